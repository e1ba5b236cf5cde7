/*
 * Receives Firebase Cloud Messaging pushes. For those carrying a notification with both a title
 * and a body, it gets the system NotificationManager and passes it first to cancelNotifications
 * and then to sendNotification. New registration tokens are only logged.
 */
package com.ca.invitation.utils

import android.app.NotificationManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages without a notification payload, or missing its title or body, are dropped
        // silently; this check is what keeps the later !! assertions from throwing.
        if (remoteMessage.notification != null
            && remoteMessage.notification!!.title != null
            && remoteMessage.notification!!.body != null && applicationContext != null) {
            val title = remoteMessage.notification!!.title
            val body = remoteMessage.notification!!.body
            val notificationManager = ContextCompat.getSystemService(applicationContext, NotificationManager::class.java) as NotificationManager
            cancelNotifications(notificationManager)
            sendNotification(notificationManager, title!!, body!!, applicationContext)
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Log.d("NEW_TOKEN", s.toString())
    }

}
