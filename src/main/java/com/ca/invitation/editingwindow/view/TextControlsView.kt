/*
 * Builds the text-editing control panel shown under the editor. A horizontal slider of tool tabs
 * decides which tool panel is visible, and the panels cover font, size, color, alignment, style,
 * shadow, opacity, rotation, spacing, 3D rotation and nudging. Every user change is forwarded
 * through callBack, while current values are read back from the host EditingActivity, whose
 * currentView and currentEditText hold the item being edited; the context must be that activity,
 * since most handlers cast to it. currentView tracks the visible panel, and prevView holds the one
 * that was open before a color dropper or palette took over. Picking a font language maps the
 * slider position to a code, then either switches fontsFolder to a local folder and rebuilds the
 * font list, or offers a download gated by the shared firstRun flag.
 */
package com.ca.invitation.editingwindow.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ViewTextControlsBinding
import com.ca.invitation.editingactivity.FontsAdapter
import com.ca.invitation.editingactivity.LocalizeFontAdapter
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.ModelViewControl
import com.ca.invitation.editingwindow.SliderLayoutManager
import com.ca.invitation.editingwindow.adapter.BottomControlsAdapter
import com.ca.invitation.editingwindow.adapter.ColorsAdapter
import com.ca.invitation.editingwindow.adapter.ControlsAdapter
import com.ca.invitation.typography.ext.alpha
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.MyLinearLayoutManager
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import java.io.File
import kotlin.math.roundToInt
import kotlin.jvm.internal.Ref

/**
 * Acts as the listener for its own rulers, color palette, color dropper and language slider, so
 * their results arrive in the override methods below and are passed on through callBack.
 */
class TextControlsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RulerViewCallBacks, CircularRulerViewCallBacks,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback, LocalizeFontAdapter.CallbackFontLangAdapter {

    /**
     * Binding for the inflated panel layout, attached to this view in init.
     */
    lateinit var rootLayout : ViewTextControlsBinding
    /**
     * Tool tabs for the bottom slider; positions matter, because bottomControls gives positions 5,
     * 6 and 10 extra setup.
     */
    private lateinit var arrayList: ArrayList<ModelViewControl>
    lateinit var arrayListShadowControls : ArrayList<ModelViewControl>
    private lateinit var arrayListColor : ArrayList<Int>

    private var shadowApplied = false
    /**
     * Shadow x offset in whole units, taken from the x seekbar or rounded from the current
     * EditText's shadowDx; it is sent with every shadow change, so color or blur edits keep it.
     */
    internal var shadowDx = 0
    internal var shadowDy = 0
    /**
     * Shadow blur radius sent with every shadow change; the x and y bars raise a 0 to 1 before
     * sending.
     */
    var shadowRadiusText = 0f
    /**
     * Opacity combined with every shadow color through the alpha extension; it starts at 255, and
     * the opacity bar sets it to progress plus 20, so progress 100 gives 120.
     */
    var shadow_Opacity = 255
    /**
     * Last alignment button marked selected; it is cleared before the next one is marked.
     */
    var temporary: View? = null

    /**
     * Setting the callback rebuilds the font adapter, because textFonts passes callBack into the
     * FontsAdapter it creates; the adapter built during init, before any callback is assigned,
     * received null.
     */
    var callBack : TextCallbacks? = null
        set(value) {
            field = value
            textFonts()
        }

    /**
     * Two-letter code set by getLocalizeLanguage; it must run before refreshAdapter, which reads
     * this lateinit value and would otherwise throw.
     */
    lateinit var languageCode: String
    var textFontsAdapter: FontsAdapter? = null
    var localizedFontsAdapter : LocalizeFontAdapter? = null
    var selectedFontPosition = 0

    /**
     * File names found in the current fonts folder; positions in this list are the positions
     * reported to onTextFont.
     */
    var fontList = ArrayList<String>()

    /**
     * Language name taken from Constants.localizeFontList at the selected slider position and sent
     * with each font tap.
     */
    var fontLanguage = "English"
    /**
     * Folder, relative to the external files folder used by textFonts, that fonts are listed from:
     * "fontss3" for English, "LocalizedFonts/<code>" otherwise.
     */
    var fontsFolder = "fontss3"
    /**
     * Direction used by repeated nudges: 1 up, 2 left, 3 down, 4 right, as wired in nudgeMethod.
     */
    internal var globalArrowHandler = 1
    private lateinit var repeatUpdateHandler: Handler
    /**
     * Milliseconds between repeated nudges while an arrow is held, so about 20 nudges per second.
     */
    private val REP_DELAY = 50
    /**
     * True while an arrow is long-pressed; RptUpdater keeps rescheduling itself only while this
     * stays true.
     */
    private var mAutoIncrement = false
    private var mAutoDecrement = false
    var mValue : Int = 0

    /**
     * Snapshot of the main editing view that the color dropper samples from.
     */
    var palletBitmap : Bitmap? = null
    /**
     * Panel currently shown; updateControls hides it before showing the next one, and the dropper
     * and palette take this slot while they are open.
     */
    var currentView : View? = null
    /**
     * Panel that was current before the dropper or palette opened.
     */
    var prevView : View? = null

    /**
     * Setup order matters: bottomViews fills arrayList before bottomControls reads its first
     * entry, and all wiring is skipped in the layout editor preview.
     */
    init {
        rootLayout = ViewTextControlsBinding.inflate(LayoutInflater.from(context),this,true)
        arrayListColor = ArrayList()

        Log.e("stn", "step1")
        if (!isInEditMode) {
             bottomViews()
             bottomControls()
             textSize()
             textColors()
             textAllimet()
             setUpLocalizeRecycler()
             textFonts()
             textOpacity()
             textSpacing()
             textRotationXY()
             textLayoutRotation()
             nudgeMethod()
             shadowControls(context)
             setshadowColor()
        }
        // It is only used once a long press starts repeats, and it posts to the looper of the
        // thread that builds the view.
        repeatUpdateHandler = Handler()
    }

