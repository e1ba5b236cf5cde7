package com.ca.invitation.editingwindow

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ExitEditingDialogBinding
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
import com.ca.invitation.utils.Util
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks,
    NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    private var newRateUsDialog: NewRateUsDialog? = null
    private var isInSaveMode: Boolean = false
    var isInEditMode: Boolean = false
    var inRateMode: Boolean = false
    private var screenWidth: Int = 0
    private var backgroundDialog: BackgroundDialog? = null
    private var fileName: String? = null
    var dialogSaving: Dialog? = null
    private var invitExitDialog: Dialog? = null
    private var ExitEditingModeDialog: Dialog? = null
    private var draftExitDialog: Dialog? = null
    private var photoURI: Uri? = null
    private val workerHandler = Handler()
    var rateusPopupSeen = false
    private var inLayers = false
    private var istempSaved = false

    fun ImagSavepostExec(
        isRsvp: Boolean,
        share: Int,
        b: Bitmap,
        file: String
    ) {

        val file = File(file)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {

            photoURI = Uri.fromFile(file)
        } else {
            photoURI = FileProvider.getUriForFile(
                this@EditingActivity,
                "com.invitation.maker.birthday.card.provider",
                file
            )
        }


        if (!isRsvp) {

            // Sharing or saving waits 500 ms and runs only if the saving dialog is still up and
            // the activity is not finishing. If the dialog was dismissed earlier, nothing is
            // shared or saved.
            Handler().postDelayed({
                try {
                    if (dialogSaving != null && dialogSaving!!.isShowing && !isFinishing) {
                        dialogSaving!!.dismiss()
                        // Codes 1 to 5 all go to Share with the same URI. Any other value, such as
                        // 0, shows the folder toast and saves to the gallery instead.
                        when (share) {
                            1, 2, 3 -> {

                                Share(photoURI, share)
                            }

                            4 -> {
                                Log.e("issavingTemplate", "email")

                                Share(photoURI, share)
                            }

                            5 -> {
                                Share(photoURI, share)

                            }

                            else -> {
                                Util.showToast(
                                    this@EditingActivity,
                                    getString(R.string.saveinfolder) + " 'Invitation Maker' " + getString(
                                        R.string.instorage
                                    )
                                )
                                saveGallery()
                            }
                        }

                    }
                } catch (e: IllegalStateException) {
                    Log.e("finishcall", e.toString())
                }
            }, 500L)

        } else {

            // The RSVP path runs at once, with no delay. It shows the success layout and loads the
            // banner only for users who have not subscribed or purchased.
            if (dialogSaving != null && dialogSaving!!.isShowing) {
                if (!isFinishing && !isDestroyed) {
                    bindingEditingActivity.eventSuccessLayout.visibility = View.VISIBLE
                    if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        bindingEventcreatedSuccessfullyLayout.adLayoutShare
                            .loadBanner(getString(R.string.bannerid_1))
                    }
                    dialogSaving?.dismiss()
                }
            }
        }

        // These steps run right away on both paths, so on the non-RSVP path they happen before the
        // delayed share.
        reMapViews()
        // Once this is set, back in save mode shows the invitation exit dialog instead of calling
        // goToSaveMode.
        istempSaved = true
        if (!prefManager.isRated) {
            rateUS()
        }
        // The bitmap is recycled only when the file exists, so callers must not draw or reuse b
        // after that.
        if (file.exists()) {
            b.recycle()
        }
    }

    private fun rateUS() {

        showRateUsPopup()
    }

    private fun showRateUsPopup() {
        // The popup shows at most once per activity instance. inRateMode stays true here, so back
        // presses are ignored from now on.
        if (!rateusPopupSeen) {
            inRateMode = true
            newRateUsDialog?.showDialog()

            rateusPopupSeen = true
            editActivityUtils.logGeneralEvent(this, "RateusDialog_open_fromediting", "")

        }
    }

    /**
     * A null URI is silently ignored.
     */
    fun Share(photoURI: Uri?, shareto: Int) {
        if (photoURI != null) {
            shareImage(photoURI, shareto)
        }
    }

    /*=========================================save image in folder===========================================*/
    @Throws(IOException::class)
    private fun saveFileToStorage(resultBitmap: Bitmap, ext: String): String {

        var folder =
            File(Util.getRootPath(this) + "INVITATIONIMAGES/", "")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val timeStamp = System.currentTimeMillis()
        // The name uses the current time in milliseconds plus the given extension, and the
        // fileName field is updated as a side effect.
        fileName = "IMImportCamera-$timeStamp$ext"
        val image = File(folder, fileName)
        val fos = FileOutputStream(image)
        // The output is always PNG, whatever ext says, and the quality value has no effect on
        // lossless PNG.
        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        return image.absolutePath
    }


    override fun onBackPressed() {

        backMethod()
    }

    /**
     * The order of checks matters. Rate mode swallows back first, then the save-mode overlays,
     * then the create-event screens, and only then the exit dialogs.
     */
    private fun backMethod() {
        try {
            if (inRateMode) {
                return
            } else if (isInSaveMode && bindingEditingActivity.eventSuccessLayout.visibility == View.VISIBLE) {
                // Back is ignored while the event success layout is shown
            } else if (isInSaveMode && bindingEditingActivity.creatAccountLayout.visibility == View.VISIBLE) {
                bindingEditingActivity.creatAccountLayout.visibility = View.GONE
            } else if (isInSaveMode && bindingEditingActivity.EventLayout.visibility != View.VISIBLE) {
                if (istempSaved) {
                    // Showing is posted to run after the current event, so finishing and destroyed
                    // state are checked again when it runs.
                    workerHandler.post {
                        if (!isFinishing && !isDestroyed) {
                            if (invitExitDialog!!.isShowing.not()) {
                                invitExitDialog?.show()

                            }
                        }
                    }
                } else {
                    goToSaveMode()
                }
            } else if (bindingCreateEvent.layoutCreateEvent.visibility == View.VISIBLE && bindingEditingActivity.EventLayout.visibility == View.VISIBLE) {
                bindingEditingActivity.EventLayout.visibility = View.GONE

            } else if (bindingCreateEvent.layoutEventType.visibility == View.VISIBLE) {
                bindingCreateEvent.layoutCreateEvent.visibility = View.VISIBLE
                bindingCreateEvent.layoutEventType.visibility = View.GONE
            } else {
                // Dismissing the background dialog does not end the handling. The same press still
                // goes on to close the layers or open an exit dialog.
                if (backgroundDialog != null && backgroundDialog!!.isShowing) {
                    backgroundDialog?.dismissBackground()
                }
                if (inLayers) {
                    inLayers = false

                    hideLayers(false)
                } else {
                    Log.e("ssss", isInSaveMode.toString())
                    // Outside edit mode the draft dialog is offered. In edit mode the exit-editing
                    // dialog is used. If that dialog is still null, back does nothing.
                    if (!isInEditMode) {
                        workerHandler.post {
                            if (!isFinishing && !isDestroyed) {
                                if (draftExitDialog != null) {
                                    if (draftExitDialog!!.isShowing.not()) {
                                        draftExitDialog!!.show()
                                    }
                                }
                            }
                        }
                    } else {

                        workerHandler.post {
                            if (!isFinishing && !isDestroyed) {
                                if (ExitEditingModeDialog != null) {
                                    if (ExitEditingModeDialog!!.isShowing.not()) {
                                        ExitEditingModeDialog!!.show()
                                    }
                                }
                            }

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        } catch (e: Error) {
            e.printStackTrace()
        }
    }


    fun ExitEditingDialog() {
        editActivityUtils.logGeneralEvent(this, "editingOpen_exitdialog", "")

        val li = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ExitEditingDialogBinding = ExitEditingDialogBinding.inflate(li)

        // This replaces any earlier draftExitDialog. Back handling can show it only after this has
        // run.
        draftExitDialog = Dialog(this)
        draftExitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        draftExitDialog!!.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        draftExitDialog!!.setContentView(binding.root)
        // The dialog is not cancelable, so only its buttons close it.
        draftExitDialog!!.setCancelable(false)

        // The shared ad container now points at this dialog's view.
        ad_view_container = binding.adViewContainer

        binding.btnNo.setOnClickListener {
            workerHandler.post {
                draftExitDialog?.let {
                    if (it.isShowing && !isFinishing) {
                        it.dismiss()
                    }
                }
            }

        }
        binding.btnYes.setOnClickListener {
            // Shared selections in Constants are reset before leaving, so the next editor session
            // starts with them cleared.
            Constants.CUURENT_OVERLAY_POS = -1
            Constants.CUURENT_Filter_POS = -1
            Constants.fromscratch = false
            Constants.category_selected = false
            workerHandler.post {
                draftExitDialog?.let {
                    if (it.isShowing && !isFinishing) {
                        it.dismiss()
                    }
                }

            }

            editActivityUtils.logGeneralEvent(this, "exit_editingActivity_btn", "back press dialog")

            // finish is called at once, while the dismiss waits on the handler queue.
            finish()
        }

        binding.btnSavedrafts.setOnClickListener {
            // For a non-subscriber with a connected billing client and a loaded interstitial, the
            // ad is shown with the "fromSavedraft" tag and savedraftdata is not called here.
            // Otherwise the draft is saved at once.
            if (GoogleBillingFs.connectionStatus && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                if (AdManger.isInterstialLoaded()) {
                    Constants.fromInterstitial = "fromSavedraft"
                    AdManger.showInterstitial(this@EditingActivity, this)
                } else {
                    savedraftdata()
                }
            } else {
                savedraftdata()
            }


        }


    }

    private fun savedraftdata() {

        saveDrafts(false, false)
        Util.showToast(this, getString(R.string.savedasdrafts))

        Constants.fromscratch = false
        Constants.category_selected = false
        editActivityUtils.logGeneralEvent(this, "Savedraft_editingActivity_btn", "back press dialog")
        workerHandler.post {
            draftExitDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }


    }

    private fun screenW(): Int {
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        // The width is also cached in screenWidth as a side effect.
        screenWidth = displaymetrics.widthPixels
        return screenWidth
    }

}
