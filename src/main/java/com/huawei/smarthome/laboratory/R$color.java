package com.huawei.smarthome.laboratory;

/**
 * Colour resource identifiers, listed as static constants.
 */
public final class R$color {
    /**
     * Every value here is an Android resource identifier laid out as 0xPPTTEEEE. For 0x7f060417,
     * 0x7f is the package byte, 0x06 is the type byte shared by every colour in this class, and
     * 0x0417 (1047) is the entry index within that type. Code should pass these to resource
     * lookups as opaque keys and never do arithmetic on them.
     */
    public static final int emui_button_default_disabled = 0x7f060417;

    /**
     * The _dark and _translucent suffixes mark variants of the same base name. Each variant has
     * its own identifier, so choosing a variant means choosing a different field, not changing a
     * value at runtime.
     */
    public static final int emui_button_default_disabled_dark = 0x7f060418;

    public static final int emui_button_default_disabled_translucent = 0x7f060419;

    public static final int emui_button_default_translucent = 0x7f06041a;

    /**
     * Entries are listed in name order, and the entry index rises with that order. Gaps such as
     * 0x41b before 0x41c belong to entries not listed in this class. Nothing here relies on the
     * indices being consecutive.
     */
    public static final int emui_card_bg = 0x7f06041c;

    public static final int emui_card_bg_dark = 0x7f06041d;

    public static final int emui_card_bg_translucent = 0x7f06041e;

    public static final int emui_card_panel_bg;

    public static final int emui_card_panel_bg_dark = 0x7f060421;

    public static final int emui_card_panel_bg_translucent = 0x7f060422;

    public static final int emui_center_color = 0x7f060423;

    public static final int emui_center_color_dark = 0x7f060424;

    public static final int emui_center_color_translucent = 0x7f060425;

    public static final int emui_clickeffic_default_color = 0x7f060426;

    public static final int emui_clickeffic_default_color_dark = 0x7f060427;

    public static final int emui_clickeffic_default_color_translucent = 0x7f060428;

    public static final int emui_color_1 = 0x7f060429;

    /**
     * Names sort as plain strings, not as numbers. So emui_color_10 (0x42a) and emui_color_11 come
     * before emui_color_1_dark (0x430). Code that walks these fields by index must not assume the
     * numbered suffixes appear in numeric order.
     */
    public static final int emui_color_10 = 0x7f06042a;

    public static final int emui_color_10_dark = 0x7f06042b;

    public static final int emui_color_10_translucent = 0x7f06042c;

    public static final int emui_color_11 = 0x7f06042d;

    public static final int emui_color_11_dark = 0x7f06042e;

    public static final int emui_color_11_translucent = 0x7f06042f;

    public static final int emui_color_1_dark = 0x7f060430;

    public static final int emui_color_1_translucent = 0x7f060431;

    public static final int emui_color_2 = 0x7f060432;

    public static final int emui_color_2_dark = 0x7f060433;

    public static final int emui_color_2_translucent = 0x7f060434;

    public static final int emui_color_3 = 0x7f060435;

    public static final int emui_color_3_dark = 0x7f060436;

    public static final int emui_color_3_translucent = 0x7f060437;

    public static final int emui_color_4 = 0x7f060438;

    public static final int emui_color_4_dark = 0x7f060439;

    public static final int emui_color_4_translucent = 0x7f06043a;

    public static final int emui_color_5 = 0x7f06043b;

    public static final int emui_color_5_dark = 0x7f06043c;

    public static final int emui_color_5_translucent = 0x7f06043d;

    public static final int emui_color_6 = 0x7f06043e;

    public static final int emui_color_6_dark = 0x7f06043f;

    public static final int emui_color_6_translucent = 0x7f060440;

    public static final int emui_color_7 = 0x7f060441;

    public static final int emui_color_7_dark = 0x7f060442;

    public static final int emui_color_7_translucent = 0x7f060443;

    public static final int emui_color_8 = 0x7f060444;

    public static final int emui_color_8_dark = 0x7f060445;

    public static final int emui_color_8_translucent = 0x7f060446;

