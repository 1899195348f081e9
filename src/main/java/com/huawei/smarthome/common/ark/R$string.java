package com.huawei.smarthome.common.ark;

import androidx.annotation.StringRes;

/**
 * String resource IDs held as compile-time constants. Each field is a public static final int with
 * a constant initializer, so javac copies the number into every class that reads it. Changing a
 * value here has no effect on those callers until they are recompiled too. The $ is part of this
 * top-level class's own name, so source code refers to it as R$string. A value is only an identity
 * to pass to Context.getString or Resources.getString. If an ID is absent from the packaged
 * resources, those calls throw Resources.NotFoundException. Every value in the class is distinct,
 * so no two fields resolve to the same text through a shared ID.
 */
public final class R$string {
    @StringRes
    public static final int confirm_close_call_notification = 2131429466;

    @StringRes
    public static final int confirm_close_phone_sms_notification = 2131429467;

    @StringRes
    public static final int confirm_delete_contact_info = 2131429468;

    @StringRes
    public static final int confirm_delete_contact_title = 2131429469;

    @StringRes
    public static final int connect = 2131429470;

    @StringRes
    public static final int connect_none = 2131429474;

    @StringRes
    public static final int connect_time_out = 2131429478;

    @StringRes
    public static final int connected = 2131429483;

    @StringRes
    public static final int connecting = 2131429486;

    @StringRes
    public static final int contact_administrator = 2131429490;

    @StringRes
    public static final int contact_existed = 2131429491;

    @StringRes
    public static final int contact_information = 2131429492;

    @StringRes
    public static final int contact_name_invalid = 2131429493;

    @StringRes
    public static final int contact_verify_code_limit = 2131429494;

    /**
     * This value, 2131429338, is the smallest in the class, 128 below the first field's
     * 2131429466, even though the field comes later. Code that assumed the first field held the
     * lowest ID would miss it.
     */
    @StringRes
    public static final int contacts_permission_description = 2131429338;

    @StringRes
    public static final int content_speaker_common_setting_error_tip = 2131429547;

    @StringRes
    public static final int content_speaker_see_more = 2131429548;

    @StringRes
    public static final int content_speaker_sound_atmosphere = 2131429549;

    @StringRes
    public static final int content_speaker_sound_devialet = 2131429550;

    @StringRes
    public static final int content_speaker_sound_dynamic = 2131429551;

    @StringRes
    public static final int content_speaker_sound_effect = 2131429552;

    @StringRes
    public static final int content_speaker_sound_hifi = 2131429553;

    @StringRes
    public static final int content_speaker_sound_intelligent = 2131429554;

    @StringRes
    public static final int content_speaker_sound_notice_with_smart_screen = 2131429555;

    @StringRes
    public static final int content_speaker_sound_theater = 2131429556;

    @StringRes
    public static final int content_speaker_sound_virtual = 2131429557;

    @StringRes
    public static final int content_speaker_sound_vocal = 2131429558;

    @StringRes
    public static final int content_title_robot = 2131429560;

    @StringRes
    public static final int content_title_speaker = 2131429561;

    @StringRes
    public static final int control_cancel = 2131429581;

    @StringRes
    public static final int control_deny = 2131429582;

    @StringRes
    public static final int control_grant = 2131429583;

    @StringRes
    public static final int control_light = 2131429584;

    @StringRes
    public static final int control_off = 2131429585;

    @StringRes
    public static final int control_offline = 2131429586;

    @StringRes
    public static final int control_on = 2131429587;

    @StringRes
    public static final int control_online = 2131429588;

    @StringRes
    public static final int control_settings = 2131429589;

    @StringRes
    public static final int copy_link_success = 2131429591;

    @StringRes
    public static final int corpus_4_action_2_ai_control_instructions = 2131429592;

    @StringRes
    public static final int count_down = 2131429593;

    @StringRes
    public static final int create_device_group = 2131429599;

    @StringRes
    public static final int create_device_group_title = 2131429600;

