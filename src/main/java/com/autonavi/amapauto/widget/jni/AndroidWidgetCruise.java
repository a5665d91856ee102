/*
 * Static callbacks that carry cruise-mode updates (car angle, road name, lane info and nearby
 * facilities) into the widget layer. Most handlers drop updates until the widget is ready. Road
 * name and facility updates also need cruise to be active and the widget manager to be in cruise.
 * Lane info works differently: the widget copy changes only when widgets are added, but the lane
 * info manager always receives it, with false where the navigation callbacks pass true.
 */
package com.autonavi.amapauto.widget.jni;

import java.util.Arrays;
import java.util.List;

import unnamed.AppLogger;
import unnamed.LaneInfoManager;
import unnamed.WidgetCruiseHelper;
import unnamed.WidgetManager;
import unnamed.WidgetStatus;

public class AndroidWidgetCruise {
    public static final String TAG = "AndroidWidgetCruise";

    public static native boolean isCruise();

    public static void onCarPositionAngleChanged(int carAngle) {
        AppLogger.log("AndroidWidgetCruise", "onCarPositionAngleChanged carAngle={?}", new Object[]{carAngle});
        // The angle is dropped when the widget is not ready, and also when angle updates are
        // turned off.
        if (!WidgetCruiseHelper.isWidgetReady()) {
            return;
        }
        if (WidgetStatus.isAngleUpdateEnabled()) {
            WidgetManager.getInstance().updateCarAngle(carAngle);
        }
    }

    public static void onCruiseRoadNameChange(String roadName) {
        AppLogger.log("AndroidWidgetCruise", "onCruiseRoadNameChange roadName={?}", new Object[]{roadName});
        if (!WidgetCruiseHelper.isWidgetReady()) {
            return;
        }
        // Both cruise checks must pass; otherwise the road name is logged and discarded.
        if (WidgetCruiseHelper.isCruiseActive() && WidgetManager.getInstance().isInCruise()) {
            AppLogger.log("AndroidWidgetCruise", "onCruiseRoadNameChange inCruise", new Object[0]);
            WidgetManager.getInstance().getCruiseInfo().setRoadName(roadName);
        }
    }

    public static void onCruiseStatusChange(int cruiseStatus) {
        // Only logs; a status change alters no widget state here.
        AppLogger.log("AndroidWidgetCruise", "onCruiseStatusChange cruiseStatus={?}", new Object[]{cruiseStatus});
    }

    public static void onHideCruiseLaneInfo() {
        AppLogger.log("AndroidWidgetCruise", "onHideCruiseLaneInfo", new Object[0]);

        // The widget's lane copy is cleared before the lane info manager hides its view.
        WidgetCruiseHelper.clearLaneInfo();

        LaneInfoManager.getInstance().hideLaneInfo(false);
    }

    public static void onShowCruiseLaneInfo(LaneInfo laneInfo) {
        // laneInfo is dereferenced while building the log, so a null argument throws
        // NullPointerException before any update.
        AppLogger.log("AndroidWidgetCruise", "floatTest type={?} onShowCruiseLaneInfo frontLane={?},backLane={?},tollGate={?},extFlags={?}", new Object[]{laneInfo.type, Arrays.toString(laneInfo.frontLane), Arrays.toString(laneInfo.backLane), Arrays.toString(laneInfo.tollGate), Arrays.toString(laneInfo.extFlags)});

        if (WidgetStatus.isWidgetsAdded()) {
            WidgetCruiseHelper.updateLaneInfo(laneInfo);
        }
        // Runs even when no widgets are added, so the lane view still updates.
        LaneInfoManager.getInstance().showLaneInfo(laneInfo, false);
    }

    public static void onUpdateCruiseFacility(List<CruiseFacilityInfo> facilities) {
        // Every update is logged before the readiness check, including updates that are then
        // dropped; a null list throws here.
        for (CruiseFacilityInfo info : facilities) {
            AppLogger.log("AndroidWidgetCruise", "onUpdateCruiseFacility {?}", new Object[]{info});
        }
        if (!WidgetCruiseHelper.isWidgetReady()) {
            return;
        }
        if (WidgetCruiseHelper.isCruiseActive() && WidgetManager.getInstance().isInCruise()) {
            AppLogger.log("AndroidWidgetCruise", "onUpdateCruiseFacility inCruise", new Object[0]);
            WidgetManager.getInstance().updateFacilities(facilities);
        }
    }
}
