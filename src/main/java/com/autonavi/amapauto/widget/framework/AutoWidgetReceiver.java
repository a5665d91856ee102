/*
 * Handles widget button broadcasts. onReceive stores the context and routes the intent's action
 * string to a handler. The handler reports a widget event with the sending widget's type and a
 * fixed operation code, records a usage statistic, and then runs the map or navigation action. Any
 * non-empty action not listed is reported with code 6 and opens the main map. The context field is
 * set on each broadcast before dispatch, and the helpers that read this.context rely on that
 * order.
 */
package com.autonavi.amapauto.widget.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

import unnamed.AppLogger;
import unnamed.AppRuntime;
import unnamed.TrafficBarCallbacks;
import unnamed.WidgetManager;
import unnamed.WidgetNavigation;
import unnamed.WidgetStats;
import unnamed.DataReporter;

public class AutoWidgetReceiver extends BroadcastReceiver {
    /**
     * Context from the latest onReceive; it is null until the first broadcast, so helpers that
     * read it must be reached through dispatch.
     */
    public Context context;

    public final void zoomInMap() {
        WidgetStats.recordZoomIn(this.context);
        AndroidWidgetMap.zoomIn();
    }

    public final void zoomOutMap() {

        WidgetStats.recordZoomOut(this.context);
        AndroidWidgetMap.zoomOut();
    }

    /**
     * Records the mode in effect when the main map is opened: 2 for navigation, 1 for cruise, 0
     * otherwise. Navigation is tested first, so it wins if both flags are true.
     */
    public final void updateWidgetMode() {
        if (WidgetManager.getInstance().isInNavi()) {
            WidgetStats.recordEnterMainMap(2, this.context);
        } else if (WidgetManager.getInstance().isInCruise()) {
            WidgetStats.recordEnterMainMap(1, this.context);
        } else {
            WidgetStats.recordEnterMainMap(0, this.context);
        }
        WidgetNavigation.openMainMap(this.context);
    }

    public final void setDestination() {
        WidgetStats.recordSetDestination(this.context);
        WidgetNavigation.setDestination(this.context);
    }

    public final void goHome(Context context) {
        AppLogger.log("AutoWidgetReceiver", "goHome", new Object[0]);

        WidgetStats.recordGoHome(context);
        WidgetNavigation.goHome(context);
    }

    public final void goCompany(Context context) {
        AppLogger.log("AutoWidgetReceiver", "goCompany", new Object[0]);

        WidgetStats.recordGoCompany(context);
        WidgetNavigation.goCompany(context);
    }

    /**
     * Picks the destination from the home/company state. State 0 goes home and reports code 3, and
     * state 1 reports code 4 and goes to the company. Any other state does nothing and reports
     * nothing.
     */
    public final void goHomeOrCompany(Context context, Intent intent) {
        switch (TrafficBarCallbacks.getInstance().getHomeCompanyState()) {
            case 0:
                goHome(context);

                reportIntentType(intent, 3);
                return;
            case 1:
                reportIntentType(intent, 4);

                goCompany(context);
                return;
            default:
                break;

        }
    }

    /**
     * Flips the stored mute flag, stops current audio only when the new state is muted, then
     * broadcasts the UI switch action limited to this app's package. Example: isMuted false
     * becomes true, so stopAudio runs before the broadcast.
     */
    public final void toggleAudioMute() {
        WidgetStats.recordAudioSwitch();
        boolean isMuted = WidgetManager.getInstance().isMuted();
        AppLogger.log("AutoWidgetReceiver", "dealAudioSwitch before switch isMuted=" + isMuted, new Object[0]);
        isMuted = !isMuted;
        AppLogger.log("AutoWidgetReceiver", "dealAudioSwitch after switch isMuted=" + isMuted, new Object[0]);
        WidgetManager.getInstance().setMuted(isMuted);
        if (isMuted) {
            WidgetManager.getInstance().stopAudio();
        }

        Intent toggleMuteIntent = new Intent("com.autonavi.amapauto.AUTO_WIDGET_AUDIO_UI_SWITCH");
        toggleMuteIntent.setPackage(AppRuntime.getInstance().getPackageName());
        this.context.sendBroadcast(toggleMuteIntent);
    }

    /**
     * The widget type comes from the "type" extra. A null intent, or an intent without that extra
     * (read as -1), produces no report.
     */
    public final void reportIntentType(Intent intent, int type) {
        if (intent != null) {
            int widgetType = intent.getIntExtra("type", -1);
            AppLogger.log("AutoWidgetReceiver", "type={?}", new Object[]{widgetType});
            if (widgetType != -1) {
                reportWidgetEvent(widgetType, type);
            }
        }
    }