    @StringRes
    public static final int create_fail = 2131429601;

    @StringRes
    public static final int create_fail_retry_step1 = 2131429602;

    @StringRes
    public static final int create_fail_retry_step2 = 2131429603;

    @StringRes
    public static final int create_fail_retry_tip = 2131429604;

    @StringRes
    public static final int create_retry = 2131429609;

    @StringRes
    public static final int create_shortcut_unsupport = 2131429610;

    @StringRes
    public static final int create_stereo_help = 2131429611;

    @StringRes
    public static final int create_stereo_later = 2131429612;

    @StringRes
    public static final int create_stereo_now = 2131429613;

    @StringRes
    public static final int create_success = 2131429614;

    @StringRes
    public static final int creatsessioncode = 2131429615;

    @StringRes
    public static final int current_available_device = 2131429617;

    @StringRes
    public static final int current_sw_version = 2131429626;

    @StringRes
    public static final int current_version_key = 2131429627;

    @StringRes
    public static final int curtain = 2131429628;

    @StringRes
    public static final int curtains_close = 2131429630;

    @StringRes
    public static final int curtains_open = 2131429631;

    @StringRes
    public static final int customer_service_phone_number = 2131429632;

    @StringRes
    public static final int day_view = 2131429637;

    @StringRes
    public static final int ddp_device_hi_car_not_support = 2131429638;

    @StringRes
    public static final int debug_device_white_list = 2131429641;

    @StringRes
    public static final int debug_discovery_page_switch = 2131429642;

    @StringRes
    public static final int debug_h5_info_get = 2131429643;

    @StringRes
    public static final int debug_h5_info_set = 2131429644;

    @StringRes
    public static final int debug_h5_info_switch = 2131429645;

    @StringRes
    public static final int declare = 2131429646;

    @StringRes
    public static final int deeplink_fa_plugin_downloading = 2131429648;

    @StringRes
    public static final int deeplink_fa_plugin_mobile_hint_msg = 2131429649;

    @StringRes
    public static final int deeplink_fa_plugin_mobile_hint_title = 2131429650;

    @StringRes
    public static final int default_logo = 2131429652;

    /**
     * default_logo, default_logo2 and default_logo3 are three separate IDs: 2131429652, 2131429653
     * and 2131429654. The trailing digit is part of the name, not an index into a list.
     */
    @StringRes
    public static final int default_logo2 = 2131429653;

    @StringRes
    public static final int default_logo3 = 2131429654;

    @StringRes
    public static final int default_name = 2131429655;

    @StringRes
    public static final int default_permission_explain_positive_btn_title = 2131429656;

    @StringRes
    public static final int default_room = 2131429657;

    @StringRes
    public static final int default_room_name = 2131429658;

    @StringRes
    public static final int default_space = 2131429659;

    @StringRes
    public static final int default_vmall_share_source = 2131429660;

    @StringRes
    public static final int default_vmall_share_title = 2131429661;

    /**
     * Fields run in ASCII name order, where '_' sorts before lowercase letters. That is why
     * default_vmall_share_title comes before defaultvalue.
     */
    @StringRes
    public static final int defaultvalue = 2131429663;

    @StringRes
    public static final int degree = 2131429664;

    @StringRes
    public static final int del_alias = 2131429665;

    @StringRes
    public static final int delay_warn = 2131429667;

    @StringRes
    public static final int delete_alias = 2131429668;

    @StringRes
    public static final int delete_contact = 2131429670;

    @StringRes
    public static final int delete_device = 2131429671;

    @StringRes
    public static final int delete_device_checkbox_msg = 2131429672;

    @StringRes
    public static final int delete_device_timer = 2131429673;

    @StringRes
    public static final int delete_device_warning_text = 2131429674;

    @StringRes
    public static final int delete_device_warning_text_cup = 2131429675;

    @StringRes
    public static final int delete_failure = 2131429676;

    @StringRes
    public static final int delete_failure_va = 2131429677;

    @StringRes
    public static final int delete_group_fail = 2131429678;

