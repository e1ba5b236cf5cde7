/*
 * Keeps app-wide shared state in a single Kotlin object: string keys for stored settings, remote
 * flags and billing product ids, plus mutable flags, lists and colour tables that screens read and
 * write directly. Because it is an object, there is one instance per process, so a value written
 * by one screen is what the next reader sees, and nothing here synchronizes that access. The S3
 * config string is rebuilt from bucketName, region and pid on every read, so those three must be
 * set first. The product-id lists near the top name constants declared further down, which works
 * because const vals are inlined at compile time.
 */
package com.ca.invitation.common

import com.ca.invitation.Model.FavouriteModel
import com.ca.invitation.searchModule.model.Resp
import com.ca.invitation.templates.DynamicTemplatesModel.BackgroundCategory
import com.ca.invitation.templates.DynamicTemplatesModel.StickerCategory
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory

object Constants {

    @JvmField
    var PaperDBUserPass = ""
    @JvmField
    var PaperDBUserEmail = "userEmail"
    @JvmField
    var PaperDBUserName = "userName"
    @JvmField
    var PaperDBUserToken = "userToken"
    @JvmField
    var PaperDBUserHash = "userhashkey"
    @JvmField
    var PaperdbUserLogin = "isuserlogin"
    @JvmField
    var PaperdbSocialLogin = "issociallogin"
    var FORGOTPASS_HASHKEY = ""
    var fromgallery = "sticker"
    /**
     * Both positions start at -1, which is not a valid list index, so no item matches until a real
     * position is assigned.
     */
    var CUURENT_Filter_POS = -1
    var CUURENT_OVERLAY_POS = -1
    /**
     * const vals are compile-time constants that get copied into calling code, so after changing
     * one every caller must be recompiled.
     */
    const val isUserFree = "userFreeNew"
    const val UPDATE_VERSIONS_KEY = "update_versions_android"
    const val NEW_SUSBSCRIPTION_SCREEN_KEY = "new_subscription_screen"
    const val CHRISTMAS_SUBSCRIPTION_SCREEN = "christmas_screen_key"
    const val isShowNewYearlyprice = "show_new_yearly_price"
    const val UPDATE_KEY = "update_type_android"
    const val SHOW_UPDATE = "show_update_android"
    const val S3_CONFIG = "s3_config"
    const val FIREBASENOTI_KEY = "notification_key"
    const val FIREBASENOTI_TextKEY = "notificationtext_key"
    const val APP_UPDATE_VERSION = "force_update_version"
    const val UPDATE_TYPE_SOFT = "force_update_soft"
    const val ai_basic_plan = "ai_image_basic"
    const val ai_standard_plan = "ai_image_standard"
    const val ai_premium_plan = "ai_image_premium"
    var thumbname = "1.png"
    var ratioName = "null"
    var ratioDimension = "null"
    var ratioAspect = "null"
    var noOfCredit = "creditpurchased"
    var OPEN_AD_ID1 = "YOUR_OPEN_AD_ID_1"
    var OPEN_AD_ID2 = "YOUR_OPEN_AD_ID_2"
    var INTERSTITIAL_AD_ID_1 = "YOUR_INTERSTITIAL_AD_ID_1"
    var INTERSTITIAL_AD_ID_2 = "YOUR_INTERSTITIAL_AD_ID_2"
    var REWARDED_VIDEO_AD_ID_1 = "YOUR_REWARDED_VIDEO_AD_ID_1"
    var REWARDED_VIDEO_AD_ID_2 = "YOUR_REWARDED_VIDEO_AD_ID_2"
    const val isfreeTrialPopup = "free_trial_popup"
    const val isShowStories = "showStories_Key"
    const val isShowAiImage = "showAiImage_Key"
    /**
     * Each caller shares the same list instance. Reassigning the var replaces it for all readers,
     * while add or remove changes the shared copy in place.
     */
    var recentTags = ArrayList<String>()
    var tendingTags = ArrayList<Resp>()
    var isfromStories = false
    var purchasedTime = 500
    var defaultTime = 2000
    var switchbackTime = 500
    @JvmField
    var viewpaperposition = 0
    var showBgSplashFlow = true
    var showOneTapUiTemplates = true
    var showOneTapUiEditing = true
    const val nativeTestId = "ca-app-pub-3940256099942544/2247696110"
    const val isshowRewardedAdPopup = "show_rewardedAd_popup_key"
    const val isshowRewardedAd = "show_rewardedad_key"
    const val isshowBannerAd = "show_bannerad_key"
    const val isshowInterstitialAd = "show_interstitialad_key"
    const val isshowOpenAd = "show_openad_key"
    const val isshowNativeAd = "show_nativead_key"
    const val ismakeKoreaPremium = "is_make_Korea_Premium_key"
    const val isshowOfferScreenOnLaunch = "show_offer_screen"
    const val isshowFreeScreenOnLaunch = "show_ads_free_user_screen_onlaunch"
    const val isshowTilesViewFlow = "is_show_tiles_view_flow_key"
    const val isOpenAdBgFlow = "isOpenad_backgroundFlow"
    const val isKoreanUser = "is_korean_user_key"
    const val isUsaUser = "is_usa_user_key"
    const val isshowPromotionBanner = "new_promotion_banner_key"
    const val showCrossbtn = "show_cross"
    const val offerScreenType = "offer_screen_type_key"
    @JvmStatic
    val inAppKeyArray = arrayListOf(inAppkey, lifetime_subscription)
    /**
     * Holds seven subscription ids in this order: weekly, monthly, yearly, the two "_new"
     * variants, then the offer and not-offer yearly ids.
     */
    @JvmStatic
    val subscriptionsKeyArray = arrayListOf(
        weekly_subscription, monthly_subscription, yearly_subscription,
        weekly_subscription2, monthly_subscription2, yearly_offer_Subscription, yearly_notoffer_Subscription
    )
    @JvmField
    var apiValue = "YOUR_API_VALUE"
    @JvmField
    val apikey = "apikey"
    const val inAppkey = "invitation_maker"
    const val lifetime_subscription = "im_lifetime"
    const val weekly_subscription = "im_weekly"
    const val monthly_subscription = "im_monthly"
    const val yearly_subscription = "im_yearly"
    const val yearly_offer_Subscription = "yearly_offer_sub"
    const val yearly_notoffer_Subscription = "yearly_not_offer_sub"
    const val weekly_subscription2 = "im_weekly_new"
    const val monthly_subscription2 = "im_monthly_new"


