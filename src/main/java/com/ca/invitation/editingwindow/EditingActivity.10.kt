package com.ca.invitation.editingwindow

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import com.ca.invitation.App
import com.ca.invitation.CustomDialog.AdsAndProDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.CustomDialog.WatermarkProDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.billing.Subscription2PlanScreen
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.DialogReminderBinding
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
import com.ca.invitation.ext.hideView
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.PreventtoClick
import com.ca.invitation.utils.Util

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    /**
     * One timestamp guards the next, layers and watermark buttons. A tap on any of them restarts
     * the wait for all three, so a layers tap within 1000 ms of a next tap is dropped.
     */
    private var mLastClickTime: Long = 0
    private var iswatermark_clicked = false

    /**
     * The manager is built with the activity at construction time, before onCreate runs.
     */
    private var undoManager = UndoRedoManager(this)

    private lateinit var allViewsArray: ArrayList<View>

    private var isInEditMode = false

    private var isInSaveMode = false

    private var istempSaved = false
    private var mAdapter: LayersAdapter? = null
    private  var itemPosition = 0

    private var sampleBitmapTest: Bitmap? = null

    private var inRateMode = false

    // Dialogs

    private var watermarkProDialog: WatermarkProDialog? = null
    private var save_dialog: Dialog? = null
    private var invitExitDialog: Dialog? = null
    private var adsProDialog: AdsAndProDialog? = null


    lateinit var editActivityUtils: EditActivityUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingEditingActivity.root)

        bindingEditingActivity.createEventBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(
                this,
                "btn_createEvent",
                "fromEditingScreen"
            )
            // ADJUST_RESIZE makes the window shrink above the soft keyboard, so the event form
            // fields stay visible while typing.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setDefaultDate()
            // Logged-in users go straight to the event form; others see the create-account layout.
            if (Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)) {
                bindingEditingActivity.EventLayout.visibility = View.VISIBLE
            } else {
                bindingEditingActivity.creatAccountLayout.visibility = View.VISIBLE
            }
        }

        bindingEditingActivity.redoBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "redoBtn_click", "")

            // Text and logo editing, tool tips, background state and the editing screen are all
            // cleared before redo runs. Layers are hidden after it.
            disableEditText()
            disableLogo()
            hideToolTips()
            onBackgroundClick()
            backFromEditingScreen()
            undoManager.redo()
            hideLayers()
        }


        bindingEditingActivity.doneEditingText.setOnClickListener {
            PreventtoClick.preventTwoClick(it)
            doneEditingTickClick(it)
        }




        bindingEditingActivity.nextbtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "nextbtn_clickstart", "")
            if (SystemClock.elapsedRealtime() - mLastClickTime > 150) {

                mLastClickTime = SystemClock.elapsedRealtime()
                // Banners load only for users who are neither subscribed nor have purchased; the
                // same check applies when going back to the event type step.
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    Log.e("bannerad1", "showbanner")
                    bindingSavingLayout.adLayout.loadBanner(getString(R.string.bannerid_1))
                }
                bindingEditingActivity.resetButtonTopBar.visibility = View.INVISIBLE
                disableEditText()
                disableLogo()
                turnOffSelections()
                bindingEditingActivity.bottomControlsView.hideView()
                hideToolTips()
                onDoneClick()

                // The watermark offer on the save screen is shown only to users who are not
                // subscribed and have not set iswatermark_clicked.
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved() || iswatermark_clicked) {
                    bindingSavingLayout.waterMarkLayout.visibility = View.GONE
                } else {
                    bindingSavingLayout.waterMarkLayout.visibility = View.VISIBLE
                }

                editActivityUtils.logGeneralEvent(this, "btn_next", "EditingScreen")
                bindingEditingActivity.linearLayout2.visibility = View.GONE
                // The watermark GIF is hidden before the views are drawn to bitmaps below.
                if (bindingEditingActivity.waterMarkGif.visibility == View.VISIBLE) {
                    bindingEditingActivity.waterMarkGif.visibility = View.GONE
                }
                // This runs before the capture below, so whatever it hides is already hidden when
                // the views are drawn.
                hideLayers(false)
                // drawToBitmap throws IllegalStateException if the view is not laid out yet.
                // Catching Error as well covers OutOfMemoryError: ARGB_8888 uses 4 bytes per
                // pixel, so a 1080x1920 view needs about 8.3 MB, and there are three bitmaps here
                // (two captures and the merge).
                try {
                    // saving layout bitmap
                    val layerBitmap =
                        bindingEditingActivity.layoutToHideWhenSaving.drawToBitmap(Bitmap.Config.ARGB_8888)
                    val editingWIndowBitmap =
                        bindingEditingActivity.editingWindow.drawToBitmap(Bitmap.Config.ARGB_8888)
                    sampleBitmapTest = Util.mergetwobitmap(layerBitmap, editingWIndowBitmap)

                    // If the merge gives null, the preview keeps whatever bitmap it showed before.
                    if (sampleBitmapTest != null) {
                        bindingSavingLayout.saveImage.setImageBitmap(sampleBitmapTest)
                        bindingSavingLayout.saveImage.invalidate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: java.lang.Error) {
                    e.printStackTrace()
                }
                if (bindingEditingActivity.linearLayout2.visibility != View.VISIBLE) {
                    bindingEditingActivity.saveLayout.visibility = View.VISIBLE

                }
                bindingSavingLayout.rate.visibility = View.GONE
                bindingEditingActivity.importButtonTopBar.visibility = View.GONE
                // Entering save mode clears edit mode and istempSaved. The back button on the save
                // screen checks istempSaved to choose between the exit dialog and a plain back.
                isInSaveMode = true
                isInEditMode = false
                istempSaved = false
                Log.e("ssss2", isInSaveMode.toString())
                editActivityUtils.logGeneralEvent(this, "nextbtn_clickend", "")
            }
        }
        bindingEditingActivity.saveBtn.setOnClickListener {
            // This uses a longer window than the next button (1000 ms against 150 ms) but shares
            // the same timestamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                mLastClickTime = SystemClock.elapsedRealtime()
                editActivityUtils.logGeneralEvent(this, "layerbtn_clickstart", "")
                if (bindingEditingActivity.layersRecyclerView.visibility == View.VISIBLE) {
                    hideLayers()
                } else {
                    editActivityUtils.logGeneralEvent(this, "layerbtn_showl", "")
                    bindingEditingActivity.btnLayers.isSelected = true
                    recyclerViewLayers.smoothScrollToPosition(allViewsArray.size)
                    // -1 means no layer is selected, both here and in the adapter.
                    itemPosition = -1
                    openLayers()
                    mAdapter?.setSelectionN(-1)
                    // The reminder keeps appearing on every layers open until its cancel button is
                    // tapped. The dialog is not cancelable, so that button is the only way to
                    // close it and the only place the flag is set.
                    if (!prefManager.layerDialog) {
                        val inflater =
                            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        val binding: com.ca.invitation.databinding.DialogReminderBinding =
                            DialogReminderBinding.inflate(inflater)

                        val dialog = Dialog(this)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                        // requestWindowFeature must be called before setContentView, or Android
                        // throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(binding.root)
                        dialog.setCancelable(false)
                        dialog.show()

                        binding.cancelBtnReminder.setOnClickListener {
                            dialog.dismiss()
                            prefManager.layerDialog = true
                        }
                    }
                    editActivityUtils.logGeneralEvent(this, "layerbtn_showE", "")
                }
            }
        }

        bindingSavingLayout.backButton.setOnClickListener {
            // When istempSaved is set and invitExitDialog is still null, the tap does nothing.
            if (istempSaved) {
                invitExitDialog?.show()
            } else {
                inRateMode = false
                backMethod()
            }
        }


        bindingEditingActivity.saveToDevice.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "btn_savetodevice", "")
            // This throws if save_dialog has not been created yet.
            save_dialog!!.show()
            // The video icon is hidden only when billing is connected and the user is subscribed
            // or has purchased. A disconnected billing client always shows it.
            if (GoogleBillingFs.connectionStatus && GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                savePopupLayoutBinding.videoIcon.visibility = View.GONE
            } else {
                savePopupLayoutBinding.videoIcon.visibility = View.VISIBLE
            }
        }
        bindingSavingLayout.waterMarkLayout.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "watermark_gif_saving_click", "watermark")
            editActivityUtils.logUserProp(this, "ProScreen", "watermark")

            // Free users who have not purchased get the ads dialog. Otherwise, only when
            // subscription_key is set does a USA user get the pro dialog, and others get one of
            // the two subscription screens. If neither flag is set, nothing happens. This
            // branching is repeated for waterMarkGif below, which also has a 300 ms guard; this
            // handler has none.
            if (Util.getSharedPrefBoolean(
                    this,
                    "userFreeNew"
                ) && !GoogleBillingFs.isPurchasedSaved()
            ) { //Free User
                adsProDialog?.showDialog(0)
            } else if (Util.getSharedPrefBoolean(
                    this,
                    "subscription_key"
                )
            ) {
                if (Util.getSharedPrefBoolean(
                        this,
                        "is_usa_user_key"
                    )
                ) {
                    watermarkProDialog?.showDialog()
                } else {
                    if (Util.getSharedPrefBoolean(
                            App.context!!,
                            "is_show_tiles_view_flow_key"
                        )
                    ) {
                        startActivity(Intent(this, Subscription2PlanScreen::class.java))
                    } else {
                        startActivity(Intent(this, SubscriptionScreenNew::class.java))
                    }
                }
            }
        }
        bindingEditingActivity.waterMarkGif.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                mLastClickTime = SystemClock.elapsedRealtime()
                editActivityUtils.logGeneralEvent(this, "watermark_gif_click", "watermark")
                editActivityUtils.logUserProp(this, "ProScreen", "watermark")

                // Keep this branching in step with the save-screen watermark handler above.
                if (Util.getSharedPrefBoolean(
                        this,
                        "userFreeNew"
                    ) && !GoogleBillingFs.isPurchasedSaved()
                ) { //Free User
                    adsProDialog?.showDialog(0)
                } else if (Util.getSharedPrefBoolean(
                        this,
                        "subscription_key"
                    )
                ) {
                    if (Util.getSharedPrefBoolean(
                            this,
                            "is_usa_user_key"
                        )
                    ) {
                        watermarkProDialog?.showDialog()
                    } else {
                        if (Util.getSharedPrefBoolean(
                                App.context!!,
                                "is_show_tiles_view_flow_key"
                            )
                        ) {
                            startActivity(Intent(this, Subscription2PlanScreen::class.java))
                        } else {
                            startActivity(Intent(this, SubscriptionScreenNew::class.java))
                        }
                    }
                }
            }
        }

        bindingEditingActivity.facebookBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "facebook_btn", "")

            // Non-subscribers see an interstitial first when one is loaded, and onShare is not
            // called in that branch. The tag records which button started the ad. Otherwise
            // sharing runs at once, with codes 1 to 5 for Facebook, Instagram, WhatsApp, email and
            // more.
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.setFromInterstitial("fromfacebook")
                AdManger.showInterstitial(this, this)
            } else {
                onShare(1)
            }
        }
        bindingEditingActivity.instagramBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "instagram_btn", "")

            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.setFromInterstitial("frominstagram")
                AdManger.showInterstitial(this, this)
            } else {
                onShare(2)
            }
        }
        bindingEditingActivity.whatsappBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "whatsapp_btn", "")
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.setFromInterstitial("fromwhatsapp")
                AdManger.showInterstitial(this, this)
            } else {
                onShare(3)
            }
        }
        bindingEditingActivity.emailBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "Email_btn", "")
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.setFromInterstitial("fromemail")
                AdManger.showInterstitial(this, this)
            } else {
                onShare(4)
            }
        }
        bindingEditingActivity.moreBtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "more_btn", "")
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.setFromInterstitial("frommore")
                AdManger.showInterstitial(this, this)
            } else {
                onShare(5)
            }
        }


        bindingEditingActivity.closeCreateAccount.setOnClickListener {
            bindingEditingActivity.creatAccountLayout.visibility = View.GONE
        }

        bindingCreateEvent.closeEventType.setOnClickListener {
            hideKeyboard()
            bindingEditingActivity.EventLayout.visibility = View.GONE
        }
        bindingCreateEvent.eventTypeNextBtn.setOnClickListener {
            bindingCreateEvent.layoutEventType.visibility = View.GONE
            bindingCreateEvent.layoutCreateEvent.visibility = View.VISIBLE
        }
        bindingCreateEvent.createEventBackBtn.setOnClickListener {
            hideKeyboard()
            bindingCreateEvent.layoutCreateEvent.visibility = View.GONE
            bindingCreateEvent.layoutEventType.visibility = View.VISIBLE
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                bindingCreateEvent.adLayoutEType.loadBanner(getString(R.string.bannerid_1))
            }
        }

        bindingEditingActivity.backButtonTopBar.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "backbtn_clickstart", "")
            backMethod()
            editActivityUtils.logGeneralEvent(this, "backbtn_clickend", "")
        }
    }

}
