package com.huawei.smarthome.content.music;

// Generated colour resource identifiers.
public final class R$color {
    /**
     * Each value packs three fields in the standard Android resource ID layout: the top byte is
     * the package (0x7F), the next byte is the resource type, and the low 16 bits are the entry
     * index within that type. All values here share the 0x7F06 prefix, so only the low 16 bits
     * tell one colour from another. For example, 0x7F060ABE is package 0x7F, type 0x06, entry
     * 0x0ABE.
     */
    public static final int m3_sys_color_light_on_surface = 0x7F060ABE;
    public static final int m3_sys_color_light_on_surface_variant = 0x7F060ABF;
    public static final int m3_sys_color_light_on_tertiary = 0x7F060AC0;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7F060AC1;
    public static final int m3_sys_color_light_outline = 0x7F060AC2;
    public static final int m3_sys_color_light_primary = 0x7F060AC3;
    public static final int m3_sys_color_light_primary_container = 0x7F060AC4;
    public static final int m3_sys_color_light_secondary = 0x7F060AC5;
    public static final int m3_sys_color_light_secondary_container = 0x7F060AC6;
    public static final int m3_sys_color_light_surface = 0x7F060AC7;
    public static final int m3_sys_color_light_surface_variant = 0x7F060AC8;
    public static final int m3_sys_color_light_tertiary = 0x7F060AC9;
    public static final int m3_sys_color_light_tertiary_container = 0x7F060ACA;
    public static final int m3_tabs_icon_color = 0x7F060ACB;
    public static final int m3_tabs_ripple_color = 0x7F060ACC;
    public static final int m3_text_button_background_color_selector = 0x7F060ACD;
    public static final int m3_text_button_foreground_color_selector = 0x7F060ACE;
    public static final int m3_text_button_ripple_color_selector = 0x7F060ACF;
    public static final int m3_textfield_filled_background_color = 0x7F060AD0;
    public static final int m3_textfield_indicator_text_color = 0x7F060AD1;
    public static final int m3_textfield_input_text_color = 0x7F060AD2;
    public static final int m3_textfield_label_color = 0x7F060AD3;
    public static final int m3_textfield_stroke_color = 0x7F060AD4;
    public static final int m3_timepicker_button_background_color = 0x7F060AD5;
    public static final int m3_timepicker_button_ripple_color = 0x7F060AD6;
    public static final int m3_timepicker_button_text_color = 0x7F060AD7;
    public static final int m3_timepicker_clock_text_color = 0x7F060AD8;
    public static final int m3_timepicker_display_background_color = 0x7F060AD9;
    public static final int m3_timepicker_display_ripple_color = 0x7F060ADA;
    public static final int m3_timepicker_display_stroke_color = 0x7F060ADB;
    public static final int m3_timepicker_display_text_color = 0x7F060ADC;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7F060ADD;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7F060ADE;
    public static final int m3_tonal_button_ripple_color_selector = 0x7F060ADF;
    /**
     * The indices are not contiguous. 0x7F060AE1 is skipped between these two fields, so a value
     * one above a known field is not necessarily a valid colour.
     */
    public static final int main_background = 0x7F060AE0;
    public static final int main_current_speaker_info_back = 0x7F060AE2;
    public static final int main_current_speaker_name = 0x7F060AE3;
    public static final int main_member_tip_background = 0x7F060AE4;
    public static final int main_speaker_list_back = 0x7F060AE6;
    public static final int main_speaker_list_status = 0x7F060AE7;
    public static final int main_speaker_list_title = 0x7F060AE8;
    public static final int main_tab_text = 0x7F060AE9;
    public static final int main_tab_text_color = 0x7F060AEA;
    public static final int main_tab_text_selected = 0x7F060AEB;
    public static final int main_tip_background = 0x7F060AEC;
    public static final int main_tip_text = 0x7F060AED;
    /**
     * Fields are sorted as plain strings, not by the number in their names. That is why the
     * blue_grey shades run 800, 900, 950 here, while other families further down come out in a
     * different order.
     */
    public static final int material_blue_grey_800 = 0x7F060AEF;
    public static final int material_blue_grey_900 = 0x7F060AF0;
    public static final int material_blue_grey_950 = 0x7F060AF1;
    public static final int material_cursor_color = 0x7F060AF2;
    public static final int material_deep_teal_200 = 0x7F060AF3;
    public static final int material_deep_teal_500 = 0x7F060AF4;
    public static final int material_divider_color = 0x7F060AF5;
    /**
     * The tonal suffixes sort as text, so neutral0, neutral10 and neutral100 come before
     * neutral20. The entry index therefore does not follow the tone value: neutral100 gets
     * 0x7F060AF8, below neutral20 at 0x7F060AF9.
     */
    public static final int material_dynamic_neutral0 = 0x7F060AF6;
    public static final int material_dynamic_neutral10 = 0x7F060AF7;
    public static final int material_dynamic_neutral100 = 0x7F060AF8;
    public static final int material_dynamic_neutral20 = 0x7F060AF9;
    public static final int material_dynamic_neutral30 = 0x7F060AFA;
    public static final int material_dynamic_neutral40 = 0x7F060AFB;
    public static final int material_dynamic_neutral50 = 0x7F060AFC;
    public static final int material_dynamic_neutral60 = 0x7F060AFD;
    public static final int material_dynamic_neutral70 = 0x7F060AFE;
    public static final int material_dynamic_neutral80 = 0x7F060AFF;
    public static final int material_dynamic_neutral90 = 0x7F060B00;
    public static final int material_dynamic_neutral95 = 0x7F060B01;
    public static final int material_dynamic_neutral99 = 0x7F060B02;
    public static final int material_dynamic_neutral_variant0 = 0x7F060B03;
    public static final int material_dynamic_neutral_variant10 = 0x7F060B04;
    public static final int material_dynamic_neutral_variant100 = 0x7F060B05;
    public static final int material_dynamic_neutral_variant20 = 0x7F060B06;
    public static final int material_dynamic_neutral_variant30 = 0x7F060B07;
    public static final int material_dynamic_neutral_variant40 = 0x7F060B08;
    public static final int material_dynamic_neutral_variant50 = 0x7F060B09;
    public static final int material_dynamic_neutral_variant60 = 0x7F060B0A;
    public static final int material_dynamic_neutral_variant70 = 0x7F060B0B;
    public static final int material_dynamic_neutral_variant80 = 0x7F060B0C;
    public static final int material_dynamic_neutral_variant90 = 0x7F060B0D;
    public static final int material_dynamic_neutral_variant95 = 0x7F060B0E;
    public static final int material_dynamic_neutral_variant99 = 0x7F060B0F;
    public static final int material_dynamic_primary0 = 0x7F060B10;
    public static final int material_dynamic_primary10 = 0x7F060B11;
    public static final int material_dynamic_primary100 = 0x7F060B12;
    public static final int material_dynamic_primary20 = 0x7F060B13;
    public static final int material_dynamic_primary30 = 0x7F060B14;
    public static final int material_dynamic_primary40 = 0x7F060B15;
    public static final int material_dynamic_primary50 = 0x7F060B16;
    public static final int material_dynamic_primary60 = 0x7F060B17;
    public static final int material_dynamic_primary70 = 0x7F060B18;
    public static final int material_dynamic_primary80 = 0x7F060B19;
    public static final int material_dynamic_primary90 = 0x7F060B1A;
    public static final int material_dynamic_primary95 = 0x7F060B1B;
    public static final int material_dynamic_primary99 = 0x7F060B1C;
    public static final int material_dynamic_secondary0 = 0x7F060B1D;
    public static final int material_dynamic_secondary10 = 0x7F060B1E;
    public static final int material_dynamic_secondary100 = 0x7F060B1F;
    public static final int material_dynamic_secondary20 = 0x7F060B20;
    public static final int material_dynamic_secondary30 = 0x7F060B21;
    public static final int material_dynamic_secondary40 = 0x7F060B22;
    public static final int material_dynamic_secondary50 = 0x7F060B23;
    public static final int material_dynamic_secondary60 = 0x7F060B24;
    public static final int material_dynamic_secondary70 = 0x7F060B25;
    public static final int material_dynamic_secondary80 = 0x7F060B26;
    public static final int material_dynamic_secondary90 = 0x7F060B27;
    public static final int material_dynamic_secondary95 = 0x7F060B28;
    public static final int material_dynamic_secondary99 = 0x7F060B29;
    public static final int material_dynamic_tertiary0 = 0x7F060B2A;
    public static final int material_dynamic_tertiary10 = 0x7F060B2B;
    public static final int material_dynamic_tertiary100 = 0x7F060B2C;
    public static final int material_dynamic_tertiary20 = 0x7F060B2D;
    public static final int material_dynamic_tertiary30 = 0x7F060B2E;
    public static final int material_dynamic_tertiary40 = 0x7F060B2F;
    public static final int material_dynamic_tertiary50 = 0x7F060B30;
    public static final int material_dynamic_tertiary60 = 0x7F060B31;
    public static final int material_dynamic_tertiary70 = 0x7F060B32;
    public static final int material_dynamic_tertiary80 = 0x7F060B33;
    public static final int material_dynamic_tertiary90 = 0x7F060B34;
    public static final int material_dynamic_tertiary95 = 0x7F060B35;
    public static final int material_dynamic_tertiary99 = 0x7F060B36;
    /**
     * String ordering puts grey_100 and grey_300 ahead of grey_50. Iterating these fields in
     * declaration order does not give light-to-dark shades.
     */
    public static final int material_grey_100 = 0x7F060B37;
    public static final int material_grey_300 = 0x7F060B38;
    public static final int material_grey_50 = 0x7F060B39;
    public static final int material_grey_600 = 0x7F060B3A;
    public static final int material_grey_800 = 0x7F060B3B;
    public static final int material_grey_850 = 0x7F060B3C;
    public static final int material_grey_900 = 0x7F060B3D;
    public static final int material_harmonized_color_error = 0x7F060B3E;
    public static final int material_harmonized_color_error_container = 0x7F060B3F;
    public static final int material_harmonized_color_on_error = 0x7F060B40;
    public static final int material_harmonized_color_on_error_container = 0x7F060B41;
    public static final int material_on_background_disabled = 0x7F060B42;
    public static final int material_on_background_emphasis_high_type = 0x7F060B43;
    public static final int material_on_background_emphasis_medium = 0x7F060B44;
    public static final int material_on_primary_disabled = 0x7F060B45;
    public static final int material_on_primary_emphasis_high_type = 0x7F060B46;
    public static final int material_on_primary_emphasis_medium = 0x7F060B47;
    public static final int material_on_surface_disabled = 0x7F060B48;
    public static final int material_on_surface_emphasis_high_type = 0x7F060B49;
    public static final int material_on_surface_emphasis_medium = 0x7F060B4A;
    public static final int material_on_surface_stroke = 0x7F060B4B;
    public static final int material_rad_color = 0x7F060B4C;
    public static final int material_slider_active_tick_marks_color = 0x7F060B4D;
    public static final int material_slider_active_track_color = 0x7F060B4E;
    public static final int material_slider_halo_color = 0x7F060B4F;
    public static final int material_slider_inactive_tick_marks_color = 0x7F060B50;
    public static final int material_slider_inactive_track_color = 0x7F060B51;
    public static final int material_slider_thumb_color = 0x7F060B52;
    public static final int material_timepicker_button_background = 0x7F060B53;
    public static final int material_timepicker_button_stroke = 0x7F060B54;
    public static final int material_timepicker_clock_text_color = 0x7F060B55;
    public static final int material_timepicker_clockface = 0x7F060B56;
    public static final int material_timepicker_modebutton_tint = 0x7F060B57;
    /**
     * Another gap: 0x7F060B58 is unused between the material and mbb families, as are several
     * indices before member_center and menu further down.
     */
    public static final int mbb_color_basic_black = 0x7F060B59;
    public static final int mbb_color_basic_blue = 0x7F060B5A;
    public static final int mbb_color_basic_red = 0x7F060B5B;
    public static final int mbb_color_black_20alpha = 0x7F060B5C;
    public static final int mbb_color_black_50alpha = 0x7F060B5D;
    public static final int mbb_color_black_5alpha = 0x7F060B5E;
    public static final int mbb_color_black_60alpha = 0x7F060B5F;
    public static final int mbb_color_black_90alpha = 0x7F060B60;
    public static final int mbb_color_button_background = 0x7F060B61;
    public static final int mbb_color_button_textcolor_blue_emui10 = 0x7F060B62;
    public static final int mbb_color_common_dialog_backgroud = 0x7F060B63;
    public static final int mbb_color_connect_device_top_line = 0x7F060B64;
    public static final int mbb_color_device_led_deep_black = 0x7F060B65;
    public static final int mbb_color_dialog_background = 0x7F060B66;
    public static final int mbb_color_dialog_textcolor1 = 0x7F060B67;
    public static final int mbb_color_disable_red_background = 0x7F060B68;
    public static final int mbb_color_disable_red_text = 0x7F060B69;
    public static final int mbb_color_gray_white = 0x7F060B6A;
    public static final int mbb_color_list_divider = 0x7F060B6B;
    public static final int mbb_color_list_item_pressed = 0x7F060B6C;
    public static final int mbb_color_location_check_polyline_chart = 0x7F060B6D;
    public static final int mbb_color_location_check_polyline_chart_10alpha = 0x7F060B6E;
    public static final int mbb_color_location_check_polyline_chart_30alpha = 0x7F060B6F;
    public static final int mbb_color_location_check_single_text = 0x7F060B70;
    public static final int mbb_color_location_install_guide = 0x7F060B71;
    public static final int mbb_color_location_recommend = 0x7F060B72;
    public static final int mbb_color_location_recommend_4g_single = 0x7F060B73;
    public static final int mbb_color_location_recommend_5g_single = 0x7F060B74;
    public static final int mbb_color_message_new_create_color = 0x7F060B75;
    public static final int mbb_color_message_notice_number = 0x7F060B76;
    public static final int mbb_color_normal_backgroud_emui = 0x7F060B77;
    public static final int mbb_color_nps_card_background = 0x7F060B78;
    public static final int mbb_color_qr_code_tips = 0x7F060B79;
    public static final int mbb_color_qr_code_title = 0x7F060B7A;
    public static final int mbb_color_sub_header_divider = 0x7F060B7B;
    public static final int mbb_color_text_font = 0x7F060B7C;
    public static final int mbb_color_text_primary = 0x7F060B7D;
    public static final int mbb_color_text_score = 0x7F060B7E;
    public static final int mbb_color_text_secondary = 0x7F060B7F;
    public static final int mbb_color_tip_background = 0x7F060B80;
    public static final int mbb_color_tip_mask_background = 0x7F060B81;
    public static final int mbb_color_title_text_new = 0x7F060B82;
    public static final int mbb_color_unclickable_gray_text = 0x7F060B83;
    public static final int mbb_dialog_title = 0x7F060B84;
    /**
     * Jumps from 0x7F060B84 to 0x7F060B8A and from 0x7F060B8C to 0x7F060B96 show that large runs
     * of indices can be skipped. Arithmetic across neighbouring fields is not reliable.
     */
    public static final int member_center_tab_text_color = 0x7F060B8A;
    public static final int member_center_tab_text_off = 0x7F060B8B;
    public static final int member_center_tab_text_on = 0x7F060B8C;
    public static final int menu_endable = 0x7F060B96;
    public static final int menu_text_color = 0x7F060B97;
    public static final int menu_text_dis_color = 0x7F060B98;
    public static final int menu_wifi_right_tv_color = 0x7F060B99;
    public static final int message_broad_item_time_alarm_color = 0x7F060B9A;
    public static final int mine_avatar_sub_text_primary_color = 0x7F060B9F;
    public static final int mine_avatar_sub_text_secondary_color = 0x7F060BA0;
    public static final int mine_avatar_text_color = 0x7F060BA1;
    public static final int mine_bg = 0x7F060BA2;
    public static final int mine_fragment_bg_color = 0x7F060BA5;
    public static final int mine_nested_scroll_view_bg_color = 0x7F060BA6;
    public static final int mode_button_text_color = 0x7F060BAA;
    public static final int mtrl_btn_bg_color_selector = 0x7F060BAB;
    public static final int mtrl_btn_ripple_color = 0x7F060BAC;
    public static final int mtrl_btn_stroke_color_selector = 0x7F060BAD;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F060BAE;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7F060BAF;
    public static final int mtrl_btn_text_color_disabled = 0x7F060BB0;
    public static final int mtrl_btn_text_color_selector = 0x7F060BB1;
    public static final int mtrl_btn_transparent_bg_color = 0x7F060BB2;
    public static final int mtrl_calendar_item_stroke_color = 0x7F060BB3;
    public static final int mtrl_calendar_selected_range = 0x7F060BB4;
    public static final int mtrl_card_view_foreground = 0x7F060BB5;
    public static final int mtrl_card_view_ripple = 0x7F060BB6;
    public static final int mtrl_chip_background_color = 0x7F060BB7;
    public static final int mtrl_chip_close_icon_tint = 0x7F060BB8;
    public static final int mtrl_chip_surface_color = 0x7F060BB9;
    public static final int mtrl_chip_text_color = 0x7F060BBA;
    public static final int mtrl_choice_chip_background_color = 0x7F060BBB;
    public static final int mtrl_choice_chip_ripple_color = 0x7F060BBC;
    public static final int mtrl_choice_chip_text_color = 0x7F060BBD;
    public static final int mtrl_error = 0x7F060BBE;
    public static final int mtrl_fab_bg_color_selector = 0x7F060BBF;
    public static final int mtrl_fab_icon_text_color_selector = 0x7F060BC0;
    public static final int mtrl_fab_ripple_color = 0x7F060BC1;
    public static final int mtrl_filled_background_color = 0x7F060BC2;
    public static final int mtrl_filled_icon_tint = 0x7F060BC3;
    public static final int mtrl_filled_stroke_color = 0x7F060BC4;
    public static final int mtrl_indicator_text_color = 0x7F060BC5;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7F060BC6;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7F060BC7;
    public static final int mtrl_navigation_bar_item_tint = 0x7F060BC8;
    public static final int mtrl_navigation_bar_ripple_color = 0x7F060BC9;
    public static final int mtrl_navigation_item_background_color = 0x7F060BCA;
    public static final int mtrl_navigation_item_icon_tint = 0x7F060BCB;
    public static final int mtrl_navigation_item_text_color = 0x7F060BCC;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F060BCD;
    public static final int mtrl_on_surface_ripple_color = 0x7F060BCE;
    public static final int mtrl_outlined_icon_tint = 0x7F060BCF;
    public static final int mtrl_outlined_stroke_color = 0x7F060BD0;
    public static final int mtrl_popupmenu_overlay_color = 0x7F060BD1;
    public static final int mtrl_scrim_color = 0x7F060BD2;
    public static final int mtrl_tabs_colored_ripple_color = 0x7F060BD3;
    public static final int mtrl_tabs_icon_color_selector = 0x7F060BD4;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7F060BD5;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7F060BD6;
    public static final int mtrl_tabs_ripple_color = 0x7F060BD7;
    public static final int mtrl_text_btn_text_color_selector = 0x7F060BD8;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7F060BD9;
    public static final int mtrl_textinput_disabled_color = 0x7F060BDA;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7F060BDB;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7F060BDC;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F060BDD;
    public static final int multi_home_dialog_bg_except_hw = 0x7F060BDE;
    public static final int multi_home_dialog_card_bg = 0x7F060BDF;
    public static final int multi_house_divider = 0x7F060BE0;
    public static final int music_author_textcolor = 0x7F060BE7;
    public static final int music_content_play_control_parent_color;
    public static final int music_content_play_count_text_color = 0x7F060BE9;
    public static final int music_set_color_activity_back = 0x7F060BEA;
    public static final int music_set_color_common_tip = 0x7F060BEB;
    public static final int music_set_color_count_back = 0x7F060BEC;
    public static final int music_set_color_count_name = 0x7F060BED;
    public static final int music_set_color_mine_music_tip = 0x7F060BEE;
    public static final int music_set_color_music_count = 0x7F060BEF;
    public static final int music_set_color_vip_button_back = 0x7F060BF0;
    public static final int music_set_color_vip_button_text = 0x7F060BF1;
    public static final int music_title_textcolor = 0x7F060BF2;
    public static final int new_switch_button_checked = 0x7F060BFC;
    public static final int new_switch_button_unchecked = 0x7F060BFD;
    /**
     * The numeric suffix in names such as black_20alpha or 10alpha is part of the identifier only.
     * The resource value it names lives in the resource tables, not in this class.
     */
    public static final int normal_backgroud_emui = 0x7F060C03;
    public static final int normal_divider_emui = 0x7F060C04;
    public static final int normal_text_color = 0x7F060C05;
    public static final int notification_action_color_filter = 0x7F060C07;
    public static final int notification_color = 0x7F060C09;
    public static final int notification_color_background = 0x7F060C0A;
    public static final int notification_icon_bg_color = 0x7F060C0C;
    public static final int notification_material_background_media_default_color = 0x7F060C0D;
    public static final int nps_feedback_bg = 0x7F060C0F;
    public static final int ok_button_pressed = 0x7F060C16;
    public static final int online_course_card_background = 0x7F060C17;
    public static final int online_course_router_black_50alpha = 0x7F060C18;
    public static final int online_course_router_black_66alpha = 0x7F060C19;
    public static final int ota_tips_color = 0x7F060C1E;
    public static final int pad_dialog_bg = 0x7F060C20;
    public static final int parent_ctrl_model_time_txt_sel = 0x7F060C23;
    public static final int parent_ctrl_model_time_txt_sel2 = 0x7F060C24;
    public static final int permission_dlg_btn_color = 0x7F060C2A;
    public static final int permission_dlg_item_description_color = 0x7F060C2B;
    public static final int permission_dlg_title_color = 0x7F060C2C;
    public static final int perrier_black_70alpha = 0x7F060C2D;
    public static final int perrier_color_dialog_title = 0x7F060C2E;
    public static final int perrier_comm_base_dialog_divider_color = 0x7F060C2F;
    public static final int perrier_common_emui_dialog_background_color = 0x7F060C30;
    public static final int perrier_common_ui_button_black_text = 0x7F060C31;
    public static final int perrier_dialog_add_device_line = 0x7F060C32;
    public static final int perrier_dialog_add_device_message = 0x7F060C33;
    public static final int perrier_dialog_add_device_message_with_title = 0x7F060C34;
    public static final int perrier_dialog_add_device_title_bold = 0x7F060C35;
    public static final int perrier_dialog_btn_text_blue = 0x7F060C36;
    public static final int perrier_emui_button_default = 0x7F060C37;
    public static final int perrier_emui_color_fg_inverse = 0x7F060C38;
    public static final int perrier_emui_color_list_divider = 0x7F060C39;
    public static final int perrier_emui_color_primary = 0x7F060C3A;
    public static final int perrier_emui_color_text_primary = 0x7F060C3B;
    public static final int perrier_emui_primary = 0x7F060C3C;
    public static final int perrier_emui_selector_text_primary = 0x7F060C3D;
    public static final int perrier_gray_line = 0x7F060C3E;
    public static final int perrier_hwprogressbar_indeterminate_color = 0x7F060C3F;
    public static final int perrier_hwradiobutton_off_path_inner_bg = 0x7F060C40;
    public static final int perrier_hwradiobutton_off_stroke = 0x7F060C41;
    public static final int perrier_list_item_default_color = 0x7F060C42;
    public static final int perrier_toast_background = 0x7F060C43;
    public static final int picker_scroll_view_color_heavy = 0x7F060C44;
    public static final int picker_scroll_view_color_light = 0x7F060C45;
    public static final int play_control_artist_name_color = 0x7F060C46;
    public static final int play_control_divider_color = 0x7F060C47;
    public static final int play_control_list_title = 0x7F060C48;
    public static final int play_control_parent_color = 0x7F060C49;
    public static final int play_control_progress_color = 0x7F060C4A;
    public static final int play_control_round_color = 0x7F060C4B;
    public static final int play_control_title_color = 0x7F060C4C;
    public static final int play_round_progress_color = 0x7F060C4D;
    public static final int player_card_primary_text_color = 0x7F060C4F;
}
