package com.huawei.smarthome.homeskill;

/**
 * View ID constants.
 */
public final class R$id {
    public static final int unselect_layout;

    public static final int unselect_txt;

    public static final int unselect_view;

    /**
     * Each assigned value is a compile-time constant, so Java copies the number into every class
     * that reads it. Changing a value here has no effect on already compiled callers until they
     * are rebuilt too.
     */
    public static final int ugc_post_info_content = 2131504514;

    /**
     * Assigned values rise strictly in declaration order, and names follow case-sensitive ASCII
     * order: uppercase before underscore before lowercase. Here ugc_post_info_content_layout is
     * 2131504515, one more than ugc_post_info_content at 2131504514.
     */
    public static final int ugc_post_info_content_layout = 2131504515;

    public static final int ugc_post_likes = 2131504516;

    public static final int ugc_post_likes_count = 2131504517;

    public static final int ugc_post_time = 2131504518;

    public static final int ugc_post_tips = 2131504519;

    public static final int ugc_post_views_count = 2131504520;

    public static final int ugc_review_status = 2131504521;

    public static final int ugc_scenario_head_layout = 2131504522;

    public static final int ugc_scenario_icon = 2131504523;

    public static final int ugc_scenario_layout = 2131504524;

    public static final int ugc_scenario_name = 2131504525;

    public static final int ugc_share_moment = 2131504526;

    public static final int ugc_view = 2131504527;

    public static final int ugc_view_pager = 2131504528;

    /**
     * Numbers may be skipped: ugc_view_pager is 2131504528 and unchecked is 2131504541, so the 12
     * values between them belong to no entry here. Two names must never share a value, or
     * findViewById could not tell their views apart.
     */
    public static final int unchecked = 2131504541;

    public static final int uniform = 2131504547;

    public static final int unlabeled = 2131504550;

    public static final int up = 2131504556;

    public static final int up_qos_et = 2131504557;

    public static final int update = 2131504558;

    public static final int update_arrow = 2131504559;

    public static final int upgrade_not_open_tips_one = 2131504579;

    public static final int upgrade_not_open_tips_two = 2131504580;

    public static final int upgrade_path_tip_view = 2131504581;

    /**
     * usageFlowContentLayout sorts before the usage_ entries because 'F' comes before '_' in
     * ASCII.
     */
    public static final int usageFlowContentLayout = 2131504588;

    public static final int usage_rank_layout;

    public static final int usage_ranking_background;

    public static final int usage_ranking_description_layout = 2131504591;

    public static final int usage_ranking_layout_card = 2131504592;

    public static final int usage_ranking_name;

    public static final int usage_ranking_name_times_layout = 2131504594;

    public static final int usage_ranking_number;

    public static final int usage_ranking_rl = 2131504596;

    public static final int usage_ranking_time_period;

    public static final int usage_ranking_times;

    public static final int usage_ranking_title = 2131504599;

    public static final int usage_ranking_top_1_description;

    public static final int usage_ranking_top_1_image;

    public static final int usage_ranking_top_2_description;

    public static final int usage_ranking_top_2_image;

    public static final int usage_ranking_top_3_description;

    public static final int usage_ranking_top_3_image;

    public static final int usage_region = 2131504606;

    public static final int use_all_service_description = 2131504608;

    public static final int use_all_service_title = 2131504609;

    public static final int use_not_water_image;

    public static final int use_not_water_layout;

    public static final int use_water_layout;

    public static final int use_water_root;

    public static final int used_data_linearlayout = 2131504623;

    public static final int used_data_textview = 2131504624;

    public static final int userBehaviorCheckbox = 2131504625;

    public static final int userBehaviorDescView = 2131504626;

    public static final int userBehaviorJoinPrefixView = 2131504627;

    public static final int userBehaviorLayout = 2131504628;

    public static final int userPrivacyDescView = 2131504629;

    public static final int userProtocolCheckbox = 2131504630;

    public static final int userProtocolDescView = 2131504631;

    public static final int userProtocolLayout = 2131504632;

    public static final int user_agreement_loading_layout = 2131504636;

    public static final int user_agreement_web_view = 2131504637;

    public static final int user_agreement_web_view_layout = 2131504638;

    public static final int user_aiscreen_experience_improve_agreement_log_cb = 2131504639;

    public static final int user_aiscreen_experience_improve_agreement_log_desc = 2131504640;

    public static final int user_auth_switch = 2131504641;

    public static final int user_bind_devices = 2131504644;

