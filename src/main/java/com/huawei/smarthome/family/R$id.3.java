package com.huawei.smarthome.family;

/**
 * Holds the view ID constants this module looks up in its inflated layouts. Each value is an
 * Android resource ID of the form 0xPPTTEEEE: package byte, type byte, then entry index. For
 * example, 2131493030 is 0x7F0C00A6, which is package 0x7F, type 0x0C and entry 0x00A6. Every ID
 * here carries the same package and type bytes. Code compares these values with IDs from views and
 * layouts, so a value that is changed must still match the generated resource table.
 */
public final class R$id {
    /**
     * The fields from here through shared_device_recyclerview are declared without an initializer
     * and assigned in the static block below. Because of that, they are not compile-time
     * constants. Other classes read them when this class initializes rather than copying the
     * number into their own bytecode. Each of these fields must be assigned exactly once in that
     * block, or the class will not compile.
     */
    public static final int account;
    public static final int account_num_edit;
    public static final int account_share_divider;
    public static final int activity_family_root;
    public static final int activity_family_vg;
    public static final int admin_icon;
    public static final int bottom_layout;
    public static final int btn_share_bottom_icon;
    public static final int button_group_ll;
    public static final int cancel_btn;
    public static final int choice_shared_member_bar;
    public static final int choice_shared_member_layout;
    public static final int choice_shared_member_root;
    public static final int confirm_btn;
    public static final int device_checkbox_item;
    public static final int device_name_item;
    public static final int device_select_bar;
    public static final int device_share_header;
    public static final int device_share_header_div;
    public static final int device_share_list_delete_all_choose_ll;
    public static final int device_share_subheader;
    public static final int device_shared_iv_select_all;
    public static final int device_shared_list_all_choose_ll;
    public static final int device_shared_rl_selset_all;
    public static final int dialog_detail_message;
    public static final int dialog_list_view;
    public static final int dialog_title;
    public static final int family_and_share_device_bar;
    public static final int family_and_share_root;
    public static final int family_bar;
    public static final int family_manager_lv;
    public static final int family_manager_shared_view;
    public static final int family_manager_view;
    public static final int family_membermanager_lv;
    public static final int familyandsharedeviceactivity_accept;
    public static final int familyandsharedeviceactivity_account_ll;
    public static final int familyandsharedeviceactivity_add_device;
    public static final int familyandsharedeviceactivity_add_device_card_view;
    public static final int familyandsharedeviceactivity_confirm_layout;
    public static final int familyandsharedeviceactivity_del;
    public static final int familyandsharedeviceactivity_del_layout;
    public static final int familyandsharedeviceactivity_empty;
    public static final int familyandsharedeviceactivity_empty_adddevice;
    public static final int familyandsharedeviceactivity_hw;
    public static final int familyandsharedeviceactivity_lv;
    public static final int familyandsharedeviceactivity_refuse;
    public static final int group_title;
    public static final int home_manager_shared_view;
    public static final int home_manager_view;
    public static final int home_member_add;
    public static final int house_member_account;
    public static final int house_member_account_title;
    public static final int house_member_account_value;
    public static final int house_member_bar;
    public static final int house_member_detail_account_ll;
    public static final int house_member_detail_root;
    public static final int house_member_list_add_member;
    public static final int house_member_list_bar;
    public static final int house_member_list_lv;
    public static final int house_member_list_root;
    public static final int house_member_list_scroll_content;
    public static final int house_member_nickname;
    public static final int house_member_nickname_title;
    public static final int house_member_nickname_value;
    public static final int house_scroll_content;
    public static final int hw_account_title;
    public static final int hw_account_value;
    public static final int hwlistpattern_arrow;
    public static final int hwlistpattern_checkbox;
    public static final int hwlistpattern_icon;
    public static final int hwlistpattern_text1;
    public static final int hwlistpattern_text2;
    public static final int hwlistpattern_text_right;
    public static final int hwlistpattern_title;
    public static final int hwsubheader_action_right;
    public static final int hwsubheader_title_left;
    public static final int img_device_arrow;
    public static final int img_select_all;
    public static final int img_share_or_delete_icon;
    public static final int item_account_container;
    public static final int item_account_name;
    public static final int item_account_num;
    public static final int item_account_phone_container;
    public static final int item_account_phone_num;
    public static final int item_account_scan;
    public static final int item_divider;
    public static final int item_shared_device_list_comm_dlciv;
    public static final int item_weixin_share;
    public static final int layout_share;
    public static final int list_divider;
    public static final int margin_view;
    public static final int member_account_name;
    public static final int member_checkbox_item;
    public static final int member_divider;
    public static final int member_header_image;
    public static final int member_icon;
    public static final int member_list_divider;
    public static final int member_name;
    public static final int member_name_item;
    public static final int member_select;
    public static final int member_status;
    public static final int multi_home_support_version;
    public static final int my_received_header;
    public static final int my_received_lv;
    public static final int my_shared_header;
    public static final int my_shared_lv;
    public static final int myfooterview;
    public static final int negative_btn;
    public static final int nick_name_item;
    public static final int num_select_btn;
    public static final int ok_btn;
    public static final int pager_tab;
    public static final int phone_member_bar;
    public static final int phone_member_root;
    public static final int positive_btn;
    public static final int rcy_member_list;
    public static final int reload_button;
    public static final int rl_selset_all;
    public static final int rl_share_or_delete;
    public static final int scan_share_divider;
    public static final int scroll_bar;
    public static final int scroll_content;
    public static final int scroll_view;
    public static final int select_account_bar;
    public static final int select_account_root;
    public static final int share_account_item;
    public static final int share_account_list;
    public static final int share_and_selet_all;
    public static final int share_device_container;
    public static final int share_device_select_root;
    public static final int share_info;
    public static final int share_scan_item;
    public static final int share_weixin_item;
    public static final int shared_device_recyclerview;
    /**
     * From here on, each field has a constant initializer, so it is a compile-time constant. Java
     * inlines these values into every class that references them. Changing one therefore takes
     * effect only after the referencing classes are recompiled as well. It also means these
     * constants can be used as switch case labels, which the blank finals above cannot.
     */
    public static final int white = 2131504996;
    /**
     * These values rise in step with the alphabetical order of the names, with gaps where entries
     * not listed here take an index. For example, white is 2131504996 and this one is 2131505002,
     * a gap of six entries. Code should not depend on that spacing or on adjacent IDs being
     * consecutive.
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
    public static final int wifi_account = 2131505068;
    public static final int wifi_auth_type = 2131505069;
    public static final int wifi_better_tip = 2131505070;
    public static final int wifi_change_tips = 2131505071;
    public static final int wifi_cipher_title_tx = 2131505072;
    public static final int wifi_combine_layout = 2131505073;
    public static final int wifi_combine_switchbutton = 2131505074;
    public static final int wifi_connect_title = 2131505075;
    public static final int wifi_connection_name = 2131505076;
    /**
     * The step from 2131505076 to 2131505080 skips three indices that no field here uses. No code
     * should compute one ID by adding an offset to another.
     */
    public static final int wifi_download_rate_text = 2131505080;
    public static final int wifi_info_layout = 2131505081;
    public static final int wifi_info_view = 2131505082;
    public static final int wifi_list_title_2Dot4G = 2131505083;
    public static final int wifi_list_title_5G = 2131505084;
    public static final int wifi_list_title_text_2Dot4G = 2131505085;
    public static final int wifi_list_title_text_5G = 2131505086;
    public static final int wifi_logo = 2131505088;
    public static final int wifi_mode_1 = 2131505089;
    public static final int wifi_mode_1_layout = 2131505090;
    public static final int wifi_mode_2 = 2131505091;
    public static final int wifi_mode_2_layout = 2131505092;
    public static final int wifi_mode_next = 2131505093;
    public static final int wifi_mode_next_rl = 2131505094;
    public static final int wifi_name = 2131505095;
    public static final int wifi_name_pwd_underline = 2131505096;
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
    public static final int wifi_pull_down_refresh_layout = 2131505118;
    public static final int wifi_pwd_level_tip = 2131505119;
    public static final int wifi_pwd_note_info = 2131505120;
    public static final int wifi_pwd_tip_info = 2131505121;
    public static final int wifi_quality_description = 2131505122;
    public static final int wifi_quality_layout = 2131505123;
    public static final int wifi_quality_text = 2131505124;
    public static final int wifi_scrollview = 2131505125;
    public static final int wifi_select_title = 2131505127;
    public static final int wifi_setting_5g = 2131505128;
    public static final int wifi_setting_5g_game = 2131505129;
    public static final int wifi_setting_back_layout = 2131505130;
    public static final int wifi_setting_card = 2131505131;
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
    public static final int wifi_upload_rate_text = 2131505162;
    public static final int wifilistview = 2131505163;
    public static final int wifipowermode_layout = 2131505164;
    public static final int wind_mode_fuctioniem = 2131505165;
    public static final int window_fl = 2131505166;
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
    public static final int wlan_switch_line = 2131505193;
    public static final int wlc_waterStat_lineChart90 = 2131505194;
    public static final int work_status = 2131505195;
    public static final int wrap = 2131505196;
    public static final int wrapFirst = 2131505197;
    public static final int wrap_content = 2131505198;
    public static final int wrap_content_constrained = 2131505199;
    public static final int wv_device_ble_guide = 2131505202;
    public static final int wv_dialogWaterVolSet_wheel = 2131505203;
    public static final int wv_faq_restart = 2131505204;
    public static final int wv_otherdevice_setting_device_troubleshooting_content = 2131505206;
    public static final int x_left = 2131505207;
    public static final int x_right = 2131505208;
    public static final int yearlyPickerView = 2131505209;
    public static final int yes_button = 2131505210;
    public static final int zero_corner_chip = 2131505211;
    public static final int zone_column_layout = 2131505214;
    public static final int zoom_in = 2131505220;
    public static final int zoom_out = 2131505221;

