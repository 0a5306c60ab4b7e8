/*
 * Relays every received broadcast to one BleConnectChangeListener. The listener decides what the
 * intent means. Broadcasts that arrive before setListener is called are dropped.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 设备是否连接的广播
 */
class UpdateBleConnectStatusBroadcast : BroadcastReceiver() {

    private var listener: BleConnectChangeListener? = null // 是否连接的广播监听

    /**
     * 接收到广播
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // 接收到了广播
        listener?.onBleConnectChange(context!!, intent!!)
    }

    interface BleConnectChangeListener {
        fun onBleConnectChange(context: Context, intent: Intent)
    }

    /**
     * Holds only one listener, so a second registration replaces the first.
     */
    fun setListener(l: BleConnectChangeListener) {
        listener = l
    }
}
