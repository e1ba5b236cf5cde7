package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.common.Constants
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.draft.BaseClass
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
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import java.io.File
import java.io.IOException
import java.util.ArrayList
import kotlin.math.roundToInt

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {

    private var angleForGradient = 0f
    private var bgimg: ImageView? = null
    private var bgtype = 0
    private var colors: IntArray? = null
    private var currentImageInDraft = 0
    private var file: String? = null
    private var filterOverlay_type = 0
    private var imageX: Float? = null
    private var imageY: Float? = null
    private var isInEditMode = false
    private var isPhotoTemplate: Boolean = false
    private var jsonbgPath: String? = null
    private var bgColor = -1
    private var startColorForGradient = 0
    private var endColorForGradient = 0
    private var gradientAngle: Int? = null
    private var bgGradient: GradientDrawable? = null
    private var overlay_alpha = 0
    private var bgImagePath: String? = null
    private var stick_minus = 0

    private fun mapImagesFromDraft(
        draft: BaseClass,
        draftPhotoTemViewsArray: ArrayList<View>,
        draftPhotoTemIndexArray: ArrayList<Int>,
        draftViewsArray: ArrayList<View>,
        draftViewsIndexes: ArrayList<Int>,
        totalImages: Int,
        currentImage: Int
    ) {
        // Recursion ends once currentImage reaches totalImages. totalImages must not exceed the
        // draft's sticker count, or the indexing below goes out of range.
        if (currentImage >= totalImages) {
            return
        }
        val imageStickerViewDrafts = draft.imageStickerViewDrafts as java.util.ArrayList<ImageStickerViewDrafts>
        val width = imageStickerViewDrafts[currentImage].width
        val height = imageStickerViewDrafts[currentImage].height
        val x = imageStickerViewDrafts[currentImage].x
        val y = imageStickerViewDrafts[currentImage].y
        Log.e(
            "indexs",
            imageStickerViewDrafts[currentImage].zIndex.toString() + ""
        )
        val alpha = imageStickerViewDrafts[currentImage].opacity
        var imagePath = imageStickerViewDrafts[currentImage].imagePath
        val overLayImage = imageStickerViewDrafts[currentImage].overlayImagePath
        val isLogoFlippedHorizontally = imageStickerViewDrafts[currentImage].isLogoFlipped
        val baseHeight = imageStickerViewDrafts[currentImage].baseHeight
        val baseWidth = imageStickerViewDrafts[currentImage].baseWidth
        val imageColor = imageStickerViewDrafts[currentImage].imageColor
        val rotationAngle = imageStickerViewDrafts[currentImage].rotationAngle
        val imageID = imageStickerViewDrafts[currentImage].imageId
        val hidden = imageStickerViewDrafts[currentImage].isLayerHidden
        val percentValue = imageStickerViewDrafts[currentImage].percentWidthHeight
        val isPhotoTemp = imageStickerViewDrafts[currentImage].photoTemplate
        val islocked = imageStickerViewDrafts[currentImage].isLock
        val isLogoFlippedVertically = imageStickerViewDrafts[currentImage].isLogoFlippedVertically
        Log.e(
            "draftsSizes load",
            "$width --- $height --- $x --- $y"
        )
        // The stored path is remapped before the existence check, so the check and the decode both
        // use the remapped location.
        imagePath = Util.oldPathToNewPath(imagePath)
        val `fin` = File(imagePath)
        // Images whose file is missing stop the chain of loading
        if (`fin`.exists()) {
            // The constructor rounds the size, but resizeSticker below truncates it. For example,
            // a width of 120.6 becomes 121 here and 120 there.
            var viewSticker = ClipArtTemplate(this, width.roundToInt(), height.roundToInt())
            viewSticker.x = x
            viewSticker.y = y

            val bmp_uri = Uri.parse(imagePath)
            viewSticker.imagePath = imagePath
            val Options =
                BitmapFactory.Options()

            // ARGB_4444 uses 2 bytes per pixel instead of 4. This halves the memory of each
            // decoded sticker, at the cost of colour depth.
            Options.inPreferredConfig =
                Bitmap.Config.ARGB_4444
            viewSticker.imageBitmap = BitmapFactory.decodeFile(imagePath.toString(), Options)
            viewSticker.imageView.setImageBitmap(
                BitmapFactory.decodeFile(imagePath, Options)
            )
            viewSticker.image.setImageURI(bmp_uri)
            Log.e("pathh", bmp_uri.toString())
            // The stored value is assigned directly as the View visibility.
            viewSticker.visibility = hidden
            // Taps are ignored while the editor is in edit mode.
            viewSticker.setOnClickListener { stickerView: View ->
                if (!isInEditMode) {
                    viewSticker = stickerView as ClipArtTemplate
                    clipArtClick()
                }
            }

            // Flips are applied before the resize and rotation below.
            if (isLogoFlippedHorizontally) viewSticker.flip_logo()
            if (isLogoFlippedVertically) viewSticker.flip_logo_vertical()
            viewSticker.resizeSticker(width.toInt(), height.toInt(), percentValue, false)

            // These are set after resizeSticker, so the base size and percent take the draft's
            // values rather than any value the resize produced.
            viewSticker.initialWidth = baseWidth
            viewSticker.initialHeight = baseHeight
            viewSticker.previousPercent = percentValue

            viewSticker.rotation = rotationAngle

            viewSticker.freeze = islocked
            viewSticker.setOpacity(alpha.toInt())


            // A sticker without a tint is stored as the literal string "null". Only
            // StringIndexOutOfBoundsException is caught here, so other parse failures from
            // Color.parseColor propagate.
            try {
                if (imageColor != "null") viewSticker.setColor(Color.parseColor(imageColor))
            } catch (sie: StringIndexOutOfBoundsException) {
                sie.printStackTrace()
            }



            // Photo-template stickers go into their own lists. imageX/imageY keep the position of
            // the last such sticker loaded, and the background image stops taking clicks.
            if (isPhotoTemp) {
                viewSticker.isPhotoTempsticker = isPhotoTemp
                Log.e("clipartxy", viewSticker.x.toString() + "--" + viewSticker.y)
                imageX = viewSticker.x
                imageY = viewSticker.y
                bgimg?.isClickable = false
                viewSticker.isPhotoTempsticker = true
                draftPhotoTemViewsArray.add(viewSticker)
                // Each view list and its index list stay parallel: the view at position i pairs
                // with the zIndex at position i.
                draftPhotoTemIndexArray.add(imageStickerViewDrafts[currentImage].zIndex)
            } else {
                draftViewsArray.add(viewSticker)
                draftViewsIndexes.add(imageStickerViewDrafts[currentImage].zIndex)
            }
            // Both counters advance only for stickers that were loaded. With 3 stickers where the
            // second file is missing, they rise by 1 and the third sticker is never reached.
            currentImageInDraft += 1
            stick_minus += 1
            // Each sticker adds one stack frame, so the recursion depth equals the number of
            // stickers loaded.
            mapImagesFromDraft(
                draft,
                draftPhotoTemViewsArray,
                draftPhotoTemIndexArray,
                draftViewsArray,
                draftViewsIndexes,
                totalImages,
                currentImage + 1
            )
        }
    }



    @Throws(IOException::class)
    private fun loadBackground(draft: BaseClass) {
        var universalPath: String? = ""
        universalPath = Util.oldPathToNewPath(draft.imagePath)
        Log.e("bgtypedrafts", "1.." + draft.bgType)
        Log.e("bgtypecolorgradientd", draft.bgType_colorgradient)
        Log.e("bgcat", draft.bgCategory)
        Log.e("iscomplete", draft.isFromCreate.toString() + "")


        // These flags are only ever raised here, never cleared, so a value left over from an
        // earlier draft stays in place.
        if (draft.isFromCreate) Constants.fromscratch = draft.isFromCreate

        if (draft.isPhotoTemplate) isPhotoTemplate = draft.isPhotoTemplate


        // bgType "0" is a background image at the remapped path. If the file is missing, a
        // placeholder is shown and both type fields are set to -1.
        if (draft.bgType == "0") {
            clearBackGround()
            universalPath =
                Util.oldPathToNewPath(draft.imagePath)
            val bgFile = File(universalPath!!)
            Log.e("callingTag", "0")
            if (bgFile.exists()) {
                editingContainer.background = null
                try {
                    Glide.with(this)
                        .load(universalPath)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(backgroundImg)
                } catch (e: Error) {
                    e.printStackTrace()
                }
                // This branch leaves bgtype unchanged when the file exists.
                filterOverlay_type = 0

                bgImagePath = universalPath
                Log.e("callingTag", universalPath)
                jsonbgPath = bgImagePath
                loadOverlayImage(draft)
            } else {
                editingContainer.background = null
                bgimg?.setImageResource(com.ca.invitation.R.drawable.abc)
                filterOverlay_type = -1
                bgtype = -1
                loadOverlayImage(draft)
            }
            // The overlay opacity is applied whether or not the background file was found.
            overlay_alpha = draft.overlayopacity
            bindingEditingActivity.ivOverlay.imageAlpha = draft.overlayopacity
        } else if (draft.bgType == "2") {

            clearBackGround()
            Log.e("callingtext", "2")
            val bgfile = File(
                universalPath!!
            )
            jsonbgPath = universalPath
            Log.e("pathhh", universalPath)
            if (bgfile.exists()) {
                Log.e("enter", "1")
                editingContainer.background = null
                try {
                    Glide.with(this)
                        .load(universalPath)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(backgroundImg)
                } catch (e: Error) {
                    e.printStackTrace()
                }
                filterOverlay_type = 2
                bgtype = 3
                bgImagePath = universalPath
                loadOverlayImage(draft)
            } else {
                Log.e("enter", "2")

                // Fall back to the image at its old location and copy it to the new one
                if (File(draft.imagePath).exists()) {
                    editingContainer.background = null
                    try {
                        Glide.with(this)
                            .load(draft.imagePath)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(backgroundImg)
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                    filterOverlay_type = 2
                    bgtype = 3
                    // bgImagePath points at the copy's destination, not at the old file Glide is
                    // loading.
                    bgImagePath = Util.oldPathToNewPath(
                        draft.imagePath
                    )
                    loadOverlayImage(draft)
                    Log.e("copying", "copy")
                    Log.e("ppp", draft.imagePath)

                    // File.mkdir creates only the last directory level, so BASE_LOCAL_PATH must
                    // already exist for the copy to have a target folder.
                    if (File(S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/").exists()) Util.copy(
                        File(draft.imagePath),
                        File(
                            Util.oldPathToNewPath(draft.imagePath)
                        )
                    )
                    else {
                        File(S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/").mkdir()
                        Util.copy(
                            File(draft.imagePath),
                            File(
                                Util.oldPathToNewPath(draft.imagePath)
                            )
                        )
                    }
                } else {
                    editingContainer.background = null
                    bgimg?.setImageResource(com.ca.invitation.R.drawable.abc)
                    filterOverlay_type = -1
                    bgtype = -1
                }
            }
        } else if (draft.bgType_colorgradient == "2") {



            loadOverlayImage(draft)
        } else if (draft.bgType_colorgradient == "1") {
            loadOverlayImage(draft)
        }


        // This switch runs after the bgType chain regardless of its result. Any matching case
        // calls clearBackGround and replaces whatever the chain loaded.
        when (draft.bgType_colorgradient) {
            "1" -> {


                clearBackGround()
                // The same colour is set as the background and as the ImageView colour filter. The
                // default SRC_ATOP mode paints any remaining drawable in that solid colour.
                backgroundImg.setBackgroundColor(Color.parseColor(draft.fromColor))
                backgroundImg.setColorFilter(Color.parseColor(draft.fromColor))
                bgColor = Color.parseColor(draft.fromColor)
                bgtype = 1
                Log.e("colorgradient", draft.bgType_colorgradient + " --" + draft.fromColor)
            }
            "2" -> {

                clearBackGround()

                colors = intArrayOf(startColorForGradient, endColorForGradient)
                colors = intArrayOf(
                    Color.parseColor(draft.fromColor),
                    Color.parseColor(draft.toColor)
                )

                // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                // string, which this method does not catch.
                bindingEditingActivity.newbackgroundControlsView.setStartColorCode(
                    Color.parseColor(
                        draft.fromColor
                    )
                )
                bindingEditingActivity.newbackgroundControlsView.setEndColorCode(
                    Color.parseColor(
                        draft.toColor
                    )
                )

                // The stored angle is truncated to an Int. For example, 45.9 becomes 45.
                backgroundImg.background =
                    Util.createGd(draft.gradientAngle.toInt(), colors!!)

                bgGradient = backgroundImg.background as GradientDrawable
                // The gradient's colours and angle are kept in fields so later edits start from
                // the draft's values.
                startColorForGradient = Color.parseColor(draft.fromColor)
                endColorForGradient = Color.parseColor(draft.toColor)
                angleForGradient = draft.gradientAngle.toFloat()

                bgtype = 2
                Log.e("colorgradient", draft.bgType_colorgradient + " --" + draft.fromColor + " --" + draft.toColor)
            }
            "3" -> {

                clearBackGround()
                Log.e("callingtext", "2")
                val bgfile = File(
                    universalPath!!
                )
                jsonbgPath = universalPath
                if (bgfile.exists()) {
                    editingContainer.background = null
                    try {
                        Glide.with(this)
                            .load(universalPath)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(backgroundImg)
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                    filterOverlay_type = 2
                    bgtype = 3
                    bgImagePath = universalPath
                    loadOverlayImage(draft)
                } else {

                    if (File(draft.imagePath).exists()) {
                        editingContainer.background = null
                        try {
                            Glide.with(this)
                                .load(draft.imagePath)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(backgroundImg)
                        } catch (e: Error) {
                            e.printStackTrace()
                        }
                        filterOverlay_type = 2
                        bgtype = 3
                        bgImagePath = Util.oldPathToNewPath(
                            draft.imagePath
                        )
                        loadOverlayImage(draft)
                        Log.e("copying", "copy")
                        Log.e("ppp", draft.imagePath)

                        if (File(S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/").exists()) Util.copy(
                            File(draft.imagePath),
                            File(
                                Util.oldPathToNewPath(draft.imagePath)
                            )
                        )
                        else {
                            File(S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/").mkdir()
                            Util.copy(
                                File(draft.imagePath),
                                File(
                                    Util.oldPathToNewPath(draft.imagePath)
                                )
                            )
                        }
                    } else {
                        editingContainer.background = null
                        bgimg?.setImageResource(com.ca.invitation.R.drawable.abc)
                        filterOverlay_type = -1
                        bgtype = -1
                    }
                }
            }
            "-1" -> {

                clearBackGround()
                bgimg?.setImageResource(com.ca.invitation.R.drawable.abc)

                filterOverlay_type = -1
                bgtype = -1
                Common.CategoryName = draft.bgCategory

                Log.e("bgcta", "null" + draft.bgCategory)
            }
        }
        Log.e("bgtype_filteroverlays", draft.bgType)
        Log.e("bgtype_filteroverlays", draft.bgType_colorgradient)
    }



}
