/*
 * After its first layout, a newly created EditText gets its one-time setup here: a touch listener
 * for dragging with callbacks sent to the activity, a Done keyboard action without enter, centred
 * alignment and gravity, wrap-content sizing with 20 px padding. The text is then made the
 * activity's current edit text and current view. The EditText is reached through a shared Ref, so
 * this acts on whatever view the Ref holds when layout completes.
 */
package com.ca.invitation.editingwindow

import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout

import com.ca.invitation.editingactivity.MoveViewTouchListener

import kotlin.jvm.internal.Ref

class NewTextGlobalLayoutListener(private val tempEditTextRef: Ref.ObjectRef<EditText>,private val activity: EditingActivity) :  ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        if (Build.VERSION.SDK_INT < 16) {
            tempEditTextRef.element.viewTreeObserver.removeGlobalOnLayoutListener(this)
        } else {
            // Removed at once so the setup runs only after the first layout, not again when the
            // changes below cause another layout.
            tempEditTextRef.element.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        val imgView = MoveViewTouchListener(
            activity,
            tempEditTextRef.element, activity,activity.prefManager
        )
        tempEditTextRef.element.setOnTouchListener(imgView)
        // At this point currentEditText can still point to the previously selected text;
        // currentView is set again to the new EditText further down.
        activity.currentView = activity.currentEditText
        imgView.callBacks = activity

        // The keyboard shows a Done action instead of inserting a new line on enter.
        tempEditTextRef.element.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE
        tempEditTextRef.element.textAlignment = View.TEXT_ALIGNMENT_CENTER
        val lParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tempEditTextRef.element.layoutParams = lParams
        tempEditTextRef.element.layoutParams = lParams
        tempEditTextRef.element.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        tempEditTextRef.element.setPadding(20, 20, 20, 20)

        // Assigned last, after the view is fully set up, so the activity's current edit text and
        // current view are both this EditText.
        activity.currentEditText = tempEditTextRef.element
        activity.currentView = tempEditTextRef.element
        Log.e("gtg",activity.currentEditText!!.id.toString())


    }
}
