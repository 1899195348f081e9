package com.huawei.smarthome.db;

/**
 * Holds the view id constants for this package, one int per id name, all inside the type 0x0C
 * block of the app's 0x7F package. Each value is an Android resource id laid out as 0xPPTTEEEE:
 * package byte, type byte, then a 16-bit entry index. Only the pairing of name and value is
 * meaningful, and a rebuild of the resources can renumber everything. Never persist these numbers
 * to disk, a database or a server, and never compare them against values saved by another build.
 */
public final class R$id {
  /**
   * Worked decoding: 2131492866 is 0x7F0C0002, which is package 0x7F, type 0x0C and entry 2. Every
   * field is a static final int with a constant initializer, so javac copies the literal into each
   * class that reads it. If a value changes here, classes compiled against the old one keep the
   * old number until they are recompiled.
   */
  public static final int BOTTOM_END = 2131492866;
  
  public static final int BOTTOM_START = 2131492867;
  
  public static final int NO_DEBUG = 2131492908;
  
  public static final int SHOW_ALL = 2131492924;
  
  public static final int SHOW_PATH = 2131492925;
  
  public static final int SHOW_PROGRESS = 2131492926;
  
  public static final int TOP_END = 2131492947;
  
  public static final int TOP_START = 2131492948;
  
  public static final int about_push_label = 2131492979;
  
  public static final int about_push_label_2 = 2131492980;
  
  public static final int about_push_label_layout = 2131492981;
  
  public static final int above_list_view_line = 2131492989;
  
  public static final int accelerate = 2131492990;
  
  public static final int accessibility_action_clickable_span = 2131492991;
  
  /**
   * The accessibility_custom_action_N ids are ordered by name as a string, not as a number. _1 is
   * followed by _10 through _19 and only then by _2, and the values follow that same order. Code
   * that needs the Nth action must look it up by its exact name. Computing it from _0 plus N gives
   * the wrong view.
   */
  public static final int accessibility_custom_action_0 = 2131492993;
  
  public static final int accessibility_custom_action_1 = 2131492994;
  
  /**
   * accessibility_custom_action_10 is 2131492995, one more than _1 at 2131492994. This shows the
   * value order tracks the string sort, not the numeric suffix.
   */
  public static final int accessibility_custom_action_10 = 2131492995;
  
  public static final int accessibility_custom_action_11 = 2131492996;
  
  public static final int accessibility_custom_action_12 = 2131492997;
  
  public static final int accessibility_custom_action_13 = 2131492998;
  
  public static final int accessibility_custom_action_14 = 2131492999;
  
  public static final int accessibility_custom_action_15 = 2131493000;
  
  public static final int accessibility_custom_action_16 = 2131493001;
  
  public static final int accessibility_custom_action_17 = 2131493002;
  
  public static final int accessibility_custom_action_18 = 2131493003;
  
  public static final int accessibility_custom_action_19 = 2131493004;
  
  /**
   * accessibility_custom_action_2 is 2131493005, larger than _19 at 2131493004. Any arithmetic
   * mapping from the suffix to the id breaks here.
   */
  public static final int accessibility_custom_action_2 = 2131493005;
  
  public static final int accessibility_custom_action_20 = 2131493006;
  
  public static final int accessibility_custom_action_21 = 2131493007;
  
  public static final int accessibility_custom_action_22 = 2131493008;
  
  public static final int accessibility_custom_action_23 = 2131493009;
  
  public static final int accessibility_custom_action_24 = 2131493010;
  
  public static final int accessibility_custom_action_25 = 2131493011;
  
  public static final int accessibility_custom_action_26 = 2131493012;
  
  public static final int accessibility_custom_action_27 = 2131493013;
  
  public static final int accessibility_custom_action_28 = 2131493014;
  
  public static final int accessibility_custom_action_29 = 2131493015;
  
  public static final int accessibility_custom_action_3 = 2131493016;
  
  public static final int accessibility_custom_action_30 = 2131493017;
  
  public static final int accessibility_custom_action_31 = 2131493018;
  
  public static final int accessibility_custom_action_4 = 2131493019;
  
  public static final int accessibility_custom_action_5 = 2131493020;
  
  public static final int accessibility_custom_action_6 = 2131493021;
  
  public static final int accessibility_custom_action_7 = 2131493022;
  
  public static final int accessibility_custom_action_8 = 2131493023;
  
  public static final int accessibility_custom_action_9 = 2131493024;
  
  /**
   * Consecutive names do not always get consecutive values. action_divider jumps from 2131493050
   * to 2131493052, and action_text from 2131493058 to 2131493060. No id may be derived from a
   * neighbour by adding or subtracting.
   */
  public static final int action = 2131493037;
  
  public static final int action0 = 2131493038;
  
  public static final int actionDown = 2131493039;
  
  public static final int actionDownUp = 2131493040;
  
  public static final int actionUp = 2131493041;
  
  public static final int action_bar = 2131493042;
  
  public static final int action_bar_activity_content = 2131493043;
  
  public static final int action_bar_container = 2131493044;
  
  public static final int action_bar_root = 2131493045;
  
  public static final int action_bar_spinner = 2131493046;
  
  public static final int action_bar_subtitle = 2131493047;
  
  public static final int action_bar_title = 2131493048;
  
  public static final int action_container = 2131493049;
  
  public static final int action_context_bar = 2131493050;
  
  public static final int action_divider = 2131493052;
  
  public static final int action_image = 2131493053;
  
  public static final int action_menu_divider = 2131493054;
  
  public static final int action_menu_presenter = 2131493055;
  
  public static final int action_mode_bar = 2131493056;
  
  public static final int action_mode_bar_stub = 2131493057;
  
  public static final int action_mode_close_button = 2131493058;
  
  public static final int action_text = 2131493060;
  
  public static final int actions = 2131493062;
  
  public static final int activity_chooser_view_content = 2131493079;
  
  public static final int add = 2131493155;
  
  public static final int add_exist_net_desc_vew = 2131493241;
  
  public static final int agree_open_continue = 2131493327;
  
  public static final int alertTitle = 2131493407;
  
  public static final int alertTitle_ray = 2131493408;
  
  public static final int aligned = 2131493432;
  
  public static final int all = 2131493433;
  
  public static final int all_layout = 2131493445;
  
  public static final int allsize_textview = 2131493452;
  
  /**
   * allStates sits below allsize_textview in this listing, yet its value 2131493434 falls between
   * all (2131493433) and all_layout (2131493445). Line order in this file is therefore not value
   * order, so do not binary-search or range-check these fields by their position.
   */
  public static final int allStates = 2131493434;
  
  public static final int always = 2131493453;
  
  public static final int animateToEnd = 2131493460;
  
  public static final int animateToStart = 2131493461;
  
  public static final int animation_layout = 2131493463;
  
  public static final int antiClockwise = 2131493468;
  
  public static final int anticipate = 2131493469;
  
  public static final int apn_foramt_error = 2131493470;
  
  public static final int apn_line = 2131493471;
  
  public static final int apn_retry_layout = 2131493472;
  
  public static final int apn_retry_layout_button = 2131493473;
  
  public static final int appLogoImgView = 2131493474;
  
  public static final int app_accelerate_agree_btn = 2131493475;
  
  public static final int app_accelerate_bottom_layout = 2131493476;
  
  public static final int app_accelerate_cancel_btn = 2131493477;
  
  public static final int app_accelerate_desc_layout = 2131493478;
  
  public static final int app_accelerate_guide_icon = 2131493479;
  
  public static final int app_accelerate_guide_privacy_desc = 2131493480;
  
  public static final int app_accelerate_guide_title = 2131493481;
  
  public static final int app_accelerate_phone_tips_text = 2131493482;
  
  public static final int appsize_textview = 2131493511;
  
  public static final int arc = 2131493513;
  
  public static final int arrow = 2131493514;
  
  public static final int arrowImgView = 2131493516;
  
  public static final int asConfigured = 2131493520;
  
  public static final int asiaPrivacyIcon = 2131493521;
  
  public static final int asiaPrivacyProtocolContent = 2131493522;
  
  public static final int asiaPrivacyProtocolHead = 2131493523;
  
  public static final int asiaPrivacyProtocolLayout = 2131493524;
  
  public static final int assistant_dns_edit_view = 2131493525;
  
  public static final int async = 2131493526;
  
  public static final int auth_edt_pwd = 2131493549;
  
  public static final int auth_fail_dhcp_layout = 2131493550;
  
  public static final int auth_fail_go_to_global_layout = 2131493551;
  
  public static final int auth_fail_go_to_hanld_config_layout = 2131493552;
  
  public static final int auth_fail_hilink_layout = 2131493553;
  
  public static final int auth_fail_layout = 2131493554;
  
  public static final int auto = 2131493593;
  
  public static final int autoComplete = 2131493594;
  
  public static final int autoCompleteToEnd = 2131493595;
  
  public static final int autoCompleteToStart = 2131493596;
  
  public static final int auto_focus = 2131493599;
  
  public static final int auto_or_manaully_update_explain = 2131493603;
  
  public static final int auto_revise_linearlayout = 2131493606;
  
  public static final int auto_revise_linearlayout_line = 2131493607;
  
  public static final int auto_revise_textview = 2131493608;
  
  public static final int automatic = 2131493624;
  
  public static final int back_img_in = 2131493676;
  
  public static final int back_layout = 2131493678;
  
  public static final int back_layout_landscape = 2131493679;
  
  public static final int backupAndWifiCipherSameCheckbox = 2131493690;
  
  public static final int backupAndWifiCipherSameLayout = 2131493691;
  
  public static final int backupAndWifiCipherSameSwitchBtn = 2131493692;
  
  public static final int backupCfgDescView = 2131493693;
  
  public static final int backupCfgSwitchBtn = 2131493694;
  
  public static final int backupCfgTipDescView = 2131493695;
  
  public static final int backupCipherDescView = 2131493696;
  
  public static final int backupCipherEditLayout = 2131493697;
  
  public static final int backupCipherEditView = 2131493698;
  
  public static final int backupCipherErrorTipView = 2131493699;
  
  public static final int backupCipherLevelLayout = 2131493700;
  
  public static final int backupCipherSwitchBtn = 2131493701;
  
  public static final int backupCipherSwitchDescLayout = 2131493702;
  
  public static final int backupCipherVisibleCheckbox = 2131493703;
  
  public static final int backupConfigLayout = 2131493704;
  
  public static final int backupDateView = 2131493705;
  
  public static final int backupIndexView = 2131493706;
  
  public static final int backupLevelMediumView = 2131493707;
  
  public static final int backupLevelStrongView = 2131493708;
  
  public static final int backupLevelTipView = 2131493709;
  
  public static final int backupLevelWeakView = 2131493710;
  
  public static final int backupRecyclerView = 2131493711;
  
  public static final int backupSwitchBottomLineView = 2131493712;
  
  public static final int backupTipView = 2131493713;
  
  public static final int backup_static_ip_dail_faile_rl = 2131493714;
  
  public static final int backup_static_ip_dail_faile_title = 2131493715;
  
  public static final int backup_static_ip_next = 2131493716;
  
  public static final int backup_static_ip_next_button = 2131493717;
  
  public static final int barrier = 2131493735;
  
  public static final int base_dialog_container = 2131493763;
  
  public static final int base_dialog_layout = 2131493765;
  
  public static final int baseline = 2131493780;
  
  public static final int below_slipbutton_line = 2131493806;
  
  public static final int bestChoice = 2131493807;
  
  public static final int best_signal_polyline_chart = 2131493811;
  
  public static final int blocking = 2131493854;
  
  public static final int both = 2131493898;
  
  public static final int bottom = 2131493899;
  
  public static final int bottomConfigBtn = 2131493901;
  
  public static final int bottomPanel = 2131493902;
  
  public static final int bottom_layout = 2131493915;
  
  public static final int bounce = 2131493932;
  
  /**
   * btn_cancel and btn_cancle at the next field are two separate ids with different values, and
   * each matches only the layouts that declare that exact name. A lookup with the other spelling
   * finds no view, or a different one.
   */
  public static final int btn_cancel = 2131494001;
  
  public static final int btn_cancle = 2131494005;
  
  public static final int btn_confirm = 2131494009;
  
  public static final int btn_datetime_cancle = 2131494013;
  
  public static final int btn_datetime_sure = 2131494014;
  
  public static final int btn_install_mode_select_done = 2131494027;
  
  public static final int btn_install_mode_select_skip = 2131494028;
  
  public static final int btn_layout = 2131494032;
  
  public static final int btn_login = 2131494034;
  
  public static final int btn_middle_line_view = 2131494037;
  
  public static final int btn_next = 2131494040;
  
  public static final int btn_next_step = 2131494041;
  
  public static final int btn_sure = 2131494064;
  
  public static final int buttonPanel = 2131494095;
  
  public static final int button_cancle = 2131494099;
  
  public static final int button_cancle_ray = 2131494100;
  
  public static final int button_gb = 2131494112;
  
  public static final int button_gb_only = 2131494113;
  
  public static final int button_gb_only_line = 2131494114;
  
  public static final int button_mb = 2131494119;
  
  public static final int button_next = 2131494122;
  
  public static final int button_ok = 2131494123;
  
  public static final int button_relative_layout = 2131494126;
  
  public static final int button_space = 2131494131;
  
  public static final int button_tb = 2131494132;
  
  public static final int callMeasure = 2131494150;
  
  public static final int cancel_action = 2131494157;
  
  public static final int cancel_bg = 2131494160;
  
  public static final int cancel_button = 2131494162;
  
  public static final int cancel_imageview = 2131494163;
  
  public static final int cancel_speed_test_btn = 2131494165;
  
  public static final int cancel_text = 2131494166;
  
  public static final int carryVelocity = 2131494253;
  
  public static final int center = 2131494308;
  
  public static final int centerCrop = 2131494309;
  
  public static final int centerInside = 2131494310;
  
  public static final int center_main_layout = 2131494317;
  
  public static final int cfg_5g_game_wifi_pwd_level = 2131494320;
  
  public static final int cfg_5g_wifi_pwd_level = 2131494321;
  
  public static final int cfg_back_up_content_scrollview = 2131494322;
  
  public static final int cfg_back_up_find_wifi_2g_pwd_title = 2131494323;
  
  public static final int cfg_back_up_find_wifi_2g_ssid_title = 2131494324;
  
  public static final int cfg_back_up_more_setting_dialog_btn_line = 2131494325;
  
  public static final int cfg_back_up_more_setting_dialog_cancel_btn = 2131494326;
  
  public static final int cfg_back_up_more_setting_dialog_cancel_btn_layout = 2131494327;
  
  public static final int cfg_back_up_more_setting_dialog_confirm_btn = 2131494328;
  
  public static final int cfg_back_up_more_setting_dialog_title = 2131494329;
  
  public static final int cfg_back_up_more_setting_icon_rl = 2131494330;
  
  public static final int cfg_back_up_more_setting_ipv6_layout = 2131494331;
  
  public static final int cfg_back_up_more_setting_ipv6_slip_button = 2131494332;
  
  public static final int cfg_back_up_more_setting_loading_icon = 2131494333;
  
  public static final int cfg_back_up_more_setting_main_icon = 2131494334;
  
  public static final int cfg_back_up_more_setting_modify_button = 2131494335;
  
  public static final int cfg_back_up_more_setting_status_success_icon = 2131494336;
  
  public static final int cfg_back_up_more_setting_text_desc_one_describe = 2131494337;
  
  public static final int cfg_back_up_more_setting_text_desc_one_ll = 2131494338;
  
  public static final int cfg_back_up_more_setting_text_desc_two_describe = 2131494339;
  
  public static final int cfg_back_up_more_setting_text_desc_two_ll = 2131494340;
  
  public static final int cfg_back_up_more_setting_text_title = 2131494341;
  
  public static final int cfg_back_up_more_setting_wifi_signal_layout = 2131494342;
  
  public static final int cfg_back_up_more_setting_wifi_signal_standard_layout = 2131494343;
  
  public static final int cfg_back_up_more_setting_wifi_signal_through_wall_layout = 2131494344;
  
  public static final int cfg_back_up_next = 2131494345;
  
  public static final int cfg_back_up_next_ll = 2131494346;
  
  public static final int cfg_back_up_secure_icon_rl = 2131494347;
  
  public static final int cfg_back_up_secure_loading_icon = 2131494348;
  
  public static final int cfg_back_up_secure_main_icon = 2131494349;
  
  public static final int cfg_back_up_secure_modify_button = 2131494350;
  
  public static final int cfg_back_up_secure_show_loginPw = 2131494351;
  
  public static final int cfg_back_up_secure_status_success_icon = 2131494352;
  
  public static final int cfg_back_up_secure_text_desc_one_describe = 2131494353;
  
  public static final int cfg_back_up_secure_text_desc_one_ll = 2131494354;
  
  public static final int cfg_back_up_secure_text_desc_two_describe = 2131494355;
  
  public static final int cfg_back_up_secure_text_desc_two_ll = 2131494356;
  
  public static final int cfg_back_up_secure_text_title = 2131494357;
  
  public static final int cfg_back_up_showPw_2g = 2131494358;
  
