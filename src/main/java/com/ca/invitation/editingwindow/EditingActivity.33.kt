package com.ca.invitation.editingwindow

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.DIRECTION
import com.ca.invitation.NeonFonts.JsonModel
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.databinding.DialogSavedInvitationBinding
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
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.gson.Gson
import kotlin.math.roundToInt
import kotlin.random.Random

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    lateinit var backgroundImg: ImageView
    private var invitExitDialog: Dialog? = null
    private var currentView: View? = null
    private var gradientAngle: Int? = null
    private var typefaceName: String? = null
    private var currentNeonView: CustomNeonView? = null
    private var isInEditMode = false
    private var colors: IntArray? = null
    var downloadingDialog: DownloadDialog? = null
    private var inRateMode: Boolean = false
    var istempSaved = false
    private var bgtype = 0
    private val undoManager = UndoRedoManager(this)

    private fun downloadNeonFont(
        fontFileName: String,
        fontFolder: String,
        neonFont: CustomNeonView,
        model: JsonModel,
        itemValue: String,
        colorChanging: Int?
    ) {
        // This is the local file the download writes to, which applyFont later reads through the
        // model.
        val filePath = S3Utils.localPath(fontFolder, fontFileName)
        if (!Util.isNetworkAvailable(this)) {
            Util.showToast(this, getString(R.string.internet_connectivity))
            return
        } else {
            val s3Path = S3Utils.s3path(this, "NeonFonts/Fonts", fontFileName)
            Log.e("filePath", "$filePath, --- $s3Path")
            S3Utils.download(
                this,
                filePath,
                s3Path,
                object : S3Utils.CompletionListener {
                    override fun onCompleted(exception: Exception?) {
                        if (exception == null) {
                            // The download dialog is hidden on both success and failure. The font
                            // is only applied after the file has arrived.
                            downloadingDialog?.hideDialog()
                            Log.e("fontStatus", "download successful")
                            applyFont(neonFont, model, itemValue, colorChanging)
                        } else {
                            val message = exception.localizedMessage!!
                            Log.e("fontStatus", message)
                            downloadingDialog?.hideDialog()
                            Util.showToast(
                                this@EditingActivity,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    }
                })
        }
    }



    fun nullSetBehave() {
        // Redraws the view before the reference is dropped, so its current state is painted before
        // later edits stop targeting it.
        currentNeonView?.let {
            it.invalidate()
            currentNeonView = null
        }


    }

    fun disableAllOthers() {
        // Hides the controls on every neon child. Other child types are left unchanged.
        for (i in 0..(editingContainer.childCount - 1)) {
            if (editingContainer.getChildAt(i) is CustomNeonView) {
                val currentEditText = editingContainer.getChildAt(i) as CustomNeonView
                currentEditText.setControlItemsHidden(true)
            }
        }
    }

    override fun onColorSelected(color: Int) {
        stickerColor(color)
    }

    fun stickerColor(color: Int) {
        currentNeonView?.let {
            textSolidColorsItemClick(color, it)
        }
    }

    private fun textSolidColorsItemClick(colorcode: Int, currentEditText: CustomNeonView) {
        Log.e("UndoRedo", "textSolidColorsItemClick")
        val oldcolorcode = currentEditText.neonfont!!.currentTextColor
        // The current color is read before the change so the registered undo action restores it.
        // The undo runs through this same method, so undoing also records the inverse step.
        undoManager.registerEvent { textSolidColorsItemClick(oldcolorcode, currentEditText) }
        // A color code of 0 means fully transparent. It is swapped for opaque black (0xFF000000),
        // so the text never becomes invisible.
        if (colorcode != 0) {
            currentEditText.setSolidColorGradient(  colorcode, true)
            currentEditText.colorChanging = colorcode
        } else {
            currentEditText.colorChanging = Color.parseColor("#000000")
            currentEditText.setSolidColorGradient(Color.parseColor("#000000"), true )
        }
    }

    override fun onDoneClicked() {
        bindingEditingActivity.neonControlsView.onPalleteDone()
    }


    fun showDesignSavedExitDialog() {
        val inflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bind: DialogSavedInvitationBinding = DialogSavedInvitationBinding.inflate(inflater)

        invitExitDialog = Dialog(this@EditingActivity)
        // The transparent window background means only the inflated layout draws the dialog's
        // shape.
        invitExitDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before setContentView. Otherwise Android throws when
        // the feature is requested.
        invitExitDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        invitExitDialog?.setContentView(bind.root)
        // Back and outside taps do not close the dialog, so the user must press one of the three
        // buttons.
        invitExitDialog?.setCancelable(false)
        // Undo history is cleared as soon as the dialog is built, including when the user then
        // chooses to keep editing.
        clearUndoRedo()
        bind.keepEditing.setOnClickListener {
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnKeepEditing", "")
            inRateMode = false
            goToSaveMode()
            invitExitDialog?.dismiss()
            istempSaved = false

            bindingEditingActivity.bgimgSave.visibility = View.GONE
            bindingEditingActivity.backgroundImg.visibility = View.VISIBLE
            Log.e("mybgtype", "" + bgtype)

            Log.e(
                "bgimgg",
                bindingEditingActivity.backgroundImg.height
                    .toString() + "--" + bindingEditingActivity.backgroundImg.width
                    .toString() + "--" + bindingEditingActivity.backgroundImg.visibility
            )
        }

        bind.cancelBtn.setOnClickListener {
            invitExitDialog?.dismiss()
        }

        bind.exitBtn.setOnClickListener {

            invitExitDialog?.dismiss()
            // Exiting closes the whole activity, not just the dialog.
            finish()

        }

    }

    fun firstAdd(layoutEditor: RelativeLayout?, text: String = "") {
        // NewFont returns null when reading or parsing "meron" throws. In that case nothing is
        // added, and both currentNeonView and currentView are left null.
        currentNeonView = NewFont(text)
        currentView = currentNeonView
        disableAllOthers()
        currentNeonView?.let {

            it.setControlItemsHidden(true, this, false)
            it.id = View.generateViewId()
            it.itemValue = "meron"
            try {
                it.setTag(R.id.typoType, "meron")
                isInEditMode = true
                // The view is not yet a child of layoutEditor here, so indexOfChild returns -1 at
                // the moment the undo entry is recorded.
                addViewForUndoRedo(it, true, "sticker", layoutEditor!!.indexOfChild(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            layoutEditor!!.addView(it)
        }
    }

    private fun NewFont(text: String): CustomNeonView? {
        try {
            val data = loadJSONFromAsset("meron")

            val gson = Gson()
            val model = gson.fromJson(data, JsonModel::class.java)
            Log.e("firstadd", model!!.attributes!!.font!!.name.toString())
            val neonFont = CustomNeonView(this)
            // firstAdd replaces this id with View.generateViewId(), so the value drawn here only
            // lasts until the view is added through that path.
            val rnds = Random(5000)
            val viewId = rnds.nextInt()
            neonFont?.let {
                it.id = viewId
                it.itemValue = "meron"
            }

            model?.let {
                // A newly built view has empty text, so the text passed to NewFont is the one
                // applied.
                if (TextUtils.isEmpty(neonFont!!.text) || neonFont!!.text == "") {
                    neonFont!!.text = text
                } else {
                    neonFont.text = neonFont!!.text
                }
                // The JSON size is doubled for both the text size and the seek bar. For example, a
                // font size of 40 gives a text size of 80 and a progress of 80.
                var size = model?.attributes?.font?.size!!.toFloat()
                var newSize = size * 2
                bindingEditingActivity.neonControlsView.getRootLayout().NeonSize.progress =
                    newSize.roundToInt()
                neonFont?.textSize = size * 2
                neonFont?.fontFamily(
                    Typeface.createFromAsset(
                        assets, "neons_fonts/" + it.attributes!!.font!!.name
                    )
                )

                typefaceName = model.attributes!!.font!!.name

                val stroke = model?.attributes!!.stroke
                val shadow = model?.attributes!!.shadow
                if (stroke != null) {
                    neonFont?.setStrokeCondition(true)
                    neonFont?.setStroke(
                        Color.parseColor(stroke!!.color!!.color),
                        stroke!!.width!!.toInt()
                    )
                } else {
                    neonFont?.setStrokeCondition(false)
                    // With no stroke in the model, the width is 0 and the color is transparent
                    // white, so any earlier stroke no longer draws.
                    neonFont?.setStroke(Color.parseColor("#00FFFFFF"), 0f)
                }
                neonFont?.updateStroke()

                // With no shadow in the model, the shadow layer is not touched and keeps the
                // view's current setting.
                if (shadow != null) {
                    neonFont?.setShadowLayer(
                        true,
                        shadow!!.opacity!!.toFloat(),
                        Color.parseColor(shadow!!.color!!.color),
                        shadow!!.blurRadius!!
                            .toFloat(),
                        shadow!!.offsetX!!.toFloat(),
                        shadow!!.offsetY!!.toFloat()
                    )
                }
                val fgColor = model?.attributes!!.foregroundColor
                if (fgColor != null) {
                    if (fgColor?.gradient != null) {


                        neonFont?.setGradientCondition(true)
                        // Holds at most three gradient stops. A shorter list leaves the remaining
                        // entries as 0, which is fully transparent black.
                        var mycolors = IntArray(3)
                        for (i in 0..fgColor!!.gradient!!.colors!!.size - 1) {
                            mycolors[i] = Color.parseColor(fgColor!!.gradient!!.colors!![i])
                        }
                        neonFont?.setGradientColor(mycolors)
                        // The raw angle is stored even when the when below does not recognise it
                        // and falls back to RIGHT.
                        gradientAngle = fgColor?.gradient!!.direction
                        // Map the gradient angle to its direction; unknown angles fall back to RIGHT
                        when (fgColor?.gradient!!.direction) {
                            0 -> neonFont?.setGradientDirection(DIRECTION.RIGHT, 0)
                            45 -> neonFont?.setGradientDirection(DIRECTION.DIALOGNAL_RIGHT, 45)
                            90 -> neonFont?.setGradientDirection(DIRECTION.TOP, 90)
                            135 -> neonFont?.setGradientDirection(DIRECTION.DIALOGNAL_LEFT, 135)
                            180 -> neonFont?.setGradientDirection(DIRECTION.LEFT, 180)
                            225 -> neonFont?.setGradientDirection(DIRECTION.DIALOGNAL_LEFT_REVERSE, 225)
                            270 -> neonFont?.setGradientDirection(DIRECTION.BOTTOM, 270)
                            315 -> neonFont?.setGradientDirection(DIRECTION.DIALOGNAL_RIGHT_REVERSE, 315)
                            else -> neonFont?.setGradientDirection(DIRECTION.RIGHT, 0)
                        }
                        neonFont?.setGradient()
                    } else {

                        neonFont?.setGradientCondition(false)
                        neonFont?.setSolidColorGradient(
                            Color.parseColor(fgColor?.color!!),
                            false
                        )
                    }
                }
            }

            return neonFont
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    fun updateNeon(customNeonView: CustomNeonView) {
        // On the first call, this view becomes the current one and its controls are hidden. On
        // later calls the current view is kept and only clickDown runs.
        if (currentNeonView == null) {
            currentNeonView = customNeonView
            currentNeonView?.setControlItemsHidden(true, this, false)
            currentNeonView?.hide(this)
            clickDown(customNeonView)
        } else {
            clickDown(customNeonView)
        }

    }


}
