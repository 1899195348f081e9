package com.huawei.zhixuan.sapplibrary;

/**
 * Integer resource identifiers for string resources.
 */
public final class R$string {
    /**
     * Every field here is a static final int with a constant initializer, so the Java compiler
     * copies the value into any class that reads it. Code compiled against an older copy keeps the
     * old number until it is recompiled. These values go up by exactly one per field in
     * declaration order, from 2131432572 here to 2131432591 on line 27.
     */
    public static final int hiscene_edit_my_scenes = 2131432572;
    public static final int hiscene_execute_method_auto = 2131432573;
    public static final int hiscene_execute_method_manual = 2131432574;
    public static final int hiscene_jump_scene_discovery = 2131432575;
    public static final int hiscene_manual_click_execute = 2131432576;
    public static final int hiscene_on_off_auto_execute = 2131432577;
    public static final int hiscene_scene_panel_off_tip = 2131432578;
    public static final int hiscene_show_smart_scene = 2131432579;
    public static final int hiscene_smart_scenes = 2131432580;
    public static final int hiscene_specific_add_time = 2131432581;
    public static final int hiscene_ugc_share_tip = 2131432582;
    /**
     * Field names are matched by exact spelling, so hiscnario_not_exist and the hisenario_ fields
     * below must be referenced as written. Renaming one breaks every caller that uses the current
     * spelling.
     */
    public static final int hiscnario_not_exist = 2131432583;
    public static final int hisenario_apply_all = 2131432584;
    public static final int hisenario_author_dialog_back = 2131432585;
    public static final int hisenario_author_dialog_continue = 2131432586;
    public static final int hisenario_author_dialog_title = 2131432587;
    public static final int hisenario_author_dialog_title_va = 2131432588;
    public static final int hisenario_count_detail = 2131432589;
    public static final int hisenario_not_update = 2131432590;
    public static final int hisenario_update_right_now = 2131432591;
    /**
     * Declaration order does not follow numeric order. This field is 2131432296, which is 276
     * below the 2131432572 on line 8. Sorting by name or by value therefore gives different
     * orders, and a lookup must not assume the fields ascend from top to bottom.
     */
    public static final int hiscenario_scene_action_already_deleted_va = 2131432296;
    public static final int hiscenario_scene_action_condition_limit = 2131432297;
    public static final int hiscenario_scene_action_condition_limit_new = 2131432298;
    public static final int hiscenario_scene_action_select_scene_delete = 2131432299;
    public static final int hiscenario_scene_action_select_scene_delete_va = 2131432300;
    public static final int hiscenario_scene_action_select_scene_not_auto = 2131432301;
    public static final int hiscenario_scene_action_select_scene_not_manual = 2131432302;
    public static final int hiscenario_scene_action_select_scene_title_suffix = 2131432303;
    public static final int hiscenario_scene_action_select_scene_title_suffix_va = 2131432304;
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
    /**
     * Each name maps to its own value. hiscenario_sec is 2131432348 and the next field is
     * 2131432349, so two fields never share an identifier.
     */
    public static final int hiscenario_sec = 2131432348;
    /**
     * The seekbar entries are ordered by name, not by the amount their names mention. For example,
     * eight_hundred_meter (2131432350) comes before five_hundred_meter (2131432351). Code that
     * needs them in size order has to build that order itself rather than rely on the identifier
     * values.
     */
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
     * The numbered suffixes _01 to _06 happen to line up with consecutive values, 2131432396
     * through 2131432401. Nothing else in this class ties a suffix to an offset, so indexing into
     * the range by arithmetic rests only on this layout.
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
     * This name contains an upper-case letter (Notice), unlike the other fields. References must
     * match that case exactly, because Java identifiers are case-sensitive.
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
    public static final int hiscenario_update = 2131432512;
    public static final int hiscenario_update_confirm_network_normal = 2131432513;
    public static final int hiscenario_update_fail = 2131432514;
    public static final int hiscenario_update_guid_tips = 2131432515;
    public static final int hiscenario_update_hint = 2131432516;
    public static final int hiscenario_update_hint_content = 2131432517;
    public static final int hiscenario_update_hint_router = 2131432518;
    public static final int hiscenario_update_inquiry = 2131432519;
    public static final int hiscenario_update_success = 2131432520;
    public static final int hiscenario_updating = 2131432521;
    public static final int hiscenario_upgrade_health_app_to_new_version = 2131432522;
    public static final int hiscenario_upload_recording_file_bubble = 2131432523;
    public static final int hiscenario_upload_recording_file_status_upload_fail = 2131432524;
    public static final int hiscenario_upload_recording_file_status_upload_success = 2131432525;
    public static final int hiscenario_upload_recording_file_status_uploading = 2131432526;
    public static final int hiscenario_upload_successfully = 2131432527;
    public static final int hiscenario_user_auth_desc = 2131432528;
    public static final int hiscenario_user_auth_label = 2131432529;
    public static final int hiscenario_user_auth_title = 2131432530;
    public static final int hiscenario_user_terminate = 2131432531;
    public static final int hiscenario_va_scene_card_not_completed = 2131432532;
    public static final int hiscenario_va_scene_card_title = 2131432533;
    public static final int hiscenario_va_skill_center = 2131432534;
    public static final int hiscenario_va_skill_dialog_empty_word_first = 2131432535;
    public static final int hiscenario_va_skill_dialog_empty_word_last = 2131432536;
    public static final int hiscenario_vassistant_app = 2131432537;
    public static final int hiscenario_vibration_tip = 2131432538;
    public static final int hiscenario_video_go_on_play = 2131432539;
    public static final int hiscenario_view_details = 2131432540;
    public static final int hiscenario_voice = 2131432541;
    public static final int hiscenario_voice_brief_loading = 2131432542;
    public static final int hiscenario_voice_command = 2131432543;
    public static final int hiscenario_voice_command_repeat = 2131432544;
    public static final int hiscenario_voice_control = 2131432545;
    public static final int hiscenario_voice_control_desc_message_new = 2131432546;
    public static final int hiscenario_voice_control_desc_message_new_va = 2131432547;
    public static final int hiscenario_voice_control_desc_title = 2131432548;
    public static final int hiscenario_voice_control_desc_title_va = 2131432549;
    public static final int hiscenario_voice_control_honor = 2131432550;
    public static final int hiscenario_voice_control_huawei = 2131432551;
    public static final int hiscenario_voice_executer_honor = 2131432552;
    public static final int hiscenario_voice_executer_huawei = 2131432553;
    public static final int hiscenario_voice_execution_task = 2131432554;
    public static final int hiscenario_voice_guide_cancel = 2131432555;
    public static final int hiscenario_voice_guide_context = 2131432556;
    public static final int hiscenario_voice_guide_goto_setting = 2131432557;
    public static final int hiscenario_voice_skill_do = 2131432558;
    public static final int hiscenario_voice_skill_todo = 2131432559;
    public static final int hiscenario_voice_skills = 2131432560;
    public static final int hiscenario_warm_color = 2131432561;
    public static final int hiscenario_warmness_hints = 2131432562;
    public static final int hiscenario_weekdays = 2131432563;
    public static final int hiscenario_whether_delete_moment = 2131432564;
    public static final int hiscenario_why_eca_not_support = 2131432565;
    public static final int hiscenario_why_eca_not_support_va = 2131432566;
    public static final int hiscenario_wlan_off = 2131432567;
    public static final int hiscenario_yes = 2131432568;
    public static final int hiscenario_yi_skill = 2131432569;
    public static final int hiscenario_yi_skill_add_err_toast = 2131432570;
    public static final int hiscenario_yi_skill_try = 2131432571;
    /**
     * The hms_ block starts at 2131432596, which is five above the 2131432591 on line 27. The four
     * values 2131432592 to 2131432595 are not declared in this class.
     */
    public static final int hms_abort = 2131432596;
    public static final int hms_abort_message = 2131432597;
    public static final int hms_account_age_range_scope = 2131432598;
    public static final int hms_account_auth = 2131432599;
    public static final int hms_account_auth_fail_desc = 2131432600;
    public static final int hms_account_auth_fail_extend_desc1 = 2131432601;
    public static final int hms_account_auth_fail_extend_desc2 = 2131432602;
    public static final int hms_account_auth_fail_extend_desc3 = 2131432603;
    public static final int hms_account_auth_success_desc = 2131432604;
    public static final int hms_account_authing_desc = 2131432605;
    public static final int hms_account_birthday_scope = 2131432606;
    public static final int hms_account_country_scope = 2131432607;
    public static final int hms_account_email = 2131432608;
    public static final int hms_account_flags = 2131432609;
    public static final int hms_account_gender_scope = 2131432610;
    public static final int hms_account_list_scope = 2131432611;
    public static final int hms_account_opencloud_scope = 2131432612;
    public static final int hms_account_phone_number = 2131432613;
    public static final int hms_account_sync = 2131432614;
    public static final int hms_account_sync_desc = 2131432615;
    public static final int hms_account_sync_desc_ex = 2131432616;
    public static final int hms_account_sync_fail_desc = 2131432617;
    public static final int hms_account_sync_fail_skip_desc = 2131432618;
    public static final int hms_account_sync_skip_desc = 2131432619;
    public static final int hms_account_sync_success_desc = 2131432620;
    public static final int hms_account_synchronizing_desc = 2131432621;
    public static final int hms_apk_not_installed_hints = 2131432622;
    public static final int hms_appid = 2131432623;
    public static final int hms_appid_for_lite = 2131432624;
    /**
     * There is another jump here: 2131432624 on line 332 is followed by 2131432628. The values
     * 2131432625 to 2131432627 have no field in this class, so code must not derive one identifier
     * from another by adding an offset across this point.
     */
    public static final int hms_bindfaildlg_message = 2131432628;
    public static final int hms_bindfaildlg_title = 2131432629;
    public static final int hms_cancel = 2131432630;
    public static final int hms_check_failure = 2131432631;
    public static final int hms_checking = 2131432632;
    public static final int hms_confirm = 2131432633;
    public static final int hms_core_no_installed_remind = 2131432634;
    public static final int hms_core_no_login = 2131432635;
    public static final int hms_device_base_scope = 2131432636;
    public static final int hms_device_skill_scope = 2131432637;
    public static final int hms_devices_scope = 2131432638;
    /**
     * This is the largest value declared in this class, 2131432639. The hms_ fields from line 333
     * onward run consecutively from 2131432628 up to this one.
     */
    public static final int hms_download_failure = 2131432639;
}
