/*
 * Scales and shifts ViewPager2 pages so a page at or right of centre grows towards full size as it
 * approaches, while a page left of centre stays full size and is moved further left.
 */
package com.ca.invitation.StoriesModule.util.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class BackgroundToForegroundPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, pos: Float) {
        val pageHeight: Float = page.height.toFloat()
        val pageWidth: Float = page.width.toFloat()
        // Left pages keep scale 1; for others, pos 0.5 gives 0.5 and pos 2 gives 1 through the
        // min.
        val scaleFactor =
            Math.min(if (pos < 0) 1f else Math.abs(1f - pos), 1f)
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
        page.pivotX = pageWidth * .5f
        page.pivotY = pageHeight * .5f
        page.translationX = if (pos < 0f) {
            // Width 400 at pos 0.5 gives -50 on the right-hand branch.
            pageWidth * pos
        } else {
            -pageWidth * pos * 0.25f
        }
    }
}
