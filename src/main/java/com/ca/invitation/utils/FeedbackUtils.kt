package com.ca.invitation.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.ca.invitation.R

object FeedbackUtils {

    // The app has no feedback address among its resources.
    private const val FEEDBACK_EMAIL = "feedback@invitation-maker.example"

    /**
     * Opens a mail app addressed to the feedback inbox. The body carries the app version and the
     * device, so a report can be matched to a build. Without a mail app a toast is shown.
     */
    fun startFeedbackEmail(activity: Activity) {
        val versionName = try {
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        val body = "\n\n\n-----------------------------\n" +
                "App version: " + versionName + "\n" +
                "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n" +
                "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_EMAIL"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(FEEDBACK_EMAIL))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Util.showToast(activity, activity.getString(R.string.no_activity_found))
        }
    }
}
