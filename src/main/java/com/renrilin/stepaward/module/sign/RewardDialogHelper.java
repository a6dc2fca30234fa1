package com.renrilin.stepaward.module.sign;

import com.alibaba.fastjson.JSONObject;
import com.renrilin.stepaward.business.net.bean.sign.SignDialogRewardResData;

/** The data of the ad SDK's reward dialog for a sign reward. */
public final class RewardDialogHelper {

    private RewardDialogHelper() {
    }

    /**
     * Builds {"reward": ..., "appName": ...}; data must be non-null because getReward is called on
     * it.
     */
    public static String build(SignDialogRewardResData data, String appName) {
        JSONObject json = new JSONObject();
        json.put("reward", data.getReward());
        json.put("appName", appName);
        return json.toJSONString();
    }
}
