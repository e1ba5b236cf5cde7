/*
 * Registers an undo step restoring the previous letter spacing when a 50 ms countdown ends, but
 * only if the spacing actually changed.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

class ChangeTextSpacingTimer(
    private val letterSpacing: Float,
    private val activity: EditingActivity,
    private val currentEditText: EditText
):CountDownTimer(50,10) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        if (letterSpacing - activity.prevValueFloat != 0f) {
            val oldSpacing = activity.prevValueFloat
            activity.undoManager.registerEvent {
                activity.changeTextSpacing(
                    oldSpacing,
                    currentEditText
                )
            }
        }
        // Reset whether or not an undo step was registered.
        activity.prevCounter = 0
    }



}
