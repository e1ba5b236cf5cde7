/*
 * Presents a bottom sheet where the user scrolls a horizontal list of twelve ratio presets. The
 * item under the screen center is selected, and its name, "WxH" dimension and "a:b" aspect are
 * written into shared Constants. The done button opens BackgroundDialog. A background pick comes
 * back through onBackgroundclick, and openBackgroundfromRatios then looks for that image in local
 * storage, downloading it from S3 first if it is absent and then calling itself again. Once the
 * file exists it goes to UCrop with the chosen aspect and maximum size, which writes a timestamped
 * JPG under the INVITATIONIMAGES folder, while a loading sheet held in dialog2 covers the lookup
 * and download.
 */
package com.ca.invitation.CustomDialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.ca.invitation.CustomAdView.BannerAdCallbacks
import com.ca.invitation.Model.RatioModel
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.databinding.CreateBottomSheetLayoutBinding
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.RatioAdapter
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Acts as the callback target for ratio list events, for the background dialog's ad close button
 * and for background item clicks; the last is wired by assigning NewBackgroundAdapter.mcallback in
 * the done handler.
 */
class CreateBottomSheetDialog(context: AppCompatActivity) : BottomSheetDialog(context),
    RatioAdapter.RatioAdapterCallbacks, BackgroundDialog.BackgroundDialogCallback,
    NewBackgroundAdapter.Backgrounadapter_callback {

    lateinit var binding: CreateBottomSheetLayoutBinding
    private var ratioAdapter: RatioAdapter? = null
    lateinit var mycontext: Context
    lateinit var editActivityUtils: EditActivityUtils
    var backgroundDialog: BackgroundDialog? = null
    /**
     * Loading sheet recreated on each openBackgroundfromRatios call; dismissDialog only reaches
     * the most recent instance.
     */
    private var dialog2: Dialog? = null

    /**
     * Zero-based index of the last picked background; file names use it plus one, so index 2 maps
     * to "3.png".
     */
    var position = 0
    /**
     * Category folder of the last picked background, set to "birthday" at the end of init and
     * replaced on each pick.
     */
    lateinit var catName: String

    init {
        mycontext = context
        binding = CreateBottomSheetLayoutBinding.inflate(layoutInflater)
        editActivityUtils = EditActivityUtils(context)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The ratio banner row is shown only when no saved subscription or purchase exists and the
        // "show_bannerad_key" preference is true.
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && Util.getSharedPrefBoolean(
                context,
                "show_bannerad_key"
            )
        ) {
            binding.adLayoutRatio.visibility = View.VISIBLE
        } else {
            binding.adLayoutRatio.visibility = View.GONE
        }
        Log.e("sizeeee", Constants.bgCategories.size.toString())
        backgroundDialog = BackgroundDialog(mycontext as AppCompatActivity, this)
        // Selection follows scrolling: each scroll event posts selectMiddleItem, so it runs after
        // the list has laid out its new positions.
        binding.coverMakerRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.post { selectMiddleItem() }
            }
        })

        binding.coverMakerDone.setOnClickListener(View.OnClickListener {
            Log.e("dailog", "1")
            if (backgroundDialog != null) {
                Log.e("dailog", "2")
                editActivityUtils.logGeneralEvent(
                    mycontext,
                    "RatioClicked",
                    Constants.ratioName
                )

                // The static callback is set before showing, so clicks on background items reach
                // onBackgroundclick of this sheet.
                NewBackgroundAdapter.mcallback = this
                backgroundDialog!!.showBackground()
                // The banner in the background dialog is loaded only for non-subscribers and only
                // when that dialog has an ad layout.
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && backgroundDialog != null) {
                    if (backgroundDialog != null && backgroundDialog!!.adLayoutBackground != null) {
                        backgroundDialog!!.adLayoutBackground
                            ?.loadBanner(mycontext.getString(R.string.bannerid_1))
                    }
                }
            }
        })

        binding.coverMakerCross.setOnClickListener { cancel() }

        // initvalues sets up the adapter and selects the first ratio, so Constants hold a ratio
        // before any scrolling happens.
        initvalues()
        catName = "birthday"
    }

    /**
     * Calls show only when the sheet is not already visible, so repeated calls have no further
     * effect.
     */
    fun showDialog() {
        val dialog = this
        if (!dialog.isShowing) {
            show()
        }
    }

    fun initvalues() {
        // List order is the adapter order; index 0 (COVER_IMAGE) is the ratio selected below when
        // the sheet opens.
        val list = arrayListOf(
            RatioModel("COVER_IMAGE"),
            RatioModel("INSTAGRAM_PHOTO"),
            RatioModel("BACKGROUND_PHOTO"),
            RatioModel("STANDARD_PIN"),
            RatioModel("GOOGLE_POST"),
            RatioModel("COVER_PHOTO"),
            RatioModel("TWITTER_POST"),
            RatioModel("SHARED_IMAGE"),
            RatioModel("TIMELINE_PHOTO"),
            RatioModel("PORTRAIT"),
            RatioModel("LANDSCAPE"),
            RatioModel("SQUARE")
        )

        ratioAdapter =
            RatioAdapter(mycontext, list, null, binding.coverMakerRecycler)
        ratioAdapter!!.callback = this


        var layoutManager = LinearLayoutManager(mycontext, LinearLayoutManager.HORIZONTAL, false)

        setRecycler(layoutManager, ratioAdapter!!)
        // Writes ratio 0 into Constants, so pressing done without scrolling still has a ratio for
        // the crop.
        ratioSelected(0, list[0])

        binding.adLayoutRatio.callBack = (object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(
                    mycontext,
                    "AdCloseButton",
                    "RatioScreen"
                )
                editActivityUtils.logUserProp(
                    mycontext,
                    "ProScreen",
                    "FromcloseAdRatio"
                )
                Util.goToProScreen(mycontext as AppCompatActivity)
            }
        })
    }

    // Selects the first visible item whose horizontal span contains the screen center
    private fun selectMiddleItem() {

        val layoutManager =
            binding.coverMakerRecycler.layoutManager as LinearLayoutManager?
        val firstVisibleIndex = layoutManager!!.findFirstVisibleItemPosition()

        val layoutManager1 =
            binding.coverMakerRecycler.layoutManager as LinearLayoutManager?
        val lastVisibleIndex = layoutManager1!!.findLastVisibleItemPosition()

        val visibleIndices = firstVisibleIndex..lastVisibleIndex
        visibleIndices.forEach { position ->
            val vh = binding.coverMakerRecycler.findViewHolderForLayoutPosition(position)
            vh?.itemView?.let { item ->
                val location = IntArray(2)
                item.getLocationOnScreen(location)
                val x = location[0]
                // Example: on a 1080 px wide screen the center is 540; an item 200 px wide at x =
                // 450 spans 450..650, so it is selected. Only the first match is used.
                val screenCenter = Util.getScreenWidth(mycontext) * .5
                // x is the left edge in screen coordinates, so the test checks whether the center
                // lies within [x, x + width].
                if (x <= screenCenter && screenCenter <= x + item.width) {
                    setAdapterSelectionUi(position)
                    return
                }
            }
        }
    }

    /**
     * Marks the position in the adapter, redraws the whole list, then writes that item's ratio
     * into Constants through ratioSelected.
     */
    fun setAdapterSelectionUi(position: Int) {
        ratioAdapter?.run {
            setSelection(position)
            notifyDataSetChanged()
            ratioSelected(position, this.dataArray.get(position))

        }
    }

    override fun ratioSelected(position: Int, selectedRatioObject: RatioModel) {
        Constants.ratioName = selectedRatioObject.name
        // Example: width 1080 and height 1920 give "1080x1920", which openBackgroundfromRatios
        // splits on "x" for the crop's maximum result size.
        Constants.ratioDimension =
            selectedRatioObject.width.toString() + "x" + selectedRatioObject.height
        // Kept as an "a:b" string such as "9:16"; openBackgroundfromRatios splits it on ":" for
        // the crop aspect.
        Constants.ratioAspect = selectedRatioObject.ratio
    }

    /**
     * Scrolls the list by the pixel offsets given through RatioAdapterCallbacks; the resulting
     * scroll events then trigger selectMiddleItem.
     */
    override fun smoothScrollRecycler(scrollX: Int, scrollY: Int) {
        binding.coverMakerRecycler.smoothScrollBy(scrollX, scrollY)
    }

    fun setRecycler(layoutManager: LinearLayoutManager, adapter: RatioAdapter) {
        binding.coverMakerRecycler.setLayoutManager(layoutManager)
        binding.coverMakerRecycler.setAdapter(adapter)
    }

    /**
     * Ad close in the background dialog logs the event and user property, then opens the pro
     * screen.
     */
    override fun onAdCrossClick() {
        editActivityUtils.logGeneralEvent(
            mycontext,
            "AdCloseButton",
            "RatioBackgroundScreen"
        )
        editActivityUtils.logUserProp(
            mycontext,
            "ProScreen",
            "FromcloseAdRatioBg"
        )
        Util.goToProScreen(mycontext as AppCompatActivity)
    }

    /**
     * Both fields are stored before opening, because openBackgroundfromRatios and downloadBgImage
     * read them rather than taking parameters.
     */
    override fun onBackgroundclick(categoryName: String, position: Int) {
        this.position = position
        catName = categoryName
        openBackgroundfromRatios()
    }

    fun openBackgroundfromRatios() {
        try {
            dialog2 = TemplateLoadingBottomSheet(mycontext as AppCompatActivity)
            if (!dialog2!!.isShowing) {
                dialog2!!.show()
            }
            if (PermissionHelper.isReadStorageAllowed(mycontext)) {
                // Example: catName "birthday" and position 2 give BACKGROUND_LOCAL_PATH +
                // "birthday/3.png".
                val localPath =
                    S3Utils.BACKGROUND_LOCAL_PATH + catName + "/" + (position + 1) + ".png"
                val infoDir = File(S3Utils.BACKGROUND_LOCAL_PATH + catName + "/")
                if (!infoDir.exists()) infoDir.mkdirs()
                val info = File(localPath)
                if (info.exists()) {
                    // The millisecond timestamp gives each crop result its own file name.
                    val timeStamp: String = System.currentTimeMillis().toString();
                    val myDir =
                        File(Util.getRootPath(mycontext) + "INVITATIONIMAGES/", "$timeStamp.jpg")
                    if (!File(Util.getRootPath(mycontext) + "INVITATIONIMAGES").exists()) {
                        File(Util.getRootPath(mycontext) + "INVITATIONIMAGES").mkdir()
                    }
                    val options = UCrop.Options()
                    options.setHideBottomControls(true)
                    val sourceUri: Uri = Uri.fromFile(info)
                    val ratioWise = Constants.ratioAspect.split(":").toTypedArray()
                    val dimension = Constants.ratioDimension.split("x").toTypedArray()
                    // Example: ratioAspect "4:5" gives aspect 4.0 by 5.0, and ratioDimension
                    // "1080x1350" caps the output at 1080 by 1350 pixels; a value without the
                    // separator throws, and the catch below only prints it.
                    UCrop.of(sourceUri, Uri.parse(myDir.absolutePath))
                        .withAspectRatio(ratioWise[0].toFloat(), ratioWise[1].toFloat())
                        .withMaxResultSize(dimension[0].toInt(), dimension[1].toInt())
                        .withOptions(options)
                        .start(mycontext as AppCompatActivity)
                    // The loading sheet closes once the crop activity has been started.
                    dismissDialog()
                } else {
                    // When the file is missing it is downloaded; after a successful download this
                    // method runs again, finds the file and takes the crop branch.
                    downloadBgImage(localPath, position)
                }
            } else {
                // Without read permission nothing opens, and only the loading sheet is closed.
                dismissDialog()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    private fun downloadBgImage(localPath: String, position: Int) {
        // The remote name uses the same one-based "N.png" as localPath, so the download lands
        // where the existence check looks.
        S3Utils.download(
            mycontext,
            localPath,
            S3Utils.s3BackgroundPath(mycontext, catName, (position + 1).toString() + ".png"),
            object : S3Utils.CompletionListener {
                override fun onCompleted(ex: Exception?) {
                    if (ex == null) {
                        // This sheet is closed before the reopen, which creates and shows a new
                        // loading sheet of its own.
                        dismissDialog()
                        try {
                            // Reopen the downloaded background on the UI thread
                            (object : Thread() {
                                override fun run() {
                                    super.run()
                                    try {
                                        // openBackgroundfromRatios reads the current catName and
                                        // position, so a pick made during the download is the one
                                        // reopened.
                                        ThreadUtils.runOnUiThread { openBackgroundfromRatios() }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }).start()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // On failure the loading sheet is closed and a toast is shown; no retry is
                        // made.
                        dismissDialog()
                        Util.showToast(
                            mycontext,
                            mycontext.getString(R.string.templatedownlaoding_fail)
                        )
                    }
                }
            })
    }

    /**
     * The null and isShowing checks let this run when no loading sheet was created or when it is
     * already closed.
     */
    private fun dismissDialog() {
        try {
            if (dialog2 != null && dialog2!!.isShowing) {
                dialog2!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
