package com.huawei.smarthome.commoversea;

/**
 * Excerpt of the generated resource-identifier class. This part holds a run of
 * view ID constants for the home guide, home, house, hot and hw screens. Other
 * parts of the class declare the remaining constants.
 */
public final class R$id {
    /**
     * Each value is the resource ID the resource table assigns to that view name, and layouts and
     * code find views by it. A number changed here no longer matches that table, so rename or move
     * views in the layout XML and let the resource build produce this class again. Android IDs
     * pack package, type and entry into one int: 2131497489 is 0x7F0C1211, package 0x7F, type 0x0C
     * and entry 0x1211.
     */
    public static final int home_guide_pppoe_learn_from_old_text = 2131497489;
    public static final int home_guide_pppoe_mac_clone_layout = 2131497490;
    public static final int home_guide_pppoe_next_btn = 2131497491;
    public static final int home_guide_pppoe_next_btn_layout = 2131497492;
    public static final int home_guide_pppoe_step_bar = 2131497493;
    public static final int home_guide_pppoe_vlan_mode_config_layout = 2131497494;
    public static final int home_guide_setup_success_2g_wifi_cipher_title = 2131497495;
    public static final int home_guide_setup_success_2g_wifi_cipher_value = 2131497496;
    public static final int home_guide_setup_success_2g_wifi_name_title = 2131497497;
    public static final int home_guide_setup_success_2g_wifi_name_value = 2131497498;
    public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 2131497499;
    public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 2131497500;
    public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 2131497501;
    public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 2131497502;
    public static final int home_guide_setup_success_5g_game_wifi_name_layout = 2131497503;
    public static final int home_guide_setup_success_5g_game_wifi_name_title = 2131497504;
    public static final int home_guide_setup_success_5g_game_wifi_name_value = 2131497505;
    public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 2131497506;
    public static final int home_guide_setup_success_5g_wifi_cipher_layout = 2131497507;
    public static final int home_guide_setup_success_5g_wifi_cipher_title = 2131497508;
    public static final int home_guide_setup_success_5g_wifi_cipher_value = 2131497509;
    public static final int home_guide_setup_success_5g_wifi_name_layout = 2131497510;
    public static final int home_guide_setup_success_5g_wifi_name_title = 2131497511;
    public static final int home_guide_setup_success_5g_wifi_name_value = 2131497512;
    public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 2131497513;
    public static final int home_guide_setup_success_complete_view = 2131497514;
    public static final int home_guide_setup_success_config_view = 2131497515;
    public static final int home_guide_setup_success_login_cipher_value = 2131497516;
    public static final int home_guide_setup_success_login_show_cipher = 2131497517;
    public static final int home_guide_setup_success_next_button = 2131497518;
    public static final int home_guide_setup_success_suit_tv = 2131497519;
    public static final int home_guide_setup_success_wifi5_2g_name_layout = 2131497520;
    public static final int home_guide_setup_success_wifi5_5g_name_layout = 2131497521;
    public static final int home_guide_setup_success_wifi5_5g_name_title = 2131497522;
    public static final int home_guide_setup_success_wifi5_5g_name_value = 2131497523;
    public static final int home_guide_setup_success_wifi5_all_info_layout = 2131497524;
    public static final int home_guide_setup_success_wifi5_name_title = 2131497525;
    public static final int home_guide_setup_success_wifi5_name_value = 2131497526;
    public static final int home_guide_setup_success_wifi_info_container = 2131497527;
    public static final int home_guide_setup_success_wifi_info_text_view = 2131497528;
    public static final int home_guide_setup_success_wifi_title_text_view = 2131497529;
    /**
     * All constants here share the 0x7F0C prefix, so only the entry part differs between them.
     * Code must not derive one ID from another by arithmetic, because the entry numbers follow the
     * resource build, not the source order.
     */
    public static final int home_guide_split_view = 2131497530;
    /**
     * This name sorts between the split view and the static IP layout, but its value 2131497550
     * falls after the step bar IDs that end at 2131497549. Alphabetical position and numeric order
     * do not always agree, so code must not assume that neighbouring names hold neighbouring
     * values.
     */
    public static final int home_guide_step_view = 2131497550;
    /**
     * The run resumes at 2131497531, right after 2131497530 above. The step bar block then takes
     * 2131497533 through 2131497549, which leaves 2131497550 for the step view.
     */
    public static final int home_guide_static_ip_layout = 2131497531;
    public static final int home_guide_static_ip_layout_checkbox = 2131497532;
    public static final int home_guide_step_bar_progress_bar = 2131497533;
    public static final int home_guide_step_bar_step_four_check_mark = 2131497534;
    public static final int home_guide_step_bar_step_four_prompt_text = 2131497535;
    public static final int home_guide_step_bar_step_four_round = 2131497536;
    public static final int home_guide_step_bar_step_four_text = 2131497537;
    public static final int home_guide_step_bar_step_one_check_mark = 2131497538;
    public static final int home_guide_step_bar_step_one_prompt_text = 2131497539;
    public static final int home_guide_step_bar_step_one_round = 2131497540;
    public static final int home_guide_step_bar_step_one_text = 2131497541;
    public static final int home_guide_step_bar_step_three_check_mark = 2131497542;
    public static final int home_guide_step_bar_step_three_prompt_text = 2131497543;
    public static final int home_guide_step_bar_step_three_round = 2131497544;
    public static final int home_guide_step_bar_step_three_text = 2131497545;
    public static final int home_guide_step_bar_step_two_check_mark = 2131497546;
    public static final int home_guide_step_bar_step_two_prompt_text = 2131497547;
    public static final int home_guide_step_bar_step_two_round = 2131497548;
    public static final int home_guide_step_bar_step_two_text = 2131497549;
    public static final int home_guide_wifi_cipher_settings_next_btn = 2131497551;
    public static final int home_guide_wifi_connect_help_text = 2131497552;
    public static final int home_guide_wifi_name_layout_2g = 2131497553;
    public static final int home_guide_wifi_name_layout_5g1 = 2131497554;
    public static final int home_guide_wifi_name_layout_5g2 = 2131497555;
    public static final int home_guide_wifi_name_title_5g1 = 2131497556;
    public static final int home_guide_wifi_name_title_5g2 = 2131497557;
    public static final int home_guide_wifi_setting_2g = 2131497558;
    public static final int home_guide_wifi_setting_5g1 = 2131497559;
    public static final int home_guide_wifi_setting_5g2 = 2131497560;
    public static final int home_guide_wifi_settings_combine_description = 2131497561;
    public static final int home_guide_wifi_settings_combine_layout = 2131497562;
    public static final int home_guide_wifi_settings_combine_switch_button = 2131497563;
    public static final int home_guide_wifi_settings_combine_title = 2131497564;
    public static final int home_guide_wifi_settings_step_layout = 2131497565;
    public static final int home_guide_wifi_settings_sub_title = 2131497566;
    public static final int home_guide_wifi_settings_title = 2131497567;
    public static final int home_guide_wifi_settings_wifi_cipher_layout = 2131497568;
    public static final int home_guide_wifi_settings_wifi_name = 2131497569;
    public static final int home_guide_wifi_settings_wifi_name_error_tip = 2131497570;
    public static final int home_guide_wire_connection_img = 2131497571;
    public static final int home_guide_wired_network_layout = 2131497572;
    public static final int home_guide_wired_network_layout_checkbox = 2131497573;
    public static final int home_guide_wired_network_tip = 2131497574;
    public static final int home_guide_wireless_network_layout = 2131497575;
    public static final int home_guide_wireless_network_layout_checkbox = 2131497576;
    public static final int home_guide_wireless_network_tip = 2131497577;
    /**
     * Values jump from 2131497577 to 2131497581 here, and later gaps are wider, such as 2131497622
     * to 2131497648. The skipped entries belong to IDs declared outside this run. A lookup by
     * value must therefore not treat this block as a dense range.
     */
    public static final int home_item_content = 2131497581;
    public static final int home_list_item = 2131497594;
    public static final int home_list_view = 2131497598;
    public static final int home_location_iv = 2131497602;
    public static final int home_main_app_bar_layout = 2131497610;
    public static final int home_main_collapsing_toolbar = 2131497611;
    public static final int home_main_title_bar = 2131497612;
    public static final int home_mall_scroll = 2131497613;
    public static final int home_manager_iv = 2131497617;
    public static final int home_manager_ll = 2131497619;
    public static final int home_manager_tv = 2131497622;
    public static final int home_name = 2131497648;
    public static final int home_name_address_wrapper = 2131497649;
    public static final int home_name_all = 2131497650;
    public static final int home_name_all_root = 2131497651;
    public static final int home_name_container = 2131497652;
    public static final int home_name_tv = 2131497654;
    public static final int home_name_tx = 2131497655;
    public static final int home_native_pager = 2131497656;
    public static final int home_selector = 2131497661;
    public static final int home_setting_spinner = 2131497662;
    public static final int home_share_flag = 2131497663;
    public static final int home_skill_guide_appbar = 2131497664;
    public static final int home_skill_loading_area = 2131497665;
    public static final int home_skill_no_result_area = 2131497666;
    public static final int home_skill_scroll_root = 2131497667;
    public static final int home_srl_refresh = 2131497668;
    public static final int home_sub_channel_position = 2131497669;
    public static final int home_summary = 2131497670;
    public static final int home_switcher_iv = 2131497671;
    public static final int home_switcher_llv = 2131497672;
    public static final int home_switcher_lv = 2131497673;
    public static final int home_switcher_rv = 2131497674;
    public static final int home_water_bar = 2131497677;
    public static final int homecommon_sdk_addbridgelist_content_title = 2131497678;
    public static final int homepage_display = 2131497679;
    public static final int homeskill_bind_devices = 2131497681;
    public static final int homeskill_smart_living_days = 2131497682;
    public static final int homeskill_smart_scenario = 2131497683;
    public static final int homevision_remote_control_root_view = 2131497684;
    /**
     * Names keep the spelling they have in the layouts, mixed case included. The constant name
     * must match the view's id attribute exactly, so renaming it here alone breaks every reference
     * to it.
     */
    public static final int honorRequest = 2131497685;
    public static final int honor_channel_network_error = 2131497686;
    public static final int honor_channel_server_error = 2131497687;
    public static final int horizon_goods = 2131497688;
    public static final int horizon_goods_above = 2131497689;
    public static final int horizon_goods_below = 2131497690;
    public static final int horizontal = 2131497691;
    public static final int horizontal_only = 2131497692;
    public static final int horizontal_scroll_router = 2131497693;
    public static final int hot_events_h5_appbar = 2131497694;
    public static final int hot_events_h5_progress_bar = 2131497695;
    public static final int hot_events_root_view = 2131497696;
    public static final int hot_gridview = 2131497697;
    public static final int hot_item = 2131497698;
    public static final int hot_layout = 2131497699;
    public static final int hot_radio_button = 2131497700;
    public static final int hot_search = 2131497701;
    public static final int hot_tip_pic_and_double_text_view_column = 2131497702;
    public static final int hot_tip_pic_and_double_text_view_row = 2131497703;
    public static final int hot_topic = 2131497704;
    public static final int hot_tv = 2131497705;
    public static final int hot_zone = 2131497706;
    public static final int hota_upgrade_description_bar = 2131497707;
    public static final int hota_upgrade_description_content = 2131497708;
    public static final int hota_upgrade_description_root = 2131497709;
    public static final int hota_upgrade_description_text = 2131497710;
    public static final int hotline_line = 2131497711;
    public static final int hotword_icon_layout = 2131497712;
    /**
     * The entry 2131497714 between this ID and the first area size ID is not declared in this run,
     * so the five area size IDs begin at 2131497715.
     */
    public static final int house = 2131497713;
    /**
     * The five area size IDs follow their names' sort order (first, five, four, second, three) and
     * not counting order. Code that picks one by index needs its own explicit mapping, not value
     * plus offset.
     */
    public static final int house_area_size_first = 2131497715;
    public static final int house_area_size_five = 2131497716;
    public static final int house_area_size_four = 2131497717;
    public static final int house_area_size_second = 2131497718;
    public static final int house_area_size_three = 2131497719;
    public static final int house_card = 2131497720;
    public static final int house_detail_root = 2131497721;
    public static final int house_image_card_layout = 2131497722;
    public static final int house_image_view = 2131497723;
    public static final int house_list = 2131497725;
    public static final int house_list_dialog_view = 2131497726;
    public static final int house_list_root = 2131497727;
    public static final int house_name_title = 2131497744;
    public static final int house_report_abnormal_layout = 2131497745;
    public static final int house_report_app_bar = 2131497746;
    public static final int house_report_check_button = 2131497747;
    public static final int house_report_customer_service = 2131497748;
    public static final int house_report_progress_bar = 2131497749;
    public static final int house_report_status_text = 2131497750;
    public static final int house_report_title_text = 2131497751;
    public static final int house_state_image = 2131497753;
    public static final int house_state_text = 2131497754;
    public static final int house_title = 2131497755;
    public static final int house_title_subHeader = 2131497756;
    /**
     * The house type IDs follow the same sort order as the area size IDs. A selection by position
     * has to map each index to its constant.
     */
    public static final int house_type_first = 2131497757;
    public static final int house_type_five = 2131497758;
    public static final int house_type_four = 2131497759;
    public static final int house_type_second = 2131497760;
    public static final int house_type_three = 2131497761;
    public static final int house_wifi_accelerate_disable = 2131497762;
    public static final int house_wifi_accelerate_layout = 2131497763;
    public static final int house_wifi_title_layout = 2131497764;
    public static final int hover_checked = 2131497765;
    public static final int hover_unchecked = 2131497766;
    public static final int hp_scene_detail_loadding = 2131497767;
    public static final int http_detect_cofirm = 2131497769;
    public static final int http_detect_des_operate = 2131497770;
    public static final int http_detect_three_des_operate = 2131497771;
    public static final int htv_counstom_content = 2131497772;
    public static final int htv_create_action_title = 2131497773;
    public static final int htv_create_trigger_title = 2131497774;
    public static final int htv_door_lock_item_title = 2131497775;
    public static final int htv_skill_try = 2131497776;
    public static final int htv_sub_title = 2131497777;
    public static final int htv_tips_content = 2131497778;
    public static final int htv_title = 2131497779;
    public static final int htv_toolbar_title = 2131497780;
    public static final int huawei_id = 2131497781;
    public static final int huawei_id_divider = 2131497782;
    public static final int hue = 2131497783;
    public static final int human_icon = 2131497784;
    public static final int human_in_room_view = 2131497785;
    public static final int humidify_num = 2131497786;
    public static final int humidity = 2131497787;
    public static final int humidity_decrease = 2131497788;
    public static final int humidity_increase = 2131497789;
    public static final int humidity_value = 2131497790;
    public static final int humiture_description = 2131497791;
    public static final int humiture_scope = 2131497792;
    /**
     * Another mixed-case name like honorRequest. It sorts before the lower-case hw_ names and
     * keeps the exact spelling its layout uses.
     */
    public static final int hwSubTabViewContainer = 2131497793;
    public static final int hw_add_smart_lock_title = 2131497796;
    public static final int hw_alpha_indexer = 2131497797;
    public static final int hw_ble_device_setting_device_name = 2131497798;
    public static final int hw_ble_device_setting_program_mode = 2131497799;
    public static final int hw_card_view = 2131497800;
    public static final int hw_cardview = 2131497801;
    public static final int hw_date_picker = 2131497802;
    public static final int hw_device_bridge_control_container = 2131497803;
    public static final int hw_device_common_manual_item = 2131497804;
    public static final int hw_device_control_setting_title_intercept = 2131497805;
    public static final int hw_device_curtain3_control_tb = 2131497806;
    public static final int hw_device_curtain_control_tb = 2131497807;
    public static final int hw_device_curtain_push_control_tb = 2131497808;
    public static final int hw_device_curtain_roll_control_tb = 2131497809;
    public static final int hw_device_network_config = 2131497810;
    public static final int hw_device_other_title_name = 2131497811;
    public static final int hw_mbb_common_question_faq_item = 2131497812;
    public static final int hw_olddevice_curtain_progressbar = 2131497813;
    public static final int hw_olddevice_curtain_rl = 2131497814;
    public static final int hw_open_source_cardview = 2131497815;
    public static final int hw_open_source_licenses_name = 2131497816;
    public static final int hw_other_device_common_title = 2131497817;
    public static final int hw_other_device_content = 2131497818;
    public static final int hw_other_device_curtain3 = 2131497819;
    public static final int hw_other_device_curtain3_bg = 2131497820;
    public static final int hw_other_device_curtain3_image = 2131497821;
    public static final int hw_other_device_curtain3_rl = 2131497822;
    public static final int hw_other_device_curtain_progressbar3 = 2131497823;
    public static final int hw_other_device_curtain_push = 2131497824;
    public static final int hw_other_device_curtain_push_bg = 2131497825;
    public static final int hw_other_device_curtain_push_image = 2131497826;
    public static final int hw_other_device_curtain_push_progressbar = 2131497827;
    public static final int hw_other_device_curtain_push_rl = 2131497828;
    public static final int hw_other_device_curtain_roll = 2131497829;
    public static final int hw_other_device_curtain_roll_bg = 2131497830;
    public static final int hw_other_device_curtain_roll_image = 2131497831;
    public static final int hw_other_device_curtain_roll_progressbar = 2131497832;
    public static final int hw_other_device_curtain_roll_rl = 2131497833;
    public static final int hw_other_device_custom_view_group = 2131497834;
    public static final int hw_other_device_detail_back = 2131497835;
    public static final int hw_other_device_detail_info_bssid = 2131497836;
    public static final int hw_other_device_detail_info_factory = 2131497837;
    public static final int hw_other_device_detail_info_intensity = 2131497838;
    public static final int hw_other_device_detail_info_ip = 2131497839;
    public static final int hw_other_device_detail_info_mac = 2131497840;
    public static final int hw_other_device_detail_info_modelname = 2131497841;
    public static final int hw_other_device_detail_info_rssi = 2131497842;
    public static final int hw_other_device_detail_info_serial_number = 2131497843;
    public static final int hw_other_device_detail_info_ssid = 2131497844;
    public static final int hw_other_device_detail_info_type = 2131497845;
    public static final int hw_other_device_detail_title = 2131497846;
    public static final int hw_other_device_solid_version_info_firmware = 2131497847;
    public static final int hw_other_device_solid_version_info_hardware = 2131497848;
    public static final int hw_other_device_solid_version_info_harmony = 2131497849;
    public static final int hw_other_device_solid_version_info_software = 2131497850;
    public static final int hw_other_devices_clotheshanger_action_state_tv = 2131497851;
    public static final int hw_other_devices_clotheshanger_airdry_delay_info_dcb = 2131497852;
    public static final int hw_other_devices_clotheshanger_bottom_iv = 2131497853;
    public static final int hw_other_devices_clotheshanger_delay_info_ll = 2131497854;
    public static final int hw_other_devices_clotheshanger_disinfection_delay_info_dcb = 2131497855;
    public static final int hw_other_devices_clotheshanger_drying_delay_info_dcb = 2131497856;
    public static final int hw_other_devices_clotheshanger_operate_ll = 2131497857;
    public static final int hw_other_devices_clotheshanger_suspend_iv = 2131497858;
    public static final int hw_other_devices_clotheshanger_top_iv = 2131497859;
    public static final int hw_other_devices_washer_bg_iv = 2131497860;
    public static final int hw_other_devices_washer_dctb = 2131497861;
    public static final int hw_other_devices_washer_progress_tv = 2131497862;
    public static final int hw_other_devices_washer_start_iv = 2131497863;
    public static final int hw_other_devices_washer_timer_tv = 2131497864;
    public static final int hw_other_secondary_detail_info_devicemodel = 2131497865;
    public static final int hw_other_secondary_detail_info_mac = 2131497866;
    public static final int hw_other_secondary_detail_info_serial_number = 2131497867;
    public static final int hw_other_secondary_detail_info_type = 2131497868;
    public static final int hw_other_secondary_setting_firmware_version = 2131497869;
    public static final int hw_otherdevice_battery_helper = 2131497870;
    public static final int hw_otherdevice_curtain_bg = 2131497871;
    public static final int hw_otherdevice_experience = 2131497872;
    public static final int hw_otherdevice_related_scene = 2131497873;
    /**
     * The name keeps the mixed-case Q2V2 from its layout id. Changing its case here would break
     * the link to the view.
     */
    public static final int hw_otherdevice_setting_Q2V2_device = 2131497874;
    public static final int hw_otherdevice_setting_delete_device = 2131497875;
    public static final int hw_otherdevice_setting_device_create_shortcut = 2131497876;
    public static final int hw_otherdevice_setting_device_cube_info = 2131497877;
    public static final int hw_otherdevice_setting_device_data_update = 2131497878;
    public static final int hw_otherdevice_setting_device_data_update_cube_in_dock = 2131497879;
    public static final int hw_otherdevice_setting_device_disclaimer = 2131497880;
    public static final int hw_otherdevice_setting_device_disclaimer_line = 2131497881;
    public static final int hw_otherdevice_setting_device_divider_cube_in_dock = 2131497882;
    public static final int hw_otherdevice_setting_device_divider_cube_or_dock = 2131497883;
    public static final int hw_otherdevice_setting_device_error = 2131497884;
    public static final int hw_otherdevice_setting_device_guest_mode = 2131497885;
    public static final int hw_otherdevice_setting_device_info = 2131497886;
    public static final int hw_otherdevice_setting_device_legal = 2131497887;
    public static final int hw_otherdevice_setting_device_location = 2131497888;
    public static final int hw_otherdevice_setting_device_name = 2131497889;
    public static final int hw_otherdevice_setting_device_name_cube = 2131497890;
    public static final int hw_otherdevice_setting_device_netinfo = 2131497891;
    public static final int hw_otherdevice_setting_device_replace = 2131497892;
    public static final int hw_otherdevice_setting_device_screen_sleep = 2131497893;
    public static final int hw_otherdevice_setting_device_screen_sleep_cube_in_dock = 2131497894;
    public static final int hw_otherdevice_setting_device_troubleshooting = 2131497895;
    public static final int hw_otherdevice_setting_device_troubleshooting_cube_in_dock = 2131497896;
    public static final int hw_otherdevice_setting_device_update = 2131497897;
    public static final int hw_otherdevice_setting_device_voice_control = 2131497898;
    public static final int hw_otherdevice_setting_expand_before_delete_device_container = 2131497899;
    public static final int hw_otherdevice_setting_expand_container = 2131497900;
    public static final int hw_otherdevice_setting_expand_first_item_container = 2131497901;
    public static final int hw_otherdevice_setting_firmware_version = 2131497902;
    public static final int hw_otherdevice_setting_instruction_manual = 2131497903;
    public static final int hw_otherdevice_setting_logout = 2131497904;
    public static final int hw_otherdevice_setting_more_setting = 2131497905;
    public static final int hw_otherdevice_setting_solid_version = 2131497906;
    public static final int hw_otherdevice_setting_title = 2131497907;
    public static final int hw_otherdevice_setting_update_manager = 2131497908;
    public static final int hw_otherdevice_setting_web_login = 2131497909;
    public static final int hw_otherdevice_socket_open_state = 2131497910;
    public static final int hw_otherdevice_title_back = 2131497911;
    public static final int hw_otherdevice_title_back_image = 2131497912;
    public static final int hw_otherdevice_title_content = 2131497913;
    public static final int hw_otherdevice_title_expericence_name = 2131497914;
    public static final int hw_otherdevice_title_name = 2131497915;
    public static final int hw_otherdevice_title_nps_tip = 2131497916;
    public static final int hw_otherdevice_title_red_point = 2131497917;
    public static final int hw_otherdevice_title_setting = 2131497918;
    public static final int hw_otherdevice_title_status = 2131497919;
    public static final int hw_otherdevice_title_tip = 2131497920;
    public static final int hw_otherdevice_title_tip_icon1 = 2131497921;
    public static final int hw_otherdevice_title_tip_icon2 = 2131497922;
    public static final int hw_otherdevice_title_tip_ll = 2131497923;
    public static final int hw_otherdevice_window_bg = 2131497924;
    /**
     * The name is spelled hw_progress_bara, as it is in the layout. Views are looked up by this
     * exact name, so it has to stay as written.
     */
    public static final int hw_progress_bara = 2131497925;
    public static final int hw_react_device_personal_information_list = 2131497926;
    public static final int hw_react_device_setting_open_code_allow = 2131497927;
    public static final int hw_react_device_setting_safe_information = 2131497928;
    public static final int hw_react_device_third_sdk = 2131497929;
    public static final int hw_reboot_router = 2131497930;
    public static final int home_no_network_global;
    public static final int home_no_network_widget;
    public static final int home_upgrade_item_tips;
}
