package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The account: a device token, and whether the user has logged in (preferences file "account"). */
public final class AccountStore {

    public static final String PREFS = "account";
    public static final String KEY_LOGGED_IN = "logged_in";
    public static final String KEY_TOKEN = "token";

    private AccountStore() {
    }

    public static boolean isLoggedIn() {
        // False until the flag is written, so a fresh install reads as logged out.
        return prefs().getBoolean(KEY_LOGGED_IN, false);
    }

    public static String token() {
        // Empty, not null, when no token is stored.
        return prefs().getString(KEY_TOKEN, "");
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
