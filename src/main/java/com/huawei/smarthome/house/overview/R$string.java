package com.huawei.smarthome.house.overview;

/**
 * Holds the integer IDs of string resources used by this package. Each value follows the standard
 * Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For
 * example, upload_voice_message_success = 2131437085 = 0x7F0B261D, which gives package 0x7F, type
 * 0x0B and entry 0x261D (9757). Every value here shares the 0x7F0B prefix, so all of them fall in
 * one type block.
 */
public final class R$string {
    /**
     * The fields from here through threeDimPath have no initializer and are set in the static
     * block at the bottom. Because of that they are not compile-time constants. Callers read them
     * at run time instead of copying the number into their own code, and they cannot be used as
     * case labels in a switch. Giving one an inline value turns it into a constant, and callers
     * compiled earlier would keep whatever number they copied.
     */
    public static final int background;
    public static final int dashboard_down_tip;
    public static final int domain_local_url;
    public static final int feedback_no_network_connection_prompt;
    public static final int health_download_pause;
    public static final int home_vision_battery_name_format;
    public static final int homecommon_sdk_IDS_device_control_replugin_wlan_auto_download;
    public static final int homeskill_common_update_network_error;
    public static final int house_overview_plugin_download_retry;
    public static final int iconPath;
    public static final int overview_domain_name;
    public static final int scenemgr_ui_sdk_intelligent_no_advice;
    public static final int security_skill_media_click_download;
    public static final int storage_is_full;
    public static final int threeDimPath;
    /**
     * From here on each ID is an inline constant, so code that uses it gets the number copied in
     * when it is compiled. If a value changes, every caller must be recompiled, or it will resolve
     * a different string or fail the resource lookup.
     */
    public static final int upload_voice_message_success = 2131437085;
    public static final int uploading = 2131437086;
    public static final int upsdk_app_download_info_new = 2131437087;
    public static final int upsdk_app_download_installing = 2131437088;
    public static final int upsdk_app_size = 2131437089;
    public static final int upsdk_app_version = 2131437090;
    public static final int upsdk_appstore_install = 2131437091;
    public static final int upsdk_cancel = 2131437092;
    public static final int upsdk_checking_update_prompt = 2131437093;
    public static final int upsdk_choice_update = 2131437094;
    public static final int upsdk_detail = 2131437095;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131437096;
    public static final int upsdk_mobile_dld_warn = 2131437097;
    public static final int upsdk_no_available_network_prompt_toast = 2131437098;
    public static final int upsdk_ota_app_name = 2131437099;
    public static final int upsdk_ota_cancel = 2131437100;
    public static final int upsdk_ota_force_cancel_new = 2131437101;
    public static final int upsdk_ota_notify_updatebtn = 2131437102;
    public static final int upsdk_ota_title = 2131437103;
    public static final int upsdk_storage_utils = 2131437104;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131437105;
    public static final int upsdk_third_app_dl_install_failed = 2131437106;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131437107;
    public static final int upsdk_update_check_no_new_version = 2131437108;
    public static final int urgent_help_notifications = 2131437109;
    public static final int url_huawei = 2131437110;
    public static final int usage_history = 2131437111;
    public static final int use_all_service_title = 2131437118;
    public static final int use_all_service_title_lite = 2131437119;
    public static final int use_all_service_title_lite_new = 2131437120;
    public static final int use_all_service_title_new = 2131437121;
    public static final int user_device_add_guide_tips = 2131437124;
    public static final int user_guide_discover_message = 2131437130;
    public static final int user_guide_discover_title = 2131437131;
    public static final int user_guide_my_home_message = 2131437132;
    public static final int user_guide_my_home_title = 2131437133;
    public static final int user_guide_space_message = 2131437134;
    public static final int user_guide_space_title = 2131437135;
    public static final int user_guide_tips = 2131437136;
    public static final int user_permission_bluetooth_description = 2131437137;
    public static final int user_permission_bluetooth_title = 2131437138;
    public static final int user_permission_know = 2131437139;
    public static final int user_permission_ok = 2131437140;
    public static final int user_permission_read_button = 2131437141;
    public static final int user_photo = 2131437142;
    public static final int user_privacy_title_my = 2131437143;
    public static final int user_switch_tips = 2131437144;
    public static final int validate = 2131437146;
    public static final int value_add_service_phone_no_tips = 2131437147;
    public static final int vassistant_scenario_classified_into_manual_and_automatic = 2131437148;
    public static final int ventilator_block = 2131437158;
    public static final int ventilator_close = 2131437159;
    public static final int ventilator_closed = 2131437161;
    public static final int ventilator_current_gear = 2131437162;
    public static final int ventilator_offine = 2131437165;
    public static final int verify_code_expired = 2131437168;
    public static final int verify_code_hint = 2131437169;
    public static final int verify_code_is_wrong = 2131437170;
    public static final int view_num_page = 2131437181;
    public static final int view_page = 2131437182;
    public static final int vip_dialog_become_member = 2131437185;
    public static final int vip_dialog_hauwei_vip_quality = 2131437186;
    public static final int vip_dialog_hi_res_plus_label = 2131437187;
    public static final int vip_dialog_hi_res_vip_music_library = 2131437188;
    public static final int vip_dialog_hi_res_vip_quality = 2131437189;
    public static final int vip_dialog_hi_res_vip_title = 2131437190;
    public static final int vip_dialog_huawei_audition_title = 2131437191;
    public static final int vip_dialog_huawei_vip_music_library = 2131437192;
    public static final int vip_dialog_huawei_vip_title = 2131437193;
    public static final int vip_dialog_kugou_audition_title = 2131437194;
    public static final int vip_dialog_kugou_vip_music_library = 2131437195;
    public static final int vip_dialog_kugou_vip_quality = 2131437196;
    public static final int vip_dialog_kugou_vip_title = 2131437197;
    public static final int vmall_jump_to_alipay = 2131437199;
    public static final int vmall_jump_to_weichat = 2131437200;
    public static final int vmall_net_err_tip = 2131437202;
    public static final int vmall_net_not_connect = 2131437203;
    public static final int vmall_notice_message_body_appand_1 = 2131437204;
    public static final int vmall_notice_message_body_new = 2131437205;
    public static final int vmall_notice_server = 2131437206;
    public static final int vmall_picvacy_statement = 2131437207;
    public static final int vmall_server_agreement = 2131437208;
    public static final int voice_alias_setting = 2131437209;
    public static final int voice_control = 2131437210;
    public static final int voice_control_intelligent_switch_tips = 2131437211;
    public static final int voice_control_intelligent_time_tips = 2131437212;
    public static final int voice_control_xiao_yi = 2131437213;
    public static final int voice_empty = 2131437214;
    public static final int voice_memo = 2131437215;
    public static final int voice_message = 2131437216;
    public static final int voice_panel_about_user_license_agreement = 2131437217;
    public static final int voice_panel_about_user_privacy_statement = 2131437218;
    public static final int voice_panel_agreement_title = 2131437219;
    public static final int voice_panel_notice_message_body2 = 2131437220;
    public static final int voice_short = 2131437227;
    public static final int voiceprint_bind_hwaccount = 2131437228;
    public static final int volume_control = 2131437229;
    public static final int wait_dialog_message = 2131437231;
    public static final int wait_for_share_text = 2131437232;
    public static final int wake_up_logo = 2131437234;
    public static final int wan_type_static_default_gateway = 2131437236;
    public static final int wan_type_static_dial_fail = 2131437237;
    public static final int wan_type_static_dial_http_fail = 2131437238;
    public static final int wan_type_static_dial_success = 2131437239;
    public static final int wan_type_static_ip_address = 2131437240;
    public static final int wan_type_static_mac_clone = 2131437241;
    public static final int wan_type_static_main_dns = 2131437242;
    public static final int wan_type_static_standby_dns = 2131437243;
    public static final int wan_type_static_sub_mask = 2131437244;
    public static final int warn_ring = 2131437248;
    public static final int warn_time = 2131437249;
    public static final int warning = 2131437250;
    public static final int warning_device = 2131437251;
    public static final int washer = 2131437252;
    public static final int watch_video_once_within_recommended_game = 2131437268;
    public static final int water_immersion_notifications = 2131437330;
    public static final int wave_close_clock_description = 2131437331;
    public static final int wave_close_clock_title = 2131437332;
    public static final int wear_perception = 2131437333;
    public static final int wear_perception_tips = 2131437334;
    public static final int wearable_device_not_supported = 2131437335;
    public static final int weather = 2131437336;
    /**
     * Despite its name, this is a string resource ID like the others. The field stores only the
     * integer ID, not any cipher setting itself.
     */
    public static final int weatherDataPreferredCipher = 2131437337;
    public static final int wechat_device_share_invitation = 2131437343;
    public static final int wechat_not_installed = 2131437345;
    public static final int week_sunday = 2131437350;
    public static final int weekly = 2131437351;
    public static final int welcome_home = 2131437354;
    public static final int welcome_sub_title = 2131437355;
    public static final int when_sunrise = 2131437356;
    public static final int when_sunrise_after = 2131437357;
    public static final int when_sunrise_before = 2131437358;
    public static final int when_sunset = 2131437359;
    public static final int when_sunset_after = 2131437360;
    public static final int when_sunset_before = 2131437361;
    /**
     * Like weatherDataPreferredCipher, this field holds only the integer resource ID.
     */
    public static final int whiteBoxKeyPreferredCipher = 2131437362;
    public static final int white_list_default_description = 2131437363;
    public static final int whole_house_energy_saving_off = 2131437366;
    public static final int widget_column_header_more = 2131437367;
    public static final int wifi5_compatibility_mode_describe = 2131437369;
    public static final int wifi5_compatibility_mode_title = 2131437370;
    public static final int wifi5_compatibility_name_describe = 2131437371;
    public static final int wifi5_compatibility_name_describe_2g = 2131437372;
    public static final int wifi5_compatibility_name_describe_5g = 2131437373;
    public static final int wifi5_compatibility_name_describe_5g1 = 2131437374;
    public static final int wifi5_compatibility_name_describe_5g2 = 2131437375;
    public static final int wifi5_compatibility_name_pre = 2131437376;
    public static final int wifi5_compatibility_name_pre_2g = 2131437377;
    public static final int wifi5_compatibility_name_pre_5g = 2131437378;
    public static final int wifi5_compatibility_name_pre_5g1 = 2131437379;
    public static final int wifi5_compatibility_name_pre_5g2 = 2131437380;
    public static final int wifi5_compatibility_pwd_describe = 2131437381;
    public static final int wifi5_name_title_2g = 2131437382;
    public static final int wifi5_name_title_5g = 2131437383;
    public static final int wifi_guide_settings_complete = 2131437390;
    public static final int wifi_guide_settings_complete_wifi_connected = 2131437391;
    public static final int wifi_mode_standard = 2131437392;
    public static final int wifi_off_load_diagnose_back = 2131437396;
    public static final int wifi_off_load_diagnose_scanning = 2131437397;
    public static final int wifi_off_load_diagnose_text2_string = 2131437398;
    public static final int wifi_off_load_diagnose_text_string = 2131437399;
    public static final int wifi_skil_area_empty_hint = 2131437403;
    public static final int wifi_skill_all_percent = 2131437404;
    public static final int wifi_skill_area_max_size_tips = 2131437405;
    public static final int wifi_skill_area_min_size_tips = 2131437406;
    public static final int wifi_skill_check_result = 2131437407;
    public static final int wifi_skill_city_title = 2131437408;
    public static final int wifi_skill_coverage_hint = 2131437409;
    public static final int wifi_skill_coverage_rate = 2131437410;
    public static final int wifi_skill_current_coverage = 2131437411;
    public static final int wifi_skill_current_title = 2131437412;
    public static final int wifi_skill_get_opt_solution = 2131437413;
    public static final int wifi_skill_house_area_title = 2131437414;
    public static final int wifi_skill_house_type_title = 2131437415;
    public static final int wifi_skill_nearby_household = 2131437416;
    public static final int wifi_skill_not_find_household = 2131437417;
    public static final int wifi_skill_opt_solution_title = 2131437418;
    public static final int wifi_skill_percent_for_all = 2131437419;
    public static final int wifi_skill_recommend_button = 2131437420;
    public static final int wifi_skill_recommend_title_text = 2131437421;
    public static final int wifi_skill_router_count = 2131437422;
    public static final int wifi_skill_router_current_status_text = 2131437423;
    public static final int wifi_skill_router_detail = 2131437424;
    public static final int wifi_skill_router_max_count_tips = 2131437425;
    public static final int wifi_skill_router_problem_describe_text = 2131437426;
    public static final int wifi_skill_router_suit_add_child = 2131437427;
    public static final int wifi_skill_router_suit_q6 = 2131437428;
    public static final int wifi_skill_signal_strong_hint = 2131437429;
    public static final int wifi_skill_signal_weak_hint = 2131437430;
    public static final int wifi_skill_template_title = 2131437431;
    public static final int wifi_state = 2131437433;
    public static final int wifi_test_again = 2131437434;
    public static final int wifi_test_from_guide_closing_to_router = 2131437435;
    public static final int wifi_test_from_guide_closing_to_router_distance = 2131437436;
    public static final int wifi_test_from_guide_exit = 2131437437;
    public static final int wifi_test_from_guide_result_test_delay = 2131437438;
    public static final int wifi_test_from_guide_test_dialog_title = 2131437439;
    public static final int wifi_test_from_guide_test_result_new_title = 2131437440;
    public static final int wifi_test_from_guide_test_result_tip_one = 2131437441;
    public static final int wifi_test_from_guide_test_result_tip_rating = 2131437442;
    public static final int wifi_test_from_guide_test_result_tip_three = 2131437443;
    public static final int wifi_test_from_guide_test_result_tip_two = 2131437444;
    public static final int wifi_test_from_guide_test_wifi_disconnected = 2131437445;
    public static final int wifi_test_from_guide_test_wifi_prepare = 2131437446;
    public static final int wifi_test_more_device_error = 2131437447;
    public static final int wifi_test_phone_name = 2131437448;
    public static final int wifi_test_router_name = 2131437449;
    public static final int wifi_test_running = 2131437450;
    public static final int wifi_test_start = 2131437451;
    public static final int wifimode_throughtwall = 2131437452;
    public static final int wifiskil_permission_location_reason = 2131437453;
    public static final int jalnero_common_cancel = 2131437454;
    public static final int jalnero_common_ok = 2131437455;
    public static final int jalnero_coverage_ads = 2131437456;
    public static final int jalnero_coverage_check_connect_frequency = 2131437457;
    public static final int jalnero_coverage_check_connect_note = 2131437458;
    public static final int jalnero_coverage_check_note = 2131437459;
    public static final int jalnero_coverage_check_position_tips = 2131437460;
    public static final int jalnero_coverage_check_positon = 2131437461;
    public static final int jalnero_coverage_check_signal = 2131437462;
    public static final int jalnero_coverage_check_signal_jam = 2131437463;
    public static final int jalnero_coverage_check_signal_jam_none = 2131437464;
    public static final int jalnero_coverage_check_signal_speed = 2131437465;
    public static final int jalnero_coverage_check_signal_status = 2131437466;
    public static final int jalnero_coverage_check_speed_fast = 2131437467;
    public static final int jalnero_coverage_check_speed_slow = 2131437468;
    public static final int jalnero_coverage_check_start = 2131437469;
    public static final int jalnero_coverage_check_tips = 2131437470;
    public static final int jalnero_coverage_checking = 2131437471;
    public static final int jalnero_coverage_device_info = 2131437472;
    public static final int jalnero_coverage_excellent_region = 2131437473;
    public static final int jalnero_coverage_featured = 2131437474;
    public static final int jalnero_coverage_improve = 2131437475;
    public static final int jalnero_coverage_improve_effect = 2131437476;
    public static final int jalnero_coverage_low_region = 2131437477;
    public static final int jalnero_coverage_low_sub_title = 2131437478;
    public static final int jalnero_coverage_low_title = 2131437479;
    public static final int jalnero_coverage_main_title = 2131437480;
    public static final int jalnero_coverage_modify = 2131437481;
    public static final int jalnero_coverage_modify_confirm = 2131437482;
    public static final int jalnero_coverage_optimized = 2131437483;
    public static final int jalnero_coverage_rate_desc = 2131437484;
    public static final int jalnero_coverage_rate_test = 2131437485;
    public static final int jalnero_coverage_rate_title = 2131437486;
    public static final int jalnero_coverage_room_status_excellent_text = 2131437487;
    public static final int jalnero_coverage_room_status_not_good_text = 2131437488;
    public static final int jalnero_coverage_room_status_too_bad_text = 2131437489;
    public static final int jalnero_coverage_search_empty_nearby = 2131437490;
    public static final int jalnero_coverage_search_empty_recommend = 2131437491;
    public static final int jalnero_coverage_search_title_hint_text = 2131437492;
    public static final int jalnero_current_location = 2131437493;
    public static final int jalnero_current_relocating = 2131437494;
    public static final int jalnero_current_relocation = 2131437495;
    public static final int jalnero_drag_router_hint = 2131437496;
    public static final int jalnero_go_to_seting = 2131437497;
    public static final int jalnero_heatmap_not_created = 2131437498;
    public static final int jalnero_hot_city_title = 2131437499;
    public static final int jalnero_house_location_permission_prompt_tip = 2131437500;
    public static final int jalnero_house_location_permission_ungrant_tip = 2131437501;
    public static final int jalnero_house_location_service_dialog_msg = 2131437502;
    public static final int jalnero_house_location_service_open = 2131437503;
    public static final int jalnero_house_search_history = 2131437504;
    public static final int jalnero_house_type_liangshiyiting = 2131437505;
    public static final int jalnero_house_type_sanshiyiting = 2131437506;
    public static final int jalnero_house_type_sishiyiting = 2131437507;
    public static final int jalnero_house_type_yishiyiting = 2131437508;
    public static final int jalnero_household_loading = 2131437509;
    public static final int jalnero_household_not_login = 2131437510;
    public static final int jalnero_loading_house_info = 2131437511;
    public static final int jalnero_location_failed = 2131437512;
    public static final int jalnero_long_press_drag = 2131437513;
    public static final int jalnero_mainrouter_connect_device = 2131437514;
    public static final int jalnero_network_environment_best = 2131437515;
    public static final int jalnero_permission_location_title = 2131437516;
    public static final int jalnero_profile_no = 2131437517;
    public static final int jalnero_profile_yes = 2131437518;
    public static final int jalnero_request_data_failed = 2131437519;
    public static final int jalnero_room_area_select_describe = 2131437520;
    public static final int jalnero_room_size_unit_float_text = 2131437521;
    public static final int jalnero_room_type_canting = 2131437522;
    public static final int jalnero_room_type_chufang = 2131437523;
    public static final int jalnero_room_type_ciwo = 2131437524;
    public static final int jalnero_room_type_corridor = 2131437525;
    public static final int jalnero_room_type_keting = 2131437526;
    public static final int jalnero_room_type_other = 2131437527;
    public static final int jalnero_room_type_weishengjian = 2131437528;
    public static final int jalnero_room_type_yangtai = 2131437529;
    public static final int jalnero_room_type_zhuwo = 2131437530;
    /**
     * The numbers in this name are part of the resource key. They are not values the code reads or
     * range-checks.
     */
    public static final int jalnero_search_house_area_120_140 = 2131437531;
    public static final int jalnero_search_house_area_60_90 = 2131437532;
    public static final int jalnero_search_house_area_90_120 = 2131437533;
    public static final int jalnero_search_house_area_largest = 2131437534;
    public static final int jalnero_search_house_area_small = 2131437535;
    public static final int jalnero_search_house_type_five = 2131437536;
    public static final int jalnero_search_house_type_text = 2131437537;
    public static final int jalnero_search_house_type_unlimit = 2131437538;
    public static final int jalnero_search_import_house_data_text = 2131437539;
    public static final int jalnero_search_option_area_tips = 2131437540;
    public static final int jalnero_search_result_import_conform_title = 2131437541;
    public static final int jalnero_search_title_btn_text = 2131437542;
    public static final int jalnero_search_title_city_unset_tip = 2131437543;
    public static final int jalnero_search_title_empty_residence_tip = 2131437544;
    public static final int jalnero_search_title_search_text = 2131437545;
    public static final int jalnero_select_city_title = 2131437546;
    public static final int jalnero_solution_detail = 2131437547;
    public static final int jalnero_solution_one = 2131437548;
    public static final int jalnero_solution_remove_toast = 2131437549;
    public static final int jalnero_solution_two = 2131437550;
    public static final int jalnero_tips_first_page_search = 2131437551;
    public static final int jalnero_top_permission_location_des = 2131437552;
    public static final int jalnero_top_permission_location_title = 2131437553;
    public static final int jalnero_use_now = 2131437554;
    public static final int jalnero_wifi_quality_good = 2131437555;
    public static final int jalnero_wifi_signal_weaker = 2131437556;
    public static final int wk2 = 2131437565;
    public static final int wlan_request_location_permission = 2131437567;
    public static final int wlan_request_location_switch = 2131437568;
    public static final int writeverifycode = 2131437569;
    public static final int xiaoyi_awaken_tip = 2131437575;
    public static final int year_month_day = 2131437577;
    public static final int year_month_day_active = 2131437578;
    public static final int year_view = 2131437579;
    public static final int year_view_title = 2131437580;
    public static final int yearly = 2131437581;
    public static final int yes = 2131437582;
    public static final int yoyo_awaken_tip = 2131437583;
    public static final int yoyo_speaker = 2131437584;
    public static final int zero = 2131437586;
    public static final int zh = 2131437587;
    public static final int zh_CN = 2131437588;
    public static final int zhengyue = 2131437589;
    public static final int zhi_chen = 2131437590;
    public static final int zhi_chu = 2131437591;
    public static final int zhi_hai = 2131437592;
    public static final int zhi_mao = 2131437593;
    public static final int zhi_shen = 2131437594;
    public static final int zhi_si = 2131437595;
    public static final int zhi_wei = 2131437596;
    public static final int zhi_wu = 2131437597;
    public static final int zhi_xu = 2131437598;
    public static final int zhi_yin = 2131437599;
    public static final int zhi_you = 2131437600;
    public static final int zhi_zi = 2131437601;
    public static final int zone_column_name = 2131437602;

    /**
     * The private constructor blocks instances. The class is only a holder for static IDs.
     */
    private R$string() {
    }

    static {
        // This block runs once, when the class is initialized, and assigns each field declared
        // above without an initializer. Every such field is final, so it must be assigned here
        // exactly once. Leaving one out, or assigning it twice, stops the class from compiling.
        // These values sit below the inline ones (2131428931 against 2131437085 and up), but they
        // share the same 0x7F0B prefix. For example, 2131428931 = 0x7F0B0343.
        background = 2131428931;
        dashboard_down_tip = 2131429634;
        domain_local_url = 2131430471;
        feedback_no_network_connection_prompt = 2131431000;
        health_download_pause = 2131431475;
        home_vision_battery_name_format = 2131432913;
        homecommon_sdk_IDS_device_control_replugin_wlan_auto_download = 2131432966;
        homeskill_common_update_network_error = 2131433096;
        house_overview_plugin_download_retry = 2131433292;
        iconPath = 2131433472;
        overview_domain_name = 2131434635;
        scenemgr_ui_sdk_intelligent_no_advice = 2131435378;
        security_skill_media_click_download = 2131435597;
        storage_is_full = 2131436725;
        threeDimPath = 2131436879;
    }
}
