package unnamed;

import android.content.Context;

import com.blizzard.tool.statistics.StatisticsManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Page statistics: clicks and page shows, handed to the analytics SDK. */
public final class PageStatReporter {

    private PageStatReporter() {
    }

    public static void trackClick(String page, String element) {
        StatisticsManager.trackEvent("page_click", properties("page", page, "element", element));
    }

    public static void trackPageShow(String page) {
        StatisticsManager.trackEvent("page_show", properties("page", page));
    }

    /** Sends the events collected so far. */
    public static void report(Context context) {
        SensorsDataAPI.sharedInstance().flush();
    }

    private static JSONObject properties(String... keysAndValues) {
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                properties.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return properties;
    }
}
