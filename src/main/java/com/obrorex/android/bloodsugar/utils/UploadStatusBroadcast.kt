/*
 * Forwards every received broadcast unchanged to one onReceverListener through onUpload. If no
 * listener has been set, the broadcast is ignored.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 是否上传成功的广播
 */
class UploadStatusBroadcast : BroadcastReceiver() {

    private var listener: onReceverListener? = null // 上传状态的广播监听

    /**
     * 接收到广播
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // 接收到了广播
        listener?.onUpload(context!!, intent!!)
    }

    interface onReceverListener {
        fun onUpload(context: Context, intent: Intent)
    }

    /**
     * A new call replaces any listener set earlier.
     */
    fun setListener(l: onReceverListener) {
        listener = l
    }
}
