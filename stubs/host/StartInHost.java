/*
 * Boots the app and MainMapActivity, then drives widget presses and a car night signal through the
 * host stubs and prints what reached the engine and the widget; it asserts nothing. Idling the
 * main looper lets the broadcasts arrive before the reads.
 */
package host;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;

import com.autonavi.amapauto.MainMapActivity;
import com.autonavi.amapauto.widget.jni.AndroidWidgetCruise;
import com.autonavi.amapauto.widget.jni.AndroidWidgetRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import unnamed.WeatherWidgetHelper;
import unnamed.WidgetManager;

/**
 * The README's start command: runs the app in its host, Robolectric, as the car would drive it,
 * and prints what each input reached. Not a test; surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartInHost {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application started: " + app.getClass().getName());
        MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class).setup().get();
        System.out.println("main activity shows: " + activity.mapView.getClass().getSimpleName());

        Launcher.addWidget(400, 240);
        EngineState.cruise = true;
        Launcher.press(app, "AUTO_WIDGET_ZOOM_IN", 2);
        Launcher.press(app, "AUTO_WIDGET_GO_HOME", 2);
        app.sendBroadcast(new Intent("gaei.action.DAY_NIGHT_ACTION").putExtra("ACTION", 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("engine zoom level after zoom in: " + EngineState.zoomLevel);
        System.out.println("activity started by go home: " + (started == null ? null : started.getAction()));
        StringBuilder lamps = new StringBuilder();
        for (int[] call : EngineState.headLampCalls) {
            lamps.append(Arrays.toString(call));
        }
        System.out.println("engine head-lamp calls after the car's night signal: " + lamps);

        AndroidWidgetCruise.onCruiseRoadNameChange("Ring Road");
        AndroidWidgetRequest.onWeatherInfo(-5, "snow");
        System.out.println("widget road name: " + WidgetManager.getInstance().getCruiseInfo().roadName);
        System.out.println("widget weather: " + WeatherWidgetHelper.weather.temperature + " " + WeatherWidgetHelper.weather.weatherCondition);
        System.out.println("engine render paused: " + EngineState.renderPaused + ", widget enabled: " + EngineState.widgetEnabled);
    }
}
