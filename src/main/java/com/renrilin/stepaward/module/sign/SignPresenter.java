/*
 * Loads the sign page data and switches the sign reminder through NetRequest, reporting each
 * result to SignView. When the page data carries a sign reward and the presenter is not destroyed,
 * it does three things: it sets SignStatus.signRewardPending, it marks the reward dialog as
 * showing, and it hands the reward to the view. The next resume clears that mark and tells the
 * view the dialog was dismissed.
 */
package com.renrilin.stepaward.module.sign;

import android.content.Context;

import com.blizzard.tool.network.NetRequest;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.business.net.bean.sign.SignResponseData;
import com.renrilin.stepaward.business.utils.SignStatus;

import unnamed.SignAwardPresenter;

/** The sign page's exchange with the server. */
public class SignPresenter extends SignAwardPresenter<SignView> {

    /** The reward dialog (a page of the ad SDK) covers the sign page until the page resumes. */
    private boolean rewardDialogShowing;

    /**
     * The view is kept in the base class's mView.
     */
    public SignPresenter(Context context, SignView view) {
        super(context, view);
    }

    @Override
    public void resume() {
        // The mark is cleared before the view is told, so the view hears of the dismissal once per
        // shown dialog. A resume with nothing pending does nothing.
        if (rewardDialogShowing) {
            rewardDialogShowing = false;
            mView.onRewardDialogDismissed();
        }
    }

    /**
     * pageSource is sent as a request parameter.
     */
    public void loadSignData(String pageSource) {
        NetRequest.requestBuilder("sign/page").putParam("pageSource", pageSource)
                .execute(new IResponse<SignResponseData>() {
                    @Override
                    public void onSuccess(SignResponseData data) {
                        // The view always gets the data first, possibly null, and only then any
                        // reward; on failure it gets null.
                        mView.onSignDataLoaded(data);
                        // The isDestory check stops a late reply from setting the flags or opening
                        // the dialog after destroy. The onSignDataLoaded call above still runs.
                        if (data != null && data.getSignReward() != null && !isDestory) {
                            // A static flag, shared with other code through SignStatus.
                            SignStatus.signRewardPending = true;
                            rewardDialogShowing = true;
                            mView.onRewardReceived(data.getSignReward());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        mView.onSignDataLoaded(null);
                    }
                });
    }

    /** Turns the sign reminder the other way than open. */
    public void switchSignReminder(boolean open) {
        // The server receives the negation of open, and on success the view is told that same
        // negated value.
        NetRequest.requestBuilder("sign/reminder").putParam("open", !open)
                .execute(new IResponse<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        mView.onNoticeStateChanged(!open);
                    }

                    // Failures are ignored, so the view keeps its previous reminder state.
                    @Override
                    public void onFailure(String code, String msg) {
                    }
                });
    }
}
