package host;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's protocol calls: it records the head-lamp states it is told.
 */
@Implements(value = AndroidProtocolExe.class, isInAndroidSdk = false)
public class ShadowAndroidProtocolExe {

    @Implementation
    protected static void setHeadLampStatus(int type, int status) {
        EngineState.headLampCalls.add(new int[]{type, status});
    }
}
