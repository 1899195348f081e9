package com.huawei.smarthome.deviceadd.ui;

// String resource identifier constants, mostly fixed numeric IDs; those declared here
// without a value are assigned elsewhere in the class.
public final class R$string {
    /**
     * Each value here is a compile-time constant, so javac copies it into every class that reads
     * it. Changing a number has no effect on callers until they are recompiled too. The numbers
     * follow the Android resource ID layout of package, type and entry bytes. For example,
     * 2131430111 is 0x7F0B0ADF: package 0x7F, type 0x0B, entry 0x0ADF.
     */
    public static final int deviceadd_ui_sdk_rooms_num_reached_upper_limit = 2131430111;
    public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_com = 2131430069;
    public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_sub = 2131430070;
    public static final int deviceadd_ui_sdk_operational_guidance = 2131430096;
    public static final int deviceadd_ui_sdk_find_graphicicon_no_reference_sign = 2131430079;
    public static final int deviceadd_ui_sdk_qr_scan_router_not_register = 2131430102;
    public static final int deviceadd_ui_sdk_qr_scan_device_tip = 2131430099;
    public static final int deviceadd_ui_sdk_scan_code_add_device = 2131430112;
    public static final int deviceadd_ui_sdk_device_verify_manual = 2131430075;
    public static final int deviceadd_ui_sdk_speak_verify_code = 2131430118;
    /**
     * A blank final like this is not a constant expression. Callers read it at run time rather
     * than inlining it, so it cannot be used as a switch case label. It must be assigned exactly
     * once in a static initializer of this class, or the class does not compile.
     */
    public static final int deviceadd_ui_sdk_softap_close_device_with_number;
    public static final int deviceadd_ui_sdk_softap_close_device;
    /**
     * Field order is neither alphabetical nor by ID. Lookups go by name, so entries can be moved
     * without changing any value.
     */
    public static final int devices_group_remove_devices = 2131430125;
    public static final int disable_service_fail = 2131430296;
    public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 2131430126;
    public static final int diet_logo = 2131430295;
    public static final int dialog_error_message_verify_backup_integrity_failed = 2131430259;
    public static final int dialog_error_message_download_backup_failed = 2131430251;
    public static final int dialog_error_message_system_error;
    /**
     * Within the dialog_error_message_ group, the IDs shown rise with the alphabetical order of
     * the names. For example, decrypt_backup_failed is 2131430249, device_faulty is 2131430250 and
     * download_backup_failed is 2131430251. Renaming or inserting a resource can therefore shift
     * every later number in the group.
     */
    public static final int dialog_error_message_decrypt_backup_failed = 2131430249;
    public static final int dialog_error_device_replacing;
    public static final int dialog_error_message_replace_timeout;
    public static final int dialog_error_restart_device;
    public static final int dialog_error_version_low;
    /**
     * This ID, 2131430260, follows verify_backup_integrity_failed at 2131430259, in line with the
     * alphabetical ordering of the group.
     */
    public static final int dialog_error_message_verify_backup_version_failed = 2131430260;
    public static final int dialog_error_message_unknown_error = 2131430258;
    public static final int dialog_error_code_message;
    public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 2131430127;
    public static final int discovery_post_time_just_now = 2131430410;
    public static final int download_failed_back_to_mainpage = 2131430494;
    public static final int device_upgrade_stereo_updating_all = 2131430033;
    public static final int device_use_time = 2131430035;
    public static final int device_transfer_success;
    public static final int domain_ailife_huawei_consumer_safe_content = 2131430469;
    public static final int domain_ailife_huawei_consumer_safe = 2131430468;
    public static final int discard_label = 2131430299;
    public static final int distribution_network_failed_msg;
    public static final int download_failed_error_info = 2131430495;
    public static final int distribution_network_failed;
    public static final int edit_network_static_ip = 2131430531;
    public static final int dialog_replace_msg;
    public static final int dialog_replace_device_offline_tip;
    public static final int download_third_app_message = 2131430499;
    public static final int download_done = 2131430492;
    public static final int download_health_app_message = 2131430496;
    public static final int deviceadd_ui_sdk_connection_other_wifi;
    public static final int device_related_scenario = 2131429992;
    public static final int device_share_item;
    public static final int device_settings = 2131429995;
    public static final int device_setting_program_mode = 2131429993;
    public static final int device_short_name_notice;
    public static final int device_sle_closed_tip = 2131429998;
    /**
     * Names are case-sensitive. The capital A here is part of the identifier and must match
     * exactly wherever this field is referenced.
     */
    public static final int device_sleep_status_Asleep = 2131430000;
    public static final int device_sleeping = 2131430001;
    public static final int device_sleep_status = 2131429999;
    public static final int device_standby = 2131430003;
    public static final int deviceadd_scan_tip_new;
    public static final int download_fail = 2131430493;
    public static final int device_white = 2131430037;
    public static final int device_version_infomation = 2131430036;
    public static final int device_timing_error_time_info_1 = 2131430012;
    public static final int device_timer_no_choose_repeat = 2131430011;
    public static final int device_time_list_switch_select_title = 2131430010;
    public static final int device_time_divider = 2131430009;
    public static final int device_time_config_no_week_msg = 2131430008;
    public static final int device_time_config_no_start_end_msg = 2131430007;
    public static final int dialog_error_message_device_faulty = 2131430250;
    public static final int discovery_select_video_timeout_error = 2131430885;
    public static final int device_with_pin_inputs_operation_step_tip = 2131430039;
    public static final int devicecontrol_sdk_location_sync_failed_no_network = 2131430123;
    public static final int dragon = 2131430501;
    public static final int dora_scenes_my_scenes = 2131430478;
    public static final int domain_ailife_commercial_cloud = 2131430463;
    public static final int double_click_left = 2131430479;
    public static final int dialog_equity_content_title = 2131430242;
    public static final int double_pass_assistant_dns_error = 2131430485;
    public static final int double_pass_gateway_error = 2131430486;
    public static final int double_pass_ip_gateway_same_error = 2131430488;
    public static final int double_pass_ip_error = 2131430487;
    public static final int double_pass_mask_error = 2131430489;
    public static final int double_pass_master_dns_error = 2131430490;
    public static final int discovery_select_image_type_error = 2131430882;
    public static final int discovery_select_image_memory_error = 2131430883;
    public static final int discovery_select_video_memory_error = 2131430884;
    public static final int dialog_times = 2131430287;
    public static final int dialog_cancel;
    public static final int dialog_select_year = 2131430285;
    /**
     * This value, 2131430841, is not adjacent to the other discovery_select_ errors at 2131430882
     * to 2131430885. Neighbouring IDs must not be computed by adding offsets to it.
     */
    public static final int discovery_select_video_type_error = 2131430841;
    public static final int dialog_title = 2131430288;
    public static final int edit_room = 2131430532;
    public static final int edit_tips = 2131430533;
    public static final int edit_network_mask = 2131430529;
    public static final int edit_user_info = 2131430534;
    public static final int edit_network_master_dns = 2131430530;
    public static final int edit_network_default_gateway = 2131430523;
    public static final int edit_network_assistant_dns = 2131430522;
    public static final int double_click_right = 2131430481;
    public static final int disband_device_group_message = 2131430298;
    public static final int edit_lyric = 2131430520;
    public static final int dialog_ok = 2131430271;
    public static final int diagnose_handle_config_ppoe_new = 2131430156;
    public static final int diagnose_complete_login_title = 2131430136;
    public static final int dialog_area_ensure = 2131430230;
    public static final int dialog_error_network_connect;
    public static final int edit_network_input_master_dns = 2131430528;
    public static final int discovery_no_result = 2131430391;
    public static final int edit_network_input_default_gateway = 2131430525;
    public static final int download_percent = 2131430497;
    public static final int diagnose_choose_online_way = 2131430134;
    public static final int dialog_error_restore_data;
    public static final int edit_network_input_assistant_dns = 2131430524;
    public static final int edit_network_input_ip = 2131430526;
    public static final int drive_logo = 2131430502;
    public static final int door_ring = 2131430474;
    public static final int diagnose_title = 2131430221;
    public static final int dialog_select_day = 2131430283;
    public static final int deviceadd_sdk_add_device_unspport_network_tip;
    public static final int diagnose_salve_up_down = 2131430217;
    public static final int diagnose_line_down_more_help = 2131430172;
    public static final int diagnose_whole_house_title_new = 2131430224;
    public static final int dialog_select_month = 2131430284;
    public static final int dialog_authorized;
    public static final int diagnose_line_down_wlan_ssid_value = 2131430176;
    public static final int diagnose_whole_house_title = 2131430223;
    public static final int dialog_go_setting = 2131430267;
    public static final int dry_clothes_logo = 2131430503;
    public static final int download_version = 2131430500;
    public static final int energy_card_today_sum = 2131430574;
    public static final int diagnose_or = 2131430180;
    public static final int emui_text_font_family_regular = 2131430558;
    public static final int energy_efficient_logo = 2131430575;
    public static final int energy_card_monthly_consum_new_an = 2131430570;
    public static final int edit_name = 2131430521;
    public static final int energy_card_daily_consum = 2131430569;
    public static final int deviceadd_sdk_device_forbidden_network_by_route;
    /**
     * Blank finals sit next to constant fields of the same family, so some IDs in a group are
     * inlined at compile time and others are read at run time. Code that caches or compares these
     * values must not assume either behaviour for the whole group.
     */
    public static final int emui_text_font_family_medium;
    public static final int dialog_msg_delete_device = 2131430270;
    public static final int emergency_contacts_title = 2131430553;
    public static final int deviceadd_sdk_makesure_device_bind;
    public static final int edit_network_input_mask = 2131430527;
    public static final int diagnose_you_can_try_tip = 2131430225;
    public static final int deviceadd_sdk_config_network_fail;
    public static final int deviceadd_sdk_device_register_fail;
    public static final int deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad;
    public static final int deviceadd_sdk_add_device_code_changenamecode;
    public static final int deviceadd_sdk_add_device_confirm_area_tip;
    public static final int deviceadd_sdk_add_device_fail_no_reslove;
    public static final int deviceadd_sdk_add_device_fail_please_check;
    public static final int deviceadd_sdk_add_device_reset_bluetooth_tip;
    public static final int deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone;
    public static final int deviceadd_ui_sdk_connection_other_wifi_oversea;
    /**
     * Each resource has its own ID with no numeric relation to its meaning. A field named like a
     * number still holds an opaque identifier, so it must never be used as a count or a value.
     */
    public static final int eight = 2131430551;
    public static final int dog = 2131430462;
    public static final int edit_contact = 2131430514;
    public static final int empty_wrod = 2131430556;
    public static final int en_GB = 2131430559;
    public static final int energy_card_title = 2131430573;
    public static final int energy_card_saving_is_close = 2131430571;
    public static final int energy_card_saving_is_running = 2131430572;
    public static final int emergency_contact = 2131430552;
    public static final int early_morning = 2131430508;
    public static final int dialog_search_msg;
    public static final int deviceadd_ui_sdk_add_device_open_wifi_setting;
    public static final int diagnose_line_down_wlan_ssid_title = 2131430174;
    public static final int deviceadd_ui_sdk_device_verify;
    public static final int diagnose_hanld_config_wifi_tiaoguo = 2131430168;
    public static final int deviceadd_ui_sdk_eye_wear_tips_first;
    public static final int edu_today_add_course = 2131430541;
    public static final int edit_double_delete_failed = 2131430516;
    public static final int diagnose_hanld_config_dhcp_flag = 2131430160;
    public static final int diagnose_learn_from_old_router = 2131430171;
    public static final int deviceadd_ui_sdk_headset_tips_one;
    public static final int edu_album_is_not_purchased = 2131430535;
    public static final int edu_album_is_offline = 2131430536;
    public static final int edu_no_leanring_plan_subtitle = 2131430537;
    public static final int edu_no_leanring_plan_title = 2131430538;
    public static final int edu_recommend_all_course = 2131430539;
    public static final int edu_recommend_course = 2131430540;
    public static final int edu_today_leanring_plan_subtitle = 2131430543;
    public static final int edu_today_leanring_plan_title = 2131430544;
    public static final int edu_today_no_course = 2131430545;
    public static final int edu_today_penultimate_second_section = 2131430546;
    public static final int edu_today_section_number = 2131430547;
    public static final int edu_today_last_section = 2131430542;
    public static final int edu_will_play_first_unplayed_plan = 2131430548;
    public static final int edit_assistant_light_cat_fault_tip_detail = 2131430511;
    public static final int edit_empty = 2131430518;
    public static final int enable_voice_assistant = 2131430561;
    public static final int dialog_search_content_title = 2131430281;
    public static final int device_setting_switch_indicator_light_on = 2131429994;
    public static final int deviceadd_sdk_add_device_connect_wifi_tip;
    public static final int deviceadd_sdk_add_device_outh_err_tip_1;
    public static final int deviceadd_sdk_add_device_outh_err_tip_2;
    public static final int deviceadd_sdk_add_device_register_fail;
    public static final int deviceadd_sdk_add_device_register_timeout_tip_1;
    public static final int deviceadd_sdk_add_device_register_timeout_tip_3;
    public static final int deviceadd_sdk_add_device_register_timeout_verifyfailure;
    public static final int deviceadd_ui_sdk_add_device_device_wifi_warn;
    public static final int deviceadd_ui_sdk_add_device_device_wifi_warn_eap;
    public static final int deviceadd_ui_sdk_add_device_enable_wifi_tip;
    public static final int deviceadd_ui_sdk_add_device_forbidden;
    public static final int deviceadd_ui_sdk_add_device_no_need_open_wifi_setting;
    public static final int deviceadd_ui_sdk_add_device_outh_wifi_name_hint_1;
    public static final int deviceadd_ui_sdk_add_device_quit_confirm;
    public static final int deviceadd_ui_sdk_add_device_scan_no_sup_reg_hilink_title;
    public static final int deviceadd_ui_sdk_check_network;
    public static final int deviceadd_ui_sdk_eye_wear_tips_two;
    public static final int deviceadd_ui_sdk_eye_wear_tips_two_new;
    public static final int deviceadd_ui_sdk_headset_fourth_tips_pad;
    public static final int deviceadd_ui_sdk_headset_fourth_tips_phone;
    public static final int deviceadd_ui_sdk_headset_third_tips_pad;
    public static final int deviceadd_ui_sdk_headset_third_tips_phone;
    public static final int deviceadd_ui_sdk_headset_tips_title;
    public static final int deviceadd_ui_sdk_headset_tips_two;
    public static final int deviceadd_ui_sdk_input_speak_verify_code;
    public static final int deviceadd_ui_sdk_input_verification_code;
    public static final int deviceadd_ui_sdk_look_help;
    public static final int deviceadd_ui_sdk_neckband_headset_tips_one;
    public static final int deviceadd_ui_sdk_no_wifi_tips;
    public static final int deviceadd_ui_sdk_no_wifi_tips1;
    public static final int deviceadd_ui_sdk_no_wifi_tips2;
    public static final int deviceadd_ui_sdk_no_wlan_tips2;
    public static final int deviceadd_ui_sdk_not_support_qr_content;
    public static final int deviceadd_ui_sdk_prompt_input_verification;
    public static final int deviceadd_ui_sdk_qr_input_tip;
    public static final int deviceadd_ui_sdk_qr_scan_has_not_router;
    public static final int deviceadd_ui_sdk_qr_scan_other_register_router;
    public static final int deviceadd_ui_sdk_qr_scan_router_not_register_new;
    public static final int deviceadd_ui_sdk_qr_scan_router_offline;
    public static final int deviceadd_ui_sdk_qr_scan_router_plugin_low_version;
    public static final int deviceadd_ui_sdk_qr_scan_tip;
    public static final int deviceadd_ui_sdk_qr_scan_vision_not_add;
    public static final int deviceadd_ui_sdk_qr_verify_fail;
    public static final int deviceadd_ui_sdk_qr_verify_fail_content;
    public static final int deviceadd_ui_sdk_qr_verify_fail_retry_later;
    public static final int deviceadd_ui_sdk_service_statement;
    public static final int deviceadd_ui_sdk_show_privace_statement;
    public static final int deviceadd_ui_sdk_softap_please_connect_device_wifi_direct;
    public static final int deviceadd_ui_sdk_speak_verify_default_lang;
    public static final int deviceadd_ui_sdk_support_hotspot;
    public static final int deviceadd_ui_sdk_support_hotspot_2_4_g;
    public static final int deviceadd_ui_unsupported_ssid_guide;
    public static final int diagnose_handle_config_static_ip_new = 2131430157;
    public static final int diagnose_handle_config_wifi_offload_new = 2131430158;
    public static final int diagnose_hanld_config_dhcp = 2131430159;
    public static final int diagnose_hanld_config_mode = 2131430161;
    public static final int diagnose_hanld_config_mode_one = 2131430162;
    public static final int diagnose_hanld_config_mode_two = 2131430163;
    public static final int diagnose_hanld_config_pppoe = 2131430164;
    public static final int diagnose_hanld_config_pppoe_flag = 2131430165;
    public static final int diagnose_hanld_config_promt = 2131430166;
    public static final int diagnose_hanld_config_wifi_offline = 2131430167;
    public static final int diagnose_hanld_go_to_config_text_one = 2131430169;
    public static final int diagnose_hanld_go_to_config_text_two = 2131430170;
    public static final int diagnose_line_down_wlan_ssid_name = 2131430173;
    public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 2131430175;
    public static final int diagnose_not_insert_network_retry = 2131430179;
    /**
     * The dialog_area_ entries hold 2131430228 and 2131430229, and dialog_area_ensure elsewhere
     * holds 2131430230. dialog_area_title is a blank final, so its value cannot be inferred from
     * these neighbours.
     */
    public static final int dialog_area_cancel = 2131430228;
    public static final int dialog_area_content = 2131430229;
    public static final int dialog_area_title;
    public static final int dialog_associated_replace_device;
    public static final int dialog_associated_replace_device_tip;
    public static final int dialog_button_done_new = 2131430235;
    public static final int dialog_button_last_step = 2131430236;
    public static final int dialog_button_next_step = 2131430237;
    public static final int dialog_control_page_content_title = 2131430240;
    public static final int dialog_control_page_content_title_robot = 2131430241;
    public static final int dialog_error_message_app_parameter = 2131430245;
    public static final int dialog_error_message_backup_key = 2131430246;
    public static final int dialog_error_message_backup_path = 2131430247;
    public static final int dialog_error_message_decompress_backup_failed = 2131430248;
    public static final int dialog_error_message_no_backup_file = 2131430252;
    public static final int dialog_error_message_preprocessing_failed = 2131430253;
    public static final int dialog_error_message_replacing_failed = 2131430255;
    public static final int dialog_error_message_restore_data_failed = 2131430256;
    public static final int dialog_replace;
    public static final int dialog_replace_device_confirmation;
    public static final int dialog_replace_device_confirmation_new;
    public static final int dialog_replace_device_prompt;
    public static final int dialog_replace_device_tips = 2131430278;
    public static final int dialog_replace_new_msg;
    public static final int dialog_speaker_content_title = 2131430286;
    public static final int dialog_update_interrupt_message = 2131430289;
    public static final int dialog_wipe_interrupt_message = 2131430290;
    public static final int disabling = 2131430297;
    public static final int discovery_cellular_data_hint = 2131430339;
    public static final int dody_weight_data = 2131430461;
    public static final int domain_ailife_google_store = 2131430464;
    public static final int domain_ailife_huawei_consumer_asia = 2131430465;
    public static final int domain_ailife_huawei_consumer_europe = 2131430466;
    public static final int domain_ailife_huawei_consumer_russia = 2131430467;
    public static final int domain_ailife_huawei_meetime_safe = 2131430470;
    public static final int dongyue = 2131430472;
    public static final int dongyue1 = 2131430473;
    public static final int door_ring_first = 2131430475;
    public static final int door_ring_second = 2131430476;
    public static final int door_ring_third = 2131430477;
    public static final int double_click_no = 2131430480;
    public static final int download_success = 2131430498;
    public static final int edit_assistant_retry = 2131430512;
    public static final int edit_assistant_title = 2131430513;
    public static final int edit_double_changed_tip = 2131430515;
    public static final int edit_double_save_timeout = 2131430517;
    /**
     * empty and empty_wrod are separate resources with distinct IDs, 2131430554 and 2131430556.
     * Code must not treat one as an alias of the other.
     */
    public static final int empty = 2131430554;
    public static final int enable_service = 2131430560;
    public static final int enabled = 2131430562;
    /**
     * The environment_ block runs from 2131430578 upward in steps of one, in alphabetical order.
     * Adding a resource inside this range in the resource sources shifts the numbers after it, and
     * any code compiled against the old numbers keeps the stale inlined values.
     */
    public static final int environment_add_to_desktop = 2131430578;
    public static final int environment_adjust_constant_humidity = 2131430579;
    public static final int environment_adjust_day_temp = 2131430580;
    public static final int environment_adjust_heating = 2131430581;
    public static final int environment_adjust_humidity_control = 2131430582;
    public static final int environment_adjust_kind_reminder = 2131430583;
    public static final int environment_adjust_learn_more = 2131430584;
    public static final int environment_adjust_refrigeration = 2131430585;
    public static final int environment_adjust_restore_default = 2131430586;
    public static final int environment_adjust_saving = 2131430587;
    public static final int environment_adjust_temperature = 2131430588;
    public static final int environment_adjust_tip = 2131430589;
    public static final int environment_adjust_title = 2131430590;
    public static final int environment_advice_exec_advice_temp = 2131430591;
    public static final int environment_advice_exec_right_now = 2131430592;
    public static final int environment_air_controlling = 2131430593;
    public static final int environment_air_controlling2 = 2131430594;
    public static final int environment_air_exception = 2131430595;
    public static final int environment_air_exception2 = 2131430596;
    public static final int environment_air_quality = 2131430597;
    public static final int environment_air_quality_change = 2131430598;
    public static final int environment_air_quality_change_description = 2131430599;
    public static final int environment_air_quality_in = 2131430600;
    public static final int environment_banner_subtitle = 2131430601;
    public static final int environment_banner_title = 2131430602;
    public static final int environment_cleaning_logo = 2131430603;
    public static final int environment_co2 = 2131430604;
    public static final int environment_consume = 2131430605;
    public static final int environment_control_temperature = 2131430606;
    public static final int environment_current_modify = 2131430607;
    /**
     * data_max is 2131430608 and data_min is 2131430609. These are two distinct labels, not a
     * range bound, and nothing here relates them arithmetically.
     */
    public static final int environment_data_max = 2131430608;
    public static final int environment_data_min = 2131430609;
    public static final int environment_device_has_been_moved = 2131430610;
    public static final int environment_device_in_room = 2131430611;
    public static final int environment_device_offline = 2131430612;
    public static final int environment_excellent = 2131430613;
    public static final int environment_full_house = 2131430614;
    public static final int environment_good = 2131430615;
    public static final int environment_heavy_pollution = 2131430616;
    public static final int environment_heavy_pollution2 = 2131430617;
    public static final int environment_humidity = 2131430618;
    public static final int environment_humidity_change = 2131430619;
    public static final int environment_humidity_change_description = 2131430620;
    public static final int environment_humidity_comfortable = 2131430621;
    public static final int environment_humidity_control = 2131430622;
    public static final int environment_humidity_controlling = 2131430623;
    public static final int environment_humidity_controlling2 = 2131430624;
    public static final int environment_humidity_current_range = 2131430625;
    public static final int environment_humidity_current_range_brief = 2131430626;
    public static final int environment_humidity_current_value = 2131430627;
    public static final int environment_humidity_current_value_brief = 2131430628;
    public static final int environment_humidity_exception = 2131430629;
    public static final int environment_humidity_high = 2131430630;
    public static final int environment_humidity_high2 = 2131430631;
    public static final int environment_humidity_in = 2131430632;
    public static final int environment_humidity_low = 2131430633;
    public static final int environment_humidity_low2 = 2131430634;
    public static final int environment_humidity_unknown = 2131430635;
    public static final int environment_introduction_title = 2131430636;
    public static final int environment_main_title = 2131430637;
    public static final int environment_mild_pollution = 2131430638;
    public static final int environment_mild_pollution2 = 2131430639;
    public static final int environment_moderate_pollution = 2131430640;
    public static final int environment_moderate_pollution2 = 2131430641;
    /**
     * Every field is public static final int. The class is final and has no instances, so it
     * serves only as a namespace for these IDs.
     */
    public static final int environment_no_data = 2131430642;
}
