package com.huawei.smarthome.operation;

/**
 * Generated string resource identifiers.
 */
public final class R$string {
    /**
     * Every field here is a static final int initialized with a literal, so it is a compile-time
     * constant that javac copies into each class that reads it. If a value changes, every class
     * that uses it must be recompiled, or it keeps the old number. Being constants, these fields
     * can also be used as switch case labels.
     */
    public static final int hiscenario_go_setting = 0x7f0b1216;

    public static final int hiscenario_go_setting_to_enable = 0x7f0b1217;

    public static final int hiscenario_go_to_confirm = 0x7f0b1218;

    public static final int hiscenario_go_to_discovery_page = 0x7f0b1219;

    public static final int hiscenario_go_to_discovery_page_va = 0x7f0b121a;

    public static final int hiscenario_go_to_download = 0x7f0b121b;

    public static final int hiscenario_go_to_install_vmall = 0x7f0b121c;

    /**
     * The order is by character code, not by word. "go_to_install_vmall" comes before
     * "goto_update" because '_' (0x5F) sorts below 't' (0x74).
     */
    public static final int hiscenario_goto_update = 0x7f0b121d;

    public static final int hiscenario_guideview_dialog_btn_ok = 0x7f0b121e;

    public static final int hiscenario_guideview_dialog_btn_tosee = 0x7f0b121f;

    public static final int hiscenario_guideview_dialog_title = 0x7f0b1220;

    public static final int hiscenario_guideview_seedetail_tips = 0x7f0b1221;

    public static final int hiscenario_guideview_skip = 0x7f0b1222;

    public static final int hiscenario_guideview_tips = 0x7f0b1223;

    public static final int hiscenario_hard_ware_not_support = 0x7f0b1224;

    public static final int hiscenario_hard_ware_not_support_description = 0x7f0b1225;

    public static final int hiscenario_has_new_device_recommend_add_scene_tips = 0x7f0b1226;

    public static final int hiscenario_has_same_voice_command = 0x7f0b1227;

    public static final int hiscenario_has_same_voice_command_notice = 0x7f0b1228;

    public static final int hiscenario_have_new_version = 0x7f0b1229;

    public static final int hiscenario_have_to_install_vmall_notice = 0x7f0b122a;

    public static final int hiscenario_health_app_not_installed = 0x7f0b122b;

    public static final int hiscenario_help = 0x7f0b122c;

    public static final int hiscenario_help_and_feedback = 0x7f0b122d;

    public static final int hiscenario_here = 0x7f0b122e;

    public static final int hiscenario_hot_search_words = 0x7f0b122f;

    public static final int hiscenario_hotline_account_invalid = 0x7f0b1230;

    public static final int hiscenario_hotline_auth_warning_toast = 0x7f0b1231;

    public static final int hiscenario_hotline_operation_not_accept = 0x7f0b1232;

    public static final int hiscenario_hotline_out_of_service = 0x7f0b1233;

    public static final int hiscenario_hour = 0x7f0b1234;

    public static final int hiscenario_humidity_index = 0x7f0b1235;

    public static final int hiscenario_ifttt_no_data_hit = 0x7f0b1236;

    public static final int hiscenario_ignore = 0x7f0b1237;

    public static final int hiscenario_in_process_of_update = 0x7f0b1238;

    public static final int hiscenario_individual_edit = 0x7f0b1239;

    public static final int hiscenario_input_between = 0x7f0b123a;

    public static final int hiscenario_input_between_ratio = 0x7f0b123b;

    public static final int hiscenario_input_characters = 0x7f0b123c;

    public static final int hiscenario_input_edit_text = 0x7f0b123d;

    public static final int hiscenario_input_scenes_name = 0x7f0b123e;

    public static final int hiscenario_input_scenes_name_va = 0x7f0b123f;

    public static final int hiscenario_install = 0x7f0b1240;

    public static final int hiscenario_install_scenario_plug = 0x7f0b1241;

    public static final int hiscenario_intelligent_scenes = 0x7f0b1242;

    public static final int hiscenario_iot_create_retry = 0x7f0b1243;

    public static final int hiscenario_iot_lock_nouser = 0x7f0b1244;

