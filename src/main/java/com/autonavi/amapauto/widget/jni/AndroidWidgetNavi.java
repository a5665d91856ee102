/*
 * Static callbacks that deliver navigation guidance to the widgets. The camera list and guide data
 * go into shared GlobalInfos fields, and lane info is sent to the widget, the lane info manager
 * and a lane holder. When the device supports lane info, the view type picks the target: 0 goes to
 * the widget and manager, 1 goes to the holder, and other values are ignored. Without that
 * support, all three targets receive every update. The status and traffic-bar callbacks only log.
 */
package com.autonavi.amapauto.widget.jni;

import com.autonavi.amapauto.jni.protocol.data.GuideInfoProtocolData;

import java.util.List;

import unnamed.AppLogger;
import unnamed.DeviceCapability;
import unnamed.GlobalInfos;
import unnamed.LaneInfoHolder;
import unnamed.LaneInfoManager;
import unnamed.WidgetCruiseHelper;
import unnamed.WidgetManager;

public class AndroidWidgetNavi {
    public static final String TAG = "AndroidWidgetNavi";

    public static void onShowNaviCamera(List<NaviCamera> naviCamera) {
        AppLogger.log("AndroidWidgetNavi", "onShowNaviCamera naviCameras={?}", new Object[]{naviCamera});
        // Stored whether or not the widget is ready, unlike the navi info below.
        GlobalInfos.naviCameras = naviCamera;
    }

    public static void onUpdateNaviInfo(List<NaviInfo> naviInfos, GuideInfoProtocolData guideInfoPd) {
        // While the widget is not ready, GlobalInfos keeps its previous navi and guide data.
        if (!WidgetCruiseHelper.isWidgetReady()) {
            return;
        }

        // Both fields are stored before refreshNaviInfo is called.
        GlobalInfos.naviInfos = naviInfos;


        GlobalInfos.guideInfo = guideInfoPd;

        WidgetManager.getInstance().refreshNaviInfo();
    }

    public static void onShowNaviLaneInfo(int viewType, LaneInfo laneInfo) {
        if (DeviceCapability.isLaneInfoSupported()) {
            AppLogger.log("AndroidWidgetNavi", "floatTest onShowNaviLaneInfo laneInfo:{?}, scene:{?}", new Object[]{laneInfo, viewType});
            switch (viewType) {
                case 0:
                    WidgetCruiseHelper.updateLaneInfo(laneInfo);
                    // Passes true where the cruise lane callback passes false.
                    LaneInfoManager.getInstance().showLaneInfo(laneInfo, true);
                    return;
                case 1:
                    LaneInfoHolder.getInstance().setLaneInfo(laneInfo);
                    return;
                default:
                    // Other view types are logged and then dropped.
                    return;
            }
        }
        // Reached only when the device does not support lane info; the view type is then ignored.
        AppLogger.log("AndroidWidgetNavi", "floatTest onShowNaviLaneInfo laneInfo={?}", new Object[]{laneInfo});

        WidgetCruiseHelper.updateLaneInfo(laneInfo);
        LaneInfoManager.getInstance().showLaneInfo(laneInfo, true);
        LaneInfoHolder.getInstance().setLaneInfo(laneInfo);
    }

    public static void onHideNaviLaneInfo(int viewType) {
        if (DeviceCapability.isLaneInfoSupported()) {
            AppLogger.log("AndroidWidgetNavi", "onHideNaviLaneInfo scene:{?}", new Object[]{viewType});
            switch (viewType) {
                case 0:
                    WidgetCruiseHelper.clearLaneInfo();
                    LaneInfoManager.getInstance().hideLaneInfo(true);
                    return;
                case 1:
                    // Setting null clears the holder's lane info for this view type.
                    LaneInfoHolder.getInstance().setLaneInfo(null);
                    return;
                default:
                    return;
            }
        }
        AppLogger.log("AndroidWidgetNavi", "onHideNaviLaneInfo", new Object[0]);
        WidgetCruiseHelper.clearLaneInfo();
        LaneInfoManager.getInstance().hideLaneInfo(true);
        LaneInfoHolder.getInstance().setLaneInfo(null);
    }

    public static void onTmcUpdate(List<LightBarItem> items, int roadTotalLength, int tmcEtaMileage) {
        // Only logs; traffic-bar data is not stored.
        AppLogger.log("AndroidWidgetNavi", "onTmcUpdate items={?},total={?},rest={?}", new Object[]{items, roadTotalLength, tmcEtaMileage});
    }

    public static void onNaviStatusChange(int naviStatus) {
        AppLogger.log("AndroidWidgetNavi", "onNaviStatusChange status={?}", new Object[]{naviStatus});
    }

    public static native boolean isInCruise();

    public static native boolean isInNavi();

    public static native boolean isInSimulateNavi();

    public static native void openTrafficDog(int i);
}
