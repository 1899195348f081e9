package com.huawei.smarthome.content.music;

/**
 * String resource ID constants.
 */
public final class R$string {
    /**
     * Fields declared without an initializer, like this one, are not compile-time constants. Other
     * classes read the value when this class loads, so a changed ID takes effect without
     * recompiling them. These fields cannot be used as case labels in a switch statement; callers
     * must compare them with if/else.
     */
    public static final int IDS_common_cancel;

    /**
     * The declared values of the blank finals mostly rise in the same order as their names, but
     * nothing relies on that. Lookups go by the exact number, never by position or range.
     */
    public static final int IDS_common_ok;

    public static final int IDS_plugin_devicelist_remote_state_outline;

    public static final int IDS_plugin_loading_error;

    public static final int content_all_zone_abnormal;

    public static final int content_all_zone_abnormal_tip;

    public static final int content_all_zone_offline;

    public static final int content_all_zone_offline_tip;

    public static final int content_control_fail;

    public static final int content_drop_task_dialog_content;

    public static final int content_drop_task_dialog_right_button;

    public static final int content_host_desc;

    public static final int content_host_offline;

    public static final int content_host_offline_tip;

    public static final int content_host_title;

    public static final int content_host_upgrading_tip;

    public static final int content_limit_volume_tip;

    public static final int content_main_discovery;

    public static final int content_music_auto;

    public static final int content_music_collection_tip;

    public static final int content_music_free_zone_tip;

    public static final int content_music_guide;

    public static final int content_music_hq;

    public static final int content_music_mine_music_tip;

    public static final int content_music_my_list;

    public static final int content_music_play_quality;

    public static final int content_music_play_task_create_failed;

    public static final int content_music_play_task_decode_failed;

    public static final int content_music_play_task_file_access_failed;

    public static final int content_music_play_task_network_error;

    public static final int content_music_play_task_raw_type_used;

    public static final int content_music_play_task_type_unavailable;

    public static final int content_music_radio;

    public static final int content_music_recently_play_tip;

    public static final int content_music_sq;

    public static final int content_music_standard_quality;

    public static final int content_music_vip_purchase;

    public static final int content_music_vip_renewal;

    public static final int content_music_vip_upgrade;

    public static final int content_music_zone_recommand;

    public static final int content_no_task;

    public static final int content_obtain_fail;

    public static final int content_quality_settings;

    public static final int content_setting_failed;

    public static final int content_some_zone_abnormal;

    public static final int content_some_zone_offline;

    public static final int content_speaker_abnormal;

    public static final int content_unknown_album;

    public static final int content_volume_control_fail;

    public static final int content_volume_title;

    public static final int content_volume_ttitle_assemble;

    public static final int content_whole_house_music_host_offline;

    public static final int content_whole_house_music_system;

    public static final int content_zone_abnormal;

    public static final int content_zone_abnormal_tip;

    public static final int content_zone_dialog_content;

    public static final int content_zone_dialog_right_button;

    public static final int content_zone_free;

    public static final int content_zone_guide;

    public static final int content_zone_offline;

    public static final int content_zone_offline_tip;

    public static final int content_zone_state_abnormal;

    public static final int content_zone_transfer_abnormal;

    public static final int content_zone_transfer_offline;

    public static final int device_control_fail;

    public static final int device_is_offline;

    public static final int emui_text_font_family_medium;

    public static final int feedback_no_network_connection_prompt;

    public static final int homecommon_sdk_mine_guide_btn_known;

    public static final int hw_dialog_btn_i_know;

    public static final int local_music_cancel;

    public static final int local_music_delete;

    public static final int local_music_delete_music_desc;

    public static final int local_music_sdcard_get_failed;

    public static final int local_music_sdcard_no_data;

    public static final int local_music_sdcard_not_insert;

    public static final int local_music_sdcard_not_support;

    public static final int local_music_search_empty;

    public static final int local_music_search_keyword_empty;

    public static final int local_music_title;

    public static final int main_scene;

    public static final int member_family_no_this_operation_need_owner_operation;

    public static final int music_category_title_album;

    public static final int music_category_title_song;

    public static final int music_category_title_song_list;

    public static final int network_not_available;

    public static final int pull_listview_footer_hint_completed;

    public static final int search_playlist_play_count;

    public static final int search_playlist_play_count_none;

    public static final int tab_content_music_id;

    /**
     * Fields from here down have initializers, so they are compile-time constants. The compiler
     * copies their values into every class that uses them. If a value changes, every user must be
     * recompiled, or it keeps the old number. These fields can be used as switch case labels,
     * unlike the blank finals above.
     */
    public static final int volume_control = 2131437229;

    public static final int wait_dialog_message = 2131437231;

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

    public static final int wave_close_clock_description = 2131437331;

    public static final int wave_close_clock_title = 2131437332;

    public static final int wear_perception = 2131437333;

    public static final int wear_perception_tips = 2131437334;

    public static final int wearable_device_not_supported = 2131437335;

    public static final int weather = 2131437336;

    /**
     * This name refers to a string resource like any other field here. The field holds only the
     * resource ID, not the string's contents.
     */
    public static final int weatherDataPreferredCipher = 2131437337;

    public static final int wechat_device_share_invitation = 2131437343;

    public static final int week_sunday = 2131437350;

    public static final int weekly = 2131437351;

    public static final int welcome_home = 2131437354;

    public static final int when_sunrise = 2131437356;

    public static final int when_sunrise_after = 2131437357;

    public static final int when_sunrise_before = 2131437358;

