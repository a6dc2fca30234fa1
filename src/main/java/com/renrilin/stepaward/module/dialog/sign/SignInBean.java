package com.renrilin.stepaward.module.dialog.sign;

import java.io.Serializable;

public class SignInBean implements Serializable {
    private int commonSignInCoin;
    private long lastSign;
    private long nextSignTimeMillis;
    private int receiveThreeCoupon;
    private int receiveTwoCoupon;
    private boolean showCommonSign;
    private int signCount;
    private int signRemainCount;
    private boolean signReminderStatus;
    private int userVersionCode;

    public int getCommonSignInCoin() {
        return commonSignInCoin;
    }

    public long getLastSign() {
        return lastSign;
    }

    public long getNextSignTimeMillis() {
        return nextSignTimeMillis;
    }

    public int getReceiveThreeCoupon() {
        return receiveThreeCoupon;
    }

    public int getReceiveTwoCoupon() {
        return receiveTwoCoupon;
    }

    public int getSignCount() {
        return signCount;
    }

    public int getSignRemainCount() {
        return signRemainCount;
    }

    public int getUserVersionCode() {
        return userVersionCode;
    }

    public boolean isShowCommonSign() {
        return showCommonSign;
    }

    public boolean isSignReminderStatus() {
        return signReminderStatus;
    }

    public void setCommonSignInCoin(int commonSignInCoin) {
        this.commonSignInCoin = commonSignInCoin;
    }

    public void setLastSign(long lastSign) {
        this.lastSign = lastSign;
    }

    public void setNextSignTimeMillis(long nextSignTimeMillis) {
        this.nextSignTimeMillis = nextSignTimeMillis;
    }

    public void setReceiveThreeCoupon(int receiveThreeCoupon) {
        this.receiveThreeCoupon = receiveThreeCoupon;
    }

    public void setReceiveTwoCoupon(int receiveTwoCoupon) {
        this.receiveTwoCoupon = receiveTwoCoupon;
    }

    public void setShowCommonSign(boolean showCommonSign) {
        this.showCommonSign = showCommonSign;
    }

    public void setSignCount(int count) {
        this.signCount = count;
    }

    public void setSignRemainCount(int signRemainCount) {
        this.signRemainCount = signRemainCount;
    }

    public void setSignReminderStatus(boolean signReminderStatus) {
        this.signReminderStatus = signReminderStatus;
    }

    public void setUserVersionCode(int userVersionCode) {
        this.userVersionCode = userVersionCode;
    }
}
