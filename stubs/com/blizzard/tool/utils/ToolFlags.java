// Stand-in for the company base library's flags: whether the app may post notifications.
package com.blizzard.tool.utils;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;

public final class ToolFlags {

    private ToolFlags() {
    }

    public static boolean isPushAllowed() {
        return NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled();
    }
}
