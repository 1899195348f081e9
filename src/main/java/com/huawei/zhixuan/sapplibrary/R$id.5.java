package com.huawei.zhixuan.sapplibrary;

/**
 * Resource ids of the views. Most values are assigned in the static block below.
 */
public final class R$id {
  /**
   * Fields without an initializer are blank finals, assigned exactly once in the static block.
   * They are not compile-time constants, so callers read them at run time and they cannot be used
   * as switch case labels.
   */
  public static final int back_top;

  public static final int base_recommend_rlayout;

  public static final int base_recommend_root_rlayout;

  public static final int best_item_horizon_recycler_view;

  public static final int big_ad;

  public static final int big_ad_card;

  public static final int big_ad_item;

  public static final int button_contain;

  public static final int c_leftprice_tv;

  public static final int c_no_good_tv;

  public static final int c_no_price_tv;

  public static final int c_picture_view;

  public static final int c_price_tv;

  public static final int c_product_detail;

  public static final int c_product_name;

  public static final int cardview_root_view;

  public static final int category_fl_picture;

  public static final int category_hw_card_view;

  public static final int category_prd_appbar;

  public static final int category_result;

  public static final int category_root_view;

  public static final int category_search_bar;

  public static final int category_vp_content;

  public static final int centre_crowd_funding_goods;

  public static final int current_price;

  public static final int custom_img;

  public static final int custom_img_view;

  public static final int diy_elite_tag;

  public static final int diy_tag;

  public static final int error_button;

  public static final int foot_pb;

  public static final int foot_tipsTextView;

  public static final int footview;

  public static final int g_leftprice_tv;

  public static final int g_no_price_tv;

  public static final int g_picture_view;

  public static final int g_prdStatus_view;

  public static final int g_price_tv;

  public static final int g_product_detail;

  public static final int g_product_name;

  public static final int goods_description;

  public static final int goods_title;

  public static final int gv_product;

  public static final int home_ads_dot;

  public static final int home_mall_scroll;

  public static final int home_native_pager;

  public static final int home_srl_refresh;

  public static final int horizon_goods;

  public static final int horizon_goods_above;

  public static final int horizon_goods_below;

  public static final int hot_gridview;

  public static final int hot_layout;

  public static final int hw_card_view;

  public static final int hwsubheader_layout_background;

  public static final int hwsubheader_more_arrow;

  public static final int hwsubheader_more_container;

  public static final int hwsubheader_more_text;

  public static final int hwsubheader_right_container;

  public static final int hwsubheader_title_left;

  public static final int icon_up;

  public static final int image_ads;

  public static final int image_product;

  public static final int image_root_view;

  public static final int indicator_group;

  public static final int item_divider;

  public static final int item_horizon_recycler_view;

  public static final int iv_crowd_funding_goods_img;

  public static final int iv_crowd_funding_goods_img_top;

  public static final int iv_eco_partners_left_c_img;

  public static final int iv_eco_partners_left_img;

  public static final int iv_eco_partners_right_c_img;

  public static final int iv_eco_partners_right_img;

  public static final int iv_goods_big_ad_img;

  public static final int iv_goods_img;

  public static final int layout_category;

  public static final int left_crowd_funding_goods;

  public static final int left_recommend_goods;

  public static final int left_recommend_goods_centre;

  public static final int link_item_view_rl;

  public static final int link_listView;

  public static final int link_search_itemtv;

  public static final int load_footerview;

  public static final int loading_view;

  public static final int lv_category;

  public static final int lv_item;

  public static final int money_tag;

  public static final int navigator_layout;

  public static final int no_price_tv;

  public static final int no_relative_head_view;

  public static final int no_search_layout;

  public static final int notice_click_tv;

  public static final int notice_img;

  public static final int notice_info_tv;

  public static final int notice_view;

  public static final int picture_view;

  public static final int prdStatus_view;

  public static final int price_layout;

  public static final int price_tv;

  public static final int product_detail;

  public static final int product_name;

  public static final int progress_bar;

  public static final int public_survey_item_horizon_recycler_view;

  public static final int recommend_tv;

