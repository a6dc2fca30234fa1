// Stand-in of the ad SDK (an ad service that can't be had here), under the SDK's obfuscated
// member names. Loading answers onAdLoaded; showing puts a plain "AD" view into the banner
// container (when there is one), then answers onAdShowed, onRewardFinish, onVideoFinish and
// onAdClosed. Every callback is posted to the main thread and none comes after destroy.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.ad.listener.oO00ooOO;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class AdWorker {

    /** How loads answer; only a test's own call changes it. */
    public enum LoadOutcome { LOADED, FAILED, NO_ANSWER }

    private static LoadOutcome loadOutcome = LoadOutcome.LOADED;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private oO00ooOO listener;
    private AdInfo adInfo;
    private boolean destroyed;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, oO00ooOO listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params) {
        this(context, request, params, null);
    }

    public static void setLoadOutcome(LoadOutcome outcome) {
        loadOutcome = outcome;
    }

    /** Sets the listener. */
    public void oo0000O(oO00ooOO listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void ooO0o0() {
        LoadOutcome outcome = loadOutcome;
        if (outcome == LoadOutcome.LOADED) {
            post(() -> {
                adInfo = new AdInfo(0);
                listener.onAdLoaded();
            });
        } else if (outcome == LoadOutcome.FAILED) {
            post(() -> listener.onAdFailed("no ad for " + request.getAdProductId()));
        }
    }

    /** Shows the loaded ad. */
    public void OOOO00(Activity activity) {
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container != null) {
            TextView ad = new TextView(container.getContext());
            ad.setText("AD");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.DKGRAY);
            container.addView(ad, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        post(() -> listener.onAdShowed());
        post(() -> listener.onRewardFinish());
        post(() -> listener.onVideoFinish());
        post(() -> listener.onAdClosed());
    }

    /** The loaded ad's info, null before a load. */
    public AdInfo ooOOoOoO() {
        return adInfo;
    }

    /** Destroys the worker. */
    public void o0O00O0o() {
        destroyed = true;
    }

    /** Destroys the worker (the other form of the call). */
    public void oOoOO000() {
        o0O00O0o();
    }

    /** Whether the worker was destroyed. */
    public boolean o0OOO000() {
        return destroyed;
    }

    private void post(Runnable callback) {
        MAIN.post(() -> {
            if (!destroyed && listener != null) {
                callback.run();
            }
        });
    }
}
