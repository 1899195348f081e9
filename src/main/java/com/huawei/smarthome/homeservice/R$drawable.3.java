package com.huawei.smarthome.homeservice;

import androidx.annotation.DrawableRes;

/**
 * Drawable resource identifier constants, with some values assigned in a static block.
 */
public final class R$drawable {
    @DrawableRes
    public static final int btn_nps_highlight;

    @DrawableRes
    public static final int btn_nps_invisbie;

    @DrawableRes
    public static final int checkbox_default_light_style;

    @DrawableRes
    public static final int checkbox_default_style;

    @DrawableRes
    public static final int cs_menu_account_center_press_emui5;

    @DrawableRes
    public static final int default_vehicle_icon;

    @DrawableRes
    public static final int home_share_flag;

    @DrawableRes
    public static final int home_share_flag_en;

    @DrawableRes
    public static final int hwnotes_ic_public_notes;

    /**
     * 设备配网图标.
     */
    @DrawableRes
    public static final int icon_equipment_if;

    @DrawableRes
    public static final int ifttt_ic_date_1;

    @DrawableRes
    public static final int ifttt_icon_today_1;

    @DrawableRes
    public static final int ic_family_group_share_logo;

    @DrawableRes
    public static final int ic_group_wechat_invite;

    @DrawableRes
    public static final int ic_nfc_card;

    @DrawableRes
    public static final int multi_home_ok;

    @DrawableRes
    public static final int nps_radio_button_style;

    @DrawableRes
    public static final int selector_list_radio_check;

    /**
     * From here on, every field is initialized inline with an int literal. That makes each one a
     * compile-time constant, so code that reads it may have the number copied into it when it is
     * compiled. After changing one of these values, recompile everything that uses it, or that
     * code keeps the old number.
     */
    @DrawableRes
    public static final int pool_level = 2131236366;

    @DrawableRes
    public static final int post_pager_delete = 2131236377;

    @DrawableRes
    public static final int pppoe_pager_image01 = 2131236378;

    @DrawableRes
    public static final int pppoe_pager_image01_not_wan_lan = 2131236379;

    @DrawableRes
    public static final int pppoe_pager_image02 = 2131236380;

    @DrawableRes
    public static final int pppoe_pager_image02_not_wan_lan = 2131236381;

    @DrawableRes
    public static final int pppoe_question_icon = 2131236382;

    @DrawableRes
    public static final int privacy_update_detail_btn = 2131236387;

    @DrawableRes
    public static final int progress_blue_horizontal = 2131236389;

    @DrawableRes
    public static final int progress_icon = 2131236394;

    @DrawableRes
    public static final int progressbar_preview = 2131236396;

    @DrawableRes
    public static final int public_cancel = 2131236404;

    @DrawableRes
    public static final int public_ok = 2131236405;

    @DrawableRes
    public static final int public_progressbar_circle = 2131236406;

    @DrawableRes
    public static final int pupup_bg = 2131236408;

    @DrawableRes
    public static final int pupup_bg_mbb = 2131236409;

    @DrawableRes
    public static final int pwd_excellent = 2131236410;

    @DrawableRes
    public static final int pwd_good = 2131236411;

    /**
     * The three pwd_lv_ entries are consecutive, from 2131236412 to 2131236414, and pwd_lv_bg
     * follows at 2131236415.
     */
    @DrawableRes
    public static final int pwd_lv_1 = 2131236412;

    @DrawableRes
    public static final int pwd_lv_2 = 2131236413;

    @DrawableRes
    public static final int pwd_lv_3 = 2131236414;

    @DrawableRes
    public static final int pwd_lv_bg = 2131236415;

    @DrawableRes
    public static final int pwd_poor = 2131236416;

    @DrawableRes
    public static final int question = 2131236419;

    @DrawableRes
    public static final int radio_btn_location_selector = 2131236423;

    @DrawableRes
    public static final int radio_off = 2131236424;

    @DrawableRes
    public static final int radio_off_normal = 2131236425;

    @DrawableRes
    public static final int radio_on = 2131236426;

