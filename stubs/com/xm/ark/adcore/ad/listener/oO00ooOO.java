// Stand-in of the ad SDK (an ad service that can't be had here): the ad listener, under the
// SDK's own obfuscated name; every callback does nothing unless overridden.
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.bean.ErrorInfo;

public class oO00ooOO {

    public void onAdLoaded() {
    }

    public void onAdFailed(String errorMessage) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onVideoFinish() {
    }

    public void onRewardFinish() {
    }
}
