package com.huawei.smarthome.devicecontrolh5;

/**
 * Drawable resource identifiers.
 */
public final class R$drawable {
    public static final int oem_scenario_card_round_background;
    public static final int oem_scenario_card_no_round_background;
    public static final int oem_scenario_card_round_top_left_right_background;
    public static final int oem_scenario_card_round_bottom_left_right_background;

    /**
     * Each value follows the Android resource ID layout: the top byte is the package (0x7F for the
     * app), the next byte is the resource type, and the low 16 bits are the entry index. For
     * example, 2131235882 is 0x7F08142A, which is type 0x08 and entry 0x142A. Since these are
     * compile-time constants, Java copies them into any class that reads them. Changing a value
     * without rebuilding those classes leaves them holding the old ID.
     */
    public static final int img_replace_ws6500_10_wrong = 2131235882;

    public static final int img_replace_ws6500_11_02 = 2131235883;

    public static final int img_replace_ws6500_11_03 = 2131235884;

    public static final int img_replace_ws6500_11_wrong = 2131235885;

    public static final int img_replace_x2_02 = 2131235886;

    public static final int img_replace_x2_03 = 2131235887;

    public static final int img_replace_x2_04 = 2131235888;

    public static final int img_scan_connect = 2131235889;

    public static final int img_ssid = 2131235892;

    public static final int img_welcome_bg = 2131235895;

    public static final int img_wifi_test_jiantou = 2131235896;

    public static final int img_zanwuhuxingtu = 2131235897;

    public static final int index_card_data_empty = 2131235898;

    public static final int index_common_appbar_back_black_bmp = 2131235899;

    public static final int index_common_appbar_back_white_bmp = 2131235900;

    public static final int index_common_appbar_cancel_black_bmp = 2131235901;

    public static final int index_common_appbar_cancel_white_bmp = 2131235902;

    public static final int index_common_appbar_share_black_bmp = 2131235903;

    public static final int index_common_appbar_share_wihte_bmp = 2131235904;

    public static final int index_common_appbar_time_black_bmp = 2131235905;

    public static final int index_common_appbar_time_white_bmp = 2131235906;

    public static final int index_empty_data_device_online_bg = 2131235907;

    public static final int index_empty_data_device_used_bg = 2131235908;

    public static final int index_empty_data_scenario_used_bg = 2131235909;

    public static final int index_empty_item_bg = 2131235910;

    public static final int index_ic_common_about = 2131235911;

    public static final int index_main_more_popup_window_bg = 2131235912;

    public static final int index_main_ranking_empty_data_pad_land_bg = 2131235913;

    public static final int index_main_ranking_empty_data_pad_land_bmp = 2131235914;

    public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bg = 2131235915;

    public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bmp = 2131235916;

    public static final int index_main_ranking_empty_data_phone_bg = 2131235917;

    public static final int index_main_ranking_empty_data_phone_bmp = 2131235918;

    public static final int index_main_ranking_pad_land_bg = 2131235919;

    public static final int index_main_ranking_pad_land_bmp = 2131235920;

    public static final int index_main_ranking_pad_land_shadowing_bg = 2131235921;

    public static final int index_main_ranking_pad_land_shadowing_bmp = 2131235922;

    public static final int index_main_ranking_pad_portal_mate_xs_bg = 2131235923;

    public static final int index_main_ranking_pad_portal_mate_xs_bmp = 2131235924;

    public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bg = 2131235925;

    public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bmp = 2131235926;

    public static final int index_main_ranking_phone_bg = 2131235927;

    public static final int index_main_ranking_phone_bmp = 2131235928;

    public static final int index_main_ranking_phone_shadowing_bg = 2131235929;

    public static final int index_main_ranking_phone_shadowing_bmp = 2131235930;

    public static final int index_rank_first = 2131235931;

    public static final int index_rank_second = 2131235932;

    public static final int index_rank_third = 2131235933;

    public static final int index_scenario_default_img = 2131235934;

    public static final int index_sub_title_bg = 2131235935;

    public static final int index_usage_detail_item_bg = 2131235936;

    public static final int index_usage_detail_item_default_bg = 2131235937;

    public static final int index_usage_detail_title_bg = 2131235938;

    public static final int index_weekly_report_left_device_online_bmp = 2131235939;

    public static final int index_weekly_report_left_scene_bmp = 2131235940;

    public static final int index_weekly_report_matex_top_inset_bg_bmp = 2131235941;

    public static final int index_weekly_report_normal_top_inset_bg_bmp = 2131235942;

