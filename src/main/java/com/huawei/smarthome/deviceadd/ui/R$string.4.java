package com.huawei.smarthome.deviceadd.ui;

// String resource ids used by the device add UI.
public final class R$string {
    /**
     * The ids declared with an initializer are compile-time constants, so javac copies each value
     * into every class that reads it. Changing a value here has no effect on callers until they
     * are recompiled too.
     */
    public static final int CS_back = 2131427330;

    /**
     * Each value must match the id the resource table gives for the same name. Context.getString
     * and View.setText take whatever int is passed, so a wrong id fails or shows another string
     * only at runtime.
     */
    public static final int CS_next = 2131427333;

    public static final int CS_retry = 2131427334;

    /**
     * Fields are listed in name order, and the values rise with them. Keep that order when adding
     * an entry, so a missing or misplaced name is easy to spot.
     */
    public static final int IDS_common_all_deselect = 2131427383;

    public static final int IDS_common_cancel = 2131427388;

    public static final int IDS_common_modify_failed = 2131427403;

    public static final int IDS_common_not_save = 2131427408;

    public static final int IDS_common_ok = 2131427409;

    public static final int IDS_common_save = 2131427413;

    public static final int IDS_device_common_cancel = 2131427430;

    public static final int IDS_device_common_no = 2131427431;

    public static final int IDS_device_common_open = 2131427432;

    public static final int IDS_device_common_yes = 2131427433;

    public static final int IDS_device_offline_help_update = 2131427461;

    public static final int IDS_main_disconnect_activity_handconnet = 2131427489;

    public static final int IDS_main_router_menu_title = 2131427528;

    public static final int IDS_network_config_iot_connect_time_out_hint = 2131427698;

    public static final int IDS_network_config_iot_other_error_hint = 2131427699;

    public static final int IDS_network_config_session_error_hint = 2131427700;

    public static final int IDS_network_config_wifi_connect_error_hint = 2131427701;

    public static final int IDS_network_config_wifi_pw_error_hint = 2131427702;

    public static final int IDS_network_device_config_error = 2131427703;

    public static final int IDS_network_device_no_found_ssid_no_chiness = 2131427704;

    public static final int IDS_network_device_not_ip = 2131427705;

    public static final int IDS_network_device_reject_wlan_connect = 2131427706;

    public static final int IDS_network_device_user_cancel_hint = 2131427707;

    public static final int IDS_network_how_resolve = 2131427708;

    public static final int IDS_network_portal_certification_time_out = 2131427709;

    public static final int IDS_network_tip_connect_ble_failed_hint = 2131427710;

    public static final int IDS_network_tip_get_regmessage_failed_hint = 2131427711;

    public static final int IDS_network_tip_obtain_news_overtime = 2131427712;

    public static final int IDS_network_tip_send_ble_data_failed_hint = 2131427713;

    public static final int IDS_plugin_devicelist_remote_state_online = 2131427760;

    public static final int IDS_plugin_devicelist_remote_state_outline = 2131427761;

    public static final int IDS_plugin_guide_router_pipa_cancel_button = 2131427850;

    public static final int IDS_plugin_internet_conn_failed = 2131427893;

    public static final int IDS_plugin_scaning_select_one_device = 2131428060;

    /**
     * Resources.getString throws Resources.NotFoundException for an id with no string behind it. A
     * stale value here surfaces as that exception, not as a compile error.
     */
    public static final int IDS_plugin_setting_add_it_now = 2131428062;

    public static final int IDS_plugin_setting_qrcode_title_new = 2131428087;

    public static final int IDS_plugin_skytone_feedback_failed = 2131428250;

    public static final int IDS_plugin_update_prompt_title = 2131428298;

    public static final int account_auth = 2131428415;

    public static final int activating_enhanced_services = 2131428435;

    public static final int activating_enhanced_svc_help_one = 2131428436;

    public static final int activating_enhanced_svc_help_two = 2131428437;

    public static final int add_ble_config_device_time_out_solution_hint4 = 2131428442;

    public static final int add_ble_device_time_out_solution_hint1 = 2131428443;

    public static final int add_ble_device_time_out_solution_hint1_pad = 2131428444;

    public static final int add_ble_device_time_out_solution_hint2 = 2131428445;

    public static final int add_ble_device_time_out_solution_hint4 = 2131428446;

    public static final int add_device_2g_only_title = 2131428452;

