package unnamed;

import android.view.SurfaceHolder;

/**
 * Takes part in a map surface's lifecycle. onSurfaceChanged returns true when it handled the
 * change itself.
 */
public interface SurfaceCallbacks {
    boolean onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

    void onSurfaceCreated(SurfaceHolder holder);

    void onSurfaceDestroyed(SurfaceHolder holder);
}
