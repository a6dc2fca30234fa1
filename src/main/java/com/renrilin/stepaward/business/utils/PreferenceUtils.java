/*
 * Reads and writes booleans in SPUtils's default instance; each put is stored at once, with no
 * separate save step.
 */
package com.renrilin.stepaward.business.utils;

import com.blankj.utilcode.util.SPUtils;

/** The app's default preferences. */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return SPUtils.getInstance().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
