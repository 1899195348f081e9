package com.huawei.smarthome.devicecontrol;

/**
 * Each field holds a view id for this package's layouts and is passed to view lookups such as
 * findViewById. The ids must stay unique, since two views given the same value could not be told
 * apart in a lookup.
 */
public final class R$id {
    public static final int customViewPager;

    public static final int curtain_control_open_img;

    public static final int curtain_control_open_text;

    public static final int curtain_control_pause;

    public static final int curtain_control_pause_img;

    public static final int curtain_control_pause_text;

    public static final int curtainl;

    public static final int curtainp;

    public static final int curtainr;

    /**
     * A static final int set from a literal is a compile-time constant, so Java copies its value
     * into each class that uses it. Changing a value here has no effect on classes compiled
     * earlier until they are compiled again.
     */
    public static final int custom = 2131495169;

    /**
     * The values rise with field order but skip some numbers, for example 2131495172 to
     * 2131495174. Code must look ids up through these names and never work out one id from another
     * by adding or subtracting.
     */
    public static final int customLinearlearLayout = 2131495170;

    public static final int customPanel = 2131495171;

    public static final int customTitle = 2131495172;

    public static final int custom_area_view = 2131495174;

    public static final int custom_btn_cancle = 2131495175;

    public static final int custom_btn_ok = 2131495176;

    public static final int custom_button_alert_dialog_first_button = 2131495177;

    public static final int custom_button_alert_dialog_message = 2131495178;

    public static final int custom_button_alert_dialog_second_button = 2131495179;

    public static final int custom_button_alert_dialog_third_button = 2131495180;

    public static final int custom_button_alert_dialog_title = 2131495181;

    public static final int custom_check_box = 2131495182;

    public static final int custom_desc_message = 2131495190;

    public static final int custom_dialog_error_info = 2131495191;

    public static final int custom_dialog_title = 2131495192;

    public static final int custom_gallery_image_view;

    public static final int custom_gallery_view_pager;

    public static final int custom_message = 2131495202;

    public static final int custom_progressing_text = 2131495203;

    public static final int custom_radio_button = 2131495204;

    public static final int custom_text = 2131495205;

    public static final int custom_text_cancle_img = 2131495206;

    public static final int custom_title = 2131495207;

    public static final int custom_title_guest_wifi_setting = 2131495208;

    public static final int custom_title_wan_setting = 2131495209;

    public static final int custom_title_wan_setting_ll = 2131495210;

    public static final int custom_title_wifi_mode = 2131495211;

    public static final int custom_title_wifi_setting = 2131495212;

    public static final int custom_title_wifi_setting_mode = 2131495213;

    public static final int custom_view = 2131495214;

    public static final int custom_view_pager;

    public static final int custom_voice_command = 2131495216;

    public static final int custom_voice_title_area = 2131495217;

    public static final int custom_waiting_dialog_content = 2131495218;

    public static final int custom_waiting_dialog_progress_bar = 2131495219;

    public static final int customer_title = 2131495223;

    public static final int cut = 2131495224;

    public static final int cv_search_article = 2131495226;

    public static final int cv_solution_rate = 2131495227;

    public static final int dark = 2131495241;

    public static final int dashboard_view = 2131495243;

    public static final int dataBinding = 2131495244;

    public static final int data_container = 2131495245;

    public static final int data_flow_imgView = 2131495246;

    public static final int data_layout = 2131495247;

    public static final int data_package_linearlayout = 2131495250;

    public static final int data_package_textview = 2131495251;

    public static final int data_sync_switch = 2131495253;

    public static final int data_traffic_setting_layout = 2131495254;

    public static final int data_traffic_switch = 2131495255;

    public static final int datePickerView = 2131495258;

    public static final int date_picker = 2131495259;

    public static final int date_picker_actions = 2131495260;

    public static final int date_picker_end = 2131495261;

    public static final int date_picker_start = 2131495262;

    public static final int date_range = 2131495263;

