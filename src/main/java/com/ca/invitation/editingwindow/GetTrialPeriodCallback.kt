/*
 * Handles SkuDetails to decide whether the save-subscription popup shows a free-trial offer. The
 * result is written into the shared BooleanRef so the caller can read it after the callback runs.
 * With a trial and the monthly plan selected, the monthly box is tinted and the trial text shows
 * the price; otherwise the trial label and free-plan text are hidden.
 */
package com.ca.invitation.editingwindow

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.android.billingclient.api.SkuDetails
import com.ca.invitation.R

import kotlin.jvm.internal.Ref

class GetTrialPeriodCallback(
    private val hasTrial: Ref.BooleanRef,
    private val activity: EditingActivity
): (SkuDetails) -> Unit {
    override fun invoke(it: SkuDetails) {
        // TextUtils.isEmpty treats both null and an empty period as no trial.
        hasTrial.element = !TextUtils.isEmpty(it.freeTrialPeriod)
        if (hasTrial.element && activity.selectedPlan!= null && activity.selectedPlan == activity.MONTHLY_PLAN) {
            activity.iv_temp?.findViewWithTag<LinearLayout>("monthly_tag")
                ?.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorpink
                        )
                    )
                )
            activity.iv_temp?.findViewWithTag<TextView>("box_text_trial")
                ?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            // Only the popup text changes are posted to the UI thread; the iv_temp view changes
            // above run on whichever thread invokes this callback.
            activity.runOnUiThread {
                activity.bindingSaveSubscriptionPopup.freeplanText.visibility = View.VISIBLE
                // For a price of "$4.99" the text reads the trial string, "- ", the then string, "
                // $4.99/" and the month string.
                activity.bindingSaveSubscriptionPopup.freeplanText.text =
                    activity.getString(R.string._3_days_free_trial) + "- " + activity.getString(R.string.then) + " " + it.price + "/" + activity.getString(
                        R.string.month
                    )
            }
        } else {
            activity.iv_temp?.findViewWithTag<TextView>("box_text_trial")?.visibility = View.GONE
            activity.iv_temp?.findViewWithTag<TextView>("box_text_trial")
                ?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            activity.runOnUiThread {
                activity.bindingSaveSubscriptionPopup.freeplanText.visibility = View.GONE
            }
        }
    }

}
