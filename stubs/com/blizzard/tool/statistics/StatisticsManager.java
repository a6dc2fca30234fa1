// Replacement of the company base library's statistics: hands each event to Sensors Analytics.
package com.blizzard.tool.statistics;

import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public final class StatisticsManager {

    private StatisticsManager() {
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        Log.d("StatisticsManager", "track " + eventName + " " + properties);
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }
}
