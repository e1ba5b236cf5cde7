/*
 * Registers an undo step for a vertical text rotation change once a 50 ms countdown ends, if the
 * rotation differs from the activity's prevValueFloat.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

class ChangeTextRotationVerticalTimer(
    private val rotation: Float,
    private val activity: EditingActivity,
    private val currentEditText: EditText
):CountDownTimer(50,10) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        if (rotation-activity.prevValueFloat!=0f) {
            // Copied into a local now because the lambda runs later, when prevValueFloat may
            // already hold a newer value.
            val prevValueFloat = activity.prevValueFloat
            activity.undoManager.registerEvent {
                activity.changeTextRotationVertical(
                    prevValueFloat,
                    currentEditText
                )
            }
        }
        activity.prevCounter = 0
    }


}
