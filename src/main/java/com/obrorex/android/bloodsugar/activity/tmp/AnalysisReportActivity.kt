/*
 * Shows a glucose analysis report as a web page for the stored patient over a time range passed in
 * through the "startTime" and "endTime" extras. onCreate sets the title bar and then calls
 * initView. initView configures the WebView and attaches a client that keeps navigation inside the
 * view. That client opens a progress dialog when a page starts and closes it when the page
 * finishes. The report address is Constant.WEB_AnalysisReport followed by the patient id and the
 * two URL-encoded times.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder2
import kotlinx.android.synthetic.main.activity_analysis_report.*
import java.net.URLEncoder
import java.text.SimpleDateFormat

/**
 * 血糖数据分析-详情页面
 */
class AnalysisReportActivity : BaseActivity() {


    @SuppressLint("SimpleDateFormat")
    override fun initView() {
        val intent = intent
        // Falls back to 0 when no patient id is stored and is turned into a string for the URL.
        val patientId = SharePreferUtil.getInt("patientId", 0).toString()
        val startTime = intent.getStringExtra("startTime")
        val endTime = intent.getStringExtra("endTime")
        val webSettings = wv_analysis.settings
        // JavaScript and DOM storage are switched on so the report page's scripts can run and keep
        // local data.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        wv_analysis.setWebViewClient(object : WebViewClient() {
            // Loads every requested URL in this same view and returns true, so links never open an
            // outside browser.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Opens for every page start, including navigations inside the report, and closes
                // in onPageFinished.
                showProgressDialog("加载中...")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressDialog()
            }
        })
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        Log.e("mly", "startTime" + startTime + "endTime" + endTime)
        wv_analysis.setWebChromeClient(WebChromeClient())
        // URLEncoder uses form encoding, so a space in a time value becomes "+" and a colon
        // becomes "%3A".
        val webUrl = Constant.WEB_AnalysisReport + patientId + "&startTime=" + URLEncoder.encode(startTime, "UTF-8") + "&endTime=" + URLEncoder.encode(endTime, "UTF-8")
        Log.e("mly", webUrl)
        wv_analysis.loadUrl(webUrl)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_analysis_report)
        TitleBuilder2(this).setTitleText("葡糖糖分析建议").setLeftIco(R.drawable.nav_back).setLeftIcoListening {
            finish()
        }
        // Called after setContentView because initView looks up wv_analysis in the inflated
        // layout.
        initView()
    }


}
