/*
 * Int extensions for UI values: dp to px through the system display density, a rounded drawable
 * filled with a color, and a color with its alpha replaced.
 */
package com.ca.invitation.typography.ext

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * dp单位转换为px
 */
inline val Int.px: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * 生成圆角
 */
fun Int.generateDrawable(radii: FloatArray): GradientDrawable {
    // Both gradient stops are the same color, so the fill is solid.
    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(this, this))
    gradientDrawable.cornerRadii = radii
    return gradientDrawable
}

/**
 * 设置色值透明度
 */
fun Int.alpha(alpha: Int): Int {
    // The alpha argument (0–255) replaces the existing alpha, and RGB is kept.
    return Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))
}
