package com.huawei.smarthome.homecommon;

/**
 * resource id
 */
public final class R$id {
    /**
     * Fields from here to warn_text_subtitle are blank finals, and the static block assigns their
     * values. Java requires each to be assigned exactly once there. Because they are not
     * compile-time constants, code that reads them picks up the value at class initialisation
     * rather than having it copied in when that code is compiled. They also cannot be used as
     * switch case labels.
     */
    public static final int agree_dialog_message_1;
    public static final int agree_dialog_message_2;
    public static final int agree_dialog_message_3;
    public static final int agree_dialog_message_4;
    public static final int agree_dialog_message_5;
    public static final int agree_dialog_message_6;
    /**
     * Names stay in sorted order so that each id can be found by name. The sort runs by character
     * code, so a capital letter sorts before lowercase and an underscore sorts after all capitals.
     */
    public static final int appbar_map_manager;
    public static final int base_custom_dialog_btn_cancel;
    public static final int base_custom_dialog_btn_ok;
    public static final int base_custom_dialog_btn_slip_view;
    public static final int base_custom_dialog_container;
    public static final int base_custom_dialog_title;
    public static final int bsp_animator;
    public static final int bsp_month_animator;
    public static final int bsp_month_year_title;
    public static final int bsp_next;
    public static final int bsp_prev;
    public static final int bsp_viewpager;
    public static final int bubble_detail_tip;
    public static final int button_text;
    public static final int button_up_min;
    public static final int check_network;
    public static final int checkbox_item;
    public static final int click_item_map;
    public static final int comm_custom_dialog_content_icon;
    public static final int comm_custom_dialog_content_text;
    public static final int comm_custom_dialog_content_text2;
    public static final int comm_custom_dialog_content_text_third;
    public static final int common_ui_name_cancle_btn;
    public static final int common_ui_name_edittext;
    public static final int common_ui_name_edittext_view;
    public static final int common_ui_name_ok_btn;
    public static final int common_ui_name_title;
    public static final int common_ui_name_warning_text;
    public static final int common_ui_name_warning_view;
    public static final int common_ui_new_title_back;
    public static final int common_ui_new_title_back_lt;
    public static final int common_ui_new_title_func;
    public static final int common_ui_new_title_name;
    public static final int custom_waiting_dialog_content;
    public static final int device_hour_min_dialog_hour_wheel;
    public static final int device_hour_min_dialog_minute_wheel;
    public static final int dialog_add_device_binding_text;
    public static final int dialog_agreemessage;
    public static final int dialog_big_picture;
    public static final int dialog_button_area;
    public static final int dialog_checkbox;
    public static final int dialog_content;
    public static final int dialog_content_area;
    public static final int dialog_content_message;
    public static final int dialog_content_title;
    public static final int dialog_desc;
    public static final int dialog_detail_lable;
    public static final int dialog_device_image;
    public static final int dialog_device_offline_prompt;
    public static final int dialog_device_title;
    public static final int dialog_list_view;
    public static final int dialog_message;
    public static final int dialog_message_dual_auth;
    public static final int dialog_message_key_guard;
    public static final int dialog_message_root;
    public static final int dialog_risk_confirm_checkbox;
    public static final int dialog_root;
    public static final int dialog_title;
    public static final int dialog_title_area;
    public static final int dialog_title_message_button_bottom_layout;
    public static final int dialog_title_message_button_button_layout;
    public static final int dialog_title_message_button_middle_layout;
    public static final int dialog_title_message_button_title;
    public static final int dialog_title_message_negative_button;
    public static final int dialog_title_message_one_button;
    public static final int dialog_title_message_positive_button;
    public static final int divider;
    public static final int divider_line;
    public static final int edit_custom_dialog_content_edit;
    public static final int empty_view_map;
    public static final int first_item_name;
    public static final int first_item_summery;
    public static final int float_hint_root_layout;
    public static final int footer;
    public static final int footer_land;
    public static final int go_back;
    public static final int header;
    public static final int house_list_dialog_view;
    public static final int image_positioning_map_manager;
    public static final int item_list_custom_dialog_content_tv;
    public static final int item_root_first;
    public static final int item_root_second;
    public static final int iv_jump_autonavi_map;
    public static final int iv_jump_baidu_map;
    public static final int iv_jump_tencent_map;
    public static final int last_item_name;
    public static final int last_item_rl;
    public static final int last_sub_item_name;
    public static final int layout_tv_tips;
    public static final int linearlayout_textinfo;
    public static final int list;
    public static final int list_custom_dialog_content_lv;
    public static final int list_custom_dialog_content_text;
    public static final int list_custom_dialog_content_top_view;
    public static final int list_divider;
    public static final int list_text;
    public static final int ll_dialog;
    public static final int main_text_item_map;
    public static final int mapview_map_manager;
    public static final int mine_date_day_wheel;
    public static final int mine_date_month_wheel;
    public static final int mine_date_year_wheel;
    public static final int modify_device_house_name;
    public static final int modify_device_room_name;
    public static final int negative_btn;
    public static final int negative_btn_big_font;
    public static final int no_network_click;
    public static final int poi_search_item_divider;
    public static final int positioning_map_manager;
    public static final int positive_btn;
    public static final int positive_btn_big_font;
    public static final int progress_customProgressView;
    public static final int progress_imageView;
    public static final int progress_message;
    public static final int progress_textView;
    public static final int progress_time_down;
    public static final int radio_button;
    public static final int radio_button_component;
    public static final int radio_item_view;
    public static final int rb_selected_location;
    public static final int remote_view_container;
    public static final int text;
    public static final int warn_text_subtitle;
    public static final int wating_dialog_msg;
    /**
     * From here on every field has a constant initializer, so each is a compile-time constant.
     * Java copies its value into any class that uses it when that class is compiled, so changing a
     * value here has no effect on a user until the user is recompiled.
     */
    public static final int wave_view_layout = 2131504951;
    /**
     * This entry is out of sorted order with the line above, and its value is also lower than the
     * one above. Lookups go by name, so neither order matters to code that reads these ids.
     */
    public static final int wan_setting_sub_mask = 2131504924;
    public static final int weather_layout = 2131504960;
    public static final int weather_switch = 2131504961;
    public static final int web_view = 2131504966;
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
    /**
     * These camelCase names sit next to the snake_case wifi_ names below. They are separate ids
     * with their own values, so code must use the exact spelling that its layout uses.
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
    /**
     * The value is 2131505030, which is 0x7F0C2F86 in hex. As in every Android resource id, the
     * top byte 0x7F is the app package, the next byte 0x0C is the resource type and the low 16
     * bits are the entry. Every value in this class shares that 0x7F0C prefix, so they can differ
     * only in the entry.
     */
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
    /**
     * Values rise in step with the names but skip some numbers, for example from 2131505067 to
     * 2131505069. Code must not work out one id from its neighbour; each must be read by name.
     */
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
     * The five star ids run one after another, from 2131505156 to 2131505160. This file does not
     * promise that, so code that walks them should list each one rather than add an offset to the
     * first.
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
    public static final int zero_corner_chip = 2131505211;
    public static final int zone_column_layout = 2131505214;
    public static final int zoom_in = 2131505220;
    public static final int zoom_out = 2131505221;

