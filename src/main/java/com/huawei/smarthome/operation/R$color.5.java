package com.huawei.smarthome.operation;

// Integer constants for color resources and a private constructor.
public final class R$color {
    /**
     * Each value is an Android resource ID in the form 0xPPTTEEEE: package byte, type byte, entry
     * index. This one is 0x7F0600CE, so package 0x7F (the app), type 0x06 (color here) and entry
     * 0x00CE. Every constant in this class shares the 0x7F06 prefix.
     */
    public static final int black = 2131099854;

    /**
     * The class only holds static IDs and never needs an instance, so the constructor is private
     * to block new R$color().
     */
    private R$color() {
    }

    /**
     * Fields are not kept in numeric order. Neighbouring IDs show entry order in the resource
     * table, not their position in this file.
     */
    public static final int custom_dialog_ok_text = 2131100337;

    /**
     * white, white20, white4c and white_100 are separate entries with their own IDs. The suffix is
     * part of the resource name and says nothing about how the IDs relate.
     */
    public static final int white = 2131103496;

    public static final int white20 = 2131103497;

    public static final int stable_white = 2131103273;

    public static final int white_standard = 2131103519;

    public static final int white4c = 2131103498;

    /**
     * The write_ spelling is the resource name as it stands. Renaming the field without renaming
     * the resource breaks the link between them.
     */
    public static final int write_10_alpha = 2131103588;

    public static final int write_100_alpha = 2131103587;

    public static final int transparent = 2131103383;

    public static final int red_point_color = 2131102882;

    public static final int trans = 2131103382;

    public static final int viewpager_indicator_selected = 2131103432;

    public static final int emui_functional_red = 2131100942;

    public static final int white_d3d3d3 = 2131103511;

    public static final int emui_functional_blue = 2131100935;

    public static final int speaker_cover_gray = 2131103248;

    public static final int text_color_white = 2131103349;

    public static final int white_fa2a2d = 2131103513;

    public static final int textview_bg = 2131103358;

    public static final int main_background = 2131102432;

    public static final int gray_line = 2131101247;

    public static final int color_button_red = 2131100097;

    public static final int scene_temp_color = 2131103024;

    /**
     * A name ending in selector_text_color may refer to a color state list rather than a single
     * color. Resolve it with getColorStateList when the value depends on view state.
     */
    public static final int water_selector_text_color = 2131103477;

    public static final int sleep_sleep_color = 2131103217;

    public static final int sonoff_selector_text_color = 2131103234;

    public static final int common_emui_background_color = 2131100271;

    public static final int text_second_level_black_50alpha = 2131103356;

    public static final int text_first_level_black = 2131103350;

    public static final int text_second_level_black_60alpha = 2131103357;

    public static final int socket_title_background = 2131103233;

    public static final int warning_color = 2131103455;

    public static final int emui_appbar_subbg = 2131100635;

    public static final int water_status_color = 2131103482;

    public static final int ten_percent_opacity_black = 2131103336;

    public static final int text_album_times = 2131103341;

    public static final int vertical_line_circle = 2131103424;

    public static final int water_device_tip_color = 2131103470;

    public static final int test_color = 2131103337;

    public static final int start_pair_color = 2131103275;

    public static final int wifi_signal_weak_alert = 2131103529;

    /**
     * A single ID can map to different values under different resource qualifiers, such as a night
     * theme. Whatever picks the qualifier decides the value at run time, not this constant.
     */
    public static final int video_hwbutton_selector_text_normal_emui_translucent = 2131103430;

    public static final int small_router_location_tag_bg_color = 2131103221;

    public static final int window_bg_finish = 2131103584;

    public static final int speaker_background = 2131103237;

    public static final int text_color_device_scan_btn = 2131103343;

    public static final int emui_blue = 2131100651;

    public static final int jalnero_main_page_background = 2131103567;

    public static final int water_dialog_text_color = 2131103472;

    public static final int wifi_test_dashboard_arc = 2131103530;

    public static final int temperature_suitable_bgd_color = 2131103331;

    public static final int sign_record_bean_num = 2131103209;

    public static final int vertical_line = 2131103423;

    public static final int jalnero_common_harmony_background_color = 2131103554;

