package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/** The calendar reminders the app added: their event uris are kept in the preferences file "calendar_events". */
public final class CalendarEventUtils {

    public static final String PREFS = "calendar_events";
    public static final String KEY_URIS = "event_uris";

    public interface Callback {
        void onCallback(boolean success);
    }

    private CalendarEventUtils() {
    }

    public static HashSet<String> getCalendarEvents() {
        // A copy: the set that preferences returns must not be modified, but callers may change
        // this one.
        return new HashSet<>(prefs().getStringSet(KEY_URIS, new HashSet<>()));
    }

    /**
     * Deletes the events through the calendar provider and forgets them; an event that matches no
     * row was removed already and counts as deleted. Without calendar access onFailed is told false.
     */
    public static void deleteCalendarEvents(Set<String> uris, Context context, Callback onFailed, Callback onResult) {
        HashSet<String> left = getCalendarEvents();
        try {
            for (String uri : uris) {
                // Each uri leaves the stored set only after its delete call returns. A permission
                // error partway through keeps just the ones not yet deleted.
                context.getContentResolver().delete(Uri.parse(uri), null, null);
                left.remove(uri);
            }
        } catch (SecurityException e) {
            onFailed.onCallback(false);
            return;
        } finally {
            // Runs on both paths, so events deleted before a SecurityException are forgotten too.
            prefs().edit().putStringSet(KEY_URIS, left).apply();
        }
        onResult.onCallback(true);
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
