package com.huawei.smarthome.deviceadd;

/**
 * Resource identifiers for this module's string resources, looked up with Context.getString or
 * Resources.getString. Each constant is a compile-time constant, so the Java compiler copies its
 * value into every class that reads it. Changing a value without rebuilding those classes leaves
 * them pointing at the old resource.
 */
public final class R$string {

    /**
     * The value follows the Android resource ID layout 0xPPTTEEEE: 2131427329 is 0x7F0B0001, so
     * package 0x7F, type 0x0B and entry 0x0001. Every constant here shares the 0x7F0B prefix, so
     * they all name entries of one resource type.
     */
    public static final int CS_ERR_for_cannot_conn_service = 2131427329;
    public static final int CS_back = 2131427330;
    public static final int CS_go_settings = 2131427331;
    public static final int CS_network_connect_error = 2131427332;
    public static final int CS_next = 2131427333;
    public static final int CS_retry = 2131427334;
    public static final int CloudSetting_take_picture = 2131427335;
    /**
     * A string resource whose name suggests it holds a class name rather than user-facing text.
     * Anything reading it would use the string as an identifier, not show it on screen.
     */
    public static final int CronetProviderClassName = 2131427336;

    /**
     * The numbering jumps from 2131427336 to 2131427342. Entries are not contiguous, so no ID can
     * be derived from a neighbour by adding an offset. Always use the named constant.
     */
    public static final int HW_account = 2131427342;

    public static final int Honor_Router_name;

    /**
     * The values rise with the field name but skip numbers in places, for example 2131427353 here
     * and then 2131427371 below. Code must not assume any fixed distance between two constants.
     */
    public static final int IDS_Airpurifier_Huawei_SmartHome = 2131427353;

    public static final int IDS_Broadcast_Address = 2131427371;
    public static final int IDS_Broadcast_subnetMast = 2131427372;

    public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 2131427374;

    /**
     * Entry 0x7F0B017F, which is 2131427375. Its position in this list does not match its
     * alphabetical place among the IDS_common_ names, so list order here says nothing about the
     * numeric order of IDs.
     */
    public static final int IDS_common_app_name = 2131427375;
    public static final int IDS_Xml_External_DTD = 2131427376;
    public static final int IDS_Xml_External_Schema = 2131427377;
    public static final int IDS_account_setting_logout_content = 2131427378;
    public static final int IDS_app_accelerate_agreement_desc = 2131427379;
    public static final int IDS_app_accelerate_function_desc = 2131427380;
    public static final int IDS_browser_select = 2131427381;
    public static final int IDS_common_add_failed = 2131427382;

    public static final int IDS_common_all_deselect = 2131427383;
    public static final int IDS_common_app_name_printer = 2131427384;
    public static final int IDS_common_attention = 2131427385;
    public static final int IDS_common_btn_back = 2131427386;
    public static final int IDS_common_btn_delete = 2131427387;
    public static final int IDS_common_cancel = 2131427388;
    public static final int IDS_common_check_contain_msg = 2131427389;
    public static final int IDS_common_cloud_settings = 2131427390;

    /**
     * Holds a separator as its own resource, so joined text can use the punctuation that fits the
     * current locale instead of a literal in code.
     */
    public static final int IDS_common_colon = 2131427391;
    public static final int IDS_common_connecting = 2131427392;
    public static final int IDS_common_continue = 2131427393;
    public static final int IDS_common_delete_successfull = 2131427394;
    public static final int IDS_common_failed = 2131427395;
    public static final int IDS_common_give_up_edit_mode_prompt = 2131427396;

    /**
     * The values go from 2131427396 to 2131427399, so two entry numbers in that range have no
     * constant in this class.
     */
    public static final int IDS_common_live_accelerate = 2131427399;
    public static final int IDS_common_loading_label = 2131427400;
    public static final int IDS_common_meeting_accelerate = 2131427401;

    public static final int IDS_common_modify_failed = 2131427403;
    public static final int IDS_common_modify_successful = 2131427404;
    public static final int IDS_common_more = 2131427405;
    public static final int IDS_common_more_select = 2131427406;
    public static final int IDS_common_name = 2131427407;
    public static final int IDS_common_not_save = 2131427408;
    public static final int IDS_common_ok = 2131427409;
    public static final int IDS_common_password = 2131427410;
    public static final int IDS_common_plugin_override_pkgInfo = 2131427411;
    public static final int IDS_common_router_uri = 2131427412;
    public static final int IDS_common_save = 2131427413;

