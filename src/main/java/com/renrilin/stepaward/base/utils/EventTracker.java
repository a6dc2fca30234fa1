package com.renrilin.stepaward.base.utils;

import com.blizzard.tool.statistics.StatisticsManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's event tracker: an event with key/value properties, handed to the analytics SDK. */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(String event, String key1, String value1, String key2, String value2) {
        StatisticsManager.trackEvent(event, properties(key1, value1, key2, value2));
    }

    public static void track(String event, String key1, String value1, String key2, String value2,
                             String key3, String value3) {
        StatisticsManager.trackEvent(event, properties(key1, value1, key2, value2, key3, value3));
    }

    /** A JSON object of the given keys and values, in pairs. */
    public static JSONObject properties(String... keysAndValues) {
        JSONObject properties = new JSONObject();
        try {
            // With an odd number of arguments the last key has no value, and keysAndValues[i + 1]
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // A repeated key keeps its last value, and a null value removes the key. A null
                // key fails and comes out as IllegalArgumentException.
                properties.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return properties;
    }
}
