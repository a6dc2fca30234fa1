/*
 * Holds the sign page's answer as plain fields with getters and setters; nothing here checks or
 * links them.
 */
package com.renrilin.stepaward.business.net.bean.sign;

/** The sign page's data from the server; signReward is set when this visit signed the day. */
public class SignResponseData {

    /**
     * Java defaults apply until a setter runs: 0 here, false for the two flags below.
     */
    private int signCount;
    private boolean receiveCoupon;
    private boolean signReminderStatus;
    /**
     * Null until set, so a reader has to check it before calling getReward on it.
     */
    private SignDialogRewardResData signReward;

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public boolean isReceiveCoupon() {
        return receiveCoupon;
    }

    public void setReceiveCoupon(boolean receiveCoupon) {
        this.receiveCoupon = receiveCoupon;
    }

    public boolean isSignReminderStatus() {
        return signReminderStatus;
    }

    public void setSignReminderStatus(boolean signReminderStatus) {
        this.signReminderStatus = signReminderStatus;
    }

    public SignDialogRewardResData getSignReward() {
        return signReward;
    }

    public void setSignReward(SignDialogRewardResData signReward) {
        this.signReward = signReward;
    }
}
