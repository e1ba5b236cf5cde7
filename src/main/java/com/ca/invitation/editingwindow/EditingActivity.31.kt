package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ca.invitation.R
import com.ca.invitation.BgRemover.DownloadHelper
import com.ca.invitation.BgRemover.ImageDownloadModel
import com.ca.invitation.BgRemover.ImageUploadModel
import com.ca.invitation.BgRemover.RetrofitObject
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.common.Constants
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.view.BgCallbacks
import com.ca.invitation.editingwindow.view.BottomControlsView
import com.ca.invitation.editingwindow.view.CustomColorDropperView
import com.ca.invitation.editingwindow.view.LogoCallbacks
import com.ca.invitation.editingwindow.view.NeonCallBacks
import com.ca.invitation.editingwindow.view.SelectedColorCallBacks
import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    /**
     * One thread, so background-removal jobs run one at a time in submit order.
     */
    private val workerThread: ExecutorService = Executors.newSingleThreadExecutor()
    private val workerHandler = Handler(Looper.getMainLooper())
    private var shareUri: Uri? = null
    private var undoManager = UndoRedoManager(this)
    private var import_photo_template = 0
    lateinit var currentPhotoPath: String
    private var file: String? = null
    private var loaderDialog: LoaderDialog? = null
    private var currentView: View? = null
    private fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result!!.data ?: null
            val uri = data?.data
            uri?.let {
                Log.d("myData", it.toString())
                shareUri = uri
                // resizeImage has to run first: saving the decoded bitmap goes through
                // createImageFile, which sets currentPhotoPath to the new JPEG copy that every
                // branch below reads.
                resizeImage(uri)
                if (::currentPhotoPath.isInitialized) {
                    if (File(currentPhotoPath).exists()) {
                        val fromgallery = Constants.fromgallery
                        // Any other value of Constants.fromgallery, including null, falls through
                        // to the background branch.
                        if (fromgallery.equals("sticker")) {
                            onStickerResult(currentPhotoPath)
                        } else if (fromgallery.equals("PhotoTemplate")) {
                            setPhotoTemplate(currentPhotoPath)
                        } else if (fromgallery.equals("bgRemover")) {
                            startRemoveBgProcess(currentPhotoPath)
                        } else {
                            if (Util.fileChecker(currentPhotoPath)) {
                                Log.d("myFilePath", "file is found")

                                val fileUri = Uri.fromFile(File(currentPhotoPath))

                                onBackgroundResult(fileUri)
                            } else {

                                Log.d("myFilePath", "file is not found")
                            }
                        }
                        Log.d("myFilePath", currentPhotoPath)
                    }
                } else {
                    Util.showToast(this, getString(R.string.something_went_wrong))
                }
            } ?: run {
                Log.d("myData", "values is null")
            }
        }
    }

    //    region Showing / Hiding Progress Bar
    private fun showProgressBar() {
        // Posted to the main looper so that worker-thread and network callbacks can show or hide
        // the dialog without touching views off the UI thread.
        workerHandler.post {
            loaderDialog?.showDialog()
        }
    }

    internal fun hideProgressBar() {
        workerHandler.post {
            loaderDialog?.dismissDialog()
        }
    }

    //endregion

    //region Remove BackGround using API
    fun startRemoveBgProcess(filepath: String?) {
        if (Util.isNetworkAvailable(this)) {
            // A null path does nothing and never shows the loader.
            if (filepath != null) {
                showProgressBar()
                // enqueue is asynchronous, so the worker thread only starts the upload and is free
                // again right away.
                workerThread.execute {
                    callingApi(filepath)
                }
            }
        } else {
            Util.showToast(
                this,
                getString(R.string.internet_connectivity)
            )
        }
    }

    private fun callingApi(filepath: String) {
        val accessToken = Util.getRequestBody("YOUR_API_KEY")
        Log.d("callingApi", "callingApi method")

        val filePart = Util.convertFileToMultipartBody(File(filepath))
        val format = Util.getRequestBody("")

        RetrofitObject.apiService.uploadImage(
            accessToken,
            filePart,
            format,
        ).enqueue(object : Callback<ImageUploadModel> {
            override fun onResponse(
                call: Call<ImageUploadModel>,
                response: Response<ImageUploadModel>,
            ) {
                // Upload, then download by hash, then fetch the file. Every branch that ends the
                // chain early calls hideProgressBar so the loader never stays open.
                if (response.body() != null) {
                    Log.d("callingApi", "response body not null")
                    // The code is compared as text, so only the exact string "200" counts as
                    // success.
                    if (response.body()!!.code.equals("200")) {
                        Log.d("callingApi", "Calling Downloading")
                        // The same token body is reused for the download request.
                        downloadImageApi(accessToken, Util.getRequestBody(response.body()!!.hash))
                    } else {
                        Log.d("callingApi", "Error code not 200" + response.body()!!.code)
                        hideProgressBar()
                    }
                } else {
                    Log.d("callingApi", "Response Body null")
                    hideProgressBar()

                }
            }

            override fun onFailure(call: Call<ImageUploadModel>, t: Throwable) {
                Log.d("callingApi", "onFailure Response Body null")
                hideProgressBar()

            }
        })
    }


    private fun downloadImageApi(accessToken: RequestBody, hash: RequestBody) {
        Log.d("callingApi", "downloadImageApi method")
        RetrofitObject.apiService.downloadImage(
            accessToken,
            hash,
        ).enqueue(object : Callback<ImageDownloadModel> {
            override fun onResponse(
                call: Call<ImageDownloadModel>,
                response: Response<ImageDownloadModel>,
            ) {
                if (response.body() != null) {
                    Log.d("callingApi", "response body is not null")
                    if (response.body()!!.code.equals("200")) {
                        Log.d("callingApi", "calling to downloadImage method")
                        downloadImage(response.body()!!.downloadUrl)
                    } else {
                        Log.d("callingApi", "code is not equal to 200")
                        hideProgressBar()
                    }
                } else {
                    Log.d("callingApi", "Response Body null")
                    hideProgressBar()
                }
            }

            override fun onFailure(call: Call<ImageDownloadModel>, t: Throwable) {
                Log.d("callingApi", "onFailure Response Body null")
                hideProgressBar()
            }
        })
    }


    private fun downloadImage(url: String) {
        Log.d("callingApi", "downloadImage Local")
        try {
            // Launch a coroutine
            lifecycleScope.launch(Dispatchers.IO) {
                val filePath = DownloadHelper.downloadFile(
                    this@EditingActivity,
                    url,
                    "BGRemover"
                )

                if (filePath != null) {
                    // onStickerResult changes views, so it is called back on the main thread.
                    withContext(Dispatchers.Main) {
                        hideProgressBar()
                        onStickerResult(filePath)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        hideProgressBar()
                        Util.showToast(this@EditingActivity, getString(R.string.something_went_wrong))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("callingApi", "onResponse body null ")
            hideProgressBar()
            Util.showToast(this, getString(R.string.something_went_wrong))
        }
    }

    //endregion

    //region Common Functions
    private fun resizeImage(uri: Uri) {
        alterDocument(uri)
    }

    fun alterDocument(uri: Uri) {
        val bmp = getBitmapFromContentResolver(uri)
        if (bmp != null) {
            saveImage(bmp)
        } else {
            Util.showToast(this, getString(R.string.something_went_wrong))
        }
    }

    fun getBitmapFromContentResolver(shareUri: Uri): Bitmap? {
        var image: Bitmap? = null
        try {
            val parcelFileDescriptor = contentResolver.openFileDescriptor(shareUri, "r")
            // A null descriptor throws here and is caught, so the method returns null.
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
        return image
    }

    fun saveImage(image: Bitmap) {
        var outStream: FileOutputStream?
        var file: File? = null
        try {
            file = createImageFile()
            Log.e("myFile", "" + file)
            outStream = FileOutputStream(file)
            val bufferedWriter = BufferedOutputStream(outStream)
            // Always saved as JPEG at quality 80, whatever the source format was.
            image.compress(Bitmap.CompressFormat.JPEG, 80, bufferedWriter)
            // Closing the buffered stream flushes it and also closes the FileOutputStream
            // underneath.
            bufferedWriter.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        val timeStamp = System.currentTimeMillis().toString()
        // The root path is joined without a separator, so it must already end with one for the
        // folder to sit inside it.
        val storageDir = File(Util.getRootPath(this) + "INVITATIONIMAGES")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        // createTempFile puts random digits between prefix and suffix, so two calls in the same
        // millisecond still get different names, e.g. JPEG_<millis>_<digits>.jpg.
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        )

        // This is the only place currentPhotoPath is set. The gallery and template handlers depend
        // on it after resizeImage.
        currentPhotoPath = image.absolutePath
        return image
    }

    @Throws(IOException::class)
    fun createImageFileNew(): File {
        val timeStamp = System.currentTimeMillis().toString()
        val storageDir = File(Util.getRootPath(this) + "INVITATIONIMAGES")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        )

        // Same as createImageFile but leaves currentPhotoPath unchanged.
        return image
    }

    // undo redo add
    fun addViewForUndoRedo(view: View, fromUndoRedo: Boolean, sticker: String, position: Int) {
        Log.e("UndoRedo", "addViewForUndoRedo")
        try {
            // When true, the view is already in the container, so only the inverse step is
            // registered and nothing is added again.
            if (fromUndoRedo) {
                undoManager.registerEvent(undoFunction = {
                    removeViewForUndoRedo(view, sticker, position)
                })
            } else {
                // position must lie between 0 and the container's child count. Undo puts the view
                // back at this same index.
                getEditingContainer().addView(view, position)
                currentView = view
                getEditingContainer().invalidate()
                undoManager.registerEvent(undoFunction = {
                    removeViewForUndoRedo(view, sticker, position)
                })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // undo redo remove
    fun removeViewForUndoRedo(view: View, index: String, position: Int) {
        Log.e("UndoRedo", "removeViewForUndoRedo")
        // The inverse is registered before the view is removed. Undo and redo swap this pair: each
        // step records the other as its undo.
        undoManager.registerEvent(undoFunction = {
            addViewForUndoRedo(view, false, index, position)
        })
        getEditingContainer().removeView(view)
        getEditingContainer().invalidate()
    }
    //endregion

    override fun onActivityResultnew(result: ActivityResult, currentRequestCode: Int) {
        val imageuri = result.data?.data
        // A result with no URI is ignored without a message.
        if (imageuri != null) {
            shareUri = imageuri
            resizeImage(imageuri)
            if (::currentPhotoPath.isInitialized) {
                if (File(currentPhotoPath).exists()) {
                    // Only the photo-template request code leads anywhere. Errors in that handler
                    // are swallowed, so a failed import leaves the canvas unchanged.
                    if (currentRequestCode == import_photo_template) {
                        try {
                            onPhototemplateResult(result)
                        } catch (e: Exception) {
                        } catch (e: Error) {
                        }

                    }
                } else {
                    Util.showToast(this, getString(R.string.filenotfound))
                }
            } else {
                Util.showToast(this, getString(R.string.something_went_wrong))
            }
        }
    }

}
