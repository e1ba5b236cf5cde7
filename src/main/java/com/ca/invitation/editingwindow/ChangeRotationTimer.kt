/*
 * After 100 ms, this registers an undo step that rotates the view back to its saved previous angle
 * when the angle has changed, then resets the activity's counter.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.view.View

import kotlin.jvm.internal.Ref

class ChangeRotationTimer(private val degree:Int, private val activity: EditingActivity, private val v:View):CountDownTimer(100,100){
    override fun onFinish() {
        if (degree-activity.prevValueInt!=0){
            val prev=Ref.IntRef()
            // Copying the value now means later writes to activity.prevValueInt do not change what
            // the undo restores.
            prev.element=activity.prevValueInt
            activity.undoManager.registerEvent {
                activity.changeRotation(
                    prev.element,
                    v
                )
            }
        }
        activity.prevCounter = 0
    }

    override fun onTick(p0: Long) {

    }
}