  public static final int cfg_back_up_showPw_5g = 2131494359;
  
  public static final int cfg_back_up_showPw_5g_game = 2131494360;
  
  public static final int cfg_back_up_title = 2131494361;
  
  public static final int cfg_back_up_wan_icon_rl = 2131494362;
  
  public static final int cfg_back_up_wan_loading_icon = 2131494363;
  
  public static final int cfg_back_up_wan_main_icon = 2131494364;
  
  public static final int cfg_back_up_wan_modify_button = 2131494365;
  
  public static final int cfg_back_up_wan_status_success_icon = 2131494366;
  
  public static final int cfg_back_up_wan_text_desc_one_describe = 2131494367;
  
  public static final int cfg_back_up_wan_text_desc_one_ll = 2131494368;
  
  public static final int cfg_back_up_wan_text_desc_two_describe = 2131494369;
  
  public static final int cfg_back_up_wan_text_desc_two_ll = 2131494370;
  
  public static final int cfg_back_up_wan_text_desc_two_title = 2131494371;
  
  public static final int cfg_back_up_wan_text_other_ll = 2131494372;
  
  public static final int cfg_back_up_wan_text_other_title = 2131494373;
  
  public static final int cfg_back_up_wan_text_other_value = 2131494374;
  
  public static final int cfg_back_up_wan_text_title = 2131494375;
  
  public static final int cfg_back_up_wifi5_layout = 2131494376;
  
  public static final int cfg_back_up_wifi5_ssid_5g_ll = 2131494377;
  
  public static final int cfg_back_up_wifi5_ssid_5g_title = 2131494378;
  
  public static final int cfg_back_up_wifi5_ssid_5g_value = 2131494379;
  
  public static final int cfg_back_up_wifi5_ssid_ll = 2131494380;
  
  public static final int cfg_back_up_wifi5_ssid_title = 2131494381;
  
  public static final int cfg_back_up_wifi5_ssid_value = 2131494382;
  
  public static final int cfg_back_up_wifi6_checkbox = 2131494383;
  
  public static final int cfg_back_up_wifi6_info = 2131494384;
  
  public static final int cfg_back_up_wifi6_pwd_des = 2131494385;
  
  public static final int cfg_back_up_wifi6_ssid = 2131494386;
  
  public static final int cfg_back_up_wifi6_ssid_5g = 2131494387;
  
  public static final int cfg_back_up_wifi_icon_rl = 2131494388;
  
  public static final int cfg_back_up_wifi_info_2g_pwd_layout = 2131494389;
  
  public static final int cfg_back_up_wifi_info_2g_ssid_layout = 2131494390;
  
  public static final int cfg_back_up_wifi_info_modify_5g_game_layout = 2131494391;
  
  public static final int cfg_back_up_wifi_info_modify_5g_layout = 2131494392;
  
  public static final int cfg_back_up_wifi_info_modify_dialog_cancel_btn = 2131494393;
  
  public static final int cfg_back_up_wifi_info_modify_dialog_confirm_btn = 2131494394;
  
  public static final int cfg_back_up_wifi_loading_icon = 2131494395;
  
  public static final int cfg_back_up_wifi_main_icon = 2131494396;
  
  public static final int cfg_back_up_wifi_modify_button = 2131494397;
  
  public static final int cfg_back_up_wifi_pwd_5g_game_ll = 2131494398;
  
  public static final int cfg_back_up_wifi_pwd_5g_game_text_title = 2131494399;
  
  public static final int cfg_back_up_wifi_pwd_5g_game_text_value = 2131494400;
  
  public static final int cfg_back_up_wifi_ssid_5g_game_ll = 2131494401;
  
  public static final int cfg_back_up_wifi_ssid_5g_game_text_title = 2131494402;
  
  public static final int cfg_back_up_wifi_ssid_5g_game_text_value = 2131494403;
  
  public static final int cfg_back_up_wifi_status_success_icon = 2131494404;
  
  public static final int cfg_back_up_wifi_text_desc_four_describe = 2131494405;
  
  public static final int cfg_back_up_wifi_text_desc_four_ll = 2131494406;
  
  public static final int cfg_back_up_wifi_text_desc_four_title = 2131494407;
  
  public static final int cfg_back_up_wifi_text_desc_one_describe = 2131494408;
  
  public static final int cfg_back_up_wifi_text_desc_one_ll = 2131494409;
  
  public static final int cfg_back_up_wifi_text_desc_one_title = 2131494410;
  
  public static final int cfg_back_up_wifi_text_desc_three_describe = 2131494411;
  
  public static final int cfg_back_up_wifi_text_desc_three_ll = 2131494412;
  
  public static final int cfg_back_up_wifi_text_desc_three_title = 2131494413;
  
  public static final int cfg_back_up_wifi_text_desc_two_describe = 2131494414;
  
  public static final int cfg_back_up_wifi_text_desc_two_ll = 2131494415;
  
  public static final int cfg_back_up_wifi_text_desc_two_title = 2131494416;
  
  public static final int cfg_back_up_wifi_text_title = 2131494417;
  
  public static final int cfg_backup_24wifi_name_layout = 2131494418;
  
  public static final int cfg_backup_24wifi_pwd_layout = 2131494419;
  
  public static final int cfg_backup_5game_wifi_name_layout = 2131494420;
  
  public static final int cfg_backup_5game_wifi_pwd_layout = 2131494421;
  
  public static final int cfg_backup_5wifi_name_layout = 2131494422;
  
  public static final int cfg_backup_5wifi_pwd_layout = 2131494423;
  
  public static final int cfg_backup_ppoe_layout = 2131494424;
  
  public static final int cfg_backup_wan_type_layout = 2131494425;
  
  public static final int cfg_diagnose_find_account = 2131494426;
  
  public static final int cfg_diagnose_find_im = 2131494427;
  
  public static final int cfg_diagnose_find_ll = 2131494428;
  
  public static final int cfg_diagnose_find_name = 2131494429;
  
  public static final int cfg_diagnose_find_next_new = 2131494430;
  
  public static final int cfg_diagnose_find_next_new_ll = 2131494431;
  
  public static final int cfg_diagnose_find_pwd = 2131494432;
  
  public static final int cfg_diagnose_find_time = 2131494433;
  
  public static final int cfg_diagnose_find_title = 2131494434;
  
  public static final int cfg_diagnose_find_wan = 2131494435;
  
  public static final int cfg_diagnose_find_wan_name = 2131494436;
  
  public static final int cfg_diagnose_find_wifi_2g_pwd = 2131494437;
  
  public static final int cfg_diagnose_find_wifi_2g_ssid = 2131494438;
  
  public static final int cfg_diagnose_find_wifi_5g_game_pwd = 2131494439;
  
  public static final int cfg_diagnose_find_wifi_5g_game_pwd_title = 2131494440;
  
  public static final int cfg_diagnose_find_wifi_5g_game_ssid = 2131494441;
  
  public static final int cfg_diagnose_find_wifi_5g_game_ssid_title = 2131494442;
  
  public static final int cfg_diagnose_find_wifi_5g_pwd = 2131494443;
  
  public static final int cfg_diagnose_find_wifi_5g_pwd_title = 2131494444;
  
  public static final int cfg_diagnose_find_wifi_5g_ssid = 2131494445;
  
  public static final int cfg_diagnose_find_wifi_5g_ssid_title = 2131494446;
  
  public static final int cfg_diagnose_network_title = 2131494447;
  
  public static final int cfg_diagnose_room_name_view = 2131494448;
  
  public static final int cfg_login_modify_dialog_cancel_btn = 2131494449;
  
  public static final int cfg_login_modify_dialog_confirm_btn = 2131494450;
  
  public static final int cfg_login_modify_dialog_password_edit_text = 2131494451;
  
  public static final int cfg_login_modify_dialog_password_error_tip = 2131494452;
  
  public static final int cfg_login_modify_dialog_pwd_level = 2131494453;
  
  public static final int cfg_login_modify_dialog_showPw = 2131494454;
  
  public static final int cfg_login_modify_dialog_title = 2131494455;
  
  public static final int cfg_password = 2131494456;
  
  public static final int cfg_password_5g = 2131494457;
  
  public static final int cfg_pwd_title_tip_5g = 2131494458;
  
  public static final int cfg_recovery_save_btn = 2131494459;
  
  public static final int cfg_showPw = 2131494460;
  
  public static final int cfg_showPw_5g = 2131494461;
  
  public static final int cfg_wan_dhcp_obtain = 2131494462;
  
  public static final int cfg_wan_error = 2131494463;
  
  public static final int cfg_wan_forget_account = 2131494464;
  
  public static final int cfg_wan_forget_pwd_tips = 2131494465;
  
  public static final int cfg_wan_next_old_router = 2131494466;
  
  public static final int cfg_wan_pppoe_account = 2131494467;
  
  public static final int cfg_wan_pppoe_account_que = 2131494468;
  
  public static final int cfg_wan_pppoe_account_value = 2131494469;
  
  public static final int cfg_wan_pppoe_connect = 2131494470;
  
  public static final int cfg_wan_pppoe_pwd_value = 2131494471;
  
  public static final int cfg_wan_pppoe_pwd_value_checkbox = 2131494472;
  
  public static final int cfg_wan_static_obtain = 2131494473;
  
  public static final int cfg_wifi_name = 2131494474;
  
  public static final int cfg_wifi_name_5g = 2131494475;
  
  public static final int cfg_wifi_name_title_tx = 2131494476;
  
  public static final int cfg_wifi_name_title_tx_5g = 2131494477;
  
  public static final int cfg_wifi_password5g_error_tip = 2131494478;
  
  public static final int cfg_wifi_password_error_tip = 2131494479;
  
  public static final int cfg_wifi_pwd_game_5g_edit = 2131494480;
  
  public static final int cfg_wifi_pwd_game_5g_edit_checkbox = 2131494481;
  
  public static final int cfg_wifi_pwd_game_5g_error = 2131494482;
  
  public static final int cfg_wifi_pwd_game_title_5g = 2131494483;
  
  public static final int cfg_wifi_pwd_level = 2131494484;
  
  public static final int cfg_wifi_pwd_title = 2131494485;
  
  public static final int cfg_wifi_ssid_error_tip = 2131494486;
  
  public static final int cfg_wifi_ssid_error_tip_5g = 2131494487;
  
  public static final int cfg_wifi_ssid_game_5g_edit = 2131494488;
  
  public static final int cfg_wifi_ssid_game_5g_error = 2131494489;
  
  public static final int cfg_wifi_ssid_game_title_5g = 2131494490;
  
  public static final int chain = 2131494491;
  
  public static final int chain2 = 2131494492;
  
  public static final int changeSizeFirst = 2131494494;
  
  public static final int checkReasonView = 2131494523;
  
  public static final int check_retry_btn = 2131494539;
  
  public static final int check_start = 2131494540;
  
  public static final int checkbox = 2131494545;
  
  public static final int checkbox_layout = 2131494547;
  
  public static final int checkbox_user_experience = 2131494552;
  
  public static final int checked = 2131494553;
  
  public static final int checking_tip_view = 2131494560;
  
  public static final int chip = 2131494566;
  
  public static final int chip1 = 2131494567;
  
  public static final int chip2 = 2131494568;
  
  public static final int chip3 = 2131494569;
  
  public static final int chip_group = 2131494570;
  
  public static final int choice = 2131494571;
  
  public static final int choose_one_title = 2131494576;
  
  public static final int chronometer = 2131494580;
  
  public static final int cipherEditView = 2131494581;
  
  public static final int cipherErrorTipView = 2131494582;
  
  public static final int cipherEyeCheckBox = 2131494583;
  
  public static final int cipherLevelViewStub = 2131494584;
  
  public static final int cipherPromptTextView = 2131494585;
  
  public static final int cipherViewEyeCheckBox = 2131494586;
  
  public static final int cipherViewTextView = 2131494587;
  
  public static final int circle = 2131494588;
  
  public static final int circle_center = 2131494589;
  
  public static final int classic = 2131494600;
  
  public static final int clear_data__layout_line = 2131494605;
  
  public static final int clear_data_linearlayout = 2131494606;
  
  public static final int clear_data_tx = 2131494607;
  
  public static final int clear_text = 2131494612;
  
  public static final int click_card_container = 2131494613;
  
  public static final int click_card_frameLayout = 2131494614;
  
  public static final int clockwise = 2131494656;
  
  public static final int close_pin_checkbox = 2131494661;
  
  public static final int close_pin_layout = 2131494662;
  
  public static final int close_upgrade_btn = 2131494664;
  
  public static final int closest = 2131494665;
  
  public static final int compress = 2131494822;
  
  public static final int concel_backup_button = 2131494823;
  
  public static final int configure_binaryView = 2131494831;
  
  public static final int configure_bottomView = 2131494832;
  
  public static final int configure_mark = 2131494833;
  
  public static final int configure_router = 2131494834;
  
  public static final int confirm = 2131494835;
  
  public static final int confirm_backup_button = 2131494836;
  
  public static final int confirm_button = 2131494840;
  
  public static final int confirm_new_pin_code_edit = 2131494843;
  
  public static final int confirm_new_pin_err = 2131494844;
  
  public static final int confirm_suit_router_disconnect_btn = 2131494845;
  
  public static final int connect_completed_detail_tv = 2131494849;
  
  public static final int connect_completed_text = 2131494850;
  
  public static final int connect_edt_uname = 2131494851;
  
  public static final int connect_net_anim_bg_failed = 2131494858;
  
  public static final int connect_net_anim_bg_success = 2131494859;
  
  public static final int connect_tips = 2131494866;
  
  public static final int connect_txt_complete = 2131494867;
  
  public static final int connect_txt_complete_layout = 2131494868;
  
  public static final int connect_txt_finish = 2131494869;
  
  public static final int connect_type_radio_group = 2131494870;
  
  public static final int connect_warning_message = 2131494872;
  
  public static final int connect_wifi = 2131494873;
  
  public static final int connected_view = 2131494881;
  
  public static final int constraint = 2131494896;
  
  public static final int contact_operator_recyclerView = 2131494908;
  
  public static final int container = 2131494913;
  
  public static final int content = 2131494918;
  
  public static final int contentHead = 2131494920;
  
  public static final int contentPanel = 2131494921;
  
  public static final int content_layout = 2131494938;
  
  public static final int content_textview = 2131494947;
  
  public static final int contiguous = 2131494958;
  
  public static final int continuousVelocity = 2131494960;
  
  public static final int coordinator = 2131494969;
  
  public static final int cos = 2131494975;
  
  public static final int counterclockwise = 2131494986;
  
  public static final int create_net_data_flow_imgView = 2131495051;
  
  public static final int create_net_wifi_signal_imgView = 2131495052;
  
  public static final int currentState = 2131495123;
  
  public static final int custom = 2131495169;
  
  public static final int customPanel = 2131495171;
  
  public static final int customTitle = 2131495172;
  
  public static final int custom_message = 2131495202;
  
  public static final int custom_title = 2131495207;
  
  public static final int custom_title_guest_wifi_setting = 2131495208;
  
  public static final int custom_title_wan_setting = 2131495209;
  
  public static final int custom_title_wan_setting_ll = 2131495210;
  
  public static final int custom_title_wifi_mode = 2131495211;
  
  public static final int custom_title_wifi_setting = 2131495212;
  
  public static final int custom_title_wifi_setting_mode = 2131495213;
  
  public static final int cut = 2131495224;
  
  public static final int dark = 2131495241;
  
  public static final int dashboard_view = 2131495243;
  
  public static final int data_flow_imgView = 2131495246;
  
  public static final int data_package_linearlayout = 2131495250;
  
  public static final int data_package_textview = 2131495251;
  
  public static final int data_traffic_setting_layout = 2131495254;
  
  public static final int data_traffic_switch = 2131495255;
  
  public static final int date_picker_actions = 2131495260;
  
  public static final int day = 2131495265;
  
  public static final int day_threshold_layout = 2131495266;
  
  public static final int day_threshold_seekbar = 2131495267;
  
  public static final int day_threshold_tv = 2131495268;
  
  public static final int decelerate = 2131495272;
  
  public static final int decelerateAndComplete = 2131495273;
  
  public static final int decode = 2131495275;
  
  public static final int decode_failed = 2131495276;
  
  public static final int decode_succeeded = 2131495277;
  
  public static final int decor_content_parent = 2131495278;
  
  public static final int default_activity_button = 2131495281;
  
  public static final int default_gateway_edit_view = 2131495282;
  
  public static final int delete_btn_layout = 2131495302;
  
  public static final int deltaRelative = 2131495316;
  
  public static final int design_bottom_sheet = 2131495324;
  
  public static final int design_menu_item_action_area = 2131495325;
  
  public static final int design_menu_item_action_area_stub = 2131495326;
  
  public static final int design_menu_item_text = 2131495327;
  
  public static final int design_navigation_view = 2131495328;
  
  public static final int device_connect_back = 2131495427;
  
  public static final int device_cpe_and_e5 = 2131495498;
  
  public static final int device_lte_e5 = 2131495586;
  
  public static final int device_name = 2131495598;
  
  public static final int device_pw = 2131495644;
  
  public static final int dhcp_show_vlan_id_layout = 2131495789;
  
