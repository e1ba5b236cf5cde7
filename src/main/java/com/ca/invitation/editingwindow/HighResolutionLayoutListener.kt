/*
 * Once the neon text view has been laid out, moves it to the coordinates held in the shared float
 * references.
 */
package com.ca.invitation.editingwindow

import android.view.ViewTreeObserver
import com.ca.invitation.NeonFonts.CustomNeonView
import kotlin.jvm.internal.Ref

class HighResolutionLayoutListener(
    private val customNeonView: CustomNeonView,
    private val newComponentX: Ref.FloatRef,
    private val newComponentY: Ref.FloatRef
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing itself first means the position is applied only once.
        customNeonView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        customNeonView.apply {
            x = newComponentX.element
            y = newComponentY.element
        }
    }
}