    public static final int index_weekly_report_pad_land_top_inset_bg_bmp = 2131235943;

    public static final int index_weekly_report_right_device_bmp = 2131235944;

    public static final int input_code_click_bg = 2131235947;

    public static final int input_code_click_bg_shape_rectangle_gray = 2131235948;

    public static final int input_edit_normal = 2131235949;

    public static final int input_edit_wrong = 2131235950;

    public static final int input_focus_or_not = 2131235951;

    public static final int item_background_shape = 2131235956;

    public static final int item_click_selector = 2131235957;

    public static final int js_res_img_cs_arrow_right = 2131235960;

    public static final int js_res_img_hires_ic_arrow_grey_dark = 2131235961;

    public static final int js_res_img_mine_kugoumusic_ic_vip_kugou_off = 2131235962;

    public static final int js_res_img_mine_membercenter_ic_vip_hw_off = 2131235963;

    public static final int js_res_img_mine_membercenter_ic_vip_ts_off = 2131235964;

    public static final int js_res_img_mine_membercenter_ic_vip_ts_on = 2131235965;

    public static final int js_res_img_public_ic_public_back_white = 2131235966;

    public static final int jssdk_ic_wifi = 2131235967;

    public static final int launcher_icon_logo_pad = 2131236025;

    public static final int launcher_icon_logo_phone = 2131236026;

    public static final int learn_failure_alert = 2131236028;

    public static final int learn_router_config_one_step = 2131236029;

    public static final int learn_router_config_success_failure_process = 2131236030;

    public static final int learn_success_alert = 2131236031;

    public static final int light_default = 2131236035;

    public static final int lingxiao_logo = 2131236039;

    public static final int list_divider = 2131236040;

    public static final int list_divider_click = 2131236041;

    public static final int list_view_driver = 2131236044;

    public static final int listview_bg = 2131236046;

    public static final int lite_control_all_control_device_icon_bg = 2131236047;

    public static final int lite_control_all_control_left = 2131236048;

    public static final int lite_control_all_control_right = 2131236049;

    public static final int lite_control_device_group_left_bg = 2131236050;

    public static final int lite_control_device_group_right_bg = 2131236051;

    /**
     * The fifteen frames 00000 through 00014 have consecutive IDs, from 2131236061 to 2131236075.
     * Code that computes a frame as the first ID plus an offset only works while that order holds
     * and no entry is placed between them.
     */
    public static final int loading_50dp_00000 = 2131236061;

    public static final int loading_50dp_00001 = 2131236062;

    public static final int loading_50dp_00002 = 2131236063;

    public static final int loading_50dp_00003 = 2131236064;

    public static final int loading_50dp_00004 = 2131236065;

    public static final int loading_50dp_00005 = 2131236066;

    public static final int loading_50dp_00006 = 2131236067;

    public static final int loading_50dp_00007 = 2131236068;

    public static final int loading_50dp_00008 = 2131236069;

    public static final int loading_50dp_00009 = 2131236070;

    public static final int loading_50dp_00010 = 2131236071;

    public static final int loading_50dp_00011 = 2131236072;

    public static final int loading_50dp_00012 = 2131236073;

    public static final int loading_50dp_00013 = 2131236074;

    public static final int loading_50dp_00014 = 2131236075;

    public static final int location_dialog_user_comfirm_bg = 2131236093;

    public static final int logo_eyewear = 2131236099;

    public static final int lottery_share_wechat = 2131236118;

    public static final int lottery_share_wx_moments = 2131236121;

    public static final int m3_appbar_background = 2131236124;

    public static final int m3_popupmenu_background_overlay = 2131236125;

    public static final int m3_radiobutton_ripple = 2131236126;

    public static final int m3_selection_control_ripple = 2131236127;

    public static final int m3_tabs_background = 2131236128;

    public static final int m3_tabs_line_indicator = 2131236129;

    public static final int m3_tabs_rounded_line_indicator = 2131236130;

    public static final int m3_tabs_transparent_background = 2131236131;

    public static final int main_current_speaker_info = 2131236132;

    public static final int main_speaker_list_back = 2131236133;

    public static final int main_tip_info = 2131236134;

    public static final int manual_diagnosis = 2131236135;

    public static final int manual_icon_click = 2131236136;

    public static final int maps_blue_dot = 2131236137;

    public static final int material_cursor_drawable = 2131236138;

    public static final int material_ic_calendar_black_24dp = 2131236139;

