package com.ca.invitation.editingwindow

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.CustomDialog.WatermarkProDialog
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
import com.ca.invitation.templates.models.LayerModel
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.PreventtoClick
import com.ca.invitation.utils.Util
import java.text.SimpleDateFormat
import java.util.Calendar

class EditingActivity() : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack,SelectedColorCallBacks,CustomColorDropperView.CustomColorDropperCallback,TextureBackgroundAdapter.TextureBgCallback,StickerAdapterViewPager2.StickerCallback,TextDialog.TextDialogCallback {


    private var mLastClickTime: Long = 0
    private var currentView: View? = null
    var watermarkProDialog: WatermarkProDialog? = null
    private var filterOverlay_type: Int = 0
    private var bgtype = 0
    private var tempNeonView: View? = null
    private var isInEditMode: Boolean = false
    private var fromTemp: Boolean = false
    private var templateCatName: String? = null
    private var templateJSON_ID: Int = 0
    private var isInSaveMode: Boolean = false
    private var currentNeonView: CustomNeonView? = null
    private var isPhotoTemplate: Boolean = false
    private var templateBitmap: Bitmap? = null
    private var bgimg: ImageView? = null
    private var oldPhotoPath: String? = null
    private var inLayers: Boolean = false
    private var bgImagePath: String? = null
    private var layerModelArray: ArrayList<LayerModel> = ArrayList()





    private fun setTrialPeriod(priceStringRes: String) {
        getSubscriptionPrice(priceStringRes) { skuDetails ->
            if (!TextUtils.isEmpty(skuDetails.freeTrialPeriod)) {
                // The view update is posted to the UI thread whatever thread delivers the SKU
                // details.
                runOnUiThread {
                    watermarkProDialog?.binding?.trailText?.text = (getString(R.string._3_days_free_trial)
                            + "- " + getString(R.string.then) + " " + skuDetails.price + "/"
                            + getString(R.string.month))
                }
            }
        }
    }

    private fun onUnsplashNameClick(url: String) {
        try {
            // Cleared before launching the browser. It stays cleared even if no activity can
            // handle the URL.
            Constants.showBgSplashFlow = false
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Util.showToast(this, getString(R.string.no_link))
        }
    }

    private fun reMapViews() {
        Util.remapInOriginalResolution(bindingEditingActivity.savingWindow.width.toFloat(), bindingEditingActivity.savingWindow.height.toFloat(), bindingEditingActivity.savingWindow, bindingEditingActivity.editingWindow, bindingEditingActivity.photoTemplateWindowSave, bindingEditingActivity.photoTemplateWindow, isPhotoTemplate)
    }

    private fun onViewRsvpClick() {
        // finish() does not return early, so the dashboard flag and the event below are still set
        // and logged.
        finish()
        Constants.open_dashboard = true
        editActivityUtils.logGeneralEvent(this, "btn_viewRsvp", "")
    }

    fun doneAll() {
        if (currentNeonView != null) {
            currentNeonView!!.hide(this)
        }
    }

    fun doneEditingTickClick(v: View) {
        // Clears any highlight left on the neon view being edited before the controls close.
        if (tempNeonView != null) tempNeonView!!.setBackgroundColor(resources.getColor(R.color.transparent))
        bindingEditingActivity.textControlsView.onDoneClicked()
        doneAll()
        disableAllOthers()
        bindingEditingActivity.neonControlsView.rootLayout.neonsRecycler.smoothScrollToPosition(0)
        Log.e("edit text", "edit text")
        isInEditMode = false
        bindingEditingActivity.textControlsView.rootLayout.bottomControlsText.visibility = View.VISIBLE
        bindingEditingActivity.textControlsView.rootLayout.customPaletteViewText.visibility = View.GONE
        bindingEditingActivity.neonControlsView.rootLayout.customDropperViewNeon.visibility = View.GONE
        showEditModebuttons(false)
        bindingEditingActivity.linearLayout2.visibility = View.VISIBLE
        bindingEditingActivity.textControlsView.rootLayout.bottomControlsText.smoothScrollToPosition(0)
        doneClick()
        hideLayers()
        onBackgroundClick()
    }

    fun showNeonControlls() {
        // color picks now go to the neon controls
        Util.colorFrom = 6
        isInEditMode = true
        updateControls(bindingEditingActivity.neonControlsView)
        bindingEditingActivity.neonControlsView.onDropperDone()
        showTickCrossForEditingView()
    }