    public static final int date_text_view = 2131495264;

    public static final int day = 2131495265;

    public static final int day_threshold_layout = 2131495266;

    public static final int day_threshold_seekbar = 2131495267;

    public static final int day_threshold_tv = 2131495268;

    public static final int debug_info_LL = 2131495271;

    public static final int decelerate = 2131495272;

    public static final int decelerateAndComplete = 2131495273;

    public static final int decode = 2131495275;

    public static final int decode_failed = 2131495276;

    public static final int decode_succeeded = 2131495277;

    public static final int decor_content_parent = 2131495278;

    public static final int defaultRoomStyle = 2131495280;

    public static final int default_activity_button = 2131495281;

    public static final int default_gateway_edit_view = 2131495282;

    public static final int default_message = 2131495283;

    public static final int default_notice_cancel = 2131495284;

    public static final int default_notice_icon = 2131495285;

    public static final int defense_device_list_recyclerView = 2131495286;

    public static final int defense_mine_red_pot = 2131495287;

    public static final int defense_record = 2131495288;

    public static final int defense_record_day = 2131495289;

    public static final int defense_record_parent = 2131495290;

    public static final int defense_record_recyclerView = 2131495291;

    public static final int defense_status = 2131495292;

    public static final int del_flow = 2131495295;

    public static final int del_time = 2131495296;

    public static final int delay = 2131495297;

    public static final int delay_and_timer_lable = 2131495298;

    public static final int delay_view;

    public static final int delete;

    public static final int delete_btn_layout = 2131495302;

    public static final int delete_contact_btn = 2131495304;

    public static final int delete_device = 2131495305;

    public static final int delete_device_line = 2131495307;

    public static final int delete_like_zone = 2131495311;

    public static final int delete_timer = 2131495314;

    public static final int delete_word = 2131495315;

    public static final int deltaRelative = 2131495316;

    public static final int denfense_days_view = 2131495318;

    public static final int desc_tv = 2131495321;

    public static final int design_bottom_sheet = 2131495324;

    public static final int design_menu_item_action_area = 2131495325;

    public static final int design_menu_item_action_area_stub = 2131495326;

    public static final int design_menu_item_text = 2131495327;

    public static final int design_navigation_view = 2131495328;

    public static final int detail_authorAttention = 2131495329;

    public static final int detail_authorHeadImage = 2131495330;

    public static final int detail_authorLabel = 2131495331;

    public static final int detail_authorName = 2131495332;

    public static final int detail_authorTitle = 2131495333;

    public static final int detail_button = 2131495334;

    public static final int detail_content = 2131495335;

    public static final int detail_header = 2131495337;

    public static final int detail_imv_logo = 2131495338;

    public static final int detail_ll = 2131495339;

    public static final int detail_process_action_image = 2131495340;

    public static final int detail_process_action_text = 2131495341;

    public static final int detail_theme_background = 2131495342;

    public static final int detail_theme_image_background = 2131495343;

    public static final int detail_theme_image_upper = 2131495344;

    public static final int detail_toolbar_back = 2131495345;

    public static final int detail_toolbar_more = 2131495346;

    public static final int detail_toolbar_share = 2131495347;

    public static final int detail_ttv_desc = 2131495348;

    public static final int detail_ttv_title = 2131495349;

    public static final int detail_view_back = 2131495350;

    public static final int detail_view_more = 2131495351;

    public static final int device;

    public static final int deviceImage;

    public static final int deviceImageView = 2131495359;

    public static final int deviceName;

    public static final int device_aar_banner_bg;

    public static final int device_aar_icon_view;

    public static final int device_add = 2131495363;

    public static final int device_add_animation = 2131495364;

    public static final int device_add_failure = 2131495365;

    public static final int device_add_failure_layout = 2131495366;

    public static final int device_add_failure_tips = 2131495367;

    public static final int device_add_icon = 2131495368;

    public static final int device_add_item_list = 2131495369;

