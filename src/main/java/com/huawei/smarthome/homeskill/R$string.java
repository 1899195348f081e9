package com.huawei.smarthome.homeskill;

/**
 * Each constant is a string resource ID in the usual Android 0xPPTTEEEE layout. 0x7f is the
 * application package, 0x0c is the type shared by every entry here, and the low 16 bits are the
 * entry index. These IDs must match the compiled resource table, so changing a value by hand makes
 * lookups return another string or fail.
 */
public final class R$string {
    /**
     * The entry indexes are not contiguous. This one is 0x0001 and the next is 0x0002, but after
     * 0x0008 the list jumps to 0x000e. Code should never compute an ID by adding to a neighbouring
     * constant.
     */
    public final static int CS_ERR_for_cannot_conn_service=0x7f0c0001;

    public final static int CS_back=0x7f0c0002;

    public final static int CS_go_settings=0x7f0c0003;

    public final static int CS_network_connect_error=0x7f0c0004;

    public final static int CS_next=0x7f0c0005;

    public final static int CS_retry=0x7f0c0006;

    public final static int CloudSetting_take_picture=0x7f0c0007;

    public final static int CronetProviderClassName=0x7f0c0008;

    /**
     * 0x000e follows 0x0008, so indexes 0x0009 to 0x000d are not exposed by any field of this
     * class.
     */
    public final static int HW_account=0x7f0c000e;

    public final static int Honor_Router_name=0x7f0c000f;

    public final static int IDS_Airpurifier_Huawei_SmartHome=0x7f0c0019;

    public final static int IDS_Broadcast_Address=0x7f0c002b;

    public final static int IDS_Broadcast_subnetMast=0x7f0c002c;

    public final static int IDS_WiFi_xx_Repeater_Tips_extender_new2=0x7f0c002e;

    public final static int IDS_Xml_External_DTD=0x7f0c0030;

    public final static int IDS_Xml_External_Schema=0x7f0c0031;

    public final static int IDS_account_setting_logout_content=0x7f0c0032;

    public final static int IDS_app_accelerate_agreement_desc=0x7f0c0033;

    public final static int IDS_app_accelerate_function_desc=0x7f0c0034;

    public final static int IDS_browser_select=0x7f0c0035;

    public final static int IDS_common_add_failed=0x7f0c0036;

    public final static int IDS_common_all_deselect=0x7f0c0037;

    /**
     * This ID (0x002f) is out of step with the alphabetical field order, which sits between 0x0037
     * and 0x0038 here. Field order in this class says nothing about numeric order, so don't rely
     * on sorting by name to find adjacent IDs.
     */
    public final static int IDS_common_app_name=0x7f0c002f;

    public final static int IDS_common_app_name_printer=0x7f0c0038;

    public final static int IDS_common_attention=0x7f0c0039;

    public final static int IDS_common_btn_back;

    public final static int IDS_common_btn_delete=0x7f0c003b;

    public final static int IDS_common_cancel=0x7f0c003c;

    public final static int IDS_common_check_contain_msg=0x7f0c003d;

    public final static int IDS_common_cloud_settings=0x7f0c003e;

    public final static int IDS_common_colon=0x7f0c003f;

    public final static int IDS_common_connecting=0x7f0c0040;

    public final static int IDS_common_continue=0x7f0c0041;

    public final static int IDS_common_delete_successfull=0x7f0c0042;

    public final static int IDS_common_failed=0x7f0c0043;

    public final static int IDS_common_give_up_edit_mode_prompt=0x7f0c0044;

    /**
     * Indexes 0x0045 and 0x0046 are skipped between the previous field and this one, another gap
     * in the numbering.
     */
    public final static int IDS_common_live_accelerate=0x7f0c0047;

    public final static int IDS_common_loading_label=0x7f0c0048;

    public final static int IDS_common_meeting_accelerate=0x7f0c0049;

    public final static int IDS_common_modify_failed=0x7f0c004b;

    public final static int IDS_common_modify_successful=0x7f0c004c;

    public final static int IDS_common_more;

    public final static int IDS_common_more_select=0x7f0c004e;

