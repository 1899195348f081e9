package com.huawei.smarthome.operation;

/**
 * R 文件颜色信息。
 *
 */
public final class R$color {
    /**
     * 颜色
     */
    public static final int emui_text_primary;

    /**
     * 颜色
     */
    public static final int emui_selector_text_color_highlight = 2131100999;

    /**
     * 颜色
     */
    public static final int emui_selector_text_color_highlight_dark = 2131101000;

    /**
     * 颜色
     */
    public static final int emui_selector_text_color_highlight_translucent = 2131101001;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary = 2131101002;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_dark = 2131101003;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_disable_only = 2131101004;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_disable_only_dark = 2131101005;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_disable_only_translucent = 2131101006;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_inverse_disable_only = 2131101007;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131101008;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131101009;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_nodisable = 2131101010;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_nodisable_dark = 2131101011;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_nodisable_translucent = 2131101012;

    /**
     * 颜色
     */
    public static final int emui_selector_text_primary_translucent = 2131101013;

    /**
     * 颜色
     */
    public static final int emui_selector_text_secondary = 2131101014;

    /**
     * 颜色
     */
    public static final int emui_selector_text_secondary_dark = 2131101015;

    /**
     * 颜色
     */
    public static final int emui_selector_text_secondary_nodisable = 2131101016;

    /**
     * 颜色
     */
    public static final int emui_selector_text_secondary_nodisable_dark = 2131101017;

    /**
     * 颜色
     */
    public static final int emui_selector_text_secondary_nodisable_translucent = 2131101018;

    /**
     * 颜色
     */
    public static final int emui_selector_text_secondary_translucent = 2131101019;

    /**
     * 颜色
     */
    public static final int emui_selector_text_tertiary = 2131101020;

    /**
     * 颜色
     */
    public static final int emui_selector_text_tertiary_dark = 2131101021;

    /**
     * 颜色
     */
    public static final int emui_selector_text_tertiary_translucent = 2131101022;

    /**
     * 颜色
     */
    public static final int emui_special_color_1 = 2131101023;

    /**
     * 颜色
     */
    public static final int emui_special_color_11 = 2131101024;

    /**
     * 颜色
     */
    public static final int emui_special_color_11_dark = 2131101025;

    /**
     * 颜色
     */
    public static final int emui_special_color_11_translucent = 2131101026;

    /**
     * 颜色
     */
    public static final int emui_special_color_1_dark = 2131101027;

    /**
     * 颜色
     */
    public static final int emui_special_color_1_translucent = 2131101028;

    /**
     * 颜色
     */
    public static final int emui_special_color_2 = 2131101029;

    /**
     * 颜色
     */
    public static final int emui_special_color_2_dark = 2131101030;

    /**
     * 颜色
     */
    public static final int emui_special_color_2_translucent = 2131101031;

    /**
     * 颜色
     */
    public static final int emui_special_color_4 = 2131101032;

    /**
     * 颜色
     */
    public static final int emui_special_color_4_dark = 2131101033;

    /**
     * 颜色
     */
    public static final int emui_special_color_4_translucent = 2131101034;

    /**
     * 颜色
     */
    public static final int emui_special_color_7 = 2131101035;

    /**
     * 颜色
     */
    public static final int emui_special_color_7_dark = 2131101036;

    /**
     * 颜色
     */
    public static final int emui_special_color_7_translucent = 2131101037;

    /**
     * 颜色
     */
    public static final int emui_special_color_9 = 2131101038;

    /**
     * 颜色
     */
    public static final int emui_special_color_9_dark = 2131101039;

    /**
     * 颜色
     */
    public static final int emui_special_color_9_translucent = 2131101040;

    /**
     * 颜色
     */
    public static final int emui_start_color = 2131101041;

    /**
     * 颜色
     */
    public static final int emui_start_color_dark = 2131101042;

    /**
     * 颜色
     */
    public static final int emui_start_color_translucent = 2131101043;

    /**
     * 颜色
     */
    public static final int emui_stroke_color = 2131101044;

    /**
     * 颜色
     */
    public static final int emui_subtab_bg = 2131101045;

