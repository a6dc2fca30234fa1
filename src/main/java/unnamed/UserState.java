package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The signed-in user as the server last told it, kept in the preferences file "user_state". */
public final class UserState {

    public static final String PREFS = "user_state";
    public static final String KEY_USER_ID = "user_id";

    private UserState() {
    }

    public static boolean isRestricted() {
        return AppState.isRestricted();
    }

    /** The user's id, empty while the user is not known. */
    public static String getUserId() {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER_ID, "");
    }
}
