/*
 * Checks the two controls of MineWithdrawDialogActivity. Clicking the main button throws
 * HandlerException from ARouter and leaves the page open. The close icon finishes the page.
 */
package com.renrilin.stepaward.module.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.renrilin.stepaward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineWithdrawDialogActivityTest {

    @Test
    public void closeFinishesAndTheButtonStopsAtItsHiddenRoute() {
        // Started with no intent and no extras.
        MineWithdrawDialogActivity activity =
                Robolectric.buildActivity(MineWithdrawDialogActivity.class).setup().get();
        TextView button = activity.findViewById(R.id.tv_btn);
        // The texts are hidden strings.
        assertEquals("", button.getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // ARouter.build("") with the hidden route path throws before the page would close.
        assertThrows(HandlerException.class, button::performClick);
        assertFalse(activity.isFinishing());

        // Close still finishes the page after the earlier click threw.
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
