package com.renrilin.stepaward.module.dialog.sign;

import java.io.Serializable;

public class SignInResultBean implements Serializable {
    private int coin;
    private String coinName;
    private boolean dailyFirstSign;
    private JumpModule jumpModule;
    private String result;

    private int signCount;
    private int signInAwardCoin;
    private int signInMultiple;
    private StepSignInInfoBean stepSignInInfo;
    private long systemTime;
    private Double withdrawLimit;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public boolean isDailyFirstSign() {
        return dailyFirstSign;
    }

    public void setDailyFirstSign(boolean dailyFirstSign) {
        this.dailyFirstSign = dailyFirstSign;
    }

    public JumpModule getJumpModule() {
        return jumpModule;
    }

    public void setJumpModule(JumpModule jumpModule) {
        this.jumpModule = jumpModule;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getSignInAwardCoin() {
        return signInAwardCoin;
    }

    public void setSignInAwardCoin(int signInAwardCoin) {
        this.signInAwardCoin = signInAwardCoin;
    }

    public int getSignInMultiple() {
        return signInMultiple;
    }

    public void setSignInMultiple(int signInMultiple) {
        this.signInMultiple = signInMultiple;
    }

    public StepSignInInfoBean getStepSignInInfo() {
        return stepSignInInfo;
    }

    public void setStepSignInInfo(StepSignInInfoBean stepSignInInfo) {
        this.stepSignInInfo = stepSignInInfo;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public Double getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setWithdrawLimit(Double withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }

    public static class JumpModule implements Serializable {
        private int jumpType;
        private String jumpUrl;

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

    public static class StepSignInInfoBean implements Serializable {
        private int minCoin;
        private int signTotal;

        public int getMinCoin() {
            return minCoin;
        }

        public void setMinCoin(int minCoin) {
            this.minCoin = minCoin;
        }

        public int getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(int signTotal) {
            this.signTotal = signTotal;
        }
    }
}