    public final static int IDS_common_name=0x7f0c004f;

    public final static int IDS_common_not_save=0x7f0c0050;

    public final static int IDS_common_ok=0x7f0c0051;

    public final static int IDS_common_password=0x7f0c0052;

    public final static int IDS_common_plugin_override_pkgInfo=0x7f0c0053;

    public final static int IDS_common_router_uri=0x7f0c0054;

    public final static int IDS_common_save=0x7f0c0055;

    public final static int IDS_common_setting=0x7f0c0056;

    public final static int IDS_common_setting_failed=0x7f0c0057;

    public final static int IDS_common_settings=0x7f0c0058;

    public final static int IDS_common_settings_fail=0x7f0c0059;

    public final static int IDS_common_success=0x7f0c005a;

    public final static int IDS_common_switch_h5_url=0x7f0c005b;

    public final static int IDS_common_system_busy=0x7f0c005c;

    public final static int IDS_common_unknown=0x7f0c005d;

    public final static int IDS_common_video_accelerate=0x7f0c005e;

    public final static int IDS_computer_device_offline_help_four=0x7f0c005f;

    public final static int IDS_device_base_ble_device_info=0x7f0c0060;

    public final static int IDS_device_ble_check_ble_is_open=0x7f0c0061;

    public final static int IDS_device_ble_enble_ble_tip_for_use=0x7f0c0062;

    public final static int IDS_device_ble_more_setting_device=0x7f0c0063;

    public final static int IDS_device_check_complete_msg=0x7f0c0064;

    public final static int IDS_device_check_complete_tip_msg=0x7f0c0065;

    public final static int IDS_device_common_cancel=0x7f0c0066;

    public final static int IDS_device_common_no=0x7f0c0067;

    public final static int IDS_device_common_open=0x7f0c0068;

    public final static int IDS_device_common_yes=0x7f0c0069;

    public final static int IDS_device_control_device_is_controling=0x7f0c006a;

    public final static int IDS_device_control_device_is_controling_1=0x7f0c006b;

    public final static int IDS_device_control_replugin_download_4G_waring2=0x7f0c006c;

    public final static int IDS_device_control_replugin_download_status_init_plugin=0x7f0c006e;

    public final static int IDS_device_control_replugin_download_status_plugin_download_failed=0x7f0c006f;

    public final static int IDS_device_control_replugin_download_status_plugin_download_pause=0x7f0c0070;

    public final static int IDS_device_control_replugin_download_status_plugin_download_restart=0x7f0c0071;

    public final static int IDS_device_control_replugin_download_status_plugin_download_start=0x7f0c0072;

    public final static int IDS_device_control_replugin_download_status_plugin_download_stop=0x7f0c0073;

    public final static int IDS_device_control_replugin_download_status_process;

    public final static int IDS_device_control_replugin_is_downloading=0x7f0c0075;

    public final static int IDS_device_enable_wifi_tip_1=0x7f0c0076;

    public final static int IDS_device_initializing_application=0x7f0c0078;

    public final static int IDS_device_no_need_open_wifi_setting=0x7f0c0079;

    public final static int IDS_device_offline_feedback=0x7f0c007a;

    /**
     * This jumps from 0x007a to 0x007f, and the next field jumps again to 0x0089. The numbering
     * has several holes in this region.
     */
    public final static int IDS_device_offline_help_meg2=0x7f0c007f;

    public final static int IDS_device_open_wifi_setting=0x7f0c0089;

    public final static int IDS_device_other_ble_device_info=0x7f0c008a;

    public final static int IDS_device_sle_enble_sle_tip_for_use=0x7f0c008b;

    public final static int IDS_devicecontrol_pm=0x7f0c008c;

    public final static int IDS_edit_timer=0x7f0c008d;

    public final static int IDS_emuirouter_app_name=0x7f0c008e;

    public final static int IDS_firstGuide_pppoe_broadband_account=0x7f0c008f;

    public final static int IDS_firstGuide_pppoe_broadband_password=0x7f0c0090;

    public final static int IDS_firstGuide_pppoe_password_empty=0x7f0c0091;

    public final static int IDS_firstGuide_wifiextender_wifi_access=0x7f0c0092;

