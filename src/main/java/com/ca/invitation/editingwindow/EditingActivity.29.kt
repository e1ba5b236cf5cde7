package com.ca.invitation.editingwindow

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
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
import com.ca.invitation.billing.GoogleBillingFs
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
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import java.util.ArrayList
import kotlin.math.roundToInt

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    private var bgtype = 0
    private var currentEditText: EditText? = null
    private var currentView: View? = null
    private var inLayers: Boolean = false
    private var isFilter: Boolean = false
    private var isInEditMode = false
    private var isOverlay: Boolean = false
    private var isPhotoTemplate = false
    private var mAdapter: LayersAdapter? = null
    private var bgColor = Color.WHITE
    private var bgGradient: GradientDrawable? = null
    private var overlay_alpha: Int = 0
    private var currentOverlayPath: String? = null
    private var itemPosition: Int = 0
    private var bgImagePath: String? = null
    private var tempNeonView: View? = null

    override fun onEye(position: Int, holder: LayersAdapter.MyViewHolder) {
        // Only the position is recorded here.
        itemPosition = position
    }

    override fun onDelete(position: Int) {
        itemPosition = position
    }

    fun highLightViewFromLayers(childIndex: Int) {
        try {
            Log.e("UndoRedo", "deleteChildFromLayout")
            // getChildAt returns null for an index out of range, and reading its visibility then
            // throws. The catch below ends the call, and nothing is selected.
            val view = editingContainer.getChildAt(childIndex)
            // Hidden layers are not selected.
            if (view.visibility == View.VISIBLE) {
                when (view) {
                    is ClipArtTemplate -> {
                        tempNeonView?.setBackgroundColor(resources.getColor(R.color.transparent))
                        view.showContainerWithToolTip(this@EditingActivity)
                        if (isInEditMode) {
                            disableAllOthers()
                            doneAll()
                            showLogoControls()
                        }
                    }
                    is EditText -> {
                        disableLogo()
                        disableEditText()
                        disableAllOthers()
                        tempNeonView?.setBackgroundColor(resources.getColor(R.color.transparent))
                        doneAll()
                        currentView = view
                        currentEditText = currentView as EditText?
                        hideToolTips()
                        // Text tagged as locked with "1" is selected without the black border.
                        if (currentView?.getTag(R.id.isLock) != "1") {
                            view.setBackgroundResource(R.drawable.shape_black_border)
                        }
                        // The control panels open only in edit mode; outside it the view is just
                        // highlighted.
                        if (isInEditMode) {
                            bindingEditingActivity.textControlsView.onDoneClicked()
                            showTextControls()
                        }
                    }
                    is CustomNeonView -> {
                        Log.e("gide", "hide")
                        disableAllOthers()
                        disableEditText()
                        currentView = view
                        tempNeonView = view
                        hideToolTips()
                        if (isInEditMode) {
                            showNeonControlls()
                        }
                        view.setBackgroundResource(R.drawable.shape_black_border)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshLayers() {
        backFromLayers()
        openLayers()
    }

    // Position of the current view among the text and logo views, counted from the top; 0 if it is not found.
    fun currentViewIndex(): Int {
        val viewList = ArrayList<Int>()
        // The range goes one past the last child; getChildAt returns null there, and the type
        // checks skip it.
        for (i in 0..editingContainer.childCount) {
            if (editingContainer.getChildAt(i) is ClipArtTemplate || editingContainer.getChildAt(i) is EditText) {
                viewList.add(i)
            }
        }
        for (i in 0..editingContainer.childCount) {
            if (editingContainer.getChildAt(i) is ClipArtTemplate || editingContainer.getChildAt(i) is EditText) {
                if (editingContainer.getChildAt(i) == currentView) {
                    // i is the child's index among all children, while viewList counts only text
                    // and logo views.
                    return viewList.size - i
                }
            }
        }
        return 0
    }

    /**
     * -1 clears the selection, and this happens only while the layers panel is open.
     */
    fun resetSelection() {
        if (inLayers) {
            itemPosition = -1
            highlightTopBarButtons()
            mAdapter?.setSelection(-1)
        }
    }

    fun hideLayers(visiblity: Boolean) {
        // Showing the panel does not set inLayers, but hiding it through this method always clears
        // it.
        if (visiblity) {
            if (bindingEditingActivity.layersRecyclerView.visibility == View.GONE) {
                bindingEditingActivity.layersRecyclerView.visibility = View.VISIBLE
            }

        } else {
            inLayers = false
            if (bindingEditingActivity.layersRecyclerView.visibility == View.VISIBLE) {
                bindingEditingActivity.layersRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * This also deselects the layers button but leaves inLayers unchanged.
     */
    fun hideLayers() {
        try {
            if (bindingEditingActivity.layersRecyclerView.visibility == View.VISIBLE) {
                bindingEditingActivity.layersRecyclerView.visibility = View.GONE
                bindingEditingActivity.btnLayers.isSelected = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Moves the views of the editing window into the save window, scaled to the desired size,
    // and restores the background, overlay and filter on the save views.
    private fun saveInHighResolution(
        windowWidth: Float,
        windowHeight: Float,
        previousWindow: RelativeLayout,
        highResolutionWindow: RelativeLayout,
        checkInPng: Boolean,
        isShare: Boolean

    ) {
        Log.e(
            "myWindow",
            "${previousWindow.measuredWidth} -- ${previousWindow.measuredHeight}"
        )
        // The two ratios map editing-window coordinates to save-window coordinates, e.g. a 540 px
        // wide window saved at 2160 px gives ratioWidth 4, so a text at x = 50 moves to x = 200.
        val aspect = (previousWindow.measuredWidth.toFloat() / previousWindow.measuredHeight).toDouble()
        Log.e("myWindow", aspect.toString())
        Log.e("myWindow", (windowHeight * aspect).toString())
        val ratioWidth = windowWidth / previousWindow.width
        val ratioHeight = windowHeight / previousWindow.height
        val imageViewsList = ArrayList<View>()
        val otherViewList = ArrayList<View>()
        val textViewsList = ArrayList<View>()
        try {
            // The loop runs one step past the last child; that extra step, after every child has
            // been sorted, is where the views are moved, so removing the children never shifts an
            // index still being read.
            for (i in 0..previousWindow.childCount) {
                if (i < previousWindow.childCount) {
                    if (previousWindow.getChildAt(i) is ClipArtTemplate || previousWindow.getChildAt(
                            i
                        ) is EditText || previousWindow.getChildAt(i) is CustomNeonView
                    ) {
                        textViewsList.add(previousWindow.getChildAt(i))
                    } else {
                        otherViewList.add(previousWindow.getChildAt(i))
                    }
                }
                if (i == previousWindow.childCount) {
                    // A view that still has a parent cannot be added to another layout, so all
                    // children are detached here before any is re-added.
                    previousWindow.removeAllViews()
                    // Background and other plain views are added first, and text, logo and neon
                    // views after them, so the latter draw on top in the save window.
                    for (x in 0..otherViewList.size) {
                        if (x < otherViewList.size) {
                            highResolutionWindow.addView(otherViewList[x])
                        }
                        if (x == otherViewList.size) {
                            for (a in 0 until textViewsList.size) {
                                var editText: EditText? = null
                                var ts = 0f
                                var ty = 0f
                                var tx = 0f
                                var originalX = textViewsList[a].x
                                var originalY = textViewsList[a].y
                                ty = originalY * ratioHeight
                                tx = originalX * ratioWidth
                                if (textViewsList[a] is EditText) {
                                    editText = textViewsList[a] as EditText
                                    // textSize is in pixels, so it is scaled and set back with
                                    // COMPLEX_UNIT_PX; with the default unit it would be read as
                                    // sp and scaled again by the screen density. For example, 20
                                    // px with ratioWidth 4 gives 80 px.
                                    ts = editText.textSize * ratioWidth
                                    editText.x = tx
                                    editText.y = ty
                                    editText.cameraDistance = editText.cameraDistance * ratioWidth
                                    // The horizontal shadow offset scales with width and the
                                    // vertical one with height, but the radius and all four
                                    // paddings follow ratioWidth only.
                                    editText.setShadowLayer(
                                        editText.shadowRadius * ratioWidth,
                                        editText.shadowDx.times(ratioWidth),
                                        editText.shadowDy.times(ratioHeight),
                                        editText.shadowColor
                                    )
                                    editText.setPadding(
                                        (editText.paddingLeft * ratioWidth).roundToInt(),
                                        ((editText.paddingTop * ratioWidth).roundToInt()),
                                        ((editText.paddingRight * ratioWidth).roundToInt()),
                                        ((editText.paddingBottom * ratioWidth).roundToInt())
                                    );
                                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts);
                                    Log.e("edittext", "highres")
                                    highResolutionWindow.addView(editText)
                                    Log.e("chilcount", highResolutionWindow.childCount.toString())
                                }
                                else if (textViewsList[a] is ClipArtTemplate) {
                                    val view = textViewsList[a] as ClipArtTemplate
                                    // The inner image keeps its offset inside the sticker by
                                    // turning its scaled position into margins on all four sides.
                                    originalX = view.image!!.x
                                    originalY = view.image!!.y
                                    tx = originalX * ratioWidth
                                    ty = originalY * ratioHeight
                                    val layoutParams =
                                        view.image!!.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.setMargins(
                                        tx.roundToInt(), ty.roundToInt(),
                                        tx.roundToInt(), ty.roundToInt()
                                    )
                                    // The sticker's own position and size are scaled separately
                                    // from its inner image and then passed to resizeSticker.
                                    originalX = textViewsList[a].x
                                    originalY = textViewsList[a].y
                                    val oldHeight = view.height.toFloat()
                                    val oldWidth = view.width.toFloat()
                                    ty = oldHeight * ratioHeight
                                    tx = oldWidth * ratioWidth
                                    val lp =
                                        RelativeLayout.LayoutParams(tx.roundToInt(), ty.roundToInt())
                                    view.x = originalX * ratioWidth
                                    view.y = originalY * ratioHeight
                                    Log.e("HighResN", "Old Y=$originalY")
                                    Log.e("HighResN", "New Y=${originalY * ratioHeight}")
                                    Log.e("HighResN", "OLD h sticker=$oldHeight")
                                    Log.e("HighResN", "NEW h sticker=$ty")
                                    view.resizeSticker(tx.toInt(), ty.toInt(), view.previousPercent, false);
                                    highResolutionWindow.addView(view)
                                    Log.e("chilcount", highResolutionWindow.childCount.toString())
                                } else if (textViewsList[a] is CustomNeonView) {
                                    Log.e("olddd", "hhhhh")
                                    // Only the neon text size is changed here; tx and ty still
                                    // hold the values scaled from the view's own x and y before
                                    // the type checks.
                                    val neonText = textViewsList[a] as CustomNeonView
                                    val neonfont = neonText.neonfont
                                    ts = neonfont!!.textSize * ratioWidth
                                    neonText.textSize = ts
                                    highResolutionWindow.addView(neonText)
                                    val vto = neonText.viewTreeObserver
                                    if (vto.isAlive) {
                                        // The position is applied once the neon view has been laid
                                        // out in the save window.
                                        vto.addOnGlobalLayoutListener(SaveInHighResolutionListener(neonText, tx, ty))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only ClipArtTemplate children of the photo template window are kept; removeAllViews
            // drops every other child. The kept views go to photoTemplateWindowSave, not to
            // highResolutionWindow.
            if (isPhotoTemplate) {
                Log.e("isphototemp", "true")
                for (i in 0..bindingEditingActivity.photoTemplateWindow.childCount) {
                    Log.e("isphototempchildcount", bindingEditingActivity.photoTemplateWindow.childCount.toString())
                    if (i < bindingEditingActivity.photoTemplateWindow.childCount) {
                        Log.e("isphototempchildcounti", i.toString())
                        if (bindingEditingActivity.photoTemplateWindow.getChildAt(i) is ClipArtTemplate) {
                            imageViewsList.add(
                                bindingEditingActivity.photoTemplateWindow.getChildAt(i)
                            )
                        }

                    }
                    if (i == bindingEditingActivity.photoTemplateWindow.childCount) {
                        bindingEditingActivity.photoTemplateWindow.removeAllViews()
                        for (x in 0 until imageViewsList.size) {
                            var ty = 0f
                            var tx = 0f
                            var originalX = imageViewsList[x].x
                            var originalY = imageViewsList[x].y
                            ty = originalY * ratioHeight
                            tx = originalX * ratioWidth
                            if (imageViewsList[x] is ClipArtTemplate) {
                                val view = imageViewsList[x] as ClipArtTemplate
                                originalX = view.image!!.x
                                originalY = view.image!!.y
                                tx = originalX * ratioWidth
                                ty = originalY * ratioHeight
                                // FIT_CENTER makes the photo scale inside its resized bounds.
                                view.image?.scaleType = ImageView.ScaleType.FIT_CENTER
                                val layoutParams =
                                    view.image!!.layoutParams as RelativeLayout.LayoutParams
                                layoutParams.setMargins(
                                    tx.roundToInt(), ty.roundToInt(),
                                    tx.roundToInt(), ty.roundToInt()
                                )
                                originalX = imageViewsList[x].x
                                originalY = imageViewsList[x].y
                                val oldHeight = view.height.toFloat()
                                val oldWidth = view.width.toFloat()
                                ty = oldHeight * ratioHeight
                                tx = oldWidth * ratioWidth
                                val lp =
                                    RelativeLayout.LayoutParams(tx.roundToInt(), ty.roundToInt())
                                view.x = originalX * ratioWidth
                                view.y = originalY * ratioHeight
                                Log.e("HighResN p", "Old Y=$originalY")
                                Log.e("HighResN p", "New Y=${originalY * ratioHeight}")
                                Log.e("HighResN p", "OLD w sticker=$oldWidth")
                                Log.e("HighResN p", "sticker logo width=${view.logo_width}")
                                Log.e("HighResN p", "NEW w sticker=$tx")
                                Log.e(
                                    "HighResN p",
                                    "window W=${previousWindow.width}---${highResolutionWindow.width}---$windowWidth"
                                )
                                view.resizeSticker(tx.toInt(), ty.toInt(), view.previousPercent, false);
                                bindingEditingActivity.photoTemplateWindowSave.addView(view)
                                Log.e(
                                    "chilcount",
                                    bindingEditingActivity.photoTemplateWindowSave.getChildCount().toString()
                                )
                            }
                        }
                    }
                }
            }
            Log.e("HighRes bgtype", bgtype.toString())
            // Clears what an earlier save left on the save image views before this save's
            // background, overlay and filter are applied.
            clearSavingImageBg()
            when (bgtype) {
                -1 -> {
                    if (checkInPng) {
                        onBgNone()
                        bindingEditingActivity.bgimgSave.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        bindingEditingActivity.bgimgSave.setBackgroundColor(Color.WHITE)
                    }
                }
                1 -> {
                    bindingEditingActivity.bgimgSave.setBackgroundColor(bgColor)
                    // The colour is applied both as the background and as a tint on the image.
                    bindingEditingActivity.bgimgSave.setColorFilter(bgColor)
                }
                2 -> {
                    bindingEditingActivity.bgimgSave.setBackground(bgGradient)
                }
                3 -> {
                    bgImagePath = bgImagePath
                    try {
                        Glide.with(this).load(bgImagePath).into(bindingEditingActivity.bgimgSave)
                        Log.e("bgtype3", bgImagePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    // For any other bgtype the background is transparent only when a purchase or
                    // subscription is saved; otherwise it is white.
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        onBgNone()
                        bindingEditingActivity.bgimgSave.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        bindingEditingActivity.bgimgSave.setBackgroundColor(Color.WHITE)
                    }
                }
            }
            if (isOverlay) {
                Log.e("overlay", "overlay")
                try {
                    // DiskCacheStrategy.NONE keeps the overlay out of Glide's disk cache, so it is
                    // loaded again from its path each time.
                    Glide.with(this)
                        .load(currentOverlayPath).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(bindingEditingActivity.ivOverlaySave)
                    // imageAlpha runs from 0 (invisible) to 255 (opaque).
                    bindingEditingActivity.ivOverlaySave.imageAlpha = overlay_alpha
                } catch (e: Error) {

                    e.printStackTrace()

                }
            }
            if (isFilter) {
                Log.e("overlay", "filter")
                val vto = bindingEditingActivity.bgimgSave.viewTreeObserver
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on its first call, so the timer starts once
                        // per save, after bgimgSave has been laid out.
                        bindingEditingActivity.bgimgSave.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        FilterCountDownTimer(this@EditingActivity).start()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("HighRes", " exception  $e")
        }
    }

    /**
     * Setting the resource to 0 removes the image drawable, and the colour-filter calls drop any
     * tint left by a colour background.
     */
    private fun clearSavingImageBg() {
        bindingEditingActivity.bgimgSave.apply {
            background = null
            colorFilter = null
            clearColorFilter()
            this.setBackgroundColor(0)
            this.setImageResource(0)
        }
        bindingEditingActivity.ivOverlaySave.apply {
            background = null
            colorFilter = null
            clearColorFilter()
            this.setBackgroundColor(0)
            this.setImageResource(0)
        }
        bindingEditingActivity.ivFilterSave.apply {
            background = null
            colorFilter = null
            clearColorFilter()
            this.setBackgroundColor(0)
            this.setImageResource(0)
        }
    }

    // Places the neon view at its scaled position once it has been laid out in the save window.
    inner class SaveInHighResolutionListener constructor(
        private var neonText: CustomNeonView,
        private var tx: Float,
        private var ty: Float
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (neonText.viewTreeObserver.isAlive) {
                neonText.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
            }
            neonText.x = tx
            neonText.y = ty
        }
    }

}
