package com.ca.invitation

import android.app.Application
import android.content.Context
import com.ca.invitation.common.Constants
import com.ca.invitation.utils.AppOpenAdManager
import com.ca.invitation.utils.Util
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        appOpenManager = AppOpenAdManager(this)
        Constants.bucketName = getString(R.string.aws_bucket)
        Constants.region = getString(R.string.aws_region)
        Constants.pid = getString(R.string.cognito_pool_id)

        // The screens read the remote-config switches from the "InvitationMaker" preferences:
        // the defaults of the switches not saved yet are copied there now, before the first screen
        // reads them, the fetched values when NetworkStateReceiver activates them.
        val saved = getSharedPreferences("InvitationMaker", Context.MODE_PRIVATE).all
        saveRemoteConfig(this, DefaultsXmlParser.getDefaultsFromXml(this, R.xml.remote_config_defaults).filterKeys { it !in saved })
        FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener { saveRemoteConfig(this) }
    }

    companion object {
        lateinit var context: Context
        lateinit var appOpenManager: AppOpenAdManager

        /** "true"/"false" become booleans, unless the key already holds a string (its default did not). */
        fun saveRemoteConfig(
            context: Context,
            values: Map<String, String> = FirebaseRemoteConfig.getInstance().all.mapValues { it.value.asString() },
        ) {
            val saved = context.getSharedPreferences("InvitationMaker", Context.MODE_PRIVATE).all
            for ((key, text) in values) {
                if ((text == "true" || text == "false") && saved[key] !is String) {
                    Util.setSharedPrefBoolean(context, key, text.toBoolean())
                } else {
                    Util.setSharedPreference(context, key, text)
                }
            }
        }
    }
}
