package com.huawei.smarthome.commoversea;

/**
 * Layout resource IDs for this package, mirrored as int constants. Each value must match the ID
 * the resource table assigns to that layout name, or an inflate call gets the wrong layout or
 * fails to find one.
 */
public final class R$layout
{

    /**
     * Private and empty, so the class is never instantiated; it is only a holder for static IDs.
     */
    private R$layout()
    {
    }

    /**
     * Declared blank final and assigned in the static block below. Because these fields have no
     * initializer, they are not compile-time constants, so other classes read them at run time
     * rather than inlining the numbers when they compile.
     */
    public static final int activity_global_about;
    public static final int activity_global_setting;
    public static final int custom_dialog_new_version;
    public static final int device_card_item_view;
    public static final int fragment_device_widget;
    public static final int fragment_global_home;
    public static final int fragment_no_device;
    public static final int home_nonetwork_view_global;
    public static final int increment_agreement;
    /**
     * Initialized in place, so this and the other fields with a literal value are compile-time
     * constants that javac may copy into every class that reads them. Changing such a value only
     * takes effect in callers that are recompiled.
     */
    public static final int nps_pivacy_standard = 2131692062;
    public static final int nps_title_item = 2131692063;
    public static final int oem_network_error_layout = 2131692064;
    public static final int operation_evaluate_dialog = 2131692065;
    public static final int operation_notice_view_layout = 2131692066;
    public static final int operator_layout_item = 2131692067;
    /**
     * Blank final like the fields at the top. Its value, 2131692068, lies between nps and
     * page_item_view's numbers, following the same ascending sequence as its neighbours even
     * though it is assigned later.
     */
    public static final int oversea_activity_layout;
    public static final int oversea_permission_tip_dialog_layout;
    /**
     * 2131692070 follows directly on oversea_permission_tip_dialog_layout's 2131692069, so the two
     * statically assigned fields fill the gap between operator_layout_item (2131692067) and this
     * one.
     */
    public static final int page_item_view = 2131692070;
    public static final int page_item_view_landscape = 2131692071;
    public static final int page_recyclerview_item = 2131692072;
    public static final int page_user_guide = 2131692073;
    public static final int password_layout = 2131692074;
    public static final int payment_record_item_view = 2131692075;
    public static final int permission_dialog_bottom = 2131692076;
    public static final int permission_dialog_content = 2131692077;
    public static final int permission_dialog_top = 2131692078;
    public static final int permission_goto_setting = 2131692079;
    /**
     * The numbers jump from 2131692079 to 2131692083 here. Gaps like this recur through the list,
     * so consecutive names never imply consecutive IDs, and no ID should be computed from another
     * by offset.
     */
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
    public static final int person_info_fail_view = 2131692096;
    public static final int person_information = 2131692097;
    public static final int person_information_device_item = 2131692098;
    public static final int person_information_device_list = 2131692099;
    public static final int person_information_main = 2131692100;
    public static final int person_information_sub_list_view = 2131692101;
    public static final int picture_list_item = 2131692102;
    public static final int picture_message_dialog_content = 2131692103;
    public static final int picture_picker_item = 2131692104;
    public static final int picture_title_message_dialog_content = 2131692105;
    public static final int pin_puk_layout = 2131692106;
    public static final int placard_bottom_layout = 2131692107;
    public static final int play_control_bottom = 2131692108;
    public static final int play_control_bottom_item = 2131692109;
    public static final int play_control_bottom_recycler_view = 2131692110;
    public static final int play_skill_command = 2131692111;
    public static final int plugin_pre_auth_dialog_layout = 2131692112;
    public static final int popup_ability_layout = 2131692113;
    public static final int popup_common_title_view_detail = 2131692114;
    public static final int popup_list_item_text = 2131692115;
    public static final int popupview_delete = 2131692116;
    public static final int pppoe_guide_set = 2131692117;
    public static final int prd_more_progress = 2131692118;
    public static final int prd_more_progress_cn = 2131692119;
    public static final int prd_plus_n = 2131692120;
    public static final int prd_plus_n_price = 2131692121;
    public static final int prd_price = 2131692122;
    public static final int pre_auth_item_layout = 2131692123;
    public static final int preference_setting_activity = 2131692124;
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
    /**
     * Another gap: 2131692135 to 2131692138. Look up each ID by its name, not by position.
     */
    public static final int radio_button_hilink = 2131692138;
    public static final int radio_button_item = 2131692139;
    public static final int radio_group_dialog_content = 2131692140;
    public static final int rd_activity_privacy_policy = 2131692141;
    public static final int rd_privacy_dialog_list_item = 2131692142;
    public static final int rd_privacy_term_dialog = 2131692143;
    public static final int rd_remote_hiview_dialog_layout = 2131692144;
    public static final int rd_remote_single_dialog_layout = 2131692145;
    public static final int react_native_bubble_view = 2131692146;
    public static final int react_notice_view_layout = 2131692147;
    public static final int record_more = 2131692148;
    public static final int record_more_font = 2131692149;
    public static final int recyclerview_backup_layout = 2131692150;
    public static final int redbox_item_frame = 2131692151;
    public static final int redbox_item_title = 2131692152;
    public static final int redbox_view = 2131692153;
    public static final int register_layout = 2131692154;
    public static final int register_search_home_item = 2131692155;
    public static final int remind_update_dialog = 2131692156;
    public static final int remote_scene_finish_layout = 2131692157;
    public static final int remote_scene_onprocess_layout = 2131692158;
    public static final int remoteloglib_remotelog_toolbar_layout = 2131692159;
    public static final int removable_search_view = 2131692160;
    public static final int replace_device_dialog = 2131692164;
    public static final int replace_device_item = 2131692165;
    public static final int retention_alert_dialog = 2131692166;
    public static final int rolling_menu_empty_item = 2131692167;
    public static final int rolling_menu_item = 2131692168;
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
    public static final int rush_buy_view_mobile = 2131692185;
    public static final int rush_buy_view_pad = 2131692186;
    public static final int scankit_dialog_custom = 2131692187;
    public static final int scankit_dialog_layout = 2131692188;
    public static final int scankit_layout = 2131692189;
    public static final int scankit_title_landscape = 2131692190;
    public static final int scankit_zxl_capture = 2131692191;
    public static final int scankit_zxl_capture_customed = 2131692192;
    public static final int scankit_zxl_capture_new = 2131692193;
    public static final int scene_address_selector_layout = 2131692194;
    public static final int scene_bg = 2131692195;
    public static final int scene_inner_card_big = 2131692196;
    public static final int scene_inner_card_recommend = 2131692197;
    public static final int scene_inner_card_small = 2131692198;
    public static final int scene_item_address = 2131692199;
    public static final int scene_item_layout = 2131692200;
    public static final int scene_list_empty_data = 2131692201;
    public static final int score_discount_category_item = 2131692202;
    public static final int score_discount_view_pager_item = 2131692203;
    public static final int score_exchange_common_empty_layout = 2131692204;
    public static final int score_exchange_common_loading_layout = 2131692205;
    public static final int score_exchange_no_tickets_empty = 2131692206;
    public static final int score_payment_list_footer = 2131692207;
    public static final int score_payment_list_item = 2131692208;
    public static final int score_rule_item = 2131692209;
    public static final int score_task_anim = 2131692210;
    public static final int score_task_desc = 2131692211;
    public static final int score_task_enter_item = 2131692212;
    public static final int sdk_search_view = 2131692213;
    public static final int search_footview = 2131692214;
    public static final int search_grid_item_new = 2131692215;
    public static final int search_history = 2131692216;
    public static final int search_input_view = 2131692217;
    public static final int search_list_item_new = 2131692218;
    public static final int search_no_result = 2131692219;
    public static final int search_recommend_layout = 2131692220;
    public static final int security_alert_tips = 2131692221;
    public static final int security_close_service = 2131692222;
    public static final int security_contact_item = 2131692223;
    public static final int security_custom_dialog = 2131692224;
    public static final int security_device_support = 2131692225;
    public static final int security_device_support_item = 2131692226;
    public static final int security_dialog_content_view = 2131692227;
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
    public static final int select_attachment_view = 2131692239;
    public static final int select_connect_type_dialog = 2131692240;
    public static final int select_dialog_item_material = 2131692241;
    public static final int select_dialog_multichoice_material = 2131692242;
    public static final int select_dialog_singlechoice_material = 2131692243;
    public static final int select_list_layout = 2131692245;
    public static final int select_lyric_item = 2131692246;
    public static final int select_security_layout = 2131692248;
    public static final int select_services_standard = 2131692249;
    public static final int service_item_activity_layout = 2131692254;
    public static final int setting_item_layout = 2131692256;
    public static final int setting_language_layout = 2131692257;
    public static final int share_member_adapter_main = 2131692262;
    public static final int share_placard_layout = 2131692263;
    public static final int shining_moon_recommended_play = 2131692264;
    public static final int shining_moon_recycleview_item_head = 2131692265;
    public static final int signal_coverage_add_layout = 2131692266;
    public static final int signal_coverage_card_layout = 2131692267;
    public static final int signal_coverage_new_product_layout = 2131692268;
    public static final int simlock_layout = 2131692269;
    public static final int simple_list_item_local = 2131692270;
    public static final int skill_base_dialog_layout = 2131692271;
    public static final int skill_command = 2131692272;
    public static final int skill_date_dialog_content = 2131692273;
    public static final int smart_scene_guide_first = 2131692276;
    public static final int smart_scene_guide_fourth = 2131692277;
    public static final int smart_scene_guide_second = 2131692278;
    public static final int smart_scene_guide_third = 2131692279;
    public static final int smarthome_emui_list_singleline_with_right_element = 2131692287;
    public static final int smarthome_exception_alert_include = 2131692288;
    public static final int smarthome_list_twolines_with_right_element_scan = 2131692291;
    public static final int song_info_layout_style_left = 2131692294;
    public static final int song_info_layout_style_right = 2131692295;
    public static final int speaker_bridge_device_item = 2131692298;
    public static final int speaker_cards_view = 2131692299;
    public static final int speaker_custom_dialog_normal = 2131692300;
    public static final int speaker_device_hour_min_time_dialog_content = 2131692301;
    public static final int speaker_fragment_main = 2131692302;
    public static final int speaker_item_layout = 2131692303;
    public static final int speaker_list_layout = 2131692304;
    public static final int speaker_permission_description = 2131692305;
    public static final int speaker_pop_menu = 2131692306;
    public static final int speaker_postion_layout = 2131692307;
    public static final int speaker_time_pick_dialog = 2131692308;
    public static final int splash_welcome_launcher_bg_mini_pad = 2131692309;
    public static final int splash_welcome_launcher_bg_pad = 2131692310;
    public static final int splash_welcome_launcher_bg_phone = 2131692311;
    public static final int splash_welcome_launcher_bg_tahiti = 2131692312;
    public static final int splash_welcome_launcher_magic_bg_pad = 2131692313;
    public static final int statistics_setting_layout = 2131692314;
    public static final int statistics_used_and_month = 2131692315;
    public static final int stereo_progress_layout = 2131692316;
    public static final int stereo_title_layout = 2131692317;
    public static final int storage_list_item = 2131692318;
    public static final int stub_share_sheet_mode_share = 2131692319;
    public static final int substep_network_donfig_activity = 2131692320;
    public static final int support_simple_spinner_dropdown_item = 2131692321;
    public static final int sweep_robot_consumable_item_layout = 2131692322;
    public static final int tangram_linearscrollview = 2131692326;
    public static final int tangram_linearscrollview_parent = 2131692327;
    public static final int taped_dialog = 2131692328;
    public static final int task_card_view = 2131692329;
    public static final int temperature_progress = 2131692330;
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
    public static final int third_sharing_authorize_details_layout = 2131692355;
    public static final int third_sharing_authorize_layout = 2131692356;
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
    public static final int two_buttons_layout = 2131692377;
    public static final int twolines_right_element_list_with_radiobutton = 2131692381;
    public static final int uikit_loading_progress = 2131692384;
    public static final int uikit_webview_fragment = 2131692385;
    public static final int upgrade_style = 2131692387;
    public static final int upgrade_tip_layout = 2131692388;
    public static final int upgrade_wait_button_layout = 2131692389;
    public static final int upgrade_warning_view = 2131692390;
    public static final int upload_data_list_item = 2131692391;
    public static final int upload_dialog_layout = 2131692392;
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
    public static final int view_holder_function_items = 2131692407;
    public static final int view_holder_message_center_detail = 2131692408;
    public static final int view_holder_message_center_post = 2131692409;
    public static final int view_household_nearby_jalnero = 2131692410;
    public static final int view_item_fold_down = 2131692411;
    public static final int view_item_fold_up = 2131692412;
    public static final int view_loading_dialog = 2131692414;
    public static final int view_multi_home = 2131692415;
    public static final int view_multisocket_emui = 2131692416;
    public static final int view_new_title = 2131692417;
    public static final int view_pager = 2131692418;
    public static final int view_pager_item = 2131692419;
    public static final int view_pager_layout = 2131692420;
    public static final int view_popup_hint = 2131692421;
    public static final int view_search_history_jalnero = 2131692422;
    public static final int view_search_jalnero = 2131692423;
    public static final int view_signal_color_ruler = 2131692424;
    public static final int view_simple_loading_dialog = 2131692425;
    public static final int view_small_multi_switch_view = 2131692426;
    public static final int view_small_multi_switch_view2 = 2131692427;
    public static final int view_tab_layout = 2131692428;
    public static final int view_tab_view_text = 2131692429;
    public static final int view_jalnero_title_bar = 2131692430;
    public static final int viewpager_item_image = 2131692431;
    public static final int vlan = 2131692432;
    public static final int vlan_mode_default = 2131692433;
    public static final int vlan_operator_item = 2131692434;
    public static final int vlan_operator_popupwindow = 2131692435;
    public static final int vmall_tangram_linearscrollview = 2131692436;
    public static final int vmallsapp_home_native_page = 2131692437;
    public static final int vmallsapp_home_page_item = 2131692438;
    public static final int vmallsapp_home_super_value_select = 2131692439;
    public static final int vmallsapp_home_super_value_select_item = 2131692440;
    public static final int vmallsapp_notice_view_layout = 2131692441;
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
    public static final int webview_stereo_layout = 2131692455;
    public static final int wechat_checkbok_push_msg_list_item = 2131692456;
    public static final int wechat_comm_push_msg_list_item = 2131692457;
    public static final int wechat_push_pop_window = 2131692458;
    public static final int wechat_title_push_msg_list_item = 2131692459;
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
    public static final int wind_popupwindow_layout = 2131692478;
    public static final int wlan_conn_line_down = 2131692479;

    // Not compile-time constants: assigned at class initialization.
    static
    {
        // The static block runs once, when the class is initialized, so every blank final above
        // holds its value before any other code can read it. Each must be assigned exactly once;
        // the compiler rejects a blank final that is left unassigned or is set twice.
        activity_global_about = 2131689728;
        activity_global_setting = 2131689729;
        // The values assigned in this block are far below those of the literal fields (2131689728
        // up to 2131691465, against 2131692062 and above), yet they share the same upper bits, so
        // they fall in the same resource type range.
        custom_dialog_new_version = 2131690234;
        device_card_item_view = 2131690287;
        fragment_device_widget = 2131690610;
        fragment_global_home = 2131690614;
        fragment_no_device = 2131690632;
        home_nonetwork_view_global = 2131691200;
        increment_agreement = 2131691465;
        // These two IDs sit inside the run of literal-valued fields; they are the only statically
        // assigned values that do.
        oversea_activity_layout = 2131692068;
        oversea_permission_tip_dialog_layout = 2131692069;
    }
}