    private fun setDefaultDate() {
        // hh is a 12-hour field and the pattern has no AM/PM marker, so 13:05:00 and 01:05:00 both
        // render as 01:05:00. The default locale is used.
        val m = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
        val currentDateandTime = m.format(Calendar.getInstance().time)
        bindingCreateEvent.tvDateTime.text = currentDateandTime
    }

    private fun createSection(intent: Intent, isapply: Boolean) {
            createFromScratch(intent, isapply)

        // Only mainEditingView's dimension ratio changes. The string uses ConstraintLayout's ratio
        // format, such as "16:9".
        val constraintSet = ConstraintSet()
        constraintSet.clone(bindingEditingActivity.mainroot)
        constraintSet.setDimensionRatio(R.id.mainEditingView, Constants.ratioAspect)
        Log.e("aspectratio", Constants.ratioAspect)
        constraintSet.applyTo(bindingEditingActivity.mainroot)
    }

    private fun createFromScratch(intent: Intent, isapply: Boolean) {
        currentView = null
        fromTemp = false
        clearBackGround()
        backgroundImg.setImageResource(R.drawable.abc)
        // -1 marks no overlay and no background type. onCreateLambda70 treats bgtype -1 as
        // clickable.
        filterOverlay_type = -1
        bgtype = -1
    }

    fun hideviews_onlayerclick() {
        hideToolTips()
    }

