/*
 * Applies a font file from the app's external files folder to the current text field, or falls
 * back to a bundled asset font with a toast when the file is missing or cannot be loaded. The path
 * is built on the caller's coroutine context, while typeface loading and all activity calls run on
 * Dispatchers.Main.
 */
package com.ca.invitation.editingwindow

import android.graphics.Typeface
import android.os.SystemClock
import android.widget.EditText

import com.ca.invitation.R
import com.ca.invitation.utils.Util

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fontItemClick(
    fontLanguage: String,
    activity: EditingActivity,
    fontFolder: String,
    fontName: String,
    currentEditText: EditText,
    position: Int
) {
    when (fontLanguage) {
        "Arabic",
        "Japanese",
        "Korean",
        "Russian" -> {

        }
    }
    // Stored before the file is checked, so the folder is kept even when loading fails.
    activity.fontsFolder = fontFolder
    // If getExternalFilesDir returns null, string concatenation yields a path starting with
    // "null/", exists() is false and the fallback branch runs.
    val path = File(
        activity.getExternalFilesDir("INVITATIONMAKER")?.absolutePath
                + "/" + fontFolder + "/" + fontName
    )
    withContext(Dispatchers.Main) {
        if (path.exists()) {
            try {
                val typeface = Typeface.createFromFile(path)
                activity.setTextTypeFace(
                    currentEditText,
                    typeface,
                    fontName,
                    fontLanguage,
                    position, fontFolder
                )
            } catch (e: RuntimeException) {
                activity.currentTypeFace =
                    Typeface.createFromAsset(activity.assets, "fonts/Avenir-Book.ttf")
                Util.showToast(
                    activity,
                    activity.getString(R.string.font_no_found)
                )
            }
        } else {
            activity.currentTypeFace =
                Typeface.createFromAsset(activity.assets, "fonts/Avenir-Book.ttf")
            Util.showToast(
                activity,
                activity.getString(R.string.font_no_found)
            )
        }
        // Set on every outcome, including both fallbacks.
        activity.mLastClickTime = SystemClock.elapsedRealtime()
    }
}
