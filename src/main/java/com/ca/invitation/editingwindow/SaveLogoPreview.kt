package com.ca.invitation.editingwindow

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Makes the save window ready to be captured: the watermark GIF is hidden, and the background
 * image and overlay that saveInHighResolution loads into it through Glide are waited for (at most
 * ten seconds, after which the window is captured as it stands).
 */
suspend fun saveLogoPreview(activity: EditingActivity) {
    activity.hideWaterMarkGif()
    with(activity.bindingEditingActivity) {
        val loading = listOfNotNull(bgimgSave.takeIf { activity.bgtype == 3 }, ivOverlaySave.takeIf { activity.isOverlay })
        withTimeoutOrNull(10_000) {
            while (loading.any { it.drawable == null }) delay(50)
        }
    }
}
