/*
 * Bitmap load callback: only success must be implemented, while failure and clearing default to
 * no-ops.
 */
package com.ca.invitation.StoriesModule.common.extension

import android.graphics.Bitmap

interface ImageLoadingListener {
    fun onResourceReady(bitmap: Bitmap)

    fun onLoadFailed() {
    }

    fun onLoadCleared() {
    }
}