    public static final int user_bind_devices_number;

    /**
     * These follow alphabetical order, not rank: first is 2131504655, five 2131504656, four
     * 2131504657, second 2131504658, six 2131504659 and three 2131504660. A rank cannot be turned
     * into an ID by adding an offset to the first one.
     */
    public static final int user_heatmap_rate_first = 2131504655;

    public static final int user_heatmap_rate_five = 2131504656;

    public static final int user_heatmap_rate_four = 2131504657;

    public static final int user_heatmap_rate_second = 2131504658;

    public static final int user_heatmap_rate_six = 2131504659;

    public static final int user_heatmap_rate_three = 2131504660;

    public static final int user_info_image;

    public static final int user_info_layout = 2131504665;

    public static final int user_info_layout_card = 2131504666;

    public static final int user_jump_from_push = 2131504669;

    /**
     * Names are used exactly as spelled. A view is only found when this name matches its id
     * attribute in the layout character for character.
     */
    public static final int user_jump_from_vamll = 2131504670;

    public static final int user_name_line = 2131504680;

    /**
     * Spelled as it stands; weekly_report_user_nike_name below uses the same spelling.
     */
    public static final int user_nike_name;

    public static final int user_protocol_agreement_tx = 2131504690;

    public static final int user_protocol_checkbox = 2131504691;

    public static final int user_protocol_layout = 2131504692;

    public static final int user_protocol_overseas_checkbox = 2131504693;

    public static final int user_protocol_overseas_layout = 2131504694;

    public static final int user_protocol_overseas_tv = 2131504695;

    public static final int user_protocol_tv = 2131504696;

    /**
     * The order is alphabetical, not by router count: five_or_more is 2131504697, four 2131504698,
     * one 2131504699, three 2131504700 and two 2131504701. Map a count to its view by name, not by
     * arithmetic on these numbers.
     */
    public static final int user_router_count_five_or_more = 2131504697;

    public static final int user_router_count_four = 2131504698;

    public static final int user_router_count_one = 2131504699;

    public static final int user_router_count_three = 2131504700;

    public static final int user_router_count_two = 2131504701;

    public static final int user_service_title = 2131504703;

    public static final int user_smart_live_days_about;

    public static final int user_smart_live_days_layout = 2131504706;

    public static final int user_smart_live_days_number;

    public static final int user_smart_scenario_layout = 2131504708;

    public static final int user_smart_scenario_number;

    public static final int user_usage_info;

    public static final int user_usage_info_layout;

    public static final int username_format_error = 2131504724;

    public static final int v_divider = 2131504726;

    public static final int value_add_image_view = 2131504734;

    public static final int verify_code_dialog_btn_cancel = 2131504743;

    public static final int verify_code_dialog_btn_ok = 2131504744;

    public static final int verify_code_dialog_btn_rl = 2131504745;

    public static final int verify_code_dialog_btn_single = 2131504746;

    public static final int verify_code_dialog_btn_slip_view = 2131504747;

    public static final int verify_code_dialog_container = 2131504748;

    public static final int verify_code_divider;

    public static final int verify_code_title = 2131504750;

    public static final int verify_code_title_fl = 2131504751;

    public static final int version_layout = 2131504753;

    public static final int version_size_view = 2131504754;

    public static final int version_textview = 2131504755;

    public static final int vertical = 2131504756;

    public static final int verticalOffset = 2131504757;

    public static final int vertical_line = 2131504758;

    public static final int vertical_only = 2131504759;

    public static final int viewPager;

    public static final int view_bottom = 2131504774;

    /**
     * view_dissmiss and view_dissmiss_region keep this spelling. A lookup written with a different
     * spelling refers to a different name.
     */
    public static final int view_dissmiss = 2131504780;

    public static final int view_dissmiss_region = 2131504781;

    public static final int view_divider;

    public static final int view_flipper = 2131504783;

    public static final int view_flipper_item_text = 2131504784;

    public static final int view_horizontal_line = 2131504786;

    /**
     * view_item1 and view_item2 are adjacent, 2131504788 and 2131504789, only because nothing
     * sorts between them.
     */
    public static final int view_item1 = 2131504788;

    public static final int view_item2 = 2131504789;

    public static final int view_line = 2131504791;

    public static final int view_line_left = 2131504792;

    public static final int view_line_right = 2131504793;

    public static final int view_offset_helper = 2131504795;