    @StringRes
    public static final int delete_group_success = 2131429679;

    @StringRes
    public static final int delete_item_message = 2131429680;

    @StringRes
    public static final int delete_query = 2131429682;

    @StringRes
    public static final int delete_router_warning_text = 2131429684;

    @StringRes
    public static final int delete_security_data = 2131429685;

    @StringRes
    public static final int delete_sub_device_fail = 2131429686;

    @StringRes
    public static final int delete_third_device_detail_tip = 2131429687;

    @StringRes
    public static final int delete_third_device_tips = 2131429688;

    @StringRes
    public static final int delete_voice_message = 2131429689;

    @StringRes
    public static final int delete_voice_message_failed = 2131429690;

    @StringRes
    public static final int delete_voice_message_tips = 2131429691;

    @StringRes
    public static final int device_aar_brightness_text = 2131429697;

    @StringRes
    public static final int device_abnormal_tip = 2131429698;

    @StringRes
    public static final int device_add_list = 2131429699;

    @StringRes
    public static final int device_after_sale = 2131429702;

    @StringRes
    public static final int device_alias = 2131429704;

    @StringRes
    public static final int device_alias_set = 2131429705;

    @StringRes
    public static final int device_bind_warn = 2131429710;

    @StringRes
    public static final int device_ble_closed_tip = 2131429711;

    @StringRes
    public static final int device_ble_upgrade_checking = 2131429712;

    @StringRes
    public static final int device_ble_upgrade_current_version = 2131429713;

    @StringRes
    public static final int device_ble_upgrade_detail_tip = 2131429714;

    @StringRes
    public static final int device_ble_upgrade_new_version = 2131429715;

    @StringRes
    public static final int device_ble_upgrade_no_version = 2131429716;

    @StringRes
    public static final int device_ble_upgrade_on_back = 2131429717;

    @StringRes
    public static final int device_ble_upgrade_tip = 2131429718;

    @StringRes
    public static final int device_ble_upgrade_title = 2131429719;

    @StringRes
    public static final int device_ble_upgrade_version_found = 2131429720;

    @StringRes
    public static final int device_ble_version_detail_changelog_title = 2131429721;

    @StringRes
    public static final int device_ble_version_detail_download = 2131429722;

    @StringRes
    public static final int device_ble_version_detail_download_finish = 2131429723;

    @StringRes
    public static final int device_ble_version_detail_downloading = 2131429724;

    @StringRes
    public static final int device_ble_version_detail_finish = 2131429725;

    @StringRes
    public static final int device_ble_version_detail_install_finish = 2131429726;

    @StringRes
    public static final int device_ble_version_detail_install_ready = 2131429727;

    @StringRes
    public static final int device_ble_version_detail_installing = 2131429728;

    @StringRes
    public static final int device_ble_version_detail_tip = 2131429729;

    @StringRes
    public static final int device_ble_version_detail_tip_new = 2131429730;

    @StringRes
    public static final int device_card_single_socket_power = 2131429732;

    @StringRes
    public static final int device_card_single_socket_saved_consumption = 2131429733;

    @StringRes
    public static final int device_card_switch_battery_save_off = 2131429735;

    @StringRes
    public static final int device_card_switch_camera_off = 2131429736;

    @StringRes
    public static final int device_card_switch_off = 2131429737;

    @StringRes
    public static final int device_card_switch_on = 2131429738;

    @StringRes
    public static final int device_colorful = 2131429740;

    @StringRes
    public static final int device_command_title = 2131429741;

    @StringRes
    public static final int device_control_add_room_name = 2131429743;

    @StringRes
    public static final int device_control_add_room_name_length_limit = 2131429744;

    @StringRes
    public static final int device_control_add_room_name_not_empty = 2131429745;

    @StringRes
    public static final int device_control_add_room_not_contains_haved_room = 2131429746;

