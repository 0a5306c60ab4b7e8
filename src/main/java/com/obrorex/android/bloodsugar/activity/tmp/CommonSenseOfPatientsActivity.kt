/*
 * Displays one patient-knowledge courseware page in a WebView, picked by the "coursewareId" extra.
 * onCreate sets the title and then calls initView. initView enables JavaScript, DOM storage, wide
 * viewport and zoom, and attaches a client that keeps navigation inside the view. That client also
 * shows a progress dialog from each page start until the page finishes. The built URL is loaded
 * last.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.TitleBuilder2

class CommonSenseOfPatientsActivity : BaseActivity() {
    override fun initView() {
        // A missing extra gives 0, and that 0 is still appended to the URL.
        val coursewareId = intent.getIntExtra("coursewareId", 0)
        val webSettings = findViewById<WebView>(R.id.wv_common).getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setDefaultTextEncodingName("utf-8")
        webSettings.setSupportZoom(true)
        webSettings.setDomStorageEnabled(true)
        //如果不设置WebViewClient，请求会跳转系统浏览器
        findViewById<WebView>(R.id.wv_common).setWebViewClient(object : WebViewClient() {
            // Each requested URL is loaded into this same view and true is returned, so links
            // never leave the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override
            fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each start shows the dialog and the matching onPageFinished dismisses it, so a
                // redirect chain can show and hide it several times.
                showProgressDialog("加载中...")
            }

            override
            fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissProgressDialog()
            }
        })
        findViewById<WebView>(R.id.wv_common).setWebChromeClient(WebChromeClient())
        //调用loadUrl加载网页
        findViewById<WebView>(R.id.wv_common).loadUrl(Constant.WEB_CommonSenseOfPatients + coursewareId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_sense_of_patients)
        TitleBuilder2(this).setTitleText("患者常识").setLeftIco(R.drawable.nav_back).setLeftIcoListening { finish() }
        initView()
    }

}
