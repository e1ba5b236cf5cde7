package com.ca.invitation.editingwindow

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.view.BgCallbacks
import com.ca.invitation.editingwindow.view.BottomControlsView
import com.ca.invitation.editingwindow.view.CustomColorDropperView
import com.ca.invitation.editingwindow.view.LogoCallbacks
import com.ca.invitation.editingwindow.view.NeonCallBacks
import com.ca.invitation.editingwindow.view.SelectedColorCallBacks
import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util

// Part of the EditingActivity class. It holds the undo-aware edit actions
// for text, logo and clip-art views (flip, duplicate, delete, nudge, keyboard and editing-mode
// helpers). The members it uses that are declared in other parts of the class are:
//   val bindingEditingActivity: ActivityEditingBinding
//   var currentClipArtTempaletView: ClipArtTemplate
//   var currentClipArtView: ClipArtTemplate
//   val editingContainer: RelativeLayout
//   fun showTextControls()
//   fun showLogoControls()
//   fun layersMethod(visible: Boolean)
//   fun backFromLayers()
//   private fun backFromEditingScreen()
//   fun addViewForUndoRedo(view: View, fromUndoRedo: Boolean)
//   private fun getDuplicateImageSticker(temp: ClipArtTemplate): ClipArtTemplate
//   fun turnOffSelections()
//   fun resetSelection()
//   fun hideLayers(visiblity: Boolean)
//   fun hideLayers()
class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback{
    private var fromDraft: Boolean = false
    private var isPhotoTemplate: Boolean = false
    private var currentEditText: EditText?=null
    private var currentView : View? = null

    private var mLastClickTime: Long = 0
    private var dialogTextnew: TextDialog? = null
    private var inLayers = false
    private var isInEditMode = false
    private var isInSaveMode = false
    lateinit var editActivityUtils: EditActivityUtils
    private var undoManager = UndoRedoManager(this)


