package com.obrorex.android.bloodsugar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.obrorex.android.bloodsugar.ble.UploadService

/**
 * Fired by the alarm UploadService arms on each start command; starts UploadService again, which
 * uploads what is still unsent and re-arms the alarm.
 */
class UploadAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val service = Intent(context, UploadService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service)
        } else {
            context.startService(service)
        }
    }
}
