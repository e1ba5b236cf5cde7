package com.ca.invitation.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.ca.invitation.FirstActivity
import com.ca.invitation.R

// The channel is created by TemplatesMainActivity.createNotificationChannel.
private const val CHANNEL_ID = "invitation_channel"
private const val NOTIFICATION_ID = 0

/**
 * Posts a notification that opens the app at FirstActivity and goes away when tapped. Each call
 * replaces the previous notification, since all use the same id.
 */
fun NotificationManager.sendNotification(title: String, body: String, context: Context) {
    val contentIntent = Intent(context, FirstActivity::class.java)
    contentIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    val contentPendingIntent = PendingIntent.getActivity(
        context,
        NOTIFICATION_ID,
        contentIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher_new)
        .setContentTitle(title)
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setContentIntent(contentPendingIntent)
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
    notify(NOTIFICATION_ID, builder.build())
}

/**
 * The same as the extension, for callers that pass the manager as an argument. The JVM name
 * differs, since both compile to the same static signature.
 */
@JvmName("sendNotificationWith")
fun sendNotification(notificationManager: NotificationManager, title: String, body: String, context: Context) {
    notificationManager.sendNotification(title, body, context)
}

fun cancelNotifications(notificationManager: NotificationManager) {
    notificationManager.cancelAll()
}
