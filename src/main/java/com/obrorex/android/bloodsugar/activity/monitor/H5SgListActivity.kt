/*
 * Shows the glucose data list page from the bundled web assets and lets the user share it.
 * initView loads the #/glucoseList route with the "h5_sg_list" extra as its query and sets up the
 * title bar with a back action and a share icon. It then pulls startTime and endTime back out of
 * that same query string for the share action.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.os.Bundle
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.NetworkUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.StringUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.WxShareAndLoginUtils
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.X5WebView
import java.net.URLEncoder

class H5SgListActivity : BaseActivity() {
    val TAG: String = "H5SgListActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sg_and_event_list)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        val param = intent.getStringExtra("h5_sg_list")!!
        // The parameter is URL-encoded only for the log line; the loaded URL uses the raw string,
        // so it must already be a valid query.
        LogUtil.i(TAG, "SG LIST URL = file:///android_asset/dist/index.html#/glucoseList?$param, --> " + URLEncoder.encode(param))

        findViewById<X5WebView>(R.id.webview)!!.loadUrl("file:///android_asset/dist/index.html#/glucoseList?" + param)
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, true)
        findViewById<AppTitle>(R.id.appTitle).setAppTitle("葡萄糖数据列表")
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener{ finish() }

        findViewById<AppTitle>(R.id.appTitle).setRightIcon(R.mipmap.icon_share)
        // These values are taken once, when the view is set up, so every share uses the range from
        // the launching intent and the mobile value stored at that moment.
        val startTime = StringUtil.getValueByName(param, "startTime")
        val endTime = StringUtil.getValueByName(param, "endTime")
        val mobileEncrypt = AppUtils.getMobileEncrypt(SharePreferUtil.getString("mobileNumber", ""))
        findViewById<AppTitle>(R.id.appTitle).setOnRightButtonClickListener {
            // The full name is read on each tap, so a share uses the currently stored name.
            val fullName = SharePreferUtil.getString("fullName", "")
            // When there is no network, only a toast is shown and no share is attempted.
            if (NetworkUtil.CheckNetworkConnected()) {
                WxShareAndLoginUtils.shareSgList(
                    this@H5SgListActivity,
                    startTime,
                    endTime,
                    mobileEncrypt,
                    fullName + "的血糖记录",
                    "",
                    -1
                )
            } else ToastUtil.ShowToast(getString(R.string.noNetwork2))
        }
    }
}
