/*
 * Creates the app's notification channel with default importance and a name taken from the string
 * resources.
 */
package com.renrilin.stepaward.module.notify;

import android.app.Activity;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;

import com.renrilin.stepaward.R;

/** The app's notification channel. */
public final class NotifyHelper {

    /**
     * Notifications must be posted with this id to appear in this channel.
     */
    public static final String CHANNEL_ID = "step_award";

    private NotifyHelper() {
    }

    public static void initNotification(Activity activity) {
        // The system keeps one channel per id, so a repeat call does not add a second channel; it
        // only updates the existing one's name.
        NotificationManagerCompat.from(activity).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(activity.getString(R.string.notification_channel_name))
                        .build());
    }
}
