/*
 * A background-editing panel that inflates its own layout and offers four sub-panels (image,
 * texture, solid colour, gradient), chosen from a centred horizontal slider. Preset colours,
 * gradients and angle changes go out at once through callBack, while custom colours come back from
 * the palette and dropper views, which call this class as their listener. Three flags, set just
 * before a palette opens, decide whether a returned colour becomes the gradient start, the
 * gradient end or a solid background. currentView tracks which sub-panel or overlay is showing.
 * The dropper and done actions need the hosting context to be an EditingActivity.
 */
package com.ca.invitation.editingwindow.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.NewBackgroundsControlsViewBinding
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.ModelViewControl
import com.ca.invitation.editingwindow.SliderLayoutManager
import com.ca.invitation.editingwindow.adapter.BgOverlayAdapter
import com.ca.invitation.editingwindow.adapter.BottomControlsAdapter
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.ColorsAdapter
import com.ca.invitation.editingwindow.adapter.FiltersAdapter
import com.ca.invitation.editingwindow.adapter.GradientAdapter
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.ThumbnailItem
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import com.zomato.photofilters.FilterPack
import com.zomato.photofilters.imageprocessors.Filter
import java.io.File

class NewbackgroundControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback {

    /**
     * Inflated with attachToRoot true in layoutInflating; every other init step reads it, so it
     * must be assigned first.
     */
    lateinit var rootLayout: NewBackgroundsControlsViewBinding
    /**
     * The sub-panel or overlay currently shown; it starts as the image panel, and updateControls
     * hides it when another panel is chosen.
     */
    var currentView: View? = null
    var prevView: View? = null

    private lateinit var arrayListBottomControls: ArrayList<ModelViewControl>
    internal lateinit var root: File
    /**
     * Sent as the second argument of onBackgroundColor for colours from the custom palette or
     * dropper; both openers set it to 15, while preset swatches send 2 directly.
     */
    var layoutPositionBgColor = 0
    var editActivityUtils: EditActivityUtils? = null
    /**
     * Each palette opener sets exactly one of these three flags; onColorSelected checks them in
     * the order end, start, background.
     */
    var bgColorFlags = false
    private var startColorFlag = false
    var endColorFlag = false
    var filters: List<Filter>? = null
    /**
     * Default gradient colours, used by the swap arrows and the angle seek bar until a preset or
     * custom colour replaces them.
     */
    var startColorCode: Int = Color.parseColor("#004596")
    var endColorCode: Int = Color.parseColor("#FF4A4A")
    /**
     * Holds the seek bar step index 0–8, not degrees; the default 7 matches the 315° label.
     */
    var angleDegree: Int = 7
    lateinit var arrayListColor: ArrayList<Int>
    var palletBitmap: Bitmap? = null
    var textureBgAdapter: TextureBackgroundAdapter? = null

    /**
     * Filters stay null unless the native library was loaded, so readers of filters must handle
     * null.
     */
    init {
        editActivityUtils = EditActivityUtils(context)
        layoutInflating()
        if (Constants.isNativeLibraryLoaded) {
            filters = FilterPack.getFilterPack(context)
        }

        callBacks()
        bottomControls(context)
        applyGradient(context)
        loadBgAdapter()
        loadTextureAdapter()
        applyColor()

        rootLayout.apply {

            // While the custom start/end editor is open, the first Done press goes back to the
            // preset list; only a press from the list reports done.
            gradientBgDone.setOnClickListener {

                if (this.backgroundGradientColor.visibility == View.VISIBLE) {
                    backgroundGradientColor.visibility = View.GONE
                    maingradientLayout.visibility = View.VISIBLE
                } else {
                    callBack?.onDoneClick()
                }
            }
            solidColorBgDone.setOnClickListener {
                callBack?.onDoneClick() }
            imageBgDone.setOnClickListener { callBack?.onDoneClick() }
            imagetextureDone.setOnClickListener { callBack?.onDoneClick() }


        }

    }

    private fun loadTextureAdapter() {
        textureBgAdapter = TextureBackgroundAdapter()
        rootLayout.recyclerTexture.adapter = textureBgAdapter

    }


