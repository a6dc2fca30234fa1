/*
 * Covers the three withdrawal pages and the JavaScript bridge they share. Each page holds a
 * WithDrawWebView whose first child is the WebView. The tests read the URL the WebView loaded and
 * fetch the object registered as "sceneAdSDK". They call its methods as page script would and
 * check what the activity does, including that destroying the page destroys the WebView. The last
 * test builds the view alone with a proxy WebContainer, to see which success fields the bridge
 * passes on and which interface is installed without a container.
 */
package com.renrilin.stepaward.module.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.blankj.utilcode.util.BarUtils;
import com.blizzard.tool.utils.HostUtils;
import com.renrilin.stepaward.R;
import com.xm.ark.adcore.web.SceneSdkBaseWebInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WithdrawPagesTest {

    private static WebView webOf(Activity page) {
        // The WebView is the first child of the WithDrawWebView found in each page's layout.
        return (WebView) ((WithDrawWebView) page.findViewById(R.id.with_draw_webview)).getChildAt(0);
    }

    private static Object bridgeOf(WebView web) {
        // Robolectric records each addJavascriptInterface call, so the bridge can be fetched by
        // the name the page script uses.
        return shadowOf(web).getJavascriptInterface("sceneAdSDK");
    }

    private static void idle() {
        // Bridge calls post their work to the main looper; idling runs that work before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawPageLoadsFromTheServerAndItsBridgeReachesThePage() throws Exception {
        ActivityController<WithdrawActivity> controller =
                Robolectric.buildActivity(WithdrawActivity.class).setup();
        WithdrawActivity activity = controller.get();
        WebView web = webOf(activity);
        // The withdraw page loads the base address from HostUtils, and its own title bar stays
        // hidden.
        assertEquals(HostUtils.getBaseUrl(), shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.title_nav).getVisibility());
        WithDrawWebInterface bridge = (WithDrawWebInterface) bridgeOf(web);

        // gotoSignPage shows a toast; the test only checks that one appeared.
        bridge.gotoSignPage(new JSONObject());
        idle();
        assertNotNull(ShadowToast.getLatestToast());

        // The phone number's key and the dial action are hidden: "" reads the number, the
        // intent goes out with action "" and the bare number as data.
        bridge.callPhone(new JSONObject().put("", "10086"));
        idle();
        // The dial intent is started from the activity, so it is read from the activity's shadow.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("10086", dial.getDataString());
        assertEquals("", dial.getAction());

        // This page supplies no success params, so the bridge returns null.
        assertNull(bridge.getWithdrawSuccessParams(new JSONObject()));

        // The login route is hidden: ARouter.build("") throws on the main thread.
        bridge.login(new JSONObject());
        // login only posts its work, so the route's exception comes out when the main looper is
        // idled.
        assertThrows(HandlerException.class, WithdrawPagesTest::idle);

        bridge.close(new JSONObject());
        idle();
        assertTrue(activity.isFinishing());
        // Destroying the page must also destroy the WebView it holds, which wasDestroyCalled
        // confirms.
        controller.destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void detailPageFitsTheStatusBarOpensUrlsAndGoesBack() {
        ActivityController<WithdrawDetailActivity> controller =
                Robolectric.buildActivity(WithdrawDetailActivity.class).setup();
        WithdrawDetailActivity activity = controller.get();
        WebView web = webOf(activity);
        assertEquals(HostUtils.getBaseUrl(), shadowOf(web).getLastLoadedUrl());
        // The detail page loads the same base address and installs the same bridge type.
        assertTrue(bridgeOf(web) instanceof WithDrawWebInterface);
        // The status bar placeholder takes the bar's height as its layout height.
        assertEquals(BarUtils.getStatusBarHeight(),
                activity.findViewById(R.id.bar_status_bar).getLayoutParams().height);

        activity.onOpenUrl("https://example.org/a");
        // onOpenUrl starts an activity with the given address as its data.
        assertEquals("https://example.org/a", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onComplete();
        assertNotNull(ShadowToast.getLatestToast());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void successPageCarriesItsExtrasTracksAndStopsAtTheHiddenRoute() throws Exception {
        // The three extras' keys are hidden (""), so only one value can come in: the time.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawSuccessActivity.class)
                .putExtra("", 1700000000000L);
        ActivityController<WithdrawSuccessActivity> controller =
                Robolectric.buildActivity(WithdrawSuccessActivity.class, intent).setup();
        WithdrawSuccessActivity activity = controller.get();
        // The time extra ends up both in the public withdrawTime field and in the params JSON
        // under the empty key.
        assertEquals(1700000000000L, activity.withdrawTime);
        assertEquals(1700000000000L, new JSONObject(activity.getParamsJson()).getLong(""));
        // The page's script reads the same params through the bridge.
        assertEquals(activity.getParamsJson(),
                ((WithDrawWebInterface) bridgeOf(webOf(activity))).getWithdrawSuccessParams(null));

        // onComplete goes to the route and throws. A track line is still in the statistics log,
        // and the page stays open.
        assertThrows(HandlerException.class, activity::onComplete);
        assertTrue(ShadowLog.getLogsForTag("StatisticsManager").stream()
                .anyMatch(log -> log.msg.startsWith("track ")));
        assertFalse(activity.isFinishing());
        // login reaches the same kind of route and throws in the same way.
        assertThrows(HandlerException.class, activity::login);

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeHandsTheSuccessFieldsOnOnlyWithAContainer() throws Exception {
        // Keeps the arguments of each onWithdrawSuccess call. The proxy answers getWithdrawParams
        // with a fixed JSON string and returns null for every other method.
        List<Object[]> successes = new ArrayList<>();
        WebContainer container = (WebContainer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebContainer.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onWithdrawSuccess")) {
                        successes.add(args);
                    }
                    return method.getName().equals("getWithdrawParams") ? "{\"a\":1}" : null;
                });
        WithDrawWebView view = new WithDrawWebView(RuntimeEnvironment.getApplication());
        // With a container, setup installs a WithDrawWebInterface that reports to it.
        view.setupJavascriptInterface(container);
        WithDrawWebInterface bridge = (WithDrawWebInterface) bridgeOf((WebView) view.getChildAt(0));

        // Amount, open id and withdrawal id are read under hidden keys: all three from "".
        bridge.gotoSuccessPage(new JSONObject().put("", "12"));
        // A null JSON is dropped, so only the first call is recorded.
        bridge.gotoSuccessPage(null);
        idle();
        assertEquals(1, successes.size());
        // The one value "12" arrives as the float 12.0, the string "12" and the long 12, in the
        // order amount, open id, withdrawal id.
        assertEquals(Arrays.asList(12.0f, "12", 12L), Arrays.asList(successes.get(0)));
        // The bridge hands back the container's params string.
        assertEquals("{\"a\":1}", bridge.getWithdrawSuccessParams(null));

        // With no container, setup installs the base SDK interface itself, not a subclass.
        view.setupJavascriptInterface(null);
        Object base = bridgeOf((WebView) view.getChildAt(0));
        assertEquals(SceneSdkBaseWebInterface.class, base.getClass());
    }
}
