/*
 * Checks the two pocket-step medal dialogs under Robolectric. Each dialog is opened through its
 * static show method on an activity that has been set up. The test then finds it as the latest
 * dialog, inspects its views and closes it with its confirm button. For the congratulation dialog,
 * the medal image is compared against star counts on both sides of each medal change.
 */
package com.renrilin.stepaward.module.mine.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.stepaward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PocketStepMedalDialogsTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own started and
     * resumed activity to host its dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void checkDialogShowsAndConfirmDismisses() {
        PocketStepMedalCheckDialog.show(activity, 30);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The star texts' formats are hidden strings.
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_star1)).getText().toString());
        // The confirm button must dismiss the dialog on its own, with no other call from the test.
        dialog.findViewById(R.id.tv_confirm_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void congratulationShowsTheMedalOfTheStarCount() {
        // Each pair is a star count and the medal mipmap expected for it. The counts sit on both
        // sides of each change: 20 still gives medal 1 while 21 gives medal 2, and 89 gives medal
        // 2 while 90 gives medal 3.
        int[][] cases = {{0, R.mipmap.img_pocket_step_medal1}, {20, R.mipmap.img_pocket_step_medal1},
                {21, R.mipmap.img_pocket_step_medal2}, {89, R.mipmap.img_pocket_step_medal2},
                {90, R.mipmap.img_pocket_step_medal3}};
        for (int[] c : cases) {
            // Each pass shows a new dialog and closes it before the next pass, so getLatestDialog
            // always returns the dialog just opened.
            PocketStepMedalCongratulationDialog.show(activity, c[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ImageView medal = dialog.findViewById(R.id.iv_medal);
            assertEquals("stars " + c[0], c[1], shadowOf(medal.getDrawable()).getCreatedFromResId());
            dialog.findViewById(R.id.tv_confirm_btn).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
