package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomAdView.AdvanceNativeAdView
import com.ca.invitation.CustomDialog.EffectsBottomSheetDialog
import com.ca.invitation.CustomDialog.StickerBottomSheetDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.Model.EditTextPropertiesModel
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.Unsplash.UnsplashDialog
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.common.PermissionHelper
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
import com.ca.invitation.templates.models.LayerModel
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.zomato.photofilters.imageprocessors.Filter
import java.util.ArrayList

class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks,
    NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback,
    AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks,
    CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack,
    SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    lateinit var ad_view_container: AdvanceNativeAdView
    lateinit var ad_view_container2: AdvanceNativeAdView

    private var backgroundDialog: BackgroundDialog? = null
    private var unsplash_Dialog: UnsplashDialog? = null
    var stickerBottomSheetDialog: StickerBottomSheetDialog? = null
    var effectsBottomSheetDialog: EffectsBottomSheetDialog? = null

    //-----Undo Redo----------------
    private var undoManager = UndoRedoManager(this)
    private var currentView: View? = null
    var timerForUndoRedo: CountDownTimer? = null
    private var prevCounter = 0
    private var prevValueInt = 0
    private var bgimg: ImageView? = null
    private var bgColor = Color.WHITE
    private var colors: IntArray? = null
    private var startColorForGradient = 0
    private var endColorForGradient = 0
    private var angleForGradient = 0f
    private var container_width: String? = null
    private var container_height: String? = null
    private var isInEditMode = false

    internal var bgtype: Int = 0


    var dialogTextnew: TextDialog? = null

    var oneTapClient: SignInClient? = null
    var signUpRequest: BeginSignInRequest? = null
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

    private lateinit var bgGradient: GradientDrawable

    private var oldFilter: Filter? = null
    private var isOverlay = false
    private var isFilter = false

    private var overlayPath: String? = null
    internal var overlay_color_overlay_applied: Boolean = false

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

    var stick_minus = 0



    var layerModelArray: ArrayList<LayerModel> = ArrayList()
    var allViewsArray: ArrayList<View> = ArrayList()
    var isHighresRewardtaken = false

    var prevTypeFace: Typeface = Typeface.DEFAULT


    val editTextProperties_list: ArrayList<EditTextPropertiesModel> =
        ArrayList<EditTextPropertiesModel>()

    val MAX_LETTERS = 100

    var BG_REQ_CODE = 0
    var IMPORT_LOGO = 0


    var finalratio: String = ""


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
        backgroundDialog?.getViewPager()?.setCurrentItem(pos, false)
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
                // Maps a 0–100 percentage to a 0–255 alpha with integer division, so 50 gives 50 *
                // 255 / 100 = 127 and 100 gives 255.
                val finalOpacity = opacity * 255 / 100
                val clipVal = overlayView.getPercentageOfOpacity()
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



}
