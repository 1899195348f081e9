package com.huawei.smarthome.feedback;

/**
 * Holds the Android view ids for this package's layouts. Code passes these values to calls such as
 * findViewById, so each value must match the id compiled into the app's resource table. A value
 * that does not match makes the lookup return null or find a different view. All values share the
 * high bits 0x7F0C, which follows the packed package/type/entry id layout. For example, 2131492961
 * is 0x7F0C0061: package 0x7F, type 0x0C, entry 0x0061.
 */
public final class R$id {
    /**
     * Each "static final int" with a literal initializer is a compile-time constant. The Java
     * compiler copies its value into every class that reads it. Changing a value here therefore
     * has no effect on callers until they are recompiled too.
     */
    public static final int WV_Id = 2131492961;

    /**
     * Entries are sorted by name, and their values rise in the same order. Keep that order when
     * adding entries so that ids and names stay easy to match.
     */
    public static final int album_back = 2131493390;

    public static final int album_detail_root = 2131493392;

    public static final int album_finish = 2131493393;

    public static final int album_item_header_bar = 2131493394;

    public static final int album_root = 2131493399;

    public static final int album_title = 2131493402;

    public static final int album_title_bar = 2131493403;

    public static final int albumviewpager = 2131493406;

    public static final int analyze_layout = 2131493455;

    public static final int bottom_line = 2131493916;

    public static final int btn_faq_feedback = 2131494020;

    public static final int btn_faq_feedback_exception = 2131494021;

    public static final int btn_faq_resolved = 2131494023;

    public static final int button_container = 2131494106;

    public static final int checkbox = 2131494545;

    public static final int complain_title = 2131494813;

    public static final int error_button = 2131496390;

    public static final int faq_category_root = 2131496599;

    public static final int faq_detail_root = 2131496601;

    public static final int faq_history_detail_description = 2131496602;

    public static final int faq_history_detail_id = 2131496603;

    public static final int faq_history_detail_time = 2131496604;

    public static final int faq_history_detail_title_bar = 2131496605;

    public static final int faq_history_empty = 2131496606;

    public static final int faq_history_recycler = 2131496607;

    public static final int faq_history_title_bar = 2131496608;

    public static final int faq_main_root = 2131496610;

    public static final int faq_more_layout = 2131496611;

    public static final int faq_more_multihome_recyclerView = 2131496612;

    public static final int faq_more_not_device_problem = 2131496613;

    public static final int faq_notice_view = 2131496614;

    public static final int faq_proxy_notice_view = 2131496616;

    public static final int faq_proxy_root = 2131496617;

    public static final int faq_restart_pb = 2131496619;

    public static final int faq_restart_title_bar = 2131496620;

    public static final int faq_restart_view_root = 2131496622;

    public static final int faq_scroll_root = 2131496624;

    public static final int faq_search_item_container = 2131496625;

    public static final int faq_search_list = 2131496626;

    public static final int faq_search_notice_view = 2131496627;

    public static final int faq_search_view = 2131496628;

    public static final int faq_title_back = 2131496631;

    public static final int faq_webView = 2131496632;

    public static final int faq_webView_grad = 2131496633;

    public static final int feedback_category_title = 2131496707;

    public static final int feedback_content_text = 2131496709;

    public static final int feedback_device_name = 2131496710;

    public static final int feedback_edit_activity_contact_edittext = 2131496711;

    public static final int feedback_edit_activity_content_edittext = 2131496713;

    public static final int feedback_edit_activity_device_name = 2131496716;

    public static final int feedback_edit_activity_fourth_category = 2131496717;

    public static final int feedback_edit_activity_home_vision_add = 2131496719;

    public static final int feedback_edit_activity_issuedevice_view = 2131496721;

    public static final int feedback_edit_activity_log_checkbox = 2131496722;

    public static final int feedback_edit_activity_send_btn = 2131496723;

    public static final int feedback_edit_activity_showdate = 2131496725;

    public static final int feedback_edit_activity_third_category = 2131496726;

    public static final int feedback_edit_activity_third_category_title = 2131496727;

    public static final int feedback_edit_content_container = 2131496729;

    public static final int feedback_edit_count = 2131496730;

    public static final int feedback_edit_layout = 2131496731;

    public static final int feedback_edit_router = 2131496733;

    public static final int feedback_flow_control = 2131496735;

    public static final int feedback_frequency_appear = 2131496738;

    public static final int feedback_frequency_appear_1 = 2131496739;

    public static final int feedback_frequency_appear_2 = 2131496740;

    public static final int feedback_frequency_appear_3 = 2131496741;

    public static final int feedback_frequency_appear_4 = 2131496742;

    public static final int feedback_from_history = 2131496743;

    public static final int feedback_from_record = 2131496744;

    public static final int feedback_from_record_1 = 2131496745;

    public static final int feedback_history_list = 2131496746;

    public static final int feedback_result_id = 2131496747;

    public static final int feedback_result_ok = 2131496748;

    public static final int feedback_root = 2131496749;

    public static final int feedback_time = 2131496750;

    public static final int feedback_title_bar = 2131496751;

    public static final int filter_add_router_pic = 2131496765;

    public static final int full_house_title = 2131496983;

    public static final int gird_issue_sort = 2131497027;

    public static final int grid_faq_classify = 2131497057;

    public static final int grid_faq_full_house_classify = 2131497058;

    public static final int grid_my_device = 2131497061;

    public static final int gridview = 2131497064;

    public static final int gv_network_operators = 2131497154;

