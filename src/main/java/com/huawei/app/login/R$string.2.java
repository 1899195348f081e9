package com.huawei.app.login;

// Each constant value is the Android resource id that the resource compiler assigns to the
// matching string resource.
public final class R$string
{
    /**
     * Ids must not be hard-coded elsewhere. They are compile-time constants, so javac copies each
     * value into every class that reads it, and a class built against an older copy of this file
     * keeps the old number.
     */
    public static final int hiscenario_wlan_off = 2131432567;

    /**
     * The prefix is spelled hiscnario, unlike the hiscenario_ group, and callers must use it as it
     * stands. Its id, 2131432583, comes right after hiscene_ugc_share_tip's 2131432582, which
     * matches the alphabetical order of the names.
     */
    public static final int hiscnario_not_exist = 2131432583;

    /**
     * Within the hiscene_ group the ids rise with the names' alphabetical order, not with their
     * order here. For example, hiscene_edit_my_scenes is 2131432572 and hiscene_ugc_share_tip is
     * 2131432582. Adding or renaming a resource in this range can therefore shift neighbouring ids
     * on the next build.
     */
    public static final int hiscene_smart_scenes = 2131432580;

    public static final int hiscene_show_smart_scene = 2131432579;

    public static final int hiscene_edit_my_scenes = 2131432572;

    public static final int hiscene_execute_method_auto = 2131432573;

    public static final int hiscene_execute_method_manual = 2131432574;

    public static final int hiscene_jump_scene_discovery = 2131432575;

    public static final int hiscene_manual_click_execute = 2131432576;

    public static final int hiscene_on_off_auto_execute = 2131432577;

    public static final int hiscene_scene_panel_off_tip = 2131432578;

    public static final int hiscene_ugc_share_tip = 2131432582;

    public static final int hiscene_specific_add_time = 2131432581;

    /**
     * The hisenario_ prefix, without a c, is a separate run of names, spelled as it stands. Its
     * ids start at 2131432584, the one after hiscnario_not_exist.
     */
    public static final int hisenario_apply_all = 2131432584;

    public static final int hisenario_count_detail = 2131432589;

    public static final int hisenario_update_right_now = 2131432591;

    public static final int hisenario_not_update = 2131432590;

    public static final int hisenario_author_dialog_title = 2131432587;

    /**
     * Several resources come in pairs whose second member ends in _va, as here with ids 2131432587
     * and 2131432588. Each member is its own resource with its own id, so picking one of a pair is
     * the caller's choice.
     */
    public static final int hisenario_author_dialog_title_va = 2131432588;

    public static final int hisenario_author_dialog_back = 2131432585;

    public static final int hisenario_author_dialog_continue = 2131432586;

    /**
     * In the hms_ group, hms_abort is 2131432596 and hms_user_changed is 2131432655. The group is
     * split across two runs of declarations, and hms_core_no_installed_remind (2131432634) sits at
     * the very end of the file, so scan the whole class before adding a name that may already
     * exist.
     */
    public static final int hms_abort = 2131432596;

    public static final int hms_abort_message = 2131432597;

    public static final int hms_apk_not_installed_hints = 2131432622;

    public static final int hms_cancel = 2131432630;

    public static final int hms_check_failure = 2131432631;

    public static final int hms_checking = 2131432632;

    public static final int hms_confirm = 2131432633;

    public static final int hms_download_failure = 2131432639;

    public static final int hms_download_retry = 2131432641;

    public static final int hms_install = 2131432644;

    public static final int hms_install_message = 2131432645;

    public static final int hms_is_spoof = 2131432646;

    public static final int hms_retry = 2131432649;

    public static final int hms_spoof_hints = 2131432650;

    public static final int hms_update = 2131432651;

    public static final int hms_update_message = 2131432652;

    /**
     * This is a different resource from hms_update_message: 2131432653 versus 2131432652. Changing
     * one string does not change the other.
     */
    public static final int hms_update_message_new = 2131432653;

    public static final int hms_update_title = 2131432654;

