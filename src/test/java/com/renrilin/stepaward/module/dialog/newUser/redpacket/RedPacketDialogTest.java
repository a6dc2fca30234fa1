/*
 * Drives RedPacketDialog, an activity with countdown, reward and result layouts, under
 * Robolectric. Its state comes from its intent extra and from the second and third state LiveData
 * on RedPacketViewModel, which two of the tests set directly. The reward amount is fetched from a
 * LoopbackServer, and the tests check the body of that request. The paused main looper is advanced
 * to run the countdown and other posted work, and ad containers are checked for a first child
 * reading AD.
 */
package com.renrilin.stepaward.module.dialog.newUser.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.exception.HandlerException;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepaward.module.notify.NotifyHelper;
import com.renrilin.stepaward.testing.LoopbackServer;
import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RedPacketDialogTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds the dialog through resume, then runs whatever it posted during startup.
     */
    private static RedPacketDialog open(Intent intent) {
        RedPacketDialog dialog = Robolectric.buildActivity(RedPacketDialog.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * TickerView keeps its text separately from TextView, so each kind of view is read its own
     * way.
     */
    private static String text(RedPacketDialog dialog, int id) {
        View view = dialog.findViewById(id);
        return view instanceof TickerView ? ((TickerView) view).getText() : ((TextView) view).getText().toString();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void emptyPageTagStartsTheFirstStateWhoseNextStateIsTheFirstAgain() {
        // With the state keys hidden, "" is the first state's key and also "the next state".
        RedPacketDialog dialog = open(new Intent());
        ViewGroup openAd = dialog.findViewById(R.id.fl_open_ad_container);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_countdown).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_result).getVisibility());
        // With no extras, the countdown layout shows and starts at 7.
        assertEquals("7", text(dialog, R.id.tv_countdown));
        assertEquals(View.VISIBLE, openAd.getVisibility());
        assertEquals("AD", ((TextView) openAd.getChildAt(0)).getText().toString());

        // After 3.5 s it reads 4, so it ticks once a second; after 7.5 s in total it is back at 7,
        // and a second ad has been added to the open-ad container.
        idleFor(3500);
        assertEquals("4", text(dialog, R.id.tv_countdown));
        idleFor(4000);
        assertEquals("7", text(dialog, R.id.tv_countdown));
        assertEquals(2, openAd.getChildCount());
    }

    @Test
    public void cancelStopsTheCountdownReceiveThrowsOnItsHiddenRouteCloseFinishesWithResult() {
        RedPacketDialog dialog = open(new Intent());
        // After 2.5 s the countdown reads 5; cancel stops it there, as ten more seconds confirm.
        idleFor(2500);
        dialog.findViewById(R.id.btn_cancel).performClick();
        idleFor(10000);
        assertEquals("5", text(dialog, R.id.tv_countdown));

        // "" is also the second state's key, so receive takes its branch: ARouter.build("") throws.
        assertThrows(HandlerException.class, () -> dialog.findViewById(R.id.btn_receive).performClick());
        // The throw leaves the dialog open.
        assertFalse(dialog.isFinishing());

        // Close finishes the dialog with result code 1 and logs a track event with the body below.
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(1, shadowOf(dialog).getResultCode());
        assertTrue(ShadowLog.getLogsForTag("StatisticsManager").stream()
                .anyMatch(log -> log.msg.equals("track  {\"\":1}")));
    }

    @Test
    public void secondStateShowsTheServersRewardPlaysTheResultAnimationAndFinishesTheGuide() throws Exception {
        // Every request is answered with a reward of 0.3, which the dialog shows with two decimal
        // places as 0.30.
        try (LoopbackServer server = new LoopbackServer().reply(200, "{\"rewardCoid\":0.3}")) {
            RedPacketDialog dialog = open(new Intent());
            // What onStateChanged(secondStateKey) posts; the key itself is hidden.
            new ViewModelProvider(dialog).get(RedPacketViewModel.class).getSecondStateLive().setValue(true);
            LoopbackServer.awaitMain(() -> "0.30".equals(text(dialog, R.id.tv_reward_amount)));

            // The reward request is sent as JSON with type, source and fromPage; with no extras
            // the source is blank.
            assertEquals("{\"type\":0,\"source\":\"\",\"fromPage\":0}", server.requestBodies().get(0));
            assertEquals(View.GONE, dialog.findViewById(R.id.layout_countdown).getVisibility());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_bottom).getVisibility());
            ViewGroup banner = dialog.findViewById(R.id.fl_banner_container);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals("AD", ((TextView) banner.getChildAt(0)).getText().toString());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.view_result_effect).getVisibility());

            // Reaching this state also marks the guide finished, creates the notification channel
            // and pins one shortcut.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_hint).getVisibility());
            assertTrue(app.getSharedPreferences(GuideRewardUtils.PREFS, Context.MODE_PRIVATE)
                    .getBoolean(GuideRewardUtils.KEY_FINISH_GUIDE, false));
            assertNotNull(app.getSystemService(NotificationManager.class)
                    .getNotificationChannel(NotifyHelper.CHANNEL_ID));
            assertEquals(1, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
        }
    }

    @Test
    public void thirdStateShowsTheMessageExtraAndRequestsTheRewardWithTheSourceExtra() throws Exception {
        try (LoopbackServer server = new LoopbackServer().reply(200, "{\"rewardCoid\":1.5}")) {
            // The extras' keys are hidden: pageTag, message and source all read the key "".
            RedPacketDialog dialog = open(new Intent().putExtra("", "invite"));
            // With that extra, the countdown text starts blank.
            assertEquals("", text(dialog, R.id.tv_countdown));

            new ViewModelProvider(dialog).get(RedPacketViewModel.class).getThirdStateLive().setValue(true);
            // The third state shows the message extra in the reward field, with the result layout
            // visible and the bottom layout gone.
            assertEquals("invite", text(dialog, R.id.tv_reward_amount));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_result).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.layout_bottom).getVisibility());

            // The reward's arrival outside the second state shows the first state.
            LoopbackServer.awaitMain(() -> !text(dialog, R.id.tv_countdown).isEmpty());
            // The request's source is the same extra, and the reward's arrival brings back the
            // countdown layout.
            assertEquals("{\"type\":0,\"source\":\"invite\",\"fromPage\":0}", server.requestBodies().get(0));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_countdown).getVisibility());
        }
    }
}
