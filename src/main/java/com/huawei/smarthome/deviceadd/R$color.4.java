package com.huawei.smarthome.deviceadd;

/**
 * Each constant is an Android resource ID made of three parts: the package in the top byte, the
 * resource type in the next byte, and the entry index in the low 16 bits. For example, 0x7f060aac
 * splits into package 0x7f, type 0x06 and entry 0x0aac, which is 2732. The resource tooling
 * assigns these values, so edit the resource XML, not this file. Every field here shares the
 * 0x7f06 prefix, so an ID that starts differently belongs to another resource type and must not be
 * added.
 */
public final class R$color {
    /**
     * These are static final int fields with constant initializers, so javac copies the number
     * into every class that reads them. If an ID changes, every class that reads it must be
     * recompiled, or it will keep resolving the old number to a different color or fail to find
     * the resource.
     */
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060aac;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f060aad;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060aae;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060aaf;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060ab0;
    /**
     * IDs rise in the same order as the names sort, which is how the tooling lays out entries. A
     * hand-inserted name with a hand-picked number would break that order and could collide with
     * an ID the tooling gives out on the next build.
     */
    public static final int m3_sys_color_light_background = 0x7f060ab1;
    public static final int m3_sys_color_light_error = 0x7f060ab2;
    public static final int m3_sys_color_light_error_container = 0x7f060ab3;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f060ab4;
    public static final int m3_sys_color_light_inverse_primary = 0x7f060ab5;
    public static final int m3_sys_color_light_inverse_surface = 0x7f060ab6;
    public static final int m3_sys_color_light_on_background = 0x7f060ab7;
    public static final int m3_sys_color_light_on_error = 0x7f060ab8;
    public static final int m3_sys_color_light_on_error_container = 0x7f060ab9;
    public static final int m3_sys_color_light_on_primary = 0x7f060aba;
    public static final int m3_sys_color_light_on_primary_container = 0x7f060abb;
    public static final int m3_sys_color_light_on_secondary = 0x7f060abc;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f060abd;
    public static final int m3_sys_color_light_on_surface = 0x7f060abe;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f060abf;
    public static final int m3_sys_color_light_on_tertiary = 0x7f060ac0;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f060ac1;
    public static final int m3_sys_color_light_outline = 0x7f060ac2;
    public static final int m3_sys_color_light_primary = 0x7f060ac3;
    public static final int m3_sys_color_light_primary_container = 0x7f060ac4;
    public static final int m3_sys_color_light_secondary = 0x7f060ac5;
    public static final int m3_sys_color_light_secondary_container = 0x7f060ac6;
    public static final int m3_sys_color_light_surface = 0x7f060ac7;
    public static final int m3_sys_color_light_surface_variant = 0x7f060ac8;
    public static final int m3_sys_color_light_tertiary = 0x7f060ac9;
    public static final int m3_sys_color_light_tertiary_container = 0x7f060aca;
    /**
     * Selector-style names such as this one may point to a color state list rather than a single
     * color. Look them up through the platform's color-state-list accessors, because a plain
     * single-color read returns only the default state.
     */
    public static final int m3_tabs_icon_color = 0x7f060acb;
    public static final int m3_tabs_ripple_color = 0x7f060acc;
    public static final int m3_text_button_background_color_selector = 0x7f060acd;
    public static final int m3_text_button_foreground_color_selector = 0x7f060ace;
    public static final int m3_text_button_ripple_color_selector = 0x7f060acf;
    public static final int m3_textfield_filled_background_color = 0x7f060ad0;
    public static final int m3_textfield_indicator_text_color = 0x7f060ad1;
    public static final int m3_textfield_input_text_color = 0x7f060ad2;
    public static final int m3_textfield_label_color = 0x7f060ad3;
    public static final int m3_textfield_stroke_color = 0x7f060ad4;
    public static final int m3_timepicker_button_background_color = 0x7f060ad5;
    public static final int m3_timepicker_button_ripple_color = 0x7f060ad6;
    public static final int m3_timepicker_button_text_color = 0x7f060ad7;
    public static final int m3_timepicker_clock_text_color = 0x7f060ad8;
    public static final int m3_timepicker_display_background_color = 0x7f060ad9;
    public static final int m3_timepicker_display_ripple_color = 0x7f060ada;
    public static final int m3_timepicker_display_stroke_color = 0x7f060adb;
    public static final int m3_timepicker_display_text_color = 0x7f060adc;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060add;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060ade;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f060adf;
    /**
     * The numbering is not contiguous, so code must never compute one ID by adding an offset to
     * another. Here main_background is 0x7f060ae0 and main_current_speaker_info_back is
     * 0x7f060ae2, so adding 1 to the first lands on an ID that is not listed in this class.
     */
    public static final int main_background = 0x7f060ae0;
    public static final int main_current_speaker_info_back = 0x7f060ae2;
    public static final int main_current_speaker_name = 0x7f060ae3;
    public static final int main_member_tip_background = 0x7f060ae4;
    public static final int main_speaker_list_back = 0x7f060ae6;
    public static final int main_speaker_list_status = 0x7f060ae7;
    public static final int main_speaker_list_title = 0x7f060ae8;
    public static final int main_tab_text = 0x7f060ae9;
    public static final int main_tab_text_color = 0x7f060aea;
    public static final int main_tab_text_selected = 0x7f060aeb;
    public static final int main_tip_background = 0x7f060aec;
    public static final int main_tip_text = 0x7f060aed;
    public static final int material_blue_grey_800 = 0x7f060aef;
    public static final int material_blue_grey_900 = 0x7f060af0;
    public static final int material_blue_grey_950 = 0x7f060af1;
    public static final int material_cursor_color = 0x7f060af2;
    public static final int material_deep_teal_200 = 0x7f060af3;
    public static final int material_deep_teal_500 = 0x7f060af4;
    public static final int material_divider_color = 0x7f060af5;
    /**
     * The numeric suffix in these names is part of the name, not a value. Sorting is by text, so
     * neutral100 (0x7f060af8) sits between neutral10 (0x7f060af7) and neutral20 (0x7f060af9).
     */
    public static final int material_dynamic_neutral0 = 0x7f060af6;
    public static final int material_dynamic_neutral10 = 0x7f060af7;
    public static final int material_dynamic_neutral100 = 0x7f060af8;
    public static final int material_dynamic_neutral20 = 0x7f060af9;
    public static final int material_dynamic_neutral30 = 0x7f060afa;
    public static final int material_dynamic_neutral40 = 0x7f060afb;
    public static final int material_dynamic_neutral50 = 0x7f060afc;
    public static final int material_dynamic_neutral60 = 0x7f060afd;
    public static final int material_dynamic_neutral70 = 0x7f060afe;
    public static final int material_dynamic_neutral80 = 0x7f060aff;
    public static final int material_dynamic_neutral90 = 0x7f060b00;
    public static final int material_dynamic_neutral95 = 0x7f060b01;
    public static final int material_dynamic_neutral99 = 0x7f060b02;
    public static final int material_dynamic_neutral_variant0 = 0x7f060b03;
    public static final int material_dynamic_neutral_variant10 = 0x7f060b04;
    public static final int material_dynamic_neutral_variant100 = 0x7f060b05;
    public static final int material_dynamic_neutral_variant20 = 0x7f060b06;
    public static final int material_dynamic_neutral_variant30 = 0x7f060b07;
    public static final int material_dynamic_neutral_variant40 = 0x7f060b08;
    public static final int material_dynamic_neutral_variant50 = 0x7f060b09;
    public static final int material_dynamic_neutral_variant60 = 0x7f060b0a;
    public static final int material_dynamic_neutral_variant70 = 0x7f060b0b;
    public static final int material_dynamic_neutral_variant80 = 0x7f060b0c;
    public static final int material_dynamic_neutral_variant90 = 0x7f060b0d;
    public static final int material_dynamic_neutral_variant95 = 0x7f060b0e;
    public static final int material_dynamic_neutral_variant99 = 0x7f060b0f;
    public static final int material_dynamic_primary0 = 0x7f060b10;
    public static final int material_dynamic_primary10 = 0x7f060b11;
    public static final int material_dynamic_primary100 = 0x7f060b12;
    public static final int material_dynamic_primary20 = 0x7f060b13;
    public static final int material_dynamic_primary30 = 0x7f060b14;
    public static final int material_dynamic_primary40 = 0x7f060b15;
    public static final int material_dynamic_primary50 = 0x7f060b16;
    public static final int material_dynamic_primary60 = 0x7f060b17;
    public static final int material_dynamic_primary70 = 0x7f060b18;
    public static final int material_dynamic_primary80 = 0x7f060b19;
    public static final int material_dynamic_primary90 = 0x7f060b1a;
    public static final int material_dynamic_primary95 = 0x7f060b1b;
    public static final int material_dynamic_primary99 = 0x7f060b1c;
    public static final int material_dynamic_secondary0 = 0x7f060b1d;
    public static final int material_dynamic_secondary10 = 0x7f060b1e;
    public static final int material_dynamic_secondary100 = 0x7f060b1f;
    public static final int material_dynamic_secondary20 = 0x7f060b20;
    public static final int material_dynamic_secondary30 = 0x7f060b21;
    public static final int material_dynamic_secondary40 = 0x7f060b22;
    public static final int material_dynamic_secondary50 = 0x7f060b23;
    public static final int material_dynamic_secondary60 = 0x7f060b24;
    public static final int material_dynamic_secondary70 = 0x7f060b25;
    public static final int material_dynamic_secondary80 = 0x7f060b26;
    public static final int material_dynamic_secondary90 = 0x7f060b27;
    public static final int material_dynamic_secondary95 = 0x7f060b28;
    public static final int material_dynamic_secondary99 = 0x7f060b29;
    public static final int material_dynamic_tertiary0 = 0x7f060b2a;
    public static final int material_dynamic_tertiary10 = 0x7f060b2b;
    public static final int material_dynamic_tertiary100 = 0x7f060b2c;
    public static final int material_dynamic_tertiary20 = 0x7f060b2d;
    public static final int material_dynamic_tertiary30 = 0x7f060b2e;
    public static final int material_dynamic_tertiary40 = 0x7f060b2f;
    public static final int material_dynamic_tertiary50 = 0x7f060b30;
    public static final int material_dynamic_tertiary60 = 0x7f060b31;
    public static final int material_dynamic_tertiary70 = 0x7f060b32;
    public static final int material_dynamic_tertiary80 = 0x7f060b33;
    public static final int material_dynamic_tertiary90 = 0x7f060b34;
    public static final int material_dynamic_tertiary95 = 0x7f060b35;
    public static final int material_dynamic_tertiary99 = 0x7f060b36;
    /**
     * The same text ordering applies here: material_grey_50 gets 0x7f060b39, after grey_100 and
     * grey_300, even though 50 is the smaller number.
     */
    public static final int material_grey_100 = 0x7f060b37;
    public static final int material_grey_300 = 0x7f060b38;
    public static final int material_grey_50 = 0x7f060b39;
    public static final int material_grey_600 = 0x7f060b3a;
    public static final int material_grey_800 = 0x7f060b3b;
    public static final int material_grey_850 = 0x7f060b3c;
    public static final int material_grey_900 = 0x7f060b3d;
    /**
     * IDs are only valid at runtime against the resource table built alongside this class. Passing
     * one of these ints to another package's Resources object can resolve to an unrelated entry or
     * throw a not-found exception.
     */
    public static final int material_harmonized_color_error = 0x7f060b3e;
    public static final int material_harmonized_color_error_container = 0x7f060b3f;
    public static final int material_harmonized_color_on_error = 0x7f060b40;
    public static final int material_harmonized_color_on_error_container = 0x7f060b41;
    public static final int material_on_background_disabled = 0x7f060b42;
    public static final int material_on_background_emphasis_high_type = 0x7f060b43;
    public static final int material_on_background_emphasis_medium = 0x7f060b44;
    public static final int material_on_primary_disabled = 0x7f060b45;
    public static final int material_on_primary_emphasis_high_type = 0x7f060b46;
    public static final int material_on_primary_emphasis_medium = 0x7f060b47;
    public static final int material_on_surface_disabled = 0x7f060b48;
    public static final int material_on_surface_emphasis_high_type = 0x7f060b49;
    public static final int material_on_surface_emphasis_medium = 0x7f060b4a;
    public static final int material_on_surface_stroke = 0x7f060b4b;
    public static final int material_rad_color = 0x7f060b4c;
    public static final int material_slider_active_tick_marks_color = 0x7f060b4d;
    public static final int material_slider_active_track_color = 0x7f060b4e;
    public static final int material_slider_halo_color = 0x7f060b4f;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060b50;
    public static final int material_slider_inactive_track_color = 0x7f060b51;
    public static final int material_slider_thumb_color = 0x7f060b52;
    public static final int material_timepicker_button_background = 0x7f060b53;
    public static final int material_timepicker_button_stroke = 0x7f060b54;
    public static final int material_timepicker_clock_text_color = 0x7f060b55;
    public static final int material_timepicker_clockface = 0x7f060b56;
    public static final int material_timepicker_modebutton_tint = 0x7f060b57;
    /**
     * Names are used exactly as declared, including spellings such as backgroud. Renaming a field
     * without renaming its resource breaks the generated link on the next build.
     */
    public static final int mbb_color_basic_black = 0x7f060b59;
    public static final int mbb_color_basic_blue = 0x7f060b5a;
    public static final int mbb_color_basic_red = 0x7f060b5b;
    public static final int mbb_color_black_20alpha = 0x7f060b5c;
    public static final int mbb_color_black_50alpha = 0x7f060b5d;
    public static final int mbb_color_black_5alpha = 0x7f060b5e;
    public static final int mbb_color_black_60alpha = 0x7f060b5f;
    public static final int mbb_color_black_90alpha = 0x7f060b60;
    public static final int mbb_color_button_background = 0x7f060b61;
    public static final int mbb_color_button_textcolor_blue_emui10 = 0x7f060b62;
    public static final int mbb_color_common_dialog_backgroud = 0x7f060b63;
    public static final int mbb_color_connect_device_top_line = 0x7f060b64;
    public static final int mbb_color_device_led_deep_black = 0x7f060b65;
    public static final int mbb_color_dialog_background = 0x7f060b66;
    public static final int mbb_color_dialog_textcolor1 = 0x7f060b67;
    public static final int mbb_color_disable_red_background = 0x7f060b68;
    public static final int mbb_color_disable_red_text = 0x7f060b69;
    public static final int mbb_color_gray_white = 0x7f060b6a;
    public static final int mbb_color_list_divider = 0x7f060b6b;
    public static final int mbb_color_list_item_pressed = 0x7f060b6c;
    public static final int mbb_color_location_check_polyline_chart = 0x7f060b6d;
    public static final int mbb_color_location_check_polyline_chart_10alpha = 0x7f060b6e;
    public static final int mbb_color_location_check_polyline_chart_30alpha = 0x7f060b6f;
    public static final int mbb_color_location_check_single_text = 0x7f060b70;
    public static final int mbb_color_location_install_guide = 0x7f060b71;
    public static final int mbb_color_location_recommend = 0x7f060b72;
    public static final int mbb_color_location_recommend_4g_single = 0x7f060b73;
    public static final int mbb_color_location_recommend_5g_single = 0x7f060b74;
    public static final int mbb_color_message_new_create_color = 0x7f060b75;
    public static final int mbb_color_message_notice_number = 0x7f060b76;
    public static final int mbb_color_normal_backgroud_emui = 0x7f060b77;
    public static final int mbb_color_nps_card_background = 0x7f060b78;
    public static final int mbb_color_qr_code_tips = 0x7f060b79;
    public static final int mbb_color_qr_code_title = 0x7f060b7a;
    public static final int mbb_color_sub_header_divider = 0x7f060b7b;
    public static final int mbb_color_text_font = 0x7f060b7c;
    public static final int mbb_color_text_primary = 0x7f060b7d;
    public static final int mbb_color_text_score = 0x7f060b7e;
    public static final int mbb_color_text_secondary = 0x7f060b7f;
    public static final int mbb_color_tip_background = 0x7f060b80;
    public static final int mbb_color_tip_mask_background = 0x7f060b81;
    public static final int mbb_color_title_text_new = 0x7f060b82;
    public static final int mbb_color_unclickable_gray_text = 0x7f060b83;
    public static final int mbb_dialog_title = 0x7f060b84;
    /**
     * Here the jump is from 0x7f060b84 to 0x7f060b8a. Any lookup table indexed by ID must use the
     * listed values and not assume a dense range.
     */
    public static final int member_center_tab_text_color = 0x7f060b8a;
    public static final int member_center_tab_text_off = 0x7f060b8b;
    public static final int member_center_tab_text_on = 0x7f060b8c;
    public static final int menu_endable = 0x7f060b96;
    public static final int menu_text_color = 0x7f060b97;
    public static final int menu_text_dis_color = 0x7f060b98;
    public static final int menu_wifi_right_tv_color = 0x7f060b99;
    public static final int message_broad_item_time_alarm_color = 0x7f060b9a;
    public static final int mine_avatar_sub_text_primary_color = 0x7f060b9f;
    public static final int mine_avatar_sub_text_secondary_color = 0x7f060ba0;
    public static final int mine_avatar_text_color = 0x7f060ba1;
    public static final int mine_bg = 0x7f060ba2;
    public static final int mine_fragment_bg_color = 0x7f060ba5;
    public static final int mine_nested_scroll_view_bg_color = 0x7f060ba6;
    public static final int mode_button_text_color = 0x7f060baa;
    public static final int mtrl_btn_bg_color_selector = 0x7f060bab;
    public static final int mtrl_btn_ripple_color = 0x7f060bac;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060bad;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060bae;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060baf;
    public static final int mtrl_btn_text_color_disabled = 0x7f060bb0;
    public static final int mtrl_btn_text_color_selector = 0x7f060bb1;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060bb2;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060bb3;
    public static final int mtrl_calendar_selected_range = 0x7f060bb4;
    public static final int mtrl_card_view_foreground = 0x7f060bb5;
    public static final int mtrl_card_view_ripple = 0x7f060bb6;
    public static final int mtrl_chip_background_color = 0x7f060bb7;
    public static final int mtrl_chip_close_icon_tint = 0x7f060bb8;
    public static final int mtrl_chip_surface_color = 0x7f060bb9;
    public static final int mtrl_chip_text_color = 0x7f060bba;
    public static final int mtrl_choice_chip_background_color = 0x7f060bbb;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060bbc;
    public static final int mtrl_choice_chip_text_color = 0x7f060bbd;
    public static final int mtrl_error = 0x7f060bbe;
    public static final int mtrl_fab_bg_color_selector = 0x7f060bbf;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060bc0;
    public static final int mtrl_fab_ripple_color = 0x7f060bc1;
    public static final int mtrl_filled_background_color = 0x7f060bc2;
    public static final int mtrl_filled_icon_tint = 0x7f060bc3;
    public static final int mtrl_filled_stroke_color = 0x7f060bc4;
    public static final int mtrl_indicator_text_color = 0x7f060bc5;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060bc6;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060bc7;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060bc8;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060bc9;
    public static final int mtrl_navigation_item_background_color = 0x7f060bca;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060bcb;
    public static final int mtrl_navigation_item_text_color = 0x7f060bcc;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060bcd;
    public static final int mtrl_on_surface_ripple_color = 0x7f060bce;
    public static final int mtrl_outlined_icon_tint = 0x7f060bcf;
    public static final int mtrl_outlined_stroke_color = 0x7f060bd0;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060bd1;
    public static final int mtrl_scrim_color = 0x7f060bd2;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060bd3;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060bd4;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060bd5;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060bd6;
    public static final int mtrl_tabs_ripple_color = 0x7f060bd7;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060bd8;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060bd9;
    public static final int mtrl_textinput_disabled_color = 0x7f060bda;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060bdb;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060bdc;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060bdd;
    public static final int multi_home_dialog_bg_except_hw = 0x7f060bde;
    public static final int multi_home_dialog_card_bg = 0x7f060bdf;
    public static final int multi_house_divider = 0x7f060be0;
    public static final int music_author_textcolor = 0x7f060be7;
    public static final int music_set_color_activity_back = 0x7f060bea;
    public static final int music_set_color_common_tip = 0x7f060beb;
    public static final int music_set_color_count_back = 0x7f060bec;
    public static final int music_set_color_count_name = 0x7f060bed;
    public static final int music_set_color_mine_music_tip = 0x7f060bee;
    public static final int music_set_color_music_count = 0x7f060bef;
    public static final int music_set_color_vip_button_back = 0x7f060bf0;
    public static final int music_set_color_vip_button_text = 0x7f060bf1;
    public static final int music_title_textcolor = 0x7f060bf2;
    /**
     * Both switch-state colors are separate IDs. Keep them paired, so that updating one state's
     * resource does not leave the other at its old value.
     */
    public static final int new_switch_button_checked = 0x7f060bfc;
    public static final int new_switch_button_unchecked = 0x7f060bfd;
    public static final int normal_backgroud_emui = 0x7f060c03;
    public static final int normal_divider_emui = 0x7f060c04;
    public static final int normal_text_color = 0x7f060c05;
    public static final int notification_action_color_filter = 0x7f060c07;
    public static final int notification_color = 0x7f060c09;
    public static final int notification_color_background = 0x7f060c0a;
    public static final int notification_icon_bg_color = 0x7f060c0c;
    public static final int notification_material_background_media_default_color = 0x7f060c0d;
    public static final int nps_feedback_bg = 0x7f060c0f;
    /**
     * This field and the fields after it follow the same packing rule as above. The last entry,
     * 0x7f060c37, has entry index 0x0c37, which is 3127, well within the 16-bit index space of the
     * type.
     */
    public static final int ok_button_pressed = 0x7f060c16;
    public static final int online_course_card_background = 0x7f060c17;
    public static final int online_course_router_black_50alpha = 0x7f060c18;
    public static final int online_course_router_black_66alpha = 0x7f060c19;
    public static final int ota_tips_color = 0x7f060c1e;
    public static final int pad_dialog_bg = 0x7f060c20;
    public static final int parent_ctrl_model_time_txt_sel = 0x7f060c23;
    public static final int parent_ctrl_model_time_txt_sel2 = 0x7f060c24;
    public static final int permission_dlg_btn_color = 0x7f060c2a;
    public static final int permission_dlg_item_description_color = 0x7f060c2b;
    public static final int permission_dlg_title_color = 0x7f060c2c;
    public static final int perrier_black_70alpha = 0x7f060c2d;
    public static final int perrier_color_dialog_title = 0x7f060c2e;
    public static final int perrier_comm_base_dialog_divider_color = 0x7f060c2f;
    public static final int perrier_common_emui_dialog_background_color = 0x7f060c30;
    public static final int perrier_common_ui_button_black_text = 0x7f060c31;
    public static final int perrier_dialog_add_device_line = 0x7f060c32;
    public static final int perrier_dialog_add_device_message = 0x7f060c33;
    public static final int perrier_dialog_add_device_message_with_title = 0x7f060c34;
    public static final int perrier_dialog_add_device_title_bold = 0x7f060c35;
    public static final int perrier_dialog_btn_text_blue = 0x7f060c36;
    public static final int perrier_emui_button_default = 0x7f060c37;
}
