package com.renrilin.stepaward.module.withdraw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.activity.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blizzard.tool.network.UrlHelper;
import com.book.step.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.beans.AdModuleExcitationBean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEventTracker;

@Route(path = "/withdraw/success")
public class WithdrawSuccessActivity extends BaseActivity implements WebContainer {

    @Autowired
    String amount;
    @Autowired
    String orderNo;
    @Autowired
    long withdrawTime;
    private WithDrawWebView webView;
    private TextView titleView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.with_draw_webview);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.img_back).setOnClickListener(this::onBackClick);
        webView.enablePullToRefresh(false);
        webView.setWebContainer(this);
        webView.loadWebUrl(UrlHelper.getFullUrl(StringDecryptor.decrypt("")), true);
        titleView.setText(StringDecryptor.decrypt(""));
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void onTrack(float progress, String eventName, long current) {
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
    public void login() {
        ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation();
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
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(""), String.valueOf(amount));
            jsonObject.put(StringDecryptor.decrypt(""), orderNo);
            jsonObject.put(StringDecryptor.decrypt(""), withdrawTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void onOpenUrl(String url) {

    }

    @Override
    public void onComplete() {
        AppEventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        ARouter.getInstance().build(StringDecryptor.decrypt(""))
                .withInt(StringDecryptor.decrypt(""), 0)
                .navigation();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.o00000Oo();
            webView = null;
        }
    }
}
