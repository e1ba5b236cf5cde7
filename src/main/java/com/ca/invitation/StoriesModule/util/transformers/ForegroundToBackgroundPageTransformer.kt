/*
 * Mirror of the background-to-foreground effect: pages left of centre shrink and drift back right,
 * while pages right of centre stay full size and are pushed further right.
 */
package com.ca.invitation.StoriesModule.util.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ForegroundToBackgroundPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, pos: Float) {
        val pageHeight: Float = page.height.toFloat()
        val pageWidth: Float = page.width.toFloat()
        // Right pages keep scale 1; pos -0.5 gives 0.5, and pos -2 gives 1 through the min.
        val scaleFactor = Math.min(
            if (pos > 0F) 1F else Math.abs(1f + pos),
            1f
        )
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
        page.pivotX = pageWidth * .5f
        page.pivotY = pageHeight * .5f
        page.translationX = if (pos > 0f) {
            // Width 400 at pos -0.5 gives +50 on the left branch.
            pageWidth * pos
        } else {
            -pageWidth * pos * 0.25f
        }
    }
}