    public static final int IDS_common_setting = 2131427414;
    public static final int IDS_common_setting_failed = 2131427415;
    public static final int IDS_common_settings = 2131427416;
    public static final int IDS_common_settings_fail = 2131427417;
    public static final int IDS_common_success = 2131427418;

    public static final int IDS_common_switch_h5_url = 2131427419;
    public static final int IDS_common_system_busy = 2131427420;
    public static final int IDS_common_unknown = 2131427421;

    public static final int IDS_common_video_accelerate = 2131427422;
    public static final int IDS_computer_device_offline_help_four = 2131427423;
    public static final int IDS_device_base_ble_device_info = 2131427424;
    public static final int IDS_device_ble_check_ble_is_open = 2131427425;
    public static final int IDS_device_ble_enble_ble_tip_for_use = 2131427426;
    public static final int IDS_device_ble_more_setting_device = 2131427427;
    public static final int IDS_device_check_complete_msg = 2131427428;
    public static final int IDS_device_check_complete_tip_msg = 2131427429;
    public static final int IDS_device_common_cancel = 2131427430;
    public static final int IDS_device_common_no = 2131427431;
    public static final int IDS_device_common_open = 2131427432;
    public static final int IDS_device_common_yes = 2131427433;
    public static final int IDS_device_control_device_is_controling = 2131427434;
    public static final int IDS_device_control_device_is_controling_1 = 2131427435;
    public static final int IDS_device_control_replugin_download_4G_waring2 = 2131427436;
    /**
     * After 2131427436 above comes 2131427438. IDs in this download-status group are not strictly
     * consecutive either.
     */
    public static final int IDS_device_control_replugin_download_status_init_plugin = 2131427438;
    public static final int IDS_device_control_replugin_download_status_plugin_download_failed = 2131427439;
    public static final int IDS_device_control_replugin_download_status_plugin_download_pause = 2131427440;
    public static final int IDS_device_control_replugin_download_status_plugin_download_restart = 2131427441;
    public static final int IDS_device_control_replugin_download_status_plugin_download_start = 2131427442;
    public static final int IDS_device_control_replugin_download_status_plugin_download_stop = 2131427443;
    /**
     * A progress label. A value from getString is shown as given unless the caller formats it, so
     * check the resource text before passing format arguments.
     */
    public static final int IDS_device_control_replugin_download_status_process = 2131427444;
    public static final int IDS_device_control_replugin_is_downloading = 2131427445;
    public static final int IDS_device_enable_wifi_tip_1 = 2131427446;
    public static final int IDS_device_initializing_application = 2131427448;
    public static final int IDS_device_no_need_open_wifi_setting = 2131427449;
    public static final int IDS_device_offline_feedback = 2131427450;
    /**
     * This jumps from 2131427450 to 2131427455, and the next constant jumps again to 2131427465.
     * Sequential numbering must not be used to go through the offline help messages.
     */
    public static final int IDS_device_offline_help_meg2 = 2131427455;
    public static final int IDS_device_open_wifi_setting = 2131427465;
    public static final int IDS_device_other_ble_device_info = 2131427466;

    public static final int IDS_device_sle_enble_sle_tip_for_use = 2131427467;
    public static final int IDS_devicecontrol_pm = 2131427468;
    public static final int IDS_edit_timer = 2131427469;
    public static final int IDS_emuirouter_app_name = 2131427470;
    public static final int IDS_firstGuide_pppoe_broadband_account = 2131427471;

    public static final int IDS_firstGuide_pppoe_broadband_password = 2131427472;
    public static final int IDS_firstGuide_pppoe_password_empty = 2131427473;
    public static final int IDS_firstGuide_wifiextender_wifi_access = 2131427474;
    public static final int IDS_game_accelerate_agreement_desc = 2131427475;
    public static final int IDS_guide_login_too_many_user_error = 2131427476;
    public static final int IDS_guide_upgrade_not_open_tips = 2131427477;
    public static final int IDS_guide_upgrade_not_open_tips_one = 2131427478;
    public static final int IDS_guide_upgrade_not_open_tips_two = 2131427479;

