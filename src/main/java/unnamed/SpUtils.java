/*
 * Reads and writes booleans and ints in one preferences file, fetched anew on each call through
 * Utils.getApp. Writes use apply, so later reads see them at once while the disk write happens in
 * the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's one key-value store, the preferences file "sp_utils". */
public final class SpUtils {

    public static final String PREFS = "sp_utils";

    private SpUtils() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory immediately and writes to disk later without blocking the caller.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
