/*
 * Drives SignAwardDialogActivity, which is started with a JSON string extra holding the sign day,
 * the reward and whether doubling is offered. A LoopbackServer answers the double and exit-ad
 * requests, and AdWorker.setLoadOutcome decides whether ads load. The first test follows the whole
 * path: render, countdown, ignored back press, doubling through the video, and closing through the
 * exit ad. The second test closes with ads failing and with the exit-ad request failing.
 */
package com.renrilin.stepaward.module.dialog.signAward;

import static com.renrilin.stepaward.testing.LoopbackServer.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.testing.LoopbackServer;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.support.views.ticker.TickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignAwardDialogActivityTest {

    @After
    public void reset() {
        // The ad outcome is set through a static call, so it is put back to LOADED after each test
        // and later tests do not inherit FAILED.
        AdWorker.setLoadOutcome(AdWorker.LoadOutcome.LOADED);
    }

    /**
     * setup takes the page through create, start and resume, with the JSON stored under the extra
     * key shown.
     */
    private static SignAwardDialogActivity start(String dataJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignAwardDialogActivity.class)
                .putExtra("", dataJson);
        return Robolectric.buildActivity(SignAwardDialogActivity.class, intent).setup().get();
    }

    @Test
    public void dialogRendersCountsDownDoublesAndClosesThroughTheExitAd() throws Exception {
        try (LoopbackServer server = new LoopbackServer().reply(200, "{\"isShow\":1}")) {
            SignAwardDialogActivity page = start("{\"signDay\":7,\"reward\":100,\"showDouble\":true}");
            TickerView ticker = page.findViewById(R.id.tv_sign_award_dialog_title);
            assertEquals("100", ticker.getText());
            // Day 7 gives a day row with seven children and makes the seventh-day highlight
            // visible.
            assertEquals(7, ((ViewGroup) page.findViewById(R.id.ll_sign_7day_layout)).getChildCount());
            assertEquals(View.VISIBLE, page.findViewById(R.id.iv_sign_award_dialog_7day_light).getVisibility());
            ViewGroup banner = page.findViewById(R.id.fl_sign_award_ad_layout);
            // With loads succeeding, the banner container holds one ad view whose text is AD.
            assertEquals("AD", ((TextView) banner.getChildAt(0)).getText().toString());
            View doubleButton = page.findViewById(R.id.rl_sign_award_double_btn);
            assertEquals(View.VISIBLE, doubleButton.getVisibility());

            TextView countDown = page.findViewById(R.id.tv_sign_award_dialog_count_down);
            View close = page.findViewById(R.id.iv_sign_award_dialog_close);
            // Counts down a second at a time (the page's animations ran the clock on at start).
            int left = Integer.parseInt(countDown.getText().toString());
            // The test reads how many seconds remain and idles exactly that long, which must bring
            // the text to 0. The close button is still hidden at that point and only appears one
            // second later, when the countdown view is hidden.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left));
            assertEquals("0", countDown.getText().toString());
            assertEquals(View.GONE, close.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(View.GONE, countDown.getVisibility());
            assertEquals(View.VISIBLE, close.getVisibility());

            // While the dialog is showing, a back press does not finish the page.
            page.onBackPressed();
            assertFalse(page.isFinishing());

            // The double video's reward asks the server to double and shows twice the reward.
            doubleButton.performClick();
            // After the server replies, the ticker goes from 100 to 200, and the double button is
            // hidden afterwards.
            awaitMain(() -> "200".equals(ticker.getText()));
            assertEquals(View.GONE, doubleButton.getVisibility());

            // The server says show the exit ad: it shows, and its closing closes the dialog.
            close.performClick();
            awaitMain(page::isFinishing);
            // When the exit ad is shown, the dialog layout ends up invisible. In the second test
            // no exit ad is shown and the layout stays visible.
            assertEquals(View.INVISIBLE, page.findViewById(R.id.rl_sign_award_dialog_layout).getVisibility());
        }
    }

    @Test
    public void closeWithoutExitAdOrWhenTheExitAdQuestionFailsCloses() throws Exception {
        // Every request gets status 500 with an empty body.
        try (LoopbackServer server = new LoopbackServer().reply(500, "")) {
            AdWorker.setLoadOutcome(AdWorker.LoadOutcome.FAILED);
            SignAwardDialogActivity noAds = start("{\"signDay\":2,\"reward\":10,\"showDouble\":true}");
            // With ad loads failing, the double button is hidden even though showDouble is true,
            // and close finishes the page at once.
            assertEquals(View.GONE, noAds.findViewById(R.id.rl_sign_award_double_btn).getVisibility());
            noAds.findViewById(R.id.iv_sign_award_dialog_close).performClick();
            assertTrue(noAds.isFinishing());

            // Exit ad loaded, first answer failed: close asks again, and a failed answer counts as no exit ad.
            AdWorker.setLoadOutcome(AdWorker.LoadOutcome.LOADED);
            SignAwardDialogActivity page = start("{\"signDay\":2,\"reward\":10}");
            // The page sends two requests at start. Waiting for both and then idling lets their
            // failed answers settle before close is pressed.
            awaitMain(() -> server.requestBodies().size() == 2);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(page.isFinishing());
            page.findViewById(R.id.iv_sign_award_dialog_close).performClick();
            // This close does not finish the page synchronously. It sends a third request and
            // finishes only when the failed answer to that request arrives.
            assertFalse(page.isFinishing());
            awaitMain(page::isFinishing);
            assertEquals(3, server.requestBodies().size());
            assertEquals(View.VISIBLE, page.findViewById(R.id.rl_sign_award_dialog_layout).getVisibility());
        }
    }
}
