package com.ca.invitation.editingwindow

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.Model.EditTextPropertiesModel
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.DIRECTION
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.common.Constants
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.LocalizeFontAdapter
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
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import java.io.File
import java.util.ArrayList

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {

    private var undoManager = UndoRedoManager(this)
    private var currentView: View? = null

    private val editTextProperties_list = ArrayList<EditTextPropertiesModel>()

    /**
     * One timer is shared by neon size, opacity and rotation changes, so starting any of them
     * cancels whatever timer another one left pending.
     */
    private var timerForUndoRedo: CountDownTimer? = null
    private var isInEditMode = false
    private var mLastClickTime: Long = 0
    private var typefaceName: String? = null
    private var oldTag: String? = null
    private var prevValueInt = 0
    private var prevValueFloat = 0f
    /**
     * Shared by the same three methods: a size change followed quickly by a rotation continues the
     * same count, and only the call made while it is zero records a starting value.
     */
    private var prevCounter: Int = 0
    private var dialogTextnew: TextDialog? = null
    override fun onText(fromneon: Boolean) {
        // Taps within 300 ms of the last accepted one are ignored. The timestamp updates only when
        // a tap is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
            mLastClickTime = SystemClock.elapsedRealtime()
            if (this.window != null) {
                // ADJUST_PAN pans the window to keep the focused field above the keyboard instead
                // of resizing the layout.
                this.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
            }
            if (dialogTextnew != null) {
                if (fromneon) {
                    editActivityUtils.logGeneralEvent(
                        this,
                        "text_dialog_shown",
                        "")
                    dialogTextnew!!.showDialog(3)

                } else {
                    editActivityUtils.logGeneralEvent(
                        this,
                        "neontext_dialog_showm",
                        "")
                    dialogTextnew!!.showDialog(0)
                }
            }
            // This runs even when dialogTextnew is null. Errors as well as exceptions from either
            // call are only printed, so the dialog still opens.
            try {
                hideLayers(false)
                onDoneClick()
            } catch (e: Error) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Enters edit mode and shows its buttons; layers and tool tips are hidden first.
     */
    fun onEdit() {
        hideLayers(false)
        isInEditMode = true
        showEditModebuttons(true)
        hideToolTips()
    }

    fun neonSize(
        size: Int,
        currentEditText: CustomNeonView,
        context: Context
    ) {
        Log.e("UndoRedo", "changeFontSize")
        // Only the first call of a run captures the starting size; later calls leave prevValueInt
        // alone, so it keeps the value from before the run.
        if (prevCounter == 0) {
            prevValueInt = currentEditText.textSize
        }
        // Each call cancels the pending timer before starting its own, so in a quick series only
        // the last timer is left to finish.
        if (timerForUndoRedo != null) timerForUndoRedo!!.cancel()
        timerForUndoRedo = null
        // This local shadows the property, which is why the next lines assign through this.
        val timerForUndoRedo = neonSizeTimer(size, this, currentEditText, context)
        this.timerForUndoRedo = timerForUndoRedo
        this.timerForUndoRedo!!.start()
        // The view changes on every call, whether or not a timer is pending.
        currentEditText.updateTextSize(size)
        prevCounter += 1;
    }

    fun duplicateNeon() {

        // Does nothing unless the current view is a CustomNeonView. Afterwards the copy becomes
        // currentView, is added to the container and is registered for undo.
        if (currentView != null && currentView is CustomNeonView) {
            var temp = currentView as CustomNeonView
            if (currentView != null && currentView is CustomNeonView) {
                temp = (currentView as CustomNeonView?)!!
                // Called before the copy is created, so the copy ends up as the only view showing
                // its border.
                disableAllOthers()
                val view: View = getDuplicateNeonFont(temp)
                currentView = view;
                (currentView as CustomNeonView).showOnlyBorder(this@EditingActivity)
                editingContainer.addView(currentView)
                addViewForUndoRedo(currentView!!, true);
            }
        }

    }

    /**
     * The copy is offset 20 px on each axis so it does not cover the source exactly; a source at
     * (100, 50) gives a copy at (120, 70).
     */
    private fun getDuplicateNeonFont(temp: CustomNeonView): CustomNeonView {
        val rg = CustomNeonView(this)
        rg.x = temp.x + 20
        rg.y = temp.y + 20
        rg.textSize = temp.textSize_2.toInt()
        rg.itemValue = temp.itemValue
        rg.setTag(R.id.typoType, temp.getTag(R.id.typoType))
        rg.text = temp.text
        setTxtNeon(rg, temp.text.toString())
        rg.setTextSize(temp.textSize.toFloat())
        try {
            // The font comes from typefaceName, not from the source view. If loading fails, the
            // error is printed and the copy keeps its default typeface.
            val font: Typeface = Typeface.createFromFile(
                File(
                    Util.getRootPath(
                        this
                    )
                            + "NeonFonts/Fonts/" + typefaceName
                )
            )
            rg.fontFamily(font)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        rg.rotationX = temp.rotationX
        rg.rotationY = temp.rotationY
        rg.rotation = temp.rotation
        rg.setColors(temp.gradientColor)
        rg.setStrokeCondition(temp.strokeCondition)
        rg.setStroke(temp.strokeColor, temp.strokeWidth)
        rg.textAlpha = temp.textAlpha / 100
        rg.setGradient(temp.gradientCondition)
        // Only sources without a gradient get the solid color applied here.
        if (!temp.gradientCondition) {
            rg.setColorChanging(temp.solidColorGradient)
        }
        rg.gradientColor = temp.gradientColor
        rg.setSolidColorGradient(temp.solidColorGradient, false)
        rg.setGradientCondition(temp.gradientCondition)
        clickDown(rg)
        // Maps a stored angle, in 45-degree steps, to a DIRECTION. Any other value, including 0,
        // falls back to RIGHT with the angle stored as 0.
        when (temp.gradientDirection) {
            45 -> {
                rg.setGradientDirection(
                    DIRECTION.DIALOGNAL_RIGHT,
                    temp.gradientDirection
                )
            }
            90 -> {
                rg.setGradientDirection(
                    DIRECTION.TOP,
                    temp.gradientDirection
                )
            }
            135 -> {
                rg.setGradientDirection(
                    DIRECTION.DIALOGNAL_LEFT,
                    temp.gradientDirection
                )
            }
            180 -> {
                rg.setGradientDirection(
                    DIRECTION.LEFT,
                    temp.gradientDirection
                )
            }
            225 -> {
                rg.setGradientDirection(
                    DIRECTION.DIALOGNAL_LEFT_REVERSE,
                    temp.gradientDirection
                )
            }
            270 -> {
                rg.setGradientDirection(
                    DIRECTION.BOTTOM,
                    temp.gradientDirection
                )
            }
            315 -> {
                rg.setGradientDirection(
                    DIRECTION.DIALOGNAL_RIGHT_REVERSE,
                    temp.gradientDirection
                )
            }
            else -> {
                rg.setGradientDirection(
                    DIRECTION.RIGHT,
                    0
                )
            }
        }
        return rg
    }

    /**
     * The undo action calls this same method with the old text, so performing it registers another
     * event in turn.
     */
    private fun setTxtNeon(et: CustomNeonView, text: String?) {
        Log.e("undoredo", "textchage")
        // Read before setText so the undo closure holds the text as it was before this change.
        val oldTextValue: String = et.text.toString()
        undoManager.registerEvent {
            setTxtNeon(
                et,
                oldTextValue
            )
        }
        et.invalidate()
        et.setText(text)
        clickDown(et)
    }

    internal fun changeNeonTextOpacity(
        opacityValue: Float,
        currentEditText: CustomNeonView
    ) {
        Log.e("UndoRedo", "changeTextOpacity")

        if (prevCounter == 0) {
            // neonfont must be non-null on the first call of a run, or the !! throws before any
            // change is made.
            prevValueFloat = currentEditText.neonfont!!.alpha
        }

        if (timerForUndoRedo != null) timerForUndoRedo!!.cancel()
        timerForUndoRedo = null
        val timerForUndoRedo = changeNeonTextOpacityTimer(opacityValue, this, currentEditText)
        this.timerForUndoRedo = timerForUndoRedo
        this.timerForUndoRedo!!.start()

        currentEditText.textAlpha = opacityValue
        prevCounter += 1
    }

    internal fun changeRotationNeon(degree: Int, v: View?) {
        Log.e("UndoRedo", "changeRotation")

        if (prevCounter == 0) {
            // v must be non-null; the stored rotation is truncated toward zero, so 45.7 degrees is
            // saved as 45.
            prevValueInt = v!!.rotation.toInt()
        }
        if (timerForUndoRedo != null) timerForUndoRedo!!.cancel()
        timerForUndoRedo = null
        val timerForUndoRedo = changeRotationNeonTimer(degree, this, v)
        this.timerForUndoRedo = timerForUndoRedo
        this.timerForUndoRedo!!.start()

        v!!.rotation = degree.toFloat()
        prevCounter += 1;
    }

    /**
     * Fills the two 3D-rotation seekbars from the view. The result keeps the sign of the angle and
     * lies strictly between -360 and 360.
     */
    fun setText3dRotationValues(it: EditText) {
        var rotationXvalue = 0.0
        var rotationYvalue = 0.0
        var checkYButton = 0
        var CheckXButton = 0
        if (it.rotationX.toDouble() < 0) {
            rotationXvalue = Math.abs(it.rotationX).toDouble()
        } else {
            rotationXvalue = it.rotationX.toDouble()
        }
        if (it.rotationY.toDouble() < 0) {
            rotationYvalue = Math.abs(it.rotationY).toDouble()
        } else {
            rotationYvalue = it.rotationY.toDouble()
        }
        if (it.rotationY < 0) {
            checkYButton = 1
        }
        if (it.rotationX < 0) {
            CheckXButton = 1
        }
        Log.e("EditTextValues before", "a" + it.rotationX.toDouble() + " --- " + it.rotationY.toDouble() );
        // wrap both angles into the 0..360 range, the sign is restored below
        rotationXvalue = rotationXvalue - 360 * Math.floor(rotationXvalue / 360)
        rotationYvalue = rotationYvalue - 360 * Math.floor(rotationYvalue / 360)
        Log.e("EditTextValues after", "a" + rotationXvalue + " --- " + rotationYvalue )
        // Example: a rotationX of -370 has magnitude 370, wraps to 10, and is restored to -10.
        if (CheckXButton == 1) {
            rotationXvalue = rotationXvalue * -1
        }
        if (checkYButton == 1) {
            rotationYvalue = rotationYvalue * -1

        }
        Log.e("EditTextValues last", "rotX=" + rotationXvalue + " --- rotY=" + rotationYvalue )
        // rotationX drives the vertical seekbar and rotationY drives seekbarRotationText.
        bindingEditingActivity.textControlsView.rootLayout.seekbarRotationTextVertical.progress =
            rotationXvalue
        bindingEditingActivity.textControlsView.rootLayout.seekbarRotationText.progress =
            rotationYvalue
    }

    override fun showTextControls() {
        isInEditMode = true
        val textControlsView = bindingEditingActivity.textControlsView
        updateControls(textControlsView)
        (bindingEditingActivity.textControlsView.rootLayout.bottomControlsText.adapter?.notifyDataSetChanged())
        if (currentView is EditText) {
            val it = currentView as EditText
            setText3dRotationValues(it)
            // letterSpacing is scaled by 100, so 0.05 shows as 5. Opacity maps alpha 0..1 to
            // 0..100 and truncates, so 0.805 shows as 80.
            bindingEditingActivity.textControlsView.rootLayout.seekbarSpacingText.progress =
                it.letterSpacing * 100
            bindingEditingActivity.textControlsView.rootLayout.seekbarOpacityText.progress =
                (it.alpha * 100).toInt()
            bindingEditingActivity.textControlsView.rootLayout.textRulerView.setProgress(
                it.textSize.toInt()
            )
            bindingEditingActivity.textControlsView.rootLayout.textCircularRulerView.setProgress(
                it.rotation.toInt()
            )
            // The whole list is scanned, so if several entries share this id, the last one with a
            // known alignment decides the buttons.
            var i = 0
            while (i < editTextProperties_list.size) {
                val id = it.id
                val txId = editTextProperties_list[i].editText_id
                // Entries with a null editText_id never match a view.
                if (txId != null && id == txId) {
                    Log.e("tempalpha", editTextProperties_list[i].textAlign.toString())
                    if (editTextProperties_list[i].textAlign == 2) {
                        bindingEditingActivity.textControlsView.rootLayout.centerAlignBtn.isSelected =
                            true
                    }
                    // Codes are 1 for left, 2 for center and 3 for right. Any other value leaves
                    // the buttons as they were.
                    when (editTextProperties_list[i].textAlign) {
                        1 -> {
                            bindingEditingActivity.textControlsView.rootLayout.leftAlignBtn.isSelected =
                                true
                            bindingEditingActivity.textControlsView.rootLayout.rightAlignBtn.isSelected =
                                false
                            bindingEditingActivity.textControlsView.rootLayout.centerAlignBtn.isSelected =
                                false
                        }
                        2 -> {
                            bindingEditingActivity.textControlsView.rootLayout.centerAlignBtn.isSelected =
                                true
                            bindingEditingActivity.textControlsView.rootLayout.rightAlignBtn.isSelected =
                                false
                            bindingEditingActivity.textControlsView.rootLayout.leftAlignBtn.isSelected =
                                false
                        }
                        3 -> {
                            bindingEditingActivity.textControlsView.rootLayout.rightAlignBtn.isSelected =
                                true
                            bindingEditingActivity.textControlsView.rootLayout.leftAlignBtn.isSelected =
                                false
                            bindingEditingActivity.textControlsView.rootLayout.centerAlignBtn.isSelected =
                                false
                        }
                    }
                }
                i++
            }
            val dx = it.shadowDx
            val dy = it.shadowDy
            val radius = it.shadowRadius
            Log.e("ddd", "$dx --$dy--$radius")
            hideToolTips()
            disableLogo()

            val et = if (currentView is EditText) {
                currentView as EditText
            } else {
                null
            }
            et?.setBackgroundResource(R.drawable.shape_black_border)
            try {
                // A view without a fontLanguage tag is looked up as the string "null", because
                // Kotlin's toString on a null receiver returns that. Any exception in this block
                // is only logged, and the font list position is then not updated.
                val localizeIndex = Constants.localizeFontList.indexOf(
                    it.getTag(R.id.fontLanguage)
                        .toString()
                )
                val localeName = it.getTag(R.id.fontLanguage).toString()
                bindingEditingActivity.textControlsView.fontLanguage = localeName
                bindingEditingActivity.textControlsView.rootLayout.localizeRecycler.scrollToPosition(
                    localizeIndex
                )

                (bindingEditingActivity.textControlsView.rootLayout.localizeRecycler.adapter as LocalizeFontAdapter).setSelection(
                    localizeIndex
                )

                bindingEditingActivity.textControlsView.getLocalizeLanguage(localizeIndex)
                val currentEditText = if (currentView is EditText) {
                    currentView as EditText
                } else {
                    null
                }
                // With no current EditText or no fontName tag, this also becomes "null", and the
                // else branch turns it into "null.ttf".
                val typeface = currentEditText?.getTag(R.id.fontName)
                    .toString()
                Log.e("namee", typeface)
                // A name without a dot is treated as a .ttf file, so "Script" becomes
                // "Script.ttf". oldTag always holds the name with an extension.
                if (typeface.contains(".")) {
                    bindingEditingActivity.textControlsView.getFontsPos(typeface)
                    oldTag = typeface
                } else {
                    oldTag = "$typeface.ttf"
                    bindingEditingActivity.textControlsView.getFontsPos("$typeface.ttf")
                }
            } catch (e: Exception) {
                Log.d("fontIndex", " current: $e")
            } catch (e: Error) {
                Log.d("fontIndex", " current: $e")
            }
        }
    }

    override fun onTextFont(font: Int, lang: String, fontFolder: String, fontFileName: String) {
        Util.clearGarbageCollection()

        if (currentView is EditText) {
            val et = currentView as EditText
            et.setBackgroundResource(R.drawable.shape_black_border)
            fontItemClick(font, currentView as EditText, lang, fontFileName, fontFolder)
        }
    }

    override fun onTextAllignment(type: Int) {
        changeAllignment(type)
    }


    /**
     * Stores the code in every matching properties entry so showTextControls can restore the
     * alignment buttons. A type other than 1, 2 or 3 only reapplies the border.
     */
    private fun changeAllignment(type: Int) {
            if (currentView is EditText) {
                val et = currentView as EditText
                et.setBackgroundResource(R.drawable.shape_black_border)
                when (type) {
                    1 -> {
                        for (i in editTextProperties_list.indices) {
                            val id = et.id
                            val txId = editTextProperties_list[i].editText_id
                            if (txId != null && id == txId) {
                                editTextProperties_list[i].textAlign = 1
                            }
                        }
                        et.gravity = Gravity.LEFT
                    }
                    2 -> {
                        for (i in editTextProperties_list.indices) {
                            val id = et.id
                            val txId = editTextProperties_list[i].editText_id
                            if (txId != null && id == txId) {
                                editTextProperties_list[i].textAlign = 2
                            }
                        }
                        et.gravity = Gravity.CENTER
                    }
                    3 -> {
                        for (i in editTextProperties_list.indices) {
                            val id = et.id
                            val txId = editTextProperties_list[i].editText_id
                            if (txId != null && id == txId) {
                                editTextProperties_list[i].textAlign = 3
                            }
                        }
                        et.gravity = Gravity.RIGHT
                    }
                }
            }

    }

    override fun onTextColor(fontColor: Int) {
        Log.e("colorrr", fontColor.toString())
        if (currentView is EditText) {
            (currentView as EditText)
                .setBackgroundResource(R.drawable.shape_black_border)
            textSolidColorsItemClick(
                fontColor,
                currentView as EditText
            )

        }
    }

}
