/*
 * About 50 ms after it starts, this registers an undo step that restores the clip art's previous
 * size when the size has changed, then resets the activity's counter.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer

import com.ca.invitation.templates.ClipArtTemplate

import kotlin.jvm.internal.Ref

class ChangeLogoSizeTimer(private val size:Int, private val activity: EditingActivity,private  val clipArtTemplate: ClipArtTemplate): CountDownTimer(50, 50){
    override fun onFinish() {
        if(size-activity.prevValueInt!=0) {
            val prev= Ref.IntRef()
            prev.element=activity.prevValueInt
            // When the activity was opened from a draft, the first size change is not registered
            // and only draftCount is raised. For example, changes to 80 and then 90 register one
            // undo step, for the change to 90.
            if(!activity.fromDraft) {
                activity.undoManager.registerEvent {
                    activity.changeLogoSize(
                        prev.element,
                        clipArtTemplate
                    )
                }
            }else{
                if(activity.draftCount!=0) {
                    activity.undoManager.registerEvent {
                        activity.changeLogoSize(
                            prev.element,
                            clipArtTemplate
                        )
                    }
                }
                // The counter is raised only when the size actually changed, so resizes to an
                // unchanged value do not use up the skipped first change.
                activity.draftCount++
            }
        }
        activity.prevCounter = 0

    }

    override fun onTick(p0: Long){

    }
}
