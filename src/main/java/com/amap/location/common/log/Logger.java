/*
 * Passes an error message straight to Android's log at error level.
 */
package com.amap.location.common.log;

import android.util.Log;

public class Logger {

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
