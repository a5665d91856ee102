/*
 * Takes a voice wake-up request, passes its keywords to the voice controller, and stores the
 * request type so that the later one-argument result call can report back to native code with that
 * same type.
 */
package com.autonavi.amapauto.vr;

import unnamed.AppLogger;
import unnamed.AppRuntime;

public class WakeUp {
    public static final String TAG = "WakeUp";

    /**
     * Type of the most recent startWakeUp call, or -1 before any call; with overlapping requests,
     * results carry whichever type was stored last.
     */
    public static int sType = -1;

    public static void startWakeUp(Object keywords, int type) {
        AppLogger.log("WakeUp", "startWakeUp type ={?}", new Object[]{type});
        sType = type;
        // The argument must be a KeyWords or null, since any other type throws ClassCastException;
        // the type is stored even when the keywords are null.
        KeyWords words = (KeyWords) keywords;
        if (words == null) {
            AppLogger.log("WakeUp", "startWakeUp ky == null", new Object[0]);
        } else {
            AppRuntime.getInstance().getVoiceController().handleKeywords(words.keywords, false);
        }
    }

    public static native void wakeUpResult(int type, int result);

    public static void wakeUpResult(int result) {
        wakeUpResult(sType, result);
    }
}