    public static final int IDS_guide_user_experience_voice_panel_project = 2131427480;
    public static final int IDS_health_device_offline_help_one = 2131427481;
    public static final int IDS_health_device_offline_help_three = 2131427482;
    public static final int IDS_health_device_offline_help_two = 2131427483;
    public static final int IDS_hilink_wifi_change_tip_msg = 2131427484;
    public static final int IDS_hilink_wifi_guide_change_tip_msg = 2131427485;
    public static final int IDS_home_guide_power_tips = 2131427486;
    public static final int IDS_home_iptv_switch_dialog_ok = 2131427487;
    public static final int IDS_hw_common_ui_solid_version_sdk_version = 2131427488;
    public static final int IDS_main_disconnect_activity_handconnet = 2131427489;
    public static final int IDS_main_disconnect_activity_handconnet_second = 2131427490;
    public static final int IDS_main_disconnect_activity_qrcode_tip = 2131427491;
    public static final int IDS_main_disconnect_activity_sweep_connect = 2131427492;
    public static final int IDS_main_disconnect_no_device_1 = 2131427493;
    /**
     * After 2131427493 comes 2131427495, one more place where an entry number is skipped.
     */
    public static final int IDS_main_home_Config_Completed = 2131427495;
    public static final int IDS_main_home_Config_Completed_network = 2131427496;
    public static final int IDS_main_home_download = 2131427497;
    public static final int IDS_main_local_loading_tips = 2131427498;
    public static final int IDS_main_login_button_name = 2131427499;
    public static final int IDS_main_login_error_chance = 2131427500;
    public static final int IDS_main_login_error_invalid_password = 2131427501;
    public static final int IDS_main_login_error_max_many = 2131427502;
    public static final int IDS_main_login_error_max_many_time_new = 2131427503;
    public static final int IDS_main_login_error_max_try_reached = 2131427504;
    public static final int IDS_main_login_error_screen_lock = 2131427505;

    public static final int IDS_main_login_forgot_login_password = 2131427506;
    public static final int IDS_main_login_forgot_password = 2131427507;
    public static final int IDS_main_login_forgot_possible_one = 2131427508;
    public static final int IDS_main_login_forgot_possible_two = 2131427509;

    public static final int IDS_main_login_guide_wifi_mode = 2131427510;
    public static final int IDS_main_login_hint_no_password = 2131427511;
    public static final int IDS_main_login_page_title = 2131427512;
    public static final int IDS_main_login_tip = 2131427513;
    public static final int IDS_main_login_title = 2131427514;
    public static final int IDS_main_login_unknown_error = 2131427515;
    public static final int IDS_main_menu_subtitle_device = 2131427516;
    public static final int IDS_main_menu_wifi = 2131427517;
    public static final int IDS_main_module_game_mode = 2131427518;
    public static final int IDS_main_module_internet_wizard = 2131427519;

    public static final int IDS_main_notify_not_logged_in = 2131427520;
    public static final int IDS_main_puk_required = 2131427521;
    public static final int IDS_main_pull_to_refresh_nodevice_1 = 2131427522;
    public static final int IDS_main_qos_autocheck = 2131427523;
    public static final int IDS_main_qos_down_band = 2131427524;
    public static final int IDS_main_qos_medium = 2131427525;
    public static final int IDS_main_qos_up_band = 2131427526;
    public static final int IDS_main_qos_web = 2131427527;
    public static final int IDS_main_router_menu_title = 2131427528;
    public static final int IDS_main_sim_card_initialization = 2131427529;

    public static final int IDS_main_traffic_left = 2131427530;
    public static final int IDS_main_traffic_used = 2131427531;
    public static final int IDS_mbb_5g_1 = 2131427532;
    public static final int IDS_mbb_5g_2 = 2131427533;
    public static final int IDS_mbb_device_auto_update_description = 2131427534;
    public static final int IDS_mbb_device_auto_update_description_new = 2131427535;
    public static final int IDS_mbb_device_free_update_and_hand_install = 2131427536;
    public static final int IDS_mbb_device_free_update_and_install = 2131427537;
    public static final int IDS_mbb_device_free_update_manually_install_updates = 2131427538;
    public static final int IDS_mbb_device_free_update_tips = 2131427539;
    public static final int IDS_mbb_device_free_update_title = 2131427540;
    public static final int IDS_mbb_device_use_hand_install = 2131427541;

