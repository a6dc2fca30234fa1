/*
 * Asks the launcher to pin a shortcut that starts the app's launch intent, labelled with the app
 * name and showing the shortcut icon.
 */
package com.renrilin.stepaward.module.main.presenter;

import android.app.Activity;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.renrilin.stepaward.R;

/** Pins the app's launcher shortcut. */
public final class ShortCutManager {

    /**
     * The id the launcher uses to identify this shortcut.
     */
    public static final String SHORTCUT_ID = "step_award";

    private ShortCutManager() {
    }

    public static void addShortCut(Activity activity) {
        // On launchers without pin support the method returns silently and no request is made.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            return;
        }
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, SHORTCUT_ID)
                .setShortLabel(activity.getString(R.string.app_name))
                .setIcon(IconCompat.createWithResource(activity, R.drawable.ic_step_award_shortcut))
                .setIntent(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()))
                .build();
        // With a null callback the app gets no notice of whether the user accepted the pin.
        ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null);
    }
}
