package com.huawei.smarthome.netconfig;

/**
 * String resource identifier constants, each mapped to a fixed integer value.
 */
public final class R$string {
    /**
     * Each value must equal the id the resource table assigns to the string of the same name; if
     * the two differ, a lookup returns some other string or fails. The numbers rise with the names
     * in alphabetical order, so a new entry goes at its sorted place, not at the end.
     */
    public static final int IDS_mbb_plugin_pin_mismatch_hint = 0x7f0b0154;

    public static final int IDS_mbb_plugin_power_saving_mode_guide_tips = 0x7f0b0155;

    public static final int IDS_mbb_plugin_preferred_close_hint = 0x7f0b0156;

    public static final int IDS_mbb_plugin_privacy_notice_title = 0x7f0b0157;

    public static final int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip = 0x7f0b0158;

    public static final int IDS_mbb_plugin_privacy_privacy_statement_third_company = 0x7f0b0159;

    public static final int IDS_mbb_plugin_privacy_user_agreement_third_company = 0x7f0b015a;

    public static final int IDS_mbb_plugin_setting_format_number = 0x7f0b015b;

    /**
     * The step from 0x7f0b015b to 0x7f0b015d skips one id. Ids not listed here are not declared in
     * this class, so the gaps must not be filled with new constants by hand.
     */
    public static final int IDS_mbb_plugin_setting_privacy_statement_title = 0x7f0b015d;

    public static final int IDS_mbb_plugin_setting_privacy_statement_title_de_factor = 0x7f0b015e;

    public static final int IDS_mbb_plugin_setting_user_agreement_title = 0x7f0b015f;

    public static final int IDS_mbb_plugin_setting_user_agreement_title_de_factor = 0x7f0b0160;

    public static final int IDS_mbb_plugin_setting_wifi_title_tip = 0x7f0b0161;

    public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = 0x7f0b0162;

    public static final int IDS_mbb_plugin_statistics_daily_change_to_month = 0x7f0b0163;

    public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = 0x7f0b0164;

    public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = 0x7f0b0165;

    public static final int IDS_mbb_plugin_statistics_none_change_to_month = 0x7f0b0166;

    public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = 0x7f0b0167;

    public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = 0x7f0b0168;

    public static final int IDS_mbb_setting_qr_descripse = 0x7f0b0169;

    public static final int IDS_mbb_settings_wifi_passwork_key_error = 0x7f0b016a;

    public static final int IDS_mbb_wifimode_normal_subtitle = 0x7f0b016b;

    public static final int IDS_mbb_wifimode_passwall_subtitle = 0x7f0b016c;

    public static final int IDS_mbb_wifimode_power_model_router = 0x7f0b016d;

    public static final int IDS_mbb_wlan_smart_sleep_guide_tip = 0x7f0b016e;

    public static final int IDS_mbb_wlan_smart_sleep_massege = 0x7f0b016f;

    public static final int IDS_mbb_wlan_smart_sleep_title = 0x7f0b0170;

    public static final int IDS_meeting_accelerate_agreement_desc = 0x7f0b0171;

    /**
     * The step from 0x7f0b0171 to 0x7f0b0182 skips sixteen ids. Neighbouring constants must not be
     * renumbered to close the gap, because each one has to keep the exact id of its own string.
     */
    public static final int IDS_permission_camera_content = 0x7f0b0182;

    public static final int IDS_permission_goto_setup = 0x7f0b0183;

    public static final int IDS_permission_location_content = 0x7f0b0184;

    public static final int IDS_plugin_about_privacy = 0x7f0b0185;

    public static final int IDS_plugin_agreenment_bold_net_tips = 0x7f0b0187;

    public static final int IDS_plugin_agreenment_bold_phone_tips = 0x7f0b0188;

    public static final int IDS_plugin_agreenment_bold_storage_tips = 0x7f0b0189;

    public static final int IDS_plugin_agreenment_result = 0x7f0b018a;

    public static final int IDS_plugin_appmng_info_erro = 0x7f0b018b;

    public static final int IDS_plugin_appmng_info_erro_1 = 0x7f0b018c;