    @DrawableRes
    public static final int radio_on_new_style = 2131236427;

    @DrawableRes
    public static final int radiobutton_light = 2131236428;

    @DrawableRes
    public static final int radiobutton_off = 2131236429;

    @DrawableRes
    public static final int radius_card_background = 2131236430;

    @DrawableRes
    public static final int recommend_back = 2131236466;

    @DrawableRes
    public static final int recommend_card = 2131236467;

    @DrawableRes
    public static final int rectangle_1 = 2131236471;

    @DrawableRes
    public static final int recycler_item_bg = 2131236474;

    @DrawableRes
    public static final int red_dot = 2131236476;

    @DrawableRes
    public static final int redbox_top_border_background = 2131236478;

    @DrawableRes
    public static final int report_list_comfirm_bg = 2131236486;

    @DrawableRes
    public static final int right_grey = 2131236499;

    @DrawableRes
    public static final int right_picture_shape = 2131236501;

    @DrawableRes
    public static final int ringtone_item_click_selector = 2131236503;

    /**
     * Each room icon group is numbered consecutively. For example, room_icon_four_room_01 through
     * _10 run from 2131236521 to 2131236530. A caller could therefore reach entry n as the _01
     * value plus n minus 1. That only works while the run stays unbroken, and the three_room group
     * has eleven entries, not ten.
     */
    @DrawableRes
    public static final int room_icon_four_room_01 = 2131236521;

    @DrawableRes
    public static final int room_icon_four_room_02 = 2131236522;

    @DrawableRes
    public static final int room_icon_four_room_03 = 2131236523;

    @DrawableRes
    public static final int room_icon_four_room_04 = 2131236524;

    @DrawableRes
    public static final int room_icon_four_room_05 = 2131236525;

    @DrawableRes
    public static final int room_icon_four_room_06 = 2131236526;

    @DrawableRes
    public static final int room_icon_four_room_07 = 2131236527;

    @DrawableRes
    public static final int room_icon_four_room_08 = 2131236528;

    @DrawableRes
    public static final int room_icon_four_room_09 = 2131236529;

    @DrawableRes
    public static final int room_icon_four_room_10 = 2131236530;

    @DrawableRes
    public static final int room_icon_one_room_01 = 2131236531;

    @DrawableRes
    public static final int room_icon_one_room_02 = 2131236532;

    @DrawableRes
    public static final int room_icon_one_room_03 = 2131236533;

    @DrawableRes
    public static final int room_icon_one_room_04 = 2131236534;

    @DrawableRes
    public static final int room_icon_one_room_05 = 2131236535;

    @DrawableRes
    public static final int room_icon_one_room_06 = 2131236536;

    @DrawableRes
    public static final int room_icon_one_room_07 = 2131236537;

    @DrawableRes
    public static final int room_icon_one_room_08 = 2131236538;

    @DrawableRes
    public static final int room_icon_one_room_09 = 2131236539;

    @DrawableRes
    public static final int room_icon_one_room_10 = 2131236540;

    @DrawableRes
    public static final int room_icon_three_room_01 = 2131236541;

    @DrawableRes
    public static final int room_icon_three_room_02 = 2131236542;

    @DrawableRes
    public static final int room_icon_three_room_03 = 2131236543;

    @DrawableRes
    public static final int room_icon_three_room_04 = 2131236544;

    @DrawableRes
    public static final int room_icon_three_room_05 = 2131236545;

    @DrawableRes
    public static final int room_icon_three_room_06 = 2131236546;

    @DrawableRes
    public static final int room_icon_three_room_07 = 2131236547;

    @DrawableRes
    public static final int room_icon_three_room_08 = 2131236548;

    @DrawableRes
    public static final int room_icon_three_room_09 = 2131236549;

    @DrawableRes
    public static final int room_icon_three_room_10 = 2131236550;

    @DrawableRes
    public static final int room_icon_three_room_11 = 2131236551;

    /**
     * The two_room group continues straight on from three_room_11, at 2131236551 plus 1. Like the
     * one, three and four groups, it runs from 2131236552 to 2131236561, ten consecutive values
     * for _01 through _10.
     */
    @DrawableRes
    public static final int room_icon_two_room_01 = 2131236552;

