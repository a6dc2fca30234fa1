// Stand-in of the ad SDK's web page container (an ad service that can't be had here): what its
// web layer asks of the page that holds a web view.
package com.xm.ark.base.common;

import android.app.Activity;
import android.view.ViewGroup;

import com.xm.ark.base.beans.AdModuleExcitationBean;

public interface IBaseWebViewContainer {

    void close();

    void enableOnBackPressed(boolean enable);

    void enableOnResumeOnPause(boolean enable);

    void enablePullToRefresh(boolean enable);

    void enableReloadWhenLogin(boolean enable);

    ViewGroup getBannerContainer();

    ViewGroup getNativeAdGroup();

    void hideLoadingDialog();

    void hideLoadingPage();

    void onRefreshComplete();

    void pullToRefresh();

    void reload();

    void setActionButtons(String actionButtons);

    void showExitRewardView(AdModuleExcitationBean bean);

    void showLoadingDialog();

    void showLoadingPage();

    void showRewardView(AdModuleExcitationBean bean);

    void updateTipStatus(int tipStatus);

    Activity getActivity();
}