    public static final int IDS_plugin_appmng_version = 0x7f0b018d;

    public static final int IDS_plugin_battery_power_low = 0x7f0b018e;

    public static final int IDS_plugin_battery_smart_saving = 0x7f0b018f;

    public static final int IDS_plugin_check_more = 0x7f0b0190;

    public static final int IDS_plugin_cloud_logout = 0x7f0b0191;

    public static final int IDS_plugin_common_web_login = 0x7f0b0192;

    public static final int IDS_plugin_content_recommendation = 0x7f0b0193;

    public static final int IDS_plugin_device_contact_no = 0x7f0b0194;

    /**
     * The ids jump from 0x7f0b0194 to 0x7f0b0199 and later to 0x7f0b01a3. Only the numbers written
     * here count; a value must never be computed from a neighbour by adding an offset.
     */
    public static final int IDS_plugin_device_reason_no = 0x7f0b0199;

    public static final int IDS_plugin_device_suggestion_no = 0x7f0b01a3;

    public static final int IDS_plugin_devicelist_gateway_login_password = 0x7f0b01ab;

    public static final int IDS_plugin_devicelist_local_auth_error = 0x7f0b01ac;

    public static final int IDS_plugin_devicelist_local_auth_loginout = 0x7f0b01ad;

    public static final int IDS_plugin_devicelist_local_logining = 0x7f0b01ae;

    public static final int IDS_plugin_devicelist_psw_login_remind = 0x7f0b01af;

    public static final int IDS_plugin_devicelist_remote_state_online = 0x7f0b01b0;

    public static final int IDS_plugin_devicelist_remote_state_outline = 0x7f0b01b1;

    public static final int IDS_plugin_diagnose_completed_game_tip = 0x7f0b01b2;

    public static final int IDS_plugin_diagnose_completed_game_tip1 = 0x7f0b01b3;

    public static final int IDS_plugin_diagnose_completed_game_tip2 = 0x7f0b01b4;

    public static final int IDS_plugin_diagnose_completed_game_tip3 = 0x7f0b01b5;

    public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = 0x7f0b01b7;

    public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = 0x7f0b01b8;

    public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = 0x7f0b01b9;

    public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = 0x7f0b01ba;

    public static final int IDS_plugin_dignose_hilink_completed_tip2 = 0x7f0b01bb;

    public static final int IDS_plugin_dignose_hilink_completed_tip5 = 0x7f0b01bc;

    public static final int IDS_plugin_dignose_hilink_master_router_title = 0x7f0b01bd;

    public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = 0x7f0b01be;

    public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = 0x7f0b01bf;

    public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = 0x7f0b01c0;

    public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = 0x7f0b01c1;

    public static final int IDS_plugin_double_double_mode_smart = 0x7f0b01c2;

    /**
     * The capital letter in this name is part of the identifier and must match the resource name
     * exactly, since Java names are case-sensitive.
     */
    public static final int IDS_plugin_double_dual_Setting_title = 0x7f0b01c3;

    public static final int IDS_plugin_double_dual_pass = 0x7f0b01c4;

    public static final int IDS_plugin_double_mode_setting = 0x7f0b01c5;

    public static final int IDS_plugin_double_mode_setting_step_three = 0x7f0b01c6;

    public static final int IDS_plugin_double_single_mode_manu = 0x7f0b01c7;

    public static final int IDS_plugin_examine_inspection_fireware_isnew = 0x7f0b01c8;

    public static final int IDS_plugin_examine_internet_connect_success = 0x7f0b01c9;

    public static final int IDS_plugin_examine_login_pasword = 0x7f0b01ca;

    public static final int IDS_plugin_examine_login_pasword_this_router = 0x7f0b01cb;

    public static final int IDS_plugin_feedback_submit_fail = 0x7f0b01ce;

    public static final int IDS_plugin_feedback_submit_onprogress = 0x7f0b01d0;

    public static final int IDS_plugin_feedback_submit_suc = 0x7f0b01d1;

    public static final int IDS_plugin_first_guide_http_status_error = 0x7f0b01d2;

