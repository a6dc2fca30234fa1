/*
 * Returns the device's ANDROID_ID from the secure system settings as its device id.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class DeviceHelper {

    private DeviceHelper() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
