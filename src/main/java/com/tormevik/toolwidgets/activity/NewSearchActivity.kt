package com.tormevik.toolwidgets.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrilin.stepaward.base.utils.EventTracker
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blizzard.tool.utils.DebugLog
import com.book.step.StringDecryptor
import com.bumptech.glide.Glide
import com.tormevik.toolwidgets.R
import com.tormevik.toolwidgets.base.BaseHolder
import com.tormevik.toolwidgets.base.BaseOutSideActivity
import com.tormevik.toolwidgets.base.BaseRecycleViewAdapter
import com.tormevik.toolwidgets.data.BaiduInfoDataNew

import java.net.URI
import java.net.URL

import unnamed.HotSearchStore
import unnamed.PageStatReporter
import unnamed.WebViewConfigurer

class NewSearchActivity : BaseOutSideActivity() {

    private var searchKeyword: String? = null
    private var initialUrl: String? = StringDecryptor.decrypt("")
    private var entryType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_new_content
    }


    fun goForward() {
        if (findViewById<WebView>(R.id.webView).visibility == View.VISIBLE && findViewById<WebView>(R.id.webView).canGoForward()) {
            findViewById<WebView>(R.id.webView)?.goForward()
            updateNavIcons()
        }
    }

    fun goBack() {
        if (findViewById<WebView>(R.id.webView).visibility == View.VISIBLE && findViewById<WebView>(R.id.webView).canGoBack()) {
            findViewById<WebView>(R.id.webView)?.goBack()
            updateNavIcons()
        }

        if (findViewById<WebView>(R.id.webView).visibility == View.VISIBLE && !findViewById<WebView>(R.id.webView).canGoBack()) {
            showHotList()
        }

    }

    private val hotAdapter = object : BaseRecycleViewAdapter<BaiduInfoDataNew>() {
        override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getDataList().getOrNull(position)
            item ?: return

            val num: String =
                if (position + 1 < 10) StringDecryptor.decrypt("") + (position + 1) else (position + 1).toString()

            holder.itemView.findViewById<TextView>(R.id.item_tv_num1).text = num
            holder.itemView.findViewById<TextView>(R.id.item_tv_news_title1).text = item.hotTitle
            holder.itemView.findViewById<TextView>(R.id.item_tv_news_content1).text =
                item.hotCount.toString() + StringDecryptor.decrypt("")
            Glide.with(holder.itemView.context)
                .load(item.hotImage)
                .into(holder.itemView.findViewById<ImageView>(R.id.item_iv_news_img1))

            holder.itemView.setOnClickListener {

                openSearch(item.hotTitle)
            }
        }

        override fun onCreateItem(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_news_item, parent, false)
            return BaseHolder(view)
        }

        override fun itemIdOf(position: Int): Long {
            return position.toLong()
        }

    }

    private fun initView() {
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (findViewById<WebView>(R.id.webView).visibility == View.VISIBLE) {
                PageStatReporter.trackClick(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
            } else {
                PageStatReporter.trackClick(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
            }
            finish()
        }

        findViewById<ImageView>(R.id.widget_iv_left).setOnClickListener {
            goBack()
            PageStatReporter.trackClick(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
        }

        findViewById<ImageView>(R.id.widget_iv_right).setOnClickListener {
            goForward()
            PageStatReporter.trackClick(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
        }

        findViewById<ImageView>(R.id.widget_iv_home).setOnClickListener {
            showHotList()
            PageStatReporter.trackClick(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
        }

        val rvHot = findViewById<RecyclerView>(R.id.rv_hot)
        rvHot?.run {
            val linearLayoutManager = LinearLayoutManager(rvHot.context)
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            layoutManager = linearLayoutManager
            adapter = hotAdapter
            // Fill the list from the cached hot search data
            val hotData = HotSearchStore.getHotSearchJson()
            if (hotData.isNullOrEmpty()) return
            val list = JSON.parseArray(hotData, BaiduInfoDataNew::class.java)

            if (list.isNullOrEmpty()) return

            if (list.isNotEmpty() && list.size > 0) {
                hotAdapter.setDataList(list)
            }
        }
    }

    fun setupStatusBar() {
        findViewById<ConstraintLayout>(R.id.news_content_root_view).post { adjustTopMargin(this) }
        BarUtils.setStatusBarColor(this, Color.WHITE)
    }

    override fun onInit(bundle: Bundle?) {
        searchKeyword = intent?.getStringExtra(StringDecryptor.decrypt(""))
        initialUrl = intent?.getStringExtra(StringDecryptor.decrypt(""))
        entryType = intent?.getIntExtra(StringDecryptor.decrypt(""), 0) ?: 0
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            initialUrl,
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
        )
        setupStatusBar()
        initView()
        setupWebView()
        if (entryType == 1) {
            showHotList()
        } else {
            openSearch(searchKeyword)
        }
    }

    private fun setupWebView() {
        findViewById<WebView>(R.id.webView).overScrollMode = View.OVER_SCROLL_NEVER
        WebViewConfigurer.configure(this, findViewById<WebView>(R.id.webView), false)
        findViewById<WebView>(R.id.webView).webChromeClient = ChromeClient()
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                updateNavIcons()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.isNullOrEmpty()) return false
                if (url.contains(StringDecryptor.decrypt(""))) {
                    return false
                } else {
                    // Other links are handed to an external app
                    DebugLog.log(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    )
                    try {
                        val intent = Intent(
                            StringDecryptor.decrypt(""),
                            Uri.parse(url)
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    class ChromeClient internal constructor() : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    private fun updateNavIcons() {
        if (findViewById<WebView>(R.id.webView).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.widget_iv_left).setColorFilter(Color.parseColor(StringDecryptor.decrypt("")))
            findViewById<ImageView>(R.id.widget_iv_right).setColorFilter(Color.parseColor(StringDecryptor.decrypt("")))
            if (findViewById<WebView>(R.id.webView).canGoBack()) {
                findViewById<ImageView>(R.id.widget_iv_left).setColorFilter(Color.parseColor(StringDecryptor.decrypt("")))
            }
            if (findViewById<WebView>(R.id.webView).canGoForward()) {
                findViewById<ImageView>(R.id.widget_iv_right).setColorFilter(Color.parseColor(StringDecryptor.decrypt("")))
            }
        }
    }

    private fun showWebView() {
        findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_hot).visibility = View.GONE
        PageStatReporter.trackPageShow(StringDecryptor.decrypt(""))
    }

    private fun showHotList() {
        findViewById<WebView>(R.id.webView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_hot).visibility = View.VISIBLE
        PageStatReporter.trackPageShow(StringDecryptor.decrypt(""))
    }

    // Rebuilds the URL through URI so that illegal characters get escaped
    private fun normalizeUrl(raw: String): String {
        val u = URL(raw)
        return URI(u.protocol, u.userInfo, u.host, u.port, u.path, u.query, u.ref).toString()
    }

    private fun openSearch(key: String?) {
        val newUrl =
            normalizeUrl(StringDecryptor.decrypt("") + key)
        val wv = findViewById<WebView>(R.id.webView)
        wv.loadUrl(newUrl)

        showWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        val w = findViewById<WebView>(R.id.webView)
        w?.let { WebViewConfigurer.destroy(it) }
    }

    companion object {
        private fun adjustTopMargin(activity: NewSearchActivity) {
            val statusBarHeight = BarUtils.getStatusBarHeight()
            val layoutParams = activity.findViewById<ViewGroup>(R.id.news_content_root_view).layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBarHeight
            activity.findViewById<ViewGroup>(R.id.news_content_root_view).layoutParams = layoutParams
        }
    }
}
