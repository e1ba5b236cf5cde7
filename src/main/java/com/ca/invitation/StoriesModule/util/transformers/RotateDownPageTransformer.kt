package com.ca.invitation.StoriesModule.util.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A [ViewPager2.PageTransformer] that performs a rotation down about the top center of the view.
 */
class RotateDownPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = page.width * 0.5f
        page.pivotY = 0f
        page.translationX = 0f
        // The page turns 15 degrees per page offset about its top centre, so pos 1 gives -15 and
        // pos -1 gives 15.
        page.rotation = ROTATION * position
    }

    companion object {
        private const val ROTATION = -15f
    }
}
