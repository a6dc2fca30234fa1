package unnamed;

import android.content.Context;

import com.renrilin.stepaward.R;

/** The channel and sub-channel the build is published through (string resource settings). */
public final class ChannelHelper {

    private ChannelHelper() {
    }

    /**
     * Both values come from string resources, so they are fixed for each build.
     */
    public static String getChannel(Context context) {
        return context.getString(R.string.app_channel);
    }

    public static String getSubChannel(Context context) {
        return context.getString(R.string.app_sub_channel);
    }
}
