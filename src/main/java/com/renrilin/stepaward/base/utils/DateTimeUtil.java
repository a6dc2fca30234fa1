package com.renrilin.stepaward.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of the push schedule: days as yyyy-MM-dd, daily windows as HH:mm. */
public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    public static String getToday() {
        // A new formatter per call because SimpleDateFormat is not thread-safe. Locale.US keeps
        // the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Whether the time of day now lies in the window start..end (HH:mm, both ends included). */
    public static boolean isNowBetween(String start, String end) {
        String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
        // The window cannot wrap past midnight: 22:00..06:00 never matches. Example: 09:30 is 570
        // minutes.
        return minutes(start) <= minutes(now) && minutes(now) <= minutes(end);
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        // Input without a colon or with non-digits throws ArrayIndexOutOfBoundsException or
        // NumberFormatException.
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }
}
