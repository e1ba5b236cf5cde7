package com.ca.invitation.editingwindow

import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.RSVP.Retrofit.CallApiClass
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
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.OnActivityResultListener
import com.google.gson.Gson

/**
 * This activity is the listener for its editing views, adapters, dialogs, ad manager and API
 * class, so all of those callbacks act on this one instance's state.
 */
class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks,
    BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks,
    MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi,
    NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    /**
     * No lateinit field here is set at declaration; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var gson: Gson
    var FROM_WHERE = 0
    lateinit var bindingEditingActivity: ActivityEditingBinding
    lateinit var editingContainer: RelativeLayout
    internal lateinit var edittext: RelativeLayout
    lateinit var selectedProductId: String
    var WEEKLY_PLAN:Int = 0
        /**
         * The setter is private, so only this class can change WEEKLY_PLAN; other code can only
         * read it.
         */
        private set
    var jsonbgPath:String? = null
    var sampleBitmapTest: Bitmap? = null
    internal lateinit var templateAssetsPath: String
    var bgtype: Int = 0
    var filterOverlay_type: Int = 0
    var templateCatName: String = ""
    var fontsFolder: String = ""
    var Rsvplink: String? = null
    var templateJSON_ID: Int = 0
    var fullJsonDocumentObject: Document? = null
    var templateCatPosition:Int = 0
    var textTemps = 0
    lateinit var currentClipArtTempaletView: ClipArtTemplate
    /**
     * These stay null until a position is assigned, so readers must handle the unset case instead
     * of assuming 0.
     */
    var imageX: Float? = null
    var imageY: Float? = null
    var fromGreetingCard: Boolean = false
    var fromTemp: Boolean = false

    /**
     * All ratio and rect values start at 0f; Float division by them before they are assigned gives
     * Infinity or NaN rather than throwing, so bad layout math fails silently.
     */
    var widthRatio: Float = 0f
    var heightRatio: Float = 0f
    var editingWindowWidth:Float = 0f
    var editingWindowHeight:Float = 0f
    var mainRectX:Float = 0f
    var mainRectY:Float = 0f
    var mainRectWidth:Float = 0f
    var mainRectHeight:Float = 0f
    var templateBitmap: Bitmap? = null

    lateinit var textViewsTemps: ArrayList<EditText>
    var backgroundDialog: BackgroundDialog? = null

    var colors: IntArray? = null

    var font_file_names: ArrayList<String>? = null

    /**
     * The current selection references start null and are nullable, so each use needs a null
     * check.
     */
    var currentEditText: EditText? = null
    var currentBottomControlView: View? = null
    var currentView: View? = null
    var currentTypeFace: Typeface? = null
    var isInEditMode: Boolean = false
    var iv_temp:ConstraintLayout? = null
    internal lateinit var backgroundImg: ImageView
    val MONTHLY_PLAN:Int = 0
    /**
     * Nullable, so code that reads it must handle the unset case, unlike the Int plan fields,
     * which default to 0.
     */
    var selectedPlan: Int? = null
    internal lateinit var mainLayoutEditing: RelativeLayout

    internal lateinit var prefManager: PrefManager
    lateinit var savePopupLayoutBinding: SavePopupLayoutBinding
    lateinit var editActivityUtils: EditActivityUtils
    lateinit var bindingSavingLayout: SavingLayoutBinding
    lateinit var bindingCreateEvent: CreateEventBinding
    lateinit var bindingEventcreatedSuccessfullyLayout : EventcreatedSuccessfullyLayoutBinding
    lateinit var bindingCreateaccountLayout: CreateaccountLayoutBinding
    lateinit var bindingSaveSubscriptionPopup: SaveSubscriptionPopupBinding

    var monthlyPrice = 50
}
