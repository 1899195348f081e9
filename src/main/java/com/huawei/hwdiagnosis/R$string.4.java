package com.huawei.hwdiagnosis;

/**
 * Each constant is a resource identifier for one string, which a caller passes to a resource
 * lookup to get the localized text. Every value must match the entry with the same name in the
 * resource table packaged with the app; editing a number here alone makes that lookup return a
 * different string or fail. Because the fields are static final ints with constant initializers,
 * Java copies their values into any class that reads them when that class is compiled. A changed
 * value therefore reaches only callers that are recompiled afterwards. The identifiers are unique,
 * so two names never share an id. Read together, the two runs of fields below cover the closed
 * range 2131431877 to 2131432214 with no gaps: 338 ids for 338 fields. The fields are not listed
 * in id order.
 */
public final class R$string {
    /**
     * This run steps by exactly one per field, from 2131432003 here to 2131432214 on the last
     * field before the next run: 212 fields for 212 ids. It carries on directly from the last id
     * of the second run, 2131432002. A field added or removed inside the run without renumbering
     * the rest would make the ids either collide or leave a gap.
     */
    public static final int hiscenario_iot_create_retry = 2131432003;
    public static final int hiscenario_iot_lock_nouser = 2131432004;
    public static final int hiscenario_item_project_see_list_zero = 2131432005;
    public static final int hiscenario_json_click_scene_card = 2131432006;
    public static final int hiscenario_json_click_skill_card = 2131432007;
    public static final int hiscenario_json_specified_date = 2131432008;
    public static final int hiscenario_keep_on_add = 2131432009;
    public static final int hiscenario_keep_on_save = 2131432010;
    public static final int hiscenario_know_it = 2131432011;
    public static final int hiscenario_last_selected_address = 2131432012;
    public static final int hiscenario_law_work_day = 2131432013;
    public static final int hiscenario_left_qutation_marks = 2131432014;
    public static final int hiscenario_leisure_auto_update = 2131432015;
    public static final int hiscenario_leisure_auto_update_time_quantum = 2131432016;
    public static final int hiscenario_level_comfort_humidity = 2131432017;
    public static final int hiscenario_level_dry_humidity = 2131432018;
    public static final int hiscenario_level_excellent_pollution = 2131432019;
    public static final int hiscenario_level_good_pollution = 2131432020;
    public static final int hiscenario_level_heavy_pollution = 2131432021;
    public static final int hiscenario_level_light_pollution = 2131432022;
    public static final int hiscenario_level_moderately_pollution = 2131432023;
    public static final int hiscenario_level_serious_pollution = 2131432024;
    public static final int hiscenario_level_sweat_humidity = 2131432025;
    public static final int hiscenario_loading_record_file = 2131432026;
    public static final int hiscenario_loc_geo_service_off = 2131432027;
    public static final int hiscenario_local_scenario = 2131432028;
    public static final int hiscenario_location = 2131432029;
    public static final int hiscenario_location_info_collect_case1 = 2131432030;
    public static final int hiscenario_location_info_collect_case2 = 2131432031;
    public static final int hiscenario_location_info_collect_case3 = 2131432032;
    public static final int hiscenario_location_info_collect_description = 2131432033;
    public static final int hiscenario_location_info_collect_title = 2131432034;
    public static final int hiscenario_location_not_open = 2131432035;
    public static final int hiscenario_lock_screen_scenario_service = 2131432036;
    public static final int hiscenario_lock_screen_scenario_service_group = 2131432037;
    public static final int hiscenario_lock_screen_title = 2131432038;
    public static final int hiscenario_log_ask_before_running_tip = 2131432039;
    /**
     * Many names come in pairs, a plain name followed by the same name with a _va suffix, and the
     * suffixed one always holds the next id. Each member of a pair is its own resource with its
     * own id. Replacing one with the other changes which string is loaded, even though both come
     * from the same lookup call.
     */
    public static final int hiscenario_log_ask_before_running_tip_va = 2131432040;
    public static final int hiscenario_log_decice_mul_fail = 2131432041;
    public static final int hiscenario_log_execution_timeout = 2131432042;
    public static final int hiscenario_log_goto_notification_setting = 2131432043;
    public static final int hiscenario_log_last_month = 2131432044;
    public static final int hiscenario_log_next_month = 2131432045;
    public static final int hiscenario_log_notification_close = 2131432046;
    public static final int hiscenario_log_notification_close_va = 2131432047;
    public static final int hiscenario_log_notification_permission_unable = 2131432048;
    public static final int hiscenario_log_service_not_supported = 2131432049;
    public static final int hiscenario_log_unlock_confirm_ignores = 2131432050;
    public static final int hiscenario_log_unlock_confirm_ignores_va = 2131432051;
    public static final int hiscenario_log_unlock_confirm_timeout = 2131432052;
    public static final int hiscenario_log_unlock_confirm_timeout_va = 2131432053;
    public static final int hiscenario_log_user_confirm_timeout = 2131432054;
    public static final int hiscenario_log_user_ignore_message_notify_tip = 2131432055;
    public static final int hiscenario_login_first = 2131432056;
    public static final int hiscenario_login_then_retry = 2131432057;
    public static final int hiscenario_manual_event_delete_notice = 2131432058;
    public static final int hiscenario_manual_event_delete_notice_va = 2131432059;
    public static final int hiscenario_manual_icon_condition = 2131432060;
    public static final int hiscenario_manual_icon_condition_va = 2131432061;
    public static final int hiscenario_manual_scenario_service = 2131432062;
    public static final int hiscenario_manual_scenario_service_group = 2131432063;
    public static final int hiscenario_manual_terminate = 2131432064;
    public static final int hiscenario_max_created_num = 2131432065;
    public static final int hiscenario_message_notice_content_special_chars = 2131432066;
    public static final int hiscenario_message_reminder = 2131432067;
    public static final int hiscenario_message_tip = 2131432068;
    public static final int hiscenario_mine_blank = 2131432069;
    public static final int hiscenario_mine_card_focused_search_hint = 2131432070;
    public static final int hiscenario_mine_card_focused_search_hint_va = 2131432071;
    public static final int hiscenario_mine_card_search_hint = 2131432072;
    public static final int hiscenario_mine_card_search_hint_va = 2131432073;
    public static final int hiscenario_mine_order = 2131432074;
    public static final int hiscenario_mine_order_createTime = 2131432075;
    public static final int hiscenario_mine_order_default = 2131432076;
    public static final int hiscenario_mine_order_executeTime = 2131432077;
    public static final int hiscenario_minute = 2131432078;
    public static final int hiscenario_minute_short = 2131432079;
    public static final int hiscenario_mockclick_scenarios = 2131432080;
    public static final int hiscenario_mockclick_scenarios_va = 2131432081;
    public static final int hiscenario_mockclick_trigger_by_voice = 2131432082;
    public static final int hiscenario_modify_central_device_offline = 2131432083;
    public static final int hiscenario_modify_failed_scenario_is_optimizing = 2131432084;
    public static final int hiscenario_modify_scenario_failure = 2131432085;
    public static final int hiscenario_modify_scenario_failure_va = 2131432086;
    public static final int hiscenario_modifying = 2131432087;
    public static final int hiscenario_more = 2131432088;
    public static final int hiscenario_move_space = 2131432089;
    public static final int hiscenario_move_space_fail = 2131432090;
    public static final int hiscenario_move_space_fail_for_space_del = 2131432091;
    public static final int hiscenario_move_to = 2131432092;
    public static final int hiscenario_move_to_new_room = 2131432093;
    public static final int hiscenario_mul_dissatisfy_event = 2131432094;
    public static final int hiscenario_multi_create_flow = 2131432095;
    public static final int hiscenario_multi_create_flow_first = 2131432096;
    public static final int hiscenario_multi_create_flow_first_va = 2131432097;
    public static final int hiscenario_multi_create_flow_name = 2131432098;
    public static final int hiscenario_multi_create_flow_va = 2131432099;
    public static final int hiscenario_multi_del_flow_dialog_title = 2131432100;
    public static final int hiscenario_multi_flow_not_ea_dialog_title = 2131432101;
    public static final int hiscenario_musiclight_batchedit_header = 2131432102;
    public static final int hiscenario_musiclight_indeidt_header = 2131432103;
    public static final int hiscenario_musiclight_light_header = 2131432104;
    public static final int hiscenario_musiclight_mode_header1 = 2131432105;
    public static final int hiscenario_musiclight_mode_header2 = 2131432106;
    public static final int hiscenario_musiclight_multivalues = 2131432107;
    public static final int hiscenario_musiclight_try_detail = 2131432108;
    public static final int hiscenario_my_location = 2131432109;
    public static final int hiscenario_my_moment = 2131432110;
    public static final int hiscenario_my_preference_management = 2131432111;
    public static final int hiscenario_my_sound = 2131432112;
    public static final int hiscenario_name_scene = 2131432113;
    public static final int hiscenario_name_skill = 2131432114;
    public static final int hiscenario_network_no = 2131432115;
    public static final int hiscenario_network_not_ready = 2131432116;
    public static final int hiscenario_next_talk = 2131432117;
    public static final int hiscenario_nfc = 2131432118;
    public static final int hiscenario_nfc_scenario_service = 2131432119;
    public static final int hiscenario_nfc_scenario_service_group = 2131432120;
    public static final int hiscenario_nfc_touch = 2131432121;
    public static final int hiscenario_no = 2131432122;
    public static final int hiscenario_no_add_trigger_condition_content = 2131432123;
    public static final int hiscenario_no_add_trigger_condition_content_va = 2131432124;
    public static final int hiscenario_no_add_trigger_condition_title = 2131432125;
    public static final int hiscenario_no_apps_available = 2131432126;
    public static final int hiscenario_no_available_event_please_config_in_detailPage = 2131432127;
    public static final int hiscenario_no_bt_device = 2131432128;
    public static final int hiscenario_no_card = 2131432129;
    public static final int hiscenario_no_card_va = 2131432130;
    public static final int hiscenario_no_device_ability = 2131432131;
    public static final int hiscenario_no_device_to_support_control = 2131432132;
    public static final int hiscenario_no_equipment_available = 2131432133;
    public static final int hiscenario_no_executable_action_please_again_edit = 2131432134;
    public static final int hiscenario_no_executable_action_please_config_in_detailPage = 2131432135;
    public static final int hiscenario_no_hit_target_tip = 2131432136;
    public static final int hiscenario_no_limit_range = 2131432137;
    public static final int hiscenario_no_local_sound = 2131432138;
    public static final int hiscenario_no_location_permission = 2131432139;
    public static final int hiscenario_no_more = 2131432140;
    public static final int hiscenario_no_need_switch_device = 2131432141;
    public static final int hiscenario_no_network = 2131432142;
    public static final int hiscenario_no_network_tip1 = 2131432143;
    public static final int hiscenario_no_network_tip2_new = 2131432144;
    public static final int hiscenario_no_network_tip3 = 2131432145;
    public static final int hiscenario_no_network_tip_4_new = 2131432146;
    public static final int hiscenario_no_network_tip_5_new = 2131432147;
    public static final int hiscenario_no_overall_offer = 2131432148;
    public static final int hiscenario_no_prompt_again = 2131432149;
    public static final int hiscenario_no_repeat = 2131432150;
    public static final int hiscenario_no_room = 2131432151;
    public static final int hiscenario_no_scene_to_support_control = 2131432152;
    public static final int hiscenario_no_scene_to_support_control_va = 2131432153;
    public static final int hiscenario_no_search_result = 2131432154;
    public static final int hiscenario_no_searched_card = 2131432155;
    public static final int hiscenario_no_searched_card_va = 2131432156;
    public static final int hiscenario_no_valid_device = 2131432157;
    public static final int hiscenario_no_voice_message = 2131432158;
    public static final int hiscenario_none_wlan = 2131432159;
    public static final int hiscenario_not_ai_allhouse_scene = 2131432160;
    public static final int hiscenario_not_log_in = 2131432161;
    public static final int hiscenario_not_login_toast = 2131432162;
    public static final int hiscenario_not_search_commodity = 2131432163;
    public static final int hiscenario_notification_title = 2131432164;
    public static final int hiscenario_novice_add_all = 2131432165;
    public static final int hiscenario_novice_title = 2131432166;
    public static final int hiscenario_novice_title_va = 2131432167;
    public static final int hiscenario_offlined = 2131432168;
    public static final int hiscenario_old_ai_scene_tip = 2131432169;
    public static final int hiscenario_one_day_one_time = 2131432170;
    public static final int hiscenario_one_hour_one_time = 2131432171;
    public static final int hiscenario_one_voice_add_err_toast = 2131432172;
    public static final int hiscenario_only_automatic_execution = 2131432173;
    public static final int hiscenario_open_door_by_card_zero = 2131432174;
    public static final int hiscenario_open_door_by_face_zero = 2131432175;
    public static final int hiscenario_open_door_by_fingerprint_zero = 2131432176;
    public static final int hiscenario_open_door_by_password_zero = 2131432177;
    public static final int hiscenario_open_location_permission = 2131432178;
    public static final int hiscenario_open_wechat_moments = 2131432179;
    public static final int hiscenario_optimize_scenario_tips = 2131432180;
    public static final int hiscenario_original_community = 2131432181;
    public static final int hiscenario_originality_scene_sub_title = 2131432182;
    public static final int hiscenario_originality_scene_title = 2131432183;
    public static final int hiscenario_other_causes = 2131432184;
    public static final int hiscenario_other_errors = 2131432185;
    public static final int hiscenario_other_notification = 2131432186;
    public static final int hiscenario_parameter_not_configured = 2131432187;
    public static final int hiscenario_part_day_effect = 2131432188;
    public static final int hiscenario_pause = 2131432189;
    public static final int hiscenario_perform_system = 2131432190;
    public static final int hiscenario_permission_data_sync = 2131432191;
    public static final int hiscenario_permission_data_sync_label = 2131432192;
    public static final int hiscenario_permission_is_not_enabled = 2131432193;
    public static final int hiscenario_permission_not_enabled = 2131432194;
    public static final int hiscenario_permission_voice_briefing = 2131432195;
    public static final int hiscenario_permission_voice_briefing_label = 2131432196;
    public static final int hiscenario_personalized_recommend = 2131432197;
    public static final int hiscenario_personalized_recommend_feedback = 2131432198;
    public static final int hiscenario_personalized_reply_header = 2131432199;
    public static final int hiscenario_personalized_reply_setting = 2131432200;
    public static final int hiscenario_personalized_reply_tone = 2131432201;
    public static final int hiscenario_phone_dormancy_error = 2131432202;
    public static final int hiscenario_phone_dormancy_error_five_min = 2131432203;
    public static final int hiscenario_phone_dormancy_prompt = 2131432204;
    public static final int hiscenario_phone_dormancy_prompt_va = 2131432205;
    public static final int hiscenario_phone_permission_denied_text = 2131432206;
    public static final int hiscenario_play = 2131432207;
    public static final int hiscenario_please_add_action_condition = 2131432208;
    public static final int hiscenario_please_add_trigger_condition = 2131432209;
    public static final int hiscenario_please_choose = 2131432210;
    public static final int hiscenario_please_choose_app = 2131432211;
    public static final int hiscenario_pm_index = 2131432212;
    public static final int hiscenario_pre_execute_confirm_content = 2131432213;
    public static final int hiscenario_pre_execute_confirm_tip_content = 2131432214;
    /**
     * This second run starts below the first: 2131431877 here, up to 2131432002 on its last field,
     * which is 126 ids for 126 fields, all numerically before the run above. Code that needs the
     * ids in order has to sort by value, not by the order the fields are declared. The names in
     * each run are alphabetical, so within a run the alphabetical order and the numeric order
     * agree. For example, hiscenario_effective_condition_description is the lowest id in the class
     * and hiscenario_pre_execute_confirm_tip_content is the highest.
     */
    public static final int hiscenario_effective_condition_description = 2131431877;
    public static final int hiscenario_effective_condition_description_trigger = 2131431878;
    public static final int hiscenario_effective_condition_title = 2131431879;
    public static final int hiscenario_effective_device_execute = 2131431880;
    public static final int hiscenario_effective_device_switch = 2131431881;
    public static final int hiscenario_eight_oclock = 2131431882;
    public static final int hiscenario_empty = 2131431883;
    /**
     * The id for hiscenario_empty_scene is one above the id for hiscenario_empty, so names that
     * share a prefix can sit next to each other. Their ids still tell the two apart.
     */
    public static final int hiscenario_empty_scene = 2131431884;
    public static final int hiscenario_emui_text_font_family_medium = 2131431885;
    public static final int hiscenario_emui_text_font_family_regular = 2131431886;
    public static final int hiscenario_enable = 2131431887;
    public static final int hiscenario_enable_auto_execute = 2131431888;
    public static final int hiscenario_enable_disable_automatic_execution = 2131431889;
    public static final int hiscenario_enable_notification_permission_tip = 2131431890;
    public static final int hiscenario_enable_notification_permission_tip_content = 2131431891;
    public static final int hiscenario_enable_notification_permission_tip_content_va = 2131431892;
    public static final int hiscenario_enable_or_disable_automatic_execution = 2131431893;
    public static final int hiscenario_enable_scene_personalized_recommend = 2131431894;
    public static final int hiscenario_enable_scene_personalized_recommend_title = 2131431895;
    public static final int hiscenario_enable_scene_personalized_title = 2131431896;
    public static final int hiscenario_end = 2131431897;
    public static final int hiscenario_end_time = 2131431898;
    public static final int hiscenario_engine_update_content = 2131431899;
    public static final int hiscenario_enter_detail_accessibility = 2131431900;
    public static final int hiscenario_enter_message_content = 2131431901;
    public static final int hiscenario_event_cannot_take_effect = 2131431902;
    public static final int hiscenario_exceed_max_device_num = 2131431903;
    public static final int hiscenario_exec_notify_tip_content = 2131431904;
    public static final int hiscenario_exec_notify_tip_content_va = 2131431905;
    public static final int hiscenario_execcute_status_notify = 2131431906;
    public static final int hiscenario_execute = 2131431907;
    public static final int hiscenario_execute_and_add = 2131431908;
    public static final int hiscenario_execute_canceled = 2131431909;
    public static final int hiscenario_execute_fail = 2131431910;
    public static final int hiscenario_execute_immediately = 2131431911;
    public static final int hiscenario_execute_ing = 2131431912;
    public static final int hiscenario_execute_ing_or_tobe_confirmed = 2131431913;
    public static final int hiscenario_execute_lock_screen_empty_content = 2131431914;
    public static final int hiscenario_execute_lock_screen_tips_new = 2131431915;
    public static final int hiscenario_execute_lock_screen_tips_new_va = 2131431916;
    public static final int hiscenario_execute_lock_screen_title = 2131431917;
    public static final int hiscenario_execute_scenario_log = 2131431918;
    public static final int hiscenario_execute_scenario_log_fail = 2131431919;
    public static final int hiscenario_execute_scenario_log_success = 2131431920;
    public static final int hiscenario_execute_scenario_service = 2131431921;
    public static final int hiscenario_execute_scenario_service_va = 2131431922;
    public static final int hiscenario_execute_scenario_success = 2131431923;
    public static final int hiscenario_execute_space_theme = 2131431924;
    public static final int hiscenario_execute_statue_notification = 2131431925;
    public static final int hiscenario_execute_success = 2131431926;
    public static final int hiscenario_execute_svc_update_dialog_title = 2131431927;
    public static final int hiscenario_executed_manually = 2131431928;
    public static final int hiscenario_executed_when_auto_or_clicked_va = 2131431929;
    public static final int hiscenario_executed_when_clicked_or_voice_va = 2131431930;
    public static final int hiscenario_executed_when_scenariocard_clicked = 2131431931;
    public static final int hiscenario_executed_when_scenariocard_clicked_va = 2131431932;
    public static final int hiscenario_execution_sleep_and_no_network = 2131431933;
    public static final int hiscenario_execution_task = 2131431934;
    public static final int hiscenario_exit = 2131431935;
    public static final int hiscenario_fail_to_upload_message = 2131431936;
    public static final int hiscenario_feedback_dialog_title = 2131431937;
    public static final int hiscenario_fgc_disabled_privacy_tips = 2131431938;
    public static final int hiscenario_file_not_exist = 2131431939;
    public static final int hiscenario_find_more = 2131431940;
    public static final int hiscenario_find_more_supported_apps = 2131431941;
    public static final int hiscenario_find_supported_apps = 2131431942;
    public static final int hiscenario_flash_is_occupied = 2131431943;
    public static final int hiscenario_flash_once = 2131431944;
    public static final int hiscenario_flow_event_action_not_all = 2131431945;
    public static final int hiscenario_forbid_input_null = 2131431946;
    public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_other_app = 2131431947;
    public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_other_app_va = 2131431948;
    public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_smart_assistant_and_other_app = 2131431949;
    public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_smarthome_and_other_app = 2131431950;
    public static final int hiscenario_get_location_failed = 2131431951;
    public static final int hiscenario_globally_effective = 2131431952;
    public static final int hiscenario_globally_effective_status = 2131431953;
    public static final int hiscenario_go_add = 2131431954;
    public static final int hiscenario_go_edit = 2131431955;
    public static final int hiscenario_go_find_more = 2131431956;
    public static final int hiscenario_go_market_to_download_vmall = 2131431957;
    public static final int hiscenario_go_setting = 2131431958;
    public static final int hiscenario_go_setting_to_enable = 2131431959;
    public static final int hiscenario_go_to_confirm = 2131431960;
    public static final int hiscenario_go_to_discovery_page = 2131431961;
    public static final int hiscenario_go_to_discovery_page_va = 2131431962;
    public static final int hiscenario_go_to_download = 2131431963;
    public static final int hiscenario_go_to_install_vmall = 2131431964;
    public static final int hiscenario_goto_update = 2131431965;
    public static final int hiscenario_guideview_dialog_btn_ok = 2131431966;
    public static final int hiscenario_guideview_dialog_btn_tosee = 2131431967;
    public static final int hiscenario_guideview_dialog_title = 2131431968;
    public static final int hiscenario_guideview_seedetail_tips = 2131431969;
    public static final int hiscenario_guideview_skip = 2131431970;
    public static final int hiscenario_guideview_tips = 2131431971;
    public static final int hiscenario_hard_ware_not_support = 2131431972;
    public static final int hiscenario_hard_ware_not_support_description = 2131431973;
    public static final int hiscenario_has_new_device_recommend_add_scene_tips = 2131431974;
    public static final int hiscenario_has_same_voice_command = 2131431975;
    public static final int hiscenario_has_same_voice_command_notice = 2131431976;
    public static final int hiscenario_have_new_version = 2131431977;
    public static final int hiscenario_have_to_install_vmall_notice = 2131431978;
    public static final int hiscenario_health_app_not_installed = 2131431979;
    public static final int hiscenario_help = 2131431980;
    public static final int hiscenario_help_and_feedback = 2131431981;
    public static final int hiscenario_here = 2131431982;
    public static final int hiscenario_hot_search_words = 2131431983;
    public static final int hiscenario_hotline_account_invalid = 2131431984;
    public static final int hiscenario_hotline_auth_warning_toast = 2131431985;
    public static final int hiscenario_hotline_operation_not_accept = 2131431986;
    public static final int hiscenario_hotline_out_of_service = 2131431987;
    public static final int hiscenario_hour = 2131431988;
    public static final int hiscenario_humidity_index = 2131431989;
    public static final int hiscenario_ifttt_no_data_hit = 2131431990;
    public static final int hiscenario_ignore = 2131431991;
    public static final int hiscenario_in_process_of_update = 2131431992;
    public static final int hiscenario_individual_edit = 2131431993;
    public static final int hiscenario_input_between = 2131431994;
    public static final int hiscenario_input_between_ratio = 2131431995;
    public static final int hiscenario_input_characters = 2131431996;
    public static final int hiscenario_input_edit_text = 2131431997;
    public static final int hiscenario_input_scenes_name = 2131431998;
    public static final int hiscenario_input_scenes_name_va = 2131431999;
    /**
     * hiscenario_install, hiscenario_install_scenario_plug and hiscenario_intelligent_scenes take
     * 2131432000 to 2131432002. The next id, 2131432003, is hiscenario_iot_create_retry at the top
     * of the class. That is where the two runs meet.
     */
    public static final int hiscenario_install = 2131432000;
    public static final int hiscenario_install_scenario_plug = 2131432001;
    public static final int hiscenario_intelligent_scenes = 2131432002;
}
