package com.ca.invitation.editingwindow

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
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
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import java.io.File
import kotlin.math.roundToInt

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    lateinit var currentClipArtTempaletView: ClipArtTemplate
    private var overlayScreen = false
    private var currentEditText: EditText? = null
    private var currentView: View? = null
    private var screenWidth = 0
    private var mAdapter: LayersAdapter? = null
    private var undoManager = UndoRedoManager(this)

    var isPhotoTemplate = false
    private var dialogSaving: Dialog? = null


    /**
     * Only the first visible panel is handled, checked in this order: background palette,
     * background dropper, text palette, text dropper, logo palette, logo dropper. The handled
     * panel's current view is hidden and its prevView becomes current and visible again.
     */
    fun updateControlsColorPicker() {
        if (bindingEditingActivity.newbackgroundControlsView.isCustomPaletteVisible) {
            bindingEditingActivity.newbackgroundControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.newbackgroundControlsView.currentView =
                bindingEditingActivity.newbackgroundControlsView.prevView
            bindingEditingActivity.newbackgroundControlsView.currentView?.visibility = View.VISIBLE

        } else if (bindingEditingActivity.newbackgroundControlsView.isCustomDropperBgVisible) {
            Log.e("contrll", "1")
            bindingEditingActivity.newbackgroundControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.newbackgroundControlsView.currentView =
                bindingEditingActivity.newbackgroundControlsView.prevView
            bindingEditingActivity.newbackgroundControlsView.currentView?.visibility = View.VISIBLE
        } else if (bindingEditingActivity.textControlsView.isCustomPaletteTextVisible) {
            bindingEditingActivity.textControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.textControlsView.currentView =
                bindingEditingActivity.textControlsView.prevView
            bindingEditingActivity.textControlsView.currentView?.visibility = View.VISIBLE

        } else if (bindingEditingActivity.textControlsView.isCustomDropperVisible) {
            Log.e("contrll", "3")
            // Both dropper overlays, logo and text, are hidden here, whichever controls view owns
            // the open dropper.
            bindingEditingActivity.logoControlsView.rootLayout.customDropperViewLogo.visibility =
                View.GONE
            bindingEditingActivity.textControlsView.rootLayout.customDroperViewText.visibility =
                View.GONE
            bindingEditingActivity.textControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.textControlsView.currentView =
                bindingEditingActivity.textControlsView.prevView
            bindingEditingActivity.textControlsView.currentView?.visibility = View.VISIBLE
        } else if (bindingEditingActivity.logoControlsView.isCustomPaletteLogoVisible) {
            bindingEditingActivity.logoControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.logoControlsView.currentView =
                bindingEditingActivity.logoControlsView.prevView
            bindingEditingActivity.logoControlsView.currentView?.visibility = View.VISIBLE
        } else if (bindingEditingActivity.logoControlsView.isCustomDropperLogoVisible) {
            Log.e("contrll", "5")
            bindingEditingActivity.logoControlsView.rootLayout.customDropperViewLogo.visibility =
                View.GONE
            bindingEditingActivity.textControlsView.rootLayout.customDroperViewText.visibility =
                View.GONE
            bindingEditingActivity.logoControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.logoControlsView.currentView =
                bindingEditingActivity.logoControlsView.prevView
            bindingEditingActivity.logoControlsView.currentView?.visibility = View.VISIBLE
        }
    }

    fun turnAllListenersOff() {
        // The range includes childCount. getChildAt returns null for that index, and
        // turnListenerOff ignores null.
        for (i in 0..editingContainer.childCount) {
            turnListenerOff(editingContainer.getChildAt(i))
        }
    }

    fun turnAllListenersOn() {
        for (i in 0..editingContainer.childCount) {
            turnListenerOn(editingContainer.getChildAt(i))
        }
    }

    /**
     * Locks one child: clip arts are frozen and deselected, text fields get a non-movable touch
     * listener, and neon views are frozen and hidden. Null is ignored.
     */
    fun turnListenerOff(v: View?) {
        if (v != null) {
            if (v is ClipArtTemplate) {
                v.setFreeze(true)
                v.disableAll()
            } else if (v is EditText) {
                v.setBackgroundResource(R.color.transparent)
                // A fresh listener replaces the existing one rather than changing it, so its move
                // flag starts from setMoveAble(false).
                val listender=
                MoveViewTouchListener(
                    this, v, this, prefManager
                )
                listender.setMoveAble(false)
                // The isLock tag is "1" while locked and "0" after turnListenerOn.
                v.setTag(R.id.isLock,"1")
                v.setOnTouchListener(listender)
                listender.setCallBacks(this)
            } else if (v is CustomNeonView) {
                val moveTouchListener = v.moveViewTouchListener
                moveTouchListener?.isFreezeNeon = true
                v.setBackgroundResource(R.color.transparent)

                v.hide(this)
            }
            hideToolTips()
        }
    }

    fun turnListenerOn(v: View?) {
        if (v != null) {
            if (v is ClipArtTemplate) {
                // Clip arts are only unfrozen here; the selection cleared by disableAll when
                // locking is not restored.
                v.setFreeze(false)
            } else if (v is EditText) {
                val listender= MoveViewTouchListener(
                    this, v, this, prefManager
                )
                v.setTag(R.id.isLock,"0")
                v.setOnTouchListener(listender)
                listender.setCallBacks(this)
            } else if (v is CustomNeonView) {
                val moveTouchListener = v.moveViewTouchListener
                moveTouchListener?.isFreezeNeon = false
            }
        }
    }

    fun changeVisibilityChildFromLayout(childIndex: Int, eye: ImageView) {
        Log.e("UndoRedo", "changeVisibilityChildFromLayout")
        try {

            // Toggling is its own inverse, so the undo action is simply this same call with the
            // same index.
            undoManager.registerEvent { changeVisibilityChildFromLayout(childIndex, eye) }
            val viewchild = editingContainer.getChildAt(childIndex)
            viewchild.id = View.generateViewId()
            val visibility = viewchild.visibility
            recyclerViewLayers.getChildAt(childIndex)

            // If the child view is visible, hide it and update the eye icon accordingly
            if (visibility == View.VISIBLE) {
                viewchild.visibility = View.INVISIBLE
                eye.isSelected = false
                // The layers adapter position is one higher than the container child index, e.g.
                // child 0 is adapter item 1.
                mAdapter?.eyeVisibility(childIndex + 1, false)
                hideToolTips()
            } else {
                // If the child view is invisible, show it and update the eye icon accordingly
                viewchild.visibility = View.VISIBLE
                eye.isSelected = true
                mAdapter?.eyeVisibility(childIndex + 1, true)
                highLightViewFromLayers(childIndex)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun disableLogo() {
        try {
            if (currentView != null) {
                if (currentView is ClipArtTemplate) {
                    currentClipArtTempaletView = currentView as ClipArtTemplate
                    currentClipArtTempaletView?.disableallOthers()
                }
            }
            currentClipArtTempaletView?.disableallOthers()
            currentClipArtView.disableallOthers()
        } catch (e: NullPointerException) {
        }
    }


    fun disableEditText() {
        try {
            if (currentView != null) {
                if (currentView is EditText) {
                    currentEditText = currentView as EditText
                    currentEditText?.setBackgroundResource(R.color.transparent)
                }
            }
            currentEditText?.setBackgroundResource(R.color.transparent)
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Clears the text highlight and deselects every clip art in the container. The null read at
     * index childCount fails the type check and is skipped.
     */
    fun hideToolTips() {
        if (currentEditText != null) {
            currentEditText?.setBackgroundResource(R.color.transparent)
        }
        for (i in 0..editingContainer.childCount) {
            if (editingContainer.getChildAt(i) is ClipArtTemplate) {
                val clipArttemp = editingContainer.getChildAt(i) as ClipArtTemplate
                clipArttemp.disableAll()
                hideStickerBorder()
            }
        }
    }

    // Keeps only the children that are neither clip arts nor text fields.
    fun removeViewsFromEdiitngContainer() {
        // Children are collected before removeAllViews because removing views shifts the indices.
        // Kept children are re-added in their original order.
        val childList = ArrayList<View>()
        for (i in 0 until editingContainer.childCount + 1) {
            if (i < editingContainer.childCount) {
                if (editingContainer.getChildAt(i) !is ClipArtTemplate && editingContainer.getChildAt(
                        i
                    ) !is EditText
                ) {
                    childList.add(editingContainer.getChildAt(i))
                }
            } else if (i == editingContainer.childCount) {
                editingContainer.removeAllViews()
                // The final pass, where k equals childList.size, does nothing.
                for (k in 0 until childList.size + 1) {
                    if (k < childList.size) {
                        editingContainer.addView(childList.get(k))
                    } else if (k == childList.size) {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            Log.e("isi", isPhotoTemplate.toString())
            Log.e("myResumm", "calling")

            // Coming back to the screen clears the overlay flag.
            overlayScreen = false
            val loginSuccess = Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)
            // Once the user is logged in, the create-account layout is swapped for the event
            // layout, but only while it is still showing.
            if (loginSuccess && bindingEditingActivity.creatAccountLayout.visibility == View.VISIBLE) {
                Log.e(
                    "enter", "oye2"
                )
                bindingEditingActivity.creatAccountLayout.visibility = View.GONE
                bindingEditingActivity.EventLayout.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    private fun createLogoFromStorage(path: String) {

        screenWidth = screenW()
        val mainBitmap = editActivityUtils.getBitmapFromPath(path)
        val bitmap = editActivityUtils.resizeBitmapnew(mainBitmap)
        val rootParams: RelativeLayout.LayoutParams
        // The width is 99/300 of the screen, rounded. For example, a 1080 px screen gives 3.6 * 99
        // = 356.4, which rounds to 356.
        var ogwidth: Float = screenWidth.div(300.0f) * 99.0f
        ogwidth = ogwidth.roundToInt().toFloat()

        Log.e("createLogoFromStorage", "$ogwidth --- ${bitmap.width.toFloat()} -- ${bitmap.height.toFloat()}")
        // The height keeps the bitmap's aspect ratio. For example, an 800x600 bitmap at width 356
        // gives 356 / 800 * 600 = 267.
        val ogheight = ogwidth / bitmap.width * bitmap.height
        Log.e("createLogoFromStorage", "$ogwidth -- $ogheight --- ${bitmap.width.toFloat()} -- ${bitmap.height.toFloat()}")
        rootParams = RelativeLayout.LayoutParams(ogwidth.roundToInt(), ogheight.roundToInt())
        currentClipArtView = ClipArtTemplate(
            this, ogwidth.roundToInt(), ogheight.roundToInt()
        )


        // New logos always start at a fixed 120 px offset from the container's top-left corner.
        currentClipArtView.x = 120f
        currentClipArtView.y = 120f
        currentClipArtView.imagePath = path
        currentClipArtView.setOnClickListener {
            currentClipArtView = it as ClipArtTemplate
            currentView = currentClipArtView
            clipArtClick()
        }

        editingContainer.addView(currentClipArtView, rootParams)
        currentClipArtView.image.scaleType = ImageView.ScaleType.FIT_CENTER
        // Both Exception and Error are caught, so if setting the bitmap fails the clip art stays
        // in the container without an image.
        if (bitmap != null) {
            try {
                currentClipArtView.image.setImageBitmap(bitmap)
            } catch (e: java.lang.Exception) {
            } catch (e: Error) {
            }

        }

        // The previously current template loses its background before the new clip art takes over
        // as current.
        if (currentClipArtTempaletView != null) {
            if (currentClipArtTempaletView is ClipArtTemplate) {
                (currentClipArtTempaletView as ClipArtTemplate).setBackgroundColor(Color.TRANSPARENT)
            }
        }
        currentView = currentClipArtView
        currentClipArtTempaletView = currentClipArtView

        // The addition is registered for undo only after the view is in the container and is the
        // current view.
        addViewForUndoRedo(currentClipArtView, true)
        showTickCrossForEditingView()

        if (currentView != null) {
            if (currentView is ClipArtTemplate) {
                showLogoControls()
                showStickerBorder(isPhotoTemplate)
            }
        }
    }

    private fun setPhotoTemplate(selectedImagePath: String) {
        val currentPath = currentClipArtView.imagePath
        // The old path is captured before it is overwritten, so undo restores the previous image.
        undoManager.registerEvent { setPhotoTemplate(currentPath) }
        Glide.with(this)
            .load(selectedImagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerInside()
            .into(currentClipArtView.imageView)
        currentClipArtView.imagePath = selectedImagePath
    }

    override fun onRestart() {

        // The overlay flag is cleared before super.onRestart, so it is already false by the time
        // onResume runs.
        overlayScreen = false
        super.onRestart()


    }

    private fun saveLogo(
        desiredW: Int, desiredH: Int, editingWindow: RelativeLayout, savingWindow: RelativeLayout,
        dir: File, fileName: String, share: Int, img_ext: String, isRsvp: Boolean
    ) {
        try {
            bindingEditingActivity.linearLayout2.visibility = View.GONE
            bindingEditingActivity.bgimgSave.visibility = View.VISIBLE
            bindingEditingActivity.backgroundImg.visibility = View.GONE
            // The saving window is resized to the exact output size in pixels before the
            // high-resolution render.
            val parms = savingWindow.layoutParams
            parms.height = desiredH
            parms.width = desiredW
            savingWindow.layoutParams = parms
            savingWindow.requestLayout()
            // PNG output is chosen only when the extension is exactly ".png"; any other value
            // takes the other format.
            val saveAs = img_ext == ".png"

            //save high res logo
            saveInHighResolution(
                desiredW.toFloat(), desiredH.toFloat(), editingWindow, savingWindow, saveAs, false
            )
            val inflater = LayoutInflater.from(this)
            val view: View
            // RSVP saves show a different loader layout from ordinary saves.
            if (!isRsvp) view = inflater.inflate(R.layout.dilog_saving, null)
            else view = inflater.inflate(R.layout.dilog_svg_loader, null)
            dialogSaving = Dialog(this)
            dialogSaving?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogSaving?.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialogSaving?.setContentView(view)
            // The dialog cannot be dismissed by the user while saving.
            dialogSaving?.setCancelable(false)
            // The saving work starts in the show listener, so it runs only after the dialog is
            // visible, and the dialog is passed in so saveLogoOnShow can use it.
            dialogSaving?.setOnShowListener {
                saveLogoOnShow(this, editingWindow, savingWindow, saveAs, isRsvp, share, it)
            }

            dialogSaving?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
