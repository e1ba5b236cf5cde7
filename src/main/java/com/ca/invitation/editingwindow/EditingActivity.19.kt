package com.ca.invitation.editingwindow

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import com.ca.invitation.R
import com.ca.invitation.CustomDialog.StickerBottomSheetDialog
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
import com.ca.invitation.templates.models.Rect
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import java.io.File
import kotlin.math.roundToInt

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack,SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    private var templateJSON_ID = 0
    private lateinit var templateCatName: String
    private var templateCatPosition = 0
    private var bgtype = 0
    private var bgColor = -1
    private var globalSample: Int = 0
    private var highres: Boolean = false

    private var fromGreetingCard: Boolean = false
    private var fromTemp: Boolean = false
    private var isPhotoTemplate: Boolean = false

    private var fullJsonDocumentObject: Document? = null
    private lateinit var mainLayoutRect: Rect
    private var screenWidth = 0

    private var isInEditMode = false

    private var stickerBottomSheetDialog: StickerBottomSheetDialog? = null
    lateinit var currentClipArtTempaletView: ClipArtTemplate
    private var dialogSaveSubsciption: Dialog? = null
    private var currentView: View? = null



    fun saveGallery() {
        // The save dialog appears only when the subscription flag is on and nothing has been
        // bought. Otherwise this call does nothing.
        if (Util.getSharedPrefBoolean(this, "subscription_key")
            && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            dialogSaveSubsciption?.show()
        }

    }
    fun shareImage(imageUri: Uri, shareto: Int) {
        val shareIntent = Intent()
        // Codes 1 to 4 restrict the share to one app. Any other code leaves the package unset, so
        // the chooser offers every app that accepts images.
        when (shareto) {
            1 -> {
                shareIntent.setPackage("com.facebook.katana")
            }
            2 -> {
                shareIntent.setPackage("com.instagram.android")
            }
            3 -> {
                shareIntent.setPackage("com.whatsapp")
            }

            4 -> {
                shareIntent.setPackage("com.google.android.gm")
            }
        }
        Log.e("shareto", shareto.toString())
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TITLE,
            "Shared by Invitation Maker App.")
        // This lets the receiving app read the image URI without holding storage permission
        // itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.type = "image/*"
        startActivity(Intent.createChooser(shareIntent, "Share Invitation via :"))
        Constants.showBgSplashFlow = false
    }

    fun onShare(from: Int) {
        // The draft is saved before exporting, so the shared design is also kept.
        saveDrafts(true, false)
        if (highres) SaveHighRes(from, false)
        else SaveLowRes(from, false)
    }

    fun LoadSticker(position: Int, cat_name: String) {
        try {
            screenWidth = screenW()
            // Sticker size scales with the screen width
            val sticker_dim: Int = (screenWidth / 300f * 99f).roundToInt()
            // The inset trims a quarter plus 50 px from the scaled size. For a 1080 px screen,
            // 1080 / 300 * 99 = 356.4, rounded to 356, then 356 - 89 - 50 = 217 px square.
            val sticker_dim_abstract = sticker_dim - sticker_dim / 4 - 50

            var iv_sticker = ClipArtTemplate(this,
                sticker_dim_abstract,
                sticker_dim_abstract)
            val params = RelativeLayout.LayoutParams(sticker_dim_abstract, sticker_dim_abstract)
            editingContainer.addView(iv_sticker, params)
            addViewForUndoRedo(iv_sticker, true)
            val ss = S3Utils.BASE_LOCAL_PATH + "Stickers/" + cat_name + "/" + position + ".png"
            val imageUri = Uri.parse(ss)
            Log.e("stickerpath",imageUri.toString())
            iv_sticker.imagePath = ss
            iv_sticker.image.setImageURI(imageUri)
            // The sheet is hidden once a sticker has been picked.
            if (stickerBottomSheetDialog != null) stickerBottomSheetDialog!!.hidedialog()
            if (currentClipArtTempaletView != null) {
                // The previous sticker loses its highlight before the new one becomes current.
                currentClipArtTempaletView.setBackgroundColor(Color.TRANSPARENT)
                Log.e("hghg", "hjh")
            }
            currentClipArtTempaletView = iv_sticker
            currentClipArtView = iv_sticker
            iv_sticker.setOnClickListener { view ->
                if (!isInEditMode) {
                    iv_sticker = view as ClipArtTemplate
                    clipArtClick()
                }
            }
            Log.e("loadingsticker", "loadingsticker")
            showTickCrossForEditingView()
            if (currentView is ClipArtTemplate) {
                showLogoControls()
                showStickerBorder(isPhotoTemplate)
            }
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun clipArtClick() {
        if (currentView is EditText) {
            (currentView as EditText).isCursorVisible = false
        }
        if (currentView is ClipArtTemplate) {
            (currentView as ClipArtTemplate).disableAll()
        }
        hideKeyboard()
        currentView = currentClipArtView
        // The overlay backup is updated only when the clip art came from a file path.
        if (currentClipArtView.imagePath != null) imageBackUpForOverlay = currentClipArtView.imagePath

    }

    private fun createTemplateLogo() {
        bindingEditingActivity.resetButtonTopBar.visibility = View.VISIBLE
        templateJSON_ID = intent.getIntExtra("temp_id", 0)
        // A missing extra becomes the string "null" here, not a Kotlin null.
        templateCatName = intent.getStringExtra("cat_name").toString()
        templateCatPosition = intent.getIntExtra("fromTempPosition", 0)
        fromGreetingCard = intent.getBooleanExtra("fromGreetingCards", false)

        // Greeting cards read their images from their own asset folder, not the template one.
        if (fromGreetingCard) templateAssetsPath = S3Utils.BASE_LOCAL_PATH + ".GREETINGCARDS/Assets/"
        Log.e("createTempLogo", "true")
        populateTemplateViewsFromJson(templateCatName, templateJSON_ID)
        // This is set only after population has started. A missing template finishes the activity
        // before the set takes effect.
        fromTemp = true

    }

    fun setClipArtTemplateCallBack() {
        (currentView as ClipArtTemplate?)?.callBacks = this
    }

    private fun populateTemplateViewsFromJson(catName: String, fileName: Int) {
        // A fresh, detached view replaces the selection, so no view from the template being
        // cleared stays current.
        currentView = View(this)
        globalSample = fileName
        mainLayoutEditing = editingContainer
        removeViewsFromEdiitngContainer()
        mainLayoutEditing.invalidate()
        Log.e("populatejson", "true")
        Log.e("catname", "${catName}hh")
        var templatesFolder = S3Utils.BASE_LOCAL_PATH + ".TEMPLATES" + "/"
        if (fromGreetingCard) {
            templatesFolder = S3Utils.BASE_LOCAL_PATH + ".GREETINGCARDS" + "/"
        }
        // The path is built as <folder><catName>/Json/<fileName>.json. For example, catName
        // "Birthday" with id 5 gives ".TEMPLATES/Birthday/Json/5.json".
        val jsonPath = "$catName/Json/$fileName.json"
        if (File(templatesFolder + jsonPath).exists()) {
            gson = Util.getGson()
            // Cleared before parsing, so a document from an earlier load cannot pass the null
            // check below.
            fullJsonDocumentObject = null
            documentObjectFromJson(jsonObjectFromFile(templatesFolder, jsonPath), catName, fileName)
            if (fullJsonDocumentObject != null) {
                mainLayoutEditing.invalidate()
                mainLayoutRect = (fullJsonDocumentObject as Document).objects.view.rect
                // The JSON sizes are truncated to whole pixels.
                val hightMainRect = mainLayoutRect.height.toInt()
                val widthMainRect = mainLayoutRect.width.toInt()

                setConstrnt(widthMainRect)
                Log.e("jsongFile",
                    "${mainLayoutRect.height} , ${mainLayoutRect.width}")
                mainLayoutEditing.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // The listener removes itself first, so this runs once, on the first layout
                    // pass after the template views were cleared, when the container has its
                    // measured size.
                    override fun onGlobalLayout() {
                        // Below API 16 only the older remove method exists.
                        if (Build.VERSION.SDK_INT < 16) {
                            mainLayoutEditing.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        } else {
                            mainLayoutEditing.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        // Screen calculations come first, so background, images and texts are
                        // placed with the scale they produce.
                        screenCalculations(hightMainRect, widthMainRect)
                        bgColorFromJson()
                        gradientDrawableFromJson()
                        imagesFromJson(catName)
                        textsFromJson()
                    }
                })
            } else {
                // Whether the JSON is absent or fails to parse, the activity closes.
                Util.showToast(this, "Template not available. null json")
                finish()
            }
        } else {
            Util.showToast(this, "Template not available. not available json")
            finish()
        }
    }
    fun setConstrnt(widthMainRect: Int) {
        // Templates 1414 wide are shown with a 1.414:1 ratio
        if (widthMainRect == 1414){
            val newConstraintSet = ConstraintSet()
            newConstraintSet.clone(bindingEditingActivity.mainroot)
            newConstraintSet.setDimensionRatio(R.id.mainEditingView,"1.414:1")
            newConstraintSet.applyTo(bindingEditingActivity.mainroot)
        }
    }

    private fun bgColorFromJson() {
        try {
            // Channels are stored as fractions from 0 to 1 and scaled to 0..255. For example, 0.5
            // * 255 = 127.5, which rounds to 128.
            val color: Int = Color.rgb(
                Math.round(fullJsonDocumentObject!!.objects.view.color.red.toFloat() * 255),
                Math.round(fullJsonDocumentObject!!.objects.view.color.green.toFloat() * 255),
                Math.round(fullJsonDocumentObject!!.objects.view.color.blue.toFloat() * 255))
            bgColor = color
            Log.e("colorss1", bgColor.toString())
            backgroundImg.setColorFilter(color)
            mainLayoutEditing.setBackgroundColor(color)
            bgtype = 1
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            mainLayoutEditing.setBackgroundColor(Color.TRANSPARENT)
            backgroundImg.setImageResource(android.R.color.transparent)
        }
    }



}
