/*
 * Runs PermissionAwardDialogActivity twice, once for the get-coin button and once for the close
 * icon. Each pass starts a fresh page with an int extra of 25. It checks that the ticker shows 25
 * and that the ad container holds the loaded ad, and that back does not finish the page. It then
 * clicks the button and expects RESULT_OK and the page finishing.
 */
package com.renrilin.stepaward.module.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.xm.ark.support.views.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionAwardDialogActivityTest {

    @Test
    public void showsCoinsAndAdAndGetOrCloseReturnOk() {
        for (int button : new int[] {R.id.tv_coin_award_dialog_get_coin_btn, R.id.iv_coin_award_dialog_close}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionAwardDialogActivity.class)
                    .putExtra("", 25);
            PermissionAwardDialogActivity activity =
                    Robolectric.buildActivity(PermissionAwardDialogActivity.class, intent).setup().get();
            // Idling runs the queued ad load and ticker updates before the view checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("25", ((TickerView) activity.findViewById(R.id.tv_coin_award_dialog_title)).getText());
            ViewGroup ad = activity.findViewById(R.id.fl_coin_award_ad_layout);
            assertEquals("AD", ((TextView) ad.getChildAt(0)).getText().toString());

            activity.onBackPressed();
            assertFalse(activity.isFinishing());

            activity.findViewById(button).performClick();
            // Both buttons set the same OK result before finishing the page.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
        }
    }
}