    public static final int tips_bg_color = 2131103370;

    public static final int signal_quality_more_poor = 2131103210;

    public static final int unit_text_color = 2131103405;

    public static final int text_color_primary = 2131103344;

    public static final int speaker_circle_progress_background = 2131103240;

    public static final int warn_tip_text_red_color = 2131103453;

    public static final int support_direct_ctrl_not_available = 2131103286;

    public static final int wheel_view_item_selected = 2131103493;

    public static final int wallpaper_space_background_color = 2131103449;

    public static final int white_refresh = 2131103517;

    public static final int warning_tips_background = 2131103457;

    public static final int tab_primary = 2131103305;

    public static final int jalnero_button_background_pressed = 2131103543;

    public static final int speaker_sound_text_gray = 2131103263;

    public static final int sleep_view_rect_color = 2131103219;

    public static final int tab_accent = 2131103304;

    public static final int speaker_color_control_activated = 2131103242;

    public static final int sleep_env_ongoing_on = 2131103215;

    public static final int text_first_level_white = 2131103351;

    public static final int wifi_test_dashboard_start_point = 2131103531;

    public static final int text_color_secondary = 2131103346;

    public static final int jalnero_search_house_text_60alpha = 2131103574;

    public static final int wheel_view_item_sideline = 2131103494;

    public static final int sleep_awake_color = 2131103212;

    public static final int jalnero_guide_pop_hint_color = 2131103562;

    public static final int title_bg = 2131103373;

    public static final int tab_underline_color_blue = 2131103308;

    public static final int white_70alpha = 2131103507;

    public static final int time_delete_layout_bg = 2131103366;

    public static final int wallpaper_background_color = 2131103446;

    public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;

    public static final int temperature_suitable_mark_color = 2131103334;

    public static final int speaker_black_10alpha = 2131103238;

    public static final int jalnero_empty_layout_card_color = 2131103559;

    public static final int wheel_view_item_unselected = 2131103495;

    public static final int text_in_bottom_bt = 2131103354;

    public static final int split_line_horizontal_middle_color = 2131103272;

    public static final int jalnero_small_text_color = 2131103577;

    public static final int warn_view_background = 2131103454;

    public static final int version_copyright_color = 2131103422;

    public static final int speaker_common_only_white = 2131103243;

    public static final int video_button_bkg_color = 2131103427;

    public static final int unselected_text_bg = 2131103406;

    public static final int sleep_env_ongoing_off = 2131103214;

    public static final int startup_title_background = 2131103277;

    public static final int third_tip_secondary = 2131103364;

    public static final int white_86alpha = 2131103510;

    public static final int third_tip_primary = 2131103363;

    public static final int tips_message_color = 2131103371;

    public static final int jalnero_finish_test_room_bg_color = 2131103560;

    public static final int speaker_seekbar_blue = 2131103260;

    public static final int speaker_feedback_color_btn = 2131103252;

    public static final int sound_wave_color = 2131103235;

    public static final int speaker_sound_arc_gray = 2131103262;

    public static final int speaker_text_gray_color = 2131103266;

    public static final int temperature_hot_text_color = 2131103329;

    public static final int speaker_list_gray_color = 2131103256;

    public static final int sweep_robot_hand_control_menu_paint_color = 2131103289;

    public static final int switch_thumb_material_light = 2131103296;

    public static final int switch_track_off_bg_emui_translucent = 2131103302;

    public static final int water_temperature_action_bar = 2131103483;

    public static final int wallpaper_item_background_color = 2131103447;

    public static final int super_terminal_more_item_white_bg_color = 2131103285;

    public static final int upgrade_tips_bg_one = 2131103412;

    public static final int jalnero_warning_color = 2131103583;

    public static final int temperature_hot_bgd_color = 2131103324;

    public static final int warn_layout_background_white_color = 2131103451;

    public static final int water_chart_tip_color = 2131103462;

    public static final int temperature_suitable_line_color = 2131103333;

    public static final int temperature_cold_line_color = 2131103318;

    /**
     * Names with a library-like prefix, such as upsdk_, are still given IDs under this app's 0x7F
     * package. The same name in another module's R class may carry a different number, so IDs must
     * not be shared across modules.
     */
    public static final int upsdk_color_gray_10 = 2131103417;

