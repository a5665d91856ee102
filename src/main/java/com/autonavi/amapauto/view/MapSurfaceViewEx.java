/*
 * Extends a map surface view so that one outside SurfaceCallbacks listener, held only weakly, can
 * watch or take over surface lifecycle events. On a size or format change the listener runs first
 * and can stop the base handling by returning true. On creation the base view runs first and the
 * listener is told afterwards. On destruction the listener is told before the base view handles
 * it. If no listener is set, or it has been garbage-collected, each event goes only to the base
 * view.
 */
package com.autonavi.amapauto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.autonavi.amapauto.MapSurfaceView;

import java.lang.ref.WeakReference;

import unnamed.SurfaceCallbacks;

public class MapSurfaceViewEx extends MapSurfaceView {


    /**
     * A weak reference, so this view does not keep the listener alive; the field is null until
     * setSurfaceCallback is first called.
     */
    public WeakReference<SurfaceCallbacks> surfaceCallbackRef;


    public MapSurfaceViewEx(Context context) {
        super(context);
    }

    public MapSurfaceViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapSurfaceViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Replaces any earlier listener. Passing null stores a reference whose get() returns null,
     * which turns forwarding off.
     */
    public void setSurfaceCallback(SurfaceCallbacks callback) {
        surfaceCallbackRef = new WeakReference<>(callback);
    }

    /**
     * Returns null both when nothing was registered and when the listener has been collected, so
     * callers need only one null check.
     */
    public SurfaceCallbacks getSurfaceCallback() {
        return surfaceCallbackRef != null ? surfaceCallbackRef.get() : null;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The default handling runs unless a callback is set and reports that it handled the change
        SurfaceCallbacks callback = getSurfaceCallback();
        boolean res = callback != null ? callback.onSurfaceChanged(holder, format, width, height) : false;
        if (!res) {
            super.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The base view finishes its own setup before the listener hears about the new surface.
        super.surfaceCreated(holder);

        SurfaceCallbacks callback = getSurfaceCallback();
        if (callback != null) {
            callback.onSurfaceCreated(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceCallbacks callback = getSurfaceCallback();
        if (callback != null) {
            callback.onSurfaceDestroyed(holder);
        }

        // The base view handles destruction only after the listener has been told.
        super.surfaceDestroyed(holder);
    }


}