    /**
     * device_control_close and device_control_close2 differ by one digit but hold different IDs,
     * 2131429791 and 2131429792. The same holds for device_control_open and device_control_open2
     * below.
     */
    @StringRes
    public static final int device_control_close = 2131429791;

    @StringRes
    public static final int device_control_close2 = 2131429792;

    @StringRes
    public static final int device_control_delay_dialog_button_delete = 2131429794;

    @StringRes
    public static final int device_control_delay_dialog_close_title = 2131429795;

    /**
     * The _new field is a separate ID from the one above: 2131429796 versus 2131429795. Code picks
     * one or the other by name, and one never stands in for the other.
     */
    @StringRes
    public static final int device_control_delay_dialog_close_title_new = 2131429796;

    @StringRes
    public static final int device_control_delay_dialog_open_title = 2131429797;

    @StringRes
    public static final int device_control_delay_dialog_open_title_new = 2131429798;

    @StringRes
    public static final int device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit = 2131429799;

    @StringRes
    public static final int device_control_fail = 2131429800;

    @StringRes
    public static final int device_control_hour = 2131429808;

    @StringRes
    public static final int device_control_i_know = 2131429809;

    @StringRes
    public static final int device_control_initial_network = 2131429810;

    @StringRes
    public static final int device_control_leave_time = 2131429811;

    @StringRes
    public static final int device_control_minute = 2131429814;

    @StringRes
    public static final int device_control_open = 2131429815;

    @StringRes
    public static final int device_control_open2 = 2131429816;

    @StringRes
    public static final int device_control_order = 2131429818;

    @StringRes
    public static final int device_control_oven_status_0 = 2131429830;

    @StringRes
    public static final int device_control_oven_status_1 = 2131429831;

    @StringRes
    public static final int device_control_oven_status_2 = 2131429832;

    @StringRes
    public static final int device_control_oven_status_3 = 2131429833;

    @StringRes
    public static final int device_control_oven_status_4 = 2131429834;

    /**
     * There is no device_control_oven_status_5; the suffixes jump from 4 to 6. If code builds the
     * name from a status number with Resources.getIdentifier, status 5 yields 0, and that must be
     * handled before calling getString.
     */
    @StringRes
    public static final int device_control_oven_status_6 = 2131429835;

    @StringRes
    public static final int device_control_oven_status_7 = 2131429836;

    @StringRes
    public static final int device_control_second = 2131429838;

    @StringRes
    public static final int device_control_socket_memory = 2131429839;

    @StringRes
    public static final int device_control_socket_memory_func = 2131429840;

    @StringRes
    public static final int device_control_socket_memory_func_tips_2 = 2131429841;

    @StringRes
    public static final int device_control_time_config_timer_close = 2131429843;

    @StringRes
    public static final int device_control_time_config_timer_open = 2131429844;

    @StringRes
    public static final int device_control_time_out_tip = 2131429845;

    @StringRes
    public static final int device_control_timeinfo_close = 2131429847;

    @StringRes
    public static final int device_control_timeinfo_open = 2131429848;

    @StringRes
    public static final int device_control_timer = 2131429849;

    @StringRes
    public static final int device_countdown = 2131429850;

    @StringRes
    public static final int device_curtain_close = 2131429851;

    @StringRes
    public static final int device_curtain_open = 2131429854;

    @StringRes
    public static final int device_curtain_pause = 2131429856;

    @StringRes
    public static final int device_delay_stop = 2131429862;

    @StringRes
    public static final int device_detail_info_device_model_name = 2131429864;

    @StringRes
    public static final int device_detail_info_device_type = 2131429865;

    @StringRes
    public static final int device_detail_info_factory_id = 2131429866;

    @StringRes
    public static final int device_detail_info_mac = 2131429867;

    @StringRes
    public static final int device_detail_info_mac_or_sn = 2131429868;

    @StringRes
    public static final int device_detail_info_serial_number = 2131429869;

    @StringRes
    public static final int device_empty_tips = 2131429871;

    @StringRes
    public static final int device_forbidon_to_ota = 2131429890;

