package com.ca.invitation.StoriesModule.util.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A [ViewPager2.PageTransformer] that performs a rotation up about the bottom center of the view.
 */
class RotateUpPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, pos: Float) {
        val w = page.width.toFloat()
        val h = page.height.toFloat()
        page.pivotX = w * 0.5f
        page.pivotY = h
        // The page turns 18.75 degrees per page offset about its bottom centre, so pos 1 gives
        // 18.75 and pos -1 gives -18.75.
        page.rotation = ROTATION * pos * -1.25f
    }

    companion object {
        private const val ROTATION = -15f
    }
}
