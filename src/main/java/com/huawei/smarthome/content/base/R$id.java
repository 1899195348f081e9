package com.huawei.smarthome.content.base;

/**
 * Generated view identifiers.
 */
public final class R$id {

    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it.
     * Editing a value here has no effect on callers that were compiled against the old value until
     * they are rebuilt, so values should only change together with a full rebuild.
     */
    public static final int hanlde_config_network_btn = 0x7f0c10ea;

    /**
     * The values here rise with the declaration order, but their only job is to be distinct from
     * one another. Nothing may rely on their order, sorting or size.
     */
    public static final int hanlde_config_network_dhcp = 0x7f0c10eb;

    public static final int hanlde_config_network_jump = 0x7f0c10ec;

    public static final int hanlde_config_network_mode_two = 0x7f0c10ed;

    public static final int hanlde_config_network_mode_two_ll = 0x7f0c10ee;

    public static final int hanlde_config_network_pppoe = 0x7f0c10ef;

    public static final int hanlde_config_network_promt = 0x7f0c10f0;

    public static final int hanlde_config_network_static_ip = 0x7f0c10f1;

    public static final int hanlde_config_network_title = 0x7f0c10f2;

    public static final int hanlde_config_network_wifi_offline = 0x7f0c10f3;

    public static final int hanlde_config_scrollview = 0x7f0c10f4;

    /**
     * The sequence skips from 0x7f0c10f5 to 0x7f0c10f7 here. Ids in this class are not contiguous,
     * so no id may be derived from another by adding or subtracting an offset.
     */
    public static final int hardware = 0x7f0c10f5;

    public static final int harmonyDividerView = 0x7f0c10f7;

    public static final int hbtn_check_network = 0x7f0c10f9;

    public static final int hcb_check = 0x7f0c10fa;

    public static final int hd_record = 0x7f0c10fb;

    public static final int hd_record_button = 0x7f0c10fc;

    public static final int hd_record_switch = 0x7f0c10fd;

    public static final int hd_recording = 0x7f0c10fe;

    public static final int hdrecord_item = 0x7f0c10ff;

    public static final int headVipBackLayout = 0x7f0c1100;

    public static final int head_layout = 0x7f0c1101;

    public static final int head_view_content = 0x7f0c1102;

    /**
     * The values jump here, from 0x7f0c1104 to 0x7f0c110d and then to 0x7f0c1114. This is another
     * reason a loop over a numeric range cannot be used to visit these ids.
     */
    public static final int header = 0x7f0c1104;

    public static final int header_title = 0x7f0c110d;

    public static final int headline = 0x7f0c1114;

    public static final int health_service_button_agree = 0x7f0c1124;

    public static final int health_service_button_cancel = 0x7f0c1125;

    public static final int health_service_button_layout = 0x7f0c1126;

    public static final int help = 0x7f0c112a;

    public static final int hi_connect_button_title = 0x7f0c112e;

    public static final int hi_connect_complete = 0x7f0c112f;

    public static final int hi_connect_next = 0x7f0c1130;

    public static final int hi_res_ic = 0x7f0c1138;

    /**
     * This group of ids is used as tag keys on views rather than as lookups of views in a layout.
     * Keys passed to View.setTag(int, Object) must be resource ids like these ones, so a plain
     * literal integer must not be used in their place.
     */
    public static final int hianalytics_activity_view_user_tag = 0x7f0c113c;

    public static final int hianalytics_event_param_collector = 0x7f0c113d;

    public static final int hianalytics_exposure_view_tag = 0x7f0c113e;

    public static final int hianalytics_float_view_tag = 0x7f0c113f;

    public static final int hianalytics_fragment_view_sdk_tag = 0x7f0c1140;

    public static final int hianalytics_fragment_view_user_tag = 0x7f0c1141;

    public static final int hianalytics_keyboard_view_tag = 0x7f0c1142;

    /**
     * A key used to store a tag is the only key that reads it back. Two users sharing one key
     * would overwrite each other's value on the same view.
     */
    public static final int hianalytics_scroll_view_tag = 0x7f0c1143;

    public static final int hianalytics_view_custom_property_tag = 0x7f0c1144;

    public static final int hianalytics_view_disabled_user_tag = 0x7f0c1145;

    public static final int hianalytics_view_id_tag = 0x7f0c1146;

    public static final int hianalytics_view_tree_observer_listener_tag = 0x7f0c1147;

    public static final int hianalytics_web_view_bridge_tag = 0x7f0c1148;

    public static final int hianalytics_web_view_visaul_bridge_tag = 0x7f0c1149;

    public static final int hidden = 0x7f0c114a;

    public static final int hilink_cap_score_button = 0x7f0c114f;

    public static final int hilink_cap_score_rl = 0x7f0c1150;

    public static final int hilink_salve_set_up_button = 0x7f0c1151;

    public static final int hilink_salve_set_up_text = 0x7f0c1152;

    public static final int hilink_salve_set_up_text_title = 0x7f0c1153;

