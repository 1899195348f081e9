package com.huawei.zhixuan.sapplibrary;

/**
 * Holds the drawable resource IDs for this library, one static int per drawable name. Each value
 * packs three fields, high byte to low: package (0x7F), type (0x08) and a 16-bit entry index. For
 * example, 2131236549 is 0x7F0816C5, so package 0x7F, type 0x08, entry 0x16C5. Every ID here
 * shares the 0x7F08 prefix, so none of them is 0, the value Android treats as "no resource".
 */
public final class R$drawable {
    /**
     * This field and the others without an initializer are blank finals set in the static block.
     * They are therefore not compile-time constants: javac reads them at run time instead of
     * copying the number into callers. Because of that they cannot be used as switch case labels
     * or annotation values.
     */
    public static final int bg_tv_tag_blue;
    public static final int bg_tv_tag_red;
    public static final int cooperation_card_new_bg_blue;
    public static final int cooperation_card_new_bg_red;
    public static final int cooperation_card_new_mirror_bg_blue;
    public static final int cooperation_card_new_mirror_bg_red;
    public static final int device_loading_img;
    public static final int hwlist_pattern_arrow_right_mirror;
    public static final int no_network_wlan;
    public static final int public_survey_item_bg_all_radius;
    public static final int rolling_menu_bathroom;
    public static final int rolling_menu_clean;
    public static final int rolling_menu_energy;
    public static final int rolling_menu_environment;
    public static final int rolling_menu_film;
    public static final int rolling_menu_health;
    public static final int rolling_menu_kitchen;
    public static final int rolling_menu_light;
    public static final int rolling_menu_public;
    public static final int rolling_menu_rim;
    public static final int rolling_menu_routing;
    public static final int rolling_menu_safety;
    /**
     * Fields with an initializer are compile-time constants, and javac copies their numbers
     * straight into every class that reads them. If one of these IDs changes, every referencing
     * class must be recompiled, or it keeps the old number and loads the wrong drawable.
     */
    public static final int room_icon_three_room_09 = 2131236549;
    public static final int room_icon_three_room_10 = 2131236550;
    public static final int room_icon_three_room_11 = 2131236551;
    /**
     * IDs rise with the alphabetical order of the names, and consecutive names usually differ by
     * exactly 1. For example, room_icon_three_room_11 is 2131236551 and room_icon_two_room_01 is
     * 2131236552.
     */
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
    /**
     * Gaps in the sequence are entry indices used by drawables that this class does not list. For
     * example, 2131236561 is followed by 2131236564, so 2131236562 and 2131236563 belong to
     * unlisted names. No two fields here share a value.
     */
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
     * Dark variants get their own ID, one above the light one (2131236602 and 2131236603). Picking
     * a variant means choosing the field; nothing here switches by theme.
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
    public static final int rushbuy_cutdown_bg = 2131236646;
    public static final int rushbuy_root_bg = 2131236647;
    public static final int save_btn = 2131236648;
    public static final int scan_drawable = 2131236649;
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
    public static final int scenario_default = 2131236672;
    public static final int scenario_execute_btn_bg = 2131236673;
    public static final int scenario_ic_all = 2131236674;
    public static final int scene_card = 2131236675;
    public static final int scene_filter = 2131236676;
    public static final int score_foreground_to_exchange_big_bt = 2131236694;
    public static final int scrollbar_with_margin = 2131236719;
    public static final int scrollnar_view = 2131236720;
    public static final int search_bg = 2131236721;
    public static final int search_click_arrow = 2131236722;
    public static final int search_house_tip = 2131236723;
    public static final int search_icon = 2131236724;
    public static final int security_banner_bg = 2131236725;
    public static final int security_card_view_corner = 2131236726;
    public static final int security_circle_background = 2131236727;
    public static final int security_media_container_corner = 2131236728;
    public static final int security_media_mask_layer_corner = 2131236729;
    public static final int security_media_shadow = 2131236730;
    public static final int security_no_monitor_page_bkg = 2131236731;
    public static final int security_protect_default = 2131236732;
    public static final int security_service_upgrade = 2131236733;
    public static final int seekbar_progress_drawable = 2131236734;
    public static final int selected_device_button_bg = 2131236736;
    public static final int selected_device_button_pressed = 2131236737;
    public static final int selected_device_ok_button_bg = 2131236738;
    public static final int selector_add_device_outh_input = 2131236739;
    public static final int selector_add_device_scan_btn_new = 2131236740;
    public static final int selector_btn = 2131236743;
    public static final int selector_btn_big_bg = 2131236745;
    public static final int selector_btn_med_bg = 2131236746;
    public static final int selector_button_text_background = 2131236749;
    public static final int selector_click_background = 2131236752;
    public static final int selector_common_button_emui = 2131236753;
    public static final int selector_feedback_btn = 2131236781;
    public static final int selector_foot_text_view_bg = 2131236784;
    public static final int selector_humidity_add_check = 2131236792;
    public static final int selector_humidity_minus_check = 2131236793;
    public static final int selector_icon_back_top = 2131236794;
    public static final int selector_icon_setting = 2131236816;
    public static final int selector_icon_setting_new = 2131236817;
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
    public static final int selector_temp_cryogen_check = 2131236848;
    public static final int selector_temp_heating_check = 2131236849;
    public static final int selector_text_button_background = 2131236850;
    public static final int selector_title_back_new = 2131236852;
    public static final int selector_title_blue_back = 2131236853;
    public static final int selector_white_button = 2131236854;
    public static final int self_service_detection = 2131236856;
    public static final int seprator_list_view = 2131236860;
    public static final int seprator_list_view_16 = 2131236861;
    public static final int seprator_list_view_no = 2131236862;
    public static final int setting_bg = 2131236864;
    public static final int setting_card_bg = 2131236866;
    public static final int setting_item_background = 2131236867;
    public static final int setting_item_press_shape = 2131236868;
    public static final int shap_list_view = 2131236870;
    public static final int shape_album_times_gradation_veil = 2131236879;
    public static final int shape_album_times_gradation_veil16 = 2131236880;
    public static final int shape_background_circle = 2131236883;
    public static final int shape_bg_19000000_r8 = 2131236886;
    public static final int shape_bg_coupon_circle_bottom = 2131236887;
    public static final int shape_bg_coupon_circle_top = 2131236888;
    public static final int shape_bg_ffffff_r32 = 2131236890;
    public static final int shape_bg_item_faq_history = 2131236891;
    public static final int shape_bg_white_corners_16 = 2131236892;
    public static final int shape_blue_line_oval = 2131236893;
    public static final int shape_blue_oval = 2131236894;
    public static final int shape_button_background_round = 2131236898;
    public static final int shape_button_disable_bg = 2131236899;
    public static final int shape_button_feedback_result = 2131236904;
    public static final int shape_card = 2131236908;
    public static final int shape_card_background = 2131236909;
    public static final int shape_card_background_except_hw = 2131236910;
    /**
     * A blank final among constant fields. Its value 2131236911 sits in the static block, between
     * shape_card_background_except_hw (2131236910) and shape_card_devices (2131236912), which
     * keeps the alphabetical order across both kinds of field.
     */
    public static final int shape_card_content;
    public static final int shape_card_devices = 2131236912;
    public static final int shape_card_devices_low = 2131236913;
    public static final int shape_card_footer;
    public static final int shape_card_header;
    public static final int shape_card_one_data_bg;
    public static final int shape_chart_marker_bgd = 2131236920;
    public static final int shape_chart_marker_circle = 2131236921;
    public static final int shape_circle_bg_red = 2131236922;
    public static final int shape_circle_bg_white = 2131236924;
    public static final int shape_dialog_background_round24 = 2131236938;
    public static final int shape_editext_input = 2131236954;
    public static final int shape_exchange_big_button_bg = 2131236959;
    public static final int shape_feedback_edit = 2131236966;
    public static final int shape_feedback_image_bg = 2131236967;
    public static final int shape_feedback_input = 2131236968;
    public static final int shape_feedback_search_result = 2131236969;
    public static final int shape_goods_card_background;
    public static final int shape_gray_device_configuration_icon_background = 2131236971;
    public static final int shape_gray_point = 2131236972;
    public static final int shape_gray_text_bg = 2131236973;
    public static final int shape_hi_res_label = 2131236979;
    public static final int shape_indoor = 2131236981;
    public static final int shape_indoor_dark = 2131236982;
    public static final int shape_intent_background = 2131236983;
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
    public static final int shape_round_cake = 2131237021;
    public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;
    public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;
    public static final int shape_router_button_blue_standard_no_enable = 2131237024;
    public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;
    public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;
    public static final int shape_router_button_gray_standard_no_enable = 2131237027;
    public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;
    public static final int shape_router_button_transparent_standard_no_enable = 2131237029;
    public static final int shape_security_dialog_activity_bg = 2131237056;
    public static final int shape_shadow_bg = 2131237057;
    public static final int shape_share_preview_mask = 2131237058;
    public static final int shape_sleep_card = 2131237073;
    public static final int shape_temp_bg = 2131237078;
    public static final int shape_text_cursor = 2131237080;
    public static final int shape_text_white_bg = 2131237081;
    public static final int shape_zone_card = 2131237083;
    public static final int share_app_qrcode = 2131237084;
    public static final int share_bg_blue_corners = 2131237085;
    public static final int share_bg_white_corners = 2131237086;
    public static final int share_flag = 2131237087;
    public static final int skytone_apple_qr_code = 2131237105;
    public static final int smarthome_back_btn_arr = 2131237121;
    public static final int smarthome_big_phone_list_divider = 2131237122;
    public static final int smarthome_list_divider = 2131237130;
    public static final int smarthome_pad_list_divider = 2131237131;
    public static final int smarthome_pad_port_list_divider = 2131237132;
    public static final int soft_ap = 2131237140;
    public static final int soft_ap_en = 2131237141;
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
    public static final int splash_timer_view_bg = 2131237250;
    public static final int squarebanner = 2131237251;
    public static final int star_focused_bkg = 2131237255;
    public static final int star_hovered_bkg = 2131237256;
    public static final int state_normal = 2131237257;
    public static final int state_warn = 2131237258;
    public static final int strong_level = 2131237266;
    public static final int subtab_color_selector = 2131237267;
    public static final int subtab_textcolor_selector = 2131237268;
    public static final int subtab_textcolor_selector_cn = 2131237269;
    /**
     * These three blank finals take 2131237270 to 2131237272 in the static block. The initialized
     * subtab_textcolor_selector_cn (2131237269) and switch_bg_off_disable (2131237281) sit on
     * either side of them.
     */
    public static final int supervalue_new_big_card_blue_bg;
    public static final int supervalue_new_blue_bg;
    public static final int supervalue_new_red_bg;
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
    public static final int tangram_linearscrollview_indicator = 2131237308;
    public static final int tangram_linearscrollview_indicator_bg = 2131237309;
    public static final int test_custom_background = 2131237311;
    public static final int test_level_drawable = 2131237312;
    public static final int thumb_speaker_play_control = 2131237320;
    public static final int thumb_speaker_volume = 2131237321;
    public static final int time_wheel_divider = 2131237323;
    public static final int timer_list_view_divider = 2131237324;
    public static final int timer_list_view_divider_24 = 2131237325;
    public static final int toast = 2131237326;
    public static final int toast_new_bg = 2131237327;
    public static final int toast_other_phone_bg = 2131237328;
    public static final int toast_p_series_phone_bg = 2131237329;
    public static final int toolbar_background = 2131237330;
    public static final int tooltip_frame_dark = 2131237331;
    public static final int tooltip_frame_light = 2131237332;
    public static final int traffic_setting_item_background = 2131237334;
    public static final int turn_off_mode = 2131237337;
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
    public static final int video_button_bkg = 2131237358;
    public static final int video_button_enable_bkg = 2131237359;
    public static final int video_hwbutton_default_small_emui_drawable_translucent = 2131237360;
    public static final int video_hwbutton_default_small_emui_translucent = 2131237361;
    public static final int view_pager_dot_normal = 2131237363;
    public static final int view_pager_dot_selected = 2131237364;
    public static final int vmall_ic_back_to_top = 2131237370;
    public static final int vmall_ic_back_to_top_pressed = 2131237371;
    public static final int water_default = 2131237429;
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
     * A private constructor stops instances being made; the class is only a holder for its static
     * fields.
     */
    private R$drawable() {}

