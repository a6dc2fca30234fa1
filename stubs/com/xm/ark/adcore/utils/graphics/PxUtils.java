// Stand-in of the ad SDK (an ad service that can't be had here): its pixel helper.
package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

public final class PxUtils {

    private PxUtils() {
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