    public static final int hilink_salve_set_up_text_title_01 = 0x7f0c1154;

    public static final int hilink_salve_set_up_title = 0x7f0c1155;

    public static final int hilink_slave_allow_rl = 0x7f0c1156;

    public static final int hint = 0x7f0c1157;

    public static final int hint_image = 0x7f0c1158;

    public static final int hint_text = 0x7f0c1159;

    public static final int hiscenairo_log_action_detail = 0x7f0c115a;

    public static final int hiscenario_action_result = 0x7f0c115b;

    public static final int hiscenario_action_result_list = 0x7f0c115c;

    public static final int hiscenario_action_title = 0x7f0c115d;

    public static final int hiscenario_all_select_btn = 0x7f0c115e;

    public static final int hiscenario_all_select_btn_category = 0x7f0c115f;

    public static final int hiscenario_all_select_btn_house = 0x7f0c1160;

    public static final int hiscenario_all_select_btn_room = 0x7f0c1161;

    public static final int hiscenario_author_progress = 0x7f0c1162;

    public static final int hiscenario_card_room_category = 0x7f0c1163;

    public static final int hiscenario_container_bluetooth = 0x7f0c1164;

    public static final int hiscenario_device_bottom = 0x7f0c1165;

    public static final int hiscenario_expand_image = 0x7f0c1166;

    public static final int hiscenario_fragment_action_view = 0x7f0c1167;

    public static final int hiscenario_guide_navigator_layout = 0x7f0c1168;

    public static final int hiscenario_ib_cancel = 0x7f0c1169;

    public static final int hiscenario_ib_confirm = 0x7f0c116a;

    public static final int hiscenario_ib_share = 0x7f0c116b;

    public static final int hiscenario_iv_state_indicator = 0x7f0c116c;

    public static final int hiscenario_known = 0x7f0c116d;

    public static final int hiscenario_ll_state_indicator_layout = 0x7f0c116e;

    public static final int hiscenario_loading_manual_icon_animation = 0x7f0c116f;

    public static final int hiscenario_log_flow_result = 0x7f0c1170;

    public static final int hiscenario_log_go_to_setting = 0x7f0c1171;

    public static final int hiscenario_log_progress = 0x7f0c1172;

    public static final int hiscenario_log_to_detailFragment = 0x7f0c1173;

    public static final int hiscenario_log_to_notification_setting = 0x7f0c1174;

    public static final int hiscenario_manual_icon_animation = 0x7f0c1175;

    public static final int hiscenario_pop_select_item_view_line = 0x7f0c1176;

    public static final int hiscenario_recommend_scene_picture = 0x7f0c1177;

    public static final int hiscenario_refresh = 0x7f0c1178;

    public static final int hiscenario_right_img_layout = 0x7f0c1179;

    public static final int hiscenario_rl_header = 0x7f0c117a;

    public static final int hiscenario_select_app = 0x7f0c117b;

    public static final int hiscenario_select_app_recycleView = 0x7f0c117c;

    public static final int hiscenario_setting_option_arrow = 0x7f0c117d;

    public static final int hiscenario_setting_option_switch = 0x7f0c117e;

    public static final int hiscenario_settings = 0x7f0c117f;

    public static final int hiscenario_tiltle = 0x7f0c1180;

    public static final int hiscenario_tv_ca_bluetooth_setting = 0x7f0c1181;

    public static final int hiscenario_tv_sub_title = 0x7f0c1182;

    public static final int hiscenario_tv_title = 0x7f0c1183;

    public static final int hiscenario_url_title = 0x7f0c1184;

    public static final int hiscenario_voice_control = 0x7f0c1185;

    public static final int hiscenario_voice_control_bg = 0x7f0c1186;

    public static final int hiscenario_voice_control_item = 0x7f0c1187;

    public static final int hiscenario_voice_control_item_add = 0x7f0c1188;

    public static final int hiscenario_voice_control_item_inner = 0x7f0c1189;

    public static final int hiscenario_voice_skill_todo = 0x7f0c118a;

    public static final int hiscenario_wlan_error = 0x7f0c118b;

    public static final int historyFlowContentLayout = 0x7f0c118d;

    public static final int hiv_author_head = 0x7f0c119d;

    public static final int hnk_no_network_view = 0x7f0c11bf;

    public static final int home = 0x7f0c11c0;

    public static final int home_guide_2g_cipher_layout = 0x7f0c11ce;

    public static final int home_guide_5g1_wifi_name_edit_pen = 0x7f0c11cf;

    public static final int home_guide_5g2_wifi_name_edit_pen = 0x7f0c11d0;

    public static final int home_guide_advanced_backup_config_layout = 0x7f0c11d1;

    public static final int home_guide_advanced_backup_config_parent = 0x7f0c11d2;

    public static final int home_guide_advanced_ipv6_edit_text = 0x7f0c11d3;

    public static final int home_guide_advanced_ipv6_layout = 0x7f0c11d4;

    public static final int home_guide_advanced_ipv6_sub_title = 0x7f0c11d5;