  public static final int dhcp_vlan_802ip_error_tip = 2131495790;
  
  public static final int dhcp_vlan_connect = 2131495791;
  
  public static final int dhcp_vlan_edt_802_1p = 2131495792;
  
  public static final int dhcp_vlan_edt_vlan_id = 2131495793;
  
  public static final int dhcp_vlan_id_error_tip = 2131495794;
  
  public static final int dhcp_vlan_mode_frame_layout = 2131495795;
  
  public static final int dhcp_vlan_switch_button = 2131495796;
  
  public static final int diagnose_auth_error_tip = 2131495800;
  
  public static final int diagnose_auth_fail_go_to_hanld_config_error_tip = 2131495801;
  
  public static final int diagnose_auth_learn_succeed = 2131495802;
  
  public static final int diagnose_chk_pwd = 2131495805;
  
  public static final int diagnose_complete = 2131495806;
  
  public static final int diagnose_complete_2g_wifi_name_layout = 2131495807;
  
  public static final int diagnose_complete_2g_wifi_name_title = 2131495808;
  
  public static final int diagnose_complete_2g_wifi_name_value = 2131495809;
  
  public static final int diagnose_complete_2g_wifi_pwd_layout = 2131495810;
  
  public static final int diagnose_complete_2g_wifi_pwd_title = 2131495811;
  
  public static final int diagnose_complete_2g_wifi_pwd_value = 2131495812;
  
  public static final int diagnose_complete_2g_wifi_showPw_2g = 2131495813;
  
  public static final int diagnose_complete_5g_game_wifi_name_layout = 2131495814;
  
  public static final int diagnose_complete_5g_game_wifi_name_title = 2131495815;
  
  public static final int diagnose_complete_5g_game_wifi_name_value = 2131495816;
  
  public static final int diagnose_complete_5g_game_wifi_pwd_layout = 2131495817;
  
  public static final int diagnose_complete_5g_game_wifi_pwd_title = 2131495818;
  
  public static final int diagnose_complete_5g_game_wifi_pwd_value = 2131495819;
  
  public static final int diagnose_complete_5g_game_wifi_showPw_5g_game = 2131495820;
  
  public static final int diagnose_complete_5g_wifi_name_layout = 2131495821;
  
  public static final int diagnose_complete_5g_wifi_name_title = 2131495822;
  
  public static final int diagnose_complete_5g_wifi_name_value = 2131495823;
  
  public static final int diagnose_complete_5g_wifi_pwd_layout = 2131495824;
  
  public static final int diagnose_complete_5g_wifi_pwd_title = 2131495825;
  
  public static final int diagnose_complete_5g_wifi_pwd_value = 2131495826;
  
  public static final int diagnose_complete_5g_wifi_showPw_5g = 2131495827;
  
  public static final int diagnose_complete_login_pwd_value = 2131495828;
  
  public static final int diagnose_complete_login_showPw = 2131495829;
  
  public static final int diagnose_dhcp_guide_set = 2131495854;
  
  public static final int diagnose_dhcp_jump = 2131495855;
  
  public static final int diagnose_dhcp_text = 2131495856;
  
  public static final int diagnose_handld_config_learn_old_router = 2131495866;
  
  public static final int diagnose_handld_config_next = 2131495867;
  
  public static final int diagnose_handld_go_to_config_img = 2131495868;
  
  public static final int diagnose_line_btn_connect = 2131495869;
  
  public static final int diagnose_line_btn_get_password_from_old_router = 2131495870;
  
  public static final int diagnose_line_btn_retry = 2131495871;
  
  public static final int diagnose_line_btn_retry_wan_down = 2131495872;
  
  public static final int diagnose_line_http_fail = 2131495873;
  
  public static final int diagnose_line_ppp_dialing = 2131495874;
  
  public static final int diagnose_line_ray_broken = 2131495875;
  
  public static final int diagnose_line_static_ip = 2131495876;
  
  public static final int diagnose_line_tv_nodialing = 2131495877;
  
  public static final int diagnose_line_tv_prompt = 2131495878;
  
  public static final int diagnose_line_tv_static_ip = 2131495879;
  
  public static final int diagnose_more_help_tip_img = 2131495881;
  
  public static final int diagnose_not_insert_jump = 2131495884;
  
  public static final int diagnose_not_insert_network_dhcp = 2131495885;
  
  public static final int diagnose_not_insert_network_dhcp_title = 2131495886;
  
  public static final int diagnose_not_insert_network_line = 2131495887;
  
  public static final int diagnose_not_insert_network_line_dhcp = 2131495888;
  
  public static final int diagnose_not_insert_network_promt_more_help = 2131495889;
  
  public static final int diagnose_not_insert_network_promt_ssid = 2131495890;
  
  public static final int diagnose_not_insert_network_promt_text_more_help_des = 2131495891;
  
  public static final int diagnose_not_insert_network_promt_text_one = 2131495892;
  
  public static final int diagnose_pppoe_guide_set = 2131495899;
  
  public static final int diagnose_pppoe_jump = 2131495900;
  
  public static final int diagnose_wifi5_5g2_name_layout = 2131495902;
  
  public static final int diagnose_wifi5_5g2_name_title = 2131495903;
  
  public static final int diagnose_wifi5_5g2_name_value = 2131495904;
  
  public static final int diagnose_wifi5_5g_name_layout = 2131495905;
  
  public static final int diagnose_wifi5_5g_name_title = 2131495906;
  
  public static final int diagnose_wifi5_5g_name_value = 2131495907;
  
  public static final int diagnose_wifi5_name_layout = 2131495908;
  
  public static final int diagnose_wifi5_name_title = 2131495909;
  
  public static final int diagnose_wifi5_name_value = 2131495910;
  
  public static final int diagnose_wifi_name = 2131495911;
  
  public static final int dialog_btn_cancel = 2131495928;
  
  public static final int dialog_btn_confirm = 2131495931;
  
  public static final int dialog_btn_ok = 2131495935;
  
  public static final int dialog_btn_rl = 2131495937;
  
  public static final int dialog_btn_slip_view = 2131495939;
  
  public static final int dialog_button = 2131495940;
  
  public static final int dialog_content_tv_primary = 2131495954;
  
  public static final int dialog_content_tv_second_1 = 2131495955;
  
  public static final int dialog_content_tv_second_2 = 2131495956;
  
  public static final int dialog_content_tv_second_3 = 2131495957;
  
  public static final int dialog_content_tv_second_4 = 2131495958;
  
  public static final int dialog_custom_content_layout = 2131495960;
  
  public static final int dialog_first_layout = 2131495977;
  
  public static final int dialog_message = 2131495994;
  
  public static final int dialog_negative = 2131496001;
  
  public static final int dialog_positive = 2131496004;
  
  public static final int dialog_sure_btn = 2131496014;
  
  public static final int dialog_tilte = 2131496016;
  
  public static final int dialog_title = 2131496017;
  
  public static final int dialog_title_view = 2131496026;
  
  public static final int disconnect_desc = 2131496045;
  
  public static final int disconnect_err_reason_tip_view = 2131496046;
  
  public static final int disjoint = 2131496115;
  
  public static final int dismiss = 2131496116;
  
  public static final int divider = 2131496119;
  
  public static final int domestic_layout = 2131496140;
  
  public static final int dot = 2131496148;
  
  public static final int dotLayout_ll = 2131496153;
  
  public static final int down_qos_et = 2131496166;
  
  public static final int dragAnticlockwise = 2131496186;
  
  public static final int dragClockwise = 2131496187;
  
  public static final int dragDown = 2131496188;
  
  public static final int dragEnd = 2131496189;
  
  public static final int dragLeft = 2131496190;
  
  public static final int dragRight = 2131496191;
  
  public static final int dragStart = 2131496192;
  
  public static final int dragUp = 2131496193;
  
  public static final int dropdown_editable = 2131496199;
  
  public static final int dropdown_menu = 2131496200;
  
  public static final int dropdown_noneditable = 2131496201;
  
  public static final int easeIn = 2131496209;
  
  public static final int easeInOut = 2131496210;
  
  public static final int easeOut = 2131496211;
  
  public static final int east = 2131496212;
  
  public static final int edit_assistant_dns_edt = 2131496216;
  
  public static final int edit_clean_img_view = 2131496219;
  
  public static final int edit_default_gateway_edt = 2131496223;
  
  public static final int edit_ip_address_edt = 2131496227;
  
  public static final int edit_master_dns_edt = 2131496230;
  
  public static final int edit_query = 2131496235;
  
  public static final int edit_subnet_mask_edt = 2131496237;
  
  public static final int edit_text_view = 2131496239;
  
  public static final int edittext_dropdown_editable = 2131496243;
  
  public static final int edittext_dropdown_noneditable = 2131496244;
  
  public static final int elastic = 2131496255;
  
  public static final int empty_view = 2131496276;
  
  public static final int empty_wait = 2131496278;
  
  public static final int enable_and_continue_button = 2131496281;
  
  public static final int enable_service_text = 2131496283;
  
  public static final int encrypt_lock_layout = 2131496285;
  
  public static final int end = 2131496328;
  
  public static final int endToStart = 2131496329;
  
  public static final int end_padder = 2131496333;
  
  public static final int error_tip_view = 2131496403;
  
  public static final int error_type_View = 2131496405;
  
  public static final int error_type_desc_view = 2131496406;
  
  public static final int exist_setup_select_status = 2131496479;
  
  public static final int exist_wifi_signal_imgView = 2131496480;
  
  public static final int expand_activities_button = 2131496532;
  
  public static final int expanded_menu = 2131496535;
  
  public static final int extend_fragment = 2131496540;
  
  public static final int extra_strength_mode = 2131496543;
  
  public static final int fade = 2131496552;
  
  public static final int fail_img_bg_Layout = 2131496555;
  
  public static final int fast = 2131496639;
  
  public static final int fill = 2131496755;
  
  public static final int fill_view = 2131496758;
  
  public static final int filled = 2131496759;
  
  public static final int filledRing = 2131496760;
  
  public static final int finish_hook_view = 2131496790;
  
  public static final int fitCenter = 2131496821;
  
  public static final int fitEnd = 2131496822;
  
  public static final int fitStart = 2131496823;
  
  public static final int fitXY = 2131496825;
  
  public static final int fixed = 2131496826;
  
  public static final int flash_light_layout = 2131496849;
  
  public static final int flash_light_ll = 2131496850;
  
  public static final int flash_light_text = 2131496851;
  
  public static final int flip = 2131496857;
  
  public static final int float_hint_root_layout = 2131496858;
  
  public static final int floating = 2131496860;
  
  public static final int floating_large = 2131496861;
  
  public static final int floating_medium = 2131496862;
  
  public static final int floating_small = 2131496863;
  
  public static final int forever = 2131496932;
  
  public static final int forget_password_tips = 2131496933;
  
  public static final int fragment_container_view_tag = 2131496947;
  
  public static final int frost = 2131496981;
  
  public static final int fullscreen = 2131496987;
  
  public static final int fullscreen_header = 2131496988;
  
  public static final int gallery_Layout = 2131497000;
  
  public static final int gallery_Layout_landscape = 2131497001;
  
  public static final int game_image_view = 2131497002;
  
  public static final int game_layout = 2131497003;
  
  public static final int get_started_layout = 2131497012;
  
  public static final int ghost_view = 2131497017;
  
  public static final int ghost_view_holder = 2131497018;
  
  public static final int gone = 2131497049;
  
  public static final int grid = 2131497056;
  
  public static final int group_divider = 2131497074;
  
  public static final int guideCancelBtn = 2131497083;
  
  public static final int guideConnectView = 2131497084;
  
  public static final int guideNextButton = 2131497086;
  
  public static final int guidePipaProtocolUpgradeConfigView = 2131497087;
  
  public static final int guideProtocolUpgradeConfigView = 2131497088;
  
  public static final int guideStepBarOneView = 2131497089;
  
  public static final int guide_agree_btn = 2131497091;
  
  public static final int guide_cancel_btn = 2131497101;
  
  public static final int guide_complete_flower = 2131497102;
  
  public static final int guide_complete_router = 2131497103;
  
  public static final int guide_connect_animation_view = 2131497104;
  
  public static final int guide_connect_json_animation_view = 2131497105;
  
  public static final int guide_connect_tip_view = 2131497106;
  
  public static final int guide_connect_wifi_name_text = 2131497107;
  
  public static final int guide_connect_wifi_tips = 2131497108;
  
  public static final int guide_cpe_sim_card_insert_tips = 2131497111;
  
  public static final int guide_cpe_sim_status_tip = 2131497112;
  
  public static final int guide_custom_title = 2131497113;
  
  public static final int guide_disconnect_tip_view = 2131497114;
  
  public static final int guide_dropdown_item_layout = 2131497115;
  
  public static final int guide_dropdown_item_text = 2131497116;
  
  public static final int guide_dropdown_item_text_line = 2131497117;
  
  public static final int guide_dropdown_select_recyclerView = 2131497118;
  
  public static final int guide_hi_connect_image = 2131497119;
  
  public static final int guide_image_view = 2131497122;
  
  public static final int guide_incorrect_password = 2131497124;
  
  public static final int guide_item_img = 2131497125;
  
  public static final int guide_lottie_anim_finish_view = 2131497129;
  
  public static final int guide_modem_powered_image = 2131497131;
  
  public static final int guide_power_tips_layout = 2131497132;
  
  public static final int guide_restore_ll = 2131497134;
  
  public static final int guide_restore_state_switch = 2131497135;
  
  public static final int guide_save_wifi_settings_btn = 2131497136;
  
  public static final int guide_search_no_wifi_view = 2131497138;
  
  public static final int guide_state_switch = 2131497139;
  
  public static final int guide_step_barOne_View = 2131497140;
  
  public static final int guide_title = 2131497141;
  
  public static final int guide_upgrade_not_open_tips = 2131497142;
  
  public static final int guide_wan_setting_line = 2131497144;
  
  public static final int guide_wan_setting_title = 2131497145;
  
  public static final int guide_wan_setting_value = 2131497146;
  
  public static final int guide_wifi_hi_connect_ll = 2131497147;
  
  public static final int guide_wifi_list_scan_tv = 2131497148;
  
  public static final int guide_wifi_rv = 2131497149;
  
  public static final int guide_wifi_settings_choose_wifi_dialog_listview = 2131497150;
  
  public static final int guideline = 2131497151;
  
  public static final int hand_and_scan_button_layout = 2131497166;
  
  public static final int hand_connect = 2131497168;
  
  public static final int hand_connect_text = 2131497169;
  
  public static final int hand_connect_tv = 2131497170;
  
  public static final int hand_connect_view = 2131497171;
  
  public static final int hand_install = 2131497187;
  
  public static final int handle_config_new = 2131497192;
  
  public static final int hanlde_config_dhcp_vlan_layout = 2131497193;
  
  public static final int hanlde_config_network_btn = 2131497194;
  
  public static final int hanlde_config_network_dhcp = 2131497195;
  
  public static final int hanlde_config_network_jump = 2131497196;
  
  public static final int hanlde_config_network_mode_two = 2131497197;
  
  public static final int hanlde_config_network_mode_two_ll = 2131497198;
  
  public static final int hanlde_config_network_pppoe = 2131497199;
  
  public static final int hanlde_config_network_promt = 2131497200;
  
  public static final int hanlde_config_network_static_ip = 2131497201;
  
  public static final int hanlde_config_network_title = 2131497202;
  
  public static final int hanlde_config_network_wifi_offline = 2131497203;
  
  public static final int hanlde_config_scrollview = 2131497204;
  
  public static final int hardware = 2131497205;
  
  public static final int header_title = 2131497229;
  
  public static final int headline = 2131497236;
  
  public static final int hi_connect_button_title = 2131497262;
  
  public static final int hi_connect_complete = 2131497263;
  
  public static final int hi_connect_next = 2131497264;
  
  /**
   * The hianalytics_* ids named with "tag" read as View.setTag(int, Object) keys. That platform
   * method rejects keys whose top byte is 0 or 1. These keys have top byte 0x7F, so they pass, and
   * they only stay clear of other tag keys while the values remain unique.
   */
  public static final int hianalytics_activity_view_user_tag = 2131497276;
  
  public static final int hianalytics_event_param_collector = 2131497277;
  
  public static final int hianalytics_exposure_view_tag = 2131497278;
  
  public static final int hianalytics_float_view_tag = 2131497279;
  
  public static final int hianalytics_fragment_view_sdk_tag = 2131497280;
  
  public static final int hianalytics_fragment_view_user_tag = 2131497281;
  
  public static final int hianalytics_keyboard_view_tag = 2131497282;
  
  public static final int hianalytics_scroll_view_tag = 2131497283;
  
  public static final int hianalytics_view_custom_property_tag = 2131497284;
  
  public static final int hianalytics_view_disabled_user_tag = 2131497285;
  
  public static final int hianalytics_view_id_tag = 2131497286;
  
  public static final int hianalytics_view_tree_observer_listener_tag = 2131497287;
  
  public static final int hianalytics_web_view_bridge_tag = 2131497288;
  
  public static final int hianalytics_web_view_visaul_bridge_tag = 2131497289;
  
