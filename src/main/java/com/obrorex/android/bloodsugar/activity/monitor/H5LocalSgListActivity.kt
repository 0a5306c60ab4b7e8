/*
 * Loads the bundled H5 app's localGlucoseList route into the layout's webview, using the caller's
 * h5_sg_list string as the query. The title bar's left button closes the screen. Registers itself
 * with ScreenManager.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.os.Bundle
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.databinding.ActivityH5LocalSgListBinding
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager

/**
 * Glucose list of the current wear read from the local database (the page pages through it with
 * the JS getAnalysisList); opened by h5toNatviePage "contrast-sg-list".
 */
class H5LocalSgListActivity : BaseActivity() {
    val TAG: String = "H5LocalSgListActivity"

    var binding: ActivityH5LocalSgListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityH5LocalSgListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        // The extra is inserted into the URL without encoding, and with no extra the URL ends in
        // "localGlucoseList?".
        val param = intent.getStringExtra("h5_sg_list") ?: ""
        val url = "file:///android_asset/dist/index.html#/localGlucoseList?$param"
        LogUtil.i(TAG, "LOCAL SG LIST URL = $url")
        binding!!.webview.loadUrl(url)
        binding!!.appTitle.initViewsVisible(true, true, false, false)
        binding!!.appTitle.setAppTitle("葡萄糖数据列表")
        binding!!.appTitle.setOnLeftButtonClickListener { finish() }
    }
}
