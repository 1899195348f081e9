package com.huawei.smarthome.laboratory;

/**
 * String resource id constants.
 */
public final class R$string {
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it.
     * Changing a value here without recompiling those callers leaves them holding the old number.
     */
    public final static int hiscenario_share_failed = 2131432382;

    public final static int hiscenario_share_moments = 2131432383;

    /**
     * The _uyghur entries have their own ids, separate from their base entries. A caller picks one
     * or the other explicitly, so each constant must keep a distinct value.
     */
    public final static int hiscenario_share_moments_uyghur = 2131432384;

    public final static int hiscenario_share_no_wechat = 2131432385;

    public final static int hiscenario_share_notsupport_moments = 2131432386;

    public final static int hiscenario_share_scenarios = 2131432387;

    public final static int hiscenario_share_text_number = 2131432388;

    public final static int hiscenario_share_text_title = 2131432389;

    public final static int hiscenario_share_title = 2131432390;

    public final static int hiscenario_share_toast = 2131432391;

    public final static int hiscenario_share_weixin = 2131432392;

    public final static int hiscenario_share_weixin_desc = 2131432393;

    public final static int hiscenario_share_weixin_uyghur = 2131432394;

    public final static int hiscenario_simulated_click = 2131432395;

    /**
     * The numbered suffixes _01 through _06 are separate ids, one apart (2131432396 to
     * 2131432401). Their order in the sequence follows the suffix and carries no meaning of its
     * own.
     */
    public final static int hiscenario_simulated_click_01 = 2131432396;

    public final static int hiscenario_simulated_click_02 = 2131432397;

    public final static int hiscenario_simulated_click_03 = 2131432398;

    public final static int hiscenario_simulated_click_04 = 2131432399;

    public final static int hiscenario_simulated_click_05 = 2131432400;

    public final static int hiscenario_simulated_click_06 = 2131432401;

    public final static int hiscenario_simulated_click_bubble_text = 2131432402;

    public final static int hiscenario_simulated_click_desc_01_1 = 2131432403;

    public final static int hiscenario_simulated_click_scene_create_inquired = 2131432404;

    /**
     * The _va entries are distinct ids next to their base entries, for example 2131432404 and
     * 2131432405. Renaming one does not rename its partner.
     */
    public final static int hiscenario_simulated_click_scene_create_inquired_va = 2131432405;

    public final static int hiscenario_simulating_click_create_failure = 2131432406;

    public final static int hiscenario_six_hour_one_time = 2131432407;

    public final static int hiscenario_skill_name_exist = 2131432408;

    public final static int hiscenario_skip_weekday = 2131432409;

    public final static int hiscenario_smart_assistant = 2131432410;

    public final static int hiscenario_smart_life_app = 2131432411;

    public final static int hiscenario_smart_lock_no_user = 2131432412;

    public final static int hiscenario_smarthome_app_name = 2131432413;

    public final static int hiscenario_smoke_detected = 2131432414;

    public final static int hiscenario_soft_ware_not_support = 2131432415;

    public final static int hiscenario_space_theme_break_spaces_tip = 2131432416;

    public final static int hiscenario_space_theme_duplicated_warning = 2131432417;

    public final static int hiscenario_space_theme_execute_one_theme_tip = 2131432418;

    public final static int hiscenario_space_theme_execute_three_theme_tip = 2131432419;

    public final static int hiscenario_space_theme_loading = 2131432420;

    public final static int hiscenario_space_themes = 2131432421;

    public final static int hiscenario_specific_applications = 2131432422;

    public final static int hiscenario_specific_games = 2131432423;

    public final static int hiscenario_specific_time = 2131432424;

    public final static int hiscenario_specified_voice_command = 2131432425;

    public final static int hiscenario_start = 2131432426;

    public final static int hiscenario_start_control = 2131432427;

    public final static int hiscenario_start_playing_alarm = 2131432428;

    public final static int hiscenario_start_recording = 2131432429;

    public final static int hiscenario_start_time = 2131432430;

    public final static int hiscenario_start_time_more_than_end_time = 2131432431;

    public final static int hiscenario_still_disable = 2131432432;

    public final static int hiscenario_stop_all_space_theme = 2131432433;

    public final static int hiscenario_stop_execute = 2131432434;

    public final static int hiscenario_stop_immediately = 2131432435;

