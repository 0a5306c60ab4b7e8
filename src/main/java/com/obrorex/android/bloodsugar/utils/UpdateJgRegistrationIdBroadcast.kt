/*
 * Hands each broadcast it receives, together with its context and intent, to an
 * UpdateRegistrationIdListener. If none has been registered, the broadcast is dropped.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 注册ID更新的广播
 */
class UpdateJgRegistrationIdBroadcast : BroadcastReceiver() {

    private var listener: UpdateRegistrationIdListener? = null // 注册ID更新的广播监听

    /**
     * 接收到广播
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // 接收到了广播
        listener?.onUpdateRegistration(context!!, intent!!)
    }

    interface UpdateRegistrationIdListener {
        fun onUpdateRegistration(context: Context, intent: Intent)
    }

    /**
     * Only the most recent listener passed here gets called.
     */
    fun setListener(l: UpdateRegistrationIdListener) {
        listener = l
    }
}
