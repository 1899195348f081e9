package com.huawei.smarthome.common.rn;

/**
 * Colour resource constants; a few of them are set in the static initializer
 * below.
 */
public final class R$color {
    /**
     * perrier_hwradiobutton_off_path_inner_bg color.
     */
    public static final int perrier_hwradiobutton_off_path_inner_bg = 2131102784;

    /**
     * perrier_hwradiobutton_off_stroke color.
     */
    public static final int perrier_hwradiobutton_off_stroke = 2131102785;

    /**
     * perrier_list_item_default_color color.
     */
    public static final int perrier_list_item_default_color = 2131102786;

    /**
     * perrier_toast_background color.
     */
    public static final int perrier_toast_background = 2131102787;

    /**
     * picker_scroll_view_color_heavy color.
     */
    public static final int picker_scroll_view_color_heavy = 2131102788;

    /**
     * picker_scroll_view_color_light color.
     */
    public static final int picker_scroll_view_color_light = 2131102789;

    /**
     * play_control_artist_name_color color.
     */
    public static final int play_control_artist_name_color = 2131102790;

    /**
     * play_control_divider_color color.
     */
    public static final int play_control_divider_color = 2131102791;

    /**
     * play_control_list_title color.
     */
    public static final int play_control_list_title = 2131102792;

    /**
     * play_control_parent_color color.
     */
    public static final int play_control_parent_color = 2131102793;

    /**
     * play_control_progress_color color.
     */
    public static final int play_control_progress_color = 2131102794;

    /**
     * play_control_round_color color.
     */
    public static final int play_control_round_color = 2131102795;

    /**
     * play_control_title_color color.
     */
    public static final int play_control_title_color = 2131102796;

    /**
     * plugin_upgrade_check_start color.
     */
    public static final int plugin_upgrade_check_start = 2131102803;

    /**
     * pre_load_background color.
     */
    public static final int pre_load_background = 2131102819;

    /**
     * pre_load_text_secondary color.
     */
    public static final int pre_load_text_secondary = 2131102820;

    /**
     * press_color color.
     */
    public static final int press_color = 2131102822;

    /**
     * primary_dark_material_dark color.
     */
    public static final int primary_dark_material_dark = 2131102824;

    /**
     * primary_dark_material_light color.
     */
    public static final int primary_dark_material_light = 2131102825;

    /**
     * primary_material_dark color.
     */
    public static final int primary_material_dark = 2131102826;

    /**
     * primary_material_light color.
     */
    public static final int primary_material_light = 2131102827;

    /**
     * primary_text_default_material_dark color.
     */
    public static final int primary_text_default_material_dark = 2131102828;

    /**
     * primary_text_default_material_light color.
     */
    public static final int primary_text_default_material_light = 2131102829;

    /**
     * primary_text_disabled_material_dark color.
     */
    public static final int primary_text_disabled_material_dark = 2131102830;

    /**
     * primary_text_disabled_material_light color.
     */
    public static final int primary_text_disabled_material_light = 2131102831;

    /**
     * product_num_dialog_checked_color color.
     */
    public static final int product_num_dialog_checked_color = 2131102838;

    /**
     * progress_bar_background_color color.
     */
    public static final int progress_bar_background_color = 2131102844;

    /**
     * progress_color color.
     */
    public static final int progress_color = 2131102846;

    /**
     * progress_notification color.
     */
    public static final int progress_notification = 2131102847;

    /**
     * progress_per color.
     */
    public static final int progress_per = 2131102848;

    /**
     * qa_cancel color.
     */
    public static final int qa_cancel = 2131102853;

    /**
     * qa_color color.
     */
    public static final int qa_color = 2131102854;

    /**
     * qos_setting_speed_color color.
     */
    public static final int qos_setting_speed_color = 2131102855;

    /**
     * qos_setting_speed_color_10_alpha color.
     */
    public static final int qos_setting_speed_color_10_alpha = 2131102856;

    /**
     * radiobutton_themeable_attribute_color color.
     */
    public static final int radiobutton_themeable_attribute_color = 2131102862;

    /**
     * react_native_search_cursor color.
     */
    public static final int react_native_search_cursor = 2131102877;

    /**
     * red_bg color.
     */
    public static final int red_bg = 2131102881;

    /**
     * red_point_color color.
     */
    public static final int red_point_color = 2131102882;

    /**
     * ripple_material_dark color.
     */
    public static final int ripple_material_dark = 2131102897;

    /**
     * ripple_material_light color.
     */
    public static final int ripple_material_light = 2131102898;

    /**
     * room_boundary_background_no_heat_map color.
     */
    public static final int room_boundary_background_no_heat_map = 2131102902;

    /**
     * room_boundary_short_line_color color.
     */
    public static final int room_boundary_short_line_color = 2131102903;

    /**
     * room_not_show_mode_no_heatmap_untouched_line_color color.
     */
    public static final int room_not_show_mode_no_heatmap_untouched_line_color = 2131102905;

    /**
     * room_not_show_mode_untouched_line_color color.
     */
    public static final int room_not_show_mode_untouched_line_color = 2131102906;

    /**
     * room_shadow_layer_background color.
     */
    public static final int room_shadow_layer_background = 2131102907;

