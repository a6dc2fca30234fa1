/*
 * Drives the sign-in page against a loopback server that answers with sign data. The page fills
 * four ad slots and loads sign data on resume, sending the page source from its extra. It hands
 * the sign reward to the ad SDK's reward dialog and switches the reminder on the server. After a
 * later pause and resume it posts fresh sign data on EventBus, which the test catches by
 * subscribing itself. The test ends where making the page visible throws, and shows that the back
 * button still finishes the page.
 */
package com.renrilin.stepaward.module.sign;

import static com.renrilin.stepaward.testing.LoopbackServer.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.business.utils.SignStatus;
import com.renrilin.stepaward.module.dialog.sign.SignInBean;
import com.renrilin.stepaward.testing.LoopbackServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    /**
     * The last SignInBean posted on the default EventBus; it stays null until the refresh after
     * the resume.
     */
    private SignInBean refreshed;

    @Subscribe
    public void onSignIn(SignInBean bean) {
        refreshed = bean;
    }

    @After
    public void unregister() {
        // Unregistering here keeps this test instance from getting events posted after the test
        // ends.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void pageShowsAdsSignDataRewardReminderAndStopsAtSevenDayPanel() throws Exception {
        EventBus.getDefault().register(this);
        try (LoopbackServer server = new LoopbackServer().reply(200,
                "{\"signCount\":2,\"signReminderStatus\":false,\"signReward\":{\"reward\":50}}")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class)
                    .putExtra("", "home");
            ActivityController<SignActivity> controller =
                    Robolectric.buildActivity(SignActivity.class, intent).create().start().resume();
            SignActivity page = controller.get();
            shadowOf(Looper.getMainLooper()).idle();

            for (int id : new int[] {R.id.fl_hot_acivity_layout, R.id.fl_flow_acivity_layout1,
                    R.id.fl_flow_acivity_layout2, R.id.fl_flow_acivity_layout3}) {
                ViewGroup slot = page.findViewById(id);
                assertEquals(View.VISIBLE, slot.getVisibility());
                assertEquals("AD", ((TextView) slot.getChildAt(0)).getText().toString());
            }
            assertEquals(View.VISIBLE, page.findViewById(R.id.ll_flow_ad_group).getVisibility());

            // Sign data on resume; the reward from signing goes to the ad SDK's reward dialog.
            awaitMain(() -> ShadowLog.getLogsForTag("AdSdk").stream()
                    .anyMatch(l -> l.msg.startsWith("reward dialog") && l.msg.contains("\"reward\":50")));
            // The first request body carries the extra's value "home" as pageSource.
            assertTrue(server.requestBodies().get(0).contains("\"pageSource\":\"home\""));
            // The pending flag is clear once the reward has gone to the dialog.
            assertFalse(SignStatus.signRewardPending);
            ImageView notice = page.findViewById(R.id.iv_notice);
            // The closed image matches signReminderStatus false in the first reply.
            assertEquals(R.mipmap.sign_notice_close_btn,
                    shadowOf(notice.getBackground()).getCreatedFromResId());

            // The reminder icon switches the reminder on the server and shows the new state.
            server.reply(200, "{\"signCount\":3}");
            notice.performClick();
            awaitMain(() -> shadowOf(notice.getBackground()).getCreatedFromResId()
                    == R.mipmap.sign_notice_open_btn);
            // The second request asks to open the reminder, the opposite of the false state served
            // first.
            assertTrue(server.requestBodies().get(1).contains("\"open\":true"));

            // The reward dialog closing (the page resumes) refreshes the sign state for all pages.
            controller.pause().resume();
            awaitMain(() -> refreshed != null);
            // The count 3 comes from the reply set before the reminder click, so the posted bean
            // holds the server's latest data.
            assertEquals(3, refreshed.getSignCount());

            // The 7-day panel parses colours from hidden strings: Color.parseColor("") throws at
            // the first layout.
            assertThrows(StringIndexOutOfBoundsException.class, controller::visible);

            // The same page instance still handles back after the failed visible call.
            page.findViewById(R.id.img_back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
