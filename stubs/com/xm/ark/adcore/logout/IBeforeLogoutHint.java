// Stand-in of the ad SDK (an ad service that can't be had here): what the SDK runs before a logout.
package com.xm.ark.adcore.logout;

public interface IBeforeLogoutHint {

    void run();
}
