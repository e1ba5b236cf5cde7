package com.ca.invitation.editingwindow

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.SystemClock
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ca.invitation.CustomDialog.TextDialog.TextDialogCallback
import com.ca.invitation.Model.EditTextPropertiesModel
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog.BackgroundDialogCallback
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass.Callapi
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.editingactivity.LayersAdapter.LayersCallbacks
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingactivity.MoveViewTouchListener.EditTextCallBacks
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter.BrowseBgCallback
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter.Backgrounadapter_callback
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2.StickerCallback
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter.TextureBgCallback
import com.ca.invitation.editingwindow.view.BgCallbacks
import com.ca.invitation.editingwindow.view.BottomControlsView.BottomControlsCallbacks
import com.ca.invitation.editingwindow.view.CustomColorDropperView.CustomColorDropperCallback
import com.ca.invitation.editingwindow.view.LogoCallbacks
import com.ca.invitation.editingwindow.view.NeonCallBacks
import com.ca.invitation.editingwindow.view.SelectedColorCallBacks
import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.ClipArtTemplate.TemplateCallBacks
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.undoredomanager.Undoable
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsCallbacks, BgCallbacks,
    BrowseBgCallback, LogoCallbacks, NeonCallBacks, TemplateCallBacks, EditTextCallBacks,
    Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersCallbacks, Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperCallback,
    TextureBgCallback, StickerCallback, TextDialogCallback {


    lateinit var currentClipArtView: ClipArtTemplate
    private var currentEditText: EditText? = null
    private var currentNeonView: CustomNeonView? = null
    private var currentTypeFace: Typeface? = null
    private var currentView: View? = null
    private var file: String? = null
    private var fromTemp = false
    var mLastClickTime: Long = 0

    var prevFontIndex = 0


    private var undoManager = UndoRedoManager(this)
    private var oldTag: String? = null
    private var tagVal: String? = null

    private lateinit var finalratio: String

    private lateinit var prevTypeFace: Typeface
    private val editTextProperties_list: ArrayList<EditTextPropertiesModel> = ArrayList()

    lateinit var prevFontName: String

    val neonTextResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result is expected to carry an intent. getNewText ignores null or empty
                // text and does nothing without a current neon view.
                getNewText(result.data!!.getStringExtra("TEXT"))
            }
        }

    private fun addNewText(text: String) {
        try {
            currentTypeFace = assets.let { Typeface.createFromAsset(it, "fonts/Avenir-Book.ttf") }

            val neweditText = EditText(this@EditingActivity)


            neweditText.id = View.generateViewId()

            // The entry is keyed by the generated id, so the id has to be assigned first.
            editTextProperties_list.add(
                EditTextPropertiesModel(
                    neweditText.id,
                    255,
                    true
                )
            )
            val tempid = neweditText.id
            Log.e("tempid", tempid.toString())

            bindingEditingActivity.textControlsView.rootLayout.recyclerViewShadow.smoothScrollToPosition(
                0
            )

            neweditText.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            val gett = categoryPosition
            Log.e("gett", gett.toString())
            if (category == "Halloween" && categoryPosition != 14 && !fromTemp) {
                neweditText.setTextColor(
                    ContextCompat.getColor(
                        this@EditingActivity,
                        R.color.daynight_text_white
                    )
                )
            }
            neweditText.background = null
            neweditText.visibility = View.VISIBLE
            neweditText.typeface = currentTypeFace

            // These tags describe the Avenir asset loaded above at index 0. The font picker and
            // setTextTypeFace read them back.
            neweditText.setTag(R.id.fontName, "Avenir-Book.ttf")
            neweditText.setTag(R.id.fontFolder, "fontss3")
            neweditText.setTag(R.id.fontLanguage, "English")
            neweditText.setTag(R.id.fontIndex, 0)
            bindingEditingActivity.textControlsView.rootLayout.fontsRecycler.setTag(
                R.id.fontIndexRecycler,
                0
            )
            neweditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            neweditText.setText(text)
            neweditText.isCursorVisible = false


            neweditText.setTextColor(Color.BLACK)
            neweditText.setHintTextColor(
                ContextCompat.getColor(
                    this@EditingActivity,
                    R.color.daynight_black
                )
            )

            val li = System.getProperty("line.separator")
            li!!

            Log.e("Contains", "New Line")

            // Replaces the input type set earlier; only this one is in effect.
            neweditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            neweditText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE


            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            neweditText.layoutParams = params


            currentEditText = neweditText
            val touchListener = MoveViewTouchListener(
                this@EditingActivity, neweditText, this@EditingActivity, prefManager
            )
            neweditText.setOnTouchListener(touchListener)

            val imm =
                this@EditingActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(neweditText, InputMethodManager.SHOW_IMPLICIT)

            // The rules go into the same params object that addView receives below, so they still
            // apply after the layoutParams assignment.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            val fontSize = EditActivityUtils.dpToPx(50f, this@EditingActivity)
            // The size comes from dpToPx, so it is passed as pixels to avoid scaling it a second
            // time.
            neweditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())

            // Places the text at a third of the width and 1/2.5 of the height. A 900x1200
            // container gives x=300, y=480.
            neweditText.x = editingContainer.width / 3f
            neweditText.y = editingContainer.height / 2.5f

            editingContainer.addView(neweditText, params)
            neweditText.viewTreeObserver.addOnGlobalLayoutListener(
                AddNewTextListener(
                    neweditText,
                    this
                )
            )
            if (currentClipArtView != null && currentClipArtView is ClipArtTemplate) {
                currentClipArtView.setBackgroundColor(Color.TRANSPARENT)
            }
            currentView = neweditText
            currentEditText = neweditText

            showTextControls()
            // The view is already in the container, so only the removal for undo is registered.
            addViewForUndoRedo(neweditText, true)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * With fromUndoRedo true, the caller has already added the view, so only the matching removal
     * is registered. With false, the view is also (re)added here.
     */
    fun addViewForUndoRedo(view: View, fromUndoRedo: Boolean) {
        if (fromUndoRedo) {
            Log.e("addview", "fromundoredo")
            undoManager.registerEvent(Undoable { removeViewForUndoRedo(view) })
        } else {
            Log.e("addview", "notundoredo")

            val childCount = editingContainer.childCount
            var j = 0
            // Detaches the view first if it is already a child, because addView throws when the
            // view still has a parent. The add below then appends it as the last, topmost child.
            while (j <= childCount) {
                if (view === editingContainer.getChildAt(j)) {
                    editingContainer.removeView(view)

                }
                j++
            }
            editingContainer.addView(view)
            currentView = view
            editingContainer.invalidate()
            layersMethod(false)
            backFromLayers()
            undoManager.registerEvent(Undoable { removeViewForUndoRedo(view) })
        }
    }

    private fun addViewForUndoRedo(view: View, fromUndoRedo: Boolean, index: Int) {
        Log.e("UndoRedo", "addViewForUndoRedo")

        if (fromUndoRedo) {
            undoManager.registerEvent(Undoable { removeViewForUndoRedo(view, index) })
        } else {
            editingContainer.addView(view, index)
            currentView = view
            editingContainer.invalidate()
            layersMethod(false)
            backFromLayers()
            undoManager.registerEvent(Undoable { removeViewForUndoRedo(view, index) })
        }
    }

    private fun removeViewForUndoRedo(view: View, index: Int) {
        Log.e("UndoRedo", "removeViewForUndoRedo")

        // Undoing a removal re-adds the view through the non-undo branch, which registers a
        // removal again. Undo and redo keep alternating through these paired functions. The saved
        // index puts the view back at its old stacking position.
        undoManager.registerEvent(Undoable { addViewForUndoRedo(view, false, index) })
        editingContainer.removeView(view)
        editingContainer.invalidate()
        layersMethod(false)
        backFromLayers()
    }

    private fun removeViewForUndoRedo(view: View) {
        Log.e("UndoRedo", "removeViewForUndoRedo")

        // Same pairing as above, without an index, so the re-added view goes on top.
        undoManager.registerEvent(Undoable { addViewForUndoRedo(view, false) })
        editingContainer.removeView(view)
        editingContainer.invalidate()
        layersMethod(false)
        backFromLayers()
    }

    private fun fontItemClick(
        item: Int, currentEditText: EditText, fontLanguage: String, fontName: String, fontFolder: String,
    ) {

        // Taps within 100 ms of mLastClickTime are dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
            return
        }


        // The font work runs on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch(
            block = FontItemClick(
                fontLanguage, this@EditingActivity, fontFolder, fontName, currentEditText, item
            )
        )
    }

    fun setTextTypeFace(
        currentEditText: EditText,
        typeface: Typeface?,
        fontName: String,
        fontLanguage: String,
        fontIndex: Int = 0,
        fontFolder: String,
    ) {

        tagVal = oldTag
        prevTypeFace = currentEditText.typeface
        // Reads the tag as text. A view without this tag yields "null", which is why new text sets
        // the tag when created.
        prevFontName = currentEditText.getTag(R.id.fontName).toString()
        // An undo step is recorded only when the typeface actually changes, so re-tapping the
        // current font adds nothing to the history.
        if (typeface != prevTypeFace) {
            // Copies are taken because prevTypeFace and prevFontName are fields that the next call
            // overwrites. The undo must restore the values seen now.
            val temptypeface = prevTypeFace
            val tempFontName = prevFontName
            val tempindex = prevFontIndex
            undoManager.registerEvent(Undoable {
                setTextTypeFace(
                    currentEditText, temptypeface, tempFontName, fontLanguage, tempindex,
                    fontFolder
                )
            })
        }

        currentEditText.typeface = typeface
        // Keeps italic across a font change: if the old typeface was italic, the new one is
        // recreated in italic.
        if (prevTypeFace.isItalic) {
            currentEditText.typeface = Typeface.create(typeface, Typeface.ITALIC)
        }

        Log.e("nameefontclick", "$fontName--$fontLanguage--$fontIndex")

        currentEditText.setTag(R.id.fontName, fontName)
        currentEditText.setTag(R.id.fontLanguage, fontLanguage)
        currentEditText.setTag(R.id.fontIndex, fontIndex)
        currentEditText.setTag(R.id.fontFolder, fontFolder)


        currentTypeFace = typeface
    }

    private fun textSolidColorsItemClick(colorCode: Int, currentEditText: EditText) {
        Log.e("UndoRedo", "textSolidColorsItemClick")

        // The current colour is captured before it changes, and the undo calls this same method,
        // so undoing also records a redo step.
        val colorcode = currentEditText.currentTextColor
        undoManager.registerEvent(Undoable { textSolidColorsItemClick(colorcode, currentEditText) })
        // A code of 0 (fully transparent) is never applied; it falls back to opaque black. This
        // also holds when an undo restores a colour that was 0.
        if (colorCode != 0) {
            currentEditText.setTextColor(colorCode)

            currentEditText.setHintTextColor(colorCode)

        } else {

            currentEditText.setTextColor(Color.parseColor("#000000"))

            currentEditText.setHintTextColor(Color.parseColor("#000000"))
        }
    }

    private val importStickerResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            result.resultCode
        }

    private val saveSubscriptionResult =
        registerForActivityResult(StartActivityForResult()) {
            // Checked whatever the result code, so the popup closes only once the purchase is
            // recorded.
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                hideSubscriptionPopup()
            }
        }

    fun getNewText(text: String?) {
        if (text != null && !TextUtils.isEmpty(text) && currentNeonView != null) {
            Log.e("error", "tati $text")
            setTxtNeon(currentNeonView!!, text)
        } else {
            Log.e("error", "tati null")
        }
    }

    private val importPhotoTemplateResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                onPhototemplateResult(result)
            }
        }

    private val importBackgroundResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            result.resultCode
        }

    private fun onBackgroundResult(uri: Uri?) {
        Log.d("myCroppingPath", "$uri")
        editActivityUtils.logGeneralEvent(this, "btn_importbackground", "importbackground")

        val corppingFile = createImageFileNew()
        Log.e("corppingFile", corppingFile.absolutePath)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        Log.e("raaa", Constants.ratioAspect)
        var rat = Constants.ratioAspect.split(":")
        // These are compared with the string "null", not with a null reference. The max crop size
        // then follows the container's orientation: taller than wide gives 2000x2828, otherwise
        // 2828x2000. The aspect comes from finalratio.
        if (Constants.ratioAspect == "null" || Constants.ratioDimension == "null") {
            if (editingContainer.height > editingContainer.width) {
                Constants.ratioDimension = "2000x2828"
            } else {
                Constants.ratioDimension = "2828x2000"
            }
            Log.e("ffff", finalratio)
            rat = finalratio.split(":")
        }
        val dim = Constants.ratioDimension.split("x")
        try {
            if (uri != null) {
                // With ratio "3:4" and dimension "2000x2828", this crops at 3f:4f, capped at 2000
                // by 2828 px. A value without ":" or "x", or with non-numeric parts, throws here
                // and the crop is not started. A null uri also starts nothing.
                UCrop.of(uri, Uri.parse(corppingFile.absolutePath))
                    .withAspectRatio(rat[0].toFloat(), rat[1].toFloat()).withMaxResultSize(
                        dim[0].toInt(),
                        dim[1].toInt()
                    ).withOptions(options).start(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onStickerResult(selectedImagePath: String) {
        Log.e("cameFrom", "OVERLAY_REQ_CODE")

        editActivityUtils.logGeneralEvent(this, "btn_importstickerGallery", "importsticker")
        try {
            createLogoFromStorage(selectedImagePath)
            currentClipArtView.imagePath = selectedImagePath

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun onPhototemplateResult(result: ActivityResult) {

        // Assumes an OK result carries data. A path that cannot be resolved is skipped without any
        // message.
        val imageUri = result.data!!.data

        val imagePath = Util.getRealPathFromURI(imageUri, this)
        Log.e("phototemp", "$imagePath---$imageUri")

        if (imagePath != null) {
            try {
                setPhotoTemplate(imagePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
