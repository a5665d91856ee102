/*
 * Both answers read EngineState flags.
 */
package host;

import com.autonavi.amapauto.widget.jni.AndroidWidgetNavi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's navi and cruise state.
 */
@Implements(value = AndroidWidgetNavi.class, isInAndroidSdk = false)
public class ShadowAndroidWidgetNavi {

    @Implementation
    protected static boolean isInNavi() {
        return EngineState.navi;
    }

    @Implementation
    protected static boolean isInCruise() {
        return EngineState.cruise;
    }
}
