package com.huawei.smarthome.commoversea;

/**
 * Holds the view id constants for this package, one int per name. Code passes them to lookups such
 * as findViewById, or compares them against View.getId(). Every value here is distinct, so a click
 * handler can switch on them without two cases colliding. Because each field is static final and
 * set to a literal, it is a compile-time constant. Java copies its value into every class that
 * reads it, so editing a number here has no effect on callers until they are rebuilt against the
 * new value.
 */
public final class R$id {

    /**
     * The values climb in step with the alphabetical order of the names, but some numbers are
     * skipped. Code must not compute one id from another by adding or subtracting.
     */
    public static final int about_app_bar = 2131492969;

    public static final int about_copyright = 2131492972;

    public static final int about_security_check = 2131492983;

    public static final int about_setting_list = 2131492985;

    public static final int add_device_button = 2131493178;

    public static final int charging_icon = 2131494499;

    public static final int comm_custom_dialog_content_text = 2131494747;

    public static final int country_switch = 2131494988;

    public static final int device_icon = 2131495540;

    public static final int device_lightning_icon = 2131495572;

    public static final int device_lightning_num = 2131495573;

    public static final int device_lightning_unit = 2131495574;

    public static final int device_name = 2131495598;

    public static final int device_status = 2131495700;

    public static final int device_title = 2131495725;

    public static final int dialog_app_name = 2131495916;

    public static final int dialog_detail_new_version = 2131495965;

    public static final int dialog_version = 2131496029;

    public static final int fragment_container_global = 2131496946;

    public static final int global_about = 2131497033;

    public static final int global_about_cloud_settings = 2131497034;

    public static final int global_about_cloud_settings_lines = 2131497035;

    public static final int global_recycle_view = 2131497036;

    public static final int global_setting = 2131497037;

    public static final int global_setting_app_bar = 2131497038;

    public static final int global_setting_content = 2131497039;

    public static final int headset_power_display_layout = 2131497237;

    public static final int headset_power_item_box = 2131497238;

    public static final int headset_power_item_left = 2131497239;

    public static final int headset_power_item_right = 2131497240;

    public static final int home_no_network_global = 2131497658;

    public static final int home_no_network_widget = 2131497659;

    public static final int home_upgrade_item_tips = 2131497676;

    /**
     * The suffix in names such as icon1, wheelview1 and wifi_test_stars_1 is part of the name.
     * Nothing in this class ties consecutive suffixes to consecutive values, so a loop should list
     * each constant rather than step from the first.
     */
    public static final int icon1 = 2131498217;

    public static final int item_icon = 2131498641;

    public static final int item_power = 2131498730;

    public static final int item_unit = 2131498803;

    public static final int left_text = 2131499319;

    public static final int linearLayout_homepage_device = 2131499408;

    public static final int mine_red_pot = 2131500200;

    public static final int mobile_data_download_plugin = 2131500235;

    public static final int no_device_title = 2131500637;

    public static final int no_network_btntext = 2131500648;

    public static final int no_network_des = 2131500651;

    public static final int oversea_main_background = 2131500944;

    public static final int oversea_main_dark_layout = 2131500945;

    public static final int progress_bar = 2131501348;

    public static final int relativeLayout_add = 2131501703;

    public static final int right_text = 2131501857;

    public static final int right_text_layout = 2131501858;

    public static final int rl_add_device = 2131501870;

    public static final int rl_more_view = 2131501924;

    public static final int rl_setting_scan_code = 2131501951;

    public static final int rl_top_on_tap = 2131501982;

    public static final int setting_about = 2131502589;

    public static final int setting_about_version = 2131502593;

    public static final int setting_software_upgrade = 2131502633;

    public static final int settings_about_open_source_licenses = 2131502641;

    public static final int settings_about_smarthome_notice = 2131502642;

    public static final int settings_country_switch_divider = 2131502646;

