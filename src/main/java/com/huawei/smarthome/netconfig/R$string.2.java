package com.huawei.smarthome.netconfig;

/**
 * String resource identifiers used by the netconfig plugin's user-facing text.
 */
public final class R$string {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
     * entry index. For example, 0x7f0b028d is package 0x7f, type 0x0b and entry 0x028d. Every
     * constant in this class shares the 0x7f0b prefix, so only the low 16 bits tell them apart.
     */
    public static final int IDS_plugin_isp_list = 0x7f0b028d;
    public static final int IDS_plugin_isp_sub_list = 0x7f0b028e;
    /**
     * Names are kept exactly as they appear in the resource sources, including spellings such as
     * "firt", "watting" and "scaning". Correcting a spelling here alone breaks the link to the
     * generated resource, so any rename must change both sides together.
     */
    public static final int IDS_plugin_learn_network_config_firt_step_new = 0x7f0b028f;
    public static final int IDS_plugin_learn_network_config_second_step_new = 0x7f0b0290;
    public static final int IDS_plugin_learn_network_config_third_step = 0x7f0b0291;
    public static final int IDS_plugin_learn_network_config_third_step_default = 0x7f0b0292;
    /**
     * Several names differ only by a suffix such as _new, _new_new, _newest or _version5. Each is
     * a separate entry with its own id. Choosing one over another selects different text and never
     * falls back to a sibling.
     */
    public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = 0x7f0b0293;
    public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = 0x7f0b0294;
    public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = 0x7f0b0295;
    public static final int IDS_plugin_learn_network_config_title = 0x7f0b0296;
    public static final int IDS_plugin_loading_error = 0x7f0b0297;
    public static final int IDS_plugin_login_cipher_prompt = 0x7f0b0298;
    public static final int IDS_plugin_login_main_activity_watting = 0x7f0b0299;
    public static final int IDS_plugin_manual_router_back_to_main_activity = 0x7f0b029a;
    public static final int IDS_plugin_mbb_help_and_feedback = 0x7f0b029b;
    public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = 0x7f0b029c;
    public static final int IDS_plugin_message_tip_yesterday = 0x7f0b029d;
    public static final int IDS_plugin_network_down_text_one_other = 0x7f0b029e;
    public static final int IDS_plugin_network_down_text_two = 0x7f0b029f;
    /**
     * The _new_new suffix is a distinct entry at 0x7f0b02a0, separate from the plain _two entry at
     * 0x7f0b029f.
     */
    public static final int IDS_plugin_network_down_text_two_new_new = 0x7f0b02a0;
    public static final int IDS_plugin_network_down_text_two_not_wan_lan = 0x7f0b02a1;
    public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = 0x7f0b02a2;
    public static final int IDS_plugin_no_network_try_again = 0x7f0b02a3;
    public static final int IDS_plugin_not_agreen_notice = 0x7f0b02a4;
    public static final int IDS_plugin_offload_available_networks = 0x7f0b02a5;
    public static final int IDS_plugin_offload_connect = 0x7f0b02a6;
    public static final int IDS_plugin_offload_connected = 0x7f0b02a7;
    public static final int IDS_plugin_offload_get_list_empty = 0x7f0b02a8;
    public static final int IDS_plugin_offload_get_list_fail = 0x7f0b02a9;
    public static final int IDS_plugin_offload_label_open = 0x7f0b02aa;
    public static final int IDS_plugin_offload_label_scan = 0x7f0b02ab;
    public static final int IDS_plugin_offload_label_scaning = 0x7f0b02ac;
    public static final int IDS_plugin_offload_label_secure_mode = 0x7f0b02ad;
    public static final int IDS_plugin_offload_label_security = 0x7f0b02ae;
    public static final int IDS_plugin_offload_label_ssid = 0x7f0b02af;
    public static final int IDS_plugin_offload_label_wep = 0x7f0b02b0;
    public static final int IDS_plugin_offload_label_wpa_wpa2_psk = 0x7f0b02b1;
    public static final int IDS_plugin_offload_lable_interntet_wlan = 0x7f0b02b2;
    public static final int IDS_plugin_offload_lable_interntet_wlan_home = 0x7f0b02b3;
    public static final int IDS_plugin_offload_offload_disenable_home = 0x7f0b02b4;
    public static final int IDS_plugin_offload_other_network = 0x7f0b02b5;
    public static final int IDS_plugin_offload_repeater_blue = 0x7f0b02b6;
    public static final int IDS_plugin_offload_repeater_cyan = 0x7f0b02b7;
    public static final int IDS_plugin_offload_repeater_green = 0x7f0b02b8;
    public static final int IDS_plugin_offload_repeater_new = 0x7f0b02b9;
    public static final int IDS_plugin_offload_repeater_new2_new = 0x7f0b02ba;
    public static final int IDS_plugin_offload_repeater_orange = 0x7f0b02bb;
    public static final int IDS_plugin_offload_repeater_purple = 0x7f0b02bc;
    public static final int IDS_plugin_offload_repeater_red = 0x7f0b02bd;
    public static final int IDS_plugin_offload_repeater_tip1 = 0x7f0b02be;
    public static final int IDS_plugin_offload_repeater_white = 0x7f0b02bf;
    public static final int IDS_plugin_offload_repeater_yellow = 0x7f0b02c0;
    public static final int IDS_plugin_offload_switch_off_description = 0x7f0b02c1;
    public static final int IDS_plugin_offload_switch_on_description = 0x7f0b02c2;
    public static final int IDS_plugin_offload_wifi_encryp_type = 0x7f0b02c3;
    public static final int IDS_plugin_offload_wifi_single = 0x7f0b02c4;
    public static final int IDS_plugin_offload_wifi_single_middle = 0x7f0b02c5;
    public static final int IDS_plugin_offload_wifi_single_strong = 0x7f0b02c6;
    public static final int IDS_plugin_offload_wifi_single_weak = 0x7f0b02c7;
    public static final int IDS_plugin_onekey_diagnose_access_fail = 0x7f0b02c8;
    public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = 0x7f0b02c9;
    public static final int IDS_plugin_onekey_diagnose_sim_card = 0x7f0b02ca;
    public static final int IDS_plugin_onekey_diagnose_simlock_tip = 0x7f0b02cb;
    public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = 0x7f0b02cc;
    public static final int IDS_plugin_onekey_diagnose_to_set_up = 0x7f0b02cd;
    public static final int IDS_plugin_onekey_diagnose_unlock = 0x7f0b02ce;
    public static final int IDS_plugin_online_course_help_dialog_button_text = 0x7f0b02cf;
    public static final int IDS_plugin_optimize_ntwk_get_data_fail = 0x7f0b02d0;
    public static final int IDS_plugin_optimize_ntwk_router_first_step = 0x7f0b02d1;
    public static final int IDS_plugin_optimize_ntwk_router_next_btn = 0x7f0b02d2;
    public static final int IDS_plugin_optimize_ntwk_router_second = 0x7f0b02d3;
    public static final int IDS_plugin_parent_control_repeat = 0x7f0b02d4;
    public static final int IDS_plugin_parent_control_time_model_weekend = 0x7f0b02d5;
    public static final int IDS_plugin_pluginhtml_fail_tip = 0x7f0b02d6;
    public static final int IDS_plugin_qr_code_disable_tips = 0x7f0b02d7;
    public static final int IDS_plugin_reconnect_wifi_manual_tip = 0x7f0b02d8;
    public static final int IDS_plugin_remote_Conn_TimeOut = 0x7f0b02d9;
    public static final int IDS_plugin_remote_get_restful_failed = 0x7f0b02da;
    public static final int IDS_plugin_reset_tips_for_lte_e5 = 0x7f0b02db;
    /**
     * The entry indices are not contiguous: 0x02dc is skipped before this field. Code must not
     * derive one id by adding an offset to another; always reference the named field.
     */
    public static final int IDS_plugin_setting = 0x7f0b02dd;
    public static final int IDS_plugin_setting_add_it_now = 0x7f0b02de;
    public static final int IDS_plugin_setting_auto_upgrade = 0x7f0b02df;
    public static final int IDS_plugin_setting_detail_label = 0x7f0b02e0;
    public static final int IDS_plugin_setting_equipment_list = 0x7f0b02e1;
    public static final int IDS_plugin_setting_equipment_update = 0x7f0b02e2;
    public static final int IDS_plugin_setting_eula = 0x7f0b02e3;
    /**
     * The indices jump from 0x02e3 to 0x02e7 here, another reason ids cannot be computed by
     * position in this list.
     */
    public static final int IDS_plugin_setting_hota_upgrade_description_content = 0x7f0b02e7;
    public static final int IDS_plugin_setting_hota_upgrade_description_title = 0x7f0b02e8;
    public static final int IDS_plugin_setting_logout = 0x7f0b02e9;
    public static final int IDS_plugin_setting_management_router = 0x7f0b02ea;
    public static final int IDS_plugin_setting_pin_code_validate_failed = 0x7f0b02eb;
    public static final int IDS_plugin_setting_pin_validation_success_tip = 0x7f0b02ec;
    public static final int IDS_plugin_setting_privacy_guide_tip = 0x7f0b02ed;
    public static final int IDS_plugin_setting_puk_code_validate_failed = 0x7f0b02ee;
    public static final int IDS_plugin_setting_puk_error_tens_tip = 0x7f0b02ef;
    public static final int IDS_plugin_setting_puk_unlock_success_tip = 0x7f0b02f0;
    public static final int IDS_plugin_setting_qrcode_camera_broken = 0x7f0b02f1;
    public static final int IDS_plugin_setting_qrcode_connectnetwork = 0x7f0b02f2;
    public static final int IDS_plugin_setting_qrcode_isconnected = 0x7f0b02f3;
    public static final int IDS_plugin_setting_qrcode_light_touch_close_tip = 0x7f0b02f4;
    public static final int IDS_plugin_setting_qrcode_light_touch_open_tip = 0x7f0b02f5;
    public static final int IDS_plugin_setting_qrcode_title = 0x7f0b02f6;
    public static final int IDS_plugin_setting_qrcode_title_new = 0x7f0b02f7;
    public static final int IDS_plugin_setting_remaining_times = 0x7f0b02f8;
    public static final int IDS_plugin_setting_simlock_code = 0x7f0b02f9;
    public static final int IDS_plugin_setting_simlock_code_hint_trip = 0x7f0b02fa;
    public static final int IDS_plugin_setting_simlock_code_valid_type = 0x7f0b02fb;
    public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = 0x7f0b02fc;
    public static final int IDS_plugin_setting_simlock_discription = 0x7f0b02fd;
    public static final int IDS_plugin_setting_simlock_locked = 0x7f0b02fe;
    public static final int IDS_plugin_setting_simlock_unlock_device = 0x7f0b02ff;
    public static final int IDS_plugin_setting_simlock_validate_failed = 0x7f0b0300;
    public static final int IDS_plugin_setting_simlock_validate_failed_permanent = 0x7f0b0301;
    public static final int IDS_plugin_setting_step = 0x7f0b0302;
    public static final int IDS_plugin_setting_sweep = 0x7f0b0303;
    /**
     * The indices skip 0x0304 before this field and 0x0306 after it, so neighbouring names do not
     * imply neighbouring ids.
     */
    public static final int IDS_plugin_setting_temporarily_add = 0x7f0b0305;
    public static final int IDS_plugin_setting_topologoy_internet = 0x7f0b0307;
    public static final int IDS_plugin_setting_update_manager = 0x7f0b0308;
    public static final int IDS_plugin_setting_wifi = 0x7f0b0309;
    public static final int IDS_plugin_setting_wifi_hi_ssid_tip = 0x7f0b030a;
    public static final int IDS_plugin_setting_wifi_name = 0x7f0b030b;
    public static final int IDS_plugin_setting_wifi_name_chinese_tip = 0x7f0b030c;
    public static final int IDS_plugin_setting_wifi_name_invalid = 0x7f0b030d;
    public static final int IDS_plugin_setting_wifi_name_ssid = 0x7f0b030e;
    public static final int IDS_plugin_setting_wifi_pwd = 0x7f0b030f;
    public static final int IDS_plugin_setting_wifi_ssid_same_error = 0x7f0b0310;
    /**
     * Numeric suffixes such as _1 and _tip_1 are part of the resource name. They do not index into
     * a list and cannot be built by string concatenation against this class.
     */
    public static final int IDS_plugin_setting_wifi_unity_title_1 = 0x7f0b0311;
    public static final int IDS_plugin_setting_wifi_unity_title_huawei = 0x7f0b0312;
    public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = 0x7f0b0313;
    public static final int IDS_plugin_setting_wifi_wpakey_same_error = 0x7f0b0314;
    public static final int IDS_plugin_settings_account_at_least_eight_char = 0x7f0b0315;
    public static final int IDS_plugin_settings_account_confirm_new_password = 0x7f0b0316;
    public static final int IDS_plugin_settings_account_current_password = 0x7f0b0317;
    public static final int IDS_plugin_settings_account_current_password_empty = 0x7f0b0318;
    public static final int IDS_plugin_settings_account_input_agin = 0x7f0b0319;
    public static final int IDS_plugin_settings_account_modify_password = 0x7f0b031a;
    public static final int IDS_plugin_settings_account_new_password = 0x7f0b031b;
    public static final int IDS_plugin_settings_account_password_invalidate = 0x7f0b031c;
    public static final int IDS_plugin_settings_account_password_low = 0x7f0b031d;
    public static final int IDS_plugin_settings_account_password_low_tip = 0x7f0b031e;
    public static final int IDS_plugin_settings_account_password_same_as_oldpwd = 0x7f0b031f;
    public static final int IDS_plugin_settings_account_password_same_as_username = 0x7f0b0320;
    public static final int IDS_plugin_settings_account_wrong_msg = 0x7f0b0321;
    public static final int IDS_plugin_settings_apn = 0x7f0b0322;
    public static final int IDS_plugin_settings_apn_retry_swith_label = 0x7f0b0323;
    public static final int IDS_plugin_settings_apn_retry_swith_prompt = 0x7f0b0324;
    public static final int IDS_plugin_settings_app_accelerate = 0x7f0b0325;
    public static final int IDS_plugin_settings_close_pin = 0x7f0b0326;
    public static final int IDS_plugin_settings_close_pin_tip = 0x7f0b0327;
    public static final int IDS_plugin_settings_device_information = 0x7f0b0328;
    public static final int IDS_plugin_settings_device_wrong_password = 0x7f0b0329;
    public static final int IDS_plugin_settings_dns_server = 0x7f0b032a;
    public static final int IDS_plugin_settings_esisdn = 0x7f0b032b;
    public static final int IDS_plugin_settings_esn = 0x7f0b032c;
    public static final int IDS_plugin_settings_home_device_restart = 0x7f0b032d;
    public static final int IDS_plugin_settings_imsi = 0x7f0b032e;
    public static final int IDS_plugin_settings_info_wanipaddress = 0x7f0b032f;
    public static final int IDS_plugin_settings_info_wanipaddress_sim = 0x7f0b0330;
    public static final int IDS_plugin_settings_info_wanipv6address = 0x7f0b0331;
    public static final int IDS_plugin_settings_info_wanipv6address_sim = 0x7f0b0332;
    public static final int IDS_plugin_settings_information_reboot_fail = 0x7f0b0333;
    public static final int IDS_plugin_settings_inter_type = 0x7f0b0334;
    public static final int IDS_plugin_settings_internet_online = 0x7f0b0335;
    public static final int IDS_plugin_settings_lansetting_connect_failed = 0x7f0b0336;
    public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = 0x7f0b0337;
    public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = 0x7f0b0338;
    public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = 0x7f0b0339;
    public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = 0x7f0b033a;
    public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = 0x7f0b033b;
    public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = 0x7f0b033c;
    public static final int IDS_plugin_settings_lansetting_no_connect = 0x7f0b033d;
    public static final int IDS_plugin_settings_lansetting_plugged_cable = 0x7f0b033e;
    public static final int IDS_plugin_settings_login_password_key_error = 0x7f0b033f;
    public static final int IDS_plugin_settings_manual_add_wifi_tip = 0x7f0b0340;
    public static final int IDS_plugin_settings_meid = 0x7f0b0341;
    public static final int IDS_plugin_settings_msisdn = 0x7f0b0342;
    public static final int IDS_plugin_settings_network_setting_new = 0x7f0b0343;
    public static final int IDS_plugin_settings_passwork_key_error_home_1 = 0x7f0b0344;
    public static final int IDS_plugin_settings_passwork_key_error_home_range = 0x7f0b0345;
    public static final int IDS_plugin_settings_passwork_space_error = 0x7f0b0346;
    public static final int IDS_plugin_settings_passwork_tip = 0x7f0b0347;
    public static final int IDS_plugin_settings_passwork_wep_key_error = 0x7f0b0348;
    public static final int IDS_plugin_settings_passwork_wpa_key_error = 0x7f0b0349;
    public static final int IDS_plugin_settings_pin = 0x7f0b034a;
    public static final int IDS_plugin_settings_pin_confirm_and_new_same = 0x7f0b034b;
    public static final int IDS_plugin_settings_pin_confirm_pin = 0x7f0b034c;
    public static final int IDS_plugin_settings_pin_new_pin = 0x7f0b034d;
    public static final int IDS_plugin_settings_pin_pin_code = 0x7f0b034e;
    public static final int IDS_plugin_settings_pin_pin_code_valid_length = 0x7f0b034f;
    public static final int IDS_plugin_settings_pin_puk_code = 0x7f0b0350;
    public static final int IDS_plugin_settings_pin_puk_valid_length = 0x7f0b0351;
    public static final int IDS_plugin_settings_pinpuk_enter_pin = 0x7f0b0352;
    public static final int IDS_plugin_settings_pinpuk_enter_puk = 0x7f0b0353;
    public static final int IDS_plugin_settings_profile_apn_name_invalidate = 0x7f0b0354;
    public static final int IDS_plugin_settings_profile_checked_all = 0x7f0b0355;
    public static final int IDS_plugin_settings_profile_delete_confirm = 0x7f0b0356;
    public static final int IDS_plugin_settings_profile_delete_fail = 0x7f0b0357;
    public static final int IDS_plugin_settings_profile_delete_not_date = 0x7f0b0358;
    public static final int IDS_plugin_settings_profile_delete_success = 0x7f0b0359;
    public static final int IDS_plugin_settings_profile_deleting = 0x7f0b035a;
    public static final int IDS_plugin_settings_profile_load_fail = 0x7f0b035b;
    public static final int IDS_plugin_settings_profile_manage_title = 0x7f0b035c;
    public static final int IDS_plugin_settings_profile_name_has_exist = 0x7f0b035d;
    public static final int IDS_plugin_settings_profile_new = 0x7f0b035e;
    public static final int IDS_plugin_settings_profile_profilename_invalidate = 0x7f0b035f;
    public static final int IDS_plugin_settings_profile_setting_profilename_null = 0x7f0b0360;
    public static final int IDS_plugin_settings_profile_setting_title = 0x7f0b0361;
    public static final int IDS_plugin_settings_profile_setting_username = 0x7f0b0362;
    public static final int IDS_plugin_settings_profile_username_invalidate = 0x7f0b0363;
    public static final int IDS_plugin_settings_retain_config_close = 0x7f0b0364;
    public static final int IDS_plugin_settings_retain_config_error_1 = 0x7f0b0365;
    public static final int IDS_plugin_settings_retain_config_open = 0x7f0b0366;
    public static final int IDS_plugin_settings_retain_config_tip1 = 0x7f0b0367;
    public static final int IDS_plugin_settings_retain_config_tip1_new = 0x7f0b0368;
    public static final int IDS_plugin_settings_retain_config_tip2 = 0x7f0b0369;
    public static final int IDS_plugin_settings_retain_config_title_1 = 0x7f0b036a;
    /**
     * The one, two and three running-time strings are assigned in alphabetical name order:
     * one=0x036b, three=0x036c, two=0x036d. Their ids therefore do not rise with the number in the
     * name.
     */
    public static final int IDS_plugin_settings_runningtime_one_str = 0x7f0b036b;
    public static final int IDS_plugin_settings_runningtime_three_str = 0x7f0b036c;
    public static final int IDS_plugin_settings_runningtime_two_str = 0x7f0b036d;
    public static final int IDS_plugin_settings_second_numbers = 0x7f0b036e;
    public static final int IDS_plugin_settings_ssisdn = 0x7f0b036f;
    public static final int IDS_plugin_settings_user_name_empty = 0x7f0b0370;
    public static final int IDS_plugin_settings_wanipaddress = 0x7f0b0371;
    public static final int IDS_plugin_settings_wif_begin_with_space = 0x7f0b0372;
    public static final int IDS_plugin_settings_wifi_change_tips = 0x7f0b0373;
    public static final int IDS_plugin_settings_wifi_confirm_pwd = 0x7f0b0374;
    public static final int IDS_plugin_settings_wifi_confirm_pwd_again = 0x7f0b0375;
    public static final int IDS_plugin_settings_wifi_connect_failed = 0x7f0b0376;
    public static final int IDS_plugin_settings_wifi_create_manager_pwd = 0x7f0b0377;
    public static final int IDS_plugin_settings_wifi_login_pwd_fail = 0x7f0b0378;
    public static final int IDS_plugin_settings_wifi_manager_pwd_got_it = 0x7f0b0379;
    public static final int IDS_plugin_settings_wifi_manager_pwd_tip = 0x7f0b037a;
    public static final int IDS_plugin_settings_wifi_manual_connect = 0x7f0b037b;
    public static final int IDS_plugin_settings_wifi_name = 0x7f0b037c;
    public static final int IDS_plugin_settings_wifi_name_5g = 0x7f0b037d;
    public static final int IDS_plugin_settings_wifi_name_game = 0x7f0b037e;
    public static final int IDS_plugin_settings_wifi_pwd_atypism = 0x7f0b037f;
    public static final int IDS_plugin_settings_wifi_pwd_fail = 0x7f0b0380;
    public static final int IDS_plugin_settings_wifi_pwd_fail_1 = 0x7f0b0381;
    public static final int IDS_plugin_settings_wifi_reconnect = 0x7f0b0382;
    public static final int IDS_plugin_settings_wifi_relogin = 0x7f0b0383;
    public static final int IDS_plugin_settings_wifi_remember_manager_pwd = 0x7f0b0384;
    public static final int IDS_plugin_settings_wifi_router_password = 0x7f0b0385;
    public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = 0x7f0b0386;
    public static final int IDS_plugin_settings_wifi_save_configure = 0x7f0b0387;
    /**
     * These two names differ only by a trailing digit and map to consecutive entries 0x0388 and
     * 0x0389. That adjacency comes from the sorted order in which ids are assigned, not from any
     * relation the code can rely on.
     */
    public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = 0x7f0b0388;
    public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = 0x7f0b0389;
    public static final int IDS_plugin_settings_wifi_ssid_empty = 0x7f0b038a;
    public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = 0x7f0b038b;
    public static final int IDS_plugin_settings_wifi_ssid_not_repeat = 0x7f0b038c;
    public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = 0x7f0b038d;
    public static final int IDS_plugin_settings_wifi_ssid_tip = 0x7f0b038e;
    public static final int IDS_plugin_settings_wifi_ssid_valid_char = 0x7f0b038f;
    public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = 0x7f0b0390;
    public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = 0x7f0b0391;
    public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = 0x7f0b0392;
    public static final int IDS_plugin_sh_smarthome_local_manager = 0x7f0b0393;
    public static final int IDS_plugin_share_share_failure = 0x7f0b0394;
    public static final int IDS_plugin_signal_intensity_detection_pin_lock = 0x7f0b0395;
    public static final int IDS_plugin_signal_intensity_detection_simlock = 0x7f0b0396;
    public static final int IDS_plugin_skytone_agree_and_accept_format_one = 0x7f0b0397;
    public static final int IDS_plugin_skytone_agree_and_accept_format_two = 0x7f0b0398;
    public static final int IDS_plugin_skytone_click_view = 0x7f0b0399;
    public static final int IDS_plugin_skytone_feedback_failed = 0x7f0b039a;
    public static final int IDS_plugin_skytone_loading_failed = 0x7f0b039b;
    public static final int IDS_plugin_skytone_network_timeout = 0x7f0b039c;
    public static final int IDS_plugin_skytone_no_install_wx = 0x7f0b039d;
    public static final int IDS_plugin_skytone_not_agree = 0x7f0b039e;
    public static final int IDS_plugin_skytone_redetect = 0x7f0b039f;
    public static final int IDS_plugin_smarthome_safe_Info_network_error = 0x7f0b03a0;
    public static final int IDS_plugin_speedlimit_invalidstrtip4 = 0x7f0b03a1;
    public static final int IDS_plugin_speedlimit_invalidstrtip6_new = 0x7f0b03a2;
    public static final int IDS_plugin_speedlimit_invalidstrtip7_new = 0x7f0b03a3;
    public static final int IDS_plugin_statistics_auto_revise_close = 0x7f0b03a4;
    public static final int IDS_plugin_statistics_auto_revise_frequency = 0x7f0b03a5;
    public static final int IDS_plugin_statistics_auto_revise_one_day = 0x7f0b03a6;
    public static final int IDS_plugin_statistics_auto_revise_one_week = 0x7f0b03a7;
    public static final int IDS_plugin_statistics_auto_revise_three_day = 0x7f0b03a8;
}
