/*
 * Forwards named events to StatisticsManager, either with no properties, with one "value"
 * property, or with a caller-built JSONObject.
 */
package unnamed;

import com.blizzard.tool.statistics.StatisticsManager;
import com.renrilin.stepaward.base.utils.EventTracker;

import org.json.JSONObject;

/** The app's own event tracker: hands each event to the analytics SDK. */
public final class AppEventTracker {

    private AppEventTracker() {
    }

    public static void track(String eventName) {
        // An event without a value is sent with an empty property object rather than null.
        trackEvent(eventName, new JSONObject());
    }

    public static void track(String eventName, String value) {
        // Wraps the value as a single property named "value".
        trackEvent(eventName, EventTracker.properties("value", value));
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        StatisticsManager.trackEvent(eventName, properties);
    }
}