    /**
     * 颜色
     */
    public static final int emui_subtab_bg_blur = 2131101046;

    /**
     * 颜色
     */
    public static final int emui_subtab_bg_blur_dark = 2131101047;

    /**
     * 颜色
     */
    public static final int emui_subtab_bg_blur_translucent = 2131101048;

    /**
     * 颜色
     */
    public static final int emui_subtab_bg_dark = 2131101049;

    /**
     * 颜色
     */
    public static final int emui_subtab_bg_translucent = 2131101050;

    /**
     * 颜色
     */
    public static final int emui_subtab_line_on = 2131101051;

    /**
     * 颜色
     */
    public static final int emui_subtab_line_on_dark = 2131101052;

    /**
     * 颜色
     */
    public static final int emui_subtab_line_on_translucent = 2131101053;

    /**
     * 颜色
     */
    public static final int emui_subtab_text_off = 2131101054;

    /**
     * 颜色
     */
    public static final int emui_subtab_text_off_dark = 2131101055;

    /**
     * 颜色
     */
    public static final int emui_subtab_text_off_translucent = 2131101056;

    /**
     * 颜色
     */
    public static final int emui_subtab_text_on = 2131101057;

    /**
     * 颜色
     */
    public static final int emui_subtab_text_on_dark = 2131101058;

    /**
     * 颜色
     */
    public static final int emui_subtab_text_on_translucent = 2131101059;

    /**
     * 颜色
     */
    public static final int emui_switch_bg_off = 2131101060;

    /**
     * 颜色
     */
    public static final int emui_switch_bg_off_dark = 2131101061;

    /**
     * 颜色
     */
    public static final int emui_switch_bg_off_translucent = 2131101062;

    /**
     * 颜色
     */
    public static final int emui_switch_outline_off = 2131101063;

    /**
     * 颜色
     */
    public static final int emui_switch_outline_off_dark = 2131101064;

    /**
     * 颜色
     */
    public static final int emui_switch_outline_off_translucent = 2131101065;

    /**
     * 颜色
     */
    public static final int emui_text_alert_dialog_list_item_dark = 2131101066;

    /**
     * 颜色
     */
    public static final int emui_text_disabled = 2131101067;

    /**
     * 颜色
     */
    public static final int emui_text_disabled_dark = 2131101068;

    /**
     * 颜色
     */
    public static final int emui_text_disabled_translucent = 2131101069;

    /**
     * 颜色
     */
    public static final int emui_text_highlight_inverse = 2131101070;

    /**
     * 颜色
     */
    public static final int emui_text_highlight_inverse_dark = 2131101071;

    /**
     * 颜色
     */
    public static final int emui_text_highlight_inverse_translucent = 2131101072;

    /**
     * 颜色
     */
    public static final int emui_text_hint = 2131101073;

    /**
     * 颜色
     */
    public static final int emui_text_hint_dark = 2131101074;

    /**
     * 颜色
     */
    public static final int emui_text_hint_inverse = 2131101075;

    /**
     * 颜色
     */
    public static final int emui_text_hint_inverse_dark = 2131101076;

    /**
     * 颜色
     */
    public static final int emui_text_hint_inverse_translucent = 2131101077;

    /**
     * 颜色
     */
    public static final int emui_text_hint_translucent = 2131101078;

    /**
     * 颜色
     */
    public static final int emui_text_inverse_disable = 2131101079;

    /**
     * 颜色
     */
    public static final int emui_text_inverse_disable_dark = 2131101080;

    /**
     * 颜色
     */
    public static final int emui_text_inverse_disable_translucent = 2131101081;

    /**
     * 颜色
     */
    public static final int emui_text_primary_dark = 2131101083;

    /**
     * 颜色
     */
    public static final int emui_text_primary_inverse = 2131101084;

    /**
     * 颜色
     */
    public static final int emui_text_primary_inverse_dark = 2131101085;

    /**
     * 颜色
     */
    public static final int emui_text_primary_inverse_subtitle = 2131101086;