    public static final int IDS_plugin_first_guide_http_status_error_wan_lan = 0x7f0b01d3;

    public static final int IDS_plugin_first_guide_unknown_mac = 0x7f0b01d4;

    public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = 0x7f0b01d5;

    public static final int IDS_plugin_firstguide_userexperince = 0x7f0b01d6;

    public static final int IDS_plugin_green_chanel_add_no = 0x7f0b01d7;

    public static final int IDS_plugin_guide_auto_update_router = 0x7f0b01da;

    public static final int IDS_plugin_guide_auto_upgrade_tip1 = 0x7f0b01db;

    public static final int IDS_plugin_guide_confirm_router_info = 0x7f0b01dc;

    public static final int IDS_plugin_guide_internet_conn_failed = 0x7f0b01dd;

    public static final int IDS_plugin_guide_mbb_auto_cradle = 0x7f0b01de;

    public static final int IDS_plugin_guide_mbb_auto_cradle_tip = 0x7f0b01df;

    public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = 0x7f0b01e0;

    public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = 0x7f0b01e1;

    public static final int IDS_plugin_guide_mbb_best_cradle_tip = 0x7f0b01e2;

    public static final int IDS_plugin_guide_mbb_config_successful = 0x7f0b01e3;

    public static final int IDS_plugin_guide_mbb_connect_cradle_type = 0x7f0b01e4;

    public static final int IDS_plugin_guide_mbb_connect_wifi_tip = 0x7f0b01e5;

    public static final int IDS_plugin_guide_mbb_continue_configure = 0x7f0b01e6;

    public static final int IDS_plugin_guide_mbb_default_gateway = 0x7f0b01e7;

    public static final int IDS_plugin_guide_mbb_dns_sever = 0x7f0b01e8;

    public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = 0x7f0b01e9;

    public static final int IDS_plugin_guide_mbb_input_broadband_ip = 0x7f0b01ea;

    public static final int IDS_plugin_guide_mbb_input_default_gateway = 0x7f0b01eb;

    public static final int IDS_plugin_guide_mbb_input_dns_server = 0x7f0b01ec;

    public static final int IDS_plugin_guide_mbb_input_invalid = 0x7f0b01ed;

    public static final int IDS_plugin_guide_mbb_input_subnet_mask = 0x7f0b01ee;

    public static final int IDS_plugin_guide_mbb_input_website_address = 0x7f0b01ef;

    public static final int IDS_plugin_guide_mbb_insert_sim_card = 0x7f0b01f0;

    public static final int IDS_plugin_guide_mbb_insert_sim_or_line = 0x7f0b01f1;

    public static final int IDS_plugin_guide_mbb_ipgateway_err = 0x7f0b01f2;

    public static final int IDS_plugin_guide_mbb_lan_only_cradle = 0x7f0b01f3;

    public static final int IDS_plugin_guide_mbb_mix_cradle_tip = 0x7f0b01f4;

    public static final int IDS_plugin_guide_mbb_mobile_net_tip = 0x7f0b01f5;

    public static final int IDS_plugin_guide_mbb_modify_config = 0x7f0b01f6;

    public static final int IDS_plugin_guide_mbb_new_config = 0x7f0b01f7;

    public static final int IDS_plugin_guide_mbb_no_sim_and_line = 0x7f0b01f8;

    public static final int IDS_plugin_guide_mbb_offline_config_tip = 0x7f0b01f9;

    public static final int IDS_plugin_guide_mbb_pppoe_cradle = 0x7f0b01fa;

    public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = 0x7f0b01fb;

    public static final int IDS_plugin_guide_mbb_restart_device = 0x7f0b01fc;

    public static final int IDS_plugin_guide_mbb_restart_wifi_str = 0x7f0b01fd;

    public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = 0x7f0b01fe;

    public static final int IDS_plugin_guide_mbb_start_config_guide = 0x7f0b01ff;

    public static final int IDS_plugin_guide_mbb_unlock_tip = 0x7f0b0200;

    public static final int IDS_plugin_guide_mbb_website_address = 0x7f0b0201;

