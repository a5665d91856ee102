/*
 * Tests how MapSurfaceViewEx hands its surface lifecycle to an optional SurfaceCallbacks, held
 * through surfaceCallbackRef, and when the view's own base handling still runs. Each callback adds
 * its calls to seen, together with the view's surfaceReady flag at that moment, so the list shows
 * how base steps and callback steps are ordered.
 */
package com.autonavi.amapauto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SurfaceCallbacks;

@RunWith(RobolectricTestRunner.class)
public class MapSurfaceViewExTest {
    private final MapSurfaceViewEx view = new MapSurfaceViewEx(RuntimeEnvironment.getApplication());
    private final SurfaceHolder holder = view.getHolder();
    private final List<String> seen = new ArrayList<>();

    /** Records each call with whether the base view's surface was ready at that moment. */
    private SurfaceCallbacks callback(boolean handlesChange) {
        return new SurfaceCallbacks() {
            // Returning true leaves surfaceWidth at 0, so the base size handling is skipped.
            // Returning false lets the base record the width.
            public boolean onSurfaceChanged(SurfaceHolder h, int format, int width, int height) {
                seen.add("changed");
                return handlesChange;
            }

            public void onSurfaceCreated(SurfaceHolder h) {
                seen.add("created ready=" + view.surfaceReady);
            }

            public void onSurfaceDestroyed(SurfaceHolder h) {
                seen.add("destroyed ready=" + view.surfaceReady);
            }
        };
    }

    @Test
    public void callbackTakesPartInSurfaceLifecycle() {
        SurfaceCallbacks callback = callback(true);
        view.setSurfaceCallback(callback);
        view.surfaceCreated(holder);
        view.surfaceChanged(holder, 1, 800, 480);
        // The width stays 0 because the callback returned true for this change.
        assertEquals(0, view.surfaceWidth);
        view.surfaceDestroyed(holder);
        assertFalse(view.surfaceReady);
        // ready=true in both entries shows two things: the view sets the flag before calling
        // onSurfaceCreated, and it calls onSurfaceDestroyed before clearing the flag.
        assertEquals(List.of("created ready=true", "changed", "destroyed ready=true"), seen);

        view.setSurfaceCallback(callback(false));
        view.surfaceChanged(holder, 1, 800, 480);
        // With a callback that returns false, the base handles the same change and records 800.
        assertEquals(800, view.surfaceWidth);
    }

    @Test
    public void withoutOrAfterCollectionOnlyBaseRuns() {
        view.surfaceCreated(holder);
        assertTrue(view.surfaceReady);
        view.setSurfaceCallback(callback(true));
        // Clearing the reference leaves the view with no callback even though one was set. Only
        // the base runs, so the width becomes 640, ready turns false and seen stays empty.
        view.surfaceCallbackRef.clear();
        view.surfaceChanged(holder, 1, 640, 360);
        view.surfaceDestroyed(holder);
        assertEquals(640, view.surfaceWidth);
        assertFalse(view.surfaceReady);
        assertTrue(seen.isEmpty());
    }
}
