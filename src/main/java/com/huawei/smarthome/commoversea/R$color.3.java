package com.huawei.smarthome.commoversea;

/**
 * Each constant is an Android resource ID laid out as 0xPPTTEEEE: the top byte is the package, the
 * next byte is the resource type, and the low 16 bits are the entry index within that type. Every
 * value in this class shares the prefix 0x7f06, so all of them belong to one package and one type,
 * and only the entry index differs. For example, 0x7f060487 splits into package 0x7f, type 0x06
 * and entry 0x0487, which is 1159. These values are produced by the resource build, so a hand edit
 * makes a constant point at a different resource or at none at all. Code should pass these IDs to
 * resource lookups and should never store them anywhere that outlives a build.
 */
public final class R$color {
      /**
       * Entries are numbered in the same ascending order as the names, so each following constant
       * is usually one higher. This one is entry 0x0487, and the next constant, emui_color_gray_2,
       * is 0x0488. Because the names sort as strings, gray_10 comes before gray_2 and takes the
       * lower index.
       */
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
      /**
       * The plain, _dark and _translucent forms of a name are three separate entries with
       * consecutive indices, here 0x0490 to 0x0492. Nothing in the values links one variant to
       * another, so code that picks a variant must name the constant it wants. Adding 1 or 2 to
       * the base ID only appears to work because of how these particular names happen to sort.
       */
      public static final int emui_color_handup_dark = 0x7f060491;
      public static final int emui_color_handup_translucent = 0x7f060492;
      public static final int emui_color_list_divider = 0x7f060493;
      public static final int emui_color_list_divider_dark = 0x7f060494;
      public static final int emui_color_list_divider_translucent = 0x7f060495;
      public static final int emui_color_list_scrollbar = 0x7f060496;
      public static final int emui_color_primary = 0x7f060497;
      public static final int emui_color_primary_dark = 0x7f060498;
      public static final int emui_color_primary_light = 0x7f060499;
      public static final int emui_color_primary_translucent = 0x7f06049a;
      public static final int emui_color_progress = 0x7f06049b;
      public static final int emui_color_progress_dark = 0x7f06049c;
      public static final int emui_color_progress_translucent = 0x7f06049d;
      public static final int emui_color_secondary;
      public static final int emui_color_secondary_dark = 0x7f06049f;
      public static final int emui_color_secondary_translucent = 0x7f0604a0;
      public static final int emui_color_selected_dark = 0x7f0604a1;
      public static final int emui_color_shadow = 0x7f0604a2;
      public static final int emui_color_shadow_dark = 0x7f0604a3;
      public static final int emui_color_shadow_translucent = 0x7f0604a4;
      public static final int emui_color_spinner_icon = 0x7f0604a5;
      public static final int emui_color_spinner_icon_dark = 0x7f0604a6;
      public static final int emui_color_spinner_icon_translucent = 0x7f0604a7;
      public static final int emui_color_subbg;
      public static final int emui_color_subbg_dark = 0x7f0604a9;
      public static final int emui_color_subbg_translucent = 0x7f0604aa;
      public static final int emui_color_subheader_divider = 0x7f0604ab;
      public static final int emui_color_subheader_divider_dark = 0x7f0604ac;
      public static final int emui_color_subheader_divider_translucent = 0x7f0604ad;
      public static final int emui_color_tertiary;
      public static final int emui_color_tertiary_dark = 0x7f0604af;
      public static final int emui_color_tertiary_translucent = 0x7f0604b0;
      public static final int emui_color_text_highlight = 0x7f0604b1;
      public static final int emui_color_text_highlight_dark = 0x7f0604b2;
      public static final int emui_color_text_highlight_translucent = 0x7f0604b3;
      public static final int emui_color_text_link = 0x7f0604b4;
      public static final int emui_color_text_pin = 0x7f0604b5;
      public static final int emui_color_text_primary = 0x7f0604b6;
      public static final int emui_color_text_primary_dark = 0x7f0604b7;
      public static final int emui_color_text_primary_translucent = 0x7f0604b8;
      public static final int emui_color_text_secondary = 0x7f0604b9;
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
      public static final int emui_common_background_primary = 0x7f0604c8;
      public static final int emui_common_background_secondary = 0x7f0604c9;
      public static final int emui_common_background_tertiary = 0x7f0604ca;
      public static final int emui_common_color_divider_horizontal = 0x7f0604cb;
      public static final int emui_common_color_text_highlight = 0x7f0604cc;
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
      /**
       * The next constant starts at 0x04fe rather than 0x04fd, so entry 0x04fd is taken by a name
       * that is not declared in this class. That means consecutive constants in this class are not
       * always one apart, and the distance between two IDs is not a count of the constants that
       * lie between them.
       */
      public static final int emui_fab_shadow_start_translucent = 0x7f0604fc;
      /**
       * From this entry the numbering picks up again at 0x04fe and continues in steps of one
       * through the focused colour group.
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
      public static final int emui_special_color_1 = 0x7f06055f;
      /**
       * String sorting puts special_color_11 (0x0560) before special_color_1_dark (0x0563), so the
       * variants of special_color_1 are not next to each other. Their positions come from the
       * order of the names, not from any grouping of related colours.
       */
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
      public static final int emui_text_inverse_disable_dark = 0x7f060598;
      public static final int emui_text_inverse_disable_translucent = 0x7f060599;
      /**
       * The text_primary family shows that index order follows name order rather than theme order.
       * The _inverse variants (0x059c to 0x059f) come between emui_text_primary_dark at 0x059b and
       * emui_text_primary_translucent at 0x05a0.
       */
      public static final int emui_text_primary = 0x7f06059a;
      public static final int emui_text_primary_dark = 0x7f06059b;
      public static final int emui_text_primary_inverse = 0x7f06059c;
      public static final int emui_text_primary_inverse_dark = 0x7f06059d;
      public static final int emui_text_primary_inverse_subtitle = 0x7f06059e;
      public static final int emui_text_primary_inverse_translucent = 0x7f06059f;
      public static final int emui_text_primary_translucent = 0x7f0605a0;
      public static final int emui_text_secondary_inverse = 0x7f0605a1;
      public static final int emui_text_secondary_inverse_dark = 0x7f0605a2;
      public static final int emui_text_secondary_inverse_translucent = 0x7f0605a3;
      public static final int emui_text_tertiary_inverse = 0x7f0605a4;
      public static final int emui_text_tertiary_inverse_dark = 0x7f0605a5;
      public static final int emui_text_tertiary_inverse_translucent = 0x7f0605a6;
      public static final int emui_toast_bg = 0x7f0605a7;
      public static final int emui_toast_bg_dark = 0x7f0605a8;
      public static final int emui_toast_bg_translucent = 0x7f0605a9;
      public static final int emui_toggle_bg = 0x7f0605aa;
      public static final int emui_toggle_bg_dark = 0x7f0605ab;
      public static final int emui_toggle_bg_translucent = 0x7f0605ac;
      public static final int emui_toolbar_bg = 0x7f0605ad;
      public static final int emui_toolbar_bg_blur = 0x7f0605ae;
      public static final int emui_toolbar_bg_blur_dark = 0x7f0605af;
      public static final int emui_toolbar_bg_blur_translucent = 0x7f0605b0;
      public static final int emui_toolbar_bg_dark = 0x7f0605b1;
      public static final int emui_toolbar_bg_translucent = 0x7f0605b2;
      public static final int emui_toolbar_icon = 0x7f0605b3;
      public static final int emui_toolbar_icon_actived = 0x7f0605b4;
      public static final int emui_toolbar_icon_actived_dark = 0x7f0605b5;
      public static final int emui_toolbar_icon_actived_translucent = 0x7f0605b6;
      public static final int emui_toolbar_icon_dark = 0x7f0605b7;
      public static final int emui_toolbar_icon_pressed = 0x7f0605b8;
      public static final int emui_toolbar_icon_pressed_dark = 0x7f0605b9;
      public static final int emui_toolbar_icon_pressed_translucent = 0x7f0605ba;
      public static final int emui_toolbar_icon_translucent = 0x7f0605bb;
      public static final int emui_toolbar_subbg = 0x7f0605bc;
      public static final int emui_toolbar_subbg_dark = 0x7f0605bd;
      public static final int emui_toolbar_subbg_translucent = 0x7f0605be;
      public static final int emui_toolbar_text = 0x7f0605bf;
      public static final int emui_toolbar_text_actived = 0x7f0605c0;
      public static final int emui_toolbar_text_actived_dark = 0x7f0605c1;
      public static final int emui_toolbar_text_actived_translucent = 0x7f0605c2;
      public static final int emui_toolbar_text_dark = 0x7f0605c3;
      public static final int emui_toolbar_text_pressed = 0x7f0605c4;
      public static final int emui_toolbar_text_pressed_dark = 0x7f0605c5;
      public static final int emui_toolbar_text_pressed_translucent = 0x7f0605c6;
      public static final int emui_toolbar_text_translucent = 0x7f0605c7;
      public static final int emui_white = 0x7f0605c8;
      public static final int enter_back_begin_color = 0x7f0605c9;
      public static final int enter_back_end_color = 0x7f0605ca;
      /**
       * The environment_* colours form a set of six per level: back_circle, bgd, front_circle,
       * line, mark and text. Each level takes six consecutive entries; excellent runs from 0x05cb
       * to 0x05d0, and good starts six higher at 0x05d1.
       */
      public static final int environment_excellent_back_circle_color = 0x7f0605cb;
      public static final int environment_excellent_bgd_color = 0x7f0605cc;
      public static final int environment_excellent_front_circle_color = 0x7f0605cd;
      public static final int environment_excellent_line_color = 0x7f0605ce;
      public static final int environment_excellent_mark_color = 0x7f0605cf;
      public static final int environment_excellent_text_color = 0x7f0605d0;
      public static final int environment_good_back_circle_color = 0x7f0605d1;
      public static final int environment_good_bgd_color = 0x7f0605d2;
      public static final int environment_good_front_circle_color = 0x7f0605d3;
      public static final int environment_good_line_color = 0x7f0605d4;
      public static final int environment_good_mark_color = 0x7f0605d5;
      public static final int environment_good_text_color = 0x7f0605d6;
      /**
       * The pollution levels follow the same six-entry pattern: heavy runs from 0x05d7 to 0x05dc
       * and light from 0x05dd to 0x05e2. The levels appear in alphabetical order, so heavy comes
       * before light and moderately, not in order of severity.
       */
      public static final int environment_pollution_heavy_back_circle_color = 0x7f0605d7;
      public static final int environment_pollution_heavy_bgd_color = 0x7f0605d8;
      public static final int environment_pollution_heavy_front_circle_color = 0x7f0605d9;
      public static final int environment_pollution_heavy_line_color = 0x7f0605da;
      public static final int environment_pollution_heavy_mark_color = 0x7f0605db;
      public static final int environment_pollution_heavy_text_color = 0x7f0605dc;
      public static final int environment_pollution_light_back_circle_color = 0x7f0605dd;
      public static final int environment_pollution_light_bgd_color = 0x7f0605de;
      public static final int environment_pollution_light_front_circle_color = 0x7f0605df;
      public static final int environment_pollution_light_line_color = 0x7f0605e0;
      public static final int environment_pollution_light_mark_color = 0x7f0605e1;
      public static final int environment_pollution_light_text_color = 0x7f0605e2;
      /**
       * This is the highest entry declared here, at 0x05e3, which is 1507. The span from 0x0487
       * (1159) up to this entry covers 349 index values. That is one more than the number of
       * initialised constants because of the unused 0x04fd.
       */
      public static final int environment_pollution_moderately_back_circle_color = 0x7f0605e3;
    }
