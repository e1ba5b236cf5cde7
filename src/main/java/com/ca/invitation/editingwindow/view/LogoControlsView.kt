/*
 * Provides the bottom control panel for editing a logo or clip art: a carousel of five tabs
 * (nudge, size, color, opacity, rotation), each mapped to its own panel view. Selecting a tab
 * hides the previous panel and shows the new one through currentView. Ruler, seek bar, color and
 * arrow inputs are forwarded either to callBack or directly to the hosting EditingActivity, so the
 * view's context must be an EditingActivity or the casts throw. Holding an arrow starts a Handler
 * loop that repeats the nudge every 50 ms until the finger lifts. The palette and dropper overlays
 * remember the panel they cover in prevView.
 */
package com.ca.invitation.editingwindow.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.databinding.ViewLogoControlsBinding
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.ModelViewControl
import com.ca.invitation.editingwindow.SliderLayoutManager
import com.ca.invitation.editingwindow.adapter.BottomControlsAdapter
import com.ca.invitation.editingwindow.adapter.ColorsAdapter
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.utils.Util
import me.khrystal.library.widget.CircleRecyclerView

/**
 * Receives values from the ruler, circular ruler, palette and dropper views that the constructor
 * registers with it; the color-related overrides pass the color to EditingActivity.onLogoColor.
 */
class LogoControlsView : ConstraintLayout, RulerViewCallBacks, CircularRulerViewCallBacks,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback {
    private var mCircleRecyclerView: CircleRecyclerView? = null

    lateinit var rootLayout: ViewLogoControlsBinding
    var currentView: View? = null
    var prevView: View? = null
    private lateinit var arrayList: ArrayList<ModelViewControl>
    private var logoView: View? = null
    /**
     * Created with the no-argument Handler constructor, so it posts to the Looper of the thread
     * that builds the view; it is assigned last in the constructor but is only read from
     * long-click callbacks, which fire later.
     */
    private val repeatUpdateHandler: Handler
    /**
     * Set true by a long press and cleared on touch up or cancel; RptUpdater keeps repeating only
     * while it is true.
     */
    private var mAutoIncrement = false
    private var mAutoDecrement = false
    /**
     * Holds the direction code of the last arrow used, which is what onNudge receives; the
     * constructor starts it at 1.
     */
    internal var global_arrow_handler = 0
    lateinit var arrayListColor: ArrayList<Int>
    var callBack: LogoCallbacks? = null
    var palletBitmap: Bitmap? = null