  public static final int recommendword_tv;

  public static final int recycle_view;

  public static final int recycler_view_floor;

  public static final int refresh_layout;

  public static final int right_crowd_funding_goods;

  public static final int right_recommend_goods;

  public static final int right_recommend_goods_centre;

  public static final int rolling_img;

  public static final int rolling_layout;

  public static final int rolling_menu;

  public static final int rolling_name;

  public static final int search_activity;

  public static final int search_back_button;

  public static final int search_fl_goods_pic;

  public static final int search_history_clear;

  public static final int search_history_layout;

  public static final int search_history_list;

  public static final int search_input_Et;

  public static final int search_input_view;

  public static final int search_layout;

  public static final int search_layout_home;

  public static final int search_no_result_vs;

  public static final int search_recomend_vs;

  public static final int search_recommend_grid;

  public static final int search_recommend_layout;

  public static final int search_result_layout;

  public static final int search_result_list;

  public static final int search_src_text;

  public static final int style_change;

  public static final int super_value_gridlayout;

  public static final int text_header;

  public static final int tip_layout;

  public static final int top_ads_layout;

  public static final int top_rlayout_crowd_funding;

  public static final int top_view;

  public static final int tv_crowd_funding_goods_desc;

  public static final int tv_crowd_funding_goods_name;

  public static final int tv_crowd_funding_goods_price;

  public static final int tv_good_rate;

  /**
   * From here on the fields have initializers, so they are compile-time constants. The compiler
   * copies them into any class that reads them, and a changed value only takes effect after those
   * classes are recompiled.
   */
  public static final int wiFi5gGameValueView=2131505012;

  public static final int wiFi5gLayout=2131505013;

  public static final int wiFi5gTitleView=2131505014;

  public static final int wiFi5gValueView=2131505015;

  public static final int widget_column_header_left_icon=2131505016;

  public static final int widget_column_header_more=2131505017;

  public static final int widget_column_header_more_icon=2131505018;

  public static final int widget_column_header_sub_title=2131505019;

  public static final int widget_column_header_title=2131505020;

  public static final int widget_column_header_title_tab=2131505021;

  public static final int widget_hi_res_card_card=2131505022;

  public static final int widget_hi_res_card_column_header=2131505023;

  public static final int widget_hi_res_card_image_album_times=2131505024;

  public static final int widget_hi_res_card_img_recycler=2131505025;

  public static final int widget_hi_res_card_root=2131505026;

  public static final int widget_hi_res_card_text_group_album_name=2131505027;

  public static final int widget_hi_res_card_text_group_album_times=2131505028;

  public static final int widget_hi_res_card_text_group_artist_name=2131505029;

  public static final int wifi2g_cipher_title_view=2131505030;

  public static final int wifi2g_eye_cipher_layout=2131505031;

  public static final int wifi2g_name_err_tip_view=2131505032;

  public static final int wifi2g_name_title_view=2131505033;

  public static final int wifi2g_name_value_view=2131505034;

  public static final int wifi5_all_info_layout=2131505035;

  public static final int wifi5_compat_ssid5g_tip=2131505036;

  public static final int wifi5_compat_ssid5g_tv=2131505037;

  public static final int wifi5_compat_ssid_tip=2131505038;

  public static final int wifi5_compat_ssid_tv=2131505039;

  public static final int wifi5_compatibility_mode_layout=2131505040;

  public static final int wifi5_compatibility_mode_switch=2131505041;

  public static final int wifi5_compatibility_name_2g=2131505042;

  public static final int wifi5_compatibility_name_5g=2131505043;

  public static final int wifi5_compatibility_name_5g2=2131505044;

  public static final int wifi5_compatibility_pwd_describe=2131505045;

  public static final int wifi5gGame_cipher_title_view=2131505046;

  public static final int wifi5gGame_config_root_layout=2131505047;

  public static final int wifi5gGame_eye_cipher_layout=2131505048;

  public static final int wifi5gGame_name_err_tip_view=2131505049;

  public static final int wifi5gGame_name_title_view=2131505050;

  public static final int wifi5gGame_name_value_view=2131505051;

