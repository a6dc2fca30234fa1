package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The app's one main-thread poster. */
public final class ThreadUtils {

    /**
     * Bound to the main looper, so every task posted through this class runs on the main thread,
     * whatever thread posts it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs the task on the main thread: at once when already there and runNow is set, else posted. */
    public static void runInUIThread(Runnable task, boolean runNow) {
        if (runNow && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runInUiThreadDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /**
     * Cancels only pending posts of this same Runnable instance; one already running is not
     * stopped.
     */
    public static void removeFromUiThread(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
