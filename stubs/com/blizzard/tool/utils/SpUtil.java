// Stand-in for the company base library's SharedPreferences helper.
package com.blizzard.tool.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class SpUtil {

    public static final String PREFS = "blizzard_sp";

    private SpUtil() {
    }

    public static void putBoolean(String key, boolean value) {
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
