package com.ca.invitation;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int bounceanim = 2130771980;

    public static final int rotateanimation = 2130772005;

    public static final int rotateanimationout = 2130772006;

    public static final int slide_down = 2130772007;

    public static final int slide_up = 2130772008;

    public static final int tilt_anim = 2130772009;
  }

  public static final class attr {
    private attr() {}

    public static final int banner_ad_ID1 = 2130903127;

    public static final int banner_ad_ID2 = 2130903128;

    public static final int colorNavigationItem = 2130903341;

    public static final int colorNavigationItemSelected = 2130903342;

    public static final int colorOnPrimary = 2130903347;

    public static final int defaultBackgroundColor = 2130903435;

    public static final int defaultBackgroundRangeColor = 2130903436;

    public static final int defaultLoad = 2130903438;

    public static final int defaultLoadNativeAd = 2130903439;

    public static final int drawableNavigationItemBackground = 2130903465;

    public static final int labelPosition = 2130903669;

    public static final int mask = 2130903797;

    public static final int maxValue = 2130903842;

    public static final int miFullScreenGapBetweenProgressBar = 2130903850;

    public static final int miFullScreenProgressBarHeight = 2130903851;

    public static final int miFullScreenProgressBarPrimaryColor = 2130903852;

    public static final int miFullScreenProgressBarSecondaryColor = 2130903853;

    public static final int miFullScreenSingleStoryDisplayTime = 2130903854;

    public static final int miGapBetweenProgressBar = 2130903855;

    public static final int miPageTransformer = 2130903856;

    public static final int miPendingIndicatorColor = 2130903857;

    public static final int miProgressBarHeight = 2130903858;

    public static final int miProgressBarPrimaryColor = 2130903859;

    public static final int miProgressBarSecondaryColor = 2130903860;

    public static final int miSingleStoryDisplayTime = 2130903861;

    public static final int miSpaceBetweenImageAndIndicator = 2130903862;

    public static final int miStoryImageRadius = 2130903863;

    public static final int miStoryItemIndicatorWidth = 2130903864;

    public static final int miVisitedIndicatorColor = 2130903865;

    public static final int minValue = 2130903870;

    public static final int native_ad_ID1 = 2130903908;

    public static final int native_ad_ID2 = 2130903909;

    public static final int outlineColor = 2130903928;

    public static final int outlineWidth = 2130903929;

    public static final int showText = 2130904052;

    public static final int thumbDrawable = 2130904217;

    public static final int thumbPressedDrawable = 2130904219;
  }

  public static final class bool {
    private bool() {}

    public static final int isTablet = 2130968581;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131034145;

    public static final int blackchristmas = 2131034146;

    public static final int blue_100 = 2131034147;

    public static final int blue_300 = 2131034148;

    public static final int blue_500 = 2131034149;

    public static final int blue_700 = 2131034150;

    public static final int colorAccent = 2131034168;

    public static final int colorPrimary = 2131034169;

    public static final int colorPrimaryDark = 2131034170;

    public static final int colorSeekActivatd = 2131034171;

    public static final int colorSeekBackground = 2131034172;

    public static final int color_mate_black = 2131034173;

    public static final int colorpink = 2131034174;

    public static final int daynight_black = 2131034186;

    public static final int daynight_borderrsvp = 2131034187;

    public static final int daynight_cat_bg_Color = 2131034188;

    public static final int daynight_greyblack = 2131034189;

    public static final int daynight_layeritem = 2131034190;

    public static final int daynight_lighgrey_text = 2131034191;

    public static final int daynight_rateus_bg = 2131034192;

    public static final int daynight_rsvp_edittext_bg = 2131034193;

    public static final int daynight_rsvp_edittext_stroke = 2131034194;

    public static final int daynight_subs_border = 2131034195;

    public static final int daynight_subs_savebox = 2131034196;

    public static final int daynight_subscription_bg = 2131034197;

    public static final int daynight_text_Color = 2131034198;

    public static final int daynight_text_import = 2131034199;

    public static final int daynight_text_subs = 2131034200;

    public static final int daynight_text_white = 2131034201;

    public static final int defaultLightGrey = 2131034202;

    public static final int fb_color = 2131034249;

    public static final int google_plus_color = 2131034252;

    public static final int google_post_color = 2131034253;

    public static final int gradiant_orange = 2131034254;

    public static final int gradiant_red = 2131034255;

    public static final int green_100 = 2131034256;

    public static final int green_300 = 2131034257;

    public static final int green_500 = 2131034258;

    public static final int green_700 = 2131034259;

    public static final int grey2 = 2131034260;

    public static final int grey3 = 2131034261;

    public static final int greyColor = 2131034262;

    public static final int greyColorDark = 2131034263;

    public static final int greyColorLight = 2131034264;

    public static final int greyView = 2131034265;

    public static final int grey_banner = 2131034266;

    public static final int grey_banner_daynight = 2131034267;

    public static final int grey_color_line = 2131034268;

    public static final int grey_text = 2131034269;

    public static final int greynew = 2131034270;

    public static final int ic_launcher_background = 2131034273;

    public static final int ic_launcher_new_background = 2131034274;

    public static final int insta_color_bright_red = 2131034275;

    public static final int insta_color_orange = 2131034276;

    public static final int insta_color_red_orange = 2131034277;

    public static final int light_grey_text = 2131034278;

    public static final int linkedIn_color = 2131034279;

    public static final int md_amber_100 = 2131034702;

    public static final int md_amber_200 = 2131034703;

    public static final int md_amber_300 = 2131034704;

    public static final int md_amber_400 = 2131034705;

    public static final int md_amber_50 = 2131034706;

    public static final int md_amber_500 = 2131034707;

    public static final int md_amber_600 = 2131034708;

    public static final int md_amber_700 = 2131034709;

    public static final int md_amber_800 = 2131034710;

    public static final int md_amber_900 = 2131034711;

    public static final int md_amber_A100 = 2131034712;

    public static final int md_amber_A200 = 2131034713;

    public static final int md_amber_A400 = 2131034714;

    public static final int md_amber_A700 = 2131034715;

    public static final int md_black_1000 = 2131034716;

    public static final int md_blue_100 = 2131034717;

    public static final int md_blue_200 = 2131034718;

    public static final int md_blue_300 = 2131034719;

    public static final int md_blue_400 = 2131034720;

    public static final int md_blue_50 = 2131034721;

    public static final int md_blue_500 = 2131034722;

    public static final int md_blue_600 = 2131034723;

    public static final int md_blue_700 = 2131034724;

    public static final int md_blue_800 = 2131034725;

    public static final int md_blue_900 = 2131034726;

    public static final int md_blue_A100 = 2131034727;

    public static final int md_blue_A200 = 2131034728;

    public static final int md_blue_A400 = 2131034729;

    public static final int md_blue_A700 = 2131034730;

    public static final int md_blue_grey_100 = 2131034731;

    public static final int md_blue_grey_200 = 2131034732;

    public static final int md_blue_grey_300 = 2131034733;

    public static final int md_blue_grey_400 = 2131034734;

    public static final int md_blue_grey_50 = 2131034735;

    public static final int md_blue_grey_500 = 2131034736;

    public static final int md_blue_grey_600 = 2131034737;

    public static final int md_blue_grey_700 = 2131034738;

    public static final int md_blue_grey_800 = 2131034739;

    public static final int md_blue_grey_900 = 2131034740;

    public static final int md_brown_100 = 2131034741;

    public static final int md_brown_200 = 2131034742;

    public static final int md_brown_300 = 2131034743;

    public static final int md_brown_400 = 2131034744;

    public static final int md_brown_50 = 2131034745;

    public static final int md_brown_500 = 2131034746;

    public static final int md_brown_600 = 2131034747;

    public static final int md_brown_700 = 2131034748;

    public static final int md_brown_800 = 2131034749;

    public static final int md_brown_900 = 2131034750;

    public static final int md_cyan_100 = 2131034751;

    public static final int md_cyan_200 = 2131034752;

    public static final int md_cyan_300 = 2131034753;

    public static final int md_cyan_400 = 2131034754;

    public static final int md_cyan_50 = 2131034755;

    public static final int md_cyan_500 = 2131034756;

    public static final int md_cyan_600 = 2131034757;

    public static final int md_cyan_700 = 2131034758;

    public static final int md_cyan_800 = 2131034759;

    public static final int md_cyan_900 = 2131034760;

    public static final int md_cyan_A100 = 2131034761;

    public static final int md_cyan_A200 = 2131034762;

    public static final int md_cyan_A400 = 2131034763;

    public static final int md_cyan_A700 = 2131034764;

    public static final int md_deep_orange_100 = 2131034765;

    public static final int md_deep_orange_200 = 2131034766;

    public static final int md_deep_orange_300 = 2131034767;

    public static final int md_deep_orange_400 = 2131034768;

    public static final int md_deep_orange_50 = 2131034769;

    public static final int md_deep_orange_500 = 2131034770;

    public static final int md_deep_orange_600 = 2131034771;

    public static final int md_deep_orange_700 = 2131034772;

    public static final int md_deep_orange_800 = 2131034773;

    public static final int md_deep_orange_900 = 2131034774;

    public static final int md_deep_orange_A100 = 2131034775;

    public static final int md_deep_orange_A200 = 2131034776;

    public static final int md_deep_orange_A400 = 2131034777;

    public static final int md_deep_orange_A700 = 2131034778;

    public static final int md_deep_purple_100 = 2131034779;

    public static final int md_deep_purple_200 = 2131034780;

    public static final int md_deep_purple_300 = 2131034781;

    public static final int md_deep_purple_400 = 2131034782;

    public static final int md_deep_purple_50 = 2131034783;

    public static final int md_deep_purple_500 = 2131034784;

    public static final int md_deep_purple_600 = 2131034785;

    public static final int md_deep_purple_700 = 2131034786;

    public static final int md_deep_purple_800 = 2131034787;

    public static final int md_deep_purple_900 = 2131034788;

    public static final int md_deep_purple_A100 = 2131034789;

    public static final int md_deep_purple_A200 = 2131034790;

    public static final int md_deep_purple_A400 = 2131034791;

    public static final int md_deep_purple_A700 = 2131034792;

    public static final int md_green_100 = 2131034793;

    public static final int md_green_200 = 2131034794;

    public static final int md_green_300 = 2131034795;

    public static final int md_green_400 = 2131034796;

    public static final int md_green_50 = 2131034797;

    public static final int md_green_500 = 2131034798;

    public static final int md_green_600 = 2131034799;

    public static final int md_green_700 = 2131034800;

    public static final int md_green_800 = 2131034801;

    public static final int md_green_900 = 2131034802;

    public static final int md_green_A100 = 2131034803;

    public static final int md_green_A200 = 2131034804;

    public static final int md_green_A400 = 2131034805;

    public static final int md_green_A700 = 2131034806;

    public static final int md_grey_100 = 2131034807;

    public static final int md_grey_200 = 2131034808;

    public static final int md_grey_300 = 2131034809;

    public static final int md_grey_400 = 2131034810;

    public static final int md_grey_50 = 2131034811;

    public static final int md_grey_500 = 2131034812;

    public static final int md_grey_600 = 2131034813;

    public static final int md_grey_700 = 2131034814;

    public static final int md_grey_800 = 2131034815;

    public static final int md_grey_900 = 2131034816;

    public static final int md_indigo_100 = 2131034817;

    public static final int md_indigo_200 = 2131034818;

    public static final int md_indigo_300 = 2131034819;

    public static final int md_indigo_400 = 2131034820;

    public static final int md_indigo_50 = 2131034821;

    public static final int md_indigo_500 = 2131034822;

    public static final int md_indigo_600 = 2131034823;

    public static final int md_indigo_700 = 2131034824;

    public static final int md_indigo_800 = 2131034825;

    public static final int md_indigo_900 = 2131034826;

    public static final int md_indigo_A100 = 2131034827;

    public static final int md_indigo_A200 = 2131034828;

    public static final int md_indigo_A400 = 2131034829;

    public static final int md_indigo_A700 = 2131034830;

    public static final int md_light_blue_100 = 2131034831;

    public static final int md_light_blue_200 = 2131034832;

    public static final int md_light_blue_300 = 2131034833;

    public static final int md_light_blue_400 = 2131034834;

    public static final int md_light_blue_50 = 2131034835;

    public static final int md_light_blue_500 = 2131034836;

    public static final int md_light_blue_600 = 2131034837;

    public static final int md_light_blue_700 = 2131034838;

    public static final int md_light_blue_800 = 2131034839;

    public static final int md_light_blue_900 = 2131034840;

    public static final int md_light_blue_A100 = 2131034841;

    public static final int md_light_blue_A200 = 2131034842;

    public static final int md_light_blue_A400 = 2131034843;

    public static final int md_light_blue_A700 = 2131034844;

    public static final int md_light_green_100 = 2131034845;

    public static final int md_light_green_200 = 2131034846;

    public static final int md_light_green_300 = 2131034847;

    public static final int md_light_green_400 = 2131034848;

    public static final int md_light_green_50 = 2131034849;

    public static final int md_light_green_500 = 2131034850;

    public static final int md_light_green_600 = 2131034851;

    public static final int md_light_green_700 = 2131034852;

    public static final int md_light_green_800 = 2131034853;

    public static final int md_light_green_900 = 2131034854;

    public static final int md_light_green_A100 = 2131034855;

    public static final int md_light_green_A200 = 2131034856;

    public static final int md_light_green_A400 = 2131034857;

    public static final int md_light_green_A700 = 2131034858;

    public static final int md_lime_100 = 2131034859;

    public static final int md_lime_200 = 2131034860;

    public static final int md_lime_300 = 2131034861;

    public static final int md_lime_400 = 2131034862;

    public static final int md_lime_50 = 2131034863;

    public static final int md_lime_500 = 2131034864;

    public static final int md_lime_600 = 2131034865;

    public static final int md_lime_700 = 2131034866;

    public static final int md_lime_800 = 2131034867;

    public static final int md_lime_900 = 2131034868;

    public static final int md_lime_A100 = 2131034869;

    public static final int md_lime_A200 = 2131034870;

    public static final int md_lime_A400 = 2131034871;

    public static final int md_lime_A700 = 2131034872;

    public static final int md_orange_100 = 2131034873;

    public static final int md_orange_200 = 2131034874;

    public static final int md_orange_300 = 2131034875;

    public static final int md_orange_400 = 2131034876;

    public static final int md_orange_50 = 2131034877;

    public static final int md_orange_500 = 2131034878;

    public static final int md_orange_600 = 2131034879;

    public static final int md_orange_700 = 2131034880;

    public static final int md_orange_800 = 2131034881;

    public static final int md_orange_900 = 2131034882;

    public static final int md_orange_A100 = 2131034883;

    public static final int md_orange_A200 = 2131034884;

    public static final int md_orange_A400 = 2131034885;

    public static final int md_orange_A700 = 2131034886;

    public static final int md_pink_100 = 2131034887;

    public static final int md_pink_200 = 2131034888;

    public static final int md_pink_300 = 2131034889;

    public static final int md_pink_400 = 2131034890;

    public static final int md_pink_50 = 2131034891;

    public static final int md_pink_500 = 2131034892;

    public static final int md_pink_600 = 2131034893;

    public static final int md_pink_700 = 2131034894;

    public static final int md_pink_800 = 2131034895;

    public static final int md_pink_900 = 2131034896;

    public static final int md_pink_A100 = 2131034897;

    public static final int md_pink_A200 = 2131034898;

    public static final int md_pink_A400 = 2131034899;

    public static final int md_pink_A700 = 2131034900;

    public static final int md_purple_100 = 2131034901;

    public static final int md_purple_200 = 2131034902;

    public static final int md_purple_300 = 2131034903;

    public static final int md_purple_400 = 2131034904;

    public static final int md_purple_50 = 2131034905;

    public static final int md_purple_500 = 2131034906;

    public static final int md_purple_600 = 2131034907;

    public static final int md_purple_700 = 2131034908;

    public static final int md_purple_800 = 2131034909;

    public static final int md_purple_900 = 2131034910;

    public static final int md_purple_A100 = 2131034911;

    public static final int md_purple_A200 = 2131034912;

    public static final int md_purple_A400 = 2131034913;

    public static final int md_purple_A700 = 2131034914;

    public static final int md_red_100 = 2131034915;

    public static final int md_red_200 = 2131034916;

    public static final int md_red_300 = 2131034917;

    public static final int md_red_400 = 2131034918;

    public static final int md_red_50 = 2131034919;

    public static final int md_red_500 = 2131034920;

    public static final int md_red_600 = 2131034921;

    public static final int md_red_700 = 2131034922;

    public static final int md_red_800 = 2131034923;

    public static final int md_red_900 = 2131034924;

    public static final int md_red_A100 = 2131034925;

    public static final int md_red_A200 = 2131034926;

    public static final int md_red_A400 = 2131034927;

    public static final int md_red_A700 = 2131034928;

    public static final int md_teal_100 = 2131034929;

    public static final int md_teal_200 = 2131034930;

    public static final int md_teal_300 = 2131034931;

    public static final int md_teal_400 = 2131034932;

    public static final int md_teal_50 = 2131034933;

    public static final int md_teal_500 = 2131034934;

    public static final int md_teal_600 = 2131034935;

    public static final int md_teal_700 = 2131034936;

    public static final int md_teal_800 = 2131034937;

    public static final int md_teal_900 = 2131034938;

    public static final int md_teal_A100 = 2131034939;

    public static final int md_teal_A200 = 2131034940;

    public static final int md_teal_A400 = 2131034941;

    public static final int md_teal_A700 = 2131034942;

    public static final int md_white_1000 = 2131034943;

    public static final int newbottomColor = 2131034995;

    public static final int orange = 2131034999;

    public static final int pinterest_color = 2131035000;

    public static final int purplenewyear = 2131035009;

    public static final int ratio_color = 2131035011;

    public static final int red_100 = 2131035012;

    public static final int red_300 = 2131035013;

    public static final int red_500 = 2131035014;

    public static final int red_700 = 2131035015;

    public static final int redblackfriday = 2131035016;

    public static final int redchristmas = 2131035017;

    public static final int text_normal = 2131035035;

    public static final int textcolor = 2131035036;

    public static final int transparent = 2131035039;

    public static final int tumbler_color = 2131035040;

    public static final int tv_color = 2131035041;

    public static final int twitter_color = 2131035042;

    public static final int white = 2131035068;

    public static final int white_proscreen = 2131035069;

    public static final int yellow = 2131035070;

    public static final int yellowPro = 2131035071;

    public static final int youtube_color = 2131035072;
  }

  public static final class dimen {
    private dimen() {}

    public static final int colorXRadius = 2131100397;

    public static final int colorXSize = 2131100398;

    public static final int dp_1 = 2131100459;

    public static final int dp_10 = 2131100460;

    public static final int dp_12 = 2131100461;

    public static final int dp_14 = 2131100462;

    public static final int dp_16 = 2131100463;

    public static final int dp_18 = 2131100464;

    public static final int dp_2 = 2131100465;

    public static final int dp_4 = 2131100466;

    public static final int dp_6 = 2131100467;

    public static final int dp_8 = 2131100468;

    public static final int inset_typography_template = 2131100479;

    public static final int margin_sticker_content = 2131100642;

    public static final int sp_12 = 2131100895;

    public static final int sp_14 = 2131100896;

    public static final int sp_16 = 2131100897;

    public static final int sp_18 = 2131100898;

    public static final int sticker_margin = 2131100899;

    public static final int subOptionSize = 2131100900;

    public static final int thumbnail_size = 2131100901;
  }

  public static final class drawable {
    private drawable() {}

    public static final int abc = 2131165197;

    public static final int active_bold_icon = 2131165277;

    public static final int active_eye_icon = 2131165278;

    public static final int active_italic_icon = 2131165279;

    public static final int active_layer = 2131165280;

    public static final int active_lowercase_icon = 2131165281;

    public static final int active_nude_icon = 2131165282;

    public static final int active_opacity_icon = 2131165283;

    public static final int active_redo_icon = 2131165284;

    public static final int active_rotation_icon = 2131165285;

    public static final int active_shadow_icon = 2131165286;

    public static final int active_spacing_icon = 2131165287;

    public static final int active_text_style_icon = 2131165288;

    public static final int active_underline_icon = 2131165289;

    public static final int active_undo_icon = 2131165290;

    public static final int active_uppercase_icon = 2131165291;

    public static final int ad_cross = 2131165292;

    public static final int add_text_s = 2131165293;

    public static final int ads_free_image = 2131165296;

    public static final int back_icon = 2131165299;

    public static final int background_active = 2131165300;

    public static final int background_color_icon_states = 2131165301;

    public static final int background_icon_state = 2131165302;

    public static final int background_image_icon_states = 2131165303;

    public static final int background_inactive = 2131165304;

    public static final int backgrounds_selected = 2131165305;

    public static final int ballonimg = 2131165306;

    public static final int bg_active = 2131165307;

    public static final int bg_credits = 2131165308;

    public static final int bg_inactive = 2131165309;

    public static final int bg_transparent = 2131165310;

    public static final int bgremoveicon = 2131165311;

    public static final int black = 2131165312;

    public static final int black_bg = 2131165313;

    public static final int blackborder2 = 2131165314;

    public static final int blackfriday_bg = 2131165315;

    public static final int boarder_state = 2131165316;

    public static final int bold_icon = 2131165317;

    public static final int bold_states = 2131165318;

    public static final int border2 = 2131165319;

    public static final int border_clipart = 2131165320;

    public static final int border_pink = 2131165321;

    public static final int botom_color_selected = 2131165322;

    public static final int botom_gradiant_selected = 2131165323;

    public static final int botom_rotation_selected = 2131165324;

    public static final int bottom_align_selector = 2131165325;

    public static final int bottom_color_selector = 2131165326;

    public static final int bottom_control_selected = 2131165327;

    public static final int bottom_control_selector = 2131165328;

    public static final int bottom_control_unselected = 2131165329;

    public static final int bottom_gradiant_selector = 2131165330;

    public static final int bottom_image_selector = 2131165331;

    public static final int bottom_rotation_selector = 2131165332;

    public static final int bottom_shadow_selector = 2131165333;

    public static final int bottom_texture_selector = 2131165334;

    public static final int browse_img = 2131165335;

    public static final int btn_done = 2131165340;

    public static final int btn_minus = 2131165341;

    public static final int btn_plus = 2131165342;

    public static final int calender_icon = 2131165347;

    public static final int camera = 2131165348;

    public static final int camera_icon = 2131165349;

    public static final int cancel_icon = 2131165352;

    public static final int cancel_img = 2131165353;

    public static final int center = 2131165354;

    public static final int center_align_status = 2131165355;

    public static final int center_selected = 2131165356;

    public static final int changepass_icon = 2131165357;

    public static final int check_box_selector = 2131165358;

    public static final int christmasbg = 2131165359;

    public static final int circle_active = 2131165360;

    public static final int circle_inactive = 2131165361;

    public static final int circle_shape = 2131165362;

    public static final int clear_data = 2131165363;

    public static final int color_dropper_icon = 2131165364;

    public static final int color_picker = 2131165365;

    public static final int color_picker_icon = 2131165366;

    public static final int color_unselect = 2131165367;

    public static final int color_wheel = 2131165368;

    public static final int complete_active = 2131165388;

    public static final int complete_icon_state = 2131165389;

    public static final int complete_inactive = 2131165390;

    public static final int copylink_img = 2131165391;

    public static final int create_icon = 2131165392;

    public static final int createbg = 2131165393;

    public static final int created_img = 2131165394;

    public static final int cricutbanner = 2131165395;

    public static final int cross = 2131165396;

    public static final int cross_btn = 2131165397;

    public static final int cross_icon = 2131165398;

    public static final int crosstext = 2131165399;

    public static final int crown_icon = 2131165400;

    public static final int curve_arrow = 2131165401;

    public static final int custom_icon = 2131165402;

    public static final int darkicon = 2131165403;

    public static final int dash_icon = 2131165404;

    public static final int dashboard_active = 2131165405;

    public static final int dashboard_icon_state = 2131165406;

    public static final int dashboard_inactive = 2131165407;

    public static final int default_boarder = 2131165408;

    public static final int delete_icon = 2131165409;

    public static final int detail_active = 2131165415;

    public static final int detail_icon_state = 2131165416;

    public static final int detail_inactive = 2131165417;

    public static final int done = 2131165420;

    public static final int done_tick = 2131165421;

    public static final int down_arrow = 2131165422;

    public static final int down_arrow_icon = 2131165423;

    public static final int draft_active = 2131165424;

    public static final int draft_icon_state = 2131165425;

    public static final int draft_inactive = 2131165426;

    public static final int drop_shadow = 2131165427;

    public static final int dummy_load = 2131165428;

    public static final int editrsvp_icon = 2131165429;

    public static final int empty_fav = 2131165430;

    public static final int eye_selector = 2131165431;

    public static final int eye_state = 2131165432;

    public static final int facebook_icon = 2131165433;

    public static final int facebook_not_selected = 2131165434;

    public static final int fav_active = 2131165435;

    public static final int fav_icon_state = 2131165436;

    public static final int fav_inactive = 2131165437;

    public static final int fav_selector = 2131165438;

    public static final int fb = 2131165439;

    public static final int filters_active = 2131165440;

    public static final int five_stars = 2131165441;

    public static final int font_icon_states = 2131165442;

    public static final int font_s = 2131165443;

    public static final int font_size_s = 2131165444;

    public static final int font_size_unselected = 2131165445;

    public static final int font_unselected = 2131165446;

    public static final int framepink = 2131165447;

    public static final int free_bg = 2131165448;

    public static final int gallery_icon = 2131165449;

    public static final int google_post_icon = 2131165450;

    public static final int google_post_not_selected = 2131165451;

    public static final int googleicon = 2131165454;

    public static final int gradient_arrow = 2131165455;

    public static final int gradient_bottom = 2131165456;

    public static final int greater_icon = 2131165457;

    public static final int greetingcard_temp_selector = 2131165458;

    public static final int grey_border2 = 2131165459;

    public static final int grey_border_shape = 2131165460;

    public static final int grey_tick = 2131165461;

    public static final int guest_active = 2131165462;

    public static final int guest_icon_state = 2131165463;

    public static final int guest_inactive = 2131165464;

    public static final int heart = 2131165465;

    public static final int heart_select = 2131165466;

    public static final int heart_unselect = 2131165467;

    public static final int help_icon_main = 2131165468;

    public static final int hide_eye_icon = 2131165469;

    public static final int hide_icon = 2131165470;

    public static final int higres_icon = 2131165471;

    public static final int home_icon = 2131165472;

    public static final int host_img = 2131165473;

    public static final int ic_adsfre = 2131165474;

    public static final int ic_crown = 2131165476;

    public static final int ic_delete_control = 2131165477;

    public static final int ic_duplicate_control = 2131165478;

    public static final int ic_highre = 2131165479;

    public static final int ic_horizontal_flip_control = 2131165480;

    public static final int ic_lock_icon = 2131165482;

    public static final int ic_search_icon = 2131165490;

    public static final int ic_selected_icon = 2131165491;

    public static final int ic_unlock_icon = 2131165492;

    public static final int ic_unselected_icon = 2131165493;

    public static final int ic_vertical_flip_control = 2131165494;

    public static final int ic_watermarkremove = 2131165495;

    public static final int iconfb = 2131165496;

    public static final int iconinsta = 2131165497;

    public static final int iconmail = 2131165498;

    public static final int iconmore = 2131165499;

    public static final int iconwhatsapp = 2131165500;

    public static final int illustration = 2131165501;

    public static final int imageplaceholder = 2131165502;

    public static final int img1 = 2131165503;

    public static final int img2 = 2131165504;

    public static final int img3 = 2131165505;

    public static final int import_img = 2131165506;

    public static final int import_select = 2131165507;

    public static final int information = 2131165508;

    public static final int instagram = 2131165509;

    public static final int instagram_icon = 2131165510;

    public static final int instagram_not_selected = 2131165511;

    public static final int invitation_temp_selector = 2131165512;

    public static final int invitetemp_img = 2131165513;

    public static final int italic_icon = 2131165514;

    public static final int italic_states = 2131165515;

    public static final int item_bg_selector2 = 2131165516;

    public static final int labelbanner = 2131165517;

    public static final int landscape_icon = 2131165518;

    public static final int layer_shape = 2131165519;

    public static final int layers_states = 2131165520;

    public static final int layout_border = 2131165521;

    public static final int layout_border_active = 2131165522;

    public static final int layout_border_grey = 2131165523;

    public static final int layout_border_inactive = 2131165524;

    public static final int left = 2131165525;

    public static final int left_align_status = 2131165526;

    public static final int left_arrow_icon = 2131165527;

    public static final int left_selected = 2131165528;

    public static final int light_gray_new_shape = 2131165529;

    public static final int line = 2131165530;

    public static final int line_drawable = 2131165531;

    public static final int linkedin_icon = 2131165532;

    public static final int linkedin_not_selected = 2131165533;

    public static final int lock_selector = 2131165534;

    public static final int logobanner = 2131165535;

    public static final int lowercase_icon = 2131165536;

    public static final int lowercase_states = 2131165537;

    public static final int migrate_icon = 2131165556;

    public static final int minus_img = 2131165557;

    public static final int monthlyback_selector = 2131165558;

    public static final int more_active = 2131165559;

    public static final int more_icon_state = 2131165560;

    public static final int more_inactive = 2131165561;

    public static final int more_state = 2131165562;

    public static final int moreapp = 2131165563;

    public static final int myrect = 2131165574;

    public static final int nav_icon = 2131165575;

    public static final int neontext_selector = 2131165577;

    public static final int new_arrow = 2131165578;

    public static final int newtag = 2131165579;

    public static final int newyear_bg = 2131165580;

    public static final int newyearicon = 2131165581;

    public static final int no_color_icon = 2131165582;

    public static final int no_event_icon = 2131165583;

    public static final int none = 2131165584;

    public static final int none_bg_icon = 2131165585;

    public static final int nonebg_btn = 2131165586;

    public static final int nothing_found_dark = 2131165587;

    public static final int offerscreen_bg = 2131165600;

    public static final int oops = 2131165601;

    public static final int opacity_icon = 2131165602;

    public static final int overlay_unselect = 2131165603;

    public static final int overlaytemp_img = 2131165604;

    public static final int password_icon = 2131165606;

    public static final int person = 2131165607;

    public static final int pink_bg = 2131165608;

    public static final int pink_toggle_fill_left = 2131165609;

    public static final int pink_toggle_fill_right = 2131165610;

    public static final int pink_toggle_notfill_left = 2131165611;

    public static final int pink_toggle_notfill_right = 2131165612;

    public static final int pinterest_icon = 2131165613;

    public static final int pinterest_not_selected = 2131165614;

    public static final int place = 2131165615;

    public static final int placeholder = 2131165616;

    public static final int plus_img = 2131165617;

    public static final int populartag = 2131165618;

    public static final int portrait_icon = 2131165619;

    public static final int portrait_notselected = 2131165620;

    public static final int poster = 2131165621;

    public static final int premium_bg = 2131165622;

    public static final int premium_sub_icon = 2131165623;

    public static final int privacy = 2131165624;

    public static final int pro = 2131165625;

    public static final int pro_badge = 2131165626;

    public static final int pro_banner = 2131165627;

    public static final int pro_banner2 = 2131165628;

    public static final int pro_crown_icon = 2131165629;

    public static final int proicon = 2131165630;

    public static final int radioselected = 2131165631;

    public static final int radiounselected = 2131165632;

    public static final int rateus = 2131165633;

    public static final int rectangle = 2131165634;

    public static final int redo_icon = 2131165635;

    public static final int redo_states = 2131165636;

    public static final int reset = 2131165637;

    public static final int reset_icon_state = 2131165638;

    public static final int resetactive = 2131165639;

    public static final int revert_gradient_icon = 2131165640;

    public static final int right = 2131165641;

    public static final int right_align_status = 2131165642;

    public static final int right_arrow_icon = 2131165643;

    public static final int right_selected = 2131165644;

    public static final int robot = 2131165645;

    public static final int rotate_bottom = 2131165646;

    public static final int rotation_icon = 2131165647;

    public static final int rotation_point_style_blue = 2131165648;

    public static final int rotation_point_style_gray = 2131165649;

    public static final int round_corner_bottom_dialog_bar = 2131165650;

    public static final int round_corner_christmas_bg = 2131165651;

    public static final int round_corner_custom_dialog = 2131165652;

    public static final int round_corner_youtube = 2131165653;

    public static final int round_corner_youtube_not_selected = 2131165654;

    public static final int rounded_tags_selector = 2131165655;

    public static final int rounded_text = 2131165656;

    public static final int rounded_view_tags = 2131165657;

    public static final int rounded_view_tags_un = 2131165658;

    public static final int save_deviceicon = 2131165659;

    public static final int scaleicon = 2131165660;

    public static final int seekbar_circle = 2131165663;

    public static final int select_center = 2131165664;

    public static final int selected_neon = 2131165665;

    public static final int selecttick = 2131165666;

    public static final int settings_active = 2131165667;

    public static final int settings_inactive = 2131165668;

    public static final int shadow_icon = 2131165669;

    public static final int shape_1 = 2131165670;

    public static final int shape_black = 2131165671;

    public static final int shape_black_border = 2131165672;

    public static final int shape_primary = 2131165673;

    public static final int shape_primary_new = 2131165674;

    public static final int shape_primary_orange = 2131165675;

    public static final int shape_tooltip = 2131165676;

    public static final int shape_with_ring_white = 2131165677;

    public static final int shapecard = 2131165678;

    public static final int shapecard_grey = 2131165679;

    public static final int shapecard_primary = 2131165680;

    public static final int shapecategory = 2131165681;

    public static final int share = 2131165682;

    public static final int show_eye_icon = 2131165683;

    public static final int spacing_icon = 2131165684;

    public static final int splash_background = 2131165685;

    public static final int splash_icon = 2131165686;

    public static final int splash_icon2 = 2131165687;

    public static final int square_icon = 2131165688;

    public static final int star_icon = 2131165689;

    public static final int sticker_s = 2131165690;

    public static final int stunbackground_img = 2131165691;

    public static final int stunsticker_img = 2131165692;

    public static final int support = 2131165693;

    public static final int tab_background_selected = 2131165694;

    public static final int tab_background_unselected = 2131165695;

    public static final int tab_layout_selector = 2131165696;

    public static final int tabitemclick_selector = 2131165697;

    public static final int template_active = 2131165698;

    public static final int template_icon_state = 2131165699;

    public static final int template_inactive = 2131165700;

    public static final int text_opacity_icon_states = 2131165703;

    public static final int text_rotation_icon_states = 2131165704;

    public static final int text_shadow_icon_states = 2131165705;

    public static final int text_size_icon_states = 2131165706;

    public static final int text_spacing_icon_states = 2131165707;

    public static final int text_style_icon_states = 2131165708;

    public static final int texture_active = 2131165709;

    public static final int texture_inactive = 2131165710;

    public static final int thumb = 2131165711;

    public static final int thumb_drawable = 2131165712;

    public static final int tick_icon = 2131165713;

    public static final int tick_selector = 2131165714;

    public static final int ticktext = 2131165715;

    public static final int transpaernt_bg = 2131165718;

    public static final int twitter_icon = 2131165719;

    public static final int twitter_not_selected = 2131165720;

    public static final int unactive_eye = 2131165740;

    public static final int unactive_layers = 2131165741;

    public static final int unactive_text_style_icon = 2131165742;

    public static final int underline_icon = 2131165743;

    public static final int underline_states = 2131165744;

    public static final int undo_icon = 2131165745;

    public static final int undo_states = 2131165746;

    public static final int unselect_center = 2131165747;

    public static final int unselected_neon = 2131165748;

    public static final int unselecttick = 2131165749;

    public static final int up_arrow_icon = 2131165750;

    public static final int upgrade_to_pro_icon = 2131165751;

    public static final int uppercase_icon = 2131165752;

    public static final int uppercase_states = 2131165753;

    public static final int video_play_button = 2131165754;

    public static final int watermark_gif = 2131165756;

    public static final int watermark_lock_icon = 2131165757;

    public static final int whatsnewimg = 2131165758;

    public static final int white_shape = 2131165760;
  }

  public static final class font {
    private font() {}

    public static final int abrilfatface = 2131230720;

    public static final int anton_regular = 2131230721;

    public static final int archive = 2131230722;

    public static final int bacem = 2131230723;

    public static final int bahari = 2131230724;

    public static final int franchisebold = 2131230725;

    public static final int gotham_bold = 2131230726;

    public static final int gotham_book = 2131230727;

    public static final int gotham_rounded_medium = 2131230728;

    public static final int sf_compact_text_light = 2131230729;

    public static final int sf_compact_text_medium = 2131230730;

    public static final int ubuntu_b = 2131230731;
  }

  public static final class id {
    private id() {}

    public static final int BACKGROUND_TO_FOREGROUND_TRANSFORMER = 2131296258;

    public static final int BackgroundsBtn = 2131296261;

    public static final int BgRemoveLayout = 2131296262;

    public static final int CUBE_IN_TRANSFORMER = 2131296265;

    public static final int CUBE_OUT_TRANSFORMER = 2131296266;

    public static final int Code_Lay = 2131296267;

    public static final int Code_Layout = 2131296268;

    public static final int Event_layout = 2131296270;

    public static final int FOREGROUND_TO_BACKGROUND_TRANSFORMER = 2131296271;

    public static final int FavouritesBtn = 2131296273;

    public static final int Layersrecycler = 2131296274;

    public static final int Name = 2131296277;

    public static final int NeonSize = 2131296278;

    public static final int PopupLayout = 2131296279;

    public static final int PopupLayoutRewarded = 2131296280;

    public static final int ROTATE_DOWN_PAGE_TRANSFORMER = 2131296281;

    public static final int ROTATE_UP_PAGE_TRANSFORMER = 2131296282;

    public static final int ShadowAngle = 2131296288;

    public static final int ShadowBlur = 2131296289;

    public static final int ShadowColor = 2131296290;

    public static final int ShadowOff = 2131296291;

    public static final int ShadowOpacity = 2131296292;

    public static final int SignIn_Layout = 2131296293;

    public static final int SignUp_Layout = 2131296294;

    public static final int TemplatesBtn = 2131296297;

    public static final int TemplatesLayout = 2131296298;

    public static final int ZOOM_IN_TRANSFORMER = 2131296299;

    public static final int ZOOM_OUT_PAGE_TRANSFORMER = 2131296300;

    public static final int adLayout = 2131296360;

    public static final int adLayoutBackground = 2131296361;

    public static final int adLayoutEType = 2131296362;

    public static final int adLayoutEType2 = 2131296363;

    public static final int adLayoutGuest = 2131296364;

    public static final int adLayoutRatio = 2131296365;

    public static final int adLayoutSticker = 2131296366;

    public static final int adLayout_more = 2131296367;

    public static final int adLayout_share = 2131296368;

    public static final int ad_container = 2131296369;

    public static final int ad_media = 2131296370;

    public static final int ad_view_container = 2131296371;

    public static final int ad_view_container2 = 2131296372;

    public static final int addTextBottomDialogCloserLine = 2131296374;

    public static final int addTextBottomDialogCross = 2131296375;

    public static final int addTextBottomDialogDone = 2131296376;

    public static final int addTextBottomDialogTextInput = 2131296377;

    public static final int addTextBottomDialogTitle = 2131296378;

    public static final int ads_layout = 2131296381;

    public static final int adslayout = 2131296382;

    public static final int align = 2131296384;

    public static final int angleText = 2131296390;

    public static final int angles_area = 2131296391;

    public static final int animation = 2131296394;

    public static final int animation_view = 2131296395;

    public static final int answers = 2131296396;

    public static final int appbar = 2131296399;

    public static final int arrow_control_down = 2131296401;

    public static final int arrow_control_down_neon = 2131296402;

    public static final int arrow_control_left = 2131296403;

    public static final int arrow_control_left_neon = 2131296404;

    public static final int arrow_control_right = 2131296405;

    public static final int arrow_control_right_neon = 2131296406;

    public static final int arrow_control_up = 2131296407;

    public static final int arrow_control_up_neon = 2131296408;

    public static final int attendee_layout = 2131296411;

    public static final int back = 2131296418;

    public static final int back1 = 2131296419;

    public static final int backBtnRsvpCategories = 2131296420;

    public static final int backBtnRsvpTemp = 2131296421;

    public static final int backButtonTopBar = 2131296422;

    public static final int backDown = 2131296423;

    public static final int backbtn = 2131296424;

    public static final int backgroundColor = 2131296425;

    public static final int backgroundGradient = 2131296426;

    public static final int backgroundGradientAngle = 2131296427;

    public static final int backgroundGradientColor = 2131296428;

    public static final int backgroundGradientLayout = 2131296429;

    public static final int backgroundImage = 2131296430;

    public static final int backgroundImg = 2131296431;

    public static final int backgroundLayout = 2131296432;

    public static final int backgroundTexture = 2131296433;

    public static final int bannerImg = 2131296434;

    public static final int basicPlan = 2131296437;

    public static final int bg = 2131296441;

    public static final int bgColor_recycler = 2131296442;

    public static final int bgGreetingCard = 2131296443;

    public static final int bgInvitationTemp = 2131296444;

    public static final int bg_image = 2131296445;

    public static final int bg_recycler_view = 2131296446;

    public static final int bgimgSave = 2131296447;

    public static final int blur = 2131296449;

    public static final int blur_see = 2131296450;

    public static final int bold = 2131296451;

    public static final int bottomControlsBg = 2131296453;

    public static final int bottomControlsLogo = 2131296454;

    public static final int bottomControlsText = 2131296455;

    public static final int bottomControlsView = 2131296456;

    public static final int bottomLoadingDialogDescriptiveText = 2131296457;

    public static final int bottomLoadingDialogHeadingText = 2131296458;

    public static final int bottomLoadingDialogProgress = 2131296459;

    public static final int bottomSheetDialogMainLayout = 2131296460;

    public static final int bottomSheetMainLayout = 2131296461;

    public static final int bottom_nav = 2131296462;

    public static final int brightnessSlideBar = 2131296467;

    public static final int btnAdClick = 2131296474;

    public static final int btnContinue = 2131296475;

    public static final int btnCroos = 2131296476;

    public static final int btnCross_res = 2131296477;

    public static final int btnCrossnew = 2131296478;

    public static final int btnDashboard = 2131296479;

    public static final int btnDoneChangePass = 2131296480;

    public static final int btnDraft = 2131296481;

    public static final int btnEmail = 2131296482;

    public static final int btnExit = 2131296483;

    public static final int btnFb = 2131296484;

    public static final int btnFreeTial = 2131296485;

    public static final int btnGenerate = 2131296486;

    public static final int btnHome = 2131296487;

    public static final int btnInsta = 2131296488;

    public static final int btnInstagaram = 2131296489;

    public static final int btnMore = 2131296490;

    public static final int btnMywork = 2131296491;

    public static final int btnNotNow = 2131296492;

    public static final int btnOtherPlan = 2131296493;

    public static final int btnProClick = 2131296494;

    public static final int btnPurchase = 2131296495;

    public static final int btnTemplates = 2131296496;

    public static final int btnViewAll = 2131296497;

    public static final int btnWeeklyPlan = 2131296498;

    public static final int btnWhatsapp = 2131296499;

    public static final int btnYearlyPlan = 2131296500;

    public static final int btn_Dash = 2131296501;

    public static final int btn_back = 2131296502;

    public static final int btn_back_add_free = 2131296503;

    public static final int btn_back_changepass = 2131296504;

    public static final int btn_back_code = 2131296505;

    public static final int btn_back_emailcode = 2131296506;

    public static final int btn_back_forgotpass = 2131296507;

    public static final int btn_back_profile = 2131296508;

    public static final int btn_back_signin = 2131296509;

    public static final int btn_back_signup = 2131296510;

    public static final int btn_backsave = 2131296511;

    public static final int btn_backtype = 2131296512;

    public static final int btn_cancel = 2131296513;

    public static final int btn_cnfpassword = 2131296514;

    public static final int btn_code_done = 2131296515;

    public static final int btn_copylink = 2131296516;

    public static final int btn_create = 2131296517;

    public static final int btn_createEvent = 2131296518;

    public static final int btn_createRsvp = 2131296519;

    public static final int btn_cross = 2131296520;

    public static final int btn_darktheme = 2131296521;

    public static final int btn_date = 2131296522;

    public static final int btn_details = 2131296523;

    public static final int btn_done_email = 2131296524;

    public static final int btn_edit_pass = 2131296525;

    public static final int btn_email = 2131296526;

    public static final int btn_emailid = 2131296527;

    public static final int btn_forgotPass = 2131296528;

    public static final int btn_fullname = 2131296529;

    public static final int btn_guests = 2131296530;

    public static final int btn_highRes = 2131296531;

    public static final int btn_layers = 2131296532;

    public static final int btn_lowRes = 2131296533;

    public static final int btn_maybe = 2131296534;

    public static final int btn_minus = 2131296535;

    public static final int btn_more = 2131296536;

    public static final int btn_no = 2131296537;

    public static final int btn_pass = 2131296538;

    public static final int btn_password = 2131296539;

    public static final int btn_plus = 2131296540;

    public static final int btn_resendCode = 2131296541;

    public static final int btn_save = 2131296542;

    public static final int btn_saveToDevice = 2131296543;

    public static final int btn_savedrafts = 2131296544;

    public static final int btn_shareEvent = 2131296545;

    public static final int btn_signIn = 2131296546;

    public static final int btn_signUp = 2131296547;

    public static final int btn_sign_in = 2131296548;

    public static final int btn_sign_up = 2131296549;

    public static final int btn_sign_up_google = 2131296550;

    public static final int btn_updateRsvp = 2131296551;

    public static final int btn_verify = 2131296552;

    public static final int btn_viewDashboard = 2131296553;

    public static final int btn_yes = 2131296554;

    public static final int btnback_createEvent = 2131296555;

    public static final int btnback_eventSuccess = 2131296556;

    public static final int btnback_updateEvent = 2131296557;

    public static final int btnbackground = 2131296558;

    public static final int btncross = 2131296559;

    public static final int btnfacebook = 2131296560;

    public static final int btnfav = 2131296561;

    public static final int btnmonthlyPlan = 2131296562;

    public static final int btnopenTemp = 2131296563;

    public static final int btns = 2131296564;

    public static final int btnsignin = 2131296565;

    public static final int btnsignup = 2131296566;

    public static final int btnusenow = 2131296567;

    public static final int buyprolayout = 2131296573;

    public static final int c1 = 2131296574;

    public static final int c2 = 2131296575;

    public static final int c3 = 2131296576;

    public static final int cameraBtn = 2131296581;

    public static final int cancel = 2131296582;

    public static final int cancelBtn = 2131296583;

    public static final int cancelBtnReminder = 2131296584;

    public static final int cancelRsvp_layout = 2131296585;

    public static final int cancel_tags = 2131296588;

    public static final int cancelbtn = 2131296589;

    public static final int cancelimgRSVP = 2131296590;

    public static final int card = 2131296591;

    public static final int cardLayout = 2131296592;

    public static final int cardView = 2131296593;

    public static final int cardView2 = 2131296594;

    public static final int card_greeting_recycler = 2131296595;

    public static final int card_recycler_view = 2131296596;

    public static final int card_recycler_view_main = 2131296597;

    public static final int card_recycler_view_shimmer = 2131296598;

    public static final int card_recycler_view_shimmer2 = 2131296599;

    public static final int card_tiles_greeting_recycler = 2131296600;

    public static final int cards = 2131296601;

    public static final int cat_img = 2131296603;

    public static final int cat_img_new_tag = 2131296604;

    public static final int cat_name = 2131296605;

    public static final int cat_tittle = 2131296606;

    public static final int categoriesLayout = 2131296607;

    public static final int cats = 2131296608;

    public static final int cats_extras_recycler_view = 2131296609;

    public static final int cats_greeting_extras_recycler_view = 2131296610;

    public static final int centerHorizontalLine = 2131296613;

    public static final int centerVerticalLine = 2131296615;

    public static final int center_align_btn = 2131296616;

    public static final int changephoto = 2131296622;

    public static final int checkBox = 2131296623;

    public static final int check_box = 2131296624;

    public static final int chooseOverlay = 2131296632;

    public static final int circle_rv = 2131296635;

    public static final int clearAll = 2131296636;

    public static final int clearSearch = 2131296637;

    public static final int clear_Data = 2131296638;

    public static final int clipart = 2131296642;

    public static final int closeBtn2 = 2131296644;

    public static final int cnfrmpass = 2131296647;

    public static final int color = 2131296649;

    public static final int colorPicked = 2131296650;

    public static final int color_img = 2131296652;

    public static final int colors_recycler = 2131296653;

    public static final int colors_recycler_neon = 2131296654;

    public static final int comment = 2131296655;

    public static final int constraint = 2131296662;

    public static final int constraint2 = 2131296663;

    public static final int constraintLayout = 2131296664;

    public static final int constraintLayout1 = 2131296665;

    public static final int constraintLayout10 = 2131296666;

    public static final int constraintLayout11 = 2131296667;

    public static final int constraintLayout111 = 2131296668;

    public static final int constraintLayout12 = 2131296669;

    public static final int constraintLayout13 = 2131296670;

    public static final int constraintLayout14 = 2131296671;

    public static final int constraintLayout15 = 2131296672;

    public static final int constraintLayout16 = 2131296673;

    public static final int constraintLayout17 = 2131296674;

    public static final int constraintLayout18 = 2131296675;

    public static final int constraintLayout19 = 2131296676;

    public static final int constraintLayout2 = 2131296677;

    public static final int constraintLayout20 = 2131296678;

    public static final int constraintLayout21 = 2131296679;

    public static final int constraintLayout22 = 2131296680;

    public static final int constraintLayout23 = 2131296681;

    public static final int constraintLayout24 = 2131296682;

    public static final int constraintLayout26 = 2131296683;

    public static final int constraintLayout27 = 2131296684;

    public static final int constraintLayout3 = 2131296685;

    public static final int constraintLayout4 = 2131296686;

    public static final int constraintLayout5 = 2131296687;

    public static final int constraintLayout6 = 2131296688;

    public static final int constraintLayout7 = 2131296689;

    public static final int constraintLayout8 = 2131296690;

    public static final int constraintLayout9 = 2131296691;

    public static final int constraints = 2131296692;

    public static final int consumeButton = 2131296693;

    public static final int cont = 2131296694;

    public static final int container = 2131296695;

    public static final int content = 2131296696;

    public static final int conti_popup = 2131296698;

    public static final int copyEventRsvp_layout = 2131296704;

    public static final int copyRsvp_layout = 2131296705;

    public static final int coverMakerCross = 2131296708;

    public static final int coverMakerDone = 2131296709;

    public static final int coverMakerIconView = 2131296710;

    public static final int coverMakerRecycler = 2131296711;

    public static final int creatAccount_layout = 2131296712;

    public static final int createEventBackBtn = 2131297866;

    public static final int create_btn = 2131296713;

    public static final int cross = 2131296714;

    public static final int crossForDialog = 2131296715;

    public static final int crossForDialogDraft = 2131296716;

    public static final int crossbannerAd = 2131296717;

    public static final int crossbtn = 2131296718;

    public static final int crown = 2131296719;

    public static final int customColorPickerView = 2131296722;

    public static final int customDroperViewText = 2131296723;

    public static final int customDropperViewBg = 2131296724;

    public static final int customDropperViewLogo = 2131296725;

    public static final int customDropperViewNeon = 2131296726;

    public static final int customPaletteView = 2131296727;

    public static final int customPaletteViewLogo = 2131296728;

    public static final int customPaletteViewNeon = 2131296729;

    public static final int customPaletteViewText = 2131296730;

    public static final int darktheme_id = 2131296734;

    public static final int date_btn = 2131296735;

    public static final int decrement = 2131296741;

    public static final int delBtn = 2131296743;

    public static final int delRsvp_Layout = 2131296744;

    public static final int delete = 2131296745;

    public static final int deleteAccount = 2131296746;

    public static final int deleteNeon = 2131296747;

    public static final int delete_item = 2131296748;

    public static final int desc = 2131296751;

    public static final int disc_permissions_txt = 2131296768;

    public static final int divider = 2131296770;

    public static final int doneEditingTick = 2131296772;

    public static final int doneText = 2131296773;

    public static final int doneUnsplashbtn = 2131296774;

    public static final int done_btn = 2131296775;

    public static final int done_layers = 2131296776;

    public static final int dont_btn_p = 2131296777;

    public static final int down_arrow = 2131296778;

    public static final int dpvProgress = 2131296779;

    public static final int drawer = 2131296791;

    public static final int dummyimg = 2131296795;

    public static final int duplicate = 2131296796;

    public static final int duplicateNeon = 2131296797;

    public static final int duplicate_item = 2131296798;

    public static final int ed_cnfrmpass = 2131296803;

    public static final int ed_code = 2131296804;

    public static final int ed_pass = 2131296805;

    public static final int editText = 2131296806;

    public static final int editText31 = 2131296807;

    public static final int editTextDate = 2131296808;

    public static final int editTextNeon = 2131296809;

    public static final int edit_item = 2131296810;

    public static final int edit_layout = 2131296811;

    public static final int edit_rsvp = 2131296813;

    public static final int editingWindow = 2131296814;

    public static final int edittext_code = 2131296815;

    public static final int effectLayout = 2131296818;

    public static final int effectsBottomSheetTabLayout = 2131296819;

    public static final int effectsBottomSheetViewPager = 2131296820;

    public static final int effectsrecycler = 2131296821;

    public static final int endBtn = 2131296824;

    public static final int endColor = 2131296825;

    public static final int et_newPass = 2131296830;

    public static final int et_oldPass = 2131296831;

    public static final int et_passCnfrm = 2131296832;

    public static final int eventTypeNextBtn = 2131297865;

    public static final int event_success_layout = 2131296833;

    public static final int exitBtn = 2131296834;

    public static final int eye = 2131296839;

    public static final int fav_icon = 2131296841;

    public static final int fav_id = 2131296842;

    public static final int feedBack = 2131296843;

    public static final int feedBacktemp = 2131296844;

    public static final int filter_bg = 2131296852;

    public static final int filter_name = 2131296853;

    public static final int firstText = 2131296854;

    public static final int flip = 2131296861;

    public static final int flipNeon = 2131296862;

    public static final int flipV = 2131296863;

    public static final int flipVNeon = 2131296864;

    public static final int font = 2131296869;

    public static final int fontFolder = 2131296870;

    public static final int fontIndex = 2131296871;

    public static final int fontIndexRecycler = 2131296872;

    public static final int fontLanguage = 2131296873;

    public static final int fontName = 2131296874;

    public static final int font_effects_opacity = 2131296875;

    public static final int font_effects_rotation = 2131296876;

    public static final int font_effects_shadow = 2131296877;

    public static final int font_effects_spacing = 2131296878;

    public static final int font_item_parent = 2131296879;

    public static final int font_text = 2131296880;

    public static final int fonts_recycler = 2131296881;

    public static final int forgotPass_Layout = 2131296888;

    public static final int forgotpass_Code_Layout = 2131296894;

    public static final int fragment_container = 2131296895;

    public static final int frameLayout2 = 2131296897;

    public static final int freeTrial = 2131296898;

    public static final int free_trial_month = 2131296899;

    public static final int freeplan_text = 2131296900;

    public static final int galleryBtn = 2131296904;

    public static final int generateaiBtn = 2131296905;

    public static final int glide_tag = 2131296915;

    public static final int goToFeedback = 2131296916;

    public static final int goToFeedbacktemp = 2131296917;

    public static final int goToRate = 2131296918;

    public static final int goToRatetemp = 2131296919;

    public static final int gradientBgDone = 2131296921;

    public static final int gradient_Angle_View = 2131296922;

    public static final int gradient_Switch_View = 2131296923;

    public static final int gradient_arrows = 2131296924;

    public static final int gradient_direction_seekBar = 2131296925;

    public static final int gradientcolor_recycler = 2131296926;

    public static final int guestname = 2131296933;

    public static final int guide = 2131296934;

    public static final int guideline24 = 2131296936;

    public static final int guideline25 = 2131296937;

    public static final int guideline3 = 2131296938;

    public static final int guideline5 = 2131296939;

    public static final int guideline6 = 2131296940;

    public static final int guideline7 = 2131296941;

    public static final int guideline8 = 2131296942;

    public static final int guideline9 = 2131296943;

    public static final int home_icon = 2131296952;

    public static final int horizontalLine = 2131296954;

    public static final int hostname = 2131296956;

    public static final int icon = 2131296957;

    public static final int icon_layout = 2131296959;

    public static final int ikg = 2131296964;

    public static final int imag_view_draft = 2131296965;

    public static final int image = 2131296966;

    public static final int imageBgDone = 2131296967;

    public static final int imageColorCode = 2131296968;

    public static final int imageCustomRsvp = 2131296969;

    public static final int imageForView = 2131296970;

    public static final int imageRSVP = 2131296971;

    public static final int imageSwitcher = 2131296972;

    public static final int imageView = 2131296973;

    public static final int imageView0 = 2131296974;

    public static final int imageView1 = 2131296975;

    public static final int imageView10 = 2131296976;

    public static final int imageView11 = 2131296977;

    public static final int imageView12 = 2131296978;

    public static final int imageView13 = 2131296979;

    public static final int imageView14 = 2131296980;

    public static final int imageView15 = 2131296981;

    public static final int imageView16 = 2131296982;

    public static final int imageView17 = 2131296983;

    public static final int imageView18 = 2131296984;

    public static final int imageView19 = 2131296985;

    public static final int imageView2 = 2131296986;

    public static final int imageView20 = 2131296987;

    public static final int imageView21 = 2131296988;

    public static final int imageView22 = 2131296989;

    public static final int imageView23 = 2131296990;

    public static final int imageView24 = 2131296991;

    public static final int imageView25 = 2131296992;

    public static final int imageView28 = 2131296993;

    public static final int imageView29 = 2131296994;

    public static final int imageView3 = 2131296995;

    public static final int imageView4 = 2131296996;

    public static final int imageView5 = 2131296997;

    public static final int imageView6 = 2131296998;

    public static final int imageView7 = 2131296999;

    public static final int imageView8 = 2131297000;

    public static final int imageView9 = 2131297001;

    public static final int image_iconsss = 2131297002;

    public static final int image_item = 2131297003;

    public static final int imagelock = 2131297009;

    public static final int imageslide = 2131297010;

    public static final int imagetextureDone = 2131297011;

    public static final int img = 2131297012;

    public static final int imgAi = 2131297013;

    public static final int imgCat = 2131297014;

    public static final int imgV = 2131297015;

    public static final int img_dash = 2131297016;

    public static final int img_details = 2131297017;

    public static final int img_emptyfav = 2131297018;

    public static final int img_guests = 2131297019;

    public static final int img_layout = 2131297020;

    public static final int img_more = 2131297021;

    public static final int img_noguest = 2131297022;

    public static final int imgicon = 2131297023;

    public static final int importButtonTopBar = 2131297025;

    public static final int importOverlay = 2131297026;

    public static final int increment = 2131297029;

    public static final int info_id = 2131297031;

    public static final int invoicesRipple = 2131297033;

    public static final int isLock = 2131297035;

    public static final int isPhoto = 2131297036;

    public static final int italic = 2131297037;

    public static final int item_0_shadow = 2131297042;

    public static final int item_1_shadow = 2131297043;

    public static final int item_2_shadow = 2131297044;

    public static final int item_3_shadow = 2131297045;

    public static final int item_4_shadow = 2131297046;

    public static final int item_5_picker = 2131297047;

    public static final int item_5_shadow = 2131297048;

    public static final int item_color_text = 2131297049;

    public static final int item_del = 2131297050;

    public static final int item_delete = 2131297051;

    public static final int item_eye = 2131297052;

    public static final int item_list_recycler = 2131297053;

    public static final int item_lock = 2131297054;

    public static final int items = 2131297056;

    public static final int ivDetail = 2131297057;

    public static final int ivFilter = 2131297058;

    public static final int ivFilterSave = 2131297059;

    public static final int ivMain = 2131297060;

    public static final int ivMiStoryImage = 2131297061;

    public static final int ivOverlay = 2131297062;

    public static final int ivOverlaySave = 2131297063;

    public static final int iv_auto_image_slider = 2131297064;

    public static final int iv_backgroundLayout = 2131297065;

    public static final int iv_bgremoveLayout = 2131297066;

    public static final int iv_effectLayout = 2131297067;

    public static final int iv_neonLayout = 2131297068;

    public static final int iv_stickerLayout = 2131297069;

    public static final int iv_textLayout = 2131297070;

    public static final int keepEditing = 2131297074;

    public static final int l = 2131297075;

    public static final int l0 = 2131297076;

    public static final int l1 = 2131297077;

    public static final int l2 = 2131297078;

    public static final int l3 = 2131297079;

    public static final int l4 = 2131297080;

    public static final int l5 = 2131297081;

    public static final int later = 2131297085;

    public static final int lay_updateEvent = 2131297086;

    public static final int layer = 2131297087;

    public static final int layer_ts = 2131297088;

    public static final int layers_layout = 2131297089;

    public static final int layers_recyclerView = 2131297090;

    public static final int layers_view = 2131297091;

    public static final int layout = 2131297092;

    public static final int layout2 = 2131297093;

    public static final int layoutCreateRsvp = 2131297094;

    public static final int layoutToHideWhenSaving = 2131297095;

    public static final int layout_Details = 2131297096;

    public static final int layout_createAccount = 2131297098;

    public static final int layout_createEvent = 2131297099;

    public static final int layout_eventType = 2131297100;

    public static final int layout_extrarecycler = 2131297101;

    public static final int layout_greetingextrarecycler = 2131297102;

    public static final int layout_guests = 2131297103;

    public static final int layout_more = 2131297104;

    public static final int layout_updateEvent = 2131297107;

    public static final int layout_updateeventType = 2131297108;

    public static final int layoutseekOpacity = 2131297109;

    public static final int left = 2131297110;

    public static final int left_align_btn = 2131297112;

    public static final int left_angle = 2131297113;

    public static final int lifeTimePriceTv = 2131297115;

    public static final int lifetimePlan = 2131297116;

    public static final int linear = 2131297120;

    public static final int linearLayout2 = 2131297121;

    public static final int linearLayout3 = 2131297122;

    public static final int linearLayout4 = 2131297123;

    public static final int linearLayout5 = 2131297124;

    public static final int linearLayout6 = 2131297125;

    public static final int loadingLayoutR = 2131297130;

    public static final int localize_recycler = 2131297131;

    public static final int location = 2131297132;

    public static final int lock = 2131297133;

    public static final int logoCircularRulerView = 2131297134;

    public static final int logoControlsView = 2131297135;

    public static final int logoLayout = 2131297136;

    public static final int logoRulerView = 2131297137;

    public static final int logo_text = 2131297138;

    public static final int logocolors_recycler = 2131297139;

    public static final int lowerCase = 2131297141;

    public static final int main = 2131297142;

    public static final int main1 = 2131297143;

    public static final int mainBannerLayout = 2131297144;

    public static final int mainEditingView = 2131297146;

    public static final int mainNativeLayout = 2131297147;

    public static final int mainNeon = 2131297148;

    public static final int main_adlayout = 2131297149;

    public static final int main_layout = 2131297150;

    public static final int main_root = 2131297151;

    public static final int maincomment = 2131297152;

    public static final int maindialog = 2131297153;

    public static final int maingradient_layout = 2131297154;

    public static final int mainrelative = 2131297155;

    public static final int mainroot = 2131297156;

    public static final int mainsavinglayout = 2131297157;

    public static final int midbar = 2131297191;

    public static final int monthlyPlan = 2131297201;

    public static final int monthlyPriceRoot = 2131297202;

    public static final int monthlyPriceTv = 2131297203;

    public static final int monthlyTick = 2131297204;

    public static final int moreapp_id = 2131297205;

    public static final int mothly_bg = 2131297206;

    public static final int mothly_bg_subs = 2131297207;

    public static final int msvStory = 2131297209;

    public static final int namelayout = 2131297234;

    public static final int navigation_view = 2131297242;

    public static final int neonControlsView = 2131297243;

    public static final int neonLayout = 2131297244;

    public static final int neon_size_area = 2131297245;

    public static final int neon_value = 2131297246;

    public static final int neon_value_shadow = 2131297247;

    public static final int neon_value_stroke = 2131297248;

    public static final int neons_area = 2131297249;

    public static final int neons_recycler = 2131297250;

    public static final int neontv = 2131297251;

    public static final int nested_search_area = 2131297252;

    public static final int new_icon = 2131297256;

    public static final int new_search_recycler = 2131297257;

    public static final int new_tag = 2131297258;

    public static final int newbackgroundControlsView = 2131297259;

    public static final int newbackround_recycler = 2131297260;

    public static final int newpass = 2131297261;

    public static final int nextbtn = 2131297864;

    public static final int noThanks = 2131297264;

    public static final int noThankstemp = 2131297265;

    public static final int noneBtn = 2131297267;

    public static final int noneOverlay = 2131297268;

    public static final int notReally = 2131297271;

    public static final int notReallytemp = 2131297272;

    public static final int nothingFound = 2131297273;

    public static final int nudge = 2131297277;

    public static final int nudgeNeon = 2131297278;

    public static final int offMonthlyPrice = 2131297280;

    public static final int offWeeklyPrice = 2131297281;

    public static final int ok_btn_p_d = 2131297282;

    public static final int oldpass = 2131297283;

    public static final int onTouch = 2131297286;

    public static final int opacity = 2131297287;

    public static final int opacity_area_neon = 2131297288;

    public static final int opacity_perc = 2131297289;

    public static final int opacity_seekbar = 2131297290;

    public static final int overlaySeekbar = 2131297293;

    public static final int overlay_recycler_logo = 2131297294;

    public static final int photoTemplateWindow = 2131297307;

    public static final int photoTemplateWindowSave = 2131297308;

    public static final int placehoder = 2131297311;

    public static final int premiumPlan = 2131297314;

    public static final int priceBasic = 2131297315;

    public static final int priceMonthly = 2131297316;

    public static final int pricePerweekyearly = 2131297317;

    public static final int pricePremium = 2131297318;

    public static final int priceStandard = 2131297319;

    public static final int priceWeekly = 2131297320;

    public static final int priceYearly = 2131297321;

    public static final int privacy_id = 2131297322;

    public static final int pro = 2131297323;

    public static final int proTag = 2131297324;

    public static final int pro_btn = 2131297325;

    public static final int pro_btn_sub = 2131297326;

    public static final int pro_icon = 2131297327;

    public static final int probtn = 2131297328;

    public static final int profile_icon_layout = 2131297329;

    public static final int progressBar = 2131297330;

    public static final int progress_bar = 2131297331;

    public static final int prolock = 2131297334;

    public static final int promotionBanner = 2131297335;

    public static final int promotionBannerImage = 2131297336;

    public static final int purchaseBtn2 = 2131297337;

    public static final int purchasebtn = 2131297338;

    public static final int questionText = 2131297339;

    public static final int rate = 2131297341;

    public static final int rate_us_id = 2131297342;

    public static final int ratetemp = 2131297343;

    public static final int ratioLayout = 2131297345;

    public static final int ratioTextView = 2131297346;

    public static final int re_categories = 2131297347;

    public static final int re_darft = 2131297348;

    public static final int re_temp = 2131297349;

    public static final int recent = 2131297350;

    public static final int recyclerGradient = 2131297352;

    public static final int recyclerSearchUnsplash = 2131297353;

    public static final int recyclerTexture = 2131297354;

    public static final int recyclerUnsplash = 2131297355;

    public static final int recyclerViewShadow = 2131297356;

    public static final int recyclerView_recent = 2131297357;

    public static final int recyclerView_search = 2131297358;

    public static final int recyclerView_trending = 2131297359;

    public static final int recycler_Type = 2131297360;

    public static final int recycler_bgCat = 2131297361;

    public static final int recycler_color_shadow = 2131297362;

    public static final int recycler_dashboard = 2131297363;

    public static final int recycler_favourite = 2131297364;

    public static final int recycler_guests = 2131297365;

    public static final int recycler_search = 2131297366;

    public static final int recycler_selectType = 2131297367;

    public static final int recycler_slider = 2131297368;

    public static final int recycler_tags_searched = 2131297369;

    public static final int redoButton = 2131297370;

    public static final int reinstRsvp_Layout = 2131297371;

    public static final int relativeLayout = 2131297372;

    public static final int relativeLayout2 = 2131297373;

    public static final int relativeLayout3 = 2131297374;

    public static final int relativeLayout4 = 2131297375;

    public static final int relativeLayout5 = 2131297376;

    public static final int relativeLayout6 = 2131297377;

    public static final int relativeLayout7 = 2131297378;

    public static final int resetButtonTopBar = 2131297379;

    public static final int reset_color = 2131297380;

    public static final int rewardedAdButton = 2131297384;

    public static final int right = 2131297385;

    public static final int right_align_btn = 2131297387;

    public static final int right_angle = 2131297388;

    public static final int right_down = 2131297389;

    public static final int right_up = 2131297392;

    public static final int rootPopup = 2131297393;

    public static final int rotate = 2131297394;

    public static final int rotationLayout = 2131297396;

    public static final int rotation_area = 2131297397;

    public static final int rotation_circle_neon = 2131297398;

    public static final int roundView0 = 2131297399;

    public static final int roundView1 = 2131297400;

    public static final int roundView2 = 2131297401;

    public static final int roundView3 = 2131297402;

    public static final int roundView4 = 2131297403;

    public static final int roundView5 = 2131297404;

    public static final int roundView6Text = 2131297405;

    public static final int rsvp_cancelimg = 2131297408;

    public static final int rsvp_img = 2131297409;

    public static final int rulerLine = 2131297410;

    public static final int rulerViewRecyclerView = 2131297411;

    public static final int sacle = 2131297412;

    public static final int saveImage = 2131297413;

    public static final int save_layout = 2131297414;

    public static final int saveyearly = 2131297417;

    public static final int savingWindow = 2131297418;

    public static final int savingmainlayout = 2131297419;

    public static final int scrollView = 2131297428;

    public static final int scrollView2 = 2131297429;

    public static final int searchBar = 2131297431;

    public static final int searchNothingFound = 2131297432;

    public static final int search_bar = 2131297434;

    public static final int search_clicked = 2131297436;

    public static final int searching_suggestion_links = 2131297444;

    public static final int see_all = 2131297445;

    public static final int seekBar = 2131297446;

    public static final int seekBarShadowBlurText = 2131297447;

    public static final int seekBarShadowOpacityText = 2131297448;

    public static final int seekBar_opacity = 2131297449;

    public static final int seekbar_opacity_text = 2131297450;

    public static final int seekbar_rotation_text = 2131297451;

    public static final int seekbar_rotation_text_vertical = 2131297452;

    public static final int seekbar_spacing_text = 2131297453;

    public static final int seekbar_text_opacity_neon = 2131297454;

    public static final int seekbar_x_shadow_text = 2131297455;

    public static final int seekbar_y_shadow = 2131297456;

    public static final int seekbar_y_shadow_text = 2131297457;

    public static final int shadow = 2131297461;

    public static final int shadow_color = 2131297462;

    public static final int shareRsvp_layout = 2131297463;

    public static final int shareapp_id = 2131297464;

    public static final int showpass = 2131297471;

    public static final int showpassCnfrm = 2131297472;

    public static final int signin_lay = 2131297473;

    public static final int single_sticker = 2131297482;

    public static final int size = 2131297483;

    public static final int sizeDegree = 2131297484;

    public static final int sizePercentage = 2131297485;

    public static final int sliderLayout = 2131297489;

    public static final int solidColorBgDone = 2131297496;

    public static final int spacing = 2131297499;

    public static final int spamEmailText = 2131297500;

    public static final int splash = 2131297502;

    public static final int standardPlan = 2131297513;

    public static final int star_layout = 2131297514;

    public static final int startBtn = 2131297516;

    public static final int startColor = 2131297517;

    public static final int stickerBottomSheetCloserLine = 2131297528;

    public static final int stickerBottomSheetImportButton = 2131297529;

    public static final int stickerBottomSheetTabLayout = 2131297530;

    public static final int stickerBottomSheetTitle = 2131297531;

    public static final int stickerBottomSheetViewPager = 2131297532;

    public static final int sticker_main_container = 2131297533;

    public static final int sticker_recycler = 2131297534;

    public static final int storiesRecycler = 2131297536;

    public static final int style = 2131297539;

    public static final int styles_neon = 2131297540;

    public static final int suggestion = 2131297543;

    public static final int support_id = 2131297545;

    public static final int switchColorBtn = 2131297549;

    public static final int tab_layout = 2131297551;

    public static final int tab_layout_dashboard = 2131297552;

    public static final int tab_templates = 2131297553;

    public static final int tabs = 2131297554;

    public static final int tags_recycler_data = 2131297568;

    public static final int tempBack_btn = 2131297571;

    public static final int template_text = 2131297572;

    public static final int test = 2131297573;

    public static final int text = 2131297578;

    public static final int text2 = 2131297579;

    public static final int textCircularRulerView = 2131297580;

    public static final int textControlsView = 2131297582;

    public static final int textCount = 2131297583;

    public static final int textDraftExit = 2131297584;

    public static final int textDraftExitMain = 2131297585;

    public static final int textGradient = 2131297587;

    public static final int textHeading = 2131297588;

    public static final int textLayout = 2131297589;

    public static final int textRulerView = 2131297590;

    public static final int textView = 2131297595;

    public static final int textView1 = 2131297596;

    public static final int textView10 = 2131297597;

    public static final int textView11 = 2131297598;

    public static final int textView115 = 2131297599;

    public static final int textView117 = 2131297600;

    public static final int textView119 = 2131297601;

    public static final int textView12 = 2131297602;

    public static final int textView121 = 2131297603;

    public static final int textView123 = 2131297604;

    public static final int textView126 = 2131297605;

    public static final int textView13 = 2131297606;

    public static final int textView14 = 2131297607;

    public static final int textView15 = 2131297608;

    public static final int textView16 = 2131297609;

    public static final int textView17 = 2131297610;

    public static final int textView18 = 2131297611;

    public static final int textView19 = 2131297612;

    public static final int textView2 = 2131297613;

    public static final int textView20 = 2131297614;

    public static final int textView21 = 2131297615;

    public static final int textView22 = 2131297616;

    public static final int textView23 = 2131297617;

    public static final int textView24 = 2131297618;

    public static final int textView25 = 2131297619;

    public static final int textView26 = 2131297620;

    public static final int textView27 = 2131297621;

    public static final int textView28 = 2131297622;

    public static final int textView29 = 2131297623;

    public static final int textView3 = 2131297624;

    public static final int textView30 = 2131297625;

    public static final int textView31 = 2131297626;

    public static final int textView32 = 2131297627;

    public static final int textView33 = 2131297628;

    public static final int textView34 = 2131297629;

    public static final int textView35 = 2131297630;

    public static final int textView37 = 2131297631;

    public static final int textView38 = 2131297632;

    public static final int textView39 = 2131297633;

    public static final int textView4 = 2131297634;

    public static final int textView40 = 2131297635;

    public static final int textView41 = 2131297636;

    public static final int textView42 = 2131297637;

    public static final int textView43 = 2131297638;

    public static final int textView44 = 2131297639;

    public static final int textView45 = 2131297640;

    public static final int textView46 = 2131297641;

    public static final int textView47 = 2131297642;

    public static final int textView48 = 2131297643;

    public static final int textView49 = 2131297644;

    public static final int textView5 = 2131297645;

    public static final int textView50 = 2131297646;

    public static final int textView51 = 2131297647;

    public static final int textView52 = 2131297648;

    public static final int textView53 = 2131297649;

    public static final int textView54 = 2131297650;

    public static final int textView55 = 2131297651;

    public static final int textView58 = 2131297652;

    public static final int textView6 = 2131297653;

    public static final int textView61 = 2131297654;

    public static final int textView62 = 2131297655;

    public static final int textView7 = 2131297656;

    public static final int textView8 = 2131297657;

    public static final int textView9 = 2131297658;

    public static final int text_opacity = 2131297662;

    public static final int text_tags = 2131297663;

    public static final int textview = 2131297675;

    public static final int threeBtns = 2131297676;

    public static final int three_d = 2131297677;

    public static final int thumb = 2131297678;

    public static final int thumbnail = 2131297679;

    public static final int title = 2131297681;

    public static final int title_permissions_txt = 2131297683;

    public static final int title_text = 2131297685;

    public static final int togg_btn = 2131297686;

    public static final int togg_btn1 = 2131297687;

    public static final int togg_btn2 = 2131297688;

    public static final int togg_btn3 = 2131297689;

    public static final int toggle_btn = 2131297691;

    public static final int topBar = 2131297695;

    public static final int top_bar = 2131297697;

    public static final int top_layer = 2131297698;

    public static final int topbar = 2131297699;

    public static final int topbar_background = 2131297700;

    public static final int topbar_template = 2131297701;

    public static final int toplay = 2131297702;

    public static final int trailText = 2131297705;

    public static final int trending = 2131297713;

    public static final int trialText = 2131297714;

    public static final int trial_popup = 2131297715;

    public static final int tryFree_btn = 2131297717;

    public static final int tv0 = 2131297718;

    public static final int tv1 = 2131297719;

    public static final int tv2 = 2131297720;

    public static final int tvCatName = 2131297721;

    public static final int tvCredit = 2131297722;

    public static final int tvCustomRsvp = 2131297723;

    public static final int tvFreeTrial = 2131297724;

    public static final int tvGreetingCard = 2131297725;

    public static final int tvHour = 2131297726;

    public static final int tvInvitationCard = 2131297727;

    public static final int tvMin = 2131297728;

    public static final int tvName = 2131297729;

    public static final int tvPriceMonthly = 2131297730;

    public static final int tvPriceWeek = 2131297731;

    public static final int tvSeconds = 2131297732;

    public static final int tvText = 2131297733;

    public static final int tvTrialMon = 2131297734;

    public static final int tvTrialWeek = 2131297735;

    public static final int tvUse = 2131297736;

    public static final int tvUserName = 2131297737;

    public static final int tv_EventType = 2131297738;

    public static final int tv_TemplateCategory = 2131297739;

    public static final int tv_Title = 2131297740;

    public static final int tv_Type = 2131297741;

    public static final int tv_addr = 2131297742;

    public static final int tv_adress = 2131297743;

    public static final int tv_attending = 2131297744;

    public static final int tv_backgroudLayout = 2131297745;

    public static final int tv_background = 2131297746;

    public static final int tv_bgremoveLayout = 2131297747;

    public static final int tv_btnUpdateRsvp = 2131297748;

    public static final int tv_category = 2131297749;

    public static final int tv_cit = 2131297750;

    public static final int tv_city = 2131297751;

    public static final int tv_coming = 2131297752;

    public static final int tv_continuefreeplan = 2131297753;

    public static final int tv_dash = 2131297754;

    public static final int tv_dashboard = 2131297755;

    public static final int tv_date = 2131297756;

    public static final int tv_dateTime = 2131297757;

    public static final int tv_details = 2131297758;

    public static final int tv_draft = 2131297759;

    public static final int tv_email = 2131297760;

    public static final int tv_eventTitle = 2131297761;

    public static final int tv_eventType = 2131297762;

    public static final int tv_fav = 2131297763;

    public static final int tv_guest = 2131297764;

    public static final int tv_host = 2131297765;

    public static final int tv_hostName = 2131297766;

    public static final int tv_locat = 2131297767;

    public static final int tv_location = 2131297768;

    public static final int tv_logout = 2131297769;

    public static final int tv_monthly_price_week = 2131297770;

    public static final int tv_more = 2131297771;

    public static final int tv_neonLayout = 2131297772;

    public static final int tv_newAttende = 2131297773;

    public static final int tv_noguest = 2131297774;

    public static final int tv_price = 2131297775;

    public static final int tv_price_lifetime = 2131297776;

    public static final int tv_price_week = 2131297777;

    public static final int tv_price_yearly = 2131297778;

    public static final int tv_save_monthly = 2131297779;

    public static final int tv_save_yearly = 2131297780;

    public static final int tv_shapeLayout = 2131297781;

    public static final int tv_stat = 2131297782;

    public static final int tv_state = 2131297783;

    public static final int tv_stickerLayout = 2131297784;

    public static final int tv_textLayout = 2131297785;

    public static final int tv_time = 2131297786;

    public static final int tv_top = 2131297787;

    public static final int tv_updatersvp = 2131297788;

    public static final int tv_username = 2131297789;

    public static final int tvoff = 2131297790;

    public static final int tvsave = 2131297791;

    public static final int tvtrial = 2131297792;

    public static final int txtV = 2131297793;

    public static final int typoAlpha = 2131297794;

    public static final int typoBlur = 2131297795;

    public static final int typoColor = 2131297796;

    public static final int typoSeekX = 2131297797;

    public static final int typoSeekY = 2131297798;

    public static final int typoType = 2131297799;

    public static final int underline = 2131297804;

    public static final int undoButton = 2131297805;

    public static final int unsplashBackbtn = 2131297808;

    public static final int upgradeToProText2 = 2131297810;

    public static final int upgradeToProText3 = 2131297811;

    public static final int upgrade_btn_Add_free = 2131297812;

    public static final int upgrade_id = 2131297813;

    public static final int upperCase = 2131297814;

    public static final int verticalLine = 2131297817;

    public static final int video_icon = 2131297820;

    public static final int view = 2131297821;

    public static final int view2 = 2131297822;

    public static final int view3 = 2131297823;

    public static final int view4 = 2131297824;

    public static final int view8 = 2131297825;

    public static final int viewAll_plans = 2131297826;

    public static final int view_bg = 2131297827;

    public static final int view_pager = 2131297830;

    public static final int view_pager_bg = 2131297831;

    public static final int view_pager_dashboard = 2131297832;

    public static final int viewneon = 2131297837;

    public static final int viewpager_template = 2131297838;

    public static final int vpMiStoryViewPager = 2131297841;

    public static final int watchvideoIcon = 2131297842;

    public static final int water_mark_gif = 2131297843;

    public static final int water_mark_layout = 2131297844;

    public static final int weeklyPlan = 2131297845;

    public static final int weeklyPriceRoot = 2131297846;

    public static final int weeklyPriceTv = 2131297847;

    public static final int yearlyPlan = 2131297861;

    public static final int yearlyPriceTv = 2131297862;

    public static final int yes_tv = 2131297863;
  }

  public static final class integer {
    private integer() {}

    public static final int tag1 = 2131361846;

    public static final int tag2 = 2131361847;

    public static final int tag3 = 2131361848;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_blackfriday_offer_screen = 2131492892;

    public static final int activity_change_password = 2131492893;

    public static final int activity_christmas_offer_screen = 2131492894;

    public static final int activity_editing = 2131492895;

    public static final int activity_faqs = 2131492896;

    public static final int activity_forgot_password = 2131492898;

    public static final int activity_image_generate = 2131492899;

    public static final int activity_mi_story_display = 2131492901;

    public static final int activity_new_free_screen = 2131492902;

    public static final int activity_newyear_offer_screen = 2131492903;

    public static final int activity_profile = 2131492904;

    public static final int activity_rsvp_detail = 2131492905;

    public static final int activity_sign_in = 2131492906;

    public static final int activity_sign_up = 2131492907;

    public static final int activity_splash2 = 2131492909;

    public static final int activity_subscription2plans_screen = 2131492910;

    public static final int activity_subscription_screen_new = 2131492911;

    public static final int activity_templates_main = 2131492912;

    public static final int ad_pro_dialog = 2131492913;

    public static final int ad_unified = 2131492914;

    public static final int add_text_bottom_sheet_layout = 2131492915;

    public static final int ads_free_layout = 2131492917;

    public static final int ai_credit_screen = 2131492918;

    public static final int background_dialog_layout = 2131492919;

    public static final int border_area = 2131492920;

    public static final int bottom_sheet_loading_dialog = 2131492921;

    public static final int cat_item_help = 2131492928;

    public static final int circular_ruler_view_layout = 2131492929;

    public static final int clear_data_loader_layout = 2131492930;

    public static final int clip_art_text = 2131492931;

    public static final int clipart_template = 2131492932;

    public static final int create_bottom_sheet_layout = 2131492933;

    public static final int create_event = 2131492934;

    public static final int createaccount_layout = 2131492935;

    public static final int custom_colordropper_view = 2131492936;

    public static final int custom_create_rsvp = 2131492937;

    public static final int custom_dialog_for_drafts = 2131492939;

    public static final int custom_dialog_view = 2131492940;

    public static final int custom_dialog_view_rewarded = 2131492941;

    public static final int custom_palette_view = 2131492942;

    public static final int darktheme_lay = 2131492943;

    public static final int dialog_forceupdate = 2131492959;

    public static final int dialog_permissions = 2131492960;

    public static final int dialog_reminder = 2131492961;

    public static final int dialog_saved_invitation = 2131492962;

    public static final int dilog_saving = 2131492963;

    public static final int dilog_svg_loader = 2131492964;

    public static final int effects_bottom_sheet_dialog = 2131492966;

    public static final int eventcreated_successfully_layout = 2131492967;

    public static final int exit_editing_dialog = 2131492968;

    public static final int exit_editingmode_dialog = 2131492969;

    public static final int exitapp_dialog = 2131492970;

    public static final int font_item = 2131492971;

    public static final int forgotpass_code_layout = 2131492972;

    public static final int fragment_backgrounds = 2131492973;

    public static final int fragment_dashboard = 2131492974;

    public static final int fragment_effects = 2131492975;

    public static final int fragment_favourite = 2131492976;

    public static final int fragment_mi_story_display = 2131492977;

    public static final int fragment_my_work = 2131492978;

    public static final int fragment_save_draft = 2131492979;

    public static final int fragment_saved_events = 2131492980;

    public static final int fragment_search = 2131492981;

    public static final int fragment_see_all = 2131492982;

    public static final int fragment_sticker = 2131492983;

    public static final int fragment_template_home = 2131492984;

    public static final int gradient_view_layout = 2131492985;

    public static final int image_slider_layout_item = 2131492986;

    public static final int item_bg_thumbnail = 2131492987;

    public static final int item_bottom = 2131492988;

    public static final int item_color = 2131492989;

    public static final int item_color_selector = 2131492990;

    public static final int item_color_single = 2131492991;

    public static final int item_custom_rsvp = 2131492992;

    public static final int item_dashboard = 2131492993;

    public static final int item_event_type = 2131492994;

    public static final int item_guest = 2131492995;

    public static final int item_neons_fonts = 2131492996;

    public static final int item_pop_search = 2131492997;

    public static final int item_recent = 2131492998;

    public static final int item_shadow_color = 2131492999;

    public static final int item_slider = 2131493000;

    public static final int item_story = 2131493001;

    public static final int item_tags = 2131493002;

    public static final int item_text_controls_bottom_navigation = 2131493003;

    public static final int item_texture_bg = 2131493004;

    public static final int item_tiles_templates = 2131493005;

    public static final int item_unsplash = 2131493006;

    public static final int item_view_fonts = 2131493007;

    public static final int item_view_for_solid_bg = 2131493008;

    public static final int item_view_for_solid_colors = 2131493009;

    public static final int layers_item = 2131493010;

    public static final int layout_colors_view = 2131493013;

    public static final int layout_gradient_view = 2131493015;

    public static final int layout_layers = 2131493016;

    public static final int list_thumbnail_item = 2131493018;

    public static final int nav_header_main = 2131493067;

    public static final int neoncustombehave = 2131493068;

    public static final int new_backgrounds_controls_view = 2131493069;

    public static final int new_rateus_dilaog = 2131493070;

    public static final int newbackground_fragment = 2131493071;

    public static final int option_view = 2131493087;

    public static final int overlay_item = 2131493088;

    public static final int ratio_row = 2131493089;

    public static final int re_item_view = 2131493090;

    public static final int rotation_point_view_blue = 2131493091;

    public static final int rotation_point_view_gray = 2131493092;

    public static final int rsvp_limit_dialog = 2131493093;

    public static final int ruler_bar_view = 2131493094;

    public static final int ruler_view_layout = 2131493095;

    public static final int save_popup_layout = 2131493096;

    public static final int save_subscription_popup = 2131493097;

    public static final int saving_layout = 2131493098;

    public static final int sendcode_layout = 2131493103;

    public static final int shadow_area = 2131493104;

    public static final int single_sticker_layout = 2131493105;

    public static final int slider_pro_screen = 2131493106;

    public static final int sticker_bottom_sheet_dialog = 2131493107;

    public static final int subscription_popup_layout = 2131493108;

    public static final int tab_item_dot = 2131493110;

    public static final int tab_item_layout_complete = 2131493111;

    public static final int tab_item_layout_draft = 2131493112;

    public static final int tab_l = 2131493113;

    public static final int temp_layout = 2131493114;

    public static final int template_cat_detail = 2131493115;

    public static final int template_cat_detail_item = 2131493116;

    public static final int template_cat_item_seeall = 2131493117;

    public static final int template_cats_extras_adapter = 2131493118;

    public static final int template_main_item = 2131493119;

    public static final int template_sub_cat_item = 2131493120;

    public static final int unsplash_layout = 2131493144;

    public static final int update_event = 2131493145;

    public static final int view_banner_ad = 2131493146;

    public static final int view_bottom_controls = 2131493147;

    public static final int view_logo_controls = 2131493148;

    public static final int view_native_ad = 2131493149;

    public static final int view_neon_controls = 2131493150;

    public static final int view_text_controls = 2131493151;

    public static final int watermark_dialog_for_pro = 2131493153;

    public static final int whats_new_dialog = 2131493154;
  }

  public static final class menu {
    private menu() {}

    public static final int main_menu = 2131558402;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher_new = 2131623936;

    public static final int ic_launcher_new_foreground = 2131623937;

    public static final int ic_launcher_new_round = 2131623938;
  }

  public static final class raw {
    private raw() {}

    public static final int awsconfiguration = 2131755008;

    public static final int backgroundcategories = 2131755009;

    public static final int categories = 2131755010;

    public static final int categories_dynamic = 2131755011;

    public static final int categories_korea = 2131755012;

    public static final int categoriesnew = 2131755013;

    public static final int createaccountimage = 2131755014;

    public static final int localizedtags_v1 = 2131755016;

    public static final int questions = 2131755017;

    public static final int search_tags = 2131755018;

    public static final int signinimage = 2131755019;

    public static final int stickercount = 2131755020;

    public static final int templatescategories = 2131755021;

    public static final int templatescategoriesnew = 2131755022;

    public static final int trending_tag = 2131755023;
  }

  public static final class string {
    private string() {}

    public static final int Rsvp = 2131820544;

    public static final int _300_templates = 2131820545;

    public static final int _3_days_free_trial = 2131820546;

    public static final int access_all_premium_features = 2131820574;

    public static final int access_everything = 2131820575;

    public static final int access_everything_for_your_business = 2131820576;

    public static final int access_your = 2131820577;

    public static final int activity = 2131820578;

    public static final int add_background = 2131820579;

    public static final int add_fav = 2131820580;

    public static final int add_sticker_to_your_invitation_card_so_beautify_the_feel_nstart_reating_invitations_row = 2131820581;

    public static final int add_text = 2131820582;

    public static final int add_your_new_text = 2131820583;

    public static final int ads_by_google = 2131820585;

    public static final int ads_free = 2131820586;

    public static final int ads_free_version = 2131820587;

    public static final int ads_placement = 2131820588;

    public static final int ai_image = 2131820589;
    public static final int ai_image_api_url = 2131821391;

    public static final int align = 2131820590;

    public static final int all_templates_line = 2131820591;

    public static final int all_templates_line2 = 2131820592;

    public static final int allow = 2131820593;

    public static final int allow_permission = 2131820594;

    public static final int already_have_an_account = 2131820595;

    public static final int already_pro = 2131820596;

    public static final int and_access_it_on = 2131820598;

    public static final int angle = 2131820600;

    public static final int any_device = 2131820601;

    public static final int app_name = 2131820602;

    public static final int apply_attractive = 2131820604;

    public static final int apply_attractive_typo = 2131820605;

    public static final int apply_sticker = 2131820606;

    public static final int apply_texture = 2131820607;

    public static final int are_you_enjoying_invitation_maker = 2131820609;

    public static final int aresure_delete_account = 2131820610;

    public static final int attendee = 2131820611;

    public static final int attending = 2131820612;

    public static final int automatic_charges_after_free_trial_subscription_renews_automatically_cancel_anytime = 2131820614;

    public static final int baby_shower = 2131820615;

    public static final int bachelorette = 2131820616;

    public static final int background = 2131820617;

    public static final int background_nphoto = 2131820618;

    public static final int bannerid_1 = 2131820619;

    public static final int bannerid_2 = 2131820620;

    public static final int basic = 2131820621;

    public static final int bg = 2131820622;

    public static final int bg_remover = 2131820623;

    public static final int bg_remover_api_url = 2131821392;

    public static final int bg_text = 2131820624;

    public static final int billing_lisence = 2131820625;

    public static final int birthday = 2131820626;

    public static final int black_friday = 2131820627;

    public static final int blur = 2131820629;

    public static final int bridal_shower = 2131820632;

    public static final int browse = 2131820633;

    public static final int buy_pro = 2131820634;

    public static final int camera = 2131820635;

    public static final int cancel = 2131820659;

    public static final int cancel_this_event = 2131820660;

    public static final int cancelled = 2131820661;

    public static final int category = 2131820662;

    public static final int change = 2131820663;

    public static final int change_background = 2131820664;

    public static final int change_password = 2131820665;

    public static final int change_text = 2131820666;

    public static final int change_your_imagination = 2131820667;

    public static final int changephoto = 2131820668;

    public static final int check_if_you_re_signed_in_to_the_correct_google_account = 2131820672;

    public static final int choose_a_background_to_apply_filter = 2131820674;

    public static final int choose_a_background_to_apply_overlay = 2131820675;

    public static final int choose_and_apply = 2131820676;

    public static final int choose_and_apply_attractive = 2131820677;

    public static final int choose_aspect = 2131820678;

    public static final int choose_one = 2131820679;

    public static final int christmas = 2131820680;

    public static final int christmastext = 2131820681;

    public static final int city = 2131820682;

    public static final int clear = 2131820684;

    public static final int clear_all = 2131820685;

    public static final int cleardata = 2131820687;

    public static final int code_resend_success = 2131820688;

    public static final int color = 2131820689;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820690;

    public static final int comment = 2131820691;

    public static final int complete = 2131820710;

    public static final int confirm_password = 2131820711;

    public static final int continue_tv = 2131820712;

    public static final int continue_with_free_plan = 2131820713;

    public static final int continue_with_google = 2131820714;

    public static final int controlls = 2131820715;

    public static final int copiedtoclipboard = 2131820716;

    public static final int copyEvent = 2131820717;

    public static final int copy_event = 2131820718;

    public static final int copy_link = 2131820719;

    public static final int cover_image = 2131820721;

    public static final int cover_photo = 2131820722;

    public static final int cover_photos = 2131820723;

    public static final int create = 2131820724;

    public static final int create_a_free_account = 2131820725;

    public static final int create_account = 2131820726;

    public static final int create_an_account_nto_save = 2131820727;

    public static final int create_an_account_to_save = 2131820728;

    public static final int create_event = 2131820729;

    public static final int create_free_account = 2131820730;

    public static final int create_from_scratch = 2131820731;

    public static final int create_invi = 2131820732;

    public static final int create_with_background = 2131820733;

    public static final int creativity = 2131820734;

    public static final int credit = 2131820735;

    public static final int custom_template = 2131820737;

    public static final int customize = 2131820738;

    public static final int customize_your_invitation = 2131820739;

    public static final int date = 2131820740;

    public static final int date_time = 2131820741;

    public static final int default_web_client_id = 2131820742;

    public static final int delete = 2131820743;

    public static final int delete_account = 2131820744;

    public static final int delete_event = 2131820745;

    public static final int delete_success = 2131820746;

    public static final int delete_sure = 2131820747;

    public static final int delete_this_event = 2131820748;

    public static final int delete_warning_layers = 2131820749;

    public static final int deleteall = 2131820750;

    public static final int design_your_own_template = 2131820751;

    public static final int details = 2131820752;

    public static final int didn_t_received_an_email_please_check_your_n_spam_or_junk_email_folder = 2131820753;

    public static final int dinner = 2131820754;

    public static final int discover_ai_artwork = 2131820755;

    public static final int do_you_want_localized_fonts = 2131820756;

    public static final int don_t_have_an_account = 2131820757;

    public static final int done = 2131820758;

    public static final int dont_allow = 2131820759;

    public static final int double_tap_to_edit_text = 2131820760;

    public static final int down_fail = 2131820761;

    public static final int down_hdimage = 2131820762;

    public static final int download = 2131820763;

    public static final int downloaded = 2131820764;

    public static final int downloading = 2131820765;

    public static final int draft = 2131820766;

    public static final int drink = 2131820767;

    public static final int duplicate = 2131820768;

    public static final int easter = 2131820769;

    public static final int edit = 2131820770;

    public static final int edit_template = 2131820771;

    public static final int edit_text = 2131820772;

    public static final int effects = 2131820773;

    public static final int eid_ul_adha = 2131820774;

    public static final int eid_ul_fitr = 2131820775;

    public static final int email = 2131820776;

    public static final int email_id = 2131820778;

    public static final int email_not_valid = 2131820779;

    public static final int email_sent_success = 2131820780;

    public static final int empty_text = 2131820781;

    public static final int enable_gradient = 2131820782;

    public static final int engagement = 2131820783;

    public static final int enter_addres = 2131820784;

    public static final int enter_city = 2131820785;

    public static final int enter_code = 2131820786;

    public static final int enter_email = 2131820787;

    public static final int enter_event_title = 2131820788;

    public static final int enter_event_type = 2131820789;

    public static final int enter_host_name = 2131820790;

    public static final int enter_location = 2131820791;

    public static final int enter_prompt_here = 2131820792;

    public static final int enter_state = 2131820793;
    public static final int enter_date = 2131821393;

    public static final int enter_your_otp_code = 2131820794;

    public static final int eraser_size = 2131820795;

    public static final int error_compulsory_String = 2131820796;

    public static final int error_conn = 2131820797;

    public static final int error_select_template = 2131820799;

    public static final int error_typography_text = 2131820800;

    public static final int event_cancel_success = 2131820801;

    public static final int event_create_success = 2131820802;

    public static final int event_reinstate_success = 2131820803;

    public static final int event_title = 2131820804;

    public static final int event_type = 2131820805;

    public static final int exit = 2131820806;

    public static final int exit_app = 2131820807;

    public static final int exit_editing_string = 2131820808;

    public static final int exit_invitation_string = 2131820809;

    public static final int facebook = 2131820813;

    public static final int facebook_app_id = 2131820814;

    public static final int fast_processing = 2131820818;

    public static final int father_day = 2131820819;

    public static final int favourite = 2131820820;

    public static final int fbLink = 2131820821;

    public static final int filenotfound = 2131820823;

    public static final int fill_all = 2131820824;

    public static final int filter = 2131820825;

    public static final int finish = 2131820826;

    public static final int firebase_database_url = 2131820827;

    public static final int flip = 2131820828;

    public static final int follow_and_get_free = 2131820829;

    public static final int follow_us = 2131820830;

    public static final int follow_us_on_Instgram_to_get_these_n_filter_for_free = 2131820831;

    public static final int follow_us_on_facebook_to_get_these_n_filter_for_free = 2131820832;

    public static final int font = 2131820833;

    public static final int font_no_found = 2131820834;

    public static final int fontdownloading = 2131820835;

    public static final int food = 2131820836;

    public static final int for_every_image_generated_a_single_query_is_subtracted_from_the_total_query_count = 2131820837;

    public static final int for_example_if_you_buy_a_one_year_subscription_on_jan_1_for_10_and_decide_to_cancel_your_subscription_on_july1 = 2131820838;

    public static final int forgot_password = 2131820842;

    public static final int free_trial = 2131820847;

    public static final int full_name = 2131820848;

    public static final int gallery = 2131820849;

    public static final int gcm_defaultSenderId = 2131820850;

    public static final int general = 2131820851;

    public static final int generate = 2131820852;

    public static final int generate_ai_image = 2131820853;

    public static final int generate_with_ai = 2131820854;

    public static final int genration_failed = 2131820855;

    public static final int get_ad_free_version = 2131820856;

    public static final int get_ads_free_version_and_experience_high_quality_content = 2131820857;

    public static final int get_free = 2131820858;

    public static final int get_free_access = 2131820859;

    public static final int get_premium_features = 2131820860;

    public static final int get_pro = 2131820861;

    public static final int get_unlimited_access_to_premium_features = 2131820862;

    public static final int give_us_feedback = 2131820863;

    public static final int go_to_help = 2131820865;

    public static final int google_api_key = 2131820866;

    public static final int google_app_id = 2131820867;

    public static final int google_crash_reporting_api_key = 2131820868;

    public static final int google_post = 2131820869;

    public static final int google_storage_bucket = 2131820870;

    public static final int gopremium = 2131820871;

    public static final int gradient = 2131820872;

    public static final int gradient_angle = 2131820873;

    public static final int gradients = 2131820874;

    public static final int graduation = 2131820875;

    public static final int guest_id_require = 2131820876;

    public static final int guest_update_success = 2131820877;

    public static final int guests = 2131820878;

    public static final int halloween = 2131820880;

    public static final int have_anaccount = 2131820881;

    public static final int high_resolution = 2131820883;

    public static final int high_resolution_image = 2131820884;

    public static final int holi = 2131820885;

    public static final int holidays = 2131820886;

    public static final int host = 2131820887;

    public static final int host_ = 2131820888;

    public static final int host_name = 2131820889;

    public static final int hours = 2131820890;

    public static final int i_donot_receive_a_code = 2131820891;

    public static final int image = 2131820893;

    public static final int image_asset_not_avail = 2131820894;

    public static final int image_is_required = 2131820895;

    public static final int import_background = 2131820896;

    public static final int import_sticker = 2131820897;

    public static final int in_app_key = 2131820898;

    public static final int in_app_western = 2131820899;

    public static final int in_just = 2131820900;

    public static final int independence_day = 2131820902;

    public static final int instaLink = 2131820903;

    public static final int instagram = 2131820904;

    public static final int instagram_nphoto = 2131820905;

    public static final int instorage = 2131820906;

    public static final int intensity = 2131820907;

    public static final int internet_connectivity = 2131820908;

    public static final int invalidEmail = 2131820909;

    public static final int invalid_code = 2131820910;

    public static final int invalid_email_format = 2131820911;

    public static final int invalid_empty_field = 2131820912;

    public static final int invalid_empty_rsvpid = 2131820913;

    public static final int invalid_field = 2131820914;

    public static final int invalid_pass = 2131820915;

    public static final int invalid_password = 2131820916;

    public static final int invalid_previous_pass = 2131820917;

    public static final int invitation = 2131820918;

    public static final int invitation_send_successfully = 2131820919;

    public static final int invitationnew = 2131820920;

    public static final int keep_editing = 2131820922;

    public static final int labour_day = 2131820924;

    public static final int landscape = 2131820925;

    public static final int later = 2131820926;

    public static final int layers = 2131820927;

    public static final int less = 2131820928;

    public static final int life_time_plan = 2131820929;

    public static final int life_time_purchase = 2131820930;

    public static final int lifetime = 2131820931;

    public static final int limit_exceed = 2131820933;

    public static final int limit_exceeded = 2131820934;

    public static final int limit_freeuser_text = 2131820935;

    public static final int limit_subsuser_text = 2131820936;

    public static final int limited_time_offer = 2131820937;

    public static final int location = 2131820938;

    public static final int login_again = 2131820939;

    public static final int login_success = 2131820941;

    public static final int logout = 2131820942;

    public static final int lomo_notification_channel_id = 2131820943;

    public static final int lomo_notification_channel_name = 2131820944;

    public static final int long_press_on = 2131820945;

    public static final int low_resolution = 2131820946;

    public static final int maker = 2131820962;

    public static final int maker_pro = 2131820963;

    public static final int maybe = 2131820985;

    public static final int message_storage_denied = 2131820986;

    public static final int milestone = 2131820992;

    public static final int mind_giving_us_some_feedback = 2131820993;

    public static final int minutes = 2131820994;

    public static final int month = 2131820995;

    public static final int monthly = 2131820996;

    public static final int monthly_plan = 2131820997;

    public static final int more = 2131820998;

    public static final int more_apps = 2131820999;

    public static final int mother_day = 2131821000;

    public static final int music = 2131821037;

    public static final int my_profile = 2131821038;

    public static final int my_work = 2131821039;

    public static final int nativeid_1 = 2131821043;

    public static final int nativeid_2 = 2131821044;

    public static final int neons = 2131821045;

    public static final int new_password = 2131821046;

    public static final int new_to_invitation_maker = 2131821047;

    public static final int new_year = 2131821048;

    public static final int neww = 2131821049;

    public static final int next = 2131821050;

    public static final int no = 2131821051;

    public static final int no_activity_found = 2131821052;

    public static final int no_ads = 2131821053;

    public static final int no_commitment_cancel_anytime = 2131821054;

    public static final int no_contracts_cancel_anytime = 2131821055;

    public static final int no_guest_found = 2131821056;

    public static final int no_link = 2131821057;

    public static final int no_past_events = 2131821058;

    public static final int no_record_found = 2131821059;

    public static final int no_thanks = 2131821060;

    public static final int no_upcoming_events_yet = 2131821061;

    public static final int not_now = 2131821062;

    public static final int not_really = 2131821063;

    public static final int not_supported = 2131821064;

    public static final int notify = 2131821065;

    public static final int notify_guest_now = 2131821066;

    public static final int nudge = 2131821067;

    public static final int off = 2131821068;

    public static final int ok = 2131821076;

    public static final int ok_sure = 2131821077;

    public static final int old_password = 2131821078;

    public static final int on_your_android_phone_or_tablet_open_the_google_play_store = 2131821080;

    public static final int oops_no_more_limit_for_free = 2131821081;

    public static final int opacity = 2131821082;

    public static final int open = 2131821083;

    public static final int or = 2131821084;

    public static final int overlay = 2131821085;

    public static final int overlay_amp = 2131821086;

    public static final int party = 2131821088;

    public static final int pass_between = 2131821089;

    public static final int pass_is_required = 2131821090;

    public static final int pass_not_match = 2131821091;

    public static final int password = 2131821092;

    public static final int password_updated_success = 2131821098;

    public static final int past_event = 2131821099;

    public static final int per_month = 2131821104;

    public static final int permission_denied = 2131821105;

    public static final int perspective = 2131821106;

    public static final int perspective_x = 2131821107;

    public static final int perspective_y = 2131821108;

    public static final int photo_template = 2131821110;

    public static final int please_check_email = 2131821111;

    public static final int please_select_relevant_option_n_to_save_your_invitation = 2131821112;

    public static final int please_update_app_to_enjoy_latest_features_and_more_better_performance = 2131821113;

    public static final int please_update_invitation_maker = 2131821114;

    public static final int please_wait = 2131821115;

    public static final int plz_enter_email = 2131821116;

    public static final int portrait = 2131821117;

    public static final int privacy_policy = 2131821118;

    public static final int pro = 2131821119;

    public static final int professional_events = 2131821120;

    public static final int profile = 2131821121;

    public static final int project = 2131821122;

    public static final int project_id = 2131821123;

    public static final int prompt_edit = 2131821124;

    public static final int purchase_cancel = 2131821125;

    public static final int ramadan = 2131821126;

    public static final int rate_us = 2131821127;

    public static final int rate_us_on_play_store = 2131821128;

    public static final int recent_searches = 2131821129;

    public static final int registration_success = 2131821130;

    public static final int reinstate_event = 2131821131;

    public static final int remaining_credits = 2131821132;

    public static final int remove_ads = 2131821133;

    public static final int remove_watermark = 2131821134;

    public static final int requiredEmail = 2131821135;

    public static final int requiredName = 2131821136;

    public static final int requiredPass = 2131821137;

    public static final int resend_code = 2131821138;

    public static final int reset = 2131821139;

    public static final int reset_invitation_string = 2131821140;

    public static final int rotation = 2131821142;

    public static final int rotation_text = 2131821143;

    public static final int rsvp = 2131821144;

    public static final int rsvp_api_url = 2131821382;

    public static final int rsvp_send_successfully = 2131821145;

    public static final int s3path = 2131821149;

    public static final int s3pathBg = 2131821150;

    public static final int s3pathgreeting = 2131821151;

    public static final int s3pathoverlays = 2131821152;

    public static final int s3pathoverlaystemps = 2131821153;

    public static final int s3pathtemps = 2131821154;

    public static final int s3url = 2131821155;

    public static final int stories_url = 2131821390;

    public static final int sale = 2131821160;

    public static final int save = 2131821161;

    public static final int save_and_share = 2131821162;

    public static final int save_high_res = 2131821163;

    public static final int save_in_gallery = 2131821164;

    public static final int save_in_nhigh_res = 2131821165;

    public static final int save_the_date = 2131821166;

    public static final int save_to_device = 2131821167;

    public static final int saved_to_gallery = 2131821168;

    public static final int savedasdrafts = 2131821169;

    public static final int savedraft = 2131821170;

    public static final int saveinfolder = 2131821171;

    public static final int search = 2131821172;

    public static final int search_api_url = 2131821383;

    public static final int search_here = 2131821173;

    public static final int search_photo = 2131821175;

    public static final int search_templates = 2131821176;

    public static final int seconds = 2131821177;

    public static final int see_all = 2131821178;

    public static final int see_other_plans = 2131821179;

    public static final int select_and_add = 2131821180;

    public static final int select_date = 2131821181;

    public static final int select_event_type = 2131821182;

    public static final int select_relevant = 2131821183;

    public static final int select_relevant_option = 2131821184;

    public static final int select_the_subscription_you_want_to_cancel = 2131821185;

    public static final int select_valid_date = 2131821186;

    public static final int select_your_ratio = 2131821187;

    public static final int setting = 2131821188;

    public static final int shadow = 2131821189;

    public static final int share = 2131821190;

    public static final int share2 = 2131821191;

    public static final int share_your_invitation = 2131821192;

    public static final int share_your_invite = 2131821193;

    public static final int shareapp = 2131821194;

    public static final int shared_image = 2131821195;

    public static final int sign_in = 2131821196;

    public static final int sign_up = 2131821205;

    public static final int sigout_sure = 2131821219;

    public static final int size = 2131821220;

    public static final int something_went_wrong = 2131821221;

    public static final int spacing = 2131821222;

    public static final int square = 2131821223;

    public static final int standard_pin = 2131821224;

    public static final int state = 2131821226;

    public static final int stick = 2131821228;

    public static final int stick_text = 2131821229;

    public static final int sticker = 2131821230;

    public static final int stickers = 2131821231;

    public static final int str_hold_on = 2131821232;

    public static final int str_password_required = 2131821233;

    public static final int str_text_not_added = 2131821234;

    public static final int str_watch_video = 2131821235;

    public static final int street_address = 2131821236;

    public static final int stunning = 2131821238;

    public static final int style = 2131821239;

    public static final int subscribe_now = 2131821240;

    public static final int subscriptionText = 2131821241;

    public static final int subscriptionText2 = 2131821242;

    public static final int subscription_term = 2131821243;

    public static final int subscription_western_monthly_new = 2131821244;

    public static final int success_deleted = 2131821245;

    public static final int suggestion = 2131821246;

    public static final int support = 2131821247;

    public static final int sureString = 2131821248;

    public static final int tap_cancel_subscription = 2131821250;

    public static final int tap_menu_then_subscription = 2131821251;

    public static final int tem_birthday = 2131821252;

    public static final int tem_christmias = 2131821253;

    public static final int tem_graduation = 2131821254;

    public static final int tem_halloween = 2131821255;

    public static final int tem_newyear = 2131821256;

    public static final int tem_party = 2131821257;

    public static final int temp = 2131821258;

    public static final int temp_not_avail = 2131821259;

    public static final int temp_retirementfarewell = 2131821260;

    public static final int temp_text = 2131821261;

    public static final int templatedownlaoding_fail = 2131821262;

    public static final int templates = 2131821263;

    public static final int terms = 2131821264;

    public static final int text_style = 2131821265;

    public static final int text_to_image = 2131821266;

    public static final int texture = 2131821267;

    public static final int texture_download_fail = 2131821268;

    public static final int thank_you_for_rating_us = 2131821269;

    public static final int thanks_giving = 2131821270;

    public static final int the_best_we_can_get = 2131821271;

    public static final int then = 2131821272;

    public static final int this_is_a_pro_content_watch_video_to = 2131821273;

    public static final int this_is_a_pro_content_watch_video_to_get_this_free = 2131821274;

    public static final int time = 2131821275;

    public static final int timeline_photo = 2131821276;

    public static final int title_activity_premium = 2131821280;

    public static final int title_color = 2131821284;

    public static final int title_direction = 2131821286;

    public static final int title_end_color = 2131821287;

    public static final int title_eraser = 2131821288;

    public static final int title_eraser_size = 2131821289;

    public static final int title_gradient = 2131821290;

    public static final int title_intensity = 2131821291;

    public static final int title_opacity = 2131821292;

    public static final int title_rotation = 2131821293;

    public static final int title_shadow = 2131821294;

    public static final int title_start_color = 2131821295;

    public static final int title_text = 2131821296;

    public static final int title_x_postition = 2131821297;

    public static final int title_y_postition = 2131821298;

    public static final int to_premium_logo_template = 2131821299;

    public static final int todo = 2131821300;

    public static final int trending = 2131821301;

    public static final int try_free_for_3_days = 2131821302;

    public static final int tvimport = 2131821303;

    public static final int twitter_post = 2131821304;

    public static final int txt_download_error = 2131821305;

    public static final int type_your_prompt_amp_get_amazing_art_results = 2131821306;

    public static final int typo = 2131821307;

    public static final int typo_text = 2131821308;

    public static final int undo = 2131821317;

    public static final int uninstalling_the_app_will_not_cancel_your_subscription = 2131821318;

    public static final int unlimited_access = 2131821319;

    public static final int unlimited_templates = 2131821320;

    public static final int unlock_for_free = 2131821321;

    public static final int unsplash = 2131821322;

    public static final int unsplash_api_url = 2131821384;

    public static final int s3_endpoint = 2131821385;

    public static final int aws_bucket = 2131821386;

    public static final int aws_region = 2131821387;

    public static final int cognito_endpoint = 2131821388;

    public static final int cognito_pool_id = 2131821389;

    public static final int upcoming_event = 2131821323;

    public static final int update = 2131821324;

    public static final int update_event = 2131821325;

    public static final int updated_success = 2131821326;

    public static final int upgrade_to = 2131821327;

    public static final int upgrade_to_pro = 2131821328;

    public static final int use = 2131821329;

    public static final int use_500_templates = 2131821330;

    public static final int use_now = 2131821331;

    public static final int user_activated_success = 2131821332;

    public static final int user_not_login = 2131821334;

    public static final int user_register_successfully = 2131821335;

    public static final int username = 2131821336;

    public static final int username2 = 2131821337;

    public static final int valentine_day = 2131821339;

    public static final int verify = 2131821340;

    public static final int verify_your_account = 2131821342;

    public static final int view_Rsvp = 2131821343;

    public static final int view_all_plans = 2131821344;

    public static final int viewlocked = 2131821345;

    public static final int waitdownloading = 2131821346;

    public static final int watch_video_or_buy_pro_to_remove_watermark = 2131821347;

    public static final int watch_video_or_buy_pro_to_save_n_high_resolution_image = 2131821348;

    public static final int watch_video_remove_watermark = 2131821349;

    public static final int watch_video_sticker = 2131821350;

    public static final int watch_video_texture = 2131821351;

    public static final int watermar = 2131821352;

    public static final int watermark_nremoved = 2131821353;

    public static final int wating_for_response_complete = 2131821354;

    public static final int we_have_send_you_a_code_to_verify_your_email = 2131821355;

    public static final int we_have_send_you_a_code_to_your_email = 2131821356;

    public static final int wedding = 2131821357;

    public static final int wedding_anniversary = 2131821358;

    public static final int wedding_ceremony = 2131821359;

    public static final int week = 2131821360;

    public static final int weekly = 2131821361;

    public static final int weekly_plan = 2131821362;

    public static final int what_happens_after_you_cancel = 2131821363;

    public static final int what_s_new = 2131821364;

    public static final int what_you_want_to_create = 2131821365;

    public static final int whatsapp = 2131821366;

    public static final int when_you_cancel_a_subscription_you_ll_still_be_able_to_use_your_subscription_for_the_time_you_ve_already_paid = 2131821367;

    public static final int withoutwatermark = 2131821369;

    public static final int withwatermark = 2131821370;

    public static final int year = 2131821371;

    public static final int yearly = 2131821372;

    public static final int yearly_plan = 2131821373;

    public static final int yes = 2131821374;

    public static final int you_can_cancel_your_subscription_anytime_to_do_so_follow_these_instructions_to_cancel = 2131821375;

    public static final int you_ll_have_access_to_the_subscription_until_dec_31 = 2131821376;

    public static final int you_won_t_be_charged_another_yearly_subscription_of_10_the_following_jan = 2131821377;

    public static final int your = 2131821378;

    public static final int your_project_can_access_it_on_any_device = 2131821379;

    public static final int your_web_client_id = 2131821380;

    public static final int youtube_nthumbnail = 2131821381;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131886088;

    public static final int AppTheme_AppBarOverlay = 2131886089;

    public static final int AppTheme_NoActionBar = 2131886090;

    public static final int AppTheme_PopupOverlay = 2131886091;

    public static final int AppTheme_Premium = 2131886092;

    public static final int CustomBottomSheetDialogTheme = 2131886357;

    public static final int CustomBottomSheetStyle = 2131886358;

    public static final int DialogAnimation = 2131886359;

    public static final int DialogAnimation5 = 2131886360;

    public static final int SplashTheme = 2131886464;

    public static final int TabLayoutTextStyle = 2131886465;

    public static final int Text = 2131886477;

    public static final int TextHeading1 = 2131886606;

    public static final int TextHeading2 = 2131886607;

    public static final int TextViewStyleHelpHeading = 2131886608;

    public static final int Text_Body = 2131886478;

    public static final int Text_Body2 = 2131886479;

    public static final int Text_Tab = 2131886480;

    public static final int Widget_Custom_NavigationView = 2131886886;

    public static final int full_screen_dialog = 2131887160;

    public static final int invitationSeekbar = 2131887161;

    public static final int simpleBlackText = 2131887162;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BannerAdView = {
      2130903127, 2130903128, 2130903438
    };

    public static final int BannerAdView_banner_ad_ID1 = 0;

    public static final int BannerAdView_banner_ad_ID2 = 1;

    public static final int BannerAdView_defaultLoad = 2;

    public static final int[] ColorsView = {
      2130903669, 2130904052
    };

    public static final int ColorsView_labelPosition = 0;

    public static final int ColorsView_showText = 1;

    public static final int[] MaskedImageView = {
      2130903797
    };

    public static final int MaskedImageView_mask = 0;

    public static final int[] MiStoryHorizontalProgressView = {
      2130903855, 2130903858, 2130903859, 2130903860, 2130903861
    };

    public static final int MiStoryHorizontalProgressView_miGapBetweenProgressBar = 0;

    public static final int MiStoryHorizontalProgressView_miProgressBarHeight = 1;

    public static final int MiStoryHorizontalProgressView_miProgressBarPrimaryColor = 2;

    public static final int MiStoryHorizontalProgressView_miProgressBarSecondaryColor = 3;

    public static final int MiStoryHorizontalProgressView_miSingleStoryDisplayTime = 4;

    public static final int[] MiStoryView = {
      2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903856, 2130903857, 2130903862, 2130903863, 2130903864, 2130903865
    };

    public static final int MiStoryView_miFullScreenGapBetweenProgressBar = 0;

    public static final int MiStoryView_miFullScreenProgressBarHeight = 1;

    public static final int MiStoryView_miFullScreenProgressBarPrimaryColor = 2;

    public static final int MiStoryView_miFullScreenProgressBarSecondaryColor = 3;

    public static final int MiStoryView_miFullScreenSingleStoryDisplayTime = 4;

    public static final int MiStoryView_miPageTransformer = 5;

    public static final int MiStoryView_miPendingIndicatorColor = 6;

    public static final int MiStoryView_miSpaceBetweenImageAndIndicator = 7;

    public static final int MiStoryView_miStoryImageRadius = 8;

    public static final int MiStoryView_miStoryItemIndicatorWidth = 9;

    public static final int MiStoryView_miVisitedIndicatorColor = 10;

    public static final int[] NativeAdView = {
      2130903439, 2130903908, 2130903909
    };

    public static final int NativeAdView_defaultLoadNativeAd = 0;

    public static final int NativeAdView_native_ad_ID1 = 1;

    public static final int NativeAdView_native_ad_ID2 = 2;

    public static final int[] OutlineTextView = {
      2130903928, 2130903929
    };

    public static final int OutlineTextView_outlineColor = 0;

    public static final int OutlineTextView_outlineWidth = 1;

    public static final int[] StartPointSeekBar = {
      2130903435, 2130903436, 2130903842, 2130903870, 2130904217, 2130904219
    };

    public static final int StartPointSeekBar_defaultBackgroundColor = 0;

    public static final int StartPointSeekBar_defaultBackgroundRangeColor = 1;

    public static final int StartPointSeekBar_maxValue = 2;

    public static final int StartPointSeekBar_minValue = 3;

    public static final int StartPointSeekBar_thumbDrawable = 4;

    public static final int StartPointSeekBar_thumbPressedDrawable = 5;
  }

  public static final class xml {
    private xml() {}

    public static final int provider_paths = 2132017153;

    public static final int remote_config_defaults = 2132017154;
  }
}
