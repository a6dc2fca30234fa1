/*
 * Each call to onAdShown stores the current wall-clock time in milliseconds under last_shown in
 * the private startup_ad preferences, reached through the app context from Utils.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Remembers when the startup ad was last shown. */
public final class StartupAdRecorder {

    public static final String PREFS = "startup_ad";
    public static final String KEY_LAST_SHOWN = "last_shown";

    private StartupAdRecorder() {
    }

    public static void onAdShown() {
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_LAST_SHOWN, System.currentTimeMillis()).apply();
    }
}
