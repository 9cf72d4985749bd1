package com.talrevik.babyboyframes.photoframes.babypicstory;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int borderAlpha = 0x7f030080;

    public static final int borderColor = 0x7f030081;

    public static final int bringToFrontCurrentSticker = 0x7f03009c;

    public static final int showBorder = 0x7f030457;

    public static final int showIcons = 0x7f03045a;

    public static final int tint = 0x7f030548;
  }

  public static final class color {
    private color() {}

    public static final int bg_sticker_screen = 0x7f050021;

    public static final int black = 0x7f050022;

    public static final int blue_color_picker = 0x7f050023;

    public static final int brown_color_picker = 0x7f05002a;

    public static final int color_facebook = 0x7f050037;

    public static final int color_insta = 0x7f050038;

    public static final int color_more = 0x7f050039;

    public static final int color_whatapp = 0x7f05003a;

    public static final int darker_color = 0x7f050046;

    public static final int divider_grey = 0x7f050071;

    public static final int gnt_ad_green = 0x7f05007f;

    public static final int gnt_black = 0x7f050080;

    public static final int gnt_blue = 0x7f050081;

    public static final int gnt_gray = 0x7f050082;

    public static final int gnt_green = 0x7f050083;

    public static final int gnt_outline = 0x7f050084;

    public static final int gnt_red = 0x7f050085;

    public static final int gnt_white = 0x7f050086;

    public static final int gray = 0x7f050087;

    public static final int green_color_picker = 0x7f050088;

    public static final int header_color = 0x7f050089;

    public static final int orange_color_picker = 0x7f05031c;

    public static final int pink = 0x7f050321;

    public static final int red_color_picker = 0x7f05032a;

    public static final int red_orange_color_picker = 0x7f05032b;

    public static final int sky_blue_color_picker = 0x7f050332;

    public static final int sticker_transparent = 0x7f050333;

    public static final int theme_color = 0x7f05033a;

    public static final int theme_color_light = 0x7f05033b;

    public static final int theme_colossr = 0x7f05033c;

    public static final int transparent_tab = 0x7f05033f;

    public static final int txt_primary = 0x7f050340;

    public static final int txt_secondary = 0x7f050341;

    public static final int violet_color_picker = 0x7f050342;

    public static final int white = 0x7f050343;

    public static final int yellow = 0x7f050344;

    public static final int yellow_color_picker = 0x7f050345;

    public static final int yellow_green_color_picker = 0x7f050346;
  }

  public static final class dimen {
    private dimen() {}

    public static final int gnt_ad_indicator_bar_height = 0x7f060336;

    public static final int gnt_ad_indicator_bottom_margin = 0x7f060337;

    public static final int gnt_ad_indicator_height = 0x7f060338;

    public static final int gnt_ad_indicator_text_size = 0x7f060339;

    public static final int gnt_ad_indicator_top_margin = 0x7f06033a;

    public static final int gnt_ad_indicator_width = 0x7f06033b;

    public static final int gnt_default_margin = 0x7f06033c;

    public static final int gnt_media_view_weight = 0x7f06033d;

    public static final int gnt_medium_cta_button_height = 0x7f06033e;

    public static final int gnt_medium_template_bottom_weight = 0x7f06033f;

    public static final int gnt_medium_template_top_weight = 0x7f060340;

    public static final int gnt_no_margin = 0x7f060341;

    public static final int gnt_no_size = 0x7f060342;

    public static final int gnt_small_cta_button_height = 0x7f060343;

    public static final int gnt_small_margin = 0x7f060344;

    public static final int gnt_text_row_weight = 0x7f060345;

    public static final int gnt_text_size_large = 0x7f060346;

    public static final int gnt_text_size_small = 0x7f060347;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_selected = 0x7f07007d;

    public static final int background_unselected = 0x7f07007e;

    public static final int bg_border_theme = 0x7f07007f;

    public static final int bg_cancel_ad_button = 0x7f070080;

    public static final int bg_edittext_feedback = 0x7f070081;

    public static final int bg_frame_boy = 0x7f070082;

    public static final int bg_frame_girl = 0x7f070083;

    public static final int bg_home_gradient = 0x7f070084;

    public static final int bg_label_premium = 0x7f070085;

    public static final int bg_month_name = 0x7f070086;

    public static final int bg_rounded_floating_btn = 0x7f070087;

    public static final int bg_toolbar = 0x7f070088;

    public static final int bg_top_round_corner_white = 0x7f070089;

    public static final int bg_watch_ad_button = 0x7f07008a;

    public static final int bgbottomnavigation = 0x7f07008b;

    public static final int bottom_iv_filter = 0x7f07008c;

    public static final int bottom_iv_frame = 0x7f07008d;

    public static final int bottom_iv_save = 0x7f07008e;

    public static final int bottom_iv_sticker = 0x7f07008f;

    public static final int bottom_iv_text = 0x7f070090;

    public static final int btn_boy_frame = 0x7f070091;

    public static final int btn_girl_frame = 0x7f070096;

    public static final int btn_unique_frame = 0x7f07009b;

    public static final int btn_unique_frame_2 = 0x7f07009c;

    public static final int card_monthly_baby_frame = 0x7f07009d;

    public static final int card_monthly_gilr_frame = 0x7f07009e;

    public static final int circle_white = 0x7f07009f;

    public static final int color_cursor = 0x7f0700a0;

    public static final int gnt_outline_shape = 0x7f0700bf;

    public static final int gnt_rounded_corners_shape = 0x7f0700c0;

    public static final int ic_add = 0x7f0700c3;

    public static final int ic_add_project = 0x7f0700c4;

    public static final int ic_app_icon = 0x7f0700c5;

    public static final int ic_back = 0x7f0700c7;

    public static final int ic_bottom_gallary = 0x7f0700c8;

    public static final int ic_bottom_sticker = 0x7f0700c9;

    public static final int ic_bottom_text = 0x7f0700ca;

    public static final int ic_camera_black = 0x7f0700d3;

    public static final int ic_cart_24 = 0x7f0700d4;

    public static final int ic_category_24 = 0x7f0700d5;

    public static final int ic_close_white = 0x7f0700d8;

    public static final int ic_cross_red = 0x7f0700d9;

    public static final int ic_done_black = 0x7f0700da;

    public static final int ic_download = 0x7f0700db;

    public static final int ic_facebook = 0x7f0700dc;

    public static final int ic_feedback = 0x7f0700dd;

    public static final int ic_feedback_new = 0x7f0700de;

    public static final int ic_frame = 0x7f0700e0;

    public static final int ic_gallery = 0x7f0700e1;

    public static final int ic_history_24 = 0x7f0700e2;

    public static final int ic_home = 0x7f0700e3;

    public static final int ic_home_24 = 0x7f0700e4;

    public static final int ic_home_new = 0x7f0700e5;

    public static final int ic_home_small = 0x7f0700e6;

    public static final int ic_home_vector = 0x7f0700e7;

    public static final int ic_insta = 0x7f0700e8;

    public static final int ic_launcher_background = 0x7f0700ea;

    public static final int ic_launcher_foreground = 0x7f0700eb;

    public static final int ic_my_artwork = 0x7f0700f3;

    public static final int ic_my_creation = 0x7f0700f4;

    public static final int ic_my_creation_new = 0x7f0700f5;

    public static final int ic_my_creation_small = 0x7f0700f6;

    public static final int ic_notifications = 0x7f0700f7;

    public static final int ic_notifications_24 = 0x7f0700f8;

    public static final int ic_privacy_policy = 0x7f0700f9;

    public static final int ic_profile = 0x7f0700fa;

    public static final int ic_search = 0x7f0700fd;

    public static final int ic_setting = 0x7f0700ff;

    public static final int ic_setting_new = 0x7f070100;

    public static final int ic_settings_24 = 0x7f070101;

    public static final int ic_share = 0x7f070102;

    public static final int ic_star = 0x7f070103;

    public static final int ic_text_align_center = 0x7f070104;

    public static final int ic_text_align_left = 0x7f070105;

    public static final int ic_text_align_right = 0x7f070106;

    public static final int ic_txt_clear = 0x7f070107;

    public static final int ic_txt_done = 0x7f070108;

    public static final int ic_watch_dialog = 0x7f070109;

    public static final int ic_whatsapp = 0x7f07010a;

    public static final int icon_edit = 0x7f07010b;

    public static final int icon_flip = 0x7f07010c;

    public static final int icon_resize = 0x7f07010d;

    public static final int icon_rotate = 0x7f07010e;

    public static final int icon_top_enable = 0x7f07010f;

    public static final int img_close_feedback = 0x7f070110;

    public static final int img_filter_default = 0x7f070111;

    public static final int img_home_its_a_boy = 0x7f070112;

    public static final int img_home_its_a_girl = 0x7f070113;

    public static final int img_home_little_angel = 0x7f070114;

    public static final int img_home_little_champ = 0x7f070115;

    public static final int img_home_title = 0x7f070116;

    public static final int img_home_top = 0x7f070117;

    public static final int img_splash_bg = 0x7f070118;

    public static final int rounded_ap_theme = 0x7f070169;

    public static final int rounded_ap_theme_boder = 0x7f07016a;

    public static final int shape_native_small = 0x7f07016b;

    public static final int sticker_ic_close_white_18dp = 0x7f07016c;

    public static final int sticker_ic_flip_white_18dp = 0x7f07016d;

    public static final int sticker_ic_scale_white_18dp = 0x7f07016e;

    public static final int sticker_transparent_background = 0x7f07016f;

    public static final int vignette = 0x7f070173;
  }

  public static final class font {
    private font() {}

    public static final int ac = 0x7f080000;

    public static final int ag_stencil = 0x7f080001;

    public static final int aleo_regular = 0x7f080002;

    public static final int back_to_nature = 0x7f080003;

    public static final int candy_stripe = 0x7f080004;

    public static final int caviar_dreams = 0x7f080005;

    public static final int choko = 0x7f080006;

    public static final int circle_of_love = 0x7f080007;

    public static final int dyna_puff = 0x7f080008;

    public static final int jeans = 0x7f080009;

    public static final int kaushan_script_regular = 0x7f08000a;

    public static final int lobster = 0x7f08000b;

    public static final int montserrat_medium = 0x7f08000c;

    public static final int mukta_bold = 0x7f08000d;

    public static final int orbitron_medium = 0x7f08000e;

    public static final int poppins_bold = 0x7f08000f;

    public static final int poppins_regular = 0x7f080010;

    public static final int poppins_semibold = 0x7f080011;

    public static final int quite_magical = 0x7f080012;

    public static final int rob_medium = 0x7f080013;

    public static final int roboto_medium = 0x7f080014;

    public static final int seasrn = 0x7f080015;

    public static final int source_sans_pro_italic = 0x7f080016;

    public static final int unique_1 = 0x7f080017;

    public static final int unique_10 = 0x7f080018;

    public static final int unique_2 = 0x7f080019;

    public static final int unique_3 = 0x7f08001a;

    public static final int unique_4 = 0x7f08001b;

    public static final int unique_5 = 0x7f08001c;

    public static final int unique_6 = 0x7f08001d;

    public static final int unique_7 = 0x7f08001e;

    public static final int unique_8 = 0x7f08001f;

    public static final int unique_9 = 0x7f080020;
  }

  public static final class id {
    private id() {}

    public static final int ad_txt = 0x7f090059;

    public static final int addProject = 0x7f09005b;

    public static final int add_text_clear_tv = 0x7f09005c;

    public static final int add_text_color_picker_recycler_view = 0x7f09005d;

    public static final int add_text_color_picker_relative_layout = 0x7f09005e;

    public static final int add_text_done_tv = 0x7f09005f;

    public static final int add_text_edit_text = 0x7f090060;

    public static final int add_text_font_picker_recycler_view = 0x7f090061;

    public static final int alphaSlideBar = 0x7f090068;

    public static final int alphaTileView = 0x7f09006a;

    public static final int animation_view = 0x7f09006f;

    public static final int appinstall_app_icon = 0x7f090072;

    public static final int appinstall_body = 0x7f090073;

    public static final int appinstall_call_to_action = 0x7f090074;

    public static final int appinstall_headline = 0x7f090075;

    public static final int appinstall_media = 0x7f090076;

    public static final int appinstall_price = 0x7f090077;

    public static final int appinstall_stars = 0x7f090078;

    public static final int appinstall_store = 0x7f090079;

    public static final int bottomMenu = 0x7f09008d;

    public static final int bottomNavigation = 0x7f09008e;

    public static final int bottomSheetContainer = 0x7f09008f;

    public static final int brightnessSlide = 0x7f090094;

    public static final int btnAnotherScreen = 0x7f09009c;

    public static final int btnClose = 0x7f09009d;

    public static final int btnOne = 0x7f09009e;

    public static final int btnPrintJsonData = 0x7f09009f;

    public static final int btnSecond = 0x7f0900a0;

    public static final int btnSelect = 0x7f0900a1;

    public static final int btnSubmitFeedback = 0x7f0900a2;

    public static final int cardFeedBack = 0x7f0900a8;

    public static final int cardGiveFeedBack = 0x7f0900a9;

    public static final int cardViewBoy = 0x7f0900aa;

    public static final int cardViewBoyMonth = 0x7f0900ab;

    public static final int cardViewGirl = 0x7f0900ac;

    public static final int cardViewGirlMonth = 0x7f0900ad;

    public static final int cardViewIcon = 0x7f0900ae;

    public static final int cardViewImage = 0x7f0900af;

    public static final int cardViewSeeMore = 0x7f0900b0;

    public static final int colorPickerView = 0x7f0900c4;

    public static final int color_picker_view = 0x7f0900c6;

    public static final int container = 0x7f0900ca;

    public static final int cvAddText = 0x7f0900d9;

    public static final int cvCameraSelector = 0x7f0900da;

    public static final int cvFilter = 0x7f0900db;

    public static final int cvFilterImage = 0x7f0900dc;

    public static final int cvGallerySelector = 0x7f0900dd;

    public static final int cvSelected = 0x7f0900de;

    public static final int cv_filter_image = 0x7f0900df;

    public static final int edit_name = 0x7f090105;

    public static final int fabHome = 0x7f090118;

    public static final int filter_image = 0x7f09011f;

    public static final int flText = 0x7f090127;

    public static final int font_picker_view = 0x7f09012a;

    public static final int frameLayoutAdmobBanner = 0x7f09012d;

    public static final int frameLayoutContainer = 0x7f09012e;

    public static final int gridview = 0x7f09013b;

    public static final int image = 0x7f090154;

    public static final int imgFilterView = 0x7f090156;

    public static final int imgSticker = 0x7f090157;

    public static final int ivBack = 0x7f090160;

    public static final int ivButtomSave = 0x7f090161;

    public static final int ivCloseFrame = 0x7f090162;

    public static final int ivFacebookShare = 0x7f090163;

    public static final int ivFrame = 0x7f090164;

    public static final int ivHeader = 0x7f090165;

    public static final int ivHome = 0x7f090166;

    public static final int ivImageSelect = 0x7f090167;

    public static final int ivImageShareView = 0x7f090168;

    public static final int ivInstaShare = 0x7f090169;

    public static final int ivMyArtwork = 0x7f09016a;

    public static final int ivMyCollection = 0x7f09016b;

    public static final int ivSad = 0x7f09016c;

    public static final int ivSave = 0x7f09016d;

    public static final int ivSelectFrame = 0x7f09016e;

    public static final int ivSettings = 0x7f09016f;

    public static final int ivShareImage = 0x7f090170;

    public static final int ivSticker = 0x7f090171;

    public static final int ivText = 0x7f090172;

    public static final int ivTextAlignCenter = 0x7f090173;

    public static final int ivTextAlignLeft = 0x7f090174;

    public static final int ivTextAlignRight = 0x7f090175;

    public static final int ivTextBackgroundColor = 0x7f090176;

    public static final int ivWhatsAppShare = 0x7f090177;

    public static final int iv_clear = 0x7f090178;

    public static final int iv_done = 0x7f090179;

    public static final int layout1 = 0x7f09017f;

    public static final int layoutAds = 0x7f090180;

    public static final int layoutExit = 0x7f090181;

    public static final int layoutLast = 0x7f090182;

    public static final int layout_frame_txt_title = 0x7f090183;

    public static final int linearBabyBoy = 0x7f09018b;

    public static final int linearBabyGirl = 0x7f09018c;

    public static final int linearBottomMenuOptions = 0x7f09018d;

    public static final int linearBoyFrame = 0x7f09018e;

    public static final int linearBoyMonth = 0x7f09018f;

    public static final int linearBoyMonthlyFrame = 0x7f090190;

    public static final int linearFrames1 = 0x7f090191;

    public static final int linearFrames4 = 0x7f090192;

    public static final int linearGirlFrame = 0x7f090193;

    public static final int linearGirlMonth = 0x7f090194;

    public static final int linearGirlMonthlyFrame = 0x7f090195;

    public static final int linearItsBoy = 0x7f090196;

    public static final int linearItsGirl = 0x7f090197;

    public static final int linearLayout = 0x7f090198;

    public static final int linearLittleAngel = 0x7f090199;

    public static final int linearLittleChamp = 0x7f09019a;

    public static final int linearLoading = 0x7f09019b;

    public static final int linearMyArtwork = 0x7f09019c;

    public static final int linearPrivacyPolicy = 0x7f09019d;

    public static final int linearRateApp = 0x7f09019e;

    public static final int linearSettings = 0x7f09019f;

    public static final int linearShare = 0x7f0901a0;

    public static final int linearTextAlignment = 0x7f0901a1;

    public static final int linearTop = 0x7f0901a2;

    public static final int llFrameBtn = 0x7f0901a5;

    public static final int llImageFilter = 0x7f0901a6;

    public static final int llStickerBtn = 0x7f0901a7;

    public static final int llTextBtn = 0x7f0901a8;

    public static final int loading_view = 0x7f0901a9;

    public static final int lytAds = 0x7f0901ad;

    public static final int lytAskFeedBack = 0x7f0901ae;

    public static final int lytBanner = 0x7f0901af;

    public static final int lytBottom = 0x7f0901b0;

    public static final int lytDetailFrame = 0x7f0901b1;

    public static final int lytGiveFeedBack = 0x7f0901b2;

    public static final int main = 0x7f0901b4;

    public static final int mainDataScrollView = 0x7f0901b5;

    public static final int mainFrame = 0x7f0901b6;

    public static final int mobile_navigation = 0x7f0901d6;

    public static final int native_ad_view_medium = 0x7f0901f6;

    public static final int nav_home = 0x7f0901f8;

    public static final int nav_notifications = 0x7f0901fa;

    public static final int nav_profile = 0x7f0901fb;

    public static final int nav_search = 0x7f0901fc;

    public static final int navigation_artwork = 0x7f0901fd;

    public static final int navigation_home = 0x7f090205;

    public static final int navigation_settings = 0x7f090206;

    public static final int photoEditorFrameView = 0x7f09023d;

    public static final int photoView = 0x7f09023e;

    public static final int preview = 0x7f090245;

    public static final int progressBar1 = 0x7f090246;

    public static final int progressBarDetail = 0x7f090247;

    public static final int ratingBar = 0x7f09024c;

    public static final int rcvFilter = 0x7f09024e;

    public static final int recycleViewDetailFrame = 0x7f090253;

    public static final int recyclerViewBoyFrames = 0x7f090255;

    public static final int recyclerViewBoyMonthlyFrames = 0x7f090256;

    public static final int recyclerViewBoyOrGirlMonthly = 0x7f090257;

    public static final int recyclerViewCreativeFrames = 0x7f090258;

    public static final int recyclerViewFrames = 0x7f090259;

    public static final int recyclerViewGirlFrames = 0x7f09025a;

    public static final int recyclerViewGirlMonthlyFrames = 0x7f09025b;

    public static final int recyclerViewItsBoyOrGirl = 0x7f09025c;

    public static final int recyclerViewStickers = 0x7f09025d;

    public static final int recyclerViewUniqueFrames = 0x7f09025e;

    public static final int relativeBannerAds = 0x7f09025f;

    public static final int relativeBottomMenu = 0x7f090260;

    public static final int relativeBoyFrame = 0x7f090261;

    public static final int relativeBoyMonthlyFrame = 0x7f090262;

    public static final int relativeFestivalFrames = 0x7f090263;

    public static final int relativeFilter = 0x7f090264;

    public static final int relativeFrames = 0x7f090265;

    public static final int relativeGirlFrame = 0x7f090266;

    public static final int relativeGirlMonthlyFrame = 0x7f090267;

    public static final int relativeLock = 0x7f090268;

    public static final int relativeMediaView = 0x7f090269;

    public static final int relativeTop = 0x7f09026a;

    public static final int relativeUniqueFrame = 0x7f09026b;

    public static final int rlFont = 0x7f090274;

    public static final int rlMainFrame = 0x7f090275;

    public static final int rlMessage = 0x7f090276;

    public static final int rlViewPagerStickers = 0x7f090277;

    public static final int rlyImage = 0x7f090278;

    public static final int rlyOne = 0x7f090279;

    public static final int rlyToolBar = 0x7f09027a;

    public static final int rvItemFrame = 0x7f09027e;

    public static final int seeAllCreativeFrame = 0x7f090293;

    public static final int seeAllGirlMonthlyFrame = 0x7f090294;

    public static final int seeAllUniqueFrame = 0x7f090295;

    public static final int seelAllBoyFrame = 0x7f090296;

    public static final int seelAllBoyMonthlyFrame = 0x7f090297;

    public static final int seelAllGirlFrame = 0x7f090298;

    public static final int shimmerFrameLayout = 0x7f09029e;

    public static final int spin_kit = 0x7f0902b3;

    public static final int sticker_view = 0x7f0902c4;

    public static final int tabSticker = 0x7f0902cb;

    public static final int titleToolbar = 0x7f0902ed;

    public static final int tvBottomStickers = 0x7f090300;

    public static final int tvBottomText = 0x7f090301;

    public static final int tvButtomSave = 0x7f090302;

    public static final int tvCancel = 0x7f090303;

    public static final int tvFilterName = 0x7f090304;

    public static final int tvFrame = 0x7f090305;

    public static final int tvImageSelect = 0x7f090306;

    public static final int tvMyArtwork = 0x7f090307;

    public static final int tvSavedFilePath = 0x7f090308;

    public static final int tvSavedFilePathTitle = 0x7f090309;

    public static final int tvSeeMore = 0x7f09030a;

    public static final int tvSettings = 0x7f09030b;

    public static final int tvTitleBabyBoy = 0x7f09030c;

    public static final int tvVersionName = 0x7f09030d;

    public static final int tvWatchNow = 0x7f09030e;

    public static final int txtAdsMessage = 0x7f090312;

    public static final int txtCancel = 0x7f090313;

    public static final int txtConfirm = 0x7f090314;

    public static final int txtConfirmInfo = 0x7f090315;

    public static final int txtEditFeedBack = 0x7f090316;

    public static final int txtExitApp = 0x7f090317;

    public static final int txtLoadingADs = 0x7f090318;

    public static final int txtRateApp = 0x7f090319;

    public static final int txtSubTiltle = 0x7f09031a;

    public static final int txtTiltle = 0x7f09031b;

    public static final int view2 = 0x7f090323;

    public static final int viewPagerStickers = 0x7f090324;
  }

  public static final class layout {
    private layout() {}

    public static final int a = 0x7f0c0000;

    public static final int activity_detail_frame_selection = 0x7f0c001d;

    public static final int activity_frame_editor = 0x7f0c001e;

    public static final int activity_home = 0x7f0c001f;

    public static final int activity_main = 0x7f0c0020;

    public static final int activity_my_collection = 0x7f0c0021;

    public static final int activity_splash = 0x7f0c0022;

    public static final int activity_stickers = 0x7f0c0023;

    public static final int activity_test = 0x7f0c0024;

    public static final int activity_view_saved_photo = 0x7f0c0025;

    public static final int ad_admob_native_medium = 0x7f0c0026;

    public static final int add_text_dialog = 0x7f0c0027;

    public static final int color_picker_item_list = 0x7f0c002c;

    public static final int dialog_color_picker = 0x7f0c003f;

    public static final int dialog_exit = 0x7f0c0041;

    public static final int dialog_frame_download = 0x7f0c0042;

    public static final int dialog_give_feedback = 0x7f0c0043;

    public static final int dialog_select_from_gallery_or_camera = 0x7f0c0044;

    public static final int dialog_watch_ads = 0x7f0c0045;

    public static final int font_picker_item_list = 0x7f0c004e;

    public static final int fragment_ads_show_loading = 0x7f0c004f;

    public static final int fragment_bottom_menu_home = 0x7f0c0050;

    public static final int fragment_bottom_menu_my_creation = 0x7f0c0051;

    public static final int fragment_bottom_menu_setting = 0x7f0c0052;

    public static final int fragment_sticker = 0x7f0c0053;

    public static final int item_frame = 0x7f0c0056;

    public static final int item_frame_detail = 0x7f0c0057;

    public static final int item_frame_for_editing = 0x7f0c0058;

    public static final int item_image_filter = 0x7f0c0059;

    public static final int item_monthly_frames_detail = 0x7f0c005a;

    public static final int item_monthly_frames_main = 0x7f0c005b;

    public static final int item_my_creation_home = 0x7f0c005c;

    public static final int item_row_filter_view = 0x7f0c005d;

    public static final int layout_banner_control = 0x7f0c005e;

    public static final int progressdialog = 0x7f0c009b;

    public static final int row_sticker = 0x7f0c009c;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_menu = 0x7f0e0000;

    public static final int bottom_menu_nwq = 0x7f0e0001;

    public static final int fab_bottom_menu = 0x7f0e0004;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_background = 0x7f0f0001;

    public static final int ic_launcher_foreground = 0x7f0f0002;

    public static final int ic_launcher_round = 0x7f0f0003;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 0x7f100000;
  }

  public static final class raw {
    private raw() {}

    public static final int anim_feedback = 0x7f120000;

    public static final int anim_scan = 0x7f120001;

    public static final int animation_label_new = 0x7f120002;

    public static final int animation_splash_baby = 0x7f120003;

    public static final int not_found_gif = 0x7f120006;

    public static final int progress = 0x7f120007;
  }

  public static final class string {
    private string() {}

    public static final int add_text_here = 0x7f13001b;

    public static final int adele = 0x7f13001c;

    public static final int ai_boy_memory_frame = 0x7f13001d;

    public static final int ai_girl_memory_frame = 0x7f13001e;

    public static final int amazon = 0x7f13001f;

    public static final int app_name = 0x7f130021;

    public static final int april = 0x7f130023;

    public static final int audrey = 0x7f130024;

    public static final int baby_boy = 0x7f130025;

    public static final int baby_girl = 0x7f130026;

    public static final int bluemess = 0x7f130027;

    public static final int bottom_menu_title_home = 0x7f130028;

    public static final int bottom_menu_title_my_creation = 0x7f130029;

    public static final int bottom_menu_title_settings = 0x7f13002a;

    public static final int camera = 0x7f130038;

    public static final int cancel = 0x7f130039;

    public static final int choose_photo = 0x7f13003d;

    public static final int clarendon = 0x7f13003e;

    public static final int clear = 0x7f13003f;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130041;

    public static final int could_not_save_image_at_the_moment_please_try_again_later = 0x7f130055;

    public static final int cruz = 0x7f130059;

    public static final int daily_notification_message = 0x7f13005a;

    public static final int default_web_client_id = 0x7f13005b;

    public static final int done = 0x7f13005d;

    public static final int enter_msg = 0x7f130071;

    public static final int exit = 0x7f130074;

    public static final int exit_msg = 0x7f130075;

    public static final int feedback_description = 0x7f13007d;

    public static final int feedback_title = 0x7f13007e;

    public static final int filter = 0x7f13007f;

    public static final int filter_normal = 0x7f130080;

    public static final int firebase_database_url = 0x7f130081;

    public static final int frame_edit = 0x7f130082;

    public static final int frame_tag = 0x7f130083;

    public static final int frames_are_loading = 0x7f130084;

    public static final int gallery = 0x7f130085;

    public static final int gcm_defaultSenderId = 0x7f130086;

    public static final int give_now = 0x7f130087;

    public static final int google_api_key = 0x7f130088;

    public static final int google_app_id = 0x7f130089;

    public static final int google_crash_reporting_api_key = 0x7f13008a;

    public static final int google_storage_bucket = 0x7f13008b;

    public static final int haan = 0x7f13008c;

    public static final int lime = 0x7f130095;

    public static final int little_prince_frames = 0x7f130096;

    public static final int little_princess_frames = 0x7f130097;

    public static final int magical_moments = 0x7f1300a8;

    public static final int mars = 0x7f1300a9;

    public static final int maybe_later = 0x7f1300c0;

    public static final int metropolis = 0x7f1300c1;

    public static final int my_artwork = 0x7f130100;

    public static final int my_creation = 0x7f130101;

    public static final int new_project = 0x7f130107;

    public static final int no_photos_found = 0x7f130108;

    public static final int oldman = 0x7f130114;

    public static final int pick_your_accent_color = 0x7f130124;

    public static final int please_wait_a_moment = 0x7f130125;

    public static final int pls_try_again = 0x7f130126;

    public static final int precious_baby_moments = 0x7f130127;

    public static final int project_id = 0x7f130128;

    public static final int rate_app = 0x7f130129;

    public static final int rise = 0x7f13012a;

    public static final int save = 0x7f130132;

    public static final int select = 0x7f130137;

    public static final int select_frame = 0x7f130138;

    public static final int select_sticker = 0x7f130139;

    public static final int share_image = 0x7f13013a;

    public static final int starlit = 0x7f13013d;

    public static final int sticker = 0x7f13013f;

    public static final int sticker_title_1 = 0x7f130140;

    public static final int sticker_title_2 = 0x7f130141;

    public static final int sticker_title_3 = 0x7f130142;

    public static final int sticker_title_4 = 0x7f130143;

    public static final int sticker_title_5 = 0x7f130144;

    public static final int struck = 0x7f130145;

    public static final int submit = 0x7f130146;

    public static final int text = 0x7f130147;

    public static final int thank_you = 0x7f130148;

    public static final int to_unlock_this_frame_watch_video = 0x7f130149;

    public static final int toast_api_failure = 0x7f13014a;

    public static final int uniqueframe_month = 0x7f13014b;

    public static final int unlock_frame = 0x7f13014c;

    public static final int watch_ad = 0x7f13014d;

    public static final int whisper = 0x7f13014f;

    public static final int write_your_feedback_here = 0x7f130150;
  }

  public static final class style {
    private style() {}

    public static final int Base_Theme_BabyPhotoFrames1 = 0x7f140059;

    public static final int BottomSheetDialog = 0x7f140120;

    public static final int ShapeAppearanceOverlayExtended = 0x7f140196;

    public static final int Theme_AppCompat_crop = 0x7f140255;

    public static final int Theme_BabyPhotoFrames1 = 0x7f140256;

    public static final int Theme_HomeScreen = 0x7f14025d;

    public static final int bgImgToolbar = 0x7f14049f;

    public static final int bottomSheetStyleWrapper = 0x7f1404a0;

    public static final int cardImageSelector = 0x7f1404a1;

    public static final int cardSocialMedia = 0x7f1404a2;

    public static final int footer_button_image_view = 0x7f1404a6;

    public static final int footer_button_linear_layout = 0x7f1404a7;

    public static final int footer_button_text_view = 0x7f1404a8;

    public static final int imgSocialMedia = 0x7f1404a9;

    public static final int ivBackToolBar = 0x7f1404aa;

    public static final int rlyToolBar = 0x7f1404ab;

    public static final int rly_toolbar = 0x7f1404ac;

    public static final int titleToolbar = 0x7f1404ad;

    public static final int toolbar_iv_back = 0x7f1404ae;

    public static final int toolbar_title = 0x7f1404af;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] StickerView = { 0x7f030080, 0x7f030081, 0x7f03009c, 0x7f030457, 0x7f03045a };

    public static final int StickerView_borderAlpha = 0;

    public static final int StickerView_borderColor = 1;

    public static final int StickerView_bringToFrontCurrentSticker = 2;

    public static final int StickerView_showBorder = 3;

    public static final int StickerView_showIcons = 4;

    public static final int[] TintableImageView = { 0x7f030548 };

    public static final int TintableImageView_tint = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    public static final int file_paths = 0x7f160002;
  }
}
