package com.renrilin.stepaward.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

import unnamed.ThreadUtils;

/** The device's connectivity state. */
public final class NetUtil {

    private NetUtil() {
    }

    /** Runs onUp when the network is up, onDown otherwise. */
    public static void checkNetwork(Runnable onUp, Runnable onDown) {
        (isConnected() ? onUp : onDown).run();
    }

    /** Runs a network job on the main thread after the current one, when the network is up. */
    public static void request(Runnable block) {
        // When offline, block is dropped, not queued.
        if (isConnected()) {
            ThreadUtils.runInUIThread(block, false);
        }
    }

    private static boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
