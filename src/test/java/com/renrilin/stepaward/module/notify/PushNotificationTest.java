/*
 * Tests PushNotification's refresh, its timer and the push screen against a loopback server and a
 * hand-driven RxJava clock. Computation-scheduler delays pass only when tick advances the
 * TestScheduler, after which the main looper is idled. IO work runs inline on the trampoline, and
 * errors that reach RxJava's global handler are collected, not thrown. Before each test a user id
 * is stored and the app is put in the background. Every key reads as the same empty string, so the
 * refresh time, the push list and the shown counts share one preference entry; the tests pin down
 * where refresh and the timer stop under that sharing.
 */
package com.renrilin.stepaward.module.notify;

import static com.renrilin.stepaward.testing.LoopbackServer.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import com.blizzard.tool.utils.PrefsUtil;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.StepAwardApplication;
import com.renrilin.stepaward.base.utils.DateTimeUtil;
import com.renrilin.stepaward.module.manage.UserManager;
import com.renrilin.stepaward.testing.LoopbackServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import unnamed.AppState;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    // Every key PushNotification uses is a hidden string, so all of them are "".
    private static final String HIDDEN_KEY = "";
    /**
     * One push with id 7, a window covering the whole day and a daily quota of two shows.
     */
    private static final String OPEN_WINDOW = push("00:00", "23:59", 2);

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The PrefsUtil preferences file, where the tests plant and read back the refresh time, the
     * push list and the per-day show counts.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(PrefsUtil.PREFS, Context.MODE_PRIVATE);
    /**
     * Stands in for the computation scheduler, so timer delays pass only when tick advances it and
     * never on real time.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Holds every error RxJava routes to its global handler, so a timer step that fails shows up
     * in the asserts instead of ending the test.
     */
    private final List<Throwable> errors = new CopyOnWriteArrayList<>();

    @Before
    public void knownUserTestClockAndBackground() throws ReflectiveOperationException {
        // Each Schedulers call goes through these handlers, so they must be set before the code
        // under test asks for a scheduler; resetRx removes them after each test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(errors::add);
        setUser("u1");
        // blankj keeps the app's foreground state in one static across tests, and counts it as
        // foreground until an activity stops: stand the app in the background, as a timer finds it.
        Class<?> lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        // Reflection reaches the private singleton and its fields; a zero foreground count plus
        // the background flag make the tracker report the app as in the background.
        Object tracker = field(lifecycle, "INSTANCE").get(null);
        field(lifecycle, "mForegroundCount").setInt(tracker, 0);
        field(lifecycle, "mIsBackground").setBoolean(tracker, true);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void appStartFetchesThePushListAndTheTimerStopsAtTheHiddenRateLimitKey() throws Exception {
        // The app's start (it sets the configured server address): refresh records its time, timer runs.
        ((StepAwardApplication) app).onCreate();
        // A Long under the key means onCreate's refresh recorded its time; no list string is there
        // yet.
        assertTrue(prefs.getAll().get(HIDDEN_KEY) instanceof Long);
        try (LoopbackServer server = new LoopbackServer().reply(200, "[" + OPEN_WINDOW + "]")) {
            // Moving the stored time back fifteen minutes makes the next refresh due. Its reply
            // then replaces the Long with the list string under the same key, which awaitMain
            // polls for.
            prefs.edit().putLong(HIDDEN_KEY, System.currentTimeMillis() - 15 * 60 * 1000).commit();
            PushNotification.INSTANCE.refreshPushIfDue();
            awaitMain(() -> prefs.getAll().get(HIDDEN_KEY) instanceof String);
            assertEquals(1, server.requestBodies().size());
        }
        // The stored string is the raw list from the server, recognised here by the image address
        // it carries.
        assertTrue(prefs.getString(HIDDEN_KEY, "").contains("https://example.com/p.png"));

        // After 29 seconds the timer's first step has not run, so there is no error; the next
        // second, 30 in all, triggers it.
        tick(29);
        assertTrue(errors.isEmpty());
        // Window open, quota left: the rate limit reads its time under the key that holds the list.
        tick(1);
        // RxJava wraps the failure, so the test checks the cause. No push screen was started,
        // because the step ended before showing anything.
        assertEquals(ClassCastException.class, errors.get(0).getCause().getClass());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void ticksStopBeforeTheRateLimitWithoutUserWindowQuotaBackgroundOrNetwork() {
        // An empty user id is the first case and must end the timer step before the rate limit is
        // read.
        setUser("");
        prefs.edit().putString(HIDDEN_KEY, "[" + OPEN_WINDOW + "]").commit();
        startAndTick();
        setUser("u1");
        // The restricted flag in AppState is the next case. The file is cleared afterwards so that
        // this flag does not mask the cases that follow.
        app.getSharedPreferences(AppState.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(AppState.KEY_RESTRICTED, true).commit();
        startAndTick();
        app.getSharedPreferences(AppState.PREFS, Context.MODE_PRIVATE).edit().clear().commit();

        // A window that does not hold now (end before start).
        prefs.edit().putString(HIDDEN_KEY, "[" + push("23:59", "00:00", 2) + "]").commit();
        startAndTick();
        // Today's quota of push 7 used up.
        prefs.edit().putString(HIDDEN_KEY, "[" + OPEN_WINDOW + "]")
                .putInt(DateTimeUtil.getToday() + "7", 2).commit();
        startAndTick();
        // Quota left, but offline, then in the foreground: the rate limit is not reached.
        prefs.edit().clear().putString(HIDDEN_KEY, "[" + OPEN_WINDOW + "]").commit();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be put back for the foreground case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startAndTick();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Starting an activity raises the foreground count that setup zeroed, so the next step
        // sees the app in the foreground.
        Robolectric.buildActivity(Activity.class).setup();
        startAndTick();

        // Using the error list as the message shows which case got as far as the rate limit if one
        // did.
        assertTrue(errors.toString(), errors.isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void refreshAtMostEveryFifteenMinutes() throws Exception {
        // A 500 reply means no list is stored; only the number of requests matters until the reply
        // is changed.
        try (LoopbackServer server = new LoopbackServer().reply(500, "down")) {
            setUser("");
            // With no user id, refresh sends nothing.
            PushNotification.INSTANCE.refreshPushIfDue();
            assertTrue(server.requestBodies().isEmpty());

            setUser("u1");
            PushNotification.INSTANCE.refreshPushIfDue();
            awaitMain(() -> server.requestBodies().size() == 1);
            // This second call comes straight after the first, well inside fifteen minutes, so it
            // sends no request.
            PushNotification.INSTANCE.refreshPushIfDue();

            // After a list was kept, the due-time read meets the list under the same hidden key.
            server.reply(200, "[" + OPEN_WINDOW + "]");
            // A stored time of zero makes refresh due again.
            prefs.edit().putLong(HIDDEN_KEY, 0L).commit();
            PushNotification.INSTANCE.refreshPushIfDue();
            awaitMain(() -> prefs.getAll().get(HIDDEN_KEY) instanceof String);
            // The key now holds the list string, so the due check throws on the caller's thread,
            // outside RxJava.
            assertThrows(ClassCastException.class, PushNotification.INSTANCE::refreshPushIfDue);
            // The two requests are the failed first one and the one after the time was zeroed; the
            // calls from the second and last refreshPushIfDue sent none.
            assertEquals(2, server.requestBodies().size());
        }
    }

    @Test
    public void pushScreenShowsTheImageAndATapOpensIt() {
        // PushNotification puts id, jump and image under the same hidden key: the image wins.
        Intent intent = NotifyTopPushActivity.newIntent(app).putExtra(HIDDEN_KEY, "https://example.com/p.png");
        NotifyTopPushActivity page = Robolectric.buildActivity(NotifyTopPushActivity.class, intent).setup().get();
        // Opening the screen counts one show under today's date plus the id. Since the id reads
        // the image value, the count key ends with the image address.
        assertEquals(1, prefs.getInt(DateTimeUtil.getToday() + "https://example.com/p.png", 0));

        // A tap on the image opens its address as an ACTION_VIEW intent and finishes the screen.
        page.findViewById(R.id.iv_push_image).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/p.png"), opened.getData());
        assertTrue(page.isFinishing());

        // A new screen for the close button, which finishes without starting anything.
        page = Robolectric.buildActivity(NotifyTopPushActivity.class, intent).setup().get();
        page.findViewById(R.id.tv_push_close).performClick();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    private void startAndTick() {
        PushNotification.INSTANCE.startTimer();
        // Thirty seconds reaches the timer's first step, as the first test shows.
        tick(30);
    }

    private void tick(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Idling after the clock moves lets work the timer posted to the main thread run before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setUser(String id) {
        app.getSharedPreferences(UserManager.PREFS, Context.MODE_PRIVATE).edit()
                .putString(UserManager.KEY_USER_ID, id).commit();
    }

    /**
     * Builds one push item as JSON. Its id is always 7, which the quota key in the second test
     * depends on.
     */
    private static String push(String start, String end, int showTimes) {
        return "{\"id\":\"7\",\"startTime\":\"" + start + "\",\"endTime\":\"" + end
                + "\",\"jumpConfig\":\"https://example.com/a\",\"imageUrl\":\"https://example.com/p.png\","
                + "\"showTimes\":" + showTimes + "}";
    }
}
