/*
 * Boots the app under Robolectric and checks how startup is wired. The manifest application must
 * be MapApplication, AppRuntime must return that same application as its context, and receivers
 * for the two listed actions must be registered once startup is done. The test then builds
 * MainMapActivity and expects a MapSurfaceViewEx as the content view's first child.
 */
package com.autonavi.amapauto;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.autonavi.amapauto.view.MapSurfaceViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppRuntime;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsAndMainActivityShowsTheMap() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MapApplication);
        assertSame(app, AppRuntime.getInstance().getContext());
        Set<String> actions = new HashSet<>();
        for (var wrapper : shadowOf(app).getRegisteredReceivers()) {
            wrapper.getIntentFilter().actionsIterator().forEachRemaining(actions::add);
        }
        assertTrue(actions.contains("gaei.action.DAY_NIGHT_ACTION"));
        assertTrue(actions.contains("FLY.ANDROID.NAVI.MSG.SENDER"));

        // setup takes the activity through create, start, resume and visible, so its content view
        // exists before it is inspected.
        MainMapActivity activity = Robolectric.buildActivity(MainMapActivity.class, new Intent(app, MainMapActivity.class)).setup().get();
        assertTrue(activity.findViewById(android.R.id.content) != null);
        assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof MapSurfaceViewEx);
    }
}
