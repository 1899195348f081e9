package com.huawei.smarthome.house.overview;

public final class R$id {
    public static final int home_guide_login_cipher_settings_use_wifi_cipher_checkbox = 0x7f0c11e8;

    public static final int home_guide_login_cipher_settings_use_wifi_cipher_layout = 0x7f0c11e9;

    public static final int home_guide_login_cipher_settings_use_wifi_cipher_textview = 0x7f0c11ea;

    public static final int home_guide_login_cipher_settings_wifi_cipher_layout = 0x7f0c11eb;

    public static final int home_guide_no_wifi_layout = 0x7f0c11ec;

    public static final int home_guide_old_learn_connection_img = 0x7f0c11ed;

    public static final int home_guide_old_learn_power_up_img = 0x7f0c11ee;

    public static final int home_guide_old_learn_remove_network_cable_img = 0x7f0c11ef;

    public static final int home_guide_old_learn_step1_back_title = 0x7f0c11f0;

    public static final int home_guide_old_learn_step1_next_btn = 0x7f0c11f1;

    public static final int home_guide_old_learn_step2_back_title = 0x7f0c11f2;

    public static final int home_guide_old_learn_step2_new_text = 0x7f0c11f3;

    public static final int home_guide_old_learn_step2_next_btn = 0x7f0c11f4;

    public static final int home_guide_old_learn_step2_old_text = 0x7f0c11f5;

    public static final int home_guide_old_learn_step3_back_title = 0x7f0c11f6;

    public static final int home_guide_old_learn_step3_next_btn = 0x7f0c11f7;

    public static final int home_guide_old_router_learning_back_title = 0x7f0c11f8;

    public static final int home_guide_old_router_learning_get_old_router_data_tips = 0x7f0c11f9;

    public static final int home_guide_old_router_learning_network_type_data = 0x7f0c11fa;

    public static final int home_guide_old_router_learning_network_type_layout = 0x7f0c11fb;

    public static final int home_guide_old_router_learning_next_btn = 0x7f0c11fc;

    public static final int home_guide_old_router_learning_remove_network_cable_img = 0x7f0c11fd;

    public static final int home_guide_old_router_learning_remove_network_cable_text = 0x7f0c11fe;

    public static final int home_guide_old_router_learning_step_obtain = 0x7f0c11ff;

    public static final int home_guide_old_router_learning_successView = 0x7f0c1200;

    public static final int home_guide_old_router_learning_user_data = 0x7f0c1201;

    public static final int home_guide_old_router_learning_user_data_account_data = 0x7f0c1202;

    public static final int home_guide_old_router_learning_user_data_account_layout = 0x7f0c1203;

    public static final int home_guide_old_router_learning_user_data_cipher_data = 0x7f0c1204;

    public static final int home_guide_old_router_learning_user_data_cipher_layout = 0x7f0c1205;

    public static final int home_guide_old_router_learning_waiting_progress_view = 0x7f0c1206;

    public static final int home_guide_old_router_show_cipher_checkbox = 0x7f0c1207;

    public static final int home_guide_open_wifi_tip = 0x7f0c1208;

    public static final int home_guide_power_mode_checkbox = 0x7f0c1209;

    public static final int home_guide_power_mode_layout = 0x7f0c120a;

    public static final int home_guide_power_mode_textview = 0x7f0c120b;

    public static final int home_guide_pppoe_account_edit_text = 0x7f0c120c;

    public static final int home_guide_pppoe_account_image_view = 0x7f0c120d;

    public static final int home_guide_pppoe_back_title = 0x7f0c120e;

    public static final int home_guide_pppoe_cipher_layout = 0x7f0c120f;

    public static final int home_guide_pppoe_error_tips_text = 0x7f0c1210;

    public static final int home_guide_pppoe_learn_from_old_text = 0x7f0c1211;

    public static final int home_guide_pppoe_mac_clone_layout = 0x7f0c1212;

    public static final int home_guide_pppoe_next_btn = 0x7f0c1213;

    public static final int home_guide_pppoe_next_btn_layout = 0x7f0c1214;

    public static final int home_guide_pppoe_step_bar = 0x7f0c1215;

    public static final int home_guide_pppoe_vlan_mode_config_layout = 0x7f0c1216;

