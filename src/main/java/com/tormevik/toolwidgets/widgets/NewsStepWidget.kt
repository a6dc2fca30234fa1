package com.tormevik.toolwidgets.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import com.renrilin.stepaward.base.utils.EventTracker
import com.renrilin.stepaward.base.utils.NetUtil
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blizzard.tool.utils.DebugLog
import com.blizzard.tool.utils.MainThread
import com.blizzard.tool.utils.SpUtil
import com.book.step.StringDecryptor
import com.tormevik.toolwidgets.R
import com.tormevik.toolwidgets.data.BaiduInfoDataNew
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.AccountStore
import unnamed.AppNavigator
import unnamed.HotSearchStore
import unnamed.PageStatReporter

/**
 *单独的新闻步数
 */
class NewsStepWidget : AppWidgetProvider() {

    companion object {
        private val logTag = StringDecryptor.decrypt("")
        val extraStep = StringDecryptor.decrypt("")
        val extraHotTitle = StringDecryptor.decrypt("")
    }
    private var mWidgetHotIndex = 0
    private var widGetNewsTitle:String = ""

    //主动执行动画更新标题
    private fun updateNewsTitle(context: Context, remoteViews: RemoteViews){
        val animViews = RemoteViews(context.packageName, R.layout.layout_news_title_anim)
        remoteViews.removeAllViews(R.id.ll_news_title)
        remoteViews.addView(R.id.ll_news_title,animViews)
        remoteViews.setTextViewText(R.id.tv_news_title,widGetNewsTitle)
        AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, NewsStepWidget::class.java), remoteViews)
    }

    private fun createRemoteView(context: Context, step: Int): RemoteViews {
        var views = RemoteViews(context.packageName, R.layout.layout_news_step)
        if (!AccountStore.isLoggedIn() && !TextUtils.isEmpty(AccountStore.token())) {
            //显示新闻布局
            fillNewsViews(context,true,views)
        } else {
            //显示步数布局
            views = buildStepViews(context, step)
        }
        NetUtil.request {
            views = buildStepViews(context, step)
            DebugLog.i(logTag, StringDecryptor.decrypt(""))
        }
        return views
    }

    private fun fillNewsViews(context: Context, isRefreshNews: Boolean, views: RemoteViews) {
        DebugLog.d(logTag, StringDecryptor.decrypt(""))
        val cacheJson = HotSearchStore.getHotSearchJson()
        if (cacheJson.isNullOrEmpty()) {
            DebugLog.d(logTag, StringDecryptor.decrypt(""))
            return
        }
        val baiduHotList = JSON.parseArray(cacheJson, BaiduInfoDataNew::class.java)
        if(baiduHotList.isNullOrEmpty()){
            DebugLog.d(logTag, StringDecryptor.decrypt(""))
            return
        }
        if (baiduHotList.isNotEmpty() && baiduHotList.size > 0) {
            val index = if (isRefreshNews) randomIndex(baiduHotList.size).also { mWidgetHotIndex = it } else mWidgetHotIndex
            DebugLog.d(logTag, StringDecryptor.decrypt("") + index)
            DebugLog.d(logTag, StringDecryptor.decrypt("") + baiduHotList[index].hotTitle)
            widGetNewsTitle = baiduHotList[index].hotTitle
            //更新 根布局
            views.setViewVisibility(R.id.widget_root_view, View.VISIBLE)
            //更新标题
            views.setTextViewText(R.id.tv_news_title, baiduHotList[index].hotTitle)
            //打开详情
            val newsIntent = Intent(context, NewsStepWidget::class.java)
            newsIntent.action = ""
            newsIntent.putExtra(extraHotTitle, baiduHotList[index].hotTitle)
            newsIntent.putExtra(extraStep, 0)
            newsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            PushAutoTrackHelper.hookIntentGetBroadcast(context, 1004, newsIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            val newsPendingIntent = PendingIntent.getBroadcast(context, 1004, newsIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(newsPendingIntent, context, 1004, newsIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            views.setOnClickPendingIntent(R.id.ll_news, newsPendingIntent)
            //打开详情
            val hotIntent = Intent(context, NewsStepWidget::class.java)
            hotIntent.action = ""
            hotIntent.putExtra(extraHotTitle, baiduHotList[index].hotTitle)
            hotIntent.putExtra(extraStep, 0)
            hotIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            PushAutoTrackHelper.hookIntentGetBroadcast(context, 1005, hotIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            val hotPendingIntent = PendingIntent.getBroadcast(context, 1005, hotIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(hotPendingIntent, context, 1005, hotIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            views.setOnClickPendingIntent(R.id.ll_hot_news, hotPendingIntent)
            //打开详情
            val stepIntent = Intent(context, NewsStepWidget::class.java)
            stepIntent.action = ""
            stepIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 1006, stepIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            val stepPendingIntent = PendingIntent.getBroadcast(context, 1006, stepIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(stepPendingIntent, context, 1006, stepIntent, Intent.FLAG_ACTIVITY_NEW_TASK)
            views.setOnClickPendingIntent(R.id.ll_step, stepPendingIntent)
        }

    }

    private fun randomIndex(size: Int): Int {
        return (0 until size).random()
    }

    private fun refreshWidget(context: Context, step: Int) {
        val remoteViews = createRemoteView(context, step)
        AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, NewsStepWidget::class.java), remoteViews)
        //八秒后刷新标题动画
        MainThread.postDelayed({updateNewsTitle(context,remoteViews)},8 * 1000L)
    }


    private fun buildStepViews(context: Context, step: Int): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_widget_exit_step)
        remoteViews.setTextViewText(R.id.tv_step, step.toString())
        return remoteViews
    }


    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), "")
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        SpUtil.putBoolean(StringDecryptor.decrypt(""), true)
        EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), "")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        val action: String = intent?.action ?: return
        DebugLog.d(logTag, StringDecryptor.decrypt("") + action)
        if (StringUtils.equals(action, "")) {
            //判断是否跳步数详情
            val targetActivityClass: Class<*> = AppNavigator.getInstance().getPageConfig().getCurrentPage().javaClass
            val jumpIntent = Intent(context, targetActivityClass)
            jumpIntent.putExtra(StringDecryptor.decrypt(""), true)
            jumpIntent.putExtra(extraHotTitle, intent.getStringExtra(extraHotTitle))
            jumpIntent.putExtra(extraStep, intent.getIntExtra(extraStep, 0))
            jumpIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(jumpIntent)
            DebugLog.d(logTag, StringDecryptor.decrypt(""))
        }
        if (StringUtils.equals(action, "")) {
            val targetActivityClass: Class<*> = AppNavigator.getInstance().getPageConfig().getCurrentPage().javaClass
            val pageIntent = Intent(context, targetActivityClass)
            pageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(pageIntent)
            EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), "")
            DebugLog.d(logTag, StringDecryptor.decrypt(""))
        }
        if (StringUtils.equals(action,"")){
            refreshWidget(context,0)
            DebugLog.d(logTag, StringDecryptor.decrypt(""))
        }
        if (StringUtils.equals(action, StringDecryptor.decrypt(""))) {
            DebugLog.d(logTag, StringDecryptor.decrypt(""))
            PageStatReporter.report(context)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            DebugLog.i(logTag, StringDecryptor.decrypt("") + appWidgetId)
            appWidgetManager.updateAppWidget(appWidgetId, createRemoteView(context, 0))
        }
    }

}
