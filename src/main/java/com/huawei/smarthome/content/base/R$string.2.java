package com.huawei.smarthome.content.base;

// Declares a run of string resource identifiers, mostly for privacy,
// permissions, router, scene and settings text.
public final class R$string {
    /**
     * Every field is a static final int set to a constant, so Java copies the value into each
     * class that reads it when that class is compiled. A class compiled earlier keeps the old
     * number even after a value here changes, so code that reads these fields has to be rebuilt
     * with this class. The fields can also serve as switch case labels, which only works while no
     * two values are equal. Android treats 0 as "no resource", and none of the values here is 0.
     */
    public static final int nps_privacy_description = 0x7f0b1c18;
    public static final int nps_privacy_descripute = 0x7f0b1c19;
    public static final int nps_privacy_title = 0x7f0b1c1a;
    public static final int nps_submit = 0x7f0b1c1b;
    public static final int nps_submit_failed = 0x7f0b1c1c;
    public static final int nps_submit_success = 0x7f0b1c1d;
    public static final int nps_tip_button_left = 0x7f0b1c1e;
    public static final int nps_tip_button_right = 0x7f0b1c1f;
    public static final int nps_tip_text = 0x7f0b1c20;
    public static final int nps_tips_content = 0x7f0b1c21;
    public static final int nps_tips_no = 0x7f0b1c22;
    public static final int nps_tips_ok = 0x7f0b1c23;
    public static final int nps_tips_title = 0x7f0b1c24;
    /**
     * The value jumps from 0x7f0b1c24 to 0x7f0b1c4a, skipping 0x26 (38) numbers, so this class
     * declares only some ids in its range. Code must not step from one field to the next by adding
     * 1.
     */
    public static final int offline_computer_replace_device = 0x7f0b1c4a;
    public static final int offline_computer_replace_device_title = 0x7f0b1c4b;
    public static final int offline_computer_replace_no_device_des = 0x7f0b1c4c;
    public static final int offline_computer_replace_no_device_des_new = 0x7f0b1c4d;
    public static final int offline_help_description = 0x7f0b1c4e;
    public static final int offline_help_tip = 0x7f0b1c51;
    public static final int offline_help_tip_1 = 0x7f0b1c52;
    public static final int offline_help_tip_2 = 0x7f0b1c53;
    public static final int offline_help_title = 0x7f0b1c54;
    /**
     * This id differs from nps_tips_ok and setting_about_ok, so one cannot stand in for another
     * where the value is compared.
     */
    public static final int ok = 0x7f0b1c5a;
    public static final int one = 0x7f0b1c5f;
    public static final int only_use_basic_service_description = 0x7f0b1c65;
    public static final int only_use_basic_service_description_new = 0x7f0b1c66;
    public static final int only_use_basic_service_description_new_one = 0x7f0b1c67;
    public static final int only_use_basic_service_description_new_three = 0x7f0b1c68;
    public static final int only_use_basic_service_description_new_two = 0x7f0b1c69;
    public static final int only_use_basic_service_title = 0x7f0b1c6a;
    public static final int only_use_basic_service_title_new = 0x7f0b1c6b;
    public static final int open_location_permission = 0x7f0b1c6c;
    public static final int open_location_setting_dialog_msg = 0x7f0b1c6d;
    public static final int open_location_setting_msg = 0x7f0b1c6e;
    public static final int open_system_bluetooth = 0x7f0b1c70;
    public static final int operation_do_spits = 0x7f0b1c71;
    public static final int operation_do_tips = 0x7f0b1c72;
    public static final int ota_update_newtips1 = 0x7f0b1c81;
    public static final int other_error_info = 0x7f0b1c82;
    public static final int oversea_locale_code = 0x7f0b1c88;
    public static final int own_smarthome_detail_tip = 0x7f0b1c8c;
    public static final int page = 0x7f0b1c8e;
    public static final int pair_msg = 0x7f0b1c8f;
    public static final int parent_control_manager_dialog_accept_share_device = 0x7f0b1c90;
    public static final int party_logo = 0x7f0b1c92;
    public static final int password_toggle_content_description = 0x7f0b1c97;
    public static final int path_password_eye = 0x7f0b1c98;
    public static final int path_password_eye_mask_strike_through = 0x7f0b1c99;
    public static final int path_password_eye_mask_visible = 0x7f0b1c9a;
    public static final int path_password_strike_through = 0x7f0b1c9b;
    public static final int permission_bind_kugou_by_web = 0x7f0b1ca0;
    public static final int permission_bind_kugou_cancel = 0x7f0b1ca1;
    public static final int permission_bind_kugou_go_setting = 0x7f0b1ca2;
    public static final int permission_bind_kugou_noAskAgain = 0x7f0b1ca3;
    public static final int permission_bind_kugou_reject = 0x7f0b1ca4;
    public static final int permission_bind_kugou_sure = 0x7f0b1ca5;
    public static final int permission_calender = 0x7f0b1ca6;
    public static final int permission_calllog = 0x7f0b1ca7;
    public static final int permission_camera = 0x7f0b1ca8;
    /**
     * permission_contact (0x7f0b1ca9) and permission_contacts (0x7f0b1caa) differ by one letter
     * but are separate ids. A lookup with either name gets only its own entry.
     */
    public static final int permission_contact = 0x7f0b1ca9;
    public static final int permission_contacts = 0x7f0b1caa;
    public static final int permission_denied_setting = 0x7f0b1cab;
    public static final int permission_denied_setting_other = 0x7f0b1cac;
    public static final int permission_description_mic = 0x7f0b1cae;
    public static final int permission_description_storage = 0x7f0b1caf;
    public static final int permission_dialog_info = 0x7f0b1cb0;
    /**
     * permission_dialog_title (0x7f0b1cb1) and permission_dlg_title (0x7f0b1cb2) are separate ids
     * despite the similar names.
     */
    public static final int permission_dialog_title = 0x7f0b1cb1;
    public static final int permission_dlg_title = 0x7f0b1cb2;
    /**
     * The names are sorted as text, so the numbered entries run 1, 10, 11, 2 ... 9, and values
     * rise in that same order. The suffix therefore can't be turned into an offset. For example,
     * permission_list_1 + 1 is 0x7f0b1cb4, which is permission_list_10, while permission_list_2 is
     * 0x7f0b1cb6. Numbered items must be read by name or through an explicit table.
     */
    public static final int permission_list_1 = 0x7f0b1cb3;
    /**
     * This sits one above permission_list_1 and below permission_list_2 because "10" sorts before
     * "2" as text.
     */
    public static final int permission_list_10 = 0x7f0b1cb4;
    public static final int permission_list_11 = 0x7f0b1cb5;
    public static final int permission_list_2 = 0x7f0b1cb6;
    public static final int permission_list_3 = 0x7f0b1cb7;
    public static final int permission_list_4 = 0x7f0b1cb8;
    public static final int permission_list_5 = 0x7f0b1cb9;
    public static final int permission_list_6 = 0x7f0b1cba;
    public static final int permission_list_7 = 0x7f0b1cbb;
    public static final int permission_list_8 = 0x7f0b1cbc;
    public static final int permission_list_9 = 0x7f0b1cbd;
    public static final int permission_location = 0x7f0b1cbe;
    public static final int permission_management = 0x7f0b1cbf;
    public static final int permission_message = 0x7f0b1cc0;
    public static final int permission_mircophone = 0x7f0b1cc1;
    public static final int permission_passive_dlg_confirm_btn_text = 0x7f0b1cc3;
    public static final int permission_phone = 0x7f0b1cc4;
    public static final int permission_phone_answer = 0x7f0b1cc5;
    public static final int permission_phone_call = 0x7f0b1cc6;
    public static final int permission_phone_continue = 0x7f0b1cc7;
    public static final int permission_phone_private = 0x7f0b1cc8;
    public static final int permission_phone_read_info = 0x7f0b1cc9;
    public static final int permission_physical = 0x7f0b1ccb;
    public static final int permission_positive_dlg_cancel_btn_text = 0x7f0b1ccc;
    public static final int permission_purpose_title = 0x7f0b1ccd;
    public static final int permission_recording = 0x7f0b1cd0;
    public static final int permission_sensors = 0x7f0b1cd1;
    public static final int permission_share_storage_effect = 0x7f0b1cd5;
    public static final int permission_storage = 0x7f0b1cd6;
    public static final int permission_title_mic = 0x7f0b1cd7;
    public static final int permission_title_storage = 0x7f0b1cd8;
    public static final int permission_voicemail = 0x7f0b1cd9;
    public static final int perrier_emui_text_font_family_medium = 0x7f0b1cda;
    public static final int perrier_emui_text_font_family_regular = 0x7f0b1cdb;
    public static final int perrier_homecommon_sdk_bridge_sub_bridge_binding = 0x7f0b1cdc;
    public static final int perrier_not_remind = 0x7f0b1cdd;
    public static final int personalized_content = 0x7f0b1d14;
    public static final int personalized_content_recommend = 0x7f0b1d15;
    public static final int personalized_detail = 0x7f0b1d16;
    public static final int phone_call = 0x7f0b1d1b;
    public static final int phone_infrared_control = 0x7f0b1d1c;
    public static final int phone_permission_denied_setting = 0x7f0b1d20;
    public static final int phone_permission_denied_text = 0x7f0b1d21;
    /**
     * This is the only value out of ascending order. It is 0x7f0b1905, below every other id in the
     * class, while its neighbours are 0x7f0b1d21 and 0x7f0b1d22. A range check such as "between
     * nps_privacy_description and seven_am" would leave it out. Searching the fields as if their
     * values were sorted would also miss it.
     */
    public static final int phone_permission_description = 0x7f0b1905;
    /**
     * phone_permission_list_1 through _5 are consecutive, 0x7f0b1d22 to 0x7f0b1d26, so list_1 + 4
     * equals list_5. That holds for this run only and breaks if an entry is added between them.
     */
    public static final int phone_permission_list_1 = 0x7f0b1d22;
    public static final int phone_permission_list_2 = 0x7f0b1d23;
    public static final int phone_permission_list_3 = 0x7f0b1d24;
    public static final int phone_permission_list_4 = 0x7f0b1d25;
    public static final int phone_permission_list_5 = 0x7f0b1d26;
    public static final int phone_state_permission = 0x7f0b1d29;
    public static final int pig = 0x7f0b1d2f;
    public static final int play_advice_js = 0x7f0b1d32;
    public static final int play_control_bottom_default_artist_name = 0x7f0b1d33;
    public static final int play_control_bottom_default_title = 0x7f0b1d34;
    public static final int play_control_bottom_mode_random_play = 0x7f0b1d35;
    public static final int play_control_bottom_mode_recurring_playback = 0x7f0b1d36;
    public static final int play_control_bottom_mode_single_cycle = 0x7f0b1d37;
    public static final int play_control_fail = 0x7f0b1d38;
    public static final int play_music_failure = 0x7f0b1d39;
    public static final int play_pause = 0x7f0b1d3a;
    public static final int play_skill_title = 0x7f0b1d3b;
    public static final int please_input_pwd = 0x7f0b1d42;
    public static final int please_rename_it = 0x7f0b1d44;
    public static final int plugin_about_permission_location = 0x7f0b1d54;
    public static final int plugin_about_statement_body_end = 0x7f0b1d63;
    public static final int plugin_about_statement_body_four_content = 0x7f0b1d64;
    public static final int plugin_about_statement_body_one_content = 0x7f0b1d65;
    public static final int plugin_about_statement_body_three_content = 0x7f0b1d66;
    public static final int plugin_about_statement_body_three_content_other = 0x7f0b1d67;
    public static final int plugin_about_statement_body_title = 0x7f0b1d68;
    public static final int plugin_about_statement_body_two_content = 0x7f0b1d69;
    public static final int plugin_about_user_language_new = 0x7f0b1d80;
    public static final int plugin_ai_screen_about_user_language_new = 0x7f0b1d81;
    public static final int plugin_continue_download = 0x7f0b1d82;
    public static final int plugin_downloading_hint = 0x7f0b1d89;
    public static final int plugin_is_not_available = 0x7f0b1d8a;
    public static final int plugin_mobile_download_content = 0x7f0b1d8d;
    public static final int plugin_mobile_download_ok = 0x7f0b1d8e;
    public static final int plugin_mobile_download_set = 0x7f0b1d8f;
    public static final int plugin_mobile_download_set_oversea_cloud_region = 0x7f0b1d90;
    public static final int plugin_mobile_download_title = 0x7f0b1d91;
    public static final int plugin_updatding = 0x7f0b1d9c;
    public static final int plugin_update_success = 0x7f0b1d9d;
    public static final int plugin_wifi_download_content = 0x7f0b1d9f;
    public static final int plugin_wifi_download_ok = 0x7f0b1da0;
    public static final int plugin_wifi_download_set = 0x7f0b1da1;
    public static final int plugin_wifi_download_set_oversea_cloud_region = 0x7f0b1da2;
    public static final int plugin_wlan_download_content = 0x7f0b1da3;
    public static final int plugin_wlan_download_set_oversea_cloud_region = 0x7f0b1da4;
    public static final int pm_title = 0x7f0b1da5;
    public static final int police_car = 0x7f0b1da7;
    public static final int policy_elua_dialog_confirm = 0x7f0b1da8;
    public static final int poor = 0x7f0b1da9;
    public static final int popupwindow_auto_switch_home_content = 0x7f0b1dae;
    public static final int pppoe_guide_set_promote_one_new = 0x7f0b1db7;
    public static final int pppoe_guide_set_promote_two_new = 0x7f0b1db8;
    public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = 0x7f0b1db9;
    public static final int pppoe_guide_set_title = 0x7f0b1dba;
    public static final int pre_view = 0x7f0b1dbc;
    public static final int preload_load_failed = 0x7f0b1dbd;
    public static final int preload_loading = 0x7f0b1dbe;
    public static final int preset_version_control_center_devices_tips = 0x7f0b1dbf;
    public static final int preset_version_control_center_scenarios_tips = 0x7f0b1dc0;
    public static final int privacy = 0x7f0b1dc4;
    public static final int privacy_agreement_change_message_body1_agreement = 0x7f0b1dc5;
    public static final int privacy_agreement_change_message_body1_privacy = 0x7f0b1dc6;
    public static final int problems_and_suggestions = 0x7f0b1dcc;
    public static final int progressbar_description = 0x7f0b1dce;
    public static final int pull_listview_footer_hint_completed = 0x7f0b1dd6;
    public static final int pull_listview_footer_hint_failre = 0x7f0b1dd7;
    public static final int pull_listview_footer_hint_loading = 0x7f0b1dd8;
    public static final int pull_listview_footer_hint_no_more_data = 0x7f0b1dd9;
    public static final int pull_listview_footer_hint_normal = 0x7f0b1dda;
    public static final int pull_listview_footer_hint_ready = 0x7f0b1ddb;
    public static final int pull_to_refresh = 0x7f0b1ddc;
    public static final int push_cat_body = 0x7f0b1de4;
    public static final int push_cat_head = 0x7f0b1de5;
    public static final int push_message_plugin_download_tips = 0x7f0b1de7;
    public static final int push_new_message_plugin_download_tips = 0x7f0b1de9;
    public static final int push_oppo_config = 0x7f0b1dea;
    public static final int put_file_in_file_explore = 0x7f0b1ded;
    public static final int qrcode_login_fail = 0x7f0b1df0;
    public static final int quick_add = 0x7f0b1df3;
    public static final int quick_navigation_bar = 0x7f0b1df7;
    public static final int quick_setting = 0x7f0b1df9;
    public static final int quick_setting_double_click = 0x7f0b1dfa;
    public static final int quick_setting_long_hold = 0x7f0b1dfb;
    public static final int quick_setting_slide = 0x7f0b1dfc;
    public static final int quiet_mode_net_error = 0x7f0b1dfd;
    public static final int rabbit = 0x7f0b1dfe;
    public static final int radio_tab = 0x7f0b1dff;
    public static final int radiogroup_description = 0x7f0b1e00;
    public static final int re_upload_voice_message = 0x7f0b1e05;
    public static final int react_notice_runtime_exception = 0x7f0b1e07;
    public static final int recommend_card_sub_title = 0x7f0b1e21;
    public static final int recommend_card_title = 0x7f0b1e22;
    public static final int recommend_member_desc = 0x7f0b1e24;
    public static final int recommend_member_invite = 0x7f0b1e27;
    public static final int recommend_member_invite_max = 0x7f0b1e28;
    public static final int recommend_member_invite_message = 0x7f0b1e29;
    public static final int recommend_member_main_title = 0x7f0b1e2a;
    public static final int recommend_member_sub_title = 0x7f0b1e2e;
    public static final int recommend_mode = 0x7f0b1e2f;
    public static final int recommended_default_example_corpus = 0x7f0b1e32;
    public static final int reconnect = 0x7f0b1e33;
    public static final int refresh_load_no_more = 0x7f0b1e36;
    public static final int refreshing = 0x7f0b1e37;
    public static final int regular_warning = 0x7f0b1e3c;
    public static final int reject_call = 0x7f0b1e3d;
    public static final int reject_save_hint = 0x7f0b1e3e;
    public static final int release_to_refresh = 0x7f0b1e4c;
    public static final int remainder = 0x7f0b1e4e;
    public static final int reminder_logo = 0x7f0b1e52;
    public static final int remove_and_delete_room = 0x7f0b1e59;
    public static final int remove_share_device_delete = 0x7f0b1e5a;
    public static final int repeat_name_rename_it = 0x7f0b1e5b;
    public static final int replacing_filter = 0x7f0b1e5c;
    public static final int retrieve_device = 0x7f0b1e68;
    public static final int retry = 0x7f0b1e6d;
    public static final int retry_location = 0x7f0b1e70;
    public static final int return_device = 0x7f0b1e71;
    public static final int rhythm_mode = 0x7f0b1e76;
    public static final int ring_call = 0x7f0b1e77;
    public static final int ring_valume = 0x7f0b1e78;
    public static final int rk = 0x7f0b1e79;
    public static final int rn_tab_description = 0x7f0b1ef7;
    public static final int robot_about_user_license_agreement = 0x7f0b1ef8;
    public static final int robot_about_user_privacy_statement = 0x7f0b1ef9;
    public static final int robot_agreement_head = 0x7f0b1efa;
    public static final int robot_agreement_title = 0x7f0b1efb;
    public static final int robot_agreement_usage_description = 0x7f0b1efc;
    public static final int robot_notice_message_body2_description = 0x7f0b1efd;
    public static final int robot_parent_agreement = 0x7f0b1efe;
    public static final int robot_permission_usage = 0x7f0b1eff;
    public static final int robot_tip_ofline = 0x7f0b1f00;
    public static final int room_no_set = 0x7f0b1f07;
    public static final int router_auto_upgrade_end_time = 0x7f0b1f09;
    public static final int router_auto_upgrade_start_time = 0x7f0b1f0a;
    public static final int router_auto_upgrade_with_time = 0x7f0b1f0b;
    public static final int router_backup_pwd_recovery_guide_new = 0x7f0b1f0c;
    public static final int router_backup_recovery_pwd = 0x7f0b1f0d;
    public static final int router_backup_recovery_pwd_error = 0x7f0b1f0e;
    public static final int router_backup_recovery_pwd_title = 0x7f0b1f0f;
    public static final int router_backup_wifi_modify_game_pwd_5g = 0x7f0b1f10;
    public static final int router_backup_wifi_modify_game_ssid_5g = 0x7f0b1f11;
    public static final int router_backup_wifi_modify_pwd_2g = 0x7f0b1f12;
    public static final int router_backup_wifi_modify_pwd_2g_end = 0x7f0b1f13;
    public static final int router_backup_wifi_modify_pwd_5g = 0x7f0b1f14;
    public static final int router_backup_wifi_modify_pwd_5g_1 = 0x7f0b1f15;
    public static final int router_backup_wifi_modify_pwd_5g_2 = 0x7f0b1f16;
    public static final int router_backup_wifi_modify_ssid_2g = 0x7f0b1f17;
    public static final int router_backup_wifi_modify_ssid_2g_end = 0x7f0b1f18;
    public static final int router_backup_wifi_modify_ssid_5g = 0x7f0b1f19;
    public static final int router_backup_wifi_modify_ssid_5g_1 = 0x7f0b1f1a;
    public static final int router_backup_wifi_modify_ssid_5g_2 = 0x7f0b1f1b;
    public static final int router_beta_plan = 0x7f0b1f1c;
    public static final int router_check_again = 0x7f0b1f1d;
    public static final int router_default_network_speed_Mbps = 0x7f0b1f1e;
    public static final int router_ipv6_sub_title_des = 0x7f0b1f1f;
    public static final int router_more_router_settings = 0x7f0b1f20;
    public static final int router_network_ipv6_title = 0x7f0b1f21;
    public static final int router_network_setting = 0x7f0b1f22;
    public static final int router_recovery_count_limit = 0x7f0b1f23;
    public static final int router_recovery_pwd_error = 0x7f0b1f24;
    public static final int router_successful_share_tip = 0x7f0b1f25;
    public static final int router_wifi_setting = 0x7f0b1f26;
    /**
     * run, run1, run_yue and run_yue1 are four separate consecutive ids, 0x7f0b1f27 to 0x7f0b1f2a.
     * A name with a trailing 1 is its own entry, not a second copy of the name without it.
     */
    public static final int run = 0x7f0b1f27;
    public static final int run1 = 0x7f0b1f28;
    public static final int run_yue = 0x7f0b1f29;
    public static final int run_yue1 = 0x7f0b1f2a;
    /**
     * rute (0x7f0b1f2f) and rute_1 (0x7f0b1f30) are separate ids.
     */
    public static final int rute = 0x7f0b1f2f;
    public static final int rute_1 = 0x7f0b1f30;
    public static final int save_current_modify = 0x7f0b1f31;
    public static final int save_electricity_logo = 0x7f0b1f32;
    public static final int save_fail = 0x7f0b1f33;
    public static final int save_local = 0x7f0b1f34;
    public static final int save_new_light_mode = 0x7f0b1f36;
    public static final int save_permission = 0x7f0b1f37;
    public static final int save_success = 0x7f0b1f38;
    public static final int saving_mode = 0x7f0b1f3c;
    public static final int saving_mode_tip = 0x7f0b1f3d;
    public static final int scankit_confirm = 0x7f0b1f45;
    public static final int scankit_light = 0x7f0b1f46;
    public static final int scankit_light_off = 0x7f0b1f47;
    public static final int scankit_no_code_tip = 0x7f0b1f48;
    public static final int scankit_scan_tip = 0x7f0b1f49;
    public static final int scankit_talkback_back = 0x7f0b1f4a;
    public static final int scankit_talkback_photo = 0x7f0b1f4b;
    public static final int scankit_title = 0x7f0b1f4c;
    public static final int scankit_title_all = 0x7f0b1f4d;
    public static final int scankit_title_all_level_two = 0x7f0b1f4e;
    public static final int scankit_title_qr = 0x7f0b1f4f;
    public static final int scankit_title_qr_level_two = 0x7f0b1f50;
    public static final int scann_or_long_press_hw = 0x7f0b1f51;
    public static final int scann_or_long_press_kg = 0x7f0b1f52;
    public static final int scenario_executing = 0x7f0b1f58;
    public static final int scene_button_know_more = 0x7f0b1f5b;
    public static final int scene_default_example_corpus = 0x7f0b1f5f;
    /**
     * Levels 1 to 5 are consecutive, so level n is level1 + (n - 1). For example, level3 =
     * 0x7f0b1f64 + 2 = 0x7f0b1f66. Any n outside 1..5 lands on an unrelated id, for example level1
     * + 5 = 0x7f0b1f69, which no field here declares.
     */
    public static final int scene_light_intensity_level1 = 0x7f0b1f64;
    public static final int scene_light_intensity_level2 = 0x7f0b1f65;
    public static final int scene_light_intensity_level3 = 0x7f0b1f66;
    public static final int scene_light_intensity_level4 = 0x7f0b1f67;
    public static final int scene_light_intensity_level5 = 0x7f0b1f68;
    public static final int scene_look_all_scene = 0x7f0b1f6b;
    public static final int scenemgr_ui_sdk_cancel = 0x7f0b1f6d;
    public static final int scenemgr_ui_sdk_delete_rule_cancel = 0x7f0b1f6e;
    public static final int scenemgr_ui_sdk_delete_rule_ok = 0x7f0b1f6f;
    public static final int scenemgr_ui_sdk_handle_scene = 0x7f0b1f70;
    public static final int scenemgr_ui_sdk_ifttt_acted_log_get_fail = 0x7f0b1f71;
    public static final int scenemgr_ui_sdk_intelligent_no_advice = 0x7f0b1f72;
    public static final int scenemgr_ui_sdk_intelligent_scene_done = 0x7f0b1f73;
    public static final int scenemgr_ui_sdk_scene_condition_devices_subtitle = 0x7f0b1f74;
    public static final int scenemgr_ui_sdk_scene_trigger_event = 0x7f0b1f75;
    public static final int score_no_exchange_wallpaper = 0x7f0b1fb2;
    public static final int score_service = 0x7f0b1fc1;
    public static final int score_service_content = 0x7f0b1fc2;
    public static final int score_service_tips = 0x7f0b1fc3;
    public static final int scrollbar_description = 0x7f0b1fd4;
    public static final int search_history = 0x7f0b1fd6;
    public static final int search_house_location_permission_prompt_no = 0x7f0b1fd8;
    public static final int search_menu_title = 0x7f0b1fda;
    public static final int secret_key_part_client = 0x7f0b1fe6;
    public static final int secret_key_part_server = 0x7f0b1fe7;
    /**
     * The value jumps from 0x7f0b1fe7 to 0x7f0b2013. As elsewhere, ids here are not dense, and no
     * field between two declared ones can be assumed.
     */
    public static final int security_guard_add_device_success = 0x7f0b2013;
    public static final int security_guard_opening_trust_circle = 0x7f0b2014;
    public static final int security_home_center_guide_hint = 0x7f0b2015;
    public static final int security_home_gateway_experience_now = 0x7f0b2016;
    public static final int security_home_gateway_title = 0x7f0b2017;
    public static final int security_logo = 0x7f0b2022;
    public static final int security_plugin_device_delete_tip = 0x7f0b2034;
    public static final int security_privacy_body1 = 0x7f0b2035;
    public static final int security_privacy_body2 = 0x7f0b2036;
    public static final int security_privacy_title = 0x7f0b2037;
    public static final int security_service_agreement = 0x7f0b203e;
    public static final int security_service_privacy_statement = 0x7f0b2045;
    public static final int seetings_nickname = 0x7f0b205d;
    public static final int select_auth_family = 0x7f0b2060;
    public static final int select_location = 0x7f0b2077;
    public static final int select_location_title = 0x7f0b2078;
    public static final int select_lyric = 0x7f0b2079;
    public static final int select_lyric_max_hint = 0x7f0b207a;
    public static final int select_room = 0x7f0b207b;
    public static final int select_secene_icon = 0x7f0b207c;
    public static final int select_secene_icon_va = 0x7f0b207d;
    public static final int select_sub_bridge_device = 0x7f0b2080;
    public static final int send_wechat_friend = 0x7f0b208f;
    public static final int send_wechat_moments = 0x7f0b2090;
    public static final int set_data_loading_text = 0x7f0b20a1;
    public static final int set_home_location_tips = 0x7f0b20a3;
    public static final int set_no_use = 0x7f0b20a5;
    /**
     * setting (0x7f0b20a8) and settings (0x7f0b20ca) are different ids, not spellings of one
     * entry.
     */
    public static final int setting = 0x7f0b20a8;
    public static final int setting_about_browser_app_name = 0x7f0b20a9;
    public static final int setting_about_cancel = 0x7f0b20aa;
    public static final int setting_about_copyright_new = 0x7f0b20ac;
    public static final int setting_about_copyright_normal = 0x7f0b20ad;
    public static final int setting_about_dial_up_app_name = 0x7f0b20ae;
    public static final int setting_about_icp_beian_number = 0x7f0b20af;
    public static final int setting_about_icp_click_beian_number_toast = 0x7f0b20b0;
    public static final int setting_about_jump_to_browser_icp_tips = 0x7f0b20b1;
    public static final int setting_about_jump_to_browser_privacy_tips = 0x7f0b20b2;
    public static final int setting_about_jump_to_dial_up_app_tips = 0x7f0b20b3;
    public static final int setting_about_jump_to_other_app_notice = 0x7f0b20b4;
    public static final int setting_about_jump_to_phone_manager_tips = 0x7f0b20b5;
    public static final int setting_about_jump_to_wechat_tips = 0x7f0b20b6;
    public static final int setting_about_ok = 0x7f0b20b7;
    public static final int setting_close_times = 0x7f0b20b9;
    public static final int setting_hag_home_screen = 0x7f0b20ba;
    public static final int setting_hag_sub_title = 0x7f0b20bb;
    public static final int setting_health_kit_app_bar_title = 0x7f0b20bc;
    public static final int setting_health_kit_linked_tips = 0x7f0b20bd;
    public static final int setting_health_kit_tips = 0x7f0b20be;
    public static final int setting_hint = 0x7f0b20bf;
    public static final int setting_modify_name_hilink_hub_offline = 0x7f0b20c0;
    public static final int setting_modify_name_illeagal = 0x7f0b20c1;
    public static final int setting_modify_name_time_out = 0x7f0b20c2;
    public static final int setting_open_times = 0x7f0b20c3;
    public static final int setting_personal_recommendation = 0x7f0b20c4;
    public static final int setting_personal_recommendation_detail = 0x7f0b20c5;
    /**
     * settings is not next to setting in value. The setting_* entries sit between them, from
     * 0x7f0b20a9 to 0x7f0b20c5.
     */
    public static final int settings = 0x7f0b20ca;
    public static final int settings_about = 0x7f0b20cd;
    public static final int settings_appupdata = 0x7f0b20d7;
    public static final int settings_click_Check_Update = 0x7f0b20d8;
    public static final int settings_faq_1 = 0x7f0b20da;
    public static final int settings_launcher_title = 0x7f0b20db;
    public static final int settings_my_message = 0x7f0b20dc;
    public static final int settings_scan_code = 0x7f0b20dd;
    public static final int settings_title_application_item = 0x7f0b20df;
    public static final int settings_title_device_item = 0x7f0b20e0;
    public static final int settings_wifi_name_5g_game = 0x7f0b20e1;
    public static final int seven = 0x7f0b20e2;
    /**
     * This is the highest value declared here, 0x7f0b20e3. Together with the out-of-order
     * phone_permission_description, it means the lowest and highest ids are not the first and last
     * fields in the list.
     */
    public static final int seven_am = 0x7f0b20e3;
}
