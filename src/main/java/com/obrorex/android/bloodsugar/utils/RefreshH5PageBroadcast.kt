/*
 * Relays each received broadcast to the single listener set through setListener. Broadcasts that
 * arrive before a listener is set are ignored.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class RefreshH5PageBroadcast : BroadcastReceiver() {
    private var listener: RefreshH5PageListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both arguments are asserted non-null before they are passed on.
        listener?.onRefreshH5Page(context!!, intent!!)
    }

    interface RefreshH5PageListener {
        fun onRefreshH5Page(context: Context, intent: Intent)
    }

    fun setListener(l: RefreshH5PageListener) {
        this.listener = l
    }

}
