// Replacement of the company base library's url builder: a path on the server's base address.
package com.blizzard.tool.network;

import com.blizzard.tool.utils.HostUtils;

public final class UrlHelper {

    private UrlHelper() {
    }

    public static String getFullUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return HostUtils.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }
}
