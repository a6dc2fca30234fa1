package com.renrilin.stepaward.module.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blizzard.tool.network.UrlHelper;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.beans.AdModuleExcitationBean;

import unnamed.ToastHelper;

@Route(path = "/withdraw/page")
public class WithdrawActivity extends BaseActivity implements WebContainer {
    private WithDrawWebView webView;
    private View titleBar;
    private TextView titleView;

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.tv_title);
        titleBar = findViewById(R.id.title_nav);
        findViewById(R.id.img_back).setOnClickListener(this::onBackClicked);
        titleBar.setVisibility(View.GONE);
        titleView.setText(StringDecryptor.decrypt(""));


        webView = findViewById(R.id.with_draw_webview);
        webView.enablePullToRefresh(false);
        webView.setupJavascriptInterface(this);
        String url = UrlHelper.getFullUrl(StringDecryptor.decrypt(""));
        webView.loadWebUrl(url,true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_withdraw_detail;
    }


    @Override
    public void close() {
        finish();
    }

    @Override
    public void enableOnBackPressed(boolean z) {
        if (webView != null) {
            webView.enableOnBackPressed(z);
        }
    }

    @Override
    public void enableOnResumeOnPause(boolean z) {
        if (webView != null) {
            webView.enableOnResumeOnPause(z);
        }
    }

    @Override
    public void enablePullToRefresh(boolean z) {
        if (webView != null) {
            webView.enablePullToRefresh(z);
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean z) {
        if (webView != null) {
            webView.enableReloadWhenLogin(z);
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        return null;
    }

    @Override
    public void hideLoadingDialog() {
        if (webView != null) {
            webView.hideLoadingDialog();
        }
    }

    @Override
    public void hideLoadingPage() {
        if (webView != null) {
            webView.hideLoadingPage();
        }
    }



    @Override
    public void onRefreshComplete() {
        if (webView != null){
            webView.onRefreshComplete();
        }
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
    public void setActionButtons(String actionButtons) {
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean adModuleExcitationBean) {
    }

    @Override
    public void showLoadingDialog() {
        if (webView != null) {
            webView.showLoadingDialog();
        }
    }

    @Override
    public void showLoadingPage() {
        if (webView != null) {
            webView.showLoadingPage();
        }
    }

    @Override
    public void showRewardView(AdModuleExcitationBean adModuleExcitationBean) {
    }

    @Override
    public void updateTipStatus(int i) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void gotoSignPage() {
        ToastHelper.show(getApplicationContext(), StringDecryptor.decrypt(""));
    }

    @Override
    public String getWithdrawParams() {
        return null;
    }

    @Override
    public void onWithdrawSuccess(float amount, String openId, long withdrawalId) {
    }

    private void dialPhone(String mobile) {
        Intent it = new Intent();
        it.setAction(StringDecryptor.decrypt(""));
        it.setData(Uri.parse(StringDecryptor.decrypt("") + mobile));
        startActivity(it);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
	}

	@Override
    public void login() {
        ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation();
    }

    @Override
    public void callPhone(String phone) {
        dialPhone(phone);
    }
}
