package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native navigation engine's state: what the app told the engine, and the navi
 * and cruise state the engine holds. The shadows in this folder keep it and answer from it.
 */
public class EngineState {
    public static boolean navi;
    public static boolean cruise;
    /** +1 for each zoom in, -1 for each zoom out. */
    public static int zoomLevel;
    public static boolean renderPaused;
    public static Boolean widgetEnabled;
    /** The map view status the engine reports when asked, 0 visible. */
    public static int mapViewStatus;
    public static int mapViewStatusRequests;
    public static final List<int[]> headLampCalls = new ArrayList<>();
    public static final List<long[]> linkMonitorCalls = new ArrayList<>();
    public static final Map<Integer, Integer> switchStates = new HashMap<>();
    public static final List<int[]> wakeUpResults = new ArrayList<>();

    public static void reset() {
        navi = false;
        cruise = false;
        zoomLevel = 0;
        renderPaused = false;
        widgetEnabled = null;
        mapViewStatus = 0;
        mapViewStatusRequests = 0;
        headLampCalls.clear();
        linkMonitorCalls.clear();
        switchStates.clear();
        wakeUpResults.clear();
    }
}