    /**
     * Counts repeat steps; each RptUpdater tick during a long press adds one.
     */
    var mValue = 0

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Inflation must come first because bottomControls and the callback assignments below all
        // read rootLayout.
        layoutInflating()
        bottomControls(context)
        applyRotation()
        rootLayout.customPaletteViewLogo.callBacks = this
        rootLayout.customDropperViewLogo.callBacks = this
        global_arrow_handler = 1
        repeatUpdateHandler = Handler()
    }

    override fun getCircularRulerValue(value: Int) {
        callBack?.onRotation(value)
    }

    private fun layoutInflating() {
        rootLayout = ViewLogoControlsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun bottomControls(context: Context) {
        arrayList = ArrayList()
        arrayListColor = ArrayList()
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.controlls),
                R.drawable.bottom_control_selector,
                rootLayout.nudge
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.size),
                R.drawable.text_size_icon_states,
                rootLayout.size
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.color),
                R.drawable.bottom_color_selector,
                rootLayout.color
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.opacity),
                R.drawable.text_opacity_icon_states,
                rootLayout.opacity
            )
        )
        arrayList.add(
            ModelViewControl(
                context.getString(R.string.rotation),
                R.drawable.text_rotation_icon_states,
                rootLayout.rotationLayout
            )
        )
        // The horizontal ruler reports through getHorizontalRulerValue, which applies the size
        // limit in changeLogoSize.
        rootLayout.logoRulerView.callBacks = this
        val logoBottomControlsAdapter = BottomControlsAdapter(context, arrayList)
        // Starts on the nudge panel so it matches tab position 0.
        currentView = rootLayout.nudge

        mCircleRecyclerView = this.findViewById(R.id.circle_rv)
        val sliderLayoutManager = SliderLayoutManager(context)
        // Positions follow arrayList order, e.g. position 2 shows the color panel and rebuilds its
        // adapter. Size (1) and rotation (4) only switch panels, since their rulers were wired
        // during construction.
        sliderLayoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(layoutPosition: Int) {
                updateControls(arrayList[layoutPosition].view)
                logoBottomControlsAdapter.index = layoutPosition
                logoBottomControlsAdapter.notifyDataSetChanged()
                when (layoutPosition) {
                    2 -> {
                        solidColors()
                    }
                    3 -> {
                        logoOpacity(context)
                    }
                    0 -> {
                        nudgeMethod()
                    }
                }
            }
        }
        rootLayout.bottomControlsLogo.setLayoutManager(sliderLayoutManager)

        // Tapping a tab only scrolls it toward the center; the panel change happens when the
        // slider layout manager reports the selection.
        logoBottomControlsAdapter.callbackBottomControlsAdapter =
            object : BottomControlsAdapter.CallbackBottomControlsAdapter {
                override fun onItemClicked(view: View) {
                    rootLayout.bottomControlsLogo.smoothScrollToPosition(
                        rootLayout.bottomControlsLogo.getChildLayoutPosition(view)
                    )
                }
            }

        rootLayout.bottomControlsLogo.adapter = logoBottomControlsAdapter
        // Centers the first and last tab: with a 1080 px screen and a 200 px item, the padding is
        // 540 - 100 = 440 px on each side.
        val listPadding =
            Util.getScreenWidth(getContext()) / 2 - logoBottomControlsAdapter.width / 2
        rootLayout.bottomControlsLogo.setPadding(listPadding, 0, listPadding, 0)

        // flip sends 2 and flipV sends 1 to onLogoFlip.
        rootLayout.flip.setOnClickListener { callBack?.onLogoFlip(2) }
        rootLayout.flipV.setOnClickListener { callBack?.onLogoFlip(1) }
        rootLayout.delete.setOnClickListener { (context as EditingActivity).deleteLogo() }
        rootLayout.duplicate.setOnClickListener { (context as EditingActivity).duplicateLogo() }
        rootLayout.changephoto.setOnClickListener {
            (context as EditingActivity).importImage(
                "PhotoTemplate"
            )
        }
        // Registers the arrow listeners at once, because the nudge panel is shown first; selecting
        // tab 0 again re-registers the same listeners.
        nudgeMethod()

    }

    /**
     * Re-installs the listener each time tab 3 is selected. Only progress from 10 to 255 is
     * forwarded, and only while the activity's current view is a ClipArtTemplate, e.g. 5 is
     * ignored and 128 is sent.
     */
    private fun logoOpacity(context: Context) {
        rootLayout.seekBarOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
                if (10 <= progress && progress < 256) {
                    logoView = (context as EditingActivity).currentView
                    if (logoView != null) {
                        if (logoView is ClipArtTemplate) {
                            callBack?.onLogoOpacity(progress)

                        }
                    }

                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

    }

    private fun applyRotation() {
        rootLayout.logoCircularRulerView.callBacks = this
    }

    override fun getHorizontalRulerValue(value: Int) {
        changeLogoSize(value)
    }

    /**
     * Sizes of 300 or more are dropped, e.g. 299 is forwarded and 300 is not.
     */
    private fun changeLogoSize(value: Int) {
        if (value < 300) {
            callBack?.onLogoSize(value)
        }
    }

    /**
     * Builds a fresh ColorsAdapter on every visit to the color tab. A color value of 0 removes the
     * color from the current clip art; any other value is applied as the logo color.
     */
    private fun solidColors() {
        Log.e("logo", "solidColors")
        arrayListColor.clear()
        rootLayout.logocolorsRecycler.setHasFixedSize(true)

        val colorsAdapter = ColorsAdapter()
        rootLayout.logocolorsRecycler.setAdapter(colorsAdapter)
        colorsAdapter.callBack = object : ColorsAdapter.ColorCallbacks {
            override fun onColor(fontColor: Int, position: Int) {
                if (fontColor == 0) {
                    if ((context as EditingActivity).currentView is ClipArtTemplate) {
                        (context as EditingActivity).currentClipArtTempaletView.removeColor()
                    }
                } else {
                    (context as EditingActivity).onLogoColor(fontColor)
                }
            }

            // Remembers the panel being covered, then shows a reset palette and makes it the
            // current panel, so the next tab change hides it.
            override fun oncolorPicker() {
                Util.setColorFrom(2)
                prevView = currentView
                rootLayout.customPaletteViewLogo.setVisibility(View.VISIBLE)
                rootLayout.customPaletteViewLogo.reset()
                currentView = rootLayout.customPaletteViewLogo
            }

            // The snapshot is taken before the dropper opens, so the dropper samples the canvas as
            // it looks now.
            override fun onEyeDropperClicked() {
                setPalletBitmap()
                Util.setColorFrom(2)
                prevView = currentView
                rootLayout.customDropperViewLogo.setVisibility(View.VISIBLE)
                currentView = rootLayout.customDropperViewLogo
            }
        }
    }
    /**
     * Renders the activity's main editing view into an ARGB_8888 bitmap and hands it to the
     * dropper for color sampling.
     */
    private fun setPalletBitmap() {
        palletBitmap = (context as EditingActivity).bindingEditingActivity.mainEditingView.drawToBitmap(
            Bitmap.Config.ARGB_8888
        )
        if (palletBitmap != null) {
            rootLayout.customDropperViewLogo.updatePalletBitmap(palletBitmap!!)
        }
    }


    override fun applyShadowColorpallet(color: Int) {}

    /**
     * Each arrow gets three listeners: a click for a single step, a long click to start repeating,
     * and a touch listener to stop repeating.
     */
    fun nudgeMethod() {
        Log.e("logo", "nudge")
        rootLayout.color.setVisibility(View.GONE)
        // Directions: 1 up, 2 left, 3 down, 4 right
        arrow_click_listner(rootLayout.arrowControlUp, 1)
        arrow_click_listner(rootLayout.arrowControlLeft, 2)
        arrow_click_listner(rootLayout.arrowControlDown, 3)
        arrow_click_listner(rootLayout.arrowControlRight, 4)

        arrow_long_click_listner(rootLayout.arrowControlUp, 1)
        arrow_long_click_listner(rootLayout.arrowControlLeft, 2)
        arrow_long_click_listner(rootLayout.arrowControlDown, 3)
        arrow_long_click_listner(rootLayout.arrowControlRight, 4)

        arrow_touch_listner(rootLayout.arrowControlUp, 1)
        arrow_touch_listner(rootLayout.arrowControlLeft, 2)
        arrow_touch_listner(rootLayout.arrowControlDown, 3)
        arrow_touch_listner(rootLayout.arrowControlRight, 4)
    }

    fun decrement() {
        --mValue
    }

    /**
     * Sends a nudge in the direction held by global_arrow_handler on every repeat tick.
     */
    fun increment() {
        ++mValue
        callBack?.onNudge(global_arrow_handler)
    }

    /**
     * Returns false so the event still reaches the click and long-click handling. On up or cancel
     * after a long press, clearing the flag ends the RptUpdater chain.
     */
    fun arrow_touch_listner(view: View, direction: Int) {
        view.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (mAutoIncrement) {
                    global_arrow_handler = direction
                    mAutoIncrement = false
                }
            }
            false
        })
    }

    /**
     * Posts the first repeat step immediately; later steps are scheduled by RptUpdater itself.
     */
    fun arrow_long_click_listner(view: View, direction: Int) {
        view.setOnLongClickListener {
            global_arrow_handler = direction
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            false

        }
    }

    /**
     * A single tap stores the direction and nudges once.
     */
    fun arrow_click_listner(view: View, direction: Int) {
        view.setOnClickListener {
            global_arrow_handler = direction
            callBack?.onNudge(global_arrow_handler)
        }
    }


    /**
     * Each run nudges once and schedules a new instance 50 ms later while the flag holds, so
     * holding an arrow for one second gives about 20 nudges. Once the flag is false, nothing is
     * reposted and the chain stops.
     */
    inner class RptUpdater : Runnable {
        override fun run() {
            if (mAutoIncrement) {
                increment()
                repeatUpdateHandler.postDelayed(RptUpdater(), 50)
            } else if (mAutoDecrement) {
                decrement()
                repeatUpdateHandler.postDelayed(RptUpdater(), 50)
            }
        }
    }

    /**
     * This method is used to update bottom view only
     *
     * @param newControlsView the controls view to show if it differs from the current one
     */
    private fun updateControls(newControlsView: View?) {
        // Returning early keeps the panel that is already shown from being hidden and then shown
        // again.
        if (currentView == newControlsView) {
            return
        }
        currentView?.setVisibility(View.GONE)
        currentView = newControlsView
        newControlsView?.setVisibility(View.VISIBLE)
    }

    /**
     * Scrolls the carousel back to the first tab and redraws the tab icons.
     */
    fun resetLogoControls() {
        rootLayout.bottomControlsLogo.smoothScrollToPosition(0)
        rootLayout.bottomControlsLogo.adapter?.notifyDataSetChanged()
    }

    /**
     * Of the dropper callbacks, only the sticker dropper changes the logo; the text, shadow, neon
     * and background ones do nothing here.
     */
    override fun onTextShadowDropper(color: Int) {

    }

    override fun onStickerDropper(color: Int) {
        (context as EditingActivity).onLogoColor(color)
    }

    override fun onTextDropper(color: Int) {

    }

    override fun onNeonDropper(color: Int) {

    }

    override fun onBackgroundDropper(color: Int) {

    }

    /**
     * Closes both overlays and lets the activity refresh its color-picker controls; onDoneClicked
     * does the same for the palette.
     */
    override fun onDropperDoneClicked() {
        rootLayout.customPaletteViewLogo.setVisibility(View.GONE)
        rootLayout.customDropperViewLogo.setVisibility(View.GONE)
        (context as EditingActivity).updateControlsColorPicker()
    }

    /**
     * Palette selections go straight to the logo color.
     */
    override fun onStickerPalletSelected(color: Int) {
        (context as EditingActivity).onLogoColor(color)
    }

    override fun onColorSelected(color: Int) {
        (context as EditingActivity).onLogoColor(color)
    }

    override fun onDoneClicked() {
        rootLayout.customPaletteViewLogo.setVisibility(View.GONE)
        rootLayout.customDropperViewLogo.setVisibility(View.GONE)
        (context as EditingActivity).updateControlsColorPicker()
    }
}
