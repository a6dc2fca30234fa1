package com.renrilin.stepaward.base.utils;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/** Starts a page from outside any page (timers, receivers). */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void start(Intent intent) {
        // Starting from the application context needs this flag or startActivity throws. The
        // caller's intent is changed in place.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
