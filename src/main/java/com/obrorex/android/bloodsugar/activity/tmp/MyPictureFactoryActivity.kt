/*
 * Builds the URL of a bundled H5 route from the type, start and end extras and the encrypted
 * mobile number. It loads that URL into a JavaScript-enabled webview that keeps every navigation
 * inside itself. The layout's second webview is hidden.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.os.Bundle
import android.view.View
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.databinding.ActivityMyPictureFactoryBinding
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.net.URLEncoder

/**
 * Legacy chart page. The "type" extra chooses the chart: 1 glucose data, 2 intraday, 3 overlap,
 * 4 effect; "startTime" and "nowTime" ("yyyy.MM.dd HH:mm:ss") bound it.
 */
class MyPictureFactoryActivity : BaseActivity() {
    val TAG: String = "MyPictureFactoryActivity"

    var binding: ActivityMyPictureFactoryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPictureFactoryBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        // A missing type gives 1, which takes the else branch, as does any value other than 2, 3
        // or 4.
        val type = intent.getIntExtra("type", 1)
        // The H5 pages take "yyyy-MM-dd HH:mm:ss"; a missing end means now.
        val startTime = (intent.getStringExtra("startTime") ?: "").replace(".", "-")
        // replace changes every dot in the string, not only those in the date part.
        val endTime = (intent.getStringExtra("nowTime") ?: "").replace(".", "-")
        val route = when (type) {
            2 -> "online"
            3 -> "contrast"
            4 -> "report"
            else -> "glucoseList"
        }
        val mobile = AppUtils.getMobileEncrypt(SharePreferUtil.getString("mobileNumber", ""))
        // URLEncoder uses form encoding, so the space between date and time becomes "+" and each
        // ":" becomes "%3A". The mobile value is inserted without encoding.
        val url = "file:///android_asset/dist/index.html#/$route?startTime=${URLEncoder.encode(startTime, "UTF-8")}" +
                "&endTime=${URLEncoder.encode(endTime, "UTF-8")}&mobile=$mobile"
        LogUtil.d(TAG, "url = $url")

        val wv = binding!!.wv
        wv.settings.javaScriptEnabled = true
        wv.settings.domStorageEnabled = true
        // Together with loadWithOverviewMode, this scales the page to fit the view's width.
        wv.settings.useWideViewPort = true
        wv.settings.loadWithOverviewMode = true
        wv.setWebViewClient(object : WebViewClient() {
            // Loading the URL here and returning true keeps every link in this webview instead of
            // handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        })
        wv.setWebChromeClient(WebChromeClient())
        wv.loadUrl(url)
        // Only one chart is shown at a time.
        binding!!.wv1.visibility = View.GONE
    }
}
