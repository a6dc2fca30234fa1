package com.renrilin.stepaward.business.utils;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.module.dialog.sign.SignInDialogPresenter;

/** The app's sign state. */
public final class SignStatus {

    /** A sign reward came from the server and its dialog is not shown yet. */
    public static boolean signRewardPending;

    private SignStatus() {
    }

    /** Asks the server for the sign-in info again; the answer is posted on EventBus for every page. */
    public static void refreshSignState() {
        // Uses the application context, so this works with no page open.
        new SignInDialogPresenter(Utils.getApp()).loadSignInInfo();
    }
}