    public static final int home_guide_setup_success_2g_wifi_cipher_title = 0x7f0c1217;

    public static final int home_guide_setup_success_2g_wifi_cipher_value = 0x7f0c1218;

    public static final int home_guide_setup_success_2g_wifi_name_title = 0x7f0c1219;

    public static final int home_guide_setup_success_2g_wifi_name_value = 0x7f0c121a;

    public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 0x7f0c121b;

    public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 0x7f0c121c;

    public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 0x7f0c121d;

    public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 0x7f0c121e;

    public static final int home_guide_setup_success_5g_game_wifi_name_layout = 0x7f0c121f;

    public static final int home_guide_setup_success_5g_game_wifi_name_title = 0x7f0c1220;

    public static final int home_guide_setup_success_5g_game_wifi_name_value = 0x7f0c1221;

    public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 0x7f0c1222;

    public static final int home_guide_setup_success_5g_wifi_cipher_layout = 0x7f0c1223;

    public static final int home_guide_setup_success_5g_wifi_cipher_title = 0x7f0c1224;

    public static final int home_guide_setup_success_5g_wifi_cipher_value = 0x7f0c1225;

    public static final int home_guide_setup_success_5g_wifi_name_layout = 0x7f0c1226;

    public static final int home_guide_setup_success_5g_wifi_name_title = 0x7f0c1227;

    public static final int home_guide_setup_success_5g_wifi_name_value = 0x7f0c1228;

    public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 0x7f0c1229;

    public static final int home_guide_setup_success_complete_view = 0x7f0c122a;

    public static final int home_guide_setup_success_config_view = 0x7f0c122b;

    public static final int home_guide_setup_success_login_cipher_value = 0x7f0c122c;

    public static final int home_guide_setup_success_login_show_cipher = 0x7f0c122d;

    public static final int home_guide_setup_success_next_button = 0x7f0c122e;

    public static final int home_guide_setup_success_suit_tv = 0x7f0c122f;

    public static final int home_guide_setup_success_wifi5_2g_name_layout = 0x7f0c1230;

    public static final int home_guide_setup_success_wifi5_5g_name_layout = 0x7f0c1231;

    public static final int home_guide_setup_success_wifi5_5g_name_title = 0x7f0c1232;

    public static final int home_guide_setup_success_wifi5_5g_name_value = 0x7f0c1233;

    public static final int home_guide_setup_success_wifi5_all_info_layout = 0x7f0c1234;

    public static final int home_guide_setup_success_wifi5_name_title = 0x7f0c1235;

    public static final int home_guide_setup_success_wifi5_name_value = 0x7f0c1236;

    public static final int home_guide_setup_success_wifi_info_container = 0x7f0c1237;

    public static final int home_guide_setup_success_wifi_info_text_view = 0x7f0c1238;

    public static final int home_guide_setup_success_wifi_title_text_view = 0x7f0c1239;

    public static final int home_guide_split_view = 0x7f0c123a;

    public static final int home_guide_static_ip_layout = 0x7f0c123b;

    public static final int home_guide_static_ip_layout_checkbox = 0x7f0c123c;

    public static final int home_guide_step_bar_progress_bar = 0x7f0c123d;

    public static final int home_guide_step_bar_step_four_check_mark = 0x7f0c123e;

    public static final int home_guide_step_bar_step_four_prompt_text = 0x7f0c123f;

    public static final int home_guide_step_bar_step_four_round = 0x7f0c1240;

    public static final int home_guide_step_bar_step_four_text = 0x7f0c1241;

    public static final int home_guide_step_bar_step_one_check_mark = 0x7f0c1242;

    public static final int home_guide_step_bar_step_one_prompt_text = 0x7f0c1243;

    public static final int home_guide_step_bar_step_one_round = 0x7f0c1244;

    public static final int home_guide_step_bar_step_one_text = 0x7f0c1245;

    public static final int home_guide_step_bar_step_three_check_mark = 0x7f0c1246;

    public static final int home_guide_step_bar_step_three_prompt_text = 0x7f0c1247;

    public static final int home_guide_step_bar_step_three_round = 0x7f0c1248;

    public static final int home_guide_step_bar_step_three_text = 0x7f0c1249;

    public static final int home_guide_step_bar_step_two_check_mark = 0x7f0c124a;

    public static final int home_guide_step_bar_step_two_prompt_text = 0x7f0c124b;

