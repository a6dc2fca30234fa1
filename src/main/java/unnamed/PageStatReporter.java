package unnamed;

import android.content.Context;

import com.blizzard.tool.statistics.StatisticsManager;
import com.renrilin.stepaward.base.utils.EventTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** Page statistics: clicks and page shows, handed to the analytics SDK. */
public final class PageStatReporter {

    private PageStatReporter() {
    }

    public static void trackClick(String page, String element) {
        // Page and element go in as the properties "page" and "element" of one shared event name.
        StatisticsManager.trackEvent("page_click", EventTracker.properties("page", page, "element", element));
    }

    public static void trackPageShow(String page) {
        StatisticsManager.trackEvent("page_show", EventTracker.properties("page", page));
    }

    /** Sends the events collected so far. */
    public static void report(Context context) {
        // Sends the Sensors Data queue now instead of waiting for the SDK's own send interval.
        SensorsDataAPI.sharedInstance().flush();
    }
}
