/*
 * Shows a startup screen with a progress bar that climbs over 15 seconds while an ad for a
 * configurable position loads into a container. When the startup should end, it calls a
 * FinishCallback. loadAd alone works as a preload, because a loaded ad is displayed and a failure
 * acted on only after show() sets directShowAd. The ad listener and a timeout task posted on the
 * UI thread write the shared state, and later loadAd calls read it to choose a branch.
 * finishStartup fills the bar, removes the timeout, cancels an unfinished worker and notifies the
 * callback. Several events can reach it for one ad, for example video finish and then close.
 */
package com.quavafen.stepaward.module.main.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.renrilin.stepaward.R;
import com.blizzard.tool.statistics.StatisticsManager;
import com.blizzard.tool.utils.DebugLog;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.ooO0oo00;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ThreadUtils;
import unnamed.AppState;
import unnamed.StartupAdRecorder;

public class NotifyStartupView extends RelativeLayout {

    private AdWorker adWorker;
    /**
     * This holds a State value. It is volatile so that writes from the listener and the timeout
     * task are seen by the next loadAd call.
     */
    private volatile int state = State.NO_INIT;
    /**
     * While this is false (a preload), results are only recorded, and show() acts on them later.
     */
    private volatile boolean directShowAd = false;
    private boolean launch4Auto = false;
    private String adPosition = "70083";
    /**
     * The same Runnable instance is both posted and removed, which is what lets removeFromUiThread
     * find the pending timeout.
     */
    private Runnable progressTimeoutTask = this::onLoadTimeout;
    private long startTime;

    private FinishCallback finishCallback;
    private ProgressBar progressBar;

    private FrameLayout adContainer;

    public NotifyStartupView(Context context) {
        super(context);
        initView();
    }

    /**
     * 初始化
     */
    protected void initView() {
        // attachToRoot is true, so the inflated children belong to this view and the findViewById
        // calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_notify_startup, this, true);
        initViews();
    }

    private void initViews() {
        // Being clickable makes this view take touches itself, so they do not fall through to
        // views underneath.
        setClickable(true);
        adContainer = findViewById(R.id.ad_container);
        startProgressAnimation();
    }

    private void updateProgress(ValueAnimator animation) {
        if (progressBar != null) {
            progressBar.setProgress(((int) animation.getAnimatedValue()));
        }
    }

    private void reportAdStats() {
        if (adWorker != null && adWorker.ooOOoOoO() != null) {
            ooO0oo00.ooooO0Oo(6, String.valueOf(adWorker.ooOOoOoO().O00O0O00()));
        }
    }

    /**
     * 设置动画进度条
     */
    private void startProgressAnimation() {
        progressBar = findViewById(R.id.pb_loading);
        // The animation runs 500 to 10000 over 15000 ms, the same length as the load timeout. With
        // accelerate-decelerate easing, the value at 7500 ms is 500 + 0.5 × 9500 = 5250.
        ValueAnimator animator = ValueAnimator.ofInt(500, 10000);
        animator.setDuration(15000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::updateProgress);
        animator.start();
    }

    private void finishStartup() {
        completeProgress();
        // Without this removal the timeout could fire later and run cancel and finish a second
        // time.
        ThreadUtils.removeFromUiThread(progressTimeoutTask);
        DebugLog.log("start up view finish");
        cancelPendingAd();
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
    }

    private void completeProgress() {
        if (progressBar != null) {
            progressBar.setProgress(10000);
        }
    }

    private void cancelPendingAd() {
        if (adWorker != null && !adWorker.o0OOO000()) {
            adWorker.o0O00O0o();
        }
    }