    public static final int IDS_mbb_double_net_dual_network_setting = 2131427542;

    /**
     * After 2131427542 comes 2131427544, so the policy-update group starts after a skipped entry
     * number.
     */
    public static final int IDS_mbb_person_policy_elua_update_content_policy = 2131427544;
    public static final int IDS_mbb_person_policy_update_content_link_message = 2131427545;
    public static final int IDS_mbb_person_policy_update_content_unsign_tip = 2131427546;
    public static final int IDS_mbb_person_policy_update_detail = 2131427547;
    public static final int IDS_mbb_person_privacy_update_notice_title = 2131427548;
    public static final int IDS_mbb_personal_infomation_collected = 2131427549;

    public static final int IDS_mbb_placement_recommend_4g_signal = 2131427550;
    public static final int IDS_mbb_placement_recommend_5g_signal = 2131427551;
    public static final int IDS_mbb_placement_recommend_detecting = 2131427552;
    public static final int IDS_mbb_placement_recommend_no_data = 2131427553;
    public static final int IDS_mbb_placement_recommend_score1 = 2131427554;
    public static final int IDS_mbb_plugin_auto_Login_fail_toast = 2131427555;
    public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = 2131427556;
    public static final int IDS_mbb_plugin_check_signal_score_nuit = 2131427557;

    public static final int IDS_mbb_plugin_dbho_special_2g_hint = 2131427558;
    public static final int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint = 2131427559;
    public static final int IDS_mbb_plugin_dbho_special_5g_hint = 2131427560;
    public static final int IDS_mbb_plugin_double_change_package = 2131427561;
    public static final int IDS_mbb_plugin_double_manu_mode_tip = 2131427562;
    public static final int IDS_mbb_plugin_double_month_statistics_tip = 2131427563;
    public static final int IDS_mbb_plugin_double_net_restart_device = 2131427564;
    public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = 2131427565;
    public static final int IDS_mbb_plugin_double_not_set = 2131427566;
    public static final int IDS_mbb_plugin_double_set_month_statistics = 2131427567;
    public static final int IDS_mbb_plugin_double_smart_mode_tip = 2131427568;

    public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = 2131427569;
    public static final int IDS_mbb_plugin_guide_base_station_continue_check = 2131427570;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = 2131427571;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = 2131427572;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = 2131427573;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = 2131427574;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = 2131427575;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = 2131427576;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = 2131427577;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = 2131427578;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = 2131427579;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = 2131427580;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = 2131427581;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = 2131427582;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = 2131427583;
    public static final int IDS_mbb_plugin_guide_base_station_title = 2131427584;
    /**
     * Entries with a model-specific token in the name sit next to their generic forms, for example
     * the base_station_cpe_tip_one entry above. Code picking between them has to reference each
     * constant directly.
     */
    public static final int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one = 2131427585;
    public static final int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one = 2131427586;
    public static final int IDS_mbb_plugin_guide_inserted_sim = 2131427587;
    public static final int IDS_mbb_plugin_guide_mode_selection = 2131427588;
    public static final int IDS_mbb_plugin_guide_mode_selection_tip = 2131427589;
    public static final int IDS_mbb_plugin_guide_no_insert_sim = 2131427590;
    public static final int IDS_mbb_plugin_guide_notice_user_agreement_tip = 2131427591;
    public static final int IDS_mbb_plugin_guide_others_detecting_alert = 2131427592;
    public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = 2131427593;
    public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = 2131427594;
    public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = 2131427595;
    public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = 2131427596;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = 2131427597;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = 2131427598;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = 2131427599;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = 2131427600;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor = 2131427601;
    public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = 2131427602;
    public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = 2131427603;
    public static final int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip = 2131427604;
    public static final int IDS_mbb_plugin_guide_please_insert_sim = 2131427605;
    public static final int IDS_mbb_plugin_guide_pole_mode = 2131427606;
    public static final int IDS_mbb_plugin_guide_pole_mode_title = 2131427607;
    public static final int IDS_mbb_plugin_guide_privacy_hertz_asia_text = 2131427608;
    public static final int IDS_mbb_plugin_guide_privacy_huawei_asia_text = 2131427609;
    public static final int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip = 2131427610;
    public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = 2131427611;
    public static final int IDS_mbb_plugin_guide_privacy_notice_title = 2131427612;
    public static final int IDS_mbb_plugin_guide_privacy_notice_title_de_factor = 2131427613;

