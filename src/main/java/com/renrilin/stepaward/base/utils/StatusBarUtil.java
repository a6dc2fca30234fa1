package com.renrilin.stepaward.base.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

/** The app's one status bar helper. */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Gives the placeholder view the status bar's height, so content starts below the bar. */
    public static void fitStatusBar(Activity activity, View statusBarView) {
        // The view must already have layout params, as it does inside a layout. Otherwise params
        // is null and the next line throws.
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        // Setting the params again, not just changing the field, makes the view lay out anew.
        statusBarView.setLayoutParams(params);
    }

    /** Dark status bar icons when light is true, light icons otherwise. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        BarUtils.setStatusBarLightMode(activity, light);
    }
}