    public final static int IDS_game_accelerate_agreement_desc=0x7f0c0093;

    public final static int IDS_guide_login_too_many_user_error=0x7f0c0094;

    public final static int IDS_guide_upgrade_not_open_tips=0x7f0c0095;

    public final static int IDS_guide_upgrade_not_open_tips_one=0x7f0c0096;

    public final static int IDS_guide_upgrade_not_open_tips_two=0x7f0c0097;

    public final static int IDS_guide_user_experience_voice_panel_project=0x7f0c0098;

    public final static int IDS_health_device_offline_help_one=0x7f0c0099;

    public final static int IDS_health_device_offline_help_three=0x7f0c009a;

    public final static int IDS_health_device_offline_help_two=0x7f0c009b;

    public final static int IDS_hilink_wifi_change_tip_msg=0x7f0c009c;

    public final static int IDS_hilink_wifi_guide_change_tip_msg=0x7f0c009d;

    public final static int IDS_home_guide_power_tips=0x7f0c009e;

    public final static int IDS_home_iptv_switch_dialog_ok=0x7f0c009f;

    public final static int IDS_hw_common_ui_solid_version_sdk_version=0x7f0c00a0;

    public final static int IDS_main_disconnect_activity_handconnet=0x7f0c00a1;

    public final static int IDS_main_disconnect_activity_handconnet_second=0x7f0c00a2;

    public final static int IDS_main_disconnect_activity_qrcode_tip=0x7f0c00a3;

    public final static int IDS_main_disconnect_activity_sweep_connect=0x7f0c00a4;

    public final static int IDS_main_disconnect_no_device_1=0x7f0c00a5;

    public final static int IDS_main_home_Config_Completed=0x7f0c00a7;

    public final static int IDS_main_home_Config_Completed_network=0x7f0c00a8;

    public final static int IDS_main_home_download=0x7f0c00a9;

    public final static int IDS_main_local_loading_tips=0x7f0c00aa;

    public final static int IDS_main_login_button_name=0x7f0c00ab;

    public final static int IDS_main_login_error_chance=0x7f0c00ac;

    public final static int IDS_main_login_error_invalid_password=0x7f0c00ad;

    public final static int IDS_main_login_error_max_many=0x7f0c00ae;

    public final static int IDS_main_login_error_max_many_time_new=0x7f0c00af;

    public final static int IDS_main_login_error_max_try_reached=0x7f0c00b0;

    public final static int IDS_main_login_error_screen_lock=0x7f0c00b1;

    public final static int IDS_main_login_forgot_login_password=0x7f0c00b2;

    public final static int IDS_main_login_forgot_password=0x7f0c00b3;

    public final static int IDS_main_login_forgot_possible_one=0x7f0c00b4;

    public final static int IDS_main_login_forgot_possible_two=0x7f0c00b5;

    public final static int IDS_main_login_guide_wifi_mode=0x7f0c00b6;

    public final static int IDS_main_login_hint_no_password=0x7f0c00b7;

    public final static int IDS_main_login_page_title=0x7f0c00b8;

    public final static int IDS_main_login_tip=0x7f0c00b9;

    public final static int IDS_main_login_title=0x7f0c00ba;

    public final static int IDS_main_login_unknown_error=0x7f0c00bb;

    public final static int IDS_main_menu_subtitle_device=0x7f0c00bc;

    public final static int IDS_main_menu_wifi=0x7f0c00bd;

    public final static int IDS_main_module_game_mode=0x7f0c00be;

    public final static int IDS_main_module_internet_wizard=0x7f0c00bf;

    public final static int IDS_main_notify_not_logged_in=0x7f0c00c0;

    public final static int IDS_main_puk_required=0x7f0c00c1;

    public final static int IDS_main_pull_to_refresh_nodevice_1=0x7f0c00c2;

    public final static int IDS_main_qos_autocheck=0x7f0c00c3;

    public final static int IDS_main_qos_down_band=0x7f0c00c4;

    public final static int IDS_main_qos_medium=0x7f0c00c5;

    public final static int IDS_main_qos_up_band=0x7f0c00c6;

