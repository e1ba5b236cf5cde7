package com.ca.invitation.editingwindow

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ca.invitation.CustomDialog.AdsAndProDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.databinding.ExitEditingmodeDialogBinding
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
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.yalantis.ucrop.UCrop
import java.io.File

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallBackInterstitial, AdManger.CallRewardedAd,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    private var undoManager = UndoRedoManager(this)
    private var fromDraft = false
    private var timerForUndoRedo: CountDownTimer? = null
    private var prevValueInt = 0
    private var prevCounter = 0
    private var isInSaveMode = false
    private var isInEditMode = false
    private var currentView: View? = null
    private var inLayers = false
    private var ExitEditingModeDialog: Dialog? = null
    private var dialogbg: Dialog? = null

    /**
     * Uses the looper of the thread that constructs the activity. Posted dismissals run after the
     * current click handler has returned.
     */
    private val workerHandler = Handler()
    private var backgroundDialog: BackgroundDialog? = null

    private var adsProDialog: AdsAndProDialog? = null
    private var finalratio: String? = null
    private var iswatermark_clicked = false
    private var textureBgPos =0
    private var file: String? = null



    fun ExitEditingModeDialog() {
        editActivityUtils.logGeneralEvent(this, "editingOpen_exiteditingdialog", "")
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ExitEditingmodeDialogBinding.inflate(inflater)

        ExitEditingModeDialog = Dialog(this)
        ExitEditingModeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ExitEditingModeDialog!!.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        ExitEditingModeDialog!!.setContentView(binding.root)
        // Back and outside taps are ignored, so only the two buttons close this dialog.
        ExitEditingModeDialog!!.setCancelable(false)
        ad_view_container2 = binding.adViewContainer2

        binding.btnNo.setOnClickListener {
            workerHandler.post {
                // Dismissing while the activity is finishing is skipped.
                if (ExitEditingModeDialog?.isShowing == true && !isFinishing) {
                    ExitEditingModeDialog?.takeIf { it.isShowing }?.dismiss()
                }
            }
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "no_editmode_btn",
                "dialog edit mode"
            )


        }
        binding.btnYes.setOnClickListener {
            Log.e("donee", "click")
            // The edit-mode flag and the layout switch are set before doneClick() runs.
            isInEditMode = false
            showEditModebuttons(false)
            bindingEditingActivity.linearLayout2.setVisibility(View.VISIBLE)
            bindingEditingActivity.saveLayout.setVisibility(View.GONE)
            doneClick()
            workerHandler.post {
                if (ExitEditingModeDialog?.isShowing == true && !isFinishing) {
                    ExitEditingModeDialog?.takeIf { it.isShowing }?.dismiss()
                }
            }
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "exit_editmode_btn",
                "dialog  edit mode"
            )
        }
    }

    fun setanimatedWatermark() {
        try {
            Glide.with(this)
                .load(R.drawable.splash_icon)
                .fitCenter()
                .into(bindingEditingActivity.waterMarkGif)
            Glide.with(this)
                .load(R.drawable.splash_icon)
                .fitCenter()
                .into(bindingSavingLayout.waterMarkLayout)
        } catch (e: Exception) {
            Log.e("ERORR", "" + e.stackTrace)
        } catch (e: Error) {
            Log.e("ERORR", "" + e)
        }
    }


    @SuppressLint("VisibleForTests")
    private fun goToSaveMode() {
        isInSaveMode = false

        Log.e("hio", "pii")
        bindingEditingActivity.importButtonTopBar.visibility = View.VISIBLE
        bindingEditingActivity.saveLayout.setVisibility(View.GONE)
        bindingEditingActivity.bottomControlsView.visibility = View.VISIBLE
        if (!fromDraft) {
            bindingEditingActivity.resetButtonTopBar.visibility = View.VISIBLE
        } else {
            bindingEditingActivity.resetButtonTopBar.visibility = View.GONE
        }
        onBackgroundClick()

        // The watermark is shown only when billing is connected, nothing was purchased, and the
        // watermark has not been clicked.
        if (GoogleBillingFs.connectionStatus) {
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && !iswatermark_clicked){
                bindingEditingActivity.waterMarkGif.setVisibility(View.VISIBLE)
            }



        }

    }


    fun hideGridLines() {
        bindingEditingActivity.centerHorizontalLine.visibility = View.INVISIBLE
        bindingEditingActivity.centerVerticalLine.visibility = View.INVISIBLE
        bindingEditingActivity.horizontalLine.visibility = View.INVISIBLE
        bindingEditingActivity.verticalLine.visibility = View.INVISIBLE

    }

    fun showGridLines() {
        // The guides are hidden in save mode and in the layers view.
        if (!isInSaveMode && !inLayers) {
            if (currentView != null) {
                bindingEditingActivity.horizontalLine.visibility = View.VISIBLE
                bindingEditingActivity.verticalLine.visibility = View.VISIBLE
                bindingEditingActivity.centerHorizontalLine.visibility = View.VISIBLE
                bindingEditingActivity.centerVerticalLine.visibility = View.VISIBLE
                bindingEditingActivity.horizontalLine.setX(0f)
                bindingEditingActivity.verticalLine.setY(0f)
                // The guides cross at the view's centre. For a view at y=100 with height 200, the
                // horizontal line sits at y=200. Width and height are halved with integer
                // division, so 201 gives 100.
                bindingEditingActivity.horizontalLine.setY(currentView!!.y + currentView!!.height / 2)
                bindingEditingActivity.verticalLine.setX(currentView!!.x + currentView!!.width / 2)
            }
        }
    }


    //undo redo stuff
    internal fun clearUndoRedo() {
        undoManager.undoStack.clear()
        undoManager.redoStack.clear()
        bindingEditingActivity.undoButton.setSelected(false)
        bindingEditingActivity.redoButton.setSelected(false)
        Log.e("hhh", "cccc")
        // Reset is disabled here and enabled only in setUndoRedoStates.
        bindingEditingActivity.resetButtonTopBar.isEnabled = false

        bindingEditingActivity.resetButtonTopBar.setClickable(false)

    }

    fun setUndoRedoStates() {
        if (undoManager.canUndo) {
            bindingEditingActivity.undoButton.setSelected(true)
        } else {
            bindingEditingActivity.undoButton.setSelected(false)
        }
        if (undoManager.canRedo) {
            bindingEditingActivity.redoButton.setSelected(true)
        } else {
            bindingEditingActivity.redoButton.setSelected(false)
        }

        //if undo is active reset is also active
        if (bindingEditingActivity.undoButton.isSelected()) {
            Log.e("resetenable", "resetenable")
            bindingEditingActivity.resetButtonTopBar.setSelected(true)
            bindingEditingActivity.resetButtonTopBar.isEnabled = true
            bindingEditingActivity.resetButtonTopBar.setClickable(true)
        }
    }



    fun changeLogoSize(size: Int, clipArtTemplate: ClipArtTemplate) {
        Log.e("UndoRedo", "changeLogoSize")
        // prevCounter is zero only on the first change of a series, so prevValueInt keeps the
        // percent from before that series.
        if (prevCounter == 0) prevValueInt = clipArtTemplate.previousPercent
        // Each call cancels the pending timer and starts a new one, so only the timer from the
        // last change in a rapid series runs to completion.
        if (timerForUndoRedo != null) {
            timerForUndoRedo!!.cancel()
            timerForUndoRedo = null
        }
        timerForUndoRedo = LogoSizeTimer(size, this, clipArtTemplate)
        timerForUndoRedo!!.start()
        clipArtTemplate.setWidthHeightLogoByPercentage(size)
        prevCounter++
    }

    //texture bg click
    override fun onTextureBgClick(pos: Int) {
        editActivityUtils.logGeneralEvent(this@EditingActivity, "texture_Bg_Click", "")

        // The position is stored before the purchase check, so it is kept even when the user is
        // sent to the dialog or the pro screen.
        textureBgPos = pos
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            // Users without a purchase or subscription can use only positions 0 to 2.
            if (pos < 3) {
               onTextureItemClick(pos);
            } else {
                // The "userFreeNew" preference decides whether a locked item opens the ads-and-pro
                // dialog or goes straight to the pro screen.
                if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
                    adsProDialog?.showDialog(2)
                } else {
                    Util.goToProScreen(this)
                }
            }
        } else {
            onTextureItemClick(pos)
        }
    }


    fun onBgItemClick(cat_name: String, position: Int) {
        try {
            // The progress dialog is shown before the permission check, so it stays up when read
            // permission is missing.
            if (dialogbg != null) {
                if (!dialogbg!!.isShowing && !isFinishing) {
                    dialogbg!!.show()
                }
            }
            if (PermissionHelper.isReadStorageAllowed(this@EditingActivity)) {
                val localPath = S3Utils.BACKGROUND_LOCAL_PATH + cat_name + "/"
                // Positions are zero-based but files are one-based, so position 0 maps to "1.png".
                val fileName = (position + 1).toString() + ".png"
                val localPathWithFileName = localPath + fileName
                val dir = File(localPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(localPathWithFileName)
                // A missing file is downloaded first instead of being cropped.
                if (file.exists()) {
                    Common.CategoryName = cat_name
                    dismissDialog()
                    if (backgroundDialog != null) {
                        backgroundDialog!!.dismissBackground()
                    }
                    val file_bg: File

                    // Each crop writes to a new file named by the current time in milliseconds, so
                    // earlier crops are not overwritten.
                    file_bg = File(
                        Util.getRootPath(this) + "INVITATIONIMAGES/",
                        System.currentTimeMillis().toString() + ".jpg"
                    )
                    if (!File(Util.getRootPath(this) + "INVITATIONIMAGES").exists()) {
                        File(Util.getRootPath(this) + "INVITATIONIMAGES").mkdir()
                    }
                    val options = UCrop.Options()
                    options.setHideBottomControls(true)
                    var ratt= Constants.ratioAspect.split(":")
                    // When either stored ratio holds the literal string "null", the output size is
                    // chosen from the container's shape: taller than wide gives "2000x2828",
                    // otherwise "2828x2000", and the aspect comes from finalratio instead.
                    if (Constants.ratioAspect == "null" || Constants.ratioDimension == "null") {
                        Constants.ratioDimension = if(editingContainer.height > editingContainer.width ) "2000x2828" else "2828x2000"
                        ratt= finalratio!!.split(":")
                    }
                    // "2000x2828" splits into a maximum result of 2000 by 2828 pixels; an aspect
                    // such as "3:4" becomes 3f and 4f for UCrop.
                    var s = Constants.ratioDimension.split("x")
                    Log.e("ratt", "" + ratt[0].toFloat() + "--" + ratt[1].toFloat())
                    UCrop.of(Uri.fromFile(File(localPathWithFileName)),Uri.parse(file_bg.absolutePath))
                        .withAspectRatio(ratt[0].toFloat(), ratt[1].toFloat())
                        .withMaxResultSize(s[0].toInt(), s[1].toInt())
                        .withOptions(options)
                        .start(this)
                    Log.e("bgpath", localPathWithFileName)
                } else {
                    downloadBgImage(localPathWithFileName, position, cat_name)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SuspiciousIndentation")

    fun downloadTextureBg(localPath: String, position: Int) {
        Log.e("pathhlocal", "" + localPath)
        Log.e("s3pathhlocal", "" + S3Utils.s3TextureBackgroundPath(position.toString() + ".png"))
        S3Utils.download(
            this,
            localPath,
            S3Utils.s3TextureBackgroundPath(position.toString() + ".png")
        ) {exception ->
            if (exception == null) {
                dismissDialog()
                try {
                    TextureBgDownloadTimer(
                        this@EditingActivity,
                        position
                    ).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.e("pathhlocal", "" + exception.localizedMessage)
                // The dialog is dismissed on failure as well, so it never stays up after the
                // download ends.
                dismissDialog()
                Util.showToast(
                    this@EditingActivity,
                    this@EditingActivity.getString(R.string.texture_download_fail)
                )
            }
        }
    }


}