    public static final int home_guide_step_bar_step_two_round = 0x7f0c124c;

    public static final int home_guide_step_bar_step_two_text = 0x7f0c124d;

    public static final int home_guide_step_view = 0x7f0c124e;

    public static final int home_guide_wifi_cipher_settings_next_btn = 0x7f0c124f;

    public static final int home_guide_wifi_connect_help_text = 0x7f0c1250;

    public static final int home_guide_wifi_name_layout_2g = 0x7f0c1251;

    public static final int home_guide_wifi_name_layout_5g1 = 0x7f0c1252;

    public static final int home_guide_wifi_name_layout_5g2 = 0x7f0c1253;

    public static final int home_guide_wifi_name_title_5g1 = 0x7f0c1254;

    public static final int home_guide_wifi_name_title_5g2 = 0x7f0c1255;

    public static final int home_guide_wifi_setting_2g = 0x7f0c1256;

    public static final int home_guide_wifi_setting_5g1 = 0x7f0c1257;

    public static final int home_guide_wifi_setting_5g2 = 0x7f0c1258;

    public static final int home_guide_wifi_settings_combine_description = 0x7f0c1259;

    public static final int home_guide_wifi_settings_combine_layout = 0x7f0c125a;

    public static final int home_guide_wifi_settings_combine_switch_button = 0x7f0c125b;

    public static final int home_guide_wifi_settings_combine_title = 0x7f0c125c;

    public static final int home_guide_wifi_settings_step_layout = 0x7f0c125d;

    public static final int home_guide_wifi_settings_sub_title = 0x7f0c125e;

    public static final int home_guide_wifi_settings_title = 0x7f0c125f;

    public static final int home_guide_wifi_settings_wifi_cipher_layout = 0x7f0c1260;

    public static final int home_guide_wifi_settings_wifi_name = 0x7f0c1261;

    public static final int home_guide_wifi_settings_wifi_name_error_tip = 0x7f0c1262;

    public static final int home_guide_wire_connection_img = 0x7f0c1263;

    public static final int home_guide_wired_network_layout = 0x7f0c1264;

    public static final int home_guide_wired_network_layout_checkbox = 0x7f0c1265;

    public static final int home_guide_wired_network_tip = 0x7f0c1266;

    public static final int home_guide_wireless_network_layout = 0x7f0c1267;

    public static final int home_guide_wireless_network_layout_checkbox = 0x7f0c1268;

    public static final int home_guide_wireless_network_tip = 0x7f0c1269;

    public static final int home_item_content = 0x7f0c126d;

    public static final int home_list_item = 0x7f0c127a;

    public static final int home_location_iv = 0x7f0c1282;

    public static final int home_main_title_bar = 0x7f0c128c;

    public static final int home_manager_iv = 0x7f0c1291;

    public static final int home_manager_ll = 0x7f0c1293;

    public static final int home_manager_tv = 0x7f0c1296;

    public static final int home_name = 0x7f0c12b0;

    public static final int home_name_container = 0x7f0c12b4;

    public static final int home_name_tv = 0x7f0c12b6;

    public static final int home_summary = 0x7f0c12c6;

    public static final int home_switcher_iv = 0x7f0c12c7;

    public static final int home_switcher_llv = 0x7f0c12c8;

    public static final int home_switcher_lv = 0x7f0c12c9;

    public static final int home_switcher_rv = 0x7f0c12ca;

    public static final int home_water_bar = 0x7f0c12cd;

    public static final int homepage_display = 0x7f0c12cf;

    public static final int homeskill_bind_devices = 0x7f0c12d1;

    public static final int homeskill_smart_living_days = 0x7f0c12d2;

    public static final int homeskill_smart_scenario = 0x7f0c12d3;

    public static final int homevision_remote_control_root_view = 0x7f0c12d4;

    public static final int honorRequest = 0x7f0c12d5;

    public static final int horizontal = 0x7f0c12db;

    public static final int horizontal_only = 0x7f0c12dc;

    public static final int horizontal_scroll_router = 0x7f0c12dd;

    public static final int hot_item = 0x7f0c12e2;

    public static final int hot_radio_button = 0x7f0c12e4;

    public static final int hot_search = 0x7f0c12e5;

    public static final int hot_zone = 0x7f0c12ea;

