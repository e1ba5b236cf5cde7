/*
 * One-shot layout callback that places a CustomNeonView at the given x and y once it is laid out.
 * It unregisters first so later layout passes don't move it again.
 */
package com.ca.invitation.utils

import android.view.ViewTreeObserver.OnGlobalLayoutListener
import com.ca.invitation.NeonFonts.CustomNeonView

class RemapLayoutListener(private val customNeonView: CustomNeonView, private val newComponentX: Float, private val newComponentY: Float) : OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        customNeonView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        customNeonView.x = newComponentX
        customNeonView.y = newComponentY
    }

}
