package com.renrilin.stepaward.business.utils;

import unnamed.AppEventTracker;

/** Business events: handed to the analytics SDK like every event of the app. */
public final class EventUtils {

    private EventUtils() {
    }

    public static void trackEvent(String eventName, String value) {
        // Both values pass straight through; this class adds nothing.
        AppEventTracker.track(eventName, value);
    }
}