    public final void reportWidgetEvent(int widgetType, int action) {
        // The fields are the widget type, the action code and three zeros; widgetType 2 with
        // action 10 gives "[100000262][5][2][10][0][0][0]".
        DataReporter.report("AUTO_BASE", 100000262, String.format("[100000262][5][%d][%d][%d][%d][%d]", widgetType, action, 0, 0, 0), 10);
    }

    public final void dispatchAction(String action, Intent intent) {
        // A null or empty action returns with no report and no action.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "com.autonavi.amapauto.AUTO_WIDGET_MAIN_MAP":
                int operateType;
                AppLogger.log("AutoWidgetReceiver", "AUTO_WIDGET_ENTER_MAIN_MAP_ACTION", new Object[0]);
                boolean cruise = WidgetManager.getInstance().isInCruise();
                boolean navi = WidgetManager.getInstance().isInNavi();
                // Codes for this action are 12 for cruise, 8 for navigation and 5 for neither;
                // here cruise is tested before navigation.
                if (cruise) {
                    operateType = 12;
                } else if (navi) {
                    operateType = 8;
                } else {
                    operateType = 5;
                }
                reportIntentType(intent, operateType);

                updateWidgetMode();
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_ZOOM_OUT":
                AppLogger.log("AutoWidgetReceiver", "zoom_out", new Object[0]);

                reportIntentType(intent, 10);

                zoomOutMap();
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_ZOOM_IN":
                AppLogger.log("AutoWidgetReceiver", "zoom_in", new Object[0]);

                reportIntentType(intent, 11);

                zoomInMap();
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_GO_HOME_OR_COMPANY":

                // No log or report here, because goHomeOrCompany reports once it has chosen a
                // destination.
                goHomeOrCompany(context, intent);
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_GO_COMPANY":
                AppLogger.log("AutoWidgetReceiver", "go_company", new Object[0]);
                reportIntentType(intent, 4);
                goCompany(context);
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_GO_HOME":
                AppLogger.log("AutoWidgetReceiver", "go_home", new Object[0]);
                reportIntentType(intent, 3);
                goHome(context);
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_AUDIO_LOGIC_SWITCH":
                AppLogger.log("AutoWidgetReceiver", "AUTO_WIDGET_AUDIO_LOGIC_SWITCH", new Object[0]);
                reportIntentType(intent, 7);
                toggleAudioMute();
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_PARK":
                AppLogger.log("AutoWidgetReceiver", "AUTO_WIDGET_PARK_ACTION", new Object[0]);
                reportIntentType(intent, 1);
                WidgetStats.recordPark(this.context);
                // Searches around with a Chinese keyword for parking lots, zero latitude and
                // longitude, and a final argument of 0; the gas-station case below has the same
                // form.
                WidgetNavigation.searchAround(this.context, "停车场", 0.0D, 0.0D, 0);
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_ADD_OIL":
                AppLogger.log("AutoWidgetReceiver", "AUTO_WIDGET_ADD_OIL_ACTION", new Object[0]);
                reportIntentType(intent, 2);
                WidgetStats.recordAddOil(this.context);
                WidgetNavigation.searchAround(this.context, "加油站", 0.0D, 0.0D, 0);
                return;
            case "com.autonavi.amapauto.AUTO_WIDGET_SET_DESTINATION":
                AppLogger.log("AutoWidgetReceiver", "AUTO_WIDGET_SET_DESTINATION_ACTION", new Object[0]);

                reportIntentType(intent, 0);

                setDestination();
                return;
        }
        // Reached by any non-empty action that matches none of the cases above.
        AppLogger.log("AutoWidgetReceiver", "default", new Object[0]);
        reportIntentType(intent, 6);
        updateWidgetMode();
    }


    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            AppLogger.log("AutoWidgetReceiver", "[onReceive] context == null ||intent == null", new Object[0]);
            return;
        }

        // Stored before dispatch because the handlers read this field, not a parameter.
        this.context = context;

        AppLogger.log("AutoWidgetReceiver", "AutoWidgetReceiver onReceive", new Object[0]);
        String action = intent.getAction();
        AppLogger.log("AutoWidgetReceiver", "AutoWidgetReceiver action " + action, new Object[0]);

        dispatchAction(action, intent);
    }
}