    /**
     * When the timeout fires during a preload, the state is only marked LOAD_FAILED. The later
     * show() then ends the startup through the LOAD_FAILED branch of loadAd.
     */
    private void onLoadTimeout() {
        ooO0oo00.o0oo00o();
        JSONObject json = new JSONObject();
        try {
            json.put("wait_time", 15000);
            StatisticsManager.trackEvent("screenad_timeout", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cancelPendingAd();
        state = State.LOAD_FAILED;
        if (directShowAd) {
            finishStartup();
        }
    }

    public void loadAd() {
        // Restricted or ad-free apps end at once without creating a worker, and this also happens
        // during a preload.
        if (AppState.isRestricted() || AppState.isAdFree()) {
            finishStartup();
            return;
        }
        DebugLog.log("加载启动广告");

        // The start time is reset on every call, so the logged cost counts from the latest call.
        // For example, a preload at 0 ms, show at 3000 ms and a load at 4000 ms logs 1000.
        startTime = System.currentTimeMillis();

        // Only the first call builds and starts a worker; a later call (e.g. show after a preload)
        // shows an ad that has loaded meanwhile, or ends the startup if the load failed.
        if (state == State.NO_INIT && adWorker == null) {
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(adContainer);
            adWorker = new AdWorker(getContext(), new SceneAdRequest(adPosition), params, new com.xm.ark.adcore.ad.listener.oO00ooOO() {
                @Override
                public void onAdShowed() {
                    state = State.SHOWING;
                    StartupAdRecorder.onAdShown();
                }

                @Override
                public void onAdShowFailed() {
                    DebugLog.log("启动广告展示失败");
                    state = State.SHOW_FAIL;
                    finishStartup();
                }

                @Override
                public void onVideoFinish() {
                    DebugLog.log(" 70083广告 播放完成");
                    state = State.VIDEO_FINISHED;
                    finishStartup();
                }

                @Override
                public void onAdClosed() {
                    DebugLog.log(" 70083广告 关闭");
                    state = State.CLOSE;
                    finishStartup();
                }

                @Override
                public void onAdLoaded() {
                    ooO0oo00.o0oo00o();
                    state = State.LOADED;

                    // The timeout is removed here so that it cannot later overwrite LOADED with
                    // LOAD_FAILED.
                    ThreadUtils.removeFromUiThread(progressTimeoutTask);
                    DebugLog.log(" 70083广告 加载成功 cost time" + (System.currentTimeMillis() - startTime) + ",directShowAd=" + directShowAd);


                    // During a preload this does nothing. The loaded ad waits until show() reaches
                    // the LOADED branch below.
                    showLoadedAd();

                    reportAdStats();
                }

                @Override
                public void onAdFailed(String errorMessage) {
                    ooO0oo00.o0oo00o();

                    DebugLog.log(" 70083广告 加载失败" + String.format(" msg=%s", errorMessage));
                    state = State.LOAD_FAILED;
                    if (directShowAd) {
                        finishStartup();
                    }
                }
            });
            // Once the state leaves NO_INIT, later calls never build a second worker.
            state = State.LOADING;

            DebugLog.log(" 70083广告 开始加载,最大加载时间 15000ms");

            // Set before the load request, so a worker that answers at once keeps its state and
            // removes the timeout.
            ThreadUtils.runInUiThreadDelayed(progressTimeoutTask, 15000L);
            adWorker.ooO0o0();
        } else if (state == State.LOADED) {
            showLoadedAd();
        } else if (directShowAd && state == State.LOAD_FAILED) {
            finishStartup();
        }

    }

    /** Once show() was called: shows the loaded ad, or ends the startup when it can't be shown. */
    private void showLoadedAd() {
        if (directShowAd && adWorker != null && !adWorker.o0OOO000()) {
            // This cast requires the view's context to be an Activity, or it throws
            // ClassCastException.
            adWorker.OOOO00((Activity) getContext());
            completeProgress();
        } else if (directShowAd) {
            finishStartup();
        }
    }

    public void show() {
        // The flag is set before loadAd so that both its branches and the listener callbacks see
        // it.
        directShowAd = true;
        loadAd();
    }

    public void setAdPosition(String adPosition) {
        // The position is read only when the first loadAd builds the worker, so it must be set
        // before that call.
        this.adPosition = adPosition;
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        // The callback may be called more than once for one startup.
        this.finishCallback = finishCallback;
    }

    public void setLaunch4Auto(boolean launch4Auto) {
        this.launch4Auto = launch4Auto;
    }

    public interface FinishCallback {
        void onFinish();
    }

    /**
     * These constants are compared only for equality; their numeric order does not follow the
     * order of the ad lifecycle.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface State {
        int LOADED = 1;
        int SHOWING = 2;
        int VIDEO_FINISHED = 5;
        int CLOSE = 6;
        int LOAD_FAILED = 3;
        int SHOW_FAIL = 4;
        int NO_INIT = -1;
        int LOADING = 0;
    }

    public NotifyStartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NotifyStartupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