    fun hideKeyboard() {
        // Only hide the keyboard when a view has focus:
        val view = currentFocus
        // hideSoftInputFromWindow needs the window token of a focused view, so nothing happens
        // when no view has focus.
        if (view != null) {
            if (currentEditText!=null) {
                // The cursor is hidden and focus cleared before the keyboard is hidden, so the
                // text field does not stay in input state with a blinking caret.
                currentEditText!!.isCursorVisible = false
                currentEditText!!.clearFocus()
            }
            val inputManager= getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun GotoEditingModeOfText() {
        // OutOfMemoryError and NullPointerException are caught before Error and Exception because
        // they are subclasses of those. Any failure is only printed and the method returns.
        try {
            hideLayers(false)
            if (currentView!=null){
                if (currentView is EditText) {
                    showTickCrossForEditingView()
                    showTextControls()
                    editActivityUtils.logGeneralEvent(this, "down_text_aftershowTextControls", "")
                }
            }

        } catch (err: OutOfMemoryError) {
            err.printStackTrace()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        } catch (er: Error) {
            er.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    fun deleteText_Controls() {
        // Debounce: a tap within 300 ms of the last accepted tap is ignored. The elapsedRealtime
        // clock is monotonic, so changing the wall clock cannot break this. mLastClickTime is
        // shared with duplicate and edit, so any of the three blocks the others.
        if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
            mLastClickTime = SystemClock.elapsedRealtime()
            editActivityUtils.logGeneralEvent(this@EditingActivity, "delete_Text_Tooltip", "")
            if (currentEditText!=null){
                delete_view(currentEditText!!, false)
            }

        }
    }

    fun flipV() {
            if (currentView != null) {
                if (currentView is ClipArtTemplate){
                    Log.e("flip","logooo")
                    applyLogoFlipVertical(currentView as ClipArtTemplate)
                    Log.e("flip","logoooafter")
                } else {
                    Log.e("flip","text")

                    applyVerticalFlipCurrentView(currentView)
                    Log.e("flip","after")
                }

            }

    }

    private fun applyVerticalFlipCurrentView(currentSelectedView: View?) {
        // The undo action calls this same method. Flipping by 180 again reverses the flip, and
        // running that call registers a fresh event for the opposite step.
        undoManager.registerEvent { applyVerticalFlipCurrentView(currentSelectedView) }
        // rotationY/rotationX values are not wrapped: after three flips the value is 540, which
        // looks the same as 180.
        currentSelectedView?.rotationX = currentSelectedView?.rotationX!! + 180
    }

    private fun applyLogoFlipVertical(clipArtTemplate: ClipArtTemplate) {
        Log.e("UndoRedo", "applyLogoFlip")
        // Undo reuses the same toggle, so the flip must stay self-inverse for undo to restore the
        // view.
        undoManager.registerEvent { applyLogoFlipVertical(clipArtTemplate) }
        clipArtTemplate.flip_logo_vertical()
    }

    fun duplicateText_Controls() {
        // Duplicate uses a longer 500 ms debounce than delete and edit, which use 300 ms.
        if (SystemClock.elapsedRealtime() - mLastClickTime > 500) {
            mLastClickTime = SystemClock.elapsedRealtime()
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "duplicate_Text_Tooltip",
                ""
            )
            if (currentEditText != null) {
                Util.duplicateText(currentEditText!!, this@EditingActivity)
            }
            Log.e("loggg", inLayers.toString())
            // Layers are closed after duplicating so the new copy is not left behind the layers
            // panel.
            if (inLayers) {
                hideLayers()
            }
        }
    }

    fun editText_Controls() {
        if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
            mLastClickTime = SystemClock.elapsedRealtime()
            editActivityUtils.logGeneralEvent(this@EditingActivity, "change_Text_Tooltip", "")
            hideLayers(false)
            if (currentEditText!=null) {
                // ADJUST_NOTHING keeps the window from resizing or panning when the text dialog
                // brings up the keyboard.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                // dialogTextnew must already be set here, or this throws. The current text is
                // passed in so the dialog opens pre-filled.
                dialogTextnew!!.showDialog(1, currentEditText!!.text.toString())
            }
        }
    }
    fun setTxt(et: EditText, text: String) {
        Log.e("undoredo", "textchage")
        val oldEt = et
        // The old text is captured before setText, so undo restores the previous value. That call
        // registers the newer text as its own reverse step.
        val oldText = et.text.toString()
        undoManager.registerEvent { setTxt(oldEt, oldText)}
        et.setText(text)
    }
    // To Handle Edit Mode Buttons
    fun showEditModebuttons(show: Boolean) {
        if (show) {
            bindingEditingActivity.importButtonTopBar.visibility = View.GONE
            bindingEditingActivity.resetButtonTopBar.visibility = View.GONE
            bindingEditingActivity.backButtonTopBar.visibility = View.GONE
            bindingEditingActivity.doneEditingTick.visibility = View.VISIBLE
            // Undo and redo use INVISIBLE instead of GONE, so they keep their space in the top bar
            // while editing.
            bindingEditingActivity.undoButton.visibility = View.INVISIBLE
            bindingEditingActivity.redoButton.visibility = View.INVISIBLE
        } else {
            bindingEditingActivity.doneEditingTick.visibility = View.GONE
            bindingEditingActivity.importButtonTopBar.visibility = View.VISIBLE
            // Reset is never shown for a design opened from a draft.
            if(!fromDraft)
            {bindingEditingActivity.resetButtonTopBar.visibility = View.VISIBLE}
            bindingEditingActivity.backButtonTopBar.visibility = View.VISIBLE
            bindingEditingActivity.undoButton.visibility = View.VISIBLE
            bindingEditingActivity.redoButton.visibility = View.VISIBLE
        }
    }

    private fun showKeyBoard(addText: EditText) {
        val mgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.showSoftInput(addText, 0)
    }

    fun showStickerBorder(isphototemp: Boolean) {
        if (currentView!=null){
            if (currentView is ClipArtTemplate) {
                (currentView as ClipArtTemplate).visiball()
            }
        }
    }

    fun hideStickerBorder() {
        Log.e("show", "0")
        if (currentView!=null){
            if (currentView is ClipArtTemplate) {
                (currentView as ClipArtTemplate).disableAll()
            }
        }
    }


    fun deleteLogo() {
        if (currentView!=null){
            if (currentView is ClipArtTemplate) {
                delete_view(currentView!!, false)
            }
        }
    }

    fun flipHorizontal() {
        if (currentView != null) {
            if (currentView is ClipArtTemplate) {
                applyLogoFlip(currentView as ClipArtTemplate)
            }
        }
    }

    fun flip() {
        if (currentView!=null){
            if (currentView is ClipArtTemplate){
                applyLogoFlip(currentView as ClipArtTemplate)
            }else{
                applyFlipCurrentView(currentView)
            }
        }
    }
    private fun applyFlipCurrentView(currentSelectedView: View?) {
        undoManager.registerEvent { applyFlipCurrentView(currentSelectedView) }
        currentSelectedView?.rotationY = currentSelectedView?.rotationY!! + 180
    }

    fun gotoStickerEditingMode() {
        hideLayers(false)
        showTickCrossForEditingView()
        if (currentView!=null){
            if (currentView is ClipArtTemplate){
                showLogoControls()
                showStickerBorder(isPhotoTemplate)
            }
        }
    }

    private fun applyLogoFlip(clipart: ClipArtTemplate) {
        Log.e("UndoRedo", "applyLogoFlip")
        undoManager.registerEvent { applyLogoFlip(clipart) }
        clipart.flip_logo()
    }

    fun showTickCrossForEditingView() {
        // Nothing in this method sets isInEditMode back to false.
        isInEditMode = true
        showEditModebuttons(true)
    }

    // Asks for confirmation, then deletes a text, logo or neon view
    fun delete_view(v: View, fromLayer: Boolean) {
        // The dialog is not cancelable, so it closes only through yes or no.
        AlertDialog.Builder(this@EditingActivity)
            .setMessage(getString(R.string.delete_sure))
            .setCancelable(false)
            .setPositiveButton(
                android.R.string.yes
            ) { dialog, which ->
                turnOffSelections()
                // The undo step re-adds the view and is registered before the view is removed.
                undoManager.registerEvent { addViewForUndoRedo(v,false) }
                try {
                    // While isInSaveMode is true, or for other view types, the view stays in the
                    // container.
                    if ((v is EditText || v is ClipArtTemplate || v is CustomNeonView) && !isInSaveMode) {
                        if (v is CustomNeonView) {
                            editActivityUtils.logGeneralEvent(this@EditingActivity, "delete_neon", "")
                        }
                        editingContainer.removeView(v)
                        editingContainer.invalidate()
                        hideLayers(false)
                        // A delete started from the layers list also closes layers and clears the
                        // selection before leaving the editing screen.
                        if (fromLayer) {
                            layersMethod(false)
                            resetSelection()
                            backFromLayers()
                        }
                        backFromEditingScreen()

                    }

                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    dialog.dismiss()
                }
            }
            .setNegativeButton(
                android.R.string.no
            ) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun arrowHandlers(direction: Int) {
        Log.e("UndoRedo", "arrowHandlers")
        // Position is captured before the move, so undo returns the view to where it was.
        val oldView = currentView
        val oldX = currentView!!.x
        val oldY = currentView!!.y
        undoManager.registerEvent{applyNudgeXY(oldX,oldY,oldView!!)}
        if (currentView != null) {
            if (currentView is EditText || currentView is ClipArtTemplate || currentView is CustomNeonView) {
                // 1 and 3 move 5 px up and down, 2 and 4 move 5 px left and right, and 5 and 6
                // rotate by -15 and +15 degrees. Any other value changes nothing. For example, y =
                // 100 with direction 1 becomes 95.
                when (direction) {
                    1 -> currentView!!.y = currentView!!.y - 5
                    2 -> currentView!!.x = currentView!!.x - 5
                    3 -> currentView!!.y = currentView!!.y + 5
                    4 -> currentView!!.x = currentView!!.x + 5
                    5 -> currentView!!.rotation = currentView!!.rotation - 15
                    6 -> currentView!!.rotation = currentView!!.rotation + 15
                }
            }
        }

    }
    private fun applyNudgeXY(x: Float, y: Float, view: View) {
        // Re-registering before restoring lets the undone move be replayed as a step of its own.
        undoManager.registerEvent {applyNudgeXY(x,y,view)}
        view.x = x
        view.y = y
    }

    // To Duplicate logo View
    fun duplicateLogo() {
        if (currentView!=null){
            if (currentView is ClipArtTemplate){

                if (currentView!=null){
                    if (currentView is ClipArtTemplate){
                        val template = currentView as ClipArtTemplate
                        // The original's border and controls are turned off first, so only the
                        // copy appears selected.
                        template.disableAll()

                        var duplLogo= getDuplicateImageSticker(template)
                        // currentView, currentClipArtView and currentClipArtTempaletView all point
                        // to the copy, so later controls act on it and not on the original.
                        currentView=duplLogo
                        // The ruler is synced to the copy's stored percent so the slider matches
                        // its size.
                        bindingEditingActivity.logoControlsView.rootLayout.logoRulerView.progress = duplLogo.previousPercent
                        currentClipArtView = (currentView) as ClipArtTemplate
                        currentClipArtTempaletView = (currentView) as ClipArtTemplate
                        editingContainer.addView(duplLogo)
                        addViewForUndoRedo(duplLogo,true)
                        currentClipArtTempaletView.visiball()
                    }

                }
            }
        }

    }


    // To rotate Image by the given angle
    fun rotateImage(source: Bitmap?, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // A null source throws here. createBitmap sizes the result to fit the rotated bounds, so a
        // 100×50 bitmap rotated by 90 becomes 50×100. The filter argument being true smooths the
        // edges. For an identity matrix, such as angle 0, Android may return the source bitmap
        // itself.
        val bitmap = Bitmap.createBitmap(
            source!!, 0, 0, source.width, source.height,
            matrix, true
        )

        return bitmap
    }
}
