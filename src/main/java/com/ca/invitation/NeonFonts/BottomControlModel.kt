package com.ca.invitation.NeonFonts

import android.graphics.drawable.Drawable

/**
 * One tab of the neon controls bar. category names the panel the tab opens.
 */
data class BottomControlModel(
    var name: String,
    var image: Drawable,
    var category: String,
    var isNew: Boolean
)