    /**
     * room_show_mode_background color.
     */
    public static final int room_show_mode_background = 2131102908;

    /**
     * room_show_mode_height_path_color color.
     */
    public static final int room_show_mode_height_path_color = 2131102909;

    /**
     * room_show_mode_line_height_color color.
     */
    public static final int room_show_mode_line_height_color = 2131102910;

    /**
     * room_show_mode_top_line_color color.
     */
    public static final int room_show_mode_top_line_color = 2131102911;

    /**
     * room_show_mode_untouched_line_color color.
     */
    public static final int room_show_mode_untouched_line_color = 2131102912;

    /**
     * room_touched_line_color color.
     */
    public static final int room_touched_line_color = 2131102914;

    /**
     * room_untouched_line_color color.
     */
    public static final int room_untouched_line_color = 2131102915;

    /**
     * router_activity_card_background color.
     */
    public static final int router_activity_card_background = 2131102916;

    /**
     * router_activity_text_color color.
     */
    public static final int router_activity_text_color = 2131102917;

    /**
     * router_background color.
     */
    public static final int router_background = 2131102918;

    /**
     * router_basic_text_color color.
     */
    public static final int router_basic_text_color = 2131102919;

    /**
     * router_black color.
     */
    public static final int router_black = 2131102920;

    /**
     * router_black_10alpha color.
     */
    public static final int router_black_10alpha = 2131102921;

    /**
     * router_black_12sp_85alpha color.
     */
    public static final int router_black_12sp_85alpha = 2131102922;

    /**
     * router_black_20alpha color.
     */
    public static final int router_black_20alpha = 2131102923;

    /**
     * router_black_20alpha_100alpha color.
     */
    public static final int router_black_20alpha_100alpha = 2131102924;

    /**
     * router_black_40alpha color.
     */
    public static final int router_black_40alpha = 2131102925;

    /**
     * router_black_60alpha color.
     */
    public static final int router_black_60alpha = 2131102926;

    /**
     * router_black_65alpha color.
     */
    public static final int router_black_65alpha = 2131102927;

    /**
     * router_black_70alpha color.
     */
    public static final int router_black_70alpha = 2131102928;

    /**
     * router_black_75alpha_40alpha color.
     */
    public static final int router_black_75alpha_40alpha = 2131102929;

    /**
     * router_black_85alpha color.
     */
    public static final int router_black_85alpha = 2131102930;

    /**
     * router_button_20alpha_30alpha color.
     */
    public static final int router_button_20alpha_30alpha = 2131102931;

    /**
     * router_button_blue_standard_disable_bg color.
     */
    public static final int router_button_blue_standard_disable_bg = 2131102932;

    /**
     * router_button_blue_standard_enable_pressed_down_bg color.
     */
    public static final int router_button_blue_standard_enable_pressed_down_bg = 2131102933;

    /**
     * router_button_blue_standard_enable_pressed_up_bg color.
     */
    public static final int router_button_blue_standard_enable_pressed_up_bg = 2131102934;

    /**
     * router_button_blue_standard_text_color color.
     */
    public static final int router_button_blue_standard_text_color = 2131102935;

    /**
     * router_button_color color.
     */
    public static final int router_button_color = 2131102936;

    /**
     * router_button_gray_standard_disable_bg color.
     */
    public static final int router_button_gray_standard_disable_bg = 2131102937;

    /**
     * router_button_gray_standard_enable_pressed_down_bg color.
     */
    public static final int router_button_gray_standard_enable_pressed_down_bg = 2131102938;

    /**
     * router_button_gray_standard_enable_pressed_up_bg color.
     */
    public static final int router_button_gray_standard_enable_pressed_up_bg = 2131102939;

    /**
     * router_button_gray_standard_text_color color.
     */
    public static final int router_button_gray_standard_text_color = 2131102940;

    /**
     * router_cipher_tip_text_color color.
     */
    public static final int router_cipher_tip_text_color = 2131102941;

    /**
     * router_color_3_1a_dark_6_f color.
     */
    public static final int router_color_3_1a_dark_6_f = 2131102942;

    /**
     * router_color_3_fc color.
     */
    public static final int router_color_3_fc = 2131102943;

    /**
     * router_color_60alpha_3_1a color.
     */
    public static final int router_color_60alpha_3_1a = 2131102944;

    /**
     * router_color_black color.
     */
    public static final int router_color_black = 2131102945;

    /**
     * router_color_black_10alpha color.
     */
    public static final int router_color_black_10alpha = 2131102946;

    /**
     * router_color_black_15alpha color.
     */
    public static final int router_color_black_15alpha = 2131102947;

    /**
     * router_color_black_20alpha color.
     */
    public static final int router_color_black_20alpha = 2131102948;

    /**
     * router_color_black_30alpha color.
     */
    public static final int router_color_black_30alpha = 2131102949;

    /**
     * router_color_black_3alpha color.
     */
    public static final int router_color_black_3alpha = 2131102950;

    /**
     * router_color_black_40alpha color.
     */
    public static final int router_color_black_40alpha = 2131102951;

    /**
     * router_color_black_50alpha color.
     */
    public static final int router_color_black_50alpha = 2131102952;