    @StringRes
    public static final int device_from_hub = 2131429891;

    @StringRes
    public static final int device_group_no_group_device = 2131429893;

    @StringRes
    public static final int device_group_remove_device_success = 2131429894;

    @StringRes
    public static final int device_group_retry_info = 2131429895;

    @StringRes
    public static final int device_guest_strategy_number_limit = 2131429896;

    @StringRes
    public static final int device_had_deleted = 2131429900;

    @StringRes
    public static final int device_hour = 2131429901;

    @StringRes
    public static final int device_i_known = 2131429902;

    @StringRes
    public static final int device_info_dns_assistant = 2131429903;

    @StringRes
    public static final int device_info_dns_master = 2131429904;

    @StringRes
    public static final int device_info_ip_assistant = 2131429905;

    @StringRes
    public static final int device_info_ip_master = 2131429906;

    @StringRes
    public static final int device_instruction_manual = 2131429907;

    @StringRes
    public static final int device_is_controling = 2131429908;

    @StringRes
    public static final int device_is_offline = 2131429909;

    @StringRes
    public static final int device_is_stereo = 2131429910;

    @StringRes
    public static final int device_is_upgrading = 2131429911;

    @StringRes
    public static final int device_item_num = 2131429912;

    @StringRes
    public static final int device_light_countdown = 2131429913;

    @StringRes
    public static final int device_light_switch_off = 2131429914;

    @StringRes
    public static final int device_list_item_standby = 2131429916;

    @StringRes
    public static final int device_logo = 2131429918;

    @StringRes
    public static final int device_long_name_notice = 2131429919;

    @StringRes
    public static final int device_main_hub = 2131429920;

    @StringRes
    public static final int device_minite = 2131429922;

    @StringRes
    public static final int device_model = 2131429923;

    @StringRes
    public static final int device_move_out = 2131429924;

    @StringRes
    public static final int device_network_config = 2131429928;

    @StringRes
    public static final int device_network_config_title = 2131429929;

    @StringRes
    public static final int device_no_related_scenario_tip = 2131429930;

    @StringRes
    public static final int device_not_support_transfer_home = 2131429932;

    @StringRes
    public static final int device_off = 2131429933;

    @StringRes
    public static final int device_offline = 2131429934;

    @StringRes
    public static final int device_offline_dialog_description = 2131429941;

    @StringRes
    public static final int device_offline_dialog_wifi_info = 2131429942;

    @StringRes
    public static final int device_offline_feedback = 2131429943;

    @StringRes
    public static final int device_offline_ihorn_bridge_add_again = 2131429948;

    @StringRes
    public static final int device_offline_ihorn_bridge_message_four = 2131429949;

    @StringRes
    public static final int device_offline_ihorn_bridge_message_one = 2131429950;

    @StringRes
    public static final int device_offline_ihorn_bridge_message_three = 2131429951;

    @StringRes
    public static final int device_offline_ihorn_bridge_message_two = 2131429952;

    @StringRes
    public static final int device_offline_ihorn_bridge_phone_number = 2131429953;

    @StringRes
    public static final int device_offline_ihorn_bridge_restart_device = 2131429954;

    @StringRes
    public static final int device_offline_ihorn_bridge_subtitle = 2131429955;

    @StringRes
    public static final int device_offline_ihorn_restart_subdevice = 2131429956;

    @StringRes
    public static final int device_offline_ihorn_subdevice_add_again = 2131429957;

    @StringRes
    public static final int device_offline_ihorn_subdevice_message_one = 2131429958;

    @StringRes
    public static final int device_offline_ihorn_subdevice_message_three = 2131429959;

    @StringRes
    public static final int device_offline_ihorn_subdevice_message_two = 2131429960;

    @StringRes
    public static final int device_offline_ihorn_subdevice_notice = 2131429961;

    @StringRes
    public static final int device_offline_ihorn_subdevice_notice_one = 2131429962;

    @StringRes
    public static final int device_offline_ihorn_subdevice_notice_three = 2131429963;

