package com.ca.invitation.editingwindow

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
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
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import com.yalantis.ucrop.UCrop
import com.zomato.photofilters.imageprocessors.Filter
import kotlin.KotlinNullPointerException

class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks,
    NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack,
    SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback,TextDialog.TextDialogCallback {

    private var currentView: View? = null

    private var currentBottomControlView: View? = null

    private var bgimg: ImageView? = null

    private var isFilter: Boolean = false
    private var currentFilter: Filter? = null
    private var oldFilter: Filter? = null
    private var isOverlay: Boolean = false
    private var filterOverlay_type: Int = 0
    private var overlayPath: String? = null
    private var currentOverlayPath: String? = null
    private var overlay_alpha: Int = 0
    private var jsonbgPath: String? = null

    private var prevValueFloat = 0.0f
    private var prevValueInt = 0
    private var timerForUndoRedo: CountDownTimer? = null
    private var prevCounter = 0

    private var undoManager = UndoRedoManager(this)

    private var bgImagePath: String? = null
    private var bgtype = 0


    var templateCatName: String? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {

            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {

                // A crop result without an output URI throws here, and the outer catch handles it.
                val resultUri: Uri = UCrop.getOutput(data)!!
                val realpath: String? = Util.getRealPathFromURI(resultUri, this)
                // If no file path can be resolved from the URI, the background is left unchanged.
                if (realpath != null) {
                    try {
                        bgimg?.isClickable = true
                        setImportBgImage(realpath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The overlay is reloaded from its path after a crop without disk caching, so the
                // file is read again.
                if (currentOverlayPath != null) {
                    try {
                        Glide.with(this)
                            .load(currentOverlayPath).diskCacheStrategy(
                                DiskCacheStrategy.NONE).into(bindingEditingActivity.ivOverlay)
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                }
            } else if (data != null && resultCode == UCrop.RESULT_ERROR) {
                Log.e("bgapplyexcep1", UCrop.getError(data).toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun setImportBgImage(selectedImagePath: String) {
        // This runs before any background field changes.
        undoRedoBackground()
        try {
            filterOverlay_type = 2
            bgtype = 3
            bgImagePath = selectedImagePath
            // The container is made transparent so that it does not cover the imported image.
            editingContainer.setBackgroundColor(Color.parseColor("#00000000"))
            try {
                bgimg?.let { img ->
                    Glide.with(this)
                        .load(selectedImagePath)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(img)
                }
            } catch (e: Error) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("bgapplyexcep", e.toString())
        }
        // The paths are set again after the try blocks, so they hold the new path even if loading
        // failed.
        bgImagePath = selectedImagePath
        jsonbgPath = selectedImagePath
    }

    fun setUndoRoatation(degree: Int, v: View?) {
        Log.e("UndoRedo", "changeRotation")
        val oldDegree = v!!.rotation.toInt()
        // The undo step captures the rotation the view has now, before any change.
        undoManager.registerEvent {
            changeRotation(oldDegree, v)
        }
    }


    override fun onTextRotationVertical(rotation: Float) {
        Log.e("UndoRedo", "changeTextRotationHorizontal")
        // The selected text gets a black border while it is being edited.
        if (currentView is EditText) {
            (currentView as EditText).setBackgroundResource(R.drawable.shape_black_border)
            changeTextRotationVertical(rotation, currentView as EditText)
        }
    }

    internal fun changeTextRotationVertical(rotation: Float, currentEditText: EditText) {
        // The value from before the change is recorded only while prevCounter is 0, so a run of
        // calls keeps the value from before its first step. prevCounter is raised on every call
        // here.
        if (prevCounter == 0) {
            prevValueFloat = currentEditText.rotationX
        }
        // Any running timer is cancelled and replaced on each call, so only the timer for the
        // latest value stays running.
        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }
        timerForUndoRedo = null
        timerForUndoRedo = TextRotationVerticalTimer(rotation, this, currentEditText)
        timerForUndoRedo?.start()
        prevCounter++
        currentEditText.rotationX = rotation

    }

    override fun onTextRotationHorizontal(rotation: Float) {
        Log.e("UndoRedo", "changeTextRotationHorizontal")
        if (currentView is EditText) {
            (currentView as EditText).setBackgroundResource(R.drawable.shape_black_border)
            changeTextRotationHorizontal(rotation, currentView as EditText)
        }
    }

    internal fun changeTextRotationHorizontal(rotation: Float, currentEditText: EditText) {
        Log.e("UndoRedo", "changeTextRotationHorizontal")
        if (prevCounter == 0) {
            prevValueFloat = currentEditText.rotationY
        }
        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }
        timerForUndoRedo = null

        timerForUndoRedo = TextRotationHorizontalTimer(rotation, this, currentEditText)
        timerForUndoRedo?.start()
        currentEditText.rotationY = rotation
        prevCounter++
    }


    override fun onTextSize(fontSize: Int) {

        if (currentView is EditText) {
            (currentView as EditText).setBackgroundResource(R.drawable.shape_black_border)
            changeFontSize(fontSize, currentView as EditText)
        }
    }


    internal fun changeFontSize(fontSize: Int, currentEditText: EditText) {
        // Width and height are read before the new text size is set, so they can be compared with
        // the size afterwards to keep the view centred.
        val oR = currentEditText.width
        val oH = currentEditText.height
        Log.e("UndoRedo", "changeFontSize")
        if (prevCounter == 0) {
            prevValueInt = currentEditText.textSize.toInt()
        }
        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }
        timerForUndoRedo = null
        timerForUndoRedo = FontSizeTimer(fontSize, this, currentEditText)
        Log.e("Mytextsize", fontSize.toString())
        timerForUndoRedo?.start()
        currentEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())

        bindingEditingActivity.textControlsView.rootLayout.textRulerView.rootLayout.sizePercentage.setText("" + fontSize.toString() + "%")
        val nH = currentEditText.height.toFloat()
        val nR = currentEditText.width.toFloat()
        val oldR = oR.toFloat()
        // Camera distance is scaled by the width ratio, e.g. width 200 to 300 with distance 1000
        // gives 1500. It is applied only when positive, and an IllegalArgumentException from the
        // setter is ignored so the size change still goes through.
        val v4 = (nR / oldR) * currentEditText.cameraDistance
        if (v4 > 0) {
            try {
                currentEditText.cameraDistance = v4
            } catch (e: IllegalArgumentException) {
            }
        }

        // Shift the view so the resized text stays centred on its previous position
        if (nR > oldR) {
            // Width growing from 200 to 260 moves x left by 30, so the centre stays where it was.
            currentEditText.x = currentEditText.x - (nR - oldR) / 2
        } else if (nR < oldR) {
            currentEditText.x = currentEditText.x + (oldR - nR) / 2
        }
        val oldH = oH.toFloat()
        if (nH > oldH) {
            currentEditText.y = currentEditText.y - (nH - oldH) / 2
        } else if (nH < oldH) {
            currentEditText.y = currentEditText.y + (oldH - nH) / 2
        }
        Log.e("changeFontSize", "NEW= $nR, $nH, ${currentEditText.x}, ${currentEditText.y}")
        prevCounter++
    }

    override fun onTextSpacing(letterSpacing: Float) {

        if (currentView is EditText) {
            (currentView as EditText).setBackgroundResource(R.drawable.shape_black_border)
            changeTextSpacing(letterSpacing, currentView as EditText)
        }
    }

    internal fun changeTextSpacing(letterSpacing: Float, currentEditText: EditText) {
        Log.e("UndoRedo", "changeTextSpacing")
        if (prevCounter == 0) {
            prevValueFloat = currentEditText.letterSpacing
        }

        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }

        timerForUndoRedo = null
        timerForUndoRedo = TextSpacingTimer(letterSpacing, this, currentEditText)
        timerForUndoRedo?.start()
        // The cursor is hidden while letter spacing changes.
        currentEditText.isCursorVisible = false
        currentEditText.letterSpacing = letterSpacing

        prevCounter++
    }

    override fun onRotation(degree: Int) {
        // currentView is a mutable property, so it can become null between the check and the `!!`.
        // The catch covers that case.
        if (currentView != null) {
            try {
                changeRotation(degree, currentView!!)
            } catch (e: KotlinNullPointerException) {
            }
        }
    }


    internal fun changeRotation(degree: Int, v: View?) {
        Log.e("UndoRedo", "changeRotation")

        if (prevCounter == 0) {
            // v must be non-null here and at the rotation below, or `!!` throws.
            prevValueInt = v!!.rotation.toInt()
        }
        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }
        timerForUndoRedo = null
        timerForUndoRedo = RotationTimer(degree, this, v)
        timerForUndoRedo?.start()
        v!!.rotation = degree.toFloat()
        prevCounter++
    }


    override fun onLogoSize(size: Int) {
        if (currentView is ClipArtTemplate) {
            changeLogoSize(size, currentView as ClipArtTemplate)
        }
    }

    override fun onNudge(direction: Int) {
        Log.e("onNudge", "" + direction)
        if (currentView is ClipArtTemplate) {
            val clipArtTemplate = (currentView as ClipArtTemplate)
            // Each kind of view has its own lock flag. A locked view shows a toast and is not
            // moved.
            if (clipArtTemplate.freeze != false) {
                Util.showToast(this, getString(R.string.viewlocked))
                return
            }
        }
        if (currentView is EditText) {

            val editText = (currentView as EditText)
            // An EditText counts as locked when its isLock tag is "1".
            if (editText.getTag(R.id.isLock) == "1") {
                Util.showToast(this, getString(R.string.viewlocked))
                return

            }
        }
        if (currentView is CustomNeonView) {
            val neonText = (currentView as CustomNeonView)
            if (neonText.moveViewTouchListener!!.freezeNeon != false) {
                Util.showToast(this, getString(R.string.viewlocked))
                return
            }
        }

        arrowHandlers(direction)
    }

    override fun onBackground() {
        editActivityUtils.logGeneralEvent(this, "backgroundClicked", "" + templateCatName)
        editActivityUtils.logUserProp(this, "backgroundClicked", "" + templateCatName)
        hideLayers(false)
        hideToolTips()
        updateControlsColorPicker()
        // The background list is scrolled back to the start each time the panel opens.
        bindingEditingActivity.newbackgroundControlsView.rootLayout.bottomControlsBg.smoothScrollToPosition(
            0)
        // The panels are switched only if the background panel is not already showing. The main
        // bottom controls are always hidden, and any other open panel is hidden too.
        if (currentBottomControlView != bindingEditingActivity.newbackgroundControlsView) {
            bindingEditingActivity.newbackgroundControlsView.visibility = View.VISIBLE
            bindingEditingActivity.bottomControlsView.visibility = View.GONE
            if (currentBottomControlView != bindingEditingActivity.bottomControlsView) {
                if (currentBottomControlView != null)
                    currentBottomControlView?.visibility = View.GONE
            }
            currentBottomControlView = bindingEditingActivity.newbackgroundControlsView
        }


    }




    fun setFiltertoImageView(filter: Filter) {
        try {
            // oldFilter is copied before it is overwritten below, so the undo step reapplies the
            // filter that was active before this call.
            val newFilter = oldFilter
            undoManager.registerEvent {
                setFiltertoImageView(newFilter!!)
            }

            if (isOverlay) {
                // With an overlay, the filter is run on a snapshot of the overlay's drawing cache.
                // The cache is switched off again once the bitmap is copied.
                bindingEditingActivity.ivOverlay.isDrawingCacheEnabled = true
                val bitmap = Bitmap.createBitmap(bindingEditingActivity.ivOverlay.drawingCache)
                bindingEditingActivity.ivOverlay.isDrawingCacheEnabled = false
                val bitmao2 = filter.processFilter(bitmap)
                bindingEditingActivity.ivFilter.setImageBitmap(bitmao2)
                bindingEditingActivity.ivFilter.alpha = 1.0f
                // A filter with a null name clears the filtered layer and makes it fully
                // transparent.
                if (filter.getName() == null) {
                    isFilter = false
                    bindingEditingActivity.ivFilter.setImageBitmap(null)
                    bindingEditingActivity.ivFilter.alpha = 0.0f
                }
            } else {

                bgimg?.let { img ->
                    img.isDrawingCacheEnabled = true
                    val bitmap = Bitmap.createBitmap(img.drawingCache)
                    img.isDrawingCacheEnabled = false
                    val Filterbitmap = filter.processFilter(bitmap)
                    bindingEditingActivity.ivFilter.setImageBitmap(Filterbitmap)
                }
            }

            currentFilter = filter
            oldFilter = filter
            isFilter = true

        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("filtervalue2", currentFilter.toString() + "")
    }


    fun setOverlayImage(path: String?) {
        // The previous path is captured before the undo step is registered and before overlayPath
        // changes, so undo restores the earlier overlay.
        val oldPath = overlayPath
        undoManager.registerEvent {
            setOverlayImage(oldPath)
        }

        if (path?.isNotEmpty() == true && path != "") {
            currentOverlayPath = path
            try {
                Glide.with(this)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(bindingEditingActivity.ivOverlay)
            } catch (e: Error) {
                e.printStackTrace()
            }
            bindingEditingActivity.ivOverlay.imageAlpha = overlay_alpha
            isOverlay = true
            filterOverlay_type = 0
            // The filter layer is rebuilt from the overlay when one is set, so it is reapplied
            // whenever the overlay changes.
            if (isFilter) {
                setFiltertoImageView(currentFilter!!)
            }
        } else {
            // A null or empty path hides the overlay through its alpha, but the image stays loaded
            // in the view.
            bindingEditingActivity.ivOverlay.imageAlpha = 0x00
            isOverlay = false
            filterOverlay_type = 0
            if (isFilter) {
                setFiltertoImageView(currentFilter!!)
            }
        }

        // A null path clears the overlay on screen but keeps the last stored overlayPath.
        if (path != null)
            overlayPath = path
    }




}
