package com.huawei.smarthome.deviceadd.ui;

/**
 * Integer handles for the color resources this module can resolve, for example through
 * Resources.getColor or ContextCompat.getColor. Each value follows the Android resource id layout
 * 0xPPTTEEEE: the package byte, then the type byte, then a 16-bit entry index. For 0x7f060ad8, the
 * package is 0x7f (the app's own package), the type is 0x06 (colors here), and the entry is
 * 0x0ad8. Refer to these fields by name and never copy the numbers, because the entry indices are
 * reassigned whenever the resource set changes.
 */
public final class R$color {
    /**
     * The entries run in ascending order, matching the alphabetical order of the names. That order
     * is what gives each name its entry index.
     */
    public static final int m3_timepicker_clock_text_color = 0x7f060ad8;

    public static final int m3_timepicker_display_background_color = 0x7f060ad9;

    public static final int m3_timepicker_display_ripple_color = 0x7f060ada;

    public static final int m3_timepicker_display_stroke_color = 0x7f060adb;

    public static final int m3_timepicker_display_text_color = 0x7f060adc;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060add;

    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060ade;

    public static final int m3_tonal_button_ripple_color_selector = 0x7f060adf;

    public static final int main_background = 0x7f060ae0;

    /**
     * The index skips 0x0ae1 between main_background and this field. That entry belongs to a color
     * not listed in this class, so the gap is expected and should not be closed by hand.
     */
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

    /**
     * 0x0aee is skipped here as well. Any gap in the sequence only means that entry is not exposed
     * through this class.
     */
    public static final int material_blue_grey_800 = 0x7f060aef;

    public static final int material_blue_grey_900 = 0x7f060af0;

    public static final int material_blue_grey_950 = 0x7f060af1;

    public static final int material_cursor_color = 0x7f060af2;

    public static final int material_deep_teal_200 = 0x7f060af3;

    public static final int material_deep_teal_500 = 0x7f060af4;

    public static final int material_divider_color = 0x7f060af5;

    /**
     * The dynamic tonal entries sort by their names as text, not by their numbers. So neutral100
     * (0x0af8) falls between neutral10 and neutral20, and code must not infer a tone from an id's
     * position.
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
     * Same rule of ordering by text: grey_50 comes after grey_300, because "5" sorts after "3".
     */
    public static final int material_grey_100 = 0x7f060b37;

    public static final int material_grey_300 = 0x7f060b38;

    public static final int material_grey_50 = 0x7f060b39;

    public static final int material_grey_600 = 0x7f060b3a;

    public static final int material_grey_800 = 0x7f060b3b;

    public static final int material_grey_850 = 0x7f060b3c;

    public static final int material_grey_900 = 0x7f060b3d;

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
     * 0x0b58 is not listed, so mbb_color_basic_black starts one index later than the previous
     * field plus one.
     */
    public static final int mbb_color_basic_black = 0x7f060b59;

    public static final int mbb_color_basic_blue = 0x7f060b5a;

    public static final int mbb_color_basic_red = 0x7f060b5b;

    public static final int mbb_color_black_20alpha = 0x7f060b5c;

    public static final int mbb_color_black_50alpha = 0x7f060b5d;

    /**
     * black_5alpha follows black_50alpha because of ordering by text, not by alpha value.
     */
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

    public static final int media_card_bg = 0x7f060b85;

    /**
     * The index jumps from 0x0b85 to 0x0b8a, leaving four entries unlisted between media_card_bg
     * and this field.
     */
    public static final int member_center_tab_text_color = 0x7f060b8a;

    public static final int member_center_tab_text_off = 0x7f060b8b;

    public static final int member_center_tab_text_on = 0x7f060b8c;

    /**
     * Another jump, from 0x0b8c to 0x0b96; those entries are not reachable through this class.
     */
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

    public static final int net_config_bg = 0x7f060bf6;

    public static final int net_config_title = 0x7f060bf7;

    public static final int network_action_light_color_new = 0x7f060bfa;

    public static final int new_switch_button_checked = 0x7f060bfc;

    public static final int new_switch_button_unchecked = 0x7f060bfd;

    public static final int nfc_device_radar_end_color;

    public static final int nfc_device_radar_start_color;

    public static final int nfc_radar_view_background;

    /**
     * nfc_scan_item_name takes 0x0c01. The fields just above it give no number for a maintainer to
     * lean on, so do not work out their ids from this one.
     */
    public static final int nfc_scan_item_name = 0x7f060c01;

    public static final int nfc_scan_retry_item_name = 0x7f060c02;

    public static final int normal_backgroud_emui = 0x7f060c03;

    public static final int normal_divider_emui = 0x7f060c04;

    public static final int normal_text_color = 0x7f060c05;

    public static final int notification_action_color_filter = 0x7f060c07;

    public static final int notification_blue_color = 0x7f060c08;

    public static final int notification_color = 0x7f060c09;

    public static final int notification_color_background = 0x7f060c0a;

    public static final int notification_content_color = 0x7f060c0b;

    public static final int notification_icon_bg_color = 0x7f060c0c;

    public static final int notification_material_background_media_default_color = 0x7f060c0d;

    public static final int notification_title_color = 0x7f060c0e;

    public static final int nps_feedback_bg = 0x7f060c0f;

    public static final int off_color = 0x7f060c10;

    public static final int offline_help_following_color = 0x7f060c11;

    public static final int offline_help_unusual_color = 0x7f060c12;

    public static final int ok_button_pressed = 0x7f060c16;

    public static final int online_course_card_background = 0x7f060c17;

    public static final int online_course_router_black_50alpha = 0x7f060c18;

    public static final int online_course_router_black_66alpha = 0x7f060c19;

    public static final int ota_tips_color = 0x7f060c1e;

