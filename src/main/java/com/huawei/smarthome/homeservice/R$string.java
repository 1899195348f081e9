package com.huawei.smarthome.homeservice;

/**
 * Holds the integer IDs of the app's string resources, one constant per string, for calls such as
 * getString or setText. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte
 * 0x7f, type byte 0x0b (every string here), then a 16-bit entry index. The values are tied to the
 * resource table packaged with the app, so a hand-edited number would load a different string or
 * throw Resources.NotFoundException at lookup.
 */
public final class R$string {
  public final static int CS_ERR_for_cannot_conn_service;

  /**
   * Because these are compile-time constants, the number itself is copied into every class that
   * reads the field. A new value here only takes effect once all those callers are recompiled too.
   */
  public final static int CS_back=0x7f0b0002;

  public final static int CS_go_settings=0x7f0b0003;

  public final static int CS_network_connect_error=0x7f0b0004;

  public final static int CS_next=0x7f0b0005;

  public final static int CS_retry=0x7f0b0006;

  public final static int CloudSetting_take_picture=0x7f0b0007;

  public final static int CronetProviderClassName=0x7f0b0008;

  /**
   * The index jumps from 0x0008 to 0x000e. The entries in between exist in the table but have no
   * constant here, so nothing in this class can reach them by name.
   */
  public final static int HW_account=0x7f0b000e;

  public final static int Honor_Router_name=0x7f0b000f;

  /**
   * Another jump, from 0x000f to 0x0019. Fields are listed in name order, and each value is just
   * the index of that string in the table.
   */
  public final static int IDS_Airpurifier_Huawei_SmartHome=0x7f0b0019;

  /**
   * The indices resume at 0x002b after IDS_Airpurifier_Huawei_SmartHome. The gap is not part of
   * any numeric range, so code must not step from one ID to the next with arithmetic.
   */
  public final static int IDS_Broadcast_Address=0x7f0b002b;

  public final static int IDS_Broadcast_subnetMast=0x7f0b002c;

  public final static int IDS_WiFi_xx_Repeater_Tips_extender_new2=0x7f0b002e;

  public final static int IDS_Xml_External_DTD=0x7f0b0030;

  public final static int IDS_Xml_External_Schema=0x7f0b0031;

  public final static int IDS_account_setting_logout_content=0x7f0b0032;

  public final static int IDS_app_accelerate_agreement_desc=0x7f0b0033;

  public final static int IDS_app_accelerate_function_desc=0x7f0b0034;

  public final static int IDS_browser_select=0x7f0b0035;

  public final static int IDS_common_add_failed=0x7f0b0036;

  public final static int IDS_common_all_deselect=0x7f0b0037;

  /**
   * This value, 0x7f0b002f, is lower than the fields on either side of it (0x0037 and 0x0038). It
   * falls between IDS_WiFi_xx_Repeater_Tips_extender_new2 (0x002e) and IDS_Xml_External_DTD
   * (0x0030). Field order here does not follow ID order, so an ID must never be inferred from its
   * neighbours.
   */
  public final static int IDS_common_app_name=0x7f0b002f;

  public final static int IDS_common_app_name_printer=0x7f0b0038;

  public final static int IDS_common_attention=0x7f0b0039;

  public final static int IDS_common_btn_back=0x7f0b003a;

  public final static int IDS_common_btn_delete=0x7f0b003b;

  public final static int IDS_common_cancel=0x7f0b003c;

  public final static int IDS_common_check_contain_msg=0x7f0b003d;

  public final static int IDS_common_cloud_settings=0x7f0b003e;

  public final static int IDS_common_colon=0x7f0b003f;

  public final static int IDS_common_connecting=0x7f0b0040;

  public final static int IDS_common_continue=0x7f0b0041;

  public final static int IDS_common_delete_successfull=0x7f0b0042;

  public final static int IDS_common_failed=0x7f0b0043;

  public final static int IDS_common_give_up_edit_mode_prompt=0x7f0b0044;

  /**
   * The index skips from 0x0044 to 0x0047 here.
   */
  public final static int IDS_common_live_accelerate=0x7f0b0047;

  public final static int IDS_common_loading_label;

  public final static int IDS_common_meeting_accelerate=0x7f0b0049;

  public final static int IDS_common_modify_failed=0x7f0b004b;

  public final static int IDS_common_modify_successful=0x7f0b004c;

  public final static int IDS_common_more=0x7f0b004d;