    /**
     * Each id only identifies a view. Which layout actually contains a view with that id is not
     * recorded here, and a lookup in a layout that lacks it finds nothing.
     */
    public static final int single_battery_layout = 2131502800;
    public static final int switch_widget = 2131503391;
    public static final int text = 2131503490;
    public static final int title = 2131503732;
    public static final int tv_right_txt = 2131504240;
    public static final int voice_control_title = 2131504876;
    public static final int voice_edit_title = 2131504877;
    public static final int voice_setting_device_img = 2131504878;
    public static final int voice_setting_device_layout = 2131504879;
    public static final int voice_setting_ok_btn = 2131504880;
    public static final int voice_setting_play_sound_tips = 2131504881;
    public static final int voice_setting_scroll_view = 2131504882;
    public static final int voice_setting_title = 2131504883;
    public static final int volume_seek_bar = 2131504886;
    public static final int vp_container = 2131504887;
    public static final int vp_dot = 2131504888;
    public static final int vp_more_discount = 2131504889;
    public static final int vp_music_lyrics = 2131504890;
    public static final int vp_simulated_click_desc = 2131504891;
    public static final int vp_top_ads = 2131504892;
    public static final int vs_best_recommend = 2131504893;
    public static final int vs_eco_partners = 2131504894;
    public static final int vs_public_survey_info_list = 2131504895;
    public static final int vs_rolling_menu = 2131504896;
    public static final int vs_super_value = 2131504897;
    public static final int vs_top_ads = 2131504898;
    public static final int wait_dialog_title = 2131504899;
    public static final int waiting_dialog_progress_bar = 2131504901;
    public static final int waiting_for_login_view_pager = 2131504902;
    public static final int waiting_layout = 2131504903;
    public static final int wall_pager_img = 2131504905;
    public static final int wallpaper_more_icon = 2131504910;
    public static final int wallpaper_more_text = 2131504913;
    public static final int wanFailModifyBtn = 2131504917;
    public static final int wanRetryOrModifyButton = 2131504918;
    public static final int wan_setting_default_gateway = 2131504919;
    public static final int wan_setting_ip_address = 2131504920;
    public static final int wan_setting_mac_clone = 2131504921;
    public static final int wan_setting_main_dns = 2131504922;
    public static final int wan_setting_standby_dns = 2131504923;
    public static final int wan_setting_sub_mask = 2131504924;
    public static final int wanipaddresscon_line = 2131504925;
    public static final int wanipaddresscon_line_sim = 2131504926;
    public static final int wanipv6addresscon_line = 2131504927;
    public static final int wanipv6addresscon_line_sim = 2131504928;
    public static final int warn_iv = 2131504929;
    public static final int warn_ll = 2131504930;
    public static final int warn_text_subtitle = 2131504931;
    public static final int warn_tv = 2131504932;
    public static final int warning_error_ic = 2131504933;
    public static final int warning_message_layout = 2131504934;
    public static final int warning_message_text = 2131504935;
    public static final int warning_root = 2131504936;
    public static final int warning_text = 2131504937;
    public static final int washer_status = 2131504938;
    public static final int watch_dialog = 2131504939;
    public static final int water_consumables_sub_header = 2131504940;
    public static final int water_heater_recycler_view = 2131504941;
    public static final int water_heater_sub_header = 2131504942;
    public static final int water_scroll_layout = 2131504943;
    public static final int water_statistic_sub_header = 2131504944;
    public static final int water_tds_lable = 2131504945;
    public static final int water_temperature_add = 2131504946;
    public static final int water_temperature_controling_text = 2131504947;
    public static final int water_temperature_cut = 2131504948;
    public static final int water_temperature_value = 2131504949;
    public static final int wating_dialog_msg = 2131504950;
    public static final int wave_view_layout = 2131504951;
    public static final int wb_home_skill_guide = 2131504952;
    public static final int wbc_waterStat_barChart30 = 2131504953;
    public static final int wbc_waterStat_barChart7 = 2131504954;
    public static final int wbc_water_chart = 2131504955;
    public static final int weChatBtn = 2131504956;
    public static final int weChatShareView = 2131504957;
    public static final int wear_detection = 2131504959;
    public static final int weather_layout = 2131504960;
    public static final int weather_switch = 2131504961;
    /**
     * webContentRootView, webView, web_view, webview and webviewlay are separate constants with
     * different values. Picking the wrong spelling compiles without complaint and then fails to
     * match the view at run time.
     */
    public static final int webContentRootView = 2131504963;
    public static final int webView = 2131504964;
    public static final int web_content = 2131504965;
    public static final int web_view = 2131504966;
    public static final int webview = 2131504967;
    /**
     * The webview_exception_* names form a family, but each member has its own value. Sharing a
     * prefix does not make one id stand in for another.
     */
    public static final int webview_exception_icon = 2131504968;
    public static final int webview_exception_iv = 2131504969;
    public static final int webview_exception_layout = 2131504970;
    public static final int webview_exception_text = 2131504971;
    public static final int webview_exception_tv = 2131504972;
    public static final int webview_exception_tv1 = 2131504973;
    public static final int webview_exception_tv2 = 2131504974;
    public static final int webview_root = 2131504975;
    public static final int webviewlay = 2131504976;
    public static final int wechat_direction_follow = 2131504977;
    public static final int wechat_direction_follow_layout = 2131504978;
    public static final int wechat_mine_divider = 2131504979;
    public static final int wechat_push_switch_divider = 2131504980;
    public static final int wechat_setting_app_bar = 2131504981;
    public static final int weekly_list = 2131504982;
    public static final int weekly_report_top_inset_bg = 2131504983;
    public static final int weekly_report_user_info_image = 2131504984;
    public static final int weekly_report_user_nike_name = 2131504985;
    public static final int weekly_report_user_usage_days = 2131504986;
    public static final int weight_level = 2131504987;
    public static final int weight_standard_iv = 2131504988;
    public static final int weigth_rl = 2131504989;
    public static final int welcomeTipView = 2131504990;
    public static final int west = 2131504991;
    public static final int wheelview1 = 2131504992;
    public static final int wheelview2 = 2131504993;
    public static final int wheelview3 = 2131504994;
    public static final int when_playing = 2131504995;
    public static final int white = 2131504996;
    public static final int whole_house_access_sec_card = 2131504997;
    public static final int whole_house_card_recyclerView = 2131504998;
    public static final int whole_house_image_holder_cover = 2131504999;
    public static final int whole_house_image_layout = 2131505000;
    public static final int whole_house_query_viewpager = 2131505001;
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
    public static final int widget_column_header_left_icon = 2131505016;
    public static final int widget_column_header_more = 2131505017;
    public static final int widget_column_header_more_icon = 2131505018;
    public static final int widget_column_header_sub_title = 2131505019;
    public static final int widget_column_header_title = 2131505020;
    public static final int widget_column_header_title_tab = 2131505021;
    public static final int widget_hi_res_card_card = 2131505022;
    public static final int widget_hi_res_card_column_header = 2131505023;
    public static final int widget_hi_res_card_image_album_times = 2131505024;
    public static final int widget_hi_res_card_img_recycler = 2131505025;
    public static final int widget_hi_res_card_root = 2131505026;
    public static final int widget_hi_res_card_text_group_album_name = 2131505027;
    public static final int widget_hi_res_card_text_group_album_times = 2131505028;
    public static final int widget_hi_res_card_text_group_artist_name = 2131505029;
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
    /**
     * The wifi5gGame_* ids are separate from the wifi5g_* ids even where the rest of the name
     * matches. Code handling both bands has to reference both sets.
     */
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
    public static final int wifiLayout = 2131505061;
    public static final int wifiName = 2131505062;
    public static final int wifi_2g_ssid_tv = 2131505063;
    public static final int wifi_5g_game_ssid_tip = 2131505064;
    public static final int wifi_5g_game_ssid_tv = 2131505065;
    public static final int wifi_5g_ssid_tip = 2131505066;
    public static final int wifi_5g_ssid_tv = 2131505067;
    public static final int wifi_account = 2131505068;
    public static final int wifi_auth_type = 2131505069;
    public static final int wifi_better_tip = 2131505070;
    public static final int wifi_change_tips = 2131505071;
    public static final int wifi_cipher_title_tx = 2131505072;
    public static final int wifi_combine_layout = 2131505073;
    public static final int wifi_combine_switchbutton = 2131505074;
    public static final int wifi_connect_title = 2131505075;
    public static final int wifi_connection_name = 2131505076;
    public static final int wifi_csi = 2131505077;
    public static final int wifi_download_rate_text = 2131505080;
    public static final int wifi_info_layout = 2131505081;
    public static final int wifi_info_view = 2131505082;
    /**
     * The 2Dot4G and 5G title ids come in pairs, a view id and a text id for each band, and all
     * four values differ.
     */
    public static final int wifi_list_title_2Dot4G = 2131505083;
    public static final int wifi_list_title_5G = 2131505084;
    public static final int wifi_list_title_text_2Dot4G = 2131505085;
    public static final int wifi_list_title_text_5G = 2131505086;
    public static final int wifi_list_view = 2131505087;
    public static final int wifi_logo = 2131505088;
    public static final int wifi_mode_1 = 2131505089;
    public static final int wifi_mode_1_layout = 2131505090;
    public static final int wifi_mode_2 = 2131505091;
    public static final int wifi_mode_2_layout = 2131505092;
    public static final int wifi_mode_next = 2131505093;
    public static final int wifi_mode_next_rl = 2131505094;
    public static final int wifi_name = 2131505095;
    public static final int wifi_name_pwd_underline = 2131505096;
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
    public static final int wifi_pull_down_refresh_layout = 2131505118;
    public static final int wifi_pwd_level_tip = 2131505119;
    public static final int wifi_pwd_note_info = 2131505120;
    public static final int wifi_pwd_tip_info = 2131505121;
    public static final int wifi_quality_description = 2131505122;
    public static final int wifi_quality_layout = 2131505123;
    public static final int wifi_quality_text = 2131505124;
    public static final int wifi_scrollview = 2131505125;
    public static final int wifi_select_region = 2131505126;
    public static final int wifi_select_title = 2131505127;
    public static final int wifi_setting_5g = 2131505128;
    public static final int wifi_setting_5g_game = 2131505129;
    public static final int wifi_setting_back_layout = 2131505130;
    public static final int wifi_setting_card = 2131505131;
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
    /**
     * The five star ids take consecutive values here. Because of the gaps elsewhere in this class,
     * code should still name each one rather than rely on that run.
     */
    public static final int wifi_test_stars_1 = 2131505156;
    public static final int wifi_test_stars_2 = 2131505157;
    public static final int wifi_test_stars_3 = 2131505158;
    public static final int wifi_test_stars_4 = 2131505159;
    public static final int wifi_test_stars_5 = 2131505160;
    public static final int wifi_test_start_again = 2131505161;
    public static final int wifi_upload_rate_text = 2131505162;
    public static final int wifilistview = 2131505163;
    public static final int wifipowermode_layout = 2131505164;
    public static final int wind_mode_fuctioniem = 2131505165;
    public static final int window_fl = 2131505166;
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
    /**
     * The names withinBounds, wrap, wrapFirst, wrap_content and wrap_content_constrained are plain
     * int ids in this class. They carry no layout behaviour of their own.
     */
    public static final int withinBounds = 2131505181;
    public static final int wlan_2g_mode_check = 2131505182;
    public static final int wlan_5g_mode_check = 2131505183;

