// Stand-in for the company base library's main-thread poster.
package com.blizzard.tool.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
