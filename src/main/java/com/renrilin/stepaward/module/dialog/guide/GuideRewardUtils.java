package com.renrilin.stepaward.module.dialog.guide;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Whether the new-user guide is done, kept in the preferences file "guide". */
public final class GuideRewardUtils {

    public static final String PREFS = "guide";
    public static final String KEY_FINISH_GUIDE = "finish_guide";

    private GuideRewardUtils() {
    }

    public static void setIsFinishGuide(boolean finished) {
        // apply writes to disk in the background, but a read in this process right after already
        // sees the new value.
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_FINISH_GUIDE, finished).apply();
    }
}
