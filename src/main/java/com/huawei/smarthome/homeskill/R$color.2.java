package com.huawei.smarthome.homeskill;

/**
 * Resource IDs for color resources, one public static final int per color name. Each value follows
 * the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x06 for color, and a 16-bit entry
 * index. Because the initialized fields are compile-time constants, javac copies their values into
 * every class that reads them. Renumbering here without recompiling those classes leaves them
 * holding the old numbers.
 */
public final class R$color {
    /**
     * Example of how a value splits: 0x7f060848 is package 0x7f, type 0x06 and entry 0x0848.
     * Fields are ordered by name, and the entry indices rise with that order, so a new name in the
     * middle shifts every later ID.
     */
    public static final int hwprogressbutton_selector_progressbar_progress_translucent = 0x7f060848;
    public static final int hwprogressbutton_text_dark = 0x7f060849;
    public static final int hwprogressbutton_text_emphasize_color = 0x7f06084a;
    public static final int hwprogressbutton_text_emphasize_disabled = 0x7f06084b;
    public static final int hwprogressbutton_text_light = 0x7f06084c;
    public static final int hwprogressbutton_text_translucent = 0x7f06084d;
    public static final int hwprogressindicator_background_color = 0x7f06084e;
    public static final int hwprogressindicator_background_color_dark = 0x7f06084f;
    public static final int hwprogressindicator_bar_begin_color = 0x7f060850;
    public static final int hwprogressindicator_bar_begin_color_dark = 0x7f060851;
    public static final int hwprogressindicator_bar_end_color = 0x7f060852;
    public static final int hwprogressindicator_bar_end_color_dark = 0x7f060853;
    public static final int hwprogressindicator_flicker_color = 0x7f060854;
    public static final int hwprogressindicator_flicker_color_dark = 0x7f060855;
    public static final int hwprogressindicator_waiting_begin_color = 0x7f060856;
    public static final int hwprogressindicator_waiting_begin_color_dark = 0x7f060857;
    public static final int hwprogressindicator_waiting_end_color = 0x7f060858;
    public static final int hwprogressindicator_waiting_end_color_dark = 0x7f060859;
    public static final int hwradiobutton_invisiable_background = 0x7f06085a;
    public static final int hwscrollbarview_selector_color_thumb = 0x7f06085b;
    public static final int hwscrollbarview_selector_color_thumb_dark = 0x7f06085c;
    public static final int hwscrollbarview_selector_color_thumb_translucent = 0x7f06085d;
    public static final int hwscrollbarview_thumb = 0x7f06085e;
    public static final int hwscrollbarview_thumb_dark = 0x7f06085f;
    public static final int hwscrollbarview_thumb_translucent = 0x7f060860;
    public static final int hwscrollbarview_track = 0x7f060861;
    public static final int hwsearchview_color_control_highlight = 0x7f060862;
    public static final int hwsearchview_color_plate_bg = 0x7f060863;
    public static final int hwsearchview_color_plate_bg_click = 0x7f060864;
    public static final int hwsearchview_color_plate_bg_click_dark = 0x7f060865;
    public static final int hwsearchview_color_plate_bg_click_translucent = 0x7f060866;
    public static final int hwsearchview_color_plate_bg_dark = 0x7f060867;
    public static final int hwsearchview_color_plate_bg_translucent = 0x7f060868;
    public static final int hwsearchview_focused_path_color = 0x7f060869;
    public static final int hwsearchview_focused_path_color_dark = 0x7f06086a;
    public static final int hwsearchview_focused_path_color_translucent = 0x7f06086b;
    public static final int hwseekbar_acetate_color = 0x7f06086c;
    public static final int hwseekbar_circle_acetate = 0x7f06086d;
    public static final int hwseekbar_progress_track_bg_color = 0x7f06086e;
    public static final int hwseekbar_progress_track_bg_dark_color = 0x7f06086f;
    public static final int hwseekbar_progress_track_color = 0x7f060870;
    public static final int hwseekbar_progress_track_dark_color = 0x7f060871;
    public static final int hwseekbar_scale_color = 0x7f060872;
    public static final int hwseekbar_scondary_progress_color = 0x7f060873;
    public static final int hwseekbar_scondary_progress_dark_color = 0x7f060874;
    public static final int hwseekbar_secondary_progress = 0x7f060875;
    public static final int hwseekbar_secondary_progress_dark = 0x7f060876;
    public static final int hwseekbar_selector_tips_text_color = 0x7f060877;
    public static final int hwseekbar_selector_tips_text_dark_color = 0x7f060878;
    public static final int hwseekbar_step_text = 0x7f060879;
    public static final int hwseekbar_tip_text = 0x7f06087a;
    public static final int hwseekbar_tip_text_dark = 0x7f06087b;
    public static final int hwspinner_item_disabled = 0x7f06087c;
    public static final int hwspinner_item_disabled_dark = 0x7f06087d;
    public static final int hwspinner_list_selector_bg_activated_emui = 0x7f06087e;
    public static final int hwspinner_list_selector_bg_activated_emui_dark = 0x7f06087f;
    public static final int hwspinner_list_selector_bg_activated_emui_translucent = 0x7f060880;
    public static final int hwspinner_list_selector_bg_focused_emui = 0x7f060881;
    public static final int hwspinner_list_shadow_color = 0x7f060882;
    public static final int hwspinner_list_shadow_color_dark = 0x7f060883;
    public static final int hwspinner_list_shadow_color_translucent = 0x7f060884;
    public static final int hwspinner_selector_dropdown_item = 0x7f060885;
    public static final int hwspinner_selector_dropdown_item_dark = 0x7f060886;
    public static final int hwspinner_selector_dropdown_item_translucent = 0x7f060887;
    public static final int hwspinner_selector_item_emui = 0x7f060888;
    public static final int hwspinner_selector_item_emui_dark = 0x7f060889;
    public static final int hwsubtab_accent = 0x7f06088a;
    public static final int hwsubtab_bg_blur = 0x7f06088b;
    public static final int hwsubtab_click_effect_color = 0x7f06088c;
    public static final int hwsubtab_click_effect_color_dark = 0x7f06088d;
    public static final int hwsubtab_click_effect_color_translucent = 0x7f06088e;
    public static final int hwsubtab_color_bg = 0x7f06088f;
    public static final int hwsubtab_color_bg_dark = 0x7f060890;
    public static final int hwsubtab_color_bg_translucent = 0x7f060891;
    public static final int hwsubtab_color_pressed_dark = 0x7f060892;
    public static final int hwsubtab_emui_subtab_text_off = 0x7f060893;
    public static final int hwsubtab_emui_subtab_text_on = 0x7f060894;
    public static final int hwsubtab_focused_path_color = 0x7f060895;
    public static final int hwsubtab_focused_path_color_dark = 0x7f060896;
    public static final int hwsubtab_focused_path_color_translucent = 0x7f060897;
    public static final int hwsubtab_indicator_color = 0x7f060898;
    public static final int hwsubtab_indicator_color_dark = 0x7f060899;
    public static final int hwsubtab_indicator_color_translucent = 0x7f06089a;
    public static final int hwsubtab_selector_title_emui = 0x7f06089b;
    public static final int hwsubtab_selector_title_emui_dark = 0x7f06089c;
    public static final int hwsubtab_selector_title_emui_headline = 0x7f06089d;
    public static final int hwsubtab_selector_title_emui_headline_dark = 0x7f06089e;
    public static final int hwsubtab_selector_title_emui_headline_translucent = 0x7f06089f;
    public static final int hwsubtab_selector_title_emui_translucent = 0x7f0608a0;
    public static final int hwsubtab_subtab_text_off = 0x7f0608a1;
    public static final int hwsubtab_subtab_text_off_dark = 0x7f0608a2;
    public static final int hwsubtab_subtab_text_off_translucent = 0x7f0608a3;
    public static final int hwsubtab_subtab_text_on = 0x7f0608a4;
    public static final int hwsubtab_subtab_text_on_dark = 0x7f0608a5;
    public static final int hwsubtab_subtab_text_on_translucent = 0x7f0608a6;
    public static final int hwswitch_accent_dark_disable = 0x7f0608a7;
    public static final int hwswitch_accent_disable = 0x7f0608a8;
    public static final int hwswitch_accent_translucent_disable = 0x7f0608a9;
    public static final int hwswitch_bg_off_translucent_disable = 0x7f0608aa;
    public static final int hwswitch_color_fg_inverse_disable = 0x7f0608ab;
    /**
     * Entry indices need not be contiguous: this value follows 0x7f0608ab with 0x7f0608ac and
     * 0x7f0608ad skipped. Code must not compute an ID by adding an offset to a neighbouring field.
     */
    public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
    public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
    public static final int hwswitch_off_track_bg = 0x7f0608b2;
    public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
    public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
    public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
    public static final int hwswitch_thumb_disable = 0x7f0608b7;
    public static final int hwtimepicker_middle_color = 0x7f0608ba;
    public static final int hwtimepicker_non_middle_color = 0x7f0608bb;
    public static final int hwtoggle_checked_bg_color = 0x7f0608bc;
    public static final int hwtoggle_checked_bg_color_dark = 0x7f0608bd;
    public static final int hwtoggle_checked_bg_color_dark_disable = 0x7f0608be;
    public static final int hwtoggle_checked_bg_color_disable = 0x7f0608bf;
    public static final int hwtoggle_checked_bg_color_translucent = 0x7f0608c0;
    public static final int hwtoggle_checked_bg_color_translucent_disable = 0x7f0608c1;
    public static final int hwtoggle_checked_disable_txt_color = 0x7f0608c2;
    public static final int hwtoggle_checked_disable_txt_color_dark = 0x7f0608c3;
    public static final int hwtoggle_normal_disable_bg = 0x7f0608c4;
    public static final int hwtoggle_normal_disable_bg_dark = 0x7f0608c5;
    public static final int hwtoggle_normal_disable_bg_translucent = 0x7f0608c6;
    public static final int hwtoggle_selector_checked_bg_color = 0x7f0608c7;
    public static final int hwtoggle_selector_checked_bg_color_dark = 0x7f0608c8;
    public static final int hwtoggle_selector_checked_bg_color_translucent = 0x7f0608c9;
    public static final int hwtoggle_selector_checked_disable_bg_color = 0x7f0608ca;
    public static final int hwtoggle_selector_checked_disable_bg_color_dark = 0x7f0608cb;
    public static final int hwtoggle_selector_checked_disable_bg_color_translucent = 0x7f0608cc;
    public static final int hwtoggle_selector_normal_disable_bg = 0x7f0608cd;
    public static final int hwtoggle_selector_normal_disable_bg_dark = 0x7f0608ce;
    public static final int hwtoggle_selector_normal_disable_bg_translucent = 0x7f0608cf;
    public static final int hwviewpager_shadow_color = 0x7f0608d0;
    public static final int hyperlink_click_bg = 0x7f0608d1;
    /**
     * The id_fa_color_* group pairs most names with a _dark variant that has its own ID. Choosing
     * between light and dark is done by picking a different constant, not by any arithmetic on
     * these values.
     */
    public static final int id_fa_color_activated = 0x7f0608d2;
    public static final int id_fa_color_activated_dark = 0x7f0608d3;
    public static final int id_fa_color_alert = 0x7f0608d4;
    public static final int id_fa_color_alert_dark = 0x7f0608d5;
    public static final int id_fa_color_background = 0x7f0608d6;
    public static final int id_fa_color_background_blur = 0x7f0608d7;
    public static final int id_fa_color_background_blur_dark = 0x7f0608d8;
    public static final int id_fa_color_background_dark = 0x7f0608d9;
    public static final int id_fa_color_click_effect = 0x7f0608da;
    public static final int id_fa_color_click_effect_dark = 0x7f0608db;
    public static final int id_fa_color_component_normal = 0x7f0608dc;
    public static final int id_fa_color_component_normal_dark = 0x7f0608dd;
    public static final int id_fa_color_connected = 0x7f0608de;
    public static final int id_fa_color_connected_dark = 0x7f0608df;
    public static final int id_fa_color_emphasize = 0x7f0608e0;
    public static final int id_fa_color_emphasize_dark = 0x7f0608e1;
    public static final int id_fa_color_emphasize_outline = 0x7f0608e2;
    public static final int id_fa_color_emphasize_outline_dark = 0x7f0608e3;
    public static final int id_fa_color_foreground = 0x7f0608e4;
    public static final int id_fa_color_foreground_contrary = 0x7f0608e5;
    public static final int id_fa_color_foreground_contrary_dark = 0x7f0608e6;
    public static final int id_fa_color_foreground_dark = 0x7f0608e7;
    public static final int id_fa_color_handup = 0x7f0608e8;
    public static final int id_fa_color_handup_dark = 0x7f0608e9;
    public static final int id_fa_color_icon = 0x7f0608ea;
    public static final int id_fa_color_icon_dark = 0x7f0608eb;
    public static final int id_fa_color_icon_fourth = 0x7f0608ec;
    public static final int id_fa_color_icon_fourth_dark = 0x7f0608ed;
    public static final int id_fa_color_icon_primary = 0x7f0608ee;
    public static final int id_fa_color_icon_primary_contrary = 0x7f0608ef;
    public static final int id_fa_color_icon_primary_contrary_dark = 0x7f0608f0;
    public static final int id_fa_color_icon_primary_dark = 0x7f0608f1;
    public static final int id_fa_color_icon_secondary = 0x7f0608f2;
    public static final int id_fa_color_icon_secondary_dark = 0x7f0608f3;
    public static final int id_fa_color_icon_tertiary = 0x7f0608f4;
    public static final int id_fa_color_icon_tertiary_dark = 0x7f0608f5;
    public static final int id_fa_color_list_card_bg = 0x7f0608f6;
    public static final int id_fa_color_list_card_bg_blur = 0x7f0608f7;
    public static final int id_fa_color_list_card_bg_blur_dark = 0x7f0608f8;
    public static final int id_fa_color_list_card_bg_dark = 0x7f0608f9;
    public static final int id_fa_color_list_separator = 0x7f0608fa;
    public static final int id_fa_color_list_separator_dark = 0x7f0608fb;
    /**
     * Names sort as text, not by number, so palette10 through palette12 sit between palette1 and
     * palette1_dark. Loops over palette colors cannot rely on field order or on ID order to match
     * the numeric suffix.
     */
    public static final int id_fa_color_palette1 = 0x7f0608fc;
    public static final int id_fa_color_palette10 = 0x7f0608fd;
    public static final int id_fa_color_palette10_dark = 0x7f0608fe;
    public static final int id_fa_color_palette11 = 0x7f0608ff;
    public static final int id_fa_color_palette11_dark = 0x7f060900;
    public static final int id_fa_color_palette12 = 0x7f060901;
    public static final int id_fa_color_palette12_dark = 0x7f060902;
    public static final int id_fa_color_palette1_dark = 0x7f060903;
    public static final int id_fa_color_palette2 = 0x7f060904;
    public static final int id_fa_color_palette2_dark = 0x7f060905;
    public static final int id_fa_color_palette3 = 0x7f060906;
    public static final int id_fa_color_palette3_dark = 0x7f060907;
    public static final int id_fa_color_palette4 = 0x7f060908;
    public static final int id_fa_color_palette4_dark = 0x7f060909;
    public static final int id_fa_color_palette5 = 0x7f06090a;
    public static final int id_fa_color_palette5_dark = 0x7f06090b;
    public static final int id_fa_color_palette6 = 0x7f06090c;
    public static final int id_fa_color_palette6_dark = 0x7f06090d;
    public static final int id_fa_color_palette7 = 0x7f06090e;
    public static final int id_fa_color_palette7_dark = 0x7f06090f;
    public static final int id_fa_color_palette8 = 0x7f060910;
    public static final int id_fa_color_palette8_dark = 0x7f060911;
    public static final int id_fa_color_palette9 = 0x7f060912;
    public static final int id_fa_color_palette9_dark = 0x7f060913;
    public static final int id_fa_color_sub_background = 0x7f060914;
    public static final int id_fa_color_sub_background_dark = 0x7f060915;
    public static final int id_fa_color_text = 0x7f060916;
    public static final int id_fa_color_text_activated = 0x7f060917;
    public static final int id_fa_color_text_activated_dark = 0x7f060918;
    public static final int id_fa_color_text_dark = 0x7f060919;
    public static final int id_fa_color_text_fourth = 0x7f06091a;
    public static final int id_fa_color_text_fourth_dark = 0x7f06091b;
    public static final int id_fa_color_text_primary = 0x7f06091c;
    public static final int id_fa_color_text_primary_contrary = 0x7f06091d;
    public static final int id_fa_color_text_primary_contrary_dark = 0x7f06091e;
    public static final int id_fa_color_text_primary_dark = 0x7f06091f;
    public static final int id_fa_color_text_secondary = 0x7f060920;
    public static final int id_fa_color_text_secondary_dark = 0x7f060921;
    public static final int id_fa_color_text_tertiary = 0x7f060922;
    public static final int id_fa_color_text_tertiary_dark = 0x7f060923;
    public static final int id_fa_color_warning = 0x7f060924;
    public static final int id_fa_color_warning_dark = 0x7f060925;
    public static final int ihorn_hint_text_color = 0x7f06092c;
    public static final int index_card_chart_device_use_from_color;
    public static final int index_card_chart_device_use_to_color;
    public static final int index_card_chart_empty_color;
    public static final int index_card_chart_scene_trigger_from_color;
    public static final int index_card_chart_scene_trigger_to_color;
    public static final int index_card_device_use_color;
    public static final int index_card_scene_trigger_color;
    /**
     * The IDs resume at 0x7f06093b after the index_card_* fields. That gap is consistent with
     * those fields taking entries from the range in between.
     */
    public static final int index_main_drop_down_bg = 0x7f06093b;
    public static final int index_main_drop_down_divider_white = 0x7f06093c;
    public static final int index_main_drop_down_item_touch = 0x7f06093d;
    public static final int index_main_drop_down_text_touch = 0x7f06093e;
    public static final int index_main_drop_down_text_white = 0x7f06093f;
    public static final int index_pad_weekly_activity_bg;
    public static final int index_sub_title_bg_end_color = 0x7f060941;
    public static final int index_sub_title_bg_start_color = 0x7f060942;
    public static final int index_times_color;
    public static final int index_times_compare_color;
    public static final int index_weekly_chart_bar_from_color;
    public static final int index_weekly_chart_bar_to_color;
    public static final int index_weekly_chart_limit_line_color;
    public static final int index_weekly_report_bg;
    public static final int indicator_not_selected = 0x7f060949;
    public static final int inner_card_bg_color;
    public static final int inner_card_bg_tranparent;
    public static final int intent_view_bg_color = 0x7f06094d;
    public static final int ipv6_setting_item_selected_bg = 0x7f06094e;
    public static final int item_mask = 0x7f06094f;
    public static final int item_play_list_cover_artist_name = 0x7f060950;
    public static final int item_play_list_cover_song_name = 0x7f060951;
    public static final int item_play_list_divider = 0x7f060952;
    public static final int item_play_list_divider_light = 0x7f060953;
    public static final int item_play_list_hi_res_artist_name = 0x7f060954;
    public static final int item_play_list_hi_res_index = 0x7f060955;
    public static final int item_play_list_hi_res_label = 0x7f060956;
    public static final int item_play_list_hi_res_song_name = 0x7f060957;
    public static final int item_play_list_normal_artist_name = 0x7f060958;
    public static final int item_play_list_normal_index = 0x7f060959;
    public static final int item_play_list_normal_song_name = 0x7f06095a;
    public static final int item_play_list_vip_artist_name = 0x7f06095b;
    public static final int laboratory_main_bg = 0x7f060961;
    public static final int language_select_color = 0x7f06096b;
    public static final int latest_song_and_album_card_background = 0x7f06096c;
    public static final int learning_plan_chapter = 0x7f06096f;
    public static final int learning_plan_duration = 0x7f060970;
    public static final int learning_plan_no_plan = 0x7f060971;
    public static final int learning_plan_time = 0x7f060972;
    /**
     * list_devier and list_divider are separate resources with different IDs, 0x7f060986 and
     * 0x7f060987. Neither is an alias of the other.
     */
    public static final int list_devier = 0x7f060986;
    public static final int list_divider = 0x7f060987;
    public static final int list_item_default_color = 0x7f060988;
    public static final int list_item_enable_text_color = 0x7f060989;
    public static final int list_item_selected_color = 0x7f06098a;
    public static final int listview_bg_grey = 0x7f06098d;
    public static final int lite_control_btn_bg = 0x7f06098e;
    public static final int lite_control_press_bg = 0x7f06098f;
    public static final int loading_dialog_bg = 0x7f060994;
    public static final int location_dialog_background_color = 0x7f060995;
    public static final int lottery_sign_none_data_bgd = 0x7f0609a0;
    /**
     * The m3_* entries use the same color type byte 0x06 as the rest of this class. They are
     * looked up the same way through the resources API.
     */
    public static final int m3_appbar_overlay_color = 0x7f0609a2;
    public static final int m3_assist_chip_icon_tint_color = 0x7f0609a3;
    public static final int m3_assist_chip_stroke_color = 0x7f0609a4;
    public static final int m3_button_background_color_selector = 0x7f0609a5;
    public static final int m3_button_foreground_color_selector = 0x7f0609a6;
    public static final int m3_button_outline_color_selector = 0x7f0609a7;
    public static final int m3_button_ripple_color = 0x7f0609a8;
    public static final int m3_button_ripple_color_selector = 0x7f0609a9;
    public static final int m3_calendar_item_disabled_text = 0x7f0609aa;
    public static final int m3_calendar_item_stroke_color = 0x7f0609ab;
    public static final int m3_card_foreground_color = 0x7f0609ac;
    public static final int m3_card_ripple_color = 0x7f0609ad;
    public static final int m3_card_stroke_color = 0x7f0609ae;
    public static final int m3_chip_assist_text_color = 0x7f0609af;
    public static final int m3_chip_background_color = 0x7f0609b0;
    public static final int m3_chip_ripple_color = 0x7f0609b1;
    public static final int m3_chip_stroke_color = 0x7f0609b2;
    public static final int m3_chip_text_color = 0x7f0609b3;
    public static final int m3_dark_default_color_primary_text = 0x7f0609b4;
    public static final int m3_dark_default_color_secondary_text = 0x7f0609b5;
    public static final int m3_dark_highlighted_text = 0x7f0609b6;
    public static final int m3_dark_hint_foreground = 0x7f0609b7;
    public static final int m3_dark_primary_text_disable_only = 0x7f0609b8;
    public static final int m3_default_color_primary_text = 0x7f0609b9;
    public static final int m3_default_color_secondary_text = 0x7f0609ba;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0609bb;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0609bc;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f0609bd;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0609be;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0609bf;
    public static final int m3_dynamic_default_color_primary_text = 0x7f0609c0;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f0609c1;
    public static final int m3_dynamic_highlighted_text = 0x7f0609c2;
    public static final int m3_dynamic_hint_foreground = 0x7f0609c3;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0609c4;
    public static final int m3_elevated_chip_background_color = 0x7f0609c5;
    public static final int m3_highlighted_text = 0x7f0609c6;
    public static final int m3_hint_foreground = 0x7f0609c7;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0609c8;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0609c9;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0609ca;
    public static final int m3_navigation_item_background_color = 0x7f0609cb;
    public static final int m3_navigation_item_icon_tint = 0x7f0609cc;
    public static final int m3_navigation_item_ripple_color = 0x7f0609cd;
    public static final int m3_navigation_item_text_color = 0x7f0609ce;
    public static final int m3_popupmenu_overlay_color = 0x7f0609cf;
    public static final int m3_primary_text_disable_only = 0x7f0609d0;
    public static final int m3_radiobutton_ripple_tint = 0x7f0609d1;
    /**
     * In the m3_ref_palette_dynamic_* names, the numeric suffix is part of the name and sorts as
     * text, so neutral100 comes before neutral20. The suffix is not related to the entry index.
     */
    public static final int m3_ref_palette_black = 0x7f0609d2;
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0609d3;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0609d4;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0609d5;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0609d6;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0609d7;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0609d8;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0609d9;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0609da;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0609db;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0609dc;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0609dd;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0609de;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0609df;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0609e0;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0609e1;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0609e2;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0609e3;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0609e4;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0609e5;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0609e6;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0609e7;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0609e8;
}
