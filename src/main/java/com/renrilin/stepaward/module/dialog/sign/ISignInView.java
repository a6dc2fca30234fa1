package com.renrilin.stepaward.module.dialog.sign;

import com.renrilin.stepaward.base.activity.BaseActivityView;

public interface ISignInView extends BaseActivityView {
    void doubleFail();

    void doubleSuccess();

    void finishLoadMore();

    void finishRefresh();

    void setCloseIcon(boolean show);

    void showEmpty();

    void showError();

    void signInData(SignInBean data);

    void signInDataFail();
}