    public static final int when_sunset = 2131437359;

    public static final int when_sunset_after = 2131437360;

    public static final int when_sunset_before = 2131437361;

    /**
     * This also holds only the resource ID; the text behind it lives in the resource table.
     */
    public static final int whiteBoxKeyPreferredCipher = 2131437362;

    public static final int white_list_default_description = 2131437363;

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

    /**
     * Short names like this one are kept exactly as they stand. Callers refer to the field by this
     * name, so renaming it breaks every user.
     */
    public static final int wk2 = 2131437565;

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

    /**
     * This name and the next differ only by a suffix. They are separate resources with separate
     * IDs, so swapping one for the other changes which string is shown.
     */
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
     * The private constructor keeps this holder from being instantiated; it exists only for its
     * static fields.
     */
    private R$string() {
    }

    static {
        // Every blank final declared above without an initializer must be assigned exactly once in
        // this block, or the class will not compile. Adding a field without an initializer means
        // adding an assignment here too. Removing an assignment here means giving the field an
        // initializer instead.
        IDS_common_cancel = 2131427388;
        IDS_common_ok = 2131427409;
        IDS_plugin_devicelist_remote_state_outline = 2131427761;
        IDS_plugin_loading_error = 2131427991;
        content_all_zone_abnormal = 2131429497;
        content_all_zone_abnormal_tip = 2131429498;
        content_all_zone_offline = 2131429499;
        content_all_zone_offline_tip = 2131429500;
        content_control_fail = 2131429501;
        content_drop_task_dialog_content = 2131429502;
        content_drop_task_dialog_right_button = 2131429503;
        content_host_desc = 2131429504;
        content_host_offline = 2131429505;
        content_host_offline_tip = 2131429507;
        content_host_title = 2131429508;
        content_host_upgrading_tip = 2131429509;
        content_limit_volume_tip = 2131429512;
        content_main_discovery = 2131429513;
        content_music_auto = 2131429514;
        content_music_collection_tip = 2131429516;
        content_music_free_zone_tip = 2131429517;
        content_music_guide = 2131429518;
        content_music_hq = 2131429519;
        content_music_mine_music_tip = 2131429520;
        content_music_my_list = 2131429521;
        content_music_play_quality = 2131429522;
        content_music_play_task_create_failed = 2131429523;
        content_music_play_task_decode_failed = 2131429524;
        content_music_play_task_file_access_failed = 2131429525;
        content_music_play_task_network_error = 2131429526;
        content_music_play_task_raw_type_used = 2131429527;
        content_music_play_task_type_unavailable = 2131429528;
        content_music_radio = 2131429529;
        content_music_recently_play_tip = 2131429530;
        content_music_sq = 2131429531;
        content_music_standard_quality = 2131429532;
        content_music_vip_purchase = 2131429533;
        content_music_vip_renewal = 2131429534;
        content_music_vip_upgrade = 2131429535;
        content_music_zone_recommand = 2131429536;
        content_no_task = 2131429537;
        content_obtain_fail = 2131429538;
        content_quality_settings = 2131429541;
        content_setting_failed = 2131429543;
        content_some_zone_abnormal = 2131429544;
        content_some_zone_offline = 2131429545;
        content_speaker_abnormal = 2131429546;
        content_unknown_album = 2131429562;
        content_volume_control_fail = 2131429563;
        content_volume_title = 2131429564;
        content_volume_ttitle_assemble = 2131429566;
        content_whole_house_music_host_offline = 2131429567;
        content_whole_house_music_system = 2131429568;
        content_zone_abnormal = 2131429569;
        content_zone_abnormal_tip = 2131429571;
        content_zone_dialog_content = 2131429572;
        content_zone_dialog_right_button = 2131429573;
        content_zone_free = 2131429574;
        content_zone_guide = 2131429575;
        content_zone_offline = 2131429576;
        content_zone_offline_tip = 2131429577;
        content_zone_state_abnormal = 2131429578;
        content_zone_transfer_abnormal = 2131429579;
        content_zone_transfer_offline = 2131429580;
        device_control_fail = 2131429800;
        device_is_offline = 2131429909;
        emui_text_font_family_medium = 2131430557;
        feedback_no_network_connection_prompt = 2131431000;
        homecommon_sdk_mine_guide_btn_known = 2131433056;
        hw_dialog_btn_i_know = 2131433386;
        local_music_cancel = 2131433808;
        local_music_delete = 2131433809;
        local_music_delete_music_desc = 2131433810;
        local_music_sdcard_get_failed = 2131433811;
        local_music_sdcard_no_data = 2131433813;
        local_music_sdcard_not_insert = 2131433814;
        local_music_sdcard_not_support = 2131433815;
        local_music_search_empty = 2131433816;
        local_music_search_keyword_empty = 2131433817;
        local_music_title = 2131433819;
        main_scene = 2131433928;
        member_family_no_this_operation_need_owner_operation = 2131434009;
        music_category_title_album = 2131434192;
        music_category_title_song = 2131434193;
        music_category_title_song_list = 2131434194;
        network_not_available = 2131434312;
        // This entry, like the others here, only sets a value; nothing in this block depends on
        // the order of assignments, so entries may be reordered freely.
        pull_listview_footer_hint_completed = 2131434966;
        search_playlist_play_count = 2131435486;
        search_playlist_play_count_none = 2131435487;
        // This is the last assignment in the block. All blank finals hold their IDs once static
        // initialization finishes, and reading any of them triggers that initialization first.
        tab_content_music_id = 2131436830;
    }
}
