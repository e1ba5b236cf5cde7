/*
 * After a 250 ms countdown, clears the activity's undo and redo history when the undo stack holds
 * any entry.
 */
package com.ca.invitation.editingwindow

import android.os.CountDownTimer
import android.util.Log

class ClearUndoTimer(private val activity: EditingActivity) : CountDownTimer(250, 250) {
    override fun onTick(millisUntilFinished: Long) {
        Log.e("coming", millisUntilFinished.toString())
    }

    override fun onFinish() {
        if (activity.undoManager.undoStack.size > 0) {
            activity.clearUndoRedo()
            Log.e("coming", "coming")
        }
    }
}
