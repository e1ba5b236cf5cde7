package com.ca.invitation.templates

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.AiCreditScreen
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.common.permissionCallBacks
import com.ca.invitation.editingwindow.ImageGenerateActivity
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.AdError
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TemplatesMainActivity : AppCompatActivity(), View.OnClickListener,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    TemplatesCatSubAdapter.OnAdapterClickCallback,
    TemplatesCatsAdapter.templatecatsAdapterCallback,
    GreetingsCatSubAdapter.OnAdapterClickCallback,
    GreetingsCatsAdapter.templatecatsAdapterCallback, FavouriteAdapter.FavAdaptercallback,
    IconsAdapter.CallbackIconadapter,
    BackgroundDialog.BackgroundDialogCallback, NewRateUsDialog.RateUsCallbacks, CallbackButtonClick,
    SavedEvents.CallbackCreate,
    RsvpCatgoriesAdapter.CallbackRsvpCatgeories, RsvpTempAdapter.CallbackRsvpTemp, CallApiClass.Callapi {

    var count = 0
    var file: File? = null
    private var selectedImagePath: String? = null
    private var tempAdapter: RsvpTempAdapter? = null
    /**
     * Both launchers are registered in field initializers, so registration happens during
     * construction, before the activity reaches STARTED, which the Activity Result API requires.
     */
    private val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // The scope is not tied to the activity lifecycle. It only moves the cropper start
                // onto the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // The camera has written into the `file` set by launchCamera. If `file` is
                    // null, for example after the activity was recreated, openCropper starts
                    // nothing.
                    openCropper(sourceFile = file, destFile = createImageFileNew(), fromcam = true)
                }
            }
        }
    private val pickPicture: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val imageUri = data?.data
                // createImageFileNew runs before openCropper checks `imageUri`, so an empty
                // destination file is still created when the picker returned no URI.
                CoroutineScope(Dispatchers.Main).launch {
                    openCropper(sourceuri = imageUri, destFile = createImageFileNew(), fromcam = false)
                }
            }
        }

    companion object

    override fun createRsvpClick() {
        // The drawer stays locked closed while the RSVP creation layout is showing.
        // onSignInSuccess unlocks it again.
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.layoutCreateRsvp.root.visibility = View.VISIBLE
        bindCustomTempRsvp.TemplatesLayout.visibility = View.GONE
        bindCustomTempRsvp.categoriesLayout.visibility = View.VISIBLE
    }

    override fun categoryClick(pos: Int) {
        // The cast to non-null TemplateCategory throws on a null or different element, so the `!!`
        // below cannot fail.
        Constants.currentRsvpCatgeory =
            Constants.templatecategories[pos] as TemplateCategory
        tempAdapter?.updateAdapter(Constants.currentRsvpCatgeory!!)
        bindCustomTempRsvp.tvCatName.text = (Constants.templatecategories[pos] as TemplateCategory).displayName
        bindCustomTempRsvp.TemplatesLayout.visibility = View.VISIBLE
    }

    override fun tempClickRsvp(pos: Int, cat_name: String, fromTemp: Boolean) {
        onItemClick(pos, cat_name, fromTemp)
    }

    /**
     * Only the first SKU is passed on. The callback is never invoked for a null or empty list.
     */
    private fun getSubscriptionPrice(produtid: String, callback: (SkuDetails) -> Unit) {
        val aList = ArrayList<String>()
        aList.add(produtid)
        GoogleBillingFs.getSubscriptionsSkuDetails(aList, false, this) { skuList ->
            if (!skuList.isNullOrEmpty()) {
                val details = skuList[0]
                callback(details)
            }
        }
    }

    fun showPremiumDialogRewarded(cat_name: String, thumbName: String, editActivityUtils: EditActivityUtils) {
        getTrialPeriodRewarded("im_monthly_new", this)
        Log.e("show", "showw")
        setSubsPopupRewardedVisibility(true)
        Glide.with(this)
            .load(S3Utils.s3TemplateThumbnailUrl(this, cat_name, thumbName))
            .into(bindingPopupRewarded.imageForView)
        bindingPopupRewarded.tryFreeBtn.setOnClickListener {
            if (Constants.isfromStories) {
                editActivityUtils.logGeneralEvent(this, "tryfreebtn_rewardedpopup_fromstories", "")
                editActivityUtils.logUserProp(this, "ProScreen", "fromStoriesRewardedPopup")
                // The stories flag is reset after being logged once, so later popups are logged as
                // plain rewarded popups.
                Constants.isfromStories = false
            } else {
                editActivityUtils.logGeneralEvent(this, "tryfreebtn_rewardedpopup", "")
                editActivityUtils.logUserProp(this, "ProScreen", "fromRewardedAdPopup")
            }
            openProwithResult()
            setSubsPopupRewardedVisibility(false)
        }
        // This empty listener consumes taps on the popup background so they do not reach views
        // underneath.
        bindingPopupRewarded.rootPopup.setOnClickListener { }

        bindingPopupRewarded.rewardedAdButton.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "watchadbtn_rewardedpopup", "")
            // The popup is hidden before the rewarded ad is requested, so it is gone when the ad
            // closes.
            setSubsPopupRewardedVisibility(false)
            AdManger.showRewardedAd(this, this)

        }

        bindingPopupRewarded.crossForDialog.setOnClickListener {
            setSubsPopupRewardedVisibility(false)
            editActivityUtils.logGeneralEvent(this, "crossbtn_rewardedpopup", "")
        }

    }

    /**
     * Login state, token and credits are stored before updateSideLayout and userLogined, which
     * read them back from preferences.
     */
    override fun onSignInSuccess(username: String, email: String, aiImgCredit: Int, token: String, hash_key: String) {
        Log.e("signingoogle",aiImgCredit.toString())
        Util.setSharedPrefBoolean(this, Constants.PaperdbSocialLogin, true)
        Util.setSharedPrefBoolean(this, Constants.PaperdbUserLogin, true)
        Util.setSharedPreference(this, Constants.PaperDBUserName, username)
        Util.setSharedPreference(this, Constants.PaperDBUserEmail, email)
        Util.setSharedPreference(this, Constants.PaperDBUserToken, token)
        Util.setSharedPreference(this, Constants.PaperDBUserHash, hash_key)
        Util.setSharedPreferenceInt(this, Constants.noOfCredit, aiImgCredit)
        updateSideLayout()
        if (Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)) {
            if (binding.layoutCreateAccount.root.visibility == View.VISIBLE) {
                binding.layoutCreateAccount.root.visibility = View.GONE
                binding.layoutCreateRsvp.root.visibility = View.GONE
                binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            // openAiImage clears this flag before showing the account screen, so a login started
            // there continues to the AI image flow instead of the dashboard.
            if (Constants.creatacountscreenfromRsvp) {
                loadDashboardFragment()
            } else {
                userLogined()
            }
        }
    }

    override fun onSignUpSucces(username: String, email: String, password: String) {
    }

    override fun onValideCodeSuccess(username: String, email: String, aiImgCredit: Int, token: String, hash_key: String) {
    }

    override fun onForgotPassCodeSuccess() {
    }

    override fun onPasswordEmailSuccess(hash_key: String) {
    }

    override fun onChangePassSuccess() {
    }

    override fun onSessionExpired() {
    }

    override fun onRsvpCreatedSuccess(Rsvplink: String) {
    }

    override fun onGetAllRsvpSuccess(data: ArrayList<RetroAllRsvpData>) {
    }

    override fun onGetAllGuestSuccess(list: ArrayList<RetroAllGuestData>) {
    }

    override fun ondelRsvpSuccess() {
    }

    override fun onEmailNotVerfied() {
    }

    override fun onUpdateRsvpSuccess() {
    }

    override fun onDeleteAccountSuccess() {
    }

    override fun onlistempty(listname: String) {
    }

    fun openCamera() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        } else {
            // The request code 5 must match the camera branch in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                5
            )
        }
    }

    private fun launchCamera() {
        val folder = File(Util.getRootPath(this) + "INVITATIONIMAGES/")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The path is kept in the `file` field because the TakePicture callback only reports
        // success, not the location.
        file = File(folder, "${Calendar.getInstance().timeInMillis}.png")
        val fileProvider =
            FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", file!!)
        Constants.showBgSplashFlow = false
        takePicture.launch(fileProvider)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            object : permissionCallBacks {
                override fun onPermissionAccepted(acceptedCode: Int) {
                    // 5 is the camera request, 3 the storage request
                    when (requestCode) {
                        // The branch is chosen by the outer `requestCode`, not by `acceptedCode`.
                        5 -> launchCamera()
                        3 -> openGallery()
                    }
                }

                override fun onPermissionDeniedAskAgain(deniedCode: Int) {

                }
            }
        )
    }

    fun openAiImage() {
        if (Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)) {
            userLogined()
        } else {
            if (binding.layoutCreateAccount.root.visibility == View.GONE) {
                Constants.creatacountscreenfromRsvp = false
                binding.layoutCreateAccount.root.visibility = View.VISIBLE
            }
        }

    }

    private fun userLogined() {
        // Only a positive credit count opens the generator. Zero or a negative count goes to the
        // credit screen.
        if (Util.getSharedPreferenceInt(this, Constants.noOfCredit) > 0) {
            startActivity(Intent(this, ImageGenerateActivity::class.java))
        } else {
            startActivity(Intent(this, AiCreditScreen::class.java))
        }
    }

    fun openGallery() {
        if (PermissionHelper.isReadImagesPermissionAllowed(this)) {
            val intent = Intent()
            intent.action = Intent.ACTION_PICK
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            // Launching an implicit intent with no handler throws ActivityNotFoundException, so a
            // toast is shown instead.
            if (intent.resolveActivity(packageManager) != null) {
                Constants.showBgSplashFlow = false
                pickPicture.launch(intent)
            } else {
                Util.showToast(this, getString(com.ca.invitation.R.string.something_went_wrong))
            }
        } else {
            PermissionHelper.requestStoragePermission(
                this,
                3
            )
        }
    }

    private fun openCropper(
        sourceuri: Uri? = null,
        sourceFile: File? = null,
        destFile: File,
        fromcam: Boolean
    ) {
        val options = UCrop.Options()
        options.setHideBottomControls(true)

        // Camera results arrive as a File and gallery results as a content URI, so each path
        // checks its own source. A null source starts no crop.
        if (fromcam) {
            if (sourceFile != null) {
                UCrop.of(Uri.fromFile(sourceFile), Uri.fromFile(destFile))
                    .withOptions(options)
                    .withAspectRatio(1f, 1.414f)
                    .start(this@TemplatesMainActivity)
            }
        } else {
            if (sourceuri != null) {
                UCrop.of(sourceuri, Uri.fromFile(destFile))
                    .withOptions(options)
                    .withAspectRatio(1f, 1.414f)
                    .start(this@TemplatesMainActivity)
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFileNew(): File {
        val timeStamp = System.currentTimeMillis().toString()
        val folder = File(Util.getRootPath(this) + "INVITATIONIMAGES")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // createTempFile inserts a unique part between prefix and suffix and creates the empty
        // file on disk, so repeated calls in the same millisecond do not collide.
        return File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            folder
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                Log.e("come", "come")
                // This line sits outside the try below, so a null output URI is not caught there.
                val uri = UCrop.getOutput(data)!!
                selectedImagePath = Util.getRealPathFromURI(uri, this)
                try {
                    if (selectedImagePath != null) {
                        // Only a connected billing client with no saved subscription or purchase
                        // leads to an ad. Without a billing connection the image goes straight to
                        // CropImage.
                        if (GoogleBillingFs.getConnectionStatus() && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {

                            if (AdManger.isInterstialLoaded()) {
                                // The interstitial path does not call CropImage here. The tag
                                // records which flow asked for the ad.
                                Constants.fromInterstitial = "createcropper"
                                AdManger.showInterstitial(this, this)
                            } else {
                                CropImage(selectedImagePath!!)
                            }
                        } else {
                            CropImage(selectedImagePath!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun notReally() {

    }

    override fun goToStore() {
    }

    interface SearchFragmentCallback {
        fun onSearchbtnclick()
    }

    override fun onClick(v: View?) {

    }

    interface searchCallBack {
        fun onResume()
    }

    override fun interstitialShowedFullScreenContent() {
    }

    override fun interstitialFailedToShowFullScreenContent(adError: AdError?) {
    }

    override fun rewardedAdShowedFullScreenContent() {
    }

    override fun rewardedAdFailedToShowFullScreenContent(adError: AdError?) {
    }
}
