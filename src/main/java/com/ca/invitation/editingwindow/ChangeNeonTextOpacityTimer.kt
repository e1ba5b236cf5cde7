/*
 * About 50 ms after it starts, this compares the neon text opacity with the activity's saved
 * previous float value and, if they differ, registers an undo step restoring that opacity on the
 * same neon view. It then resets the activity's counter.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer

import com.ca.invitation.NeonFonts.CustomNeonView

import kotlin.jvm.internal.Ref

class ChangeNeonTextOpacityTimer( val opacityValue:Float, private val activity: EditingActivity, private val currentEditText:CustomNeonView):CountDownTimer(50,10) {
    override fun onFinish() {
            // The comparison is exact, so any float difference, however small, registers an undo
            // step.
            if (opacityValue-activity.prevValueFloat!=0.0f) {
                val prev=Ref.FloatRef()
                prev.element=activity.prevValueFloat
                activity.undoManager.registerEvent {
                    activity.changeNeonTextOpacity(
                        prev.element,
                        currentEditText
                    )
                }
            }
        activity.prevCounter = 0

    }

    override fun onTick(p0: Long) {

    }
}
