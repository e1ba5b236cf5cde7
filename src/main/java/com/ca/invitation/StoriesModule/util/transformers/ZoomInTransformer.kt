/*
 * Shrinks pages about their centre by their distance from the centre position and hides pages more
 * than one page away.
 */
package com.ca.invitation.StoriesModule.util.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ZoomInTransformer : ViewPager2.PageTransformer {

    companion object {
        const val MAX_ROTATION = 90f
    }

    override fun transformPage(page: View, pos: Float) {
        // Pos -0.5 and pos 0.5 both give scale 0.5.
        val scale = if (pos < 0) {
            pos + 1f
        } else {
            abs(1f - pos)
        }
        page.scaleX = scale
        page.scaleY = scale
        page.pivotX = page.width * .5f
        page.pivotY = page.height * .5f
        // Inside the range alpha is 2 minus scale.
        page.alpha = if (pos < -1f || pos > 1f) {
            0f
        } else {
            1f - (scale - 1f)
        }
    }
}
