/*
 * Passes each received broadcast, with its context and intent, to the single listener set through
 * setListener. Until a listener is set, broadcasts are ignored.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 通知更新的广播
 */
class UpdateBgBroadcast : BroadcastReceiver() {

    private var listener: UpadteListener? = null // 更新的广播监听

    /**
     * 接收到广播
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // 接收到了广播
        listener?.update(context!!, intent!!)
    }

    interface UpadteListener {
        fun update(context: Context, intent: Intent)
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setListener(l: UpadteListener) {
        listener = l
    }
}