    public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = 2131427614;
    public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = 2131427615;
    public static final int IDS_mbb_plugin_guide_restart_success_massege = 2131427616;
    public static final int IDS_mbb_plugin_guide_route_install_step_eight = 2131427617;
    public static final int IDS_mbb_plugin_guide_route_install_step_five = 2131427618;
    public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = 2131427619;
    public static final int IDS_mbb_plugin_guide_route_install_step_four = 2131427620;
    public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = 2131427621;
    public static final int IDS_mbb_plugin_guide_route_install_step_one = 2131427622;
    public static final int IDS_mbb_plugin_guide_route_install_step_seven = 2131427623;
    public static final int IDS_mbb_plugin_guide_route_install_step_six = 2131427624;
    public static final int IDS_mbb_plugin_guide_route_install_step_three = 2131427625;
    public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = 2131427626;
    public static final int IDS_mbb_plugin_guide_route_install_step_two = 2131427627;
    public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = 2131427628;
    public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = 2131427629;
    public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = 2131427630;
    public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = 2131427631;
    public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = 2131427632;
    public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = 2131427633;
    public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = 2131427634;
    public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = 2131427635;
    public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = 2131427636;

    public static final int IDS_mbb_plugin_guide_select_install_mode = 2131427637;
    public static final int IDS_mbb_plugin_guide_select_install_tip = 2131427638;
    public static final int IDS_mbb_plugin_guide_signal_detection = 2131427639;
    public static final int IDS_mbb_plugin_guide_user_experience = 2131427640;

    public static final int IDS_mbb_plugin_guide_wall_hangin_mode = 2131427641;
    public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = 2131427642;
    public static final int IDS_mbb_plugin_guide_wifi_band_2G = 2131427643;
    public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = 2131427644;
    public static final int IDS_mbb_plugin_guide_wifi_band_5G = 2131427645;
    public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = 2131427646;
    public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = 2131427647;
    public static final int IDS_mbb_plugin_guide_wifi_setting_tips = 2131427648;
    public static final int IDS_mbb_plugin_guide_wlan_band_selection = 2131427649;
    public static final int IDS_mbb_plugin_guide_wlan_not_open = 2131427650;
    public static final int IDS_mbb_plugin_guide_wlan_restarting = 2131427651;

    /**
     * Model-specific variants of the route install tips. Each has its own ID, separate from the
     * matching generic tip, so they cannot be found from one another by arithmetic.
     */
    public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips = 2131427652;
    public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips = 2131427653;
    public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips = 2131427654;
    public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips = 2131427655;

    /**
     * The complexity tips come in pairs, a plain form and an _exclude_ form, at neighbouring IDs.
     * Each pair is still addressed by name, since the neighbouring order is not guaranteed
     * elsewhere in this class.
     */
    public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = 2131427656;
    public static final int IDS_mbb_plugin_high_complexity_cipher_tips = 2131427657;
    public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips = 2131427658;
    public static final int IDS_mbb_plugin_highest_complexity_cipher_tips = 2131427659;
    public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = 2131427660;
    public static final int IDS_mbb_plugin_login_complexity_cipher_tips = 2131427661;
    public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = 2131427662;
    public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = 2131427663;
    public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 2131427664;
    public static final int IDS_mbb_plugin_no_complexity_cipher_tips = 2131427665;
    public static final int IDS_mbb_plugin_onekey_diagnose_operator = 2131427666;
    public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = 2131427667;
    /**
     * Last constant, entry 0x7F0B0204, which is 2131427668. The highest entry number here does not
     * give a count of entries, because numbers are skipped in several places above.
     */
    public static final int IDS_mbb_plugin_pin_mismatch_hint = 2131427668;
}
