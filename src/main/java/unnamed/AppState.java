package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The user's standing as the server last told it, kept in the preferences file "app_state". */
public final class AppState {

    public static final String PREFS = "app_state";
    public static final String KEY_RESTRICTED = "restricted";
    public static final String KEY_AD_FREE = "ad_free";

    private AppState() {
    }

    /** Whether the app runs in restricted mode for this user (no ads, no pushes). */
    public static boolean isRestricted() {
        // Both flags read false until a value is stored, so a fresh install is unrestricted and
        // shows ads.
        return prefs().getBoolean(KEY_RESTRICTED, false);
    }

    /** Whether this user sees no ads. */
    public static boolean isAdFree() {
        // Read separately from isRestricted.
        return prefs().getBoolean(KEY_AD_FREE, false);
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
