package com.ca.invitation.templates

import android.app.Activity
import android.content.IntentSender.SendIntentException
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomAdView.BannerAdCallbacks
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.ActivityTemplatesMainBinding
import com.ca.invitation.databinding.CreateaccountLayoutBinding
import com.ca.invitation.databinding.CustomCreateRsvpBinding
import com.ca.invitation.databinding.CustomDialogViewBinding
import com.ca.invitation.databinding.CustomDialogViewRewardedBinding
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.fb.up
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import u12b.ueduec.bi

import unnamed.CreateBottomSheetDialog

/**
 * Home screen activity. It implements the callback interfaces of the adapters, dialogs and API
 * helper it creates, so their events come back here.
 */
class TemplatesMainActivity : AppCompatActivity(), View.OnClickListener,
    AdManger.CallRewardedAd, AdManger.CallBackInterstitial, TemplatesCatSubAdapter.OnAdapterClickCallback,
    TemplatesCatsAdapter.templatecatsAdapterCallback, GreetingsCatSubAdapter.OnAdapterClickCallback,
    GreetingsCatsAdapter.templatecatsAdapterCallback,
    FavouriteAdapter.FavAdaptercallback,
    IconsAdapter.CallbackIconadapter,
    BackgroundDialog.BackgroundDialogCallback,
    NewRateUsDialog.RateUsCallbacks,
    CallbackButtonClick,
    SavedEvents.CallbackCreate,
    RsvpCatgoriesAdapter.CallbackRsvpCatgeories,
    RsvpTempAdapter.CallbackRsvpTemp,
    CallApiClass.Callapi {

    companion object

    private var ad_view_container: FrameLayout? = null
    private var prefManager: PrefManager? = null

    private var file: File? = null

    private var oneTapClient: SignInClient?=null
    private var signUpRequest: BeginSignInRequest? = null

    private var apiInterface: APIInterface? = null
    private var loaderDialog: LoaderDialog? = null
    private var callApiClass: CallApiClass? = null
    private var createBottomsheet: CreateBottomSheetDialog? = null

    var tempAdapter: RsvpTempAdapter? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        up.process(this)
        bi.b(this)
        super.onCreate(savedInstanceState)
        Log.e("create","template")
        binding = ActivityTemplatesMainBinding.inflate(layoutInflater)
        // These sub-bindings bind to the roots of layouts included in the main binding, so they
        // must come after the inflate above.
        bindingCreateaccountLayout = CreateaccountLayoutBinding.bind(binding.layoutCreateAccount.root)
        bindCustomTempRsvp = CustomCreateRsvpBinding.bind(binding.layoutCreateRsvp.root)
        bindingPopup=CustomDialogViewBinding.bind(binding.PopupLayout.root)
        bindingPopupRewarded=CustomDialogViewRewardedBinding.bind(binding.PopupLayoutRewarded.root)


        setContentView(binding.root)
        S3Utils.init(this)
        callApiClass = CallApiClass()
        val retrofit = APIClient2.getClient()
        apiInterface = retrofit.create(APIInterface::class.java)
        loaderDialog = LoaderDialog(this)
        prefManager = PrefManager(this)


        requestConsentForm()

        // Directory creation runs on the IO dispatcher to keep disk work off the main thread;
        // mkdirs does nothing when the folder already exists.
        CoroutineScope(Dispatchers.IO).launch {
            File(getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/fontss3").mkdirs()

            val file = File(Util.getRootPath(this@TemplatesMainActivity) + "INVITATIONIMAGES")
            if (!file.exists()) {
                file.mkdirs()
            }
        }


        // The API callback is set before any sign-in button can start SignInGoogleApi, so the
        // results of that call have somewhere to go.
        callApiClass!!.setCallback(this)
        Util.setCallback(this)

        // firebase analytics
        editActivityUtils = EditActivityUtils(this)
        editActivityUtils.logGeneralEvent(this, "TemplateMainActivity_open", "FirstScreen")

        createNotificationChannel()

        updateBillingData()
        setNavigationDrawer()

        setGoogleSignInData()


        // this function add rate us dialog to show after second launch
        showRateUsOnSecondLaunch()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        }
       checkForceUpdate()

        binding.mainAdlayout.setCallBack(object : BannerAdCallbacks{
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(
                    this@TemplatesMainActivity,
                    "AdCloseButton",
                    "templates"
                )
                editActivityUtils.logUserProp(
                    this@TemplatesMainActivity,
                    "ProScreen",
                    "FromcloseAdTemplate"
                )
                Util.goToProScreen(this@TemplatesMainActivity)
            }

        })

        // Templates clears stateSelected; every other entry point on this screen sets it to true
        // before moving on.
        binding.TemplatesBtn.setOnClickListener {
            Constants.stateSelected = false

            gotoTemplates()
        }
        binding.BackgroundsBtn.setOnClickListener {
            Constants.stateSelected = true
            createNew()
        }
        bindingCreateaccountLayout.btnSignIn.setOnClickListener(View.OnClickListener {  goToSignInScreen() })
        bindingCreateaccountLayout.btnSignUp.setOnClickListener(View.OnClickListener { goToSignupScreen() })

        // The launcher is registered here in onCreate because the Activity Result API requires
        // registration before the activity reaches STARTED.
        val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {

                try {
                    Log.e("cancelUser","ttry")

                    oneTapClient?.let {
                        val credential =
                            it.getSignInCredentialFromIntent(result.data)

                        // The backend call is made only when a Google ID token came back; without
                        // one the result is dropped without any message.
                        if (credential.getGoogleIdToken() != null) {
                            Log.e("google1", credential.getId())
                            Log.e("google4", credential.getDisplayName().toString())

                            callApiClass!!.SignInGoogleApi(
                                this,
                                credential.getId(),
                                credential.getGoogleIdToken().toString(),
                                credential.id,
                                credential.getDisplayName().toString(),
                                apiInterface!!,
                                loaderDialog!!
                            )
                        }
                    }

                } catch (e: ApiException) {
                    Log.e("cancelUser","${e.statusCode}")
                    // After a cancel, showOneTapUiTemplates stays false. Later taps on the Google
                    // sign-up button then show the error_conn toast instead of opening One Tap
                    // again.
                    if (e.statusCode == 16) {
                        // dialog cancelled

                        Constants.showOneTapUiTemplates = false

                        Log.e("cancelUser","dialogcancel")
                    }
                    e.printStackTrace()
                }
            }
        }


        bindingCreateaccountLayout.btnSignUpGoogle.setOnClickListener {
            // When offline, no flags change and the user only sees the connectivity toast.
            if (Util.isNetworkAvailable(this)) {
                Constants.showBgSplashFlow=false
                if (oneTapClient != null && signUpRequest != null) {
                    // This if/else depends on showOneTapUiTemplates. When it is true, One Tap
                    // starts; when it is false, only the error_conn toast is shown.
                    if (Constants.showOneTapUiTemplates) oneTapClient!!.beginSignIn(signUpRequest!!)
                        .addOnSuccessListener(this,
                            OnSuccessListener<BeginSignInResult?> { result ->
                                try {
                                    val intentSenderRequest =
                                        IntentSenderRequest.Builder(result.pendingIntent.intentSender)
                                            .build()
                                    // The pending intent from One Tap is started through the
                                    // launcher, so its result reaches the callback registered
                                    // above.
                                    activityResultLauncher.launch(intentSenderRequest)

                                } catch (e: SendIntentException) {
                                    e.printStackTrace()
                                }
                            }).addOnFailureListener(
                        this
                    ) { e ->
                        Log.e("failure", e.localizedMessage)
                        // A failure also clears the One Tap flag, so later taps in this state give
                        // the error_conn toast rather than a retry.
                        Constants.showOneTapUiTemplates = false
                        Util.showToast(this, getString(R.string.something_went_wrong))

                    } else Util.showToast(this, getString(R.string.error_conn))
                }
            } else {
                Util.showToast(this, getString(R.string.internet_connectivity))
            }
        }


        bindingCreateaccountLayout.btnCross.setOnClickListener(View.OnClickListener {
            binding.layoutCreateAccount.root.visibility = View.GONE
        })
        binding.layoutCreateAccount.root
            .setOnClickListener {

                // dont close this layout eve if clicked outside its boundary
            }


        binding.btnMywork.setOnClickListener {
            Constants.stateSelected = true
            if (PermissionHelper.isReadStorageAllowed(this)) {
                editActivityUtils.logGeneralEvent(this, "btn_mywork", "")
                loadDraftFragment(false)
            } else {
                // My Work, Dashboard and Create all request storage with code 11, so the request
                // code alone cannot tell which button asked. After the grant, the user has to tap
                // again.
                PermissionHelper.requestStoragePermission(this as Activity, 11)
            }
        }


        binding.btnDash.setOnClickListener(View.OnClickListener {
            Constants.stateSelected = true
            if (PermissionHelper.isReadStorageAllowed(this)) {
                Constants.show = true
                editActivityUtils.logGeneralEvent(this, "btn_Rsvp", "")
                loadDashboardFragment()
            } else {
                PermissionHelper.requestStoragePermission(this as Activity, 11)
            }
        })


        binding.createBtn.setOnClickListener(View.OnClickListener {


            if (PermissionHelper.isReadStorageAllowed(this)) {
                editActivityUtils.logGeneralEvent(this, "btn_create", "")
                // The bottom sheet is created on the first tap only and reused after that.
                if (createBottomsheet == null)
                    createBottomsheet = CreateBottomSheetDialog(this)
                createBottomsheet?.showDialog()
            } else PermissionHelper.requestStoragePermission(this as Activity, 11)
        })

        loadHomeFragment()
        ExitAppDialog()

        // The native ad loads only for users without a saved subscription or purchase, and only
        // when the show_nativead_key preference is true.
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            val showNativeAdKey = Util.getSharedPrefBoolean(this, "show_nativead_key")
            if (showNativeAdKey) {
                Log.e("hui2",  GoogleBillingFs.isSubscribedOrPurchasedSaved().toString())
                LoadNativeAd(ad_view_container, getString(R.string.nativeid_1))
            }
        }


        // The what's-new dialog needs two things: isdialogshown must not be set, and
        // showAiImage_Key must be on.
        if(!Util.getSharedPrefBoolean(this,"isdialogshown")){
            if(Util.getSharedPrefBoolean(this,"showAiImage_Key")){
                whatsnewDialog()
            }
        }
        // The messaging token is only logged here; a failed task is ignored.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String?> ->
                if (task.isSuccessful) {
                    Log.d("tokeeen", task.result)
                }
            }



    }


}
