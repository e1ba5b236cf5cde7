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
    private var monthlyPrice: Int = 50
    private var bgColor: Int = Color.WHITE

    private var rateusPopupSeen = false
    private val MONTHLY_PLAN: Int = 1
    private var WEEKLY_PLAN: Int = 0
    lateinit var root: String
    private var mAdapter: LayersAdapter? = null
    /**
     * The default plan is MONTHLY_PLAN (1); WEEKLY_PLAN is 0.
     */
    private var selectedPlan: Int? = MONTHLY_PLAN
    private var iv_temp: ConstraintLayout? = null
    private var templateCatName = "Birthday"
    private var fontsFolderPath: String? = null
    private var fontsFolder = "fontss3"
    private var font_file_names: ArrayList<String> = ArrayList()
    private var currentView: View? = null
    private var templateCatPosition: Int = 0
    var editingWindowWidth = 0f
    var editingWindowHeight = 0f
    private var widthRatio = 0f
    private var heightRatio = 0f
    private var isOverlay = false


    private var colors: IntArray? = null
    /**
     * The gradient's start and end colors are parsed once from hex strings when the activity is
     * constructed.
     */
    private var startColorForGradient = Color.parseColor("#004596")
    private var endColorForGradient = Color.parseColor("#FF4A4A")
    private var angleForGradient = 0f
    private var gradientAngle: Int? = 0
    private var bgGradient: GradientDrawable = GradientDrawable()
    private var bgimg: ImageView? = null

    private var imageViewsTemps: ArrayList<ClipArtTemplate>? = null
    lateinit var textViewsTemps: ArrayList<EditText>

    lateinit var edittext: RelativeLayout
    lateinit var currentClipArtView: ClipArtTemplate
    lateinit var currentClipArtTempaletView: ClipArtTemplate
    private var currentEditText: EditText? = null
    lateinit var editActivityUtils: EditActivityUtils
    private var textTemps = 0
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
    private var bgtype = 0
    lateinit var clipArt: ClipArtTemplate
    private var currentNeonView: CustomNeonView? = null
    var undoManager: UndoRedoManager = UndoRedoManager(this)
    private var currentBottomControlView: View? = null
    private var currentFilter: Filter? = null
    lateinit var currentPhotoPath: String
    private var oldPhotoPath = ""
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
    private var isInEditMode = false
    lateinit var bindingEventcreatedSuccessfullyLayout: EventcreatedSuccessfullyLayoutBinding
    lateinit var bindingCreateaccountLayout: CreateaccountLayoutBinding
    lateinit var bindingCreateEvent: CreateEventBinding
    private var fromTemp = false
    lateinit var bindingSaveSubscriptionPopup: SaveSubscriptionPopupBinding
    lateinit var savePopupLayoutBinding: SavePopupLayoutBinding
    lateinit var bindingSavingLayout: SavingLayoutBinding
    private var fromGreetingCard = false
    private var isInSaveMode = false
    private var photoURI: Uri? = null
    private var overlay_color_overlay_applied = false

    private var layersFirstRun = false
    private var dialogTextnew: TextDialog? = null

    private var jsonbgPath: String? = null

    private var templateBitmap: Bitmap? = null


    private var inRateMode = false
    private var iswatermark_clicked = false
    private var dialogbg: Dialog? = null
    lateinit var mainLayoutEditing: RelativeLayout
    lateinit var recyclerViewLayers: RecyclerView
    private var inLayers = false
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
    private var fileName: String? = "Logo-" + System.currentTimeMillis() + ".PNG"
    /**
     * This holds the four-letter text "null", not a null reference, so a null check on it does not
     * detect the unset state.
     */
    private var bgImagePath: String? = "null"

    private var dialogSaving: Dialog? = null
    private var dialogSaveSubsciption: Dialog? = null
    private var save_dialog: Dialog? = null
    private var draftExitDialog: Dialog? = null
    private var downloadingDialog: DownloadDialog? = null
    private var loaderDialog: LoaderDialog? = null
    private var backgroundDialog: BackgroundDialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    lateinit var templateAssetsPath: String
    private var draftValue: BaseClass? = null
    var fromDraft: Boolean = false
    private var isFilter = false
    private var istempSaved = false
    private var draftCount = 0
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
    private val workerHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * activity.
     */
    private val repeatUpdateHandler = Handler()
    private var timerForUndoRedo: CountDownTimer? = null

    private val newOrder = ArrayList<Int>()
    private val oldOrderChosenInActivity: MutableList<Int> = ArrayList()
    private var newOrderChosenAdapter: List<Int> = ArrayList()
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
    private var mainLayoutRect: Rect? = null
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
    private var typefaceName = ""
    private var prevFontIndex = 0
    /**
     * The previous typeface starts as the platform default, and prevFontName starts as "DEFAULT"
     * to match it.
     */
    private var prevTypeFace: Typeface? = Typeface.DEFAULT
    private var currentTypeFace: Typeface? = null
    private val editTextProperties_list = ArrayList<EditTextPropertiesModel>()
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
    private var unsplash_Dialog: UnsplashDialog? = null
    private var watermarkProDialog: WatermarkProDialog? = null
    private var effectsBottomSheetDialog: EffectsBottomSheetDialog? = null
    private var stickerBottomSheetDialog: StickerBottomSheetDialog? = null
    private var file: String? = null

    private var mLastClickTime: Long = 0
    /**
     * androidx only lets a result launcher be registered before the activity reaches STARTED, so
     * it is created here as a property initializer, not later in the lifecycle.
     */
    private val importStickerResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    private var overlayScreen = false

    private var sampleBitmapTest: Bitmap? = null


    private var mValue = 0

    private var ExitEditingModeDialog: Dialog? = null


    private var rootGlobal = ""

    private var stickercat = ""

    /**
     * Only RESULT_OK continues the save; any other result code leaves the bottom controls and the
     * canvas as they were.
     */
    private val saveSubscriptionResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // The NEXT controls are recorded as current before the bottom bar switches to them, so
            // later code that reads currentBottomControlView sees the same layout that is on
            // screen.
            currentBottomControlView = bindingEditingActivity.nextControlsLayout
            bindingEditingActivity.bottomControlsLayout.visibleLayout(
                BOTTOM_CONTROLS_TYPE.NEXT
            )
            // The image is saved only after the controls have switched, so the save runs with the
            // NEXT layout already showing.
            saveImage(mainLayoutEditing)


        }
    }

    private val neonTextResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    private val importPhotoTemplateResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    private val importBackgroundResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    private val getResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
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
}
