/*
 * Captures the saving layout as a bitmap, adds a watermark in some cases, saves the result through
 * the activity and then asks the activity to share. The preview is prepared on the main thread
 * before the capture. Whether the watermark is added depends on the billing connection, the saved
 * subscription state and the activity's watermark flag.
 */
package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.RelativeLayout
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.utils.EditActivityUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLogoTask(
    private val editingWindow: RelativeLayout,
    private val savingWindow: RelativeLayout,
    private val activity: EditingActivity,
    private val isPng: Ref.BooleanRef,
    private val isRsvp: Boolean,
    private val share: Int
) {
    suspend fun run() {
        // The drawing cache is enabled on both layouts before getBitmapFromView reads the saving
        // layout.
        editingWindow.isDrawingCacheEnabled = true
        withContext(Dispatchers.Main) {
            // saveLogoPreview touches views, so it runs on Main; the capture below waits until it
            // returns.
            saveLogoPreview(activity)
        }
        Log.e("w_h","${savingWindow.width}, ${savingWindow.height}")


        savingWindow.isDrawingCacheEnabled = true
        val logoImage: Ref.ObjectRef<Bitmap?> = Ref.ObjectRef()
        logoImage.element = activity.editActivityUtils.getBitmapFromView(savingWindow)
        with(logoImage) {
                // A null capture means nothing is saved and shareLogo is never called.
                if (element == null) {
                    return@with
                }
                // non-subscribers get the app watermark unless they removed it
                val logoBitmap = if (!GoogleBillingFs.connectionStatus || GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                     element!!
                } else {
                    if (activity.iswatermark_clicked) {
                         element!!
                    }else {
                        val watermarkImageBitmap =
                            BitmapFactory.decodeResource(activity.resources, R.drawable.splash_icon)
                        val bitmapLogoWithoutWatermark = element

                        // Both sides are taken from the capture's height. A 1400-pixel-high
                        // capture therefore gets a 200 x 200 watermark, square whatever the
                        // capture's width.
                        val width = bitmapLogoWithoutWatermark!!.height / 7
                        val height = bitmapLogoWithoutWatermark.height / 7

                        Log.e("widthheight", "${width}--${height}")

                        val watermarkImageBitmapResized = Bitmap.createScaledBitmap(
                            watermarkImageBitmap,
                            height,
                            width,
                            true
                        )
                        // The bitmap returned by addWaterMark becomes logoBitmap and is what gets
                        // saved.
                        EditActivityUtils.addWaterMark(bitmapLogoWithoutWatermark, watermarkImageBitmapResized)
                    }
                }
                // The saved file is stored on the activity before shareLogo is called on the main
                // thread.
                activity.file = activity.saveMediaToStorage(logoBitmap, isPng.element)
                // shareLogo gets the ObjectRef holding the captured bitmap, not logoBitmap.
                withContext(Dispatchers.Main){
                    activity.shareLogo(isRsvp,share, logoImage)
                }
            }
    }

}
