package com.obrorex.android.bloodsugar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives "action_no_network" (sent by MyApplication's network receiver) and hands the intent,
 * with its "is_show_no_network_dialog" and "network_status" extras, to the listener.
 */
class NoNetworkShowDialogReceiver : BroadcastReceiver() {
    private var listener: ((Intent) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            listener?.invoke(intent)
        }
    }

    fun setNoNetworkShowDialogListener(listener: (Intent) -> Unit) {
        this.listener = listener
    }
}