    /**
     * view_pager (2131504796), viewPager and viewpager (2131504823) are separate IDs. A layout
     * using one of them is not found through the others; findViewById returns null for an ID the
     * inflated tree does not contain.
     */
    public static final int view_pager = 2131504796;

    public static final int view_pager_pppoe = 2131504800;

    public static final int view_place_holder = 2131504803;

    public static final int view_tag_instance_handle = 2131504813;

    public static final int view_tag_native_id = 2131504814;

    public static final int view_title_line = 2131504815;

    public static final int view_transition = 2131504816;

    public static final int view_tree_lifecycle_owner = 2131504817;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131504818;

    public static final int view_tree_saved_state_registry_owner = 2131504819;

    public static final int view_tree_view_model_store_owner = 2131504820;

    public static final int view_vertical_line = 2131504821;

    public static final int viewfinderView = 2131504822;

    public static final int viewpager = 2131504823;

    public static final int visible = 2131504828;

    public static final int visible_removing_fragment_view_tag = 2131504829;

    public static final int vlan_802_1p_edit_view = 2131504830;

    public static final int vlan_802_1p_err_tip_view = 2131504831;

    public static final int vlan_802ip_error_tip = 2131504832;

    public static final int vlan_arrow = 2131504833;

    public static final int vlan_config_layout = 2131504834;

    public static final int vlan_edt_802_1p = 2131504835;

    public static final int vlan_edt_vlan_id = 2131504836;

    public static final int vlan_id_edit_view = 2131504837;

    public static final int vlan_id_err_tip_view = 2131504838;

    public static final int vlan_id_error_tip = 2131504839;

    public static final int vlan_item_text = 2131504840;

    public static final int vlan_mode_config_layout = 2131504841;

    public static final int vlan_mode_id_1p_config_layout = 2131504842;

    public static final int vlan_mode_switch_btn = 2131504843;

    public static final int vlan_operator_name = 2131504844;

    public static final int vlan_operator_select = 2131504845;

    public static final int vlan_operator_select_layout = 2131504846;

    public static final int vlan_operator_select_view = 2131504847;

    public static final int vlan_recyclerview = 2131504848;

    public static final int vlan_switch_button = 2131504849;

    public static final int voice_alias_appbar;

    public static final int voice_alias_base_layout;

    public static final int voice_alias_button;

    public static final int voice_alias_content_root;

    public static final int voice_alias_device;

    public static final int voice_alias_img;

    public static final int voice_alias_layout;

    public static final int voice_alias_room;

    public static final int voice_alias_setting_divider = 2131504864;

    public static final int voice_alias_text = 2131504865;

    public static final int voice_alias_tips_txt1;

    public static final int voice_alias_tips_txt2;

    public static final int voice_control_button_next_area = 2131504871;

    public static final int voice_control_img_area = 2131504873;

    public static final int voice_edit_title = 2131504877;

    public static final int volume_seek_bar = 2131504886;

    public static final int vp_dot = 2131504888;

    public static final int vp_simulated_click_desc = 2131504891;

    public static final int wait_dialog_title = 2131504899;

    public static final int waiting_dialog_progress_bar = 2131504901;

    public static final int waiting_layout = 2131504903;

    public static final int wall_pager_img;

    public static final int wallpaper_more_icon;

    public static final int wallpaper_more_text;

    public static final int wanFailModifyBtn = 2131504917;

    public static final int wanRetryOrModifyButton = 2131504918;

    public static final int wan_setting_default_gateway = 2131504919;

    public static final int wan_setting_ip_address = 2131504920;

    public static final int wan_setting_mac_clone = 2131504921;

    public static final int wan_setting_main_dns = 2131504922;

    public static final int wan_setting_standby_dns = 2131504923;

    public static final int wan_setting_sub_mask = 2131504924;

    public static final int warn_text_subtitle = 2131504931;

    public static final int warning_error_ic = 2131504933;

    public static final int warning_message_layout;

    public static final int warning_message_text;

    public static final int water_consumables_sub_header;

    public static final int water_heater_recycler_view;

    public static final int water_heater_sub_header;

    public static final int water_scroll_layout = 2131504943;

    public static final int water_statistic_sub_header;

    public static final int water_tds_lable = 2131504945;

    public static final int water_temperature_add;

    public static final int water_temperature_controling_text;

    public static final int water_temperature_cut;

    public static final int water_temperature_value;

    public static final int wating_dialog_msg = 2131504950;

    public static final int wave_view_layout = 2131504951;

    public static final int weChatBtn = 2131504956;

    public static final int weChatShareView = 2131504957;