    @StringRes
    public static final int device_offline_ihorn_subdevice_notice_two = 2131429964;

    @StringRes
    public static final int device_online = 2131429971;

    @StringRes
    public static final int device_open_code_allow_device = 2131429972;

    @StringRes
    public static final int device_ott_sleep = 2131429973;

    @StringRes
    public static final int device_ott_wake = 2131429975;

    @StringRes
    public static final int device_outline = 2131429977;

    @StringRes
    public static final int device_record = 2131429986;

    @StringRes
    public static final int device_register_guest_strategy_turn_off = 2131429987;

    @StringRes
    public static final int device_register_no_strategy = 2131429988;

    @StringRes
    public static final int device_register_request = 2131429989;

    @StringRes
    public static final int device_register_warn = 2131429990;

    @StringRes
    public static final int device_related_scenario = 2131429992;

    @StringRes
    public static final int device_setting_program_mode = 2131429993;

    @StringRes
    public static final int device_setting_switch_indicator_light_on = 2131429994;

    @StringRes
    public static final int device_settings = 2131429995;

    @StringRes
    public static final int device_share_item = 2131429996;

    @StringRes
    public static final int device_short_name_notice = 2131429997;

    @StringRes
    public static final int device_sle_closed_tip = 2131429998;

    @StringRes
    public static final int device_sleep_status = 2131429999;

    /**
     * The capital A is part of the name. Name lookups through Resources.getIdentifier are
     * case-sensitive, so device_sleep_status_asleep would not match this field.
     */
    @StringRes
    public static final int device_sleep_status_Asleep = 2131430000;

    @StringRes
    public static final int device_sleeping = 2131430001;

    @StringRes
    public static final int device_standby = 2131430003;

    @StringRes
    public static final int device_time_config_no_start_end_msg = 2131430007;

    @StringRes
    public static final int device_time_config_no_week_msg = 2131430008;

    @StringRes
    public static final int device_time_divider = 2131430009;

    @StringRes
    public static final int device_time_list_switch_select_title = 2131430010;

    @StringRes
    public static final int device_timer_no_choose_repeat = 2131430011;

    @StringRes
    public static final int device_timing_error_time_info_1 = 2131430012;

    @StringRes
    public static final int device_upgrade_stereo_updating_all = 2131430033;

    @StringRes
    public static final int device_use_time = 2131430035;

    @StringRes
    public static final int device_version_infomation = 2131430036;

    @StringRes
    public static final int device_white = 2131430037;

    @StringRes
    public static final int deviceadd_sdk_config_network_fail = 2131430056;

    @StringRes
    public static final int deviceadd_sdk_device_register_fail = 2131430058;

    @StringRes
    public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_com = 2131430069;

    @StringRes
    public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_sub = 2131430070;

    @StringRes
    public static final int devicecontrol_sdk_location_sync_failed_no_network = 2131430123;

    @StringRes
    public static final int devices_group_remove_devices = 2131430125;

    /**
     * The prefix devicescontrol_ differs from the devicecontrol_ two fields above. These are
     * separate names, so a search on one prefix misses the other.
     */
    @StringRes
    public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 2131430126;

    @StringRes
    public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 2131430127;

    @StringRes
    public static final int diagnose_choose_online_way = 2131430134;

    @StringRes
    public static final int diagnose_complete_login_title = 2131430136;

    @StringRes
    public static final int diagnose_handle_config_ppoe_new = 2131430156;

    @StringRes
    public static final int diagnose_handle_config_static_ip_new = 2131430157;

    @StringRes
    public static final int diagnose_handle_config_wifi_offload_new = 2131430158;

    @StringRes
    public static final int diagnose_hanld_config_dhcp = 2131430159;

    @StringRes
    public static final int diagnose_hanld_config_dhcp_flag = 2131430160;

    @StringRes
    public static final int diagnose_hanld_config_mode = 2131430161;

    @StringRes
    public static final int diagnose_hanld_config_mode_one = 2131430162;