  public static final int hilink_cap_score_button = 2131497295;
  
  public static final int hilink_cap_score_rl = 2131497296;
  
  public static final int hilink_salve_set_up_button = 2131497297;
  
  public static final int hilink_salve_set_up_text = 2131497298;
  
  public static final int hilink_salve_set_up_text_title = 2131497299;
  
  public static final int hilink_salve_set_up_text_title_01 = 2131497300;
  
  public static final int hilink_salve_set_up_title = 2131497301;
  
  public static final int hilink_slave_allow_rl = 2131497302;
  
  public static final int hint_image = 2131497304;
  
  public static final int hint_text = 2131497305;
  
  public static final int home = 2131497408;
  
  public static final int home_guide_2g_cipher_layout = 2131497422;
  
  public static final int home_guide_5g1_wifi_name_edit_pen = 2131497423;
  
  public static final int home_guide_5g2_wifi_name_edit_pen = 2131497424;
  
  public static final int home_guide_advanced_backup_config_layout = 2131497425;
  
  public static final int home_guide_advanced_backup_config_parent = 2131497426;
  
  public static final int home_guide_advanced_ipv6_edit_text = 2131497427;
  
  public static final int home_guide_advanced_ipv6_layout = 2131497428;
  
  public static final int home_guide_advanced_ipv6_sub_title = 2131497429;
  
  public static final int home_guide_advanced_power_mode_tip_view = 2131497430;
  
  public static final int home_guide_advanced_power_mode_title_view = 2131497431;
  
  public static final int home_guide_advanced_restore_divider = 2131497432;
  
  public static final int home_guide_advanced_restore_layout = 2131497433;
  
  public static final int home_guide_advanced_restore_slip_button = 2131497434;
  
  public static final int home_guide_advanced_wifi5_compatibility_content = 2131497435;
  
  public static final int home_guide_advanced_wifi5_compatibility_mode_layout = 2131497436;
  
  public static final int home_guide_advanced_wifi5_compatibility_mode_switch = 2131497437;
  
  public static final int home_guide_advanced_wifi_mode_layout = 2131497438;
  
  public static final int home_guide_advanced_wifi_settings_next_button = 2131497439;
  
  public static final int home_guide_device_line_connect = 2131497440;
  
  public static final int home_guide_hi_complete_image = 2131497441;
  
  public static final int home_guide_hi_first_item = 2131497442;
  
  public static final int home_guide_hi_second_item = 2131497443;
  
  public static final int home_guide_login_cipher_layout = 2131497444;
  
  public static final int home_guide_login_cipher_ll = 2131497445;
  
  public static final int home_guide_login_cipher_settings_next_btn = 2131497446;
  
  public static final int home_guide_login_cipher_settings_step_layout = 2131497447;
  
  public static final int home_guide_login_cipher_settings_use_wifi_cipher_checkbox = 2131497448;
  
  public static final int home_guide_login_cipher_settings_use_wifi_cipher_layout = 2131497449;
  
  public static final int home_guide_login_cipher_settings_use_wifi_cipher_textview = 2131497450;
  
  public static final int home_guide_login_cipher_settings_wifi_cipher_layout = 2131497451;
  
  public static final int home_guide_no_wifi_layout = 2131497452;
  
  public static final int home_guide_old_learn_connection_img = 2131497453;
  
  public static final int home_guide_old_learn_power_up_img = 2131497454;
  
  public static final int home_guide_old_learn_remove_network_cable_img = 2131497455;
  
  public static final int home_guide_old_learn_step1_back_title = 2131497456;
  
  public static final int home_guide_old_learn_step1_next_btn = 2131497457;
  
  public static final int home_guide_old_learn_step2_back_title = 2131497458;
  
  public static final int home_guide_old_learn_step2_new_text = 2131497459;
  
  public static final int home_guide_old_learn_step2_next_btn = 2131497460;
  
  public static final int home_guide_old_learn_step2_old_text = 2131497461;
  
  public static final int home_guide_old_learn_step3_back_title = 2131497462;
  
  public static final int home_guide_old_learn_step3_next_btn = 2131497463;
  
  public static final int home_guide_old_router_learning_back_title = 2131497464;
  
  public static final int home_guide_old_router_learning_get_old_router_data_tips = 2131497465;
  
  public static final int home_guide_old_router_learning_network_type_data = 2131497466;
  
  public static final int home_guide_old_router_learning_network_type_layout = 2131497467;
  
  public static final int home_guide_old_router_learning_next_btn = 2131497468;
  
  public static final int home_guide_old_router_learning_remove_network_cable_img = 2131497469;
  
  public static final int home_guide_old_router_learning_remove_network_cable_text = 2131497470;
  
  public static final int home_guide_old_router_learning_step_obtain = 2131497471;
  
  public static final int home_guide_old_router_learning_successView = 2131497472;
  
  public static final int home_guide_old_router_learning_user_data = 2131497473;
  
  public static final int home_guide_old_router_learning_user_data_account_data = 2131497474;
  
  public static final int home_guide_old_router_learning_user_data_account_layout = 2131497475;
  
  public static final int home_guide_old_router_learning_user_data_cipher_data = 2131497476;
  
  public static final int home_guide_old_router_learning_user_data_cipher_layout = 2131497477;
  
  public static final int home_guide_old_router_learning_waiting_progress_view = 2131497478;
  
  public static final int home_guide_old_router_show_cipher_checkbox = 2131497479;
  
  public static final int home_guide_open_wifi_tip = 2131497480;
  
  public static final int home_guide_power_mode_checkbox = 2131497481;
  
  public static final int home_guide_power_mode_layout = 2131497482;
  
  public static final int home_guide_power_mode_textview = 2131497483;
  
  public static final int home_guide_pppoe_account_edit_text = 2131497484;
  
  public static final int home_guide_pppoe_account_image_view = 2131497485;
  
  public static final int home_guide_pppoe_back_title = 2131497486;
  
  public static final int home_guide_pppoe_cipher_layout = 2131497487;
  
  public static final int home_guide_pppoe_error_tips_text = 2131497488;
  
  public static final int home_guide_pppoe_learn_from_old_text = 2131497489;
  
  public static final int home_guide_pppoe_mac_clone_layout = 2131497490;
  
  public static final int home_guide_pppoe_next_btn = 2131497491;
  
  public static final int home_guide_pppoe_next_btn_layout = 2131497492;
  
  public static final int home_guide_pppoe_step_bar = 2131497493;
  
  public static final int home_guide_pppoe_vlan_mode_config_layout = 2131497494;
  
  public static final int home_guide_setup_success_2g_wifi_cipher_title = 2131497495;
  
  public static final int home_guide_setup_success_2g_wifi_cipher_value = 2131497496;
  
  public static final int home_guide_setup_success_2g_wifi_name_title = 2131497497;
  
  public static final int home_guide_setup_success_2g_wifi_name_value = 2131497498;
  
  public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 2131497499;
  
  public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 2131497500;
  
  public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 2131497501;
  
  public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 2131497502;
  
  public static final int home_guide_setup_success_5g_game_wifi_name_layout = 2131497503;
  
  public static final int home_guide_setup_success_5g_game_wifi_name_title = 2131497504;
  
  public static final int home_guide_setup_success_5g_game_wifi_name_value = 2131497505;
  
  public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 2131497506;
  
  public static final int home_guide_setup_success_5g_wifi_cipher_layout = 2131497507;
  
  public static final int home_guide_setup_success_5g_wifi_cipher_title = 2131497508;
  
  public static final int home_guide_setup_success_5g_wifi_cipher_value = 2131497509;
  
  public static final int home_guide_setup_success_5g_wifi_name_layout = 2131497510;
  
  public static final int home_guide_setup_success_5g_wifi_name_title = 2131497511;
  
  public static final int home_guide_setup_success_5g_wifi_name_value = 2131497512;
  
  public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 2131497513;
  
  public static final int home_guide_setup_success_complete_view = 2131497514;
  
  public static final int home_guide_setup_success_config_view = 2131497515;
  
  public static final int home_guide_setup_success_login_cipher_value = 2131497516;
  
  public static final int home_guide_setup_success_login_show_cipher = 2131497517;
  
  public static final int home_guide_setup_success_next_button = 2131497518;
  
  public static final int home_guide_setup_success_suit_tv = 2131497519;
  
  public static final int home_guide_setup_success_wifi5_2g_name_layout = 2131497520;
  
  public static final int home_guide_setup_success_wifi5_5g_name_layout = 2131497521;
  
  public static final int home_guide_setup_success_wifi5_5g_name_title = 2131497522;
  
  public static final int home_guide_setup_success_wifi5_5g_name_value = 2131497523;
  
  public static final int home_guide_setup_success_wifi5_all_info_layout = 2131497524;
  
  public static final int home_guide_setup_success_wifi5_name_title = 2131497525;
  
  public static final int home_guide_setup_success_wifi5_name_value = 2131497526;
  
  public static final int home_guide_setup_success_wifi_info_container = 2131497527;
  
  public static final int home_guide_setup_success_wifi_info_text_view = 2131497528;
  
  public static final int home_guide_setup_success_wifi_title_text_view = 2131497529;
  
  public static final int home_guide_split_view = 2131497530;
  
  public static final int home_guide_static_ip_layout = 2131497531;
  
  public static final int home_guide_static_ip_layout_checkbox = 2131497532;
  
  public static final int home_guide_step_bar_progress_bar = 2131497533;
  
  public static final int home_guide_step_bar_step_four_check_mark = 2131497534;
  
  public static final int home_guide_step_bar_step_four_prompt_text = 2131497535;
  
  public static final int home_guide_step_bar_step_four_round = 2131497536;
  
  public static final int home_guide_step_bar_step_four_text = 2131497537;
  
  public static final int home_guide_step_bar_step_one_check_mark = 2131497538;
  
  public static final int home_guide_step_bar_step_one_prompt_text = 2131497539;
  
  public static final int home_guide_step_bar_step_one_round = 2131497540;
  
  public static final int home_guide_step_bar_step_one_text = 2131497541;
  
  public static final int home_guide_step_bar_step_three_check_mark = 2131497542;
  
  public static final int home_guide_step_bar_step_three_prompt_text = 2131497543;
  
  public static final int home_guide_step_bar_step_three_round = 2131497544;
  
  public static final int home_guide_step_bar_step_three_text = 2131497545;
  
  public static final int home_guide_step_bar_step_two_check_mark = 2131497546;
  
  public static final int home_guide_step_bar_step_two_prompt_text = 2131497547;
  
  public static final int home_guide_step_bar_step_two_round = 2131497548;
  
  public static final int home_guide_step_bar_step_two_text = 2131497549;
  
  public static final int home_guide_step_view = 2131497550;
  
  public static final int home_guide_wifi_cipher_settings_next_btn = 2131497551;
  
  public static final int home_guide_wifi_connect_help_text = 2131497552;
  
  public static final int home_guide_wifi_name_layout_2g = 2131497553;
  
  public static final int home_guide_wifi_name_layout_5g1 = 2131497554;
  
  public static final int home_guide_wifi_name_layout_5g2 = 2131497555;
  
  public static final int home_guide_wifi_name_title_5g1 = 2131497556;
  
  public static final int home_guide_wifi_name_title_5g2 = 2131497557;
  
  public static final int home_guide_wifi_setting_2g = 2131497558;
  
  public static final int home_guide_wifi_setting_5g1 = 2131497559;
  
  public static final int home_guide_wifi_setting_5g2 = 2131497560;
  
  public static final int home_guide_wifi_settings_combine_description = 2131497561;
  
  public static final int home_guide_wifi_settings_combine_layout = 2131497562;
  
  public static final int home_guide_wifi_settings_combine_switch_button = 2131497563;
  
  public static final int home_guide_wifi_settings_combine_title = 2131497564;
  
  public static final int home_guide_wifi_settings_step_layout = 2131497565;
  
  public static final int home_guide_wifi_settings_sub_title = 2131497566;
  
  public static final int home_guide_wifi_settings_title = 2131497567;
  
  public static final int home_guide_wifi_settings_wifi_cipher_layout = 2131497568;
  
  public static final int home_guide_wifi_settings_wifi_name = 2131497569;
  
  public static final int home_guide_wifi_settings_wifi_name_error_tip = 2131497570;
  
  public static final int home_guide_wire_connection_img = 2131497571;
  
  public static final int home_guide_wired_network_layout = 2131497572;
  
  public static final int home_guide_wired_network_layout_checkbox = 2131497573;
  
  public static final int home_guide_wired_network_tip = 2131497574;
  
  public static final int home_guide_wireless_network_layout = 2131497575;
  
  public static final int home_guide_wireless_network_layout_checkbox = 2131497576;
  
  public static final int home_guide_wireless_network_tip = 2131497577;
  
  public static final int homevision_remote_control_root_view = 2131497684;
  
  public static final int honorRequest = 2131497685;
  
  public static final int horizontal_only = 2131497692;
  
  public static final int http_detect_cofirm = 2131497769;
  
  public static final int http_detect_des_operate = 2131497770;
  
  public static final int http_detect_three_des_operate = 2131497771;
  
  public static final int hwappbarpattern_cancel_icon = 2131497942;
  
  public static final int hwappbarpattern_cancel_icon_container = 2131497943;
  
  public static final int hwappbarpattern_favorites_icon = 2131497944;
  
  public static final int hwappbarpattern_favorites_icon_container = 2131497945;
  
  public static final int hwappbarpattern_first_button = 2131497946;
  
  public static final int hwappbarpattern_first_button_container = 2131497947;
  
  public static final int hwappbarpattern_imagebutton1 = 2131497948;
  
  public static final int hwappbarpattern_imagebutton2 = 2131497949;
  
  public static final int hwappbarpattern_imagebutton3 = 2131497950;
  
  public static final int hwappbarpattern_imagebutton4 = 2131497951;
  
  public static final int hwappbarpattern_layout_cancle_icon = 2131497952;
  
  public static final int hwappbarpattern_layout_favorites_icon = 2131497953;
  
  public static final int hwappbarpattern_layout_first_button = 2131497954;
  
  public static final int hwappbarpattern_layout_item = 2131497955;
  
  public static final int hwappbarpattern_layout_logo_icon = 2131497956;
  
  public static final int hwappbarpattern_layout_menu_icon = 2131497957;
  
  public static final int hwappbarpattern_layout_navigation_icon = 2131497958;
  
  public static final int hwappbarpattern_layout_ok_icon = 2131497959;
  
  public static final int hwappbarpattern_layout_second_button = 2131497960;
  
  public static final int hwappbarpattern_layout_third_button = 2131497961;
  
  public static final int hwappbarpattern_layout_third_icon = 2131497962;
  
  public static final int hwappbarpattern_logo_icon = 2131497963;
  
  public static final int hwappbarpattern_logo_icon_container = 2131497964;
  
  public static final int hwappbarpattern_menu_icon = 2131497965;
  
  public static final int hwappbarpattern_menu_icon_container = 2131497966;
  
  public static final int hwappbarpattern_navigation_icon = 2131497967;
  
  public static final int hwappbarpattern_navigation_icon_container = 2131497968;
  
  public static final int hwappbarpattern_ok_icon = 2131497969;
  
  public static final int hwappbarpattern_ok_icon_container = 2131497970;
  
  public static final int hwappbarpattern_right_buttons_layout = 2131497971;
  
  public static final int hwappbarpattern_right_texts = 2131497972;
  
  public static final int hwappbarpattern_right_texts_layout = 2131497973;
  
  public static final int hwappbarpattern_second_button = 2131497974;
  
  public static final int hwappbarpattern_second_button_container = 2131497975;
  
  public static final int hwappbarpattern_spinner = 2131497976;
  
  public static final int hwappbarpattern_spinner_container = 2131497977;
  
  public static final int hwappbarpattern_subtab = 2131497978;
  
  public static final int hwappbarpattern_subtab_container = 2131497979;
  
  public static final int hwappbarpattern_subtitle = 2131497980;
  
  public static final int hwappbarpattern_third_button = 2131497981;
  
  public static final int hwappbarpattern_third_button_container = 2131497982;
  
  public static final int hwappbarpattern_third_icon = 2131497983;
  
  public static final int hwappbarpattern_third_icon_container = 2131497984;
  
  public static final int hwappbarpattern_title = 2131497985;
  
  public static final int hwappbarpattern_title_container = 2131497986;
  
  public static final int hwid_button_theme_full_title = 2131498057;
  
  public static final int hwid_button_theme_no_title = 2131498058;
  
  public static final int hwid_color_policy_black = 2131498059;
  
  public static final int hwid_color_policy_gray = 2131498060;
  
  public static final int hwid_color_policy_red = 2131498061;
  
  public static final int hwid_color_policy_white = 2131498062;
  
  public static final int hwid_color_policy_white_with_border = 2131498063;
  
  public static final int hwid_corner_radius_large = 2131498064;
  
  public static final int hwid_corner_radius_medium = 2131498065;
  
  public static final int hwid_corner_radius_small = 2131498066;
  
  public static final int hwsubtab_function_icon = 2131498183;
  
  public static final int hwsubtab_view_container = 2131498184;
  