    public static final int material_ic_clear_black_24dp = 2131236140;

    public static final int material_ic_edit_black_24dp = 2131236141;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131236142;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131236143;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131236144;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131236145;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131236146;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131236147;

    public static final int mbb_guide_ic_warning = 2131236148;

    public static final int mbb_img_insert_sim = 2131236149;

    public static final int mbb_img_no_sim = 2131236150;

    public static final int mbb_selector_save_btn = 2131236151;

    public static final int mbb_shape_4g_signal_progress_bg = 2131236152;

    public static final int mbb_shape_4g_signal_score_progress = 2131236153;

    public static final int mbb_shape_5g_signal_progress_bg = 2131236154;

    public static final int mbb_shape_5g_signal_score_progress = 2131236155;

    public static final int mbb_shape_button_bg_emui10 = 2131236156;

    public static final int mbb_shape_location_bg_dialog = 2131236157;

    public static final int mbb_shape_location_divide_form = 2131236158;

    public static final int mbb_shape_popup_emui9 = 2131236159;

    public static final int mbb_shape_update_button_bg = 2131236160;

    public static final int mbb_shape_vertical_dotted_line = 2131236161;

    public static final int mbb_slave_router_icon = 2131236162;

    public static final int mbb_style_radio_button = 2131236163;

    public static final int media_card_view_bottom_corner = 2131236164;

    public static final int media_card_view_bottom_left_corner = 2131236165;

    public static final int media_card_view_bottom_right_corner = 2131236166;

    public static final int media_card_view_corner = 2131236167;

    public static final int media_card_view_top_corner = 2131236168;

    public static final int media_card_view_top_left_corner = 2131236169;

    public static final int media_card_view_top_right_corner = 2131236170;

    public static final int media_red_pointer = 2131236171;

    public static final int medium_level = 2131236172;

    public static final int menu_layout_event = 2131236174;

    public static final int message_service_bg = 2131236185;

    public static final int mine_about_drawable = 2131236192;

    public static final int mine_arrow_right = 2131236194;

    public static final int mine_show_qr = 2131236204;

    public static final int mix_guide_description = 2131236206;

    public static final int more_bg = 2131236209;

    public static final int msg_state_failed = 2131236212;

    public static final int mtrl_dialog_background = 2131236213;

    public static final int mtrl_dropdown_arrow = 2131236214;

    public static final int mtrl_ic_arrow_drop_down = 2131236215;

    public static final int mtrl_ic_arrow_drop_up = 2131236216;

    public static final int mtrl_ic_cancel = 2131236217;

    public static final int mtrl_ic_error = 2131236218;

    public static final int mtrl_navigation_bar_item_background = 2131236219;

    public static final int mtrl_popupmenu_background = 2131236220;

    public static final int mtrl_popupmenu_background_overlay = 2131236221;

    public static final int mtrl_tabs_default_indicator = 2131236222;

    public static final int multi_home_card_background = 2131236223;

    public static final int multi_home_internal_card_bg = 2131236224;

    public static final int multi_home_ok = 2131236225;

    public static final int myna2_watermark = 2131236231;

    public static final int name_list_icon = 2131236232;

    public static final int navigation_empty_icon = 2131236233;

    public static final int net_config_item_bg = 2131236236;

    public static final int network_default = 2131236237;

    public static final int network_error = 2131236238;

    public static final int network_select_arror = 2131236239;

    public static final int network_select_arror_up = 2131236240;

    public static final int network_select_background = 2131236241;

    public static final int no_data_img = 2131236256;

    public static final int no_network_wlan = 2131236258;

    public static final int nocamera_card_bg = 2131236263;

    public static final int node_modules_reactnavigation_elements_src_assets_backicon = 2131236264;

    public static final int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131236265;

    public static final int notification_action_background = 2131236267;

    public static final int notification_bg = 2131236268;

    public static final int notification_bg_low = 2131236269;

    public static final int notification_bg_low_normal = 2131236270;

    public static final int notification_bg_low_pressed = 2131236271;

    public static final int notification_bg_normal = 2131236272;

    public static final int notification_bg_normal_pressed = 2131236273;

    public static final int notification_icon_background = 2131236274;

    public static final int notification_template_icon_bg = 2131236275;

    public static final int notification_template_icon_low_bg = 2131236276;

    public static final int notification_tile_bg = 2131236277;

    public static final int notify_panel_notification_icon_bg = 2131236278;

    public static final int nps_list_item_divider = 2131236279;