    public static final int pad_dialog_bg = 0x7f060c20;

    public static final int page_bg_color = 0x7f060c21;

    public static final int parent_ctrl_btm_bg = 0x7f060c22;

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

    public static final int perrier_emui_color_fg_inverse = 0x7f060c38;

    public static final int perrier_emui_color_list_divider = 0x7f060c39;

    public static final int perrier_emui_color_primary = 0x7f060c3a;

    public static final int perrier_emui_color_text_primary = 0x7f060c3b;

    public static final int perrier_emui_primary = 0x7f060c3c;

    public static final int perrier_emui_selector_text_primary = 0x7f060c3d;

    public static final int perrier_gray_line = 0x7f060c3e;

    public static final int perrier_hwprogressbar_indeterminate_color = 0x7f060c3f;

    public static final int perrier_hwradiobutton_off_path_inner_bg = 0x7f060c40;

    public static final int perrier_hwradiobutton_off_stroke = 0x7f060c41;

    public static final int perrier_list_item_default_color = 0x7f060c42;

    public static final int perrier_toast_background = 0x7f060c43;

    public static final int picker_scroll_view_color_heavy = 0x7f060c44;

    public static final int picker_scroll_view_color_light = 0x7f060c45;

    public static final int play_control_artist_name_color = 0x7f060c46;

    public static final int play_control_divider_color = 0x7f060c47;

    public static final int play_control_list_title = 0x7f060c48;

    public static final int play_control_parent_color = 0x7f060c49;

    public static final int play_control_progress_color = 0x7f060c4a;

    public static final int play_control_round_color = 0x7f060c4b;

    public static final int play_control_title_color = 0x7f060c4c;

    public static final int player_card_primary_text = 0x7f060c4e;

    public static final int player_card_primary_text_color = 0x7f060c4f;

    public static final int player_card_primary_text_color_disabled = 0x7f060c50;

    public static final int player_card_secondary_text_color = 0x7f060c51;

    public static final int plugin_upgrade_check_start = 0x7f060c53;

    public static final int popup_dialog_background = 0x7f060c5a;

    public static final int pre_load_background = 0x7f060c63;

    public static final int pre_load_text_secondary = 0x7f060c64;

    public static final int press_color = 0x7f060c66;

    public static final int primary_dark_material_dark = 0x7f060c68;

    public static final int primary_dark_material_light = 0x7f060c69;

    public static final int primary_material_dark = 0x7f060c6a;

    public static final int primary_material_light = 0x7f060c6b;

    public static final int primary_text_default_material_dark = 0x7f060c6c;

    public static final int primary_text_default_material_light = 0x7f060c6d;

    public static final int primary_text_disabled_material_dark = 0x7f060c6e;

    public static final int primary_text_disabled_material_light = 0x7f060c6f;

    public static final int product_num_dialog_checked_color = 0x7f060c76;

    public static final int progress_bar_background_color = 0x7f060c7c;

    public static final int progress_color = 0x7f060c7e;

    public static final int progress_notification = 0x7f060c7f;

    public static final int progress_per = 0x7f060c80;

    public static final int qa_cancel = 0x7f060c85;

    public static final int qa_color = 0x7f060c86;

    public static final int qos_setting_speed_color = 0x7f060c87;

    public static final int qos_setting_speed_color_10_alpha = 0x7f060c88;

    public static final int radar_view_background_black;

    public static final int radar_view_background_blue;

    /**
     * As with the NFC fields, do not work out values for the radar background fields from their
     * neighbours.
     */
    public static final int radiobutton_themeable_attribute_color = 0x7f060c8e;

    public static final int react_native_search_cursor = 0x7f060c9d;

    public static final int red_bg = 0x7f060ca1;

    public static final int red_point_color = 0x7f060ca2;

    public static final int report_bg_color = 0x7f060cae;

    public static final int ripple_material_dark = 0x7f060cb1;

    public static final int ripple_material_light = 0x7f060cb2;

    public static final int room_boundary_background_no_heat_map = 0x7f060cb6;

    public static final int room_boundary_short_line_color = 0x7f060cb7;

    public static final int room_not_show_mode_no_heatmap_untouched_line_color = 0x7f060cb9;

    public static final int room_not_show_mode_untouched_line_color = 0x7f060cba;

    public static final int room_shadow_layer_background = 0x7f060cbb;

    public static final int room_show_mode_background = 0x7f060cbc;

    public static final int room_show_mode_height_path_color = 0x7f060cbd;

    public static final int room_show_mode_line_height_color = 0x7f060cbe;

    public static final int room_show_mode_top_line_color = 0x7f060cbf;

    public static final int room_show_mode_untouched_line_color = 0x7f060cc0;

    public static final int room_temp_layout_bg = 0x7f060cc1;

    public static final int room_touched_line_color = 0x7f060cc2;

    public static final int room_untouched_line_color = 0x7f060cc3;

    public static final int router_activity_card_background = 0x7f060cc4;

    public static final int router_activity_text_color = 0x7f060cc5;

    public static final int router_background = 0x7f060cc6;

    public static final int router_basic_text_color = 0x7f060cc7;

    public static final int router_black = 0x7f060cc8;

    public static final int router_black_10alpha = 0x7f060cc9;

    public static final int router_black_12sp_85alpha = 0x7f060cca;

    public static final int router_black_20alpha = 0x7f060ccb;

    public static final int router_black_20alpha_100alpha = 0x7f060ccc;

    /**
     * Every field is static final and the class is final, so a change to a value takes effect only
     * by rebuilding the code that uses it. Code built against one set of ids and run against
     * another will resolve the wrong color or fail to find the resource.
     */
    public static final int router_black_40alpha = 0x7f060ccd;
}