    public static final int wlan_auto_download_plugin = 2131505184;

    public static final int wlan_auto_upgrade_plugin_checkbox = 2131505186;
    public static final int wlan_auto_upgrade_plugin_msg = 2131505187;
    public static final int wlan_btn = 2131505188;
    public static final int wlan_detail_degree_con = 2131505189;
    public static final int wlan_download_plugin_divider = 2131505190;
    public static final int wlan_encryption_type_text = 2131505191;
    public static final int wlan_list = 2131505192;
    public static final int wlan_switch_line = 2131505193;
    /**
     * wbc_waterStat_barChart30, wbc_waterStat_barChart7 and wlc_waterStat_lineChart90 are separate
     * ids. The trailing number is part of each name and is not the value.
     */
    public static final int wlc_waterStat_lineChart90 = 2131505194;
    public static final int work_status = 2131505195;
    public static final int wrap = 2131505196;
    public static final int wrapFirst = 2131505197;
    public static final int wrap_content = 2131505198;
    public static final int wrap_content_constrained = 2131505199;
    public static final int wv_award_description = 2131505200;
    public static final int wv_device_ble_guide = 2131505202;
    public static final int wv_dialogWaterVolSet_wheel = 2131505203;
    public static final int wv_faq_restart = 2131505204;
    public static final int wv_hot_events = 2131505205;
    public static final int wv_otherdevice_setting_device_troubleshooting_content = 2131505206;
    public static final int x_left = 2131505207;
    public static final int x_right = 2131505208;
    public static final int yearlyPickerView = 2131505209;
    public static final int yes_button = 2131505210;
    public static final int zero_corner_chip = 2131505211;
    public static final int zone_column_layout = 2131505214;
    public static final int zoom = 2131505219;
    public static final int zoom_in = 2131505220;
    public static final int zoom_out = 2131505221;

    /**
     * The private constructor, together with the final class, means no instance or subclass can
     * exist. The class is reached only through its static fields.
     */
    private R$id() {
    }
}
