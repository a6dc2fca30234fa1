/*
 * Turns on JavaScript and DOM storage for a web view, with zoom optional, and tears one down by
 * stopping its load, detaching it from its parent and destroying it.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Sets up and tears down the app's web views. */
public final class WebViewConfigurer {

    private WebViewConfigurer() {
    }

    public static void configure(Activity activity, WebView webView, boolean supportZoom) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(supportZoom);
        // Built-in zoom controls follow the same flag, so zoom is either fully on or fully off.
        settings.setBuiltInZoomControls(supportZoom);
    }

    public static void destroy(WebView webView) {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
