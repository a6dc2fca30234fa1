/*
 * Sends a step reward request to the server with three parameters. The fastjson reply is turned
 * into an org.json JSONObject before it reaches the caller's callback. Server failures are passed
 * on unchanged, and a reply that org.json cannot parse becomes a failure with code "-1".
 */
package com.renrilin.stepaward.module.dialog.stepReward;

import com.blizzard.tool.network.NetRequest;
import com.blizzard.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks the server for a step reward; the reply reaches the caller as a JSONObject. */
public final class StepRewardRequest {

    /**
     * A relative path, handed to NetRequest.requestBuilder.
     */
    static final String PATH = "api/step/reward";

    private StepRewardRequest() {
    }

    /**
     * All three values travel as request parameters. Each reply path calls exactly one of the
     * caller's onSuccess or onFailure.
     */
    public static void request(int rewardType, int rewardAmount, String rewardId, IResponse<Object> response) {
        NetRequest.requestBuilder(PATH)
                .putParam("rewardType", rewardType)
                .putParam("rewardAmount", rewardAmount)
                .putParam("rewardId", rewardId)
                .execute(new IResponse<com.alibaba.fastjson.JSONObject>() {
                    @Override
                    public void onSuccess(com.alibaba.fastjson.JSONObject result) {
                        try {
                            // A null result becomes "{}", so the caller gets an empty object
                            // instead of null. Any other result is written out as fastjson text
                            // and parsed again by org.json.
                            response.onSuccess(new JSONObject(result == null ? "{}" : result.toJSONString()));
                        } catch (JSONException e) {
                            // A parse failure is reported with code "-1" and the exception's
                            // message.
                            response.onFailure("-1", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        response.onFailure(code, msg);
                    }
                });
    }
}