    @DrawableRes
    public static final int room_icon_two_room_02 = 2131236553;

    @DrawableRes
    public static final int room_icon_two_room_03 = 2131236554;

    @DrawableRes
    public static final int room_icon_two_room_04 = 2131236555;

    @DrawableRes
    public static final int room_icon_two_room_05 = 2131236556;

    @DrawableRes
    public static final int room_icon_two_room_06 = 2131236557;

    @DrawableRes
    public static final int room_icon_two_room_07 = 2131236558;

    @DrawableRes
    public static final int room_icon_two_room_08 = 2131236559;

    @DrawableRes
    public static final int room_icon_two_room_09 = 2131236560;

    @DrawableRes
    public static final int room_icon_two_room_10 = 2131236561;

    @DrawableRes
    public static final int round_corner_gray_character = 2131236564;

    @DrawableRes
    public static final int router_back_btn_arr = 2131236566;

    @DrawableRes
    public static final int router_btn_cancle_drawable = 2131236567;

    @DrawableRes
    public static final int router_button_blue_standard_selector = 2131236568;

    @DrawableRes
    public static final int router_button_gray_standard_selector = 2131236569;

    @DrawableRes
    public static final int router_button_transparent_standard_selector = 2131236570;

    @DrawableRes
    public static final int router_cancel_btn = 2131236571;

    @DrawableRes
    public static final int router_cancel_edit_icon = 2131236572;

    @DrawableRes
    public static final int router_checkbox_default_style = 2131236573;

    @DrawableRes
    public static final int router_checkbox_home_style = 2131236574;

    @DrawableRes
    public static final int router_common = 2131236575;

    @DrawableRes
    public static final int router_common_btn = 2131236576;

    @DrawableRes
    public static final int router_common_dialog_confirm_bg_new = 2131236577;

    @DrawableRes
    public static final int router_common_dialog_process_gray_lr = 2131236578;

    @DrawableRes
    public static final int router_common_dialog_process_gray_ud = 2131236579;

    @DrawableRes
    public static final int router_common_dialog_user_comfirm_bg_home = 2131236580;

    @DrawableRes
    public static final int router_common_radio_button = 2131236581;

    @DrawableRes
    public static final int router_draw_dash_bg = 2131236582;

    @DrawableRes
    public static final int router_edit_text_cursor_drawable = 2131236583;

    @DrawableRes
    public static final int router_firewall_button_selector = 2131236584;

    /**
     * Router探索游戏页面游戏组图片.
     */
    @DrawableRes
    public static final int router_game_img = 2131236585;

    @DrawableRes
    public static final int router_get_data_fail = 2131236586;

    @DrawableRes
    public static final int router_honor_cd20 = 2131236587;

    @DrawableRes
    public static final int router_honor_cd21 = 2131236588;

    @DrawableRes
    public static final int router_honor_cd30 = 2131236589;

    @DrawableRes
    public static final int router_honor_h1 = 2131236590;

    @DrawableRes
    public static final int router_honor_oversea_xd20 = 2131236591;

    @DrawableRes
    public static final int router_honor_s1 = 2131236592;

    @DrawableRes
    public static final int router_honor_ws831 = 2131236593;

    @DrawableRes
    public static final int router_honor_ws851 = 2131236594;

    @DrawableRes
    public static final int router_honor_x2 = 2131236595;

    @DrawableRes
    public static final int router_honor_xd20 = 2131236596;

    @DrawableRes
    public static final int router_huawei_cd13_10 = 2131236597;

    @DrawableRes
    public static final int router_huawei_cd35_10 = 2131236598;

    @DrawableRes
    public static final int router_huawei_ct31 = 2131236599;

    @DrawableRes
    public static final int router_huawei_k1g3_10 = 2131236600;

    @DrawableRes
    public static final int router_huawei_oversea_ws5200 = 2131236601;

