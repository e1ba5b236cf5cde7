package com.ca.invitation.editingwindow

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.EffectsBottomSheetDialog
import com.ca.invitation.CustomDialog.StickerBottomSheetDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.Unsplash.UnsplashDialog
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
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
import com.ca.invitation.typography.util.Common
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks,
    NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    internal lateinit var root: String
    var unsplash_Dialog: UnsplashDialog? = null
    private var currentView: View? = null
    private var isInEditMode = false
    private var tempView: View? = null
    private var mLastClickTime: Long = 0
    private val undoManager = UndoRedoManager(this)
    private var timerForUndoRedo: CountDownTimer? = null
    private var prevCounter = 0
    private var prevValueFloat = 0f
    var newRateUsDialog: NewRateUsDialog? = null
    private var effectsBottomSheetDialog: EffectsBottomSheetDialog? = null
    private var stickerBottomSheetDialog: StickerBottomSheetDialog? = null

    lateinit var editActivityUtils: EditActivityUtils
    private var templateCatName: String? = null

    override fun onTextStyleChange(type: Int, editText: EditText) {
        // currentView must be non-null here. Type values outside 0–4 only set the border.
        currentView!!.setBackgroundResource(R.drawable.shape_black_border)
        when (type) {
            0 -> {
                onStyleBoldClicked(editText)
            }
            1 -> {
                onStyleUnderLineClicked(editText)
            }
            2 -> {
                onStyleItalicClicked(editText)
            }
            3 -> {
                // Upper and lower case go through undoRedoCaseTextStyle, so they can be undone
                // like the other styles.
                var text = editText.text.toString()
                text = text.toUpperCase()
                undoRedoCaseTextStyle(editText, text)
            }
            4 -> {
                var text = editText.text.toString()
                text = text.toLowerCase()
                undoRedoCaseTextStyle(editText, text)
            }
        }
    }

    private fun undoRedoCaseTextStyle(editText: EditText, text: String) {
        Log.e("UndoRedo", "UndoRedoCaseTextStyle")
        val oldValueStr = editText.text.toString()
        // The old text is captured before setText, so undo restores it and registers the reverse
        // case change as redo.
        undoManager.registerEvent(Runnable { this.undoRedoCaseTextStyle(editText, oldValueStr) })
        editText.setText(text)
    }
    private fun onStyleBoldClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleBoldClicked")
        // Toggling bold is its own inverse, so undo just calls this method again, which in turn
        // registers the redo.
        undoManager.registerEvent(Runnable{ this.onStyleBoldClicked(editText) })
        try {
            if (editText.typeface.isItalic) {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.ITALIC)
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD_ITALIC)
                }
            } else {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.NORMAL)
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD)
                }
            }
        } catch (e: IllegalStateException) {
        }

    }

    private fun onStyleUnderLineClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleUnderLineClicked")
        undoManager.registerEvent(Runnable{ this.onStyleUnderLineClicked(editText) })
        try {
            // The text counts as underlined only when its flags equal the underline flag alone.
            // Switching underline on replaces all paint flags with that single flag.
            if (editText.paintFlags == 8) {
                editText.paintFlags = editText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            } else {
                editText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
        } catch (e: IllegalStateException) {
        }

    }

    private fun onStyleItalicClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleItalicClicked")
        // Like bold, the italic toggle undoes itself by being called again.
        undoManager.registerEvent(Runnable{ this.onStyleItalicClicked(editText) })

        // Every call first strips non-breaking spaces so they never pile up. When italic is
        // switched on, a single trailing one is appended again.
        var text = editText.text.toString()
        text = text.replace("\u00A0", "")
        editText.setText(text)
        try {
            if (editText.typeface.isItalic) {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD)
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.NORMAL)
                }
            } else {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD_ITALIC)
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.ITALIC)
                }
                editText.setText(text + "\u00A0")
            }
        } catch (e: IllegalStateException) {
        }

    }

    override fun onTextShadow(
        shadowX: Float,
        shadowY: Float,
        shadowRadius: Float,
        shadowColor: Int
    ) {
        Log.e("click", "hhhh")
        if (currentView is EditText) {
            currentView!!.setBackgroundResource(R.drawable.shape_black_border)
            changeTextShadow(shadowRadius, shadowX, shadowY, shadowColor, currentView as EditText)
        }
    }

    fun stickerRulerVisibility(): Boolean {
        // Returns true when the sticker controls panel is GONE.
        return bindingEditingActivity.logoControlsView.visibility == View.GONE
    }
    private fun changeTextShadow(
        shadowRadius: Float,
        shadowX: Float,
        shadowY: Float,
        shadowColor: Int,
        currentEditText: EditText
    ) {
        Log.e("UndoRedo", "changeTextShadow")


        val finalCurrentEditText = currentEditText
        // The old shadow values are read before setShadowLayer overwrites them, and undo reapplies
        // them through this method so the redo step is registered too.
        val oldShadowColor = currentEditText.shadowColor
        val oldShadowRadius = currentEditText.shadowRadius
        val oldShadowX = currentEditText.shadowDx
        val oldShadowY = currentEditText.shadowDy
        undoManager.registerEvent(Runnable {
            changeTextShadow(
                oldShadowRadius,
                oldShadowX,
                oldShadowY,
                oldShadowColor,
                finalCurrentEditText
            )
        })

        currentEditText.setShadowLayer(shadowRadius, shadowX, shadowY, shadowColor)
    }

    override fun onTextOpacity(opacityValue: Float) {
        if (currentView is EditText) {
            currentView!!.setBackgroundResource(R.drawable.shape_black_border)
            changeTextOpacity(opacityValue, currentView as EditText)
        }
    }

    internal fun changeTextOpacity(opacityValue: Float, currentEditText: EditText) {
        Log.e("UndoRedo", "changeTextOpacity")

        // prevCounter is zero only on the first call of a burst, so the starting alpha is captured
        // once and later calls in the burst do not overwrite it.
        if (prevCounter == 0) {
            prevValueFloat = currentEditText.alpha
        }
        if (timerForUndoRedo != null) {
            timerForUndoRedo!!.cancel()
            timerForUndoRedo = null
        }
        // registers a single undo step once the opacity has stopped changing
        timerForUndoRedo = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                val oldOpacity = prevValueFloat
                prevCounter = 0
                // If the burst ends where it started, no undo step is added.
                if (oldOpacity != opacityValue) {
                    undoManager.registerEvent(Runnable { changeTextOpacity(oldOpacity, currentEditText) })
                }
            }
        }
        timerForUndoRedo!!.start()
        currentEditText.alpha = opacityValue
        prevCounter++
    }

    override fun onLogo() {
        // Taps within 300 ms are ignored. mLastClickTime is shared with onEffects, so a tap on one
        // button also blocks the other for that time.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) > 300) {
            mLastClickTime = SystemClock.elapsedRealtime();
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "stickerClick",
                ""
            )
            hideLayers(false)
            hideToolTips()
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "stickers",
                "" + templateCatName
            )

            stickerBottomSheetDialog?.showdialog()

        }

    }

    override fun onBgRemove() {
        // The checks run in order: subscribers import straight away; if subscription_key is set,
        // the pro screen opens instead; if an interstitial is loaded and enabled, the ad is shown
        // first; otherwise the import runs directly.
        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            importImage("bgRemover")
        } else if (Util.getSharedPrefBoolean(this@EditingActivity, "subscription_key")
        ) {
            editActivityUtils.logUserProp(
                this@EditingActivity,
                "ProScreen",
                "fromBgRemover"
            )
            Util.goToProScreen(this)
        } else if (AdManger.isInterstialLoaded
            && Util.getSharedPrefBoolean(this@EditingActivity, "show_interstitialad_key")
        ) {
            // Tags the interstitial so the ad callback knows to continue into the background
            // remover.
            Constants.fromInterstitial = "fromBgRemover"
            AdManger.showInterstitial(this, this)
        } else {
            importImage("bgRemover")
        }
    }

    override fun onEffects() {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) > 300) {
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                // The dialog is shown only when it exists and is not already showing. Any
                // exception while showing is swallowed.
                if (effectsBottomSheetDialog != null && !effectsBottomSheetDialog!!.isShowing) {
                    effectsBottomSheetDialog!!.show()
                    editActivityUtils.logGeneralEvent(this@EditingActivity, "oneffectsshow", "")

                }
            } catch (e: Exception) {
            }
        }

    }

    val category: String
        get() = if (!Constants.fromscratch) {
            // A missing extra becomes the string "null" through toString(), not a null value.
            intent.getStringExtra("cat_name").toString()
        } else {
            Log.e("prepare2", Common.CategoryName)
            Common.CategoryName
        }

    /**
     * Defaults to 1 when the intent carries no position.
     */
    val categoryPosition: Int get() = intent.getIntExtra("position", 1)

    override fun showLogoControls() {
        val newControlsView = bindingEditingActivity.logoControlsView
        updateControls(newControlsView)
        //preparations for sticker controls
        bindingEditingActivity.logoControlsView.onDoneClicked()
        if (currentView != null && currentView is ClipArtTemplate) {
            // The tool list scrolls back to its first item only when a different sticker is
            // selected, not on reselecting the same one.
            if (tempView != currentView) {
                bindingEditingActivity.logoControlsView.rootLayout.bottomControlsLogo.smoothScrollToPosition(0)
            }
            tempView = currentView
            //updating sticker ruler and opacity seekbar when we click on image
            bindingEditingActivity.logoControlsView.rootLayout.logoRulerView.setProgress((currentView as ClipArtTemplate).previousPercent)
            bindingEditingActivity.logoControlsView.rootLayout.logoCircularRulerView.setProgress((currentView as ClipArtTemplate).rotation.toInt())
            bindingEditingActivity.logoControlsView.rootLayout.seekBarOpacity.setProgress((currentView as ClipArtTemplate).image.imageAlpha)
            if (!isInEditMode) {
                (currentView as ClipArtTemplate).visiball()
            }
            // Photo template stickers cannot be deleted or duplicated. Those buttons are made
            // unclickable and dimmed to 0.4, and the change-photo option is shown.
            if ((currentView as ClipArtTemplate).isPhotoTempsticker) {
                bindingEditingActivity.logoControlsView.rootLayout.delete.isClickable = false
                bindingEditingActivity.logoControlsView.rootLayout.duplicate.isClickable = false
                bindingEditingActivity.logoControlsView.rootLayout.delete.alpha = 0.4f
                bindingEditingActivity.logoControlsView.rootLayout.duplicate.alpha = 0.4f
                bindingEditingActivity.logoControlsView.rootLayout.changephoto.visibility = View.VISIBLE
            } else {
                bindingEditingActivity.logoControlsView.rootLayout.delete.isClickable = true
                bindingEditingActivity.logoControlsView.rootLayout.duplicate.isClickable = true
                bindingEditingActivity.logoControlsView.rootLayout.delete.alpha = 1f
                bindingEditingActivity.logoControlsView.rootLayout.duplicate.alpha = 1f
                bindingEditingActivity.logoControlsView.rootLayout.changephoto.visibility = View.GONE
            }
        }
    }

    val androidVersion: String
        get() {
            val release = Build.VERSION.RELEASE
            val sdkVersion = Build.VERSION.SDK_INT
            return "Android SDK: $sdkVersion ($release)"
        }
}
