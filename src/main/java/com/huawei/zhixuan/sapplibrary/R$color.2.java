package com.huawei.zhixuan.sapplibrary;

/**
 * Holds the integer IDs of the color resources this library can look up, one field per color
 * resource name. Field names must match the resource names exactly, misspellings included (for
 * example tab_titile_corlor), because renaming a field breaks every lookup that uses it. The
 * numbers only work as resource IDs, not as color values, so resolve them through the platform
 * resources before drawing with them.
 */
public final class R$color {
    /**
     * This field, and the six others with no initializer here, gets its value in the static block
     * below. Because of that it is not a compile-time constant: other classes read it at run time
     * after this class is initialized instead of copying the number into their own code.
     */
    public static final int color1;
    public static final int color_cc0e11;
    public static final int emui_color_8;
    public static final int emui_color_subbg;
    public static final int emui_color_text_primary;
    /**
     * Every field that has an initializer is a compile-time constant, so javac copies its number
     * into each class that uses it. If one of these numbers changes, every class that refers to it
     * has to be recompiled, or it keeps using the old ID.
     */
    public static final int router_guide_black = 2131102969;
    public static final int router_hilink_online_title_color = 2131102970;
    public static final int router_hook_view_bg = 2131102971;
    public static final int router_item_noselected_textview_color = 2131102972;
    public static final int router_main_page_background = 2131102973;
    public static final int router_material_rad_color = 2131102974;
    public static final int router_more_application_background = 2131102975;
    public static final int router_more_page_line = 2131102976;
    public static final int router_online_course_waver_bg = 2131102977;
    public static final int router_optimize_item_background = 2131102978;
    public static final int router_optimize_item_progress = 2131102979;
    public static final int router_optimize_not_choose_item = 2131102980;
    public static final int router_product_num_dialog_checked_color = 2131102981;
    public static final int router_small_text_color = 2131102982;
    public static final int router_text_100alpha_100alpha = 2131102983;
    public static final int router_text_100alpha_50alpha = 2131102984;
    public static final int router_text_100alpha_66alpha = 2131102985;
    public static final int router_text_38alpha = 2131102986;
    public static final int router_text_60alpha_50alpha = 2131102987;
    public static final int router_text_85alpha_85alpha = 2131102988;
    public static final int router_text__66alpha = 2131102989;
    public static final int router_text_color_3_1a = 2131102990;
    public static final int router_text_color_3_1a_50alpha = 2131102991;
    public static final int router_text_color_50alpha_3_1a = 2131102992;
    public static final int router_text_color_black = 2131102993;
    public static final int router_title_text_color = 2131102994;
    public static final int router_toast_new_bg = 2131102995;
    public static final int router_toast_new_color = 2131102996;
    public static final int router_white = 2131102997;
    public static final int rush_buy_bg = 2131102998;
    public static final int rush_buy_title = 2131102999;
    public static final int s13 = 2131103000;
    public static final int scale_cheek_black = 2131103001;
    public static final int scale_cheek_white = 2131103002;
    public static final int scan_view_border_color = 2131103003;
    public static final int scan_view_center_color = 2131103004;
    public static final int scan_view_end_color = 2131103005;
    public static final int scan_view_start_color = 2131103006;
    public static final int scankit_mask = 2131103007;
    public static final int scankit_viewfinder_corner = 2131103008;
    public static final int scankit_viewfinder_frame = 2131103009;
    public static final int scankit_viewfinder_lasers = 2131103010;
    public static final int scankit_viewfinder_mask = 2131103011;
    public static final int scankit_viewfinder_result_point_color = 2131103012;
    public static final int scankit_viewfinder_text_color = 2131103013;
    public static final int scankit_viewfinder_translant = 2131103014;
    public static final int scenario_inner_card_color = 2131103015;
    public static final int scene_circle_point_color = 2131103016;
    public static final int scene_execute_text_color = 2131103017;
    public static final int scene_list_item_default_color = 2131103018;
    public static final int scene_list_item_selected_color = 2131103019;
    public static final int scene_list_text_color = 2131103020;
    public static final int scene_name_edit_warning_line = 2131103021;
    public static final int scene_name_edit_warning_text = 2131103022;
    public static final int scene_name_hint_color = 2131103023;
    public static final int scene_temp_color = 2131103024;
    /**
     * The IDs are not contiguous. This one jumps from 2131103024 to 2131103036, and other gaps
     * follow, so code must not step through a numeric range or count between two fields to find a
     * color.
     */
    public static final int score_exchange_address_selector_empty_text = 2131103036;
    public static final int score_exchange_brown = 2131103041;
    public static final int search_bar_bg_normal_color = 2131103109;
    public static final int search_bar_bg_transvestite_color = 2131103110;
    public static final int search_hint = 2131103111;
    public static final int search_hint_color = 2131103112;
    public static final int search_menu = 2131103113;
    public static final int search_span_color = 2131103114;
    public static final int seckill_title_color = 2131103115;
    public static final int secondary_text_default_material_dark = 2131103116;
    public static final int secondary_text_default_material_light = 2131103117;
    public static final int secondary_text_disabled_material_dark = 2131103118;
    public static final int secondary_text_disabled_material_light = 2131103119;
    public static final int security_dialog_activity_bg = 2131103120;
    public static final int seek_bar_secondary_progress = 2131103122;
    public static final int select_backgroud = 2131103125;
    public static final int selected_text_bg = 2131103128;
    public static final int selector_address_background = 2131103129;
    public static final int service_color = 2131103131;
    public static final int setting_item_background_pressed = 2131103132;
    public static final int seven_record_background = 2131103135;
    public static final int seven_record_button_touch = 2131103136;
    public static final int seven_record_line = 2131103138;
    public static final int seven_record_line_light = 2131103139;
    public static final int seven_record_pop_background = 2131103140;
    public static final int seven_record_tab_background = 2131103142;
    public static final int seven_record_text = 2131103143;
    public static final int seven_record_text_light = 2131103144;
    public static final int shape_button_text = 2131103145;
    public static final int shape_circle_bg_red = 2131103146;
    public static final int share_bottom_text = 2131103147;
    public static final int share_bottom_white = 2131103148;
    public static final int share_cancel = 2131103149;
    public static final int share_card_text = 2131103150;
    public static final int share_card_text_other = 2131103151;
    public static final int share_card_text_top = 2131103152;
    public static final int share_page_action_bar_text = 2131103153;
    public static final int share_page_background = 2131103154;
    public static final int share_transparent_background = 2131103155;
    public static final int shiningmoon_clear_delay_red = 2131103157;
    public static final int shiningmoon_delay_hint_gray = 2131103158;
    public static final int shiningmoon_status_close = 2131103159;
    public static final int shop_address_pop = 2131103162;
    public static final int shopcart_exception_color = 2131103163;
    public static final int shopcart_normal_color = 2131103164;
    public static final int shopcart_red = 2131103165;
    public static final int shopcart_text_color_black3 = 2131103166;
    public static final int shopcart_text_color_red = 2131103167;
    public static final int siemens_air_detector_historical_button_text_active = 2131103189;
    public static final int signal_quality_more_poor = 2131103210;
    public static final int sincerity_buy_color = 2131103211;
    public static final int sleep_awake_color = 2131103212;
    public static final int sleep_calender_select_color = 2131103213;
    public static final int sleep_env_ongoing_off = 2131103214;
    public static final int sleep_env_ongoing_on = 2131103215;
    public static final int sleep_sleep_color = 2131103217;
    public static final int sleep_user_name_remind_color = 2131103218;
    public static final int sleep_view_rect_color = 2131103219;
    public static final int small_router_location_tag_bg_color = 2131103221;
    public static final int smart_diagnose_heat_map_text_color = 2131103223;
    public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;
    public static final int smart_qos_tab_blue_color = 2131103226;
    public static final int smarthome_accent = 2131103227;
    public static final int smarthome_emui_functional_red = 2131103229;
    public static final int smarthome_emui_functional_red_grey = 2131103230;
    public static final int smarthome_functional_blue = 2131103231;
    public static final int sound_wave_color = 2131103235;
    public static final int space_card_information_text_color = 2131103236;
    public static final int speaker_clock_input_color = 2131103241;
    public static final int speaker_content_color_white_60p = 2131103247;
    public static final int speaker_delete = 2131103249;
    public static final int speaker_item_current_title = 2131103254;
    public static final int speaker_item_offline_status = 2131103255;
    public static final int speaker_position_bg = 2131103258;
    public static final int speaker_text_color_primary = 2131103264;
    public static final int speaker_volume_seek_bar_blue = 2131103267;
    public static final int speaker_volume_seek_bar_gray = 2131103268;
    public static final int speaker_volume_stroke_color = 2131103270;
    public static final int splash_bg_color = 2131103271;
    public static final int split_line_horizontal_middle_color = 2131103272;
    public static final int stable_white = 2131103273;
    public static final int stable_white_unclick = 2131103274;
    public static final int start_pair_color = 2131103275;
    public static final int startup_title_background = 2131103277;
    public static final int statistics_edit_dialog_line = 2131103278;
    public static final int statistics_edit_dialog_title = 2131103279;
    public static final int status_dot_off = 2131103282;
    public static final int stereo_color_text_secondary = 2131103283;
    public static final int super_terminal_more_item_white_bg_color = 2131103285;
    public static final int support_direct_ctrl_not_available = 2131103286;
    public static final int switch_off_disable_emui_dark = 2131103291;
    public static final int switch_off_disable_emui_translucent = 2131103292;
    public static final int switch_thumb_disabled_material_dark = 2131103293;
    public static final int switch_thumb_disabled_material_light = 2131103294;
    public static final int switch_thumb_material_dark = 2131103295;
    public static final int switch_thumb_material_light = 2131103296;
    public static final int switch_thumb_normal_material_dark = 2131103297;
    public static final int switch_thumb_normal_material_light = 2131103298;
    public static final int switch_track_off_bg_emui = 2131103299;
    public static final int switch_track_off_bg_emui_dark = 2131103300;
    public static final int switch_track_off_bg_emui_disable = 2131103301;
    public static final int switch_track_off_bg_emui_translucent = 2131103302;
    /**
     * A one-letter field, kept as it stands.
     */
    public static final int t = 2131103303;
    public static final int tab_text_color_narmal = 2131103306;
    public static final int tab_titile_corlor = 2131103307;
    public static final int tab_underline_color_blue = 2131103308;
    public static final int tab_view_normal_color = 2131103309;
    public static final int tab_view_select_color = 2131103310;
    public static final int tab_view_transvestite_color = 2131103311;
    public static final int tab_view_underline_color = 2131103312;
    public static final int tag_color = 2131103313;
    public static final int temperature_cold_back_circle_color = 2131103314;
    public static final int temperature_cold_bgd_color = 2131103315;
    public static final int temperature_cold_front_circle_color = 2131103316;
    public static final int temperature_cold_icon_color = 2131103317;
    public static final int temperature_cold_line_color = 2131103318;
    public static final int temperature_cold_mark_color = 2131103319;
    public static final int temperature_cold_text_color = 2131103320;
    public static final int temperature_hot_back_circle_color = 2131103323;
    public static final int temperature_hot_bgd_color = 2131103324;
    public static final int temperature_hot_front_circle_color = 2131103325;
    public static final int temperature_hot_icon_color = 2131103326;
    public static final int temperature_hot_line_color = 2131103327;
    public static final int temperature_hot_mark_color = 2131103328;
    public static final int temperature_hot_text_color = 2131103329;
    public static final int temperature_suitable_back_circle_color = 2131103330;
    public static final int temperature_suitable_bgd_color = 2131103331;
    public static final int temperature_suitable_front_circle_color = 2131103332;
    public static final int temperature_suitable_line_color = 2131103333;
    public static final int temperature_suitable_mark_color = 2131103334;
    public static final int temperature_suitable_text_color = 2131103335;
    public static final int ten_percent_opacity_black = 2131103336;
    public static final int test_color = 2131103337;
    public static final int test_mtrl_calendar_day = 2131103338;
    public static final int test_mtrl_calendar_day_selected = 2131103339;
    public static final int text_60alpha = 2131103340;
    public static final int text_album_times = 2131103341;
    public static final int text_black_1A = 2131103342;
    public static final int text_color_device_scan_btn = 2131103343;
    public static final int text_color_primary = 2131103344;
    public static final int text_color_primary_inverse = 2131103345;
    public static final int text_color_secondary = 2131103346;
    public static final int text_color_white = 2131103349;
    public static final int text_first_level_black = 2131103350;
    public static final int text_first_level_white = 2131103351;
    public static final int text_gray_emui = 2131103352;
    public static final int text_herf = 2131103353;
    public static final int text_in_bottom_bt = 2131103354;
    public static final int text_price = 2131103355;
    public static final int text_second_level_black_50alpha = 2131103356;
    public static final int text_second_level_black_60alpha = 2131103357;
    public static final int thirty_333_black = 2131103365;
    public static final int time_delete_layout_bg = 2131103366;
    public static final int time_title = 2131103367;
    public static final int time_title_alpha = 2131103368;
    public static final int timer_picker_secend = 2131103369;
    public static final int tips_bg_color = 2131103370;
    public static final int tips_message_color = 2131103371;
    public static final int title_bar_unnormal_color = 2131103372;
    public static final int title_bg = 2131103373;
    public static final int tooltip_background_dark = 2131103376;
    public static final int tooltip_background_light = 2131103377;
    public static final int top_content_big_publishtime_color = 2131103378;
    public static final int top_content_big_summary_color = 2131103379;
    public static final int top_content_small_bg = 2131103380;
    public static final int top_speaker_background = 2131103381;
    public static final int trans = 2131103382;
    /**
     * Assigned in the static block (2131103383). That fills the slot between trans (2131103382)
     * and ugc_background_color (2131103384), so the IDs still rise in field order.
     */
    public static final int transparent;
    public static final int ugc_background_color = 2131103384;
    public static final int uikit_color_secondary = 2131103385;
    public static final int uikit_color_text_primary = 2131103386;
    public static final int uikit_contentView_bg = 2131103387;
    public static final int uikit_crowd_test_price_red = 2131103388;
    public static final int uikit_footer_bg = 2131103389;
    public static final int uikit_item_bg = 2131103390;
    public static final int uikit_main_bg = 2131103391;
    public static final int uikit_mine_text1 = 2131103392;
    public static final int uikit_mine_text2 = 2131103393;
    public static final int uikit_page_bg = 2131103394;
    public static final int uikit_picanddouble_line = 2131103395;
    public static final int uikit_price_color_red = 2131103396;
    public static final int uikit_search_hint = 2131103397;
    public static final int uikit_search_pic = 2131103398;
    public static final int uikit_subTab_bg = 2131103399;
    public static final int uikit_subTab_text1 = 2131103400;
    public static final int uikit_tab_bg = 2131103401;
    public static final int uikit_text_pic = 2131103402;
    public static final int uikit_text_right = 2131103403;
    public static final int uikit_topic_bg = 2131103404;
    public static final int unselected_text_bg = 2131103406;
    public static final int update_dialog_color = 2131103407;
    public static final int update_dialog_text_clolr = 2131103408;
    public static final int upgrade_fail_text = 2131103409;
    public static final int upgrade_progressbar_color = 2131103410;
    public static final int upgrade_success_text = 2131103411;
    public static final int upgrade_tips_bg_one = 2131103412;
    public static final int upgrade_tips_bg_two = 2131103413;
    public static final int upgrade_upgrading_tips = 2131103414;
    public static final int upsdk_color_gray_1 = 2131103416;
    public static final int upsdk_color_gray_10 = 2131103417;
    public static final int upsdk_color_gray_7 = 2131103418;
    public static final int user_bg_center = 2131103419;
    public static final int user_bg_end = 2131103420;
    public static final int user_bg_start = 2131103421;
    public static final int version_copyright_color = 2131103422;
    public static final int vertical_line = 2131103423;
    public static final int vertical_line_circle = 2131103424;
    public static final int video_background_for_Landscape = 2131103425;
    public static final int video_button_background = 2131103426;
    public static final int video_button_bkg_color = 2131103427;
    public static final int video_button_text_color = 2131103428;
    public static final int video_hint_background = 2131103429;
    public static final int video_hwbutton_selector_text_normal_emui_translucent = 2131103430;
    public static final int view_shopcart_bottom_bg = 2131103431;
    public static final int viewpager_indicator_selected = 2131103432;
    public static final int vip_dialog_line_text = 2131103433;
    public static final int vmall_default_red = 2131103434;
    public static final int vmall_default_red_hm = 2131103435;
    public static final int vmall_default_red_hm_five = 2131103436;
    public static final int vmall_default_red_hm_forty = 2131103437;
    public static final int vmall_default_red_hm_ten = 2131103438;
    public static final int vmall_disabled_text_color = 2131103439;
    public static final int vmall_filter_tv_endcolor = 2131103440;
    /**
     * Assigned in the static block (2131103441), between vmall_filter_tv_endcolor (2131103440) and
     * vmall_reply_red (2131103442).
     */
    public static final int vmall_product_white;
    public static final int vmall_reply_red = 2131103442;
    public static final int vmall_white = 2131103444;
    public static final int vote_count_layout_bg = 2131103445;
    public static final int wallpaper_background_color = 2131103446;
    public static final int wallpaper_item_background_color = 2131103447;
    public static final int wallpaper_space_background_color = 2131103449;
    public static final int warn_text_color = 2131103452;
    public static final int warn_view_background = 2131103454;
    public static final int warning_color = 2131103455;
    public static final int water_bg_color = 2131103461;
    public static final int water_dialog_text_color = 2131103472;
    public static final int water_temperature_red = 2131103486;
    public static final int welcome_black_60_alpha = 2131103489;
    public static final int welcome_black_90_alpha = 2131103490;
    public static final int welcome_bottom_sub_title = 2131103491;
    public static final int welcome_bottom_title = 2131103492;
    public static final int wheel_view_item_selected = 2131103493;
    public static final int wheel_view_item_sideline = 2131103494;
    public static final int wheel_view_item_unselected = 2131103495;
    public static final int white = 2131103496;
    public static final int white_100 = 2131103499;
    public static final int white_100alpha = 2131103500;
    public static final int white_10alpha = 2131103501;
    public static final int white_20alpha = 2131103502;
    public static final int white_30alpha = 2131103503;
    public static final int white_40alpha = 2131103504;
    public static final int white_50alpha = 2131103505;
    public static final int white_60alpha = 2131103506;
    public static final int white_70alpha = 2131103507;
    public static final int white_85alpha = 2131103509;
    public static final int white_86alpha = 2131103510;
    public static final int white_d3d3d3 = 2131103511;
    public static final int white_eight = 2131103512;
    public static final int white_fa2a2d = 2131103513;
    public static final int white_fifty = 2131103514;
    public static final int white_net_error = 2131103515;
    public static final int white_ninty = 2131103516;
    public static final int white_refresh = 2131103517;
    public static final int white_sixty = 2131103518;
    public static final int white_standard = 2131103519;
    public static final int white_thirty = 2131103520;
    public static final int white_trans = 2131103521;
    public static final int white_twenty = 2131103522;
    public static final int widget_column_header_divider = 2131103523;
    public static final int widget_column_header_more = 2131103524;
    public static final int widget_column_header_sub_title = 2131103525;
    public static final int widget_column_header_tab = 2131103526;
    public static final int widget_column_header_tab_selected = 2131103527;
    public static final int widget_column_header_title = 2131103528;
    public static final int wifi_signal_weak_alert = 2131103529;
    public static final int wifi_test_dashboard_arc = 2131103530;
    public static final int wifi_test_dashboard_start_point = 2131103531;
    public static final int wifi_test_dashboard_text_black = 2131103532;
    public static final int wifi_test_dashboard_text_gray = 2131103533;
    public static final int jalnero_black = 2131103534;
    public static final int jalnero_black_100alpha_90alpha = 2131103535;
    public static final int jalnero_black_10alpha = 2131103536;
    public static final int jalnero_black_20alpha = 2131103537;
    public static final int jalnero_black_38alpha = 2131103538;
    public static final int jalnero_black_40alpha = 2131103539;
    public static final int jalnero_black_5alpha = 2131103540;
    public static final int jalnero_black_60alpha = 2131103541;
    public static final int jalnero_black_90alpha_90alpha = 2131103542;
    public static final int jalnero_button_background_pressed = 2131103543;
    public static final int jalnero_button_blue_standard_disable_bg = 2131103544;
    public static final int jalnero_button_blue_standard_enable_pressed_down_bg = 2131103545;
    public static final int jalnero_button_blue_standard_text_color = 2131103546;
    public static final int jalnero_button_gray_standard_disable_bg = 2131103547;
    public static final int jalnero_button_gray_standard_enable_pressed_down_bg = 2131103548;
    public static final int jalnero_button_gray_standard_enable_pressed_up_bg = 2131103549;
    public static final int jalnero_color_black_5alpha = 2131103550;
    public static final int jalnero_color_harmon_button = 2131103551;
    public static final int jalnero_color_text_primary = 2131103552;
    public static final int jalnero_color_tooltips_bg = 2131103553;
    public static final int jalnero_common_harmony_background_color = 2131103554;
    public static final int jalnero_confirm_dialog_bg_color = 2131103555;
    public static final int jalnero_coverage_percent_color = 2131103556;
    public static final int jalnero_dialog_background_color = 2131103557;
    public static final int jalnero_dialog_color = 2131103558;
    public static final int jalnero_empty_layout_card_color = 2131103559;
    public static final int jalnero_finish_test_room_bg_color = 2131103560;
    public static final int jalnero_global_character = 2131103561;
    public static final int jalnero_guide_pop_hint_color = 2131103562;
    public static final int jalnero_home_color_007dff = 2131103563;
    public static final int jalnero_hw_advanced_card_background_color = 2131103564;
    public static final int jalnero_line = 2131103565;
    public static final int jalnero_list_item_default_color = 2131103566;
    public static final int jalnero_main_page_background = 2131103567;
    public static final int jalnero_menu_pop_text_color = 2131103568;
    public static final int jalnero_network_quality_excellent = 2131103569;
    public static final int jalnero_only_white = 2131103570;
    public static final int jalnero_product_num_dialog_checked_color = 2131103571;
    public static final int jalnero_recommend = 2131103572;
    public static final int jalnero_router_round_bg = 2131103573;
    public static final int jalnero_search_house_text_60alpha = 2131103574;
    public static final int jalnero_search_house_text_90alpha = 2131103575;
    public static final int jalnero_signal_quality_more_poor = 2131103576;
    public static final int jalnero_small_text_color = 2131103577;
    public static final int jalnero_tab_text_color = 2131103578;
    public static final int jalnero_text_black_60alpha = 2131103579;
    public static final int jalnero_text_color_3_1a = 2131103580;
    public static final int jalnero_title_text_color_white = 2131103581;
    public static final int jalnero_transparent = 2131103582;
    public static final int jalnero_warning_color = 2131103583;
    public static final int window_bg_finish = 2131103584;
    public static final int window_info_divider_color = 2131103585;
    public static final int without_product = 2131103586;
    public static final int write_100_alpha = 2131103587;
    public static final int write_10_alpha = 2131103588;
    public static final int you_might_like_blue = 2131103589;
    public static final int zone_sub_column_title = 2131103590;

    /**
     * The private constructor stops anyone from creating an instance; the class exists only for
     * its static fields.
     */
    private R$color() {
    }

    static {
        // Runs once, when the class is initialized. It gives the seven blank final fields their
        // only values, and each must be assigned exactly once here or the class will not compile.
        color1 = 2131100049;
        color_cc0e11 = 2131100144;
        emui_color_8 = 2131100740;
        emui_color_subbg = 2131100840;
        emui_color_text_primary = 2131100854;
        transparent = 2131103383;
        vmall_product_white = 2131103441;
    }
}