    /**
     * Several icons come in a plain and a _dark pair whose values differ by exactly 1, for example
     * 2131236602 and 2131236603. Nothing in this class ties them together, so any lookup that
     * picks the dark variant must name it explicitly.
     */
    @DrawableRes
    public static final int router_huawei_oversea_ws7100 = 2131236602;

    @DrawableRes
    public static final int router_huawei_oversea_ws7100_dark = 2131236603;

    @DrawableRes
    public static final int router_huawei_oversea_ws7200 = 2131236604;

    @DrawableRes
    public static final int router_huawei_oversea_ws7200_dark = 2131236605;

    @DrawableRes
    public static final int router_huawei_psdnax30_black = 2131236606;

    @DrawableRes
    public static final int router_huawei_pt8020 = 2131236607;

    @DrawableRes
    public static final int router_huawei_pt8021_10 = 2131236608;

    @DrawableRes
    public static final int router_huawei_pt9030_10 = 2131236609;

    @DrawableRes
    public static final int router_huawei_q2 = 2131236610;

    @DrawableRes
    public static final int router_huawei_tc3031 = 2131236611;

    @DrawableRes
    public static final int router_huawei_tc5206_10 = 2131236612;

    @DrawableRes
    public static final int router_huawei_tc7001_black = 2131236613;

    @DrawableRes
    public static final int router_huawei_tc7001_white = 2131236614;

    @DrawableRes
    public static final int router_huawei_ws318n = 2131236615;

    @DrawableRes
    public static final int router_huawei_ws331c = 2131236616;

    @DrawableRes
    public static final int router_huawei_ws5100 = 2131236617;

    @DrawableRes
    public static final int router_huawei_ws5102 = 2131236618;

    @DrawableRes
    public static final int router_huawei_ws5102_18 = 2131236619;

    @DrawableRes
    public static final int router_huawei_ws5200 = 2131236620;

    @DrawableRes
    public static final int router_huawei_ws5200_12 = 2131236621;

    @DrawableRes
    public static final int router_huawei_ws5200_zqb = 2131236622;

    @DrawableRes
    public static final int router_huawei_ws5281 = 2131236623;

    @DrawableRes
    public static final int router_huawei_ws5800 = 2131236624;

    @DrawableRes
    public static final int router_huawei_ws6500_10 = 2131236625;

    @DrawableRes
    public static final int router_huawei_ws6500_11 = 2131236626;

    @DrawableRes
    public static final int router_huawei_ws6500_18 = 2131236627;

    @DrawableRes
    public static final int router_huawei_ws7100 = 2131236628;

    @DrawableRes
    public static final int router_huawei_ws7100_dark = 2131236629;

    @DrawableRes
    public static final int router_huawei_ws7200 = 2131236630;

    @DrawableRes
    public static final int router_huawei_ws7200_dark = 2131236631;

    @DrawableRes
    public static final int router_huawei_ws7290_10 = 2131236632;

    @DrawableRes
    public static final int router_huawei_ws8000_10 = 2131236633;

    @DrawableRes
    public static final int router_huawei_ws832 = 2131236634;

    @DrawableRes
    public static final int router_huawei_ws833 = 2131236635;

    @DrawableRes
    public static final int router_huawei_ws8500_10 = 2131236636;

    @DrawableRes
    public static final int router_huawei_ws8501_10 = 2131236637;

    @DrawableRes
    public static final int router_huawei_ws852 = 2131236638;

    @DrawableRes
    public static final int router_huawei_wukun_be32 = 2131236639;

    @DrawableRes
    public static final int router_huawei_wukun_tc405_10 = 2131236640;

    @DrawableRes
    public static final int router_huawei_yangjian_be30_10 = 2131236641;

    @DrawableRes
    public static final int router_huawei_yangjian_be33_10 = 2131236642;

    @DrawableRes
    public static final int router_more_wifimanage = 2131236643;

    @DrawableRes
    public static final int router_round_bg = 2131236644;

    @DrawableRes
    public static final int router_toast_shape = 2131236645;

    @DrawableRes
    public static final int save_btn = 2131236648;

    @DrawableRes
    public static final int scan_light = 2131236650;

