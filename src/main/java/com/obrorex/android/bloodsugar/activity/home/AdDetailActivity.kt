/*
 * Shows an advertisement as a web page. The title, URL and a share flag come from the launching
 * Intent. The URL is loaded into an X5 WebView set up to fit the page to the screen width. The
 * AppTitle bar gets a back button that finishes the activity and a right button that shares the
 * same URL and title through WeChat. The activity registers itself with ScreenManager when it is
 * created.
 */
package com.obrorex.android.bloodsugar.activity.home

import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.NetworkUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.WxShareAndLoginUtils
import com.obrorex.android.bloodsugar.view.AppTitle
import com.tencent.smtt.sdk.WebSettings
import kotlinx.android.synthetic.main.activity_h5_local_sg_list.*

/*广告详情页*/
class AdDetailActivity : BaseActivity() {

    private val TAG = "AdDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5_local_sg_list)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()

    }

    override fun onResume() {
        setShow(false)
        super.onResume()
    }

    override fun initView() {
        var intent = getIntent()
        // allowShare is 0 when the extra is absent, and only the value 1 shows the share icon
        // below.
        var allowShare = intent.getIntExtra("allowShare", 0)
        var adTitle = intent.getStringExtra("ad_title")   //广告标题
        var adUrl = intent.getStringExtra("ad_url")   //广告url

        //  初始化X5 webview
        webview.settings.javaScriptEnabled = true
        webview.settings.setSupportZoom(true)
        webview.settings.builtInZoomControls = true
        // A wide viewport with overview mode zooms the page out to the screen width, and
        // SINGLE_COLUMN reflows its text into one column.
        webview.settings.useWideViewPort = true
        webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webview.settings.loadWithOverviewMode = true
        LogUtil.i(TAG, "ad URL = " + adUrl)
        webview.loadUrl(adUrl)

        //初始化appTitle
        appTitle.initViewsVisible(true, true, false, true)
        appTitle.setAppTitle(adTitle)
        appTitle.setOnLeftButtonClickListener(AppTitle.OnLeftButtonClickListener { this@AdDetailActivity.finish() })
        if (allowShare == 1) {
            appTitle.setRightIcon(R.mipmap.icon_share)
        }
        // This click listener is attached whatever allowShare is; only the icon depends on the
        // flag.
        appTitle.setOnRightButtonClickListener(View.OnClickListener {
            //获取Wx广告分享
            if (NetworkUtil.CheckNetworkConnected()) {
                var url = adUrl
                var title = adTitle
                var iconUrl = ""
                WxShareAndLoginUtils.WxUrlShare(url, title, iconUrl, null, 0, this@AdDetailActivity)
            } else {
                val toast = getString(R.string.noNetwork2)
                ToastUtil.ShowToast(toast)   //网络未连接
            }
        })
    }

}