    public static final int IDS_plugin_guide_mbb_welcome = 0x7f0b0202;

    public static final int IDS_plugin_guide_participate_hint_new = 0x7f0b0203;

    public static final int IDS_plugin_guide_router_about_user_privacy_statement = 0x7f0b0204;

    public static final int IDS_plugin_guide_router_account_information = 0x7f0b0205;

    public static final int IDS_plugin_guide_router_device_information = 0x7f0b0206;

    public static final int IDS_plugin_guide_router_network = 0x7f0b0207;

    public static final int IDS_plugin_guide_router_network_information = 0x7f0b0208;

    public static final int IDS_plugin_guide_router_pipa_agree_button = 0x7f0b0209;

    public static final int IDS_plugin_guide_router_pipa_cancel_button = 0x7f0b020a;

    /**
     * This is one of several skipped ids (0x7f0b020b is absent). The spacing between constants
     * carries no meaning for code that uses them.
     */
    public static final int IDS_plugin_guide_router_privacy_accept_format_text_new = 0x7f0b020c;

    public static final int IDS_plugin_guide_router_user_eula = 0x7f0b020d;

    public static final int IDS_plugin_guide_save_config = 0x7f0b020e;

    public static final int IDS_plugin_guide_settings_mbb_device_pwd = 0x7f0b020f;

    public static final int IDS_plugin_guide_start = 0x7f0b0210;

    public static final int IDS_plugin_guide_user_experience_aiscreen_project = 0x7f0b0211;

    public static final int IDS_plugin_guide_user_experience_aiscreen_project_description = 0x7f0b0212;

    public static final int IDS_plugin_guide_user_experience_aiscreen_project_title = 0x7f0b0213;

    public static final int IDS_plugin_guide_user_experience_improvement_plan = 0x7f0b0214;

    public static final int IDS_plugin_guide_user_experience_meetime_project = 0x7f0b0215;

    public static final int IDS_plugin_guide_user_experience_meetime_project_description = 0x7f0b0216;

    public static final int IDS_plugin_guide_user_experience_musichost_project = 0x7f0b0217;

    public static final int IDS_plugin_guide_user_experience_musichost_project_description = 0x7f0b0218;

    public static final int IDS_plugin_guide_user_experience_project = 0x7f0b0219;

    public static final int IDS_plugin_guide_user_experience_project_join = 0x7f0b021a;

    public static final int IDS_plugin_guide_user_experience_robot_project = 0x7f0b021b;

    public static final int IDS_plugin_guide_user_experience_robot_project_description = 0x7f0b021c;

    public static final int IDS_plugin_guide_user_experience_speaker_project = 0x7f0b021d;

    public static final int IDS_plugin_guide_user_experience_speaker_project_description = 0x7f0b021e;

    public static final int IDS_plugin_guide_user_experience_speaker_project_title = 0x7f0b021f;

    public static final int IDS_plugin_guide_user_experience_voice_panel_project_description = 0x7f0b0220;

    public static final int IDS_plugin_guide_user_privacy_statement_title = 0x7f0b0221;

    public static final int IDS_plugin_guide_user_privacy_statement_title_honor = 0x7f0b0222;

    public static final int IDS_plugin_guide_user_protocal_title = 0x7f0b0223;

    public static final int IDS_plugin_guide_user_protocol_agreement_msg = 0x7f0b0224;

    public static final int IDS_plugin_harddisk_storage_notice = 0x7f0b0225;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_error = 0x7f0b0226;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first = 0x7f0b0227;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first_case_two = 0x7f0b0228;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_five = 0x7f0b0229;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_four = 0x7f0b022a;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_one = 0x7f0b022b;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_three = 0x7f0b022c;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_two = 0x7f0b022d;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_spaces = 0x7f0b022e;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_title = 0x7f0b022f;

    public static final int IDS_plugin_hilink_setting_pwd_rule_msg_update_version = 0x7f0b0230;

    public static final int IDS_plugin_inspection_line_fault = 0x7f0b0231;

    public static final int IDS_plugin_inspection_name_pwd_error = 0x7f0b0232;

