/*
 * Static helpers for the widget's cruise view. Readiness comes from whether WidgetMap is shown,
 * and cruise state comes from the engine. The latest lane info stays in a static field until it is
 * cleared.
 */
package unnamed;

import com.autonavi.amapauto.widget.jni.AndroidWidgetCruise;
import com.autonavi.amapauto.widget.jni.LaneInfo;

public class WidgetCruiseHelper {
    /**
     * The lane info the widget shows, null when none.
     */
    public static LaneInfo laneInfo;

    public static boolean isWidgetReady() {
        return WidgetStatus.isWidgetsAdded();
    }

    public static boolean isCruiseActive() {
        return AndroidWidgetCruise.isCruise();
    }

    public static void updateLaneInfo(LaneInfo info) {
        laneInfo = info;
    }

    public static void clearLaneInfo() {
        laneInfo = null;
    }
}