    static {
        // Assigns every blank final exactly once. Java requires this before class initialization
        // finishes, so removing a line here is a compile error. The values run in ascending order
        // and fit the same 0x7F08 pattern as the initialized fields. For example, 2131231256 is
        // 0x7F080218.
        bg_tv_tag_blue = 2131231256;
        bg_tv_tag_red = 2131231257;
        cooperation_card_new_bg_blue = 2131231529;
        cooperation_card_new_bg_red = 2131231530;
        cooperation_card_new_mirror_bg_blue = 2131231531;
        cooperation_card_new_mirror_bg_red = 2131231532;
        device_loading_img = 2131231641;
        hwlist_pattern_arrow_right_mirror = 2131233775;
        no_network_wlan = 2131236258;
        public_survey_item_bg_all_radius = 2131236407;
        rolling_menu_bathroom = 2131236504;
        rolling_menu_clean = 2131236505;
        rolling_menu_energy = 2131236506;
        rolling_menu_environment = 2131236507;
        rolling_menu_film = 2131236508;
        rolling_menu_health = 2131236509;
        rolling_menu_kitchen = 2131236512;
        rolling_menu_light = 2131236513;
        rolling_menu_public = 2131236514;
        rolling_menu_rim = 2131236515;
        rolling_menu_routing = 2131236516;
        rolling_menu_safety = 2131236517;
        // These shape_card values fall inside the gaps left between the initialized shape_card
        // fields. For example, 2131236911 lies between 2131236910 and 2131236912, and 2131236914
        // and 2131236915 follow shape_card_devices_low (2131236913). Keep each value matched to
        // its name, because an ID swap shows the wrong drawable without any error.
        shape_card_content = 2131236911;
        shape_card_footer = 2131236914;
        shape_card_header = 2131236915;
        shape_card_one_data_bg = 2131236917;
        shape_goods_card_background = 2131236970;
        supervalue_new_big_card_blue_bg = 2131237270;
        supervalue_new_blue_bg = 2131237271;
        supervalue_new_red_bg = 2131237272;
    }
}
