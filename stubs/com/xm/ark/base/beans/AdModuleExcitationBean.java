// Stand-in of the ad SDK's reward-view data (an ad service that can't be had here).
package com.xm.ark.base.beans;

public class AdModuleExcitationBean {
}