    public static final int device_add_item_skill = 2131495370;

    public static final int device_add_progress = 2131495371;

    public static final int device_add_qr_guide_view = 2131495372;

    public static final int device_add_status = 2131495373;

    public static final int device_add_view = 2131495374;

    public static final int device_add_waiting = 2131495375;

    public static final int device_arrow = 2131495376;

    public static final int device_autoupgrade_layout = 2131495377;

    public static final int device_backup_time = 2131495378;

    public static final int device_battery_state;

    public static final int device_battery_state_view;

    public static final int device_ble_guide_title = 2131495381;

    public static final int device_ble_upgrade_app_bar = 2131495382;

    public static final int device_ble_upgrade_check_button = 2131495383;

    public static final int device_ble_upgrade_current_version_layout = 2131495384;

    public static final int device_ble_upgrade_current_version_text = 2131495385;

    public static final int device_ble_upgrade_current_version_title = 2131495386;

    public static final int device_ble_upgrade_device_image = 2131495387;

    public static final int device_ble_upgrade_image_layout = 2131495388;

    public static final int device_ble_upgrade_new_version_arrow = 2131495389;

    public static final int device_ble_upgrade_new_version_layout = 2131495390;

    public static final int device_ble_upgrade_new_version_red_tip = 2131495391;

    public static final int device_ble_upgrade_new_version_text = 2131495392;

    public static final int device_ble_upgrade_new_version_title = 2131495393;

    public static final int device_ble_upgrade_progress_bar = 2131495394;

    public static final int device_ble_upgrade_status_text = 2131495395;

    public static final int device_ble_version_detail_app_bar = 2131495396;

    public static final int device_ble_version_detail_app_bar_layout = 2131495397;

    public static final int device_ble_version_detail_device_image = 2131495398;

    public static final int device_ble_version_detail_download_button = 2131495399;

    public static final int device_ble_version_detail_introduction_text = 2131495400;

    public static final int device_ble_version_detail_progress_bar = 2131495401;

    public static final int device_ble_version_detail_progress_layout = 2131495402;

    public static final int device_ble_version_detail_progress_text = 2131495403;

    public static final int device_ble_version_detail_progress_text_layout = 2131495404;

    public static final int device_ble_version_detail_size_text = 2131495405;

    public static final int device_ble_version_detail_status_text = 2131495406;

    public static final int device_ble_version_detail_tip_layout = 2131495407;

    public static final int device_ble_version_detail_tips = 2131495408;

    public static final int device_ble_version_detail_version_layout = 2131495409;

    public static final int device_ble_version_detail_version_text = 2131495410;

    public static final int device_bottom_container;

    public static final int device_bridge_control_light_button_container;

    public static final int device_bridge_sub_category;

    public static final int device_bridge_sub_category_container;

    public static final int device_bridge_sub_item_container;

    public static final int device_checkbox = 2131495419;

    public static final int device_chose_switch_item = 2131495422;

    public static final int device_command_root = 2131495423;

    public static final int device_connect_back = 2131495427;

    public static final int device_container = 2131495428;

    public static final int device_content = 2131495429;

    public static final int device_contorl_loading = 2131495430;

    public static final int device_contorl_tiele = 2131495431;

    public static final int device_control_air_purifier_button_container;

    public static final int device_control_air_purifier_pm_info;

    public static final int device_control_aircleaner_top_container;

    public static final int device_control_airconditioner_inner_temprature;

    public static final int device_control_airconditioner_target_temprature;

    public static final int device_control_btn2_arrow;

    public static final int device_control_btn2_content = 2131495438;

    public static final int device_control_btn2_title;

    public static final int device_control_btn2_unit;

    public static final int device_control_btn2_value;

    public static final int device_control_btn_arrow;

    public static final int device_control_btn_icon;

    public static final int device_control_btn_item_icon;

    public static final int device_control_btn_item_icon_view;

    public static final int device_control_btn_item_name;

