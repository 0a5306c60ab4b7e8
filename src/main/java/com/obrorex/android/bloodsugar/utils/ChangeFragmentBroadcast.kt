/*
 * Forwards every broadcast it receives, whatever the action, to a single ChangeListener; with no
 * listener set, broadcasts are ignored.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ChangeFragmentBroadcast : BroadcastReceiver(){
    interface ChangeListener{
        fun change(context: Context, intent: Intent)
    }

    private var listener: ChangeListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
       // Throws only when a listener is set and the context or intent is null.
       listener?.change(context!!,intent!!)
    }


    fun setListener(l: ChangeListener) {
        listener = l
    }
}
