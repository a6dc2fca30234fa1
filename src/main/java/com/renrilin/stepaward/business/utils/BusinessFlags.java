package com.renrilin.stepaward.business.utils;

import unnamed.AppState;

/** Business switches the server hands out. */
public final class BusinessFlags {

    private BusinessFlags() {
    }

    /** Whether the app runs in its restricted (review) mode. */
    public static boolean isRestrictMode() {
        // This class keeps no copy; each call asks AppState again.
        return AppState.isRestricted();
    }
}
