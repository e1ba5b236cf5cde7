/*
 * Shows a color wheel with a brightness slider and sends each color the user touches to the host.
 * Global flags in Constants decide the target: sticker picks go to onStickerPalletSelected and
 * neon, text, background and background-gradient picks share onColorSelected. Anything else goes
 * to the text shadow. reset moves the brightness selector back to the end of its bar.
 */
package com.ca.invitation.editingwindow.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.CustomPaletteViewBinding
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class CustomPaletteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var callBacks: SelectedColorCallBacks? = null

    private val rootLayout = CustomPaletteViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val colorPickerView: ColorPickerView

    init {
        colorPickerView = rootLayout.customColorPickerView

        // Once attached, the emitted color reflects the slider position as well as the wheel
        // position.
        colorPickerView.attachBrightnessSlider(rootLayout.brightnessSlideBar)

        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            if (fromUser) {

                // Four of the five flag branches call the same onColorSelected, so the host must
                // read the flags itself to tell those targets apart; the first true flag wins.
                if (Constants.from_neon_pallet) {

                    callBacks?.onColorSelected(envelope.color)
                } else if (Constants.from_text_color) {

                    callBacks?.onColorSelected(envelope.color)

                } else if (Constants.from_sticker_colorpallet) {

                    callBacks?.onStickerPalletSelected(envelope.color)

                } else if (Constants.from_background_color) {

                    callBacks?.onColorSelected(envelope.color)

                } else if (Constants.from_background_gradient_color) {

                    callBacks?.onColorSelected(envelope.color)

                } else {

                    // applying color for text shadow
                    callBacks?.applyShadowColorpallet(envelope.color)
                    Log.e("huu",envelope.color.toString())
                }
            }
        })

        rootLayout.colorPicked.setOnClickListener {
            callBacks?.onDoneClicked()
        }
    }

    /**
     * Posting to the slider's queue delays the move until after layout, when measuredWidth is no
     * longer 0 and the selector can go to the far end of the bar.
     */
    fun reset() {
        rootLayout.brightnessSlideBar.post {
            rootLayout.brightnessSlideBar.updateSelectorX(
                rootLayout.brightnessSlideBar.measuredWidth
            )
        }

    }

}