    public static final int emui_color_9 = 0x7f060447;

    public static final int emui_color_9_dark = 0x7f060448;

    public static final int emui_color_9_translucent = 0x7f060449;

    public static final int emui_color_badge = 0x7f06044a;

    public static final int emui_color_badge_dark = 0x7f06044b;

    public static final int emui_color_badge_translucent = 0x7f06044c;

    public static final int emui_color_bg = 0x7f06044d;

    public static final int emui_color_bg_dark = 0x7f06044e;

    public static final int emui_color_bg_floating = 0x7f06044f;

    public static final int emui_color_bg_floating_dark = 0x7f060450;

    public static final int emui_color_bg_floating_translucent = 0x7f060451;

    public static final int emui_color_bg_translucent = 0x7f060452;

    public static final int emui_color_connected = 0x7f060453;

    public static final int emui_color_connected_dark = 0x7f060454;

    public static final int emui_color_connected_translucent = 0x7f060455;

    public static final int emui_color_divider_horizontal = 0x7f060456;

    public static final int emui_color_divider_horizontal_dark = 0x7f060457;

    public static final int emui_color_divider_horizontal_translucent = 0x7f060458;

    public static final int emui_color_fg = 0x7f060459;

    /**
     * The same string ordering applies to the fg series. emui_color_fg_1 is followed by fg_10 and
     * fg_11 before fg_1_dark, and fg_1_dark sits at 0x461.
     */
    public static final int emui_color_fg_1 = 0x7f06045a;

    public static final int emui_color_fg_10 = 0x7f06045b;

    public static final int emui_color_fg_10_dark = 0x7f06045c;

    public static final int emui_color_fg_10_translucent = 0x7f06045d;

    public static final int emui_color_fg_11 = 0x7f06045e;

    public static final int emui_color_fg_11_dark = 0x7f06045f;

    public static final int emui_color_fg_11_translucent = 0x7f060460;

    public static final int emui_color_fg_1_dark = 0x7f060461;

    public static final int emui_color_fg_1_translucent = 0x7f060462;

    public static final int emui_color_fg_2 = 0x7f060463;

    public static final int emui_color_fg_2_dark = 0x7f060464;

    public static final int emui_color_fg_2_translucent = 0x7f060465;

    public static final int emui_color_fg_3 = 0x7f060466;

    public static final int emui_color_fg_3_dark = 0x7f060467;

    public static final int emui_color_fg_3_translucent = 0x7f060468;

    public static final int emui_color_fg_4 = 0x7f060469;

    public static final int emui_color_fg_4_dark = 0x7f06046a;

    public static final int emui_color_fg_4_translucent = 0x7f06046b;

    public static final int emui_color_fg_5 = 0x7f06046c;

    public static final int emui_color_fg_5_dark = 0x7f06046d;

    public static final int emui_color_fg_5_translucent = 0x7f06046e;

    public static final int emui_color_fg_6 = 0x7f06046f;

    public static final int emui_color_fg_6_dark = 0x7f060470;

    public static final int emui_color_fg_6_translucent = 0x7f060471;

    public static final int emui_color_fg_7 = 0x7f060472;

    public static final int emui_color_fg_7_dark = 0x7f060473;

    public static final int emui_color_fg_7_translucent = 0x7f060474;

    public static final int emui_color_fg_8 = 0x7f060475;

    public static final int emui_color_fg_8_dark = 0x7f060476;

    public static final int emui_color_fg_8_translucent = 0x7f060477;

    public static final int emui_color_fg_9 = 0x7f060478;

    public static final int emui_color_fg_9_dark = 0x7f060479;

    public static final int emui_color_fg_9_translucent = 0x7f06047a;

    public static final int emui_color_fg_dark = 0x7f06047b;

    public static final int emui_color_fg_inverse = 0x7f06047c;

    public static final int emui_color_fg_inverse_dark = 0x7f06047d;

    public static final int emui_color_fg_inverse_disable = 0x7f06047e;

    public static final int emui_color_fg_inverse_disable_dark = 0x7f06047f;