    /**
     * 颜色
     */
    public static final int emui_text_primary_inverse_translucent = 2131101087;

    /**
     * 颜色
     */
    public static final int emui_text_primary_translucent = 2131101088;

    /**
     * 颜色
     */
    public static final int emui_text_secondary_inverse = 2131101089;

    /**
     * 颜色
     */
    public static final int emui_text_secondary_inverse_dark = 2131101090;

    /**
     * 颜色
     */
    public static final int emui_text_secondary_inverse_translucent = 2131101091;

    /**
     * 颜色
     */
    public static final int emui_text_tertiary_inverse = 2131101092;

    /**
     * 颜色
     */
    public static final int emui_text_tertiary_inverse_dark = 2131101093;

    /**
     * 颜色
     */
    public static final int emui_text_tertiary_inverse_translucent = 2131101094;

    /**
     * 颜色
     */
    public static final int emui_toast_bg = 2131101095;

    /**
     * 颜色
     */
    public static final int emui_toast_bg_dark = 2131101096;

    /**
     * 颜色
     */
    public static final int emui_toast_bg_translucent = 2131101097;

    /**
     * 颜色
     */
    public static final int emui_toggle_bg = 2131101098;

    /**
     * 颜色
     */
    public static final int emui_toggle_bg_dark = 2131101099;

    /**
     * 颜色
     */
    public static final int emui_toggle_bg_translucent = 2131101100;

    /**
     * 颜色
     */
    public static final int emui_toolbar_bg = 2131101101;

    /**
     * 颜色
     */
    public static final int emui_toolbar_bg_blur = 2131101102;

    /**
     * 颜色
     */
    public static final int emui_toolbar_bg_blur_dark = 2131101103;

    /**
     * 颜色
     */
    public static final int emui_toolbar_bg_blur_translucent = 2131101104;

    /**
     * 颜色
     */
    public static final int emui_toolbar_bg_dark = 2131101105;

    /**
     * 颜色
     */
    public static final int emui_toolbar_bg_translucent = 2131101106;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon = 2131101107;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon_actived = 2131101108;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon_actived_dark = 2131101109;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon_actived_translucent = 2131101110;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon_dark = 2131101111;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon_pressed = 2131101112;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon_pressed_dark = 2131101113;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon_pressed_translucent = 2131101114;

    /**
     * 颜色
     */
    public static final int emui_toolbar_icon_translucent = 2131101115;

    /**
     * 颜色
     */
    public static final int emui_toolbar_subbg = 2131101116;

    /**
     * 颜色
     */
    public static final int emui_toolbar_subbg_dark = 2131101117;

    /**
     * 颜色
     */
    public static final int emui_toolbar_subbg_translucent = 2131101118;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text = 2131101119;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text_actived = 2131101120;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text_actived_dark = 2131101121;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text_actived_translucent = 2131101122;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text_dark = 2131101123;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text_pressed = 2131101124;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text_pressed_dark = 2131101125;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text_pressed_translucent = 2131101126;

    /**
     * 颜色
     */
    public static final int emui_toolbar_text_translucent = 2131101127;

    /**
     * 颜色
     */
    public static final int emui_white = 2131101128;

    /**
     * 颜色
     */
    public static final int environment_excellent_back_circle_color = 2131101131;

    /**
     * 颜色
     */
    public static final int environment_excellent_bgd_color = 2131101132;

    /**
     * 颜色
     */
    public static final int environment_excellent_front_circle_color = 2131101133;

    /**
     * 颜色
     */
    public static final int environment_excellent_line_color = 2131101134;

    /**
     * 颜色
     */
    public static final int environment_excellent_mark_color = 2131101135;

    /**
     * 颜色
     */
    public static final int environment_excellent_text_color = 2131101136;

    /**
     * 颜色
     */
    public static final int environment_good_back_circle_color = 2131101137;

    /**
     * 颜色
     */
    public static final int environment_good_bgd_color = 2131101138;

    /**
     * 颜色
     */
    public static final int environment_good_front_circle_color = 2131101139;

    /**
     * 颜色
     */
    public static final int environment_good_line_color = 2131101140;

