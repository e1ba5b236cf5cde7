/*
 * Finishes setting up a newly added EditText after a layout pass, as a one-shot global layout
 * callback. It unregisters itself, stores the source view's width and the new view's position in
 * view tags, gives the new view wrap-content layout and the source's gravity, and makes it the
 * activity's current text and current view. A MoveViewTouchListener is attached with the activity
 * as its callbacks, and the field is set to multi-line text entry. A posted task then sets the
 * double-tap guide flag in the preferences.
 */
package com.ca.invitation.utils

import android.os.Build
import android.text.InputType
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import com.ca.invitation.R
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.EditingActivity

class EditTextGlobalLayoutListener(private val viewTreeObserver: ViewTreeObserver, private val sourceEditText: EditText, private val newEditText: EditText, private val editingActivity: EditingActivity) : OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // removeOnGlobalLayoutListener exists only from API 16, so older devices use the
        // deprecated name. Removing the listener first keeps this body from running again on later
        // layout passes.
        if (Build.VERSION.SDK_INT < 16) {
            viewTreeObserver.removeGlobalOnLayoutListener(this)
        } else {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

        val height = sourceEditText.height
        val width = sourceEditText.width.toFloat()
        // The tags hold strings, so a width of 240 is stored as "240.0".
        newEditText.setTag(R.integer.tag1, width.toString() + "")
        newEditText.setTag(R.integer.tag2, newEditText.x.toString() + "")
        newEditText.setTag(R.integer.tag3, newEditText.y.toString() + "")
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        newEditText.setLayoutParams(params)
        newEditText.setGravity(sourceEditText.getGravity())
        editingActivity.currentEditText = newEditText
        val neonAndTextListener = MoveViewTouchListener(editingActivity, newEditText,
                editingActivity, editingActivity.prefManager)
        newEditText.setOnTouchListener(neonAndTextListener)
        editingActivity.currentEditText!!.setOnTouchListener(neonAndTextListener)
        neonAndTextListener.callBacks = editingActivity
        editingActivity.currentView = editingActivity.currentEditText
        editingActivity.currentEditText!!.setLayoutParams(params)
        editingActivity.currentEditText!!.setInputType(InputType.TYPE_CLASS_TEXT
                or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
                or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        editingActivity.currentEditText!!.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION
                or EditorInfo.IME_ACTION_DONE)
        editingActivity.currentEditText!!.post(Runnable {
            if (!editingActivity.prefManager.isDoubleTapped()) {
                editingActivity.prefManager.setDoubleTapGuide(true)
            }
        })
    }

}