    /**
     * Closes the color dropper or palette. It calls the activity's onBackgroundClick, leaves save
     * mode and refreshes the activity's color picker, then shows the tool slider again and hides
     * both color views. Both the palette's done button and, through onDropperDoneClicked, the
     * dropper's done button end here.
     */
    override fun onDoneClicked() {
        (context as? EditingActivity)?.onBackgroundClick()
        (context as? EditingActivity)?.isInSaveMode = false
        (context as EditingActivity).updateControlsColorPicker()
        rootLayout.bottomControlsText.visibility = View.VISIBLE
        rootLayout.customPaletteViewText.visibility = View.GONE
        rootLayout.customDroperViewText.visibility = View.GONE
    }
    /**
     * Applies a palette color as the shadow color, keeping the current offsets and blur and
     * combining it with shadow_Opacity.
     */
    override fun applyShadowColorpallet(color: Int) {
        callBack?.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText,color.alpha(shadow_Opacity))
    }

    override fun onDropperDoneClicked() {
        onDoneClicked()
    }

    fun isCustomPaletteTextVisible() : Boolean {
        return rootLayout.customPaletteViewText.visibility == View.VISIBLE
    }

    fun isCustomDropperVisible() : Boolean {
        return rootLayout.customDroperViewText.visibility == View.VISIBLE
    }

    var spacing = true

    var colorList = arrayOf("#FF0000", "#0000FF", "#00FF00", "#FF00FF", "#FFFF00")

    /**
     * Rebuilds the font strip from scratch. It clears fontList, lists the files in the external
     * files folder "INVITATIONMAKER" plus fontsFolder, and installs a new FontsAdapter that
     * carries the current callBack. A NullPointerException while listing is swallowed, which
     * leaves the list empty and the strip blank. It runs on init, on each callBack assignment and
     * whenever fontsFolder changes.
     */
    private fun textFonts() {
        fontList.clear()
        textFontsAdapter?.notifyDataSetChanged()

        if (fontList.size == 0) {
            val utils = EditActivityUtils(context)
            val path: String =
                context.getExternalFilesDir("INVITATIONMAKER")?.absolutePath.toString() + "/";
            Log.e("localpath4", path);
            try {
                fontList = ArrayList()
                if (fontLanguage == "English") {
                    fontList = utils.GetFiles(path + fontsFolder)
                } else {
                    fontList = utils.GetFiles(path + fontsFolder)
                }
                Log.e("tag", "" + path + fontsFolder)
            } catch (e1: NullPointerException) {

            }
            if (fontList != null) {

                textFontsAdapter =
                    FontsAdapter(
                        context,
                        fontList, fontList.size,
                        true, "$path$fontsFolder",callBack
                    )
                // A font tap centers that item, reports its position together with the language,
                // folder and file name, then marks it selected.
                textFontsAdapter!!.callbackTextFontAdapter = object : FontsAdapter.CallbackTextFontAdapter {
                        override fun onFontItemClicked(position: Int, fontFileName: String) {
                            Log.e("fontclick",fontsFolder);
                            rootLayout.fontsRecycler.smoothScrollToPosition(position)
                            callBack?.onTextFont(position, fontLanguage, fontsFolder,fontFileName)
                            textFontsAdapter?.setSelection(position)
                        }
                    }
                // Side padding lets the first and last items reach the screen center: on a 1080 px
                // screen with 200 px items it is 540 - 100 = 440 on each side.
                val width = Util.getScreenWidth(context) / 2 - textFontsAdapter!!.getSize() / 2
                rootLayout.fontsRecycler.setPadding(width, 0, width, 0)
                rootLayout.fontsRecycler.layoutManager =
                    MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rootLayout.fontsRecycler.adapter = textFontsAdapter
            }
        }
    }


    /**
     * Selects and scrolls to a font by file name and stores its index as a tag on the recycler
     * under R.id.fontIndexRecycler. A name missing from the current folder's list is only logged,
     * and the old selection stays.
     */
    fun getFontsPos(fontName:String){
        if(fontList.contains(fontName))
        {
            Log.e("FontName", fontList.indexOf(fontName).toString());
            val position = fontList.indexOf(fontName)
            textFontsAdapter?.setSelection(position)
            rootLayout.fontsRecycler.scrollToPosition(position)
            rootLayout.fontsRecycler.setTag(R.id.fontIndexRecycler, position);
        }
        else
        {
            Log.e("FontName", fontName);
        }

    }

    /**
     * Sets up the language slider from Constants.localizeFontList. When a position settles,
     * fontLanguage takes that entry and getLocalizeLanguage maps the same position to a code and
     * switches fonts; NO_POSITION is ignored.
     */
    private fun setUpLocalizeRecycler() {
        localizedFontsAdapter = LocalizeFontAdapter(context, Constants.localizeFontList, this@TextControlsView)
        rootLayout.localizeRecycler.adapter = localizedFontsAdapter
        // Same centering padding as the font strip, based on the width of a language item.
        val width = Util.getScreenWidth(context) / 2 - localizedFontsAdapter!!.getWidth() / 2
        rootLayout.localizeRecycler.setPadding(width, 0, width, 0)

        Log.e("layoutPosition", "yes")
        rootLayout.localizeRecycler.run {
            layoutManager = SliderLayoutManager(context).apply {
                callback = object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(layoutPosition: Int) {
                        if(layoutPosition != RecyclerView.NO_POSITION)
                        {
                            fontLanguage = Constants.localizeFontList[layoutPosition]
                            getLocalizeLanguage(layoutPosition)
                            localizedFontsAdapter?.setSelection(layoutPosition)
                            Log.e("layoutPosition", "$layoutPosition ----- $fontLanguage")

                        }

                    }
                }
            }
        }
    }


    /**
     * Flag shared by all instances that lets a language without local fonts open the download
     * prompt only once; declining the prompt or tapping a language item sets it back to true.
     */
    companion object {
        @JvmStatic
        var firstRun = true
    }
    /**
     * Codes follow the slider position, not the list text: 0 gives "en", 1 "ar", 2 "ja", 3 "ko",
     * and every other position gives "ru". English always goes back to "fontss3". Other languages
     * switch only when their folder under S3Utils.BASE_LOCAL_PATH already exists; otherwise
     * fontsFolder and the fonts shown stay as they were, and the download prompt appears if
     * firstRun allows it.
     */
    fun getLocalizeLanguage(pos : Int)
    {

        when(pos)
        {

            0 ->
            {
                languageCode = "en"
            }
            1 ->
            {
              languageCode = "ar"
            }
            2 ->
            {
                languageCode = "ja"
            }
             3 ->
             {
               languageCode = "ko"
             }
            else ->
            {
                languageCode = "ru"
            }

        }

        if(languageCode != "en")
        {
            if(File(S3Utils.BASE_LOCAL_PATH+"LocalizedFonts/"+languageCode).exists())
            {
                    Log.e("getLanguage", "font available");
                    fontsFolder = "LocalizedFonts/" + languageCode
                    textFonts()
            }
            else
            {
                if(firstRun){
                    downloadLocalizedFonts(context,languageCode,rootLayout.localizeRecycler)
                    // Cleared right after the prompt opens, so settling on another missing
                    // language before answering opens no second prompt.
                    firstRun = false
                }

                languageCode = languageCode
                Log.e("getLanguage", "font not available");
            }
        } else{
            fontsFolder = "fontss3"
            textFonts()
        }
    }

    /**
     * Points the font strip at the current language's folder and rebuilds it; languageCode must
     * already be set.
     */
    fun refreshAdapter() {
        fontsFolder = "LocalizedFonts/" + languageCode
        textFonts()
    }

    /**
     * Position of the font name in the current list; a missing name also gives 0, the same as the
     * first font.
     */
    fun getFontsIndex(fontName:String):Int{
        var pos = 0
        if(fontList.contains(fontName))
        {
            Log.e("FontName", fontList.indexOf(fontName).toString());
            val position = fontList.indexOf(fontName)
            pos = position
        }
        return pos
    }

    /**
     * Asks before downloading. On "yes" with a network, it lists the objects in the bucket folder
     * "LocalizedFonts/<code>" and downloads each file that is not yet on disk; progress goes
     * through FontDownloadCompletionListener. Without a network, nothing happens after the dialog
     * closes. On "no", the slider returns to position 0.
     */
    fun downloadLocalizedFonts(context: Context,code :String, localize_recycler: RecyclerView) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.do_you_want_localized_fonts))
            .setPositiveButton(context.getString(R.string.yes)) { _, _ ->

                var downloadingDialog = DownloadDialog(context as EditingActivity)
                // Without a network the progress dialog is never shown and nothing is fetched.
                if (Util.isNetworkAvailable(context)) {
                    // A failure to show the dialog is ignored, so the download still starts.
                    try {
                        downloadingDialog.showDialog("Downloading Fonts")
                    } catch (e: java.lang.Exception) {

                    }


                    // Listing the bucket and starting downloads run off the main thread, since
                    // both use the network.
                    AsyncTask.execute {
                        var objectsList: List<String>
                        objectsList = S3Utils.getObjectslistFromFolder(context, "ca-android-invitationmaker","LocalizedFonts/"+code)
                        // An empty listing creates no folder, downloads nothing and hides the
                        // progress dialog, as no download's completion will hide it.
                        if (objectsList.isNotEmpty()) {
                            // Target folder under the app's root path, with parent folders created
                            // as needed.
                            var dir = File(Util.getRootPath(context) + "LocalizedFonts/"+code)
                            dir.mkdir()
                            dir.mkdirs()
                            for (i in objectsList.indices) {
                                val tobedownlaoded = objectsList[i]
                                Log.e("fonts", "toBedownloaded= $tobedownlaoded")
                                // The file name is the last segment of the key:
                                // "LocalizedFonts/ar/a.ttf" gives "a.ttf".
                                val list = tobedownlaoded.split("/")
                                val fileName = list[list.size - 1]
                                val localPath = S3Utils.localPath("LocalizedFonts/"+code, fileName)
                                val s3Path = S3Utils.s3path(context, "LocalizedFonts/"+code, fileName)
                                Log.e("fonts", "Filename= $fileName")
                                Log.e("fonts", "localPath= $localPath")
                                Log.e("fonts", "s3Path= $s3Path")

                                // Files already on disk are skipped. Each new download gets its
                                // index, the whole listing, the progress dialog wrapped in a Ref,
                                // this view and the file name.
                                if (!File(localPath).exists()) {
                                    S3Utils.download(
                                        context,
                                        localPath,
                                        s3Path,
                                        FontDownloadCompletionListener(i,objectsList,
                                            Ref.ObjectRef<DownloadDialog?>().apply { element = downloadingDialog },this@TextControlsView,fileName)
                                    )
                                }

                            }
                        } else {
                            downloadingDialog.hideDialog()
                        }
                    }
                }
            }
            .setNegativeButton(context.getString(R.string.no)) { _, _ ->
                firstRun = true
                // firstRun is reset so the prompt can appear again, and the slider scrolls back to
                // position 0, the English slot in getLocalizeLanguage.
                localize_recycler.smoothScrollToPosition(0)
                (context as EditingActivity).disableEditText()
            }.show()
    }


    /**
     * Syncs the style panel with the current EditText and rewires its buttons. It runs each time
     * the style tab is selected, replacing the previous listeners, and does nothing when no
     * EditText is current. Codes sent to onTextStyleChange: 0 bold, 1 underline, 2 italic, 3 upper
     * case, 4 lower case.
     */
    private fun styleControls() {
        val editText: EditText? = (context as EditingActivity).currentEditText
        if (editText != null) {
            // Exact style values decide the flags: BOLD_ITALIC marks both, BOLD or ITALIC marks
            // one, and any other value marks neither.
            val style = editText.typeface.style
            if (style == Typeface.BOLD_ITALIC) {
                rootLayout.bold.isSelected = true
                rootLayout.italic.isSelected = true
            } else if (editText.typeface.style == Typeface.BOLD) {
                rootLayout.bold.isSelected = true
                rootLayout.italic.isSelected = false
            } else if (editText.typeface.style == Typeface.ITALIC) {
                rootLayout.bold.isSelected = false
                rootLayout.italic.isSelected = true
            } else {
                rootLayout.bold.isSelected = false
                rootLayout.italic.isSelected = false
            }

            val utils = EditActivityUtils((context as EditingActivity))
            // A StringChecker result of 1 marks the lower-case button, 2 the upper-case button,
            // and any other value neither.
            when (utils.StringChecker(editText.text.toString())) {
                1 -> {
                    rootLayout.lowerCase.isSelected = true
                    rootLayout.upperCase.isSelected = false
                }
                2 -> {
                    rootLayout.lowerCase.isSelected = false
                    rootLayout.upperCase.isSelected = true
                }
                else -> {
                    rootLayout.lowerCase.isSelected = false
                    rootLayout.upperCase.isSelected = false
                }
            }

            // The underline button is selected only when checkUnderLine returns 1.
            rootLayout.underline.isSelected = utils.checkUnderLine(editText) == 1

            // Bold and italic flip their own selection flag on each tap instead of re-reading the
            // typeface.
            rootLayout.bold.setOnClickListener{
                if ((context as EditingActivity).currentView is EditText) {
                    callBack?.onTextStyleChange(0, (context as EditingActivity).currentView as EditText)
                }
                rootLayout.bold.isSelected = !rootLayout.bold.isSelected
            }
            rootLayout.underline.setOnClickListener{
                val isCurrentView = (context as EditingActivity).currentView is EditText
                if (isCurrentView) {
                    callBack?.onTextStyleChange(1, (context as EditingActivity).currentView as EditText)
                }
                // Underline re-reads its state from the EditText captured when the panel was set
                // up.
                rootLayout.underline.isSelected = utils.checkUnderLine(editText) == 1
            }
            rootLayout.italic.setOnClickListener{
                if ((context as EditingActivity).currentView is EditText) {
                    callBack?.onTextStyleChange(2, (context as EditingActivity).currentView as EditText)
                }
                rootLayout.italic.isSelected = !rootLayout.italic.isSelected
            }

            rootLayout.upperCase.setOnClickListener{
                if ((context as EditingActivity).currentView is EditText) {
                    callBack?.onTextStyleChange(3, (context as EditingActivity).currentView as EditText)
                }
                // After the change is sent, the case buttons re-check the text of the EditText
                // captured when the panel was set up.
                when (utils.StringChecker(editText.text.toString())) {
                    1 -> {
                        rootLayout.lowerCase.isSelected = true
                        rootLayout.upperCase.isSelected = false
                    }
                    2 -> {
                        rootLayout.lowerCase.isSelected = false
                        rootLayout.upperCase.isSelected = true
                    }
                    else -> {
                        rootLayout.lowerCase.isSelected = false
                        rootLayout.upperCase.isSelected = false
                    }
                }
            }
            rootLayout.lowerCase.setOnClickListener{
                if ((context as EditingActivity).currentView is EditText) {
                    callBack?.onTextStyleChange(4, (context as EditingActivity).currentView as EditText)
                }
                when (utils.StringChecker(editText.text.toString())) {
                    1 -> {
                        rootLayout.lowerCase.isSelected = true
                        rootLayout.upperCase.isSelected = false
                    }
                    2 -> {
                        rootLayout.lowerCase.isSelected = false
                        rootLayout.upperCase.isSelected = true
                    }
                    else -> {
                        rootLayout.lowerCase.isSelected = false
                        rootLayout.upperCase.isSelected = false
                    }
                }
            }

        }
    }
    /**
     * Builds the five-tab shadow slider (off, angle, blur, color, opacity), pairing each tab with
     * its panel. Selection goes to ShadowControlsItemSelectedListener, and tapping a tab scrolls
     * it to the center. Any exception is printed, so the rest of init still runs.
     */
    private fun shadowControls(context : Context) {

        try {
            arrayListShadowControls = ArrayList()
            arrayListShadowControls.add(ModelViewControl(context.getString(R.string.off), R.drawable.background_image_icon_states,rootLayout.ShadowOff ))
            arrayListShadowControls.add(ModelViewControl(context.getString(R.string.angle), R.drawable.background_color_icon_states, rootLayout.ShadowAngle))
            arrayListShadowControls.add(ModelViewControl(context.getString(R.string.blur), R.drawable.background_image_icon_states,  rootLayout.ShadowBlur))
            arrayListShadowControls.add(ModelViewControl(context.getString(R.string.color), R.drawable.background_image_icon_states,  rootLayout.ShadowColor))
            arrayListShadowControls.add(ModelViewControl(context.getString(R.string.opacity), R.drawable.background_image_icon_states,  rootLayout.ShadowOpacity))


            val controlsAdapter = ControlsAdapter(context, arrayListShadowControls, arrayListShadowControls.size)
            rootLayout.recyclerViewShadow.adapter = controlsAdapter
            rootLayout.recyclerViewShadow.run {
                layoutManager = SliderLayoutManager(context).apply {
                    callback =
                        ShadowControlsItemSelectedListener(controlsAdapter,this@TextControlsView)
                }

            }

            controlsAdapter.callBackControlsAdapter = object : ControlsAdapter.CallBackControlsAdapter {
                override fun onItemClicked(view: View) {
                    rootLayout.recyclerViewShadow.smoothScrollToPosition(
                        rootLayout.recyclerViewShadow.getChildLayoutPosition(
                            view
                        )
                    )
                }
            }
            rootLayout.recyclerViewShadow.adapter = controlsAdapter
            // Same centering padding as the other sliders.
            var width = Util.getScreenWidth(context) / 2 - controlsAdapter.width / 2
            rootLayout.recyclerViewShadow.setPadding(width, 0, width, 0);

        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Both 3D rotation bars range from -360 to 360 and snap small values to 0. The horizontal bar
     * snaps values strictly inside ±3 and the vertical bar values strictly inside ±2, so a value
     * of 2 sends 0 horizontally but 2 vertically.
     */
    private fun textRotationXY() {
        rootLayout.seekbarRotationText.setProgress(0.0)
        rootLayout.seekbarRotationText.setAbsoluteMinMaxValue(-360.0, 360.0)
        rootLayout.seekbarRotationText.setOnSeekBarChangeListener { bar, value ->
            Log.d("rotate_text", "seekbar value:$value")
            if (value < 3 && value > -3) {
                rootLayout.seekbarRotationText.setProgress(0.0)
                callBack?.onTextRotationHorizontal(0f)
            } else {
                callBack?.onTextRotationHorizontal(value.toFloat())
            }
        }

        rootLayout.seekbarRotationTextVertical.setProgress(0.0)
        rootLayout.seekbarRotationTextVertical.setAbsoluteMinMaxValue(-360.0, 360.0)
        rootLayout.seekbarRotationTextVertical.setOnSeekBarChangeListener { bar, value ->
            Log.d("rotate_text", "seekbar value:$value")
            if (value < 2 && value > -2) {
                rootLayout.seekbarRotationTextVertical.setProgress(0.0)
                callBack?.onTextRotationVertical(0f)
            } else {
                callBack?.onTextRotationVertical(value.toFloat())
            }
        }
    }


    /**
     * Spacing ranges from -20 to 20. Values strictly inside ±3 snap the bar to 0 and send 0, and
     * other values are divided by 100 before sending. Below Lollipop nothing is sent.
     */
    private fun textSpacing() {
        rootLayout.seekbarSpacingText.setAbsoluteMinMaxValue(-20.0, 20.0)
        rootLayout.seekbarSpacingText.setOnSeekBarChangeListener { _, value ->
            Log.d("spin_text", "seekbar value:$value")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (value < 3 && value > -3) {
                    rootLayout.seekbarSpacingText.setProgress(0.0)
                    callBack?.onTextSpacing(0f)
                } else {
                    val spacingValue = (value) / 100
                    callBack?.onTextSpacing(spacingValue.toFloat())
                }
            }
        }
    }



    /**
     * The circular ruler's value is forwarded as the layout rotation.
     */
    override fun getCircularRulerValue(value: Int) {
        Log.e("textRotation", value.toString() + " TextControlView")
        callBack?.onRotation(value)
    }
    /**
     * Ruler sizes of 350 or more are not forwarded.
     */
    override fun getHorizontalRulerValue(value: Int) {
        Log.e("textSize", value.toString() + " TextControlView")
        if (value < 350) {
            callBack?.onTextSize(value)
        }
    }
    private fun textLayoutRotation() {
        rootLayout.textCircularRulerView.callBacks = this
    }

    /**
     * Progress is treated as a percent: 75 shows "75%" and sends 0.75.
     */
    private fun textOpacity() {
        rootLayout.seekbarOpacityText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, value: Int, b: Boolean) {
                val opacityValue = value.toFloat() / 100
                rootLayout.opacityPerc.text = value.toString() + "%"
                callBack?.onTextOpacity(opacityValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

    }


    /**
     * Each tab pairs a label and icon with the panel view it reveals. The order fixes the
     * positions that bottomControls checks: 5 style, 6 shadow, 10 3D rotation.
     */
    private fun bottomViews() {
        arrayList = ArrayList()
        arrayList.add(ModelViewControl(context.getString(R.string.controlls), R.drawable.bottom_control_selector, rootLayout.nudge))
        arrayList.add(ModelViewControl(context.getString(R.string.font), R.drawable.font_icon_states, rootLayout.font))
        arrayList.add(ModelViewControl(context.getString(R.string.size), R.drawable.text_size_icon_states,  rootLayout.size))
        arrayList.add(ModelViewControl(context.getString(R.string.color), R.drawable.bottom_color_selector, rootLayout.color))
        arrayList.add(ModelViewControl(context.getString(R.string.align), R.drawable.bottom_align_selector,  rootLayout.align))
        arrayList.add(ModelViewControl(context.getString(R.string.style), R.drawable.text_style_icon_states, rootLayout.style))
        arrayList.add(ModelViewControl(context.getString(R.string.shadow), R.drawable.text_shadow_icon_states, rootLayout.shadow))
        arrayList.add(ModelViewControl(context.getString(R.string.opacity), R.drawable.text_opacity_icon_states, rootLayout.opacity))
        arrayList.add(ModelViewControl(context.getString(R.string.rotation), R.drawable.text_rotation_icon_states,rootLayout.rotationLayout))
        arrayList.add(ModelViewControl(context.getString(R.string.spacing), R.drawable.text_spacing_icon_states,  rootLayout.spacing))
        arrayList.add(ModelViewControl(context.getString(R.string.title_rotation), R.drawable.bottom_rotation_selector, rootLayout.threeD))

    }

    /**
     * Wires the tool slider. When a tab settles in the center, its panel replaces the current one
     * and the adapter highlights it; the style, shadow and 3D rotation tabs also load values from
     * the current text. It also connects the flip, delete, duplicate and edit buttons to the
     * activity.
     */
    private fun bottomControls() {

        // Starts with the first tab's panel as current, so the first switch hides it.
        currentView = arrayList[0].view

        val textBottomControlsAdapter = BottomControlsAdapter(context, arrayList)
        rootLayout.bottomControlsText.run {
            layoutManager = SliderLayoutManager(context).apply {
                callback = object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(layoutPosition: Int) {
                        updateControls(arrayList[layoutPosition].view)
                        textBottomControlsAdapter.index = layoutPosition
                        textBottomControlsAdapter.notifyDataSetChanged()

                        when (layoutPosition) {
                            5 -> {
                                styleControls()
                            }
                            6 -> {
                                fontEffectsShadow()
                            }
                            // 3D rotation values are loaded only when a current EditText exists.
                            10 -> {
                                val editText: EditText ? = (context as EditingActivity).currentEditText
                                if (editText != null) {
                                    (context as EditingActivity).setText3dRotationValues(editText)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Tapping a tab smooth-scrolls it to the center of the slider.
        textBottomControlsAdapter.callbackBottomControlsAdapter = object : BottomControlsAdapter.CallbackBottomControlsAdapter {
                override fun onItemClicked(view: View) {
                    rootLayout.bottomControlsText.smoothScrollToPosition(
                        rootLayout.bottomControlsText.getChildLayoutPosition(view)
                    )
                }
            }
        rootLayout.bottomControlsText.adapter = textBottomControlsAdapter
        val width = Util.getScreenWidth(context) / 2 - textBottomControlsAdapter.width / 2
        rootLayout.bottomControlsText.setPadding(width, 0, width, 0)
        rootLayout.flip.setOnClickListener { (context as EditingActivity).flipV() }
        rootLayout.flipV.setOnClickListener { (context as EditingActivity).flip() }
        rootLayout.delete.setOnClickListener { (context as EditingActivity).deleteText_Controls() }

        rootLayout.duplicate.setOnClickListener {
             (context as EditingActivity).duplicateText_Controls()  }
        rootLayout.editText.setOnClickListener {
            (context as EditingActivity).editText_Controls()
        }
    }

    /**
     * Shadow color row: a tapped color is sent as the shadow color with the current offsets, blur
     * and opacity. The dropper and palette buttons call Util.setColorFrom(5), save the current
     * panel in prevView, show the picker with 20 px padding and hide the tool slider until
     * onDoneClicked restores it.
     */
    private fun setshadowColor() {
        rootLayout.recyclerColorShadow.setHasFixedSize(true)
        val colorsAdapter = ColorsAdapter()
        colorsAdapter.callBack = object : ColorsAdapter.ColorCallbacks {
            override fun onColor(fontColor: Int, position: Int) {
                callBack?.onTextShadow(
                    shadowDx.toFloat(),
                    shadowDy.toFloat(),
                    shadowRadiusText,
                    fontColor.alpha(shadow_Opacity)
                )
            }

            // The snapshot is taken before the dropper opens, so it samples the design as it looks
            // now.
            override fun onEyeDropperClicked() {
                setPalletBitmap()
                Util.setColorFrom(5)
                prevView = currentView
                rootLayout.customDroperViewText.visibility = View.VISIBLE
                rootLayout.customDroperViewText.setPadding(20, 20 , 20 , 0)
                rootLayout.bottomControlsText.visibility = View.GONE
                currentView  = rootLayout.customDroperViewText
            }

            override fun oncolorPicker() {
                Util.setColorFrom(5)
                prevView = currentView
                rootLayout.customPaletteViewText.visibility = View.VISIBLE
                rootLayout.customPaletteViewText.setPadding(20, 20 , 20 , 0)
                rootLayout.bottomControlsText.visibility = View.GONE
                // The palette is reset each time it opens.
                rootLayout.customPaletteViewText.reset()
                currentView  = rootLayout.customPaletteViewText
            }
        }
        rootLayout.recyclerColorShadow.adapter = colorsAdapter
    }

    /**
     * Captures the main editing view as an ARGB_8888 bitmap and hands it to the dropper;
     * drawToBitmap throws if that view has not been laid out yet.
     */
    private fun setPalletBitmap() {
        val mainEditingView = (context as EditingActivity).bindingEditingActivity.mainEditingView
        val ca = mainEditingView.drawToBitmap(Bitmap.Config.ARGB_8888)
        palletBitmap = ca
        val customDropperView = rootLayout.customDroperViewText
        customDropperView.updatePalletBitmap(ca)
    }
    private fun textSize() {
        Log.e("huios", "sizz")
        rootLayout.textRulerView.callBacks = this
    }

    /**
     * Alignment codes are 1 left, 2 center and 3 right. Each tap leaves only the tapped button
     * selected and remembers it in temporary.
     */
    private fun textAllimet() {

        rootLayout.leftAlignBtn.setOnClickListener {
            callBack?.onTextAllignment(1)
            if (temporary != null) {
                if (temporary != null) {
                    temporary!!.isSelected = false
                }
            }
            rootLayout.leftAlignBtn.isSelected = true
            rootLayout.rightAlignBtn.isSelected = false
            rootLayout.centerAlignBtn.isSelected = false
            temporary = rootLayout.leftAlignBtn
        }

        rootLayout.centerAlignBtn.setOnClickListener {
            callBack?.onTextAllignment(2)
            if (temporary != null) {
                if (temporary != null) {
                    temporary!!.isSelected = false
                }
            }
            rootLayout.centerAlignBtn.isSelected = true
            rootLayout.leftAlignBtn.isSelected = false
            rootLayout.rightAlignBtn.isSelected = false
            temporary = rootLayout.centerAlignBtn
        }

        rootLayout.rightAlignBtn.setOnClickListener {
            callBack?.onTextAllignment(3)
            if (temporary != null) {
                if (temporary != null) {
                    temporary!!.isSelected = false
                }
            }
            rootLayout.rightAlignBtn.isSelected = true
            rootLayout.leftAlignBtn.isSelected = false
            rootLayout.centerAlignBtn.isSelected = false
            temporary = rootLayout.rightAlignBtn
        }
    }

    /**
     * Text color row: a tapped color goes straight to onTextColor, and the dropper path snapshots
     * the design first. Both custom color views report back to this class, so their picks reach
     * onTextDropper, onColorSelected and onDoneClicked.
     */
    private fun textColors() {

        rootLayout.colorsRecycler.setHasFixedSize(true)
        val colorsAdapter = ColorsAdapter()
        rootLayout.colorsRecycler.adapter = colorsAdapter
        colorsAdapter.callBack = object : ColorsAdapter.ColorCallbacks{
                override fun onColor(fontColor: Int,position: Int) {
                    callBack?.onTextColor(fontColor)
                }

                override fun onEyeDropperClicked() {
                    setPalletBitmap()
                    ColorDropper()
                }

                override fun oncolorPicker() {
                    ColorPicker()
                }
            }
        rootLayout.customPaletteViewText.callBacks = this

        rootLayout.customDroperViewText .callBacks = this
    }

    /**
     * Opens the dropper for text color after calling Util.setColorFrom(1); unlike the shadow
     * version, it leaves the tool slider visible and sets no padding.
     */
    fun ColorDropper(){
        Util.setColorFrom(1)
        prevView = currentView
        rootLayout.customDroperViewText.visibility = View.VISIBLE
        currentView  = rootLayout.customDroperViewText
    }

    /**
     * Sets the shared Constants flag from_text_color and clears the sticker and background flags,
     * then opens a reset palette.
     */
    fun ColorPicker(){
        Constants.from_text_color = true
        Constants.from_sticker_colorpallet = false
        Constants.from_background_color = false
        Constants.from_background_gradient_color = false

        prevView = currentView
        rootLayout.customPaletteViewText.visibility = View.VISIBLE
        rootLayout.customPaletteViewText.reset()
        currentView  = rootLayout.customPaletteViewText
    }



    /**
     * Loads the current EditText's shadow into the x, y and blur bars, rounded to whole numbers,
     * and attaches listeners that send the full shadow whenever a bar moves. It runs when the
     * shadow tab is selected and does nothing if the current view is not an EditText. Each
     * listener re-reads the activity's current view, keeps the captured one when the current view
     * is not an EditText, and reuses that view's existing shadow color.
     */
    fun fontEffectsShadow() {
        try {

            Log.e("shadow", "shadow")

            var currentView = getCurrentEditText() as? EditText
             if (currentView != null) {
                val selectedShadow_xvalue = currentView.shadowDx.roundToInt()
                val selectedShadow_yvalue = currentView.shadowDy.roundToInt()
                val selectedShadow_blurvalue = currentView.shadowRadius.roundToInt()
                shadowRadiusText = selectedShadow_blurvalue.toFloat()
                shadowDx = selectedShadow_xvalue
                shadowDy = selectedShadow_yvalue
                rootLayout.seekbarXShadowText.progress = (shadowDx)
                rootLayout.seekbarYShadowText.progress = (shadowDy)
                rootLayout.seekBarShadowBlurText.progress = selectedShadow_blurvalue

                 shadowApplied = !shadowApplied

                rootLayout.seekbarXShadowText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                        shadowDx = i
                        // A 0 radius is raised to 1 before the offset is sent, so moving an offset
                        // never sends a zero blur.
                        if (shadowRadiusText == 0f) {
                            shadowRadiusText = 1f
                        }
                        if (getCurrentEditText() is EditText)
                            currentView = getCurrentEditText() as EditText
                        callBack?.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText,
                            currentView!!.shadowColor.alpha(
                                shadow_Opacity
                            )
                        )
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })

                rootLayout.seekbarYShadowText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                    override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                        shadowDy = i
                        if (shadowRadiusText == 0f) {
                            shadowRadiusText = 1f
                        }
                        if (getCurrentEditText() is EditText)
                            currentView = getCurrentEditText() as EditText
                        callBack?.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText,
                            currentView!!.shadowColor.alpha(shadow_Opacity)
                        )
                    }
                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })

                rootLayout.seekBarShadowBlurText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                        // Progress 0 is ignored, so this bar cannot set the blur to 0, and the
                        // last value stays.
                        if (i != 0) {
                            shadowRadiusText = i.toFloat()
                            if (getCurrentEditText() is EditText)
                                currentView =getCurrentEditText() as EditText
                            callBack?.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText,currentView!!.shadowColor.alpha(shadow_Opacity))
                        }
                    }
                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })


                rootLayout.seekBarShadowOpacityText.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                        if (i != 0) {
                            // Opacity is progress plus 20, so 50 gives 70; progress 0 is ignored.
                            shadow_Opacity = i + 20
                            if (getCurrentEditText() is EditText)
                                currentView = getCurrentEditText() as EditText
                            callBack?.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText,currentView!!.shadowColor.alpha(shadow_Opacity))}
                    }
                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    // When the drag ends, the final opacity and the view are handed to
                    // EditingActivity.ShadowOpacityClass.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        if (getCurrentEditText() is EditText)
                            currentView = getCurrentEditText() as EditText
                        EditingActivity.ShadowOpacityClass(currentView!!, shadow_Opacity,context).execute()
                    }
                })


            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the activity's current view, which need not be an EditText; it throws if the context
     * is not an EditingActivity.
     */
    fun getCurrentEditText() = (context as? EditingActivity)!!.currentView

    /**
     * Each arrow gets three listeners: a tap sends one nudge, a long press starts repeated nudges,
     * and releasing or cancelling the touch stops them. Direction codes are 1 up, 2 left, 3 down,
     * 4 right.
     */
    fun nudgeMethod() {
        // functions for incremental value change on arrow click
        val arrow_control_up = rootLayout.arrowControlUp
        arrow_click_listner(arrow_control_up, 1)

        val arrow_control_left = rootLayout.arrowControlLeft
        arrow_click_listner(arrow_control_left, 2)

        val arrow_control_down = rootLayout.arrowControlDown
        arrow_click_listner(arrow_control_down, 3)

        val arrow_control_right = rootLayout.arrowControlRight
        arrow_click_listner(arrow_control_right, 4)
//CONTINUOUS VALUE CHANGE
        arrow_long_click_listner(arrow_control_up, 1)
        arrow_long_click_listner(arrow_control_left, 2)
        arrow_long_click_listner(arrow_control_down, 3)
        arrow_long_click_listner(arrow_control_right, 4)

        //on tracking arrow release
        arrow_touch_listner(arrow_control_up, 1)
        arrow_touch_listner(arrow_control_left, 2)
        arrow_touch_listner(arrow_control_down, 3)
        arrow_touch_listner(arrow_control_right, 4)

    }

    /**
     * Returns false, so the touch still reaches click and long-click handling. Clearing
     * mAutoIncrement makes the pending RptUpdater stop at its next run.
     */
    fun arrow_touch_listner(view: View, direction: Int) {
        view.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP
                || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    globalArrowHandler = direction
                    mAutoIncrement = false
                }
            }
            false
        }
    }

    /**
     * Posts the first repeat right away; returning false leaves the long press unconsumed, so the
     * release can also be delivered as a click.
     */
    fun arrow_long_click_listner(view: View, direction: Int) {
        view.setOnLongClickListener {
            globalArrowHandler = direction
            mAutoIncrement = true
            repeatUpdateHandler.post(
                RptUpdater()
            )
            false
        }
    }

    /**
     * Records the direction in globalArrowHandler and sends one nudge.
     */
    fun arrow_click_listner(view: View, direction: Int) {
        view.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                globalArrowHandler = direction
                callBack?.onNudge(direction)
            }

        })
    }

    fun decrement() {
        mValue--
    }

    /**
     * One repeat step: it counts up mValue and sends a nudge in the direction stored by the last
     * press.
     */
    fun increment() {
        mValue++
        callBack?.onNudge(globalArrowHandler)
    }
    /**
     * Runs once per REP_DELAY while an arrow is held and schedules a fresh instance each time; it
     * stops as soon as a run finds both flags false.
     */
    inner class RptUpdater : Runnable {
        override fun run() {
            if (mAutoIncrement) {
                increment()
                repeatUpdateHandler.postDelayed(
                    RptUpdater(),
                    REP_DELAY.toLong()
                )
            } else if (mAutoDecrement) {
                decrement()
                repeatUpdateHandler.postDelayed(
                    RptUpdater(),
                    REP_DELAY.toLong()
                )
            }
        }
    }

    /**
     * Shows the given panel and hides the previous one. Selecting the panel already shown does
     * nothing, and null only hides the current panel.
     */
    private fun updateControls(newControlsView: View?) {
        if (currentView == newControlsView)  {
            return
        }
        currentView?.apply {
            this.visibility = GONE
        }
        currentView = newControlsView
        currentView?.apply {
            this.visibility = VISIBLE
        }
    }

    /**
     * Returns the tool slider and font strip to their first items and clears the alignment
     * buttons.
     */
    fun resetTextControls() {
        rootLayout.bottomControlsText.smoothScrollToPosition(0)
        Log.e("koob", "bye")
        rootLayout.fontsRecycler.scrollToPosition(0)
        rootLayout.leftAlignBtn.isSelected = false
        rootLayout.centerAlignBtn.isSelected = false
        rootLayout.rightAlignBtn.isSelected = false
    }

    /**
     * A dropper color picked for text becomes the text color.
     */
    override fun onTextDropper(color: Int) {
        callBack?.onTextColor(color)
    }

    /**
     * Picks for backgrounds, stickers and neon are not handled by this panel.
     */
    override fun onBackgroundDropper(color: Int) {

    }

    override fun onStickerPalletSelected(color: Int) {

    }

    override fun onStickerDropper(color: Int) {

    }

    override fun onNeonDropper(color: Int) {

    }

    /**
     * A dropper color becomes the shadow color, with the current offsets, blur and opacity.
     */
    override fun onTextShadowDropper(color: Int) {
        callBack?.onTextShadow(shadowDx.toFloat(), shadowDy.toFloat(), shadowRadiusText,
            color.alpha(shadow_Opacity))

    }

    /**
     * A palette color becomes the text color.
     */
    override fun onColorSelected(color: Int) {
        callBack?.onTextColor(color)
    }

    /**
     * A tapped language scrolls to the center, and firstRun is reset so a language without local
     * fonts prompts for download again.
     */
    override fun onItemClicked(view: View, lng: String) {
        rootLayout.localizeRecycler.smoothScrollToPosition(rootLayout.localizeRecycler.getChildLayoutPosition(view!!))
        firstRun = true
    }
}