    /**
     * 颜色
     */
    public static final int environment_good_mark_color = 2131101141;

    /**
     * 颜色
     */
    public static final int environment_good_text_color = 2131101142;

    /**
     * 颜色
     */
    public static final int environment_pollution_heavy_back_circle_color = 2131101143;

    /**
     * 颜色
     */
    public static final int environment_pollution_heavy_bgd_color = 2131101144;

    /**
     * 颜色
     */
    public static final int environment_pollution_heavy_front_circle_color = 2131101145;

    /**
     * 颜色
     */
    public static final int environment_pollution_heavy_line_color = 2131101146;

    /**
     * 颜色
     */
    public static final int environment_pollution_heavy_mark_color = 2131101147;

    /**
     * 颜色
     */
    public static final int environment_pollution_heavy_text_color = 2131101148;

    /**
     * 颜色
     */
    public static final int environment_pollution_light_back_circle_color = 2131101149;

    /**
     * 颜色
     */
    public static final int environment_pollution_light_bgd_color = 2131101150;

    /**
     * 颜色
     */
    public static final int environment_pollution_light_front_circle_color = 2131101151;

    /**
     * 颜色
     */
    public static final int environment_pollution_light_line_color = 2131101152;

    /**
     * 颜色
     */
    public static final int environment_pollution_light_mark_color = 2131101153;

    /**
     * 颜色
     */
    public static final int environment_pollution_light_text_color = 2131101154;

    /**
     * 颜色
     */
    public static final int environment_pollution_moderately_back_circle_color = 2131101155;

    /**
     * 颜色
     */
    public static final int environment_pollution_moderately_bgd_color = 2131101156;

    /**
     * 颜色
     */
    public static final int environment_pollution_moderately_front_circle_color = 2131101157;

    /**
     * 颜色
     */
    public static final int environment_pollution_moderately_line_color = 2131101158;

    /**
     * 颜色
     */
    public static final int environment_pollution_moderately_mark_color = 2131101159;

    /**
     * 颜色
     */
    public static final int environment_pollution_moderately_text_color = 2131101160;

    /**
     * 颜色
     */
    public static final int environment_pollution_serious_back_circle_color = 2131101161;

    /**
     * 颜色
     */
    public static final int environment_pollution_serious_bgd_color = 2131101162;

    /**
     * 颜色
     */
    public static final int environment_pollution_serious_front_circle_color = 2131101163;

    /**
     * 颜色
     */
    public static final int environment_pollution_serious_line_color = 2131101164;

    /**
     * 颜色
     */
    public static final int environment_pollution_serious_mark_color = 2131101165;

    /**
     * 颜色
     */
    public static final int environment_pollution_serious_text_color = 2131101166;

    /**
     * 颜色
     */
    public static final int error_color_material_dark = 2131101167;

    /**
     * 颜色
     */
    public static final int error_color_material_light = 2131101168;

    /**
     * 颜色
     */
    public static final int evaluate_dialog_bg = 2131101170;

    /**
     * 颜色
     */
    public static final int excellent_color_in = 2131101171;

    /**
     * 颜色
     */
    public static final int excellent_color_middle = 2131101172;

    /**
     * 颜色
     */
    public static final int excellent_color_out = 2131101173;

    /**
     * 颜色
     */
    public static final int except_hw_phone_card_panel_bg = 2131101174;

    /**
     * 颜色
     */
    public static final int exo_black_opacity_60 = 2131101176;

    /**
     * 颜色
     */
    public static final int exo_black_opacity_70 = 2131101177;

    /**
     * 颜色
     */
    public static final int exo_bottom_bar_background = 2131101178;

    /**
     * 颜色
     */
    public static final int exo_edit_mode_background_color = 2131101179;

    /**
     * 颜色
     */
    public static final int exo_error_message_background_color = 2131101180;

    /**
     * 颜色
     */
    public static final int exo_styled_error_message_background = 2131101181;

    /**
     * 颜色
     */
    public static final int exo_white = 2131101182;

    /**
     * 颜色
     */
    public static final int exo_white_opacity_70 = 2131101183;

