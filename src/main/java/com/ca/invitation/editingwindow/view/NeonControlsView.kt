/*
 * A bottom control panel for editing the selected neon text in the editing screen. A sliding
 * category strip picks which panel is shown: nudge controls, fonts, size, color, opacity or
 * rotation. Each panel's widget forwards its value through the NeonCallBacks in callBack, usually
 * together with the activity's currentNeonView. Long-pressing an arrow starts a 50 ms repeat loop
 * on the shared handler, and lifting the finger stops it. The color panel can swap the category
 * strip for a palette or an eyedropper, and the matching done callbacks swap it back.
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
import com.ca.invitation.NeonFonts.BottomControlModel
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonSpecialModel
import com.ca.invitation.NeonFonts.NeonsAdapter
import com.ca.invitation.NeonFonts.NeonsFontAdapter
import com.ca.invitation.R
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ViewNeonControlsBinding
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.SliderLayoutManager
import com.ca.invitation.editingwindow.adapter.ColorsAdapter
import com.ca.invitation.utils.Util

class NeonControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), CustomColorDropperView.CustomColorDropperCallback,
    SelectedColorCallBacks, NeonsAdapter.NeonsCallback {
    /**
     * Binding for the inflated layout. It is assigned first in init, because every setup method
     * reads it.
     */
    lateinit var rootLayout: ViewNeonControlsBinding

    /**
     * One color adapter, kept in a field so that NeonsCalling can clear its selection each time
     * the color panel opens.
     */
    var neoncoloradapter = ColorsAdapter()
    /**
     * Latest snapshot of the main editing view, taken when the eyedropper opens and handed to the
     * dropper view.
     */
    var palletBitmap: Bitmap? = null
    var neonsAdapter: NeonsAdapter? = null

    var mAutoIncrement = false
    var mAutoDecrement = false
        private set
    /**
     * Direction code for nudges: 1 up, 2 left, 3 down, 4 right, following the button order in
     * nudgeMethodNeon. Each click or long press overwrites it, and each repeat step reads it.
     */
    var globalArrowHandler = 0
    /**
     * Handler() with no looper binds to the thread that builds the view, so repeat steps run on
     * the UI thread.
     */
    val repeatUpdateHandler = Handler()
    /**
     * Counter that increment and decrement change. The nudging itself does not read it.
     */
    var mValue = 0

    var callBack: NeonCallBacks? = null

    /**
     * Setup is skipped in the layout editor preview, because the setup reads the EditingActivity
     * context and app resources.
     */
    init {
        rootLayout = ViewNeonControlsBinding.inflate(LayoutInflater.from(context), this, true)
        if (!isInEditMode) {
            setNeonRecycler()
            setNeonSize()
            setNeonFont()
            setNeonRotation()
            setNeonColor()
            setNeonOpacity()
            setNeoncontrolls()
        }
        globalArrowHandler=1
    }

    /**
     * Fills the category strip with six entries. The strip's layout manager reports the item that
     * settles in the center, and that category's panel is then shown.
     */
    fun setNeonRecycler() {
        rootLayout.neonsRecycler.setHasFixedSize(true)
        neonsAdapter = NeonsAdapter(context, this, rootLayout.neonsRecycler)

        val neonsControlsList = arrayListOf(BottomControlModel(resources.getString(R.string.controlls), resources.getDrawable(R.drawable.bottom_control_selector), "controlls", true),
                BottomControlModel(resources.getString(R.string.font), resources.getDrawable(R.drawable.neontext_selector), "fonts", true),
                BottomControlModel(resources.getString(R.string.size), resources.getDrawable(R.drawable.text_size_icon_states), "size", false),
                BottomControlModel(resources.getString(R.string.color), resources.getDrawable(R.drawable.bottom_color_selector), "background", false),
                BottomControlModel(resources.getString(R.string.opacity), resources.getDrawable(R.drawable.text_opacity_icon_states), "opacity", false),
                BottomControlModel(resources.getString(R.string.rotation), resources.getDrawable(R.drawable.text_rotation_icon_states), "rotation", false))

        // The category keys here must match the strings tested in NeonsCalling. Any other key
        // leaves the panels unchanged.
        neonsAdapter?.updateItems(neonsControlsList)

        val layoutManager = SliderLayoutManager(context)
        layoutManager.callback = object : SliderLayoutManager.OnItemSelectedListener {
            // Selecting by slide runs the same path as a tap through NeonsItemView. It then marks
            // the item as selected and redraws the whole list.
            override fun onItemSelected(layoutPosition: Int) {
                NeonsItemView(neonsControlsList.get(layoutPosition).category)

                Log.e("neonselcted",layoutPosition.toString())
                neonsAdapter?.setSelection(layoutPosition)
                neonsAdapter?.notifyDataSetChanged()

            }
        }

        rootLayout.neonsRecycler. layoutManager = layoutManager

        // Side padding lets the first and last items scroll to the screen center
        val screenWidth = Util.getScreenWidth(rootLayout.neonsRecycler.context)
        // Example: with a screen 1080 px wide and items 200 px wide, each side gets 540 - 100 =
        // 440 px. neonsAdapter cannot be null here, because it was assigned just above.
        val padding = screenWidth / 2 - neonsAdapter!!.getWidth() / 2
        rootLayout.neonsRecycler.setPadding(padding, 0, padding, 0)

        rootLayout.neonsRecycler. adapter = neonsAdapter
    }

    private fun setNeonSize() {
        // Ruler values go out unchanged. Unlike rotation and opacity, no current-view check is
        // made here.
        rootLayout.NeonSize.callBacks = object : RulerViewCallBacks {
            override fun getHorizontalRulerValue(value: Int) {
                callBack?.onNeonTextSize(value)
            }
        }
    }

    /**
     * Reads the neon view being edited from the host activity. The cast throws if this view is not
     * hosted in an EditingActivity context. A null result means nothing is selected.
     */
    fun getcurrentView(): CustomNeonView? {
        return (context as EditingActivity).currentNeonView
    }

    /**
     * The dial is seeded once, when the view is built. It takes the current view's rotation cut
     * down to an Int, or 0 when nothing is selected. Later selections do not re-seed it.
     */
    private fun setNeonRotation() {

        if (getcurrentView() != null) {
            rootLayout.rotationCircleNeon.setProgress(getcurrentView()!!.rotation.toInt())
        } else {
            rootLayout.rotationCircleNeon.setProgress(0)
        }

        rootLayout.rotationCircleNeon.callBacks = object : CircularRulerViewCallBacks {

            override fun getCircularRulerValue(value: Int) {
                // Rotation is forwarded only when a neon view is selected, so dial moves with no
                // selection are dropped.
                if (getcurrentView() != null && getcurrentView() != null) {
                    callBack?.onNeonRotation(value, getcurrentView()!!)
                }

            }
        }
    }

    /**
     * Fills the font panel with 26 samples that all share one icon. Each sample is told apart only
     * by its string, and the adapter works from that string.
     */
    private fun setNeonFont() {

        val fontSampleNumber = arrayListOf(NeonSpecialModel(R.drawable.splash_icon,"meron"),
                NeonSpecialModel(R.drawable.splash_icon,"lowest"),
                NeonSpecialModel(R.drawable.splash_icon,"china"),
                NeonSpecialModel(R.drawable.splash_icon,"silver"),
                NeonSpecialModel(R.drawable.splash_icon,"fairy"),
                NeonSpecialModel(R.drawable.splash_icon,"joker"),
                NeonSpecialModel(R.drawable.splash_icon,"clouds"),
                NeonSpecialModel(R.drawable.splash_icon,"never"),
                NeonSpecialModel(R.drawable.splash_icon,"bella"),
                NeonSpecialModel(R.drawable.splash_icon,"sweet"),
                NeonSpecialModel(R.drawable.splash_icon,"young"),
                NeonSpecialModel(R.drawable.splash_icon,"disco"),
                NeonSpecialModel(R.drawable.splash_icon,"zibra"),
                NeonSpecialModel(R.drawable.splash_icon,"flock"),
                NeonSpecialModel(R.drawable.splash_icon,"champ"),
                NeonSpecialModel(R.drawable.splash_icon,"juice"),
                NeonSpecialModel(R.drawable.splash_icon,"speed"),
                NeonSpecialModel(R.drawable.splash_icon,"beauty"),
                NeonSpecialModel(R.drawable.splash_icon,"blound"),
                NeonSpecialModel(R.drawable.splash_icon,"vintage"),
                NeonSpecialModel(R.drawable.splash_icon,"lazy"),
                NeonSpecialModel(R.drawable.splash_icon,"yourself"),
                NeonSpecialModel(R.drawable.splash_icon,"freak"),
                NeonSpecialModel(R.drawable.splash_icon,"lolly"),
                NeonSpecialModel(R.drawable.splash_icon,"future"),
                NeonSpecialModel(R.drawable.splash_icon,"unicorn")
        )

        rootLayout.stylesNeon.setHasFixedSize(true)

        val neonFontsAdapter = NeonsFontAdapter(rootLayout.stylesNeon.context)
        neonFontsAdapter.updateArrayList(fontSampleNumber)
        rootLayout.stylesNeon.adapter = neonFontsAdapter
    }

    /**
     * The palette and dropper views report back through this class's CustomColorDropperCallback
     * and SelectedColorCallBacks methods. Swatch taps come through the adapter callback set below.
     */
    fun setNeonColor() {
        rootLayout.customPaletteViewNeon.callBacks = this
        rootLayout.customDropperViewNeon.callBacks = this

        rootLayout.colorsRecyclerNeon.setHasFixedSize(true)

        rootLayout.colorsRecyclerNeon.adapter = neoncoloradapter

        neoncoloradapter.callBack = object : ColorsAdapter.ColorCallbacks {
            override fun onColor(fontColor: Int, position: Int) {
                // The gradient is switched off before the solid color is sent, so the plain color
                // takes effect.
                if (getcurrentView() != null && getcurrentView() != null) {
                    getcurrentView()!!.setGradientCondition(false)
                    callBack?.onNeonColor(fontColor)
                }
            }
            // The bitmap is captured before the dropper is shown, so the dropper samples the
            // current canvas.
            override fun onEyeDropperClicked() {
                setPalletBitmap()
                Util.setColorFrom(6)
                rootLayout.neonsRecycler.setVisibility(View.GONE)
                rootLayout.customDropperViewNeon.setVisibility(View.VISIBLE)
                rootLayout.customDropperViewNeon.setPadding(20, 20, 20, 0)
            }

            // Opens the palette in place of the category strip. reset is called on each opening.
            override fun oncolorPicker() {
                Util.setColorFrom(6)
                rootLayout.neonsRecycler.setVisibility(View.GONE)
                rootLayout.customPaletteViewNeon.setVisibility(View.VISIBLE)
                rootLayout.customPaletteViewNeon.setPadding(20, 20, 20, 0)
                rootLayout.customPaletteViewNeon.reset()
            }
        }
    }

    fun setNeonOpacity() {
        rootLayout.seekbarTextOpacityNeon.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Maps seekbar progress to an alpha fraction. For example, progress 50 gives 0.5,
                // and at progress 100 the result is 1.0 only if the bar's max is 100.
                var opac = i.toFloat() / 100

                // Any exception from the callback is printed and dropped, so the seekbar keeps
                // running.
                try {
                    if (getcurrentView() != null && getcurrentView() != null) {
                        callBack?.onNeonOpacity(opac, getcurrentView()!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
    /**
     * Wires the nudge panel buttons. Edit and delete pass the current view to the callback, and
     * delete passes false as the second argument. Flip and duplicate send no view.
     */
    fun setNeoncontrolls() {

        rootLayout.editTextNeon.setOnClickListener {
            callBack?.onEditTextneon(getcurrentView() as View)
        }

        rootLayout.deleteNeon.setOnClickListener {
            Log.e("hhh", "mjj")
            callBack?.onNeonDelete(getcurrentView()!! as View, false)
        }

        rootLayout.flipNeon.setOnClickListener {
            callBack?.onNeonFlipH()
        }

        rootLayout.flipVNeon.setOnClickListener {
            callBack?.onNeonFlipV()
        }

        rootLayout.duplicateNeon.setOnClickListener {
            callBack?.onDuplicateNeon()
        }

        nudgeMethodNeon()
    }

    /**
     * A single tap nudges once in the given direction. It also records that direction for any
     * repeat that follows.
     */
    fun arrow_click_listner(view: View, direction: Int) {
        view.setOnClickListener({
            globalArrowHandler = direction
            callBack?.onNudge(direction)
        })
    }

    /**
     * A long press turns on the repeat flag and starts the RptUpdater loop. Returning false leaves
     * the long press unconsumed, so the click listener can also fire once when the finger lifts.
     */
    fun arrow_long_click_listner(view: View, direction: Int) {
        view.setOnLongClickListener({
            globalArrowHandler = direction
            mAutoIncrement = true
            repeatUpdateHandler.post(RptUpdater())
            false
        })
    }
    /**
     * Codes are given by array position, starting at 1. Reordering the array changes which
     * direction each button sends.
     */
    fun nudgeMethodNeon() {
        val neonArrayBtns= arrayOf(
                rootLayout.arrowControlUpNeon,
                rootLayout.arrowControlLeftNeon,
                rootLayout.arrowControlDownNeon,
                rootLayout.arrowControlRightNeon
        )
        var firstValue = 0
        for (neonArrayBtn in neonArrayBtns) {
            Log.e("indxxx", firstValue.toString() + "")
            firstValue++
            val handleValue = firstValue
            arrow_click_listner(neonArrayBtn, handleValue)
            arrow_long_click_listner(neonArrayBtn, handleValue)
            arrow_touch_listner(neonArrayBtn, handleValue)
        }
    }

    // Keeps nudging every 50 ms while an arrow is held down
    inner class RptUpdater : Runnable {
        /**
         * Each run posts a new instance 50 ms later for as long as a flag stays set. Clearing
         * mAutoIncrement ends the chain at the next run.
         */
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
     * Release or cancel clears the repeat flag, which ends the long-press loop. Returning false
     * leaves the event to the view's own click and long-click handling.
     */
    fun arrow_touch_listner(view: View, direction: Int) {
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    if (mAutoIncrement) {
                        globalArrowHandler = direction
                        mAutoIncrement = false
                    }
                }
                return false
            }
        })
    }

    /**
     * Each repeat step sends one nudge in the direction last stored in globalArrowHandler.
     */
    fun increment() {
        mValue++
        callBack?.onNudge(globalArrowHandler)
    }

    fun decrement() {
        mValue--
    }

    /**
     * These callbacks belong to other editors sharing the interfaces, so they do nothing here.
     */
    override fun onStickerPalletSelected(color: Int) {}

    override fun onStickerDropper(color: Int) {}

    override fun onTextDropper(color: Int) {}

    override fun onTextShadowDropper(color: Int) {}
    override fun onBackgroundDropper(color: Int) {}

    /**
     * Renders the main editing view into an ARGB_8888 bitmap for the eyedropper to sample.
     * drawToBitmap throws if that view has not been laid out yet. The exception is caught and
     * printed, and the old bitmap stays in place.
     */
    private fun setPalletBitmap() {
        try {
            val editingActivity = context as EditingActivity
            val bIv_id = editingActivity.bindingEditingActivity.mainEditingView
            palletBitmap = bIv_id.drawToBitmap(Bitmap.Config.ARGB_8888)
            if (palletBitmap != null) {
                rootLayout.customDropperViewNeon.updatePalletBitmap(palletBitmap!!)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    override fun onDropperDoneClicked() {
        onDropperDone()
    }

    /**
     * Colors picked with the dropper follow the same callback as swatch colors, but the gradient
     * condition is not cleared first.
     */
    override fun onNeonDropper(color: Int) {
        callBack?.onNeonColor(color)
    }

    override fun applyShadowColorpallet(color: Int) {}

    override fun onColorSelected(color: Int) {
        callBack?.onNeonColor(color)
    }

    override fun onDoneClicked() {
        onPalleteDone()
    }
    /**
     * Closes the dropper. It clears the shared Constants flag and brings back the category strip.
     */
    fun onDropperDone() {
        Constants.from_neon_pallet = false
        rootLayout.neonsRecycler.setVisibility(View.VISIBLE)
        rootLayout.customDropperViewNeon.setVisibility(View.GONE)
    }

    /**
     * Closes the palette. It clears the shared Constants flag and restores the category strip, the
     * same way onDropperDone does for the dropper.
     */
    fun onPalleteDone() {
        Constants.from_neon_pallet = false;
        rootLayout.neonsRecycler.setVisibility(View.VISIBLE);
        rootLayout.customPaletteViewNeon.setVisibility(View.GONE);
    }

    override fun NeonsItemView(category: String?) {
        NeonsCalling(category)
    }

    /**
     * Shows exactly one of the six panels and hides the other five, matching the category key
     * without regard to case. A null key throws through the non-null assertion. Opening the color
     * panel also clears the swatch selection by setting it to -1.
     */
    fun NeonsCalling(condition:String?){
        if (condition!!.equals("controlls",true)) {
            Log.e("neonclick", "controlls---")
            rootLayout.nudgeNeon.visibility = View.VISIBLE
            rootLayout.stylesNeon.visibility = View.GONE
            rootLayout.neonSizeArea.visibility = View.GONE
            rootLayout.itemColorText.visibility = View.GONE
            rootLayout.opacityAreaNeon.visibility = View.GONE
            rootLayout.rotationArea.visibility = View.GONE
        } else if (condition.equals("fonts",true)) {
            Log.e("neonclick", "font---")
            rootLayout.stylesNeon.visibility = View.VISIBLE
            rootLayout.nudgeNeon.visibility = View.GONE
            rootLayout.neonSizeArea.visibility = View.GONE
            rootLayout.itemColorText.visibility = View.GONE
            rootLayout.opacityAreaNeon.visibility = View.GONE
            rootLayout.rotationArea.visibility = View.GONE

        } else if (condition.equals("size",true)) {

            rootLayout.neonSizeArea.visibility = View.VISIBLE
            rootLayout.nudgeNeon.visibility = View.GONE
            rootLayout.stylesNeon.visibility = View.GONE
            rootLayout.itemColorText.visibility = View.GONE
            rootLayout.opacityAreaNeon.visibility = View.GONE
            rootLayout.rotationArea.visibility = View.GONE

        } else if (condition.equals("background",true)) {
            rootLayout.itemColorText.visibility = View.VISIBLE
            rootLayout.nudgeNeon.visibility = View.GONE
            rootLayout.neonSizeArea.visibility = View.GONE
            rootLayout.stylesNeon.visibility = View.GONE
            rootLayout.opacityAreaNeon.visibility = View.GONE
            rootLayout.rotationArea.visibility = View.GONE
            neoncoloradapter.setSelection(-1)
        } else if (condition.equals("opacity",true)) {
            rootLayout.itemColorText.visibility = View.GONE
            rootLayout.nudgeNeon.visibility = View.GONE
            rootLayout.neonSizeArea.visibility = View.GONE
            rootLayout.stylesNeon.visibility = View.GONE
            rootLayout.opacityAreaNeon.visibility = View.VISIBLE
            rootLayout.rotationArea .visibility= View.GONE
        } else if (condition.equals("rotation",true)) {
            rootLayout.rotationArea.visibility = View.VISIBLE
            rootLayout.nudgeNeon.visibility = View.GONE
            rootLayout.itemColorText.visibility = View.GONE
            rootLayout.neonSizeArea.visibility = View.GONE
            rootLayout.stylesNeon.visibility = View.GONE
            rootLayout.opacityAreaNeon.visibility = View.GONE
        }
    }
}