    public static final int hiscenario_item_project_see_list_zero = 0x7f0b1245;

    public static final int hiscenario_json_click_scene_card = 0x7f0b1246;

    public static final int hiscenario_json_click_skill_card = 0x7f0b1247;

    public static final int hiscenario_json_specified_date = 0x7f0b1248;

    public static final int hiscenario_keep_on_add = 0x7f0b1249;

    public static final int hiscenario_keep_on_save = 0x7f0b124a;

    public static final int hiscenario_know_it = 0x7f0b124b;

    public static final int hiscenario_last_selected_address = 0x7f0b124c;

    public static final int hiscenario_law_work_day = 0x7f0b124d;

    public static final int hiscenario_left_qutation_marks = 0x7f0b124e;

    public static final int hiscenario_leisure_auto_update = 0x7f0b124f;

    public static final int hiscenario_leisure_auto_update_time_quantum = 0x7f0b1250;

    public static final int hiscenario_level_comfort_humidity = 0x7f0b1251;

    public static final int hiscenario_level_dry_humidity = 0x7f0b1252;

    public static final int hiscenario_level_excellent_pollution = 0x7f0b1253;

    public static final int hiscenario_level_good_pollution = 0x7f0b1254;

    public static final int hiscenario_level_heavy_pollution = 0x7f0b1255;

    public static final int hiscenario_level_light_pollution = 0x7f0b1256;

    public static final int hiscenario_level_moderately_pollution = 0x7f0b1257;

    public static final int hiscenario_level_serious_pollution = 0x7f0b1258;

    public static final int hiscenario_level_sweat_humidity = 0x7f0b1259;

    public static final int hiscenario_loading_record_file = 0x7f0b125a;

    public static final int hiscenario_loc_geo_service_off = 0x7f0b125b;

    public static final int hiscenario_local_scenario = 0x7f0b125c;

    public static final int hiscenario_location = 0x7f0b125d;

    public static final int hiscenario_location_info_collect_case1 = 0x7f0b125e;

    public static final int hiscenario_location_info_collect_case2 = 0x7f0b125f;

    public static final int hiscenario_location_info_collect_case3 = 0x7f0b1260;

    public static final int hiscenario_location_info_collect_description = 0x7f0b1261;

    public static final int hiscenario_location_info_collect_title = 0x7f0b1262;

    public static final int hiscenario_location_not_open = 0x7f0b1263;

    public static final int hiscenario_lock_screen_scenario_service = 0x7f0b1264;

    public static final int hiscenario_lock_screen_scenario_service_group = 0x7f0b1265;

    public static final int hiscenario_lock_screen_title = 0x7f0b1266;

    public static final int hiscenario_log_ask_before_running_tip = 0x7f0b1267;

    public static final int hiscenario_log_ask_before_running_tip_va = 0x7f0b1268;

    public static final int hiscenario_log_decice_mul_fail = 0x7f0b1269;

    public static final int hiscenario_log_execution_timeout = 0x7f0b126a;

    public static final int hiscenario_log_goto_notification_setting = 0x7f0b126b;

    public static final int hiscenario_log_last_month = 0x7f0b126c;

    public static final int hiscenario_log_next_month = 0x7f0b126d;

    public static final int hiscenario_log_notification_close = 0x7f0b126e;

    public static final int hiscenario_log_notification_close_va = 0x7f0b126f;

    public static final int hiscenario_log_notification_permission_unable = 0x7f0b1270;

    public static final int hiscenario_log_service_not_supported = 0x7f0b1271;

    public static final int hiscenario_log_unlock_confirm_ignores = 0x7f0b1272;

    public static final int hiscenario_log_unlock_confirm_ignores_va = 0x7f0b1273;

    public static final int hiscenario_log_unlock_confirm_timeout = 0x7f0b1274;

    public static final int hiscenario_log_unlock_confirm_timeout_va = 0x7f0b1275;

    public static final int hiscenario_log_user_confirm_timeout = 0x7f0b1276;

    public static final int hiscenario_log_user_ignore_message_notify_tip = 0x7f0b1277;

