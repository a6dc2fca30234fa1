// Stand-in of the ad SDK (an ad service that can't be had here): the user-coin service, under the
// SDK's obfuscated names. It answers on the main thread from a balance that only a test's own
// call sets (0 otherwise).
package com.xm.ark.coin.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;

public final class oOooo000 {

    private static final oOooo000 INSTANCE = new oOooo000();
    private static int balance;

    private oOooo000() {
    }

    public static void setBalance(int coins) {
        balance = coins;
    }

    /** The service. */
    public static oOooo000 oO00ooOO(Context context) {
        return INSTANCE;
    }

    /** Asks for the user's info. */
    public void o0O0OO0O(ICommonRequestListener<UserInfoBean> listener) {
        UserInfoBean info = new UserInfoBean(balance);
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(info));
    }
}
