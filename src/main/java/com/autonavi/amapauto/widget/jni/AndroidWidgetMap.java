/*
 * Connects the map widget to native code. Native methods control rendering, zoom, screenshot
 * settings and widget state, and the static callbacks receive screenshots and view status. The
 * byte-array screenshot path copies pixels into the shared static bitmap and then hands that
 * bitmap to the widget map in an executor task; the other screenshot callbacks only log. Enable
 * notifications show or hide the widget map, resume or pause its renderer, refresh the widgets,
 * and finally inform native code.
 */
package com.autonavi.amapauto.widget.jni;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import unnamed.AppLogger;
import unnamed.MapWidgetHelper;
import unnamed.TaskExecutor;
import unnamed.WidgetManager;
import unnamed.WidgetStatus;

public class AndroidWidgetMap {
    public static final String TAG = "AndroidWidgetMap";
    /**
     * Target for byte-array screenshots; while it is null, those screenshots are ignored. It is
     * shared between the callback thread and the executor task that hands it to the widget map.
     */
    public static Bitmap bitmap = null;

    public static void onScreenShotFinishedWithByteArray(final byte[] screenByte, int config) {
        AppLogger.log("AndroidWidgetMap", " updateWidgetScreenShotBackgroundImage onScreenShotFinishedWithByteArray bitmap={?} config={?}", new Object[]{bitmap, config});
        if (bitmap != null) {
            // Config 1 selects ARGB_8888 (4 bytes per pixel); any other value selects RGB_565 (2
            // bytes per pixel).
            Bitmap.Config nativeConfig = Bitmap.Config.ARGB_8888;
            if (1 != config) {
                nativeConfig = Bitmap.Config.RGB_565;
            }
            // A format change resets the helper's screenshot bitmap; the copy below still writes
            // into the static field.
            if (MapWidgetHelper.screenshotConfig != nativeConfig) {
                MapWidgetHelper.screenshotConfig = nativeConfig;
                MapWidgetHelper.resetScreenshotBitmap();
            }
            try {
                // copyPixelsFromBuffer throws if the buffer holds fewer bytes than the bitmap
                // needs; a 100x50 ARGB_8888 bitmap needs 20000. On that failure the method returns
                // and the widget is not updated.
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(screenByte).rewind());
            } catch (RuntimeException e) {
                AppLogger.log("AndroidWidgetMap", "when execute copyPixelsFromBuffer ocuur a RuntimeException:", e, new Object[0]);
                return;
            }
            // The widget map receives the bitmap on an executor task rather than on the calling
            // thread.
            TaskExecutor.execute(new Runnable() {
                public void run() {
                    WidgetManager.getInstance().getWidgetMap().updateBitmap(1, bitmap);
                }
            });
        }
    }

    public static void onScreenShotFinishedWithBitmap(Bitmap screenBitmap) {
        AppLogger.log("AndroidWidgetMap", "onScreenShotFinishedWithBitmap", new Object[0]);
    }

    public static void onScreenShotFinishedWithBuffer(long address) {
        AppLogger.log("AndroidWidgetMap", "onScreenShotFinishedWithBuffer", new Object[0]);
    }

    public static void onScreenShotFinishedWithPath(String path) {
        AppLogger.log("AndroidWidgetMap", "onScreenShotFinishedWithPath path={?}", new Object[]{path});
    }

    public static boolean isWidgetsAdded() {
        return WidgetStatus.isWidgetsAdded();
    }

    public static void onMapViewStatusNotify(int statusType) {
        // Status 0 means the map view is visible; every other value marks it hidden.
        MapWidgetHelper.setMapViewVisible(statusType == 0);
    }

    public static void handleWidgetEnableNotify(boolean enable) {
        // The null checks let the notice arrive before the widget map or renderer exists.
        if (enable) {
            if (WidgetManager.getInstance().getWidgetMap() != null) {
                WidgetManager.getInstance().getWidgetMap().onWidgetShow();
            }
            if (WidgetStatus.getInstance().getRenderer() != null) {
                WidgetStatus.getInstance().getRenderer().resume();
            }
        } else {
            if (WidgetManager.getInstance().getWidgetMap() != null) {
                WidgetManager.getInstance().getWidgetMap().onWidgetHide();
            }
            if (WidgetStatus.getInstance().getRenderer() != null) {
                WidgetStatus.getInstance().getRenderer().pause();
            }
        }
        // Native code is told last, after the Java side has changed; its boolean result is
        // ignored.
        WidgetStatus.refreshWidgets();
        widgetEnableNotify(enable);
    }

    public static native void addScreenShotBitmapCache(Bitmap bitmap);

    public static native void changeWidgetRenderFps(RenderFps renderFps);

    public static native void destroyConfigWithAutoStart();

    public static native MapBound getMapBound();

    public static native MapCenter getMapCenter();

    public static native int getZoomMode();

    public static native void initConfigWithAutoStart();

    public static native void renderPause();

    public static native void renderResume();

    public static native void setScreenShotCallBackMethod(int i);

    public static native void setScreenShotMode(int mode);

    public static native void setScreenShotRect(int i, int i2, int i3, int i4);

    public static native boolean widgetEnableNotify(boolean enable);

    public static native void widgetMapViewStatusAcquire();

    public static native void zoomIn();

    public static native void zoomOut();

}
