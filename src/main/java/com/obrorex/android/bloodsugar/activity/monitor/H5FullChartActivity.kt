/*
 * Locks the screen to landscape, then loads the bundled H5 app's fullChart route into the layout's
 * webview. The caller's h5_params query is passed through with notHistory appended. Registers
 * itself with ScreenManager.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.databinding.ActivityH5FullChartBinding
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager

/**
 * Full-screen glucose chart opened by the H5 page (h5toNatviePage "fullchart"/"fullchart2"); the
 * page closes it through finishPage("fullchart").
 */
class H5FullChartActivity : BaseActivity() {
    val TAG: String = "H5FullChartActivity"

    var binding: ActivityH5FullChartBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding = ActivityH5FullChartBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        // A missing h5_params gives an empty string, so the URL ends in
        // "fullChart?&notHistory=true".
        val param = intent.getStringExtra("h5_params") ?: ""
        // When the caller does not set not_history, it defaults to true.
        val notHistory = intent.getBooleanExtra("not_history", true)
        val url = "file:///android_asset/dist/index.html#/fullChart?$param&notHistory=$notHistory"
        LogUtil.i(TAG, "FULL CHART URL = $url")
        binding!!.webview.loadUrl(url)
    }
}
