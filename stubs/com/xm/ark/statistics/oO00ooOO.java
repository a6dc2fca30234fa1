// Stand-in of the ad SDK (an ad service that can't be had here): its statistics, under the SDK's
// obfuscated names. Events are logged.
package com.xm.ark.statistics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class oO00ooOO {

    private static final String TAG = "AdSdkStatistics";
    private static final oO00ooOO INSTANCE = new oO00ooOO();

    private oO00ooOO() {
    }

    public static oO00ooOO o0OO00oo(Context context) {
        return INSTANCE;
    }

    /** Tracks an event with its properties. */
    public void oO00OOO(String event, Map<String, Object> properties) {
        Log.d(TAG, "event " + event + " " + properties);
    }

    /** Tracks a click on an element of a page. */
    public void O000o0oO(String page, String element, String extra) {
        Log.d(TAG, "click " + page + " " + element + " " + extra);
    }
}
