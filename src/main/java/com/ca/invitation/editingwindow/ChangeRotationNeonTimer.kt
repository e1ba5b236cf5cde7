/*
 * After 100 ms, if the rotation differs from the activity's saved previous value, this registers
 * an undo step that turns the neon view back to that angle, then resets the activity's counter.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.view.View

class ChangeRotationNeonTimer(private val degree:Int, private val activity: EditingActivity, private val v:View): CountDownTimer(100,100){
    override fun onFinish() {
        if (degree-activity.prevValueInt!=0){
            // Copied into a local, so the lambda keeps this angle if activity.prevValueInt changes
            // later.
            val prev=activity.prevValueInt
            activity.undoManager.registerEvent {
                activity.changeRotationNeon(
                    prev,
                    v
                )
            }
        }
        activity.prevCounter = 0
    }

    override fun onTick(p0: Long) {

    }
}
