/*
 * Builds a full-width dialog with no title and a transparent background, anchored to the bottom of
 * the screen, from an inflated layout binding, and routes its three buttons. "Not now" logs an
 * analytics event and dismisses the dialog itself. The other two buttons only forward to the
 * caller's WaterProDialogCallback, so the caller decides whether to close it. showDialog and
 * hideDialog check the current visibility and whether the activity is finishing, so repeated calls
 * do nothing.
 */
package com.ca.invitation.CustomDialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.ca.invitation.R
import com.ca.invitation.databinding.WatermarkDialogForProBinding
import com.ca.invitation.utils.EditActivityUtils

class WatermarkProDialog(var activity: Activity, callback: WaterProDialogCallback) {
    private val customDialog: Dialog = Dialog(activity)
    var editActivityUtils: EditActivityUtils
    var FROM_WHERE: Int = 0
    lateinit var binding:WatermarkDialogForProBinding

    init {
        editActivityUtils = EditActivityUtils(activity)
        binding=WatermarkDialogForProBinding.inflate(LayoutInflater.from(activity))
        // The window is already available after construction, so the animation style is set on it
        // before any content is attached.
        customDialog.window!!.attributes?.windowAnimations = R.style.DialogAnimation
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        customDialog.setContentView(binding.root)
        // The width and height are applied after setContentView; the dialog spans the screen width
        // and takes only the height its content needs.
        customDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        customDialog.window?.setGravity(Gravity.BOTTOM)


        binding.btnNotNow.setOnClickListener {
            editActivityUtils.logGeneralEvent(activity,"notnowWatermarkProDialog","")
            hideDialog()
        }

        binding.btnOtherPlan.setOnClickListener {
            // Neither callback button dismisses the dialog; the receiver must call hideDialog if
            // the dialog should close.
            callback.onOtherPlanClick()
        }

        binding.btnFreeTial.setOnClickListener {
            callback.onFreeTrialClick()
        }

    }


    fun showDialog() {
        if (!customDialog.isShowing) {
            // This skips show() on a finishing activity, whose window can no longer host a dialog.
            if (!activity.isFinishing) {
                this.customDialog.show()
            }
        }
    }
    fun hideDialog() {
        if (customDialog.isShowing) {
            // While the activity is finishing, the dismiss is skipped and the activity's teardown
            // is left to remove the dialog.
            if (!activity.isFinishing) {
                customDialog.dismiss()
            }
        }
    }

    interface  WaterProDialogCallback{
        fun onFreeTrialClick()
        fun onOtherPlanClick()
    }
}