    public static final int widget_column_header_divider = 2131103523;

    public static final int emui_accent = 2131100603;

    public static final int video_button_text_color = 2131103428;

    public static final int tooltip_background_dark = 2131103376;

    public static final int color_navigation_bar = 2131100192;

    public static final int color_score_delta_add = 2131100216;

    public static final int color_score_delta_reduce = 2131100217;

    public static final int color_score_dialog_cancel = 2131100218;

    public static final int color_score_white_alpha_10 = 2131100229;

    public static final int color_score_white_disabled = 2131100230;

    public static final int color_score_white_primary = 2131100231;

    public static final int diagnose_dialog_btn_blue = 2131100400;

    public static final int diagnose_text_color_secondary = 2131100505;

    public static final int discover_color_H5_title = 2131100530;

    public static final int discovery_color_event_appointment = 2131100545;

    public static final int discovery_official_text_color = 2131100555;

    public static final int discovery_product_manager_text_color = 2131100558;

    public static final int discovery_quick_access_feed_circle = 2131100559;

    public static final int emui_card_bg = 2131100700;

    public static final int emui_color_bg = 2131100749;

    public static final int emui_color_primary_light = 2131100825;

    public static final int emui_color_subbg = 2131100840;

    public static final int emui_color_text_primary = 2131100854;

    public static final int emui_color_text_secondary = 2131100857;

    public static final int emui_dialog_red_text = 2131100898;

    public static final int emui_text_primary = 2131101082;

    public static final int hm_common_emui_background_color = 2131101411;

    public static final int score_daily_sign_bg = 2131103029;

    public static final int score_discount_category_text_selected = 2131103031;

    public static final int score_discount_category_text_unselected = 2131103032;

    public static final int score_exchange_brown = 2131103041;

    public static final int score_exchange_confirm_order_bg = 2131103051;

    public static final int score_exchange_confirm_order_black = 2131103052;

    public static final int score_exchange_item_coupon_status_black = 2131103061;

    public static final int score_exchange_item_product_status_black = 2131103063;

    public static final int score_notice_ok_text_color = 2131103094;

    public static final int score_sign_blur_bg = 2131103097;

    public static final int score_sign_date_other_text_color = 2131103099;

    public static final int score_sign_date_today_text_color = 2131103100;

    public static final int score_sign_days_color = 2131103101;

    public static final int score_task_score_color = 2131103106;

    public static final int score_title_color = 2131103108;

    public static final int siemens_air_detector_text_opacity70_white = 2131103205;

    public static final int siemens_air_detector_title_background_end = 2131103206;

    public static final int siemens_air_detector_title_background_start = 2131103207;

    public static final int siemens_air_detector_title_tip_background = 2131103208;

    public static final int sleep_calender_select_color = 2131103213;

    public static final int sleep_user_name_remind_color = 2131103218;

    public static final int smart_diagnose_heat_map_text_color = 2131103223;

    public static final int smart_qos_tab_blue_color = 2131103226;

    public static final int smarthome_accent = 2131103227;

    public static final int smarthome_emui_functional_red = 2131103229;

    public static final int smarthome_emui_functional_red_grey = 2131103230;

    public static final int smarthome_functional_blue = 2131103231;

    public static final int space_card_information_text_color = 2131103236;

    public static final int speaker_bubble_color = 2131103239;

    public static final int speaker_clock_input_color = 2131103241;

    public static final int speaker_confirm_button_background = 2131103244;

    public static final int speaker_confirm_button_background_dark = 2131103245;

    public static final int speaker_confirm_button_background_disable = 2131103246;

    public static final int speaker_content_color_white_60p = 2131103247;

    public static final int speaker_delete = 2131103249;

    public static final int speaker_fail_bg_color = 2131103250;

    public static final int speaker_fail_color = 2131103251;

    public static final int speaker_gray_background = 2131103253;

    public static final int speaker_item_current_title = 2131103254;

    public static final int speaker_item_offline_status = 2131103255;

    public static final int speaker_menu_text = 2131103257;

    public static final int speaker_position_bg = 2131103258;