  public final static int IDS_common_more_select=0x7f0b004e;

  public final static int IDS_common_name=0x7f0b004f;

  public final static int IDS_common_not_save=0x7f0b0050;

  public final static int IDS_common_ok=0x7f0b0051;

  public final static int IDS_common_password=0x7f0b0052;

  public final static int IDS_common_plugin_override_pkgInfo=0x7f0b0053;

  public final static int IDS_common_router_uri=0x7f0b0054;

  public final static int IDS_common_save=0x7f0b0055;

  public final static int IDS_common_setting=0x7f0b0056;

  public final static int IDS_common_setting_failed=0x7f0b0057;

  public final static int IDS_common_settings=0x7f0b0058;

  public final static int IDS_common_settings_fail=0x7f0b0059;

  public final static int IDS_common_success=0x7f0b005a;

  public final static int IDS_common_switch_h5_url=0x7f0b005b;

  public final static int IDS_common_system_busy=0x7f0b005c;

  public final static int IDS_common_unknown=0x7f0b005d;

  public final static int IDS_common_video_accelerate=0x7f0b005e;

  public final static int IDS_computer_device_offline_help_four=0x7f0b005f;

  public final static int IDS_device_base_ble_device_info=0x7f0b0060;

  public final static int IDS_device_ble_check_ble_is_open=0x7f0b0061;

  public final static int IDS_device_ble_enble_ble_tip_for_use=0x7f0b0062;

  public final static int IDS_device_ble_more_setting_device=0x7f0b0063;

  public final static int IDS_device_check_complete_msg=0x7f0b0064;

  public final static int IDS_device_check_complete_tip_msg=0x7f0b0065;

  public final static int IDS_device_common_cancel=0x7f0b0066;

  public final static int IDS_device_common_no=0x7f0b0067;

  public final static int IDS_device_common_open=0x7f0b0068;

  public final static int IDS_device_common_yes=0x7f0b0069;

  /**
   * These two constants are distinct strings with adjacent indices 0x006a and 0x006b. The "_1"
   * suffix is part of the resource name and marks a separate entry.
   */
  public final static int IDS_device_control_device_is_controling=0x7f0b006a;

  public final static int IDS_device_control_device_is_controling_1=0x7f0b006b;

  public final static int IDS_device_control_replugin_download_4G_waring2=0x7f0b006c;

  /**
   * Index 0x006d is skipped between the 4G warning string and this one.
   */
  public final static int IDS_device_control_replugin_download_status_init_plugin=0x7f0b006e;

  public final static int IDS_device_control_replugin_download_status_plugin_download_failed=0x7f0b006f;

  public final static int IDS_device_control_replugin_download_status_plugin_download_pause=0x7f0b0070;

  public final static int IDS_device_control_replugin_download_status_plugin_download_restart=0x7f0b0071;

  public final static int IDS_device_control_replugin_download_status_plugin_download_start=0x7f0b0072;

  public final static int IDS_device_control_replugin_download_status_plugin_download_stop=0x7f0b0073;

  public final static int IDS_device_control_replugin_download_status_process=0x7f0b0074;

  public final static int IDS_device_control_replugin_is_downloading;

  public final static int IDS_device_enable_wifi_tip_1=0x7f0b0076;

  public final static int IDS_device_initializing_application=0x7f0b0078;

  public final static int IDS_device_no_need_open_wifi_setting=0x7f0b0079;

  public final static int IDS_device_offline_feedback=0x7f0b007a;

  /**
   * The index skips from 0x007a to 0x007f and then jumps to 0x0089 on the next field. Several
   * device strings in between have no constant in this class.
   */
  public final static int IDS_device_offline_help_meg2=0x7f0b007f;

  public final static int IDS_device_open_wifi_setting=0x7f0b0089;

  public final static int IDS_device_other_ble_device_info=0x7f0b008a;

  public final static int IDS_device_sle_enble_sle_tip_for_use=0x7f0b008b;

  public final static int IDS_devicecontrol_pm=0x7f0b008c;

  public final static int IDS_edit_timer=0x7f0b008d;

  public final static int IDS_emuirouter_app_name=0x7f0b008e;

  public final static int IDS_firstGuide_pppoe_broadband_account=0x7f0b008f;

  public final static int IDS_firstGuide_pppoe_broadband_password=0x7f0b0090;

  public final static int IDS_firstGuide_pppoe_password_empty=0x7f0b0091;

