package com.huawei.smarthome.family;

/**
 * Holds integer identifiers for string resources, one constant per name, looked up at run time
 * through the platform's resource APIs. Each initialized field is a compile-time constant, so
 * classes that read it get the number copied into their own bytecode. Changing a value here does
 * nothing for those classes until they are recompiled too. Fields are listed in ascending name
 * order, and the assigned numbers rise in the same order.
 */
public final class R$string {
    /**
     * Every value sits in one block that starts at 2131432934 and rises by one per name. A value
     * that is reused or out of order would make a lookup by number return another string.
     */
    public final static int home_water_soft_water_volume = 2131432934;
    public final static int home_water_statistic_text = 2131432935;
    public final static int home_water_tds_device_offline = 2131432936;
    public final static int home_water_tds_water_tip = 2131432937;
    public final static int home_water_tds_water_tip_detail = 2131432938;
    public final static int home_water_third_left_per = 2131432939;
    public final static int home_water_title = 2131432940;
    public final static int home_water_today_lable = 2131432941;
    public final static int home_water_water_control_text = 2131432942;
    public final static int home_water_weekly_lable = 2131432943;
    public final static int home_webview_jump_others_tip = 2131432944;
    public final static int home_wechat_memeber_invitation = 2131432945;
    public final static int home_wifi_close_remind = 2131432946;
    public final static int homecommon_plugin_uninstall_and_install_text = 2131432947;
    public final static int homecommon_plugin_uninstall_ok_text = 2131432948;
    public final static int homecommon_plugin_uninstall_text = 2131432949;
    public final static int homecommon_sdk_IDS_device_control_network_error = 2131432950;
    public final static int homecommon_sdk_IDS_device_control_replugin_delete_download_warning = 2131432951;
    public final static int homecommon_sdk_IDS_device_control_replugin_download = 2131432952;
    public final static int homecommon_sdk_IDS_device_control_replugin_download_4G_waring = 2131432953;
    public final static int homecommon_sdk_IDS_device_control_replugin_download_error_2 = 2131432954;
    public final static int homecommon_sdk_IDS_device_control_replugin_download_success = 2131432955;
    public final static int homecommon_sdk_IDS_device_control_replugin_download_tip = 2131432956;
    public final static int homecommon_sdk_IDS_device_control_replugin_install_complete = 2131432957;
    public final static int homecommon_sdk_IDS_device_control_replugin_install_error = 2131432958;
    public final static int homecommon_sdk_IDS_device_control_replugin_install_error_2 = 2131432959;
    public final static int homecommon_sdk_IDS_device_control_replugin_status_1_tips = 2131432960;
    public final static int homecommon_sdk_IDS_device_control_replugin_status_2_tips = 2131432961;
    public final static int homecommon_sdk_IDS_device_control_replugin_status_3_tips = 2131432962;
    public final static int homecommon_sdk_IDS_device_control_replugin_status_4_tips = 2131432963;
    public final static int homecommon_sdk_IDS_device_control_replugin_status_5_tips = 2131432964;
    public final static int homecommon_sdk_IDS_device_control_replugin_verify_error = 2131432965;
    public final static int homecommon_sdk_IDS_device_control_replugin_wlan_auto_download = 2131432966;
    public final static int homecommon_sdk_IDS_device_haiQue_deviceId_null = 2131432967;
    /**
     * The sequence skips 2131432968 between the previous field and this one, so these numbers are
     * not dense. Code must not compute one identifier from another by adding an offset, such as
     * previous plus one.
     */
    public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_gateway_success_tip = 2131432969;
    public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_gateway_success_title = 2131432970;
    public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_smart_lock_button = 2131432971;
    public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_smart_lock_cancel_btn_text = 2131432972;
    public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_msg = 2131432973;
    public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_title = 2131432974;
    public final static int homecommon_sdk_IDS_smarthome_devices_smart_lock_count_down_title = 2131432975;
    public final static int homecommon_sdk_IDS_smarthome_timer_cancel = 2131432976;
    public final static int homecommon_sdk_add_device_ar_code = 2131432977;
    public final static int homecommon_sdk_add_device_ar_code_pin = 2131432978;
    public final static int homecommon_sdk_add_device_bind = 2131432979;
    public final static int homecommon_sdk_add_device_bind_failure = 2131432980;
    public final static int homecommon_sdk_add_device_bind_success = 2131432981;
    public final static int homecommon_sdk_add_device_bind_tips_pad = 2131432982;
    public final static int homecommon_sdk_add_device_bind_tips_phone = 2131432983;
    public final static int homecommon_sdk_add_device_check_guide_complete = 2131432984;
    public final static int homecommon_sdk_add_device_config_guide = 2131432985;
    public final static int homecommon_sdk_add_device_connect_device = 2131432986;
    public final static int homecommon_sdk_add_device_connect_tip = 2131432987;
    public final static int homecommon_sdk_add_device_done = 2131432988;
    public final static int homecommon_sdk_add_device_enter_pin_hint = 2131432989;
    public final static int homecommon_sdk_add_device_enter_pin_ready_tips = 2131432990;
    public final static int homecommon_sdk_add_device_enter_pin_tips = 2131432991;
    public final static int homecommon_sdk_add_device_expand = 2131432992;
    public final static int homecommon_sdk_add_device_fail_dialog_btn_text = 2131432993;
    public final static int homecommon_sdk_add_device_have_complete_guide = 2131432994;
    public final static int homecommon_sdk_add_device_password_hint = 2131432995;
    public final static int homecommon_sdk_add_device_process_status = 2131432996;
    public final static int homecommon_sdk_add_device_quit_confirm_cancel = 2131432997;
    public final static int homecommon_sdk_add_device_quit_confirm_ok = 2131432998;
    public final static int homecommon_sdk_add_device_register_tip = 2131432999;
    public final static int homecommon_sdk_add_device_scan_device_tip_description = 2131433000;
    public final static int homecommon_sdk_add_device_scan_failure = 2131433001;
    public final static int homecommon_sdk_add_device_send_to_device = 2131433002;
    public final static int homecommon_sdk_add_device_settings_device_name = 2131433003;
    public final static int homecommon_sdk_add_device_type_select = 2131433004;
    public final static int homecommon_sdk_add_device_user_confirm = 2131433005;
    public final static int homecommon_sdk_add_device_wifi_remind_password = 2131433006;
    public final static int homecommon_sdk_addbridgelist_content = 2131433007;
    public final static int homecommon_sdk_addbridgelist_title = 2131433008;
    public final static int homecommon_sdk_agreenment_tips = 2131433009;
    public final static int homecommon_sdk_bridge_sub_bridge_bind_fail = 2131433010;
    public final static int homecommon_sdk_bridge_sub_bridge_binding = 2131433011;
    public final static int homecommon_sdk_bridge_sub_bridge_binding_time = 2131433012;
    public final static int homecommon_sdk_bridge_sub_bridge_need_add = 2131433013;
    public final static int homecommon_sdk_bridge_sub_bridge_notify = 2131433014;
    public final static int homecommon_sdk_bridge_sub_bridge_offline = 2131433015;
    public final static int homecommon_sdk_bridge_sub_bridge_online_bridge = 2131433016;
    public final static int homecommon_sdk_bridge_sub_bridge_scan_result = 2131433017;
    public final static int homecommon_sdk_bridge_sub_rebind = 2131433018;
    public final static int homecommon_sdk_buy_filter_to_vmall = 2131433019;
    /**
     * 2131433020 is skipped here. This is another place where neighbouring names are not
     * consecutive numbers.
     */
    public final static int homecommon_sdk_delete_device_msg = 2131433021;
    public final static int homecommon_sdk_device_control_time_sunrise_switch = 2131433022;
    public final static int homecommon_sdk_device_control_time_sunset_switch = 2131433023;
    public final static int homecommon_sdk_device_legal_info_safeinformation = 2131433024;
    public final static int homecommon_sdk_device_timer_maxCount = 2131433025;
    public final static int homecommon_sdk_dialog_cancel_text = 2131433026;
    public final static int homecommon_sdk_dialog_ok_text;
    public final static int homecommon_sdk_editview_max_length_limit = 2131433028;
    public final static int homecommon_sdk_error_contact_title = 2131433029;
    public final static int homecommon_sdk_error_device_name = 2131433030;
    public final static int homecommon_sdk_error_reason = 2131433031;
    public final static int homecommon_sdk_error_solution = 2131433032;
    public final static int homecommon_sdk_error_title = 2131433033;
    public final static int homecommon_sdk_family_my_showqr_erro_tip = 2131433034;
    public final static int homecommon_sdk_family_my_showqr_reload = 2131433035;
    public final static int homecommon_sdk_feedback_delete_pic_message = 2131433036;
    public final static int homecommon_sdk_feedback_edit_decribe_content_hint = 2131433037;
    public final static int homecommon_sdk_forum_head_title = 2131433038;
    public final static int homecommon_sdk_guide_category = 2131433039;
    public final static int homecommon_sdk_guide_close_dialog = 2131433040;
    public final static int homecommon_sdk_guide_close_no = 2131433041;
    public final static int homecommon_sdk_guide_close_yes = 2131433042;
    public final static int homecommon_sdk_guide_device_add_small = 2131433043;
    public final static int homecommon_sdk_guide_device_group = 2131433044;
    public final static int homecommon_sdk_guide_device_login = 2131433045;
    public final static int homecommon_sdk_guide_join = 2131433046;
    public final static int homecommon_sdk_guide_mine_share = 2131433047;
    public final static int homecommon_sdk_guide_push_message = 2131433048;
    public final static int homecommon_sdk_guide_user_experience_project = 2131433049;
    public final static int homecommon_sdk_guide_welcome_close = 2131433050;
    public final static int homecommon_sdk_guide_welcome_login = 2131433051;
    public final static int homecommon_sdk_guide_welcome_sum = 2131433052;
    public final static int homecommon_sdk_home_intelligent_add = 2131433053;
    public final static int homecommon_sdk_hw_common_device_delay_zero_error_tip = 2131433054;
    public final static int homecommon_sdk_hw_otherdevices_setting_item_device_legal = 2131433055;
    public final static int homecommon_sdk_mine_guide_btn_known = 2131433056;
    public final static int homecommon_sdk_msg_delete_device_from_other_phone = 2131433057;
    /**
     * The sequence jumps from 2131433057 to 2131433060. Identifiers can only be compared for
     * equality, never by position.
     */
    public final static int homecommon_sdk_new_version_app_force_content = 2131433060;
    public final static int homecommon_sdk_offline_help_toast = 2131433061;
    public final static int homecommon_sdk_receive_The_first_page_notice = 2131433063;
    public final static int homecommon_sdk_replace_filter = 2131433064;
    public final static int homecommon_sdk_rest_devices = 2131433065;
    public final static int homecommon_sdk_select_date = 2131433066;
    /**
     * The sequence jumps from 2131433066 to 2131433071. Nearby names therefore do not map to
     * nearby numbers.
     */
    public final static int homecommon_sdk_settings_btn_discover_comment_remind = 2131433071;
    public final static int homecommon_sdk_settings_btn_discover_like_collect = 2131433072;
    public final static int homecommon_sdk_settings_btn_discovery_device_failed_to_close = 2131433073;
    public final static int homecommon_sdk_settings_btn_discovery_device_failed_to_open = 2131433074;
    public final static int homecommon_sdk_settings_btn_discovery_devices = 2131433075;
    public final static int homecommon_sdk_settings_btn_discovery_devices_des = 2131433076;
    public final static int homecommon_sdk_settings_btn_notification_manager = 2131433077;
    public final static int homecommon_sdk_settings_btn_push_msg = 2131433078;
    public final static int homecommon_sdk_settings_btn_push_msg_des = 2131433079;
    public final static int homecommon_sdk_settings_not_author_id_tip = 2131433080;
    public final static int homecommon_sdk_share_device_accept = 2131433081;
    public final static int homecommon_sdk_share_device_refuse = 2131433082;
    public final static int homecommon_sdk_smarthome_device_default_groupname = 2131433083;
    public final static int homecommon_sdk_sweep_robot_stowing_status_text = 2131433084;
    public final static int homecommon_upgrade_dialog_cancel_text = 2131433085;
    public final static int homecommon_upgrade_dialog_ok_text = 2131433086;
    public final static int homecommon_upgrade_dialog_title_new_text = 2131433087;
    public final static int homecommon_upgrade_dialog_title_text = 2131433088;
    public final static int homegroup_not_support;
    public final static int homeskill_ai_scene = 2131433090;
    public final static int homeskill_all_devices = 2131433091;
    public final static int homeskill_average_daily_execution = 2131433092;
    public final static int homeskill_average_times = 2131433093;
    public final static int homeskill_common_loading_label = 2131433094;
    public final static int homeskill_common_net_not_connect = 2131433095;
    public final static int homeskill_common_update_network_error = 2131433096;
    public final static int homeskill_detail = 2131433097;
    public final static int homeskill_device_on = 2131433099;
    public final static int homeskill_device_online = 2131433100;
    public final static int homeskill_device_usage = 2131433101;
    public final static int homeskill_device_usage_duration = 2131433102;
    public final static int homeskill_edit_room = 2131433103;
    public final static int homeskill_environment_devices = 2131433104;
    public final static int homeskill_exceeded_users = 2131433105;
    public final static int homeskill_execution_scenarios = 2131433106;
    public final static int homeskill_index_device_online = 2131433107;
    public final static int homeskill_index_device_use = 2131433108;
    public final static int homeskill_index_weekly_chart_label_zero = 2131433109;
    /**
     * The sequence jumps from 2131433109 to 2131433113, another gap in the numbering.
     */
    public final static int homeskill_intelligent_temp_conflict_with_subsystem = 2131433113;
    public final static int homeskill_kitchen_protected_alarm = 2131433114;
    public final static int homeskill_kitchen_protected_normal = 2131433115;
    public final static int homeskill_light = 2131433116;
    public final static int homeskill_light_all_close = 2131433117;
    public final static int homeskill_light_all_open = 2131433118;
    public final static int homeskill_light_brightness = 2131433119;
    public final static int homeskill_main_title = 2131433120;
    public final static int homeskill_mode_select_desc = 2131433121;
    public final static int homeskill_most_commonly_use = 2131433122;
    public final static int homeskill_most_device_online = 2131433123;
    public final static int homeskill_most_frequently_executed = 2131433124;
    public final static int homeskill_my_scene = 2131433126;
    public final static int homeskill_no_environment_info = 2131433128;
    public final static int homeskill_on = 2131433129;
    public final static int homeskill_preserving = 2131433130;
    public final static int homeskill_protect_Valves = 2131433131;
    public final static int homeskill_protect_gas = 2131433132;
    public final static int homeskill_protect_smog = 2131433133;
    public final static int homeskill_protect_status_alarms = 2131433134;
    public final static int homeskill_protect_status_close = 2131433135;
    public final static int homeskill_protect_status_close_all = 2131433136;
    public final static int homeskill_protect_status_normal = 2131433137;
    public final static int homeskill_protect_status_open = 2131433138;
    public final static int homeskill_protect_status_open_all = 2131433139;
    public final static int homeskill_protect_water = 2131433140;
    public final static int homeskill_purify = 2131433141;
    public final static int homeskill_purify_all_close = 2131433142;
    public final static int homeskill_purify_all_open = 2131433143;
    public final static int homeskill_recommend_card_tips = 2131433144;
    public final static int homeskill_review_detail = 2131433145;
    public final static int homeskill_room_edit_selected = 2131433146;
    public final static int homeskill_room_edit_unselected = 2131433147;
    public final static int homeskill_scenario_execution = 2131433148;
    public final static int homeskill_scene_all = 2131433149;
    public final static int homeskill_scene_execute = 2131433150;
    public final static int homeskill_scene_execute_ing = 2131433151;
    public final static int homeskill_scene_execute_scenario_log_fail = 2131433152;
    public final static int homeskill_scene_executed = 2131433153;
    public final static int homeskill_scene_times = 2131433154;
    public final static int homeskill_see_more = 2131433155;
    public final static int homeskill_shunshade_all_close = 2131433156;
    public final static int homeskill_sunshade = 2131433157;
    public final static int homeskill_sunshade_all_open = 2131433158;
    public final static int homeskill_system_adjust_toast = 2131433159;
    public final static int homeskill_temperature = 2131433160;
    public final static int homeskill_temperature_all_close = 2131433161;
    public final static int homeskill_temperature_all_open = 2131433162;
    public final static int homeskill_usage_ranking_description = 2131433163;
    public final static int homeskill_usage_ranking_title = 2131433164;
    public final static int homeskill_use_times = 2131433165;
    public final static int homeskill_window_shade_switch = 2131433166;
    public final static int homevision_add_device = 2131433167;
    public final static int homevision_click_too_fast = 2131433168;
    public final static int homevision_connection_failure_solution_1 = 2131433169;
    public final static int homevision_device_delete_tip_button = 2131433170;
    public final static int homevision_device_delete_tip_neutral = 2131433171;
    public final static int homevision_required_question_tip = 2131433172;
    public final static int honor_vmall_picvacy_statement = 2131433174;
    public final static int honor_vmall_server_agreement = 2131433175;
    public final static int horse = 2131433176;
    public final static int host_ok = 2131433177;
    public final static int hot_tab = 2131433180;
    public final static int hota_upgarde_gateway_sub_device_lable = 2131433181;
    /**
     * The sequence jumps from 2131433181 to 2131433202, the largest gap in this listing. The
     * position of a name in the list says nothing about its number.
     */
    public final static int hotline = 2131433202;
    public final static int hour = 2131433203;
    /**
     * The sequence jumps from 2131433203 to 2131433238, so every value after this point is well
     * apart from the one before it.
     */
    public final static int house_banner_ai_scene = 2131433238;
    public final static int house_banner_centercontrol = 2131433239;
    public final static int house_banner_doorwindow = 2131433240;
    public final static int house_banner_environment = 2131433241;
    public final static int house_banner_lightshade = 2131433242;
    public final static int house_banner_safe = 2131433243;
    public final static int house_banner_sense = 2131433244;
    public final static int house_banner_water = 2131433245;
    public final static int house_banner_wifi_center = 2131433246;
    public final static int house_guide_tab;
    public final static int house_hosts_auto_rules = 2131433254;
    public final static int house_hosts_manual_rules = 2131433255;
    public final static int house_hosts_scenario = 2131433256;
    public final static int house_invite_fail_reason_detail;
    public final static int house_member_add;
    public final static int house_member_already;
    public final static int house_member_current_user_des;
    public final static int house_member_delete_dialog_msg;
    public final static int house_member_detail_title;
    public final static int house_member_list_title;
    public final static int house_member_name_title_member;
    public final static int house_member_name_title_owner;
    public final static int house_member_remove;
    public final static int house_member_revoke;
    public final static int house_member_revoke_dialog_msg;
    public final static int house_member_revoke_invitation;
    public final static int house_member_revoke_toast;
    public final static int house_member_role_member;
    public final static int house_member_role_owner;
    public final static int house_name_fuzzy_str_ke = 2131433279;
    public final static int house_name_fuzzy_str_living = 2131433280;
    public final static int house_name_fuzzy_str_reading = 2131433281;
    public final static int house_name_fuzzy_str_room = 2131433282;
    public final static int house_number_has_reached_the_upper_limit = 2131433284;
    public final static int house_overview_plugin_download_retry = 2131433292;
    public final static int house_overview_title = 2131433293;
    public final static int house_skill_title = 2131433310;
    public final static int house_summary_desc;
    public final static int house_support_version;
    public final static int house_waitting_member;
    public final static int house_waitting_member_agree = 2131433321;
    public final static int house_wifi_better = 2131433325;
    public final static int house_wifi_good = 2131433327;
    public final static int house_wifi_poor = 2131433328;
    public final static int house_wifi_quality = 2131433329;
    public final static int house_wifi_title = 2131433331;
    public final static int household_water_know_toast = 2131433332;
    public final static int huawei_home_vision_display_name = 2131433333;
    public final static int huawei_music_library = 2131433334;
    public final static int huawei_self_developed_app_id = 2131433335;
    public final static int huawei_self_developed_scope = 2131433336;
    public final static int huawei_thrid_authroize_scope = 2131433337;
    public final static int humidifier_continuous_humidification = 2131433338;
    public final static int humidifier_current_humidity = 2131433339;
    public final static int humidifier_current_temperature = 2131433340;
    public final static int humidifier_faultDetection_code_1 = 2131433341;
    /**
     * Fault-code names sort as text, so code_10 comes before code_2. Their identifiers follow that
     * text order, not the numeric code. For example, code_2 is 2131433345, which is higher than
     * code_10 at 2131433342. A fault code can't be turned into an identifier by arithmetic; each
     * one has to be looked up by name.
     */
    public final static int humidifier_faultDetection_code_10 = 2131433342;
    public final static int humidifier_faultDetection_code_14 = 2131433343;
    public final static int humidifier_faultDetection_code_18 = 2131433344;
    public final static int humidifier_faultDetection_code_2 = 2131433345;
    public final static int humidifier_faultDetection_code_34 = 2131433346;
    public final static int humidifier_faultDetection_code_36 = 2131433347;
    public final static int humidifier_faultDetection_code_37 = 2131433348;
    public final static int humidifier_faultDetection_code_4 = 2131433349;
    public final static int humidifier_faultDetection_code_5 = 2131433350;
    public final static int humidifier_set_humidity = 2131433351;
    public final static int humidity = 2131433352;
    public final static int hw_ai_speaker = 2131433353;
    public final static int hw_cancel_edit_rule_tip = 2131433355;
    public final static int hw_common_device_control_time_create = 2131433357;
    public final static int hw_common_device_delay_custom_minute = 2131433358;
    public final static int hw_common_device_modify_location_fail_tip = 2131433359;
    public final static int hw_common_device_modify_location_modifing = 2131433360;
    public final static int hw_common_device_modify_location_not_support_device_tip = 2131433361;
    public final static int hw_common_device_modify_location_not_support_tip = 2131433362;
    public final static int hw_common_device_modify_location_success_tip = 2131433363;
    public final static int hw_common_device_modify_location_time_out_tip = 2131433364;
    public final static int hw_common_device_network_anomalies = 2131433365;
    public final static int hw_common_device_newest_version = 2131433366;
    public final static int hw_common_device_not_on_charging_stand = 2131433367;
    public final static int hw_common_device_timing_close_timing_text = 2131433368;
    public final static int hw_common_device_timing_open_timing_text = 2131433369;
    public final static int hw_common_device_timing_timing_repeat_text = 2131433370;
    public final static int hw_common_device_upgrade_failed = 2131433371;
    public final static int hw_common_device_version_abnormal = 2131433372;
    public final static int hw_common_ui_close_device_fail_tip = 2131433373;
    public final static int hw_common_ui_custom_dialog_btn_cancle = 2131433374;
    public final static int hw_common_ui_custom_dialog_btn_i_know;
    public final static int hw_common_ui_custom_dialog_btn_ok = 2131433376;
    public final static int hw_common_ui_custom_dialog_title = 2131433378;
    public final static int hw_common_ui_open_device_fail_tip = 2131433379;
    public final static int hw_common_ui_solid_version_hardware_version = 2131433380;
    public final static int hw_common_ui_solid_version_harmony_version = 2131433381;
    public final static int hw_common_ui_solid_version_name = 2131433382;
    public final static int hw_common_ui_solid_version_software_version = 2131433383;
    public final static int hw_custom = 2131433384;
    public final static int hw_devicecontrol_warning_switch_name_1 = 2131433385;
    public final static int hw_dialog_btn_i_know = 2131433386;
    public final static int hw_every_day = 2131433387;
    public final static int hw_ifttt_delete_rule_network_erro_tip;
    public final static int hw_not_support_delete = 2131433389;
    public final static int hw_once = 2131433390;
    public final static int hw_other_devices_pinboard_consumption = 2131433391;
    public final static int hw_other_devices_pinboard_consumption_unit = 2131433392;
}