    public static final int emui_color_fg_inverse_disable_translucent = 0x7f060480;

    public static final int emui_color_fg_inverse_translucent = 0x7f060481;

    public static final int emui_color_fg_translucent = 0x7f060482;

    public static final int emui_color_fourth = 0x7f060483;

    public static final int emui_color_fourth_dark = 0x7f060484;

    public static final int emui_color_fourth_translucent = 0x7f060485;

    /**
     * The gray series has no _dark or _translucent variants. Code that builds a variant from a
     * base name cannot expect a match here.
     */
    public static final int emui_color_gray_1 = 0x7f060486;

    public static final int emui_color_gray_10 = 0x7f060487;

    public static final int emui_color_gray_2 = 0x7f060488;

    public static final int emui_color_gray_3 = 0x7f060489;

    public static final int emui_color_gray_4 = 0x7f06048a;

    public static final int emui_color_gray_5 = 0x7f06048b;

    public static final int emui_color_gray_6 = 0x7f06048c;

    public static final int emui_color_gray_7 = 0x7f06048d;

    public static final int emui_color_gray_8 = 0x7f06048e;

    public static final int emui_color_gray_9 = 0x7f06048f;

    public static final int emui_color_handup = 0x7f060490;

    public static final int emui_color_handup_dark = 0x7f060491;

    public static final int emui_color_handup_translucent = 0x7f060492;

    public static final int emui_color_list_divider = 0x7f060493;

    public static final int emui_color_list_divider_dark = 0x7f060494;

    public static final int emui_color_list_divider_translucent = 0x7f060495;

    /**
     * emui_color_list_scrollbar has no dark or translucent counterpart, unlike its neighbours.
     */
    public static final int emui_color_list_scrollbar = 0x7f060496;

    public static final int emui_color_primary = 0x7f060497;

    public static final int emui_color_primary_dark = 0x7f060498;

    /**
     * The entry index jumps from 0x498 to 0x49a here. Identifiers are not guaranteed to be
     * adjacent even for variants of one base name.
     */
    public static final int emui_color_primary_translucent = 0x7f06049a;

    public static final int emui_color_progress = 0x7f06049b;

    public static final int emui_color_progress_dark = 0x7f06049c;

    public static final int emui_color_progress_translucent = 0x7f06049d;

    public static final int emui_color_secondary = 0x7f06049e;

    public static final int emui_color_secondary_dark = 0x7f06049f;

    public static final int emui_color_secondary_translucent = 0x7f0604a0;

    /**
     * Only a dark variant is listed under this name, with no base or translucent entry beside it.
     */
    public static final int emui_color_selected_dark = 0x7f0604a1;

    public static final int emui_color_shadow = 0x7f0604a2;

    public static final int emui_color_shadow_dark = 0x7f0604a3;

    public static final int emui_color_shadow_translucent = 0x7f0604a4;

    public static final int emui_color_spinner_icon = 0x7f0604a5;

    public static final int emui_color_spinner_icon_dark = 0x7f0604a6;

    public static final int emui_color_spinner_icon_translucent = 0x7f0604a7;

    public static final int emui_color_subbg = 0x7f0604a8;

    public static final int emui_color_subbg_dark = 0x7f0604a9;

    public static final int emui_color_subbg_translucent = 0x7f0604aa;

    public static final int emui_color_subheader_divider = 0x7f0604ab;

    public static final int emui_color_subheader_divider_dark = 0x7f0604ac;

    public static final int emui_color_subheader_divider_translucent = 0x7f0604ad;

    public static final int emui_color_tertiary = 0x7f0604ae;

    public static final int emui_color_tertiary_dark = 0x7f0604af;

    public static final int emui_color_tertiary_translucent = 0x7f0604b0;

    public static final int emui_color_text_highlight = 0x7f0604b1;

    public static final int emui_color_text_highlight_dark = 0x7f0604b2;

    public static final int emui_color_text_highlight_translucent = 0x7f0604b3;

    public static final int emui_color_text_link = 0x7f0604b4;

    public static final int emui_color_text_pin = 0x7f0604b5;

    public static final int emui_color_text_primary;

