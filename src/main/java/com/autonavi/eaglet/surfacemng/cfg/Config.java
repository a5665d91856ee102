/*
 * Sends debug messages straight to Android's log at debug level.
 */
package com.autonavi.eaglet.surfacemng.cfg;

import android.util.Log;

public class Config {

    public static void debugLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
