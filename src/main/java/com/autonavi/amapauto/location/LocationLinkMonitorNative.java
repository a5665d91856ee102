/*
 * Reports location link state to native code. Four static helpers each call the native
 * locLinkMonitor with a fixed method code (0 from sysGpsMonitor, 1 from wifiResultMonitor, 2 from
 * statelliteMonitor, 3 from nmeaMonitor) and fill every value slot they do not own with -1.
 * getSwitchState answers switch queries by reading SwitchStateManager, and switchState passes a
 * switch value to native code.
 */
package com.autonavi.amapauto.location;

import unnamed.AppLogger;
import unnamed.SwitchStateManager;

/**
 * 监听定位链路所需数据
 */

public class LocationLinkMonitorNative {

    public static native void locLinkMonitor(int method, int wifiResult, int satellites, int satelliteUsed, long nmeaTimeDiff);

    public static void sysGpsMonitor() {
        // -1 fills every value slot, so this call carries only its method code.
        locLinkMonitor(0, -1, -1, -1, -1L);
    }

    public static void statelliteMonitor(int satellites, int satelliteUsed) {
        // Both satellite counts pass through unchanged; the Wi-Fi and NMEA slots get -1.
        locLinkMonitor(2, -1, satellites, satelliteUsed, -1L);
    }

    public static void wifiResultMonitor(int wifiResult) {
        locLinkMonitor(1, wifiResult, -1, -1, -1L);
    }

    public static void nmeaMonitor(long nmeaTime) {
        locLinkMonitor(3, -1, -1, -1, nmeaTime);
    }

    public static int getSwitchState(int switchType) {
        AppLogger.log("LocationLinkMonitorNative", "getSwitchState,swithType={?}", new Object[]{switchType});
        // Types 0 to 2 and 5 to 8 return the matching SwitchStateManager getter directly. Types 3
        // and 4 break out and reach the final return 0, the same result default gives unknown
        // types. Type 9 maps its boolean to 1 or 0.
        switch (switchType) {
            case 0:
                return SwitchStateManager.getInstance().getStateType0();
            case 1:
                return SwitchStateManager.getInstance().getStateType1();
            case 2:
                return SwitchStateManager.getInstance().getStateType2();
            case 3:
                break;
            case 4:
                break;
            case 5:
                return SwitchStateManager.getInstance().getStateType5();
            case 6:
                return SwitchStateManager.getInstance().getStateType6();
            case 7:
                return SwitchStateManager.getInstance().getStateType7();
            case 8:
                return SwitchStateManager.getInstance().getStateType8();
            case 9:
                return SwitchStateManager.getInstance().isStateType9() ? 1 : 0;
            default:
                return 0;
        }
        // Reached only from cases 3 and 4.
        return 0;
    }

    public native static void switchState(int switchType, int switchState);
}