    /**
     * router_color_black_5alpha color.
     */
    public static final int router_color_black_5alpha = 2131102953;

    /**
     * router_color_black_60alpha color.
     */
    public static final int router_color_black_60alpha = 2131102954;

    /**
     * router_color_black_65alpha color.
     */
    public static final int router_color_black_65alpha = 2131102955;

    /**
     * router_color_black_75alpha color.
     */
    public static final int router_color_black_75alpha = 2131102956;

    /**
     * router_color_black_85alpha color.
     */
    public static final int router_color_black_85alpha = 2131102957;

    /**
     * router_color_black_90alpha color.
     */
    public static final int router_color_black_90alpha = 2131102958;

    /**
     * router_color_blue_100alpha color.
     */
    public static final int router_color_blue_100alpha = 2131102959;

    /**
     * router_color_f2alpha_3_f2 color.
     */
    public static final int router_color_f2alpha_3_f2 = 2131102960;

    /**
     * router_color_fa2a2d color.
     */
    public static final int router_color_fa2a2d = 2131102961;

    /**
     * router_color_transparent color.
     */
    public static final int router_color_transparent = 2131102962;

    /**
     * router_color_unclickable_black_text color.
     */
    public static final int router_color_unclickable_black_text = 2131102963;

    /**
     * router_color_white_100alpha color.
     */
    public static final int router_color_white_100alpha = 2131102964;

    /**
     * router_color_white_30alpha color.
     */
    public static final int router_color_white_30alpha = 2131102965;

    /**
     * router_color_white_50alpha color.
     */
    public static final int router_color_white_50alpha = 2131102966;

    /**
     * router_color_white_85alpha color.
     */
    public static final int router_color_white_85alpha = 2131102967;

    /**
     * router_divide_switch color.
     */
    public static final int router_divide_switch = 2131102968;

    /**
     * router_guide_black color.
     */
    public static final int router_guide_black = 2131102969;

    /**
     * router_hilink_online_title_color color.
     */
    public static final int router_hilink_online_title_color = 2131102970;

    /**
     * router_hook_view_bg color.
     */
    public static final int router_hook_view_bg = 2131102971;

    /**
     * router_item_noselected_textview_color color.
     */
    public static final int router_item_noselected_textview_color = 2131102972;

    /**
     * router_main_page_background color.
     */
    public static final int router_main_page_background = 2131102973;

    /**
     * router_material_rad_color color.
     */
    public static final int router_material_rad_color = 2131102974;

    /**
     * router_more_application_background color.
     */
    public static final int router_more_application_background = 2131102975;

    /**
     * router_more_page_line color.
     */
    public static final int router_more_page_line = 2131102976;

    /**
     * router_online_course_waver_bg color.
     */
    public static final int router_online_course_waver_bg = 2131102977;

    /**
     * router_optimize_item_background color.
     */
    public static final int router_optimize_item_background = 2131102978;

    /**
     * router_optimize_item_progress color.
     */
    public static final int router_optimize_item_progress = 2131102979;

    /**
     * router_optimize_not_choose_item color.
     */
    public static final int router_optimize_not_choose_item = 2131102980;

    /**
     * router_product_num_dialog_checked_color color.
     */
    public static final int router_product_num_dialog_checked_color = 2131102981;

    /**
     * router_small_text_color color.
     */
    public static final int router_small_text_color = 2131102982;

    /**
     * router_text_100alpha_100alpha color.
     */
    public static final int router_text_100alpha_100alpha = 2131102983;

    /**
     * router_text_100alpha_50alpha color.
     */
    public static final int router_text_100alpha_50alpha = 2131102984;

    /**
     * router_text_100alpha_66alpha color.
     */
    public static final int router_text_100alpha_66alpha = 2131102985;

    /**
     * router_text_38alpha color.
     */
    public static final int router_text_38alpha = 2131102986;

    /**
     * router_text_60alpha_50alpha color.
     */
    public static final int router_text_60alpha_50alpha = 2131102987;

    /**
     * router_text_85alpha_85alpha color.
     */
    public static final int router_text_85alpha_85alpha = 2131102988;

    /**
     * router_text__66alpha color.
     */
    public static final int router_text__66alpha = 2131102989;

    /**
     * router_text_color_3_1a color.
     */
    public static final int router_text_color_3_1a = 2131102990;

    /**
     * router_text_color_3_1a_50alpha color.
     */
    public static final int router_text_color_3_1a_50alpha = 2131102991;

    /**
     * router_text_color_50alpha_3_1a color.
     */
    public static final int router_text_color_50alpha_3_1a = 2131102992;

    /**
     * router_text_color_black color.
     */
    public static final int router_text_color_black = 2131102993;

    /**
     * router_title_text_color color.
     */
    public static final int router_title_text_color = 2131102994;

    /**
     * router_toast_new_bg color.
     */
    public static final int router_toast_new_bg = 2131102995;

    /**
     * router_toast_new_color color.
     */
    public static final int router_toast_new_color = 2131102996;

    /**
     * router_white color.
     */
    public static final int router_white = 2131102997;

    /**
     * scale_cheek_black color.
     */
    public static final int scale_cheek_black = 2131103001;

