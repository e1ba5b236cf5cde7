package com.ca.invitation.editingwindow

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.CustomDialog.EffectsBottomSheetDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.draft.BaseClass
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
import com.ca.invitation.utils.Util
import java.io.File
import java.util.ArrayList

/**
 * Implements the callbacks of its toolbars, dialogs, adapters, ads, billing and RSVP calls, so
 * those components report straight back to this screen.
 */
class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks,
    NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {

    private var fileName = ""
    private lateinit var dir: File

    private var highres:Boolean=false
    lateinit var finalratio:String

    private lateinit var currentOverlayPath: String

    var bgimg: ImageView? = null

    lateinit var templateCatName: String
    var fromTemp = false

    /**
     * While either edit mode or save mode is set, background clicks are ignored.
     */
    private var isInEditMode = false
    private var isInSaveMode = false

    var filterOverlay_type = 0
    var isOverlay = false
    /**
     * Mirrors ivOverlay.imageAlpha, which Android keeps in 0..255.
     */
    var overlay_alpha = 0
    private var effectsBottomSheetDialog : EffectsBottomSheetDialog? = null

    // Restores the draft's overlay image and, once the background is laid out, its filter
    private fun loadOverlayImage(draft:BaseClass){

        Log.e("filtervalue",draft.bgFilterlay_pos.toString())
        // An empty bgOverlayPath means the draft has no overlay, so the overlay state is left
        // unchanged.
        if (draft.bgOverlayPath != ""){
            currentOverlayPath = draft.bgOverlayPath
            // Glide loads the converted path; the raw draft path is kept only for the log lines
            // below.
            currentOverlayPath = Util.oldPathToNewPath(currentOverlayPath)

            val localImgOverlay = draft.bgOverlayPath

            Log.e("localoverlay", localImgOverlay)
            Log.e("localoverlay2", currentOverlayPath)


            isOverlay = true
            // Only Error is caught here; a thrown Exception still propagates.
            try {
                Glide.with(this)
                    .load(currentOverlayPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(bindingEditingActivity.ivOverlay)
            } catch (e: Error) {
                e.printStackTrace()
            }
            // Opacity is applied at once, independent of whether Glide has finished loading the
            // image.
            bindingEditingActivity.ivOverlay.imageAlpha = draft.overlayopacity
            overlay_alpha = draft.overlayopacity
            // The seekbar is updated only if the effects sheet has already been inflated.
            effectsBottomSheetDialog?.inflatedView?.overlaySeekbar?.progress = draft.overlayopacity
            isOverlay = true
            filterOverlay_type = 0
        }
        // A position of -1 or lower means no filter was saved.
        if (draft.bgFilterlay_pos > -1 ){
            Log.e("filter_pos",draft.bgFilterlay_pos.toString())
            bgimg?.let {
                // Waits for the next layout pass of bgimg before applying the filter; if bgimg is
                // null the saved filter is never restored.
                it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the filter runs once; when the native library is not
                        // loaded the filter is skipped and not retried.
                        bgimg!!.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        if (Constants.isNativeLibraryLoaded)
                        {
                            val loadimgTask =  LoadOverlayFilterTask(bindingEditingActivity.newbackgroundControlsView
                                .getFilters()
                                ?.get(draft.bgFilterlay_pos), this@EditingActivity)
                            bgimg!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            loadimgTask.start()
                        }
                    }
                })

            }
        }
    }

    /**
     * Resets the container backgrounds and the background, overlay and filter image layers to
     * empty and transparent.
     */
    private fun clearBackGround()
    {
        editingContainer.background = null
        bgimg?.background = null
        bgimg?.colorFilter = null
        bgimg?.clearColorFilter()
        bgimg?.setBackgroundColor(Color.TRANSPARENT)
        bgimg?.setImageResource(0)
        bindingEditingActivity.layoutToHideWhenSaving.background = null
        bgimg?.background = null
        bgimg?.colorFilter = null
        bgimg?.clearColorFilter()
        bgimg?.setBackgroundColor(Color.TRANSPARENT)
        bgimg?.setImageResource(0)
        bindingEditingActivity.ivOverlay.background = null
        bindingEditingActivity.ivOverlay.colorFilter = null
        bindingEditingActivity.ivOverlay.clearColorFilter()
        bindingEditingActivity.ivOverlay.setBackgroundColor(Color.TRANSPARENT)
        bindingEditingActivity.ivOverlay.setImageResource(0)
        bindingEditingActivity.ivFilter.background = null
        bindingEditingActivity.ivFilter.colorFilter = null
        bindingEditingActivity.ivFilter.clearColorFilter()
        bindingEditingActivity.ivFilter.setBackgroundColor(Color.TRANSPARENT)
        bindingEditingActivity.ivFilter.setImageResource(0)

    }

    // Sorts the draft's views by their saved layer index, keeping both lists in step
    private fun arrangeViewInOrder(
        draftViewsArray: ArrayList<View>,
        draftViewsIndexes: ArrayList<Int>
    ) {
        // In-place ascending exchange sort; both lists must be the same length. Example: indexes
        // [2, 0, 1] with views [A, B, C] become [0, 1, 2] with [B, C, A].
        val size = draftViewsIndexes.size
        for (i in 0 until size) {

            for (j in i + 1 until draftViewsIndexes.size) {
                if (draftViewsIndexes[i] > draftViewsIndexes[j]) {
                    val temp = draftViewsIndexes[i]
                    val mview = draftViewsArray[i]
                    draftViewsIndexes[i] = draftViewsIndexes[j]

                    draftViewsArray[i] = draftViewsArray[j]
                    draftViewsIndexes[j] = temp
                    draftViewsArray[j] = mview
                }
            }
        }
    }

    fun onBackgroundClick() {

        if (isInEditMode || isInSaveMode) return
        hideKeyboard()
        hideToolTips()
        disableLogo()
        disableEditText()

        showEditModebuttons(false)

        bindingEditingActivity.linearLayout2.visibility = View.VISIBLE


    }

    private fun doneClick() {
        hideToolTips()
        doneAll()

        disableAllOthers()
        bindingEditingActivity.neonControlsView.rootLayout.neonsRecycler
            .smoothScrollToPosition(0)
        updateControls(bindingEditingActivity.bottomControlsView)
        bindingEditingActivity.neonControlsView.onPalleteDone()
        bindingEditingActivity.bottomControlsView.disable()

    }

    fun onSave() {
        if (fromTemp)
            editActivityUtils.logGeneralEvent(this, "SaveFromTemp", "" + templateCatName)
        else
            editActivityUtils.logGeneralEvent(this, "SaveFromBackground", "" + templateCatName)

        // The draft is saved before rendering the image.
        saveDrafts(true,false)

        // Resolution here follows the highres flag, while saveDraft_createEvent checks the
        // purchase state instead.
        if (highres)
        {
            SaveHighRes(0,false)
        }
        else {

            SaveLowRes(0,false)
        }

    }

    fun saveDraft_createEvent(fromRsvp:Boolean) {
        if (fromTemp)
            editActivityUtils.logGeneralEvent(this, "SaveFromTemp_createEvent", "" + templateCatName)
        else
            editActivityUtils.logGeneralEvent(this, "SaveFromBackground_createEvent", "" + templateCatName)

        saveDrafts(true,fromRsvp)

        if (GoogleBillingFs.isPurchasedSaved()){
            SaveHighRes(0,fromRsvp)
        }
        else {

            SaveLowRes(0,fromRsvp)
        }
    }

    /**
     * Caps the longer side at 5000 px and scales the shorter side by the container's aspect ratio.
     */
    fun SaveHighRes(isshare: Int,fromRsvp: Boolean)
    {
        val heighthighres = editingContainer.height
        val widthhighres = editingContainer.width
        var factorwidth = 0
        var factorheight = 0
        if (widthhighres>heighthighres){
            // Integer division; width is positive here because it exceeds height.
            factorwidth = 5000/ widthhighres
        }
        else if (widthhighres<heighthighres){
            factorheight = 5000/ heighthighres
        }
        // Both sides default to 5000, which is the result for a square container.
        var factorwidthheight = 5000.00
        var factorwidthheight2 = 5000.00
        if (widthhighres>heighthighres){
            // Example: a 1000x500 container gives 5000 / 2.0 = 2500, so the output is 5000x2500.
            factorwidthheight2 = 5000f / (widthhighres.toDouble() / heighthighres)

            Log.e("factorwidthheight","width is greater")
        }
        else if (heighthighres>widthhighres){
            val factorheight2 = heighthighres.toDouble() / widthhighres
            Log.e("factorwidthheight","height is greater"+factorheight2)

            // Example: a 500x1000 container gives 5000 / 2.0 = 2500, so the output is 2500x5000.
            factorwidthheight = 5000f / factorheight2
        }
        // Every listed ratio uses the computed size; any other ratio falls back to fixed sizes
        // picked by orientation.
        when (finalratio) {
            "1:1" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
            }
            "1.9:1" ->{
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
            }
            "1:1.5" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "2.0:1" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "4.0:1"->{
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "1.33:1" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "1.41:1" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "1:1.41" ->{
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "2.62:1" ->{
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            else ->
            {
                if (widthhighres>heighthighres) {
                    Log.e("ratio", "landscape")
                    // The fixed sizes here ignore the container's exact aspect ratio.
                    saveLogo(5000, 3536,bindingEditingActivity.editingWindow,bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
                }

                else if (widthhighres<heighthighres){
                    Log.e("ratio", "portrait")
                    saveLogo(3536, 5000,bindingEditingActivity.editingWindow,bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
                }
                else if (widthhighres==heighthighres){
                    saveLogo(5000, 5000,bindingEditingActivity.editingWindow,bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
                    Log.e("ratio", "square")
                }
            }
        }
    }

}
