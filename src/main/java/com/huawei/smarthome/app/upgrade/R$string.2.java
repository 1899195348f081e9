package com.huawei.smarthome.app.upgrade;

/**
 * Holds int handles for string resources, one constant per name, to pass to the platform's string
 * lookup calls in place of the text itself. Every field is a static final int set from a literal,
 * so javac copies the number into each class that reads it. Changing a value here has no effect on
 * callers already compiled against the old one until they are rebuilt too. The class is final and
 * has no members other than these constants.
 */
public final class R$string {
    /**
     * Each value follows the standard Android resource id layout of package byte, type byte and
     * 16-bit entry index. For example, 2131432305 is 0x7F0B1371: package 0x7F, type 0x0B and entry
     * 0x1371. All constants in this class share the same top two bytes and differ only in the
     * entry index. The field order in this file does not follow the numbers. This run, from here
     * through the end of the first block, covers 2131432305 to 2131432511, one apart per line.
     */
    public static final int hiscenario_scene_action_select_space_theme_delete = 2131432305;
    public static final int hiscenario_scene_action_select_space_theme_title_suffix = 2131432306;
    public static final int hiscenario_scene_auto = 2131432307;
    public static final int hiscenario_scene_category = 2131432308;
    public static final int hiscenario_scene_create_dialog_try_no_way = 2131432309;
    public static final int hiscenario_scene_create_dialog_try_sub_title = 2131432310;
    public static final int hiscenario_scene_event_logic_all = 2131432311;
    public static final int hiscenario_scene_event_logic_any = 2131432312;
    public static final int hiscenario_scene_event_title_end = 2131432313;
    public static final int hiscenario_scene_event_title_if = 2131432314;
    public static final int hiscenario_scene_event_title_start = 2131432315;
    public static final int hiscenario_scene_execute_button = 2131432316;
    public static final int hiscenario_scene_execute_partially_successful = 2131432317;
    public static final int hiscenario_scene_execute_type = 2131432318;
    public static final int hiscenario_scene_link_sync_desc = 2131432319;
    public static final int hiscenario_scene_loading_fail_retry = 2131432320;
    public static final int hiscenario_scene_loop_error = 2131432321;
    public static final int hiscenario_scene_name = 2131432322;
    public static final int hiscenario_scene_name_exist = 2131432323;
    public static final int hiscenario_scene_name_input = 2131432324;
    public static final int hiscenario_scene_name_va = 2131432325;
    public static final int hiscenario_scene_not_support_edit = 2131432326;
    public static final int hiscenario_scene_personalize_recommend_detail_tip = 2131432327;
    public static final int hiscenario_scene_personalize_recommend_dialog_tip = 2131432328;
    public static final int hiscenario_scene_personalize_recommend_tip = 2131432329;
    public static final int hiscenario_scene_personalized_recommend = 2131432330;
    public static final int hiscenario_scene_recommend_dialog_no_more_reminders = 2131432331;
    public static final int hiscenario_scene_repeat_alert_content = 2131432332;
    public static final int hiscenario_scene_repeat_interval_title = 2131432333;
    public static final int hiscenario_scene_repeat_times_title = 2131432334;
    public static final int hiscenario_scene_smart_device = 2131432335;
    public static final int hiscenario_scene_system_functions = 2131432336;
    public static final int hiscenario_scenecreate_systemability_group_default_desc = 2131432337;
    public static final int hiscenario_scenecreate_systemability_group_device_and_scenario_desc = 2131432338;
    public static final int hiscenario_scope = 2131432339;
    public static final int hiscenario_screen = 2131432340;
    public static final int hiscenario_sdk_new_version_app_force_content = 2131432341;
    public static final int hiscenario_search_choose_music = 2131432342;
    public static final int hiscenario_search_create_scense = 2131432343;
    public static final int hiscenario_search_find_scense = 2131432344;
    public static final int hiscenario_search_hint = 2131432345;
    public static final int hiscenario_search_no_found = 2131432346;
    public static final int hiscenario_search_no_text = 2131432347;
    public static final int hiscenario_sec = 2131432348;
    public static final int hiscenario_seekbar_eight_hundred = 2131432349;
    public static final int hiscenario_seekbar_eight_hundred_meter = 2131432350;
    public static final int hiscenario_seekbar_five_hundred_meter = 2131432351;
    public static final int hiscenario_seekbar_nine_hundred_meter = 2131432352;
    public static final int hiscenario_seekbar_seven_hundred_meter = 2131432353;
    public static final int hiscenario_seekbar_show_default_hundred = 2131432354;
    public static final int hiscenario_seekbar_show_default_zero = 2131432355;
    public static final int hiscenario_seekbar_six_hundred = 2131432356;
    public static final int hiscenario_seekbar_six_hundred_meter = 2131432357;
    public static final int hiscenario_seekbar_ten_hundred = 2131432358;
    public static final int hiscenario_seekbar_ten_hundred_meter = 2131432359;
    public static final int hiscenario_select_all = 2131432360;
    public static final int hiscenario_select_app = 2131432361;
    public static final int hiscenario_select_app_count_beyond = 2131432362;
    public static final int hiscenario_select_city = 2131432363;
    public static final int hiscenario_select_device = 2131432364;
    public static final int hiscenario_select_device_control = 2131432365;
    public static final int hiscenario_select_device_message = 2131432366;
    public static final int hiscenario_select_location = 2131432367;
    public static final int hiscenario_select_temperature = 2131432368;
    public static final int hiscenario_select_wlan = 2131432369;
    public static final int hiscenario_selected = 2131432370;
    public static final int hiscenario_send_notification_message = 2131432371;
    public static final int hiscenario_sensitive_characters = 2131432372;
    public static final int hiscenario_setting_not_set = 2131432373;
    public static final int hiscenario_setting_time_range = 2131432374;
    public static final int hiscenario_setting_time_start = 2131432375;
    public static final int hiscenario_settings = 2131432376;
    public static final int hiscenario_share = 2131432377;
    public static final int hiscenario_share_community = 2131432378;
    public static final int hiscenario_share_contect_hint = 2131432379;
    public static final int hiscenario_share_copy_success = 2131432380;
    public static final int hiscenario_share_copy_url = 2131432381;
    public static final int hiscenario_share_failed = 2131432382;
    public static final int hiscenario_share_moments = 2131432383;
    /**
     * Names ending in _uyghur likewise have their own ids, one above the base name: 2131432384
     * against 2131432383. Selecting between the two is left to the code that reads them.
     */
    public static final int hiscenario_share_moments_uyghur = 2131432384;
    public static final int hiscenario_share_no_wechat = 2131432385;
    public static final int hiscenario_share_notsupport_moments = 2131432386;
    public static final int hiscenario_share_scenarios = 2131432387;
    public static final int hiscenario_share_text_number = 2131432388;
    public static final int hiscenario_share_text_title = 2131432389;
    public static final int hiscenario_share_title = 2131432390;
    public static final int hiscenario_share_toast = 2131432391;
    public static final int hiscenario_share_weixin = 2131432392;
    public static final int hiscenario_share_weixin_desc = 2131432393;
    public static final int hiscenario_share_weixin_uyghur = 2131432394;
    public static final int hiscenario_simulated_click = 2131432395;
    /**
     * The numbered suffixes 01 to 06 are separate names with separate ids, 2131432396 to
     * 2131432401. Looking up one never returns the text of another.
     */
    public static final int hiscenario_simulated_click_01 = 2131432396;
    public static final int hiscenario_simulated_click_02 = 2131432397;
    public static final int hiscenario_simulated_click_03 = 2131432398;
    public static final int hiscenario_simulated_click_04 = 2131432399;
    public static final int hiscenario_simulated_click_05 = 2131432400;
    public static final int hiscenario_simulated_click_06 = 2131432401;
    public static final int hiscenario_simulated_click_bubble_text = 2131432402;
    public static final int hiscenario_simulated_click_desc_01_1 = 2131432403;
    public static final int hiscenario_simulated_click_scene_create_inquired = 2131432404;
    /**
     * Names ending in _va are distinct constants with their own ids, one above their base name
     * here: 2131432405 against 2131432404. Code that wants that variant must name the _va field
     * explicitly.
     */
    public static final int hiscenario_simulated_click_scene_create_inquired_va = 2131432405;
    public static final int hiscenario_simulating_click_create_failure = 2131432406;
    public static final int hiscenario_six_hour_one_time = 2131432407;
    public static final int hiscenario_skill_name_exist = 2131432408;
    public static final int hiscenario_skip_weekday = 2131432409;
    public static final int hiscenario_smart_assistant = 2131432410;
    public static final int hiscenario_smart_life_app = 2131432411;
    public static final int hiscenario_smart_lock_no_user = 2131432412;
    public static final int hiscenario_smarthome_app_name = 2131432413;
    public static final int hiscenario_smoke_detected = 2131432414;
    public static final int hiscenario_soft_ware_not_support = 2131432415;
    public static final int hiscenario_space_theme_break_spaces_tip = 2131432416;
    public static final int hiscenario_space_theme_duplicated_warning = 2131432417;
    public static final int hiscenario_space_theme_execute_one_theme_tip = 2131432418;
    public static final int hiscenario_space_theme_execute_three_theme_tip = 2131432419;
    public static final int hiscenario_space_theme_loading = 2131432420;
    public static final int hiscenario_space_themes = 2131432421;
    public static final int hiscenario_specific_applications = 2131432422;
    public static final int hiscenario_specific_games = 2131432423;
    public static final int hiscenario_specific_time = 2131432424;
    public static final int hiscenario_specified_voice_command = 2131432425;
    public static final int hiscenario_start = 2131432426;
    public static final int hiscenario_start_control = 2131432427;
    public static final int hiscenario_start_playing_alarm = 2131432428;
    public static final int hiscenario_start_recording = 2131432429;
    public static final int hiscenario_start_time = 2131432430;
    public static final int hiscenario_start_time_more_than_end_time = 2131432431;
    public static final int hiscenario_still_disable = 2131432432;
    public static final int hiscenario_stop_all_space_theme = 2131432433;
    public static final int hiscenario_stop_execute = 2131432434;
    public static final int hiscenario_stop_immediately = 2131432435;
    public static final int hiscenario_stop_scenario_executing = 2131432436;
    public static final int hiscenario_stop_scenario_executing_va = 2131432437;
    public static final int hiscenario_stop_space_theme = 2131432438;
    public static final int hiscenario_stop_try_it = 2131432439;
    public static final int hiscenario_stop_try_it_uyghur = 2131432440;
    public static final int hiscenario_sub_title_home = 2131432441;
    public static final int hiscenario_submit = 2131432442;
    public static final int hiscenario_submit_failed_and_try_again = 2131432443;
    public static final int hiscenario_subsequent_auto_update = 2131432444;
    public static final int hiscenario_supported_apps = 2131432445;
    public static final int hiscenario_sure = 2131432446;
    public static final int hiscenario_svc_update_tip = 2131432447;
    public static final int hiscenario_switch_master_device = 2131432448;
    /**
     * The mixed case in this name is part of the identifier and must be matched exactly by
     * callers.
     */
    public static final int hiscenario_synchronize_health_data_Notice = 2131432449;
    public static final int hiscenario_system_capability_bluetooth_closed = 2131432450;
    public static final int hiscenario_system_capability_bluetooth_connected = 2131432451;
    public static final int hiscenario_system_capability_bluetooth_connected_now = 2131432452;
    public static final int hiscenario_system_capability_bluetooth_fold = 2131432453;
    public static final int hiscenario_system_capability_bluetooth_no_device = 2131432454;
    public static final int hiscenario_system_capability_bluetooth_unconnect = 2131432455;
    public static final int hiscenario_system_fuction_ex = 2131432456;
    public static final int hiscenario_three_hour_one_time = 2131432457;
    public static final int hiscenario_time = 2131432458;
    public static final int hiscenario_time_schedule = 2131432459;
    public static final int hiscenario_tips_install = 2131432460;
    public static final int hiscenario_tips_level_up_dialog_title = 2131432461;
    public static final int hiscenario_tips_phone_change_confirm_widget_content = 2131432462;
    public static final int hiscenario_tips_phone_change_confirm_widget_no = 2131432463;
    public static final int hiscenario_tips_phone_change_confirm_widget_title = 2131432464;
    public static final int hiscenario_tips_phone_change_confirm_widget_yes = 2131432465;
    public static final int hiscenario_tips_phone_clone_confirm_dialog_content = 2131432466;
    public static final int hiscenario_tips_phone_clone_confirm_dialog_title = 2131432467;
    public static final int hiscenario_tips_phone_clone_process = 2131432468;
    public static final int hiscenario_tips_phone_clone_success = 2131432469;
    public static final int hiscenario_tips_update = 2131432470;
    public static final int hiscenario_title = 2131432471;
    public static final int hiscenario_title_automation = 2131432472;
    public static final int hiscenario_title_contains_voice_command = 2131432473;
    public static final int hiscenario_title_discovery = 2131432474;
    public static final int hiscenario_title_discovery_uyghur = 2131432475;
    public static final int hiscenario_title_invalid = 2131432476;
    public static final int hiscenario_title_manual_click = 2131432477;
    public static final int hiscenario_title_mine = 2131432478;
    public static final int hiscenario_title_my_skills = 2131432479;
    public static final int hiscenario_title_no_network = 2131432480;
    public static final int hiscenario_title_scenes = 2131432481;
    public static final int hiscenario_title_ugly = 2131432482;
    public static final int hiscenario_to_open = 2131432483;
    public static final int hiscenario_to_rename = 2131432484;
    public static final int hiscenario_toast_init = 2131432485;
    public static final int hiscenario_toast_init_failed = 2131432486;
    public static final int hiscenario_toast_login_failed = 2131432487;
    public static final int hiscenario_toast_no_network = 2131432488;
    public static final int hiscenario_toggle_switch_disable_tips = 2131432489;
    public static final int hiscenario_too_many_chars = 2131432490;
    public static final int hiscenario_trigger_condition = 2131432491;
    public static final int hiscenario_triggering_conditions_desc = 2131432492;
    public static final int hiscenario_triggering_conditions_desc_va = 2131432493;
    public static final int hiscenario_try_touch_screen = 2131432494;
    public static final int hiscenario_try_touch_screen_va = 2131432495;
    public static final int hiscenario_turn_on_bluetooth_when_connect = 2131432496;
    public static final int hiscenario_turn_on_bluetooth_when_execute = 2131432497;
    public static final int hiscenario_turn_on_light_text = 2131432498;
    public static final int hiscenario_twelve_hour_one_time = 2131432499;
    public static final int hiscenario_ugc_latest_tabitem = 2131432500;
    public static final int hiscenario_ugc_post_tips = 2131432501;
    public static final int hiscenario_ugc_release_tabitem = 2131432502;
    public static final int hiscenario_ugc_report_number = 2131432503;
    public static final int hiscenario_ugc_to_be_release_tabitem = 2131432504;
    public static final int hiscenario_unable_to_obtain_current_location = 2131432505;
    public static final int hiscenario_unable_to_obtain_weather_infomation = 2131432506;
    public static final int hiscenario_unconnect_network_btn = 2131432507;
    public static final int hiscenario_unconnect_network_tip = 2131432508;
    public static final int hiscenario_unknown_device = 2131432509;
    public static final int hiscenario_unsupported_devices_are_hidden = 2131432510;
    public static final int hiscenario_updata_scene = 2131432511;
    /**
     * Values drop back here. This block covers 2131432172 to 2131432304 and ends one below the
     * first field's 2131432305. Together the two blocks form one gap-free range, 2131432172 to
     * 2131432511, with 340 distinct ids. Any new constant must not reuse a number already in that
     * range. Two names with one value would make both resolve to the same string.
     */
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
    public static final int hiscenario_pre_execute_confirm_tip_content_va = 2131432215;
    public static final int hiscenario_pre_execute_confirm_tip_dialog_content = 2131432216;
    public static final int hiscenario_pre_execute_confirm_tip_dialog_content_va = 2131432217;
    public static final int hiscenario_preset_conditions_have_been_met = 2131432218;
    public static final int hiscenario_price = 2131432219;
    public static final int hiscenario_price_symbol = 2131432220;
    public static final int hiscenario_privacy_problem = 2131432221;
    public static final int hiscenario_progressing = 2131432222;
    public static final int hiscenario_pull_listview_footer_hint_failre = 2131432223;
    public static final int hiscenario_pull_listview_footer_hint_loading = 2131432224;
    public static final int hiscenario_pull_listview_footer_hint_normal = 2131432225;
    public static final int hiscenario_purchase_tips = 2131432226;
    public static final int hiscenario_query_app_hint = 2131432227;
    public static final int hiscenario_query_city = 2131432228;
    public static final int hiscenario_query_music_hint = 2131432229;
    public static final int hiscenario_query_music_recommand = 2131432230;
    public static final int hiscenario_query_user_auth = 2131432231;
    public static final int hiscenario_queryhint_search = 2131432232;
    public static final int hiscenario_range = 2131432233;
    public static final int hiscenario_range_end_time = 2131432234;
    public static final int hiscenario_range_start_time = 2131432235;
    public static final int hiscenario_real_time_location = 2131432236;
    public static final int hiscenario_recommend_add_scene_dialog_tips = 2131432237;
    public static final int hiscenario_recommend_app = 2131432238;
    public static final int hiscenario_recommend_cites = 2131432239;
    public static final int hiscenario_recommend_location = 2131432240;
    public static final int hiscenario_recommend_scene = 2131432241;
    public static final int hiscenario_recommend_scene_va = 2131432242;
    public static final int hiscenario_recommend_vmall = 2131432243;
    public static final int hiscenario_record = 2131432244;
    public static final int hiscenario_record_file_written_finished = 2131432245;
    public static final int hiscenario_record_overwrite_tip = 2131432246;
    public static final int hiscenario_record_overwrite_tip_va = 2131432247;
    public static final int hiscenario_record_reset = 2131432248;
    public static final int hiscenario_record_simulation_tap = 2131432249;
    public static final int hiscenario_record_sound = 2131432250;
    public static final int hiscenario_recorder_end = 2131432251;
    public static final int hiscenario_recorder_start = 2131432252;
    public static final int hiscenario_recording_instructions = 2131432253;
    public static final int hiscenario_recurrence = 2131432254;
    public static final int hiscenario_redirect_to_hwMusic = 2131432255;
    public static final int hiscenario_redirect_to_vmall = 2131432256;
    public static final int hiscenario_rejected = 2131432257;
    public static final int hiscenario_rejects_it = 2131432258;
    public static final int hiscenario_relaxed_driving = 2131432259;
    public static final int hiscenario_rename = 2131432260;
    public static final int hiscenario_rename_max_limit = 2131432261;
    public static final int hiscenario_rename_scenes = 2131432262;
    public static final int hiscenario_rename_scenes_va = 2131432263;
    public static final int hiscenario_repeat = 2131432264;
    public static final int hiscenario_restore = 2131432265;
    public static final int hiscenario_retry_message = 2131432266;
    public static final int hiscenario_return_edit = 2131432267;
    public static final int hiscenario_revert_dualFrameEdit_title = 2131432268;
    public static final int hiscenario_revert_edit_title = 2131432269;
    public static final int hiscenario_right_qutation_marks = 2131432270;
    public static final int hiscenario_room_others = 2131432271;
    public static final int hiscenario_room_public = 2131432272;
    public static final int hiscenario_router_update_tip = 2131432273;
    public static final int hiscenario_said_skill_to_hivoice = 2131432274;
    public static final int hiscenario_said_to_hivoice_new = 2131432275;
    public static final int hiscenario_satisfy_all_condition = 2131432276;
    public static final int hiscenario_satisfy_any_condition = 2131432277;
    public static final int hiscenario_saturation = 2131432278;
    public static final int hiscenario_save_failed = 2131432279;
    public static final int hiscenario_save_success = 2131432280;
    public static final int hiscenario_scenario_deleted = 2131432281;
    public static final int hiscenario_scenario_dependency_too_deep_not_support_add = 2131432282;
    public static final int hiscenario_scenario_dependency_too_deep_not_support_modify = 2131432283;
    public static final int hiscenario_scenario_detail_not_exist = 2131432284;
    public static final int hiscenario_scenario_engin_updata = 2131432285;
    public static final int hiscenario_scenario_linkage = 2131432286;
    public static final int hiscenario_scenario_linkage_description = 2131432287;
    public static final int hiscenario_scenario_linkage_description_va = 2131432288;
    public static final int hiscenario_scenario_name_exists = 2131432289;
    public static final int hiscenario_scenario_not_supported = 2131432290;
    public static final int hiscenario_scenario_start_fail = 2131432291;
    public static final int hiscenario_scenarios_are_successfully_added_in_batches = 2131432292;
    public static final int hiscenario_scenarios_are_successfully_added_in_batches_va = 2131432293;
    /**
     * The capital letter in this name is part of the identifier. Java names are case-sensitive, so
     * callers must spell it exactly this way.
     */
    public static final int hiscenario_scene_Manual = 2131432294;
    public static final int hiscenario_scene_action_already_deleted = 2131432295;
    public static final int hiscenario_scene_action_already_deleted_va = 2131432296;
    public static final int hiscenario_scene_action_condition_limit = 2131432297;
    public static final int hiscenario_scene_action_condition_limit_new = 2131432298;
    public static final int hiscenario_scene_action_select_scene_delete = 2131432299;
    public static final int hiscenario_scene_action_select_scene_delete_va = 2131432300;
    public static final int hiscenario_scene_action_select_scene_not_auto = 2131432301;
    public static final int hiscenario_scene_action_select_scene_not_manual = 2131432302;
    public static final int hiscenario_scene_action_select_scene_title_suffix = 2131432303;
    /**
     * This is the highest value in the second block, and it sits immediately below the first
     * field, so the two blocks join without a gap.
     */
    public static final int hiscenario_scene_action_select_scene_title_suffix_va = 2131432304;
}
