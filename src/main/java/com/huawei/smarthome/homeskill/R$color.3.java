package com.huawei.smarthome.homeskill;

// Colour resource identifiers.
public final class R$color {
    /**
     * Each value is a compile-time constant, so every class that reads it holds its own copy of
     * the number. Editing a value here does nothing until those classes are recompiled, and until
     * then they point at the old resource.
     */
    public static final int adjust_combined_chart_bar_bgd = 2131099732;
    public static final int black_40alpha = 2131099870;
    public static final int common_emui_background_color = 2131100271;
    public static final int control_exe_done = 2131100308;
    public static final int control_exe_fail_color = 2131100309;
    public static final int control_exe_success_color = 2131100310;
    public static final int control_normal_color = 2131100311;
    public static final int double_line_chart_line_color = 2131100591;
    public static final int emui_accent = 2131100603;
    public static final int emui_activated = 2131100613;
    public static final int emui_black = 2131100650;
    public static final int emui_card_panel_bg = 2131100703;
    public static final int emui_color_primary = 2131100823;
    public static final int emui_color_secondary = 2131100830;
    public static final int emui_color_tertiary = 2131100846;
    public static final int emui_color_text_primary = 2131100854;
    public static final int emui_color_text_secondary = 2131100857;
    public static final int emui_color_text_tertiary = 2131100860;
    public static final int emui_functional_blue = 2131100935;
    public static final int emui_functional_red = 2131100942;
    public static final int emui_selector_text_primary = 2131101002;
    public static final int emui_selector_text_secondary = 2131101014;
    public static final int emui_selector_text_tertiary = 2131101020;
    public static final int emui_text_primary_inverse = 2131101084;
    /**
     * Each environment, humidity and temperature level has six colours: back circle, background,
     * front circle, line, mark and text. Temperature levels also have an icon colour. A new level
     * should add the whole set, because code that picks colours by level expects each one to be
     * present.
     */
    public static final int environment_excellent_back_circle_color = 2131101131;
    public static final int environment_excellent_bgd_color = 2131101132;
    public static final int environment_excellent_front_circle_color = 2131101133;
    public static final int environment_excellent_line_color = 2131101134;
    public static final int environment_excellent_mark_color = 2131101135;
    public static final int environment_excellent_text_color = 2131101136;
    public static final int environment_good_back_circle_color = 2131101137;
    public static final int environment_good_bgd_color = 2131101138;
    public static final int environment_good_front_circle_color = 2131101139;
    public static final int environment_good_line_color = 2131101140;
    public static final int environment_good_mark_color = 2131101141;
    public static final int environment_good_text_color = 2131101142;
    public static final int environment_pollution_heavy_back_circle_color = 2131101143;
    public static final int environment_pollution_heavy_bgd_color = 2131101144;
    public static final int environment_pollution_heavy_front_circle_color = 2131101145;
    public static final int environment_pollution_heavy_line_color = 2131101146;
    public static final int environment_pollution_heavy_mark_color = 2131101147;
    public static final int environment_pollution_heavy_text_color = 2131101148;
    public static final int environment_pollution_light_back_circle_color = 2131101149;
    public static final int environment_pollution_light_bgd_color = 2131101150;
    public static final int environment_pollution_light_front_circle_color = 2131101151;
    public static final int environment_pollution_light_line_color = 2131101152;
    public static final int environment_pollution_light_mark_color = 2131101153;
    public static final int environment_pollution_light_text_color = 2131101154;
    public static final int environment_pollution_moderately_back_circle_color = 2131101155;
    public static final int environment_pollution_moderately_bgd_color = 2131101156;
    public static final int environment_pollution_moderately_front_circle_color = 2131101157;
    public static final int environment_pollution_moderately_line_color = 2131101158;
    public static final int environment_pollution_moderately_mark_color = 2131101159;
    public static final int environment_pollution_moderately_text_color = 2131101160;
    public static final int environment_pollution_serious_back_circle_color = 2131101161;
    public static final int environment_pollution_serious_bgd_color = 2131101162;
    public static final int environment_pollution_serious_front_circle_color = 2131101163;
    public static final int environment_pollution_serious_line_color = 2131101164;
    public static final int environment_pollution_serious_mark_color = 2131101165;
    public static final int environment_pollution_serious_text_color = 2131101166;
    public static final int except_hw_phone_card_panel_bg = 2131101174;
    public static final int fake_scene_icon_bg_color = 2131101186;
    public static final int harmony_divider_color = 2131101264;
    public static final int health_service_home_warn = 2131101274;
    public static final int health_service_warning_color = 2131101275;
    public static final int humidity_dry_back_circle_color = 2131101472;
    public static final int humidity_dry_bgd_color = 2131101473;
    public static final int humidity_dry_front_circle_color = 2131101474;
    public static final int humidity_dry_line_color = 2131101475;
    public static final int humidity_dry_mark_color = 2131101476;
    public static final int humidity_dry_text_color = 2131101477;
    public static final int humidity_high_back_circle_color = 2131101478;
    public static final int humidity_high_bgd_color = 2131101479;
    public static final int humidity_high_front_circle_color = 2131101480;
    public static final int humidity_high_line_color = 2131101481;
    public static final int humidity_high_mark_color = 2131101482;
    public static final int humidity_high_text_color = 2131101483;
    public static final int humidity_moderate_back_circle_color = 2131101484;
    public static final int humidity_moderate_bgd_color = 2131101485;
    public static final int humidity_moderate_front_circle_color = 2131101486;
    public static final int humidity_moderate_line_color = 2131101487;
    public static final int humidity_moderate_mark_color = 2131101488;
    public static final int humidity_moderate_text_color = 2131101489;
    public static final int hwedittext_color_error = 2131101677;
    /**
     * The from and to fields are paired ends of the same chart colour. A change to one end usually
     * needs the matching change to the other.
     */
    public static final int index_card_chart_device_use_from_color = 2131102004;
    public static final int index_card_chart_device_use_to_color = 2131102005;
    public static final int index_card_chart_empty_color = 2131102006;
    public static final int index_card_chart_scene_trigger_from_color = 2131102007;
    public static final int index_card_chart_scene_trigger_to_color = 2131102008;
    public static final int index_card_device_use_color = 2131102009;
    public static final int index_card_scene_trigger_color = 2131102010;
    public static final int index_pad_weekly_activity_bg = 2131102016;
    public static final int index_times_color = 2131102019;
    public static final int index_times_compare_color = 2131102020;
    public static final int index_weekly_chart_bar_from_color = 2131102021;
    public static final int index_weekly_chart_bar_to_color = 2131102022;
    public static final int index_weekly_chart_limit_line_color = 2131102023;
    public static final int index_weekly_report_bg = 2131102024;
    public static final int inner_card_bg_color = 2131102026;
    /**
     * Use this name as it is spelled. Callers refer to the field by this exact identifier.
     */
    public static final int inner_card_bg_tranparent = 2131102027;
    public static final int material_rad_color = 2131102540;
    public static final int scene_temp_color = 2131103024;
    public static final int sleep_awake_color = 2131103212;
    public static final int sleep_sleep_color = 2131103217;
    public static final int sleep_view_rect_color = 2131103219;
    public static final int smarthome_emui_functional_red = 2131103229;
    public static final int smarthome_emui_functional_red_grey = 2131103230;
    public static final int smarthome_functional_blue = 2131103231;
    public static final int sound_wave_color = 2131103235;
    public static final int space_card_information_text_color = 2131103236;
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
    /**
     * This field and trans, jalnero_transparent and stable_white are separate resources with
     * their own numbers. Fields with similar names are not interchangeable here.
     */
    public static final int transparent = 2131103383;
    public static final int video_background_for_Landscape = 2131103425;
    public static final int white = 2131103496;

