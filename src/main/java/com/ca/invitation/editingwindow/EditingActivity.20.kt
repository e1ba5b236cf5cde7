package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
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
import com.ca.invitation.templates.models.Document
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import java.io.File
import kotlin.math.roundToInt

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    private var isPhotoTemplate: Boolean = false
    private var currentView: View? = null
    private var heightRatio: Float = 0.toFloat()
    private var widthRatio: Float = 0.toFloat()
    private var bgImagePath: String? = null
    private lateinit var jsonbgPath: String
    private var bgimg: ImageView? = null
    private var fullJsonDocumentObject: Document? = null
    private lateinit var imageViewsTemps: ArrayList<ClipArtTemplate?>
    private var oldPhotoPath: String? = null
    private var bgtype: Int = 0
    lateinit var editingContainer: RelativeLayout
    /**
     * Builds one ClipArtTemplate per image in the document. A full-size image becomes the
     * background instead. Throws if the document or its objects are null.
     */
    private fun imagesFromJson(catName: String) {
        val imageviewList_num = fullJsonDocumentObject?.objects?.view!!.subviews.imageView.size
        val imageviewList =
            fullJsonDocumentObject!!.objects.view.subviews.imageView
        imageViewsTemps = arrayListOf()
        Log.e("numberimages", "" + imageviewList_num)
        for (i in 0 until imageviewList_num) {
            val rect = imageviewList[i].rect
            // a full-size (1000x1414 or 1414x1000) image is the template background
            if (rect.width.toFloat() == 1000f && rect.height.toFloat() == 1414f ||
                rect.height.toFloat() == 1000f && rect.width.toFloat() == 1414f
            ) {
                Log.e("enter1", "enter1")
                backgroundImg.setImageResource(android.R.color.transparent)
                backgroundImg.colorFilter = null
                jsonbgPath = (templateAssetsPath + imageviewList[i].image + ".png")
                bgImagePath = jsonbgPath
                bgtype = 3
                mainLayoutEditing.setBackgroundColor(Color.TRANSPARENT)
                // A failed direct decode falls back to Glide. This covers both Errors such as
                // OutOfMemoryError and Exceptions. Both caches are skipped, so the file is read
                // fresh each time.
                try {
                    val bitmap: Bitmap? = editActivityUtils.getBitmapFromPath(bgImagePath!!)
                    backgroundImg.setImageBitmap(bitmap)
                } catch (error: Error) {
                    error.printStackTrace()
                    try {
                        Glide.with(this)
                            .load(bgImagePath)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(backgroundImg)
                    } catch (error: Error) {
                        error.printStackTrace()
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                    try {
                        Glide.with(this)
                            .load(bgImagePath)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(backgroundImg)
                    } catch (error: Error) {
                        error.printStackTrace()
                    }
                }
                // The null slot keeps imageViewsTemps index i lined up with imageviewList index i,
                // so later lookups by i still match.
                imageViewsTemps.add(i, null)
                continue
            } else {
                Log.e("enter1", "enter22")
            }
            var margin=this.resources.getDimension(com.intuit.sdp.R.dimen._24sdp)
            val x = rect.x
            val y = rect.y
            val pivotwidth = this.resources.getDimension(com.intuit.sdp.R.dimen._12sdp).roundToInt()
            val pivotheight = this.resources.getDimension(com.intuit.sdp.R.dimen._12sdp).roundToInt()
            // Scales document units to the laid-out container, for example 500px / 1000 = 0.5.
            // This is 0 if the container has not been measured yet.
            val widthMultiplydot = editingContainer.width.toFloat() / fullJsonDocumentObject!!.objects.view.rect.width.toFloat();
            val heightMultiplydot = editingContainer.height.toFloat() / fullJsonDocumentObject!!.objects.view.rect.height.toFloat();

            // Math.rint rounds halves to even: 200.5 gives 200 and 201.5 gives 202. At a 0.5
            // scale, a 400-unit width becomes 200px.
            var rwidth = Math.rint(rect.width.toFloat().toDouble()).toFloat() * widthMultiplydot
            var rheight = Math.rint(rect.height.toFloat().toDouble()).toFloat() * heightMultiplydot
            // The 24sdp margin is added to both the width and the height before rounding to whole
            // pixels.
            imageViewsTemps.add(i, ClipArtTemplate (this, (rwidth + margin).roundToInt(), (rheight + margin).roundToInt()))
            currentClipArtTempaletView = imageViewsTemps[i]!!
            currentView = currentClipArtTempaletView
            val layer_image = imageviewList[i].image
            val imagePath = templateAssetsPath + layer_image + ".png"
            currentClipArtTempaletView.imagePath = imagePath
            val f = File(imagePath)
            val bitmap = BitmapFactory.decodeFile(f.absolutePath)
            imageViewsTemps[i]?.image?.scaleType = ImageView.ScaleType.FIT_CENTER
            // Position uses widthRatio/heightRatio rather than the container multipliers above,
            // and is shifted left and up by 12sdp. For example, x=200, ratio 0.5 and 12px gives
            // 88px.
            imageViewsTemps[i]?.x = (x.toFloat() * widthRatio) - (pivotwidth)
            imageViewsTemps[i]?.y = (y.toFloat() * heightRatio) - (pivotheight)
            imageViewsTemps[i]!!.image.setImageBitmap(bitmap)
            // The view goes into photoTemplateWindow only when keyPath equals "isPhotoTemplate".
            // Views with no runtime attributes go into editingContainer.
            if (imageviewList[i].userDefinedRuntimeAttributes != null) {
                if (imageviewList[i].userDefinedRuntimeAttributes.userDefinedRuntimeAttribute.keyPath =="isPhotoTemplate"
                ) {
                    bindingEditingActivity.photoTemplateWindow.addView(imageViewsTemps[i])
                    imageViewsTemps[i]!!.isPhotoTempsticker = true
                    bgimg?.isClickable = false
                    isPhotoTemplate = true
                    // This holds a path only if a full-size background image came earlier in the
                    // list. Otherwise it takes whatever bgImagePath already held.
                    oldPhotoPath = bgImagePath
                    bgimg?.setTag(com.ca.invitation.R.id.isPhoto, true)
                }
            } else {
                editingContainer.addView(imageViewsTemps[i])
            }
            try {
                if (imageViewsTemps[i] != null) imageViewsTemps.add(
                    i, ClipArtTemplate (
                        this,
                        rwidth.roundToInt(),
                        rheight.roundToInt()
                    )
                )
            } catch (ignored: NullPointerException) {

            }
            currentClipArtTempaletView = imageViewsTemps[i]!!
            currentView = currentClipArtTempaletView
            imageViewsTemps[i]!!.setOnClickListener { }
        }
    }

    private fun textsFromJson() {
        val textview_num = fullJsonDocumentObject?.objects?.view!!.subviews.label.size
        val textViews = arrayOfNulls<TextView>(textview_num)
        val textviewList = fullJsonDocumentObject!!.objects.view.subviews.label
        textViewsTemps = arrayListOf()
        for (i in 0 until textview_num) {
            val rect = textviewList[i].rect
            var typeface: Typeface
            var fontName: String = textviewList[i].fontDescription.name
            Log.e("fonts", textviewList[i].fontDescription.name)
            // A one-element array gives TextPlacementAction a mutable holder. The angle stays 0.0
            // when the label has no runtime attributes.
            val angle1 = DoubleArray(1)
            if (textviewList[i].userDefinedRuntimeAttributes != null) {
                val angle2 =
                    textviewList[i].userDefinedRuntimeAttributes!!.userDefinedRuntimeAttribute!!.real!!.value
                // stored rotation converted from radians to degrees
                angle1[0] = angle2.toDouble() * 57.324840764331206
                Log.e("textFont", "angle = " + angle1[0])
                Log.e("textFont", "angle2 = " + angle2)
            }
            // Fonts are looked up by name under the app's external "fontss3" folder. If
            // createFromFile throws a RuntimeException, the bundled Avenir-Book asset is used.
            typeface = try {
                val TFont =
                    (Typeface.createFromFile(File(getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/fontss3/" + textviewList[i].fontDescription.name + ".ttf")))
                Log.e("fonts", textviewList[i].fontDescription.name + ", areAvailable")
                TFont
            } catch (ex: RuntimeException) {
                val TFont = (Typeface.createFromAsset(assets, "fonts/Avenir-Book.ttf"))
                Log.e("fonts", textviewList[i].fontDescription.name + ", areNotAvailable")
                TFont
            }
            // Components are stored as 0–1 fractions, so 0.5 × 255 = 127.5 rounds to 128.
            val colorc = Color.rgb(
                (textviewList[i].color.red.toFloat() * 255f).roundToInt(),
                (textviewList[i].color.green.toFloat() * 255f).roundToInt(),
                (textviewList[i].color.blue.toFloat() * 255f).roundToInt()
            )
            // Truncates the stored width to an integer before scaling by widthRatio.
            val maxWidthtext = (rect.width.toInt()) * widthRatio
            var newWidth = 0f
            var newHeight = 0f
            // Posting defers placement until editingContainer has run its pending layout. Each
            // label gets its own action carrying its index i, and starts with newWidth and
            // newHeight at 0.
            editingContainer.post(
                TextPlacementAction(
                    this, newWidth, newHeight, maxWidthtext, rect, rect.height.toInt()*heightRatio, textviewList, i,
                    fontName, typeface, colorc, angle1, textViews.size
                )
            )
        }
    }
}