    /**
     * From here the hms_account_ names continue the same id space. Their ids (2131432598 to
     * 2131432621) fill the gap between hms_abort_message and hms_apk_not_installed_hints, which
     * shows that numbering follows name order across the whole prefix.
     */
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

    public static final int hms_bindfaildlg_message = 2131432628;

    public static final int hms_bindfaildlg_title = 2131432629;

    public static final int hms_core_no_login = 2131432635;

    public static final int hms_device_base_scope = 2131432636;

    public static final int hms_device_skill_scope = 2131432637;

    public static final int hms_devices_scope = 2131432638;

    public static final int hms_download_no_space = 2131432640;

    public static final int hms_downloading_loading = 2131432642;

    public static final int hms_push_channel = 2131432648;

    public static final int hms_user_changed = 2131432655;

    /**
     * The home_ ids run from 2131432658 to 2131432842, with no overlap with the hms_ or
     * hiscenario_ ranges. A duplicate value anywhere in the class would make two names resolve to
     * the same string.
     */
    public static final int home_device_add = 2131432658;

    public static final int home_find_bluetooth_device_new_tips = 2131432659;

    public static final int home_find_bluetooth_device_tips = 2131432660;

    /**
     * The name uses a capital H as it stands. Resource names are case-sensitive, so references
     * must match it exactly.
     */
    public static final int home_guide_H_key_pressed = 2131432663;

    public static final int home_guide_config_from_old_router_learn = 2131432703;

    public static final int home_guide_config_mode_dhcp_type_desc = 2131432704;

    public static final int home_guide_hi_complete_tip2 = 2131432708;

    public static final int home_guide_hi_connect = 2131432709;

    public static final int home_guide_hi_connect_info = 2131432710;

    public static final int home_guide_hi_connect_info_tip = 2131432711;

    public static final int home_guide_hi_led_tip = 2131432712;

    public static final int home_guide_hi_main_router_mark = 2131432713;

    public static final int home_guide_hi_status_tip_first = 2131432714;

    public static final int home_guide_hi_status_tip_second2 = 2131432716;

    public static final int home_guide_key_pressed = 2131432721;

    public static final int home_guide_line_hilink_need_pc_manage_tip = 2131432723;

    public static final int home_guide_login_cipher_content = 2131432725;

    public static final int home_guide_press_key_connect = 2131432776;

    public static final int home_guide_press_key_connect_info = 2131432777;

    public static final int home_guide_relay_success_tip2_2 = 2131432779;

    public static final int home_guide_router_welcome_title = 2131432780;

    public static final int home_guide_start_hint = 2131432789;

    public static final int home_guide_start_hint_one = 2131432790;

    public static final int home_guide_start_hint_two = 2131432791;

    public static final int home_guide_upgrade_close_tip_desc = 2131432795;

    public static final int home_guide_upgrade_manual = 2131432796;

    public static final int home_guide_upgrade_open_agress_goon = 2131432797;

    public static final int home_guide_upgrade_open_tip_1 = 2131432798;

    public static final int home_guide_upgrade_open_tip_2 = 2131432799;

    public static final int home_guide_upgrade_open_tip_desc = 2131432800;

    public static final int home_guide_upgrade_path_tip = 2131432801;

    /**
     * The home_guide_common_ constants are declared out of id order. Their ids, 2131432681 to
     * 2131432702, sit between home_guide_backup_ and home_guide_config_ in name order.
     */
    public static final int home_guide_common_existing_network = 2131432684;

    public static final int home_guide_common_text_first_device = 2131432698;

    public static final int home_guide_common_text_replace = 2131432700;

    public static final int home_guide_common_text_huawei_router = 2131432699;

    public static final int home_guide_pager1 = 2131432761;

    public static final int home_guide_pager2 = 2131432762;

    public static final int home_guide_pager3 = 2131432763;

    public static final int home_guide_please_enter = 2131432764;

    public static final int home_guide_common_modem_name = 2131432690;

    public static final int home_guide_common_recommend = 2131432697;

    public static final int home_guide_common_detect_network_type_str = 2131432682;

