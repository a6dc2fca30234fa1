package com.renrilin.stepaward.module.dialog.newUser.redpacket

import android.view.View
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils
import com.renrilin.stepaward.module.dialog.newUser.NewUserRepository
import com.renrilin.stepaward.module.main.bean.NewPeopleReward
import com.renrilin.stepaward.module.main.presenter.ShortCutManager
import com.renrilin.stepaward.module.notify.NotifyHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.blizzard.tool.utils.DebugLog
import com.book.step.StringDecryptor
import com.xm.ark.adcore.core.StatisticsManager
import org.json.JSONObject
import unnamed.AppEventTracker

class RedPacketViewModel : AbstractViewModel() {

    private val repository = NewUserRepository()

    val newPeopleRewardLive: Live<NewPeopleReward> = repository.getNewPeopleReward()

    private var currentState: String = ""

    // Live 数据
    val firstStateLive = Live<Boolean>()
    val secondStateLive = Live<Boolean>()
    val thirdStateLive = Live<Boolean>()
    val toastLive = Live<String>()
    val subtitleLive = Live<String>()
    val messageLive = Live<String>()
    val resultLive = Live<Pair<String, Boolean>>()
    val dismissLive = Live<Int>()
    val buttonVisibilityLive = Live<Int>()
    val progressLive = Live<Int>()
    val visibilityLive = Live<Int>()
    val canOpenLive = Live<Boolean>()

    companion object {
        @JvmField
        val firstStateKey = StringDecryptor.decrypt("")
        @JvmField
        val secondStateKey = StringDecryptor.decrypt("")
        @JvmField
        val thirdStateKey = StringDecryptor.decrypt("")
    }

    fun requestReward(pageId: String = "", source: String = "") {
        repository.request(
            0,
            source,
            if (pageId != "") 1 else 0
        )
    }

    fun showToast(text: String) {
        toastLive.setValue(text)
    }

    fun refreshCanOpen() {
        var msg = StringDecryptor.decrypt("")
        if (isSecondState()) {
            msg = StringDecryptor.decrypt("")
        }
        AppEventTracker.track(msg)
        canOpenLive.setValue(isSecondState())
    }

    fun resetState() {
        buttonVisibilityLive.setValue(View.GONE)
        progressLive.setValue(0)
        visibilityLive.setValue(View.GONE)
        subtitleLive.setValue(StringDecryptor.decrypt(""))
        messageLive.setValue(StringDecryptor.decrypt(""))
    }

    fun publishResult(result: String) {
        resultLive.setValue(result to (currentState != firstStateKey))
    }

    // 状态变化
    fun onStateChanged(stateString: String) {
        currentState = stateString
        when (stateString) {
            firstStateKey -> {
                firstStateLive.setValue(true)
                showToast(StringDecryptor.decrypt(""))
                publishResult(StringDecryptor.decrypt(""))
                trackEvent(StringDecryptor.decrypt(""))
            }

            secondStateKey -> {
                secondStateLive.setValue(true)
                trackEvent(StringDecryptor.decrypt(""))
            }

            thirdStateKey -> {
                thirdStateLive.setValue(true)
                trackEvent(StringDecryptor.decrypt(""))
            }
        }
    }

    fun resetDefaults() {
        buttonVisibilityLive.setValue(View.GONE)
        progressLive.setValue(0)
        visibilityLive.setValue(View.VISIBLE)
        subtitleLive.setValue(StringDecryptor.decrypt(""))
        messageLive.setValue(StringDecryptor.decrypt(""))
    }

    fun finishGuide(){
        showToast(StringDecryptor.decrypt(""))
        GuideRewardUtils.setIsFinishGuide(true)

        ActivityUtils.getTopActivity()?.let {
            NotifyHelper.initNotification(ActivityUtils.getTopActivity())
            ShortCutManager.addShortCut(ActivityUtils.getTopActivity())
        }
        dismissLive.setValue(0)
    }

    fun isSecondState():Boolean{
        return currentState == secondStateKey
    }

    fun getStateLabel(): String {
        return if (isSecondState()) StringDecryptor.decrypt("")
        else StringDecryptor.decrypt("")
    }

    fun trackEvent(eventId: String){
        AppEventTracker.track(eventId)
    }

    /**
     * 上报状态
     */
    fun reportState(){
        try {
            val dataJson = JSONObject()
            dataJson.put(StringDecryptor.decrypt(""),if(isSecondState()) 1 else 2)
            StatisticsManager.trackEvent(StringDecryptor.decrypt(""), dataJson.toString())
        } catch (e: Exception) {
            DebugLog.log(StringDecryptor.decrypt("") + e.message)
        }
    }
}
