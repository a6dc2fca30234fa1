// Stand-in for an outside app-state helper; hands on to blankj AppUtils.
package com.rn.io.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public final class AppStateUtil {

    private AppStateUtil() {
    }

    public static boolean isAppForeground(Context context) {
        return AppUtils.isAppForeground();
    }
}
