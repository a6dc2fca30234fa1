/*
 * Writes messages to the Android log at debug level, under a tag the caller chooses.
 */
package unnamed;

import android.util.Log;

/** The app's log. */
public final class Logger {

    private Logger() {
    }

    public static void log(String msg, String tag) {
        // String.valueOf lets a null message be logged as the text "null".
        Log.d(tag, String.valueOf(msg));
    }
}
