// Stand-in of a packer SDK's activity set-up hook (can't be had here): nothing to set up, logs.
package com.alpha.io.util;

import android.app.Activity;
import android.util.Log;

public final class ActivityInitHelper {

    private ActivityInitHelper() {
    }

    public static void onPreCreate(Activity activity) {
        Log.d("ActivityInitHelper", "onPreCreate " + activity.getClass().getName());
    }
}