    public final static int hiscenario_stop_scenario_executing = 2131432436;

    public final static int hiscenario_stop_scenario_executing_va = 2131432437;

    public final static int hiscenario_stop_space_theme = 2131432438;

    public final static int hiscenario_stop_try_it = 2131432439;

    public final static int hiscenario_stop_try_it_uyghur = 2131432440;

    public final static int hiscenario_sub_title_home = 2131432441;

    public final static int hiscenario_submit = 2131432442;

    public final static int hiscenario_submit_failed_and_try_again = 2131432443;

    public final static int hiscenario_subsequent_auto_update = 2131432444;

    public final static int hiscenario_supported_apps = 2131432445;

    public final static int hiscenario_sure = 2131432446;

    public final static int hiscenario_svc_update_tip = 2131432447;

    public final static int hiscenario_switch_master_device = 2131432448;

    /**
     * The capital N in this name is part of the identifier, since Java names are case-sensitive.
     * References must spell it exactly this way.
     */
    public final static int hiscenario_synchronize_health_data_Notice = 2131432449;

    public final static int hiscenario_system_capability_bluetooth_closed = 2131432450;

    public final static int hiscenario_system_capability_bluetooth_connected = 2131432451;

    public final static int hiscenario_system_capability_bluetooth_connected_now = 2131432452;

    public final static int hiscenario_system_capability_bluetooth_fold = 2131432453;

    public final static int hiscenario_system_capability_bluetooth_no_device = 2131432454;

    public final static int hiscenario_system_capability_bluetooth_unconnect = 2131432455;

    public final static int hiscenario_system_fuction_ex = 2131432456;

    public final static int hiscenario_three_hour_one_time = 2131432457;

    public final static int hiscenario_time = 2131432458;

    public final static int hiscenario_time_schedule = 2131432459;

    public final static int hiscenario_tips_install = 2131432460;

    public final static int hiscenario_tips_level_up_dialog_title = 2131432461;

    public final static int hiscenario_tips_phone_change_confirm_widget_content = 2131432462;

    public final static int hiscenario_tips_phone_change_confirm_widget_no = 2131432463;

    public final static int hiscenario_tips_phone_change_confirm_widget_title = 2131432464;

    public final static int hiscenario_tips_phone_change_confirm_widget_yes = 2131432465;

    public final static int hiscenario_tips_phone_clone_confirm_dialog_content = 2131432466;

    public final static int hiscenario_tips_phone_clone_confirm_dialog_title = 2131432467;

    public final static int hiscenario_tips_phone_clone_process = 2131432468;

    public final static int hiscenario_tips_phone_clone_success = 2131432469;

    public final static int hiscenario_tips_update = 2131432470;

    public final static int hiscenario_title = 2131432471;

    public final static int hiscenario_title_automation = 2131432472;

    public final static int hiscenario_title_contains_voice_command = 2131432473;

    public final static int hiscenario_title_discovery = 2131432474;

    public final static int hiscenario_title_discovery_uyghur = 2131432475;

    public final static int hiscenario_title_invalid = 2131432476;

    public final static int hiscenario_title_manual_click = 2131432477;

    public final static int hiscenario_title_mine = 2131432478;

    public final static int hiscenario_title_my_skills = 2131432479;

    public final static int hiscenario_title_no_network = 2131432480;

    public final static int hiscenario_title_scenes = 2131432481;

    /**
     * Constants are sorted by name, so hiscenario_title_ugly sits between title_scenes and
     * to_open. Inserting a name in the middle would shift every later value if the ids were
     * regenerated.
     */
    public final static int hiscenario_title_ugly = 2131432482;

    public final static int hiscenario_to_open = 2131432483;

    public final static int hiscenario_to_rename = 2131432484;

    public final static int hiscenario_toast_init = 2131432485;

    public final static int hiscenario_toast_init_failed = 2131432486;

    public final static int hiscenario_toast_login_failed = 2131432487;

    public final static int hiscenario_toast_no_network = 2131432488;

    public final static int hiscenario_toggle_switch_disable_tips = 2131432489;

    public final static int hiscenario_too_many_chars = 2131432490;

    public final static int hiscenario_trigger_condition = 2131432491;

    public final static int hiscenario_triggering_conditions_desc = 2131432492;