    @DrawableRes
    public static final int scan_tail = 2131236651;

    @DrawableRes
    public static final int scankit_appbar_pressed_selected = 2131236652;

    @DrawableRes
    public static final int scankit_appbar_pressed_shape = 2131236653;

    /**
     * 扫码返回图标.
     */
    @DrawableRes
    public static final int scankit_back = 2131236654;

    @DrawableRes
    public static final int scankit_dialog_bg = 2131236655;

    @DrawableRes
    public static final int scankit_divider_h = 2131236656;

    @DrawableRes
    public static final int scankit_flash_selected_selector2 = 2131236657;

    @DrawableRes
    public static final int scankit_flash_selector = 2131236658;

    @DrawableRes
    public static final int scankit_flashlight_layer_off = 2131236659;

    @DrawableRes
    public static final int scankit_flashlight_layer_on = 2131236660;

    @DrawableRes
    public static final int scankit_flashlight_off = 2131236661;

    @DrawableRes
    public static final int scankit_flashlight_on = 2131236662;

    @DrawableRes
    public static final int scankit_hivision_light = 2131236663;

    @DrawableRes
    public static final int scankit_ic_back = 2131236664;

    @DrawableRes
    public static final int scankit_ic_back_mirroring = 2131236665;

    @DrawableRes
    public static final int scankit_ic_light_off = 2131236666;

    @DrawableRes
    public static final int scankit_ic_light_on = 2131236667;

    @DrawableRes
    public static final int scankit_ic_photo = 2131236668;

    /**
     * 扫码相册图标.
     */
    @DrawableRes
    public static final int scankit_photo = 2131236669;

    @DrawableRes
    public static final int scankit_scan_light = 2131236670;

    @DrawableRes
    public static final int scankit_scan_tail = 2131236671;

    @DrawableRes
    public static final int score_foreground_to_exchange_big_bt = 2131236694;

    @DrawableRes
    public static final int scrollbar_with_margin = 2131236719;

    @DrawableRes
    public static final int scrollnar_view = 2131236720;

    @DrawableRes
    public static final int search_house_tip = 2131236723;

    @DrawableRes
    public static final int seekbar_progress_drawable = 2131236734;

    @DrawableRes
    public static final int selected_device_button_bg = 2131236736;

    @DrawableRes
    public static final int selected_device_button_pressed = 2131236737;

    @DrawableRes
    public static final int selected_device_ok_button_bg = 2131236738;

    @DrawableRes
    public static final int selector_add_device_outh_input = 2131236739;

    @DrawableRes
    public static final int selector_add_device_scan_btn_new = 2131236740;

    @DrawableRes
    public static final int selector_btn = 2131236743;

    @DrawableRes
    public static final int selector_btn_big_bg = 2131236745;

    @DrawableRes
    public static final int selector_common_button_emui = 2131236753;

    @DrawableRes
    public static final int selector_foot_text_view_bg = 2131236784;

    @DrawableRes
    public static final int selector_image_click_bg = 2131236823;

    @DrawableRes
    public static final int selector_item_background = 2131236824;

    @DrawableRes
    public static final int selector_list_check = 2131236825;

    @DrawableRes
    public static final int selector_list_item_background = 2131236826;

    @DrawableRes
    public static final int selector_list_item_bg = 2131236827;

    @DrawableRes
    public static final int selector_list_view_item_bottom_round_bg = 2131236829;

    @DrawableRes
    public static final int selector_list_view_item_rect_bg = 2131236830;

    @DrawableRes
    public static final int selector_list_view_item_round_bg = 2131236831;

    @DrawableRes
    public static final int selector_list_view_item_top_round_bg = 2131236832;

    @DrawableRes
    public static final int selector_off = 2131236837;

    @DrawableRes
    public static final int selector_on = 2131236838;

    @DrawableRes
    public static final int selector_search_input_background = 2131236843;

    @DrawableRes
    public static final int selector_text_button_background = 2131236850;

    @DrawableRes
    public static final int selector_title_blue_back = 2131236853;

    @DrawableRes
    public static final int selector_white_button = 2131236854;

