// Replacement of the company base library's debug log: writes to logcat.
package com.blizzard.tool.utils;

import android.util.Log;

public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        log(msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