    /**
     * The private constructor stops anyone from creating an instance. The class only holds static
     * ids.
     */
    private R$id() {
    }

    static {
        // The value is 2131493320, which is 0x7F0C01C8. That shares the 0x7F0C package and type
        // prefix with the constant ids above, so both halves of the class draw on the same set of
        // entries. Each value must stay different from every other one in the class, or a view
        // lookup by one name would find the view of another.
        agree_dialog_message_1 = 2131493320;
        agree_dialog_message_2 = 2131493321;
        agree_dialog_message_3 = 2131493322;
        agree_dialog_message_4 = 2131493323;
        agree_dialog_message_5 = 2131493324;
        agree_dialog_message_6 = 2131493325;
        // Assignments follow the same sorted order as the declarations. Java does not need that
        // order, but it lets a reader check at a glance that each blank final gets its one
        // assignment.
        appbar_map_manager = 2131493505;
        base_custom_dialog_btn_cancel = 2131493738;
        base_custom_dialog_btn_ok = 2131493740;
        base_custom_dialog_btn_slip_view = 2131493742;
        base_custom_dialog_container = 2131493743;
        base_custom_dialog_title = 2131493744;
        bsp_animator = 2131493970;
        bsp_month_animator = 2131493971;
        bsp_month_year_title = 2131493972;
        bsp_next = 2131493973;
        bsp_prev = 2131493974;
        bsp_viewpager = 2131493975;
        bubble_detail_tip = 2131494074;
        button_text = 2131494133;
        button_up_min = 2131494136;
        check_network = 2131494535;
        checkbox_item = 2131494546;
        click_item_map = 2131494619;
        comm_custom_dialog_content_icon = 2131494745;
        comm_custom_dialog_content_text = 2131494747;
        comm_custom_dialog_content_text2 = 2131494748;
        comm_custom_dialog_content_text_third = 2131494751;
        common_ui_name_cancle_btn = 2131494783;
        common_ui_name_edittext = 2131494784;
        common_ui_name_edittext_view = 2131494786;
        common_ui_name_ok_btn = 2131494787;
        common_ui_name_title = 2131494788;
        common_ui_name_warning_text = 2131494789;
        common_ui_name_warning_view = 2131494790;
        common_ui_new_title_back = 2131494791;
        common_ui_new_title_back_lt = 2131494792;
        common_ui_new_title_func = 2131494793;
        common_ui_new_title_name = 2131494794;
        custom_waiting_dialog_content = 2131495218;
        device_hour_min_dialog_hour_wheel = 2131495538;
        device_hour_min_dialog_minute_wheel = 2131495539;
        dialog_add_device_binding_text = 2131495914;
        dialog_agreemessage = 2131495915;
        dialog_big_picture = 2131495920;
        dialog_button_area = 2131495941;
        dialog_checkbox = 2131495946;
        dialog_content = 2131495949;
        dialog_content_area = 2131495950;
        dialog_content_message = 2131495952;
        dialog_content_title = 2131495953;
        dialog_desc = 2131495961;
        dialog_detail_lable = 2131495963;
        dialog_device_image = 2131495966;
        dialog_device_offline_prompt = 2131495967;
        dialog_device_title = 2131495968;
        dialog_list_view = 2131495987;
        dialog_message = 2131495994;
        dialog_message_dual_auth = 2131495998;
        dialog_message_key_guard = 2131495999;
        dialog_message_root = 2131496000;
        dialog_risk_confirm_checkbox = 2131496007;
        dialog_root = 2131496009;
        dialog_title = 2131496017;
        dialog_title_area = 2131496018;
        dialog_title_message_button_bottom_layout = 2131496019;
        dialog_title_message_button_button_layout = 2131496020;
        dialog_title_message_button_middle_layout = 2131496021;
        dialog_title_message_button_title = 2131496022;
        dialog_title_message_negative_button = 2131496023;
        dialog_title_message_one_button = 2131496024;
        dialog_title_message_positive_button = 2131496025;
        divider = 2131496119;
        divider_line = 2131496123;
        edit_custom_dialog_content_edit = 2131496221;
        empty_view_map = 2131496277;
        first_item_name = 2131496809;
        first_item_summery = 2131496810;
        float_hint_root_layout = 2131496858;
        footer = 2131496905;
        footer_land = 2131496907;
        go_back = 2131497042;
        header = 2131497220;
        house_list_dialog_view = 2131497726;
        image_positioning_map_manager = 2131498332;
        item_list_custom_dialog_content_tv = 2131498660;
        item_root_first = 2131498768;
        item_root_second = 2131498769;
        iv_jump_autonavi_map = 2131498923;
        iv_jump_baidu_map = 2131498924;
        iv_jump_tencent_map = 2131498925;
        last_item_name = 2131499129;
        last_item_rl = 2131499130;
        last_sub_item_name = 2131499132;
        layout_tv_tips = 2131499261;
        linearlayout_textinfo = 2131499428;
        list = 2131499436;
        list_custom_dialog_content_lv = 2131499441;
        list_custom_dialog_content_text = 2131499442;
        list_custom_dialog_content_top_view = 2131499443;
        list_divider = 2131499444;
        list_text = 2131499481;
        ll_dialog = 2131499535;
        main_text_item_map = 2131499957;
        mapview_map_manager = 2131499974;
        mine_date_day_wheel = 2131500175;
        mine_date_month_wheel = 2131500176;
        mine_date_year_wheel = 2131500177;
        modify_device_house_name = 2131500257;
        modify_device_room_name = 2131500258;
        negative_btn = 2131500483;
        negative_btn_big_font = 2131500484;
        no_network_click = 2131500649;
        poi_search_item_divider = 2131501186;
        positioning_map_manager = 2131501220;
        positive_btn = 2131501222;
        positive_btn_big_font = 2131501223;
        progress_customProgressView = 2131501350;
        progress_imageView = 2131501353;
        progress_message = 2131501357;
        progress_textView = 2131501360;
        progress_time_down = 2131501361;
        radio_button = 2131501540;
        radio_button_component = 2131501541;
        radio_item_view = 2131501543;
        rb_selected_location = 2131501561;
        remote_view_container = 2131501715;
        rl_bottom = 2131501880;
        rl_bottom_big_font = 2131501881;
        root_content = 2131502064;
        scan_light = 2131502217;
        scan_light_land = 2131502218;
        scan_light_root = 2131502219;
        scan_light_root_land = 2131502220;
        scan_light_text = 2131502221;
        scan_light_text_land = 2131502222;
        scan_mask = 2131502223;
        scan_result = 2131502227;
        scan_tip = 2131502234;
        scan_title = 2131502236;
        scan_versiontip = 2131502239;
        search_close_btn = 2131502399;
        search_map = 2131502422;
        search_map_min = 2131502423;
        search_result_recycler_view = 2131502439;
        second_item_name = 2131502471;
        second_item_summery = 2131502472;
        select_item_map = 2131502538;
        sliding_layout = 2131502887;
        sub_text_item_map = 2131503229;
        // The field text is declared among the blank finals, so it must be assigned here. Leaving
        // out any one of these assignments stops the class from compiling.
        text = 2131503490;
        tip_iv = 2131503708;
        title_divider = 2131503743;
        top_permission_desc = 2131503796;
        top_permission_title = 2131503797;
        tv_jump_map_cancel = 2131504106;
        warn_text_subtitle = 2131504931;
        wating_dialog_msg = 2131504950;
    }
}