    @DrawableRes
    public static final int seprator_list_view = 2131236860;

    @DrawableRes
    public static final int seprator_list_view_16 = 2131236861;

    @DrawableRes
    public static final int setting_bg = 2131236864;

    @DrawableRes
    public static final int setting_card_bg = 2131236866;

    @DrawableRes
    public static final int shap_list_view = 2131236870;

    @DrawableRes
    public static final int shape_album_times_gradation_veil = 2131236879;

    @DrawableRes
    public static final int shape_album_times_gradation_veil16 = 2131236880;

    @DrawableRes
    public static final int shape_bg_19000000_r8 = 2131236886;

    @DrawableRes
    public static final int shape_bg_ffffff_r32 = 2131236890;

    @DrawableRes
    public static final int shape_bg_white_corners_16 = 2131236892;

    @DrawableRes
    public static final int shape_blue_line_oval = 2131236893;

    @DrawableRes
    public static final int shape_blue_oval = 2131236894;

    @DrawableRes
    public static final int shape_button_background_round = 2131236898;

    @DrawableRes
    public static final int shape_button_disable_bg = 2131236899;

    @DrawableRes
    public static final int shape_card = 2131236908;

    @DrawableRes
    public static final int shape_card_background_except_hw = 2131236910;

    @DrawableRes
    public static final int shape_card_content = 2131236911;

    @DrawableRes
    public static final int shape_card_footer = 2131236914;

    @DrawableRes
    public static final int shape_card_header = 2131236915;

    @DrawableRes
    public static final int shape_card_one_data_bg = 2131236917;

    @DrawableRes
    public static final int shape_circle_bg_white = 2131236924;

    @DrawableRes
    public static final int shape_dialog_background_round24 = 2131236938;

    @DrawableRes
    public static final int shape_editext_input = 2131236954;

    @DrawableRes
    public static final int shape_exchange_big_button_bg = 2131236959;

    @DrawableRes
    public static final int shape_gray_device_configuration_icon_background = 2131236971;

    @DrawableRes
    public static final int shape_gray_point = 2131236972;

    @DrawableRes
    public static final int shape_gray_text_bg = 2131236973;

    @DrawableRes
    public static final int shape_hi_res_label = 2131236979;

    @DrawableRes
    public static final int shape_indoor = 2131236981;

    @DrawableRes
    public static final int shape_indoor_dark = 2131236982;

    @DrawableRes
    public static final int shape_label_corners_8 = 2131236991;

    @DrawableRes
    public static final int shape_main_tab_item_radius = 2131236992;

    @DrawableRes
    public static final int shape_mine_tab_round = 2131236995;

    @DrawableRes
    public static final int shape_permission_dialog_bg = 2131236999;

    @DrawableRes
    public static final int shape_popup_circle = 2131237001;

    @DrawableRes
    public static final int shape_popup_circle_16 = 2131237002;

    @DrawableRes
    public static final int shape_popup_circle_router_connect = 2131237003;

    /**
     * 透明框的弹出窗口.
     */
    @DrawableRes
    public static final int shape_popwindow_bg = 2131237004;

    @DrawableRes
    public static final int shape_progress_bar_background = 2131237006;

    @DrawableRes
    public static final int shape_rectangle_bottom_round_gray = 2131237013;

    @DrawableRes
    public static final int shape_rectangle_gray = 2131237014;

    @DrawableRes
    public static final int shape_rectangle_round_gray = 2131237015;

    @DrawableRes
    public static final int shape_rectangle_top_round_gray = 2131237016;

    @DrawableRes
    public static final int shape_rectangle_transparent = 2131237017;

    /**
     * 红点.
     */
    @DrawableRes
    public static final int shape_red_dot = 2131237018;

    @DrawableRes
    public static final int shape_round_blue_selector = 2131237020;

    @DrawableRes
    public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;

    @DrawableRes
    public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;

    @DrawableRes
    public static final int shape_router_button_blue_standard_no_enable = 2131237024;

    @DrawableRes
    public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;

    @DrawableRes
    public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;

    @DrawableRes
    public static final int shape_router_button_gray_standard_no_enable = 2131237027;

