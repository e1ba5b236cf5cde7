/*
 * Swings each page a quarter turn per page of offset about its top edge nearest the centre page.
 */
package com.ca.invitation.StoriesModule.util.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class CubeInPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position > 0) 0F else page.width.toFloat()
        page.pivotY = 0F
        page.rotationY = -90f * position
    }
}