    public static final int emui_color_text_primary_dark = 0x7f0604b7;

    public static final int emui_color_text_primary_translucent = 0x7f0604b8;

    public static final int emui_color_text_secondary;

    public static final int emui_color_text_secondary_dark = 0x7f0604ba;

    public static final int emui_color_text_secondary_translucent = 0x7f0604bb;

    public static final int emui_color_text_tertiary = 0x7f0604bc;

    public static final int emui_color_text_tertiary_dark = 0x7f0604bd;

    public static final int emui_color_text_tertiary_translucent = 0x7f0604be;

    public static final int emui_color_tips_bg = 0x7f0604bf;

    public static final int emui_color_tips_bg_dark = 0x7f0604c0;

    public static final int emui_color_tips_bg_translucent = 0x7f0604c1;

    public static final int emui_color_tooltips_bg = 0x7f0604c2;

    public static final int emui_color_tooltips_bg_dark = 0x7f0604c3;

    public static final int emui_color_tooltips_bg_translucent = 0x7f0604c4;

    public static final int emui_color_warning = 0x7f0604c5;

    public static final int emui_color_warning_dark = 0x7f0604c6;

    public static final int emui_color_warning_translucent = 0x7f0604c7;

    /**
     * The index jumps from 0x4c7 to 0x4cd. The entries in between belong to this type but are not
     * listed in this class.
     */
    public static final int emui_control_focused = 0x7f0604cd;

    public static final int emui_control_focused_dark = 0x7f0604ce;

    public static final int emui_control_focused_outline = 0x7f0604cf;

    public static final int emui_control_focused_outline_dark = 0x7f0604d0;

    public static final int emui_control_focused_outline_translucent = 0x7f0604d1;

    public static final int emui_control_focused_translucent = 0x7f0604d2;

    public static final int emui_control_highlight = 0x7f0604d3;

    public static final int emui_control_highlight_dark = 0x7f0604d4;

    public static final int emui_control_highlight_translucent = 0x7f0604d5;

    public static final int emui_control_hover = 0x7f0604d6;

    public static final int emui_control_hover_dark = 0x7f0604d7;

    public static final int emui_control_hover_translucent = 0x7f0604d8;

    public static final int emui_control_normal = 0x7f0604d9;

    public static final int emui_control_normal_dark = 0x7f0604da;

    public static final int emui_control_normal_disabled = 0x7f0604db;

    public static final int emui_control_normal_disabled_dark = 0x7f0604dc;

    public static final int emui_control_normal_disabled_translucent = 0x7f0604dd;

    public static final int emui_control_normal_translucent = 0x7f0604de;

    public static final int emui_dialog_bg = 0x7f0604df;

    public static final int emui_dialog_bg_dark = 0x7f0604e0;

    public static final int emui_dialog_bg_translucent = 0x7f0604e1;

    public static final int emui_dialog_red_text = 0x7f0604e2;

    public static final int emui_edit_bg = 0x7f0604e3;

    public static final int emui_edittext_empty = 0x7f0604e4;

    public static final int emui_end_color = 0x7f0604e5;

    public static final int emui_end_color_dark = 0x7f0604e6;

    public static final int emui_end_color_translucent = 0x7f0604e7;

    public static final int emui_fab_bg_normal = 0x7f0604e8;

    public static final int emui_fab_bg_normal_dark = 0x7f0604e9;

    public static final int emui_fab_bg_normal_translucent = 0x7f0604ea;

    public static final int emui_fab_bg_pressed = 0x7f0604eb;

    public static final int emui_fab_bg_pressed_dark = 0x7f0604ec;

    public static final int emui_fab_bg_pressed_translucent = 0x7f0604ed;

    public static final int emui_fab_icon = 0x7f0604ee;

    public static final int emui_fab_icon_dark = 0x7f0604ef;

    public static final int emui_fab_icon_end = 0x7f0604f0;

    public static final int emui_fab_icon_end_dark = 0x7f0604f1;

    public static final int emui_fab_icon_end_translucent = 0x7f0604f2;

    public static final int emui_fab_icon_start = 0x7f0604f3;

