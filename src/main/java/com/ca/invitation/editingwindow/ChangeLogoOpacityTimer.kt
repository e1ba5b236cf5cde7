/*
 * About 50 ms after it starts, this compares the logo opacity with the activity's saved previous
 * value and, if they differ, registers an undo step that sets that earlier opacity back on the
 * clip art. It then resets the activity's counter.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer

import com.ca.invitation.templates.ClipArtTemplate

import kotlin.jvm.internal.Ref

class ChangeLogoOpacityTimer( val opacity:Int, private val activity: EditingActivity, private val  clipArtTemplate: ClipArtTemplate): CountDownTimer(50,10){
    override fun onFinish() {

        if (opacity-activity.prevValueInt!=0) {
            val prev= Ref.IntRef()
            // This copy fixes the value the undo step restores at the moment the timer finishes.
            prev.element=activity.prevValueInt
            activity.undoManager.registerEvent {
                activity.changeLogoOpacity(
                    prev.element,
                    clipArtTemplate
                )
            }
        }
        activity.prevCounter = 0
    }

    override fun onTick(p0: Long) {

    }
}
