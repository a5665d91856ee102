package host;

import com.autonavi.amapauto.vr.WakeUp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of voice wake-up: it records the results it is told.
 */
@Implements(value = WakeUp.class, isInAndroidSdk = false)
public class ShadowWakeUp {

    @Implementation
    protected static void wakeUpResult(int type, int result) {
        EngineState.wakeUpResults.add(new int[]{type, result});
    }
}
