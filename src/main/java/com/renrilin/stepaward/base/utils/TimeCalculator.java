package com.renrilin.stepaward.base.utils;

public final class TimeCalculator {

    private TimeCalculator() {
    }

    /** The time in milliseconds the given number of hours from now. */
    public static long hoursFromNow(int hours) {
        // The long literal makes the product long, so a large hours count cannot overflow int.
        // Example: 2 hours adds 7,200,000.
        return System.currentTimeMillis() + hours * 3600_000L;
    }
}
