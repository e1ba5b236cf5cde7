/*
 * When a 100 ms pause ends, records at most one undo step for a neon text size change, then resets
 * the activity's counter.
 */
package com.ca.invitation.editingwindow

import android.content.Context
import android.os.CountDownTimer
import com.ca.invitation.NeonFonts.CustomNeonView

class NeonSizeTimer(
    private val size: Int,
    private val activity: EditingActivity,
    private val view: CustomNeonView,
    private val context: Context
) :
    CountDownTimer(100, 100) {

    override fun onFinish() {
        if (size - activity.prevValueInt != 0) {
            // Copied now so the undo lambda restores the size from before the change, not a value
            // that was set later.
            val prevValueInt = activity.prevValueInt
            activity.undoManager.registerEvent {
                activity.neonSize(
                    prevValueInt,
                    view,
                    context
                )
            }
        }
        activity.prevCounter = 0
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