    private fun openLayers() {
        try {
            inLayers = true
            // keeps taps on the layers panel from reaching the views below
            bindingEditingActivity.layersLayout.setOnClickListener { }
            layersMethod(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun layersModelData(clipArt: View, lockTemplate: Boolean) {
        Log.e("errorN", "Visible")
        // Locked templates get the two-flag LayerModel. Each call appends one entry with no
        // duplicate check.
        if (lockTemplate) {
            val layerModel = LayerModel(true, true)
            layerModelArray.add(layerModel)
        } else {
            val layerModel = LayerModel(true)
            layerModelArray!!.add(layerModel)
        }
    }

    companion object {
        private fun onCreateLambda67(
            EditingActivity: EditingActivity, bgImagePath: String?,
            v: View
        ) {
            // Blocks a second quick tap from opening a second reset dialog.
            PreventtoClick.preventTwoClick(v)
            Log.e("resettt", EditingActivity.editingContainer!!.childCount.toString() + "")
            val builder = AlertDialog.Builder(EditingActivity).setMessage(EditingActivity.getString(R.string.reset_invitation_string))
                .setCancelable(false).setPositiveButton(EditingActivity.getString(R.string.yes)
                ) { dialog: DialogInterface?, which: Int ->

                    EditingActivity.hideToolTips()
                    EditingActivity.clearUndoRedo()
                    EditingActivity.clearBackGround()
                    EditingActivity.hideLayers()
                    EditingActivity.updateControls(EditingActivity.bindingEditingActivity.bottomControlsView)
                    if (EditingActivity.fromTemp) {
                        val views = ArrayList<View>()
                        Log.e("isphoo", EditingActivity.isPhotoTemplate.toString() + "")
                        for (j in 0..EditingActivity.bindingEditingActivity.photoTemplateWindow!!.childCount) {
                            EditingActivity.bindingEditingActivity.photoTemplateWindow!!.removeAllViews()
                        }
                        // The loop runs childCount + 1 times. The first childCount passes collect
                        // every child that is not a template clip art, EditText or neon view. The
                        // extra last pass rebuilds the container. For example, with 5 children, 2
                        // of them template views, 3 are kept and re-added.
                        for (i in 0..EditingActivity.editingContainer!!.childCount) {
                            if (i < EditingActivity.editingContainer!!.childCount) {
                                if (EditingActivity.editingContainer!!.getChildAt(i) !is ClipArtTemplate && EditingActivity.editingContainer!!.getChildAt(
                                        i
                                    ) !is EditText
                                    && EditingActivity.editingContainer!!.getChildAt(i) !is CustomNeonView
                                ) {
                                    views.add(EditingActivity.editingContainer!!.getChildAt(i))
                                }
                            } else if (i == EditingActivity.editingContainer!!.childCount) {
                                EditingActivity.editingContainer!!.removeAllViews()
                                // The k == views.size pass runs once, after every kept view has
                                // been re-added. It repopulates the template from the stored
                                // category and JSON id.
                                for (k in 0..views.size) {
                                    if (k < views.size) {
                                        EditingActivity.editingContainer!!.addView(views[k])
                                    } else if (k == views.size) {
                                        EditingActivity.populateTemplateViewsFromJson(
                                            EditingActivity.templateCatName,
                                            EditingActivity.templateJSON_ID
                                        )
                                        // The template bitmap is read again from the launching
                                        // intent's "img" extra, and fromTemp is restored so the
                                        // reset still counts as template-based.
                                        EditingActivity.templateBitmap = EditingActivity.intent.getParcelableExtra<Bitmap>("img")
                                        EditingActivity.fromTemp = true
                                    }
                                }
                            }
                        }
                    }
                    // Template sessions keep fromTemp true and skip this. Only scratch sessions
                    // lose every view in the container.
                    if (!EditingActivity.fromTemp) {
                        EditingActivity.editingContainer!!.removeAllViews()
                        if (bgImagePath != null) {
                            if (EditingActivity.bgimg != null) {
                                // The image loads inside a global layout callback, so Glide gets
                                // an ImageView that has been laid out. The callback fires again on
                                // each later global layout pass.
                                EditingActivity.bgimg!!.getViewTreeObserver()
                                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            Glide.with(EditingActivity).load(bgImagePath)
                                                .into(EditingActivity.bgimg as ImageView)
                                        }
                                    })
                                EditingActivity.bgImagePath = bgImagePath
                            }
                        }
                    }
                    // Neon opacity goes back to full, 100.
                    EditingActivity.bindingEditingActivity.neonControlsView.rootLayout.seekbarTextOpacityNeon
                        .setProgress(100)
                    EditingActivity.onresetOverlayFilter()
                    EditingActivity.clearUndoRedo()
                    // Scratch sessions also clear the category flag and drop the background,
                    // leaving bgtype and filterOverlay_type as logged below.
                    if (Constants.fromscratch) {
                        Log.e("reset", "resetfromscratch")
                        Constants.category_selected = false
                        EditingActivity.onBgNone()
                        Log.e("reset", EditingActivity.bgtype.toString() + "")
                        Log.e("reset", EditingActivity.filterOverlay_type.toString() + "")
                    }
                    // The background thread only posts back to the UI thread, so this clear runs
                    // after the dialog handler returns. Undo entries pushed while this handler
                    // runs are dropped as well.
                    val n = object : Thread() {
                        override fun run() {
                            EditingActivity.runOnUiThread { EditingActivity.clearUndoRedo() }
                        }
                    }
                    n.start()
                    EditingActivity.bindingEditingActivity.resetButtonTopBar!!.isSelected = false
                }.setNegativeButton(EditingActivity.getString(R.string.no), null)

            builder.show()
        }

        private fun onCreateLambda70(EditingActivity: EditingActivity, v: View?) {
            // 300 ms debounce on background taps. elapsedRealtime is monotonic, so changing the
            // wall clock cannot unblock or stall it.
            if (SystemClock.elapsedRealtime() - EditingActivity.mLastClickTime > 300) {
                EditingActivity.mLastClickTime = SystemClock.elapsedRealtime()
                EditingActivity.editActivityUtils.logGeneralEvent(
                    EditingActivity,
                    "bgimg_click",
                    ""
                )
                // Background types 1, 2 and -1 (-1 is set by createFromScratch) always leave the
                // background clickable.
                if (EditingActivity.bgtype == 1 || EditingActivity.bgtype == -1 || EditingActivity.bgtype == 2) {
                    EditingActivity.bgimg?.setClickable(true)
                } else {
                    // Kotlin == compares by value and is true when both paths are null, so a
                    // background with no path also ends up unclickable here.
                    if (EditingActivity.oldPhotoPath == EditingActivity.bgImagePath) {
                        Log.e("tempp", "1")
                        EditingActivity.bgimg?.setClickable(false)
                        return
                    }
                    // Other types become clickable again only when neither editing nor saving is
                    // in progress.
                    if (!EditingActivity.isInEditMode && !EditingActivity.isInSaveMode) {
                        Log.e("tempp", "2")
                        EditingActivity.bgimg?.setClickable(true)
                    }
                }
            }
        }
    }


}