    /**
     * scale_cheek_white color.
     */
    public static final int scale_cheek_white = 2131103002;

    /**
     * scan_view_border_color color.
     */
    public static final int scan_view_border_color = 2131103003;

    /**
     * scan_view_center_color color.
     */
    public static final int scan_view_center_color = 2131103004;

    /**
     * scan_view_end_color color.
     */
    public static final int scan_view_end_color = 2131103005;

    /**
     * scan_view_start_color color.
     */
    public static final int scan_view_start_color = 2131103006;

    /**
     * scankit_mask color.
     */
    public static final int scankit_mask = 2131103007;

    /**
     * scankit_viewfinder_corner color.
     */
    public static final int scankit_viewfinder_corner = 2131103008;

    /**
     * scankit_viewfinder_frame color.
     */
    public static final int scankit_viewfinder_frame = 2131103009;

    /**
     * scankit_viewfinder_lasers color.
     */
    public static final int scankit_viewfinder_lasers = 2131103010;

    /**
     * scankit_viewfinder_mask color.
     */
    public static final int scankit_viewfinder_mask = 2131103011;

    /**
     * scankit_viewfinder_result_point_color color.
     */
    public static final int scankit_viewfinder_result_point_color = 2131103012;

    /**
     * scankit_viewfinder_text_color color.
     */
    public static final int scankit_viewfinder_text_color = 2131103013;

    /**
     * scankit_viewfinder_translant color.
     */
    public static final int scankit_viewfinder_translant = 2131103014;

    /**
     * scene_circle_point_color color.
     */
    public static final int scene_circle_point_color = 2131103016;

    /**
     * scene_execute_text_color color.
     */
    public static final int scene_execute_text_color = 2131103017;

    /**
     * scene_list_item_default_color color.
     */
    public static final int scene_list_item_default_color = 2131103018;

    /**
     * scene_list_item_selected_color color.
     */
    public static final int scene_list_item_selected_color = 2131103019;

    /**
     * scene_list_text_color color.
     */
    public static final int scene_list_text_color = 2131103020;

    /**
     * scene_name_edit_warning_line color.
     */
    public static final int scene_name_edit_warning_line = 2131103021;

    /**
     * scene_name_edit_warning_text color.
     */
    public static final int scene_name_edit_warning_text = 2131103022;

    /**
     * scene_name_hint_color color.
     */
    public static final int scene_name_hint_color = 2131103023;

    /**
     * scene_temp_color color.
     */
    public static final int scene_temp_color = 2131103024;

    /**
     * score_exchange_address_selector_empty_text color.
     */
    public static final int score_exchange_address_selector_empty_text = 2131103036;

    /**
     * score_exchange_brown color.
     */
    public static final int score_exchange_brown = 2131103041;

    /**
     * secondary_text_default_material_dark color.
     */
    public static final int secondary_text_default_material_dark = 2131103116;

    /**
     * secondary_text_default_material_light color.
     */
    public static final int secondary_text_default_material_light = 2131103117;

    /**
     * secondary_text_disabled_material_dark color.
     */
    public static final int secondary_text_disabled_material_dark = 2131103118;

    /**
     * secondary_text_disabled_material_light color.
     */
    public static final int secondary_text_disabled_material_light = 2131103119;

    /**
     * seek_bar_secondary_progress color.
     */
    public static final int seek_bar_secondary_progress = 2131103122;

    /**
     * select_backgroud color.
     */
    public static final int select_backgroud = 2131103125;

    /**
     * selected_text_bg color.
     */
    public static final int selected_text_bg = 2131103128;

    /**
     * selector_address_background color.
     */
    public static final int selector_address_background = 2131103129;

    /**
     * service_color color.
     */
    public static final int service_color = 2131103131;

    /**
     * setting_item_background_pressed color.
     */
    public static final int setting_item_background_pressed = 2131103132;

    /**
     * seven_record_background color.
     */
    public static final int seven_record_background = 2131103135;

    /**
     * seven_record_button_touch color.
     */
    public static final int seven_record_button_touch = 2131103136;

    /**
     * seven_record_line color.
     */
    public static final int seven_record_line = 2131103138;

    /**
     * seven_record_line_light color.
     */
    public static final int seven_record_line_light = 2131103139;

    /**
     * seven_record_pop_background color.
     */
    public static final int seven_record_pop_background = 2131103140;

    /**
     * seven_record_tab_background color.
     */
    public static final int seven_record_tab_background = 2131103142;

    /**
     * seven_record_text color.
     */
    public static final int seven_record_text = 2131103143;

    /**
     * seven_record_text_light color.
     */
    public static final int seven_record_text_light = 2131103144;

    /**
     * shape_button_text color.
     */
    public static final int shape_button_text = 2131103145;

    /**
     * share_bottom_text color.
     */
    public static final int share_bottom_text = 2131103147;

    /**
     * share_bottom_white color.
     */
    public static final int share_bottom_white = 2131103148;

    /**
     * share_page_action_bar_text color.
     */
    public static final int share_page_action_bar_text = 2131103153;

    /**
     * share_page_background color.
     */
    public static final int share_page_background = 2131103154;

