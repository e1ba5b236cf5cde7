/*
 * Builds a non-cancelable rate-us dialog with two panels, one for rating and one for feedback, and
 * logs an analytics event for each choice. Choosing to rate stores the rating flag, tells the
 * optional callbacks goToStore, closes the dialog and opens the app's Play Store listing. "Not
 * really" only swaps panels. From the feedback panel, either feedback or "no thanks" reports
 * notReally, and feedback also starts a feedback email. Callbacks are read at click time, so a
 * caller can assign them after construction but before any tap.
 */
package com.ca.invitation.templates

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.FeedbackUtils

class NewRateUsDialog(var activity: Activity) {

    var customDialog: AlertDialog
    var feedBack: LinearLayout
    var goToRate: Button
    var goToFeedback: Button
    var later: Button
    var notReally: Button
    var noThanks: Button
    var preManager: PrefManager
    var mActivity: Activity
    var editActivityUtils: EditActivityUtils
    var rate: ConstraintLayout
    var image: ImageView
    /**
     * Null until a caller assigns it, and each handler checks it before use, so the dialog also
     * works with no listener.
     */
    var rateUsCallbacks: RateUsCallbacks? = null

    init {
        customDialog = AlertDialog.Builder(activity).create()
        val cdView = LayoutInflater.from(activity).inflate(R.layout.new_rateus_dilaog, null)
        customDialog.setView(cdView)
        val window = customDialog.window
        // A transparent window background means only the inflated layout's own background is
        // visible, not the default dialog frame.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not close the dialog, so only its buttons can dismiss
        // it.
        customDialog.setCancelable(false)
        mActivity = activity
        preManager = PrefManager(mActivity)
        editActivityUtils = EditActivityUtils(mActivity)
        later = cdView.findViewById(R.id.later)
        goToRate = cdView.findViewById(R.id.goToRate)
        notReally = cdView.findViewById(R.id.notReally)
        feedBack = cdView.findViewById(R.id.feedBack)
        noThanks = cdView.findViewById(R.id.noThanks)
        goToFeedback = cdView.findViewById(R.id.goToFeedback)
        rate = cdView.findViewById(R.id.rate)
        image = cdView.findViewById(R.id.image)
        goToRate.setOnClickListener {
            try {
                Constants.showBgSplashFlow = false
                editActivityUtils.logGeneralEvent(mActivity, "NewRatusPopup", "rateus_Click")
                // The rating flag is saved as soon as the button is tapped, before the store is
                // actually opened.
                preManager.setRating(true)
                if (rateUsCallbacks != null) {
                    rateUsCallbacks!!.goToStore()
                }
                // The dialog is dismissed before the store intent starts, so it is not still
                // showing when the user returns.
                customDialog.dismiss()
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=${activity.packageName}")
                    )
                )
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        // Closes the dialog without reporting to the callbacks: the rating is left for another time.
        later.setOnClickListener {
            customDialog.dismiss()
        }
        notReally.setOnClickListener {
            editActivityUtils.logGeneralEvent(mActivity, "NewRatusPopup", "notReally_Click")
            // Switch from the rating panel to the feedback panel
            rate.visibility = View.GONE
            feedBack.visibility = View.VISIBLE
        }
        goToFeedback.setOnClickListener {
            Constants.showBgSplashFlow = false
            editActivityUtils.logGeneralEvent(mActivity, "NewRatusPopup", "gotoFeedback_Click")
            if (rateUsCallbacks != null) {
                // Both the feedback and "no thanks" buttons report notReally, so callbacks cannot
                // tell the two apart.
                rateUsCallbacks!!.notReally()
            }
            customDialog.dismiss()
            FeedbackUtils.startFeedbackEmail(activity)
        }
        noThanks.setOnClickListener {
            editActivityUtils.logGeneralEvent(mActivity, "NewRatusPopup", "noThanks_Click")
            if (rateUsCallbacks != null) {
                rateUsCallbacks!!.notReally()
            }
            customDialog.dismiss()
        }
    }

    fun showDialog() {
        // A second call while the dialog is visible shows nothing new, but the open event is still
        // logged on every call.
        if (!customDialog.isShowing) {
            if (!activity.isFinishing) customDialog.show()
        }
        editActivityUtils.logGeneralEvent(mActivity, "NewRatusPopup", "Openend")
    }

    interface RateUsCallbacks {
        fun goToStore()
        fun notReally()
    }
}
