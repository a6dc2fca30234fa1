package com.renrilin.stepaward.business.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Business switches the server hands out, kept in the preferences file "business_flags". */
public final class BusinessFlags {

    public static final String PREFS = "business_flags";
    public static final String KEY_RESTRICT_MODE = "restrict_mode";

    private BusinessFlags() {
    }

    /** Whether the app runs in its restricted (review) mode. */
    public static boolean isRestrictMode() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_RESTRICT_MODE, false);
    }
}