    public static final int wear_detection = 2131504959;

    public static final int weather_layout = 2131504960;

    public static final int weather_switch = 2131504961;

    /**
     * webView (2131504964), web_view (2131504966) and webview (2131504967) are three distinct IDs.
     * Code must use the one whose name matches the layout it inflated, since a near-match still
     * compiles but finds no view.
     */
    public static final int webView = 2131504964;

    public static final int web_view = 2131504966;

    public static final int webview = 2131504967;

    public static final int webview_exception_icon = 2131504968;

    public static final int webview_exception_iv = 2131504969;

    public static final int webview_exception_layout = 2131504970;

    public static final int webview_exception_text = 2131504971;

    public static final int webview_exception_tv = 2131504972;

    public static final int webview_exception_tv1 = 2131504973;

    public static final int webview_exception_tv2 = 2131504974;

    public static final int webview_root = 2131504975;

    public static final int weekly_list;

    public static final int weekly_report_top_inset_bg;

    public static final int weekly_report_user_info_image;

    public static final int weekly_report_user_nike_name;

    public static final int weekly_report_user_usage_days;

    public static final int welcomeTipView = 2131504990;

    public static final int west = 2131504991;

    public static final int white = 2131504996;

    /**
     * The wiFi2g and wiFi5g entries, with a capital F, are a separate family from the wifi2g_ and
     * wifi5g_ entries further down. They sort before widget_ because 'F' precedes 'd'.
     */
    public static final int wiFi2gCipherTitleView = 2131505002;

    public static final int wiFi2gCipherValueView = 2131505003;

    public static final int wiFi2gTitleView = 2131505004;

    public static final int wiFi2gValueView = 2131505005;

    public static final int wiFi5gCipherTitleView = 2131505006;

    public static final int wiFi5gCipherValueView = 2131505007;

    public static final int wiFi5gGameCipherTitleView = 2131505008;

    public static final int wiFi5gGameCipherValueView = 2131505009;

    public static final int wiFi5gGameLayout = 2131505010;

    public static final int wiFi5gGameTitleView = 2131505011;

    public static final int wiFi5gGameValueView = 2131505012;

    public static final int wiFi5gLayout = 2131505013;

    public static final int wiFi5gTitleView = 2131505014;

    public static final int wiFi5gValueView = 2131505015;

    public static final int widget_column_header_left_icon = 2131505016;

    public static final int widget_column_header_more = 2131505017;

    public static final int widget_column_header_more_icon = 2131505018;

    public static final int widget_column_header_sub_title = 2131505019;

    public static final int widget_column_header_title = 2131505020;

    public static final int widget_column_header_title_tab = 2131505021;

    public static final int widget_hi_res_card_card = 2131505022;

    public static final int widget_hi_res_card_column_header = 2131505023;

    public static final int widget_hi_res_card_image_album_times = 2131505024;

    public static final int widget_hi_res_card_img_recycler = 2131505025;

    public static final int widget_hi_res_card_root = 2131505026;

    public static final int widget_hi_res_card_text_group_album_name = 2131505027;

    public static final int widget_hi_res_card_text_group_album_times = 2131505028;

    public static final int widget_hi_res_card_text_group_artist_name = 2131505029;

    public static final int wifi2g_cipher_title_view = 2131505030;

    public static final int wifi2g_eye_cipher_layout = 2131505031;

    public static final int wifi2g_name_err_tip_view = 2131505032;

    public static final int wifi2g_name_title_view = 2131505033;

    public static final int wifi2g_name_value_view = 2131505034;

    public static final int wifi5_all_info_layout = 2131505035;

    public static final int wifi5_compat_ssid5g_tip = 2131505036;

    public static final int wifi5_compat_ssid5g_tv = 2131505037;

    public static final int wifi5_compat_ssid_tip = 2131505038;

    public static final int wifi5_compat_ssid_tv = 2131505039;

    public static final int wifi5_compatibility_mode_layout = 2131505040;

    public static final int wifi5_compatibility_mode_switch = 2131505041;

    public static final int wifi5_compatibility_name_2g = 2131505042;

    public static final int wifi5_compatibility_name_5g = 2131505043;

    public static final int wifi5_compatibility_name_5g2 = 2131505044;

    public static final int wifi5_compatibility_pwd_describe = 2131505045;

    /**
     * wifi5gGame_ entries sort before wifi5g_ entries because 'G' precedes '_'. The game-band IDs
     * (2131505046 to 2131505051) therefore come before the plain 5 GHz ones (2131505052 to
     * 2131505057).
     */
    public static final int wifi5gGame_cipher_title_view = 2131505046;