    public static final int hotline_line = 0x7f0c12ef;

    public static final int hotword_icon_layout = 0x7f0c12f0;

    public static final int house = 0x7f0c12f1;

    public static final int house_3d_view;

    public static final int house_area_size_first = 0x7f0c12f3;

    public static final int house_area_size_five = 0x7f0c12f4;

    public static final int house_area_size_four = 0x7f0c12f5;

    public static final int house_area_size_second = 0x7f0c12f6;

    public static final int house_area_size_three = 0x7f0c12f7;

    public static final int house_detail_root = 0x7f0c12f9;

    public static final int house_image_card_layout = 0x7f0c12fa;

    public static final int house_image_view = 0x7f0c12fb;

    public static final int house_layout = 0x7f0c12fc;

    public static final int house_list = 0x7f0c12fd;

    public static final int house_list_dialog_view = 0x7f0c12fe;

    public static final int house_list_root = 0x7f0c12ff;

    public static final int house_name_title = 0x7f0c1310;

    public static final int house_title = 0x7f0c131b;

    public static final int house_title_subHeader = 0x7f0c131c;

    public static final int house_type_first = 0x7f0c131d;

    public static final int house_type_five = 0x7f0c131e;

    public static final int house_type_four = 0x7f0c131f;

    public static final int house_type_second = 0x7f0c1320;

    public static final int house_type_three = 0x7f0c1321;

    public static final int house_wifi_accelerate_disable = 0x7f0c1322;

    public static final int house_wifi_accelerate_layout = 0x7f0c1323;

    public static final int house_wifi_title_layout = 0x7f0c1324;

    public static final int hover_checked = 0x7f0c1325;

    public static final int hover_unchecked = 0x7f0c1326;

    public static final int hp_scene_detail_loadding = 0x7f0c1327;

    public static final int http_detect_cofirm = 0x7f0c1329;

    public static final int http_detect_des_operate = 0x7f0c132a;

    public static final int http_detect_three_des_operate = 0x7f0c132b;

    public static final int htv_counstom_content = 0x7f0c132c;

    public static final int htv_create_action_title = 0x7f0c132d;

    public static final int htv_create_trigger_title = 0x7f0c132e;

    public static final int htv_door_lock_item_title = 0x7f0c132f;

    public static final int htv_skill_try = 0x7f0c1330;

    public static final int htv_sub_title = 0x7f0c1331;

    public static final int htv_tips_content = 0x7f0c1332;

    public static final int htv_title = 0x7f0c1333;

    public static final int hue = 0x7f0c1337;

    public static final int humidity = 0x7f0c133b;

    public static final int humidity_decrease = 0x7f0c133c;

    public static final int humidity_increase = 0x7f0c133d;

    public static final int humidity_value = 0x7f0c133e;

    public static final int hwSubTabViewContainer = 0x7f0c1341;

    public static final int hw_alpha_indexer = 0x7f0c1345;

    public static final int hw_ble_device_setting_device_name = 0x7f0c1346;

    public static final int hw_ble_device_setting_program_mode = 0x7f0c1347;

    public static final int hw_cardview = 0x7f0c1349;

    public static final int hw_date_picker = 0x7f0c134a;

    public static final int hw_device_common_manual_item = 0x7f0c134c;

    public static final int hw_device_network_config = 0x7f0c1352;

    public static final int hw_device_other_title_name = 0x7f0c1353;

    public static final int hw_mbb_common_question_faq_item = 0x7f0c1354;

    public static final int hw_open_source_cardview = 0x7f0c1357;

    public static final int hw_open_source_licenses_name = 0x7f0c1358;

    public static final int hw_other_device_common_title = 0x7f0c1359;

    public static final int hw_other_device_content = 0x7f0c135a;

    public static final int hw_other_device_detail_info_bssid = 0x7f0c136c;

    public static final int hw_other_device_detail_info_factory = 0x7f0c136d;

    public static final int hw_other_device_detail_info_intensity = 0x7f0c136e;

    public static final int hw_other_device_detail_info_ip = 0x7f0c136f;

    public static final int hw_other_device_detail_info_mac = 0x7f0c1370;

    public static final int hw_other_device_detail_info_rssi = 0x7f0c1372;

    public static final int hw_other_device_detail_info_serial_number = 0x7f0c1373;