    /**
     * 颜色
     */
    public static final int fake_card_tips_bg_color = 2131101185;

    /**
     * 颜色
     */
    public static final int fake_scene_icon_bg_color = 2131101186;

    /**
     * 颜色
     */
    public static final int faq_sdk_card_view_background = 2131101187;

    /**
     * 颜色
     */
    public static final int faq_sdk_list_item_hint_text_color_normal = 2131101188;

    /**
     * 颜色
     */
    public static final int faq_sdk_notice_view_background = 2131101189;

    /**
     * 颜色
     */
    public static final int faq_sdk_notice_view_pad_background = 2131101190;

    /**
     * 颜色
     */
    public static final int faq_text_color_50 = 2131101191;

    /**
     * 颜色
     */
    public static final int feedback_edit_bg = 2131101192;

    /**
     * 颜色
     */
    public static final int feedback_faq_detail_web_bg = 2131101193;

    /**
     * 颜色
     */
    public static final int feedback_item_selected_bg = 2131101194;

    /**
     * 颜色
     */
    public static final int feedback_item_unselected_bg = 2131101195;

    /**
     * 颜色
     */
    public static final int fiji_accent = 2131101197;

    /**
     * 颜色
     */
    public static final int fiji_accent_dark = 2131101198;

    /**
     * 颜色
     */
    public static final int fiji_appbar_icon = 2131101199;

    /**
     * 颜色
     */
    public static final int fiji_card_bg = 2131101200;

    /**
     * 颜色
     */
    public static final int fiji_card_panel_bg = 2131101201;

    /**
     * 颜色
     */
    public static final int fiji_clickeffic_default_color = 2131101202;

    /**
     * 颜色
     */
    public static final int fiji_clickeffic_default_color_dark = 2131101203;

    /**
     * 颜色
     */
    public static final int fiji_color_fg_inverse_dark = 2131101204;

    /**
     * 颜色
     */
    public static final int fiji_color_fg_inverse_disable = 2131101205;

    /**
     * 颜色
     */
    public static final int fiji_color_fg_inverse_disable_dark = 2131101206;

    /**
     * 颜色
     */
    public static final int fiji_color_fg_inverse_disable_translucent = 2131101207;

    /**
     * 颜色
     */
    public static final int fiji_color_primary = 2131101208;

    /**
     * 颜色
     */
    public static final int fiji_color_secondary = 2131101209;

    /**
     * 颜色
     */
    public static final int fiji_color_subbg = 2131101210;

    /**
     * 颜色
     */
    public static final int fiji_hwbutton_accent_dark_disable = 2131101211;

    /**
     * 颜色
     */
    public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 2131101212;

    /**
     * 颜色
     */
    public static final int fiji_nps_card_bg = 2131101213;

    /**
     * 颜色
     */
    public static final int fiji_ota_tips_text_color = 2131101214;

    /**
     * 颜色
     */
    public static final int fill_color_primary = 2131101216;

    /**
     * 颜色
     */
    public static final int filter_element_full = 2131101217;

    /**
     * 颜色
     */
    public static final int filter_element_half = 2131101218;

    /**
     * 颜色
     */
    public static final int filter_element_little = 2131101219;

    /**
     * 颜色
     */
    public static final int fire_wall_black_3alpha = 2131101220;

    /**
     * 颜色
     */
    public static final int fire_wall_black_5alpha = 2131101221;

    /**
     * 颜色
     */
    public static final int fire_wall_black_60alpha = 2131101222;

    /**
     * 颜色
     */
    public static final int fire_wall_dialog_color = 2131101223;

    /**
     * 颜色
     */
    public static final int fire_wall_theme_color = 2131101224;

    /**
     * 颜色
     */
    public static final int font_black_ai_control_instructions = 2131101225;

    /**
     * 颜色
     */
    public static final int force_dark_background = 2131101226;

    /**
     * 颜色
     */
    public static final int force_dark_share_bottom = 2131101227;

    /**
     * 颜色
     */
    public static final int force_dark_share_bottom_text = 2131101228;

