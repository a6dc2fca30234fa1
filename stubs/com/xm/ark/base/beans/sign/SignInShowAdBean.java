// Stand-in of the ad SDK (an ad service that can't be had here): whether the sign dialog's exit
// ad is shown (isShow 1).
package com.xm.ark.base.beans.sign;

public class SignInShowAdBean {

    private int isShow;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
