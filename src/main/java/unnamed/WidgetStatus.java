/*
 * Static queries and switches for the widget, plus one Renderer that pauses and resumes the
 * engine's widget-map rendering.
 */
package unnamed;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

public class WidgetStatus {
    public static final WidgetStatus instance = new WidgetStatus();
    /**
     * Starts true; it is public and static, so any code can switch it, and isAngleUpdateEnabled
     * reads it.
     */
    public static boolean angleUpdateEnabled = true;
    public final Renderer renderer = new Renderer();

    public static WidgetStatus getInstance() {
        return instance;
    }

    /**
     * True only between WidgetMap.onWidgetShow and onWidgetHide, read from the WidgetManager
     * singleton.
     */
    public static boolean isWidgetsAdded() {
        return WidgetManager.getInstance().getWidgetMap().shown;
    }

    public static boolean isAngleUpdateEnabled() {
        return angleUpdateEnabled;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public static void refreshWidgets() {
        AndroidWidgetMap.widgetMapViewStatusAcquire();
    }

    /**
     * The engine's rendering of the widget map.
     */
    public static class Renderer {
        public void pause() {
            AndroidWidgetMap.renderPause();
        }

        public void resume() {
            AndroidWidgetMap.renderResume();
        }
    }
}
