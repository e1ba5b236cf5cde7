package com.ca.invitation.CustomDialog

import android.app.Activity
import android.view.LayoutInflater
import com.ca.invitation.databinding.BottomSheetLoadingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Loader sheet shown while a template, greeting card or background and its files download. The
 * owner dismisses it when the download chain ends.
 */
class TemplateLoadingBottomSheet(activity: Activity) : BottomSheetDialog(activity) {

    private val binding: BottomSheetLoadingDialogBinding =
        BottomSheetLoadingDialogBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        // Back press, outside touches and dragging cannot close it while files download.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
