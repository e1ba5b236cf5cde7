/*
 * Handles the completion of one SVG in a sequential download chain. On success it requests index +
 * 1 until it reaches the last index. There it starts downloading fonts from the first label's
 * font, or goes straight to the editor when the list is empty. A failed download dismisses the
 * dialog and shows an image-asset-not-available toast, which ends the chain.
 */
package com.ca.invitation.templates

import android.os.Bundle
import android.util.Log
import com.ca.invitation.R
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util

internal class SvgDownloadListener(
    private val index: Int,
    private val total: Int,
    private val activity: TemplatesMainActivity,
    private val name: Int,
    private val catName: String,
    private val finalImageName: String
): S3Utils.CompletionListener {
    override fun onCompleted(exception: Exception?) {
        if (exception == null) {
            // With total 3, indexes 0 and 1 each request the next SVG; index 2 is the last and
            // moves on to fonts.
            if (index < total - 1) {
                try {
                    activity.downloadSVGS(name, catName, total, index + 1)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
            if (index == total - 1) {
                if (activity.allFontNames != null && activity.allFontNames!!.isNotEmpty()) {
                    activity.downloadSingleFont(name, catName, activity.totalFonts, activity.currentFont, activity.allFontNames!![0].fontDescription.name)
                } else {
                    activity.dismissDialog()
                    // An empty but non-null font list opens the editor; a null list only dismisses
                    // the dialog.
                    if (activity.allFontNames != null) activity.goToEditor(catName, name)
                    Log.i(activity.TAG, "font array null")
                }
                Log.i(activity.TAG, "SVG last2")
            }
            Log.i(activity.TAG, "SVG: downloadedSuccess")
        } else {
            activity.dismissDialog()
            val bundle = Bundle()
            bundle.putString("exception", exception.message)
            bundle.putString("class", "SVGs: $catName: $finalImageName")
            Log.e(activity.TAG, "Exception: " + exception.localizedMessage)
            Util.showToast(activity, activity.getString(R.string.image_asset_not_avail))
        }
    }
}
