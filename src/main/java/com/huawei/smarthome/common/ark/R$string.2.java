package com.huawei.smarthome.common.ark;

/**
 * Each field is an int handle for one string resource in the app's resource table, not the text
 * itself. Resolve it with Context.getString or Resources.getString before display. A value that
 * matches no entry in the packaged table makes that lookup throw Resources.NotFoundException, and
 * a value that matches a different entry silently shows the wrong text. Because every field is a
 * static final int with a constant initializer, Java copies the number into each class that
 * references it when that class is compiled. Editing a value here therefore has no effect on
 * already compiled callers until they are rebuilt, and they keep asking for the old number.
 */
public final class R$string {
    /**
     * Android resource ids use the layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. 0x7f0b0e69 reads as package 0x7f, type 0x0b, entry 0x0e69. Every field in this class
     * shares the 0x7f0b prefix, so only the low 16 bits tell two strings apart. The eight issue
     * items are numbered in order of their names, not their spoken numbers. one = 0x7f0b0e6c, two
     * = 0x7f0b0e70, three = 0x7f0b0e6f, so code that builds item N as issueitem_one plus (N - 1)
     * lands on the wrong string. Map each position to its field explicitly.
     */
    public static final int feedback_speaker_issueitem_eight = 0x7f0b0e69;
    public static final int feedback_speaker_issueitem_five = 0x7f0b0e6a;
    public static final int feedback_speaker_issueitem_four = 0x7f0b0e6b;
    /**
     * This is the smallest value of the eight issue items only by name order, and it is not the
     * lowest id in the group. issueitem_eight = 0x7f0b0e69 sits below it.
     */
    public static final int feedback_speaker_issueitem_one = 0x7f0b0e6c;
    public static final int feedback_speaker_issueitem_seven = 0x7f0b0e6d;
    public static final int feedback_speaker_issueitem_six = 0x7f0b0e6e;
    public static final int feedback_speaker_issueitem_three = 0x7f0b0e6f;
    public static final int feedback_speaker_issueitem_two = 0x7f0b0e70;
    public static final int feedback_speaker_network_tip_auto_fill = 0x7f0b0e71;
    /**
     * Consecutive fields are not always one apart. feedback_submitting_tips is 0x7f0b0e77 and the
     * next field below is 0x7f0b0e7b. No id here may be computed from a neighbour's value, and a
     * range check such as "between feedback_submit and feedback_your_contact" would also accept
     * numbers that no field in this class names.
     */
    public static final int feedback_submit = 0x7f0b0e72;
    public static final int feedback_submit_failed_toast = 0x7f0b0e73;
    public static final int feedback_submit_homevision_need_picture = 0x7f0b0e74;
    public static final int feedback_submit_homevision_need_video = 0x7f0b0e75;
    public static final int feedback_submit_loading = 0x7f0b0e76;
    public static final int feedback_submitting_tips = 0x7f0b0e77;
    public static final int feedback_unselected_pic_tips = 0x7f0b0e7b;
    public static final int feedback_your_contact = 0x7f0b0e7c;
    public static final int fiji_about_glasses = 0x7f0b0e7d;
    public static final int fiji_connect_fail = 0x7f0b0e7e;
    public static final int fiji_error_ota_bluetooth_download_fail = 0x7f0b0e7f;
    public static final int fiji_error_ota_error_param = 0x7f0b0e80;
    public static final int fiji_error_ota_file_error = 0x7f0b0e81;
    public static final int fiji_error_ota_file_verify_failed = 0x7f0b0e82;
    public static final int fiji_error_ota_low_battery = 0x7f0b0e83;
    public static final int fiji_error_ota_not_in_box = 0x7f0b0e84;
    public static final int fiji_error_ota_refuse_update = 0x7f0b0e85;
    public static final int fiji_error_ota_state_error = 0x7f0b0e86;
    public static final int fiji_more_settings = 0x7f0b0e87;
    public static final int fiji_no_changelog = 0x7f0b0e88;
    public static final int fiji_ota_update_record_title = 0x7f0b0e89;
    public static final int fiji_pair = 0x7f0b0e8a;
    /**
     * des1, des2 and des3 happen to ascend by one (0x7f0b0e8b, 0x7f0b0e8c, 0x7f0b0e8d) only
     * because their names sort the same way as their digits. Adding a des10 would sort between
     * des1 and des2, so do not rely on this run staying contiguous.
     */
    public static final int fiji_pair_device_des1 = 0x7f0b0e8b;
    public static final int fiji_pair_device_des2 = 0x7f0b0e8c;
    public static final int fiji_pair_device_des3 = 0x7f0b0e8d;
    public static final int fiji_pair_device_dialog_disconnect = 0x7f0b0e8e;
    public static final int fiji_pair_device_failed = 0x7f0b0e8f;
    public static final int fiji_pair_device_start = 0x7f0b0e90;
    public static final int fiji_sub_title_enable = 0x7f0b0e91;
    public static final int fiji_update_done = 0x7f0b0e92;
    public static final int fiji_update_done_tips = 0x7f0b0e93;
    public static final int fiji_update_screen = 0x7f0b0e94;
    public static final int fiji_wear_perception = 0x7f0b0e95;
    public static final int file_verify_failed = 0x7f0b0e96;
    public static final int fill_in_complete_info = 0x7f0b0e97;
    public static final int filter_element_describe = 0x7f0b0e98;
    public static final int filter_element_remind = 0x7f0b0e9a;
    public static final int filter_element_reset = 0x7f0b0e9b;
    public static final int filter_element_title = 0x7f0b0e9c;
    public static final int find_glasses = 0x7f0b0e9e;
    public static final int find_new_version = 0x7f0b0ea0;
    public static final int find_nodevices_tips = 0x7f0b0ea3;
    public static final int find_out_more = 0x7f0b0ea4;
    public static final int finish = 0x7f0b0ea6;
    public static final int finish_with_time = 0x7f0b0ea8;
    public static final int finish_without_time = 0x7f0b0ea9;
    public static final int fire_alarm = 0x7f0b0eaa;
    public static final int firmware_update = 0x7f0b0eab;
    /**
     * five (0x7f0b0ead) comes before four (0x7f0b0ec1) because placement follows the spelling of
     * the name. The numeric word in a name says nothing about the id's size.
     */
    public static final int five = 0x7f0b0ead;
    public static final int fix_name = 0x7f0b0eae;
    /**
     * These two entries are still string resource ids like every other field here. Code that needs
     * their text must go through getString, and passing the int itself where a string is expected
     * uses the number, not the resource content.
     */
    public static final int fixedDataKeyPreferredHash = 0x7f0b0eaf;
    public static final int fixedDataPreferredCipher = 0x7f0b0eb0;
    public static final int flash_light_touch_close_tip = 0x7f0b0eb1;
    public static final int flash_light_touch_open_tip = 0x7f0b0eb2;
    public static final int folder_drag_guide_tips = 0x7f0b0ebb;
    public static final int foot_part_temperature_roomcard = 0x7f0b0ebd;
    public static final int forenoon = 0x7f0b0ebe;
    public static final int format_error_toast = 0x7f0b0ebf;
    public static final int found_new_version = 0x7f0b0ec0;
    public static final int four = 0x7f0b0ec1;
    public static final int free_to_auth = 0x7f0b0ec3;
    public static final int free_to_use = 0x7f0b0ec4;
    public static final int frequent_opration = 0x7f0b0ec6;
    /**
     * The mixed case in ga_logLevel and ga_trackingId is part of the field and resource name and
     * must be referenced exactly as written. Renaming either one changes which entry the id points
     * at and breaks every caller that uses the old name.
     */
    public static final int ga_logLevel = 0x7f0b0edb;
    public static final int ga_trackingId = 0x7f0b0edc;
    public static final int ga_user_open = 0x7f0b0edd;
    public static final int game_logo = 0x7f0b0ede;
    /**
     * The ten gan_ fields ascend by exactly one, from 0x7f0b0edf to 0x7f0b0ee8, but in
     * alphabetical order of their suffixes. Any list that needs them in another order has to spell
     * that order out field by field instead of iterating from gan_bing upward.
     */
    public static final int gan_bing = 0x7f0b0edf;
    public static final int gan_ding = 0x7f0b0ee0;
    public static final int gan_gen = 0x7f0b0ee1;
    public static final int gan_gui = 0x7f0b0ee2;
    public static final int gan_ji = 0x7f0b0ee3;
    public static final int gan_jia = 0x7f0b0ee4;
    public static final int gan_ren = 0x7f0b0ee5;
    public static final int gan_wu = 0x7f0b0ee6;
    public static final int gan_xin = 0x7f0b0ee7;
    public static final int gan_yi = 0x7f0b0ee8;
    public static final int gas_notifications = 0x7f0b0ee9;
    public static final int gateway_and_child_device_not_upgrade = 0x7f0b0eea;
    public static final int gateway_device_status_toast = 0x7f0b0eeb;
    public static final int gateway_device_upgrading_toast = 0x7f0b0eec;
    public static final int general = 0x7f0b0eed;
    public static final int generic_country_remark = 0x7f0b0eee;
    public static final int get_data_faile_tip = 0x7f0b0ef0;
    public static final int get_device_bind_error_warn = 0x7f0b0ef1;
    public static final int get_install_apps_permission_description = 0x7f0b0ef3;
    public static final int get_verify_code = 0x7f0b0ef4;
    public static final int get_verify_code_failed = 0x7f0b0ef6;
    public static final int getting_file = 0x7f0b0ef8;
    public static final int getverifycode = 0x7f0b0ef9;
    public static final int glasses = 0x7f0b0efa;
    public static final int glasses_box = 0x7f0b0efb;
    public static final int global_guide_page_next = 0x7f0b0efc;
    public static final int global_setting = 0x7f0b0efd;
    public static final int go_discovery_introduce = 0x7f0b0f00;
    public static final int go_to_discovery_page_to_see_more = 0x7f0b0f02;
    public static final int go_to_download = 0x7f0b0f03;
    public static final int good = 0x7f0b0f07;
    public static final int gp_upgrade_dialog_application = 0x7f0b0f09;
    public static final int gp_upgrade_dialog_application_store_tip = 0x7f0b0f0a;
    public static final int gp_upgrade_dialog_application_tip = 0x7f0b0f0b;
    public static final int gp_upgrade_dialog_cancel = 0x7f0b0f0c;
    public static final int gp_upgrade_dialog_find_new_version = 0x7f0b0f0d;
    public static final int gp_upgrade_dialog_upgrade = 0x7f0b0f0e;
    public static final int gp_upgrade_setting_application_store_tip = 0x7f0b0f0f;
    public static final int gp_upgrade_setting_application_tip = 0x7f0b0f10;
    public static final int group_add_by_phone_num = 0x7f0b0f12;
    public static final int group_add_by_scan = 0x7f0b0f13;
    public static final int group_add_by_weixin_tips = 0x7f0b0f14;
    public static final int group_add_group_device_title = 0x7f0b0f15;
    public static final int group_device_exceeded_maximum = 0x7f0b0f17;
    public static final int group_device_member_or_permission_change = 0x7f0b0f18;
    public static final int group_input_account_tips = 0x7f0b0f1a;
    public static final int group_invitation_invalid = 0x7f0b0f1b;
    public static final int group_is_not_exist = 0x7f0b0f1d;
    public static final int group_member_accept_invitation = 0x7f0b0f1e;
    public static final int group_member_agree_join = 0x7f0b0f1f;
    public static final int group_member_already_joined = 0x7f0b0f21;
    public static final int group_members_reach_max = 0x7f0b0f24;
    public static final int group_memeber_invitation = 0x7f0b0f25;
    public static final int group_notice_member_join = 0x7f0b0f27;
    public static final int group_old_version_qr_code = 0x7f0b0f28;
    public static final int group_wechat_memeber_invitation = 0x7f0b0f2d;
    public static final int group_wechat_mini_program_invite = 0x7f0b0f2e;
    /**
     * guest_mode is 0x7f0b0ffd while the previous field is 0x7f0b0f2e. The jump of 0xcf shows the
     * spacing between fields follows the full resource table rather than this class, which is
     * another reason to treat every value as opaque.
     */
    public static final int guest_mode = 0x7f0b0ffd;
    public static final int guest_mode_apply_device_use = 0x7f0b0ffe;
    public static final int guest_mode_introduce_text = 0x7f0b0fff;
    /**
     * The next entry crosses from 0x7f0b0fff to 0x7f0b1000. Only the low 16 bits carry the entry
     * index, so the carry stays inside the entry field and the 0x7f0b prefix is unchanged.
     */
    public static final int guest_mode_sharecode_expired = 0x7f0b1000;
    public static final int guide_privacy_end_huawei_article = 0x7f0b1001;
    public static final int guide_privacy_end_myhuawei_article = 0x7f0b1002;
    public static final int guide_privacy_huafen_agreement = 0x7f0b1003;
    public static final int guide_privacy_myhuawei_agreement = 0x7f0b1004;
    public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = 0x7f0b1005;
    public static final int guide_radar_scan_dialog_tip = 0x7f0b1006;
    public static final int guide_radar_scan_dialog_title = 0x7f0b1007;
    public static final int guide_static_ip_same_error = 0x7f0b1008;
    public static final int h5_network_error = 0x7f0b1011;
    public static final int hand_search_country_edit_hint = 0x7f0b1016;
    public static final int hand_search_country_empty_tips = 0x7f0b1017;
    public static final int harmony_fault_diagnose = 0x7f0b101b;
    public static final int harmony_version = 0x7f0b101c;
    public static final int has_expired_open_member = 0x7f0b101f;
    public static final int has_no_select = 0x7f0b1021;
    public static final int has_select = 0x7f0b1022;
    public static final int has_use_day = 0x7f0b1023;
    public static final int has_use_day_overyear = 0x7f0b1024;
    public static final int hd_record = 0x7f0b1026;
    public static final int hd_record_tip = 0x7f0b1027;
    public static final int hd_recording = 0x7f0b1028;
    public static final int header_description = 0x7f0b1029;
    public static final int health_app_not_installed = 0x7f0b102a;
    public static final int health_cancel_check_push = 0x7f0b102b;
    public static final int health_card_device_running = 0x7f0b102c;
    public static final int health_card_has_unread_abnormalities = 0x7f0b102d;
    public static final int health_card_no_abnormalities = 0x7f0b102e;
    public static final int health_card_no_unread_abnormalities = 0x7f0b102f;
    public static final int health_card_title = 0x7f0b1030;
    public static final int health_change_detail = 0x7f0b1031;
    public static final int health_check_push = 0x7f0b1032;
    public static final int health_download_pause = 0x7f0b1033;
    public static final int health_kit_clear_data_btn = 0x7f0b1034;
    public static final int health_kit_clear_data_dialog_btn = 0x7f0b1035;
    public static final int health_kit_clear_data_dialog_content_msg = 0x7f0b1036;
    public static final int health_kit_clear_data_dialog_title = 0x7f0b1037;
    public static final int health_kit_sync_content_description = 0x7f0b1038;
    public static final int health_kit_sync_content_description_msg = 0x7f0b1039;
    public static final int health_kit_sync_data_dialog_message = 0x7f0b103a;
    public static final int health_kit_sync_data_function_msg = 0x7f0b103b;
    public static final int health_kit_sync_view = 0x7f0b103c;
    public static final int health_kit_unlink_dialog_content_msg = 0x7f0b103d;
    public static final int health_logo = 0x7f0b103e;
    /**
     * The _new variants sort right after their base names. body1 = 0x7f0b103f, body1_new =
     * 0x7f0b1040, body2 = 0x7f0b1041, so body1 and body2 are not adjacent ids.
     */
    public static final int health_notice_message_body1 = 0x7f0b103f;
    public static final int health_notice_message_body1_new = 0x7f0b1040;
    public static final int health_notice_message_body2 = 0x7f0b1041;
    public static final int health_notice_message_body2_new = 0x7f0b1042;
    public static final int health_notice_privacy_change_server = 0x7f0b1043;
    public static final int health_notice_server = 0x7f0b1044;
    public static final int health_notification = 0x7f0b1045;
    public static final int health_one_device_failure = 0x7f0b1046;
    public static final int health_open_service = 0x7f0b1047;
    public static final int health_picvacy_statement = 0x7f0b1048;
    public static final int health_push_check_confirm_body = 0x7f0b1049;
    public static final int health_push_check_confirm_content = 0x7f0b104a;
    public static final int health_push_check_confirm_content_2 = 0x7f0b104b;
    public static final int health_push_check_confirm_title = 0x7f0b104c;
    public static final int health_push_check_confirm_title_2 = 0x7f0b104d;
    public static final int health_server_agreement = 0x7f0b104e;
    public static final int health_service_deep_sleep = 0x7f0b104f;
    public static final int health_service_no_device = 0x7f0b1050;
    public static final int health_service_no_sleep = 0x7f0b1051;
    public static final int health_service_no_sleep_duration = 0x7f0b1052;
    public static final int health_service_notice_title = 0x7f0b1053;
    public static final int health_service_sleep_duration = 0x7f0b1054;
    public static final int health_service_sleep_not_in_bed = 0x7f0b1055;
    public static final int health_service_sleeping = 0x7f0b1056;
    public static final int health_service_title = 0x7f0b1057;
    /**
     * These helath_kit_ fields sort after all health_ fields because the ordering compares the
     * names character by character. They must be referenced by these exact names.
     */
    public static final int helath_kit_activity_both_scope = 0x7f0b1058;
    public static final int helath_kit_bodyfat_both_scope = 0x7f0b1059;
    public static final int helath_kit_height_weight_both_scope = 0x7f0b105a;
    public static final int helath_kit_user_info_scope = 0x7f0b105b;
    public static final int help = 0x7f0b105c;
    public static final int hi_car_no_network_register_error = 0x7f0b105e;
    public static final int hi_scenario_add_more_custom_text = 0x7f0b105f;
    public static final int hi_scenario_format_custom_text = 0x7f0b1060;
    public static final int hi_scenario_send_notice_sort_tip_hint = 0x7f0b1061;
    public static final int hi_scenario_send_sort_tip = 0x7f0b1062;
    public static final int hi_scenario_send_sort_tip_hint = 0x7f0b1063;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0b1065;
    public static final int hide_pwd = 0x7f0b1066;
    /**
     * Uppercase letters sort before lowercase in this ordering. hilink_IDS_mbb_ipv4 (0x7f0b1067)
     * therefore precedes hilink_cap_score_tesx (0x7f0b1069), even though "c" would come before "I"
     * in a case-insensitive sort.
     */
    public static final int hilink_IDS_mbb_ipv4 = 0x7f0b1067;
    public static final int hilink_cap_score_tesx = 0x7f0b1069;
    public static final int hilink_cap_score_tesx02_new = 0x7f0b106a;
    public static final int hilink_salve_set_up_button = 0x7f0b106b;
    public static final int hilink_salve_set_up_ing = 0x7f0b106c;
    public static final int hilink_salve_text = 0x7f0b106d;
    public static final int hilink_salve_text01 = 0x7f0b106e;
    public static final int hilink_salve_text_promt = 0x7f0b106f;
    public static final int hilink_salve_text_promt_new = 0x7f0b1070;
    public static final int hilink_salve_text_title = 0x7f0b1071;
    public static final int hint_search_map = 0x7f0b1074;
    public static final int hints = 0x7f0b1076;
    /**
     * The same case rule applies here. hiscenario_Specified_Locations gets 0x7f0b1077, lower than
     * hiscenario_action_add_else at 0x7f0b1079, because "S" (0x53) is below "a" (0x61).
     */
    public static final int hiscenario_Specified_Locations = 0x7f0b1077;
    public static final int hiscenario_Specified_Locations_ex = 0x7f0b1078;
    public static final int hiscenario_action_add_else = 0x7f0b1079;
    public static final int hiscenario_action_else = 0x7f0b107a;
    public static final int hiscenario_action_flash_nums_name = 0x7f0b107b;
    public static final int hiscenario_action_flash_seconds_name = 0x7f0b107c;
    public static final int hiscenario_action_if = 0x7f0b107d;
    public static final int hiscenario_action_local_music_error = 0x7f0b107e;
    public static final int hiscenario_action_local_music_not_installed = 0x7f0b107f;
    public static final int hiscenario_action_system_url_title = 0x7f0b1080;
    public static final int hiscenario_action_then = 0x7f0b1081;
    public static final int hiscenario_add = 0x7f0b1082;
    public static final int hiscenario_add_camera_event_hint_tips = 0x7f0b1083;
    public static final int hiscenario_add_camera_event_title_tips = 0x7f0b1084;
    public static final int hiscenario_add_done_recommend_scene = 0x7f0b1085;
    public static final int hiscenario_add_done_recommend_scene_va = 0x7f0b1086;
    public static final int hiscenario_add_execution_task = 0x7f0b1087;
    public static final int hiscenario_add_more_apps = 0x7f0b1088;
    public static final int hiscenario_add_more_voice_command = 0x7f0b1089;
    public static final int hiscenario_add_my_scene = 0x7f0b108a;
    public static final int hiscenario_add_my_scene_va = 0x7f0b108b;
    public static final int hiscenario_add_scenario = 0x7f0b108c;
    public static final int hiscenario_add_scene = 0x7f0b108d;
    public static final int hiscenario_add_scene_fail = 0x7f0b108e;
    public static final int hiscenario_add_scene_look = 0x7f0b108f;
    public static final int hiscenario_add_scene_rename_tip = 0x7f0b1090;
    public static final int hiscenario_add_scene_va = 0x7f0b1091;
    public static final int hiscenario_add_skill_accessibility = 0x7f0b1092;
    public static final int hiscenario_add_svc_update_dialog_title = 0x7f0b1093;
    public static final int hiscenario_add_to_shortcut = 0x7f0b1094;
    public static final int hiscenario_added_manual_click_condition = 0x7f0b1095;
    public static final int hiscenario_added_manual_click_condition_va = 0x7f0b1096;
    public static final int hiscenario_added_scenario = 0x7f0b1097;
    public static final int hiscenario_adding = 0x7f0b1098;
    public static final int hiscenario_additional_conditions = 0x7f0b1099;
    public static final int hiscenario_additional_conditions_status = 0x7f0b109a;
    public static final int hiscenario_agree_and_enable = 0x7f0b109b;
    public static final int hiscenario_agree_it = 0x7f0b109c;
    public static final int hiscenario_ai_allhouse_add_fail = 0x7f0b109d;
    public static final int hiscenario_ai_allhouse_after_adding_scene_edit = 0x7f0b109e;
    public static final int hiscenario_ai_allhouse_scene = 0x7f0b109f;
    public static final int hiscenario_ai_allhouse_scene_added = 0x7f0b10a0;
    public static final int hiscenario_ai_scenario_updata = 0x7f0b10a1;
    public static final int hiscenario_ai_scene_guide = 0x7f0b10a2;
    public static final int hiscenario_aihome_check_update_desc = 0x7f0b10a3;
    public static final int hiscenario_aihome_checu_update_aiengine_desc = 0x7f0b10a4;
    public static final int hiscenario_aihome_detail_update_tip_latest = 0x7f0b10a5;
    public static final int hiscenario_aihome_plugins_install_fail = 0x7f0b10a6;
    public static final int hiscenario_aihome_template_duplicate = 0x7f0b10a7;
    public static final int hiscenario_aihost_title = 0x7f0b10a8;
    public static final int hiscenario_all_app = 0x7f0b10a9;
    public static final int hiscenario_all_day_effect_new = 0x7f0b10aa;
    public static final int hiscenario_all_room = 0x7f0b10ab;
    public static final int hiscenario_all_scene = 0x7f0b10ac;
    public static final int hiscenario_all_skills = 0x7f0b10ad;
    public static final int hiscenario_all_update = 0x7f0b10ae;
    public static final int hiscenario_amusement = 0x7f0b10af;
    public static final int hiscenario_amusement_ex = 0x7f0b10b0;
    public static final int hiscenario_anew_update_plugin = 0x7f0b10b1;
    public static final int hiscenario_any_one_app = 0x7f0b10b2;
    public static final int hiscenario_app_not_installed = 0x7f0b10b3;
    public static final int hiscenario_app_permission_apps_description = 0x7f0b10b4;
    public static final int hiscenario_app_permission_apps_description_brief = 0x7f0b10b5;
    public static final int hiscenario_app_permission_apps_reason = 0x7f0b10b6;
    public static final int hiscenario_app_permission_apps_title = 0x7f0b10b7;
    public static final int hiscenario_app_permission_contact_description = 0x7f0b10b8;
    public static final int hiscenario_app_permission_contact_description_brief = 0x7f0b10b9;
    public static final int hiscenario_app_permission_contact_reason = 0x7f0b10ba;
    public static final int hiscenario_app_permission_contact_title = 0x7f0b10bb;
    public static final int hiscenario_app_permission_location_description = 0x7f0b10bc;
    public static final int hiscenario_app_permission_location_description_brief = 0x7f0b10bd;
    public static final int hiscenario_app_permission_location_reason = 0x7f0b10be;
    public static final int hiscenario_app_permission_location_title = 0x7f0b10bf;
    public static final int hiscenario_app_permission_microphone_description = 0x7f0b10c0;
    public static final int hiscenario_app_permission_microphone_description_brief = 0x7f0b10c1;
    public static final int hiscenario_app_permission_microphone_reason = 0x7f0b10c2;
    public static final int hiscenario_app_permission_microphone_title = 0x7f0b10c3;
    public static final int hiscenario_app_permission_storage_description = 0x7f0b10c4;
    public static final int hiscenario_app_permission_storage_description_brief = 0x7f0b10c5;
    public static final int hiscenario_app_permission_storage_reason = 0x7f0b10c6;
    public static final int hiscenario_app_permission_storage_title = 0x7f0b10c7;
    public static final int hiscenario_app_scene_data_sync_title = 0x7f0b10c8;
    public static final int hiscenario_app_scene_data_sync_title_va = 0x7f0b10c9;
    public static final int hiscenario_app_service_status = 0x7f0b10ca;
    public static final int hiscenario_app_today_usage_limit_hint = 0x7f0b10cb;
    public static final int hiscenario_app_wechat_contect = 0x7f0b10cc;
    public static final int hiscenario_argument_empty = 0x7f0b10cd;
    public static final int hiscenario_array_time_no_body_out = 0x7f0b10ce;
    public static final int hiscenario_ask_add_shortcut = 0x7f0b10cf;
    public static final int hiscenario_at_eight_clock = 0x7f0b10d0;
    public static final int hiscenario_attachment_conditions_desc = 0x7f0b10d1;
    public static final int hiscenario_audio_is_occupied = 0x7f0b10d2;
    public static final int hiscenario_auditing = 0x7f0b10d3;
    public static final int hiscenario_author_browse = 0x7f0b10d4;
    public static final int hiscenario_author_empty = 0x7f0b10d5;
    public static final int hiscenario_author_scenario_subscribe = 0x7f0b10d6;
    public static final int hiscenario_author_scene_tabitem = 0x7f0b10d7;
    public static final int hiscenario_author_theme_brown = 0x7f0b10d8;
    public static final int hiscenario_author_theme_tabitem = 0x7f0b10d9;
    public static final int hiscenario_authorize_health_synchronize_data = 0x7f0b10da;
    public static final int hiscenario_authro_scenario_view = 0x7f0b10db;
    public static final int hiscenario_auto_exec = 0x7f0b10dc;
    public static final int hiscenario_auto_exec_tip_content = 0x7f0b10dd;
    public static final int hiscenario_auto_exec_tip_content_va = 0x7f0b10de;
    public static final int hiscenario_auto_exec_va = 0x7f0b10df;
    public static final int hiscenario_auto_execute_accessibility = 0x7f0b10e0;
    public static final int hiscenario_auto_execute_now = 0x7f0b10e1;
    public static final int hiscenario_auto_execute_on_condition = 0x7f0b10e2;
    public static final int hiscenario_auto_execution_close = 0x7f0b10e3;
    public static final int hiscenario_auto_execution_start = 0x7f0b10e4;
    public static final int hiscenario_auto_play_tips = 0x7f0b10e5;
    public static final int hiscenario_auto_scenario_service = 0x7f0b10e6;
    public static final int hiscenario_auto_scenario_service_group = 0x7f0b10e7;
    public static final int hiscenario_auto_update = 0x7f0b10e8;
    public static final int hiscenario_batch_add = 0x7f0b10e9;
    public static final int hiscenario_batch_edit = 0x7f0b10ea;
    public static final int hiscenario_belonging_room = 0x7f0b10eb;
    public static final int hiscenario_ble_full_create_scenario_tips = 0x7f0b10ec;
    public static final int hiscenario_bluetooth_not_connected = 0x7f0b10ed;
    public static final int hiscenario_bluetooth_unable_to_connected = 0x7f0b10ee;
    public static final int hiscenario_brightness = 0x7f0b10ef;
    public static final int hiscenario_brightness_manual_input = 0x7f0b10f0;
    public static final int hiscenario_brithday_memorialday_examine = 0x7f0b10f1;
    public static final int hiscenario_bubble_notice_un_lock = 0x7f0b10f2;
    public static final int hiscenario_camera_no_visitpoint_tips1 = 0x7f0b10f3;
    public static final int hiscenario_can_input_correct_url = 0x7f0b10f4;
    public static final int hiscenario_can_input_nums_and_characters = 0x7f0b10f5;
    public static final int hiscenario_can_input_nums_and_characters_and_english = 0x7f0b10f6;
    /**
     * Long names carry no cost at run time, since callers only ever hold the int. Renaming a field
     * still breaks every compiled reference to it, and the resource it names must keep the same
     * spelling.
     */
    public static final int hiscenario_can_input_nums_and_characters_and_english_and_space = 0x7f0b10f7;
    public static final int hiscenario_can_not_contains_special_characters = 0x7f0b10f8;
    public static final int hiscenario_can_not_execute_please_again_edit = 0x7f0b10f9;
    public static final int hiscenario_can_not_execute_please_again_edit_va = 0x7f0b10fa;
    public static final int hiscenario_cancel = 0x7f0b10fb;
    public static final int hiscenario_cancel_select_all = 0x7f0b10fc;
    public static final int hiscenario_cannot_contains_special_chars = 0x7f0b10fd;
    public static final int hiscenario_cannot_contains_special_chars_va = 0x7f0b10fe;
    public static final int hiscenario_card_abandon_receive = 0x7f0b10ff;
    public static final int hiscenario_card_loading = 0x7f0b1100;
}
