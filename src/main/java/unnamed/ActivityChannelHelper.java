package unnamed;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.R;

/** The campaign channel the app is attributed to (a string resource setting). */
public final class ActivityChannelHelper {

    private ActivityChannelHelper() {
    }

    public static String getActivityChannel() {
        // Fixed per build by the resource, so every call gives the same value.
        return Utils.getApp().getString(R.string.app_activity_channel);
    }
}
