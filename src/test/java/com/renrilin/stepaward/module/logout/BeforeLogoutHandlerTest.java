/*
 * Checks that ooO0oo00.logout() reaches the handler the app supplied. The evidence is exactly two
 * log entries under the StatisticsManager tag, the first of which starts with "track ".
 */
package com.renrilin.stepaward.module.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xm.ark.adcore.core.ooO0oo00;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeforeLogoutHandlerTest {

    @Test
    public void theSdksLogoutRunsTheHandlerThatTheAppHandedIn() {
        ooO0oo00.logout();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("StatisticsManager");
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.startsWith("track "));
    }
}