  public final static int IDS_firstGuide_wifiextender_wifi_access=0x7f0b0092;

  public final static int IDS_game_accelerate_agreement_desc=0x7f0b0093;

  public final static int IDS_guide_login_too_many_user_error=0x7f0b0094;

  public final static int IDS_guide_upgrade_not_open_tips=0x7f0b0095;

  public final static int IDS_guide_upgrade_not_open_tips_one=0x7f0b0096;

  public final static int IDS_guide_upgrade_not_open_tips_two=0x7f0b0097;

  public final static int IDS_guide_user_experience_voice_panel_project;

  public final static int IDS_health_device_offline_help_one=0x7f0b0099;

  public final static int IDS_health_device_offline_help_three=0x7f0b009a;

  public final static int IDS_health_device_offline_help_two=0x7f0b009b;

  public final static int IDS_hilink_wifi_change_tip_msg=0x7f0b009c;

  public final static int IDS_hilink_wifi_guide_change_tip_msg=0x7f0b009d;

  public final static int IDS_home_guide_power_tips=0x7f0b009e;

  public final static int IDS_home_iptv_switch_dialog_ok=0x7f0b009f;

  public final static int IDS_hw_common_ui_solid_version_sdk_version=0x7f0b00a0;

  public final static int IDS_main_disconnect_activity_handconnet=0x7f0b00a1;

  public final static int IDS_main_disconnect_activity_handconnet_second=0x7f0b00a2;

  public final static int IDS_main_disconnect_activity_qrcode_tip=0x7f0b00a3;

  public final static int IDS_main_disconnect_activity_sweep_connect=0x7f0b00a4;

  public final static int IDS_main_disconnect_no_device_1=0x7f0b00a5;

  /**
   * Index 0x00a6 is skipped here.
   */
  public final static int IDS_main_home_Config_Completed=0x7f0b00a7;

  public final static int IDS_main_home_Config_Completed_network=0x7f0b00a8;

  public final static int IDS_main_home_download=0x7f0b00a9;

  public final static int IDS_main_local_loading_tips=0x7f0b00aa;

  public final static int IDS_main_login_button_name=0x7f0b00ab;

  public final static int IDS_main_login_error_chance=0x7f0b00ac;

  public final static int IDS_main_login_error_invalid_password=0x7f0b00ad;

  public final static int IDS_main_login_error_max_many=0x7f0b00ae;

  public final static int IDS_main_login_error_max_many_time_new=0x7f0b00af;

  public final static int IDS_main_login_error_max_try_reached=0x7f0b00b0;

  public final static int IDS_main_login_error_screen_lock=0x7f0b00b1;

  public final static int IDS_main_login_forgot_login_password=0x7f0b00b2;

  public final static int IDS_main_login_forgot_password=0x7f0b00b3;

  public final static int IDS_main_login_forgot_possible_one=0x7f0b00b4;

  public final static int IDS_main_login_forgot_possible_two=0x7f0b00b5;

  public final static int IDS_main_login_guide_wifi_mode=0x7f0b00b6;

  public final static int IDS_main_login_hint_no_password=0x7f0b00b7;

  public final static int IDS_main_login_page_title=0x7f0b00b8;

  public final static int IDS_main_login_tip=0x7f0b00b9;

  public final static int IDS_main_login_title=0x7f0b00ba;

  public final static int IDS_main_login_unknown_error=0x7f0b00bb;

  public final static int IDS_main_menu_subtitle_device=0x7f0b00bc;

  public final static int IDS_main_menu_wifi=0x7f0b00bd;

  public final static int IDS_main_module_game_mode=0x7f0b00be;

  public final static int IDS_main_module_internet_wizard=0x7f0b00bf;

  public final static int IDS_main_notify_not_logged_in=0x7f0b00c0;

  public final static int IDS_main_puk_required=0x7f0b00c1;

  public final static int IDS_main_pull_to_refresh_nodevice_1=0x7f0b00c2;

  public final static int IDS_main_qos_autocheck=0x7f0b00c3;

  public final static int IDS_main_qos_down_band=0x7f0b00c4;

  public final static int IDS_main_qos_medium=0x7f0b00c5;

  public final static int IDS_main_qos_up_band=0x7f0b00c6;

  public final static int IDS_main_qos_web=0x7f0b00c7;

  public final static int IDS_main_router_menu_title=0x7f0b00c8;

