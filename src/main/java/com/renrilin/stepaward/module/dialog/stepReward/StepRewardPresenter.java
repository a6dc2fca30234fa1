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
            }

            @Override
            public void onSuccess(Object object) {
                handleResponse((JSONObject) object);
            }

            public void handleResponse(JSONObject object) {
            }
        });
    }
}