    public static final int emui_fab_icon_start_dark = 0x7f0604f4;

    public static final int emui_fab_icon_start_translucent = 0x7f0604f5;

    public static final int emui_fab_icon_translucent = 0x7f0604f6;

    public static final int emui_fab_shadow_end = 0x7f0604f7;

    public static final int emui_fab_shadow_end_dark = 0x7f0604f8;

    public static final int emui_fab_shadow_end_translucent = 0x7f0604f9;

    public static final int emui_fab_shadow_start = 0x7f0604fa;

    public static final int emui_fab_shadow_start_dark = 0x7f0604fb;

    public static final int emui_fab_shadow_start_translucent = 0x7f0604fc;

    /**
     * The index jumps from 0x4fc to 0x4fe before the focused colours begin.
     */
    public static final int emui_focused_color_1 = 0x7f0604fe;

    public static final int emui_focused_color_1_dark = 0x7f0604ff;

    public static final int emui_focused_color_1_translucent = 0x7f060500;

    public static final int emui_focused_color_2 = 0x7f060501;

    public static final int emui_focused_color_2_dark = 0x7f060502;

    public static final int emui_focused_color_2_translucent = 0x7f060503;

    public static final int emui_focused_color_3 = 0x7f060504;

    public static final int emui_focused_color_3_dark = 0x7f060505;

    public static final int emui_focused_color_3_translucent = 0x7f060506;

    public static final int emui_functional_blue = 0x7f060507;

    public static final int emui_functional_blue_dark = 0x7f060508;

    public static final int emui_functional_blue_inverse = 0x7f060509;

    public static final int emui_functional_blue_inverse_dark = 0x7f06050a;

    public static final int emui_functional_blue_inverse_translucent = 0x7f06050b;

    public static final int emui_functional_blue_translucent = 0x7f06050c;

    /**
     * emui_functional_green appears without variants, while the red and blue functional colours
     * have them.
     */
    public static final int emui_functional_green = 0x7f06050d;

    public static final int emui_functional_red = 0x7f06050e;

    public static final int emui_functional_red_dark = 0x7f06050f;

    public static final int emui_functional_red_translucent = 0x7f060510;

    public static final int emui_inputbox_bg = 0x7f060511;

    public static final int emui_inputbox_bg_dark = 0x7f060512;

    public static final int emui_inputbox_bg_translucent = 0x7f060513;

    public static final int emui_inputbox_subbg = 0x7f060514;

    public static final int emui_inputbox_subbg_dark = 0x7f060515;

    public static final int emui_inputbox_subbg_translucent = 0x7f060516;

    public static final int emui_list_separator_text = 0x7f060517;

    public static final int emui_list_separator_text_dark = 0x7f060518;

    public static final int emui_list_separator_text_translucent = 0x7f060519;

    public static final int emui_mask_light = 0x7f06051a;

    public static final int emui_mask_light_dark = 0x7f06051b;

    public static final int emui_mask_light_translucent = 0x7f06051c;

    public static final int emui_mask_regular = 0x7f06051d;

    public static final int emui_mask_regular_dark = 0x7f06051e;

    public static final int emui_mask_regular_translucent = 0x7f06051f;

    public static final int emui_mask_thick = 0x7f060520;

    public static final int emui_mask_thick_dark = 0x7f060521;

    public static final int emui_mask_thick_translucent = 0x7f060522;

    public static final int emui_mask_thin = 0x7f060523;

    public static final int emui_mask_thin_dark = 0x7f060524;

    public static final int emui_mask_thin_translucent = 0x7f060525;

    public static final int emui_motion_detail_history_dot = 0x7f060526;

    public static final int emui_motion_detail_today_dot = 0x7f060527;

    public static final int emui_navigationbar_bg = 0x7f060528;

    public static final int emui_navigationbar_bg_blur = 0x7f060529;

    public static final int emui_navigationbar_bg_blur_dark = 0x7f06052a;

    public static final int emui_navigationbar_bg_blur_translucent = 0x7f06052b;

    public static final int emui_navigationbar_bg_dark = 0x7f06052c;

