/*
 * Extends the SDK's web container with withdraw hooks. Only login must be implemented. close
 * finishes the host activity; every other default does nothing or returns null.
 */
package com.renrilin.stepaward.module.withdraw;

import com.xm.ark.base.common.IBaseWebViewContainer;

/** A page holding a WithDrawWebView: what the withdraw bridge hands on to it. */
public interface WebContainer extends IBaseWebViewContainer {

    void login();

    @Override
    default void close() {
        // Finishes whatever activity getActivity returns.
        getActivity().finish();
    }

    default void gotoSignPage() {
    }

    /**
     * Delegates to getParamsJson, which returns null unless overridden, so overriding either
     * method changes the withdraw params.
     */
    default String getWithdrawParams() {
        return getParamsJson();
    }

    default void onWithdrawSuccess(float amount, String openId, long withdrawalId) {
    }

    default void callPhone(String phone) {
    }

    default String getParamsJson() {
        return null;
    }

    default void onTrack(float progress, String eventName, long current) {
    }

    default void onOpenUrl(String url) {
    }

    default void onComplete() {
    }
}
