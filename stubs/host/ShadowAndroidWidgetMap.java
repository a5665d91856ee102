/*
 * Map calls set EngineState fields; widgetEnableNotify always returns true; a status request calls
 * back at once with mapViewStatus.
 */
package host;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine side of AndroidWidgetMap's native methods.
 */
@Implements(value = AndroidWidgetMap.class, isInAndroidSdk = false)
public class ShadowAndroidWidgetMap {

    @Implementation
    protected static void zoomIn() {
        EngineState.zoomLevel++;
    }

    @Implementation
    protected static void zoomOut() {
        EngineState.zoomLevel--;
    }

    @Implementation
    protected static void renderPause() {
        EngineState.renderPaused = true;
    }

    @Implementation
    protected static void renderResume() {
        EngineState.renderPaused = false;
    }

    @Implementation
    protected static boolean widgetEnableNotify(boolean enable) {
        EngineState.widgetEnabled = enable;
        return true;
    }

    /** The engine answers a status request with its map view status. */
    @Implementation
    protected static void widgetMapViewStatusAcquire() {
        EngineState.mapViewStatusRequests++;
        AndroidWidgetMap.onMapViewStatusNotify(EngineState.mapViewStatus);
    }
}
