/*
 * Shows a color picker whose palette is a bitmap supplied by the host and sends each color the
 * user touches to one callback. The callback is chosen by global flags in Constants, checked in a
 * fixed order. updatePalletBitmap must be called to give the picker something to sample, and the
 * Done button only reports that the user finished.
 */
package com.ca.invitation.editingwindow.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.CustomColordropperViewBinding
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class CustomColorDropperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set by the host; while it is null, picked colors and Done clicks are dropped by the safe
     * calls.
     */
    var callBacks: CustomColorDropperCallback? = null
    /**
     * Declared before the init block, so the binding is already inflated there; attaching to this
     * layout makes its views children of this view.
     */
    private val rootLayout = CustomColordropperViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val colorPickerView: ColorPickerView

    init {

        colorPickerView = rootLayout.customColorPickerView

        // The fromUser check ignores color changes the picker makes itself, so only touches reach
        // the callbacks.
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            if (fromUser) {

                // The first flag that is true wins, so neon takes precedence if several are set;
                // when no flag is set, the color goes to the text shadow.
                if (Constants.from_neon_pallet) {
                    Log.e("colordropper","from_neon_pallet")
                    callBacks?.onNeonDropper(envelope.color)
                }  else if (Constants.from_text_color) {
                   Log.e("colordropper","from_text_color")
                    callBacks?.onTextDropper(envelope.color)
                }  else if (Constants.from_sticker_colorpallet) {
                    Log.e("colordropper","from_sticker_colorpallet")
                    callBacks?.onStickerDropper(envelope.color)
                } else if (Constants.from_background_color) {
                    Log.e("colordropper","from_background_color")
                    callBacks?.onBackgroundDropper(envelope.color)
                }
                else{
                    Log.e("colordropper","from_text_shadow")

                    // applying color for text shadow
                    callBacks?.onTextShadowDropper(envelope.color)
                }
            }
        })

        rootLayout.colorPicked.setOnClickListener {

            callBacks?.onDropperDoneClicked()
        }
    }

    /**
     * The BitmapDrawable uses this view's resources for density, and replacing the palette
     * drawable makes later picks sample colors from this bitmap.
     */
    fun updatePalletBitmap(bitmap: Bitmap) {
        val drawable: Drawable = BitmapDrawable(resources, bitmap)

        colorPickerView.setPaletteDrawable(drawable)
    }

    /**
     * Each color method receives the picked envelope color as an Int; onDropperDoneClicked carries
     * no color.
     */
    interface CustomColorDropperCallback {
        fun onTextDropper(color: Int)
        fun onStickerDropper(color: Int)
        fun onBackgroundDropper(color: Int)
        fun onDropperDoneClicked()
        fun onNeonDropper(color: Int)
        fun onTextShadowDropper(color: Int)
    }
}
