package com.huawei.smarthome.content.base;

/**
 * Holds one int identifier per drawable resource name. Code passes these identifiers to Android
 * resource lookups rather than the names themselves. The class is final and has only static
 * members, so it is never subclassed and only serves as a namespace of constants.
 */
public final class R$drawable {
    /**
     * Every field except the four assigned in the static block is a compile-time constant. Classes
     * that read these fields copy the number into their own compiled code. Changing a value here
     * without rebuilding those callers leaves them pointing at the old identifier.
     */
    public static final int perrier_progress_hub_bg = 2131236337;
    public static final int perrier_selector_btn_big_bg = 2131236338;
    public static final int perrier_selector_list_check = 2131236339;
    public static final int perrier_selector_text_button_background = 2131236340;
    public static final int perrier_seprator_list_view = 2131236341;
    public static final int perrier_toast_new_bg = 2131236342;
    public static final int phoenix_mini_watemark = 2131236345;
    public static final int phoenix_watermark = 2131236346;
    public static final int phone_icon = 2131236347;
    public static final int pic_01 = 2131236348;
    public static final int picture_picker_check = 2131236351;
    public static final int picture_picker_checkbox = 2131236352;
    public static final int picture_picker_no_check = 2131236354;
    public static final int picture_qr_router = 2131236355;
    public static final int picture_setting_album_checkbox = 2131236358;
    public static final int picture_setting_album_checkbox_square = 2131236359;
    public static final int placeholder = 2131236360;
    public static final int play_icon_device_click = 2131236361;
    public static final int play_icon_robot_click = 2131236362;
    public static final int play_list_click = 2131236363;
    public static final int play_song_icon_white = 2131236364;
    public static final int plugin_icon = 2131236365;
    public static final int pool_level = 2131236366;
    public static final int post_pager_delete = 2131236377;
    public static final int pppoe_pager_image01 = 2131236378;
    public static final int pppoe_pager_image01_not_wan_lan = 2131236379;
    public static final int pppoe_pager_image02 = 2131236380;
    public static final int pppoe_pager_image02_not_wan_lan = 2131236381;
    public static final int pppoe_question_icon = 2131236382;
    public static final int privacy_update_detail_btn = 2131236387;
    public static final int progress_blue_horizontal = 2131236389;
    public static final int progress_icon = 2131236394;
    public static final int progressbar_preview = 2131236396;
    public static final int public_cancel = 2131236404;
    public static final int public_ok = 2131236405;
    public static final int public_progressbar_circle = 2131236406;
    public static final int pupup_bg = 2131236408;
    public static final int pupup_bg_mbb = 2131236409;
    public static final int pwd_excellent = 2131236410;
    public static final int pwd_good = 2131236411;
    public static final int pwd_lv_1 = 2131236412;
    public static final int pwd_lv_2 = 2131236413;
    public static final int pwd_lv_3 = 2131236414;
    public static final int pwd_lv_bg = 2131236415;
    public static final int pwd_poor = 2131236416;
    public static final int question = 2131236419;
    public static final int radio_btn_location_selector = 2131236423;
    public static final int radio_off = 2131236424;
    public static final int radio_off_normal = 2131236425;
    public static final int radio_on = 2131236426;
    public static final int radio_on_new_style = 2131236427;
    public static final int radiobutton_light = 2131236428;
    public static final int radiobutton_off = 2131236429;
    public static final int radius_card_background = 2131236430;
    public static final int recommend_back = 2131236466;
    public static final int recommend_card = 2131236467;
    public static final int rectangle_1 = 2131236471;
    public static final int recycler_item_bg = 2131236474;
    public static final int red_dot = 2131236476;
    public static final int redbox_top_border_background = 2131236478;
    public static final int report_list_comfirm_bg = 2131236486;
    public static final int right_grey = 2131236499;
    public static final int right_picture_shape = 2131236501;
    public static final int ringtone_item_click_selector = 2131236503;
    /**
     * The room_icon groups number their members with two-digit suffixes starting at 01. Code that
     * builds or indexes these by position must respect each group's own length: one, two and four
     * room run to 10, while three room runs to 11.
     */
    public static final int room_icon_four_room_01 = 2131236521;
    public static final int room_icon_four_room_02 = 2131236522;
    public static final int room_icon_four_room_03 = 2131236523;
    public static final int room_icon_four_room_04 = 2131236524;
    public static final int room_icon_four_room_05 = 2131236525;
    public static final int room_icon_four_room_06 = 2131236526;
    public static final int room_icon_four_room_07 = 2131236527;
    public static final int room_icon_four_room_08 = 2131236528;
    public static final int room_icon_four_room_09 = 2131236529;
    public static final int room_icon_four_room_10 = 2131236530;
    public static final int room_icon_one_room_01 = 2131236531;
    public static final int room_icon_one_room_02 = 2131236532;
    public static final int room_icon_one_room_03 = 2131236533;
    public static final int room_icon_one_room_04 = 2131236534;
    public static final int room_icon_one_room_05 = 2131236535;
    public static final int room_icon_one_room_06 = 2131236536;
    public static final int room_icon_one_room_07 = 2131236537;
    public static final int room_icon_one_room_08 = 2131236538;
    public static final int room_icon_one_room_09 = 2131236539;
    public static final int room_icon_one_room_10 = 2131236540;
    public static final int room_icon_three_room_01 = 2131236541;
    public static final int room_icon_three_room_02 = 2131236542;
    public static final int room_icon_three_room_03 = 2131236543;
    public static final int room_icon_three_room_04 = 2131236544;
    public static final int room_icon_three_room_05 = 2131236545;
    public static final int room_icon_three_room_06 = 2131236546;
    public static final int room_icon_three_room_07 = 2131236547;
    public static final int room_icon_three_room_08 = 2131236548;
    public static final int room_icon_three_room_09 = 2131236549;
    public static final int room_icon_three_room_10 = 2131236550;
    public static final int room_icon_three_room_11 = 2131236551;
    public static final int room_icon_two_room_01 = 2131236552;
    public static final int room_icon_two_room_02 = 2131236553;
    public static final int room_icon_two_room_03 = 2131236554;
    public static final int room_icon_two_room_04 = 2131236555;
    public static final int room_icon_two_room_05 = 2131236556;
    public static final int room_icon_two_room_06 = 2131236557;
    public static final int room_icon_two_room_07 = 2131236558;
    public static final int room_icon_two_room_08 = 2131236559;
    public static final int room_icon_two_room_09 = 2131236560;
    public static final int room_icon_two_room_10 = 2131236561;
    public static final int round_corner_gray_character = 2131236564;
    public static final int router_back_btn_arr = 2131236566;
    public static final int router_btn_cancle_drawable = 2131236567;
    public static final int router_button_blue_standard_selector = 2131236568;
    public static final int router_button_gray_standard_selector = 2131236569;
    public static final int router_button_transparent_standard_selector = 2131236570;
    public static final int router_cancel_btn = 2131236571;
    public static final int router_cancel_edit_icon = 2131236572;
    public static final int router_checkbox_default_style = 2131236573;
    public static final int router_checkbox_home_style = 2131236574;
    public static final int router_common = 2131236575;
    public static final int router_common_btn = 2131236576;
    public static final int router_common_dialog_confirm_bg_new = 2131236577;
    public static final int router_common_dialog_process_gray_lr = 2131236578;
    public static final int router_common_dialog_process_gray_ud = 2131236579;
    public static final int router_common_dialog_user_comfirm_bg_home = 2131236580;
    public static final int router_common_radio_button = 2131236581;
    public static final int router_draw_dash_bg = 2131236582;
    public static final int router_edit_text_cursor_drawable = 2131236583;
    public static final int router_firewall_button_selector = 2131236584;
    public static final int router_game_img = 2131236585;
    public static final int router_get_data_fail = 2131236586;
    public static final int router_honor_cd20 = 2131236587;
    public static final int router_honor_cd21 = 2131236588;
    public static final int router_honor_cd30 = 2131236589;
    public static final int router_honor_h1 = 2131236590;
    public static final int router_honor_oversea_xd20 = 2131236591;
    public static final int router_honor_s1 = 2131236592;
    public static final int router_honor_ws831 = 2131236593;
    public static final int router_honor_ws851 = 2131236594;
    public static final int router_honor_x2 = 2131236595;
    public static final int router_honor_xd20 = 2131236596;
    public static final int router_huawei_cd13_10 = 2131236597;
    public static final int router_huawei_cd35_10 = 2131236598;
    public static final int router_huawei_ct31 = 2131236599;
    public static final int router_huawei_k1g3_10 = 2131236600;
    public static final int router_huawei_oversea_ws5200 = 2131236601;
    public static final int router_huawei_oversea_ws7100 = 2131236602;
    /**
     * The entries ending in _dark sit next to their light counterparts and hold separate
     * identifiers, for example ws7100 at 2131236628 and ws7100_dark at 2131236629. Choosing
     * between them is done by whoever reads the constants, not by this class.
     */
    public static final int router_huawei_oversea_ws7100_dark = 2131236603;
    public static final int router_huawei_oversea_ws7200 = 2131236604;
    public static final int router_huawei_oversea_ws7200_dark = 2131236605;
    public static final int router_huawei_psdnax30_black = 2131236606;
    public static final int router_huawei_pt8020 = 2131236607;
    public static final int router_huawei_pt8021_10 = 2131236608;
    public static final int router_huawei_pt9030_10 = 2131236609;
    public static final int router_huawei_q2 = 2131236610;
    public static final int router_huawei_tc3031 = 2131236611;
    public static final int router_huawei_tc5206_10 = 2131236612;
    public static final int router_huawei_tc7001_black = 2131236613;
    public static final int router_huawei_tc7001_white = 2131236614;
    public static final int router_huawei_ws318n = 2131236615;
    public static final int router_huawei_ws331c = 2131236616;
    public static final int router_huawei_ws5100 = 2131236617;
    public static final int router_huawei_ws5102 = 2131236618;
    public static final int router_huawei_ws5102_18 = 2131236619;
    public static final int router_huawei_ws5200 = 2131236620;
    public static final int router_huawei_ws5200_12 = 2131236621;
    public static final int router_huawei_ws5200_zqb = 2131236622;
    public static final int router_huawei_ws5281 = 2131236623;
    public static final int router_huawei_ws5800 = 2131236624;
    public static final int router_huawei_ws6500_10 = 2131236625;
    public static final int router_huawei_ws6500_11 = 2131236626;
    public static final int router_huawei_ws6500_18 = 2131236627;
    public static final int router_huawei_ws7100 = 2131236628;
    public static final int router_huawei_ws7100_dark = 2131236629;
    public static final int router_huawei_ws7200 = 2131236630;
    public static final int router_huawei_ws7200_dark = 2131236631;
    public static final int router_huawei_ws7290_10 = 2131236632;
    public static final int router_huawei_ws8000_10 = 2131236633;
    public static final int router_huawei_ws832 = 2131236634;
    public static final int router_huawei_ws833 = 2131236635;
    public static final int router_huawei_ws8500_10 = 2131236636;
    public static final int router_huawei_ws8501_10 = 2131236637;
    public static final int router_huawei_ws852 = 2131236638;
    public static final int router_huawei_wukun_be32 = 2131236639;
    public static final int router_huawei_wukun_tc405_10 = 2131236640;
    public static final int router_huawei_yangjian_be30_10 = 2131236641;
    public static final int router_huawei_yangjian_be33_10 = 2131236642;
    public static final int router_more_wifimanage = 2131236643;
    public static final int router_round_bg = 2131236644;
    public static final int router_toast_shape = 2131236645;
    public static final int save_btn = 2131236648;
    public static final int scan_light = 2131236650;
    public static final int scan_tail = 2131236651;
    public static final int scankit_appbar_pressed_selected = 2131236652;
    public static final int scankit_appbar_pressed_shape = 2131236653;
    public static final int scankit_back = 2131236654;
    public static final int scankit_dialog_bg = 2131236655;
    public static final int scankit_divider_h = 2131236656;
    public static final int scankit_flash_selected_selector2 = 2131236657;
    public static final int scankit_flash_selector = 2131236658;
    public static final int scankit_flashlight_layer_off = 2131236659;
    public static final int scankit_flashlight_layer_on = 2131236660;
    public static final int scankit_flashlight_off = 2131236661;
    public static final int scankit_flashlight_on = 2131236662;
    public static final int scankit_hivision_light = 2131236663;
    public static final int scankit_ic_back = 2131236664;
    public static final int scankit_ic_back_mirroring = 2131236665;
    public static final int scankit_ic_light_off = 2131236666;
    public static final int scankit_ic_light_on = 2131236667;
    public static final int scankit_ic_photo = 2131236668;
    public static final int scankit_photo = 2131236669;
    public static final int scankit_scan_light = 2131236670;
    public static final int scankit_scan_tail = 2131236671;
    public static final int score_foreground_to_exchange_big_bt = 2131236694;
    public static final int scrollbar_with_margin = 2131236719;
    public static final int scrollnar_view = 2131236720;
    public static final int search_house_tip = 2131236723;
    public static final int seekbar_progress_drawable = 2131236734;
    public static final int selected_device_button_bg = 2131236736;
    public static final int selected_device_button_pressed = 2131236737;
    public static final int selected_device_ok_button_bg = 2131236738;
    public static final int selector_add_device_outh_input = 2131236739;
    public static final int selector_add_device_scan_btn_new = 2131236740;
    public static final int selector_btn = 2131236743;
    public static final int selector_btn_big_bg = 2131236745;
    public static final int selector_common_button_emui = 2131236753;
    public static final int selector_foot_text_view_bg = 2131236784;
    public static final int selector_image_click_bg = 2131236823;
    public static final int selector_item_background = 2131236824;
    public static final int selector_list_check = 2131236825;
    public static final int selector_list_item_background = 2131236826;
    public static final int selector_list_item_bg = 2131236827;
    public static final int selector_list_radio_check = 2131236828;
    public static final int selector_list_view_item_bottom_round_bg = 2131236829;
    public static final int selector_list_view_item_rect_bg = 2131236830;
    public static final int selector_list_view_item_round_bg = 2131236831;
    public static final int selector_list_view_item_top_round_bg = 2131236832;
    public static final int selector_off = 2131236837;
    public static final int selector_on = 2131236838;
    public static final int selector_search_input_background = 2131236843;
    public static final int selector_text_button_background = 2131236850;
    public static final int selector_title_blue_back = 2131236853;
    public static final int selector_white_button = 2131236854;
    public static final int seprator_list_view = 2131236860;
    public static final int seprator_list_view_16 = 2131236861;
    public static final int setting_bg = 2131236864;
    public static final int setting_card_bg = 2131236866;
    public static final int shap_list_view = 2131236870;
    public static final int shape_album_times_gradation_veil = 2131236879;
    public static final int shape_album_times_gradation_veil16 = 2131236880;
    public static final int shape_bg_19000000_r8 = 2131236886;
    public static final int shape_bg_ffffff_r32 = 2131236890;
    public static final int shape_bg_white_corners_16 = 2131236892;
    public static final int shape_blue_line_oval = 2131236893;
    public static final int shape_blue_oval = 2131236894;
    public static final int shape_button_background_round = 2131236898;
    public static final int shape_button_disable_bg = 2131236899;
    public static final int shape_card = 2131236908;
    public static final int shape_card_background_except_hw = 2131236910;
    public static final int shape_card_content = 2131236911;
    public static final int shape_card_footer = 2131236914;
    public static final int shape_card_header = 2131236915;
    public static final int shape_card_one_data_bg = 2131236917;
    public static final int shape_circle_bg_white = 2131236924;
    /**
     * These four fields have no initializer here and get their values in the static block below,
     * so they are not compile-time constants. Other classes read them from this class at run time
     * instead of copying the number into their own code. As a consequence they cannot be used as
     * case labels in a switch or as annotation values, while every other field in this class can.
     */
    public static final int shape_common_card_content;
    public static final int shape_common_card_footer;
    public static final int shape_common_card_header;
    public static final int shape_common_card_one_data_bg;
    public static final int shape_dialog_background_round24 = 2131236938;
    public static final int shape_editext_input = 2131236954;
    public static final int shape_exchange_big_button_bg = 2131236959;
    public static final int shape_gray_device_configuration_icon_background = 2131236971;
    public static final int shape_gray_point = 2131236972;
    public static final int shape_gray_text_bg = 2131236973;
    public static final int shape_hi_res_label = 2131236979;
    public static final int shape_indoor = 2131236981;
    public static final int shape_indoor_dark = 2131236982;
    public static final int shape_label_corners_8 = 2131236991;
    public static final int shape_main_tab_item_radius = 2131236992;
    public static final int shape_mine_tab_round = 2131236995;
    public static final int shape_permission_dialog_bg = 2131236999;
    public static final int shape_popup_circle = 2131237001;
    public static final int shape_popup_circle_16 = 2131237002;
    public static final int shape_popup_circle_router_connect = 2131237003;
    public static final int shape_popwindow_bg = 2131237004;
    public static final int shape_progress_bar_background = 2131237006;
    public static final int shape_rectangle_bottom_round_gray = 2131237013;
    public static final int shape_rectangle_gray = 2131237014;
    public static final int shape_rectangle_round_gray = 2131237015;
    public static final int shape_rectangle_top_round_gray = 2131237016;
    public static final int shape_rectangle_transparent = 2131237017;
    public static final int shape_red_dot = 2131237018;
    public static final int shape_round_blue_selector = 2131237020;
    public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;
    public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;
    public static final int shape_router_button_blue_standard_no_enable = 2131237024;
    public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;
    public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;
    public static final int shape_router_button_gray_standard_no_enable = 2131237027;
    public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;
    public static final int shape_router_button_transparent_standard_no_enable = 2131237029;
    public static final int shape_text_cursor = 2131237080;
    public static final int shape_text_white_bg = 2131237081;
    public static final int shape_zone_card = 2131237083;
    public static final int share_bg_blue_corners = 2131237085;
    public static final int share_bg_white_corners = 2131237086;
    public static final int skytone_apple_qr_code = 2131237105;
    public static final int smarthome_back_btn_arr = 2131237121;
    public static final int smarthome_big_phone_list_divider = 2131237122;
    public static final int smarthome_list_divider = 2131237130;
    public static final int smarthome_pad_list_divider = 2131237131;
    public static final int smarthome_pad_port_list_divider = 2131237132;
    public static final int speaker_background_dialog = 2131237143;
    public static final int speaker_common_dialog_button_click_bg = 2131237162;
    public static final int speaker_devices_img_default = 2131237165;
    public static final int speaker_ic_help = 2131237178;
    public static final int speaker_item_back = 2131237228;
    public static final int speaker_play_control_seekbar_thumb = 2131237232;
    public static final int speaker_pos_drawable_bg = 2131237233;
    public static final int speaker_volume_seek_bar_bg = 2131237245;
    public static final int speaker_volume_seekbar_thumb = 2131237246;
    public static final int spinner_menu = 2131237247;
    public static final int spinner_menu_no_dark = 2131237248;
    public static final int squarebanner = 2131237251;
    public static final int star_focused_bkg = 2131237255;
    public static final int star_hovered_bkg = 2131237256;
    public static final int state_normal = 2131237257;
    public static final int state_warn = 2131237258;
    public static final int strong_level = 2131237266;
    public static final int switch_bg_off_disable = 2131237281;
    public static final int switch_bg_on_disable = 2131237282;
    public static final int switch_bottom_white = 2131237283;
    public static final int switch_nomal_bg_off = 2131237284;
    public static final int switch_nomal_bg_on = 2131237285;
    public static final int switch_thumb_disable = 2131237286;
    public static final int switch_thumb_nomal = 2131237287;
    public static final int switch_top_circle = 2131237288;
    public static final int tab_main_left_header = 2131237291;
    public static final int tab_main_left_normal = 2131237292;
    public static final int tab_main_left_press = 2131237293;
    public static final int tab_main_right_header = 2131237299;
    public static final int tab_main_right_normal = 2131237300;
    public static final int tab_main_right_press = 2131237301;
    public static final int table_dialog_close = 2131237307;
    public static final int test_custom_background = 2131237311;
    public static final int test_level_drawable = 2131237312;
    public static final int thumb_speaker_play_control = 2131237320;
    public static final int thumb_speaker_volume = 2131237321;
    public static final int toast = 2131237326;
    public static final int toast_new_bg = 2131237327;
    public static final int toast_other_phone_bg = 2131237328;
    public static final int toast_p_series_phone_bg = 2131237329;
    public static final int toolbar_background = 2131237330;
    public static final int tooltip_frame_dark = 2131237331;
    public static final int tooltip_frame_light = 2131237332;
    public static final int traffic_setting_item_background = 2131237334;
    public static final int unsmart_router_connected = 2131237338;
    public static final int upgrade_progressbar_color = 2131237340;
    public static final int upgrade_style = 2131237341;
    public static final int upgrade_tips_card_view_corner = 2131237342;
    public static final int upgrade_upgrading_tips_card_view_corner = 2131237343;
    public static final int upsdk_cancel_bg = 2131237344;
    public static final int upsdk_cancel_normal = 2131237345;
    public static final int upsdk_cancel_pressed_bg = 2131237346;
    public static final int upsdk_third_download_bg = 2131237347;
    public static final int user_explain_new = 2131237348;
    public static final int version_tips_bg = 2131237356;
    public static final int vertical_divider_shape = 2131237357;
    public static final int weight_list_divider = 2131237458;
    public static final int wheel_color_bg = 2131237459;
    public static final int wheel_color_bg_1 = 2131237460;
    public static final int wheel_val = 2131237461;
    public static final int wheel_val_1 = 2131237462;
    public static final int wheelview_bg_line = 2131237463;
    public static final int wifi_channel_bar = 2131237466;
    public static final int jalnero_common_dialog_bg = 2131237467;
    public static final int jalnero_white_dialog_bg = 2131237468;
    public static final int wisescenario_bg = 2131237469;
    public static final int wisescenario_small_bg = 2131237470;

    /**
     * The private constructor means no instance of this class can be created from outside it. All
     * access goes through the static fields.
     */
    private R$drawable() {
    }

    static {
        // The assignment order inside this block does not matter, but each of the four blank
        // finals must be assigned exactly once here. Leaving one out, or assigning one twice,
        // stops the class from compiling.
        shape_common_card_content = 2131236928;
        shape_common_card_footer = 2131236929;
        shape_common_card_header = 2131236930;
        shape_common_card_one_data_bg = 2131236931;
    }
}
