/*
 * Shows a bottom-anchored dialog that offers a locked feature for either a rewarded video or a pro
 * purchase. showDialog shows the window first and then calls setText, which stores the feature
 * code in FROM_WHERE and picks the heading and detail strings. The ad button reports that code
 * back through AdsProDialogCallback. Every button then closes the dialog through hideDialog,
 * which, like showDialog, does nothing while the activity is finishing. The ad choice only appears
 * when the "show_rewardedad_key" preference is true.
 */
package com.ca.invitation.CustomDialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.ca.invitation.R
import com.ca.invitation.databinding.AdProDialogBinding
import com.ca.invitation.utils.Util

class AdsAndProDialog(var activity: Activity, var callback: AdsProDialogCallback) :
    Dialog(activity) {

    private lateinit var binding: AdProDialogBinding
    /**
     * Feature code from the last setText call, sent back by the ad button: 0 is watermark, 1 is
     * high resolution, 2 is texture and 3 is sticker.
     */
    var FROM_WHERE = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdProDialogBinding.inflate(LayoutInflater.from(activity))

        this.window!!.attributes?.windowAnimations = R.style.DialogAnimation

        // requestWindowFeature must run before setContentView below, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)


        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(binding.root)

        // Set after setContentView so the dialog spans the full width with content height, pinned
        // to the bottom by the gravity on the next step.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window?.setGravity(Gravity.BOTTOM)

        // Read once when onCreate runs on the first show; a later change to the preference does
        // not reach an already created dialog.
        if (Util.getSharedPrefBoolean(activity, "show_rewardedad_key")) {
            binding.btnAdClick.visibility = View.VISIBLE
            binding.ivDetail.visibility = View.VISIBLE
            binding.linear.visibility = View.VISIBLE
        } else {
            binding.btnAdClick.visibility = View.GONE
            binding.ivDetail.visibility = View.GONE
            binding.linear.visibility = View.GONE
        }

        binding.btnExit.setOnClickListener {
            hideDialog()
        }

        binding.btnAdClick.setOnClickListener {
            // Passes FROM_WHERE so the caller knows which feature the watched ad should unlock.
            callback.onAdButtonClick(FROM_WHERE)
            hideDialog()
        }

        binding.btnProClick.setOnClickListener {
            callback.onProButtonClick()
            hideDialog()
        }


    }


    /**
     * This method displays the dialog view to user.
     */
    fun showDialog(fromwhere: Int) {
        // show() must come before setText, because onCreate runs inside the first show() and
        // creates binding; calling setText first would hit the uninitialized lateinit. For
        // example, showDialog(2) shows the texture heading and detail.
        if (!isShowing && !activity.isFinishing) {
            show()
            setText(fromwhere)
        }
    }

    /**
     * This method set the text of ads dialog
     */
    fun setText(value: Int) {
        FROM_WHERE = value

        // For any code outside 0..3, FROM_WHERE is still updated but the texts stay as they were.
        when (value) {

            0 -> {
                binding.ivMain.text = activity.getString(R.string.remove_watermark)
                binding.ivDetail.text =
                    activity.getString(R.string.watch_video_remove_watermark)

            }

            1 -> {
                binding.ivMain.text = activity.getString(R.string.save_high_res)
                binding.ivDetail.text =
                    activity.getString(R.string.watch_video_or_buy_pro_to_save_n_high_resolution_image)

            }

            2 -> {
                binding.ivMain.text = activity.getString(R.string.apply_texture)
                binding.ivDetail.text =
                    activity.getString(R.string.watch_video_texture)

            }
            3 -> {
                binding.ivMain.text = activity.getString(R.string.apply_sticker)
                binding.ivDetail.text =
                    activity.getString(R.string.watch_video_sticker)

            }

            else -> {}
        }
    }

    /**
     * This method dismisses the displayed dialog to user
     */
    fun hideDialog() {
        if (isShowing && !activity.isFinishing) {
            dismiss()
        }
    }

    interface AdsProDialogCallback {
        fun onAdButtonClick(fromwhere: Int)
        fun onProButtonClick()
    }
}