    public final static int IDS_main_qos_web=0x7f0c00c7;

    public final static int IDS_main_router_menu_title=0x7f0c00c8;

    public final static int IDS_main_sim_card_initialization=0x7f0c00c9;

    public final static int IDS_main_traffic_left=0x7f0c00ca;

    public final static int IDS_main_traffic_used=0x7f0c00cb;

    public final static int IDS_mbb_5g_1=0x7f0c00cc;

    public final static int IDS_mbb_5g_2=0x7f0c00cd;

    public final static int IDS_mbb_device_auto_update_description=0x7f0c00ce;

    public final static int IDS_mbb_device_auto_update_description_new=0x7f0c00cf;

    public final static int IDS_mbb_device_free_update_and_hand_install=0x7f0c00d0;

    public final static int IDS_mbb_device_free_update_and_install=0x7f0c00d1;

    public final static int IDS_mbb_device_free_update_manually_install_updates=0x7f0c00d2;

    public final static int IDS_mbb_device_free_update_tips=0x7f0c00d3;

    public final static int IDS_mbb_device_free_update_title=0x7f0c00d4;

    public final static int IDS_mbb_device_use_hand_install=0x7f0c00d5;

    public final static int IDS_mbb_double_net_dual_network_setting=0x7f0c00d6;

    /**
     * Index 0x00d7 is skipped here, so the sequence runs 0x00d6 then 0x00d8.
     */
    public final static int IDS_mbb_person_policy_elua_update_content_policy=0x7f0c00d8;

    public final static int IDS_mbb_person_policy_update_content_link_message=0x7f0c00d9;

    public final static int IDS_mbb_person_policy_update_content_unsign_tip=0x7f0c00da;

    public final static int IDS_mbb_person_policy_update_detail=0x7f0c00db;

    public final static int IDS_mbb_person_privacy_update_notice_title=0x7f0c00dc;

    public final static int IDS_mbb_personal_infomation_collected=0x7f0c00dd;

    public final static int IDS_mbb_placement_recommend_4g_signal=0x7f0c00de;

    public final static int IDS_mbb_placement_recommend_5g_signal=0x7f0c00df;

    public final static int IDS_mbb_placement_recommend_detecting=0x7f0c00e0;

    public final static int IDS_mbb_placement_recommend_no_data=0x7f0c00e1;

    public final static int IDS_mbb_placement_recommend_score1=0x7f0c00e2;

    public final static int IDS_mbb_plugin_auto_Login_fail_toast=0x7f0c00e3;

    public final static int IDS_mbb_plugin_bridge_mode_open_status_tips=0x7f0c00e4;

    public final static int IDS_mbb_plugin_check_signal_score_nuit=0x7f0c00e5;

    public final static int IDS_mbb_plugin_dbho_special_2g_hint=0x7f0c00e6;

    public final static int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint=0x7f0c00e7;

    public final static int IDS_mbb_plugin_dbho_special_5g_hint=0x7f0c00e8;

    public final static int IDS_mbb_plugin_double_change_package=0x7f0c00e9;

    public final static int IDS_mbb_plugin_double_manu_mode_tip=0x7f0c00ea;

    public final static int IDS_mbb_plugin_double_month_statistics_tip=0x7f0c00eb;

    public final static int IDS_mbb_plugin_double_net_restart_device=0x7f0c00ec;

    public final static int IDS_mbb_plugin_double_net_restart_device_reconnect=0x7f0c00ed;

    public final static int IDS_mbb_plugin_double_not_set=0x7f0c00ee;

    public final static int IDS_mbb_plugin_double_set_month_statistics=0x7f0c00ef;

    public final static int IDS_mbb_plugin_double_smart_mode_tip=0x7f0c00f0;

    public final static int IDS_mbb_plugin_guide_base_station_connect_error_tip=0x7f0c00f1;

    public final static int IDS_mbb_plugin_guide_base_station_continue_check=0x7f0c00f2;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_check_tip=0x7f0c00f3;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_current_signal=0x7f0c00f4;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_electric=0x7f0c00f5;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card=0x7f0c00f6;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record=0x7f0c00f7;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent=0x7f0c00f8;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_good=0x7f0c00f9;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_poor=0x7f0c00fa;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_unit=0x7f0c00fb;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_start_connect=0x7f0c00fc;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_one=0x7f0c00fd;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_three=0x7f0c00fe;

