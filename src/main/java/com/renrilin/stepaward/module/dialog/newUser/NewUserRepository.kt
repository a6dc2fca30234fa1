/*
 * Sends one request to api/newUser/reward with type, source and fromPage and publishes the answer
 * through a Live holder, which callers reach through getNewPeopleReward.
 */
package com.renrilin.stepaward.module.dialog.newUser

import com.blizzard.tool.base.live.Live
import com.blizzard.tool.network.NetRequest
import com.blizzard.tool.network.response.IResponse
import com.blizzard.tool.utils.DebugLog
import com.renrilin.stepaward.module.main.bean.NewPeopleReward

/** The new-user reward from the server. */
class NewUserRepository {

    private val newPeopleReward = Live<NewPeopleReward>()

    fun getNewPeopleReward(): Live<NewPeopleReward> = newPeopleReward

    fun request(type: Int, source: String, fromPage: Int) {
        NetRequest.requestBuilder("api/newUser/reward")
            .putParam("type", type)
            .putParam("source", source)
            .putParam("fromPage", fromPage)
            .execute(object : IResponse<NewPeopleReward> {
                override fun onSuccess(result: NewPeopleReward) {
                    // Each successful call replaces the held value.
                    newPeopleReward.value = result
                }

                // A failure only logs, leaving the last value in place, so observers hear nothing
                // of it.
                override fun onFailure(code: String, msg: String) {
                    DebugLog.log("new user reward failed: $code $msg")
                }
            })
    }
}
