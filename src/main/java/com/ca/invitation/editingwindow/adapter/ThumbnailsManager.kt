/*
 * Singleton that builds filter preview thumbnails. Callers queue items with addThumb, then
 * processThumbs loads the editing activity's background image, scales it to a square of the
 * thumbnail dimension and runs each item's filter on its copy. Processed items are added to a list
 * that persists across calls, so clearThumbs must run before queuing a new batch. The Context
 * passed in must be an EditingActivity.
 */
package com.ca.invitation.editingwindow.adapter

import android.content.Context
import android.graphics.Bitmap
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.R

object ThumbnailsManager {
    private var filterThumbs: MutableList<ThumbnailItem> = ArrayList(10)
    private var processedThumbs: MutableList<ThumbnailItem> = ArrayList(10)
    var editActivityUtils:EditingActivity? = null
    fun addThumb(thumbnailItem: ThumbnailItem) {
        filterThumbs.add(thumbnailItem)
    }

    fun processThumbs(context: Context, editActivityUtils:EditActivityUtils): ArrayList<ThumbnailItem> {

        for (thumb in filterThumbs) {
            val thumbSize = context.resources.getDimension(R.dimen.thumbnail_size)
            val bitmap=editActivityUtils?.getBitmapFromPath((context as EditingActivity)?.bgImagePath)
            // An item is left out when the background image fails to load, so the result can be
            // shorter than the queue.
            if (bitmap!=null) {
                // Scales to a square without bilinear filtering; a non-square background is
                // stretched to fit.
                thumb.image = Bitmap.createScaledBitmap(bitmap!!,
                    thumbSize.toInt(),
                    thumbSize.toInt(), false)
                thumb.image = thumb.filter.processFilter(thumb.image)
                processedThumbs.add(thumb)
            }

        }

        // Returns the singleton's own list rather than a copy, so the caller sees any items added
        // later.
        return processedThumbs as ArrayList<ThumbnailItem>
    }

    fun clearThumbs() {
        // Replacing the lists instead of clearing them leaves any previously returned list
        // untouched.
        filterThumbs = ArrayList()
        processedThumbs = ArrayList()
    }
}