    public static final int speaker_progress_background = 2131103259;

    public static final int speaker_seekbar_gray = 2131103261;

    public static final int speaker_text_color_primary = 2131103264;

    public static final int speaker_text_color_secondary = 2131103265;

    public static final int speaker_volume_seek_bar_blue = 2131103267;

    public static final int speaker_volume_seek_bar_gray = 2131103268;

    public static final int speaker_volume_seekbar_blue = 2131103269;

    public static final int speaker_volume_stroke_color = 2131103270;

    public static final int stable_white_unclick = 2131103274;

    public static final int startup_explain_color = 2131103276;

    public static final int statistics_edit_dialog_line = 2131103278;

    public static final int statistics_edit_dialog_title = 2131103279;

    public static final int status_dot_off = 2131103282;

    public static final int stereo_color_text_secondary = 2131103283;

    public static final int svg_activated = 2131103287;

    public static final int sweep_robot_hand_control_menu_background_color = 2131103288;

    public static final int switch_off_disable_emui_dark = 2131103291;

    public static final int switch_off_disable_emui_translucent = 2131103292;

    public static final int switch_thumb_disabled_material_dark = 2131103293;

    public static final int switch_thumb_disabled_material_light = 2131103294;

    public static final int switch_thumb_material_dark = 2131103295;

    public static final int switch_thumb_normal_material_dark = 2131103297;

    public static final int switch_thumb_normal_material_light = 2131103298;

    public static final int switch_track_off_bg_emui = 2131103299;

    public static final int switch_track_off_bg_emui_dark = 2131103300;

    public static final int switch_track_off_bg_emui_disable = 2131103301;

    public static final int temperature_cold_back_circle_color = 2131103314;

    public static final int temperature_cold_bgd_color = 2131103315;

    public static final int temperature_cold_front_circle_color = 2131103316;

    public static final int temperature_cold_icon_color = 2131103317;

    public static final int temperature_cold_mark_color = 2131103319;

    public static final int temperature_cold_text_color = 2131103320;

    public static final int temperature_color_high = 2131103321;

    public static final int temperature_color_low = 2131103322;

    public static final int temperature_hot_back_circle_color = 2131103323;

    public static final int temperature_hot_front_circle_color = 2131103325;

    public static final int temperature_hot_icon_color = 2131103326;

    public static final int temperature_hot_line_color = 2131103327;

    public static final int temperature_hot_mark_color = 2131103328;

    public static final int temperature_suitable_back_circle_color = 2131103330;

    public static final int temperature_suitable_front_circle_color = 2131103332;

    public static final int temperature_suitable_text_color = 2131103335;

    /**
     * Entries named test_ are assigned IDs like any other resource. Their presence here only means
     * the name was in the merged resources at build time.
     */
    public static final int test_mtrl_calendar_day = 2131103338;

    public static final int test_mtrl_calendar_day_selected = 2131103339;

    public static final int text_60alpha = 2131103340;

    public static final int text_black_1A = 2131103342;

    public static final int text_gray_emui = 2131103352;

    public static final int text_price = 2131103355;

    public static final int timer_picker_secend = 2131103369;

    public static final int title_bg_color_online = 2131103374;

    public static final int tooltip_background_light = 2131103377;

    public static final int top_speaker_background = 2131103381;

    public static final int update_dialog_text_clolr = 2131103408;

    public static final int upgrade_fail_text = 2131103409;

    public static final int upgrade_progressbar_color = 2131103410;

    public static final int upgrade_success_text = 2131103411;

    public static final int upgrade_tips_bg_two = 2131103413;

    public static final int upgrade_upgrading_tips = 2131103414;

    public static final int upsdk_color_gray_1 = 2131103416;

    public static final int upsdk_color_gray_7 = 2131103418;

    public static final int video_background_for_Landscape = 2131103425;

    public static final int video_button_background = 2131103426;

    public static final int video_hint_background = 2131103429;

    public static final int vip_dialog_line_text = 2131103433;

    public static final int warn_layout_background_red_color = 2131103450;

    public static final int warn_text_color = 2131103452;

    public static final int warning_tips = 2131103456;

    public static final int washer_off_title_bg_color = 2131103458;

