package com.ca.invitation.templates

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.TemplateLoadingBottomSheet
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.templates.models.Document
import com.ca.invitation.templates.models.ImageView
import com.ca.invitation.templates.models.Label
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import org.json.JSONObject

class TemplatesMainActivity : AppCompatActivity(), View.OnClickListener, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, TemplatesCatSubAdapter.OnAdapterClickCallback,
    TemplatesCatsAdapter.templatecatsAdapterCallback, GreetingsCatSubAdapter.OnAdapterClickCallback,
    GreetingsCatsAdapter.templatecatsAdapterCallback, FavouriteAdapter.FavAdaptercallback,
    IconsAdapter.CallbackIconadapter, BackgroundDialog.BackgroundDialogCallback, NewRateUsDialog.RateUsCallbacks,
    CallbackButtonClick, SavedEvents.CallbackCreate, RsvpCatgoriesAdapter.CallbackRsvpCatgeories,
    RsvpTempAdapter.CallbackRsvpTemp, CallApiClass.Callapi {
    lateinit var editActivityUtils: EditActivityUtils
    private var dialog2: Dialog? = null
    private var file: File? = null
    private var fromGreeting = false

    val TAG = TemplatesMainActivity::class.java.simpleName
    var allFontNames: Array<Label>? = null
    var height: FloatArray? = null
    var width: FloatArray? = null
    var allImageNames: Array<ImageView>? = null
    var totalFonts = 1
    var currentFont = 0
    private var catName: String = ""
    private var position: Int = 0
    private var fromTemplates = false

    /**
     * Logs only for template screens. catName must already hold the current category.
     */
    fun logAnalytics(fromTemp: Boolean) {
        if (fromTemp) {
            editActivityUtils.logGeneralEvent(this, "TemplateCategory" + catName, catName)
            editActivityUtils.logUserProp(this, "ProScreen", "Template")
            editActivityUtils.logUserProp(this, "ProScreenTemplate", catName)
        }
    }

    /**
     * Stores the tapped item before any ad is shown, because openBackground reads position and
     * catName from fields rather than from arguments.
     */
    fun onBgItemClick(pos: Int, cat_name: String, fromTemp: Boolean) {
        // Clears any ratio left from an earlier pick, using the literal string "null".
        Constants.ratioName = "null"
        Constants.ratioDimension = "null"
        Constants.ratioAspect = "null"
        Constants.category = cat_name

        position = pos
        catName = cat_name
        fromTemplates = fromTemp
        editActivityUtils.logGeneralEvent(
            this,
            "BackgroundCategory_" + catName,
            catName
        )
        if (Util.getSharedPrefBoolean(this@TemplatesMainActivity, "userFreeNew")) {
            // Subscribers always skip the interstitial. Other users see one only if it is already
            // loaded, and otherwise the background opens at once.
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                openBackground()
            } else {
                if (AdManger.isInterstialLoaded()) {
                    AdManger.showInterstitial(this@TemplatesMainActivity, this@TemplatesMainActivity)
                } else {
                    openBackground()
                }
            }
        } else {
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                openBackground()
            } else {
                if (AdManger.isInterstialLoaded()) {
                    AdManger.showInterstitial(this@TemplatesMainActivity, this@TemplatesMainActivity)
                } else {
                    openBackground()
                }
            }
        }
    }

    internal fun openBackground() {
        try {
            Log.e("onbackground", "start")
            // The sheet is shown before the cache check. It is closed either on the cached path or
            // in the download callback.
            dialog2 = TemplateLoadingBottomSheet(this)
            dialog2!!.show()
            if (PermissionHelper.isReadStorageAllowed(this)) {
                // Background files are one-based. For example, position 0 in "Floral" maps to
                // "Floral/1.png".
                val filePath = S3Utils.BACKGROUND_LOCAL_PATH + catName + "/" +"${position+1}.png"
                val file = File(S3Utils.BACKGROUND_LOCAL_PATH + catName + "/")
                // Creates the category folder so the download has a directory to write into.
                if (!file.exists()) file.mkdirs()

                if (File(filePath).exists()) {
                    Log.e("onbackground", "exists")
                    dismissDialog()
                    val intent = Intent(this, EditingActivity::class.java)
                    intent.putExtra("bgPath", filePath)
                    intent.putExtra("cat_name", catName)
                    // EditingActivity receives the one-based number, matching the file name.
                    intent.putExtra("position", position+1)
                    startActivity(intent)
                } else {
                    Log.e("onbackground", "download")
                    downloadBgImage(filePath, position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadBgImage(localPath: String, position: Int) {
        S3Utils.download(this, localPath, S3Utils.s3BackgroundPath(this, catName,  "${position+1}.png"), object : S3Utils.CompletionListener {
            override fun onCompleted(exception: Exception?) {
                if (exception == null) {
                    //Completed
                    dismissDialog()
                    try {
                        DownloadBgImageCompleted(this@TemplatesMainActivity).start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    // On a failed download the sheet is closed and a toast is shown, with no
                    // retry.
                    dismissDialog()
                    Util.showToast(
                        this@TemplatesMainActivity,
                        getString(R.string.templatedownlaoding_fail)
                    )
                }
            }

        })
    }

    /**
     * Expects a zero-based position, while files on disk and in S3 are one-based. For example,
     * position 0 reads "<cat_name>/Json/1.json". Storage permission is requested with code 11 when
     * it is missing.
     */
    private fun openTemplate(cat_name: String, position: Int) {
        if (PermissionHelper.isReadStorageAllowed(this)) {
            val filePath = S3Utils.TEMPLATE_LOCAL_PATH + cat_name + "/Json/" + "${position+1}.json"
            if (File(filePath).exists()) {
                val gson = Util.getGson()
                var document: Document? = null
                try {
                    // Maps the file read-only and decodes it with the default charset. Only the
                    // "document" object is kept, and it is reserialized for Gson.
                    val jsonObject = FileInputStream(File(filePath)).use {
                        val fc = it.channel
                        val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                        val json = Charset.defaultCharset().decode(bb).toString()
                        JSONObject(json).getJSONObject("document")
                    }
                    document = gson.fromJson(jsonObject.toString(), Document::class.java)
                } catch (e: java.lang.Exception) {
                    Log.e("error333", e.message!!)
                    e.printStackTrace()
                    Util.showToast(this, getString(R.string.temp_not_avail))
                }
                if (document != null) {
                    val fontsArrayLength = document.objects.view.subviews.label.size
                    allFontNames = document.objects.view.subviews.label
                    totalFonts = fontsArrayLength
                    // Resets the font cursor so the font chain for this template starts from the
                    // first label.
                    currentFont = 0
                    Log.i(TAG, "fonts all: " + allFontNames!!.size)
                    val length = document.objects.view.subviews.imageView.size
                    val SVGimageArray = document.objects.view.subviews.imageView
                    allImageNames = SVGimageArray
                    // width, height and allImageNames share indices, and downloadSVGS reads all
                    // three by the same index.
                    width = FloatArray(length)
                    height = FloatArray(length)
                    for (i in 0 until length) {
                        width!![i] = document.objects.view.subviews.imageView[i].rect.width.toFloat()
                        height!![i] = document.objects.view.subviews.imageView[i].rect.height.toFloat()
                        Log.i(TAG, "sizesOfSVGs: " + width + ", " + height)
                    }
                    try {
                        downloadSVGS(position + 1, cat_name, length, 0)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // A missing JSON is fetched only when a network is available, and the fetch is
                // handed the one-based name.
                if (Util.isNetworkAvailable(this)) {
                    downloadJSON(position + 1, cat_name)
                } else {
                    Util.showToast(this, getString(R.string.error_conn))
                }
            }
        } else {
            PermissionHelper.requestStoragePermission(this, 11)
        }
    }

    /**
     * Same flow as openTemplate, but it reads from the greeting root. Whether the later downloads
     * use greeting paths depends on fromGreeting, not on which of the two methods ran.
     */
    private fun openGreetingCard(cat_name: String, position: Int) {
        if (PermissionHelper.isReadStorageAllowed(this)) {
            val filePath = S3Utils.GREETING_LOCAL_PATH + cat_name + "/Json/" + "${position+1}.json"
            if (File(filePath).exists()) {
                val gson = Util.getGson()
                var document: Document? = null
                try {
                    val jsonObject = FileInputStream(File(filePath)).use {
                        val fc = it.channel
                        val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                        val json = Charset.defaultCharset().decode(bb).toString()
                        JSONObject(json).getJSONObject("document")
                    }

                    document = gson.fromJson(jsonObject.toString(), Document::class.java)
                } catch (e: java.lang.Exception) {
                    Log.e("error333", e.message!!)
                    e.printStackTrace()
                    Util.showToast(this, getString(R.string.temp_not_avail))
                }
                if (document != null) {
                    val fontsArrayLength = document.objects.view.subviews.label.size
                    allFontNames = document.objects.view.subviews.label
                    totalFonts = fontsArrayLength
                    currentFont = 0
                    Log.i(TAG, "fonts all: " + allFontNames!!.size)
                    val length = document.objects.view.subviews.imageView.size
                    val SVGimageArray = document.objects.view.subviews.imageView
                    allImageNames = SVGimageArray
                    width = FloatArray(length)
                    height = FloatArray(length)
                    for (i in 0 until length) {
                        width!![i] = document.objects.view.subviews.imageView[i].rect.width.toFloat()
                        height!![i] = document.objects.view.subviews.imageView[i].rect.height.toFloat()
                        Log.i(TAG, "sizesOfSVGs: " + width + ", " + height)
                    }
                    try {
                        downloadSVGS(position + 1, cat_name, length, 0)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (Util.isNetworkAvailable(this)) {
                    downloadJSON(position + 1, cat_name)
                } else {
                    Util.showToast(this, getString(R.string.error_conn))
                }
            }
        } else {
            PermissionHelper.requestStoragePermission(this, 11)
        }

    }

    /**
     * name is already one-based. For example, cat_name "Birthday" and name 3 give
     * "Birthday/Json/3.json" under the template root, or under the greeting root when fromGreeting
     * is set.
     */
    fun downloadJSON(name: Int, cat_name: String) {
        var localTemplatePath = "$cat_name/Json"
        val jsonName = "$name.json"
        var localPath: String = S3Utils.localTemplatePath(localTemplatePath, jsonName)
        if (fromGreeting) {
            localTemplatePath = "$cat_name/Json"
            localPath = S3Utils.localGreetingsPath(localTemplatePath, jsonName)
        }
        val fileName = S3Utils.s3TemplatePath(this, "$cat_name/Json", jsonName)
        var templatePath = fileName
        if (fromGreeting) {
            templatePath = S3Utils.s3GreetingPath(this, "$cat_name/Json", jsonName)
        }
        dialog2 = TemplateLoadingBottomSheet(this)
        dialog2!!.show()
        S3Utils.download(
            this,
            localPath,
            templatePath,
            DownloadJsonListener(localPath, this, cat_name, jsonName, name)
        )
    }

    // Fetches the image assets one by one; after the last one the fonts are downloaded
    fun downloadSVGS(name: Int, cat_name: String, total: Int, index: Int) {
        try {
            // Each call handles one asset at index. A file already on disk moves straight on to
            // index + 1. A missing file is passed to DownloadSvgsListener with index and total.
            var ImageFileName = allImageNames!![index].image
            val arr_cnt = index
            var widthInt = Math.round(
                width!![arr_cnt]
            )
            val heightInt = Math.round(
                height!![arr_cnt]
            )
            // Spaces are removed and "&" becomes "and" before ".png" is added. For example, "Gold
            // & Red" becomes "GoldandRed.png" both locally and in S3.
            ImageFileName = ImageFileName.replace(" ", "")
            ImageFileName = ImageFileName.replace("&", "and")
            var ImageFile = "$ImageFileName"
            if (heightInt == 1000 && widthInt == 1000) {
            } else {
                if (cat_name.lowercase().contains("water")) {
                }
            }
            ImageFile = "$ImageFile.png"
            var localTemplatePath = "Assets"
            var localPath: String = S3Utils.localTemplatePath(localTemplatePath, ImageFile)
            if (fromGreeting) {
                localTemplatePath = "Assets"
                localPath = S3Utils.localGreetingsPath(localTemplatePath, ImageFile)
            }
            if (File(localPath).exists()) {
                if (index < total - 1) {
                    try {
                        downloadSVGS(name, cat_name, total, index + 1)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
                // After the last asset is found locally, fonts start at currentFont with the first
                // label's font name.
                if (index == total - 1) {
                    if (allFontNames != null && allFontNames!!.size != -1) {
                        downloadSingleFont(
                            name,
                            cat_name,
                            totalFonts,
                            currentFont,
                            allFontNames!![0].fontDescription.name
                        )
                    } else {
                        // The loading sheet is dismissed here because no font step follows to
                        // close it.
                        dismissDialog()
                        Log.i(TAG, "font array null")
                    }
                }
            } else {
                if (Util.isNetworkAvailable(this)) {
                    var templatePath = S3Utils.s3TemplatePath(this, "Assets", ImageFile)
                    if (fromGreeting) {
                        templatePath = S3Utils.s3GreetingPath(this, "Assets", ImageFile)
                    }
                    Log.e("ImageAssets", templatePath)
                    S3Utils.download(
                        this,
                        localPath,
                        templatePath,
                        DownloadSvgsListener(index, total, this, name, cat_name, ImageFile)
                    )
                } else {
                    // Without a network the chain stops at this asset, and the sheet is closed so
                    // it does not stay on screen.
                    dismissDialog()
                    Util.showToast(this, getString(R.string.internet_connectivity))
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Several paths call this, so it checks that a sheet exists and is showing. Errors from
     * dismissing are only logged.
     */
    internal fun dismissDialog() {
        try {
            if (dialog2 != null && dialog2!!.isShowing) {
                dialog2!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

}
