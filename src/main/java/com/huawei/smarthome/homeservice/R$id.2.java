package com.huawei.smarthome.homeservice;

/**
 * Holds Android view resource IDs for this package, one int per id name used in layouts and by
 * findViewById. Every value here shares the high byte 0x7F, the app package; for example
 * 2131493092 is 0x7F0C00E4. The next byte, 0x0C, is the same resource type in every entry, and the
 * low 16 bits are the entry index. Values must match the compiled resource table, so they should
 * only be changed by regenerating them together with it, never by hand.
 */
public final class R$id {
    /**
     * Each field is static final with a constant initializer, so callers compile the number into
     * their own code. A changed value is not picked up by them until they are rebuilt too.
     */
    public static final int activity_information_root = 2131493092;

    public static final int agree = 2131493318;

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

    public static final int wating_dialog_msg = 2131504950;

    public static final int wave_view_layout = 2131504951;

    public static final int weChatBtn = 2131504956;

    public static final int weChatShareView = 2131504957;

    public static final int wear_detection = 2131504959;

    public static final int weather_layout = 2131504960;

    public static final int weather_switch = 2131504961;

    /**
     * webView, web_view and webview are three separate IDs (2131504964, 2131504966, 2131504967). A
     * lookup with one of them does not find a view declared with another, so the exact spelling in
     * the layout matters.
     */
    public static final int webView = 2131504964;

    public static final int web_view = 2131504966;

    /**
     * The lowercase spelling is its own ID, distinct from webView and web_view.
     */
    public static final int webview = 2131504967;

    public static final int webview_exception_icon = 2131504968;

    public static final int webview_exception_iv = 2131504969;

    public static final int webview_exception_layout = 2131504970;

    public static final int webview_exception_text = 2131504971;

    public static final int webview_exception_tv = 2131504972;

    public static final int webview_exception_tv1 = 2131504973;

    public static final int webview_exception_tv2 = 2131504974;

    public static final int webview_root = 2131504975;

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

    /**
     * The compatibility-mode names for 2g, 5g and 5g2 take consecutive IDs 2131505042 to
     * 2131505044, and each points at a different view.
     */
    public static final int wifi5_compatibility_pwd_describe = 2131505045;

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

    public static final int wifi_info_layout = 2131505081;

    public static final int wifi_logo = 2131505088;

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
     * The five star IDs run consecutively, 2131505156 to 2131505160. They are plain constants,
     * though, so code should name each one rather than adding an offset to wifi_test_stars_1.
     */
    public static final int wifi_test_stars_1 = 2131505156;

    public static final int wifi_test_stars_2 = 2131505157;

    public static final int wifi_test_stars_3 = 2131505158;

    public static final int wifi_test_stars_4 = 2131505159;

    public static final int wifi_test_stars_5 = 2131505160;

    public static final int wifi_test_start_again = 2131505161;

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

    public static final int wrap = 2131505196;

    public static final int wrapFirst = 2131505197;

    public static final int wrap_content = 2131505198;

    public static final int wrap_content_constrained = 2131505199;

    public static final int x_left = 2131505207;

    public static final int x_right = 2131505208;

    public static final int yearlyPickerView = 2131505209;

    public static final int yes_button = 2131505210;

    public static final int zero_corner_chip = 2131505211;

    public static final int zone_column_layout = 2131505214;

    public static final int zoom_in = 2131505220;

    public static final int zoom_out = 2131505221;

    /**
     * The constants are not kept in numeric or alphabetical order; this block goes back below the
     * wifi and zoom values. Lookups depend only on the value, so where a field sits in the class
     * has no effect.
     */
    public static final int user_agreement_loading_layout = 2131504636;

    public static final int user_agreement_web_view = 2131504637;

    public static final int user_agreement_web_view_layout = 2131504638;

    public static final int user_aiscreen_experience_improve_agreement_log_cb = 2131504639;

    public static final int user_aiscreen_experience_improve_agreement_log_desc = 2131504640;

    public static final int user_heatmap_rate_first = 2131504655;

    public static final int user_heatmap_rate_five = 2131504656;

    public static final int user_heatmap_rate_four = 2131504657;

    public static final int user_heatmap_rate_second = 2131504658;

    public static final int user_heatmap_rate_six = 2131504659;

    public static final int user_heatmap_rate_three = 2131504660;

    public static final int user_jump_from_push = 2131504669;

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

    /**
     * view_tag_* IDs are the kind usually passed to View.setTag(int, Object) as keys. The int key
     * is what separates one tag from another on the same view.
     */
    public static final int view_tag_instance_handle = 2131504813;

    public static final int view_tag_native_id = 2131504814;

    public static final int view_title_line = 2131504815;

    public static final int view_transition = 2131504816;

