/*
 * Drives ShowStepRewardDialogActivity, which shows its reward in a Dialog rather than in its own
 * layout. Starting it with an int extra of 30 shows 30 in the dialog. Back is swallowed both as a
 * key event and through onBackPressed. The video button sends a claim to the LoopbackServer, and
 * afterwards the dialog is dismissed and the activity is finishing.
 */
package com.renrilin.stepaward.module.dialog.stepReward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.testing.LoopbackServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowStepRewardDialogActivityTest {

    @Test
    public void videoClaimsTheRewardFromTheServerAndTheDismissClosesThePage() throws Exception {
        try (LoopbackServer server = new LoopbackServer().reply(200, "{\"coin\":30}")) {
            // The hidden extra keys are all "": the int lands in rewardType and rewardAmount.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowStepRewardDialogActivity.class)
                    .putExtra("", 30);
            ShowStepRewardDialogActivity activity =
                    Robolectric.buildActivity(ShowStepRewardDialogActivity.class, intent).setup().get();
            // The dialog is the last one shown during setup, so it is the one belonging to this
            // page.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("30", ((TextView) dialog.findViewById(R.id.tv_step_reward_amount)).getText().toString());

            // onKeyDown returns true for the back key, which marks the key as consumed.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            activity.onBackPressed();
            assertFalse(activity.isFinishing());

            dialog.findViewById(R.id.tv_step_reward_video).performClick();
            // The wait needs both the claim request and the page finishing, so the body is read
            // only after it has been sent.
            LoopbackServer.awaitMain(() -> !server.requestBodies().isEmpty() && activity.isFinishing());
            // The only request body is JSON, and the fields below are read from it.
            JSONObject body = new JSONObject(server.requestBodies().get(0));
            assertEquals(30, body.getInt("rewardType"));
            assertEquals(30, body.getInt("rewardAmount"));
            assertEquals("", body.getString("rewardId"));
            assertFalse(dialog.isShowing());
        }
    }
}