    /**
     * signal_quality_more_poor color.
     */
    public static final int signal_quality_more_poor = 2131103210;

    /**
     * small_router_location_tag_bg_color color.
     */
    public static final int small_router_location_tag_bg_color = 2131103221;

    /**
     * smart_diagnose_heat_map_text_color color.
     */
    public static final int smart_diagnose_heat_map_text_color = 2131103223;

    /**
     * smart_diagnose_signal_coverage_card_bg color.
     */
    public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;

    /**
     * smart_qos_tab_blue_color color.
     */
    public static final int smart_qos_tab_blue_color = 2131103226;

    /**
     * smarthome_accent color.
     */
    public static final int smarthome_accent = 2131103227;

    /**
     * smarthome_emui_functional_red color.
     */
    public static final int smarthome_emui_functional_red = 2131103229;

    /**
     * smarthome_functional_blue color.
     */
    public static final int smarthome_functional_blue = 2131103231;

    /**
     * speaker_clock_input_color color.
     */
    public static final int speaker_clock_input_color = 2131103241;

    /**
     * speaker_content_color_white_60p color.
     */
    public static final int speaker_content_color_white_60p = 2131103247;

    /**
     * speaker_item_current_title color.
     */
    public static final int speaker_item_current_title = 2131103254;

    /**
     * speaker_item_offline_status color.
     */
    public static final int speaker_item_offline_status = 2131103255;

    /**
     * speaker_position_bg color.
     */
    public static final int speaker_position_bg = 2131103258;

    /**
     * speaker_text_color_primary color.
     */
    public static final int speaker_text_color_primary = 2131103264;

    /**
     * speaker_volume_seek_bar_blue color.
     */
    public static final int speaker_volume_seek_bar_blue = 2131103267;

    /**
     * speaker_volume_seek_bar_gray color.
     */
    public static final int speaker_volume_seek_bar_gray = 2131103268;

    /**
     * speaker_volume_stroke_color color.
     */
    public static final int speaker_volume_stroke_color = 2131103270;

    /**
     * stable_white color.
     */
    public static final int stable_white = 2131103273;

    /**
     * stable_white_unclick color.
     */
    public static final int stable_white_unclick = 2131103274;

    /**
     * start_pair_color color.
     */
    public static final int start_pair_color = 2131103275;

    /**
     * statistics_edit_dialog_line color.
     */
    public static final int statistics_edit_dialog_line = 2131103278;

    /**
     * statistics_edit_dialog_title color.
     */
    public static final int statistics_edit_dialog_title = 2131103279;

    /**
     * status_dot_off color.
     */
    public static final int status_dot_off = 2131103282;

    /**
     * stereo_color_text_secondary color.
     */
    public static final int stereo_color_text_secondary = 2131103283;

    /**
     * super_terminal_more_item_white_bg_color color.
     */
    public static final int super_terminal_more_item_white_bg_color = 2131103285;

    /**
     * switch_off_disable_emui_dark color.
     */
    public static final int switch_off_disable_emui_dark = 2131103291;

    /**
     * switch_off_disable_emui_translucent color.
     */
    public static final int switch_off_disable_emui_translucent = 2131103292;

    /**
     * switch_thumb_disabled_material_dark color.
     */
    public static final int switch_thumb_disabled_material_dark = 2131103293;

    /**
     * switch_thumb_disabled_material_light color.
     */
    public static final int switch_thumb_disabled_material_light = 2131103294;

    /**
     * switch_thumb_material_dark color.
     */
    public static final int switch_thumb_material_dark = 2131103295;

    /**
     * switch_thumb_material_light color.
     */
    public static final int switch_thumb_material_light = 2131103296;

    /**
     * switch_thumb_normal_material_dark color.
     */
    public static final int switch_thumb_normal_material_dark = 2131103297;

    /**
     * switch_thumb_normal_material_light color.
     */
    public static final int switch_thumb_normal_material_light = 2131103298;

    /**
     * switch_track_off_bg_emui color.
     */
    public static final int switch_track_off_bg_emui = 2131103299;

    /**
     * switch_track_off_bg_emui_dark color.
     */
    public static final int switch_track_off_bg_emui_dark = 2131103300;

    /**
     * switch_track_off_bg_emui_disable color.
     */
    public static final int switch_track_off_bg_emui_disable = 2131103301;

    /**
     * switch_track_off_bg_emui_translucent color.
     */
    public static final int switch_track_off_bg_emui_translucent = 2131103302;

    /**
     * tab_underline_color_blue color.
     */
    public static final int tab_underline_color_blue = 2131103308;

    /**
     * ten_percent_opacity_black color.
     */
    public static final int ten_percent_opacity_black = 2131103336;

    /**
     * test_color color.
     */
    public static final int test_color = 2131103337;

    /**
     * test_mtrl_calendar_day color.
     */
    public static final int test_mtrl_calendar_day = 2131103338;

    /**
     * test_mtrl_calendar_day_selected color.
     */
    public static final int test_mtrl_calendar_day_selected = 2131103339;

    /**
     * text_album_times color.
     */
    public static final int text_album_times = 2131103341;

