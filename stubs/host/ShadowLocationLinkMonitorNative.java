/*
 * Records calls in EngineState; switchState keeps only the latest state per type.
 */
package host;

import com.autonavi.amapauto.location.LocationLinkMonitorNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's location-link monitor: it records what it is told.
 */
@Implements(value = LocationLinkMonitorNative.class, isInAndroidSdk = false)
public class ShadowLocationLinkMonitorNative {

    @Implementation
    protected static void locLinkMonitor(int method, int wifiResult, int satellites, int satelliteUsed, long nmeaTimeDiff) {
        EngineState.linkMonitorCalls.add(new long[]{method, wifiResult, satellites, satelliteUsed, nmeaTimeDiff});
    }

    @Implementation
    protected static void switchState(int switchType, int switchState) {
        EngineState.switchStates.put(switchType, switchState);
    }
}
