package unnamed;

import com.renrilin.stepaward.module.manage.UserManager;

/** The signed-in user as the server last told it. */
public final class UserState {

    private UserState() {
    }

    /**
     * Delegates to AppState; this class keeps no state of its own.
     */
    public static boolean isRestricted() {
        return AppState.isRestricted();
    }

    /** The user's id, empty while the user is not known. */
    public static String getUserId() {
        return UserManager.INSTANCE.getUserId();
    }
}
