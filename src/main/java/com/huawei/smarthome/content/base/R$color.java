package com.huawei.smarthome.content.base;

/**
 * Each field holds an integer resource identifier for a color entry, not an ARGB color value. Pass
 * it to a resource lookup such as Resources.getColor or ContextCompat.getColor to get the actual
 * color. Because the fields are static final int constants, javac inlines their values into any
 * class that reads them. A class compiled against one set of values keeps those numbers until it
 * is recompiled, so an identifier changed here and not rebuilt everywhere points at the wrong
 * resource.
 */
public final class R$color {
    /**
     * The identifiers are neither contiguous nor in declaration order. This one is higher than the
     * emui_color_* and emui_control_* entries further down, so code must never derive one
     * identifier from another by adding or subtracting offsets.
     */
    public static final int emui_white = 2131101128;
    public static final int error_color_material_dark = 2131101167;
    public static final int error_color_material_light = 2131101168;
    public static final int feedback_edit_bg = 2131101192;
    public static final int feedback_faq_detail_web_bg = 2131101193;
    public static final int fiji_accent = 2131101197;
    public static final int fiji_accent_dark = 2131101198;
    public static final int fiji_appbar_icon = 2131101199;
    public static final int fiji_card_bg = 2131101200;
    public static final int fiji_card_panel_bg = 2131101201;
    public static final int fiji_clickeffic_default_color = 2131101202;
    public static final int fiji_clickeffic_default_color_dark = 2131101203;
    public static final int fiji_color_fg_inverse_dark = 2131101204;
    public static final int fiji_color_fg_inverse_disable = 2131101205;
    public static final int fiji_color_fg_inverse_disable_dark = 2131101206;
    public static final int fiji_color_fg_inverse_disable_translucent = 2131101207;
    public static final int fiji_color_primary = 2131101208;
    public static final int fiji_color_secondary = 2131101209;
    public static final int fiji_color_subbg = 2131101210;
    public static final int fiji_hwbutton_accent_dark_disable = 2131101211;
    public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 2131101212;
    public static final int fiji_nps_card_bg = 2131101213;
    public static final int fiji_ota_tips_text_color = 2131101214;
    /**
     * Several identifiers are skipped before this entry. Gaps between neighbouring values are
     * normal here, and no code should rely on consecutive numbering within a name group.
     */
    public static final int fire_wall_black_3alpha = 2131101220;
    public static final int fire_wall_black_5alpha = 2131101221;
    public static final int fire_wall_black_60alpha = 2131101222;
    public static final int fire_wall_dialog_color = 2131101223;
    public static final int fire_wall_theme_color = 2131101224;
    public static final int force_dark_background = 2131101226;
    public static final int force_dark_share_bottom = 2131101227;
    public static final int force_dark_share_bottom_text = 2131101228;
    public static final int force_title_color = 2131101229;
    public static final int foreground_material_dark = 2131101230;
    public static final int foreground_material_light = 2131101231;
    /**
     * The gray entries jump by more than one between neighbours, for example 2131101243 to
     * 2131101245. Iterating over a numeric range would hit identifiers that have no field in this
     * class.
     */
    public static final int gray = 2131101242;
    public static final int gray_3 = 2131101243;
    public static final int gray_bg = 2131101245;
    public static final int gray_dividing = 2131101246;
    public static final int gray_line = 2131101247;
    public static final int gray_text = 2131101250;
    public static final int guide_background_corner_color = 2131101252;
    public static final int guide_connect_net_anim_bg_color = 2131101253;
    public static final int guide_connect_net_failed_anim_bg_color = 2131101254;
    public static final int guide_setting_background = 2131101255;
    public static final int guide_text_colors = 2131101256;
    public static final int guide_title_mode = 2131101257;
    public static final int guide_wifi_connect_tips_color = 2131101258;
    public static final int half_black = 2131101260;
    public static final int hand_device_indicator_select = 2131101262;
    public static final int handaddtitle = 2131101263;
    public static final int harmony_divider_color = 2131101264;
    /**
     * The hi_res group starts well after harmony_divider_color (2131101264 to 2131101276). Name
     * prefixes group related colors, but the numeric spacing carries no meaning.
     */
    public static final int hi_res_default = 2131101276;
    public static final int hi_res_default_album_name_text = 2131101277;
    public static final int hi_res_default_artist_name_text = 2131101278;
    public static final int hi_res_default_background = 2131101279;
    public static final int hi_res_tab_text_color = 2131101280;
    public static final int hi_res_tab_text_off = 2131101281;
    public static final int hi_res_tab_text_on = 2131101282;
    public static final int highlighted_text_material_dark = 2131101284;
    public static final int highlighted_text_material_light = 2131101285;
    public static final int hilink_theme_brand_color = 2131101287;
    public static final int hiscenario_action_bg = 2131101288;
    public static final int hiscenario_always_white_90 = 2131101289;
    public static final int hiscenario_author_black = 2131101290;
    public static final int hiscenario_author_divi_black = 2131101291;
    public static final int hiscenario_author_sub_black = 2131101292;
    public static final int hiscenario_base_pop_bg = 2131101293;
    public static final int hiscenario_black = 2131101294;
    public static final int hiscenario_black10 = 2131101295;
    public static final int hiscenario_black15 = 2131101296;
    public static final int hiscenario_black20 = 2131101297;
    public static final int hiscenario_black3 = 2131101298;
    public static final int hiscenario_black30 = 2131101299;
    public static final int hiscenario_black38 = 2131101300;
    public static final int hiscenario_black40 = 2131101301;
    public static final int hiscenario_black5 = 2131101302;
    public static final int hiscenario_black60 = 2131101303;
    public static final int hiscenario_black7 = 2131101304;
    public static final int hiscenario_black80 = 2131101305;
    public static final int hiscenario_black90 = 2131101306;
    public static final int hiscenario_blue = 2131101307;
    /**
     * From here on the values drop back to 2131100867, below every entry above. Declaration order
     * in this class does not match identifier order, so sorting or binary search over these fields
     * by position would give wrong results.
     */
    public static final int emui_color_tooltips_bg_dark = 2131100867;
    public static final int emui_color_tooltips_bg_translucent = 2131100868;
    public static final int emui_color_warning = 2131100869;
    public static final int emui_color_warning_dark = 2131100870;
    public static final int emui_color_warning_translucent = 2131100871;
    public static final int emui_common_background_primary = 2131100872;
    public static final int emui_common_background_secondary = 2131100873;
    public static final int emui_common_background_tertiary = 2131100874;
    public static final int emui_common_color_divider_horizontal = 2131100875;
    public static final int emui_common_color_text_highlight = 2131100876;
    public static final int emui_control_focused = 2131100877;
    public static final int emui_control_focused_dark = 2131100878;
    public static final int emui_control_focused_outline = 2131100879;
    public static final int emui_control_focused_outline_dark = 2131100880;
    public static final int emui_control_focused_outline_translucent = 2131100881;
    public static final int emui_control_focused_translucent = 2131100882;
    public static final int emui_control_highlight = 2131100883;
    public static final int emui_control_highlight_dark = 2131100884;
    public static final int emui_control_highlight_translucent = 2131100885;
    public static final int emui_control_hover = 2131100886;
    public static final int emui_control_hover_dark = 2131100887;
    public static final int emui_control_hover_translucent = 2131100888;
    public static final int emui_control_normal = 2131100889;
    public static final int emui_control_normal_dark = 2131100890;
    public static final int emui_control_normal_disabled = 2131100891;
    public static final int emui_control_normal_disabled_dark = 2131100892;
    public static final int emui_control_normal_disabled_translucent = 2131100893;
    public static final int emui_control_normal_translucent = 2131100894;
    public static final int emui_dialog_bg = 2131100895;
    public static final int emui_dialog_bg_dark = 2131100896;
    public static final int emui_dialog_bg_translucent = 2131100897;
    public static final int emui_dialog_red_text = 2131100898;
    public static final int emui_edit_bg = 2131100899;
    public static final int emui_edittext_empty = 2131100900;
    /**
     * The start and end color pairs (emui_start_color here, emui_end_color below) each come in
     * plain, dark and translucent forms. Callers that pick a variant must use the matching suffix
     * for all related colors, or a mixed theme results.
     */
    public static final int emui_end_color = 2131100901;
    public static final int emui_end_color_dark = 2131100902;
    public static final int emui_end_color_translucent = 2131100903;
    public static final int emui_fab_bg_normal = 2131100904;
    public static final int emui_fab_bg_normal_dark = 2131100905;
    public static final int emui_fab_bg_normal_translucent = 2131100906;
    public static final int emui_fab_bg_pressed = 2131100907;
    public static final int emui_fab_bg_pressed_dark = 2131100908;
    public static final int emui_fab_bg_pressed_translucent = 2131100909;
    public static final int emui_fab_icon = 2131100910;
    public static final int emui_fab_icon_dark = 2131100911;
    public static final int emui_fab_icon_end = 2131100912;
    public static final int emui_fab_icon_end_dark = 2131100913;
    public static final int emui_fab_icon_end_translucent = 2131100914;
    public static final int emui_fab_icon_start = 2131100915;
    public static final int emui_fab_icon_start_dark = 2131100916;
    public static final int emui_fab_icon_start_translucent = 2131100917;
    public static final int emui_fab_icon_translucent = 2131100918;
    public static final int emui_fab_shadow_end = 2131100919;
    public static final int emui_fab_shadow_end_dark = 2131100920;
    public static final int emui_fab_shadow_end_translucent = 2131100921;
    public static final int emui_fab_shadow_start = 2131100922;
    public static final int emui_fab_shadow_start_dark = 2131100923;
    public static final int emui_fab_shadow_start_translucent = 2131100924;
    /**
     * The focused colors are numbered 1 to 3, each with dark and translucent variants. Identifier
     * 2131100925 between the fab shadow entries and this one has no field here.
     */
    public static final int emui_focused_color_1 = 2131100926;
    public static final int emui_focused_color_1_dark = 2131100927;
    public static final int emui_focused_color_1_translucent = 2131100928;
    public static final int emui_focused_color_2 = 2131100929;
    public static final int emui_focused_color_2_dark = 2131100930;
    public static final int emui_focused_color_2_translucent = 2131100931;
    public static final int emui_focused_color_3 = 2131100932;
    public static final int emui_focused_color_3_dark = 2131100933;
    public static final int emui_focused_color_3_translucent = 2131100934;
    public static final int emui_functional_blue = 2131100935;
    public static final int emui_functional_blue_dark = 2131100936;
    public static final int emui_functional_blue_inverse = 2131100937;
    public static final int emui_functional_blue_inverse_dark = 2131100938;
    public static final int emui_functional_blue_inverse_translucent = 2131100939;
    public static final int emui_functional_blue_translucent = 2131100940;
    public static final int emui_functional_green = 2131100941;
    public static final int emui_functional_red = 2131100942;
    public static final int emui_functional_red_dark = 2131100943;
    public static final int emui_functional_red_translucent = 2131100944;
    public static final int emui_inputbox_bg = 2131100945;
    public static final int emui_inputbox_bg_dark = 2131100946;
    public static final int emui_inputbox_bg_translucent = 2131100947;
    public static final int emui_inputbox_subbg = 2131100948;
    public static final int emui_inputbox_subbg_dark = 2131100949;
    public static final int emui_inputbox_subbg_translucent = 2131100950;
    public static final int emui_list_separator_text = 2131100951;
    public static final int emui_list_separator_text_dark = 2131100952;
    public static final int emui_list_separator_text_translucent = 2131100953;
    public static final int emui_mask_light = 2131100954;
    public static final int emui_mask_light_dark = 2131100955;
    public static final int emui_mask_light_translucent = 2131100956;
    public static final int emui_mask_regular = 2131100957;
    public static final int emui_mask_regular_dark = 2131100958;
    public static final int emui_mask_regular_translucent = 2131100959;
    public static final int emui_mask_thick = 2131100960;
    public static final int emui_mask_thick_dark = 2131100961;
    public static final int emui_mask_thick_translucent = 2131100962;
    public static final int emui_mask_thin = 2131100963;
    public static final int emui_mask_thin_dark = 2131100964;
    public static final int emui_mask_thin_translucent = 2131100965;
    /**
     * The navigation bar entries skip two identifiers after emui_mask_thin_translucent (2131100965
     * to 2131100968). Lookups must go through the named field, never a computed value.
     */
    public static final int emui_navigationbar_bg = 2131100968;
    public static final int emui_navigationbar_bg_blur = 2131100969;
    public static final int emui_navigationbar_bg_blur_dark = 2131100970;
    public static final int emui_navigationbar_bg_blur_translucent = 2131100971;
    public static final int emui_navigationbar_bg_dark = 2131100972;
    public static final int emui_navigationbar_bg_translucent = 2131100973;
    public static final int emui_primary = 2131100975;
    public static final int emui_primary_dark = 2131100976;
    public static final int emui_primary_inverse = 2131100977;
    public static final int emui_primary_inverse_dark = 2131100978;
    public static final int emui_primary_inverse_translucent = 2131100979;
    public static final int emui_primary_translucent = 2131100980;
    public static final int emui_selector_button_default = 2131100981;
    public static final int emui_selector_button_default_dark = 2131100982;
    public static final int emui_selector_button_default_translucent = 2131100983;
    public static final int emui_selector_color_fourth = 2131100984;
    public static final int emui_selector_color_fourth_dark = 2131100985;
    public static final int emui_selector_color_fourth_translucent = 2131100986;
    public static final int emui_selector_color_primary = 2131100987;
    public static final int emui_selector_color_primary_dark = 2131100988;
    public static final int emui_selector_color_primary_translucent = 2131100989;
    public static final int emui_selector_color_secondary = 2131100990;
    public static final int emui_selector_color_secondary_dark = 2131100991;
    public static final int emui_selector_color_secondary_translucent = 2131100992;
    public static final int emui_selector_color_tertiary = 2131100993;
    public static final int emui_selector_color_tertiary_dark = 2131100994;
    public static final int emui_selector_color_tertiary_translucent = 2131100995;
    public static final int emui_selector_control_normal = 2131100996;
    public static final int emui_selector_control_normal_dark = 2131100997;
    public static final int emui_selector_control_normal_translucent = 2131100998;
    public static final int emui_selector_text_color_highlight = 2131100999;
    public static final int emui_selector_text_color_highlight_dark = 2131101000;
    public static final int emui_selector_text_color_highlight_translucent = 2131101001;
    public static final int emui_selector_text_primary = 2131101002;
    public static final int emui_selector_text_primary_dark = 2131101003;
    public static final int emui_selector_text_primary_disable_only = 2131101004;
    public static final int emui_selector_text_primary_disable_only_dark = 2131101005;
    public static final int emui_selector_text_primary_disable_only_translucent = 2131101006;
    public static final int emui_selector_text_primary_inverse_disable_only = 2131101007;
    public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131101008;
    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131101009;
    public static final int emui_selector_text_primary_nodisable = 2131101010;
    public static final int emui_selector_text_primary_nodisable_dark = 2131101011;
    public static final int emui_selector_text_primary_nodisable_translucent = 2131101012;
    public static final int emui_selector_text_primary_translucent = 2131101013;
    public static final int emui_selector_text_secondary = 2131101014;
    public static final int emui_selector_text_secondary_dark = 2131101015;
    public static final int emui_selector_text_secondary_nodisable = 2131101016;
    public static final int emui_selector_text_secondary_nodisable_dark = 2131101017;
    public static final int emui_selector_text_secondary_nodisable_translucent = 2131101018;
    public static final int emui_selector_text_secondary_translucent = 2131101019;
    public static final int emui_selector_text_tertiary = 2131101020;
    public static final int emui_selector_text_tertiary_dark = 2131101021;
    public static final int emui_selector_text_tertiary_translucent = 2131101022;
    /**
     * The special color indices are sparse (1, 2, 4, 7, 9, 11). Because the names are ordered as
     * text, 11 sorts directly after 1, and its dark and translucent variants come before those of
     * 1. Code that builds a field name from an index must treat a missing index as absent.
     */
    public static final int emui_special_color_1 = 2131101023;
    public static final int emui_special_color_11 = 2131101024;
    public static final int emui_special_color_11_dark = 2131101025;
    public static final int emui_special_color_11_translucent = 2131101026;
    public static final int emui_special_color_1_dark = 2131101027;
    public static final int emui_special_color_1_translucent = 2131101028;
    public static final int emui_special_color_2 = 2131101029;
    public static final int emui_special_color_2_dark = 2131101030;
    public static final int emui_special_color_2_translucent = 2131101031;
    public static final int emui_special_color_4 = 2131101032;
    public static final int emui_special_color_4_dark = 2131101033;
    public static final int emui_special_color_4_translucent = 2131101034;
    public static final int emui_special_color_7 = 2131101035;
    public static final int emui_special_color_7_dark = 2131101036;
    public static final int emui_special_color_7_translucent = 2131101037;
    public static final int emui_special_color_9 = 2131101038;
    public static final int emui_special_color_9_dark = 2131101039;
    public static final int emui_special_color_9_translucent = 2131101040;
    public static final int emui_start_color = 2131101041;
    public static final int emui_start_color_dark = 2131101042;
    public static final int emui_start_color_translucent = 2131101043;
    public static final int emui_stroke_color = 2131101044;
    public static final int emui_subtab_bg = 2131101045;
    public static final int emui_subtab_bg_blur = 2131101046;
    public static final int emui_subtab_bg_blur_dark = 2131101047;
    public static final int emui_subtab_bg_blur_translucent = 2131101048;
    public static final int emui_subtab_bg_dark = 2131101049;
    public static final int emui_subtab_bg_translucent = 2131101050;
    public static final int emui_subtab_line_on = 2131101051;
    public static final int emui_subtab_line_on_dark = 2131101052;
    public static final int emui_subtab_line_on_translucent = 2131101053;
    public static final int emui_subtab_text_off = 2131101054;
    public static final int emui_subtab_text_off_dark = 2131101055;
    public static final int emui_subtab_text_off_translucent = 2131101056;
    public static final int emui_subtab_text_on = 2131101057;
    public static final int emui_subtab_text_on_dark = 2131101058;
    public static final int emui_subtab_text_on_translucent = 2131101059;
    public static final int emui_switch_bg_off = 2131101060;
    public static final int emui_switch_bg_off_dark = 2131101061;
    public static final int emui_switch_bg_off_translucent = 2131101062;
    public static final int emui_switch_outline_off = 2131101063;
    public static final int emui_switch_outline_off_dark = 2131101064;
    public static final int emui_switch_outline_off_translucent = 2131101065;
    public static final int emui_text_alert_dialog_list_item_dark = 2131101066;
    public static final int emui_text_disabled = 2131101067;
    public static final int emui_text_disabled_dark = 2131101068;
    public static final int emui_text_disabled_translucent = 2131101069;
    public static final int emui_text_highlight_inverse = 2131101070;
    public static final int emui_text_highlight_inverse_dark = 2131101071;
    public static final int emui_text_highlight_inverse_translucent = 2131101072;
    public static final int emui_text_hint = 2131101073;
    public static final int emui_text_hint_dark = 2131101074;
    public static final int emui_text_hint_inverse = 2131101075;
    public static final int emui_text_hint_inverse_dark = 2131101076;
    public static final int emui_text_hint_inverse_translucent = 2131101077;
    public static final int emui_text_hint_translucent = 2131101078;
    public static final int emui_text_inverse_disable = 2131101079;
    public static final int emui_text_inverse_disable_dark = 2131101080;
    public static final int emui_text_inverse_disable_translucent = 2131101081;
    public static final int emui_text_primary = 2131101082;
    public static final int emui_text_primary_dark = 2131101083;
    public static final int emui_text_primary_inverse = 2131101084;
    public static final int emui_text_primary_inverse_dark = 2131101085;
    /**
     * Identifier 2131101086 between emui_text_primary_inverse_dark and this entry has no field.
     * The inverse variants are therefore not spaced evenly, and no offset rule holds across them.
     */
    public static final int emui_text_primary_inverse_translucent = 2131101087;
    public static final int emui_text_primary_translucent = 2131101088;
    public static final int emui_text_secondary_inverse = 2131101089;
    public static final int emui_text_secondary_inverse_dark = 2131101090;
    public static final int emui_text_secondary_inverse_translucent = 2131101091;
    public static final int emui_text_tertiary_inverse = 2131101092;
    public static final int emui_text_tertiary_inverse_dark = 2131101093;
    public static final int emui_text_tertiary_inverse_translucent = 2131101094;
    public static final int emui_toast_bg = 2131101095;
    public static final int emui_toast_bg_dark = 2131101096;
    public static final int emui_toast_bg_translucent = 2131101097;
    public static final int emui_toggle_bg = 2131101098;
    public static final int emui_toggle_bg_dark = 2131101099;
    public static final int emui_toggle_bg_translucent = 2131101100;
    public static final int emui_toolbar_bg = 2131101101;
    public static final int emui_toolbar_bg_blur = 2131101102;
    public static final int emui_toolbar_bg_blur_dark = 2131101103;
    public static final int emui_toolbar_bg_blur_translucent = 2131101104;
    public static final int emui_toolbar_bg_dark = 2131101105;
    public static final int emui_toolbar_bg_translucent = 2131101106;
    public static final int emui_toolbar_icon = 2131101107;
    public static final int emui_toolbar_icon_actived = 2131101108;
    public static final int emui_toolbar_icon_actived_dark = 2131101109;
    public static final int emui_toolbar_icon_actived_translucent = 2131101110;
    public static final int emui_toolbar_icon_dark = 2131101111;
    public static final int emui_toolbar_icon_pressed = 2131101112;
    public static final int emui_toolbar_icon_pressed_dark = 2131101113;
    public static final int emui_toolbar_icon_pressed_translucent = 2131101114;
    public static final int emui_toolbar_icon_translucent = 2131101115;
    public static final int emui_toolbar_subbg = 2131101116;
    public static final int emui_toolbar_subbg_dark = 2131101117;
    public static final int emui_toolbar_subbg_translucent = 2131101118;
    public static final int emui_toolbar_text = 2131101119;
    public static final int emui_toolbar_text_actived = 2131101120;
    public static final int emui_toolbar_text_actived_dark = 2131101121;
    public static final int emui_toolbar_text_actived_translucent = 2131101122;
    public static final int emui_toolbar_text_dark = 2131101123;
    public static final int emui_toolbar_text_pressed = 2131101124;
    public static final int emui_toolbar_text_pressed_dark = 2131101125;
    public static final int emui_toolbar_text_pressed_translucent = 2131101126;
    /**
     * This is the last emui entry shown. Its value, 2131101127, sits directly below emui_white at
     * the top of the class (2131101128), so the two blocks join numerically even though they are
     * far apart in the source.
     */
    public static final int emui_toolbar_text_translucent = 2131101127;
}
