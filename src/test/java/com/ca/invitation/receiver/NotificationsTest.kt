/*
 * Robolectric tests of notifications and remote configuration: the reminder alarm set on first
 * launch, a push message handed to the messaging service, and a connectivity broadcast that
 * refreshes the remote config. Notifications are read from the shadow NotificationManager as title
 * and text pairs, and the alarm is fired by sending its pending intent by hand.
 */
package com.ca.invitation.receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import com.ca.invitation.Screens
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.utils.MyFirebaseMessagingService
import com.ca.invitation.utils.Util
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NotificationsTest {

    /**
     * Title and text of every notification posted so far; a missing title throws.
     */
    private fun shown(): List<Pair<String, String>> =
        shadowOf(Screens.app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(Notification.EXTRA_TITLE)!! to it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    @Test
    fun theReminderSetOnTheFirstLaunchShowsItsNotificationWhenItGoesOff() {
        Screens.home()
        val alarm = shadowOf(Screens.app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // The repeat interval is 48 hours: 48 × 3600 × 1000 = 172,800,000 ms.
        assertEquals(48 * 3600 * 1000L, alarm.interval)
        // Sending the alarm's pending intent stands in for the alarm going off; settle then lets
        // its work run.
        alarm.operation!!.send()
        StartApp.settle()
        assertEquals(listOf("Invitation Maker" to "Explore the world of amazing Invitations."), shown())
    }

    @Test
    fun aPushMessageIsShownAsANotification() {
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New cards")
            putString("gcm.n.body", "Spring invitations are here")
        })
        // The service is created through Robolectric, and the message is passed straight to
        // onMessageReceived.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        assertEquals(listOf("New cards" to "Spring invitations are here"), shown())
    }

    @Test
    fun aNewConnectionRefreshesTheRemoteConfigAndHandsItsFlagsToTheApp() {
        val home = Screens.home()
        // a flag left in the preferences that the remote config no longer holds
        Util.setSharedPrefBoolean(home, "show_cross", true)
        // A connectivity broadcast saying the device is connected starts the remote config fetch.
        home.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
        // The fetched config overwrites show_cross with false, so the flag clearing shows that the
        // values were handed over.
        waitFor("the remote config to be handed over") { !Util.getSharedPrefBoolean(home, "show_cross") }
        // The fetching flag is down once the fetch has finished.
        assertEquals(false, NetworkStateReceiver.isConfigurationFetching)
    }
}
