// Stand-in of the ad SDK's statistics (an ad service that can't be had here): hands the event
// and its JSON properties to the app's analytics.
package com.xm.ark.adcore.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatisticsManager {

    private StatisticsManager() {
    }

    public static void trackEvent(String eventName, String properties) throws JSONException {
        com.blizzard.tool.statistics.StatisticsManager.trackEvent(eventName, new JSONObject(properties));
    }
}
