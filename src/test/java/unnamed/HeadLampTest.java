/*
 * Checks HeadLampFunctions.lampFuncs, whose entries take day/night and lamp state from car
 * broadcasts, settings, a system property and a content provider, and pass it to the engine's
 * setHeadLampStatus. The engine side is a Robolectric shadow that appends each call to
 * EngineState.headLampCalls as {type, status}. car() turns one broadcast into those calls as
 * "type,status" strings. Tests pin, per source, which values send which status and when nothing is
 * sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.autonavi.amapauto.business.deviceadapter.dynamicfunction.DynamicFuncManager;

import host.CarStatusProvider;
import host.EngineState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeadLampTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EngineState.reset();
    }

    /** The car's broadcast in; the engine's head-lamp calls out, as "type,status" pairs. */
    private List<String> car(Intent intent) {
        // Cleared first so the result holds only the calls this one broadcast caused.
        EngineState.headLampCalls.clear();
        app.sendBroadcast(intent);
        // Robolectric delivers broadcasts through the main looper; without idling it the receivers
        // would not have run and the list would be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return calls();
    }

    private static List<String> calls() {
        List<String> calls = new ArrayList<>();
        for (int[] call : EngineState.headLampCalls) {
            calls.add(call[0] + "," + call[1]);
        }
        return calls;
    }

    private static int value(int func) {
        return ((FuncRepository.ReceiverFunc) HeadLampFunctions.lampFuncs[func]).getValue();
    }

    @Test
    public void carNightSignalReachesEngine() {
        assertEquals(List.of("0,0"), car(new Intent("gaei.action.DAY_NIGHT_ACTION").putExtra("ACTION", 0)));
    }

    @Test
    public void flyExtrasByPriority() {
        String fly = "FLY.ANDROID.NAVI.MSG.SENDER";
        assertEquals(List.of("0,1"), car(new Intent(fly).putExtra("FLY_KEY_VALUE", "MODE_DAY")));
        assertEquals(List.of("0,0"), car(new Intent(fly).putExtra("FLY_DAYNIGHT_MODE", "MODE_NIGHT")));
        assertEquals(List.of("0,1"), car(new Intent(fly).putExtra("FLY_PM_MODE", "MODE_DAY")));
        // FLY_KEY_VALUE outranks FLY_DAYNIGHT_MODE: its AUTO is neither mode, so nothing is sent
        // and the MODE_DAY behind it goes unused.
        assertEquals(List.of(), car(new Intent(fly).putExtra("FLY_KEY_VALUE", "AUTO").putExtra("FLY_DAYNIGHT_MODE", "MODE_DAY")));
        assertEquals(List.of(), car(new Intent(fly)));
    }

    @Test
    public void lampletAndDayNightValues() {
        String lamplet = "adayo_navi_lamplet_changed_action";
        // Lamplet calls use type -1: lamplet 1 gives status 0 and 2 gives 1.
        assertEquals(List.of("-1,0"), car(new Intent(lamplet).putExtra("lamplet", 1)));
        assertEquals(List.of("-1,1"), car(new Intent(lamplet).putExtra("lamplet", 2)));
        assertEquals(List.of(), car(new Intent(lamplet)));

        String dayNight = "gaei.action.DAY_NIGHT_ACTION";
        // Without ACTION the status is 1, as for a day signal, whereas an unknown value such as 5
        // sends nothing.
        assertEquals(List.of("0,1"), car(new Intent(dayNight)));
        assertEquals(List.of(), car(new Intent(dayNight).putExtra("ACTION", 5)));
    }

    @Test
    public void carModeFromBothActions() {
        assertEquals(List.of("0,0"), car(new Intent("com.neusoft.action.carmodechange").putExtra("car_mode", 0)));
        assertEquals(List.of(), car(new Intent("com.neusoft.action.carmodechange").putExtra("car_mode", 2)));
        // Two entries listen to the incall action.
        assertEquals(List.of("0,1", "0,1"), car(new Intent("com.incall.action.carmodechange").putExtra("car_mode", 1)));
        // Unlike the day-night action, a missing car_mode sends nothing.
        assertEquals(List.of(), car(new Intent("com.incall.action.carmodechange")));
    }

    @Test
    public void valuesComeFromTheirSources() {
        // Entry 0 reads this property: night gives 1, day gives 0.
        ShadowSystemProperties.override("fly.android.navi.daynightmode", "night");
        assertEquals(1, value(0));
        ShadowSystemProperties.override("fly.android.navi.daynightmode", "day");
        assertEquals(0, value(0));
        Settings.System.putInt(app.getContentResolver(), "car_lamplet", 7);
        // Entry 1 passes the car_lamplet setting through as is, so 7 reads 7.
        assertEquals(7, value(1));
        assertEquals(0, value(2));
        Settings.System.putInt(app.getContentResolver(), "car_mode", 0);
        // Entries 3 and 4 both read car_mode inverted: 0 gives 1 and 1 gives 0.
        assertEquals(1, value(3));
        assertEquals(1, value(4));
        Settings.System.putInt(app.getContentResolver(), "car_mode", 1);
        assertEquals(0, value(3));
        assertEquals(0, value(4));

        FuncRepository.ReceiverFunc dynamic = (FuncRepository.ReceiverFunc) HeadLampFunctions.lampFuncs[5];
        DynamicFuncManager.getInstance().setImpl(null);
        // Entry 5 is available only while DynamicFuncManager holds an impl, and its value is what
        // that impl returns.
        assertFalse(dynamic.isAvailable());
        DynamicFuncManager.getInstance().setImpl(() -> 1);
        assertTrue(dynamic.isAvailable());
        assertEquals(1, value(5));
        DynamicFuncManager.getInstance().setImpl(null);
    }

    @Test
    public void lightSwitchRowOfCarStatusProvider() {
        Robolectric.setupContentProvider(CarStatusProvider.class, CarStatusProvider.AUTHORITY);
        // The app registers once per process; Robolectric drops observers after each test.
        LightSwitchStatusFunc func = (LightSwitchStatusFunc) HeadLampFunctions.lampFuncs[6];
        // Removes the observer left from an earlier test and clears the flag, so getActions below
        // registers afresh.
        app.getContentResolver().unregisterContentObserver(func.observer);
        func.registered = false;
        func.getActions();
        func.getActions();
        // Two getActions calls still leave a single observer on CAR_STATUS.
        assertEquals(1, shadowOf(app.getContentResolver()).getContentObservers(CarStatusProvider.CAR_STATUS).size());
        // Each case is column, value and expected call: ON gives status 0 and off gives 1 whatever
        // the letter case, while an empty value or another column sends nothing.
        String[][] cases = {{"light_switch", "ON", "0,0"}, {"light_switch", "off", "0,1"}, {"light_switch", "", null}, {"speed", "on", null}};
        for (String[] c : cases) {
            EngineState.headLampCalls.clear();
            ContentValues values = new ContentValues();
            values.put(c[0], c[1]);
            app.getContentResolver().update(CarStatusProvider.CAR_STATUS, values, null, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2] == null ? List.of() : List.of(c[2]), calls());
        }
    }
}