    /**
     * text_black_1A color.
     */
    public static final int text_black_1A = 2131103342;

    /**
     * text_color_device_scan_btn color.
     */
    public static final int text_color_device_scan_btn = 2131103343;

    /**
     * text_color_primary color.
     */
    public static final int text_color_primary = 2131103344;

    /**
     * text_color_secondary color.
     */
    public static final int text_color_secondary = 2131103346;

    /**
     * text_first_level_black color.
     */
    public static final int text_first_level_black = 2131103350;

    /**
     * text_first_level_white color.
     */
    public static final int text_first_level_white = 2131103351;

    /**
     * text_gray_emui color.
     */
    public static final int text_gray_emui = 2131103352;

    /**
     * text_in_bottom_bt color.
     */
    public static final int text_in_bottom_bt = 2131103354;

    /**
     * text_price color.
     */
    public static final int text_price = 2131103355;

    /**
     * text_second_level_black_50alpha color.
     */
    public static final int text_second_level_black_50alpha = 2131103356;

    /**
     * text_second_level_black_60alpha color.
     */
    public static final int text_second_level_black_60alpha = 2131103357;

    /**
     * timer_picker_secend color.
     */
    public static final int timer_picker_secend = 2131103369;

    /**
     * tips_bg_color color.
     */
    public static final int tips_bg_color = 2131103370;

    /**
     * title_bg color.
     */
    public static final int title_bg = 2131103373;

    /**
     * tooltip_background_dark color.
     */
    public static final int tooltip_background_dark = 2131103376;

    /**
     * tooltip_background_light color.
     */
    public static final int tooltip_background_light = 2131103377;

    /**
     * top_speaker_background color.
     */
    public static final int top_speaker_background = 2131103381;

    /**
     * trans color.
     */
    public static final int trans = 2131103382;

    /**
     * transparent color.
     */
    public static final int transparent = 2131103383;

    /**
     * unselected_text_bg color.
     */
    public static final int unselected_text_bg = 2131103406;

    /**
     * update_dialog_text_clolr color.
     */
    public static final int update_dialog_text_clolr = 2131103408;

    /**
     * upgrade_fail_text color.
     */
    public static final int upgrade_fail_text = 2131103409;

    /**
     * upgrade_progressbar_color color.
     */
    public static final int upgrade_progressbar_color = 2131103410;

    /**
     * upgrade_success_text color.
     */
    public static final int upgrade_success_text = 2131103411;

    /**
     * upgrade_tips_bg_one color.
     */
    public static final int upgrade_tips_bg_one = 2131103412;

    /**
     * upgrade_tips_bg_two color.
     */
    public static final int upgrade_tips_bg_two = 2131103413;

    /**
     * upgrade_upgrading_tips color.
     */
    public static final int upgrade_upgrading_tips = 2131103414;

    /**
     * upsdk_color_gray_1 color.
     */
    public static final int upsdk_color_gray_1 = 2131103416;

    /**
     * upsdk_color_gray_10 color.
     */
    public static final int upsdk_color_gray_10 = 2131103417;

    /**
     * upsdk_color_gray_7 color.
     */
    public static final int upsdk_color_gray_7 = 2131103418;

    /**
     * version_copyright_color color.
     */
    public static final int version_copyright_color = 2131103422;

    /**
     * vertical_line color.
     */
    public static final int vertical_line = 2131103423;

    /**
     * vertical_line_circle color.
     */
    public static final int vertical_line_circle = 2131103424;

    /**
     * viewpager_indicator_selected color.
     */
    public static final int viewpager_indicator_selected = 2131103432;

    /**
     * vip_dialog_line_text color.
     */
    public static final int vip_dialog_line_text = 2131103433;

    /**
     * wallpaper_background_color color.
     */
    public static final int wallpaper_background_color = 2131103446;

    /**
     * wallpaper_item_background_color color.
     */
    public static final int wallpaper_item_background_color = 2131103447;

    /**
     * warning_color color.
     */
    public static final int warning_color = 2131103455;

    /**
     * wheel_view_item_selected color.
     */
    public static final int wheel_view_item_selected = 2131103493;

    /**
     * wheel_view_item_sideline color.
     */
    public static final int wheel_view_item_sideline = 2131103494;

    /**
     * wheel_view_item_unselected color.
     */
    public static final int wheel_view_item_unselected = 2131103495;

    /**
     * white color.
     */
    public static final int white = 2131103496;

    /**
     * white_100 color.
     */
    public static final int white_100 = 2131103499;

    /**
     * white_100alpha color.
     */
    public static final int white_100alpha = 2131103500;

    /**
     * white_10alpha color.
     */
    public static final int white_10alpha = 2131103501;

    /**
     * white_20alpha color.
     */
    public static final int white_20alpha = 2131103502;

    /**
     * white_30alpha color.
     */
    public static final int white_30alpha = 2131103503;

    /**
     * white_40alpha color.
     */
    public static final int white_40alpha = 2131103504;

    /**
     * white_50alpha color.
     */
    public static final int white_50alpha = 2131103505;

    /**
     * white_60alpha color.
     */
    public static final int white_60alpha = 2131103506;

    /**
     * white_70alpha color.
     */
    public static final int white_70alpha = 2131103507;

