package com.ca.invitation.editingwindow

import android.graphics.Typeface

import com.ca.invitation.templates.models.Label
import com.ca.invitation.templates.models.Rect__

import kotlin.jvm.internal.Ref

/**
 * Carries the arguments of one textsFromJsonItem call so it can be posted as a Runnable. The Ref
 * holders are passed as is, so whatever textsFromJsonItem writes into them is seen by their other
 * holders.
 */
class EditingActivityRunnable(
    private val activity: EditingActivity,
    private val finalLeft: Ref.FloatRef,
    private val finalTop: Ref.FloatRef,
    private val MaxWidth: Float,
    private val templateRect: Rect__,
    private val MaxHeight: Float,
    private val paramsString: Array<Label>,
    private val currIdx: Int,
    private val text: String,
    private val customFont: Ref.ObjectRef<Typeface>,
    private val currentFont: Int,
    private val maxFontSize: Ref.DoubleRef,
    private val ltrs: Int
) : Runnable {

    override fun run() {
            activity.textsFromJsonItem(
                finalLeft,
                finalTop,
                MaxWidth,
                templateRect,
                MaxHeight,
                paramsString,
                currIdx,
                text,
                customFont,
                currentFont,
                maxFontSize,
                ltrs
            )

    }

}
