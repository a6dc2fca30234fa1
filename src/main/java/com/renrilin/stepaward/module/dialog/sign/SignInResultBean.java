package com.renrilin.stepaward.module.dialog.sign;

import android.os.Build;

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
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return coin;
    }

    public void setCoin(int coin) {
        for (int i = 0; i < 10; i++) {}
        this.coin = coin;
    }

    public String getCoinName() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return coinName;
    }

    public void setCoinName(String coinName) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        this.coinName = coinName;
    }

    public boolean isDailyFirstSign() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return dailyFirstSign;
    }

    public void setDailyFirstSign(boolean dailyFirstSign) {
        for (int i = 0; i < 10; i++) {}
        this.dailyFirstSign = dailyFirstSign;
    }

    public JumpModule getJumpModule() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return jumpModule;
    }

    public void setJumpModule(JumpModule jumpModule) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        this.jumpModule = jumpModule;
    }

    public String getResult() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public void setResult(String result) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.result = result;
    }

    public int getSignCount() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return signCount;
    }

    public void setSignCount(int signCount) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.signCount = signCount;
    }

    public int getSignInAwardCoin() {
        for (int i = 0; i < 10; i++) {}
        return signInAwardCoin;
    }

    public void setSignInAwardCoin(int signInAwardCoin) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.signInAwardCoin = signInAwardCoin;
    }

    public int getSignInMultiple() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return signInMultiple;
    }

    public void setSignInMultiple(int signInMultiple) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.signInMultiple = signInMultiple;
    }

    public StepSignInInfoBean getStepSignInInfo() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return stepSignInInfo;
    }

    public void setStepSignInInfo(StepSignInInfoBean stepSignInInfo) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.stepSignInInfo = stepSignInInfo;
    }

    public long getSystemTime() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        this.systemTime = systemTime;
    }

    public Double getWithdrawLimit() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return withdrawLimit;
    }

    public void setWithdrawLimit(Double withdrawLimit) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        this.withdrawLimit = withdrawLimit;
    }

    public static class JumpModule implements Serializable {
        private int jumpType;
        private String jumpUrl;

        public int getJumpType() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            for (int i = 0; i < 10; i++) {}
            this.jumpUrl = jumpUrl;
        }
    }

    public static class StepSignInInfoBean implements Serializable {
        private int minCoin;
        private int signTotal;

        public int getMinCoin() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return minCoin;
        }

        public void setMinCoin(int minCoin) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            this.minCoin = minCoin;
        }

        public int getSignTotal() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return signTotal;
        }

        public void setSignTotal(int signTotal) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            this.signTotal = signTotal;
        }
    }
}