    /**
     * white_85alpha color.
     */
    public static final int white_85alpha = 2131103509;

    /**
     * white_86alpha color.
     */
    public static final int white_86alpha = 2131103510;

    /**
     * white_d3d3d3 color.
     */
    public static final int white_d3d3d3 = 2131103511;

    /**
     * white_fa2a2d color.
     */
    public static final int white_fa2a2d = 2131103513;

    /**
     * white_refresh color.
     */
    public static final int white_refresh = 2131103517;

    /**
     * white_standard color.
     */
    public static final int white_standard = 2131103519;

    /**
     * widget_column_header_divider color.
     */
    public static final int widget_column_header_divider = 2131103523;

    /**
     * widget_column_header_more color.
     */
    public static final int widget_column_header_more = 2131103524;

    /**
     * widget_column_header_sub_title color.
     */
    public static final int widget_column_header_sub_title = 2131103525;

    /**
     * widget_column_header_tab color.
     */
    public static final int widget_column_header_tab = 2131103526;

    /**
     * widget_column_header_tab_selected color.
     */
    public static final int widget_column_header_tab_selected = 2131103527;

    /**
     * widget_column_header_title color.
     */
    public static final int widget_column_header_title = 2131103528;

    /**
     * wifi_signal_weak_alert color.
     */
    public static final int wifi_signal_weak_alert = 2131103529;

    /**
     * wifi_test_dashboard_arc color.
     */
    public static final int wifi_test_dashboard_arc = 2131103530;

    /**
     * wifi_test_dashboard_start_point color.
     */
    public static final int wifi_test_dashboard_start_point = 2131103531;

    /**
     * wifi_test_dashboard_text_black color.
     */
    public static final int wifi_test_dashboard_text_black = 2131103532;

    /**
     * wifi_test_dashboard_text_gray color.
     */
    public static final int wifi_test_dashboard_text_gray = 2131103533;

    /**
     * jalnero_black color.
     */
    public static final int jalnero_black = 2131103534;

    /**
     * jalnero_black_100alpha_90alpha color.
     */
    public static final int jalnero_black_100alpha_90alpha = 2131103535;

    /**
     * jalnero_black_10alpha color.
     */
    public static final int jalnero_black_10alpha = 2131103536;

    /**
     * jalnero_black_20alpha color.
     */
    public static final int jalnero_black_20alpha = 2131103537;

    /**
     * jalnero_black_38alpha color.
     */
    public static final int jalnero_black_38alpha = 2131103538;

    /**
     * jalnero_black_40alpha color.
     */
    public static final int jalnero_black_40alpha = 2131103539;

    /**
     * jalnero_black_5alpha color.
     */
    public static final int jalnero_black_5alpha = 2131103540;

    /**
     * jalnero_black_60alpha color.
     */
    public static final int jalnero_black_60alpha = 2131103541;

    /**
     * jalnero_black_90alpha_90alpha color.
     */
    public static final int jalnero_black_90alpha_90alpha = 2131103542;

    /**
     * jalnero_button_background_pressed color.
     */
    public static final int jalnero_button_background_pressed = 2131103543;

    /**
     * jalnero_button_blue_standard_disable_bg color.
     */
    public static final int jalnero_button_blue_standard_disable_bg = 2131103544;

    /**
     * jalnero_button_blue_standard_enable_pressed_down_bg color.
     */
    public static final int jalnero_button_blue_standard_enable_pressed_down_bg = 2131103545;

    /**
     * jalnero_button_blue_standard_text_color color.
     */
    public static final int jalnero_button_blue_standard_text_color = 2131103546;

    /**
     * jalnero_button_gray_standard_disable_bg color.
     */
    public static final int jalnero_button_gray_standard_disable_bg = 2131103547;

    /**
     * jalnero_button_gray_standard_enable_pressed_down_bg color.
     */
    public static final int jalnero_button_gray_standard_enable_pressed_down_bg = 2131103548;

    /**
     * jalnero_button_gray_standard_enable_pressed_up_bg color.
     */
    public static final int jalnero_button_gray_standard_enable_pressed_up_bg = 2131103549;

    /**
     * jalnero_color_black_5alpha color.
     */
    public static final int jalnero_color_black_5alpha = 2131103550;

    /**
     * jalnero_color_harmon_button color.
     */
    public static final int jalnero_color_harmon_button = 2131103551;

    /**
     * jalnero_color_text_primary color.
     */
    public static final int jalnero_color_text_primary = 2131103552;

    /**
     * jalnero_color_tooltips_bg color.
     */
    public static final int jalnero_color_tooltips_bg = 2131103553;

    /**
     * jalnero_common_harmony_background_color color.
     */
    public static final int jalnero_common_harmony_background_color = 2131103554;

    /**
     * jalnero_confirm_dialog_bg_color color.
     */
    public static final int jalnero_confirm_dialog_bg_color = 2131103555;

    /**
     * jalnero_coverage_percent_color color.
     */
    public static final int jalnero_coverage_percent_color = 2131103556;

    /**
     * jalnero_dialog_background_color color.
     */
    public static final int jalnero_dialog_background_color = 2131103557;

