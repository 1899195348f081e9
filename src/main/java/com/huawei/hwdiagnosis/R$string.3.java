package com.huawei.hwdiagnosis;

/**
 * Each constant is the int id of one string resource, in the Android package/type/entry layout
 * 0xPPTTEEEE. Here every value has package byte 0x7f and type byte 0x0b, so only the low 16 bits
 * differ between entries. The values must match the resource table packaged with the app, because
 * Resources.getString and similar calls look strings up by this number, not by the field name.
 * Since the fields are static final int literals, javac inlines them into every class that reads
 * them. Editing a value here without recompiling those callers leaves them holding the old number.
 * Two fields must never share a value, or both lookups resolve to the same string.
 */
public final class R$string {
    /**
     * Example of the layout: 0x7f0b071a splits into package 0x7f, type 0x0b and entry 0x071a. The
     * entry index is 1818 in decimal.
     */
    public static final int card_stopping_va = 0x7f0b071a;
    public static final int catalyst_change_bundle_location = 0x7f0b071b;
    public static final int catalyst_copy_button = 0x7f0b071c;
    public static final int catalyst_debug = 0x7f0b071d;
    public static final int catalyst_debug_chrome = 0x7f0b071e;
    public static final int catalyst_debug_chrome_stop = 0x7f0b071f;
    public static final int catalyst_debug_connecting = 0x7f0b0720;
    public static final int catalyst_debug_error = 0x7f0b0721;
    public static final int catalyst_debug_open = 0x7f0b0722;
    public static final int catalyst_debug_stop = 0x7f0b0723;
    public static final int catalyst_devtools_open = 0x7f0b0724;
    public static final int catalyst_dismiss_button = 0x7f0b0725;
    public static final int catalyst_heap_capture = 0x7f0b0726;
    public static final int catalyst_hot_reloading = 0x7f0b0727;
    public static final int catalyst_hot_reloading_auto_disable = 0x7f0b0728;
    public static final int catalyst_hot_reloading_auto_enable = 0x7f0b0729;
    public static final int catalyst_hot_reloading_stop = 0x7f0b072a;
    public static final int catalyst_inspector = 0x7f0b072b;
    public static final int catalyst_inspector_stop = 0x7f0b072c;
    public static final int catalyst_loading_from_url = 0x7f0b072d;
    public static final int catalyst_open_flipper_error = 0x7f0b072e;
    public static final int catalyst_perf_monitor = 0x7f0b072f;
    public static final int catalyst_perf_monitor_stop = 0x7f0b0730;
    public static final int catalyst_reload = 0x7f0b0731;
    public static final int catalyst_reload_button = 0x7f0b0732;
    public static final int catalyst_reload_error = 0x7f0b0733;
    public static final int catalyst_report_button = 0x7f0b0734;
    public static final int catalyst_sample_profiler_disable = 0x7f0b0735;
    public static final int catalyst_sample_profiler_enable = 0x7f0b0736;
    public static final int catalyst_settings = 0x7f0b0737;
    public static final int catalyst_settings_title = 0x7f0b0738;
    public static final int category_family_group = 0x7f0b0739;
    public static final int category_manager = 0x7f0b073a;
    public static final int category_person = 0x7f0b073b;
    public static final int category_share = 0x7f0b073c;
    public static final int category_sort = 0x7f0b073d;
    /**
     * The ids are not contiguous. 0x7f0b073e falls between category_sort and cattle but has no
     * field in this class. Code must not compute one id from another by adding an offset; each
     * string has to be referenced through its own field.
     */
    public static final int cattle = 0x7f0b073f;
    public static final int cfg_backup_empty_clone_pwd = 0x7f0b0740;
    public static final int cfg_backup_enter_name_huawei = 0x7f0b0741;
    public static final int cfg_backup_enter_password_content = 0x7f0b0742;
    public static final int cfg_backup_enter_telecom_management_address = 0x7f0b0743;
    public static final int cfg_backup_enter_telecom_wifi_5g_game_password = 0x7f0b0744;
    public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid = 0x7f0b0745;
    public static final int cfg_backup_enter_telecom_wifi_name = 0x7f0b0746;
    public static final int cfg_backup_enter_telecom_wifi_name_5g_1 = 0x7f0b0747;
    public static final int cfg_backup_enter_telecom_wifi_name_5g_2 = 0x7f0b0748;
    public static final int cfg_backup_enter_telecom_wifi_password = 0x7f0b0749;
    public static final int cfg_backup_find_sub_title = 0x7f0b074a;
    public static final int cfg_backup_find_title = 0x7f0b074b;
    public static final int cfg_backup_internet_connect_fail_new = 0x7f0b074c;
    public static final int cfg_backup_login_modify_title = 0x7f0b074d;
    public static final int cfg_backup_modify_enable_sub_title = 0x7f0b074e;
    public static final int cfg_backup_modify_enable_sub_title_local = 0x7f0b074f;
    public static final int cfg_backup_more_setting_dialog_recommend_text = 0x7f0b0750;
    public static final int cfg_backup_more_setting_dialog_title_text_both = 0x7f0b0751;
    public static final int cfg_backup_more_setting_dialog_title_text_ipv6 = 0x7f0b0752;
    public static final int cfg_backup_more_setting_dialog_title_text_signal = 0x7f0b0753;
    public static final int cfg_backup_pppoe_connect_fail_new = 0x7f0b0754;
    public static final int cfg_backup_remind_dialog_cancel_btn_text = 0x7f0b0755;
    public static final int cfg_backup_remind_dialog_title = 0x7f0b0756;
    public static final int cfg_backup_set_login_pwd = 0x7f0b0757;
    public static final int cfg_backup_static_ip_connect_fail = 0x7f0b0758;
    public static final int cfg_backup_sync_doing = 0x7f0b0759;
    public static final int cfg_backup_sync_fail = 0x7f0b075a;
    public static final int cfg_backup_sync_success = 0x7f0b075b;
    public static final int cfg_backup_synchronise_title = 0x7f0b075c;
    public static final int cfg_backup_type_more_setting = 0x7f0b075d;
    public static final int cfg_backup_type_secure = 0x7f0b075e;
    public static final int cfg_backup_type_secure_title = 0x7f0b075f;
    public static final int cfg_backup_type_secure_title_two = 0x7f0b0760;
    public static final int cfg_backup_type_wan = 0x7f0b0761;
    public static final int cfg_backup_type_wan_dhcp_end_str = 0x7f0b0762;
    public static final int cfg_backup_type_wan_static_ip = 0x7f0b0763;
    public static final int cfg_backup_type_wan_title = 0x7f0b0764;
    public static final int cfg_backup_type_wan_title_two = 0x7f0b0765;
    public static final int cfg_backup_type_wan_title_value = 0x7f0b0766;
    public static final int cfg_backup_type_wan_title_value_pppoe = 0x7f0b0767;
    public static final int cfg_backup_type_wan_title_value_static = 0x7f0b0768;
    public static final int cfg_backup_type_wifi = 0x7f0b0769;
    public static final int cfg_backup_type_wifi_title = 0x7f0b076a;
    public static final int cfg_backup_type_wifi_title_two = 0x7f0b076b;
    public static final int cfg_backup_wan_connect_fail = 0x7f0b076c;
    public static final int cfg_backup_wan_connect_fail_down = 0x7f0b076d;
    public static final int cfg_backup_wan_connect_fail_static_pppoe_type = 0x7f0b076e;
    public static final int cfg_backup_wan_down_faile = 0x7f0b076f;
    public static final int cfg_backup_wan_modify = 0x7f0b0770;
    public static final int cfg_backup_wan_modify_pppoe_connect = 0x7f0b0771;
    public static final int cfg_backup_wan_modify_to_old_router = 0x7f0b0772;
    public static final int cfg_backup_wan_retry = 0x7f0b0773;
    public static final int cfg_backup_wan_static_ip_default_gateway = 0x7f0b0774;
    public static final int cfg_backup_wan_static_ip_ip_adress = 0x7f0b0775;
    public static final int cfg_backup_wan_static_ip_mac_clone = 0x7f0b0776;
    public static final int cfg_backup_wan_static_ip_main_dns = 0x7f0b0777;
    public static final int cfg_backup_wan_static_ip_sub_mask = 0x7f0b0778;
    public static final int cfg_backup_wifi_secure_modify = 0x7f0b0779;
    public static final int cfg_diagnose_ipv6_close = 0x7f0b077a;
    public static final int cfg_diagnose_ipv6_open = 0x7f0b077b;
    public static final int cfg_diagnose_wifi_ipv6_status = 0x7f0b077c;
    public static final int cfg_diagnose_wifi_mode_sleep = 0x7f0b077d;
    public static final int cfg_diagnose_wifi_signal_mode = 0x7f0b077e;
    public static final int cfg_router_clone_title = 0x7f0b077f;
    public static final int change_country_other = 0x7f0b0780;
    public static final int change_country_title = 0x7f0b0781;
    public static final int change_detail = 0x7f0b0782;
    public static final int change_network = 0x7f0b0783;
    /**
     * The ids jump from 0x7f0b0783 to 0x7f0b0787 here. Alphabetical neighbours in this class are
     * not guaranteed to be numeric neighbours.
     */
    public static final int changenamecode = 0x7f0b0787;
    public static final int character_counter_content_description = 0x7f0b0788;
    public static final int character_counter_overflowed_content_description = 0x7f0b0789;
    public static final int character_counter_pattern = 0x7f0b078a;
    public static final int check_NewVersion_Failed = 0x7f0b078b;
    public static final int check_all_devices = 0x7f0b078c;
    public static final int check_backup_pwd = 0x7f0b078d;
    public static final int check_box = 0x7f0b078e;
    /**
     * The trailing 0 is part of the field name and is separate from check_NewVersion_Failed above.
     * Both names are distinct resources with distinct ids, and neither aliases the other.
     */
    public static final int check_new_version_failed0 = 0x7f0b0791;
    public static final int check_update = 0x7f0b0793;
    public static final int check_wifi_connect_error_closed = 0x7f0b0795;
    public static final int check_wifi_connect_error_tip = 0x7f0b0796;
    public static final int checking_update = 0x7f0b0797;
    public static final int chicken = 0x7f0b0798;
    public static final int child_account_login_dialog_message = 0x7f0b0799;
    public static final int child_account_login_dialog_message_new = 0x7f0b079a;
    public static final int children_logo = 0x7f0b079b;
    public static final int children_mode = 0x7f0b079c;
    public static final int children_mode_detail = 0x7f0b079d;
    public static final int children_tab = 0x7f0b079f;
    /**
     * The field names are kept exactly as they appear in the resource files, spelling included.
     * Renaming a field without renaming the resource breaks the link between the two.
     */
    public static final int china_lunar_frist_day_of_mouth = 0x7f0b07a0;
    public static final int chinese_chu = 0x7f0b07a1;
    public static final int chinese_month = 0x7f0b07a2;
    /**
     * The suffixed variants chinese_month1, chinese_thirty1, chinese_twenty1 and chinese_year1
     * each have their own id, one above the unsuffixed name. They are separate strings, not
     * alternate forms resolved by the platform.
     */
    public static final int chinese_month1 = 0x7f0b07a3;
    public static final int chinese_thirty = 0x7f0b07a4;
    public static final int chinese_thirty1 = 0x7f0b07a5;
    public static final int chinese_to = 0x7f0b07a6;
    public static final int chinese_twenty = 0x7f0b07a7;
    public static final int chinese_twenty1 = 0x7f0b07a8;
    public static final int chinese_year = 0x7f0b07a9;
    public static final int chinese_year1 = 0x7f0b07aa;
    public static final int chip_text = 0x7f0b07ab;
    public static final int choose_delete_room = 0x7f0b07ac;
    public static final int choose_device = 0x7f0b07ad;
    public static final int choose_device_move_out = 0x7f0b07ae;
    public static final int choose_device_move_to = 0x7f0b07af;
    public static final int choose_right_action = 0x7f0b07b0;
    public static final int classic_tab = 0x7f0b07b2;
    public static final int cleaner_air_area = 0x7f0b07b3;
    public static final int clear_history = 0x7f0b07b4;
    public static final int clear_text_end_icon_content_description = 0x7f0b07b5;
    public static final int click_guide = 0x7f0b07b6;
    public static final int click_guide_msg = 0x7f0b07b7;
    public static final int click_guide_tip = 0x7f0b07b8;
    public static final int clock_add_default_repeat_string = 0x7f0b07be;
    public static final int clock_add_edit_fail_toast = 0x7f0b07bf;
    public static final int clock_add_too_long_toast = 0x7f0b07c0;
    public static final int clock_add_too_more_toast = 0x7f0b07c1;
    public static final int clock_cancel = 0x7f0b07c2;
    public static final int clock_cancel_tips_negative_string = 0x7f0b07c3;
    public static final int clock_cancel_tips_positive_string = 0x7f0b07c4;
    public static final int clock_cancel_tips_title_string = 0x7f0b07c5;
    public static final int clock_child_song = 0x7f0b07c6;
    public static final int clock_classic_nursery_rhyme_title = 0x7f0b07c7;
    public static final int clock_classical_title = 0x7f0b07c8;
    public static final int clock_classics_title = 0x7f0b07c9;
    public static final int clock_country_side_title = 0x7f0b07ca;
    public static final int clock_delete_action = 0x7f0b07cb;
    public static final int clock_delete_message = 0x7f0b07cd;
    public static final int clock_delete_str = 0x7f0b07ce;
    public static final int clock_delete_tip = 0x7f0b07cf;
    public static final int clock_dj_title = 0x7f0b07d0;
    public static final int clock_douyin_title = 0x7f0b07d1;
    public static final int clock_duration = 0x7f0b07d2;
    public static final int clock_english_songs_title = 0x7f0b07d3;
    public static final int clock_english_title = 0x7f0b07d4;
    public static final int clock_guitar_title = 0x7f0b07d5;
    public static final int clock_hot_songs_title = 0x7f0b07d6;
    public static final int clock_hour = 0x7f0b07d7;
    public static final int clock_isreport_title_string = 0x7f0b07d8;
    public static final int clock_letters_songs_title = 0x7f0b07d9;
    public static final int clock_light_music_title = 0x7f0b07db;
    public static final int clock_minute = 0x7f0b07dc;
    public static final int clock_musical_instrument_list_title = 0x7f0b07dd;
    public static final int clock_not_select_tip = 0x7f0b07de;
    public static final int clock_ok = 0x7f0b07df;
    public static final int clock_piano_title = 0x7f0b07e0;
    public static final int clock_poetry_songs_title = 0x7f0b07e1;
    public static final int clock_pops_title = 0x7f0b07e2;
    public static final int clock_recommend_song_list_title = 0x7f0b07e3;
    public static final int clock_reminder_description = 0x7f0b07e4;
    public static final int clock_reminder_more_toast = 0x7f0b07e5;
    public static final int clock_reminder_string = 0x7f0b07e6;
    public static final int clock_repeat_string = 0x7f0b07e7;
    public static final int clock_ringtone_string = 0x7f0b07e8;
    public static final int clock_ringtone_title = 0x7f0b07e9;
    public static final int clock_rocking_title = 0x7f0b07ea;
    public static final int clock_sachs_title = 0x7f0b07eb;
    public static final int clock_school_songs_title = 0x7f0b07ec;
    public static final int clock_select_ring_title = 0x7f0b07ed;
    public static final int clock_select_song_title = 0x7f0b07ee;
    public static final int clock_set_data_title_string = 0x7f0b07ef;
    public static final int clock_square_dance_title = 0x7f0b07f0;
    public static final int clock_stop = 0x7f0b07f1;
    public static final int clock_submit_reminder_tips = 0x7f0b07f2;
    public static final int clock_three_scripture_song_title = 0x7f0b07f3;
    public static final int clock_tips_include_sensitive = 0x7f0b07f4;
    public static final int clock_tips_txt_error = 0x7f0b07f5;
    public static final int clock_traffic_content_string = 0x7f0b07f6;
    public static final int clock_traffic_string = 0x7f0b07f7;
    public static final int clock_violin_title = 0x7f0b07f8;
    public static final int clock_weather_string = 0x7f0b07f9;
    /**
     * There is a large step from clock_weather_string at 0x7f0b07f9 to 0x7f0b080e. Ids in between
     * belong to resources that this class does not list.
     */
    public static final int cloud_error = 0x7f0b080e;
    public static final int club = 0x7f0b0810;
    public static final int club_notice_message_body = 0x7f0b0811;
    public static final int club_notice_message_body_appand_1 = 0x7f0b0812;
    public static final int club_notice_service = 0x7f0b0813;
    public static final int club_picvacy_statement = 0x7f0b0814;
    public static final int club_server_agreement = 0x7f0b0816;
    /**
     * Camel-case names such as this one and commonShaPreferredHash are legal resource names and
     * are used exactly as written. Their ids follow the same 0x7f0b numbering as the snake-case
     * entries.
     */
    public static final int coapPreferredHash = 0x7f0b0818;
    public static final int combobox_description = 0x7f0b081e;
    public static final int commonShaPreferredHash = 0x7f0b082c;
    public static final int commonSignPreferredHash = 0x7f0b082d;
    public static final int common_device_offline_link = 0x7f0b082f;
    public static final int common_device_offline_prompt_1 = 0x7f0b0830;
    public static final int common_device_offline_title = 0x7f0b0831;
    public static final int common_setting_error_tip = 0x7f0b0836;
    public static final int common_ui_add_device = 0x7f0b0839;
    public static final int common_ui_custom_name_tip_info = 0x7f0b083a;
    public static final int common_ui_devices_upgrade = 0x7f0b083b;
    public static final int common_ui_exprience_title = 0x7f0b083c;
    public static final int common_ui_name = 0x7f0b083d;
    public static final int common_ui_naming_prompt = 0x7f0b083e;
    public static final int common_ui_sdk_dialog_cancel_text = 0x7f0b083f;
    public static final int common_ui_sdk_dialog_ok_text = 0x7f0b0840;
    public static final int complain_title = 0x7f0b0841;
    public static final int complain_use_for_add_resource_denied = 0x7f0b0843;
    /**
     * The numeric suffixes in the config_state_code_ names are part of the identifiers and do not
     * equal the ids. For example, config_state_code_100 is 0x7f0b0845 and config_state_code_11 is
     * 0x7f0b0846. The fields are ordered as strings, so _100 sorts before _11. Callers that choose
     * a field by code must map each code to its field explicitly. Only the codes listed here have
     * a string; any other code has no matching field.
     */
    public static final int config_state_code_100 = 0x7f0b0845;
    public static final int config_state_code_11 = 0x7f0b0846;
    public static final int config_state_code_16 = 0x7f0b0847;
    public static final int config_state_code_20 = 0x7f0b0848;
    public static final int config_state_code_25 = 0x7f0b0849;
    public static final int config_state_code_40 = 0x7f0b084a;
    public static final int config_state_code_42 = 0x7f0b084b;
    public static final int config_state_code_45 = 0x7f0b084c;
    public static final int config_state_code_48 = 0x7f0b084d;
    public static final int config_state_code_50 = 0x7f0b084e;
    public static final int config_state_code_55 = 0x7f0b084f;
    public static final int config_state_code_60 = 0x7f0b0850;
    public static final int config_state_code_65 = 0x7f0b0851;
    public static final int config_state_code_80 = 0x7f0b0852;
    public static final int config_state_code_82 = 0x7f0b0853;
    public static final int config_state_code_85 = 0x7f0b0854;
    public static final int config_state_code_90 = 0x7f0b0855;
    public static final int config_state_code_95 = 0x7f0b0856;
    public static final int confirm = 0x7f0b0859;
    public static final int connect = 0x7f0b085e;
    public static final int connect_none = 0x7f0b0862;
    public static final int connect_time_out = 0x7f0b0866;
    public static final int connected = 0x7f0b086b;
    public static final int connecting = 0x7f0b086e;
    /**
     * This id, 0x7f0b07da, is out of step with its neighbours in this class. It sits numerically
     * between clock_letters_songs_title (0x7f0b07d9) and clock_light_music_title (0x7f0b07db).
     * Field order in this file says nothing about id order. Only the value itself identifies the
     * resource.
     */
    public static final int contacts_permission_description = 0x7f0b07da;
    public static final int content_speaker_common_setting_error_tip = 0x7f0b08ab;
    public static final int content_speaker_see_more = 0x7f0b08ac;
    public static final int content_speaker_sound_atmosphere = 0x7f0b08ad;
    public static final int content_speaker_sound_devialet = 0x7f0b08ae;
    public static final int content_speaker_sound_dynamic = 0x7f0b08af;
    public static final int content_speaker_sound_effect = 0x7f0b08b0;
    public static final int content_speaker_sound_hifi = 0x7f0b08b1;
    public static final int content_speaker_sound_intelligent = 0x7f0b08b2;
    public static final int content_speaker_sound_notice_with_smart_screen = 0x7f0b08b3;
    public static final int content_speaker_sound_theater = 0x7f0b08b4;
    public static final int content_speaker_sound_virtual = 0x7f0b08b5;
    public static final int content_speaker_sound_vocal = 0x7f0b08b6;
    public static final int content_title_robot = 0x7f0b08b8;
    public static final int content_title_speaker = 0x7f0b08b9;
    public static final int control_light = 0x7f0b08d0;
    public static final int control_off = 0x7f0b08d1;
    public static final int control_offline = 0x7f0b08d2;
    public static final int control_on = 0x7f0b08d3;
    public static final int control_online = 0x7f0b08d4;
    public static final int copy_link_success = 0x7f0b08d7;
    public static final int create_device_group = 0x7f0b08df;
    public static final int create_device_group_title = 0x7f0b08e0;
    public static final int create_fail = 0x7f0b08e1;
    public static final int create_fail_retry_step1 = 0x7f0b08e2;
    public static final int create_fail_retry_step2 = 0x7f0b08e3;
    public static final int create_fail_retry_tip = 0x7f0b08e4;
    public static final int create_retry = 0x7f0b08e9;
    public static final int create_success = 0x7f0b08ee;
    public static final int creatsessioncode = 0x7f0b08ef;
    public static final int current_sw_version = 0x7f0b08fa;
    public static final int curtain = 0x7f0b08fc;
    /**
     * This id refers to a localized string resource. The text it resolves to comes from the
     * resource table at runtime, not from this class.
     */
    public static final int customer_service_phone_number = 0x7f0b0900;
    public static final int day_view = 0x7f0b0905;
    public static final int debug_device_white_list = 0x7f0b0909;
    public static final int debug_discovery_page_switch = 0x7f0b090a;
    public static final int debug_h5_info_switch = 0x7f0b090d;
    public static final int declare = 0x7f0b090e;
    public static final int deeplink_fa_plugin_downloading = 0x7f0b0910;
    public static final int deeplink_fa_plugin_mobile_hint_msg = 0x7f0b0911;
    public static final int deeplink_fa_plugin_mobile_hint_title = 0x7f0b0912;
    /**
     * default_logo, default_logo2 and default_logo3 are three independent strings with consecutive
     * ids 0x7f0b0914 to 0x7f0b0916. The digit is not an index that can be added to the base id.
     */
    public static final int default_logo = 0x7f0b0914;
    public static final int default_logo2 = 0x7f0b0915;
    public static final int default_logo3 = 0x7f0b0916;
    public static final int default_name = 0x7f0b0917;
    public static final int default_permission_explain_positive_btn_title = 0x7f0b0918;
    public static final int default_room_name = 0x7f0b091a;
    public static final int default_space = 0x7f0b091b;
    public static final int default_vmall_share_source = 0x7f0b091c;
    public static final int default_vmall_share_title = 0x7f0b091d;
    /**
     * defaultvalue and default_name are different resources despite the similar names. Swapping
     * them changes the displayed text, not just the formatting.
     */
    public static final int defaultvalue = 0x7f0b091f;
    public static final int delay_warn = 0x7f0b0923;
    public static final int delete_device_warning_text = 0x7f0b092a;
    public static final int delete_device_warning_text_cup = 0x7f0b092b;
    public static final int delete_failure = 0x7f0b092c;
    public static final int delete_failure_va = 0x7f0b092d;
    public static final int delete_item_message = 0x7f0b0930;
    public static final int delete_query = 0x7f0b0932;
    public static final int delete_router_warning_text = 0x7f0b0934;
    public static final int delete_security_data = 0x7f0b0935;
    public static final int delete_third_device_detail_tip = 0x7f0b0937;
    public static final int delete_third_device_tips = 0x7f0b0938;
    public static final int delete_voice_message = 0x7f0b0939;
    public static final int delete_voice_message_failed = 0x7f0b093a;
    public static final int delete_voice_message_tips = 0x7f0b093b;
    public static final int device_aar_brightness_text = 0x7f0b0941;
    public static final int device_add_list = 0x7f0b0943;
    public static final int device_bind_warn = 0x7f0b094e;
    public static final int device_card_single_socket_saved_consumption = 0x7f0b0965;
    public static final int device_card_switch_battery_save_off = 0x7f0b0967;
    public static final int device_card_switch_camera_off = 0x7f0b0968;
    public static final int device_card_switch_off = 0x7f0b0969;
    public static final int device_card_switch_on = 0x7f0b096a;
    public static final int device_colorful = 0x7f0b096c;
    public static final int device_command_title = 0x7f0b096d;
    public static final int device_control_add_room_name = 0x7f0b096f;
    public static final int device_control_add_room_name_length_limit = 0x7f0b0970;
    public static final int device_control_add_room_name_not_empty = 0x7f0b0971;
    public static final int device_control_add_room_not_contains_haved_room = 0x7f0b0972;
    /**
     * The "2" variants of close and open, device_control_close2 and device_control_open2, each sit
     * one id above the base name. They are still looked up as separate strings.
     */
    public static final int device_control_close = 0x7f0b099f;
    public static final int device_control_close2 = 0x7f0b09a0;
    /**
     * Resource names may be long. The field name must stay identical to the resource name for the
     * generated mapping to hold.
     */
    public static final int device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit = 0x7f0b09a7;
    public static final int device_control_fail = 0x7f0b09a8;
    public static final int device_control_hour = 0x7f0b09b0;
    public static final int device_control_initial_network = 0x7f0b09b2;
    public static final int device_control_leave_time = 0x7f0b09b3;
    public static final int device_control_minute = 0x7f0b09b6;
    public static final int device_control_open = 0x7f0b09b7;
    public static final int device_control_open2 = 0x7f0b09b8;
    public static final int device_control_order = 0x7f0b09ba;
    public static final int device_control_second = 0x7f0b09ce;
    public static final int device_control_socket_memory_func_tips_2 = 0x7f0b09d1;
    public static final int device_control_time_out_tip = 0x7f0b09d5;
    public static final int device_control_timer = 0x7f0b09d9;
    public static final int device_countdown = 0x7f0b09da;
    public static final int device_curtain_close = 0x7f0b09db;
    public static final int device_curtain_open = 0x7f0b09de;
    public static final int device_curtain_pause = 0x7f0b09e0;
    public static final int device_delay_stop = 0x7f0b09e6;
    public static final int device_forbidon_to_ota = 0x7f0b0a02;
    public static final int device_from_hub = 0x7f0b0a03;
    public static final int device_group_no_group_device = 0x7f0b0a05;
    public static final int device_group_remove_device_success = 0x7f0b0a06;
    public static final int device_had_deleted = 0x7f0b0a0c;
    public static final int device_hour = 0x7f0b0a0d;
    public static final int device_i_known = 0x7f0b0a0e;
    public static final int device_instruction_manual = 0x7f0b0a13;
    public static final int device_is_controling = 0x7f0b0a14;
    public static final int device_is_offline = 0x7f0b0a15;
    public static final int device_is_stereo = 0x7f0b0a16;
    public static final int device_is_upgrading = 0x7f0b0a17;
    public static final int device_item_num = 0x7f0b0a18;
    public static final int device_light_countdown = 0x7f0b0a19;
    public static final int device_light_switch_off = 0x7f0b0a1a;
    public static final int device_list_item_standby = 0x7f0b0a1c;
    public static final int device_logo = 0x7f0b0a1e;
    public static final int device_long_name_notice = 0x7f0b0a1f;
    public static final int device_main_hub = 0x7f0b0a20;
    public static final int device_minite = 0x7f0b0a22;
    public static final int device_move_out = 0x7f0b0a24;
    public static final int device_not_support_transfer_home = 0x7f0b0a2c;
    public static final int device_off = 0x7f0b0a2d;
    public static final int device_offline = 0x7f0b0a2e;
    /**
     * device_online is at 0x7f0b0a53, well after device_offline at 0x7f0b0a2e. The space between
     * them holds ids not present in this class, so the two cannot be derived from each other.
     */
    public static final int device_online = 0x7f0b0a53;
    public static final int device_ott_sleep = 0x7f0b0a55;
    public static final int device_ott_wake = 0x7f0b0a57;
    public static final int device_outline = 0x7f0b0a59;
    public static final int device_record = 0x7f0b0a62;
    public static final int device_setting_program_mode = 0x7f0b0a69;
    public static final int device_settings = 0x7f0b0a6b;
    public static final int device_share_item = 0x7f0b0a6c;
    public static final int device_short_name_notice = 0x7f0b0a6d;
    public static final int device_sleeping = 0x7f0b0a71;
    public static final int device_standby = 0x7f0b0a73;
    public static final int device_time_divider = 0x7f0b0a79;
    public static final int device_upgrade_stereo_updating_all = 0x7f0b0a91;
    public static final int device_version_infomation = 0x7f0b0a94;
    public static final int device_white = 0x7f0b0a95;
    public static final int deviceadd_sdk_config_network_fail = 0x7f0b0aa8;
    public static final int deviceadd_sdk_device_register_fail = 0x7f0b0aaa;
    public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_sub = 0x7f0b0ab6;
    public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 0x7f0b0aee;
    public static final int diagnose_choose_online_way = 0x7f0b0af6;
    public static final int diagnose_complete_login_title = 0x7f0b0af8;
    public static final int diagnose_handle_config_ppoe_new = 0x7f0b0b0c;
    public static final int diagnose_handle_config_static_ip_new = 0x7f0b0b0d;
    public static final int diagnose_handle_config_wifi_offload_new = 0x7f0b0b0e;
    /**
     * The misspelling "hanld" is part of both field names and must match the resource names
     * exactly. The two fields have adjacent ids, 0x7f0b0b0f and 0x7f0b0b10.
     */
    public static final int diagnose_hanld_config_dhcp = 0x7f0b0b0f;
    public static final int diagnose_hanld_config_dhcp_flag = 0x7f0b0b10;
}