    public static final int emui_navigationbar_bg_translucent = 0x7f06052d;

    /**
     * Some entries stand alone with no variant set. These include the names spelled as
     * picature_card_bg and stroke_color, which are used exactly as written.
     */
    public static final int emui_picature_card_bg = 0x7f06052e;

    public static final int emui_primary = 0x7f06052f;

    public static final int emui_primary_dark = 0x7f060530;

    public static final int emui_primary_inverse = 0x7f060531;

    public static final int emui_primary_inverse_dark = 0x7f060532;

    public static final int emui_primary_inverse_translucent = 0x7f060533;

    public static final int emui_primary_translucent = 0x7f060534;

    public static final int emui_selector_button_default = 0x7f060535;

    public static final int emui_selector_button_default_dark = 0x7f060536;

    public static final int emui_selector_button_default_translucent = 0x7f060537;

    public static final int emui_selector_color_fourth = 0x7f060538;

    public static final int emui_selector_color_fourth_dark = 0x7f060539;

    public static final int emui_selector_color_fourth_translucent = 0x7f06053a;

    public static final int emui_selector_color_primary = 0x7f06053b;

    public static final int emui_selector_color_primary_dark = 0x7f06053c;

    public static final int emui_selector_color_primary_translucent = 0x7f06053d;

    public static final int emui_selector_color_secondary = 0x7f06053e;

    public static final int emui_selector_color_secondary_dark = 0x7f06053f;

    public static final int emui_selector_color_secondary_translucent = 0x7f060540;

    public static final int emui_selector_color_tertiary = 0x7f060541;

    public static final int emui_selector_color_tertiary_dark = 0x7f060542;

    public static final int emui_selector_color_tertiary_translucent = 0x7f060543;

    public static final int emui_selector_control_normal = 0x7f060544;

    public static final int emui_selector_control_normal_dark = 0x7f060545;

    public static final int emui_selector_control_normal_translucent = 0x7f060546;

    public static final int emui_selector_text_color_highlight = 0x7f060547;

    public static final int emui_selector_text_color_highlight_dark = 0x7f060548;

    public static final int emui_selector_text_color_highlight_translucent = 0x7f060549;

    public static final int emui_selector_text_primary = 0x7f06054a;

    public static final int emui_selector_text_primary_dark = 0x7f06054b;

    public static final int emui_selector_text_primary_disable_only = 0x7f06054c;

    public static final int emui_selector_text_primary_disable_only_dark = 0x7f06054d;

    public static final int emui_selector_text_primary_disable_only_translucent = 0x7f06054e;

    public static final int emui_selector_text_primary_inverse_disable_only = 0x7f06054f;

    public static final int emui_selector_text_primary_inverse_disable_only_dark = 0x7f060550;

    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 0x7f060551;

    public static final int emui_selector_text_primary_nodisable = 0x7f060552;

    public static final int emui_selector_text_primary_nodisable_dark = 0x7f060553;

    public static final int emui_selector_text_primary_nodisable_translucent = 0x7f060554;

    public static final int emui_selector_text_primary_translucent = 0x7f060555;

    public static final int emui_selector_text_secondary = 0x7f060556;

    public static final int emui_selector_text_secondary_dark = 0x7f060557;

    public static final int emui_selector_text_secondary_nodisable = 0x7f060558;

    public static final int emui_selector_text_secondary_nodisable_dark = 0x7f060559;

    public static final int emui_selector_text_secondary_nodisable_translucent = 0x7f06055a;

    public static final int emui_selector_text_secondary_translucent = 0x7f06055b;

    public static final int emui_selector_text_tertiary = 0x7f06055c;

    public static final int emui_selector_text_tertiary_dark = 0x7f06055d;

    public static final int emui_selector_text_tertiary_translucent = 0x7f06055e;

    /**
     * The special colour series skips several numbers, and its string ordering again puts 11
     * before 1_dark. Look each one up by name rather than by position or suffix.
     */
    public static final int emui_special_color_1 = 0x7f06055f;

    public static final int emui_special_color_11 = 0x7f060560;