  public final static int IDS_main_sim_card_initialization=0x7f0b00c9;

  public final static int IDS_main_traffic_left=0x7f0b00ca;

  public final static int IDS_main_traffic_used=0x7f0b00cb;

  public final static int IDS_mbb_5g_1=0x7f0b00cc;

  public final static int IDS_mbb_5g_2=0x7f0b00cd;

  public final static int IDS_mbb_device_auto_update_description=0x7f0b00ce;

  public final static int IDS_mbb_device_auto_update_description_new=0x7f0b00cf;

  public final static int IDS_mbb_device_free_update_and_hand_install=0x7f0b00d0;

  public final static int IDS_mbb_device_free_update_and_install=0x7f0b00d1;

  public final static int IDS_mbb_device_free_update_manually_install_updates=0x7f0b00d2;

  public final static int IDS_mbb_device_free_update_tips=0x7f0b00d3;

  public final static int IDS_mbb_device_free_update_title=0x7f0b00d4;

  public final static int IDS_mbb_device_use_hand_install=0x7f0b00d5;

  public final static int IDS_mbb_double_net_dual_network_setting=0x7f0b00d6;

  /**
   * Index 0x00d7 is skipped here.
   */
  public final static int IDS_mbb_person_policy_elua_update_content_policy=0x7f0b00d8;

  public final static int IDS_mbb_person_policy_update_content_link_message=0x7f0b00d9;

  public final static int IDS_mbb_person_policy_update_content_unsign_tip=0x7f0b00da;

  public final static int IDS_mbb_person_policy_update_detail=0x7f0b00db;

  public final static int IDS_mbb_person_privacy_update_notice_title=0x7f0b00dc;

  public final static int IDS_mbb_personal_infomation_collected=0x7f0b00dd;

  public final static int IDS_mbb_placement_recommend_4g_signal=0x7f0b00de;

  public final static int IDS_mbb_placement_recommend_5g_signal=0x7f0b00df;

  public final static int IDS_mbb_placement_recommend_detecting=0x7f0b00e0;

  public final static int IDS_mbb_placement_recommend_no_data=0x7f0b00e1;

  public final static int IDS_mbb_placement_recommend_score1=0x7f0b00e2;

  public final static int IDS_mbb_plugin_auto_Login_fail_toast=0x7f0b00e3;

  public final static int IDS_mbb_plugin_bridge_mode_open_status_tips=0x7f0b00e4;

  public final static int IDS_mbb_plugin_check_signal_score_nuit=0x7f0b00e5;

  public final static int IDS_mbb_plugin_dbho_special_2g_hint=0x7f0b00e6;

  public final static int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint=0x7f0b00e7;

  public final static int IDS_mbb_plugin_dbho_special_5g_hint=0x7f0b00e8;

  public final static int IDS_mbb_plugin_double_change_package=0x7f0b00e9;

  public final static int IDS_mbb_plugin_double_manu_mode_tip=0x7f0b00ea;

  public final static int IDS_mbb_plugin_double_month_statistics_tip=0x7f0b00eb;

  public final static int IDS_mbb_plugin_double_net_restart_device=0x7f0b00ec;

  public final static int IDS_mbb_plugin_double_net_restart_device_reconnect=0x7f0b00ed;

  public final static int IDS_mbb_plugin_double_not_set=0x7f0b00ee;

  public final static int IDS_mbb_plugin_double_set_month_statistics=0x7f0b00ef;

  public final static int IDS_mbb_plugin_double_smart_mode_tip=0x7f0b00f0;

  public final static int IDS_mbb_plugin_guide_base_station_connect_error_tip=0x7f0b00f1;

  public final static int IDS_mbb_plugin_guide_base_station_continue_check=0x7f0b00f2;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_check_tip=0x7f0b00f3;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_current_signal=0x7f0b00f4;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_electric=0x7f0b00f5;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card=0x7f0b00f6;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record=0x7f0b00f7;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent=0x7f0b00f8;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_good=0x7f0b00f9;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_poor=0x7f0b00fa;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_unit=0x7f0b00fb;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_start_connect=0x7f0b00fc;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_one=0x7f0b00fd;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_three=0x7f0b00fe;

  public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_two=0x7f0b00ff;

  public final static int IDS_mbb_plugin_guide_base_station_title=0x7f0b0100;

  public final static int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one=0x7f0b0101;

  public final static int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one=0x7f0b0102;

