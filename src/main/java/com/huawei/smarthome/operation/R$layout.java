package com.huawei.smarthome.operation;

/**
 * Layout resource identifiers for this package, passed to LayoutInflater.inflate or
 * Activity.setContentView to select a layout. Each value packs three parts: the top byte 0x7f is
 * the application package, the next byte 0x0f is the layout resource type, and the low 16 bits are
 * the entry index within that type. For example, 0x7f0f0022 is package 0x7f, type 0x0f, entry
 * 0x0022. Because the fields are static final ints with constant initializers, javac copies their
 * values into every class that reads them. If a value changes, every user must be recompiled, or
 * it keeps the old number and inflates the wrong layout. These values must match the compiled
 * resource table shipped with the app, so they are not meant to be edited by hand.
 */
public final class R$layout {
    /**
     * The abc_ entries start at index 0x0000 and count up by one, since the entry index follows
     * the sorted order of layout names.
     */
    public static final int abc_action_bar_title_item = 0x7f0f0000;
    public static final int abc_action_bar_up_container = 0x7f0f0001;
    public static final int abc_action_menu_item_layout = 0x7f0f0002;
    public static final int abc_action_menu_layout = 0x7f0f0003;
    public static final int abc_action_mode_bar = 0x7f0f0004;
    public static final int abc_action_mode_close_item_material = 0x7f0f0005;
    public static final int abc_activity_chooser_view = 0x7f0f0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0f0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0f0008;
    public static final int abc_alert_dialog_material = 0x7f0f0009;
    public static final int abc_alert_dialog_title_material = 0x7f0f000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0f000b;
    public static final int abc_dialog_title_material = 0x7f0f000c;
    public static final int abc_expanded_menu_layout = 0x7f0f000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0f000e;
    public static final int abc_list_menu_item_icon = 0x7f0f000f;
    public static final int abc_list_menu_item_layout = 0x7f0f0010;
    public static final int abc_list_menu_item_radio = 0x7f0f0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0f0012;
    public static final int abc_popup_menu_item_layout = 0x7f0f0013;
    public static final int abc_screen_content_include = 0x7f0f0014;
    public static final int abc_screen_simple = 0x7f0f0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0f0016;
    public static final int abc_screen_toolbar = 0x7f0f0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0f0018;
    public static final int abc_search_view = 0x7f0f0019;
    public static final int abc_select_dialog_material = 0x7f0f001a;
    public static final int abc_tooltip = 0x7f0f001b;
    /**
     * These fields have no initializer here, so callers cannot inline a number for them the way
     * they can for the constant fields.
     */
    public static final int ability_footer;
    public static final int ability_header;
    public static final int ability_item_layout;
    public static final int ability_myservice_detail;
    public static final int ability_of_one_service;
    public static final int ability_search_history_text;
    /**
     * The numbering picks up at 0x0022 after abc_tooltip at 0x001b. The six uninitialized ability_
     * fields in between fall on the indices 0x001c through 0x0021.
     */
    public static final int acitivity_guide_step_bar = 0x7f0f0022;
    public static final int activate_network_card = 0x7f0f0023;
    public static final int activating_enhanced_svc = 0x7f0f0024;
    public static final int activating_enhanced_svc_help = 0x7f0f0025;
    /**
     * The two fields after this one have no constant. The next constant, 0x7f0f002a, leaves room
     * for them and for other entries in between.
     */
    public static final int activity_ability_gallery;
    public static final int activity_ability_more;
    public static final int activity_add_bridge_device_count_down = 0x7f0f002a;
    public static final int activity_add_bridge_device_failure = 0x7f0f002b;
    public static final int activity_add_bridge_list = 0x7f0f002c;
    public static final int activity_add_bridge_list_item = 0x7f0f002d;
    public static final int activity_add_bridge_subclass_device_list = 0x7f0f002e;
    public static final int activity_add_device_bridge_subclass = 0x7f0f002f;
    public static final int activity_add_device_scan_subclass_device = 0x7f0f0030;
    public static final int activity_add_device_status = 0x7f0f0031;
    public static final int activity_add_device_switch_wlan_failure = 0x7f0f0032;
    public static final int activity_add_device_switch_wlan_loading = 0x7f0f0033;
    public static final int activity_add_device_switch_wlan_reset_guide = 0x7f0f0034;
    public static final int activity_add_group_device = 0x7f0f0035;
    public static final int activity_add_soft_ap_guide = 0x7f0f0036;
    public static final int activity_add_subclass_device_failure = 0x7f0f0037;
    public static final int activity_aftersales = 0x7f0f0038;
    /**
     * Entry indices are not contiguous here: 0x0038 jumps to 0x0040. Nothing may assume that an ID
     * plus one is the next layout in this class.
     */
    public static final int activity_air_cleaner = 0x7f0f0040;
    public static final int activity_air_cleaner_smart_switch = 0x7f0f0041;
    public static final int activity_air_condition = 0x7f0f0042;
    public static final int activity_alias = 0x7f0f0043;
    public static final int activity_alias_show = 0x7f0f0044;
    public static final int activity_animator_layout = 0x7f0f0045;
    public static final int activity_auth_third_account = 0x7f0f0047;
    public static final int activity_award;
    public static final int activity_backup_wan_modify = 0x7f0f0049;
    public static final int activity_backup_wan_static_ip_modify = 0x7f0f004a;
    public static final int activity_barcode_scan = 0x7f0f004b;
    public static final int activity_base_ifttt = 0x7f0f004c;
    public static final int activity_battery_helper = 0x7f0f004d;
    public static final int activity_ble_speaker_upgrade = 0x7f0f004e;
    public static final int activity_ble_speaker_version = 0x7f0f004f;
    public static final int activity_bluetooth_speaker = 0x7f0f0050;
    public static final int activity_bodyweight_edit_layout = 0x7f0f0051;
    public static final int activity_bodyweight_layout = 0x7f0f0052;
    public static final int activity_bodyweight_spinner_dropdown = 0x7f0f0053;
    public static final int activity_bodyweight_spinner_item = 0x7f0f0054;
    public static final int activity_bodyweight_tendency_layout = 0x7f0f0055;
    public static final int activity_bodyweight_usermanager_layout = 0x7f0f0056;
    public static final int activity_bridge_sub_device_list = 0x7f0f0057;
    public static final int activity_bt_stereo_guide = 0x7f0f0058;
    public static final int activity_cfg_backup = 0x7f0f005c;
    public static final int activity_cfg_backup_more_setting_item = 0x7f0f005d;
    public static final int activity_cfg_backup_secure_item = 0x7f0f005e;
    public static final int activity_cfg_backup_wan_item = 0x7f0f005f;
    public static final int activity_cfg_backup_wifi_item = 0x7f0f0060;
    public static final int activity_cfg_find_guide = 0x7f0f0061;
    public static final int activity_check_main = 0x7f0f0063;
    public static final int activity_city_list_jalnero = 0x7f0f0065;
    public static final int activity_click_guide = 0x7f0f0066;
    public static final int activity_common_react = 0x7f0f006e;
    public static final int activity_compare = 0x7f0f006f;
    public static final int activity_connect_softap_guide = 0x7f0f0070;
    public static final int activity_contact_operator = 0x7f0f0071;
    public static final int activity_create_step = 0x7f0f0075;
    public static final int activity_defense_detail = 0x7f0f0077;
    public static final int activity_defense_device_list = 0x7f0f0078;
    public static final int activity_defense_devices = 0x7f0f0079;
    public static final int activity_defense_devices_edit = 0x7f0f007a;
    public static final int activity_device_air_cleaner = 0x7f0f007b;
    public static final int activity_device_bath_heater = 0x7f0f007d;
    public static final int activity_device_ble = 0x7f0f007e;
    public static final int activity_device_ble_setting = 0x7f0f007f;
    public static final int activity_device_ble_upgrade = 0x7f0f0080;
    public static final int activity_device_ble_version_detail = 0x7f0f0081;
    public static final int activity_device_bridge_control = 0x7f0f0082;
    public static final int activity_device_bridge_detail = 0x7f0f0083;
    public static final int activity_device_bridge_sub_device_list = 0x7f0f0084;
    public static final int activity_device_bridge_subclass_add = 0x7f0f0085;
    public static final int activity_device_buy_filter = 0x7f0f0086;
    public static final int activity_device_choose = 0x7f0f0087;
    public static final int activity_device_choose_landscape = 0x7f0f0088;
    public static final int activity_device_control_light_new = 0x7f0f0089;
    public static final int activity_device_control_light_old = 0x7f0f008a;
    public static final int activity_device_delay_layout = 0x7f0f008b;
    public static final int activity_device_dimming_panel = 0x7f0f008c;
    public static final int activity_device_disclaimer = 0x7f0f008d;
    /**
     * Like the other fields without an initializer, this one cannot be used in a switch case
     * label, because case labels need compile-time constants.
     */
    public static final int activity_device_fault_detail;
    public static final int activity_device_fault_list;
    public static final int activity_device_h5_comm = 0x7f0f0091;
    public static final int activity_device_humidifier = 0x7f0f0092;
    public static final int activity_device_kitchen_ventilator = 0x7f0f0093;
    public static final int activity_device_light_shining_moon = 0x7f0f0094;
    public static final int activity_device_malfunction = 0x7f0f0095;
    public static final int activity_device_net_info = 0x7f0f0096;
    public static final int activity_device_open_code_allow = 0x7f0f0098;
    public static final int activity_device_pay = 0x7f0f0099;
    public static final int activity_device_phoenix_speaker = 0x7f0f009a;
    public static final int activity_device_reading_lamp_native = 0x7f0f009b;
    public static final int activity_device_replace_filter = 0x7f0f009c;
    public static final int activity_device_restore_default_tip_hilink = 0x7f0f009d;
    public static final int activity_device_senled_light = 0x7f0f009e;
    public static final int activity_device_setting = 0x7f0f009f;
    public static final int activity_device_share_layout = 0x7f0f00a0;
    public static final int activity_device_siemens_air_detector = 0x7f0f00a1;
    public static final int activity_device_siemens_air_detector_screen_sleep = 0x7f0f00a2;
    public static final int activity_device_siemens_air_detector_setting_head = 0x7f0f00a3;
    public static final int activity_device_siemens_air_detector_setting_middle = 0x7f0f00a4;
    public static final int activity_device_siemens_air_detector_setting_tail = 0x7f0f00a5;
    public static final int activity_device_siemens_air_detector_troubleshooting = 0x7f0f00a6;
    public static final int activity_device_smart_speaker = 0x7f0f00aa;
    public static final int activity_device_sonoff = 0x7f0f00ab;
    public static final int activity_device_sonoff_expand_setting = 0x7f0f00ac;
    public static final int activity_device_sweep_robot = 0x7f0f00ad;
    public static final int activity_device_verify = 0x7f0f00b2;
    public static final int activity_device_water = 0x7f0f00b3;
    public static final int activity_device_water_expand_setting = 0x7f0f00b4;
    public static final int activity_device_water_temperature_setting = 0x7f0f00b5;
    public static final int activity_device_water_usage_statistics = 0x7f0f00b6;
    public static final int activity_device_water_volume_setting = 0x7f0f00b7;
    public static final int activity_device_webview = 0x7f0f00b8;
    public static final int activity_devices_multisocket_new = 0x7f0f00b9;
    /**
     * Uninitialized fields sit between initialized ones, such as 0x7f0f00b9 and 0x7f0f00bb. Their
     * positions line up with the skipped indices in the sorted order.
     */
    public static final int activity_diagnose_detecting;
    public static final int activity_diagnose_guide_home_layout = 0x7f0f00bb;
    public static final int activity_diagnose_main;
    public static final int activity_diagnose_self;
    public static final int activity_diagnose_wifi_list = 0x7f0f00be;
    public static final int activity_discovery_author = 0x7f0f00bf;
    public static final int activity_discovery_author_land = 0x7f0f00c0;
    /**
     * From here to activity_discovery_topics, every field except
     * activity_discovery_topic_detail_land has no constant, so those IDs come only from the field
     * at run time.
     */
    public static final int activity_discovery_common_h5;
    public static final int activity_discovery_custom_h5;
    public static final int activity_discovery_draft_box;
    public static final int activity_discovery_events;
    public static final int activity_discovery_events_more;
    public static final int activity_discovery_mine;
    public static final int activity_discovery_mine_detail;
    public static final int activity_discovery_my_activities;
    public static final int activity_discovery_offline_event_h5;
    public static final int activity_discovery_picture;
    public static final int activity_discovery_quick_access_primary;
    public static final int activity_discovery_quick_access_query;
    public static final int activity_discovery_quick_access_secondary;
    public static final int activity_discovery_recommend_events;
    public static final int activity_discovery_search_h5;
    public static final int activity_discovery_sku_list_h5;
    public static final int activity_discovery_star_and_like;
    public static final int activity_discovery_topic_detail;
    /**
     * This landscape variant has its own ID, separate from activity_discovery_topic_detail. Code
     * that picks a layout by orientation must refer to each one explicitly.
     */
    public static final int activity_discovery_topic_detail_land = 0x7f0f00d3;
    public static final int activity_discovery_topics;
    public static final int activity_door_ring = 0x7f0f00d5;
    public static final int activity_electric_oven = 0x7f0f00d6;
    public static final int activity_electrical_socket_layout = 0x7f0f00d7;
    public static final int activity_endisable_service = 0x7f0f00d8;
    public static final int activity_environment_adjust = 0x7f0f00d9;
    public static final int activity_environment_advice_desc = 0x7f0f00da;
    public static final int activity_environment_main = 0x7f0f00db;
    public static final int activity_environment_overview = 0x7f0f00dc;
    public static final int activity_exchange_code_detail;
    public static final int activity_fan = 0x7f0f00e1;
    public static final int activity_faq_category = 0x7f0f00e3;
    public static final int activity_faq_check_pwd = 0x7f0f00e4;
    public static final int activity_faq_detail_layout = 0x7f0f00e5;
    public static final int activity_faq_device_restart = 0x7f0f00e6;
    public static final int activity_faq_history = 0x7f0f00e7;
    public static final int activity_faq_history_detail = 0x7f0f00e8;
    public static final int activity_faq_hot_knowledge_title = 0x7f0f00e9;
    public static final int activity_faq_house_category = 0x7f0f00ea;
    public static final int activity_faq_main = 0x7f0f00eb;
    public static final int activity_faq_more_layout = 0x7f0f00ec;
    public static final int activity_faq_oversea_speaker = 0x7f0f00ed;
    public static final int activity_faq_proxy_layout = 0x7f0f00ee;
    public static final int activity_faq_speaker = 0x7f0f00ef;
    public static final int activity_fault_detection = 0x7f0f00f0;
    public static final int activity_feedback_log = 0x7f0f00f1;
    /**
     * Portrait and landscape layouts for the same screen are separate entries with adjacent
     * indices, 0x00f1 and 0x00f2. They are not one ID resolved by configuration.
     */
    public static final int activity_feedback_log_landscape = 0x7f0f00f2;
    public static final int activity_feedback_result = 0x7f0f00f3;
    public static final int activity_fiji_device_setting = 0x7f0f00f4;
    public static final int activity_fiji_main_page = 0x7f0f00f5;
    public static final int activity_fiji_pair_new_device = 0x7f0f00f6;
    public static final int activity_filter_element = 0x7f0f00f7;
    public static final int activity_filter_element_info = 0x7f0f00f8;
    public static final int activity_footer = 0x7f0f00f9;
    public static final int activity_fullhouse_fail = 0x7f0f00fa;
    public static final int activity_function = 0x7f0f00fc;
    public static final int activity_gateway_device_list = 0x7f0f00ff;
    public static final int activity_group_device_list = 0x7f0f0102;
    public static final int activity_group_device_list_edit = 0x7f0f0103;
    public static final int activity_group_init_list = 0x7f0f0104;
    public static final int activity_guest_main = 0x7f0f0105;
    public static final int activity_guide_backup_data_sync = 0x7f0f0106;
    public static final int activity_guide_backup_list = 0x7f0f0107;
    public static final int activity_guide_detect_fail = 0x7f0f0108;
    public static final int activity_guide_device_line = 0x7f0f0109;
    public static final int activity_guide_global_vlan_mode = 0x7f0f010a;
    public static final int activity_guide_home_layout = 0x7f0f010b;
    public static final int activity_guide_internet_mode_select = 0x7f0f010c;
    public static final int activity_guide_network_detect = 0x7f0f010d;
    /**
     * The four step layouts take consecutive indices, 0x010e through 0x0111. Even so, code should
     * name each field rather than compute step N as a base ID plus an offset, because the indices
     * change whenever layouts are added or removed.
     */
    public static final int activity_guide_old_learn_step1 = 0x7f0f010e;
    public static final int activity_guide_old_learn_step2 = 0x7f0f010f;
    public static final int activity_guide_old_learn_step3 = 0x7f0f0110;
    public static final int activity_guide_old_learn_step4 = 0x7f0f0111;
    public static final int activity_guide_operator = 0x7f0f0112;
    public static final int activity_guide_operator_list_item = 0x7f0f0113;
    public static final int activity_guide_pppoe = 0x7f0f0114;
    public static final int activity_guide_select_network_mode = 0x7f0f0115;
    public static final int activity_guide_setup_mode_select = 0x7f0f0116;
    public static final int activity_guide_sim_select = 0x7f0f0117;
    public static final int activity_guide_skytone_protocol = 0x7f0f0118;
    public static final int activity_guide_static_ip = 0x7f0f0119;
    public static final int activity_guide_upgrade_tip = 0x7f0f011a;
    public static final int activity_guide_wifi_advance_setting_layout = 0x7f0f011b;
    public static final int activity_guide_wifi_connect_layout = 0x7f0f011c;
    public static final int activity_guide_wifi_list = 0x7f0f011d;
    public static final int activity_guide_wifi_setting_save_layout = 0x7f0f011e;
    public static final int activity_guide_wire_connect_layout = 0x7f0f011f;
    public static final int activity_guide_wire_connect_layout_tip = 0x7f0f0120;
    public static final int activity_guide_wire_prepare = 0x7f0f0121;
    public static final int activity_hdrecord = 0x7f0f0122;
    public static final int activity_history_data = 0x7f0f0124;
    public static final int activity_home_guide_advanced_wifi_settings = 0x7f0f0127;
    public static final int activity_home_guide_setup_success = 0x7f0f0128;
    public static final int activity_home_guide_wifi_login_cipher_settings = 0x7f0f0129;
    public static final int activity_home_guide_wifi_settings = 0x7f0f012a;
    public static final int activity_home_skill_guide;
    public static final int activity_hot_event_main;
    public static final int activity_hot_events_h5;
    public static final int activity_house_report;
    public static final int activity_hw_other_devices_clotheshanger = 0x7f0f0135;
    public static final int activity_hw_other_devices_curtain_emui = 0x7f0f0136;
    public static final int activity_hw_other_devices_curtain_emui_new = 0x7f0f0137;
    public static final int activity_hw_other_devices_curtain_push = 0x7f0f0138;
    public static final int activity_hw_other_devices_curtain_roll = 0x7f0f0139;
    public static final int activity_hw_other_devices_electrical_socket = 0x7f0f013a;
    public static final int activity_hw_other_devices_info = 0x7f0f013b;
    public static final int activity_hw_other_devices_multisocket_emui = 0x7f0f013c;
    public static final int activity_hw_other_devices_related_scene = 0x7f0f013d;
    public static final int activity_hw_other_devices_setting = 0x7f0f013e;
    public static final int activity_hw_other_devices_steamer = 0x7f0f013f;
    public static final int activity_hw_other_devices_washer = 0x7f0f0140;
    public static final int activity_ifttt_listview_footer = 0x7f0f0142;
    public static final int activity_ifttt_listview_head = 0x7f0f0143;
    public static final int activity_index_history_weekly_list = 0x7f0f0144;
    public static final int activity_index_main = 0x7f0f0145;
    public static final int activity_index_weekly_report = 0x7f0f0146;
    public static final int activity_input_verify = 0x7f0f0148;
    public static final int activity_intellect_greet = 0x7f0f0149;
    public static final int activity_intellect_volume = 0x7f0f014a;
    public static final int activity_intellect_wear = 0x7f0f014b;
    public static final int activity_introduction_rule = 0x7f0f014c;
    public static final int activity_item_alias = 0x7f0f014d;
    public static final int activity_lamp_data = 0x7f0f014f;
    public static final int activity_language_setting = 0x7f0f0150;
    public static final int activity_layout_modify_room = 0x7f0f0152;
    public static final int activity_layout_note = 0x7f0f0153;
    public static final int activity_layout_wifi_coverage = 0x7f0f0154;
    public static final int activity_light_effect_show = 0x7f0f0155;
    public static final int activity_listview_footer = 0x7f0f0156;
    public static final int activity_lite_control = 0x7f0f0157;
    public static final int activity_log_content = 0x7f0f0159;
    public static final int activity_log_history = 0x7f0f015a;
    public static final int activity_log_list = 0x7f0f015b;
    public static final int activity_log_view = 0x7f0f015c;
    public static final int activity_login_via_web_view = 0x7f0f015d;
    /**
     * This group of lottery layouts has no constants. activity_main_page_activity resumes at
     * 0x0165, which leaves space for these entries and others before it.
     */
    public static final int activity_lottery_order_ensure;
    public static final int activity_lottery_rule;
    public static final int activity_lottery_share;
    public static final int activity_lottery_share_for_pad;
    public static final int activity_main_page_activity = 0x7f0f0165;
    public static final int activity_manager_phoenix_version = 0x7f0f0166;
    public static final int activity_map_manager = 0x7f0f0167;
    public static final int activity_message_center_detail;
    public static final int activity_message_center_post;
    public static final int activity_message_list;
    public static final int activity_message_list_operate;
    public static final int activity_msg_detail_recycle_view_footer = 0x7f0f016e;
    public static final int activity_multi_switch_delay = 0x7f0f016f;
    public static final int activity_multiple_devices_h5_base = 0x7f0f0170;
    public static final int activity_music_set = 0x7f0f0172;
    public static final int activity_music_set_top = 0x7f0f0173;
    public static final int activity_music_set_top_old = 0x7f0f0174;
    public static final int activity_my_award_detail;
    public static final int activity_my_tasks;
    public static final int activity_nearby_medium_state = 0x7f0f0178;
    public static final int activity_new_socket_setting = 0x7f0f0179;
    public static final int activity_new_voice = 0x7f0f017a;
    public static final int activity_night_lamp = 0x7f0f0180;
    public static final int activity_nimova_lamp = 0x7f0f0181;
    public static final int activity_no_disturb_layout;
    public static final int activity_nps = 0x7f0f0185;
    public static final int activity_nps_layout = 0x7f0f0186;
    public static final int activity_oem_device_manage = 0x7f0f0187;
    public static final int activity_oem_scenario_manage = 0x7f0f0188;
    public static final int activity_official_account_subscribe_layout;
    public static final int activity_opple_desk_lamp = 0x7f0f018b;
    public static final int activity_opple_new_light = 0x7f0f018c;
    public static final int activity_optimization_solution = 0x7f0f018d;
    public static final int activity_ota = 0x7f0f018e;
    public static final int activity_ota_check = 0x7f0f018f;
    public static final int activity_ota_fiji = 0x7f0f0190;
    public static final int activity_other_device_solid_version = 0x7f0f0191;
    public static final int activity_other_devices_h5_title = 0x7f0f0192;
    public static final int activity_other_devices_title = 0x7f0f0193;
    public static final int activity_other_devices_title_material_design = 0x7f0f0194;
    public static final int activity_other_devices_title_ui_plus = 0x7f0f0195;
    public static final int activity_ott = 0x7f0f0196;
    public static final int activity_oversea_phoenix_speaker = 0x7f0f0198;
    public static final int activity_passenger_name_item = 0x7f0f0199;
    public static final int activity_passengers_show_name = 0x7f0f019a;
    public static final int activity_phoenix_bt_manage = 0x7f0f01a1;
    public static final int activity_phoenix_change_log = 0x7f0f01a2;
    public static final int activity_phoenix_sound_effect = 0x7f0f01a3;
    public static final int activity_phoenix_speaker_sound_effect = 0x7f0f01a4;
    public static final int activity_phoenix_upnp_settings = 0x7f0f01a5;
    public static final int activity_phoenix_webview = 0x7f0f01a6;
    public static final int activity_phoenix_wlan_manage = 0x7f0f01a7;
    public static final int activity_play_adevices = 0x7f0f01a9;
    public static final int activity_plugin_transiting = 0x7f0f01ab;
    public static final int activity_portal_net_work = 0x7f0f01ac;
    public static final int activity_preload_react_native = 0x7f0f01ad;
    public static final int activity_privacy_change_notice = 0x7f0f01af;
    public static final int activity_purifier = 0x7f0f01b2;
    public static final int activity_react_device_open_code_allow = 0x7f0f01b3;
    public static final int activity_react_page_loading = 0x7f0f01b4;
    public static final int activity_recommend_set = 0x7f0f01b5;
    public static final int activity_register_dialog;
    public static final int activity_relative_device = 0x7f0f01b7;
    public static final int activity_room_device = 0x7f0f01b9;
    public static final int activity_room_edit = 0x7f0f01bb;
    public static final int activity_room_page = 0x7f0f01bc;
    public static final int activity_router_restore = 0x7f0f01be;
    public static final int activity_saving_mode = 0x7f0f01bf;
    public static final int activity_score_category;
    public static final int activity_score_main;
    public static final int activity_score_notice;
    public static final int activity_score_payment;
    public static final int activity_score_rule;
    public static final int activity_security_license = 0x7f0f01c6;
    public static final int activity_security_notification_detail = 0x7f0f01c7;
    public static final int activity_security_skill = 0x7f0f01c8;
    public static final int activity_security_skill_pad_landscape = 0x7f0f01c9;
    /**
     * This is the highest index in this class, 0x01cd. It stays within the 16-bit entry field, so
     * all layout IDs keep the 0x7f0f prefix.
     */
    public static final int activity_setting_experience_standard = 0x7f0f01cd;
}
