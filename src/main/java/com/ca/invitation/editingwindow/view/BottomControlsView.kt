/*
 * Builds the editor's bottom toolbar from its view binding and turns each button click into a call
 * on the optional BottomControlsCallbacks listener plus an analytics event through
 * EditActivityUtils. Icon and label views use isEnabled as a highlight flag. Only the background
 * button highlights its pair, through setEnable, which keeps the current pair in iv_temp and
 * tv_temp so the previous one can be switched off. A null callBack leaves clicks with only their
 * logging and highlight effects.
 */
package com.ca.invitation.editingwindow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ca.invitation.databinding.ViewBottomControlsBinding
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.utils.EditActivityUtils

class BottomControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var rootLayout: ViewBottomControlsBinding
    var callBack: BottomControlsCallbacks? = null
    lateinit var editActivityUtils: EditActivityUtils

    init {
        rootLayout = ViewBottomControlsBinding.inflate(LayoutInflater.from(context), this, true)
        editActivityUtils = EditActivityUtils(context)
        rootLayout.apply {
            // All icon and label highlights start off; here enabled state marks the selected tool,
            // while clicks are handled by the enclosing layouts.
            ivStickerLayout.isEnabled = false
            tvStickerLayout.isEnabled = false
            ivTextLayout.isEnabled = false
            tvTextLayout.isEnabled = false
            ivBackgroundLayout.isEnabled = false
            tvBackgroudLayout.isEnabled = false
            tvNeonLayout.isEnabled = false
            ivNeonLayout.isEnabled = false

            logoLayout.setOnClickListener {
                callBack?.onLogo()
                editActivityUtils.logGeneralEvent(context, "add_Sticker_btn", "")
            }

            BgRemoveLayout.setOnClickListener {
                callBack?.onBgRemove()
                editActivityUtils.logGeneralEvent(context, "bg_remove_btn", "")
            }

            effectLayout.setOnClickListener {
                callBack?.onEffects()
                editActivityUtils.logGeneralEvent(context, "add_Effects_btn", "")
            }

            textLayout.setOnClickListener {
                callBack?.onText(false)
                editActivityUtils.logGeneralEvent(context, "add_text_btn", "")
            }

            neonLayout.setOnClickListener {
                editActivityUtils.logGeneralEvent(context, "add_neon", "")
                callBack?.onText(true)
            }

            backgroundLayout.setOnClickListener {
                callBack?.onBackground()
                (context as EditingActivity).setEnableOverlaySeekBar(false)
                setEnable(ivBackgroundLayout, tvBackgroudLayout)
                editActivityUtils.logGeneralEvent(context, "add_background_btn", "")

            }
        }
    }

    /**
     * The icon and label currently highlighted; null until the first setEnable call.
     */
    var iv_temp: View? = null
    var tv_temp: View? = null

    /**
     * Switches the previous pair off before switching the new one on, so at most one pair stays
     * highlighted; passing the same views again leaves them on.
     */
    fun setEnable(view: View, tv_view: View) {
        iv_temp?.isEnabled = false
        iv_temp = view
        iv_temp?.isEnabled = true
        tv_temp?.isEnabled = false
        tv_temp = tv_view
        tv_temp?.isEnabled = true

    }

    fun disable() {
        iv_temp?.isEnabled = false
        tv_temp?.isEnabled = false
    }

    interface BottomControlsCallbacks {
        fun onLogo()
        fun onBgRemove()
        fun onEffects()
        fun onText(fromneon: Boolean)
        fun onBackground()
    }
}