  public final static int IDS_mbb_plugin_guide_inserted_sim=0x7f0b0103;

  public final static int IDS_mbb_plugin_guide_mode_selection=0x7f0b0104;

  public final static int IDS_mbb_plugin_guide_mode_selection_tip=0x7f0b0105;

  public final static int IDS_mbb_plugin_guide_no_insert_sim=0x7f0b0106;

  public final static int IDS_mbb_plugin_guide_notice_user_agreement_tip=0x7f0b0107;

  public final static int IDS_mbb_plugin_guide_others_detecting_alert=0x7f0b0108;

  public final static int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card=0x7f0b0109;

  public final static int IDS_mbb_plugin_guide_outer_cpe_install_instruction=0x7f0b010a;

  public final static int IDS_mbb_plugin_guide_outer_cpe_install_step_one=0x7f0b010b;

  public final static int IDS_mbb_plugin_guide_outer_cpe_install_step_two=0x7f0b010c;

  public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_link=0x7f0b010d;

  public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_next=0x7f0b010e;

  public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_tip=0x7f0b010f;

  public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_title=0x7f0b0110;

  public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor=0x7f0b0111;

  public final static int IDS_mbb_plugin_guide_oversea_user_agreement_tip=0x7f0b0112;

  public final static int IDS_mbb_plugin_guide_oversea_user_agreement_title=0x7f0b0113;

  public final static int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip=0x7f0b0114;

  public final static int IDS_mbb_plugin_guide_please_insert_sim=0x7f0b0115;

  public final static int IDS_mbb_plugin_guide_pole_mode=0x7f0b0116;

  public final static int IDS_mbb_plugin_guide_pole_mode_title=0x7f0b0117;

  public final static int IDS_mbb_plugin_guide_privacy_hertz_asia_text=0x7f0b0118;

  public final static int IDS_mbb_plugin_guide_privacy_huawei_asia_text=0x7f0b0119;

  public final static int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip=0x7f0b011a;

  public final static int IDS_mbb_plugin_guide_privacy_notice_agree_tip=0x7f0b011b;

  public final static int IDS_mbb_plugin_guide_privacy_notice_title=0x7f0b011c;

  public final static int IDS_mbb_plugin_guide_privacy_notice_title_de_factor=0x7f0b011d;

  public final static int IDS_mbb_plugin_guide_reconnect_wlan_button=0x7f0b011e;

  public final static int IDS_mbb_plugin_guide_reconnect_wlan_massege=0x7f0b011f;

  public final static int IDS_mbb_plugin_guide_restart_success_massege=0x7f0b0120;

  public final static int IDS_mbb_plugin_guide_route_install_step_eight=0x7f0b0121;

  public final static int IDS_mbb_plugin_guide_route_install_step_five=0x7f0b0122;

  public final static int IDS_mbb_plugin_guide_route_install_step_five_tips=0x7f0b0123;

  public final static int IDS_mbb_plugin_guide_route_install_step_four=0x7f0b0124;

  public final static int IDS_mbb_plugin_guide_route_install_step_four_tips=0x7f0b0125;

  public final static int IDS_mbb_plugin_guide_route_install_step_one=0x7f0b0126;

  public final static int IDS_mbb_plugin_guide_route_install_step_seven=0x7f0b0127;

  public final static int IDS_mbb_plugin_guide_route_install_step_six=0x7f0b0128;

  public final static int IDS_mbb_plugin_guide_route_install_step_three=0x7f0b0129;

  public final static int IDS_mbb_plugin_guide_route_install_step_three_tips=0x7f0b012a;

  public final static int IDS_mbb_plugin_guide_route_install_step_two=0x7f0b012b;

  public final static int IDS_mbb_plugin_guide_route_pole_install_step_one_tip=0x7f0b012c;

  public final static int IDS_mbb_plugin_guide_route_pole_install_step_two_tips=0x7f0b012d;

  public final static int IDS_mbb_plugin_guide_route_pole_step_two_tips=0x7f0b012e;

  public final static int IDS_mbb_plugin_guide_route_wall_install_step_one_tips=0x7f0b012f;

  public final static int IDS_mbb_plugin_guide_route_wall_install_step_two_tips=0x7f0b0130;

  public final static int IDS_mbb_plugin_guide_route_wall_step_five_tips=0x7f0b0131;

  public final static int IDS_mbb_plugin_guide_route_wall_step_one_tips=0x7f0b0132;

