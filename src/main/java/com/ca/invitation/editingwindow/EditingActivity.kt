package com.ca.invitation.editingwindow

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.CustomAdView.AdvanceNativeAdView
import com.ca.invitation.CustomDialog.AdsAndProDialog
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.CustomDialog.EffectsBottomSheetDialog
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.CustomDialog.StickerBottomSheetDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.CustomDialog.WatermarkProDialog
import com.ca.invitation.Model.EditTextPropertiesModel
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NeonFonts.NeonsFontAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.Unsplash.UnsplashDialog
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.ActivityEditingBinding
import com.ca.invitation.databinding.CreateEventBinding
import com.ca.invitation.databinding.CreateaccountLayoutBinding
import com.ca.invitation.databinding.EventcreatedSuccessfullyLayoutBinding
import com.ca.invitation.databinding.SavePopupLayoutBinding
import com.ca.invitation.databinding.SaveSubscriptionPopupBinding
import com.ca.invitation.databinding.SavingLayoutBinding
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.draft.BaseClass
import com.ca.invitation.editingwindow.view.BgCallbacks
import com.ca.invitation.editingwindow.view.BottomControlsView
import com.ca.invitation.editingwindow.view.CustomColorDropperView
import com.ca.invitation.editingwindow.view.LogoCallbacks
import com.ca.invitation.editingwindow.view.NeonCallBacks
import com.ca.invitation.editingwindow.view.SelectedColorCallBacks
import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.templates.models.Document
import com.ca.invitation.templates.models.LayerModel
import com.ca.invitation.templates.models.Rect
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zomato.photofilters.imageprocessors.Filter
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import android.util.Log
import android.view.ViewGroup
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
import com.google.android.gms.auth.api.identity.Identity
import android.util.TypedValue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.yalantis.ucrop.UCrop
import kotlin.KotlinNullPointerException
import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.WindowManager
import com.ca.invitation.NeonFonts.DIRECTION
import com.ca.invitation.editingactivity.LocalizeFontAdapter
import android.graphics.Paint
import android.os.Build
import com.ca.invitation.typography.util.Common
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.ca.invitation.CustomAdView.BannerAdCallbacks
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.Unsplash.Model.ImageModel
import com.ca.invitation.Unsplash.UnsplashAdapter
import com.ca.invitation.Unsplash.UnsplashSearchAdapter
import com.ca.invitation.editingwindow.adapter.ThumbnailCallback
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.IntentSender
import com.ca.invitation.ext.clearCurrentFocus
import com.ca.invitation.utils.PreventtoClick
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.CommonStatusCodes
import android.view.LayoutInflater
import androidx.core.view.drawToBitmap
import com.ca.invitation.App
import com.ca.invitation.billing.Subscription2PlanScreen
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.databinding.DialogReminderBinding
import com.ca.invitation.ext.hideView
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import java.text.SimpleDateFormat
import java.util.Calendar
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.ca.invitation.common.ItemMoveCallback
import com.ca.invitation.ext.getBitmap
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import org.apache.commons.io.IOUtils
import com.ca.invitation.typography.ext.alpha
import android.graphics.BitmapFactory
import com.ca.invitation.editingwindow.draft.ImageStickerViewDrafts
import java.io.IOException
import kotlin.math.roundToInt
import com.ca.invitation.editingwindow.draft.EditTextStickerView
import java.io.FileOutputStream
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.ca.invitation.templates.models.Label
import com.ca.invitation.templates.models.Rect__
import com.ca.invitation.templates.models.UserDefinedRuntimeAttribute
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import android.app.Activity
import android.text.InputType
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.ca.invitation.CustomDialog.TextDialog.TextDialogCallback
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog.BackgroundDialogCallback
import com.ca.invitation.RSVP.Retrofit.CallApiClass.Callapi
import com.ca.invitation.editingactivity.LayersAdapter.LayersCallbacks
import com.ca.invitation.editingactivity.MoveViewTouchListener.EditTextCallBacks
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter.BrowseBgCallback
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter.Backgrounadapter_callback
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2.StickerCallback
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter.TextureBgCallback
import com.ca.invitation.editingwindow.view.BottomControlsView.BottomControlsCallbacks
import com.ca.invitation.editingwindow.view.CustomColorDropperView.CustomColorDropperCallback
import com.ca.invitation.templates.ClipArtTemplate.TemplateCallBacks
import com.ca.invitation.undoredomanager.UndoRedoCallBack
import android.graphics.Matrix
import android.net.ConnectivityManager
import androidx.exifinterface.media.ExifInterface
import com.ca.invitation.ext.showView
import java.net.HttpURLConnection
import java.net.URL
import android.util.DisplayMetrics
import androidx.core.content.FileProvider
import com.ca.invitation.databinding.ExitEditingDialogBinding
import android.annotation.SuppressLint
import com.ca.invitation.databinding.ExitEditingmodeDialogBinding
import com.ca.invitation.databinding.RsvpLimitDialogBinding
import kotlinx.coroutines.withContext
import android.content.ContentValues
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.ca.invitation.editingwindow.adapter.EventTypeAdapter
import com.ca.invitation.templates.TemplatesMainActivity
import java.io.OutputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.core.content.res.ResourcesCompat
import com.ca.invitation.NeonFonts.JsonModel
import com.ca.invitation.databinding.DialogSavedInvitationBinding
import kotlin.random.Random
import android.content.res.ColorStateList
import com.android.billingclient.api.SkuDetails
import com.ca.invitation.editingwindow.draft.CustomNeonProperty
import android.os.AsyncTask
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.Unsplash.Api.ApiUtilities
import com.google.android.gms.ads.AdError
import okhttp3.ResponseBody
import com.ca.invitation.BgRemover.DownloadHelper
import com.ca.invitation.BgRemover.ImageDownloadModel
import com.ca.invitation.BgRemover.ImageUploadModel
import com.ca.invitation.BgRemover.RetrofitObject
import com.google.android.gms.ads.rewarded.RewardItem
import okhttp3.RequestBody
import java.io.BufferedOutputStream
import androidx.lifecycle.lifecycleScope

/**
 *Use this class to Handle Editing Window
 **/
class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback,
    TextDialog.TextDialogCallback {

    private var draftPath = ""
    lateinit var bindingEditingActivity: ActivityEditingBinding
    var monthlyPrice: Int = 50
    private var bgColor: Int = Color.WHITE

    private var rateusPopupSeen = false
    val MONTHLY_PLAN: Int = 1
    private var WEEKLY_PLAN: Int = 0
    lateinit var root: String
    var mAdapter: LayersAdapter? = null
    /**
     * The default plan is MONTHLY_PLAN (1); WEEKLY_PLAN is 0.
     */
    var selectedPlan: Int? = MONTHLY_PLAN
    var iv_temp: ConstraintLayout? = null
    private var templateCatName = "Birthday"
    private var fontsFolderPath: String? = null
    var fontsFolder = "fontss3"
    private var font_file_names: ArrayList<String> = ArrayList()
    var currentView: View? = null
    private var templateCatPosition: Int = 0
    var editingWindowWidth = 0f
    var editingWindowHeight = 0f
    private var widthRatio = 0f
    private var heightRatio = 0f
    var isOverlay = false


    private var colors: IntArray? = null
    /**
     * The gradient's start and end colors are parsed once from hex strings when the activity is
     * constructed.
     */
    private var startColorForGradient = Color.parseColor("#004596")
    private var endColorForGradient = Color.parseColor("#FF4A4A")
    private var angleForGradient = 0f
    private var gradientAngle: Int? = null
    private var bgGradient: GradientDrawable = GradientDrawable()
    var bgimg: ImageView? = null

    private lateinit var imageViewsTemps: ArrayList<ClipArtTemplate?>
    lateinit var textViewsTemps: ArrayList<EditText>

    lateinit var edittext: RelativeLayout
    lateinit var currentClipArtView: ClipArtTemplate
    lateinit var currentClipArtTempaletView: ClipArtTemplate
    var currentEditText: EditText? = null
    lateinit var editActivityUtils: EditActivityUtils
    var textTemps = 0
    private var count = 0
    @JvmField
    var resetControls = false
    private var globalSample = 0
    private var pos: Int = 0
    private var stickerpos = 0
    lateinit var backgroundImg: ImageView
    private var mAutoIncrement = false
    private var mAutoDecrement = false
    var prevValueInt = 0
    var prevValueFloat = 0F
    var prevCounter = 0
    private var tempView: View? = null
    private var rsvplimit_dialog: Dialog? = null
    private var adsProDialog: AdsAndProDialog? = null
    var scratch = false
    var bgtype = 0
    lateinit var clipArt: ClipArtTemplate
    var currentNeonView: CustomNeonView? = null
    var undoManager: UndoRedoManager = UndoRedoManager(this)
    private var currentBottomControlView: View? = null
    var currentFilter: Filter? = null
    lateinit var currentPhotoPath: String
    private var oldPhotoPath: String? = null
    lateinit var ad_view_container: AdvanceNativeAdView
    lateinit var ad_view_container2: AdvanceNativeAdView
    lateinit var gson: Gson
    private var shareUri: Uri? = null
    private var oldFilter: Filter = Filter()
    lateinit var selectedProductId: String
    lateinit var prefManager: PrefManager
    private var screenWidth: Int = 0
    private var signUpRequest: BeginSignInRequest? = null
    private var oneTapClient: SignInClient? = null
    /**
     * The starting overlay alpha is 70.
     */
    private var overlay_alpha = 70
    private var overlayPath = ""
    private var currentOverlayPath = ""
    private var filterOverlay_type = 0
    lateinit var imageBackUpForOverlay: String
    lateinit var editingContainer: RelativeLayout
    var isInEditMode = false
    lateinit var bindingEventcreatedSuccessfullyLayout: EventcreatedSuccessfullyLayoutBinding
    lateinit var bindingCreateaccountLayout: CreateaccountLayoutBinding
    lateinit var bindingCreateEvent: CreateEventBinding
    var fromTemp = false
    lateinit var bindingSaveSubscriptionPopup: SaveSubscriptionPopupBinding
    lateinit var savePopupLayoutBinding: SavePopupLayoutBinding
    lateinit var bindingSavingLayout: SavingLayoutBinding
    private var fromGreetingCard = false
    var isInSaveMode = false
    private var photoURI: Uri? = null
    private var overlay_color_overlay_applied = false

    var layersFirstRun = false
    private var dialogTextnew: TextDialog? = null

    var jsonbgPath: String? = null

    private var templateBitmap: Bitmap? = null


    private var inRateMode = false
    var iswatermark_clicked = false
    private var dialogbg: Dialog? = null
    lateinit var mainLayoutEditing: RelativeLayout
    lateinit var recyclerViewLayers: RecyclerView
    var inLayers = false
    private var oldTag: String? = ""
    private var st: Boolean = true
    private var isPhotoTemplate: Boolean = false
    private var tagVal: String? = ""
    private var highres: Boolean = false
    private var palletBitmap: Bitmap? = null
    /**
     * -1 is outside every list index, so this starting value points at no item.
     */
    private var itemPosition: Int = -1
    private var import_photo_template: Int = 80
    private var globalArrowHandler = 1
    var textureBgPos: Int = 0
    private var dir: File = File(S3Utils.BASE_LOCAL_PATH)
    /**
     * The timestamp is read once, when the activity is constructed, giving a name like
     * "Logo-<millis>.PNG". Every use reads that same name until the field is reassigned.
     */
    private var fileName: String = "Logo-" + System.currentTimeMillis() + ".PNG"
    var bgImagePath: String? = null

    private var dialogSaving: Dialog? = null
    private var dialogSaveSubsciption: Dialog? = null
    private var save_dialog: Dialog? = null
    private var draftExitDialog: Dialog? = null
    var downloadingDialog: DownloadDialog? = null
    private var loaderDialog: LoaderDialog? = null
    private var backgroundDialog: BackgroundDialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    lateinit var templateAssetsPath: String
    private lateinit var draftValue: BaseClass
    var fromDraft: Boolean = false
    private var isFilter = false
    private var istempSaved = false
    var draftCount = 0
    private var templateJSON_ID = 0
    private var imageX: Float? = null
    private var imageY: Float? = null
    private var currentImageInDraft = 0
    private var totalImagesInDraft = 0
    /**
     * A cached pool creates threads on demand and reuses idle ones, so the number of concurrent
     * tasks is not capped.
     */
    private val workerThread: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Runnables posted here run on the main thread, which lets results from workerThread touch
     * views.
     */
    val workerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * activity.
     */
    private val repeatUpdateHandler = Handler()
    private var timerForUndoRedo: CountDownTimer? = null

    private val newOrder = ArrayList<Int>()
    val oldOrderChosenInActivity: MutableList<Int> = ArrayList()
    var newOrderChosenAdapter: List<Int> = ArrayList()
    private val oldOrderChosen: MutableList<Int> = ArrayList()
    private var catName = "Birthday"
    private val interpolator: OvershootInterpolator = OvershootInterpolator()
    private val translationX = -100f
    /**
     * Initializers run in declaration order, so this copies currentView while it is still null;
     * tempNeonView therefore always starts as null.
     */
    private var tempNeonView: View? = currentView
    private var isPng = true

    private val editingViewsArrayList: ArrayList<View> = ArrayList()
    private var layerModelArray: ArrayList<LayerModel> = ArrayList()
    private var allViewsArray: ArrayList<View> = java.util.ArrayList()

    private var fullJsonDocumentObject: Document? = null
    private lateinit var mainLayoutRect: Rect
    private var mainRectX = 0f
    private var mainRectY = 0f
    private var mainRectWidth = 0f
    private var mainRectHeight = 0f
    private var stick_minus: Int = 1

    /**
     * The default ratio of 1:1 matches the default container size of 1000 by 1000. Both sizes are
     * kept as strings.
     */
    private var finalratio = "1:1"
    private var container_height = "1000"
    private var container_width = "1000"
    private var typefaceName: String? = null
    private var prevFontIndex = 0
    /**
     * The previous typeface starts as the platform default, and prevFontName starts as "DEFAULT"
     * to match it.
     */
    private var prevTypeFace: Typeface = Typeface.DEFAULT
    var currentTypeFace: Typeface? = null
    val editTextProperties_list = ArrayList<EditTextPropertiesModel>()
    private val MAX_LETTERS = 150

    private var isHighresRewardtaken: Boolean = false
    private var neonsFontAdapter: NeonsFontAdapter? = null
    private var callApiClass: CallApiClass? = null
    private var FROM_WHERE = 0
    private var callbackNeonFont: NeonFontCallBack? = null
    private var Rsvplink: String? = null
    private var newRateUsDialog: NewRateUsDialog? = null
    private var apiInterface: APIInterface? = null
    private var BG_REQ_CODE = 112
    private var IMPORT_LOGO = 117
    private var onActivityResultListener: OnActivityResultListener? = null


    private var prevFontName = "DEFAULT"
    private var old_itemVal: String? = null
    var invitExitDialog: Dialog? = null
    var unsplash_Dialog: UnsplashDialog? = null
    private var watermarkProDialog: WatermarkProDialog? = null
    private var effectsBottomSheetDialog: EffectsBottomSheetDialog? = null
    private var stickerBottomSheetDialog: StickerBottomSheetDialog? = null
    var file: String? = null

    var mLastClickTime: Long = 0
    /**
     * androidx only lets a result launcher be registered before the activity reaches STARTED, so
     * it is created here as a property initializer, not later in the lifecycle.
     */
    private val importStickerResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGalleryResult(it)
        }

    private var overlayScreen = false

    private var sampleBitmapTest: Bitmap? = null


    private var mValue = 0

    private var ExitEditingModeDialog: Dialog? = null


    private var rootGlobal = ""

    private var stickercat = ""

    private val saveSubscriptionResult =
        registerForActivityResult(StartActivityForResult()) {
            // Checked whatever the result code, so the popup closes only once the purchase is
            // recorded.
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                hideSubscriptionPopup()
            }
        }

    val neonTextResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result is expected to carry an intent. getNewText ignores null or empty
                // text and does nothing without a current neon view.
                getNewText(result.data!!.getStringExtra("TEXT"))
            }
        }

    private val importPhotoTemplateResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                onPhototemplateResult(result)
            }
        }

    private val importBackgroundResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGalleryResult(it)
        }

    private val getResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGalleryResult(it)
        }

    /**
     * The superclass runs first; after that the activity only drops its own references and closes
     * its windows.
     */
    override fun onDestroy() {
        super.onDestroy()

        Util.clearGarbageCollection()

        backgroundDialog = null
        loaderDialog = null
        mFirebaseAnalytics = null
        currentNeonView = null
        fullJsonDocumentObject = null


        // Lists of views, layer models and text properties are cleared so they stop holding views,
        // and through them this activity, after it is destroyed.
        if (font_file_names != null) {
            font_file_names.clear()
        }
        if (newOrder != null) {
            newOrder.clear()
        }

        if (oldOrderChosenInActivity != null) {
            oldOrderChosenInActivity.clear()
        }

        if (oldOrderChosen != null) {
            oldOrderChosen.clear()
        }

        if (editingViewsArrayList != null) {
            editingViewsArrayList.clear()
        }

        if (layerModelArray != null) {
            layerModelArray.clear()
        }
        if (allViewsArray != null) {
            allViewsArray.clear()
        }

        if (editTextProperties_list != null) {
            editTextProperties_list.clear()
        }

        // A recycled Bitmap can no longer be drawn. It is recycled only here, after the activity
        // is gone, and the field is set to null so that nothing reaches the recycled object later.
        if (templateBitmap != null) {
            templateBitmap!!.recycle()
            templateBitmap = null
        }
        if (palletBitmap != null) {
            palletBitmap!!.recycle()
            palletBitmap = null
        }

        if (callbackNeonFont != null) {
            callbackNeonFont = null
        }
        if (onActivityResultListener != null) {
            onActivityResultListener = null
        }
        // bindingEditingActivity is lateinit, so reading it here throws
        // UninitializedPropertyAccessException if it was never assigned. The bitmap held by the
        // background controls view is recycled and cleared in the same way as the activity's own
        // bitmaps.
        if (bindingEditingActivity.newbackgroundControlsView.palletBitmap != null) {
            bindingEditingActivity.newbackgroundControlsView.palletBitmap!!.recycle()
            bindingEditingActivity.newbackgroundControlsView.palletBitmap = null
        }
        // Any dialog still showing is dismissed so that its window is not left attached to a
        // destroyed activity.
        if (save_dialog != null) {
            if (save_dialog!!.isShowing) {
                save_dialog!!.dismiss()
            }
        }
        if (ExitEditingModeDialog != null) {
            if (ExitEditingModeDialog!!.isShowing) {
                ExitEditingModeDialog!!.dismiss()
            }
        }

        if (draftExitDialog != null) {
            if (draftExitDialog!!.isShowing) {
                draftExitDialog!!.dismiss()
            }
        }

        // This dialog wraps a separate Dialog, so it is shown or hidden through customDialog and
        // hideDialog rather than being dismissed directly.
        if (downloadingDialog != null) {
            if (downloadingDialog!!.customDialog.isShowing) {
                downloadingDialog!!.hideDialog()
            }
        }

        // Dropping the color array last ends the cleanup; nothing after this point reads it.
        colors = null
    }
    fun setGoogleSignInData() {
        oneTapClient = Identity.getSignInClient(this)
        signUpRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true) // Your server's client ID, not your Android client ID.
                    .setServerClientId(getString(R.string.your_web_client_id))
                    .setFilterByAuthorizedAccounts(true).build()
            ).build()
    }

    fun onresetOverlayFilter() {
        // -1 marks that no filter or overlay is selected. This is set before refreshAdapter so the
        // list redraws with nothing selected.
        Constants.CUURENT_Filter_POS = -1
        Constants.CUURENT_OVERLAY_POS = -1
        effectsBottomSheetDialog?.inflatedView?.overlaySeekbar?.progress = 60
        effectsBottomSheetDialog?.refreshAdapter()
        setOverlayImage(null)
        overlayPath = ""
        // An empty Filter replaces the old one rather than null.
        oldFilter = Filter()
        setEnableOverlaySeekBar(false)
        if (isFilter) {
            bindingEditingActivity.ivFilter.setImageBitmap(null)
        }
    }

    fun set_dimesions_of_layout(width: String, height: String) {
        container_height = height
        container_width = width
        val lp1 =
            editingContainer.layoutParams
        val totalwidth = bindingEditingActivity.mainEditingView.width
        // Takes the current measured size of mainEditingView. Before the first layout pass both
        // values are 0.
        lp1.height = bindingEditingActivity.mainEditingView.height
        lp1.width = totalwidth
        getWidthHeight(lp1.width, lp1.height)
        Log.e("editor", "${lp1.height} $totalwidth")
    }

    override fun getBitmapForBackgroundColors(): Bitmap? {
        return try {
            // Catches Error as well as RuntimeException, so a failed capture, including running
            // out of memory, returns null. Callers must handle null.
            editActivityUtils.getBitmapFromView(bindingEditingActivity.mainEditingView as ViewGroup)
        } catch (e: Error) {
            null
        } catch (e: RuntimeException) {
            null
        }
    }

    override fun onBackgroundColor(color: Int, position: Int) {
        clearBackGround()
        // Position 0 means no background and negative positions only clear it. clearBackGround
        // runs in every case.
        if (position == 0)
            onBgNone()
        else if (position > 0)
            backgroundColorWithCode(color)
    }

    private fun backgroundColorWithCode(color: Int) {
        // Called before bgtype and bgColor are overwritten, so it still sees the background being
        // replaced.
        undoRedoBackground()
        // bgtype is 1 for a plain color here and 2 for a gradient below.
        bgtype = 1
        bgColor = color
        bgimg?.setColorFilter(color)
        bgimg?.setBackgroundColor(bgColor)
    }

    override fun onBackgroundGradient(startColor: Int, endColor: Int, angleDegree: Int) {
        clearBackGround()
        startColorForGradient = startColor
        endColorForGradient = endColor
        angleForGradient = angleDegree.toFloat()
        colors = intArrayOf(startColor, endColor)
        // colors was assigned on the line above, so the non-null assertion cannot fail here.
        backgroundGradientWithGd(Util.createGd(angleDegree, colors!!))
    }

    private fun backgroundGradientWithGd(tempGradient: GradientDrawable) {
        undoRedoBackground()
        bgtype = 2
        backgroundImg.background = tempGradient
        bgGradient = tempGradient
    }

    override fun onBgNone() {
        setBgNone()
    }

    override fun onDoneClick() {
        isInEditMode = false
        updateControls(bindingEditingActivity.bottomControlsView)
        bindingEditingActivity.newbackgroundControlsView.resetBgControls()
        bindingEditingActivity.bottomControlsView.disable()
    }

    override fun onBgImport() {
        editActivityUtils.logGeneralEvent(this@EditingActivity, "import_background_btn", "")
        // Without read permission this does nothing.
        if (PermissionHelper.isReadStorageAllowed(this@EditingActivity)) {
            importImage("background")
        }
    }


    override fun onBgCat(pos: Int) {
        // The ad is hidden only when the billing connection is up and a purchase is saved. The
        // banner still loads whenever no purchase is saved, even if the connection is down.
        if (GoogleBillingFs.connectionStatus && GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            backgroundDialog?.hideAd()
        }
        backgroundDialog?.showBackground()
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            backgroundDialog?.adLayoutBackground?.loadBanner(getString(R.string.bannerid_1))
        }
        // false jumps to the page without the scroll animation.
        backgroundDialog?.viewPager?.setCurrentItem(pos, false)
    }

    override fun onBrowseBg() {
        // Showing a dialog from a finishing activity can throw, so nothing is shown then.
        if (!isFinishing) unsplash_Dialog?.showDialog()
    }

    override fun onLogoFlip(direction: Int) {
        if (currentView != null) {
            if (currentView is ClipArtTemplate) {
                val template = currentView as ClipArtTemplate
                // 1 flips horizontally and 2 vertically. Any other value is ignored.
                if (direction == 1) applyLogoFlip(template)
                if (direction == 2) applyLogoFlipVertical(template)
            }
        }
    }


    override fun onLogoColor(color: Int) {
        if (currentView is ClipArtTemplate) {
            applyLogoColor(color, currentView as ClipArtTemplate)
        }
    }

    private fun applyLogoColor(color: Int, clipArtTemplate: ClipArtTemplate) {
        if (currentView == null || currentView !is ClipArtTemplate) return
        val oldColor = clipArtTemplate.getTag(R.id.imageColorCode) as? Int
        Log.e("mmmmm", "$oldColor")
        if (oldColor != null) {
            // Registered before the new color is set, so the undo restores the color stored in the
            // tag. The undo calls back into applyLogoColor, and that does nothing unless
            // currentView is a ClipArtTemplate when it runs.
            undoManager.registerEvent {
                applyLogoColor(oldColor, clipArtTemplate)
                Log.e("UndoRedoTest", "Old Color $oldColor")
            }
        } else {
            // With no color tag yet there is no color to go back to, so undo removes the color
            // instead.
            undoManager.registerEvent {
                clipArtTemplate.removeColor()
                Log.e("UndoRedoTest", "Old Color $oldColor")
            }
        }
        clipArtTemplate.setColor(color)
        // The tag stores the color applied last, which the next change reads as its undo value.
        clipArtTemplate.setTag(R.id.imageColorCode, color)
        overlay_color_overlay_applied = true
    }

    override fun onLogoOpacity(opacity: Int) {
        if (currentView is ClipArtTemplate) {
            changeLogoOpacity(opacity, currentView as ClipArtTemplate)
        }
    }


    internal fun changeLogoOpacity(opacity: Int, clipArtTemplate: ClipArtTemplate) {
        Log.e("UndoRedo", "changeLogoOpacity")
        // prevCounter is reset to 0 only when the timer finishes, so imageAlpha is captured once,
        // at the first call of each burst.
        if (prevCounter == 0) prevValueInt = clipArtTemplate.image.imageAlpha
        // Each call cancels and restarts the 500 ms timer, so a burst of seekbar moves produces
        // one undo entry, created only after 500 ms with no new call.
        timerForUndoRedo?.cancel()
        timerForUndoRedo = null
        // Registers a single undo step once the opacity has stopped changing.
        timerForUndoRedo = object : CountDownTimer(500, 50) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                prevCounter = 0
                onChangeTextRenderUndoRedo(
                    opacity,
                    clipArtTemplate
                )
            }

            private fun onChangeTextRenderUndoRedo(
                opacity: Int,
                overlayView: ClipArtTemplate
            ) {
                // The seekbar gives the 0–255 alpha that setOpacity applies.
                val finalOpacity = opacity
                val clipVal = overlayView.image.imageAlpha
                // Runs before the alpha is written, so the undo step restores the opacity read
                // just above. Running it calls this same method, which registers the reverse step
                // in turn.
                undoManager.registerEvent {
                    onChangeTextRenderUndoRedo(
                        clipVal,
                        overlayView
                    )
                }
                overlayView.image.imageAlpha = finalOpacity
            }
        }
        timerForUndoRedo?.start()
        // The opacity is applied at once on every call. The timer only decides when the undo entry
        // is recorded.
        clipArtTemplate.setOpacity(opacity)
        prevCounter++
    }

    fun setEnableOverlaySeekBar(z: Boolean) {
        // The seekbar stays enabled while isOverlay is true, whatever z is.
        effectsBottomSheetDialog?.inflatedView?.overlaySeekbar?.isEnabled = (z || isOverlay)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {

            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {

                // A crop result without an output URI throws here, and the outer catch handles it.
                val resultUri: Uri = UCrop.getOutput(data)!!
                val realpath: String? = Util.getRealPathFromURI(resultUri, this)
                // If no file path can be resolved from the URI, the background is left unchanged.
                if (realpath != null) {
                    try {
                        bgimg?.isClickable = true
                        setImportBgImage(realpath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The overlay is reloaded from its path after a crop without disk caching, so the
                // file is read again.
                if (currentOverlayPath != null) {
                    try {
                        Glide.with(this)
                            .load(currentOverlayPath).diskCacheStrategy(
                                DiskCacheStrategy.NONE).into(bindingEditingActivity.ivOverlay)
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                }
            } else if (data != null && resultCode == UCrop.RESULT_ERROR) {
                Log.e("bgapplyexcep1", UCrop.getError(data).toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun setImportBgImage(selectedImagePath: String) {
        // This runs before any background field changes.
        undoRedoBackground()
        try {
            filterOverlay_type = 2
            bgtype = 3
            bgImagePath = selectedImagePath
            // The container is made transparent so that it does not cover the imported image.
            editingContainer.setBackgroundColor(Color.parseColor("#00000000"))
            try {
                bgimg?.let { img ->
                    Glide.with(this)
                        .load(selectedImagePath)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(img)
                }
            } catch (e: Error) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("bgapplyexcep", e.toString())
        }
        // The paths are set again after the try blocks, so they hold the new path even if loading
        // failed.
        bgImagePath = selectedImagePath
        jsonbgPath = selectedImagePath
    }

    fun setUndoRoatation(degree: Int, v: View?) {
        Log.e("UndoRedo", "changeRotation")
        val oldDegree = v!!.rotation.toInt()
        // The undo step captures the rotation the view has now, before any change.
        undoManager.registerEvent {
            changeRotation(oldDegree, v)
        }
    }


    override fun onTextRotationVertical(rotation: Float) {
        Log.e("UndoRedo", "changeTextRotationHorizontal")
        // The selected text gets a black border while it is being edited.
        if (currentView is EditText) {
            (currentView as EditText).setBackgroundResource(R.drawable.shape_black_border)
            changeTextRotationVertical(rotation, currentView as EditText)
        }
    }

    internal fun changeTextRotationVertical(rotation: Float, currentEditText: EditText) {
        // The value from before the change is recorded only while prevCounter is 0, so a run of
        // calls keeps the value from before its first step. prevCounter is raised on every call
        // here.
        if (prevCounter == 0) {
            prevValueFloat = currentEditText.rotationX
        }
        // Any running timer is cancelled and replaced on each call, so only the timer for the
        // latest value stays running.
        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }
        timerForUndoRedo = null
        timerForUndoRedo = ChangeTextRotationVerticalTimer(rotation, this, currentEditText)
        timerForUndoRedo?.start()
        prevCounter++
        currentEditText.rotationX = rotation

    }

    override fun onTextRotationHorizontal(rotation: Float) {
        Log.e("UndoRedo", "changeTextRotationHorizontal")
        if (currentView is EditText) {
            (currentView as EditText).setBackgroundResource(R.drawable.shape_black_border)
            changeTextRotationHorizontal(rotation, currentView as EditText)
        }
    }

    internal fun changeTextRotationHorizontal(rotation: Float, currentEditText: EditText) {
        Log.e("UndoRedo", "changeTextRotationHorizontal")
        if (prevCounter == 0) {
            prevValueFloat = currentEditText.rotationY
        }
        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }
        timerForUndoRedo = null

        timerForUndoRedo = ChangeTextRotationHorizontalTimer(rotation, this, currentEditText)
        timerForUndoRedo?.start()
        currentEditText.rotationY = rotation
        prevCounter++
    }


    override fun onTextSize(fontSize: Int) {

        if (currentView is EditText) {
            (currentView as EditText).setBackgroundResource(R.drawable.shape_black_border)
            changeFontSize(fontSize, currentView as EditText)
        }
    }


    internal fun changeFontSize(fontSize: Int, currentEditText: EditText) {
        // Width and height are read before the new text size is set, so they can be compared with
        // the size afterwards to keep the view centred.
        val oR = currentEditText.width
        val oH = currentEditText.height
        Log.e("UndoRedo", "changeFontSize")
        if (prevCounter == 0) {
            prevValueInt = currentEditText.textSize.toInt()
        }
        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }
        timerForUndoRedo = null
        timerForUndoRedo = ChangeFontSizeTimer(fontSize, this, currentEditText)
        Log.e("Mytextsize", fontSize.toString())
        timerForUndoRedo?.start()
        currentEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())

        bindingEditingActivity.textControlsView.rootLayout.textRulerView.rootLayout.sizePercentage.setText("" + fontSize.toString() + "%")
        val nH = currentEditText.height.toFloat()
        val nR = currentEditText.width.toFloat()
        val oldR = oR.toFloat()
        // Camera distance is scaled by the width ratio, e.g. width 200 to 300 with distance 1000
        // gives 1500. It is applied only when positive, and an IllegalArgumentException from the
        // setter is ignored so the size change still goes through.
        val v4 = (nR / oldR) * currentEditText.cameraDistance
        if (v4 > 0) {
            try {
                currentEditText.cameraDistance = v4
            } catch (e: IllegalArgumentException) {
            }
        }

        // Shift the view so the resized text stays centred on its previous position
        if (nR > oldR) {
            // Width growing from 200 to 260 moves x left by 30, so the centre stays where it was.
            currentEditText.x = currentEditText.x - (nR - oldR) / 2
        } else if (nR < oldR) {
            currentEditText.x = currentEditText.x + (oldR - nR) / 2
        }
        val oldH = oH.toFloat()
        if (nH > oldH) {
            currentEditText.y = currentEditText.y - (nH - oldH) / 2
        } else if (nH < oldH) {
            currentEditText.y = currentEditText.y + (oldH - nH) / 2
        }
        Log.e("changeFontSize", "NEW= $nR, $nH, ${currentEditText.x}, ${currentEditText.y}")
        prevCounter++
    }

    override fun onTextSpacing(letterSpacing: Float) {

        if (currentView is EditText) {
            (currentView as EditText).setBackgroundResource(R.drawable.shape_black_border)
            changeTextSpacing(letterSpacing, currentView as EditText)
        }
    }

    internal fun changeTextSpacing(letterSpacing: Float, currentEditText: EditText) {
        Log.e("UndoRedo", "changeTextSpacing")
        if (prevCounter == 0) {
            prevValueFloat = currentEditText.letterSpacing
        }

        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }

        timerForUndoRedo = null
        timerForUndoRedo = ChangeTextSpacingTimer(letterSpacing, this, currentEditText)
        timerForUndoRedo?.start()
        // The cursor is hidden while letter spacing changes.
        currentEditText.isCursorVisible = false
        currentEditText.letterSpacing = letterSpacing

        prevCounter++
    }

    override fun onRotation(degree: Int) {
        // currentView is a mutable property, so it can become null between the check and the `!!`.
        // The catch covers that case.
        if (currentView != null) {
            try {
                changeRotation(degree, currentView!!)
            } catch (e: KotlinNullPointerException) {
            }
        }
    }


    internal fun changeRotation(degree: Int, v: View?) {
        Log.e("UndoRedo", "changeRotation")

        if (prevCounter == 0) {
            // v must be non-null here and at the rotation below, or `!!` throws.
            prevValueInt = v!!.rotation.toInt()
        }
        if (timerForUndoRedo != null) {
            timerForUndoRedo?.cancel()
        }
        timerForUndoRedo = null
        timerForUndoRedo = ChangeRotationTimer(degree, this, v!!)
        timerForUndoRedo?.start()
        v!!.rotation = degree.toFloat()
        prevCounter++
    }


    override fun onLogoSize(size: Int) {
        if (currentView is ClipArtTemplate) {
            changeLogoSize(size, currentView as ClipArtTemplate)
        }
    }

    override fun onNudge(direction: Int) {
        Log.e("onNudge", "" + direction)
        if (currentView is ClipArtTemplate) {
            val clipArtTemplate = (currentView as ClipArtTemplate)
            // Each kind of view has its own lock flag. A locked view shows a toast and is not
            // moved.
            if (clipArtTemplate.freeze != false) {
                Util.showToast(this, getString(R.string.viewlocked))
                return
            }
        }
        if (currentView is EditText) {

            val editText = (currentView as EditText)
            // An EditText counts as locked when its isLock tag is "1".
            if (editText.getTag(R.id.isLock) == "1") {
                Util.showToast(this, getString(R.string.viewlocked))
                return

            }
        }
        if (currentView is CustomNeonView) {
            val neonText = (currentView as CustomNeonView)
            if (neonText.moveViewTouchListener!!.freezeNeon != false) {
                Util.showToast(this, getString(R.string.viewlocked))
                return
            }
        }

        arrowHandlers(direction)
    }

    override fun onBackground() {
        editActivityUtils.logGeneralEvent(this, "backgroundClicked", "" + templateCatName)
        editActivityUtils.logUserProp(this, "backgroundClicked", "" + templateCatName)
        hideLayers(false)
        hideToolTips()
        updateControlsColorPicker()
        // The background list is scrolled back to the start each time the panel opens.
        bindingEditingActivity.newbackgroundControlsView.rootLayout.bottomControlsBg.smoothScrollToPosition(
            0)
        // The panels are switched only if the background panel is not already showing. The main
        // bottom controls are always hidden, and any other open panel is hidden too.
        if (currentBottomControlView != bindingEditingActivity.newbackgroundControlsView) {
            bindingEditingActivity.newbackgroundControlsView.visibility = View.VISIBLE
            bindingEditingActivity.bottomControlsView.visibility = View.GONE
            if (currentBottomControlView != bindingEditingActivity.bottomControlsView) {
                if (currentBottomControlView != null)
                    currentBottomControlView?.visibility = View.GONE
            }
            currentBottomControlView = bindingEditingActivity.newbackgroundControlsView
        }


    }




    fun setFiltertoImageView(filter: Filter) {
        try {
            // oldFilter is copied before it is overwritten below, so the undo step reapplies the
            // filter that was active before this call.
            val newFilter = oldFilter
            undoManager.registerEvent {
                setFiltertoImageView(newFilter!!)
            }

            if (isOverlay) {
                // With an overlay, the filter is run on a snapshot of the overlay's drawing cache.
                // The cache is switched off again once the bitmap is copied.
                bindingEditingActivity.ivOverlay.isDrawingCacheEnabled = true
                val bitmap = Bitmap.createBitmap(bindingEditingActivity.ivOverlay.drawingCache)
                bindingEditingActivity.ivOverlay.isDrawingCacheEnabled = false
                val bitmao2 = filter.processFilter(bitmap)
                bindingEditingActivity.ivFilter.setImageBitmap(bitmao2)
                bindingEditingActivity.ivFilter.alpha = 1.0f
                // A filter with a null name clears the filtered layer and makes it fully
                // transparent.
                if (filter.getName() == null) {
                    isFilter = false
                    bindingEditingActivity.ivFilter.setImageBitmap(null)
                    bindingEditingActivity.ivFilter.alpha = 0.0f
                }
            } else {

                bgimg?.let { img ->
                    img.isDrawingCacheEnabled = true
                    val bitmap = Bitmap.createBitmap(img.drawingCache)
                    img.isDrawingCacheEnabled = false
                    val Filterbitmap = filter.processFilter(bitmap)
                    bindingEditingActivity.ivFilter.setImageBitmap(Filterbitmap)
                }
            }

            currentFilter = filter
            oldFilter = filter
            isFilter = true

        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("filtervalue2", currentFilter.toString() + "")
    }


    fun setOverlayImage(path: String?) {
        // The previous path is captured before the undo step is registered and before overlayPath
        // changes, so undo restores the earlier overlay.
        val oldPath = overlayPath
        undoManager.registerEvent {
            setOverlayImage(oldPath)
        }

        if (path?.isNotEmpty() == true && path != "") {
            currentOverlayPath = path
            try {
                Glide.with(this)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(bindingEditingActivity.ivOverlay)
            } catch (e: Error) {
                e.printStackTrace()
            }
            bindingEditingActivity.ivOverlay.imageAlpha = overlay_alpha
            isOverlay = true
            filterOverlay_type = 0
            // The filter layer is rebuilt from the overlay when one is set, so it is reapplied
            // whenever the overlay changes.
            if (isFilter) {
                setFiltertoImageView(currentFilter!!)
            }
        } else {
            // A null or empty path hides the overlay through its alpha, but the image stays loaded
            // in the view.
            bindingEditingActivity.ivOverlay.imageAlpha = 0x00
            isOverlay = false
            filterOverlay_type = 0
            if (isFilter) {
                setFiltertoImageView(currentFilter!!)
            }
        }

        // A null path clears the overlay on screen but keeps the last stored overlayPath.
        if (path != null)
            overlayPath = path
    }




    override fun onText(fromneon: Boolean) {
        // Taps within 300 ms of the last accepted one are ignored. The timestamp updates only when
        // a tap is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
            mLastClickTime = SystemClock.elapsedRealtime()
            if (this.window != null) {
                // ADJUST_PAN pans the window to keep the focused field above the keyboard instead
                // of resizing the layout.
                this.window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
            }
            if (dialogTextnew != null) {
                if (fromneon) {
                    editActivityUtils.logGeneralEvent(
                        this,
                        "text_dialog_shown",
                        "")
                    dialogTextnew!!.showDialog(3)

                } else {
                    editActivityUtils.logGeneralEvent(
                        this,
                        "neontext_dialog_showm",
                        "")
                    dialogTextnew!!.showDialog(0)
                }
            }
            // This runs even when dialogTextnew is null. Errors as well as exceptions from either
            // call are only printed, so the dialog still opens.
            try {
                hideLayers(false)
                onDoneClick()
            } catch (e: Error) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Enters edit mode and shows its buttons; layers and tool tips are hidden first.
     */
    fun onEdit() {
        hideLayers(false)
        isInEditMode = true
        showEditModebuttons(true)
        hideToolTips()
    }

    fun neonSize(
        size: Int,
        currentEditText: CustomNeonView,
        context: Context
    ) {
        Log.e("UndoRedo", "changeFontSize")
        // Only the first call of a run captures the starting size; later calls leave prevValueInt
        // alone, so it keeps the value from before the run.
        if (prevCounter == 0) {
            prevValueInt = currentEditText.textSize
        }
        // Each call cancels the pending timer before starting its own, so in a quick series only
        // the last timer is left to finish.
        if (timerForUndoRedo != null) timerForUndoRedo!!.cancel()
        timerForUndoRedo = null
        // This local shadows the property, which is why the next lines assign through this.
        val timerForUndoRedo = NeonSizeTimer(size, this, currentEditText, context)
        this.timerForUndoRedo = timerForUndoRedo
        this.timerForUndoRedo!!.start()
        // The view changes on every call, whether or not a timer is pending.
        currentEditText.updateTextSize(size.toFloat())
        prevCounter += 1;
    }

    fun duplicateNeon() {

        // Does nothing unless the current view is a CustomNeonView. Afterwards the copy becomes
        // currentView, is added to the container and is registered for undo.
        if (currentView != null && currentView is CustomNeonView) {
            var temp = currentView as CustomNeonView
            if (currentView != null && currentView is CustomNeonView) {
                temp = (currentView as CustomNeonView?)!!
                // Called before the copy is created, so the copy ends up as the only view showing
                // its border.
                disableAllOthers()
                val view: View = getDuplicateNeonFont(temp)
                currentView = view;
                (currentView as CustomNeonView).showOnlyBorder(this@EditingActivity)
                editingContainer.addView(currentView)
                addViewForUndoRedo(currentView!!, true);
            }
        }

    }

    /**
     * The copy is offset 20 px on each axis so it does not cover the source exactly; a source at
     * (100, 50) gives a copy at (120, 70).
     */
    private fun getDuplicateNeonFont(temp: CustomNeonView): CustomNeonView {
        val rg = CustomNeonView(this)
        rg.x = temp.x + 20
        rg.y = temp.y + 20
        rg.textSize = temp.getTextSize_2().toInt()
        rg.setItemValue(temp.getItemValue())
        rg.setTag(R.id.typoType, temp.getTag(R.id.typoType))
        rg.setText(temp.getText())
        setTxtNeon(rg, temp.getText().toString())
        rg.setTextSize(temp.textSize.toFloat())
        try {
            // The font comes from typefaceName, not from the source view. If loading fails, the
            // error is printed and the copy keeps its default typeface.
            val font: Typeface = Typeface.createFromFile(
                File(
                    Util.getRootPath(
                        this
                    )
                            + "NeonFonts/Fonts/" + typefaceName
                )
            )
            rg.fontFamily(font)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        rg.rotationX = temp.rotationX
        rg.rotationY = temp.rotationY
        rg.rotation = temp.rotation
        rg.colors = temp.getGradientColor()
        rg.setStrokeCondition(temp.getStrokeCondition())
        rg.setStroke(temp.strokeColor, temp.strokeWidth)
        rg.setTextAlpha(temp.getTextAlpha() / 100)
        rg.setGradientCondition(temp.getGradientCondition())
        // Only sources without a gradient get the solid color applied here.
        if (!temp.getGradientCondition()) {
            rg.setColorChanging(temp.getSolidColorGradient())
        }
        rg.setGradientColor(temp.getGradientColor())
        rg.setSolidColorGradient(temp.getSolidColorGradient(), false)
        rg.setGradientCondition(temp.getGradientCondition())
        clickDown(rg)
        // Maps a stored angle, in 45-degree steps, to a DIRECTION. Any other value, including 0,
        // falls back to RIGHT with the angle stored as 0.
        when (temp.getGradientDirection()) {
            45 -> {
                rg.setGradientDirection(
                    DIRECTION.DIALOGNAL_RIGHT,
                    temp.getGradientDirection()
                )
            }
            90 -> {
                rg.setGradientDirection(
                    DIRECTION.TOP,
                    temp.getGradientDirection()
                )
            }
            135 -> {
                rg.setGradientDirection(
                    DIRECTION.DIALOGNAL_LEFT,
                    temp.getGradientDirection()
                )
            }
            180 -> {
                rg.setGradientDirection(
                    DIRECTION.LEFT,
                    temp.getGradientDirection()
                )
            }
            225 -> {
                rg.setGradientDirection(
                    DIRECTION.DIALOGNAL_LEFT_REVERSE,
                    temp.getGradientDirection()
                )
            }
            270 -> {
                rg.setGradientDirection(
                    DIRECTION.BOTTOM,
                    temp.getGradientDirection()
                )
            }
            315 -> {
                rg.setGradientDirection(
                    DIRECTION.DIALOGNAL_RIGHT_REVERSE,
                    temp.getGradientDirection()
                )
            }
            else -> {
                rg.setGradientDirection(
                    DIRECTION.RIGHT,
                    0
                )
            }
        }
        return rg
    }

    /**
     * The undo action calls this same method with the old text, so performing it registers another
     * event in turn.
     */
    private fun setTxtNeon(et: CustomNeonView, text: String) {
        Log.e("undoredo", "textchage")
        // Read before setText so the undo closure holds the text as it was before this change.
        val oldTextValue: String = et.getText().toString()
        undoManager.registerEvent {
            setTxtNeon(
                et,
                oldTextValue
            )
        }
        et.invalidate()
        et.setText(text)
        clickDown(et)
    }

    internal fun changeNeonTextOpacity(
        opacityValue: Float,
        currentEditText: CustomNeonView
    ) {
        Log.e("UndoRedo", "changeTextOpacity")

        if (prevCounter == 0) {
            // neonfont must be non-null on the first call of a run, or the !! throws before any
            // change is made.
            prevValueFloat = currentEditText.neonfont!!.alpha
        }

        if (timerForUndoRedo != null) timerForUndoRedo!!.cancel()
        timerForUndoRedo = null
        val timerForUndoRedo = ChangeNeonTextOpacityTimer(opacityValue, this, currentEditText)
        this.timerForUndoRedo = timerForUndoRedo
        this.timerForUndoRedo!!.start()

        currentEditText.setTextAlpha(opacityValue)
        prevCounter += 1
    }

    internal fun changeRotationNeon(degree: Int, v: View?) {
        Log.e("UndoRedo", "changeRotation")

        if (prevCounter == 0) {
            // v must be non-null; the stored rotation is truncated toward zero, so 45.7 degrees is
            // saved as 45.
            prevValueInt = v!!.rotation.toInt()
        }
        if (timerForUndoRedo != null) timerForUndoRedo!!.cancel()
        timerForUndoRedo = null
        val timerForUndoRedo = ChangeRotationNeonTimer(degree, this, v!!)
        this.timerForUndoRedo = timerForUndoRedo
        this.timerForUndoRedo!!.start()

        v!!.rotation = degree.toFloat()
        prevCounter += 1;
    }

    /**
     * Fills the two 3D-rotation seekbars from the view. The result keeps the sign of the angle and
     * lies strictly between -360 and 360.
     */
    fun setText3dRotationValues(it: EditText) {
        var rotationXvalue = 0.0
        var rotationYvalue = 0.0
        var checkYButton = 0
        var CheckXButton = 0
        if (it.rotationX.toDouble() < 0) {
            rotationXvalue = Math.abs(it.rotationX).toDouble()
        } else {
            rotationXvalue = it.rotationX.toDouble()
        }
        if (it.rotationY.toDouble() < 0) {
            rotationYvalue = Math.abs(it.rotationY).toDouble()
        } else {
            rotationYvalue = it.rotationY.toDouble()
        }
        if (it.rotationY < 0) {
            checkYButton = 1
        }
        if (it.rotationX < 0) {
            CheckXButton = 1
        }
        Log.e("EditTextValues before", "a" + it.rotationX.toDouble() + " --- " + it.rotationY.toDouble() );
        // wrap both angles into the 0..360 range, the sign is restored below
        rotationXvalue = rotationXvalue - 360 * Math.floor(rotationXvalue / 360)
        rotationYvalue = rotationYvalue - 360 * Math.floor(rotationYvalue / 360)
        Log.e("EditTextValues after", "a" + rotationXvalue + " --- " + rotationYvalue )
        // Example: a rotationX of -370 has magnitude 370, wraps to 10, and is restored to -10.
        if (CheckXButton == 1) {
            rotationXvalue = rotationXvalue * -1
        }
        if (checkYButton == 1) {
            rotationYvalue = rotationYvalue * -1

        }
        Log.e("EditTextValues last", "rotX=" + rotationXvalue + " --- rotY=" + rotationYvalue )
        // rotationX drives the vertical seekbar and rotationY drives seekbarRotationText.
        bindingEditingActivity.textControlsView.rootLayout.seekbarRotationTextVertical.progress =
            rotationXvalue
        bindingEditingActivity.textControlsView.rootLayout.seekbarRotationText.progress =
            rotationYvalue
    }

    override fun showTextControls() {
        isInEditMode = true
        val textControlsView = bindingEditingActivity.textControlsView
        updateControls(textControlsView)
        (bindingEditingActivity.textControlsView.rootLayout.bottomControlsText.adapter?.notifyDataSetChanged())
        if (currentView is EditText) {
            val it = currentView as EditText
            setText3dRotationValues(it)
            // letterSpacing is scaled by 100, so 0.05 shows as 5. Opacity maps alpha 0..1 to
            // 0..100 and truncates, so 0.805 shows as 80.
            bindingEditingActivity.textControlsView.rootLayout.seekbarSpacingText.progress =
                it.letterSpacing * 100
            bindingEditingActivity.textControlsView.rootLayout.seekbarOpacityText.progress =
                (it.alpha * 100).toInt()
            bindingEditingActivity.textControlsView.rootLayout.textRulerView.setProgress(
                it.textSize.toInt()
            )
            bindingEditingActivity.textControlsView.rootLayout.textCircularRulerView.setProgress(
                it.rotation.toInt()
            )
            // The whole list is scanned, so if several entries share this id, the last one with a
            // known alignment decides the buttons.
            var i = 0
            while (i < editTextProperties_list.size) {
                val id = it.id
                val txId = editTextProperties_list[i].editText_id
                // Entries with a null editText_id never match a view.
                if (txId != null && id == txId) {
                    Log.e("tempalpha", editTextProperties_list[i].textAlign.toString())
                    if (editTextProperties_list[i].textAlign == 2) {
                        bindingEditingActivity.textControlsView.rootLayout.centerAlignBtn.isSelected =
                            true
                    }
                    // Codes are 1 for left, 2 for center and 3 for right. Any other value leaves
                    // the buttons as they were.
                    when (editTextProperties_list[i].textAlign) {
                        1 -> {
                            bindingEditingActivity.textControlsView.rootLayout.leftAlignBtn.isSelected =
                                true
                            bindingEditingActivity.textControlsView.rootLayout.rightAlignBtn.isSelected =
                                false
                            bindingEditingActivity.textControlsView.rootLayout.centerAlignBtn.isSelected =
                                false
                        }
                        2 -> {
                            bindingEditingActivity.textControlsView.rootLayout.centerAlignBtn.isSelected =
                                true
                            bindingEditingActivity.textControlsView.rootLayout.rightAlignBtn.isSelected =
                                false
                            bindingEditingActivity.textControlsView.rootLayout.leftAlignBtn.isSelected =
                                false
                        }
                        3 -> {
                            bindingEditingActivity.textControlsView.rootLayout.rightAlignBtn.isSelected =
                                true
                            bindingEditingActivity.textControlsView.rootLayout.leftAlignBtn.isSelected =
                                false
                            bindingEditingActivity.textControlsView.rootLayout.centerAlignBtn.isSelected =
                                false
                        }
                    }
                }
                i++
            }
            val dx = it.shadowDx
            val dy = it.shadowDy
            val radius = it.shadowRadius
            Log.e("ddd", "$dx --$dy--$radius")
            hideToolTips()
            disableLogo()

            val et = if (currentView is EditText) {
                currentView as EditText
            } else {
                null
            }
            et?.setBackgroundResource(R.drawable.shape_black_border)
            try {
                // A view without a fontLanguage tag is looked up as the string "null", because
                // Kotlin's toString on a null receiver returns that. Any exception in this block
                // is only logged, and the font list position is then not updated.
                val localizeIndex = Constants.localizeFontList.indexOf(
                    it.getTag(R.id.fontLanguage)
                        .toString()
                )
                val localeName = it.getTag(R.id.fontLanguage).toString()
                bindingEditingActivity.textControlsView.fontLanguage = localeName
                bindingEditingActivity.textControlsView.rootLayout.localizeRecycler.scrollToPosition(
                    localizeIndex
                )

                (bindingEditingActivity.textControlsView.rootLayout.localizeRecycler.adapter as LocalizeFontAdapter).setSelection(
                    localizeIndex
                )

                bindingEditingActivity.textControlsView.getLocalizeLanguage(localizeIndex)
                val currentEditText = if (currentView is EditText) {
                    currentView as EditText
                } else {
                    null
                }
                // With no current EditText or no fontName tag, this also becomes "null", and the
                // else branch turns it into "null.ttf".
                val typeface = currentEditText?.getTag(R.id.fontName)
                    .toString()
                Log.e("namee", typeface)
                // A name without a dot is treated as a .ttf file, so "Script" becomes
                // "Script.ttf". oldTag always holds the name with an extension.
                if (typeface.contains(".")) {
                    bindingEditingActivity.textControlsView.getFontsPos(typeface)
                    oldTag = typeface
                } else {
                    oldTag = "$typeface.ttf"
                    bindingEditingActivity.textControlsView.getFontsPos("$typeface.ttf")
                }
            } catch (e: Exception) {
                Log.d("fontIndex", " current: $e")
            } catch (e: Error) {
                Log.d("fontIndex", " current: $e")
            }
        }
    }

    override fun onTextFont(font: Int, lang: String, fontFolder: String, fontFileName: String) {
        Util.clearGarbageCollection()

        if (currentView is EditText) {
            val et = currentView as EditText
            et.setBackgroundResource(R.drawable.shape_black_border)
            fontItemClick(font, currentView as EditText, lang, fontFileName, fontFolder)
        }
    }

    override fun onTextAllignment(type: Int) {
        changeAllignment(type)
    }


    /**
     * Stores the code in every matching properties entry so showTextControls can restore the
     * alignment buttons. A type other than 1, 2 or 3 only reapplies the border.
     */
    private fun changeAllignment(type: Int) {
            if (currentView is EditText) {
                val et = currentView as EditText
                et.setBackgroundResource(R.drawable.shape_black_border)
                when (type) {
                    1 -> {
                        for (i in editTextProperties_list.indices) {
                            val id = et.id
                            val txId = editTextProperties_list[i].editText_id
                            if (txId != null && id == txId) {
                                editTextProperties_list[i].textAlign = 1
                            }
                        }
                        et.gravity = Gravity.LEFT
                    }
                    2 -> {
                        for (i in editTextProperties_list.indices) {
                            val id = et.id
                            val txId = editTextProperties_list[i].editText_id
                            if (txId != null && id == txId) {
                                editTextProperties_list[i].textAlign = 2
                            }
                        }
                        et.gravity = Gravity.CENTER
                    }
                    3 -> {
                        for (i in editTextProperties_list.indices) {
                            val id = et.id
                            val txId = editTextProperties_list[i].editText_id
                            if (txId != null && id == txId) {
                                editTextProperties_list[i].textAlign = 3
                            }
                        }
                        et.gravity = Gravity.RIGHT
                    }
                }
            }

    }

    override fun onTextColor(fontColor: Int) {
        Log.e("colorrr", fontColor.toString())
        if (currentView is EditText) {
            (currentView as EditText)
                .setBackgroundResource(R.drawable.shape_black_border)
            textSolidColorsItemClick(
                fontColor,
                currentView as EditText
            )

        }
    }

    override fun onTextStyleChange(type: Int, editText: EditText) {
        // currentView must be non-null here. Type values outside 0–4 only set the border.
        currentView!!.setBackgroundResource(R.drawable.shape_black_border)
        when (type) {
            0 -> {
                onStyleBoldClicked(editText)
            }
            1 -> {
                onStyleUnderLineClicked(editText)
            }
            2 -> {
                onStyleItalicClicked(editText)
            }
            3 -> {
                // Upper and lower case go through undoRedoCaseTextStyle, so they can be undone
                // like the other styles.
                var text = editText.text.toString()
                text = text.uppercase(Locale.getDefault())
                undoRedoCaseTextStyle(editText, text)
            }
            4 -> {
                var text = editText.text.toString()
                text = text.lowercase(Locale.getDefault())
                undoRedoCaseTextStyle(editText, text)
            }
        }
    }

    private fun undoRedoCaseTextStyle(editText: EditText, text: String) {
        Log.e("UndoRedo", "UndoRedoCaseTextStyle")
        val oldValueStr = editText.text.toString()
        // The old text is captured before setText, so undo restores it and registers the reverse
        // case change as redo.
        undoManager.registerEvent(UndoRedoCallBack { this.undoRedoCaseTextStyle(editText, oldValueStr) })
        editText.setText(text)
    }
    private fun onStyleBoldClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleBoldClicked")
        // Toggling bold is its own inverse, so undo just calls this method again, which in turn
        // registers the redo.
        undoManager.registerEvent(UndoRedoCallBack{ this.onStyleBoldClicked(editText) })
        try {
            if (editText.typeface.isItalic) {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.ITALIC)
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD_ITALIC)
                }
            } else {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.NORMAL)
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD)
                }
            }
        } catch (e: IllegalStateException) {
        }

    }

    private fun onStyleUnderLineClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleUnderLineClicked")
        undoManager.registerEvent(UndoRedoCallBack{ this.onStyleUnderLineClicked(editText) })
        try {
            // Only the underline flag is toggled; the other paint flags (anti-aliasing...) stay.
            if (editText.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0) {
                editText.paintFlags = editText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            } else {
                editText.paintFlags = editText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        } catch (e: IllegalStateException) {
        }

    }

    private fun onStyleItalicClicked(editText: EditText) {
        Log.e("UndoRedo", "onStyleItalicClicked")
        // Like bold, the italic toggle undoes itself by being called again.
        undoManager.registerEvent(UndoRedoCallBack{ this.onStyleItalicClicked(editText) })

        // Every call first strips non-breaking spaces so they never pile up. When italic is
        // switched on, a single trailing one is appended again.
        var text = editText.text.toString()
        text = text.replace("\u00A0", "")
        editText.setText(text)
        try {
            if (editText.typeface.isItalic) {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD)
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.NORMAL)
                }
            } else {
                if (editText.typeface.isBold) {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.BOLD_ITALIC)
                } else {
                    editText.typeface = Typeface.create(editText.typeface, Typeface.ITALIC)
                }
                editText.setText(text + "\u00A0")
            }
        } catch (e: IllegalStateException) {
        }

    }

    override fun onTextShadow(
        shadowX: Float,
        shadowY: Float,
        shadowRadius: Float,
        shadowColor: Int
    ) {
        Log.e("click", "hhhh")
        if (currentView is EditText) {
            currentView!!.setBackgroundResource(R.drawable.shape_black_border)
            changeTextShadow(shadowRadius, shadowX, shadowY, shadowColor, currentView as EditText)
        }
    }

    fun stickerRulerVisibility(): Boolean {
        // Returns true when the sticker controls panel is GONE.
        return bindingEditingActivity.logoControlsView.visibility == View.GONE
    }
    private fun changeTextShadow(
        shadowRadius: Float,
        shadowX: Float,
        shadowY: Float,
        shadowColor: Int,
        currentEditText: EditText
    ) {
        Log.e("UndoRedo", "changeTextShadow")


        val finalCurrentEditText = currentEditText
        // The old shadow values are read before setShadowLayer overwrites them, and undo reapplies
        // them through this method so the redo step is registered too.
        val oldShadowColor = currentEditText.shadowColor
        val oldShadowRadius = currentEditText.shadowRadius
        val oldShadowX = currentEditText.shadowDx
        val oldShadowY = currentEditText.shadowDy
        undoManager.registerEvent(UndoRedoCallBack {
            changeTextShadow(
                oldShadowRadius,
                oldShadowX,
                oldShadowY,
                oldShadowColor,
                finalCurrentEditText
            )
        })

        currentEditText.setShadowLayer(shadowRadius, shadowX, shadowY, shadowColor)
    }

    override fun onTextOpacity(opacityValue: Float) {
        if (currentView is EditText) {
            currentView!!.setBackgroundResource(R.drawable.shape_black_border)
            changeTextOpacity(opacityValue, currentView as EditText)
        }
    }

    internal fun changeTextOpacity(opacityValue: Float, currentEditText: EditText) {
        Log.e("UndoRedo", "changeTextOpacity")

        // prevCounter is zero only on the first call of a burst, so the starting alpha is captured
        // once and later calls in the burst do not overwrite it.
        if (prevCounter == 0) {
            prevValueFloat = currentEditText.alpha
        }
        if (timerForUndoRedo != null) {
            timerForUndoRedo!!.cancel()
            timerForUndoRedo = null
        }
        // registers a single undo step once the opacity has stopped changing
        timerForUndoRedo = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                val oldOpacity = prevValueFloat
                prevCounter = 0
                // If the burst ends where it started, no undo step is added.
                if (oldOpacity != opacityValue) {
                    undoManager.registerEvent(UndoRedoCallBack { changeTextOpacity(oldOpacity, currentEditText) })
                }
            }
        }
        timerForUndoRedo!!.start()
        currentEditText.alpha = opacityValue
        prevCounter++
    }

    override fun onLogo() {
        // Taps within 300 ms are ignored. mLastClickTime is shared with onEffects, so a tap on one
        // button also blocks the other for that time.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) > 300) {
            mLastClickTime = SystemClock.elapsedRealtime();
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "stickerClick",
                ""
            )
            hideLayers(false)
            hideToolTips()
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "stickers",
                "" + templateCatName
            )

            stickerBottomSheetDialog?.showdialog()

        }

    }

    override fun onBgRemove() {
        // The checks run in order: subscribers import straight away; if subscription_key is set,
        // the pro screen opens instead; if an interstitial is loaded and enabled, the ad is shown
        // first; otherwise the import runs directly.
        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            importImage("bgRemover")
        } else if (Util.getSharedPrefBoolean(this@EditingActivity, "subscription_key")
        ) {
            editActivityUtils.logUserProp(
                this@EditingActivity,
                "ProScreen",
                "fromBgRemover"
            )
            Util.goToProScreen(this)
        } else if (AdManger.isInterstialLoaded
            && Util.getSharedPrefBoolean(this@EditingActivity, "show_interstitialad_key")
        ) {
            // Tags the interstitial so the ad callback knows to continue into the background
            // remover.
            Constants.fromInterstitial = "fromBgRemover"
            AdManger.showInterstitial(this, this)
        } else {
            importImage("bgRemover")
        }
    }

    override fun onEffects() {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) > 300) {
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                // The dialog is shown only when it exists and is not already showing. Any
                // exception while showing is swallowed.
                if (effectsBottomSheetDialog != null && !effectsBottomSheetDialog!!.isShowing) {
                    effectsBottomSheetDialog!!.show()
                    editActivityUtils.logGeneralEvent(this@EditingActivity, "oneffectsshow", "")

                }
            } catch (e: Exception) {
            }
        }

    }

    val category: String
        get() = if (!Constants.fromscratch) {
            // A missing extra becomes the string "null" through toString(), not a null value.
            intent.getStringExtra("cat_name").toString()
        } else {
            Log.e("prepare2", Common.CategoryName)
            Common.CategoryName
        }

    /**
     * Defaults to 1 when the intent carries no position.
     */
    val categoryPosition: Int get() = intent.getIntExtra("position", 1)

    override fun showLogoControls() {
        val newControlsView = bindingEditingActivity.logoControlsView
        updateControls(newControlsView)
        //preparations for sticker controls
        bindingEditingActivity.logoControlsView.onDoneClicked()
        if (currentView != null && currentView is ClipArtTemplate) {
            // The tool list scrolls back to its first item only when a different sticker is
            // selected, not on reselecting the same one.
            if (tempView != currentView) {
                bindingEditingActivity.logoControlsView.rootLayout.bottomControlsLogo.smoothScrollToPosition(0)
            }
            tempView = currentView
            //updating sticker ruler and opacity seekbar when we click on image
            bindingEditingActivity.logoControlsView.rootLayout.logoRulerView.setProgress((currentView as ClipArtTemplate).previousPercent)
            bindingEditingActivity.logoControlsView.rootLayout.logoCircularRulerView.setProgress((currentView as ClipArtTemplate).rotation.toInt())
            bindingEditingActivity.logoControlsView.rootLayout.seekBarOpacity.setProgress((currentView as ClipArtTemplate).image.imageAlpha)
            if (!isInEditMode) {
                (currentView as ClipArtTemplate).visiball()
            }
            // Photo template stickers cannot be deleted or duplicated. Those buttons are made
            // unclickable and dimmed to 0.4, and the change-photo option is shown.
            if ((currentView as ClipArtTemplate).isPhotoTempsticker) {
                bindingEditingActivity.logoControlsView.rootLayout.delete.isClickable = false
                bindingEditingActivity.logoControlsView.rootLayout.duplicate.isClickable = false
                bindingEditingActivity.logoControlsView.rootLayout.delete.alpha = 0.4f
                bindingEditingActivity.logoControlsView.rootLayout.duplicate.alpha = 0.4f
                bindingEditingActivity.logoControlsView.rootLayout.changephoto.visibility = View.VISIBLE
            } else {
                bindingEditingActivity.logoControlsView.rootLayout.delete.isClickable = true
                bindingEditingActivity.logoControlsView.rootLayout.duplicate.isClickable = true
                bindingEditingActivity.logoControlsView.rootLayout.delete.alpha = 1f
                bindingEditingActivity.logoControlsView.rootLayout.duplicate.alpha = 1f
                bindingEditingActivity.logoControlsView.rootLayout.changephoto.visibility = View.GONE
            }
        }
    }

    val androidVersion: String
        get() {
            val release = Build.VERSION.RELEASE
            val sdkVersion = Build.VERSION.SDK_INT
            return "Android SDK: $sdkVersion ($release)"
        }

    // Editor screen: binds the layouts, wires the dialogs, ad and billing callbacks and click
    // listeners, and opens the design chosen by the launching intent (template, draft, path or scratch).
    //===========OnCreate============
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The included layouts are bound from the inflated root before setContentView, so every
        // binding used by the listeners below exists first.
        bindingEditingActivity = ActivityEditingBinding.inflate(layoutInflater)
        bindingSavingLayout = SavingLayoutBinding.bind(bindingEditingActivity.saveLayout.rootView)
        bindingEventcreatedSuccessfullyLayout = EventcreatedSuccessfullyLayoutBinding.bind(bindingEditingActivity.eventSuccessLayout.rootView)
        bindingCreateEvent = CreateEventBinding.bind(bindingEditingActivity.EventLayout.rootView)
        bindingCreateaccountLayout = CreateaccountLayoutBinding.bind(bindingEditingActivity.creatAccountLayout.rootView)

        setContentView(bindingEditingActivity.root)

        editingContainer = bindingEditingActivity.editingWindow
        editActivityUtils = EditActivityUtils(this@EditingActivity)
        editActivityUtils.logGeneralEvent(
            this@EditingActivity,
            "EditingOpen_Viewbinded",
            ""
        )

        // Posted to the main looper, so the Google sign-in client is set up after onCreate
        // returns.
        val posting = Runnable {
            onCreateLambda19(this)
        }
        workerHandler.post(posting)
        updateBillingData()

        // rootpath runs on the IO dispatcher so it doesn't block onCreate. This scope is not tied
        // to the activity lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            rootpath()
        }
        fontsFolderPath = "${Util.getRootPath(this@EditingActivity)}fontss3/"

        dialogTextnew = TextDialog(this@EditingActivity).apply {
            setCallbackInterface(this@EditingActivity)
        }

        newRateUsDialog = NewRateUsDialog(this@EditingActivity)
        newRateUsDialog?.rateUsCallbacks = this@EditingActivity

        downloadingDialog = DownloadDialog(this@EditingActivity)

        unsplash_Dialog = UnsplashDialog(this@EditingActivity,
            object : UnsplashAdapter.UnsplashAdapterCallback {
                override fun unsplashItemClick(list: ImageModel) {
                    onUnsplashImageDownloaded(list)
                }

                override fun unsplashNameClick(link: String) {
                    onUnsplashNameClick(link)
                }
            },
            object : UnsplashSearchAdapter.UnsplashAdapterCallback {
                override fun unsplashSearchItemClick(list: ImageModel?) {
                    onUnsplashImageDownloaded(list!!)
                }

                override fun unsplashSearchNameClick(link: String?) {
                    onUnsplashNameClick(link!!)
                }
            }

        )

        stickerBottomSheetDialog =
            StickerBottomSheetDialog(this, object : StickerBottomSheetDialog.StickerBottomSheetCallbacks {
                override fun importSticker() {
                    importImage("sticker")
                }

            })

        effectsBottomSheetDialog = EffectsBottomSheetDialog(this
            , object : ThumbnailCallback {
                override fun onThumbnailClick(filter: Filter?) {
                    // A null filter is ignored.
                    if (filter != null) {
                        setFiltertoImageView(filter)
                    }
                }

            }
            , object : EffectsBottomSheetDialog.EffectsCallbacks {
                override fun onOverlaySeekbarChanged(progress: Int) {
                    // Overlay alpha is both stored and applied to the overlay view, so the two
                    // stay equal.
                    overlay_alpha = progress
                    bindingEditingActivity.ivOverlay.imageAlpha = progress
                }

            }
        )

        loaderDialog = LoaderDialog(this@EditingActivity)
        callApiClass = CallApiClass()
        // The callback is set before any API call is made from this screen.
        callApiClass!!.callback = this
        apiInterface = APIClient2.client.create(APIInterface::class.java)
        callbackNeonFont = this@EditingActivity

        onActivityResultListener = this

        bgimg = bindingEditingActivity.backgroundImg

        //=============================  loader dialog bg   start  =============================
        dialogbg = Dialog(this)
        // The loader has no title, a transparent window and can't be cancelled, so back doesn't
        // dismiss it.
        dialogbg!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogbg!!.setContentView(R.layout.dilog_svg_loader)
        dialogbg!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogbg!!.setCancelable(false)
        //=============================  loader dialog bg   end  =============================

        save_Dialog()
        rsvpLimitDialog()
        adsProDialog = AdsAndProDialog(this
            , object : AdsAndProDialog.AdsProDialogCallback {
                // fromwhere codes: 0 watermark, 1 high resolution, 2 textures, 3 stickers. Any
                // other value logs nothing and sets no tag, but it still shows a loaded rewarded
                // ad.
                override fun onAdButtonClick(fromwhere: Int) {
                    when (fromwhere) {
                        1 -> editActivityUtils.logGeneralEvent(
                            this@EditingActivity,
                            "btnAd_highres",
                            ""
                        )
                        2 -> editActivityUtils.logGeneralEvent(
                            this@EditingActivity,
                            "btnAd_textures",
                            ""
                        )
                        0 -> editActivityUtils.logGeneralEvent(
                            this@EditingActivity,
                            "btnAd_watermark",
                            ""
                        )
                        3 -> editActivityUtils.logGeneralEvent(
                            this@EditingActivity,
                            "btnAd_stickers",
                            ""
                        )
                    }
                    // When a rewarded ad is ready it is shown, and Constants.fromRewarded records
                    // which feature the ad was for. Otherwise the feature's own handler is called
                    // directly, with no ad.
                    if (AdManger.isRewardedAdLoaded()) {
                        AdManger.showRewardedAd(this@EditingActivity, this@EditingActivity)
                        when (fromwhere) {
                            1 -> {
                                Constants.fromRewarded = ("fromhighres")
                            }
                            2 -> {
                                Constants.fromRewarded = ("fromtexture")
                            }
                            0 -> {
                                Constants.fromRewarded = ("fromwatermark")
                            }
                            3 -> {
                                Constants.fromRewarded = ("fromsticker")
                            }
                        }
                    } else {
                        when (fromwhere) {
                            1 -> {
                                onhighres()
                            }
                            2 -> {
                                onTextureItemClick(textureBgPos)
                            }
                            0 -> {
                                onWatermark()
                            }
                            3 -> {
                                onItemClick(stickerpos, stickercat)
                            }
                        }

                    }
                }

                override fun onProButtonClick() {
                    // The pro screen opens only when the "userFreeNew" pref is true and no
                    // purchase is saved. Otherwise the click does nothing.
                    if (Util.getSharedPrefBoolean(this@EditingActivity, "userFreeNew")) {
                        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                            editActivityUtils.logGeneralEvent(
                                this@EditingActivity,
                                "btnproclick_$FROM_WHERE",
                                ""
                            )
                            Util.goToProScreen(this@EditingActivity)
                        }
                    }
                }

            })
        watermarkProDialog = WatermarkProDialog(this
            , object : WatermarkProDialog.WaterProDialogCallback {
                override fun onOtherPlanClick() {
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "otherplanBtn_watermarkpro",
                        ""
                    )
                    editActivityUtils.logUserProp(
                        this@EditingActivity,
                        "ProScreen",
                        "fromwatermarkProOtherPlans"
                    )
                    Util.goToProScreen(this@EditingActivity)
                }

                override fun onFreeTrialClick() {
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "btnFreetrailclick_fromwatermarkPro",
                        ""
                    )
                    GoogleBillingFs.subscribe(this@EditingActivity, "im_monthly")
                }
            })
        val bgPath: String? = intent.getStringExtra("bgPath")
        if (bgPath != null) {
            if (bgimg != null) {
                // The Glide load waits for the first layout so bgimg has a size for centerCrop.
                // The listener removes itself before loading, so it fires once. A Glide Error is
                // printed and the path and type are still recorded.
                bgimg!!.viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            bgimg!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            try {
                                Glide.with(this@EditingActivity)
                                    .load(bgPath)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(bgimg!!)
                            } catch (e: Error) {
                                e.printStackTrace()
                            }
                            jsonbgPath = bgPath
                            bgtype = 3
                        }
                    })
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "EditingOpen_BgImageSet",
                    ""
                )
                // bgImagePath is set only when bgimg exists. The reset button reloads the same
                // bgPath.
                bgImagePath = bgPath
            }
        }
        textViewsTemps = ArrayList()
        // Both gradient colors are still 0 at this point.
        colors = intArrayOf(startColorForGradient, endColorForGradient)
        try {
            // If the path can't be built, a NullPointerException is caught and font_file_names
            // stays null.
            font_file_names = editActivityUtils.GetFiles(
                (getExternalFilesDir("INVITATIONMAKER")?.absolutePath
                        + '/'.toString() + fontsFolder)
            )
        } catch (e: NullPointerException) {
        }

        // Consumes clicks so they don't reach the views underneath.
        bindingEditingActivity.linearLayout2.setOnClickListener { }
        bindingEditingActivity.mainroot.setOnClickListener { }
        bindingSavingLayout.savingmainlayout.setOnClickListener { }
        bindingCreateEvent.btnCreateRsvp.setOnClickListener { view -> onCreateLambda24(this, view) }
        bindingEventcreatedSuccessfullyLayout.btnbackEventSuccess.setOnClickListener { view -> onCreateLambda25(this, view) }
        bindingEventcreatedSuccessfullyLayout.homeIcon.setOnClickListener { view -> onCreateLambda26(this, view) }
        bindingEditingActivity.eventSuccessLayout.setOnClickListener { }


        bindingEventcreatedSuccessfullyLayout.btnViewDashboard.setOnClickListener { view -> onCreateLambda28(this, view) }
        bindingEventcreatedSuccessfullyLayout.btnShareEvent.setOnClickListener { view -> onCreateLambda29(this, view) }
        bindingEventcreatedSuccessfullyLayout.btnCopylink.setOnClickListener { view -> onCreateLambda30(this, view) }
        bindingCreateEvent.dateBtn.setOnClickListener { view -> onCreateLambda31(this, view) }
        bindingCreateEvent.adLayoutEType.callBack = object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "Ad_Close_Button",
                    "fromEventTypeScreen"
                )
                editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "FromEventType")
                onCrossClick()
            }
        }

        bindingEventcreatedSuccessfullyLayout.adLayoutShare.callBack = object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "Ad_Close_Button",
                    "fromshareScreen"
                )
                editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "FromcloseAdShare")
                onCrossClick()
            }
        }
        bindingSavingLayout.adLayout.callBack = object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "Ad_Close_Button",
                    "fromsaveScreen"
                )
                editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "FromcloseAdSave")
                onCrossClick()
            }
        }

        bindingSavingLayout.mainsavinglayout.setOnClickListener { }

        bindingSavingLayout.btnHome.setOnClickListener { view -> onCreateLambda33(this, view) }
        bindingEditingActivity.doneText.setOnClickListener { view -> onCreateLambda34(this, view) }

        bindingCreateaccountLayout.btnSignIn.setOnClickListener { view -> onCreateLambda35(this, view) }

        bindingCreateaccountLayout.btnSignUp.setOnClickListener { view -> onCreateLambda36(this, view) }
        // registerForActivityResult is called here in onCreate because AndroidX only allows
        // registration before the activity reaches STARTED.
        val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            onCreateLambda37(this, result)
        }
        bindingCreateaccountLayout.btnSignUpGoogle.setOnClickListener { view -> onCreateLambda40(this, activityResultLauncher, view) }

        editActivityUtils.logGeneralEvent(this@EditingActivity, "editingActivity_opened", "")
        bindingEditingActivity.undoButton.setOnClickListener { view -> onCreateLambda41(this, view) }
        bindingSavingLayout.btnCreateEvent.setOnClickListener {
            editActivityUtils.logGeneralEvent(
                this,
                "btn_createEvent",
                "fromEditingScreen"
            )
            // ADJUST_RESIZE makes the window shrink above the soft keyboard, so the event form
            // fields stay visible while typing.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            setDefaultDate()
            // Logged-in users go straight to the event form; others see the create-account layout.
            if (Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)) {
                bindingEditingActivity.EventLayout.visibility = View.VISIBLE
            } else {
                bindingEditingActivity.creatAccountLayout.visibility = View.VISIBLE
            }
        }

        bindingEditingActivity.redoButton.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "redoBtn_click", "")

            // Text and logo editing, tool tips, background state and the editing screen are all
            // cleared before redo runs. Layers are hidden after it.
            disableEditText()
            disableLogo()
            hideToolTips()
            onBackgroundClick()
            backFromEditingScreen()
            undoManager.redo()
            hideLayers()
        }


        bindingEditingActivity.doneEditingTick.setOnClickListener {
            PreventtoClick.preventTwoClick(it)
            doneEditingTickClick(it)
        }




        bindingEditingActivity.nextbtn.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "nextbtn_clickstart", "")
            if (SystemClock.elapsedRealtime() - mLastClickTime > 150) {

                mLastClickTime = SystemClock.elapsedRealtime()
                // Banners load only for users who are neither subscribed nor have purchased; the
                // same check applies when going back to the event type step.
                if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    Log.e("bannerad1", "showbanner")
                    bindingSavingLayout.adLayout.loadBanner(getString(R.string.bannerid_1))
                }
                bindingEditingActivity.resetButtonTopBar.visibility = View.INVISIBLE
                disableEditText()
                disableLogo()
                turnOffSelections()
                bindingEditingActivity.bottomControlsView.hideView()
                hideToolTips()
                onDoneClick()

                // The watermark offer on the save screen is shown only to users who are not
                // subscribed and have not set iswatermark_clicked.
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved() || iswatermark_clicked) {
                    bindingSavingLayout.waterMarkLayout.visibility = View.GONE
                } else {
                    bindingSavingLayout.waterMarkLayout.visibility = View.VISIBLE
                }

                editActivityUtils.logGeneralEvent(this, "btn_next", "EditingScreen")
                bindingEditingActivity.linearLayout2.visibility = View.GONE
                // The watermark GIF is hidden before the views are drawn to bitmaps below.
                if (bindingEditingActivity.waterMarkGif.visibility == View.VISIBLE) {
                    bindingEditingActivity.waterMarkGif.visibility = View.GONE
                }
                // This runs before the capture below, so whatever it hides is already hidden when
                // the views are drawn.
                hideLayers(false)
                // drawToBitmap throws IllegalStateException if the view is not laid out yet.
                // Catching Error as well covers OutOfMemoryError: ARGB_8888 uses 4 bytes per
                // pixel, so a 1080x1920 view needs about 8.3 MB, and there are three bitmaps here
                // (two captures and the merge).
                try {
                    // saving layout bitmap
                    val layerBitmap =
                        bindingEditingActivity.layoutToHideWhenSaving.drawToBitmap(Bitmap.Config.ARGB_8888)
                    val editingWIndowBitmap =
                        bindingEditingActivity.editingWindow.drawToBitmap(Bitmap.Config.ARGB_8888)
                    sampleBitmapTest = Util.mergetwobitmap(layerBitmap, editingWIndowBitmap)

                    // If the merge gives null, the preview keeps whatever bitmap it showed before.
                    if (sampleBitmapTest != null) {
                        bindingSavingLayout.saveImage.setImageBitmap(sampleBitmapTest)
                        bindingSavingLayout.saveImage.invalidate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (e: java.lang.Error) {
                    e.printStackTrace()
                }
                if (bindingEditingActivity.linearLayout2.visibility != View.VISIBLE) {
                    bindingEditingActivity.saveLayout.visibility = View.VISIBLE

                }
                bindingSavingLayout.rate.visibility = View.GONE
                bindingEditingActivity.importButtonTopBar.visibility = View.GONE
                // Entering save mode clears edit mode and istempSaved. The back button on the save
                // screen checks istempSaved to choose between the exit dialog and a plain back.
                isInSaveMode = true
                isInEditMode = false
                istempSaved = false
                Log.e("ssss2", isInSaveMode.toString())
                editActivityUtils.logGeneralEvent(this, "nextbtn_clickend", "")
            }
        }
        bindingEditingActivity.btnLayers.setOnClickListener {
            // This uses a longer window than the next button (1000 ms against 150 ms) but shares
            // the same timestamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                mLastClickTime = SystemClock.elapsedRealtime()
                editActivityUtils.logGeneralEvent(this, "layerbtn_clickstart", "")
                if (bindingEditingActivity.layersRecyclerView.visibility == View.VISIBLE) {
                    hideLayers()
                } else {
                    editActivityUtils.logGeneralEvent(this, "layerbtn_showl", "")
                    bindingEditingActivity.btnLayers.isSelected = true
                    recyclerViewLayers.smoothScrollToPosition(allViewsArray.size)
                    // -1 means no layer is selected, both here and in the adapter.
                    itemPosition = -1
                    openLayers()
                    mAdapter?.selectionN = -1
                    // The reminder keeps appearing on every layers open until its cancel button is
                    // tapped. The dialog is not cancelable, so that button is the only way to
                    // close it and the only place the flag is set.
                    if (!prefManager.layerDialog) {
                        val inflater =
                            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        val binding: com.ca.invitation.databinding.DialogReminderBinding =
                            DialogReminderBinding.inflate(inflater)

                        val dialog = Dialog(this)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                        // requestWindowFeature must be called before setContentView, or Android
                        // throws.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(binding.root)
                        dialog.setCancelable(false)
                        dialog.show()

                        binding.cancelBtnReminder.setOnClickListener {
                            dialog.dismiss()
                            prefManager.layerDialog = true
                        }
                    }
                    editActivityUtils.logGeneralEvent(this, "layerbtn_showE", "")
                }
            }
        }

        bindingSavingLayout.btnBacksave.setOnClickListener {
            // When istempSaved is set and invitExitDialog is still null, the tap does nothing.
            if (istempSaved) {
                invitExitDialog?.show()
            } else {
                inRateMode = false
                backMethod()
            }
        }


        bindingSavingLayout.btnSaveToDevice.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "btn_savetodevice", "")
            // This throws if save_dialog has not been created yet.
            save_dialog!!.show()
            // The video icon is hidden only when billing is connected and the user is subscribed
            // or has purchased. A disconnected billing client always shows it.
            if (GoogleBillingFs.connectionStatus && GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                savePopupLayoutBinding.videoIcon.visibility = View.GONE
            } else {
                savePopupLayoutBinding.videoIcon.visibility = View.VISIBLE
            }
        }
        bindingSavingLayout.waterMarkLayout.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "watermark_gif_saving_click", "watermark")
            editActivityUtils.logUserProp(this, "ProScreen", "watermark")

            // Free users who have not purchased get the ads dialog. Otherwise, only when
            // subscription_key is set does a USA user get the pro dialog, and others get one of
            // the two subscription screens. If neither flag is set, nothing happens. This
            // branching is repeated for waterMarkGif below, which also has a 300 ms guard; this
            // handler has none.
            if (Util.getSharedPrefBoolean(
                    this,
                    "userFreeNew"
                ) && !GoogleBillingFs.isPurchasedSaved()
            ) { //Free User
                adsProDialog?.showDialog(0)
            } else if (Util.getSharedPrefBoolean(
                    this,
                    "subscription_key"
                )
            ) {
                if (Util.getSharedPrefBoolean(
                        this,
                        "is_usa_user_key"
                    )
                ) {
                    watermarkProDialog?.showDialog()
                } else {
                    if (Util.getSharedPrefBoolean(
                            App.context!!,
                            "is_show_tiles_view_flow_key"
                        )
                    ) {
                        startActivity(Intent(this, Subscription2PlanScreen::class.java))
                    } else {
                        startActivity(Intent(this, SubscriptionScreenNew::class.java))
                    }
                }
            }
        }
        bindingEditingActivity.waterMarkGif.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
                mLastClickTime = SystemClock.elapsedRealtime()
                editActivityUtils.logGeneralEvent(this, "watermark_gif_click", "watermark")
                editActivityUtils.logUserProp(this, "ProScreen", "watermark")

                // Keep this branching in step with the save-screen watermark handler above.
                if (Util.getSharedPrefBoolean(
                        this,
                        "userFreeNew"
                    ) && !GoogleBillingFs.isPurchasedSaved()
                ) { //Free User
                    adsProDialog?.showDialog(0)
                } else if (Util.getSharedPrefBoolean(
                        this,
                        "subscription_key"
                    )
                ) {
                    if (Util.getSharedPrefBoolean(
                            this,
                            "is_usa_user_key"
                        )
                    ) {
                        watermarkProDialog?.showDialog()
                    } else {
                        if (Util.getSharedPrefBoolean(
                                App.context!!,
                                "is_show_tiles_view_flow_key"
                            )
                        ) {
                            startActivity(Intent(this, Subscription2PlanScreen::class.java))
                        } else {
                            startActivity(Intent(this, SubscriptionScreenNew::class.java))
                        }
                    }
                }
            }
        }

        bindingSavingLayout.btnfacebook.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "facebook_btn", "")

            // Non-subscribers see an interstitial first when one is loaded, and onShare is not
            // called in that branch. The tag records which button started the ad. Otherwise
            // sharing runs at once, with codes 1 to 5 for Facebook, Instagram, WhatsApp, email and
            // more.
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromfacebook"
                AdManger.showInterstitial(this, this)
            } else {
                onShare(1)
            }
        }
        bindingSavingLayout.btnInstagaram.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "instagram_btn", "")

            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "frominstagram"
                AdManger.showInterstitial(this, this)
            } else {
                onShare(2)
            }
        }
        bindingSavingLayout.btnWhatsapp.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "whatsapp_btn", "")
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromwhatsapp"
                AdManger.showInterstitial(this, this)
            } else {
                onShare(3)
            }
        }
        bindingSavingLayout.btnEmail.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "Email_btn", "")
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromemail"
                AdManger.showInterstitial(this, this)
            } else {
                onShare(4)
            }
        }
        bindingSavingLayout.btnMore.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "more_btn", "")
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "frommore"
                AdManger.showInterstitial(this, this)
            } else {
                onShare(5)
            }
        }


        bindingCreateaccountLayout.btnCross.setOnClickListener {
            bindingEditingActivity.creatAccountLayout.visibility = View.GONE
        }

        bindingCreateEvent.btnbackCreateEvent.setOnClickListener {
            hideKeyboard()
            bindingEditingActivity.EventLayout.visibility = View.GONE
        }
        bindingCreateEvent.eventTypeNextBtn.setOnClickListener {
            bindingCreateEvent.layoutEventType.visibility = View.GONE
            bindingCreateEvent.layoutCreateEvent.visibility = View.VISIBLE
        }
        bindingCreateEvent.createEventBackBtn.setOnClickListener {
            hideKeyboard()
            bindingCreateEvent.layoutCreateEvent.visibility = View.GONE
            bindingCreateEvent.layoutEventType.visibility = View.VISIBLE
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                bindingCreateEvent.adLayoutEType.loadBanner(getString(R.string.bannerid_1))
            }
        }

        bindingEditingActivity.backButtonTopBar.setOnClickListener {
            editActivityUtils.logGeneralEvent(this, "backbtn_clickstart", "")
            backMethod()
            editActivityUtils.logGeneralEvent(this, "backbtn_clickend", "")
        }
        bindingEditingActivity.importButtonTopBar.setOnClickListener{
            editActivityUtils.logGeneralEvent(this@EditingActivity, "addPhoto", "")
            importImage(
                "sticker"
            )
        }
        // Assigned after the layers listener that uses it. That is fine because the listener reads
        // the field only on a click, and no click can arrive while onCreate is still running.
        recyclerViewLayers = bindingEditingActivity.Layersrecycler
        bindingEditingActivity.EventLayout.setOnClickListener { }
        bindingEditingActivity.creatAccountLayout.setOnClickListener { }
        bindingCreateEvent.layoutEventType.setOnClickListener { }
        bindingCreateEvent.layoutCreateEvent.setOnClickListener { }
        bindingCreateEvent.btnBacktype.setOnClickListener { view ->
            bindingCreateEvent.layoutEventType.setVisibility(View.GONE)
        }
        bindingCreateEvent.tvEventType.setOnClickListener { view ->
            bindingCreateEvent.layoutEventType.setVisibility(View.VISIBLE)
        }
        Common.CategoryName = category
        bindingEditingActivity.resetButtonTopBar.setEnabled(false)
        bindingEditingActivity.resetButtonTopBar.setOnClickListener { view -> onCreateLambda67(this, bgPath, view) }
        bindingEditingActivity.textControlsView.callBack = this
        bindingEditingActivity.bottomControlsView.callBack = this
        bindingEditingActivity.logoControlsView.callBack = this
        bindingEditingActivity.neonControlsView.callBack = this
        bindingEditingActivity.newbackgroundControlsView.callBack = this
        BrowseBackgroundAdapter.callBack = this
        NewBackgroundAdapter.mcallback = this
        TextureBackgroundAdapter.callBack = this
        backgroundDialog = BackgroundDialog(this, this)
        setEventTypeAdapter()
        if (!fromDraft) {
            bindingEditingActivity.logoControlsView.rootLayout.logoRulerView.setProgress(100)
        }
        currentClipArtView = ClipArtTemplate(this@EditingActivity)
        // This template view is created at 900 by 900.
        currentClipArtTempaletView = ClipArtTemplate(this@EditingActivity, 900, 900)
        currentBottomControlView = bindingEditingActivity.bottomControlsView
        templateAssetsPath = S3Utils.BASE_LOCAL_PATH + ".TEMPLATES/Assets/"
        // This replaces the instance created near the top. The listeners above reach
        // editActivityUtils through the activity field, so they read whichever instance is current
        // when they fire, not the one that existed when they were set.
        editActivityUtils = EditActivityUtils(this@EditingActivity)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@EditingActivity)
        prefManager = PrefManager(this@EditingActivity)
        if (bgimg != null) {
            backgroundImg = bgimg!!
        }
        // Only the first non-null extra among fromTemp, forDraft, path and fromscratch decides how
        // the design opens. With none of them, no design is loaded here.
        if (intent.getStringExtra("fromTemp") != null) {
            createTemplateLogo()
            Log.e("loadFrom", "fromTemp")
            editActivityUtils.logGeneralEvent(this@EditingActivity, "editingactivity_fromTemplates", "")
        } else if (intent.getStringExtra("forDraft") != null) {
            // Set before the layout listener below fires, which is where it is read to skip ratio
            // sizing.
            fromDraft = true
            loadDrafts(intent!!.getStringExtra("forDraft")!!)
            Log.e("loadFrom", "forDraft")
            editActivityUtils.logGeneralEvent(this@EditingActivity, "editingactivity_fromDrafts", "")
        } else if (intent.getStringExtra("path") != null) {
            val path = intent.getStringExtra("path")
            if (path != null) {
                createLogoFromStorage(path)
            }
            Log.e("loadFrom", "path")
            editActivityUtils.logGeneralEvent(this@EditingActivity, "editingactivity_fromBackgrounds", "")
        } else if (intent.getStringExtra("fromscratch") != null) {
            Log.e("loadFrom", "scratch")
            scratch = true
            Constants.fromscratch = scratch
            createSection(intent, false)
            editActivityUtils.logGeneralEvent(this@EditingActivity, "editingactivity_fromCreate", "")
        }
        // Sizing waits for the first layout pass, because editingContainer has no measured width
        // or height before then. The listener removes itself first, so this runs once. The ratio
        // is taken from the view only when fromDraft is false. The forDraft branch above sets it
        // to true before this runs, so drafts skip that step.
        try {
            bindingEditingActivity.mainEditingView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "editingOpen_dimension",
                        ""
                    )
                    bindingEditingActivity.mainEditingView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    set_dimesions_of_layout(1300.toString(), 2000.toString())
                    if (!fromDraft)
                        getRatioFromView(editingContainer.width, editingContainer.height)

                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "editingOpen_dimensionset",
                        ""
                    )
                }
            })
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        bgimg?.setOnClickListener { view -> onCreateLambda70(this, view) }

        ExitEditingDialog()

        ExitEditingModeDialog()

        setSaveSubscriptionDialog()
        showDesignSavedExitDialog()

    }


    private var rsvpLimitDialog: Dialog? = null

    private fun onCreateLambda19(activity: EditingActivity) {
        activity.setGoogleSignInData()
    }

    // Validates the event form, then creates the RSVP event; free users are limited
    // in RSVP count and may see an interstitial first.
    private fun onCreateLambda24(activity: EditingActivity, view: View) {
        // Keyboard and focus are cleared before validating, so the toasts are not hidden behind
        // the keyboard.
        activity.editActivityUtils.hideKeyboard(activity)
        activity.clearCurrentFocus()
        PreventtoClick.preventTwoClick(view)
        activity.editActivityUtils.logGeneralEvent(activity,"btn_createRsvp","fromEditingScreen")

        // All seven fields must be non-empty. isNotEmpty accepts whitespace, so a single space
        // passes.
        if (activity.bindingCreateEvent.tvEventTitle.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvHostName.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvEventType.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvLocation.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvAdress.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvCity.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvState.text.isNotEmpty()
        )
        {
            if(!GoogleBillingFs.isSubscribedOrPurchasedSaved()){

                // Free users may create RSVPs while rsvpCount is 0 to 4; from 5 on (count > 4)
                // only the limit dialog appears and no event is created.
                if (activity.prefManager.rsvpCount > 4)
                {
                    Log.e("limitrsvpexceed",activity.prefManager.rsvpCount.toString())
                    // The limit popup that rsvpLimitDialog() builds; an already visible dialog is
                    // not shown again.
                    activity.rsvplimit_dialog?.let { dialog ->
                        if (!dialog.isShowing)
                        {
                            activity.rsvplimit_dialog!!.show()
                        }
                    }
                } else
                {
                    Log.e("limitrsvp",activity.prefManager.rsvpCount.toString())

                    // When the interstitial is shown, CreateEvent is not called here; the
                    // "fromcreatRsvp" tag in Constants.fromInterstitial is what marks this tap as
                    // the source.
                    if (AdManger.isInterstialLoaded()) {
                        Constants.fromInterstitial = "fromcreatRsvp"
                        AdManger.showInterstitial(activity, activity)
                    }
                    else{
                        activity.CreateEvent()
                    }
                }

            }
            else{
                // workerHandler is bound to the main looper, so CreateEvent runs on the UI thread
                // 300 ms after the tap.
                activity.workerHandler.postDelayed({
                    activity.CreateEvent()
                }, 300)
            }


        }
        else  {
            // The first empty field wins, so each tap shows one toast. City is checked before
            // address here, the reverse of the order in the condition above.
            when {
                activity.bindingCreateEvent.tvEventTitle.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_event_title)
                    )

                }

                activity.bindingCreateEvent.tvHostName.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_host_name)
                    )

                }

                activity.bindingCreateEvent.tvEventType.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_event_type)
                    )


                }

                activity.bindingCreateEvent.tvLocation.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_location)
                    )
                }

                activity.bindingCreateEvent.tvCity.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_city)
                    )
                }

                activity.bindingCreateEvent.tvAdress.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_addres)
                    )
                }

                activity.bindingCreateEvent.tvState.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_state)
                    )
                }

            }
        }
    }

    private fun onCreateLambda25(activity: EditingActivity, view: View) {
        activity.bindingEditingActivity.eventSuccessLayout.visibility = View.GONE
    }

    private fun onCreateLambda26(activity: EditingActivity, view: View) {
        // The ad is offered only when billing is connected and the user has no saved purchase.
        // Otherwise the screen closes at once.
        if (GoogleBillingFs.connectionStatus && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            if (AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromHomeIcon"
                AdManger.showInterstitial(activity,activity)
            }
            else{
                activity.finish()
            }
        }
        else{
            activity.finish()
        }
    }

    private fun onCreateLambda28(activity: EditingActivity, view: View) {
        // Subscribers, and users with no loaded ad, go straight to onViewRsvpClick.
        if (GoogleBillingFs.connectionStatus && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {

            if (AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromViewRsvp"
                AdManger.showInterstitial(activity,activity)
            }
            else {
                activity.onViewRsvpClick()
            }
        }
        else {
            activity.onViewRsvpClick()
        }
    }

    private fun onCreateLambda29(activity: EditingActivity, view: View) {
        // Rsvplink must be set before this button can be tapped; a null link throws here.
        Util.shareRsvplink(activity.Rsvplink!!,activity)
        activity.editActivityUtils.logGeneralEvent(activity,"btn_shareYourInvite","")

    }

    private fun onCreateLambda30(activity: EditingActivity, view: View) {
        Util.copyTexttoClipboard(activity.Rsvplink!!,activity)
        activity.editActivityUtils.logGeneralEvent(activity,"btn_copyLink","fromEditingScreen")

    }

    private fun onCreateLambda31(activity: EditingActivity, view: View) {
        Util.ShowDateDialog(activity,activity.bindingCreateEvent.tvDateTime)
    }

    private fun onCreateLambda33(activity: EditingActivity, view: View) {
        // Unlike the other home-icon handler, this one skips the billing connection check and
        // relies only on the saved purchase state.
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            if (AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromHomeIcon"
                AdManger.showInterstitial(activity,activity)
            }
            else{
                activity.finish()
            }
        }
        else{
            activity.finish()
        }
    }

    private fun onCreateLambda34(activity: EditingActivity, view: View) {
        activity.doneClick()
    }

    private fun onCreateLambda35(activity: EditingActivity, view: View) {
        activity.goToSignInScreen()
    }

    private fun onCreateLambda36(activity: EditingActivity, view: View) {
        activity.editActivityUtils.logGeneralEvent(activity,"btn_createfreeaccount","")
        activity.goToSignupScreen()
    }

    private fun onCreateLambda37(activity: EditingActivity, result: ActivityResult) {
        // A result other than RESULT_OK is ignored without any message.
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            try {
                if (activity.oneTapClient != null) {
                    val credential: SignInCredential =
                        activity.oneTapClient!!.getSignInCredentialFromIntent(result.data)
                    // The server sign-in call is made only when a Google ID token came back.
                    if (credential.googleIdToken != null) {
                        Log.e("google1", credential.id)
                        Log.e("google4", credential.displayName.toString())

                        // callApiClass, apiInterface and loaderDialog must be non-null by now. A
                        // NullPointerException is not caught by the ApiException handler below.
                        activity.callApiClass!!.SignInGoogleApi(
                            activity,
                            credential.id,
                            credential.googleIdToken.toString(),
                            credential.id,
                            credential.displayName.toString(),
                            activity.apiInterface!!,
                            activity.loaderDialog!!
                        )
                    }
                }
            } catch (e: ApiException) {
                // Once the user cancels, showOneTapUiEditing stays false. Later sign-up taps then
                // show the connection error instead of reopening One Tap.
                if(e.statusCode== CommonStatusCodes.CANCELED){
                    Constants.showOneTapUiEditing = false
                    Log.e("cancelUser","dialogcancel")
                }
                e.printStackTrace()
            }
        }
    }

    private fun onCreateLambda40(
        activity: EditingActivity,
        signGoogle: ActivityResultLauncher<IntentSenderRequest>,
        v: View
    ) {
        if (Util.isNetworkAvailable(activity)) {

            // This flag is cleared whenever the network is up, even if no sign-in flow starts.
            Constants.showBgSplashFlow=false
            Log.e("signup","click")
            // If oneTapClient or signUpRequest is null, the tap does nothing and shows no message.
            if (activity.oneTapClient != null) {
            if (activity.signUpRequest != null) {
                    if (Constants.showOneTapUiEditing) {
                        // The listeners are registered with the activity, so the Tasks API drops
                        // them when the activity stops.
                        activity.oneTapClient!!.beginSignIn(activity.signUpRequest!!)
                            .addOnSuccessListener(activity) { result ->
                                Log.e("signup","click2")
                                try {
                                    val intentSenderRequest = IntentSenderRequest.Builder(
                                        result.pendingIntent.intentSender
                                    ).build()
                                    signGoogle.launch(intentSenderRequest)
                                } catch (e: IntentSender.SendIntentException) {
                                    e.printStackTrace()
                                }
                            }
                            .addOnFailureListener(activity) { e ->
                                e.printStackTrace()
                                Log.e("signup",Unit.toString())

                                // A failed beginSignIn also turns One Tap off for this screen, so
                                // later taps fall through to the error_conn toast.
                                Constants.showOneTapUiEditing=false
                                Util.showToast(
                                    activity,
                                    activity.getString(R.string.something_went_wrong)
                                )
                            }
                    }
                    else{
                        Util.showToast(
                            activity,
                            activity.getString(R.string.error_conn)
                        )

                    }


                }
            }
        } else {
            Util.showToast(
                activity,
                activity.getString(R.string.internet_connectivity)
            )

        }
    }

    private fun onCreateLambda41(activity: EditingActivity, view: View) {
        activity.editActivityUtils.logGeneralEvent(activity,"undoBtn_click","")
        // Text, logo, tooltip and background selections are cleared before undo, so no view is
        // left in an editing state while its layer changes.
        activity.disableEditText()
        activity.disableLogo()
        activity.hideToolTips()
        activity.onBackgroundClick()
        activity.backFromEditingScreen()
        activity.undoManager.undo()
        activity.hideLayers()
        // The overlay position is reset to -1 after undo and hiding layers, so no earlier overlay
        // position remains selected.
        Constants.CUURENT_OVERLAY_POS = -1

    }
    private fun setTrialPeriod(priceStringRes: String) {
        getSubscriptionPrice(priceStringRes) { skuDetails ->
            if (!TextUtils.isEmpty(skuDetails.freeTrialPeriod)) {
                // The view update is posted to the UI thread whatever thread delivers the SKU
                // details.
                runOnUiThread {
                    watermarkProDialog?.binding?.trailText?.text = (getString(R.string._3_days_free_trial)
                            + "- " + getString(R.string.then) + " " + skuDetails.price + "/"
                            + getString(R.string.month))
                }
            }
        }
    }

    private fun onUnsplashNameClick(url: String) {
        try {
            // Cleared before launching the browser. It stays cleared even if no activity can
            // handle the URL.
            Constants.showBgSplashFlow = false
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Util.showToast(this, getString(R.string.no_link))
        }
    }

    private fun reMapViews() {
        Util.remapInOriginalResolution(bindingEditingActivity.savingWindow.width.toFloat(), bindingEditingActivity.savingWindow.height.toFloat(), bindingEditingActivity.savingWindow, bindingEditingActivity.editingWindow, bindingEditingActivity.photoTemplateWindowSave, bindingEditingActivity.photoTemplateWindow, isPhotoTemplate)
    }

    private fun onViewRsvpClick() {
        // finish() does not return early, so the dashboard flag and the event below are still set
        // and logged.
        finish()
        Constants.open_dashboard = true
        editActivityUtils.logGeneralEvent(this, "btn_viewRsvp", "")
    }

    fun doneAll() {
        if (currentNeonView != null) {
            currentNeonView!!.hide(this)
        }
    }

    fun doneEditingTickClick(v: View) {
        // Clears any highlight left on the neon view being edited before the controls close.
        if (tempNeonView != null) tempNeonView!!.setBackgroundColor(resources.getColor(R.color.transparent))
        bindingEditingActivity.textControlsView.onDoneClicked()
        doneAll()
        disableAllOthers()
        bindingEditingActivity.neonControlsView.rootLayout.neonsRecycler.smoothScrollToPosition(0)
        Log.e("edit text", "edit text")
        isInEditMode = false
        bindingEditingActivity.textControlsView.rootLayout.bottomControlsText.visibility = View.VISIBLE
        bindingEditingActivity.textControlsView.rootLayout.customPaletteViewText.visibility = View.GONE
        bindingEditingActivity.neonControlsView.rootLayout.customDropperViewNeon.visibility = View.GONE
        showEditModebuttons(false)
        bindingEditingActivity.linearLayout2.visibility = View.VISIBLE
        bindingEditingActivity.textControlsView.rootLayout.bottomControlsText.smoothScrollToPosition(0)
        doneClick()
        hideLayers()
        onBackgroundClick()
    }

    fun showNeonControlls() {
        // color picks now go to the neon controls
        Util.setColorFrom(6)
        isInEditMode = true
        updateControls(bindingEditingActivity.neonControlsView)
        bindingEditingActivity.neonControlsView.onDropperDone()
        showTickCrossForEditingView()
    }

    private fun setDefaultDate() {
        // hh is a 12-hour field and the pattern has no AM/PM marker, so 13:05:00 and 01:05:00 both
        // render as 01:05:00. The default locale is used.
        val m = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
        val currentDateandTime = m.format(Calendar.getInstance().time)
        bindingCreateEvent.tvDateTime.text = currentDateandTime
    }

    private fun createSection(intent: Intent, isapply: Boolean) {
            createFromScratch(intent, isapply)

        // Only mainEditingView's dimension ratio changes. The string uses ConstraintLayout's ratio
        // format, such as "16:9".
        val constraintSet = ConstraintSet()
        constraintSet.clone(bindingEditingActivity.mainroot)
        constraintSet.setDimensionRatio(R.id.mainEditingView, Constants.ratioAspect)
        Log.e("aspectratio", Constants.ratioAspect)
        constraintSet.applyTo(bindingEditingActivity.mainroot)
    }

    private fun createFromScratch(intent: Intent, isapply: Boolean) {
        currentView = null
        fromTemp = false
        clearBackGround()
        backgroundImg.setImageResource(R.drawable.abc)
        // -1 marks no overlay and no background type. onCreateLambda70 treats bgtype -1 as
        // clickable.
        filterOverlay_type = -1
        bgtype = -1
    }

    fun hideviews_onlayerclick() {
        hideToolTips()
    }

    private fun openLayers() {
        try {
            inLayers = true
            // keeps taps on the layers panel from reaching the views below
            bindingEditingActivity.layersLayout.setOnClickListener { }
            layersMethod(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun layersModelData(clipArt: View, lockTemplate: Boolean) {
        Log.e("errorN", "Visible")
        // Locked templates get the two-flag LayerModel. Each call appends one entry with no
        // duplicate check.
        if (lockTemplate) {
            val layerModel = LayerModel(true, true)
            layerModelArray.add(layerModel)
        } else {
            val layerModel = LayerModel(true)
            layerModelArray!!.add(layerModel)
        }
    }

    companion object {
        private fun onCreateLambda67(
            EditingActivity: EditingActivity, bgImagePath: String?,
            v: View
        ) {
            // Blocks a second quick tap from opening a second reset dialog.
            PreventtoClick.preventTwoClick(v)
            Log.e("resettt", EditingActivity.editingContainer!!.childCount.toString() + "")
            val builder = AlertDialog.Builder(EditingActivity).setMessage(EditingActivity.getString(R.string.reset_invitation_string))
                .setCancelable(false).setPositiveButton(EditingActivity.getString(R.string.yes)
                ) { dialog: DialogInterface?, which: Int ->

                    EditingActivity.hideToolTips()
                    EditingActivity.clearUndoRedo()
                    EditingActivity.clearBackGround()
                    EditingActivity.hideLayers()
                    EditingActivity.updateControls(EditingActivity.bindingEditingActivity.bottomControlsView)
                    if (EditingActivity.fromTemp) {
                        val views = ArrayList<View>()
                        Log.e("isphoo", EditingActivity.isPhotoTemplate.toString() + "")
                        for (j in 0..EditingActivity.bindingEditingActivity.photoTemplateWindow!!.childCount) {
                            EditingActivity.bindingEditingActivity.photoTemplateWindow!!.removeAllViews()
                        }
                        // The loop runs childCount + 1 times. The first childCount passes collect
                        // every child that is not a template clip art, EditText or neon view. The
                        // extra last pass rebuilds the container. For example, with 5 children, 2
                        // of them template views, 3 are kept and re-added.
                        for (i in 0..EditingActivity.editingContainer!!.childCount) {
                            if (i < EditingActivity.editingContainer!!.childCount) {
                                if (EditingActivity.editingContainer!!.getChildAt(i) !is ClipArtTemplate && EditingActivity.editingContainer!!.getChildAt(
                                        i
                                    ) !is EditText
                                    && EditingActivity.editingContainer!!.getChildAt(i) !is CustomNeonView
                                ) {
                                    views.add(EditingActivity.editingContainer!!.getChildAt(i))
                                }
                            } else if (i == EditingActivity.editingContainer!!.childCount) {
                                EditingActivity.editingContainer!!.removeAllViews()
                                // The k == views.size pass runs once, after every kept view has
                                // been re-added. It repopulates the template from the stored
                                // category and JSON id.
                                for (k in 0..views.size) {
                                    if (k < views.size) {
                                        EditingActivity.editingContainer!!.addView(views[k])
                                    } else if (k == views.size) {
                                        EditingActivity.populateTemplateViewsFromJson(
                                            EditingActivity.templateCatName,
                                            EditingActivity.templateJSON_ID
                                        )
                                        // The template bitmap is read again from the launching
                                        // intent's "img" extra, and fromTemp is restored so the
                                        // reset still counts as template-based.
                                        EditingActivity.templateBitmap = EditingActivity.intent.getParcelableExtra<Bitmap>("img")
                                        EditingActivity.fromTemp = true
                                    }
                                }
                            }
                        }
                    }
                    // Template sessions keep fromTemp true and skip this. Only scratch sessions
                    // lose every view in the container.
                    if (!EditingActivity.fromTemp) {
                        EditingActivity.editingContainer!!.removeAllViews()
                        if (bgImagePath != null) {
                            if (EditingActivity.bgimg != null) {
                                // The image loads inside a global layout callback, so Glide gets
                                // an ImageView that has been laid out. The callback fires again on
                                // each later global layout pass.
                                EditingActivity.bgimg!!.getViewTreeObserver()
                                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                        override fun onGlobalLayout() {
                                            Glide.with(EditingActivity).load(bgImagePath)
                                                .into(EditingActivity.bgimg as ImageView)
                                        }
                                    })
                                EditingActivity.bgImagePath = bgImagePath
                            }
                        }
                    }
                    // Neon opacity goes back to full, 100.
                    EditingActivity.bindingEditingActivity.neonControlsView.rootLayout.seekbarTextOpacityNeon
                        .setProgress(100)
                    EditingActivity.onresetOverlayFilter()
                    EditingActivity.clearUndoRedo()
                    // Scratch sessions also clear the category flag and drop the background,
                    // leaving bgtype and filterOverlay_type as logged below.
                    if (Constants.fromscratch) {
                        Log.e("reset", "resetfromscratch")
                        Constants.category_selected = false
                        EditingActivity.onBgNone()
                        Log.e("reset", EditingActivity.bgtype.toString() + "")
                        Log.e("reset", EditingActivity.filterOverlay_type.toString() + "")
                    }
                    // The background thread only posts back to the UI thread, so this clear runs
                    // after the dialog handler returns. Undo entries pushed while this handler
                    // runs are dropped as well.
                    val n = object : Thread() {
                        override fun run() {
                            EditingActivity.runOnUiThread { EditingActivity.clearUndoRedo() }
                        }
                    }
                    n.start()
                    EditingActivity.bindingEditingActivity.resetButtonTopBar!!.isSelected = false
                }.setNegativeButton(EditingActivity.getString(R.string.no), null)

            builder.show()
        }

        private fun onCreateLambda70(EditingActivity: EditingActivity, v: View?) {
            // 300 ms debounce on background taps. elapsedRealtime is monotonic, so changing the
            // wall clock cannot unblock or stall it.
            if (SystemClock.elapsedRealtime() - EditingActivity.mLastClickTime > 300) {
                EditingActivity.mLastClickTime = SystemClock.elapsedRealtime()
                EditingActivity.editActivityUtils.logGeneralEvent(
                    EditingActivity,
                    "bgimg_click",
                    ""
                )
                // Background types 1, 2 and -1 (-1 is set by createFromScratch) always leave the
                // background clickable.
                if (EditingActivity.bgtype == 1 || EditingActivity.bgtype == -1 || EditingActivity.bgtype == 2) {
                    EditingActivity.bgimg?.setClickable(true)
                } else {
                    // Kotlin == compares by value and is true when both paths are null, so a
                    // background with no path also ends up unclickable here.
                    if (EditingActivity.oldPhotoPath == EditingActivity.bgImagePath) {
                        Log.e("tempp", "1")
                        EditingActivity.bgimg?.setClickable(false)
                        return
                    }
                    // Other types become clickable again only when neither editing nor saving is
                    // in progress.
                    if (!EditingActivity.isInEditMode && !EditingActivity.isInSaveMode) {
                        Log.e("tempp", "2")
                        EditingActivity.bgimg?.setClickable(true)
                    }
                }
            }
        }
    }


    fun layersMethod(visible: Boolean) {
        editingViewsArrayList.clear()
        newOrder.clear()
        oldOrderChosen.clear()
        oldOrderChosenInActivity.clear()
        allViewsArray.clear()
        layerModelArray.clear()

        val motionViewsCount = editingContainer.childCount

        // tempNeonView's background is reset to transparent before any view snapshots are taken.
        tempNeonView?.setBackgroundColor(resources.getColor(R.color.transparent))

        // The range includes childCount, where getChildAt returns null. allViewsArray ends with a
        // null that no type check matches, and newOrder holds childCount + 1 identity entries.
        for (i in 0..motionViewsCount) {
            allViewsArray.add(i, editingContainer.getChildAt(i))
            newOrder.add(i, i)
        }

        oldOrderChosen.clear()
        oldOrderChosenInActivity.clear()

        // An exception stops the scan at the failing view, leaving the row lists filled only up to
        // it.
        try {
            for (i in 0 until allViewsArray.size) {
                if (allViewsArray[i] is ClipArtTemplate) {
                    val clipArtView = allViewsArray[i] as ClipArtTemplate
                    val imageView = ImageView(applicationContext)
                 if(clipArtView.imageBitmapNew==null) {
                    val bitmap = editActivityUtils.getBitmapmView(clipArtView.image as View)
                     Log.e("imgNull","null")
                    imageView.setImageBitmap(bitmap!!)
                }else{
                     Log.e("imgNull","not null")
                     imageView.setImageBitmap( clipArtView.imageBitmapNew)
                 }
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

                    layersModelData(clipArtView as View, clipArtView.freeze)
                    editingViewsArrayList.add(imageView)
                    // oldOrderChosen[k] is the container index of row k, so the rows and these
                    // indexes must stay the same length and order.
                    oldOrderChosen.add(i)
                    oldOrderChosenInActivity.add(i)

                    Log.e("clipArt", "$i")
                } else if (allViewsArray[i] is EditText) {
                    Log.e("layers", "editText")
                    val editText = allViewsArray[i] as EditText
                    val txtView = TextView(applicationContext)
                    val text = editText.text

                    // An empty field still gets a readable row, using the hint and its colour.
                    if (text.isEmpty()) {
                        txtView.text = editText.hint
                        txtView.setTextColor(editText.currentHintTextColor)
                        txtView.typeface = editText.typeface
                        txtView.setShadowLayer(
                            editText.shadowRadius,
                            editText.shadowDx,
                            editText.shadowDy,
                            editText.shadowColor
                        )
                    } else {
                        txtView.text = editText.text
                        txtView.setTextColor(editText.textColors)
                        txtView.typeface = editText.typeface
                        txtView.setShadowLayer(
                            editText.shadowRadius,
                            editText.shadowDx,
                            editText.shadowDy,
                            editText.shadowColor
                        )
                    }
                    // A fixed size keeps rows uniform whatever size the text has on the canvas.
                    txtView.setTextSize(14F)
                    val isLock = editText.getTag(R.id.isLock)
                    Log.e("errorN", "Visible")
                    // The lock state is the string "1" stored under R.id.isLock. Any other value,
                    // including no tag, counts as unlocked.
                    if (isLock == "1") {
                        layerModelArray.add(LayerModel(true, true))
                    } else {
                        layerModelArray.add(LayerModel(true))
                    }
                    editingViewsArrayList.add(txtView)
                    oldOrderChosen.add(i)
                    oldOrderChosenInActivity.add(i)

                    Log.e("editText", "$i")
                } else if (allViewsArray[i] is CustomNeonView) {
                    Log.e("layers", "custom neon text")
                    val clipArtView = allViewsArray[i] as CustomNeonView
                    val imageView = ImageView(applicationContext)
                    val bmp = clipArtView.getBitmap()
                    if (bmp != null) {
                        imageView.setImageBitmap(bmp)
                    }
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    layersModelData( clipArtView,
                        clipArtView.moveViewTouchListener!!.freezeNeon)
                    editingViewsArrayList.add(imageView)
                    oldOrderChosen.add(i)
                    oldOrderChosenInActivity.add(i)

                    Log.e("ClipArtBezier", "$i")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("layers", "viewArraySize" + allViewsArray.size)
        Log.e("layers", "layerModelArray" + layerModelArray.size)

        val jsonPList: String = Gson().toJson(layerModelArray)
        Log.e("errorN", "--- value = $jsonPList")


        // Later runs only notify the adapter built on the first run with these same list objects,
        // which is why they are cleared and refilled rather than replaced.
        if (layersFirstRun) {
            Log.e("layers", "viewArrayListSize" + editingViewsArrayList.size)
            // The cache matches the row count, so rows are rebound from cache instead of recycled.
            recyclerViewLayers.setItemViewCacheSize(editingViewsArrayList.size)
            mAdapter?.notifyDataSetChanged()
            recyclerViewLayers.adapter?.notifyDataSetChanged()
            Log.e("ARRAY_SIZE", editingViewsArrayList.size.toString())

        } else {
            Log.e("layers", "" + editingViewsArrayList.size)
            layersFirstRun = true
            Log.e("layers", "viewArrayListSize" + editingViewsArrayList.size)

            mAdapter = LayersAdapter(
                layerModelArray,
                editingViewsArrayList,
                this,
                editingViewsArrayList.size,
                oldOrderChosen
            )
            mAdapter?.callback(this)

            recyclerViewLayers.setItemViewCacheSize(editingViewsArrayList.size)

            // The ItemTouchHelper is created and attached once. Attaching another on each run
            // would stack a second drag handler on the same list.
            val callback = ItemMoveCallback(mAdapter!!)
            val touchHelper = ItemTouchHelper(callback)
            touchHelper.attachToRecyclerView(recyclerViewLayers)
            recyclerViewLayers.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        }

        if (inLayers) {
            bindingEditingActivity.layersRecyclerView.visibility = View.VISIBLE
            bindingEditingActivity.layersRecyclerView.animate()
                .translationX(0f)
                .alpha(1f)
                .setInterpolator(interpolator)
                .setDuration(500)
                .start()
        }

        // Both blocks can run in one call. The hide animation then replaces the show, and GONE is
        // set right away without waiting for it to finish.
        if (visible) {
            bindingEditingActivity.layersRecyclerView.animate()
                .translationX(translationX)
                .alpha(0f)
                .setInterpolator(interpolator)
                .setDuration(500)
                .start()
            bindingEditingActivity.layersRecyclerView.visibility = View.GONE
        }
    }

    fun backFromLayers() {
        // Bottom controls are restored only when no element is being edited.
        if (!isInEditMode) {
            updateControls(bindingEditingActivity.bottomControlsView)
        }
        chnageLayersIndexes()
    }

    fun chnageLayersIndexes() {
        // Read before the rebuild, because currentView is reassigned to each visible view as it is
        // re-added.
        val isVisible = currentView?.visibility == View.VISIBLE
        val motionViewsCount = editingContainer.childCount
        if (motionViewsCount > 0) {
            // Snapshot of the children taken before removal. newOrder indexes refer to these
            // positions, not to the rebuilt container.
            val views = mutableListOf<View?>()
            views.clear()
            for (i in 0 until motionViewsCount)
                views.add(editingContainer.getChildAt(i))
            for (i in 0 until oldOrderChosenInActivity.size) {
                Log.e("old_OrderAdapter", "" + oldOrderChosenInActivity[i])
            }
            // newOrderChosenAdapter is lateinit and this loop is outside any try, so it must be
            // set before this runs.
            for (i in 0 until newOrderChosenAdapter.size) {
                Log.e("new_OrderAdapter", "" + newOrderChosenAdapter[i])
            }

            removeViewsFromEditingContainer()
            editingContainer.invalidate()

            for (j in 0 until motionViewsCount) {
                try {
                    for (count in 0 until oldOrderChosenInActivity.size) {

                        if (oldOrderChosenInActivity[count] == j) {
                            Log.e(
                                "OrderIndexesChosenOld",
                                "" + oldOrderChosenInActivity[count]
                            )
                            Log.e(
                                "OrderIndexesChosenNew",
                                "" + newOrderChosenAdapter[count]
                            )

                            // The adapter's list at a position gives the original container index
                            // of the layer now in that slot. With text at 1 and a clip art at 2,
                            // old [1, 2] and new [2, 1] give newOrder[1] = 2 and newOrder[2] = 1,
                            // so the clip art is added first and the text draws above it.
                            newOrder[oldOrderChosenInActivity[count]] = newOrderChosenAdapter[count]

                        }
                    }

                    try {
                        // Other children keep newOrder[j] == j. They are already back in the
                        // container, so addView throws for them and this catch skips them.
                        editingContainer.addView(views[newOrder[j]])

                        if (views[newOrder[j]]?.visibility == View.VISIBLE) {
                            // Each visible view added overwrites this, so currentView ends as the
                            // topmost visible layer.
                            currentView = views[newOrder[j]]
                            try {
                                if (currentView is EditText) {
                                    currentEditText = currentView as EditText
                                } else if (currentView is ClipArtTemplate) {
                                    if (fromTemp)
                                        currentClipArtTempaletView = currentView as ClipArtTemplate
                                    else
                                        currentClipArtView = currentView as ClipArtTemplate
                                } else if (currentView is CustomNeonView) {
                                    currentNeonView = currentView as CustomNeonView
                                }
                                // Runs only when the view that was current before the reorder was
                                // not visible, or there was none.
                                if (!isVisible) {
                                    backFromEditingScreen()
                                }

                            } catch (e: Exception) {

                            }
                        }
                    } catch (e: Exception) {

                    }

                } catch (e: Exception) {
                    // An index past newOrder or the adapter's list ends the rebuild. Layer views
                    // not yet re-added stay out of the container.
                    break
                }

            }
            editingContainer.invalidate()
        }

        if (currentView != null) {
            currentView?.visibility

        }
    }


    // Removes the layer views (clip arts, texts, neon texts) and keeps the other children in order
    private fun removeViewsFromEditingContainer() {
        val views = mutableListOf<View?>()
        for (i in 0..editingContainer.childCount) {
            if (i < editingContainer.childCount) {
                if (editingContainer.getChildAt(i) !is ClipArtTemplate && editingContainer.getChildAt(
                        i
                    ) !is EditText && editingContainer.getChildAt(i) !is CustomNeonView
                ) {
                    views.add(editingContainer.getChildAt(i))
                }
            } else if (i == editingContainer.childCount) {
                // Reached only on the extra pass at i == childCount, after every child was
                // checked. Non-layer children return in their earlier relative order, below all
                // layer views.
                editingContainer.removeAllViews()
                for (j in 0..views.size) {
                    if (j < views.size) {
                        editingContainer.addView(views[j])
                    } else if (j == views.size) {

                    }
                }
            }
        }
    }

    private fun backFromEditingScreen() {
        bindingEditingActivity.textControlsView.onDoneClicked()
        isInEditMode = false
        showEditModebuttons(false)
        bindingEditingActivity.linearLayout2.visibility = View.VISIBLE
        doneClick()

    }
    private fun loadDrafts(filePath: String) {
        try {
            bindingEditingActivity.resetButtonTopBar.visibility = View.GONE
            draftPath = filePath
            val draftViewsArray = ArrayList<View>()
            val draftViewsIndexes = ArrayList<Int>()
            val stickerViewsArray = ArrayList<View>()
            val stickerViewsIndexes = ArrayList<Int>()
            var finalDraftPath: String? = null
            // Maps the thumbnail path to its draft data file, e.g. "/d/Thumbs/a.png" becomes
            // "/d/File/a.txt". Every occurrence of either token is replaced, not just the folder
            // or the extension.
            finalDraftPath = filePath.replace(".png", ".txt").replace("Thumbs", "File")
            var reader: BufferedReader? = null

            val viewsTobeRemoved = ArrayList<View>()

            // Keep every view that is neither a template nor text, then rebuild the draft on the final pass
            for (i in 0..(editingContainer.childCount)) {
                // The range is inclusive, so there is one extra pass with i == childCount. That
                // pass rebuilds the container only after every child has been checked.
                if (i < editingContainer.childCount) {
                    if ((editingContainer.getChildAt(i) !is ClipArtTemplate) && (editingContainer.getChildAt(i) !is EditText)) {
                        viewsTobeRemoved.add(editingContainer.getChildAt(i))
                    }
                } else if (i == editingContainer.childCount) {

                    // Templates and EditTexts are dropped here. The other children are re-added
                    // first, in their old order, and the draft views are inserted around them
                    // below.
                    editingContainer.removeAllViews()


                    // This uses the same inclusive-range pattern: the final pass (j == size) loads
                    // the draft once, after all kept views are back.
                    for (j in 0..(viewsTobeRemoved.size)) {
                        if (j < viewsTobeRemoved.size) {
                            editingContainer.addView(viewsTobeRemoved[j])
                        } else if (j == viewsTobeRemoved.size) {
                            try {
                                val file = FileReader(finalDraftPath)
                                reader = BufferedReader(file)

                                // The whole file is read into memory and re-wrapped as a UTF-8
                                // reader for Gson. The file reader itself is not reused after
                                // this.
                                val readerText = IOUtils.toString(reader as BufferedReader?)
                                val bytes = readerText.toByteArray(Charset.forName("UTF-8"))
                                reader = BufferedReader(InputStreamReader(ByteArrayInputStream(bytes)))

                            } catch (e: FileNotFoundException) {
                                e.printStackTrace()
                            }

                            val gsonObject = Gson()

                            val draft = gsonObject.fromJson<BaseClass>(reader, BaseClass::class.java)

                            val h = draft.height
                            val w = draft.width



                            // A ratio saved with the draft wins. Otherwise the ratio comes from
                            // the saved size: wider gives "1.414:1", taller gives "1:1.414", equal
                            // gives "1:1".
                            if (draft.bgRatio != null) {
                                val set = ConstraintSet()
                                set.clone(bindingEditingActivity.mainroot)
                                set.setDimensionRatio(R.id.mainEditingView, draft.bgRatio)
                                set.applyTo(bindingEditingActivity.mainroot)

                                // finalratio changes only when the draft carries a ratio. A ratio
                                // derived from width and height leaves it untouched.
                                finalratio = draft.bgRatio!!
                                Log.e("finalratiodraftloading", "" + draft.bgRatio!!)

                            } else {
                                if (h < w) {

                                    val set = ConstraintSet()
                                    set.clone(bindingEditingActivity.mainroot)
                                    val ratio = "1.414:1"
                                    set.setDimensionRatio(R.id.mainEditingView, ratio)
                                    set.applyTo(bindingEditingActivity.mainroot)


                                } else if (w < h) {

                                    val set = ConstraintSet()
                                    set.clone(bindingEditingActivity.mainroot)
                                    val ratio = "1:1.414"
                                    set.setDimensionRatio(R.id.mainEditingView, ratio)
                                    set.applyTo(bindingEditingActivity.mainroot)


                                } else if (h == w) {

                                    val set = ConstraintSet()
                                    set.clone(bindingEditingActivity.mainroot)
                                    val ratio = "1:1"
                                    set.setDimensionRatio(R.id.mainEditingView, ratio)
                                    set.applyTo(bindingEditingActivity.mainroot)


                                } else {
                                    val set = ConstraintSet()
                                    set.clone(bindingEditingActivity.mainroot)
                                    val ratio = "1.414:1"
                                    set.setDimensionRatio(R.id.mainEditingView, ratio)
                                    set.applyTo(bindingEditingActivity.mainroot)

                                }
                            }

                            Log.e("w+h", draft.width.toString() + "--" + draft.height.toString())
                            Log.e("hhhh", draft.toString())

                            // The order matters. Text, stickers and neon all append to the same
                            // views/indexes lists, and those lists are ordered only after all
                            // three have run.
                            loadBackground(draft)




                            loadEditText(draft, draftViewsArray, draftViewsIndexes)

                            loadImageSticker(
                                draft,
                                stickerViewsArray,
                                stickerViewsIndexes,
                                draftViewsArray,
                                draftViewsIndexes
                            )
                            LoadCustomNeonFonts(draft, draftViewsArray, draftViewsIndexes)

                            // Views are inserted at position k after this call, so the order left
                            // in draftViewsArray decides their stacking in the container.
                            arrangeViewInOrder(draftViewsArray, draftViewsIndexes)

                            for (k in 0 until draftViewsArray.size) {
                                if (draftViewsArray[k] is ClipArtTemplate) {
                                    // Inserting at k pushes the kept non-draft views above the
                                    // draft views. The last template or text added becomes the
                                    // current selection.
                                    editingContainer.addView(draftViewsArray[k] as ClipArtTemplate, k)

                                    currentClipArtTempaletView = draftViewsArray[k] as ClipArtTemplate
                                    currentClipArtView = draftViewsArray[k] as ClipArtTemplate

                                    currentView = currentClipArtTempaletView
                                    (currentView as ClipArtTemplate?)?.callBacks = this
                                    Log.e(
                                        "draftsSizes --- 3",
                                        "${currentClipArtTempaletView.width} --- ${currentClipArtTempaletView.height} --- x=${currentClipArtTempaletView.x} --- y=${currentClipArtTempaletView.y} --- ${currentClipArtTempaletView.isPhotoTempsticker}"
                                    )
                                } else if (draftViewsArray[k] is EditText) {
                                    editingContainer.addView(draftViewsArray[k] as EditText, k)
                                    currentEditText = draftViewsArray[k] as EditText
                                    currentView = currentEditText as EditText
                                } else if (draftViewsArray[k] is CustomNeonView) {
                                    // Neon views are appended without an index, so they always end
                                    // up on top of everything added before them.
                                    editingContainer.addView(draftViewsArray[k] as CustomNeonView)
                                    currentNeonView = draftViewsArray[k] as CustomNeonView
                                    updateNeon(draftViewsArray[k] as CustomNeonView)
                                }
                            }

                            // Photo-template stickers go into photoTemplateWindow, not
                            // editingContainer, keeping their own 0-based order.
                            for (k in 0 until stickerViewsArray.size) {
                                if (stickerViewsArray[k] is ClipArtTemplate) {
                                    bindingEditingActivity.photoTemplateWindow.addView(
                                        stickerViewsArray[k] as ClipArtTemplate,
                                        k
                                    )
                                    currentClipArtTempaletView = stickerViewsArray[k] as ClipArtTemplate


                                    currentView = currentClipArtTempaletView
                                    (currentView as ClipArtTemplate?)?.callBacks = this
                                }
                            }

                            // After 500 ms, any undo history present is cleared, leaving the
                            // loaded draft as the starting state. Ticks fire roughly every
                            // millisecond and only log.
                            object : CountDownTimer(500, 1) {
                                override fun onTick(millisUntilFinished: Long) {
                                    Log.e("coming", millisUntilFinished.toString())
                                }

                                override fun onFinish() {
                                    if (undoManager.undoStack.size > 0) {
                                        Log.e("clear", "clear")
                                        clearUndoRedo()

                                    }
                                }

                            }.start()

                        }
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }


    private fun LoadCustomNeonFonts(
        draft: BaseClass,
        draftViewsArray: ArrayList<View>,
        draftViewsIndexes: ArrayList<Int>
    ) {

        val size = draft.customNeonProperty.size
        Log.e("loaddrafts", size.toString())
        // Neon loading starts at index 0 with the total count, so an empty customNeonProperty list
        // still makes this call with size 0.
        loadDraftNeon(draft, draftViewsArray, draftViewsIndexes, size, 0)

    }

    //todo  neon fontst
    fun loadDraftNeon(
        draft: BaseClass,
        draftViewsArray: java.util.ArrayList<View>,
        draftViewsIndexes: java.util.ArrayList<Int>,
        total: Int,
        i: Int
    ) {

        val index = i

        // Each call loads one neon and then recurses with index + 1. An exception in item k is
        // caught in that call, so items after k are skipped. Views already added stay in the
        // lists.
        if (index < total) {
            try {
                val x = draft.customNeonProperty[index].x
                val y = draft.customNeonProperty[index].y
                val imageId = draft.customNeonProperty[index].imageId
                val zIndex = draft.customNeonProperty[index].zIndex
                val rotationAngle = draft.customNeonProperty[index].rotationAngle
                val neonSize = draft.customNeonProperty[index].textSize
                val text = draft.customNeonProperty[index].text

                //todo setting neon size at the draft
                bindingEditingActivity.neonControlsView.rootLayout.NeonSize.setProgress(neonSize)
                val itemName = draft.customNeonProperty[index].itemValue

                val fontName = draft.customNeonProperty[index].font_name
                val stroke_color = draft.customNeonProperty[index].stroke_color
                val stroke_width = draft.customNeonProperty[index].stroke_width
                val isStrokeApplied = draft.customNeonProperty[index].isStrokeApplied
                val isShadowApplied = draft.customNeonProperty[index].isShadowApplied
                val shadowColor = draft.customNeonProperty[index].shadowColor
                val shadowRadius = draft.customNeonProperty[index].shadowRadius
                val shadowDx = draft.customNeonProperty[index].shadowDx
                val shadowDy = draft.customNeonProperty[index].shadowDy
                val shadowOpacity = draft.customNeonProperty[index].shadowOpacity
                val isGradientApplied = draft.customNeonProperty[index].isGradientApplied
                val solidColor = draft.customNeonProperty[index].solidColor
                val colors = draft.customNeonProperty[index].colors
                val gradientDirect = draft.customNeonProperty[index].gradientDirection
                val textAlpha = draft.customNeonProperty[index].textAlpha
                val isLock = draft.customNeonProperty[index].isLock
                val isVisibile = draft.customNeonProperty[index].isVisible
                /*todo xoordinates flipping in object*/

                val rotationAngleX = draft.customNeonProperty[index].rotationAngleX
                val rotationAngleY = draft.customNeonProperty[index].rotationAngleY


                val customNeonView: CustomNeonView = CustomNeonView(this)
                customNeonView.setItemValue(itemName)
                customNeonView.x=x
                customNeonView.y=y
                customNeonView.setId(imageId.toInt())
                customNeonView.visibility = isVisibile
                // The lock is applied only if the new view already has a touch listener. Otherwise
                // isLock is not applied here.
                if (customNeonView.moveViewTouchListener != null) {
                    customNeonView.moveViewTouchListener!!.setFreezeNeon(isLock)
                }
                Log.e("loaddrafts", "result-" + fontName + "-" + text)


                customNeonView.setStrokeCondition(isStrokeApplied)
                bindingEditingActivity.neonControlsView.rootLayout.rotationCircleNeon.setProgress(
                    rotationAngle)
                customNeonView.rotation = rotationAngle.toFloat()
                customNeonView.setRotationY(rotationAngleY.toFloat())
                customNeonView.setRotationX(rotationAngleX.toFloat())

                customNeonView.setText(text)
                setTxtNeon(customNeonView, text)
                customNeonView.setTextSize(neonSize.toFloat())
                // typefaceName is overwritten for each neon and ends holding the last neon's font
                // name.
                typefaceName = fontName
                // Typeface.createFromFile throws when the file cannot be read. That lands in the
                // catch below and stops the remaining neons from loading.
                val typeface = Typeface.createFromFile(
                    File(
                        Util.getRootPath(this) + "NeonFonts/Fonts/" + fontName
                    )
                )

                customNeonView.fontFamily(typeface)
                customNeonView.setStroke(stroke_color, stroke_width.toFloat())
                customNeonView.setShadowLayer(
                    isShadowApplied,
                    shadowOpacity.toFloat(),
                    shadowColor,
                    shadowRadius,
                    shadowDx,
                    shadowDy
                )
                Log.e("opacity22", textAlpha.toString() + "")
                Log.e("color", solidColor.toString() + "")
                Log.e("grafient", isGradientApplied.toString() + "")

                customNeonView.setTextAlpha(textAlpha / 100)

                // The solid color is applied only when no gradient is stored. Gradient colors and
                // the solid gradient are always set, and the gradient flag is set last.
                if (!isGradientApplied) {
                    customNeonView.setColorChanging(solidColor)
                }
                customNeonView.setGradientColor(colors)
                customNeonView.setSolidColorGradient(solidColor, false)
                customNeonView.setGradientCondition(isGradientApplied)
                // Only the eight multiples of 45 from 0 to 315 map to a direction. Any other
                // stored value falls back to RIGHT at 0, the same as 0.
                if (gradientDirect == 0) {
                    customNeonView.setGradientDirection(DIRECTION.RIGHT,0)
                } else if (gradientDirect == 45) {
                    customNeonView.setGradientDirection(
                        DIRECTION.DIALOGNAL_RIGHT,45
                    )
                } else if (gradientDirect == 90) {
                    customNeonView.setGradientDirection(DIRECTION.TOP,90)
                } else if (gradientDirect == 135) {
                    customNeonView.setGradientDirection(
                        DIRECTION.DIALOGNAL_LEFT,135
                    )
                } else if (gradientDirect == 180) {
                    customNeonView.setGradientDirection(DIRECTION.LEFT,180)
                } else if (gradientDirect == 225) {
                    customNeonView.setGradientDirection(
                        DIRECTION.DIALOGNAL_LEFT_REVERSE,225
                    )
                } else if (gradientDirect == 270) {
                    customNeonView.setGradientDirection(
                        DIRECTION.BOTTOM,270
                    )
                } else if (gradientDirect == 315) {
                    customNeonView.setGradientDirection(
                        DIRECTION.DIALOGNAL_RIGHT_REVERSE,315
                    )
                } else {
                    customNeonView.setGradientDirection(DIRECTION.RIGHT,0)
                }


                // Views and z-indices are appended in step, so the same position in both lists
                // describes the same view.
                draftViewsArray.add(customNeonView)
                draftViewsIndexes.add(zIndex)
                // doneAll() runs once per loaded neon, before the next neon is started.
                doneAll()
                loadDraftNeon(draft, draftViewsArray, draftViewsIndexes, total, index + 1)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadEditText(
        draft: BaseClass,
        draftViewsArray: java.util.ArrayList<View>,
        draftViewsIndexes: java.util.ArrayList<Int>
    ) {
        try {
            for (i in 0..<draft.editTextStickerView.size) {

                //todo getting text views styles from draft
                val isBold = draft.editTextStickerView.get(i).isBold
                val isItalic = draft.editTextStickerView.get(i).isItalic
                val isUnderLine = draft.editTextStickerView.get(i).isUnderLine

                //todo getting textviews properties from draft
                val textFontSize = draft.editTextStickerView.get(i).textFontSize
                val x = draft.editTextStickerView.get(i).x
                val y = draft.editTextStickerView.get(i).y
                val text = draft.editTextStickerView.get(i).text
                val textColor = draft.editTextStickerView.get(i).textColor
                var textShadowColor = draft.editTextStickerView.get(i).textShadowColor
                try {
                    // The stored shadow color is parsed as a decimal int, and only its low 24 bits
                    // are kept as "#RRGGBB", so any alpha is dropped. For example, "-16777216"
                    // masks to 0 and becomes "#000000". A value that is not a decimal number
                    // throws NumberFormatException here and is kept unchanged.
                    textShadowColor = String.format(
                        "#%06X",
                        (0xFFFFFF and textShadowColor.toInt())
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val shadowRadius = draft.editTextStickerView.get(i).shadowRadius
                val shadowOffsetX = draft.editTextStickerView.get(i).shadowOffsetX
                val shadowOffsetY = draft.editTextStickerView.get(i).shadowOffsetY
                val shadowAlpha = draft.editTextStickerView.get(i).shadowAlpha
                val itsHasShadow = draft.editTextStickerView.get(i).isShadow
                val params =
                    RelativeLayout.LayoutParams(-2, -2)
                val spacingValue = draft.editTextStickerView.get(i).spacingValue
                val opacity = draft.editTextStickerView.get(i).opacity
                val textID = draft.editTextStickerView.get(i).textId


                val textEditView = EditText(this)
                draft.editTextStickerView.get(i).fontPath
                var fontName: String? = draft.editTextStickerView.get(i).fontName
                var fontFolder = draft.editTextStickerView.get(i).fontFolder
                var fontIndex = draft.editTextStickerView.get(i).fontIndex
                var fontLanguage = draft.editTextStickerView.get(i).fontLanguage
                val zIndex = draft.editTextStickerView.get(i).zIndex
                val alignment = draft.editTextStickerView.get(i).textAlign
                val isLock = draft.editTextStickerView.get(i).isLock

                // A null font name throws here, and the outer catch then abandons this and every
                // later text view. A name without a dot gets ".ttf", so "Roboto" becomes
                // "Roboto.ttf".
                if (!fontName!!.contains(".")) {
                    fontName = "$fontName.ttf"
                }


                Log.d(
                    "loaddrafts",
                    "1" + fontName + "--2" + fontFolder + "---3" + fontIndex + "---4" + fontLanguage
                )
                // Empty folder and language values from the draft fall back to "fontss3" and
                // "English".
                if (fontFolder == "") {
                    fontFolder = "fontss3"
                }
                if (fontLanguage == "") {
                    fontLanguage = "English"
                }

                // A font index of 0 is treated as unset. It is looked up by name only for English
                // fonts; other languages keep 0.
                if (fontIndex == 0) {
                    if (fontLanguage == "English") fontIndex =
                        bindingEditingActivity.textControlsView.getFontsIndex(fontName)
                }
                Log.d(
                    "loaddrafts2 ",
                    "1" + fontName + "--2" + fontFolder + "---3" + fontIndex + "---4" + fontLanguage
                )
                // English and any unlisted language read from the draft's own font folder. The
                // listed languages use fixed LocalizedFonts subfolders.
                when (fontLanguage) {
                    "English" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + fontFolder + "/"
                    }

                    "Korean" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + "LocalizedFonts/ko/"
                    }

                    "Russia" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + "LocalizedFonts/ru/"
                    }

                    "Arabic" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + "LocalizedFonts/ar/"
                    }

                    "Japanese" -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + "LocalizedFonts/ja/"
                    }

                    else -> {

                        fontsFolderPath = Util.getRootPath(
                            this
                        ) + fontFolder + "/"
                    }
                }

                val fontPath1 = fontsFolderPath + fontName
                val fontFile = File(fontPath1)
                var typeface: Typeface? = null
                // A missing file falls back to the bundled Avenir-Book asset. A file that exists
                // but fails to load leaves typeface null, so the view uses its default typeface.
                if (fontFile.exists()) {
                    try {
                        typeface = Typeface.createFromFile(fontFile)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        typeface = Typeface.createFromAsset(assets, "fonts/Avenir-Book.ttf")
                    } catch (e: RuntimeException) {

                    }
                }
                // The draft id set here is replaced by View.generateViewId() further down.
                // editTextProperties_list is keyed by the generated id, not this one.
                textEditView.setId(textID.toInt())
                textEditView.setAlpha(opacity)
                textEditView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFontSize)
                textEditView.setLetterSpacing(spacingValue)


                textEditView.rotationY = draft.editTextStickerView.get(i).rotationAngleY.toFloat()
                textEditView.rotationX = draft.editTextStickerView.get(i).rotationAngleX.toFloat()
                textEditView.rotation = draft.editTextStickerView.get(i).rotationAngle.toFloat()
                textEditView.visibility = draft.editTextStickerView.get(i).isLayerHidden

                textEditView.background = null
                // The font name, folder, index and language are kept as tags so they can be read
                // back from the view later.
                textEditView.setTag(R.id.fontName, fontName)
                textEditView.setTag(R.id.fontFolder, fontFolder)
                textEditView.setTag(R.id.fontIndex, fontIndex)
                textEditView.setTag(R.id.fontLanguage, fontLanguage)

                textEditView.isCursorVisible = false
                textEditView.typeface = typeface
                // Color.parseColor throws on a malformed color string. The outer catch then stops
                // loading the remaining text views.
                textEditView.setTextColor(Color.parseColor(textColor))
                textEditView.inputType = 917681

                textEditView.setText(text)

                textEditView.setX(x)

                textEditView.setY(y)

                // Center is the default. The alignment checks below override it for values 1 and
                // 3, and any other value stays centered.
                textEditView.gravity = Gravity.CENTER
                Log.e("lockk", isLock)
                textEditView.setTag(R.id.isLock, isLock)


                textEditView.setLayoutParams(params)
                textEditView.isFocusable = true

                val touchListener1 = MoveViewTouchListener(
                    this,
                    textEditView,
                    this,
                    prefManager
                )

                textEditView.setOnTouchListener(touchListener1)
                touchListener1.callBacks = this
                // Lock is stored as the string "1". The touch listener is attached first and then
                // turned off, so a locked text still holds its listener.
                if (isLock == "1") {
                    turnListenerOff(textEditView)
                }

                // stored alignment: 1 = left, 0 or 2 = center, 3 = right
                if (alignment == 1) {
                    textEditView.gravity = Gravity.LEFT
                }

                if (alignment == 0 || alignment == 2) {
                    textEditView.gravity = Gravity.CENTER
                }
                if (alignment == 3) {
                    textEditView.gravity = Gravity.RIGHT
                }

                try {
                    // This id must be assigned before the model is built, because the model stores
                    // textEditView.getId().
                    textEditView.setId(View.generateViewId())
                    editTextProperties_list.add(
                        EditTextPropertiesModel(
                            textEditView.getId(), shadowAlpha,
                            itsHasShadow, alignment
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.e("sjadw", itsHasShadow.toString() + "")
                // A shadow layer is always set. Without a stored shadow, the saved radius and
                // offsets are used with opaque black.
                if (draft.editTextStickerView.get(i).isShadow) {
                    textEditView.setShadowLayer(
                        shadowRadius,
                        shadowOffsetX,
                        shadowOffsetY,
                        Color.parseColor(textShadowColor).alpha(shadowAlpha)
                    )
                } else {

                    textEditView.setShadowLayer(
                        shadowRadius,
                        shadowOffsetX,
                        shadowOffsetY,
                        Color.parseColor("#000000").alpha(255)
                    )
                }
                // For bold plus italic, the view's current typeface is the one assigned above. If
                // that assignment was null, the view's default typeface is used.
                if (isBold and isItalic) {
                    textEditView.setTypeface(textEditView.typeface, Typeface.BOLD_ITALIC)
                } else if (isBold) {
                    textEditView.setTypeface(typeface, Typeface.BOLD)
                } else if (isItalic) {
                    textEditView.setTypeface(typeface, Typeface.ITALIC)
                }
                if (isUnderLine) {
                    // This sets the paint flags to the underline flag alone and does not add it to
                    // the existing flags.
                    textEditView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                }
                Log.e("indexe", zIndex.toString() + "")
                draftViewsArray.add(textEditView)
                draftViewsIndexes.add(
                    draft.editTextStickerView.get(i)
                        .zIndex
                )
                // After the loop, currentEditText holds the last text view loaded, or keeps its
                // earlier value if none was loaded.
                currentEditText = textEditView
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // loading image stickers from the draft
    private fun loadImageSticker(
        draft: BaseClass,
        draftPhotoTemViewsArray: java.util.ArrayList<View>,
        draftPhotoTemIndexArray: java.util.ArrayList<Int>,
        draftViewsArray: java.util.ArrayList<View>,
        draftViewsIndexes: java.util.ArrayList<Int>
    ) {
        // The image count is stored in a field before mapping starts at index 0.
        totalImagesInDraft = draft.imageStickerViewDrafts.size
        mapImagesFromDraft(
            draft,
            draftPhotoTemViewsArray,
            draftPhotoTemIndexArray,
            draftViewsArray,
            draftViewsIndexes,
            totalImagesInDraft,
            0
        )
    }


    private fun mapImagesFromDraft(
        draft: BaseClass,
        draftPhotoTemViewsArray: ArrayList<View>,
        draftPhotoTemIndexArray: ArrayList<Int>,
        draftViewsArray: ArrayList<View>,
        draftViewsIndexes: ArrayList<Int>,
        totalImages: Int,
        currentImage: Int
    ) {
        // Recursion ends once currentImage reaches totalImages. totalImages must not exceed the
        // draft's sticker count, or the indexing below goes out of range.
        if (currentImage >= totalImages) {
            return
        }
        val imageStickerViewDrafts = draft.imageStickerViewDrafts as java.util.ArrayList<ImageStickerViewDrafts>
        val width = imageStickerViewDrafts[currentImage].width
        val height = imageStickerViewDrafts[currentImage].height
        val x = imageStickerViewDrafts[currentImage].x
        val y = imageStickerViewDrafts[currentImage].y
        Log.e(
            "indexs",
            imageStickerViewDrafts[currentImage].zIndex.toString() + ""
        )
        val alpha = imageStickerViewDrafts[currentImage].opacity
        var imagePath = imageStickerViewDrafts[currentImage].imagePath
        val overLayImage = imageStickerViewDrafts[currentImage].overlayImagePath
        val isLogoFlippedHorizontally = imageStickerViewDrafts[currentImage].isLogoFlipped
        val baseHeight = imageStickerViewDrafts[currentImage].baseHeight
        val baseWidth = imageStickerViewDrafts[currentImage].baseWidth
        val imageColor = imageStickerViewDrafts[currentImage].imageColor
        val rotationAngle = imageStickerViewDrafts[currentImage].rotationAngle
        val imageID = imageStickerViewDrafts[currentImage].imageId
        val hidden = imageStickerViewDrafts[currentImage].isLayerHidden
        val percentValue = imageStickerViewDrafts[currentImage].percentWidthHeight
        val isPhotoTemp = imageStickerViewDrafts[currentImage].photoTemplate
        val islocked = imageStickerViewDrafts[currentImage].isLock
        val isLogoFlippedVertically = imageStickerViewDrafts[currentImage].isLogoFlippedVertically
        Log.e(
            "draftsSizes load",
            "$width --- $height --- $x --- $y"
        )
        // The stored path is remapped before the existence check, so the check and the decode both
        // use the remapped location.
        imagePath = Util.oldPathToNewPath(imagePath)
        val `fin` = File(imagePath)
        // A sticker whose file is missing is skipped, and loading goes on with the next one.
        if (`fin`.exists()) {
            // The constructor rounds the size, but resizeSticker below truncates it. For example,
            // a width of 120.6 becomes 121 here and 120 there.
            var viewSticker = ClipArtTemplate(this, width.roundToInt(), height.roundToInt())
            viewSticker.x = x
            viewSticker.y = y

            val bmp_uri = Uri.parse(imagePath)
            viewSticker.imagePath = imagePath
            val Options =
                BitmapFactory.Options()

            // ARGB_4444 uses 2 bytes per pixel instead of 4. This halves the memory of each
            // decoded sticker, at the cost of colour depth.
            Options.inPreferredConfig =
                Bitmap.Config.ARGB_4444
            viewSticker.imageBitmap = BitmapFactory.decodeFile(imagePath.toString(), Options)
            viewSticker.imageView.setImageBitmap(
                BitmapFactory.decodeFile(imagePath, Options)
            )
            viewSticker.image.setImageURI(bmp_uri)
            Log.e("pathh", bmp_uri.toString())
            // The stored value is assigned directly as the View visibility.
            viewSticker.visibility = hidden
            // Taps are ignored while the editor is in edit mode.
            viewSticker.setOnClickListener { stickerView: View ->
                if (!isInEditMode) {
                    viewSticker = stickerView as ClipArtTemplate
                    clipArtClick()
                }
            }

            // Flips are applied before the resize and rotation below.
            if (isLogoFlippedHorizontally) viewSticker.flip_logo()
            if (isLogoFlippedVertically) viewSticker.flip_logo_vertical()
            viewSticker.resizeSticker(width.toInt(), height.toInt(), percentValue, false)

            // These are set after resizeSticker, so the base size and percent take the draft's
            // values rather than any value the resize produced.
            viewSticker.initialWidth = baseWidth
            viewSticker.initialHeight = baseHeight
            viewSticker.previousPercent = percentValue

            viewSticker.rotation = rotationAngle.toFloat()

            viewSticker.freeze = islocked
            viewSticker.setOpacity(alpha.toInt())


            // A sticker without a tint is stored as the literal string "null". Only
            // StringIndexOutOfBoundsException is caught here, so other parse failures from
            // Color.parseColor propagate.
            try {
                if (imageColor != "null") viewSticker.setColor(Color.parseColor(imageColor))
            } catch (sie: StringIndexOutOfBoundsException) {
                sie.printStackTrace()
            }



            // Photo-template stickers go into their own lists. imageX/imageY keep the position of
            // the last such sticker loaded, and the background image stops taking clicks.
            if (isPhotoTemp) {
                viewSticker.isPhotoTempsticker = isPhotoTemp
                Log.e("clipartxy", viewSticker.x.toString() + "--" + viewSticker.y)
                imageX = viewSticker.x
                imageY = viewSticker.y
                bgimg?.isClickable = false
                viewSticker.isPhotoTempsticker = true
                draftPhotoTemViewsArray.add(viewSticker)
                // Each view list and its index list stay parallel: the view at position i pairs
                // with the zIndex at position i.
                draftPhotoTemIndexArray.add(imageStickerViewDrafts[currentImage].zIndex)
            } else {
                draftViewsArray.add(viewSticker)
                draftViewsIndexes.add(imageStickerViewDrafts[currentImage].zIndex)
            }
            // Both counters advance only for stickers that were loaded. With 3 stickers where the
            // second file is missing, they rise by 2.
            currentImageInDraft += 1
            stick_minus += 1
            // Each sticker adds one stack frame, so the recursion depth equals the number of
            // stickers, loaded or skipped.
            mapImagesFromDraft(
                draft,
                draftPhotoTemViewsArray,
                draftPhotoTemIndexArray,
                draftViewsArray,
                draftViewsIndexes,
                totalImages,
                currentImage + 1
            )
        } else {
            mapImagesFromDraft(draft, draftPhotoTemViewsArray, draftPhotoTemIndexArray, draftViewsArray, draftViewsIndexes, totalImages, currentImage + 1)
        }
    }



    @Throws(IOException::class)
    private fun loadBackground(draft: BaseClass) {
        var universalPath: String? = ""
        universalPath = Util.oldPathToNewPath(draft.imagePath)
        Log.e("bgtypedrafts", "1.." + draft.bgType)
        Log.e("bgtypecolorgradientd", draft.bgType_colorgradient)
        Log.e("bgcat", draft.bgCategory)
        Log.e("iscomplete", draft.isFromCreate.toString() + "")


        // These flags are only ever raised here, never cleared, so a value left over from an
        // earlier draft stays in place.
        if (draft.isFromCreate) Constants.fromscratch = draft.isFromCreate

        if (draft.isPhotoTemplate) isPhotoTemplate = draft.isPhotoTemplate


        // bgType "0" is a background image at the remapped path. If the file is missing, a
        // placeholder is shown and both type fields are set to -1.
        if (draft.bgType == "0") {
            clearBackGround()
            universalPath =
                Util.oldPathToNewPath(draft.imagePath)
            val bgFile = File(universalPath!!)
            Log.e("callingTag", "0")
            if (bgFile.exists()) {
                editingContainer.background = null
                try {
                    Glide.with(this)
                        .load(universalPath)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(backgroundImg)
                } catch (e: Error) {
                    e.printStackTrace()
                }
                // This branch leaves bgtype unchanged when the file exists.
                filterOverlay_type = 0

                bgImagePath = universalPath
                Log.e("callingTag", universalPath)
                jsonbgPath = bgImagePath
                loadOverlayImage(draft)
            } else {
                editingContainer.background = null
                bgimg?.setImageResource(com.ca.invitation.R.drawable.abc)
                filterOverlay_type = -1
                bgtype = -1
                loadOverlayImage(draft)
            }
            // The overlay opacity is applied whether or not the background file was found.
            overlay_alpha = draft.overlayopacity
            bindingEditingActivity.ivOverlay.imageAlpha = draft.overlayopacity
        } else if (draft.bgType == "2") {

            clearBackGround()
            Log.e("callingtext", "2")
            val bgfile = File(
                universalPath!!
            )
            jsonbgPath = universalPath
            Log.e("pathhh", universalPath)
            if (bgfile.exists()) {
                Log.e("enter", "1")
                editingContainer.background = null
                try {
                    Glide.with(this)
                        .load(universalPath)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(backgroundImg)
                } catch (e: Error) {
                    e.printStackTrace()
                }
                filterOverlay_type = 2
                bgtype = 3
                bgImagePath = universalPath
                loadOverlayImage(draft)
            } else {
                Log.e("enter", "2")

                // Fall back to the image at its old location and copy it to the new one
                if (File(draft.imagePath).exists()) {
                    editingContainer.background = null
                    try {
                        Glide.with(this)
                            .load(draft.imagePath)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(backgroundImg)
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                    filterOverlay_type = 2
                    bgtype = 3
                    // bgImagePath points at the copy's destination, not at the old file Glide is
                    // loading.
                    bgImagePath = Util.oldPathToNewPath(
                        draft.imagePath
                    )
                    loadOverlayImage(draft)
                    Log.e("copying", "copy")
                    Log.e("ppp", draft.imagePath)

                    // File.mkdir creates only the last directory level, so BASE_LOCAL_PATH must
                    // already exist for the copy to have a target folder.
                    if (File(S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/").exists()) Util.copy(
                        File(draft.imagePath),
                        File(
                            Util.oldPathToNewPath(draft.imagePath)
                        )
                    )
                    else {
                        File(S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/").mkdir()
                        Util.copy(
                            File(draft.imagePath),
                            File(
                                Util.oldPathToNewPath(draft.imagePath)
                            )
                        )
                    }
                } else {
                    editingContainer.background = null
                    bgimg?.setImageResource(com.ca.invitation.R.drawable.abc)
                    filterOverlay_type = -1
                    bgtype = -1
                }
            }
        } else if (draft.bgType_colorgradient == "2") {



            loadOverlayImage(draft)
        } else if (draft.bgType_colorgradient == "1") {
            loadOverlayImage(draft)
        }


        // This switch runs after the bgType chain regardless of its result. Any matching case
        // calls clearBackGround and replaces whatever the chain loaded.
        when (draft.bgType_colorgradient) {
            "1" -> {


                clearBackGround()
                // The same colour is set as the background and as the ImageView colour filter. The
                // default SRC_ATOP mode paints any remaining drawable in that solid colour.
                backgroundImg.setBackgroundColor(Color.parseColor(draft.fromColor))
                backgroundImg.setColorFilter(Color.parseColor(draft.fromColor))
                bgColor = Color.parseColor(draft.fromColor)
                bgtype = 1
                Log.e("colorgradient", draft.bgType_colorgradient + " --" + draft.fromColor)
            }
            "2" -> {

                clearBackGround()

                colors = intArrayOf(startColorForGradient, endColorForGradient)
                colors = intArrayOf(
                    Color.parseColor(draft.fromColor),
                    Color.parseColor(draft.toColor)
                )

                // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                // string, which this method does not catch.
                bindingEditingActivity.newbackgroundControlsView.startColorCode = (
                    Color.parseColor(
                        draft.fromColor
                    )
                )
                bindingEditingActivity.newbackgroundControlsView.endColorCode = (
                    Color.parseColor(
                        draft.toColor
                    )
                )

                // The stored angle is truncated to an Int. For example, 45.9 becomes 45.
                backgroundImg.background =
                    Util.createGd(draft.gradientAngle.toInt(), colors!!)

                bgGradient = backgroundImg.background as GradientDrawable
                // The gradient's colours and angle are kept in fields so later edits start from
                // the draft's values.
                startColorForGradient = Color.parseColor(draft.fromColor)
                endColorForGradient = Color.parseColor(draft.toColor)
                angleForGradient = draft.gradientAngle.toFloat()

                bgtype = 2
                Log.e("colorgradient", draft.bgType_colorgradient + " --" + draft.fromColor + " --" + draft.toColor)
            }
            "3" -> {

                clearBackGround()
                Log.e("callingtext", "2")
                val bgfile = File(
                    universalPath!!
                )
                jsonbgPath = universalPath
                if (bgfile.exists()) {
                    editingContainer.background = null
                    try {
                        Glide.with(this)
                            .load(universalPath)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(backgroundImg)
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                    filterOverlay_type = 2
                    bgtype = 3
                    bgImagePath = universalPath
                    loadOverlayImage(draft)
                } else {

                    if (File(draft.imagePath).exists()) {
                        editingContainer.background = null
                        try {
                            Glide.with(this)
                                .load(draft.imagePath)
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(backgroundImg)
                        } catch (e: Error) {
                            e.printStackTrace()
                        }
                        filterOverlay_type = 2
                        bgtype = 3
                        bgImagePath = Util.oldPathToNewPath(
                            draft.imagePath
                        )
                        loadOverlayImage(draft)
                        Log.e("copying", "copy")
                        Log.e("ppp", draft.imagePath)

                        if (File(S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/").exists()) Util.copy(
                            File(draft.imagePath),
                            File(
                                Util.oldPathToNewPath(draft.imagePath)
                            )
                        )
                        else {
                            File(S3Utils.BASE_LOCAL_PATH + "INVITATIONIMAGES/").mkdir()
                            Util.copy(
                                File(draft.imagePath),
                                File(
                                    Util.oldPathToNewPath(draft.imagePath)
                                )
                            )
                        }
                    } else {
                        editingContainer.background = null
                        bgimg?.setImageResource(com.ca.invitation.R.drawable.abc)
                        filterOverlay_type = -1
                        bgtype = -1
                    }
                }
            }
            "-1" -> {

                clearBackGround()
                bgimg?.setImageResource(com.ca.invitation.R.drawable.abc)

                filterOverlay_type = -1
                bgtype = -1
                Common.CategoryName = draft.bgCategory

                Log.e("bgcta", "null" + draft.bgCategory)
            }
        }
        Log.e("bgtype_filteroverlays", draft.bgType)
        Log.e("bgtype_filteroverlays", draft.bgType_colorgradient)
    }



    // Restores the draft's overlay image and, once the background is laid out, its filter
    private fun loadOverlayImage(draft:BaseClass){

        Log.e("filtervalue",draft.bgFilterlay_pos.toString())
        // An empty bgOverlayPath means the draft has no overlay, so the overlay state is left
        // unchanged.
        if (draft.bgOverlayPath != ""){
            currentOverlayPath = draft.bgOverlayPath
            // Glide loads the converted path; the raw draft path is kept only for the log lines
            // below.
            currentOverlayPath = Util.oldPathToNewPath(currentOverlayPath)

            val localImgOverlay = draft.bgOverlayPath

            Log.e("localoverlay", localImgOverlay)
            Log.e("localoverlay2", currentOverlayPath)


            isOverlay = true
            // Only Error is caught here; a thrown Exception still propagates.
            try {
                Glide.with(this)
                    .load(currentOverlayPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(bindingEditingActivity.ivOverlay)
            } catch (e: Error) {
                e.printStackTrace()
            }
            // Opacity is applied at once, independent of whether Glide has finished loading the
            // image.
            bindingEditingActivity.ivOverlay.imageAlpha = draft.overlayopacity
            overlay_alpha = draft.overlayopacity
            // The seekbar is updated only if the effects sheet has already been inflated.
            effectsBottomSheetDialog?.inflatedView?.overlaySeekbar?.progress = draft.overlayopacity
            isOverlay = true
            filterOverlay_type = 0
        }
        // A position of -1 or lower means no filter was saved.
        if (draft.bgFilterlay_pos > -1 ){
            Log.e("filter_pos",draft.bgFilterlay_pos.toString())
            bgimg?.let {
                // Waits for the next layout pass of bgimg before applying the filter; if bgimg is
                // null the saved filter is never restored.
                it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the filter runs once; when the native library is not
                        // loaded the filter is skipped and not retried.
                        bgimg!!.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        if (Constants.isNativeLibraryLoaded)
                        {
                            val loadimgTask =  OverlayFilterTimer(bindingEditingActivity.newbackgroundControlsView
                                .filters
                                ?.get(draft.bgFilterlay_pos), this@EditingActivity)
                            bgimg!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            loadimgTask.start()
                        }
                    }
                })

            }
        }
    }

    /**
     * Resets the container backgrounds and the background, overlay and filter image layers to
     * empty and transparent.
     */
    private fun clearBackGround()
    {
        editingContainer.background = null
        bgimg?.background = null
        bgimg?.colorFilter = null
        bgimg?.clearColorFilter()
        bgimg?.setBackgroundColor(Color.TRANSPARENT)
        bgimg?.setImageResource(0)
        bindingEditingActivity.layoutToHideWhenSaving.background = null
        bgimg?.background = null
        bgimg?.colorFilter = null
        bgimg?.clearColorFilter()
        bgimg?.setBackgroundColor(Color.TRANSPARENT)
        bgimg?.setImageResource(0)
        bindingEditingActivity.ivOverlay.background = null
        bindingEditingActivity.ivOverlay.colorFilter = null
        bindingEditingActivity.ivOverlay.clearColorFilter()
        bindingEditingActivity.ivOverlay.setBackgroundColor(Color.TRANSPARENT)
        bindingEditingActivity.ivOverlay.setImageResource(0)
        bindingEditingActivity.ivFilter.background = null
        bindingEditingActivity.ivFilter.colorFilter = null
        bindingEditingActivity.ivFilter.clearColorFilter()
        bindingEditingActivity.ivFilter.setBackgroundColor(Color.TRANSPARENT)
        bindingEditingActivity.ivFilter.setImageResource(0)

    }

    // Sorts the draft's views by their saved layer index, keeping both lists in step
    private fun arrangeViewInOrder(
        draftViewsArray: ArrayList<View>,
        draftViewsIndexes: ArrayList<Int>
    ) {
        // In-place ascending exchange sort; both lists must be the same length. Example: indexes
        // [2, 0, 1] with views [A, B, C] become [0, 1, 2] with [B, C, A].
        val size = draftViewsIndexes.size
        for (i in 0 until size) {

            for (j in i + 1 until draftViewsIndexes.size) {
                if (draftViewsIndexes[i] > draftViewsIndexes[j]) {
                    val temp = draftViewsIndexes[i]
                    val mview = draftViewsArray[i]
                    draftViewsIndexes[i] = draftViewsIndexes[j]

                    draftViewsArray[i] = draftViewsArray[j]
                    draftViewsIndexes[j] = temp
                    draftViewsArray[j] = mview
                }
            }
        }
    }

    fun onBackgroundClick() {

        if (isInEditMode || isInSaveMode) return
        hideKeyboard()
        hideToolTips()
        disableLogo()
        disableEditText()

        showEditModebuttons(false)

        bindingEditingActivity.linearLayout2.visibility = View.VISIBLE


    }

    private fun doneClick() {
        hideToolTips()
        doneAll()

        disableAllOthers()
        bindingEditingActivity.neonControlsView.rootLayout.neonsRecycler
            .smoothScrollToPosition(0)
        updateControls(bindingEditingActivity.bottomControlsView)
        bindingEditingActivity.neonControlsView.onPalleteDone()
        bindingEditingActivity.bottomControlsView.disable()

    }

    fun onSave() {
        if (fromTemp)
            editActivityUtils.logGeneralEvent(this, "SaveFromTemp", "" + templateCatName)
        else
            editActivityUtils.logGeneralEvent(this, "SaveFromBackground", "" + templateCatName)

        // The draft is saved before rendering the image.
        saveDrafts(true,false)

        // Resolution here follows the highres flag, while saveDraft_createEvent checks the
        // purchase state instead.
        if (highres)
        {
            SaveHighRes(0,false)
        }
        else {

            SaveLowRes(0,false)
        }

    }

    fun saveDraft_createEvent(fromRsvp:Boolean) {
        if (fromTemp)
            editActivityUtils.logGeneralEvent(this, "SaveFromTemp_createEvent", "" + templateCatName)
        else
            editActivityUtils.logGeneralEvent(this, "SaveFromBackground_createEvent", "" + templateCatName)

        saveDrafts(true,fromRsvp)

        if (GoogleBillingFs.isPurchasedSaved()){
            SaveHighRes(0,fromRsvp)
        }
        else {

            SaveLowRes(0,fromRsvp)
        }
    }

    /**
     * Caps the longer side at 5000 px and scales the shorter side by the container's aspect ratio.
     */
    fun SaveHighRes(isshare: Int,fromRsvp: Boolean)
    {
        val heighthighres = editingContainer.height
        val widthhighres = editingContainer.width
        var factorwidth = 0
        var factorheight = 0
        if (widthhighres>heighthighres){
            // Integer division; width is positive here because it exceeds height.
            factorwidth = 5000/ widthhighres
        }
        else if (widthhighres<heighthighres){
            factorheight = 5000/ heighthighres
        }
        // Both sides default to 5000, which is the result for a square container.
        var factorwidthheight = 5000.00
        var factorwidthheight2 = 5000.00
        if (widthhighres>heighthighres){
            // Example: a 1000x500 container gives 5000 / 2.0 = 2500, so the output is 5000x2500.
            factorwidthheight2 = 5000f / (widthhighres.toDouble() / heighthighres)

            Log.e("factorwidthheight","width is greater")
        }
        else if (heighthighres>widthhighres){
            val factorheight2 = heighthighres.toDouble() / widthhighres
            Log.e("factorwidthheight","height is greater"+factorheight2)

            // Example: a 500x1000 container gives 5000 / 2.0 = 2500, so the output is 2500x5000.
            factorwidthheight = 5000f / factorheight2
        }
        // Every listed ratio uses the computed size; any other ratio falls back to fixed sizes
        // picked by orientation.
        when (finalratio) {
            "1:1" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
            }
            "1.9:1" ->{
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
            }
            "1:1.5" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "2.0:1" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "4.0:1"->{
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "1.33:1" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "1.41:1" -> {
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "1:1.41" ->{
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            "2.62:1" ->{
                saveLogo(factorwidthheight.toInt(),factorwidthheight2.toInt(),bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)

            }
            else ->
            {
                if (widthhighres>heighthighres) {
                    Log.e("ratio", "landscape")
                    // The fixed sizes here ignore the container's exact aspect ratio.
                    saveLogo(5000, 3536,bindingEditingActivity.editingWindow,bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
                }

                else if (widthhighres<heighthighres){
                    Log.e("ratio", "portrait")
                    saveLogo(3536, 5000,bindingEditingActivity.editingWindow,bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
                }
                else if (widthhighres==heighthighres){
                    saveLogo(5000, 5000,bindingEditingActivity.editingWindow,bindingEditingActivity.savingWindow,dir, fileName,isshare,".png",fromRsvp)
                    Log.e("ratio", "square")
                }
            }
        }
    }

    // Saves the editing window at an output size chosen from the known ratio,
    // falling back to the container's orientation for any other ratio.
    fun SaveLowRes(isshare: Int, isRsvp: Boolean) {

        // The container's size only steers the fallback; a matched preset ignores it.
        val height = editingContainer.height
        val width = editingContainer.width
        Log.e("savelow", finalratio)

        // Each key must match, character for character, a string getRatioFromView can build, so a
        // whole 2:1 appears as "2.0:1". Each size roughly keeps its ratio, e.g. 1280x672 is about
        // 1.905 for "1.9:1" and 1080x411 is about 2.63 for "2.62:1".
        when (finalratio) {
            "1:1" -> {

                saveLogo(
                    2000,
                    2000,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                // Each preset returns so the orientation fallback below does not save the image a
                // second time.
                return

            }
            "1.9:1" -> {

                saveLogo(
                    1280,
                    672,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                return

            }
            "1:1.5" -> {

                saveLogo(
                    1080,
                    1620,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                return

            }
            "2.0:1" -> {

                saveLogo(
                    1582,
                    791,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )


                return

            }
            "4.0:1" -> {

                saveLogo(
                    1080,
                    270,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                return

            }
            "1.33:1" -> {

                saveLogo(
                    1080,
                    810,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )


                return

            }
            "1.41:1" -> {

                saveLogo(
                    2828,
                    2000,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )


                return

            }
            "1:1.41" -> {

                saveLogo(
                    2000,
                    2828,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )

                return

            }
            "2.62:1" -> {

                saveLogo(
                    1080,
                    411,
                    bindingEditingActivity.editingWindow,
                    bindingEditingActivity.savingWindow,
                    dir,
                    fileName,
                    isshare,
                    ".jpg",
                    isRsvp
                )


                return

            }
            else -> {

            }
        }

        // Unlisted ratios get the same sizes as the "1.41:1" and "1:1.41" presets, or 2000x2000
        // for a square container.
        if (width > height) {

            Log.e("ratio", "landscape")
            saveLogo(
                2828,
                2000,
                bindingEditingActivity.editingWindow,
                bindingEditingActivity.savingWindow,
                dir,
                fileName,
                isshare,
                ".jpg",
                isRsvp
            )

        } else if (width < height) {

            Log.e("ratio", "portrait")
            saveLogo(
                2000,
                2828,
                bindingEditingActivity.editingWindow,
                bindingEditingActivity.savingWindow,
                dir,
                fileName,
                isshare,
                ".jpg",
                isRsvp
            )

        } else if (width == height) {

            saveLogo(
                2000,
                2000,
                bindingEditingActivity.editingWindow,
                bindingEditingActivity.savingWindow,
                dir,
                fileName,
                isshare,
                ".jpg",
                isRsvp
            )

        }
    }


    // Builds finalratio as "x:1" or "1:x", cutting x to its first four characters.
    private fun getRatioFromView(width: Int, height: Int) {

        if (width > height) {


            var ratio = width.toDouble() / height.toDouble()

            Log.e("length", ratio.toString().length.toString())

            // Double.toString of an uneven ratio runs long, e.g. 1920/1080 gives
            // 1.7777777777777777. Keeping four characters truncates rather than rounds, giving
            // 1.77. Parsing back also drops a trailing zero, so 1200/630 = 1.904... becomes "1.90"
            // and then 1.9, which is why the key is "1.9:1".
            if (ratio.toString().length > 4) {
                ratio = ratio.toString().substring(0, 4).toDouble()
            }

            // A whole ratio keeps Double's ".0", so 2:1 gives "2.0:1" and 4:1 gives "4.0:1".
            finalratio = ratio.toString() + ":1"


            Log.e("finalratio11", finalratio)


        } else if (height > width) {

            // The division is inverted for tall views so the number stays at least 1, e.g.
            // 1080x1620 gives 1.5 and "1:1.5".
            var ratio = height.toDouble() / width.toDouble()
            if (ratio.toString().length > 4) {
                ratio = ratio.toString().substring(0, 4).toDouble()
            }
            finalratio = "1:" + ratio.toString()
            Log.e("finalratio22", finalratio)

        } else {
            // Only exactly equal sides reach this branch; 1000x999 instead gives "1.00" parsed to
            // 1.0, which is "1.0:1".
            finalratio = "1:1"

            Log.e("finalratio33", finalratio)
        }
    }

    /** Saves the current design as a draft file and a thumbnail */
    private fun saveDrafts(isComplete: Boolean, fromRsvp: Boolean) {
        // Chooses the "Complete" or "InComplete" subfolder; it is used for both the File (JSON)
        // and Thumbs (PNG) directories below.
        var extra_path = "InComplete"
        if (isComplete) extra_path = "Complete"

        //Clear the Undo Redo Manager
        undoManager.undoStack.clear()
        undoManager.redoStack.clear()
        // Both stacks were emptied just above, so after a save there is nothing left to undo or
        // redo; the flags are recomputed from the empty stacks.
        undoManager.setUndoRedoFlags()
        // Only incomplete saves set these flags (draft on, logo and high-res off) and schedule a
        // notification, with 10000 as the first argument.
        if (!isComplete) {
            Constants.draftSavedNoti=true
            Constants.logoSavedNoti=false
            Constants.highResNoti=false
            Util.scheduleNotification(10000, false, 0, baseContext)
        }
        // Editing UI such as the keyboard, tooltips, the logo or text selection and the edit
        // buttons is cleared first, so the capture of mainEditingView further down does not
        // include it.
        updateControls(bindingEditingActivity.bottomControlsView)
        hideKeyboard()
        hideToolTips()
        disableLogo()
        disableEditText()
        showEditModebuttons(false)

        bindingEditingActivity.linearLayout2.visibility= View.VISIBLE
        // A new BaseClass is made for every save, so sticker lists from an earlier save are never
        // appended to twice.
        draftValue = BaseClass()

        draftValue.bgRatio = finalratio;
        // finalratio must be non-null here: the !! throws before the try block below, so nothing
        // would be saved.
        Log.e("finalratiodraftsaving", draftValue.bgRatio!!);

        // This block fills the image-background fields. The bgtype block below runs afterwards and
        // overwrites shared fields such as bgType, so its values win. For example, bgtype 1 leaves
        // bgType as "-1" even when this block set "2".
        when (filterOverlay_type) {
            0 -> {
                draftValue.isCompleted = isComplete
                draftValue.isFromCreate = Constants.fromscratch
                draftValue.bgType = "0"
                draftValue.width = editingContainer.width.toFloat()
                draftValue.height = editingContainer.height.toFloat()
                draftValue.draftId = "1"
                draftValue.imagePath = bgImagePath ?: ""
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha
                // Stored only when a filter is applied, one less than Constants.CUURENT_Filter_POS
                // (a POS of 3 is saved as 2).
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                // A null currentOverlayPath is not equal to "", so it is assigned as null; only an
                // empty string leaves bgOverlayPath untouched.
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
            2 -> {
                draftValue.isCompleted = isComplete
                draftValue.isFromCreate = Constants.fromscratch
                draftValue.bgType = "2"
                draftValue.width = editingContainer.width.toFloat()
                draftValue.height = editingContainer.height.toFloat()
                draftValue.draftId = "1"
                draftValue.imagePath = bgImagePath ?: ""
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
        }

        when (bgtype) {
            -1 -> {
                draftValue.isCompleted = isComplete
                draftValue.isFromCreate = Constants.fromscratch
                draftValue.width = editingContainer.width.toFloat()
                draftValue.height = editingContainer.height.toFloat()
                draftValue.bgType = "-1"
                draftValue.draftId = "1"
                draftValue.bgType_colorgradient = "-1"
                // The category comes from Common.CategoryName for designs started from scratch,
                // otherwise from category.
                if (Constants.fromscratch) {
                    draftValue.bgCategory = Common.CategoryName
                    Log.e("bgcta", "null2" + draftValue.bgCategory)
                } else {
                    draftValue.bgCategory = category
                    Log.e("bgcta", "null" + draftValue.bgCategory)
                }
            }
            1 -> {
                draftValue.isCompleted = isComplete
                draftValue.isFromCreate = Constants.fromscratch
                draftValue.bgType_colorgradient = "1"
                // Masking with 0xFFFFFF drops the alpha byte, so the colour is saved as #RRGGBB;
                // for example, 0x80FF0000 becomes "#FF0000".
                draftValue.fromColor = String.format("#%06X", 0xFFFFFF and bgColor)
                draftValue.width = editingContainer.width.toFloat()
                draftValue.height = editingContainer.height.toFloat()
                draftValue.draftId = "1"
                draftValue.bgType = "-1"
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha
                Log.e("colorgradient", draftValue.bgType_colorgradient + " --" + draftValue.fromColor)
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
            2 -> {
                draftValue.isCompleted = isComplete
                draftValue.isFromCreate = Constants.fromscratch
                draftValue.bgType_colorgradient = "2"
                draftValue.bgType = "-1"
                // Both gradient ends are saved without alpha, in the same #RRGGBB form as the
                // solid colour.
                draftValue.fromColor = String.format("#%06X", 0xFFFFFF and startColorForGradient)
                draftValue.toColor = String.format("#%06X", 0xFFFFFF and endColorForGradient)
                draftValue.gradientAngle = angleForGradient
                draftValue.width = editingContainer.width.toFloat()
                draftValue.height = editingContainer.height.toFloat()
                draftValue.draftId = "1"
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha

                Log.e("colorgradient", draftValue.bgType_colorgradient + " --" + draftValue.fromColor + "--" + draftValue.toColor)
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
            3 -> {
                draftValue.isCompleted = isComplete
                draftValue.isFromCreate = Constants.fromscratch
                draftValue.bgType = "2"
                draftValue.bgType_colorgradient = "3"
                draftValue.width = editingContainer.width.toFloat()
                draftValue.height = editingContainer.height.toFloat()
                draftValue.draftId = "1"
                draftValue.imagePath = bgImagePath ?: ""
                draftValue.bgCategory = category
                draftValue.overlayopacity = overlay_alpha
                currentFilter?.let { draftValue.bgFilterlay_pos = Constants.CUURENT_Filter_POS - 1 }
                if (!currentOverlayPath.equals("")) draftValue.bgOverlayPath =
                    currentOverlayPath
            }
        }

        Log.e("ppapsa", draftValue.imagePath)

        Log.e("w+h", draftValue.width.toString() + "--" + draftValue.height)

        //Sticker View
        var imgIndex = 0
        var textIndex = 0
        var swfIndex = 0
        // The range includes childCount. getChildAt returns null there, so none of the is checks
        // match and that index adds nothing.
        for (index in 0..editingContainer.childCount) {
            if (editingContainer.getChildAt(index) is EditText) {
                val editTextStickerView = EditTextStickerView()
                val text = editingContainer.getChildAt(index) as EditText

                textIndex++
                editTextStickerView.textId = textIndex.toString()
                editTextStickerView.zIndex = index
                Log.e("indexe", editTextStickerView.zIndex.toString())
                editTextStickerView.text = text.text.toString()
                editTextStickerView.textColor =
                    String.format("#%06X", 0xFFFFFF and text.currentTextColor)
                editTextStickerView.shadowOffsetX = text.shadowDx
                editTextStickerView.shadowOffsetY = text.shadowDy
                editTextStickerView.shadowRadius = text.shadowRadius
                editTextStickerView.textShadowColor = text.shadowColor.toString()
                if (text.getTag(R.id.isLock) != null) {
                    editTextStickerView.isLock = (text.getTag(R.id.isLock)
                        .toString())
                }
                Log.e("shadowcolorrr", text.shadowColor.toString())
                editTextStickerView.height = text.height.toFloat()
                // The saved width is 120 less than the view width; for example, 520 is saved as
                // 400.0.
                editTextStickerView.width = (text.width - 120).toFloat()

                editTextStickerView.opacity = text.alpha
                editTextStickerView.x = text.x
                try {
                    // Properties are matched by view id; if several entries share an id, the last
                    // one wins. Any exception leaves the defaults in place.
                    for (j in 0 until if (editTextProperties_list.size == 0) {
                        editTextProperties_list.size
                    } else {
                        editTextProperties_list.size
                    }) {
                        if (text.id == editTextProperties_list[j].editText_id) {
                            editTextStickerView.shadowAlpha = editTextProperties_list[j].shadowalpha
                            editTextStickerView.isShadow =
                                editTextProperties_list[j].isTextShadowApplied
                            editTextStickerView.textAlign = editTextProperties_list[j].textAlign
                            Log.e("c", editTextStickerView.textAlign.toString())
                            Log.e("tempid", text.id.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With no typeface, DEFAULT is set on the view and italic and bold keep their
                // default values.
                if (text.typeface == null) {
                    text.typeface = Typeface.DEFAULT
                } else {
                    editTextStickerView.isItalic = text.typeface.isItalic
                    editTextStickerView.isBold = text.typeface.isBold
                }
                // A missing tag gives the string "null". fontName and fontFolder are then saved as
                // "null", and toInt() throws on "null", so fontIndex and fontLanguage are left
                // unset.
                try {
                    Log.d("editTextStickerView", "Try")
                    editTextStickerView.fontName = (text.getTag(R.id.fontName)
                        .toString())
                    editTextStickerView.fontFolder = (text.getTag(R.id.fontFolder)
                        .toString())
                    editTextStickerView.fontIndex = text.getTag(R.id.fontIndex)
                        .toString().toInt()
                    editTextStickerView.fontLanguage = (text.getTag(R.id.fontLanguage)
                        .toString())
                    Log.d(
                        "savedrafts",
                        text.getTag(R.id.fontName)
                            .toString() + "--" + text.getTag(R.id.fontFolder)
                            .toString() + "---" + text.getTag(R.id.fontIndex).toString() + "---" + text.getTag(
                            R.id.fontLanguage
                        ).toString()
                    )
                } catch (e: Exception) {
                    Log.d("editTextStickerView", "Exception---$e")
                } catch (error: Error) {
                    Log.d("editTextStickerView", "Error --- $error")
                }



                editTextStickerView.y = text.y
                editTextStickerView.isLayerHidden = text.visibility
                //set fontPath
                editTextStickerView.fontPath = fontsFolder + "" + editTextStickerView.fontName
                editTextStickerView.textFontSize = text.textSize
                // The X and Y rotations are rounded, but the main rotation is truncated; for
                // example, 12.7 gives 13 here and 12 below.
                editTextStickerView.rotationAngleX = text.rotationX.roundToInt()
                editTextStickerView.rotationAngleY = text.rotationY.roundToInt()
                editTextStickerView.rotationAngle = text.rotation.toInt()
                editTextStickerView.spacingValue = text.letterSpacing
                // Underline is stored as a boolean taken from the paint flag bit.
                editTextStickerView.isUnderLine = (text.paintFlags and Paint.UNDERLINE_TEXT_FLAG) > 0
                draftValue.editTextStickerView += editTextStickerView
            } else {
                if (editingContainer.getChildAt(index) is ClipArtTemplate) {
                    val imageStickerViewDrafts = ImageStickerViewDrafts()
                    val clipArtTemplate = editingContainer.getChildAt(index) as ClipArtTemplate
                    imageStickerViewDrafts.height = clipArtTemplate.height.toFloat()
                    imageStickerViewDrafts.width = clipArtTemplate.width.toFloat()
                    // With no image or no colour tag, the string "null" is stored.
                    imageStickerViewDrafts.imageColor =
                        clipArtTemplate.image?.getTag(R.id.imageColorCode)
                            .toString()
                    imgIndex++
                    imageStickerViewDrafts.imageId = imgIndex.toString()
                    imageStickerViewDrafts.imagePath = clipArtTemplate.imagePath
                    Log.e("stickerr", imageStickerViewDrafts.imagePath)
                    imageStickerViewDrafts.zIndex = index
                    imageStickerViewDrafts.photoTemplate = clipArtTemplate.isPhotoTempsticker
                    Log.e("indexs", imageStickerViewDrafts.zIndex.toString())
                    imageStickerViewDrafts.isLayerHidden = clipArtTemplate.visibility
                    imageStickerViewDrafts.x = clipArtTemplate.x
                    imageStickerViewDrafts.y = clipArtTemplate.y
                    imageStickerViewDrafts.isLogoFlipped = clipArtTemplate.isLogoFlipped
                    imageStickerViewDrafts.isLogoFlippedVertically = clipArtTemplate.isLogoFlippedVertically
                    imageStickerViewDrafts.percentWidthHeight = clipArtTemplate.previousPercent
                    imageStickerViewDrafts.opacity = clipArtTemplate.image.imageAlpha.toFloat()
                    imageStickerViewDrafts.rotationAngle = clipArtTemplate.rotation.toInt()
                    imageStickerViewDrafts.baseHeight = clipArtTemplate.initialHeight
                    imageStickerViewDrafts.baseWidth = clipArtTemplate.initialWidth
                    imageStickerViewDrafts.rotationAngle = clipArtTemplate.rotation.toInt()
                    imageStickerViewDrafts.isLock = clipArtTemplate.freeze
                    Log.e(
                        "draftsSizes sav",
                        "w-${clipArtTemplate.logo_width},h-${clipArtTemplate.logo_height},\n" +
                                "bw-${clipArtTemplate.initialWidth},bh-${clipArtTemplate.initialHeight},\n" +
                                "x-${clipArtTemplate.x},y-${clipArtTemplate.y}\n" +
                                "wO-${clipArtTemplate.width},hO-${clipArtTemplate.height}\n" +
                                "pT=${clipArtTemplate.isPhotoTempsticker}"
                    )
                    draftValue.imageStickerViewDrafts += imageStickerViewDrafts
                } else {
                    // Neon views are written by saveDraftPortion and keep their own id counter.
                    if (editingContainer.getChildAt(index) is CustomNeonView) {
                        swfIndex++
                        saveDraftPortion(draftValue, swfIndex.toString(), index, editingContainer.getChildAt(index))
                    }
                }
            }
        }
        draftValue.isPhotoTemplate = isPhotoTemplate
        Log.e("phototemplate", isPhotoTemplate.toString())
        // Photo-template stickers live in photoTemplateWindow. Their zIndex is their index in that
        // container, while imgIndex continues on from the main loop, so the image ids stay
        // distinct. Size comes from logo_width and logo_height, and lock is not saved.
        if (isPhotoTemplate) {
            for (index in 0..bindingEditingActivity.photoTemplateWindow.childCount) {
                Log.e("phototemplate", bindingEditingActivity.photoTemplateWindow.childCount.toString())
                if (bindingEditingActivity.photoTemplateWindow.getChildAt(index) is ClipArtTemplate) {
                    val imageStickerViewDrafts = ImageStickerViewDrafts()
                    val clipArtTemplate = bindingEditingActivity.photoTemplateWindow.getChildAt(index) as ClipArtTemplate
                    imageStickerViewDrafts.height = clipArtTemplate.logo_height.toFloat()
                    imageStickerViewDrafts.width = clipArtTemplate.logo_width.toFloat()
                    imageStickerViewDrafts.imageColor = clipArtTemplate.image?.getTag(R.id.imageColorCode).toString()
                    imgIndex++
                    imageStickerViewDrafts.imageId = imgIndex.toString()
                    imageStickerViewDrafts.imagePath = clipArtTemplate.imagePath
                    Log.e("phototemplate", clipArtTemplate.imagePath)
                    imageStickerViewDrafts.zIndex = index
                    Log.e("indexs", imageStickerViewDrafts.zIndex.toString())
                    imageStickerViewDrafts.photoTemplate = clipArtTemplate.isPhotoTempsticker
                    imageStickerViewDrafts.isLayerHidden = clipArtTemplate.visibility
                    imageStickerViewDrafts.x = clipArtTemplate.x
                    imageStickerViewDrafts.y = clipArtTemplate.y
                    Log.e("clipartxy", "${clipArtTemplate.x}--${clipArtTemplate.y}")
                    imageStickerViewDrafts.isLogoFlipped = clipArtTemplate.isLogoFlipped
                    imageStickerViewDrafts.isLogoFlippedVertically = clipArtTemplate.isLogoFlippedVertically
                    imageStickerViewDrafts.percentWidthHeight = clipArtTemplate.previousPercent
                    imageStickerViewDrafts.opacity = clipArtTemplate.image.imageAlpha.toFloat()
                    imageStickerViewDrafts.rotationAngle = clipArtTemplate.rotation.toInt()
                    imageStickerViewDrafts.baseHeight = clipArtTemplate.initialHeight
                    imageStickerViewDrafts.baseWidth = clipArtTemplate.initialWidth
                    imageStickerViewDrafts.rotationAngle = clipArtTemplate.rotation.toInt()
                    draftValue.imageStickerViewDrafts += imageStickerViewDrafts
                }
            }
        }

        try {
            // The watermark view is hidden before the capture only when
            // isSubscribedOrPurchasedSaved() is false.
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                bindingEditingActivity.waterMarkGif.visibility = View.GONE
            }
            var bitmap: Bitmap? = null
            // Complete drafts reuse sampleBitmapTest, and if it is null no image data is written.
            // Incomplete drafts capture mainEditingView now.
            if (isComplete) {
                if (sampleBitmapTest != null) {
                    bitmap = sampleBitmapTest
                }
            } else {
                bitmap = editActivityUtils.getBitmapFromView(bindingEditingActivity.mainEditingView)
            }
            // One timestamp names both files, so Draft-<ts>.txt in File pairs with Draft-<ts>.png
            // in Thumbs.
            val timeStamp = System.currentTimeMillis()
            //save the file
            val filesDir = File("${S3Utils.BASE_LOCAL_PATH}Draft/$extra_path/File")
            if (!filesDir.exists()) filesDir.mkdirs()

            val textFileName = "Draft-$timeStamp.txt"
            var textFile: File? = null
            // A new file is made when the design is not from a draft or when its completeness
            // changes. Otherwise the draft's own text file is overwritten. Its path comes from the
            // thumbnail path: Draft/InComplete/Thumbs/Draft-1.png becomes
            // Draft/InComplete/File/Draft-1.txt.
            if (!fromDraft || draftPath.contains("InComplete") && isComplete || draftPath.contains("Complete") && !isComplete) {
                textFile = File(filesDir, textFileName)
            } else {
                var Path = ""
                if (draftPath.contains(".png")) {
                    Path = draftPath.replace(".png", ".txt")
                } else if (draftPath.contains(".jpg")) {
                    Path = draftPath.replace(".jpg", ".txt")
                } else if (draftPath.contains(".jpeg")) {
                    Path = draftPath.replace(".jpeg", ".txt")
                }
                Path = Path.replace("Thumbs", "File")
                textFile = File(Path)
            }

            val gson = Gson()
            val json = gson.toJson(draftValue)
            // The old file is deleted before opening in append mode, so the file holds exactly
            // this JSON.
            if (textFile.exists()) textFile.delete()
            val stream = FileOutputStream(textFile, true)
            stream.write(json.toByteArray())
            stream.close()

            //Save Image
            val filesDir1 = File("${S3Utils.BASE_LOCAL_PATH}Draft/$extra_path/Thumbs")
            if (!filesDir1.exists()) filesDir1.mkdirs()

            val imageFileName = "Draft-$timeStamp.png"
            var imageFile: File? = null

            if (!fromDraft || draftPath.contains("InComplete") && isComplete || draftPath.contains("Complete") && !isComplete) {
                // The previous thumbnail at draftPath is deleted when a new one is created; the
                // previous text file is not touched here.
                if (!draftPath.equals("")) {
                    val prevthum = File(draftPath)
                    prevthum.delete()
                }
                imageFile = File(filesDir1, imageFileName)
            } else {
                imageFile = File(draftPath)
            }
            try {
                if (imageFile.exists()) imageFile.delete()
                val finalPath = imageFile
                // The PNG is written on an IO coroutine, so this method returns before the file is
                // complete. PNG is lossless, so the quality value 100 is ignored.
                CoroutineScope(Dispatchers.IO).launch {
                    finalPath?.let {
                        val outputStream = FileOutputStream(it)
                        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (error: Error) {
                error.printStackTrace()
            }

            // Only incomplete saves that are not from RSVP close the screen, after 500 ms, with
            // Constants.openDrafts set first. The ticks do nothing.
            if (!fromRsvp && !isComplete) {
                object : CountDownTimer(500, 1) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        Constants.openDrafts = true
                        finish()
                    }
                }.start()
            }
        } catch (e: Exception) {
        } catch (error: Error) {
        }
    }


    fun saveGallery() {
        // The save dialog appears only when the subscription flag is on and nothing has been
        // bought. Otherwise this call does nothing.
        if (Util.getSharedPrefBoolean(this, "subscription_key")
            && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            dialogSaveSubsciption?.show()
        }

    }
    fun shareImage(imageUri: Uri, shareto: Int) {
        val shareIntent = Intent()
        // Codes 1 to 4 restrict the share to one app. Any other code leaves the package unset, so
        // the chooser offers every app that accepts images.
        when (shareto) {
            1 -> {
                shareIntent.setPackage("com.facebook.katana")
            }
            2 -> {
                shareIntent.setPackage("com.instagram.android")
            }
            3 -> {
                shareIntent.setPackage("com.whatsapp")
            }

            4 -> {
                shareIntent.setPackage("com.google.android.gm")
            }
        }
        Log.e("shareto", shareto.toString())
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TITLE,
            "Shared by Invitation Maker App.")
        // This lets the receiving app read the image URI without holding storage permission
        // itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.type = "image/*"
        startActivity(Intent.createChooser(shareIntent, "Share Invitation via :"))
        Constants.showBgSplashFlow = false
    }

    fun onShare(from: Int) {
        // The draft is saved before exporting, so the shared design is also kept.
        saveDrafts(true, false)
        if (highres) SaveHighRes(from, false)
        else SaveLowRes(from, false)
    }

    fun LoadSticker(position: Int, cat_name: String) {
        try {
            screenWidth = screenW()
            // Sticker size scales with the screen width
            val sticker_dim: Int = (screenWidth / 300f * 99f).roundToInt()
            // The inset trims a quarter plus 50 px from the scaled size. For a 1080 px screen,
            // 1080 / 300 * 99 = 356.4, rounded to 356, then 356 - 89 - 50 = 217 px square.
            val sticker_dim_abstract = sticker_dim - sticker_dim / 4 - 50

            var iv_sticker = ClipArtTemplate(this,
                sticker_dim_abstract,
                sticker_dim_abstract)
            val params = RelativeLayout.LayoutParams(sticker_dim_abstract, sticker_dim_abstract)
            editingContainer.addView(iv_sticker, params)
            addViewForUndoRedo(iv_sticker, true)
            val ss = S3Utils.BASE_LOCAL_PATH + "Stickers/" + cat_name + "/" + position + ".png"
            val imageUri = Uri.parse(ss)
            Log.e("stickerpath",imageUri.toString())
            iv_sticker.imagePath = ss
            iv_sticker.image.setImageURI(imageUri)
            // The sheet is hidden once a sticker has been picked.
            if (stickerBottomSheetDialog != null) stickerBottomSheetDialog!!.hidedialog()
            if (currentClipArtTempaletView != null) {
                // The previous sticker loses its highlight before the new one becomes current.
                currentClipArtTempaletView.setBackgroundColor(Color.TRANSPARENT)
                Log.e("hghg", "hjh")
            }
            currentClipArtTempaletView = iv_sticker
            currentClipArtView = iv_sticker
            iv_sticker.setOnClickListener { view ->
                if (!isInEditMode) {
                    iv_sticker = view as ClipArtTemplate
                    clipArtClick()
                }
            }
            Log.e("loadingsticker", "loadingsticker")
            showTickCrossForEditingView()
            if (currentView is ClipArtTemplate) {
                showLogoControls()
                showStickerBorder(isPhotoTemplate)
            }
        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun clipArtClick() {
        if (currentView is EditText) {
            (currentView as EditText).isCursorVisible = false
        }
        if (currentView is ClipArtTemplate) {
            (currentView as ClipArtTemplate).disableAll()
        }
        hideKeyboard()
        currentView = currentClipArtView
        // The overlay backup is updated only when the clip art came from a file path.
        if (currentClipArtView.imagePath != null) imageBackUpForOverlay = currentClipArtView.imagePath

    }

    private fun createTemplateLogo() {
        bindingEditingActivity.resetButtonTopBar.visibility = View.VISIBLE
        templateJSON_ID = intent.getIntExtra("temp_id", 0)
        // A missing extra becomes the string "null" here, not a Kotlin null.
        templateCatName = intent.getStringExtra("cat_name").toString()
        templateCatPosition = intent.getIntExtra("fromTempPosition", 0)
        fromGreetingCard = intent.getBooleanExtra("fromGreetingCards", false)

        // Greeting cards read their images from their own asset folder, not the template one.
        if (fromGreetingCard) templateAssetsPath = S3Utils.BASE_LOCAL_PATH + ".GREETINGCARDS/Assets/"
        Log.e("createTempLogo", "true")
        populateTemplateViewsFromJson(templateCatName, templateJSON_ID)
        // This is set only after population has started. A missing template finishes the activity
        // before the set takes effect.
        fromTemp = true

    }

    fun setClipArtTemplateCallBack() {
        (currentView as ClipArtTemplate?)?.callBacks = this
    }

    private fun populateTemplateViewsFromJson(catName: String, fileName: Int) {
        // A fresh, detached view replaces the selection, so no view from the template being
        // cleared stays current.
        currentView = View(this)
        globalSample = fileName
        mainLayoutEditing = editingContainer
        removeViewsFromEdiitngContainer()
        mainLayoutEditing.invalidate()
        Log.e("populatejson", "true")
        Log.e("catname", "${catName}hh")
        var templatesFolder = S3Utils.BASE_LOCAL_PATH + ".TEMPLATES" + "/"
        if (fromGreetingCard) {
            templatesFolder = S3Utils.BASE_LOCAL_PATH + ".GREETINGCARDS" + "/"
        }
        // The path is built as <folder><catName>/Json/<fileName>.json. For example, catName
        // "Birthday" with id 5 gives ".TEMPLATES/Birthday/Json/5.json".
        val jsonPath = "$catName/Json/$fileName.json"
        if (File(templatesFolder + jsonPath).exists()) {
            gson = Util.getGson()
            // Cleared before parsing, so a document from an earlier load cannot pass the null
            // check below.
            fullJsonDocumentObject = null
            documentObjectFromJson(jsonObjectFromFile(templatesFolder, jsonPath), catName, fileName)
            if (fullJsonDocumentObject != null) {
                mainLayoutEditing.invalidate()
                mainLayoutRect = (fullJsonDocumentObject as Document).objects.view.rect
                // The JSON sizes are truncated to whole pixels.
                val hightMainRect = mainLayoutRect.height.toInt()
                val widthMainRect = mainLayoutRect.width.toInt()

                setConstrnt(widthMainRect)
                Log.e("jsongFile",
                    "${mainLayoutRect.height} , ${mainLayoutRect.width}")
                mainLayoutEditing.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // The listener removes itself first, so this runs once, on the first layout
                    // pass after the template views were cleared, when the container has its
                    // measured size.
                    override fun onGlobalLayout() {
                        // Below API 16 only the older remove method exists.
                        if (Build.VERSION.SDK_INT < 16) {
                            mainLayoutEditing.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        } else {
                            mainLayoutEditing.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        // Screen calculations come first, so background, images and texts are
                        // placed with the scale they produce.
                        screenCalculations(hightMainRect, widthMainRect)
                        bgColorFromJson()
                        gradientDrawableFromJson()
                        imagesFromJson(catName)
                        textsFromJson()
                    }
                })
            } else {
                // Whether the JSON is absent or fails to parse, the activity closes.
                Util.showToast(this, "Template not available. null json")
                finish()
            }
        } else {
            Util.showToast(this, "Template not available. not available json")
            finish()
        }
    }
    fun setConstrnt(widthMainRect: Int) {
        // Templates 1414 wide are shown with a 1.414:1 ratio
        if (widthMainRect == 1414){
            val newConstraintSet = ConstraintSet()
            newConstraintSet.clone(bindingEditingActivity.mainroot)
            newConstraintSet.setDimensionRatio(R.id.mainEditingView,"1.414:1")
            newConstraintSet.applyTo(bindingEditingActivity.mainroot)
        }
    }

    private fun bgColorFromJson() {
        try {
            // Channels are stored as fractions from 0 to 1 and scaled to 0..255. For example, 0.5
            // * 255 = 127.5, which rounds to 128.
            val color: Int = Color.rgb(
                Math.round(fullJsonDocumentObject!!.objects.view.color.red.toFloat() * 255),
                Math.round(fullJsonDocumentObject!!.objects.view.color.green.toFloat() * 255),
                Math.round(fullJsonDocumentObject!!.objects.view.color.blue.toFloat() * 255))
            bgColor = color
            Log.e("colorss1", bgColor.toString())
            backgroundImg.setColorFilter(color)
            mainLayoutEditing.setBackgroundColor(color)
            bgtype = 1
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            mainLayoutEditing.setBackgroundColor(Color.TRANSPARENT)
            backgroundImg.setImageResource(android.R.color.transparent)
        }
    }



    /**
     * Builds one ClipArtTemplate per image in the document. A full-size image becomes the
     * background instead. Throws if the document or its objects are null.
     */
    private fun imagesFromJson(catName: String) {
        val imageviewList_num = fullJsonDocumentObject?.objects?.view!!.subviews.imageView.size
        val imageviewList =
            fullJsonDocumentObject!!.objects.view.subviews.imageView
        imageViewsTemps = arrayListOf()
        Log.e("numberimages", "" + imageviewList_num)
        for (i in 0 until imageviewList_num) {
            val rect = imageviewList[i].rect
            // a full-size (1000x1414 or 1414x1000) image is the template background
            if (rect.width.toFloat() == 1000f && rect.height.toFloat() == 1414f ||
                rect.height.toFloat() == 1000f && rect.width.toFloat() == 1414f
            ) {
                Log.e("enter1", "enter1")
                backgroundImg.setImageResource(android.R.color.transparent)
                backgroundImg.colorFilter = null
                jsonbgPath = (templateAssetsPath + imageviewList[i].image + ".png")
                bgImagePath = jsonbgPath
                bgtype = 3
                mainLayoutEditing.setBackgroundColor(Color.TRANSPARENT)
                // A failed direct decode falls back to Glide. This covers both Errors such as
                // OutOfMemoryError and Exceptions. Both caches are skipped, so the file is read
                // fresh each time.
                try {
                    val bitmap: Bitmap? = editActivityUtils.getBitmapFromPath(bgImagePath!!)
                    backgroundImg.setImageBitmap(bitmap)
                } catch (error: Error) {
                    error.printStackTrace()
                    try {
                        Glide.with(this)
                            .load(bgImagePath)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(backgroundImg)
                    } catch (error: Error) {
                        error.printStackTrace()
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                    try {
                        Glide.with(this)
                            .load(bgImagePath)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(backgroundImg)
                    } catch (error: Error) {
                        error.printStackTrace()
                    }
                }
                // The null slot keeps imageViewsTemps index i lined up with imageviewList index i,
                // so later lookups by i still match.
                imageViewsTemps.add(i, null)
                continue
            } else {
                Log.e("enter1", "enter22")
            }
            var margin=this.resources.getDimension(com.intuit.sdp.R.dimen._24sdp)
            val x = rect.x
            val y = rect.y
            val pivotwidth = this.resources.getDimension(com.intuit.sdp.R.dimen._12sdp).roundToInt()
            val pivotheight = this.resources.getDimension(com.intuit.sdp.R.dimen._12sdp).roundToInt()
            // Scales document units to the laid-out container, for example 500px / 1000 = 0.5.
            // This is 0 if the container has not been measured yet.
            val widthMultiplydot = editingContainer.width.toFloat() / fullJsonDocumentObject!!.objects.view.rect.width.toFloat();
            val heightMultiplydot = editingContainer.height.toFloat() / fullJsonDocumentObject!!.objects.view.rect.height.toFloat();

            // Math.rint rounds halves to even: 200.5 gives 200 and 201.5 gives 202. At a 0.5
            // scale, a 400-unit width becomes 200px.
            var rwidth = Math.rint(rect.width.toFloat().toDouble()).toFloat() * widthMultiplydot
            var rheight = Math.rint(rect.height.toFloat().toDouble()).toFloat() * heightMultiplydot
            // The 24sdp margin is added to both the width and the height before rounding to whole
            // pixels.
            imageViewsTemps.add(i, ClipArtTemplate (this, (rwidth + margin).roundToInt(), (rheight + margin).roundToInt()))
            currentClipArtTempaletView = imageViewsTemps[i]!!
            currentView = currentClipArtTempaletView
            val layer_image = imageviewList[i].image
            val imagePath = templateAssetsPath + layer_image + ".png"
            currentClipArtTempaletView.imagePath = imagePath
            val f = File(imagePath)
            val bitmap = BitmapFactory.decodeFile(f.absolutePath)
            imageViewsTemps[i]?.image?.scaleType = ImageView.ScaleType.FIT_CENTER
            // Position uses widthRatio/heightRatio rather than the container multipliers above,
            // and is shifted left and up by 12sdp. For example, x=200, ratio 0.5 and 12px gives
            // 88px.
            imageViewsTemps[i]?.x = (x.toFloat() * widthRatio) - (pivotwidth)
            imageViewsTemps[i]?.y = (y.toFloat() * heightRatio) - (pivotheight)
            imageViewsTemps[i]!!.image.setImageBitmap(bitmap)
            // The view goes into photoTemplateWindow only when keyPath equals "isPhotoTemplate".
            // Views with no runtime attributes go into editingContainer.
            if (imageviewList[i].userDefinedRuntimeAttributes != null) {
                if (imageviewList[i].userDefinedRuntimeAttributes.userDefinedRuntimeAttribute.keyPath =="isPhotoTemplate"
                ) {
                    bindingEditingActivity.photoTemplateWindow.addView(imageViewsTemps[i])
                    imageViewsTemps[i]!!.isPhotoTempsticker = true
                    bgimg?.isClickable = false
                    isPhotoTemplate = true
                    // This holds a path only if a full-size background image came earlier in the
                    // list. Otherwise it takes whatever bgImagePath already held.
                    oldPhotoPath = bgImagePath
                    bgimg?.setTag(com.ca.invitation.R.id.isPhoto, true)
                }
            } else {
                editingContainer.addView(imageViewsTemps[i])
            }
            try {
                if (imageViewsTemps[i] != null) imageViewsTemps.add(
                    i, ClipArtTemplate (
                        this,
                        rwidth.roundToInt(),
                        rheight.roundToInt()
                    )
                )
            } catch (ignored: NullPointerException) {

            }
            currentClipArtTempaletView = imageViewsTemps[i]!!
            currentView = currentClipArtTempaletView
            imageViewsTemps[i]!!.setOnClickListener { }
        }
    }

    private fun textsFromJson() {
        val textview_num = fullJsonDocumentObject?.objects?.view!!.subviews.label.size
        val textViews = arrayOfNulls<TextView>(textview_num)
        val textviewList = fullJsonDocumentObject!!.objects.view.subviews.label
        textViewsTemps = arrayListOf()
        for (i in 0 until textview_num) {
            val rect = textviewList[i].rect
            var typeface: Typeface
            var fontName: String = textviewList[i].fontDescription.name
            Log.e("fonts", textviewList[i].fontDescription.name)
            // A one-element array holds the angle passed on to EditingActivityRunnable. The angle stays 0.0
            // when the label has no runtime attributes.
            val angle1 = DoubleArray(1)
            if (textviewList[i].userDefinedRuntimeAttributes != null) {
                val angle2 =
                    textviewList[i].userDefinedRuntimeAttributes!!.userDefinedRuntimeAttribute!!.real!!.value
                // stored rotation converted from radians to degrees
                angle1[0] = angle2.toDouble() * 57.324840764331206
                Log.e("textFont", "angle = " + angle1[0])
                Log.e("textFont", "angle2 = " + angle2)
            }
            // Fonts are looked up by name under the app's external "fontss3" folder. If
            // createFromFile throws a RuntimeException, the bundled Avenir-Book asset is used.
            typeface = try {
                val TFont =
                    (Typeface.createFromFile(File(getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/fontss3/" + textviewList[i].fontDescription.name + ".ttf")))
                Log.e("fonts", textviewList[i].fontDescription.name + ", areAvailable")
                TFont
            } catch (ex: RuntimeException) {
                val TFont = (Typeface.createFromAsset(assets, "fonts/Avenir-Book.ttf"))
                Log.e("fonts", textviewList[i].fontDescription.name + ", areNotAvailable")
                TFont
            }
            // Components are stored as 0–1 fractions, so 0.5 × 255 = 127.5 rounds to 128.
            val colorc = Color.rgb(
                (textviewList[i].color.red.toFloat() * 255f).roundToInt(),
                (textviewList[i].color.green.toFloat() * 255f).roundToInt(),
                (textviewList[i].color.blue.toFloat() * 255f).roundToInt()
            )
            // Truncates the stored width to an integer before scaling by widthRatio.
            val maxWidthtext = (rect.width.toInt()) * widthRatio
            var newWidth = 0f
            var newHeight = 0f
            // Posting defers placement until editingContainer has run its pending layout. Each
            // label gets its own action carrying its index i, and starts with newWidth and
            // newHeight at 0.
            editingContainer.post(
                EditingActivityRunnable(
                    this, Ref.FloatRef().apply { element = newWidth }, Ref.FloatRef().apply { element = newHeight }, maxWidthtext, rect, rect.height.toInt()*heightRatio, textviewList, i,
                    fontName, Ref.ObjectRef<Typeface>().apply { element = typeface }, colorc, Ref.DoubleRef().apply { element = angle1[0] }, textViews.size
                )
            )
        }
    }
    private fun documentObjectFromJson(jsonObject: JSONObject?, cat_name: String, fileName: Int) {
        try {
            // Only the "document" member is parsed. On any failure the toast is shown and finish()
            // is called, but the method still returns normally, so callers cannot assume
            // fullJsonDocumentObject was set.
            fullJsonDocumentObject = gson.fromJson(jsonObject!!.getJSONObject("document").toString(), Document::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            Util.showToast(this, getString(R.string.temp_not_avail))
            finish()

        }

    }

    // The path is plain concatenation of preFix and postFix, so preFix must carry its own trailing
    // separator. Any read or parse error is only printed and null is returned, which
    // documentObjectFromJson answers with its toast and finish().
    private fun jsonObjectFromFile(preFix: String, postFix: String): JSONObject? {

        var allJson: JSONObject? = null
        try {
            val jsonFile = File(
                preFix + postFix
            )
            val inputStr: String = FileInputStream(jsonFile).use { stream ->
                val fc: FileChannel = stream.channel
                // The whole file is mapped read-only and decoded with the platform default
                // charset, so a file larger than Int.MAX_VALUE bytes cannot be mapped.
                val bb: MappedByteBuffer =
                    fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                Charset.defaultCharset().decode(bb).toString()
            }


            allJson = JSONObject(inputStr)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("allJson", allJson.toString())
        return allJson
    }

    // Must run after mainLayoutEditing is laid out; before that both sizes are 0 and both ratios
    // become 0. In portrait the target is a square of side equal to the width, centred vertically.
    // Example: a 1080x1920 window with a 600x600 template gives a 1080x1080 rect, mainRectY 420
    // and widthRatio 1.8.
    private fun screenCalculations(jsonHeight: Int, jsonWidth: Int) {
        Log.e("jsonCalcs", "$jsonWidth , $jsonHeight")
        editingWindowHeight = mainLayoutEditing!!.height.toFloat()
        editingWindowWidth = mainLayoutEditing!!.width.toFloat()
        Log.e("jsonCalcs", "$editingWindowWidth ,$editingWindowHeight")

        if (editingWindowWidth > editingWindowHeight) {
            Log.e("jsonCalcs", "chala")
            mainRectHeight = editingWindowHeight
            mainRectWidth = editingWindowWidth
            mainRectX = (editingWindowWidth - editingWindowWidth) / 2
            mainRectY = 0f
        } else if (editingWindowWidth < editingWindowHeight) {
            Log.e("jsonCalcs", "yebchala")

            mainRectHeight = editingWindowWidth
            mainRectWidth = editingWindowWidth
            mainRectX = 0f
            mainRectY = (editingWindowHeight - editingWindowWidth) / 2
        } else {
            Log.e("jsonCalcs", "yeb")

            mainRectWidth = editingWindowWidth
            mainRectHeight = editingWindowWidth
            mainRectX = 0f
            mainRectY = 0f
        }
        Log.e("TAG", "editingWindowHeight: $editingWindowHeight")
        Log.e("TAG", "editingWindowWidth: $editingWindowWidth")
        Log.e("TAG", "mainRectHeight: $mainRectHeight")
        Log.e("TAG", "mainRectWidth: $mainRectWidth")
        Log.e("TAG", "jsonHeight: $jsonHeight")
        Log.e("TAG", "jsonWidth: $jsonWidth")
        Log.e("TAG", "mainRectX: $mainRectX")
        Log.e("TAG", "mainRectY: $mainRectY")
        // Float divided by Int, so a zero template size gives Infinity or NaN, not an exception.
        widthRatio = mainRectWidth / jsonWidth
        heightRatio = mainRectHeight / jsonHeight
        Log.e("TAG", "heightRatio: $heightRatio")
        Log.e("TAG", "widthRatio: $widthRatio")
    }

    // Only attributes 0 and 1 are read, as start and end stops. Each channel is a 0..1 fraction
    // scaled to 0..255, e.g. 0.5 becomes Math.round(127.5) = 128. With fewer than two attributes,
    // index 1 throws IndexOutOfBoundsException, which the NullPointerException catch does not
    // cover.
    private fun gradientDrawableFromJson() {
        try {
            if(fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes!=null) {

                val redStart =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0] as UserDefinedRuntimeAttribute)
                        .color
                        .red
                val greenStart =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0] as UserDefinedRuntimeAttribute)
                        .color
                        .green
                val blueStart =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0] as UserDefinedRuntimeAttribute)
                        .color
                        .blue


                val startColor =
                    Color.rgb(Math.round(255 * redStart.toFloat()), Math.round(255 * greenStart.toFloat()), Math.round(255 * blueStart.toFloat()))


                val redEnd =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1] as UserDefinedRuntimeAttribute)
                        .color
                        .red
                val greenEnd =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1] as UserDefinedRuntimeAttribute)
                        .color
                        .green
                val blueEnd =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[1] as UserDefinedRuntimeAttribute)
                        .color
                        .blue


                val endColor = Color.rgb(
                    Math.round(255 * redEnd.toFloat()),
                    Math.round(255 * greenEnd.toFloat()),
                    Math.round(255 * blueEnd.toFloat())
                )

                Log.e("gradientColors", "$startColor\n$endColor")

                val backgroundGradient =
                    arrayOfNulls<GradientDrawable>(1)
                val colors =
                    intArrayOf(
                        startColor,
                        endColor
                    )

                val attribute: String =
                    (fullJsonDocumentObject!!.objects.view.userDefinedRuntimeAttributes.userDefinedRuntimeAttribute[0] as UserDefinedRuntimeAttribute).keyPath

                // The orientation comes from the first attribute's keyPath only: any "top" or
                // "bottom" substring, ignoring case, gives a vertical gradient; everything else is
                // horizontal.
                if (attribute.lowercase(Locale.getDefault()).contains("top")
                    || attribute.lowercase(Locale.getDefault()).contains("bottom")
                ) backgroundGradient[0] =
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors) else backgroundGradient[0] =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                backgroundGradient[0]?.cornerRadius = 0f
                backgroundGradient[0]?.gradientType = GradientDrawable.LINEAR_GRADIENT
                // The layout colour and image drawable are cleared because the gradient is set as
                // backgroundImg's background, which any image drawable would cover.
                mainLayoutEditing!!.setBackgroundColor(Color.TRANSPARENT)
                backgroundImg!!.setImageResource(android.R.color.transparent)
                backgroundImg!!.background = backgroundGradient[0]
            }
        } catch (e: NullPointerException) {
        }
    }

    // Scales one template label to the editing container and adds it as an editable text.
    fun textsFromJsonItem(
        widthRatio: Ref.FloatRef,
        heightRatio: Ref.FloatRef,
        jsonWidth: Float,
        labelRect: Rect__,
        jsonHeight: Float,
        labels: Array<Label>,
        textNum: Int,
        textFontName: String,
        textFont: Ref.ObjectRef<Typeface>,
        textColor: Int,
        textRotation: Ref.DoubleRef,
        textAlpha: Int,
    ) {
        Log.e("Size", editingContainer.width.toString() + "/" + editingContainer.height)
        if (fullJsonDocumentObject != null) {
            // These writes go into the caller's FloatRefs and are based on editingContainer, not
            // on the mainRect values from screenCalculations. Example: a 1080 px container over a
            // 540 wide template rect gives 2.0, so label x 100 lands at 200 px.
            widthRatio.element =
                (editingContainer.width.toFloat() / (fullJsonDocumentObject!!.objects.view.rect.width.toFloat()))
            heightRatio.element =
                (editingContainer.height.toFloat() / (fullJsonDocumentObject!!.objects.view.rect.height.toFloat()))

            Log.e("allTextValues", "width=" + jsonWidth + ", jsonWidth=" + labelRect.width +
                    ", " + "height=" + jsonHeight + ", jsonHeight=" + labelRect.height
            )

            val layoutParams =
                RelativeLayout.LayoutParams(jsonWidth.roundToInt(), jsonHeight.roundToInt())

            val finalCoorX: Float = (labelRect.x.toFloat() * (widthRatio.element))

            val finalCoorY: Float = labelRect.y.toFloat() * heightRatio.element

            Log.e("allXValues", "X=" + finalCoorX + ", jsonX=" + labelRect.x +
                    ", widthRatio=" + this.widthRatio + ", mainRectXtoAdd=" + this.mainRectX)
            Log.e(
                "allyValues",
                "y=" + finalCoorY + ", jsonY" + labelRect.y + ", heightRatio=" + heightRatio.element + ", mainRectYtoAdd=" + mainRectY
            )

            // Font size scales by the width ratio only, so a 24 pt label becomes 48 px at ratio
            // 2.0 even if the height ratio differs.
            val textSize = (labels[textNum].fontDescription.pointSize.toFloat() * widthRatio.element)
            Log.e("textsizee", textSize.toString())
            var gravity = Gravity.CENTER
            var textAlignment = View.TEXT_ALIGNMENT_CENTER
            // A null or unrecognised alignment keeps the centred defaults.
            if (labels[textNum].textAlignment != null) {

                if (!labels[textNum].textAlignment.equals("center", true)) {
                    if (labels[textNum].textAlignment.equals("left", true)) {
                        gravity = Gravity.LEFT
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    } else if (labels[textNum].textAlignment.equals("right", true)) {
                        gravity = Gravity.RIGHT
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                    }
                }
            }

            // A label without text adds no view and does not advance the id counter.
            if (labels[textNum].text != null) {

                val text: String = labels[textNum].text
                addTextTemplates(
                    textFontName,
                    textFont.element,
                    textColor,
                    text,
                    textSize,
                    finalCoorX,
                    finalCoorY,
                    textAlignment, gravity,
                    jsonWidth.roundToInt(),
                    jsonHeight.roundToInt(),
                    textRotation.element
                )
            }
        }
    }

    private fun addTextTemplates(
        fontName: String,
        typefaceType: Typeface?,
        textColor: Int,
        myText: String,
        textSize: Float,
        coordX: Float,
        coordY: Float,
        alignment: Int,
        gr: Int,
        jsonWidth: Int,
        jsonHeight: Int,
        rotationAngle: Double = 0.0
    ): EditText {
        // Text is trimmed before display, and the trimmed value is also passed to the layout
        // listener.
        val myText: String = myText.trim()
        val textEdittemps: EditText

        Log.e("textview",  "" + alignment)
        /* Add edit text in main Layout */textEdittemps = EditText(this)
        editingContainer.addView(textEdittemps)
        textEdittemps.setShadowLayer(0f, 0f, 0f, Color.parseColor("#000000"))
        textEdittemps.setVisibility(EditText.VISIBLE)
        textEdittemps.setBackground(null)
        // The id is the running counter; it is read here and by the properties entry, and
        // incremented only at the end, so both use the same value and ids run 0, 1, 2 in insertion
        // order.
        textEdittemps.id = textTemps
        textEdittemps.setTag(R.id.fontName, fontName)
        textEdittemps.setTag(R.id.fontFolder, "fontss3")
        textEdittemps.setText(myText)

        textEdittemps.typeface = typefaceType
        // Pixel units, because the size has already been scaled to container pixels and must not
        // be scaled again by density.
        textEdittemps?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textEdittemps.setX(coordX)
        textEdittemps.setY(coordY)
        textEdittemps.setCursorVisible(false)
        textEdittemps?.setTextColor(textColor)

        textEdittemps?.setTextAlignment(alignment)
        textEdittemps.setHintTextColor(
            ContextCompat.getColor(
                this,
                R.color.daynight_black
            )
        )
        textEdittemps.setPadding(20, 20, 20, 20)
        textEdittemps.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(this.MAX_LETTERS)))
        textEdittemps.setInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
                or EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE
                or EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
        textEdittemps.setRotation(rotationAngle.toFloat())
        editTextProperties_list.add(EditTextPropertiesModel(textEdittemps.id, 255, true))

        textEdittemps.imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_ENTER_ACTION
        // The listener receives the template size and coordinates because the view's own measured
        // size is only known after layout.
        textEdittemps.viewTreeObserver
            .addOnGlobalLayoutListener(
                AddTextTemplatesGlobalLayoutListener(
                    textEdittemps,
                    Ref.ObjectRef<String>().apply { element = myText },
                    typefaceType!!,
                    jsonHeight,
                    jsonWidth,
                    textSize,
                    coordX,
                    coordY,
                    gr,
                    alignment,
                    this
                )
            )


        var imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft input request is followed at once by hideKeyboard(), so adding a template text
        // leaves the keyboard hidden.
        imm.showSoftInput(textEdittemps, InputMethodManager.SHOW_IMPLICIT)
        hideKeyboard()
        textViewsTemps.add(textEdittemps)
        textTemps++

        return textEdittemps
    }

    private fun addNewText(text: String) {
        try {
            currentTypeFace = assets.let { Typeface.createFromAsset(it, "fonts/Avenir-Book.ttf") }

            val neweditText = EditText(this@EditingActivity)


            neweditText.id = View.generateViewId()

            // The entry is keyed by the generated id, so the id has to be assigned first.
            editTextProperties_list.add(
                EditTextPropertiesModel(
                    neweditText.id,
                    255,
                    true
                )
            )
            val tempid = neweditText.id
            Log.e("tempid", tempid.toString())

            bindingEditingActivity.textControlsView.rootLayout.recyclerViewShadow.smoothScrollToPosition(
                0
            )

            neweditText.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            val gett = categoryPosition
            Log.e("gett", gett.toString())
            if (category == "Halloween" && categoryPosition != 14 && !fromTemp) {
                neweditText.setTextColor(
                    ContextCompat.getColor(
                        this@EditingActivity,
                        R.color.daynight_text_white
                    )
                )
            }
            neweditText.background = null
            neweditText.visibility = View.VISIBLE
            neweditText.typeface = currentTypeFace

            // These tags describe the Avenir asset loaded above at index 0. The font picker and
            // setTextTypeFace read them back.
            neweditText.setTag(R.id.fontName, "Avenir-Book.ttf")
            neweditText.setTag(R.id.fontFolder, "fontss3")
            neweditText.setTag(R.id.fontLanguage, "English")
            neweditText.setTag(R.id.fontIndex, 0)
            bindingEditingActivity.textControlsView.rootLayout.fontsRecycler.setTag(
                R.id.fontIndexRecycler,
                0
            )
            neweditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            neweditText.setText(text)
            neweditText.isCursorVisible = false


            neweditText.setTextColor(Color.BLACK)
            neweditText.setHintTextColor(
                ContextCompat.getColor(
                    this@EditingActivity,
                    R.color.daynight_black
                )
            )

            val li = System.getProperty("line.separator")
            li!!

            Log.e("Contains", "New Line")

            // Replaces the input type set earlier; only this one is in effect.
            neweditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            neweditText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE


            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            neweditText.layoutParams = params


            currentEditText = neweditText
            val touchListener = MoveViewTouchListener(
                this@EditingActivity, neweditText, this@EditingActivity, prefManager
            )
            neweditText.setOnTouchListener(touchListener)

            val imm =
                this@EditingActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(neweditText, InputMethodManager.SHOW_IMPLICIT)

            // The rules go into the same params object that addView receives below, so they still
            // apply after the layoutParams assignment.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            val fontSize = EditActivityUtils.dpToPx(50f, this@EditingActivity)
            // The size comes from dpToPx, so it is passed as pixels to avoid scaling it a second
            // time.
            neweditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())

            // Places the text at a third of the width and 1/2.5 of the height. A 900x1200
            // container gives x=300, y=480.
            neweditText.x = editingContainer.width / 3f
            neweditText.y = editingContainer.height / 2.5f

            editingContainer.addView(neweditText, params)
            neweditText.viewTreeObserver.addOnGlobalLayoutListener(
                NewTextGlobalLayoutListener(
                    Ref.ObjectRef<EditText>().apply { element = neweditText },
                    this
                )
            )
            if (currentClipArtView != null && currentClipArtView is ClipArtTemplate) {
                currentClipArtView.setBackgroundColor(Color.TRANSPARENT)
            }
            currentView = neweditText
            currentEditText = neweditText

            showTextControls()
            // The view is already in the container, so only the removal for undo is registered.
            addViewForUndoRedo(neweditText, true)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * With fromUndoRedo true, the caller has already added the view, so only the matching removal
     * is registered. With false, the view is also (re)added here.
     */
    fun addViewForUndoRedo(view: View, fromUndoRedo: Boolean) {
        if (fromUndoRedo) {
            Log.e("addview", "fromundoredo")
            undoManager.registerEvent(UndoRedoCallBack { removeViewForUndoRedo(view) })
        } else {
            Log.e("addview", "notundoredo")

            val childCount = editingContainer.childCount
            var j = 0
            // Detaches the view first if it is already a child, because addView throws when the
            // view still has a parent. The add below then appends it as the last, topmost child.
            while (j <= childCount) {
                if (view === editingContainer.getChildAt(j)) {
                    editingContainer.removeView(view)

                }
                j++
            }
            editingContainer.addView(view)
            currentView = view
            editingContainer.invalidate()
            layersMethod(false)
            backFromLayers()
            undoManager.registerEvent(UndoRedoCallBack { removeViewForUndoRedo(view) })
        }
    }

    private fun addViewForUndoRedo(view: View, fromUndoRedo: Boolean, index: Int) {
        Log.e("UndoRedo", "addViewForUndoRedo")

        if (fromUndoRedo) {
            undoManager.registerEvent(UndoRedoCallBack { removeViewForUndoRedo(view, index) })
        } else {
            editingContainer.addView(view, index)
            currentView = view
            editingContainer.invalidate()
            layersMethod(false)
            backFromLayers()
            undoManager.registerEvent(UndoRedoCallBack { removeViewForUndoRedo(view, index) })
        }
    }

    private fun removeViewForUndoRedo(view: View, index: Int) {
        Log.e("UndoRedo", "removeViewForUndoRedo")

        // Undoing a removal re-adds the view through the non-undo branch, which registers a
        // removal again. Undo and redo keep alternating through these paired functions. The saved
        // index puts the view back at its old stacking position.
        undoManager.registerEvent(UndoRedoCallBack { addViewForUndoRedo(view, false, index) })
        editingContainer.removeView(view)
        editingContainer.invalidate()
        layersMethod(false)
        backFromLayers()
    }

    private fun removeViewForUndoRedo(view: View) {
        Log.e("UndoRedo", "removeViewForUndoRedo")

        // Same pairing as above, without an index, so the re-added view goes on top.
        undoManager.registerEvent(UndoRedoCallBack { addViewForUndoRedo(view, false) })
        editingContainer.removeView(view)
        editingContainer.invalidate()
        layersMethod(false)
        backFromLayers()
    }

    private fun fontItemClick(
        item: Int, currentEditText: EditText, fontLanguage: String, fontName: String, fontFolder: String,
    ) {

        // Taps within 100 ms of mLastClickTime are dropped.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 100) {
            return
        }


        // The font work runs on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch(
            block = { fontItemClick(
                fontLanguage, this@EditingActivity, fontFolder, fontName, currentEditText, item
            ) }
        )
    }

    fun setTextTypeFace(
        currentEditText: EditText,
        typeface: Typeface?,
        fontName: String,
        fontLanguage: String,
        fontIndex: Int = 0,
        fontFolder: String,
    ) {

        tagVal = oldTag
        prevTypeFace = currentEditText.typeface
        // Reads the tag as text. A view without this tag yields "null", which is why new text sets
        // the tag when created.
        prevFontName = currentEditText.getTag(R.id.fontName).toString()
        // An undo step is recorded only when the typeface actually changes, so re-tapping the
        // current font adds nothing to the history.
        if (typeface != prevTypeFace) {
            // Copies are taken because prevTypeFace and prevFontName are fields that the next call
            // overwrites. The undo must restore the values seen now.
            val temptypeface = prevTypeFace
            val tempFontName = prevFontName
            val tempindex = prevFontIndex
            undoManager.registerEvent(UndoRedoCallBack {
                setTextTypeFace(
                    currentEditText, temptypeface, tempFontName, fontLanguage, tempindex,
                    fontFolder
                )
            })
        }

        currentEditText.typeface = typeface
        // Keeps italic across a font change: if the old typeface was italic, the new one is
        // recreated in italic.
        if (prevTypeFace.isItalic) {
            currentEditText.typeface = Typeface.create(typeface, Typeface.ITALIC)
        }

        Log.e("nameefontclick", "$fontName--$fontLanguage--$fontIndex")

        currentEditText.setTag(R.id.fontName, fontName)
        currentEditText.setTag(R.id.fontLanguage, fontLanguage)
        currentEditText.setTag(R.id.fontIndex, fontIndex)
        currentEditText.setTag(R.id.fontFolder, fontFolder)


        currentTypeFace = typeface
    }

    private fun textSolidColorsItemClick(colorCode: Int, currentEditText: EditText) {
        Log.e("UndoRedo", "textSolidColorsItemClick")

        // The current colour is captured before it changes, and the undo calls this same method,
        // so undoing also records a redo step.
        val colorcode = currentEditText.currentTextColor
        undoManager.registerEvent(UndoRedoCallBack { textSolidColorsItemClick(colorcode, currentEditText) })
        // A code of 0 (fully transparent) is never applied; it falls back to opaque black. This
        // also holds when an undo restores a colour that was 0.
        if (colorCode != 0) {
            currentEditText.setTextColor(colorCode)

            currentEditText.setHintTextColor(colorCode)

        } else {

            currentEditText.setTextColor(Color.parseColor("#000000"))

            currentEditText.setHintTextColor(Color.parseColor("#000000"))
        }
    }

    fun getNewText(text: String?) {
        if (text != null && !TextUtils.isEmpty(text) && currentNeonView != null) {
            Log.e("error", "tati $text")
            setTxtNeon(currentNeonView!!, text)
        } else {
            Log.e("error", "tati null")
        }
    }

    private fun onBackgroundResult(uri: Uri?) {
        Log.d("myCroppingPath", "$uri")
        editActivityUtils.logGeneralEvent(this, "btn_importbackground", "importbackground")

        val corppingFile = createImageFileNew()
        Log.e("corppingFile", corppingFile.absolutePath)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        Log.e("raaa", Constants.ratioAspect)
        var rat = Constants.ratioAspect.split(":")
        // These are compared with the string "null", not with a null reference. The max crop size
        // then follows the container's orientation: taller than wide gives 2000x2828, otherwise
        // 2828x2000. The aspect comes from finalratio.
        if (Constants.ratioAspect == "null" || Constants.ratioDimension == "null") {
            if (editingContainer.height > editingContainer.width) {
                Constants.ratioDimension = "2000x2828"
            } else {
                Constants.ratioDimension = "2828x2000"
            }
            Log.e("ffff", finalratio)
            rat = finalratio.split(":")
        }
        val dim = Constants.ratioDimension.split("x")
        try {
            if (uri != null) {
                // With ratio "3:4" and dimension "2000x2828", this crops at 3f:4f, capped at 2000
                // by 2828 px. A value without ":" or "x", or with non-numeric parts, throws here
                // and the crop is not started. A null uri also starts nothing.
                UCrop.of(uri, Uri.parse(corppingFile.absolutePath))
                    .withAspectRatio(rat[0].toFloat(), rat[1].toFloat()).withMaxResultSize(
                        dim[0].toInt(),
                        dim[1].toInt()
                    ).withOptions(options).start(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onStickerResult(selectedImagePath: String) {
        Log.e("cameFrom", "OVERLAY_REQ_CODE")

        editActivityUtils.logGeneralEvent(this, "btn_importstickerGallery", "importsticker")
        try {
            createLogoFromStorage(selectedImagePath)
            currentClipArtView.imagePath = selectedImagePath

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun onPhototemplateResult(result: ActivityResult) {

        // Assumes an OK result carries data. A path that cannot be resolved is skipped without any
        // message.
        val imageUri = result.data!!.data

        val imagePath = Util.getRealPathFromURI(imageUri, this)
        Log.e("phototemp", "$imagePath---$imageUri")

        if (imagePath != null) {
            try {
                setPhotoTemplate(imagePath)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun hideKeyboard() {
        // Only hide the keyboard when a view has focus:
        val view = currentFocus
        // hideSoftInputFromWindow needs the window token of a focused view, so nothing happens
        // when no view has focus.
        if (view != null) {
            if (currentEditText!=null) {
                // The cursor is hidden and focus cleared before the keyboard is hidden, so the
                // text field does not stay in input state with a blinking caret.
                currentEditText!!.isCursorVisible = false
                currentEditText!!.clearFocus()
            }
            val inputManager= getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun GotoEditingModeOfText() {
        // OutOfMemoryError and NullPointerException are caught before Error and Exception because
        // they are subclasses of those. Any failure is only printed and the method returns.
        try {
            hideLayers(false)
            if (currentView!=null){
                if (currentView is EditText) {
                    showTickCrossForEditingView()
                    showTextControls()
                    editActivityUtils.logGeneralEvent(this, "down_text_aftershowTextControls", "")
                }
            }

        } catch (err: OutOfMemoryError) {
            err.printStackTrace()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        } catch (er: Error) {
            er.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }



    fun deleteText_Controls() {
        // Debounce: a tap within 300 ms of the last accepted tap is ignored. The elapsedRealtime
        // clock is monotonic, so changing the wall clock cannot break this. mLastClickTime is
        // shared with duplicate and edit, so any of the three blocks the others.
        if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
            mLastClickTime = SystemClock.elapsedRealtime()
            editActivityUtils.logGeneralEvent(this@EditingActivity, "delete_Text_Tooltip", "")
            if (currentEditText!=null){
                delete_view(currentEditText!!, false)
            }

        }
    }

    fun flipV() {
            if (currentView != null) {
                if (currentView is ClipArtTemplate){
                    Log.e("flip","logooo")
                    applyLogoFlipVertical(currentView as ClipArtTemplate)
                    Log.e("flip","logoooafter")
                } else {
                    Log.e("flip","text")

                    applyVerticalFlipCurrentView(currentView)
                    Log.e("flip","after")
                }

            }

    }

    private fun applyVerticalFlipCurrentView(currentSelectedView: View?) {
        // The undo action calls this same method. Flipping by 180 again reverses the flip, and
        // running that call registers a fresh event for the opposite step.
        undoManager.registerEvent { applyVerticalFlipCurrentView(currentSelectedView) }
        // rotationY/rotationX values are not wrapped: after three flips the value is 540, which
        // looks the same as 180.
        currentSelectedView?.rotationX = currentSelectedView?.rotationX!! + 180
    }

    private fun applyLogoFlipVertical(clipArtTemplate: ClipArtTemplate) {
        Log.e("UndoRedo", "applyLogoFlip")
        // Undo reuses the same toggle, so the flip must stay self-inverse for undo to restore the
        // view.
        undoManager.registerEvent { applyLogoFlipVertical(clipArtTemplate) }
        clipArtTemplate.flip_logo_vertical()
    }

    fun duplicateText_Controls() {
        // Duplicate uses a longer 500 ms debounce than delete and edit, which use 300 ms.
        if (SystemClock.elapsedRealtime() - mLastClickTime > 500) {
            mLastClickTime = SystemClock.elapsedRealtime()
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "duplicate_Text_Tooltip",
                ""
            )
            if (currentEditText != null) {
                Util.duplicateText(currentEditText!!, this@EditingActivity)
            }
            Log.e("loggg", inLayers.toString())
            // Layers are closed after duplicating so the new copy is not left behind the layers
            // panel.
            if (inLayers) {
                hideLayers()
            }
        }
    }

    fun editText_Controls() {
        if (SystemClock.elapsedRealtime() - mLastClickTime > 300) {
            mLastClickTime = SystemClock.elapsedRealtime()
            editActivityUtils.logGeneralEvent(this@EditingActivity, "change_Text_Tooltip", "")
            hideLayers(false)
            if (currentEditText!=null) {
                // ADJUST_NOTHING keeps the window from resizing or panning when the text dialog
                // brings up the keyboard.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                // dialogTextnew must already be set here, or this throws. The current text is
                // passed in so the dialog opens pre-filled.
                dialogTextnew!!.showDialog(1, currentEditText!!.text.toString())
            }
        }
    }
    fun setTxt(et: EditText, text: String) {
        Log.e("undoredo", "textchage")
        val oldEt = et
        // The old text is captured before setText, so undo restores the previous value. That call
        // registers the newer text as its own reverse step.
        val oldText = et.text.toString()
        undoManager.registerEvent { setTxt(oldEt, oldText)}
        et.setText(text)
    }
    // To Handle Edit Mode Buttons
    fun showEditModebuttons(show: Boolean) {
        if (show) {
            bindingEditingActivity.importButtonTopBar.visibility = View.GONE
            bindingEditingActivity.resetButtonTopBar.visibility = View.GONE
            bindingEditingActivity.backButtonTopBar.visibility = View.GONE
            bindingEditingActivity.doneEditingTick.visibility = View.VISIBLE
            // Undo and redo use INVISIBLE instead of GONE, so they keep their space in the top bar
            // while editing.
            bindingEditingActivity.undoButton.visibility = View.INVISIBLE
            bindingEditingActivity.redoButton.visibility = View.INVISIBLE
        } else {
            bindingEditingActivity.doneEditingTick.visibility = View.GONE
            bindingEditingActivity.importButtonTopBar.visibility = View.VISIBLE
            // Reset is never shown for a design opened from a draft.
            if(!fromDraft)
            {bindingEditingActivity.resetButtonTopBar.visibility = View.VISIBLE}
            bindingEditingActivity.backButtonTopBar.visibility = View.VISIBLE
            bindingEditingActivity.undoButton.visibility = View.VISIBLE
            bindingEditingActivity.redoButton.visibility = View.VISIBLE
        }
    }

    private fun showKeyBoard(addText: EditText) {
        val mgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.showSoftInput(addText, 0)
    }

    fun showStickerBorder(isphototemp: Boolean) {
        if (currentView!=null){
            if (currentView is ClipArtTemplate) {
                (currentView as ClipArtTemplate).visiball()
            }
        }
    }

    fun hideStickerBorder() {
        Log.e("show", "0")
        if (currentView!=null){
            if (currentView is ClipArtTemplate) {
                (currentView as ClipArtTemplate).disableAll()
            }
        }
    }


    fun deleteLogo() {
        if (currentView!=null){
            if (currentView is ClipArtTemplate) {
                delete_view(currentView!!, false)
            }
        }
    }

    fun flipHorizontal() {
        if (currentView != null) {
            if (currentView is ClipArtTemplate) {
                applyLogoFlip(currentView as ClipArtTemplate)
            }
        }
    }

    fun flip() {
        if (currentView!=null){
            if (currentView is ClipArtTemplate){
                applyLogoFlip(currentView as ClipArtTemplate)
            }else{
                applyFlipCurrentView(currentView)
            }
        }
    }
    private fun applyFlipCurrentView(currentSelectedView: View?) {
        undoManager.registerEvent { applyFlipCurrentView(currentSelectedView) }
        currentSelectedView?.rotationY = currentSelectedView?.rotationY!! + 180
    }

    fun gotoStickerEditingMode() {
        hideLayers(false)
        showTickCrossForEditingView()
        if (currentView!=null){
            if (currentView is ClipArtTemplate){
                showLogoControls()
                showStickerBorder(isPhotoTemplate)
            }
        }
    }

    private fun applyLogoFlip(clipart: ClipArtTemplate) {
        Log.e("UndoRedo", "applyLogoFlip")
        undoManager.registerEvent { applyLogoFlip(clipart) }
        clipart.flip_logo()
    }

    fun showTickCrossForEditingView() {
        // Nothing in this method sets isInEditMode back to false.
        isInEditMode = true
        showEditModebuttons(true)
    }

    // Asks for confirmation, then deletes a text, logo or neon view
    fun delete_view(v: View, fromLayer: Boolean) {
        // The dialog is not cancelable, so it closes only through yes or no.
        AlertDialog.Builder(this@EditingActivity)
            .setMessage(getString(R.string.delete_sure))
            .setCancelable(false)
            .setPositiveButton(
                android.R.string.yes
            ) { dialog, which ->
                turnOffSelections()
                // The undo step re-adds the view and is registered before the view is removed.
                undoManager.registerEvent { addViewForUndoRedo(v,false) }
                try {
                    // While isInSaveMode is true, or for other view types, the view stays in the
                    // container.
                    if ((v is EditText || v is ClipArtTemplate || v is CustomNeonView) && !isInSaveMode) {
                        if (v is CustomNeonView) {
                            editActivityUtils.logGeneralEvent(this@EditingActivity, "delete_neon", "")
                        }
                        editingContainer.removeView(v)
                        editingContainer.invalidate()
                        hideLayers(false)
                        // A delete started from the layers list also closes layers and clears the
                        // selection before leaving the editing screen.
                        if (fromLayer) {
                            layersMethod(false)
                            resetSelection()
                            backFromLayers()
                        }
                        backFromEditingScreen()

                    }

                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    dialog.dismiss()
                }
            }
            .setNegativeButton(
                android.R.string.no
            ) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun arrowHandlers(direction: Int) {
        Log.e("UndoRedo", "arrowHandlers")
        // Position is captured before the move, so undo returns the view to where it was.
        val oldView = currentView
        val oldX = currentView!!.x
        val oldY = currentView!!.y
        undoManager.registerEvent{applyNudgeXY(oldX,oldY,oldView!!)}
        if (currentView != null) {
            if (currentView is EditText || currentView is ClipArtTemplate || currentView is CustomNeonView) {
                // 1 and 3 move 5 px up and down, 2 and 4 move 5 px left and right, and 5 and 6
                // rotate by -15 and +15 degrees. Any other value changes nothing. For example, y =
                // 100 with direction 1 becomes 95.
                when (direction) {
                    1 -> currentView!!.y = currentView!!.y - 5
                    2 -> currentView!!.x = currentView!!.x - 5
                    3 -> currentView!!.y = currentView!!.y + 5
                    4 -> currentView!!.x = currentView!!.x + 5
                    5 -> currentView!!.rotation = currentView!!.rotation - 15
                    6 -> currentView!!.rotation = currentView!!.rotation + 15
                }
            }
        }

    }
    private fun applyNudgeXY(x: Float, y: Float, view: View) {
        // Re-registering before restoring lets the undone move be replayed as a step of its own.
        undoManager.registerEvent {applyNudgeXY(x,y,view)}
        view.x = x
        view.y = y
    }

    // To Duplicate logo View
    fun duplicateLogo() {
        if (currentView!=null){
            if (currentView is ClipArtTemplate){

                if (currentView!=null){
                    if (currentView is ClipArtTemplate){
                        val template = currentView as ClipArtTemplate
                        // The original's border and controls are turned off first, so only the
                        // copy appears selected.
                        template.disableAll()

                        var duplLogo= getDuplicateImageSticker(template)
                        // currentView, currentClipArtView and currentClipArtTempaletView all point
                        // to the copy, so later controls act on it and not on the original.
                        currentView=duplLogo
                        // The ruler is synced to the copy's stored percent so the slider matches
                        // its size.
                        bindingEditingActivity.logoControlsView.rootLayout.logoRulerView.setProgress(duplLogo.previousPercent)
                        currentClipArtView = (currentView) as ClipArtTemplate
                        currentClipArtTempaletView = (currentView) as ClipArtTemplate
                        editingContainer.addView(duplLogo)
                        addViewForUndoRedo(duplLogo,true)
                        currentClipArtTempaletView.visiball()
                    }

                }
            }
        }

    }


    // To rotate Image by the given angle
    fun rotateImage(source: Bitmap?, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // A null source throws here. createBitmap sizes the result to fit the rotated bounds, so a
        // 100×50 bitmap rotated by 90 becomes 50×100. The filter argument being true smooths the
        // edges. For an identity matrix, such as angle 0, Android may return the source bitmap
        // itself.
        val bitmap = Bitmap.createBitmap(
            source!!, 0, 0, source.width, source.height,
            matrix, true
        )

        return bitmap
    }
    private fun getDuplicateImageSticker(temp: ClipArtTemplate): ClipArtTemplate {


        val cat = ClipArtTemplate(this@EditingActivity, temp.width, temp.height)

        Log.e("duplicateLogo", "svg or water " + temp.imagePath)
        Log.e("duplicate", temp.imagePath)


        cat.initialHeight = temp.initialHeight
        cat.initialWidth = temp.initialWidth
        // A 20 px offset keeps the copy from sitting exactly on top of the original.
        cat.x = temp.x + 20
        cat.y = temp.y + 20
        cat.imagePath = temp.imagePath
        cat.overlayPath = temp.overlayPath
        cat.logo_width = temp.logo_width
        cat.logo_height = temp.logo_height
        cat.previousPercent = temp.previousPercent
        cat.rotationX = temp.rotationX
        cat.rotationY = temp.rotationY
        cat.rotation = temp.rotation
        cat.setOpacity(temp.image.imageAlpha)
        cat.overlayPath = temp.overlayPath
        cat.image.scaleType = ImageView.ScaleType.FIT_CENTER
        // A missing tag becomes the string "null" here, which is why the check further down
        // compares against "null" rather than null.
        val colorString = temp.image?.getTag(R.id.imageColorCode).toString()
        cat.image.setTag(R.id.imageColorCode, colorString)

        Log.e("colorsticker",temp.image?.getTag(R.id.imageColorCode).toString())

        // Flip state is reproduced by calling the flip methods rather than copying the flags, so
        // the copy's image is mirrored too.
        if(temp.isLogoFlipped){
            cat.flip_logo()
        }
        if(temp.isLogoFlippedVertically){
            cat.flip_logo_vertical()
        }

        // Only paths containing .png, .jpg or .jpeg get a bitmap, and the match can occur anywhere
        // in the path. Other stickers are returned with only their copied properties.
        if (temp.imagePath.contains(".png") || temp.imagePath.contains(".jpg") || temp.imagePath.contains(
                ".jpeg"
            )
        ) {

            try {
                Log.e("duplicateLogo", "image " + temp.imagePath)
                imageBackUpForOverlay =
                    cat.imagePath
                Log.e(
                    "imageBackUpForOverlay",
                    imageBackUpForOverlay.toString()
                )
                val mBitmap = editActivityUtils.getBitmapFromPath(cat.imagePath)
                if (mBitmap != null) {
                    val image = editActivityUtils.resizeBitmap(mBitmap)

                    var rotatedBitmap = image
                    try {
                        val ei = ExifInterface(cat.imagePath)
                        val orientation = ei.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED
                        )
                        // Only the three rotations are corrected. Flip and transpose orientations,
                        // like UNDEFINED, keep the unrotated bitmap.
                        when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap =
                                rotateImage(image, 90f)
                            ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap =
                                rotateImage(image, 180f)
                            ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap =
                                rotateImage(image, 270f)
                            ExifInterface.ORIENTATION_NORMAL -> rotatedBitmap = image
                        }
                        if (image != null) {
                            cat.setImageBitmap(rotatedBitmap)
                        }
                        cat.image.setImageBitmap(rotatedBitmap)
                    } catch (e: Error) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if(colorString != "null"){
                        cat.setColor(Color.parseColor(colorString))
                    }
                }

            } catch (e: NullPointerException) {
            } catch (e: Error) {
            }
        }

        return cat
    }

    @Throws(IOException::class)
    fun getUriFromBitmap(context: Context, bitmap: Bitmap): Uri {
        // Every call writes the same file name in the app-private "temp" directory, so each call
        // overwrites the previous image.
        val imageFile = File(context.getDir("temp", Context.MODE_PRIVATE), "image")
        val fos = FileOutputStream(imageFile)
        // JPEG at quality 40 keeps the temporary file small at the cost of detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos)
        fos.close()

        // This parses a bare file path, so the resulting Uri has no scheme.
        return Uri.parse(imageFile.path)
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This only reports whether the active network says it is connected. It does not check
        // that any server is reachable.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun goToSignupScreen() {
        startActivity(Intent(this, SignUpActivity::class.java))
        editActivityUtils.logGeneralEvent(this, "btn_create_free_account", "fromEditingScreen")
    }

    fun goToSignInScreen() {
        startActivity(Intent(this, SignInActivity::class.java))
        editActivityUtils.logGeneralEvent(this, "btn_signIn", "fromEditingScreen")
    }

    fun setClipArtCallBack() {
        // currentView must be a ClipArtTemplate or null. Any other view type makes this cast
        // throw.
        val clipArt = currentView as ClipArtTemplate?
        clipArt?.callBacks = this
    }

    private fun setBgNone() {
        undoRedoBackground()
        clearBackGround()
        editingContainer.setBackgroundColor(Color.parseColor("#00000000"))
        backgroundImg.setImageResource(R.drawable.abc)
        filterOverlay_type = -1
        // This must stay after undoRedoBackground(), which reads bgtype to decide which earlier
        // background the undo step restores.
        bgtype = -1

        if(currentBottomControlView == bindingEditingActivity.newbackgroundControlsView) {
            effectsBottomSheetDialog?.inflatedView?.overlaySeekbar?.setEnabled(false)
        }
    }

    private fun createGd(type: Int, colors: IntArray): GradientDrawable {

        // Types 1 to 8 each pick one orientation, and any other value falls back to TOP_BOTTOM.
        // Every branch clears the background and registers an undo step before bgimg gets the new
        // gradient.
        when (type) {
            1 -> { val tempGradient = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient}
            2 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            3 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            4 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            5 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            6 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            7 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            8 -> {
                val tempGradient = GradientDrawable(GradientDrawable.Orientation.TR_BL, colors)
                setBgNone()
                bgimg?.background = tempGradient
                return tempGradient
            }
            else -> {
                return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
                    setBgNone()
                    bgimg?.background = this
                }
            }
        }
    }


    override fun getBitmapForLogoColors(): Bitmap {
      return  editActivityUtils.getBitmapFromView(bindingEditingActivity.mainEditingView)

    }

    /**
     * Copies the current background into locals first, so the undo closure restores this state
     * even after the fields change. With bgtype 0 (the initial value) no undo step is registered.
     * A null gradient or path makes that undo step do nothing.
     */
    private fun undoRedoBackground() {
        clearBackGround()
        val oldColor = bgColor
        val oldPath = bgImagePath
        val oldGradient = bgGradient
        Log.e("bgpath",bgtype.toString())
        Log.e("bgpathcolor",bgColor.toString())

        // Register an undo step that restores the current background
        when (bgtype) {
            -1 -> undoManager.registerEvent {
                onBgNone()
            }

            1 -> undoManager.registerEvent {

                backgroundColorWithCode(oldColor)
            }

            2 -> undoManager.registerEvent {
                if (oldGradient == null) return@registerEvent
                backgroundGradientWithGd(oldGradient)
            }

            3 -> undoManager.registerEvent {
                if (oldPath == null) return@registerEvent
                setImportBgImage(oldPath)
            }
        }
    }

    /**
     * Like getBitmapForLogoColors, a capture failure propagates; here its stack trace is printed first.
     */
    override fun getBitmapForTextColors(): Bitmap {
        try {
          return  editActivityUtils.getBitmapFromView(bindingEditingActivity.mainEditingView)

        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

    }
    fun updateControls(newControlsView: View) {
        if(currentBottomControlView == bindingEditingActivity.newbackgroundControlsView){
            bindingEditingActivity.bottomControlsView?.disable()
        }



        // mis-clicking prevention, using threshold of 150 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 150L) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // This runs before the same-view check, so picking the panel that is already open still
        // resets it.
        if(resetControls){
            Log.e("jjjw","js")
            if(newControlsView==bindingEditingActivity.logoControlsView) {
                bindingEditingActivity.logoControlsView.resetLogoControls()}else if(newControlsView==bindingEditingActivity.textControlsView){
                bindingEditingActivity.textControlsView.resetTextControls()


            }else if(newControlsView==bindingEditingActivity.neonControlsView) {
                Log.e("jjjw","neonarea")

                bindingEditingActivity.neonControlsView.NeonsCalling("controlls")
                bindingEditingActivity.neonControlsView.neonsAdapter?.setSelection(0)
                bindingEditingActivity.neonControlsView.rootLayout.neonsRecycler.smoothScrollToPosition(0)
            }
        }

        if (currentBottomControlView === newControlsView) {
            return
        }

        if (newControlsView === bindingEditingActivity.bottomControlsView) {
            // The done label is hidden only when returning to the main bottom bar.
            bindingEditingActivity.doneText.visibility = View.INVISIBLE


        }

        // The old panel is hidden unless it is the main bottom bar. When switching to text
        // controls it is hidden either way.
        if (currentBottomControlView !== bindingEditingActivity.bottomControlsView || newControlsView === bindingEditingActivity.textControlsView) {
            if (currentBottomControlView != null) currentBottomControlView?.hideView()
        }
        currentBottomControlView = newControlsView
        currentBottomControlView?.showView()
    }
    fun changeTypoState()
    {

        doneAll()
    }

    /**
     * Returns null when the download or decode fails, when memory runs out, or when src is null or
     * malformed, since URL then throws a MalformedURLException, which is an IOException. This call
     * blocks until the whole image has been read.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val connection = URL(src).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            Log.e("getttimee", connection.connectTimeout.toString())
            val inputStream = connection.inputStream
            // decodeStream returns null for data it cannot decode, and that null is what gets
            // returned.
            val decodedBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            bitmap = decodedBitmap
        } catch (e: IOException) {
            e.printStackTrace()
            Util.clearGarbageCollection()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            Util.clearGarbageCollection()
        }
        return bitmap
    }


    /**
     * Only the first visible panel is handled, checked in this order: background palette,
     * background dropper, text palette, text dropper, logo palette, logo dropper. The handled
     * panel's current view is hidden and its prevView becomes current and visible again.
     */
    fun updateControlsColorPicker() {
        if (bindingEditingActivity.newbackgroundControlsView.isCustomPaletteVisible()) {
            bindingEditingActivity.newbackgroundControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.newbackgroundControlsView.currentView =
                bindingEditingActivity.newbackgroundControlsView.prevView
            bindingEditingActivity.newbackgroundControlsView.currentView?.visibility = View.VISIBLE

        } else if (bindingEditingActivity.newbackgroundControlsView.isCustomDropperBgVisible()) {
            Log.e("contrll", "1")
            bindingEditingActivity.newbackgroundControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.newbackgroundControlsView.currentView =
                bindingEditingActivity.newbackgroundControlsView.prevView
            bindingEditingActivity.newbackgroundControlsView.currentView?.visibility = View.VISIBLE
        } else if (bindingEditingActivity.textControlsView.isCustomPaletteTextVisible()) {
            bindingEditingActivity.textControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.textControlsView.currentView =
                bindingEditingActivity.textControlsView.prevView
            bindingEditingActivity.textControlsView.currentView?.visibility = View.VISIBLE

        } else if (bindingEditingActivity.textControlsView.isCustomDropperVisible()) {
            Log.e("contrll", "3")
            // Both dropper overlays, logo and text, are hidden here, whichever controls view owns
            // the open dropper.
            bindingEditingActivity.logoControlsView.rootLayout.customDropperViewLogo.visibility =
                View.GONE
            bindingEditingActivity.textControlsView.rootLayout.customDroperViewText.visibility =
                View.GONE
            bindingEditingActivity.textControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.textControlsView.currentView =
                bindingEditingActivity.textControlsView.prevView
            bindingEditingActivity.textControlsView.currentView?.visibility = View.VISIBLE
        } else if (bindingEditingActivity.logoControlsView.rootLayout.customPaletteViewLogo.visibility == View.VISIBLE) {
            bindingEditingActivity.logoControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.logoControlsView.currentView =
                bindingEditingActivity.logoControlsView.prevView
            bindingEditingActivity.logoControlsView.currentView?.visibility = View.VISIBLE
        } else if (bindingEditingActivity.logoControlsView.rootLayout.customDropperViewLogo.visibility == View.VISIBLE) {
            Log.e("contrll", "5")
            bindingEditingActivity.logoControlsView.rootLayout.customDropperViewLogo.visibility =
                View.GONE
            bindingEditingActivity.textControlsView.rootLayout.customDroperViewText.visibility =
                View.GONE
            bindingEditingActivity.logoControlsView.currentView?.visibility = View.GONE
            bindingEditingActivity.logoControlsView.currentView =
                bindingEditingActivity.logoControlsView.prevView
            bindingEditingActivity.logoControlsView.currentView?.visibility = View.VISIBLE
        }
    }

    fun turnAllListenersOff() {
        // The range includes childCount. getChildAt returns null for that index, and
        // turnListenerOff ignores null.
        for (i in 0..editingContainer.childCount) {
            turnListenerOff(editingContainer.getChildAt(i))
        }
    }

    fun turnAllListenersOn() {
        for (i in 0..editingContainer.childCount) {
            turnListenerOn(editingContainer.getChildAt(i))
        }
    }

    /**
     * Locks one child: clip arts are frozen and deselected, text fields get a non-movable touch
     * listener, and neon views are frozen and hidden. Null is ignored.
     */
    fun turnListenerOff(v: View?) {
        if (v != null) {
            if (v is ClipArtTemplate) {
                v.setFreeze(true)
                v.disableAll()
            } else if (v is EditText) {
                v.setBackgroundResource(R.color.transparent)
                // A fresh listener replaces the existing one rather than changing it, so its move
                // flag starts from setMoveAble(false).
                val listender=
                MoveViewTouchListener(
                    this, v, this, prefManager
                )
                listender.isMoveAble = false
                // The isLock tag is "1" while locked and "0" after turnListenerOn.
                v.setTag(R.id.isLock,"1")
                v.setOnTouchListener(listender)
                listender.callBacks = this
            } else if (v is CustomNeonView) {
                val moveTouchListener = v.moveViewTouchListener
                moveTouchListener?.isFreezeNeon = true
                v.setBackgroundResource(R.color.transparent)

                v.hide(this)
            }
            hideToolTips()
        }
    }

    fun turnListenerOn(v: View?) {
        if (v != null) {
            if (v is ClipArtTemplate) {
                // Clip arts are only unfrozen here; the selection cleared by disableAll when
                // locking is not restored.
                v.setFreeze(false)
            } else if (v is EditText) {
                val listender= MoveViewTouchListener(
                    this, v, this, prefManager
                )
                v.setTag(R.id.isLock,"0")
                v.setOnTouchListener(listender)
                listender.callBacks = this
            } else if (v is CustomNeonView) {
                val moveTouchListener = v.moveViewTouchListener
                moveTouchListener?.isFreezeNeon = false
            }
        }
    }

    fun changeVisibilityChildFromLayout(childIndex: Int, eye: ImageView) {
        Log.e("UndoRedo", "changeVisibilityChildFromLayout")
        try {

            // Toggling is its own inverse, so the undo action is simply this same call with the
            // same index.
            undoManager.registerEvent { changeVisibilityChildFromLayout(childIndex, eye) }
            val viewchild = editingContainer.getChildAt(childIndex)
            viewchild.id = View.generateViewId()
            val visibility = viewchild.visibility
            recyclerViewLayers.getChildAt(childIndex)

            // If the child view is visible, hide it and update the eye icon accordingly
            if (visibility == View.VISIBLE) {
                viewchild.visibility = View.INVISIBLE
                eye.isSelected = false
                // The layers adapter position is one higher than the container child index, e.g.
                // child 0 is adapter item 1.
                mAdapter?.eyeVisibility(childIndex + 1, false)
                hideToolTips()
            } else {
                // If the child view is invisible, show it and update the eye icon accordingly
                viewchild.visibility = View.VISIBLE
                eye.isSelected = true
                mAdapter?.eyeVisibility(childIndex + 1, true)
                highLightViewFromLayers(childIndex)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun disableLogo() {
        try {
            if (currentView != null) {
                if (currentView is ClipArtTemplate) {
                    currentClipArtTempaletView = currentView as ClipArtTemplate
                    currentClipArtTempaletView?.disableallOthers()
                }
            }
            currentClipArtTempaletView?.disableallOthers()
            currentClipArtView.disableallOthers()
        } catch (e: NullPointerException) {
        }
    }


    fun disableEditText() {
        try {
            if (currentView != null) {
                if (currentView is EditText) {
                    currentEditText = currentView as EditText
                    currentEditText?.setBackgroundResource(R.color.transparent)
                }
            }
            currentEditText?.setBackgroundResource(R.color.transparent)
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Clears the text highlight and deselects every clip art in the container. The null read at
     * index childCount fails the type check and is skipped.
     */
    fun hideToolTips() {
        if (currentEditText != null) {
            currentEditText?.setBackgroundResource(R.color.transparent)
        }
        for (i in 0..editingContainer.childCount) {
            if (editingContainer.getChildAt(i) is ClipArtTemplate) {
                val clipArttemp = editingContainer.getChildAt(i) as ClipArtTemplate
                clipArttemp.disableAll()
                hideStickerBorder()
            }
        }
    }

    // Keeps only the children that are neither clip arts nor text fields.
    fun removeViewsFromEdiitngContainer() {
        // Children are collected before removeAllViews because removing views shifts the indices.
        // Kept children are re-added in their original order.
        val childList = ArrayList<View>()
        for (i in 0 until editingContainer.childCount + 1) {
            if (i < editingContainer.childCount) {
                if (editingContainer.getChildAt(i) !is ClipArtTemplate && editingContainer.getChildAt(
                        i
                    ) !is EditText
                ) {
                    childList.add(editingContainer.getChildAt(i))
                }
            } else if (i == editingContainer.childCount) {
                editingContainer.removeAllViews()
                // The final pass, where k equals childList.size, does nothing.
                for (k in 0 until childList.size + 1) {
                    if (k < childList.size) {
                        editingContainer.addView(childList.get(k))
                    } else if (k == childList.size) {
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            Log.e("isi", isPhotoTemplate.toString())
            Log.e("myResumm", "calling")

            // Coming back to the screen clears the overlay flag.
            overlayScreen = false
            val loginSuccess = Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)
            // Once the user is logged in, the create-account layout is swapped for the event
            // layout, but only while it is still showing.
            if (loginSuccess && bindingEditingActivity.creatAccountLayout.visibility == View.VISIBLE) {
                Log.e(
                    "enter", "oye2"
                )
                bindingEditingActivity.creatAccountLayout.visibility = View.GONE
                bindingEditingActivity.EventLayout.visibility = View.VISIBLE
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    private fun createLogoFromStorage(path: String) {

        screenWidth = screenW()
        val mainBitmap = editActivityUtils.getBitmapFromPath(path)
        val bitmap = editActivityUtils.resizeBitmapnew(mainBitmap)
        val rootParams: RelativeLayout.LayoutParams
        // The width is 99/300 of the screen, rounded. For example, a 1080 px screen gives 3.6 * 99
        // = 356.4, which rounds to 356.
        var ogwidth: Float = screenWidth.div(300.0f) * 99.0f
        ogwidth = ogwidth.roundToInt().toFloat()

        Log.e("createLogoFromStorage", "$ogwidth --- ${bitmap.width.toFloat()} -- ${bitmap.height.toFloat()}")
        // The height keeps the bitmap's aspect ratio. For example, an 800x600 bitmap at width 356
        // gives 356 / 800 * 600 = 267.
        val ogheight = ogwidth / bitmap.width * bitmap.height
        Log.e("createLogoFromStorage", "$ogwidth -- $ogheight --- ${bitmap.width.toFloat()} -- ${bitmap.height.toFloat()}")
        rootParams = RelativeLayout.LayoutParams(ogwidth.roundToInt(), ogheight.roundToInt())
        currentClipArtView = ClipArtTemplate(
            this, ogwidth.roundToInt(), ogheight.roundToInt()
        )


        // New logos always start at a fixed 120 px offset from the container's top-left corner.
        currentClipArtView.x = 120f
        currentClipArtView.y = 120f
        currentClipArtView.imagePath = path
        currentClipArtView.setOnClickListener {
            currentClipArtView = it as ClipArtTemplate
            currentView = currentClipArtView
            clipArtClick()
        }

        editingContainer.addView(currentClipArtView, rootParams)
        currentClipArtView.image.scaleType = ImageView.ScaleType.FIT_CENTER
        // Both Exception and Error are caught, so if setting the bitmap fails the clip art stays
        // in the container without an image.
        if (bitmap != null) {
            try {
                currentClipArtView.image.setImageBitmap(bitmap)
            } catch (e: java.lang.Exception) {
            } catch (e: Error) {
            }

        }

        // The previously current template loses its background before the new clip art takes over
        // as current.
        if (currentClipArtTempaletView != null) {
            if (currentClipArtTempaletView is ClipArtTemplate) {
                (currentClipArtTempaletView as ClipArtTemplate).setBackgroundColor(Color.TRANSPARENT)
            }
        }
        currentView = currentClipArtView
        currentClipArtTempaletView = currentClipArtView

        // The addition is registered for undo only after the view is in the container and is the
        // current view.
        addViewForUndoRedo(currentClipArtView, true)
        showTickCrossForEditingView()

        if (currentView != null) {
            if (currentView is ClipArtTemplate) {
                showLogoControls()
                showStickerBorder(isPhotoTemplate)
            }
        }
    }

    private fun setPhotoTemplate(selectedImagePath: String) {
        val currentPath = currentClipArtView.imagePath
        // The old path is captured before it is overwritten, so undo restores the previous image.
        undoManager.registerEvent { setPhotoTemplate(currentPath) }
        Glide.with(this)
            .load(selectedImagePath)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerInside()
            .into(currentClipArtView.imageView)
        currentClipArtView.imagePath = selectedImagePath
    }

    override fun onRestart() {

        // The overlay flag is cleared before super.onRestart, so it is already false by the time
        // onResume runs.
        overlayScreen = false
        super.onRestart()


    }

    private fun saveLogo(
        desiredW: Int, desiredH: Int, editingWindow: RelativeLayout, savingWindow: RelativeLayout,
        dir: File, fileName: String, share: Int, img_ext: String, isRsvp: Boolean
    ) {
        try {
            bindingEditingActivity.linearLayout2.visibility = View.GONE
            bindingEditingActivity.bgimgSave.visibility = View.VISIBLE
            bindingEditingActivity.backgroundImg.visibility = View.GONE
            // The saving window is resized to the exact output size in pixels before the
            // high-resolution render.
            val parms = savingWindow.layoutParams
            parms.height = desiredH
            parms.width = desiredW
            savingWindow.layoutParams = parms
            savingWindow.requestLayout()
            // PNG output is chosen only when the extension is exactly ".png"; any other value
            // takes the other format.
            val saveAs = img_ext == ".png"

            //save high res logo
            saveInHighResolution(
                desiredW.toFloat(), desiredH.toFloat(), editingWindow, savingWindow, saveAs, false
            )
            val inflater = LayoutInflater.from(this)
            val view: View
            // RSVP saves show a different loader layout from ordinary saves.
            if (!isRsvp) view = inflater.inflate(R.layout.dilog_saving, null)
            else view = inflater.inflate(R.layout.dilog_svg_loader, null)
            dialogSaving = Dialog(this)
            dialogSaving?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogSaving?.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialogSaving?.setContentView(view)
            // The dialog cannot be dismissed by the user while saving.
            dialogSaving?.setCancelable(false)
            // The saving work starts in the show listener, so it runs only after the dialog is
            // visible.
            dialogSaving?.setOnShowListener {
                CoroutineScope(Dispatchers.IO).launch {
                    SaveLogoTask(editingWindow, savingWindow, this@EditingActivity, Ref.BooleanRef().apply { element = saveAs }, isRsvp, share).run()
                }
            }

            dialogSaving?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    fun ImagSavepostExec(
        isRsvp: Boolean,
        share: Int,
        b: Bitmap,
        file: String
    ) {

        val file = File(file)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {

            photoURI = Uri.fromFile(file)
        } else {
            photoURI = FileProvider.getUriForFile(
                this@EditingActivity,
                "com.invitation.maker.birthday.card.provider",
                file
            )
        }


        if (!isRsvp) {

            // Sharing or saving waits 500 ms and runs only if the saving dialog is still up and
            // the activity is not finishing. If the dialog was dismissed earlier, nothing is
            // shared or saved.
            Handler().postDelayed({
                try {
                    if (dialogSaving != null && dialogSaving!!.isShowing && !isFinishing) {
                        dialogSaving!!.dismiss()
                        // Codes 1 to 5 all go to Share with the same URI. Any other value, such as
                        // 0, shows the folder toast and saves to the gallery instead.
                        when (share) {
                            1, 2, 3 -> {

                                Share(photoURI, share)
                            }

                            4 -> {
                                Log.e("issavingTemplate", "email")

                                Share(photoURI, share)
                            }

                            5 -> {
                                Share(photoURI, share)

                            }

                            else -> {
                                Util.showToast(
                                    this@EditingActivity,
                                    getString(R.string.saveinfolder) + " 'Invitation Maker' " + getString(
                                        R.string.instorage
                                    )
                                )
                                saveGallery()
                            }
                        }

                    }
                } catch (e: IllegalStateException) {
                    Log.e("finishcall", e.toString())
                }
            }, 500L)

        } else {

            // The RSVP path runs at once, with no delay. It shows the success layout and loads the
            // banner only for users who have not subscribed or purchased.
            if (dialogSaving != null && dialogSaving!!.isShowing) {
                if (!isFinishing && !isDestroyed) {
                    bindingEditingActivity.eventSuccessLayout.visibility = View.VISIBLE
                    if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        bindingEventcreatedSuccessfullyLayout.adLayoutShare
                            .loadBanner(getString(R.string.bannerid_1))
                    }
                    dialogSaving?.dismiss()
                }
            }
        }

        // These steps run right away on both paths, so on the non-RSVP path they happen before the
        // delayed share.
        reMapViews()
        // Once this is set, back in save mode shows the invitation exit dialog instead of calling
        // goToSaveMode.
        istempSaved = true
        if (!prefManager.isRated) {
            rateUS()
        }
        // The bitmap is recycled only when the file exists, so callers must not draw or reuse b
        // after that.
        if (file.exists()) {
            b.recycle()
        }
    }

    private fun rateUS() {

        showRateUsPopup()
    }

    private fun showRateUsPopup() {
        // The popup shows at most once per activity instance. inRateMode stays true here, so back
        // presses are ignored from now on.
        if (!rateusPopupSeen) {
            inRateMode = true
            newRateUsDialog?.showDialog()

            rateusPopupSeen = true
            editActivityUtils.logGeneralEvent(this, "RateusDialog_open_fromediting", "")

        }
    }

    /**
     * A null URI is silently ignored.
     */
    fun Share(photoURI: Uri?, shareto: Int) {
        if (photoURI != null) {
            shareImage(photoURI, shareto)
        }
    }

    /*=========================================save image in folder===========================================*/
    @Throws(IOException::class)
    private fun saveFileToStorage(resultBitmap: Bitmap, ext: String): String {

        var folder =
            File(Util.getRootPath(this) + "INVITATIONIMAGES/", "")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val timeStamp = System.currentTimeMillis()
        // The name uses the current time in milliseconds plus the given extension, and the
        // fileName field is updated as a side effect.
        fileName = "IMImportCamera-$timeStamp$ext"
        val image = File(folder, fileName)
        val fos = FileOutputStream(image)
        // The output is always PNG, whatever ext says, and the quality value has no effect on
        // lossless PNG.
        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        return image.absolutePath
    }


    override fun onBackPressed() {

        backMethod()
    }

    /**
     * The order of checks matters. Rate mode swallows back first, then the save-mode overlays,
     * then the create-event screens, and only then the exit dialogs.
     */
    private fun backMethod() {
        try {
            if (inRateMode) {
                return
            } else if (isInSaveMode && bindingEditingActivity.eventSuccessLayout.visibility == View.VISIBLE) {
                // Back is ignored while the event success layout is shown
            } else if (isInSaveMode && bindingEditingActivity.creatAccountLayout.visibility == View.VISIBLE) {
                bindingEditingActivity.creatAccountLayout.visibility = View.GONE
            } else if (isInSaveMode && bindingEditingActivity.EventLayout.visibility != View.VISIBLE) {
                if (istempSaved) {
                    // Showing is posted to run after the current event, so finishing and destroyed
                    // state are checked again when it runs.
                    workerHandler.post {
                        if (!isFinishing && !isDestroyed) {
                            if (invitExitDialog!!.isShowing.not()) {
                                invitExitDialog?.show()

                            }
                        }
                    }
                } else {
                    goToSaveMode()
                }
            } else if (bindingCreateEvent.layoutCreateEvent.visibility == View.VISIBLE && bindingEditingActivity.EventLayout.visibility == View.VISIBLE) {
                bindingEditingActivity.EventLayout.visibility = View.GONE

            } else if (bindingCreateEvent.layoutEventType.visibility == View.VISIBLE) {
                bindingCreateEvent.layoutCreateEvent.visibility = View.VISIBLE
                bindingCreateEvent.layoutEventType.visibility = View.GONE
            } else {
                // Dismissing the background dialog does not end the handling. The same press still
                // goes on to close the layers or open an exit dialog.
                if (backgroundDialog != null && backgroundDialog!!.isShowing()) {
                    backgroundDialog?.dismissBackground()
                }
                if (inLayers) {
                    inLayers = false

                    hideLayers(false)
                } else {
                    Log.e("ssss", isInSaveMode.toString())
                    // Outside edit mode the draft dialog is offered. In edit mode the exit-editing
                    // dialog is used. If that dialog is still null, back does nothing.
                    if (!isInEditMode) {
                        workerHandler.post {
                            if (!isFinishing && !isDestroyed) {
                                if (draftExitDialog != null) {
                                    if (draftExitDialog!!.isShowing.not()) {
                                        draftExitDialog!!.show()
                                    }
                                }
                            }
                        }
                    } else {

                        workerHandler.post {
                            if (!isFinishing && !isDestroyed) {
                                if (ExitEditingModeDialog != null) {
                                    if (ExitEditingModeDialog!!.isShowing.not()) {
                                        ExitEditingModeDialog!!.show()
                                    }
                                }
                            }

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        } catch (e: Error) {
            e.printStackTrace()
        }
    }


    fun ExitEditingDialog() {
        editActivityUtils.logGeneralEvent(this, "editingOpen_exitdialog", "")

        val li = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ExitEditingDialogBinding = ExitEditingDialogBinding.inflate(li)

        // This replaces any earlier draftExitDialog. Back handling can show it only after this has
        // run.
        draftExitDialog = Dialog(this)
        draftExitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        draftExitDialog!!.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        draftExitDialog!!.setContentView(binding.root)
        // The dialog is not cancelable, so only its buttons close it.
        draftExitDialog!!.setCancelable(false)

        // The shared ad container now points at this dialog's view.
        ad_view_container = binding.adViewContainer

        binding.btnNo.setOnClickListener {
            workerHandler.post {
                draftExitDialog?.let {
                    if (it.isShowing && !isFinishing) {
                        it.dismiss()
                    }
                }
            }

        }
        binding.btnYes.setOnClickListener {
            // Shared selections in Constants are reset before leaving, so the next editor session
            // starts with them cleared.
            Constants.CUURENT_OVERLAY_POS = -1
            Constants.CUURENT_Filter_POS = -1
            Constants.fromscratch = false
            Constants.category_selected = false
            workerHandler.post {
                draftExitDialog?.let {
                    if (it.isShowing && !isFinishing) {
                        it.dismiss()
                    }
                }

            }

            editActivityUtils.logGeneralEvent(this, "exit_editingActivity_btn", "back press dialog")

            // finish is called at once, while the dismiss waits on the handler queue.
            finish()
        }

        binding.btnSavedrafts.setOnClickListener {
            // For a non-subscriber with a connected billing client and a loaded interstitial, the
            // ad is shown with the "fromSavedraft" tag and savedraftdata is not called here.
            // Otherwise the draft is saved at once.
            if (GoogleBillingFs.connectionStatus && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                if (AdManger.isInterstialLoaded()) {
                    Constants.fromInterstitial = "fromSavedraft"
                    AdManger.showInterstitial(this@EditingActivity, this)
                } else {
                    savedraftdata()
                }
            } else {
                savedraftdata()
            }


        }


    }

    private fun savedraftdata() {

        saveDrafts(false, false)
        Util.showToast(this, getString(R.string.savedasdrafts))

        Constants.fromscratch = false
        Constants.category_selected = false
        editActivityUtils.logGeneralEvent(this, "Savedraft_editingActivity_btn", "back press dialog")
        workerHandler.post {
            draftExitDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }


    }

    private fun screenW(): Int {
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        // The width is also cached in screenWidth as a side effect.
        screenWidth = displaymetrics.widthPixels
        return screenWidth
    }

    fun ExitEditingModeDialog() {
        editActivityUtils.logGeneralEvent(this, "editingOpen_exiteditingdialog", "")
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ExitEditingmodeDialogBinding.inflate(inflater)

        ExitEditingModeDialog = Dialog(this)
        ExitEditingModeDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ExitEditingModeDialog!!.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        ExitEditingModeDialog!!.setContentView(binding.root)
        // Back and outside taps are ignored, so only the two buttons close this dialog.
        ExitEditingModeDialog!!.setCancelable(false)
        ad_view_container2 = binding.adViewContainer2

        binding.btnNo.setOnClickListener {
            workerHandler.post {
                // Dismissing while the activity is finishing is skipped.
                if (ExitEditingModeDialog?.isShowing == true && !isFinishing) {
                    ExitEditingModeDialog?.takeIf { it.isShowing }?.dismiss()
                }
            }
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "no_editmode_btn",
                "dialog edit mode"
            )


        }
        binding.btnYes.setOnClickListener {
            Log.e("donee", "click")
            // The edit-mode flag and the layout switch are set before doneClick() runs.
            isInEditMode = false
            showEditModebuttons(false)
            bindingEditingActivity.linearLayout2.setVisibility(View.VISIBLE)
            bindingEditingActivity.saveLayout.setVisibility(View.GONE)
            doneClick()
            workerHandler.post {
                if (ExitEditingModeDialog?.isShowing == true && !isFinishing) {
                    ExitEditingModeDialog?.takeIf { it.isShowing }?.dismiss()
                }
            }
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "exit_editmode_btn",
                "dialog  edit mode"
            )
        }
    }

    fun setanimatedWatermark() {
        try {
            Glide.with(this)
                .load(R.drawable.splash_icon)
                .fitCenter()
                .into(bindingEditingActivity.waterMarkGif)
            Glide.with(this)
                .load(R.drawable.splash_icon)
                .fitCenter()
                .into(bindingSavingLayout.waterMarkLayout)
        } catch (e: Exception) {
            Log.e("ERORR", "" + e.stackTrace)
        } catch (e: Error) {
            Log.e("ERORR", "" + e)
        }
    }


    @SuppressLint("VisibleForTests")
    private fun goToSaveMode() {
        isInSaveMode = false

        Log.e("hio", "pii")
        bindingEditingActivity.importButtonTopBar.visibility = View.VISIBLE
        bindingEditingActivity.saveLayout.setVisibility(View.GONE)
        bindingEditingActivity.bottomControlsView.visibility = View.VISIBLE
        if (!fromDraft) {
            bindingEditingActivity.resetButtonTopBar.visibility = View.VISIBLE
        } else {
            bindingEditingActivity.resetButtonTopBar.visibility = View.GONE
        }
        onBackgroundClick()

        // The watermark is shown only when billing is connected, nothing was purchased, and the
        // watermark has not been clicked.
        if (GoogleBillingFs.connectionStatus) {
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved() && !iswatermark_clicked){
                bindingEditingActivity.waterMarkGif.setVisibility(View.VISIBLE)
            }



        }

    }


    fun hideGridLines() {
        bindingEditingActivity.centerHorizontalLine.visibility = View.INVISIBLE
        bindingEditingActivity.centerVerticalLine.visibility = View.INVISIBLE
        bindingEditingActivity.horizontalLine.visibility = View.INVISIBLE
        bindingEditingActivity.verticalLine.visibility = View.INVISIBLE

    }

    fun showGridLines() {
        // The guides are hidden in save mode and in the layers view.
        if (!isInSaveMode && !inLayers) {
            if (currentView != null) {
                bindingEditingActivity.horizontalLine.visibility = View.VISIBLE
                bindingEditingActivity.verticalLine.visibility = View.VISIBLE
                bindingEditingActivity.centerHorizontalLine.visibility = View.VISIBLE
                bindingEditingActivity.centerVerticalLine.visibility = View.VISIBLE
                bindingEditingActivity.horizontalLine.setX(0f)
                bindingEditingActivity.verticalLine.setY(0f)
                // The guides cross at the view's centre. For a view at y=100 with height 200, the
                // horizontal line sits at y=200. Width and height are halved with integer
                // division, so 201 gives 100.
                bindingEditingActivity.horizontalLine.setY(currentView!!.y + currentView!!.height / 2)
                bindingEditingActivity.verticalLine.setX(currentView!!.x + currentView!!.width / 2)
            }
        }
    }


    //undo redo stuff
    internal fun clearUndoRedo() {
        undoManager.undoStack.clear()
        undoManager.redoStack.clear()
        bindingEditingActivity.undoButton.setSelected(false)
        bindingEditingActivity.redoButton.setSelected(false)
        Log.e("hhh", "cccc")
        // Reset is disabled here and enabled only in setUndoRedoStates.
        bindingEditingActivity.resetButtonTopBar.isEnabled = false

        bindingEditingActivity.resetButtonTopBar.setClickable(false)

    }

    fun setUndoRedoStates() {
        if (undoManager.canUndo) {
            bindingEditingActivity.undoButton.setSelected(true)
        } else {
            bindingEditingActivity.undoButton.setSelected(false)
        }
        if (undoManager.canRedo) {
            bindingEditingActivity.redoButton.setSelected(true)
        } else {
            bindingEditingActivity.redoButton.setSelected(false)
        }

        //if undo is active reset is also active
        if (bindingEditingActivity.undoButton.isSelected()) {
            Log.e("resetenable", "resetenable")
            bindingEditingActivity.resetButtonTopBar.setSelected(true)
            bindingEditingActivity.resetButtonTopBar.isEnabled = true
            bindingEditingActivity.resetButtonTopBar.setClickable(true)
        }
    }



    fun changeLogoSize(size: Int, clipArtTemplate: ClipArtTemplate) {
        Log.e("UndoRedo", "changeLogoSize")
        // prevCounter is zero only on the first change of a series, so prevValueInt keeps the
        // percent from before that series.
        if (prevCounter == 0) prevValueInt = clipArtTemplate.previousPercent
        // Each call cancels the pending timer and starts a new one, so only the timer from the
        // last change in a rapid series runs to completion.
        if (timerForUndoRedo != null) {
            timerForUndoRedo!!.cancel()
            timerForUndoRedo = null
        }
        timerForUndoRedo = ChangeLogoSizeTimer(size, this, clipArtTemplate)
        timerForUndoRedo!!.start()
        clipArtTemplate.setWidthHeightLogoByPercentage(size)
        prevCounter++
    }

    //texture bg click
    override fun onTextureBgClick(pos: Int) {
        editActivityUtils.logGeneralEvent(this@EditingActivity, "texture_Bg_Click", "")

        // The position is stored before the purchase check, so it is kept even when the user is
        // sent to the dialog or the pro screen.
        textureBgPos = pos
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            // Users without a purchase or subscription can use only positions 0 to 2.
            if (pos < 3) {
               onTextureItemClick(pos);
            } else {
                // The "userFreeNew" preference decides whether a locked item opens the ads-and-pro
                // dialog or goes straight to the pro screen.
                if (Util.getSharedPrefBoolean(this, "userFreeNew")) {
                    adsProDialog?.showDialog(2)
                } else {
                    Util.goToProScreen(this)
                }
            }
        } else {
            onTextureItemClick(pos)
        }
    }


    fun onBgItemClick(cat_name: String, position: Int) {
        try {
            // The progress dialog is shown before the permission check, so it stays up when read
            // permission is missing.
            if (dialogbg != null) {
                if (!dialogbg!!.isShowing && !isFinishing) {
                    dialogbg!!.show()
                }
            }
            if (PermissionHelper.isReadStorageAllowed(this@EditingActivity)) {
                val localPath = S3Utils.BACKGROUND_LOCAL_PATH + cat_name + "/"
                // Positions are zero-based but files are one-based, so position 0 maps to "1.png".
                val fileName = (position + 1).toString() + ".png"
                val localPathWithFileName = localPath + fileName
                val dir = File(localPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(localPathWithFileName)
                // A missing file is downloaded first instead of being cropped.
                if (file.exists()) {
                    Common.CategoryName = cat_name
                    dismissDialog()
                    if (backgroundDialog != null) {
                        backgroundDialog!!.dismissBackground()
                    }
                    val file_bg: File

                    // Each crop writes to a new file named by the current time in milliseconds, so
                    // earlier crops are not overwritten.
                    file_bg = File(
                        Util.getRootPath(this) + "INVITATIONIMAGES/",
                        System.currentTimeMillis().toString() + ".jpg"
                    )
                    if (!File(Util.getRootPath(this) + "INVITATIONIMAGES").exists()) {
                        File(Util.getRootPath(this) + "INVITATIONIMAGES").mkdir()
                    }
                    val options = UCrop.Options()
                    options.setHideBottomControls(true)
                    var ratt= Constants.ratioAspect.split(":")
                    // When either stored ratio holds the literal string "null", the output size is
                    // chosen from the container's shape: taller than wide gives "2000x2828",
                    // otherwise "2828x2000", and the aspect comes from finalratio instead.
                    if (Constants.ratioAspect == "null" || Constants.ratioDimension == "null") {
                        Constants.ratioDimension = if(editingContainer.height > editingContainer.width ) "2000x2828" else "2828x2000"
                        ratt= finalratio!!.split(":")
                    }
                    // "2000x2828" splits into a maximum result of 2000 by 2828 pixels; an aspect
                    // such as "3:4" becomes 3f and 4f for UCrop.
                    var s = Constants.ratioDimension.split("x")
                    Log.e("ratt", "" + ratt[0].toFloat() + "--" + ratt[1].toFloat())
                    UCrop.of(Uri.fromFile(File(localPathWithFileName)),Uri.parse(file_bg.absolutePath))
                        .withAspectRatio(ratt[0].toFloat(), ratt[1].toFloat())
                        .withMaxResultSize(s[0].toInt(), s[1].toInt())
                        .withOptions(options)
                        .start(this)
                    Log.e("bgpath", localPathWithFileName)
                } else {
                    downloadBgImage(localPathWithFileName, position, cat_name)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SuspiciousIndentation")

    fun downloadTextureBg(localPath: String, position: Int) {
        Log.e("pathhlocal", "" + localPath)
        Log.e("s3pathhlocal", "" + S3Utils.s3TextureBackgroundPath(position.toString() + ".png"))
        S3Utils.download(
            this,
            localPath,
            S3Utils.s3TextureBackgroundPath(position.toString() + ".png"),
        object : S3Utils.CompletionListener { override fun onCompleted(exception: Exception?) {
            if (exception == null) {
                dismissDialog()
                try {
                    DownloadTextureBgThread(
                        this@EditingActivity,
                        position
                    ).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.e("pathhlocal", "" + exception.localizedMessage)
                // The dialog is dismissed on failure as well, so it never stays up after the
                // download ends.
                dismissDialog()
                Util.showToast(
                    this@EditingActivity,
                    this@EditingActivity.getString(R.string.texture_download_fail)
                )
            }
        } })
    }


    fun onTextureItemClick(position: Int) {
        if (dialogbg != null) {
            // The loading dialog is shown only if it is not already up and the activity is not
            // finishing, so repeated taps do not stack it.
            if (!(dialogbg!!.isShowing) && !(isFinishing)) {
                dialogbg!!.show()
                if (PermissionHelper.isReadStorageAllowed(this@EditingActivity)) {
                    // The local texture name uses the position as is, so position 3 maps to
                    // "3.png" under TEXTURE_LOCAL_PATH.
                    val file =
                        S3Utils.TEXTURE_LOCAL_PATH + position.toString() + ".png"
                    val direct = File(S3Utils.TEXTURE_LOCAL_PATH)
                    if (!direct.exists()) {
                        direct.mkdirs()
                    }
                    // A texture already on disk is copied straight away; otherwise it is
                    // downloaded first.
                    if (File(file).exists()) {
                        dismissDialog()
                        // The current time in milliseconds names the copy, so each pick writes a
                        // new jpg in INVITATIONIMAGES rather than overwriting an earlier one.
                        val imageName = System.currentTimeMillis().toString()
                        // Creating the folder and building the target happen on the IO dispatcher;
                        // the copy is then started on the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            if (!File(Util.getRootPath(this@EditingActivity) + "INVITATIONIMAGES").exists()) {
                                File(Util.getRootPath(this@EditingActivity) + "INVITATIONIMAGES").mkdir()
                            }
                            val to = File(
                                Util.getRootPath(
                                    this@EditingActivity
                                ) + "INVITATIONIMAGES/",
                                "$imageName.jpg"
                            )
                            withContext(Dispatchers.Main) {
                                cropTexture(
                                    file,
                                    Ref.ObjectRef<File>().apply { element = to }
                                )
                            }

                        }
                    } else {
                        downloadTextureBg(file, position)
                    }
                }
            }
        }
    }

    /**
     * Remote background names are 1-based while the position is 0-based, so position 0 fetches
     * "1.png" from the category folder.
     */
    protected fun downloadBgImage(localPath: String, position: Int, cat_name: String) {
        S3Utils.download(
            this, localPath,
            S3Utils.s3BackgroundPath(
                this,
                cat_name, (position + 1).toString() + ".png"
            ),
            object : S3Utils.CompletionListener {
                override fun onCompleted(ex: Exception?) {
                    // A null exception means the download succeeded.
                    if (ex == null) {
                        // image downloaded successfully
                        dismissDialog()
                        backgroundDialog?.dismissBackground()
                        // Errors while applying the background are only printed, so a bad file
                        // leaves the screen as it was instead of crashing.
                        try {
                            DownloadBgImageThread(this@EditingActivity, cat_name, position).start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        dismissDialog()
                        Util.showToast(this@EditingActivity, getString(R.string.templatedownlaoding_fail))
                    }
                }
            })
    }

    fun dismissDialog() {
        // Dismiss errors are swallowed, so this is safe to call whether or not the dialog is
        // showing.
        try {
            if (dialogbg != null) {
                if (dialogbg!!.isShowing) {
                    dialogbg!!.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onBackgroundclick(categoryName: String, position: Int) {
        // Kept in fields so the chosen category and position outlive this call while an
        // interstitial is on screen.
        pos = position
        catName = categoryName
        // An interstitial is tried only when billing is connected and the user has no saved
        // purchase. If billing is not connected, the background opens with no ad.
        if (GoogleBillingFs.getConnectionStatus()
            && !GoogleBillingFs.isSubscribedOrPurchasedSaved()
        ) {
            if (AdManger.isInterstialLoaded()) {
                // This is the string "null", a tag for the interstitial flow, not a Kotlin null.
                Constants.fromInterstitial = "null"
                AdManger.showInterstitial(this, this)
            } else {
                onBgItemClick(categoryName, position)
            }
        } else {
            onBgItemClick(categoryName, position)
        }
    }

    //Rsvp Dialog

    fun rsvpLimitDialog() {
        val binding =
            RsvpLimitDialogBinding.inflate((getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater))
        rsvplimit_dialog = Dialog(this)
        val window = rsvplimit_dialog!!.window
        val wlp = window!!.attributes
        wlp?.windowAnimations = R.style.DialogAnimation
        rsvplimit_dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        rsvplimit_dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        rsvplimit_dialog!!.setContentView(binding.root)
        rsvplimit_dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // makes the dialog visible at
        // the bottom of the screen
        rsvplimit_dialog?.window?.setGravity(Gravity.BOTTOM)
        // Subscribers never see the rewarded-ad button and get their own limit text. Others see
        // the button only when the rewarded-ad flag is set.
        if (Util.getSharedPrefBoolean(this, "subscription_key")) {
            binding.midbar.visibility = View.GONE
            binding.btnAdClick.visibility = View.GONE
            binding.ivDetail.setText(getString(R.string.limit_subsuser_text))
        } else {
            if (Util.getSharedPrefBoolean(this, "show_rewardedad_key")) {
                binding.btnAdClick.visibility = View.VISIBLE
                binding.midbar.visibility = View.VISIBLE
            } else {
                binding.btnAdClick.visibility = View.GONE
                binding.midbar.visibility = View.GONE
            }
        }
        // This runs after the branch above, so the detail text is hidden whenever the rewarded-ad
        // flag is off, even for subscribers.
        if (Util.getSharedPrefBoolean(this, "show_rewardedad_key")) {
            binding.ivDetail.visibility = View.VISIBLE
        } else {
            binding.ivDetail.visibility = View.GONE
        }
        binding.btnExit.setOnClickListener {
            editActivityUtils.logGeneralEvent(this,"btnexit_RsvplimitPopup","")
            dismissRsvpPopup()
        }
        // With no rewarded ad loaded, the event is created directly. The popup closes in both
        // cases.
        binding.btnAdClick.setOnClickListener {
            editActivityUtils.logGeneralEvent(this,"btnwatchAd_RsvplimitPopup","")
            if (AdManger.isRewardedAdLoaded()) {
                Constants.fromRewarded = "fromRsvpLimit"
                AdManger.showRewardedAd(this, this)
            } else {
                CreateEvent()
            }
            dismissRsvpPopup()
        }
        binding.btnProClick.setOnClickListener {
            editActivityUtils.logUserProp(this,"ProScreen","fromRsvpLimitPopup")
            editActivityUtils.logGeneralEvent(this,"btnBuyPro_RsvplimitPopup","")
            Util.goToProScreen(this)
            dismissRsvpPopup()
        }
    }

    private fun dismissRsvpPopup() {
        if (rsvplimit_dialog != null) {
            if (rsvplimit_dialog!!.isShowing) {
                rsvplimit_dialog!!.dismiss()
            }
        }
    }

    private fun onhighres() {
        // The save runs before the ads/pro dialog is hidden.
        onSave()
        adsProDialog?.hideDialog()
    }

    private fun onWatermark() {
        //code for sharing withoutout watermark
        iswatermark_clicked = true
        bindingSavingLayout.waterMarkLayout.visibility = View.GONE
        bindingEditingActivity.waterMarkGif.visibility = View.GONE
        adsProDialog?.hideDialog()
    }

    fun save_Dialog() {
        val binding = SavePopupLayoutBinding.inflate(LayoutInflater.from(this))
        // The binding is stored first because setContentView reads it back through the getter.
        savePopupLayoutBinding = binding
        save_dialog = Dialog(this)
        save_dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        save_dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        save_dialog!!.setContentView(savePopupLayoutBinding.root)
        save_dialog!!.setCancelable(true)

        //low resolution button
        binding.btnLowRes.setOnClickListener { v: View? ->
            editActivityUtils.logGeneralEvent(this,"btn_lowres_click","")
            if (save_dialog != null) {
                if (save_dialog!!.isShowing && !isFinishing) {
                    save_dialog!!.dismiss()
                }
            }
            highres = false
            Constants.logoSavedNoti = false
            Constants.draftSavedNoti = false
            Constants.highResNoti = true
            Util.scheduleNotification(10000, false, 0, applicationContext)
            // A low-res save shows an interstitial only to non-purchasers with an ad loaded;
            // everyone else saves at once.
            if (GoogleBillingFs.isSubscribedOrPurchasedSaved().not() && AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromlowres"
                AdManger.showInterstitial(this, this)
            } else {
                onSave()
            }
        }

        //Cancel Button
        binding.btnCrossRes.setOnClickListener {
            try {
                if (save_dialog != null) {
                    if (save_dialog!!.isShowing && !isFinishing) {
                        save_dialog!!.dismiss()
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        //High Resolution button
        binding.btnHighRes.setOnClickListener {
            editActivityUtils.logGeneralEvent(this,"btn_highres_click","")
            try {
                if (save_dialog != null) {
                    if (save_dialog!!.isShowing && !isFinishing) {
                        save_dialog!!.dismiss()
                    }
                }
            } catch (ignored: Exception) {
            }
            highres = true
            Constants.logoSavedNoti = false
            Constants.draftSavedNoti = false
            Constants.highResNoti = true
            Util.scheduleNotification(10000, false, 0, applicationContext)
            // Purchasers save at once. Non-purchasers without "userFreeNew" go to the pro screen.
            // Non-purchasers with it save if the high-res reward was already taken, otherwise they
            // get the ads/pro dialog with mode 1.
            if (Util.getSharedPrefBoolean(this, "userFreeNew").not() || GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    onSave()
                } else {
                    Util.goToProScreen(this)
                }
            } else {
                if (isHighresRewardtaken) {
                    onSave()
                } else {
                    adsProDialog?.showDialog(1)
                }
            }
            editActivityUtils.logGeneralEvent(this,"btn_highres_clickend","")
        }
        editActivityUtils.logGeneralEvent(this,"EditingOpen_SaveDialogInitalized","")
    }


    fun turnOffSelections() {
        val childCount = editingContainer.childCount
        // The range includes childCount itself. getChildAt returns null for that index, so the
        // null check skips it.
        for (i in 0..childCount) {
            if (editingContainer.getChildAt(i) != null) {
                turnOffSelection(editingContainer.getChildAt(i))
            }
        }
    }

    /**
     * Each editable view type clears its selection in its own way; other views are left as they
     * are.
     */
    private fun turnOffSelection(v: View) {
        if (v is ClipArtTemplate) {
            v.disableAll()
        } else if (v is EditText) {
            v.setBackgroundResource(R.color.transparent)
        } else if (v is CustomNeonView) {
            v.hide(this)
        }
    }
    override fun onEye(position: Int, holder: LayersAdapter.MyViewHolder) {
        // Only the position is recorded here.
        itemPosition = position
    }

    override fun onDelete(position: Int) {
        itemPosition = position
    }

    fun highLightViewFromLayers(childIndex: Int) {
        try {
            Log.e("UndoRedo", "deleteChildFromLayout")
            // getChildAt returns null for an index out of range, and reading its visibility then
            // throws. The catch below ends the call, and nothing is selected.
            val view = editingContainer.getChildAt(childIndex)
            // Hidden layers are not selected.
            if (view.visibility == View.VISIBLE) {
                when (view) {
                    is ClipArtTemplate -> {
                        tempNeonView?.setBackgroundColor(resources.getColor(R.color.transparent))
                        view.showContainerWithToolTip(this@EditingActivity)
                        if (isInEditMode) {
                            disableAllOthers()
                            doneAll()
                            showLogoControls()
                        }
                    }
                    is EditText -> {
                        disableLogo()
                        disableEditText()
                        disableAllOthers()
                        tempNeonView?.setBackgroundColor(resources.getColor(R.color.transparent))
                        doneAll()
                        currentView = view
                        currentEditText = currentView as EditText?
                        hideToolTips()
                        // Text tagged as locked with "1" is selected without the black border.
                        if (currentView?.getTag(R.id.isLock) != "1") {
                            view.setBackgroundResource(R.drawable.shape_black_border)
                        }
                        // The control panels open only in edit mode; outside it the view is just
                        // highlighted.
                        if (isInEditMode) {
                            bindingEditingActivity.textControlsView.onDoneClicked()
                            showTextControls()
                        }
                    }
                    is CustomNeonView -> {
                        Log.e("gide", "hide")
                        disableAllOthers()
                        disableEditText()
                        currentView = view
                        tempNeonView = view
                        hideToolTips()
                        if (isInEditMode) {
                            showNeonControlls()
                        }
                        view.setBackgroundResource(R.drawable.shape_black_border)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshLayers() {
        backFromLayers()
        openLayers()
    }

    // Position of the current view among the text and logo views, counted from the top; 0 if it is not found.
    fun currentViewIndex(): Int {
        val viewList = ArrayList<Int>()
        // The range goes one past the last child; getChildAt returns null there, and the type
        // checks skip it.
        for (i in 0..editingContainer.childCount) {
            if (editingContainer.getChildAt(i) is ClipArtTemplate || editingContainer.getChildAt(i) is EditText) {
                viewList.add(i)
            }
        }
        for (i in 0..editingContainer.childCount) {
            if (editingContainer.getChildAt(i) is ClipArtTemplate || editingContainer.getChildAt(i) is EditText) {
                if (editingContainer.getChildAt(i) == currentView) {
                    // i is the child's index among all children, while viewList counts only text
                    // and logo views.
                    return viewList.size - i
                }
            }
        }
        return 0
    }

    /**
     * -1 clears the selection, and this happens only while the layers panel is open.
     */
    fun resetSelection() {
        if (inLayers) {
            itemPosition = -1
            highlightTopBarButtons()
            mAdapter?.setSelection(-1)
        }
    }

    fun hideLayers(visiblity: Boolean) {
        // Showing the panel does not set inLayers, but hiding it through this method always clears
        // it.
        if (visiblity) {
            if (bindingEditingActivity.layersRecyclerView.visibility == View.GONE) {
                bindingEditingActivity.layersRecyclerView.visibility = View.VISIBLE
            }

        } else {
            inLayers = false
            if (bindingEditingActivity.layersRecyclerView.visibility == View.VISIBLE) {
                bindingEditingActivity.layersRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * This also deselects the layers button but leaves inLayers unchanged.
     */
    fun hideLayers() {
        try {
            if (bindingEditingActivity.layersRecyclerView.visibility == View.VISIBLE) {
                bindingEditingActivity.layersRecyclerView.visibility = View.GONE
                bindingEditingActivity.btnLayers.isSelected = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Moves the views of the editing window into the save window, scaled to the desired size,
    // and restores the background, overlay and filter on the save views.
    private fun saveInHighResolution(
        windowWidth: Float,
        windowHeight: Float,
        previousWindow: RelativeLayout,
        highResolutionWindow: RelativeLayout,
        checkInPng: Boolean,
        isShare: Boolean

    ) {
        Log.e(
            "myWindow",
            "${previousWindow.measuredWidth} -- ${previousWindow.measuredHeight}"
        )
        // The two ratios map editing-window coordinates to save-window coordinates, e.g. a 540 px
        // wide window saved at 2160 px gives ratioWidth 4, so a text at x = 50 moves to x = 200.
        val aspect = (previousWindow.measuredWidth.toFloat() / previousWindow.measuredHeight).toDouble()
        Log.e("myWindow", aspect.toString())
        Log.e("myWindow", (windowHeight * aspect).toString())
        val ratioWidth = windowWidth / previousWindow.width
        val ratioHeight = windowHeight / previousWindow.height
        val imageViewsList = ArrayList<View>()
        val otherViewList = ArrayList<View>()
        val textViewsList = ArrayList<View>()
        try {
            // The loop runs one step past the last child; that extra step, after every child has
            // been sorted, is where the views are moved, so removing the children never shifts an
            // index still being read.
            for (i in 0..previousWindow.childCount) {
                if (i < previousWindow.childCount) {
                    if (previousWindow.getChildAt(i) is ClipArtTemplate || previousWindow.getChildAt(
                            i
                        ) is EditText || previousWindow.getChildAt(i) is CustomNeonView
                    ) {
                        textViewsList.add(previousWindow.getChildAt(i))
                    } else {
                        otherViewList.add(previousWindow.getChildAt(i))
                    }
                }
                if (i == previousWindow.childCount) {
                    // A view that still has a parent cannot be added to another layout, so all
                    // children are detached here before any is re-added.
                    previousWindow.removeAllViews()
                    // Background and other plain views are added first, and text, logo and neon
                    // views after them, so the latter draw on top in the save window.
                    for (x in 0..otherViewList.size) {
                        if (x < otherViewList.size) {
                            highResolutionWindow.addView(otherViewList[x])
                        }
                        if (x == otherViewList.size) {
                            for (a in 0 until textViewsList.size) {
                                var editText: EditText? = null
                                var ts = 0f
                                var ty = 0f
                                var tx = 0f
                                var originalX = textViewsList[a].x
                                var originalY = textViewsList[a].y
                                ty = originalY * ratioHeight
                                tx = originalX * ratioWidth
                                if (textViewsList[a] is EditText) {
                                    editText = textViewsList[a] as EditText
                                    // textSize is in pixels, so it is scaled and set back with
                                    // COMPLEX_UNIT_PX; with the default unit it would be read as
                                    // sp and scaled again by the screen density. For example, 20
                                    // px with ratioWidth 4 gives 80 px.
                                    ts = editText.textSize * ratioWidth
                                    editText.x = tx
                                    editText.y = ty
                                    editText.cameraDistance = editText.cameraDistance * ratioWidth
                                    // The horizontal shadow offset scales with width and the
                                    // vertical one with height, but the radius and all four
                                    // paddings follow ratioWidth only.
                                    editText.setShadowLayer(
                                        editText.shadowRadius * ratioWidth,
                                        editText.shadowDx.times(ratioWidth),
                                        editText.shadowDy.times(ratioHeight),
                                        editText.shadowColor
                                    )
                                    editText.setPadding(
                                        (editText.paddingLeft * ratioWidth).roundToInt(),
                                        ((editText.paddingTop * ratioWidth).roundToInt()),
                                        ((editText.paddingRight * ratioWidth).roundToInt()),
                                        ((editText.paddingBottom * ratioWidth).roundToInt())
                                    );
                                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ts);
                                    Log.e("edittext", "highres")
                                    highResolutionWindow.addView(editText)
                                    Log.e("chilcount", highResolutionWindow.childCount.toString())
                                }
                                else if (textViewsList[a] is ClipArtTemplate) {
                                    val view = textViewsList[a] as ClipArtTemplate
                                    // The inner image keeps its offset inside the sticker by
                                    // turning its scaled position into margins on all four sides.
                                    originalX = view.image!!.x
                                    originalY = view.image!!.y
                                    tx = originalX * ratioWidth
                                    ty = originalY * ratioHeight
                                    val layoutParams =
                                        view.image!!.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams.setMargins(
                                        tx.roundToInt(), ty.roundToInt(),
                                        tx.roundToInt(), ty.roundToInt()
                                    )
                                    // The sticker's own position and size are scaled separately
                                    // from its inner image and then passed to resizeSticker.
                                    originalX = textViewsList[a].x
                                    originalY = textViewsList[a].y
                                    val oldHeight = view.height.toFloat()
                                    val oldWidth = view.width.toFloat()
                                    ty = oldHeight * ratioHeight
                                    tx = oldWidth * ratioWidth
                                    val lp =
                                        RelativeLayout.LayoutParams(tx.roundToInt(), ty.roundToInt())
                                    view.x = originalX * ratioWidth
                                    view.y = originalY * ratioHeight
                                    Log.e("HighResN", "Old Y=$originalY")
                                    Log.e("HighResN", "New Y=${originalY * ratioHeight}")
                                    Log.e("HighResN", "OLD h sticker=$oldHeight")
                                    Log.e("HighResN", "NEW h sticker=$ty")
                                    view.resizeSticker(tx.toInt(), ty.toInt(), view.previousPercent, false);
                                    highResolutionWindow.addView(view)
                                    Log.e("chilcount", highResolutionWindow.childCount.toString())
                                } else if (textViewsList[a] is CustomNeonView) {
                                    Log.e("olddd", "hhhhh")
                                    // Only the neon text size is changed here; tx and ty still
                                    // hold the values scaled from the view's own x and y before
                                    // the type checks.
                                    val neonText = textViewsList[a] as CustomNeonView
                                    val neonfont = neonText.neonfont
                                    ts = neonfont!!.textSize * ratioWidth
                                    neonText.setTextSize(ts)
                                    highResolutionWindow.addView(neonText)
                                    val vto = neonText.viewTreeObserver
                                    if (vto.isAlive) {
                                        // The position is applied once the neon view has been laid
                                        // out in the save window.
                                        vto.addOnGlobalLayoutListener(HighResolutionLayoutListener(neonText, Ref.FloatRef().apply { element = tx }, Ref.FloatRef().apply { element = ty }))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only ClipArtTemplate children of the photo template window are kept; removeAllViews
            // drops every other child. The kept views go to photoTemplateWindowSave, not to
            // highResolutionWindow.
            if (isPhotoTemplate) {
                Log.e("isphototemp", "true")
                for (i in 0..bindingEditingActivity.photoTemplateWindow.childCount) {
                    Log.e("isphototempchildcount", bindingEditingActivity.photoTemplateWindow.childCount.toString())
                    if (i < bindingEditingActivity.photoTemplateWindow.childCount) {
                        Log.e("isphototempchildcounti", i.toString())
                        if (bindingEditingActivity.photoTemplateWindow.getChildAt(i) is ClipArtTemplate) {
                            imageViewsList.add(
                                bindingEditingActivity.photoTemplateWindow.getChildAt(i)
                            )
                        }

                    }
                    if (i == bindingEditingActivity.photoTemplateWindow.childCount) {
                        bindingEditingActivity.photoTemplateWindow.removeAllViews()
                        for (x in 0 until imageViewsList.size) {
                            var ty = 0f
                            var tx = 0f
                            var originalX = imageViewsList[x].x
                            var originalY = imageViewsList[x].y
                            ty = originalY * ratioHeight
                            tx = originalX * ratioWidth
                            if (imageViewsList[x] is ClipArtTemplate) {
                                val view = imageViewsList[x] as ClipArtTemplate
                                originalX = view.image!!.x
                                originalY = view.image!!.y
                                tx = originalX * ratioWidth
                                ty = originalY * ratioHeight
                                // FIT_CENTER makes the photo scale inside its resized bounds.
                                view.image?.scaleType = ImageView.ScaleType.FIT_CENTER
                                val layoutParams =
                                    view.image!!.layoutParams as RelativeLayout.LayoutParams
                                layoutParams.setMargins(
                                    tx.roundToInt(), ty.roundToInt(),
                                    tx.roundToInt(), ty.roundToInt()
                                )
                                originalX = imageViewsList[x].x
                                originalY = imageViewsList[x].y
                                val oldHeight = view.height.toFloat()
                                val oldWidth = view.width.toFloat()
                                ty = oldHeight * ratioHeight
                                tx = oldWidth * ratioWidth
                                val lp =
                                    RelativeLayout.LayoutParams(tx.roundToInt(), ty.roundToInt())
                                view.x = originalX * ratioWidth
                                view.y = originalY * ratioHeight
                                Log.e("HighResN p", "Old Y=$originalY")
                                Log.e("HighResN p", "New Y=${originalY * ratioHeight}")
                                Log.e("HighResN p", "OLD w sticker=$oldWidth")
                                Log.e("HighResN p", "sticker logo width=${view.logo_width}")
                                Log.e("HighResN p", "NEW w sticker=$tx")
                                Log.e(
                                    "HighResN p",
                                    "window W=${previousWindow.width}---${highResolutionWindow.width}---$windowWidth"
                                )
                                view.resizeSticker(tx.toInt(), ty.toInt(), view.previousPercent, false);
                                bindingEditingActivity.photoTemplateWindowSave.addView(view)
                                Log.e(
                                    "chilcount",
                                    bindingEditingActivity.photoTemplateWindowSave.getChildCount().toString()
                                )
                            }
                        }
                    }
                }
            }
            Log.e("HighRes bgtype", bgtype.toString())
            // Clears what an earlier save left on the save image views before this save's
            // background, overlay and filter are applied.
            clearSavingImageBg()
            when (bgtype) {
                -1 -> {
                    if (checkInPng) {
                        onBgNone()
                        bindingEditingActivity.bgimgSave.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        bindingEditingActivity.bgimgSave.setBackgroundColor(Color.WHITE)
                    }
                }
                1 -> {
                    bindingEditingActivity.bgimgSave.setBackgroundColor(bgColor)
                    // The colour is applied both as the background and as a tint on the image.
                    bindingEditingActivity.bgimgSave.setColorFilter(bgColor)
                }
                2 -> {
                    bindingEditingActivity.bgimgSave.setBackground(bgGradient)
                }
                3 -> {
                    bgImagePath = bgImagePath
                    try {
                        Glide.with(this).load(bgImagePath).into(bindingEditingActivity.bgimgSave)
                        Log.e("bgtype3", bgImagePath.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: Error) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    // For any other bgtype the background is transparent only when a purchase or
                    // subscription is saved; otherwise it is white.
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        onBgNone()
                        bindingEditingActivity.bgimgSave.setBackgroundColor(Color.TRANSPARENT)
                    } else {
                        bindingEditingActivity.bgimgSave.setBackgroundColor(Color.WHITE)
                    }
                }
            }
            if (isOverlay) {
                Log.e("overlay", "overlay")
                try {
                    // DiskCacheStrategy.NONE keeps the overlay out of Glide's disk cache, so it is
                    // loaded again from its path each time.
                    Glide.with(this)
                        .load(currentOverlayPath).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(bindingEditingActivity.ivOverlaySave)
                    // imageAlpha runs from 0 (invisible) to 255 (opaque).
                    bindingEditingActivity.ivOverlaySave.imageAlpha = overlay_alpha
                } catch (e: Error) {

                    e.printStackTrace()

                }
            }
            if (isFilter) {
                Log.e("overlay", "filter")
                val vto = bindingEditingActivity.bgimgSave.viewTreeObserver
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on its first call, so the timer starts once
                        // per save, after bgimgSave has been laid out.
                        bindingEditingActivity.bgimgSave.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        HighResolutionTimer(this@EditingActivity).start()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("HighRes", " exception  $e")
        }
    }

    /**
     * Setting the resource to 0 removes the image drawable, and the colour-filter calls drop any
     * tint left by a colour background.
     */
    private fun clearSavingImageBg() {
        bindingEditingActivity.bgimgSave.apply {
            background = null
            colorFilter = null
            clearColorFilter()
            this.setBackgroundColor(0)
            this.setImageResource(0)
        }
        bindingEditingActivity.ivOverlaySave.apply {
            background = null
            colorFilter = null
            clearColorFilter()
            this.setBackgroundColor(0)
            this.setImageResource(0)
        }
        bindingEditingActivity.ivFilterSave.apply {
            background = null
            colorFilter = null
            clearColorFilter()
            this.setBackgroundColor(0)
            this.setImageResource(0)
        }
    }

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
        prefManager.rsvpCount = prefManager.rsvpCount + 1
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
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, if (ispng) "image/png" else "image/jpeg")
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
            // follows ispng, as the extension does. Quality 100 is ignored for PNG, which is lossless.
            fos?.use { outputStream ->
                if (ispng) {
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
     * Writes a copy under externalCacheDir/saveData with a new millisecond name, in the format of
     * the extension passed in. IO errors reach the caller's catch, which returns null.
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
        img.compress(if (ext == ".png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, fostream)
        fostream.flush()
        fostream.close()
        Log.e("myFOS","File is save : "+saveImgPath)
        return saveImgPath.toString()
    }


    /**
     * The source is stored globally first. The result callback reads it to choose where the
     * picked image goes, and the permission callback reuses it.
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
                undoManager.registerEvent({
                    removeViewForUndoRedo(view, sticker, position)
                })
            } else {
                // position must lie between 0 and the container's child count. Undo puts the view
                // back at this same index.
                editingContainer.addView(view, position)
                currentView = view
                editingContainer.invalidate()
                undoManager.registerEvent({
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
        undoManager.registerEvent({
            addViewForUndoRedo(view, false, index, position)
        })
        editingContainer.removeView(view)
        editingContainer.invalidate()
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

    override fun interstitialDismissedFullScreenContent() {
        // Resumes the action that opened the interstitial, chosen by the tag stored in
        // Constants.fromInterstitial. Any unknown tag reopens the background item saved in catName
        // and pos.
        when (Constants.fromInterstitial) {
            "fromHomeIcon" -> {
                this@EditingActivity.finish()
            }

            "fromlowres" -> {
                onSave()
            }
            "fromwhatsapp" -> {
                // The onShare codes used here are 1 Facebook, 2 Instagram, 3 WhatsApp, 4 email and
                // 5 more.
                onShare(3)
            }
            "frommore" -> {
                onShare(5)
            }
            "frominstagram" -> {
                onShare(2)
            }
            "fromfacebook" -> {
                onShare(1)
            }
            "fromemail" -> {
                onShare(4)
            }
            "fromViewRsvp" -> {
                onViewRsvpClick()
            }
            "fromSavedraft" -> {
                savedraftdata()
            }
            "fromwatermark" -> {
                onWatermark()
            }
            "fromhighres" -> {
                onhighres()
            }
            "fromcreatRsvp" -> {
                CreateEvent()
            }
            "fromBgRemover" -> {
                importImage("bgRemover")
            }

            else -> {
                this@EditingActivity.onBgItemClick(catName,pos)
            }
        }
    }

    override fun rewardedAdUserEarnedReward(rewardItem: RewardItem) {
        Log.e("rewardedadss", "rewardearned")
        // This flag is read when the rewarded ad is dismissed to decide whether the reward is
        // granted.
        Constants.rewardItemEarn = true
    }

    override fun rewardedAdDismissedFullScreenContent(): Boolean {
        Log.e("rewardedadss", "dismiss")
        clearCurrentFocus()
        // The gated action runs only if the reward was earned. Closing the ad early grants nothing
        // and returns true.
        if (Constants.rewardItemEarn){
            when(Constants.fromRewarded){
                "fromwatermark" -> {
                    onWatermark()
                    // Watermark, sticker and texture always return true. RSVP and high-res return
                    // the "show_rewardedad_key" preference instead.
                    return true
                }
                "fromsticker" -> {
                    // Sticker and texture unlocks replay the click whose position was saved before
                    // the ad was shown.
                    onItemClick(stickerpos,stickercat)
                    return true
                }
                "fromtexture" -> {
                    onTextureItemClick(textureBgPos)
                    return true
                }
                "fromRsvpLimit" -> {
                    CreateEvent()
                    return Util.getSharedPrefBoolean(this, "show_rewardedad_key")
                }
                else -> {
                    // The flag is set before onhighres() so that call sees the reward as already
                    // taken.
                    isHighresRewardtaken = true
                    onhighres()
                }
            }
            return Util.getSharedPrefBoolean(this, "show_rewardedad_key")
        }else{
            return true
        }
    }

    private fun onCrossClick() {
        Util.goToProScreen(this)
    }

    override fun onAdCrossClick() {
        editActivityUtils.logGeneralEvent(this@EditingActivity,
            "Ad_Close_Button", "fromBackgroundScreen")
        editActivityUtils.logUserProp(this@EditingActivity,
            "ProScreen", "FromcloseAdEditingBackground")
        onCrossClick()
    }

    override fun clickDown(mView: CustomNeonView) {
        try {
            Log.e("error", "value a gyi")
            // Other views are deselected before this one becomes current, so later edits go only
            // to the tapped neon view.
            disableAllOthers()
            nullSetBehave()
            currentNeonView = mView
            currentView = mView
            mView.setItemValue(mView.getItemValue())
            Log.e("error10", "name " + mView.getItemValue())
            // The view's stored style is applied again, and the sliders below are synced to its
            // size, rotation and opacity.
            UpdateOld(
                mView.getItemValue(),
                this.currentNeonView!!,
                this.currentNeonView!!.getColorChanging()
            )
            bindingEditingActivity.neonControlsView.rootLayout.NeonSize.setProgress(this.currentNeonView!!.getTextSize_2().toInt())
            bindingEditingActivity.neonControlsView.rootLayout.rotationCircleNeon.setProgress(this.currentNeonView!!.rotation.toInt())
            bindingEditingActivity.neonControlsView.rootLayout.seekbarTextOpacityNeon.progress = this.currentNeonView!!.getTextAlpha().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openCustomEditingArea(itemValue: String?, position: Int, clicked: Boolean) {
        try {
            // The style currently shown is captured now so undo restores it
            val oldItemValue = currentNeonView!!.getTag(R.id.typoType)!!.toString()
            // Undo is registered before the new style is applied, so undoing reopens the style
            // captured above.
            undoManager.registerEvent {
                openCustomEditingArea(oldItemValue, position, clicked)
            }
            if (clicked) {
                // Only a click from the style list scrolls that list to the chosen position.
                bindingEditingActivity.neonControlsView.rootLayout.stylesNeon.scrollToPosition(position)
            } else {
                Log.e("error", "baz a jah")
            }
            if (currentNeonView != null && itemValue != null) {
                UpdateOld(itemValue, currentNeonView!!, currentNeonView!!.getColorChanging())
            } else {
                old_itemVal = "meron"
                firstAdd(editingContainer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the contents of Neons/<itemValue>.json as UTF-8, or null if the asset cannot be
     * opened or read.
     */
    fun loadJSONFromAsset(itemValue: String): String? {
        var json: String? = null
        try {
            val `is` = this.assets.open("Neons/" + itemValue + ".json")
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    fun rootpath() {
        // On Android 10 and later the app-specific external folder is used. The trailing slash
        // matters because callers append sub-paths straight onto rootGlobal.
        rootGlobal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (getExternalFilesDir("INVITATIONMAKER")?.absolutePath + "/").toString()
        } else {
            Util.BASE_LOCAL_PATH
        }
        if (rootGlobal != null) {
            if (!File(rootGlobal).exists()) {
                File(rootGlobal).mkdirs()
            }
        }
    }

    fun UpdateOld(itemValue: String, neonFont: CustomNeonView, colorChanging: Int?) {
        try {
            Log.e("error", "name $itemValue")
            val json = loadJSONFromAsset(itemValue)
            val gson = Gson()
            val model = gson.fromJson(json, JsonModel::class.java)
            neonFont.invalidate()
            // Nothing is applied unless the JSON parsed and rootpath() has already set rootGlobal.
            // A missing asset gives null JSON, Gson returns null for it, and the call is skipped.
            if (model != null && rootGlobal != "") {
                val fontName = model.attributes!!.font!!.name.toString()
                val fontFile = File(rootGlobal + "NeonFonts/Fonts/" + fontName)
                if (!File(rootGlobal + "NeonFonts/Fonts/").exists()) {
                    // mkdir makes only the last directory, so rootGlobal must already exist;
                    // rootpath() creates it.
                    File(rootGlobal + "NeonFonts/Fonts/").mkdir()
                }
                // A font not yet on disk is downloaded first and the dialog stays up meanwhile. A
                // cached font hides any open dialog and is applied at once.
                if (!fontFile.exists()) {
                    Log.e("hiii", "bn")
                    downloadingDialog?.showDialog(getString(R.string.fontdownloading))
                    downloadNeonFont(
                        fontName,
                        "NeonFonts/Fonts",
                        neonFont,
                        model,
                        itemValue,
                        colorChanging
                    )
                } else {
                    Log.e("hiii", "bn2")
                    downloadingDialog?.hideDialog()
                    applyFont(neonFont, model, itemValue, colorChanging)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyFont(
        neonView: CustomNeonView,
        model: JsonModel,
        positions: String,
        colorChanging: Int?
    ) {
        try {
            // Text the user already typed is kept. The asset's sample text is used only when the
            // view is empty.
            if (TextUtils.isEmpty(neonView.getText()) || neonView.getText() == "") {
                neonView.setText(model.text!!)
            } else {
                neonView.setText(neonView.getText())
            }
            neonView.setItemValue(positions)
            // This tag records the style name; openCustomEditingArea reads it back so undo can
            // restore the style.
            currentNeonView!!.setTag(R.id.typoType, positions)
            neonView.setTextSize(neonView.getTextSize_2())
            bindingEditingActivity.neonControlsView.rootLayout.NeonSize.setProgress(neonView.getTextSize_2().roundToInt())
            val path = getExternalFilesDir("INVITATIONMAKER").toString() + "/NeonFonts/Fonts/" + model.attributes!!.font!!.name
            // If the downloaded font file is absent, the bundled font is used so the view still
            // renders.
            if (File(path).exists()) {
                val tf = Typeface.createFromFile(path)
                neonView.fontFamily(tf)

            } else {
                neonView.fontFamily(
                    ResourcesCompat.getFont(
                        this@EditingActivity,
                        R.font.sf_compact_text_medium
                    )!!
                )
            }
            typefaceName = model.attributes!!.font!!.name
            val stroke = model.attributes!!.stroke
            val shadow = model.attributes!!.shadow
            if (stroke != null) {
                neonView.setStrokeCondition(true)
                neonView.setStroke(
                    Color.parseColor(stroke.color!!.color),
                    stroke.width!!.toFloat()
                )
            } else {
                // With no stroke in the asset, a transparent zero-width stroke replaces any stroke
                // left over from the previous style.
                neonView.setStrokeCondition(false)
                neonView.setStroke(Color.parseColor("#00FFFFFF"), 0f)
            }
            neonView.updateStroke()
            if (shadow != null) {
                neonView.setShadowLayer(
                    true,
                    shadow.opacity!!.toFloat(),
                    Color.parseColor(shadow.color!!.color),
                    shadow.blurRadius!!.toFloat(),
                    shadow.offsetX!!.toFloat(),
                    shadow.offsetY!!.toFloat()
                )
            }
            val foregroundColor = model.attributes!!.foregroundColor
            // A non-zero colorChanging is a colour the user chose, and it overrides the asset's
            // own foreground. Null or 0 means none was chosen, so the asset colours apply.
            if (colorChanging != null && colorChanging != 0) {
                neonView.setGradientCondition(false)
                Log.e("colorChanging", colorChanging.toString() + "  ----}")
                neonView.setSolidColorGradient(colorChanging, false)
            } else {
                if (foregroundColor != null) {
                    if (foregroundColor.gradient != null) {
                        neonView.setGradientCondition(true)
                        val imageColors = IntArray(3)
                        var z = 0
                        val gradientColors = foregroundColor.gradient!!.colors!!
                        val size1 = gradientColors.size
                        // The gradient buffer has three slots, so the asset must list at most
                        // three colours; with fewer, the unused slots stay 0, which is
                        // transparent.
                        while (z < size1) {
                            val color = foregroundColor.gradient!!.colors!!
                            imageColors[z] = Color.parseColor(color[z])
                            z++
                        }
                        neonView.setGradientColor(imageColors)
                        gradientAngle = model.attributes!!.foregroundColor!!.gradient!!.direction
                        // Only multiples of 45 from 0 to 315 have a mapped direction. Any other
                        // value draws left to right at 0, while gradientAngle still keeps the raw
                        // value from the asset.
                        when (model.attributes!!.foregroundColor!!.gradient!!.direction) {
                            0 -> neonView.setGradientDirection(DIRECTION.RIGHT, 0)
                            45 -> neonView.setGradientDirection(
                                DIRECTION.DIALOGNAL_RIGHT,
                                45
                            )
                            90 -> neonView.setGradientDirection(DIRECTION.TOP, 90)
                            135 -> neonView.setGradientDirection(
                                DIRECTION.DIALOGNAL_LEFT,
                                135
                            )
                            180 -> neonView.setGradientDirection(
                                DIRECTION.LEFT,
                                180
                            )
                            225 -> neonView.setGradientDirection(
                                DIRECTION.DIALOGNAL_LEFT_REVERSE,
                                225
                            )
                            270 -> neonView.setGradientDirection(
                                DIRECTION.BOTTOM,
                                270
                            )
                            315 -> neonView.setGradientDirection(
                                DIRECTION.DIALOGNAL_RIGHT_REVERSE,
                                315
                            )
                            else -> neonView.setGradientDirection(DIRECTION.RIGHT, 0)
                        }
                        neonView.setGradient()
                    } else {
                        neonView.setGradientCondition(false)
                        neonView.setSolidColorGradient(Color.parseColor(model.attributes!!.foregroundColor!!.color!!), false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadNeonFont(
        fontFileName: String,
        fontFolder: String,
        neonFont: CustomNeonView,
        model: JsonModel,
        itemValue: String,
        colorChanging: Int?
    ) {
        // This is the local file the download writes to, which applyFont later reads through the
        // model.
        val filePath = S3Utils.localPath(fontFolder, fontFileName)
        if (!Util.isNetworkAvailable(this)) {
            Util.showToast(this, getString(R.string.internet_connectivity))
            return
        } else {
            val s3Path = S3Utils.s3path(this, "NeonFonts/Fonts", fontFileName)
            Log.e("filePath", "$filePath, --- $s3Path")
            S3Utils.download(
                this,
                filePath,
                s3Path,
                object : S3Utils.CompletionListener {
                    override fun onCompleted(exception: Exception?) {
                        if (exception == null) {
                            // The download dialog is hidden on both success and failure. The font
                            // is only applied after the file has arrived.
                            downloadingDialog?.hideDialog()
                            Log.e("fontStatus", "download successful")
                            applyFont(neonFont, model, itemValue, colorChanging)
                        } else {
                            val message = exception.localizedMessage!!
                            Log.e("fontStatus", message)
                            downloadingDialog?.hideDialog()
                            Util.showToast(
                                this@EditingActivity,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    }
                })
        }
    }



    fun nullSetBehave() {
        // Redraws the view before the reference is dropped, so its current state is painted before
        // later edits stop targeting it.
        currentNeonView?.let {
            it.invalidate()
            currentNeonView = null
        }


    }

    fun disableAllOthers() {
        // Hides the controls on every neon child. Other child types are left unchanged.
        for (i in 0..(editingContainer.childCount - 1)) {
            if (editingContainer.getChildAt(i) is CustomNeonView) {
                val currentEditText = editingContainer.getChildAt(i) as CustomNeonView
                currentEditText.setControlItemsHidden(true)
            }
        }
    }

    override fun onColorSelected(color: Int) {
        stickerColor(color)
    }

    fun stickerColor(color: Int) {
        currentNeonView?.let {
            textSolidColorsItemClick(color, it)
        }
    }

    private fun textSolidColorsItemClick(colorcode: Int, currentEditText: CustomNeonView) {
        Log.e("UndoRedo", "textSolidColorsItemClick")
        val oldcolorcode = currentEditText.neonfont!!.currentTextColor
        // The current color is read before the change so the registered undo action restores it.
        // The undo runs through this same method, so undoing also records the inverse step.
        undoManager.registerEvent { textSolidColorsItemClick(oldcolorcode, currentEditText) }
        // A color code of 0 means fully transparent. It is swapped for opaque black (0xFF000000),
        // so the text never becomes invisible.
        if (colorcode != 0) {
            currentEditText.setSolidColorGradient(  colorcode, true)
            currentEditText.setColorChanging(colorcode)
        } else {
            currentEditText.setColorChanging(Color.parseColor("#000000"))
            currentEditText.setSolidColorGradient(Color.parseColor("#000000"), true )
        }
    }

    override fun onDoneClicked() {
        bindingEditingActivity.neonControlsView.onPalleteDone()
    }


    fun showDesignSavedExitDialog() {
        val inflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bind: DialogSavedInvitationBinding = DialogSavedInvitationBinding.inflate(inflater)

        invitExitDialog = Dialog(this@EditingActivity)
        // The transparent window background means only the inflated layout draws the dialog's
        // shape.
        invitExitDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before setContentView. Otherwise Android throws when
        // the feature is requested.
        invitExitDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        invitExitDialog?.setContentView(bind.root)
        // Back and outside taps do not close the dialog, so the user must press one of the three
        // buttons.
        invitExitDialog?.setCancelable(false)
        // Undo history is cleared as soon as the dialog is built, including when the user then
        // chooses to keep editing.
        clearUndoRedo()
        bind.keepEditing.setOnClickListener {
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnKeepEditing", "")
            inRateMode = false
            goToSaveMode()
            invitExitDialog?.dismiss()
            istempSaved = false

            bindingEditingActivity.bgimgSave.visibility = View.GONE
            bindingEditingActivity.backgroundImg.visibility = View.VISIBLE
            Log.e("mybgtype", "" + bgtype)

            Log.e(
                "bgimgg",
                bindingEditingActivity.backgroundImg.height
                    .toString() + "--" + bindingEditingActivity.backgroundImg.width
                    .toString() + "--" + bindingEditingActivity.backgroundImg.visibility
            )
        }

        bind.cancelBtn.setOnClickListener {
            invitExitDialog?.dismiss()
        }

        bind.exitBtn.setOnClickListener {

            invitExitDialog?.dismiss()
            // Exiting closes the whole activity, not just the dialog.
            finish()

        }

    }

    fun firstAdd(layoutEditor: RelativeLayout?, text: String = "") {
        // NewFont returns null when reading or parsing "meron" throws. In that case nothing is
        // added, and both currentNeonView and currentView are left null.
        currentNeonView = NewFont(text)
        currentView = currentNeonView
        disableAllOthers()
        currentNeonView?.let {

            it.setControlItemsHidden(true, this, false)
            it.id = View.generateViewId()
            it.setItemValue("meron")
            try {
                it.setTag(R.id.typoType, "meron")
                isInEditMode = true
                // The view is not yet a child of layoutEditor here, so indexOfChild returns -1 at
                // the moment the undo entry is recorded.
                addViewForUndoRedo(it, true, "sticker", layoutEditor!!.indexOfChild(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            layoutEditor!!.addView(it)
        }
    }

    private fun NewFont(text: String): CustomNeonView? {
        try {
            val data = loadJSONFromAsset("meron")

            val gson = Gson()
            val model = gson.fromJson(data, JsonModel::class.java)
            Log.e("firstadd", model!!.attributes!!.font!!.name.toString())
            val neonFont = CustomNeonView(this)
            // firstAdd replaces this id with View.generateViewId(), so the value drawn here only
            // lasts until the view is added through that path.
            val rnds = Random(5000)
            val viewId = rnds.nextInt()
            neonFont?.let {
                it.id = viewId
                it.setItemValue("meron")
            }

            model?.let {
                // A newly built view has empty text, so the text passed to NewFont is the one
                // applied.
                if (TextUtils.isEmpty(neonFont!!.getText()) || neonFont!!.getText() == "") {
                    neonFont!!.setText(text)
                } else {
                    neonFont.setText(neonFont!!.getText())
                }
                // The JSON size is doubled for both the text size and the seek bar. For example, a
                // font size of 40 gives a text size of 80 and a progress of 80.
                var size = model?.attributes?.font?.size!!.toFloat()
                var newSize = size * 2
                bindingEditingActivity.neonControlsView.rootLayout.NeonSize.setProgress(
                    newSize.roundToInt())
                neonFont?.setTextSize(size * 2)
                neonFont?.fontFamily(
                    Typeface.createFromAsset(
                        assets, "neons_fonts/" + it.attributes!!.font!!.name
                    )
                )

                typefaceName = model.attributes!!.font!!.name

                val stroke = model?.attributes!!.stroke
                val shadow = model?.attributes!!.shadow
                if (stroke != null) {
                    neonFont?.setStrokeCondition(true)
                    neonFont?.setStroke(
                        Color.parseColor(stroke!!.color!!.color),
                        stroke!!.width!!.toFloat()
                    )
                } else {
                    neonFont?.setStrokeCondition(false)
                    // With no stroke in the model, the width is 0 and the color is transparent
                    // white, so any earlier stroke no longer draws.
                    neonFont?.setStroke(Color.parseColor("#00FFFFFF"), 0f)
                }
                neonFont?.updateStroke()

                // With no shadow in the model, the shadow layer is not touched and keeps the
                // view's current setting.
                if (shadow != null) {
                    neonFont?.setShadowLayer(
                        true,
                        shadow!!.opacity!!.toFloat(),
                        Color.parseColor(shadow!!.color!!.color),
                        shadow!!.blurRadius!!
                            .toFloat(),
                        shadow!!.offsetX!!.toFloat(),
                        shadow!!.offsetY!!.toFloat()
                    )
                }
                val fgColor = model?.attributes!!.foregroundColor
                if (fgColor != null) {
                    if (fgColor?.gradient != null) {


                        neonFont?.setGradientCondition(true)
                        // Holds at most three gradient stops. A shorter list leaves the remaining
                        // entries as 0, which is fully transparent black.
                        var mycolors = IntArray(3)
                        for (i in 0..fgColor!!.gradient!!.colors!!.size - 1) {
                            mycolors[i] = Color.parseColor(fgColor!!.gradient!!.colors!![i])
                        }
                        neonFont?.setGradientColor(mycolors)
                        // The raw angle is stored even when the when below does not recognise it
                        // and falls back to RIGHT.
                        gradientAngle = fgColor?.gradient!!.direction
                        // Map the gradient angle to its direction; unknown angles fall back to RIGHT
                        when (fgColor?.gradient!!.direction) {
                            0 -> neonFont?.setGradientDirection(DIRECTION.RIGHT, 0)
                            45 -> neonFont?.setGradientDirection(DIRECTION.DIALOGNAL_RIGHT, 45)
                            90 -> neonFont?.setGradientDirection(DIRECTION.TOP, 90)
                            135 -> neonFont?.setGradientDirection(DIRECTION.DIALOGNAL_LEFT, 135)
                            180 -> neonFont?.setGradientDirection(DIRECTION.LEFT, 180)
                            225 -> neonFont?.setGradientDirection(DIRECTION.DIALOGNAL_LEFT_REVERSE, 225)
                            270 -> neonFont?.setGradientDirection(DIRECTION.BOTTOM, 270)
                            315 -> neonFont?.setGradientDirection(DIRECTION.DIALOGNAL_RIGHT_REVERSE, 315)
                            else -> neonFont?.setGradientDirection(DIRECTION.RIGHT, 0)
                        }
                        neonFont?.setGradient()
                    } else {

                        neonFont?.setGradientCondition(false)
                        neonFont?.setSolidColorGradient(
                            Color.parseColor(fgColor?.color!!),
                            false
                        )
                    }
                }
            }

            return neonFont
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null

    }

    fun updateNeon(customNeonView: CustomNeonView) {
        // On the first call, this view becomes the current one and its controls are hidden. On
        // later calls the current view is kept and only clickDown runs.
        if (currentNeonView == null) {
            currentNeonView = customNeonView
            currentNeonView?.setControlItemsHidden(true, this, false)
            currentNeonView?.hide(this)
            clickDown(customNeonView)
        } else {
            clickDown(customNeonView)
        }

    }


    /**
     * childAt must be a CustomNeonView with a non-null moveViewTouchListener, or this throws. Each
     * call appends one entry, so saving the same view twice stores it twice.
     */
    fun saveDraftPortion(baseModel: BaseClass, toString: String, zIndex: Int, childAt: View) {
        val obj = CustomNeonProperty()
        val newNeon: CustomNeonView = childAt as CustomNeonView
        newNeon.hide(this)
        obj.imageId = toString
        obj.itemValue = newNeon.getItemValue()
        obj.zIndex = zIndex
        // Rotation is truncated, so 45.7 becomes 45, while rotationX and rotationY below are
        // rounded, so 45.7 becomes 46.
        obj.rotationAngle = newNeon.rotation.toInt()
        obj.x = newNeon.getX()
        obj.y = newNeon.getY()
        obj.textSize = newNeon.getTextSize_2().toInt()
        obj.text = newNeon.getText()
        // The font name comes from the activity's last chosen typeface, not from the view. With
        // none chosen, "Anastasia.TTF" is stored.
        if (typefaceName != null) {
            obj.font_name = typefaceName!!
        } else {
            obj.font_name = "Anastasia.TTF"
        }
        obj.stroke_color = newNeon.strokeColor
        obj.stroke_width = newNeon.strokeWidth.toInt()
        obj.isStrokeApplied = newNeon.getStrokeCondition()
        obj.shadowColor = newNeon.getShadowColor()
        obj.shadowRadius = newNeon.getShadowRadius()
        obj.shadowDx = newNeon.getShadowX()
        obj.shadowDy = newNeon.getShadowY()
        obj.shadowOpacity = newNeon.shadow_alpha_temp
        obj.isGradientApplied = newNeon.getGradientCondition()
        obj.solidColor = newNeon.getSolidColorGradient()
        obj.textAlpha = newNeon.getTextAlpha()
        obj.colors = newNeon.getGradientColor()
        obj.isVisible = newNeon.visibility
        obj.isLock = newNeon.moveViewTouchListener!!.freezeNeon
        obj.rotationAngleX = newNeon.rotationX.roundToInt()
        obj.rotationAngleY = newNeon.rotationY.roundToInt()
        // The view's direction is kept only when gradientAngle has been set; otherwise 0 is
        // stored.
        if (gradientAngle != null) {
            obj.gradientDirection = newNeon.getGradientDirection()
        } else {
            obj.gradientDirection = 0
        }
        baseModel.customNeonProperty += obj
    }

    /**
     * Builds the popup but does not show it. Because it is not cancelable, the back key leaves it
     * open, and only the cancel button or a successful purchase result closes it.
     */
    fun setSaveSubscriptionDialog() {
        editActivityUtils.logGeneralEvent(this, "editingOpen_saveSubsDialog", "")
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        bindingSaveSubscriptionPopup = SaveSubscriptionPopupBinding.inflate(layoutInflater)

        dialogSaveSubsciption = Dialog(this)
        dialogSaveSubsciption!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (dialogSaveSubsciption!!.window != null) {
            dialogSaveSubsciption!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialogSaveSubsciption!!.setContentView(bindingSaveSubscriptionPopup!!.getRoot())
        dialogSaveSubsciption!!.setCancelable(false)

        bindingSaveSubscriptionPopup!!.btnViewAll.setOnClickListener {
            editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "fromSaveSubscriptiopopup")
            val isActivitySubscribe = Util.getSharedPrefBoolean(this@EditingActivity, "subscription_key")
            // The plan screens open only when the subscription flag is already true; otherwise the
            // click only records the user property.
            if (isActivitySubscribe) {
                val isTileViewEnabled = Util.getSharedPrefBoolean(this@EditingActivity, "is_show_tiles_view_flow_key")
                if (isTileViewEnabled) {
                    val intent1 = Intent(this@EditingActivity, Subscription2PlanScreen::class.java)
                    saveSubscriptionResult.launch(intent1)
                } else {
                    val intent = Intent(this@EditingActivity, SubscriptionScreenNew::class.java)
                    saveSubscriptionResult.launch(intent)
                }
            }
        }

        // selectedPlan is set before setEnable, which reads it.
        bindingSaveSubscriptionPopup!!.weeklyPlan.setOnClickListener {
            selectedPlan = WEEKLY_PLAN
            setEnable(bindingSaveSubscriptionPopup!!.weeklyPlan)
            setProductId()
        }
        bindingSaveSubscriptionPopup!!.monthlyPlan.setOnClickListener {
            selectedPlan = MONTHLY_PLAN
            setEnable(bindingSaveSubscriptionPopup!!.monthlyPlan)
            setProductId()
        }
        bindingSaveSubscriptionPopup!!.cancelbtn.setOnClickListener {
            if (dialogSaveSubsciption != null && dialogSaveSubsciption!!.isShowing) {
                dialogSaveSubsciption!!.dismiss()
            }
        }
        bindingSaveSubscriptionPopup!!.btnPurchase.setOnClickListener {
            purchase()
        }

        editActivityUtils.logGeneralEvent(this, "editingOpen_saveSubsDialoglEnd", "")
    }

    /**
     * setProductId runs first so selectedProductId matches the current selectedPlan. With
     * selectedPlan still null, null != MONTHLY_PLAN holds and "im_weekly" is used.
     */
    private fun purchase(planId: Int = MONTHLY_PLAN) {
        setProductId()
        editActivityUtils.logGeneralEvent(
            this,
            "btnSubGalleryPopup",
            "Productid:" + this.selectedPlan
        )
        GoogleBillingFs.subscribe(this, selectedProductId)
    }

    /**
     * Repaints the previously highlighted box as inactive, then makes the given view current and
     * paints it active. Children are found by tag, and a missing tag is skipped through the
     * nullable casts.
     */
    private fun setEnable(view: ConstraintLayout?) {
        if (iv_temp != null) {
            iv_temp!!.setBackgroundResource(R.drawable.layout_border_inactive)
            val test =
                iv_temp!!.findViewWithTag<View>("box") as ConstraintLayout?

            test?.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.daynight_subs_savebox
                    )
                )
            )
            val tv = iv_temp!!.findViewWithTag<View>("box_text") as TextView?
            tv?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.daynight_text_white
                )
            )

            val tv1 = iv_temp!!.findViewWithTag<View>("grey_box") as TextView?
            tv1?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        }
        iv_temp = view

        // The monthly background tint follows selectedPlan, not the view passed in, so
        // selectedPlan must be set before this call.
        if (selectedPlan != MONTHLY_PLAN) {
            bindingSaveSubscriptionPopup!!.mothlyBg.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.daynight_subs_savebox
                    )
                )
            val spz = iv_temp?.findViewWithTag<View>("grey_box") as TextView?
            spz?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            bindingSaveSubscriptionPopup!!.mothlyBg.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.colorpink
                    )
                )
            val spz = iv_temp?.findViewWithTag<View>("grey_box") as TextView?
            spz?.setTextColor(ContextCompat.getColor(this, R.color.colorpink))
        }
        Log.e("hhhh", "ppp")
        iv_temp?.setBackgroundResource(R.drawable.layout_border_active)

        val test = iv_temp?.findViewWithTag<View>("box") as ConstraintLayout?
        test?.setBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.colorpink
                )
            )
        )
        val tv = iv_temp?.findViewWithTag<View>("box_text") as TextView?
        tv?.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))

        val tv2 = iv_temp?.findViewWithTag<View>("box_text_save") as TextView?
        if (tv2 != null) {
            tv2.setTextColor(ContextCompat.getColor(this, R.color.daynight_text_white))
        }

        val tv1 = iv_temp?.findViewWithTag<View>("grey_box") as TextView?
        tv1?.setTextColor(ContextCompat.getColor(this, R.color.colorpink))
    }

    /**
     * Any value other than MONTHLY_PLAN, null included, maps to the weekly id.
     */
    private fun getProductID(): String {
        if (selectedPlan != MONTHLY_PLAN) selectedProductId = "im_weekly"
        else selectedProductId = "im_monthly"
        return selectedProductId
    }

    fun setProductId() {
        setTrialValues()
        getProductID()
    }

    private fun getTrialPeriod(priceStringRes: String) {
        // A BooleanRef gives the lambda a flag it can change; it is true until the first callback
        // arrives.
        val callbackCalled = Ref.BooleanRef()
        callbackCalled.element = true
        getSubscriptionPrice(priceStringRes) { skuDetails ->
            // Only the first price result is handled.
            if (callbackCalled.element) {
                callbackCalled.element = false
            }
        }
    }

    /**
     * Wraps the single id in a list. The callback runs only for a non-null, non-empty result and
     * gets the first entry. An empty result never calls it.
     */
    internal fun getSubscriptionPrice(produtid: String, callback: (SkuDetails) -> Unit) {
        val subID = ArrayList<String>()
        subID.add(produtid)
        GoogleBillingFs.getSubscriptionsSkuDetails(subID, false, this) {
            if (it != null && it.isNotEmpty()) {
                callback(it[0])
            }
        }
    }

    private fun setTrialValues() {
        if (selectedPlan != MONTHLY_PLAN) {
            getTrialPeriod("im_weekly")
        } else {
            getTrialPeriod("im_monthly")
        }
    }

    private fun setPricesNew() {
        // Posted to the popup root so the request runs after the current UI pass.
        bindingSaveSubscriptionPopup!!.main.post {
            // The weekly plan's details arrive here.
            getSubscriptionPrice("im_weekly") { }
        }
    }

    /**
     * Any plan other than WEEKLY_PLAN, null included, highlights the monthly box.
     */
    private fun setSelectedView() {
        if (selectedPlan != WEEKLY_PLAN) {
            setEnable(bindingSaveSubscriptionPopup!!.monthlyPlan)
        } else {
            setEnable(bindingSaveSubscriptionPopup!!.weeklyPlan)
        }
    }
    override fun onDropperDoneClicked() {
        bindingEditingActivity.neonControlsView.onDropperDone()
    }

    override fun onNeonDropper(color: Int) {
        stickerColor(color)
    }

    override fun newTextAdded(text: String) {
        // Does nothing if the text dialog was never created.
        dialogTextnew?.hideDialog()
        Log.e("hell", "se;ll")
        showTickCrossForEditingView()
        addNewText(text)
        showTextControls()
    }

    override fun onTextChanged(changedText: String) {
        // Does nothing when no EditText is current.
        currentEditText?.let { setTxt(it, changedText) }
    }

    override fun onNeonTextChanged(changedNeonText: String) {
        getNewText(changedNeonText)
    }

    override fun newNeonAdded(text: String) {
        // Any Throwable ends the method silently. Steps already done, such as hiding the dialog
        // and showing neon controls, stay in effect.
        try {
            editActivityUtils.logGeneralEvent(this, "add_neon_btn", "")
            dialogTextnew?.hideDialog()
            showNeonControlls()
            resetControls = true

            firstAdd(editingContainer, text)
            editActivityUtils.logGeneralEvent(this, "add_neon_end", "")

            // Defaults are applied only when the current view is a neon: font list at position 1,
            // rotation 0, opacity 100.
            if (currentView is CustomNeonView) {
                bindingEditingActivity.neonControlsView.rootLayout.neonsRecycler.scrollToPosition(1)
                bindingEditingActivity.neonControlsView.NeonsCalling("fonts")
                bindingEditingActivity.neonControlsView.neonsAdapter!!.setSelection(1)
                bindingEditingActivity.neonControlsView.rootLayout.rotationCircleNeon.setProgress(0)
                bindingEditingActivity.neonControlsView.rootLayout.seekbarTextOpacityNeon.setProgress(100)
            }
        } catch (t: Throwable) {
            return
        }
    }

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

    override fun onNeonTextSize(fontSize: Int) {
        neonSize(fontSize, currentNeonView!!, this)
    }

    override fun onNeonColor(color: Int) {
        stickerColor(color)
    }

    override fun onNeonRotation(degree: Int, v: View) {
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
                        // The download ping answers {"url": ...}: the photo itself is fetched from
                        // that address, and its reply comes back to this callback.
                        if (response.body()?.contentType()?.subtype == "json") {
                            ApiUtilities.getApiInterfaceDownload().downloadImage(JSONObject(response.body()!!.string()).getString("url")).enqueue(this)
                            return
                        }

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

    override fun interstitialFailedToShowFullScreenContent(adError: AdError?) {
        interstitialDismissedFullScreenContent()
    }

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
