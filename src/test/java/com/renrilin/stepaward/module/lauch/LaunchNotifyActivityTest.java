/*
 * Tests the startup ad flow of the launch page, which is the app's launcher activity. The page
 * loads an ad through AdWorker, whose outcome the tests set to LOADED, FAILED or NO_ANSWER, and
 * shows it in ad_container. It records the show in StartupAdRecorder's preferences and finishes
 * when the ad ends, when the load fails, or after fifteen seconds with no answer. Users flagged as
 * restricted or ad-free in AppState preferences skip the ad. NotifyStartupView is also tested on
 * its own for the loadAd-then-show order.
 */
package com.renrilin.stepaward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.quavafen.stepaward.module.main.view.NotifyStartupView;
import com.renrilin.stepaward.R;
import com.xm.ark.adcore.core.AdWorker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import unnamed.AppState;
import unnamed.StartupAdRecorder;

@RunWith(RobolectricTestRunner.class)
public class LaunchNotifyActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetAds() {
        AdWorker.setLoadOutcome(AdWorker.LoadOutcome.LOADED);
        // Pausing the choreographer is static state, so it is undone after every test along with
        // the ad outcome.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void launcherShowsTheStartupAdAndClosesWhenItEnds() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The first activity that resolves the app's launcher intent must be this page.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(LaunchNotifyActivity.class.getName(), launcher.activityInfo.name);

        ActivityController<LaunchNotifyActivity> controller =
                Robolectric.buildActivity(LaunchNotifyActivity.class).setup();
        LaunchNotifyActivity activity = controller.get();
        ViewGroup adContainer = activity.findViewById(R.id.ad_container);

        // Loaded, shown, and the ad's end finishes the page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AD", ((TextView) adContainer.getChildAt(0)).getText().toString());
        // After the ad has shown, the progress bar stands at 10000.
        assertEquals(10000, ((ProgressBar) activity.findViewById(R.id.pb_loading)).getProgress());
        assertTrue(app.getSharedPreferences(StartupAdRecorder.PREFS, Context.MODE_PRIVATE)
                .contains(StartupAdRecorder.KEY_LAST_SHOWN));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restrictedOrAdFreeUserClosesAtOnce() {
        for (String key : new String[] {AppState.KEY_RESTRICTED, AppState.KEY_AD_FREE}) {
            // Clearing before each put leaves exactly one flag set, so each pass of the loop tests
            // one flag alone. commit writes it before the page reads it.
            app.getSharedPreferences(AppState.PREFS, Context.MODE_PRIVATE).edit().clear()
                    .putBoolean(key, true).commit();
            LaunchNotifyActivity activity =
                    Robolectric.buildActivity(LaunchNotifyActivity.class).setup().get();
            assertTrue(key, activity.isFinishing());
            // The page finishes without adding anything to the ad container.
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount());
        }
    }

    @Test
    public void failedLoadClosesAtOnce() {
        AdWorker.setLoadOutcome(AdWorker.LoadOutcome.FAILED);
        LaunchNotifyActivity activity =
                Robolectric.buildActivity(LaunchNotifyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void showAfterAPreloadShowsTheLoadedAdOrClosesAfterAFailedOne() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Each outcome gets a fresh view. The lambda sets finished[0] through a one-element array
        // because it cannot assign a local variable.
        for (AdWorker.LoadOutcome outcome : new AdWorker.LoadOutcome[] {AdWorker.LoadOutcome.LOADED, AdWorker.LoadOutcome.FAILED}) {
            AdWorker.setLoadOutcome(outcome);
            NotifyStartupView view = new NotifyStartupView(host);
            boolean[] finished = {false};
            view.setFinishCallback(() -> finished[0] = true);
            view.loadAd();
            shadowOf(Looper.getMainLooper()).idle();
            // Loading alone never finishes the view, even when the load fails. The outcome is
            // acted on only when show is called.
            assertFalse(finished[0]);
            view.show();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(outcome.name(), finished[0]);
            // A loaded ad adds one child to the container, and a failed one adds none.
            assertEquals(outcome == AdWorker.LoadOutcome.LOADED ? 1 : 0,
                    ((ViewGroup) view.findViewById(R.id.ad_container)).getChildCount());
        }
    }

    @Test
    public void loadWithNoAnswerClosesAfterFifteenSeconds() {
        AdWorker.setLoadOutcome(AdWorker.LoadOutcome.NO_ANSWER);
        // Frames of the progress bar's animation would otherwise run the clock on at start.
        ShadowChoreographer.setPaused(true);
        LaunchNotifyActivity activity =
                Robolectric.buildActivity(LaunchNotifyActivity.class).setup().get();
        // At 14900 ms the clock is still under the 15000 ms timeout. The next 200 ms passes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }
}