    public static final int wifi5gGame_config_root_layout = 2131505047;

    public static final int wifi5gGame_eye_cipher_layout = 2131505048;

    public static final int wifi5gGame_name_err_tip_view = 2131505049;

    public static final int wifi5gGame_name_title_view = 2131505050;

    public static final int wifi5gGame_name_value_view = 2131505051;

    public static final int wifi5g_cipher_title_view = 2131505052;

    public static final int wifi5g_config_root_layout = 2131505053;

    public static final int wifi5g_eye_cipher_layout = 2131505054;

    public static final int wifi5g_name_err_tip_view = 2131505055;

    public static final int wifi5g_name_title_view = 2131505056;

    public static final int wifi5g_name_value_view = 2131505057;

    /**
     * wifiCipherLayout and the other camel-case wifi names sort after the wifi5g_ entries ('C'
     * follows '5') and before wifi_ ('_' follows uppercase).
     */
    public static final int wifiCipherLayout = 2131505058;

    public static final int wifiCipherValueView = 2131505059;

    public static final int wifiCipherVisibleCheckbox = 2131505060;

    public static final int wifiLayout = 2131505061;

    public static final int wifiName = 2131505062;

    public static final int wifi_2g_ssid_tv = 2131505063;

    public static final int wifi_5g_game_ssid_tip = 2131505064;

    public static final int wifi_5g_game_ssid_tv = 2131505065;

    public static final int wifi_5g_ssid_tip = 2131505066;

    public static final int wifi_5g_ssid_tv = 2131505067;

    public static final int wifi_auth_type = 2131505069;

    public static final int wifi_better_tip = 2131505070;

    public static final int wifi_change_tips = 2131505071;

    public static final int wifi_cipher_title_tx = 2131505072;

    public static final int wifi_combine_layout = 2131505073;

    public static final int wifi_combine_switchbutton = 2131505074;

    public static final int wifi_connect_title = 2131505075;

    public static final int wifi_download_rate_text;

    public static final int wifi_info_layout = 2131505081;

    public static final int wifi_logo = 2131505088;

    /**
     * Numbered entries are interleaved with their _layout entries. wifi_mode_1 is 2131505089 and
     * wifi_mode_1_layout is 2131505090, so wifi_mode_2 is 2131505091, not wifi_mode_1 + 1.
     */
    public static final int wifi_mode_1 = 2131505089;

    public static final int wifi_mode_1_layout = 2131505090;

    public static final int wifi_mode_2 = 2131505091;

    public static final int wifi_mode_2_layout = 2131505092;

    public static final int wifi_mode_next = 2131505093;

    public static final int wifi_mode_next_rl = 2131505094;

    public static final int wifi_name = 2131505095;

    public static final int wifi_name_s = 2131505097;

    public static final int wifi_name_title_tx = 2131505098;

    public static final int wifi_netlist_title = 2131505099;

    public static final int wifi_next = 2131505100;

    public static final int wifi_off_load_diagnose_button = 2131505101;

    public static final int wifi_off_load_diagnose_img = 2131505102;

    public static final int wifi_off_load_diagnose_retry = 2131505103;

    public static final int wifi_off_load_diagnose_text = 2131505104;

    public static final int wifi_offload_exception_layout = 2131505105;

    public static final int wifi_offload_exception_tip = 2131505106;

    public static final int wifi_offload_network_rl = 2131505107;

    public static final int wifi_offload_network_scanning = 2131505108;

    public static final int wifi_offload_network_title = 2131505109;

    public static final int wifi_offload_switch = 2131505110;

    public static final int wifi_offload_switch_layout = 2131505111;

    public static final int wifi_offload_switch_prompt_tx = 2131505112;

    public static final int wifi_offload_switch_tx = 2131505113;

    public static final int wifi_offload_title = 2131505114;

    public static final int wifi_password = 2131505115;

    public static final int wifi_password_error_tip = 2131505116;

    public static final int wifi_password_length_error_tip = 2131505117;

    public static final int wifi_pwd_level_tip = 2131505119;

    public static final int wifi_pwd_note_info = 2131505120;

    public static final int wifi_pwd_tip_info = 2131505121;

    public static final int wifi_quality_description;

    public static final int wifi_quality_layout;

    public static final int wifi_quality_text;

    public static final int wifi_scrollview = 2131505125;

