package com.renrilin.stepaward.module.dialog.signAward;

import com.renrilin.stepaward.base.activity.BaseActivityView;
import com.xm.ark.base.beans.sign.SignInShowAdBean;

public interface SignAwardView extends BaseActivityView {

    /**
     * SignAwardPresenter calls this only after the double reward succeeded and while the page is
     * not destroyed.
     */
    void onDoubleRewardReady();

    /** Whether to show the exit ad; success says the page should act on it now. */
    void onShowAdResult(SignInShowAdBean showAdBean, boolean success);
}
