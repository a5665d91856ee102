package com.autonavi.amapauto.jni.protocol;

/**
 * Calls into the navigation engine.
 */
public class AndroidProtocolExe {

    public static native void setHeadLampStatus(int type, int status);
}
