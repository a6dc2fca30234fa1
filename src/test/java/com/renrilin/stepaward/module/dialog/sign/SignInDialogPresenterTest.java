/*
 * Runs SignInDialogPresenter against a LoopbackServer that gives every request the same canned
 * reply. The view is a dynamic proxy that logs each call as a string, and the tests use awaitMain
 * to wait on the main looper until a given prefix appears in that log. A SignInBean that the
 * presenter posts on the default EventBus is stored in posted. The success or failure of each
 * request reaches its own Listener. The three tests cover the success path, the failure path and
 * the first-sign flag.
 */
package com.renrilin.stepaward.module.dialog.sign;

import static com.renrilin.stepaward.testing.LoopbackServer.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrilin.stepaward.testing.LoopbackServer;
import com.xm.ark.base.net.ICommonRequestListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SignInDialogPresenterTest {

    /**
     * A copy-on-write list, so called can stream over it while new entries are appended without a
     * ConcurrentModificationException.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * The handler returns null for every method, so the log is the proxy's only effect. Each entry
     * is the method name followed by the printed argument array: setCloseIcon(true) is logged as
     * setCloseIcon[true], and a call with no arguments is logged by its name alone.
     */
    private final ISignInView view = (ISignInView) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {ISignInView.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                return null;
            });
    private final SignInDialogPresenter presenter =
            new SignInDialogPresenter(RuntimeEnvironment.getApplication(), view);
    private SignInBean posted;

    /**
     * Keeps the last success value or failure message. Tests poll these fields for non-null
     * through awaitMain to learn that a request has finished.
     */
    private static class Listener<T> implements ICommonRequestListener<T> {
        T result;
        String fail;

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onFail(String msg) {
            fail = msg;
        }
    }

    /**
     * Gets SignInBean events only while this test object is registered. Only the first test
     * registers it, and unregister runs after every test.
     */
    @Subscribe
    public void onSignIn(SignInBean bean) {
        posted = bean;
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Matches by prefix, so called("signInData") also matches signInDataFail. This is why the
     * success test checks the posted values as well.
     */
    private boolean called(String prefix) {
        return calls.stream().anyMatch(c -> c.startsWith(prefix));
    }

    @Test
    public void infoSignDoubleRedPacketAndCloseIconReachViewAndListeners() throws Exception {
        EventBus.getDefault().register(this);
        // The server sends one body for every call, so this JSON carries the fields for all of
        // them: signCount 3 for the info and sign-in results, coin 88 for the red packet, and
        // stepSignInInfo.signTotal 7.
        try (LoopbackServer server = new LoopbackServer()
                .reply(200, "{\"signCount\":3,\"coin\":88,\"awardCoin\":\"0.5\",\"\":true,"
                        + "\"stepSignInInfo\":{\"signTotal\":7}}")) {
            presenter.loadSignInInfo();
            awaitMain(() -> called("signInData"));
            assertEquals(3, posted.getSignCount());

            // Clearing the log makes the next wait depend on a fresh signInData call, one that can
            // only follow the sign-in request.
            calls.clear();
            Listener<SignInResultBean> sign = new Listener<>();
            presenter.postSignIn(3, sign);
            awaitMain(() -> sign.result != null && called("signInData"));
            assertEquals(3, sign.result.getSignCount());
            // Index 1 is the sign-in request, because the info load sent the first body. The count
            // 3 appears in the JSON body under the key shown.
            assertEquals("{\"\":3}", server.requestBodies().get(1));
            // The result, step sign-in info and all, passes between screens as a Serializable.
            new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(sign.result);
            assertEquals(7, sign.result.getStepSignInInfo().getSignTotal());

            Listener<RedPacketRewardBean> redPacket = new Listener<>();
            presenter.openRedPacketReward(10, redPacket);
            presenter.loadDoubleAwardInfo();
            presenter.reqCloseIconAb();
            // The three requests are in flight together. The wait ends only when the listener and
            // both view calls have all arrived.
            awaitMain(() -> redPacket.result != null && called("doubleSuccess") && called("setCloseIcon"));
            assertEquals(88, redPacket.result.getCoin());
            assertTrue(calls.contains("setCloseIcon[true]"));
        }
    }

    @Test
    public void failuresReachViewAndListeners() throws Exception {
        // Every request gets status 500 with the body busy. The assertions show that the message
        // reaching each listener is that body text.
        try (LoopbackServer server = new LoopbackServer().reply(500, "busy")) {
            Listener<SignInResultBean> sign = new Listener<>();
            Listener<RedPacketRewardBean> redPacket = new Listener<>();
            presenter.loadSignInInfo();
            presenter.loadDoubleAwardInfo();
            presenter.postSignIn(1, sign);
            presenter.openRedPacketReward(1, redPacket);
            awaitMain(() -> called("signInDataFail") && called("doubleFail")
                    && sign.fail != null && redPacket.fail != null);
            assertEquals("busy", sign.fail);
            assertEquals("busy", redPacket.fail);
        }
    }

    @Test
    public void firstSignFlagIsSetOnce() {
        // Robolectric gives each test a fresh application, so the flag starts as true. A single
        // setFirstSignIn turns it false.
        assertTrue(presenter.isFirstSignIn());
        presenter.setFirstSignIn();
        assertFalse(presenter.isFirstSignIn());
    }
}
