package com.huawei.smarthome.family;

/**
 * Holds the integer IDs of this module's string resources, one constant per string name. Look
 * strings up through these names, never through the literal numbers, because the numbers can
 * change whenever the resource set is rebuilt.
 */
public final class R$string {
    /**
     * The private constructor stops anyone creating an instance, since the class only holds static
     * constants.
     */
    private R$string() {
    }

    /**
     * These fields are static final ints set to literal values, so the compiler copies each value
     * into any class that uses it. If a value changes here, every class that reads it must be
     * recompiled, or it keeps the old number.
     */
    public static final int HW_account = 2131427342;

    /**
     * Each ID is meant to be passed to an Android resource lookup such as getString. A number with
     * no matching string in the loaded resources makes that lookup fail instead of returning an
     * empty text.
     */
    public static final int IDS_common_all_deselect = 2131427383;

    /**
     * Several of these constants have similar names but are separate IDs with separate values:
     * IDS_common_cancel here, app_cancel, cancel and jalnero_common_cancel. Using one in place
     * of another can show different text.
     */
    public static final int IDS_common_cancel = 2131427388;

    public static final int IDS_common_loading_label = 2131427400;

    /**
     * IDS_common_ok, homecommon_sdk_dialog_ok_text and jalnero_common_ok also have distinct
     * values. Pick the one that belongs to the screen being changed.
     */
    public static final int IDS_common_ok = 2131427409;

    public static final int IDS_plugin_setting_qrcode_title_new = 2131428087;

    public static final int IDS_plugin_share_share_failure = 2131428244;

    public static final int Later_on = 2131428355;

    public static final int add_assistant_unselecte = 2131428441;

    public static final int add_room_name_length_limit = 2131428593;

    public static final int app_cancel = 2131428822;

    public static final int app_go_to_seting = 2131428825;

    /**
     * The constants are listed alphabetically by name, but the numbers do not follow that order.
     * This value is lower than the app_cancel entry above it. Do not rely on the numeric order of
     * these IDs, for example for range checks or sorting.
     */
    public static final int app_permission_contacts = 2131428643;

    public static final int app_permission_contacts_title = 2131428848;

    public static final int cancel = 2131429134;

    /**
     * Names are case-sensitive Java identifiers and must match the resource names exactly,
     * including odd spellings such as add_assistant_unselecte, app_go_to_seting, share_faild,
     * smarthome_family_memnber_hw and wifi_skil_area_empty_hint. Correcting the spelling here
     * alone would break the link to the resource.
     */
    public static final int device_list_router_remote = 2131429917;

    public static final int emui_text_font_family_medium = 2131430557;

    public static final int emui_text_font_family_regular = 2131430558;

    public static final int family_account_error = 2131430806;

    /**
     * Mixed case in a name, as in family_not_Logged_ailife, is part of the identifier. A
     * differently cased name would be a different constant.
     */
    public static final int family_not_Logged_ailife = 2131430847;

    public static final int family_not_add_self = 2131430848;

    public static final int family_not_found = 2131430849;

    public static final int faq_personal_device_title = 2131430876;

    public static final int feedback_no_network_connection_prompt = 2131431000;

    public static final int group_add_by_phone_num = 2131431186;

    public static final int group_add_by_scan = 2131431187;

    public static final int group_add_by_weixin_tips = 2131431188;

    public static final int group_already_send_invitation = 2131431190;

    public static final int group_failed_invite_member = 2131431193;

    public static final int group_input_account_tips = 2131431194;

    public static final int group_member_invite_fail = 2131431202;

    public static final int group_old_version_qr_code = 2131431208;

    public static final int h5_network_error = 2131431441;

    public static final int homecommon_sdk_dialog_ok_text = 2131433027;

    public static final int homegroup_not_support = 2131433089;

    public static final int house_guide_tab = 2131433251;

    public static final int house_invite_fail_reason_detail = 2131433257;

    public static final int house_member_add = 2131433260;

    public static final int house_member_already = 2131433261;

    public static final int house_member_current_user_des = 2131433262;

    public static final int house_member_delete_dialog_msg = 2131433263;

    public static final int house_member_detail_title = 2131433264;

    public static final int house_member_list_title = 2131433267;

    public static final int house_member_name_title_member = 2131433268;

    public static final int house_member_name_title_owner = 2131433269;

    public static final int house_member_remove = 2131433271;

    public static final int house_member_revoke = 2131433273;

    public static final int house_member_revoke_dialog_msg = 2131433274;

    public static final int house_member_revoke_invitation = 2131433275;

    public static final int house_member_revoke_toast = 2131433276;

    public static final int house_member_role_member = 2131433277;

    public static final int house_member_role_owner = 2131433278;

    public static final int house_summary_desc = 2131433316;

    public static final int house_support_version = 2131433317;

    public static final int house_waitting_member = 2131433320;

    public static final int hw_common_ui_custom_dialog_btn_i_know = 2131433375;

    public static final int hw_ifttt_delete_rule_network_erro_tip = 2131433388;