    public static final int emui_special_color_11_dark = 0x7f060561;

    public static final int emui_special_color_11_translucent = 0x7f060562;

    public static final int emui_special_color_1_dark = 0x7f060563;

    public static final int emui_special_color_1_translucent = 0x7f060564;

    public static final int emui_special_color_2 = 0x7f060565;

    public static final int emui_special_color_2_dark = 0x7f060566;

    public static final int emui_special_color_2_translucent = 0x7f060567;

    public static final int emui_special_color_4 = 0x7f060568;

    public static final int emui_special_color_4_dark = 0x7f060569;

    public static final int emui_special_color_4_translucent = 0x7f06056a;

    public static final int emui_special_color_7 = 0x7f06056b;

    public static final int emui_special_color_7_dark = 0x7f06056c;

    public static final int emui_special_color_7_translucent = 0x7f06056d;

    public static final int emui_special_color_9 = 0x7f06056e;

    public static final int emui_special_color_9_dark = 0x7f06056f;

    public static final int emui_special_color_9_translucent = 0x7f060570;

    public static final int emui_start_color = 0x7f060571;

    public static final int emui_start_color_dark = 0x7f060572;

    public static final int emui_start_color_translucent = 0x7f060573;

    public static final int emui_stroke_color = 0x7f060574;

    public static final int emui_subtab_bg = 0x7f060575;

    public static final int emui_subtab_bg_blur = 0x7f060576;

    public static final int emui_subtab_bg_blur_dark = 0x7f060577;

    public static final int emui_subtab_bg_blur_translucent = 0x7f060578;

    public static final int emui_subtab_bg_dark = 0x7f060579;

    public static final int emui_subtab_bg_translucent = 0x7f06057a;

    public static final int emui_subtab_line_on = 0x7f06057b;

    public static final int emui_subtab_line_on_dark = 0x7f06057c;

    public static final int emui_subtab_line_on_translucent = 0x7f06057d;

    public static final int emui_subtab_text_off = 0x7f06057e;

    public static final int emui_subtab_text_off_dark = 0x7f06057f;

    public static final int emui_subtab_text_off_translucent = 0x7f060580;

    public static final int emui_subtab_text_on = 0x7f060581;

    public static final int emui_subtab_text_on_dark = 0x7f060582;

    public static final int emui_subtab_text_on_translucent = 0x7f060583;

    public static final int emui_switch_bg_off = 0x7f060584;

    public static final int emui_switch_bg_off_dark = 0x7f060585;

    public static final int emui_switch_bg_off_translucent = 0x7f060586;

    public static final int emui_switch_outline_off = 0x7f060587;

    public static final int emui_switch_outline_off_dark = 0x7f060588;

    public static final int emui_switch_outline_off_translucent = 0x7f060589;

    /**
     * This name exists only in its dark form.
     */
    public static final int emui_text_alert_dialog_list_item_dark = 0x7f06058a;

    public static final int emui_text_disabled = 0x7f06058b;

    public static final int emui_text_disabled_dark = 0x7f06058c;

    public static final int emui_text_disabled_translucent = 0x7f06058d;

    public static final int emui_text_highlight_inverse = 0x7f06058e;

    public static final int emui_text_highlight_inverse_dark = 0x7f06058f;

    public static final int emui_text_highlight_inverse_translucent = 0x7f060590;

    public static final int emui_text_hint = 0x7f060591;

    public static final int emui_text_hint_dark = 0x7f060592;

    public static final int emui_text_hint_inverse = 0x7f060593;

    public static final int emui_text_hint_inverse_dark = 0x7f060594;

    public static final int emui_text_hint_inverse_translucent = 0x7f060595;

    public static final int emui_text_hint_translucent = 0x7f060596;

    public static final int emui_text_inverse_disable = 0x7f060597;

    /**
     * emui_text_inverse_disable_dark (0x598) is the highest identifier listed. Entry indices here
     * run from 0x417 to 0x598, and all of them share the 0x7f06 prefix.
     */
    public static final int emui_text_inverse_disable_dark = 0x7f060598;
}