    public final static int hiscenario_triggering_conditions_desc_va = 2131432493;

    public final static int hiscenario_try_touch_screen = 2131432494;

    public final static int hiscenario_try_touch_screen_va = 2131432495;

    public final static int hiscenario_turn_on_bluetooth_when_connect = 2131432496;

    public final static int hiscenario_turn_on_bluetooth_when_execute = 2131432497;

    public final static int hiscenario_turn_on_light_text = 2131432498;

    public final static int hiscenario_twelve_hour_one_time = 2131432499;

    public final static int hiscenario_ugc_latest_tabitem = 2131432500;

    public final static int hiscenario_ugc_post_tips = 2131432501;

    public final static int hiscenario_ugc_release_tabitem = 2131432502;

    public final static int hiscenario_ugc_report_number = 2131432503;

    public final static int hiscenario_ugc_to_be_release_tabitem = 2131432504;

    public final static int hiscenario_unable_to_obtain_current_location = 2131432505;

    public final static int hiscenario_unable_to_obtain_weather_infomation = 2131432506;

    public final static int hiscenario_unconnect_network_btn = 2131432507;

    public final static int hiscenario_unconnect_network_tip = 2131432508;

    public final static int hiscenario_unknown_device = 2131432509;

    public final static int hiscenario_unsupported_devices_are_hidden = 2131432510;

    public final static int hiscenario_updata_scene = 2131432511;

    public final static int hiscenario_update = 2131432512;

    public final static int hiscenario_update_confirm_network_normal = 2131432513;

    public final static int hiscenario_update_fail = 2131432514;

    public final static int hiscenario_update_guid_tips = 2131432515;

    public final static int hiscenario_update_hint = 2131432516;

    public final static int hiscenario_update_hint_content = 2131432517;

    public final static int hiscenario_update_hint_router = 2131432518;

    public final static int hiscenario_update_inquiry = 2131432519;

    public final static int hiscenario_update_success = 2131432520;

    public final static int hiscenario_updating = 2131432521;

    public final static int hiscenario_upgrade_health_app_to_new_version = 2131432522;

    public final static int hiscenario_upload_recording_file_bubble = 2131432523;

    public final static int hiscenario_upload_recording_file_status_upload_fail = 2131432524;

    public final static int hiscenario_upload_recording_file_status_upload_success = 2131432525;

    public final static int hiscenario_upload_recording_file_status_uploading = 2131432526;

    public final static int hiscenario_upload_successfully = 2131432527;

    public final static int hiscenario_user_auth_desc = 2131432528;

    public final static int hiscenario_user_auth_label = 2131432529;

    public final static int hiscenario_user_auth_title = 2131432530;

    public final static int hiscenario_user_terminate = 2131432531;

    public final static int hiscenario_va_scene_card_not_completed = 2131432532;

    public final static int hiscenario_va_scene_card_title = 2131432533;

    public final static int hiscenario_va_skill_center = 2131432534;

    public final static int hiscenario_va_skill_dialog_empty_word_first = 2131432535;

    public final static int hiscenario_va_skill_dialog_empty_word_last = 2131432536;

    public final static int hiscenario_vassistant_app = 2131432537;

    public final static int hiscenario_vibration_tip = 2131432538;

    public final static int hiscenario_video_go_on_play = 2131432539;

    public final static int hiscenario_view_details = 2131432540;

    public final static int hiscenario_voice = 2131432541;

    public final static int hiscenario_voice_brief_loading = 2131432542;

    public final static int hiscenario_voice_command = 2131432543;

    public final static int hiscenario_voice_command_repeat = 2131432544;

    public final static int hiscenario_voice_control = 2131432545;

    public final static int hiscenario_voice_control_desc_message_new = 2131432546;

    public final static int hiscenario_voice_control_desc_message_new_va = 2131432547;

    public final static int hiscenario_voice_control_desc_title = 2131432548;

    public final static int hiscenario_voice_control_desc_title_va = 2131432549;

    public final static int hiscenario_voice_control_honor = 2131432550;

    public final static int hiscenario_voice_control_huawei = 2131432551;

    public final static int hiscenario_voice_executer_honor = 2131432552;

    public final static int hiscenario_voice_executer_huawei = 2131432553;

    public final static int hiscenario_voice_execution_task = 2131432554;

    public final static int hiscenario_voice_guide_cancel = 2131432555;