    /**
     * A private constructor keeps this holder of static constants from being instantiated.
     */
    private R$id() {
    }

    static {
        // Runs once, when the class first initializes, before any of the fields declared without
        // initializers can be read. Each assignment gives one of those blank finals its only
        // value. Removing a line leaves that field unassigned, which the compiler rejects for a
        // static final.
        account = 2131493030;
        // IDs here are assigned in the same alphabetical order as the declarations and stay
        // strictly increasing. For example, account is 2131493030 and this one is 2131493032.
        // Keeping new entries in that order keeps this block easy to check against the field list.
        account_num_edit = 2131493032;
        account_share_divider = 2131493033;
        activity_family_root = 2131493089;
        activity_family_vg = 2131493090;
        admin_icon = 2131493311;
        bottom_layout = 2131493915;
        btn_share_bottom_icon = 2131494050;
        button_group_ll = 2131494115;
        cancel_btn = 2131494161;
        choice_shared_member_bar = 2131494572;
        choice_shared_member_layout = 2131494573;
        choice_shared_member_root = 2131494574;
        confirm_btn = 2131494839;
        device_checkbox_item = 2131495420;
        device_name_item = 2131495600;
        device_select_bar = 2131495663;
        device_share_header = 2131495677;
        device_share_header_div = 2131495678;
        device_share_list_delete_all_choose_ll = 2131495682;
        device_share_subheader = 2131495685;
        device_shared_iv_select_all = 2131495687;
        device_shared_list_all_choose_ll = 2131495688;
        device_shared_rl_selset_all = 2131495689;
        dialog_detail_message = 2131495964;
        dialog_list_view = 2131495987;
        dialog_title = 2131496017;
        family_and_share_device_bar = 2131496565;
        family_and_share_root = 2131496566;
        family_bar = 2131496567;
        family_manager_lv = 2131496574;
        family_manager_shared_view = 2131496576;
        family_manager_view = 2131496577;
        family_membermanager_lv = 2131496581;
        familyandsharedeviceactivity_accept = 2131496583;
        familyandsharedeviceactivity_account_ll = 2131496584;
        familyandsharedeviceactivity_add_device = 2131496585;
        familyandsharedeviceactivity_add_device_card_view = 2131496586;
        familyandsharedeviceactivity_confirm_layout = 2131496589;
        familyandsharedeviceactivity_del = 2131496590;
        familyandsharedeviceactivity_del_layout = 2131496591;
        familyandsharedeviceactivity_empty = 2131496592;
        familyandsharedeviceactivity_empty_adddevice = 2131496593;
        familyandsharedeviceactivity_hw = 2131496595;
        familyandsharedeviceactivity_lv = 2131496596;
        familyandsharedeviceactivity_refuse = 2131496597;
        group_title = 2131497076;
        home_manager_shared_view = 2131497621;
        home_manager_view = 2131497623;
        home_member_add = 2131497625;
        house_member_account = 2131497729;
        house_member_account_title = 2131497730;
        house_member_account_value = 2131497731;
        house_member_bar = 2131497732;
        house_member_detail_account_ll = 2131497733;
        house_member_detail_root = 2131497734;
        house_member_list_add_member = 2131497735;
        house_member_list_bar = 2131497736;
        house_member_list_lv = 2131497738;
        house_member_list_root = 2131497739;
        house_member_list_scroll_content = 2131497740;
        house_member_nickname = 2131497741;
        house_member_nickname_title = 2131497742;
        house_member_nickname_value = 2131497743;
        house_scroll_content = 2131497752;
        hw_account_title = 2131497794;
        hw_account_value = 2131497795;
        hwlistpattern_arrow = 2131498068;
        hwlistpattern_checkbox = 2131498070;
        hwlistpattern_icon = 2131498075;
        hwlistpattern_text1 = 2131498120;
        hwlistpattern_text2 = 2131498121;
        hwlistpattern_text_right = 2131498123;
        hwlistpattern_title = 2131498125;
        hwsubheader_action_right = 2131498155;
        hwsubheader_title_left = 2131498179;
        img_device_arrow = 2131498363;
        img_select_all = 2131498380;
        img_share_or_delete_icon = 2131498382;
        item_account_container = 2131498501;
        item_account_name = 2131498502;
        item_account_num = 2131498503;
        item_account_phone_container = 2131498504;
        item_account_phone_num = 2131498505;
        item_account_scan = 2131498506;
        item_divider = 2131498627;
        item_shared_device_list_comm_dlciv = 2131498780;
        item_weixin_share = 2131498815;
        layout_share = 2131499254;
        list_divider = 2131499444;
        margin_view = 2131499977;
        member_account_name = 2131500116;
        member_checkbox_item = 2131500117;
        member_divider = 2131500118;
        member_header_image = 2131500119;
        member_icon = 2131500121;
        member_list_divider = 2131500123;
        member_name = 2131500126;
        member_name_item = 2131500127;
        member_select = 2131500128;
        member_status = 2131500129;
        multi_home_support_version = 2131500361;
        my_received_header = 2131500437;
        my_received_lv = 2131500438;
        my_shared_header = 2131500442;
        my_shared_lv = 2131500443;
        myfooterview = 2131500460;
        negative_btn = 2131500483;
        nick_name_item = 2131500599;
        num_select_btn = 2131500764;
        ok_btn = 2131500812;
        pager_tab = 2131500976;
        phone_member_bar = 2131501096;
        phone_member_root = 2131501097;
        positive_btn = 2131501222;
        rcy_member_list = 2131501574;
        reload_button = 2131501709;
        rl_selset_all = 2131501950;
        rl_share_or_delete = 2131501954;
        scan_share_divider = 2131502231;
        scroll_bar = 2131502374;
        scroll_content = 2131502375;
        scroll_view = 2131502380;
        select_account_bar = 2131502515;
        select_account_root = 2131502516;
        share_account_item = 2131502664;
        share_account_list = 2131502665;
        share_and_selet_all = 2131502666;
        share_device_container = 2131502674;
        share_device_select_root = 2131502679;
        share_info = 2131502687;
        share_scan_item = 2131502702;
        share_weixin_item = 2131502712;
        shared_device_recyclerview = 2131502715;
        // The show_my_qr group of IDs sits between shared_device_recyclerview and summary,
        // continuing the increasing sequence from 2131502715 to 2131502765.
        show_my_qr = 2131502765;
        show_my_qr_download_error = 2131502766;
        show_my_qr_error = 2131502768;
        show_my_qr_iv = 2131502769;
        show_my_qr_layout = 2131502770;
        show_my_qr_progressbar = 2131502771;
        show_my_qr_rl = 2131502772;
        show_my_qr_rla = 2131502773;
        show_my_qr_text = 2131502775;
        // The values from here to the end of the block stay below 2131504996, the first
        // constant-initialized ID. Every ID set in this block is therefore distinct from the ones
        // declared with initializers.
        summary = 2131503256;
        swipe_divider = 2131503318;
        swipelistview_item_del = 2131503323;
        text = 2131503490;
        tv_member_real_name = 2131504129;
        tv_no_accept_homes = 2131504148;
        tv_no_members = 2131504150;
        tv_shared_select_all = 2131504291;
        user_name_qr = 2131504683;
    }
}
