package com.renrilin.stepaward.module.dialog.newUser.redpacket

import androidx.lifecycle.viewModelScope
import com.renrilin.stepaward.base.utils.Timer
import com.renrilin.stepaward.module.manage.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.book.step.StringDecryptor
import kotlinx.coroutines.Job
import unnamed.AppEventTracker
import unnamed.Logger
import unnamed.PackageCodeStore

class RedPackageOpenViewModel : AbstractViewModel() {
    private val codeMutable = Live<String>()
    private val resultMutable = Live<Boolean>()
    private var countdownJob: Job? = null

    /**
     * 停止倒计时
     */
    private fun cancelCountdown() {
        countdownJob?.cancel()
    }

    /**
     * 导航到结果页
     */
    private fun navigateToResult() {
        if (UserManager.isLoggedIn()) {
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), "")
                .navigation()
        } else if (UserManager.isVip()) {
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .navigation()
        }
        // 无论是否跳转，都通知结果
        resultMutable.value = true
    }

    fun saveCode(code: String) {
        PackageCodeStore.save(code)
    }

    fun getCodeLive(): Live<String> {
        return codeMutable
    }

    /**
     * 点击打开按钮
     */
    fun onOpenClicked() {
        if (UserManager.canOpen()) {
            cancelCountdown()
        }

        // 上报事件
        trackEvent(StringDecryptor.decrypt(""))
        navigateToResult()
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        if (!UserManager.canOpen()) return

        val totalSeconds = UserManager.getCountdownSeconds()
        countdownJob = Timer.start(
            seconds = totalSeconds,
            scope = viewModelScope,
            onTick = { remainingSeconds ->
                Logger.log(StringDecryptor.decrypt("") + remainingSeconds + StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                // 更新倒计时文本
                codeMutable.value = remainingSeconds.toString() + StringDecryptor.decrypt("")
            },
            onComplete = {
                Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                // 倒计时结束：上报事件并跳转
                trackEvent(StringDecryptor.decrypt(""))
                cancelCountdown()
                navigateToResult()
            }
        )
    }

    fun trackEvent(eventId: String) {
        AppEventTracker.track(eventId)
    }

    fun getResultLive(): Live<Boolean> {
        return resultMutable
    }

}
