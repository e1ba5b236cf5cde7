/*
 * After a 100 ms countdown, draws either the overlay save view or the background save view into an
 * ARGB_8888 bitmap, depending on the activity's overlay flag. It runs the activity's current
 * filter on that bitmap and shows the result in the filter save view. Out-of-memory and other
 * Error throwables are caught and printed after a garbage collection request, so they do not
 * escape the timer callback.
 */
package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.core.view.drawToBitmap
import com.ca.invitation.utils.Util

class HighResolutionTimer(private val activity: EditingActivity) :
    CountDownTimer(100, 1) {
    override fun onFinish() {
        try {
            if (activity.isOverlay) {
                activity.bindingEditingActivity.ivOverlaySave.isDrawingCacheEnabled = true
                val scaledBitmap =
                    activity.bindingEditingActivity.ivOverlaySave.drawToBitmap(Bitmap.Config.ARGB_8888)
                activity.bindingEditingActivity.ivOverlaySave.isDrawingCacheEnabled = false
                val outputPhoto =
                    activity.currentFilter!!.processFilter(scaledBitmap)
                activity.bindingEditingActivity.ivFilterSave.setImageBitmap(outputPhoto)
                // Only the overlay branch forces the filtered view fully opaque.
                activity.bindingEditingActivity.ivFilterSave.alpha = 1f
            } else {
                activity.bindingEditingActivity.bgimgSave.isDrawingCacheEnabled = true
                val scaledBitmap =
                    activity.bindingEditingActivity.bgimgSave.drawToBitmap(Bitmap.Config.ARGB_8888)
                activity.bindingEditingActivity.bgimgSave.isDrawingCacheEnabled = false
                val outputPhoto =
                    activity.currentFilter!!.processFilter(scaledBitmap)
                activity.bindingEditingActivity.ivFilterSave.setImageBitmap(outputPhoto)
            }
        } catch (e: OutOfMemoryError) {
            Util.clearGarbageCollection()
            e.printStackTrace()
        } catch (e: Error) {
            Util.clearGarbageCollection()
            e.printStackTrace()
        }

    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
