package com.ca.invitation.editingwindow

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.CustomDialog.AdsAndProDialog
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.CustomNeonView
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NeonFonts.NeonsFontAdapter
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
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
import com.zomato.photofilters.imageprocessors.Filter
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The activity itself receives the callbacks from these views, adapters, dialogs and the ad and
 * API helpers.
 */
class EditingActivity : AppCompatActivity(), TextCallbacks, BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback, StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {


    var dialogbg: Dialog? = null
    var ExitEditingModeDialog: Dialog? = null
    var layersFirstRun: Boolean = false
    lateinit var recyclerViewLayers: androidx.recyclerview.widget.RecyclerView
    var mAdapter: LayersAdapter? = null

    /**
     * The setter is private, so only this class can change this flag, unlike mAutoIncrement.
     */
    var mAutoDecrement = false
        private set
    var mAutoIncrement = false
    var mLastClickTime: Long = 0
    var mValue: Int = 0

    var neonsFontAdapter: NeonsFontAdapter? = null

    var old_itemVal: String? = null
    var onActivityResultListener: OnActivityResultListener? = null


    var overlayScreen = false
    /**
     * Reading any lateinit property in this class before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clipArt: ClipArtTemplate
    lateinit var currentClipArtView: ClipArtTemplate
    var inLayers: Boolean = false
    var currentNeonView: CustomNeonView? = null
    var callbackNeonFont: NeonFontCallBack? = null
    lateinit var currentPhotoPath: String

    internal lateinit var imageBackUpForOverlay: String
    var isInSaveMode: Boolean = false

    var draftCount: Int = 0
    var currentImageInDraft: Int = 0
    var totalImagesInDraft: Int = 0
    var currentFilter: Filter? = null
    var screenWidth: Int = 0
    var photoURI: Uri? = null
    var inRateMode: Boolean = false
    var adsProDialog: AdsAndProDialog? = null
    var loaderDialog: LoaderDialog? = null
    var save_dialog: Dialog? = null
    var isPhotoTemplate: Boolean = false
    var dialogSaveSubsciption: Dialog? = null
    var rsvplimit_dialog: Dialog? = null
    internal var dialogSaving: Dialog? = null
    var draftExitDialog: Dialog? = null

    /* Filters */
    var isFilter: Boolean = false
    var shareUri: Uri? = null
    var isOverlay = false
    var highres = false
    var palletBitmap: Bitmap? = null
    var startColorForGradient: Int = 0
    var endColorForGradient: Int = 0
    var angleForGradient: Float = 0.toFloat()
    var textureBgPos = 0
    var pos = 0
    var apiInterface: APIInterface? = null

    var oldPhotoPath: String = ""
    internal var container_height: String = ""
    internal var container_width: String = ""
    var typefaceName: String? = null
    var gradientAngle: Int? = null
    /**
     * One instance is kept for the activity's lifetime, so changes to it reach every place it has
     * been set.
     */
    var bgGradient: GradientDrawable = GradientDrawable()

    var oldFilter: Filter = Filter()

    var overlayPath: String = ""
    var overlay_alpha: Int = 0

    var file: String? = null

    var callApiClass: CallApiClass? = null
    var iswatermark_clicked: Boolean = false
    var bgimg: ImageView? = null
    var currentOverlayPath: String = ""

    /**
     * Also bound to the main looper, so runnables posted here run on the UI thread and may update
     * views.
     */
    val repeatUpdateHandler: Handler = Handler(Looper.getMainLooper())
    var tempView: View? = null
    var globalArrowHandler: Int = 0
    var oldTag: String? = null
    var st: Boolean = false
    var tagVal: String? = null
    var itemPosition = 0


    var import_photo_template = 5
    internal var dir: File = File("")
    internal var fileName: String = ""

    var bgImagePath: String = ""
    /**
     * Single-thread executor: submitted tasks run one at a time, in the order they were submitted,
     * off the main thread, so each task sees the effects of the ones before it.
     */
    val workerThread: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. Views must not be
     * touched from workerThread directly, so view updates go through this handler.
     */
    val workerHandler: Handler = Handler(Looper.getMainLooper())
    val oldOrderChosenInActivity: MutableList<Int> = ArrayList()
    /**
     * This list is replaced as a whole rather than edited in place, unlike
     * oldOrderChosenInActivity, which is mutated.
     */
    var newOrderChosenAdapter: List<Int> = ArrayList()
    var catName: String = ""
    /**
     * A single shared instance with the default tension of 2.
     */
    val interpolator: OvershootInterpolator = OvershootInterpolator()
    var tempNeonView: View? = null
    /**
     * This is a val, so it stays 0 for the activity's lifetime.
     */
    val translationX: Float = 0F
    var isPng: Boolean = false



}