    public static final int IDS_plugin_internet_config_retry = 0x7f0b0233;

    public static final int IDS_plugin_internet_config_saved = 0x7f0b0234;

    public static final int IDS_plugin_internet_conn_failed = 0x7f0b0235;

    public static final int IDS_plugin_internet_dhcp_change_ray = 0x7f0b0236;

    public static final int IDS_plugin_internet_dhcp_ray = 0x7f0b0237;

    public static final int IDS_plugin_internet_dhcp_ray_is_boken = 0x7f0b0238;

    public static final int IDS_plugin_internet_diagnose_detect = 0x7f0b0239;

    public static final int IDS_plugin_internet_done = 0x7f0b023a;

    public static final int IDS_plugin_internet_errauth_maclimit = 0x7f0b023b;

    public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = 0x7f0b023c;

    public static final int IDS_plugin_internet_errauth_noanswer = 0x7f0b023d;

    public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = 0x7f0b023e;

    public static final int IDS_plugin_internet_errauth_userlimit = 0x7f0b023f;

    public static final int IDS_plugin_internet_errauth_wan_lan_failed = 0x7f0b0240;

    public static final int IDS_plugin_internet_forget_password_tips_1 = 0x7f0b0241;

    public static final int IDS_plugin_internet_get_from_old = 0x7f0b0242;

    public static final int IDS_plugin_internet_get_password_from_old_router = 0x7f0b0243;

    public static final int IDS_plugin_internet_guide_tips = 0x7f0b0244;

    public static final int IDS_plugin_internet_learn_from_old_router_failed_new = 0x7f0b0245;

    public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = 0x7f0b0246;

    public static final int IDS_plugin_internet_learn_net_config_faile_tips = 0x7f0b0247;

    public static final int IDS_plugin_internet_learn_succeed = 0x7f0b0248;

    public static final int IDS_plugin_internet_learning_from_old_router_1 = 0x7f0b0249;

    public static final int IDS_plugin_internet_mac_limit_dialog = 0x7f0b024a;

    public static final int IDS_plugin_internet_next = 0x7f0b024b;

    public static final int IDS_plugin_internet_no_dial = 0x7f0b024c;

    public static final int IDS_plugin_internet_not_connect = 0x7f0b024d;

    public static final int IDS_plugin_internet_offline_config_new = 0x7f0b024e;

    public static final int IDS_plugin_internet_one_prompt_dhcpv = 0x7f0b024f;

    public static final int IDS_plugin_internet_ppp_auth_failed = 0x7f0b0250;

    public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = 0x7f0b0251;

    public static final int IDS_plugin_internet_ppp_auth_unknown = 0x7f0b0252;

    public static final int IDS_plugin_internet_ppp_dial = 0x7f0b0253;

    public static final int IDS_plugin_internet_retry = 0x7f0b0254;

    public static final int IDS_plugin_internet_return_to_home = 0x7f0b0255;

    /**
     * Names in this group mix camel case with underscores; they are kept exactly as written,
     * because renaming a constant breaks every reference to it.
     */
    public static final int IDS_plugin_internet_speedTest = 0x7f0b0256;

    public static final int IDS_plugin_internet_speedTest_autoTest = 0x7f0b0257;

    public static final int IDS_plugin_internet_speedTest_autoTest_fail = 0x7f0b0258;

    public static final int IDS_plugin_internet_speedTest_autoTest_success = 0x7f0b0259;

    public static final int IDS_plugin_internet_speedTest_autoTest_tip = 0x7f0b025a;

    public static final int IDS_plugin_internet_speedTest_mode1 = 0x7f0b025b;

    public static final int IDS_plugin_internet_speedTest_mode1_tip = 0x7f0b025c;

    public static final int IDS_plugin_internet_speedTest_mode1_way = 0x7f0b025d;

    public static final int IDS_plugin_internet_speedTest_mode2 = 0x7f0b025e;

    public static final int IDS_plugin_internet_speedTest_mode2_tip = 0x7f0b025f;

    public static final int IDS_plugin_internet_speedTest_mode2_way = 0x7f0b0260;

