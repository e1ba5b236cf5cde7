/*
 * Runs the app's home screen: it swaps tab fragments in R.id.fragment_container through
 * loadFragment, which hides the current fragment and then adds, shows or replaces the next one by
 * tag, and it reacts to billing observers by showing or hiding ads, pro badges and upgrade
 * entries. Item clicks from adapters and from the search, story and RSVP screens all funnel into
 * onItemClick, onGreetingClick or onBgItemClick. These store catName, position, fromTemplates and
 * fromGreeting, then either open the item or first show a rewarded ad, an interstitial or a
 * premium prompt. The ad callbacks read those stored fields after the ad closes, so the fields
 * must be set before any ad is shown. Opening a template or greeting card reads its JSON locally
 * or downloads it, then walks the image assets with downloadSVGS and the fonts with
 * downloadSingleFont, one at a time, before goToEditor starts EditingActivity.
 */
package com.ca.invitation.templates

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender.SendIntentException
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.ca.invitation.App
import com.ca.invitation.CustomAdView.BannerAdCallbacks
import com.ca.invitation.CustomDialog.CreateBottomSheetDialog
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.CustomDialog.TemplateLoadingBottomSheet
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.GreetingCards.SeeAllGreetingFragment
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.billing.AiCreditScreen
import com.ca.invitation.billing.BlackfridayOfferScreen
import com.ca.invitation.billing.ChristmasOfferScreen
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.billing.GoogleBillingFs.isSubscribedOrPurchasedSaved
import com.ca.invitation.billing.NewyearOfferScreen
import com.ca.invitation.billing.Subscription2PlanScreen
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import com.ca.invitation.common.Constants.PaperdbUserLogin
import com.ca.invitation.common.Constants.creatacountscreenfromRsvp
import com.ca.invitation.common.Constants.draftSavedNoti
import com.ca.invitation.common.Constants.greetingcategories
import com.ca.invitation.common.Constants.highResNoti
import com.ca.invitation.common.Constants.isForceRefresh
import com.ca.invitation.common.Constants.logoSavedNoti
import com.ca.invitation.common.Constants.openDrafts
import com.ca.invitation.common.Constants.open_dashboard
import com.ca.invitation.common.Constants.stateSelected
import com.ca.invitation.common.PermissionHelper
import com.ca.invitation.common.PermissionHelper.isReadStorageAllowed
import com.ca.invitation.common.PermissionHelper.requestStoragePermission
import com.ca.invitation.common.PrefManager
import com.ca.invitation.common.permissionCallBacks
import com.ca.invitation.databinding.ActivityTemplatesMainBinding
import com.ca.invitation.databinding.CreateaccountLayoutBinding
import com.ca.invitation.databinding.CustomCreateRsvpBinding
import com.ca.invitation.databinding.CustomDialogViewBinding
import com.ca.invitation.databinding.CustomDialogViewRewardedBinding
import com.ca.invitation.databinding.ExitappDialogBinding
import com.ca.invitation.databinding.WhatsNewDialogBinding
import com.ca.invitation.draft.MyWorkFragment
import com.ca.invitation.draft.SaveDraft
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.ImageGenerateActivity
import com.ca.invitation.editingwindow.ProfileActivity
import com.ca.invitation.editingwindow.SignInActivity
import com.ca.invitation.editingwindow.SignUpActivity
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.ext.showHideView
import com.ca.invitation.helpModule.FaqsActivity
import com.ca.invitation.receiver.NetworkStateReceiver
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.searchModule.SearchFragment
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.templates.models.Document
import com.ca.invitation.templates.models.ImageView
import com.ca.invitation.templates.models.Label
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.AdManger.isInterstialLoaded
import com.ca.invitation.utils.AdManger.showInterstitial
import com.ca.invitation.utils.AppOpenAdManager
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.FeedbackUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.ca.invitation.utils.Util.getSharedPrefBoolean
import com.fb.up
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.yalantis.ucrop.UCrop
import java.io.BufferedInputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import u12b.ueduec.bi

/**
 * Home screen activity. It implements the callback interfaces of the adapters, dialogs and API
 * helper it creates, so their events come back here.
 *
 * Host screen for the bottom tabs. It swaps fragments inside R.id.fragment_container and receives
 * callbacks from the adapters and dialogs listed here.
 */