    /**
     * A second group of identifiers starts here, and its numbers interleave with the first group.
     * For example, share_bottom_white sits between sleep_sleep_color and transparent by value.
     * Checks for duplicate numbers have to cover both groups together.
     */
    public static final int share_bottom_white = 2131103148;
    public static final int share_page_action_bar_text = 2131103153;
    public static final int share_page_background = 2131103154;
    public static final int signal_quality_more_poor = 2131103210;
    public static final int sleep_calender_select_color = 2131103213;
    public static final int sleep_env_ongoing_off = 2131103214;
    public static final int sleep_env_ongoing_on = 2131103215;
    public static final int sleep_user_name_remind_color = 2131103218;
    public static final int small_router_location_tag_bg_color = 2131103221;
    public static final int smart_diagnose_heat_map_text_color = 2131103223;
    public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;
    public static final int smart_qos_tab_blue_color = 2131103226;
    public static final int smarthome_accent = 2131103227;
    public static final int speaker_clock_input_color = 2131103241;
    public static final int speaker_content_color_white_60p = 2131103247;
    public static final int speaker_item_current_title = 2131103254;
    public static final int speaker_item_offline_status = 2131103255;
    public static final int speaker_position_bg = 2131103258;
    public static final int speaker_text_color_primary = 2131103264;
    public static final int speaker_volume_seek_bar_blue = 2131103267;
    public static final int speaker_volume_seek_bar_gray = 2131103268;
    public static final int speaker_volume_stroke_color = 2131103270;
    public static final int stable_white = 2131103273;
    public static final int stable_white_unclick = 2131103274;
    public static final int start_pair_color = 2131103275;
    public static final int statistics_edit_dialog_line = 2131103278;
    public static final int statistics_edit_dialog_title = 2131103279;
    public static final int status_dot_off = 2131103282;
    public static final int stereo_color_text_secondary = 2131103283;
    public static final int super_terminal_more_item_white_bg_color = 2131103285;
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
    public static final int tab_underline_color_blue = 2131103308;
    public static final int ten_percent_opacity_black = 2131103336;
    public static final int test_color = 2131103337;
    public static final int test_mtrl_calendar_day = 2131103338;
    public static final int test_mtrl_calendar_day_selected = 2131103339;
    public static final int text_album_times = 2131103341;
    public static final int text_black_1A = 2131103342;
    public static final int text_color_device_scan_btn = 2131103343;
    public static final int text_color_primary = 2131103344;
    public static final int text_color_secondary = 2131103346;
    public static final int text_first_level_black = 2131103350;
    public static final int text_first_level_white = 2131103351;
    public static final int text_gray_emui = 2131103352;
    public static final int text_in_bottom_bt = 2131103354;
    public static final int text_price = 2131103355;
    public static final int text_second_level_black_50alpha = 2131103356;
    public static final int text_second_level_black_60alpha = 2131103357;
    /**
     * Use this name as it is spelled. Callers refer to the field by this exact identifier.
     */
    public static final int timer_picker_secend = 2131103369;
    public static final int tips_bg_color = 2131103370;
    public static final int title_bg = 2131103373;
    public static final int tooltip_background_dark = 2131103376;
    public static final int tooltip_background_light = 2131103377;
    public static final int top_speaker_background = 2131103381;
    public static final int trans = 2131103382;
    public static final int unselected_text_bg = 2131103406;
    /**
     * Use this name as it is spelled. Callers refer to the field by this exact identifier.
     */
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
    public static final int version_copyright_color = 2131103422;
    public static final int vertical_line = 2131103423;
    public static final int vertical_line_circle = 2131103424;
    public static final int video_button_background = 2131103426;
    public static final int video_button_bkg_color = 2131103427;
    public static final int video_button_text_color = 2131103428;
    public static final int video_hint_background = 2131103429;
    public static final int video_hwbutton_selector_text_normal_emui_translucent = 2131103430;
    public static final int viewpager_indicator_selected = 2131103432;
    public static final int vip_dialog_line_text = 2131103433;
    public static final int wallpaper_background_color = 2131103446;
    public static final int wallpaper_item_background_color = 2131103447;
    public static final int wallpaper_space_background_color = 2131103449;
    public static final int warn_text_color = 2131103452;
    public static final int warn_view_background = 2131103454;
    public static final int warning_color = 2131103455;
    public static final int wheel_view_item_selected = 2131103493;
    public static final int wheel_view_item_sideline = 2131103494;
    public static final int wheel_view_item_unselected = 2131103495;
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
    public static final int white_fa2a2d = 2131103513;
    public static final int white_refresh = 2131103517;
    public static final int white_standard = 2131103519;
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
    /**
     * The alpha figures in these names are only part of the identifier. This class holds no colour
     * values, so it cannot show which alpha each resource actually uses.
     */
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
    public static final int write_100_alpha = 2131103587;
    public static final int write_10_alpha = 2131103588;
    public static final int zone_sub_column_title = 2131103590;

    /**
     * The private constructor keeps this a holder of constants only. Nothing should create an
     * instance, and the class is final so it cannot be subclassed either.
     */
    private R$color() {
    }
}
