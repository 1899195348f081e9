package com.huawei.smarthome.common.rn;

/**
 * Each field maps a string resource name to its integer id. All fields are static final ints with
 * constant initializers, so Java inlines their values into every class that reads them. Editing a
 * value here has no effect on already compiled callers until they are rebuilt. Values must stay
 * unique within the class, because a caller holding an id can tell one string from another only by
 * that number.
 */
public final class R$string {
    /**
     * The id packs three parts as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
     * For 2131431473, that is 0x7F0B1031: package 0x7F, type 0x0B, entry 0x1031. Every field here
     * shares the 0x7F0B prefix, so only the low 16 bits differ between entries.
     */
    public static final int health_change_detail = 2131431473;
    public static final int health_check_push = 2131431474;
    /**
     * The values are not contiguous. The previous field is 2131431474 and this one is 2131431476,
     * so code must not derive a neighbouring string's id by adding or subtracting 1.
     */
    public static final int health_kit_clear_data_btn = 2131431476;
    public static final int health_kit_clear_data_dialog_btn = 2131431477;
    public static final int health_kit_clear_data_dialog_content_msg = 2131431478;
    public static final int health_kit_clear_data_dialog_title = 2131431479;
    public static final int health_kit_sync_content_description = 2131431480;
    public static final int health_kit_sync_content_description_msg = 2131431481;
    public static final int health_kit_sync_data_dialog_message = 2131431482;
    public static final int health_kit_sync_data_function_msg = 2131431483;
    public static final int health_kit_sync_view = 2131431484;
    public static final int health_kit_unlink_dialog_content_msg = 2131431485;
    public static final int health_logo = 2131431486;
    public static final int health_notice_message_body1 = 2131431487;
    public static final int health_notice_message_body1_new = 2131431488;
    public static final int health_notice_message_body2 = 2131431489;
    public static final int health_notice_message_body2_new = 2131431490;
    public static final int health_notice_privacy_change_server = 2131431491;
    public static final int health_notice_server = 2131431492;
    public static final int health_notification = 2131431493;
    /**
     * The field name is the identifier callers compile against, odd spelling included. Correcting
     * it to another word breaks every reference to it.
     */
    public static final int health_picvacy_statement = 2131431496;
    public static final int health_push_check_confirm_body = 2131431497;
    public static final int health_push_check_confirm_content = 2131431498;
    public static final int health_push_check_confirm_content_2 = 2131431499;
    public static final int health_push_check_confirm_title = 2131431500;
    public static final int health_push_check_confirm_title_2 = 2131431501;
    public static final int health_server_agreement = 2131431502;
    public static final int health_service_notice_title = 2131431507;
    /**
     * These names sort before "help" in plain character order, because 'a' (0x61) is less than 'p'
     * (0x70). That is why their ids, 2131431512 to 2131431515, are lower than help's 2131431516.
     */
    public static final int helath_kit_activity_both_scope = 2131431512;
    public static final int helath_kit_bodyfat_both_scope = 2131431513;
    public static final int helath_kit_height_weight_both_scope = 2131431514;
    public static final int helath_kit_user_info_scope = 2131431515;
    public static final int help = 2131431516;
    public static final int hi_scenario_add_more_custom_text = 2131431519;
    public static final int hi_scenario_format_custom_text = 2131431520;
    public static final int hi_scenario_send_notice_sort_tip_hint = 2131431521;
    public static final int hi_scenario_send_sort_tip = 2131431522;
    public static final int hi_scenario_send_sort_tip_hint = 2131431523;
    public static final int hide_bottom_view_on_scroll_behavior = 2131431525;
    public static final int hide_pwd = 2131431526;
    public static final int hilink_IDS_mbb_ipv4 = 2131431527;
    public static final int hilink_cap_score_tesx = 2131431529;
    public static final int hilink_cap_score_tesx02_new = 2131431530;
    public static final int hilink_salve_set_up_button = 2131431531;
    public static final int hilink_salve_set_up_ing = 2131431532;
    public static final int hilink_salve_text = 2131431533;
    public static final int hilink_salve_text01 = 2131431534;
    public static final int hilink_salve_text_promt = 2131431535;
    public static final int hilink_salve_text_promt_new = 2131431536;
    public static final int hilink_salve_text_title = 2131431537;
    public static final int hint_search_map = 2131431540;
    /**
     * Ids here rise with the character-code order of the names, not with case-folded order. The
     * uppercase 'S' (0x53) sorts before every lowercase letter, so this name gets 2131431543. That
     * is below hiscenario_action_add_else at 2131431545, even though an alphabetical listing
     * ignoring case would put it later.
     */
    public static final int hiscenario_Specified_Locations = 2131431543;
    public static final int hiscenario_Specified_Locations_ex = 2131431544;
    public static final int hiscenario_action_add_else = 2131431545;
    public static final int hiscenario_action_else = 2131431546;
    public static final int hiscenario_action_flash_nums_name = 2131431547;
    public static final int hiscenario_action_flash_seconds_name = 2131431548;
    public static final int hiscenario_action_if = 2131431549;
    public static final int hiscenario_action_local_music_error = 2131431550;
    public static final int hiscenario_action_local_music_not_installed = 2131431551;
    public static final int hiscenario_action_system_url_title = 2131431552;
    public static final int hiscenario_action_then = 2131431553;
    public static final int hiscenario_add = 2131431554;
    public static final int hiscenario_add_camera_event_hint_tips = 2131431555;
    public static final int hiscenario_add_camera_event_title_tips = 2131431556;
    public static final int hiscenario_add_done_recommend_scene = 2131431557;
    public static final int hiscenario_add_done_recommend_scene_va = 2131431558;
    public static final int hiscenario_add_execution_task = 2131431559;
    public static final int hiscenario_add_more_apps = 2131431560;
    public static final int hiscenario_add_more_voice_command = 2131431561;
    public static final int hiscenario_add_my_scene = 2131431562;
    public static final int hiscenario_add_my_scene_va = 2131431563;
    public static final int hiscenario_add_scene = 2131431565;
    public static final int hiscenario_add_scene_fail = 2131431566;
    public static final int hiscenario_add_scene_look = 2131431567;
    /**
     * The declaration order in this file does not follow the id order. This field is declared
     * after hiscenario_add_scene_look (2131431567), yet its id, 2131431564, is lower than
     * hiscenario_add_scene (2131431565). Comparing names character by character, "add_scena…"
     * sorts before "add_scene…" because 'a' precedes 'e', and the ids follow that name order.
     * Moving the line within the file changes nothing.
     */
    public static final int hiscenario_add_scenario = 2131431564;
    public static final int hiscenario_add_scene_rename_tip = 2131431568;
    public static final int hiscenario_add_scene_va = 2131431569;
    public static final int hiscenario_add_skill_accessibility = 2131431570;
    public static final int hiscenario_add_svc_update_dialog_title = 2131431571;
    public static final int hiscenario_add_to_shortcut = 2131431572;
    public static final int hiscenario_added_manual_click_condition = 2131431573;
    public static final int hiscenario_added_manual_click_condition_va = 2131431574;
    public static final int hiscenario_added_scenario = 2131431575;
    public static final int hiscenario_adding = 2131431576;
    public static final int hiscenario_additional_conditions = 2131431577;
    public static final int hiscenario_additional_conditions_status = 2131431578;
    public static final int hiscenario_agree_and_enable = 2131431579;
    public static final int hiscenario_agree_it = 2131431580;
    public static final int hiscenario_ai_allhouse_add_fail = 2131431581;
    public static final int hiscenario_ai_allhouse_after_adding_scene_edit = 2131431582;
    public static final int hiscenario_ai_allhouse_scene = 2131431583;
    public static final int hiscenario_ai_allhouse_scene_added = 2131431584;
    public static final int hiscenario_ai_scenario_updata = 2131431585;
    public static final int hiscenario_ai_scene_guide = 2131431586;
    public static final int hiscenario_aihome_check_update_desc = 2131431587;
    public static final int hiscenario_aihome_checu_update_aiengine_desc = 2131431588;
    public static final int hiscenario_aihome_detail_update_tip_latest = 2131431589;
    public static final int hiscenario_aihome_plugins_install_fail = 2131431590;
    public static final int hiscenario_aihome_template_duplicate = 2131431591;
    public static final int hiscenario_aihost_title = 2131431592;
    public static final int hiscenario_all_app = 2131431593;
    public static final int hiscenario_all_day_effect_new = 2131431594;
    public static final int hiscenario_all_room = 2131431595;
    public static final int hiscenario_all_scene = 2131431596;
    public static final int hiscenario_all_skills = 2131431597;
    public static final int hiscenario_all_update = 2131431598;
    public static final int hiscenario_amusement = 2131431599;
    public static final int hiscenario_amusement_ex = 2131431600;
    public static final int hiscenario_anew_update_plugin = 2131431601;
    public static final int hiscenario_any_one_app = 2131431602;
    public static final int hiscenario_app_not_installed = 2131431603;
    public static final int hiscenario_app_permission_apps_description = 2131431604;
    public static final int hiscenario_app_permission_apps_description_brief = 2131431605;
    public static final int hiscenario_app_permission_apps_reason = 2131431606;
    public static final int hiscenario_app_permission_apps_title = 2131431607;
    public static final int hiscenario_app_permission_contact_description = 2131431608;
    public static final int hiscenario_app_permission_contact_description_brief = 2131431609;
    public static final int hiscenario_app_permission_contact_reason = 2131431610;
    public static final int hiscenario_app_permission_contact_title = 2131431611;
    public static final int hiscenario_app_permission_location_description = 2131431612;
    public static final int hiscenario_app_permission_location_description_brief = 2131431613;
    public static final int hiscenario_app_permission_location_reason = 2131431614;
    public static final int hiscenario_app_permission_location_title = 2131431615;
    public static final int hiscenario_app_permission_microphone_description = 2131431616;
    public static final int hiscenario_app_permission_microphone_description_brief = 2131431617;
    public static final int hiscenario_app_permission_microphone_reason = 2131431618;
    public static final int hiscenario_app_permission_microphone_title = 2131431619;
    public static final int hiscenario_app_permission_storage_description = 2131431620;
    public static final int hiscenario_app_permission_storage_description_brief = 2131431621;
    public static final int hiscenario_app_permission_storage_reason = 2131431622;
    public static final int hiscenario_app_permission_storage_title = 2131431623;
    public static final int hiscenario_app_scene_data_sync_title = 2131431624;
    public static final int hiscenario_app_scene_data_sync_title_va = 2131431625;
    public static final int hiscenario_app_service_status = 2131431626;
    public static final int hiscenario_app_today_usage_limit_hint = 2131431627;
    public static final int hiscenario_app_wechat_contect = 2131431628;
    public static final int hiscenario_argument_empty = 2131431629;
    public static final int hiscenario_array_time_no_body_out = 2131431630;
    public static final int hiscenario_ask_add_shortcut = 2131431631;
    public static final int hiscenario_at_eight_clock = 2131431632;
    public static final int hiscenario_attachment_conditions_desc = 2131431633;
    public static final int hiscenario_audio_is_occupied = 2131431634;
    public static final int hiscenario_auditing = 2131431635;
    public static final int hiscenario_author_browse = 2131431636;
    public static final int hiscenario_author_empty = 2131431637;
    public static final int hiscenario_author_scene_tabitem = 2131431639;
    /**
     * The same name-order rule applies here. "author_scena…" sorts before "author_scene…", so this
     * field holds 2131431638, one less than hiscenario_author_scene_tabitem (2131431639) declared
     * just above it.
     */
    public static final int hiscenario_author_scenario_subscribe = 2131431638;
    public static final int hiscenario_author_theme_brown = 2131431640;
    public static final int hiscenario_author_theme_tabitem = 2131431641;
    public static final int hiscenario_authorize_health_synchronize_data = 2131431642;
    public static final int hiscenario_authro_scenario_view = 2131431643;
    public static final int hiscenario_auto_exec = 2131431644;
    public static final int hiscenario_auto_exec_tip_content = 2131431645;
    public static final int hiscenario_auto_exec_tip_content_va = 2131431646;
    public static final int hiscenario_auto_exec_va = 2131431647;
    public static final int hiscenario_auto_execute_accessibility = 2131431648;
    public static final int hiscenario_auto_execute_now = 2131431649;
    public static final int hiscenario_auto_execute_on_condition = 2131431650;
    public static final int hiscenario_auto_execution_close = 2131431651;
    public static final int hiscenario_auto_execution_start = 2131431652;
    public static final int hiscenario_auto_play_tips = 2131431653;
    public static final int hiscenario_auto_scenario_service = 2131431654;
    public static final int hiscenario_auto_scenario_service_group = 2131431655;
    public static final int hiscenario_auto_update = 2131431656;
    public static final int hiscenario_batch_add = 2131431657;
    public static final int hiscenario_batch_edit = 2131431658;
    public static final int hiscenario_belonging_room = 2131431659;
    public static final int hiscenario_ble_full_create_scenario_tips = 2131431660;
    public static final int hiscenario_bluetooth_not_connected = 2131431661;
    public static final int hiscenario_bluetooth_unable_to_connected = 2131431662;
    public static final int hiscenario_brightness = 2131431663;
    public static final int hiscenario_brightness_manual_input = 2131431664;
    public static final int hiscenario_brithday_memorialday_examine = 2131431665;
    public static final int hiscenario_bubble_notice_un_lock = 2131431666;
    public static final int hiscenario_camera_no_visitpoint_tips1 = 2131431667;
    public static final int hiscenario_can_input_correct_url = 2131431668;
    public static final int hiscenario_can_input_nums_and_characters = 2131431669;
    public static final int hiscenario_can_input_nums_and_characters_and_english = 2131431670;
    public static final int hiscenario_can_input_nums_and_characters_and_english_and_space = 2131431671;
    public static final int hiscenario_can_not_contains_special_characters = 2131431672;
    public static final int hiscenario_can_not_execute_please_again_edit = 2131431673;
    public static final int hiscenario_can_not_execute_please_again_edit_va = 2131431674;
    /**
     * Several pairs of fields differ only by a suffix, such as this one and
     * hiscenario_cancel_select_all. Each name is a separate entry with its own id, so changing one
     * name or value leaves the other untouched.
     */
    public static final int hiscenario_cancel = 2131431675;
    public static final int hiscenario_cancel_select_all = 2131431676;
    public static final int hiscenario_cannot_contains_special_chars = 2131431677;
    public static final int hiscenario_cannot_contains_special_chars_va = 2131431678;
    public static final int hiscenario_card_abandon_receive = 2131431679;
    public static final int hiscenario_card_loading = 2131431680;
    public static final int hiscenario_card_loading_fail = 2131431681;
    public static final int hiscenario_card_loading_fail_va = 2131431682;
    public static final int hiscenario_card_loading_va = 2131431683;
    public static final int hiscenario_card_share_clipboard = 2131431684;
    public static final int hiscenario_card_share_code_fail = 2131431685;
    public static final int hiscenario_card_share_code_num_fail = 2131431686;
    public static final int hiscenario_card_share_come_and_experience = 2131431687;
    public static final int hiscenario_card_share_net_fail = 2131431688;
    public static final int hiscenario_card_share_title = 2131431689;
    public static final int hiscenario_card_user_informed = 2131431690;
    public static final int hiscenario_card_user_informed_content = 2131431691;
    public static final int hiscenario_celsius = 2131431692;
    public static final int hiscenario_check_network = 2131431693;
    public static final int hiscenario_check_scenario_updata = 2131431694;
    public static final int hiscenario_check_tip = 2131431695;
    public static final int hiscenario_check_tip_va = 2131431696;
    public static final int hiscenario_china = 2131431697;
    public static final int hiscenario_choose_auto_scene_needed_to_enable_or_disable = 2131431698;
    public static final int hiscenario_choose_auto_scene_needed_to_enable_or_disable_va = 2131431699;
    public static final int hiscenario_choose_local_record = 2131431700;
    public static final int hiscenario_choose_scene_to_start = 2131431701;
    public static final int hiscenario_choose_scene_to_start_va = 2131431702;
    public static final int hiscenario_choose_scene_to_stop = 2131431703;
    public static final int hiscenario_choose_scene_to_stop_va = 2131431704;
    public static final int hiscenario_clear_all_additional_conditions = 2131431705;
    public static final int hiscenario_clear_directives = 2131431706;
    public static final int hiscenario_click_bubble_word_edit = 2131431707;
    public static final int hiscenario_click_card_execute_immediately = 2131431708;
    public static final int hiscenario_click_scene_card = 2131431709;
    public static final int hiscenario_click_scene_card_va = 2131431710;
    public static final int hiscenario_click_to_scenario_details_page = 2131431711;
    public static final int hiscenario_click_to_see_detail = 2131431712;
    public static final int hiscenario_click_to_share = 2131431713;
    public static final int hiscenario_close = 2131431714;
    /**
     * This field and hiscenario_comma (2131431718) are distinct entries with different ids,
     * 2131431715 and 2131431718. A caller that wants one cannot substitute the other's id.
     */
    public static final int hiscenario_cn_comma = 2131431715;
    public static final int hiscenario_color = 2131431716;
    public static final int hiscenario_color_temperature = 2131431717;
    public static final int hiscenario_comma = 2131431718;
    public static final int hiscenario_complain = 2131431719;
    public static final int hiscenario_complain_reason = 2131431720;
    public static final int hiscenario_complain_reason_hint = 2131431721;
    public static final int hiscenario_complain_submit_and_wait_to_review = 2131431722;
    public static final int hiscenario_complete = 2131431723;
    public static final int hiscenario_composite = 2131431724;
    public static final int hiscenario_concatenation_string = 2131431725;
    public static final int hiscenario_condition_device_description = 2131431726;
    public static final int hiscenario_condition_in_some_place = 2131431727;
    public static final int hiscenario_condition_in_some_place_description = 2131431728;
    public static final int hiscenario_condition_time_number = 2131431729;
    public static final int hiscenario_condition_time_number_description = 2131431730;
    public static final int hiscenario_condition_weather = 2131431731;
    public static final int hiscenario_condition_weather_description = 2131431732;
    public static final int hiscenario_config_not_selected = 2131431733;
    public static final int hiscenario_config_selected_max = 2131431734;
    public static final int hiscenario_config_selected_max_tip = 2131431735;
    public static final int hiscenario_confirm = 2131431736;
    public static final int hiscenario_confirm_abandon_receive_scenario = 2131431737;
    public static final int hiscenario_confirm_before_exec = 2131431738;
    public static final int hiscenario_confirm_execute_scenario_service = 2131431739;
    public static final int hiscenario_confirm_execute_scenario_service_group = 2131431740;
    public static final int hiscenario_confirm_go = 2131431741;
    public static final int hiscenario_confirm_receive = 2131431742;
    public static final int hiscenario_confirm_refuse_auth = 2131431743;
    public static final int hiscenario_connect_bluetooth_when_disable_fail_tip = 2131431744;
    public static final int hiscenario_continue = 2131431745;
    public static final int hiscenario_continue_to_use = 2131431746;
    public static final int hiscenario_control_equipment = 2131431747;
    public static final int hiscenario_control_mode = 2131431748;
    public static final int hiscenario_control_scenes = 2131431749;
    public static final int hiscenario_control_scenes_va = 2131431750;
    public static final int hiscenario_cool_color = 2131431751;
    public static final int hiscenario_coolplay_detail_title = 2131431752;
    public static final int hiscenario_count = 2131431753;
    public static final int hiscenario_count_dwon_date = 2131431754;
    public static final int hiscenario_count_dwon_edit = 2131431755;
    public static final int hiscenario_create_action_count_limit = 2131431756;
    public static final int hiscenario_create_action_count_limit_va = 2131431757;
    public static final int hiscenario_create_add = 2131431758;
    public static final int hiscenario_create_central_device_offline = 2131431759;
    public static final int hiscenario_create_event_count_limit = 2131431760;
    public static final int hiscenario_create_event_count_limit_va = 2131431761;
    public static final int hiscenario_create_events_logic = 2131431762;
    public static final int hiscenario_create_item_action_delayTime_dialog_title = 2131431763;
    public static final int hiscenario_create_item_action_pop_delayTime = 2131431764;
    public static final int hiscenario_create_item_action_pop_delete = 2131431765;
    public static final int hiscenario_create_item_action_pop_qucik_serach = 2131431766;
    public static final int hiscenario_create_item_action_pop_try = 2131431767;
    public static final int hiscenario_create_item_event_pop_effectiveTime = 2131431768;
    public static final int hiscenario_create_item_try_fail = 2131431769;
    public static final int hiscenario_create_name_scenes = 2131431770;
    public static final int hiscenario_create_name_scenes_va = 2131431771;
    public static final int hiscenario_create_permission_description = 2131431772;
    public static final int hiscenario_create_scenario_failure = 2131431773;
    public static final int hiscenario_create_scenario_failure_va = 2131431774;
    public static final int hiscenario_create_scene_limit = 2131431775;
    public static final int hiscenario_create_scene_no_name_tip = 2131431776;
    public static final int hiscenario_create_scene_rename_tip = 2131431777;
    public static final int hiscenario_create_select_scene_title = 2131431778;
    public static final int hiscenario_create_select_scene_title_va = 2131431779;
    public static final int hiscenario_create_success = 2131431780;
    public static final int hiscenario_create_success_home_inconsistent = 2131431781;
    public static final int hiscenario_create_time_error = 2131431782;
    public static final int hiscenario_create_title_addAction = 2131431783;
    public static final int hiscenario_create_title_addFlow = 2131431784;
    public static final int hiscenario_create_title_addTrigger = 2131431785;
    public static final int hiscenario_create_title_autoScene = 2131431786;
    public static final int hiscenario_create_title_autoScene_va = 2131431787;
    public static final int hiscenario_create_title_createScene = 2131431788;
    public static final int hiscenario_create_title_createScene_va = 2131431789;
    public static final int hiscenario_create_title_executeLog = 2131431790;
    public static final int hiscenario_create_title_from_detail_createScene = 2131431791;
    public static final int hiscenario_cross_app_scene_data_sync = 2131431792;
    public static final int hiscenario_cross_app_scene_data_sync_and_easier_operation_and_management = 2131431793;
    public static final int hiscenario_cross_app_scene_data_sync_tips = 2131431794;
    public static final int hiscenario_cross_day = 2131431795;
    public static final int hiscenario_current_choice = 2131431796;
    public static final int hiscenario_current_location = 2131431797;
    public static final int hiscenario_current_use_sound = 2131431798;
    public static final int hiscenario_current_version_not_support_share = 2131431799;
    public static final int hiscenario_custom = 2131431800;
    public static final int hiscenario_custom_color = 2131431801;
    public static final int hiscenario_custom_skills = 2131431802;
    public static final int hiscenario_custom_voice_command = 2131431803;
    public static final int hiscenario_customize_content = 2131431804;
    public static final int hiscenario_cyclic_nesting_tip = 2131431805;
    public static final int hiscenario_cyclic_nesting_tip_va = 2131431806;
    public static final int hiscenario_data_sync = 2131431807;
    public static final int hiscenario_day = 2131431808;
    public static final int hiscenario_day_number = 2131431809;
    public static final int hiscenario_delection_tip = 2131431810;
    public static final int hiscenario_delete = 2131431811;
    public static final int hiscenario_delete_central_device_offline = 2131431812;
    public static final int hiscenario_delete_failed_scenario_is_optimizing = 2131431813;
    public static final int hiscenario_delete_scenes = 2131431814;
    public static final int hiscenario_delete_scenes_va = 2131431815;
    public static final int hiscenario_deleting = 2131431816;
    public static final int hiscenario_deploy_under_way = 2131431817;
    public static final int hiscenario_deploy_under_way_va = 2131431818;
    public static final int hiscenario_detail_back_alert = 2131431819;
    public static final int hiscenario_detail_back_alert_va = 2131431820;
    public static final int hiscenario_detail_button_edit = 2131431821;
    public static final int hiscenario_detail_notification_tips = 2131431822;
    public static final int hiscenario_detail_notification_tips_va = 2131431823;
    public static final int hiscenario_detail_save_success_toast = 2131431824;
    public static final int hiscenario_detail_save_success_toast_change = 2131431825;
    public static final int hiscenario_detail_scenario = 2131431826;
    public static final int hiscenario_detail_scenario_is_delete = 2131431827;
    public static final int hiscenario_detail_scenario_is_delete_va = 2131431828;
    public static final int hiscenario_detail_scenario_va = 2131431829;
    /**
     * The highest id in this class is 2131431830, entry 0x1196. Within the fields shown, values
     * run from 2131431473 to here without any two fields sharing a number.
     */
    public static final int hiscenario_detail_un_save = 2131431830;
}
