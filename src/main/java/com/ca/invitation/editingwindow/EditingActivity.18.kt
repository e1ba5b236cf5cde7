package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.Model.EditTextPropertiesModel
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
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
import com.ca.invitation.editingwindow.draft.EditTextStickerView
import com.ca.invitation.editingwindow.draft.ImageStickerViewDrafts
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
import com.google.gson.Gson
import com.zomato.photofilters.imageprocessors.Filter
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {
    private lateinit var draftValue: BaseClass
    lateinit var editingContainer: RelativeLayout
    lateinit var gson: Gson
    private var file: String? = null
    private var undoManager = UndoRedoManager(this@EditingActivity)
    private var draftPath = ""
    private var bgColor: Int = Color.WHITE
    private var sampleBitmapTest: Bitmap? = null
    /** Colored Filters  */
    private var overlay_alpha = 0
    private var currentFilter: Filter? = null
    private var currentOverlayPath: String? = null
    private var filterOverlay_type = 0
    private var bgtype = 0
    private var bgImagePath: String? = null
    private var fontsFolder: String? = null
    private var startColorForGradient = 0
    private var endColorForGradient = 0
    private var angleForGradient = 0f
    var finalratio: String? = null
    private var fromDraft = false
    private var isPhotoTemplate = false
    private val editTextProperties_list = ArrayList<EditTextPropertiesModel>()
    /** Saves the current design as a draft file and a thumbnail */
    private fun saveDrafts(isComplete: Boolean, fromRsvp: Boolean) {
        // Chooses the "Complete" or "InComplete" subfolder; it is used for both the File (JSON)
        // and Thumbs (PNG) directories below.
        var extra_path = "InComplete"
        if (isComplete) extra_path = "Complete"

        //Clear the Undo Redo Manager
        undoManager.undoStack.clear()
        undoManager.redoStack.clear()
        // Both stacks were emptied just above, so after a save there is nothing left to undo or
        // redo; the flags are recomputed from the empty stacks.
        undoManager.setUndoRedoFlags()
        // Only incomplete saves set these flags (draft on, logo and high-res off) and schedule a
        // notification, with 10000 as the first argument.
        if (!isComplete) {
            Constants.draftSavedNoti=true
            Constants.logoSavedNoti=false
            Constants.highResNoti=false
            Util.scheduleNotification(10000, false, 0, baseContext)
        }
        // Editing UI such as the keyboard, tooltips, the logo or text selection and the edit
        // buttons is cleared first, so the capture of mainEditingView further down does not
        // include it.
        updateControls(bindingEditingActivity.bottomControlsView)
        hideKeyboard()
        hideToolTips()
        disableLogo()
        disableEditText()
        showEditModebuttons(false)

        bindingEditingActivity.linearLayout2.visibility= View.VISIBLE
        // A new BaseClass is made for every save, so sticker lists from an earlier save are never
        // appended to twice.
        draftValue = BaseClass()

        draftValue.bgRatio = finalratio;
        // finalratio must be non-null here: the !! throws before the try block below, so nothing
        // would be saved.
        Log.e("finalratiodraftsaving", draftValue.bgRatio!!);

        // This block fills the image-background fields. The bgtype block below runs afterwards and
        // overwrites shared fields such as bgType, so its values win. For example, bgtype 1 leaves
        // bgType as "-1" even when this block set "2".
        when (filterOverlay_type) {
            0 -> {
                draftValue.completed = isComplete
                draftValue.fromCreate = Constants.fromscratch
                draftValue.bgType = "0"
                draftValue.width = editingContainer.width
                draftValue.height = editingContainer.height
                draftValue.draftId = "1"
                draftValue.imagePath = bgImagePath
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha
                // Stored only when a filter is applied, one less than Constants.CUURENT_Filter_POS
                // (a POS of 3 is saved as 2).
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                // A null currentOverlayPath is not equal to "", so it is assigned as null; only an
                // empty string leaves bgOverlayPath untouched.
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
            2 -> {
                draftValue.completed = isComplete
                draftValue.fromCreate = Constants.fromscratch
                draftValue.bgType = "2"
                draftValue.width = editingContainer.width
                draftValue.height = editingContainer.height
                draftValue.draftId = "1"
                draftValue.imagePath = bgImagePath
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
        }

        when (bgtype) {
            -1 -> {
                draftValue.completed = isComplete
                draftValue.fromCreate = Constants.fromscratch
                draftValue.width = editingContainer.width
                draftValue.height = editingContainer.height
                draftValue.bgType = "-1"
                draftValue.draftId = "1"
                draftValue.bgType_colorgradient = "-1"
                // The category comes from Common.CategoryName for designs started from scratch,
                // otherwise from category.
                if (Constants.fromscratch) {
                    draftValue.bgCategory = Common.CategoryName
                    Log.e("bgcta", "null2" + draftValue.bgCategory)
                } else {
                    draftValue.bgCategory = category
                    Log.e("bgcta", "null" + draftValue.bgCategory)
                }
            }
            1 -> {
                draftValue.completed = isComplete
                draftValue.fromCreate = Constants.fromscratch
                draftValue.bgType_colorgradient = "1"
                // Masking with 0xFFFFFF drops the alpha byte, so the colour is saved as #RRGGBB;
                // for example, 0x80FF0000 becomes "#FF0000".
                draftValue.fromColor = String.format("#%06X", 0xFFFFFF and bgColor)
                draftValue.width = editingContainer.width
                draftValue.height = editingContainer.height
                draftValue.draftId = "1"
                draftValue.bgType = "-1"
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha
                Log.e("colorgradient", draftValue.bgType_colorgradient + " --" + draftValue.fromColor)
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
            2 -> {
                draftValue.completed = isComplete
                draftValue.fromCreate = Constants.fromscratch
                draftValue.bgType_colorgradient = "2"
                draftValue.bgType = "-1"
                // Both gradient ends are saved without alpha, in the same #RRGGBB form as the
                // solid colour.
                draftValue.fromColor = String.format("#%06X", 0xFFFFFF and startColorForGradient)
                draftValue.toColor = String.format("#%06X", 0xFFFFFF and endColorForGradient)
                draftValue.gradientAngle = angleForGradient
                draftValue.width = editingContainer.width
                draftValue.height = editingContainer.height
                draftValue.draftId = "1"
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha

                Log.e("colorgradient", draftValue.bgType_colorgradient + " --" + draftValue.fromColor + "--" + draftValue.toColor)
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
            3 -> {
                draftValue.completed = isComplete
                draftValue.fromCreate = Constants.fromscratch
                draftValue.bgType = "2"
                draftValue.bgType_colorgradient = "3"
                draftValue.width = editingContainer.width
                draftValue.height = editingContainer.height
                draftValue.draftId = "1"
                draftValue.imagePath = bgImagePath
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
        }

        Log.e("ppapsa", draftValue.imagePath)

        Log.e("w+h", draftValue.width.toString() + "--" + draftValue.height)

        //Sticker View
        var imgIndex = 0
        var textIndex = 0
        var swfIndex = 0
        // The range includes childCount. getChildAt returns null there, so none of the is checks
        // match and that index adds nothing.
        for (index in 0..editingContainer.childCount) {
            if (editingContainer.getChildAt(index) is EditText) {
                val editTextStickerView = EditTextStickerView()
                val text = editingContainer.getChildAt(index) as EditText

                textIndex++
                editTextStickerView.textId = textIndex.toString()
                editTextStickerView.zIndex = index
                Log.e("indexe", editTextStickerView.zIndex.toString())
                editTextStickerView.text = text.text.toString()
                editTextStickerView.textColor =
                    String.format("#%06X", 0xFFFFFF and text.currentTextColor)
                editTextStickerView.shadowOffsetX = text.shadowDx
                editTextStickerView.shadowOffsetY = text.shadowDy
                editTextStickerView.shadowRadius = text.shadowRadius
                editTextStickerView.textShadowColor = text.shadowColor.toString()
                if (text.getTag(R.id.isLock) != null) {
                    editTextStickerView.lock = (text.getTag(R.id.isLock)
                        .toString())
                }
                Log.e("shadowcolorrr", text.shadowColor.toString())
                editTextStickerView.height = text.height
                // The saved width is 120 less than the view width; for example, 520 is saved as
                // 400.0.
                editTextStickerView.width = (text.width - 120).toFloat()

                editTextStickerView.opacity = text.alpha
                editTextStickerView.x = text.x
                try {
                    // Properties are matched by view id; if several entries share an id, the last
                    // one wins. Any exception leaves the defaults in place.
                    for (j in 0 until if (editTextProperties_list.size == 0) {
                        editTextProperties_list.size
                    } else {
                        editTextProperties_list.size
                    }) {
                        if (text.id == editTextProperties_list[j].editText_id) {
                            editTextStickerView.shadowAlpha = editTextProperties_list[j].shadowalpha
                            editTextStickerView.shadow =
                                editTextProperties_list[j].isTextShadowApplied
                            editTextStickerView.textAlign = editTextProperties_list[j].textAlign
                            Log.e("c", editTextStickerView.textAlign.toString())
                            Log.e("tempid", text.id.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With no typeface, DEFAULT is set on the view and italic and bold keep their
                // default values.
                if (text.typeface == null) {
                    text.typeface = Typeface.DEFAULT
                } else {
                    editTextStickerView.italic = text.typeface.isItalic
                    editTextStickerView.bold = text.typeface.isBold
                }
                // A missing tag gives the string "null". fontName and fontFolder are then saved as
                // "null", and toInt() throws on "null", so fontIndex and fontLanguage are left
                // unset.
                try {
                    Log.d("editTextStickerView", "Try")
                    editTextStickerView.fontName = (text.getTag(R.id.fontName)
                        .toString())
                    editTextStickerView.fontFolder = (text.getTag(R.id.fontFolder)
                        .toString())
                    editTextStickerView.fontIndex = text.getTag(R.id.fontIndex)
                        .toString().toInt()
                    editTextStickerView.fontLanguage = (text.getTag(R.id.fontLanguage)
                        .toString())
                    Log.d(
                        "savedrafts",
                        text.getTag(R.id.fontName)
                            .toString() + "--" + text.getTag(R.id.fontFolder)
                            .toString() + "---" + text.getTag(R.id.fontIndex).toString() + "---" + text.getTag(
                            R.id.fontLanguage
                        ).toString()
                    )
                } catch (e: Exception) {
                    Log.d("editTextStickerView", "Exception---$e")
                } catch (error: Error) {
                    Log.d("editTextStickerView", "Error --- $error")
                }



                editTextStickerView.y = text.y
                editTextStickerView.layerHidden = text.visibility
                //set fontPath
                editTextStickerView.fontPath = fontsFolder + "" + editTextStickerView.fontName
                editTextStickerView.textFontSize = text.textSize
                // The X and Y rotations are rounded, but the main rotation is truncated; for
                // example, 12.7 gives 13 here and 12 below.
                editTextStickerView.rotationAngleX = text.rotationX.roundToInt()
                editTextStickerView.rotationAngleY = text.rotationY.roundToInt()
                editTextStickerView.rotationAngle = text.rotation.toInt()
                editTextStickerView.spacingValue = text.letterSpacing
                // Underline is stored as a boolean taken from the paint flag bit.
                editTextStickerView.underLine = (text.paintFlags and Paint.UNDERLINE_TEXT_FLAG) > 0
                draftValue.editTextStickerView.add(editTextStickerView)
            } else {
                if (editingContainer.getChildAt(index) is ClipArtTemplate) {
                    val imageStickerViewDrafts = ImageStickerViewDrafts()
                    val clipArtTemplate = editingContainer.getChildAt(index) as ClipArtTemplate
                    imageStickerViewDrafts.height = clipArtTemplate.height
                    imageStickerViewDrafts.width = clipArtTemplate.width
                    // With no image or no colour tag, the string "null" is stored.
                    imageStickerViewDrafts.imageColor =
                        clipArtTemplate.image?.getTag(R.id.imageColorCode)
                            .toString()
                    imgIndex++
                    imageStickerViewDrafts.imageId = imgIndex.toString()
                    imageStickerViewDrafts.imagePath = clipArtTemplate.imagePath
                    Log.e("stickerr", imageStickerViewDrafts.imagePath)
                    imageStickerViewDrafts.zIndex = index
                    imageStickerViewDrafts.photoTemplate = clipArtTemplate.isPhotoTempsticker
                    Log.e("indexs", imageStickerViewDrafts.zIndex.toString())
                    imageStickerViewDrafts.layerHidden = clipArtTemplate.visibility
                    imageStickerViewDrafts.x = clipArtTemplate.x
                    imageStickerViewDrafts.y = clipArtTemplate.y
                    imageStickerViewDrafts.logoFlipped = clipArtTemplate.isLogoFlipped
                    imageStickerViewDrafts.logoFlippedVertically = clipArtTemplate.isLogoFlippedVertically
                    imageStickerViewDrafts.percentWidthHeight = clipArtTemplate.previousPercent
                    imageStickerViewDrafts.opacity = clipArtTemplate.image.imageAlpha
                    imageStickerViewDrafts.rotationAngle = clipArtTemplate.rotation.toInt()
                    imageStickerViewDrafts.baseHeight = clipArtTemplate.initialHeight
                    imageStickerViewDrafts.baseWidth = clipArtTemplate.initialWidth
                    imageStickerViewDrafts.rotationAngle = clipArtTemplate.rotation.toInt()
                    imageStickerViewDrafts.lock = clipArtTemplate.freeze
                    Log.e(
                        "draftsSizes sav",
                        "w-${clipArtTemplate.logo_width},h-${clipArtTemplate.logo_height},\n" +
                                "bw-${clipArtTemplate.initialWidth},bh-${clipArtTemplate.initialHeight},\n" +
                                "x-${clipArtTemplate.x},y-${clipArtTemplate.y}\n" +
                                "wO-${clipArtTemplate.width},hO-${clipArtTemplate.height}\n" +
                                "pT=${clipArtTemplate.isPhotoTempsticker}"
                    )
                    draftValue.imageStickerViewDrafts.add(imageStickerViewDrafts)
                } else {
                    // Neon views are written by saveDraftPortion and keep their own id counter.
                    if (editingContainer.getChildAt(index) is CustomNeonView) {
                        swfIndex++
                        saveDraftPortion(draftValue, swfIndex.toString(), index, editingContainer.getChildAt(index))
                    }
                }
            }
        }
        draftValue.photoTemplate = isPhotoTemplate
        Log.e("phototemplate", isPhotoTemplate.toString())
        // Photo-template stickers live in photoTemplateWindow. Their zIndex is their index in that
        // container, while imgIndex continues on from the main loop, so the image ids stay
        // distinct. Size comes from logo_width and logo_height, and lock is not saved.
        if (isPhotoTemplate) {
            for (index in 0..bindingEditingActivity.photoTemplateWindow.childCount) {
                Log.e("phototemplate", bindingEditingActivity.photoTemplateWindow.childCount.toString())
                if (bindingEditingActivity.photoTemplateWindow.getChildAt(index) is ClipArtTemplate) {
                    val imageStickerViewDrafts = ImageStickerViewDrafts()
                    val clipArtTemplate = bindingEditingActivity.photoTemplateWindow.getChildAt(index) as ClipArtTemplate
                    imageStickerViewDrafts.height = clipArtTemplate.logo_height
                    imageStickerViewDrafts.width = clipArtTemplate.logo_width
                    imageStickerViewDrafts.imageColor = clipArtTemplate.image?.getTag(R.id.imageColorCode).toString()
                    imgIndex++
                    imageStickerViewDrafts.imageId = imgIndex.toString()
                    imageStickerViewDrafts.imagePath = clipArtTemplate.imagePath
                    Log.e("phototemplate", clipArtTemplate.imagePath)
                    imageStickerViewDrafts.zIndex = index
                    Log.e("indexs", imageStickerViewDrafts.zIndex.toString())
                    imageStickerViewDrafts.photoTemplate = clipArtTemplate.isPhotoTempsticker
                    imageStickerViewDrafts.layerHidden = clipArtTemplate.visibility
                    imageStickerViewDrafts.x = clipArtTemplate.x
                    imageStickerViewDrafts.y = clipArtTemplate.y
                    Log.e("clipartxy", "${clipArtTemplate.x}--${clipArtTemplate.y}")
                    imageStickerViewDrafts.logoFlipped = clipArtTemplate.isLogoFlipped
                    imageStickerViewDrafts.logoFlippedVertically = clipArtTemplate.isLogoFlippedVertically
                    imageStickerViewDrafts.percentWidthHeight = clipArtTemplate.previousPercent
                    imageStickerViewDrafts.opacity = clipArtTemplate.image.imageAlpha
                    imageStickerViewDrafts.rotationAngle = clipArtTemplate.rotation.toInt()
                    imageStickerViewDrafts.baseHeight = clipArtTemplate.initialHeight
                    imageStickerViewDrafts.baseWidth = clipArtTemplate.initialWidth
                    imageStickerViewDrafts.rotationAngle = clipArtTemplate.rotation.toInt()
                    draftValue.imageStickerViewDrafts.add(imageStickerViewDrafts)
                }
            }
        }

        try {
            // The watermark view is hidden before the capture only when
            // isSubscribedOrPurchasedSaved() is false.
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                bindingEditingActivity.waterMarkGif.visibility = View.GONE
            }
            var bitmap: Bitmap? = null
            // Complete drafts reuse sampleBitmapTest, and if it is null no image data is written.
            // Incomplete drafts capture mainEditingView now.
            if (isComplete) {
                if (sampleBitmapTest != null) {
                    bitmap = sampleBitmapTest
                }
            } else {
                bitmap = editActivityUtils.getBitmapFromView(bindingEditingActivity.mainEditingView)
            }
            // One timestamp names both files, so Draft-<ts>.txt in File pairs with Draft-<ts>.png
            // in Thumbs.
            val timeStamp = System.currentTimeMillis()
            //save the file
            val filesDir = File("${S3Utils.BASE_LOCAL_PATH}Draft/$extra_path/File")
            if (!filesDir.exists()) filesDir.mkdirs()

            val textFileName = "Draft-$timeStamp.txt"
            var textFile: File? = null
            // A new file is made when the design is not from a draft or when its completeness
            // changes. Otherwise the draft's own text file is overwritten. Its path comes from the
            // thumbnail path: Draft/InComplete/Thumbs/Draft-1.png becomes
            // Draft/InComplete/File/Draft-1.txt.
            if (!fromDraft || draftPath.contains("InComplete") && isComplete || draftPath.contains("Complete") && !isComplete) {
                textFile = File(filesDir, textFileName)
            } else {
                var Path = ""
                if (draftPath.contains(".png")) {
                    Path = draftPath.replace(".png", ".txt")
                } else if (draftPath.contains(".jpg")) {
                    Path = draftPath.replace(".jpg", ".txt")
                } else if (draftPath.contains(".jpeg")) {
                    Path = draftPath.replace(".jpeg", ".txt")
                }
                Path = Path.replace("Thumbs", "File")
                textFile = File(Path)
            }

            val gson = Gson()
            val json = gson.toJson(draftValue)
            // The old file is deleted before opening in append mode, so the file holds exactly
            // this JSON.
            if (textFile.exists()) textFile.delete()
            val stream = FileOutputStream(textFile, true)
            stream.write(json.toByteArray())
            stream.close()

            //Save Image
            val filesDir1 = File("${S3Utils.BASE_LOCAL_PATH}Draft/$extra_path/Thumbs")
            if (!filesDir1.exists()) filesDir1.mkdirs()

            val imageFileName = "Draft-$timeStamp.png"
            var imageFile: File? = null

            if (!fromDraft || draftPath.contains("InComplete") && isComplete || draftPath.contains("Complete") && !isComplete) {
                // The previous thumbnail at draftPath is deleted when a new one is created; the
                // previous text file is not touched here.
                if (!draftPath.equals("")) {
                    val prevthum = File(draftPath)
                    prevthum.delete()
                }
                imageFile = File(filesDir1, imageFileName)
            } else {
                imageFile = File(draftPath)
            }
            try {
                if (imageFile.exists()) imageFile.delete()
                val finalPath = imageFile
                // The PNG is written on an IO coroutine, so this method returns before the file is
                // complete. PNG is lossless, so the quality value 100 is ignored.
                CoroutineScope(Dispatchers.IO).launch {
                    finalPath?.let {
                        val outputStream = FileOutputStream(it)
                        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: Error) {
                error.printStackTrace()
            }

            // Only incomplete saves that are not from RSVP close the screen, after 500 ms, with
            // Constants.openDrafts set first. The ticks do nothing.
            if (!fromRsvp && !isComplete) {
                object : CountDownTimer(500, 1) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        Constants.openDrafts = true
                        finish()
                    }
                }.start()
            }
        } catch (e: Exception) {
        } catch (error: Error) {
        }
    }


}
