/*
 * Hosts an X5WebView that loads a bundled H5 page and asks it to reload its data by running
 * refreshOnlinePage() in the page. A refresh is requested on every resume, on each tick of a timer
 * (posted through mHandler), and ten seconds after an action_refresh_h5page broadcast arrives. The
 * broadcast receiver is created and registered when the view is created, and unregistered in
 * onDestroy.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.GluTimeTask
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.RefreshH5PageBroadcast
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.view.X5WebView

import java.util.TimerTask

class H5DataInProgressFragment : BaseFragment() {

    /**
     * Message code that the timer task sends and mHandler matches before refreshing.
     */
    private val TIMER = 999

    var task: GluTimeTask? = null

    // Refreshes the H5 page whenever the timer posts a TIMER message
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                TIMER -> {
                    onRefreshPage()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.fragment_data_in_progress, container, false)
        ButterKnife.bind(this, v as View)
        // The receiver needs the hosting activity, so it is registered once the view exists.
        registRefreshH5PageBroadcast()
        return v
    }


    override fun onResume() {
        super.onResume()
        // Each resume, including the first, asks the page to reload, so the data is current
        // whenever the fragment returns to view.
        onRefreshPage()
    }

    override fun initData() {
        initWebView()
    }

    private fun initWebView() {
        val mobile = SharePreferUtil.getString("mobileNumber", "")
        val mobileEncrypt = AppUtils.getMobileEncrypt(mobile)
        // The hash fragment routes the single-page app to its online view, with the encrypted
        // mobile number as a query parameter.
        val url = "file:///android_asset/dist/index.html#/online?mobile=${mobileEncrypt}"
        LogUtil.d(" url = ${url}")
        view!!.findViewById<X5WebView>(R.id.webview)!!.loadUrl(url)
    }

    fun onRefreshPage() {
        // findViewById yields null when the layout has no webview, and then no script is run.
        if (view!!.findViewById<X5WebView>(R.id.webview) != null) {
            view!!.findViewById<X5WebView>(R.id.webview)
                .evaluateJavascript("javascript:refreshOnlinePage()") {
                    // result is ignored
                }
        }
    }

    private fun setTimer() {
        // 3 * 60 * 1000 = 180000 ms, a three-minute period; the task only posts a message, so the
        // refresh runs on mHandler's thread rather than the timer's.
        task = GluTimeTask(3 * 60 * 1000L, object : TimerTask() {
            override fun run() {
                mHandler.sendEmptyMessage(TIMER)
            }
        })
        task!!.start()
    }

    private fun stopTimer() {
        if (task != null)
            task!!.stop()
    }

    var refreshH5PageBroadcast: RefreshH5PageBroadcast? = null
    override fun onDestroy() {
        super.onDestroy()
        if (refreshH5PageBroadcast != null) {
            activity!!.unregisterReceiver(refreshH5PageBroadcast)
        }
    }

    fun delayRefreshPage() {
        // 10 * 1000 = 10000 ms; the view check skips the refresh if the fragment's view is gone by
        // then.
        Handler().postDelayed(object :Runnable{
            override fun run() {
                if (view != null) {
                    onRefreshPage()
                }
            }

        }, 10 * 1000L)
    }

    private fun registRefreshH5PageBroadcast() {
        // The null check keeps a second onCreateView from registering another receiver.
        if (refreshH5PageBroadcast == null) {
            refreshH5PageBroadcast = RefreshH5PageBroadcast()
            val filter = IntentFilter()
            filter.addAction("action_refresh_h5page")
            refreshH5PageBroadcast!!.setListener(object : RefreshH5PageBroadcast.RefreshH5PageListener {
                override fun onRefreshH5Page(context: Context, intent: Intent) {
                    delayRefreshPage()
                }

            })
            activity!!.registerReceiver(refreshH5PageBroadcast, filter)
        }
    }
}
