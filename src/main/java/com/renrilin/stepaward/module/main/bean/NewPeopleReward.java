/*
 * Plain holder for one double reward amount, written by its setter and read by its getter.
 */
package com.renrilin.stepaward.module.main.bean;

/** The server's new-user reward. */
public class NewPeopleReward {

    private double rewardCoid;

    public double getRewardCoid() {
        return rewardCoid;
    }

    public void setRewardCoid(double rewardCoid) {
        this.rewardCoid = rewardCoid;
    }
}