    public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_two=0x7f0c00ff;

    public final static int IDS_mbb_plugin_guide_base_station_title=0x7f0c0100;

    public final static int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one=0x7f0c0101;

    public final static int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one=0x7f0c0102;

    public final static int IDS_mbb_plugin_guide_inserted_sim=0x7f0c0103;

    public final static int IDS_mbb_plugin_guide_mode_selection=0x7f0c0104;

    public final static int IDS_mbb_plugin_guide_mode_selection_tip=0x7f0c0105;

    public final static int IDS_mbb_plugin_guide_no_insert_sim=0x7f0c0106;

    public final static int IDS_mbb_plugin_guide_notice_user_agreement_tip=0x7f0c0107;

    public final static int IDS_mbb_plugin_guide_others_detecting_alert=0x7f0c0108;

    public final static int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card=0x7f0c0109;

    public final static int IDS_mbb_plugin_guide_outer_cpe_install_instruction=0x7f0c010a;

    public final static int IDS_mbb_plugin_guide_outer_cpe_install_step_one=0x7f0c010b;

    public final static int IDS_mbb_plugin_guide_outer_cpe_install_step_two=0x7f0c010c;

    public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_link=0x7f0c010d;

    public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_next=0x7f0c010e;

    public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_tip=0x7f0c010f;

    public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_title=0x7f0c0110;

    public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor=0x7f0c0111;

    public final static int IDS_mbb_plugin_guide_oversea_user_agreement_tip=0x7f0c0112;

    public final static int IDS_mbb_plugin_guide_oversea_user_agreement_title=0x7f0c0113;

    public final static int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip=0x7f0c0114;

    public final static int IDS_mbb_plugin_guide_please_insert_sim=0x7f0c0115;

    public final static int IDS_mbb_plugin_guide_pole_mode=0x7f0c0116;

    public final static int IDS_mbb_plugin_guide_pole_mode_title=0x7f0c0117;

    public final static int IDS_mbb_plugin_guide_privacy_hertz_asia_text=0x7f0c0118;

    public final static int IDS_mbb_plugin_guide_privacy_huawei_asia_text=0x7f0c0119;

    public final static int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip=0x7f0c011a;

    public final static int IDS_mbb_plugin_guide_privacy_notice_agree_tip=0x7f0c011b;

    public final static int IDS_mbb_plugin_guide_privacy_notice_title=0x7f0c011c;

    public final static int IDS_mbb_plugin_guide_privacy_notice_title_de_factor=0x7f0c011d;

    public final static int IDS_mbb_plugin_guide_reconnect_wlan_button=0x7f0c011e;

    public final static int IDS_mbb_plugin_guide_reconnect_wlan_massege=0x7f0c011f;

    public final static int IDS_mbb_plugin_guide_restart_success_massege=0x7f0c0120;

    public final static int IDS_mbb_plugin_guide_route_install_step_eight=0x7f0c0121;

    public final static int IDS_mbb_plugin_guide_route_install_step_five=0x7f0c0122;

    public final static int IDS_mbb_plugin_guide_route_install_step_five_tips=0x7f0c0123;

    public final static int IDS_mbb_plugin_guide_route_install_step_four=0x7f0c0124;

    public final static int IDS_mbb_plugin_guide_route_install_step_four_tips=0x7f0c0125;

    public final static int IDS_mbb_plugin_guide_route_install_step_one=0x7f0c0126;

    public final static int IDS_mbb_plugin_guide_route_install_step_seven=0x7f0c0127;

    public final static int IDS_mbb_plugin_guide_route_install_step_six=0x7f0c0128;

    public final static int IDS_mbb_plugin_guide_route_install_step_three=0x7f0c0129;

    public final static int IDS_mbb_plugin_guide_route_install_step_three_tips=0x7f0c012a;

    public final static int IDS_mbb_plugin_guide_route_install_step_two=0x7f0c012b;