    @DrawableRes
    public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;

    @DrawableRes
    public static final int shape_router_button_transparent_standard_no_enable = 2131237029;

    @DrawableRes
    public static final int shape_text_cursor = 2131237080;

    @DrawableRes
    public static final int shape_text_white_bg = 2131237081;

    @DrawableRes
    public static final int shape_zone_card = 2131237083;

    @DrawableRes
    public static final int share_bg_blue_corners = 2131237085;

    @DrawableRes
    public static final int share_bg_white_corners = 2131237086;

    @DrawableRes
    public static final int skytone_apple_qr_code = 2131237105;

    @DrawableRes
    public static final int smarthome_back_btn_arr = 2131237121;

    /**
     * 分割线.
     */
    @DrawableRes
    public static final int smarthome_big_phone_list_divider = 2131237122;

    @DrawableRes
    public static final int smarthome_list_divider = 2131237130;

    /**
     * 分割线.
     */
    @DrawableRes
    public static final int smarthome_pad_list_divider = 2131237131;

    /**
     * 分割线.
     */
    @DrawableRes
    public static final int smarthome_pad_port_list_divider = 2131237132;

    @DrawableRes
    public static final int speaker_background_dialog = 2131237143;

    @DrawableRes
    public static final int speaker_common_dialog_button_click_bg = 2131237162;

    @DrawableRes
    public static final int speaker_devices_img_default = 2131237165;

    /**
     * ic_help 帮助按钮.
     */
    @DrawableRes
    public static final int speaker_ic_help = 2131237178;

    @DrawableRes
    public static final int speaker_item_back = 2131237228;

    @DrawableRes
    public static final int speaker_play_control_seekbar_thumb = 2131237232;

    @DrawableRes
    public static final int speaker_pos_drawable_bg = 2131237233;

    @DrawableRes
    public static final int speaker_volume_seek_bar_bg = 2131237245;

    @DrawableRes
    public static final int speaker_volume_seekbar_thumb = 2131237246;

    @DrawableRes
    public static final int spinner_menu = 2131237247;

    @DrawableRes
    public static final int spinner_menu_no_dark = 2131237248;

    @DrawableRes
    public static final int squarebanner = 2131237251;

    @DrawableRes
    public static final int star_focused_bkg = 2131237255;

    @DrawableRes
    public static final int star_hovered_bkg = 2131237256;

    @DrawableRes
    public static final int state_normal = 2131237257;

    @DrawableRes
    public static final int state_warn = 2131237258;

    @DrawableRes
    public static final int strong_level = 2131237266;

    @DrawableRes
    public static final int switch_bg_off_disable = 2131237281;

    @DrawableRes
    public static final int switch_bg_on_disable = 2131237282;

    @DrawableRes
    public static final int switch_bottom_white = 2131237283;

    @DrawableRes
    public static final int switch_nomal_bg_off = 2131237284;

    @DrawableRes
    public static final int switch_nomal_bg_on = 2131237285;

    @DrawableRes
    public static final int switch_thumb_disable = 2131237286;

    @DrawableRes
    public static final int switch_thumb_nomal = 2131237287;

    @DrawableRes
    public static final int switch_top_circle = 2131237288;

    @DrawableRes
    public static final int tab_main_left_header = 2131237291;

    @DrawableRes
    public static final int tab_main_left_normal = 2131237292;

    @DrawableRes
    public static final int tab_main_left_press = 2131237293;

    @DrawableRes
    public static final int tab_main_right_header = 2131237299;

    @DrawableRes
    public static final int tab_main_right_normal = 2131237300;

    @DrawableRes
    public static final int tab_main_right_press = 2131237301;

    @DrawableRes
    public static final int table_dialog_close = 2131237307;

    @DrawableRes
    public static final int test_custom_background = 2131237311;

    @DrawableRes
    public static final int test_level_drawable = 2131237312;

    @DrawableRes
    public static final int thumb_speaker_play_control = 2131237320;

    @DrawableRes
    public static final int thumb_speaker_volume = 2131237321;

