package com.ca.invitation.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager for the fonts list. Predictive item animations are off: the font list is
 * cleared and rebuilt while it is on screen, and a pre-layout pass would read stale positions.
 */
class MyLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
