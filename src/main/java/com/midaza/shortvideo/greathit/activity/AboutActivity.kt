/*
 * This screen shows the app version, opens the user agreement and privacy pages through
 * AppNavigator, and closes on the back button. It also has a hidden diagnostics line that appears
 * after repeated taps on the app name, and tapping that line copies its text to the clipboard. All
 * views are fetched through findViewCached, which stores each lookup in viewCache. onCreate sets
 * the layout and then calls showAppVersion, which binds every click listener, so the handlers
 * exist only after that call.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.midaza.shortvideo.greathit.R
import com.xiang.yun.common.base.services.IModuleSceneAdService

import unnamed.ActivityChannelHelper
import unnamed.ChannelHelper
import unnamed.DeviceHelper
import unnamed.ServiceManager
import unnamed.ClipboardHelper
import unnamed.AppNavigator

class AboutActivity : Activity() {
    /**
     * Maps view ids to views found in the layout set in onCreate; entries stay valid only while
     * that content view is in place.
     */
    val viewCache = mutableMapOf<Int, View>()

    fun findViewCached(viewId: Int): View? {
        // The inner `return null` leaves the method before getOrPut stores anything, so an id not
        // present in the layout is never cached and is searched again on the next call.
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        showAppVersion()
    }

    fun showAppVersion() {
        (findViewCached(R.id.about_app_version) as TextView).text =
            String.format("Version %s", AppUtils.getAppVersionName())
        // Listener binding lives here rather than in onCreate, so showAppVersion must run after
        // setContentView for the lookups and casts to find their views.
        bindClickListeners()
    }

    fun bindClickListeners() {
        // 返回按钮
        (findViewCached(R.id.about_back) as ImageView).setOnClickListener { view: View ->
            onBackClick(
                this,
                view
            )
        }
        // 协议按钮
        (findViewCached(R.id.about_proto) as LinearLayout).setOnClickListener { view: View ->
            onProtoClick(
                this,
                view
            )
        }
        // 隐私按钮
        (findViewCached(R.id.about_privacy) as LinearLayout).setOnClickListener { view: View ->
            onPrivacyClick(
                this,
                view
            )
        }
        // 显示设备信息
        (findViewCached(R.id.about_app_name) as TextView).setOnClickListener { view: View ->
            onAppNameClick(
                this,
                view
            )
        }
        // 复制设备信息
        (findViewCached(R.id.app_info) as TextView).setOnClickListener { view: View ->
            copyAppInfo(
                this,
                view
            )
        }
    }

    private fun onBackClick(activity: AboutActivity, view: View) {
        activity.finish()
    }

    private fun onProtoClick(activity: AboutActivity, view: View) {
        AppNavigator.getInstance().getPageLauncher().openUserAgreement(activity)
    }

    private fun onPrivacyClick(activity: AboutActivity, view: View) {
        AppNavigator.getInstance().getPageLauncher().openPrivacyPolicy(activity)
    }

    // 剩余点击次数，归零后展示设备信息
    var deviceInfoClicks = 8


     /**
      * Trace from deviceInfoClicks = 8: taps 1 to 8 count it down to 0, and toasts appear only on
      * taps 5 to 8 (showing 3, 2, 1, 0). Tap 9 finds 0 and reveals the info line. Later taps
      * rebuild the text because the counter stays at 0.
      */
     private fun onAppNameClick(activity: AboutActivity, view: View) {
        if (deviceInfoClicks == 0) {
            (activity.findViewCached(R.id.app_info) as TextView).visibility = View.VISIBLE
            // The text joins the channel, sub-channel, activity channel, device id and the ad
            // service's SDK version name into one line.
            val service = ServiceManager.getService(IModuleSceneAdService::class.java) as IModuleSceneAdService
            (activity.findViewCached(R.id.app_info) as TextView).text = java.lang.String.format(
                "渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ", ChannelHelper.getChannel(activity),
                ChannelHelper.getSubChannel(activity), ActivityChannelHelper.getActivityChannel(),
                DeviceHelper.getDeviceId(activity), service.getSDKVersionName()
            )
        } else {
            deviceInfoClicks--
            if (deviceInfoClicks <= 3) {
                ToastUtils.showShort(String.format("还有%s展示设备信息", deviceInfoClicks))
            }
        }
    }

    private fun copyAppInfo(activity: AboutActivity, view:View) {
        // The nullable cast passes null through to copyText if the lookup finds no view.
        copyText(activity.findViewCached(R.id.app_info) as TextView?)
    }

    fun copyText(textView: TextView?) {
        if (textView != null) {
            // When the view is absent or its text is empty, nothing is copied and no toast is
            // shown.
            if (!TextUtils.isEmpty(textView.text)) {
                // 复制到剪贴板
                ClipboardHelper.copy(this, textView.text.toString())
                ToastUtils.showShort("复制成功")
            }
        }
    }
}
