/*
 * Wraps a non-cancelable plain Dialog that shows the clear_data_loader_layout with a heading text
 * that is set on each show. showDialog and hideDialog both skip when the activity is finishing and
 * silently swallow any exception.
 */
package com.ca.invitation.CustomDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.ca.invitation.R

class DownloadDialog(activity: Activity) {

    var customDialog: Dialog
    private var textHeading: TextView

    var activity: Activity

    init {
        this.activity = activity
        customDialog = Dialog(this.activity as Context)
        val customView =
            LayoutInflater.from(this.activity as Context).inflate(R.layout.clear_data_loader_layout, null)

        if (customDialog.window != null) {
            customDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and outside touches do not close it, so the caller must call hideDialog.
        customDialog.setCancelable(false)
        customDialog.setContentView(customView)

        textHeading = customView.findViewById(R.id.textHeading)!!

    }

    fun showDialog(text: String) {
        try {
            // The text is only applied when the dialog is not already showing, so a second call
            // while it is visible keeps the old heading.
            if (!customDialog.isShowing && !activity.isFinishing) {
                textHeading.text = text
                customDialog.show()
            }

        } catch (e: Exception) {
        }
    }

    fun hideDialog() {
        try {
            if (customDialog.isShowing && !activity.isFinishing) {
                customDialog.dismiss()

            }
        } catch (e: Exception) {
        }
    }


}