  public static final int icon = 2131498216;
  
  public static final int icon_group = 2131498222;
  
  public static final int icon_phone = 2131498232;
  
  public static final int icon_ray_ray = 2131498234;
  
  public static final int icon_router = 2131498235;
  
  public static final int id_best_signal_sim_card_error_tip = 2131498241;
  
  public static final int id_double_mode_setting_title = 2131498247;
  
  public static final int id_double_net_mode_double_layout = 2131498248;
  
  public static final int id_double_net_mode_setting_next_button = 2131498249;
  
  public static final int id_double_net_mode_single_layout = 2131498250;
  
  public static final int id_double_net_single_check_box = 2131498251;
  
  public static final int id_double_net_smart_check_box = 2131498252;
  
  public static final int id_guide_install_mode_page_title = 2131498253;
  
  public static final int id_guide_pole_image_view = 2131498254;
  
  public static final int id_guide_start_connect_button = 2131498255;
  
  public static final int id_guide_wall_mode_image_view = 2131498256;
  
  public static final int id_linearlayout_way_one = 2131498259;
  
  public static final int id_login_forgot_password_textview = 2131498260;
  
  public static final int id_mbb_best_continue_check_button = 2131498261;
  
  public static final int id_mbb_best_jump_check_button = 2131498262;
  
  public static final int id_mbb_best_next_step = 2131498263;
  
  public static final int id_mbb_double_month_left_unit = 2131498264;
  
  public static final int id_mbb_double_month_left_value = 2131498265;
  
  public static final int id_mbb_double_month_used_unit = 2131498266;
  
  public static final int id_mbb_double_month_used_value = 2131498267;
  
  public static final int id_mbb_guide_install_pager = 2131498268;
  
  public static final int id_mbb_guide_install_point_layout = 2131498269;
  
  public static final int id_plugin_guide_outer_cpe_electrified = 2131498270;
  
  public static final int id_plugin_guide_outer_cpe_guide_one = 2131498271;
  
  public static final int id_plugin_guide_outer_cpe_guide_three = 2131498272;
  
  public static final int id_plugin_guide_outer_cpe_guide_two = 2131498273;
  
  public static final int id_plugin_guide_outer_cpe_installation_guide = 2131498274;
  
  public static final int id_plugin_guide_outer_cpe_power_tip_one = 2131498275;
  
  public static final int id_plugin_guide_outer_cpe_power_tip_three = 2131498276;
  
  public static final int id_plugin_guide_outer_cpe_power_tip_two = 2131498277;
  
  public static final int id_plugin_guide_outer_cpe_sim_card = 2131498278;
  
  public static final int id_plugin_setting_qrcode_result_isconnect = 2131498279;
  
  public static final int id_plugin_setting_qrcode_result_textview = 2131498280;
  
  public static final int id_profile_custom_title = 2131498281;
  
  public static final int id_sim_card_error_tip = 2131498283;
  
  public static final int id_sim_crad_error_prompt_icon = 2131498284;
  
  public static final int id_textview_line_down_or = 2131498285;
  
  public static final int ignore = 2131498293;
  
  public static final int ignoreRequest = 2131498294;
  
  public static final int image = 2131498302;
  
  public static final int imageView = 2131498303;
  
  public static final int image_cuboid_view = 2131498321;
  
  public static final int image_id = 2131498324;
  
  public static final int image_lte_e5 = 2131498329;
  
  public static final int image_suit_green_success1 = 2131498339;
  
  public static final int image_suit_green_success2 = 2131498340;
  
  public static final int image_suit_router1 = 2131498341;
  
  public static final int image_suit_router2 = 2131498342;
  
  public static final int image_suit_router_layout1 = 2131498343;
  
  public static final int image_suit_router_layout2 = 2131498344;
  
  public static final int img_btn = 2131498360;
  
  public static final int img_install_step = 2131498370;
  
  public static final int img_router = 2131498379;
  
  public static final int img_step1 = 2131498386;
  
  public static final int img_step2 = 2131498387;
  
  public static final int img_v = 2131498392;
  
  public static final int immediateStop = 2131498394;
  
  public static final int included = 2131498403;
  
  public static final int indicator = 2131498422;
  
  public static final int info = 2131498429;
  
  public static final int init_view = 2131498447;
  
  public static final int install_success_router_img = 2131498462;
  
  public static final int internetModeValueView = 2131498476;
  
  public static final int internet_imageView = 2131498477;
  
  public static final int invisible = 2131498479;
  
  public static final int inward = 2131498480;
  
  public static final int ip_address_edit_view = 2131498481;
  
  public static final int isp_des = 2131498485;
  
  public static final int isp_list_view = 2131498486;
  
  public static final int isp_list_view_title = 2131498487;
  
  public static final int isp_phone = 2131498488;
  
  public static final int isp_sparate = 2131498489;
  
  public static final int italic = 2131498490;
  
  public static final int item_bottom_line = 2131498528;
  
  public static final int item_operator_bottom = 2131498712;
  
  public static final int item_operator_name = 2131498713;
  
  public static final int item_operator_phone = 2131498714;
  
  public static final int item_status = 2131498790;
  
  public static final int item_touch_helper_previous_elevation = 2131498802;
  
  public static final int ivFlash = 2131498818;
  
  public static final int ivScan = 2131498823;
  
  public static final int iv_icon_close_mobile = 2131498911;
  
  public static final int iv_login_cipher_tip = 2131498936;
  
  public static final int iv_wifi_test_prepare_device_icon = 2131499030;
  
  public static final int jumpToEnd = 2131499031;
  
  public static final int jumpToStart = 2131499032;
  
  public static final int labeled = 2131499050;
  
  public static final int large = 2131499127;
  
  public static final int last_line_view = 2131499131;
  
  public static final int layout = 2131499146;
  
  public static final int layout_old_learn_in_hanlde_config = 2131499226;
  
  public static final int learn_from_old_router = 2131499269;
  
  public static final int learn_from_old_router_animaition = 2131499270;
  
  public static final int learn_from_old_router_failed = 2131499271;
  
  public static final int learn_from_old_router_failed_layout = 2131499272;
  
  public static final int learn_from_old_router_failed_tips = 2131499273;
  
  public static final int learn_from_old_router_layout = 2131499274;
  
  public static final int learn_from_old_router_success = 2131499275;
  
  public static final int learn_from_old_router_success_button = 2131499276;
  
  public static final int learn_from_old_router_success_dhcp_layout = 2131499277;
  
  public static final int learning_from_old_layout = 2131499279;
  
  public static final int left = 2131499280;
  
  public static final int leftToRight = 2131499290;
  
  public static final int levelMediumView = 2131499328;
  
  public static final int levelStrongView = 2131499329;
  
  public static final int levelTipView = 2131499330;
  
  public static final int levelWeakView = 2131499331;
  
  public static final int light = 2131499334;
  
  public static final int light_touch_tip = 2131499358;
  
  public static final int line = 2131499381;
  
  public static final int line1 = 2131499382;
  
  public static final int line3 = 2131499383;
  
  public static final int line_below_apn_retry_view = 2131499386;
  
  public static final int line_down_layout = 2131499400;
  
  public static final int linear = 2131499403;
  
  public static final int linear_better_single = 2131499412;
  
  public static final int linear_check_current_single = 2131499413;
  
  public static final int linear_check_status_checking = 2131499414;
  
  public static final int linear_txt_score = 2131499425;
  
  public static final int linear_user_experience = 2131499426;
  
  public static final int listMode = 2131499437;
  
  public static final int list_item = 2131499447;
  
  public static final int ll_router_info_tips = 2131499624;
  
  public static final int ll_top = 2131499670;
  
  public static final int load_dialog_msg = 2131499691;
  
  public static final int load_dialog_progress_bar = 2131499692;
  
  public static final int loadingLayout = 2131499706;
  
  public static final int loading_progress_bar = 2131499717;
  
  public static final int location_master_router = 2131499766;
  
  public static final int location_suit_router1 = 2131499769;
  
  public static final int location_suit_router2 = 2131499770;
  
  public static final int login_custom_title = 2131499781;
  
  public static final int login_mix_guide_layout = 2131499784;
  
  public static final int login_pass_word_err_tips = 2131499785;
  
  public static final int login_pass_word_title = 2131499786;
  
  public static final int login_pass_word_warning_first = 2131499787;
  
  public static final int login_pass_word_warning_second = 2131499788;
  
  public static final int login_password_error_tip = 2131499789;
  
  public static final int login_password_error_tip_repeat = 2131499790;
  
  public static final int login_pwd_is_same_wifi_pwd_checkbox = 2131499791;
  
  public static final int login_pwd_layout = 2131499792;
  
  public static final int login_pwd_level_tip = 2131499793;
  
  public static final int login_too_many_user_erro_img = 2131499795;
  
  public static final int login_too_many_user_erro_layout = 2131499796;
  
  public static final int login_username_layout = 2131499797;
  
  public static final int lottie_layer_name = 2131499891;
  
  public static final int lv1 = 2131499895;
  
  public static final int lv1_login = 2131499896;
  
  public static final int lv2 = 2131499897;
  
  public static final int lv2_login = 2131499898;
  
  public static final int lv3 = 2131499899;
  
  public static final int lv3_login = 2131499900;
  
  public static final int mac_address_err_tip_view = 2131499923;
  
  public static final int mac_address_error_tip = 2131499924;
  
  public static final int mac_clone_address_edit_root_layout = 2131499925;
  
  public static final int mac_clone_address_edit_view = 2131499926;
  
  public static final int mac_clone_layout = 2131499927;
  
  public static final int mac_clone_switch_btn = 2131499928;
  
  public static final int main_router_imageView = 2131499952;
  
  public static final int manaully_install_button = 2131499960;
  
  public static final int manual_add_wifi_tip = 2131499962;
  
  public static final int manual_config_text = 2131499963;
  
  public static final int margin = 2131499975;
  
  public static final int masked = 2131499985;
  
  public static final int master_dns_edit_view = 2131499986;
  
  public static final int match_constraint = 2131499987;
  
  public static final int match_parent = 2131499988;
  
  public static final int material_clock_display = 2131499989;
  
  public static final int material_clock_face = 2131499990;
  
  public static final int material_clock_hand = 2131499991;
  
  public static final int material_clock_period_am_button = 2131499992;
  
  public static final int material_clock_period_pm_button = 2131499993;
  
  public static final int material_clock_period_toggle = 2131499994;
  
  public static final int material_hour_text_input = 2131499995;
  
  public static final int material_hour_tv = 2131499996;
  
  public static final int material_label = 2131499997;
  
  public static final int material_minute_text_input = 2131499998;
  
  public static final int material_minute_tv = 2131499999;
  
  /**
   * material_textinput_timepicker is 2131500000 only by position in the generated numbering. The
   * round figure carries no meaning, and nothing should test for it.
   */
  public static final int material_textinput_timepicker = 2131500000;
  
  public static final int material_timepicker_cancel_button = 2131500001;
  
  public static final int material_timepicker_container = 2131500002;
  
  public static final int material_timepicker_edit_text = 2131500003;
  
  public static final int material_timepicker_mode_button = 2131500004;
  
  public static final int material_timepicker_ok_button = 2131500005;
  
  public static final int material_timepicker_view = 2131500006;
  
  public static final int material_value_index = 2131500007;
  
  public static final int matrix = 2131500008;
  
  public static final int mb_or_gb_layout = 2131500010;
  
  public static final int mbb_2g_wlan_mode_layout = 2131500011;
  
  public static final int mbb_5g_wlan_mode_layout = 2131500012;
  
  public static final int mbb_auth_fail_layout = 2131500013;
  
  public static final int mbb_brodband_connect_type_layout = 2131500014;
  
  public static final int mbb_center_view = 2131500015;
  
  public static final int mbb_complete_login_cipherView = 2131500016;
  
  public static final int mbb_complete_login_cipher_prompts = 2131500017;
  
  public static final int mbb_complete_wifi5g_2_cipherView = 2131500018;
  
  public static final int mbb_complete_wifi5g_cipherView = 2131500019;
  
  public static final int mbb_complete_wifi_cipherView = 2131500020;
  
  public static final int mbb_config_complete_layout = 2131500021;
  
  public static final int mbb_connect_band_password = 2131500022;
  
  public static final int mbb_connect_band_password_erro_tv = 2131500023;
  
  public static final int mbb_connect_band_uname = 2131500024;
  
  public static final int mbb_connect_band_username_erro_tv = 2131500025;
  
  public static final int mbb_connect_completed_detail_tv = 2131500026;
  
  public static final int mbb_connect_default_net_address_edt = 2131500027;
  
  public static final int mbb_connect_dns_server_edt = 2131500028;
  
  public static final int mbb_connect_img_finish = 2131500029;
  
  public static final int mbb_connect_net_address_edt = 2131500030;
  
  public static final int mbb_connect_subnet_address_edt = 2131500031;
  
  public static final int mbb_connect_txt_finish = 2131500032;
  
  public static final int mbb_connect_wifi_ssid_5g_2_tv = 2131500033;
  
  public static final int mbb_connect_wifi_ssid_5g_tv = 2131500034;
  
  public static final int mbb_connect_wifi_ssid_layout = 2131500035;
  
  public static final int mbb_connect_wifi_ssid_tv = 2131500036;
  
  public static final int mbb_custom_title_wifi_setting = 2131500037;
  
  public static final int mbb_default_net_erro_tv = 2131500038;
  
  public static final int mbb_device_name = 2131500039;
  
  public static final int mbb_diagnose_chk_pwd = 2131500040;
  
  public static final int mbb_diagnose_errer_info = 2131500041;
  
  public static final int mbb_diagnose_error_title = 2131500042;
  
  public static final int mbb_diagnose_input_tips = 2131500043;
  
  public static final int mbb_diagnose_line_btn_connect = 2131500044;
  
  public static final int mbb_diagnose_line_btn_retry = 2131500045;
  
  public static final int mbb_diagnose_line_tv_skip = 2131500046;
  
  public static final int mbb_diagnose_not_insert_network_line = 2131500047;
  
  public static final int mbb_diagnose_offline_setting_and_skip_layout = 2131500048;
  
  public static final int mbb_dns_server_erro_tv = 2131500049;
  
  public static final int mbb_guide_complete_custom_title = 2131500050;
  
  public static final int mbb_guide_complete_next_btn = 2131500051;
  
  public static final int mbb_guide_diagnose_auth_error_tip = 2131500052;
  
  public static final int mbb_guide_diagnose_custom_title = 2131500053;
  
  public static final int mbb_guide_power_save_checkbox = 2131500054;
  
  public static final int mbb_guide_power_save_layout = 2131500055;
  
  public static final int mbb_guide_power_save_text = 2131500056;
  
  public static final int mbb_guide_wifi_setting_error_tip = 2131500057;
  
  public static final int mbb_line_down_layout = 2131500058;
  
  public static final int mbb_login_cipher_input_layout = 2131500059;
  
  public static final int mbb_login_password_error_tip = 2131500060;
  
  public static final int mbb_login_password_et = 2131500061;
  
  public static final int mbb_login_pwd_layout = 2131500062;
  
  public static final int mbb_net_address_erro_tv = 2131500063;
  
  public static final int mbb_offline_setting_btn = 2131500064;
  
  public static final int mbb_offline_skip_tv = 2131500065;
  
  public static final int mbb_procees_tx_welcom = 2131500066;
  
  public static final int mbb_progress_layout = 2131500067;
  
  public static final int mbb_pwd_issame_onoroff = 2131500068;
  
  public static final int mbb_pwd_issame_onoroff_tx = 2131500069;
  
  public static final int mbb_same_password_checkbox = 2131500070;
  
  public static final int mbb_save_without_login_pwd = 2131500071;
  
  public static final int mbb_show_login_pwd = 2131500072;
  
  public static final int mbb_show_wifi_pwd = 2131500073;
  
  public static final int mbb_sim_status_img = 2131500074;
  
  public static final int mbb_sim_status_img_layout = 2131500075;
  
  public static final int mbb_sim_status_layout = 2131500076;
  
  public static final int mbb_sim_status_title = 2131500077;
  
  public static final int mbb_skip_tv = 2131500078;
  
  public static final int mbb_static_ip_connect_type_layout = 2131500079;
  
  public static final int mbb_subnet_address_erro_tv = 2131500080;
  
  public static final int mbb_tx_welcom = 2131500081;
  
  public static final int mbb_wifi_5G_and_24G_password = 2131500082;
  
  public static final int mbb_wifi_5g2_line = 2131500083;
  
  public static final int mbb_wifi_5g2_name_layout = 2131500084;
  
  public static final int mbb_wifi_5g_2_name = 2131500085;
  
  public static final int mbb_wifi_5g_line = 2131500086;
  
  public static final int mbb_wifi_5g_name = 2131500087;
  
  public static final int mbb_wifi_5g_name_layout = 2131500088;
  
  public static final int mbb_wifi_name_title_tx = 2131500089;
  
  public static final int mbb_wifi_next = 2131500090;
  
  public static final int mbb_wifi_password_error_tip = 2131500091;
  
  public static final int mbb_wifi_password_et = 2131500092;
  
  public static final int mbb_wifi_pwd_tip = 2131500093;
  
