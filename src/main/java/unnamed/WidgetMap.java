/*
 * Tracks whether the launcher shows the map widget, along with the latest bitmap and its type.
 * Showing the widget asks MapWidgetHelper to reset the screenshot bitmap when AndroidWidgetMap
 * holds none.
 */
package unnamed;

import android.graphics.Bitmap;

import com.autonavi.amapauto.widget.jni.AndroidWidgetMap;

/**
 * The map picture on the launcher's widget; its size is the launcher's.
 */
public class WidgetMap {
    public int width;
    public int height;
    public boolean shown;
    public Bitmap bitmap;
    public int bitmapType;

    public void updateBitmap(int type, Bitmap bitmap) {
        this.bitmapType = type;
        this.bitmap = bitmap;
    }

    public void onWidgetShow() {
        shown = true;
        if (AndroidWidgetMap.bitmap == null) {
            MapWidgetHelper.resetScreenshotBitmap();
        }
    }

    public void onWidgetHide() {
        shown = false;
    }
}