    /**
     * 颜色
     */
    public static final int force_title_color = 2131101229;

    /**
     * 颜色
     */
    public static final int foreground_material_dark = 2131101230;

    /**
     * 颜色
     */
    public static final int foreground_material_light = 2131101231;

    /**
     * 颜色
     */
    public static final int fresh_air_button_off = 2131101232;

    /**
     * 颜色
     */
    public static final int fresh_air_button_on = 2131101233;

    /**
     * 颜色
     */
    public static final int good_color_in = 2131101237;

    /**
     * 颜色
     */
    public static final int good_color_middle = 2131101238;

    /**
     * 颜色
     */
    public static final int good_color_out = 2131101239;

    /**
     * 颜色
     */
    public static final int gradient_color_high = 2131101240;

    /**
     * 颜色
     */
    public static final int gradient_color_low = 2131101241;

    /**
     * 颜色
     */
    public static final int gray = 2131101242;

    /**
     * 颜色
     */
    public static final int gray_3 = 2131101243;

    /**
     * 颜色
     */
    public static final int gray_bg = 2131101245;

    /**
     * 颜色
     */
    public static final int gray_dividing = 2131101246;

    /**
     * 颜色
     */
    public static final int gray_line;

    /**
     * 颜色
     */
    public static final int gray_text = 2131101250;

    /**
     * 颜色
     */
    public static final int guide_background_corner_color = 2131101252;

    /**
     * 颜色
     */
    public static final int guide_connect_net_anim_bg_color = 2131101253;

    /**
     * 颜色
     */
    public static final int guide_connect_net_failed_anim_bg_color = 2131101254;

    /**
     * 颜色
     */
    public static final int guide_setting_background = 2131101255;

    /**
     * 颜色
     */
    public static final int guide_text_colors = 2131101256;

    /**
     * 颜色
     */
    public static final int guide_title_mode = 2131101257;

    /**
     * 颜色
     */
    public static final int guide_wifi_connect_tips_color = 2131101258;

    /**
     * 颜色
     */
    public static final int h5_loading_text_color_no_dark = 2131101259;

    /**
     * 颜色
     */
    public static final int half_black = 2131101260;

    /**
     * 颜色
     */
    public static final int half_translucent = 2131101261;

    /**
     * 颜色
     */
    public static final int hand_device_indicator_select = 2131101262;

    /**
     * 颜色
     */
    public static final int handaddtitle = 2131101263;

    /**
     * 颜色
     */
    public static final int harmony_divider_color = 2131101264;

    /**
     * 颜色
     */
    public static final int harmony_toast_bg = 2131101265;

    /**
     * 颜色
     */
    public static final int harmony_toast_text_color = 2131101266;

    /**
     * 颜色
     */
    public static final int hcho_level_excellent_color = 2131101267;

    /**
     * 颜色
     */
    public static final int hcho_level_good_color = 2131101268;

    /**
     * 颜色
     */
    public static final int hcho_level_moderate_color = 2131101269;

    /**
     * 颜色
     */
    public static final int hcho_level_unhealthy_color = 2131101270;

    /**
     * 颜色
     */
    public static final int hcho_level_unknown_color = 2131101271;

    /**
     * 颜色
     */
    public static final int health_service_home_warn = 2131101274;

    /**
     * 颜色
     */
    public static final int health_service_warning_color = 2131101275;

    /**
     * 颜色
     */
    public static final int hi_res_default = 2131101276;

    /**
     * 颜色
     */
    public static final int hi_res_default_album_name_text = 2131101277;

    /**
     * 颜色
     */
    public static final int hi_res_default_artist_name_text = 2131101278;

    /**
     * 颜色
     */
    public static final int hi_res_default_background = 2131101279;

    /**
     * 颜色
     */
    public static final int hi_res_tab_text_color = 2131101280;

    /**
     * 颜色
     */
    public static final int hi_res_tab_text_off = 2131101281;

    /**
     * 颜色
     */
    public static final int hi_res_tab_text_on = 2131101282;

    /**
     * 颜色
     */
    public static final int highlighted_text_material_dark = 2131101284;