    public static final int hiscenario_login_first = 0x7f0b1278;

    public static final int hiscenario_login_then_retry = 0x7f0b1279;

    public static final int hiscenario_manual_event_delete_notice = 0x7f0b127a;

    public static final int hiscenario_manual_event_delete_notice_va = 0x7f0b127b;

    public static final int hiscenario_manual_icon_condition = 0x7f0b127c;

    public static final int hiscenario_manual_icon_condition_va = 0x7f0b127d;

    public static final int hiscenario_manual_scenario_service = 0x7f0b127e;

    public static final int hiscenario_manual_scenario_service_group = 0x7f0b127f;

    public static final int hiscenario_manual_terminate = 0x7f0b1280;

    public static final int hiscenario_max_created_num = 0x7f0b1281;

    public static final int hiscenario_message_notice_content_special_chars = 0x7f0b1282;

    public static final int hiscenario_message_reminder = 0x7f0b1283;

    public static final int hiscenario_message_tip = 0x7f0b1284;

    public static final int hiscenario_mine_blank = 0x7f0b1285;

    public static final int hiscenario_mine_card_focused_search_hint = 0x7f0b1286;

    public static final int hiscenario_mine_card_focused_search_hint_va = 0x7f0b1287;

    public static final int hiscenario_mine_card_search_hint = 0x7f0b1288;

    public static final int hiscenario_mine_card_search_hint_va = 0x7f0b1289;

    public static final int hiscenario_mine_order = 0x7f0b128a;

    /**
     * This mixed-case name stays as written. Java field names are case-sensitive, so a reference
     * with different letter case does not compile.
     */
    public static final int hiscenario_mine_order_createTime = 0x7f0b128b;

    public static final int hiscenario_mine_order_default = 0x7f0b128c;

    public static final int hiscenario_mine_order_executeTime = 0x7f0b128d;

    public static final int hiscenario_minute = 0x7f0b128e;

    public static final int hiscenario_minute_short = 0x7f0b128f;

    public static final int hiscenario_mockclick_scenarios = 0x7f0b1290;

    public static final int hiscenario_mockclick_scenarios_va = 0x7f0b1291;

    public static final int hiscenario_mockclick_trigger_by_voice = 0x7f0b1292;

    public static final int hiscenario_modify_central_device_offline = 0x7f0b1293;

    public static final int hiscenario_modify_failed_scenario_is_optimizing = 0x7f0b1294;

    public static final int hiscenario_modify_scenario_failure = 0x7f0b1295;

    public static final int hiscenario_modify_scenario_failure_va = 0x7f0b1296;

    public static final int hiscenario_modifying = 0x7f0b1297;

    public static final int hiscenario_more = 0x7f0b1298;

    public static final int hiscenario_move_space = 0x7f0b1299;

    public static final int hiscenario_move_space_fail = 0x7f0b129a;

    public static final int hiscenario_move_space_fail_for_space_del = 0x7f0b129b;

    public static final int hiscenario_move_to = 0x7f0b129c;

    public static final int hiscenario_move_to_new_room = 0x7f0b129d;

    public static final int hiscenario_mul_dissatisfy_event = 0x7f0b129e;

    public static final int hiscenario_multi_create_flow = 0x7f0b129f;

    public static final int hiscenario_multi_create_flow_first = 0x7f0b12a0;

    public static final int hiscenario_multi_create_flow_first_va = 0x7f0b12a1;

    public static final int hiscenario_multi_create_flow_name = 0x7f0b12a2;

    public static final int hiscenario_multi_create_flow_va = 0x7f0b12a3;

    public static final int hiscenario_multi_del_flow_dialog_title = 0x7f0b12a4;

    public static final int hiscenario_multi_flow_not_ea_dialog_title = 0x7f0b12a5;

    public static final int hiscenario_musiclight_batchedit_header = 0x7f0b12a6;

    public static final int hiscenario_musiclight_indeidt_header = 0x7f0b12a7;

    public static final int hiscenario_musiclight_light_header = 0x7f0b12a8;

    public static final int hiscenario_musiclight_mode_header1 = 0x7f0b12a9;

