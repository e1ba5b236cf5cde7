package com.ca.invitation.editingwindow

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.R
import com.ca.invitation.CustomDialog.AdsAndProDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.Model.EditTextPropertiesModel
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.Unsplash.Api.ApiUtilities
import com.ca.invitation.Unsplash.Model.ImageModel
import com.ca.invitation.Unsplash.UnsplashDialog
import com.ca.invitation.billing.GoogleBillingFs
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
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.AdError
import com.yalantis.ucrop.UCrop
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks, NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack,
    SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    private var dialogbg: Dialog? = null
    private var currentEditText: EditText? = null
    var stickerpos = 0
    var stickercat: String = ""
    private var currentNeonView: CustomNeonView? = null
    private var unsplash_Dialog: UnsplashDialog? = null
    private val workerThread: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Writes the opacity into the properties entry of the given EditText, and marks its shadow as
     * applied.
     */
    class ShadowOpacityClass(
        currentEditText: EditText,
        Opacity: Int,
        context: Context
    ) : AsyncTask<Void?, Void?, Void?>() {
        val Opacity: Int
        val currentEditText: EditText?

        val context: Context

        init {
            this.context = context
            this.Opacity = Opacity
            this.currentEditText = currentEditText
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        // Replaces the entry whose editText_id equals the view id with a new model (id, Opacity,
        // true). Entries with other ids are left as they are. Any exception, including the null
        // size when context is not an EditingActivity, is caught and only printed, so the task
        // then changes nothing.
        override fun doInBackground(vararg p0: Void?): Void? {

            try {

                //get the length of edittext size
                val i = if (context is EditingActivity) {
                    (context as EditingActivity).editTextProperties_list.size
                } else {
                    null
                }
                // When the context is not an EditingActivity, i is null and i!! throws here. The
                // catch below absorbs it.
                for (k in 0 until i!!) {
                    val id = currentEditText!!.getId()
                    val j = if (context is EditingActivity) {
                        (context as EditingActivity).editTextProperties_list.get(k).editText_id
                    } else {
                        null
                    }
                    if (j != null) {
                        if (id == j) {
                            val editTextPropertiesModel: EditTextPropertiesModel =
                                EditTextPropertiesModel(currentEditText.getId(), this.Opacity, true)

                            (context as EditingActivity).editTextProperties_list.set(
                                k,
                                editTextPropertiesModel
                            )
                            Log.e("tempalpha", Opacity.toString())
                            Log.e("tempid", currentEditText.getId().toString())
                            Log.e(
                                "tempshadoww",
                                editTextPropertiesModel.isTextShadowApplied.toString()
                            )

                        }
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }


        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Returns the larger of the two sides, width on a tie: (1080, 1920) gives 1920, (1920, 1080)
     * gives 1920, (800, 800) gives 800.
     */
    private fun getWidthHeight(width: Int, height: Int): Int {
        var keyboardHeight = width
        if (width <= height) {
            if (height > width) {
                keyboardHeight = height
            }
        }
        return keyboardHeight
    }

    private var dialogTextnew: TextDialog? = null
    override fun onNeonTextSize(fontSize: Int) {
        neonSize(fontSize, currentNeonView!!, this)
    }

    override fun onNeonColor(color: Int) {
        stickerColor(color)
    }

    override fun onNeonRotation(degree: Int, v: View?) {
        changeRotationNeon(degree, v)
    }

    override fun onNeonOpacity(opacityValue: Float, curentText: CustomNeonView) {
        changeNeonTextOpacity(opacityValue, curentText)
    }

    override fun onNeonDelete(view: View, fromlayer: Boolean) {

        delete_view(view, fromlayer)
    }

    override fun onNeonFlipH() {
        flipV()
    }

    override fun onNeonFlipV() {
        flip()
    }

    override fun onEditTextneon(view: View) {

        // Stops the keyboard from resizing or panning the window while the text dialog is open.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The cast throws if the view is not a CustomNeonView.
        dialogTextnew!!.showDialog(2, (view as CustomNeonView).getText())
    }

    override fun onDuplicateNeon() {
        duplicateNeon()
    }

    private var fileName: String? = null

    @Throws(IOException::class)
    internal fun saveFileToLocal(resultBitmap: Bitmap, filename: String): String {
        val rootPath: String = Util.getRootPath(this) + "INVITATIONIMAGES/"
        val dir = File(rootPath)

        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the root path must already exist.
            dir.mkdir()
        }
        // The field keeps the last name saved by this method.
        fileName = filename
        val destFile = File(dir, fileName)
        Log.e("cachepath1", fileName.toString())

        val fos = FileOutputStream(destFile)
        resultBitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)
        fos.flush()
        fos.close()
        Log.e("cachepath", destFile.absolutePath.toString())
        return destFile.absolutePath
    }

    /**
     * Crops the image to the editing container's proportions. The source and destination of the
     * crop are the same file, so the cropped result replaces the download. An image already on
     * disk is cropped without downloading it again.
     */
    fun onUnsplashImageDownloaded(list: ImageModel) {
        val file = File(Util.getRootPath(this) + "INVITATIONIMAGES/" + list.id + ".jpeg")
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        // Container width divided by height, passed as ratio:1. For example, a 1080x1920 container
        // gives 0.5625:1.
        val ratio = editingContainer.width.toDouble() / editingContainer.height.toDouble()
        if (file.exists()) {
            unsplash_Dialog?.hideDialog()
            UCrop.of(Uri.fromFile(file), Uri.fromFile(file))
                .withOptions(options)
                .withAspectRatio(ratio.toFloat(), 1f).start(this)
        } else {
            //downlaod the imagefrom Download locaton
            if (dialogbg != null && !dialogbg!!.isShowing() && !isFinishing()) {
                dialogbg!!.show()
            }

            // Only the request is started on the worker thread. The result arrives in the Retrofit
            // callback below.
            workerThread.execute {

                val numStr = ApiUtilities.getApiInterfaceDownload()
                    .downloadImage(list.links.download_location)
                numStr.enqueue(object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {

                        // This name must match the one checked above, so that a later call for the
                        // same id finds the cached file.
                        val fileNameProduct = list.id + ".jpeg"
                        if (fileNameProduct != null) {
                            Util.resaveBitmap(
                                response.body()!!.byteStream(),
                                fileNameProduct,
                                this@EditingActivity
                            )
                            val file1 = File(Util.getRootPath(this@EditingActivity) + "INVITATIONIMAGES/" + fileNameProduct)
                            // The crop starts only after the re-saved file is found on disk.
                            if (file1.exists()) {
                                dismissDialog()
                                UCrop.of(Uri.fromFile(file1), Uri.fromFile(file1))
                                    .withOptions(options)
                                    .withAspectRatio(ratio.toFloat(), 1f).start(this@EditingActivity)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        dismissDialog()
                        Toast.makeText(
                            this@EditingActivity,
                            t.localizedMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
            }
        }
    }


    // pro version

    private var adsProDialog: AdsAndProDialog? = null

    /**
     * Positions 0 to 4 are free. From position 5 onward a purchase or subscription is required.
     * The position and category are stored before this check, so they are set even when the pro
     * flow takes over instead of loading.
     */
    override fun onstickerclick(pos: Int, catname: String) {
        stickerpos = pos
        stickercat = catname
        if (pos >= 5 && !GoogleBillingFs.isSubscribedOrPurchasedSaved) {
            // With the "userFreeNew" flag set, the ads/pro dialog is shown. Otherwise the event is
            // logged and the pro screen opens.
            if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
                adsProDialog?.showDialog(3)
            } else {
                editActivityUtils.logGeneralEvent(this, "ProScreen", "Sticker")

                editActivityUtils.logUserProp(this, "ProScreen", "Sticker")

                Util.goToProScreen(this)
            }
        } else {
            onItemClick(pos, catname)
        }
    }

    /**
     * Sticker files are numbered from 1. Position 0 maps to Stickers/<cat>/1.png locally and to
     * Templates/<cat>/stickers/images/1.png remotely.
     */
    fun onItemClick(position: Int, cat_name: String) {
        val filepath = S3Utils.localPath(
            "Stickers/" + cat_name,
            (position + 1).toString() + ".png"
        )
        val s3File = S3Utils.s3path(
            this,
            "Templates/" + cat_name + "/stickers/images",
            (position + 1).toString() + ".png"
        )
        Log.e("stickerImg", s3File)
        val localFile = File(filepath)
        if (localFile.exists()) {
            // The sticker number passed on is 1-based, the same as for downloadSticker.
            LoadSticker(position + 1, cat_name)
        } else {
            downloadSticker(filepath, s3File, position + 1, cat_name)
        }
    }


    /**
     * position is already 1-based here. The loading dialog is dismissed on success, on failure and
     * when there is no network.
     */
    private fun downloadSticker(
        localpath: String,
        s3path: String,
        position: Int,
        cat_name: String
    ) {
        if (Util.isNetworkAvailable(this)) {
            dialogbg?.show()
            S3Utils.download(this, localpath, s3path, object : S3Utils.CompletionListener {
                override fun onCompleted(ex: Exception?) {
                    if (ex == null) {
                        dismissDialog()
                        LoadSticker(position, cat_name)
                    } else {
                        // handle failure

                        dismissDialog()
                        Util.showToast(this@EditingActivity, getString(R.string.down_fail))


                    }
                }
            })
        } else {
            dismissDialog()
            Util.showToast(this, getString(R.string.internet_connectivity))

        }

    }

    /**
     * From here on, the interface callbacks have empty bodies and have no effect in this activity.
     */
    override fun applyShadowColorpallet(color: Int) {}

    override fun colorPickerLogo() {}

    /**
     * Converts micro-units to whole units: 1,990,000 gives 1.99.
     */
    fun getPriceValueFromMicros(value: Long): Double {
        return value / 1e6
    }

    fun highlightTopBarButtons() {}

    override fun interstitialFailedToShowFullScreenContent(adError: AdError?) {}

    override fun interstitialShowedFullScreenContent() {}

    override fun onAddColorCodeForBackground() {}

    override fun onAddColorCodeForEndColor() {}

    override fun onAddColorCodeForStartColor() {}

    override fun onBackgroundDropper(color: Int) {}

    override fun onBackgroundImage(position: Int) {}

    override fun onChangePassSuccess() {}

    override fun onDeleteAccountSuccess() {}

    override fun onEmailNotVerfied() {}

    override fun onForgotPassCodeSuccess() {}

    override fun onGetAllGuestSuccess(list: ArrayList<RetroAllGuestData>) {}

    override fun onGetAllRsvpSuccess(data: ArrayList<RetroAllRsvpData>) {}

    override fun onLock(position: Int, holder: LayersAdapter.MyViewHolder) {}

    override fun onOverlay(position: Int) {}

    override fun onPasswordEmailSuccess(hash_key: String) {}

    override fun onSignUpSucces(username: String, email: String, password: String) {}

    override fun onStickerDropper(color: Int) {}

    override fun onStickerPalletSelected(color: Int) {}

    override fun onTextDropper(color: Int) {}

    override fun onTextShadowDropper(color: Int) {}

    override fun onUpdateRsvpSuccess() {}

    override fun onValideCodeSuccess(
        username: String,
        email: String,
        aiImgCredit: Int,
        token: String,
        hash_key: String
    ) {
    }

    override fun ondelRsvpSuccess() {}

    override fun onlistempty(listname: String) {}

    override fun rewardedAdFailedToShowFullScreenContent(adError: AdError?) {}

    override fun rewardedAdShowedFullScreenContent() {}

    override fun shadowOpacityValue(opacity: Int) {}

}
