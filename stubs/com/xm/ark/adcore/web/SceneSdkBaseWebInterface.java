// Stand-in of the ad SDK's base JavaScript bridge (an ad service that can't be had here): the
// calls every SDK page's script may make, handed to the page's container on the main thread.
package com.xm.ark.adcore.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.xm.ark.base.common.IBaseWebViewContainer;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import wendu.dsbridge.CompletionHandler;

public class SceneSdkBaseWebInterface {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final WeakReference<IBaseWebViewContainer> containerReference;

    public SceneSdkBaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        containerReference = new WeakReference<>(container);
    }

    /** Signs a request body for the page; the stand-in has no keys and hands the body back. */
    @SuppressWarnings("unchecked")
    @JavascriptInterface
    public void signRequestBody(JSONObject jsonObject, CompletionHandler callback) throws Exception {
        callback.complete(jsonObject.toString());
    }

    /** Opens a page of the SDK; the stand-in has none and logs the request. */
    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject jsonObject) throws JSONException {
        Log.d("SceneSdkWebView", "launchSceneSdkPage " + jsonObject);
    }

    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject jsonObject) throws JSONException {
        boolean enable = jsonObject.getBoolean("enable");
        onContainer(container -> container.enableReloadWhenLogin(enable));
    }

    @JavascriptInterface
    public void close(JSONObject jsonObject) throws JSONException {
        onContainer(IBaseWebViewContainer::close);
    }

    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject jsonObject) throws JSONException {
        boolean enable = jsonObject.getBoolean("enable");
        onContainer(container -> container.enableOnResumeOnPause(enable));
    }

    private void onContainer(Consumer<IBaseWebViewContainer> call) {
        MAIN.post(() -> {
            IBaseWebViewContainer container = containerReference.get();
            if (container != null) {
                call.accept(container);
            }
        });
    }
}
