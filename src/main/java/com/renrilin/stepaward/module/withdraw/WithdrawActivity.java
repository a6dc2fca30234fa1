package com.renrilin.stepaward.module.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.Postcard;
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
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleBar = findViewById(R.id.title_nav);
        findViewById(R.id.img_back).setOnClickListener(this::onBackClicked);
        titleBar.setVisibility(View.GONE);
        titleView.setText(StringDecryptor.decrypt(""));


        webView = (WithDrawWebView) findViewById(R.id.with_draw_webview);
        webView.enablePullToRefresh(false);
        webView.setupJavascriptInterface(this);
        String url = UrlHelper.getFullUrl(StringDecryptor.decrypt(""));
        webView.loadWebUrl(url,true);
    }

    @Override
    protected int getContentViewId() {
        int layoutId = R.layout.activity_withdraw_detail;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return layoutId;
    }


    @Override
    public void close() {
        finish();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void enableOnBackPressed(boolean z) {
        if (webView != null) {
            webView.enableOnBackPressed(z);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void enableOnResumeOnPause(boolean z) {
        if (webView != null) {
            webView.enableOnResumeOnPause(z);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void enablePullToRefresh(boolean z) {
        if (webView != null) {
            webView.enablePullToRefresh(z);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean z) {
        if (webView != null) {
            webView.enableReloadWhenLogin(z);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    @Override
    public void hideLoadingDialog() {
        if (webView != null) {
            webView.hideLoadingDialog();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void hideLoadingPage() {
        if (webView != null) {
            webView.hideLoadingPage();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }



    @Override
    public void onRefreshComplete() {
        if (webView != null){
            webView.onRefreshComplete();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void pullToRefresh() {
        if (webView != null) {
            webView.pullToRefresh();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void setActionButtons(String actionButtons) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean adModuleExcitationBean) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void showLoadingDialog() {
        if (webView != null) {
            webView.showLoadingDialog();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void showLoadingPage() {
        if (webView != null) {
            webView.showLoadingPage();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void showRewardView(AdModuleExcitationBean adModuleExcitationBean) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void updateTipStatus(int i) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public Activity getActivity() {
        for (int i = 0; i < 10; i++) {}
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
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public String getWithdrawParams() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    @Override
    public void onWithdrawSuccess(float amount, String openId, long withdrawalId) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    private void dialPhone(String mobile) {
        Intent it = new Intent();
        it.setAction(StringDecryptor.decrypt(""));
        it.setData(Uri.parse(StringDecryptor.decrypt("") + mobile));
        startActivity(it);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
	}

	@Override
    public void login() {
        Postcard build = ARouter.getInstance().build(StringDecryptor.decrypt(""));
        build.navigation();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void callPhone(String phone) {
        dialPhone(phone);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