    public static final int home_guide_advanced_power_mode_tip_view = 0x7f0c11d6;

    public static final int home_guide_advanced_power_mode_title_view = 0x7f0c11d7;

    public static final int home_guide_advanced_restore_divider = 0x7f0c11d8;

    public static final int home_guide_advanced_restore_layout = 0x7f0c11d9;

    public static final int home_guide_advanced_restore_slip_button = 0x7f0c11da;

    public static final int home_guide_advanced_wifi5_compatibility_content = 0x7f0c11db;

    public static final int home_guide_advanced_wifi5_compatibility_mode_layout = 0x7f0c11dc;

    public static final int home_guide_advanced_wifi5_compatibility_mode_switch = 0x7f0c11dd;

    public static final int home_guide_advanced_wifi_mode_layout = 0x7f0c11de;

    public static final int home_guide_advanced_wifi_settings_next_button = 0x7f0c11df;

    public static final int home_guide_device_line_connect = 0x7f0c11e0;

    public static final int home_guide_hi_complete_image = 0x7f0c11e1;

    public static final int home_guide_hi_first_item = 0x7f0c11e2;

    public static final int home_guide_hi_second_item = 0x7f0c11e3;

    public static final int home_guide_login_cipher_layout = 0x7f0c11e4;

    public static final int home_guide_login_cipher_ll = 0x7f0c11e5;

    public static final int home_guide_login_cipher_settings_next_btn = 0x7f0c11e6;

    public static final int home_guide_login_cipher_settings_step_layout = 0x7f0c11e7;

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

    /**
     * Each step of the step bar has its own id for its check mark, prompt text, round and text.
     * Code that works on one step must use that step's four ids together.
     */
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

    /**
     * The suffixes 2g, 5g1 and 5g2 are separate ids. A view lookup with the wrong suffix still
     * succeeds at compile time but can return null or the wrong view at run time.
     */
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

    public static final int homepage_display = 0x7f0c12cf;

    public static final int homevision_remote_control_root_view = 0x7f0c12d4;

    /**
     * Names here mix camelCase and snake_case. Both forms are legal, and each must be used exactly
     * as it is declared.
     */
    public static final int honorRequest = 0x7f0c12d5;

    public static final int horizontal = 0x7f0c12db;

    public static final int horizontal_only = 0x7f0c12dc;

    public static final int hot_search = 0x7f0c12e5;

    public static final int hot_zone = 0x7f0c12ea;

    public static final int hotline_line = 0x7f0c12ef;

    public static final int hotword_icon_layout = 0x7f0c12f0;

    public static final int house = 0x7f0c12f1;

    public static final int house_area_size_first = 0x7f0c12f3;

    public static final int house_area_size_five = 0x7f0c12f4;

    public static final int house_area_size_four = 0x7f0c12f5;

    public static final int house_area_size_second = 0x7f0c12f6;

    public static final int house_area_size_three = 0x7f0c12f7;

    public static final int house_image_card_layout = 0x7f0c12fa;

    public static final int house_image_view = 0x7f0c12fb;

    public static final int house_list = 0x7f0c12fd;

    public static final int house_list_dialog_view = 0x7f0c12fe;

    public static final int house_title = 0x7f0c131b;

    public static final int house_title_subHeader = 0x7f0c131c;

    public static final int house_type_first = 0x7f0c131d;

    public static final int house_type_five = 0x7f0c131e;

    public static final int house_type_four = 0x7f0c131f;

    public static final int house_type_second = 0x7f0c1320;

    public static final int house_type_three = 0x7f0c1321;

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

    public static final int hwSubTabViewContainer = 0x7f0c1341;

    public static final int hw_alpha_indexer = 0x7f0c1345;

    public static final int hw_cardview = 0x7f0c1349;

    public static final int hw_date_picker = 0x7f0c134a;

    public static final int hw_refresh_progressbar = 0x7f0c13cb;

    public static final int hw_search_view = 0x7f0c13cd;

    public static final int hw_time_picker = 0x7f0c13cf;

    public static final int hwadvancednumberpicker_decrement = 0x7f0c13d2;

    public static final int hwadvancednumberpicker_increment = 0x7f0c13d3;

    public static final int hwadvancednumberpicker_input = 0x7f0c13d4;

    public static final int hwadvancednumberpicker_textview = 0x7f0c13d5;

    public static final int hwappbarpattern_cancel_icon = 0x7f0c13d6;

    public static final int hwappbarpattern_cancel_icon_container = 0x7f0c13d7;

    public static final int hwappbarpattern_favorites_icon = 0x7f0c13d8;

    public static final int hwappbarpattern_favorites_icon_container = 0x7f0c13d9;

    public static final int hwappbarpattern_first_button = 0x7f0c13da;

    /**
     * A lookup by one of these ids only finds a view in a hierarchy that declares it. Elsewhere
     * findViewById returns null, so a caller must handle null when the same id is used across
     * different screens.
     */
    public static final int hwappbarpattern_first_button_container = 0x7f0c13db;
}