    public static final int device_control_btn_title;

    public static final int device_control_delay_dialog_btn_horizontal;

    public static final int device_control_delay_dialog_btn_horizontal_cancle;

    public static final int device_control_delay_dialog_btn_horizontal_ok;

    public static final int device_control_delay_dialog_btn_vertical;

    public static final int device_control_delay_dialog_btn_vertical_ok;

    public static final int device_control_delay_dialog_btn_vertical_stop;

    public static final int device_control_delay_dialog_content;

    public static final int device_control_delay_dialog_hour;

    public static final int device_control_delay_dialog_min;

    public static final int device_control_delay_dialog_switch_cancle = 2131495457;

    public static final int device_control_delay_dialog_switch_list = 2131495458;

    public static final int device_control_delay_dialog_title;

    public static final int device_control_electric_oven_start_suspend;

    public static final int device_control_electric_oven_timer_text = 2131495461;

    public static final int device_control_electric_oven_timer_view = 2131495462;

    public static final int device_control_fan_bg;

    public static final int device_control_fan_button_container;

    public static final int device_control_fan_img;

    public static final int device_control_fan_state;

    public static final int device_control_fan_voice;

    public static final int device_control_fan_voice_tv;

    public static final int device_control_light_old_button_container;

    public static final int device_control_new_socket_bottom_container;

    public static final int device_control_new_socket_top_container;

    public static final int device_control_old_socket_bottom_container;

    public static final int device_control_old_socket_top_container;

    public static final int device_control_opple_new_light_button_container;

    public static final int device_control_opple_new_light_point_group;

    public static final int device_control_oven_bottom_container;

    public static final int device_control_oven_status;

    public static final int device_control_oven_title;

    public static final int device_control_oven_top_container;

    public static final int device_control_socket_indicator_point;

    public static final int device_control_socket_new_bg;

    public static final int device_control_socket_new_state;

    public static final int device_control_socket_old_bg;

    public static final int device_control_socket_old_state;

    public static final int device_control_status = 2131495485;

    public static final int device_control_sunrise_switch = 2131495486;

    public static final int device_control_sunset_switch = 2131495487;

    public static final int device_control_sweep_robot_button_container;

    public static final int device_control_sweep_robot_info = 2131495489;

    public static final int device_control_time_config_close_switch = 2131495490;

    public static final int device_control_time_config_open_switch = 2131495491;

    public static final int device_control_time_sunrise_layout = 2131495492;

    public static final int device_control_time_sunset_layout = 2131495493;

    public static final int device_control_washer_top_container;

    public static final int device_control_wheel_view;

    public static final int device_cover = 2131495497;

    public static final int device_cpe_and_e5 = 2131495498;

    public static final int device_describe;

    public static final int device_detail_item_name = 2131495503;

    public static final int device_detail_item_value = 2131495504;

    public static final int device_disclaimer_title = 2131495510;

    public static final int device_discovery_btn_slip_view = 2131495511;

    public static final int device_discovery_dialog = 2131495512;

    public static final int device_factory_line = 2131495514;

    public static final int device_filter_buy;

    public static final int device_fragment = 2131495522;

    public static final int device_group_layout = 2131495523;

    public static final int device_group_off = 2131495524;

    public static final int device_group_off_button = 2131495525;

    public static final int device_group_on = 2131495526;

    public static final int device_group_on_button = 2131495527;

    public static final int device_h5_comm_loading_progress = 2131495528;

    public static final int device_h5_comm_loading_progress_bar = 2131495529;

    public static final int device_h5_comm_loading_text = 2131495530;

    public static final int device_h5_comm_processbar = 2131495531;

    public static final int device_h5_comm_wbv = 2131495532;

    public static final int device_h5_filter_wbv;

    public static final int device_h5_framelayout = 2131495534;

    public static final int device_h5_share_web_view = 2131495535;

    public static final int device_h5_space = 2131495536;

