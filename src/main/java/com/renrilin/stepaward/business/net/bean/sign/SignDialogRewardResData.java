package com.renrilin.stepaward.business.net.bean.sign;

/** The reward of a sign, shown in the reward dialog. */
public class SignDialogRewardResData {

    /**
     * 0 when it is never set.
     */
    private int reward;

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