    public static final int washer_on_title_bg_color = 2131103459;

    public static final int washer_title_bg_default_color = 2131103460;

    public static final int water_bg_color = 2131103461;

    public static final int water_cup_color = 2131103463;

    public static final int water_cup_tip2_color = 2131103464;

    public static final int water_cup_tip_color = 2131103465;

    public static final int water_device_color_gray_1 = 2131103466;

    public static final int water_device_item_alpha50_color = 2131103467;

    public static final int water_device_item_color = 2131103468;

    public static final int water_device_text_color = 2131103469;

    public static final int water_device_water_output_color = 2131103471;

    public static final int water_fault_tip_color = 2131103473;

    public static final int water_fault_title_color = 2131103474;

    public static final int water_last_volumn_color = 2131103475;

    public static final int water_select_text_color = 2131103476;

    public static final int water_startup_title_action_bar = 2131103478;

    public static final int water_stat_number_color = 2131103479;

    public static final int water_stat_tip_msg = 2131103480;

    public static final int water_stat_total = 2131103481;

    public static final int water_temperature_blue = 2131103484;

    public static final int water_temperature_orange = 2131103485;

    public static final int water_temperature_red = 2131103486;

    public static final int water_temperature_warm = 2131103487;

    public static final int water_volume_dialog_title = 2131103488;

    public static final int welcome_black_60_alpha = 2131103489;

    public static final int welcome_black_90_alpha = 2131103490;

    public static final int welcome_bottom_sub_title = 2131103491;

    public static final int welcome_bottom_title = 2131103492;

    /**
     * white_100 and white_100alpha differ only by name, and each resolves to its own resource
     * entry.
     */
    public static final int white_100 = 2131103499;

    public static final int white_100alpha = 2131103500;

    public static final int white_10alpha = 2131103501;

    public static final int white_20alpha = 2131103502;

    public static final int white_30alpha = 2131103503;

    public static final int white_40alpha = 2131103504;

    public static final int white_50alpha = 2131103505;

    public static final int white_60alpha = 2131103506;

    public static final int white_85alpha = 2131103509;

    public static final int widget_column_header_more = 2131103524;

    public static final int widget_column_header_sub_title = 2131103525;

    public static final int widget_column_header_tab = 2131103526;

    public static final int widget_column_header_tab_selected = 2131103527;

    public static final int widget_column_header_title = 2131103528;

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

    public static final int jalnero_confirm_dialog_bg_color = 2131103555;

    public static final int jalnero_coverage_percent_color = 2131103556;

    public static final int jalnero_dialog_background_color = 2131103557;

    public static final int jalnero_dialog_color = 2131103558;

    public static final int jalnero_global_character = 2131103561;

    /**
     * A hex string in a resource name is part of that name. The value comes from the resource
     * file, so changing the color there leaves the name unchanged.
     */
    public static final int jalnero_home_color_007dff = 2131103563;

    public static final int jalnero_hw_advanced_card_background_color = 2131103564;

    public static final int jalnero_line = 2131103565;

    public static final int jalnero_list_item_default_color = 2131103566;

    public static final int jalnero_menu_pop_text_color = 2131103568;

    public static final int jalnero_network_quality_excellent = 2131103569;

    public static final int jalnero_only_white = 2131103570;

    public static final int jalnero_product_num_dialog_checked_color = 2131103571;

    public static final int jalnero_recommend = 2131103572;

    public static final int jalnero_router_round_bg = 2131103573;

    public static final int jalnero_search_house_text_90alpha = 2131103575;

    public static final int jalnero_signal_quality_more_poor = 2131103576;

    public static final int jalnero_tab_text_color = 2131103578;

    public static final int jalnero_text_black_60alpha = 2131103579;

    public static final int jalnero_text_color_3_1a = 2131103580;

    public static final int jalnero_title_text_color_white = 2131103581;

    public static final int jalnero_transparent = 2131103582;

    /**
     * This is the highest entry shown, at index 0x3C26 (2131103590 minus 0x7F060000). Adding
     * colors usually shifts later indices, which is why the whole class is regenerated rather than
     * edited.
     */
    public static final int zone_sub_column_title = 2131103590;
}