    public static final int device_has_been_moved_layout = 2131495537;

    public static final int device_hour_min_dialog_hour_wheel = 2131495538;

    public static final int device_hour_min_dialog_minute_wheel = 2131495539;

    public static final int device_icon;

    public static final int device_icon_iv = 2131495541;

    public static final int device_id;

    public static final int device_image = 2131495543;

    public static final int device_info = 2131495544;

    public static final int device_info_appbar_rl = 2131495545;

    public static final int device_info_img = 2131495546;

    public static final int device_info_img_layout = 2131495547;

    public static final int device_info_layout = 2131495548;

    public static final int device_info_name = 2131495550;

    public static final int device_info_picture = 2131495551;

    public static final int device_info_share_title = 2131495552;

    public static final int device_info_sync_doing_img = 2131495553;

    public static final int device_info_sync_doing_layout = 2131495554;

    public static final int device_info_sync_success_img = 2131495555;

    public static final int device_info_sync_success_layout = 2131495556;

    public static final int device_item = 2131495561;

    public static final int device_item_left_content = 2131495564;

    public static final int device_item_title = 2131495569;

    public static final int device_item_view = 2131495570;

    public static final int device_layout = 2131495571;

    public static final int device_list_bar = 2131495576;

    public static final int device_list_layout = 2131495578;

    public static final int device_list_recycle_view = 2131495579;

    public static final int device_list_view = 2131495580;

    public static final int device_list_viewpager = 2131495581;

    public static final int device_location_dialog_title = 2131495582;

    public static final int device_location_info_list = 2131495583;

    public static final int device_location_room_list = 2131495584;

    public static final int device_location_room_list_cancel = 2131495585;

    public static final int device_lte_e5 = 2131495586;

    public static final int device_mac_line;

    public static final int device_manual_content;

    public static final int device_manual_title_view;

    public static final int device_manual_web_view;

    public static final int device_manual_web_view_content;

    public static final int device_modelname_line = 2131495594;

    public static final int device_msg;

    public static final int device_multi_socket_switch_list;

    public static final int device_multi_socket_switch_text;

    public static final int device_name = 2131495598;

    public static final int device_name_item = 2131495600;

    public static final int device_name_lable = 2131495601;

    public static final int device_name_tv = 2131495603;

    public static final int device_name_wrap = 2131495604;

    public static final int device_net_info_appbar_rl = 2131495605;

    public static final int device_net_port_layout = 2131495606;

    public static final int device_new;

    public static final int device_notify_speak = 2131495612;

    public static final int device_off;

    public static final int device_off_line_desc = 2131495614;

    public static final int device_off_line_text = 2131495615;

    public static final int device_offline_dialog_root = 2131495616;

    public static final int device_offline_help_feedback = 2131495618;

    public static final int device_open_code_item = 2131495640;

    public static final int device_open_wifi_title = 2131495641;

    public static final int device_oven_bg;

    public static final int device_page = 2131495643;

    public static final int device_pw = 2131495644;

    public static final int device_reboot = 2131495645;

    public static final int device_register_progress_bar = 2131495646;

    public static final int device_registry_time = 2131495647;

    public static final int device_registry_time_root = 2131495648;

    public static final int device_reset_info = 2131495653;

    public static final int device_room_info_list = 2131495658;

    public static final int device_room_name = 2131495659;

    public static final int device_select_all_column = 2131495660;

    public static final int device_select_arrow_icon = 2131495661;

    public static final int device_select_arrow_icon_view = 2131495662;

    public static final int device_select_filter = 2131495664;

    public static final int device_serial_number_line;

    public static final int device_setting = 2131495666;

    public static final int device_setting_device_name = 2131495667;

    public static final int device_setting_device_name_big_font = 2131495668;

    public static final int device_setting_music_system_reauth = 2131495669;

    public static final int device_setting_music_system_reboot = 2131495670;

    public static final int device_setting_relativelayout = 2131495671;

