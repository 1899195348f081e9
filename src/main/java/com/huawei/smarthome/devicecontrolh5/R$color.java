package com.huawei.smarthome.devicecontrolh5;

/**
 * Each constant is an Android resource ID for a color, packed as 0xPPTTEEEE: package byte, type
 * byte, then a 16-bit entry index. For example, 0x7f060802 splits into package 0x7f (the app's own
 * resources), type 0x06 (the color type in this build) and entry 0x0802 (2050). The values are
 * assigned by the resource build step, not chosen by hand. They can shift whenever a color
 * resource is added, removed or renamed, so code should refer to the field names, never to the
 * literal numbers.
 */
public final class R$color
{
    /**
     * These are compile-time constants (static final int), so javac copies the values into every
     * class that reads them. If the IDs are regenerated, every dependent class must be recompiled
     * as well. Otherwise a stale class will look up whatever color now holds its old number.
     */
    public static final int hwfab_icon_dark_end = 0x7f060802;
    public static final int hwfab_icon_dark_start = 0x7f060803;
    public static final int hwfab_icon_end = 0x7f060804;
    public static final int hwfab_icon_start = 0x7f060805;
    public static final int hwfab_icon_translucent = 0x7f060806;
    public static final int hwfab_icon_translucent_end = 0x7f060807;
    public static final int hwfab_icon_translucent_start = 0x7f060808;
    public static final int hwfab_mask_bg = 0x7f060809;
    public static final int hwfab_pressed = 0x7f06080a;
    public static final int hwfab_pressed_dark = 0x7f06080b;
    public static final int hwfab_pressed_translucent = 0x7f06080c;
    public static final int hwfab_selector_bg_color = 0x7f06080d;
    public static final int hwfab_shadow_end = 0x7f06080e;
    public static final int hwfab_shadow_start = 0x7f06080f;
    public static final int hwfab_transparent = 0x7f060810;
    /**
     * Within this type, entries are numbered in alphabetical order of the resource name, so the
     * hwfab_ names end just before hwid_ begins. Inserting a name here renumbers every field that
     * sorts after it.
     */
    public static final int hwid_auth_black_100_percent = 0x7f060811;
    public static final int hwid_auth_blue_text = 0x7f060812;
    public static final int hwid_auth_button_color_black = 0x7f060813;
    public static final int hwid_auth_button_color_border = 0x7f060814;
    public static final int hwid_auth_button_color_gray = 0x7f060815;
    public static final int hwid_auth_button_color_red = 0x7f060816;
    public static final int hwid_auth_button_color_text_black = 0x7f060817;
    public static final int hwid_auth_button_color_text_white = 0x7f060818;
    public static final int hwid_auth_button_color_white = 0x7f060819;
    public static final int hwid_auth_dowanload_progressbar_color = 0x7f06081a;
    public static final int hwid_check_theme_color = 0x7f06081b;
    public static final int hwid_check_theme_dark_color = 0x7f06081c;
    public static final int hwid_permission_text_color = 0x7f06081d;
    public static final int hwimagebutton_bg_pressed_color_layer = 0x7f06081e;
    public static final int hwimagebutton_bg_pressed_color_layer_dark = 0x7f06081f;
    public static final int hwimagebutton_focused_path_color = 0x7f060820;
    public static final int hwimagebutton_focused_path_color_dark = 0x7f060821;
    public static final int hwimagebutton_selector_circle_connected_bg_color = 0x7f060822;
    public static final int hwimagebutton_selector_circle_connected_bg_color_dark = 0x7f060823;
    public static final int hwimagebutton_selector_circle_default_bg_color = 0x7f060824;
    public static final int hwimagebutton_selector_circle_default_bg_color_dark = 0x7f060825;
    public static final int hwimagebutton_selector_handup_bg_color = 0x7f060826;
    public static final int hwimagebutton_selector_handup_bg_color_dark = 0x7f060827;
    public static final int hwimagebutton_selector_icon_color = 0x7f060828;
    public static final int hwimagebutton_selector_icon_color_dark = 0x7f060829;
    public static final int hwlistpattern_swipe_bg = 0x7f06082a;
    public static final int hwprogressbar_background_color = 0x7f06082b;
    public static final int hwprogressbar_background_color_dark = 0x7f06082c;
    public static final int hwprogressbar_background_color_translucent = 0x7f06082d;
    public static final int hwprogressbar_first_progress_color = 0x7f06082e;
    public static final int hwprogressbar_first_progress_color_dark = 0x7f06082f;
    public static final int hwprogressbar_first_progress_color_transcent = 0x7f060830;
    public static final int hwprogressbar_flicker_color = 0x7f060831;
    public static final int hwprogressbar_indeterminate_color = 0x7f060832;
    public static final int hwprogressbar_indeterminate_color_dark = 0x7f060833;
    public static final int hwprogressbar_secondary_progress_color = 0x7f060834;
    public static final int hwprogressbar_secondary_progress_color_dark = 0x7f060835;
    public static final int hwprogressbar_secondary_progress_color_translucent = 0x7f060836;
    public static final int hwprogressbutton_bg_dark = 0x7f060837;
    public static final int hwprogressbutton_bg_light = 0x7f060838;
    public static final int hwprogressbutton_bg_translucent = 0x7f060839;
    public static final int hwprogressbutton_click_effect_color = 0x7f06083a;
    public static final int hwprogressbutton_color = 0x7f06083b;
    public static final int hwprogressbutton_progress_dark = 0x7f06083c;
    public static final int hwprogressbutton_progress_light = 0x7f06083d;
    public static final int hwprogressbutton_progress_translucent = 0x7f06083e;
    public static final int hwprogressbutton_selector_button_text_dark = 0x7f06083f;
    public static final int hwprogressbutton_selector_button_text_emphasize = 0x7f060840;
    public static final int hwprogressbutton_selector_button_text_light = 0x7f060841;
    public static final int hwprogressbutton_selector_button_text_translucent = 0x7f060842;
    public static final int hwprogressbutton_selector_progressbar_bg = 0x7f060843;
    public static final int hwprogressbutton_selector_progressbar_bg_dark = 0x7f060844;
    public static final int hwprogressbutton_selector_progressbar_bg_translucent = 0x7f060845;
    public static final int hwprogressbutton_selector_progressbar_progress_dark = 0x7f060846;
    public static final int hwprogressbutton_selector_progressbar_progress_normal = 0x7f060847;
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
     * The numbers jump from 0x7f0608ab to 0x7f0608ae. The skipped entry indices belong to color
     * resources that are not listed in this class, so a gap does not mean an ID is free for reuse.
     */
    public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
    public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
    /**
     * Another jump, from 0x7f0608af to 0x7f0608b2. As above, the missing indices are still taken
     * in the resource table.
     */
    public static final int hwswitch_off_track_bg = 0x7f0608b2;
    /**
     * Entry 0x7f0608b3 is skipped between this field and the one above it.
     */
    public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
    public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
    public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
    public static final int hwswitch_thumb_disable = 0x7f0608b7;
    /**
     * Entries 0x7f0608b8 and 0x7f0608b9 are skipped before this field.
     */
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
     * The _dark variants sit next to their light counterparts only because of alphabetical
     * sorting. The resource system does not pair them. Which one is used depends on the code that
     * reads them.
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
     * Sorting is by string, not by number, so palette10, palette11 and palette12 come before
     * palette1_dark and palette2. Their IDs follow that order, not the numeric suffix.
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
    /**
     * A wide gap follows id_fa_color_warning_dark (0x7f060925). Entries 0x7f060926 through
     * 0x7f06092b are not listed here.
     */
    public static final int ihorn_hint_text_color = 0x7f06092c;
    /**
     * Entries 0x7f06092d through 0x7f060933 are skipped before this field.
     */
    public static final int index_card_chart_device_use_from_color = 0x7f060934;
    public static final int index_card_chart_device_use_to_color = 0x7f060935;
    public static final int index_card_chart_empty_color = 0x7f060936;
    public static final int index_card_chart_scene_trigger_from_color = 0x7f060937;
    public static final int index_card_chart_scene_trigger_to_color = 0x7f060938;
    public static final int index_card_device_use_color = 0x7f060939;
    public static final int index_card_scene_trigger_color = 0x7f06093a;
    public static final int index_main_drop_down_bg = 0x7f06093b;
    public static final int index_main_drop_down_divider_white = 0x7f06093c;
    public static final int index_main_drop_down_item_touch = 0x7f06093d;
    public static final int index_main_drop_down_text_touch = 0x7f06093e;
    public static final int index_main_drop_down_text_white = 0x7f06093f;
    public static final int index_pad_weekly_activity_bg = 0x7f060940;
    public static final int index_sub_title_bg_end_color = 0x7f060941;
    public static final int index_sub_title_bg_start_color = 0x7f060942;
    public static final int index_times_color = 0x7f060943;
    public static final int index_times_compare_color = 0x7f060944;
    public static final int index_weekly_chart_bar_from_color = 0x7f060945;
    public static final int index_weekly_chart_bar_to_color = 0x7f060946;
    public static final int index_weekly_chart_limit_line_color = 0x7f060947;
    public static final int index_weekly_report_bg = 0x7f060948;
    public static final int indicator_not_selected = 0x7f060949;
    public static final int inner_card_bg_color = 0x7f06094a;
    public static final int inner_card_bg_tranparent = 0x7f06094b;
    /**
     * Entry 0x7f06094c is skipped before this field.
     */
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
    public static final int item_text_color_1 = 0x7f06095c;
    public static final int item_text_color_2 = 0x7f06095d;
    public static final int js_black = 0x7f06095e;
    /**
     * Entries 0x7f06095f and 0x7f060960 are skipped before this field.
     */
    public static final int laboratory_main_bg = 0x7f060961;
    /**
     * Entries 0x7f060962 through 0x7f06096a are skipped before this field.
     */
    public static final int language_select_color = 0x7f06096b;
    public static final int latest_song_and_album_card_background = 0x7f06096c;
    /**
     * Entries 0x7f06096d and 0x7f06096e are skipped before this field.
     */
    public static final int learning_plan_chapter = 0x7f06096f;
    public static final int learning_plan_duration = 0x7f060970;
    public static final int learning_plan_no_plan = 0x7f060971;
}
