package com.ca.invitation.editingwindow

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.BuildConfig
import com.ca.invitation.CustomAdView.BannerAdCallbacks
import com.ca.invitation.CustomDialog.AdsAndProDialog
import com.ca.invitation.CustomDialog.DownloadDialog
import com.ca.invitation.CustomDialog.EffectsBottomSheetDialog
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.CustomDialog.StickerBottomSheetDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.CustomDialog.WatermarkProDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.Unsplash.Model.ImageModel
import com.ca.invitation.Unsplash.UnsplashAdapter
import com.ca.invitation.Unsplash.UnsplashDialog
import com.ca.invitation.Unsplash.UnsplashSearchAdapter
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.ActivityEditingBinding
import com.ca.invitation.databinding.CreateEventBinding
import com.ca.invitation.databinding.CreateaccountLayoutBinding
import com.ca.invitation.databinding.EventcreatedSuccessfullyLayoutBinding
import com.ca.invitation.databinding.SavingLayoutBinding
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.ThumbnailCallback
import com.ca.invitation.editingwindow.view.BgCallbacks
import com.ca.invitation.editingwindow.view.BottomControlsView
import com.ca.invitation.editingwindow.view.CustomColorDropperView
import com.ca.invitation.editingwindow.view.LogoCallbacks
import com.ca.invitation.editingwindow.view.NeonCallBacks
import com.ca.invitation.editingwindow.view.SelectedColorCallBacks
import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.typography.util.Common
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.FirebaseAnalytics
import com.zomato.photofilters.imageprocessors.Filter
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Editor screen: binds the layouts, wires the dialogs, ad and billing callbacks and click
// listeners, and opens the design chosen by the launching intent (template, draft, path or scratch).
class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    private var ExitEditingModeDialog: Dialog? = null
    private var adsProDialog: AdsAndProDialog? = null
    private var apiInterface: APIInterface? = null
    private var backgroundDialog: BackgroundDialog? = null
    internal lateinit var backgroundImg: ImageView
    var bgimg: ImageView? = null
    private var callApiClass: CallApiClass? = null
    private var callbackNeonFont: NeonFontCallBack? = null
    private var colors: IntArray? = null
    private var currentBottomControlView: View? = null
    private var dialogTextnew: TextDialog? = null
    private var dialogbg: Dialog? = null
    private var downloadingDialog: DownloadDialog? = null

    lateinit var editActivityUtils: EditActivityUtils

    private var effectsBottomSheetDialog: EffectsBottomSheetDialog? = null
    private var fontsFolderPath: String? = null
    var fromDraft = false
    private var loaderDialog: LoaderDialog? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    private var newRateUsDialog: NewRateUsDialog? = null
    private var onActivityResultListener: OnActivityResultListener? = null
    private var scratch = false
    private var stickerBottomSheetDialog: StickerBottomSheetDialog? = null
    private var unsplash_Dialog: UnsplashDialog? = null
    private var watermarkProDialog: WatermarkProDialog? = null
    private var fontsFolder: String? = null
    private var font_file_names: ArrayList<String>? = null
    private var startColorForGradient = 0
    private var endColorForGradient = 0
    private var bgImagePath: String? = null
    private val workerHandler = Handler(Looper.getMainLooper())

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

        // This runs on the main thread, but only after onCreate returns, because it is posted to
        // the main looper's queue. The pref reset and the draft load therefore happen after the
        // views below are bound and the listeners are set.
        val posting = Runnable {
            Util.getSharedPref(this).edit().putInt(Constants.NoOfEditorOpen, 0).apply()
            try {
                Util.logDevicespecs(this@EditingActivity)
            } catch (ignored: Exception) {
            }
            if (intent != null) {
                // The boolean "fromDraft" extra loads the project named by "projectName" through a
                // fresh EditActivityUtils. This is separate from the "forDraft" string extra
                // handled further down, and an intent could trigger both. Any failure is
                // swallowed, so a bad draft leaves the editor open as it is.
                if (intent.getBooleanExtra("fromDraft", false)) {
                    try {
                        val path = intent.getStringExtra("projectName")
                        EditActivityUtils(this@EditingActivity).loadDrafts(
                            path
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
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
        newRateUsDialog?.setRateUsCallbacks(this@EditingActivity)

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
                override fun unsplashSearchItemClick(list: ImageModel) {
                    onUnsplashImageDownloaded(list)
                }

                override fun unsplashSearchNameClick(link: String) {
                    onUnsplashNameClick(link)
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
                    setOverlay_alpha(progress)
                    bindingEditingActivity.ivOverlay.imageAlpha = progress
                }

            }
        )

        loaderDialog = LoaderDialog(this@EditingActivity)
        callApiClass = CallApiClass()
        // The callback is set before any API call is made from this screen.
        callApiClass!!.setCallback(this)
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
                            setJsonbgPath(bgPath)
                            setBgtype(3)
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
        bindingCreateEvent.btnCreateRsvp.setOnClickListener(OnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnCreateYourEvent", "")
            try {

                val day = Util.getSharedPrefInt(this@EditingActivity, Constants.NumberDaysEvent)

                val timeLeft: String = removeNonNumericCharacters(
                    Util.getSharedPrefString(this@EditingActivity, Constants.TimeLeft)
                )

                if (!Util.getSharedPrefBoolean(
                        this@EditingActivity,
                        Constants.isSubscribed
                    ) && !Util.getSharedPrefString(
                            this@EditingActivity,
                            Constants.MONTHEAR
                        ).equals("Monthly", ignoreCase = true)
                    && day >= 1 && (timeLeft.isEmpty() || timeLeft.toDouble() > 0.0)
                ) {

                    Toast.makeText(
                        this@EditingActivity,
                        "daysEvent: $day $timeLeft",
                        Toast.LENGTH_SHORT
                    ).show()

                    editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "rsvpTrial")
                    Util.goToProScreen(this@EditingActivity)
                    return@OnClickListener
                }
            } catch (e: java.lang.Exception) {
                Util.logException(this@EditingActivity, e)
            }
            // Creation is allowed with RSVP quota left, an active subscription or the Monthly
            // plan. Otherwise the tap does nothing, with no message.
            if (Util.getInt(
                    this@EditingActivity,
                    Constants.RSVPRemaining
                ) > 0 || Util.getSharedPrefBoolean(this@EditingActivity, Constants.isSubscribed)
                || Util.getSharedPrefString(
                    this@EditingActivity,
                    Constants.MONTHEAR
                ).equals("Monthly", ignoreCase = true)
            ) {
                // Drops posted main-handler work and ends any sticker being edited before the
                // design is saved.
                mainHand.removeCallbacksAndMessages(null)
                try {
                    if (getmCustomStickerView()!!.selectedSticker != null) {
                        getmCustomStickerView()!!.selectedSticker.endSticker()
                    }
                } catch (ignored: java.lang.Exception) {
                }


                // Clears the click handlers on these three overlays before the save starts.
                bindingCreateEvent.root.setOnClickListener(null)
                bindingEventcreatedSuccessfullyLayout.layoutCreatedEvent.setOnClickListener(null)
                bindingSavingLayout.savingmainlayout.setOnClickListener(null)

                // Offline, or with a missing title, date or event type, the user sees only a toast
                // and no save starts. The fields are checked in that order, so only the first
                // missing one is reported.
                if (isInternetAvailable) {
                    if (bindingCreateEvent.tvEventTitle.text.toString()
                            .isEmpty() || bindingCreateEvent.tvEventTitle.text.toString() == ""
                        || bindingCreateEvent.tvEventTitle.text.toString() == null
                    ) {
                        Toast.makeText(
                            this@EditingActivity,
                            "Event title is required.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else if (bindingCreateEvent.dateBtn.text.toString()
                            .isEmpty() || bindingCreateEvent.dateBtn.text.toString() == "" ||
                        bindingCreateEvent.dateBtn.text.toString() == null
                    ) {
                        Toast.makeText(
                            this@EditingActivity,
                            "Please pick event hosting date.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (bindingCreateEvent.tvEventType.text.toString()
                            .isEmpty() || bindingCreateEvent.tvEventType.text.toString() == "" ||
                        bindingCreateEvent.tvEventType.text.toString() == null
                    ) {
                        Toast.makeText(
                            this@EditingActivity,
                            "Select event type.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showLoader("", "")
                        editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "rsvpTypo")
                        editActivityUtils.logGeneralEvent(
                            this@EditingActivity,
                            "btnCreatedrsvpEvent",
                            ""
                        )
                        // Clears the stripe path and the selection before saving, just as the
                        // save-screen create button does.
                        selectedBgStripePath = ""
                        hideSelection()
                        saveToDevice("job_creation")

                    }
                } else {
                    Toast.makeText(
                        this@EditingActivity,
                        "Please check your internet connection.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        bindingEventcreatedSuccessfullyLayout.btnbackEventSuccess.setOnClickListener { view ->


            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnBackFromRsvpSuccess", "")
            // With RSVP quota left, the user goes back to the event form for another event.
            // Otherwise this acts like back.
            if (getRSVPRemaining(this@EditingActivity) > 0) {
                bindingEditingActivity.eventSuccessLayout.setVisibility(View.GONE)
                bindingEditingActivity.EventLayout.setVisibility(View.VISIBLE)
            } else {
                onBackPressed()
            }
        }
        // fromEditFrag is written before the two back presses, so it is stored before the activity
        // starts finishing. Each call goes through this activity's onBackPressed.
        bindingEventcreatedSuccessfullyLayout.homeIcon.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnHomeIconFromRsvpSuccess", "")
            Util.setBoolean(this@EditingActivity, "fromEditFrag", true)
            onBackPressed()
            onBackPressed()
        }
        bindingEditingActivity.eventSuccessLayout.setOnClickListener { }


        bindingEventcreatedSuccessfullyLayout.btnViewDashboard.setOnClickListener { view ->
            try {
                // The dashboard request runs only while the window is alive, so the loading dialog
                // is never shown on a finishing activity. Both refusal paths log the same event.
                if (!isDestroyed() && !isFinishing()) {
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "btnViewEventsAndRsvpFromRsvpSuccess",
                        ""
                    )

                    downloadingDialog!!.showDialog()
                    downloadingDialog!!.setInitialText("Loading Dashboard..")

                    callApiClass!!.getEvents(
                        Util.getSharedPrefString(
                            this@EditingActivity,
                            Constants.JWT_TOKEN
                        ),
                        this@EditingActivity
                    )
                } else {
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "btnViewEventsAndRsvpFromRsvpSuccess_Window Loss.",
                        ""
                    )
                }
            } catch (exception: java.lang.Exception) {
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "btnViewEventsAndRsvpFromRsvpSuccess_Window Loss.",
                    ""
                )
                Util.logException(this@EditingActivity, exception)
            }
        }
        bindingEventcreatedSuccessfullyLayout.btnShareEvent.setOnClickListener(View.OnClickListener { view ->
            eventLinkLong = ""
            shareEventLink(false)
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnShareRsvpFromRsvpSuccess", "")
        })
        bindingEventcreatedSuccessfullyLayout.btnCopylink.setOnClickListener(View.OnClickListener { view ->


            val clipboard =
                view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            eventLinkLong = ""

            // A non-empty ThirdPartyURL always takes precedence and is copied as is, with no
            // expiry check.
            if (Constants.ThirdPartyURL.isEmpty()) {


                // diff is the time in milliseconds since the value stored under LINK_EXP_DATE;
                // 900000 ms is 15 minutes. Example: a stored time 10 minutes ago gives diff
                // 600000, so the existing short link is reused and copied. At 16 minutes, a fresh
                // shortening request is made and this click copies nothing.
                val diff =
                    (System.currentTimeMillis() - Util.getSharedPrefLong(this@EditingActivity, Constants.LINK_EXP_DATE))
                Log.e("diffsecdss", diff.toString() + " " + ShareFragment.shortLink)
                if (diff > 900000) {
                    eventLinkLong = Constants.MY_LINK + "?share_id=" + Constants.eventId
                    makeRequestShortenLink(Constants.eventId, this, false)
                    return@OnClickListener
                } else if (ShareFragment.shortLink == null || ShareFragment.shortLink == "") {
                    ShareFragment.shortLink = "http://api.shrtco.de/v2/shorten?url=" + Constants.MY_LINK + "?share_id=" + Constants.eventId
                } else if (diff > 0 && !ShareFragment.shortLink.contains(Constants.MY_LINK)) {
                    ShareFragment.shortLink = "http://api.shrtco.de/v2/shorten?url=" + Constants.MY_LINK + "?share_id=" + Constants.eventId
                    Log.e("shortLink555dd", ShareFragment.shortLink)
                }

                Util.toastWithCorrections(
                    ShareFragment.shortLink,
                    view.context
                )
                val clip = ClipData.newPlainText(Context.CLIPBOARD_SERVICE, ShareFragment.shortLink)
                clipboard.setPrimaryClip(clip)
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "btnCopyRsvpLinkFromRsvpSuccess",
                    ""
                )
            } else {
                val copiedText = ClipData.newPlainText("templatelink", Constants.ThirdPartyURL)
                clipboard.setPrimaryClip(copiedText)
                Util.toastWithCorrections(
                    Constants.ThirdPartyURL,
                    view.context
                )
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "btnCopyShareLinkFromShare",
                    ""
                )
            }
        })
        bindingCreateEvent.dateBtn.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnInvitationDate", "")
            // The picker opens on mYear, mMonth and mDay, not on the date picked last time.
            DatePickerDialog(
                this@EditingActivity,
                { view, year, month, day ->
                    date = day.toString()

                    megnts = month.toString()
                    year123 = year.toString()
                    // DatePickerDialog reports months from 0 to 11, so Constants.months must hold
                    // at least 12 entries, starting with the first month at index 0. Example:
                    // picking day 5 of the third month gives month 2, and the label reads "5 - " +
                    // months[2] + " - " + year.
                    bindingCreateEvent.dateBtn.text =
                        "$date - " + Constants.months[Integer.valueOf(megnts)] + " - $year123"
                    bindingCreateEvent.dateBtn.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                },
                mYear,
                mMonth,
                mDay
            ).show()
        }
        bindingCreateEvent.adLayoutEType.setCallBack(object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "Ad_Close_Button",
                    "fromEventTypeScreen"
                )
                editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "FromEventType")
                onCrossClick()
            }
        })

        bindingEventcreatedSuccessfullyLayout.adLayoutShare.setCallBack(object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "Ad_Close_Button",
                    "fromshareScreen"
                )
                editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "FromcloseAdShare")
                onCrossClick()
            }
        })
        bindingSavingLayout.adLayout.setCallBack(object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "Ad_Close_Button",
                    "fromsaveScreen"
                )
                editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "FromcloseAdSave")
                onCrossClick()
            }
        })

        bindingSavingLayout.mainsavinglayout.setOnClickListener { }

        bindingSavingLayout.btnHome.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnHome", "")
            onBackPressed()
        }
        bindingEditingActivity.doneText.setOnClickListener { view ->
            if (fontsize >= 200) {
                ShowAlert()
            } else {
                keyboardMoveSmooth(false)
                editTextEditor.setText("")
            }
        }

        bindingCreateaccountLayout.btnSignIn.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSigIn", "")
            Constants.registerFromWhere = "_SigIn" + FROM_WHERE
            bindingEditingActivity.creatAccountLayout.setVisibility(View.GONE)
            bindingEditingActivity.EventLayout.setVisibility(View.VISIBLE)
        }

        bindingCreateaccountLayout.btnSignUp.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSignUp", "")
            Constants.registerFromWhere = "_SignUp" + FROM_WHERE
            val intent = Intent(this@EditingActivity, LoginActivity::class.java)
            intent.putExtra(
                "what",
                "signup"
            )

            startActivity(intent)
        }
        // registerForActivityResult is called here in onCreate because AndroidX only allows
        // registration before the activity reaches STARTED. The callback reads the one-tap
        // credential from the returned intent. A null ID token does nothing. An ApiException,
        // which getSignInCredentialFromIntent throws when no credential comes back, is swallowed,
        // so the user stays on the account screen.
        val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            try {
                val oneTapClient = Identity.getSignInClient(this)
                val googleCredential = oneTapClient.getSignInCredentialFromIntent(result.data)
                val idToken = googleCredential.googleIdToken
                if (idToken != null) {
                    loaderDialog!!.showDialog()
                    callApiClass!!.GoogleLoginApi(this@EditingActivity, idToken, "google")
                }
            } catch (ignored: ApiException) {
            }
        }
        bindingCreateaccountLayout.btnSignUpGoogle.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSignUpGoogle", "")
            val account = GoogleSignIn.getLastSignedInAccount(this@EditingActivity)
            // A cached Google account sends its ID token straight to the login API. Without one,
            // one-tap sign-in starts, and if that fails, signupWithGoogle is the fallback.
            if (account == null) {
                oneTapClient.beginSignIn(signInRequest)
                    .addOnSuccessListener { result: BeginSignInResult ->
                        IntentSenderRequest.Builder(result.pendingIntent)
                            .build()
                            .also(activityResultLauncher::launch)
                    }
                    .addOnFailureListener { e: Exception? ->
                        signupWithGoogle()
                    }
            } else {
                loaderDialog!!.showDialog()
                callApiClass!!.GoogleLoginApi(
                    this@EditingActivity,
                    account.idToken,
                    "google"
                )
            }
        }

        editActivityUtils.logGeneralEvent(this@EditingActivity, "editingActivity_opened", "")
        // Undo steps undoIndex down but never below -1, and undo is disabled once it reaches 0. An
        // index outside undoArrayList updates the buttons but applies nothing. Example: with 3
        // states and undoIndex 2, one undo gives 1 and applies undoArrayList[1].
        bindingEditingActivity.undoButton.setOnClickListener { view ->
            mainHand.removeCallbacksAndMessages(null)
            if (getmCustomStickerView()!!.selectedSticker != null) getmCustomStickerView()!!.selectedSticker.endSticker()


            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnUndo", "")

            if (undoIndex > -1) {
                undoIndex--
            }
            if (undoIndex == 0) {
                bindingEditingActivity.undoButton.setEnabled(false)
            } else {
                bindingEditingActivity.undoButton.setEnabled(true)
            }
            bindingEditingActivity.redoButton.setEnabled(true)
            if (undoIndex !in undoArrayList.indices) {
                return@setOnClickListener
            }
            processUndoRedoDesign(
                undoArrayList[undoIndex],
                "undo"
            )
        }
        // Redo steps undoIndex up with no upper bound, disabling itself when the index reaches the
        // last entry. Example: with 3 states and undoIndex 1, redo gives 2, which equals size - 1,
        // so redo is disabled and undoArrayList[2] is applied. Past the end, nothing is applied.
        bindingEditingActivity.redoButton.setOnClickListener { view ->
            mainHand.removeCallbacksAndMessages(null)
            if (getmCustomStickerView()!!.selectedSticker != null) getmCustomStickerView()!!.selectedSticker.endSticker()

            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnRedo", "")


            undoIndex++
            if (undoIndex == undoArrayList.size - 1) {
                bindingEditingActivity.redoButton.setEnabled(false)
            } else {
                bindingEditingActivity.redoButton.setEnabled(true)
            }
            bindingEditingActivity.undoButton.setEnabled(true)
            if (undoIndex !in undoArrayList.indices) {
                return@setOnClickListener
            }
            processUndoRedoDesign(
                undoArrayList[undoIndex],
                "redo"
            )
        }
        bindingEditingActivity.importButtonTopBar.setOnClickListener{
            if (getmCustomStickerView()!!.selectedSticker != null) {
                getmCustomStickerView()!!.deSelectAllSticker()
            }
            if (bottomlayout?.getVisibility() == View.VISIBLE) {
                bottomlayout?.setVisibility(View.INVISIBLE)
            }
            if (bindingEditingActivity.newbackgroundControlsView.rootLayout.getVisibility() == View.VISIBLE) {
                bindingEditingActivity.newbackgroundControlsView.rootLayout.setVisibility(View.INVISIBLE)
            }

            bindingEditingActivity.topLayoutEdittext.setVisibility(View.GONE)
            editActivityUtils.logGeneralEvent(this@EditingActivity, "addPhoto", "")
            importImage(
                "sticker"
            )
        }
        bindingEditingActivity.btnLayers.setOnClickListener(OnClickListener { view ->
            getmCustomStickerView()!!.deleteSelectedSticker()
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnlayersOpenClick", "")
            if (bottomlayout?.getVisibility() == View.VISIBLE) {
                bottomlayout?.setVisibility(View.INVISIBLE)
            }
            if (bindingEditingActivity.newbackgroundControlsView.rootLayout.getVisibility() == View.VISIBLE) {
                bindingEditingActivity.newbackgroundControlsView.rootLayout.setVisibility(View.INVISIBLE)
            }
            edit_relative.setVisibility(View.VISIBLE)
            val arrayTemp = getmCustomStickerView()!!.allStickers
            val layers: MutableList<Sticker> = ArrayList()

            // The range ends at 0, so stickers are listed in reverse order, with the last in
            // allStickers at the top. Example: [a, b, c] becomes [c, b, a]. An empty list gives an
            // empty range.
            for (i in arrayTemp.size - 1 downTo -1 + 1) {
                layers.add(arrayTemp[i])
            }

            val layersAdapter = LayersAdapter(
                this@EditingActivity,
                layers,
                false,
                getmCustomStickerView(),
                this@EditingActivity
            )
            recyclerViewLayers.setAdapter(layersAdapter)
            recyclerViewLayers.setLayoutManager(
                LinearLayoutManager(
                    this@EditingActivity,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            recyclerViewLayers.setVisibility(View.VISIBLE)
            return@OnClickListener
        })
        bindingSavingLayout.btnBacksave.setOnClickListener { view: View? ->
            defocussed
            saving_container?.setVisibility(View.GONE)
            save_btn?.setVisibility(View.VISIBLE)
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnBackFromSavingScreen", "")
        }
        // Assigned after the layers listener that uses it. That is fine because the listener reads
        // the field only on a click, and no click can arrive while onCreate is still running.
        recyclerViewLayers = bindingEditingActivity.Layersrecycler
        bindingSavingLayout.btnSaveToDevice.setOnClickListener { view: View? ->
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "btnSavePageSaveToDevice",
                ""
            )

            // A design already saved is not written again. Subscribers and Monthly users go on to
            // the RSVP flow.
            if (saveToStorage) {
                Constants.isSave = true
                showMsg("Your design already saved to downloads.")
                if (Util.getSharedPrefBoolean(
                        this@EditingActivity,
                        Constants.isSubscribed
                    ) || Util.getSharedPrefString(
                        this@EditingActivity,
                        Constants.MONTHEAR
                    ).equals("Monthly", ignoreCase = true)
                ) {
                    whenRegularUserComesToRSVPEvent()
                }
            } else {
                Constants.isSave = true
                saveToDevice("deviceSave")
            }
        }
        bindingSavingLayout.btnfacebook.setOnClickListener { view: View? ->
            if (stopClick("facebook")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageFacebook", "")

            if (SharethroughIntent(
                    BuildConfig.FACEBOOK,
                    Constants.FACEBOOK_APP_NAME,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "fromfacebook"
                shareEventLink(false)
            }
        }
        bindingSavingLayout.btnInstagaram.setOnClickListener { view: View? ->
            if (stopClick("instagram")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageInstagram", "")


            if (SharethroughIntent(
                    BuildConfig.INSTAGRAM,
                    Constants.INSTAGRAM_APP_NAME,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "frominstagram"
                shareEventLink(false)
            }
        }
        bindingSavingLayout.btnWhatsapp.setOnClickListener { view: View? ->
            if (stopClick("whatsapp")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageWhatsapp", "")


            if (SharethroughIntent(
                    BuildConfig.WHATSAPP,
                    Constants.WHATSAPP_APP_NAME,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "fromwhatsapp"
                shareEventLink(false)
            }
        }
        bindingSavingLayout.btnEmail.setOnClickListener { view: View? ->
            if (stopClick("email")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageEmail", "")

            if (SharethroughIntent(
                    BuildConfig.GMAIL,
                    Constants.GMAIL_APP_NAME,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "fromgmail"
                shareEventLink(false)
            }
        }
        bindingSavingLayout.btnMore.setOnClickListener { view: View? ->
            if (stopClick("more")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageMore", "")

            // "More" passes EMPTY_STRING where the other share buttons pass a package, so the
            // share is not tied to one app.
            if (SharethroughIntent(
                    Constants.EMPTY_STRING,
                    Constants.MORE,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "fromshare"
                shareEventLink(false)
            }
        }
        bindingCreateaccountLayout.btnCross.setOnClickListener { view: View? ->
            if (fromRVSP) {
                fromRVSP = false
                bindingEditingActivity.eventSuccessLayout.setVisibility(View.GONE)
                bindingEditingActivity.EventLayout.setVisibility(View.VISIBLE)
                editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "rsvpInternet")
                return@setOnClickListener
            }
            Constants.fromRewarded = ""
            bindingCreateaccountLayout.root.visibility = View.GONE
            bindingSavingLayout.saveFragment.setVisibility(View.VISIBLE)
            saving_activity()
        }

        bindingSavingLayout.btnCreateEvent.setOnClickListener(OnClickListener { view: View? ->
            if (stopClick("create_event")) return@OnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageCreateEvent", "")

            fromRsvpLayout = true
            fromscreen = "fromRsvpLayout"
            editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "fromrsvpIcon")
            // Offline, nothing happens. Logged-out users go to account creation instead.
            if (isInternetAvailable) {
                if (Util.getSharedPrefBoolean(
                        this@EditingActivity,
                        Constants.IsLoggedIn
                    )
                ) {
                    mainHand.removeCallbacksAndMessages(null)
                    if (getmCustomStickerView()!!.selectedSticker != null) getmCustomStickerView()!!.selectedSticker.endSticker()


                    bindingEditingActivity.eventSuccessLayout.setVisibility(View.GONE)
                    bindingEditingActivity.saveLayout.saveFragment.setVisibility(View.GONE)
                    bindingCreateEvent.root.visibility = View.VISIBLE
                    selectedBgStripePath = ""
                    hideSelection()
                    if (bindingEditingActivity.linearLayoutParam.getVisibility() == View.VISIBLE) bindingEditingActivity.linearLayoutParam.setVisibility(
                        View.GONE
                    )
                    if (bindingEditingActivity.linearLayoutNeon.getVisibility() == View.VISIBLE) bindingEditingActivity.linearLayoutNeon.setVisibility(
                        View.GONE
                    )
                    if (bindingEditingActivity.linearLayoutTextOption.getVisibility() == View.VISIBLE) bindingEditingActivity.linearLayoutTextOption.setVisibility(
                        View.GONE
                    )
                    if (getmCustomStickerView()!!.isAnyTemplateUsed) {
                        getmCustomStickerView()!!.hideClipArts()
                    }
                    // The design is saved before the trial and quota checks below, so it is saved
                    // even when the user is then sent to the pro screen.
                    saveToDevice("mRSVPbtn")
                    fontzList = DbUtils.getInstance(this@EditingActivity).fontList
                    selectedBgStripePath = ""
                    hideSelection()
                    getRSVPRemaining(this@EditingActivity)
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "btnCreateYourEvent",
                        ""
                    )
                    try {
                        val day = Util.getSharedPrefInt(
                            this@EditingActivity,
                            Constants.NumberDaysEvent
                        )
                        val timeLeft: String = removeNonNumericCharacters(
                            Util.getSharedPrefString(
                                this@EditingActivity,
                                Constants.TimeLeft
                            )
                        )
                        if (!Util.getSharedPrefBoolean(
                                this@EditingActivity,
                                Constants.isSubscribed
                            ) && !Util.getSharedPrefString(
                                this@EditingActivity,
                                Constants.MONTHEAR
                            ).equals(
                                "Monthly",
                                ignoreCase = true
                            ) &&
                            day >= 1 && (timeLeft.isEmpty() || timeLeft.toDouble() > 0.0)
                        ) {
                            editActivityUtils.logUserProp(
                                this@EditingActivity,
                                "ProScreen",
                                "rsvpTrial"
                            )
                            Util.goToProScreen(this@EditingActivity)
                            return@OnClickListener
                        }
                    } catch (e: java.lang.Exception) {
                        Util.logException(this@EditingActivity, e)
                    }
                    // The empty branch is the allowed case: the event form shown above stays up.
                    // Without quota, subscription or the Monthly plan, the save screen comes back
                    // and the pro screen opens.
                    if (Util.getInt(
                            this@EditingActivity,
                            Constants.RSVPRemaining
                        ) > 0 || Util.getSharedPrefBoolean(
                            this@EditingActivity,
                            Constants.isSubscribed
                        ) || Util.getSharedPrefString(
                            this@EditingActivity,
                            Constants.MONTHEAR
                        ).equals("Monthly", ignoreCase = true)
                    ) {
                    } else {
                        bindingEditingActivity.saveLayout.saveFragment.setVisibility(View.VISIBLE)
                        bindingCreateEvent.root.visibility = View.GONE
                        editActivityUtils.logUserProp(
                            this@EditingActivity,
                            "ProScreen",
                            "rsvpEvent"
                        )
                        Util.goToProScreen(this@EditingActivity)
                    }
                } else {
                    editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "fromRsvp")
                    Util.startCreateAccountActivity(this@EditingActivity, true, "fromRsvp")
                }
            }
        })
        bindingEditingActivity.EventLayout.setOnClickListener { }
        bindingEditingActivity.creatAccountLayout.setOnClickListener { }
        bindingCreateEvent.layoutEventType.setOnClickListener { }
        bindingCreateEvent.layoutCreateEvent.setOnClickListener { }
        bindingCreateEvent.btnbackCreateEvent.setOnClickListener { view ->
            bindingCreateEvent.root.visibility = View.GONE
            bindingSavingLayout.saveFragment.setVisibility(View.VISIBLE)
        }
        bindingCreateEvent.btnBacktype.setOnClickListener { view ->
            bindingCreateEvent.layoutEventType.setVisibility(View.GONE)
        }
        bindingCreateEvent.tvEventType.setOnClickListener { view ->
            bindingCreateEvent.layoutEventType.setVisibility(View.VISIBLE)
        }
        bindingSavingLayout.waterMarkLayout.setOnClickListener { view ->
            onWatermark()
        }
        bindingEditingActivity.waterMarkGif.setOnClickListener { view ->
            onWatermark()
        }
        bindingEditingActivity.doneEditingTick.setOnClickListener { view ->
            keyboardMoveSmooth(false)
            bindingEditingActivity.topLayoutEdittext.setVisibility(View.GONE)
        }
        Common.CategoryName = category
        bindingEditingActivity.backButtonTopBar.setOnClickListener { view ->
            onBackPressed()
        }
        bindingEditingActivity.resetButtonTopBar.setEnabled(false)
        // Restores the background the editor was opened with.
        bindingEditingActivity.resetButtonTopBar.setOnClickListener { view ->
            if (bgPath != null && bgimg != null) {
                Glide.with(this@EditingActivity)
                    .load(bgPath)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(bgimg!!)
                setJsonbgPath(bgPath)
                setBgtype(3)
            }
            bindingEditingActivity.resetButtonTopBar.setEnabled(false)
        }
        bindingEditingActivity.textControlsView.setCallBack(this)
        bindingEditingActivity.bottomControlsView.setCallBack(this)
        bindingEditingActivity.logoControlsView.setCallBack(this)
        bindingEditingActivity.neonControlsView.setCallBack(this)
        bindingEditingActivity.newbackgroundControlsView.setCallBack(this)
        BrowseBackgroundAdapter.setCallBack(this)
        NewBackgroundAdapter.setMcallback(this)
        TextureBackgroundAdapter.setCallBack(this)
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
        bgimg?.setOnClickListener(OnClickListener { view ->
            if (!Util.getSharedPrefBoolean(this@EditingActivity, "userFreeNew")) {
                return@OnClickListener
            }
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnbackgroundImg", "")
            fillColor("#ffffff")
            whileBgColor(-1)
        })

        ExitEditingDialog()

        ExitEditingModeDialog()

        setSaveSubscriptionDialog()
        showDesignSavedExitDialog()

    }

}
