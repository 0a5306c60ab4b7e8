/*
 * Shows the event list page from the bundled web assets in an X5WebView, under a title bar whose
 * left button finishes the activity. The "h5_event_list" extra is appended as-is after the
 * #/incidentList route, so the caller must pass a ready-made, already encoded query string.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.os.Bundle
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.X5WebView

class H5EventListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5_event_list)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        // The !! makes a missing extra throw here, so the activity crashes instead of loading the
        // route without parameters.
        val param = intent.getStringExtra("h5_event_list")!!
        LogUtil.i("H5EventListActivity", "url = file:///android_asset/dist/index.html#/incidentList?$param")

        findViewById<X5WebView>(R.id.webview)!!.loadUrl("file:///android_asset/dist/index.html#/incidentList?" + param)
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle).setAppTitle("事件记录")
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener { finish() }
    }

    override fun onResume() {
        LogUtil.e("H5EventListActivity", "H5EventListActivity onResume()")
        // setShow(false) runs before super.onResume, so the base class already sees the new value
        // when its own onResume runs.
        setShow(false)
        super.onResume()
    }
}
