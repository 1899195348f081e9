package com.huawei.smarthome.deviceadd.ui;

/**
 * Holds view id constants for the device-add UI, one static final int per id name used in layouts
 * and code. Each value is a packed Android resource id, so callers compare ids only by equality,
 * never by arithmetic. Two names with the same value would make findViewById and click-switch
 * lookups ambiguous.
 */
public final class R$id {
    /**
     * A worked example of the packed format 0xPPTTEEEE: 2131495543 is 0x7F0C0A77. That gives
     * package byte 0x7F, type byte 0x0C and entry index 0x0A77. Every constant here shares the
     * 0x7F0C prefix, so only the low 16 bits differ between names.
     */
    public static final int device_image = 2131495543;
    public static final int device_info = 2131495544;
    public static final int device_info_appbar_rl = 2131495545;
    public static final int device_info_picture = 2131495551;
    public static final int device_info_share_title = 2131495552;
    public static final int device_info_sync_doing_img = 2131495553;
    public static final int device_info_sync_success_img = 2131495555;
    public static final int device_item = 2131495561;
    public static final int device_item_left_content = 2131495564;
    public static final int device_item_title = 2131495569;
    public static final int device_item_view = 2131495570;
    public static final int device_list_bar = 2131495576;
    public static final int device_list_recycle_view = 2131495579;
    public static final int device_list_viewpager = 2131495581;
    public static final int device_location_dialog_title = 2131495582;
    public static final int device_location_room_list = 2131495584;
    public static final int device_location_room_list_cancel = 2131495585;
    public static final int device_lte_e5 = 2131495586;
    public static final int device_mac_line = 2131495587;
    public static final int device_name_item = 2131495600;
    public static final int device_name_lable = 2131495601;
    public static final int device_net_info_appbar_rl = 2131495605;
    public static final int device_net_port_layout = 2131495606;
    public static final int device_off_line_desc = 2131495614;
    public static final int device_off_line_text = 2131495615;
    public static final int device_offline_dialog_root = 2131495616;
    public static final int device_offline_help_feedback = 2131495618;
    public static final int device_open_code_item = 2131495640;
    public static final int device_page = 2131495643;
    public static final int device_pw = 2131495644;
    public static final int device_reboot = 2131495645;
    public static final int device_register_progress_bar = 2131495646;
    public static final int device_select_all_column = 2131495660;
    public static final int device_select_arrow_icon = 2131495661;
    public static final int device_select_arrow_icon_view = 2131495662;
    public static final int device_select_filter = 2131495664;
    public static final int device_serial_number_line = 2131495665;
    public static final int device_setting = 2131495666;
    public static final int device_setting_music_system_reauth = 2131495669;
    public static final int device_setting_music_system_reboot = 2131495670;
    public static final int device_setting_relativelayout = 2131495671;
    public static final int device_setting_socket_memory_switch = 2131495672;
    public static final int device_settings = 2131495674;
    public static final int device_solid_version_appbar_rl = 2131495693;
    public static final int device_solid_version_arrow = 2131495694;
    public static final int device_solid_version_item = 2131495695;
    public static final int device_solid_version_item_name = 2131495696;
    public static final int device_solid_version_item_upgrade_btn = 2131495697;
    public static final int device_solid_version_item_version = 2131495698;
    public static final int device_support_viewPager = 2131495703;
    public static final int device_text = 2131495707;
    public static final int device_time_add = 2131495708;
    public static final int device_time_config_end_time = 2131495709;
    public static final int device_time_config_repeat = 2131495710;
    public static final int device_time_config_start_layout = 2131495711;
    public static final int device_time_config_start_time = 2131495712;
    public static final int device_time_config_sure_btn = 2131495713;
    public static final int device_time_list = 2131495714;
    public static final int device_timer_config_layout = 2131495715;
    public static final int device_timer_config_repeat_default_cancel_button = 2131495716;
    public static final int device_timer_config_repeat_default_list = 2131495717;
    public static final int device_timer_config_title = 2131495718;
    public static final int device_timer_custom_repeat_cancel_btn = 2131495719;
    public static final int device_timer_custom_repeat_finish_btn = 2131495720;
    public static final int device_timer_custom_repeat_listview = 2131495721;
    public static final int device_timer_list_title = 2131495722;
    public static final int device_timer_repeat_view_container = 2131495723;
    public static final int device_timer_repeat_view_title = 2131495724;
    public static final int device_title_layout = 2131495727;
    public static final int device_tv_desc = 2131495729;
    public static final int device_type_line = 2131495730;
    public static final int device_type_list = 2131495731;
    public static final int device_upgrade_warning = 2131495746;
    public static final int device_use_content = 2131495748;
    public static final int device_use_count = 2131495749;
    public static final int device_used = 2131495750;
    public static final int device_verify_view = 2131495754;
    /**
     * The values rise with the names in alphabetical order, but they are not consecutive:
     * 2131495754 jumps to 2131495759. An id is fixed per name, so nothing may assume that
     * neighbouring names differ by one.
     */
    public static final int deviceadd_faq_oversea_image_one = 2131495759;
    public static final int deviceadd_faq_oversea_image_two = 2131495760;
    public static final int devices_iv_red_tip = 2131495774;
    public static final int devices_recycler_view = 2131495775;
    public static final int devices_setting = 2131495777;
    public static final int devinfcontent_esisdncon = 2131495780;
    public static final int devinfcontent_esncon = 2131495781;
    public static final int devinfcontent_meidcon = 2131495782;
    public static final int devinfcontent_msisdncon = 2131495783;
    public static final int devinfcontent_ssisdncon = 2131495784;
    public static final int devinfcontent_wanipaddresscon = 2131495785;
    public static final int devinfcontent_wanipaddresscon_sim = 2131495786;
    public static final int devinfcontent_wanipv6addresscon = 2131495787;
    public static final int devinfcontent_wanipv6addresscon_sim = 2131495788;
    public static final int dhcp_show_vlan_id_layout = 2131495789;
    public static final int dhcp_vlan_802ip_error_tip = 2131495790;
    public static final int dhcp_vlan_connect = 2131495791;
    public static final int dhcp_vlan_edt_802_1p = 2131495792;
    public static final int dhcp_vlan_edt_vlan_id = 2131495793;
    public static final int dhcp_vlan_id_error_tip = 2131495794;
    public static final int dhcp_vlan_mode_frame_layout = 2131495795;
    public static final int dhcp_vlan_switch_button = 2131495796;
    /**
     * Some names, like diagnose_auth_fail_go_to_hanld_config_error_tip, are spelled exactly as the
     * layout XML spells them. Renaming one here without renaming its layout entry would detach
     * code from the view it looks up.
     */
    public static final int diagnose_auth_error_tip = 2131495800;
    public static final int diagnose_auth_fail_go_to_hanld_config_error_tip = 2131495801;
    public static final int diagnose_auth_learn_succeed = 2131495802;
    public static final int diagnose_chk_pwd = 2131495805;
    public static final int diagnose_complete = 2131495806;
    public static final int diagnose_complete_2g_wifi_name_layout = 2131495807;
    public static final int diagnose_complete_2g_wifi_name_title = 2131495808;
    public static final int diagnose_complete_2g_wifi_name_value = 2131495809;
    public static final int diagnose_complete_2g_wifi_pwd_layout = 2131495810;
    public static final int diagnose_complete_2g_wifi_pwd_title = 2131495811;
    public static final int diagnose_complete_2g_wifi_pwd_value = 2131495812;
    /**
     * The 2g, 5g and 5g_game groups each follow the same layout, title, value and showPw pattern.
     * Code that iterates bands by name should keep these groups in step when a band is added.
     */
    public static final int diagnose_complete_2g_wifi_showPw_2g = 2131495813;
    public static final int diagnose_complete_5g_game_wifi_name_layout = 2131495814;
    public static final int diagnose_complete_5g_game_wifi_name_title = 2131495815;
    public static final int diagnose_complete_5g_game_wifi_name_value = 2131495816;
    public static final int diagnose_complete_5g_game_wifi_pwd_layout = 2131495817;
    public static final int diagnose_complete_5g_game_wifi_pwd_title = 2131495818;
    public static final int diagnose_complete_5g_game_wifi_pwd_value = 2131495819;
    public static final int diagnose_complete_5g_game_wifi_showPw_5g_game = 2131495820;
    public static final int diagnose_complete_5g_wifi_name_layout = 2131495821;
    public static final int diagnose_complete_5g_wifi_name_title = 2131495822;
    public static final int diagnose_complete_5g_wifi_name_value = 2131495823;
    public static final int diagnose_complete_5g_wifi_pwd_layout = 2131495824;
    public static final int diagnose_complete_5g_wifi_pwd_title = 2131495825;
    public static final int diagnose_complete_5g_wifi_pwd_value = 2131495826;
    public static final int diagnose_complete_5g_wifi_showPw_5g = 2131495827;
    public static final int diagnose_complete_login_pwd_value = 2131495828;
    public static final int diagnose_complete_login_showPw = 2131495829;
    public static final int diagnose_dhcp_guide_set = 2131495854;
    public static final int diagnose_dhcp_jump = 2131495855;
    public static final int diagnose_dhcp_text = 2131495856;
    public static final int diagnose_handld_config_learn_old_router = 2131495866;
    public static final int diagnose_handld_config_next = 2131495867;
    public static final int diagnose_handld_go_to_config_img = 2131495868;
    public static final int diagnose_line_btn_connect = 2131495869;
    public static final int diagnose_line_btn_get_password_from_old_router = 2131495870;
    public static final int diagnose_line_btn_retry = 2131495871;
    public static final int diagnose_line_btn_retry_wan_down = 2131495872;
    public static final int diagnose_line_http_fail = 2131495873;
    public static final int diagnose_line_ppp_dialing = 2131495874;
    public static final int diagnose_line_ray_broken = 2131495875;
    public static final int diagnose_line_static_ip = 2131495876;
    public static final int diagnose_line_tv_nodialing = 2131495877;
    public static final int diagnose_line_tv_prompt = 2131495878;
    public static final int diagnose_line_tv_static_ip = 2131495879;
    public static final int diagnose_more_help_tip_img = 2131495881;
    public static final int diagnose_not_insert_jump = 2131495884;
    public static final int diagnose_not_insert_network_dhcp = 2131495885;
    public static final int diagnose_not_insert_network_dhcp_title = 2131495886;
    public static final int diagnose_not_insert_network_line = 2131495887;
    public static final int diagnose_not_insert_network_line_dhcp = 2131495888;
    public static final int diagnose_not_insert_network_promt_more_help = 2131495889;
    public static final int diagnose_not_insert_network_promt_ssid = 2131495890;
    public static final int diagnose_not_insert_network_promt_text_more_help_des = 2131495891;
    public static final int diagnose_not_insert_network_promt_text_one = 2131495892;
    public static final int diagnose_pppoe_guide_set = 2131495899;
    public static final int diagnose_pppoe_jump = 2131495900;
    public static final int diagnose_wifi5_5g2_name_layout = 2131495902;
    public static final int diagnose_wifi5_5g2_name_title = 2131495903;
    public static final int diagnose_wifi5_5g2_name_value = 2131495904;
    public static final int diagnose_wifi5_5g_name_layout = 2131495905;
    public static final int diagnose_wifi5_5g_name_title = 2131495906;
    public static final int diagnose_wifi5_5g_name_value = 2131495907;
    public static final int diagnose_wifi5_name_layout = 2131495908;
    public static final int diagnose_wifi5_name_title = 2131495909;
    public static final int diagnose_wifi5_name_value = 2131495910;
    public static final int diagnose_wifi_name = 2131495911;
    public static final int dialog_add_device_binding_image = 2131495913;
    public static final int dialog_add_device_binding_text = 2131495914;
    public static final int dialog_agreemessage = 2131495915;
    public static final int dialog_app_name = 2131495916;
    public static final int dialog_app_name_lable = 2131495917;
    public static final int dialog_background = 2131495918;
    public static final int dialog_big_picture = 2131495920;
    public static final int dialog_bottom_btn_layout = 2131495921;
    public static final int dialog_brightness_lamp_bg_iv = 2131495922;
    public static final int dialog_brightness_text_tv = 2131495923;
    public static final int dialog_btn_cancel = 2131495928;
    public static final int dialog_btn_confirm = 2131495931;
    public static final int dialog_btn_ok = 2131495935;
    public static final int dialog_btn_rl = 2131495937;
    public static final int dialog_btn_slip_view = 2131495939;
    public static final int dialog_button = 2131495940;
    public static final int dialog_button_area = 2131495941;
    public static final int dialog_check_item_ll = 2131495945;
    public static final int dialog_checkbox = 2131495946;
    public static final int dialog_checkbox_layout = 2131495947;
    public static final int dialog_content = 2131495949;
    public static final int dialog_content_area = 2131495950;
    public static final int dialog_content_et = 2131495951;
    public static final int dialog_content_message = 2131495952;
    public static final int dialog_content_title = 2131495953;
    public static final int dialog_content_tv_primary = 2131495954;
    public static final int dialog_content_tv_second_1 = 2131495955;
    public static final int dialog_content_tv_second_2 = 2131495956;
    public static final int dialog_content_tv_second_3 = 2131495957;
    public static final int dialog_content_tv_second_4 = 2131495958;
    public static final int dialog_content_underline = 2131495959;
    public static final int dialog_custom_content_layout = 2131495960;
    public static final int dialog_desc = 2131495961;
    public static final int dialog_description = 2131495962;
    public static final int dialog_detail_lable = 2131495963;
    public static final int dialog_detail_new_version = 2131495965;
    public static final int dialog_device_image = 2131495966;
    public static final int dialog_device_offline_prompt = 2131495967;
    public static final int dialog_device_title = 2131495968;
    public static final int dialog_edit_root = 2131495969;
    public static final int dialog_error_icon = 2131495970;
    public static final int dialog_error_layout = 2131495971;
    public static final int dialog_error_reason = 2131495972;
    public static final int dialog_error_text = 2131495973;
    public static final int dialog_first_layout = 2131495977;
    public static final int dialog_icon = 2131495979;
    /**
     * Mixed-case names such as dialog_ifttt_log_calendarV are kept as they stand. Resource names
     * are case-sensitive, so R$id lookups must match that case exactly.
     */
    public static final int dialog_ifttt_log_calendarV = 2131495980;
    public static final int dialog_image = 2131495981;
    public static final int dialog_install_tip = 2131495982;
    public static final int dialog_item_text = 2131495983;
    public static final int dialog_layout = 2131495984;
    public static final int dialog_list_check_item_divider = 2131495985;
    public static final int dialog_list_radio_item_divider = 2131495986;
    public static final int dialog_logic_meet_all = 2131495988;
    public static final int dialog_logic_meet_all_rb = 2131495989;
    public static final int dialog_logic_meet_all_text = 2131495990;
    public static final int dialog_logic_meet_any = 2131495991;
    public static final int dialog_logic_meet_any_rb = 2131495992;
    public static final int dialog_logic_meet_any_text = 2131495993;
    public static final int dialog_message = 2131495994;
    public static final int dialog_message_1 = 2131495995;
    public static final int dialog_message_2 = 2131495996;
    public static final int dialog_message_3 = 2131495997;
    public static final int dialog_message_dual_auth = 2131495998;
    public static final int dialog_message_key_guard = 2131495999;
    public static final int dialog_message_root = 2131496000;
    public static final int dialog_negative = 2131496001;
    public static final int dialog_outer_layout = 2131496003;
    public static final int dialog_positive = 2131496004;
    public static final int dialog_radio_item_ll = 2131496006;
    public static final int dialog_risk_confirm_checkbox = 2131496007;
    public static final int dialog_risk_confirm_checkbox_layout = 2131496008;
    public static final int dialog_root = 2131496009;
    public static final int dialog_sure_btn = 2131496014;
    public static final int dialog_tapped_layout = 2131496015;
    /**
     * dialog_tilte and dialog_title are two distinct ids with different values, 2131496016 and
     * 2131496017. A view tagged with one is not found by a lookup of the other.
     */
    public static final int dialog_tilte = 2131496016;
    public static final int dialog_title = 2131496017;
    public static final int dialog_title_area = 2131496018;
    public static final int dialog_title_message_button_bottom_layout = 2131496019;
    public static final int dialog_title_message_button_button_layout = 2131496020;
    public static final int dialog_title_message_button_middle_layout = 2131496021;
    public static final int dialog_title_message_button_title = 2131496022;
    public static final int dialog_title_message_negative_button = 2131496023;
    public static final int dialog_title_message_one_button = 2131496024;
    public static final int dialog_title_message_positive_button = 2131496025;
    public static final int dialog_title_view = 2131496026;
    public static final int dialog_update_remind_layout = 2131496028;
    public static final int dialog_version = 2131496029;
    public static final int dialog_version_lable = 2131496030;
    public static final int dimension_spinner = 2131496031;
    public static final int dis_tv_hot_content = 2131496034;
    public static final int disable_checked = 2131496039;
    public static final int disable_off = 2131496040;
    public static final int disable_on = 2131496041;
    public static final int disable_scene_recommend = 2131496042;
    public static final int disable_unchecked = 2131496043;
    public static final int disabled = 2131496044;
    public static final int disconnect_desc = 2131496045;
    public static final int disconnect_err_reason_tip_view = 2131496046;
    public static final int discovery_card_parent = 2131496077;
    public static final int discovery_hot_word = 2131496088;
    public static final int discovery_notice = 2131496090;
    public static final int discovery_notice_layout = 2131496091;
    public static final int discovery_recommend_recyclerview = 2131496095;
    public static final int discovery_search_tag = 2131496097;
    public static final int discovery_search_view = 2131496098;
    public static final int discovery_sv_search = 2131496099;
    public static final int discovery_view_search = 2131496114;
    public static final int disjoint = 2131496115;
    public static final int dismiss = 2131496116;
    public static final int divider = 2131496119;
    public static final int dividerTxtView = 2131496120;
    public static final int dividerView = 2131496121;
    public static final int divider_line = 2131496123;
    public static final int divider_title = 2131496128;
    public static final int divider_view = 2131496129;
    public static final int dividing_line = 2131496130;
    public static final int dlp_array_picker = 2131496134;
    public static final int dlp_delay_time_picker = 2131496135;
    public static final int dns_server = 2131496136;
    public static final int dns_server_assistant = 2131496137;
    public static final int dns_server_line = 2131496138;
    public static final int dns_server_line_assistant = 2131496139;
    public static final int domestic_layout = 2131496140;
    public static final int door_lock_line = 2131496141;
    public static final int dora_loading_timeout = 2131496142;
    public static final int dora_recycler_view = 2131496143;
    public static final int dora_scene = 2131496144;
    public static final int dora_scene_list = 2131496145;
    public static final int dora_scene_title = 2131496146;
    public static final int dora_scene_title_container = 2131496147;
    /**
     * Unlike most entries, this field and the block below carry no initializer on the declaration.
     * Their value comes from wherever the class assigns it rather than from the literal pattern
     * used above.
     */
    public static final int dot;
    public static final int dotLayout_ll = 2131496153;
    public static final int dots = 2131496155;
    public static final int double_click_left = 2131496157;
    public static final int double_click_left_content = 2131496158;
    public static final int double_click_right = 2131496159;
    public static final int double_click_right_content = 2131496160;
    public static final int downCenter = 2131496161;
    public static final int downRight = 2131496162;
    public static final int down_qos_et = 2131496166;
    public static final int download_loading_progress = 2131496169;
    public static final int download_percent = 2131496170;
    public static final int download_progress;
    public static final int download_progress_bar = 2131496172;
    public static final int download_progress_loading_bar = 2131496173;
    public static final int download_progress_loading_text = 2131496174;
    public static final int download_progressbar = 2131496175;
    public static final int download_status = 2131496176;
    public static final int dragAnticlockwise = 2131496186;
    public static final int dragClockwise = 2131496187;
    public static final int dragDown = 2131496188;
    public static final int dragEnd = 2131496189;
    public static final int dragLeft = 2131496190;
    public static final int dragRight = 2131496191;
    public static final int dragStart = 2131496192;
    public static final int dragUp = 2131496193;
    public static final int dragView = 2131496194;
    public static final int dragcontent = 2131496198;
    public static final int dropdown_editable = 2131496199;
    public static final int dropdown_menu = 2131496200;
    public static final int dropdown_noneditable = 2131496201;
    public static final int duratioPickerView = 2131496202;
    public static final int duratioStepPickerView = 2131496203;
    public static final int duration_switch_arrow = 2131496204;
    /**
     * easeIn, easeOut, dragUp and similar short names share the id space with view ids even though
     * they read like attribute values. Each one still needs a value that no other name in this
     * class uses.
     */
    public static final int easeIn = 2131496209;
    public static final int easeInOut = 2131496210;
    public static final int easeOut = 2131496211;
    public static final int east = 2131496212;
    public static final int editText_search = 2131496213;
    public static final int edit_add_new_input_message = 2131496214;
    public static final int edit_apply = 2131496215;
    public static final int edit_assistant_dns_edt = 2131496216;
    public static final int edit_clean_img_view = 2131496219;
    public static final int edit_custom_dialog_content_clearIv = 2131496220;
    public static final int edit_custom_dialog_content_edit = 2131496221;
    public static final int edit_custom_dialog_content_ll = 2131496222;
    public static final int edit_default_gateway_edt = 2131496223;
    public static final int edit_description = 2131496224;
    public static final int edit_error_tip = 2131496225;
    public static final int edit_input_text = 2131496226;
    public static final int edit_ip_address_edt = 2131496227;
    public static final int edit_lyric = 2131496229;
    public static final int edit_master_dns_edt = 2131496230;
    public static final int edit_mode_name = 2131496231;
    public static final int edit_msg_layout = 2131496232;
    public static final int edit_msg_layout_external = 2131496233;
    public static final int edit_query = 2131496235;
    public static final int edit_skill = 2131496236;
    /**
     * These later declarations are not in alphabetical order and have no literal value. Code must
     * not rely on their position in the file to infer an ordering or a numeric neighbour.
     */
    public static final int device_info_name;
    public static final int device_list_layout;
    public static final int device_list_view;
    public static final int device_name_wrap;
    public static final int device_status_title;
    public static final int device_registry_time_root;
    public static final int device_registry_time;
    public static final int device_info_layout;
    public static final int device_info_img;
    public static final int device_info_sync_doing_layout;
    public static final int device_info_sync_success_layout;
    public static final int deviceadd_faq_layout;
    public static final int deviceadd_faq_oversea_tip_one;
    public static final int deviceadd_faq_oversea_tip_two;
    public static final int deviceadd_faq_oversea_tip_three;
    public static final int deviceadd_faq_oversea_tip_four;
    public static final int deviceadd_faq_oversea_tip_five;
    public static final int deviceadd_faq_scroll_view;
    public static final int device_name;
    public static final int device_wifi_info;
    public static final int device_setting_device_name;
    public static final int device_switch_wlan_failure_title;
    public static final int device_setting_title;
    public static final int device_status_tv;
    public static final int dialog_list_view;
    public static final int device_open_wifi_title;
    public static final int device_setting_device_name_big_font;
    public static final int device_verify_title;
    public static final int device_reset_info;
    public static final int device_verify_makesure;
    public static final int device_verify_content;
    public static final int device_switch_wlan_loading;
    public static final int device_title;
    public static final int device_switch_wlan_reset_guide_title;
    public static final int device_share_guide_view;
    public static final int device_info_img_layout;
    public static final int device_room_info_list;
    public static final int device_location_info_list;
    public static final int device_room_name;
    public static final int dialog_extend_textview_1;
    public static final int dialog_extend_textview_2;
    public static final int device_share_ok_button;
    public static final int device_share_ok_layout;
    public static final int device_share_independent_layout;
    public static final int device_share_independent_card;
    public static final int device_share_independent_card_subText;
    public static final int device_layout;
    public static final int device_name_tv;
    public static final int device_notify_speak;
    public static final int device_share_title;
    /**
     * Since every initialized field is a compile-time constant, javac copies its value into each
     * referencing class. After any value changes, every user must be recompiled, or it will keep
     * the old number and look up the wrong view.
     */
    public static final int device_status;
}