    public final static int hiscenario_voice_guide_context = 2131432556;

    public final static int hiscenario_voice_guide_goto_setting = 2131432557;

    public final static int hiscenario_voice_skill_do = 2131432558;

    public final static int hiscenario_voice_skill_todo = 2131432559;

    public final static int hiscenario_voice_skills = 2131432560;

    public final static int hiscenario_warm_color = 2131432561;

    public final static int hiscenario_warmness_hints = 2131432562;

    public final static int hiscenario_weekdays = 2131432563;

    public final static int hiscenario_whether_delete_moment = 2131432564;

    public final static int hiscenario_why_eca_not_support = 2131432565;

    public final static int hiscenario_why_eca_not_support_va = 2131432566;

    public final static int hiscenario_wlan_off = 2131432567;

    public final static int hiscenario_yes = 2131432568;

    public final static int hiscenario_yi_skill = 2131432569;

    public final static int hiscenario_yi_skill_add_err_toast = 2131432570;

    public final static int hiscenario_yi_skill_try = 2131432571;

    public final static int hiscene_edit_my_scenes = 2131432572;

    public final static int hiscene_execute_method_auto = 2131432573;

    public final static int hiscene_execute_method_manual = 2131432574;

    public final static int hiscene_jump_scene_discovery = 2131432575;

    public final static int hiscene_manual_click_execute = 2131432576;

    public final static int hiscene_on_off_auto_execute = 2131432577;

    public final static int hiscene_scene_panel_off_tip = 2131432578;

    public final static int hiscene_show_smart_scene = 2131432579;

    public final static int hiscene_smart_scenes = 2131432580;

    public final static int hiscene_specific_add_time = 2131432581;

    public final static int hiscene_ugc_share_tip = 2131432582;

    /**
     * The misspelled prefixes hiscnario_ and hisenario_ are the real identifiers. They sort after
     * hiscene_, which is why they appear here, and callers must use them as spelled.
     */
    public final static int hiscnario_not_exist = 2131432583;

    public final static int hisenario_apply_all = 2131432584;

    public final static int hisenario_author_dialog_back = 2131432585;

    public final static int hisenario_author_dialog_continue = 2131432586;

    public final static int hisenario_author_dialog_title = 2131432587;

    public final static int hisenario_author_dialog_title_va = 2131432588;

    public final static int hisenario_count_detail = 2131432589;

    public final static int hisenario_not_update = 2131432590;

    public final static int hisenario_update_right_now = 2131432591;

    /**
     * The value jumps from 2131432591 to 2131432596. No constant in this class uses 2131432592
     * through 2131432595, so values in that range cannot be resolved through this class.
     */
    public final static int hms_abort = 2131432596;

    public final static int hms_abort_message = 2131432597;

    public final static int hms_account_age_range_scope = 2131432598;

    public final static int hms_account_auth = 2131432599;

    public final static int hms_account_auth_fail_desc = 2131432600;

    public final static int hms_account_auth_fail_extend_desc1 = 2131432601;

    public final static int hms_account_auth_fail_extend_desc2 = 2131432602;

    public final static int hms_account_auth_fail_extend_desc3 = 2131432603;

    public final static int hms_account_auth_success_desc = 2131432604;

    public final static int hms_account_authing_desc = 2131432605;

    public final static int hms_account_birthday_scope = 2131432606;

    public final static int hms_account_country_scope = 2131432607;

    public final static int hms_account_email = 2131432608;

    public final static int hms_account_flags = 2131432609;

    public final static int hms_account_gender_scope = 2131432610;

    public final static int hms_account_list_scope = 2131432611;

    public final static int hms_account_opencloud_scope = 2131432612;

    public final static int hms_account_phone_number = 2131432613;

    public final static int hms_account_sync = 2131432614;

    public final static int hms_account_sync_desc = 2131432615;

    public final static int hms_account_sync_desc_ex = 2131432616;

    public final static int hms_account_sync_fail_desc = 2131432617;

    public final static int hms_account_sync_fail_skip_desc = 2131432618;

    public final static int hms_account_sync_skip_desc = 2131432619;

    public final static int hms_account_sync_success_desc = 2131432620;

    public final static int hms_account_synchronizing_desc = 2131432621;

    public final static int hms_apk_not_installed_hints = 2131432622;

