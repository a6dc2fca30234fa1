package com.renrilin.stepaward.module.withdraw;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.book.step.StringDecryptor;
import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;
import com.xm.ark.base.common.IBaseWebViewContainer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ThreadUtils;

import wendu.dsbridge.CompletionHandler;

@Keep
public class WithDrawWebInterface extends SceneSdkBaseWebInterface {

    public WithDrawWebInterface(Context context, WebView webView, WebContainer container) {
        super(context, webView, container);
    }

    @JavascriptInterface
    public void gotoSignPage(JSONObject jsonObject) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = containerReference.get();
                if (container != null
                        && container instanceof WebContainer) {
                    ((WebContainer) container).gotoSignPage();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public String getWithdrawSuccessParams(JSONObject jSONObject) {
        IBaseWebViewContainer container = containerReference.get();
        if (container != null
                && container instanceof WebContainer) {
            return ((WebContainer) container).getWithdrawParams();
        } else {
            return null;
        }
    }

    @JavascriptInterface
    public void gotoSuccessPage(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        final float amount = (float) jsonObject.optDouble(StringDecryptor.decrypt(""), 0.0f);
        final String openId = jsonObject.optString(StringDecryptor.decrypt(""), "");
        final long withdrawalId = jsonObject.optLong(StringDecryptor.decrypt(""), 0);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = containerReference.get();
                if (container != null
                        && container instanceof WebContainer) {
                    ((WebContainer) container).onWithdrawSuccess(amount, openId, withdrawalId);
                }
            }
        }, false);
    }

    @Override
    @JavascriptInterface
    public void signRequestBody(JSONObject jsonObject, CompletionHandler callback) throws Exception {
        super.signRequestBody(jsonObject, callback);
    }

    @Override
    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject jsonObject) throws JSONException {
        super.launchSceneSdkPage(jsonObject);
    }

    @Override
    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject jsonObject) throws JSONException {
        super.enableReloadWhenLogin(jsonObject);
    }

    @Override
    @JavascriptInterface
    public void close(JSONObject jSONObject) throws JSONException {
        super.close(jSONObject);
    }

    @Override
    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject jsonObject) throws JSONException {
        super.enableOnResumeOnPause(jsonObject);
    }

    @JavascriptInterface
    public void login(JSONObject jsonObject) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = containerReference.get();
                if (container != null
                        && container instanceof WebContainer) {
                    ((WebContainer) container).login();
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void callPhone(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        final String phone = jsonObject.optString(StringDecryptor.decrypt(""));
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                IBaseWebViewContainer container = containerReference.get();
                if (container != null
                        && container instanceof WebContainer) {
                    ((WebContainer) container).callPhone(phone);
                }
            }
        }, false);
    }
}