    public static final int hiscenario_musiclight_mode_header2 = 0x7f0b12aa;

    public static final int hiscenario_musiclight_multivalues = 0x7f0b12ab;

    public static final int hiscenario_musiclight_try_detail = 0x7f0b12ac;

    public static final int hiscenario_my_location = 0x7f0b12ad;

    public static final int hiscenario_my_moment = 0x7f0b12ae;

    public static final int hiscenario_my_preference_management = 0x7f0b12af;

    public static final int hiscenario_my_sound = 0x7f0b12b0;

    public static final int hiscenario_name_scene = 0x7f0b12b1;

    public static final int hiscenario_name_skill = 0x7f0b12b2;

    public static final int hiscenario_network_no = 0x7f0b12b3;

    public static final int hiscenario_network_not_ready = 0x7f0b12b4;

    public static final int hiscenario_next_talk = 0x7f0b12b5;

    public static final int hiscenario_nfc = 0x7f0b12b6;

    public static final int hiscenario_nfc_scenario_service = 0x7f0b12b7;

    public static final int hiscenario_nfc_scenario_service_group = 0x7f0b12b8;

    public static final int hiscenario_nfc_touch = 0x7f0b12b9;

    public static final int hiscenario_no = 0x7f0b12ba;

    public static final int hiscenario_no_add_trigger_condition_content = 0x7f0b12bb;

    public static final int hiscenario_no_add_trigger_condition_content_va = 0x7f0b12bc;

    public static final int hiscenario_no_add_trigger_condition_title = 0x7f0b12bd;

    public static final int hiscenario_no_apps_available = 0x7f0b12be;

    /**
     * The capital 'P' in this name is part of the identifier and must be matched exactly wherever
     * the field is referenced.
     */
    public static final int hiscenario_no_available_event_please_config_in_detailPage = 0x7f0b12bf;

    public static final int hiscenario_no_bt_device = 0x7f0b12c0;

    public static final int hiscenario_no_card = 0x7f0b12c1;

    public static final int hiscenario_no_card_va = 0x7f0b12c2;

    public static final int hiscenario_no_device_ability = 0x7f0b12c3;

    public static final int hiscenario_no_device_to_support_control = 0x7f0b12c4;

    public static final int hiscenario_no_equipment_available = 0x7f0b12c5;

    public static final int hiscenario_no_executable_action_please_again_edit = 0x7f0b12c6;

    public static final int hiscenario_no_executable_action_please_config_in_detailPage = 0x7f0b12c7;

    public static final int hiscenario_no_hit_target_tip = 0x7f0b12c8;

    public static final int hiscenario_no_limit_range = 0x7f0b12c9;

    public static final int hiscenario_no_local_sound = 0x7f0b12ca;

    public static final int hiscenario_no_location_permission = 0x7f0b12cb;

    public static final int hiscenario_no_more = 0x7f0b12cc;

    public static final int hiscenario_no_need_switch_device = 0x7f0b12cd;

    public static final int hiscenario_no_network = 0x7f0b12ce;

    public static final int hiscenario_no_network_tip1 = 0x7f0b12cf;

    public static final int hiscenario_no_network_tip2_new = 0x7f0b12d0;

    public static final int hiscenario_no_network_tip3 = 0x7f0b12d1;

    /**
     * Digits sort below '_'. That is why "tip1", "tip2_new" and "tip3" (character codes 0x31 to
     * 0x33) all come before "tip_4_new" and "tip_5_new" (0x5F).
     */
    public static final int hiscenario_no_network_tip_4_new = 0x7f0b12d2;

    public static final int hiscenario_no_network_tip_5_new = 0x7f0b12d3;

    public static final int hiscenario_no_overall_offer = 0x7f0b12d4;

    public static final int hiscenario_no_prompt_again = 0x7f0b12d5;

    public static final int hiscenario_no_repeat = 0x7f0b12d6;

    public static final int hiscenario_no_room = 0x7f0b12d7;

    public static final int hiscenario_no_scene_to_support_control = 0x7f0b12d8;

    public static final int hiscenario_no_scene_to_support_control_va = 0x7f0b12d9;

    public static final int hiscenario_no_search_result = 0x7f0b12da;

