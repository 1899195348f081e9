package com.huawei.hwdiagnosis;

public final class R {
    private R() {
    }

    /**
     * Each constant is an Android resource ID in the standard 0xPPTTEEEE layout: package byte, type
     * byte, then a 16-bit entry index. For example, 0x7f0607f3 splits into package 0x7f, type 0x06 and
     * entry 0x07f3. Every value in this class shares the 0x7f06 prefix, so they all refer to the same
     * resource type in the same package. Pass them only to lookups of that type, such as
     * Resources.getColor or ContextCompat.getColor. Handing one to a lookup of another type fails with
     * Resources.NotFoundException or yields the wrong resource.
     */
    public static final class color {
        /**
         * These fields are static final int constants, so javac copies their values into every class
         * that reads them instead of reading them from here at run time. If an ID is changed here but
         * a user of it is not recompiled, that user keeps the old number and resolves a different
         * color, or none. The numbers must also match the resource table packaged with the app, so
         * edit the resource definitions and rebuild both together rather than editing this class by
         * hand.
         */
        public static final int hwedittext_linear_actived_color_translucent = 0x7f0607f3;
        public static final int hwedittext_selector_text_color = 0x7f0607f4;
        public static final int hwedittext_selector_text_color_dark = 0x7f0607f5;
        public static final int hwedittext_selector_text_color_hint = 0x7f0607f6;
        public static final int hwedittext_selector_text_color_hint_dark = 0x7f0607f7;
        public static final int hwedittext_selector_text_color_hint_translucent = 0x7f0607f8;
        public static final int hwedittext_selector_text_color_translucent = 0x7f0607f9;
        /**
         * The entry indices run upward in the same order as the names. Each one is unique, so no two
         * names share an ID and a lookup by any of these fields has exactly one target.
         */
        public static final int hwfab_bg = 0x7f0607fa;
        public static final int hwfab_bg_dark = 0x7f0607fb;
        public static final int hwfab_bg_translucent = 0x7f0607fc;
        public static final int hwfab_black = 0x7f0607fd;
        public static final int hwfab_disabled_shadow_end = 0x7f0607fe;
        public static final int hwfab_disabled_shadow_start = 0x7f0607ff;
        public static final int hwfab_icon = 0x7f060800;
        public static final int hwfab_icon_dark = 0x7f060801;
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
        /**
         * The name ends in "transcent", unlike its siblings, which end in "translucent". Code that
         * builds or matches names by the "_translucent" suffix will not find this entry, so refer to
         * it by this exact field name.
         */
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
        /**
         * The names "scondary" and "secondary" both appear in this group, each with its own ID. They
         * are separate resources, so renaming one to match the other would merge two distinct entries
         * and change which color callers get.
         */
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
         * The entry index jumps here from 0x08ab to 0x08ae, and again further down. IDs are not dense,
         * so code must not step through them with arithmetic such as hwswitch_color_fg_inverse_disable
         * + 1. Always use the named field.
         */
        public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
        public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
        public static final int hwswitch_off_track_bg = 0x7f0608b2;
        public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
        public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
        public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
        public static final int hwswitch_thumb_disable = 0x7f0608b7;
        /**
         * Another jump in the entry index, from 0x08b7 to 0x08ba. Only the names declared in this
         * class are valid handles into this range.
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
         * The id_fa_color_* entries come in light and _dark pairs, each half with its own ID. Choosing
         * between the pair is up to the caller; nothing in this class switches on theme.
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
         * The palette entries follow string order, not numeric order, so palette10 through palette12
         * sit between palette1 and palette1_dark. Their IDs therefore do not rise with the palette
         * number, and a palette index cannot be turned into an ID by adding an offset to
         * id_fa_color_palette1.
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
         * From here on the entry index jumps further, for example from 0x0925 to 0x092c, so these last
         * fields are not adjacent to the preceding block or to one another.
         */
        public static final int ihorn_hint_text_color = 0x7f06092c;
        public static final int image_color_primary = 0x7f060933;
        public static final int ipv6_setting_item_selected_bg = 0x7f06094e;
        public static final int item_play_list_cover_artist_name = 0x7f060950;
    // Colour resource identifier constants.
      /**
       * Worked example of the id layout: 0x7f060951 splits into package 0x7f, type 0x06 and entry
       * 0x0951, which is index 2385 within the colour type. Every id in this class shares the 0x7f06
       * prefix, so two colours differ only in the entry index.
       */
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

      public static final int language_select_color = 0x7f06096b;

      public static final int latest_song_and_album_card_background = 0x7f06096c;

      public static final int learning_plan_chapter = 0x7f06096f;

      public static final int learning_plan_duration = 0x7f060970;

      public static final int learning_plan_no_plan = 0x7f060971;

      public static final int learning_plan_time = 0x7f060972;

      /**
       * This constant and list_divider below are two distinct resources with distinct ids, 0x7f060986
       * and 0x7f060987. Renaming or merging either one changes which colour existing references
       * resolve to.
       */
      public static final int list_devier = 0x7f060986;

      public static final int list_divider = 0x7f060987;

      public static final int list_item_default_color = 0x7f060988;

      public static final int list_item_enable_text_color = 0x7f060989;

      public static final int list_item_selected_color = 0x7f06098a;

      public static final int listview_bg_grey = 0x7f06098d;

      public static final int loading_dialog_bg = 0x7f060994;

      public static final int location_dialog_background_color = 0x7f060995;

      public static final int lottery_sign_none_data_bgd = 0x7f0609a0;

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

      public static final int m3_ref_palette_black = 0x7f0609d2;

      /**
       * Ids ascend in plain string order of the names, not in numeric order of the trailing tone. For
       * example, neutral0 is ...9d3, neutral10 is ...9d4, neutral100 is ...9d5 and neutral20 is
       * ...9d6. Code that walks a palette by adding to an id therefore visits 0, 10, 100, 20 and so
       * on, not tones in rising order. To get a particular tone, use the named constant rather than
       * arithmetic on a neighbouring id.
       */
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

      public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0609e9;

      public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0609ea;

      public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0609eb;

      public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0609ec;

      public static final int m3_ref_palette_dynamic_primary0 = 0x7f0609ed;

      public static final int m3_ref_palette_dynamic_primary10 = 0x7f0609ee;

      public static final int m3_ref_palette_dynamic_primary100 = 0x7f0609ef;

      public static final int m3_ref_palette_dynamic_primary20 = 0x7f0609f0;

      public static final int m3_ref_palette_dynamic_primary30 = 0x7f0609f1;

      public static final int m3_ref_palette_dynamic_primary40 = 0x7f0609f2;

      public static final int m3_ref_palette_dynamic_primary50 = 0x7f0609f3;

      public static final int m3_ref_palette_dynamic_primary60 = 0x7f0609f4;

      public static final int m3_ref_palette_dynamic_primary70 = 0x7f0609f5;

      public static final int m3_ref_palette_dynamic_primary80 = 0x7f0609f6;

      public static final int m3_ref_palette_dynamic_primary90 = 0x7f0609f7;

      public static final int m3_ref_palette_dynamic_primary95 = 0x7f0609f8;

      public static final int m3_ref_palette_dynamic_primary99 = 0x7f0609f9;

      public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0609fa;

      public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0609fb;

      public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0609fc;

      public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0609fd;

      public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0609fe;

      public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0609ff;

      /**
       * The entry index carries across a hex digit boundary here: secondary40 is 0x7f0609ff and
       * secondary50 is 0x7f060a00. Ids remain one apart, so any range check on these values must
       * compare the full int rather than the low byte.
       */
      public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060a00;

      public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060a01;

      public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060a02;

      public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060a03;

      public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060a04;

      public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060a05;

      public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060a06;

      public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060a07;

      public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060a08;

      public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060a09;

      public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060a0a;

      public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060a0b;

      public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060a0c;

      public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060a0d;

      public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060a0e;

      public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060a0f;

      public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060a10;

      public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060a11;

      public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060a12;

      public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060a13;

      public static final int m3_ref_palette_error0 = 0x7f060a14;

      public static final int m3_ref_palette_error10 = 0x7f060a15;

      public static final int m3_ref_palette_error100 = 0x7f060a16;

      public static final int m3_ref_palette_error20 = 0x7f060a17;

      public static final int m3_ref_palette_error30 = 0x7f060a18;

      public static final int m3_ref_palette_error40 = 0x7f060a19;

      public static final int m3_ref_palette_error50 = 0x7f060a1a;

      public static final int m3_ref_palette_error60 = 0x7f060a1b;

      public static final int m3_ref_palette_error70 = 0x7f060a1c;

      public static final int m3_ref_palette_error80 = 0x7f060a1d;

      public static final int m3_ref_palette_error90 = 0x7f060a1e;

      public static final int m3_ref_palette_error95 = 0x7f060a1f;

      public static final int m3_ref_palette_error99 = 0x7f060a20;

      /**
       * The non-dynamic palette repeats the same tone suffixes as the dynamic one (0, 10, 100, 20
       * through 99) and follows the same string ordering. For example, neutral0 is 0x7f060a21 and
       * neutral99 is 0x7f060a2d, thirteen consecutive ids. The dynamic and non-dynamic families never
       * share an id, so they cannot be swapped by id.
       */
      public static final int m3_ref_palette_neutral0 = 0x7f060a21;

      public static final int m3_ref_palette_neutral10 = 0x7f060a22;

      public static final int m3_ref_palette_neutral100 = 0x7f060a23;

      public static final int m3_ref_palette_neutral20 = 0x7f060a24;

      public static final int m3_ref_palette_neutral30 = 0x7f060a25;

      public static final int m3_ref_palette_neutral40 = 0x7f060a26;

      public static final int m3_ref_palette_neutral50 = 0x7f060a27;

      public static final int m3_ref_palette_neutral60 = 0x7f060a28;

      public static final int m3_ref_palette_neutral70 = 0x7f060a29;

      public static final int m3_ref_palette_neutral80 = 0x7f060a2a;

      public static final int m3_ref_palette_neutral90 = 0x7f060a2b;

      public static final int m3_ref_palette_neutral95 = 0x7f060a2c;

      public static final int m3_ref_palette_neutral99 = 0x7f060a2d;

      public static final int m3_ref_palette_neutral_variant0 = 0x7f060a2e;

      public static final int m3_ref_palette_neutral_variant10 = 0x7f060a2f;

      public static final int m3_ref_palette_neutral_variant100 = 0x7f060a30;

      public static final int m3_ref_palette_neutral_variant20 = 0x7f060a31;

      public static final int m3_ref_palette_neutral_variant30 = 0x7f060a32;

      public static final int m3_ref_palette_neutral_variant40 = 0x7f060a33;

      public static final int m3_ref_palette_neutral_variant50 = 0x7f060a34;

      public static final int m3_ref_palette_neutral_variant60 = 0x7f060a35;

      public static final int m3_ref_palette_neutral_variant70 = 0x7f060a36;

      public static final int m3_ref_palette_neutral_variant80 = 0x7f060a37;

      public static final int m3_ref_palette_neutral_variant90 = 0x7f060a38;

      public static final int m3_ref_palette_neutral_variant95 = 0x7f060a39;

      public static final int m3_ref_palette_neutral_variant99 = 0x7f060a3a;

      public static final int m3_ref_palette_primary0 = 0x7f060a3b;

      public static final int m3_ref_palette_primary10 = 0x7f060a3c;

      public static final int m3_ref_palette_primary100 = 0x7f060a3d;

      public static final int m3_ref_palette_primary20 = 0x7f060a3e;

      public static final int m3_ref_palette_primary30 = 0x7f060a3f;

      public static final int m3_ref_palette_primary40 = 0x7f060a40;

      public static final int m3_ref_palette_primary50 = 0x7f060a41;

      public static final int m3_ref_palette_primary60 = 0x7f060a42;

      public static final int m3_ref_palette_primary70 = 0x7f060a43;

      public static final int m3_ref_palette_primary80 = 0x7f060a44;

      public static final int m3_ref_palette_primary90 = 0x7f060a45;

      public static final int m3_ref_palette_primary95 = 0x7f060a46;

      public static final int m3_ref_palette_primary99 = 0x7f060a47;

      public static final int m3_ref_palette_secondary0 = 0x7f060a48;

      public static final int m3_ref_palette_secondary10 = 0x7f060a49;

      public static final int m3_ref_palette_secondary100 = 0x7f060a4a;

      public static final int m3_ref_palette_secondary20 = 0x7f060a4b;

      public static final int m3_ref_palette_secondary30 = 0x7f060a4c;

      public static final int m3_ref_palette_secondary40 = 0x7f060a4d;

      public static final int m3_ref_palette_secondary50 = 0x7f060a4e;

      public static final int m3_ref_palette_secondary60 = 0x7f060a4f;

      public static final int m3_ref_palette_secondary70 = 0x7f060a50;

      public static final int m3_ref_palette_secondary80 = 0x7f060a51;

      public static final int m3_ref_palette_secondary90 = 0x7f060a52;

      public static final int m3_ref_palette_secondary95 = 0x7f060a53;

      public static final int m3_ref_palette_secondary99 = 0x7f060a54;

      public static final int m3_ref_palette_tertiary0 = 0x7f060a55;

      public static final int m3_ref_palette_tertiary10 = 0x7f060a56;

      public static final int m3_ref_palette_tertiary100 = 0x7f060a57;

      public static final int m3_ref_palette_tertiary20 = 0x7f060a58;

      public static final int m3_ref_palette_tertiary30 = 0x7f060a59;

      public static final int m3_ref_palette_tertiary40 = 0x7f060a5a;

      public static final int m3_ref_palette_tertiary50 = 0x7f060a5b;

      public static final int m3_ref_palette_tertiary60 = 0x7f060a5c;

      public static final int m3_ref_palette_tertiary70 = 0x7f060a5d;

      public static final int m3_ref_palette_tertiary80 = 0x7f060a5e;

      public static final int m3_ref_palette_tertiary90 = 0x7f060a5f;

      public static final int m3_ref_palette_tertiary95 = 0x7f060a60;

      public static final int m3_ref_palette_tertiary99 = 0x7f060a61;

      /**
       * Black and white sit at the two ends of the palette group, at 0x7f0609d2 and 0x7f060a62. They
       * sort outside the tonal families because of their names, not their colour, so they do not mark
       * the bounds of any single family.
       */
      public static final int m3_ref_palette_white = 0x7f060a62;

      public static final int m3_selection_control_button_tint = 0x7f060a63;

      public static final int m3_selection_control_ripple_color_selector = 0x7f060a64;

      public static final int m3_slider_active_track_color = 0x7f060a65;

      public static final int m3_slider_halo_color = 0x7f060a66;

      public static final int m3_slider_inactive_track_color = 0x7f060a67;

      public static final int m3_slider_thumb_color = 0x7f060a68;

      public static final int m3_switch_thumb_tint = 0x7f060a69;

      public static final int m3_switch_track_tint = 0x7f060a6a;

      /**
       * The system colour roles come in parallel dark, dynamic dark and dynamic light sets that use
       * the same role suffixes. Choosing a role from the wrong set yields a valid id but a colour
       * meant for the other theme, and no error is raised.
       */
      public static final int m3_sys_color_dark_background = 0x7f060a6b;

      public static final int m3_sys_color_dark_error = 0x7f060a6c;

      public static final int m3_sys_color_dark_error_container = 0x7f060a6d;

      public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060a6e;

      public static final int m3_sys_color_dark_inverse_primary = 0x7f060a6f;

      public static final int m3_sys_color_dark_inverse_surface = 0x7f060a70;

      public static final int m3_sys_color_dark_on_background = 0x7f060a71;

      public static final int m3_sys_color_dark_on_error = 0x7f060a72;

      public static final int m3_sys_color_dark_on_error_container = 0x7f060a73;

      public static final int m3_sys_color_dark_on_primary = 0x7f060a74;

      public static final int m3_sys_color_dark_on_primary_container = 0x7f060a75;

      public static final int m3_sys_color_dark_on_secondary = 0x7f060a76;

      public static final int m3_sys_color_dark_on_secondary_container = 0x7f060a77;

      public static final int m3_sys_color_dark_on_surface = 0x7f060a78;

      public static final int m3_sys_color_dark_on_surface_variant = 0x7f060a79;

      public static final int m3_sys_color_dark_on_tertiary = 0x7f060a7a;

      public static final int m3_sys_color_dark_on_tertiary_container = 0x7f060a7b;

      public static final int m3_sys_color_dark_outline = 0x7f060a7c;

      public static final int m3_sys_color_dark_primary = 0x7f060a7d;

      public static final int m3_sys_color_dark_primary_container = 0x7f060a7e;

      public static final int m3_sys_color_dark_secondary = 0x7f060a7f;

      public static final int m3_sys_color_dark_secondary_container = 0x7f060a80;

      public static final int m3_sys_color_dark_surface = 0x7f060a81;

      public static final int m3_sys_color_dark_surface_variant = 0x7f060a82;

      public static final int m3_sys_color_dark_tertiary = 0x7f060a83;

      public static final int m3_sys_color_dark_tertiary_container = 0x7f060a84;

      /**
       * The dynamic dark set has no error or error_container role, while the static dark set above has
       * both, at 0x7f060a6c and 0x7f060a6d. Code that builds a role name by swapping the set prefix
       * cannot find those two here.
       */
      public static final int m3_sys_color_dynamic_dark_background = 0x7f060a85;

      public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060a86;

      public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060a87;

      public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060a88;

      public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060a89;

      public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060a8a;

      public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060a8b;

      public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060a8c;

      public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060a8d;

      public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060a8e;

      public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060a8f;

      public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060a90;

      public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060a91;

      public static final int m3_sys_color_dynamic_dark_outline = 0x7f060a92;

      public static final int m3_sys_color_dynamic_dark_primary = 0x7f060a93;

      public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060a94;

      public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060a95;

      public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060a96;

      public static final int m3_sys_color_dynamic_dark_surface = 0x7f060a97;

      public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060a98;

      public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060a99;

      public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060a9a;

      /**
       * The dynamic light roles start at 0x7f060a9b and run consecutively to secondary_container at
       * 0x7f060aac, which is the highest id in this class.
       */
      public static final int m3_sys_color_dynamic_light_background = 0x7f060a9b;

      public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060a9c;

      public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060a9d;

      public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060a9e;

      public static final int m3_sys_color_dynamic_light_on_background = 0x7f060a9f;

      public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060aa0;

      public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060aa1;

      public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060aa2;

      public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060aa3;

      public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060aa4;

      public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060aa5;

      public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060aa6;

      public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060aa7;

      public static final int m3_sys_color_dynamic_light_outline = 0x7f060aa8;

      public static final int m3_sys_color_dynamic_light_primary = 0x7f060aa9;

      public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060aaa;

      public static final int m3_sys_color_dynamic_light_secondary = 0x7f060aab;

      public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060aac;

        private color() {
        }
    }

    // Static integer constants that map drawable resource names to their resource identifiers.
    public static final class drawable {
      /**
       * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
       * 0x08 for every drawable here, and a 16-bit entry index. For example, 0x7f080618 is package
       * 0x7f, type 0x08, entry 0x0618 (1560). The ids in this class run in the same order as the names
       * sort, so inserting a name by hand would break that pairing.
       */
      public static final int hiscenario_ic_menu = 0x7f080618;

      /**
       * These are compile-time constants, so Java copies each value into any class that reads it.
       * Changing a number here does not reach callers that were already compiled, and a mismatch makes
       * those callers load a different drawable or fail to find one.
       */
      public static final int hiscenario_ic_more_black = 0x7f080619;

      public static final int hiscenario_ic_more_black_always = 0x7f08061a;

      public static final int hiscenario_ic_more_dark = 0x7f08061b;

      public static final int hiscenario_ic_more_list = 0x7f08061c;

      public static final int hiscenario_ic_more_white = 0x7f08061d;

      public static final int hiscenario_ic_more_white_always = 0x7f08061e;

      public static final int hiscenario_ic_no_record = 0x7f08061f;

      public static final int hiscenario_ic_one = 0x7f080620;

      public static final int hiscenario_ic_order = 0x7f080621;

      public static final int hiscenario_ic_pause = 0x7f080622;

      public static final int hiscenario_ic_play = 0x7f080623;

      public static final int hiscenario_ic_play_disable = 0x7f080624;

      public static final int hiscenario_ic_public_add_filled = 0x7f080625;

      public static final int hiscenario_ic_public_add_filled_group = 0x7f080626;

      public static final int hiscenario_ic_public_arrow_down = 0x7f080627;

      public static final int hiscenario_ic_public_arrow_right = 0x7f080628;

      public static final int hiscenario_ic_public_arrow_up = 0x7f080629;

      public static final int hiscenario_ic_public_delete = 0x7f08062a;

      public static final int hiscenario_ic_public_fail = 0x7f08062b;

      public static final int hiscenario_ic_public_reset = 0x7f08062c;

      public static final int hiscenario_ic_ranking = 0x7f08062d;

      public static final int hiscenario_ic_record_save = 0x7f08062e;

      public static final int hiscenario_ic_record_stop = 0x7f08062f;

      public static final int hiscenario_ic_right_blue = 0x7f080630;

      public static final int hiscenario_ic_right_grey = 0x7f080631;

      public static final int hiscenario_ic_save = 0x7f080632;

      public static final int hiscenario_ic_scene_data_sync_tips_content = 0x7f080633;

      public static final int hiscenario_ic_scroll = 0x7f080634;

      public static final int hiscenario_ic_search_disable = 0x7f080635;

      public static final int hiscenario_ic_search_normal = 0x7f080636;

      public static final int hiscenario_ic_share = 0x7f080637;

      public static final int hiscenario_ic_share_white = 0x7f080638;

      public static final int hiscenario_ic_shrink = 0x7f080639;

      public static final int hiscenario_ic_sleep = 0x7f08063a;

      public static final int hiscenario_ic_spinner_down = 0x7f08063b;

      public static final int hiscenario_ic_spinner_up = 0x7f08063c;

      public static final int hiscenario_ic_stop = 0x7f08063d;

      public static final int hiscenario_ic_stop_new = 0x7f08063e;

      public static final int hiscenario_ic_switch = 0x7f08063f;

      public static final int hiscenario_ic_thumbs_up13x13 = 0x7f080640;

      public static final int hiscenario_ic_thumbs_up13x13_white = 0x7f080641;

      public static final int hiscenario_ic_time = 0x7f080642;

      public static final int hiscenario_ic_todo_filled = 0x7f080643;

      public static final int hiscenario_ic_ugc_like = 0x7f080644;

      public static final int hiscenario_ic_weight = 0x7f080645;

      /**
       * The light and pressed variants sit next to each other as separate entries. Code that chooses
       * between them by state has to name each constant; it cannot add an offset to reach the other
       * one.
       */
      public static final int hiscenario_image_lamp_light_010 = 0x7f080646;

      public static final int hiscenario_image_lamp_light_010_press = 0x7f080647;

      public static final int hiscenario_image_lamp_lights_blue = 0x7f080648;

      public static final int hiscenario_image_lamp_lightsmall_010_press = 0x7f080649;

      public static final int hiscenario_img_multi_flow = 0x7f08064a;

      public static final int hiscenario_indicator_musiclight_selected = 0x7f08064b;

      public static final int hiscenario_indicator_musiclight_unselected = 0x7f08064c;

      public static final int hiscenario_iot_no_user = 0x7f08064d;

      public static final int hiscenario_item_detail_action_background_border = 0x7f08064e;

      public static final int hiscenario_item_detail_action_background_border_angle = 0x7f08064f;

      public static final int hiscenario_item_detail_action_background_border_bottom = 0x7f080650;

      public static final int hiscenario_item_detail_action_background_border_bottom_disabled = 0x7f080651;

      public static final int hiscenario_item_detail_action_background_border_top = 0x7f080652;

      public static final int hiscenario_item_detail_action_background_border_top_bottom = 0x7f080653;

      public static final int hiscenario_item_detail_process_divider = 0x7f080654;

      public static final int hiscenario_item_detail_scene_divider = 0x7f080655;

      public static final int hiscenario_item_order_checked = 0x7f080656;

      public static final int hiscenario_item_order_selected_right_16 = 0x7f080657;

      public static final int hiscenario_item_pressed = 0x7f080658;

      public static final int hiscenario_item_pressed_order = 0x7f080659;

      public static final int hiscenario_item_selected_actionorevent_indicator = 0x7f08065a;

      public static final int hiscenario_item_selected_indicator = 0x7f08065b;

      public static final int hiscenario_item_selected_indicator_right_16 = 0x7f08065c;

      public static final int hiscenario_item_selected_indicator_right_16_matex = 0x7f08065d;

      public static final int hiscenario_item_selected_indicator_right_16_normal = 0x7f08065e;

      public static final int hiscenario_item_selected_indicator_w_bg = 0x7f08065f;

      public static final int hiscenario_item_selected_indicator_with_bottom_radius_12_dp = 0x7f080660;

      public static final int hiscenario_item_selected_indicator_with_radius_12_dp = 0x7f080661;

      public static final int hiscenario_item_selected_indicator_with_top_radius_12_dp = 0x7f080662;

      public static final int hiscenario_item_selected_music_indicator = 0x7f080663;

      public static final int hiscenario_item_selected_scene_indicator = 0x7f080664;

      public static final int hiscenario_item_selected_trigger_indicator = 0x7f080665;

      public static final int hiscenario_item_shape_find_page_add_scene = 0x7f080666;

      /**
       * The layer_drawable and state_list_drawable entries are looked up by name like every other
       * entry. The ids encode nothing about the drawable's kind or what it contains.
       */
      public static final int hiscenario_layer_drawable_back_normal = 0x7f080667;

      public static final int hiscenario_layer_drawable_back_selected_indicator = 0x7f080668;

      public static final int hiscenario_layer_drawable_cancel_normal = 0x7f080669;

      public static final int hiscenario_layer_drawable_cancel_normal_notice_view = 0x7f08066a;

      public static final int hiscenario_layer_drawable_cancel_selected_indicator = 0x7f08066b;

      public static final int hiscenario_layer_drawable_confirm_disabled = 0x7f08066c;

      public static final int hiscenario_layer_drawable_confirm_normal = 0x7f08066d;

      public static final int hiscenario_layer_drawable_confirm_selected_indicator = 0x7f08066e;

      public static final int hiscenario_layer_drawable_more_normal = 0x7f08066f;

      public static final int hiscenario_layer_drawable_more_selected_indicator = 0x7f080670;

      public static final int hiscenario_layer_drawable_share = 0x7f080671;

      public static final int hiscenario_layer_drawable_share_indicator = 0x7f080672;

      public static final int hiscenario_layer_drawable_share_indicator_white = 0x7f080673;

      public static final int hiscenario_layer_drawable_share_normal = 0x7f080674;

      public static final int hiscenario_layer_drawable_share_normal_white = 0x7f080675;

      public static final int hiscenario_layer_drawable_share_white = 0x7f080676;

      public static final int hiscenario_line_recyclerview_divider = 0x7f080677;

      public static final int hiscenario_list_button_background = 0x7f080678;

      public static final int hiscenario_list_view_item_divider = 0x7f080679;

      public static final int hiscenario_loading_progress = 0x7f08067a;

      public static final int hiscenario_location_pin = 0x7f08067b;

      public static final int hiscenario_log_arrow_down = 0x7f08067c;

      public static final int hiscenario_log_arrow_up = 0x7f08067d;

      public static final int hiscenario_log_datepicker = 0x7f08067e;

      public static final int hiscenario_log_datepicker_selected = 0x7f08067f;

      public static final int hiscenario_logo_discovery_driving = 0x7f080680;

      public static final int hiscenario_logo_driving = 0x7f080681;

      public static final int hiscenario_manual_icon = 0x7f080682;

      public static final int hiscenario_mine_order_ic_public_shuffle = 0x7f080683;

      public static final int hiscenario_mine_order_ic_public_shuffle_blue = 0x7f080684;

      public static final int hiscenario_more_small_gray = 0x7f080685;

      public static final int hiscenario_music_mode_background_selected = 0x7f080686;

      public static final int hiscenario_music_mode_background_unselected = 0x7f080687;

      public static final int hiscenario_musiclight_img_loading = 0x7f080688;

      public static final int hiscenario_musiclight_radius = 0x7f080689;

      public static final int hiscenario_network_setting = 0x7f08068a;

      public static final int hiscenario_novice_tab = 0x7f08068b;

      public static final int hiscenario_ongoing = 0x7f08068c;

      public static final int hiscenario_picture_bg = 0x7f08068d;

      public static final int hiscenario_plugupdate_item = 0x7f08068e;

      public static final int hiscenario_pop_delete = 0x7f08068f;

      public static final int hiscenario_pop_delete_gray = 0x7f080690;

      public static final int hiscenario_pop_edit = 0x7f080691;

      public static final int hiscenario_pop_move = 0x7f080692;

      public static final int hiscenario_pop_select_scene_bg_drawable = 0x7f080693;

      public static final int hiscenario_pop_up_item_delete_point_drawable = 0x7f080694;

      public static final int hiscenario_popup_dark_left = 0x7f080695;

      public static final int hiscenario_popup_dark_right = 0x7f080696;

      public static final int hiscenario_popup_hint = 0x7f080697;

      public static final int hiscenario_popup_window_left_down = 0x7f080698;

      public static final int hiscenario_popup_window_left_up = 0x7f080699;

      public static final int hiscenario_popup_window_right_down = 0x7f08069a;

      public static final int hiscenario_popup_window_right_down_dark = 0x7f08069b;

      public static final int hiscenario_popup_window_right_up = 0x7f08069c;

      public static final int hiscenario_popup_window_right_up_dark = 0x7f08069d;

      public static final int hiscenario_post_like_click = 0x7f08069e;

      public static final int hiscenario_progress_drawable = 0x7f08069f;

      public static final int hiscenario_progressbar_refresh = 0x7f0806a0;

      public static final int hiscenario_public_arrow_down = 0x7f0806a1;

      public static final int hiscenario_public_arrow_up = 0x7f0806a2;

      public static final int hiscenario_public_sift = 0x7f0806a3;

      public static final int hiscenario_public_sift_selected = 0x7f0806a4;

      public static final int hiscenario_radiobutton_dialog = 0x7f0806a5;

      public static final int hiscenario_radiobutton_expand_dialog = 0x7f0806a6;

      public static final int hiscenario_rank_view_bg = 0x7f0806a7;

      public static final int hiscenario_rb_off = 0x7f0806a8;

      public static final int hiscenario_rb_on = 0x7f0806a9;

      public static final int hiscenario_rect_bg_theme_detail = 0x7f0806aa;

      public static final int hiscenario_recycler_switch_bg_off = 0x7f0806ab;

      public static final int hiscenario_recycler_switch_bg_on = 0x7f0806ac;

      public static final int hiscenario_recycler_view_bg_no_bottom = 0x7f0806ad;

      public static final int hiscenario_recyclerview_bg = 0x7f0806ae;

      public static final int hiscenario_recyclerview_bg_bottom_radius = 0x7f0806af;

      public static final int hiscenario_recyclerview_bg_no_radius = 0x7f0806b0;

      public static final int hiscenario_recyclerview_bg_top_radius = 0x7f0806b1;

      public static final int hiscenario_remmend_scene_add_banner_bg = 0x7f0806b2;

      public static final int hiscenario_ringtong_icon = 0x7f0806b3;

      public static final int hiscenario_round_corner = 0x7f0806b4;

      public static final int hiscenario_scenario_status_tip = 0x7f0806b5;

      public static final int hiscenario_scene_create_def_bg = 0x7f0806b6;

      public static final int hiscenario_scene_create_def_icon = 0x7f0806b7;

      public static final int hiscenario_scene_create_name_default_icon = 0x7f0806b8;

      public static final int hiscenario_scene_create_name_edit_default = 0x7f0806b9;

      public static final int hiscenario_scene_create_name_edit_hant = 0x7f0806ba;

      public static final int hiscenario_scene_create_name_edit_other = 0x7f0806bb;

      public static final int hiscenario_scene_data_sync_tips_background = 0x7f0806bc;

      public static final int hiscenario_scene_default = 0x7f0806bd;

      public static final int hiscenario_sceneario_mine_popwindow_recycleview_bg = 0x7f0806be;

      public static final int hiscenario_search = 0x7f0806bf;

      public static final int hiscenario_search_artboard = 0x7f0806c0;

      public static final int hiscenario_search_no_result = 0x7f0806c1;

      public static final int hiscenario_secen_name_icon_image_bule = 0x7f0806c2;

      public static final int hiscenario_secen_name_icon_image_red = 0x7f0806c3;

      public static final int hiscenario_seekbar_slider_track_bg = 0x7f0806c4;

      public static final int hiscenario_select_pre_install = 0x7f0806c5;

      public static final int hiscenario_select_scene_all = 0x7f0806c6;

      public static final int hiscenario_select_scene_all_room = 0x7f0806c7;

      public static final int hiscenario_select_scene_common = 0x7f0806c8;

      public static final int hiscenario_send_message = 0x7f0806c9;

      public static final int hiscenario_settings_right_arrow = 0x7f0806ca;

      public static final int hiscenario_shape_add_scene_bg = 0x7f0806cb;

      public static final int hiscenario_shape_add_scene_fail_bg = 0x7f0806cc;

      public static final int hiscenario_shape_button = 0x7f0806cd;

      public static final int hiscenario_shape_card_progress_bg = 0x7f0806ce;

      public static final int hiscenario_shape_data_sync_corners = 0x7f0806cf;

      public static final int hiscenario_shape_found_type_bg = 0x7f0806d0;

      public static final int hiscenario_shape_more_bg = 0x7f0806d1;

      public static final int hiscenario_shape_permission_description_item = 0x7f0806d2;

      public static final int hiscenario_shape_project_rlist_bg = 0x7f0806d3;

      public static final int hiscenario_shape_ranking = 0x7f0806d4;

      public static final int hiscenario_shape_ranking_bottom = 0x7f0806d5;

      public static final int hiscenario_shape_room_tab_bottom_bg = 0x7f0806d6;

      public static final int hiscenario_shape_see_project = 0x7f0806d7;

      public static final int hiscenario_shape_theme_bg = 0x7f0806d8;

      public static final int hiscenario_shape_toast = 0x7f0806d9;

      public static final int hiscenario_shape_ugc_grey_bg = 0x7f0806da;

      public static final int hiscenario_shape_ugc_white_bg = 0x7f0806db;

      public static final int hiscenario_shape_white = 0x7f0806dc;

      public static final int hiscenario_share_background = 0x7f0806dd;

      public static final int hiscenario_share_community = 0x7f0806de;

      public static final int hiscenario_share_copyurl = 0x7f0806df;

      public static final int hiscenario_share_moments = 0x7f0806e0;

      public static final int hiscenario_share_more = 0x7f0806e1;

      public static final int hiscenario_share_wechat = 0x7f0806e2;

      public static final int hiscenario_sharebtn_community = 0x7f0806e3;

      public static final int hiscenario_sharebtn_community_indicator = 0x7f0806e4;

      public static final int hiscenario_sharebtn_community_normal = 0x7f0806e5;

      public static final int hiscenario_sharebtn_copyurl = 0x7f0806e6;

      public static final int hiscenario_sharebtn_copyurl_indicator = 0x7f0806e7;

      public static final int hiscenario_sharebtn_copyurl_normal = 0x7f0806e8;

      public static final int hiscenario_sharebtn_moments = 0x7f0806e9;

      public static final int hiscenario_sharebtn_moments_indicator = 0x7f0806ea;

      public static final int hiscenario_sharebtn_moments_normal = 0x7f0806eb;

      public static final int hiscenario_sharebtn_more = 0x7f0806ec;

      public static final int hiscenario_sharebtn_more_indicator = 0x7f0806ed;

      public static final int hiscenario_sharebtn_more_normal = 0x7f0806ee;

      public static final int hiscenario_sharebtn_wechat = 0x7f0806ef;

      public static final int hiscenario_sharebtn_wechat_indicator = 0x7f0806f0;

      public static final int hiscenario_sharebtn_wechat_normal = 0x7f0806f1;

      /**
       * The six simulated_click entries take consecutive ids, 0x7f0806f2 through 0x7f0806f7. Code that
       * walks them with arithmetic depends on that run staying unbroken, which only holds while no
       * other name sorts between them.
       */
      public static final int hiscenario_simulated_click_01 = 0x7f0806f2;

      public static final int hiscenario_simulated_click_02 = 0x7f0806f3;

      public static final int hiscenario_simulated_click_03 = 0x7f0806f4;

      public static final int hiscenario_simulated_click_04 = 0x7f0806f5;

      public static final int hiscenario_simulated_click_05 = 0x7f0806f6;

      public static final int hiscenario_simulated_click_06 = 0x7f0806f7;

      public static final int hiscenario_state_list_drawable_back = 0x7f0806f8;

      public static final int hiscenario_state_list_drawable_cancel = 0x7f0806f9;

      public static final int hiscenario_state_list_drawable_confirm = 0x7f0806fa;

      public static final int hiscenario_state_list_drawable_more = 0x7f0806fb;

      public static final int hiscenario_state_list_drawable_reset = 0x7f0806fc;

      public static final int hiscenario_stop_all_space_theme = 0x7f0806fd;

      public static final int hiscenario_stop_scenario = 0x7f0806fe;

      public static final int hiscenario_stop_space_theme = 0x7f0806ff;

      public static final int hiscenario_subtab_text_custom = 0x7f080700;

      public static final int hiscenario_switch_off_bg = 0x7f080701;

      public static final int hiscenario_switch_on_bg = 0x7f080702;

      public static final int hiscenario_switch_thumb_with_border = 0x7f080703;

      public static final int hiscenario_system_capability_tips = 0x7f080704;

      public static final int hiscenario_text_view_underline = 0x7f080705;

      public static final int hiscenario_theme_author_bg = 0x7f080706;

      public static final int hiscenario_theme_card_bottom_mask = 0x7f080707;

      public static final int hiscenario_theme_detail_bg = 0x7f080708;

      public static final int hiscenario_tip_close = 0x7f080709;

      public static final int hiscenario_tips_left = 0x7f08070a;

      public static final int hiscenario_tips_left_down = 0x7f08070b;

      public static final int hiscenario_tips_middle = 0x7f08070c;

      public static final int hiscenario_tips_middle_down = 0x7f08070d;

      public static final int hiscenario_tips_right = 0x7f08070e;

      public static final int hiscenario_tips_right_down = 0x7f08070f;

      public static final int hiscenario_top_permission_desc_dialog_bg = 0x7f080710;

      public static final int hiscenario_ugc_user_agreement_notice = 0x7f080711;

      public static final int hiscenario_voice_control_bg_xiaoyi = 0x7f080712;

      public static final int hiscenario_voice_control_bg_xiaoyi_large = 0x7f080713;

      public static final int hiscenario_voice_control_bg_xiaoyi_pad = 0x7f080714;

      public static final int hiscenario_voice_control_bg_yoyo = 0x7f080715;

      public static final int hiscenario_voice_control_bg_yoyo_large = 0x7f080716;

      public static final int hiscenario_voice_control_bg_yoyo_pad = 0x7f080717;

      public static final int hiscenario_voice_control_item_bg = 0x7f080718;

      public static final int hiscenario_voice_control_item_error_bg = 0x7f080719;

      public static final int hiscenario_voice_skill_ico = 0x7f08071a;

      public static final int hiscenario_yoyo_voice_icon = 0x7f08071b;

      /**
       * This name keeps its spelling as it stands. Lookups by string must match it exactly, or they
       * resolve to no resource.
       */
      public static final int hisescenario_shape_lcd_ai_scene_bg = 0x7f08071c;

      /**
       * The index skips 0x071d here, going from 0x071c to 0x071e. Entries that are not listed in this
       * class still take part of the numbering, so the ids should not be treated as a gap-free
       * sequence.
       */
      public static final int history_mbb_icon_b = 0x7f08071e;

      public static final int history_mbb_icon_d = 0x7f08071f;

      /**
       * Two more indexes are skipped before this line (0x0720 to 0x0722), and 0x0725 is skipped after
       * the next one. A lookup that counts from the first id to find a later one would land on the
       * wrong entry.
       */
      public static final int home_common_edit_text_bottom_line_error = 0x7f080723;

      public static final int home_common_edit_text_bottom_line_normal = 0x7f080724;

      public static final int home_glassses = 0x7f080726;

      public static final int home_guide_backup_datasync_error = 0x7f080727;

      public static final int home_guide_backup_lock_icon = 0x7f080728;

      public static final int home_guide_bg_round_corner_gray = 0x7f080729;

      public static final int home_guide_bg_round_corner_light_blue = 0x7f08072a;

      public static final int home_guide_bg_round_corner_light_blue_deep = 0x7f08072b;

      public static final int home_guide_bg_round_corner_light_gray = 0x7f08072c;

      public static final int home_guide_bg_round_corner_orange = 0x7f08072d;

      public static final int home_guide_bg_round_corner_recommend = 0x7f08072e;

      public static final int home_guide_circle_detect_fail_no_conn_line = 0x7f08072f;

      public static final int home_guide_circle_detect_fail_no_network = 0x7f080730;

      public static final int home_guide_circle_hi_connect_animation = 0x7f080731;

      public static final int home_guide_circle_hi_connect_complete_animation = 0x7f080732;

      /**
       * The eleven hi_key_animation frames use contiguous ids, 0x7f080733 to 0x7f08073d. Frame n sits
       * at 0x7f080732 + n, so frame 11 is 0x7f080732 + 11 = 0x7f08073d.
       */
      public static final int home_guide_circle_hi_key_animation_01 = 0x7f080733;

      public static final int home_guide_circle_hi_key_animation_02 = 0x7f080734;

      public static final int home_guide_circle_hi_key_animation_03 = 0x7f080735;

      public static final int home_guide_circle_hi_key_animation_04 = 0x7f080736;

      public static final int home_guide_circle_hi_key_animation_05 = 0x7f080737;

      public static final int home_guide_circle_hi_key_animation_06 = 0x7f080738;

      public static final int home_guide_circle_hi_key_animation_07 = 0x7f080739;

      public static final int home_guide_circle_hi_key_animation_08 = 0x7f08073a;

      public static final int home_guide_circle_hi_key_animation_09 = 0x7f08073b;

      public static final int home_guide_circle_hi_key_animation_10 = 0x7f08073c;

      public static final int home_guide_circle_hi_key_animation_11 = 0x7f08073d;

      /**
       * The complete_animation frames form a separate run of three, 0x7f08073e to 0x7f080740. They
       * follow straight after frame 11 of the previous run, so a loop bound that is off by one would
       * cross from one sequence into the other.
       */
      public static final int home_guide_circle_hi_key_complete_animation_01 = 0x7f08073e;

      public static final int home_guide_circle_hi_key_complete_animation_02 = 0x7f08073f;

      public static final int home_guide_circle_hi_key_complete_animation_03 = 0x7f080740;

      public static final int home_guide_circle_img_guide_unwired = 0x7f080741;

      public static final int home_guide_circle_img_guide_wired = 0x7f080742;

      /**
       * The modem_powered frames 01 to 22 are contiguous, 0x7f080743 to 0x7f080758. Frame n maps to
       * 0x7f080742 + n, so frame 22 is 0x7f080742 + 0x16 = 0x7f080758.
       */
      public static final int home_guide_circle_modem_powered_01 = 0x7f080743;

      public static final int home_guide_circle_modem_powered_02 = 0x7f080744;

      public static final int home_guide_circle_modem_powered_03 = 0x7f080745;

      public static final int home_guide_circle_modem_powered_04 = 0x7f080746;

      public static final int home_guide_circle_modem_powered_05 = 0x7f080747;

      public static final int home_guide_circle_modem_powered_06 = 0x7f080748;

      public static final int home_guide_circle_modem_powered_07 = 0x7f080749;

      public static final int home_guide_circle_modem_powered_08 = 0x7f08074a;

      public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

      public static final int home_guide_circle_modem_powered_10 = 0x7f08074c;

      public static final int home_guide_circle_modem_powered_11 = 0x7f08074d;

      public static final int home_guide_circle_modem_powered_12 = 0x7f08074e;

      public static final int home_guide_circle_modem_powered_13 = 0x7f08074f;

      public static final int home_guide_circle_modem_powered_14 = 0x7f080750;

      public static final int home_guide_circle_modem_powered_15 = 0x7f080751;

      public static final int home_guide_circle_modem_powered_16 = 0x7f080752;

      public static final int home_guide_circle_modem_powered_17 = 0x7f080753;

      public static final int home_guide_circle_modem_powered_18 = 0x7f080754;

      public static final int home_guide_circle_modem_powered_19 = 0x7f080755;

      public static final int home_guide_circle_modem_powered_20 = 0x7f080756;

      public static final int home_guide_circle_modem_powered_21 = 0x7f080757;

      public static final int home_guide_circle_modem_powered_22 = 0x7f080758;

      /**
       * This id comes right after frame 22, so it is one past the end of the frame run. A loop that
       * computes frame ids must stop at frame 22, or it picks up this entry as a frame.
       */
      public static final int home_guide_circle_modem_powered_animation = 0x7f080759;

      /**
       * The off_line frames begin a new run at 0x7f08075a. They are not part of the modem_powered
       * numbering, even though the two runs are adjacent.
       */
      public static final int home_guide_circle_off_line_animation_01 = 0x7f08075a;

      public static final int home_guide_circle_off_line_animation_02 = 0x7f08075b;

    /**
     * Drawable resource identifiers for the home guide screens, covering animations, images and signal icons.
     */

        /**
         * Each value packs three fields: the top byte 0x7f is the package, the next byte 0x08 is the
         * drawable type, and the low 16 bits are the entry index. For example, 0x7f08075c is package
         * 0x7f, type 0x08 and entry 0x075c, which is 1884.
         */
        public static final int home_guide_circle_off_line_animation_03 = 0x7f08075c;
        public static final int home_guide_circle_off_line_animation_04 = 0x7f08075d;
        public static final int home_guide_circle_off_line_animation_05 = 0x7f08075e;
        public static final int home_guide_circle_off_line_animation_06 = 0x7f08075f;
        public static final int home_guide_circle_old_route_study_animation_2 = 0x7f080760;
        public static final int home_guide_circle_old_route_study_animation_3 = 0x7f080761;
        public static final int home_guide_circle_old_route_study_animation_4 = 0x7f080762;
        public static final int home_guide_circle_old_router_study_connect_01 = 0x7f080763;
        public static final int home_guide_circle_old_router_study_connect_02 = 0x7f080764;
        public static final int home_guide_circle_old_router_study_connect_03 = 0x7f080765;
        public static final int home_guide_circle_old_router_study_connect_04 = 0x7f080766;
        public static final int home_guide_circle_old_router_study_connect_05 = 0x7f080767;
        public static final int home_guide_circle_old_router_study_connect_06 = 0x7f080768;
        public static final int home_guide_circle_old_router_study_connect_07 = 0x7f080769;
        public static final int home_guide_circle_old_router_study_connect_08 = 0x7f08076a;
        public static final int home_guide_circle_old_router_study_connect_09 = 0x7f08076b;
        public static final int home_guide_circle_old_router_study_get_01 = 0x7f08076c;
        public static final int home_guide_circle_old_router_study_get_02 = 0x7f08076d;
        public static final int home_guide_circle_old_router_study_get_03 = 0x7f08076e;
        public static final int home_guide_circle_old_router_study_get_04 = 0x7f08076f;
        public static final int home_guide_circle_old_router_study_get_05 = 0x7f080770;
        public static final int home_guide_circle_old_router_study_get_06 = 0x7f080771;
        public static final int home_guide_circle_old_router_study_get_07 = 0x7f080772;
        public static final int home_guide_circle_old_router_study_power_01 = 0x7f080773;
        public static final int home_guide_circle_old_router_study_power_02 = 0x7f080774;
        public static final int home_guide_circle_old_router_study_power_03 = 0x7f080775;
        public static final int home_guide_circle_old_router_study_power_04 = 0x7f080776;
        public static final int home_guide_circle_old_router_study_power_05 = 0x7f080777;
        public static final int home_guide_circle_old_router_study_power_06 = 0x7f080778;
        public static final int home_guide_circle_old_router_study_power_07 = 0x7f080779;
        public static final int home_guide_circle_search_line_connect_animation = 0x7f08077a;
        /**
         * The bare name sorts before its numbered frames because it is a prefix of them. That places
         * it at 0x7f08077b, just ahead of the _01 frame at 0x7f08077c.
         */
        public static final int home_guide_common_data_flow = 0x7f08077b;
        public static final int home_guide_common_data_flow_01 = 0x7f08077c;
        public static final int home_guide_common_data_flow_02 = 0x7f08077d;
        public static final int home_guide_common_data_flow_03 = 0x7f08077e;
        public static final int home_guide_common_data_flow_04 = 0x7f08077f;
        public static final int home_guide_common_data_flow_05 = 0x7f080780;
        public static final int home_guide_common_data_flow_06 = 0x7f080781;
        public static final int home_guide_common_data_flow_07 = 0x7f080782;
        public static final int home_guide_common_icon_internet = 0x7f080783;
        public static final int home_guide_common_new_router = 0x7f080784;
        /**
         * The suffix "one" sorts after "cut" only because "common_old_route_" comes before
         * "common_old_router". The id order here is purely lexical and does not group frames of the
         * same sequence.
         */
        public static final int home_guide_common_old_route_study_animation_one = 0x7f080785;
        public static final int home_guide_common_old_router = 0x7f080786;
        public static final int home_guide_common_old_router_study_cut_01 = 0x7f080787;
        public static final int home_guide_common_old_router_study_cut_02 = 0x7f080788;
        public static final int home_guide_common_old_router_study_cut_03 = 0x7f080789;
        public static final int home_guide_common_wifi_left_signal_high_anim = 0x7f08078a;
        public static final int home_guide_common_wifi_left_signal_low_anim = 0x7f08078b;
        public static final int home_guide_common_wifi_right_signal_high_anim = 0x7f08078c;
        public static final int home_guide_common_wifi_right_signal_low_anim = 0x7f08078d;
        public static final int home_guide_default_detect_fail_no_conn_line = 0x7f08078e;
        public static final int home_guide_default_detect_fail_no_network = 0x7f08078f;
        public static final int home_guide_default_img_guide_unwired = 0x7f080790;
        public static final int home_guide_default_img_guide_wired = 0x7f080791;
        /**
         * The frame numbers are zero-padded to two digits, so lexical order matches numeric order from
         * _01 to _22 and the ids climb by one per frame. Without padding, _10 would sort before _2.
         */
        public static final int home_guide_default_modem_powered_01 = 0x7f080792;
        public static final int home_guide_default_modem_powered_02 = 0x7f080793;
        public static final int home_guide_default_modem_powered_03 = 0x7f080794;
        public static final int home_guide_default_modem_powered_04 = 0x7f080795;
        public static final int home_guide_default_modem_powered_05 = 0x7f080796;
        public static final int home_guide_default_modem_powered_06 = 0x7f080797;
        public static final int home_guide_default_modem_powered_07 = 0x7f080798;
        public static final int home_guide_default_modem_powered_08 = 0x7f080799;
        public static final int home_guide_default_modem_powered_09 = 0x7f08079a;
        public static final int home_guide_default_modem_powered_10 = 0x7f08079b;
        public static final int home_guide_default_modem_powered_11 = 0x7f08079c;
        public static final int home_guide_default_modem_powered_12 = 0x7f08079d;
        public static final int home_guide_default_modem_powered_13 = 0x7f08079e;
        public static final int home_guide_default_modem_powered_14 = 0x7f08079f;
        public static final int home_guide_default_modem_powered_15 = 0x7f0807a0;
        public static final int home_guide_default_modem_powered_16 = 0x7f0807a1;
        public static final int home_guide_default_modem_powered_17 = 0x7f0807a2;
        public static final int home_guide_default_modem_powered_18 = 0x7f0807a3;
        public static final int home_guide_default_modem_powered_19 = 0x7f0807a4;
        public static final int home_guide_default_modem_powered_20 = 0x7f0807a5;
        public static final int home_guide_default_modem_powered_21 = 0x7f0807a6;
        public static final int home_guide_default_modem_powered_22 = 0x7f0807a7;
        /**
         * The _animation entry sorts after every numbered frame because 'a' follows the digits. Its
         * id, 0x7f0807a8, is one past the _22 frame at 0x7f0807a7, and any frame added after _22 would
         * push it up.
         */
        public static final int home_guide_default_modem_powered_animation = 0x7f0807a8;
        public static final int home_guide_default_off_line_animation_01 = 0x7f0807a9;
        public static final int home_guide_default_off_line_animation_02 = 0x7f0807aa;
        public static final int home_guide_default_off_line_animation_03 = 0x7f0807ab;
        public static final int home_guide_default_off_line_animation_04 = 0x7f0807ac;
        public static final int home_guide_default_off_line_animation_05 = 0x7f0807ad;
        public static final int home_guide_default_off_line_animation_06 = 0x7f0807ae;
        /**
         * The spelled-out suffixes sort as four, three, two. The ids therefore run in the reverse of
         * the number each name spells: four is 0x7f0807af and two is 0x7f0807b1. Do not read frame
         * order from the id order.
         */
        public static final int home_guide_default_old_route_study_animation_four = 0x7f0807af;
        public static final int home_guide_default_old_route_study_animation_three = 0x7f0807b0;
        public static final int home_guide_default_old_route_study_animation_two = 0x7f0807b1;
        public static final int home_guide_default_old_router_study_connect_01 = 0x7f0807b2;
        public static final int home_guide_default_old_router_study_connect_02 = 0x7f0807b3;
        public static final int home_guide_default_old_router_study_connect_03 = 0x7f0807b4;
        public static final int home_guide_default_old_router_study_connect_04 = 0x7f0807b5;
        public static final int home_guide_default_old_router_study_connect_05 = 0x7f0807b6;
        public static final int home_guide_default_old_router_study_connect_06 = 0x7f0807b7;
        public static final int home_guide_default_old_router_study_connect_07 = 0x7f0807b8;
        public static final int home_guide_default_old_router_study_connect_08 = 0x7f0807b9;
        public static final int home_guide_default_old_router_study_connect_09 = 0x7f0807ba;
        public static final int home_guide_default_old_router_study_get_01 = 0x7f0807bb;
        public static final int home_guide_default_old_router_study_get_02 = 0x7f0807bc;
        public static final int home_guide_default_old_router_study_get_03 = 0x7f0807bd;
        public static final int home_guide_default_old_router_study_get_04 = 0x7f0807be;
        public static final int home_guide_default_old_router_study_get_05 = 0x7f0807bf;
        public static final int home_guide_default_old_router_study_get_06 = 0x7f0807c0;
        public static final int home_guide_default_old_router_study_get_07 = 0x7f0807c1;
        public static final int home_guide_default_old_router_study_power_01 = 0x7f0807c2;
        public static final int home_guide_default_old_router_study_power_02 = 0x7f0807c3;
        public static final int home_guide_default_old_router_study_power_03 = 0x7f0807c4;
        public static final int home_guide_default_old_router_study_power_04 = 0x7f0807c5;
        public static final int home_guide_default_old_router_study_power_05 = 0x7f0807c6;
        public static final int home_guide_default_old_router_study_power_06 = 0x7f0807c7;
        public static final int home_guide_default_old_router_study_power_07 = 0x7f0807c8;
        public static final int home_guide_default_press_connect_animation = 0x7f0807c9;
        public static final int home_guide_default_press_connect_complete_animation = 0x7f0807ca;
        /**
         * This sequence pads to three digits, from 000 to 013, unlike the two-digit frames elsewhere.
         * Lexical order still matches numeric order, giving 0x7f0807cb through 0x7f0807d8.
         */
        public static final int home_guide_default_press_key_animation_000 = 0x7f0807cb;
        public static final int home_guide_default_press_key_animation_001 = 0x7f0807cc;
        public static final int home_guide_default_press_key_animation_002 = 0x7f0807cd;
        public static final int home_guide_default_press_key_animation_003 = 0x7f0807ce;
        public static final int home_guide_default_press_key_animation_004 = 0x7f0807cf;
        public static final int home_guide_default_press_key_animation_005 = 0x7f0807d0;
        public static final int home_guide_default_press_key_animation_006 = 0x7f0807d1;
        public static final int home_guide_default_press_key_animation_007 = 0x7f0807d2;
        public static final int home_guide_default_press_key_animation_008 = 0x7f0807d3;
        public static final int home_guide_default_press_key_animation_009 = 0x7f0807d4;
        public static final int home_guide_default_press_key_animation_010 = 0x7f0807d5;
        public static final int home_guide_default_press_key_animation_011 = 0x7f0807d6;
        public static final int home_guide_default_press_key_animation_012 = 0x7f0807d7;
        public static final int home_guide_default_press_key_animation_013 = 0x7f0807d8;
        /**
         * The "complete" frames sort after the plain press_key frames because "animation" <
         * "complete". That keeps the two sequences in separate, consecutive id blocks.
         */
        public static final int home_guide_default_press_key_complete_animation_000 = 0x7f0807d9;
        public static final int home_guide_default_press_key_complete_animation_001 = 0x7f0807da;
        public static final int home_guide_default_press_key_complete_animation_002 = 0x7f0807db;
        public static final int home_guide_default_search_line_connect_animation = 0x7f0807dc;
        public static final int home_guide_default_wifi_connect_img = 0x7f0807dd;
        public static final int home_guide_description_common = 0x7f0807de;
        public static final int home_guide_description_pager_with_capacity = 0x7f0807df;
        /**
         * The three level entries and their _bg entry sort together: the digits 1 to 3 come before
         * 'b', so _bg takes the next id, 0x7f0807e3.
         */
        public static final int home_guide_pwd_lv_1 = 0x7f0807e0;
        public static final int home_guide_pwd_lv_2 = 0x7f0807e1;
        public static final int home_guide_pwd_lv_3 = 0x7f0807e2;
        public static final int home_guide_pwd_lv_bg = 0x7f0807e3;
        public static final int home_guide_rhorizontal_detect_fail_no_conn_line = 0x7f0807e4;
        public static final int home_guide_rhorizontal_detect_fail_no_network = 0x7f0807e5;
        public static final int home_guide_rhorizontal_five_port_img_guide_unwired = 0x7f0807e6;
        public static final int home_guide_rhorizontal_five_port_img_guide_wired = 0x7f0807e7;
        /**
         * This sequence has entries _2 and _4 only, with consecutive ids 0x7f0807e8 and 0x7f0807e9. An
         * id offset between two names says nothing about the numbers in those names.
         */
        public static final int home_guide_rhorizontal_five_port_old_route_study_animation_2 = 0x7f0807e8;
        public static final int home_guide_rhorizontal_five_port_old_route_study_animation_4 = 0x7f0807e9;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_01 = 0x7f0807ea;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_02 = 0x7f0807eb;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_03 = 0x7f0807ec;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_04 = 0x7f0807ed;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_05 = 0x7f0807ee;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_06 = 0x7f0807ef;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_07 = 0x7f0807f0;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_08 = 0x7f0807f1;
        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_09 = 0x7f0807f2;
        public static final int home_guide_rhorizontal_five_port_old_router_study_get_01 = 0x7f0807f3;
        public static final int home_guide_rhorizontal_five_port_old_router_study_get_02 = 0x7f0807f4;
        public static final int home_guide_rhorizontal_five_port_old_router_study_get_03 = 0x7f0807f5;
        public static final int home_guide_rhorizontal_five_port_old_router_study_get_04 = 0x7f0807f6;
        public static final int home_guide_rhorizontal_five_port_old_router_study_get_05 = 0x7f0807f7;
        public static final int home_guide_rhorizontal_five_port_old_router_study_get_06 = 0x7f0807f8;
        public static final int home_guide_rhorizontal_five_port_old_router_study_get_07 = 0x7f0807f9;
        /**
         * The fix_wan names fall between the five_port block and the hi_ blocks only because of
         * alphabetical order on "fi" < "fix" < "hi".
         */
        public static final int home_guide_rhorizontal_fix_wan_fail_no_conn_line = 0x7f0807fa;
        public static final int home_guide_rhorizontal_fix_wan_unwired = 0x7f0807fb;
        public static final int home_guide_rhorizontal_fix_wan_wired = 0x7f0807fc;
        public static final int home_guide_rhorizontal_hi_connect_animation = 0x7f0807fd;
        public static final int home_guide_rhorizontal_hi_connect_complete_animation = 0x7f0807fe;
        /**
         * The frames from _01 to _11 hold consecutive ids from 0x7f0807ff to 0x7f080809. The step from
         * 0x07ff to 0x0800 is an ordinary carry into the next hex digit, not a break in the sequence.
         */
        public static final int home_guide_rhorizontal_hi_key_animation_01 = 0x7f0807ff;
        public static final int home_guide_rhorizontal_hi_key_animation_02 = 0x7f080800;
        public static final int home_guide_rhorizontal_hi_key_animation_03 = 0x7f080801;
        public static final int home_guide_rhorizontal_hi_key_animation_04 = 0x7f080802;
        public static final int home_guide_rhorizontal_hi_key_animation_05 = 0x7f080803;
        public static final int home_guide_rhorizontal_hi_key_animation_06 = 0x7f080804;
        public static final int home_guide_rhorizontal_hi_key_animation_07 = 0x7f080805;
        public static final int home_guide_rhorizontal_hi_key_animation_08 = 0x7f080806;
        public static final int home_guide_rhorizontal_hi_key_animation_09 = 0x7f080807;
        public static final int home_guide_rhorizontal_hi_key_animation_10 = 0x7f080808;
        public static final int home_guide_rhorizontal_hi_key_animation_11 = 0x7f080809;
        public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 0x7f08080a;
        public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 0x7f08080b;
        public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 0x7f08080c;
        public static final int home_guide_rhorizontal_img_guide_unwired = 0x7f08080d;
        public static final int home_guide_rhorizontal_img_guide_wired = 0x7f08080e;
        public static final int home_guide_rhorizontal_modem_powered_01 = 0x7f08080f;
        public static final int home_guide_rhorizontal_modem_powered_02 = 0x7f080810;
        public static final int home_guide_rhorizontal_modem_powered_03 = 0x7f080811;
        public static final int home_guide_rhorizontal_modem_powered_04 = 0x7f080812;
        public static final int home_guide_rhorizontal_modem_powered_05 = 0x7f080813;
        public static final int home_guide_rhorizontal_modem_powered_06 = 0x7f080814;
        public static final int home_guide_rhorizontal_modem_powered_07 = 0x7f080815;
        public static final int home_guide_rhorizontal_modem_powered_08 = 0x7f080816;
        public static final int home_guide_rhorizontal_modem_powered_09 = 0x7f080817;
        public static final int home_guide_rhorizontal_modem_powered_10 = 0x7f080818;
        public static final int home_guide_rhorizontal_modem_powered_11 = 0x7f080819;
        public static final int home_guide_rhorizontal_modem_powered_12 = 0x7f08081a;
        public static final int home_guide_rhorizontal_modem_powered_13 = 0x7f08081b;
        public static final int home_guide_rhorizontal_modem_powered_14 = 0x7f08081c;
        public static final int home_guide_rhorizontal_modem_powered_15 = 0x7f08081d;
        public static final int home_guide_rhorizontal_modem_powered_16 = 0x7f08081e;
        public static final int home_guide_rhorizontal_modem_powered_17 = 0x7f08081f;
        public static final int home_guide_rhorizontal_modem_powered_18 = 0x7f080820;
        public static final int home_guide_rhorizontal_modem_powered_19 = 0x7f080821;
        public static final int home_guide_rhorizontal_modem_powered_20 = 0x7f080822;
        public static final int home_guide_rhorizontal_modem_powered_21 = 0x7f080823;
        public static final int home_guide_rhorizontal_modem_powered_22 = 0x7f080824;
        /**
         * As in the other modem_powered sets, the _animation entry directly follows frame _22, here at
         * 0x7f080825.
         */
        public static final int home_guide_rhorizontal_modem_powered_animation = 0x7f080825;
        public static final int home_guide_rhorizontal_off_line_animation_01 = 0x7f080826;
        public static final int home_guide_rhorizontal_off_line_animation_02 = 0x7f080827;
        public static final int home_guide_rhorizontal_off_line_animation_03 = 0x7f080828;
        public static final int home_guide_rhorizontal_off_line_animation_04 = 0x7f080829;
        public static final int home_guide_rhorizontal_off_line_animation_05 = 0x7f08082a;
        public static final int home_guide_rhorizontal_off_line_animation_06 = 0x7f08082b;
        /**
         * This layout has study animations _2 to _4, while the five_port layout above has only _2 and
         * _4. The ids stay consecutive regardless of which names exist.
         */
        public static final int home_guide_rhorizontal_old_route_study_animation_2 = 0x7f08082c;
        public static final int home_guide_rhorizontal_old_route_study_animation_3 = 0x7f08082d;
        public static final int home_guide_rhorizontal_old_route_study_animation_4 = 0x7f08082e;
        public static final int home_guide_rhorizontal_old_router_study_connect_01 = 0x7f08082f;
        public static final int home_guide_rhorizontal_old_router_study_connect_02 = 0x7f080830;
        public static final int home_guide_rhorizontal_old_router_study_connect_03 = 0x7f080831;
        public static final int home_guide_rhorizontal_old_router_study_connect_04 = 0x7f080832;
        public static final int home_guide_rhorizontal_old_router_study_connect_05 = 0x7f080833;
        public static final int home_guide_rhorizontal_old_router_study_connect_06 = 0x7f080834;
        public static final int home_guide_rhorizontal_old_router_study_connect_07 = 0x7f080835;
        public static final int home_guide_rhorizontal_old_router_study_connect_08 = 0x7f080836;
        public static final int home_guide_rhorizontal_old_router_study_connect_09 = 0x7f080837;
        public static final int home_guide_rhorizontal_old_router_study_get_01 = 0x7f080838;
        public static final int home_guide_rhorizontal_old_router_study_get_02 = 0x7f080839;
        public static final int home_guide_rhorizontal_old_router_study_get_03 = 0x7f08083a;
        public static final int home_guide_rhorizontal_old_router_study_get_04 = 0x7f08083b;
        public static final int home_guide_rhorizontal_old_router_study_get_05 = 0x7f08083c;
        public static final int home_guide_rhorizontal_old_router_study_get_06 = 0x7f08083d;
        public static final int home_guide_rhorizontal_old_router_study_get_07 = 0x7f08083e;
        public static final int home_guide_rhorizontal_old_router_study_power_01 = 0x7f08083f;
        public static final int home_guide_rhorizontal_old_router_study_power_02 = 0x7f080840;
        public static final int home_guide_rhorizontal_old_router_study_power_03 = 0x7f080841;
        public static final int home_guide_rhorizontal_old_router_study_power_04 = 0x7f080842;
        public static final int home_guide_rhorizontal_old_router_study_power_05 = 0x7f080843;
        public static final int home_guide_rhorizontal_old_router_study_power_06 = 0x7f080844;
        public static final int home_guide_rhorizontal_old_router_study_power_07 = 0x7f080845;
        public static final int home_guide_rhorizontal_search_line_connect_animation = 0x7f080846;
        /**
         * The rvertical entries start directly after the last rhorizontal entry at 0x7f080846, because
         * "rh" sorts before "rv".
         */
        public static final int home_guide_rvertical_detect_fail_no_conn_line = 0x7f080847;
        public static final int home_guide_rvertical_detect_fail_no_network = 0x7f080848;
        public static final int home_guide_rvertical_hi_connect_animation = 0x7f080849;
        public static final int home_guide_rvertical_hi_connect_complete_animation = 0x7f08084a;
        public static final int home_guide_rvertical_hi_key_animation_01 = 0x7f08084b;
        public static final int home_guide_rvertical_hi_key_animation_02 = 0x7f08084c;
        public static final int home_guide_rvertical_hi_key_animation_03 = 0x7f08084d;
        public static final int home_guide_rvertical_hi_key_animation_04 = 0x7f08084e;
        public static final int home_guide_rvertical_hi_key_animation_05 = 0x7f08084f;
        public static final int home_guide_rvertical_hi_key_animation_06 = 0x7f080850;
        public static final int home_guide_rvertical_hi_key_animation_07 = 0x7f080851;
        public static final int home_guide_rvertical_hi_key_animation_08 = 0x7f080852;
        public static final int home_guide_rvertical_hi_key_animation_09 = 0x7f080853;
        public static final int home_guide_rvertical_hi_key_animation_10 = 0x7f080854;
        public static final int home_guide_rvertical_hi_key_animation_11 = 0x7f080855;
        public static final int home_guide_rvertical_hi_key_complete_animation_01 = 0x7f080856;
        public static final int home_guide_rvertical_hi_key_complete_animation_02 = 0x7f080857;
        public static final int home_guide_rvertical_hi_key_complete_animation_03 = 0x7f080858;
        public static final int home_guide_rvertical_img_guide_unwired = 0x7f080859;
        public static final int home_guide_rvertical_img_guide_wired = 0x7f08085a;
        public static final int home_guide_rvertical_modem_powered_01 = 0x7f08085b;
        public static final int home_guide_rvertical_modem_powered_02 = 0x7f08085c;
        public static final int home_guide_rvertical_modem_powered_03 = 0x7f08085d;
        public static final int home_guide_rvertical_modem_powered_04 = 0x7f08085e;
        public static final int home_guide_rvertical_modem_powered_05 = 0x7f08085f;
        public static final int home_guide_rvertical_modem_powered_06 = 0x7f080860;
        public static final int home_guide_rvertical_modem_powered_07 = 0x7f080861;
        public static final int home_guide_rvertical_modem_powered_08 = 0x7f080862;
        public static final int home_guide_rvertical_modem_powered_09 = 0x7f080863;
        public static final int home_guide_rvertical_modem_powered_10 = 0x7f080864;
        public static final int home_guide_rvertical_modem_powered_11 = 0x7f080865;
        public static final int home_guide_rvertical_modem_powered_12 = 0x7f080866;
        public static final int home_guide_rvertical_modem_powered_13 = 0x7f080867;
        public static final int home_guide_rvertical_modem_powered_14 = 0x7f080868;
        public static final int home_guide_rvertical_modem_powered_15 = 0x7f080869;
        public static final int home_guide_rvertical_modem_powered_16 = 0x7f08086a;
        public static final int home_guide_rvertical_modem_powered_17 = 0x7f08086b;
        public static final int home_guide_rvertical_modem_powered_18 = 0x7f08086c;
        public static final int home_guide_rvertical_modem_powered_19 = 0x7f08086d;
        public static final int home_guide_rvertical_modem_powered_20 = 0x7f08086e;
        public static final int home_guide_rvertical_modem_powered_21 = 0x7f08086f;
        public static final int home_guide_rvertical_modem_powered_22 = 0x7f080870;
        public static final int home_guide_rvertical_modem_powered_animation = 0x7f080871;
        /**
         * The final field ends at entry 0x0875. No other ids appear in this class, so the entry range
         * covers 0x075c through 0x0875 with no gaps.
         */
        public static final int home_guide_rvertical_off_line_animation_01 = 0x7f080872;
        public static final int home_guide_rvertical_off_line_animation_02 = 0x7f080873;
        public static final int home_guide_rvertical_off_line_animation_03 = 0x7f080874;
        public static final int home_guide_rvertical_off_line_animation_04 = 0x7f080875;
    /**
     * Each constant is an Android resource ID in the standard 0xPPTTEEEE layout: package byte, type
     * byte, then a 16-bit entry index. Every value here shares the prefix 0x7f08, so they all sit in
     * one package (0x7f) and one resource type (0x08). For example, 0x7f080af8 splits into package
     * 0x7f, type 0x08 and entry 0x0af8, which is 2808. These values must match the resource table
     * packaged with the app. Resources.getDrawable and similar lookups resolve by this number, not by
     * name. A hand-edited value therefore loads a different drawable, or fails with
     * Resources.NotFoundException.
     */
        /**
         * The fields are static final ints initialised with constants, so Java inlines them into every
         * class that reads them. If a value here changes, code already built against the old number
         * keeps using the old number until that code is rebuilt too.
         */
        public static final int hwcheckbox_vector_on_normal_translucent=0x7f080af8;
        public static final int hwcheckbox_vector_on_small=0x7f080af9;
        public static final int hwcheckbox_vector_on_small_dark=0x7f080afa;
        public static final int hwcheckbox_vector_on_small_translucent=0x7f080afb;
        public static final int hwcheckbox_vector_on_spacious=0x7f080afc;
        public static final int hwcheckbox_vector_on_spacious_dark=0x7f080afd;
        /**
         * The _dark and _translucent suffixes name separate resources, each with its own ID. Choosing
         * between them is done by whatever code reads these fields, not by the resource lookup itself.
         */
        public static final int hwdatepicker_alert_dialog_background=0x7f080afe;
        public static final int hwdatepicker_alert_dialog_background_dark=0x7f080aff;
        public static final int hwdatepicker_alert_dialog_background_translucent=0x7f080b00;
        public static final int hwdatepicker_divider_center=0x7f080b01;
        public static final int hwdatepicker_divider_center_dark=0x7f080b02;
        public static final int hwdatepicker_divider_left=0x7f080b03;
        public static final int hwdatepicker_divider_left_dark=0x7f080b04;
        public static final int hwdatepicker_divider_right=0x7f080b05;
        public static final int hwdatepicker_divider_right_dark=0x7f080b06;
        public static final int hwdatepicker_line_title=0x7f080b07;
        public static final int hwdatepicker_line_title_dark=0x7f080b08;
        public static final int hwdatepicker_line_title_translucent=0x7f080b09;
        public static final int hwdialogpattern_ic_close=0x7f080b0a;
        public static final int hwdialogpattern_selector_icon_bg=0x7f080b0b;
        public static final int hwdialogpattern_selector_item_bg=0x7f080b0c;
        public static final int hwedittext_bg_error=0x7f080b0d;
        public static final int hwedittext_bg_error_dark=0x7f080b0e;
        public static final int hwedittext_bg_error_translucent=0x7f080b0f;
        public static final int hwedittext_bg_error_white=0x7f080b10;
        public static final int hwedittext_bg_error_white_dark=0x7f080b11;
        public static final int hwedittext_bg_error_white_translucent=0x7f080b12;
        public static final int hwedittext_bubble=0x7f080b13;
        public static final int hwedittext_bubble_dark=0x7f080b14;
        public static final int hwedittext_bubble_error=0x7f080b15;
        public static final int hwedittext_bubble_error_dark=0x7f080b16;
        public static final int hwedittext_bubble_error_translucent=0x7f080b17;
        public static final int hwedittext_bubble_error_white=0x7f080b18;
        public static final int hwedittext_bubble_error_white_dark=0x7f080b19;
        public static final int hwedittext_bubble_error_white_translucent=0x7f080b1a;
        public static final int hwedittext_bubble_translucent=0x7f080b1b;
        public static final int hwedittext_bubble_white=0x7f080b1c;
        public static final int hwedittext_bubble_white_dark=0x7f080b1d;
        public static final int hwedittext_bubble_white_translucent=0x7f080b1e;
        public static final int hwedittext_cursor=0x7f080b1f;
        public static final int hwedittext_default_bubble_emui=0x7f080b20;
        public static final int hwedittext_default_bubble_emui_dark=0x7f080b21;
        public static final int hwedittext_default_bubble_emui_translucent=0x7f080b22;
        public static final int hwedittext_default_bubble_emui_white=0x7f080b23;
        public static final int hwedittext_default_bubble_emui_white_dark=0x7f080b24;
        public static final int hwedittext_default_bubble_emui_white_translucent=0x7f080b25;
        public static final int hwedittext_default_bubble_focus_emui=0x7f080b26;
        public static final int hwedittext_default_bubble_focus_emui_dark=0x7f080b27;
        public static final int hwedittext_default_bubble_focus_emui_translucent=0x7f080b28;
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui=0x7f080b29;
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark=0x7f080b2a;
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent=0x7f080b2b;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui=0x7f080b2c;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark=0x7f080b2d;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent=0x7f080b2e;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui=0x7f080b2f;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark=0x7f080b30;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent=0x7f080b31;
        public static final int hwedittext_default_bubble_press_emui=0x7f080b32;
        public static final int hwedittext_default_bubble_press_emui_dark=0x7f080b33;
        public static final int hwedittext_default_bubble_press_emui_translucent=0x7f080b34;
        public static final int hwedittext_default_bubble_press_white_error_emui=0x7f080b35;
        public static final int hwedittext_default_bubble_press_white_error_emui_dark=0x7f080b36;
        public static final int hwedittext_default_bubble_press_white_error_emui_translucent=0x7f080b37;
        public static final int hwedittext_default_linear_actived_bottom_line_emui=0x7f080b38;
        public static final int hwedittext_default_linear_actived_bottom_line_emui_dark=0x7f080b39;
        public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent=0x7f080b3a;
        public static final int hwedittext_default_linear_actived_emui=0x7f080b3b;
        public static final int hwedittext_default_linear_actived_emui_dark=0x7f080b3c;
        public static final int hwedittext_default_linear_actived_emui_translucent=0x7f080b3d;
        public static final int hwedittext_default_linear_bottom_line_emui=0x7f080b3e;
        public static final int hwedittext_default_linear_bottom_line_emui_dark=0x7f080b3f;
        public static final int hwedittext_default_linear_bottom_line_emui_translucent=0x7f080b40;
        public static final int hwedittext_default_linear_emui=0x7f080b41;
        public static final int hwedittext_default_linear_emui_dark=0x7f080b42;
        public static final int hwedittext_default_linear_emui_translucent=0x7f080b43;
        public static final int hwedittext_default_linear_error_bottom_line_emui=0x7f080b44;
        public static final int hwedittext_default_linear_error_bottom_line_emui_dark=0x7f080b45;
        public static final int hwedittext_default_linear_error_bottom_line_emui_translucent=0x7f080b46;
        public static final int hwedittext_default_linear_error_emui=0x7f080b47;
        public static final int hwedittext_default_linear_error_emui_dark=0x7f080b48;
        public static final int hwedittext_default_linear_error_emui_translucent=0x7f080b49;
        public static final int hwedittext_default_linear_focus_emui=0x7f080b4a;
        public static final int hwedittext_default_linear_focus_emui_dark=0x7f080b4b;
        public static final int hwedittext_default_linear_focus_emui_translucent=0x7f080b4c;
        public static final int hwedittext_default_linear_hovered_or_pressed_emui=0x7f080b4d;
        public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark=0x7f080b4e;
        public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent=0x7f080b4f;
        public static final int hwedittext_default_linear_icon_focus_emui=0x7f080b50;
        public static final int hwedittext_default_linear_icon_focus_emui_dark=0x7f080b51;
        public static final int hwedittext_default_linear_icon_focus_emui_translucent=0x7f080b52;
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui=0x7f080b53;
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark=0x7f080b54;
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent=0x7f080b55;
        public static final int hwedittext_default_linear_icon_press_emui=0x7f080b56;
        public static final int hwedittext_default_linear_icon_press_emui_dark=0x7f080b57;
        public static final int hwedittext_default_linear_icon_press_emui_translucent=0x7f080b58;
        public static final int hwedittext_default_linear_press_emui=0x7f080b59;
        public static final int hwedittext_default_linear_press_emui_dark=0x7f080b5a;
        public static final int hwedittext_default_linear_press_emui_translucent=0x7f080b5b;
        public static final int hwedittext_ic_visibility_off_password=0x7f080b5c;
        public static final int hwedittext_ic_visibility_off_password_dark=0x7f080b5d;
        public static final int hwedittext_ic_visibility_off_password_translucent=0x7f080b5e;
        public static final int hwedittext_ic_visibility_password=0x7f080b5f;
        public static final int hwedittext_ic_visibility_password_dark=0x7f080b60;
        public static final int hwedittext_ic_visibility_password_translucent=0x7f080b61;
        public static final int hwedittext_icon_res_hot_bubble=0x7f080b62;
        public static final int hwedittext_icon_res_hot_bubble_dark=0x7f080b63;
        public static final int hwedittext_icon_res_hot_bubble_translucent=0x7f080b64;
        public static final int hwedittext_icon_res_hot_linear=0x7f080b65;
        public static final int hwedittext_icon_res_hot_linear_dark=0x7f080b66;
        public static final int hwedittext_icon_res_hot_linear_translucent=0x7f080b67;
        public static final int hwedittext_linear=0x7f080b68;
        public static final int hwedittext_linear_dark=0x7f080b69;
        public static final int hwedittext_linear_error=0x7f080b6a;
        public static final int hwedittext_linear_error_dark=0x7f080b6b;
        public static final int hwedittext_linear_error_translucent=0x7f080b6c;
        public static final int hwedittext_linear_translucent=0x7f080b6d;
        public static final int hwedittext_space=0x7f080b6e;
        public static final int hwedittext_space_dark=0x7f080b6f;
        public static final int hwedittext_space_translucent=0x7f080b70;
        /**
         * The entry index jumps here from 0x0b73 to 0x0bd5, leaving 97 indices that this class does
         * not declare.
         */
        public static final int hwfab_background=0x7f080b71;
        public static final int hwfab_icon_add=0x7f080b72;
        public static final int hwfab_icon_add_gradient=0x7f080b73;
        /**
         * Resumes at entry 0x0bd5, which is 3029. Code that computes an ID by adding an offset to a
         * neighbouring constant would fail across a gap like this. Refer to each drawable by its own
         * field instead.
         */
        public static final int hwid_auth_button_background=0x7f080bd5;
        public static final int hwid_auth_button_normal=0x7f080bd6;
        public static final int hwid_auth_button_round_black=0x7f080bd7;
        public static final int hwid_auth_button_round_normal=0x7f080bd8;
        public static final int hwid_auth_button_round_white=0x7f080bd9;
        public static final int hwid_auth_button_white=0x7f080bda;
        public static final int hwid_auth_img_cancel=0x7f080bdb;
        public static final int hwid_auth_progress_horizontal=0x7f080bdc;
        public static final int hwid_auth_progress_horizontal_emui5=0x7f080bdd;
        public static final int hwimage_secene_name_icon_drawable=0x7f080bde;
        public static final int hwimage_secene_name_icon_item_drawable=0x7f080bdf;
        public static final int hwimagebutton_capsule_default_emui=0x7f080be0;
        public static final int hwimagebutton_capsule_default_emui_dark=0x7f080be1;
        public static final int hwimagebutton_capsule_pressed_layer=0x7f080be2;
        public static final int hwimagebutton_capsule_pressed_layer_dark=0x7f080be3;
        public static final int hwimagebutton_circle_connected_emui=0x7f080be4;
        public static final int hwimagebutton_circle_connected_emui_dark=0x7f080be5;
        public static final int hwimagebutton_circle_default_emui=0x7f080be6;
        public static final int hwimagebutton_circle_default_emui_dark=0x7f080be7;
        public static final int hwimagebutton_circle_handup_emui=0x7f080be8;
        public static final int hwimagebutton_circle_handup_emui_dark=0x7f080be9;
        public static final int hwimagebutton_circle_pressed_layer=0x7f080bea;
        public static final int hwimagebutton_circle_pressed_layer_dark=0x7f080beb;
        public static final int hwlist_pattern_arrow_right=0x7f080bec;
        /**
         * Follows 0x0bec with 0x0bef, so the two indices 0x0bed and 0x0bee are not declared in this
         * class.
         */
        public static final int hwlist_pattern_arrow_right_mirror=0x7f080bef;
        public static final int hwlistdrawable_round_rectangle_active_layer=0x7f080bf0;
        public static final int hwlistdrawable_round_rectangle_bg=0x7f080bf1;
        public static final int hwlistdrawable_round_rectangle_buttom_padding_bg=0x7f080bf2;
        public static final int hwlistdrawable_round_rectangle_card_active_layer=0x7f080bf3;
        public static final int hwlistdrawable_round_rectangle_card_bg=0x7f080bf4;
        /**
         * Follows 0x0bf4 with 0x0bf6, so index 0x0bf5 is not declared in this class.
         */
        public static final int hwlistdrawable_round_rectangle_card_focus_layer=0x7f080bf6;
        public static final int hwlistdrawable_round_rectangle_card_hover_layer=0x7f080bf7;
        public static final int hwlistdrawable_round_rectangle_card_padding_bg=0x7f080bf8;
        public static final int hwlistdrawable_round_rectangle_card_press_layer=0x7f080bf9;
        public static final int hwlistdrawable_round_rectangle_focus_layer=0x7f080bfa;
        public static final int hwlistdrawable_round_rectangle_hover_layer=0x7f080bfb;
        public static final int hwlistdrawable_round_rectangle_press_layer=0x7f080bfc;
        public static final int hwlistpattern_arrow_down=0x7f080bfd;
        public static final int hwlistpattern_arrow_down_img=0x7f080bfe;
        public static final int hwlistpattern_arrow_right=0x7f080bff;
        public static final int hwlistpattern_arrow_right_img=0x7f080c00;
        public static final int hwnotes_ic_public_notes=0x7f080c01;
        public static final int hwprogressbar_bg_common_emui=0x7f080c02;
        public static final int hwprogressbar_bg_common_emui_spacious=0x7f080c03;
        public static final int hwprogressbar_bg_emui=0x7f080c04;
        public static final int hwprogressbar_bg_emui_dark=0x7f080c05;
        public static final int hwprogressbar_bg_emui_dark_spacious=0x7f080c06;
        public static final int hwprogressbar_bg_emui_translucent=0x7f080c07;
        public static final int hwprogressbar_bg_emui_translucent_spacious=0x7f080c08;
        public static final int hwprogressbar_horizontal_emui=0x7f080c09;
        public static final int hwprogressbar_horizontal_emui_dark=0x7f080c0a;
        public static final int hwprogressbar_horizontal_emui_dark_spacious=0x7f080c0b;
        public static final int hwprogressbar_horizontal_emui_spacious=0x7f080c0c;
        public static final int hwprogressbar_horizontal_emui_translucent=0x7f080c0d;
        public static final int hwprogressbar_horizontal_emui_translucent_spacious=0x7f080c0e;
        public static final int hwprogressbar_primary_common_emui=0x7f080c0f;
        public static final int hwprogressbar_primary_common_emui_spacious=0x7f080c10;
        public static final int hwprogressbar_primary_emui=0x7f080c11;
        public static final int hwprogressbar_primary_emui_dark=0x7f080c12;
        public static final int hwprogressbar_primary_emui_dark_spacious=0x7f080c13;
        public static final int hwprogressbar_primary_emui_translucent=0x7f080c14;
        public static final int hwprogressbar_primary_emui_translucent_spacious=0x7f080c15;
        public static final int hwprogressbar_secondary_common_emui=0x7f080c16;
        public static final int hwprogressbar_secondary_common_emui_spacious=0x7f080c17;
        public static final int hwprogressbar_secondary_emui=0x7f080c18;
        public static final int hwprogressbar_secondary_emui_dark=0x7f080c19;
        public static final int hwprogressbar_secondary_emui_dark_spacious=0x7f080c1a;
        public static final int hwprogressbar_secondary_emui_translucent=0x7f080c1b;
        public static final int hwprogressbar_secondary_emui_translucent_spacious=0x7f080c1c;
        public static final int hwprogressbutton_bg_focus_shape=0x7f080c1d;
        public static final int hwprogressbutton_bg_focus_shape_dark=0x7f080c1e;
        public static final int hwprogressbutton_bg_focus_shape_translucent=0x7f080c1f;
        /**
         * Follows 0x0c1f with 0x0c21, so index 0x0c20 is not declared in this class.
         */
        public static final int hwprogressbutton_btn_disable_bg=0x7f080c21;
        public static final int hwprogressbutton_btn_normal_bg=0x7f080c22;
        public static final int hwprogressbutton_btn_pressed=0x7f080c23;
        public static final int hwprogressbutton_item_shape=0x7f080c24;
        public static final int hwprogressbutton_progressbar_bg_dark_shape=0x7f080c25;
        public static final int hwprogressbutton_progressbar_bg_normal_shape=0x7f080c26;
        public static final int hwprogressbutton_progressbar_bg_translucent_shape=0x7f080c27;
        public static final int hwprogressbutton_progressbar_dark_layer=0x7f080c28;
        public static final int hwprogressbutton_progressbar_normal_layer=0x7f080c29;
        public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape=0x7f080c2a;
        public static final int hwprogressbutton_progressbar_pressed_bg_shape=0x7f080c2b;
        public static final int hwprogressbutton_progressbar_progress_dark_shape=0x7f080c2c;
        public static final int hwprogressbutton_progressbar_progress_normal_shape=0x7f080c2d;
        public static final int hwprogressbutton_progressbar_progress_translucent_shape=0x7f080c2e;
        public static final int hwprogressbutton_progressbar_transparent_layer=0x7f080c2f;
        public static final int hwprogressbutton_selector_btn_disable_bg_tint=0x7f080c30;
        public static final int hwprogressbutton_selector_btn_normal_bg_tint=0x7f080c31;
        public static final int hwprogressbutton_selector_item_bg=0x7f080c32;
        public static final int hwprogressbutton_widget_layer=0x7f080c33;
        public static final int hwradiobutton_checked_bg=0x7f080c34;
        public static final int hwradiobutton_checked_bg_focused=0x7f080c35;
        public static final int hwradiobutton_checked_bg_hover=0x7f080c36;
        public static final int hwradiobutton_checked_bg_spacious=0x7f080c37;
        public static final int hwradiobutton_checked_bg_spacious_dark=0x7f080c38;
        public static final int hwradiobutton_checked_dark_bg=0x7f080c39;
        public static final int hwradiobutton_checked_dark_bg_focused=0x7f080c3a;
        public static final int hwradiobutton_checked_dark_bg_hover=0x7f080c3b;
        public static final int hwradiobutton_checked_disable_bg=0x7f080c3c;
        public static final int hwradiobutton_checked_disable_bg_spacious=0x7f080c3d;
        public static final int hwradiobutton_checked_disable_bg_spacious_dark=0x7f080c3e;
        public static final int hwradiobutton_checked_disable_dark_bg=0x7f080c3f;
        public static final int hwradiobutton_checked_disable_translucent_bg=0x7f080c40;
        public static final int hwradiobutton_checked_translucent_bg=0x7f080c41;
        public static final int hwradiobutton_checked_translucent_bg_focused=0x7f080c42;
        public static final int hwradiobutton_checked_translucent_bg_hover=0x7f080c43;
        public static final int hwradiobutton_focused_bg=0x7f080c44;
        public static final int hwradiobutton_focused_bg_dark=0x7f080c45;
        public static final int hwradiobutton_focused_bg_spacious=0x7f080c46;
        public static final int hwradiobutton_focused_bg_spacious_dark=0x7f080c47;
        public static final int hwradiobutton_focused_bg_translucent=0x7f080c48;
        public static final int hwradiobutton_hovered_bg=0x7f080c49;
        public static final int hwradiobutton_hovered_bg_dark=0x7f080c4a;
        public static final int hwradiobutton_hovered_bg_translucent=0x7f080c4b;
        public static final int hwradiobutton_off=0x7f080c4c;
        /**
         * The off2on and on2off names differ from the plain off and on names, and each has its own ID.
         * A field cannot stand in for another just because the names look related.
         */
        public static final int hwradiobutton_off2on=0x7f080c4d;
        public static final int hwradiobutton_off2on_dark=0x7f080c4e;
        public static final int hwradiobutton_off2on_spacious=0x7f080c4f;
        public static final int hwradiobutton_off2on_spacious_dark=0x7f080c50;
        public static final int hwradiobutton_off2on_translucent=0x7f080c51;
        public static final int hwradiobutton_off_dark=0x7f080c52;
        public static final int hwradiobutton_off_disable=0x7f080c53;
        public static final int hwradiobutton_off_disable_dark=0x7f080c54;
        public static final int hwradiobutton_off_disable_focused=0x7f080c55;
        public static final int hwradiobutton_off_disable_focused_dark=0x7f080c56;
        public static final int hwradiobutton_off_disable_focused_translucent=0x7f080c57;
        public static final int hwradiobutton_off_disable_translucent=0x7f080c58;
        public static final int hwradiobutton_off_focused=0x7f080c59;
        public static final int hwradiobutton_off_focused_dark=0x7f080c5a;
        public static final int hwradiobutton_off_focused_translucent=0x7f080c5b;
        public static final int hwradiobutton_off_hover=0x7f080c5c;
        public static final int hwradiobutton_off_hover_dark=0x7f080c5d;
        public static final int hwradiobutton_off_hover_translucent=0x7f080c5e;
        public static final int hwradiobutton_off_translucent=0x7f080c5f;
        public static final int hwradiobutton_on=0x7f080c60;
        public static final int hwradiobutton_on2off=0x7f080c61;
        public static final int hwradiobutton_on2off_dark=0x7f080c62;
        public static final int hwradiobutton_on2off_spacious=0x7f080c63;
        public static final int hwradiobutton_on2off_spacious_dark=0x7f080c64;
        public static final int hwradiobutton_on2off_translucent=0x7f080c65;
        public static final int hwradiobutton_on_dark=0x7f080c66;
        public static final int hwradiobutton_on_disable=0x7f080c67;
        public static final int hwradiobutton_on_disable_dark=0x7f080c68;
        public static final int hwradiobutton_on_disable_focused=0x7f080c69;
        public static final int hwradiobutton_on_disable_focused_dark=0x7f080c6a;
        public static final int hwradiobutton_on_disable_focused_translucent=0x7f080c6b;
        public static final int hwradiobutton_on_disable_translucent=0x7f080c6c;
        public static final int hwradiobutton_on_focused=0x7f080c6d;
        public static final int hwradiobutton_on_focused_dark=0x7f080c6e;
        public static final int hwradiobutton_on_focused_translucent=0x7f080c6f;
        public static final int hwradiobutton_on_hover=0x7f080c70;
        public static final int hwradiobutton_on_hover_dark=0x7f080c71;
        public static final int hwradiobutton_on_hover_translucent=0x7f080c72;
        public static final int hwradiobutton_on_translucent=0x7f080c73;
        public static final int hwradiobutton_selector_emui=0x7f080c74;
        public static final int hwradiobutton_selector_emui_dark=0x7f080c75;
        public static final int hwradiobutton_selector_emui_spacious=0x7f080c76;
        public static final int hwradiobutton_selector_emui_spacious_dark=0x7f080c77;
        public static final int hwradiobutton_selector_emui_translucent=0x7f080c78;
        public static final int hwradiobutton_unchecked_bg=0x7f080c79;
        public static final int hwradiobutton_unchecked_bg_focused=0x7f080c7a;
        public static final int hwradiobutton_unchecked_bg_hover=0x7f080c7b;
        public static final int hwradiobutton_unchecked_bg_spacious=0x7f080c7c;
        public static final int hwradiobutton_unchecked_bg_spacious_dark=0x7f080c7d;
        public static final int hwradiobutton_unchecked_dark_bg=0x7f080c7e;
        public static final int hwradiobutton_unchecked_dark_bg_focused=0x7f080c7f;
        public static final int hwradiobutton_unchecked_dark_bg_hover=0x7f080c80;
        public static final int hwradiobutton_unchecked_disable_bg=0x7f080c81;
        public static final int hwradiobutton_unchecked_disable_bg_spacious=0x7f080c82;
        public static final int hwradiobutton_unchecked_disable_bg_spacious_dark=0x7f080c83;
        /**
         * The last ID shown is 0x7f080c84, entry 3204. The class is final and holds only constants, so
         * it carries no state and nothing here needs an instance.
         */
        public static final int hwradiobutton_unchecked_disable_dark_bg=0x7f080c84;

        private drawable() {
        }
    }

    /**
     * Resource identifier constants used to look up views in the layouts of the diagnosis module.
     */
    public static final class id {
        /**
         * Every field is a compile-time constant, so Java copies its value into each class that reads
         * it. Changing a number here without recompiling those classes leaves them looking up the old
         * id.
         */
        public static final int lottie_layer_name = 2131499891;
        public static final int lottie_play_status = 2131499892;
        public static final int lv1 = 2131499895;
        public static final int lv1_login = 2131499896;
        public static final int lv2 = 2131499897;
        public static final int lv2_login = 2131499898;
        public static final int lv3 = 2131499899;
        public static final int lv3_login = 2131499900;
        public static final int lv_List = 2131499901;
        public static final int lv_app_list = 2131499902;
        public static final int lv_cards = 2131499903;
        public static final int lv_content = 2131499905;
        public static final int lv_devices = 2131499909;
        public static final int lv_fail = 2131499911;
        public static final int lv_log_content = 2131499913;
        public static final int lv_succ = 2131499915;
        public static final int lv_user_enter = 2131499916;
        public static final int lv_wait_list = 2131499917;
        public static final int ly_text = 2131499918;
        public static final int lyric_tv = 2131499919;
        public static final int mFlowLayout = 2131499920;
        public static final int mFontFlowLayout = 2131499921;
        public static final int mac_address_err_tip_view = 2131499923;
        public static final int mac_address_error_tip = 2131499924;
        public static final int mac_clone_address_edit_root_layout = 2131499925;
        public static final int mac_clone_address_edit_view = 2131499926;
        public static final int mac_clone_layout = 2131499927;
        public static final int mac_clone_switch_btn = 2131499928;
        /**
         * "main" is a separate id from "main_layout" and "main_text" below. A lookup returns only the
         * view tagged with exactly this value.
         */
        public static final int main = 2131499929;
        public static final int main_content_title = 2131499934;
        public static final int main_coverage_poor_tips_text = 2131499935;
        public static final int main_coverage_poor_tips_text_layout = 2131499936;
        public static final int main_coverage_result_text = 2131499937;
        public static final int main_get_recommend_plan = 2131499941;
        public static final int main_house_size_text = 2131499942;
        public static final int main_house_view = 2131499943;
        public static final int main_layout = 2131499947;
        public static final int main_page_title = 2131499948;
        public static final int main_router_count_add_icon = 2131499949;
        public static final int main_router_count_delete_icon = 2131499950;
        public static final int main_router_count_text = 2131499951;
        public static final int main_router_imageView = 2131499952;
        public static final int main_search_bar_city_name_layout = 2131499953;
        public static final int main_search_bar_search_input_layout = 2131499954;
        public static final int main_text = 2131499956;
        public static final int main_text_item_map = 2131499957;
        public static final int manaully_install_button = 2131499960;
        public static final int manual_add_wifi_tip = 2131499962;
        public static final int manual_config_text = 2131499963;
        public static final int manual_input = 2131499965;
        public static final int manual_pop_conent = 2131499967;
        public static final int mapView = 2131499968;
        public static final int map_address_item = 2131499969;
        public static final int map_container = 2131499970;
        public static final int map_item = 2131499971;
        public static final int map_list_view = 2131499972;
        public static final int map_search_view = 2131499973;
        public static final int mapview_map_manager = 2131499974;
        public static final int margin = 2131499975;
        public static final int marginView = 2131499976;
        public static final int marketPageAddScene = 2131499978;
        public static final int mask = 2131499979;
        public static final int mask_use = 2131499982;
        public static final int masked = 2131499985;
        public static final int master_dns_edit_view = 2131499986;
        public static final int match_constraint = 2131499987;
        /**
         * This is a view id that shares a name with a layout size keyword. Its value is unrelated to
         * any size constant, so it must not be passed where a width or height is expected.
         */
        public static final int match_parent = 2131499988;
        public static final int material_clock_display = 2131499989;
        public static final int material_clock_face = 2131499990;
        public static final int material_clock_hand = 2131499991;
        public static final int material_clock_period_am_button = 2131499992;
        public static final int material_clock_period_pm_button = 2131499993;
        public static final int material_clock_period_toggle = 2131499994;
        public static final int material_hour_text_input = 2131499995;
        public static final int material_hour_tv = 2131499996;
        public static final int material_label = 2131499997;
        public static final int material_minute_text_input = 2131499998;
        public static final int material_minute_tv = 2131499999;
        /**
         * The numbers rise through the decimal boundary here without a break. Callers compare ids only
         * for equality, so a change in the digit count has no effect.
         */
        public static final int material_textinput_timepicker = 2131500000;
        public static final int material_timepicker_cancel_button = 2131500001;
        public static final int material_timepicker_container = 2131500002;
        public static final int material_timepicker_edit_text = 2131500003;
        public static final int material_timepicker_mode_button = 2131500004;
        public static final int material_timepicker_ok_button = 2131500005;
        public static final int material_timepicker_view = 2131500006;
        public static final int material_value_index = 2131500007;
        /**
         * The value skips one number after the previous field. Code that walks ids by adding one would
         * land on a number this class does not name.
         */
        public static final int matrix = 2131500008;
        public static final int mb_or_gb_layout = 2131500010;
        public static final int mbb_2g_wlan_mode_layout = 2131500011;
        public static final int mbb_5g_wlan_mode_layout = 2131500012;
        public static final int mbb_auth_fail_layout = 2131500013;
        public static final int mbb_brodband_connect_type_layout = 2131500014;
        public static final int mbb_center_view = 2131500015;
        public static final int mbb_complete_login_cipherView = 2131500016;
        public static final int mbb_complete_login_cipher_prompts = 2131500017;
        public static final int mbb_complete_wifi5g_2_cipherView = 2131500018;
        public static final int mbb_complete_wifi5g_cipherView = 2131500019;
        public static final int mbb_complete_wifi_cipherView = 2131500020;
        public static final int mbb_config_complete_layout = 2131500021;
        public static final int mbb_connect_band_password = 2131500022;
        public static final int mbb_connect_band_password_erro_tv = 2131500023;
        public static final int mbb_connect_band_uname = 2131500024;
        public static final int mbb_connect_band_username_erro_tv = 2131500025;
        public static final int mbb_connect_completed_detail_tv = 2131500026;
        public static final int mbb_connect_default_net_address_edt = 2131500027;
        public static final int mbb_connect_dns_server_edt = 2131500028;
        public static final int mbb_connect_img_finish = 2131500029;
        public static final int mbb_connect_net_address_edt = 2131500030;
        public static final int mbb_connect_subnet_address_edt = 2131500031;
        public static final int mbb_connect_txt_finish = 2131500032;
        public static final int mbb_connect_wifi_ssid_5g_2_tv = 2131500033;
        public static final int mbb_connect_wifi_ssid_5g_tv = 2131500034;
        public static final int mbb_connect_wifi_ssid_layout = 2131500035;
        public static final int mbb_connect_wifi_ssid_tv = 2131500036;
        public static final int mbb_custom_title_wifi_setting = 2131500037;
        public static final int mbb_default_net_erro_tv = 2131500038;
        public static final int mbb_device_name = 2131500039;
        public static final int mbb_diagnose_chk_pwd = 2131500040;
        public static final int mbb_diagnose_errer_info = 2131500041;
        public static final int mbb_diagnose_error_title = 2131500042;
        public static final int mbb_diagnose_input_tips = 2131500043;
        public static final int mbb_diagnose_line_btn_connect = 2131500044;
        public static final int mbb_diagnose_line_btn_retry = 2131500045;
        public static final int mbb_diagnose_line_tv_skip = 2131500046;
        public static final int mbb_diagnose_not_insert_network_line = 2131500047;
        public static final int mbb_diagnose_offline_setting_and_skip_layout = 2131500048;
        public static final int mbb_dns_server_erro_tv = 2131500049;
        public static final int mbb_guide_complete_custom_title = 2131500050;
        public static final int mbb_guide_complete_next_btn = 2131500051;
        public static final int mbb_guide_diagnose_auth_error_tip = 2131500052;
        public static final int mbb_guide_diagnose_custom_title = 2131500053;
        public static final int mbb_guide_power_save_checkbox = 2131500054;
        public static final int mbb_guide_power_save_layout = 2131500055;
        public static final int mbb_guide_power_save_text = 2131500056;
        public static final int mbb_guide_wifi_setting_error_tip = 2131500057;
        public static final int mbb_line_down_layout = 2131500058;
        public static final int mbb_login_cipher_input_layout = 2131500059;
        public static final int mbb_login_password_error_tip = 2131500060;
        public static final int mbb_login_password_et = 2131500061;
        public static final int mbb_login_pwd_layout = 2131500062;
        public static final int mbb_net_address_erro_tv = 2131500063;
        public static final int mbb_offline_setting_btn = 2131500064;
        public static final int mbb_offline_skip_tv = 2131500065;
        public static final int mbb_procees_tx_welcom = 2131500066;
        public static final int mbb_progress_layout = 2131500067;
        public static final int mbb_pwd_issame_onoroff = 2131500068;
        public static final int mbb_pwd_issame_onoroff_tx = 2131500069;
        public static final int mbb_same_password_checkbox = 2131500070;
        public static final int mbb_save_without_login_pwd = 2131500071;
        public static final int mbb_show_login_pwd = 2131500072;
        public static final int mbb_show_wifi_pwd = 2131500073;
        public static final int mbb_sim_status_img = 2131500074;
        public static final int mbb_sim_status_img_layout = 2131500075;
        public static final int mbb_sim_status_layout = 2131500076;
        public static final int mbb_sim_status_title = 2131500077;
        public static final int mbb_skip_tv = 2131500078;
        public static final int mbb_static_ip_connect_type_layout = 2131500079;
        public static final int mbb_subnet_address_erro_tv = 2131500080;
        public static final int mbb_tx_welcom = 2131500081;
        public static final int mbb_wifi_5G_and_24G_password = 2131500082;
        public static final int mbb_wifi_5g2_line = 2131500083;
        public static final int mbb_wifi_5g2_name_layout = 2131500084;
        public static final int mbb_wifi_5g_2_name = 2131500085;
        public static final int mbb_wifi_5g_line = 2131500086;
        public static final int mbb_wifi_5g_name = 2131500087;
        public static final int mbb_wifi_5g_name_layout = 2131500088;
        public static final int mbb_wifi_name_title_tx = 2131500089;
        public static final int mbb_wifi_next = 2131500090;
        public static final int mbb_wifi_password_error_tip = 2131500091;
        public static final int mbb_wifi_password_et = 2131500092;
        public static final int mbb_wifi_pwd_tip = 2131500093;
        public static final int mbb_wifi_setting_2g_hint = 2131500094;
        public static final int mbb_wifi_setting_5g_2_hint = 2131500095;
        public static final int mbb_wifi_setting_5g_2_tv = 2131500096;
        public static final int mbb_wifi_setting_5g_hint = 2131500097;
        public static final int mbb_wifi_setting_5g_tv = 2131500098;
        public static final int mbb_wifi_setting_login_tips = 2131500099;
        public static final int mbb_wifi_ssid_error_tip = 2131500100;
        public static final int mbb_wifi_ssid_et = 2131500101;
        public static final int mbb_wlan_mode_list = 2131500102;
        public static final int mbb_wlan_settings_layout = 2131500103;
        public static final int media_actions = 2131500104;
        public static final int medium = 2131500111;
        public static final int menu_delete = 2131500130;
        public static final int menu_hot_zone = 2131500131;
        public static final int menu_linear = 2131500132;
        public static final int menu_select = 2131500133;
        public static final int menu_title_view = 2131500134;
        public static final int message = 2131500137;
        public static final int message_mac = 2131500160;
        public static final int middle = 2131500170;
        public static final int minbar = 2131500173;
        public static final int mine_date_day_wheel = 2131500175;
        public static final int mine_date_month_wheel = 2131500176;
        public static final int mine_date_year_wheel = 2131500177;
        public static final int mine_detail_loading = 2131500178;
        public static final int mine_fragment = 2131500186;
        public static final int mine_fragment_shadow = 2131500188;
        public static final int mine_red_pot = 2131500200;
        public static final int mini = 2131500220;
        public static final int mixGuideAgreeContinueBtn = 2131500222;
        public static final int mixGuideBtnLayout = 2131500223;
        public static final int mixGuideCancelBtn = 2131500224;
        public static final int mixGuideConfigContent = 2131500225;
        public static final int mixGuideConfigContentTipsOne = 2131500226;
        public static final int mixGuideConfigTitle = 2131500227;
        public static final int mixGuideHorizontalBtnLayout = 2131500228;
        public static final int mixGuideManualUpdateBtn = 2131500229;
        public static final int mixGuideNextButton = 2131500230;
        public static final int mixGuideProtocolLayout = 2131500231;
        public static final int mixGuideRootLayout = 2131500232;
        public static final int mixGuideVerticalBtnLayout = 2131500233;
        public static final int mobile_network_layout = 2131500238;
        public static final int modal_bg_blurView = 2131500240;
        public static final int modeFragment = 2131500241;
        public static final int mode_describe_view = 2131500242;
        public static final int mode_img_view = 2131500243;
        public static final int mode_indicator = 2131500244;
        public static final int mode_normal = 2131500245;
        public static final int mode_recommend_tip_view = 2131500246;
        public static final int mode_title_View = 2131500248;
        public static final int modem_title_view = 2131500252;
        public static final int modifyConfirmButton = 2131500253;
        public static final int modifyNameCancelBtn = 2131500254;
        public static final int modifyNameConfirmBtn = 2131500255;
        public static final int modifyNameEdittext = 2131500256;
        public static final int modify_device_house_name = 2131500257;
        public static final int modify_device_room_name = 2131500258;
        public static final int modify_password_tip = 2131500259;
        public static final int modify_repeat_name = 2131500260;
        public static final int momentsBtn = 2131500261;
        public static final int momentsShareView = 2131500262;
        public static final int month_grid = 2131500265;
        public static final int month_navigation_bar = 2131500266;
        public static final int month_navigation_fragment_toggle = 2131500267;
        public static final int month_navigation_next = 2131500268;
        public static final int month_navigation_previous = 2131500269;
        public static final int month_threshold_seekbar = 2131500270;
        public static final int month_threshold_tv = 2131500271;
        public static final int month_title = 2131500272;
        public static final int monthlyPickerView = 2131500273;
        public static final int more = 2131500274;
        public static final int moreBtn = 2131500275;
        public static final int moreShareView = 2131500277;
        public static final int more_describe = 2131500282;
        public static final int more_image_view = 2131500285;
        public static final int more_info = 2131500286;
        public static final int more_info_imageview = 2131500287;
        public static final int more_setting = 2131500292;
        public static final int more_setting_wifi_signal_standard_select_imv = 2131500293;
        public static final int more_setting_wifi_signal_through_wall_select_imv = 2131500294;
        public static final int more_text = 2131500298;
        public static final int most_right_text = 2131500300;
        public static final int motion_base = 2131500301;
        public static final int move_space_recyleview = 2131500303;
        /**
         * The jump in value before this field shows that ids in this class are not contiguous.
         * Neighbouring names do not imply neighbouring numbers.
         */
        public static final int mtrl_anchor_parent = 2131500336;
        public static final int mtrl_calendar_day_selector_frame = 2131500337;
        public static final int mtrl_calendar_days_of_week = 2131500338;
        public static final int mtrl_calendar_frame = 2131500339;
        public static final int mtrl_calendar_main_pane = 2131500340;
        public static final int mtrl_calendar_months = 2131500341;
        public static final int mtrl_calendar_selection_frame = 2131500342;
        public static final int mtrl_calendar_text_input_frame = 2131500343;
        public static final int mtrl_calendar_year_selector_frame = 2131500344;
        public static final int mtrl_card_checked_layer_id = 2131500345;
        public static final int mtrl_child_content_container = 2131500346;
        public static final int mtrl_internal_children_alpha_tag = 2131500347;
        public static final int mtrl_motion_snapshot_view = 2131500348;
        public static final int mtrl_picker_fullscreen = 2131500349;
        public static final int mtrl_picker_header = 2131500350;
        public static final int mtrl_picker_header_selection_text = 2131500351;
        public static final int mtrl_picker_header_title_and_selection = 2131500352;
        public static final int mtrl_picker_header_toggle = 2131500353;
        public static final int mtrl_picker_text_input_date = 2131500354;
        public static final int mtrl_picker_text_input_range_end = 2131500355;
        public static final int mtrl_picker_text_input_range_start = 2131500356;
        public static final int mtrl_picker_title_text = 2131500357;
        public static final int mtrl_view_tag_bottom_padding = 2131500358;
        public static final int multi = 2131500359;
        public static final int multiClick = 2131500360;
        public static final int multi_house_content = 2131500362;
        public static final int multiply = 2131500380;
        public static final int musicSetNotifyLayout = 2131500381;
        public static final int musicSetNotifyLine = 2131500382;
        public static final int music_mode_layout = 2131500388;
        public static final int music_mode_radio = 2131500389;
        public static final int music_mode_sub_title = 2131500390;
        public static final int music_mode_title = 2131500391;
        public static final int music_set_image_view = 2131500405;
        public static final int music_set_library_notify_line = 2131500406;
        public static final int music_set_red_hot = 2131500407;
        public static final int music_set_right_content = 2131500408;
        public static final int name = 2131500461;
        public static final int name_layout = 2131500463;
        public static final int name_line = 2131500464;
        public static final int name_textview = 2131500468;
        public static final int navigation_back_button = 2131500470;
        public static final int navigation_bar_item_active_indicator_view = 2131500471;
        public static final int navigation_bar_item_icon_container = 2131500472;
        public static final int navigation_bar_item_icon_view = 2131500473;
        public static final int navigation_bar_item_labels_group = 2131500474;
        public static final int navigation_bar_item_large_label_view = 2131500475;
        public static final int navigation_bar_item_small_label_view = 2131500476;
        public static final int navigation_header_container = 2131500477;
        public static final int negative = 2131500482;
        public static final int negative_btn = 2131500483;
        public static final int negative_btn_big_font = 2131500484;
        /**
         * This id and "nested_scroll_view" on the next line are distinct values. A layout tagged with
         * one is not found by a lookup using the other.
         */
        public static final int nestedScrollView = 2131500489;
        public static final int nested_scroll_view = 2131500490;
        public static final int net_accout_title_imageview = 2131500491;
        public static final int network_item_layout = 2131500506;
        public static final int network_item_text = 2131500507;
        public static final int network_item_text_line = 2131500508;
        public static final int network_mode_select_next_btn = 2131500510;
        public static final int network_root_view = 2131500512;
        public static final int network_select_recyclerView = 2131500514;
        public static final int never = 2131500518;
        public static final int neverCompleteToEnd = 2131500519;
        public static final int neverCompleteToStart = 2131500520;
        public static final int new_nps_option_layout = 2131500540;
        public static final int new_password_1 = 2131500541;
        public static final int new_password_1_tip = 2131500542;
        public static final int new_password_2 = 2131500543;
        public static final int new_pin_code_edit = 2131500544;
        public static final int new_pwd_level_tip = 2131500545;
        public static final int new_router_imageView = 2131500546;
        public static final int new_router_layout = 2131500547;
        public static final int new_router_left_wifi_signal_imgView = 2131500548;
        public static final int new_router_right_wifi_signal_imgView = 2131500549;
        public static final int new_router_text = 2131500550;
        public static final int new_setup_desc_vew = 2131500551;
        public static final int new_setup_layout = 2131500552;
        public static final int new_setup_select_status = 2131500553;
        public static final int new_version_title = 2131500556;
        public static final int new_version_view = 2131500557;
        public static final int nextConfigBtn = 2131500559;
        public static final int nextStep = 2131500560;
        public static final int next_btn = 2131500563;
        public static final int next_step_button = 2131500567;
        /**
         * Each name in this class maps to exactly one number. The names "noRing", "noState" and "none"
         * hold different values and cannot stand in for each other.
         */
        public static final int noRing = 2131500612;
        public static final int noState = 2131500615;
        public static final int no_app_available = 2131500617;
        public static final int no_app_available_layout = 2131500618;
        public static final int no_app_available_pic = 2131500619;
        public static final int no_button = 2131500621;
        public static final int no_data_content = 2131500627;
        public static final int no_network_btntext = 2131500648;
        public static final int no_network_click = 2131500649;
        public static final int no_network_content_layout = 2131500650;
        public static final int no_network_des = 2131500651;
        public static final int no_network_tip4 = 2131500654;
        public static final int no_network_tip5 = 2131500655;
        public static final int none = 2131500694;
        public static final int normal = 2131500696;
        public static final int normal_mode_describe = 2131500698;
        public static final int north = 2131500699;
        public static final int not_support_description_tv = 2131500702;
        public static final int notice_body1_text = 2131500704;
        public static final int notice_body2_text = 2131500705;
        public static final int notice_body_head = 2131500706;
        public static final int notice_body_second_text = 2131500707;
        public static final int notice_title_text = 2131500725;
        public static final int notification_app_title = 2131500728;
        public static final int notification_background = 2131500729;
        public static final int notification_main_column = 2131500730;
        public static final int notification_main_column_container = 2131500731;
        public static final int notify_content_full_layout = 2131500741;
        public static final int notify_content_layout = 2131500742;
        public static final int novice_add = 2131500744;
        public static final int novice_ignore = 2131500745;
        public static final int novice_title = 2131500746;
        public static final int nps_bubble_tips = 2131500747;
        public static final int nps_button_layout = 2131500748;
        public static final int nps_commit = 2131500749;
        public static final int nps_feedback_edit_count = 2131500750;
        public static final int nps_optional_edit = 2131500751;
        public static final int nps_optional_text = 2131500752;
        public static final int nps_other_rl = 2131500753;
        public static final int nps_question_name = 2131500754;
        /**
         * The fields from here on have lower values than the ones above. Lookups go by value, not by
         * where a field is declared, so the order of fields does not matter.
         */
        public static final int loadingLayout = 2131499706;
        public static final int loading_connect = 2131499708;
        public static final int loading_img = 2131499713;
        public static final int loading_progress = 2131499716;
        public static final int loading_progress_bar = 2131499717;
        public static final int loading_text = 2131499720;
        public static final int location = 2131499760;
        public static final int location_layout = 2131499763;
        public static final int location_mask_view = 2131499765;
        public static final int location_master_router = 2131499766;
        public static final int location_progress = 2131499767;
        /**
         * "location_suit_router1" and "location_suit_router2" hold adjacent values. Code that needs
         * both must name each one, not derive the second from the first.
         */
        public static final int location_suit_router1 = 2131499769;
        public static final int location_suit_router2 = 2131499770;
        public static final int log_file_name = 2131499772;
        public static final int log_list = 2131499773;
        public static final int log_recycle_list = 2131499774;
        public static final int log_state = 2131499775;
        public static final int log_task_scrollView = 2131499776;
        public static final int log_tv_date = 2131499777;
        public static final int login_custom_title = 2131499781;
        public static final int login_mix_guide_layout = 2131499784;
        public static final int login_pass_word_err_tips = 2131499785;
        public static final int login_pass_word_title = 2131499786;
        public static final int login_pass_word_warning_first = 2131499787;
        public static final int login_pass_word_warning_second = 2131499788;
        public static final int login_password_error_tip = 2131499789;
        public static final int login_password_error_tip_repeat = 2131499790;
        public static final int login_pwd_is_same_wifi_pwd_checkbox = 2131499791;
        public static final int login_pwd_layout = 2131499792;
        public static final int login_pwd_level_tip = 2131499793;
        public static final int login_too_many_user_erro_img = 2131499795;
        public static final int login_too_many_user_erro_layout = 2131499796;
        public static final int login_username_layout = 2131499797;
        public static final int logo_layout = 2131499803;
        public static final int logo_region = 2131499804;
        public static final int logtask_view = 2131499808;
        public static final int long_hold = 2131499815;
        public static final int long_hold_face_translate = 2131499816;
        public static final int long_hold_no = 2131499817;
        public static final int long_hold_voice_memo = 2131499818;
        /**
         * Neither this id nor "long_press_left_content" is tied to the other by its number. A view
         * found with one says nothing about the view found with the other.
         */
        public static final int long_press_left = 2131499819;
        public static final int long_press_left_content = 2131499820;
    /**
     * Each constant is a view ID that layouts and code use to find or tag views, for example through
     * findViewById. A value must match the ID of the same name in the compiled resource table, or
     * lookups return nothing or the wrong view. No two constants here share a value. The values rise
     * with the names, but not by one at a time, so never work out a new ID by adding to a neighbour.
     */
        public static final int sub_text = 0x7f0c287c;

        public static final int sub_text_item_map = 0x7f0c287d;

        public static final int sub_title = 0x7f0c287e;

        public static final int sub_title_tv = 0x7f0c2880;

        public static final int submenuarrow = 0x7f0c2882;

        public static final int submit_area = 0x7f0c2883;

        public static final int subnet_mask_edit_view = 0x7f0c2885;

        public static final int substep_back = 0x7f0c2886;

        public static final int substep_button = 0x7f0c2887;

        public static final int substep_textview = 0x7f0c2888;

        public static final int substep_title = 0x7f0c2889;

        public static final int substep_viewpager = 0x7f0c288a;

        public static final int subtitle = 0x7f0c288d;

        public static final int subtitleTextView = 0x7f0c288e;

        public static final int subtitle_tv = 0x7f0c2891;

        public static final int success_tip = 0x7f0c2894;

        public static final int suit_connect_txt_finish = 0x7f0c2897;

        public static final int summary = 0x7f0c2898;

        /**
         * sunLine and sun_line are two separate IDs with different values. Change or rename one of
         * them and the other is not affected.
         */
        public static final int sunLine = 0x7f0c2899;

        public static final int sun_line = 0x7f0c289a;

        public static final int sunriseView = 0x7f0c289b;

        public static final int sunrise_picker_layout = 0x7f0c289c;

        public static final int sunrise_picker_unit = 0x7f0c289d;

        public static final int sunrise_picker_view = 0x7f0c289e;

        public static final int sunsetView = 0x7f0c289f;

        public static final int sunset_picker_layout = 0x7f0c28a0;

        public static final int sunset_picker_unit = 0x7f0c28a1;

        public static final int sunset_picker_view = 0x7f0c28a2;

        public static final int surfaceView = 0x7f0c28ac;

        public static final int sv_household_history = 0x7f0c28ae;

        public static final int sv_household_search = 0x7f0c28af;

        public static final int sv_scrollbars = 0x7f0c28b1;

        public static final int sv_search = 0x7f0c28b2;

        public static final int sv_search_card_input = 0x7f0c28b3;

        public static final int sweep = 0x7f0c28b7;

        public static final int swipe_guide_mask = 0x7f0c28d8;

        public static final int swipe_guild_view = 0x7f0c28d9;

        public static final int switch_button = 0x7f0c28e6;

        public static final int switch_checked = 0x7f0c28e7;

        public static final int switch_checked_dark = 0x7f0c28e8;

        public static final int switch_checked_translucent = 0x7f0c28e9;

        public static final int switch_custom_reminder = 0x7f0c28ea;

        public static final int switch_item_done = 0x7f0c28ed;

        public static final int switch_layout = 0x7f0c28f2;

        public static final int switch_thumb = 0x7f0c290f;

        public static final int switch_track = 0x7f0c2910;

        public static final int switch_unchecked = 0x7f0c2919;

        public static final int switch_unchecked_dark = 0x7f0c291a;

        public static final int switch_unchecked_translucent = 0x7f0c291b;

        public static final int switch_weekdays = 0x7f0c291e;

        public static final int switch_widget = 0x7f0c291f;

        public static final int sync_health_data_message = 0x7f0c2928;

        public static final int sync_health_data_tip = 0x7f0c2929;

        public static final int sync_health_data_title = 0x7f0c292a;

        public static final int system_action_item_lin = 0x7f0c292b;

        public static final int system_log_checkbox = 0x7f0c292d;

        public static final int tabItem0 = 0x7f0c2930;

        public static final int tabItem1 = 0x7f0c2931;

        public static final int tabLayout = 0x7f0c2932;

        public static final int tabMode = 0x7f0c2933;

        public static final int tabTitleFirst = 0x7f0c2934;

        public static final int tabTitleFirstLine = 0x7f0c2935;

        public static final int tabTitleSecond = 0x7f0c2936;

        public static final int tabTitleSecondLine = 0x7f0c2937;

        public static final int tab_layout = 0x7f0c293a;

        public static final int tab_name = 0x7f0c293b;

        public static final int tab_title = 0x7f0c293c;

        public static final int tab_view = 0x7f0c293d;

        /**
         * The tag_ IDs here are used as keys for View.setTag(int, Object). Each key must stay distinct
         * so that stored tags do not overwrite one another.
         */
        public static final int tag_accessibility_actions = 0x7f0c2940;

        public static final int tag_accessibility_clickable_spans = 0x7f0c2941;

        public static final int tag_accessibility_heading = 0x7f0c2942;

        public static final int tag_accessibility_pane_title = 0x7f0c2943;

        public static final int tag_layout = 0x7f0c2944;

        public static final int tag_on_apply_window_listener = 0x7f0c2946;

        public static final int tag_on_receive_content_listener = 0x7f0c2947;

        public static final int tag_on_receive_content_mime_types = 0x7f0c2948;

        public static final int tag_screen_reader_focusable = 0x7f0c2949;

        public static final int tag_state_description = 0x7f0c294a;

        public static final int tag_transition_group = 0x7f0c294b;

        public static final int tag_unhandled_key_event_manager = 0x7f0c294c;

        public static final int tag_unhandled_key_listeners = 0x7f0c294d;

        public static final int tag_view = 0x7f0c294e;

        public static final int tag_window_insets_animation_callback = 0x7f0c294f;

        public static final int tb_city_title = 0x7f0c295f;

        public static final int tb_template_title = 0x7f0c2960;

        public static final int telephone_hotline = 0x7f0c296b;

        public static final int temperaturePickerView = 0x7f0c2975;

        public static final int terrain = 0x7f0c297c;

        /**
         * The test_ IDs are ordinary constants like the rest. Their values must stay as they are even
         * if no screen appears to use them.
         */
        public static final int testView1111 = 0x7f0c297d;

        public static final int test_checkbox_android_button_tint = 0x7f0c297e;

        public static final int test_checkbox_app_button_tint = 0x7f0c297f;

        public static final int test_radiobutton_android_button_tint = 0x7f0c2980;

        public static final int test_radiobutton_app_button_tint = 0x7f0c2981;

        public static final int text = 0x7f0c2982;

        public static final int text1 = 0x7f0c2983;

        public static final int text2 = 0x7f0c2984;

        public static final int textSpacerNoButtons = 0x7f0c2987;

        public static final int textSpacerNoTitle = 0x7f0c2988;

        public static final int textView1 = 0x7f0c298c;

        public static final int textView2 = 0x7f0c298d;

        public static final int textWatcher = 0x7f0c298f;

        public static final int text_4g_rsrp = 0x7f0c2990;

        public static final int text_4g_sinr = 0x7f0c2991;

        public static final int text_5g_rsrp = 0x7f0c2992;

        public static final int text_5g_sinr = 0x7f0c2993;

        public static final int text_bundle_name = 0x7f0c2996;

        public static final int text_bundle_size_label = 0x7f0c2997;

        public static final int text_bundle_version_label = 0x7f0c2998;

        public static final int text_check_status_no_data = 0x7f0c2999;

        public static final int text_confirm = 0x7f0c299a;

        public static final int text_current_signal_quality = 0x7f0c299c;

        public static final int text_current_signal_score = 0x7f0c299d;

        public static final int text_delete = 0x7f0c299e;

        public static final int text_experience_description = 0x7f0c299f;

        public static final int text_experience_title = 0x7f0c29a0;

        public static final int text_hint = 0x7f0c29a4;

        public static final int text_input_end_icon = 0x7f0c29a8;

        public static final int text_input_error_icon = 0x7f0c29a9;

        public static final int text_input_start_icon = 0x7f0c29aa;

        public static final int text_layout = 0x7f0c29ab;

        public static final int text_loading = 0x7f0c29ad;

        public static final int text_numbs = 0x7f0c29b0;

        public static final int text_pole_mode_click_view = 0x7f0c29b1;

        public static final int text_scene = 0x7f0c29b2;

        public static final int text_scene_title = 0x7f0c29b3;

        public static final int text_score_eighty = 0x7f0c29b4;

        public static final int text_score_forty = 0x7f0c29b5;

        public static final int text_score_hundred = 0x7f0c29b6;

        public static final int text_score_sixty = 0x7f0c29b7;

        public static final int text_score_twenty = 0x7f0c29b8;

        public static final int text_score_zero = 0x7f0c29b9;

        public static final int text_singer = 0x7f0c29bb;

        public static final int text_small = 0x7f0c29bc;

        public static final int text_song = 0x7f0c29bd;

        public static final int text_step1 = 0x7f0c29be;

        public static final int text_step2 = 0x7f0c29bf;

        public static final int text_tips = 0x7f0c29c2;

        public static final int text_update_user_agreement = 0x7f0c29c4;

        public static final int text_view = 0x7f0c29c5;

        public static final int text_view_1 = 0x7f0c29c6;

        public static final int text_view_more = 0x7f0c29c7;

        public static final int text_wall_mode_click_view = 0x7f0c29c8;

        public static final int textinput_counter = 0x7f0c29c9;

        public static final int textinput_error = 0x7f0c29ca;

        public static final int textinput_helper_text = 0x7f0c29cb;

        public static final int textinput_placeholder = 0x7f0c29cc;

        public static final int textinput_prefix_text = 0x7f0c29cd;

        public static final int textinput_suffix_text = 0x7f0c29ce;

        public static final int textview = 0x7f0c29d0;

        public static final int textview_more_app = 0x7f0c29d2;

        public static final int theme_toolbar = 0x7f0c29d3;

        public static final int third_app_dl_progress_text = 0x7f0c29d6;

        public static final int third_app_dl_progressbar = 0x7f0c29d7;

        public static final int third_app_warn_text = 0x7f0c29d8;

        public static final int this_monthused_historytraffic = 0x7f0c2a0a;

        public static final int threshold_max = 0x7f0c2a1c;

        public static final int threshold_min = 0x7f0c2a1d;

        public static final int tickRing = 0x7f0c2a1e;

        public static final int tile_item_last = 0x7f0c2a1f;

        public static final int time = 0x7f0c2a21;

        public static final int timeLine = 0x7f0c2a22;

        public static final int timePicker1 = 0x7f0c2a23;

        public static final int timePickerView = 0x7f0c2a24;

        public static final int timePointView = 0x7f0c2a25;

        public static final int time_down_wait_rl = 0x7f0c2a2a;

        public static final int time_fragment = 0x7f0c2a2b;

        public static final int time_picker = 0x7f0c2a33;

        public static final int time_picker_array = 0x7f0c2a34;

        public static final int time_picker_day = 0x7f0c2a35;

        public static final int time_picker_hour = 0x7f0c2a36;

        public static final int time_picker_linear = 0x7f0c2a37;

        public static final int time_picker_minute = 0x7f0c2a38;

        public static final int time_picker_month = 0x7f0c2a39;

        public static final int time_picker_second = 0x7f0c2a3a;

        public static final int time_point_main_page = 0x7f0c2a3b;

        public static final int time_recycler = 0x7f0c2a3e;

        public static final int time_today = 0x7f0c2a45;

        public static final int time_view_layout_gv = 0x7f0c2a47;

        public static final int time_view_layout_img_left = 0x7f0c2a48;

        public static final int time_view_layout_img_right = 0x7f0c2a49;

        public static final int time_view_layout_tv_time = 0x7f0c2a4a;

        public static final int times_view = 0x7f0c2a4f;

        public static final int timing_item_select = 0x7f0c2a53;

        public static final int timing_item_text = 0x7f0c2a54;

        public static final int tip_bubbleBgLayout = 0x7f0c2a56;

        public static final int tip_confirm_view = 0x7f0c2a57;

        public static final int tip_content_view = 0x7f0c2a59;

        public static final int tip_iv = 0x7f0c2a5c;

        public static final int tip_text = 0x7f0c2a61;

        public static final int tip_title = 0x7f0c2a64;

        public static final int tip_view = 0x7f0c2a69;

        public static final int tip_view_left_img = 0x7f0c2a6a;

        public static final int tip_view_right_img = 0x7f0c2a6b;

        public static final int title = 0x7f0c2a74;

        public static final int titleDividerNoCustom = 0x7f0c2a75;

        public static final int titleTextView = 0x7f0c2a76;

        public static final int title_add_device = 0x7f0c2a77;

        public static final int title_bar = 0x7f0c2a7b;

        public static final int title_content = 0x7f0c2a7d;

        public static final int title_divider = 0x7f0c2a7f;

        public static final int title_language = 0x7f0c2a83;

        public static final int title_layout = 0x7f0c2a84;

        public static final int title_left = 0x7f0c2a85;

        public static final int title_ll = 0x7f0c2a87;

        public static final int title_multi_home_tv = 0x7f0c2a89;

        public static final int title_pppoe = 0x7f0c2a8b;

        public static final int title_region = 0x7f0c2a8d;

        public static final int title_scan = 0x7f0c2a8e;

        public static final int title_scan_level_two = 0x7f0c2a8f;

        public static final int title_share = 0x7f0c2a90;

        public static final int title_template = 0x7f0c2a91;

        public static final int title_text = 0x7f0c2a92;

        public static final int title_tv = 0x7f0c2a93;

        public static final int title_view = 0x7f0c2a94;

        public static final int toDown = 0x7f0c2a98;

        public static final int toUp = 0x7f0c2a99;

        public static final int tool_bar = 0x7f0c2a9c;

        public static final int toolbar = 0x7f0c2aa0;

        public static final int toolbar_remote_log = 0x7f0c2aa2;

        public static final int toolbar_title = 0x7f0c2aa3;

        public static final int top = 0x7f0c2aa4;

        public static final int topPanel = 0x7f0c2aa7;

        public static final int top_bar_layout = 0x7f0c2aa9;

        public static final int top_icon = 0x7f0c2aae;

        public static final int top_permission_desc = 0x7f0c2ab4;

        public static final int top_permission_title = 0x7f0c2ab5;

        public static final int top_view = 0x7f0c2ab8;

        public static final int top_view_mark = 0x7f0c2ab9;

        public static final int top_view_pager_layout = 0x7f0c2aba;

        public static final int touch_light_layout = 0x7f0c2ac2;

        public static final int touch_outside = 0x7f0c2ac3;

        public static final int traffic_last_clear_textview = 0x7f0c2ac4;

        public static final int traffic_limit_line = 0x7f0c2ac5;

        public static final int traffic_monthused_line = 0x7f0c2ac6;

        public static final int traffic_out_of_range_line = 0x7f0c2ac7;

        public static final int traffic_out_of_range_linearlayout = 0x7f0c2ac8;

        public static final int traffic_out_of_range_switch = 0x7f0c2ac9;

        public static final int traffic_revise_layout = 0x7f0c2aca;

        public static final int traffic_revise_layout_line = 0x7f0c2acb;

        public static final int traffic_revise_linearlayout = 0x7f0c2acc;

        public static final int traffic_revise_view = 0x7f0c2acd;

        public static final int traffic_start_data_line = 0x7f0c2ace;

        public static final int traffic_threshold_line = 0x7f0c2acf;

        public static final int traffic_threshold_linearlayout = 0x7f0c2ad0;

        public static final int traffic_used_input_info = 0x7f0c2ad1;

        public static final int transition_current_scene = 0x7f0c2ae4;

        public static final int transition_layout_save = 0x7f0c2ae5;

        public static final int transition_position = 0x7f0c2ae6;

        public static final int transition_scene_layoutid_cache = 0x7f0c2ae7;

        public static final int transition_transform = 0x7f0c2ae8;

        public static final int translucent = 0x7f0c2ae9;

        public static final int triangle = 0x7f0c2aeb;

        public static final int ttv_action_show = 0x7f0c2aee;

        public static final int ttv_condition_item = 0x7f0c2aef;

        public static final int ttv_condition_item_container = 0x7f0c2af0;

        public static final int ttv_item_expand_text = 0x7f0c2af1;

        public static final int tvHomeSelectPop = 0x7f0c2af9;

        public static final int tvHomeSelectPopSceneNum = 0x7f0c2afa;

        public static final int tvLabel = 0x7f0c2afb;

        public static final int tvPop_select_item_add = 0x7f0c2afc;

        public static final int tvPop_select_item_all_update = 0x7f0c2afd;

        public static final int tvPop_select_item_edit = 0x7f0c2afe;

        public static final int tvPop_select_item_edit_title = 0x7f0c2aff;

        public static final int tvStatus = 0x7f0c2b01;

        public static final int tvTime = 0x7f0c2b02;

        public static final int tvTip = 0x7f0c2b03;

        public static final int tvTips = 0x7f0c2b04;

        public static final int tvTitle = 0x7f0c2b05;

        /**
         * These names carry digits but their values are not related to those digits. tv_500 through
         * tv_1000 are simply consecutive IDs.
         */
        public static final int tv_1000 = 0x7f0c2b06;

        public static final int tv_500 = 0x7f0c2b07;

        public static final int tv_600 = 0x7f0c2b08;

        public static final int tv_700 = 0x7f0c2b09;

        public static final int tv_800 = 0x7f0c2b0a;

        public static final int tv_900 = 0x7f0c2b0b;

        public static final int tv_Time_Desc = 0x7f0c2b0c;

        public static final int tv_add_more_custom_content = 0x7f0c2b15;

        public static final int tv_address = 0x7f0c2b16;

        public static final int tv_albums = 0x7f0c2b18;

        public static final int tv_all_select = 0x7f0c2b1a;

        public static final int tv_attr_1_value = 0x7f0c2b1b;

        public static final int tv_attr_2_value = 0x7f0c2b1c;

        public static final int tv_attr_3_value = 0x7f0c2b1d;

        public static final int tv_cause = 0x7f0c2b36;

        public static final int tv_change_log_empty = 0x7f0c2b37;

        public static final int tv_change_log_msg = 0x7f0c2b38;

        public static final int tv_check = 0x7f0c2b39;

        public static final int tv_city = 0x7f0c2b3e;

        public static final int tv_city_character = 0x7f0c2b3f;

        public static final int tv_city_current = 0x7f0c2b40;

        public static final int tv_city_currenttitle = 0x7f0c2b41;

        public static final int tv_city_title = 0x7f0c2b42;

        public static final int tv_click_refresh = 0x7f0c2b45;

        public static final int tv_content = 0x7f0c2b50;

        public static final int tv_content_count = 0x7f0c2b52;

        public static final int tv_content_tip = 0x7f0c2b54;

        public static final int tv_count = 0x7f0c2b55;

        public static final int tv_coverage_result = 0x7f0c2b58;

        public static final int tv_coverage_unit = 0x7f0c2b59;

        public static final int tv_create_add_action_text = 0x7f0c2b5a;

        public static final int tv_create_add_text = 0x7f0c2b5b;

        public static final int tv_create_add_trigger_text = 0x7f0c2b5c;

        public static final int tv_current_version = 0x7f0c2b66;

        public static final int tv_current_volume = 0x7f0c2b67;

        public static final int tv_data_name = 0x7f0c2b6d;

        public static final int tv_data_text = 0x7f0c2b6e;

        public static final int tv_description = 0x7f0c2b73;

        public static final int tv_detail_back_alert = 0x7f0c2b76;

        public static final int tv_device = 0x7f0c2b77;

        public static final int tv_device_error_msg = 0x7f0c2b79;

        public static final int tv_device_event_item = 0x7f0c2b7a;

        public static final int tv_device_family_group = 0x7f0c2b7b;

        public static final int tv_device_status_location = 0x7f0c2b80;

        public static final int tv_dialog_create_next = 0x7f0c2b8b;

        public static final int tv_dialog_subtitle_house_name = 0x7f0c2b8f;

        public static final int tv_duration_flag = 0x7f0c2b99;

        public static final int tv_end = 0x7f0c2b9b;

        public static final int tv_end_time = 0x7f0c2b9c;

        public static final int tv_error_notice = 0x7f0c2b9e;

        public static final int tv_error_tips = 0x7f0c2b9f;

        public static final int tv_event_description = 0x7f0c2ba0;

        public static final int tv_execute_status = 0x7f0c2ba5;

        public static final int tv_execute_time = 0x7f0c2ba6;

        public static final int tv_exit_feedback = 0x7f0c2ba7;

        public static final int tv_fail = 0x7f0c2ba8;

        public static final int tv_fail_tip = 0x7f0c2ba9;

        public static final int tv_feedback_log = 0x7f0c2bb0;

        public static final int tv_feedback_now = 0x7f0c2bb1;

        public static final int tv_feedback_size = 0x7f0c2bb2;

        public static final int tv_feedback_times = 0x7f0c2bb3;

        public static final int tv_feedback_tip_first = 0x7f0c2bb4;

        public static final int tv_feedback_tip_second = 0x7f0c2bb5;

        public static final int tv_feedback_tip_single = 0x7f0c2bb6;

        public static final int tv_feedback_tip_third = 0x7f0c2bb7;

        public static final int tv_file_name = 0x7f0c2bb8;

        public static final int tv_first_device = 0x7f0c2bbc;

        public static final int tv_global_condition_desc = 0x7f0c2bc0;

        public static final int tv_globalpercent_result = 0x7f0c2bc1;

        public static final int tv_globalpercent_unit = 0x7f0c2bc2;

        public static final int tv_go_find_more = 0x7f0c2bc3;

        public static final int tv_goto_confirm = 0x7f0c2bc9;

        public static final int tv_group_title = 0x7f0c2bca;

        public static final int tv_guide_hint = 0x7f0c2bcb;

        public static final int tv_guide_list_item = 0x7f0c2bcc;

        public static final int tv_hint = 0x7f0c2bd1;

        public static final int tv_history_title = 0x7f0c2bd2;

        public static final int tv_hot_content = 0x7f0c2bd3;

        public static final int tv_hotline_tip = 0x7f0c2bd4;

        public static final int tv_hottest = 0x7f0c2bd5;

        public static final int tv_household_nearby = 0x7f0c2bd6;

        public static final int tv_indicator = 0x7f0c2bdc;

        public static final int tv_indicator_first_tip = 0x7f0c2bdd;

        public static final int tv_indicator_second_tip = 0x7f0c2bde;

        public static final int tv_indicator_third_tip = 0x7f0c2bdf;

        public static final int tv_input_error = 0x7f0c2be0;

        public static final int tv_input_title = 0x7f0c2be1;

        public static final int tv_jump_map_cancel = 0x7f0c2bea;

        public static final int tv_left = 0x7f0c2bec;

        public static final int tv_like_count = 0x7f0c2bf6;

        public static final int tv_line_notice = 0x7f0c2bf7;

        public static final int tv_list_title = 0x7f0c2bf8;

        public static final int tv_loading = 0x7f0c2bfa;

        public static final int tv_login_tip = 0x7f0c2bfe;

        public static final int tv_message_toast = 0x7f0c2c02;

        public static final int tv_name = 0x7f0c2c09;

        public static final int tv_network_err_tip = 0x7f0c2c0b;

        public static final int tv_new_version = 0x7f0c2c0f;

        public static final int tv_next_talk = 0x7f0c2c11;

        public static final int tv_no_ability_tip = 0x7f0c2c13;

        public static final int tv_nps_tip_content = 0x7f0c2c19;

        public static final int tv_nps_tip_no = 0x7f0c2c1a;

        public static final int tv_nps_tip_ok = 0x7f0c2c1b;

        public static final int tv_nps_tip_title = 0x7f0c2c1c;

        public static final int tv_onehop_description = 0x7f0c2c1f;

        public static final int tv_operation_guide = 0x7f0c2c25;

        public static final int tv_ota_points1 = 0x7f0c2c29;

        public static final int tv_paired_devices = 0x7f0c2c2e;

        public static final int tv_password = 0x7f0c2c2f;

        public static final int tv_percent = 0x7f0c2c30;

        public static final int tv_percent_sign = 0x7f0c2c31;

        public static final int tv_pic_area = 0x7f0c2c34;

        public static final int tv_play_after_alarm = 0x7f0c2c35;

        public static final int tv_play_record_header = 0x7f0c2c36;

        public static final int tv_play_record_header_description = 0x7f0c2c37;

        public static final int tv_pop_select_item_number = 0x7f0c2c3b;

        public static final int tv_pop_select_item_title = 0x7f0c2c3c;

        public static final int tv_preference = 0x7f0c2c42;

        public static final int tv_product_name = 0x7f0c2c43;

        public static final int tv_progress = 0x7f0c2c44;

        public static final int tv_progress_num = 0x7f0c2c45;

        public static final int tv_progress_rookie = 0x7f0c2c46;

        public static final int tv_progress_veteran = 0x7f0c2c47;

        public static final int tv_progressbar_tip = 0x7f0c2c48;

        public static final int tv_project_title = 0x7f0c2c49;

        public static final int tv_prompt = 0x7f0c2c4b;

        public static final int tv_pwd = 0x7f0c2c4e;

        public static final int tv_radio_subtitle_house_name = 0x7f0c2c4f;

        public static final int tv_recent = 0x7f0c2c53;

        public static final int tv_recommend_add_scene_add = 0x7f0c2c54;

        public static final int tv_recommend_add_scene_cancel = 0x7f0c2c55;

        public static final int tv_recommend_add_scene_tips = 0x7f0c2c56;

        public static final int tv_recommended = 0x7f0c2c57;

        public static final int tv_record_hint_rookie = 0x7f0c2c5a;

        public static final int tv_record_item = 0x7f0c2c5b;

        public static final int tv_recurrence = 0x7f0c2c5d;

        public static final int tv_reminder = 0x7f0c2c5e;

        public static final int tv_repeat = 0x7f0c2c5f;

        public static final int tv_reply_tip_head = 0x7f0c2c63;

        public static final int tv_reply_tip_tip = 0x7f0c2c64;

        public static final int tv_reply_value = 0x7f0c2c65;

        public static final int tv_right = 0x7f0c2c6a;

        public static final int tv_right_txt = 0x7f0c2c70;

        public static final int tv_right_txt_1 = 0x7f0c2c71;

        public static final int tv_right_txt_2 = 0x7f0c2c72;

        public static final int tv_ring_name = 0x7f0c2c75;

        public static final int tv_ringtone = 0x7f0c2c77;

        public static final int tv_room_info = 0x7f0c2c7a;

        public static final int tv_room_info_scene_num = 0x7f0c2c7b;

        public static final int tv_room_list_item = 0x7f0c2c7c;

        public static final int tv_router_num = 0x7f0c2c7e;

        public static final int tv_routercount_title = 0x7f0c2c7f;

        public static final int tv_rule_name = 0x7f0c2c80;

        public static final int tv_scale_text = 0x7f0c2c81;

        public static final int tv_scene_data_sync_close_tip = 0x7f0c2c84;

        public static final int tv_scene_data_sync_enable_btn = 0x7f0c2c85;

        public static final int tv_scene_data_sync_tips_content = 0x7f0c2c86;

        public static final int tv_scene_data_sync_tips_content_layout = 0x7f0c2c87;

        public static final int tv_scene_data_sync_tips_title = 0x7f0c2c88;

        public static final int tv_search = 0x7f0c2c94;

        public static final int tv_search_city = 0x7f0c2c95;

        public static final int tv_search_errorhint = 0x7f0c2c96;

        public static final int tv_searchitem_desc = 0x7f0c2c97;

        public static final int tv_searchitem_hint = 0x7f0c2c98;

        public static final int tv_see_way = 0x7f0c2c99;

        public static final int tv_select_all = 0x7f0c2c9a;

        public static final int tv_select_title = 0x7f0c2c9b;

        public static final int tv_selected = 0x7f0c2c9c;

        public static final int tv_selected_name = 0x7f0c2c9d;

        public static final int tv_simulated_click_desc = 0x7f0c2cc5;

        public static final int tv_simulated_click_desc2 = 0x7f0c2cc6;

        public static final int tv_simulated_click_note = 0x7f0c2cc7;

        public static final int tv_skill_sign = 0x7f0c2cc9;

        public static final int tv_solution_addrouterdetail = 0x7f0c2ccb;

        public static final int tv_solution_currentresult = 0x7f0c2ccc;

        public static final int tv_solution_tabhint = 0x7f0c2ccd;

        public static final int tv_sort = 0x7f0c2cce;

        public static final int tv_sort_tip = 0x7f0c2ccf;

        public static final int tv_sort_value = 0x7f0c2cd0;

        public static final int tv_sound = 0x7f0c2cd1;

        public static final int tv_sp_desc = 0x7f0c2cd5;

        public static final int tv_speaker_name = 0x7f0c2cda;

        public static final int tv_start = 0x7f0c2ce0;

        public static final int tv_start_time = 0x7f0c2ce1;

        public static final int tv_status = 0x7f0c2ce2;

        public static final int tv_status_text = 0x7f0c2ce3;

        public static final int tv_sub_name = 0x7f0c2ce4;

        public static final int tv_sub_title = 0x7f0c2ce5;

        public static final int tv_succ = 0x7f0c2ce7;

        public static final int tv_system_ability_group_title = 0x7f0c2cf4;

        private id() {
        }
    }

    /**
     * Holds only int ids for integer resources. Each id is packed as 0xPPTTEEEE: package byte, type
     * byte, then a 16-bit entry index. For example, 2131558400 is 0x7F0D0000, which is package 0x7F,
     * type 0x0D, entry 0.
     */
    public static final class integer {
        /**
         * These fields are compile-time constants, so javac copies the numbers into every class that
         * reads them. Changing a value here has no effect on callers until they are recompiled too.
         */
        public static final int abc_config_activityDefaultDur = 2131558400;
        public static final int abc_config_activityShortDur = 2131558401;
        public static final int app_bar_elevation_anim_duration = 2131558402;
        public static final int bottom_sheet_slide_duration = 2131558403;
        public static final int cancel_button_image_alpha = 2131558404;
        public static final int config_tooltipAnimTime = 2131558405;
        public static final int design_snackbar_text_max_lines = 2131558406;
        public static final int design_tab_indicator_anim_duration_ms = 2131558407;
        /**
         * The ids are not contiguous. This field is entry 8 (2131558408) and the next one is entry 11
         * (2131558411), so never reach a neighbouring resource by adding an offset to an id.
         */
        public static final int emui_device_type = 2131558408;
        public static final int hide_password_duration = 2131558411;
        public static final int hwanimations_hover_animation_duration = 2131558412;
        public static final int hwappbarpattern_split_menu_min_textsize = 2131558413;
        public static final int hwappbarpattern_split_menu_normal_textsize = 2131558414;
        public static final int hwappbarpattern_split_menu_textsize_step = 2131558415;
        public static final int hwappbarpattern_subtitle_min_textsize = 2131558416;
        public static final int hwappbarpattern_subtitle_normal_textsize = 2131558417;
        public static final int hwappbarpattern_title_min_textsize = 2131558418;
        public static final int hwappbarpattern_title_normal_textsize = 2131558419;
        public static final int hwappbarpattern_title_textsize_step = 2131558420;
        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 2131558421;
        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 2131558422;
        public static final int hwbottomnavigationview_icon_anim_duration = 2131558423;
        public static final int hwbottomnavigationview_item_land_textsize = 2131558424;
        public static final int hwbottomnavigationview_item_min_textsize = 2131558425;
        public static final int hwbottomnavigationview_space_thread = 2131558426;
        public static final int hwbottomnavigationview_text_stepgranularity = 2131558427;
        public static final int hwbutton_max_line_square = 2131558428;
        public static final int hwbutton_single_line = 2131558429;
        public static final int hwcheckbox_animation_duration = 2131558430;
        public static final int hwcheckbox_inner_animation_duration = 2131558431;
        public static final int hwprogressbar_background_ring_alpha = 2131558432;
        public static final int hwprogressbar_comet_range_degrees = 2131558433;
        public static final int hwprogressbar_comet_tail_count = 2131558434;
        public static final int hwprogressbar_duration = 2131558435;
        public static final int hwprogressbar_ring_alpha = 2131558436;
        public static final int hwradiobutton_animation_duration = 2131558437;
        public static final int hwradiobutton_touch_scale_duration = 2131558438;
        public static final int hwsubtab_bg_blur_type = 2131558439;
        public static final int hwswitch_animation_duration = 2131558440;
        public static final int hwswitch_inner_2_l_duration = 2131558441;
        public static final int hwswitch_inner_2_r_duration = 2131558442;
        public static final int m3_btn_anim_delay_ms = 2131558443;
        public static final int m3_btn_anim_duration_ms = 2131558444;
        public static final int m3_card_anim_delay_ms = 2131558445;
        public static final int m3_card_anim_duration_ms = 2131558446;
        public static final int m3_chip_anim_duration = 2131558447;
        public static final int m3_sys_motion_duration_100 = 2131558448;
        public static final int m3_sys_motion_duration_1000 = 2131558449;
        public static final int m3_sys_motion_duration_150 = 2131558450;
        public static final int m3_sys_motion_duration_200 = 2131558451;
        public static final int m3_sys_motion_duration_250 = 2131558452;
        public static final int m3_sys_motion_duration_300 = 2131558453;
        public static final int m3_sys_motion_duration_350 = 2131558454;
        public static final int m3_sys_motion_duration_400 = 2131558455;
        public static final int m3_sys_motion_duration_450 = 2131558456;
        public static final int m3_sys_motion_duration_50 = 2131558457;
        public static final int m3_sys_motion_duration_500 = 2131558458;
        public static final int m3_sys_motion_duration_550 = 2131558459;
        public static final int m3_sys_motion_duration_600 = 2131558460;
        public static final int m3_sys_motion_duration_700 = 2131558461;
        public static final int m3_sys_motion_duration_800 = 2131558462;
        public static final int m3_sys_motion_duration_900 = 2131558463;
        /**
         * Despite the path-like name, this id carries type byte 0x0D like every field in this class,
         * so it resolves as an integer resource.
         */
        public static final int m3_sys_motion_path = 2131558464;
        public static final int material_motion_duration_long_1 = 2131558465;
        public static final int material_motion_duration_long_2 = 2131558466;
        public static final int material_motion_duration_medium_1 = 2131558467;
        public static final int material_motion_duration_medium_2 = 2131558468;
        public static final int material_motion_duration_short_1 = 2131558469;
        public static final int material_motion_duration_short_2 = 2131558470;
        public static final int material_motion_path = 2131558471;
        public static final int mtrl_badge_max_character_count = 2131558472;
        public static final int mtrl_btn_anim_delay_ms = 2131558473;
        public static final int mtrl_btn_anim_duration_ms = 2131558474;
        public static final int mtrl_calendar_header_orientation = 2131558475;
        public static final int mtrl_calendar_selection_text_lines = 2131558476;
        public static final int mtrl_calendar_year_selector_span = 2131558477;
        public static final int mtrl_card_anim_delay_ms = 2131558478;
        public static final int mtrl_card_anim_duration_ms = 2131558479;
        public static final int mtrl_chip_anim_duration = 2131558480;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131558481;
        public static final int mtrl_view_gone = 2131558482;
        public static final int mtrl_view_invisible = 2131558483;
        public static final int mtrl_view_visible = 2131558484;
        public static final int perrier_hwradiobutton_animation_duration = 2131558485;
        public static final int perrier_hwradiobutton_touch_scale_duration = 2131558486;
        /**
         * Each number must match its entry in the packaged resource table. A wrong value resolves to
         * another resource, or makes the lookup throw Resources.NotFoundException.
         */
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;

        /**
         * Private constructor, so the class serves only as a namespace for the constants and cannot be
         * instantiated.
         */
        private integer() {
        }
    }

    /**
     * Ids for interpolator resources, type byte 0x0E. For example, 2131623936 is 0x7F0E0000, entry 0,
     * and the sixteen entries run from 0 to 15 without gaps. Load them as interpolators, not as
     * integers.
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
        public static final int cubic_bezier_interpolator_type_20_80 = 2131623942;
        public static final int cubic_bezier_interpolator_type_20_90 = 2131623943;
        public static final int cubic_bezier_interpolator_type_33_33 = 2131623944;
        public static final int cubic_bezier_interpolator_type_80_05 = 2131623945;
        public static final int cubic_bezier_interpolator_type_onshot_bounce = 2131623946;
        public static final int fast_out_slow_in = 2131623947;
        public static final int mtrl_fast_out_linear_in = 2131623948;
        public static final int mtrl_fast_out_slow_in = 2131623949;
        public static final int mtrl_linear = 2131623950;
        public static final int mtrl_linear_out_slow_in = 2131623951;

        private interpolator() {
        }
    }

    /**
     * Menu ids, type byte 0x10. For example, 2131755009 is 0x7F100001, entry 1.
     */
    public static final class menu {
        public static final int rd_logview_toolbar_menu = 2131755009;
        public static final int rd_menu = 2131755010;

        private menu() {
        }
    }

    /**
     * Mipmap ids, type byte 0x11. Declaration order differs from id order: ic_add_16 is entry 6
     * (0x7F110006) but is listed after switch_on, entry 23, so the order here carries no meaning.
     */
    public static final class mipmap {
        public static final int dot = 2131820548;
        public static final int ic_emty = 2131820551;
        public static final int ic_new = 2131820552;
        public static final int list_item_select = 2131820554;
        public static final int notification_normal = 2131820557;
        public static final int status_download = 2131820564;
        public static final int status_update = 2131820565;
        public static final int switch_off = 2131820566;
        public static final int switch_on = 2131820567;
        public static final int ic_add_16 = 2131820550;
        public static final int ic_update_fiji = 2131820553;
        public static final int scankit_back_mirroring = 2131820558;
        public static final int scankit_ic_photo = 2131820559;
        public static final int selector_off = 2131820560;
        public static final int selector_on = 2131820561;

        private mipmap() {
        }
    }

    /**
     * Plural-string ids, type byte 0x12. The first one, 2131886083, is 0x7F120003, entry 3; entries 0
     * to 2 are not declared here. Look these up with Resources.getQuantityString(id, quantity,
     * args...) rather than getString, so the form is chosen for the count.
     */
    public static final class plurals {
        /**
         * The quantity argument only selects which plural form is used; it is never inserted into the
         * text. Any number the text shows must be passed again as a format argument, as in
         * getQuantityString(id, 3, 3). Calling getQuantityString(id, 3) returns the chosen form with
         * its placeholders unfilled.
         */
        public static final int IDS_main_login_error_chance_remain = 2131886083;
        /**
         * The form is chosen by the current locale's plural categories, not by a simple
         * one-versus-many test. In English, 1 picks "one" while 0 and 2 both pick "other"; other
         * locales also use "zero", "two", "few" or "many". A category the resource lacks falls back to
         * "other".
         */
        public static final int IDS_main_login_error_max_many_time = 2131886084;
        /**
         * The part_one and part_two entries are separate ids. Each is resolved with its own quantity,
         * so the two halves can take different plural forms for the same count.
         */
        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;
        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;
        public static final int IDS_mbb_message_selected_num = 2131886087;
        public static final int IDS_plugin_settings_day_numbers = 2131886088;
        public static final int IDS_plugin_settings_hour_numbers = 2131886089;
        public static final int IDS_plugin_settings_minute_numbers = 2131886090;
        /**
         * Entries 11 and 12 (2131886091, 2131886092) are not declared, so this id is entry 13. Never
         * derive a plural id from its position in this list.
         */
        public static final int already_choose = 2131886093;
        public static final int bridge_add_sub_finish_binding_tip = 2131886097;
        public static final int clock_duration_minutes = 2131886099;
        public static final int day_ago = 2131886104;
        public static final int device_item_num1 = 2131886106;
        public static final int fiji_pair_device_count = 2131886134;
        public static final int frequent_opration_new = 2131886139;
        public static final int frequent_opration_new_second = 2131886140;
        public static final int health_service_user_permission_count_down = 2131886147;
        public static final int hiscenario_any_one_apps_with_number = 2131886148;
        public static final int hiscenario_apps_with_number = 2131886149;
        public static final int hiscenario_author_day_before = 2131886150;
        public static final int hiscenario_author_hour_before = 2131886151;
        public static final int hiscenario_author_min_before = 2131886152;
        public static final int hiscenario_car_multi_scenes_display = 2131886153;
        public static final int hiscenario_car_multi_scenes_speak = 2131886154;
        public static final int hiscenario_count_range = 2131886155;
        public static final int hiscenario_count_range_display = 2131886156;
        public static final int hiscenario_day_range = 2131886157;
        public static final int hiscenario_decimal_limit = 2131886158;
        public static final int hiscenario_devices_with_number = 2131886159;
        public static final int hiscenario_execute_lock_screen_content = 2131886160;
        public static final int hiscenario_hour_range = 2131886161;
        public static final int hiscenario_light_num = 2131886162;
        public static final int hiscenario_minute_range = 2131886163;
        public static final int hiscenario_minutes_later = 2131886164;
        public static final int hiscenario_minutes_seconds = 2131886165;
        public static final int hiscenario_minutes_seconds_later = 2131886166;
        public static final int hiscenario_move_space_room_scenario_number = 2131886167;
        public static final int hiscenario_multi_add_flow_max_value = 2131886168;
        public static final int hiscenario_multi_weather = 2131886169;
        public static final int hiscenario_number_of_selected_scenarios = 2131886170;
        public static final int hiscenario_open_door_by_card = 2131886171;
        public static final int hiscenario_open_door_by_face = 2131886172;
        public static final int hiscenario_open_door_by_fingerprint = 2131886173;
        public static final int hiscenario_open_door_by_password = 2131886174;
        public static final int hiscenario_petal_car_type = 2131886175;
        public static final int hiscenario_plugin_installing_device = 2131886176;
        public static final int hiscenario_readed = 2131886177;
        public static final int hiscenario_rooms_merge_tip = 2131886178;
        public static final int hiscenario_seconds = 2131886179;
        public static final int hiscenario_seconds_later = 2131886180;
        public static final int hiscenario_sun_hour_range = 2131886181;
        public static final int hiscenario_sun_minute_range = 2131886182;
        public static final int hiscenario_va_skill_dialog_title = 2131886183;
        public static final int hiscenario_view_count = 2131886184;
        public static final int hiscenario_voice_command_num = 2131886185;
        public static final int hiscene_format_multi_time_range = 2131886186;
        public static final int hisenario_day_unit = 2131886187;
        public static final int home_guide_backup_cipher_input_error_tip = 2131886189;
        public static final int home_guide_backup_cipher_input_retry_count = 2131886190;
        public static final int home_guide_backup_cipher_minute_later_retry = 2131886191;
        public static final int hour_ago = 2131886207;
        public static final int minutes = 2131886223;
        public static final int month_ago = 2131886224;
        public static final int mtrl_badge_content_description = 2131886225;
        public static final int music_host_play_Task_text = 2131886226;
        public static final int page_progress = 2131886229;
        public static final int play_control_bottom_list_size = 2131886231;
        public static final int plurals_common_hour = 2131886232;
        public static final int plurals_common_minute = 2131886233;
        public static final int plurals_react_native_assessment_total_songs = 2131886234;
        public static final int plurals_react_native_audioEducation_changeProgress = 2131886235;
        public static final int plurals_react_native_audioEducation_courseLength = 2131886236;
        public static final int plurals_react_native_audioEducation_courseNumber = 2131886237;
        public static final int plurals_react_native_audioEducation_duration = 2131886238;
        public static final int plurals_react_native_audioEducation_lessonNumber = 2131886239;
        public static final int plurals_react_native_audioEducation_newSectionsNumbers = 2131886240;
        public static final int plurals_react_native_audioEducation_programNumber = 2131886241;
        public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 2131886242;
        public static final int plurals_react_native_audioEducation_sectionsNumber = 2131886243;
        public static final int plurals_react_native_audioEducation_totalNumber = 2131886244;
        public static final int plurals_react_native_audioPayment_customPurchaseDescription = 2131886245;
        public static final int plurals_react_native_audioPayment_startBuyDescription = 2131886246;
        public static final int plurals_react_native_audio_payment_behind = 2131886247;
        public static final int plurals_react_native_clock_ring_more_delete_tip = 2131886249;
        public static final int plurals_react_native_common_Common_haveVipSongsCount = 2131886251;
        public static final int plurals_react_native_member_center_expired_days = 2131886252;
        public static final int plurals_react_native_member_center_privilege = 2131886253;
        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 2131886254;
        public static final int plurals_react_native_musicCollection_cancelCellectTips = 2131886255;
        public static final int plurals_react_native_musicCollection_deleteCellectTips = 2131886256;
        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 2131886257;
        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 2131886258;
        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 2131886259;
        public static final int plurals_react_native_radioMusic_total = 2131886262;
        public static final int plurals_react_native_radioMusic_totalNumber = 2131886263;
        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 2131886264;
        public static final int plurals_react_purchasesPrograms_charter = 2131886265;
        public static final int rl_feedback_hour = 2131886268;
        public static final int rl_feedback_log_delete = 2131886269;
        public static final int rl_feedback_minute = 2131886270;
        public static final int rl_feedback_select_log_title = 2131886271;
        public static final int rl_feedback_times = 2131886272;
        public static final int rl_open_log_switch_time_out = 2131886273;
        public static final int share_devices_dialog_title_tip1 = 2131886292;
        public static final int shared_select_device_items = 2131886293;
        public static final int smarthome_home_item_member_number = 2131886301;
        public static final int smarthome_home_title_member_number = 2131886302;
        public static final int smarthome_smarthome_device_groupbean_status_normal = 2131886305;
        public static final int smarthome_smarthome_device_groupbean_status_offline = 2131886306;
        public static final int smarthome_use_category_size = 2131886307;
        public static final int star_progress = 2131886309;
        public static final int total_page = 2131886310;
        public static final int week_ago = 2131886315;
        public static final int jalnero_coverage_check_time = 2131886316;
        public static final int jalnero_search_result_total = 2131886317;
        public static final int jalnero_solution_detail_one = 2131886318;
        public static final int jalnero_solution_detail_two = 2131886319;
        public static final int year_ago = 2131886320;

        /**
         * Private constructor, so the class serves only as a holder for the constants and cannot be
         * instantiated.
         */
        private plurals() {
        }
    }

    /**
     * String resource identifier constants.
     */
    public static final class string
    {

        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package 0x7f, type 0x0b, entry
         * index in the low 16 bits. For example, 0x7f0b0001 is entry 1 of type 0x0b. Every value must
         * match the entry that the packaged resource table assigns to the same name.
         */
        public static final int CS_ERR_for_cannot_conn_service = 0x7f0b0001;
        public static final int CS_back = 0x7f0b0002;
        public static final int CS_go_settings = 0x7f0b0003;
        public static final int CS_network_connect_error = 0x7f0b0004;
        public static final int CS_next = 0x7f0b0005;
        public static final int CS_retry = 0x7f0b0006;
        public static final int CloudSetting_take_picture = 0x7f0b0007;
        /**
         * The name of a constant is used as it stands. This one is a string resource like the others,
         * so reading it yields text from the resource table, not a class object.
         */
        public static final int CronetProviderClassName = 0x7f0b0008;
        /**
         * Entry indexes are not contiguous; this one jumps from 0x0008 to 0x000e. Code must not walk
         * these IDs by adding one, or it will reach entries with no name here.
         */
        public static final int HW_account = 0x7f0b000e;
        public static final int Honor_Router_name = 0x7f0b000f;
        public static final int IDS_Airpurifier_Huawei_SmartHome = 0x7f0b0019;
        public static final int IDS_Broadcast_Address = 0x7f0b002b;
        public static final int IDS_Broadcast_subnetMast = 0x7f0b002c;
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 0x7f0b002e;
        public static final int IDS_Xml_External_DTD = 0x7f0b0030;
        public static final int IDS_Xml_External_Schema = 0x7f0b0031;
        public static final int IDS_account_setting_logout_content = 0x7f0b0032;
        public static final int IDS_app_accelerate_agreement_desc = 0x7f0b0033;
        public static final int IDS_app_accelerate_function_desc = 0x7f0b0034;
        public static final int IDS_browser_select = 0x7f0b0035;
        public static final int IDS_common_add_failed = 0x7f0b0036;
        public static final int IDS_common_all_deselect = 0x7f0b0037;
        /**
         * This value, 0x002f, is lower than the constant above it (0x0036), so source order is not
         * numeric order. Sort or search by value, not by position in this file.
         */
        public static final int IDS_common_app_name = 0x7f0b002f;
        public static final int IDS_common_app_name_printer = 0x7f0b0038;
        public static final int IDS_common_attention = 0x7f0b0039;
        public static final int IDS_common_btn_back = 0x7f0b003a;
        public static final int IDS_common_btn_delete = 0x7f0b003b;
        public static final int IDS_common_cancel = 0x7f0b003c;
        public static final int IDS_common_check_contain_msg = 0x7f0b003d;
        public static final int IDS_common_cloud_settings = 0x7f0b003e;
        public static final int IDS_common_colon = 0x7f0b003f;
        public static final int IDS_common_connecting = 0x7f0b0040;
        public static final int IDS_common_continue = 0x7f0b0041;
        public static final int IDS_common_delete_successfull = 0x7f0b0042;
        public static final int IDS_common_failed = 0x7f0b0043;
        public static final int IDS_common_give_up_edit_mode_prompt = 0x7f0b0044;
        /**
         * The index skips 0x0045 and 0x0046 here, one more case where neighbouring names do not have
         * neighbouring IDs.
         */
        public static final int IDS_common_live_accelerate = 0x7f0b0047;
        public static final int IDS_common_loading_label = 0x7f0b0048;
        public static final int IDS_common_meeting_accelerate = 0x7f0b0049;
        public static final int IDS_common_modify_failed = 0x7f0b004b;
        public static final int IDS_common_modify_successful = 0x7f0b004c;
        public static final int IDS_common_more = 0x7f0b004d;
        public static final int IDS_common_more_select = 0x7f0b004e;
        public static final int IDS_common_name = 0x7f0b004f;
        public static final int IDS_common_not_save = 0x7f0b0050;
        public static final int IDS_common_ok = 0x7f0b0051;
        public static final int IDS_common_password = 0x7f0b0052;
        public static final int IDS_common_plugin_override_pkgInfo = 0x7f0b0053;
        public static final int IDS_common_router_uri = 0x7f0b0054;
        public static final int IDS_common_save = 0x7f0b0055;
        public static final int IDS_common_setting = 0x7f0b0056;
        public static final int IDS_common_setting_failed = 0x7f0b0057;
        public static final int IDS_common_settings = 0x7f0b0058;
        public static final int IDS_common_settings_fail = 0x7f0b0059;
        public static final int IDS_common_success = 0x7f0b005a;
        public static final int IDS_common_switch_h5_url = 0x7f0b005b;
        public static final int IDS_common_system_busy = 0x7f0b005c;
        public static final int IDS_common_unknown = 0x7f0b005d;
        public static final int IDS_common_video_accelerate = 0x7f0b005e;
        public static final int IDS_computer_device_offline_help_four = 0x7f0b005f;
        public static final int IDS_device_base_ble_device_info = 0x7f0b0060;
        public static final int IDS_device_ble_check_ble_is_open = 0x7f0b0061;
        public static final int IDS_device_ble_enble_ble_tip_for_use = 0x7f0b0062;
        public static final int IDS_device_ble_more_setting_device = 0x7f0b0063;
        public static final int IDS_device_check_complete_msg = 0x7f0b0064;
        public static final int IDS_device_check_complete_tip_msg = 0x7f0b0065;
        public static final int IDS_device_common_cancel = 0x7f0b0066;
        public static final int IDS_device_common_no = 0x7f0b0067;
        public static final int IDS_device_common_open = 0x7f0b0068;
        public static final int IDS_device_common_yes = 0x7f0b0069;
        public static final int IDS_device_control_device_is_controling = 0x7f0b006a;
        public static final int IDS_device_control_device_is_controling_1 = 0x7f0b006b;
        public static final int IDS_device_control_replugin_download_4G_waring2 = 0x7f0b006c;
        public static final int IDS_device_control_replugin_download_status_init_plugin = 0x7f0b006e;
        public static final int IDS_device_control_replugin_download_status_plugin_download_failed = 0x7f0b006f;
        public static final int IDS_device_control_replugin_download_status_plugin_download_pause = 0x7f0b0070;
        public static final int IDS_device_control_replugin_download_status_plugin_download_restart = 0x7f0b0071;
        public static final int IDS_device_control_replugin_download_status_plugin_download_start = 0x7f0b0072;
        public static final int IDS_device_control_replugin_download_status_plugin_download_stop = 0x7f0b0073;
        public static final int IDS_device_control_replugin_download_status_process = 0x7f0b0074;
        public static final int IDS_device_control_replugin_is_downloading = 0x7f0b0075;
        public static final int IDS_device_enable_wifi_tip_1 = 0x7f0b0076;
        public static final int IDS_device_initializing_application = 0x7f0b0078;
        public static final int IDS_device_no_need_open_wifi_setting = 0x7f0b0079;
        public static final int IDS_device_offline_feedback = 0x7f0b007a;
        public static final int IDS_device_offline_help_meg2 = 0x7f0b007f;
        public static final int IDS_device_open_wifi_setting = 0x7f0b0089;
        public static final int IDS_device_other_ble_device_info = 0x7f0b008a;
        public static final int IDS_device_sle_enble_sle_tip_for_use = 0x7f0b008b;
        public static final int IDS_devicecontrol_pm = 0x7f0b008c;
        public static final int IDS_edit_timer = 0x7f0b008d;
        public static final int IDS_emuirouter_app_name = 0x7f0b008e;
        public static final int IDS_firstGuide_pppoe_broadband_account = 0x7f0b008f;
        public static final int IDS_firstGuide_pppoe_broadband_password = 0x7f0b0090;
        public static final int IDS_firstGuide_pppoe_password_empty = 0x7f0b0091;
        public static final int IDS_firstGuide_wifiextender_wifi_access = 0x7f0b0092;
        public static final int IDS_game_accelerate_agreement_desc = 0x7f0b0093;
        public static final int IDS_guide_login_too_many_user_error = 0x7f0b0094;
        public static final int IDS_guide_upgrade_not_open_tips = 0x7f0b0095;
        public static final int IDS_guide_upgrade_not_open_tips_one = 0x7f0b0096;
        public static final int IDS_guide_upgrade_not_open_tips_two = 0x7f0b0097;
        public static final int IDS_guide_user_experience_voice_panel_project = 0x7f0b0098;
        public static final int IDS_health_device_offline_help_one = 0x7f0b0099;
        public static final int IDS_health_device_offline_help_three = 0x7f0b009a;
        public static final int IDS_health_device_offline_help_two = 0x7f0b009b;
        public static final int IDS_hilink_wifi_change_tip_msg = 0x7f0b009c;
        public static final int IDS_hilink_wifi_guide_change_tip_msg = 0x7f0b009d;
        public static final int IDS_home_guide_power_tips = 0x7f0b009e;
        public static final int IDS_home_iptv_switch_dialog_ok = 0x7f0b009f;
        public static final int IDS_hw_common_ui_solid_version_sdk_version = 0x7f0b00a0;
        public static final int IDS_main_disconnect_activity_handconnet = 0x7f0b00a1;
        public static final int IDS_main_disconnect_activity_handconnet_second = 0x7f0b00a2;
        public static final int IDS_main_disconnect_activity_qrcode_tip = 0x7f0b00a3;
        public static final int IDS_main_disconnect_activity_sweep_connect = 0x7f0b00a4;
        public static final int IDS_main_disconnect_no_device_1 = 0x7f0b00a5;
        public static final int IDS_main_home_Config_Completed = 0x7f0b00a7;
        public static final int IDS_main_home_Config_Completed_network = 0x7f0b00a8;
        public static final int IDS_main_home_download = 0x7f0b00a9;
        public static final int IDS_main_local_loading_tips = 0x7f0b00aa;
        public static final int IDS_main_login_button_name = 0x7f0b00ab;
        public static final int IDS_main_login_error_chance = 0x7f0b00ac;
        public static final int IDS_main_login_error_invalid_password = 0x7f0b00ad;
        public static final int IDS_main_login_error_max_many = 0x7f0b00ae;
        public static final int IDS_main_login_error_max_many_time_new = 0x7f0b00af;
        public static final int IDS_main_login_error_max_try_reached = 0x7f0b00b0;
        public static final int IDS_main_login_error_screen_lock = 0x7f0b00b1;
        public static final int IDS_main_login_forgot_login_password = 0x7f0b00b2;
        public static final int IDS_main_login_forgot_password = 0x7f0b00b3;
        public static final int IDS_main_login_forgot_possible_one = 0x7f0b00b4;
        public static final int IDS_main_login_forgot_possible_two = 0x7f0b00b5;
        public static final int IDS_main_login_guide_wifi_mode = 0x7f0b00b6;
        public static final int IDS_main_login_hint_no_password = 0x7f0b00b7;
        public static final int IDS_main_login_page_title = 0x7f0b00b8;
        public static final int IDS_main_login_tip = 0x7f0b00b9;
        public static final int IDS_main_login_title = 0x7f0b00ba;
        public static final int IDS_main_login_unknown_error = 0x7f0b00bb;
        public static final int IDS_main_menu_subtitle_device = 0x7f0b00bc;
        public static final int IDS_main_menu_wifi = 0x7f0b00bd;
        public static final int IDS_main_module_game_mode = 0x7f0b00be;
        public static final int IDS_main_module_internet_wizard = 0x7f0b00bf;
        public static final int IDS_main_notify_not_logged_in = 0x7f0b00c0;
        public static final int IDS_main_puk_required = 0x7f0b00c1;
        public static final int IDS_main_pull_to_refresh_nodevice_1 = 0x7f0b00c2;
        public static final int IDS_main_qos_autocheck = 0x7f0b00c3;
        public static final int IDS_main_qos_down_band = 0x7f0b00c4;
        public static final int IDS_main_qos_medium = 0x7f0b00c5;
        public static final int IDS_main_qos_up_band = 0x7f0b00c6;
        public static final int IDS_main_qos_web = 0x7f0b00c7;
        public static final int IDS_main_router_menu_title = 0x7f0b00c8;
        public static final int IDS_main_sim_card_initialization = 0x7f0b00c9;
        public static final int IDS_main_traffic_left = 0x7f0b00ca;
        public static final int IDS_main_traffic_used = 0x7f0b00cb;
        public static final int IDS_mbb_5g_1 = 0x7f0b00cc;
        public static final int IDS_mbb_5g_2 = 0x7f0b00cd;
        public static final int IDS_mbb_device_auto_update_description = 0x7f0b00ce;
        public static final int IDS_mbb_device_auto_update_description_new = 0x7f0b00cf;
        public static final int IDS_mbb_device_free_update_and_hand_install = 0x7f0b00d0;
        public static final int IDS_mbb_device_free_update_and_install = 0x7f0b00d1;
        public static final int IDS_mbb_device_free_update_manually_install_updates = 0x7f0b00d2;
        public static final int IDS_mbb_device_free_update_tips = 0x7f0b00d3;
        public static final int IDS_mbb_device_free_update_title = 0x7f0b00d4;
        public static final int IDS_mbb_device_use_hand_install = 0x7f0b00d5;
        public static final int IDS_mbb_double_net_dual_network_setting = 0x7f0b00d6;
        public static final int IDS_mbb_person_policy_elua_update_content_policy = 0x7f0b00d8;
        public static final int IDS_mbb_person_policy_update_content_link_message = 0x7f0b00d9;
        public static final int IDS_mbb_person_policy_update_content_unsign_tip = 0x7f0b00da;
        public static final int IDS_mbb_person_policy_update_detail = 0x7f0b00db;
        public static final int IDS_mbb_person_privacy_update_notice_title = 0x7f0b00dc;
        public static final int IDS_mbb_personal_infomation_collected = 0x7f0b00dd;
        public static final int IDS_mbb_placement_recommend_4g_signal = 0x7f0b00de;
        public static final int IDS_mbb_placement_recommend_5g_signal = 0x7f0b00df;
        public static final int IDS_mbb_placement_recommend_detecting = 0x7f0b00e0;
        public static final int IDS_mbb_placement_recommend_no_data = 0x7f0b00e1;
        public static final int IDS_mbb_placement_recommend_score1 = 0x7f0b00e2;
        public static final int IDS_mbb_plugin_auto_Login_fail_toast = 0x7f0b00e3;
        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = 0x7f0b00e4;
        public static final int IDS_mbb_plugin_check_signal_score_nuit = 0x7f0b00e5;
        public static final int IDS_mbb_plugin_dbho_special_2g_hint = 0x7f0b00e6;
        public static final int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint = 0x7f0b00e7;
        public static final int IDS_mbb_plugin_dbho_special_5g_hint = 0x7f0b00e8;
        public static final int IDS_mbb_plugin_double_change_package = 0x7f0b00e9;
        public static final int IDS_mbb_plugin_double_manu_mode_tip = 0x7f0b00ea;
        public static final int IDS_mbb_plugin_double_month_statistics_tip = 0x7f0b00eb;
        public static final int IDS_mbb_plugin_double_net_restart_device = 0x7f0b00ec;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = 0x7f0b00ed;
        public static final int IDS_mbb_plugin_double_not_set = 0x7f0b00ee;
        public static final int IDS_mbb_plugin_double_set_month_statistics = 0x7f0b00ef;
        public static final int IDS_mbb_plugin_double_smart_mode_tip = 0x7f0b00f0;
        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = 0x7f0b00f1;
        public static final int IDS_mbb_plugin_guide_base_station_continue_check = 0x7f0b00f2;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = 0x7f0b00f3;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = 0x7f0b00f4;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = 0x7f0b00f5;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = 0x7f0b00f6;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = 0x7f0b00f7;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = 0x7f0b00f8;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = 0x7f0b00f9;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = 0x7f0b00fa;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = 0x7f0b00fb;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = 0x7f0b00fc;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = 0x7f0b00fd;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = 0x7f0b00fe;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = 0x7f0b00ff;
        public static final int IDS_mbb_plugin_guide_base_station_title = 0x7f0b0100;
        public static final int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one = 0x7f0b0101;
        public static final int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one = 0x7f0b0102;
        public static final int IDS_mbb_plugin_guide_inserted_sim = 0x7f0b0103;
        public static final int IDS_mbb_plugin_guide_mode_selection = 0x7f0b0104;
        public static final int IDS_mbb_plugin_guide_mode_selection_tip = 0x7f0b0105;
        public static final int IDS_mbb_plugin_guide_no_insert_sim = 0x7f0b0106;
        public static final int IDS_mbb_plugin_guide_notice_user_agreement_tip = 0x7f0b0107;
        public static final int IDS_mbb_plugin_guide_others_detecting_alert = 0x7f0b0108;
        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = 0x7f0b0109;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = 0x7f0b010a;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = 0x7f0b010b;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = 0x7f0b010c;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = 0x7f0b010d;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = 0x7f0b010e;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = 0x7f0b010f;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = 0x7f0b0110;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor = 0x7f0b0111;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = 0x7f0b0112;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = 0x7f0b0113;
        public static final int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip = 0x7f0b0114;
        public static final int IDS_mbb_plugin_guide_please_insert_sim = 0x7f0b0115;
        public static final int IDS_mbb_plugin_guide_pole_mode = 0x7f0b0116;
        public static final int IDS_mbb_plugin_guide_pole_mode_title = 0x7f0b0117;
        public static final int IDS_mbb_plugin_guide_privacy_hertz_asia_text = 0x7f0b0118;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_asia_text = 0x7f0b0119;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip = 0x7f0b011a;
        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = 0x7f0b011b;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title = 0x7f0b011c;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title_de_factor = 0x7f0b011d;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = 0x7f0b011e;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = 0x7f0b011f;
        public static final int IDS_mbb_plugin_guide_restart_success_massege = 0x7f0b0120;
        public static final int IDS_mbb_plugin_guide_route_install_step_eight = 0x7f0b0121;
        public static final int IDS_mbb_plugin_guide_route_install_step_five = 0x7f0b0122;
        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = 0x7f0b0123;
        public static final int IDS_mbb_plugin_guide_route_install_step_four = 0x7f0b0124;
        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = 0x7f0b0125;
        public static final int IDS_mbb_plugin_guide_route_install_step_one = 0x7f0b0126;
        public static final int IDS_mbb_plugin_guide_route_install_step_seven = 0x7f0b0127;
        public static final int IDS_mbb_plugin_guide_route_install_step_six = 0x7f0b0128;
        public static final int IDS_mbb_plugin_guide_route_install_step_three = 0x7f0b0129;
        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = 0x7f0b012a;
        public static final int IDS_mbb_plugin_guide_route_install_step_two = 0x7f0b012b;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = 0x7f0b012c;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = 0x7f0b012d;
        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = 0x7f0b012e;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = 0x7f0b012f;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = 0x7f0b0130;
        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = 0x7f0b0131;
        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = 0x7f0b0132;
        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = 0x7f0b0133;
        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = 0x7f0b0134;
        public static final int IDS_mbb_plugin_guide_select_install_mode = 0x7f0b0135;
        public static final int IDS_mbb_plugin_guide_select_install_tip = 0x7f0b0136;
        public static final int IDS_mbb_plugin_guide_signal_detection = 0x7f0b0137;
        public static final int IDS_mbb_plugin_guide_user_experience = 0x7f0b0138;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = 0x7f0b0139;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = 0x7f0b013a;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G = 0x7f0b013b;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = 0x7f0b013c;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G = 0x7f0b013d;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = 0x7f0b013e;
        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = 0x7f0b013f;
        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = 0x7f0b0140;
        public static final int IDS_mbb_plugin_guide_wlan_band_selection = 0x7f0b0141;
        public static final int IDS_mbb_plugin_guide_wlan_not_open = 0x7f0b0142;
        public static final int IDS_mbb_plugin_guide_wlan_restarting = 0x7f0b0143;
        public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips = 0x7f0b0144;
        public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips = 0x7f0b0145;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips = 0x7f0b0146;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips = 0x7f0b0147;
        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = 0x7f0b0148;
        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = 0x7f0b0149;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips = 0x7f0b014a;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_tips = 0x7f0b014b;
        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = 0x7f0b014c;
        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = 0x7f0b014d;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = 0x7f0b014e;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = 0x7f0b014f;
        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 0x7f0b0150;
        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = 0x7f0b0151;
        public static final int IDS_mbb_plugin_onekey_diagnose_operator = 0x7f0b0152;
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = 0x7f0b0153;
        public static final int IDS_mbb_plugin_pin_mismatch_hint = 0x7f0b0154;
        public static final int IDS_mbb_plugin_power_saving_mode_guide_tips = 0x7f0b0155;
        public static final int IDS_mbb_plugin_preferred_close_hint = 0x7f0b0156;
        public static final int IDS_mbb_plugin_privacy_notice_title = 0x7f0b0157;
        /**
         * The highest index here is 0x0158, well inside the 16-bit entry field, so no ID in this class
         * can run into the type byte.
         */
        public static final int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip = 0x7f0b0158;
    // String resource identifier constants, each bound to a fixed resource id.
        /**
         * Every field is a compile-time constant, so code that reads one gets the number copied in
         * when it is compiled; changing a value here has no effect on such code until it is rebuilt.
         */
        public static final int IDS_plugin_login_main_activity_watting         = 0x7f0b0299;
    	public static final int IDS_plugin_manual_router_back_to_main_activity = 0x7f0b029a;
        public static final int IDS_plugin_mbb_help_and_feedback               = 0x7f0b029b;
        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi             = 0x7f0b029c;
        public static final int IDS_plugin_message_tip_yesterday               = 0x7f0b029d;
        public static final int IDS_plugin_network_down_text_one_other         = 0x7f0b029e;
        public static final int IDS_plugin_network_down_text_two               = 0x7f0b029f;
        public static final int IDS_plugin_network_down_text_two_new_new       = 0x7f0b02a0;
        public static final int IDS_plugin_network_down_text_two_not_wan_lan   = 0x7f0b02a1;
        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest
                = 0x7f0b02a2;
        public static final int IDS_plugin_no_network_try_again                = 0x7f0b02a3;
        public static final int IDS_plugin_not_agreen_notice                   = 0x7f0b02a4;
        public static final int IDS_plugin_offload_available_networks          = 0x7f0b02a5;
        public static final int IDS_plugin_offload_connect                     = 0x7f0b02a6;
        public static final int IDS_plugin_offload_connected                   = 0x7f0b02a7;
        public static final int IDS_plugin_offload_get_list_empty              = 0x7f0b02a8;
        public static final int IDS_plugin_offload_get_list_fail               = 0x7f0b02a9;
        public static final int IDS_plugin_offload_label_open                  = 0x7f0b02aa;
        public static final int IDS_plugin_offload_label_scan                  = 0x7f0b02ab;
        public static final int IDS_plugin_offload_label_scaning               = 0x7f0b02ac;
        public static final int IDS_plugin_offload_label_secure_mode           = 0x7f0b02ad;
        public static final int IDS_plugin_offload_label_security              = 0x7f0b02ae;
        public static final int IDS_plugin_offload_label_ssid                  = 0x7f0b02af;
        public static final int IDS_plugin_offload_label_wep                   = 0x7f0b02b0;
        public static final int IDS_plugin_offload_label_wpa_wpa2_psk          = 0x7f0b02b1;
        public static final int IDS_plugin_offload_lable_interntet_wlan        = 0x7f0b02b2;
        public static final int IDS_plugin_offload_lable_interntet_wlan_home   = 0x7f0b02b3;
        public static final int IDS_plugin_offload_offload_disenable_home      = 0x7f0b02b4;
        public static final int IDS_plugin_offload_other_network               = 0x7f0b02b5;
        public static final int IDS_plugin_offload_repeater_blue               = 0x7f0b02b6;
        public static final int IDS_plugin_offload_repeater_cyan               = 0x7f0b02b7;
        public static final int IDS_plugin_offload_repeater_green              = 0x7f0b02b8;
        public static final int IDS_plugin_offload_repeater_new                = 0x7f0b02b9;
        public static final int IDS_plugin_offload_repeater_new2_new           = 0x7f0b02ba;
        public static final int IDS_plugin_offload_repeater_orange             = 0x7f0b02bb;
        public static final int IDS_plugin_offload_repeater_purple             = 0x7f0b02bc;
        public static final int IDS_plugin_offload_repeater_red                = 0x7f0b02bd;
        public static final int IDS_plugin_offload_repeater_tip1               = 0x7f0b02be;
        public static final int IDS_plugin_offload_repeater_white              = 0x7f0b02bf;
        public static final int IDS_plugin_offload_repeater_yellow             = 0x7f0b02c0;
        public static final int IDS_plugin_offload_switch_off_description      = 0x7f0b02c1;
        public static final int IDS_plugin_offload_switch_on_description       = 0x7f0b02c2;
        public static final int IDS_plugin_offload_wifi_encryp_type            = 0x7f0b02c3;
        public static final int IDS_plugin_offload_wifi_single                 = 0x7f0b02c4;
        public static final int IDS_plugin_offload_wifi_single_middle          = 0x7f0b02c5;
        public static final int IDS_plugin_offload_wifi_single_strong          = 0x7f0b02c6;
        public static final int IDS_plugin_offload_wifi_single_weak            = 0x7f0b02c7;
        public static final int IDS_plugin_onekey_diagnose_access_fail         = 0x7f0b02c8;
        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock        = 0x7f0b02c9;
        public static final int IDS_plugin_onekey_diagnose_sim_card            = 0x7f0b02ca;
        public static final int IDS_plugin_onekey_diagnose_simlock_tip         = 0x7f0b02cb;
        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter   = 0x7f0b02cc;
        public static final int IDS_plugin_onekey_diagnose_to_set_up           = 0x7f0b02cd;
        public static final int IDS_plugin_onekey_diagnose_unlock              = 0x7f0b02ce;
        public static final int IDS_plugin_online_course_help_dialog_button_text
                = 0x7f0b02cf;
        public static final int IDS_plugin_optimize_ntwk_get_data_fail         = 0x7f0b02d0;
        public static final int IDS_plugin_optimize_ntwk_router_first_step     = 0x7f0b02d1;
        public static final int IDS_plugin_optimize_ntwk_router_next_btn       = 0x7f0b02d2;
        public static final int IDS_plugin_optimize_ntwk_router_second         = 0x7f0b02d3;
        public static final int IDS_plugin_parent_control_repeat               = 0x7f0b02d4;
        public static final int IDS_plugin_parent_control_time_model_weekend   = 0x7f0b02d5;
        public static final int IDS_plugin_pluginhtml_fail_tip                 = 0x7f0b02d6;
        public static final int IDS_plugin_qr_code_disable_tips                = 0x7f0b02d7;
        public static final int IDS_plugin_reconnect_wifi_manual_tip           = 0x7f0b02d8;
        public static final int IDS_plugin_remote_Conn_TimeOut                 = 0x7f0b02d9;
        public static final int IDS_plugin_remote_get_restful_failed           = 0x7f0b02da;
        public static final int IDS_plugin_reset_tips_for_lte_e5               = 0x7f0b02db;
        /**
         * The value jumps from 0x7f0b02db to 0x7f0b02dd here, so no field in this class holds
         * 0x7f0b02dc; do not assume each value is the one before it plus one.
         */
        public static final int IDS_plugin_setting                             = 0x7f0b02dd;
        public static final int IDS_plugin_setting_add_it_now                  = 0x7f0b02de;
        public static final int IDS_plugin_setting_auto_upgrade                = 0x7f0b02df;
        public static final int IDS_plugin_setting_detail_label                = 0x7f0b02e0;
        public static final int IDS_plugin_setting_equipment_list              = 0x7f0b02e1;
        public static final int IDS_plugin_setting_equipment_update            = 0x7f0b02e2;
        public static final int IDS_plugin_setting_eula                        = 0x7f0b02e3;
        /**
         * Values 0x7f0b02e4 through 0x7f0b02e6 are skipped between the previous entry and this one, so
         * counting fields does not give a value.
         */
        public static final int IDS_plugin_setting_hota_upgrade_description_content
                = 0x7f0b02e7;
        public static final int IDS_plugin_setting_hota_upgrade_description_title
                = 0x7f0b02e8;
        public static final int IDS_plugin_setting_logout                      = 0x7f0b02e9;
        public static final int IDS_plugin_setting_management_router           = 0x7f0b02ea;
        public static final int IDS_plugin_setting_pin_code_validate_failed    = 0x7f0b02eb;
        public static final int IDS_plugin_setting_pin_validation_success_tip  = 0x7f0b02ec;
        public static final int IDS_plugin_setting_privacy_guide_tip           = 0x7f0b02ed;
        public static final int IDS_plugin_setting_puk_code_validate_failed    = 0x7f0b02ee;
        public static final int IDS_plugin_setting_puk_error_tens_tip          = 0x7f0b02ef;
        public static final int IDS_plugin_setting_puk_unlock_success_tip      = 0x7f0b02f0;
        public static final int IDS_plugin_setting_qrcode_camera_broken        = 0x7f0b02f1;
        public static final int IDS_plugin_setting_qrcode_connectnetwork       = 0x7f0b02f2;
        public static final int IDS_plugin_setting_qrcode_isconnected          = 0x7f0b02f3;
        public static final int IDS_plugin_setting_qrcode_light_touch_close_tip
                = 0x7f0b02f4;
        public static final int IDS_plugin_setting_qrcode_light_touch_open_tip
                = 0x7f0b02f5;
        public static final int IDS_plugin_setting_qrcode_title                = 0x7f0b02f6;
        public static final int IDS_plugin_setting_qrcode_title_new            = 0x7f0b02f7;
        public static final int IDS_plugin_setting_remaining_times             = 0x7f0b02f8;
        public static final int IDS_plugin_setting_simlock_code                = 0x7f0b02f9;
        public static final int IDS_plugin_setting_simlock_code_hint_trip      = 0x7f0b02fa;
        public static final int IDS_plugin_setting_simlock_code_valid_type     = 0x7f0b02fb;
        public static final int IDS_plugin_setting_simlock_code_valid_type_version5
                = 0x7f0b02fc;
        public static final int IDS_plugin_setting_simlock_discription         = 0x7f0b02fd;
        public static final int IDS_plugin_setting_simlock_locked              = 0x7f0b02fe;
        public static final int IDS_plugin_setting_simlock_unlock_device       = 0x7f0b02ff;
        public static final int IDS_plugin_setting_simlock_validate_failed     = 0x7f0b0300;
        public static final int IDS_plugin_setting_simlock_validate_failed_permanent
                = 0x7f0b0301;
        public static final int IDS_plugin_setting_step                        = 0x7f0b0302;
        public static final int IDS_plugin_setting_sweep                       = 0x7f0b0303;
        /**
         * 0x7f0b0304 is skipped before this entry, so it is two above the previous value rather than
         * one.
         */
        public static final int IDS_plugin_setting_temporarily_add             = 0x7f0b0305;
        /**
         * 0x7f0b0306 is skipped before this entry as well, so the step from the previous value is
         * again two.
         */
        public static final int IDS_plugin_setting_topologoy_internet          = 0x7f0b0307;
        public static final int IDS_plugin_setting_update_manager              = 0x7f0b0308;
        public static final int IDS_plugin_setting_wifi                        = 0x7f0b0309;
        public static final int IDS_plugin_setting_wifi_hi_ssid_tip            = 0x7f0b030a;
        public static final int IDS_plugin_setting_wifi_name                   = 0x7f0b030b;
        public static final int IDS_plugin_setting_wifi_name_chinese_tip       = 0x7f0b030c;
        public static final int IDS_plugin_setting_wifi_name_invalid           = 0x7f0b030d;
        public static final int IDS_plugin_setting_wifi_name_ssid              = 0x7f0b030e;
        public static final int IDS_plugin_setting_wifi_pwd                    = 0x7f0b030f;
        public static final int IDS_plugin_setting_wifi_ssid_same_error        = 0x7f0b0310;
        public static final int IDS_plugin_setting_wifi_unity_title_1          = 0x7f0b0311;
        public static final int IDS_plugin_setting_wifi_unity_title_huawei     = 0x7f0b0312;
        public static final int IDS_plugin_setting_wifi_unity_title_tip_1      = 0x7f0b0313;
        public static final int IDS_plugin_setting_wifi_wpakey_same_error      = 0x7f0b0314;
        public static final int IDS_plugin_settings_account_at_least_eight_char
                = 0x7f0b0315;
        public static final int IDS_plugin_settings_account_confirm_new_password
                = 0x7f0b0316;
        public static final int IDS_plugin_settings_account_current_password   = 0x7f0b0317;
        public static final int IDS_plugin_settings_account_current_password_empty
                = 0x7f0b0318;
        public static final int IDS_plugin_settings_account_input_agin         = 0x7f0b0319;
        public static final int IDS_plugin_settings_account_modify_password    = 0x7f0b031a;
        public static final int IDS_plugin_settings_account_new_password       = 0x7f0b031b;
        public static final int IDS_plugin_settings_account_password_invalidate
                = 0x7f0b031c;
        public static final int IDS_plugin_settings_account_password_low       = 0x7f0b031d;
        public static final int IDS_plugin_settings_account_password_low_tip   = 0x7f0b031e;
        public static final int IDS_plugin_settings_account_password_same_as_oldpwd
                = 0x7f0b031f;
        public static final int IDS_plugin_settings_account_password_same_as_username
                = 0x7f0b0320;
        public static final int IDS_plugin_settings_account_wrong_msg          = 0x7f0b0321;
        public static final int IDS_plugin_settings_apn                        = 0x7f0b0322;
        public static final int IDS_plugin_settings_apn_retry_swith_label      = 0x7f0b0323;
        public static final int IDS_plugin_settings_apn_retry_swith_prompt     = 0x7f0b0324;
        public static final int IDS_plugin_settings_app_accelerate             = 0x7f0b0325;
        public static final int IDS_plugin_settings_close_pin                  = 0x7f0b0326;
        public static final int IDS_plugin_settings_close_pin_tip              = 0x7f0b0327;
        public static final int IDS_plugin_settings_device_information         = 0x7f0b0328;
        public static final int IDS_plugin_settings_device_wrong_password      = 0x7f0b0329;
        public static final int IDS_plugin_settings_dns_server                 = 0x7f0b032a;
        public static final int IDS_plugin_settings_esisdn                     = 0x7f0b032b;
        public static final int IDS_plugin_settings_esn                        = 0x7f0b032c;
        public static final int IDS_plugin_settings_home_device_restart        = 0x7f0b032d;
        public static final int IDS_plugin_settings_imsi                       = 0x7f0b032e;
        public static final int IDS_plugin_settings_info_wanipaddress          = 0x7f0b032f;
        public static final int IDS_plugin_settings_info_wanipaddress_sim      = 0x7f0b0330;
        public static final int IDS_plugin_settings_info_wanipv6address        = 0x7f0b0331;
        public static final int IDS_plugin_settings_info_wanipv6address_sim    = 0x7f0b0332;
        public static final int IDS_plugin_settings_information_reboot_fail    = 0x7f0b0333;
        public static final int IDS_plugin_settings_inter_type                 = 0x7f0b0334;
        public static final int IDS_plugin_settings_internet_online            = 0x7f0b0335;
        public static final int IDS_plugin_settings_lansetting_connect_failed  = 0x7f0b0336;
        /**
         * This name is too long for the aligned column, so the value sits on the next line; it is
         * still a single declaration and keeps its place in the sequence.
         */
        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit
                = 0x7f0b0337;
        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed
                = 0x7f0b0338;
        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response
                = 0x7f0b0339;
        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown
                = 0x7f0b033a;
        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit
                = 0x7f0b033b;
        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed
                = 0x7f0b033c;
        public static final int IDS_plugin_settings_lansetting_no_connect       = 0x7f0b033d;
        public static final int IDS_plugin_settings_lansetting_plugged_cable   = 0x7f0b033e;
        public static final int IDS_plugin_settings_login_password_key_error   = 0x7f0b033f;
        public static final int IDS_plugin_settings_manual_add_wifi_tip        = 0x7f0b0340;
        public static final int IDS_plugin_settings_meid                       = 0x7f0b0341;
        public static final int IDS_plugin_settings_msisdn                     = 0x7f0b0342;
        public static final int IDS_plugin_settings_network_setting_new        = 0x7f0b0343;
        public static final int IDS_plugin_settings_passwork_key_error_home_1  = 0x7f0b0344;
        public static final int IDS_plugin_settings_passwork_key_error_home_range
                = 0x7f0b0345;
        public static final int IDS_plugin_settings_passwork_space_error       = 0x7f0b0346;
        public static final int IDS_plugin_settings_passwork_tip               = 0x7f0b0347;
        public static final int IDS_plugin_settings_passwork_wep_key_error     = 0x7f0b0348;
        public static final int IDS_plugin_settings_passwork_wpa_key_error     = 0x7f0b0349;
        public static final int IDS_plugin_settings_pin                        = 0x7f0b034a;
        public static final int IDS_plugin_settings_pin_confirm_and_new_same   = 0x7f0b034b;
        public static final int IDS_plugin_settings_pin_confirm_pin            = 0x7f0b034c;
        public static final int IDS_plugin_settings_pin_new_pin                = 0x7f0b034d;
        public static final int IDS_plugin_settings_pin_pin_code               = 0x7f0b034e;
        public static final int IDS_plugin_settings_pin_pin_code_valid_length  = 0x7f0b034f;
        public static final int IDS_plugin_settings_pin_puk_code               = 0x7f0b0350;
        public static final int IDS_plugin_settings_pin_puk_valid_length       = 0x7f0b0351;
        public static final int IDS_plugin_settings_pinpuk_enter_pin           = 0x7f0b0352;
        public static final int IDS_plugin_settings_pinpuk_enter_puk           = 0x7f0b0353;
        public static final int IDS_plugin_settings_profile_apn_name_invalidate
                = 0x7f0b0354;
        public static final int IDS_plugin_settings_profile_checked_all        = 0x7f0b0355;
        public static final int IDS_plugin_settings_profile_delete_confirm     = 0x7f0b0356;
        public static final int IDS_plugin_settings_profile_delete_fail        = 0x7f0b0357;
        public static final int IDS_plugin_settings_profile_delete_not_date    = 0x7f0b0358;
        public static final int IDS_plugin_settings_profile_delete_success     = 0x7f0b0359;
        public static final int IDS_plugin_settings_profile_deleting           = 0x7f0b035a;
        public static final int IDS_plugin_settings_profile_load_fail          = 0x7f0b035b;
        public static final int IDS_plugin_settings_profile_manage_title       = 0x7f0b035c;
        public static final int IDS_plugin_settings_profile_name_has_exist     = 0x7f0b035d;
        public static final int IDS_plugin_settings_profile_new                = 0x7f0b035e;
        public static final int IDS_plugin_settings_profile_profilename_invalidate
                = 0x7f0b035f;
        public static final int IDS_plugin_settings_profile_setting_profilename_null
                = 0x7f0b0360;
        public static final int IDS_plugin_settings_profile_setting_title      = 0x7f0b0361;
        public static final int IDS_plugin_settings_profile_setting_username   = 0x7f0b0362;
        public static final int IDS_plugin_settings_profile_username_invalidate
                = 0x7f0b0363;
        public static final int IDS_plugin_settings_retain_config_close        = 0x7f0b0364;
        public static final int IDS_plugin_settings_retain_config_error_1      = 0x7f0b0365;
        public static final int IDS_plugin_settings_retain_config_open         = 0x7f0b0366;
        public static final int IDS_plugin_settings_retain_config_tip1         = 0x7f0b0367;
        public static final int IDS_plugin_settings_retain_config_tip1_new     = 0x7f0b0368;
        public static final int IDS_plugin_settings_retain_config_tip2         = 0x7f0b0369;
        public static final int IDS_plugin_settings_retain_config_title_1      = 0x7f0b036a;
        public static final int IDS_plugin_settings_runningtime_one_str        = 0x7f0b036b;
        public static final int IDS_plugin_settings_runningtime_three_str      = 0x7f0b036c;
        public static final int IDS_plugin_settings_runningtime_two_str        = 0x7f0b036d;
        /**
         * Values stay unique across the whole class, so two names never share an id; a duplicate would
         * make lookups by id ambiguous.
         */
        public static final int IDS_plugin_settings_second_numbers              = 0x7f0b036e;
        public static final int IDS_plugin_settings_ssisdn                     = 0x7f0b036f;
        public static final int IDS_plugin_settings_user_name_empty            = 0x7f0b0370;
        public static final int IDS_plugin_settings_wanipaddress               = 0x7f0b0371;
        public static final int IDS_plugin_settings_wif_begin_with_space       = 0x7f0b0372;
        public static final int IDS_plugin_settings_wifi_change_tips           = 0x7f0b0373;
        public static final int IDS_plugin_settings_wifi_confirm_pwd           = 0x7f0b0374;
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again     = 0x7f0b0375;
        public static final int IDS_plugin_settings_wifi_connect_failed        = 0x7f0b0376;
        public static final int IDS_plugin_settings_wifi_create_manager_pwd    = 0x7f0b0377;
        public static final int IDS_plugin_settings_wifi_login_pwd_fail        = 0x7f0b0378;
        public static final int IDS_plugin_settings_wifi_manager_pwd_got_it     = 0x7f0b0379;
        public static final int IDS_plugin_settings_wifi_manager_pwd_tip        = 0x7f0b037a;
        public static final int IDS_plugin_settings_wifi_manual_connect         = 0x7f0b037b;
        public static final int IDS_plugin_settings_wifi_name                   = 0x7f0b037c;
        public static final int IDS_plugin_settings_wifi_name_5g                = 0x7f0b037d;
        public static final int IDS_plugin_settings_wifi_name_game              = 0x7f0b037e;
        public static final int IDS_plugin_settings_wifi_pwd_atypism            = 0x7f0b037f;
        public static final int IDS_plugin_settings_wifi_pwd_fail               = 0x7f0b0380;
        public static final int IDS_plugin_settings_wifi_pwd_fail_1             = 0x7f0b0381;
        public static final int IDS_plugin_settings_wifi_reconnect              = 0x7f0b0382;
        public static final int IDS_plugin_settings_wifi_relogin                = 0x7f0b0383;
        public static final int IDS_plugin_settings_wifi_remember_manager_pwd   = 0x7f0b0384;
        public static final int IDS_plugin_settings_wifi_router_password        = 0x7f0b0385;
        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide
                = 0x7f0b0386;
        public static final int IDS_plugin_settings_wifi_save_configure         = 0x7f0b0387;
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1         = 0x7f0b0388;
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2         = 0x7f0b0389;
        public static final int IDS_plugin_settings_wifi_ssid_empty             = 0x7f0b038a;
        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory  = 0x7f0b038b;
        public static final int IDS_plugin_settings_wifi_ssid_not_repeat        = 0x7f0b038c;
        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router   = 0x7f0b038d;
        public static final int IDS_plugin_settings_wifi_ssid_tip               = 0x7f0b038e;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char        = 0x7f0b038f;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china  = 0x7f0b0390;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = 0x7f0b0391;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new    = 0x7f0b0392;
        public static final int IDS_plugin_sh_smarthome_local_manager           = 0x7f0b0393;
        public static final int IDS_plugin_share_share_failure                 = 0x7f0b0394;
        public static final int IDS_plugin_signal_intensity_detection_pin_lock = 0x7f0b0395;
        public static final int IDS_plugin_signal_intensity_detection_simlock  = 0x7f0b0396;
        public static final int IDS_plugin_skytone_agree_and_accept_format_one = 0x7f0b0397;
        public static final int IDS_plugin_skytone_agree_and_accept_format_two = 0x7f0b0398;
        public static final int IDS_plugin_skytone_click_view                  = 0x7f0b0399;
        public static final int IDS_plugin_skytone_feedback_failed             = 0x7f0b039a;
        public static final int IDS_plugin_skytone_loading_failed              = 0x7f0b039b;
        public static final int IDS_plugin_skytone_network_timeout             = 0x7f0b039c;
        public static final int IDS_plugin_skytone_no_install_wx               = 0x7f0b039d;
        public static final int IDS_plugin_skytone_not_agree                   = 0x7f0b039e;
        public static final int IDS_plugin_skytone_redetect                    = 0x7f0b039f;
        public static final int IDS_plugin_smarthome_safe_Info_network_error
                = 0x7f0b03a0;
        /**
         * From here on the values are not column-aligned; the order of names and the rising values
         * still follow the same rule as above.
         */
        public static final int IDS_plugin_speedlimit_invalidstrtip4 = 0x7f0b03a1;
        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = 0x7f0b03a2;
        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = 0x7f0b03a3;
        public static final int IDS_plugin_statistics_auto_revise_close = 0x7f0b03a4;
        public static final int IDS_plugin_statistics_auto_revise_frequency = 0x7f0b03a5;
        public static final int IDS_plugin_statistics_auto_revise_one_day = 0x7f0b03a6;
        public static final int IDS_plugin_statistics_auto_revise_one_week = 0x7f0b03a7;
        public static final int IDS_plugin_statistics_auto_revise_three_day = 0x7f0b03a8;
        public static final int IDS_plugin_statistics_auto_turnoff_label = 0x7f0b03a9;
        public static final int IDS_plugin_statistics_cleardata = 0x7f0b03aa;
        public static final int IDS_plugin_statistics_cleardata_content = 0x7f0b03ab;
        public static final int IDS_plugin_statistics_home_display = 0x7f0b03ac;
        public static final int IDS_plugin_statistics_input_invalid_prompt = 0x7f0b03ad;
        public static final int IDS_plugin_statistics_input_remind = 0x7f0b03ae;
        public static final int IDS_plugin_statistics_last_clear_time = 0x7f0b03af;
        public static final int IDS_plugin_statistics_mobile_title = 0x7f0b03b0;
        public static final int IDS_plugin_statistics_month_setting = 0x7f0b03b1;
        public static final int IDS_plugin_statistics_monthly_plan_prompt = 0x7f0b03b2;
        public static final int IDS_plugin_statistics_set_data_volume_mobile = 0x7f0b03b3;
        public static final int IDS_plugin_statistics_set_start_date = 0x7f0b03b4;
        public static final int IDS_plugin_statistics_setting_by_month = 0x7f0b03b5;
        public static final int IDS_plugin_statistics_startday_unit = 0x7f0b03b6;
        public static final int IDS_plugin_statistics_telecom_information = 0x7f0b03b7;
        public static final int IDS_plugin_statistics_three_days_packages = 0x7f0b03b8;
        public static final int IDS_plugin_statistics_today = 0x7f0b03b9;
        public static final int IDS_plugin_statistics_total_traffic_used_known = 0x7f0b03ba;
        public static final int IDS_plugin_statistics_traffic_day_threshold = 0x7f0b03bb;
    /**
     * Each constant is the int id of one string resource, in the Android package/type/entry layout
     * 0xPPTTEEEE. Here every value has package byte 0x7f and type byte 0x0b, so only the low 16 bits
     * differ between entries. The values must match the resource table packaged with the app, because
     * Resources.getString and similar calls look strings up by this number, not by the field name.
     * Since the fields are static final int literals, javac inlines them into every class that reads
     * them. Editing a value here without recompiling those callers leaves them holding the old number.
     * Two fields must never share a value, or both lookups resolve to the same string.
     */
        /**
         * Example of the layout: 0x7f0b071a splits into package 0x7f, type 0x0b and entry 0x071a. The
         * entry index is 1818 in decimal.
         */
        public static final int card_stopping_va = 0x7f0b071a;
        public static final int catalyst_change_bundle_location = 0x7f0b071b;
        public static final int catalyst_copy_button = 0x7f0b071c;
        public static final int catalyst_debug = 0x7f0b071d;
        public static final int catalyst_debug_chrome = 0x7f0b071e;
        public static final int catalyst_debug_chrome_stop = 0x7f0b071f;
        public static final int catalyst_debug_connecting = 0x7f0b0720;
        public static final int catalyst_debug_error = 0x7f0b0721;
        public static final int catalyst_debug_open = 0x7f0b0722;
        public static final int catalyst_debug_stop = 0x7f0b0723;
        public static final int catalyst_devtools_open = 0x7f0b0724;
        public static final int catalyst_dismiss_button = 0x7f0b0725;
        public static final int catalyst_heap_capture = 0x7f0b0726;
        public static final int catalyst_hot_reloading = 0x7f0b0727;
        public static final int catalyst_hot_reloading_auto_disable = 0x7f0b0728;
        public static final int catalyst_hot_reloading_auto_enable = 0x7f0b0729;
        public static final int catalyst_hot_reloading_stop = 0x7f0b072a;
        public static final int catalyst_inspector = 0x7f0b072b;
        public static final int catalyst_inspector_stop = 0x7f0b072c;
        public static final int catalyst_loading_from_url = 0x7f0b072d;
        public static final int catalyst_open_flipper_error = 0x7f0b072e;
        public static final int catalyst_perf_monitor = 0x7f0b072f;
        public static final int catalyst_perf_monitor_stop = 0x7f0b0730;
        public static final int catalyst_reload = 0x7f0b0731;
        public static final int catalyst_reload_button = 0x7f0b0732;
        public static final int catalyst_reload_error = 0x7f0b0733;
        public static final int catalyst_report_button = 0x7f0b0734;
        public static final int catalyst_sample_profiler_disable = 0x7f0b0735;
        public static final int catalyst_sample_profiler_enable = 0x7f0b0736;
        public static final int catalyst_settings = 0x7f0b0737;
        public static final int catalyst_settings_title = 0x7f0b0738;
        public static final int category_family_group = 0x7f0b0739;
        public static final int category_manager = 0x7f0b073a;
        public static final int category_person = 0x7f0b073b;
        public static final int category_share = 0x7f0b073c;
        public static final int category_sort = 0x7f0b073d;
        /**
         * The ids are not contiguous. 0x7f0b073e falls between category_sort and cattle but has no
         * field in this class. Code must not compute one id from another by adding an offset; each
         * string has to be referenced through its own field.
         */
        public static final int cattle = 0x7f0b073f;
        public static final int cfg_backup_empty_clone_pwd = 0x7f0b0740;
        public static final int cfg_backup_enter_name_huawei = 0x7f0b0741;
        public static final int cfg_backup_enter_password_content = 0x7f0b0742;
        public static final int cfg_backup_enter_telecom_management_address = 0x7f0b0743;
        public static final int cfg_backup_enter_telecom_wifi_5g_game_password = 0x7f0b0744;
        public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid = 0x7f0b0745;
        public static final int cfg_backup_enter_telecom_wifi_name = 0x7f0b0746;
        public static final int cfg_backup_enter_telecom_wifi_name_5g_1 = 0x7f0b0747;
        public static final int cfg_backup_enter_telecom_wifi_name_5g_2 = 0x7f0b0748;
        public static final int cfg_backup_enter_telecom_wifi_password = 0x7f0b0749;
        public static final int cfg_backup_find_sub_title = 0x7f0b074a;
        public static final int cfg_backup_find_title = 0x7f0b074b;
        public static final int cfg_backup_internet_connect_fail_new = 0x7f0b074c;
        public static final int cfg_backup_login_modify_title = 0x7f0b074d;
        public static final int cfg_backup_modify_enable_sub_title = 0x7f0b074e;
        public static final int cfg_backup_modify_enable_sub_title_local = 0x7f0b074f;
        public static final int cfg_backup_more_setting_dialog_recommend_text = 0x7f0b0750;
        public static final int cfg_backup_more_setting_dialog_title_text_both = 0x7f0b0751;
        public static final int cfg_backup_more_setting_dialog_title_text_ipv6 = 0x7f0b0752;
        public static final int cfg_backup_more_setting_dialog_title_text_signal = 0x7f0b0753;
        public static final int cfg_backup_pppoe_connect_fail_new = 0x7f0b0754;
        public static final int cfg_backup_remind_dialog_cancel_btn_text = 0x7f0b0755;
        public static final int cfg_backup_remind_dialog_title = 0x7f0b0756;
        public static final int cfg_backup_set_login_pwd = 0x7f0b0757;
        public static final int cfg_backup_static_ip_connect_fail = 0x7f0b0758;
        public static final int cfg_backup_sync_doing = 0x7f0b0759;
        public static final int cfg_backup_sync_fail = 0x7f0b075a;
        public static final int cfg_backup_sync_success = 0x7f0b075b;
        public static final int cfg_backup_synchronise_title = 0x7f0b075c;
        public static final int cfg_backup_type_more_setting = 0x7f0b075d;
        public static final int cfg_backup_type_secure = 0x7f0b075e;
        public static final int cfg_backup_type_secure_title = 0x7f0b075f;
        public static final int cfg_backup_type_secure_title_two = 0x7f0b0760;
        public static final int cfg_backup_type_wan = 0x7f0b0761;
        public static final int cfg_backup_type_wan_dhcp_end_str = 0x7f0b0762;
        public static final int cfg_backup_type_wan_static_ip = 0x7f0b0763;
        public static final int cfg_backup_type_wan_title = 0x7f0b0764;
        public static final int cfg_backup_type_wan_title_two = 0x7f0b0765;
        public static final int cfg_backup_type_wan_title_value = 0x7f0b0766;
        public static final int cfg_backup_type_wan_title_value_pppoe = 0x7f0b0767;
        public static final int cfg_backup_type_wan_title_value_static = 0x7f0b0768;
        public static final int cfg_backup_type_wifi = 0x7f0b0769;
        public static final int cfg_backup_type_wifi_title = 0x7f0b076a;
        public static final int cfg_backup_type_wifi_title_two = 0x7f0b076b;
        public static final int cfg_backup_wan_connect_fail = 0x7f0b076c;
        public static final int cfg_backup_wan_connect_fail_down = 0x7f0b076d;
        public static final int cfg_backup_wan_connect_fail_static_pppoe_type = 0x7f0b076e;
        public static final int cfg_backup_wan_down_faile = 0x7f0b076f;
        public static final int cfg_backup_wan_modify = 0x7f0b0770;
        public static final int cfg_backup_wan_modify_pppoe_connect = 0x7f0b0771;
        public static final int cfg_backup_wan_modify_to_old_router = 0x7f0b0772;
        public static final int cfg_backup_wan_retry = 0x7f0b0773;
        public static final int cfg_backup_wan_static_ip_default_gateway = 0x7f0b0774;
        public static final int cfg_backup_wan_static_ip_ip_adress = 0x7f0b0775;
        public static final int cfg_backup_wan_static_ip_mac_clone = 0x7f0b0776;
        public static final int cfg_backup_wan_static_ip_main_dns = 0x7f0b0777;
        public static final int cfg_backup_wan_static_ip_sub_mask = 0x7f0b0778;
        public static final int cfg_backup_wifi_secure_modify = 0x7f0b0779;
        public static final int cfg_diagnose_ipv6_close = 0x7f0b077a;
        public static final int cfg_diagnose_ipv6_open = 0x7f0b077b;
        public static final int cfg_diagnose_wifi_ipv6_status = 0x7f0b077c;
        public static final int cfg_diagnose_wifi_mode_sleep = 0x7f0b077d;
        public static final int cfg_diagnose_wifi_signal_mode = 0x7f0b077e;
        public static final int cfg_router_clone_title = 0x7f0b077f;
        public static final int change_country_other = 0x7f0b0780;
        public static final int change_country_title = 0x7f0b0781;
        public static final int change_detail = 0x7f0b0782;
        public static final int change_network = 0x7f0b0783;
        /**
         * The ids jump from 0x7f0b0783 to 0x7f0b0787 here. Alphabetical neighbours in this class are
         * not guaranteed to be numeric neighbours.
         */
        public static final int changenamecode = 0x7f0b0787;
        public static final int character_counter_content_description = 0x7f0b0788;
        public static final int character_counter_overflowed_content_description = 0x7f0b0789;
        public static final int character_counter_pattern = 0x7f0b078a;
        public static final int check_NewVersion_Failed = 0x7f0b078b;
        public static final int check_all_devices = 0x7f0b078c;
        public static final int check_backup_pwd = 0x7f0b078d;
        public static final int check_box = 0x7f0b078e;
        /**
         * The trailing 0 is part of the field name and is separate from check_NewVersion_Failed above.
         * Both names are distinct resources with distinct ids, and neither aliases the other.
         */
        public static final int check_new_version_failed0 = 0x7f0b0791;
        public static final int check_update = 0x7f0b0793;
        public static final int check_wifi_connect_error_closed = 0x7f0b0795;
        public static final int check_wifi_connect_error_tip = 0x7f0b0796;
        public static final int checking_update = 0x7f0b0797;
        public static final int chicken = 0x7f0b0798;
        public static final int child_account_login_dialog_message = 0x7f0b0799;
        public static final int child_account_login_dialog_message_new = 0x7f0b079a;
        public static final int children_logo = 0x7f0b079b;
        public static final int children_mode = 0x7f0b079c;
        public static final int children_mode_detail = 0x7f0b079d;
        public static final int children_tab = 0x7f0b079f;
        /**
         * The field names are kept exactly as they appear in the resource files, spelling included.
         * Renaming a field without renaming the resource breaks the link between the two.
         */
        public static final int china_lunar_frist_day_of_mouth = 0x7f0b07a0;
        public static final int chinese_chu = 0x7f0b07a1;
        public static final int chinese_month = 0x7f0b07a2;
        /**
         * The suffixed variants chinese_month1, chinese_thirty1, chinese_twenty1 and chinese_year1
         * each have their own id, one above the unsuffixed name. They are separate strings, not
         * alternate forms resolved by the platform.
         */
        public static final int chinese_month1 = 0x7f0b07a3;
        public static final int chinese_thirty = 0x7f0b07a4;
        public static final int chinese_thirty1 = 0x7f0b07a5;
        public static final int chinese_to = 0x7f0b07a6;
        public static final int chinese_twenty = 0x7f0b07a7;
        public static final int chinese_twenty1 = 0x7f0b07a8;
        public static final int chinese_year = 0x7f0b07a9;
        public static final int chinese_year1 = 0x7f0b07aa;
        public static final int chip_text = 0x7f0b07ab;
        public static final int choose_delete_room = 0x7f0b07ac;
        public static final int choose_device = 0x7f0b07ad;
        public static final int choose_device_move_out = 0x7f0b07ae;
        public static final int choose_device_move_to = 0x7f0b07af;
        public static final int choose_right_action = 0x7f0b07b0;
        public static final int classic_tab = 0x7f0b07b2;
        public static final int cleaner_air_area = 0x7f0b07b3;
        public static final int clear_history = 0x7f0b07b4;
        public static final int clear_text_end_icon_content_description = 0x7f0b07b5;
        public static final int click_guide = 0x7f0b07b6;
        public static final int click_guide_msg = 0x7f0b07b7;
        public static final int click_guide_tip = 0x7f0b07b8;
        public static final int clock_add_default_repeat_string = 0x7f0b07be;
        public static final int clock_add_edit_fail_toast = 0x7f0b07bf;
        public static final int clock_add_too_long_toast = 0x7f0b07c0;
        public static final int clock_add_too_more_toast = 0x7f0b07c1;
        public static final int clock_cancel = 0x7f0b07c2;
        public static final int clock_cancel_tips_negative_string = 0x7f0b07c3;
        public static final int clock_cancel_tips_positive_string = 0x7f0b07c4;
        public static final int clock_cancel_tips_title_string = 0x7f0b07c5;
        public static final int clock_child_song = 0x7f0b07c6;
        public static final int clock_classic_nursery_rhyme_title = 0x7f0b07c7;
        public static final int clock_classical_title = 0x7f0b07c8;
        public static final int clock_classics_title = 0x7f0b07c9;
        public static final int clock_country_side_title = 0x7f0b07ca;
        public static final int clock_delete_action = 0x7f0b07cb;
        public static final int clock_delete_message = 0x7f0b07cd;
        public static final int clock_delete_str = 0x7f0b07ce;
        public static final int clock_delete_tip = 0x7f0b07cf;
        public static final int clock_dj_title = 0x7f0b07d0;
        public static final int clock_douyin_title = 0x7f0b07d1;
        public static final int clock_duration = 0x7f0b07d2;
        public static final int clock_english_songs_title = 0x7f0b07d3;
        public static final int clock_english_title = 0x7f0b07d4;
        public static final int clock_guitar_title = 0x7f0b07d5;
        public static final int clock_hot_songs_title = 0x7f0b07d6;
        public static final int clock_hour = 0x7f0b07d7;
        public static final int clock_isreport_title_string = 0x7f0b07d8;
        public static final int clock_letters_songs_title = 0x7f0b07d9;
        public static final int clock_light_music_title = 0x7f0b07db;
        public static final int clock_minute = 0x7f0b07dc;
        public static final int clock_musical_instrument_list_title = 0x7f0b07dd;
        public static final int clock_not_select_tip = 0x7f0b07de;
        public static final int clock_ok = 0x7f0b07df;
        public static final int clock_piano_title = 0x7f0b07e0;
        public static final int clock_poetry_songs_title = 0x7f0b07e1;
        public static final int clock_pops_title = 0x7f0b07e2;
        public static final int clock_recommend_song_list_title = 0x7f0b07e3;
        public static final int clock_reminder_description = 0x7f0b07e4;
        public static final int clock_reminder_more_toast = 0x7f0b07e5;
        public static final int clock_reminder_string = 0x7f0b07e6;
        public static final int clock_repeat_string = 0x7f0b07e7;
        public static final int clock_ringtone_string = 0x7f0b07e8;
        public static final int clock_ringtone_title = 0x7f0b07e9;
        public static final int clock_rocking_title = 0x7f0b07ea;
        public static final int clock_sachs_title = 0x7f0b07eb;
        public static final int clock_school_songs_title = 0x7f0b07ec;
        public static final int clock_select_ring_title = 0x7f0b07ed;
        public static final int clock_select_song_title = 0x7f0b07ee;
        public static final int clock_set_data_title_string = 0x7f0b07ef;
        public static final int clock_square_dance_title = 0x7f0b07f0;
        public static final int clock_stop = 0x7f0b07f1;
        public static final int clock_submit_reminder_tips = 0x7f0b07f2;
        public static final int clock_three_scripture_song_title = 0x7f0b07f3;
        public static final int clock_tips_include_sensitive = 0x7f0b07f4;
        public static final int clock_tips_txt_error = 0x7f0b07f5;
        public static final int clock_traffic_content_string = 0x7f0b07f6;
        public static final int clock_traffic_string = 0x7f0b07f7;
        public static final int clock_violin_title = 0x7f0b07f8;
        public static final int clock_weather_string = 0x7f0b07f9;
        /**
         * There is a large step from clock_weather_string at 0x7f0b07f9 to 0x7f0b080e. Ids in between
         * belong to resources that this class does not list.
         */
        public static final int cloud_error = 0x7f0b080e;
        public static final int club = 0x7f0b0810;
        public static final int club_notice_message_body = 0x7f0b0811;
        public static final int club_notice_message_body_appand_1 = 0x7f0b0812;
        public static final int club_notice_service = 0x7f0b0813;
        public static final int club_picvacy_statement = 0x7f0b0814;
        public static final int club_server_agreement = 0x7f0b0816;
        /**
         * Camel-case names such as this one and commonShaPreferredHash are legal resource names and
         * are used exactly as written. Their ids follow the same 0x7f0b numbering as the snake-case
         * entries.
         */
        public static final int coapPreferredHash = 0x7f0b0818;
        public static final int combobox_description = 0x7f0b081e;
        public static final int commonShaPreferredHash = 0x7f0b082c;
        public static final int commonSignPreferredHash = 0x7f0b082d;
        public static final int common_device_offline_link = 0x7f0b082f;
        public static final int common_device_offline_prompt_1 = 0x7f0b0830;
        public static final int common_device_offline_title = 0x7f0b0831;
        public static final int common_setting_error_tip = 0x7f0b0836;
        public static final int common_ui_add_device = 0x7f0b0839;
        public static final int common_ui_custom_name_tip_info = 0x7f0b083a;
        public static final int common_ui_devices_upgrade = 0x7f0b083b;
        public static final int common_ui_exprience_title = 0x7f0b083c;
        public static final int common_ui_name = 0x7f0b083d;
        public static final int common_ui_naming_prompt = 0x7f0b083e;
        public static final int common_ui_sdk_dialog_cancel_text = 0x7f0b083f;
        public static final int common_ui_sdk_dialog_ok_text = 0x7f0b0840;
        public static final int complain_title = 0x7f0b0841;
        public static final int complain_use_for_add_resource_denied = 0x7f0b0843;
        /**
         * The numeric suffixes in the config_state_code_ names are part of the identifiers and do not
         * equal the ids. For example, config_state_code_100 is 0x7f0b0845 and config_state_code_11 is
         * 0x7f0b0846. The fields are ordered as strings, so _100 sorts before _11. Callers that choose
         * a field by code must map each code to its field explicitly. Only the codes listed here have
         * a string; any other code has no matching field.
         */
        public static final int config_state_code_100 = 0x7f0b0845;
        public static final int config_state_code_11 = 0x7f0b0846;
        public static final int config_state_code_16 = 0x7f0b0847;
        public static final int config_state_code_20 = 0x7f0b0848;
        public static final int config_state_code_25 = 0x7f0b0849;
        public static final int config_state_code_40 = 0x7f0b084a;
        public static final int config_state_code_42 = 0x7f0b084b;
        public static final int config_state_code_45 = 0x7f0b084c;
        public static final int config_state_code_48 = 0x7f0b084d;
        public static final int config_state_code_50 = 0x7f0b084e;
        public static final int config_state_code_55 = 0x7f0b084f;
        public static final int config_state_code_60 = 0x7f0b0850;
        public static final int config_state_code_65 = 0x7f0b0851;
        public static final int config_state_code_80 = 0x7f0b0852;
        public static final int config_state_code_82 = 0x7f0b0853;
        public static final int config_state_code_85 = 0x7f0b0854;
        public static final int config_state_code_90 = 0x7f0b0855;
        public static final int config_state_code_95 = 0x7f0b0856;
        public static final int confirm = 0x7f0b0859;
        public static final int connect = 0x7f0b085e;
        public static final int connect_none = 0x7f0b0862;
        public static final int connect_time_out = 0x7f0b0866;
        public static final int connected = 0x7f0b086b;
        public static final int connecting = 0x7f0b086e;
        /**
         * This id, 0x7f0b07da, is out of step with its neighbours in this class. It sits numerically
         * between clock_letters_songs_title (0x7f0b07d9) and clock_light_music_title (0x7f0b07db).
         * Field order in this file says nothing about id order. Only the value itself identifies the
         * resource.
         */
        public static final int contacts_permission_description = 0x7f0b07da;
        public static final int content_speaker_common_setting_error_tip = 0x7f0b08ab;
        public static final int content_speaker_see_more = 0x7f0b08ac;
        public static final int content_speaker_sound_atmosphere = 0x7f0b08ad;
        public static final int content_speaker_sound_devialet = 0x7f0b08ae;
        public static final int content_speaker_sound_dynamic = 0x7f0b08af;
        public static final int content_speaker_sound_effect = 0x7f0b08b0;
        public static final int content_speaker_sound_hifi = 0x7f0b08b1;
        public static final int content_speaker_sound_intelligent = 0x7f0b08b2;
        public static final int content_speaker_sound_notice_with_smart_screen = 0x7f0b08b3;
        public static final int content_speaker_sound_theater = 0x7f0b08b4;
        public static final int content_speaker_sound_virtual = 0x7f0b08b5;
        public static final int content_speaker_sound_vocal = 0x7f0b08b6;
        public static final int content_title_robot = 0x7f0b08b8;
        public static final int content_title_speaker = 0x7f0b08b9;
        public static final int control_light = 0x7f0b08d0;
        public static final int control_off = 0x7f0b08d1;
        public static final int control_offline = 0x7f0b08d2;
        public static final int control_on = 0x7f0b08d3;
        public static final int control_online = 0x7f0b08d4;
        public static final int copy_link_success = 0x7f0b08d7;
        public static final int create_device_group = 0x7f0b08df;
        public static final int create_device_group_title = 0x7f0b08e0;
        public static final int create_fail = 0x7f0b08e1;
        public static final int create_fail_retry_step1 = 0x7f0b08e2;
        public static final int create_fail_retry_step2 = 0x7f0b08e3;
        public static final int create_fail_retry_tip = 0x7f0b08e4;
        public static final int create_retry = 0x7f0b08e9;
        public static final int create_success = 0x7f0b08ee;
        public static final int creatsessioncode = 0x7f0b08ef;
        public static final int current_sw_version = 0x7f0b08fa;
        public static final int curtain = 0x7f0b08fc;
        /**
         * This id refers to a localized string resource. The text it resolves to comes from the
         * resource table at runtime, not from this class.
         */
        public static final int customer_service_phone_number = 0x7f0b0900;
        public static final int day_view = 0x7f0b0905;
        public static final int debug_device_white_list = 0x7f0b0909;
        public static final int debug_discovery_page_switch = 0x7f0b090a;
        public static final int debug_h5_info_switch = 0x7f0b090d;
        public static final int declare = 0x7f0b090e;
        public static final int deeplink_fa_plugin_downloading = 0x7f0b0910;
        public static final int deeplink_fa_plugin_mobile_hint_msg = 0x7f0b0911;
        public static final int deeplink_fa_plugin_mobile_hint_title = 0x7f0b0912;
        /**
         * default_logo, default_logo2 and default_logo3 are three independent strings with consecutive
         * ids 0x7f0b0914 to 0x7f0b0916. The digit is not an index that can be added to the base id.
         */
        public static final int default_logo = 0x7f0b0914;
        public static final int default_logo2 = 0x7f0b0915;
        public static final int default_logo3 = 0x7f0b0916;
        public static final int default_name = 0x7f0b0917;
        public static final int default_permission_explain_positive_btn_title = 0x7f0b0918;
        public static final int default_room_name = 0x7f0b091a;
        public static final int default_space = 0x7f0b091b;
        public static final int default_vmall_share_source = 0x7f0b091c;
        public static final int default_vmall_share_title = 0x7f0b091d;
        /**
         * defaultvalue and default_name are different resources despite the similar names. Swapping
         * them changes the displayed text, not just the formatting.
         */
        public static final int defaultvalue = 0x7f0b091f;
        public static final int delay_warn = 0x7f0b0923;
        public static final int delete_device_warning_text = 0x7f0b092a;
        public static final int delete_device_warning_text_cup = 0x7f0b092b;
        public static final int delete_failure = 0x7f0b092c;
        public static final int delete_failure_va = 0x7f0b092d;
        public static final int delete_item_message = 0x7f0b0930;
        public static final int delete_query = 0x7f0b0932;
        public static final int delete_router_warning_text = 0x7f0b0934;
        public static final int delete_security_data = 0x7f0b0935;
        public static final int delete_third_device_detail_tip = 0x7f0b0937;
        public static final int delete_third_device_tips = 0x7f0b0938;
        public static final int delete_voice_message = 0x7f0b0939;
        public static final int delete_voice_message_failed = 0x7f0b093a;
        public static final int delete_voice_message_tips = 0x7f0b093b;
        public static final int device_aar_brightness_text = 0x7f0b0941;
        public static final int device_add_list = 0x7f0b0943;
        public static final int device_bind_warn = 0x7f0b094e;
        public static final int device_card_single_socket_saved_consumption = 0x7f0b0965;
        public static final int device_card_switch_battery_save_off = 0x7f0b0967;
        public static final int device_card_switch_camera_off = 0x7f0b0968;
        public static final int device_card_switch_off = 0x7f0b0969;
        public static final int device_card_switch_on = 0x7f0b096a;
        public static final int device_colorful = 0x7f0b096c;
        public static final int device_command_title = 0x7f0b096d;
        public static final int device_control_add_room_name = 0x7f0b096f;
        public static final int device_control_add_room_name_length_limit = 0x7f0b0970;
        public static final int device_control_add_room_name_not_empty = 0x7f0b0971;
        public static final int device_control_add_room_not_contains_haved_room = 0x7f0b0972;
        /**
         * The "2" variants of close and open, device_control_close2 and device_control_open2, each sit
         * one id above the base name. They are still looked up as separate strings.
         */
        public static final int device_control_close = 0x7f0b099f;
        public static final int device_control_close2 = 0x7f0b09a0;
        /**
         * Resource names may be long. The field name must stay identical to the resource name for the
         * generated mapping to hold.
         */
        public static final int device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit = 0x7f0b09a7;
        public static final int device_control_fail = 0x7f0b09a8;
        public static final int device_control_hour = 0x7f0b09b0;
        public static final int device_control_initial_network = 0x7f0b09b2;
        public static final int device_control_leave_time = 0x7f0b09b3;
        public static final int device_control_minute = 0x7f0b09b6;
        public static final int device_control_open = 0x7f0b09b7;
        public static final int device_control_open2 = 0x7f0b09b8;
        public static final int device_control_order = 0x7f0b09ba;
        public static final int device_control_second = 0x7f0b09ce;
        public static final int device_control_socket_memory_func_tips_2 = 0x7f0b09d1;
        public static final int device_control_time_out_tip = 0x7f0b09d5;
        public static final int device_control_timer = 0x7f0b09d9;
        public static final int device_countdown = 0x7f0b09da;
        public static final int device_curtain_close = 0x7f0b09db;
        public static final int device_curtain_open = 0x7f0b09de;
        public static final int device_curtain_pause = 0x7f0b09e0;
        public static final int device_delay_stop = 0x7f0b09e6;
        public static final int device_forbidon_to_ota = 0x7f0b0a02;
        public static final int device_from_hub = 0x7f0b0a03;
        public static final int device_group_no_group_device = 0x7f0b0a05;
        public static final int device_group_remove_device_success = 0x7f0b0a06;
        public static final int device_had_deleted = 0x7f0b0a0c;
        public static final int device_hour = 0x7f0b0a0d;
        public static final int device_i_known = 0x7f0b0a0e;
        public static final int device_instruction_manual = 0x7f0b0a13;
        public static final int device_is_controling = 0x7f0b0a14;
        public static final int device_is_offline = 0x7f0b0a15;
        public static final int device_is_stereo = 0x7f0b0a16;
        public static final int device_is_upgrading = 0x7f0b0a17;
        public static final int device_item_num = 0x7f0b0a18;
        public static final int device_light_countdown = 0x7f0b0a19;
        public static final int device_light_switch_off = 0x7f0b0a1a;
        public static final int device_list_item_standby = 0x7f0b0a1c;
        public static final int device_logo = 0x7f0b0a1e;
        public static final int device_long_name_notice = 0x7f0b0a1f;
        public static final int device_main_hub = 0x7f0b0a20;
        public static final int device_minite = 0x7f0b0a22;
        public static final int device_move_out = 0x7f0b0a24;
        public static final int device_not_support_transfer_home = 0x7f0b0a2c;
        public static final int device_off = 0x7f0b0a2d;
        public static final int device_offline = 0x7f0b0a2e;
        /**
         * device_online is at 0x7f0b0a53, well after device_offline at 0x7f0b0a2e. The space between
         * them holds ids not present in this class, so the two cannot be derived from each other.
         */
        public static final int device_online = 0x7f0b0a53;
        public static final int device_ott_sleep = 0x7f0b0a55;
        public static final int device_ott_wake = 0x7f0b0a57;
        public static final int device_outline = 0x7f0b0a59;
        public static final int device_record = 0x7f0b0a62;
        public static final int device_setting_program_mode = 0x7f0b0a69;
        public static final int device_settings = 0x7f0b0a6b;
        public static final int device_share_item = 0x7f0b0a6c;
        public static final int device_short_name_notice = 0x7f0b0a6d;
        public static final int device_sleeping = 0x7f0b0a71;
        public static final int device_standby = 0x7f0b0a73;
        public static final int device_time_divider = 0x7f0b0a79;
        public static final int device_upgrade_stereo_updating_all = 0x7f0b0a91;
        public static final int device_version_infomation = 0x7f0b0a94;
        public static final int device_white = 0x7f0b0a95;
        public static final int deviceadd_sdk_config_network_fail = 0x7f0b0aa8;
        public static final int deviceadd_sdk_device_register_fail = 0x7f0b0aaa;
        public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_sub = 0x7f0b0ab6;
        public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 0x7f0b0aee;
        public static final int diagnose_choose_online_way = 0x7f0b0af6;
        public static final int diagnose_complete_login_title = 0x7f0b0af8;
        public static final int diagnose_handle_config_ppoe_new = 0x7f0b0b0c;
        public static final int diagnose_handle_config_static_ip_new = 0x7f0b0b0d;
        public static final int diagnose_handle_config_wifi_offload_new = 0x7f0b0b0e;
        /**
         * The misspelling "hanld" is part of both field names and must match the resource names
         * exactly. The two fields have adjacent ids, 0x7f0b0b0f and 0x7f0b0b10.
         */
        public static final int diagnose_hanld_config_dhcp = 0x7f0b0b0f;
        public static final int diagnose_hanld_config_dhcp_flag = 0x7f0b0b10;
    /**
     * Each constant is a resource identifier for one string, which a caller passes to a resource
     * lookup to get the localized text. Every value must match the entry with the same name in the
     * resource table packaged with the app; editing a number here alone makes that lookup return a
     * different string or fail. Because the fields are static final ints with constant initializers,
     * Java copies their values into any class that reads them when that class is compiled. A changed
     * value therefore reaches only callers that are recompiled afterwards. The identifiers are unique,
     * so two names never share an id. Read together, the two runs of fields below cover the closed
     * range 2131431877 to 2131432214 with no gaps: 338 ids for 338 fields. The fields are not listed
     * in id order.
     */
        /**
         * This run steps by exactly one per field, from 2131432003 here to 2131432214 on the last
         * field before the next run: 212 fields for 212 ids. It carries on directly from the last id
         * of the second run, 2131432002. A field added or removed inside the run without renumbering
         * the rest would make the ids either collide or leave a gap.
         */
        public static final int hiscenario_iot_create_retry = 2131432003;
        public static final int hiscenario_iot_lock_nouser = 2131432004;
        public static final int hiscenario_item_project_see_list_zero = 2131432005;
        public static final int hiscenario_json_click_scene_card = 2131432006;
        public static final int hiscenario_json_click_skill_card = 2131432007;
        public static final int hiscenario_json_specified_date = 2131432008;
        public static final int hiscenario_keep_on_add = 2131432009;
        public static final int hiscenario_keep_on_save = 2131432010;
        public static final int hiscenario_know_it = 2131432011;
        public static final int hiscenario_last_selected_address = 2131432012;
        public static final int hiscenario_law_work_day = 2131432013;
        public static final int hiscenario_left_qutation_marks = 2131432014;
        public static final int hiscenario_leisure_auto_update = 2131432015;
        public static final int hiscenario_leisure_auto_update_time_quantum = 2131432016;
        public static final int hiscenario_level_comfort_humidity = 2131432017;
        public static final int hiscenario_level_dry_humidity = 2131432018;
        public static final int hiscenario_level_excellent_pollution = 2131432019;
        public static final int hiscenario_level_good_pollution = 2131432020;
        public static final int hiscenario_level_heavy_pollution = 2131432021;
        public static final int hiscenario_level_light_pollution = 2131432022;
        public static final int hiscenario_level_moderately_pollution = 2131432023;
        public static final int hiscenario_level_serious_pollution = 2131432024;
        public static final int hiscenario_level_sweat_humidity = 2131432025;
        public static final int hiscenario_loading_record_file = 2131432026;
        public static final int hiscenario_loc_geo_service_off = 2131432027;
        public static final int hiscenario_local_scenario = 2131432028;
        public static final int hiscenario_location = 2131432029;
        public static final int hiscenario_location_info_collect_case1 = 2131432030;
        public static final int hiscenario_location_info_collect_case2 = 2131432031;
        public static final int hiscenario_location_info_collect_case3 = 2131432032;
        public static final int hiscenario_location_info_collect_description = 2131432033;
        public static final int hiscenario_location_info_collect_title = 2131432034;
        public static final int hiscenario_location_not_open = 2131432035;
        public static final int hiscenario_lock_screen_scenario_service = 2131432036;
        public static final int hiscenario_lock_screen_scenario_service_group = 2131432037;
        public static final int hiscenario_lock_screen_title = 2131432038;
        public static final int hiscenario_log_ask_before_running_tip = 2131432039;
        /**
         * Many names come in pairs, a plain name followed by the same name with a _va suffix, and the
         * suffixed one always holds the next id. Each member of a pair is its own resource with its
         * own id. Replacing one with the other changes which string is loaded, even though both come
         * from the same lookup call.
         */
        public static final int hiscenario_log_ask_before_running_tip_va = 2131432040;
        public static final int hiscenario_log_decice_mul_fail = 2131432041;
        public static final int hiscenario_log_execution_timeout = 2131432042;
        public static final int hiscenario_log_goto_notification_setting = 2131432043;
        public static final int hiscenario_log_last_month = 2131432044;
        public static final int hiscenario_log_next_month = 2131432045;
        public static final int hiscenario_log_notification_close = 2131432046;
        public static final int hiscenario_log_notification_close_va = 2131432047;
        public static final int hiscenario_log_notification_permission_unable = 2131432048;
        public static final int hiscenario_log_service_not_supported = 2131432049;
        public static final int hiscenario_log_unlock_confirm_ignores = 2131432050;
        public static final int hiscenario_log_unlock_confirm_ignores_va = 2131432051;
        public static final int hiscenario_log_unlock_confirm_timeout = 2131432052;
        public static final int hiscenario_log_unlock_confirm_timeout_va = 2131432053;
        public static final int hiscenario_log_user_confirm_timeout = 2131432054;
        public static final int hiscenario_log_user_ignore_message_notify_tip = 2131432055;
        public static final int hiscenario_login_first = 2131432056;
        public static final int hiscenario_login_then_retry = 2131432057;
        public static final int hiscenario_manual_event_delete_notice = 2131432058;
        public static final int hiscenario_manual_event_delete_notice_va = 2131432059;
        public static final int hiscenario_manual_icon_condition = 2131432060;
        public static final int hiscenario_manual_icon_condition_va = 2131432061;
        public static final int hiscenario_manual_scenario_service = 2131432062;
        public static final int hiscenario_manual_scenario_service_group = 2131432063;
        public static final int hiscenario_manual_terminate = 2131432064;
        public static final int hiscenario_max_created_num = 2131432065;
        public static final int hiscenario_message_notice_content_special_chars = 2131432066;
        public static final int hiscenario_message_reminder = 2131432067;
        public static final int hiscenario_message_tip = 2131432068;
        public static final int hiscenario_mine_blank = 2131432069;
        public static final int hiscenario_mine_card_focused_search_hint = 2131432070;
        public static final int hiscenario_mine_card_focused_search_hint_va = 2131432071;
        public static final int hiscenario_mine_card_search_hint = 2131432072;
        public static final int hiscenario_mine_card_search_hint_va = 2131432073;
        public static final int hiscenario_mine_order = 2131432074;
        public static final int hiscenario_mine_order_createTime = 2131432075;
        public static final int hiscenario_mine_order_default = 2131432076;
        public static final int hiscenario_mine_order_executeTime = 2131432077;
        public static final int hiscenario_minute = 2131432078;
        public static final int hiscenario_minute_short = 2131432079;
        public static final int hiscenario_mockclick_scenarios = 2131432080;
        public static final int hiscenario_mockclick_scenarios_va = 2131432081;
        public static final int hiscenario_mockclick_trigger_by_voice = 2131432082;
        public static final int hiscenario_modify_central_device_offline = 2131432083;
        public static final int hiscenario_modify_failed_scenario_is_optimizing = 2131432084;
        public static final int hiscenario_modify_scenario_failure = 2131432085;
        public static final int hiscenario_modify_scenario_failure_va = 2131432086;
        public static final int hiscenario_modifying = 2131432087;
        public static final int hiscenario_more = 2131432088;
        public static final int hiscenario_move_space = 2131432089;
        public static final int hiscenario_move_space_fail = 2131432090;
        public static final int hiscenario_move_space_fail_for_space_del = 2131432091;
        public static final int hiscenario_move_to = 2131432092;
        public static final int hiscenario_move_to_new_room = 2131432093;
        public static final int hiscenario_mul_dissatisfy_event = 2131432094;
        public static final int hiscenario_multi_create_flow = 2131432095;
        public static final int hiscenario_multi_create_flow_first = 2131432096;
        public static final int hiscenario_multi_create_flow_first_va = 2131432097;
        public static final int hiscenario_multi_create_flow_name = 2131432098;
        public static final int hiscenario_multi_create_flow_va = 2131432099;
        public static final int hiscenario_multi_del_flow_dialog_title = 2131432100;
        public static final int hiscenario_multi_flow_not_ea_dialog_title = 2131432101;
        public static final int hiscenario_musiclight_batchedit_header = 2131432102;
        public static final int hiscenario_musiclight_indeidt_header = 2131432103;
        public static final int hiscenario_musiclight_light_header = 2131432104;
        public static final int hiscenario_musiclight_mode_header1 = 2131432105;
        public static final int hiscenario_musiclight_mode_header2 = 2131432106;
        public static final int hiscenario_musiclight_multivalues = 2131432107;
        public static final int hiscenario_musiclight_try_detail = 2131432108;
        public static final int hiscenario_my_location = 2131432109;
        public static final int hiscenario_my_moment = 2131432110;
        public static final int hiscenario_my_preference_management = 2131432111;
        public static final int hiscenario_my_sound = 2131432112;
        public static final int hiscenario_name_scene = 2131432113;
        public static final int hiscenario_name_skill = 2131432114;
        public static final int hiscenario_network_no = 2131432115;
        public static final int hiscenario_network_not_ready = 2131432116;
        public static final int hiscenario_next_talk = 2131432117;
        public static final int hiscenario_nfc = 2131432118;
        public static final int hiscenario_nfc_scenario_service = 2131432119;
        public static final int hiscenario_nfc_scenario_service_group = 2131432120;
        public static final int hiscenario_nfc_touch = 2131432121;
        public static final int hiscenario_no = 2131432122;
        public static final int hiscenario_no_add_trigger_condition_content = 2131432123;
        public static final int hiscenario_no_add_trigger_condition_content_va = 2131432124;
        public static final int hiscenario_no_add_trigger_condition_title = 2131432125;
        public static final int hiscenario_no_apps_available = 2131432126;
        public static final int hiscenario_no_available_event_please_config_in_detailPage = 2131432127;
        public static final int hiscenario_no_bt_device = 2131432128;
        public static final int hiscenario_no_card = 2131432129;
        public static final int hiscenario_no_card_va = 2131432130;
        public static final int hiscenario_no_device_ability = 2131432131;
        public static final int hiscenario_no_device_to_support_control = 2131432132;
        public static final int hiscenario_no_equipment_available = 2131432133;
        public static final int hiscenario_no_executable_action_please_again_edit = 2131432134;
        public static final int hiscenario_no_executable_action_please_config_in_detailPage = 2131432135;
        public static final int hiscenario_no_hit_target_tip = 2131432136;
        public static final int hiscenario_no_limit_range = 2131432137;
        public static final int hiscenario_no_local_sound = 2131432138;
        public static final int hiscenario_no_location_permission = 2131432139;
        public static final int hiscenario_no_more = 2131432140;
        public static final int hiscenario_no_need_switch_device = 2131432141;
        public static final int hiscenario_no_network = 2131432142;
        public static final int hiscenario_no_network_tip1 = 2131432143;
        public static final int hiscenario_no_network_tip2_new = 2131432144;
        public static final int hiscenario_no_network_tip3 = 2131432145;
        public static final int hiscenario_no_network_tip_4_new = 2131432146;
        public static final int hiscenario_no_network_tip_5_new = 2131432147;
        public static final int hiscenario_no_overall_offer = 2131432148;
        public static final int hiscenario_no_prompt_again = 2131432149;
        public static final int hiscenario_no_repeat = 2131432150;
        public static final int hiscenario_no_room = 2131432151;
        public static final int hiscenario_no_scene_to_support_control = 2131432152;
        public static final int hiscenario_no_scene_to_support_control_va = 2131432153;
        public static final int hiscenario_no_search_result = 2131432154;
        public static final int hiscenario_no_searched_card = 2131432155;
        public static final int hiscenario_no_searched_card_va = 2131432156;
        public static final int hiscenario_no_valid_device = 2131432157;
        public static final int hiscenario_no_voice_message = 2131432158;
        public static final int hiscenario_none_wlan = 2131432159;
        public static final int hiscenario_not_ai_allhouse_scene = 2131432160;
        public static final int hiscenario_not_log_in = 2131432161;
        public static final int hiscenario_not_login_toast = 2131432162;
        public static final int hiscenario_not_search_commodity = 2131432163;
        public static final int hiscenario_notification_title = 2131432164;
        public static final int hiscenario_novice_add_all = 2131432165;
        public static final int hiscenario_novice_title = 2131432166;
        public static final int hiscenario_novice_title_va = 2131432167;
        public static final int hiscenario_offlined = 2131432168;
        public static final int hiscenario_old_ai_scene_tip = 2131432169;
        public static final int hiscenario_one_day_one_time = 2131432170;
        public static final int hiscenario_one_hour_one_time = 2131432171;
        public static final int hiscenario_one_voice_add_err_toast = 2131432172;
        public static final int hiscenario_only_automatic_execution = 2131432173;
        public static final int hiscenario_open_door_by_card_zero = 2131432174;
        public static final int hiscenario_open_door_by_face_zero = 2131432175;
        public static final int hiscenario_open_door_by_fingerprint_zero = 2131432176;
        public static final int hiscenario_open_door_by_password_zero = 2131432177;
        public static final int hiscenario_open_location_permission = 2131432178;
        public static final int hiscenario_open_wechat_moments = 2131432179;
        public static final int hiscenario_optimize_scenario_tips = 2131432180;
        public static final int hiscenario_original_community = 2131432181;
        public static final int hiscenario_originality_scene_sub_title = 2131432182;
        public static final int hiscenario_originality_scene_title = 2131432183;
        public static final int hiscenario_other_causes = 2131432184;
        public static final int hiscenario_other_errors = 2131432185;
        public static final int hiscenario_other_notification = 2131432186;
        public static final int hiscenario_parameter_not_configured = 2131432187;
        public static final int hiscenario_part_day_effect = 2131432188;
        public static final int hiscenario_pause = 2131432189;
        public static final int hiscenario_perform_system = 2131432190;
        public static final int hiscenario_permission_data_sync = 2131432191;
        public static final int hiscenario_permission_data_sync_label = 2131432192;
        public static final int hiscenario_permission_is_not_enabled = 2131432193;
        public static final int hiscenario_permission_not_enabled = 2131432194;
        public static final int hiscenario_permission_voice_briefing = 2131432195;
        public static final int hiscenario_permission_voice_briefing_label = 2131432196;
        public static final int hiscenario_personalized_recommend = 2131432197;
        public static final int hiscenario_personalized_recommend_feedback = 2131432198;
        public static final int hiscenario_personalized_reply_header = 2131432199;
        public static final int hiscenario_personalized_reply_setting = 2131432200;
        public static final int hiscenario_personalized_reply_tone = 2131432201;
        public static final int hiscenario_phone_dormancy_error = 2131432202;
        public static final int hiscenario_phone_dormancy_error_five_min = 2131432203;
        public static final int hiscenario_phone_dormancy_prompt = 2131432204;
        public static final int hiscenario_phone_dormancy_prompt_va = 2131432205;
        public static final int hiscenario_phone_permission_denied_text = 2131432206;
        public static final int hiscenario_play = 2131432207;
        public static final int hiscenario_please_add_action_condition = 2131432208;
        public static final int hiscenario_please_add_trigger_condition = 2131432209;
        public static final int hiscenario_please_choose = 2131432210;
        public static final int hiscenario_please_choose_app = 2131432211;
        public static final int hiscenario_pm_index = 2131432212;
        public static final int hiscenario_pre_execute_confirm_content = 2131432213;
        public static final int hiscenario_pre_execute_confirm_tip_content = 2131432214;
        /**
         * This second run starts below the first: 2131431877 here, up to 2131432002 on its last field,
         * which is 126 ids for 126 fields, all numerically before the run above. Code that needs the
         * ids in order has to sort by value, not by the order the fields are declared. The names in
         * each run are alphabetical, so within a run the alphabetical order and the numeric order
         * agree. For example, hiscenario_effective_condition_description is the lowest id in the class
         * and hiscenario_pre_execute_confirm_tip_content is the highest.
         */
        public static final int hiscenario_effective_condition_description = 2131431877;
        public static final int hiscenario_effective_condition_description_trigger = 2131431878;
        public static final int hiscenario_effective_condition_title = 2131431879;
        public static final int hiscenario_effective_device_execute = 2131431880;
        public static final int hiscenario_effective_device_switch = 2131431881;
        public static final int hiscenario_eight_oclock = 2131431882;
        public static final int hiscenario_empty = 2131431883;
        /**
         * The id for hiscenario_empty_scene is one above the id for hiscenario_empty, so names that
         * share a prefix can sit next to each other. Their ids still tell the two apart.
         */
        public static final int hiscenario_empty_scene = 2131431884;
        public static final int hiscenario_emui_text_font_family_medium = 2131431885;
        public static final int hiscenario_emui_text_font_family_regular = 2131431886;
        public static final int hiscenario_enable = 2131431887;
        public static final int hiscenario_enable_auto_execute = 2131431888;
        public static final int hiscenario_enable_disable_automatic_execution = 2131431889;
        public static final int hiscenario_enable_notification_permission_tip = 2131431890;
        public static final int hiscenario_enable_notification_permission_tip_content = 2131431891;
        public static final int hiscenario_enable_notification_permission_tip_content_va = 2131431892;
        public static final int hiscenario_enable_or_disable_automatic_execution = 2131431893;
        public static final int hiscenario_enable_scene_personalized_recommend = 2131431894;
        public static final int hiscenario_enable_scene_personalized_recommend_title = 2131431895;
        public static final int hiscenario_enable_scene_personalized_title = 2131431896;
        public static final int hiscenario_end = 2131431897;
        public static final int hiscenario_end_time = 2131431898;
        public static final int hiscenario_engine_update_content = 2131431899;
        public static final int hiscenario_enter_detail_accessibility = 2131431900;
        public static final int hiscenario_enter_message_content = 2131431901;
        public static final int hiscenario_event_cannot_take_effect = 2131431902;
        public static final int hiscenario_exceed_max_device_num = 2131431903;
        public static final int hiscenario_exec_notify_tip_content = 2131431904;
        public static final int hiscenario_exec_notify_tip_content_va = 2131431905;
        public static final int hiscenario_execcute_status_notify = 2131431906;
        public static final int hiscenario_execute = 2131431907;
        public static final int hiscenario_execute_and_add = 2131431908;
        public static final int hiscenario_execute_canceled = 2131431909;
        public static final int hiscenario_execute_fail = 2131431910;
        public static final int hiscenario_execute_immediately = 2131431911;
        public static final int hiscenario_execute_ing = 2131431912;
        public static final int hiscenario_execute_ing_or_tobe_confirmed = 2131431913;
        public static final int hiscenario_execute_lock_screen_empty_content = 2131431914;
        public static final int hiscenario_execute_lock_screen_tips_new = 2131431915;
        public static final int hiscenario_execute_lock_screen_tips_new_va = 2131431916;
        public static final int hiscenario_execute_lock_screen_title = 2131431917;
        public static final int hiscenario_execute_scenario_log = 2131431918;
        public static final int hiscenario_execute_scenario_log_fail = 2131431919;
        public static final int hiscenario_execute_scenario_log_success = 2131431920;
        public static final int hiscenario_execute_scenario_service = 2131431921;
        public static final int hiscenario_execute_scenario_service_va = 2131431922;
        public static final int hiscenario_execute_scenario_success = 2131431923;
        public static final int hiscenario_execute_space_theme = 2131431924;
        public static final int hiscenario_execute_statue_notification = 2131431925;
        public static final int hiscenario_execute_success = 2131431926;
        public static final int hiscenario_execute_svc_update_dialog_title = 2131431927;
        public static final int hiscenario_executed_manually = 2131431928;
        public static final int hiscenario_executed_when_auto_or_clicked_va = 2131431929;
        public static final int hiscenario_executed_when_clicked_or_voice_va = 2131431930;
        public static final int hiscenario_executed_when_scenariocard_clicked = 2131431931;
        public static final int hiscenario_executed_when_scenariocard_clicked_va = 2131431932;
        public static final int hiscenario_execution_sleep_and_no_network = 2131431933;
        public static final int hiscenario_execution_task = 2131431934;
        public static final int hiscenario_exit = 2131431935;
        public static final int hiscenario_fail_to_upload_message = 2131431936;
        public static final int hiscenario_feedback_dialog_title = 2131431937;
        public static final int hiscenario_fgc_disabled_privacy_tips = 2131431938;
        public static final int hiscenario_file_not_exist = 2131431939;
        public static final int hiscenario_find_more = 2131431940;
        public static final int hiscenario_find_more_supported_apps = 2131431941;
        public static final int hiscenario_find_supported_apps = 2131431942;
        public static final int hiscenario_flash_is_occupied = 2131431943;
        public static final int hiscenario_flash_once = 2131431944;
        public static final int hiscenario_flow_event_action_not_all = 2131431945;
        public static final int hiscenario_forbid_input_null = 2131431946;
        public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_other_app = 2131431947;
        public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_other_app_va = 2131431948;
        public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_smart_assistant_and_other_app = 2131431949;
        public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_smarthome_and_other_app = 2131431950;
        public static final int hiscenario_get_location_failed = 2131431951;
        public static final int hiscenario_globally_effective = 2131431952;
        public static final int hiscenario_globally_effective_status = 2131431953;
        public static final int hiscenario_go_add = 2131431954;
        public static final int hiscenario_go_edit = 2131431955;
        public static final int hiscenario_go_find_more = 2131431956;
        public static final int hiscenario_go_market_to_download_vmall = 2131431957;
        public static final int hiscenario_go_setting = 2131431958;
        public static final int hiscenario_go_setting_to_enable = 2131431959;
        public static final int hiscenario_go_to_confirm = 2131431960;
        public static final int hiscenario_go_to_discovery_page = 2131431961;
        public static final int hiscenario_go_to_discovery_page_va = 2131431962;
        public static final int hiscenario_go_to_download = 2131431963;
        public static final int hiscenario_go_to_install_vmall = 2131431964;
        public static final int hiscenario_goto_update = 2131431965;
        public static final int hiscenario_guideview_dialog_btn_ok = 2131431966;
        public static final int hiscenario_guideview_dialog_btn_tosee = 2131431967;
        public static final int hiscenario_guideview_dialog_title = 2131431968;
        public static final int hiscenario_guideview_seedetail_tips = 2131431969;
        public static final int hiscenario_guideview_skip = 2131431970;
        public static final int hiscenario_guideview_tips = 2131431971;
        public static final int hiscenario_hard_ware_not_support = 2131431972;
        public static final int hiscenario_hard_ware_not_support_description = 2131431973;
        public static final int hiscenario_has_new_device_recommend_add_scene_tips = 2131431974;
        public static final int hiscenario_has_same_voice_command = 2131431975;
        public static final int hiscenario_has_same_voice_command_notice = 2131431976;
        public static final int hiscenario_have_new_version = 2131431977;
        public static final int hiscenario_have_to_install_vmall_notice = 2131431978;
        public static final int hiscenario_health_app_not_installed = 2131431979;
        public static final int hiscenario_help = 2131431980;
        public static final int hiscenario_help_and_feedback = 2131431981;
        public static final int hiscenario_here = 2131431982;
        public static final int hiscenario_hot_search_words = 2131431983;
        public static final int hiscenario_hotline_account_invalid = 2131431984;
        public static final int hiscenario_hotline_auth_warning_toast = 2131431985;
        public static final int hiscenario_hotline_operation_not_accept = 2131431986;
        public static final int hiscenario_hotline_out_of_service = 2131431987;
        public static final int hiscenario_hour = 2131431988;
        public static final int hiscenario_humidity_index = 2131431989;
        public static final int hiscenario_ifttt_no_data_hit = 2131431990;
        public static final int hiscenario_ignore = 2131431991;
        public static final int hiscenario_in_process_of_update = 2131431992;
        public static final int hiscenario_individual_edit = 2131431993;
        public static final int hiscenario_input_between = 2131431994;
        public static final int hiscenario_input_between_ratio = 2131431995;
        public static final int hiscenario_input_characters = 2131431996;
        public static final int hiscenario_input_edit_text = 2131431997;
        public static final int hiscenario_input_scenes_name = 2131431998;
        public static final int hiscenario_input_scenes_name_va = 2131431999;
        /**
         * hiscenario_install, hiscenario_install_scenario_plug and hiscenario_intelligent_scenes take
         * 2131432000 to 2131432002. The next id, 2131432003, is hiscenario_iot_create_retry at the top
         * of the class. That is where the two runs meet.
         */
        public static final int hiscenario_install = 2131432000;
        public static final int hiscenario_install_scenario_plug = 2131432001;
        public static final int hiscenario_intelligent_scenes = 2131432002;
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads it.
     * Changing a number here without recompiling those classes leaves them holding the old value. The
     * class is final and has only static members, so it is never extended or usefully instantiated.
     */
        /**
         * This entry sits outside the name order of the rest, and its value is lower than all the
         * others. Code must not assume that the values ascend with the names.
         */
        public static final int storage_permission_description = 2131435473;
        public static final int setting_hint = 2131435711;
        public static final int setting_modify_name_hilink_hub_offline = 2131435712;
        public static final int setting_modify_name_illeagal = 2131435713;
        public static final int setting_modify_name_time_out = 2131435714;
        public static final int setting_open_times = 2131435715;
        public static final int setting_personal_recommendation = 2131435716;
        public static final int setting_personal_recommendation_detail = 2131435717;
        public static final int settings = 2131435722;
        public static final int settings_about = 2131435725;
        public static final int settings_appupdata = 2131435735;
        public static final int settings_click_Check_Update = 2131435736;
        /**
         * Values are not contiguous: settings_faq_1 follows settings_click_Check_Update with a gap of
         * two. Code must not derive one ID from another by adding offsets; refer to each field by
         * name.
         */
        public static final int settings_faq_1 = 2131435738;
        public static final int settings_launcher_title = 2131435739;
        public static final int settings_my_message = 2131435740;
        public static final int settings_scan_code = 2131435741;
        public static final int settings_title_application_item = 2131435743;
        public static final int settings_title_device_item = 2131435744;
        public static final int settings_wifi_name_5g_game = 2131435745;
        public static final int seven = 2131435746;
        public static final int seven_am = 2131435747;
        public static final int seven_auto_execute_sucess = 2131435748;
        public static final int seven_comfortable = 2131435749;
        public static final int seven_config = 2131435750;
        public static final int seven_delete_tips = 2131435751;
        public static final int seven_device_call = 2131435752;
        public static final int seven_device_count = 2131435753;
        public static final int seven_device_record_loading = 2131435754;
        public static final int seven_device_status = 2131435755;
        public static final int seven_device_wait_warnning = 2131435756;
        public static final int seven_device_warnning = 2131435757;
        public static final int seven_door_tamper = 2131435758;
        public static final int seven_dry = 2131435759;
        public static final int seven_error_data = 2131435760;
        public static final int seven_hot = 2131435761;
        public static final int seven_hum_precent = 2131435762;
        public static final int seven_humid = 2131435763;
        public static final int seven_light_on = 2131435764;
        public static final int seven_little_dry = 2131435765;
        public static final int seven_no_more_data = 2131435766;
        public static final int seven_no_voice_message = 2131435767;
        public static final int seven_record = 2131435768;
        public static final int seven_smart_scene = 2131435769;
        public static final int seven_so_cold = 2131435770;
        public static final int seven_so_hot = 2131435771;
        public static final int seven_tem_sign = 2131435772;
        /**
         * There is no seven_warning entry between seven_tem_sign and seven_warning_off, and the value
         * skips by two. Do not assume that every suffixed name has an unsuffixed partner.
         */
        public static final int seven_warning_off = 2131435774;
        public static final int seven_warning_on = 2131435775;
        public static final int share = 2131435779;
        public static final int share_ai_camera_tips = 2131435780;
        public static final int share_audio_buy_tips = 2131435781;
        public static final int share_cant_support = 2131435782;
        public static final int share_card = 2131435784;
        public static final int share_contacts = 2131435785;
        public static final int share_copy_url = 2131435786;
        public static final int share_device_add_member_has_device_tip = 2131435787;
        public static final int share_device_add_member_no_device_tip = 2131435788;
        public static final int share_device_education_tips = 2131435789;
        public static final int share_device_kugou_tips = 2131435790;
        public static final int share_device_vip_tips = 2131435791;
        public static final int share_device_with_family_text = 2131435792;
        public static final int share_device_with_family_title = 2131435793;
        public static final int share_devices = 2131435794;
        public static final int share_devices_tab = 2131435795;
        public static final int share_enter_account_tips = 2131435797;
        public static final int share_faild = 2131435798;
        public static final int share_huawei_account = 2131435799;
        public static final int share_moments = 2131435800;
        public static final int share_moments_1 = 2131435801;
        public static final int share_notsupport_moments = 2131435802;
        public static final int share_one_device_subtitle = 2131435803;
        public static final int share_one_device_title = 2131435804;
        public static final int share_open_in_browser_url = 2131435805;
        public static final int share_security_devices_dialog_title_tip = 2131435807;
        public static final int share_select_contacts = 2131435808;
        public static final int share_select_devices_tips = 2131435809;
        public static final int share_title = 2131435810;
        public static final int share_to_contacts_tips = 2131435811;
        public static final int share_to_last_member = 2131435812;
        public static final int share_to_member_succeed = 2131435813;
        public static final int share_to_phone_num = 2131435814;
        public static final int share_to_scan = 2131435815;
        public static final int share_to_scan_description = 2131435816;
        public static final int share_to_weixin_tips = 2131435817;
        public static final int share_vip_dialog_hi_res_plus_vip_title = 2131435818;
        public static final int share_vip_dialog_hi_res_vip_title = 2131435819;
        public static final int share_vip_dialog_huawei_audition_title = 2131435820;
        public static final int share_vip_dialog_huawei_vip_title = 2131435821;
        public static final int share_vip_dialog_kugou_audition_title = 2131435822;
        public static final int share_vip_dialog_kugou_vip_title = 2131435823;
        public static final int share_weixin_huawei_ai = 2131435826;
        public static final int sharing_canceled = 2131435829;
        public static final int sheep = 2131435830;
        public static final int short_press_left = 2131435879;
        public static final int show_pwd = 2131435884;
        public static final int sign_lottery_add_address = 2131435963;
        public static final int sign_lottery_area = 2131435965;
        public static final int sign_lottery_area_hint = 2131435966;
        public static final int sign_lottery_award_not_won = 2131435967;
        public static final int sign_lottery_award_time_exceeds_expired = 2131435968;
        public static final int sign_lottery_detail_address = 2131435972;
        public static final int sign_lottery_detail_address_hint = 2131435973;
        public static final int sign_lottery_input_phone_number_hint = 2131435977;
        public static final int sign_lottery_input_receiver_name_hint = 2131435978;
        public static final int sign_lottery_insufficient_points = 2131435979;
        public static final int sign_lottery_phone_number = 2131435981;
        public static final int sign_lottery_receiver = 2131435982;
        public static final int sign_lottery_submit_empty_address_msg = 2131435993;
        public static final int sign_lottery_submit_error_msg = 2131435994;
        public static final int sign_lottery_submit_phone_error_msg = 2131435995;
        public static final int sign_lottery_the_same_operation_progress = 2131435996;
        /**
         * Large jumps, such as 2131435996 to 2131436003 and 2131435884 to 2131435963, mean the values
         * cannot serve as array indexes or loop bounds over this set.
         */
        public static final int simulator_next_step_uyghur = 2131436003;
        public static final int six = 2131436004;
        public static final int six_pm = 2131436005;
        public static final int size_version = 2131436006;
        public static final int skill_hottest_fragment = 2131436015;
        public static final int skill_obtained = 2131436016;
        public static final int skill_recent_fragment = 2131436017;
        public static final int skill_recommend = 2131436018;
        public static final int skip_holiday = 2131436019;
        public static final int slave_surround_sound = 2131436020;
        public static final int sleep_logo = 2131436034;
        public static final int slide_left = 2131436040;
        public static final int slide_right = 2131436041;
        public static final int smart_category_auto_storage_guide_subtitle = 2131436043;
        public static final int smart_category_guide_subtitle = 2131436044;
        public static final int smart_category_guide_title = 2131436045;
        public static final int smart_category_suffix = 2131436046;
        public static final int smart_device_discover_and_add = 2131436047;
        public static final int smart_diagnose_frequency_2g_text = 2131436048;
        public static final int smart_diagnose_frequency_5g_text = 2131436049;
        public static final int smart_diagnose_permission_not_granted_wifi_open_tips = 2131436050;
        public static final int smart_respect = 2131436055;
        public static final int smart_respect_tips = 2131436056;
        public static final int smarthome_activity_home_mange_name_not_empty = 2131436062;
        public static final int smarthome_air_quality_1 = 2131436070;
        public static final int smarthome_default_ai_scene_name = 2131436082;
        public static final int smarthome_default_folder_name = 2131436083;
        public static final int smarthome_device_default_groupname = 2131436090;
        public static final int smarthome_device_not_support_share = 2131436093;
        public static final int smarthome_family_add_member = 2131436102;
        public static final int smarthome_family_add_member_del = 2131436103;
        public static final int smarthome_family_add_member_descripe = 2131436104;
        public static final int smarthome_family_add_member_hint = 2131436105;
        public static final int smarthome_family_add_member_member = 2131436106;
        public static final int smarthome_family_add_member_ofter = 2131436107;
        public static final int smarthome_family_add_member_sharename = 2131436108;
        public static final int smarthome_family_add_share = 2131436109;
        public static final int smarthome_family_add_share_devices = 2131436110;
        public static final int smarthome_family_add_user_fail = 2131436111;
        public static final int smarthome_family_delete_fail = 2131436112;
        public static final int smarthome_family_device_share_tab = 2131436113;
        public static final int smarthome_family_editmembername = 2131436114;
        public static final int smarthome_family_exit_fail = 2131436115;
        public static final int smarthome_family_family_group_tab = 2131436116;
        public static final int smarthome_family_member_management = 2131436121;
        public static final int smarthome_family_member_remove_device_sub_title = 2131436123;
        public static final int smarthome_family_member_remove_device_title = 2131436124;
        public static final int smarthome_family_member_remove_member_sub_title = 2131436125;
        public static final int smarthome_family_member_remove_member_title = 2131436126;
        public static final int smarthome_family_memnber_hw = 2131436127;
        public static final int smarthome_family_memnber_nick_space = 2131436128;
        public static final int smarthome_family_memnber_remove_device = 2131436129;
        public static final int smarthome_family_memnber_remove_memnber = 2131436130;
        public static final int smarthome_family_memnber_remove_share_des = 2131436131;
        public static final int smarthome_family_my_qrcode = 2131436132;
        public static final int smarthome_family_my_received_tab = 2131436133;
        public static final int smarthome_family_my_share = 2131436134;
        public static final int smarthome_family_my_share_account = 2131436135;
        public static final int smarthome_family_my_shared_tab = 2131436136;
        public static final int smarthome_family_no_home_descripe = 2131436137;
        public static final int smarthome_family_no_member_descrpe = 2131436138;
        public static final int smarthome_family_no_members = 2131436139;
        public static final int smarthome_family_no_shares = 2131436140;
        public static final int smarthome_family_qr_description = 2131436141;
        public static final int smarthome_family_qr_description_oversea = 2131436142;
        public static final int smarthome_family_receive_devices = 2131436143;
        public static final int smarthome_family_remove_share = 2131436144;
        public static final int smarthome_family_shared_devices = 2131436146;
        public static final int smarthome_family_showqr_fivetimeout = 2131436147;
        public static final int smarthome_family_showqr_tips_new = 2131436149;
        public static final int smarthome_group_showqr_tips_new = 2131436152;
        public static final int smarthome_group_showqr_tips_oversea_cloud = 2131436153;
        public static final int smarthome_health_app_name = 2131436154;
        public static final int smarthome_home_error_info_home_name_conflict = 2131436169;
        public static final int smarthome_home_fragment_my_ailife = 2131436177;
        public static final int smarthome_home_no_accept = 2131436187;
        public static final int smarthome_house_nps_description = 2131436197;
        public static final int smarthome_house_nps_survey_tip_content = 2131436198;
        public static final int smarthome_house_nps_survey_tip_title = 2131436199;
        public static final int smarthome_jump_to_health_app_notice = 2131436201;
        public static final int smarthome_jump_to_health_app_open = 2131436202;
        public static final int smarthome_jump_to_health_app_toast = 2131436203;
        public static final int smarthome_logo = 2131436204;
        public static final int smarthome_mine_country_switch = 2131436210;
        public static final int smarthome_mine_share = 2131436223;
        public static final int smarthome_not_logged_in = 2131436230;
        public static final int smarthome_public_room_name_by_chinese = 2131436243;
        public static final int smarthome_service_notice = 2131436249;
        public static final int smarthome_settings_activity_content_new = 2131436252;
        public static final int smarthome_settings_activity_descripse = 2131436253;
        public static final int smarthome_settings_activity_descripse_new = 2131436254;
        public static final int smarthome_settings_activity_launcher = 2131436255;
        public static final int smarthome_share_management = 2131436256;
        public static final int smarthome_share_management_guide = 2131436257;
        public static final int smarthome_smarthome_activity_home_mange_choose_address_1 = 2131436258;
        public static final int smarthome_smarthome_activity_home_mange_choose_area = 2131436259;
        public static final int smarthome_smarthome_activity_home_mange_choose_city = 2131436260;
        public static final int smarthome_smarthome_activity_home_mange_choose_province = 2131436261;
        public static final int smarthome_smarthome_activity_home_mange_edit_home_name = 2131436262;
        public static final int smarthome_smarthome_activity_home_mange_local_position = 2131436263;
        public static final int smarthome_smarthome_activity_home_mange_positioning = 2131436265;
        public static final int smarthome_smarthome_confirm_risk_notice = 2131436267;
        public static final int smarthome_smarthome_devices_device_not_exist = 2131436275;
        public static final int smarthome_smarthome_message_risk_notice = 2131436276;
        public static final int smarthome_smarthome_ok_risk_notice = 2131436277;
        public static final int smarthome_smarthome_recover_risk_notice = 2131436279;
        public static final int smarthome_smarthome_title_risk_notice = 2131436280;
        public static final int smarthome_third_devices_bind_guide = 2131436311;
        public static final int smarthome_unconnect_network_btn = 2131436333;
        public static final int smarthome_whole_house = 2131436336;
        public static final int smarthome_whole_house_experience = 2131436337;
        public static final int snake = 2131436349;
        public static final int sort = 2131436357;
        public static final int space_no_set = 2131436358;
        public static final int speaker_ai_speaker_app_download_prompt = 2131436360;
        public static final int speaker_answer = 2131436362;
        public static final int speaker_battery_volume_hint = 2131436373;
        public static final int speaker_bt_idle_bridge = 2131436393;
        public static final int speaker_clock_ring_play_fail = 2131436414;
        public static final int speaker_delete_mobile = 2131436449;
        public static final int speaker_delete_telecom = 2131436450;
        public static final int speaker_delete_unicom = 2131436452;
        public static final int speaker_is_mute_retry_again_after_cancel = 2131436475;
        public static final int speaker_is_muted = 2131436476;
        public static final int speaker_is_offline_retry_again_after_online = 2131436477;
        public static final int speaker_is_updating = 2131436478;
        public static final int speaker_log_submit = 2131436488;
        public static final int speaker_not_activated = 2131436498;
        public static final int speaker_notice_message_body1_new = 2131436499;
        public static final int speaker_notice_message_body2_new = 2131436500;
        public static final int speaker_notice_message_body2_plugin_last = 2131436501;
        public static final int speaker_notice_message_body2_plugin_last_new = 2131436502;
        public static final int speaker_notice_message_body2_plugin_new = 2131436503;
        public static final int speaker_notice_message_body_appand_1 = 2131436504;
        public static final int speaker_notice_privacy_change_message_body1_new = 2131436505;
        public static final int speaker_notice_privacy_change_server = 2131436506;
        public static final int speaker_notice_server = 2131436507;
        public static final int speaker_offline = 2131436508;
        public static final int speaker_picvacy_statement = 2131436513;
        public static final int speaker_play_popular_music = 2131436514;
        public static final int speaker_plugin_login_watting = 2131436515;
        public static final int speaker_position_answer = 2131436516;
        public static final int speaker_position_create = 2131436517;
        public static final int speaker_position_position = 2131436518;
        public static final int speaker_position_sound = 2131436519;
        public static final int speaker_select_next = 2131436540;
        public static final int speaker_select_title = 2131436541;
        public static final int speaker_server_agreement = 2131436542;
        public static final int speaker_shortcut = 2131436548;
        public static final int speaker_surround_sound_secondary_tips = 2131436582;
        public static final int speaker_volume = 2131436636;
        /**
         * These three IDs differ only by a numeric suffix. Select between them by name, or with an
         * explicit mapping. Do not add an index to spec_ip_0, because that only works while the values
         * happen to stay consecutive.
         */
        public static final int spec_ip_0 = 2131436642;
        public static final int spec_ip_1 = 2131436643;
        public static final int spec_ip_2 = 2131436644;
        public static final int spinbutton_description = 2131436645;
        public static final int split = 2131436646;
        public static final int star_level_one = 2131436655;
        public static final int star_level_three = 2131436656;
        public static final int star_level_two = 2131436657;
        public static final int start_react_native_without_device_info = 2131436659;
        public static final int start_react_native_without_network = 2131436660;
        public static final int start_react_native_without_user_info = 2131436661;
        public static final int state_busy_description = 2131436665;
        public static final int state_collapsed_description = 2131436666;
        public static final int state_expanded_description = 2131436667;
        public static final int state_mixed_description = 2131436668;
        public static final int state_off_description = 2131436669;
        public static final int state_on_description = 2131436670;
        public static final int state_unselected_description = 2131436671;
        public static final int static_ip_clone_mac_checkbox_tip = 2131436672;
        public static final int static_ip_clone_mac_input_error = 2131436673;
        public static final int static_ip_diagnose_global = 2131436674;
        public static final int static_ip_diagnose_global_http_fail_one_new = 2131436675;
        public static final int static_ip_diagnose_global_http_fail_two_new = 2131436676;
        public static final int static_ip_diagnose_global_promte = 2131436677;
        public static final int static_ip_diagnose_global_promte_new = 2131436678;
        public static final int status_bar_notification_info_overflow = 2131436683;
        public static final int status_creating = 2131436686;
        public static final int stereo_channel_left = 2131436714;
        public static final int stereo_channel_right = 2131436715;
        public static final int stereo_combination_back = 2131436716;
        public static final int stereo_combination_title = 2131436717;
        /**
         * stereo_create_fail and stereo_create_failed are distinct entries with distinct values.
         * Callers must use the specific one they mean; the two are not aliases.
         */
        public static final int stereo_create_fail = 2131436718;
        public static final int stereo_create_failed = 2131436719;
        public static final int stereo_create_success = 2131436720;
        public static final int stereo_progress_tips = 2131436721;
        public static final int sticky_description_guide_tips = 2131436723;
        public static final int storage_is_full = 2131436725;
        public static final int str_rec_normal = 2131436735;
        public static final int str_rec_recording = 2131436736;
        public static final int str_rec_want_cancel = 2131436737;
        public static final int str_record = 2131436738;
        public static final int string_help_text = 2131436739;
        public static final int study_logo = 2131436740;
        public static final int sub_device = 2131436741;
        public static final int sub_title = 2131436742;
        public static final int subtab_devices = 2131436743;
        public static final int subtab_my = 2131436744;
        public static final int subtab_space = 2131436745;
        public static final int summary_description = 2131436747;
        public static final int surprise_logo = 2131436752;
        public static final int swipe_again_exit = 2131436793;
        public static final int swipe_guide_text = 2131436794;
        public static final int switch_button = 2131436797;
        public static final int switch_on_off = 2131436799;
        public static final int switch_wlan_failure_err_button_text = 2131436809;
        public static final int switch_wlan_failure_err_reset_tip = 2131436810;
        public static final int switch_wlan_failure_err_reset_tip_new = 2131436811;
        public static final int switch_wlan_failure_qr_tip = 2131436812;
        public static final int switch_wlan_failure_tiile = 2131436813;
        public static final int sync_data_agree = 2131436820;
        public static final int sync_data_statement = 2131436821;
        public static final int sync_data_tip = 2131436822;
        public static final int sync_data_title = 2131436823;
        public static final int system_default_channel = 2131436825;
        public static final int tab_content_audio_id = 2131436828;
        public static final int tab_content_child_id = 2131436829;
        public static final int tab_content_music_id = 2131436830;
        public static final int tab_content_recommend_id = 2131436831;
        public static final int tab_devices = 2131436832;
        public static final int tablist_description = 2131436834;
        public static final int talkback_box_battery_level = 2131436835;
        public static final int talkback_box_battery_level_charging = 2131436836;
        public static final int talkback_drop_down_list = 2131436837;
        public static final int talkback_left_battery_level = 2131436838;
        public static final int talkback_left_battery_level_charging = 2131436839;
        public static final int talkback_merged_battery_level = 2131436840;
        public static final int talkback_merged_battery_level_charging = 2131436841;
        public static final int talkback_right_battery_level = 2131436842;
        public static final int talkback_right_battery_level_charging = 2131436843;
        public static final int temperature = 2131436847;
        public static final int temperature_regulation_logo = 2131436848;
        public static final int ten = 2131436850;
        public static final int tencent_map = 2131436851;
        public static final int tencent_map_not_install = 2131436853;
        public static final int there_no_room = 2131436863;
        public static final int third_app_not_installed = 2131436864;
        public static final int three = 2131436878;
        public static final int threeinone_notice_message_body_appand_2 = 2131436880;
        public static final int threeinone_notice_message_body_appand_3 = 2131436881;
        public static final int threeinone_notice_message_body_appand_4 = 2131436882;
        /**
         * Ordinal-named entries such as threeinone_permission_one through seven are not ordered by
         * value according to their ordinal, since names sort alphabetically. Here five has the lowest
         * value and two the highest.
         */
        public static final int threeinone_permission_five = 2131436883;
        public static final int threeinone_permission_four = 2131436884;
        public static final int threeinone_permission_one = 2131436885;
        public static final int threeinone_permission_seven = 2131436886;
        public static final int threeinone_permission_six = 2131436887;
        public static final int threeinone_permission_three = 2131436888;
        public static final int threeinone_permission_two = 2131436889;
        public static final int tiger = 2131436895;
        public static final int tiktok_tab = 2131436896;
        public static final int time = 2131436897;
        public static final int time_afternoon = 2131436898;
        public static final int time_clock_title_add = 2131436899;
        public static final int time_clock_title_edit = 2131436900;
        public static final int time_logo = 2131436902;
        public static final int time_morning = 2131436904;
        public static final int time_task_list_end = 2131436906;
        public static final int time_task_list_start = 2131436907;
        public static final int timer_description = 2131436909;
        public static final int title = 2131436922;
        public static final int title_content = 2131436923;
        public static final int toast_message_replace_failed = 2131436943;
        public static final int toast_message_replace_success = 2131436944;
        public static final int too_large_file = 2131436946;
        public static final int toolbar_back = 2131436947;
        public static final int toolbar_description = 2131436948;
        public static final int top_camera_permission_description1 = 2131436956;
        public static final int top_camera_permission_description2 = 2131436957;
        public static final int top_camera_permission_title = 2131436958;
        public static final int top_loaction_permission_description1 = 2131436959;
        public static final int top_loaction_permission_description2 = 2131436960;
        public static final int top_permission_app_install_des = 2131436961;
        public static final int top_permission_app_install_title = 2131436962;
        public static final int top_permission_camera_des = 2131436963;
        public static final int top_permission_camera_title = 2131436964;
        public static final int top_permission_contact_des = 2131436965;
        public static final int top_permission_contact_title = 2131436966;
        public static final int top_permission_location_des = 2131436967;
        public static final int top_permission_location_des_new = 2131436968;
        public static final int top_permission_location_title = 2131436969;
        public static final int top_permission_mic_des = 2131436970;
        public static final int top_permission_mic_title = 2131436971;
        public static final int top_permission_phone_des = 2131436972;
        public static final int top_permission_phone_title = 2131436973;
        public static final int top_permission_read_call_log_des = 2131436974;
        public static final int top_permission_storage_des = 2131436975;
        public static final int top_permission_storage_title = 2131436976;
        public static final int top_storage_permission_description1 = 2131436977;

        private string() {
        }
    }

    /*
     * Style resource ID constants for the Emui widgets.
     */
    public static final class style {
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
         * a 16-bit entry index. For 0x7f140448 that is package 0x7f (the app's own package), type 0x14
         * (shared by every constant here), and entry 0x0448 = 1096. The values must match the compiled
         * resource table exactly. Because they are static final ints, javac copies them into any class
         * that reads them. A changed value therefore reaches callers only after those callers are
         * recompiled.
         */
        public static final int Widget_Emui_HwButton_Light = 0x7f140448;
        public static final int Widget_Emui_HwButton_Small = 0x7f140449;
        public static final int Widget_Emui_HwButton_Small_Dark = 0x7f14044a;
        public static final int Widget_Emui_HwButton_Small_Emphasize = 0x7f14044b;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Dark = 0x7f14044c;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Light = 0x7f14044d;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Spacious = 0x7f14044e;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Spacious_Dark = 0x7f14044f;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Spacious_Light = 0x7f140450;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Spacious_Translucent = 0x7f140451;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Translucent = 0x7f140452;
        public static final int Widget_Emui_HwButton_Small_Light = 0x7f140453;
        public static final int Widget_Emui_HwButton_Small_Spacious = 0x7f140454;
        public static final int Widget_Emui_HwButton_Small_Spacious_Dark = 0x7f140455;
        public static final int Widget_Emui_HwButton_Small_Spacious_Light = 0x7f140456;
        public static final int Widget_Emui_HwButton_Small_Spacious_Translucent = 0x7f140457;
        public static final int Widget_Emui_HwButton_Small_Translucent = 0x7f140458;
        public static final int Widget_Emui_HwButton_Spacious = 0x7f140459;
        public static final int Widget_Emui_HwButton_Spacious_Dark = 0x7f14045a;
        public static final int Widget_Emui_HwButton_Spacious_Light = 0x7f14045b;
        public static final int Widget_Emui_HwButton_Spacious_Translucent = 0x7f14045c;
        public static final int Widget_Emui_HwButton_Square_Spacious = 0x7f14045d;
        public static final int Widget_Emui_HwButton_Square_Spacious_Dark = 0x7f14045e;
        public static final int Widget_Emui_HwButton_Square_Spacious_Light = 0x7f14045f;
        public static final int Widget_Emui_HwButton_Square_Spacious_Translucent = 0x7f140460;
        public static final int Widget_Emui_HwButton_Square_Triangle_Spacious = 0x7f140461;
        public static final int Widget_Emui_HwButton_Square_Triangle_Spacious_Dark = 0x7f140462;
        public static final int Widget_Emui_HwButton_Square_Triangle_Spacious_Light = 0x7f140463;
        public static final int Widget_Emui_HwButton_Square_Triangle_Spacious_Translucent = 0x7f140464;
        public static final int Widget_Emui_HwButton_Translucent = 0x7f140465;
        public static final int Widget_Emui_HwButton_Warning = 0x7f140466;
        public static final int Widget_Emui_HwButton_Warning_Dark = 0x7f140467;
        public static final int Widget_Emui_HwButton_Warning_Light = 0x7f140468;
        public static final int Widget_Emui_HwButton_Warning_Spacious = 0x7f140469;
        public static final int Widget_Emui_HwButton_Warning_Spacious_Dark = 0x7f14046a;
        public static final int Widget_Emui_HwButton_Warning_Spacious_Light = 0x7f14046b;
        public static final int Widget_Emui_HwButton_Warning_Spacious_Translucent = 0x7f14046c;
        public static final int Widget_Emui_HwButton_Warning_Translucent = 0x7f14046d;
        /**
         * The entries are not one unbroken run. This one jumps from 0x7f14046d to 0x7f140472. Never
         * work out a style ID by adding an offset to a neighbouring constant. Always refer to the
         * named field.
         */
        public static final int Widget_Emui_HwChart = 0x7f140472;
        /**
         * HwChart follows the same size-by-theme pattern as HwProgressIndicator. The only untheme'd
         * entry is the base style.
         */
        public static final int Widget_Emui_HwChart_Large_Dark = 0x7f140473;
        public static final int Widget_Emui_HwChart_Large_Light = 0x7f140474;
        public static final int Widget_Emui_HwChart_Middle_Dark = 0x7f140475;
        public static final int Widget_Emui_HwChart_Middle_Light = 0x7f140476;
        public static final int Widget_Emui_HwChart_Small_Dark = 0x7f140477;
        public static final int Widget_Emui_HwChart_Small_Light = 0x7f140478;
        /**
         * Many widget families share one shape: a base style plus Dark, Light and sometimes
         * Translucent variants, each with its own ID. A lookup that picks a variant by theme must
         * cover each suffix that exists for that widget. Not every family defines all of them;
         * HwEventBadge, for example, has only a base and a Light entry.
         */
        public static final int Widget_Emui_HwCheckBox = 0x7f140479;
        public static final int Widget_Emui_HwCheckBox_Dark = 0x7f14047a;
        public static final int Widget_Emui_HwCheckBox_Large = 0x7f14047b;
        public static final int Widget_Emui_HwCheckBox_Large_Dark = 0x7f14047c;
        public static final int Widget_Emui_HwCheckBox_Large_Light = 0x7f14047d;
        public static final int Widget_Emui_HwCheckBox_Large_Translucent = 0x7f14047e;
        public static final int Widget_Emui_HwCheckBox_Normal = 0x7f14047f;
        public static final int Widget_Emui_HwCheckBox_Normal_Dark = 0x7f140480;
        public static final int Widget_Emui_HwCheckBox_Normal_Light = 0x7f140481;
        public static final int Widget_Emui_HwCheckBox_Normal_Translucent = 0x7f140482;
        public static final int Widget_Emui_HwCheckBox_Small = 0x7f140483;
        public static final int Widget_Emui_HwCheckBox_Small_Dark = 0x7f140484;
        public static final int Widget_Emui_HwCheckBox_Small_Light = 0x7f140485;
        public static final int Widget_Emui_HwCheckBox_Small_Translucent = 0x7f140486;
        public static final int Widget_Emui_HwCheckBox_Spacious = 0x7f140487;
        public static final int Widget_Emui_HwCheckBox_Spacious_Dark = 0x7f140488;
        public static final int Widget_Emui_HwCheckBox_Spacious_Light = 0x7f140489;
        public static final int Widget_Emui_HwCheckBox_Translucent = 0x7f14048a;
        public static final int Widget_Emui_HwClickEffectStyle = 0x7f14048b;
        public static final int Widget_Emui_HwClickEffectStyle_Dark = 0x7f14048c;
        public static final int Widget_Emui_HwClickEffectStyle_Light = 0x7f14048d;
        public static final int Widget_Emui_HwCounterTextLayout = 0x7f14048e;
        public static final int Widget_Emui_HwCounterTextLayout_Dark = 0x7f14048f;
        public static final int Widget_Emui_HwCounterTextLayout_Light = 0x7f140490;
        public static final int Widget_Emui_HwCounterTextLayout_Translucent = 0x7f140491;
        public static final int Widget_Emui_HwDatePicker = 0x7f140492;
        public static final int Widget_Emui_HwDatePickerDialogAnim = 0x7f140495;
        public static final int Widget_Emui_HwDatePickerDialogStyle = 0x7f140496;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 0x7f140497;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 0x7f140498;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 0x7f140499;
        /**
         * This field's number is lower than the DialogAnim and DialogStyle fields listed above it. IDs
         * follow the resource names as the build tool sorts them, not the Java field order here. A
         * name with a dot, such as HwDatePicker.Dark, becomes an underscore in Java, so the listing
         * order and the number order can differ. Reordering these lines in source has no effect on the
         * values.
         */
        public static final int Widget_Emui_HwDatePicker_Dark = 0x7f140493;
        public static final int Widget_Emui_HwDatePicker_Translucent = 0x7f140494;
        public static final int Widget_Emui_HwDialogPattern = 0x7f14049a;
        public static final int Widget_Emui_HwDialogPattern_DialogBody1 = 0x7f14049b;
        public static final int Widget_Emui_HwDialogPattern_DialogBody1_Light = 0x7f14049c;
        public static final int Widget_Emui_HwDialogPattern_DialogBody2 = 0x7f14049d;
        public static final int Widget_Emui_HwDialogPattern_DialogBody2_Light = 0x7f14049e;
        public static final int Widget_Emui_HwDialogPattern_DialogSubTitle = 0x7f14049f;
        public static final int Widget_Emui_HwDialogPattern_DialogSubTitle2 = 0x7f1404a1;
        public static final int Widget_Emui_HwDialogPattern_DialogSubTitle2_Light = 0x7f1404a2;
        /**
         * The same name-ordering effect applies here. SubTitle_Light holds 0x7f1404a0, just after
         * SubTitle, even though it is listed after the SubTitle2 pair.
         */
        public static final int Widget_Emui_HwDialogPattern_DialogSubTitle_Light = 0x7f1404a0;
        public static final int Widget_Emui_HwDialogPattern_DialogWindowTitle = 0x7f1404a3;
        public static final int Widget_Emui_HwDialogPattern_DialogWindowTitle_Light = 0x7f1404a4;
        public static final int Widget_Emui_HwDialogPattern_DialogWindowTitle_Spacious = 0x7f1404a5;
        public static final int Widget_Emui_HwDialogPattern_Light = 0x7f1404a6;
        /**
         * Base styles without a suffix, like this one, get their own ID that is separate from the
         * Dark, Light and Translucent variants. Do not substitute the base ID where a specific theme
         * variant is required.
         */
        public static final int Widget_Emui_HwDotsPageIndicator = 0x7f1404a7;
        public static final int Widget_Emui_HwDotsPageIndicator_Dark = 0x7f1404a8;
        public static final int Widget_Emui_HwDotsPageIndicator_Light = 0x7f1404a9;
        public static final int Widget_Emui_HwDotsPageIndicator_Translucent = 0x7f1404aa;
        public static final int Widget_Emui_HwEditText = 0x7f1404ab;
        public static final int Widget_Emui_HwEditText_Dark = 0x7f1404ac;
        public static final int Widget_Emui_HwEditText_Light = 0x7f1404ad;
        public static final int Widget_Emui_HwEditText_Linear = 0x7f1404ae;
        public static final int Widget_Emui_HwEditText_Linear_Dark = 0x7f1404af;
        public static final int Widget_Emui_HwEditText_Linear_Light = 0x7f1404b0;
        public static final int Widget_Emui_HwEditText_Linear_Translucent = 0x7f1404b1;
        public static final int Widget_Emui_HwEditText_Space = 0x7f1404b2;
        public static final int Widget_Emui_HwEditText_Space_Dark = 0x7f1404b3;
        public static final int Widget_Emui_HwEditText_Space_Light = 0x7f1404b4;
        public static final int Widget_Emui_HwEditText_Space_Translucent = 0x7f1404b5;
        public static final int Widget_Emui_HwEditText_Translucent = 0x7f1404b6;
        public static final int Widget_Emui_HwEditText_White = 0x7f1404b7;
        public static final int Widget_Emui_HwEditText_White_Dark = 0x7f1404b8;
        public static final int Widget_Emui_HwEditText_White_Translucent = 0x7f1404b9;
        public static final int Widget_Emui_HwErrorTipTextLayout = 0x7f1404ba;
        public static final int Widget_Emui_HwErrorTipTextLayout_Dark = 0x7f1404bb;
        public static final int Widget_Emui_HwErrorTipTextLayout_Light = 0x7f1404bc;
        public static final int Widget_Emui_HwErrorTipTextLayout_Translucent = 0x7f1404bd;
        public static final int Widget_Emui_HwEventBadge = 0x7f1404be;
        public static final int Widget_Emui_HwEventBadge_Light = 0x7f1404bf;
        public static final int Widget_Emui_HwFloatingActionButton = 0x7f1404c0;
        public static final int Widget_Emui_HwFloatingActionButton_ButtonStyle = 0x7f1404c1;
        public static final int Widget_Emui_HwFloatingActionButton_CustomShadowStyle = 0x7f1404c2;
        public static final int Widget_Emui_HwFloatingActionButton_MicroAnimationStyle = 0x7f1404c3;
        public static final int Widget_Emui_HwFloatingActionsMenu = 0x7f1404c4;
        public static final int Widget_Emui_HwFloatingActionsMenu_CenterHorizontal = 0x7f1404c5;
        public static final int Widget_Emui_HwFloatingActionsMenu_Label = 0x7f1404c6;
        public static final int Widget_Emui_HwHelpTextLayout = 0x7f1404c7;
        public static final int Widget_Emui_HwHelpTextLayout_Dark = 0x7f1404c8;
        public static final int Widget_Emui_HwHelpTextLayout_Light = 0x7f1404c9;
        public static final int Widget_Emui_HwHelpTextLayout_Translucent = 0x7f1404ca;
        public static final int Widget_Emui_HwHorizontalScrollView = 0x7f1404cb;
        public static final int Widget_Emui_HwHorizontalScrollView_Dark = 0x7f1404cc;
        public static final int Widget_Emui_HwHorizontalScrollView_Light = 0x7f1404cd;
        public static final int Widget_Emui_HwIconTextLayout = 0x7f1404ce;
        public static final int Widget_Emui_HwIconTextLayout_Dark = 0x7f1404cf;
        public static final int Widget_Emui_HwIconTextLayout_Light = 0x7f1404d0;
        public static final int Widget_Emui_HwIconTextLayout_Translucent = 0x7f1404d1;
        public static final int Widget_Emui_HwImageButton = 0x7f1404d2;
        /**
         * Image button styles nest shape, role and size in the name, for example
         * Circle_Emphasize_Large_Dark. Each combination is a separate ID. A missing combination cannot
         * be synthesised from the parts.
         */
        public static final int Widget_Emui_HwImageButton_Capsule = 0x7f1404d3;
        public static final int Widget_Emui_HwImageButton_Capsule_Dark = 0x7f1404d4;
        public static final int Widget_Emui_HwImageButton_Capsule_Light = 0x7f1404d5;
        public static final int Widget_Emui_HwImageButton_Circle = 0x7f1404d6;
        public static final int Widget_Emui_HwImageButton_Circle_Connected = 0x7f1404d7;
        /**
         * Several Circle roles define Large and Normal sizes, and Default also defines Small. Warning
         * defines only Normal. Check that the exact field exists before referencing a size and role
         * pair.
         */
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Dark = 0x7f1404d8;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large = 0x7f1404d9;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Dark = 0x7f1404da;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Light = 0x7f1404db;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Light = 0x7f1404dc;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal = 0x7f1404dd;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Dark = 0x7f1404de;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Light = 0x7f1404df;
        public static final int Widget_Emui_HwImageButton_Circle_Default = 0x7f1404e0;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Dark = 0x7f1404e1;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large = 0x7f1404e2;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Dark = 0x7f1404e3;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Light = 0x7f1404e4;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Light = 0x7f1404e5;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal = 0x7f1404e6;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Dark = 0x7f1404e7;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Light = 0x7f1404e8;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small = 0x7f1404e9;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Dark = 0x7f1404ea;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Light = 0x7f1404eb;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize = 0x7f1404ec;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Dark = 0x7f1404ed;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large = 0x7f1404ee;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Dark = 0x7f1404ef;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Light = 0x7f1404f0;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Light = 0x7f1404f1;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal = 0x7f1404f2;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Dark = 0x7f1404f3;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Light = 0x7f1404f4;
        public static final int Widget_Emui_HwImageButton_Circle_Handup = 0x7f1404f5;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Dark = 0x7f1404f6;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large = 0x7f1404f7;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Dark = 0x7f1404f8;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Light = 0x7f1404f9;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Light = 0x7f1404fa;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal = 0x7f1404fb;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Dark = 0x7f1404fc;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Light = 0x7f1404fd;
        public static final int Widget_Emui_HwImageButton_Circle_Warning = 0x7f1404fe;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Dark = 0x7f1404ff;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Light = 0x7f140500;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal = 0x7f140501;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Dark = 0x7f140502;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Light = 0x7f140503;
        public static final int Widget_Emui_HwImageButton_Light = 0x7f140504;
        public static final int Widget_Emui_HwProgressBar = 0x7f140505;
        public static final int Widget_Emui_HwProgressBar_Dark = 0x7f140506;
        /**
         * The FilledRing, Horizontal, Large, Small, Spacious and TickRing groups are siblings under
         * HwProgressBar. Their IDs are consecutive within each group but are not grouped by theme
         * suffix.
         */
        public static final int Widget_Emui_HwProgressBar_FilledRing = 0x7f140507;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Dark = 0x7f140508;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large = 0x7f140509;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Dark = 0x7f14050a;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Light = 0x7f14050b;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Light = 0x7f14050c;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small = 0x7f14050d;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Dark = 0x7f14050e;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Light = 0x7f14050f;
        public static final int Widget_Emui_HwProgressBar_Horizontal = 0x7f140510;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Dark = 0x7f140511;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Light = 0x7f140512;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Spacious = 0x7f140513;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Spacious_Dark = 0x7f140514;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Spacious_Light = 0x7f140515;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Spacious_Translucent = 0x7f140516;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 0x7f140517;
        public static final int Widget_Emui_HwProgressBar_Large = 0x7f140518;
        public static final int Widget_Emui_HwProgressBar_Large_Dark = 0x7f140519;
        public static final int Widget_Emui_HwProgressBar_Large_Light = 0x7f14051a;
        public static final int Widget_Emui_HwProgressBar_Large_Spacious = 0x7f14051b;
        public static final int Widget_Emui_HwProgressBar_Large_Spacious_Dark = 0x7f14051c;
        public static final int Widget_Emui_HwProgressBar_Large_Spacious_Light = 0x7f14051d;
        public static final int Widget_Emui_HwProgressBar_Light = 0x7f14051e;
        public static final int Widget_Emui_HwProgressBar_Small = 0x7f14051f;
        public static final int Widget_Emui_HwProgressBar_Small_Dark = 0x7f140520;
        public static final int Widget_Emui_HwProgressBar_Small_Light = 0x7f140521;
        public static final int Widget_Emui_HwProgressBar_Spacious = 0x7f140522;
        public static final int Widget_Emui_HwProgressBar_Spacious_Dark = 0x7f140523;
        public static final int Widget_Emui_HwProgressBar_Spacious_Light = 0x7f140524;
        public static final int Widget_Emui_HwProgressBar_TickRing = 0x7f140525;
        public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 0x7f140526;
        public static final int Widget_Emui_HwProgressBar_TickRing_Light = 0x7f140527;
        public static final int Widget_Emui_HwProgressButton = 0x7f140528;
        /**
         * The ProgressButtonBar group (0x7f14052d onward) comes numerically after the
         * ProgressButton_Normal variants (0x7f140529 to 0x7f14052c) listed below it. Any code that
         * iterates or range-checks these IDs must use the numbers, not the line order.
         */
        public static final int Widget_Emui_HwProgressButtonBar = 0x7f14052d;
        public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 0x7f14052e;
        public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 0x7f14052f;
        /**
         * These Normal variants sit between the ProgressButton base style (0x7f140528) and the
         * ProgressButtonBar styles (0x7f14052d).
         */
        public static final int Widget_Emui_HwProgressButton_Normal = 0x7f140529;
        public static final int Widget_Emui_HwProgressButton_Normal_Dark = 0x7f14052a;
        public static final int Widget_Emui_HwProgressButton_Normal_Light = 0x7f14052b;
        public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 0x7f14052c;
        /**
         * HwProgressIndicator pairs size with theme (Large, Middle, Small × Dark, Light). There is no
         * plain Large field without a theme suffix for these.
         */
        public static final int Widget_Emui_HwProgressIndicator = 0x7f140530;
        public static final int Widget_Emui_HwProgressIndicator_Large_Dark = 0x7f140531;
        public static final int Widget_Emui_HwProgressIndicator_Large_Light = 0x7f140532;
        public static final int Widget_Emui_HwProgressIndicator_Middle_Dark = 0x7f140533;
        public static final int Widget_Emui_HwProgressIndicator_Middle_Light = 0x7f140534;
        public static final int Widget_Emui_HwProgressIndicator_Small_Dark = 0x7f140535;
        public static final int Widget_Emui_HwProgressIndicator_Small_Light = 0x7f140536;
        public static final int Widget_Emui_HwRadioButton = 0x7f140537;
        public static final int Widget_Emui_HwRadioButton_Dark = 0x7f140538;
        public static final int Widget_Emui_HwRadioButton_Light = 0x7f140539;
        public static final int Widget_Emui_HwRadioButton_Spacious = 0x7f14053a;
        public static final int Widget_Emui_HwRadioButton_Spacious_Dark = 0x7f14053b;
        public static final int Widget_Emui_HwRadioButton_Spacious_Light = 0x7f14053c;
    /**
     * Style resource IDs for this package, one constant per style, with names matching the resource
     * names. Each value must equal the entry in the compiled resource table. Android reads an ID as
     * 0xPPTTEEEE: package byte, type byte, entry index. For example, 2132018493 is 0x7F14053D: package
     * 0x7F, type 0x14, entry 0x053D. An edited value would resolve to some other style or fail to
     * resolve at runtime.
     */
        /**
         * These are compile-time constants, so javac copies the number into every class that reads
         * them. A changed value only takes effect in callers after they are recompiled.
         */
        public static final int Widget_Emui_HwRadioButton_Translucent = 2132018493;
        public static final int Widget_Emui_HwRatingBar = 2132018494;
        public static final int Widget_Emui_HwRatingBar_Dark = 2132018495;
        public static final int Widget_Emui_HwRatingBar_Indicator = 2132018496;
        public static final int Widget_Emui_HwRatingBar_Indicator_Dark = 2132018497;
        public static final int Widget_Emui_HwRatingBar_Indicator_Light = 2132018498;
        public static final int Widget_Emui_HwRatingBar_Indicator_Translucent = 2132018499;
        public static final int Widget_Emui_HwRatingBar_Light = 2132018500;
        public static final int Widget_Emui_HwRatingBar_Small = 2132018501;
        public static final int Widget_Emui_HwRatingBar_Small_Dark = 2132018502;
        public static final int Widget_Emui_HwRatingBar_Small_Light = 2132018503;
        public static final int Widget_Emui_HwRatingBar_Small_Translucent = 2132018504;
        public static final int Widget_Emui_HwRatingBar_Translucent = 2132018505;
        public static final int Widget_Emui_HwRecyclerView = 2132018506;
        public static final int Widget_Emui_HwRecyclerView_Dark = 2132018507;
        public static final int Widget_Emui_HwRecyclerView_Light = 2132018508;
        public static final int Widget_Emui_HwRecyclerView_Translucent = 2132018509;
        public static final int Widget_Emui_HwScrollbarDrawable = 2132018510;
        public static final int Widget_Emui_HwScrollbarView = 2132018511;
        public static final int Widget_Emui_HwScrollbarView_Arc = 2132018512;
        public static final int Widget_Emui_HwScrollbarView_Arc_Dark = 2132018513;
        public static final int Widget_Emui_HwScrollbarView_Arc_Light = 2132018514;
        public static final int Widget_Emui_HwScrollbarView_Dark = 2132018515;
        public static final int Widget_Emui_HwScrollbarView_Light = 2132018516;
        public static final int Widget_Emui_HwScrollbarView_Translucent = 2132018517;
        public static final int Widget_Emui_HwSearchView = 2132018518;
        public static final int Widget_Emui_HwSearchView_Dark = 2132018519;
        public static final int Widget_Emui_HwSearchView_Light = 2132018520;
        public static final int Widget_Emui_HwSearchView_Status = 2132018521;
        public static final int Widget_Emui_HwSearchView_Status_Dark = 2132018522;
        public static final int Widget_Emui_HwSearchView_Status_Light = 2132018523;
        public static final int Widget_Emui_HwSearchView_Status_Translucent = 2132018524;
        public static final int Widget_Emui_HwSearchView_Status_White = 2132018525;
        public static final int Widget_Emui_HwSearchView_Status_White_Dark = 2132018526;
        public static final int Widget_Emui_HwSearchView_Status_White_Translucent = 2132018527;
        public static final int Widget_Emui_HwSearchView_Translucent = 2132018528;
        public static final int Widget_Emui_HwSearchView_White = 2132018529;
        public static final int Widget_Emui_HwSearchView_White_Dark = 2132018530;
        public static final int Widget_Emui_HwSearchView_White_Translucent = 2132018531;
        /**
         * IDs here rise by one per line from the previous constant. Callers must still look styles up
         * by name, never by adding an offset to a neighbouring ID.
         */
        public static final int Widget_Emui_HwSeekBar = 2132018532;
        public static final int Widget_Emui_HwSeekBar_Dark = 2132018533;
        public static final int Widget_Emui_HwSeekBar_Light = 2132018534;
        public static final int Widget_Emui_HwSeekBar_Slider = 2132018535;
        /**
         * The lowercase "dark" and "light" suffixes here differ from the "Dark" and "Light" used
         * elsewhere. The constant must keep the exact case of the resource name or it no longer names
         * the same style.
         */
        public static final int Widget_Emui_HwSeekBar_Slider_dark = 2132018536;
        public static final int Widget_Emui_HwSeekBar_Slider_light = 2132018537;
        public static final int Widget_Emui_HwSeekBar_TouchMode = 2132018538;
        public static final int Widget_Emui_HwSeekBar_TouchMode_dark = 2132018539;
        public static final int Widget_Emui_HwSeekBar_TouchMode_light = 2132018540;
        public static final int Widget_Emui_HwSpinner = 2132018541;
        public static final int Widget_Emui_HwSpinner_Dark = 2132018542;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem = 2132018543;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Dark = 2132018544;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Light = 2132018545;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Translucent = 2132018546;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem = 2132018547;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Dark = 2132018548;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Light = 2132018549;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Translucent = 2132018550;
        public static final int Widget_Emui_HwSpinner_Light = 2132018551;
        public static final int Widget_Emui_HwSpinner_TextAppearance_DropDownHint = 2132018552;
        public static final int Widget_Emui_HwSpinner_Translucent = 2132018553;
        public static final int Widget_Emui_HwSubTabBar = 2132018554;
        public static final int Widget_Emui_HwSubTabBar_Dark = 2132018555;
        public static final int Widget_Emui_HwSubTabBar_Headline = 2132018556;
        public static final int Widget_Emui_HwSubTabBar_Headline_Dark = 2132018557;
        public static final int Widget_Emui_HwSubTabBar_Headline_Light = 2132018558;
        public static final int Widget_Emui_HwSubTabBar_Headline_Translucent = 2132018559;
        public static final int Widget_Emui_HwSubTabBar_Light = 2132018560;
        public static final int Widget_Emui_HwSubTabBar_Translucent = 2132018561;
        public static final int Widget_Emui_HwSubTabContentView = 2132018562;
        public static final int Widget_Emui_HwSwipeRefreshLayout = 2132018563;
        public static final int Widget_Emui_HwSwipeRefreshLayout_Light = 2132018564;
        public static final int Widget_Emui_HwSwitch = 2132018565;
        public static final int Widget_Emui_HwSwitch_Dark = 2132018566;
        public static final int Widget_Emui_HwSwitch_Light = 2132018567;
        public static final int Widget_Emui_HwSwitch_Translucent = 2132018568;
        public static final int Widget_Emui_HwTextView = 2132018569;
        public static final int Widget_Emui_HwTextView_Dark = 2132018570;
        public static final int Widget_Emui_HwTextView_Light = 2132018571;
        public static final int Widget_Emui_HwTextView_TextAppearance = 2132018572;
        public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2132018573;
        public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2132018574;
        public static final int Widget_Emui_HwTextView_Translucent = 2132018575;
        public static final int Widget_Emui_HwTimePicker = 2132018576;
        public static final int Widget_Emui_HwTimePicker_Dark = 2132018577;
        public static final int Widget_Emui_HwTimePicker_Translucent = 2132018578;
        public static final int Widget_Emui_HwToggle = 2132018579;
        public static final int Widget_Emui_HwToggle_Dark = 2132018580;
        public static final int Widget_Emui_HwToggle_Light = 2132018581;
        public static final int Widget_Emui_HwToggle_Translucent = 2132018582;
        public static final int Widget_Emui_HwViewPager = 2132018583;
        public static final int Widget_Emui_HwViewPager_Dark = 2132018584;
        public static final int Widget_Emui_HwViewPager_Light = 2132018585;
        public static final int Widget_Emui_SubTabLayoutBar = 2132018586;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout = 2132018587;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Dark = 2132018588;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Translucent = 2132018589;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout = 2132018590;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Dark = 2132018591;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Translucent = 2132018592;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout = 2132018593;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Dark = 2132018594;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Translucent = 2132018595;
        public static final int Widget_Fiji_HwButton = 2132018596;
        public static final int Widget_Fiji_HwButton_Emphasize = 2132018597;
        public static final int Widget_Fiji_HwButton_Emphasize_Light = 2132018598;
        public static final int Widget_Material3_ActionBar_Solid = 2132018599;
        public static final int Widget_Material3_ActionMode = 2132018600;
        public static final int Widget_Material3_AppBarLayout = 2132018601;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018602;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018603;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018604;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018605;
        public static final int Widget_Material3_Badge = 2132018606;
        public static final int Widget_Material3_BottomAppBar = 2132018607;
        public static final int Widget_Material3_BottomNavigationView = 2132018608;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018609;
        public static final int Widget_Material3_BottomSheet = 2132018610;
        public static final int Widget_Material3_BottomSheet_Modal = 2132018611;
        public static final int Widget_Material3_Button = 2132018612;
        public static final int Widget_Material3_Button_ElevatedButton = 2132018613;
        public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018614;
        public static final int Widget_Material3_Button_Icon = 2132018615;
        public static final int Widget_Material3_Button_IconButton = 2132018616;
        public static final int Widget_Material3_Button_OutlinedButton = 2132018617;
        public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018618;
        public static final int Widget_Material3_Button_TextButton = 2132018619;
        public static final int Widget_Material3_Button_TextButton_Dialog = 2132018620;
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018621;
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018622;
        public static final int Widget_Material3_Button_TextButton_Icon = 2132018623;
        public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018624;
        public static final int Widget_Material3_Button_TonalButton = 2132018625;
        public static final int Widget_Material3_Button_TonalButton_Icon = 2132018626;
        public static final int Widget_Material3_Button_UnelevatedButton = 2132018627;
        public static final int Widget_Material3_CardView_Elevated = 2132018628;
        public static final int Widget_Material3_CardView_Filled = 2132018629;
        public static final int Widget_Material3_CardView_Outlined = 2132018630;
        public static final int Widget_Material3_CheckedTextView = 2132018631;
        /**
         * Line order is not ID order. ChipGroup (…642) sits above the Chip_ entries (…632 to …641), so
         * position in this file says nothing about the numeric value.
         */
        public static final int Widget_Material3_ChipGroup = 2132018642;
        /**
         * The ten Chip_ styles take the contiguous range 2132018632 to 2132018641. ChipGroup follows
         * them numerically at 2132018642.
         */
        public static final int Widget_Material3_Chip_Assist = 2132018632;
        public static final int Widget_Material3_Chip_Assist_Elevated = 2132018633;
        public static final int Widget_Material3_Chip_Filter = 2132018634;
        public static final int Widget_Material3_Chip_Filter_Elevated = 2132018635;
        public static final int Widget_Material3_Chip_Input = 2132018636;
        public static final int Widget_Material3_Chip_Input_Elevated = 2132018637;
        public static final int Widget_Material3_Chip_Input_Icon = 2132018638;
        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018639;
        public static final int Widget_Material3_Chip_Suggestion = 2132018640;
        public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018641;
        /**
         * The run resumes at 2132018643, one past ChipGroup. No ID is skipped or reused across the
         * Chip block.
         */
        public static final int Widget_Material3_CircularProgressIndicator = 2132018643;
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018644;
        public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018645;
        public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018646;
        public static final int Widget_Material3_CollapsingToolbar = 2132018647;
        public static final int Widget_Material3_CollapsingToolbar_Large = 2132018648;
        public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018649;
        public static final int Widget_Material3_CompoundButton_CheckBox = 2132018650;
        public static final int Widget_Material3_CompoundButton_RadioButton = 2132018651;
        public static final int Widget_Material3_CompoundButton_Switch = 2132018652;
        public static final int Widget_Material3_DrawerLayout = 2132018653;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018654;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018655;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018656;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018657;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018658;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018659;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018660;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018661;
        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018662;
        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018663;
        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018664;
        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018665;
        public static final int Widget_Material3_FloatingActionButton_Primary = 2132018666;
        public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018667;
        public static final int Widget_Material3_FloatingActionButton_Surface = 2132018668;
        public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018669;
        /**
         * "Light" comes before "ActionBar" in this name, unlike the Emui names, which end in "_Light".
         * Any lookup that builds names by appending a suffix will not find this style.
         */
        public static final int Widget_Material3_Light_ActionBar_Solid = 2132018670;
        public static final int Widget_Material3_LinearProgressIndicator = 2132018671;
        public static final int Widget_Material3_MaterialCalendar = 2132018672;
        public static final int Widget_Material3_MaterialCalendar_Day = 2132018673;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018674;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018675;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018676;
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018677;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018678;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018679;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018680;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018681;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018682;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018683;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018684;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018685;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018686;
        public static final int Widget_Material3_MaterialCalendar_Item = 2132018687;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018688;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018689;
        public static final int Widget_Material3_MaterialCalendar_Year = 2132018690;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018691;
        public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018692;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018693;
        public static final int Widget_Material3_MaterialDivider = 2132018694;
        public static final int Widget_Material3_MaterialDivider_Heavy = 2132018695;
        public static final int Widget_Material3_MaterialTimePicker = 2132018696;
        public static final int Widget_Material3_MaterialTimePicker_Button = 2132018697;
        public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018698;
        public static final int Widget_Material3_MaterialTimePicker_Display = 2132018699;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018700;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018701;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018702;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018703;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018704;
        public static final int Widget_Material3_NavigationRailView = 2132018705;
        public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018706;
        public static final int Widget_Material3_NavigationView = 2132018707;
        public static final int Widget_Material3_PopupMenu = 2132018708;
        public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018709;
        public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018710;
        public static final int Widget_Material3_PopupMenu_Overflow = 2132018711;
        public static final int Widget_Material3_Slider = 2132018712;
        public static final int Widget_Material3_Snackbar = 2132018713;
        public static final int Widget_Material3_Snackbar_FullWidth = 2132018714;
        public static final int Widget_Material3_Snackbar_TextView = 2132018715;
        public static final int Widget_Material3_TabLayout = 2132018716;
        public static final int Widget_Material3_TabLayout_OnSurface = 2132018717;
        public static final int Widget_Material3_TabLayout_Secondary = 2132018718;
        public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018719;
        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018720;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018721;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018722;
        public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018723;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018724;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018725;
        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018726;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018727;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018728;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018729;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018730;
        public static final int Widget_Material3_Toolbar = 2132018731;
        public static final int Widget_Material3_Toolbar_OnSurface = 2132018732;
        public static final int Widget_Material3_Toolbar_Surface = 2132018733;
        public static final int Widget_Material3_Tooltip = 2132018734;
        /**
         * The MaterialComponents styles continue the same numbering straight after Material3_Tooltip
         * (…734). Both families share one ID space, so an ID alone does not tell which family a style
         * belongs to.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018735;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018736;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018737;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018738;
        public static final int Widget_MaterialComponents_ActionMode = 2132018739;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018740;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018741;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018742;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018743;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018744;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018745;

        private style() {
        }
    }
}