    public final static int hms_appid = 2131432623;

    public final static int hms_appid_for_lite = 2131432624;

    /**
     * The value jumps from 2131432624 to 2131432628. 2131432625 through 2131432627 have no
     * constant here.
     */
    public final static int hms_bindfaildlg_message = 2131432628;

    public final static int hms_bindfaildlg_title = 2131432629;

    public final static int hms_cancel = 2131432630;

    public final static int hms_check_failure = 2131432631;

    public final static int hms_checking = 2131432632;

    public final static int hms_confirm = 2131432633;

    public final static int hms_core_no_installed_remind = 2131432634;

    public final static int hms_core_no_login = 2131432635;

    public final static int hms_device_base_scope = 2131432636;

    public final static int hms_device_skill_scope = 2131432637;

    public final static int hms_devices_scope = 2131432638;

    public final static int hms_download_failure = 2131432639;

    public final static int hms_download_no_space = 2131432640;

    public final static int hms_download_retry = 2131432641;

    public final static int hms_downloading_loading = 2131432642;

    /**
     * 2131432643 is skipped between hms_downloading_loading and hms_install.
     */
    public final static int hms_install = 2131432644;

    public final static int hms_install_message = 2131432645;

    public final static int hms_is_spoof = 2131432646;

    /**
     * 2131432647 is skipped between hms_is_spoof and hms_push_channel.
     */
    public final static int hms_push_channel = 2131432648;

    public final static int hms_retry = 2131432649;

    public final static int hms_spoof_hints = 2131432650;

    public final static int hms_update = 2131432651;

    public final static int hms_update_message = 2131432652;

    public final static int hms_update_message_new = 2131432653;

    public final static int hms_update_title = 2131432654;

    public final static int hms_user_changed = 2131432655;

    /**
     * The value jumps from 2131432655 to 2131432658. 2131432656 and 2131432657 have no constant
     * here.
     */
    public final static int home_device_add = 2131432658;

    public final static int home_find_bluetooth_device_new_tips = 2131432659;

    public final static int home_find_bluetooth_device_tips = 2131432660;

    public final static int home_guide_2g_wifi_name = 2131432661;

    public final static int home_guide_5g_wifi_name = 2131432662;

    /**
     * The capital H is part of the identifier. It sorts before the lowercase entries below it only
     * because names are ordered by their full spelling.
     */
    public final static int home_guide_H_key_pressed = 2131432663;

    public final static int home_guide_backup_broadband_account = 2131432664;

    public final static int home_guide_backup_card_backup_number = 2131432665;

    public final static int home_guide_backup_config_card_list_recover_desc = 2131432666;

    public final static int home_guide_backup_config_card_list_title = 2131432667;

    public final static int home_guide_backup_config_check_backup_tip_desc = 2131432668;

    public final static int home_guide_backup_config_checking_tip = 2131432669;

    public final static int home_guide_backup_config_desc_backup_to_cloud = 2131432670;

    public final static int home_guide_backup_config_desc_backup_to_local = 2131432671;

    public final static int home_guide_backup_data_backup_cipher_input_hint = 2131432672;

    public final static int home_guide_backup_data_backup_cipher_open_desc = 2131432673;

    public final static int home_guide_backup_data_backup_cipher_title = 2131432674;

    public final static int home_guide_backup_layer2_down_reason_desc = 2131432675;

    public final static int home_guide_backup_login_cipher_set = 2131432676;

    public final static int home_guide_backup_manual_config = 2131432677;

    public final static int home_guide_backup_replace_device_backup_title = 2131432678;

    public final static int home_guide_backup_wifi_cipher_as_backup_cipher = 2131432679;

    public final static int home_guide_choose_network_type = 2131432680;

    public final static int home_guide_common_detect_network_type = 2131432681;

    public final static int home_guide_common_detect_network_type_str = 2131432682;

    public final static int home_guide_common_edit_text_length_error_tips = 2131432683;

    public final static int home_guide_common_existing_network = 2131432684;

    public final static int home_guide_common_func_not_to_use = 2131432685;

    public final static int home_guide_common_func_to_use = 2131432686;

    public final static int home_guide_common_has_detected_type = 2131432687;

    public final static int home_guide_common_input_char_limit_tip = 2131432688;

    public final static int home_guide_common_key_value_segment = 2131432689;