    public static final int hiscenario_no_searched_card = 0x7f0b12db;

    public static final int hiscenario_no_searched_card_va = 0x7f0b12dc;

    public static final int hiscenario_no_valid_device = 0x7f0b12dd;

    public static final int hiscenario_no_voice_message = 0x7f0b12de;

    public static final int hiscenario_none_wlan = 0x7f0b12df;

    public static final int hiscenario_not_ai_allhouse_scene = 0x7f0b12e0;

    public static final int hiscenario_not_log_in = 0x7f0b12e1;

    public static final int hiscenario_not_login_toast = 0x7f0b12e2;

    public static final int hiscenario_not_search_commodity = 0x7f0b12e3;

    public static final int hiscenario_notification_title = 0x7f0b12e4;

    public static final int hiscenario_novice_add_all = 0x7f0b12e5;

    public static final int hiscenario_novice_title = 0x7f0b12e6;

    public static final int hiscenario_novice_title_va = 0x7f0b12e7;

    public static final int hiscenario_offlined = 0x7f0b12e8;

    public static final int hiscenario_old_ai_scene_tip = 0x7f0b12e9;

    public static final int hiscenario_one_day_one_time = 0x7f0b12ea;

    public static final int hiscenario_one_hour_one_time = 0x7f0b12eb;

    public static final int hiscenario_one_voice_add_err_toast = 0x7f0b12ec;

    public static final int hiscenario_only_automatic_execution = 0x7f0b12ed;

    public static final int hiscenario_open_door_by_card_zero = 0x7f0b12ee;

    public static final int hiscenario_open_door_by_face_zero = 0x7f0b12ef;

    public static final int hiscenario_open_door_by_fingerprint_zero = 0x7f0b12f0;

    public static final int hiscenario_open_door_by_password_zero = 0x7f0b12f1;

    public static final int hiscenario_open_location_permission = 0x7f0b12f2;

    public static final int hiscenario_open_wechat_moments = 0x7f0b12f3;

    public static final int hiscenario_optimize_scenario_tips = 0x7f0b12f4;

    public static final int hiscenario_original_community = 0x7f0b12f5;

    public static final int hiscenario_originality_scene_sub_title = 0x7f0b12f6;

    public static final int hiscenario_originality_scene_title = 0x7f0b12f7;

    public static final int hiscenario_other_causes = 0x7f0b12f8;

    public static final int hiscenario_other_errors = 0x7f0b12f9;

    public static final int hiscenario_other_notification = 0x7f0b12fa;

    public static final int hiscenario_parameter_not_configured = 0x7f0b12fb;

    public static final int hiscenario_part_day_effect = 0x7f0b12fc;

    public static final int hiscenario_pause = 0x7f0b12fd;

    public static final int hiscenario_perform_system = 0x7f0b12fe;

    public static final int hiscenario_permission_data_sync = 0x7f0b12ff;

    public static final int hiscenario_permission_data_sync_label = 0x7f0b1300;

    public static final int hiscenario_permission_is_not_enabled = 0x7f0b1301;

    public static final int hiscenario_permission_not_enabled = 0x7f0b1302;

    public static final int hiscenario_permission_voice_briefing = 0x7f0b1303;

    public static final int hiscenario_permission_voice_briefing_label = 0x7f0b1304;

    public static final int hiscenario_personalized_recommend = 0x7f0b1305;

    public static final int hiscenario_personalized_recommend_feedback = 0x7f0b1306;

    public static final int hiscenario_personalized_reply_header = 0x7f0b1307;

    public static final int hiscenario_personalized_reply_setting = 0x7f0b1308;

    public static final int hiscenario_personalized_reply_tone = 0x7f0b1309;

    public static final int hiscenario_phone_dormancy_error = 0x7f0b130a;

    public static final int hiscenario_phone_dormancy_error_five_min = 0x7f0b130b;

    public static final int hiscenario_phone_dormancy_prompt = 0x7f0b130c;

    public static final int hiscenario_phone_dormancy_prompt_va = 0x7f0b130d;

    public static final int hiscenario_phone_permission_denied_text = 0x7f0b130e;