    var category = "Music"
    var fromscratch = false
    var isShow = true
    var greetingpressed = false
    var draftSavedNoti = false
    var logoSavedNoti = false
    var highResNoti = false
    @JvmField
    var firebaseNoti = false
    @JvmField
    var firebaseNotiText = "My Notification"
    var creatacountscreenfromRsvp = true
    /**
     * The leading dot in the folder name makes it a hidden directory on Unix-like file systems,
     * which includes Android.
     */
    const val LOCAL_OVERLAYS_THUMBS = "/.InvitationMaker/Overlays/"


    /**
     * Filled from the settings (strings.xml) when the app starts (App.onCreate).
     */
    var bucketName = ""
    /**
     * The same region value is written into both the CognitoIdentity and the S3TransferUtility
     * sections of S3CONFIG. For example, "us-east-1" appears twice in the result.
     */
    var region = ""
    /**
     * pid, region and bucketName are placed between quotes with no escaping, so a quote or
     * backslash inside them would make S3CONFIG invalid JSON.
     */
    var pid = ""


    // S3 transfer config, built from pid, region and bucketName as they are when it is read
    val S3CONFIG get() = "{\n" +
            "  \"Version\": \"1.0\",\n" +
            "  \"CredentialsProvider\": {\n" +
            "    \"CognitoIdentity\": {\n" +
            "      \"Default\": {\n" +
            "        \"PoolId\": " +
            "\"" + pid + "\",\n" +
            "        \"Region\": " +
            "\"" + region + "\"\n" +
            "      }\n" +
            "    }\n" +
            "  },\n" +
            "  \"IdentityManager\": {\n" +
            "    \"Default\": {}\n" +
            "  },\n" +
            "  \"S3TransferUtility\": {\n" +
            "    \"Default\": {\n" +
            "      \"Bucket\": " + "\"" + bucketName + "\",\n" +
            "      \"Region\": " + "\"" + region + "\"\n" +
            "    }\n" +
            "  }\n" +
            "}"
    /**
     * These are vals, so the list references never change, but their contents are shared and
     * filled or cleared in place by whichever code loads the categories.
     */
    val bgCategories = ArrayList<BackgroundCategory>()
    val favouritesList = ArrayList<FavouriteModel>()
    val templatecategories = ArrayList<TemplateCategory>()
    val greetingcategories = ArrayList<TemplateCategory>()
    /**
     * Stays null until a category is chosen, so readers must handle null.
     */
    var currentRsvpCatgeory: TemplateCategory? = null
    val stickerCategories = ArrayList<StickerCategory>()
    var isForceRefresh = false
    var isNativeLibraryLoaded = false
    @JvmField
    var isAdapterSet = false
    var texturebgCount = 10
    var category_selected = false
    var christmasScreenOpen = false
    var isFreeScreenOpen = false
    var localizeFontList = arrayListOf("English", "Arabic", "Japanese" , "Korean", "Russian")
    /**
     * Non-empty entries are "#rrggbb" strings, and some slots hold empty strings instead of a
     * colour. Code parsing by index must skip or handle those empty entries.
     */
    var colorArray = arrayOf("", "#b9b5b5", "", "#9c9a9a", "", "#5c5b5b", "#454444", "#302f2f", "#d9ead3", "#acc2a2", "#85a477", "#678759", "#556c4b", "#ffa6a1", "#ff8c8c", "#dc6262", "#b62e2e", "#990000", "#b0a2d4", "#8c7bc1", "#674fa6", "#3a1f7c", "#221351", "#96bfe6", "#65a1d7", "#3880c1", "#12518b", "#00305b", "#fff2cb", "#ffe497", "#ffd862", "#efc030", "#ca9900", "#f4c596", "#f7b168", "#e69139", "#e97f10", "#ae5800")
    /**
     * startcolor and endcolor each hold 28 entries, with empty strings at indices 0 and 1 in both,
     * so a single index addresses one pair. Any edit to one array has to keep the other aligned.
     */
    var startcolor = arrayOf("", "", "#EF7676", "#6ACCFF", "#53072D", "#F00F5D", "#555207", "#438612", "#32AED3", "#63FA92", "#F2B224", "#FD73D8", "#FCB830", "#3DB2FF", "#F74C29", "#000000",
            "#F60675", "#77D970", "#A2416B", "#1D97E5", "#113CFC", "#664E88", "#2C394B", "#FFBCBC", "#D62AD0", "#865439", "#C68B59", "#C490E4");
    var endcolor = arrayOf("", "", "#783B3B", "#356680", "#110109", "#78082F", "#111001", "#224309", "#19576A", "#327D49", "#795912", "#7F3A6C", "#FCB830", "#1F5980", "#7C2615", "#545454",
            "#7B033B", "#3C6D38", "#512136", "#0F4C73", "#091E7E", "#332744", "#090B0F", "#805E5E", "#6B1568", "#432A1D", "#63462D", "#624872");


    var rewardItemEarn = false
    var fromInterstitial = "watermark"
    var fromRewarded = "watermark"
    var fromAIImageActivity = false
    var openDrafts = false
    var open_dashboard = false
    @JvmStatic
    var from_text_color = false
    @JvmStatic
    var from_background_color = false
    @JvmStatic
    var from_background_gradient_color = false
    @JvmStatic
    var from_sticker_colorpallet = false
    @JvmStatic
    var from_neon_pallet = false
    /**
     * Declared nullable but starts at 0, so Kotlin readers still need a null check or a default
     * before doing arithmetic with it.
     */
    var mLastClickTime: Long? = 0
    const val isSubscriptionUser = "subscription_key"
    var stateSelected = false
    /**
     * These stay at 0f until assigned. Dividing by them earlier gives Infinity or NaN rather than
     * throwing an exception.
     */
    var screendensity = 0f
    var screenwidth = 0f
    var ispurchase = false
    var ispurchasedfromsticker = false
}
