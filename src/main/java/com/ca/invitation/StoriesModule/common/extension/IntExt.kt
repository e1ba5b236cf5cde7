/*
 * Converts dp to pixels with the given display metrics. toInt truncates, so 2.75 px becomes 2.
 */
package com.ca.invitation.StoriesModule.common.extension

import android.content.res.Resources
import android.util.TypedValue

fun Int.dpToPx(resource: Resources) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    resource.displayMetrics
).toInt()