    public final static int home_guide_common_modem_name = 2131432690;

    public final static int home_guide_common_net_access_lan = 2131432691;

    public final static int home_guide_common_net_access_lan_wan_self_adapter = 2131432692;

    public final static int home_guide_common_net_access_wan = 2131432693;

    public final static int home_guide_common_net_line_checking_later_on = 2131432694;

    public final static int home_guide_common_new_router_name = 2131432695;

    public final static int home_guide_common_no_connect_netline = 2131432696;

    public final static int home_guide_common_recommend = 2131432697;

    public final static int home_guide_common_text_first_device = 2131432698;

    public final static int home_guide_common_text_huawei_router = 2131432699;

    public final static int home_guide_common_text_replace = 2131432700;

    public final static int home_guide_common_user_selected_type = 2131432701;

    public final static int home_guide_common_you_want = 2131432702;

    public final static int home_guide_config_from_old_router_learn = 2131432703;

    public final static int home_guide_config_mode_dhcp_type_desc = 2131432704;

    public final static int home_guide_device_connect_line_title = 2131432705;

    public final static int home_guide_game_wifi_name = 2131432706;

    /**
     * 2131432707 is skipped between home_guide_game_wifi_name and this entry.
     */
    public final static int home_guide_hi_complete_tip2 = 2131432708;

    public final static int home_guide_hi_connect = 2131432709;

    public final static int home_guide_hi_connect_info = 2131432710;

    public final static int home_guide_hi_connect_info_tip = 2131432711;

    public final static int home_guide_hi_led_tip = 2131432712;

    public final static int home_guide_hi_main_router_mark = 2131432713;

    public final static int home_guide_hi_status_tip_first = 2131432714;

    /**
     * 2131432715 is skipped, so the number 2 in this name does not match a sibling constant in
     * this class.
     */
    public final static int home_guide_hi_status_tip_second2 = 2131432716;

    public final static int home_guide_internet_mode_more_type_text = 2131432717;

    public final static int home_guide_internet_mode_select_all = 2131432718;

    public final static int home_guide_internet_mode_select_detect_result = 2131432719;

    public final static int home_guide_internet_mode_select_other_result = 2131432720;

    public final static int home_guide_key_pressed = 2131432721;

    public final static int home_guide_layer2_down_reason_no_old_learn_desc = 2131432722;

    public final static int home_guide_line_hilink_need_pc_manage_tip = 2131432723;

    public final static int home_guide_link_toast = 2131432724;

    public final static int home_guide_login_cipher_content = 2131432725;

    public final static int home_guide_mac_address_format_err_tip = 2131432726;

    public final static int home_guide_mac_address_top_two_is_odd_err_tip = 2131432727;

    public final static int home_guide_modem_to_router_connect_line = 2131432728;

    public final static int home_guide_network_cipher_check = 2131432729;

    public final static int home_guide_network_cipher_connect = 2131432730;

    public final static int home_guide_network_cipher_error_tip = 2131432731;

    public final static int home_guide_network_cipher_open = 2131432732;

    public final static int home_guide_network_detect_title = 2131432733;

    public final static int home_guide_network_set_main = 2131432734;

    public final static int home_guide_network_type_wired = 2131432735;

    public final static int home_guide_network_type_wired_tip = 2131432736;

    public final static int home_guide_network_type_wireless = 2131432737;

    public final static int home_guide_network_type_wireless_tip = 2131432738;

    public final static int home_guide_network_wireless_choose_origin_wifi = 2131432739;

    public final static int home_guide_network_wireless_do_not_want_input = 2131432740;

    public final static int home_guide_network_wireless_pull_out = 2131432741;

    public final static int home_guide_network_wireless_pull_out_tip = 2131432742;

    public final static int home_guide_no_network_reason_desc = 2131432743;

    public final static int home_guide_no_network_reason_no_old_learn_desc = 2131432744;

    public final static int home_guide_old_router_learning_btn_pulled_out = 2131432745;

    public final static int home_guide_old_router_learning_btn_start_syncing = 2131432746;

    public final static int home_guide_old_router_learning_completed_to_get_data = 2131432747;

    public final static int home_guide_old_router_learning_connect_old_new_routers = 2131432748;

    public final static int home_guide_old_router_learning_failed_to_get_data = 2131432749;

}
