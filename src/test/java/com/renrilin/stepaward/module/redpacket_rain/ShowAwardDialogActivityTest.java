/*
 * Checks the award screen, which is opened with an award as JSON under the empty-named extra. The
 * ticker shows the reward, and the JSON supplies the button text, the unit and an ad request. An
 * empty unit is replaced by o0O0OO0O.oOO00ooo(), while a unit of its own is kept. Both the close
 * icon and the get button finish the screen with RESULT_OK. A balance set on oOooo000 feeds the
 * coin tip and is reset after each test.
 */
package com.renrilin.stepaward.module.redpacket_rain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.xm.ark.adcore.utils.common.o0O0OO0O;
import com.xm.ark.coin.controller.oOooo000;
import com.xm.ark.support.views.ticker.TickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowAwardDialogActivityTest {

    @After
    public void resetBalance() {
        // setBalance is called on the class, not an instance, so zeroing it keeps one test's
        // balance from reaching the next.
        oOooo000.setBalance(0);
    }

    private ShowAwardDialogActivity open(String awardJson) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowAwardDialogActivity.class)
                .putExtra("", awardJson);
        ShowAwardDialogActivity activity =
                Robolectric.buildActivity(ShowAwardDialogActivity.class, intent).setup().get();
        // Idling lets work the screen posts during setup, such as the ad load, finish before the
        // asserts read the views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRewardFromItsJsonWithAdAndCloseReturnsOk() {
        oOooo000.setBalance(123456);
        ShowAwardDialogActivity activity =
                open("{\"reward\":\"88\",\"btnContent\":\"立即领取\",\"rewardUnit\":\"\",\"flowAd\":\"7\"}");
        assertEquals("88", ((TickerView) activity.findViewById(R.id.tv_coin_award_dialog_title)).getText());
        // With an empty unit in the JSON, the right-hand title shows what o0O0OO0O.oOO00ooo()
        // returns.
        assertEquals(o0O0OO0O.oOO00ooo(), text(activity, R.id.tv_coin_award_dialog_title_right));
        assertEquals(activity.getString(R.string.congratulations_text), text(activity, R.id.tv_coin_award_dialog_title_left));
        assertEquals("立即领取", text(activity, R.id.tv_coin_award_dialog_get_coin_btn));
        ViewGroup ad = activity.findViewById(R.id.fl_coin_award_ad_layout);
        // The ad in this test shows up as a single text view reading "AD" as the slot's first
        // child.
        assertEquals("AD", ((TextView) ad.getChildAt(0)).getText().toString());
        // The coin tip's format strings are hidden: the balance fills an empty text.
        assertEquals("", text(activity, R.id.tv_coin_award_dialog_content_tip));

        activity.findViewById(R.id.iv_coin_award_dialog_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownUnitIsKeptAndGetReturnsOk() {
        // Minimal award: no button text and no ad, only a reward and a unit of its own.
        ShowAwardDialogActivity activity = open("{\"reward\":\"5\",\"rewardUnit\":\"元\"}");
        assertEquals("元", text(activity, R.id.tv_coin_award_dialog_title_right));
        // The click goes to the layout that wraps the button text, and it must give the same
        // result as the close icon.
        activity.findViewById(R.id.ll_coin_award_dialog_get_coin_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
