package com.huawei.smarthome.laboratory;

/**
 * Generated table of color resource IDs for this package. Each value packs three fields as
 * 0xPPTTEEEE: package byte, type byte and entry index. For example, 0x7f06073a has package 0x7f,
 * type 0x06 and entry 0x073a. Every constant here shares the 0x7f06 prefix, so only the low 16
 * bits tell the colors apart. The values are assigned by the resource build and must match the
 * compiled resource table shipped with the app. Editing a number by hand makes Resources lookups
 * resolve to a different color or fail to find one.
 */
public final class R$color {
    /**
     * Being static final ints with constant initializers, these are compile-time constants that
     * javac inlines into the classes that read them. If the IDs are regenerated, every class that
     * referenced them has to be recompiled along with this one. Otherwise old numbers stay baked
     * into the callers.
     */
    public static final int hwadvancednumberpicker_selector_color_foreground=0x7f06073a;
    /**
     * Light, _dark and _translucent variants are separate resources with separate IDs; none is
     * derived from another. Whatever picks a theme variant has to choose the matching constant
     * itself, since nothing here maps one to another.
     */
    public static final int hwalphaindexerlistview_label_shadow_color=0x7f06073b;
    public static final int hwalphaindexerlistview_label_shadow_color_dark=0x7f06073c;
    public static final int hwalphaindexerlistview_label_shadow_color_translucent=0x7f06073d;
    public static final int hwalphaindexerlistview_text_bg_color=0x7f06073e;
    public static final int hwalphaindexerlistview_text_bg_color_dark=0x7f06073f;
    public static final int hwalphaindexerlistview_text_bg_color_translucent=0x7f060740;
    public static final int hwappbarpattern_bg_blur=0x7f060741;
    public static final int hwappbarpattern_color_disable=0x7f060742;
    public static final int hwappbarpattern_color_disable_dark=0x7f060743;
    public static final int hwappbarpattern_color_disable_translucent=0x7f060744;
    public static final int hwappbarpattern_selector_icon_emui=0x7f060745;
    public static final int hwappbarpattern_selector_icon_emui_dark=0x7f060746;
    public static final int hwappbarpattern_selector_icon_emui_translucent=0x7f060747;
    public static final int hwappbarpattern_selector_menu_icon_emui=0x7f060748;
    public static final int hwappbarpattern_selector_menu_icon_emui_dark=0x7f060749;
    public static final int hwappbarpattern_selector_menu_icon_emui_translucent=0x7f06074a;
    public static final int hwappbarpattern_selector_menu_text_color_emui=0x7f06074b;
    public static final int hwappbarpattern_selector_menu_text_color_emui_dark=0x7f06074c;
    public static final int hwappbarpattern_selector_menu_text_color_emui_translucent=0x7f06074d;
    /**
     * Entry indices climb in alphabetical order of the resource names. Adding or renaming a color
     * in the resource files can therefore shift the numbers of every later entry in this table.
     */
    public static final int hwbottomnavigationview_bg=0x7f06074e;
    public static final int hwbottomnavigationview_bg_dark=0x7f06074f;
    public static final int hwbottomnavigationview_bg_translucent=0x7f060750;
    public static final int hwbottomnavigationview_blur_color=0x7f060751;
    public static final int hwbottomnavigationview_blur_color_dark=0x7f060752;
    public static final int hwbottomnavigationview_blur_color_invalid=0x7f060753;
    public static final int hwbottomnavigationview_blur_color_translucent=0x7f060754;
    public static final int hwbottomnavigationview_divider_color=0x7f060755;
    public static final int hwbottomnavigationview_divider_color_dark=0x7f060756;
    public static final int hwbottomnavigationview_item_active=0x7f060757;
    public static final int hwbottomnavigationview_item_active_dark=0x7f060758;
    public static final int hwbottomnavigationview_item_active_translucent=0x7f060759;
    public static final int hwbottomnavigationview_item_default=0x7f06075a;
    public static final int hwbottomnavigationview_item_default_dark=0x7f06075b;
    public static final int hwbottomnavigationview_item_default_translucent=0x7f06075c;
    public static final int hwbottomnavigationview_item_title_active=0x7f06075d;
    public static final int hwbottomnavigationview_item_title_active_dark=0x7f06075e;
    public static final int hwbottomnavigationview_item_title_active_translucent=0x7f06075f;
    public static final int hwbottomnavigationview_item_title_default=0x7f060760;
    public static final int hwbottomnavigationview_item_title_default_dark=0x7f060761;
    public static final int hwbottomnavigationview_item_title_default_translucent=0x7f060762;
    public static final int hwbottomnavigationview_message_bg=0x7f060763;
    public static final int hwbottomnavigationview_message_bg_dark=0x7f060764;
    public static final int hwbottomnavigationview_message_bg_translucent=0x7f060765;
    public static final int hwbottomnavigationview_sub_bg=0x7f060766;
    public static final int hwbottomnavigationview_sub_bg_dark=0x7f060767;
    public static final int hwbottomnavigationview_sub_bg_translucent=0x7f060768;
    public static final int hwbottomnavigationview_sub_blur_color=0x7f060769;
    public static final int hwbottomnavigationview_sub_blur_color_dark=0x7f06076a;
    public static final int hwbottomnavigationview_sub_blur_color_translucent=0x7f06076b;
    public static final int hwbubblelayout_shadow_color_dark=0x7f06076c;
    public static final int hwbubblelayout_shadow_color_light=0x7f06076d;
    public static final int hwbubblelayout_shadow_color_translucent=0x7f06076e;
    public static final int hwbutton_accent_dark_disable=0x7f06076f;
    public static final int hwbutton_accent_disable=0x7f060770;
    public static final int hwbutton_bg_stroked_color_translucent=0x7f060771;
    public static final int hwbutton_bg_stroked_color_translucent_disable=0x7f060772;
    public static final int hwbutton_color_emui_accent_disable=0x7f060773;
    public static final int hwbutton_color_emui_accent_disable_dark=0x7f060774;
    public static final int hwbutton_color_emui_accent_disable_translucent=0x7f060775;
    public static final int hwbutton_color_emui_disable_translucent=0x7f060776;
    public static final int hwbutton_color_fg_inverse_dark_disable=0x7f060777;
    public static final int hwbutton_color_fg_inverse_disable_translucent_disable=0x7f060778;
    public static final int hwbutton_color_fg_inverse_text_disable=0x7f060779;
    public static final int hwbutton_color_fg_inverse_translucent=0x7f06077a;
    public static final int hwbutton_custom_pressed_color_layer=0x7f06077b;
    public static final int hwbutton_default_disable_translucent=0x7f06077c;
    public static final int hwbutton_default_functional_blue_dark_disable=0x7f06077d;
    public static final int hwbutton_default_functional_blue_disable=0x7f06077e;
    public static final int hwbutton_default_pressed_color_layer=0x7f06077f;
    public static final int hwbutton_default_pressed_color_layer_dark=0x7f060780;
    public static final int hwbutton_default_pressed_color_layer_translucent=0x7f060781;
    public static final int hwbutton_default_translucent_disable=0x7f060782;
    public static final int hwbutton_emphasize_emui_press_translucent=0x7f060783;
    /**
     * The indices skip from 0x0783 to 0x0786. Those slots belong to resources not listed in this
     * class, so the IDs cannot be computed from a base plus an offset. Look each one up by its own
     * constant.
     */
    public static final int hwbutton_emphasize_pressed_color_layer=0x7f060786;
    public static final int hwbutton_emphasize_pressed_color_layer_dark=0x7f060787;
    public static final int hwbutton_emphasize_pressed_color_layer_translucent=0x7f060788;
    public static final int hwbutton_focused_path_color=0x7f060789;
    public static final int hwbutton_focused_path_color_dark=0x7f06078a;
    public static final int hwbutton_focused_path_color_translucent=0x7f06078b;
    public static final int hwbutton_functional_blue_dark_disable=0x7f06078c;
    public static final int hwbutton_functional_blue_disable=0x7f06078d;
    public static final int hwbutton_functional_blue_translucent_disable=0x7f06078e;
    public static final int hwbutton_functional_red_dark_disable=0x7f06078f;
    public static final int hwbutton_functional_red_disable=0x7f060790;
    public static final int hwbutton_functional_red_translucent_disable=0x7f060791;
    /**
     * Another gap, from 0x0791 to 0x0796. Neighbouring constants are not guaranteed to be
     * consecutive, so code must not iterate over a numeric range to visit a family of colors.
     */
    public static final int hwbutton_selector_color_default_emui=0x7f060796;
    public static final int hwbutton_selector_color_default_emui_dark=0x7f060797;
    public static final int hwbutton_selector_color_emphasize_emui=0x7f060798;
    public static final int hwbutton_selector_color_emphasize_emui_dark=0x7f060799;
    public static final int hwbutton_selector_color_emphasize_emui_translucent=0x7f06079a;
    /**
     * Entries 0x079b through 0x07a0 are absent from this table. The selector_text group starts at
     * 0x07a1.
     */
    public static final int hwbutton_selector_text_emphasize_emui=0x7f0607a1;
    public static final int hwbutton_selector_text_emphasize_emui_dark=0x7f0607a2;
    public static final int hwbutton_selector_text_emphasize_emui_translucent=0x7f0607a3;
    public static final int hwbutton_selector_text_emphasize_fiji=0x7f0607a4;
    public static final int hwbutton_selector_text_emphasize_fiji_dark=0x7f0607a5;
    public static final int hwbutton_selector_text_emphasize_fiji_translucent=0x7f0607a6;
    public static final int hwbutton_selector_text_normal_emui=0x7f0607a7;
    public static final int hwbutton_selector_text_normal_emui_dark=0x7f0607a8;
    public static final int hwbutton_selector_text_normal_emui_translucent=0x7f0607a9;
    /**
     * Gaps appear again around the warning selectors, at 0x07aa–0x07ab and 0x07ae–0x07af. Treat
     * each ID as opaque.
     */
    public static final int hwbutton_selector_text_warning=0x7f0607ac;
    public static final int hwbutton_selector_text_warning_dark=0x7f0607ad;
    public static final int hwbutton_selector_text_warning_translucent=0x7f0607b0;
    public static final int hwbutton_text_emphasize_emui_translucent=0x7f0607b3;
    public static final int hwbutton_text_emphasize_emui_translucent_disable=0x7f0607b4;
    public static final int hwbutton_text_emphasize_fiji_translucent=0x7f0607b5;
    public static final int hwbutton_text_emphasize_fiji_translucent_disable=0x7f0607b6;
    public static final int hwbutton_text_primary_inverse_translucent_disable=0x7f0607b7;
    public static final int hwchart_background_color=0x7f0607b8;
    public static final int hwchart_background_color_dark=0x7f0607b9;
    public static final int hwchart_begin_color1;
    public static final int hwchart_begin_color1_dark=0x7f0607bb;
    /**
     * The chart palette comes as numbered begin/end pairs 1 through 9, each with a _dark twin.
     * Code that indexes the palette by number has to keep its range within 1..9, because no tenth
     * entry exists here.
     */
    public static final int hwchart_begin_color2=0x7f0607bc;
    public static final int hwchart_begin_color2_dark=0x7f0607bd;
    public static final int hwchart_begin_color3=0x7f0607be;
    public static final int hwchart_begin_color3_dark=0x7f0607bf;
    public static final int hwchart_begin_color4=0x7f0607c0;
    public static final int hwchart_begin_color4_dark=0x7f0607c1;
    public static final int hwchart_begin_color5=0x7f0607c2;
    public static final int hwchart_begin_color5_dark=0x7f0607c3;
    public static final int hwchart_begin_color6=0x7f0607c4;
    public static final int hwchart_begin_color6_dark=0x7f0607c5;
    public static final int hwchart_begin_color7=0x7f0607c6;
    public static final int hwchart_begin_color7_dark=0x7f0607c7;
    public static final int hwchart_begin_color8=0x7f0607c8;
    public static final int hwchart_begin_color8_dark=0x7f0607c9;
    public static final int hwchart_begin_color9=0x7f0607ca;
    public static final int hwchart_begin_color9_dark=0x7f0607cb;
    /**
     * End colors mirror the begin colors one for one. Begin color N pairs with end color N, and
     * the dark variants pair the same way.
     */
    public static final int hwchart_end_color1=0x7f0607cc;
    public static final int hwchart_end_color1_dark=0x7f0607cd;
    public static final int hwchart_end_color2=0x7f0607ce;
    public static final int hwchart_end_color2_dark=0x7f0607cf;
    public static final int hwchart_end_color3=0x7f0607d0;
    public static final int hwchart_end_color3_dark=0x7f0607d1;
    public static final int hwchart_end_color4=0x7f0607d2;
    public static final int hwchart_end_color4_dark=0x7f0607d3;
    public static final int hwchart_end_color5=0x7f0607d4;
    public static final int hwchart_end_color5_dark=0x7f0607d5;
    public static final int hwchart_end_color6=0x7f0607d6;
    public static final int hwchart_end_color6_dark=0x7f0607d7;
    public static final int hwchart_end_color7=0x7f0607d8;
    public static final int hwchart_end_color7_dark=0x7f0607d9;
    public static final int hwchart_end_color8=0x7f0607da;
    public static final int hwchart_end_color8_dark=0x7f0607db;
    public static final int hwchart_end_color9=0x7f0607dc;
    public static final int hwchart_end_color9_dark=0x7f0607dd;
    public static final int hwcheckbox_focused_path_color=0x7f0607de;
    public static final int hwclickeffic_default_color_emui=0x7f0607df;
    public static final int hwclickeffic_default_color_emui_dark=0x7f0607e0;
    public static final int hwdatepicker_middle_color=0x7f0607e1;
    public static final int hwdatepicker_non_middle_color=0x7f0607e2;
    public static final int hwdotspageindicator_default_bg_start_color=0x7f0607e3;
    public static final int hwdotspageindicator_unselected_focus_color=0x7f0607e4;
    public static final int hwedittext_bubble_error_stroke_color=0x7f0607e5;
    public static final int hwedittext_bubble_error_stroke_color_dark=0x7f0607e6;
    public static final int hwedittext_bubble_error_stroke_color_translucent=0x7f0607e7;
    public static final int hwedittext_color_click=0x7f0607e8;
    public static final int hwedittext_color_control_highlight=0x7f0607e9;
    public static final int hwedittext_color_cursor=0x7f0607ea;
    public static final int hwedittext_color_cursor_dark=0x7f0607eb;
    public static final int hwedittext_color_cursor_translucent=0x7f0607ec;
    public static final int hwedittext_color_error=0x7f0607ed;
    public static final int hwedittext_color_error_dark=0x7f0607ee;
    public static final int hwedittext_color_error_translucent=0x7f0607ef;
    public static final int hwedittext_color_hint_dark=0x7f0607f0;
    public static final int hwedittext_linear_actived_color=0x7f0607f1;
    public static final int hwedittext_linear_actived_color_dark=0x7f0607f2;
    public static final int hwedittext_linear_actived_color_translucent=0x7f0607f3;
    public static final int hwedittext_selector_text_color=0x7f0607f4;
    public static final int hwedittext_selector_text_color_dark=0x7f0607f5;
    public static final int hwedittext_selector_text_color_hint=0x7f0607f6;
    public static final int hwedittext_selector_text_color_hint_dark=0x7f0607f7;
    public static final int hwedittext_selector_text_color_hint_translucent=0x7f0607f8;
    public static final int hwedittext_selector_text_color_translucent=0x7f0607f9;
    public static final int hwfab_bg=0x7f0607fa;
    public static final int hwfab_bg_dark=0x7f0607fb;
    public static final int hwfab_bg_translucent=0x7f0607fc;
    public static final int hwfab_black=0x7f0607fd;
    /**
     * Shadow and icon gradients come in _start/_end pairs. Both halves of a pair must exist for
     * the matching theme, since there is no fallback between them here.
     */
    public static final int hwfab_disabled_shadow_end=0x7f0607fe;
    public static final int hwfab_disabled_shadow_start=0x7f0607ff;
    public static final int hwfab_icon=0x7f060800;
    public static final int hwfab_icon_dark=0x7f060801;
    public static final int hwfab_icon_dark_end=0x7f060802;
    public static final int hwfab_icon_dark_start=0x7f060803;
    public static final int hwfab_icon_end=0x7f060804;
    public static final int hwfab_icon_start=0x7f060805;
    public static final int hwfab_icon_translucent=0x7f060806;
    public static final int hwfab_icon_translucent_end=0x7f060807;
    public static final int hwfab_icon_translucent_start=0x7f060808;
    public static final int hwfab_mask_bg=0x7f060809;
    public static final int hwfab_pressed=0x7f06080a;
    public static final int hwfab_pressed_dark=0x7f06080b;
    public static final int hwfab_pressed_translucent=0x7f06080c;
    public static final int hwfab_selector_bg_color=0x7f06080d;
    public static final int hwfab_shadow_end=0x7f06080e;
    public static final int hwfab_shadow_start=0x7f06080f;
    public static final int hwfab_transparent=0x7f060810;
    public static final int hwid_auth_black_100_percent=0x7f060811;
    public static final int hwid_auth_blue_text=0x7f060812;
    public static final int hwid_auth_button_color_black=0x7f060813;
    public static final int hwid_auth_button_color_border=0x7f060814;
    public static final int hwid_auth_button_color_gray=0x7f060815;
    public static final int hwid_auth_button_color_red=0x7f060816;
    public static final int hwid_auth_button_color_text_black=0x7f060817;
    public static final int hwid_auth_button_color_text_white=0x7f060818;
    public static final int hwid_auth_button_color_white=0x7f060819;
    public static final int hwid_auth_dowanload_progressbar_color=0x7f06081a;
    public static final int hwid_check_theme_color=0x7f06081b;
    public static final int hwid_check_theme_dark_color=0x7f06081c;
    public static final int hwid_permission_text_color=0x7f06081d;
    public static final int hwimagebutton_bg_pressed_color_layer=0x7f06081e;
    public static final int hwimagebutton_bg_pressed_color_layer_dark=0x7f06081f;
    public static final int hwimagebutton_focused_path_color=0x7f060820;
    public static final int hwimagebutton_focused_path_color_dark=0x7f060821;
    public static final int hwimagebutton_selector_circle_connected_bg_color=0x7f060822;
    public static final int hwimagebutton_selector_circle_connected_bg_color_dark=0x7f060823;
    public static final int hwimagebutton_selector_circle_default_bg_color=0x7f060824;
    public static final int hwimagebutton_selector_circle_default_bg_color_dark=0x7f060825;
    public static final int hwimagebutton_selector_handup_bg_color=0x7f060826;
    public static final int hwimagebutton_selector_handup_bg_color_dark=0x7f060827;
    public static final int hwimagebutton_selector_icon_color=0x7f060828;
    public static final int hwimagebutton_selector_icon_color_dark=0x7f060829;
    public static final int hwlistpattern_swipe_bg=0x7f06082a;
    public static final int hwprogressbar_background_color=0x7f06082b;
    public static final int hwprogressbar_background_color_dark=0x7f06082c;
    public static final int hwprogressbar_background_color_translucent=0x7f06082d;
    public static final int hwprogressbar_first_progress_color=0x7f06082e;
    public static final int hwprogressbar_first_progress_color_dark=0x7f06082f;
    /**
     * The spelling "transcent" is part of the resource name. The constant has to keep this exact
     * spelling to match the generated name.
     */
    public static final int hwprogressbar_first_progress_color_transcent=0x7f060830;
    public static final int hwprogressbar_flicker_color=0x7f060831;
    public static final int hwprogressbar_indeterminate_color=0x7f060832;
    public static final int hwprogressbar_indeterminate_color_dark=0x7f060833;
    public static final int hwprogressbar_secondary_progress_color=0x7f060834;
    public static final int hwprogressbar_secondary_progress_color_dark=0x7f060835;
    public static final int hwprogressbar_secondary_progress_color_translucent=0x7f060836;
    public static final int hwprogressbutton_bg_dark=0x7f060837;
    public static final int hwprogressbutton_bg_light=0x7f060838;
    public static final int hwprogressbutton_bg_translucent=0x7f060839;
    public static final int hwprogressbutton_click_effect_color=0x7f06083a;
    public static final int hwprogressbutton_color=0x7f06083b;
    public static final int hwprogressbutton_progress_dark=0x7f06083c;
    public static final int hwprogressbutton_progress_light=0x7f06083d;
    public static final int hwprogressbutton_progress_translucent=0x7f06083e;
    public static final int hwprogressbutton_selector_button_text_dark=0x7f06083f;
    public static final int hwprogressbutton_selector_button_text_emphasize=0x7f060840;
    public static final int hwprogressbutton_selector_button_text_light=0x7f060841;
    public static final int hwprogressbutton_selector_button_text_translucent=0x7f060842;
    public static final int hwprogressbutton_selector_progressbar_bg=0x7f060843;
    public static final int hwprogressbutton_selector_progressbar_bg_dark=0x7f060844;
    public static final int hwprogressbutton_selector_progressbar_bg_translucent=0x7f060845;
    public static final int hwprogressbutton_selector_progressbar_progress_dark=0x7f060846;
    public static final int hwprogressbutton_selector_progressbar_progress_normal=0x7f060847;
    public static final int hwprogressbutton_selector_progressbar_progress_translucent=0x7f060848;
    public static final int hwprogressbutton_text_dark=0x7f060849;
    public static final int hwprogressbutton_text_emphasize_color=0x7f06084a;
    public static final int hwprogressbutton_text_emphasize_disabled=0x7f06084b;
    public static final int hwprogressbutton_text_light=0x7f06084c;
    public static final int hwprogressbutton_text_translucent=0x7f06084d;
    public static final int hwprogressindicator_background_color=0x7f06084e;
    public static final int hwprogressindicator_background_color_dark=0x7f06084f;
    public static final int hwprogressindicator_bar_begin_color=0x7f060850;
    public static final int hwprogressindicator_bar_begin_color_dark=0x7f060851;
    public static final int hwprogressindicator_bar_end_color=0x7f060852;
    public static final int hwprogressindicator_bar_end_color_dark=0x7f060853;
    public static final int hwprogressindicator_flicker_color=0x7f060854;
    public static final int hwprogressindicator_flicker_color_dark=0x7f060855;
    public static final int hwprogressindicator_waiting_begin_color=0x7f060856;
    public static final int hwprogressindicator_waiting_begin_color_dark=0x7f060857;
    public static final int hwprogressindicator_waiting_end_color=0x7f060858;
    public static final int hwprogressindicator_waiting_end_color_dark=0x7f060859;
    public static final int hwradiobutton_invisiable_background=0x7f06085a;
    public static final int hwscrollbarview_selector_color_thumb=0x7f06085b;
    public static final int hwscrollbarview_selector_color_thumb_dark=0x7f06085c;
    public static final int hwscrollbarview_selector_color_thumb_translucent=0x7f06085d;
    public static final int hwscrollbarview_thumb=0x7f06085e;
    public static final int hwscrollbarview_thumb_dark=0x7f06085f;
    public static final int hwscrollbarview_thumb_translucent=0x7f060860;
    public static final int hwscrollbarview_track=0x7f060861;
    public static final int hwsearchview_color_control_highlight=0x7f060862;
    public static final int hwsearchview_color_plate_bg=0x7f060863;
    public static final int hwsearchview_color_plate_bg_click=0x7f060864;
    public static final int hwsearchview_color_plate_bg_click_dark=0x7f060865;
    public static final int hwsearchview_color_plate_bg_click_translucent=0x7f060866;
    public static final int hwsearchview_color_plate_bg_dark=0x7f060867;
    public static final int hwsearchview_color_plate_bg_translucent=0x7f060868;
    public static final int hwsearchview_focused_path_color=0x7f060869;
    public static final int hwsearchview_focused_path_color_dark=0x7f06086a;
    public static final int hwsearchview_focused_path_color_translucent=0x7f06086b;
    public static final int hwseekbar_acetate_color=0x7f06086c;
    public static final int hwseekbar_circle_acetate=0x7f06086d;
    public static final int hwseekbar_progress_track_bg_color=0x7f06086e;
    public static final int hwseekbar_progress_track_bg_dark_color=0x7f06086f;
    public static final int hwseekbar_progress_track_color=0x7f060870;
    public static final int hwseekbar_progress_track_dark_color=0x7f060871;
    public static final int hwseekbar_scale_color=0x7f060872;
    /**
     * "scondary" and "secondary" are two distinct resources with distinct IDs, 0x0873 and 0x0875.
     * Renaming one onto the other would collide.
     */
    public static final int hwseekbar_scondary_progress_color=0x7f060873;
    public static final int hwseekbar_scondary_progress_dark_color=0x7f060874;
    public static final int hwseekbar_secondary_progress=0x7f060875;
    public static final int hwseekbar_secondary_progress_dark=0x7f060876;
    public static final int hwseekbar_selector_tips_text_color=0x7f060877;
    public static final int hwseekbar_selector_tips_text_dark_color=0x7f060878;
    public static final int hwseekbar_step_text=0x7f060879;
    public static final int hwseekbar_tip_text=0x7f06087a;
    public static final int hwseekbar_tip_text_dark=0x7f06087b;
    public static final int hwspinner_item_disabled=0x7f06087c;
    public static final int hwspinner_item_disabled_dark=0x7f06087d;
    public static final int hwspinner_list_selector_bg_activated_emui=0x7f06087e;
    public static final int hwspinner_list_selector_bg_activated_emui_dark=0x7f06087f;
    public static final int hwspinner_list_selector_bg_activated_emui_translucent=0x7f060880;
    public static final int hwspinner_list_selector_bg_focused_emui=0x7f060881;
    public static final int hwspinner_list_shadow_color=0x7f060882;
    public static final int hwspinner_list_shadow_color_dark=0x7f060883;
    public static final int hwspinner_list_shadow_color_translucent=0x7f060884;
    public static final int hwspinner_selector_dropdown_item=0x7f060885;
    public static final int hwspinner_selector_dropdown_item_dark=0x7f060886;
    public static final int hwspinner_selector_dropdown_item_translucent=0x7f060887;
    public static final int hwspinner_selector_item_emui=0x7f060888;
    public static final int hwspinner_selector_item_emui_dark=0x7f060889;
    public static final int hwsubtab_accent=0x7f06088a;
    public static final int hwsubtab_bg_blur=0x7f06088b;
    public static final int hwsubtab_click_effect_color=0x7f06088c;
    /**
     * Last entry in this table, at index 0x088d. New colors are not guaranteed to be appended
     * after it, because numbering follows name order.
     */
    public static final int hwsubtab_click_effect_color_dark=0x7f06088d;
}