    public static final int home_guide_common_detect_network_type = 2131432681;

    public static final int home_guide_common_user_selected_type = 2131432701;

    public static final int home_guide_common_has_detected_type = 2131432687;

    public static final int home_guide_common_you_want = 2131432702;

    public static final int home_guide_common_net_access_lan_wan_self_adapter = 2131432692;

    public static final int home_guide_common_net_access_wan = 2131432693;

    public static final int home_guide_common_net_access_lan = 2131432691;

    public static final int home_guide_common_net_line_checking_later_on = 2131432694;

    public static final int home_guide_common_new_router_name = 2131432695;

    public static final int home_guide_common_no_connect_netline = 2131432696;

    public static final int home_guide_common_input_char_limit_tip = 2131432688;

    public static final int home_guide_common_edit_text_length_error_tips = 2131432683;

    public static final int home_guide_common_func_to_use = 2131432686;

    public static final int home_guide_common_func_not_to_use = 2131432685;

    public static final int home_guide_common_key_value_segment = 2131432689;

    public static final int home_guide_internet_mode_select_detect_result = 2131432719;

    public static final int home_guide_internet_mode_select_other_result = 2131432720;

    public static final int home_guide_internet_mode_select_all = 2131432718;

    public static final int home_guide_internet_mode_more_type_text = 2131432717;

    public static final int home_guide_network_detect_title = 2131432733;

    public static final int home_guide_modem_to_router_connect_line = 2131432728;

    public static final int home_guide_mac_address_format_err_tip = 2131432726;

    public static final int home_guide_mac_address_top_two_is_odd_err_tip = 2131432727;

    public static final int home_guide_network_set_main = 2131432734;

    public static final int home_guide_network_type_wired = 2131432735;

    public static final int home_guide_network_type_wired_tip = 2131432736;

    public static final int home_guide_network_type_wireless = 2131432737;

    public static final int home_guide_network_type_wireless_tip = 2131432738;

    public static final int home_guide_network_wireless_choose_origin_wifi = 2131432739;

    public static final int home_guide_network_wireless_do_not_want_input = 2131432740;

    public static final int home_guide_network_wireless_pull_out = 2131432741;

    public static final int home_guide_network_wireless_pull_out_tip = 2131432742;

    public static final int home_guide_pppoe_account_cipher_dialog = 2131432765;

    public static final int home_guide_pppoe_account_cipher_error = 2131432766;

    public static final int home_guide_pppoe_forget_account_cipher = 2131432767;

    public static final int home_guide_pppoe_learn_from_old1 = 2131432768;

    public static final int home_guide_pppoe_learn_from_old2 = 2131432769;

    public static final int home_guide_pppoe_mac_hint = 2131432770;

    public static final int home_guide_pppoe_mac_limit_error = 2131432771;

    public static final int home_guide_pppoe_not_support_old_learn_prompt_text = 2131432772;

    public static final int home_guide_pppoe_please_set_internet_info_text = 2131432773;

    public static final int home_guide_pppoe_user_limit_error = 2131432774;

    public static final int home_guide_pppoe_waiting_dialog_text = 2131432775;

    public static final int home_guide_select_internet_type_title = 2131432782;

    public static final int home_guide_scanning_wifi = 2131432781;

    public static final int home_guide_setup_mode_create_new_network = 2131432783;

    public static final int home_guide_setup_mode_expand_one_network = 2131432784;

    public static final int home_guide_setup_mode_select_title = 2131432785;

    public static final int home_guide_setup_mode_setup_exist_net_desc2 = 2131432786;

    public static final int home_guide_setup_mode_setup_new_desc2 = 2131432787;

    public static final int home_guide_staticip_assistant_dns_error = 2131432794;

    public static final int home_guide_choose_network_type = 2131432680;

    /**
     * The two names end in 2g and 5g and have ids 2131432661 and 2131432662. Digits sort before
     * letters, which is why they come ahead of home_guide_H_key_pressed at 2131432663.
     */
    public static final int home_guide_2g_wifi_name = 2131432661;

