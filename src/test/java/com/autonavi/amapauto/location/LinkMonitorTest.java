/*
 * Checks what LocationLinkMonitorNative and SwitchStateManager pass to the engine, as recorded in
 * EngineState. setUp clears those records before each test.
 */
package com.autonavi.amapauto.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import host.EngineState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SwitchStateManager;

@RunWith(RobolectricTestRunner.class)
public class LinkMonitorTest {

    @Before
    public void setUp() {
        EngineState.reset();
    }

    @Test
    public void monitorsPassTheirValuesToTheEngine() {
        LocationLinkMonitorNative.sysGpsMonitor();
        LocationLinkMonitorNative.wifiResultMonitor(4);
        LocationLinkMonitorNative.statelliteMonitor(12, 8);
        LocationLinkMonitorNative.nmeaMonitor(250L);
        // Each call is recorded as five longs: the monitor kind 0–3, then the wifi count, two
        // satellite counts and the NMEA value. Slots a call does not use hold -1.
        assertArrayEquals(new long[]{0, -1, -1, -1, -1}, EngineState.linkMonitorCalls.get(0));
        assertArrayEquals(new long[]{1, 4, -1, -1, -1}, EngineState.linkMonitorCalls.get(1));
        assertArrayEquals(new long[]{2, -1, 12, 8, -1}, EngineState.linkMonitorCalls.get(2));
        assertArrayEquals(new long[]{3, -1, -1, -1, 250}, EngineState.linkMonitorCalls.get(3));
    }

    @Test
    public void switchStatesAnswerTheEngine() {
        SwitchStateManager switches = SwitchStateManager.getInstance();
        for (int type = 0; type < 10; type++) {
            switches.setState(type, type + 1);
            assertEquals(Integer.valueOf(type + 1), EngineState.switchStates.get(type));
        }
        // Types 3 and 4 read 0 though they were set, type 9 set to 10 reads 1, and type 10, beyond
        // the ten types, reads 0. This matches the types SwitchStateManager has getters for.
        int[] expected = {1, 2, 3, 0, 0, 6, 7, 8, 9, 1, 0};
        for (int type = 0; type < expected.length; type++) {
            assertEquals("type " + type, expected[type], LocationLinkMonitorNative.getSwitchState(type));
        }
        switches.setState(9, 0);
        assertEquals(0, LocationLinkMonitorNative.getSwitchState(9));
    }
}
