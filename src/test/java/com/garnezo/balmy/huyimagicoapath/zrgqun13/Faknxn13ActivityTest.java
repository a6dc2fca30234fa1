/*
 * Checks that Faknxn13Activity ignores back before it is created and finishes itself during
 * onCreate when started with no extras.
 */
package com.garnezo.balmy.huyimagicoapath.zrgqun13;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Faknxn13ActivityTest {

    @Test
    public void withoutAProxyBackIsDroppedAndCreateFinishes() {
        ActivityController<Faknxn13Activity> controller = Robolectric.buildActivity(Faknxn13Activity.class);
        Faknxn13Activity activity = controller.get();
        // Called on an activity not yet created; it must not finish it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // create() runs only onCreate, and that alone is enough to finish it.
        controller.create();
        assertTrue(activity.isFinishing());
    }
}