class TemplatesMainActivity : AppCompatActivity(),
    BackgroundDialog.BackgroundDialogCallback,
    View.OnClickListener, AdManger.CallRewardedAd,AdManger.CallBackInterstitial,
    TemplatesCatSubAdapter.OnAdapterClickCallback,TemplatesCatsAdapter.templatecatsAdapterCallback,
    GreetingsCatSubAdapter.OnAdapterClickCallback,GreetingsCatsAdapter.templatecatsAdapterCallback,
    FavouriteAdapter.FavAdaptercallback, IconsAdapter.CallbackIconadapter,
    NewRateUsDialog.RateUsCallbacks, CallbackButtonClick,SavedEvents.CallbackCreate,
    RsvpCatgoriesAdapter.CallbackRsvpCatgeories,RsvpTempAdapter.CallbackRsvpTemp,
    CallApiClass.Callapi
{

    // Log tag used by openTemplate, openGreetingCard and downloadSingleFont; it is this class's
    // simple name.
    val TAG: String = TemplatesMainActivity::class.java.simpleName
    // Tag of the fragment that loadFragment last made current. loadFragment looks it up to hide
    // that fragment before showing another, and compares it with the requested tag to skip
    // reloading the same screen. It stays null until the first loadFragment call.
    private var currentFragmentTag: String? = null
    // Type code of the current screen (fragHome, fragback, fragfav and so on), updated together
    // with currentFragmentTag in every branch of loadFragment that changes the screen.
    private var currentFragment = 0
    // Root binding, inflated in onCreate. The four included-layout bindings below are bound from
    // its children, so none of them can be touched before onCreate runs.
    lateinit var binding: ActivityTemplatesMainBinding
    // Target file for the camera. launchCamera creates it and hands its FileProvider uri to
    // takePicture, and the takePicture callback crops from this same field, so it must still point
    // at the photo when the result arrives.
    var file: File? = null

    // Bound in onCreate to the included premium popup layout; showpremiumDialog loads the
    // thumbnail into it and sets its button listeners on each call.
    lateinit var bindingPopup:CustomDialogViewBinding
    // Bound in onCreate to the rewarded-ad popup layout that showPremiumDialogRewarded fills and
    // wires up.
    lateinit var bindingPopupRewarded:CustomDialogViewRewardedBinding
    // Bound in onCreate to the create-account overlay, whose buttons lead to sign in, sign up and
    // Google One Tap.
    lateinit var bindingCreateaccountLayout: CreateaccountLayoutBinding
    // Exit confirmation dialog, built once by ExitAppDialog in onCreate; onBackPressed shows it
    // when nothing else is left to close.
    private lateinit var exitapp: Dialog
    lateinit var bindingExitappdialog:ExitappDialogBinding
    // Selects the greeting-card variant over the template one. downloadJSON, downloadSVGS,
    // showpremiumDialog, goToEditor and both ad-dismiss callbacks branch on it. onItemClick sets
    // it to false and onGreetingClick sets it from its argument. The dismiss callbacks test it
    // before fromTemplates.
    var fromGreeting: Boolean = false
    // True while the backgrounds tab is loaded: loadPagerFragment sets it and loadHomeFragment
    // clears it.
    var bgFrag: Boolean = false
    // Makes the offer-screen block in onfirstLaunch run at most once for each activity instance.
    private var oneTimelauch = true

    // Pending selection, kept as a 0-based index. The click handlers store it, and the ad
    // callbacks and onOpenEditingResult read it back after an ad or pro screen closes. File names
    // add 1, so position 4 opens "5.json" or "5.png".
    var position = 0
    // Category of the pending selection. It serves as the folder name in local and S3 paths and as
    // part of the analytics event names.
    var catName: String = ""
    // Whether the pending selection came from templates rather than backgrounds. When fromGreeting
    // is false, the ad-dismiss callbacks open a template for true and a background for false.
    var fromTemplates = false
    // Set from outside this class. onResume calls its onResume on every resume while it is not
    // null.
    var searchCallBacks: searchCallBack? = null
    // Set from outside this class. customSearchFragment calls onSearchbtnclick on it just before
    // loading the search fragment.
    var searchFragmentCallback: SearchFragmentCallback? = null

    interface searchCallBack {
        fun onResume()
    }

    interface SearchFragmentCallback {
        fun onSearchbtnclick()
    }

    // Drawer menu, assigned in setNavigationDrawer. Until then it is null, and the ?. calls that
    // toggle the upgrade and profile items do nothing.
    var nav_Menu: Menu? = null

    // Text labels of the item being opened, taken from its JSON document; downloadSingleFont reads
    // each label's font name in order.
    var allFontNames: Array<Label>? = null
    // Image assets of the item being opened, in document order; downloadSVGS takes the file name
    // of entry index from here.
    var allImageNames: Array<ImageView>? = null
    var font_counter: Int = 100
    // Number of labels in the open item; downloadSingleFont compares its index with totalFonts - 1
    // to find the last font.
    var totalFonts = 1
    // Index of the font being fetched. openTemplate and openGreetingCard reset it to 0, and
    // downloadSingleFont advances it.
    var currentFont = 0
    // Rect heights and, on the next line, widths of the image assets, one slot for each entry of
    // allImageNames. openTemplate or openGreetingCard fills them before downloadSVGS runs.
    var height: FloatArray? = null
    var width: FloatArray? = null
    // Created in onCreate before updateBillingData, because onfirstLaunch and
    // showRateUsOnSecondLaunch dereference it with !!.
    var prefManager: PrefManager? = null

    // Created in onCreate and handed to CallApiClass.SignInGoogleApi for the Google sign-in
    // request.
    var loaderDialog: LoaderDialog? = null
    // Created in onCreate and used for the analytics events logged here; a method that ran before
    // that assignment would throw.
    lateinit var editActivityUtils: EditActivityUtils
    // Guards initializeMobileAdsSdk so that MobileAds.initialize runs at most once, even when it
    // is reached from more than one thread.
    private val isMobileAdsInitializeCalled = AtomicBoolean()
    // Filled by requestConsentForm; its canRequestAds decides whether the ads SDK is started.
    private var consentInformation: ConsentInformation? = null


    // Create bottom sheet, made on the first tap of createBtn and reused after that. The billing
    // observers reach into it to show or hide its ad, and CropImage cancels it once an image goes
    // to the editor.
    var createBottomsheet: CreateBottomSheetDialog? = null

    // Tags under which loadFragment adds each screen to the container. A tag that is found again
    // is shown or replaced instead of being added a second time.
    private val fragHomeTag = "FRAG_HOME"
    private val fragBackTag = "FRAG_BACK"
    private val fragFavTag = "FRAG_FAV"
    private val fragRsvpTag = "FRAG_RSVP"
    private val fragMyWorkTag = "FRAG_MYWORK"
    private val fragSearchTag = "FRAG_SEARCH"
    private val fragSeeallTag = "FRAG_SEEALL"
    private val fragSeeallGreetingTag = "FRAG_SEEALLGREETING"

    // Type codes stored in currentFragment, paired with the tags above. loadFragment checks
    // fragSeeAll and fragSeeAllgreeting to decide whether seeAll survives a screen change.
    private val fragHome: Int = 1
    private val fragback: Int = 2
    private val fragfav = 5
    private val fragrsvp = 3
    private val fragmywork = 4
    private val fragsearch = 7
    private val fragSeeAll = 6
    private val fragSeeAllgreeting: Int = 0


    // True while a see-all or search screen is up. onBackPressed uses it to route back to home or
    // backgrounds, loadHomeFragment forces a fresh home while it is set, and the purchase observer
    // rebuilds see-all when it is set. @JvmField exposes it to Java as a plain field.
    @JvmField
    var seeAll = false

    //rsvp stuff
    var callApiClass: CallApiClass? = null
    // Template list of the RSVP overlay. setRSVPTemplatesAdapter creates it and categoryClick
    // refreshes it, so it stays null until the overlay has been set up.
    private var tempAdapter: RsvpTempAdapter? = null
    // Created on the first onResume and reused after that; onResume registers it for
    // CONNECTIVITY_ACTION each time it runs.
    private var networkStateReceiver: NetworkStateReceiver? = null
    // Ad slot inside the exit dialog. ExitAppDialog assigns it, so ExitAppDialog must run before
    // LoadNativeAd, and onCreate calls them in that order.
    private lateinit var ad_view_container: FrameLayout
    var adView: AdView? = null
    // What's-new dialog, kept so that the posted dismiss runnables and getNewdialog can reach it.
    private var newdialog: Dialog? = null
    // Loading sheet shown while a template, greeting card or background is fetched. Each new fetch
    // replaces it, and dismissDialog closes whichever one is current.
    private var dialog2: Dialog? = null
    // Bottom-bar label and, on the next line, icon that setEnable last highlighted, kept so that
    // the next call can undo the highlight.
    private var tempTextView: TextView? = null
    private var ivTemp: android.widget.ImageView? = null
    // Retrofit service created in onCreate from APIClient2; it is passed to the Google sign-in
    // call.
    var apiInterface: APIInterface? = null
    // Bound in onCreate to the RSVP template picker overlay.
    lateinit var bindCustomTempRsvp: CustomCreateRsvpBinding
    var count = 0
    // Counts native-ad retries. LoadNativeAd retries with the second ad id only while this is 0,
    // and nothing in this class resets it, so the fallback id is tried at most once per activity
    // instance.
    private var nativeCounter = 0
    // Real file path of the last cropped image, set in onActivityResult. CropImage reads it either
    // at once or, when an interstitial is shown first, from
    // interstitialDismissedFullScreenContent.
    private var selectedImagePath: String? = null

    // This runs once, when the class is loaded, before any activity instance exists.
    // UnsatisfiedLinkError is an Error, not an Exception, so Error is caught. Other code reads
    // Constants.isNativeLibraryLoaded to know whether the native image calls can be used.
    companion object {
        init {
            try {
                System.loadLibrary("NativeImageProcessor")
                Log.d("myNativeLoad", "Load Native Library Go with Goods")
                Constants.isNativeLibraryLoaded = true
            } catch (error: Error) {
                error.printStackTrace()
                Log.d("myNativeLoad", "Not load Native Library try later")
                Constants.isNativeLibraryLoaded = false
            }
        }
    }

    // Fragment object passed to the last loadFragment call that changed screens.
    private var currentFragmentObject:Fragment?=null

    // Builds the One Tap client and a request for Google ID tokens;
    // setFilterByAuthorizedAccounts(false) lets any Google account on the device be offered, not
    // only accounts that signed in before. It must run before btnSignUpGoogle is tapped, because
    // that handler does nothing while either field is null.
    fun setGoogleSignInData(){
        oneTapClient = Identity.getSignInClient(this)
        signUpRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    // Your server's client ID, not your Android client ID.
                    .setServerClientId(getString(R.string.your_web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build())
            .build()


    }
    // Set by setGoogleSignInData. Both starting One Tap and reading the credential in the result
    // launcher go through it.
    var oneTapClient: SignInClient? = null
    var signUpRequest: BeginSignInRequest? = null

    // Native ad currently shown, kept so that populateUnifiedNativeAdView can destroy it when a
    // newer ad arrives.
    private var currentNativeAd: NativeAd? = null

    // Main-thread handler; whatsnewDialog posts its dismiss calls through it.
    private val workerHandler = Handler(Looper.getMainLooper())
    private val workerThread: ExecutorService = Executors.newCachedThreadPool()

    // Sets up the bindings, API objects and prefs first, because updateBillingData,
    // showRateUsOnSecondLaunch and the click handlers below dereference them. Billing, the drawer,
    // sign-in, the listeners, the home fragment, the exit dialog and the ads then follow in that
    // order.
    override fun onCreate(savedInstanceState: Bundle?) {
        up.process(this)
        bi.b(this)
        super.onCreate(savedInstanceState)
        Log.e("create","template")
        // The included layouts are part of the root binding's view tree, so binding them here
        // gives typed access to views that already exist.
        binding = ActivityTemplatesMainBinding.inflate(layoutInflater)
        bindingCreateaccountLayout = CreateaccountLayoutBinding.bind(binding.layoutCreateAccount.root)
        bindCustomTempRsvp = CustomCreateRsvpBinding.bind(binding.layoutCreateRsvp.root)
        bindingPopup=CustomDialogViewBinding.bind(binding.PopupLayout.root)
        bindingPopupRewarded=CustomDialogViewRewardedBinding.bind(binding.PopupLayoutRewarded.root)


        setContentView(binding.root)
        // S3Utils must be initialised before any download, and updateBillingData below reaches
        // downloadFonts through onfirstLaunch.
        S3Utils.init(this)
        callApiClass = CallApiClass()
        val retrofit = APIClient2.getClient()
        apiInterface = retrofit.create(APIInterface::class.java)
        loaderDialog = LoaderDialog(this)
        prefManager = PrefManager(this)


        // Consent is requested before any ad loads; requestConsentForm decides whether the ads SDK
        // starts.
        requestConsentForm()

        // Creates the font folder and the image folder off the main thread; mkdirs leaves existing
        // folders alone. The scope is not tied to this activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            File(getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/fontss3").mkdirs()

            val file = File(Util.getRootPath(this@TemplatesMainActivity) + "INVITATIONIMAGES")
            if (!file.exists()) {
                file.mkdirs()
            }
        }


        // Registers this activity to receive CallApiClass results such as onSignInSuccess; the
        // other Callapi overrides at the end of the class do nothing.
        callApiClass!!.callback = this
        Util.callback = this

        // firebase analytics
        editActivityUtils = EditActivityUtils(this)
        editActivityUtils.logGeneralEvent(this, "TemplateMainActivity_open", "FirstScreen")

        // Asks for notification permission where needed and creates the reminder channel before
        // onfirstLaunch can reach scheduleNotification.
        createNotificationChannel()

        // Runs onfirstLaunch, may start the open-ad flow and registers the billing observers;
        // prefManager must already be set.
        updateBillingData()
        // Assigns nav_Menu, which the billing observers, checkProUser and updateSideLayout use.
        setNavigationDrawer()

        setGoogleSignInData()


        // this function add rate us dialog to show after second launch
        showRateUsOnSecondLaunch()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        }
       // Reads the stored update thresholds and may show an update dialog.
       checkForceUpdate()

        // The banner's close button logs where the user came from and sends them to the pro
        // screen.
        binding.mainAdlayout.callBack = (object : BannerAdCallbacks{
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

        // The templates tab clears stateSelected, so loadHomeFragment reuses the existing home
        // fragment unless seeAll is set.
        binding.TemplatesBtn.setOnClickListener {
            Constants.stateSelected = false

            gotoTemplates()
        }
        // The backgrounds tab sets stateSelected, so the next loadHomeFragment builds a fresh home
        // fragment.
        binding.BackgroundsBtn.setOnClickListener {
            Constants.stateSelected = true
            createNew()
        }
        bindingCreateaccountLayout.btnSignIn.setOnClickListener(View.OnClickListener {  goToSignInScreen() })
        bindingCreateaccountLayout.btnSignUp.setOnClickListener(View.OnClickListener { goToSignupScreen() })

        // Receives the One Tap result. It is registered here in onCreate, before the activity
        // starts, as registerForActivityResult requires, and the Google button below captures it.
        // On RESULT_OK the credential's ID token and profile are sent to the server through
        // SignInGoogleApi, and success arrives later in onSignInSuccess.
        val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {

                try {
                    Log.e("cancelUser","ttry")

                    oneTapClient?.let {
                        val credential =
                            it.getSignInCredentialFromIntent(result.data)

                        // Only a credential that carries an ID token is sent on; otherwise nothing
                        // happens.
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
                    if (e.statusCode == 16) {
                        // dialog cancelled

                        Constants.showOneTapUiTemplates = false

                        Log.e("cancelUser","dialogcancel")
                    }
                    e.printStackTrace()
                }
            }
        }


        // Google sign-up. Offline, a toast asks for a connection. Online, with both One Tap
        // objects built, it either begins sign-in or, once showOneTapUiTemplates has been cleared
        // by a cancel or a failure, shows the connection toast.
        bindingCreateaccountLayout.btnSignUpGoogle.setOnClickListener {
            if (Util.isNetworkAvailable(this)) {
                Constants.showBgSplashFlow=false
                if (oneTapClient != null && signUpRequest != null) {
                    if (Constants.showOneTapUiTemplates) oneTapClient!!.beginSignIn(signUpRequest!!)
                        .addOnSuccessListener(this,
                            OnSuccessListener<BeginSignInResult?> { result ->
                                try {
                                    val intentSenderRequest =
                                        IntentSenderRequest.Builder(result.pendingIntent.intentSender)
                                            .build()
                                    // Launches the account picker; the result lands in
                                    // activityResultLauncher above.
                                    activityResultLauncher.launch(intentSenderRequest)

                                } catch (e: SendIntentException) {
                                    e.printStackTrace()
                                }
                            }).addOnFailureListener(
                        this
                    ) { e ->
                        Log.e("failure", e.localizedMessage)
                        // A failed beginSignIn also clears the flag, so this button stops offering
                        // One Tap until the flag is set again.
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


        // My work needs storage permission. Without it, the permission is requested with code 11
        // and the screen does not open.
        binding.btnMywork.setOnClickListener {
            Constants.stateSelected = true
            if (PermissionHelper.isReadStorageAllowed(this)) {
                editActivityUtils.logGeneralEvent(this, "btn_mywork", "")
                loadDraftFragment(false)
            } else {
                PermissionHelper.requestStoragePermission(this as Activity, 11)
            }
        }


        // The RSVP dashboard also needs storage permission. loadDashboardFragment then shows the
        // account overlay instead when nobody is logged in.
        binding.btnDash.setOnClickListener(View.OnClickListener {
            Constants.stateSelected = true
            if (PermissionHelper.isReadStorageAllowed(this)) {
                Constants.isShow = true
                editActivityUtils.logGeneralEvent(this, "btn_Rsvp", "")
                loadDashboardFragment()
            } else {
                PermissionHelper.requestStoragePermission(this as Activity, 11)
            }
        })


        // The create sheet is built on first use and reused after that. Without storage
        // permission, the permission is requested with code 11.
        binding.createBtn.setOnClickListener(View.OnClickListener {


            if (PermissionHelper.isReadStorageAllowed(this)) {
                editActivityUtils.logGeneralEvent(this, "btn_create", "")
                if (createBottomsheet == null)
                    createBottomsheet = CreateBottomSheetDialog(this)
                createBottomsheet?.showDialog()
            } else PermissionHelper.requestStoragePermission(this as Activity, 11)
        })

        // Shows the home tab at start-up; stateSelected and seeAll decide whether it is
        // force-refreshed.
        loadHomeFragment()
        // Builds the exit dialog, which also assigns ad_view_container; LoadNativeAd below depends
        // on that.
        ExitAppDialog()

        // The native ad is requested only for users without a saved purchase and only while
        // show_nativead_key is set. It goes into the exit dialog's ad slot.
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            val showNativeAdKey = Util.getSharedPrefBoolean(this, "show_nativead_key")
            if (showNativeAdKey) {
                Log.e("hui2",  GoogleBillingFs.isSubscribedOrPurchasedSaved().toString())
                LoadNativeAd(ad_view_container, getString(R.string.nativeid_1))
            }
        }


        // The what's-new dialog appears only while isdialogshown is unset and showAiImage_Key is
        // set, and showing it sets isdialogshown.
        if(!Util.getSharedPrefBoolean(this,"isdialogshown")){
            if(Util.getSharedPrefBoolean(this,"showAiImage_Key")){
                whatsnewDialog()
            }
        }
        // Fetches the messaging token asynchronously; only a successful result is logged.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String?> ->
                if (task.isSuccessful) {
                    Log.d("tokeeen", task.result)
                }
            }



    }

    // Fills the RSVP overlay from Constants.templatecategories; with an empty list nothing is set
    // up. Without a current category the first one is taken, so the template list opens on
    // category 0. The back buttons step from templates to categories, and from categories out of
    // the overlay.
    fun setRSVPTemplatesAdapter() {

        if (Constants.templatecategories.size > 0) {
            val adapter = RsvpCatgoriesAdapter(this, Constants.templatecategories)
            bindCustomTempRsvp.reCategories.adapter = adapter

            if (Constants.currentRsvpCatgeory == null) {
                Constants.currentRsvpCatgeory = Constants.templatecategories[0]
            }
            if (Constants.currentRsvpCatgeory != null) {
                tempAdapter = RsvpTempAdapter(this)
                tempAdapter?.updateAdapter(Constants.currentRsvpCatgeory!!)
                bindCustomTempRsvp.tvCatName.text = Constants.currentRsvpCatgeory!!.displayName
                bindCustomTempRsvp.reTemp.adapter = tempAdapter
                bindCustomTempRsvp.reTemp.setHasFixedSize(true)
                bindCustomTempRsvp.reTemp.setItemViewCacheSize(20)
            }

            bindCustomTempRsvp.backBtnRsvpCategories.setOnClickListener {
                bindCustomTempRsvp.root.visibility = View.GONE
            }
            bindCustomTempRsvp.backBtnRsvpTemp.setOnClickListener {
                bindCustomTempRsvp.categoriesLayout.visibility = View.VISIBLE
                bindCustomTempRsvp.TemplatesLayout.visibility = View.GONE
            }

        }
    }

    // Requests a native ad for the unit id in strin and places it in view when it loads; the
    // container is made visible before the request. On a load failure it retries once with
    // nativeid_2, guarded by nativeCounter, so a second failure ends the attempts.
    private fun LoadNativeAd(view: FrameLayout?, strin: String) {
        try {
            ad_view_container!!.visibility = View.VISIBLE
            Log.e("hello", "pp")
            val adLoader = AdLoader.Builder(this@TemplatesMainActivity, strin)
                .forNativeAd(
                    NativeAd.OnNativeAdLoadedListener { unifiedNativeAd ->
                        val adView: NativeAdView? = layoutInflater
                            .inflate(
                                R.layout.ad_unified,
                                null
                            ) as NativeAdView
                        populateUnifiedNativeAdView(unifiedNativeAd, adView!!)
                        if (view != null) {
                            view.removeAllViews()
                            view.addView(adView)
                        }
                    })
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e("adddd", loadAdError.toString())
                        // Retry once with the fallback native ad id
                        if (nativeCounter == 0) {
                            nativeCounter +=1
                            LoadNativeAd(view,getString(R.string.nativeid_2))
                        }

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        Log.e("isloaded", "native")
                    }
                }).build()
            adLoader.loadAd(AdManagerAdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("mmm", Unit.toString())
            e.printStackTrace()
        }
    }


    // Destroys the previously kept native ad before keeping the new one, so at most one is held.
    // Only the media view is registered before setNativeAd binds the ad to the layout.
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        if (currentNativeAd != null) {
            currentNativeAd!!.destroy()
        }
        currentNativeAd = nativeAd
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.setNativeAd(nativeAd)
    }


    // Runs the launch checks first, then registers three billing observers. When
    // show_ads_free_user_screen_onlaunch is unset and userFreeNew is set, newOpenAdsFlow starts
    // here at once. In other cases the offer screens launched by onfirstLaunch can start it from
    // their result.
    private fun updateBillingData() {
        onfirstLaunch()
        if(!Util.getSharedPrefBoolean(this,"show_ads_free_user_screen_onlaunch") )
        {
            if(Util.getSharedPrefBoolean(this,"userFreeNew") )
            {
                newOpenAdsFlow()
            }
        }
        val subscriptionArray: ArrayList<String> = Constants.subscriptionsKeyArray
        val inAppArray: ArrayList<String> = Constants.inAppKeyArray
        //observe for subscription status
        GoogleBillingFs.isSubscribedOrPurchased(
            subscriptionArray,
            inAppArray,
            this,
            Observer { t ->
                //means got the value of subscription
                if (t != null) {
                    val fragment =
                        supportFragmentManager.findFragmentById(R.id.fragment_container)
                    // Pro: hide the banner, the upgrade menu item, the home pro icon and the
                    // premium popup, switch the drawer banner image, and save purchaseKey for
                    // newOpenAdsFlow.
                    if (t) {
                        Util.setSharedPrefBoolean(this@TemplatesMainActivity,
                            "purchaseKey", true)
                        Log.e("rewardedddd", "loadRewardedAdC")
                        binding.mainAdlayout.visibility = View.GONE
                        nav_Menu?.findItem(R.id.upgrade_id)?.isVisible = false
                        val bannerImage =
                            binding.navigationView.getHeaderView(0)
                                .findViewById<android.widget.ImageView>(R.id.bannerImg)
                        bannerImage.setImageResource(R.drawable.pro_banner2)

                        if (fragment is TemplateHomeFragment) {
                            if (fragment.isVisible) {
                                fragment.proicon.visibility = View.GONE
                            }
                        }
                        binding.PopupLayout.root.visibility = View.GONE
                    } else {
                        // Not pro: save purchaseKey as false, show the pro hints and preload an
                        // interstitial. A rewarded ad loads only for userFreeNew users. The banner
                        // loads here only once the open ad has been shown; otherwise
                        // newOpenAdsFlow loads it.
                        Util.setSharedPrefBoolean(this, "purchaseKey", false)
                        // The create sheet's ad area is shown only while show_bannerad_key is set.
                        if(Util.getSharedPrefBoolean(this,"show_bannerad_key"))
                        {
                            createBottomsheet?.binding?.adLayoutRatio?.visibility = View.VISIBLE
                            createBottomsheet?.let {
                                it.backgroundDialog?.showAd()
                            }
                        }

                        if (fragment is TemplateHomeFragment) {
                            if (fragment.isVisible) {
                                fragment.proicon.visibility = View.VISIBLE
                            }
                        }
                        nav_Menu?.findItem(R.id.upgrade_id)?.isVisible = true
                        val bannerImage =
                            binding.navigationView.getHeaderView(0)
                                .findViewById<android.widget.ImageView>(R.id.bannerImg)
                        bannerImage.setImageResource(R.drawable.pro_banner)

                        AdManger.setLoadCounterInterstitial(0)
                        AdManger.loadInterstitialAd()
                        if(Util.getSharedPrefBoolean(this,"userFreeNew")) {
                            Log.e("rewardedddd", "loadRewardedAd")
                            AdManger.setLoadCounterRewarded(0)
                            AdManger.loadRewardedAd()
                        }
                        if(Util.getSharedPrefBoolean(this,"isopenAdShown")) {
                            binding.mainAdlayout.loadBanner(getString(R.string.bannerid_1))
                        }
                    }
                }
            })
        // Billing errors go to BillingDataObserver.
        GoogleBillingFs.setOnErrorObserver(this, BillingDataObserver())

        // Fires when a purchase is reported. If the saved state now counts as purchased, every
        // visible ad is hidden and the fragment in the container is refreshed so that its pro
        // locks disappear.
        GoogleBillingFs.setOnPurchasedObserver(this, object : Observer<Purchase?> {
            override fun onChanged(t: Purchase?) {
                if (t != null) {
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        Util.setSharedPrefBoolean(this@TemplatesMainActivity,
                            "purchaseKey", true)
                        Log.e("hbh", "purchase")
                        binding.mainAdlayout.visibility = View.GONE
                        ad_view_container!!.visibility = View.GONE
                        createBottomsheet?.binding?.adLayoutRatio?.visibility = View.GONE
                        createBottomsheet?.let {
                            it.backgroundDialog?.hideAd()
                        }
                        val mitem = nav_Menu?.findItem(R.id.upgrade_id)
                        mitem?.isVisible = false

                        val fragment =
                            supportFragmentManager.findFragmentById(R.id.fragment_container)
                        if (fragment != null && fragment is SeeAllFragment) {
                            fragment.view_2.promotionBanner.visibility = View.GONE
                        }
                        if (fragment != null && fragment is TemplateHomeFragment) {
                            fragment.rootView.probtn.visibility = View.GONE
                            Log.e("hbh", "homefragOnpurchase")
                            fragment.adapter = null
                            fragment.refreshAdapter()
                            Log.e("hbh", "purchase2sssss")
                        }
                        if(fragment is BackgroundsFragment)
                        {
                            if(fragment.isVisible)
                            {
                                fragment.mainView.proTag.visibility = View.GONE
                            }
                        }
                        if (fragment != null && fragment is SearchFragment) {
                            Util.searchPopupCallback?.onPurchase()
                        }
                        if (fragment != null && fragment is FavouriteFragment) {
                            binding.PopupLayout.root.visibility = View.GONE
                            fragment.refreshAdapter()
                        }
                        if (fragment != null && fragment is DashboardFragment)
                        {
                            if(bindCustomTempRsvp.TemplatesLayout.visibility == View.VISIBLE)
                            {
                                tempAdapter?.notifyDataSetChanged()
                            }

                        }
                        // While seeAll is set, the see-all screen is rebuilt with force refresh. A
                        // SeeAllFragment is rebuilt from Constants.viewpaperposition and
                        // fromTemplates; any other fragment leads to the greeting see-all screen.
                        if (seeAll) {
                            if (fragment != null && fragment is SeeAllFragment) {
                                Log.e("seeeeallll", "template")
                                val frag_seeAll = SeeAllFragment()
                                val bundleSeeAll = Bundle()
                                bundleSeeAll.putInt("param3", Constants.viewpaperposition)
                                bundleSeeAll.putBoolean("fromTemp", fromTemplates)
                                frag_seeAll.arguments = bundleSeeAll
                                seeAll = true
                                loadFragment(frag_seeAll, fragSeeAll, fragSeeallTag, true)
                            } else {
                                Log.e("seeeeallll", "greeting")
                                val frag_seeAllGreeting = SeeAllGreetingFragment()
                                val bundleSeeAllgreeting = Bundle()
                                bundleSeeAllgreeting.putInt("param3", Constants.viewpaperposition)
                                frag_seeAllGreeting.arguments = bundleSeeAllgreeting
                                seeAll = true
                                loadFragment(frag_seeAllGreeting,
                                    fragSeeAllgreeting,
                                    fragSeeallGreetingTag,
                                    true)
                            }
                        }
                    }
                }
            }
        })
    }

    // Runs the launch steps. On the very first activity start it shows a "Copying Files" dialog
    // for 10 seconds and then reloads home; the flag is cleared at once, so this happens only
    // once. For users without a saved purchase it launches at most one offer or subscription
    // screen, and on first launch it schedules a notification. Fonts are checked on every call.
    private fun onfirstLaunch() {

        if (prefManager!!.isFirstActivity) {
            val downloadDialogue = DownloadDialog(this@TemplatesMainActivity)
            downloadDialogue.showDialog("Copying Files")
            // The dialog closes after 10000 ms; any exception while closing it or reloading home
            // is ignored.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    downloadDialogue.hideDialog()
                    loadHomeFragment()
                } catch (e: Exception) {
                }
            },10000)
            prefManager!!.setFirstActivity(false)
        }


        if (oneTimelauch) {
            oneTimelauch = false
            val isPurchased= GoogleBillingFs.isSubscribedOrPurchasedSaved()


            if (!isPurchased) {

                // With subscription_key set, show_offer_screen or is_korean_user_key picks the
                // screen by offer_screen_type_key: "0" opens a subscription screen, "1" the
                // Christmas screen, "2" the new-year screen and "3" the Black Friday screen. Any
                // other value opens nothing. Without either flag, a subscription screen opens. For
                // the subscription screens, is_show_tiles_view_flow_key picks
                // Subscription2PlanScreen over SubscriptionScreenNew.
                if (Util.getSharedPrefBoolean(
                        this@TemplatesMainActivity,
                        "subscription_key"
                    )
                ) {
                    Log.e("firsts", "bello" + Util.getSharedPreference(this@TemplatesMainActivity, "offer_screen_type_key"))

                    if (Util.getSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "show_offer_screen"
                        )
                        || Util.getSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "is_korean_user_key"
                        )
                    ) {
                        if (Util.getSharedPreference(
                                this@TemplatesMainActivity,
                                "offer_screen_type_key"
                            ) == "0"
                        ) {

                            if (Util.getSharedPrefBoolean(
                                    this@TemplatesMainActivity,
                                    "is_show_tiles_view_flow_key"
                                )
                            ) {
                                resultPremiumScreen.launch(
                                    Intent(
                                        this@TemplatesMainActivity,
                                        Subscription2PlanScreen::class.java
                                    )
                                )
                            } else {
                                resultPremiumScreen.launch(
                                    Intent(
                                        this@TemplatesMainActivity,
                                        SubscriptionScreenNew::class.java
                                    )
                                )
                            }

                        }

                        if (Util.getSharedPreference(
                                this@TemplatesMainActivity,
                                "offer_screen_type_key"
                            ) == "1"
                        ) {

                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    ChristmasOfferScreen::class.java
                                )
                            )

                        }

                        if (Util.getSharedPreference(
                                this@TemplatesMainActivity,
                                "offer_screen_type_key"
                            ) == "2"
                        ) {

                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    NewyearOfferScreen::class.java
                                )
                            )

                        }

                        if (Util.getSharedPreference(
                                this@TemplatesMainActivity,
                                "offer_screen_type_key"
                            ) == "3"
                        ) {

                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    BlackfridayOfferScreen::class.java
                                )
                            )
                        }

                    } else {
                        if (Util.getSharedPrefBoolean(
                                this@TemplatesMainActivity,
                                "is_show_tiles_view_flow_key"
                            )
                        ) {
                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    Subscription2PlanScreen::class.java
                                )
                            )
                        } else {
                            resultPremiumScreen.launch(
                                Intent(
                                    this@TemplatesMainActivity,
                                    SubscriptionScreenNew::class.java
                                )
                            )
                        }
                    }

                } else if (Util.getSharedPrefBoolean(
                        this@TemplatesMainActivity,
                        "show_ads_free_user_screen_onlaunch"
                    ) && Util.getSharedPrefBoolean(
                        this@TemplatesMainActivity,
                        "userFreeNew"
                    )
                ) {
                    // Ads-free path, reached only without subscription_key and with both
                    // show_ads_free_user_screen_onlaunch and userFreeNew set. The tiles flag picks
                    // Subscription2PlanScreen, otherwise NewFreeScreen opens, and its result
                    // starts the open-ad flow.
                    if (Util.getSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "is_show_tiles_view_flow_key"
                        )
                    ) {
                        resultAdsFreeScreen.launch(
                            Intent(
                                this@TemplatesMainActivity,
                                Subscription2PlanScreen::class.java
                            )
                        )
                    } else {
                        resultAdsFreeScreen.launch(
                            Intent(
                                this@TemplatesMainActivity,
                                NewFreeScreen::class.java
                            )
                        )
                    }

                }

                // The first-launch flag is written on a background coroutine. The reminder
                // notification is scheduled only on that first launch and only for users without a
                // saved purchase.
                if (prefManager!!.isFirstTimeLaunch) {

                    CoroutineScope(Dispatchers.IO).launch {

                        prefManager!!.setFirstTimeLaunch(false)

                    }

                    Log.e("firstlaucb","dhbfs")

                    scheduleNotification()
                }
            }

        }

        // Runs on every call, purchased or not; downloadFonts starts a download only when
        // fonts.zip is missing.
        downloadFonts()
    }

    // Requests consent information; the success callback shows the form when needed. canRequestAds
    // is read right after the request is sent, not in its callback, so it reflects the consent
    // known at that moment. When it is false, the ads SDK is not started from here.
    private fun requestConsentForm() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation?.requestConsentInfoUpdate(
            this,
            params,
            {
                // 2 means a consent form is required
                if (consentInformation != null && consentInformation?.consentStatus == 2) {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                    }
                }
            },
            {
                it.message.toString()
            })

        if (consentInformation?.canRequestAds()!!)
            initializeMobileAdsSdk()
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value. The first call sees false and goes on; every later call
        // sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this)

    }

    // Opens the editor with the cropped image and the current ratio, then closes the background
    // dialog and the create sheet; a null path does nothing.
    private fun CropImage(selectedImagePath: String?) {
        if (selectedImagePath != null) {
            editing_Screen(Constants.ratioName, selectedImagePath)
            createBottomsheet?.backgroundDialog?.dismissBackground()
            createBottomsheet?.cancel()
        }
    }

    // Hides the given button.
    fun consumeClick(consumebutton: TextView) {
        consumebutton.visibility=View.GONE


    }

    // Opens search. It sets stateSelected and seeAll so that leaving search builds a fresh home,
    // tells the search callback first, then shows the search fragment and hides the bottom bar and
    // the banner. Without storage permission it only requests it, with code 11.
    fun customSearchFragment() {
        Constants.stateSelected = true
        if (isReadStorageAllowed(this)) {
            seeAll = true

            searchFragmentCallback?.onSearchbtnclick()

            loadFragment(SearchFragment(), fragsearch, fragSearchTag, false)

            hidebottombar(true)
        } else {
            requestStoragePermission(this, 11)
        }
    }

    // Navigation Drawer

    private fun instagram() {
        // Logs the tap and opens the Instagram page through Util.followSocail, with the app
        // package and the link from resources.
        Constants.showBgSplashFlow=false
        val editActivityUtils = EditActivityUtils(this)

        editActivityUtils.logGeneralEvent(this,"InstaOpened","social")

        Util.followSocail(this, "com.instagram.android", getString(com.ca.invitation.R.string.instaLink))

    }

    private fun facebook() {
        // Same flow as instagram for the Facebook app and link.
        Constants.showBgSplashFlow=false
        val editActivityUtils = EditActivityUtils(this)

        editActivityUtils.logGeneralEvent(this,"facebookOpened","social")
        Util.followSocail(this, "com.facebook.katana", getString(com.ca.invitation.R.string.fbLink))
    }

    // Opens the privacy policy through a view intent; when no app can handle it, a toast says so.
    private fun privacypolicy() {
        try {
            Constants.showBgSplashFlow=false
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://policies.example/invitation-maker-privacy")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Util.showToast(this, getString(com.ca.invitation.R.string.no_activity_found))
        }
    }

    // Opens the store's developer page; a missing handler is ignored without any message.
    private fun moreApps() {
        Constants.showBgSplashFlow = false
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio&hl=en&gl=US")
                )
            )
        } catch (anfe: ActivityNotFoundException) {

        }
    }

    // Starts the feedback email; a failure shows the no-activity toast.
    private fun feedback() {
        try {
            Constants.showBgSplashFlow=false
            FeedbackUtils.startFeedbackEmail(this)
        } catch (e: Exception) {
            e.printStackTrace()
            Util.showToast(this, getString(com.ca.invitation.R.string.no_activity_found))
        }
    }


    // Opens the pro screen, then logs the tap and records the side menu as the source.
    private fun upgradeTopro() {

        try {
            Util.goToProScreen(this)
            editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"upgradetoproClick","purchaseScreen")
            editActivityUtils.logUserProp(this@TemplatesMainActivity,"ProScreen","FromSideNavigation")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Loads the home tab and logs it, or asks for storage permission. seeAll is cleared only after
    // loadHomeFragment has read it, so coming back from a see-all screen still builds a fresh home
    // fragment.
    fun gotoTemplates() {

        if (isReadStorageAllowed(this)) {
            loadHomeFragment()

            editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"btn_Template","")
        } else {
            requestStoragePermission(this, 11)
        }
        seeAll = false
    }

    // Same pattern for the backgrounds tab: load, log, then clear seeAll.
    private fun createNew() {


        if (isReadStorageAllowed(this)) {
            loadPagerFragment()
            editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"btn_background","")
        } else {
            requestStoragePermission(this, 11)
        }
        seeAll = false
    }

    // openNav toggles the drawer, so a call from the open drawer closes it before the favourites
    // tab loads.
    fun favourite() {
        Constants.stateSelected = true
        if (isReadStorageAllowed(this)) {

            openNav()

            editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"btn_more ","")

            loadFavFragment()
        } else {
            requestStoragePermission(this, 11)
        }
    }


    // Opens the see-all screen for one category; a category whose count is 0 does nothing. The
    // position is kept in Constants.viewpaperposition so that the purchase observer can rebuild
    // the same screen.
    fun seeAllClick(category: TemplateCategory?, position: Int,fromTemp:Boolean) {
        if(category?.count!! >0) {
            Constants.stateSelected = true
            val fragobj = SeeAllFragment()

            Constants.viewpaperposition = position

            val b = Bundle()
            b.putInt("param3", position)
            b.putBoolean("fromTemp", fromTemp)
            fragobj.arguments = b

            seeAll = true

            loadFragment(fragobj, fragSeeAll, fragSeeallTag, true)
        }

    }


    fun seeAllClickGreeting(category: TemplateCategory?, position: Int) {

        if(category?.count!! >0) {
            Constants.stateSelected = true
            val fragobj = SeeAllGreetingFragment()

            Constants.viewpaperposition = position

            val b = Bundle()
            b.putInt("param3", position)
            fragobj.arguments = b

            seeAll = true

            loadFragment(fragobj, fragSeeAllgreeting, fragSeeallGreetingTag, true)
        }

    }


    // Stores the selection and logs it. For users without a purchase, it shows an interstitial if
    // one is loaded, but the see-all screen loads right away either way. Background categories are
    // converted into a TemplateCategory first. Once the chosen list is non-empty, position must be
    // a valid index in it.
    fun onSeeAll(cat_name: String, position: Int,fromTemp:Boolean) {
        this.position=position
        this.catName=cat_name
        this.fromTemplates=fromTemp

        editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"click_see_all_$cat_name",cat_name)
        editActivityUtils.logUserProp(this@TemplatesMainActivity,"click_see_all_$cat_name",cat_name)

        if(!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            if (AdManger.isInterstialLoaded) {
                // Set only when the see-all ad shows, so that its dismissal takes the see-all
                // branch and opens nothing, and a later ad still opens its item.
                Constants.fromInterstitial = "seeall"
                AdManger.showInterstitial(this, this)
            }
        }
        Log.e("name", "click_see_all_$cat_name")

        if(!fromTemplates) {


            if (Constants.bgCategories.size > 0) {

                var category = TemplateCategory()
                Util.catBgtoCatTemp(category, Constants.bgCategories[position])

                seeAllClick(category, position,fromTemplates)
            }

            
        }
        
        else{

            if (Constants.templatecategories.size > 0) {

                // Template categories are used directly, cast to TemplateCategory.
                seeAllClick(Constants.templatecategories.get(position) as TemplateCategory, position,fromTemplates)
            }


        }

    }


    // Shares a fixed recommendation text through the system chooser; trimIndent drops the blank
    // first and last lines of the literal.
    private fun goToInvite() {
        Constants.showBgSplashFlow=false

        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Invitation Maker")
            putExtra(
                Intent.EXTRA_TEXT,
                "\n        \nLet me recommend you this application to Create Invitation Cards For Wedding, Birthday, Event, Party with 1000+ Templates\n\nhttps://play.google.com/store/apps/details?id=com.invitation.maker.birthday.card\n        ".trimIndent()
            )
        }


        startActivity(Intent.createChooser(sharingIntent,resources.getString(com.ca.invitation.R.string.choose_one) ))
    }

    // Greeting version of onSeeAll. It stores the selection, logs it, shows an interstitial to
    // users without a purchase when one is loaded, then opens the greeting see-all screen for
    // greetingcategories[position].
    fun onSeeAllGreeting(
        cat_name: String,
        position:Int
    ) {
        this.position=position
        this.catName=cat_name
        editActivityUtils.logGeneralEvent(this@TemplatesMainActivity,"click_see_all_greeting"+cat_name,cat_name)
        editActivityUtils.logUserProp(this@TemplatesMainActivity,"click_see_all_greeting"+cat_name,cat_name)
        if (!isSubscribedOrPurchasedSaved() && isInterstialLoaded()) {
            Constants.fromInterstitial = "seeall"
            showInterstitial(this,this)
        }
        Log.e("name","click_see_all_$cat_name")
        if(greetingcategories.size>0) {
            seeAllClickGreeting(greetingcategories[position], position)
        }
    }

    fun clearData() {
        // Hands the clearing of app data to ClearDataDiaLog.
        val dialog = ClearDataDiaLog(this)
        dialog.clearData()
    }


    // Hiding also hides the banner. Showing brings back only the bottom bar; the banner returns
    // through checkProUser or loadHomeFragment.
    fun hidebottombar(hide: Boolean) {
        if (hide) {
            binding.bottomNav.visibility = View.GONE
            binding.mainAdlayout.visibility = View.GONE
        } else {
            binding.bottomNav.visibility = View.VISIBLE
        }
    }

    // Handles back in priority order: the search screen returns home, an open premium popup
    // closes, a see-all screen returns to where it came from, then the RSVP template list, the
    // RSVP overlay, the account overlay and the drawer close in turn, and only then the exit
    // dialog appears. super.onBackPressed is never called, so back never finishes the activity
    // directly.
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        Log.e("onBackPressed", seeAll.toString())
        if (fragment is SearchFragment && fragment.isVisible) {
            loadHomeFragment()
        } else if (binding.PopupLayout.root.visibility == View.VISIBLE) {
            setSubsPopupVisibility(false)
        } else if (seeAll) {
            if (fragment is SeeAllFragment) {
                if (fragment.isVisible) {
                    // A SeeAllFragment opened from templates returns to home, and one opened from
                    // backgrounds returns to the backgrounds tab; seeAll is cleared after either.
                    if (fragment.fromTemplates) {
                        loadHomeFragment()
                    } else {
                        loadPagerFragment()
                    }
                }
            }
            if (fragment is SeeAllGreetingFragment && fragment.isVisible) {
                loadHomeFragment()
            }
            seeAll = false
        } else {
            if (bindCustomTempRsvp.TemplatesLayout.visibility == View.VISIBLE) {
                bindCustomTempRsvp.TemplatesLayout.visibility = View.GONE
            } else if (binding.layoutCreateRsvp.root.visibility == View.VISIBLE) {
                binding.layoutCreateRsvp.root.visibility = View.GONE
                // Closing the RSVP overlay unlocks the drawer that createRsvpClick locked.
                binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else if (binding.layoutCreateAccount.root.visibility == View.VISIBLE) {
                binding.layoutCreateAccount.root.visibility = View.GONE
            } else if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.closeDrawer(GravityCompat.START)
            } else {

                if (exitapp != null) {
                    if (!(exitapp as Dialog).isShowing) {
                        (exitapp as Dialog).show()
                    }
                }
            }
        }
    }

    // Brings the drawer banner, the upgrade menu item, the home pro icon and the premium popup in
    // line with the saved purchase state. For users without a purchase, the banner reappears only
    // when show_bannerad_key is set.
    fun checkProUser() {
        Log.e("hhs", "fvdf12")
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container)
        val isPro = isSubscribedOrPurchasedSaved()
        val bannerImageView: android.widget.ImageView = binding.navigationView.getHeaderView(0)
                .findViewById<android.widget.ImageView>(R.id.bannerImg) as android.widget.ImageView
        if (isPro) {
            Log.e("heiii", "ioo")
            val item = nav_Menu?.findItem(R.id.upgrade_id)
            item?.setVisible(false)
            bannerImageView.setImageResource(R.drawable.pro_banner2)
            if (fragment is TemplateHomeFragment && fragment.isVisible)
                fragment.proicon.visibility = View.GONE
            if (binding.PopupLayout.root.visibility == View.VISIBLE)
                binding.PopupLayout.root.visibility = View.GONE
        } else {
            Log.e("heiii", "io2o")
            if (fragment is TemplateHomeFragment && fragment.isVisible) {
                fragment.proicon.visibility = View.VISIBLE
            }
            if (getSharedPrefBoolean(
                    this@TemplatesMainActivity,
                    "show_bannerad_key"
                )
            )
                binding.mainAdlayout.visibility = View.VISIBLE
            val item = nav_Menu?.findItem(R.id.upgrade_id)
            item?.setVisible(true)
            bannerImageView.setImageResource(R.drawable.pro_banner)
        }
    }

    // On each resume it notifies the search callback, refreshes the profile menu item, rechecks
    // pro state unless search is on screen, reloads incomplete drafts, honours the openDrafts and
    // open_dashboard flags and registers the network receiver. Both Errors and Exceptions from
    // these steps are caught and only printed.
    override fun onResume() {
        super.onResume()
        try {
            Log.e("purchased", "pouuure")
            val fragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (searchCallBacks != null) {
                searchCallBacks!!.onResume()
            }
            updateSideLayout()
            if (fragment !is SearchFragment || !fragment.isVisible) {
                checkProUser()
            }
            if (fragment is SaveDraft) {
                if (fragment.isVisible)
                    fragment.reloadAdapter("InComplete")
            }


            // openDrafts is consumed once: the drafts tab is force-refreshed, and if the user has
            // not rated yet, the rate-us popup follows.
            if (openDrafts) {
                isForceRefresh = true
                loadDraftFragment(false)
                if (!prefManager!!.isRated) showRateUsPopup()
                openDrafts = false
            }
            // Once a login is stored, open_dashboard opens the dashboard once, and an account
            // overlay that is still visible is closed and replaced by the dashboard.
            if (getSharedPrefBoolean(
                    this@TemplatesMainActivity,
                    PaperdbUserLogin
                )
            ) {
                if (open_dashboard) {
                    loadDashboardFragment()
                    open_dashboard = false
                }
                if (binding.layoutCreateAccount.root.visibility == View.VISIBLE) {
                    binding.layoutCreateAccount.root.visibility = View.GONE
                    binding.layoutCreateRsvp.root.visibility = View.GONE
                    binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    loadDashboardFragment()
                }
            }

            // The receiver object is created once and reused, but registerReceiver runs on every
            // resume.
            if (networkStateReceiver == null) networkStateReceiver = NetworkStateReceiver()
            registerReceiver(
                networkStateReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Registered as a property initializer so that the launcher exists before the activity starts,
    // as activity result launchers require.
    private val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted ->
            // The result is not acted upon.
            permissionGranted
        }
    // On API 33 and up it asks for POST_NOTIFICATIONS, but only when notifications are off. On API
    // 26 and up it creates "invitation_channel" with high importance and no badge; creating a
    // channel that already exists does not change its importance.
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 33)
            if (NotificationManagerCompat.from(this@TemplatesMainActivity).areNotificationsEnabled()) {
                Log.e("permission", "given")
            } else {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("invitation_channel", "Invitation", importance)
            channel.setShowBadge(false)
            channel.enableLights(true)
            channel.description = "Reminder"
            applicationContext.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }
    }

    private fun scheduleNotification() {
        // The three notification-type flags are set first, then Util.scheduleNotification is
        // called with 10000L and the base context.
        draftSavedNoti = false
        logoSavedNoti = true
        highResNoti = false
        Util.scheduleNotification(10000L, false, 0, baseContext)
    }

    // Sign-in goes through resultSignIn so that its result can route the user on; sign-up starts
    // without waiting for a result.
    fun goToSignInScreen() {
        editActivityUtils.logGeneralEvent(this,"btn_signIn","fromTemplateScreen")
        resultSignIn.launch(Intent(this, SignInActivity::class.java))
    }
    fun goToSignupScreen() {
        editActivityUtils.logGeneralEvent(this,"btn_create_free_account","fromTemplateScreen")
        startActivity(Intent(this, SignUpActivity::class.java))
    }
    // Loads My work; openCompleted passes "moveto" = "1" to the fragment. A pending isForceRefresh
    // forces a new instance once and is then cleared. The account and RSVP overlays are hidden,
    // the drawer is unlocked and the drafts tab is highlighted.
    fun loadDraftFragment(openCompleted: Boolean) {
        try {
            binding.bottomNav.visibility=View.VISIBLE

            Log.e("load", "ggg")
            if (openCompleted) {

                val bundle = Bundle()
                bundle.putString("moveto", "1")
                val myWorkFragment = MyWorkFragment()
                myWorkFragment.arguments = bundle
                if (isForceRefresh) {
                    isForceRefresh = false
                    loadFragment(myWorkFragment, fragmywork, fragMyWorkTag, true)

                } else {
                    loadFragment(myWorkFragment, fragmywork, fragMyWorkTag, false)
                }


            } else {
                Log.e("load", "ggg2")
                if (isForceRefresh) {
                    loadFragment(MyWorkFragment(), fragmywork, fragMyWorkTag, true)
                    isForceRefresh = false
                } else {
                    loadFragment(MyWorkFragment(), fragmywork, fragMyWorkTag, false)
                }
            }
            binding.layoutCreateAccount.root.visibility = View.GONE
            binding.layoutCreateRsvp.root.visibility = View.GONE
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        setEnable(binding.btnDraft,binding.tvDraft)

    }

    // Logged-in users get the dashboard, with any RSVP overlay closed first. Others see the
    // account overlay, and creatacountscreenfromRsvp makes a later sign-in land on the dashboard.
    // The dashboard tab is highlighted in both cases.
    fun loadDashboardFragment() {
        try {
            if (getSharedPrefBoolean(
                    this@TemplatesMainActivity,
                    PaperdbUserLogin
                )
            ) {

                if (binding.layoutCreateRsvp.root.visibility == View.VISIBLE) {
                    binding.layoutCreateRsvp.root.visibility = View.GONE
                    binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
                loadFragment(DashboardFragment(), fragrsvp, fragRsvpTag, false)
            } else {
                creatacountscreenfromRsvp=true
                binding.layoutCreateAccount.root.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setEnable(binding.btnDashboard,binding.tvDashboard)

    }

    // Shows the home tab, closes the overlays, unlocks the drawer and shows the banner for users
    // without a purchase while show_bannerad_key is set. The fragment is force-refreshed when
    // seeAll or stateSelected is set, and stateSelected is consumed here. For example, leaving
    // search, which set both flags, builds a new TemplateHomeFragment, while the templates tab
    // reuses the old one unless seeAll is set.
    fun loadHomeFragment() {
        bgFrag = false
        binding.layoutCreateAccount.root.visibility = View.GONE
        binding.layoutCreateRsvp.root.visibility = View.GONE
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        binding.bottomNav.visibility=View.VISIBLE
        if (!isSubscribedOrPurchasedSaved() && getSharedPrefBoolean(
                this@TemplatesMainActivity,
                "show_bannerad_key"
            )
        ) {
            binding.mainAdlayout.visibility = View.VISIBLE
        } else {
            // Users with a purchase, or without the banner flag, lose the upgrade menu item here.
            val item = nav_Menu?.findItem(R.id.upgrade_id)
            item?.setVisible(false)
        }
        try {
            if (seeAll) {
                Log.e("conditon", "1")
                loadFragment(TemplateHomeFragment(), fragHome, fragHomeTag, true)
            } else if (stateSelected) {
                Log.e("conditon", "2")
                loadFragment(TemplateHomeFragment(), fragHome, fragHomeTag, true)
                stateSelected = false
            } else {
                Log.e("conditon", "3")
                loadFragment(TemplateHomeFragment(), fragHome, fragHomeTag, false)
            }

            isForceRefresh = false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            e.printStackTrace()
            Log.e("create2", Unit.toString())
        }


        setEnable(binding.btnTemplates,binding.templateText)

    }

    // Closes the overlays, loads favourites without force refresh and highlights the favourites
    // tab.
    fun loadFavFragment() {
        try {
            binding.layoutCreateAccount.root.visibility = View.GONE
            binding.layoutCreateRsvp.root.visibility = View.GONE
            binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            loadFragment(FavouriteFragment(), fragfav, fragFavTag, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setEnable(binding.btnfav,binding.tvFav)

    }

    // Marks bgFrag, closes the overlays and loads the backgrounds tab with the default
    // forceRefresh of false, so an existing instance is reused.
    fun loadPagerFragment() {
        bgFrag = true
        binding.layoutCreateAccount.root.visibility = View.GONE
        binding.layoutCreateRsvp.root.visibility = View.GONE
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        try {
            loadFragment(BackgroundsFragment(), fragback, fragBackTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setEnable(binding.btnbackground,binding.tvBackground)

    }


    // Handles the return from the sign-in screen
    val resultSignIn: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                // Only result code 100 is acted on. With a stored login, the account overlay
                // closes and the user continues to the dashboard or the AI image flow, depending
                // on creatacountscreenfromRsvp.
                Log.e("helloe", "pooo")
                if (getSharedPrefBoolean(
                        this@TemplatesMainActivity,
                        PaperdbUserLogin
                    )
                ) {
                    if (binding.layoutCreateAccount.root.visibility == View.VISIBLE) {
                        binding.layoutCreateAccount.root.visibility = View.GONE
                        binding.layoutCreateRsvp.root.visibility = View.GONE
                        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                    if (creatacountscreenfromRsvp) {
                        loadDashboardFragment()
                    } else {
                        userLogined()
                    }
                }
            }
        }

    // Picks the pro screen: subscription_key is checked first, then userFreeNew, and the tiles
    // flag chooses Subscription2PlanScreen. When neither flag is set, nothing launches. The result
    // returns to onOpenEditingResult.
    fun openProwithResult() {
        if (Util.getSharedPrefBoolean(this, "subscription_key")) {
            if (Util.getSharedPrefBoolean(this, "is_show_tiles_view_flow_key")) {
                resultOpenEditing.launch(
                    Intent(
                        this, Subscription2PlanScreen::class.java
                    )
                )
            } else {
                resultOpenEditing.launch(
                    Intent(
                        this, SubscriptionScreenNew::class.java
                    )
                )
            }
        } else if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
            if (Util.getSharedPrefBoolean(this, "is_show_tiles_view_flow_key")) {
                resultOpenEditing.launch(
                    Intent(
                        this, Subscription2PlanScreen::class.java
                    )
                )
            } else {
                resultOpenEditing.launch(
                    Intent(
                        this,
                        NewFreeScreen::class.java
                    )
                )
            }
        }
    }
    // Any result from an offer or subscription screen, with or without a purchase, moves on to the
    // open-ad flow; resultAdsFreeScreen below does the same.
    val resultPremiumScreen = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onResultPremiumScreen(result) }
    private fun onResultPremiumScreen(result: ActivityResult) {
        newOpenAdsFlow();
    }
    val resultAdsFreeScreen = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onResultAdsFreeScreen(result) }
    private fun onResultAdsFreeScreen(result: ActivityResult) {
        newOpenAdsFlow()
    }
    // Runs only while purchaseKey is unset. If the open ad was already shown, the banner loads at
    // once. If an app-open ad is ready, it is shown after 100 ms and the banner loads when it
    // finishes. Otherwise a listener is set: the ad is shown as soon as it loads unless
    // isopenAdShown has become true, and the banner loads when the ad is dismissed.
    private fun newOpenAdsFlow() {
        if (!Util.getSharedPrefBoolean(this, "purchaseKey")) {
            if (Util.getSharedPrefBoolean(this, "isopenAdShown")) {
                binding.mainAdlayout.loadBanner(getString(R.string.bannerid_1))
            } else {
                if (App.appOpenManager != null && App.appOpenManager.isAdAvailable()) {
                    Log.e("openad", "availaable")
                    Handler(Looper.getMainLooper()).postDelayed({
                        App.appOpenManager.showAdIfAvailable {
                            binding.mainAdlayout.loadBanner(getString(R.string.bannerid_1))
                        }
                    }, 100)
                } else {
                    Log.e("openad", "notavailaable")
                    if (App.appOpenManager != null) {

                        App.appOpenManager?.adShowedInterface = (object :
                            AppOpenAdManager.AdShowedInterface {
                            override fun onAdDismissed() {
                                binding.mainAdlayout.loadBanner(getString(R.string.bannerid_1))
                            }

                            override fun adLoaded() {
                                Log.e("openad", "loaded")
                                if (!Util.getSharedPrefBoolean(
                                        this@TemplatesMainActivity,
                                        "isopenAdShown"
                                    )
                                ) {
                                    App.appOpenManager.showAdIfAvailable {}
                                }
                            }
                        })

                    }
                }

            }
        }
    }

    // Sets up the drawer. The dark-theme switch is shown only on API 29 and up, where its state
    // mirrors isdarktheme. The item listener handles each menu entry, and the toggle keeps the
    // drawer indicator in step.
    private fun setNavigationDrawer() {
        nav_Menu = binding.navigationView.menu
        val s: Switch = nav_Menu?.findItem(R.id.darktheme_id)?.actionView as Switch
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            nav_Menu!!.findItem(R.id.darktheme_id).setVisible(true)
            if (Util.getSharedPrefBoolean(this as Context, "isdarktheme")) {
                s.isChecked = true
            } else {
                s.isChecked = false
            }
            // A tap starts a fresh copy of this activity, then switches night mode to the opposite
            // of the current configuration and stores the new choice. With an undefined night mode
            // neither branch runs, and only the new activity starts.
            s.setOnClickListener {
                startActivity(Intent(this@TemplatesMainActivity, TemplatesMainActivity::class.java))
                when (resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) {

                    Configuration.UI_MODE_NIGHT_YES -> {
                        Util.setSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "isdarktheme",
                            false
                        )

                        setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {


                        setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        Util.setSharedPrefBoolean(
                            this@TemplatesMainActivity,
                            "isdarktheme",
                            true
                        )

                    }

                }

            }
        } else {
            nav_Menu!!.findItem(R.id.darktheme_id).setVisible(false)
        }
        // Returning true for every item marks the tapped entry as selected in the NavigationView.
        binding.navigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.rate_us_id -> {
                    NewRateUsDialog(this).showDialog()
                }

                R.id.info_id -> {
                    editActivityUtils.logGeneralEvent(this, "InfoButton_click", "")
                    this.startActivity(Intent(this, FaqsActivity::class.java))
                }

                R.id.profile_icon_layout -> {
                    openNav()
                    this.startActivity(Intent(this, ProfileActivity::class.java))
                }

                R.id.btnInsta -> {
                    instagram()
                }

                R.id.btnFb -> {
                    facebook()
                }

                R.id.privacy_id -> {
                    privacypolicy()
                }

                R.id.shareapp_id -> {
                    goToInvite()

                }

                R.id.moreapp_id -> {
                    moreApps()
                }

                R.id.support_id -> {
                    feedback()
                }

                R.id.fav_id -> {
                    favourite()
                }

                R.id.upgrade_id -> {
                    editActivityUtils.logGeneralEvent(this, "upgradetopro_btn_sidemenu", "")
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        Util.showToast(this, getString(R.string.already_pro))
                    } else {
                        upgradeTopro()
                    }
                }

                R.id.clear_Data -> {
                    clearData()
                }


            }
            true
        }


        // The toggle listens to the drawer, and syncState applies the drawer's current open or
        // closed state to it.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawer,
            R.string.open,
            R.string.camera
        )
        binding.drawer.addDrawerListener(toggle)
        toggle.syncState()
    }

    // Builds the exit dialog once, with no title, a transparent window and no cancel, so only its
    // buttons close it. Yes calls finishAffinity, which finishes this activity and the ones below
    // it in the task that share its affinity.
    fun ExitAppDialog() {//exit dialog :::::
        val inflaters = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingExitappdialog = ExitappDialogBinding.inflate(inflaters)
        exitapp = Dialog(this)
        exitapp.requestWindowFeature(Window.FEATURE_NO_TITLE)
        exitapp.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        exitapp.setContentView(bindingExitappdialog.root)
        exitapp.setCancelable(false)

        // Exposes the dialog's ad slot to LoadNativeAd.
        ad_view_container = bindingExitappdialog.adContainer

        bindingExitappdialog.btnNo.setOnClickListener {
            exitapp.dismiss()
        }
        bindingExitappdialog.btnYes.setOnClickListener {
            exitapp.dismiss()
            finishAffinity()
        }
    }


    // Ignores the result code and checks the saved purchase instead. When the user now has a
    // purchase, the pending greeting card or template opens at catName and position.
    private fun onOpenEditingResult(result: ActivityResult) {
        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            if (fromGreeting) {
                openGreetingCard(catName, position)
            } else {
                openTemplate(catName, position)
            }
        }
    }

    val resultOpenEditing: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onOpenEditingResult(result) }

    // Writes data to path through FileWriter, which replaces any existing content and uses the
    // platform default charset; failures are only logged.
    fun write(data: String, path: File) {
        try {
            // Create writer
            val writer = BufferedWriter(FileWriter(path))

            // Write data to the file
            writer.write(data)

            // Close the writer
            writer.close()
            Log.e("files_status", "Composition saved")
        } catch (e: Exception) {
            Log.e("files_status", e.message.toString())
        }
    }

    // Handles a template tap. It sets the ratio constants to the text "null", stores the selection
    // and needs storage permission (else code 12). userFreeNew users with a purchase open
    // directly; others get a rewarded ad (with or without popup), else an interstitial, else the
    // template. Other users open positions 0 to 2 behind an interstitial when one is loaded. From
    // position 3 up they get the trial popup or a pro screen. For example, position 5 with
    // subscription_key and free_trial_popup opens showpremiumDialog with "6.png".
    override fun onItemClick(pos: Int, cat_name: String, fromTemp: Boolean) {
        Constants.ratioName = "null"
        Constants.ratioDimension = "null"
        Constants.ratioAspect = "null"
        Constants.category = cat_name
        position = pos
        catName = cat_name
        fromTemplates = fromTemp
        fromGreeting = false
        if (PermissionHelper.isReadStorageAllowed(this)) {
            if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
                Log.e("subscription", "hhh")
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    openTemplate(catName, position)
                } else if (AdManger.isRewardedAdLoaded() && Util.getSharedPrefBoolean(
                        this,
                        "show_rewardedad_key"
                    )
                ) {
                    if (Util.getSharedPrefBoolean(this, "show_rewardedAd_popup_key")) {
                        Log.e("rewardedddd", "showpopup ")
                        showPremiumDialogRewarded(
                            catName, "${position + 1}.png",
                            editActivityUtils
                        )
                    } else {
                        Log.e("rewardedddd", "dontshowpopup ")
                        AdManger.showRewardedAd(this, this)
                    }
                } else if (AdManger.isInterstialLoaded()) {
                    Log.e("rewardedddd", "loadRewardedAdInterstitial show_rewardedad_key")
                    AdManger.showInterstitial(this, this)
                } else {
                    openTemplate(catName, position)
                }

            } else {
                Log.e("subscription", "hhh2")
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    openTemplate(catName, position)
                } else if (position < 3) {
                    if (AdManger.isInterstialLoaded()) {
                        AdManger.showInterstitial(this, this)
                    } else {
                        openTemplate(catName, position)
                    }
                } else {
                    logAnalytics(fromTemplates)
                    if (Util.getSharedPrefBoolean(this, "subscription_key") && (Util.getSharedPrefBoolean(
                            this,
                            "free_trial_popup"
                        ))
                    ) {
                        Log.e("hh", "hgv")
                        showpremiumDialog(
                            catName, "${position + 1}.png",
                            editActivityUtils
                        )
                    } else {
                        if (Constants.isfromStories) {
                            editActivityUtils.logUserProp(this, "ProScreen", "Stories")
                            Constants.isfromStories = false
                        }
                        openProwithResult()

                    }
                }
            }
        } else {
            PermissionHelper.requestStoragePermission(this, 12)
        }
    }

    // Same decision tree as onItemClick, but for greeting cards, opening through openGreetingCard.
    // fromTemplates is left as it was, which works because the ad callbacks test fromGreeting
    // first. No category analytics are logged here.
    override fun onGreetingClick(pos: Int, cat_name: String, fromgreet: Boolean) {
        Constants.ratioName = "null"
        Constants.ratioDimension = "null"
        Constants.ratioAspect = "null"
        Constants.category = cat_name
        position = pos
        catName = cat_name
        fromGreeting = fromgreet
        editActivityUtils.logGeneralEvent(
            this,
            "GreetingCards_" + catName + "_click",
            catName)
        if (PermissionHelper.isReadStorageAllowed(this)) {
            if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
                Log.e("subscription", "hhh")
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    openGreetingCard(catName, position)
                } else if (
                    AdManger.isRewardedAdLoaded() && Util.getSharedPrefBoolean(this, "show_rewardedad_key")
                ) {
                    if (Util.getSharedPrefBoolean(this, "show_rewardedAd_popup_key")) {
                        Log.e("rewardedddd", "showpopup ")
                        showPremiumDialogRewarded(
                            catName, "${position + 1}.png",
                            editActivityUtils
                        )
                    } else {
                        Log.e("rewardedddd", "dontshowpopup ")
                        AdManger.showRewardedAd(this, this)
                    }
                } else if (AdManger.isInterstialLoaded()) {
                    Log.e("rewardedddd", "loadRewardedAdInterstitial show_rewardedad_key")
                    AdManger.showInterstitial(this, this)
                } else {
                    openGreetingCard(catName, position)
                }

            } else {
                Log.e("subscription", "hhh2")
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    openGreetingCard(catName, position)
                } else if (position < 3) {
                    if (AdManger.isInterstialLoaded()) {
                        AdManger.showInterstitial(this, this)
                    } else {
                        openGreetingCard(catName, position)
                    }
                } else {
                    if (Util.getSharedPrefBoolean(this, "subscription_key") && (Util.getSharedPrefBoolean(
                            this,
                            "free_trial_popup"
                        ))
                    ) {
                        Log.e("hh", "hgv")
                        showpremiumDialog(
                            catName, "${position + 1}.png",
                            editActivityUtils
                        )
                    } else {
                        if (Constants.isfromStories) {
                            editActivityUtils.logUserProp(this, "ProScreen", "Stories")
                            Constants.isfromStories = false
                        }
                        openProwithResult()

                    }
                }
            }
        } else {
            PermissionHelper.requestStoragePermission(this, 12)
        }

    }


    // Logs the category and the pro-screen source, but only for template taps.
    fun logAnalytics(fromTemp: Boolean) {
        if (fromTemp) {
            editActivityUtils.logGeneralEvent(this, "TemplateCategory" + catName, catName)
            editActivityUtils.logUserProp(this, "ProScreen", "Template")
            editActivityUtils.logUserProp(this, "ProScreenTemplate", catName)
        }
    }

    // Stores the selection and logs it. Users with a purchase open the background directly. Others
    // see an interstitial when one is loaded; otherwise the background opens at once. Both values
    // of userFreeNew lead to these same steps, and storage permission is checked later, inside
    // openBackground.
    fun onBgItemClick(pos: Int, cat_name: String, fromTemp: Boolean) {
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

    // Shows the loading sheet, then looks for BACKGROUND_LOCAL_PATH + category + "/" + (position +
    // 1) + ".png", creating the category folder if needed. For example, position 0 in "Birthday"
    // gives ".../Birthday/1.png". A file on disk goes straight to EditingActivity with that path
    // and the 1-based number; a missing file is downloaded.
    internal fun openBackground() {
        try {
            Log.e("onbackground", "start")
            dialog2 = TemplateLoadingBottomSheet(this)
            dialog2!!.show()
            if (PermissionHelper.isReadStorageAllowed(this)) {
                val filePath = S3Utils.BACKGROUND_LOCAL_PATH + catName + "/" +"${position+1}.png"
                val file = File(S3Utils.BACKGROUND_LOCAL_PATH + catName + "/")
                if (!file.exists()) file.mkdirs()

                if (File(filePath).exists()) {
                    Log.e("onbackground", "exists")
                    dismissDialog()
                    val intent = Intent(this, EditingActivity::class.java)
                    intent.putExtra("bgPath", filePath)
                    intent.putExtra("cat_name", catName)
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

    // Downloads the image from the matching S3 background path. On success the sheet closes and
    // OpenBackgroundThread starts; on failure the sheet closes and a toast reports it.
    private fun downloadBgImage(localPath: String, position: Int) {
        S3Utils.download(this, localPath, S3Utils.s3BackgroundPath(this, catName,  "${position+1}.png"), object : S3Utils.CompletionListener {
            override fun onCompleted(exception: Exception?) {
                if (exception == null) {
                    //Completed
                    dismissDialog()
                    try {
                        OpenBackgroundThread(this@TemplatesMainActivity).start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    dismissDialog()
                    Util.showToast(
                        this@TemplatesMainActivity,
                        getString(R.string.templatedownlaoding_fail)
                    )
                }
            }

        })
    }

    // Reads TEMPLATE_LOCAL_PATH + category + "/Json/" + (position + 1) + ".json"; for example,
    // position 2 in "Wedding" gives "Wedding/Json/3.json". The file is memory-mapped, decoded with
    // the default charset, and its "document" object is parsed by Gson. A missing file is
    // downloaded when online. A parse failure shows a toast and goes no further.
    private fun openTemplate(cat_name: String, position: Int) {
        if (PermissionHelper.isReadStorageAllowed(this)) {
            val filePath = S3Utils.TEMPLATE_LOCAL_PATH + cat_name + "/Json/" + "${position+1}.json"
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
                    // The labels drive the font chain: totalFonts and currentFont are reset here
                    // before downloadSVGS hands over to downloadSingleFont.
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
                    // width and height get one entry for each image asset, index for index with
                    // allImageNames.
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

    // Greeting-card twin of openTemplate: it reads from GREETING_LOCAL_PATH, and every step after
    // parsing is the same.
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

    // Builds the local and S3 paths for "<name>.json" under "<category>/Json", switching both to
    // the greeting locations when fromGreeting is set, then shows the loading sheet and starts the
    // download. name is the 1-based number, for example 3 for position 2.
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
            JsonDownloadListener(kotlin.jvm.internal.Ref.ObjectRef<String?>().also { it.element = localPath }, this, cat_name, jsonName, name)
        )
    }

    // Fetches the image assets one by one; after the last one the fonts are downloaded
    fun downloadSVGS(name: Int, cat_name: String, total: Int, index: Int) {
        // Handles one image asset per call, then hands over to the font chain. For example, with
        // total 3 and all files present, index 0 calls index 1, which calls index 2; since 2 is
        // total - 1, index 2 starts the fonts with allFontNames[0]. Any exception here is caught
        // and printed.
        try {
            // A template without image assets goes straight on to its fonts.
            if (total == 0) {
                // When there are no labels either, the loading sheet closes and the editor opens
                // at once.
                if (allFontNames!!.isNotEmpty()) downloadSingleFont(
                    name, cat_name, totalFonts, currentFont, allFontNames!![0].fontDescription.name
                ) else {
                    dismissDialog()
                    goToEditor(cat_name, name)
                }
                return
            }
            // Each call handles one asset at index. A file already on disk moves straight on to
            // index + 1. A missing file is passed to SvgDownloadListener with index and total.
            var ImageFileName = allImageNames!![index].image
            val arr_cnt = index
            var widthInt = Math.round(
                width!![arr_cnt]
            )
            val heightInt = Math.round(
                height!![arr_cnt]
            )
            // Spaces are removed and "&" becomes "and" before ".png" is added, so "Gold & Rose"
            // becomes "GoldandRose.png".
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
            // fromGreeting moves the local path into the greeting tree; the folder name "Assets"
            // is the same for both.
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
                // On the last asset, a non-empty label list starts the font chain. An empty list
                // closes the sheet and opens the editor; a null list only closes the sheet.
                if (index == total - 1) {
                    if (allFontNames != null && allFontNames!!.isNotEmpty()) {
                        downloadSingleFont(
                            name,
                            cat_name,
                            totalFonts,
                            currentFont,
                            allFontNames!![0].fontDescription.name
                        )
                    } else {
                        dismissDialog()
                        if (allFontNames != null) goToEditor(cat_name, name)
                        Log.i(TAG, "font array null")
                    }
                }
            } else {
                // A missing file is fetched from S3 when online; offline, the sheet closes and a
                // toast asks for a connection.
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
                        SvgDownloadListener(index, total, this, name, cat_name, ImageFile)
                    )
                } else {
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

    // Closes the loading sheet only when it exists and is showing; any exception from dismiss is
    // printed rather than thrown.
    internal fun dismissDialog() {
        try {
            if (dialog2 != null && dialog2!!.isShowing) {
                dialog2!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    // Toggles the drawer: closes it when open and opens it otherwise.
    fun openNav() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else {
            binding.drawer.openDrawer(GravityCompat.START)
        }
    }

    // Launcher whose result is only logged.
    val resultEditing = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { result ->
        Log.e("hiii", "jii")
    }



    // Fetches fonts one at a time, each named "<fontName>.ttf", into INVITATIONMAKER/fontss3 from
    // an S3 key under "fontss3new". A font on disk moves straight on to the next one; a missing
    // font is downloaded first. The call at index totalFontsThis - 1 closes the sheet and opens
    // the editor. For example, with 2 labels and both fonts present, index 0 recurses to index 1,
    // which opens the editor; index 0 itself does not, since 0 is not 1.
    fun downloadSingleFont(tempId: Int, cat_name: String?, totalFontsThis: Int, currentFontThis: Int, fontName: String) {
        try {
            val font = "$fontName.ttf"

            val outputFile =
                getExternalFilesDir("INVITATIONMAKER")?.absoluteFile.toString() + "/fontss3/" + font
            val key1: String =
                S3Utils.s3path(this@TemplatesMainActivity, "fontss3new", font)
            val mKey: String = key1
            val mOutputFile = outputFile
            Log.i(TAG, "FONT: $fontName")
            // if the font file is already present, move on to the next font
            if (File(mOutputFile).exists()) {

                if (currentFontThis < totalFontsThis - 1) {
                    this.currentFont = currentFontThis + 1
                    val fontname =
                        if (allFontNames?.size!! > this.currentFont && allFontNames?.size != -1) {
                            allFontNames!![this.currentFont].fontDescription.name
                        } else {
                            return
                        }

                    downloadSingleFont(tempId,cat_name,totalFontsThis, currentFontThis + 1, fontname)
                }
                if (currentFontThis == totalFontsThis - 1) {
                    dismissDialog()
                    goToEditor(cat_name,tempId)
                    Log.i(TAG, "FONT: last")
                }
            }
            // if file is not present download the file first
            else {
                Log.i(TAG, "FONT: $fontName started")
                if (Util.isNetworkAvailable(this@TemplatesMainActivity)) {
                    S3Utils.download(
                        this@TemplatesMainActivity,
                        mOutputFile,
                        mKey,
                        object : S3Utils.CompletionListener{

                            // A failed font download also closes the sheet and opens the editor,
                            // and the chain stops there without fetching the remaining fonts.
                            override fun onCompleted(exception: Exception?) {

                                if (exception == null) {

                                    Log.i(TAG, "FONT: $fontName downloaded")
                                    Log.e("ErrorFont", "Downloaded " + mKey)

                                    if (currentFontThis < totalFontsThis - 1) {
                                        this@TemplatesMainActivity.currentFont = currentFontThis + 1
                                        if (allFontNames!!.size > this@TemplatesMainActivity.currentFont
                                            && allFontNames!!.size != -1 && allFontNames != null
                                        ) {
                                            val nextFontName =
                                                allFontNames!![this@TemplatesMainActivity.currentFont].fontDescription.name
                                            downloadSingleFont(tempId,cat_name,totalFontsThis, currentFontThis + 1, nextFontName)
                                        }
                                    }

                                    if (currentFontThis == totalFontsThis - 1) {
                                        dismissDialog()
                                        goToEditor(cat_name,tempId)
                                        Log.i(TAG, "FONT: last")
                                    }
                                    Log.i(TAG, "FONT: downloadedSuccess")
                                } else {
                                    Log.e("ErrorFont", "Downloading Fail " + mKey)

                                    dismissDialog()
                                    goToEditor(cat_name,tempId)
                                    Log.i(TAG, "font: last")
                                    val bundle = Bundle()
                                    bundle.putString("exception", exception.message)
                                    bundle.putString("class", "Fonts: $fontName")
                                    Log.i(TAG, "failedSvg: ${exception.localizedMessage}")
                                    Log.i(TAG, "FONT: $fontName failed")
                                }
                            }
                        }
                    )
                } else {
                    // Offline with a font missing, the sheet closes, a toast asks for a
                    // connection, and the editor does not open.
                    dismissDialog()
                    Util.showToast(this@TemplatesMainActivity,getString(R.string.internet_connectivity))
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    // Starts EditingActivity for the fetched item. temp_id is the 1-based number, fromTempPosition
    // is the 0-based position field, and fromGreetingCards tells which tree the files came from.
    // For example, position 4 gives temp_id 5 and fromTempPosition 4.
    fun goToEditor(cat_name: String?, name: Int){
        val intent = Intent(this@TemplatesMainActivity, EditingActivity::class.java)
        intent.putExtra("fromTemp", "yes")
        intent.putExtra("fromGreetingCards", fromGreeting)
        intent.putExtra("fromTempPosition", position)
        intent.putExtra("cat_name", cat_name)
        intent.putExtra("temp_id", name)
        startActivity(intent)
    }

    // Starts EditingActivity on the given image path and ratio, marked "fromscratch" with an empty
    // category.
    fun editing_Screen(ratio: String, path: String) {
        val intent = Intent(this@TemplatesMainActivity, EditingActivity::class.java)
        intent.putExtra("bgPath", path)
        intent.putExtra("fromscratch", "yes")
        intent.putExtra("cat_name", "")
        intent.putExtra("ratio",ratio)
        startActivity(intent)
    }

    // The profile entry is visible only while a login is stored.
    fun updateSideLayout() {
        nav_Menu?.findItem(R.id.profile_icon_layout)?.isVisible =
            Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)
    }

    // Both stored values must be set and must not be the text "null". The threshold is parsed as a
    // double and truncated, so "197.0" becomes 197, and the dialog appears when 196 is below it.
    // isSoftUpdate.toBoolean() is true only for "true" in any letter case, so any other value
    // gives the non-cancellable dialog.
    private fun checkForceUpdate() {

        val forcedVersion =  Util.getSharedPreference(this,"force_update_version")
        val isSoftUpdate = Util.getSharedPreference(this,"force_update_soft")

        if (forcedVersion != "null" && forcedVersion != "" && isSoftUpdate != "null" && isSoftUpdate != "") {
            Log.d("checkForceUpdate", "Values is not null"+forcedVersion)
            val versionCode = 196
            val forcedVersionInt = forcedVersion.toDouble().toInt()
            if (versionCode < forcedVersionInt) {

                showUpdateDialog(isSoftUpdate.toBoolean())
            }else{
                Log.d("checkForceUpdate", "Don't show update dialog")
            }
        }
    }

    // The soft dialog can be cancelled and opens the store page over https. The other one cannot
    // be cancelled, has no cancel button and opens a market: uri.
    private fun showUpdateDialog(soft: Boolean) {
        if(soft){
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.please_update_invitation_maker))
                .setMessage(getString(R.string.please_update_app_to_enjoy_latest_features_and_more_better_performance))
                .setPositiveButton(
                    getString(R.string.update),
                ) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                }
                .show()
        }else{
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.please_update_invitation_maker))
                .setCancelable(false)
                .setMessage(getString(R.string.please_update_app_to_enjoy_latest_features_and_more_better_performance))
                .setPositiveButton(
                    getString(R.string.update),
                ) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                }
                .show()
            }
    }

    fun getNewdialog(): Dialog? {
        return newdialog
    }

    fun setNewdialog(newdialog: Dialog?) {
        this.newdialog = newdialog
    }


    // Shows the what's-new dialog and records isdialogshown at once, so the check in onCreate
    // skips it from then on even if the user leaves without tapping. Both buttons log the tap and
    // post the dismiss through workerHandler; "use now" opens the backgrounds tab first.
    fun whatsnewDialog() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mBinding = WhatsNewDialogBinding.inflate(inflater)

        newdialog = Dialog(this)
        newdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newdialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        newdialog!!.setContentView(mBinding.root)
        newdialog!!.setCancelable(false)
        newdialog!!.show()

        editActivityUtils.logGeneralEvent(this, "whatsnewdialog_shown", "")
        Util.setSharedPrefBoolean(
            this,
            "isdialogshown",
            true
        )


        ////cross button

        mBinding.btnCrossnew.setOnClickListener {
            editActivityUtils.logGeneralEvent(
                this@TemplatesMainActivity,
                "whatsnewdialog_crossnbtn",
                ""
            )

            workerHandler.post {
                if (newdialog != null && newdialog!!.isShowing) {
                    newdialog!!.dismiss()
                }
            }
        }
        ///use now
        mBinding.btnusenow.setOnClickListener {
            editActivityUtils.logGeneralEvent(
                this@TemplatesMainActivity,
                "whatsnewdialog_usebtn",
                ""
            )
            loadPagerFragment()
            workerHandler.post {
                if (newdialog != null && newdialog!!.isShowing) {
                    newdialog!!.dismiss()
                }
            }
        }


    }

    // Counts launches only for unrated users with a saved purchase. Each such launch adds 1; when
    // the count reaches 2 it resets to 0 and the rate-us popup shows. For example, the first
    // launch stores 1, and the second reaches 2, shows the popup and stores 0, so the popup
    // appears on every second launch.
    fun showRateUsOnSecondLaunch() {
        if (!prefManager!!.isRated && GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            prefManager!!.setApplaunchNumber(prefManager!!.getApplaunchNumber() + 1)
            Log.e("rateus", "num--"+prefManager!!.getApplaunchNumber())
            Log.e("rateus", "showRateUsOnSecondLaunch")
            if (prefManager!!.getApplaunchNumber() == 2) {
                prefManager!!.setApplaunchNumber(0)
                showRateUsPopup()
                editActivityUtils!!.logGeneralEvent(this@TemplatesMainActivity, "RateusDialog_open_fromEverySecLaunch","")

            }
        }

    }

    // Makes this activity the callback; its notReally and goToStore do nothing.
    private fun showRateUsPopup() {
        val rateUsDialog = NewRateUsDialog(this)
        rateUsDialog.rateUsCallbacks = this
        rateUsDialog.showDialog()
    }


    // Swaps screens by tag. With forceRefresh, the current fragment is hidden and the new one
    // either replaces an existing fragment with that tag or is added; replace removes every
    // fragment in the container, hidden tabs included. Without forceRefresh, nothing happens when
    // the tag is already current. Otherwise the current fragment is hidden and the new one added,
    // or an existing one is shown and the instance passed in goes unused. Exceptions are swallowed
    // and false is returned.
    private fun loadFragment(fragment: Fragment, fragmentType: Int, fragmentTag: String, forceRefresh: Boolean = false): Boolean {
        try {
            if (forceRefresh) {
                Log.e("loadFragment", "new force refresh " + fragmentTag)
                if (supportFragmentManager.findFragmentByTag(currentFragmentTag) != null) {

                    // fragSeeAll and fragSeeAllgreeting differ, so this holds for every
                    // fragmentType and the old fragment is always hidden. seeAll is kept when a
                    // see-all screen is loaded, so back leads from it to home.
                    if (fragmentType != fragSeeAll || fragmentType != fragSeeAllgreeting) {
                        if (fragmentType != fragSeeAll && fragmentType != fragSeeAllgreeting) seeAll = false
                        supportFragmentManager.beginTransaction().hide(supportFragmentManager.findFragmentByTag(currentFragmentTag)!!).commit()
                        Log.e("loadFragment", "hiding " + currentFragmentTag)
                    }
                }

                currentFragmentTag = fragmentTag
                currentFragment = fragmentType
                currentFragmentObject = fragment

                // Replace is used when a fragment with this tag still exists, so no second
                // fragment with the same tag is added.
                if (supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
                    Log.e("loadFragment", "replace " + fragmentTag)
                    supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, fragmentTag).commit()
                } else {
                    Log.e("loadFragment", "new " + fragmentTag)
                    supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, fragmentTag).commit()
                }
                return true
            }

            // For example, with home current and favourites requested, home is hidden and
            // favourites is added. A later request for home hides favourites and shows the old
            // home fragment; the new TemplateHomeFragment passed in is not used.
            if (currentFragmentTag != fragmentTag) {
                if (supportFragmentManager.findFragmentByTag(currentFragmentTag) != null) {

                    if (fragmentType != fragSeeAll || fragmentType != fragSeeAllgreeting) {
                        if (fragmentType != fragSeeAll && fragmentType != fragSeeAllgreeting) seeAll = false
                        supportFragmentManager.beginTransaction().hide(supportFragmentManager.findFragmentByTag(currentFragmentTag)!!).commit()
                        Log.e("loadFragment", "hiding " + currentFragmentTag)
                    }
                }

                if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                    Log.e("loadFragment", "new " + fragmentTag)
                    currentFragmentTag = fragmentTag
                    currentFragment = fragmentType
                    currentFragmentObject = fragment
                    supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, fragmentTag).commit()
                    return true
                } else {
                    Log.e("loadFragment", "already " + fragmentTag + " --- old " + currentFragmentTag)
                    currentFragmentTag = fragmentTag
                    currentFragment = fragmentType
                    currentFragmentObject = fragment
                    Log.e("loadFragment", "showing " + currentFragmentTag)
                    Log.e("loadFragment23", "showing " + currentFragment + "--" + currentFragmentObject)
                    supportFragmentManager.beginTransaction().show(supportFragmentManager.findFragmentByTag(currentFragmentTag)!!).commit()
                }

            }
        } catch (e: Exception) {
        }

        return false
    }

    // Records that the reward was earned; the dismiss callback opens the item only when this flag
    // is set.
    override fun rewardedAdUserEarnedReward(rewardItem: RewardItem) {
        Constants.rewardItemEarn = true
    }


    // Opens the pending item after a rewarded ad, but only if the reward was earned: a greeting
    // card if fromGreeting is set, else a template if fromTemplates is set, else a background.
    override fun rewardedAdDismissedFullScreenContent(): Boolean {
        if (Constants.rewardItemEarn) {
            if (fromGreeting) {
                openGreetingCard(catName, position)
            } else if (fromTemplates) {
                openTemplate(catName, position)
            } else {
                openBackground()
            }
        }
        return true
    }

    override fun interstitialDismissedFullScreenContent() {

        // "seeall" only resets the marker, since the see-all screen has already loaded.
        // "createcropper" opens the cropped image. Any other value opens the pending greeting
        // card, template or background. Both marked branches reset the marker to "null".
        if (Constants.fromInterstitial == "seeall") {
            Log.e("null", "seeall")
            Constants.fromInterstitial = "null"
        } else if (Constants.fromInterstitial == "createcropper") {
            Log.e("null", "createcropper")
            CropImage(selectedImagePath)
            Constants.fromInterstitial = "null"
        } else {
            Log.e("null", "temp")
            if (fromGreeting) {
                openGreetingCard(catName, position)
            } else if (fromTemplates) {
                openTemplate(catName, position)
            } else {
                openBackground()
            }
        }
    }

    override fun onBackgroundClick(pos: Int, cat_name: String, fromTemp: Boolean) {
        // Background adapter taps take the background path.
        onBgItemClick(pos, cat_name, fromTemp)
    }

    override fun onseellclick(cat_name: String, position: Int, fromTemp: Boolean) {
        onSeeAll(cat_name, position, fromTemp)
    }

    override fun onseellclickGreetings(cat_name: String, position: Int) {
        onSeeAllGreeting(cat_name, position)
    }

    // Greeting-card taps take the greeting path; all other taps go to onItemClick, which also
    // serves the favourite, search and RSVP taps below.
    override fun onTemplateClick(pos: Int, cat_name: String, fromTemp: Boolean,fromgreetingCard: Boolean) {
        if(fromgreetingCard){
            onGreetingClick(pos, cat_name,fromgreetingCard)
        }
        else
        {
            onItemClick(pos, cat_name, fromTemp)
        }
    }

    override fun onFavitemclick(pos: Int, cat_name: String, fromTemp: Boolean) {
        onItemClick(pos, cat_name, fromTemp)
    }

    override fun onSearchitemClick(pos: Int, cat_name: String, fromTemp: Boolean) {
        onItemClick(pos, cat_name, fromTemp)
    }


    // Only while billing is connected, a saved purchase sets purchaseKey; this method never clears
    // it.
    fun onAppForegrounded() {
        Log.d("value1", "tempmain")
        if (GoogleBillingFs.connectionStatus) {
            val purch = GoogleBillingFs.isPurchasedSaved()
            if (purch) {
                Util.setSharedPrefBoolean(this, "purchaseKey", true)
            }
        }
        Log.d(TAG, "App Foreground")
    }


    // Deselects the previously highlighted icon and resets its label to daynight_text_Color, then
    // highlights the new pair with colorpink. Null arguments are remembered but not styled.
    private fun setEnable(view: android.widget.ImageView?, iv_color: TextView?) {
        if (ivTemp != null) ivTemp!!.isSelected = false
        ivTemp = view
        if (view != null) view.isSelected = true
        if (tempTextView != null) tempTextView!!.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.daynight_text_Color
            )
        )

        tempTextView = iv_color
        if (iv_color != null) iv_color.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorpink
            )
        )
    }

    // The background dialog's ad close button, like the banner's, logs the source and opens the
    // pro screen.
    override fun onAdCrossClick() {
        editActivityUtils.logGeneralEvent(this, "AdCloseButton", "RatioBackgroundScreen")
        editActivityUtils.logUserProp(this, "ProScreen", "FromcloseAdRatioBg")
        Util.goToProScreen(this)
    }

    fun downloadFonts() {
        // Runs on lifecycleScope with Dispatchers.IO, so the coroutine is cancelled if the
        // activity is destroyed before it runs.
        lifecycleScope.launch(Dispatchers.IO) {
            var fontsFile = File(getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/fonts.zip")
            Log.e("localpath1", fontsFile.toString())
            // The download starts only when fonts.zip is absent. FontsDownloadListener unzips it
            // into INVITATIONMAKER/fontss3 when it completes.
            if (!fontsFile.exists()) {
                val path = S3Utils.s3FontsPath()
                Log.e("pathh", fontsFile.path + "---" + path)
                S3Utils.download(this@TemplatesMainActivity, fontsFile.path, path, FontsDownloadListener(this@TemplatesMainActivity, kotlin.jvm.internal.Ref.ObjectRef<File?>().also { it.element = fontsFile }))
            }
        }
    }


    // Extracts each entry of zipFile into targetDirectory through an 8 KB buffer, creating folders
    // as needed. For example, "Roboto.ttf" becomes targetDirectory/Roboto.ttf, while "../x.ttf"
    // resolves outside it and is skipped. A folder that cannot be created throws, and that or any
    // other exception ends the extraction with a log line.
    fun unzipFonts(zipFile: File?, targetDirectory: File?) {
        try {
            if (zipFile!= null && zipFile.exists()) {
                val zi = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
                val buffer = ByteArray(8192)

                Log.e("UnzipIssue", "Y ")

                var ze: ZipEntry? = zi.nextEntry
                while (ze != null) {
                    Log.e("UnzipIssue", "S")

                    if (ze != null) {
                        Log.e("UnzipIssue", "A")
                        val outputStream: FileOutputStream
                        val file = File(targetDirectory, ze.name)
                        val canonicalPath = file.canonicalPath
                        // Skip entries that would land outside the target directory
                        if (!canonicalPath.startsWith(targetDirectory!!.path)) {
                            Log.e("securityException", "Occur")
                            ze = zi.nextEntry
                            continue
                        }
                        Log.e("securityException", "Not Occur")
                        // A directory entry needs its own folder and a file entry needs its parent
                        // folder; whichever applies is created when missing.
                        val fileOrDirectory = if (ze.isDirectory) file else file.parentFile
                        if (!fileOrDirectory.isDirectory && !fileOrDirectory.mkdirs()) throw FileNotFoundException("Failed to ensure directory: " + fileOrDirectory.absolutePath)


                        if (!ze.isDirectory) {
                            outputStream = FileOutputStream(file)
                            try {
                                 var count = 0

                                // Copies until read returns -1, writing only the count bytes that
                                // each read filled.
                                while(zi.read(buffer).also { count = it } != -1)
                                 {
                                     outputStream.write(buffer, 0, count)
                                 }

                            } finally {
                                Log.e("UnzipIssue", "B")

                                outputStream.close()
                                Log.e("UnzipIssue", "C")

                            }
                        }
                    }

                    ze = zi.nextEntry
                }
                Log.e("UnzipIssue", "close")
                zi.close()
            }
        } catch (e: Exception) {
            Log.e("UnzipIssue", e.message.toString())
        }
    }


    // Story positions are one higher than the item index, so 1 is subtracted. isfromStories makes
    // the later pro-screen logging name stories as the source.
    override fun onStoryItemclick(pos: Int, cat_name: String, fromTemp: Boolean) {
        Constants.isfromStories = true
        editActivityUtils.logGeneralEvent(this,"stories_Edit_Temp_btn", "")
        Log.e("ispurchasedsetTouch2", pos.toString())
        onItemClick(pos - 1, cat_name, fromTemp)
    }


    // Shows the premium popup with the item's thumbnail, taken from the greeting or template URL
    // according to fromGreeting. The listeners are set again on every call and replace the
    // previous ones. The trial button opens a pro screen, and the cross closes the popup.
    fun showpremiumDialog(cat_name: String, thumbName: String, editActivityUtils: EditActivityUtils) {
        Log.e("show", "showw")
        setSubsPopupVisibility(true)

        if (fromGreeting) {
            Glide.with(this).load(S3Utils.s3GreetingCardsThumbnailUrl(this, cat_name, thumbName)).into(bindingPopup.imageForView)

        } else {
            Glide.with(this).load(S3Utils.s3TemplateThumbnailUrl(this, cat_name, thumbName)).into(bindingPopup.imageForView)
        }


        bindingPopup.tryFreeBtn.setOnClickListener {
            if (Constants.isfromStories) {
                editActivityUtils.logGeneralEvent(this, "ProScreen", "StoriesTemplate")
                editActivityUtils.logUserProp(this, "ProScreen", "Stories")
                Constants.isfromStories = false
            }
            openProwithResult()
            editActivityUtils.logGeneralEvent(this,"tryfree_btn", "fromTemplates")
            setSubsPopupVisibility(false)
        }

        // Consumes clicks on the popup background
        bindingPopup.rootPopup.setOnClickListener {
        }

        bindingPopup.crossForDialog.setOnClickListener {
            setSubsPopupVisibility(false)
            editActivityUtils.logGeneralEvent(this,"crossbtn_dialog_fromTemplates", "fromTemplates")
        }

    }

    // Runs Util.showAnimation on the main layout, then passes the flag to showHideView on the
    // popup root.
    fun setSubsPopupVisibility(isVisible: Boolean) {
        Util.showAnimation(binding.mainrelative)
        binding.PopupLayout.root.showHideView(isVisible)
    }

    fun setSubsPopupRewardedVisibility(isVisible: Boolean) {
        Util.showAnimation(binding.mainrelative)
        binding.PopupLayoutRewarded.root.showHideView(isVisible)
    }


    fun getTrialPeriodRewarded(priceStringRes: String, context: Context) {
        // TrialPeriodRewardedCallback records in hasTrial whether the SKU offers a free trial and,
        // when it does, writes the price line of the rewarded popup.
        val hasTrial = kotlin.jvm.internal.Ref.BooleanRef()

        getSubscriptionPrice(priceStringRes, TrialPeriodRewardedCallback(hasTrial, this, context))
    }


    // Registered as a property so the launcher exists before the activity starts. On success, the
    // photo in file is cropped into a new temp file; a cancelled capture does nothing.
    private val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                CoroutineScope(Dispatchers.Main).launch {
                    openCropper(sourceFile = file, destFile = createImageFileNew(), fromcam = true)
                }
            }
        }
    // A picked image is cropped from its content uri into a new temp file; a cancelled pick does
    // nothing.
    private val pickPicture: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val imageUri = data?.data
                CoroutineScope(Dispatchers.Main).launch {
                    openCropper(sourceuri = imageUri, destFile = createImageFileNew(), fromcam = false)
                }
            }
        }


    // Opens the RSVP overlay on its category list and locks the drawer closed until onBackPressed
    // or a tab load unlocks it.
    override fun createRsvpClick() {
        binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.layoutCreateRsvp.root.visibility = View.VISIBLE
        bindCustomTempRsvp.TemplatesLayout.visibility = View.GONE
        bindCustomTempRsvp.categoriesLayout.visibility = View.VISIBLE
    }

    // Switches the template list to category pos and shows it. tempAdapter is null until
    // setRSVPTemplatesAdapter has run, and then only the title and visibility change.
    override fun categoryClick(pos: Int) {
        Constants.currentRsvpCatgeory =
            Constants.templatecategories[pos] as TemplateCategory
        tempAdapter?.updateAdapter(Constants.currentRsvpCatgeory!!)
        bindCustomTempRsvp.tvCatName.text = (Constants.templatecategories[pos] as TemplateCategory).displayName
        bindCustomTempRsvp.TemplatesLayout.visibility = View.VISIBLE
    }

    override fun tempClickRsvp(pos: Int, cat_name: String, fromTemp: Boolean) {
        onItemClick(pos, cat_name, fromTemp)
    }

    // Asks billing for the details of one subscription id and passes the first result to callback;
    // an empty or null list calls nothing.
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

    // Shows the rewarded popup and requests the monthly price for it while the thumbnail loads.
    // "Watch ad" closes the popup and shows the rewarded ad, whose earned reward later opens the
    // item; "try free" opens a pro screen.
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
                Constants.isfromStories = false
            } else {
                editActivityUtils.logGeneralEvent(this, "tryfreebtn_rewardedpopup", "")
                editActivityUtils.logUserProp(this, "ProScreen", "fromRewardedAdPopup")
            }
            openProwithResult()
            setSubsPopupRewardedVisibility(false)
        }
        bindingPopupRewarded.rootPopup.setOnClickListener { }

        bindingPopupRewarded.rewardedAdButton.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "watchadbtn_rewardedpopup", "")
            setSubsPopupRewardedVisibility(false)
            AdManger.showRewardedAd(this, this)

        }

        bindingPopupRewarded.crossForDialog.setOnClickListener {
            setSubsPopupRewardedVisibility(false)
            editActivityUtils.logGeneralEvent(this, "crossbtn_rewardedpopup", "")
        }

    }

    // Stores the social-login session (name, email, token, hash and AI credits) and refreshes the
    // profile entry. It then closes the account overlay and goes to the dashboard when the overlay
    // was opened for RSVP, or to the AI image flow otherwise.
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

            if (Constants.creatacountscreenfromRsvp) {
                loadDashboardFragment()
            } else {
                userLogined()
            }
        }
    }

    // This and the remaining Callapi callbacks below do nothing in this activity.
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

    // With camera permission the camera opens at once; otherwise permission is requested with code
    // 5, and the answer goes through onRequestPermissionsResult.
    fun openCamera() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                5
            )
        }
    }

    // Creates INVITATIONIMAGES if needed and a target file named with the current time in
    // milliseconds plus ".png". Its uri uses the "<package>.provider" authority, which must match
    // a FileProvider declared for the app.
    fun launchCamera() {
        val folder = File(Util.getRootPath(this) + "INVITATIONIMAGES/")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        file = File(folder, "${Calendar.getInstance().timeInMillis}.png")
        val fileProvider =
            FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", file!!)
        Constants.showBgSplashFlow = false
        takePicture.launch(fileProvider)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes every result on to PermissionHelper, with a PermissionCallback that carries the
        // request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            PermissionCallback(requestCode, this)
        )
    }

    // Logged-in users go straight to the AI flow. Others see the account overlay, and
    // creatacountscreenfromRsvp is cleared so that a later sign-in goes to the AI flow instead of
    // the dashboard.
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

    // With at least one credit the image generator opens; with zero credits the credit screen
    // opens.
    private fun userLogined() {
        if (Util.getSharedPreferenceInt(this, Constants.noOfCredit) > 0) {
            startActivity(Intent(this, ImageGenerateActivity::class.java))
        } else {
            startActivity(Intent(this, AiCreditScreen::class.java))
        }
    }

    // Picks an image with ACTION_PICK. When no app can handle the intent, a toast shows; without
    // permission, the request uses code 3.
    fun openGallery() {
        if (PermissionHelper.isReadImagesPermissionAllowed(this)) {
            val intent = Intent()
            intent.action = Intent.ACTION_PICK
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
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

    // Starts UCrop on the camera file or the picked uri, with the bottom controls hidden and a
    // fixed 1 : 1.414 aspect ratio, so a crop 1000 px wide is 1414 px tall. The result arrives in
    // onActivityResult under UCrop.REQUEST_CROP. A null source does nothing.
    fun openCropper(
        sourceuri: Uri? = null,
        sourceFile: File? = null,
        destFile: File,
        fromcam: Boolean
    ) {
        val options = UCrop.Options()
        options.setHideBottomControls(true)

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

    // createTempFile inserts a unique number between "JPEG_<millis>_" and ".jpg" inside
    // INVITATIONIMAGES; the folder is created first if missing.
    @Throws(IOException::class)
    fun createImageFileNew(): File {
        val timeStamp = System.currentTimeMillis().toString()
        val folder = File(Util.getRootPath(this) + "INVITATIONIMAGES")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            folder
        )
    }

    // Handles only a successful UCrop result and stores the real path of its output uri. When
    // billing is connected and the user has no purchase, a loaded interstitial is shown first with
    // the "createcropper" marker so that its dismissal opens the editor; in every other case the
    // editor opens at once.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                Log.e("come", "come")
                val uri = UCrop.getOutput(data)!!
                selectedImagePath = Util.getRealPathFromURI(uri, this)
                try {
                    if (selectedImagePath != null) {
                        if (GoogleBillingFs.getConnectionStatus() && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {

                            if (AdManger.isInterstialLoaded()) {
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

    // Rate-us callbacks; neither choice does anything here.
    override fun notReally() {

    }

    override fun goToStore() {
    }


    // Click listener for View.OnClickListener; it does nothing.
    override fun onClick(v: View?) {

    }


    override fun interstitialShowedFullScreenContent() {
    }

    // An interstitial that fails to show is treated like a dismissed one, so the pending item
    // still opens.
    override fun interstitialFailedToShowFullScreenContent(adError: AdError?) {
        interstitialDismissedFullScreenContent()
    }

    override fun rewardedAdShowedFullScreenContent() {
    }

    // A rewarded ad that fails to show does nothing, so the pending item does not open.
    override fun rewardedAdFailedToShowFullScreenContent(adError: AdError?) {
    }
}