    public static final int device_setting_socket_memory_switch = 2131495672;

    public static final int device_setting_title = 2131495673;

    public static final int device_settings = 2131495674;

    public static final int device_share_guide_view = 2131495676;

    public static final int device_share_independent_card = 2131495679;

    public static final int device_share_independent_card_subText = 2131495680;

    public static final int device_share_independent_layout = 2131495681;

    public static final int device_share_ok_button = 2131495683;

    public static final int device_share_ok_layout = 2131495684;

    public static final int device_share_title = 2131495686;

    public static final int device_solid_version_appbar_rl = 2131495693;

    public static final int device_solid_version_arrow = 2131495694;

    public static final int device_solid_version_item = 2131495695;

    public static final int device_solid_version_item_name = 2131495696;

    public static final int device_solid_version_item_upgrade_btn = 2131495697;

    public static final int device_solid_version_item_version = 2131495698;

    public static final int device_status;

    public static final int device_status_title = 2131495701;

    public static final int device_status_tv = 2131495702;

    public static final int device_support_viewPager = 2131495703;

    public static final int device_switch_wlan_failure_title = 2131495704;

    public static final int device_switch_wlan_loading = 2131495705;

    public static final int device_switch_wlan_reset_guide_title = 2131495706;

    public static final int device_text = 2131495707;

    public static final int device_time_add = 2131495708;

    public static final int device_time_config_end_time = 2131495709;

    public static final int device_time_config_repeat = 2131495710;

    public static final int device_time_config_start_layout = 2131495711;

    public static final int device_time_config_start_time = 2131495712;

    public static final int device_time_config_sure_btn = 2131495713;

    public static final int device_time_list = 2131495714;

    public static final int device_timer_config_layout = 2131495715;

    public static final int device_timer_config_repeat_default_cancel_button = 2131495716;

    public static final int device_timer_config_repeat_default_list = 2131495717;

    public static final int device_timer_config_title = 2131495718;

    public static final int device_timer_custom_repeat_cancel_btn = 2131495719;

    public static final int device_timer_custom_repeat_finish_btn = 2131495720;

    public static final int device_timer_custom_repeat_listview = 2131495721;

    public static final int device_timer_list_title = 2131495722;

    public static final int device_timer_repeat_view_container = 2131495723;

    public static final int device_timer_repeat_view_title = 2131495724;

    public static final int device_title = 2131495725;

    public static final int device_title_back_image;

    public static final int device_title_layout = 2131495727;

    public static final int device_tv_desc = 2131495729;

    public static final int device_type_line;

    public static final int device_type_list = 2131495731;

    public static final int device_upgrade_warning = 2131495746;

    public static final int device_use_content = 2131495748;

    public static final int device_use_count = 2131495749;

    public static final int device_used = 2131495750;

    public static final int device_verify_content = 2131495751;

    public static final int device_verify_makesure = 2131495752;

    public static final int device_verify_title = 2131495753;

    public static final int device_verify_view = 2131495754;

    public static final int device_washer_timer_view = 2131495755;

    public static final int device_washer_view;

    public static final int device_wifi_info = 2131495757;

    public static final int deviceadd_faq_layout = 2131495758;

    public static final int deviceadd_faq_oversea_image_one = 2131495759;

    public static final int deviceadd_faq_oversea_image_two = 2131495760;

    public static final int deviceadd_faq_oversea_tip_five = 2131495761;

    public static final int deviceadd_faq_oversea_tip_four = 2131495762;

    public static final int deviceadd_faq_oversea_tip_one = 2131495763;

    public static final int deviceadd_faq_oversea_tip_three = 2131495764;

    public static final int deviceadd_faq_oversea_tip_two = 2131495765;

    public static final int deviceadd_faq_scroll_view = 2131495766;

    public static final int devices_iv_red_tip = 2131495774;

    public static final int devices_recycler_view = 2131495775;

    public static final int devices_rl_device_status_grade = 2131495776;

}
