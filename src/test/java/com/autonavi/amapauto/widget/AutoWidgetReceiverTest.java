/*
 * Drives AutoWidgetReceiver with widget button broadcasts and checks three effects: lines appended
 * to report.log under the auto log root, changes to EngineState, and the activity the receiver
 * starts. press sends the broadcast through Launcher and idles the main looper, so the broadcast
 * is handled before the report file is read. setUp deletes the file and resets the shared
 * singletons, since each test reads the whole file and singleton state carries over between tests.
 */
package com.autonavi.amapauto.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Looper;

import com.autonavi.amapauto.MainMapActivity;
import com.autonavi.amapauto.protocol.model.client.search.AroundSearchModel;
import com.autonavi.amapauto.widget.framework.AutoWidgetReceiver;

import host.EngineState;
import host.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.PathUtils;
import unnamed.TrafficBarCallbacks;
import unnamed.WidgetManager;
import unnamed.WidgetNavigation;

@RunWith(RobolectricTestRunner.class)
public class AutoWidgetReceiverTest {
    private Application app;
    /**
     * The file is read whole after each press, so tests that press more than once either delete it
     * between cases, pick lines by index, or use contains.
     */
    private final File reportFile = new File(PathUtils.getAutoLogRootPath(), "report.log");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EngineState.reset();
        reportFile.delete();
        TrafficBarCallbacks.getInstance().homeCompanyState = -1;
        WidgetManager.getInstance().muted = false;
    }

    private List<String> press(String action, int type) {
        Launcher.press(app, action, type);
        // The broadcast is handled on the main looper; without this idle, the report would be read
        // before the receiver ran.
        shadowOf(Looper.getMainLooper()).idle();
        return reportLines();
    }

    private List<String> reportLines() {
        try {
            // A missing file means nothing was reported, and it yields an empty list rather than
            // an error.
            return reportFile.exists() ? Files.readAllLines(reportFile.toPath()) : new ArrayList<>();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds the expected report line. type is the extra sent with the press and action is the
     * code the receiver reports for that button; the other values are the same in every case here.
     */
    private static String widgetReport(int type, int action) {
        return "AUTO_BASE\t100000262\t[100000262][5][" + type + "][" + action + "][0][0][0]\t10";
    }

    @Test
    public void zoomInAndGoHomeReachEngineAndMainMap() {
        // Zoom in writes two lines, the report with action 11 and a stats line, and it raises the
        // zoom level from 0 to 1.
        List<String> lines = press("AUTO_WIDGET_ZOOM_IN", 2);
        assertEquals(List.of(widgetReport(2, 11), "WIDGET_STATS\t1\tzoom_in\t1"), lines);
        assertEquals(1, EngineState.zoomLevel);

        lines = press("AUTO_WIDGET_GO_HOME", 2);
        // The file now holds the two zoom-in lines plus the go-home report, which is why the new
        // line is at index 2.
        assertEquals(widgetReport(2, 3), lines.get(2));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetNavigation.ACTION_GO_HOME, started.getAction());
        // The new-task flag is needed because the activity is started from a receiver's context
        // rather than from an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building MainMapActivity from the started intent checks that the activity keeps that
        // same intent in request.
        MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class, started).setup().get();
        assertEquals(WidgetNavigation.ACTION_GO_HOME, activity.request.getAction());
    }

    @Test
    public void mainMapReportsCruiseFirstAndRecordsNaviFirst() {
        // Each row gives cruise, navi, the expected action code and the expected mode. The action
        // code prefers cruise: both on gives 12, cruise alone 12, navi alone 8 and neither 5. The
        // mode prefers navi: navi gives 2 either way, cruise alone 1 and neither 0.
        int[][] cases = {{1, 1, 12, 2}, {1, 0, 12, 1}, {0, 1, 8, 2}, {0, 0, 5, 0}};
        for (int[] c : cases) {
            // Deleting the file for each case keeps the expected two-line list tied to this one
            // press.
            reportFile.delete();
            EngineState.cruise = c[0] == 1;
            EngineState.navi = c[1] == 1;
            List<String> lines = press("AUTO_WIDGET_MAIN_MAP", 1);
            assertEquals(List.of(widgetReport(1, c[2]), "WIDGET_STATS\t3\tenter_main_map mode=" + c[3] + "\t1"), lines);
            assertEquals(WidgetNavigation.ACTION_OPEN_MAIN_MAP, shadowOf(app).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void homeOrCompanyFollowsTrafficBarState() {
        // State 0 sends the user home with action 3, and state 1 sends them to the company with
        // action 4. State -1 reports nothing and starts nothing.
        TrafficBarCallbacks.getInstance().homeCompanyState = 0;
        assertTrue(press("AUTO_WIDGET_GO_HOME_OR_COMPANY", 4).contains(widgetReport(4, 3)));
        assertEquals(WidgetNavigation.ACTION_GO_HOME, shadowOf(app).getNextStartedActivity().getAction());

        TrafficBarCallbacks.getInstance().homeCompanyState = 1;
        assertTrue(press("AUTO_WIDGET_GO_HOME_OR_COMPANY", 4).contains(widgetReport(4, 4)));
        assertEquals(WidgetNavigation.ACTION_GO_COMPANY, shadowOf(app).getNextStartedActivity().getAction());

        // The file is deleted so that the two earlier reports cannot break the isEmpty check.
        reportFile.delete();
        TrafficBarCallbacks.getInstance().homeCompanyState = -1;
        assertTrue(press("AUTO_WIDGET_GO_HOME_OR_COMPANY", 4).isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void audioSwitchTogglesMuteAndStopsAudioOnlyWhenMuting() {
        // A transient focus request is granted and stored as the manager's audioFocus, so that
        // muting has a request to abandon.
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioFocusRequest prompt = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build();
        audioManager.requestAudioFocus(prompt);
        WidgetManager.getInstance().audioFocus = prompt;

        // The first press mutes, reports action 7 and abandons exactly the stored request.
        assertTrue(press("AUTO_WIDGET_AUDIO_LOGIC_SWITCH", 3).contains(widgetReport(3, 7)));
        assertTrue(WidgetManager.getInstance().isMuted());
        assertSame(prompt, shadowOf(audioManager).getLastAbandonedAudioFocusRequest());

        // The request is stored again, and after the unmuting press the same object is still
        // there, so unmuting neither abandons nor replaces it.
        WidgetManager.getInstance().audioFocus = prompt;
        press("AUTO_WIDGET_AUDIO_LOGIC_SWITCH", 3);
        assertTrue(!WidgetManager.getInstance().isMuted());
        assertSame(prompt, WidgetManager.getInstance().audioFocus);

        // Both presses, mute and unmute, send the UI switch broadcast, and each one is limited to
        // this app's package.
        int uiSwitches = 0;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.autonavi.amapauto.AUTO_WIDGET_AUDIO_UI_SWITCH".equals(sent.getAction())) {
                assertEquals(app.getPackageName(), sent.getPackage());
                uiSwitches++;
            }
        }
        assertEquals(2, uiSwitches);
    }

    @Test
    public void parkAndAddOilSearchAroundForTheirKeyword() {
        // Each row gives the action, the expected report action code, the keyword the around
        // search must carry, and the stats id and name.
        String[][] cases = {{"AUTO_WIDGET_PARK", "1", "停车场", "7\tpark"}, {"AUTO_WIDGET_ADD_OIL", "2", "加油站", "8\tadd_oil"}};
        for (String[] c : cases) {
            List<String> lines = press(c[0], 5);
            assertTrue(lines.contains(widgetReport(5, Integer.parseInt(c[1]))));
            assertTrue(lines.contains("WIDGET_STATS\t" + c[3] + "\t1"));
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(WidgetNavigation.ACTION_SEARCH_AROUND, started.getAction());
            // The AroundSearchModel travels to the search activity as a parcelable extra on the
            // intent.
            AroundSearchModel model = started.getParcelableExtra(WidgetNavigation.EXTRA_AROUND_SEARCH);
            assertEquals(c[2], model.getKeywords());
        }
    }

    @Test
    public void setDestinationAndZoomOut() {
        // Set destination reports action 0. Zoom out then lowers the zoom level from 0 to -1.
        assertEquals(List.of(widgetReport(6, 0), "WIDGET_STATS\t4\tset_destination\t1"), press("AUTO_WIDGET_SET_DESTINATION", 6));
        assertEquals(WidgetNavigation.ACTION_SET_DESTINATION, shadowOf(app).getNextStartedActivity().getAction());
        press("AUTO_WIDGET_ZOOM_OUT", 6);
        assertEquals(-1, EngineState.zoomLevel);
    }

    @Test
    public void unknownActionMissingTypeAndEmptyInput() {
        // An action the receiver does not know still reports action 6 and opens the main map.
        app.sendBroadcast(new Intent("com.autonavi.amapauto.AUTO_WIDGET_OTHER").setClass(app, AutoWidgetReceiver.class).putExtra("type", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reportLines().contains(widgetReport(2, 6)));
        assertEquals(WidgetNavigation.ACTION_OPEN_MAIN_MAP, shadowOf(app).getNextStartedActivity().getAction());

        reportFile.delete();
        // Without a type extra, the widget report line is left out but the stats line is still
        // written.
        app.sendBroadcast(new Intent("com.autonavi.amapauto.AUTO_WIDGET_ZOOM_IN").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("WIDGET_STATS\t1\tzoom_in\t1"), reportLines());

        reportFile.delete();
        // A null context, a null intent and an intent with no action are each ignored: there is no
        // report and no started activity.
        AutoWidgetReceiver receiver = new AutoWidgetReceiver();
        receiver.onReceive(null, new Intent("com.autonavi.amapauto.AUTO_WIDGET_ZOOM_IN"));
        receiver.onReceive(app, null);
        receiver.onReceive(app, new Intent());
        assertTrue(reportLines().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