    public static final int wifi_setting_5g = 2131505128;

    public static final int wifi_setting_5g_game = 2131505129;

    public static final int wifi_setting_back_layout = 2131505130;

    public static final int wifi_setting_choose_origin_wifi_text_view = 2131505132;

    public static final int wifi_setting_current_internet_mode_text = 2131505133;

    public static final int wifi_setting_login_tips = 2131505134;

    public static final int wifi_setting_router_image_view = 2131505135;

    public static final int wifi_setting_scrollview = 2131505136;

    public static final int wifi_setting_settings_icon_layout = 2131505137;

    public static final int wifi_setting_title = 2131505138;

    public static final int wifi_setting_title_auto_text = 2131505139;

    public static final int wifi_setting_title_menu_layout = 2131505140;

    public static final int wifi_setting_title_title_layout = 2131505141;

    public static final int wifi_signal_icon = 2131505142;

    public static final int wifi_smart_sleep_layout = 2131505143;

    public static final int wifi_ssid_error_tip = 2131505144;

    public static final int wifi_ssid_layout = 2131505145;

    public static final int wifi_ssid_name = 2131505146;

    public static final int wifi_test_button_layout = 2131505148;

    public static final int wifi_test_current_status_tv = 2131505149;

    public static final int wifi_test_in_process_layout = 2131505150;

    public static final int wifi_test_phone_layout = 2131505151;

    public static final int wifi_test_prepare_radar_view = 2131505152;

    public static final int wifi_test_rating_layout = 2131505153;

    public static final int wifi_test_recommend_tip_text_view = 2131505154;

    public static final int wifi_test_router_img = 2131505155;

    /**
     * The five star views are consecutive, 2131505156 through 2131505160, only while no name sorts
     * between wifi_test_stars_1 and wifi_test_stars_5. Adding 2 to stars_1 to reach stars_3 relies
     * on that staying true.
     */
    public static final int wifi_test_stars_1 = 2131505156;

    public static final int wifi_test_stars_2 = 2131505157;

    public static final int wifi_test_stars_3 = 2131505158;

    public static final int wifi_test_stars_4 = 2131505159;

    public static final int wifi_test_stars_5 = 2131505160;

    public static final int wifi_test_start_again = 2131505161;

    public static final int wifi_upload_rate_text;

    /**
     * wifipowermode_layout follows all wifi_ entries because lowercase 'p' sorts after '_'.
     */
    public static final int wifipowermode_layout = 2131505164;

    public static final int wire_connect_text_tips = 2131505167;

    public static final int wire_connect_tip = 2131505168;

    public static final int wire_loadingLayout = 2131505169;

    public static final int wire_main_layout = 2131505170;

    public static final int wired_net_main_router_img_view = 2131505171;

    public static final int wired_net_main_router_right_wifi_signal_imgView = 2131505172;

    public static final int wired_net_new_router_img_view = 2131505173;

    public static final int wired_select_status = 2131505174;

    public static final int wireless_main_router_imgView = 2131505175;

    public static final int wireless_main_router_left_wifi_signal_imgView = 2131505176;

    public static final int wireless_new_router_imgView = 2131505177;

    public static final int wireless_new_router_left_wifi_signal_imgView = 2131505178;

    public static final int wireless_select_status = 2131505179;

    public static final int withinBounds = 2131505181;

    public static final int wlan_2g_mode_check = 2131505182;

    public static final int wlan_5g_mode_check = 2131505183;

    public static final int wlan_btn = 2131505188;

    public static final int wlan_detail_degree_con = 2131505189;

    public static final int wlan_encryption_type_text = 2131505191;

    public static final int wlan_list = 2131505192;

    /**
     * A name that is a prefix of another sorts first: wrap is 2131505196, wrapFirst 2131505197 and
     * wrap_content 2131505198.
     */
    public static final int wrap = 2131505196;

    public static final int wrapFirst = 2131505197;

    public static final int wrap_content = 2131505198;

    public static final int wrap_content_constrained = 2131505199;

    public static final int x_left = 2131505207;

    public static final int x_right = 2131505208;

    /**
     * yearlyPickerView (2131505209) precedes yes_button (2131505210) because 'a' sorts before 's'.
     */
    public static final int yearlyPickerView = 2131505209;

    public static final int yes_button = 2131505210;

    public static final int zero_corner_chip = 2131505211;

    public static final int zone_column_layout = 2131505214;

    public static final int zoom_in = 2131505220;

    public static final int zoom_out = 2131505221;
}
