// Stand-in of the ad SDK (an ad service that can't be had here): what a loaded ad reports.
package com.xm.ark.adcore.core;

public class AdInfo {

    private final double ecpm;

    AdInfo(double ecpm) {
        this.ecpm = ecpm;
    }

    /** The ad's eCPM. */
    public double O00O0O00() {
        return ecpm;
    }
}