    public static final int hw_other_device_detail_info_ssid = 0x7f0c1374;

    public static final int hw_other_device_detail_info_type = 0x7f0c1375;

    public static final int hw_other_device_solid_version_info_firmware = 0x7f0c1377;

    public static final int hw_other_device_solid_version_info_hardware = 0x7f0c1378;

    public static final int hw_other_device_solid_version_info_harmony = 0x7f0c1379;

    public static final int hw_other_device_solid_version_info_software = 0x7f0c137a;

    public static final int hw_otherdevice_battery_helper = 0x7f0c138e;

    public static final int hw_otherdevice_experience = 0x7f0c1390;

    public static final int hw_otherdevice_related_scene = 0x7f0c1391;

    public static final int hw_otherdevice_setting_Q2V2_device = 0x7f0c1392;

    public static final int hw_otherdevice_setting_delete_device = 0x7f0c1393;

    public static final int hw_otherdevice_setting_device_create_shortcut = 0x7f0c1394;

    public static final int hw_otherdevice_setting_device_disclaimer = 0x7f0c1398;

    public static final int hw_otherdevice_setting_device_disclaimer_line = 0x7f0c1399;

    public static final int hw_otherdevice_setting_device_error = 0x7f0c139c;

    public static final int hw_otherdevice_setting_device_guest_mode = 0x7f0c139d;

    public static final int hw_otherdevice_setting_device_info = 0x7f0c139e;

    public static final int hw_otherdevice_setting_device_legal = 0x7f0c139f;

    public static final int hw_otherdevice_setting_device_location = 0x7f0c13a0;

    public static final int hw_otherdevice_setting_device_name = 0x7f0c13a1;

    public static final int hw_otherdevice_setting_device_netinfo = 0x7f0c13a3;

    public static final int hw_otherdevice_setting_device_replace = 0x7f0c13a4;

    public static final int hw_otherdevice_setting_device_update = 0x7f0c13a9;

    public static final int hw_otherdevice_setting_device_voice_control = 0x7f0c13aa;

    public static final int hw_otherdevice_setting_expand_before_delete_device_container = 0x7f0c13ab;

    public static final int hw_otherdevice_setting_expand_container = 0x7f0c13ac;

    public static final int hw_otherdevice_setting_expand_first_item_container = 0x7f0c13ad;

    public static final int hw_otherdevice_setting_instruction_manual = 0x7f0c13af;

    public static final int hw_otherdevice_setting_logout = 0x7f0c13b0;

    public static final int hw_otherdevice_setting_more_setting = 0x7f0c13b1;

    public static final int hw_otherdevice_setting_solid_version = 0x7f0c13b2;

    public static final int hw_otherdevice_setting_title = 0x7f0c13b3;

    public static final int hw_otherdevice_setting_update_manager = 0x7f0c13b4;

    public static final int hw_otherdevice_setting_web_login = 0x7f0c13b5;

    public static final int hw_otherdevice_title_back = 0x7f0c13b7;

    public static final int hw_otherdevice_title_back_image = 0x7f0c13b8;

    public static final int hw_otherdevice_title_content = 0x7f0c13b9;

    public static final int hw_otherdevice_title_expericence_name = 0x7f0c13ba;

    public static final int hw_otherdevice_title_name = 0x7f0c13bb;

    public static final int hw_otherdevice_title_nps_tip = 0x7f0c13bc;

    public static final int hw_otherdevice_title_red_point = 0x7f0c13bd;

    public static final int hw_otherdevice_title_setting = 0x7f0c13be;

    public static final int hw_otherdevice_title_status = 0x7f0c13bf;

    public static final int hw_otherdevice_title_tip = 0x7f0c13c0;

    public static final int hw_otherdevice_title_tip_icon1 = 0x7f0c13c1;

    public static final int hw_otherdevice_title_tip_icon2 = 0x7f0c13c2;

    public static final int hw_otherdevice_title_tip_ll = 0x7f0c13c3;

    public static final int hw_react_device_personal_information_list = 0x7f0c13c6;

    public static final int hw_react_device_setting_open_code_allow = 0x7f0c13c7;

    public static final int hw_react_device_setting_safe_information = 0x7f0c13c8;

    public static final int hw_react_device_third_sdk = 0x7f0c13c9;

