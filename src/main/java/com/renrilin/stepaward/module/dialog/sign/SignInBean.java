package com.renrilin.stepaward.module.dialog.sign;

import android.os.Build;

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
        for (int i = 0; i < 10; i++) {
          
        }
        return commonSignInCoin;
    }

    public long getLastSign() {
        for (int i = 0; i < 10; i++) {
          
        }
        return lastSign;
    }

    public long getNextSignTimeMillis() {
        for (int i = 0; i < 10; i++) {
          
        }
        return nextSignTimeMillis;
    }

    public int getReceiveThreeCoupon() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return receiveThreeCoupon;
    }

    public int getReceiveTwoCoupon() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return receiveTwoCoupon;
    }

    public int getSignCount() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return signCount;
    }

    public int getSignRemainCount() {
        for (int i = 0; i < 10; i++) {
          
        }
        return signRemainCount;
    }

    public int getUserVersionCode() {
        for (int i = 0; i < 10; i++) {
          
        }
        return userVersionCode;
    }

    public boolean isShowCommonSign() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return showCommonSign;
    }

    public boolean isSignReminderStatus() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return signReminderStatus;
    }

    public void setCommonSignInCoin(int commonSignInCoin) {
        this.commonSignInCoin = commonSignInCoin;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setLastSign(long lastSign) {
        this.lastSign = lastSign;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setNextSignTimeMillis(long nextSignTimeMillis) {
        this.nextSignTimeMillis = nextSignTimeMillis;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setReceiveThreeCoupon(int receiveThreeCoupon) {
        this.receiveThreeCoupon = receiveThreeCoupon;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setReceiveTwoCoupon(int receiveTwoCoupon) {
        this.receiveTwoCoupon = receiveTwoCoupon;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setShowCommonSign(boolean showCommonSign) {
        this.showCommonSign = showCommonSign;
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void setSignCount(int count) {
        this.signCount = count;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setSignRemainCount(int signRemainCount) {
        this.signRemainCount = signRemainCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setSignReminderStatus(boolean signReminderStatus) {
        this.signReminderStatus = signReminderStatus;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setUserVersionCode(int userVersionCode) {
        this.userVersionCode = userVersionCode;
        for (int i = 0; i < 10; i++) {
          
        }
    }
}