    public static final int nps_radio_button_style = 2131236280;

    public static final int oem_list_item_bg = 2131236281;

    public static final int offline_help_tips = 2131236288;

    public static final int online_course_dialog_bg = 2131236290;

    public static final int open_mode = 2131236291;

    public static final int over = 2131236298;

    public static final int over_new = 2131236299;

    public static final int oversea_7100_white_02 = 2131236301;

    public static final int oversea_7100_white_03 = 2131236302;

    public static final int oversea_7100_white_wrong = 2131236303;

    public static final int oversea_7200_black_03 = 2131236304;

    public static final int oversea_7200_black_wrong = 2131236305;

    public static final int oversea_7200_blcak_02 = 2131236306;

    public static final int oversea_xd20_white_02 = 2131236308;

    public static final int oversea_xd20_white_03 = 2131236309;

    public static final int oversea_xd20_white_wrong = 2131236310;

    public static final int package_no_installation_device = 2131236311;

    public static final int passenger_delete_icon = 2131236312;

    public static final int passenger_head_icon;

    public static final int passenger_nobody = 2131236314;

    public static final int password_excellent = 2131236315;

    public static final int password_good = 2131236316;

    public static final int password_poor = 2131236317;

    public static final int passwordcheckbox = 2131236318;

    public static final int perrier_add_subclass_device_loading = 2131236319;

    public static final int perrier_background_dialog = 2131236320;

    public static final int perrier_btn_01_normal_big = 2131236321;

    public static final int perrier_btn_01_pressed_big = 2131236322;

    public static final int perrier_checkbox_light = 2131236323;

    public static final int perrier_checkbox_off = 2131236324;

    public static final int perrier_common_dialog_button_click_bg = 2131236325;

    public static final int perrier_common_dialog_button_click_shape_rectangle_gray = 2131236326;

    public static final int perrier_common_dialog_user_comfirm_bg = 2131236327;

    public static final int perrier_devices_img_default = 2131236328;

    public static final int perrier_hwbutton_big_bg_stroked = 2131236329;

    public static final int perrier_hwradiobutton_checked_bg = 2131236330;

    public static final int perrier_hwradiobutton_checked_disable_bg = 2131236331;

    public static final int perrier_hwradiobutton_emui = 2131236332;

    public static final int perrier_hwradiobutton_off2on = 2131236333;

    public static final int perrier_hwradiobutton_on2off = 2131236334;

    public static final int perrier_hwradiobutton_unchecked_bg = 2131236335;

    public static final int perrier_hwradiobutton_unchecked_disable_bg = 2131236336;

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

    public static final int pic_default_backgroud = 2131236349;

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

    public static final int popup_menu_bg = 2131236367;

    public static final int popup_menu_bottom_bg = 2131236368;

    public static final int popup_menu_middle_bg = 2131236369;

    public static final int popup_menu_pressed_bg = 2131236370;

    public static final int popup_menu_select_bottom = 2131236371;

    public static final int popup_menu_select_middle = 2131236372;

    public static final int popup_menu_select_top = 2131236373;

    public static final int popup_menu_top_bg = 2131236374;

    public static final int popup_window_bg = 2131236375;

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

    public static final int progressbutton_progress_background = 2131236397;

    public static final int progressbutton_progress_dynamic = 2131236398;

    public static final int progressbutton_progressbar_bg_shape = 2131236399;

    public static final int progressbutton_progressbar_pressed_bg_shape = 2131236400;

    public static final int progressbutton_progressbar_progress_shape = 2131236401;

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

    public static final int qrcode = 2131236418;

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

    public static final int report_device_icon = 2131236484;

    public static final int report_device_online_icon = 2131236485;

    public static final int report_list_comfirm_bg = 2131236486;

    public static final int report_matex_top_inset_bg = 2131236487;

    public static final int report_pad_top_inset_bg = 2131236488;

    public static final int report_scene_icon = 2131236489;

    public static final int report_title = 2131236490;

    public static final int report_title_bg = 2131236491;

    public static final int report_top_inset = 2131236492;

    public static final int right_expend = 2131236497;

    public static final int right_expend_top = 2131236498;

    public static final int right_grey = 2131236499;

    public static final int right_picture_shape = 2131236501;

    public static final int ringtone_item_click_selector = 2131236503;

    /**
     * Each room_icon group has consecutive IDs in suffix order, so 01 to 10 of four_room span
     * 2131236521 to 2131236530. An offset from the 01 entry finds the others only while no entry
     * is placed between them.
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
}
