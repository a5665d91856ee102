/*
 * Answers isCruise from EngineState.cruise.
 */
package host;

import com.autonavi.amapauto.widget.jni.AndroidWidgetCruise;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's cruise state.
 */
@Implements(value = AndroidWidgetCruise.class, isInAndroidSdk = false)
public class ShadowAndroidWidgetCruise {

    @Implementation
    protected static boolean isCruise() {
        return EngineState.cruise;
    }
}
