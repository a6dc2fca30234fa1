package com.renrilin.stepaward.module.dialog.stepReward;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

import org.json.JSONObject;

public class StepRewardPresenter {

    public StepRewardPresenter(Context context) {
    }

    /**
     * 请求奖励
     */
    public void requestStepReward(int rewardType, int rewardAmount, String rewardId) {
        StepRewardRequest.request(rewardType, rewardAmount, rewardId,  new IResponse() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (67108864L > System.currentTimeMillis()) {
                     System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onSuccess(Object object) {
                handleResponse((JSONObject) object);
                if (67108864L > System.currentTimeMillis()) {
                     System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void handleResponse(JSONObject object) {
                for (int i = 0; i < 10; i++) {
                }
            }
        });
        for (int i = 0; i < 10; i++) {
        }
    }
}
