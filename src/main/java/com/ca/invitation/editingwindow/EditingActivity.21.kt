package com.ca.invitation.editingwindow

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.Model.EditTextPropertiesModel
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
import com.ca.invitation.templates.models.Label
import com.ca.invitation.templates.models.Rect__
import com.ca.invitation.templates.models.UserDefinedRuntimeAttribute
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.json.JSONObject

class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback

{
    private val editTextProperties_list = ArrayList<EditTextPropertiesModel>()
    private var fullJsonDocumentObject: Document? = null


    internal lateinit var gson: Gson


    private val MAX_LETTERS = 0
    private var widthRatio = 0f
    private var heightRatio = 0f
    private var mainRectWidth = 0f
    private var mainRectHeight = 0f
    private var mainRectX = 0f
    private var mainRectY = 0f
    private var editingWindowWidth = 0f
    private var editingWindowHeight = 0f
    private var file: String? = null
    private  var textTemps: Int = 0

    private fun documentObjectFromJson(jsonObject: JSONObject?, cat_name: String, fileName: Int) {
        try {
            // Only the "document" member is parsed. On any failure the toast is shown and finish()
            // is called, but the method still returns normally, so callers cannot assume
            // fullJsonDocumentObject was set.
            fullJsonDocumentObject = gson.fromJson(jsonObject!!.getJSONObject("document").toString(), Document::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            Util.showToast(this, getString(R.string.temp_not_avail))
            finish()

        }

    }

    // The path is plain concatenation of preFix and postFix, so preFix must carry its own trailing
    // separator. Any read or parse error is only printed, allJson stays null, and the !! on the
    // log line then throws NullPointerException instead of returning.
    private fun jsonObjectFromFile(preFix: String, postFix: String): JSONObject {

        var allJson: JSONObject? = null
        try {
            val jsonFile = File(
                preFix + postFix
            )
            val inputStr: String = FileInputStream(jsonFile).use { stream ->
                val fc: FileChannel = stream.channel
                // The whole file is mapped read-only and decoded with the platform default
                // charset, so a file larger than Int.MAX_VALUE bytes cannot be mapped.
                val bb: MappedByteBuffer =
                    fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                Charset.defaultCharset().decode(bb).toString()
            }


            allJson = JSONObject(inputStr)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("allJson", allJson!!.toString())
        return allJson
    }

    // Must run after mainLayoutEditing is laid out; before that both sizes are 0 and both ratios
    // become 0. In portrait the target is a square of side equal to the width, centred vertically.
    // Example: a 1080x1920 window with a 600x600 template gives a 1080x1080 rect, mainRectY 420
    // and widthRatio 1.8.
    private fun screenCalculations(jsonHeight: Int, jsonWidth: Int) {
        Log.e("jsonCalcs", "$jsonWidth , $jsonHeight")
        editingWindowHeight = mainLayoutEditing!!.height.toFloat()
        editingWindowWidth = mainLayoutEditing!!.width.toFloat()
        Log.e("jsonCalcs", "$editingWindowWidth ,$editingWindowHeight")

        if (editingWindowWidth > editingWindowHeight) {
            Log.e("jsonCalcs", "chala")
            mainRectHeight = editingWindowHeight
            mainRectWidth = editingWindowWidth
            mainRectX = (editingWindowWidth - editingWindowWidth) / 2
            mainRectY = 0f
        } else if (editingWindowWidth < editingWindowHeight) {
            Log.e("jsonCalcs", "yebchala")

            mainRectHeight = editingWindowWidth
            mainRectWidth = editingWindowWidth
            mainRectX = 0f
            mainRectY = (editingWindowHeight - editingWindowWidth) / 2
        } else {
            Log.e("jsonCalcs", "yeb")

            mainRectWidth = editingWindowWidth
            mainRectHeight = editingWindowWidth
            mainRectX = 0f
            mainRectY = 0f
        }
        Log.e("TAG", "editingWindowHeight: $editingWindowHeight")
        Log.e("TAG", "editingWindowWidth: $editingWindowWidth")
        Log.e("TAG", "mainRectHeight: $mainRectHeight")
        Log.e("TAG", "mainRectWidth: $mainRectWidth")
        Log.e("TAG", "jsonHeight: $jsonHeight")
        Log.e("TAG", "jsonWidth: $jsonWidth")
        Log.e("TAG", "mainRectX: $mainRectX")
        Log.e("TAG", "mainRectY: $mainRectY")
        // Float divided by Int, so a zero template size gives Infinity or NaN, not an exception.
        widthRatio = mainRectWidth / jsonWidth
        heightRatio = mainRectHeight / jsonHeight
        Log.e("TAG", "heightRatio: $heightRatio")
        Log.e("TAG", "widthRatio: $widthRatio")
    }

    // Only attributes 0 and 1 are read, as start and end stops. Each channel is a 0..1 fraction
    // scaled to 0..255, e.g. 0.5 becomes Math.round(127.5) = 128. With fewer than two attributes,
    // index 1 throws IndexOutOfBoundsException, which the NullPointerException catch does not
    // cover.
    private fun gradientDrawableFromJson() {
        try {
            if(fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes!=null) {

                val redStart =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0] as UserDefinedRuntimeAttribute)
                        .color
                        .red
                val greenStart =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0] as UserDefinedRuntimeAttribute)
                        .color
                        .green
                val blueStart =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0] as UserDefinedRuntimeAttribute)
                        .color
                        .blue


                val startColor =
                    Color.rgb(Math.round(255 * redStart.toFloat()), Math.round(255 * greenStart.toFloat()), Math.round(255 * blueStart.toFloat()))


                val redEnd =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1] as UserDefinedRuntimeAttribute)
                        .color
                        .red
                val greenEnd =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1] as UserDefinedRuntimeAttribute)
                        .color
                        .green
                val blueEnd =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1] as UserDefinedRuntimeAttribute)
                        .color
                        .blue


                val endColor = Color.rgb(
                    Math.round(255 * redEnd.toFloat()),
                    Math.round(255 * greenEnd.toFloat()),
                    Math.round(255 * blueEnd.toFloat())
                )

                Log.e("gradientColors", "$startColor\n$endColor")

                val backgroundGradient =
                    arrayOfNulls<GradientDrawable>(1)
                val colors =
                    intArrayOf(
                        startColor,
                        endColor
                    )

                val attribute: String =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0] as UserDefinedRuntimeAttribute).keyPath

                // The orientation comes from the first attribute's keyPath only: any "top" or
                // "bottom" substring, ignoring case, gives a vertical gradient; everything else is
                // horizontal.
                if (attribute.lowercase(Locale.getDefault()).contains("top")
                    || attribute.lowercase(Locale.getDefault()).contains("bottom")
                ) backgroundGradient[0] =
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors) else backgroundGradient[0] =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                backgroundGradient[0]?.cornerRadius = 0f
                backgroundGradient[0]?.gradientType = GradientDrawable.LINEAR_GRADIENT
                // The layout colour and image drawable are cleared because the gradient is set as
                // backgroundImg's background, which any image drawable would cover.
                mainLayoutEditing!!.setBackgroundColor(Color.TRANSPARENT)
                backgroundImg!!.setImageResource(android.R.color.transparent)
                backgroundImg!!.background = backgroundGradient[0]
            }
        } catch (e: NullPointerException) {
        }
    }

    // Scales one template label to the editing container and adds it as an editable text.
    private fun textsFromJsonItem(
        widthRatio: Ref.FloatRef,
        heightRatio: Ref.FloatRef,
        jsonWidth: Float,
        labelRect: Rect__,
        jsonHeight: Float,
        labels: Array<Label>,
        textNum: Int,
        textFontName: String,
        textFont: Ref.ObjectRef<Typeface>,
        textColor: Int,
        textRotation: Ref.DoubleRef,
        textAlpha: Int,
    ) {
        Log.e("Size", editingContainer.width.toString() + "/" + editingContainer.height)
        if (fullJsonDocumentObject != null) {
            // These writes go into the caller's FloatRefs and are based on editingContainer, not
            // on the mainRect values from screenCalculations. Example: a 1080 px container over a
            // 540 wide template rect gives 2.0, so label x 100 lands at 200 px.
            widthRatio.element =
                (editingContainer.width.toFloat() / (fullJsonDocumentObject!!.objects.view.rect.width.toFloat()))
            heightRatio.element =
                (editingContainer.height.toFloat() / (fullJsonDocumentObject!!.objects.view.rect.height.toFloat()))

            Log.e("allTextValues", "width=" + jsonWidth + ", jsonWidth=" + labelRect.width +
                    ", " + "height=" + jsonHeight + ", jsonHeight=" + labelRect.height
            )

            val layoutParams =
                RelativeLayout.LayoutParams(jsonWidth.roundToInt(), jsonHeight.roundToInt())

            val finalCoorX: Float = (labelRect.x.toFloat() * (widthRatio.element))

            val finalCoorY: Float = labelRect.y.toFloat() * heightRatio.element

            Log.e("allXValues", "X=" + finalCoorX + ", jsonX=" + labelRect.x +
                    ", widthRatio=" + this.widthRatio + ", mainRectXtoAdd=" + this.mainRectX)
            Log.e(
                "allyValues",
                "y=" + finalCoorY + ", jsonY" + labelRect.y + ", heightRatio=" + heightRatio.element + ", mainRectYtoAdd=" + mainRectY
            )

            // Font size scales by the width ratio only, so a 24 pt label becomes 48 px at ratio
            // 2.0 even if the height ratio differs.
            val textSize = (labels[textNum].fontDescription.pointSize.toFloat() * widthRatio.element)
            Log.e("textsizee", textSize.toString())
            var gravity = Gravity.CENTER
            var textAlignment = View.TEXT_ALIGNMENT_CENTER
            // A null or unrecognised alignment keeps the centred defaults.
            if (labels[textNum].textAlignment != null) {

                if (!labels[textNum].textAlignment.equals("center", true)) {
                    if (labels[textNum].textAlignment.equals("left", true)) {
                        gravity = Gravity.LEFT
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    } else if (labels[textNum].textAlignment.equals("right", true)) {
                        gravity = Gravity.RIGHT
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                    }
                }
            }

            // A label without text adds no view and does not advance the id counter.
            if (labels[textNum].text != null) {

                val text: String = labels[textNum].text
                addTextTemplates(
                    textFontName,
                    textFont.element,
                    textColor,
                    text,
                    textSize,
                    finalCoorX,
                    finalCoorY,
                    textAlignment, gravity,
                    jsonWidth.roundToInt(),
                    jsonHeight.roundToInt(),
                    textRotation.element
                )
            }
        }
    }

    private fun addTextTemplates(
        fontName: String,
        typefaceType: Typeface?,
        textColor: Int,
        myText: String,
        textSize: Float,
        coordX: Float,
        coordY: Float,
        alignment: Int,
        gr: Int,
        jsonWidth: Int,
        jsonHeight: Int,
        rotationAngle: Double = 0.0
    ): EditText {
        // Text is trimmed before display, and the trimmed value is also passed to the layout
        // listener.
        val myText: String = myText.trim()
        val textEdittemps: EditText

        Log.e("textview",  "" + alignment)
        /* Add edit text in main Layout */textEdittemps = EditText(this)
        editingContainer.addView(textEdittemps)
        textEdittemps.setShadowLayer(0f, 0f, 0f, Color.parseColor("#000000"))
        textEdittemps.setVisibility(EditText.VISIBLE)
        textEdittemps.setBackground(null)
        // The id is the running counter; it is read here and by the properties entry, and
        // incremented only at the end, so both use the same value and ids run 0, 1, 2 in insertion
        // order.
        textEdittemps.id = textTemps
        textEdittemps.setTag(R.id.fontName, fontName)
        textEdittemps.setTag(R.id.fontFolder, "fontss3")
        textEdittemps.setText(myText)

        textEdittemps.typeface = typefaceType
        // Pixel units, because the size has already been scaled to container pixels and must not
        // be scaled again by density.
        textEdittemps?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textEdittemps.setX(coordX)
        textEdittemps.setY(coordY)
        textEdittemps.setCursorVisible(false)
        textEdittemps?.setTextColor(textColor)

        textEdittemps?.setTextAlignment(alignment)
        textEdittemps.setHintTextColor(
            ContextCompat.getColor(
                this,
                R.color.daynight_black
            )
        )
        textEdittemps.setPadding(20, 20, 20, 20)
        textEdittemps.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(this.MAX_LETTERS)))
        textEdittemps.setInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
                or EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE
                or EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        textEdittemps.setRotation(rotationAngle.toFloat())
        editTextProperties_list.add(EditTextPropertiesModel(textEdittemps.id, 255, true))

        textEdittemps.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_ENTER_ACTION
        // The listener receives the template size and coordinates because the view's own measured
        // size is only known after layout.
        textEdittemps.viewTreeObserver
            .addOnGlobalLayoutListener(
                AddTextTemplatesListener(
                    textEdittemps,
                    myText,
                    typefaceType,
                    jsonHeight,
                    jsonWidth,
                    textSize,
                    coordX,
                    coordY,
                    gr,
                    alignment,
                    this
                )
            )


        var imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft input request is followed at once by hideKeyboard(), so adding a template text
        // leaves the keyboard hidden.
        imm.showSoftInput(textEdittemps, InputMethodManager.SHOW_IMPLICIT)
        hideKeyboard()
        textViewsTemps.add(textEdittemps)
        textTemps++

        return textEdittemps
    }

}