  public static final int mbb_wifi_setting_2g_hint = 2131500094;
  
  public static final int mbb_wifi_setting_5g_2_hint = 2131500095;
  
  public static final int mbb_wifi_setting_5g_2_tv = 2131500096;
  
  public static final int mbb_wifi_setting_5g_hint = 2131500097;
  
  public static final int mbb_wifi_setting_5g_tv = 2131500098;
  
  public static final int mbb_wifi_setting_login_tips = 2131500099;
  
  public static final int mbb_wifi_ssid_error_tip = 2131500100;
  
  public static final int mbb_wifi_ssid_et = 2131500101;
  
  public static final int mbb_wlan_mode_list = 2131500102;
  
  public static final int mbb_wlan_settings_layout = 2131500103;
  
  public static final int media_actions = 2131500104;
  
  public static final int medium = 2131500111;
  
  public static final int message = 2131500137;
  
  public static final int message_mac = 2131500160;
  
  public static final int middle = 2131500170;
  
  public static final int mini = 2131500220;
  
  public static final int mixGuideAgreeContinueBtn = 2131500222;
  
  public static final int mixGuideBtnLayout = 2131500223;
  
  public static final int mixGuideCancelBtn = 2131500224;
  
  public static final int mixGuideConfigContent = 2131500225;
  
  public static final int mixGuideConfigContentTipsOne = 2131500226;
  
  public static final int mixGuideConfigTitle = 2131500227;
  
  public static final int mixGuideHorizontalBtnLayout = 2131500228;
  
  public static final int mixGuideManualUpdateBtn = 2131500229;
  
  public static final int mixGuideNextButton = 2131500230;
  
  public static final int mixGuideProtocolLayout = 2131500231;
  
  public static final int mixGuideRootLayout = 2131500232;
  
  public static final int mixGuideVerticalBtnLayout = 2131500233;
  
  public static final int mobile_network_layout = 2131500238;
  
  public static final int mode_describe_view = 2131500242;
  
  public static final int mode_img_view = 2131500243;
  
  public static final int mode_recommend_tip_view = 2131500246;
  
  public static final int mode_title_View = 2131500248;
  
  public static final int modem_title_view = 2131500252;
  
  public static final int modify_password_tip = 2131500259;
  
  public static final int month_grid = 2131500265;
  
  public static final int month_navigation_bar = 2131500266;
  
  public static final int month_navigation_fragment_toggle = 2131500267;
  
  public static final int month_navigation_next = 2131500268;
  
  public static final int month_navigation_previous = 2131500269;
  
  public static final int month_threshold_seekbar = 2131500270;
  
  public static final int month_threshold_tv = 2131500271;
  
  public static final int month_title = 2131500272;
  
  public static final int more_setting_wifi_signal_standard_select_imv = 2131500293;
  
  public static final int more_setting_wifi_signal_through_wall_select_imv = 2131500294;
  
  public static final int motion_base = 2131500301;
  
  public static final int mtrl_anchor_parent = 2131500336;
  
  public static final int mtrl_calendar_day_selector_frame = 2131500337;
  
  public static final int mtrl_calendar_days_of_week = 2131500338;
  
  public static final int mtrl_calendar_frame = 2131500339;
  
  public static final int mtrl_calendar_main_pane = 2131500340;
  
  public static final int mtrl_calendar_months = 2131500341;
  
  public static final int mtrl_calendar_selection_frame = 2131500342;
  
  public static final int mtrl_calendar_text_input_frame = 2131500343;
  
  public static final int mtrl_calendar_year_selector_frame = 2131500344;
  
  public static final int mtrl_card_checked_layer_id = 2131500345;
  
  public static final int mtrl_child_content_container = 2131500346;
  
  public static final int mtrl_internal_children_alpha_tag = 2131500347;
  
  public static final int mtrl_motion_snapshot_view = 2131500348;
  
  public static final int mtrl_picker_fullscreen = 2131500349;
  
  public static final int mtrl_picker_header = 2131500350;
  
  public static final int mtrl_picker_header_selection_text = 2131500351;
  
  public static final int mtrl_picker_header_title_and_selection = 2131500352;
  
  public static final int mtrl_picker_header_toggle = 2131500353;
  
  public static final int mtrl_picker_text_input_date = 2131500354;
  
  public static final int mtrl_picker_text_input_range_end = 2131500355;
  
  public static final int mtrl_picker_text_input_range_start = 2131500356;
  
  public static final int mtrl_picker_title_text = 2131500357;
  
  public static final int mtrl_view_tag_bottom_padding = 2131500358;
  
  public static final int multiply = 2131500380;
  
  public static final int name_layout = 2131500463;
  
  public static final int name_line = 2131500464;
  
  public static final int name_textview = 2131500468;
  
  public static final int navigation_bar_item_active_indicator_view = 2131500471;
  
  public static final int navigation_bar_item_icon_container = 2131500472;
  
  public static final int navigation_bar_item_icon_view = 2131500473;
  
  public static final int navigation_bar_item_labels_group = 2131500474;
  
  public static final int navigation_bar_item_large_label_view = 2131500475;
  
  public static final int navigation_bar_item_small_label_view = 2131500476;
  
  public static final int navigation_header_container = 2131500477;
  
  public static final int net_accout_title_imageview = 2131500491;
  
  public static final int network_item_layout = 2131500506;
  
  public static final int network_item_text = 2131500507;
  
  public static final int network_item_text_line = 2131500508;
  
  public static final int network_mode_select_next_btn = 2131500510;
  
  public static final int network_select_recyclerView = 2131500514;
  
  public static final int never = 2131500518;
  
  public static final int neverCompleteToEnd = 2131500519;
  
  public static final int neverCompleteToStart = 2131500520;
  
  public static final int new_password_1 = 2131500541;
  
  public static final int new_password_1_tip = 2131500542;
  
  public static final int new_password_2 = 2131500543;
  
  public static final int new_pin_code_edit = 2131500544;
  
  public static final int new_pwd_level_tip = 2131500545;
  
  public static final int new_router_imageView = 2131500546;
  
  public static final int new_router_layout = 2131500547;
  
  public static final int new_router_left_wifi_signal_imgView = 2131500548;
  
  public static final int new_router_right_wifi_signal_imgView = 2131500549;
  
  public static final int new_router_text = 2131500550;
  
  public static final int new_setup_desc_vew = 2131500551;
  
  public static final int new_setup_layout = 2131500552;
  
  public static final int new_setup_select_status = 2131500553;
  
  public static final int nextConfigBtn = 2131500559;
  
  public static final int next_btn = 2131500563;
  
  public static final int next_step_button = 2131500567;
  
  public static final int noRing = 2131500612;
  
  public static final int noState = 2131500615;
  
  public static final int none = 2131500694;
  
  public static final int normal = 2131500696;
  
  public static final int normal_mode_describe = 2131500698;
  
  public static final int north = 2131500699;
  
  public static final int notification_background = 2131500729;
  
  public static final int notification_main_column = 2131500730;
  
  public static final int notification_main_column_container = 2131500731;
  
  public static final int obtain_from_old_router_new = 2131500771;
  
  public static final int off = 2131500787;
  
  public static final int offload_add_password = 2131500804;
  
  public static final int offload_add_password_layout = 2131500805;
  
  public static final int offload_add_password_title = 2131500806;
  
  public static final int offload_add_secu = 2131500807;
  
  public static final int offload_add_secu_layout = 2131500808;
  
  public static final int offload_add_secu_title = 2131500809;
  
  public static final int offload_add_show_password = 2131500810;
  
  public static final int offload_add_ssid = 2131500811;
  
  public static final int ok_text = 2131500815;
  
  public static final int old_password = 2131500823;
  
  public static final int old_password_tip = 2131500824;
  
  public static final int old_pwd_level_tip = 2131500825;
  
  public static final int old_router_learn_btn = 2131500826;
  
  public static final int old_router_text = 2131500827;
  
  public static final int on = 2131500828;
  
  public static final int open_upgrade_btn = 2131500850;
  
  public static final int operator_item_root_layout = 2131500862;
  
  public static final int other_internet_mode_arrow = 2131500913;
  
  public static final int other_internet_mode_layout = 2131500914;
  
  public static final int other_internet_mode_text = 2131500915;
  
  public static final int other_mode_content_layout = 2131500918;
  
  public static final int other_mode_text_layout = 2131500919;
  
  public static final int other_mode_title_view = 2131500920;
  
  public static final int outdoor_cpe_install_guide_step_one = 2131500925;
  
  public static final int outdoor_cpe_install_guide_step_two = 2131500926;
  
  public static final int outer_cpe_view_pager = 2131500927;
  
  public static final int outline = 2131500929;
  
  public static final int outward = 2131500931;
  
  public static final int overseaProtocolLayout = 2131500936;
  
  public static final int oversea_europe_update_layout = 2131500943;
  
  public static final int overseas_layout = 2131500951;
  
  public static final int overshoot = 2131500952;
  
  public static final int packed = 2131500962;
  
  public static final int page_title = 2131500974;
  
  public static final int parallax = 2131500985;
  
  public static final int parent = 2131500986;
  
  public static final int parentPanel = 2131500987;
  
  public static final int parentRelative = 2131500988;
  
  public static final int parent_matrix = 2131500991;
  
  public static final int pass_word_err_tips = 2131500993;
  
  public static final int pass_word_title = 2131500994;
  
  public static final int pass_word_warning_first = 2131500995;
  
  public static final int pass_word_warning_second = 2131500996;
  
  public static final int password = 2131501013;
  
  public static final int password_edit_bg = 2131501014;
  
  public static final int password_edit_et = 2131501015;
  
  public static final int password_edit_iv = 2131501016;
  
  public static final int password_edit_layout = 2131501017;
  
  public static final int password_login = 2131501018;
  
  public static final int password_login_repeat = 2131501019;
  
  public static final int password_toggle = 2131501020;
  
  public static final int passwordlayout = 2131501021;
  
  public static final int path = 2131501022;
  
  public static final int pathRelative = 2131501023;
  
  public static final int percent = 2131501039;
  
  public static final int phone_icon = 2131501095;
  
  public static final int phone_point = 2131501100;
  
  public static final int pin = 2131501105;
  
  public static final int pin_basic_layout = 2131501106;
  
  public static final int pin_code_edit = 2131501108;
  
  public static final int pin_modify_layout = 2131501114;
  
  public static final int popup_window_content = 2131501211;
  
  public static final int popup_window_image_view = 2131501213;
  
  public static final int popup_window_text_view = 2131501216;
  
  public static final int position = 2131501218;
  
  public static final int postLayout = 2131501225;
  
  public static final int power_mode_parent_layout = 2131501256;
  
  public static final int pppoe_auth_fail_vlan_mode = 2131501257;
  
  public static final int pppoe_pager_des = 2131501258;
  
  public static final int pppoe_vlan_layout = 2131501259;
  
  public static final int privacyIcon = 2131501300;
  
  public static final int privacyLayout = 2131501301;
  
  public static final int privacy_notice_dialog_message = 2131501308;
  
  public static final int privacy_notice_dialog_title = 2131501309;
  
  public static final int privacy_policy_html_layout = 2131501310;
  
  public static final int profile_add_btn = 2131501324;
  
  public static final int profile_add_image = 2131501325;
  
  public static final int profile_add_text = 2131501326;
  
  public static final int profile_checkbox = 2131501327;
  
  public static final int profile_item = 2131501328;
  
  public static final int profile_item_name = 2131501329;
  
  public static final int profile_manage_list = 2131501332;
  
  public static final int profile_name_repeat = 2131501333;
  
  public static final int profile_setting_apn = 2131501334;
  
  public static final int profile_setting_apn_tx = 2131501335;
  
  public static final int profile_setting_name = 2131501336;
  
  public static final int profile_setting_password = 2131501337;
  
  public static final int profile_setting_username = 2131501338;
  
  public static final int profile_usering = 2131501339;
  
  public static final int progress = 2131501344;
  
  public static final int progress_4g_signal_strength = 2131501346;
  
  public static final int progress_5g_signal_strength = 2131501347;
  
  public static final int progress_circular = 2131501349;
  
  public static final int progress_customProgressView = 2131501350;
  
  public static final int progress_horizontal = 2131501352;
  
  public static final int progress_iv = 2131501355;
  
  public static final int progress_layout = 2131501356;
  
  public static final int progress_message = 2131501357;
  
  public static final int progress_message_percentage = 2131501358;
  
  public static final int progress_textView = 2131501360;
  
  public static final int progress_time_down = 2131501361;
  
  public static final int progress_tv = 2131501362;
  
  public static final int protocolContent = 2131501371;
  
  public static final int protocolContentHead = 2131501372;
  
  public static final int protocolDescView = 2131501373;
  
  public static final int protocolNote = 2131501374;
  
  public static final int protocolQrCode = 2131501375;
  
  public static final int protocolUpgradeConfigView = 2131501376;
  
  public static final int puk_code_edit = 2131501383;
  
  public static final int puk_layout = 2131501384;
  
  public static final int pwd_err_tips = 2131501436;
  
  public static final int pwd_format_error = 2131501437;
  
  public static final int pwd_issame_onoroff = 2131501438;
  
  public static final int pwd_line = 2131501439;
  
  public static final int pwd_tip = 2131501440;
  
  public static final int pwd_tip_login = 2131501441;
  
  public static final int pwd_warning_first_guide = 2131501442;
  
  public static final int pwd_warning_first_guide_initial_version = 2131501443;
  
  public static final int pwd_warning_first_guide_login_cipher_settings = 2131501444;
  
  public static final int pwd_warning_first_guide_login_initial_version = 2131501445;
  
  public static final int pwd_warning_first_login = 2131501446;
  
  public static final int pwd_warning_first_login_cipher_settings = 2131501447;
  
  public static final int pwd_warning_second_guide = 2131501448;
  
  public static final int pwd_warning_second_guide_initial_version = 2131501449;
  
  public static final int pwd_warning_second_guide_login_initial_version = 2131501450;
  
  public static final int pwd_warning_second_login = 2131501451;
  
  public static final int pwd_warning_second_login_cipher_settings = 2131501452;
  
  public static final int pwd_warning_title_guide = 2131501453;
  
  public static final int pwd_warning_title_guide_initial_version = 2131501454;
  
  public static final int pwd_warning_title_guide_login_cipher_settings = 2131501455;
  
  public static final int pwd_warning_title_guide_login_initial_version = 2131501456;
  
  public static final int pwd_warning_title_login = 2131501457;
  
  public static final int pwd_warning_title_login_cipher_settings = 2131501458;
  
  public static final int pwdtip_login = 2131501459;
  
  public static final int qos_auto_btn = 2131501461;
  
  public static final int qos_completed_tip_iv = 2131501462;
  
  public static final int qos_completed_tip_layout = 2131501463;
  
  public static final int qos_completed_tip_tv = 2131501464;
  
  public static final int qos_down_error_tip = 2131501465;
  
  public static final int qos_hand_btn = 2131501466;
  
  public static final int qos_next_btn = 2131501467;
  
  public static final int qos_setting_tip_tv1 = 2131501468;
  
  public static final int qos_setting_tip_tv2 = 2131501469;
  
  public static final int qos_up_error_tip = 2131501470;
  
  public static final int qr_code_des = 2131501471;
  
  public static final int qr_code_tip = 2131501476;
  
  public static final int qr_light_imageview = 2131501478;
  
  public static final int qrcode_layout = 2131501481;
  
  public static final int qrcode_text = 2131501482;
  
  public static final int quick_menu_fail_ll = 2131501517;
  
  public static final int quick_menu_pppoe_fail_ll = 2131501523;
  
  public static final int quit = 2131501528;
  
  public static final int radar_scan_finish_hook_view = 2131501529;
  
  public static final int radar_scan_finish_layout = 2131501530;
  
  public static final int radar_scan_scanning_layout = 2131501531;
  
  public static final int radar_scan_view = 2131501532;
  
  public static final int radio = 2131501534;
  
  public static final int recommend_mode_layout = 2131501603;
  
  public static final int reconfig_btn = 2131501623;
  
  public static final int reconnect_wifi_second = 2131501627;
  
  public static final int rectangles = 2131501637;
  
  public static final int refuse_btn = 2131501678;
  
  public static final int remain_times_hint = 2131501710;
  
  public static final int reminder_tip_view = 2131501713;
  
  public static final int remote_view_container = 2131501715;
  
  public static final int report_drawn = 2131501746;
  
  public static final int reset_back_image = 2131501763;
  
  public static final int reset_front_image = 2131501764;
  
  public static final int restart = 2131501781;
  
  public static final int restart_preview = 2131501782;
  
  public static final int restart_time_layout = 2131501783;
  
  public static final int restart_time_tx = 2131501784;
  
  public static final int restore_state_layout = 2131501785;
  
  public static final int result_phone_delay_rate = 2131501790;
  
  public static final int result_phone_down_rate = 2131501791;
  
  public static final int result_phone_upLoad_rate = 2131501792;
  
  public static final int retry_learn_from_old_router = 2131501799;
  
  public static final int return_scan_result = 2131501806;
  
  public static final int reveal = 2131501807;
  