    public final static int IDS_mbb_plugin_guide_route_pole_install_step_one_tip=0x7f0c012c;

    public final static int IDS_mbb_plugin_guide_route_pole_install_step_two_tips=0x7f0c012d;

    public final static int IDS_mbb_plugin_guide_route_pole_step_two_tips=0x7f0c012e;

    public final static int IDS_mbb_plugin_guide_route_wall_install_step_one_tips=0x7f0c012f;

    public final static int IDS_mbb_plugin_guide_route_wall_install_step_two_tips=0x7f0c0130;

    public final static int IDS_mbb_plugin_guide_route_wall_step_five_tips=0x7f0c0131;

    public final static int IDS_mbb_plugin_guide_route_wall_step_one_tips=0x7f0c0132;

    public final static int IDS_mbb_plugin_guide_route_wall_step_three_tips=0x7f0c0133;

    public final static int IDS_mbb_plugin_guide_save_without_change_login_cipher=0x7f0c0134;

    public final static int IDS_mbb_plugin_guide_select_install_mode=0x7f0c0135;

    public final static int IDS_mbb_plugin_guide_select_install_tip=0x7f0c0136;

    public final static int IDS_mbb_plugin_guide_signal_detection=0x7f0c0137;

    public final static int IDS_mbb_plugin_guide_user_experience=0x7f0c0138;

    public final static int IDS_mbb_plugin_guide_wall_hangin_mode=0x7f0c0139;

    public final static int IDS_mbb_plugin_guide_wall_hangin_mode_title=0x7f0c013a;

    public final static int IDS_mbb_plugin_guide_wifi_band_2G=0x7f0c013b;

    public final static int IDS_mbb_plugin_guide_wifi_band_2G_msg=0x7f0c013c;

    public final static int IDS_mbb_plugin_guide_wifi_band_5G=0x7f0c013d;

    public final static int IDS_mbb_plugin_guide_wifi_band_5G_msg=0x7f0c013e;

    public final static int IDS_mbb_plugin_guide_wifi_new_ssid_title=0x7f0c013f;

    public final static int IDS_mbb_plugin_guide_wifi_setting_tips=0x7f0c0140;

    public final static int IDS_mbb_plugin_guide_wlan_band_selection=0x7f0c0141;

    public final static int IDS_mbb_plugin_guide_wlan_not_open=0x7f0c0142;

    public final static int IDS_mbb_plugin_guide_wlan_restarting=0x7f0c0143;

    public final static int IDS_mbb_plugin_h352_guide_route_install_step_five_tips=0x7f0c0144;

    public final static int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips=0x7f0c0145;

    public final static int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips=0x7f0c0146;

    public final static int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips=0x7f0c0147;

    public final static int IDS_mbb_plugin_high_complexity_cipher_exclude_tips=0x7f0c0148;

    public final static int IDS_mbb_plugin_high_complexity_cipher_tips=0x7f0c0149;

    public final static int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips=0x7f0c014a;

    public final static int IDS_mbb_plugin_highest_complexity_cipher_tips=0x7f0c014b;

    public final static int IDS_mbb_plugin_login_complexity_cipher_exclude_tips=0x7f0c014c;

    public final static int IDS_mbb_plugin_login_complexity_cipher_tips=0x7f0c014d;

    public final static int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips=0x7f0c014e;

    public final static int IDS_mbb_plugin_middle_complexity_cipher_tips=0x7f0c014f;

    public final static int IDS_mbb_plugin_no_complexity_cipher_exclude_tips=0x7f0c0150;

    public final static int IDS_mbb_plugin_no_complexity_cipher_tips=0x7f0c0151;

    public final static int IDS_mbb_plugin_onekey_diagnose_operator=0x7f0c0152;

    public final static int IDS_mbb_plugin_onekey_diagnose_tip_apn_null=0x7f0c0153;

    /**
     * The last field ends at 0x0154. A new string resource gets its ID from the resource build,
     * not from taking the next free number after this one.
     */
    public final static int IDS_mbb_plugin_pin_mismatch_hint=0x7f0c0154;
}
