/*
 * Wraps the private preferences file PREFS: reads go straight to it, while the put methods only
 * stage changes in one editor that save writes out. Each getInstance call builds a new store with
 * its own editor, so edits staged on one are neither seen nor saved by another.
 */
package com.renrilin.stepaward.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preference store: reads the preferences file, puts edits aside until save. */
public final class PreferenceStore {

    public static final String PREFS = "preference_store";

    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    private PreferenceStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public void save() {
        // apply writes in the background and reports no failure; reads before save still return
        // the old values.
        editor.apply();
    }
}