  public static final int wifi5g_cipher_title_view=2131505052;

  public static final int wifi5g_config_root_layout=2131505053;

  public static final int wifi5g_eye_cipher_layout=2131505054;

  public static final int wifi5g_name_err_tip_view=2131505055;

  public static final int wifi5g_name_title_view=2131505056;

  public static final int wifi5g_name_value_view=2131505057;

  public static final int wifiCipherLayout=2131505058;

  public static final int wifiCipherValueView=2131505059;

  public static final int wifiCipherVisibleCheckbox=2131505060;

  public static final int wifiLayout=2131505061;

  public static final int wifiName=2131505062;

  public static final int wifi_2g_ssid_tv=2131505063;

  public static final int wifi_5g_game_ssid_tip=2131505064;

  public static final int wifi_5g_game_ssid_tv=2131505065;

  public static final int wifi_5g_ssid_tip=2131505066;

  public static final int wifi_5g_ssid_tv=2131505067;

  public static final int wifi_account=2131505068;

  public static final int wifi_auth_type=2131505069;

  public static final int wifi_better_tip=2131505070;

  public static final int wifi_change_tips=2131505071;

  public static final int wifi_cipher_title_tx=2131505072;

  public static final int wifi_combine_layout=2131505073;

  public static final int wifi_combine_switchbutton=2131505074;

  public static final int wifi_connect_title=2131505075;

  public static final int wifi_connection_name=2131505076;

  /**
   * This is the first gap in the numbering: 2131505077 to 2131505079 are not used by any field
   * here.
   */
  public static final int wifi_download_rate_text=2131505080;

  public static final int wifi_info_layout=2131505081;

  public static final int wifi_info_view=2131505082;

  public static final int wifi_list_title_2Dot4G=2131505083;

  public static final int wifi_list_title_5G=2131505084;

  public static final int wifi_list_title_text_2Dot4G=2131505085;

  public static final int wifi_list_title_text_5G=2131505086;

  /**
   * The value 2131505087 is skipped, so wifi_logo does not follow wifi_list_title_text_5G by one.
   */
  public static final int wifi_logo=2131505088;

  public static final int wifi_mode_1=2131505089;

  public static final int wifi_mode_1_layout=2131505090;

  public static final int wifi_mode_2=2131505091;

  public static final int wifi_mode_2_layout=2131505092;

  public static final int wifi_mode_next=2131505093;

  public static final int wifi_mode_next_rl=2131505094;

  public static final int wifi_name=2131505095;

  public static final int wifi_name_pwd_underline=2131505096;

  public static final int wifi_name_s=2131505097;

  public static final int wifi_name_title_tx=2131505098;

  public static final int wifi_netlist_title=2131505099;

  public static final int wifi_next=2131505100;

  public static final int wifi_off_load_diagnose_button=2131505101;

  public static final int wifi_off_load_diagnose_img=2131505102;

  public static final int wifi_off_load_diagnose_retry=2131505103;

  public static final int wifi_off_load_diagnose_text=2131505104;

  public static final int wifi_offload_exception_layout=2131505105;

  public static final int wifi_offload_exception_tip=2131505106;

  public static final int wifi_offload_network_rl=2131505107;

  public static final int wifi_offload_network_scanning=2131505108;

  public static final int wifi_offload_network_title=2131505109;

  public static final int wifi_offload_switch=2131505110;

  public static final int wifi_offload_switch_layout=2131505111;

  public static final int wifi_offload_switch_prompt_tx=2131505112;

  public static final int wifi_offload_switch_tx=2131505113;

  public static final int wifi_offload_title=2131505114;

  public static final int wifi_password=2131505115;

  public static final int wifi_password_error_tip=2131505116;

  public static final int wifi_password_length_error_tip=2131505117;

  public static final int wifi_pull_down_refresh_layout=2131505118;

  public static final int wifi_pwd_level_tip=2131505119;

  public static final int wifi_pwd_note_info=2131505120;

  public static final int wifi_pwd_tip_info=2131505121;

  public static final int wifi_quality_description=2131505122;

