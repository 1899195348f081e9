package com.huawei.smarthome.deviceadd.ui;

/**
 * Each field holds the integer identifier of one layout resource, looked up by name through these
 * constants rather than by value. Because every field is a static final int with a constant
 * initializer, Java inlines the value into every class that reads it. Changing a value here has no
 * effect on already-compiled callers until they are recompiled too. The values increase in the
 * same order as the names, so keep that pairing if entries are added or removed.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 2131689472;

    public static final int abc_action_bar_up_container = 2131689473;

    public static final int abc_action_menu_item_layout = 2131689474;

    public static final int abc_action_menu_layout = 2131689475;

    public static final int abc_action_mode_bar = 2131689476;

    public static final int abc_action_mode_close_item_material = 2131689477;

    public static final int abc_activity_chooser_view = 2131689478;

    public static final int abc_activity_chooser_view_list_item = 2131689479;

    public static final int abc_alert_dialog_button_bar_material = 2131689480;

    public static final int abc_alert_dialog_material = 2131689481;

    public static final int abc_alert_dialog_title_material = 2131689482;

    public static final int abc_cascading_menu_item_layout = 2131689483;

    public static final int abc_dialog_title_material = 2131689484;

    public static final int abc_expanded_menu_layout = 2131689485;

    public static final int abc_list_menu_item_checkbox = 2131689486;

    public static final int abc_list_menu_item_icon = 2131689487;

    public static final int abc_list_menu_item_layout = 2131689488;

    public static final int abc_list_menu_item_radio = 2131689489;

    public static final int abc_popup_menu_header_item_layout = 2131689490;

    public static final int abc_popup_menu_item_layout = 2131689491;

    public static final int abc_screen_content_include = 2131689492;

    public static final int abc_screen_simple = 2131689493;

    public static final int abc_screen_simple_overlay_action_mode = 2131689494;

    public static final int abc_screen_toolbar = 2131689495;

    public static final int abc_search_dropdown_item_icons_2line = 2131689496;

    public static final int abc_search_view = 2131689497;

    public static final int abc_select_dialog_material = 2131689498;

    public static final int abc_tooltip = 2131689499;

    public static final int acitivity_guide_step_bar = 2131689506;

    public static final int activate_network_card = 2131689507;

    public static final int activating_enhanced_svc = 2131689508;

    public static final int activating_enhanced_svc_help = 2131689509;

    public static final int activity_add_bridge_device_count_down = 2131689514;

    public static final int activity_add_bridge_device_failure = 2131689515;

    public static final int activity_add_bridge_list = 2131689516;

    public static final int activity_add_bridge_list_item = 2131689517;

    public static final int activity_add_bridge_subclass_device_list = 2131689518;

    public static final int activity_add_device_bridge_subclass = 2131689519;

    public static final int activity_add_device_scan_subclass_device = 2131689520;

    public static final int activity_add_device_status = 2131689521;

    public static final int activity_add_device_switch_wlan_failure = 2131689522;

    public static final int activity_add_device_switch_wlan_loading = 2131689523;

    public static final int activity_add_device_switch_wlan_reset_guide = 2131689524;

    public static final int activity_add_soft_ap_guide = 2131689526;

    public static final int activity_add_subclass_device_failure = 2131689527;

    public static final int activity_aftersales = 2131689528;

    public static final int activity_alias = 2131689539;

    public static final int activity_alias_show = 2131689540;

    public static final int activity_animator_layout = 2131689541;

    public static final int activity_auth_third_account = 2131689543;

    public static final int activity_backup_wan_modify = 2131689545;

    public static final int activity_backup_wan_static_ip_modify = 2131689546;

    public static final int activity_barcode_scan = 2131689547;

    public static final int activity_base_ifttt = 2131689548;

    public static final int activity_cfg_backup = 2131689564;

    public static final int activity_cfg_backup_more_setting_item = 2131689565;

    public static final int activity_cfg_backup_secure_item = 2131689566;

    public static final int activity_cfg_backup_wan_item = 2131689567;

    public static final int activity_cfg_backup_wifi_item = 2131689568;

    public static final int activity_cfg_find_guide = 2131689569;

    public static final int activity_check_main = 2131689571;

    public static final int activity_city_list_jalnero = 2131689573;

    public static final int activity_click_guide = 2131689574;

    public static final int activity_compare = 2131689583;

    public static final int activity_connect_softap_guide = 2131689584;

    public static final int activity_contact_operator = 2131689585;

    public static final int activity_defense_detail = 2131689591;

    public static final int activity_defense_device_list = 2131689592;

    public static final int activity_defense_devices = 2131689593;

    public static final int activity_defense_devices_edit = 2131689594;

    public static final int activity_device_ble = 2131689598;

    public static final int activity_device_ble_setting = 2131689599;

    public static final int activity_device_ble_upgrade = 2131689600;

    public static final int activity_device_ble_version_detail = 2131689601;

    public static final int activity_device_bridge_subclass_add = 2131689605;

    public static final int activity_device_delay_layout = 2131689611;

    public static final int activity_device_disclaimer = 2131689613;

    public static final int activity_device_h5_comm = 2131689617;

    public static final int activity_device_malfunction = 2131689621;

    public static final int activity_device_net_info = 2131689622;

    public static final int activity_device_open_code_allow = 2131689624;

    public static final int activity_device_pay = 2131689625;

    public static final int activity_device_restore_default_tip_hilink = 2131689629;

    public static final int activity_device_setting = 2131689631;

    public static final int activity_device_share_layout = 2131689632;

    public static final int activity_device_verify = 2131689650;

    public static final int activity_device_webview = 2131689656;

    public static final int activity_diagnose_guide_home_layout = 2131689659;

    public static final int activity_diagnose_wifi_list = 2131689662;

    public static final int activity_endisable_service = 2131689688;

    public static final int activity_environment_adjust = 2131689689;

    public static final int activity_environment_advice_desc = 2131689690;

    public static final int activity_environment_main = 2131689691;

    public static final int activity_environment_overview = 2131689692;

    public static final int activity_faq_category = 2131689699;

    public static final int activity_faq_check_pwd = 2131689700;

    public static final int activity_faq_detail_layout = 2131689701;

    public static final int activity_faq_device_restart = 2131689702;

    public static final int activity_faq_history = 2131689703;

    public static final int activity_faq_history_detail = 2131689704;

    public static final int activity_faq_hot_knowledge_title = 2131689705;

    public static final int activity_faq_house_category = 2131689706;

    public static final int activity_faq_main = 2131689707;

    public static final int activity_faq_more_layout = 2131689708;

    public static final int activity_faq_oversea_speaker = 2131689709;

    public static final int activity_faq_proxy_layout = 2131689710;

    public static final int activity_faq_speaker = 2131689711;

    public static final int activity_feedback_result = 2131689715;

    public static final int activity_fiji_device_setting = 2131689716;

    public static final int activity_fiji_main_page = 2131689717;

    public static final int activity_fiji_pair_new_device = 2131689718;

    public static final int activity_footer = 2131689721;

    public static final int activity_fullhouse_fail = 2131689722;

    public static final int activity_group_device_list = 2131689730;

    public static final int activity_group_device_list_edit = 2131689731;

    public static final int activity_group_init_list = 2131689732;

    public static final int activity_guest_main = 2131689733;

    public static final int activity_guide_backup_data_sync = 2131689734;

    public static final int activity_guide_backup_list = 2131689735;

    public static final int activity_guide_detect_fail = 2131689736;

    public static final int activity_guide_device_line = 2131689737;

    public static final int activity_guide_global_vlan_mode = 2131689738;

    public static final int activity_guide_home_layout = 2131689739;

    public static final int activity_guide_internet_mode_select = 2131689740;

    public static final int activity_guide_network_detect = 2131689741;

    public static final int activity_guide_old_learn_step1 = 2131689742;

    public static final int activity_guide_old_learn_step2 = 2131689743;

    public static final int activity_guide_old_learn_step3 = 2131689744;

    public static final int activity_guide_old_learn_step4 = 2131689745;

    public static final int activity_guide_operator = 2131689746;

    public static final int activity_guide_operator_list_item = 2131689747;

    public static final int activity_guide_pppoe = 2131689748;

    public static final int activity_guide_select_network_mode = 2131689749;

    public static final int activity_guide_setup_mode_select = 2131689750;

    public static final int activity_guide_sim_select = 2131689751;

    public static final int activity_guide_skytone_protocol = 2131689752;

    public static final int activity_guide_static_ip = 2131689753;

    public static final int activity_guide_upgrade_tip = 2131689754;

    public static final int activity_guide_wifi_advance_setting_layout = 2131689755;

    public static final int activity_guide_wifi_connect_layout = 2131689756;

    public static final int activity_guide_wifi_list = 2131689757;

    public static final int activity_guide_wifi_setting_save_layout = 2131689758;

    public static final int activity_guide_wire_connect_layout = 2131689759;

    public static final int activity_guide_wire_connect_layout_tip = 2131689760;

    public static final int activity_guide_wire_prepare = 2131689761;

    public static final int activity_hdrecord = 2131689762;

    public static final int activity_home_guide_advanced_wifi_settings = 2131689767;

    public static final int activity_home_guide_setup_success = 2131689768;

    public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;

    public static final int activity_home_guide_wifi_settings = 2131689770;

    public static final int activity_hw_other_devices_info = 2131689787;

    public static final int activity_hw_other_devices_related_scene = 2131689789;

    public static final int activity_hw_other_devices_setting = 2131689790;

    public static final int activity_index_history_weekly_list = 2131689796;

    public static final int activity_index_main = 2131689797;

    public static final int activity_index_weekly_report = 2131689798;

    public static final int activity_intellect_greet = 2131689801;

    public static final int activity_intellect_volume = 2131689802;

    public static final int activity_intellect_wear = 2131689803;

    public static final int activity_introduction_rule = 2131689804;

    public static final int activity_item_alias = 2131689805;

    public static final int activity_language_setting = 2131689808;

    public static final int activity_layout_modify_room = 2131689810;

    public static final int activity_layout_note = 2131689811;

    public static final int activity_layout_wifi_coverage = 2131689812;

    public static final int activity_listview_footer = 2131689814;

    public static final int activity_lite_control = 2131689815;

    public static final int activity_login_via_web_view = 2131689821;

    public static final int activity_main_page_activity = 2131689829;

    public static final int activity_map_manager = 2131689831;

    public static final int activity_msg_detail_recycle_view_footer = 2131689838;

    public static final int activity_multiple_devices_h5_base = 2131689840;

    public static final int activity_music_set = 2131689842;

    public static final int activity_music_set_top = 2131689843;

    public static final int activity_music_set_top_old = 2131689844;

    public static final int activity_nearby_medium_state = 2131689848;

    public static final int activity_new_socket_setting = 2131689849;

    public static final int activity_nps = 2131689861;

    public static final int activity_nps_layout = 2131689862;

    public static final int activity_oem_device_manage = 2131689863;

    public static final int activity_oem_scenario_manage = 2131689864;

    public static final int activity_optimization_solution = 2131689869;

    public static final int activity_ota = 2131689870;

    public static final int activity_ota_check = 2131689871;

    public static final int activity_ota_fiji = 2131689872;

    public static final int activity_other_device_solid_version = 2131689873;

    public static final int activity_other_devices_h5_title = 2131689874;

    public static final int activity_other_devices_title = 2131689875;

    public static final int activity_other_devices_title_material_design = 2131689876;

    public static final int activity_other_devices_title_ui_plus = 2131689877;

    public static final int activity_passenger_name_item = 2131689881;

    public static final int activity_passengers_show_name = 2131689882;

    public static final int activity_plugin_transiting = 2131689899;

    public static final int activity_portal_net_work = 2131689900;

    public static final int activity_preload_react_native = 2131689901;

    public static final int activity_privacy_change_notice = 2131689903;

    public static final int activity_react_device_open_code_allow = 2131689907;

    public static final int activity_react_page_loading = 2131689908;

    public static final int activity_recommend_set = 2131689909;

    public static final int activity_relative_device = 2131689911;

    public static final int activity_room_device = 2131689913;

    public static final int activity_room_edit = 2131689915;

    public static final int activity_room_page = 2131689916;

    public static final int activity_router_restore = 2131689918;

    public static final int activity_saving_mode = 2131689919;

    public static final int activity_security_license = 2131689926;

    public static final int activity_security_notification_detail = 2131689927;

    public static final int activity_security_skill = 2131689928;

    public static final int activity_security_skill_pad_landscape = 2131689929;

    public static final int activity_setting_experience_standard = 2131689933;

    public static final int activity_simple_connect = 2131689938;

    public static final int activity_simple_wifi_setting = 2131689939;

    public static final int activity_socket_setting = 2131689943;

    public static final int activity_speaker_add_sub_device = 2131689945;

    public static final int activity_speaker_content = 2131689946;

    public static final int activity_sub_device_offline_help = 2131689952;

    public static final int activity_template_house = 2131689959;

    public static final int activity_timer_config = 2131689967;

    public static final int activity_timer_list = 2131689968;

    public static final int activity_view_touchsettings = 2131689974;

    public static final int activity_voice_alias = 2131689978;

    public static final int activity_voice_control_instructions = 2131689980;

    public static final int activity_water = 2131689982;

    public static final int activity_water_pad_landscape = 2131689983;

    public static final int activity_wave_close_clock = 2131689984;

    public static final int activity_jalnero_search_household = 2131689987;

    public static final int activtiy_guide_dialog_no_response = 2131689988;

    public static final int adapter_check_intensity_item = 2131689989;

    public static final int adapter_check_item = 2131689990;

    public static final int adapter_check_jamming_item = 2131689991;

    public static final int adapter_check_speed_item = 2131689992;

    public static final int adapter_checking_layout = 2131689993;

    public static final int adapter_featured_item = 2131689994;

    public static final int adapter_guide_view_pager = 2131689995;

    public static final int adapter_guide_wifi_list = 2131689996;

    public static final int adapter_house_info_item = 2131689997;

    public static final int adapter_search_item_jalnero = 2131689999;

    public static final int adapter_template_view = 2131690000;

    public static final int add_contact_layout = 2131690001;

    public static final int add_device_button = 2131690002;

    public static final int add_device_choose_other_wifi_list_item = 2131690003;

    public static final int add_device_choose_other_wifi_list_item_big_font = 2131690004;

    public static final int add_device_common_title_layout = 2131690005;

    public static final int add_device_direct_bar = 2131690006;

    public static final int add_device_hms_sync_desc_layout = 2131690007;

    public static final int add_device_hms_sync_doing_layout = 2131690008;

    public static final int add_device_hms_sync_fail_layout = 2131690009;

    public static final int add_device_hms_sync_layout = 2131690010;

    public static final int add_device_hms_sync_success_layout = 2131690011;

    public static final int add_device_info_item_layout = 2131690012;

    public static final int add_device_info_item_layout_big_font = 2131690013;

    public static final int add_device_info_room_item_layout = 2131690014;

    public static final int add_device_location_setting_item_layout = 2131690015;

    public static final int add_device_open_wifi_layout = 2131690016;

    public static final int add_device_qrcode_pin = 2131690017;

    public static final int add_device_qrcode_scan_guide = 2131690018;

    public static final int add_device_qrcode_scan_ready = 2131690019;

    public static final int add_device_scan_layout = 2131690020;

    public static final int add_device_upgradeswitch_item_layout = 2131690021;

    public static final int add_device_wifi_selectlist = 2131690022;

    public static final int add_device_wifi_setting_layout = 2131690023;

    public static final int add_home_vision = 2131690025;

    public static final int add_smart_lock_count_down_layout = 2131690027;

    public static final int add_smart_lock_failure_layout = 2131690028;

    public static final int add_smart_lock_layout = 2131690029;

    public static final int alarm_type_item = 2131690031;

    public static final int album_item_header_bar = 2131690032;

    public static final int alert_dialog = 2131690033;

    public static final int alert_dialog_hilink = 2131690034;

    public static final int alert_dialog_hilink_full_screen = 2131690035;

    public static final int alert_dialog_ray_hilink = 2131690036;

    public static final int all_look_command = 2131690038;

    public static final int analyze_item_card = 2131690039;

    public static final int app_float_hint_layout_hilink = 2131690040;

    public static final int app_progress_dialog_hilink = 2131690041;

    public static final int app_wait_dialog_new_hilink = 2131690042;

    public static final int auth_agree_dialog = 2131690044;

    public static final int autofill_inline_suggestion = 2131690047;

    public static final int banner_child_page_layout = 2131690051;

    public static final int banner_common = 2131690052;

    public static final int banner_common_viewpager_item_image = 2131690053;

    public static final int banner_page_layout = 2131690056;

    public static final int base_custom_dialog = 2131690058;

    public static final int base_device_single_button_dialog = 2131690059;

    public static final int base_device_time_dialog = 2131690060;

    public static final int base_dialog_layout = 2131690061;

    public static final int base_layout = 2131690062;

    public static final int base_view_radiobutton = 2131690064;

    public static final int base_widget_subtablayout = 2131690065;

    public static final int bridge_device_item = 2131690077;

    public static final int bridge_subclass_device_item_header = 2131690079;

    public static final int brvah_quick_view_load_more = 2131690080;

    public static final int bsp_date_picker_dialog = 2131690081;

    public static final int bsp_date_picker_navigation_bar = 2131690082;

    public static final int bsp_date_picker_view_animator = 2131690083;

    public static final int bsp_day_picker_content = 2131690084;

    public static final int bubble_tds_tips_view = 2131690086;

    public static final int card_base_layout = 2131690090;

    public static final int card_command = 2131690091;

    public static final int card_common_title = 2131690092;

    public static final int card_energy_saving_layout = 2131690095;

    public static final int card_environment_item = 2131690096;

    public static final int card_environment_item_vertical = 2131690097;

    public static final int card_health_care_layout = 2131690098;

    public static final int card_health_care_sleep_item = 2131690099;

    public static final int card_home_lightshade_layout = 2131690100;

    public static final int card_house_environmen_layout = 2131690101;

    public static final int card_house_fake_layout = 2131690102;

    public static final int card_house_scenario_layout = 2131690103;

    public static final int card_house_security_camera_layout = 2131690104;

    public static final int card_house_security_layout = 2131690105;

    public static final int card_house_security_nocamera_layout = 2131690106;

    public static final int card_house_smart_index_layout = 2131690107;

    public static final int card_house_water_layout = 2131690108;

    public static final int card_inner_list = 2131690109;

    public static final int card_more_information_layout = 2131690110;

    public static final int card_one_information_layout = 2131690111;

    public static final int card_skill_meetime_layout = 2131690113;

    public static final int card_skill_offline_awareness_layout = 2131690114;

    public static final int card_space_common_layout = 2131690115;

    public static final int card_space_room_info_skill_layout = 2131690116;

    public static final int card_space_room_inner_double_skill = 2131690117;

    public static final int card_space_room_inner_single_skill = 2131690118;

    public static final int card_space_room_skill_layout = 2131690119;

    public static final int card_two_information_layout = 2131690120;

    public static final int chart_marker_layout = 2131690129;

    public static final int cipher_view_layout = 2131690133;

    public static final int clock_layout = 2131690134;

    public static final int clock_ringtone_layout = 2131690135;

    public static final int clock_search_autofill_item = 2131690136;

    public static final int clock_search_history_page = 2131690137;

    public static final int clock_search_home = 2131690138;

    public static final int clock_search_hotwords_grid_icon = 2131690139;

    public static final int clock_search_hotwords_layout = 2131690140;

    public static final int clock_search_list_item = 2131690141;

    public static final int clock_search_list_loading_item = 2131690142;

    public static final int co_animation_layout = 2131690143;

    public static final int common_custom_dialog_content = 2131690147;

    public static final int common_dialog_user_confirm_layout = 2131690150;

    public static final int common_load_failure = 2131690152;

    public static final int common_title_layout = 2131690159;

    public static final int common_ui_custom_dialog_new = 2131690161;

    public static final int complain_webview_command = 2131690162;

    public static final int connect_success = 2131690164;

    public static final int connecting = 2131690165;

    public static final int connection_failure = 2131690166;

    public static final int connection_success = 2131690167;

    public static final int content_layout_modify_location_item = 2131690172;

    public static final int content_play_list_item = 2131690207;

    public static final int content_speaker_audio_shortcut_dialog = 2131690209;

    public static final int content_speaker_sound_effect_card = 2131690210;

    public static final int content_speaker_sound_effect_layout = 2131690211;

    public static final int custom_button_alert_dialog = 2131690215;

    public static final int custom_clock_dialog_item = 2131690216;

    public static final int custom_dialog = 2131690217;

    public static final int custom_dialog2 = 2131690218;

    public static final int custom_dialog_button_too_long = 2131690219;

    public static final int custom_dialog_copy = 2131690220;

    public static final int custom_dialog_device_discovery = 2131690221;

    public static final int custom_dialog_device_group_guide = 2131690222;

    public static final int custom_dialog_edit = 2131690223;

    public static final int custom_dialog_item = 2131690224;

    public static final int custom_dialog_item_choose = 2131690225;

    public static final int custom_dialog_layout = 2131690226;

    public static final int custom_dialog_lcd_device_list = 2131690227;

    public static final int custom_dialog_list = 2131690228;

    public static final int custom_dialog_list_item = 2131690229;

    public static final int custom_dialog_multi_item = 2131690230;

    public static final int custom_dialog_nearby_find_device = 2131690231;

    public static final int custom_dialog_new = 2131690232;

    public static final int custom_dialog_new_item = 2131690233;

    public static final int custom_dialog_new_version = 2131690234;

    public static final int custom_dialog_prompt = 2131690235;

    public static final int custom_dialog_user_nonentity = 2131690237;

    public static final int custom_download_process_dialog = 2131690238;

    public static final int custom_list_dialog = 2131690242;

    public static final int custom_list_item = 2131690243;

    public static final int custom_new_plugin_version_dialog = 2131690246;

    public static final int custom_nfc_device_add_dialog = 2131690247;

    public static final int custom_waiting_dialog = 2131690249;

    public static final int custom_whether_open_ble_dialog = 2131690250;

    public static final int defense_days_view_item = 2131690253;

    public static final int defense_device_popup_window = 2131690254;

    public static final int defense_view = 2131690255;

    public static final int design_bottom_navigation_item = 2131690261;

    public static final int design_bottom_sheet_dialog = 2131690262;

    public static final int design_layout_snackbar = 2131690263;

    public static final int design_layout_snackbar_include = 2131690264;

    public static final int design_layout_tab_icon = 2131690265;

    public static final int design_layout_tab_text = 2131690266;

    public static final int design_menu_item_action_area = 2131690267;

    public static final int design_navigation_item = 2131690268;

    public static final int design_navigation_item_header = 2131690269;

    public static final int design_navigation_item_separator = 2131690270;

    public static final int design_navigation_item_subheader = 2131690271;

    public static final int design_navigation_menu = 2131690272;

    public static final int design_navigation_menu_item = 2131690273;

    public static final int design_text_input_end_icon = 2131690274;

    public static final int design_text_input_start_icon = 2131690275;

    public static final int dev_loading_view = 2131690276;

    public static final int device_add_command = 2131690278;

    public static final int device_add_item_command = 2131690279;

    public static final int device_ble_guide_layout = 2131690285;

    public static final int device_command = 2131690289;

    public static final int device_detail_item_layout = 2131690291;

    public static final int device_expand_router_message_layout_hilink = 2131690293;

    public static final int device_hour_min_time_dialog_content_1 = 2131690299;

    public static final int device_hour_min_time_dialog_content_new = 2131690300;

    public static final int device_info_share = 2131690302;

    public static final int device_list = 2131690305;

    public static final int device_list_header = 2131690307;

    public static final int device_list_item = 2131690308;

    public static final int device_offline_dialog_activity = 2131690311;

    public static final int device_setting_guide_layout_new = 2131690316;

    public static final int device_switch_select_dialog_content = 2131690321;

    public static final int device_voice_setting = 2131690324;

    public static final int dhcp_vlan_layout = 2131690326;

    public static final int diagnose_activity = 2131690327;

    public static final int diagnose_auth_fail_dhcp = 2131690328;

    public static final int diagnose_auth_fail_go_to_global = 2131690329;

    public static final int diagnose_auth_fail_go_to_hanld_config = 2131690330;

    public static final int diagnose_auth_fail_hilink_layout = 2131690331;

    public static final int diagnose_auth_fail_pppoe = 2131690332;

    public static final int diagnose_auth_hilink_salve_allow = 2131690333;

    public static final int diagnose_checking = 2131690335;

    public static final int diagnose_get_network_config_from_old_layout = 2131690348;

    public static final int diagnose_hanld_config_activity = 2131690349;

    public static final int diagnose_hilink_suit_completed = 2131690350;

    public static final int diagnose_mac_limit_dialog = 2131690352;

    public static final int diagnose_qos_select = 2131690355;

    public static final int diagnose_qos_setting = 2131690356;

    public static final int diagnose_static_ip_activity = 2131690365;

    public static final int dialog_add_device_binding = 2131690366;

    public static final int dialog_app_reboot_for_plugin_upgrade = 2131690367;

    public static final int dialog_backup_guide = 2131690369;

    public static final int dialog_common_delete = 2131690374;

    public static final int dialog_control_page_content = 2131690376;

    public static final int dialog_detect_http = 2131690377;

    public static final int dialog_edittext_view = 2131690380;

    public static final int dialog_equity_content = 2131690381;

    public static final int dialog_excute_scene_fail = 2131690382;

    public static final int dialog_guide_radar_scan_layout = 2131690387;

    public static final int dialog_house_auto_upgrade = 2131690391;

    public static final int dialog_house_import_loading = 2131690392;

    public static final int dialog_ifttt_log_calendar = 2131690393;

    public static final int dialog_lcd_list_item = 2131690394;

    public static final int dialog_list = 2131690395;

    public static final int dialog_list_check_item = 2131690396;

    public static final int dialog_list_radio_item = 2131690399;

    public static final int dialog_list_span_item = 2131690400;

    public static final int dialog_loading = 2131690401;

    public static final int dialog_mobile_plugin_download = 2131690402;

    public static final int dialog_plugin_pause_layout = 2131690409;

    public static final int dialog_progress_bar_hilink = 2131690410;

    public static final int dialog_search_content = 2131690413;

    public static final int dialog_set_house_area_size = 2131690414;

    public static final int dialog_speaker_content = 2131690419;

    public static final int dialog_speed_test_guide = 2131690422;

    public static final int dialog_stringedit_view = 2131690424;

    public static final int dialog_temperature_mode_select = 2131690426;

    public static final int dialog_template_show = 2131690427;

    public static final int dialog_text_view = 2131690428;

    public static final int dialog_title_message_button = 2131690429;

    public static final int dialog_voice_contorl_guide = 2131690431;

    public static final int dialog_volume = 2131690432;

    public static final int dialog_jalnero_bottom_loading = 2131690436;

    public static final int dialog_jalnero_two_btn_layout = 2131690437;

    public static final int dialog_jalnero_waitting = 2131690438;

    public static final int dialog_wlan_plugin_download = 2131690439;

    public static final int dot = 2131690482;

    public static final int edit_custom_dialog_content = 2131690485;

    public static final int education_bubble = 2131690487;

    public static final int education_time_pick_dialog = 2131690488;

    public static final int emui_list_singleline_with_left_image_element = 2131690490;

    public static final int emui_list_singleline_with_right_element_and_circle_red = 2131690491;

    public static final int emui_list_singleline_with_right_element_and_circle_red_bottom = 2131690492;

    public static final int emui_list_singleline_with_right_element_and_circle_red_center = 2131690493;

    public static final int emui_list_singleline_with_right_element_and_circle_red_top = 2131690494;

    public static final int emui_list_singleline_with_right_element_health = 2131690495;

    public static final int emui_list_singleline_with_right_element_recommended = 2131690496;

    public static final int emui_list_singleline_with_right_element_setting = 2131690497;

    public static final int emui_list_singleline_with_right_hwcheckbox = 2131690498;

    public static final int emui_list_singleline_with_right_hwradiobutton = 2131690499;

    public static final int emui_list_singleline_with_right_hwswitch = 2131690500;

    public static final int emui_list_singleline_with_right_hwswitch_invalid = 2131690501;

    public static final int emui_list_singleline_with_right_switch_with_divider = 2131690502;

    public static final int emui_list_singleline_with_right_video_setting = 2131690503;

    public static final int emui_list_singleline_with_rihgt_arrow = 2131690504;

    public static final int emui_list_singleline_with_two_btn = 2131690505;

    public static final int emui_list_twoline_item = 2131690506;

    public static final int emui_list_twoline_with_right_arrow = 2131690507;

    public static final int emui_list_twoline_with_right_arrow_large_three_fonts = 2131690508;

    public static final int emui_list_twoline_with_right_arrow_large_two_fonts = 2131690509;

    public static final int emui_list_twoline_with_right_arrow_three_part = 2131690510;

    public static final int emui_list_twoline_with_right_hwradiobutton = 2131690511;

    public static final int emui_list_twoline_with_right_hwswitch = 2131690512;

    public static final int emui_list_with_right_arrow = 2131690513;

    public static final int emui_list_with_right_arrow_family_group = 2131690514;

    public static final int emui_list_with_right_element_oversea_setting = 2131690515;

    public static final int environment_chart_dialog = 2131690521;

    public static final int environment_device_fragment = 2131690522;

    public static final int environment_device_list_item = 2131690523;

    public static final int environment_hint_confirm = 2131690524;

    public static final int environment_main_fragment = 2131690525;

    public static final int environment_main_fragment_pad_landscape = 2131690526;

    public static final int environment_main_information_layout = 2131690527;

    public static final int environment_main_information_layout_pad_landscape = 2131690528;

    public static final int environment_main_popup_window_layout = 2131690529;

    public static final int environment_operate_layout = 2131690530;

    public static final int environment_operate_view = 2131690531;

    public static final int environment_overview_list_item = 2131690532;

    public static final int environment_room_device_removed = 2131690533;

    public static final int environment_temperature_tips = 2131690534;

    public static final int environment_weekly_history_layout = 2131690535;

    public static final int error_info_item = 2131690536;

    public static final int every_date_layout = 2131690537;

    public static final int example_layout = 2131690538;

    public static final int execution_title_description = 2131690539;

    public static final int faq_adapter_hot_knowledge = 2131690559;

    public static final int faq_adapter_main = 2131690560;

    public static final int faq_adapter_main_classify = 2131690561;

    public static final int faq_adapter_main_large = 2131690562;

    public static final int faq_category_title = 2131690563;

    public static final int faq_more_adapter_hot_knowledge = 2131690564;

    public static final int faq_sdk_widget_notice_view = 2131690565;

    public static final int faulty_device_replace_item = 2131690566;

    public static final int faulty_device_replace_layout = 2131690567;

    public static final int feed_adapter_network_operator = 2131690568;

    public static final int feedback_check_box = 2131690569;

    public static final int feedback_flow_text = 2131690570;

    public static final int feedback_history_radio_item = 2131690571;

    public static final int feedback_local = 2131690574;

    public static final int feedback_radio_button = 2131690575;

    public static final int feedback_search_device = 2131690576;

    public static final int feedback_upload_local = 2131690577;

    public static final int fiji_main_page_content = 2131690578;

    public static final int fiji_main_page_content_pad = 2131690579;

    public static final int firstguide_activity = 2131690581;

    public static final int float_hint_layout_hilink = 2131690582;

    public static final int float_hint_layout_home = 2131690583;

    public static final int floors_room_item_layout = 2131690588;

    public static final int flow_threshold_layout = 2131690589;

    public static final int forgot_password_layout = 2131690593;

    public static final int fps_view = 2131690594;

    public static final int fragment_command = 2131690600;

    public static final int fragment_common = 2131690603;

    public static final int fragment_hand_item = 2131690615;

    public static final int fragment_hour_minute_dialog_content = 2131690619;

    public static final int fragment_oem_device_manage = 2131690633;

    public static final int fragment_preload_react_native = 2131690639;

    public static final int fragment_security_defense = 2131690642;

    public static final int fragment_security_media = 2131690643;

    public static final int fragment_touchsettings_double_click = 2131690650;

    public static final int fragment_touchsettings_short_press = 2131690651;

    public static final int fragment_touchsettings_slide = 2131690652;

    public static final int group_device_list_init_item = 2131690657;

    public static final int group_device_list_item = 2131690658;

    public static final int group_device_list_item_edit = 2131690659;

    public static final int guide_complete_view_layout = 2131690661;

    public static final int guide_configure_net_view_layout = 2131690662;

    public static final int guide_connect_net_view_layout = 2131690663;

    public static final int guide_dialog_content_view = 2131690664;

    public static final int guide_dropdown_select_item = 2131690665;

    public static final int guide_dropdown_select_window = 2131690666;

    public static final int guide_oversea_protocol_config_layout = 2131690667;

    public static final int guide_pipa_protocol_upgrade_layout = 2131690668;

    public static final int guide_protocol_upgrade_layout = 2131690669;

    public static final int guide_wifi_setting_layout = 2131690670;

    public static final int guide_wifi_setting_mode_layout = 2131690671;

    public static final int hand_device_add = 2131690673;

    public static final int hand_device_bind = 2131690674;

    public static final int hand_device_detail_layout = 2131690675;

    public static final int hand_device_info_setting_layout = 2131690676;

    public static final int hand_device_info_setting_layout_room_name_textview = 2131690677;

    public static final int hand_device_layout = 2131690678;

    public static final int hand_device_room_setting_layout = 2131690679;

    public static final int hand_device_title_layout = 2131690680;

    public static final int hand_search_device = 2131690682;

    public static final int harmony_style_base_dialog = 2131690683;

    public static final int headset_power_info_hor = 2131690685;

    public static final int headset_power_item = 2131690688;

    public static final int hi_complete_activity = 2131690689;

    public static final int hi_connect_activity = 2131690690;

    public static final int hiscenario_activity_action_item = 2131690692;

    public static final int hiscenario_activity_add_devices = 2131690693;

    public static final int hiscenario_activity_addactionevent = 2131690694;

    public static final int hiscenario_activity_app_select = 2131690695;

    public static final int hiscenario_activity_auto_resize_scenario = 2131690696;

    public static final int hiscenario_activity_auto_resize_toolbar = 2131690697;

    public static final int hiscenario_activity_check_update = 2131690698;

    public static final int hiscenario_activity_community_share = 2131690699;

    public static final int hiscenario_activity_cool_play = 2131690700;

    public static final int hiscenario_activity_create_scene = 2131690701;

    public static final int hiscenario_activity_data_sync = 2131690702;

    public static final int hiscenario_activity_discovery_second_page = 2131690703;

    public static final int hiscenario_activity_discovery_second_page_two = 2131690704;

    public static final int hiscenario_activity_event_detail = 2131690705;

    public static final int hiscenario_activity_faq = 2131690706;

    public static final int hiscenario_activity_guide_list = 2131690707;

    public static final int hiscenario_activity_hiscenario_vassistant = 2131690708;

    public static final int hiscenario_activity_linerlayout_base_ui = 2131690709;

    public static final int hiscenario_activity_move_space_list = 2131690710;

    public static final int hiscenario_activity_notice_remind = 2131690711;

    public static final int hiscenario_activity_notice_remind_reply = 2131690712;

    public static final int hiscenario_activity_permission_description = 2131690713;

    public static final int hiscenario_activity_phone_clone = 2131690714;

    public static final int hiscenario_activity_phone_clone_loading_shadow = 2131690715;

    public static final int hiscenario_activity_phone_switch = 2131690716;

    public static final int hiscenario_activity_project_detail = 2131690717;

    public static final int hiscenario_activity_project_detail_components = 2131690718;

    public static final int hiscenario_activity_scenario = 2131690719;

    public static final int hiscenario_activity_scenario_card_search = 2131690720;

    public static final int hiscenario_activity_scenario_search = 2131690721;

    public static final int hiscenario_activity_scene_config = 2131690722;

    public static final int hiscenario_activity_scene_linkage = 2131690723;

    public static final int hiscenario_activity_scene_list = 2131690724;

    public static final int hiscenario_activity_scene_recommendation = 2131690725;

    public static final int hiscenario_activity_scenes_details = 2131690726;

    public static final int hiscenario_activity_simulated_click = 2131690727;

    public static final int hiscenario_activity_single_device_scene = 2131690728;

    public static final int hiscenario_activity_space_theme = 2131690729;

    public static final int hiscenario_activity_space_theme_select = 2131690730;

    public static final int hiscenario_activity_specific_mutil_time = 2131690731;

    public static final int hiscenario_activity_specific_time = 2131690732;

    public static final int hiscenario_activity_system_action_list = 2131690733;

    public static final int hiscenario_activity_system_action_list_content = 2131690734;

    public static final int hiscenario_activity_system_capability_list = 2131690735;

    public static final int hiscenario_activity_system_url = 2131690736;

    public static final int hiscenario_activity_user_auth = 2131690737;

    public static final int hiscenario_activity_web_view = 2131690738;

    public static final int hiscenario_add_view_top = 2131690739;

    public static final int hiscenario_all_app_title = 2131690740;

    public static final int hiscenario_allhouse_filter_pop = 2131690741;

    public static final int hiscenario_author_detail = 2131690742;

    public static final int hiscenario_author_homepage = 2131690743;

    public static final int hiscenario_author_scenario = 2131690744;

    public static final int hiscenario_author_scenario_detail = 2131690745;

    public static final int hiscenario_authro_person = 2131690746;

    public static final int hiscenario_authro_theme_detail = 2131690747;

    public static final int hiscenario_background_device_empty = 2131690748;

    public static final int hiscenario_bsp_date_picker_dialog = 2131690749;

    public static final int hiscenario_bsp_date_picker_navigation_bar = 2131690750;

    public static final int hiscenario_bsp_date_picker_view_animator = 2131690751;

    public static final int hiscenario_bsp_day_picker_content = 2131690752;

    public static final int hiscenario_card_auto = 2131690753;

    public static final int hiscenario_card_condition_sicene_item = 2131690754;

    public static final int hiscenario_card_divider = 2131690755;

    public static final int hiscenario_card_dummy_header = 2131690756;

    public static final int hiscenario_card_manual = 2131690757;

    public static final int hiscenario_card_room_category = 2131690758;

    public static final int hiscenario_card_view_board = 2131690759;

    public static final int hiscenario_card_view_board_components = 2131690760;

    public static final int hiscenario_confirm_execute_notification_layout = 2131690761;

    public static final int hiscenario_control_mode_filter_pop = 2131690762;

    public static final int hiscenario_countrange_bubble_text = 2131690763;

    public static final int hiscenario_custom_dialog_cancel_delete = 2131690764;

    public static final int hiscenario_deeplink_activity = 2131690765;

    public static final int hiscenario_detail_have_repeat_tip = 2131690766;

    public static final int hiscenario_detail_item_pop_menu = 2131690767;

    public static final int hiscenario_detail_pop_menu = 2131690768;

    public static final int hiscenario_device_voice_skill = 2131690769;

    public static final int hiscenario_dialog_add_more = 2131690770;

    public static final int hiscenario_dialog_app_select = 2131690771;

    public static final int hiscenario_dialog_bluetooth_ca_empty = 2131690772;

    public static final int hiscenario_dialog_bluetooth_ca_set = 2131690773;

    public static final int hiscenario_dialog_bottom_share = 2131690774;

    public static final int hiscenario_dialog_bt_turn_off_tip = 2131690775;

    public static final int hiscenario_dialog_check_box_group_device_house = 2131690776;

    public static final int hiscenario_dialog_common_progressing = 2131690777;

    public static final int hiscenario_dialog_content_multi_create = 2131690778;

    public static final int hiscenario_dialog_create_fragment_event = 2131690779;

    public static final int hiscenario_dialog_delete_moment = 2131690780;

    public static final int hiscenario_dialog_detail_back = 2131690781;

    public static final int hiscenario_dialog_device_event_item = 2131690782;

    public static final int hiscenario_dialog_device_event_recycleview = 2131690783;

    public static final int hiscenario_dialog_door_lock_include = 2131690784;

    public static final int hiscenario_dialog_door_lock_layout = 2131690785;

    public static final int hiscenario_dialog_empty_lock_user = 2131690786;

    public static final int hiscenario_dialog_empty_shot = 2131690787;

    public static final int hiscenario_dialog_empty_shot_big = 2131690788;

    public static final int hiscenario_dialog_first_class_base = 2131690789;

    public static final int hiscenario_dialog_genarl_lamp_pull_view = 2131690790;

    public static final int hiscenario_dialog_general_array_picker = 2131690791;

    public static final int hiscenario_dialog_general_brightness = 2131690792;

    public static final int hiscenario_dialog_general_brightness_view = 2131690793;

    public static final int hiscenario_dialog_general_color_picker = 2131690794;

    public static final int hiscenario_dialog_general_color_picker_view = 2131690795;

    public static final int hiscenario_dialog_general_color_temperature_picker = 2131690796;

    public static final int hiscenario_dialog_general_color_temperature_picker_view = 2131690797;

    public static final int hiscenario_dialog_general_count_minute_range_picker_view = 2131690798;

    public static final int hiscenario_dialog_general_count_range_picker = 2131690799;

    public static final int hiscenario_dialog_general_count_range_picker_view = 2131690800;

    public static final int hiscenario_dialog_general_date_picker = 2131690801;

    public static final int hiscenario_dialog_general_date_picker_view = 2131690802;

    public static final int hiscenario_dialog_general_divider = 2131690803;

    public static final int hiscenario_dialog_general_divider_view = 2131690804;

    public static final int hiscenario_dialog_general_group = 2131690805;

    public static final int hiscenario_dialog_general_group_title = 2131690806;

    public static final int hiscenario_dialog_general_inner_more_choice = 2131690807;

    public static final int hiscenario_dialog_general_inner_more_choice_big = 2131690808;

    public static final int hiscenario_dialog_general_inputbox_seekbar = 2131690809;

    public static final int hiscenario_dialog_general_inputbox_seekbar_view = 2131690810;

    public static final int hiscenario_dialog_general_lamp_pull_background = 2131690811;

    public static final int hiscenario_dialog_general_monthly_picker_view = 2131690812;

    public static final int hiscenario_dialog_general_more_choice = 2131690813;

    public static final int hiscenario_dialog_general_more_choice_big = 2131690814;

    public static final int hiscenario_dialog_general_more_choice_with_color_drawable = 2131690815;

    public static final int hiscenario_dialog_general_more_choice_with_color_drawable_big = 2131690816;

    public static final int hiscenario_dialog_general_multiple_choice = 2131690817;

    public static final int hiscenario_dialog_general_multiple_choice_big = 2131690818;

    public static final int hiscenario_dialog_general_multiple_choice_w_bg = 2131690819;

    public static final int hiscenario_dialog_general_multiple_choice_w_img = 2131690820;

    public static final int hiscenario_dialog_general_multiple_choice_w_img_big = 2131690821;

    public static final int hiscenario_dialog_general_music_choose = 2131690822;

    public static final int hiscenario_dialog_general_music_main = 2131690823;

    public static final int hiscenario_dialog_general_normalized_sun_time = 2131690824;

    public static final int hiscenario_dialog_general_normalized_time = 2131690825;

    public static final int hiscenario_dialog_general_number_picker = 2131690826;

    public static final int hiscenario_dialog_general_radio_time_picker = 2131690827;

    public static final int hiscenario_dialog_general_ranage_date_picker = 2131690828;

    public static final int hiscenario_dialog_general_ranage_month_date_picker = 2131690829;

    public static final int hiscenario_dialog_general_range_date_picker_view = 2131690830;

    public static final int hiscenario_dialog_general_range_month_date_picker_view = 2131690831;

    public static final int hiscenario_dialog_general_record = 2131690832;

    public static final int hiscenario_dialog_general_record_seekbar = 2131690833;

    public static final int hiscenario_dialog_general_seekbar = 2131690834;

    public static final int hiscenario_dialog_general_seekbar_view = 2131690835;

    public static final int hiscenario_dialog_general_single_choice = 2131690836;

    public static final int hiscenario_dialog_general_single_choice_big = 2131690837;

    public static final int hiscenario_dialog_general_single_choice_with_img = 2131690838;

    public static final int hiscenario_dialog_general_single_choice_with_img_big = 2131690839;

    public static final int hiscenario_dialog_general_single_img_choice = 2131690840;

    public static final int hiscenario_dialog_general_switch = 2131690841;

    public static final int hiscenario_dialog_general_switch_big = 2131690842;

    public static final int hiscenario_dialog_general_temperature_picker = 2131690843;

    public static final int hiscenario_dialog_general_temperature_picker_view = 2131690844;

    public static final int hiscenario_dialog_general_time_length_flash = 2131690845;

    public static final int hiscenario_dialog_general_time_length_picker = 2131690846;

    public static final int hiscenario_dialog_general_time_length_picker_view = 2131690847;

    public static final int hiscenario_dialog_general_time_picker = 2131690848;

    public static final int hiscenario_dialog_general_time_picker_for_hms = 2131690849;

    public static final int hiscenario_dialog_general_time_picker_view = 2131690850;

    public static final int hiscenario_dialog_general_time_second_picker_view = 2131690851;

    public static final int hiscenario_dialog_general_yearly_picker = 2131690852;

    public static final int hiscenario_dialog_general_yearly_picker_view = 2131690853;

    public static final int hiscenario_dialog_go_vmall_app = 2131690854;

    public static final int hiscenario_dialog_guide_view = 2131690855;

    public static final int hiscenario_dialog_light_strip_component = 2131690856;

    public static final int hiscenario_dialog_low_hilinksvc_version = 2131690857;

    public static final int hiscenario_dialog_manual_icon = 2131690858;

    public static final int hiscenario_dialog_normalized_time_point_main_page = 2131690859;

    public static final int hiscenario_dialog_normalized_time_point_main_page_component = 2131690860;

    public static final int hiscenario_dialog_radio_button_house_tittle = 2131690861;

    public static final int hiscenario_dialog_scenario = 2131690862;

    public static final int hiscenario_dialog_scene_name_icon = 2131690863;

    public static final int hiscenario_dialog_second_number_picker = 2131690864;

    public static final int hiscenario_dialog_second_step_add_action_event = 2131690865;

    public static final int hiscenario_dialog_show_tips = 2131690866;

    public static final int hiscenario_dialog_single_textview = 2131690867;

    public static final int hiscenario_dialog_specific_time_picker = 2131690868;

    public static final int hiscenario_dialog_system_capability_tip = 2131690869;

    public static final int hiscenario_dialog_time_range_params = 2131690870;

    public static final int hiscenario_dialog_time_range_params_big = 2131690871;

    public static final int hiscenario_dialog_time_range_view = 2131690872;

    public static final int hiscenario_dialog_user_auth = 2131690873;

    public static final int hiscenario_dialog_video_play_tip = 2131690874;

    public static final int hiscenario_dialog_view_add_ask = 2131690875;

    public static final int hiscenario_dialog_view_add_template_ask = 2131690876;

    public static final int hiscenario_dialog_view_app_update = 2131690877;

    public static final int hiscenario_dialog_view_condition_check = 2131690878;

    public static final int hiscenario_dialog_view_condition_check_big = 2131690879;

    public static final int hiscenario_dialog_view_once_alert = 2131690880;

    public static final int hiscenario_dialog_view_quick_add = 2131690881;

    public static final int hiscenario_dialog_view_sence_setting = 2131690882;

    public static final int hiscenario_discovery_banner_view = 2131690883;

    public static final int hiscenario_discovery_card_banner = 2131690884;

    public static final int hiscenario_discovery_card_banner_pad = 2131690885;

    public static final int hiscenario_discovery_card_cool_play = 2131690886;

    public static final int hiscenario_discovery_card_full = 2131690887;

    public static final int hiscenario_discovery_card_full_ageing = 2131690888;

    public static final int hiscenario_discovery_card_half_color = 2131690889;

    public static final int hiscenario_discovery_card_half_color_ageing = 2131690890;

    public static final int hiscenario_discovery_card_half_color_big_pad = 2131690891;

    public static final int hiscenario_discovery_card_half_pic = 2131690892;

    public static final int hiscenario_discovery_card_recommended = 2131690893;

    public static final int hiscenario_discovery_card_view = 2131690894;

    public static final int hiscenario_discovery_card_view_big = 2131690895;

    public static final int hiscenario_discovery_custom_top_view = 2131690896;

    public static final int hiscenario_discovery_detail_activity = 2131690897;

    public static final int hiscenario_discovery_dynamic_rank_view = 2131690898;

    public static final int hiscenario_discovery_dynamic_rank_view_big = 2131690899;

    public static final int hiscenario_discovery_floating_layout = 2131690900;

    public static final int hiscenario_discovery_full_pic_layout = 2131690901;

    public static final int hiscenario_discovery_golden_region_item = 2131690902;

    public static final int hiscenario_discovery_list_card = 2131690903;

    public static final int hiscenario_discovery_novice_card = 2131690904;

    public static final int hiscenario_discovery_novice_card_item = 2131690905;

    public static final int hiscenario_discovery_pad_banner_view = 2131690906;

    public static final int hiscenario_discovery_pad_rank_item = 2131690907;

    public static final int hiscenario_discovery_pad_rank_item_big = 2131690908;

    public static final int hiscenario_discovery_pad_rank_view = 2131690909;

    public static final int hiscenario_discovery_rank_item = 2131690910;

    public static final int hiscenario_discovery_rank_item_bigger = 2131690911;

    public static final int hiscenario_discovery_rank_item_two = 2131690912;

    public static final int hiscenario_discovery_rank_one = 2131690913;

    public static final int hiscenario_discovery_rank_view = 2131690914;

    public static final int hiscenario_discovery_search_article_item = 2131690915;

    public static final int hiscenario_discovery_search_article_view = 2131690916;

    public static final int hiscenario_discovery_search_common_view = 2131690917;

    public static final int hiscenario_discovery_search_hot_words_view = 2131690918;

    public static final int hiscenario_discovery_search_hotword = 2131690919;

    public static final int hiscenario_discovery_search_scenario_view = 2131690920;

    public static final int hiscenario_discovery_second_phone_rank_item = 2131690921;

    public static final int hiscenario_discovery_second_rank_top_item = 2131690922;

    public static final int hiscenario_door_lock_base_activity = 2131690923;

    public static final int hiscenario_door_lock_custom_activity = 2131690924;

    public static final int hiscenario_eca_detection_invalid_layout = 2131690925;

    public static final int hiscenario_filter_device = 2131690926;

    public static final int hiscenario_filter_item = 2131690927;

    public static final int hiscenario_filter_subtitle = 2131690928;

    public static final int hiscenario_fragment_action = 2131690929;

    public static final int hiscenario_fragment_batch_edit = 2131690930;

    public static final int hiscenario_fragment_batch_edit_pad = 2131690931;

    public static final int hiscenario_fragment_create_add_action = 2131690932;

    public static final int hiscenario_fragment_create_add_trigger = 2131690933;

    public static final int hiscenario_fragment_create_device_multi_select = 2131690934;

    public static final int hiscenario_fragment_create_device_select = 2131690935;

    public static final int hiscenario_fragment_create_device_select_big = 2131690936;

    public static final int hiscenario_fragment_create_scene = 2131690937;

    public static final int hiscenario_fragment_create_scene_header = 2131690938;

    public static final int hiscenario_fragment_create_scene_header_big = 2131690939;

    public static final int hiscenario_fragment_create_yi_skill = 2131690940;

    public static final int hiscenario_fragment_dialog_baseview = 2131690941;

    public static final int hiscenario_fragment_dialog_header_with_no_indicator = 2131690942;

    public static final int hiscenario_fragment_dialog_recyclerview = 2131690943;

    public static final int hiscenario_fragment_dialog_time_range = 2131690944;

    public static final int hiscenario_fragment_discovery = 2131690945;

    public static final int hiscenario_fragment_execute_control_scene = 2131690946;

    public static final int hiscenario_fragment_execute_control_space_theme = 2131690947;

    public static final int hiscenario_fragment_individual_edit = 2131690948;

    public static final int hiscenario_fragment_individual_edit_pad = 2131690949;

    public static final int hiscenario_fragment_item_add_condition_title = 2131690950;

    public static final int hiscenario_fragment_item_add_trigger = 2131690951;

    public static final int hiscenario_fragment_item_add_trigger_title = 2131690952;

    public static final int hiscenario_fragment_mine = 2131690953;

    public static final int hiscenario_fragment_mine_scene = 2131690954;

    public static final int hiscenario_fragment_model_detail = 2131690955;

    public static final int hiscenario_fragment_scenario = 2131690956;

    public static final int hiscenario_fragment_scene_list = 2131690957;

    public static final int hiscenario_fragment_single_device = 2131690958;

    public static final int hiscenario_fragment_voice_skills = 2131690959;

    public static final int hiscenario_general_layout_header = 2131690960;

    public static final int hiscenario_guidance_bubble_text = 2131690961;

    public static final int hiscenario_guide_list_item = 2131690962;

    public static final int hiscenario_guide_list_text_item = 2131690963;

    public static final int hiscenario_guide_recycler_fragment = 2131690964;

    public static final int hiscenario_guideview_seetips = 2131690965;

    public static final int hiscenario_house_title_text = 2131690966;

    public static final int hiscenario_ifttt_listview_footer = 2131690967;

    public static final int hiscenario_ifttt_listview_head = 2131690968;

    public static final int hiscenario_indicator_dot = 2131690969;

    public static final int hiscenario_individual_edit_component = 2131690970;

    public static final int hiscenario_individual_edit_component_pad = 2131690971;

    public static final int hiscenario_item_auto_list_card = 2131690972;

    public static final int hiscenario_item_project_list = 2131690973;

    public static final int hiscenario_item_project_see_list = 2131690974;

    public static final int hiscenario_item_recycler_common = 2131690975;

    public static final int hiscenario_item_room_type = 2131690976;

    public static final int hiscenario_item_scene_config_type = 2131690977;

    public static final int hiscenario_item_scenecreate_add_action = 2131690978;

    public static final int hiscenario_item_scenecreate_add_flow = 2131690979;

    public static final int hiscenario_item_scenecreate_add_global_condition = 2131690980;

    public static final int hiscenario_item_scenecreate_add_trigger = 2131690981;

    public static final int hiscenario_item_scenecreate_addaction = 2131690982;

    public static final int hiscenario_item_scenecreate_addaction_head = 2131690983;

    public static final int hiscenario_item_scenecreate_addaction_head_hover = 2131690984;

    public static final int hiscenario_item_scenecreate_addtrigger = 2131690985;

    public static final int hiscenario_item_scenecreate_addtrigger_head = 2131690986;

    public static final int hiscenario_item_scenecreate_device_group_list = 2131690987;

    public static final int hiscenario_item_scenecreate_device_list = 2131690988;

    public static final int hiscenario_item_scenecreate_sub_device = 2131690989;

    public static final int hiscenario_item_scenecreate_systemability_group_title = 2131690990;

    public static final int hiscenario_item_scenedetail_action = 2131690991;

    public static final int hiscenario_item_scenedetail_addscene = 2131690992;

    public static final int hiscenario_item_scenedetail_addscene_big = 2131690993;

    public static final int hiscenario_item_scenedetail_author = 2131690994;

    public static final int hiscenario_item_scenedetail_author_big_font = 2131690995;

    public static final int hiscenario_item_scenedetail_execute_scene = 2131690996;

    public static final int hiscenario_item_scenedetail_expand = 2131690997;

    public static final int hiscenario_item_scenedetail_global_condition = 2131690998;

    public static final int hiscenario_item_scenedetail_process = 2131690999;

    public static final int hiscenario_item_scenedetail_show = 2131691000;

    public static final int hiscenario_item_scenedetail_trigger = 2131691001;

    public static final int hiscenario_item_simulated_click_desc = 2131691002;

    public static final int hiscenario_item_specific_mutil_time = 2131691003;

    public static final int hiscenario_item_system_action_list = 2131691004;

    public static final int hiscenario_itemview_discovery_notice_view = 2131691005;

    public static final int hiscenario_layout_common_title_dialog = 2131691006;

    public static final int hiscenario_layout_common_title_dialog_big = 2131691007;

    public static final int hiscenario_layout_custom_input = 2131691008;

    public static final int hiscenario_layout_dialog_appointed_range_time = 2131691009;

    public static final int hiscenario_layout_dialog_array_picker = 2131691010;

    public static final int hiscenario_layout_dialog_auto_navigation_map = 2131691011;

    public static final int hiscenario_layout_dialog_city = 2131691012;

    public static final int hiscenario_layout_dialog_connect_bt = 2131691013;

    public static final int hiscenario_layout_dialog_connect_ca = 2131691014;

    public static final int hiscenario_layout_dialog_custom_text = 2131691015;

    public static final int hiscenario_layout_dialog_delay_time = 2131691016;

    public static final int hiscenario_layout_dialog_editable = 2131691017;

    public static final int hiscenario_layout_dialog_editable_big = 2131691018;

    public static final int hiscenario_layout_dialog_editable_numeric = 2131691019;

    public static final int hiscenario_layout_dialog_flash_delay_time = 2131691020;

    public static final int hiscenario_layout_dialog_generic = 2131691021;

    public static final int hiscenario_layout_dialog_group_recyclerview = 2131691022;

    public static final int hiscenario_layout_dialog_range_time = 2131691023;

    public static final int hiscenario_layout_dialog_range_time_today_duration = 2131691024;

    public static final int hiscenario_layout_dialog_recyclerview = 2131691025;

    public static final int hiscenario_layout_dialog_recyclerview_big = 2131691026;

    public static final int hiscenario_layout_dialog_room_select = 2131691027;

    public static final int hiscenario_layout_dialog_sort = 2131691028;

    public static final int hiscenario_layout_dialog_time_range_components = 2131691029;

    public static final int hiscenario_layout_dialog_wlanlist_generic = 2131691030;

    public static final int hiscenario_layout_dialog_wlanlist_recyclerview = 2131691031;

    public static final int hiscenario_layout_double_line_text_radio_btn_view = 2131691032;

    public static final int hiscenario_layout_edit_text_view = 2131691033;

    public static final int hiscenario_layout_fence_view = 2131691034;

    public static final int hiscenario_layout_lcd_toast_add_scene_success = 2131691035;

    public static final int hiscenario_layout_map_bottom_view = 2131691036;

    public static final int hiscenario_layout_map_list_view = 2131691037;

    public static final int hiscenario_layout_map_search_view = 2131691038;

    public static final int hiscenario_layout_no_app_available = 2131691039;

    public static final int hiscenario_layout_no_device = 2131691040;

    public static final int hiscenario_layout_popup_delete_window = 2131691041;

    public static final int hiscenario_layout_popup_delete_window_non_harmony = 2131691042;

    public static final int hiscenario_layout_popup_first_guidance = 2131691043;

    public static final int hiscenario_layout_popup_first_guidance_non_harmony = 2131691044;

    public static final int hiscenario_layout_popup_tips = 2131691045;

    public static final int hiscenario_layout_popup_window = 2131691046;

    public static final int hiscenario_layout_popup_window_non_harmony = 2131691047;

    public static final int hiscenario_layout_recyclerview_cities = 2131691048;

    public static final int hiscenario_layout_recyclerview_cities_big = 2131691049;

    public static final int hiscenario_layout_recyclerview_cities_channel = 2131691050;

    public static final int hiscenario_layout_recyclerview_map_search = 2131691051;

    public static final int hiscenario_layout_recyclerview_media_picker = 2131691052;

    public static final int hiscenario_layout_recyclerview_room_list_item = 2131691053;

    public static final int hiscenario_layout_recyclerview_search_cities = 2131691054;

    public static final int hiscenario_layout_scenes_details_tool_bar = 2131691055;

    public static final int hiscenario_layout_search_input_view = 2131691056;

    public static final int hiscenario_layout_seekbar_indicator = 2131691057;

    public static final int hiscenario_layout_seekbar_text = 2131691058;

    public static final int hiscenario_layout_select_app_bottom_view = 2131691059;

    public static final int hiscenario_layout_single_line_text_more_view = 2131691060;

    public static final int hiscenario_layout_single_line_text_radio_btn_view = 2131691061;

    public static final int hiscenario_layout_title_view = 2131691062;

    public static final int hiscenario_layout_toast_add_scene_fail = 2131691063;

    public static final int hiscenario_layout_toast_add_scene_success = 2131691064;

    public static final int hiscenario_layout_toast_fgc_disable_privacy = 2131691065;

    public static final int hiscenario_layout_ugc_single_line_text_radio_view = 2131691066;

    public static final int hiscenario_layout_view_hot_search = 2131691067;

    public static final int hiscenario_layout_view_tag = 2131691068;

    public static final int hiscenario_layout_wlan_error = 2131691069;

    public static final int hiscenario_list_item_double_line_switch_button = 2131691070;

    public static final int hiscenario_list_item_single_line_switch_button = 2131691071;

    public static final int hiscenario_listview_app_info = 2131691072;

    public static final int hiscenario_lock_screen_notification_layout = 2131691073;

    public static final int hiscenario_log_action_result = 2131691074;

    public static final int hiscenario_log_date_picker = 2131691075;

    public static final int hiscenario_log_expand_empty_view = 2131691076;

    public static final int hiscenario_log_refresh_footer = 2131691077;

    public static final int hiscenario_log_title_item = 2131691078;

    public static final int hiscenario_loglist_screen = 2131691079;

    public static final int hiscenario_manual_pop = 2131691080;

    public static final int hiscenario_manual_pop_non_harmony = 2131691081;

    public static final int hiscenario_mine_card_auto = 2131691082;

    public static final int hiscenario_mine_card_manual = 2131691083;

    public static final int hiscenario_move_space_list = 2131691084;

    public static final int hiscenario_musiclight_activity_total = 2131691085;

    public static final int hiscenario_musiclight_fragment_modelist = 2131691086;

    public static final int hiscenario_musiclight_item_light = 2131691087;

    public static final int hiscenario_musiclight_item_light_new = 2131691088;

    public static final int hiscenario_musiclight_item_lightgroup = 2131691089;

    public static final int hiscenario_musiclight_item_lightgroup_big = 2131691090;

    public static final int hiscenario_musiclight_item_mode = 2131691091;

    public static final int hiscenario_musiclight_popmenu_more = 2131691092;

    public static final int hiscenario_network_no_connect = 2131691093;

    public static final int hiscenario_no_network_view = 2131691094;

    public static final int hiscenario_ongoing_execute_confirm_dialog = 2131691095;

    public static final int hiscenario_ongoing_execute_confirm_dialog_big = 2131691096;

    public static final int hiscenario_ongoing_notification_layout = 2131691097;

    public static final int hiscenario_permission_dialog = 2131691098;

    public static final int hiscenario_personal_info_report_layout = 2131691099;

    public static final int hiscenario_personal_recommend_privacy_layout = 2131691100;

    public static final int hiscenario_personalized_recommend_big_layout = 2131691101;

    public static final int hiscenario_personalized_recommend_layout = 2131691102;

    public static final int hiscenario_pop_select_scene_edit_item = 2131691103;

    public static final int hiscenario_pop_select_scene_item = 2131691104;

    public static final int hiscenario_pop_select_scene_layout = 2131691105;

    public static final int hiscenario_pop_up_detail_window = 2131691106;

    public static final int hiscenario_pop_up_item = 2131691107;

    public static final int hiscenario_pop_up_window = 2131691108;

    public static final int hiscenario_pre_execute_confirm_dialog = 2131691109;

    public static final int hiscenario_pre_execute_confirm_dialog_big = 2131691110;

    public static final int hiscenario_pull_progress_bar = 2131691111;

    public static final int hiscenario_recommend_app_dialog_add_multi_item = 2131691112;

    public static final int hiscenario_recommend_app_dialog_add_single_item = 2131691113;

    public static final int hiscenario_recommend_app_title = 2131691114;

    public static final int hiscenario_recommend_scene_adding_banner_view = 2131691115;

    public static final int hiscenario_recycler_switch = 2131691116;

    public static final int hiscenario_recyclerview_preference_big_layout = 2131691117;

    public static final int hiscenario_recycleview_preference_layout = 2131691118;

    public static final int hiscenario_scene_create_dialog_try = 2131691119;

    public static final int hiscenario_scene_data_sync_tips = 2131691120;

    public static final int hiscenario_scene_discovery_fragment = 2131691121;

    public static final int hiscenario_scene_personalized_recommend_big_layout = 2131691122;

    public static final int hiscenario_scene_personalized_recommend_layout = 2131691123;

    public static final int hiscenario_scene_personalized_recommend_retention_big_layout = 2131691124;

    public static final int hiscenario_scene_personalized_recommend_retention_layout = 2131691125;

    public static final int hiscenario_scene_user_privacy_dialog = 2131691126;

    public static final int hiscenario_scene_user_privacy_dialog_big = 2131691127;

    public static final int hiscenario_select_app = 2131691128;

    public static final int hiscenario_select_app_icon = 2131691129;

    public static final int hiscenario_settings = 2131691130;

    public static final int hiscenario_settings_big = 2131691131;

    public static final int hiscenario_single_option_with_arrow = 2131691132;

    public static final int hiscenario_single_option_with_switch = 2131691133;

    public static final int hiscenario_space_theme_card = 2131691134;

    public static final int hiscenario_system_ability_group_title = 2131691135;

    public static final int hiscenario_system_action_item = 2131691136;

    public static final int hiscenario_system_action_more_choice = 2131691137;

    public static final int hiscenario_system_action_single_choice = 2131691138;

    public static final int hiscenario_system_action_single_choice_expand = 2131691139;

    public static final int hiscenario_system_capability_multiple_choice = 2131691140;

    public static final int hiscenario_system_group_choice = 2131691141;

    public static final int hiscenario_theme_card_view = 2131691142;

    public static final int hiscenario_theme_detail_rank_view = 2131691143;

    public static final int hiscenario_toast = 2131691144;

    public static final int hiscenario_top_permission_desc_dialog = 2131691145;

    public static final int hiscenario_ugc_community_page = 2131691146;

    public static final int hiscenario_ugc_complain_page = 2131691147;

    public static final int hiscenario_ugc_edit_text_view = 2131691148;

    public static final int hiscenario_ugc_moment_display_page = 2131691149;

    public static final int hiscenario_ugc_moment_edit_page = 2131691150;

    public static final int hiscenario_ugc_post_fragment = 2131691151;

    public static final int hiscenario_ugc_release_community = 2131691152;

    public static final int hiscenario_ugc_release_moment = 2131691153;

    public static final int hiscenario_ugc_review_moment = 2131691154;

    public static final int hiscenario_voice_control = 2131691155;

    public static final int hiscenario_voice_control_error_notice = 2131691156;

    public static final int hiscenario_voice_control_item = 2131691157;

    public static final int hiscenario_voice_control_item_add = 2131691158;

    public static final int hiscenario_voice_control_title = 2131691159;

    public static final int hiscenario_voice_guide_dialog = 2131691160;

    public static final int hiscenario_wisescenario_card_color_range_view = 2131691161;

    public static final int hiscenario_wisescenario_card_light_mode_view = 2131691162;

    public static final int hiscenario_wisescenario_card_light_mode_view_new = 2131691163;

    public static final int hiscenario_wisescenario_card_range_bar_view = 2131691164;

    public static final int hiscenario_wisescenario_card_seek_bar_view = 2131691165;

    public static final int hiscenario_wisescenario_item_card_light_mode = 2131691166;

    public static final int hms_map_empty_layout_sdk = 2131691169;

    public static final int home_add_ble_device_dialog = 2131691170;

    public static final int home_ble_device_item = 2131691171;

    public static final int home_common_edit_text_clean_layout = 2131691172;

    public static final int home_dialog_two_btn_layout = 2131691174;

    public static final int home_guide_backup_config_layout = 2131691176;

    public static final int home_guide_backup_datasync_more_config = 2131691177;

    public static final int home_guide_backup_datasync_secure_config = 2131691178;

    public static final int home_guide_backup_datasync_wan_config = 2131691179;

    public static final int home_guide_backup_datasync_wifi_config = 2131691180;

    public static final int home_guide_backup_one_backup_item = 2131691181;

    public static final int home_guide_backup_wifi_config_normal = 2131691182;

    public static final int home_guide_config_mac_clone_layout = 2131691183;

    public static final int home_guide_config_vlan_mode_layout = 2131691184;

    public static final int home_guide_expand_anim_layout = 2131691185;

    public static final int home_guide_eye_cipher_layout = 2131691186;

    public static final int home_guide_eye_cipher_level = 2131691187;

    public static final int home_guide_internet_mode_one_net_item = 2131691188;

    public static final int home_menu_popup_layout_skill = 2131691194;

    public static final int home_menu_popup_sub_item_skill = 2131691195;

    public static final int home_router_backup_config_layout = 2131691201;

    public static final int home_router_guide_wan_setting = 2131691202;

    public static final int homeskill_loading_layout = 2131691207;

    public static final int homeskill_network_error_layout = 2131691208;

    public static final int hw_otherdevices_title2status_view = 2131691220;

    public static final int hw_otherdevices_title_emui10_view = 2131691221;

    public static final int hw_otherdevices_title_view = 2131691222;

    public static final int hwadvancednumberpicker = 2131691225;

    public static final int hwappbar = 2131691226;

    public static final int hwappbarpattern_cancel_icon_layout = 2131691227;

    public static final int hwappbarpattern_favorites_icon_layout = 2131691228;

    public static final int hwappbarpattern_first_button_layout = 2131691229;

    public static final int hwappbarpattern_logo_icon_layout = 2131691230;

    public static final int hwappbarpattern_menu_icon_layout = 2131691231;

    public static final int hwappbarpattern_navigation_icon_layout = 2131691232;

    public static final int hwappbarpattern_ok_icon_layout = 2131691233;

    public static final int hwappbarpattern_right_buttons_layout = 2131691234;

    public static final int hwappbarpattern_right_texts_layout = 2131691235;

    public static final int hwappbarpattern_right_without_texts_layout = 2131691236;

    public static final int hwappbarpattern_second_button_layout = 2131691237;

    public static final int hwappbarpattern_spinner_layout = 2131691238;

    public static final int hwappbarpattern_spinner_title_layout = 2131691239;

    public static final int hwappbarpattern_subtab_layout = 2131691240;

    public static final int hwappbarpattern_third_button_layout = 2131691241;

    public static final int hwappbarpattern_third_icon_layout = 2131691242;

    public static final int hwappbarpattern_title_item_layout = 2131691243;

    public static final int hwbottomnavigationview_auxiliary_popup_layout = 2131691244;

    public static final int hwbottomnavigationview_item_layout = 2131691245;

    public static final int hwbottomsheet_indicate_layout = 2131691246;

    public static final int hwdatepicker = 2131691253;

    public static final int hwdatepicker_dialog = 2131691254;

    public static final int hwedittext_help_text_layout_bubble = 2131691293;

    public static final int hwedittext_help_text_layout_bubble_dark = 2131691294;

    public static final int hwedittext_help_text_layout_bubble_translucent = 2131691295;

    public static final int hwedittext_help_text_layout_bubble_white = 2131691296;

    public static final int hwedittext_help_text_layout_bubble_white_dark = 2131691297;

    public static final int hwedittext_help_text_layout_bubble_white_translucent = 2131691298;

    public static final int hwedittext_help_text_layout_linear = 2131691299;

    public static final int hwedittext_help_text_layout_linear_dark = 2131691300;

    public static final int hwedittext_help_text_layout_linear_translucent = 2131691301;

    public static final int hwedittext_help_text_layout_space = 2131691302;

    public static final int hwedittext_help_text_layout_space_dark = 2131691303;

    public static final int hwedittext_help_text_layout_space_translucent = 2131691304;

    public static final int hwedittext_icon_text_layout_bubble = 2131691305;

    public static final int hwedittext_icon_text_layout_bubble_dark = 2131691306;

    public static final int hwedittext_icon_text_layout_bubble_translucent = 2131691307;

    public static final int hwedittext_icon_text_layout_bubble_white = 2131691308;

    public static final int hwedittext_icon_text_layout_bubble_white_dark = 2131691309;

    public static final int hwedittext_icon_text_layout_bubble_white_translucent = 2131691310;

    public static final int hwedittext_icon_text_layout_linear = 2131691311;

    public static final int hwedittext_icon_text_layout_linear_dark = 2131691312;

    public static final int hwedittext_icon_text_layout_linear_translucent = 2131691313;

    public static final int hwedittext_icon_text_layout_space = 2131691314;

    public static final int hwedittext_icon_text_layout_space_dark = 2131691315;

    public static final int hwedittext_icon_text_layout_space_translucent = 2131691316;

    public static final int hwid_auth_refuse_permission_dialog = 2131691317;

    public static final int hwid_auth_webview = 2131691318;

    public static final int hwlistpattern_expandablelistview_child = 2131691319;

    public static final int hwlistpattern_expandablelistview_group = 2131691320;

    public static final int hwlistpattern_img_24_down_text = 2131691321;

    public static final int hwlistpattern_img_40_down_text = 2131691322;

    public static final int hwlistpattern_left_image_96_text = 2131691323;

    public static final int hwlistpattern_left_img_16 = 2131691324;

    public static final int hwlistpattern_left_img_40 = 2131691325;

    public static final int hwlistpattern_left_img_64 = 2131691326;

    public static final int hwlistpattern_left_img_96 = 2131691327;

    public static final int hwlistpattern_left_lable_text = 2131691328;

    public static final int hwlistpattern_long_text = 2131691329;

    public static final int hwlistpattern_only_right_button = 2131691330;

    public static final int hwlistpattern_only_right_checkbox = 2131691331;

    public static final int hwlistpattern_only_right_image = 2131691332;

    public static final int hwlistpattern_only_right_image_24 = 2131691333;

    public static final int hwlistpattern_only_right_radiobutton = 2131691334;

    public static final int hwlistpattern_only_right_spinner = 2131691335;

    public static final int hwlistpattern_only_right_switch = 2131691336;

    public static final int hwlistpattern_only_right_text = 2131691337;

    public static final int hwlistpattern_only_right_text_arrow = 2131691338;

    public static final int hwlistpattern_only_right_text_arrow_vercial = 2131691339;

    public static final int hwlistpattern_only_right_text_imagebutton = 2131691340;

    public static final int hwlistpattern_only_right_text_imagebutton_vercial = 2131691341;

    public static final int hwlistpattern_only_two_right_imagebutton = 2131691342;

    public static final int hwlistpattern_progressbar_large = 2131691343;

    public static final int hwlistpattern_progressbar_small = 2131691344;

    public static final int hwlistpattern_right_only_arrow = 2131691345;

    public static final int hwlistpattern_seekbar_four = 2131691346;

    public static final int hwlistpattern_seekbar_one = 2131691347;

    public static final int hwlistpattern_seekbar_three = 2131691348;

    public static final int hwlistpattern_seekbar_two = 2131691349;

    public static final int hwlistpattern_simple_list_item_singleline = 2131691350;

    public static final int hwlistpattern_simple_list_item_threelines = 2131691351;

    public static final int hwlistpattern_simple_list_item_twolines = 2131691352;

    public static final int hwlistpattern_single_drag = 2131691353;

    public static final int hwlistpattern_single_img_24 = 2131691354;

    public static final int hwlistpattern_single_img_24_auxiliary = 2131691355;

    public static final int hwlistpattern_single_img_24_with_right_element = 2131691356;

    public static final int hwlistpattern_single_img_24_with_right_element_auxiliary = 2131691357;

    public static final int hwlistpattern_single_img_24_with_right_element_normal = 2131691358;

    public static final int hwlistpattern_single_img_40_with_right_element = 2131691359;

    public static final int hwlistpattern_single_img_40_with_right_element_auxiliary = 2131691360;

    public static final int hwlistpattern_single_img_40_with_right_element_normal = 2131691361;

    public static final int hwlistpattern_single_text_image_msg = 2131691362;

    public static final int hwlistpattern_single_text_new_msg = 2131691363;

    public static final int hwlistpattern_singleline_with_right_checkbox = 2131691364;

    public static final int hwlistpattern_singleline_with_right_element = 2131691365;

    public static final int hwlistpattern_singleline_with_right_element_auxiliary = 2131691366;

    public static final int hwlistpattern_singleline_with_right_element_normal = 2131691367;

    public static final int hwlistpattern_singleline_with_right_switch = 2131691368;

    public static final int hwlistpattern_special_1 = 2131691369;

    public static final int hwlistpattern_special_2 = 2131691370;

    public static final int hwlistpattern_special_3 = 2131691371;

    public static final int hwlistpattern_special_4 = 2131691372;

    public static final int hwlistpattern_special_5 = 2131691373;

    public static final int hwlistpattern_special_6 = 2131691374;

    public static final int hwlistpattern_swipe_item = 2131691375;

    public static final int hwlistpattern_swipe_item_four = 2131691376;

    public static final int hwlistpattern_text_expandable = 2131691377;

    public static final int hwlistpattern_threelines_with_right_element = 2131691378;

    public static final int hwlistpattern_two_line_left_img_40 = 2131691379;

    public static final int hwlistpattern_two_line_left_img_40_up = 2131691380;

    public static final int hwlistpattern_two_line_sub_two_left_img_40 = 2131691381;

    public static final int hwlistpattern_twolines_img_40_with_right_element = 2131691382;

    public static final int hwlistpattern_twolines_img_40_with_right_element_auxiliary = 2131691383;

    public static final int hwlistpattern_twolines_img_40_with_right_element_normal = 2131691384;

    public static final int hwlistpattern_twolines_with_right_element = 2131691385;

    public static final int hwprogressbutton_layout = 2131691386;

    public static final int hwprogressbuttonbar_layout = 2131691387;

    public static final int hwpush_trans_activity = 2131691388;

    public static final int hwsearchview_back_icon_hint_search_view = 2131691389;

    public static final int hwsearchview_back_icon_hint_search_view_translucent = 2131691390;

    public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 2131691391;

    public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131691392;

    public static final int hwsearchview_icon_hint_scan_search_view = 2131691393;

    public static final int hwsearchview_icon_hint_scan_search_view_translucent = 2131691394;

    public static final int hwsearchview_icon_hint_search_view = 2131691395;

    public static final int hwsearchview_icon_hint_search_view_dark = 2131691396;

    public static final int hwsearchview_icon_hint_search_view_translucent = 2131691397;

    public static final int hwsearchview_icon_hint_text_inner_search_view = 2131691398;

    public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131691399;

    public static final int hwsearchview_icon_hint_text_search_view = 2131691400;

    public static final int hwsearchview_icon_hint_text_search_view_translucent = 2131691401;

    public static final int hwsearchview_icon_hint_voice_search_view = 2131691402;

    public static final int hwsearchview_icon_hint_voice_search_view_dark = 2131691403;

    public static final int hwsearchview_icon_hint_voice_search_view_translucent = 2131691404;

    public static final int hwsearchview_one_icon_with_big_title_search_view = 2131691405;

    public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131691406;

    public static final int hwsearchview_spinner_icon_hint_search_view = 2131691407;

    public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 2131691408;

    public static final int hwsearchview_two_icon_with_big_title_search_view = 2131691409;

    public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131691410;

    public static final int hwsearchview_with_big_spinner_search_view = 2131691411;

    public static final int hwsearchview_with_big_spinner_search_view_translucent = 2131691412;

    public static final int hwsearchview_with_big_title_search_view = 2131691413;

    public static final int hwsearchview_with_big_title_search_view_translucent = 2131691414;

    public static final int hwspinner_dropdown_hint_emui = 2131691415;

    public static final int hwspinner_dropdown_item = 2131691416;

    public static final int hwspinner_dropdown_item_autotext = 2131691417;

    public static final int hwspinner_dropdown_item_autotext_dark = 2131691418;

    public static final int hwspinner_dropdown_item_autotext_translucent = 2131691419;

    public static final int hwspinner_dropdown_item_dark = 2131691420;

    public static final int hwspinner_dropdown_item_image = 2131691421;

    public static final int hwspinner_dropdown_item_image_dark = 2131691422;

    public static final int hwspinner_dropdown_item_image_translucent = 2131691423;

    public static final int hwspinner_dropdown_item_translucent = 2131691424;

    public static final int hwspinner_item = 2131691425;

    public static final int hwspinner_item_dark = 2131691426;

    public static final int hwspinner_item_translucent = 2131691427;

    public static final int hwsubheader_app_title = 2131691428;

    public static final int hwsubheader_icon_title_action = 2131691429;

    public static final int hwsubheader_icon_title_single_list = 2131691430;

    public static final int hwsubheader_layout = 2131691431;

    public static final int hwsubheader_progressbar = 2131691432;

    public static final int hwsubheader_progressbar_grid = 2131691433;

    public static final int hwsubheader_spinner_action_grid = 2131691434;

    public static final int hwsubheader_spinner_list = 2131691435;

    public static final int hwsubheader_spliter = 2131691436;

    public static final int hwsubheader_title = 2131691437;

    public static final int hwsubheader_title_action = 2131691438;

    public static final int hwsubheader_title_action_grid = 2131691439;

    public static final int hwsubheader_title_action_overlength = 2131691440;

    public static final int hwsubheader_title_action_with_right_element = 2131691441;

    public static final int hwsubheader_title_description = 2131691442;

    public static final int hwsubheader_title_description_action_grid = 2131691443;

    public static final int hwsubheader_title_description_more_grid = 2131691444;

    public static final int hwsubheader_title_description_more_grid_icon = 2131691445;

    public static final int hwsubheader_title_description_progress_grid = 2131691446;

    public static final int hwsubheader_title_description_three_icon_grid = 2131691447;

    public static final int hwsubheader_title_more = 2131691448;

    public static final int hwsubheader_title_more_grid = 2131691449;

    public static final int hwsubheader_title_more_grid_icon = 2131691450;

    public static final int hwsubheader_title_more_icon = 2131691451;

    public static final int hwsubheader_title_new = 2131691452;

    public static final int hwsubheader_title_single = 2131691454;

    public static final int hwsubheader_title_single_list = 2131691455;

    public static final int hwsubheader_title_single_skill_detail_page = 2131691456;

    public static final int hwsubheader_title_three_icon = 2131691457;

    public static final int hwsubheader_title_three_icon_grid = 2131691458;

    public static final int hwsubtab_content = 2131691459;

    public static final int hwsubtab_content_headline = 2131691460;

    public static final int hwswiperefreshlayout_headview_layout = 2131691461;

    public static final int hwtimepicker = 2131691462;

    public static final int hwtimepicker_dialog = 2131691463;

    public static final int ic_music_set_list_item = 2131691464;

    public static final int increment_agreement = 2131691465;

    public static final int index_empty_data_item_layout = 2131691466;

    public static final int index_empty_data_title_layout = 2131691467;

    public static final int index_main_drop_down_item_layout = 2131691468;

    public static final int index_main_more_popup_window = 2131691469;

    public static final int index_main_normal_layout = 2131691470;

    public static final int index_main_pad_land_layout = 2131691471;

    public static final int index_main_scenario_devices_layout = 2131691472;

    public static final int index_main_smart_living_days_about_bubble_layout = 2131691473;

    public static final int index_main_user_use_detail = 2131691474;

    public static final int index_popup_window = 2131691475;

    public static final int intent_double_item = 2131691483;

    public static final int intent_single_item = 2131691484;

    public static final int introduction_rule_item = 2131691486;

    public static final int item_album_list_horizontal = 2131691490;

    public static final int item_album_pager_local = 2131691491;

    public static final int item_albumfoler = 2131691492;

    public static final int item_audio_and_children = 2131691493;

    public static final int item_audio_and_children_sub = 2131691494;

    public static final int item_audio_child_classify = 2131691495;

    public static final int item_audio_child_rank = 2131691496;

    public static final int item_banner_view = 2131691498;

    public static final int item_binding_empty = 2131691503;

    public static final int item_brand_song_list = 2131691504;

    public static final int item_categorization_zone = 2131691506;

    public static final int item_chart_layout = 2131691510;

    public static final int item_child_view = 2131691511;

    public static final int item_classify_tag = 2131691512;

    public static final int item_column_header_tab = 2131691513;

    public static final int item_column_recyclerview = 2131691514;

    public static final int item_command_small = 2131691515;

    public static final int item_consumables_status_layout = 2131691516;

    public static final int item_container_layout = 2131691517;

    public static final int item_container_seekbar_big_font = 2131691518;

    public static final int item_container_seekbar_normal = 2131691519;

    public static final int item_description_left_layout = 2131691526;

    public static final int item_description_right_layout = 2131691527;

    public static final int item_device = 2131691528;

    public static final int item_device_card = 2131691529;

    public static final int item_device_delete_recycler = 2131691530;

    public static final int item_dialog_app_add = 2131691531;

    public static final int item_dialog_app_add_local = 2131691532;

    public static final int item_dialog_app_add_single = 2131691533;

    public static final int item_dialog_app_download = 2131691534;

    public static final int item_dialog_app_more = 2131691535;

    public static final int item_dialog_record_header = 2131691537;

    public static final int item_dialog_record_item = 2131691538;

    public static final int item_dialog_type = 2131691539;

    public static final int item_empty = 2131691543;

    public static final int item_end_margin = 2131691544;

    public static final int item_guide_choose_wifi_dialog = 2131691546;

    public static final int item_hot_vip_play_list = 2131691552;

    public static final int item_huawei_ranking_list = 2131691553;

    public static final int item_humidity_control_layout = 2131691554;

    public static final int item_hwid_auth_dialog_list = 2131691555;

    public static final int item_ifttt_log_list_time = 2131691557;

    public static final int item_index_history_weekly_list_month = 2131691558;

    public static final int item_index_history_weekly_list_week = 2131691559;

    public static final int item_learning_plan_course = 2131691563;

    public static final int item_list_custom_dialog_content = 2131691565;

    public static final int item_list_faq_history = 2131691566;

    public static final int item_list_map_search = 2131691567;

    public static final int item_log_list_data = 2131691574;

    public static final int item_log_list_data_big = 2131691575;

    public static final int item_music_horizontal_list = 2131691581;

    public static final int item_nps_layout = 2131691588;

    public static final int item_oem_device_manage = 2131691589;

    public static final int item_oem_scencario_manage = 2131691590;

    public static final int item_page_recyclerview = 2131691592;

    public static final int item_placeholder = 2131691595;

    public static final int item_play_list = 2131691596;

    public static final int item_preserving_horizontal_layout = 2131691597;

    public static final int item_preserving_layout = 2131691598;

    public static final int item_program_info_list_horizontal = 2131691603;

    public static final int item_program_info_sub = 2131691604;

    public static final int item_quick_navigation_sub = 2131691606;

    public static final int item_recommend_card = 2131691608;

    public static final int item_recommend_end_view = 2131691609;

    public static final int item_recommend_music_rank = 2131691610;

    public static final int item_recommend_rank = 2131691611;

    public static final int item_recommend_topics = 2131691612;

    public static final int item_recommend_zone_column = 2131691613;

    public static final int item_recommended_course = 2131691614;

    public static final int item_recommended_sub = 2131691615;

    public static final int item_record_bottom = 2131691617;

    public static final int item_record_rookie = 2131691618;

    public static final int item_record_veteran = 2131691619;

    public static final int item_recyclerview = 2131691620;

    public static final int item_report_title_layout = 2131691622;

    public static final int item_scene_sub = 2131691623;

    public static final int item_share_chooser = 2131691630;

    public static final int item_space_list = 2131691636;

    public static final int item_speaker_list = 2131691637;

    public static final int item_sub_title = 2131691638;

    public static final int item_subheader_singleline = 2131691639;

    public static final int item_temp_control_layout = 2131691640;

    public static final int item_water_heater_layout = 2131691651;

    public static final int item_jalnero_router_list = 2131691653;

    public static final int item_zone_column = 2131691654;

    public static final int item_zone_program_info_sub = 2131691655;

    public static final int item_zone_recyclerview = 2131691656;

    public static final int jssdk_actionbar_layout = 2131691659;

    public static final int jssdk_loading_progressbar = 2131691660;

    public static final int jssdk_nonet_fail_common = 2131691661;

    public static final int jssdk_webmain = 2131691662;

    public static final int jump_to_map_dialog = 2131691663;

    public static final int language_adapter = 2131691665;

    public static final int layout = 2131691666;

    public static final int layout_available_device_title = 2131691674;

    public static final int layout_base_dialog = 2131691675;

    public static final int layout_base_dialog_button_group = 2131691676;

    public static final int layout_bubble_detail = 2131691684;

    public static final int layout_bubble_tips = 2131691687;

    public static final int layout_calendar_item = 2131691688;

    public static final int layout_classics_ring_view = 2131691691;

    public static final int layout_clock_item_view = 2131691693;

    public static final int layout_clock_music = 2131691694;

    public static final int layout_clock_nursery_rhymes = 2131691695;

    public static final int layout_common_list = 2131691697;

    public static final int layout_content_audio_buy_dialog = 2131691698;

    public static final int layout_content_play_list_dialog = 2131691699;

    public static final int layout_delay_dialog_content_config = 2131691705;

    public static final int layout_delay_dialog_content_config_new = 2131691706;

    public static final int layout_delay_dialog_content_switch = 2131691707;

    public static final int layout_device_location_and_create_dialog = 2131691713;

    public static final int layout_device_location_dialog = 2131691714;

    public static final int layout_device_solid_version_item = 2131691715;

    public static final int layout_device_switch_chose = 2131691717;

    public static final int layout_device_timer_repeat_custom_listview = 2131691718;

    public static final int layout_device_timer_repeat_listview = 2131691719;

    public static final int layout_dialog_music_library_update = 2131691722;

    public static final int layout_dialog_new_device_benefit = 2131691723;

    public static final int layout_dialog_set_loading = 2131691725;

    public static final int layout_dialog_text_hint = 2131691726;

    public static final int layout_dialog_vip_huawei = 2131691727;

    public static final int layout_divider_line_item = 2131691749;

    public static final int layout_edu_learning_plan = 2131691750;

    public static final int layout_faq_search_item = 2131691753;

    public static final int layout_feedback_history_list = 2131691754;

    public static final int layout_guide_wifi_settings_dialog = 2131691763;

    public static final int layout_hand_content_item = 2131691764;

    public static final int layout_hand_search_item = 2131691765;

    public static final int layout_hand_tab_item = 2131691766;

    public static final int layout_huawei_ranking_list = 2131691769;

    public static final int layout_indoor_item = 2131691772;

    public static final int layout_indoor_select = 2131691773;

    public static final int layout_kugou_bind_card = 2131691777;

    public static final int layout_latest_pager_card = 2131691779;

    public static final int layout_latest_song_and_album = 2131691780;

    public static final int layout_main_tab_item = 2131691785;

    public static final int layout_modify_location_room_item = 2131691788;

    public static final int layout_nfc_search_host = 2131691795;

    public static final int layout_notification_normal_public = 2131691797;

    public static final int layout_notification_with_img_public = 2131691798;

    public static final int layout_online_bridge_item = 2131691799;

    public static final int layout_public_exception = 2131691807;

    public static final int layout_public_head = 2131691808;

    public static final int layout_react_device_safe_info = 2131691809;

    public static final int layout_recent_hot_header = 2131691810;

    public static final int layout_recent_hot_header_big_font = 2131691811;

    public static final int layout_recommend_card = 2131691812;

    public static final int layout_register_find_result_empty = 2131691813;

    public static final int layout_repeat_item = 2131691816;

    public static final int layout_retry_scan_when_find_device = 2131691817;

    public static final int layout_room_select_item = 2131691818;

    public static final int layout_scan_batch_subclass_device_list = 2131691822;

    public static final int layout_scan_subclass_device_list = 2131691823;

    public static final int layout_scrollview_pager = 2131691828;

    public static final int layout_scrollview_pager_item = 2131691829;

    public static final int layout_select_language_item = 2131691831;

    public static final int layout_skill_child = 2131691846;

    public static final int layout_skill_item = 2131691847;

    public static final int layout_skill_main = 2131691848;

    public static final int layout_speaker_volume = 2131691853;

    public static final int layout_sync_health_data = 2131691857;

    public static final int layout_time_item_merge = 2131691860;

    public static final int layout_time_item_normal = 2131691861;

    public static final int layout_time_item_switch = 2131691862;

    public static final int layout_time_no_task = 2131691863;

    public static final int layout_timing_repeat_item_view = 2131691864;

    public static final int layout_timing_repeat_view = 2131691865;

    public static final int layout_water_mark = 2131691873;

    public static final int layout_jalnero_search_house_result = 2131691874;

    public static final int layout_jalnero_search_result_empty = 2131691875;

    public static final int license_dialog = 2131691877;

    public static final int lightshade_control_content_item = 2131691878;

    public static final int list_custom_dialog_content = 2131691880;

    public static final int list_divider = 2131691881;

    public static final int list_divider_hilink = 2131691882;

    public static final int list_singleline_with_rihgt_arrow = 2131691885;

    public static final int list_view_item_layout = 2131691887;

    public static final int lite_control_base_layout = 2131691888;

    public static final int lite_control_content_item = 2131691889;

    public static final int lite_control_content_layout = 2131691890;

    public static final int ll_mps_router_item = 2131691891;

    public static final int loading_dialog_content = 2131691893;

    public static final int loading_view = 2131691895;

    public static final int local_album_detail_local = 2131691896;

    public static final int local_album_local = 2131691897;

    public static final int login = 2131691903;

    public static final int login_layout = 2131691905;

    public static final int lyric_layout = 2131691908;

    public static final int m3_alert_dialog = 2131691909;

    public static final int m3_alert_dialog_actions = 2131691910;

    public static final int m3_alert_dialog_title = 2131691911;

    public static final int m3_auto_complete_simple_item = 2131691912;

    public static final int main_speaker_list = 2131691913;

    public static final int material_chip_input_combo = 2131691914;

    public static final int material_clock_display = 2131691915;

    public static final int material_clock_display_divider = 2131691916;

    public static final int material_clock_period_toggle = 2131691917;

    public static final int material_clock_period_toggle_land = 2131691918;

    public static final int material_clockface_textview = 2131691919;

    public static final int material_clockface_view = 2131691920;

    public static final int material_radial_view_group = 2131691921;

    public static final int material_textinput_timepicker = 2131691922;

    public static final int material_time_chip = 2131691923;

    public static final int material_time_input = 2131691924;

    public static final int material_timepicker = 2131691925;

    public static final int material_timepicker_dialog = 2131691926;

    public static final int material_timepicker_textinput_display = 2131691927;

    public static final int mbb_diagnose_auth_fail = 2131691928;

    public static final int mbb_diagnose_checking = 2131691929;

    public static final int mbb_double_mode_setting_layout = 2131691930;

    public static final int mbb_guide_app_accelerate_layout = 2131691931;

    public static final int mbb_guide_complete_layout = 2131691932;

    public static final int mbb_guide_diagnose_layout = 2131691933;

    public static final int mbb_guide_install_mode_page_layout = 2131691934;

    public static final int mbb_guide_outer_cpe_layout = 2131691935;

    public static final int mbb_guide_pipa_privacy_notice_dialog = 2131691936;

    public static final int mbb_guide_privacy_notice = 2131691937;

    public static final int mbb_guide_privacy_notice_dialog = 2131691938;

    public static final int mbb_guide_select_install_layout = 2131691939;

    public static final int mbb_guide_sim_plug_layout = 2131691940;

    public static final int mbb_guide_welcome_layout = 2131691941;

    public static final int mbb_guide_wifi_mode_setting = 2131691942;

    public static final int mbb_guide_wifi_setting_layout = 2131691943;

    public static final int mbb_guide_wlan_mode_layout = 2131691944;

    public static final int mbb_layout_alert_dialog_hilink_only_content = 2131691945;

    public static final int mbb_layout_best_sginal_location_layout = 2131691946;

    public static final int mbb_layout_dialog_concise_emui9 = 2131691947;

    public static final int mbb_layout_double_net_show_month_statistics_layout = 2131691948;

    public static final int mbb_layout_function_disable_dialog = 2131691949;

    public static final int mbb_layout_guide_auto_upgrade = 2131691950;

    public static final int mbb_layout_guide_mode_selection = 2131691951;

    public static final int mbb_layout_install_mode_page = 2131691952;

    public static final int mbb_layout_pin_mismatch_hint_layout = 2131691953;

    public static final int mbb_out_cpe_first_view = 2131691954;

    public static final int mbb_out_cpe_second_view = 2131691955;

    public static final int mbb_out_cpe_third_view = 2131691956;

    public static final int mbb_privacy_policy_detail = 2131691957;

    public static final int mbb_wlan_conn_line_down = 2131691958;

    public static final int member_tip_bottom_layout = 2131691961;

    public static final int memory_switch_item_layout = 2131691962;

    public static final int message_dialog_content = 2131691965;

    public static final int message_loading_dialog_content = 2131691967;

    public static final int message_title_wait_dialog = 2131691968;

    public static final int mine_date_dialog_content = 2131691969;

    public static final int mirror_float_window = 2131691975;

    public static final int mix_guide_protocol_upgrade_layout = 2131691976;

    public static final int modify_name_dialog_layout = 2131691977;

    public static final int more_info = 2131691979;

    public static final int mtrl_alert_dialog = 2131691981;

    public static final int mtrl_alert_dialog_actions = 2131691982;

    public static final int mtrl_alert_dialog_title = 2131691983;

    public static final int mtrl_alert_select_dialog_item = 2131691984;

    public static final int mtrl_alert_select_dialog_multichoice = 2131691985;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131691986;

    public static final int mtrl_auto_complete_simple_item = 2131691987;

    public static final int mtrl_calendar_day = 2131691988;

    public static final int mtrl_calendar_day_of_week = 2131691989;

    public static final int mtrl_calendar_days_of_week = 2131691990;

    public static final int mtrl_calendar_horizontal = 2131691991;

    public static final int mtrl_calendar_month = 2131691992;

    public static final int mtrl_calendar_month_labeled = 2131691993;

    public static final int mtrl_calendar_month_navigation = 2131691994;

    public static final int mtrl_calendar_months = 2131691995;

    public static final int mtrl_calendar_vertical = 2131691996;

    public static final int mtrl_calendar_year = 2131691997;

    public static final int mtrl_layout_snackbar = 2131691998;

    public static final int mtrl_layout_snackbar_include = 2131691999;

    public static final int mtrl_navigation_rail_item = 2131692000;

    public static final int mtrl_picker_actions = 2131692001;

    public static final int mtrl_picker_dialog = 2131692002;

    public static final int mtrl_picker_fullscreen = 2131692003;

    public static final int mtrl_picker_header_dialog = 2131692004;

    public static final int mtrl_picker_header_fullscreen = 2131692005;

    public static final int mtrl_picker_header_selection_text = 2131692006;

    public static final int mtrl_picker_header_title_text = 2131692007;

    public static final int mtrl_picker_header_toggle = 2131692008;

    public static final int mtrl_picker_text_input_date = 2131692009;

    public static final int mtrl_picker_text_input_date_range = 2131692010;

    public static final int multi_home_dialog_item = 2131692011;

    public static final int multi_house_dialog_content = 2131692012;

    public static final int multi_house_dialog_content_category = 2131692013;

    public static final int music_placard_layout = 2131692014;

    public static final int music_system_extend_layout = 2131692015;

    public static final int network_card = 2131692019;

    public static final int network_connect_view = 2131692020;

    public static final int network_select_item = 2131692022;

    public static final int network_select_window = 2131692023;

    public static final int new_custom_dialog_layout = 2131692024;

    public static final int no_network_h5 = 2131692026;

    public static final int no_network_vmall = 2131692028;

    public static final int noraml_list_nfc_scan_item = 2131692029;

    public static final int noraml_list_router_item = 2131692030;

    public static final int noraml_list_router_item_big_front = 2131692031;

    public static final int noraml_list_title_item = 2131692032;

    public static final int normal_list_item_layout = 2131692033;

    public static final int normal_list_mps_router_item_new = 2131692034;

    public static final int notification_action = 2131692035;

    public static final int notification_action_tombstone = 2131692036;

    public static final int notification_content_view = 2131692037;

    public static final int notification_media_action = 2131692039;

    public static final int notification_media_cancel_action = 2131692040;

    public static final int notification_template_big_media = 2131692042;

    public static final int notification_template_big_media_custom = 2131692043;

    public static final int notification_template_big_media_narrow = 2131692044;

    public static final int notification_template_big_media_narrow_custom = 2131692045;

    public static final int notification_template_custom_big = 2131692046;

    public static final int notification_template_icon_group = 2131692047;

    public static final int notification_template_lines_media = 2131692048;

    public static final int notification_template_media = 2131692049;

    public static final int notification_template_media_custom = 2131692050;

    public static final int notification_template_part_chronometer = 2131692051;

    public static final int notification_template_part_time = 2131692052;

    public static final int notification_update = 2131692053;

    public static final int nps_answer_layout = 2131692054;

    public static final int nps_anwser_item = 2131692055;

    public static final int nps_bubble_layout = 2131692056;

    public static final int nps_edit_input_layout = 2131692057;

    public static final int nps_feedback_item = 2131692058;

    public static final int nps_footer_view = 2131692059;

    public static final int nps_list_diviver = 2131692060;

    public static final int nps_list_item_diviver = 2131692061;

    public static final int nps_pivacy_standard = 2131692062;

    public static final int nps_title_item = 2131692063;

    public static final int oem_network_error_layout = 2131692064;

    public static final int operation_notice_view_layout = 2131692066;

    public static final int operator_layout_item = 2131692067;

    public static final int page_item_view = 2131692070;

    public static final int page_item_view_landscape = 2131692071;

    public static final int page_recyclerview_item = 2131692072;

    public static final int password_layout = 2131692074;

    public static final int payment_record_item_view = 2131692075;

    public static final int permission_dialog_bottom = 2131692076;

    public static final int permission_dialog_content = 2131692077;

    public static final int permission_dialog_top = 2131692078;

    public static final int permission_goto_setting = 2131692079;

    public static final int permission_positive_dialog = 2131692083;

    public static final int perrier_custom_dialog = 2131692084;

    public static final int perrier_custom_dialog_item = 2131692085;

    public static final int perrier_custom_dialog_item_choose = 2131692086;

    public static final int perrier_custom_dialog_new = 2131692087;

    public static final int perrier_custom_dialog_title_item_picker_button = 2131692088;

    public static final int perrier_custom_dialog_user_nonentity = 2131692089;

    public static final int perrier_custom_whether_open_ble_dialog = 2131692090;

    public static final int perrier_dialog_add_device_binding = 2131692091;

    public static final int perrier_hwlistpattern_simple_list_item_singleline = 2131692092;

    public static final int perrier_toast_hub = 2131692093;

    public static final int perrier_toast_new = 2131692094;

    public static final int perrier_wait_dialog = 2131692095;

    public static final int picture_message_dialog_content = 2131692103;

    public static final int picture_title_message_dialog_content = 2131692105;

    public static final int pin_puk_layout = 2131692106;

    public static final int placard_bottom_layout = 2131692107;

    public static final int play_control_bottom = 2131692108;

    public static final int play_control_bottom_item = 2131692109;

    public static final int play_control_bottom_recycler_view = 2131692110;

    public static final int play_skill_command = 2131692111;

    public static final int plugin_pre_auth_dialog_layout = 2131692112;

    public static final int popupview_delete = 2131692116;

    public static final int pppoe_guide_set = 2131692117;

    public static final int pre_auth_item_layout = 2131692123;

    public static final int preload_loading = 2131692125;

    public static final int printer_list_item = 2131692126;

    public static final int profile_loading_error_view = 2131692127;

    public static final int profile_manage_item = 2131692128;

    public static final int profile_manage_layout = 2131692129;

    public static final int profile_setting_layout = 2131692130;

    public static final int progress_dialog_hilink = 2131692131;

    public static final int qos_auto_progress_dialog = 2131692132;

    public static final int qr_connect_wifi = 2131692133;

    public static final int qrcode = 2131692134;

    public static final int qrcode_scanresult_view = 2131692135;

    public static final int radio_button_hilink = 2131692138;

    public static final int radio_button_item = 2131692139;

    public static final int radio_group_dialog_content = 2131692140;

    public static final int react_native_bubble_view = 2131692146;

    public static final int record_more = 2131692148;

    public static final int record_more_font = 2131692149;

    public static final int recyclerview_backup_layout = 2131692150;

    public static final int redbox_item_frame = 2131692151;

    public static final int redbox_item_title = 2131692152;

    public static final int redbox_view = 2131692153;

    public static final int register_layout = 2131692154;

    public static final int register_search_home_item = 2131692155;

    public static final int remind_update_dialog = 2131692156;

    public static final int removable_search_view = 2131692160;

    public static final int replace_device_dialog = 2131692164;

    public static final int replace_device_item = 2131692165;

    public static final int retention_alert_dialog = 2131692166;

    public static final int room_blur_layout = 2131692169;

    public static final int room_card_container = 2131692170;

    public static final int room_container_layout = 2131692171;

    public static final int room_edit_device_item = 2131692172;

    public static final int room_more_popwin = 2131692174;

    public static final int room_preserving_layout = 2131692175;

    public static final int router_cfg_backup_login_cipher_modify_dialog_layout = 2131692177;

    public static final int router_cfg_backup_more_setting_dialog_layout = 2131692178;

    public static final int router_cfg_backup_wifi_info_modify_dialog_layout = 2131692179;

    public static final int router_cfg_backup_wifi_info_modify_dialog_layout_multi_item = 2131692180;

    public static final int router_cfg_backup_wifi_info_modify_dialog_layout_wifi5 = 2131692181;

    public static final int router_connect_wifi = 2131692182;

    public static final int router_recovery_pwd = 2131692183;

    public static final int router_toast_layout = 2131692184;

    public static final int scankit_dialog_custom = 2131692187;

    public static final int scankit_dialog_layout = 2131692188;

    public static final int scankit_layout = 2131692189;

    public static final int scankit_title_landscape = 2131692190;

    public static final int scankit_zxl_capture = 2131692191;

    public static final int scankit_zxl_capture_customed = 2131692192;

    public static final int scankit_zxl_capture_new = 2131692193;

    public static final int scene_bg = 2131692195;

    public static final int scene_inner_card_big = 2131692196;

    public static final int scene_inner_card_recommend = 2131692197;

    public static final int scene_inner_card_small = 2131692198;

    public static final int scene_item_address = 2131692199;

    public static final int scene_item_layout = 2131692200;

    public static final int scene_list_empty_data = 2131692201;

    public static final int security_alert_tips = 2131692221;

    public static final int security_close_service = 2131692222;

    public static final int security_contact_item = 2131692223;

    public static final int security_custom_dialog = 2131692224;

    public static final int security_device_support = 2131692225;

    public static final int security_device_support_item = 2131692226;

    public static final int security_emergency_contact = 2131692228;

    public static final int security_enabled_home_item = 2131692229;

    public static final int security_no_monitor_device = 2131692230;

    public static final int security_notification_select = 2131692231;

    public static final int security_notification_setting = 2131692232;

    public static final int security_pop_window = 2131692233;

    public static final int security_record_item = 2131692234;

    public static final int security_setting_main = 2131692235;

    public static final int security_switch_popup_layout = 2131692236;

    public static final int security_value_add_service = 2131692237;

    public static final int seekbar_progess_title_hilink = 2131692238;

    public static final int select_connect_type_dialog = 2131692240;

    public static final int select_dialog_item_material = 2131692241;

    public static final int select_dialog_multichoice_material = 2131692242;

    public static final int select_dialog_singlechoice_material = 2131692243;

    public static final int select_list_layout = 2131692245;

    public static final int select_lyric_item = 2131692246;

    public static final int select_security_layout = 2131692248;

    public static final int service_item_activity_layout = 2131692254;

    public static final int setting_item_layout = 2131692256;

    public static final int setting_language_layout = 2131692257;

    public static final int share_member_adapter_main = 2131692262;

    public static final int share_placard_layout = 2131692263;

    public static final int signal_coverage_add_layout = 2131692266;

    public static final int signal_coverage_card_layout = 2131692267;

    public static final int signal_coverage_new_product_layout = 2131692268;

    public static final int simlock_layout = 2131692269;

    public static final int simple_list_item_local = 2131692270;

    public static final int skill_base_dialog_layout = 2131692271;

    public static final int skill_command = 2131692272;

    public static final int skill_date_dialog_content = 2131692273;

    public static final int smarthome_emui_list_singleline_with_right_element = 2131692287;

    public static final int smarthome_list_twolines_with_right_element_scan = 2131692291;

    public static final int song_info_layout_style_left = 2131692294;

    public static final int song_info_layout_style_right = 2131692295;

    public static final int speaker_custom_dialog_normal = 2131692300;

    public static final int speaker_device_hour_min_time_dialog_content = 2131692301;

    public static final int speaker_fragment_main = 2131692302;

    public static final int speaker_item_layout = 2131692303;

    public static final int speaker_list_layout = 2131692304;

    public static final int speaker_permission_description = 2131692305;

    public static final int speaker_postion_layout = 2131692307;

    public static final int speaker_time_pick_dialog = 2131692308;

    public static final int statistics_setting_layout = 2131692314;

    public static final int statistics_used_and_month = 2131692315;

    public static final int stereo_progress_layout = 2131692316;

    public static final int stereo_title_layout = 2131692317;

    public static final int storage_list_item = 2131692318;

    public static final int stub_share_sheet_mode_share = 2131692319;

    public static final int substep_network_donfig_activity = 2131692320;

    public static final int support_simple_spinner_dropdown_item = 2131692321;

    public static final int taped_dialog = 2131692328;

    public static final int test_action_chip = 2131692331;

    public static final int test_chip_zero_corner_radius = 2131692332;

    public static final int test_design_checkbox = 2131692333;

    public static final int test_design_radiobutton = 2131692334;

    public static final int test_exposed_dropdown_menu = 2131692335;

    public static final int test_navigation_bar_item_layout = 2131692336;

    public static final int test_reflow_chipgroup = 2131692337;

    public static final int test_toolbar = 2131692338;

    public static final int test_toolbar_custom_background = 2131692339;

    public static final int test_toolbar_elevation = 2131692340;

    public static final int test_toolbar_surface = 2131692341;

    public static final int text_view_with_line_height_from_appearance = 2131692342;

    public static final int text_view_with_line_height_from_layout = 2131692343;

    public static final int text_view_with_line_height_from_style = 2131692344;

    public static final int text_view_with_theme_line_height = 2131692345;

    public static final int text_view_without_line_height = 2131692346;

    public static final int text_jalnero_city_item = 2131692347;

    public static final int text_jalnero_word_item = 2131692348;

    public static final int third_auth_home_dialog = 2131692349;

    public static final int threeinone_dialog_layout = 2131692359;

    public static final int time_down_wait_layout = 2131692360;

    public static final int time_down_wait_layout_hilink = 2131692361;

    public static final int time_view_layout = 2131692362;

    public static final int tip_item_layout = 2131692363;

    public static final int title_action_with_right_element = 2131692364;

    public static final int title_layout = 2131692365;

    public static final int toast_new = 2131692366;

    public static final int toast_other_phone = 2131692367;

    public static final int toast_p_series_phone = 2131692368;

    public static final int toast_view = 2131692369;

    public static final int top_permission_desc_dialog = 2131692371;

    public static final int top_permission_desc_dialog_jalnero = 2131692372;

    public static final int two_button_horizontal_layout = 2131692375;

    public static final int two_button_vertical_layout = 2131692376;

    public static final int twolines_right_element_list_with_radiobutton = 2131692381;

    public static final int upgrade_style = 2131692387;

    public static final int upsdk_app_dl_progress_dialog = 2131692393;

    public static final int upsdk_ota_update_view = 2131692394;

    public static final int usage_guide_dialog_layout = 2131692395;

    public static final int usage_ranking_description_layout = 2131692396;

    public static final int usage_ranking_layout = 2131692397;

    public static final int use_water_page = 2131692398;

    public static final int user_improve_plan_layout = 2131692400;

    public static final int user_usage_info_layout = 2131692401;

    public static final int verify_code_dialog = 2131692403;

    public static final int view_coverage_percent_result = 2131692404;

    public static final int view_flipper_item = 2131692405;

    public static final int view_history_record_item_jalnero = 2131692406;

    public static final int view_household_nearby_jalnero = 2131692410;

    public static final int view_item_fold_down = 2131692411;

    public static final int view_item_fold_up = 2131692412;

    public static final int view_loading_dialog = 2131692414;

    public static final int view_multi_home = 2131692415;

    public static final int view_new_title = 2131692417;

    public static final int view_pager = 2131692418;

    public static final int view_pager_item = 2131692419;

    public static final int view_pager_layout = 2131692420;

    public static final int view_search_history_jalnero = 2131692422;

    public static final int view_search_jalnero = 2131692423;

    public static final int view_signal_color_ruler = 2131692424;

    public static final int view_simple_loading_dialog = 2131692425;

    public static final int view_tab_layout = 2131692428;

    public static final int view_jalnero_title_bar = 2131692430;

    public static final int vlan = 2131692432;

    public static final int vlan_mode_default = 2131692433;

    public static final int vlan_operator_item = 2131692434;

    public static final int vlan_operator_popupwindow = 2131692435;

    public static final int voice_alias_setting_layout = 2131692442;

    public static final int voice_control_detail_item = 2131692443;

    public static final int voice_control_instruction_item = 2131692444;

    public static final int wait_dialog = 2131692445;

    public static final int wait_dialog_new = 2131692446;

    public static final int wait_dialog_new_hilink = 2131692447;

    public static final int wait_dialog_new_hilink_add_content = 2131692448;

    public static final int wait_dialog_new_hilink_dialog_text = 2131692449;

    public static final int webview_base_layout = 2131692452;

    public static final int webview_base_layout_hilink = 2131692453;

    public static final int webview_command = 2131692454;

    public static final int widget_advanced_button_layout = 2131692460;

    public static final int widget_column_header = 2131692461;

    public static final int widget_column_header_big_font = 2131692462;

    public static final int widget_hi_res_card = 2131692463;

    public static final int widget_player_card = 2131692465;

    public static final int widget_share_sheet = 2131692466;

    public static final int wifi_add_item = 2131692467;

    public static final int wifi_connect = 2131692468;

    public static final int wifi_list_item = 2131692469;

    public static final int wifi_list_layout = 2131692470;

    public static final int wifi_off_load_diagnose = 2131692471;

    public static final int wifi_setting_name_pwd_layout = 2131692472;

    public static final int wifi_speed_test_prepare = 2131692473;

    public static final int wifi_test_for_guide_new = 2131692474;

    public static final int jalnero_bubble_popup_default_layout = 2131692475;

    public static final int jalnero_search_room_dialog_layout = 2131692476;

    public static final int jalnero_small_router_location_view_layout = 2131692477;

    public static final int wlan_conn_line_down = 2131692479;

    /**
     * The class only holds constants, so the private constructor stops anyone from creating an
     * instance. Being final, it also cannot be subclassed.
     */
    private R$layout() {
    }
}
