/*
 * Handles a download response by loading the image from the model's regular URL and shrinking it
 * to the editing container's width. It saves the image under its id with a .jpeg name and opens
 * uCrop on it with the shared options and ratio. Every response path ends by dismissing the
 * loading dialog, and errors show a toast.
 */
package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.R
import com.ca.invitation.Unsplash.Model.ImageModel
import com.ca.invitation.utils.Util
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnsplashDownloadCallback(
    private val activity: EditingActivity,
    private val list: ImageModel,
    private val options: Ref.ObjectRef<UCrop.Options>,
    private val ratio: Ref.DoubleRef
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response != null && response.isSuccessful) {
            Log.d("myResponse", "Image is not null")
            try {
                var bitMap =
                    activity.getBitmapFromURL(list.urls.regular)
                if (bitMap != null) {
                    // For example, a 2000x3000 image in a 1000-wide container becomes 1000x1500,
                    // while narrower images keep their size.
                    if (bitMap.width >
                        activity.editingContainer.width
                    ) {
                        // Scale down to the container width while keeping the aspect ratio
                        bitMap = Bitmap.createScaledBitmap(
                            bitMap,
                            activity.editingContainer.width,
                            bitMap.height * activity.editingContainer.width / bitMap.width,
                            false
                        )
                    }
                    val path = activity.saveFileToLocal(bitMap, list.id + ".jpeg")
                    if (Util.fileChecker(path)) {
                        val croppedImageUri = Uri.fromFile(File(path))
                        croppedImageUri?.let {
                            // Dialog closing and the crop launch are queued on the activity's
                            // worker handler rather than run inside this callback.
                            activity.workerHandler.post {
                                activity.dismissDialog()
                                if (activity.unsplash_Dialog != null) {
                                    activity.unsplash_Dialog!!.hideDialog()
                                }
                                // The same URI is both source and destination, so the crop
                                // overwrites the saved file.
                                UCrop.of(croppedImageUri, croppedImageUri)
                                    .withOptions(options.element)
                                    .withAspectRatio(ratio.element.toFloat(), 1f)
                                    .start(activity as AppCompatActivity)
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Errors while fetching or saving are logged and reported; the dialog is still dismissed below.
                e.printStackTrace()
                Util.showToast(activity, activity.getString(R.string.down_fail))
            } catch (e: Error) {
                e.printStackTrace()
                Util.showToast(activity, activity.getString(R.string.down_fail))
            }
        } else {
            Util.showToast(activity, activity.getString(R.string.down_fail))
            Log.d("myResponse", "Image is null")
        }
        // Runs after every onResponse branch, so the loading dialog closes even while the crop
        // launch is still queued.
        activity.dismissDialog()
    }

    /**
     * A failed request closes the dialog and shows a generic error instead of the download-failed
     * message.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        activity.dismissDialog()
        Util.showToast(activity, activity.getString(R.string.something_went_wrong))
        Log.d("myResponse", "onFailure")
    }
}
