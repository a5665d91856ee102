/*
 * Tracks its surface's lifecycle in plain fields. Every constructor registers the view as its own
 * holder callback, so Android reports creation, size changes and destruction to the three
 * callbacks. These set the ready flag and the size. No drawing happens here.
 */
package com.autonavi.amapauto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The surface the engine draws the map into; it keeps the surface's state.
 */
public class MapSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * True from surfaceCreated until surfaceDestroyed. Width and height keep their last values
     * after the surface is destroyed.
     */
    public boolean surfaceReady;
    public int surfaceWidth;
    public int surfaceHeight;

    public MapSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public MapSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public MapSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Android calls this at least once after surfaceCreated, so the size in pixels is known
        // soon after the surface exists.
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
