package unnamed;

import com.blizzard.tool.statistics.StatisticsManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's own event tracker: hands each event to the analytics SDK. */
public final class AppEventTracker {

    private AppEventTracker() {
    }

    public static void track(String eventName) {
        trackEvent(eventName, new JSONObject());
    }

    public static void track(String eventName, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("value", value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        trackEvent(eventName, properties);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        StatisticsManager.trackEvent(eventName, properties);
    }
}
