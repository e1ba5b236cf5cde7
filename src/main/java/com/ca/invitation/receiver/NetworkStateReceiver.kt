/*
 * Turns connectivity broadcasts into callbacks on registered listeners, and on each connected
 * broadcast fetches and activates Firebase Remote Config, after which App.saveRemoteConfig is
 * called. connected stays null until a broadcast reports a definite state, and listeners are not
 * called while it is null. A listener added later is told the current state at once.
 */
package com.ca.invitation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ca.invitation.App
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

open class NetworkStateReceiver : BroadcastReceiver() {
    /**
     * Being a set, adding the same listener twice keeps one entry.
     */
    protected var listeners: MutableSet<NetworkStateReceiverListener>
    protected var connected: Boolean? = null

    companion object {
         /**
          * Shared by all instances: set true when a fetch starts and false when the fetch
          * completes, whether or not it succeeded, before activation finishes.
          */
         var isConfigurationFetching: Boolean = true
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Broadcasts without extras are ignored, so listeners are not notified for them.
        if (intent == null || intent.extras == null) return
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.activeNetworkInfo
        if (ni != null && ni.state == NetworkInfo.State.CONNECTED) {
            connected = true
            isConfigurationFetching = true
            var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            mFirebaseRemoteConfig.fetch()
                .addOnCompleteListener {
                        mFirebaseRemoteConfig.activate()
                            .addOnCompleteListener { App.saveRemoteConfig(context) }
                        isConfigurationFetching = false
                }
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            connected = false
        }
        notifyStateToAll()
    }

    private fun notifyStateToAll() {
        for (listener in listeners) notifyState(listener)
    }

    private fun notifyState(listener: NetworkStateReceiverListener?) {
        if (connected == null || listener == null) return
        if (connected == true) listener.networkAvailable() else listener.networkUnavailable()
    }

    fun addListener(l: NetworkStateReceiverListener) {
        listeners.add(l)
        notifyState(l)
    }

    fun removeListener(l: NetworkStateReceiverListener) {
        listeners.remove(l)
    }

    interface NetworkStateReceiverListener {
        fun networkAvailable()
        fun networkUnavailable()
    }

    init {
        listeners = HashSet()
    }
}
