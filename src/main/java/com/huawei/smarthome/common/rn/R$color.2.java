package com.huawei.smarthome.common.rn;

/**
 * Android color resource IDs for this module. Each value has the form 0xPPTTEEEE: package byte,
 * type byte, then a 16-bit entry index. For example, 2131101693 is 0x7F0607FD, which is package
 * 0x7F, type 0x06 and entry 0x07FD. Every color here shares the 0x7F06 prefix, so only the low 16
 * bits tell them apart. These are static final int constants with literal values, so javac copies
 * the number into every class that reads them. If a value changes, every class that uses it must
 * be recompiled, or it keeps the old ID and resolves a different color.
 */
public final class R$color {
    /**
     * This entry sits ahead of the others and out of numeric order (entry 0x084E). Code must look
     * up resources by field name, never by position in this class or by neighbouring values.
     */
    public static final int ipv6_setting_item_selected_bg = 2131102030;  // color

    /**
     * The hwfab entries run without gaps from 2131101693 to 2131101712. Even so, no code should
     * derive one ID from another by adding an offset, because later stretches of this table skip
     * numbers.
     */
    public static final int hwfab_black = 2131101693;  // color
    public static final int hwfab_disabled_shadow_end = 2131101694;  // color
    public static final int hwfab_disabled_shadow_start = 2131101695;  // color
    public static final int hwfab_icon = 2131101696;  // color
    public static final int hwfab_icon_dark = 2131101697;  // color
    public static final int hwfab_icon_dark_end = 2131101698;  // color
    public static final int hwfab_icon_dark_start = 2131101699;  // color
    public static final int hwfab_icon_end = 2131101700;  // color
    public static final int hwfab_icon_start = 2131101701;  // color
    public static final int hwfab_icon_translucent = 2131101702;  // color
    public static final int hwfab_icon_translucent_end = 2131101703;  // color
    public static final int hwfab_icon_translucent_start = 2131101704;  // color
    public static final int hwfab_mask_bg = 2131101705;  // color
    public static final int hwfab_pressed = 2131101706;  // color
    public static final int hwfab_pressed_dark = 2131101707;  // color
    public static final int hwfab_pressed_translucent = 2131101708;  // color
    public static final int hwfab_selector_bg_color = 2131101709;  // color
    public static final int hwfab_shadow_end = 2131101710;  // color
    public static final int hwfab_shadow_start = 2131101711;  // color
    public static final int hwfab_transparent = 2131101712;  // color
    public static final int hwid_auth_black_100_percent = 2131101713;  // color
    public static final int hwid_auth_blue_text = 2131101714;  // color
    public static final int hwid_auth_button_color_black = 2131101715;  // color
    public static final int hwid_auth_button_color_border = 2131101716;  // color
    public static final int hwid_auth_button_color_gray = 2131101717;  // color
    public static final int hwid_auth_button_color_red = 2131101718;  // color
    public static final int hwid_auth_button_color_text_black = 2131101719;  // color
    public static final int hwid_auth_button_color_text_white = 2131101720;  // color
    public static final int hwid_auth_button_color_white = 2131101721;  // color
    public static final int hwid_auth_dowanload_progressbar_color = 2131101722;  // color
    public static final int hwid_check_theme_color = 2131101723;  // color
    public static final int hwid_check_theme_dark_color = 2131101724;  // color
    public static final int hwid_permission_text_color = 2131101725;  // color
    public static final int hwimagebutton_bg_pressed_color_layer = 2131101726;  // color
    public static final int hwimagebutton_bg_pressed_color_layer_dark = 2131101727;  // color
    public static final int hwimagebutton_focused_path_color = 2131101728;  // color
    public static final int hwimagebutton_focused_path_color_dark = 2131101729;  // color
    public static final int hwimagebutton_selector_circle_connected_bg_color = 2131101730;  // color
    public static final int hwimagebutton_selector_circle_connected_bg_color_dark = 2131101731;  // color
    public static final int hwimagebutton_selector_circle_default_bg_color = 2131101732;  // color
    public static final int hwimagebutton_selector_circle_default_bg_color_dark = 2131101733;  // color
    public static final int hwimagebutton_selector_handup_bg_color = 2131101734;  // color
    public static final int hwimagebutton_selector_handup_bg_color_dark = 2131101735;  // color
    public static final int hwimagebutton_selector_icon_color = 2131101736;  // color
    public static final int hwimagebutton_selector_icon_color_dark = 2131101737;  // color
    public static final int hwlistpattern_swipe_bg = 2131101738;  // color
    public static final int hwprogressbar_background_color = 2131101739;  // color
    public static final int hwprogressbar_background_color_dark = 2131101740;  // color
    public static final int hwprogressbar_background_color_translucent = 2131101741;  // color
    public static final int hwprogressbar_first_progress_color = 2131101742;  // color
    public static final int hwprogressbar_first_progress_color_dark = 2131101743;  // color
    public static final int hwprogressbar_first_progress_color_transcent = 2131101744;  // color
    public static final int hwprogressbar_flicker_color = 2131101745;  // color
    public static final int hwprogressbar_indeterminate_color = 2131101746;  // color
    public static final int hwprogressbar_indeterminate_color_dark = 2131101747;  // color
    public static final int hwprogressbar_secondary_progress_color = 2131101748;  // color
    public static final int hwprogressbar_secondary_progress_color_dark = 2131101749;  // color
    public static final int hwprogressbar_secondary_progress_color_translucent = 2131101750;  // color
    public static final int hwprogressbutton_bg_dark = 2131101751;  // color
    public static final int hwprogressbutton_bg_light = 2131101752;  // color
    public static final int hwprogressbutton_bg_translucent = 2131101753;  // color
    public static final int hwprogressbutton_click_effect_color = 2131101754;  // color
    public static final int hwprogressbutton_color = 2131101755;  // color
    public static final int hwprogressbutton_progress_dark = 2131101756;  // color
    public static final int hwprogressbutton_progress_light = 2131101757;  // color
    public static final int hwprogressbutton_progress_translucent = 2131101758;  // color
    public static final int hwprogressbutton_selector_button_text_dark = 2131101759;  // color
    public static final int hwprogressbutton_selector_button_text_emphasize = 2131101760;  // color
    public static final int hwprogressbutton_selector_button_text_light = 2131101761;  // color
    public static final int hwprogressbutton_selector_button_text_translucent = 2131101762;  // color
    public static final int hwprogressbutton_selector_progressbar_bg = 2131101763;  // color
    public static final int hwprogressbutton_selector_progressbar_bg_dark = 2131101764;  // color
    public static final int hwprogressbutton_selector_progressbar_bg_translucent = 2131101765;  // color
    public static final int hwprogressbutton_selector_progressbar_progress_dark = 2131101766;  // color
    public static final int hwprogressbutton_selector_progressbar_progress_normal = 2131101767;  // color
    public static final int hwprogressbutton_selector_progressbar_progress_translucent = 2131101768;  // color
    public static final int hwprogressbutton_text_dark = 2131101769;  // color
    public static final int hwprogressbutton_text_emphasize_color = 2131101770;  // color
    public static final int hwprogressbutton_text_emphasize_disabled = 2131101771;  // color
    public static final int hwprogressbutton_text_light = 2131101772;  // color
    public static final int hwprogressbutton_text_translucent = 2131101773;  // color
    public static final int hwprogressindicator_background_color = 2131101774;  // color
    public static final int hwprogressindicator_background_color_dark = 2131101775;  // color
    public static final int hwprogressindicator_bar_begin_color = 2131101776;  // color
    public static final int hwprogressindicator_bar_begin_color_dark = 2131101777;  // color
    public static final int hwprogressindicator_bar_end_color = 2131101778;  // color
    public static final int hwprogressindicator_bar_end_color_dark = 2131101779;  // color
    public static final int hwprogressindicator_flicker_color = 2131101780;  // color
    public static final int hwprogressindicator_flicker_color_dark = 2131101781;  // color
    public static final int hwprogressindicator_waiting_begin_color = 2131101782;  // color
    public static final int hwprogressindicator_waiting_begin_color_dark = 2131101783;  // color
    public static final int hwprogressindicator_waiting_end_color = 2131101784;  // color
    public static final int hwprogressindicator_waiting_end_color_dark = 2131101785;  // color
    public static final int hwradiobutton_invisiable_background = 2131101786;  // color
    public static final int hwscrollbarview_selector_color_thumb = 2131101787;  // color
    public static final int hwscrollbarview_selector_color_thumb_dark = 2131101788;  // color
    public static final int hwscrollbarview_selector_color_thumb_translucent = 2131101789;  // color
    public static final int hwscrollbarview_thumb = 2131101790;  // color
    public static final int hwscrollbarview_thumb_dark = 2131101791;  // color
    public static final int hwscrollbarview_thumb_translucent = 2131101792;  // color
    public static final int hwscrollbarview_track = 2131101793;  // color
    public static final int hwsearchview_color_control_highlight = 2131101794;  // color
    public static final int hwsearchview_color_plate_bg = 2131101795;  // color
    public static final int hwsearchview_color_plate_bg_click = 2131101796;  // color
    public static final int hwsearchview_color_plate_bg_click_dark = 2131101797;  // color
    public static final int hwsearchview_color_plate_bg_click_translucent = 2131101798;  // color
    public static final int hwsearchview_color_plate_bg_dark = 2131101799;  // color
    public static final int hwsearchview_color_plate_bg_translucent = 2131101800;  // color
    public static final int hwsearchview_focused_path_color = 2131101801;  // color
    public static final int hwsearchview_focused_path_color_dark = 2131101802;  // color
    public static final int hwsearchview_focused_path_color_translucent = 2131101803;  // color
    public static final int hwseekbar_acetate_color = 2131101804;  // color
    public static final int hwseekbar_circle_acetate = 2131101805;  // color
    /**
     * This field has no initializer here, unlike its neighbours. As a blank static final it must
     * be assigned exactly once before the class finishes initializing. Because it is not a
     * compile-time constant, readers load it at run time instead of inlining it, and it cannot be
     * used as a switch case label.
     */
    public static final int hwseekbar_progress_track_bg_color;  // color
    public static final int hwseekbar_progress_track_bg_dark_color = 2131101807;  // color
    /**
     * Like hwseekbar_progress_track_bg_color above, this field has no initializer, so the same
     * rules apply. It must be assigned exactly once during class initialization, its value is read
     * at run time rather than inlined, and it is not usable in a switch case.
     */
    public static final int hwseekbar_progress_track_color;  // color
    public static final int hwseekbar_progress_track_dark_color = 2131101809;  // color
    public static final int hwseekbar_scale_color = 2131101810;  // color
    public static final int hwseekbar_scondary_progress_color = 2131101811;  // color
    public static final int hwseekbar_scondary_progress_dark_color = 2131101812;  // color
    public static final int hwseekbar_secondary_progress = 2131101813;  // color
    public static final int hwseekbar_secondary_progress_dark = 2131101814;  // color
    public static final int hwseekbar_selector_tips_text_color = 2131101815;  // color
    public static final int hwseekbar_selector_tips_text_dark_color = 2131101816;  // color
    public static final int hwseekbar_step_text = 2131101817;  // color
    public static final int hwseekbar_tip_text = 2131101818;  // color
    public static final int hwseekbar_tip_text_dark = 2131101819;  // color
    public static final int hwspinner_item_disabled = 2131101820;  // color
    public static final int hwspinner_item_disabled_dark = 2131101821;  // color
    public static final int hwspinner_list_selector_bg_activated_emui = 2131101822;  // color
    public static final int hwspinner_list_selector_bg_activated_emui_dark = 2131101823;  // color
    public static final int hwspinner_list_selector_bg_activated_emui_translucent = 2131101824;  // color
    public static final int hwspinner_list_selector_bg_focused_emui = 2131101825;  // color
    public static final int hwspinner_list_shadow_color = 2131101826;  // color
    public static final int hwspinner_list_shadow_color_dark = 2131101827;  // color
    public static final int hwspinner_list_shadow_color_translucent = 2131101828;  // color
    public static final int hwspinner_selector_dropdown_item = 2131101829;  // color
    public static final int hwspinner_selector_dropdown_item_dark = 2131101830;  // color
    public static final int hwspinner_selector_dropdown_item_translucent = 2131101831;  // color
    public static final int hwspinner_selector_item_emui = 2131101832;  // color
    public static final int hwspinner_selector_item_emui_dark = 2131101833;  // color
    public static final int hwsubtab_accent = 2131101834;  // color
    public static final int hwsubtab_bg_blur = 2131101835;  // color
    public static final int hwsubtab_click_effect_color = 2131101836;  // color
    public static final int hwsubtab_click_effect_color_dark = 2131101837;  // color
    public static final int hwsubtab_click_effect_color_translucent = 2131101838;  // color
    public static final int hwsubtab_color_bg = 2131101839;  // color
    public static final int hwsubtab_color_bg_dark = 2131101840;  // color
    public static final int hwsubtab_color_bg_translucent = 2131101841;  // color
    public static final int hwsubtab_color_pressed_dark = 2131101842;  // color
    public static final int hwsubtab_emui_subtab_text_off = 2131101843;  // color
    public static final int hwsubtab_emui_subtab_text_on = 2131101844;  // color
    public static final int hwsubtab_focused_path_color = 2131101845;  // color
    public static final int hwsubtab_focused_path_color_dark = 2131101846;  // color
    public static final int hwsubtab_focused_path_color_translucent = 2131101847;  // color
    public static final int hwsubtab_indicator_color = 2131101848;  // color
    public static final int hwsubtab_indicator_color_dark = 2131101849;  // color
    public static final int hwsubtab_indicator_color_translucent = 2131101850;  // color
    public static final int hwsubtab_selector_title_emui = 2131101851;  // color
    public static final int hwsubtab_selector_title_emui_dark = 2131101852;  // color
    public static final int hwsubtab_selector_title_emui_headline = 2131101853;  // color
    public static final int hwsubtab_selector_title_emui_headline_dark = 2131101854;  // color
    public static final int hwsubtab_selector_title_emui_headline_translucent = 2131101855;  // color
    public static final int hwsubtab_selector_title_emui_translucent = 2131101856;  // color
    public static final int hwsubtab_subtab_text_off = 2131101857;  // color
    public static final int hwsubtab_subtab_text_off_dark = 2131101858;  // color
    public static final int hwsubtab_subtab_text_off_translucent = 2131101859;  // color
    public static final int hwsubtab_subtab_text_on = 2131101860;  // color
    public static final int hwsubtab_subtab_text_on_dark = 2131101861;  // color
    public static final int hwsubtab_subtab_text_on_translucent = 2131101862;  // color
    public static final int hwswitch_accent_dark_disable = 2131101863;  // color
    public static final int hwswitch_accent_disable = 2131101864;  // color
    public static final int hwswitch_accent_translucent_disable = 2131101865;  // color
    public static final int hwswitch_bg_off_translucent_disable = 2131101866;  // color
    public static final int hwswitch_color_fg_inverse_disable = 2131101867;  // color
    /**
     * The numbering jumps here: 2131101867 is followed by 2131101870, then 2131101871 by
     * 2131101874, and 2131101874 by 2131101876. IDs in this table are therefore not contiguous,
     * and code must not step from one ID to the next to find a related color.
     */
    public static final int hwswitch_emui_list_dark_disabled = 2131101870;  // color
    public static final int hwswitch_emui_list_secondary_text_dark = 2131101871;  // color
    public static final int hwswitch_off_track_bg = 2131101874;  // color
    public static final int hwswitch_outline_off_dark_disable = 2131101876;  // color
    public static final int hwswitch_outline_off_translucent_disable = 2131101877;  // color
    public static final int hwswitch_selector_secondary_text_emui_dark = 2131101878;  // color
    public static final int hwswitch_thumb_disable = 2131101879;  // color
    /**
     * Another jump in the numbering: 2131101879 is followed by 2131101882.
     */
    public static final int hwtimepicker_middle_color = 2131101882;  // color
    public static final int hwtimepicker_non_middle_color = 2131101883;  // color
    public static final int hwtoggle_checked_bg_color = 2131101884;  // color
    public static final int hwtoggle_checked_bg_color_dark = 2131101885;  // color
    public static final int hwtoggle_checked_bg_color_dark_disable = 2131101886;  // color
    public static final int hwtoggle_checked_bg_color_disable = 2131101887;  // color
    public static final int hwtoggle_checked_bg_color_translucent = 2131101888;  // color
    public static final int hwtoggle_checked_bg_color_translucent_disable = 2131101889;  // color
    public static final int hwtoggle_checked_disable_txt_color = 2131101890;  // color
    public static final int hwtoggle_checked_disable_txt_color_dark = 2131101891;  // color
    public static final int hwtoggle_normal_disable_bg = 2131101892;  // color
    public static final int hwtoggle_normal_disable_bg_dark = 2131101893;  // color
    public static final int hwtoggle_normal_disable_bg_translucent = 2131101894;  // color
    public static final int hwtoggle_selector_checked_bg_color = 2131101895;  // color
    public static final int hwtoggle_selector_checked_bg_color_dark = 2131101896;  // color
    public static final int hwtoggle_selector_checked_bg_color_translucent = 2131101897;  // color
    public static final int hwtoggle_selector_checked_disable_bg_color = 2131101898;  // color
    public static final int hwtoggle_selector_checked_disable_bg_color_dark = 2131101899;  // color
    public static final int hwtoggle_selector_checked_disable_bg_color_translucent = 2131101900;  // color
    public static final int hwtoggle_selector_normal_disable_bg = 2131101901;  // color
    public static final int hwtoggle_selector_normal_disable_bg_dark = 2131101902;  // color
    public static final int hwtoggle_selector_normal_disable_bg_translucent = 2131101903;  // color
    public static final int hwviewpager_shadow_color = 2131101904;  // color
    public static final int hyperlink_click_bg = 2131101905;  // color
    /**
     * Many id_fa colors come in pairs of a base color and a _dark variant, with the base value one
     * less than the variant. Treat that as how this table happens to be laid out, not as a rule.
     * For example, palette1 is 2131101948, but palette1_dark is 2131101955.
     */
    public static final int id_fa_color_activated = 2131101906;  // color
    public static final int id_fa_color_activated_dark = 2131101907;  // color
    public static final int id_fa_color_alert = 2131101908;  // color
    public static final int id_fa_color_alert_dark = 2131101909;  // color
    public static final int id_fa_color_background = 2131101910;  // color
    public static final int id_fa_color_background_blur = 2131101911;  // color
    public static final int id_fa_color_background_blur_dark = 2131101912;  // color
    public static final int id_fa_color_background_dark = 2131101913;  // color
    public static final int id_fa_color_click_effect = 2131101914;  // color
    public static final int id_fa_color_click_effect_dark = 2131101915;  // color
    public static final int id_fa_color_component_normal = 2131101916;  // color
    public static final int id_fa_color_component_normal_dark = 2131101917;  // color
    public static final int id_fa_color_connected = 2131101918;  // color
    public static final int id_fa_color_connected_dark = 2131101919;  // color
    public static final int id_fa_color_emphasize = 2131101920;  // color
    public static final int id_fa_color_emphasize_dark = 2131101921;  // color
    public static final int id_fa_color_emphasize_outline = 2131101922;  // color
    public static final int id_fa_color_emphasize_outline_dark = 2131101923;  // color
    public static final int id_fa_color_foreground = 2131101924;  // color
    public static final int id_fa_color_foreground_contrary = 2131101925;  // color
    public static final int id_fa_color_foreground_contrary_dark = 2131101926;  // color
    public static final int id_fa_color_foreground_dark = 2131101927;  // color
    public static final int id_fa_color_handup = 2131101928;  // color
    public static final int id_fa_color_handup_dark = 2131101929;  // color
    public static final int id_fa_color_icon = 2131101930;  // color
    public static final int id_fa_color_icon_dark = 2131101931;  // color
    public static final int id_fa_color_icon_fourth = 2131101932;  // color
    public static final int id_fa_color_icon_fourth_dark = 2131101933;  // color
    public static final int id_fa_color_icon_primary = 2131101934;  // color
    public static final int id_fa_color_icon_primary_contrary = 2131101935;  // color
    public static final int id_fa_color_icon_primary_contrary_dark = 2131101936;  // color
    public static final int id_fa_color_icon_primary_dark = 2131101937;  // color
    public static final int id_fa_color_icon_secondary = 2131101938;  // color
    public static final int id_fa_color_icon_secondary_dark = 2131101939;  // color
    public static final int id_fa_color_icon_tertiary = 2131101940;  // color
    public static final int id_fa_color_icon_tertiary_dark = 2131101941;  // color
    public static final int id_fa_color_list_card_bg = 2131101942;  // color
    public static final int id_fa_color_list_card_bg_blur = 2131101943;  // color
    public static final int id_fa_color_list_card_bg_blur_dark = 2131101944;  // color
    public static final int id_fa_color_list_card_bg_dark = 2131101945;  // color
    public static final int id_fa_color_list_separator = 2131101946;  // color
    public static final int id_fa_color_list_separator_dark = 2131101947;  // color
    /**
     * These entries are ordered by name as strings, not by the number in the name. That puts
     * palette10 through palette12 between palette1 and palette1_dark, so a loop over palette
     * numbers cannot build the matching IDs arithmetically.
     */
    public static final int id_fa_color_palette1 = 2131101948;  // color
    public static final int id_fa_color_palette10 = 2131101949;  // color
    public static final int id_fa_color_palette10_dark = 2131101950;  // color
    public static final int id_fa_color_palette11 = 2131101951;  // color
    public static final int id_fa_color_palette11_dark = 2131101952;  // color
    public static final int id_fa_color_palette12 = 2131101953;  // color
    public static final int id_fa_color_palette12_dark = 2131101954;  // color
    public static final int id_fa_color_palette1_dark = 2131101955;  // color
    public static final int id_fa_color_palette2 = 2131101956;  // color
    public static final int id_fa_color_palette2_dark = 2131101957;  // color
    public static final int id_fa_color_palette3 = 2131101958;  // color
    public static final int id_fa_color_palette3_dark = 2131101959;  // color
    public static final int id_fa_color_palette4 = 2131101960;  // color
    public static final int id_fa_color_palette4_dark = 2131101961;  // color
    public static final int id_fa_color_palette5 = 2131101962;  // color
    public static final int id_fa_color_palette5_dark = 2131101963;  // color
    public static final int id_fa_color_palette6 = 2131101964;  // color
    public static final int id_fa_color_palette6_dark = 2131101965;  // color
    public static final int id_fa_color_palette7 = 2131101966;  // color
    public static final int id_fa_color_palette7_dark = 2131101967;  // color
    public static final int id_fa_color_palette8 = 2131101968;  // color
    public static final int id_fa_color_palette8_dark = 2131101969;  // color
    public static final int id_fa_color_palette9 = 2131101970;  // color
    public static final int id_fa_color_palette9_dark = 2131101971;  // color
    public static final int id_fa_color_sub_background = 2131101972;  // color
    public static final int id_fa_color_sub_background_dark = 2131101973;  // color
    public static final int id_fa_color_text = 2131101974;  // color
    public static final int id_fa_color_text_activated = 2131101975;  // color
    public static final int id_fa_color_text_activated_dark = 2131101976;  // color
    public static final int id_fa_color_text_dark = 2131101977;  // color
    public static final int id_fa_color_text_fourth = 2131101978;  // color
    public static final int id_fa_color_text_fourth_dark = 2131101979;  // color
    public static final int id_fa_color_text_primary = 2131101980;  // color
    public static final int id_fa_color_text_primary_contrary = 2131101981;  // color
    public static final int id_fa_color_text_primary_contrary_dark = 2131101982;  // color
    public static final int id_fa_color_text_primary_dark = 2131101983;  // color
    public static final int id_fa_color_text_secondary = 2131101984;  // color
    public static final int id_fa_color_text_secondary_dark = 2131101985;  // color
    public static final int id_fa_color_text_tertiary = 2131101986;  // color
    public static final int id_fa_color_text_tertiary_dark = 2131101987;  // color
    public static final int id_fa_color_warning = 2131101988;  // color
    public static final int id_fa_color_warning_dark = 2131101989;  // color
    /**
     * The numbering jumps from 2131101989 to 2131101996 here, and then to 2131102032 on the next
     * line.
     */
    public static final int ihorn_hint_text_color = 2131101996;  // color
    public static final int item_play_list_cover_artist_name = 2131102032;  // color
    public static final int item_play_list_cover_song_name = 2131102033;  // color
    public static final int item_play_list_divider = 2131102034;  // color
    public static final int item_play_list_divider_light = 2131102035;  // color
    public static final int item_play_list_hi_res_artist_name = 2131102036;  // color
    public static final int item_play_list_hi_res_index = 2131102037;  // color
    public static final int item_play_list_hi_res_label = 2131102038;  // color
    public static final int item_play_list_hi_res_song_name = 2131102039;  // color
    public static final int item_play_list_normal_artist_name = 2131102040;  // color
    public static final int item_play_list_normal_index = 2131102041;  // color
}
