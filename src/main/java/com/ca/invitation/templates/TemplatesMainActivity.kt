package com.ca.invitation.templates

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.GreetingCards.GreetingsCatSubAdapter
import com.ca.invitation.GreetingCards.GreetingsCatsAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.StoriesModule.Interface.CallbackButtonClick
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.ActivityTemplatesMainBinding
import com.ca.invitation.databinding.CreateaccountLayoutBinding
import com.ca.invitation.databinding.CustomCreateRsvpBinding
import com.ca.invitation.databinding.CustomDialogViewBinding
import com.ca.invitation.databinding.CustomDialogViewRewardedBinding
import com.ca.invitation.databinding.ExitappDialogBinding
import com.ca.invitation.editingwindow.adapter.FavouriteAdapter
import com.ca.invitation.receiver.NetworkStateReceiver
import com.ca.invitation.searchModule.IconsAdapter
import com.ca.invitation.templates.models.ImageView
import com.ca.invitation.templates.models.Label
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.ump.ConsentInformation
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CreateBottomSheetDialog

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

    val TAG = "TEMPLATEMain"
    // -1 means no fragment has been recorded yet. The value is either a small frag* id or a tag
    // hash (see resultSignIn).
    private var currentFragment: Int = -1
    private var currentFragmentTag = "currentFragment"
    lateinit var binding: ActivityTemplatesMainBinding
    private var file: File? = null

    lateinit var bindingPopup:CustomDialogViewBinding
    lateinit var bindingPopupRewarded:CustomDialogViewRewardedBinding
    lateinit var bindingCreateaccountLayout: CreateaccountLayoutBinding
    var exitapp: Dialog? = null
    lateinit var bindingExitappdialog:ExitappDialogBinding
    private var fromGreeting = false
    var bgFrag: Boolean = false
    var oneTimelauch = true

    // Compared with "favorites" when an editing result comes back, to choose which list to
    // refresh.
    private var catName = "birthday"
    private var fromTemplates = true
    var searchCallBacks: searchCallBack? = null
    var searchFragmentCallback: SearchFragmentCallback? = null

    interface searchCallBack {
        fun onResume()
    }

    interface SearchFragmentCallback {
        fun onSearchbtnclick()
    }

    var nav_Menu: Menu? = null

    var allFontNames: Array<Label>? = null
    var allImageNames: Array<ImageView>? = null
    var font_counter: Int = 100
    var totalFonts = 1
    var currentFont = 0
    var height: FloatArray? = null
    var width: FloatArray? = null
    var prefManager: PrefManager? = null

    var loaderDialog: LoaderDialog? = null
    lateinit var editActivityUtils: EditActivityUtils
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    private var consentInformation: ConsentInformation? = null


    var createBottomsheet: CreateBottomSheetDialog? = null
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { b: Boolean ->
            if (b) {
            }
        }

    private val fragHomeTag = "FRAG_HOME"
    private val fragBackTag = "FRAG_BACK"
    private val fragFavTag = "FRAG_FAV"
    private val fragRsvpTag = "FRAG_RSVP"
    private val fragMyWorkTag = "FRAG_MYWORK"
    private val fragSearchTag = "FRAG_SEARCH"
    private val fragSeeallTag = "FRAG_SEEALL"
    private val fragSeeallGreetingTag = "FRAG_SEEALLGREETING"

    private val fragHome: Int = 1
    private val fragback: Int = 2
    private val fragfav = 5
    private val fragrsvp = 3
    private val fragmywork = 4
    private val fragsearch = 7
    private val fragSeeAll = 6
    private val fragSeeAllgreeting = 7


    @JvmField
    var seeAll = false

    //rsvp stuff
    var callApiClass: CallApiClass? = null
    private var tempAdapter: RsvpTempAdapter? = null
    private var networkStateReceiver: NetworkStateReceiver? = null
    var ad_view_container: FrameLayout? = null
    var adView: AdView? = null
    private var newdialog: Dialog? = null
    private var dialog2: Dialog? = null
    private var tempTextView: TextView? = null
    private var ivTemp: android.widget.ImageView? = null
    var apiInterface: APIInterface? = null
    lateinit var bindCustomTempRsvp: CustomCreateRsvpBinding
    private var count = 0
    private var nativeCounter = 0
    private var position = 0
    private var selectedImagePath: String? = null

    // This runs once, when the class is loaded, before any activity instance exists.
    // UnsatisfiedLinkError is an Error, not an Exception, so Error is caught. Other code reads
    // Constants.nativeLibraryLoaded to know whether the native image calls can be used.
    companion object {
        init {
            try {
                System.loadLibrary("NativeImageProcessor")
                Log.d("myNativeLoad", "Load Native Library Go with Goods")
                Constants.nativeLibraryLoaded = true
            } catch (error: Error) {
                error.printStackTrace()
                Log.d("myNativeLoad", "Not load Native Library try later")
                Constants.nativeLibraryLoaded = false
            }
        }
    }

    private var currentFragmentObject:Fragment?=null

    fun setGoogleSignInData(){
        // oneTapClient and signUpRequest stay null until this is called.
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
    var oneTapClient: SignInClient? = null
    var signUpRequest: BeginSignInRequest? = null






    private var currentNativeAd: NativeAd? = null






    // The launchers are property initializers because registerForActivityResult must be called
    // before the activity reaches STARTED.
    private val resultSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a successful sign-in acts here. currentFragment is compared with
        // fragFavTag.hashCode(), not with fragfav (5), so the favourites screen must store that
        // hash for this branch to run.
        if (it.resultCode == Activity.RESULT_OK) {
            // if from favourite screen sign in we have to launch favourites fragment
            if (currentFragment == fragFavTag.hashCode()) {
                // currentFragment and its tag are set back to home before openFavouriteScreen
                // runs.
                currentFragment = fragHome
                currentFragmentTag = fragHomeTag
                openFavouriteScreen()
            }
            // On the see-all screen, the purchase state shown is refreshed after sign-in.
            if (seeAll)refreshPurchaseScreen()
        }
    }


    // Both purchase screens finish the same way: a toast, then onDonePremiumClicked.
    private val resultPremiumScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                Toast.makeText(
                    this@TemplatesMainActivity,
                    "Purchase successfull",
                    Toast.LENGTH_SHORT
                ).show()
                onDonePremiumClicked()
            }
        }

    private val resultAdsFreeScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                Toast.makeText(
                    this@TemplatesMainActivity,
                    "Purchase successfull",
                    Toast.LENGTH_SHORT
                ).show()
                onDonePremiumClicked()
            }
        }

    private val resultOpenEditing = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == RESULT_OK) {

                var pos = -1

                // A RESULT_OK reply must carry an Intent. If data is null, !! throws. If the extra
                // is missing, pos stays -1.
                pos = result.data?.getIntExtra("layoutposition", -1)!!

                // A pos of -1 means no layout position came back, so no fragment is notified.
                if(pos != -1){

                    // The order matters: a greeting flow wins first. Otherwise any category except
                    // "favorites" goes to templates or home, depending on fromTemplates, and only
                    // "favorites" goes to favFrag. Each fragment is nullable, so a screen that was
                    // never created is skipped.
                    if (fromGreeting) {
                        greetingFrag?.notifyApiCall(pos)
                    } else if (catName != "favorites") {
                        if (fromTemplates) {
                            templatesFrag?.notifyApiCall(pos)
                        } else {
                            homeFrag?.notifyApiCall(pos)
                        }
                    } else {
                        favFrag?.notifyApiCall(pos)
                    }
                }

        }
    }


    private val resultEditing: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

    // Bound to the main looper, so runnables posted here run on the UI thread.
    private val workerHandler = Handler(Looper.getMainLooper())
    // A cached pool creates threads on demand and reuses idle ones, so the number of threads is
    // not bounded.
    private val workerThread: ExecutorService = Executors.newCachedThreadPool()

    private val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { _ ->
        }

    private val pickPicture: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

}