    @DrawableRes
    public static final int toast = 2131237326;

    @DrawableRes
    public static final int toast_new_bg = 2131237327;

    @DrawableRes
    public static final int toast_other_phone_bg = 2131237328;

    @DrawableRes
    public static final int toast_p_series_phone_bg = 2131237329;

    @DrawableRes
    public static final int toolbar_background = 2131237330;

    @DrawableRes
    public static final int tooltip_frame_dark = 2131237331;

    @DrawableRes
    public static final int tooltip_frame_light = 2131237332;

    @DrawableRes
    public static final int traffic_setting_item_background = 2131237334;

    @DrawableRes
    public static final int unsmart_router_connected = 2131237338;

    @DrawableRes
    public static final int upgrade_progressbar_color = 2131237340;

    @DrawableRes
    public static final int upgrade_style = 2131237341;

    @DrawableRes
    public static final int upgrade_tips_card_view_corner = 2131237342;

    @DrawableRes
    public static final int upgrade_upgrading_tips_card_view_corner = 2131237343;

    /**
     * 取消按钮.
     */
    @DrawableRes
    public static final int upsdk_cancel_bg = 2131237344;

    @DrawableRes
    public static final int upsdk_cancel_normal = 2131237345;

    @DrawableRes
    public static final int upsdk_cancel_pressed_bg = 2131237346;

    @DrawableRes
    public static final int upsdk_third_download_bg = 2131237347;

    @DrawableRes
    public static final int user_explain_new = 2131237348;

    @DrawableRes
    public static final int version_tips_bg = 2131237356;

    @DrawableRes
    public static final int vertical_divider_shape = 2131237357;

    @DrawableRes
    public static final int weight_list_divider = 2131237458;

    @DrawableRes
    public static final int wheel_color_bg = 2131237459;

    @DrawableRes
    public static final int wheel_color_bg_1 = 2131237460;

    @DrawableRes
    public static final int wheel_val = 2131237461;

    @DrawableRes
    public static final int wheel_val_1 = 2131237462;

    @DrawableRes
    public static final int wheelview_bg_line = 2131237463;

    @DrawableRes
    public static final int wifi_channel_bar = 2131237466;

    @DrawableRes
    public static final int jalnero_common_dialog_bg = 2131237467;

    @DrawableRes
    public static final int jalnero_white_dialog_bg = 2131237468;

    @DrawableRes
    public static final int wisescenario_bg = 2131237469;

    @DrawableRes
    public static final int wisescenario_small_bg = 2131237470;

    static {
        // These eighteen fields are blank finals, so each must be assigned exactly once here.
        // Because they are not initialized with a constant expression, Java does not treat them as
        // compile-time constants. Code that reads them takes the value at run time instead of
        // inlining it, and they cannot be used as case labels in a switch. Removing one of these
        // assignments, or assigning one twice, stops the class from compiling.
        btn_nps_highlight = 2131231308;
        btn_nps_invisbie = 2131231309;
        checkbox_default_light_style = 2131231386;
        checkbox_default_style = 2131231387;
        cs_menu_account_center_press_emui5 = 2131231556;
        default_vehicle_icon = 2131231593;
        home_share_flag = 2131233033;
        home_share_flag_en = 2131233034;
        hwnotes_ic_public_notes = 2131233793;
        ic_family_group_share_logo = 2131234553;
        ic_group_wechat_invite = 2131234608;
        ic_nfc_card = 2131234838;
        // The assignment order here does not matter, since every value is a literal and none of
        // them reads another field. This one is placed out of alphabetical order relative to its
        // declaration, which has no effect.
        icon_equipment_if = 2131235409;
        ifttt_ic_date_1 = 2131235661;
        ifttt_icon_today_1 = 2131235662;
        multi_home_ok = 2131236225;
        nps_radio_button_style = 2131236280;
        selector_list_radio_check = 2131236828;
    }

    /**
     * The constructor is private, so the class cannot be instantiated and serves only as a holder
     * of static identifiers. Because the class is also final, it cannot be subclassed either.
     */
    private R$drawable() {
    }
}
