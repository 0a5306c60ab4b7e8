/*
 * Posts a high-importance notification that opens an activity when tapped. On Android O and later
 * it first makes sure the channel exists, naming it with the ticker text. It then wraps an
 * activity intent in a PendingIntent and builds a notification that clears itself when tapped.
 */
package com.obrorex.android.bloodsugar.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

object OSUtils {

    /**
     * Posts a notification on channelId (created when missing) that opens cls when tapped.
     */
    fun showNotifyMessage(
        context: Context, cls: Class<*>, title: String, content: String, notifyId: Int,
        ticker: String, smallIcon: Int, channelId: String
    ) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is left untouched, so its name and importance keep the values from
        // its first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, ticker, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val intent = Intent(context, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // notifyId is also the request code, so notifications with different ids get separate
        // PendingIntents, and the same id updates the existing one.
        val pendingIntent = PendingIntent.getActivity(context, notifyId, intent, flags)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setTicker(ticker)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .build()
        // Posting again with the same notifyId replaces the earlier notification.
        manager.notify(notifyId, notification)
    }
}