    public static final int hiscenario_play = 0x7f0b130f;

    public static final int hiscenario_please_add_action_condition = 0x7f0b1310;

    public static final int hiscenario_please_add_trigger_condition = 0x7f0b1311;

    public static final int hiscenario_please_choose = 0x7f0b1312;

    public static final int hiscenario_please_choose_app = 0x7f0b1313;

    public static final int hiscenario_pm_index = 0x7f0b1314;

    public static final int hiscenario_pre_execute_confirm_content = 0x7f0b1315;

    public static final int hiscenario_pre_execute_confirm_tip_content = 0x7f0b1316;

    public static final int hiscenario_pre_execute_confirm_tip_content_va = 0x7f0b1317;

    public static final int hiscenario_pre_execute_confirm_tip_dialog_content = 0x7f0b1318;

    public static final int hiscenario_pre_execute_confirm_tip_dialog_content_va = 0x7f0b1319;

    public static final int hiscenario_preset_conditions_have_been_met = 0x7f0b131a;

    public static final int hiscenario_price = 0x7f0b131b;

    public static final int hiscenario_price_symbol = 0x7f0b131c;

    public static final int hiscenario_privacy_problem = 0x7f0b131d;

    public static final int hiscenario_progressing = 0x7f0b131e;

    public static final int hiscenario_pull_listview_footer_hint_failre = 0x7f0b131f;

    public static final int hiscenario_pull_listview_footer_hint_loading = 0x7f0b1320;

    public static final int hiscenario_pull_listview_footer_hint_normal = 0x7f0b1321;

    public static final int hiscenario_purchase_tips = 0x7f0b1322;

    public static final int hiscenario_query_app_hint = 0x7f0b1323;

    public static final int hiscenario_query_city = 0x7f0b1324;

    public static final int hiscenario_query_music_hint = 0x7f0b1325;

    public static final int hiscenario_query_music_recommand = 0x7f0b1326;

    public static final int hiscenario_query_user_auth = 0x7f0b1327;

    public static final int hiscenario_queryhint_search = 0x7f0b1328;

    public static final int hiscenario_range = 0x7f0b1329;

    public static final int hiscenario_range_end_time = 0x7f0b132a;

    public static final int hiscenario_range_start_time = 0x7f0b132b;

    public static final int hiscenario_real_time_location = 0x7f0b132c;

    public static final int hiscenario_recommend_add_scene_dialog_tips = 0x7f0b132d;

    public static final int hiscenario_recommend_app = 0x7f0b132e;

    public static final int hiscenario_recommend_cites = 0x7f0b132f;

    public static final int hiscenario_recommend_location = 0x7f0b1330;

    public static final int hiscenario_recommend_scene = 0x7f0b1331;

    public static final int hiscenario_recommend_scene_va = 0x7f0b1332;

    public static final int hiscenario_recommend_vmall = 0x7f0b1333;

    public static final int hiscenario_record = 0x7f0b1334;

    public static final int hiscenario_record_file_written_finished = 0x7f0b1335;

    public static final int hiscenario_record_overwrite_tip = 0x7f0b1336;

    public static final int hiscenario_record_overwrite_tip_va = 0x7f0b1337;

    public static final int hiscenario_record_reset = 0x7f0b1338;

    public static final int hiscenario_record_simulation_tap = 0x7f0b1339;

    public static final int hiscenario_record_sound = 0x7f0b133a;

    public static final int hiscenario_recorder_end = 0x7f0b133b;

    public static final int hiscenario_recorder_start = 0x7f0b133c;

    public static final int hiscenario_recording_instructions = 0x7f0b133d;

    public static final int hiscenario_recurrence = 0x7f0b133e;

    /**
     * Letter case matters in both the name and its place in the order. "hwMusic" comes before
     * "vmall" because 'h' sorts below 'v'.
     */
    public static final int hiscenario_redirect_to_hwMusic = 0x7f0b133f;

    public static final int hiscenario_redirect_to_vmall = 0x7f0b1340;

    public static final int hiscenario_rejected = 0x7f0b1341;

    public static final int hiscenario_rejects_it = 0x7f0b1342;

