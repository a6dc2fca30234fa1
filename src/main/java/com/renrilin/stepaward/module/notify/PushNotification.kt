package com.renrilin.stepaward.module.notify

import android.content.Intent
import android.text.TextUtils
import com.renrilin.stepaward.base.utils.ActivityLauncher
import com.renrilin.stepaward.base.utils.DateTimeUtil
import com.renrilin.stepaward.base.utils.EventTracker
import com.renrilin.stepaward.base.utils.NetUtil
import com.renrilin.stepaward.base.utils.TimeCalculator
import com.renrilin.stepaward.business.utils.BusinessFlags
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.network.UrlHelper
import com.blizzard.tool.network.NetRequest
import com.blizzard.tool.network.response.IResponse
import com.blizzard.tool.utils.CollectionUtil
import com.blizzard.tool.utils.DebugLog
import com.blizzard.tool.utils.PrefsUtil
import com.blizzard.tool.utils.ToolFlags
import com.book.step.StringDecryptor
import com.rn.io.utils.AppStateUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.UserState

object PushNotification {

    private var timerDisposable: Disposable? = null
    private var currentPush: PushBean? = null
    private var extraData: ByteArray? = null

    private class PushListCallback : IResponse<ArrayList<PushBean>> {

        override fun onSuccess(result: ArrayList<PushBean>) {
            saveBeans(result)
        }

        override fun onFailure(code: String?, msg: String) {
            DebugLog.d(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg
            )
        }

        fun saveBeans(beans: ArrayList<PushBean>) {
            if (CollectionUtil.isNotEmpty(beans)) {
                PrefsUtil.putString(StringDecryptor.decrypt(""), JSON.toJSONString(beans))
            } else {
                DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            }
        }
    }

    private fun selectActiveBean(beans: ArrayList<PushBean>): Boolean {
        for (bean in beans) {
            if (TextUtils.isEmpty(bean.startTime) || TextUtils.isEmpty(bean.endTime)) {
                continue
            }
            if (bean.startTime.contains(StringDecryptor.decrypt("")) && bean.endTime.contains(StringDecryptor.decrypt(""))) {
                val start = bean.startTime.trim()
                val end = bean.endTime.trim()
                if (DateTimeUtil.isNowBetween(start, end)) {
                    currentPush = bean
                    return true
                }
            }
        }
        return false
    }

    private fun checkPermissions() {
        if (!UserState.isRestricted() && !TextUtils.isEmpty(UserState.getUserId())) {
            checkOtherSettings()
        } else {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        }
    }

    private fun launchPushActivity() {
        DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        EventTracker.trackEvent(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""), currentPush?.id.toString(),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        val intent = NotifyTopPushActivity.newIntent(Utils.getApp())
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent?.putExtra(StringDecryptor.decrypt(""), currentPush?.id.toString())
        intent?.putExtra(StringDecryptor.decrypt(""), currentPush?.jumpConfig)
        intent?.putExtra(StringDecryptor.decrypt(""), currentPush?.imageUrl)
        extraData?.let {
            intent?.putExtra(StringDecryptor.decrypt(""), it)
        }
        intent?.let {
            ActivityLauncher.start(it)
        }
    }

    private fun hasShowQuota(): Boolean {
        currentPush ?: return false
        val key = DateTimeUtil.getToday() + currentPush?.id
        val shown = PrefsUtil.getInt(key, 0)
        DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + currentPush?.id + StringDecryptor.decrypt("") + shown + StringDecryptor.decrypt("") + currentPush?.showTimes)
        return shown < currentPush?.showTimes!!
    }

    private fun checkOppoRom(): Boolean {
        return if (BusinessFlags.isRestrictMode()) {
            if (RomUtils.isOppo()) {
                if (isInCoolDown()) {
                    DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                    return true
                } else {
                    DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                }
            }
            false
        } else {
            false
        }
    }

    private fun isInCoolDown(): Boolean {
        val key = StringDecryptor.decrypt("")
        val time = PrefsUtil.getLong(key, -1L)
        if (time == -1L) {
            // First check: remember when the cool-down ends
            PrefsUtil.putLong(key, TimeCalculator.hoursFromNow(24).toLong())
            return true
        }
        return System.currentTimeMillis() < time
    }

    private fun cancelTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun onTimerTick(count: Long) {
        if (isTargetUser()) {
            cancelTimer()
        }
        DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        checkPermissions()
    }

    @Synchronized
    private fun isRateLimited(): Boolean {
        val currentTime = TimeUtils.getNowMills()
        val lastShowTime = PrefsUtil.getLongOrZero(StringDecryptor.decrypt(""))
        if (currentTime - lastShowTime < 1800000L) {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + lastShowTime + StringDecryptor.decrypt("") + currentTime)
            return true
        }
        PrefsUtil.putLong(StringDecryptor.decrypt(""), currentTime)
        val today = TimeUtils.millis2String(currentTime, TimeUtils.getSafeDateFormat(StringDecryptor.decrypt("")))
        val dailyShows = PrefsUtil.getIntOrZero(StringDecryptor.decrypt("") + today)
        if (dailyShows >= 10) {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            return true
        }
        val updatedShows = dailyShows + 1
        DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + updatedShows + StringDecryptor.decrypt(""))
        PrefsUtil.putInt(StringDecryptor.decrypt("") + today, updatedShows)
        return false
    }

    private fun checkOtherSettings() {
        if (!ToolFlags.isPushAllowed()) {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            return
        }

        if (checkOppoRom()) {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            return
        }

        val pushListJson: String = PrefsUtil.getString(StringDecryptor.decrypt(""))
        if (TextUtils.isEmpty(pushListJson)) {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            return
        }

        val pushBeans = JSON.parseArray(pushListJson, PushBean::class.java) as ArrayList<PushBean>

        if (selectActiveBean(pushBeans)) {
            if (!hasShowQuota()) {
                DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                return
            }

            if (AppStateUtil.isAppForeground(Utils.getApp())) {
                DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                return
            }

            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))

            // The rate limit records a show, so it is asked only when a push can be shown.
            NetUtil.checkNetwork({
                if (isRateLimited()) {
                    DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                } else {
                    launchPushActivity()
                }
            }, {
                DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            })
        } else {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            return
        }
    }

    private fun isTargetUser(): Boolean {
        val userId = UserState.getUserId()
        return userId.equals(StringDecryptor.decrypt(""))
    }

    private fun requestPushList() {
        NetRequest.requestBuilder(UrlHelper.getFullUrl(StringDecryptor.decrypt(""))).execute(PushListCallback())
    }

    fun refreshPushIfDue() {
        val userId = UserState.getUserId()
        if (TextUtils.isEmpty(userId) || userId == StringDecryptor.decrypt("")) {
            return
        }
        DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + UserState.getUserId())

        val lastPushRequestTime = PrefsUtil.getLongOrZero(StringDecryptor.decrypt(""))
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastPushRequestTime >= 15 * 60 * 1000) {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            PrefsUtil.putLong(StringDecryptor.decrypt(""), currentTime)
            requestPushList()
        } else {
            DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        }
    }

    fun startTimer() {
        if (isTargetUser()) {
            return
        }
        cancelTimer()
        DebugLog.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        timerDisposable = Observable.interval(30L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { onTimerTick(it) }
    }
}
