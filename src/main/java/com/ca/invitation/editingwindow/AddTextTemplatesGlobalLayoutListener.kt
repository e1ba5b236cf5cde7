/*
 * Once the EditText has been laid out, this applies a template text's content, typeface, pixel
 * font size, padding, gravity and alignment, and stores target width and x/y as string tags. It
 * then makes the view the activity's current, draggable text and shifts it so it sits centred
 * within the target width. It removes itself first, so the setup runs only for the first layout
 * pass after it is registered. The activity is the touch listener's context and also receives its
 * callbacks.
 */
package com.ca.invitation.editingwindow

import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout

import com.ca.invitation.R
import com.ca.invitation.editingactivity.MoveViewTouchListener

import kotlin.jvm.internal.Ref

class AddTextTemplatesGlobalLayoutListener(
    private val ivTemp: EditText,
    private val txtString: Ref.ObjectRef<String>,
    private val face: Typeface,
    private val targetH1: Int,
    private val targetW1: Int,
    private val fontSizeTarget: Float,
    private val x: Float,
    private val y: Float,
    private val gravity: Int,
    private val textAlignment: Int,
    private val editingActivity: EditingActivity


) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (Build.VERSION.SDK_INT < 16) {
            // Global layout listeners fire on every layout pass, so unregistering at the start
            // keeps this setup from running again when the changes below trigger a new layout.
            ivTemp.viewTreeObserver.removeGlobalOnLayoutListener(this)
        } else {
            ivTemp.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }

        ivTemp.setText(txtString.element)
        ivTemp.typeface = face
        // curH and curW are the size from the layout that just finished, before the new text and
        // typeface take effect; they are only logged.
        val curH: Float = ivTemp.getHeight().toFloat()
        val curW: Float = ivTemp.getWidth().toFloat()
        val targetH = targetH1.toFloat()
        val targetW = targetW1.toFloat()
        val layoutParams = RelativeLayout.LayoutParams(
            targetW1,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        val lParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The x position is read before the layout params are replaced and is set back straight
        // after.
        val xC: Float = ivTemp.getX()

        ivTemp.layoutParams = lParams
        ivTemp.x = xC
        ivTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeTarget)
        ivTemp.setPadding(20, 20, 20, 20)
        Log.e("TextAdded", "TextAdded")
        Log.e(
            "textSizeTemplate",
            "curH= $curH, curW=$curW, targetH=$targetH, targetW=$targetW, fontSizeTarget=$fontSizeTarget"
        )
        // Values are stored as strings, so readers must parse them; a target width of 600 is
        // stored as "600.0".
        ivTemp.setTag(R.integer.tag1, "" + targetW)
        ivTemp.setTag(R.integer.tag2, "" + x)
        ivTemp.setTag(R.integer.tag3, "" + y)
        ivTemp.setGravity(gravity)
        ivTemp.setTextAlignment(textAlignment)
        ivTemp.setTag(R.id.fontIndex, 0)
        ivTemp.setTag(R.id.fontLanguage, "English")

        Log.e("textResizedFirst", "${ivTemp.x}, ${ivTemp.y}")

        editingActivity.currentEditText = ivTemp
        // The activity is passed as context, as the touch callback owner and as the pref manager's
        // holder; ivTemp and currentEditText are the same view, so both touch-listener calls
        // attach the same instance.
        val imgView = MoveViewTouchListener(
            editingActivity, ivTemp, editingActivity, editingActivity.prefManager
        )
        ivTemp.setOnTouchListener(imgView)
        (editingActivity.currentEditText as EditText).setOnTouchListener(
            imgView
        )
        imgView.callBacks = editingActivity
        editingActivity.currentView = editingActivity.currentEditText

        (editingActivity.currentEditText as EditText).layoutParams = lParams


        // centre the text within the target width
        val findBefore = (targetW1 - ivTemp.width) / 2
        // ivTemp.width is still the size from the finished layout, because the new params apply
        // only on the next pass. For example, a target width of 600 and a width of 400 give (600 -
        // 400) / 2 = 100, moving the view 100 px right; integer division drops an odd pixel.
        val xb: Float = ((editingActivity.currentEditText as EditText).x + findBefore)
        (editingActivity.currentEditText as EditText).x = xb

        // Text containing the system line separator gets one input type and single-line text gets
        // another.
        if (txtString.element.contains(System.getProperty("line.separator")!!)) {
            Log.e("Contains", "Multi Line")
            editingActivity.currentEditText!!.inputType = 917681
        } else {
            Log.e("Contains", "1 Line")
            editingActivity.currentEditText!!.inputType = 917553
        }


        editingActivity.currentEditText!!.imeOptions =
            EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE
        editingActivity.currentEditText!!.textAlignment = textAlignment


        // This is posted to the view's queue, so it runs after the current setup; the double-tap
        // guide flag is set only when no double tap has been recorded.
        editingActivity.currentEditText!!.post {
            if (!editingActivity.prefManager.isDoubleTapped()) {
                editingActivity.prefManager.setDoubleTapGuide(true)
            }
        }



    }
}
