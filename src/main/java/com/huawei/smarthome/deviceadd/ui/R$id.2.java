package com.huawei.smarthome.deviceadd.ui;

/**
 * View ID constants from tips_txt to user_bind_devices. Fields declared here
 * without a value are assigned elsewhere in the class.
 */
public final class R$id {
    /**
     * Every field without an initializer is a blank static final. It must be assigned exactly once
     * in this class's static initialization, or the class will not compile. Reading it before that
     * assignment runs would see 0.
     */
    public static final int title_bar;
    /**
     * Fields initialized with an int literal are compile-time constants. Java copies their values
     * into every class that reads them when that class is compiled. Changing a number here
     * therefore has no effect on already compiled callers until they are rebuilt, and a mismatch
     * would make their view lookups resolve to a different view or none.
     */
    public static final int tv_Time_Desc = 2131503884;
    /**
     * Unlike the literal-valued fields, blank finals like this one are not constant expressions.
     * Callers read them at run time, so they cannot be used as case labels in a switch statement.
     */
    public static final int tv_activating_enhanced_svc_help_one;
    public static final int tv_activating_enhanced_svc_help_two;
    public static final int tv_check_pwd_tip;
    public static final int tv_check_pwd_tip_2;
    public static final int tv_device_name;
    public static final int tv_find_nodevice_tip_two_for_connect;
    public static final int tv_find_nodevices_tip_one_for_power;
    public static final int tv_open_switch_des_one;
    public static final int tv_open_switch_des_two;
    public static final int tv_open_switch_remarks;
    public static final int tv_open_switch_title;
    public static final int tv_retry_scan_devices;
    public static final int tv_show_hints_text;
    public static final int under_line;
    public static final int unfinished_check;
    public static final int use_other_wifi;
    /**
     * Although listed among the blank finals, this field and tv_Time_Desc carry literal values.
     * They are constants like the fields that follow, not run-time reads.
     */
    public static final int user_bind_devices = 2131504644;
    /**
     * From here on every field has a literal value, listed in ascending numeric order. Keeping new
     * entries in that order makes a duplicate or gap easy to spot, since two views sharing one ID
     * would make lookups by that ID ambiguous.
     */
    public static final int tips_txt = 2131503731;
    public static final int titleDividerNoCustom = 2131503733;
    public static final int titleTextView = 2131503734;
    public static final int title_add_device = 2131503735;
    /**
     * A blank final placed among the constants. Its value comes from static initialization, so it
     * must not be assumed to fall between its neighbours' numbers.
     */
    public static final int title;
    public static final int title_container = 2131503740;
    public static final int title_content = 2131503741;
    public static final int title_divider = 2131503743;
    public static final int title_language = 2131503747;
    public static final int title_layout = 2131503748;
    public static final int title_left = 2131503749;
    public static final int title_left_text = 2131503750;
    public static final int title_ll = 2131503751;
    public static final int title_loading = 2131503752;
    public static final int title_multi_home_tv = 2131503753;
    public static final int title_pppoe = 2131503755;
    public static final int title_red_point = 2131503756;
    public static final int title_region = 2131503757;
    public static final int title_scan = 2131503758;
    public static final int title_scan_level_two = 2131503759;
    public static final int title_share = 2131503760;
    public static final int title_template = 2131503761;
    public static final int title_text = 2131503762;
    public static final int title_tv = 2131503763;
    public static final int title_view = 2131503764;
    public static final int toDown = 2131503768;
    public static final int toUp = 2131503769;
    public static final int tool_bar = 2131503772;
    public static final int toolbar = 2131503776;
    public static final int toolbar_title = 2131503779;
    /**
     * Short names such as top, up and update are plain identifiers like the rest. They must stay
     * unique within this class because a second declaration with the same name would not compile.
     */
    public static final int top = 2131503780;
    public static final int top1 = 2131503781;
    public static final int top2 = 2131503782;
    public static final int topPanel = 2131503783;
    public static final int top_bar_layout = 2131503785;
    public static final int top_icon = 2131503790;
    public static final int top_layout = 2131503792;
    public static final int top_permission_desc = 2131503796;
    public static final int top_permission_title = 2131503797;
    public static final int top_view = 2131503800;
    public static final int top_view_mark = 2131503801;
    public static final int top_view_pager_layout = 2131503802;
    public static final int touch_light_layout = 2131503810;
    public static final int touch_outside = 2131503811;
    public static final int traffic_last_clear_textview = 2131503812;
    public static final int traffic_limit_line = 2131503813;
    public static final int traffic_monthused_line = 2131503814;
    public static final int traffic_out_of_range_line = 2131503815;
    public static final int traffic_out_of_range_linearlayout = 2131503816;
    public static final int traffic_out_of_range_switch = 2131503817;
    public static final int traffic_revise_layout = 2131503818;
    public static final int traffic_revise_layout_line = 2131503819;
    public static final int traffic_revise_linearlayout = 2131503820;
    public static final int traffic_revise_view = 2131503821;
    public static final int traffic_start_data_line = 2131503822;
    public static final int traffic_threshold_line = 2131503823;
    public static final int traffic_threshold_linearlayout = 2131503824;
    public static final int traffic_used_input_info = 2131503825;
    public static final int transition_current_scene = 2131503844;
    public static final int transition_layout_save = 2131503845;
    public static final int transition_position = 2131503846;
    public static final int transition_scene_layoutid_cache = 2131503847;
    public static final int transition_transform = 2131503848;
    public static final int translucent = 2131503849;
    public static final int triangle = 2131503851;
    public static final int ttv_action_show = 2131503854;
    public static final int ttv_condition_item = 2131503855;
    public static final int ttv_condition_item_container = 2131503856;
    public static final int ttv_item_expand_text = 2131503857;
    public static final int tvArea = 2131503863;
    public static final int tvHomeSelectPop = 2131503865;
    public static final int tvHomeSelectPopSceneNum = 2131503866;
    public static final int tvLabel = 2131503867;
    public static final int tvPop_select_item_add = 2131503868;
    public static final int tvPop_select_item_all_update = 2131503869;
    public static final int tvPop_select_item_edit = 2131503870;
    public static final int tvPop_select_item_edit_title = 2131503871;
    public static final int tvStatus = 2131503873;
    public static final int tvTime = 2131503874;
    public static final int tvTip = 2131503875;
    public static final int tvTips = 2131503876;
    public static final int tvTitle = 2131503877;
    /**
     * These numeric-looking names are ordinary identifiers, so the number in the name does not
     * relate to the field's value.
     */
    public static final int tv_1000 = 2131503878;
    public static final int tv_500 = 2131503879;
    public static final int tv_600 = 2131503880;
    public static final int tv_700 = 2131503881;
    public static final int tv_800 = 2131503882;
    public static final int tv_900 = 2131503883;
    public static final int tv_add_device_pic_tip = 2131503888;
    public static final int tv_add_more_custom_content = 2131503893;
    public static final int tv_address = 2131503894;
    public static final int tv_albums = 2131503896;
    public static final int tv_all_select = 2131503898;
    public static final int tv_attr_1_value = 2131503899;
    public static final int tv_attr_2_value = 2131503900;
    public static final int tv_attr_3_value = 2131503901;
    public static final int tv_bottom_tip_public = 2131503918;
    public static final int tv_bt_manager = 2131503921;
    public static final int tv_change_log_empty = 2131503927;
    public static final int tv_change_log_msg = 2131503928;
    public static final int tv_check = 2131503929;
    public static final int tv_city = 2131503934;
    public static final int tv_city_character = 2131503935;
    public static final int tv_city_current = 2131503936;
    public static final int tv_city_currenttitle = 2131503937;
    public static final int tv_city_title = 2131503938;
    public static final int tv_clear_all_data = 2131503940;
    public static final int tv_click_refresh = 2131503941;
    public static final int tv_connection_success = 2131503951;
    public static final int tv_content = 2131503952;
    public static final int tv_content_count = 2131503954;
    public static final int tv_content_public = 2131503955;
    public static final int tv_content_tip = 2131503956;
    public static final int tv_count = 2131503957;
    public static final int tv_coverage_result = 2131503960;
    public static final int tv_coverage_unit = 2131503961;
    public static final int tv_create_add_action_text = 2131503962;
    public static final int tv_create_add_text = 2131503963;
    public static final int tv_create_add_trigger_text = 2131503964;
    public static final int tv_current_version = 2131503974;
    public static final int tv_current_volume = 2131503975;
    public static final int tv_delay_title = 2131503983;
    public static final int tv_des = 2131503985;
    public static final int tv_description = 2131503987;
    public static final int tv_description_guide_air_cleaner_dialog = 2131503989;
    public static final int tv_detail_back_alert = 2131503990;
    public static final int tv_device_event_item = 2131503994;
    public static final int tv_device_family_group = 2131503995;
    public static final int tv_device_record_del = 2131503998;
    public static final int tv_device_record_mark = 2131503999;
    public static final int tv_device_status_location = 2131504000;
    public static final int tv_dialog_create_next = 2131504011;
    public static final int tv_dialog_remotepc_ok = 2131504014;
    public static final int tv_dialog_subtitle_house_name = 2131504015;
    public static final int tv_download_progress = 2131504022;
    public static final int tv_duration_flag = 2131504025;
    public static final int tv_end = 2131504027;
    public static final int tv_end_time = 2131504028;
    public static final int tv_error_name = 2131504029;
    public static final int tv_error_notice = 2131504030;
    public static final int tv_error_tips = 2131504031;
    public static final int tv_event_description = 2131504032;
    public static final int tv_execute_status = 2131504037;
    public static final int tv_execute_time = 2131504038;
    public static final int tv_faq_knowledge_title = 2131504042;
    public static final int tv_faq_main_name = 2131504043;
    public static final int tv_faulty_no_device = 2131504047;
    public static final int tv_global_condition_desc = 2131504064;
    public static final int tv_globalpercent_result = 2131504065;
    public static final int tv_globalpercent_unit = 2131504066;
    public static final int tv_go_find_more = 2131504067;
    public static final int tv_goto_confirm = 2131504073;
    public static final int tv_group_title = 2131504074;
    public static final int tv_guide_hint = 2131504075;
    public static final int tv_guide_list_item = 2131504076;
    public static final int tv_header = 2131504079;
    public static final int tv_hint = 2131504081;
    public static final int tv_history_title = 2131504082;
    public static final int tv_hot_content = 2131504083;
    public static final int tv_hottest = 2131504085;
    public static final int tv_household_nearby = 2131504086;
    public static final int tv_indicator = 2131504092;
    public static final int tv_insert_wan_status = 2131504098;
    public static final int tv_jump_map_cancel = 2131504106;
    public static final int tv_language_title = 2131504107;
    public static final int tv_left = 2131504108;
    public static final int tv_like_count = 2131504118;
    public static final int tv_line_notice = 2131504119;
    public static final int tv_list_title = 2131504120;
    public static final int tv_loading = 2131504122;
    public static final int tv_login_tip = 2131504126;
    public static final int tv_message_toast = 2131504130;
    public static final int tv_name = 2131504137;
    public static final int tv_network_config = 2131504138;
    public static final int tv_network_err_tip = 2131504139;
    public static final int tv_network_operator = 2131504140;
    public static final int tv_network_tip = 2131504141;
    public static final int tv_new = 2131504142;
    public static final int tv_new_version = 2131504143;
    public static final int tv_next_talk = 2131504145;
    public static final int tv_no_ability_tip = 2131504147;
    public static final int tv_normal_content_public = 2131504151;
    public static final int tv_normal_title_public = 2131504152;
    public static final int tv_nps_tip_content = 2131504153;
    public static final int tv_nps_tip_no = 2131504154;
    public static final int tv_nps_tip_ok = 2131504155;
    public static final int tv_nps_tip_title = 2131504156;
    public static final int tv_onehop_description = 2131504159;
    public static final int tv_open_source_licenses = 2131504160;
    public static final int tv_operation_guide = 2131504165;
    public static final int tv_ota_points1 = 2131504169;
    public static final int tv_paired_devices = 2131504174;
    public static final int tv_password = 2131504175;
    public static final int tv_pic_area = 2131504180;
    public static final int tv_play_after_alarm = 2131504181;
    public static final int tv_play_record_header = 2131504182;
    public static final int tv_play_record_header_description = 2131504183;
    public static final int tv_pop_select_item_number = 2131504187;
    public static final int tv_pop_select_item_title = 2131504188;
    public static final int tv_preference = 2131504194;
    public static final int tv_product_name = 2131504195;
    public static final int tv_progress = 2131504196;
    public static final int tv_progress_num = 2131504197;
    public static final int tv_progress_rookie = 2131504198;
    public static final int tv_progress_veteran = 2131504199;
    public static final int tv_project_title = 2131504201;
    public static final int tv_prompt = 2131504203;
    public static final int tv_pwd = 2131504206;
    public static final int tv_radio_subtitle_house_name = 2131504207;
    public static final int tv_recent = 2131504211;
    public static final int tv_recommend_add_scene_add = 2131504212;
    public static final int tv_recommend_add_scene_cancel = 2131504213;
    public static final int tv_recommend_add_scene_tips = 2131504214;
    public static final int tv_recommended = 2131504215;
    public static final int tv_record_hint_rookie = 2131504218;
    public static final int tv_record_item = 2131504219;
    public static final int tv_recurrence = 2131504221;
    public static final int tv_reminder = 2131504222;
    public static final int tv_repeat = 2131504223;
    public static final int tv_reply_tip_head = 2131504227;
    public static final int tv_reply_tip_tip = 2131504228;
    public static final int tv_reply_value = 2131504229;
    public static final int tv_right = 2131504234;
    public static final int tv_right_txt = 2131504240;
    public static final int tv_right_txt_1 = 2131504241;
    public static final int tv_right_txt_2 = 2131504242;
    public static final int tv_ring_name = 2131504245;
    public static final int tv_ringtone = 2131504247;
    public static final int tv_room = 2131504249;
    public static final int tv_room_info = 2131504250;
    public static final int tv_room_info_scene_num = 2131504251;
    public static final int tv_room_list_item = 2131504252;
    public static final int tv_router_model_tip = 2131504253;
    public static final int tv_router_num = 2131504254;
    public static final int tv_routercount_title = 2131504255;
    public static final int tv_rule_name = 2131504256;
    public static final int tv_scale_text = 2131504257;
    public static final int tv_scene_data_sync_close_tip = 2131504260;
    public static final int tv_scene_data_sync_enable_btn = 2131504261;
    public static final int tv_scene_data_sync_tips_content = 2131504262;
    public static final int tv_scene_data_sync_tips_content_layout = 2131504263;
    public static final int tv_scene_data_sync_tips_title = 2131504264;
    public static final int tv_search = 2131504276;
    public static final int tv_search_city = 2131504277;
    public static final int tv_search_errorhint = 2131504278;
    public static final int tv_searchitem_desc = 2131504279;
    public static final int tv_searchitem_hint = 2131504280;
    public static final int tv_see_way = 2131504281;
    public static final int tv_select_all = 2131504282;
    public static final int tv_select_title = 2131504283;
    public static final int tv_selected = 2131504284;
    public static final int tv_selected_name = 2131504285;
    public static final int tv_setting_scan_code_text = 2131504287;
    public static final int tv_settings_title_application_text = 2131504288;
    public static final int tv_settings_title_device_text = 2131504289;
    public static final int tv_simulated_click_desc = 2131504325;
    public static final int tv_simulated_click_desc2 = 2131504326;
    public static final int tv_simulated_click_note = 2131504327;
    public static final int tv_skill_sign = 2131504329;
    public static final int tv_solution_addrouterdetail = 2131504331;
    public static final int tv_solution_currentresult = 2131504332;
    public static final int tv_solution_tabhint = 2131504333;
    public static final int tv_sort = 2131504334;
    public static final int tv_sort_tip = 2131504335;
    public static final int tv_sort_value = 2131504336;
    public static final int tv_sound = 2131504337;
    public static final int tv_sp_desc = 2131504341;
    public static final int tv_speaker_name = 2131504346;
    public static final int tv_start = 2131504352;
    public static final int tv_start_time = 2131504353;
    public static final int tv_status_text = 2131504355;
    public static final int tv_sub_name = 2131504356;
    public static final int tv_sub_title = 2131504357;
    public static final int tv_subtitle = 2131504358;
    public static final int tv_summary_ai_control = 2131504360;
    public static final int tv_system_ability_group_title = 2131504372;
    public static final int tv_template_selecttype = 2131504376;
    public static final int tv_templatehouse = 2131504377;
    public static final int tv_text = 2131504378;
    public static final int tv_text_area = 2131504379;
    public static final int tv_time = 2131504381;
    public static final int tv_tip = 2131504383;
    public static final int tv_tip_info = 2131504384;
    public static final int tv_tips = 2131504386;
    public static final int tv_tips_content = 2131504387;
    public static final int tv_tips_hint = 2131504388;
    public static final int tv_tips_title = 2131504391;
    public static final int tv_title = 2131504392;
    public static final int tv_title_public = 2131504397;
    public static final int tv_too_many_user_tip = 2131504398;
    public static final int tv_toolbar_title = 2131504399;
    public static final int tv_traffic_information = 2131504402;
    public static final int tv_usages = 2131504413;
    public static final int tv_user_name = 2131504418;
    public static final int tv_weather = 2131504450;
    public static final int tv_wifi_download_rate_unit = 2131504451;
    public static final int tv_wifi_name = 2131504452;
    public static final int tv_wifi_upload_rate_unit = 2131504453;
    public static final int tv_wificoverage_city = 2131504454;
    public static final int tv_wlan_onOff = 2131504457;
    public static final int tv_wlan_title = 2131504459;
    public static final int two_skill_info = 2131504463;
    public static final int tx_restore_tip1 = 2131504466;
    public static final int tx_restore_tip2 = 2131504467;
    public static final int tx_welcom = 2131504468;
    public static final int tx_welcome_tip = 2131504469;
    public static final int txt_4g_signal = 2131504471;
    public static final int txt_5g_signal = 2131504472;
    public static final int txt_auto_update_notice = 2131504473;
    public static final int txt_check_tips = 2131504474;
    public static final int txt_install_step = 2131504475;
    public static final int txt_install_step_tips = 2131504476;
    public static final int txt_item_content = 2131504477;
    public static final int txt_item_tab = 2131504478;
    public static final int txt_item_title = 2131504479;
    public static final int txt_privacy_notice = 2131504480;
    public static final int txt_privacy_notice_agree_tip = 2131504481;
    public static final int txt_signal_score_unit_one = 2131504482;
    public static final int txt_signal_score_unit_two = 2131504483;
    public static final int txt_user_experience = 2131504484;
    /**
     * Names keep their mixed case exactly as declared. Java identifiers are case-sensitive, so a
     * caller must match the spelling letter for letter.
     */
    public static final int ugc_appBar_Image = 2131504496;
    public static final int ugc_author_icon = 2131504497;
    public static final int ugc_author_name = 2131504498;
    public static final int ugc_community_sub_tab = 2131504499;
    public static final int ugc_complain_submit = 2131504500;
    public static final int ugc_complain_submit_layout = 2131504501;
    public static final int ugc_delete_post = 2131504502;
    public static final int ugc_edit_text_view = 2131504503;
    public static final int ugc_empty = 2131504504;
    public static final int ugc_full_layout = 2131504505;
    public static final int ugc_menu = 2131504506;
    public static final int ugc_menu_more = 2131504507;
    public static final int ugc_moment_sub_tab = 2131504508;
    public static final int ugc_my_moment = 2131504509;
    public static final int ugc_my_moment_layout = 2131504510;
    public static final int ugc_post_author_name = 2131504511;
    public static final int ugc_post_fragment = 2131504512;
    public static final int ugc_post_head_info_layout = 2131504513;
    public static final int ugc_post_info_content = 2131504514;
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
    public static final int unchecked = 2131504541;
    public static final int uniform = 2131504547;
    public static final int unlabeled = 2131504550;
    public static final int unselect_layout = 2131504552;
    public static final int unselect_txt = 2131504553;
    public static final int unselect_view = 2131504554;
    public static final int up = 2131504556;
    public static final int up_qos_et = 2131504557;
    public static final int update = 2131504558;
    public static final int update_arrow = 2131504559;
    public static final int upgrade_not_open_tips_one = 2131504579;
    public static final int upgrade_not_open_tips_two = 2131504580;
    public static final int upgrade_path_tip_view = 2131504581;
    public static final int usageFlowContentLayout = 2131504588;
    public static final int usage_rank_layout = 2131504589;
    public static final int usage_ranking_background = 2131504590;
    public static final int usage_ranking_description_layout = 2131504591;
    public static final int usage_ranking_layout_card = 2131504592;
    public static final int usage_ranking_name = 2131504593;
    public static final int usage_ranking_name_times_layout = 2131504594;
    public static final int usage_ranking_number = 2131504595;
    public static final int usage_ranking_rl = 2131504596;
    public static final int usage_ranking_time_period = 2131504597;
    public static final int usage_ranking_times = 2131504598;
    public static final int usage_ranking_title = 2131504599;
    public static final int usage_ranking_top_1_description = 2131504600;
    public static final int usage_ranking_top_1_image = 2131504601;
    public static final int usage_ranking_top_2_description = 2131504602;
    public static final int usage_ranking_top_2_image = 2131504603;
    public static final int usage_ranking_top_3_description = 2131504604;
    public static final int usage_ranking_top_3_image = 2131504605;
    public static final int usage_region = 2131504606;
    public static final int use_all_service_description = 2131504608;
    public static final int use_all_service_title = 2131504609;
    public static final int use_not_water_image = 2131504613;
    public static final int use_not_water_layout = 2131504614;
    public static final int use_time_list_container = 2131504618;
    public static final int use_time_title = 2131504619;
    public static final int use_time_title_container = 2131504620;
    public static final int use_water_layout = 2131504621;
    public static final int use_water_root = 2131504622;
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
    public static final int user_agreement_cb = 2131504634;
    public static final int user_agreement_desc = 2131504635;
    public static final int user_agreement_loading_layout = 2131504636;
    public static final int user_agreement_web_view = 2131504637;
    public static final int user_agreement_web_view_layout = 2131504638;
    public static final int user_aiscreen_experience_improve_agreement_log_cb = 2131504639;
    public static final int user_aiscreen_experience_improve_agreement_log_desc = 2131504640;
    /**
     * Because the constants are public, static and final, any class in the program may read them
     * without an instance of R$id. The class is final, so it cannot be subclassed to hide or
     * shadow them.
     */
    public static final int user_auth_switch = 2131504641;
}
