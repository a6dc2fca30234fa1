package com.renrilin.stepaward.module.dialog.sign;

import java.io.Serializable;

public class RedPacketRewardBean implements Serializable{

    private String awardCoin;
    private int coin;
    private Double withdrawLimit;

    public String getAwardCoin() {
        return awardCoin;
    }

    public int getCoin() {
        return coin;
    }

    public Double getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setAwardCoin(String awardCoin) {
        this.awardCoin = awardCoin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setWithdrawLimit(Double withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }
}
