package com.obrorex.android.bloodsugar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives "action_drop" and "action_err_online_date" (sent by BleDataUtils) and passes the intent
 * on to the listener.
 */
class DropShowDialogReceiver : BroadcastReceiver() {
    private var listener: DropShowDialogListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            listener?.onShowDialog(intent)
        }
    }

    fun setDropShowDialogListener(listener: DropShowDialogListener) {
        this.listener = listener
    }

    interface DropShowDialogListener {
        fun onShowDialog(intent: Intent)
    }
}