    @StringRes
    public static final int diagnose_hanld_config_mode_two = 2131430163;

    @StringRes
    public static final int diagnose_hanld_config_pppoe = 2131430164;

    @StringRes
    public static final int diagnose_hanld_config_pppoe_flag = 2131430165;

    @StringRes
    public static final int diagnose_hanld_config_promt = 2131430166;

    @StringRes
    public static final int diagnose_hanld_config_wifi_offline = 2131430167;

    @StringRes
    public static final int diagnose_hanld_config_wifi_tiaoguo = 2131430168;

    @StringRes
    public static final int diagnose_hanld_go_to_config_text_one = 2131430169;

    @StringRes
    public static final int diagnose_hanld_go_to_config_text_two = 2131430170;

    @StringRes
    public static final int diagnose_learn_from_old_router = 2131430171;

    @StringRes
    public static final int diagnose_line_down_more_help = 2131430172;

    @StringRes
    public static final int diagnose_line_down_wlan_ssid_name = 2131430173;

    @StringRes
    public static final int diagnose_line_down_wlan_ssid_title = 2131430174;

    @StringRes
    public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 2131430175;

    @StringRes
    public static final int diagnose_line_down_wlan_ssid_value = 2131430176;

    @StringRes
    public static final int diagnose_not_insert_network_retry = 2131430179;

    @StringRes
    public static final int diagnose_or = 2131430180;

    @StringRes
    public static final int diagnose_salve_up_down = 2131430217;

    @StringRes
    public static final int diagnose_title = 2131430221;

    @StringRes
    public static final int diagnose_whole_house_title = 2131430223;

    @StringRes
    public static final int diagnose_whole_house_title_new = 2131430224;

    @StringRes
    public static final int diagnose_you_can_try_tip = 2131430225;

    @StringRes
    public static final int dialog_area_cancel = 2131430228;

    @StringRes
    public static final int dialog_area_content = 2131430229;

    @StringRes
    public static final int dialog_area_ensure = 2131430230;

    @StringRes
    public static final int dialog_area_title = 2131430231;

    @StringRes
    public static final int dialog_associated_replace_device = 2131430232;

    @StringRes
    public static final int dialog_associated_replace_device_tip = 2131430233;

    @StringRes
    public static final int dialog_authorized = 2131430234;

    @StringRes
    public static final int dialog_button_done_new = 2131430235;

    @StringRes
    public static final int dialog_button_last_step = 2131430236;

    @StringRes
    public static final int dialog_button_next_step = 2131430237;

    @StringRes
    public static final int dialog_cancel = 2131430238;

    @StringRes
    public static final int dialog_control_page_content_title = 2131430240;

    @StringRes
    public static final int dialog_control_page_content_title_robot = 2131430241;

    @StringRes
    public static final int dialog_equity_content_title = 2131430242;

    @StringRes
    public static final int dialog_error_code_message = 2131430243;

    @StringRes
    public static final int dialog_error_device_replacing = 2131430244;

    @StringRes
    public static final int dialog_error_message_app_parameter = 2131430245;

    @StringRes
    public static final int dialog_error_message_backup_key = 2131430246;

    @StringRes
    public static final int dialog_error_message_backup_path = 2131430247;

    @StringRes
    public static final int dialog_error_message_decompress_backup_failed = 2131430248;

    @StringRes
    public static final int dialog_error_message_decrypt_backup_failed = 2131430249;

    @StringRes
    public static final int dialog_error_message_device_faulty = 2131430250;

    @StringRes
    public static final int dialog_error_message_download_backup_failed = 2131430251;

    @StringRes
    public static final int dialog_error_message_no_backup_file = 2131430252;

    @StringRes
    public static final int dialog_error_message_preprocessing_failed = 2131430253;

    @StringRes
    public static final int dialog_error_message_replace_timeout = 2131430254;

    @StringRes
    public static final int dialog_error_message_replacing_failed = 2131430255;

    @StringRes
    public static final int dialog_error_message_restore_data_failed = 2131430256;

