package com.renrilin.stepaward.module.dialog.signAward;

import android.content.Context;

import com.blizzard.tool.network.NetRequest;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.module.dialog.sign.SignInDialogNetModel;
import com.xm.ark.base.beans.sign.SignInShowAdBean;

/** The sign reward dialog's exchange with the server. */
public class SignAwardPresenter extends unnamed.SignAwardPresenter<SignAwardView> {

    public SignAwardPresenter(Context context, SignAwardView view) {
        super(context, view);
    }

    /** Asks whether to show the exit ad; act says the page acts on the answer at once. */
    public void loadSignInfo(boolean act) {
        // Each call sends a new request, and nothing here orders the answers of two calls.
        NetRequest.requestBuilder("sign/exitAd").execute(new IResponse<SignInShowAdBean>() {
            @Override
            public void onSuccess(SignInShowAdBean bean) {
                // A null bean is dropped with no callback, even when act is true.
                if (!isDestory && bean != null) {
                    mView.onShowAdResult(bean, act);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // A page that acts on the answer takes a failed one as "no exit ad".
                if (!isDestory && act) {
                    mView.onShowAdResult(new SignInShowAdBean(), true);
                }
            }
        });
    }

    public void loadDoubleAwardInfo() {
        // A failure is silent: onDoubleRewardReady never comes, and the page gets no signal.
        SignInDialogNetModel.signInDouble(new IResponse<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (!isDestory) {
                    mView.onDoubleRewardReady();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }
}
