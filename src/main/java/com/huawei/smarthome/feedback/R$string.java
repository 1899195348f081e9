package com.huawei.smarthome.feedback;

/**
 * Each constant is an Android string resource ID in the standard 0xPPTTEEEE layout: package byte
 * 0x7f, type byte 0x0b (every entry here shares it), and a 16-bit entry index. Because the fields
 * are static final int compile-time constants, javac inlines them into every class that reads
 * them. A class compiled against one set of values keeps those numbers until it is recompiled, so
 * a changed value here does not reach already-built callers. The IDs are assigned at build time,
 * so code should pass them straight to resource lookups rather than store them or compare them
 * against literal numbers.
 */
public final class R$string {
    /**
     * Worked example: 0x7f0b0001 splits into package 0x7f, type 0x0b and entry 0x0001, so this is
     * entry 1 of the string type. Entry values need not be consecutive and must not be assumed to
     * be. Nothing here defines an ID of 0, so zero can never match a string in this table.
     */
    public static final int CS_ERR_for_cannot_conn_service = 0x7f0b0001;
    public static final int CS_back = 0x7f0b0002;
    public static final int CS_go_settings = 0x7f0b0003;
    public static final int CS_network_connect_error = 0x7f0b0004;
    public static final int CS_next = 0x7f0b0005;
    public static final int CS_retry = 0x7f0b0006;
    public static final int CloudSetting_take_picture = 0x7f0b0007;
    /**
     * Despite the class-like name, this field holds a string resource ID like its neighbours. The
     * class name is the string's content, read through a resource lookup, not this int.
     */
    public static final int CronetProviderClassName = 0x7f0b0008;
    /**
     * The entry index jumps from 0x0008 to 0x000e, so entries 0x0009 to 0x000d have no field in
     * this class. Loops or range checks that walk IDs from the lowest to the highest value will
     * hit indices that have no name here.
     */
    public static final int HW_account = 0x7f0b000e;
    public static final int Honor_Router_name = 0x7f0b000f;
    public static final int IDS_Airpurifier_Huawei_SmartHome = 0x7f0b0019;
    public static final int IDS_Broadcast_Address = 0x7f0b002b;
    public static final int IDS_Broadcast_subnetMast = 0x7f0b002c;
    public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 0x7f0b002e;
    public static final int IDS_Xml_External_DTD = 0x7f0b0030;
    public static final int IDS_Xml_External_Schema = 0x7f0b0031;
    public static final int IDS_account_setting_logout_content = 0x7f0b0032;
    public static final int IDS_app_accelerate_agreement_desc = 0x7f0b0033;
    public static final int IDS_app_accelerate_function_desc = 0x7f0b0034;
    public static final int IDS_browser_select = 0x7f0b0035;
    public static final int IDS_common_add_failed = 0x7f0b0036;
    public static final int IDS_common_all_deselect = 0x7f0b0037;
    /**
     * Fields are listed by name, not by value. This ID, 0x7f0b002f, sits between 0x7f0b0036 and
     * 0x7f0b0038, so the declaration order cannot be used to infer numeric order or the next free
     * index.
     */
    public static final int IDS_common_app_name = 0x7f0b002f;
    public static final int IDS_common_app_name_printer = 0x7f0b0038;
    public static final int IDS_common_attention = 0x7f0b0039;
    public static final int IDS_common_btn_back = 0x7f0b003a;
    public static final int IDS_common_btn_delete = 0x7f0b003b;
    public static final int IDS_common_cancel = 0x7f0b003c;
    public static final int IDS_common_check_contain_msg = 0x7f0b003d;
    public static final int IDS_common_cloud_settings = 0x7f0b003e;
    public static final int IDS_common_colon = 0x7f0b003f;
    public static final int IDS_common_connecting = 0x7f0b0040;
    public static final int IDS_common_continue = 0x7f0b0041;
    public static final int IDS_common_delete_successfull = 0x7f0b0042;
    public static final int IDS_common_failed = 0x7f0b0043;
    public static final int IDS_common_give_up_edit_mode_prompt = 0x7f0b0044;
    /**
     * Entries 0x0045 and 0x0046 are skipped between the previous field and this one. Each value
     * here stays unique within the string type, so two fields never share an ID even across such
     * gaps.
     */
    public static final int IDS_common_live_accelerate = 0x7f0b0047;
    public static final int IDS_common_loading_label = 0x7f0b0048;
    public static final int IDS_common_meeting_accelerate = 0x7f0b0049;
    public static final int IDS_common_modify_failed = 0x7f0b004b;
    public static final int IDS_common_modify_successful = 0x7f0b004c;
    public static final int IDS_common_more = 0x7f0b004d;
    public static final int IDS_common_more_select = 0x7f0b004e;
    public static final int IDS_common_name = 0x7f0b004f;
    public static final int IDS_common_not_save = 0x7f0b0050;
    public static final int IDS_common_ok = 0x7f0b0051;
    public static final int IDS_common_password = 0x7f0b0052;
    public static final int IDS_common_plugin_override_pkgInfo = 0x7f0b0053;
    public static final int IDS_common_router_uri = 0x7f0b0054;
    public static final int IDS_common_save = 0x7f0b0055;
    public static final int IDS_common_setting = 0x7f0b0056;
    public static final int IDS_common_setting_failed = 0x7f0b0057;
    public static final int IDS_common_settings = 0x7f0b0058;
    public static final int IDS_common_settings_fail = 0x7f0b0059;
    public static final int IDS_common_success = 0x7f0b005a;
    public static final int IDS_common_switch_h5_url = 0x7f0b005b;
    public static final int IDS_common_system_busy = 0x7f0b005c;
    public static final int IDS_common_unknown = 0x7f0b005d;
    public static final int IDS_common_video_accelerate = 0x7f0b005e;
    public static final int IDS_computer_device_offline_help_four = 0x7f0b005f;
    public static final int IDS_device_base_ble_device_info = 0x7f0b0060;
    public static final int IDS_device_ble_check_ble_is_open = 0x7f0b0061;
    public static final int IDS_device_ble_enble_ble_tip_for_use = 0x7f0b0062;
    public static final int IDS_device_ble_more_setting_device = 0x7f0b0063;
    public static final int IDS_device_check_complete_msg = 0x7f0b0064;
    public static final int IDS_device_check_complete_tip_msg = 0x7f0b0065;
    public static final int IDS_device_common_cancel = 0x7f0b0066;
    public static final int IDS_device_common_no = 0x7f0b0067;
    public static final int IDS_device_common_open = 0x7f0b0068;
    public static final int IDS_device_common_yes = 0x7f0b0069;
    public static final int IDS_device_control_device_is_controling = 0x7f0b006a;
    public static final int IDS_device_control_device_is_controling_1 = 0x7f0b006b;
    public static final int IDS_device_control_replugin_download_4G_waring2 = 0x7f0b006c;
    /**
     * Index 0x006d is absent between this field and
     * IDS_device_control_replugin_download_4G_waring2. The download-status names that follow are
     * therefore not a contiguous block starting right after that warning.
     */
    public static final int IDS_device_control_replugin_download_status_init_plugin = 0x7f0b006e;
    public static final int IDS_device_control_replugin_download_status_plugin_download_failed = 0x7f0b006f;
    public static final int IDS_device_control_replugin_download_status_plugin_download_pause = 0x7f0b0070;
    public static final int IDS_device_control_replugin_download_status_plugin_download_restart = 0x7f0b0071;
    public static final int IDS_device_control_replugin_download_status_plugin_download_start = 0x7f0b0072;
    public static final int IDS_device_control_replugin_download_status_plugin_download_stop = 0x7f0b0073;
    public static final int IDS_device_control_replugin_download_status_process = 0x7f0b0074;
    public static final int IDS_device_control_replugin_is_downloading = 0x7f0b0075;
    public static final int IDS_device_enable_wifi_tip_1 = 0x7f0b0076;
    /**
     * Index 0x0077 has no field here. Code must not derive one status string's ID by adding an
     * offset to another's, even when the names look like a sequence.
     */
    public static final int IDS_device_initializing_application = 0x7f0b0078;
    public static final int IDS_device_no_need_open_wifi_setting = 0x7f0b0079;
    /**
     * From 0x007a the next listed value is 0x007f, and after that 0x0089. Because of these gaps,
     * IDs with related names such as the offline help texts cannot be reached by stepping from one
     * to the next.
     */
    public static final int IDS_device_offline_feedback = 0x7f0b007a;
    public static final int IDS_device_offline_help_meg2 = 0x7f0b007f;
    public static final int IDS_device_open_wifi_setting = 0x7f0b0089;
    public static final int IDS_device_other_ble_device_info = 0x7f0b008a;
    public static final int IDS_device_sle_enble_sle_tip_for_use = 0x7f0b008b;
    public static final int IDS_devicecontrol_pm = 0x7f0b008c;
    public static final int IDS_edit_timer = 0x7f0b008d;
    public static final int IDS_emuirouter_app_name = 0x7f0b008e;
    public static final int IDS_firstGuide_pppoe_broadband_account = 0x7f0b008f;
    public static final int IDS_firstGuide_pppoe_broadband_password = 0x7f0b0090;
    public static final int IDS_firstGuide_pppoe_password_empty = 0x7f0b0091;
    public static final int IDS_firstGuide_wifiextender_wifi_access = 0x7f0b0092;
    public static final int IDS_game_accelerate_agreement_desc = 0x7f0b0093;
    public static final int IDS_guide_login_too_many_user_error = 0x7f0b0094;
    public static final int IDS_guide_upgrade_not_open_tips = 0x7f0b0095;
    public static final int IDS_guide_upgrade_not_open_tips_one = 0x7f0b0096;
    public static final int IDS_guide_upgrade_not_open_tips_two = 0x7f0b0097;
    public static final int IDS_guide_user_experience_voice_panel_project = 0x7f0b0098;
    public static final int IDS_health_device_offline_help_one = 0x7f0b0099;
    public static final int IDS_health_device_offline_help_three = 0x7f0b009a;
    public static final int IDS_health_device_offline_help_two = 0x7f0b009b;
    public static final int IDS_hilink_wifi_change_tip_msg = 0x7f0b009c;
    public static final int IDS_hilink_wifi_guide_change_tip_msg = 0x7f0b009d;
    public static final int IDS_home_guide_power_tips = 0x7f0b009e;
    public static final int IDS_home_iptv_switch_dialog_ok = 0x7f0b009f;
    public static final int IDS_hw_common_ui_solid_version_sdk_version = 0x7f0b00a0;
    public static final int IDS_main_disconnect_activity_handconnet = 0x7f0b00a1;
    public static final int IDS_main_disconnect_activity_handconnet_second = 0x7f0b00a2;
    public static final int IDS_main_disconnect_activity_qrcode_tip = 0x7f0b00a3;
    public static final int IDS_main_disconnect_activity_sweep_connect = 0x7f0b00a4;
    public static final int IDS_main_disconnect_no_device_1 = 0x7f0b00a5;
    /**
     * Index 0x00a6 is skipped here. The login-error names below are consecutive in value only by
     * coincidence of the current build, so any mapping from error code to message should reference
     * each field by name.
     */
    public static final int IDS_main_home_Config_Completed = 0x7f0b00a7;
    public static final int IDS_main_home_Config_Completed_network = 0x7f0b00a8;
    public static final int IDS_main_home_download = 0x7f0b00a9;
    public static final int IDS_main_local_loading_tips = 0x7f0b00aa;
    public static final int IDS_main_login_button_name = 0x7f0b00ab;
    public static final int IDS_main_login_error_chance = 0x7f0b00ac;
    public static final int IDS_main_login_error_invalid_password = 0x7f0b00ad;
    public static final int IDS_main_login_error_max_many = 0x7f0b00ae;
    public static final int IDS_main_login_error_max_many_time_new = 0x7f0b00af;
    public static final int IDS_main_login_error_max_try_reached = 0x7f0b00b0;
    public static final int IDS_main_login_error_screen_lock = 0x7f0b00b1;
    public static final int IDS_main_login_forgot_login_password = 0x7f0b00b2;
    public static final int IDS_main_login_forgot_password = 0x7f0b00b3;
    public static final int IDS_main_login_forgot_possible_one = 0x7f0b00b4;
    public static final int IDS_main_login_forgot_possible_two = 0x7f0b00b5;
    public static final int IDS_main_login_guide_wifi_mode = 0x7f0b00b6;
    public static final int IDS_main_login_hint_no_password = 0x7f0b00b7;
    public static final int IDS_main_login_page_title = 0x7f0b00b8;
    public static final int IDS_main_login_tip = 0x7f0b00b9;
    public static final int IDS_main_login_title = 0x7f0b00ba;
    public static final int IDS_main_login_unknown_error = 0x7f0b00bb;
    public static final int IDS_main_menu_subtitle_device = 0x7f0b00bc;
    public static final int IDS_main_menu_wifi = 0x7f0b00bd;
    public static final int IDS_main_module_game_mode = 0x7f0b00be;
    public static final int IDS_main_module_internet_wizard = 0x7f0b00bf;
    public static final int IDS_main_notify_not_logged_in = 0x7f0b00c0;
    public static final int IDS_main_puk_required = 0x7f0b00c1;
    public static final int IDS_main_pull_to_refresh_nodevice_1 = 0x7f0b00c2;
    public static final int IDS_main_qos_autocheck = 0x7f0b00c3;
    public static final int IDS_main_qos_down_band = 0x7f0b00c4;
    public static final int IDS_main_qos_medium = 0x7f0b00c5;
    public static final int IDS_main_qos_up_band = 0x7f0b00c6;
    public static final int IDS_main_qos_web = 0x7f0b00c7;
    public static final int IDS_main_router_menu_title = 0x7f0b00c8;
    public static final int IDS_main_sim_card_initialization = 0x7f0b00c9;
    public static final int IDS_main_traffic_left = 0x7f0b00ca;
    public static final int IDS_main_traffic_used = 0x7f0b00cb;
    public static final int IDS_mbb_5g_1 = 0x7f0b00cc;
    public static final int IDS_mbb_5g_2 = 0x7f0b00cd;
    public static final int IDS_mbb_device_auto_update_description = 0x7f0b00ce;
    public static final int IDS_mbb_device_auto_update_description_new = 0x7f0b00cf;
    public static final int IDS_mbb_device_free_update_and_hand_install = 0x7f0b00d0;
    public static final int IDS_mbb_device_free_update_and_install = 0x7f0b00d1;
    public static final int IDS_mbb_device_free_update_manually_install_updates = 0x7f0b00d2;
    public static final int IDS_mbb_device_free_update_tips = 0x7f0b00d3;
    public static final int IDS_mbb_device_free_update_title = 0x7f0b00d4;
    public static final int IDS_mbb_device_use_hand_install = 0x7f0b00d5;
    public static final int IDS_mbb_double_net_dual_network_setting = 0x7f0b00d6;
    /**
     * Index 0x00d7 has no field in this class. The policy and privacy entries that follow run from
     * 0x00d8 upward without further gaps up to the last field.
     */
    public static final int IDS_mbb_person_policy_elua_update_content_policy = 0x7f0b00d8;
    public static final int IDS_mbb_person_policy_update_content_link_message = 0x7f0b00d9;
    public static final int IDS_mbb_person_policy_update_content_unsign_tip = 0x7f0b00da;
    public static final int IDS_mbb_person_policy_update_detail = 0x7f0b00db;
    public static final int IDS_mbb_person_privacy_update_notice_title = 0x7f0b00dc;
    public static final int IDS_mbb_personal_infomation_collected = 0x7f0b00dd;
    public static final int IDS_mbb_placement_recommend_4g_signal = 0x7f0b00de;
    public static final int IDS_mbb_placement_recommend_5g_signal = 0x7f0b00df;
    public static final int IDS_mbb_placement_recommend_detecting = 0x7f0b00e0;
    public static final int IDS_mbb_placement_recommend_no_data = 0x7f0b00e1;
    /**
     * The trailing digit is part of the resource name. It is not a score value, and no arithmetic
     * on it selects a different string.
     */
    public static final int IDS_mbb_placement_recommend_score1 = 0x7f0b00e2;
    public static final int IDS_mbb_plugin_auto_Login_fail_toast = 0x7f0b00e3;
    public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = 0x7f0b00e4;
    public static final int IDS_mbb_plugin_check_signal_score_nuit = 0x7f0b00e5;
    public static final int IDS_mbb_plugin_dbho_special_2g_hint = 0x7f0b00e6;
    public static final int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint = 0x7f0b00e7;
    public static final int IDS_mbb_plugin_dbho_special_5g_hint = 0x7f0b00e8;
    public static final int IDS_mbb_plugin_double_change_package = 0x7f0b00e9;
    public static final int IDS_mbb_plugin_double_manu_mode_tip = 0x7f0b00ea;
    public static final int IDS_mbb_plugin_double_month_statistics_tip = 0x7f0b00eb;
    public static final int IDS_mbb_plugin_double_net_restart_device = 0x7f0b00ec;
    public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = 0x7f0b00ed;
    public static final int IDS_mbb_plugin_double_not_set = 0x7f0b00ee;
    public static final int IDS_mbb_plugin_double_set_month_statistics = 0x7f0b00ef;
    public static final int IDS_mbb_plugin_double_smart_mode_tip = 0x7f0b00f0;
    public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = 0x7f0b00f1;
    public static final int IDS_mbb_plugin_guide_base_station_continue_check = 0x7f0b00f2;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = 0x7f0b00f3;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = 0x7f0b00f4;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = 0x7f0b00f5;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = 0x7f0b00f6;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = 0x7f0b00f7;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = 0x7f0b00f8;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = 0x7f0b00f9;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = 0x7f0b00fa;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = 0x7f0b00fb;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = 0x7f0b00fc;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = 0x7f0b00fd;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = 0x7f0b00fe;
    public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = 0x7f0b00ff;
    public static final int IDS_mbb_plugin_guide_base_station_title = 0x7f0b0100;
    public static final int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one = 0x7f0b0101;
    public static final int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one = 0x7f0b0102;
    public static final int IDS_mbb_plugin_guide_inserted_sim = 0x7f0b0103;
    public static final int IDS_mbb_plugin_guide_mode_selection = 0x7f0b0104;
    public static final int IDS_mbb_plugin_guide_mode_selection_tip = 0x7f0b0105;
    public static final int IDS_mbb_plugin_guide_no_insert_sim = 0x7f0b0106;
    public static final int IDS_mbb_plugin_guide_notice_user_agreement_tip = 0x7f0b0107;
    public static final int IDS_mbb_plugin_guide_others_detecting_alert = 0x7f0b0108;
    public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = 0x7f0b0109;
    public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = 0x7f0b010a;
    public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = 0x7f0b010b;
    public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = 0x7f0b010c;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = 0x7f0b010d;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = 0x7f0b010e;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = 0x7f0b010f;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = 0x7f0b0110;
    public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor = 0x7f0b0111;
    public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = 0x7f0b0112;
    public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = 0x7f0b0113;
    public static final int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip = 0x7f0b0114;
    public static final int IDS_mbb_plugin_guide_please_insert_sim = 0x7f0b0115;
    public static final int IDS_mbb_plugin_guide_pole_mode = 0x7f0b0116;
    public static final int IDS_mbb_plugin_guide_pole_mode_title = 0x7f0b0117;
    public static final int IDS_mbb_plugin_guide_privacy_hertz_asia_text = 0x7f0b0118;
    public static final int IDS_mbb_plugin_guide_privacy_huawei_asia_text = 0x7f0b0119;
    public static final int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip = 0x7f0b011a;
    public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = 0x7f0b011b;
    public static final int IDS_mbb_plugin_guide_privacy_notice_title = 0x7f0b011c;
    public static final int IDS_mbb_plugin_guide_privacy_notice_title_de_factor = 0x7f0b011d;
    public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = 0x7f0b011e;
    public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = 0x7f0b011f;
    public static final int IDS_mbb_plugin_guide_restart_success_massege = 0x7f0b0120;
    /**
     * The install-step names are not in step order by value. Alphabetical naming puts step_eight
     * (0x0121) before step_five (0x0122) and step_one (0x0126), so step order must come from the
     * names, not the numbers.
     */
    public static final int IDS_mbb_plugin_guide_route_install_step_eight = 0x7f0b0121;
    public static final int IDS_mbb_plugin_guide_route_install_step_five = 0x7f0b0122;
    public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = 0x7f0b0123;
    public static final int IDS_mbb_plugin_guide_route_install_step_four = 0x7f0b0124;
    public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = 0x7f0b0125;
    public static final int IDS_mbb_plugin_guide_route_install_step_one = 0x7f0b0126;
    public static final int IDS_mbb_plugin_guide_route_install_step_seven = 0x7f0b0127;
    public static final int IDS_mbb_plugin_guide_route_install_step_six = 0x7f0b0128;
    public static final int IDS_mbb_plugin_guide_route_install_step_three = 0x7f0b0129;
    public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = 0x7f0b012a;
    public static final int IDS_mbb_plugin_guide_route_install_step_two = 0x7f0b012b;
    public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = 0x7f0b012c;
    public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = 0x7f0b012d;
    public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = 0x7f0b012e;
    public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = 0x7f0b012f;
    public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = 0x7f0b0130;
    public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = 0x7f0b0131;
    public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = 0x7f0b0132;
    public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = 0x7f0b0133;
    public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = 0x7f0b0134;
    public static final int IDS_mbb_plugin_guide_select_install_mode = 0x7f0b0135;
    public static final int IDS_mbb_plugin_guide_select_install_tip = 0x7f0b0136;
    public static final int IDS_mbb_plugin_guide_signal_detection = 0x7f0b0137;
    public static final int IDS_mbb_plugin_guide_user_experience = 0x7f0b0138;
    public static final int IDS_mbb_plugin_guide_wall_hangin_mode = 0x7f0b0139;
    public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = 0x7f0b013a;
    public static final int IDS_mbb_plugin_guide_wifi_band_2G = 0x7f0b013b;
    public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = 0x7f0b013c;
    public static final int IDS_mbb_plugin_guide_wifi_band_5G = 0x7f0b013d;
    public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = 0x7f0b013e;
    public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = 0x7f0b013f;
    public static final int IDS_mbb_plugin_guide_wifi_setting_tips = 0x7f0b0140;
    public static final int IDS_mbb_plugin_guide_wlan_band_selection = 0x7f0b0141;
    public static final int IDS_mbb_plugin_guide_wlan_not_open = 0x7f0b0142;
    public static final int IDS_mbb_plugin_guide_wlan_restarting = 0x7f0b0143;
    public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips = 0x7f0b0144;
    public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips = 0x7f0b0145;
    public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips = 0x7f0b0146;
    public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips = 0x7f0b0147;
    public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = 0x7f0b0148;
    public static final int IDS_mbb_plugin_high_complexity_cipher_tips = 0x7f0b0149;
    public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips = 0x7f0b014a;
    public static final int IDS_mbb_plugin_highest_complexity_cipher_tips = 0x7f0b014b;
    public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = 0x7f0b014c;
    public static final int IDS_mbb_plugin_login_complexity_cipher_tips = 0x7f0b014d;
    public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = 0x7f0b014e;
    public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = 0x7f0b014f;
    /**
     * This is the highest value in the class, 0x7f0b0150, entry index 0x150 = 336. There are fewer
     * fields than that because of the skipped indices above, so the entry index is not a count of
     * defined strings.
     */
    public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 0x7f0b0150;
}