  public static final int wifi_quality_layout=2131505123;

  public static final int wifi_quality_text=2131505124;

  public static final int wifi_scrollview=2131505125;

  /**
   * The value 2131505126 is skipped before wifi_select_title.
   */
  public static final int wifi_select_title=2131505127;

  public static final int wifi_setting_5g=2131505128;

  public static final int wifi_setting_5g_game=2131505129;

  public static final int wifi_setting_back_layout=2131505130;

  public static final int wifi_setting_card=2131505131;

  public static final int wifi_setting_choose_origin_wifi_text_view=2131505132;

  public static final int wifi_setting_current_internet_mode_text=2131505133;

  public static final int wifi_setting_login_tips=2131505134;

  public static final int wifi_setting_router_image_view=2131505135;

  public static final int wifi_setting_scrollview=2131505136;

  public static final int wifi_setting_settings_icon_layout=2131505137;

  public static final int wifi_setting_title=2131505138;

  public static final int wifi_setting_title_auto_text=2131505139;

  public static final int wifi_setting_title_menu_layout=2131505140;

  public static final int wifi_setting_title_title_layout=2131505141;

  public static final int wifi_signal_icon=2131505142;

  public static final int wifi_smart_sleep_layout=2131505143;

  public static final int wifi_ssid_error_tip=2131505144;

  public static final int wifi_ssid_layout=2131505145;

  public static final int wifi_ssid_name=2131505146;

  /**
   * The value 2131505147 is skipped before wifi_test_button_layout.
   */
  public static final int wifi_test_button_layout=2131505148;

  public static final int wifi_test_current_status_tv=2131505149;

  public static final int wifi_test_in_process_layout=2131505150;

  public static final int wifi_test_phone_layout=2131505151;

  public static final int wifi_test_prepare_radar_view=2131505152;

  public static final int wifi_test_rating_layout=2131505153;

  public static final int wifi_test_recommend_tip_text_view=2131505154;

  public static final int wifi_test_router_img=2131505155;

  public static final int wifi_test_stars_1=2131505156;

  public static final int wifi_test_stars_2=2131505157;

  public static final int wifi_test_stars_3=2131505158;

  public static final int wifi_test_stars_4=2131505159;

  public static final int wifi_test_stars_5=2131505160;

  public static final int wifi_test_start_again=2131505161;

  public static final int wifi_upload_rate_text=2131505162;

  public static final int wifilistview=2131505163;

  public static final int wifipowermode_layout=2131505164;

  /**
   * The values 2131505165 and 2131505166 are skipped before wire_connect_text_tips.
   */
  public static final int wire_connect_text_tips=2131505167;

  public static final int wire_connect_tip=2131505168;

  public static final int wire_loadingLayout=2131505169;

  public static final int wire_main_layout=2131505170;

  public static final int wired_net_main_router_img_view=2131505171;

  public static final int wired_net_main_router_right_wifi_signal_imgView=2131505172;

  public static final int wired_net_new_router_img_view=2131505173;

  public static final int wired_select_status=2131505174;

  public static final int wireless_main_router_imgView=2131505175;

  public static final int wireless_main_router_left_wifi_signal_imgView=2131505176;

  public static final int wireless_new_router_imgView=2131505177;

  public static final int wireless_new_router_left_wifi_signal_imgView=2131505178;

  public static final int wireless_select_status=2131505179;

  /**
   * The value 2131505180 is skipped before withinBounds.
   */
  public static final int withinBounds=2131505181;

  public static final int wlan_2g_mode_check=2131505182;

  public static final int wlan_5g_mode_check=2131505183;

  /**
   * The values 2131505184 to 2131505187 are skipped before wlan_btn.
   */
  public static final int wlan_btn=2131505188;

  public static final int wlan_detail_degree_con=2131505189;

  public static final int wlan_encryption_type_text=2131505191;

  public static final int wlan_list=2131505192;

  public static final int work_status=2131505195;

  public static final int wrap=2131505196;

  public static final int wrapFirst=2131505197;

  public static final int wrap_content=2131505198;

  public static final int wrap_content_constrained=2131505199;

