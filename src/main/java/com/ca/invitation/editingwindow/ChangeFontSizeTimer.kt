/*
 * After 100 ms, if the font size differs from the activity's saved previous value, this registers
 * an undo step that restores that earlier size on the same EditText, then resets the activity's
 * counter.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.widget.EditText

import kotlin.jvm.internal.Ref

class ChangeFontSizeTimer(private val fontSize:Int, private val activity: EditingActivity, private val currentEditText:EditText):
    CountDownTimer(100,100) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {


        if (fontSize-activity.prevValueInt!=0){
            val prev=Ref.IntRef()
            // The previous value is copied now, so the undo lambda keeps it even if
            // activity.prevValueInt changes later.
            prev.element=activity.prevValueInt
            activity.undoManager.registerEvent {
                activity.changeFontSize(
                    prev.element,
                    currentEditText
                ) }
        }
        activity.prevCounter = 0

    }
}
