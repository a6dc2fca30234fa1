package com.renrilin.stepaward.module.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseActivity;
import com.renrilin.stepaward.base.utils.StatusBarUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blizzard.tool.network.UrlHelper;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.beans.AdModuleExcitationBean;

import unnamed.ToastHelper;

@Route(path = "/withdraw/detail")
public class WithdrawDetailActivity extends BaseActivity implements WebContainer {

    private WithDrawWebView webView;
    private TextView titleView;
    private View statusBarView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.tv_title);
        statusBarView = findViewById(R.id.bar_status_bar);
        findViewById(R.id.img_back).setOnClickListener(this::onBackClick);
        StatusBarUtil.fitStatusBar(this, statusBarView);
        titleView.setText(StringDecryptor.decrypt(""));
        webView = findViewById(R.id.with_draw_webview);
        webView.enablePullToRefresh(false);
        webView.setWebContainer(this);
        webView.loadWebUrl(UrlHelper.getFullUrl(StringDecryptor.decrypt("")), true);
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return true;
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void login() {
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void pullToRefresh() {
        if (webView != null) {
            webView.pullToRefresh();
        }
    }

    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void showLoadingPage() {
        if (webView != null) {
            webView.showLoadingPage();
        }
    }

    @Override
    public void hideLoadingPage() {
        if (webView != null) {
            webView.hideLoadingPage();
        }
    }

    @Override
    public void setActionButtons(String actionJsonStr) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoadingDialog() {
        if (webView != null) {
            webView.showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (webView != null) {
            webView.hideLoadingDialog();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (webView != null) {
            webView.onRefreshComplete();
        }
    }

    @Override
    public void updateTipStatus(int tipStatus) {
    }

    @Override
    public void enablePullToRefresh(boolean canRefresh) {
        if (webView != null) {
            webView.enablePullToRefresh(canRefresh);
        }
    }

    @Override
    public void showRewardView(AdModuleExcitationBean bean) {
    }


    @Override
    public void showExitRewardView(AdModuleExcitationBean bean) {
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        if (webView != null) {
            webView.enableOnBackPressed(enable);
        }
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
        if (webView != null) {
            webView.enableOnResumeOnPause(enable);
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        if (webView != null) {
            webView.enableReloadWhenLogin(enable);
        }
    }

    @Override
    public String getParamsJson() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.o00000Oo();
            webView = null;
        }
    }

    @Override
    public void onTrack(float progress, String eventName, long current) {
    }

    @Override
    public void onOpenUrl(String url) {
        openExternalUrl(url);
    }

    // Hands the address to another app through an implicit intent
    private void openExternalUrl(String url) {
        String action = StringDecryptor.decrypt("");
        Intent intent = new Intent();
        intent.setAction(action);
        Uri uri = Uri.parse(StringDecryptor.decrypt("") + url);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onComplete() {
        ToastHelper.show(getApplicationContext(), StringDecryptor.decrypt(""));
    }
}
