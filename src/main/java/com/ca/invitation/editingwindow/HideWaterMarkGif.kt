/*
 * Hides the watermark GIF view on the editing screen when it is visible.
 */
package com.ca.invitation.editingwindow

import android.view.View
import androidx.core.view.isVisible

fun EditingActivity.hideWaterMarkGif() {
    if (bindingEditingActivity.waterMarkGif.isVisible)
        bindingEditingActivity.waterMarkGif.visibility = View.GONE
}
