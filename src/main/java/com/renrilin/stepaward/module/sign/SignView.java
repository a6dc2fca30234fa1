/*
 * Callbacks through which SignPresenter reports to the sign page: the sign data, the reminder
 * state, the received reward, and the reward dialog's dismissal.
 */
package com.renrilin.stepaward.module.sign;

import com.renrilin.stepaward.base.activity.BaseActivityView;
import com.renrilin.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.renrilin.stepaward.business.net.bean.sign.SignResponseData;

public interface SignView extends BaseActivityView {

    /** The sign data, null when the server did not answer. */
    void onSignDataLoaded(SignResponseData data);

    /**
     * Receives the new reminder state, and only after the server has accepted the switch.
     */
    void onNoticeStateChanged(boolean isAgree);

    /**
     * Called from SignPresenter.resume, once after each reward dialog was shown.
     */
    void onRewardDialogDismissed();

    void onRewardReceived(SignDialogRewardResData data);
}
