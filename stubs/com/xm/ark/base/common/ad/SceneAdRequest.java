// Stand-in of the ad SDK (an ad service that can't be had here): the ad position a worker loads.
package com.xm.ark.base.common.ad;

public class SceneAdRequest {

    private final String adProductId;

    public SceneAdRequest(String adProductId) {
        this.adProductId = adProductId;
    }

    public String getAdProductId() {
        return adProductId;
    }
}