    public static final int home_guide_5g_wifi_name = 2131432662;

    public static final int home_guide_game_wifi_name = 2131432706;

    /**
     * These two ids, 2131432815 and 2131432816, fall inside the home_guide_wifi_ run, between
     * wifi_connect_wifi_not_found_text (2131432814) and wifi_settings_click_to_change_mode
     * (2131432817).
     */
    public static final int home_guide_wifi_name_5g_1 = 2131432815;

    public static final int home_guide_wifi_name_5g_2 = 2131432816;

    public static final int home_guide_setup_success_tips = 2131432788;

    public static final int home_guide_device_connect_line_title = 2131432705;

    public static final int home_guide_wire_connect_router_desc = 2131432841;

    public static final int home_guide_wire_device_no_connect = 2131432842;

    public static final int home_guide_network_cipher_check = 2131432729;

    public static final int home_guide_network_cipher_connect = 2131432730;

    public static final int home_guide_network_cipher_error_tip = 2131432731;

    public static final int home_guide_network_cipher_open = 2131432732;

    public static final int home_guide_wifi_advanced_settings_backup_dialog_negative_btn_text = 2131432802;

    public static final int home_guide_wifi_advanced_settings_backup_dialog_positive_btn_text = 2131432803;

    public static final int home_guide_wifi_advanced_settings_restore_title = 2131432804;

    public static final int home_guide_wifi_advanced_settings_wifi5_content = 2131432805;

    public static final int home_guide_wifi_advanced_settings_wifi5_content_new = 2131432806;

    public static final int home_guide_wifi_connect_goto_check_help_text = 2131432807;

    public static final int home_guide_wifi_connect_goto_connect_wifi_text = 2131432808;

    public static final int home_guide_wifi_connect_help_tips_text = 2131432809;

    public static final int home_guide_wifi_connect_no_need_wire_connect_tips = 2131432810;

    public static final int home_guide_wifi_connect_tips = 2131432811;

    public static final int home_guide_wifi_connect_warning_tips = 2131432812;

    public static final int home_guide_wifi_connect_warning_tips_text = 2131432813;

    public static final int home_guide_wifi_connect_wifi_not_found_text = 2131432814;

    public static final int home_guide_wifi_settings_click_to_change_mode = 2131432817;

    public static final int home_guide_wifi_settings_config_complete = 2131432818;

    public static final int home_guide_wifi_settings_current_mode_name = 2131432819;

    public static final int home_guide_wifi_settings_dual_freq_desc = 2131432820;

    public static final int home_guide_wifi_settings_login_cipher_error = 2131432821;

    public static final int home_guide_wifi_settings_login_cipher_same_end = 2131432822;

    public static final int home_guide_wifi_settings_login_cipher_same_sub = 2131432823;

    public static final int home_guide_wifi_settings_remember_wifi_name_and_cipher = 2131432824;

    public static final int home_guide_wifi_settings_save_text = 2131432825;

    public static final int home_guide_wifi_settings_saving_settings = 2131432826;

    public static final int home_guide_wifi_settings_search_wifi = 2131432827;

    public static final int home_guide_wifi_settings_searching_wifi = 2131432828;

    public static final int home_guide_wifi_settings_success_slave_title = 2131432829;

    public static final int home_guide_wifi_settings_success_title = 2131432830;

    public static final int home_guide_wifi_settings_wifi_cipher_empty_error = 2131432831;

    public static final int home_guide_wifi_settings_wifi_cipher_error = 2131432832;

    public static final int home_guide_wifi_settings_wifi_cipher_limit = 2131432833;

    public static final int home_guide_wifi_settings_wifi_cipher_sub_title = 2131432834;

    public static final int home_guide_wifi_settings_wifi_cipher_sub_title_bridge = 2131432835;

    public static final int home_guide_wifi_settings_wifi_cipher_sub_title_repeater = 2131432836;

    public static final int home_guide_wifi_settings_wifi_config = 2131432837;

    public static final int home_guide_wifi_settings_wifi_info_setting_tips = 2131432838;