    @StringRes
    public static final int dialog_error_message_system_error = 2131430257;

    @StringRes
    public static final int dialog_error_message_unknown_error = 2131430258;

    @StringRes
    public static final int dialog_error_message_verify_backup_integrity_failed = 2131430259;

    @StringRes
    public static final int dialog_error_message_verify_backup_version_failed = 2131430260;

    @StringRes
    public static final int dialog_error_network_connect = 2131430261;

    @StringRes
    public static final int dialog_error_restart_device = 2131430262;

    @StringRes
    public static final int dialog_error_restore_data = 2131430263;

    @StringRes
    public static final int dialog_error_version_low = 2131430264;

    @StringRes
    public static final int dialog_go_setting = 2131430267;

    @StringRes
    public static final int dialog_msg_delete_device = 2131430270;

    @StringRes
    public static final int dialog_ok = 2131430271;

    @StringRes
    public static final int dialog_replace = 2131430273;

    @StringRes
    public static final int dialog_replace_device_confirmation = 2131430274;

    @StringRes
    public static final int dialog_replace_device_confirmation_new = 2131430275;

    @StringRes
    public static final int dialog_replace_device_offline_tip = 2131430276;

    @StringRes
    public static final int dialog_replace_device_prompt = 2131430277;

    @StringRes
    public static final int dialog_replace_device_tips = 2131430278;

    @StringRes
    public static final int dialog_replace_msg = 2131430279;

    @StringRes
    public static final int dialog_replace_new_msg = 2131430280;

    @StringRes
    public static final int dialog_search_content_title = 2131430281;

    @StringRes
    public static final int dialog_search_msg = 2131430282;

    @StringRes
    public static final int dialog_select_day = 2131430283;

    @StringRes
    public static final int dialog_select_month = 2131430284;

    @StringRes
    public static final int dialog_select_year = 2131430285;

    @StringRes
    public static final int dialog_speaker_content_title = 2131430286;

    @StringRes
    public static final int dialog_times = 2131430287;

    @StringRes
    public static final int dialog_title = 2131430288;

    @StringRes
    public static final int dialog_update_interrupt_message = 2131430289;

    @StringRes
    public static final int dialog_wipe_interrupt_message = 2131430290;

    @StringRes
    public static final int diet_logo = 2131430295;

    @StringRes
    public static final int disable_service_fail = 2131430296;

    @StringRes
    public static final int disabling = 2131430297;

    @StringRes
    public static final int disband_device_group_message = 2131430298;

    @StringRes
    public static final int discard_label = 2131430299;

    @StringRes
    public static final int discovery_cellular_data_hint = 2131430339;

    @StringRes
    public static final int discovery_no_result = 2131430391;

    @StringRes
    public static final int discovery_post_time_just_now = 2131430410;

    @StringRes
    public static final int discovery_select_image_memory_error = 2131430883;

    /**
     * Values do not follow field order. This one, 2131430882, is below the 2131430883 of the field
     * above it. Never treat the IDs as a sorted range, and never derive one ID from another by
     * adding an offset.
     */
    @StringRes
    public static final int discovery_select_image_type_error = 2131430882;

    @StringRes
    public static final int discovery_select_video_memory_error = 2131430884;

    @StringRes
    public static final int discovery_select_video_timeout_error = 2131430885;

    /**
     * The value 2131430841 is lower than every other discovery_select_ entry, again out of field
     * order. Look IDs up by field name only.
     */
    @StringRes
    public static final int discovery_select_video_type_error = 2131430841;

    @StringRes
    public static final int distribution_network_failed = 2131430457;

    @StringRes
    public static final int distribution_network_failed_msg = 2131430458;

    @StringRes
    public static final int dody_weight_data = 2131430461;

    @StringRes
    public static final int dog = 2131430462;

    @StringRes
    public static final int domain_ailife_commercial_cloud = 2131430463;

    @StringRes
    public static final int domain_ailife_google_store = 2131430464;
}