    public static final int hand_device_pb = 2131497182;

    public static final int header_bar_photo_back = 2131497222;

    public static final int header_bar_photo_count = 2131497224;

    public static final int header_bar_photo_delete = 2131497225;

    public static final int header_finish = 2131497226;

    public static final int horizontal_scroll_router = 2131497693;

    public static final int hwlistpattern_text_right = 2131498123;

    public static final int icon_item_right = 2131498224;

    public static final int icon_item_type = 2131498225;

    public static final int image = 2131498302;

    public static final int imageView = 2131498303;

    public static final int include_title_back = 2131498402;

    public static final int item_home_name = 2131498632;

    public static final int item_iv_video_play_icon = 2131498644;

    public static final int item_list_faq_history_container = 2131498661;

    public static final int item_list_faq_history_content = 2131498662;

    public static final int item_list_faq_history_time = 2131498663;

    public static final int item_title = 2131498800;

    public static final int iv_faq_main_icon = 2131498888;

    public static final int iv_video_play_icon = 2131499021;

    public static final int knowledge_content_ll = 2131499045;

    public static final int layout_right = 2131499235;

    public static final int layout_right_more = 2131499236;

    public static final int left_title_text = 2131499323;

    public static final int lin_bottom_root = 2131499370;

    public static final int lin_faq_classify_root = 2131499372;

    public static final int lin_faq_full_house_root = 2131499374;

    public static final int lin_feedback_btn_root = 2131499375;

    public static final int lin_my_device_root = 2131499377;

    public static final int lin_network_operator_root = 2131499378;

    public static final int lin_router_pic_container = 2131499379;

    public static final int lin_router_root = 2131499380;

    public static final int line_divide_list_top = 2131499399;

    public static final int loacal_album_camera = 2131499687;

    public static final int loading_view = 2131499726;

    public static final int local_album_detail_pagerview = 2131499728;

    public static final int local_album_detail_viewpager = 2131499729;

    public static final int local_album_list = 2131499730;

    public static final int log_detail = 2131499771;

    public static final int lv_category = 2131499904;

    public static final int manual_diagnosis = 2131499964;

    public static final int more_click_layout = 2131500281;

    public static final int name_cancel = 2131500462;

    public static final int no_network = 2131500647;

    public static final int normal_description = 2131500697;

    public static final int notice_image_view = 2131500713;

    /**
     * Generic names like this one may be shared with layouts from other modules. Only the value
     * decides which view is found, not the name.
     */
    public static final int text = 2131503490;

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

    /**
     * Entries such as this one and the wrap_* group are ids used as attribute values, not views.
     * They still live in the same id space and must stay unique.
     */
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

    public static final int wv_faq_restart = 2131505204;

    public static final int x_left = 2131505207;

    public static final int x_right = 2131505208;

    public static final int yearlyPickerView = 2131505209;

    public static final int yes_button = 2131505210;

    public static final int zero_corner_chip = 2131505211;

    public static final int zone_column_layout = 2131505214;

    public static final int zoom_in = 2131505220;

    public static final int zoom_out = 2131505221;

    // Values for ids that are declared without an initializer elsewhere in this class
    static {
        // These fields get their values in this static initializer, not at their declaration. They
        // are therefore not compile-time constants. Callers read them when this class initializes,
        // so changing a value here takes effect without recompiling those callers. They must not
        // be read before class initialization has run.
        notice_progress_view = 2131500721;
        notice_text_view = 2131500723;
        notice_view_container = 2131500727;
        online_service = 2131500841;
        over_scroll_layout = 2131500933;
        page_disable_layout = 2131500970;
        pagerview = 2131500977;
        post_add_box_pic = 2131501226;
        post_add_channel_pic = 2131501227;
        post_add_pic = 2131501228;
        post_box_pic_container = 2131501229;
        post_channel_video_container = 2131501230;
        post_edit_container = 2131501234;
        post_pic_container = 2131501242;
        post_scrollview = 2131501250;
        progress_bar = 2131501348;
        proxy_title_back = 2131501377;
        radio_button = 2131501540;
        recycler_search_device = 2131501650;
        recycler_search_device_bg = 2131501651;
        recycler_search_device_container = 2131501652;
        red_star_left_phonenumber = 2131501667;
        rel_content_root = 2131501698;
        scale_description = 2131502207;
        scroll_bar = 2131502374;
        scroll_root = 2131502378;
        search_result_empty = 2131502436;
        self_detection = 2131502556;
        sub_header_title = 2131503219;
        systemlog_layout = 2131503407;
        textview = 2131503568;
        title_left = 2131503749;
        title_left_text = 2131503750;
        title_ll = 2131503751;
        tv_add_device_pic_tip = 2131503888;
        tv_faq_knowledge_title = 2131504042;
        tv_faq_main_name = 2131504043;
        tv_network_operator = 2131504140;
        tv_router_model_tip = 2131504253;
        video_play = 2131504768;
        video_play_icon = 2131504769;
        video_show = 2131504770;
        webview_exception_icon = 2131504968;
        webview_exception_layout = 2131504970;
        webview_exception_text = 2131504971;
        // Every id assigned in this block falls in the same range as the declared constants above,
        // between 2131492961 and 2131505221. Two fields must never share a value, or a view lookup
        // could resolve to the wrong view.
        webview_root = 2131504975;
    }

    /**
     * The private constructor means this class is never instantiated. It only serves as a holder
     * for static id values.
     */
    private R$id() {
    }
}
