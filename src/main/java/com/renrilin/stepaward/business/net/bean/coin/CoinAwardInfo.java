/*
 * Holds a coin reward's fields as strings, each with a plain getter and setter and no checks, so
 * any number parsing is left to the reader.
 */
package com.renrilin.stepaward.business.net.bean.coin;

/** A coin reward as the award page is given it (JSON). */
public class CoinAwardInfo {

    /**
     * A string even though it holds an amount; null until set.
     */
    private String reward;
    private String btnContent;
    private String rewardUnit;
    private String flowAd;

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public String getFlowAd() {
        return flowAd;
    }

    public void setFlowAd(String flowAd) {
        this.flowAd = flowAd;
    }
}