    /**
     * Attaches the inflated layout to this view and makes the image panel the starting current
     * view.
     */
    private fun layoutInflating() {
        rootLayout = NewBackgroundsControlsViewBinding.inflate(LayoutInflater.from(context), this, true)
        currentView = rootLayout.backgroundImage
    }

    private fun applyColor() {
        rootLayout.bgColorRecycler.setHasFixedSize(true)
        val adapter = ColorsAdapter()
        rootLayout.bgColorRecycler.adapter = adapter

        adapter.callBack = object : ColorsAdapter.ColorCallbacks {
            override fun onEyeDropperClicked() {

                // The canvas snapshot is taken before the dropper becomes visible, so the overlay
                // is not part of the captured image.
                setPalletBitmap()
                Util.setColorFrom(3)
                bgColorFlags = true
                endColorFlag = false
                startColorFlag = false
                prevView = currentView
                rootLayout.customDropperViewBg.visibility = View.VISIBLE
                currentView = rootLayout.customDropperViewBg
                layoutPositionBgColor = 15


            }

            override fun oncolorPicker() {
                Util.setColorFrom(3)
                bgColorFlags = true
                endColorFlag = false
                startColorFlag = false
                prevView = currentView
                rootLayout.customPaletteView.visibility = View.VISIBLE
                rootLayout.customPaletteView.reset()
                currentView = rootLayout.customPaletteView
                layoutPositionBgColor = 15
            }

            override fun onColor(fontColor: Int, position: Int) {
                // 0 is fully transparent in an ARGB Int, so that swatch clears the background
                // rather than setting a colour.
                if (fontColor == 0) {
                    callBack?.onBgNone()
                } else callBack?.onBackgroundColor(fontColor, 2)
            }
        }
    }


