package com.ca.invitation

import android.app.Application
import android.content.Context
import com.ca.invitation.utils.AppOpenAdManager
import com.ca.invitation.utils.Util
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        appOpenManager = AppOpenAdManager(this)

        // The screens read the remote-config switches from the "InvitationMaker" preferences:
        // the defaults are copied there now, the fetched values when NetworkStateReceiver
        // activates them.
        FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener { saveRemoteConfig(this) }
    }

    companion object {
        lateinit var context: Context
        lateinit var appOpenManager: AppOpenAdManager

        fun saveRemoteConfig(context: Context) {
            for ((key, value) in FirebaseRemoteConfig.getInstance().all) {
                when (val text = value.asString()) {
                    "true", "false" -> Util.setSharedPrefBoolean(context, key, text.toBoolean())
                    else -> Util.setSharedPreference(context, key, text)
                }
            }
        }
    }
}
