/*
 * Hosts a WebView that loads the bundled H5 monitor-detail page, with the encrypted mobile number
 * in its URL. The page is refreshed by calling its refreshPage() JavaScript function. This happens
 * on every resume and 10 s after each "action_refresh_h5page" broadcast. The receiver is
 * registered when the view is created and unregistered in onDestroy, so requireActivity must still
 * return the activity at that point.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrorex.android.bloodsugar.databinding.FragmentMonitorDetailBinding
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.RefreshH5PageBroadcast
import com.obrorex.android.bloodsugar.utils.SharePreferUtil

/**
 * Monitor detail page of the H5 app (statistics of the current wear), shown by DataFragment and
 * by MonitorFragment's detail tab.
 */
class H5MonitorDetailFragment : BaseFragment() {

    var binding: FragmentMonitorDetailBinding? = null

    var refreshH5PageBroadcast: RefreshH5PageBroadcast? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMonitorDetailBinding.inflate(inflater, container, false)
        // v is the view field BaseFragment works with, so it has to be set before it is returned.
        v = binding!!.root
        // Registration is guarded by a null check, so a view recreated for the same fragment
        // instance does not register a second receiver.
        registRefreshH5PageBroadcast()
        return v
    }

    override fun onResume() {
        super.onResume()
        // binding?. makes the refresh a no-op when no view has been created yet.
        onRefreshPage()
    }

    override fun initData() {
        initWebView()
    }

    private fun initWebView() {
        // The number comes from preferences and goes into the query only in the form
        // AppUtils.getMobileEncrypt returns.
        val mobile = SharePreferUtil.getString("mobileNumber", "")
        val mobileEncrypt = AppUtils.getMobileEncrypt(mobile)
        // The part after '#' is the H5 app's route, and the mobile parameter is read from that
        // route's query.
        val url = "file:///android_asset/dist/index.html#/monitorDetail?mobile=${mobileEncrypt}"
        LogUtil.d(" url = ${url}")
        binding!!.webview.loadUrl(url)
    }

    fun onRefreshPage() {
        binding?.webview?.evaluateJavascript("javascript:refreshPage()") {
            // result is ignored
        }
    }

    /** Refreshes 10 s after a refresh broadcast, as the other H5 pages do. */
    fun delayRefreshPage() {
        // Each broadcast posts its own delayed refresh and none are cancelled, so two broadcasts
        // close together give two refreshes; Handler() uses the looper of the calling thread.
        Handler().postDelayed({ onRefreshPage() }, 10 * 1000L)
    }

    private fun registRefreshH5PageBroadcast() {
        if (refreshH5PageBroadcast == null) {
            refreshH5PageBroadcast = RefreshH5PageBroadcast()
            val filter = IntentFilter()
            filter.addAction("action_refresh_h5page")
            refreshH5PageBroadcast!!.setListener(object : RefreshH5PageBroadcast.RefreshH5PageListener {
                override fun onRefreshH5Page(context: Context, intent: Intent) {
                    delayRefreshPage()
                }
            })
            requireActivity().registerReceiver(refreshH5PageBroadcast, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (refreshH5PageBroadcast != null) {
            requireActivity().unregisterReceiver(refreshH5PageBroadcast)
            refreshH5PageBroadcast = null
        }
    }
}