    public static final int add_device_5g_only_title = 2131428454;

    public static final int add_device_5g_warn = 2131428456;

    public static final int add_device_associated = 2131428457;

    public static final int add_device_associating = 2131428458;

    public static final int add_device_associating_note = 2131428459;

    public static final int add_device_authentication_fail = 2131428460;

    public static final int add_device_button_manual_input = 2131428464;

    public static final int add_device_button_qrscan_again = 2131428465;

    public static final int add_device_check_2_4g = 2131428466;

    public static final int add_device_check_pin_right = 2131428467;

    public static final int add_device_choice_add_button_text = 2131428468;

    public static final int add_device_choice_title_name = 2131428469;

    public static final int add_device_config_failed_dialog_content = 2131428471;

    public static final int add_device_config_failed_dialog_ok = 2131428472;

    public static final int add_device_connected = 2131428473;

    public static final int add_device_connection_dialog_text_tip_4 = 2131428474;

    public static final int add_device_connection_dialog_text_tip_6 = 2131428475;

    public static final int add_device_connection_dialog_text_tip_7 = 2131428476;

    public static final int add_device_connection_dialog_text_tip_8 = 2131428477;

    public static final int add_device_custom_nfc_add_play = 2131428479;

    public static final int add_device_custom_nfc_add_play_tips = 2131428480;

    public static final int add_device_custom_nfc_cancel = 2131428481;

    public static final int add_device_dialog_btn_cancle = 2131428484;

    public static final int add_device_eap_security = 2131428488;

    public static final int add_device_failure_title = 2131428493;

    public static final int add_device_getverfiy_failed_dialog_ok = 2131428494;

    public static final int add_device_getverify_failed_dialog_content = 2131428495;

    public static final int add_device_getverify_failed_dialog_title = 2131428496;

    public static final int add_device_guide_pre_title = 2131428497;

    public static final int add_device_hand_device_statu_off_1 = 2131428499;

    public static final int add_device_hilink5G = 2131428501;

    public static final int add_device_home_location_setting = 2131428502;

    public static final int add_device_home_need_hub = 2131428503;

    public static final int add_device_home_wifi_guide_apply = 2131428504;

    public static final int add_device_loading_wifi_status = 2131428506;

    public static final int add_device_loading_wifi_status_oversea = 2131428507;

    public static final int add_device_location_permission_prompt_msg = 2131428509;

    public static final int add_device_location_setting = 2131428510;

    public static final int add_device_location_setting_dialog_msg = 2131428511;

    public static final int add_device_location_switch_dialog_msg = 2131428512;

    public static final int add_device_location_switch_fail_tips = 2131428513;

    public static final int add_device_name_setting = 2131428518;

    public static final int add_device_next_step = 2131428519;

    public static final int add_device_no_network = 2131428522;

    public static final int add_device_obtainip = 2131428525;

    public static final int add_device_open = 2131428526;

    public static final int add_device_open_location_permission = 2131428527;

    public static final int add_device_open_location_setting = 2131428528;

    /**
     * This is the last field given a value where it is declared. Every name after it gets its
     * value in the static block below.
     */
    public static final int add_member = 2131428586;

