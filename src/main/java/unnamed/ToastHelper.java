/*
 * Shows short toasts on the application context; the one-argument overload fetches that
 * application from Utils, so callers need no context of their own.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** The app's one toast helper. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, CharSequence message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(CharSequence message) {
        show(Utils.getApp(), message);
    }
}
