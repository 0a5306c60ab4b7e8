/*
 * Forwards every received intent to one listener by calling onUploadEndDialog; it ignores the
 * intent's content and does nothing while no listener is set.
 */
package com.obrorex.android.bloodsugar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UploadEndBroadcast : BroadcastReceiver() {
    private var listener: UploadEndListener? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (listener != null) {
            listener!!.onUploadEndDialog()
        }
    }

    /**
     * Replaces any earlier listener; null stops forwarding.
     */
    fun setUploadEndListener(listener: UploadEndListener?) {
        this.listener = listener
    }

    interface UploadEndListener {
        fun onUploadEndDialog()
    }
}