    static {
        // Values assigned in this static initializer are set when the class is initialized, not
        // where they are declared. Because of that they are not constant expressions: callers read
        // them at runtime, and they cannot be used as case labels in a switch.
        add_device_outh_err_title = 2131428529;
        // Reading one of these fields triggers initialization of the whole class, which runs the
        // entire static block once. Until then the field holds its default of 0, which a caller
        // must not pass on as a resource id.
        add_device_outh_title = 2131428530;
        // If a field assigned here is also declared final, it must be assigned exactly once on
        // every path through this block. A second assignment to the same name, or a missing one,
        // fails to compile.
        add_device_permission_fail_tips = 2131428532;
        add_device_rescan = 2131428538;
        add_device_retry = 2131428540;
        add_device_sae_security = 2131428543;
        add_device_saved_eap_security = 2131428544;
        add_device_saved_sae_security = 2131428545;
        add_device_saved_wep_security = 2131428546;
        add_device_saved_wpa_security = 2131428547;
        add_device_scan = 2131428548;
        add_device_scan_failed_dialog_canceltext = 2131428549;
        add_device_scan_failed_dialog_content = 2131428550;
        add_device_scan_no_sup_reg_hilink_msg = 2131428552;
        add_device_scan_status_change = 2131428553;
        add_device_scan_unlogin = 2131428554;
        add_device_scaning = 2131428555;
        add_device_settings_device_location_not_set = 2131428557;
        add_device_settings_device_name_not_set = 2131428558;
        add_device_skip = 2131428559;
        add_device_skip_pin_content = 2131428560;
        add_device_skip_pin_home_center_verify = 2131428561;
        add_device_skip_pin_verify = 2131428562;
        add_device_success_title = 2131428565;
        add_device_switch_wifi = 2131428566;
        add_device_switch_wifi_fail_tips = 2131428567;
        add_device_switch_wifi_fail_tips_oversea = 2131428568;
        add_device_switch_wifi_oversea = 2131428569;
        add_device_unknown = 2131428570;
        add_device_wep_security = 2131428571;
        add_device_wifi_status_err = 2131428574;
        add_device_wifisetting_tips_pad = 2131428576;
        add_device_wifisetting_tips_phone = 2131428577;
        add_device_wpa_security = 2131428578;
        add_norouter_device_no_confirm_solution_hint1 = 2131428588;
        add_norouter_device_time_out_solution_hint1 = 2131428589;
        add_norouter_device_time_out_solution_hint2 = 2131428590;
        add_room_name = 2131428592;
        add_room_name_not_empty = 2131428594;
        add_room_not_contains_haved_room = 2131428595;
        add_router_get_info_err = 2131428596;
        add_sle_device_time_out_solution_hint1 = 2131428598;
        add_sle_device_time_out_solution_hint1_pad = 2131428599;
        add_sle_device_time_out_solution_hint4 = 2131428600;
        add_soft_ap_device_connect_device_fail = 2131428601;
        add_soft_ap_device_get_hilink_wifi_info = 2131428602;
        add_soft_ap_device_get_hilink_wifi_info_fail = 2131428603;
        add_soft_ap_device_get_register = 2131428604;
        add_soft_ap_device_get_register_fail = 2131428605;
        add_soft_ap_device_net_set = 2131428606;
        add_soft_ap_device_not_support_wpa3 = 2131428607;
        add_soft_ap_device_only_support_2p4g = 2131428608;
        add_soft_ap_device_register_fail = 2131428609;
        add_soft_ap_device_time_out_solution = 2131428610;
        add_soft_ap_device_time_out_solution_hint1 = 2131428611;
        add_soft_ap_device_time_out_solution_hint1_pad = 2131428612;
        add_soft_ap_device_time_out_solution_hint2 = 2131428613;
        add_soft_ap_device_time_out_solution_hint3 = 2131428614;
        add_soft_ap_device_time_out_solution_hint4 = 2131428615;
        add_third_device_configuring = 2131428618;
        addtohomecode = 2131428625;
        app_allow = 2131428819;
        app_cancel = 2131428822;
        app_go_to_seting = 2131428825;
        app_permission_bt_reason = 2131428843;
        // This value is lower than the ids of the names around it, so name order and value order
        // do not line up at this point. Nothing in the shown code depends on that order.
        app_permission_location_reason = 2131428648;
        app_permission_location_reason_title = 2131428851;
        app_permission_location_title = 2131428852;
        app_permission_wifi_and_bt_reason = 2131428863;
        app_portal_certification = 2131428864;
        app_refuse = 2131428865;
        available_device_tile = 2131428908;
        base_dialog_left_button = 2131428945;
        bluetooth = 2131428979;
        bluetooth_scan_fail_check_1 = 2131428982;
        bluetooth_scan_fail_check_2 = 2131428983;
        bluetooth_scan_fail_check_3 = 2131428984;
        bonded_bluetooth_device = 2131429033;
        bridge_add_sub_binding_tip = 2131429047;
        bridge_add_sub_tip_stop_audio = 2131429048;
        bridge_add_sub_tip_stop_call = 2131429049;
        bridge_device_add_device = 2131429051;
        bridge_device_add_err_msg1_113E_sub = 2131429054;
        bridge_device_add_err_msg1_113L_new = 2131429055;
        bridge_device_add_err_msg1_new = 2131429056;
        bridge_device_add_err_msg_113L = 2131429057;
        bridge_device_add_method_1 = 2131429060;
        bridge_device_add_method_2 = 2131429061;
        bridge_device_add_reset_113L = 2131429062;
        bridge_device_add_reset_button = 2131429063;
        bridge_device_add_restore_113L = 2131429064;
        bridge_device_add_restore_button = 2131429065;
        bridge_device_add_status_113L = 2131429066;
        bridge_device_add_subclass_err_msg1_new = 2131429068;
        bridge_device_add_success_count = 2131429069;
        bridge_device_adding2 = 2131429071;
        bridge_device_general = 2131429073;
        bridge_sub_bridge_haoen_binding = 2131429077;
        can_not_found_ssid = 2131429129;
        can_not_found_ssid_oversea = 2131429130;
        can_not_replace_empty_data = 2131429132;
        can_replace_backup_time_data = 2131429133;
        cancel = 2131429134;
        changenamecode = 2131429255;
        check_box = 2131429262;
        click_item_replace_failed_tips = 2131429305;
        common_ui_custom_name_tip_info = 2131429434;
        common_ui_naming_prompt = 2131429438;
        connect_fail_tips_oversea = 2131429472;
        connect_router_wlan_fail = 2131429476;
        connect_soft_ap_tips = 2131429477;
        connect_tips_title_oversea = 2131429480;
        connect_to_device_ssid = 2131429481;
        connect_to_device_ssid_oversea = 2131429482;
        connecting_syncing = 2131429487;
        connection_failure_solution_2 = 2131429489;
        create_fail = 2131429601;
        create_home_over_limit = 2131429605;
        create_house_fail_check_network = 2131429608;
        creatsessioncode = 2131429615;
        current_connect_ssid = 2131429621;
        current_connect_ssid_oversea = 2131429622;
        default_room = 2131429657;
        // Names keep the same spelling as the resource entries they refer to, even where that
        // spelling is irregular. Renaming one here without renaming the resource breaks the match.
        device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit = 2131429799;
        device_control_fail = 2131429800;
        device_control_initial_network = 2131429810;
        device_full = 2131429892;
        device_is_offline = 2131429909;
        device_long_name_notice = 2131429919;
        device_network_config = 2131429928;
        device_not_support_transfer_home = 2131429932;
        device_registry_time = 2131429991;
        device_share_item = 2131429996;
        device_short_name_notice = 2131429997;
        device_transfer_success = 2131430013;
        deviceadd_scan_tip_new = 2131430040;
        deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad = 2131430041;
        deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone = 2131430042;
        deviceadd_sdk_add_device_code_changenamecode = 2131430043;
        deviceadd_sdk_add_device_confirm_area_tip = 2131430044;
        deviceadd_sdk_add_device_connect_wifi_tip = 2131430045;
        deviceadd_sdk_add_device_fail_no_reslove = 2131430046;
        deviceadd_sdk_add_device_fail_please_check = 2131430047;
        deviceadd_sdk_add_device_outh_err_tip_1 = 2131430048;
        deviceadd_sdk_add_device_outh_err_tip_2 = 2131430049;
        deviceadd_sdk_add_device_register_fail = 2131430050;
        deviceadd_sdk_add_device_register_timeout_tip_1 = 2131430051;
        deviceadd_sdk_add_device_register_timeout_tip_3 = 2131430052;
        deviceadd_sdk_add_device_register_timeout_verifyfailure = 2131430053;
        deviceadd_sdk_add_device_reset_bluetooth_tip = 2131430054;
        deviceadd_sdk_add_device_unspport_network_tip = 2131430055;
        deviceadd_sdk_config_network_fail = 2131430056;
        deviceadd_sdk_device_forbidden_network_by_route = 2131430057;
        deviceadd_sdk_device_register_fail = 2131430058;
        deviceadd_sdk_makesure_device_bind = 2131430059;
        deviceadd_ui_sdk_add_device_device_wifi_warn = 2131430060;
        deviceadd_ui_sdk_add_device_device_wifi_warn_eap = 2131430061;
        deviceadd_ui_sdk_add_device_enable_wifi_tip = 2131430062;
        deviceadd_ui_sdk_add_device_forbidden = 2131430063;
        deviceadd_ui_sdk_add_device_no_need_open_wifi_setting = 2131430064;
        deviceadd_ui_sdk_add_device_open_wifi_setting = 2131430065;
        deviceadd_ui_sdk_add_device_outh_wifi_name_hint_1 = 2131430066;
        deviceadd_ui_sdk_add_device_quit_confirm = 2131430067;
        deviceadd_ui_sdk_add_device_scan_no_sup_reg_hilink_title = 2131430068;
        deviceadd_ui_sdk_check_network = 2131430071;
        deviceadd_ui_sdk_connection_other_wifi = 2131430072;
        deviceadd_ui_sdk_connection_other_wifi_oversea = 2131430073;
        deviceadd_ui_sdk_device_verify = 2131430074;
        deviceadd_ui_sdk_eye_wear_tips_first = 2131430076;
        deviceadd_ui_sdk_eye_wear_tips_two = 2131430077;
        deviceadd_ui_sdk_eye_wear_tips_two_new = 2131430078;
        deviceadd_ui_sdk_headset_fourth_tips_pad = 2131430080;
        deviceadd_ui_sdk_headset_fourth_tips_phone = 2131430081;
        deviceadd_ui_sdk_headset_third_tips_pad = 2131430082;
        deviceadd_ui_sdk_headset_third_tips_phone = 2131430083;
        deviceadd_ui_sdk_headset_tips_one = 2131430084;
        deviceadd_ui_sdk_headset_tips_title = 2131430085;
        deviceadd_ui_sdk_headset_tips_two = 2131430086;
        deviceadd_ui_sdk_input_speak_verify_code = 2131430087;
        deviceadd_ui_sdk_input_verification_code = 2131430088;
        deviceadd_ui_sdk_look_help = 2131430089;
        deviceadd_ui_sdk_neckband_headset_tips_one = 2131430090;
        deviceadd_ui_sdk_no_wifi_tips = 2131430091;
        deviceadd_ui_sdk_no_wifi_tips1 = 2131430092;
        deviceadd_ui_sdk_no_wifi_tips2 = 2131430093;
        deviceadd_ui_sdk_no_wlan_tips2 = 2131430094;
        deviceadd_ui_sdk_not_support_qr_content = 2131430095;
        deviceadd_ui_sdk_prompt_input_verification = 2131430097;
        deviceadd_ui_sdk_qr_input_tip = 2131430098;
        deviceadd_ui_sdk_qr_scan_has_not_router = 2131430100;
        deviceadd_ui_sdk_qr_scan_other_register_router = 2131430101;
        deviceadd_ui_sdk_qr_scan_router_not_register_new = 2131430103;
        deviceadd_ui_sdk_qr_scan_router_offline = 2131430104;
        deviceadd_ui_sdk_qr_scan_router_plugin_low_version = 2131430105;
        deviceadd_ui_sdk_qr_scan_tip = 2131430106;
        deviceadd_ui_sdk_qr_scan_vision_not_add = 2131430107;
        deviceadd_ui_sdk_qr_verify_fail = 2131430108;
        deviceadd_ui_sdk_qr_verify_fail_content = 2131430109;
        deviceadd_ui_sdk_qr_verify_fail_retry_later = 2131430110;
        deviceadd_ui_sdk_service_statement = 2131430113;
        deviceadd_ui_sdk_show_privace_statement = 2131430114;
        deviceadd_ui_sdk_softap_close_device = 2131430115;
        deviceadd_ui_sdk_softap_close_device_with_number = 2131430116;
        deviceadd_ui_sdk_softap_please_connect_device_wifi_direct = 2131430117;
        deviceadd_ui_sdk_speak_verify_default_lang = 2131430119;
        deviceadd_ui_sdk_support_hotspot = 2131430120;
        deviceadd_ui_sdk_support_hotspot_2_4_g = 2131430121;
        deviceadd_ui_unsupported_ssid_guide = 2131430122;
        dialog_area_title = 2131430231;
        dialog_associated_replace_device = 2131430232;
        dialog_associated_replace_device_tip = 2131430233;
        dialog_authorized = 2131430234;
        dialog_cancel = 2131430238;
        dialog_error_code_message = 2131430243;
        dialog_error_device_replacing = 2131430244;
        dialog_error_message_replace_timeout = 2131430254;
        dialog_error_message_system_error = 2131430257;
        dialog_error_network_connect = 2131430261;
        dialog_error_restart_device = 2131430262;
        dialog_error_restore_data = 2131430263;
        dialog_error_version_low = 2131430264;
        dialog_replace = 2131430273;
        dialog_replace_device_confirmation = 2131430274;
        dialog_replace_device_confirmation_new = 2131430275;
        dialog_replace_device_offline_tip = 2131430276;
        dialog_replace_device_prompt = 2131430277;
        dialog_replace_msg = 2131430279;
        dialog_replace_new_msg = 2131430280;
        dialog_search_msg = 2131430282;
        distribution_network_failed = 2131430457;
        distribution_network_failed_msg = 2131430458;
        // Not every entry is user-facing text, but each is still read through the same string
        // lookup by id.
        emui_text_font_family_medium = 2131430557;
        faq_check_pwd_dialog_content = 2131430857;
        faq_check_pwd_sub_tip_oversea = 2131430859;
        faq_check_pwd_tip_oversea = 2131430861;
        faq_help_center = 2131430865;
        faq_sdk_common_loading = 2131430886;
        feedback_no_network_connection_prompt = 2131431000;
        feedback_toast_check_pwd = 2131431033;
        feedback_toast_check_pwd_oversea = 2131431034;
        find_nodevices_status = 2131431074;
        find_nodevices_tips = 2131431075;
        full_house_fail_subdevice_notice_four = 2131431119;
        full_house_fail_subdevice_notice_one = 2131431120;
        full_house_fail_subdevice_notice_three = 2131431121;
        full_house_fail_subdevice_notice_two = 2131431122;
        full_house_report_device_is_registering = 2131431124;
        full_house_report_device_is_registering_title = 2131431125;
        get_house_fail_check_network = 2131431154;
        getverifycode = 2131431161;
        hand_over_continue = 2131431442;
        hand_over_room_language_tips = 2131431443;
        hand_over_room_select_host = 2131431444;
        hand_over_room_select_house = 2131431445;
        hand_search_house_empty_tips = 2131431448;
        has_data_from_wallet = 2131431454;
        has_no_select = 2131431457;
        has_select = 2131431458;
        hms_account_auth = 2131432599;
        hms_account_auth_fail_desc = 2131432600;
        hms_account_auth_fail_extend_desc1 = 2131432601;
        hms_account_auth_fail_extend_desc2 = 2131432602;
        hms_account_auth_fail_extend_desc3 = 2131432603;
        hms_account_auth_success_desc = 2131432604;
        hms_account_authing_desc = 2131432605;
        hms_account_sync = 2131432614;
        hms_account_sync_desc_ex = 2131432616;
        homecommon_sdk_add_device_ar_code = 2131432977;
        homecommon_sdk_add_device_ar_code_pin = 2131432978;
        homecommon_sdk_add_device_bind = 2131432979;
        homecommon_sdk_add_device_bind_failure = 2131432980;
        homecommon_sdk_add_device_bind_success = 2131432981;
        homecommon_sdk_add_device_bind_tips_pad = 2131432982;
        homecommon_sdk_add_device_bind_tips_phone = 2131432983;
        homecommon_sdk_add_device_check_guide_complete = 2131432984;
        homecommon_sdk_add_device_config_guide = 2131432985;
        homecommon_sdk_add_device_connect_device = 2131432986;
        homecommon_sdk_add_device_connect_tip = 2131432987;
        homecommon_sdk_add_device_expand = 2131432992;
        homecommon_sdk_add_device_fail_dialog_btn_text = 2131432993;
        homecommon_sdk_add_device_have_complete_guide = 2131432994;
        homecommon_sdk_add_device_password_hint = 2131432995;
        homecommon_sdk_add_device_process_status = 2131432996;
        homecommon_sdk_add_device_quit_confirm_cancel = 2131432997;
        homecommon_sdk_add_device_quit_confirm_ok = 2131432998;
        homecommon_sdk_add_device_register_tip = 2131432999;
        homecommon_sdk_add_device_scan_device_tip_description = 2131433000;
        homecommon_sdk_add_device_scan_failure = 2131433001;
        homecommon_sdk_add_device_send_to_device = 2131433002;
        homecommon_sdk_add_device_settings_device_name = 2131433003;
        homecommon_sdk_add_device_type_select = 2131433004;
        homecommon_sdk_add_device_user_confirm = 2131433005;
        homecommon_sdk_bridge_sub_bridge_bind_fail = 2131433010;
        homecommon_sdk_bridge_sub_bridge_binding = 2131433011;
        homecommon_sdk_bridge_sub_bridge_binding_time = 2131433012;
        homecommon_sdk_bridge_sub_bridge_need_add = 2131433013;
        homecommon_sdk_bridge_sub_bridge_offline = 2131433015;
        homecommon_sdk_bridge_sub_bridge_online_bridge = 2131433016;
        homecommon_sdk_bridge_sub_bridge_scan_result = 2131433017;
        homecommon_sdk_bridge_sub_rebind = 2131433018;
        homecommon_sdk_dialog_ok_text = 2131433027;
        homegroup_not_support = 2131433089;
        homevision_add_device = 2131433167;
        homevision_click_too_fast = 2131433168;
        homevision_connection_failure_solution_1 = 2131433169;
        house_member_current_user_des = 2131433262;
        house_number_has_reached_the_upper_limit = 2131433284;
        house_waitting_member_agree = 2131433321;
        huawei_home_vision_display_name = 2131433333;
        hw_common_device_control_time_create = 2131433357;
        hw_common_device_modify_location_fail_tip = 2131433359;
        hw_common_device_modify_location_not_support_device_tip = 2131433361;
        hw_common_device_modify_location_not_support_tip = 2131433362;
        hw_common_device_modify_location_time_out_tip = 2131433364;
        hw_common_ui_close_device_fail_tip = 2131433373;
        hw_common_ui_custom_dialog_btn_cancle = 2131433374;
        hw_common_ui_custom_dialog_btn_i_know = 2131433375;
        hw_common_ui_custom_dialog_btn_ok = 2131433376;
        hw_common_ui_open_device_fail_tip = 2131433379;
        hw_dialog_btn_i_know = 2131433386;
        hw_otherdevices_setting_autoupgrade_description = 2131433400;
        hw_otherdevices_setting_modify_name_fail = 2131433429;
        hw_otherdevices_setting_modify_name_success = 2131433430;
        hw_otherdevices_setting_modify_name_wait_tip = 2131433431;
        hw_otherdevices_setting_not_choose = 2131433432;
        ifttt_select_all = 2131433477;
        jump = 2131433618;
        keep_network_connected = 2131433622;
        lcd_adb_auth = 2131433773;
        lcd_add_face_auth = 2131433774;
        lcd_add_face_fail = 2131433777;
        lcd_reset_pwd = 2131433778;
        loaction = 2131433799;
        load_fail_check_network = 2131433802;
        loading_network_config = 2131433804;
        location_permission = 2131433823;
        location_service = 2131433824;
        login_account = 2131433832;
        login_success_unnet = 2131433844;
        make_sure_location_service_turn_on = 2131433933;
        make_sure_location_service_turn_on_more_info = 2131433934;
        make_sure_location_service_turn_on_more_info_new = 2131433935;
        member_home_name = 2131434010;
        modify_device_location_room_irregularity_info_1 = 2131434113;
        modify_device_location_room_irregularity_info_allspace = 2131434114;
        modify_device_name_can_not_contains_special_characters = 2131434116;
        modify_device_name_max_word_limit_exceeded = 2131434117;
        modify_family_name_can_not_contains_special_characters = 2131434119;
        more_rooms = 2131434130;
        msg_cloud_login_fail = 2131434138;
        msg_no_network = 2131434147;
        nearby_device_permission = 2131434292;
        network_unusual = 2131434317;
        new_position = 2131434336;
        nfc_add = 2131434378;
        nfc_complete_register = 2131434385;
        nfc_confirm = 2131434386;
        nfc_move = 2131434390;
        nfc_my_ailife = 2131434391;
        nfc_need_install_wallet = 2131434392;
        nfc_new_house = 2131434393;
        nfc_ready_receive_title = 2131434394;
        nfc_register = 2131434395;
        nfc_register_complete_title = 2131434396;
        nfc_register_ing = 2131434397;
        nfc_set_config = 2131434398;
        nfc_start_register = 2131434401;
        nfc_welcom_animation = 2131434404;
        nfc_welcome_note = 2131434405;
        no_config_floor_rooms = 2131434423;
        no_data_from_wallet = 2131434426;
        no_login = 2131434436;
        no_select_name = 2131434454;
        no_wallet_license = 2131434465;
        not_found_device_help = 2131434475;
        not_found_devices_tips = 2131434476;
        not_found_devices_to_connect_tips = 2131434477;
        not_setting_home_address = 2131434485;
        notification_error_ssl_cert_dlg_ok = 2131434501;
        offline_computer_replace_device = 2131434570;
        offline_computer_replace_device_title = 2131434571;
        part_funtion_disabled = 2131434641;
        password_can_see = 2131434645;
        password_hind = 2131434646;
        phone_permission_denied_setting = 2131434784;
        please_check = 2131434814;
        please_rename_it = 2131434820;
        please_select_room = 2131434821;
        plugin_downloading_hint = 2131434889;
        plugin_not_install_for_jump = 2131434899;
        qrcode_login_fail = 2131434992;
        quick_enhanced_activate_desc = 2131434996;
        quick_login_tv_desc_one = 2131434997;
        quick_login_tv_desc_two = 2131434998;
        quick_scan_login = 2131435000;
        register_nfc_fail = 2131435065;
        register_nfc_ing = 2131435066;
        register_nfc_success = 2131435067;
        restore_defaults = 2131435106;
        room_collapse = 2131435267;
        save_current_modify = 2131435313;
        scan_device_not_supported = 2131435326;
        scan_fail_please_check_1 = 2131435327;
        scan_fail_please_check_2 = 2131435328;
        scan_fail_please_check_3 = 2131435329;
        scaning = 2131435330;
        scaning_ble_device_tip = 2131435331;
        scaning_status_tip_not_start = 2131435332;
        scanning_central_control_tips_all_pad = 2131435347;
        scanning_central_control_tips_all_phone = 2131435348;
        scanning_tips_all_pad = 2131435349;
        scanning_tips_all_phone = 2131435350;
        search_lite_host = 2131435481;
        search_nfc_fail = 2131435483;
        search_nfc_from_wallet = 2131435484;
        search_not_host = 2131435485;
        security_skill_media_play_retry = 2131435600;
        select_a_dest_location = 2131435614;
        select_house_host = 2131435632;
        select_lite_host = 2131435638;
        setting_modify_name_time_out = 2131435714;
        settings_faq_1 = 2131435738;
        settings_title_device_item = 2131435744;
        smarthome_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_msg1 = 2131436060;
        smarthome_activity_home_mange_name_not_empty = 2131436062;
        smarthome_activity_password_limit = 2131436066;
        smarthome_family_add_user_fail = 2131436111;
        smarthome_family_group_exprience = 2131436117;
        smarthome_not_logged_in = 2131436230;
        smarthome_switch_wlan_failure_err_tip = 2131436292;
        speaker_auth_text = 2131436363;
        ssl_error_certificate_tip = 2131436651;
        ssl_error_url_malformated_exception = 2131436652;
        str_cancel_portal = 2131436726;
        str_help_portal_content_one = 2131436728;
        str_help_portal_content_three = 2131436729;
        str_help_portal_content_two = 2131436730;
        str_portal_help = 2131436734;
        switch_wlan_failure_err_button_text = 2131436809;
        switch_wlan_failure_err_reset_tip = 2131436810;
        switch_wlan_failure_tiile = 2131436813;
        switch_wlan_failure_tip = 2131436814;
        switch_wlan_failure_wifi_name = 2131436815;
        target_location_setting = 2131436844;
        toast_dev_connecting_wifi = 2131436934;
        toast_dev_register_iot_ok = 2131436935;
        toast_dev_wifi_connect_fail = 2131436936;
        toast_dev_wifi_connected = 2131436937;
        toast_dev_wifi_wrong_key = 2131436938;
        toast_message_replace_failed = 2131436943;
        toast_message_replace_success = 2131436944;
        turn_on_security_service_loading = 2131436987;
        unknow_reason = 2131437010;
        user_permission_know = 2131437139;
        vmall_net_not_connect = 2131437203;
        voice_setting_play_sound_pad = 2131437223;
        voice_setting_play_sound_tips_pad = 2131437225;
        voice_setting_title = 2131437226;
        wallet_version_too_low = 2131437235;
        welcome_home = 2131437354;
        whole_home_device_host = 2131437365;
        wifi = 2131437368;
        wifi_and_bluetooth = 2131437384;
        wifi_name_warn_text = 2131437394;
        wifi_name_warn_text_oversea = 2131437395;
        wifi_password_illeage_1 = 2131437401;
        wifi_password_illeage_1_wlan = 2131437402;
        // This is the last assignment in the block. A new name must be assigned here or declared
        // with a value above, or it keeps the default 0.
        writeverifycode = 2131437569;
    }

    /**
     * The private constructor stops instances from being made. The class exists only to hold the
     * static ids.
     */
    private R$string() {
    }
}
