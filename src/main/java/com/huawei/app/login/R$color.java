package com.huawei.app.login;

/**
 * Excerpt of the R.color resource constants class. This part declares the
 * emui_* through hi_res_default colour resource identifiers.
 */
public final class R$color {
    /**
     * Each value is an Android resource ID. The top byte 0x7f is the application package, the next
     * byte 0x06 is the resource type shared by every entry in this class, and the low 16 bits are
     * the entry index. For example, 0x7f0604c5 has entry index 0x04c5, which is 1221.
     */
    public static final int emui_color_warning = 0x7f0604c5;
    public static final int emui_color_warning_dark = 0x7f0604c6;
    public static final int emui_color_warning_translucent = 0x7f0604c7;
    /**
     * The numbering is not contiguous: this field jumps from 0x04c7 to 0x04cd. Code must never
     * derive one colour ID from another by adding an offset; it should always name the field it
     * needs.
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
     * The entry index steps from 0x04fc to 0x04fe here, which is another point where IDs are not
     * consecutive.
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
    public static final int emui_functional_blue;
    public static final int emui_functional_blue_dark = 0x7f060508;
    public static final int emui_functional_blue_inverse = 0x7f060509;
    public static final int emui_functional_blue_inverse_dark = 0x7f06050a;
    public static final int emui_functional_blue_inverse_translucent = 0x7f06050b;
    public static final int emui_functional_blue_translucent = 0x7f06050c;
    public static final int emui_functional_green = 0x7f06050d;
    public static final int emui_functional_red;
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
     * The fields are ordered by name as strings, not by number. That is why emui_special_color_11
     * (0x0560) comes before emui_special_color_1_dark (0x0563), even though the IDs still increase
     * in the order the fields appear.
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
    /**
     * The entry index jumps from 0x05c8 to 0x05cb at this point. As elsewhere, neighbouring fields
     * are not guaranteed to be consecutive.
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
    public static final int environment_pollution_moderately_back_circle_color = 0x7f0605e3;
    public static final int environment_pollution_moderately_bgd_color = 0x7f0605e4;
    public static final int environment_pollution_moderately_front_circle_color = 0x7f0605e5;
    public static final int environment_pollution_moderately_line_color = 0x7f0605e6;
    public static final int environment_pollution_moderately_mark_color = 0x7f0605e7;
    public static final int environment_pollution_moderately_text_color = 0x7f0605e8;
    public static final int environment_pollution_serious_back_circle_color = 0x7f0605e9;
    public static final int environment_pollution_serious_bgd_color = 0x7f0605ea;
    public static final int environment_pollution_serious_front_circle_color = 0x7f0605eb;
    public static final int environment_pollution_serious_line_color = 0x7f0605ec;
    public static final int environment_pollution_serious_mark_color = 0x7f0605ed;
    public static final int environment_pollution_serious_text_color = 0x7f0605ee;
    public static final int error_color_material_dark = 0x7f0605ef;
    public static final int error_color_material_light = 0x7f0605f0;
    public static final int excellent_color_in = 0x7f0605f3;
    public static final int excellent_color_middle = 0x7f0605f4;
    public static final int excellent_color_out = 0x7f0605f5;
    public static final int except_hw_phone_card_panel_bg = 0x7f0605f6;
    /**
     * The entry index jumps from 0x05f6 to 0x0601 here, so fields that sit next to each other can
     * be far apart numerically.
     */
    public static final int fake_card_tips_bg_color = 0x7f060601;
    public static final int fake_scene_icon_bg_color = 0x7f060602;
    public static final int faq_sdk_card_view_background = 0x7f060603;
    public static final int faq_sdk_list_item_hint_text_color_normal = 0x7f060604;
    public static final int faq_sdk_notice_view_background = 0x7f060605;
    public static final int faq_sdk_notice_view_pad_background = 0x7f060606;
    public static final int faq_text_color_50 = 0x7f060607;
    public static final int feedback_edit_bg = 0x7f060608;
    public static final int feedback_faq_detail_web_bg = 0x7f060609;
    public static final int feedback_item_selected_bg = 0x7f06060a;
    public static final int feedback_item_unselected_bg = 0x7f06060b;
    public static final int fiji_accent = 0x7f06060d;
    public static final int fiji_accent_dark = 0x7f06060e;
    public static final int fiji_appbar_icon = 0x7f06060f;
    public static final int fiji_card_bg = 0x7f060610;
    public static final int fiji_card_panel_bg = 0x7f060611;
    public static final int fiji_clickeffic_default_color = 0x7f060612;
    public static final int fiji_clickeffic_default_color_dark = 0x7f060613;
    public static final int fiji_color_fg_inverse_dark = 0x7f060614;
    public static final int fiji_color_fg_inverse_disable = 0x7f060615;
    public static final int fiji_color_fg_inverse_disable_dark = 0x7f060616;
    public static final int fiji_color_fg_inverse_disable_translucent = 0x7f060617;
    public static final int fiji_color_primary = 0x7f060618;
    public static final int fiji_color_secondary = 0x7f060619;
    public static final int fiji_color_subbg = 0x7f06061a;
    public static final int fiji_hwbutton_accent_dark_disable = 0x7f06061b;
    public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 0x7f06061c;
    public static final int fiji_nps_card_bg = 0x7f06061d;
    public static final int fiji_ota_tips_text_color = 0x7f06061e;
    public static final int filter_element_full = 0x7f060621;
    public static final int filter_element_half = 0x7f060622;
    public static final int filter_element_little = 0x7f060623;
    /**
     * The names fire_wall_black_3alpha, fire_wall_black_5alpha and fire_wall_black_60alpha are
     * sorted as text, so 60alpha appears after 5alpha. Their IDs still increase in the order
     * listed.
     */
    public static final int fire_wall_black_3alpha = 0x7f060624;
    public static final int fire_wall_black_5alpha = 0x7f060625;
    public static final int fire_wall_black_60alpha = 0x7f060626;
    public static final int fire_wall_dialog_color = 0x7f060627;
    public static final int fire_wall_theme_color = 0x7f060628;
    public static final int font_black_ai_control_instructions = 0x7f060629;
    public static final int force_dark_background = 0x7f06062a;
    public static final int force_dark_share_bottom = 0x7f06062b;
    public static final int force_dark_share_bottom_text = 0x7f06062c;
    public static final int force_title_color = 0x7f06062d;
    public static final int foreground_material_dark = 0x7f06062e;
    public static final int foreground_material_light = 0x7f06062f;
    public static final int fresh_air_button_off = 0x7f060630;
    public static final int fresh_air_button_on = 0x7f060631;
    public static final int good_color_in = 0x7f060635;
    public static final int good_color_middle = 0x7f060636;
    public static final int good_color_out = 0x7f060637;
    /**
     * The IDs for gray, gray_3, gray_bg and gray_text are not adjacent to one another, so these
     * constants cannot be used as a continuous range.
     */
    public static final int gray = 0x7f06063a;
    public static final int gray_3 = 0x7f06063b;
    public static final int gray_bg = 0x7f06063d;
    public static final int gray_dividing = 0x7f06063e;
    public static final int gray_line = 0x7f06063f;
    public static final int gray_text = 0x7f060642;
    public static final int guide_background_corner_color = 0x7f060644;
    public static final int guide_connect_net_anim_bg_color = 0x7f060645;
    public static final int guide_connect_net_failed_anim_bg_color = 0x7f060646;
    public static final int guide_setting_background = 0x7f060647;
    public static final int guide_text_colors = 0x7f060648;
    public static final int guide_title_mode = 0x7f060649;
    public static final int guide_wifi_connect_tips_color = 0x7f06064a;
    public static final int h5_loading_text_color_no_dark = 0x7f06064b;
    public static final int half_black = 0x7f06064c;
    public static final int hand_device_indicator_select = 0x7f06064e;
    public static final int handaddtitle = 0x7f06064f;
    public static final int harmony_divider_color = 0x7f060650;
    public static final int harmony_toast_bg = 0x7f060651;
    public static final int harmony_toast_text_color = 0x7f060652;
    public static final int health_service_home_warn = 0x7f06065a;
    public static final int health_service_warning_color = 0x7f06065b;
    /**
     * This is the last and highest ID declared in this class. Every value in the class falls
     * between 0x7f0604c5 and 0x7f06065c.
     */
    public static final int hi_res_default = 0x7f06065c;
}
