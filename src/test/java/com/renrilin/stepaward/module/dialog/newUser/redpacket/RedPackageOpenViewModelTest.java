/*
 * Tests RedPackageOpenViewModel's countdown using values the test writes into UserManager's
 * preferences: whether the packet can be opened, how many seconds to count and, later, a user id
 * and a VIP flag. Each tick's text is collected by observing the code LiveData, and advancing the
 * paused main looper's clock decides how many ticks have run.
 */
package com.renrilin.stepaward.module.dialog.newUser.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.alibaba.android.arouter.exception.HandlerException;
import com.renrilin.stepaward.module.manage.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.PackageCodeStore;

@RunWith(RobolectricTestRunner.class)
public class RedPackageOpenViewModelTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences user = app.getSharedPreferences(UserManager.PREFS, Context.MODE_PRIVATE);

    /**
     * Observes forever so values are recorded without a lifecycle owner; the returned list fills
     * as ticks are posted.
     */
    private static List<String> codes(RedPackageOpenViewModel model) {
        List<String> codes = new ArrayList<>();
        model.getCodeLive().observeForever(codes::add);
        return codes;
    }

    @Test
    public void countdownTicksTheCodeThenTracksNavigatesAndPostsTheResult() {
        // With no can-open flag stored, starting the countdown emits no code at all.
        RedPackageOpenViewModel closed = new RedPackageOpenViewModel();
        closed.startCountdown();
        assertTrue(codes(closed).isEmpty());

        // commit() writes synchronously, so the model built next already reads these values.
        user.edit().putBoolean(UserManager.KEY_CAN_OPEN, true).putInt(UserManager.KEY_COUNTDOWN_SECONDS, 3).commit();
        RedPackageOpenViewModel model = new RedPackageOpenViewModel();
        List<String> codes = codes(model);
        model.startCountdown();
        // With three seconds, the codes 3, 2, 1 show within 2.5 s of looper time, and the result
        // appears only after a further second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(List.of("3", "2", "1"), codes);
        assertNull(model.getResultLive().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Boolean.TRUE, model.getResultLive().getValue());

        // Signed in, the end builds its hidden route: ARouter.build("") throws in the coroutine.
        user.edit().putString(UserManager.KEY_USER_ID, "u1").commit();
        // A temporary handler catches what the coroutine throws; finally restores the previous one
        // so later tests run unchanged.
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.set(e));
        try {
            RedPackageOpenViewModel signedIn = new RedPackageOpenViewModel();
            signedIn.startCountdown();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            assertTrue(uncaught.get() instanceof HandlerException);
            // The throw stops the result from ever being posted.
            assertNull(signedIn.getResultLive().getValue());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void openClickStopsTheCountdownAndNavigates() {
        user.edit().putBoolean(UserManager.KEY_CAN_OPEN, true).putInt(UserManager.KEY_COUNTDOWN_SECONDS, 5).commit();
        RedPackageOpenViewModel model = new RedPackageOpenViewModel();
        List<String> codes = codes(model);
        model.startCountdown();
        // After 1.5 s the codes 5 and 4 have shown; the open click ends the countdown, so ten more
        // seconds add no codes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        model.onOpenClicked();
        assertEquals(Boolean.TRUE, model.getResultLive().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(List.of("5", "4"), codes);

        user.edit().putBoolean(UserManager.KEY_VIP, true).commit();
        // With the VIP flag set, the open click throws HandlerException straight to the caller.
        assertThrows(HandlerException.class, model::onOpenClicked);

        // saveCode writes into PackageCodeStore's own preferences file.
        model.saveCode("RP-42");
        assertEquals("RP-42", app.getSharedPreferences(PackageCodeStore.PREFS, Context.MODE_PRIVATE)
                .getString(PackageCodeStore.KEY_CODE, null));
    }
}
