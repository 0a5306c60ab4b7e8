/*
 * Loads the tirShare route of the bundled H5 app with the stored mobile number passed through
 * AppUtils.getMobileEncrypt. Two buttons call share with different scene values. share checks the
 * network, renders the webview's current pixels into a bitmap and hands it to
 * WxShareAndLoginUtils.WxBitmapShare together with the scene.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.databinding.ActivityTirShareBinding
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.NetworkUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.WxShareAndLoginUtils

/**
 * Shows the TIR (time in range) card of the H5 app and shares it as a picture to a WeChat friend
 * or to Moments; opened by h5toNatviePage "shareTir".
 */
class TirShareActivity : BaseActivity() {
    val TAG: String = "TirShareActivity"

    var binding: ActivityTirShareBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTirShareBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        binding!!.appTitle.initViewsVisible(true, true, false, false)
        binding!!.appTitle.setAppTitle("分享")
        binding!!.appTitle.setOnLeftButtonClickListener { finish() }

        val mobileEncrypt = AppUtils.getMobileEncrypt(SharePreferUtil.getString("mobileNumber", ""))
        val url = "file:///android_asset/dist/index.html#/tirShare?mobile=$mobileEncrypt"
        LogUtil.i(TAG, "TIR SHARE URL = $url")
        binding!!.webview.loadUrl(url)

        binding!!.btnShareFrient.setOnClickListener { share(WxShareAndLoginUtils.WECHAT_FRIEND) }
        binding!!.btnShareMoments.setOnClickListener { share(WxShareAndLoginUtils.WECHAT_MOMENT) }
    }

    /**
     * Draws the page as it is shown into a bitmap and shares that picture.
     */
    private fun share(scene: Int) {
        // With no connection it shows a toast and returns before any bitmap is made.
        if (!NetworkUtil.CheckNetworkConnected()) {
            ToastUtil.ShowToast(getString(R.string.noNetwork2))
            return
        }
        val webView = binding!!.webview
        // The bitmap takes the webview's current on-screen size at 4 bytes per pixel, so a 1080 by
        // 1600 view needs about 6.9 MB. A view not yet laid out has width 0, and createBitmap
        // throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
        // draw paints only what the view currently shows, so content scrolled out of it is not in
        // the picture.
        webView.draw(Canvas(bitmap))
        WxShareAndLoginUtils.WxBitmapShare(bitmap, scene, this)
    }
}
