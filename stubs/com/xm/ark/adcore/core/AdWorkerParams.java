// Stand-in of the ad SDK (an ad service that can't be had here): where a worker shows its ad.
package com.xm.ark.adcore.core;

import android.view.ViewGroup;

public class AdWorkerParams {

    private ViewGroup bannerContainer;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }
}
