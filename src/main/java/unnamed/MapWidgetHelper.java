/*
 * Keeps the screenshot bitmap in step with the widget map's size and records whether the map view
 * is visible.
 */
package unnamed;

import android.graphics.Bitmap;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

public class MapWidgetHelper {
    public static Bitmap.Config screenshotConfig = Bitmap.Config.ARGB_8888;
    public static boolean mapViewVisible;

    /**
     * A widget map with no size yet has no screenshot bitmap.
     */
    public static void resetScreenshotBitmap() {
        WidgetMap map = WidgetManager.getInstance().getWidgetMap();
        // For a 800x480 map, ARGB_8888 uses 4 bytes a pixel, which gives 1,536,000 bytes. If
        // either side is 0, the result is null.
        AndroidWidgetMap.bitmap = map.width > 0 && map.height > 0 ? Bitmap.createBitmap(map.width, map.height, screenshotConfig) : null;
    }

    public static void setMapViewVisible(boolean visible) {
        mapViewVisible = visible;
    }
}
