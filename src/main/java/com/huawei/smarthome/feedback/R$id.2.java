package com.huawei.smarthome.feedback;

/**
 * Holds integer view identifiers, one per named view, for lookups such as findViewById. Each
 * initialized field is a compile-time constant, so Java copies its value into every class that
 * reads it. Changing a value here therefore has no effect on already-compiled callers until they
 * are rebuilt too.
 */
public final class R$id {
    /**
     * These first fields have no initializer, so they are not compile-time constants. Readers load
     * them at run time instead of copying a fixed number into their own code.
     */
    public static final int tv_add_device_pic_tip;
    public static final int tv_faq_knowledge_title;
    public static final int tv_faq_main_name;
    public static final int tv_network_operator;
    public static final int tv_router_model_tip;
    public static final int video_play;
    public static final int video_play_icon;
    public static final int video_show;
    public static final int webview_exception_icon;
    public static final int webview_exception_layout;
    public static final int webview_exception_text;
    public static final int webview_root;
    /**
     * From here on, values rise with the order of the names. Numbers are skipped between some
     * neighbours, so adjacent names do not always differ by one.
     */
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
     * These names carry numbers only as text. Each field's value is unrelated to the number in its
     * name.
     */
    public static final int tv_1000 = 2131503878;
    public static final int tv_500 = 2131503879;
    public static final int tv_600 = 2131503880;
    public static final int tv_700 = 2131503881;
    public static final int tv_800 = 2131503882;
    public static final int tv_900 = 2131503883;
    public static final int tv_Time_Desc = 2131503884;
    public static final int tv_add_more_custom_content = 2131503893;
    public static final int tv_address = 2131503894;
    public static final int tv_albums = 2131503896;
    public static final int tv_all_select = 2131503898;
    public static final int tv_attr_1_value = 2131503899;
    public static final int tv_attr_2_value = 2131503900;
    public static final int tv_attr_3_value = 2131503901;
    public static final int tv_change_log_empty = 2131503927;
    public static final int tv_change_log_msg = 2131503928;
    public static final int tv_check = 2131503929;
    public static final int tv_city = 2131503934;
    public static final int tv_city_character = 2131503935;
    public static final int tv_city_current = 2131503936;
    public static final int tv_city_currenttitle = 2131503937;
    public static final int tv_city_title = 2131503938;
    public static final int tv_click_refresh = 2131503941;
    public static final int tv_content = 2131503952;
    public static final int tv_content_count = 2131503954;
    public static final int tv_content_tip = 2131503956;
    public static final int tv_count = 2131503957;
    public static final int tv_coverage_result = 2131503960;
    public static final int tv_coverage_unit = 2131503961;
    public static final int tv_create_add_action_text = 2131503962;
    public static final int tv_create_add_text = 2131503963;
    public static final int tv_create_add_trigger_text = 2131503964;
    public static final int tv_current_version = 2131503974;
    public static final int tv_current_volume = 2131503975;
    public static final int tv_description = 2131503987;
    public static final int tv_detail_back_alert = 2131503990;
    public static final int tv_device_event_item = 2131503994;
    public static final int tv_device_family_group = 2131503995;
    public static final int tv_device_status_location = 2131504000;
    public static final int tv_dialog_create_next = 2131504011;
    public static final int tv_dialog_subtitle_house_name = 2131504015;
    public static final int tv_duration_flag = 2131504025;
    public static final int tv_end = 2131504027;
    public static final int tv_end_time = 2131504028;
    public static final int tv_error_notice = 2131504030;
    public static final int tv_error_tips = 2131504031;
    public static final int tv_event_description = 2131504032;
    public static final int tv_execute_status = 2131504037;
    public static final int tv_execute_time = 2131504038;
    public static final int tv_global_condition_desc = 2131504064;
    public static final int tv_globalpercent_result = 2131504065;
    public static final int tv_globalpercent_unit = 2131504066;
    public static final int tv_go_find_more = 2131504067;
    public static final int tv_goto_confirm = 2131504073;
    public static final int tv_group_title = 2131504074;
    public static final int tv_guide_hint = 2131504075;
    public static final int tv_guide_list_item = 2131504076;
    public static final int tv_hint = 2131504081;
    public static final int tv_history_title = 2131504082;
    public static final int tv_hot_content = 2131504083;
    public static final int tv_hottest = 2131504085;
    public static final int tv_household_nearby = 2131504086;
    public static final int tv_indicator = 2131504092;
    public static final int tv_jump_map_cancel = 2131504106;
    public static final int tv_left = 2131504108;
    public static final int tv_like_count = 2131504118;
    public static final int tv_line_notice = 2131504119;
    public static final int tv_list_title = 2131504120;
    public static final int tv_loading = 2131504122;
    public static final int tv_login_tip = 2131504126;
    public static final int tv_message_toast = 2131504130;
    public static final int tv_name = 2131504137;
    public static final int tv_network_err_tip = 2131504139;
    public static final int tv_new_version = 2131504143;
    public static final int tv_next_talk = 2131504145;
    public static final int tv_no_ability_tip = 2131504147;
    public static final int tv_nps_tip_content = 2131504153;
    public static final int tv_nps_tip_no = 2131504154;
    public static final int tv_nps_tip_ok = 2131504155;
    public static final int tv_nps_tip_title = 2131504156;
    public static final int tv_onehop_description = 2131504159;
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
    public static final int tv_room_info = 2131504250;
    /**
     * This differs from tv_room_info only by its suffix and holds its own value. The two are not
     * interchangeable.
     */
    public static final int tv_room_info_scene_num = 2131504251;
    public static final int tv_room_list_item = 2131504252;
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
    public static final int tv_system_ability_group_title = 2131504372;
    public static final int tv_template_selecttype = 2131504376;
    public static final int tv_templatehouse = 2131504377;
    public static final int tv_text = 2131504378;
    public static final int tv_text_area = 2131504379;
    public static final int tv_tip = 2131504383;
    public static final int tv_tip_info = 2131504384;
    public static final int tv_tips = 2131504386;
    public static final int tv_tips_content = 2131504387;
    public static final int tv_tips_hint = 2131504388;
    public static final int tv_tips_title = 2131504391;
    public static final int tv_title = 2131504392;
    public static final int tv_too_many_user_tip = 2131504398;
    public static final int tv_toolbar_title = 2131504399;
    public static final int tv_traffic_information = 2131504402;
    public static final int tv_usages = 2131504413;
    public static final int tv_user_name = 2131504418;
    public static final int tv_weather = 2131504450;
    public static final int tv_wifi_name = 2131504452;
    public static final int tv_wificoverage_city = 2131504454;
    public static final int tv_wlan_onOff = 2131504457;
    public static final int tv_wlan_title = 2131504459;
    /**
     * This is spelled tx_ where the neighbouring fields use txt_. Keep the spelling exactly as it
     * is, because code refers to the field by this name.
     */
    public static final int tx_restore_tip1 = 2131504466;
    public static final int tx_restore_tip2 = 2131504467;
    /**
     * The spelling "welcom" is part of the identifier. Renaming it breaks every reference to this
     * constant.
     */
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
    public static final int up = 2131504556;
    public static final int up_qos_et = 2131504557;
    public static final int update = 2131504558;
    public static final int update_arrow = 2131504559;
    public static final int upgrade_not_open_tips_one = 2131504579;
    public static final int upgrade_not_open_tips_two = 2131504580;
    public static final int upgrade_path_tip_view = 2131504581;
    public static final int usageFlowContentLayout = 2131504588;
    public static final int usage_region = 2131504606;
    public static final int use_all_service_description = 2131504608;
    public static final int use_all_service_title = 2131504609;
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
    public static final int user_heatmap_rate_first = 2131504655;
    public static final int user_heatmap_rate_five = 2131504656;
    public static final int user_heatmap_rate_four = 2131504657;
    public static final int user_heatmap_rate_second = 2131504658;
    public static final int user_heatmap_rate_six = 2131504659;
    public static final int user_heatmap_rate_three = 2131504660;
    public static final int user_jump_from_push = 2131504669;
    /**
     * The spelling "vamll" is part of the identifier. Keep it as written when referring to this
     * field.
     */
    public static final int user_jump_from_vamll = 2131504670;
    public static final int user_name_line = 2131504680;
    public static final int user_protocol_agreement_tx = 2131504690;
    public static final int user_protocol_checkbox = 2131504691;
    public static final int user_protocol_layout = 2131504692;
    public static final int user_protocol_overseas_checkbox = 2131504693;
    public static final int user_protocol_overseas_layout = 2131504694;
    public static final int user_protocol_overseas_tv = 2131504695;
    public static final int user_protocol_tv = 2131504696;
    public static final int user_router_count_five_or_more = 2131504697;
    public static final int user_router_count_four = 2131504698;
    public static final int user_router_count_one = 2131504699;
    public static final int user_router_count_three = 2131504700;
    public static final int user_router_count_two = 2131504701;
    public static final int user_service_title = 2131504703;
    public static final int username_format_error = 2131504724;
    public static final int v_divider = 2131504726;
    public static final int verify_code_dialog_btn_cancel = 2131504743;
    public static final int verify_code_dialog_btn_ok = 2131504744;
    public static final int verify_code_dialog_btn_rl = 2131504745;
    public static final int verify_code_dialog_btn_single = 2131504746;
    public static final int verify_code_dialog_btn_slip_view = 2131504747;
    public static final int verify_code_dialog_container = 2131504748;
    public static final int verify_code_title = 2131504750;
    public static final int verify_code_title_fl = 2131504751;
    public static final int version_layout = 2131504753;
    public static final int version_size_view = 2131504754;
    public static final int version_textview = 2131504755;
    public static final int vertical = 2131504756;
    public static final int verticalOffset = 2131504757;
    public static final int vertical_line = 2131504758;
    public static final int vertical_only = 2131504759;
    public static final int view_bottom = 2131504774;
    /**
     * The spelling "dissmiss" is part of the identifier here and in the next field. Correcting it
     * would leave references pointing at a name that no longer exists.
     */
    public static final int view_dissmiss = 2131504780;
    public static final int view_dissmiss_region = 2131504781;
    public static final int view_flipper = 2131504783;
    public static final int view_flipper_item_text = 2131504784;
    public static final int view_horizontal_line = 2131504786;
    public static final int view_item1 = 2131504788;
    public static final int view_item2 = 2131504789;
    public static final int view_line = 2131504791;
    public static final int view_line_left = 2131504792;
    public static final int view_line_right = 2131504793;
    public static final int view_offset_helper = 2131504795;
    public static final int view_pager = 2131504796;
    public static final int view_pager_pppoe = 2131504800;
    public static final int view_place_holder = 2131504803;
    public static final int view_tag_instance_handle = 2131504813;
    public static final int view_tag_native_id = 2131504814;
    public static final int view_title_line = 2131504815;
    public static final int view_transition = 2131504816;
    /**
     * These four view_tree_ names, like visible_removing_fragment_view_tag below, are used as keys
     * for tags set on views. They are not layout elements. Each tag slot is told apart only by its
     * integer, so two keys must never share a value.
     */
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
    public static final int voice_alias_text = 2131504865;
    public static final int voice_control_button_next_area = 2131504871;
    public static final int voice_control_img_area = 2131504873;
    public static final int voice_edit_title = 2131504877;
    public static final int volume_seek_bar = 2131504886;
    public static final int vp_dot = 2131504888;
    public static final int vp_simulated_click_desc = 2131504891;
    public static final int wait_dialog_title = 2131504899;
    public static final int waiting_dialog_progress_bar = 2131504901;
    public static final int waiting_layout = 2131504903;
    public static final int wanFailModifyBtn = 2131504917;
    public static final int wanRetryOrModifyButton = 2131504918;
    public static final int wan_setting_default_gateway = 2131504919;
    public static final int wan_setting_ip_address = 2131504920;
    public static final int wan_setting_mac_clone = 2131504921;
    public static final int wan_setting_main_dns = 2131504922;
    public static final int wan_setting_standby_dns = 2131504923;
    public static final int wan_setting_sub_mask = 2131504924;
    public static final int warn_text_subtitle = 2131504931;
    /**
     * The spelling "wating" is part of the identifier and differs from waiting_layout and
     * waiting_dialog_progress_bar. Use the exact name.
     */
    public static final int wating_dialog_msg = 2131504950;
    public static final int wave_view_layout = 2131504951;
    public static final int weChatBtn = 2131504956;
    public static final int weChatShareView = 2131504957;
    public static final int wear_detection = 2131504959;
    public static final int weather_layout = 2131504960;
    public static final int weather_switch = 2131504961;
    /**
     * webView, web_view and webview are three separate identifiers with different values. Looking
     * up a view with the wrong one finds nothing or a different view.
     */
    public static final int webView = 2131504964;
    public static final int web_view = 2131504966;
    public static final int webview = 2131504967;
    /**
     * These sit beside the uninitialized webview_exception_ fields above but have their own names
     * and numbers. Mixing up the _iv/_tv and _icon/_text forms targets a different field.
     */
    public static final int webview_exception_iv = 2131504969;
    public static final int webview_exception_tv = 2131504972;
    public static final int webview_exception_tv1 = 2131504973;
    public static final int webview_exception_tv2 = 2131504974;
    public static final int welcomeTipView = 2131504990;
    public static final int west = 2131504991;
    public static final int white = 2131504996;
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
}
