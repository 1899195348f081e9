package com.huawei.smarthome.homeskill;

/**
 * Color resource ids.
 */
@SuppressWarnings("PMD")
public final class R$color {
/**
 * The constants here are compile-time constants, so other classes copy the value in when they
 * compile. If a value changes, every class that reads it must be rebuilt, or it keeps the old
 * number.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_focused_color_2_translucent = 2131100931;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_focused_color_3 = 2131100932;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_focused_color_3_dark = 2131100933;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_focused_color_3_translucent = 2131100934;
/**
 * Most entries come in sets of three: a base name, a _dark variant and a _translucent variant.
 * Each is its own id, so callers pick the variant by name. Nothing here resolves one from another.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_blue;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_blue_dark = 2131100936;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_blue_inverse = 2131100937;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_blue_inverse_dark = 2131100938;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_blue_inverse_translucent = 2131100939;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_blue_translucent = 2131100940;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_green = 2131100941;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_red;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_red_dark = 2131100943;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_functional_red_translucent = 2131100944;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_inputbox_bg = 2131100945;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_inputbox_bg_dark = 2131100946;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_inputbox_bg_translucent = 2131100947;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_inputbox_subbg = 2131100948;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_inputbox_subbg_dark = 2131100949;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_inputbox_subbg_translucent = 2131100950;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_list_separator_text = 2131100951;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_list_separator_text_dark = 2131100952;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_list_separator_text_translucent = 2131100953;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_light = 2131100954;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_light_dark = 2131100955;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_light_translucent = 2131100956;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_regular = 2131100957;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_regular_dark = 2131100958;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_regular_translucent = 2131100959;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_thick = 2131100960;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_thick_dark = 2131100961;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_thick_translucent = 2131100962;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_thin = 2131100963;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_thin_dark = 2131100964;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_mask_thin_translucent = 2131100965;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_motion_detail_history_dot = 2131100966;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_motion_detail_today_dot = 2131100967;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_navigationbar_bg = 2131100968;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_navigationbar_bg_blur = 2131100969;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_navigationbar_bg_blur_dark = 2131100970;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_navigationbar_bg_blur_translucent = 2131100971;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_navigationbar_bg_dark = 2131100972;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_navigationbar_bg_translucent = 2131100973;
/**
 * The ids rise in the same order as the names sort, but they are not always consecutive. For
 * example, emui_navigationbar_bg_translucent is 2131100973 and emui_primary is 2131100975. Code
 * must not work out one id from a neighbour by adding or subtracting.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_primary = 2131100975;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_primary_dark = 2131100976;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_primary_inverse = 2131100977;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_primary_inverse_dark = 2131100978;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_primary_inverse_translucent = 2131100979;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_primary_translucent = 2131100980;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_button_default = 2131100981;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_button_default_dark = 2131100982;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_button_default_translucent = 2131100983;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_fourth = 2131100984;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_fourth_dark = 2131100985;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_fourth_translucent = 2131100986;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_primary = 2131100987;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_primary_dark = 2131100988;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_primary_translucent = 2131100989;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_secondary = 2131100990;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_secondary_dark = 2131100991;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_secondary_translucent = 2131100992;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_tertiary = 2131100993;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_tertiary_dark = 2131100994;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_color_tertiary_translucent = 2131100995;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_control_normal = 2131100996;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_control_normal_dark = 2131100997;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_control_normal_translucent = 2131100998;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_color_highlight = 2131100999;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_color_highlight_dark = 2131101000;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_color_highlight_translucent = 2131101001;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_dark = 2131101003;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_disable_only = 2131101004;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_disable_only_dark = 2131101005;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_disable_only_translucent = 2131101006;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_inverse_disable_only = 2131101007;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131101008;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131101009;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_nodisable = 2131101010;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_nodisable_dark = 2131101011;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_nodisable_translucent = 2131101012;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_primary_translucent = 2131101013;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_secondary;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_secondary_dark = 2131101015;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_secondary_nodisable = 2131101016;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_secondary_nodisable_dark = 2131101017;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_secondary_nodisable_translucent = 2131101018;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_secondary_translucent = 2131101019;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_tertiary;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_tertiary_dark = 2131101021;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_selector_text_tertiary_translucent = 2131101022;
/**
 * The names sort as text, not as numbers, so emui_special_color_11 (2131101024) comes before
 * emui_special_color_1_dark (2131101027). Each id has to be looked up by its full name.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_1 = 2131101023;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_11 = 2131101024;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_11_dark = 2131101025;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_11_translucent = 2131101026;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_1_dark = 2131101027;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_1_translucent = 2131101028;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_2 = 2131101029;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_2_dark = 2131101030;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_2_translucent = 2131101031;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_4 = 2131101032;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_4_dark = 2131101033;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_4_translucent = 2131101034;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_7 = 2131101035;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_7_dark = 2131101036;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_7_translucent = 2131101037;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_9 = 2131101038;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_9_dark = 2131101039;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_special_color_9_translucent = 2131101040;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_start_color = 2131101041;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_start_color_dark = 2131101042;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_start_color_translucent = 2131101043;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_stroke_color = 2131101044;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_bg = 2131101045;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_bg_blur = 2131101046;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_bg_blur_dark = 2131101047;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_bg_blur_translucent = 2131101048;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_bg_dark = 2131101049;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_bg_translucent = 2131101050;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_line_on = 2131101051;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_line_on_dark = 2131101052;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_line_on_translucent = 2131101053;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_text_off = 2131101054;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_text_off_dark = 2131101055;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_text_off_translucent = 2131101056;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_text_on = 2131101057;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_text_on_dark = 2131101058;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_subtab_text_on_translucent = 2131101059;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_switch_bg_off = 2131101060;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_switch_bg_off_dark = 2131101061;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_switch_bg_off_translucent = 2131101062;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_switch_outline_off = 2131101063;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_switch_outline_off_dark = 2131101064;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_switch_outline_off_translucent = 2131101065;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_alert_dialog_list_item_dark = 2131101066;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_disabled = 2131101067;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_disabled_dark = 2131101068;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_disabled_translucent = 2131101069;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_highlight_inverse = 2131101070;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_highlight_inverse_dark = 2131101071;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_highlight_inverse_translucent = 2131101072;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_hint = 2131101073;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_hint_dark = 2131101074;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_hint_inverse = 2131101075;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_hint_inverse_dark = 2131101076;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_hint_inverse_translucent = 2131101077;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_hint_translucent = 2131101078;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_inverse_disable = 2131101079;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_inverse_disable_dark = 2131101080;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_inverse_disable_translucent = 2131101081;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_primary = 2131101082;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_primary_dark = 2131101083;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_primary_inverse;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_primary_inverse_dark = 2131101085;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_primary_inverse_subtitle = 2131101086;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_primary_inverse_translucent = 2131101087;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_primary_translucent = 2131101088;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_secondary_inverse = 2131101089;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_secondary_inverse_dark = 2131101090;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_secondary_inverse_translucent = 2131101091;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_tertiary_inverse = 2131101092;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_tertiary_inverse_dark = 2131101093;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_text_tertiary_inverse_translucent = 2131101094;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toast_bg = 2131101095;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toast_bg_dark = 2131101096;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toast_bg_translucent = 2131101097;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toggle_bg = 2131101098;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toggle_bg_dark = 2131101099;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toggle_bg_translucent = 2131101100;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_bg = 2131101101;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_bg_blur = 2131101102;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_bg_blur_dark = 2131101103;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_bg_blur_translucent = 2131101104;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_bg_dark = 2131101105;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_bg_translucent = 2131101106;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon = 2131101107;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon_actived = 2131101108;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon_actived_dark = 2131101109;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon_actived_translucent = 2131101110;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon_dark = 2131101111;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon_pressed = 2131101112;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon_pressed_dark = 2131101113;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon_pressed_translucent = 2131101114;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_icon_translucent = 2131101115;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_subbg = 2131101116;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_subbg_dark = 2131101117;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_subbg_translucent = 2131101118;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text = 2131101119;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text_actived = 2131101120;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text_actived_dark = 2131101121;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text_actived_translucent = 2131101122;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text_dark = 2131101123;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text_pressed = 2131101124;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text_pressed_dark = 2131101125;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text_pressed_translucent = 2131101126;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_toolbar_text_translucent = 2131101127;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int emui_white = 2131101128;
/**
 * The environment_* entries form one grid: each air-quality level has the same six roles
 * (back_circle, bgd, front_circle, line, mark, text). Code that picks colours by level should keep
 * the role suffixes matched across levels.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_excellent_back_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_excellent_bgd_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_excellent_front_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_excellent_line_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_excellent_mark_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_excellent_text_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_good_back_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_good_bgd_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_good_front_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_good_line_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_good_mark_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_good_text_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_heavy_back_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_heavy_bgd_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_heavy_front_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_heavy_line_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_heavy_mark_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_heavy_text_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_light_back_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_light_bgd_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_light_front_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_light_line_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_light_mark_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_light_text_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_moderately_back_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_moderately_bgd_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_moderately_front_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_moderately_line_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_moderately_mark_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_moderately_text_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_serious_back_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_serious_bgd_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_serious_front_circle_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_serious_line_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_serious_mark_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int environment_pollution_serious_text_color;
/**
 * The material_dark and material_light pairs are separate ids, one for each theme. Using one in
 * place of the other changes the colour but raises no error.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int error_color_material_dark = 2131101167;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int error_color_material_light = 2131101168;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int except_hw_phone_card_panel_bg;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fake_card_tips_bg_color = 2131101185;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fake_scene_icon_bg_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int feedback_edit_bg = 2131101192;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int feedback_faq_detail_web_bg = 2131101193;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_accent = 2131101197;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_accent_dark = 2131101198;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_appbar_icon = 2131101199;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_card_bg = 2131101200;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_card_panel_bg = 2131101201;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_clickeffic_default_color = 2131101202;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_clickeffic_default_color_dark = 2131101203;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_color_fg_inverse_dark = 2131101204;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_color_fg_inverse_disable = 2131101205;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_color_fg_inverse_disable_dark = 2131101206;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_color_fg_inverse_disable_translucent = 2131101207;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_color_primary = 2131101208;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_color_secondary = 2131101209;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_color_subbg = 2131101210;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_hwbutton_accent_dark_disable = 2131101211;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 2131101212;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_nps_card_bg = 2131101213;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fiji_ota_tips_text_color = 2131101214;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int filter_element_full = 2131101217;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int filter_element_half = 2131101218;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int filter_element_little = 2131101219;
/**
 * The numbers in these names are part of the names as they stand. Nothing in this class ties them
 * to an alpha value or any other computed value.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fire_wall_black_3alpha = 2131101220;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fire_wall_black_5alpha = 2131101221;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fire_wall_black_60alpha = 2131101222;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fire_wall_dialog_color = 2131101223;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fire_wall_theme_color = 2131101224;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int force_dark_background = 2131101226;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int force_dark_share_bottom = 2131101227;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int force_dark_share_bottom_text = 2131101228;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int force_title_color = 2131101229;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int foreground_material_dark = 2131101230;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int foreground_material_light = 2131101231;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fresh_air_button_off = 2131101232;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int fresh_air_button_on = 2131101233;
/**
 * Plain names such as gray and half_black are separate entries from the emui_*, fiji_* and
 * hiscenario_* families. Changing one does not affect a similarly named colour in another family.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int gray = 2131101242;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int gray_3 = 2131101243;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int gray_bg = 2131101245;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int gray_dividing = 2131101246;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int gray_line = 2131101247;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int gray_text = 2131101250;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int guide_background_corner_color = 2131101252;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int guide_connect_net_anim_bg_color = 2131101253;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int guide_connect_net_failed_anim_bg_color = 2131101254;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int guide_setting_background = 2131101255;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int guide_text_colors = 2131101256;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int guide_title_mode = 2131101257;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int guide_wifi_connect_tips_color = 2131101258;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int half_black = 2131101260;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hand_device_indicator_select = 2131101262;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int handaddtitle = 2131101263;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int harmony_divider_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int health_service_home_warn;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int health_service_warning_color;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hi_res_default = 2131101276;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hi_res_default_album_name_text = 2131101277;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hi_res_default_artist_name_text = 2131101278;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hi_res_default_background = 2131101279;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hi_res_tab_text_color = 2131101280;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hi_res_tab_text_off = 2131101281;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hi_res_tab_text_on = 2131101282;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int highlighted_text_material_dark = 2131101284;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int highlighted_text_material_light = 2131101285;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hilink_theme_brand_color = 2131101287;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_action_bg = 2131101288;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_always_white_90 = 2131101289;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_author_black = 2131101290;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_author_divi_black = 2131101291;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_author_sub_black = 2131101292;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_base_pop_bg = 2131101293;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black = 2131101294;
/**
 * The hiscenario_black* and hiscenario_grey* ids are assigned in text order of their names, not in
 * order of the number in the name. For example, hiscenario_black3 (2131101298) falls between
 * black20 and black30. Lists of these should be built by name, not by looping over the ids.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black10 = 2131101295;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black15 = 2131101296;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black20 = 2131101297;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black3 = 2131101298;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black30 = 2131101299;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black38 = 2131101300;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black40 = 2131101301;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black5 = 2131101302;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black60 = 2131101303;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black7 = 2131101304;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black80 = 2131101305;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_black90 = 2131101306;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_blue = 2131101307;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_blur_color = 2131101308;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_bootom_sheet_pop_card_bg = 2131101309;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_bottom_sheet_bg = 2131101310;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_bottom_sheet_pop_bg = 2131101311;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_bubbleColor = 2131101312;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_bubble_background_color = 2131101313;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_bubble_guide_text_background_color = 2131101314;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_buble_textview_white = 2131101315;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_button_disable = 2131101316;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_card_on_drag_bg = 2131101317;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_click_effect = 2131101318;
/**
 * Names here mix camelCase and snake_case, for example hiscenario_colorAccent and
 * hiscenario_color_accent. These are two distinct entries with different ids, so they must not be
 * treated as one another.
 */
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_colorAccent = 2131101319;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_colorAccent_disable = 2131101320;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_colorControlActivated = 2131101321;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_colorPrimary = 2131101322;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_colorPrimaryDark = 2131101323;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_colorThickLight = 2131101324;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_color_accent = 2131101325;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_color_aiscene_status_background = 2131101326;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_color_blue = 2131101327;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_color_dialog_title = 2131101328;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_color_foreground_inverse = 2131101329;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_color_search_blue = 2131101330;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_color_sub_background = 2131101331;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_color_ugc_background = 2131101332;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_control_normal = 2131101333;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_detail_mask = 2131101334;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_details_status_color = 2131101335;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_dialog_bg_color = 2131101336;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_dialog_delete = 2131101337;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_discovery_divider_hot = 2131101338;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_discovery_rank_top_one = 2131101339;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_discovery_rank_top_three = 2131101340;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_discovery_rank_top_two = 2131101341;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_enable_btn = 2131101342;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_error_color = 2131101343;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_gradient_color_high = 2131101344;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_gradient_color_low = 2131101345;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_grey15 = 2131101346;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_grey45 = 2131101347;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_grey50 = 2131101348;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_grey65 = 2131101349;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_grey75 = 2131101350;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_guide_dialog_bg = 2131101351;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_guide_showtips_bg = 2131101352;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_guide_view_bg_color = 2131101353;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_icon_defcolor = 2131101354;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_light_grey = 2131101355;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_manual_bg_color = 2131101356;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_manual_tip_white = 2131101357;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_map_white_bg = 2131101358;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_mine_order_selected_color = 2131101359;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_musiclight_dot_color_select = 2131101360;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_musiclight_dot_color_unselect = 2131101361;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_network_error_color = 2131101362;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_no_blur_color = 2131101363;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_pure_white = 2131101364;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_rank_tab_color = 2131101365;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_recycler_view_bg = 2131101366;
@SuppressWarnings("PMD.UnnecessaryConstantModifier")
public static final int hiscenario_red = 2131101367;
}