  public static final int reverse = 2131501808;
  
  public static final int reverseSawtooth = 2131501809;
  
  public static final int right = 2131501814;
  
  public static final int rightToLeft = 2131501824;
  
  public static final int right_icon = 2131501839;
  
  public static final int right_side = 2131501848;
  
  public static final int round = 2131502076;
  
  public static final int round_dot_container = 2131502077;
  
  public static final int rounded = 2131502078;
  
  public static final int routerImgView = 2131502079;
  
  public static final int routerInfoLayout = 2131502080;
  
  public static final int routerNameView = 2131502081;
  
  public static final int routerRoomNameView = 2131502082;
  
  public static final int routerUpgradeCheckbox = 2131502083;
  
  public static final int routerUpgradeDescView = 2131502084;
  
  public static final int routerUpgradeLayout = 2131502085;
  
  public static final int router_backup_recovery_custom_title = 2131502087;
  
  public static final int router_backup_recylerview = 2131502088;
  
  public static final int router_connect_show = 2131502090;
  
  public static final int router_connect_wifi = 2131502091;
  
  public static final int router_guide_checkbox = 2131502097;
  
  public static final int router_guide_overseas_checkbox = 2131502098;
  
  public static final int router_guide_overseas_tv = 2131502099;
  
  public static final int router_guide_tv = 2131502100;
  
  public static final int router_ipv6_edit = 2131502101;
  
  public static final int router_ipv6_ll = 2131502102;
  
  public static final int router_ipv6_sub_title = 2131502103;
  
  public static final int router_power_mode_tip_view = 2131502104;
  
  public static final int router_power_mode_title_view = 2131502105;
  
  public static final int router_reconnect_wifi = 2131502106;
  
  public static final int router_recovery_edit_pwd = 2131502107;
  
  public static final int router_recovery_edit_pwd_checkbox = 2131502108;
  
  public static final int router_recovery_pwd_error = 2131502109;
  
  public static final int router_restore_setting = 2131502110;
  
  public static final int router_restore_tip_one = 2131502111;
  
  public static final int router_title_view = 2131502113;
  
  public static final int router_upgrade_layout = 2131502115;
  
  public static final int router_upgrade_overseas_layout = 2131502116;
  
  public static final int router_userbehavior_checkbox = 2131502117;
  
  public static final int router_userbehavior_layout = 2131502118;
  
  public static final int router_userbehavior_overseas_checkbox = 2131502119;
  
  public static final int router_userbehavior_overseas_layout = 2131502120;
  
  public static final int router_userbehavior_overseas_tv = 2131502121;
  
  public static final int router_userbehavior_overseas_tv_content = 2131502122;
  
  public static final int router_userbehavior_tv = 2131502123;
  
  public static final int router_userbehavior_tv_content = 2131502124;
  
  public static final int row_index_key = 2131502125;
  
  public static final int same_password_checkbox = 2131502195;
  
  public static final int save_non_transition_alpha = 2131502199;
  
  public static final int save_overlay_view = 2131502200;
  
  public static final int sawtooth = 2131502202;
  
  public static final int scale = 2131502206;
  
  public static final int scanLayout = 2131502208;
  
  public static final int scan_button = 2131502209;
  
  public static final int scan_connect_tv = 2131502212;
  
  public static final int scan_layout = 2131502216;
  
  public static final int scan_mask = 2131502223;
  
  public static final int scan_parent_view = 2131502224;
  
  public static final int scan_title = 2131502236;
  
  public static final int scan_title_landscape = 2131502237;
  
  public static final int scan_title_layout = 2131502238;
  
  public static final int scankit_back_img_in_land = 2131502240;
  
  public static final int scankit_decode = 2131502241;
  
  public static final int scankit_decode_failed = 2131502242;
  
  public static final int scankit_decode_succeeded = 2131502243;
  
  public static final int scankit_img_btn_in_land = 2131502244;
  
  public static final int scankit_launch_product_query = 2131502245;
  
  public static final int scankit_quit = 2131502246;
  
  public static final int scankit_restart_preview = 2131502247;
  
  public static final int scankit_return_scan_result = 2131502248;
  
  public static final int scankit_title_frame = 2131502249;
  
  public static final int scankit_title_scan_land = 2131502250;
  
  public static final int scankit_title_scan_land_level_two = 2131502251;
  
  public static final int screen = 2131502369;
  
  public static final int scrollIndicatorDown = 2131502371;
  
  public static final int scrollIndicatorUp = 2131502372;
  
  public static final int scrollView = 2131502373;
  
  public static final int scroll_layout = 2131502376;
  
  public static final int scroll_view = 2131502380;
  
  public static final int scrollable = 2131502383;
  
  public static final int search_badge = 2131502395;
  
  public static final int search_bar = 2131502396;
  
  public static final int search_button = 2131502398;
  
  public static final int search_close_btn = 2131502399;
  
  public static final int search_edit_frame = 2131502401;
  
  public static final int search_go_btn = 2131502404;
  
  public static final int search_mag_icon = 2131502421;
  
  public static final int search_plate = 2131502430;
  
  public static final int search_src_text = 2131502448;
  
  public static final int search_voice_btn = 2131502457;
  
  public static final int security_radio_group = 2131502492;
  
  public static final int security_title = 2131502498;
  
  public static final int seek_bar_relative_layout_seek_bar = 2131502503;
  
  public static final int seek_bar_text_view = 2131502504;
  
  public static final int selectEsim = 2131502507;
  
  public static final int selectEsimCheckBox = 2131502508;
  
  public static final int selectEsimLayout = 2131502509;
  
  public static final int selectNextBtn = 2131502510;
  
  public static final int selectSim = 2131502511;
  
  public static final int selectSimCheckBox = 2131502512;
  
  public static final int selectSimLayout = 2131502513;
  
  public static final int selectTitle = 2131502514;
  
  public static final int select_chose_title = 2131502526;
  
  public static final int select_connect_type_menu = 2131502530;
  
  public static final int select_cradle_type = 2131502531;
  
  public static final int select_dialog_listview = 2131502534;
  
  public static final int select_type_button_cancle = 2131502546;
  
  public static final int selected = 2131502548;
  
  public static final int selection_type = 2131502554;
  
  public static final int setp2_hint = 2131502588;
  
  public static final int setting_pwd_lv = 2131502626;
  
  public static final int setting_pwd_lv_login = 2131502627;
  
  public static final int setupExistNetLayout = 2131502657;
  
  public static final int setup_mode_select_next_btn = 2131502658;
  
  public static final int sharedValueSet = 2131502713;
  
  public static final int sharedValueUnset = 2131502714;
  
  public static final int shortcut = 2131502753;
  
  public static final int showConfirmPw = 2131502758;
  
  public static final int showLoginPw = 2131502761;
  
  public static final int showPw = 2131502762;
  
  public static final int show_confirm_new_pin = 2131502764;
  
  public static final int show_new_pin = 2131502777;
  
  public static final int show_pin = 2131502779;
  
  public static final int show_puk = 2131502780;
  
  public static final int show_vlan_id_layout = 2131502782;
  
  public static final int sim_lock_check_code = 2131502793;
  
  public static final int simlock_code_edit = 2131502794;
  
  public static final int simlock_remain_times_hint = 2131502795;
  
  public static final int sin = 2131502798;
  
  public static final int single_icon = 2131502803;
  
  public static final int size_layout = 2131502830;
  
  public static final int skip_noline_or_nonet_btn = 2131502851;
  
  public static final int skip_test_button = 2131502854;
  
  public static final int skip_test_button_in_result = 2131502855;
  
  public static final int skipped = 2131502857;
  
  public static final int skytoneAgreeBtn = 2131502859;
  
  public static final int skytoneBackBtn = 2131502860;
  
  public static final int skytoneBtnLayout = 2131502861;
  
  public static final int slide = 2131502880;
  
  public static final int slow = 2131502888;
  
  public static final int small = 2131502889;
  
  public static final int smallest = 2131502897;
  
  public static final int smart_sleep_tip = 2131502914;
  
  public static final int snackbar_action = 2131502959;
  
  public static final int snackbar_text = 2131502960;
  
  public static final int software = 2131502968;
  
  public static final int south = 2131502994;
  
  public static final int spacer = 2131503008;
  
  public static final int special_effects_controller_view_tag = 2131503065;
  
  public static final int speed_title = 2131503069;
  
  public static final int spline = 2131503073;
  
  public static final int split_action_bar = 2131503075;
  
  public static final int spread = 2131503077;
  
  public static final int spread_inside = 2131503078;
  
  public static final int spread_view = 2131503079;
  
  public static final int spring = 2131503080;
  
  public static final int square = 2131503081;
  
  public static final int src_atop = 2131503082;
  
  public static final int src_in = 2131503083;
  
  public static final int src_over = 2131503084;
  
  public static final int ssid_layout_2g = 2131503085;
  
  public static final int ssid_layout_5g = 2131503086;
  
  public static final int ssid_layout_game = 2131503087;
  
  public static final int ssid_layout_wifi5_2g = 2131503088;
  
  public static final int standard = 2131503091;
  
  public static final int standard_mode = 2131503092;
  
  public static final int start = 2131503096;
  
  public static final int startConfigBtn = 2131503098;
  
  public static final int startHorizontal = 2131503099;
  
  public static final int startToEnd = 2131503100;
  
  public static final int startVertical = 2131503101;
  
  public static final int start_date_linearlayout = 2131503104;
  
  public static final int start_date_textview = 2131503105;
  
  public static final int start_first_guide = 2131503109;
  
  public static final int start_icon = 2131503110;
  
  public static final int start_mbb_guide_button = 2131503111;
  
  public static final int start_speed_test_btn = 2131503114;
  
  public static final int staticLayout = 2131503132;
  
  public static final int staticPostLayout = 2131503133;
  
  public static final int static_ip_clone_mac_checkbox = 2131503134;
  
  public static final int static_ip_clone_mac_edt = 2131503135;
  
  public static final int static_ip_clone_mac_input_layout = 2131503136;
  
  public static final int static_ip_diagnose_global_text = 2131503137;
  
  public static final int static_ip_global_next_button = 2131503138;
  
  public static final int static_ip_global_text = 2131503139;
  
  public static final int static_ip_next = 2131503140;
  
  public static final int static_vlan_layout = 2131503141;
  
  public static final int statistic_chosetitle = 2131503142;
  
  public static final int statistic_revise_btn = 2131503145;
  
  public static final int statistics_setting_title = 2131503150;
  
  public static final int statistics_trafflic_limit = 2131503151;
  
  public static final int statistics_used_month_edittext = 2131503152;
  
  public static final int status_bar_latest_event_content = 2131503155;
  
  public static final int status_bar_view = 2131503157;
  
  public static final int step_bar_view = 2131503178;
  
  public static final int stop = 2131503191;
  
  public static final int stretch = 2131503198;
  
  public static final int subFieldLayout = 2131503203;
  
  public static final int subFieldTitleView = 2131503204;
  
  public static final int subFieldValueView = 2131503205;
  
  public static final int submenuarrow = 2131503234;
  
  public static final int submit_area = 2131503235;
  
  public static final int subnet_mask_edit_view = 2131503237;
  
  public static final int substep_back = 2131503238;
  
  public static final int substep_button = 2131503239;
  
  public static final int substep_textview = 2131503240;
  
  public static final int substep_title = 2131503241;
  
  public static final int substep_viewpager = 2131503242;
  
  public static final int success_tip = 2131503252;
  
  public static final int suit_connect_txt_finish = 2131503255;
  
  public static final int surfaceView = 2131503276;
  
  public static final int tabMode = 2131503411;
  
  /**
   * If the tag_* ids are used as View.setTag(int, Object) keys, the same rule applies: the key
   * must be a real app resource id. Each value here, for example 2131503424 = 0x7F0C3090, has top
   * byte 0x7F and is accepted. Do not replace one with a small literal, because the platform would
   * throw IllegalArgumentException.
   */
  public static final int tag_accessibility_actions = 2131503424;
  
  public static final int tag_accessibility_clickable_spans = 2131503425;
  
  public static final int tag_accessibility_heading = 2131503426;
  
  public static final int tag_accessibility_pane_title = 2131503427;
  
  public static final int tag_on_apply_window_listener = 2131503430;
  
  public static final int tag_on_receive_content_listener = 2131503431;
  
  public static final int tag_on_receive_content_mime_types = 2131503432;
  
  public static final int tag_screen_reader_focusable = 2131503433;
  
  public static final int tag_state_description = 2131503434;
  
  public static final int tag_transition_group = 2131503435;
  
  public static final int tag_unhandled_key_event_manager = 2131503436;
  
  public static final int tag_unhandled_key_listeners = 2131503437;
  
  public static final int tag_window_insets_animation_callback = 2131503439;
  
  public static final int test_checkbox_android_button_tint = 2131503486;
  
  public static final int test_checkbox_app_button_tint = 2131503487;
  
  public static final int test_radiobutton_android_button_tint = 2131503488;
  
  public static final int test_radiobutton_app_button_tint = 2131503489;
  
  public static final int text = 2131503490;
  
  public static final int text2 = 2131503492;
  
  public static final int textSpacerNoButtons = 2131503495;
  
  public static final int textSpacerNoTitle = 2131503496;
  
  public static final int textView2 = 2131503501;
  
  public static final int text_4g_rsrp = 2131503504;
  
  public static final int text_4g_sinr = 2131503505;
  
  public static final int text_5g_rsrp = 2131503506;
  
  public static final int text_5g_sinr = 2131503507;
  
  public static final int text_check_status_no_data = 2131503513;
  
  public static final int text_current_signal_quality = 2131503516;
  
  public static final int text_current_signal_score = 2131503517;
  
  public static final int text_input_end_icon = 2131503528;
  
  public static final int text_input_error_icon = 2131503529;
  
  public static final int text_input_start_icon = 2131503530;
  
  public static final int text_pole_mode_click_view = 2131503537;
  
  public static final int text_score_eighty = 2131503540;
  
  public static final int text_score_forty = 2131503541;
  
  public static final int text_score_hundred = 2131503542;
  
  public static final int text_score_sixty = 2131503543;
  
  public static final int text_score_twenty = 2131503544;
  
  public static final int text_score_zero = 2131503545;
  
  public static final int text_step1 = 2131503550;
  
  public static final int text_step2 = 2131503551;
  
  public static final int text_wall_mode_click_view = 2131503560;
  
  public static final int textinput_counter = 2131503561;
  
  public static final int textinput_error = 2131503562;
  
  public static final int textinput_helper_text = 2131503563;
  
  public static final int textinput_placeholder = 2131503564;
  
  public static final int textinput_prefix_text = 2131503565;
  
  public static final int textinput_suffix_text = 2131503566;
  
  public static final int third_app_dl_progress_text = 2131503574;
  
  public static final int third_app_dl_progressbar = 2131503575;
  
  public static final int third_app_warn_text = 2131503576;
  
  public static final int this_monthused_historytraffic = 2131503626;
  
  public static final int threshold_max = 2131503644;
  
  public static final int threshold_min = 2131503645;
  
  public static final int tickRing = 2131503646;
  
  public static final int time = 2131503649;
  
  public static final int timePicker1 = 2131503651;
  
  public static final int tip_iv = 2131503708;
  
  public static final int tip_view = 2131503721;
  
  public static final int title = 2131503732;
  
  public static final int titleDividerNoCustom = 2131503733;
  
  public static final int title_pppoe = 2131503755;
  
  public static final int title_scan = 2131503758;
  
  public static final int title_scan_level_two = 2131503759;
  
  public static final int title_template = 2131503761;
  
  public static final int title_tv = 2131503763;
  
  public static final int toDown = 2131503768;
  
  public static final int toUp = 2131503769;
  
  public static final int tool_bar = 2131503772;
  
  public static final int top = 2131503780;
  
  public static final int topPanel = 2131503783;
  
  public static final int top_icon = 2131503790;
  
  public static final int top_permission_desc = 2131503796;
  
  public static final int top_permission_title = 2131503797;
  
  public static final int top_view_pager_layout = 2131503802;
  
  public static final int touch_light_layout = 2131503810;
  
  public static final int touch_outside = 2131503811;
  
  public static final int traffic_last_clear_textview = 2131503812;
  
  public static final int traffic_limit_line = 2131503813;
  
  public static final int traffic_monthused_line = 2131503814;
  
  public static final int traffic_out_of_range_line = 2131503815;
  
  public static final int traffic_out_of_range_linearlayout = 2131503816;
  
  public static final int traffic_out_of_range_switch = 2131503817;
  
  public static final int traffic_revise_layout = 2131503818;
  
  public static final int traffic_revise_layout_line = 2131503819;
  
  public static final int traffic_revise_linearlayout = 2131503820;
  
  public static final int traffic_revise_view = 2131503821;
  
  public static final int traffic_start_data_line = 2131503822;
  
  public static final int traffic_threshold_line = 2131503823;
  
  public static final int traffic_threshold_linearlayout = 2131503824;
  
  public static final int traffic_used_input_info = 2131503825;
  
  public static final int transition_current_scene = 2131503844;
  
  public static final int transition_layout_save = 2131503845;
  
  public static final int transition_position = 2131503846;
  