    public static final int IDS_plugin_internet_speedTest_tip1 = 0x7f0b0261;

    public static final int IDS_plugin_internet_speedTest_tip2 = 0x7f0b0262;

    public static final int IDS_plugin_internet_speedTest_tip3 = 0x7f0b0263;

    public static final int IDS_plugin_internet_speedTest_tip4 = 0x7f0b0264;

    public static final int IDS_plugin_internet_speedTest_tip5 = 0x7f0b0265;

    public static final int IDS_plugin_internet_three_other_prompt_dhcp = 0x7f0b0266;

    public static final int IDS_plugin_internet_three_prompt_dhcp = 0x7f0b0267;

    public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = 0x7f0b0268;

    public static final int IDS_plugin_internet_three_prompt_dhcp_new = 0x7f0b0269;

    public static final int IDS_plugin_internet_three_prompt_mac_limit = 0x7f0b026a;

    public static final int IDS_plugin_internet_tips = 0x7f0b026b;

    public static final int IDS_plugin_internet_title_prompt_dhcp = 0x7f0b026c;

    public static final int IDS_plugin_internet_two_other_prompt_dhcp = 0x7f0b026d;

    public static final int IDS_plugin_internet_two_prompt_dhcp = 0x7f0b026e;

    public static final int IDS_plugin_internet_welcome_huawei_extender = 0x7f0b026f;

    public static final int IDS_plugin_internet_welcome_tip = 0x7f0b0270;

    public static final int IDS_plugin_internet_welcome_tip_honor = 0x7f0b0271;

    public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = 0x7f0b0272;

    public static final int IDS_plugin_internet_wizard_wifi_signal_middle = 0x7f0b0273;

    public static final int IDS_plugin_internet_wizard_wifi_signal_strong = 0x7f0b0274;

    public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = 0x7f0b0275;

    public static final int IDS_plugin_isp = 0x7f0b0276;

    public static final int IDS_plugin_isp_china_broad_band = 0x7f0b0277;

    public static final int IDS_plugin_isp_china_broad_band_phone = 0x7f0b0278;

    public static final int IDS_plugin_isp_china_broad_band_phone_area_code = 0x7f0b0279;

    public static final int IDS_plugin_isp_china_cra = 0x7f0b027a;

    public static final int IDS_plugin_isp_china_cra_phone = 0x7f0b027b;

    public static final int IDS_plugin_isp_china_east_line = 0x7f0b027c;

    public static final int IDS_plugin_isp_china_east_line_phone = 0x7f0b027d;

    public static final int IDS_plugin_isp_china_east_line_phone_area_code = 0x7f0b027e;

    public static final int IDS_plugin_isp_china_gehua = 0x7f0b027f;

    public static final int IDS_plugin_isp_china_gehua_phone = 0x7f0b0280;

    public static final int IDS_plugin_isp_china_gehua_phone_area_code = 0x7f0b0281;

    public static final int IDS_plugin_isp_china_great_wall = 0x7f0b0282;

    public static final int IDS_plugin_isp_china_great_wall_phone = 0x7f0b0283;

    public static final int IDS_plugin_isp_china_huashu = 0x7f0b0284;

    public static final int IDS_plugin_isp_china_huashu_phone = 0x7f0b0285;

    public static final int IDS_plugin_isp_china_mobile = 0x7f0b0286;

    public static final int IDS_plugin_isp_china_mobile_phone = 0x7f0b0287;

    public static final int IDS_plugin_isp_china_telecommunications = 0x7f0b0288;

    public static final int IDS_plugin_isp_china_telecommunications_phone = 0x7f0b0289;

    public static final int IDS_plugin_isp_china_unicom = 0x7f0b028a;

    public static final int IDS_plugin_isp_china_unicom_phone = 0x7f0b028b;

    /**
     * This is the highest id declared in this class. A string added after it in sort order takes
     * the next id in the resource table, which may not be 0x7f0b028d if unlisted entries come in
     * between.
     */
    public static final int IDS_plugin_isp_count_passworld = 0x7f0b028c;
}
