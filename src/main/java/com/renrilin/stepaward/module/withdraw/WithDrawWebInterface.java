package com.renrilin.stepaward.module.withdraw;

import android.content.Context;
import android.os.Build;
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
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @JavascriptInterface
    public String getWithdrawSuccessParams(JSONObject jSONObject) {
        IBaseWebViewContainer container = containerReference.get();
        if (container != null
                && container instanceof WebContainer) {
            String params = ((WebContainer) container).getWithdrawParams();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return params;
        } else {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }
    }

    @JavascriptInterface
    public void gotoSuccessPage(JSONObject jsonObject) {
        if (jsonObject == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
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
                for (int i = 0; i < 10; i++) {}
            }
        }, false);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    @JavascriptInterface
    public void signRequestBody(JSONObject jsonObject, CompletionHandler callback) throws Exception {
        super.signRequestBody(jsonObject, callback);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject jsonObject) throws JSONException {
        super.launchSceneSdkPage(jsonObject);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject jsonObject) throws JSONException {
        super.enableReloadWhenLogin(jsonObject);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    @JavascriptInterface
    public void close(JSONObject jSONObject) throws JSONException {
        super.close(jSONObject);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject jsonObject) throws JSONException {
        super.enableOnResumeOnPause(jsonObject);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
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
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, false);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @JavascriptInterface
    public void callPhone(JSONObject jsonObject) {
        if (jsonObject == null) {
            for (int i = 0; i < 10; i++) {}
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
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }, false);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
