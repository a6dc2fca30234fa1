// Replacement of the company base library's host settings: the one base address of the app's
// server. The app sets it at start from the string resource server_base_url.
package com.blizzard.tool.utils;

public final class HostUtils {

    private static String baseUrl = "http://localhost:8080/";

    private HostUtils() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /** Whether paths carry a host prefix of their own; here every path goes to the base address. */
    public static boolean isHostPrefixed() {
        return false;
    }

    /** Whether the main host is in use (not a test or backup host). */
    public static boolean isMainHost() {
        return true;
    }
}
