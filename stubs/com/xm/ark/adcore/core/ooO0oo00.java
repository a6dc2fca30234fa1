// Stand-in of the ad SDK (an ad service that can't be had here): the SDK's static entry
// points, under their obfuscated names. These calls only log, but for the logout, which runs the
// before-logout hint that the app handed in.
package com.xm.ark.adcore.core;

import android.util.Log;

import com.xm.ark.adcore.logout.IBeforeLogoutHint;

public final class ooO0oo00 {

    private static final String TAG = "AdSdk";

    private static IBeforeLogoutHint beforeLogoutHint;

    private ooO0oo00() {
    }

    /** Marks the end of the startup ad's loading. */
    public static void o0oo00o() {
        Log.d(TAG, "startup ad load ended");
    }

    /** Reports an ad statistic of the given type. */
    public static void ooooO0Oo(int type, String value) {
        Log.d(TAG, "ad stat " + type + ": " + value);
    }

    /** Shows the SDK's reward dialog with the given data. */
    public static void oooOOOO0(android.content.Context context, String dialogJson) {
        Log.d(TAG, "reward dialog " + dialogJson);
    }

    /** Reports an ad event with its value. */
    public static void OooO0oo(String event, String value) {
        Log.d(TAG, "ad event " + event + ": " + value);
    }

    /** Keeps what the SDK runs before it logs the user out. */
    public static void setBeforeLogoutHint(IBeforeLogoutHint hint) {
        beforeLogoutHint = hint;
    }

    /** The SDK's own logout: runs the before-logout hint first. */
    public static void logout() {
        if (beforeLogoutHint != null) {
            beforeLogoutHint.run();
        }
        Log.d(TAG, "logout");
    }
}
