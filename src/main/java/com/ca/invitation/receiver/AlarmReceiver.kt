/*
 * Shows a notification whenever this receiver gets a broadcast, choosing its text from boolean
 * extras on the intent. The Firebase flag wins over all others, then draft, save and highres are
 * checked in that order, with a generic message as the fallback.
 */
package com.ca.invitation.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.ca.invitation.common.Constants
import com.ca.invitation.utils.sendNotification

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager

        Log.e("AlarmReceiver","received")

        val draft = intent.getBooleanExtra("draft",false)
        // save defaults to true, so an intent without extras gets the "Explore" message, and the
        // highres message is reached only when save is explicitly false.
        val save = intent.getBooleanExtra("save",true)
        val highres = intent.getBooleanExtra("highres",false)
        val fromFirebase = intent.getBooleanExtra("fromfirebase",false)

        Log.e("firebasevalue",fromFirebase.toString())


        if(fromFirebase)
        {
            // The text comes from Constants.firebaseNotiText instead of a fixed string.
            notificationManager.sendNotification("Invitation Maker", Constants.firebaseNotiText, context)
        }
        else
        {
            if(draft)
            {
                notificationManager.sendNotification("Invitation Maker", "Your drafts are waiting for you!", context)
            }
            else if(save)
            {
                notificationManager.sendNotification("Invitation Maker", "Explore the world of amazing Invitations.", context)
            }
            else if(highres)
            {
                notificationManager.sendNotification("Invitation Maker", "Save Invitations in high resolution.", context)
            }
            else
            {
                notificationManager.sendNotification("Invitation Maker", "The Invitation Maker App", context)
            }
        }
    }

}