    /**
     * 颜色
     */
    public static final int highlighted_text_material_light = 2131101285;

    /**
     * 颜色
     */
    public static final int hilink_theme_brand_color = 2131101287;

    /**
     * 颜色
     */
    public static final int hiscenario_action_bg = 2131101288;

    /**
     * 颜色
     */
    public static final int hiscenario_always_white_90 = 2131101289;

    /**
     * 颜色
     */
    public static final int hiscenario_author_black = 2131101290;

    /**
     * 颜色
     */
    public static final int hiscenario_author_divi_black = 2131101291;

    /**
     * 颜色
     */
    public static final int hiscenario_author_sub_black = 2131101292;

    /**
     * 颜色
     */
    public static final int hiscenario_base_pop_bg = 2131101293;

    /**
     * 颜色
     */
    public static final int hiscenario_black = 2131101294;

    /**
     * 颜色
     */
    public static final int hiscenario_black10 = 2131101295;

    /**
     * 颜色
     */
    public static final int hiscenario_black15 = 2131101296;

    /**
     * 颜色
     */
    public static final int hiscenario_black20 = 2131101297;

    /**
     * 颜色
     */
    public static final int hiscenario_black3 = 2131101298;

    /**
     * 颜色
     */
    public static final int hiscenario_black30 = 2131101299;

    /**
     * 颜色
     */
    public static final int hiscenario_black38 = 2131101300;

    /**
     * 颜色
     */
    public static final int hiscenario_black40 = 2131101301;

    /**
     * 颜色
     */
    public static final int hiscenario_black5 = 2131101302;

    /**
     * 颜色
     */
    public static final int hiscenario_black60 = 2131101303;

    /**
     * 颜色
     */
    public static final int hiscenario_black7 = 2131101304;

    /**
     * 颜色
     */
    public static final int hiscenario_black80 = 2131101305;

    /**
     * 颜色
     */
    public static final int hiscenario_black90 = 2131101306;

    /**
     * 颜色
     */
    public static final int hiscenario_blue = 2131101307;

    /**
     * 颜色
     */
    public static final int hiscenario_blur_color = 2131101308;

    /**
     * 颜色
     */
    public static final int hiscenario_bootom_sheet_pop_card_bg = 2131101309;

    /**
     * 颜色
     */
    public static final int hiscenario_bottom_sheet_bg = 2131101310;

    /**
     * 颜色
     */
    public static final int hiscenario_bottom_sheet_pop_bg = 2131101311;

    /**
     * 颜色
     */
    public static final int hiscenario_bubbleColor = 2131101312;

    /**
     * 颜色
     */
    public static final int hiscenario_bubble_background_color = 2131101313;

    /**
     * 颜色
     */
    public static final int hiscenario_bubble_guide_text_background_color = 2131101314;

    /**
     * 颜色
     */
    public static final int hiscenario_buble_textview_white = 2131101315;

    /**
     * 颜色
     */
    public static final int hiscenario_button_disable = 2131101316;

    /**
     * 颜色
     */
    public static final int hiscenario_card_on_drag_bg = 2131101317;

    /**
     * 颜色
     */
    public static final int hiscenario_click_effect = 2131101318;

    /**
     * 颜色
     */
    public static final int hiscenario_colorAccent = 2131101319;

    /**
     * 颜色
     */
    public static final int hiscenario_colorAccent_disable = 2131101320;

    /**
     * 颜色
     */
    public static final int hiscenario_colorControlActivated = 2131101321;

    /**
     * 颜色
     */
    public static final int hiscenario_colorPrimary = 2131101322;

    /**
     * 颜色
     */
    public static final int hiscenario_colorPrimaryDark = 2131101323;

    /**
     * 颜色
     */
    public static final int hiscenario_colorThickLight = 2131101324;

    /**
     * 颜色
     */
    public static final int hiscenario_color_accent = 2131101325;

    /**
     * 颜色
     */
    public static final int hiscenario_color_aiscene_status_background = 2131101326;

    /**
     * 颜色
     */
    public static final int hiscenario_color_blue = 2131101327;

