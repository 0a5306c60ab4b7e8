/*
 * Reports connectivity through the application context's ConnectivityManager. RetrofitUtils checks
 * it in its request interceptor.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.Context
import android.net.ConnectivityManager

import com.obrorex.android.bloodsugar.component.MyApplication

object NetworkUtil {

    /**
     * True when the device has a connected network.
     */
    fun CheckNetworkConnected(): Boolean {
        val cm = MyApplication.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // A null active network counts as offline.
        return info != null && info.isConnected
    }
}