    /**
     * The view_tree_* IDs match the tag keys the AndroidX lifecycle, activity and savedstate
     * libraries use to store their owners on a view tree. They have to stay equal to the values
     * those libraries were built with.
     */
    public static final int view_tree_lifecycle_owner = 2131504817;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131504818;

    public static final int view_tree_saved_state_registry_owner = 2131504819;

    public static final int view_tree_view_model_store_owner = 2131504820;

    public static final int view_vertical_line = 2131504821;

    public static final int viewfinderView = 2131504822;

    public static final int viewpager = 2131504823;

    public static final int visible = 2131504828;

    /**
     * Its name matches the tag key the AndroidX fragment library puts on a view while a fragment
     * is being removed.
     */
    public static final int visible_removing_fragment_view_tag = 2131504829;

    /**
     * This first vlan ID, 2131504830, comes just before vlan_802_1p_err_tip_view (2131504831) near
     * the top of the class, so the vlan entries are numbered in one run even though they are split
     * up here.
     */
    public static final int vlan_802_1p_edit_view = 2131504830;

    /**
     * Every ID from here to the end of the class is written without blank lines between fields.
     * Layout has no effect on the values; each one is still looked up only by its number.
     */
    public static final int user_service_title = 2131504703;
    public static final int base_custom_dialog_btn_rl = 2131493741;
    public static final int base_ifttt_activity_container_fl = 2131493771;
    public static final int boot_layout = 2131493897;
    public static final int btn_right = 2131494047;
    public static final int bubble_nps_tip_participate_later = 2131494077;
    public static final int bubble_nps_tip_participate_now = 2131494078;
    public static final int button_cancel = 2131494098;
    public static final int button_ok = 2131494123;
    public static final int cancel = 2131494156;
    public static final int cbx_nps_item = 2131494307;
    public static final int common_title_back = 2131494780;
    public static final int create_new_home_tv = 2131495054;
    public static final int dialog_layout = 2131495984;
    public static final int edit_add_new_input_message = 2131496214;
    public static final int edit_msg_layout = 2131496232;
    public static final int experience_image_layout = 2131496536;
    public static final int guide_app_bar = 2131497093;
    public static final int health_service_button_agree = 2131497252;
    public static final int health_service_button_cancel = 2131497253;
    public static final int health_service_button_layout = 2131497254;
    public static final int home_item_content = 2131497581;
    public static final int home_location_iv = 2131497602;
    public static final int home_manager_ll = 2131497619;
    public static final int home_name_tv = 2131497654;
    public static final int home_switcher_iv = 2131497671;
    public static final int home_switcher_lv = 2131497673;
    public static final int home_switcher_rv = 2131497674;
    public static final int image_wakeup_display = 2131498351;
    public static final int item_address_tv = 2131498507;
    public static final int item_divider = 2131498627;
    public static final int item_right = 2131498763;
    public static final int line = 2131499381;
    public static final int ll_user_experience = 2131499672;
    public static final int log_list = 2131499773;
    public static final int lv_user_enter = 2131499916;
    public static final int multi_house_content = 2131500362;
    public static final int new_nps_option_layout = 2131500540;
    public static final int notice_body1_text = 2131500704;
    public static final int notice_body2_text = 2131500705;
    public static final int notice_body_head = 2131500706;
    public static final int notice_body_second_text = 2131500707;
    public static final int notice_title_text = 2131500725;
    public static final int nps_bubble_tips = 2131500747;
    public static final int nps_feedback_edit_count = 2131500750;
    public static final int nps_optional_edit = 2131500751;
    public static final int nps_optional_text = 2131500752;
    public static final int nps_other_rl = 2131500753;
    public static final int option_frame_layout = 2131500896;
    public static final int privacy_detail_image = 2131501302;
    public static final int privacy_detail_text = 2131501303;
    public static final int push_switch_check_box = 2131501430;
    public static final int push_switch_checkbox_subtitle = 2131501432;
    public static final int push_switch_checkbox_title = 2131501433;
    public static final int push_switch_layout = 2131501435;
    public static final int question = 2131501484;
    public static final int question_name = 2131501485;
    public static final int rating_view = 2131501553;
    public static final int require_brand = 2131501760;
    public static final int rtbHighScore = 2131502127;
    public static final int services = 2131502580;
    public static final int star_level = 2131503094;
    public static final int sub_header_view = 2131503220;
    public static final int text_experience_description = 2131503519;
    public static final int text_experience_title = 2131503520;
    public static final int text_numbs = 2131503536;
    public static final int title_bar = 2131503739;

    /**
     * The private constructor stops instances from being made. The class only supplies constants,
     * and Java does not allow subclassing it because it is final.
     */
    private R$id() {
    }
}
