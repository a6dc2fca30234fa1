// Stand-in of the ad SDK's web view (an ad service that can't be had here): a layout holding a
// real android WebView and a loading bar. It installs the SDK's JavaScript bridge on the page
// under the name "sceneAdSDK" and, as the bridge's container, hands the page-level calls on to
// the container set with setWebContainer.
package com.xm.ark.adcore.web;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.IBaseWebViewContainer;

public class SceneSdkWebView extends FrameLayout implements IBaseWebViewContainer {

    private static final String TAG = "SceneSdkWebView";

    protected BridgeWebView webView;
    protected SceneSdkBaseWebInterface webInterface;
    private final ProgressBar loading;
    private IBaseWebViewContainer container;

    public SceneSdkWebView(Context context) {
        this(context, null);
    }

    public SceneSdkWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        webView = new BridgeWebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingPage();
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setupJavascriptInterface(IBaseWebViewContainer container) {
        if (webView == null) {
            return;
        }
        webInterface = new SceneSdkBaseWebInterface(getContext(), webView, this);
        webView.setJavascriptInterface(webInterface);
    }

    public void setWebContainer(IBaseWebViewContainer container) {
        this.container = container;
        setupJavascriptInterface(container);
    }

    public void loadWebUrl(String url, boolean showLoading) {
        if (showLoading) {
            showLoadingPage();
        }
        webView.loadUrl(url);
    }

    public void destroy() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    /** Destroys the view (the other form of the call). */
    public void o00000Oo() {
        destroy();
    }

    @Override
    public void showLoadingPage() {
        loading.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoadingPage() {
        loading.setVisibility(GONE);
    }

    @Override
    public void showLoadingDialog() {
        showLoadingPage();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoadingPage();
    }

    @Override
    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void pullToRefresh() {
        reload();
    }

    @Override
    public void onRefreshComplete() {
        hideLoadingPage();
    }

    @Override
    public void enablePullToRefresh(boolean enable) {
        Log.d(TAG, "enablePullToRefresh " + enable);
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        Log.d(TAG, "enableOnBackPressed " + enable);
    }

    @Override
    public void enableOnResumeOnPause(boolean enable) {
        Log.d(TAG, "enableOnResumeOnPause " + enable);
    }

    @Override
    public void enableReloadWhenLogin(boolean enable) {
        Log.d(TAG, "enableReloadWhenLogin " + enable);
    }

    @Override
    public void close() {
        if (container != null) {
            container.close();
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container == null ? null : container.getBannerContainer();
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        return container == null ? null : container.getNativeAdGroup();
    }

    @Override
    public void setActionButtons(String actionButtons) {
        if (container != null) {
            container.setActionButtons(actionButtons);
        }
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean bean) {
        if (container != null) {
            container.showExitRewardView(bean);
        }
    }

    @Override
    public void showRewardView(AdModuleExcitationBean bean) {
        if (container != null) {
            container.showRewardView(bean);
        }
    }

    @Override
    public void updateTipStatus(int tipStatus) {
        if (container != null) {
            container.updateTipStatus(tipStatus);
        }
    }

    @Override
    public Activity getActivity() {
        return container == null ? null : container.getActivity();
    }

    /** The page's web view; the SDK's bridge goes onto it under one name. */
    public static class BridgeWebView extends WebView {

        public BridgeWebView(Context context) {
            super(context);
        }

        public void setJavascriptInterface(Object bridge) {
            addJavascriptInterface(bridge, "sceneAdSDK");
        }
    }
}