  public static final int transition_scene_layoutid_cache = 2131503847;
  
  public static final int transition_transform = 2131503848;
  
  public static final int translucent = 2131503849;
  
  public static final int triangle = 2131503851;
  
  public static final int tv_login_tip = 2131504126;
  
  public static final int tv_name = 2131504137;
  
  public static final int tv_password = 2131504175;
  
  public static final int tv_product_name = 2131504195;
  
  public static final int tv_pwd = 2131504206;
  
  public static final int tv_title = 2131504392;
  
  public static final int tv_too_many_user_tip = 2131504398;
  
  public static final int tv_user_name = 2131504418;
  
  public static final int tv_wifi_name = 2131504452;
  
  public static final int tx_restore_tip1 = 2131504466;
  
  public static final int tx_restore_tip2 = 2131504467;
  
  public static final int tx_welcom = 2131504468;
  
  public static final int tx_welcome_tip = 2131504469;
  
  public static final int txt_4g_signal = 2131504471;
  
  public static final int txt_5g_signal = 2131504472;
  
  public static final int txt_auto_update_notice = 2131504473;
  
  public static final int txt_check_tips = 2131504474;
  
  public static final int txt_install_step = 2131504475;
  
  public static final int txt_install_step_tips = 2131504476;
  
  public static final int txt_privacy_notice = 2131504480;
  
  public static final int txt_privacy_notice_agree_tip = 2131504481;
  
  public static final int txt_signal_score_unit_one = 2131504482;
  
  public static final int txt_signal_score_unit_two = 2131504483;
  
  public static final int txt_user_experience = 2131504484;
  
  public static final int unchecked = 2131504541;
  
  public static final int uniform = 2131504547;
  
  public static final int unlabeled = 2131504550;
  
  public static final int up = 2131504556;
  
  public static final int up_qos_et = 2131504557;
  
  public static final int upgrade_not_open_tips_one = 2131504579;
  
  public static final int upgrade_not_open_tips_two = 2131504580;
  
  public static final int upgrade_path_tip_view = 2131504581;
  
  public static final int used_data_linearlayout = 2131504623;
  
  public static final int used_data_textview = 2131504624;
  
  public static final int userBehaviorCheckbox = 2131504625;
  
  public static final int userBehaviorDescView = 2131504626;
  
  public static final int userBehaviorJoinPrefixView = 2131504627;
  
  public static final int userBehaviorLayout = 2131504628;
  
  public static final int userPrivacyDescView = 2131504629;
  
  public static final int userProtocolCheckbox = 2131504630;
  
  public static final int userProtocolDescView = 2131504631;
  
  public static final int userProtocolLayout = 2131504632;
  
  public static final int user_name_line = 2131504680;
  
  public static final int user_protocol_agreement_tx = 2131504690;
  
  public static final int user_protocol_checkbox = 2131504691;
  
  public static final int user_protocol_layout = 2131504692;
  
  public static final int user_protocol_overseas_checkbox = 2131504693;
  
  public static final int user_protocol_overseas_layout = 2131504694;
  
  public static final int user_protocol_overseas_tv = 2131504695;
  
  public static final int user_protocol_tv = 2131504696;
  
  public static final int username_format_error = 2131504724;
  
  public static final int verify_code_dialog_btn_cancel = 2131504743;
  
  public static final int verify_code_dialog_btn_ok = 2131504744;
  
  public static final int verify_code_dialog_btn_rl = 2131504745;
  
  public static final int verify_code_dialog_btn_single = 2131504746;
  
  public static final int verify_code_dialog_btn_slip_view = 2131504747;
  
  public static final int verify_code_dialog_container = 2131504748;
  
  public static final int verify_code_title = 2131504750;
  
  public static final int verify_code_title_fl = 2131504751;
  
  public static final int version_layout = 2131504753;
  
  public static final int version_textview = 2131504755;
  
  public static final int verticalOffset = 2131504757;
  
  public static final int vertical_only = 2131504759;
  
  public static final int view_flipper = 2131504783;
  
  public static final int view_flipper_item_text = 2131504784;
  
  public static final int view_horizontal_line = 2131504786;
  
  public static final int view_offset_helper = 2131504795;
  
  public static final int view_pager = 2131504796;
  
  public static final int view_pager_pppoe = 2131504800;
  
  public static final int view_transition = 2131504816;
  
  public static final int view_tree_lifecycle_owner = 2131504817;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131504818;
  
  public static final int view_tree_saved_state_registry_owner = 2131504819;
  
  public static final int view_tree_view_model_store_owner = 2131504820;
  
  public static final int view_vertical_line = 2131504821;
  
  public static final int viewfinderView = 2131504822;
  
  public static final int visible = 2131504828;
  
  public static final int visible_removing_fragment_view_tag = 2131504829;
  
  public static final int vlan_802_1p_edit_view = 2131504830;
  
  public static final int vlan_802_1p_err_tip_view = 2131504831;
  
  public static final int vlan_802ip_error_tip = 2131504832;
  
  public static final int vlan_arrow = 2131504833;
  
  public static final int vlan_config_layout = 2131504834;
  
  public static final int vlan_edt_802_1p = 2131504835;
  
  public static final int vlan_edt_vlan_id = 2131504836;
  
  public static final int vlan_id_edit_view = 2131504837;
  
  public static final int vlan_id_err_tip_view = 2131504838;
  
  public static final int vlan_id_error_tip = 2131504839;
  
  public static final int vlan_item_text = 2131504840;
  
  public static final int vlan_mode_config_layout = 2131504841;
  
  public static final int vlan_mode_id_1p_config_layout = 2131504842;
  
  public static final int vlan_mode_switch_btn = 2131504843;
  
  public static final int vlan_operator_name = 2131504844;
  
  public static final int vlan_operator_select = 2131504845;
  
  public static final int vlan_operator_select_layout = 2131504846;
  
  public static final int vlan_operator_select_view = 2131504847;
  
  public static final int vlan_recyclerview = 2131504848;
  
  public static final int vlan_switch_button = 2131504849;
  
  public static final int wanFailModifyBtn = 2131504917;
  
  public static final int wanRetryOrModifyButton = 2131504918;
  
  public static final int wan_setting_default_gateway = 2131504919;
  
  public static final int wan_setting_ip_address = 2131504920;
  
  public static final int wan_setting_mac_clone = 2131504921;
  
  public static final int wan_setting_main_dns = 2131504922;
  
  public static final int wan_setting_standby_dns = 2131504923;
  
  public static final int wan_setting_sub_mask = 2131504924;
  
  public static final int wave_view_layout = 2131504951;
  
  public static final int web_view = 2131504966;
  
  public static final int webview_exception_iv = 2131504969;
  
  public static final int webview_exception_layout = 2131504970;
  
  public static final int webview_exception_tv = 2131504972;
  
  public static final int webview_exception_tv1 = 2131504973;
  
  public static final int webview_exception_tv2 = 2131504974;
  
  public static final int welcomeTipView = 2131504990;
  
  public static final int west = 2131504991;
  
  public static final int wiFi2gCipherTitleView = 2131505002;
  
  public static final int wiFi2gCipherValueView = 2131505003;
  
  public static final int wiFi2gTitleView = 2131505004;
  
  public static final int wiFi2gValueView = 2131505005;
  
  public static final int wiFi5gCipherTitleView = 2131505006;
  
  public static final int wiFi5gCipherValueView = 2131505007;
  
  public static final int wiFi5gGameCipherTitleView = 2131505008;
  
  public static final int wiFi5gGameCipherValueView = 2131505009;
  
  public static final int wiFi5gGameLayout = 2131505010;
  
  public static final int wiFi5gGameTitleView = 2131505011;
  
  public static final int wiFi5gGameValueView = 2131505012;
  
  public static final int wiFi5gLayout = 2131505013;
  
  public static final int wiFi5gTitleView = 2131505014;
  
  public static final int wiFi5gValueView = 2131505015;
  
  public static final int wifi2g_cipher_title_view = 2131505030;
  
  public static final int wifi2g_eye_cipher_layout = 2131505031;
  
  public static final int wifi2g_name_err_tip_view = 2131505032;
  
  public static final int wifi2g_name_title_view = 2131505033;
  
  public static final int wifi2g_name_value_view = 2131505034;
  
  public static final int wifi5_all_info_layout = 2131505035;
  
  public static final int wifi5_compat_ssid5g_tip = 2131505036;
  
  public static final int wifi5_compat_ssid5g_tv = 2131505037;
  
  public static final int wifi5_compat_ssid_tip = 2131505038;
  
  public static final int wifi5_compat_ssid_tv = 2131505039;
  
  public static final int wifi5_compatibility_mode_layout = 2131505040;
  
  public static final int wifi5_compatibility_mode_switch = 2131505041;
  
  public static final int wifi5_compatibility_name_2g = 2131505042;
  
  public static final int wifi5_compatibility_name_5g = 2131505043;
  
  public static final int wifi5_compatibility_name_5g2 = 2131505044;
  
  public static final int wifi5_compatibility_pwd_describe = 2131505045;
  
  public static final int wifi5gGame_cipher_title_view = 2131505046;
  
  public static final int wifi5gGame_config_root_layout = 2131505047;
  
  public static final int wifi5gGame_eye_cipher_layout = 2131505048;
  
  public static final int wifi5gGame_name_err_tip_view = 2131505049;
  
  public static final int wifi5gGame_name_title_view = 2131505050;
  
  public static final int wifi5gGame_name_value_view = 2131505051;
  
  public static final int wifi5g_cipher_title_view = 2131505052;
  
  public static final int wifi5g_config_root_layout = 2131505053;
  
  public static final int wifi5g_eye_cipher_layout = 2131505054;
  
  public static final int wifi5g_name_err_tip_view = 2131505055;
  
  public static final int wifi5g_name_title_view = 2131505056;
  
  public static final int wifi5g_name_value_view = 2131505057;
  
  public static final int wifiCipherLayout = 2131505058;
  
  public static final int wifiCipherValueView = 2131505059;
  
  public static final int wifiCipherVisibleCheckbox = 2131505060;
  
  public static final int wifi_2g_ssid_tv = 2131505063;
  
  public static final int wifi_5g_game_ssid_tip = 2131505064;
  
  public static final int wifi_5g_game_ssid_tv = 2131505065;
  
  public static final int wifi_5g_ssid_tip = 2131505066;
  
  public static final int wifi_5g_ssid_tv = 2131505067;
  
  public static final int wifi_auth_type = 2131505069;
  
  public static final int wifi_better_tip = 2131505070;
  
  public static final int wifi_change_tips = 2131505071;
  
  public static final int wifi_cipher_title_tx = 2131505072;
  
  public static final int wifi_combine_layout = 2131505073;
  
  public static final int wifi_combine_switchbutton = 2131505074;
  
  public static final int wifi_connect_title = 2131505075;
  
  public static final int wifi_info_layout = 2131505081;
  
  public static final int wifi_logo = 2131505088;
  
  public static final int wifi_mode_1 = 2131505089;
  
  public static final int wifi_mode_1_layout = 2131505090;
  
  public static final int wifi_mode_2 = 2131505091;
  
  public static final int wifi_mode_2_layout = 2131505092;
  
  public static final int wifi_mode_next = 2131505093;
  
  public static final int wifi_mode_next_rl = 2131505094;
  
  public static final int wifi_name = 2131505095;
  
  public static final int wifi_name_s = 2131505097;
  
  public static final int wifi_name_title_tx = 2131505098;
  
  public static final int wifi_netlist_title = 2131505099;
  
  public static final int wifi_next = 2131505100;
  
  public static final int wifi_off_load_diagnose_button = 2131505101;
  
  public static final int wifi_off_load_diagnose_img = 2131505102;
  
  public static final int wifi_off_load_diagnose_retry = 2131505103;
  
  public static final int wifi_off_load_diagnose_text = 2131505104;
  
  public static final int wifi_offload_exception_layout = 2131505105;
  
  public static final int wifi_offload_exception_tip = 2131505106;
  
  public static final int wifi_offload_network_rl = 2131505107;
  
  public static final int wifi_offload_network_scanning = 2131505108;
  
  public static final int wifi_offload_network_title = 2131505109;
  
  public static final int wifi_offload_switch = 2131505110;
  
  public static final int wifi_offload_switch_layout = 2131505111;
  
  public static final int wifi_offload_switch_prompt_tx = 2131505112;
  
  public static final int wifi_offload_switch_tx = 2131505113;
  
  public static final int wifi_offload_title = 2131505114;
  
  public static final int wifi_password = 2131505115;
  
  public static final int wifi_password_error_tip = 2131505116;
  
  public static final int wifi_password_length_error_tip = 2131505117;
  
  public static final int wifi_pwd_level_tip = 2131505119;
  
  public static final int wifi_pwd_note_info = 2131505120;
  
  public static final int wifi_pwd_tip_info = 2131505121;
  
  public static final int wifi_scrollview = 2131505125;
  
  public static final int wifi_setting_5g = 2131505128;
  
  public static final int wifi_setting_5g_game = 2131505129;
  
  public static final int wifi_setting_back_layout = 2131505130;
  
  public static final int wifi_setting_choose_origin_wifi_text_view = 2131505132;
  
  public static final int wifi_setting_current_internet_mode_text = 2131505133;
  
  public static final int wifi_setting_login_tips = 2131505134;
  
  public static final int wifi_setting_router_image_view = 2131505135;
  
  public static final int wifi_setting_scrollview = 2131505136;
  
  public static final int wifi_setting_settings_icon_layout = 2131505137;
  
  public static final int wifi_setting_title = 2131505138;
  
  public static final int wifi_setting_title_auto_text = 2131505139;
  
  public static final int wifi_setting_title_menu_layout = 2131505140;
  
  public static final int wifi_setting_title_title_layout = 2131505141;
  
  public static final int wifi_signal_icon = 2131505142;
  
  public static final int wifi_smart_sleep_layout = 2131505143;
  
  public static final int wifi_ssid_error_tip = 2131505144;
  
  public static final int wifi_ssid_layout = 2131505145;
  
  public static final int wifi_ssid_name = 2131505146;
  
  public static final int wifi_test_button_layout = 2131505148;
  
  public static final int wifi_test_current_status_tv = 2131505149;
  
  public static final int wifi_test_in_process_layout = 2131505150;
  
  public static final int wifi_test_phone_layout = 2131505151;
  
  public static final int wifi_test_prepare_radar_view = 2131505152;
  
  public static final int wifi_test_rating_layout = 2131505153;
  
  public static final int wifi_test_recommend_tip_text_view = 2131505154;
  
  public static final int wifi_test_router_img = 2131505155;
  
  public static final int wifi_test_stars_1 = 2131505156;
  
  public static final int wifi_test_stars_2 = 2131505157;
  
  public static final int wifi_test_stars_3 = 2131505158;
  
  public static final int wifi_test_stars_4 = 2131505159;
  
  public static final int wifi_test_stars_5 = 2131505160;
  
  public static final int wifi_test_start_again = 2131505161;
  
  public static final int wifipowermode_layout = 2131505164;
  
  public static final int wire_connect_text_tips = 2131505167;
  
  public static final int wire_connect_tip = 2131505168;
  
  public static final int wire_loadingLayout = 2131505169;
  
  public static final int wire_main_layout = 2131505170;
  
  public static final int wired_net_main_router_img_view = 2131505171;
  
  public static final int wired_net_main_router_right_wifi_signal_imgView = 2131505172;
  
  public static final int wired_net_new_router_img_view = 2131505173;
  
  public static final int wired_select_status = 2131505174;
  
  public static final int wireless_main_router_imgView = 2131505175;
  
  public static final int wireless_main_router_left_wifi_signal_imgView = 2131505176;
  
  public static final int wireless_new_router_imgView = 2131505177;
  
  public static final int wireless_new_router_left_wifi_signal_imgView = 2131505178;
  
  public static final int wireless_select_status = 2131505179;
  
  public static final int withinBounds = 2131505181;
  
  public static final int wlan_2g_mode_check = 2131505182;
  
  public static final int wlan_5g_mode_check = 2131505183;
  
  public static final int wlan_btn = 2131505188;
  
  public static final int wlan_detail_degree_con = 2131505189;
  
  public static final int wlan_encryption_type_text = 2131505191;
  
  public static final int wlan_list = 2131505192;
  
  public static final int wrap = 2131505196;
  
  public static final int wrapFirst = 2131505197;
  
  public static final int wrap_content = 2131505198;
  
  public static final int wrap_content_constrained = 2131505199;
  
  public static final int x_left = 2131505207;
  
  public static final int x_right = 2131505208;
  
  /**
   * zero_corner_chip is the largest value at 0x7F0C303B, which is entry 12347. Roughly 2150 fields
   * span entries 2 to 12347, so most entry numbers in the block belong to ids declared elsewhere.
   * A value absent from this class is not necessarily free.
   */
  public static final int zero_corner_chip = 2131505211;
  
  /**
   * The private constructor keeps this constants-only class from being instantiated; every member
   * is static. All values are positive and nonzero, so none collides with View.NO_ID (-1) or with
   * 0, which the platform treats as "no resource".
   */
  private R$id() {}
}