    public static final int hw_reboot_router = 0x7f0c13ca;

    public static final int hw_refresh_progressbar = 0x7f0c13cb;

    public static final int hw_router_common_question = 0x7f0c13cc;

    public static final int hw_search_view = 0x7f0c13cd;

    public static final int hw_time_picker = 0x7f0c13cf;

    public static final int hw_voice_control_title = 0x7f0c13d1;

    public static final int hwadvancednumberpicker_decrement = 0x7f0c13d2;

    public static final int hwadvancednumberpicker_increment = 0x7f0c13d3;

    public static final int hwadvancednumberpicker_input = 0x7f0c13d4;

    public static final int hwadvancednumberpicker_textview = 0x7f0c13d5;

    public static final int hwappbarpattern_cancel_icon = 0x7f0c13d6;

    public static final int hwappbarpattern_cancel_icon_container = 0x7f0c13d7;

    public static final int hwappbarpattern_favorites_icon = 0x7f0c13d8;

    public static final int hwappbarpattern_favorites_icon_container = 0x7f0c13d9;

    public static final int hwappbarpattern_first_button = 0x7f0c13da;

    public static final int hwappbarpattern_first_button_container = 0x7f0c13db;

    public static final int hwappbarpattern_imagebutton1 = 0x7f0c13dc;

    public static final int hwappbarpattern_imagebutton2 = 0x7f0c13dd;

    public static final int hwappbarpattern_imagebutton3 = 0x7f0c13de;

    public static final int hwappbarpattern_imagebutton4 = 0x7f0c13df;

    public static final int hwappbarpattern_layout_cancle_icon = 0x7f0c13e0;

    public static final int hwappbarpattern_layout_favorites_icon = 0x7f0c13e1;

    public static final int hwappbarpattern_layout_first_button = 0x7f0c13e2;

    public static final int hwappbarpattern_layout_item = 0x7f0c13e3;

    public static final int hwappbarpattern_layout_logo_icon = 0x7f0c13e4;

    public static final int hwappbarpattern_layout_menu_icon = 0x7f0c13e5;

    public static final int hwappbarpattern_layout_navigation_icon = 0x7f0c13e6;

    public static final int hwappbarpattern_layout_ok_icon = 0x7f0c13e7;

    public static final int hwappbarpattern_layout_second_button = 0x7f0c13e8;

    public static final int hwappbarpattern_layout_third_button = 0x7f0c13e9;

    public static final int hwappbarpattern_layout_third_icon = 0x7f0c13ea;

    public static final int hwappbarpattern_logo_icon = 0x7f0c13eb;

    public static final int hwappbarpattern_logo_icon_container = 0x7f0c13ec;

    public static final int hwappbarpattern_menu_icon = 0x7f0c13ed;

    public static final int hwappbarpattern_menu_icon_container = 0x7f0c13ee;

    public static final int hwappbarpattern_navigation_icon = 0x7f0c13ef;

    public static final int hwappbarpattern_navigation_icon_container = 0x7f0c13f0;

    public static final int hwappbarpattern_ok_icon = 0x7f0c13f1;

    public static final int hwappbarpattern_ok_icon_container = 0x7f0c13f2;

    public static final int hwappbarpattern_right_buttons_layout = 0x7f0c13f3;

    public static final int hwappbarpattern_right_texts = 0x7f0c13f4;

    public static final int hwappbarpattern_right_texts_layout = 0x7f0c13f5;

    public static final int hwappbarpattern_second_button = 0x7f0c13f6;

    public static final int hwappbarpattern_second_button_container = 0x7f0c13f7;

    public static final int hwappbarpattern_spinner = 0x7f0c13f8;

    public static final int hwappbarpattern_spinner_container = 0x7f0c13f9;

    public static final int hwappbarpattern_subtab = 0x7f0c13fa;

    public static final int hwappbarpattern_subtab_container = 0x7f0c13fb;

    public static final int hwappbarpattern_subtitle = 0x7f0c13fc;

    public static final int hwappbarpattern_third_button = 0x7f0c13fd;

    public static final int hwappbarpattern_third_button_container = 0x7f0c13fe;

    public static final int hwappbarpattern_third_icon = 0x7f0c13ff;

    public static final int hwappbarpattern_third_icon_container = 0x7f0c1400;
}
