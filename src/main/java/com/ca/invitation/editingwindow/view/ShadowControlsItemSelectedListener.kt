/*
 * Shows the shadow control panel for the slider position the user picks, then clears or reapplies
 * the text shadow through the text controls' callback. Position 0 means no shadow: the offset and
 * blur seekbars go to 0, opacity goes back to 255, and an all-zero shadow is sent. Any other
 * position reapplies the current EditText's own offsets and radius, with its colour carrying the
 * stored opacity.
 */
package com.ca.invitation.editingwindow.view

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.EditText
import com.ca.invitation.editingwindow.ModelViewControl
import com.ca.invitation.editingwindow.SliderLayoutManager
import com.ca.invitation.editingwindow.adapter.ControlsAdapter
import com.ca.invitation.typography.ext.alpha

class ShadowControlsItemSelectedListener(private val shadowControlsAdapter: ControlsAdapter,private val textControlsView: TextControlsView) :SliderLayoutManager.OnItemSelectedListener{
    override fun onItemSelected(layoutPosition: Int) {
        // Inside with, currentView, index and notifyDataSetChanged refer to the adapter. The old
        // panel is hidden before currentView is replaced, so only one panel stays visible.
        with(shadowControlsAdapter) {
            currentView?.visibility = View.GONE
            currentView = (textControlsView.arrayListShadowControls[layoutPosition] as ModelViewControl).view
            currentView?.visibility = View.VISIBLE
            index = layoutPosition
            notifyDataSetChanged()
            //if none of shadow thing is selected and user wan to remove shadow if already applied
            if (layoutPosition == 0) {
                textControlsView.rootLayout.seekbarXShadowText.progress = 0
                textControlsView.rootLayout.seekbarYShadowText.progress = 0

                // shadow_Opacity is set before the opacity seekbar because that seekbar takes its
                // progress from this field.
                textControlsView.shadow_Opacity = 255
                Log.e("scroll", "scroll")
                textControlsView.rootLayout.seekBarShadowBlurText.progress = 0
                textControlsView.rootLayout.seekBarShadowOpacityText.progress = textControlsView.shadow_Opacity
                // Last: the seekbar resets above call their listeners, which apply a shadow again.
                textControlsView.callBack?.onTextShadow(0f, 0f, 0f, 0)
            } else {
                try {
                    // If the current edit target is missing or is not an EditText, nothing is
                    // applied and only a log line is written.
                    if (textControlsView.getCurrentEditText() is EditText) {
                        val text = textControlsView.getCurrentEditText() as EditText
                        // A shadowColor of 0 counts as unset. For example, with shadow_Opacity 128
                        // the shadow becomes black carrying opacity 128.
                        if (text.shadowColor == 0) {
                            //no shadow color set yet, so black is used with the current opacity
                            textControlsView.callBack?.onTextShadow(
                                text.shadowDx,
                                text.shadowDy,
                                text.shadowRadius,
                                Color.parseColor("#000000").alpha(
                                    textControlsView.shadow_Opacity
                                )
                            )
                        } else {
                            //keep the existing shadow color and only apply the current opacity
                            textControlsView.callBack?.onTextShadow(
                                    text.shadowDx,
                                    text.shadowDy,
                                    text.shadowRadius,
                                    text.shadowColor.alpha(
                                        textControlsView.shadow_Opacity
                                    )
                                )
                        }

                    } else {
                        Log.e("current", "current view is null ")
                    }
                } catch (e: Exception) {
                    // Errors while reading or sending the shadow are only printed, and the panel
                    // switch above still stands.
                    e.printStackTrace()
                }
            }
        }
    }
}
