/*
 * About 50 ms after it starts, this registers an undo step that restores the EditText's previous
 * opacity when the new float value differs from the saved one, then resets the activity's counter.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

import kotlin.jvm.internal.Ref

class ChangeTextOpacityTimer( val opacityValue:Float, private val activity: EditingActivity, private val currentEditText:EditText): CountDownTimer(50,10){
    override fun onFinish() {
        if (opacityValue-activity.prevValueFloat!=0.0f) {
            val prev=Ref.FloatRef()
            // Captured here so the undo step uses the previous opacity as it was when the timer
            // finished.
            prev.element=activity.prevValueFloat
            activity.undoManager.registerEvent {
                activity.changeTextOpacity(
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
