package com.renrilin.stepaward.module.withdraw;

import android.content.Context;
import android.util.AttributeSet;

import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.adcore.web.SceneSdkWebView;
import com.xm.ark.base.common.IBaseWebViewContainer;

public class WithDrawWebView extends SceneSdkWebView {
    public WithDrawWebView(Context context) {
        super(context);
    }

    public WithDrawWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setupJavascriptInterface(IBaseWebViewContainer container) {
        if (webView == null) {
            return;
        }
        if (container == null) {
            webInterface = new SceneSdkBaseWebInterface(getContext(), webView, this);
        } else {
            webInterface = new WithDrawWebInterface(getContext(), webView, (WebContainer) container);
        }
        webView.setJavascriptInterface(webInterface);
    }
}