    public static final int hw_otherdevices_setting_not_choose = 2131433432;

    public static final int ifttt_select_all = 2131433477;

    public static final int modify_family_name_can_not_contains_special_characters = 2131434119;

    public static final int no_shared_device_toast = 2131434455;

    public static final int recommend_member_get_list_empty = 2131435045;

    public static final int recommend_member_get_list_error = 2131435046;

    public static final int recommend_member_invite_max = 2131435048;

    public static final int recommend_member_main_title = 2131435050;

    public static final int recommend_member_select_title = 2131435053;

    public static final int recommend_member_sub_title = 2131435054;

    public static final int remove_share_device_delete = 2131435098;

    public static final int router_successful_share_tip = 2131435301;

    public static final int share_ai_camera_tips = 2131435780;

    public static final int share_device_add_member_has_device_tip = 2131435787;

    public static final int share_device_add_member_no_device_tip = 2131435788;

    public static final int share_devices = 2131435794;

    public static final int share_devices_tab = 2131435795;

    public static final int share_faild = 2131435798;

    public static final int share_huawei_account = 2131435799;

    public static final int share_security_devices_dialog_title_tip = 2131435807;

    public static final int share_to_contacts_tips = 2131435811;

    public static final int share_to_last_member = 2131435812;

    public static final int share_to_member_succeed = 2131435813;

    public static final int share_to_phone_num = 2131435814;

    public static final int share_to_scan = 2131435815;

    public static final int share_to_scan_description = 2131435816;

    public static final int share_to_weixin_tips = 2131435817;

    public static final int smarthome_device_not_support_share = 2131436093;

    public static final int smarthome_family_add_member = 2131436102;

    public static final int smarthome_family_add_member_del = 2131436103;

    public static final int smarthome_family_add_member_descripe = 2131436104;

    public static final int smarthome_family_add_member_member = 2131436106;

    public static final int smarthome_family_add_member_sharename = 2131436108;

    public static final int smarthome_family_add_share = 2131436109;

    public static final int smarthome_family_add_share_devices = 2131436110;

    public static final int smarthome_family_delete_fail = 2131436112;

    public static final int smarthome_family_editmembername = 2131436114;

    public static final int smarthome_family_exit_fail = 2131436115;

    public static final int smarthome_family_family_group_tab = 2131436116;

    public static final int smarthome_family_member_already_exist = 2131436120;

    public static final int smarthome_family_member_management = 2131436121;

    public static final int smarthome_family_member_not_empty = 2131436122;

    public static final int smarthome_family_member_remove_device_title = 2131436124;

    public static final int smarthome_family_member_remove_member_title = 2131436126;

    public static final int smarthome_family_memnber_hw = 2131436127;

    public static final int smarthome_family_memnber_remove_memnber = 2131436130;

    public static final int smarthome_family_memnber_remove_share_des = 2131436131;

    public static final int smarthome_family_my_received_tab = 2131436133;

    public static final int smarthome_family_my_share = 2131436134;

    public static final int smarthome_family_my_share_account = 2131436135;

    public static final int smarthome_family_my_shared_tab = 2131436136;

    public static final int smarthome_family_no_shares = 2131436140;

    public static final int smarthome_family_qr_description = 2131436141;

    public static final int smarthome_family_qr_description_oversea = 2131436142;

    public static final int smarthome_family_remove_share = 2131436144;

    public static final int smarthome_family_share = 2131436145;

    public static final int smarthome_family_showqr_tips_faile = 2131436148;

    /**
     * Every value is a distinct int, so two names never share an ID. A duplicate value would make
     * two names resolve to the same string.
     */
    public static final int smarthome_family_toast_member_number_limited = 2131436150;

    public static final int wifi_password_illeage_1 = 2131437401;

    public static final int wifi_password_illeage_1_wlan = 2131437402;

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
     * Digits in these names, such as 120_140 or 60_90, are part of the identifier only. Code must
     * not parse them as numbers from the ID, because the ID itself holds no such range.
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

    public static final int wind_speed_auto = 2131437557;

    public static final int wind_speed_high = 2131437558;

    public static final int wind_speed_low = 2131437559;

    public static final int wind_speed_medium = 2131437560;

    public static final int wind_speed_static = 2131437561;

    public static final int wind_speed_stronger = 2131437562;

    /**
     * Short names such as wk2, zh and zh_CN are kept exactly as they stand. What the strings
     * contain comes from the resources, not from this class.
     */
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

    /**
     * This is the last declared constant. New constants should keep the same form, public static
     * final int with a literal value, so that callers can still use them as compile-time
     * constants.
     */
    public static final int zone_column_name = 2131437602;

    static {
        smarthome_family_unable_share_to_self = 2131436151;
        smarthome_group_showqr_tips_new = 2131436152;
        smarthome_group_showqr_tips_oversea_cloud = 2131436153;
        smarthome_share_management = 2131436256;
        toast_family_account_is_null = 2131436941;
        update_network_error = 2131437046;
    }
}
