package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.renrilin.stepaward.module.lauch.LaunchNotifyActivity;

/** The app's pages: which one is current. */
public final class PageConfig {

    /** The page on top, or the launch page while the app shows none. */
    public Activity getCurrentPage() {
        Activity top = ActivityUtils.getTopActivity();
        // Never null. With no page on top, this returns a new LaunchNotifyActivity object that the
        // system has not started.
        return top != null ? top : new LaunchNotifyActivity();
    }
}