    public static final int home_guide_wifi_settings_wifi_list = 2131432839;

    public static final int home_guide_wifi_settings_wifi_ssid_error = 2131432840;

    public static final int home_guide_old_router_learning_btn_pulled_out = 2131432745;

    public static final int home_guide_old_router_learning_btn_start_syncing = 2131432746;

    public static final int home_guide_old_router_learning_completed_to_get_data = 2131432747;

    public static final int home_guide_old_router_learning_connect_old_new_routers = 2131432748;

    public static final int home_guide_old_router_learning_failed_to_get_data = 2131432749;

    public static final int home_guide_old_router_learning_failed_to_get_data_tips = 2131432750;

    public static final int home_guide_old_router_learning_getting_old_router_data = 2131432751;

    public static final int home_guide_old_router_learning_new_mark = 2131432752;

    public static final int home_guide_old_router_learning_old_mark = 2131432753;

    public static final int home_guide_old_router_learning_old_router_name = 2131432754;

    public static final int home_guide_old_router_learning_power_up_old_router = 2131432755;

    public static final int home_guide_old_router_learning_remove_network_cable = 2131432756;

    public static final int home_guide_old_router_learning_title_connecting_network_cables = 2131432757;

    public static final int home_guide_old_router_learning_title_power_up_the_old_router = 2131432758;

    public static final int home_guide_old_router_learning_title_synchronize_data = 2131432759;

    public static final int home_guide_old_router_learning_user_data_prompt = 2131432760;

    /**
     * The backup_config_ names (2131432666 to 2131432671) sort between backup_card_ and
     * backup_data_. That is why home_guide_backup_broadband_account, declared later, still has the
     * lower id 2131432664.
     */
    public static final int home_guide_backup_config_card_list_recover_desc = 2131432666;

    public static final int home_guide_backup_config_card_list_title = 2131432667;

    public static final int home_guide_backup_config_check_backup_tip_desc = 2131432668;

    public static final int home_guide_backup_config_checking_tip = 2131432669;

    public static final int home_guide_backup_config_desc_backup_to_cloud = 2131432670;

    public static final int home_guide_backup_config_desc_backup_to_local = 2131432671;

    public static final int home_guide_backup_broadband_account = 2131432664;

    public static final int home_guide_backup_card_backup_number = 2131432665;

    public static final int home_guide_backup_data_backup_cipher_input_hint = 2131432672;

    public static final int home_guide_backup_data_backup_cipher_open_desc = 2131432673;

    public static final int home_guide_backup_data_backup_cipher_title = 2131432674;

    public static final int home_guide_backup_layer2_down_reason_desc = 2131432675;

    public static final int home_guide_backup_login_cipher_set = 2131432676;

    public static final int home_guide_backup_manual_config = 2131432677;

    public static final int home_guide_backup_replace_device_backup_title = 2131432678;

    public static final int home_guide_backup_wifi_cipher_as_backup_cipher = 2131432679;

    public static final int home_guide_layer2_down_reason_no_old_learn_desc = 2131432722;

    public static final int home_guide_no_network_reason_desc = 2131432743;

    public static final int home_guide_no_network_reason_no_old_learn_desc = 2131432744;

    public static final int home_guide_link_toast = 2131432724;

    /**
     * This run declares the lowest ids in the file, 2131432486 to 2131432571, even though it comes
     * last. hiscenario_wlan_off (2131432567) at the top of the class belongs inside this run,
     * between whether_delete_moment and yes.
     */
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

    public static final int hiscenario_yes = 2131432568;

    public static final int hiscenario_yi_skill = 2131432569;

    public static final int hiscenario_yi_skill_add_err_toast = 2131432570;

    public static final int hiscenario_yi_skill_try = 2131432571;

    /**
     * This id, 2131432634, falls between hms_checking (2131432632) and hms_core_no_login
     * (2131432635) in value even though it is declared last. Keep it with that neighbourhood in
     * mind when looking for a free or conflicting name.
     */
    public static final int hms_core_no_installed_remind = 2131432634;
}