  /**
   * The values 2131505200 and 2131505201 are skipped before wv_device_ble_guide.
   */
  public static final int wv_device_ble_guide=2131505202;

  public static final int wv_faq_restart=2131505204;

  public static final int x_left=2131505207;

  public static final int x_right=2131505208;

  public static final int yearlyPickerView=2131505209;

  public static final int yes_button=2131505210;

  public static final int zero_corner_chip=2131505211;

  public static final int zone_column_layout=2131505214;

  /**
   * The values 2131505215 to 2131505219 are skipped before zoom_in. zoom_in and zoom_out hold the
   * largest ids in the class.
   */
  public static final int zoom_in=2131505220;

  public static final int zoom_out=2131505221;

  /**
   * The private constructor keeps this holder of static ids from being instantiated.
   */
  private R$id() {
  }

  static {
    // Every blank final declared above must be assigned exactly once in this block, or the class
    // does not compile. Each value must also differ from every other id in the class, since views
    // are looked up by these numbers. back_top holds the smallest value, 2131493683.
    back_top = 2131493683;
    base_recommend_rlayout = 2131493777;
    base_recommend_root_rlayout = 2131493778;
    best_item_horizon_recycler_view = 2131493809;
    big_ad = 2131493828;
    big_ad_card = 2131493829;
    big_ad_item = 2131493830;
    button_contain = 2131494105;
    c_leftprice_tv = 2131494139;
    c_no_good_tv = 2131494140;
    c_no_price_tv = 2131494141;
    c_picture_view = 2131494142;
    c_price_tv = 2131494143;
    c_product_detail = 2131494144;
    c_product_name = 2131494145;
    cardview_root_view = 2131494245;
    category_fl_picture = 2131494267;
    category_hw_card_view = 2131494270;
    category_prd_appbar = 2131494279;
    category_result = 2131494280;
    category_root_view = 2131494282;
    category_search_bar = 2131494283;
    category_vp_content = 2131494290;
    centre_crowd_funding_goods = 2131494319;
    current_price = 2131495132;
    custom_img = 2131495200;
    custom_img_view = 2131495201;
    diy_elite_tag = 2131496132;
    diy_tag = 2131496133;
    error_button = 2131496390;
    foot_pb = 2131496903;
    foot_tipsTextView = 2131496904;
    footview = 2131496908;
    g_leftprice_tv = 2131496993;
    g_no_price_tv = 2131496994;
    g_picture_view = 2131496995;
    g_prdStatus_view = 2131496996;
    g_price_tv = 2131496997;
    g_product_detail = 2131496998;
    g_product_name = 2131496999;
    goods_description = 2131497051;
    goods_title = 2131497052;
    gv_product = 2131497155;
    home_ads_dot = 2131497414;
    home_mall_scroll = 2131497613;
    home_native_pager = 2131497656;
    home_srl_refresh = 2131497668;
    horizon_goods = 2131497688;
    horizon_goods_above = 2131497689;
    horizon_goods_below = 2131497690;
    hot_gridview = 2131497697;
    hot_layout = 2131497699;
    hw_card_view = 2131497800;
    hwsubheader_layout_background = 2131498160;
    hwsubheader_more_arrow = 2131498162;
    hwsubheader_more_container = 2131498164;
    hwsubheader_more_text = 2131498165;
    hwsubheader_right_container = 2131498168;
    hwsubheader_title_left = 2131498179;
    icon_up = 2131498236;
    image_ads = 2131498317;
    image_product = 2131498333;
    image_root_view = 2131498335;
    indicator_group = 2131498425;
    item_divider = 2131498627;
    item_horizon_recycler_view = 2131498633;
    iv_crowd_funding_goods_img = 2131498865;
    iv_crowd_funding_goods_img_top = 2131498866;
    iv_eco_partners_left_c_img = 2131498878;
    iv_eco_partners_left_img = 2131498879;
    iv_eco_partners_right_c_img = 2131498880;
    iv_eco_partners_right_img = 2131498881;
    iv_goods_big_ad_img = 2131498900;
    iv_goods_img = 2131498901;
    layout_category = 2131499157;
    left_crowd_funding_goods = 2131499299;
    left_recommend_goods = 2131499309;
    left_recommend_goods_centre = 2131499310;
    link_item_view_rl = 2131499431;
    link_listView = 2131499432;
    link_search_itemtv = 2131499435;
    load_footerview = 2131499695;
    loading_view = 2131499726;
    lv_category = 2131499904;
    lv_item = 2131499912;
    money_tag = 2131500263;
    navigator_layout = 2131500478;
    no_price_tv = 2131500661;
    no_relative_head_view = 2131500663;
    no_search_layout = 2131500672;
    notice_click_tv = 2131500711;
    notice_img = 2131500714;
    notice_info_tv = 2131500715;
    notice_view = 2131500726;
    picture_view = 2131501104;
    prdStatus_view = 2131501263;
    price_layout = 2131501287;
    price_tv = 2131501289;
    product_detail = 2131501314;
    product_name = 2131501318;
    progress_bar = 2131501348;
    public_survey_item_horizon_recycler_view = 2131501379;
    recommend_tv = 2131501614;
    recommendword_tv = 2131501622;
    recycle_view = 2131501639;
    recycler_view_floor = 2131501656;
    refresh_layout = 2131501673;
    right_crowd_funding_goods = 2131501832;
    right_recommend_goods = 2131501845;
    right_recommend_goods_centre = 2131501846;
    rolling_img = 2131502016;
    rolling_layout = 2131502017;
    rolling_menu = 2131502018;
    rolling_name = 2131502019;
    search_activity = 2131502392;
    search_back_button = 2131502394;
    search_fl_goods_pic = 2131502402;
    search_history_clear = 2131502405;
    search_history_layout = 2131502406;
    search_history_list = 2131502407;
    search_input_Et = 2131502415;
    search_input_view = 2131502417;
    search_layout = 2131502418;
    search_layout_home = 2131502419;
    search_no_result_vs = 2131502429;
    search_recomend_vs = 2131502431;
    search_recommend_grid = 2131502432;
    search_recommend_layout = 2131502433;
    search_result_layout = 2131502437;
    search_result_list = 2131502438;
    search_src_text = 2131502448;
    style_change = 2131503202;
    super_value_gridlayout = 2131503269;
    text_header = 2131503523;
    tip_layout = 2131503709;
    top_ads_layout = 2131503784;
    top_rlayout_crowd_funding = 2131503798;
    top_view = 2131503800;
    tv_crowd_funding_goods_desc = 2131503965;
    tv_crowd_funding_goods_name = 2131503966;
    tv_crowd_funding_goods_price = 2131503967;
    // These crowd-funding ids follow tv_crowd_funding_goods_price (2131503967) one apart:
    // 2131503968, 2131503969 and 2131503970.
    tv_crowd_funding_peoples = 2131503968;
    tv_crowd_funding_progress = 2131503969;
    tv_crowd_funding_rate = 2131503970;
    tv_good_rate = 2131504068;
    // tv_good_rate_tag is one above tv_good_rate (2131504068 and 2131504069). The goods-name and
    // price ids follow in order up to 2131504072.
    tv_good_rate_tag = 2131504069;
    tv_goods_name = 2131504070;
    tv_goods_original_price = 2131504071;
    tv_goods_real_price = 2131504072;
    tv_left_vertical_tag = 2131504109;
    tv_money_tag = 2131504131;
    tv_product_name = 2131504195;
    tv_top_center_tag = 2131504400;
    unit_price = 2131504548;
    // The vs_ ids form one unbroken run, from 2131504892 to 2131504898. vs_top_ads is the largest
    // value assigned in this block, and it is still below the smallest initialized field,
    // wiFi5gGameValueView (2131505012).
    vp_top_ads = 2131504892;
    vs_best_recommend = 2131504893;
    vs_eco_partners = 2131504894;
    vs_public_survey_info_list = 2131504895;
    vs_rolling_menu = 2131504896;
    vs_super_value = 2131504897;
    vs_top_ads = 2131504898;
  }
}
