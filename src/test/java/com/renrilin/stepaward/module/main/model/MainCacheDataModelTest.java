/*
 * Tests the values MainCacheDataModel keeps in shared preferences. A second model built on the
 * same context reads what the first one wrote, which shows that the values are persisted and not
 * only held in fields.
 */
package com.renrilin.stepaward.module.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrilin.stepaward.business.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainCacheDataModelTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void cachedValueIsKeptAndAnEmptyOneIgnored() {
        MainCacheDataModel model = new MainCacheDataModel(app);
        // Before any write, the cached value reads as empty.
        assertEquals("", model.getCachedValue());
        model.setCachedValue("42");
        // An empty value is not written, so 42 stays.
        model.setCachedValue("");
        assertEquals("42", model.getCachedValue());
        assertEquals("42", new MainCacheDataModel(app).getCachedValue());
    }

    @Test
    public void flagAndDisplayStateShareTheHiddenKey() {
        MainCacheDataModel model = new MainCacheDataModel(app);
        // The flag defaults to true.
        assertTrue(model.isFlagEnabled());
        model.setFlagEnabled(false);
        assertFalse(new MainCacheDataModel(app).isFlagEnabled());

        // Every key is the hidden "": the display time overwrites the flag, which then can't be read.
        model.saveDisplayState(true, 7);
        // Reads the store directly to see the raw int that saveDisplayState wrote under the key
        // "".
        SharedPreferences prefs = app.getSharedPreferences(PreferenceStore.PREFS, Context.MODE_PRIVATE);
        assertEquals(7, prefs.getInt("", 0));
        // getBoolean finds an int under its key, and SharedPreferences throws ClassCastException
        // when a stored value has a different type.
        assertThrows(ClassCastException.class, model::isFlagEnabled);
    }
}
