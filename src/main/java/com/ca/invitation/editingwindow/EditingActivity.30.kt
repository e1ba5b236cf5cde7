package com.ca.invitation.editingwindow

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer

import com.android.billingclient.api.Purchase
import com.ca.invitation.CustomAdView.AdvanceNativeAdView
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.CustomDialog.StickerBottomSheetDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.CustomDialog.WatermarkProDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NeonFonts.NeonsFontAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.EventTypeAdapter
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
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.templates.models.LayerModel
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

// This file holds one part of the EditingActivity class: the billing setup, the
// purchase and subscription UI updates, event creation, view locking, sign-in and
// rating callbacks, permission handling, and saving or importing images.
//
// Members used here but declared in other parts:
//   val bindingEditingActivity: ActivityEditingBinding
//   val bindingSavingLayout: SavingLayoutBinding
//   val bindingEventcreatedSuccessfullyLayout: EventcreatedSuccessfullyLayoutBinding
//   val bindingCreateEvent: CreateEventBinding
//   val selectedPlan: Int?
//   val editingContainer: RelativeLayout
//   internal val prefManager: PrefManager
//   val editActivityUtils: EditActivityUtils
//   val iswatermark_clicked: Boolean
//   private fun setTrialPeriod(priceStringRes: String)
//   fun saveDraft_createEvent(fromRsvp: Boolean)
//   fun turnListenerOff(v: View)
//   fun turnListenerOn(v: View)
//   fun setanimatedWatermark()
//   fun setProductId()
//   private fun setPricesNew()
//   private fun setSelectedView()
class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack,
    SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    private var mAdapter: LayersAdapter? = null
    private var undoManager = UndoRedoManager(this)
    private lateinit var layerModelArray: ArrayList<LayerModel>
    private var backgroundDialog: BackgroundDialog? = null
    lateinit var ad_view_container: AdvanceNativeAdView
    lateinit var ad_view_container2: AdvanceNativeAdView
    private var inRateMode = false
    private var callApiClass: CallApiClass? = null
    private var apiInterface: APIInterface? = null
    private var loaderDialog: LoaderDialog? = null
    private var isInEditMode = false
    private var neonsFontAdapter: NeonsFontAdapter? = null
    private var isPng = false
    private var Rsvplink: String? = null
    private var dialogSaveSubsciption: Dialog? = null
    var count = 0
    private var file: String? = null

    private var watermarkProDialog: WatermarkProDialog? = null
    private var stickerBottomSheetDialog: StickerBottomSheetDialog? = null


    private fun updateBillingData() {


        // Null results are ignored. True applies the purchased UI. False sets up the free-user UI,
        // with each shared-pref flag below checked on its own.
        GoogleBillingFs.isSubscribedOrPurchased(
            Constants.subscriptionsKeyArray, Constants.inAppKeyArray, this,
            object : Observer<Boolean?> {
                override fun onChanged(t: Boolean?) {
                    if (t != null) {
                        if (t) {
                            Purchased()
                        } else {
                            // Plan selection and prices are set up only when the
                            // "subscription_key" flag is on.
                            if (Util.getSharedPrefBoolean(this@EditingActivity, "subscription_key")) {
                                setProductId()
                                setSelectedView()
                                setPricesNew()
                            }
                            if (Util.getSharedPrefBoolean(this@EditingActivity, "show_bannerad_key")) {
                                bindingSavingLayout.adLayout.visibility = View.VISIBLE
                                bindingCreateEvent.adLayoutEType.visibility = View.VISIBLE
                            }
                            if(Util.getSharedPrefBoolean(this@EditingActivity,"show_nativead_key")){
                                ad_view_container?.visibility= View.VISIBLE
                                ad_view_container2?.visibility= View.VISIBLE
                            }


                            if (!iswatermark_clicked) {
                                bindingSavingLayout.waterMarkLayout.visibility = View.VISIBLE
                                bindingEditingActivity.waterMarkGif.visibility = View.VISIBLE
                                setanimatedWatermark()
                            }
                            // The counter is reset to zero before each rewarded load started from
                            // here.
                            if (Util.getSharedPrefBoolean(this@EditingActivity, "userFreeNew")) {
                                AdManger.loadCounterRewarded=0
                                AdManger.loadRewardedAd()
                            }

                            if (Util.getSharedPrefBoolean(this@EditingActivity, "is_usa_user_key")) {
                                setTrialPeriod("im_monthly")
                            }
                        }
                    }
                }
            })
        GoogleBillingFs.setOnErrorObserver(
            this,
            Observer { }
        )
        // A non-null purchase changes nothing unless the saved billing state also reports
        // subscribed or purchased. In that case "purchaseKey" is stored before the popup is hidden
        // and the purchased UI is applied.
        GoogleBillingFs.setOnPurchasedObserver(this, Observer<Purchase?> { purchase ->
            if (purchase != null) {

                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    Util.setSharedPrefBoolean(
                        this,
                        "purchaseKey",
                        true
                    )
                    editActivityUtils.logGeneralEvent(
                        this,
                        "GalleryPopupPurchase",
                        "Productid:" + selectedPlan
                    )

                    hideSubscriptionPopup()
                    Purchased()
                }

            }
        })
        editActivityUtils.logGeneralEvent(this, "EditingOpen_BillingInitialized", "")

    }

    /**
     * Only hides or refreshes views, so running it twice, from both billing observers, gives the
     * same result. The dialogs are null-checked because they may not have been created yet.
     */
    private fun Purchased() {
        bindingSavingLayout.waterMarkLayout.visibility = View.GONE
        bindingSavingLayout.adLayout.visibility = View.GONE
        bindingEditingActivity.waterMarkGif.visibility = View.GONE
        backgroundDialog?.hideAd()
        stickerBottomSheetDialog?.hideAd()
        watermarkProDialog?.hideDialog()
        bindingEditingActivity.newbackgroundControlsView.textureBgAdapter?.notifyDataSetChanged()
        neonsFontAdapter?.refreshAdapter()
        // The import button is revealed only outside edit mode.
        if (!isInEditMode) {
            bindingEditingActivity.importButtonTopBar.visibility = View.VISIBLE
        }

        bindingSavingLayout.adLayout.visibility = View.GONE
        bindingEventcreatedSuccessfullyLayout.adLayoutShare.visibility = View.GONE
        stickerBottomSheetDialog?.hidedialog()
        bindingCreateEvent.adLayoutEType.visibility = View.GONE
        ad_view_container.visibility= View.GONE
        ad_view_container2.visibility= View.GONE
    }


    /**
     * Dismisses only a dialog that exists and is showing. Otherwise it does nothing.
     */
    private fun hideSubscriptionPopup() {
        if (dialogSaveSubsciption != null) {
            if (dialogSaveSubsciption!!.isShowing) {
                dialogSaveSubsciption!!.dismiss()
            }
        }
    }


    private fun setEventTypeAdapter() {
        bindingCreateEvent.recyclerSelectType.adapter = EventTypeAdapter("fromEditing", this)
    }

    /**
     * Saves a JPEG snapshot of mainEditingView and sends it with the form fields. If the save
     * returns null, nothing happens and no message is shown.
     */
    fun CreateEvent() {
        val saveImg =
            Util.saveImageJpeg(bindingEditingActivity.mainEditingView.drawToBitmap(), "RsvpImg")
        if (saveImg != null) {
            if (Util.isNetworkAvailable(this)) {

                // callApiClass, apiInterface and loaderDialog must be set before this runs, or the
                // !! operators throw.
                callApiClass!!.CreateRsvpApi(
                    this,
                    saveImg,
                    Util.getSharedPreference(this, Constants.PaperDBUserToken),
                    Util.getSharedPreference(this, Constants.PaperDBUserHash),
                    bindingCreateEvent.tvEventTitle.text.toString(),
                    bindingCreateEvent.tvHostName.text.toString(),
                    bindingCreateEvent.tvEventType.text.toString(),
                    bindingCreateEvent.tvDateTime.text.toString(),
                    bindingCreateEvent.tvLocation.text.toString(),
                    bindingCreateEvent.tvAdress.text.toString(),
                    bindingCreateEvent.tvCity.text.toString(),
                    bindingCreateEvent.tvState.text.toString(),
                    "1",
                    apiInterface!!,
                    loaderDialog!!
                )
            } else {
                Util.showToast(this, getString(R.string.internet_connectivity))
            }
        }
    }

    /**
     * Toggles the lock on a container child. The toggle registers itself with undoManager, so
     * replaying it flips the lock back. layerModelArray shares indexes with editingContainer's
     * children, while the adapter row is one higher, e.g. child 0 is adapter position 1.
     */
    fun lockView(childIndex: Int, lock: ImageView) {
        undoManager.registerEvent { lockView(childIndex, lock) }
        val v = editingContainer.getChildAt(childIndex)
        // A fresh view id is generated on every toggle.
        v.setId(View.generateViewId())
        if (layerModelArray[childIndex].isLock) {
            turnListenerOn(v)
            lock.isSelected = false
            mAdapter?.lockView(childIndex + 1, false)
        } else {
            turnListenerOff(v)
            lock.isSelected = true
            mAdapter?.lockView(childIndex + 1, true)
        }
    }


    override fun onSignInSuccess(
        username: String,
        email: String,
        aiImgCredit: Int,
        token: String,
        hash_key: String
    ) {
        // The login flags and credentials are stored before the account layout is checked. This
        // lets the login check below see the new value.
        Util.setSharedPrefBoolean(this, Constants.PaperdbSocialLogin, true)
        Util.setSharedPrefBoolean(this, Constants.PaperdbUserLogin, true)
        Util.setSharedPreference(this, Constants.PaperDBUserName, username)
        Util.setSharedPreference(this, Constants.PaperDBUserEmail, email)
        Util.setSharedPreference(this, Constants.PaperDBUserToken, token)
        Util.setSharedPreference(this, Constants.PaperDBUserHash, hash_key)
        Util.setSharedPreferenceInt(this, Constants.noOfCredit, aiImgCredit)
        if (Util.getSharedPrefBoolean(
                this,
                Constants.PaperdbUserLogin
            ) && bindingEditingActivity.creatAccountLayout.visibility == View.VISIBLE
        ) {
            bindingEditingActivity.creatAccountLayout.visibility = View.GONE
        }
    }

    override fun onRsvpCreatedSuccess(link: String) {
        // Resize is turned off before the draft is saved for the RSVP flow. The link is kept
        // afterwards and the RSVP count goes up by one.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        saveDraft_createEvent(true)
        Rsvplink = link
        prefManager.setRsvpCount(prefManager.getRsvpCount() + 1)
    }

    /**
     * Two activities are started, and SignInActivity is started last, so it opens above
     * TemplatesMainActivity.
     */
    override fun onSessionExpired() {
        Util.logoutUser(this)
        val intent = Intent(this, TemplatesMainActivity::class.java)
        startActivity(intent)
        startActivity(
            Intent(
                this,
                SignInActivity::class.java
            )
        )
    }

    /**
     * Both rating answers leave rate mode, but only this one records the rating preference.
     */
    override fun notReally() {
        Log.e("helll", "io")
        inRateMode = false
        prefManager.setRating(true)
    }

    override fun goToStore() {
        inRateMode = false
    }




    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 3 is the storage request made by importImage and by the retry below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the last result decides whether the request counts as granted
        var granted = false
        for (result in grantResults) {
            granted = result == PackageManager.PERMISSION_GRANTED
        }
        // An empty grantResults array, such as a cancelled request, leaves granted false and
        // counts as a denial.
        if (granted) {
            // Permission granted, perform some action
            if (requestCode == 3) {
                // Constants.fromgallery still holds the source set by importImage, so the pick
                // resumes in the same mode, replace or add.
                importImage(Constants.fromgallery)
            }
        } else {

            // count limits the automatic re-request to one per activity instance. Nothing here
            // resets it, so after one retry the settings dialog is shown instead.
            if (count < 1) {
                count++
                PermissionHelper.requestStoragePermission(this, 3)
                Log.e("permissioncount", "getpermissionagain-" + count)
            } else {
                Util.permissions_dialog(this)
                Log.e("permission", "showpermissiondialog")
            }
        }
    }

    /**
     * Returns a file path, or null if any exception occurs. On Q and above, a failed insert (null
     * URI) skips the write and also returns null. On older versions the path is the DCIM file. On
     * Q and above it is a copy in externalCacheDir/saveData.
     */
    fun saveMediaToStorage(bitmap: Bitmap, ispng: Boolean): String? {
        var fos: OutputStream? = null
        var ext = ""
        var file: File
        var myFilePath: String? = null
        try {
            if (ispng) {
                ext = ".png"
            } else {
                ext = ".jpg"
            }
            // Name pattern: "InvitationMakerCa-<currentTimeMillis>.png" or ".jpg".
            val filename =
                "InvitationMakerCa-" + System.currentTimeMillis().toString() + ext

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (applicationContext != null) {
                    val resolver = applicationContext.contentResolver
                        ?: return null
                    // Gives the MediaStore relative path "DCIM/Invitation Maker".
                    val relativePath = File(Environment.DIRECTORY_DCIM, "Invitation Maker")
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath.toString())

                    val imageUri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                    )
                    fos = imageUri?.let { resolver.openOutputStream(it) }
                }
            } else {
                //for older SDK
                val imagesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                )
                val storageDir = File(imagesDir, "Invitation Maker")
                // mkdirs creates any missing parent directories. It is skipped when the folder
                // already exists.
                if (!storageDir.exists()) {
                    storageDir.mkdirs()
                }
                file = File(storageDir, filename)
                Log.e("myFilePath", file.toString())
                myFilePath = file.toString()
                fos = FileOutputStream(file)
            }

            // use closes the stream when the block ends, even if compress throws. The format
            // follows isPng. Quality 100 is ignored for PNG, which is lossless.
            fos?.use { outputStream ->
                if (isPng) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                outputStream.flush()
                outputStream.close()
                Log.e("myFileFos", "Saved to Photos")
                // MediaStore writes give a content URI, not a path. A second copy in the cache
                // provides a path to return and scan.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    myFilePath = saveInternalDirectory(bitmap,ext)
                }

                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(myFilePath),
                    arrayOf("image/jpeg/video/mp4"),
                    null
                )

            }

        } catch (e: Exception) {

            return null
        }
        return myFilePath
    }
    /**
     * Writes a JPEG-encoded copy under externalCacheDir/saveData with a new millisecond name,
     * using the extension passed in. IO errors reach the caller's catch, which returns null.
     */
    @Throws(IOException::class)
    private fun saveInternalDirectory(img: Bitmap,ext:String):String{
        val filename =
            "InvitationMakerCa-" + System.currentTimeMillis().toString() +ext
        val path = this.externalCacheDir?.absolutePath
        val dir=File(path,"saveData")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val saveImgPath= File(dir,filename)
        val fostream = FileOutputStream(saveImgPath)
        img.compress(Bitmap.CompressFormat.JPEG, 100, fostream)
        fostream.flush()
        fostream.close()
        Log.e("myFOS","File is save : "+saveImgPath)
        return saveImgPath.toString()
    }


    /**
     * The source is stored globally first. The result callback reads it to choose between
     * replacing and adding, and the permission callback reuses it.
     */
    fun importImage(from: String) {
        Constants.fromgallery=from
        if (PermissionHelper.isReadImagesPermissionAllowed(this))  {
            Constants.showBgSplashFlow=false
            val photoPickerIntent = Intent(Intent.ACTION_PICK)
            photoPickerIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )

            // Launching only when an activity can handle the intent avoids
            // ActivityNotFoundException.
            if (photoPickerIntent.resolveActivity(packageManager) != null) {
                getResult.launch(photoPickerIntent)

            } else {
                Util.showToast(this, getString(R.string.something_went_wrong))
            }

        } else {
            PermissionHelper.requestStoragePermission(this, 3)
        }
    }

    /**
     * Registered in a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val getResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                try {

                    val rootDir = File(
                        this.externalCacheDir?.absolutePath
                    )
                    Log.d("jordan", "onActivityResult: running$rootDir")
                    if (!rootDir.exists()) {
                        rootDir.mkdirs()
                    }
                    if (it.data != null) {
                        // A result with no URI throws NullPointerException here. The catch below
                        // turns it into a toast and a Crashlytics record.
                        val bitmap = Util.getBitmapFromUri(this, it.data!!.data!!)
                        if (bitmap != null) {
                            bitmap?.run {

                                // Replace mode changes the bitmap of the selected layer's image.
                                // Any other source adds the bitmap as a new layer.
                                if (Constants.fromgallery.equals(Constants.replaceImage)) {
                                    val imagePortion = this
                                    Log.e("Print...", "from replace")
                                    runOnUiThread {
                                        undoManager.registerEvent {

                                            // layerSelected indexes editingContainer. The touch
                                            // listener for that view is looked up in
                                            // imgOnTouchListeners, and only a
                                            // MoveViewTouchListener entry goes on.
                                            val childAt: View = editingContainer!!.getChildAt(layerSelected)
                                            val entry: MutableMap.MutableEntry<String?, View?>? =
                                                Util.getEntryOfListener(imgOnTouchListeners, childAt)
                                            if (entry != null && entry.value != null && entry.value is MoveViewTouchListener) {

                                                val moveViewTouchListener = entry.value as MoveViewTouchListener?
                                                val imageToReplace =
                                                    if ((entry.value as MoveViewTouchListener).imageView != null
                                                    ) (entry.value as MoveViewTouchListener).imageView else null

                                                // The nested event sets this bitmap on the same
                                                // image view and listener, using the same calls as
                                                // the direct update below.
                                                undoManager.registerEvent {
                                                    imagePortion.let { it1 ->
                                                        imageToReplace?.setImageBitmap(
                                                            it1
                                                        )
                                                    }
                                                    if (moveViewTouchListener != null) {
                                                        imagePortion.let { it1 ->
                                                            entry.key?.let { it2 ->
                                                                moveViewTouchListener.setOnBitmapChangeListener(
                                                                    it1.height, it1.width, 0, it2
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                if (imageToReplace != null) {
                                                    Util.loadImageWithCoil(this@EditingActivity, imagePortion, imageToReplace)
                                                }
                                                if (moveViewTouchListener != null) {
                                                    entry.key?.let { it1 ->
                                                        moveViewTouchListener.setOnBitmapChangeListener(this.height, this.width, 0,
                                                            it1
                                                        )
                                                    }
                                                }


                                            }
                                        }

                                        // Replace is disabled after a replace. The add path
                                        // enables background selection instead.
                                        if (bindingEditingActivity.bottomControlView != null) {
                                            bindingEditingActivity.bottomControlView.replaceImg?.isEnabled=false
                                        }
                                    }

                                }else{
                                    addImageToFrame(bitmap, -1, this@EditingActivity, false)
                                    if (bindingEditingActivity.bottomControlView != null) {
                                        bindingEditingActivity.bottomControlView.selectBg?.isEnabled=true
                                    }
                                }
                            }
                        }
                    }
                    // The background panel closes after either path when visible, even if no
                    // bitmap was decoded.
                    if (bindingEditingActivity.newbackgroundControlsView.visibility == View.VISIBLE) {
                        bindingEditingActivity.newbackgroundControlsView.closeWindow(
                            bindingEditingActivity.newbackgroundControlsView,
                            bindingEditingActivity.mainEditingView, null, null, bindingEditingActivity.mainRootView
                        )
                    }
                } catch (npe: NullPointerException) {
                    npe.printStackTrace()
                    Util.showToast(
                        this,
                        getString(R.string.something_went_wrong)
                    )
                    Firebase.crashlytics.recordException(npe)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Util.showToast(
                        this,
                        getString(R.string.something_went_wrong)
                    )
                    Firebase.crashlytics.recordException(e)
                }
            } else {
                // Any non-OK result, cancellation included, shows the generic error toast.
                Util.showToast(this, getString(R.string.something_went_wrong))
            }
        }

}
