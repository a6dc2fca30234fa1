/*
 * Tests the confirm button of DeleteCalendarDialog. Event URIs saved under CalendarEventUtils'
 * preference key are deleted through the content resolver. A URI leaves the saved set when its
 * delete succeeds or finds no row, and stays in the set when the provider throws. Each confirm
 * shows one toast. The dialog closes once nothing is left and stays open otherwise.
 */
package com.renrilin.stepaward.module.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.renrilin.stepaward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import unnamed.CalendarEventUtils;

@RunWith(RobolectricTestRunner.class)
public class DeleteCalendarDialogTest {

    /**
     * Each event URI is this prefix followed by an event id.
     */
    private static final String EVENT = "content://com.android.calendar/events/";
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Writes the set straight into the preferences the dialog reads. commit stores it before the
     * dialog runs.
     */
    private static void saveEvents(String... uris) {
        RuntimeEnvironment.getApplication().getSharedPreferences(CalendarEventUtils.PREFS, Context.MODE_PRIVATE)
                .edit().putStringSet(CalendarEventUtils.KEY_URIS, new HashSet<>(Arrays.asList(uris))).commit();
    }

    /**
     * Shows a new dialog and presses confirm. The deletes run during the click, so the assertions
     * that follow need no idling.
     */
    private DeleteCalendarDialog confirm() {
        DeleteCalendarDialog dialog = new DeleteCalendarDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.dialog_delete_image_comfirm).performClick();
        return dialog;
    }

    @Test
    public void withoutEventsToastsAndCloses() {
        DeleteCalendarDialog dialog = confirm();
        // An empty set still shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deletesTheSavedEventsThroughTheCalendarProvider() {
        saveEvents(EVENT + 1, EVENT + 2);
        DeleteCalendarDialog dialog = confirm();
        // With no provider registered, Robolectric's shadow resolver records each delete call, so
        // both URIs are listed.
        List<Uri> deleted = shadowOf(activity.getContentResolver()).getDeletedUris();
        // Both lists are compared as sets because the saved URIs come from a HashSet and have no
        // fixed order.
        assertEquals(new HashSet<>(Arrays.asList(Uri.parse(EVENT + 1), Uri.parse(EVENT + 2))), new HashSet<>(deleted));
        assertTrue(CalendarEventUtils.getCalendarEvents().isEmpty());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEventRemovedByHandCountsAsDeletedAndARefusedDeleteStays() {
        // The provider deletes event 1, finds no event 2 (removed by hand) and refuses event 9.
        ShadowContentResolver.registerProviderInternal("com.android.calendar", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
            @Override public int delete(Uri uri, String s, String[] a) {
                if (uri.getLastPathSegment().equals("9")) {
                    throw new SecurityException("no calendar access");
                }
                // Returning 1 means event 1 had one row. Returning 0 means the row for event 2 is
                // already gone.
                return uri.getLastPathSegment().equals("1") ? 1 : 0;
            }
        });
        saveEvents(EVENT + 1, EVENT + 2);
        DeleteCalendarDialog dialog = confirm();
        // Event 2 deleted 0 rows, yet it is dropped from the saved set just like event 1.
        assertTrue(CalendarEventUtils.getCalendarEvents().isEmpty());
        assertFalse(dialog.isShowing());

        saveEvents(EVENT + 9);
        dialog = confirm();
        // The refused URI is still saved, so the dialog stays open.
        assertEquals(new HashSet<>(Arrays.asList(EVENT + 9)), CalendarEventUtils.getCalendarEvents());
        assertTrue(dialog.isShowing());
        // The first confirm shows one toast and the refused one shows the second.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
