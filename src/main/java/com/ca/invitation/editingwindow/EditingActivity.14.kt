package com.ca.invitation.editingwindow

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.Model.EditTextPropertiesModel
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.DIRECTION
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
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
import com.ca.invitation.typography.ext.alpha
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import java.io.File
import java.util.ArrayList

class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks,
    NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {
    private var currentEditText: EditText? = null
    private var typefaceName: String? = null
    private lateinit var fontsFolderPath: String
    /**
     * Each entry is keyed by a text view's generated id and holds its shadow alpha, shadow flag
     * and alignment.
     */
    private val editTextProperties_list = ArrayList<EditTextPropertiesModel>()
    private var totalImagesInDraft: Int = 0
    private var file: String? = null

    private lateinit var colors: IntArray

    //todo  neon fontst
    fun loadDraftNeon(
        draft: BaseClass,
        draftViewsArray: java.util.ArrayList<View>,
        draftViewsIndexes: java.util.ArrayList<Int>,
        total: Int,
        i: Int
    ) {

        val index = i

        // Each call loads one neon and then recurses with index + 1. An exception in item k is
        // caught in that call, so items after k are skipped. Views already added stay in the
        // lists.
        if (index < total) {
            try {
                val x = draft.customNeonProperty[index].getX()
                val y = draft.customNeonProperty[index].getY()
                val imageId = draft.customNeonProperty[index].getImageId()
                val zIndex = draft.customNeonProperty[index].getZIndex()
                val rotationAngle = draft.customNeonProperty[index].getRotationAngle()
                val neonSize = draft.customNeonProperty[index].getTextSize()
                val text = draft.customNeonProperty[index].getText()

                //todo setting neon size at the draft
                bindingEditingActivity.neonControlsView.rootLayout.NeonSize.progress = neonSize
                val itemName = draft.customNeonProperty[index].getItemValue()

                val fontName = draft.customNeonProperty[index].getFont_name()
                val stroke_color = draft.customNeonProperty[index].getStroke_color()
                val stroke_width = draft.customNeonProperty[index].getStroke_width()
                val isStrokeApplied = draft.customNeonProperty[index].isStrokeApplied()
                val isShadowApplied = draft.customNeonProperty[index].isShadowApplied()
                val shadowColor = draft.customNeonProperty[index].getShadowColor()
                val shadowRadius = draft.customNeonProperty[index].getShadowRadius()
                val shadowDx = draft.customNeonProperty[index].getShadowDx()
                val shadowDy = draft.customNeonProperty[index].getShadowDy()
                val shadowOpacity = draft.customNeonProperty[index].getShadowOpacity()
                val isGradientApplied = draft.customNeonProperty[index].isGradientApplied()
                val solidColor = draft.customNeonProperty[index].getSolidColor()
                val colors = draft.customNeonProperty[index].getColors()
                val gradientDirect = draft.customNeonProperty[index].getGradientDirection()
                val textAlpha = draft.customNeonProperty[index].getTextAlpha()
                val isLock = draft.customNeonProperty[index].isLock()
                val isVisibile = draft.customNeonProperty[index].isVisible()
                /*todo xoordinates flipping in object*/

                val rotationAngleX = draft.customNeonProperty[index].getRotationAngleX()
                val rotationAngleY = draft.customNeonProperty[index].getRotationAngleY()


                val customNeonView: CustomNeonView = CustomNeonView(this)
                customNeonView.setItemValue(itemName)
                customNeonView.x=x
                customNeonView.y=y
                customNeonView.setId(imageId.toInt())
                customNeonView.visibility = isVisibile
                // The lock is applied only if the new view already has a touch listener. Otherwise
                // isLock is not applied here.
                if (customNeonView.getMoveViewTouchListener() != null) {
                    customNeonView.getMoveViewTouchListener()!!.setFreezeNeon(isLock)
                }
                Log.e("loaddrafts", "result-" + fontName + "-" + text)


                customNeonView.setStrokeCondition(isStrokeApplied)
                bindingEditingActivity.neonControlsView.rootLayout.rotationCircleNeon.progress =
                    rotationAngle
                customNeonView.rotation = rotationAngle.toFloat()
                customNeonView.setRotationY(rotationAngleY)
                customNeonView.setRotationX(rotationAngleX)

                customNeonView.setText(text)
                setTxtNeon(customNeonView, text)
                customNeonView.setTextSize(neonSize.toFloat())
                // typefaceName is overwritten for each neon and ends holding the last neon's font
                // name.
                typefaceName = fontName
                // Typeface.createFromFile throws when the file cannot be read. That lands in the
                // catch below and stops the remaining neons from loading.
                val typeface = Typeface.createFromFile(
                    File(
                        Util.getRootPath(this) + "NeonFonts/Fonts/" + fontName
                    )
                )

                customNeonView.fontFamily(typeface)
                customNeonView.setStroke(stroke_color, stroke_width)
                customNeonView.setShadowLayer(
                    isShadowApplied,
                    shadowOpacity,
                    shadowColor,
                    shadowRadius,
                    shadowDx,
                    shadowDy
                )
                Log.e("opacity22", textAlpha.toString() + "")
                Log.e("color", solidColor.toString() + "")
                Log.e("grafient", isGradientApplied.toString() + "")

                customNeonView.setTextAlpha(textAlpha / 100)

                // The solid color is applied only when no gradient is stored. Gradient colors and
                // the solid gradient are always set, and the gradient flag is set last.
                if (!isGradientApplied) {
                    customNeonView.setColorChanging(solidColor)
                }
                customNeonView.setGradientColor(colors)
                customNeonView.setSolidColorGradient(solidColor, false)
                customNeonView.setGradientCondition(isGradientApplied)
                // Only the eight multiples of 45 from 0 to 315 map to a direction. Any other
                // stored value falls back to RIGHT at 0, the same as 0.
                if (gradientDirect == 0) {
                    customNeonView.setGradientDirection(DIRECTION.RIGHT,0)
                } else if (gradientDirect == 45) {
                    customNeonView.setGradientDirection(
                        DIRECTION.DIALOGNAL_RIGHT,45
                    )
                } else if (gradientDirect == 90) {
                    customNeonView.setGradientDirection(DIRECTION.TOP,90)
                } else if (gradientDirect == 135) {
                    customNeonView.setGradientDirection(
                        DIRECTION.DIALOGNAL_LEFT,135
                    )
                } else if (gradientDirect == 180) {
                    customNeonView.setGradientDirection(DIRECTION.LEFT,180)
                } else if (gradientDirect == 225) {
                    customNeonView.setGradientDirection(
                        DIRECTION.DIALOGNAL_LEFT_REVERSE,225
                    )
                } else if (gradientDirect == 270) {
                    customNeonView.setGradientDirection(
                        DIRECTION.BOTTOM,270
                    )
                } else if (gradientDirect == 315) {
                    customNeonView.setGradientDirection(
                        DIRECTION.DIALOGNAL_RIGHT_REVERSE,315
                    )
                } else {
                    customNeonView.setGradientDirection(DIRECTION.RIGHT,0)
                }


                // Views and z-indices are appended in step, so the same position in both lists
                // describes the same view.
                draftViewsArray.add(customNeonView)
                draftViewsIndexes.add(zIndex)
                // doneAll() runs once per loaded neon, before the next neon is started.
                doneAll()
                loadDraftNeon(draft, draftViewsArray, draftViewsIndexes, total, index + 1)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadEditText(
        draft: BaseClass,
        draftViewsArray: java.util.ArrayList<View>,
        draftViewsIndexes: java.util.ArrayList<Int>
    ) {
        try {
            for (i in 0..<draft.getEditTextStickerView().size) {

                //todo getting text views styles from draft
                val isBold = draft.getEditTextStickerView().get(i).isBold
                val isItalic = draft.getEditTextStickerView().get(i).isItalic
                val isUnderLine = draft.getEditTextStickerView().get(i).isUnderLine

                //todo getting textviews properties from draft
                val textFontSize = draft.getEditTextStickerView().get(i).getTextFontSize()
                val x = draft.getEditTextStickerView().get(i).getX()
                val y = draft.getEditTextStickerView().get(i).getY()
                val text = draft.getEditTextStickerView().get(i).getText()
                val textColor = draft.getEditTextStickerView().get(i).getTextColor()
                var textShadowColor = draft.getEditTextStickerView().get(i).getTextShadowColor()
                try {
                    // The stored shadow color is parsed as a decimal int, and only its low 24 bits
                    // are kept as "#RRGGBB", so any alpha is dropped. For example, "-16777216"
                    // masks to 0 and becomes "#000000". A value that is not a decimal number
                    // throws NumberFormatException here and is kept unchanged.
                    textShadowColor = String.format(
                        "#%06X",
                        (0xFFFFFF and textShadowColor.toInt())
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val shadowRadius = draft.getEditTextStickerView().get(i).getShadowRadius()
                val shadowOffsetX = draft.getEditTextStickerView().get(i).getShadowOffsetX()
                val shadowOffsetY = draft.getEditTextStickerView().get(i).getShadowOffsetY()
                val shadowAlpha = draft.getEditTextStickerView().get(i).getShadowAlpha()
                val itsHasShadow = draft.getEditTextStickerView().get(i).isShadow()
                val params =
                    RelativeLayout.LayoutParams(-2, -2)
                val spacingValue = draft.getEditTextStickerView().get(i).getSpacingValue()
                val opacity = draft.getEditTextStickerView().get(i).getOpacity()
                val textID = draft.getEditTextStickerView().get(i).getTextId()


                val textEditView = EditText(this)
                draft.getEditTextStickerView().get(i).getFontPath()
                var fontName: String? = draft.getEditTextStickerView().get(i).getFontName()
                var fontFolder = draft.getEditTextStickerView().get(i).getFontFolder()
                var fontIndex = draft.getEditTextStickerView().get(i).getFontIndex()
                var fontLanguage = draft.getEditTextStickerView().get(i).getFontLanguage()
                val zIndex = draft.getEditTextStickerView().get(i).getZIndex()
                val alignment = draft.getEditTextStickerView().get(i).getTextAlign()
                val isLock = draft.getEditTextStickerView().get(i).isLock()

                // A null font name throws here, and the outer catch then abandons this and every
                // later text view. A name without a dot gets ".ttf", so "Roboto" becomes
                // "Roboto.ttf".
                if (!fontName!!.contains(".")) {
                    fontName = "$fontName.ttf"
                }


                Log.d(
                    "loaddrafts",
                    "1" + fontName + "--2" + fontFolder + "---3" + fontIndex + "---4" + fontLanguage
                )
                // Empty folder and language values from the draft fall back to "fontss3" and
                // "English".
                if (fontFolder == "") {
                    fontFolder = "fontss3"
                }
                if (fontLanguage == "") {
                    fontLanguage = "English"
                }

                // A font index of 0 is treated as unset. It is looked up by name only for English
                // fonts; other languages keep 0.
                if (fontIndex == 0) {
                    if (fontLanguage == "English") fontIndex =
                        bindingEditingActivity.textControlsView.getFontsIndex(fontName)
                }
                Log.d(
                    "loaddrafts2 ",
                    "1" + fontName + "--2" + fontFolder + "---3" + fontIndex + "---4" + fontLanguage
                )
                // English and any unlisted language read from the draft's own font folder. The
                // listed languages use fixed LocalizedFonts subfolders.
                when (fontLanguage) {
                    "English" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + fontFolder + "/"
                    }

                    "Korean" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + "LocalizedFonts/ko/"
                    }

                    "Russia" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + "LocalizedFonts/ru/"
                    }

                    "Arabic" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + "LocalizedFonts/ar/"
                    }

                    "Japanese" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + "LocalizedFonts/ja/"
                    }

                    else -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + fontFolder + "/"
                    }
                }

                val fontPath1 = fontsFolderPath + fontName
                val fontFile = File(fontPath1)
                var typeface: Typeface? = null
                // A missing file falls back to the bundled Avenir-Book asset. A file that exists
                // but fails to load leaves typeface null, so the view uses its default typeface.
                if (fontFile.exists()) {
                    try {
                        typeface = Typeface.createFromFile(fontFile)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        typeface = Typeface.createFromAsset(assets, "fonts/Avenir-Book.ttf")
                    } catch (e: RuntimeException) {

                    }
                }
                // The draft id set here is replaced by View.generateViewId() further down.
                // editTextProperties_list is keyed by the generated id, not this one.
                textEditView.setId(textID.toInt())
                textEditView.setAlpha(opacity)
                textEditView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFontSize)
                textEditView.setLetterSpacing(spacingValue)


                textEditView.rotationY = draft.getEditTextStickerView().get(i).getRotationAngleY()
                textEditView.rotationX = draft.getEditTextStickerView().get(i).getRotationAngleX()
                textEditView.rotation = draft.getEditTextStickerView().get(i).getRotationAngle()
                textEditView.visibility = draft.getEditTextStickerView().get(i).isLayerHidden()

                textEditView.background = null
                // The font name, folder, index and language are kept as tags so they can be read
                // back from the view later.
                textEditView.setTag(R.id.fontName, fontName)
                textEditView.setTag(R.id.fontFolder, fontFolder)
                textEditView.setTag(R.id.fontIndex, fontIndex)
                textEditView.setTag(R.id.fontLanguage, fontLanguage)

                textEditView.isCursorVisible = false
                textEditView.typeface = typeface
                // Color.parseColor throws on a malformed color string. The outer catch then stops
                // loading the remaining text views.
                textEditView.setTextColor(Color.parseColor(textColor))
                textEditView.inputType = 917681

                textEditView.setText(text)

                textEditView.setX(x)

                textEditView.setY(y)

                // Center is the default. The alignment checks below override it for values 1 and
                // 3, and any other value stays centered.
                textEditView.gravity = Gravity.CENTER
                Log.e("lockk", isLock)
                textEditView.setTag(R.id.isLock, isLock)


                textEditView.setLayoutParams(params)
                textEditView.isFocusable = true

                val touchListener1 = MoveViewTouchListener(
                    this,
                    textEditView,
                    this,
                    prefManager
                )

                textEditView.setOnTouchListener(touchListener1)
                touchListener1.setCallBacks(this)
                // Lock is stored as the string "1". The touch listener is attached first and then
                // turned off, so a locked text still holds its listener.
                if (isLock == "1") {
                    turnListenerOff(textEditView)
                }

                // stored alignment: 1 = left, 0 or 2 = center, 3 = right
                if (alignment == 1) {
                    textEditView.gravity = Gravity.LEFT
                }

                if (alignment == 0 || alignment == 2) {
                    textEditView.gravity = Gravity.CENTER
                }
                if (alignment == 3) {
                    textEditView.gravity = Gravity.RIGHT
                }

                try {
                    // This id must be assigned before the model is built, because the model stores
                    // textEditView.getId().
                    textEditView.setId(View.generateViewId())
                    editTextProperties_list.add(
                        EditTextPropertiesModel(
                            textEditView.getId(), shadowAlpha,
                            itsHasShadow, alignment
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.e("sjadw", itsHasShadow.toString() + "")
                // A shadow layer is always set. Without a stored shadow, the saved radius and
                // offsets are used with opaque black.
                if (draft.getEditTextStickerView().get(i).isShadow()) {
                    textEditView.setShadowLayer(
                        shadowRadius,
                        shadowOffsetX,
                        shadowOffsetY,
                        Color.parseColor(textShadowColor).alpha(shadowAlpha)
                    )
                } else {

                    textEditView.setShadowLayer(
                        shadowRadius,
                        shadowOffsetX,
                        shadowOffsetY,
                        Color.parseColor("#000000").alpha(255)
                    )
                }
                // For bold plus italic, the view's current typeface is the one assigned above. If
                // that assignment was null, the view's default typeface is used.
                if (isBold and isItalic) {
                    textEditView.setTypeface(textEditView.typeface, Typeface.BOLD_ITALIC)
                } else if (isBold) {
                    textEditView.setTypeface(typeface, Typeface.BOLD)
                } else if (isItalic) {
                    textEditView.setTypeface(typeface, Typeface.ITALIC)
                }
                if (isUnderLine) {
                    // This sets the paint flags to the underline flag alone and does not add it to
                    // the existing flags.
                    textEditView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                }
                Log.e("indexe", zIndex.toString() + "")
                draftViewsArray.add(textEditView)
                draftViewsIndexes.add(
                    draft.getEditTextStickerView().get(i)
                        .getZIndex()
                )
                // After the loop, currentEditText holds the last text view loaded, or keeps its
                // earlier value if none was loaded.
                currentEditText = textEditView
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // loading image stickers from the draft
    private fun loadImageSticker(
        draft: BaseClass,
        draftPhotoTemViewsArray: java.util.ArrayList<View>,
        draftPhotoTemIndexArray: java.util.ArrayList<Int>,
        draftViewsArray: java.util.ArrayList<View>,
        draftViewsIndexes: java.util.ArrayList<Int>
    ) {
        // The image count is stored in a field before mapping starts at index 0.
        totalImagesInDraft = draft.getImageStickerViewDrafts().size
        mapImagesFromDraft(
            draft,
            draftPhotoTemViewsArray,
            draftPhotoTemIndexArray,
            draftViewsArray,
            draftViewsIndexes,
            totalImagesInDraft,
            0
        )
    }


}
