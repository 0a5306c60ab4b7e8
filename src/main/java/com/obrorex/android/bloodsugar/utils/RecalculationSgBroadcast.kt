/*
 * Relays each received broadcast to the single listener set through setListener. Broadcasts that
 * arrive before a listener is set are ignored.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RecalculationSgBroadcast : BroadcastReceiver() {
    private var listener: RecalculationSgListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both arguments are asserted non-null before they are passed on.
        listener?.onRecalculation(context!!, intent!!)
    }

    interface RecalculationSgListener {
        fun onRecalculation(context: Context, intent: Intent)
    }

    fun setListener(l: RecalculationSgListener) {
        this.listener = l
    }

}
