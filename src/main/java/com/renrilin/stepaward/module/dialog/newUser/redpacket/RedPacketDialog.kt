package com.renrilin.stepaward.module.dialog.newUser.redpacket

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.renrilin.stepaward.R
import com.renrilin.stepaward.base.utils.StatusBarUtil
import com.renrilin.stepaward.base.utils.Timer
import com.renrilin.stepaward.databinding.DialogRedPacketBinding
import com.renrilin.stepaward.module.manage.UserManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.base.activity.AbstractActivity
import com.blizzard.tool.utils.DebugLog
import com.book.step.StringDecryptor
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.adcore.core.ooO0oo00
import com.xm.ark.base.common.ad.SceneAdRequest

import kotlin.jvm.JvmField

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

import unnamed.ToastHelper
import unnamed.formatDecimal
import unnamed.setOnFastClickListener
import unnamed.visible

@Route(path = "/main/Dialog/RedPacketDialog")
class RedPacketDialog : AbstractActivity<DialogRedPacketBinding>() {

    private val viewModel: RedPacketViewModel by viewModels()

    @Autowired
    @JvmField
    var pageTag: String = ""


    @Autowired
    @JvmField
    var message: String = ""

    @Autowired
    @JvmField
    var source: String = ""


    private var rewardAmount: String = ""

    @SuppressLint("SetTextI18n")
    var countdownJob: Job? = null
        private set

    private var bannerAd: AdWorker? = null

    private var interstitialAd: AdWorker? = null