    public static final int hiscenario_relaxed_driving = 0x7f0b1343;

    public static final int hiscenario_rename = 0x7f0b1344;

    public static final int hiscenario_rename_max_limit = 0x7f0b1345;

    public static final int hiscenario_rename_scenes = 0x7f0b1346;

    public static final int hiscenario_rename_scenes_va = 0x7f0b1347;

    public static final int hiscenario_repeat = 0x7f0b1348;

    public static final int hiscenario_restore = 0x7f0b1349;

    public static final int hiscenario_retry_message = 0x7f0b134a;

    public static final int hiscenario_return_edit = 0x7f0b134b;

    /**
     * "dualFrameEdit" comes before "edit" because 'd' sorts below 'e'. The capital letters later
     * in the name have no effect on where it sits.
     */
    public static final int hiscenario_revert_dualFrameEdit_title = 0x7f0b134c;

    public static final int hiscenario_revert_edit_title = 0x7f0b134d;

    public static final int hiscenario_right_qutation_marks = 0x7f0b134e;

    public static final int hiscenario_room_others = 0x7f0b134f;

    public static final int hiscenario_room_public = 0x7f0b1350;

    public static final int hiscenario_router_update_tip = 0x7f0b1351;

    public static final int hiscenario_said_skill_to_hivoice = 0x7f0b1352;

    public static final int hiscenario_said_to_hivoice_new = 0x7f0b1353;

    public static final int hiscenario_satisfy_all_condition = 0x7f0b1354;

    public static final int hiscenario_satisfy_any_condition = 0x7f0b1355;

    public static final int hiscenario_saturation = 0x7f0b1356;

    public static final int hiscenario_save_failed = 0x7f0b1357;

    public static final int hiscenario_save_success = 0x7f0b1358;

    public static final int hiscenario_scenario_deleted = 0x7f0b1359;

    public static final int hiscenario_scenario_dependency_too_deep_not_support_add = 0x7f0b135a;

    public static final int hiscenario_scenario_dependency_too_deep_not_support_modify = 0x7f0b135b;

    public static final int hiscenario_scenario_detail_not_exist = 0x7f0b135c;

    public static final int hiscenario_scenario_engin_updata = 0x7f0b135d;

    public static final int hiscenario_scenario_linkage = 0x7f0b135e;

    public static final int hiscenario_scenario_linkage_description = 0x7f0b135f;

    public static final int hiscenario_scenario_linkage_description_va = 0x7f0b1360;

    public static final int hiscenario_scenario_name_exists = 0x7f0b1361;

    public static final int hiscenario_scenario_not_supported = 0x7f0b1362;

    public static final int hiscenario_scenario_start_fail = 0x7f0b1363;

    public static final int hiscenario_scenarios_are_successfully_added_in_batches = 0x7f0b1364;

    public static final int hiscenario_scenarios_are_successfully_added_in_batches_va = 0x7f0b1365;

    /**
     * Upper case sorts below lower case. "scene_Manual" comes before "scene_action" because 'M'
     * (0x4D) is below 'a' (0x61), so this field takes 0x7f0b1366 ahead of 0x7f0b1367.
     */
    public static final int hiscenario_scene_Manual = 0x7f0b1366;

    public static final int hiscenario_scene_action_already_deleted = 0x7f0b1367;

    public static final int hiscenario_scene_action_already_deleted_va = 0x7f0b1368;

    public static final int hiscenario_scene_action_condition_limit = 0x7f0b1369;

    public static final int hiscenario_scene_action_condition_limit_new = 0x7f0b136a;

    public static final int hiscenario_scene_action_select_scene_delete = 0x7f0b136b;

    public static final int hiscenario_scene_action_select_scene_delete_va = 0x7f0b136c;

    public static final int hiscenario_scene_action_select_scene_not_auto = 0x7f0b136d;

    /**
     * This is the last and highest value in the class, 0x7f0b136e. If the pattern continues, an
     * entry placed after it would be 0x7f0b136f. An entry placed between existing names would move
     * every later value up by one.
     */
    public static final int hiscenario_scene_action_select_scene_not_manual = 0x7f0b136e;
}
