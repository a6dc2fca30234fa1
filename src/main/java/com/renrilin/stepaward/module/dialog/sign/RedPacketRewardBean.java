package com.renrilin.stepaward.module.dialog.sign;

import android.os.Build;

import java.io.Serializable;

public class RedPacketRewardBean implements Serializable{

    private String awardCoin;
    private int coin;
    private Double withdrawLimit;

    public String getAwardCoin() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return awardCoin;
    }

    public int getCoin() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return coin;
    }

    public Double getWithdrawLimit() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return withdrawLimit;
    }

    public void setAwardCoin(String awardCoin) {
        this.awardCoin = awardCoin;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setCoin(int coin) {
        this.coin = coin;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setWithdrawLimit(Double withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