    /**
     * The list order fixes slider positions: 0 image, 1 texture, 2 colour, 3 gradient, and the
     * position-3 check below relies on this.
     */
    private fun bottomControls(context: Context) {
        val bottomCTRArray = arrayListOf(
            ModelViewControl(context.getString(R.string.image), R.drawable.bottom_image_selector, rootLayout.backgroundImage),
            ModelViewControl(
                context.getString(R.string.texture),
                R.drawable.bottom_texture_selector,
                rootLayout.backgroundTexture
            ),
            ModelViewControl(context.getString(R.string.color), R.drawable.bottom_color_selector, rootLayout.backgroundColor),
            ModelViewControl(
                context.getString(R.string.gradient),
                R.drawable.bottom_gradiant_selector,
                rootLayout.backgroundGradient
            )
        )
        // Initialised here because it is lateinit; nothing else in this class writes to it.
        arrayListColor = ArrayList()
        arrayListBottomControls = bottomCTRArray

        val bgBottomControlsAdapter = BottomControlsAdapter(context, arrayListBottomControls)

        rootLayout.bottomControlsBg.adapter = bgBottomControlsAdapter
        // When the slider settles on an item, its panel is shown, and the adapter index plus a
        // full refresh redraw the highlighted control.
        rootLayout.bottomControlsBg.setLayoutManager(SliderLayoutManager(context).apply {
            callback = object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    updateControls(arrayListBottomControls[layoutPosition].view)
                    bgBottomControlsAdapter.index=layoutPosition
                    bgBottomControlsAdapter.notifyDataSetChanged()
                    // Selecting position 3 puts the gradient panel back on its preset list, hiding
                    // the custom start/end editor.
                    if (layoutPosition == 3) {

                        rootLayout.maingradientLayout.visibility = View.VISIBLE
                        rootLayout.backgroundGradientColor.visibility = View.GONE

                    }
                }
            }
        })
        bgBottomControlsAdapter.callbackBottomControlsAdapter = object : BottomControlsAdapter.CallbackBottomControlsAdapter {
            override fun onItemClicked(view: View) {
                // Tapping a control only scrolls it toward the centre; the panel switch happens in
                // onItemSelected above.
                rootLayout.bottomControlsBg.smoothScrollToPosition(rootLayout.bottomControlsBg.getChildLayoutPosition(view))
            }
        }
        rootLayout.bottomControlsBg.adapter = bgBottomControlsAdapter
        // Side padding lets the first and last items scroll to the centre
        val padding = Util.getScreenWidth(context) / 2 - bgBottomControlsAdapter.width / 2
        rootLayout.bottomControlsBg.setPadding(padding, 0, padding, 0)
    }

    var overlayAdapter: BgOverlayAdapter? = null
    var filterAdapter: FiltersAdapter? = null


    /**
     * Both the palette and the dropper report to this class, so their results reach
     * onColorSelected, onBackgroundDropper and the done handlers.
     */
    private fun callBacks() {
        rootLayout.customPaletteView.callBacks = this
        rootLayout.customDropperViewBg.callBacks = this
    }

    /**
     * Only attaches the adapter; no selection callback is set on it here.
     */
    fun loadBgAdapter() {
        var adapter: BrowseBackgroundAdapter
        adapter = BrowseBackgroundAdapter()
        rootLayout.recyclerBgCat.adapter = adapter

    }


    /**
     * Sets up the preset gradient list, the custom start/end swatches, the swap arrows and the
     * angle seek bar, all sharing startColorCode, endColorCode and angleDegree.
     */
    fun applyGradient(context: Context) {
        rootLayout.gradientcolorRecycler.setHasFixedSize(true)
        val adapter = GradientAdapter(context)
        rootLayout.gradientcolorRecycler.adapter = adapter

        adapter.callBack = object : GradientAdapter.GradientCallbacks {
            override fun onNoneGradient() {
                callBack?.onBgNone()
            }

            override fun onCustomGradient() {
                rootLayout.backgroundGradientColor.visibility = View.VISIBLE
                rootLayout.maingradientLayout.visibility = View.GONE
            }

            override fun onGradient(startColor: Int, endColor: Int, angleDegree: Int) {
                callBack?.onBackgroundGradient(startColor, endColor, angleDegree)
                // The chosen preset colours are stored so that later swaps and angle changes reuse
                // them.
                startColorCode = startColor
                endColorCode = endColor

            }

        }


        // Colour source 4 marks gradient editing, against 3 for solid backgrounds; startColorFlag
        // sends the next palette colour to the start swatch.
        rootLayout.startColor.setOnClickListener {
            Util.setColorFrom(4)
            endColorFlag = false
            startColorFlag = true
            bgColorFlags = false
            prevView = currentView
            rootLayout.customPaletteView.visibility = View.VISIBLE

            currentView = rootLayout.customPaletteView
        }

        rootLayout.endColor.setOnClickListener {
            Util.setColorFrom(4)
            endColorFlag = true
            startColorFlag = false
            bgColorFlags = false
            prevView = currentView
            rootLayout.customPaletteView.visibility = View.VISIBLE
            currentView = rootLayout.customPaletteView
        }

        // Example: start A and end B become start B and end A, and the gradient is sent again at
        // the current angle.
        rootLayout.gradientArrows.setOnClickListener {
            Log.e("gradient", "$startColorCode=$endColorCode")
            val tempVariable = startColorCode
            startColorCode = endColorCode
            endColorCode = tempVariable
            callBack?.onBackgroundGradient(startColorCode, endColorCode, angleDegree)
        }

        // Each seek bar step is a 45 degree turn of the gradient
        rootLayout.gradientDirectionSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress p lands in case p+1 and sends step p with label 45·p°; e.g. progress 3 goes
            // to case 4, step 3, "135°". Any value outside 0–8 falls back to step 7. fromUser is
            // not checked, so a setProgress call from code also sends a gradient.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                when (progress + 1) {
                    1 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 0)
                        rootLayout.angleText.text = "0\u00B0"
                        angleDegree = 0
                    }
                    2 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 1)
                        rootLayout.angleText.text = "45\u00B0"
                        angleDegree = 1
                    }
                    3 -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 2)
                        rootLayout.angleText.text = "90\u00B0"
                        angleDegree = 2
                    }
                    4 -> {
                        callBack?.onBackgroundGradient(
                            startColorCode,
                            endColorCode,
                            3
                        )
                        rootLayout.angleText.text = "135\u00B0"
                        angleDegree = 3
                    }
                    5 -> {
                        callBack?.onBackgroundGradient(
                            startColorCode,
                            endColorCode,
                            4
                        )
                        rootLayout.angleText.text = "180\u00B0"
                        angleDegree = 4
                    }
                    6 -> {
                        callBack?.onBackgroundGradient(
                            startColorCode,
                            endColorCode,
                            5
                        )
                        rootLayout.angleText.text = "225\u00B0"
                        angleDegree = 5
                    }
                    7 -> {
                        callBack?.onBackgroundGradient(
                            startColorCode,
                            endColorCode,
                            6
                        )
                        rootLayout.angleText.text = "270\u00B0"
                        angleDegree = 6
                    }
                    8 -> {
                        callBack?.onBackgroundGradient(
                            startColorCode,
                            endColorCode,
                            7
                        )
                        rootLayout.angleText.text = "315\u00B0"
                        angleDegree = 7
                    }
                    9 -> {
                        callBack?.onBackgroundGradient(
                            startColorCode,
                            endColorCode,
                            8
                        )
                        rootLayout.angleText.text = "360\u00B0"
                        angleDegree = 8
                    }
                    else -> {
                        callBack?.onBackgroundGradient(startColorCode, endColorCode, 7)
                        angleDegree = 7
                        rootLayout.angleText.text = "315\u00B0"
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }


    /**
     * Picking the current panel again does nothing, and while the custom palette is showing no
     * switch happens, so the palette stays on top until it is closed elsewhere.
     */
    private fun updateControls(newControlsView: View?) {
        if (currentView == newControlsView) return
        if (currentView != rootLayout.customPaletteView) {
            currentView?.visibility = GONE
            currentView = newControlsView
            newControlsView?.visibility = VISIBLE
        }
    }

    /**
     * If no flag is set, the colour is dropped; after a palette opener exactly one branch runs.
     */
    override fun onColorSelected(which: Int) {
        if (endColorFlag) {
            rootLayout.endColor.setBackgroundColor(which)
            endColorCode = which
            callBack?.onBackgroundGradient(startColorCode, which, angleDegree)
        } else if (startColorFlag) {
            rootLayout.startColor.setBackgroundColor(which)
            startColorCode = which
            callBack?.onBackgroundGradient(which, endColorCode, angleDegree)
        } else if (bgColorFlags) {
            callBack?.onBackgroundColor(which, layoutPositionBgColor)
        }
    }

    /**
     * Casts the context, so this throws ClassCastException when the view is hosted outside
     * EditingActivity.
     */
    override fun onDoneClicked() {
        (context as EditingActivity).updateControlsColorPicker()
    }

    var thumbs: ArrayList<ThumbnailItem>? = ArrayList()

    /**
     * Scrolls the slider back to position 0, the image control.
     */
    fun resetBgControls() {
        rootLayout.bottomControlsBg.smoothScrollToPosition(0)
    }

    var callBack: BgCallbacks? = null

    /**
     * androidx drawToBitmap throws IllegalStateException if mainEditingView has not been laid out
     * yet.
     */
    private fun setPalletBitmap() {
        val root: FrameLayout = (context as EditingActivity).bindingEditingActivity.mainEditingView
        palletBitmap = root.drawToBitmap(Bitmap.Config.ARGB_8888)
        palletBitmap?.let { rootLayout.customDropperViewBg.updatePalletBitmap(it) }
    }

    /**
     * The remaining dropper and palette callbacks belong to other editors and are left empty here.
     */
    override fun onNeonDropper(color: Int) {

    }

    override fun onStickerDropper(color: Int) {

    }

    override fun onStickerPalletSelected(color: Int) {

    }

    override fun onTextDropper(color: Int) {

    }

    override fun onTextShadowDropper(color: Int) {


    }

    /**
     * Let callers check whether the palette or dropper overlay is open, for example before
     * deciding how to handle back navigation.
     */
    fun isCustomPaletteVisible(): Boolean = rootLayout.customPaletteView.visibility == View.VISIBLE
    fun isCustomDropperBgVisible(): Boolean = rootLayout.customDropperViewBg.visibility == View.VISIBLE

    override fun onDropperDoneClicked() {
        (context as EditingActivity).updateControlsColorPicker()
    }

    /**
     * Dropper picks use layoutPositionBgColor, which onEyeDropperClicked sets to 15 before the
     * dropper opens.
     */
    override fun onBackgroundDropper(color: Int) {
        callBack?.onBackgroundColor(color, layoutPositionBgColor)
    }

    override fun applyShadowColorpallet(color: Int) {

    }
}
