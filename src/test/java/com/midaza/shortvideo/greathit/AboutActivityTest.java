/*
 * Drives AboutActivity under Robolectric. The test reads the version label and follows both links
 * to their ACTION_VIEW intents. It then taps the app name until the device info appears, copies
 * that text by tapping it, and closes the screen with the back view.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.midaza.shortvideo.greathit.activity.AboutActivity;
import com.xiang.yun.common.base.services.ModuleSceneAdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsVersionOpensPagesAndRevealsDeviceInfoOnTheNinthTap() {
        // setup() runs create, start and resume, so every view is filled in before any lookup.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.about_app_version);
        assertEquals("Version 1.0", version.getText().toString());

        activity.findViewById(R.id.about_proto).performClick();
        // getNextStartedActivity consumes the intent it returns, so the privacy check below sees
        // the second start, not this one.
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertEquals(activity.getString(R.string.user_agreement_url), agreement.getDataString());
        activity.findViewById(R.id.about_privacy).performClick();
        assertEquals(activity.getString(R.string.privacy_policy_url),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Taps 1-4 count down silently, taps 5-8 toast 3..0, the ninth shows the info.
        View name = activity.findViewById(R.id.about_app_name);
        for (int tap = 1; tap <= 8; tap++) {
            name.performClick();
            // Each tap's toast is posted, so the looper must idle before counting; at tap 8 the
            // count is 8 - 4 = 4.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tap <= 4 ? 0 : tap - 4, ShadowToast.shownToastCount());
        }
        assertEquals("还有0展示设备信息", latestToast());
        TextView info = activity.findViewById(R.id.app_info);
        assertEquals(View.GONE, info.getVisibility());
        // No idle here: the info view becomes visible within the click itself.
        name.performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        String shown = info.getText().toString();
        assertTrue(shown, shown.startsWith("渠道：official===0 活动渠道：none 设备:"));
        // The info text ends with a space after the SDK version, and the endsWith check includes
        // that space.
        assertTrue(shown, shown.endsWith("sdk版本:" + ModuleSceneAdService.VERSION_NAME + " "));

        info.performClick();
        // The copy toast is posted, so the looper idles before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", latestToast());

        activity.findViewById(R.id.about_back).performClick();
        // The back view finishes the activity directly.
        assertTrue(activity.isFinishing());
    }

    /** blankj's toasts carry their text in their view. */
    private static String latestToast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