  public final static int IDS_mbb_plugin_guide_route_wall_step_three_tips=0x7f0b0133;

  public final static int IDS_mbb_plugin_guide_save_without_change_login_cipher=0x7f0b0134;

  public final static int IDS_mbb_plugin_guide_select_install_mode=0x7f0b0135;

  public final static int IDS_mbb_plugin_guide_select_install_tip=0x7f0b0136;

  public final static int IDS_mbb_plugin_guide_signal_detection=0x7f0b0137;

  public final static int IDS_mbb_plugin_guide_user_experience=0x7f0b0138;

  public final static int IDS_mbb_plugin_guide_wall_hangin_mode=0x7f0b0139;

  public final static int IDS_mbb_plugin_guide_wall_hangin_mode_title=0x7f0b013a;

  public final static int IDS_mbb_plugin_guide_wifi_band_2G=0x7f0b013b;

  public final static int IDS_mbb_plugin_guide_wifi_band_2G_msg=0x7f0b013c;

  public final static int IDS_mbb_plugin_guide_wifi_band_5G=0x7f0b013d;

  public final static int IDS_mbb_plugin_guide_wifi_band_5G_msg=0x7f0b013e;

  public final static int IDS_mbb_plugin_guide_wifi_new_ssid_title=0x7f0b013f;

  public final static int IDS_mbb_plugin_guide_wifi_setting_tips=0x7f0b0140;

  public final static int IDS_mbb_plugin_guide_wlan_band_selection=0x7f0b0141;

  public final static int IDS_mbb_plugin_guide_wlan_not_open=0x7f0b0142;

  public final static int IDS_mbb_plugin_guide_wlan_restarting=0x7f0b0143;

  public final static int IDS_mbb_plugin_h352_guide_route_install_step_five_tips=0x7f0b0144;

  public final static int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips=0x7f0b0145;

  public final static int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips=0x7f0b0146;

  public final static int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips=0x7f0b0147;

  public final static int IDS_mbb_plugin_high_complexity_cipher_exclude_tips=0x7f0b0148;

  public final static int IDS_mbb_plugin_high_complexity_cipher_tips=0x7f0b0149;

  public final static int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips=0x7f0b014a;

  public final static int IDS_mbb_plugin_highest_complexity_cipher_tips=0x7f0b014b;

  public final static int IDS_mbb_plugin_login_complexity_cipher_exclude_tips=0x7f0b014c;

  public final static int IDS_mbb_plugin_login_complexity_cipher_tips=0x7f0b014d;

  public final static int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips=0x7f0b014e;

  public final static int IDS_mbb_plugin_middle_complexity_cipher_tips=0x7f0b014f;

  public final static int IDS_mbb_plugin_no_complexity_cipher_exclude_tips=0x7f0b0150;

  public final static int IDS_mbb_plugin_no_complexity_cipher_tips=0x7f0b0151;

  public final static int IDS_mbb_plugin_onekey_diagnose_operator=0x7f0b0152;

  public final static int IDS_mbb_plugin_onekey_diagnose_tip_apn_null=0x7f0b0153;

  public final static int IDS_mbb_plugin_pin_mismatch_hint=0x7f0b0154;

  public final static int IDS_mbb_plugin_power_saving_mode_guide_tips=0x7f0b0155;

  public final static int IDS_mbb_plugin_preferred_close_hint=0x7f0b0156;

  public final static int IDS_mbb_plugin_privacy_notice_title=0x7f0b0157;

  public final static int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip=0x7f0b0158;

  public final static int IDS_mbb_plugin_privacy_privacy_statement_third_company=0x7f0b0159;

  public final static int IDS_mbb_plugin_privacy_user_agreement_third_company=0x7f0b015a;

  /**
   * Index 0x015c is skipped between this field and the privacy statement title below it.
   */
  public final static int IDS_mbb_plugin_setting_format_number=0x7f0b015b;

  public final static int IDS_mbb_plugin_setting_privacy_statement_title=0x7f0b015d;

  public final static int IDS_mbb_plugin_setting_privacy_statement_title_de_factor=0x7f0b015e;

  /**
   * This is the last string constant in the class, at entry 0x015f. Any string added to the table
   * gets its index when the resources are rebuilt, so there is no room to reserve here by hand.
   */
  public final static int IDS_mbb_plugin_setting_user_agreement_title=0x7f0b015f;

}