    /**
     * 颜色
     */
    public static final int hiscenario_color_dialog_title = 2131101328;

    /**
     * 颜色
     */
    public static final int hiscenario_color_foreground_inverse = 2131101329;

    /**
     * 颜色
     */
    public static final int hiscenario_color_search_blue = 2131101330;

    /**
     * 颜色
     */
    public static final int hiscenario_color_sub_background = 2131101331;

    /**
     * 颜色
     */
    public static final int hiscenario_color_ugc_background = 2131101332;

    /**
     * 颜色
     */
    public static final int hiscenario_control_normal = 2131101333;

    /**
     * 颜色
     */
    public static final int hiscenario_detail_mask = 2131101334;

    /**
     * 颜色
     */
    public static final int hiscenario_details_status_color = 2131101335;

    /**
     * 颜色
     */
    public static final int hiscenario_dialog_bg_color = 2131101336;

    /**
     * 颜色
     */
    public static final int hiscenario_dialog_delete = 2131101337;

    /**
     * 颜色
     */
    public static final int hiscenario_discovery_divider_hot = 2131101338;

    /**
     * 颜色
     */
    public static final int hiscenario_discovery_rank_top_one = 2131101339;

    /**
     * 颜色
     */
    public static final int hiscenario_discovery_rank_top_three = 2131101340;

    /**
     * 颜色
     */
    public static final int hiscenario_discovery_rank_top_two = 2131101341;

    /**
     * 颜色
     */
    public static final int hiscenario_enable_btn = 2131101342;

    /**
     * 颜色
     */
    public static final int hiscenario_error_color = 2131101343;

    /**
     * 颜色
     */
    public static final int hiscenario_gradient_color_high = 2131101344;

    /**
     * 颜色
     */
    public static final int hiscenario_gradient_color_low = 2131101345;

    /**
     * 颜色
     */
    public static final int hiscenario_grey15 = 2131101346;

    /**
     * 颜色
     */
    public static final int hiscenario_grey45 = 2131101347;

    /**
     * 颜色
     */
    public static final int hiscenario_grey50 = 2131101348;

    /**
     * 颜色
     */
    public static final int hiscenario_grey65 = 2131101349;

    /**
     * 颜色
     */
    public static final int hiscenario_grey75 = 2131101350;

    /**
     * 颜色
     */
    public static final int hiscenario_guide_dialog_bg = 2131101351;

    /**
     * 颜色
     */
    public static final int hiscenario_guide_showtips_bg = 2131101352;

    /**
     * 颜色
     */
    public static final int hiscenario_guide_view_bg_color = 2131101353;

    /**
     * 颜色
     */
    public static final int hiscenario_icon_defcolor = 2131101354;

    /**
     * 颜色
     */
    public static final int hiscenario_light_grey = 2131101355;

    /**
     * 颜色
     */
    public static final int hiscenario_manual_bg_color = 2131101356;

    /**
     * 颜色
     */
    public static final int hiscenario_manual_tip_white = 2131101357;

    /**
     * 颜色
     */
    public static final int hiscenario_map_white_bg = 2131101358;

    /**
     * 颜色
     */
    public static final int hiscenario_mine_order_selected_color = 2131101359;

    /**
     * 颜色
     */
    public static final int hiscenario_musiclight_dot_color_select = 2131101360;

    /**
     * 颜色
     */
    public static final int hiscenario_musiclight_dot_color_unselect = 2131101361;

    /**
     * 颜色
     */
    public static final int hiscenario_network_error_color = 2131101362;

    /**
     * 颜色
     */
    public static final int hiscenario_no_blur_color = 2131101363;

    /**
     * 颜色
     */
    public static final int hiscenario_pure_white = 2131101364;

    /**
     * 颜色
     */
    public static final int hiscenario_rank_tab_color = 2131101365;

    /**
     * 颜色
     */
    public static final int hiscenario_recycler_view_bg = 2131101366;

    /**
     * 颜色
     */
    public static final int hiscenario_red = 2131101367;

    /**
     * 颜色
     */
    public static final int hiscenario_red_ugc = 2131101368;

}