    private val resultAnimation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_red_packet_result)
    }




    override fun createBinding(inflater: LayoutInflater):DialogRedPacketBinding {
        return DialogRedPacketBinding.inflate(inflater)
    }

    override fun initData() {
        viewModel.onStateChanged(pageTag)
        viewModel.toastLive.observe(this){text  ->
            ToastHelper.show(text)
        }
        viewModel.newPeopleRewardLive.observe(this) {
            rewardAmount = formatDecimal(it.rewardCoid.toDouble(), stripZeros = false)
            viewModel.publishResult(rewardAmount)
            if (viewModel.isSecondState()) {
                viewModel.finishGuide()
            } else {
                viewModel.onStateChanged(RedPacketViewModel.firstStateKey)
            }
            ooO0oo00.OooO0oo(StringDecryptor.decrypt(""),"")
        }
        viewModel.canOpenLive.observe(this) {
            if (it) setResult(1)
        }
    }

    override fun initView() {
        StatusBarUtil.setStatusBarLightMode(this,false)
        binding.tvRewardAmount.typeface = android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD)
        binding.tvSubtitle.text = StringDecryptor.decrypt("")
        binding.tvTip.text = StringDecryptor.decrypt("")
        binding.tvMessage.text = StringDecryptor.decrypt("")
        // 观察ViewModel状态变化
        viewModel.firstStateLive.observe(this) {
            startRedPacketCountdown()
        }
        viewModel.secondStateLive.observe(this) {
            onRestartRequested()
        }
        viewModel.thirdStateLive.observe(this) {
            onStartFlowEvent()
        }
        viewModel.resultLive.observe(this) {
            binding.tvRewardAmount.setText(it.first, it.second)
        }
        viewModel.dismissLive.observe(this) {
            binding.ivHint.visible()
        }
        viewModel.buttonVisibilityLive.observe(this) { visibility ->
            binding.layoutCountdown.visibility = visibility
            binding.viewCountdownProgress.visibility = visibility
        }
        viewModel.progressLive.observe(this) { visibility ->
            binding.layoutResult.visibility = visibility
        }
        viewModel.subtitleLive.observe(this) { text ->
            binding.tvSubtitle.text = text
        }
        viewModel.messageLive.observe(this) { text ->
            binding.tvMessage.text = text
        }
        viewModel.visibilityLive.observe(this) { visibility ->
            binding.layoutBottom.visibility = visibility
        }

        binding.ivClose.setOnFastClickListener {
            viewModel.refreshCanOpen()
            viewModel.reportState()
            finish()
        }

        binding.btnCancel.setOnFastClickListener {
            viewModel.trackEvent(StringDecryptor.decrypt(""))
            countdownJob?.cancel()
        }

        binding.btnReceive.setOnFastClickListener {
            if (viewModel.isSecondState()) {
                viewModel.showToast(StringDecryptor.decrypt(""))
                viewModel.trackEvent(StringDecryptor.decrypt(""))
                ARouter.getInstance().build(StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), UserManager.getUserId())
                    .withString(StringDecryptor.decrypt(""), rewardAmount)
                    .navigation()
            }else{
                viewModel.trackEvent(StringDecryptor.decrypt(""))
                ooO0oo00.OooO0oo(StringDecryptor.decrypt(""),"")
            }
            finish()
        }
    }

    /**
     * 启动红包倒计时流程
     */
    private fun startRedPacketCountdown() {
        binding.layoutCountdown.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE
        loadInterstitialAd()
        countdownJob = Timer.countDown(7,
            scope = MainScope(), {
                DebugLog.d(StringDecryptor.decrypt("")+it+StringDecryptor.decrypt(""))
                binding.tvCountdown.text = "$it"+StringDecryptor.decrypt("")
            }, onCountdownComplete = {
                countdownJob?.cancel()
                viewModel.trackEvent(StringDecryptor.decrypt(""))
                viewModel.onStateChanged(StringDecryptor.decrypt(""))
            })
    }

    /**
     * 加载banner广告
     */
    private fun loadBannerAd() {
        val adWorkerParams = AdWorkerParams().apply {
            bannerContainer = binding.flBannerContainer
        }

        val sceneAdRequest = SceneAdRequest(viewModel.getStateLabel())
        bannerAd = AdWorker(this, sceneAdRequest, adWorkerParams)
        bannerAd?.oo0000O(object : com.xm.ark.adcore.ad.listener.oO00ooOO(){
            override fun onAdLoaded() {
                binding.flBannerContainer.visible()
                bannerAd?.OOOO00(this@RedPacketDialog)
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                DebugLog.d(StringDecryptor.decrypt("")+viewModel.getStateLabel()+"  ")
            }

            override fun onAdShowed() {
                super.onAdShowed()
                DebugLog.d(StringDecryptor.decrypt("")+viewModel.getStateLabel()+"  ")
                onAdShown()
                playResultAnimation()
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                DebugLog.d(StringDecryptor.decrypt("")+viewModel.getStateLabel()+"  ")

            }

        })
        bannerAd?.ooO0o0()
    }

    /**
     * 加载插屏广告
     **/
    private fun loadInterstitialAd() {
        val params = AdWorkerParams().apply {
            bannerContainer = binding.flOpenAdContainer
        }
        val sceneAdRequest = SceneAdRequest(StringDecryptor.decrypt(""))
        interstitialAd = AdWorker(this, sceneAdRequest, params)
        interstitialAd?.oo0000O(object : com.xm.ark.adcore.ad.listener.oO00ooOO(){
            override fun onAdLoaded() {
                DebugLog.d(StringDecryptor.decrypt(""))
                binding.flOpenAdContainer.visible()
                interstitialAd?.OOOO00(this@RedPacketDialog)
            }
        })
        interstitialAd?.ooO0o0()
    }

    private fun onRestartRequested() {
        setAnimatedText()
        binding.viewCountdownProgress.reset()
        viewModel.resetDefaults()
        viewModel.requestReward()
        loadBannerAd()
    }

    private fun onStartFlowEvent() {
        binding.layoutResult.visibility = View.VISIBLE
        binding.layoutCountdown.visibility = View.GONE
        setAnimatedText(message)
        viewModel.resetState()
        loadBannerAd()
        viewModel.requestReward(StringDecryptor.decrypt(""),source)
    }

    private fun onAdShown() {
    }

    private fun playResultAnimation() {
        binding.btnReceive.startAnimation(resultAnimation)
        binding.viewResultEffect.playAnimation()
        binding.viewResultEffect.visible()
    }

    private fun setAnimatedText(text: String = StringDecryptor.decrypt(""), animate: Boolean = false) {
        binding.tvRewardAmount.animationDuration = 1500
        binding.tvRewardAmount.animationInterpolator = FastOutSlowInInterpolator()
        binding.tvRewardAmount.setText(text, animate)
    }

    override fun finish() {
        super.finish()
        countdownJob?.cancel() // 页面关闭时取消协程任务
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownJob?.cancel()
        // 销毁广告实例
        bannerAd?.oOoOO000()
        interstitialAd?.oOoOO000()
    }

    companion object
}
