/*
 * Registers one undo step for a horizontal text rotation change when a 50 ms countdown ends,
 * comparing the new rotation with the activity's saved previous value and then clearing
 * prevCounter.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

class ChangeTextRotationHorizontalTimer(
    private val rotation: Float,
    private val activity: EditingActivity,
    private val currentEditText: EditText
):CountDownTimer(50,10) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        // Equal values register nothing, so an unchanged rotation adds no undo step.
        if (rotation - activity.prevValueFloat != 0f) {
            val oldRotationHorizontal = activity.prevValueFloat
            activity.undoManager.registerEvent {
                activity.changeTextRotationHorizontal(
                    oldRotationHorizontal,
                    currentEditText
                )
            }
        }
        activity.prevCounter = 0
    }



}