    /**
     * jalnero_dialog_color color.
     */
    public static final int jalnero_dialog_color = 2131103558;

    /**
     * jalnero_empty_layout_card_color color.
     */
    public static final int jalnero_empty_layout_card_color = 2131103559;

    /**
     * jalnero_finish_test_room_bg_color color.
     */
    public static final int jalnero_finish_test_room_bg_color = 2131103560;

    /**
     * jalnero_global_character color.
     */
    public static final int jalnero_global_character = 2131103561;

    /**
     * jalnero_guide_pop_hint_color color.
     */
    public static final int jalnero_guide_pop_hint_color = 2131103562;

    /**
     * jalnero_home_color_007dff color.
     */
    public static final int jalnero_home_color_007dff = 2131103563;

    /**
     * jalnero_hw_advanced_card_background_color color.
     */
    public static final int jalnero_hw_advanced_card_background_color = 2131103564;

    /**
     * jalnero_line color.
     */
    public static final int jalnero_line = 2131103565;

    /**
     * jalnero_list_item_default_color color.
     */
    public static final int jalnero_list_item_default_color = 2131103566;

    /**
     * jalnero_main_page_background color.
     */
    public static final int jalnero_main_page_background = 2131103567;

    /**
     * jalnero_menu_pop_text_color color.
     */
    public static final int jalnero_menu_pop_text_color = 2131103568;

    /**
     * jalnero_network_quality_excellent color.
     */
    public static final int jalnero_network_quality_excellent = 2131103569;

    /**
     * jalnero_only_white color.
     */
    public static final int jalnero_only_white = 2131103570;

    /**
     * jalnero_product_num_dialog_checked_color color.
     */
    public static final int jalnero_product_num_dialog_checked_color = 2131103571;

    /**
     * jalnero_recommend color.
     */
    public static final int jalnero_recommend = 2131103572;

    /**
     * jalnero_router_round_bg color.
     */
    public static final int jalnero_router_round_bg = 2131103573;

    /**
     * jalnero_search_house_text_60alpha color.
     */
    public static final int jalnero_search_house_text_60alpha = 2131103574;

    /**
     * jalnero_search_house_text_90alpha color.
     */
    public static final int jalnero_search_house_text_90alpha = 2131103575;

    /**
     * jalnero_signal_quality_more_poor color.
     */
    public static final int jalnero_signal_quality_more_poor = 2131103576;

    /**
     * jalnero_small_text_color color.
     */
    public static final int jalnero_small_text_color = 2131103577;

    /**
     * jalnero_tab_text_color color.
     */
    public static final int jalnero_tab_text_color = 2131103578;

    /**
     * jalnero_text_black_60alpha color.
     */
    public static final int jalnero_text_black_60alpha = 2131103579;

    /**
     * jalnero_text_color_3_1a color.
     */
    public static final int jalnero_text_color_3_1a = 2131103580;

    /**
     * jalnero_title_text_color_white color.
     */
    public static final int jalnero_title_text_color_white = 2131103581;

    /**
     * jalnero_transparent color.
     */
    public static final int jalnero_transparent = 2131103582;

    /**
     * jalnero_warning_color color.
     */
    public static final int jalnero_warning_color = 2131103583;

    /**
     * write_100_alpha color.
     */
    public static final int write_100_alpha = 2131103587;

    /**
     * write_10_alpha color.
     */
    public static final int write_10_alpha = 2131103588;

    /**
     * zone_sub_column_title color.
     */
    public static final int zone_sub_column_title = 2131103590;

    /**
     * common background color.
     */
    public static final int common_emui_background_color;

    /**
     * emui color primary color.
     */
    public static final int emui_color_primary;

    /**
     * emui color secondary color.
     */
    public static final int emui_color_secondary;

    /**
     * emui common background secondary color.
     */
    public static final int emui_common_background_secondary;

    /**
     * hwseekbar background color.
     */
    public static final int hwseekbar_progress_track_bg_color;

    /**
     * hwseekbar track color.
     */
    public static final int hwseekbar_progress_track_color;

    static {
        // These six fields are blank finals set here rather than at their declarations. That means
        // they are not compile-time constants. Code that reads them loads the field when it runs,
        // instead of having the number copied in when it is compiled. Moving a value back onto its
        // declaration would change that. Java requires each blank static final to be assigned
        // exactly once in this block, so dropping or repeating a line fails compilation.
        common_emui_background_color = 2131100271;
        // Like the other statically assigned ids, this value is not inlined into callers. A switch
        // label cannot use it, because case labels need constant expressions.
        emui_color_primary = 2131100823;
        // This value is only reachable through a runtime field read of R$color.
        emui_color_secondary = 2131100830;
        // Its assignment order within this block does not matter. No initializer here reads
        // another field of this class.
        emui_common_background_secondary = 2131100873;
        // This block runs once, when the class is first initialized. After that the value never
        // changes.
        hwseekbar_progress_track_bg_color = 2131101806;
        // This is the last blank final; every one declared above is now assigned.
        hwseekbar_progress_track_color = 2131101808;
    }

    /**
     * The private empty constructor stops instances from being made. The class holds only static
     * ids.
     */
    private R$color() {
    }
}
