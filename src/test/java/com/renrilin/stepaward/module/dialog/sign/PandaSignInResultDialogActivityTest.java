/*
 * Starts the panda sign-in result page with an int extra of 30, checks that the reward text shows
 * it, and then advances the main looper's clock to show that the page finishes at 1.5 seconds and
 * not before.
 */
package com.renrilin.stepaward.module.dialog.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renrilin.stepaward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PandaSignInResultDialogActivityTest {

    @Test
    public void showsTheCoinsAndClosesAfterOneAndAHalfSeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                PandaSignInResultDialogActivity.class).putExtra("", 30);
        PandaSignInResultDialogActivity page =
                Robolectric.buildActivity(PandaSignInResultDialogActivity.class, intent).setup().get();
        assertEquals("30", ((TextView) page.findViewById(R.id.reward_tv)).getText().toString());
        // At 1400 ms the clock is still 100 ms short of the 1500 ms mark, so the page must still
        // be open. The next 100 ms reaches the mark exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(page.isFinishing());
    }
}
