/*
 * Data holder behind the sign reward dialog, with getters and setters only. It holds the sign day,
 * an integer reward, a money value and unit as text, where the coins came from, a title, and
 * whether a double option shows.
 */
package com.renrilin.stepaward.module.sign;

/** What the sign reward dialog shows (its dataJson). */
public class SignInDialogBean {

    private int signDay;
    private int reward;
    /**
     * Stored as text, so its formatting is whatever the sender supplied.
     */
    private String rmb;
    private String rewardUnit;
    private String coinFrom;
    private String fromTitle;
    /**
     * The getter is named isShowDouble, so bean-style mappers name this property showDouble.
     */
    private boolean showDouble;

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public String getCoinFrom() {
        return coinFrom;
    }

    public void setCoinFrom(String coinFrom) {
        this.coinFrom = coinFrom;
    }

    public String getFromTitle() {
        return fromTitle;
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
    }

    public boolean isShowDouble() {
        return showDouble;
    }

    public void setShowDouble(boolean showDouble) {
        this.showDouble = showDouble;
    }
}
