package com.huawei.smarthome.house.overview;

/**
 * Holds integer IDs for color resources. Each field is a static final int, so Java inlines its
 * value into every class that reads it. Changing a value here without recompiling those classes
 * leaves them using the old number. Every ID must match an entry in the resource table shipped
 * with the app, or lookups such as getColor fail with Resources.NotFoundException.
 */
public final class R$color {
    /**
     * IDs use the Android 0xPPTTEEEE layout. For 0x7f060322, the package byte is 0x7f (the app's
     * own package), the type byte is 0x06 (shared by every field in this class), and the entry
     * index is 0x0322. Code that compares or stores these IDs should treat them as opaque, not as
     * ordered color values.
     */
    public static final int diagnose_green_heat_map_color_53 = 0x7f060322;
    public static final int diagnose_green_heat_map_color_54 = 0x7f060323;
    public static final int diagnose_green_heat_map_color_55 = 0x7f060324;
    public static final int diagnose_green_heat_map_color_56 = 0x7f060325;
    public static final int diagnose_green_heat_map_color_57 = 0x7f060326;
    public static final int diagnose_green_heat_map_color_58 = 0x7f060327;
    public static final int diagnose_green_heat_map_color_59 = 0x7f060328;
    /**
     * Fields are ordered by name as text, not by numeric suffix, so _6 falls between _59 and _60
     * and takes the next ID (0x7f060329). The suffix number cannot be used to compute an ID. For
     * example, _6 is not _53's ID plus a fixed offset. A loop over the heat-map shades needs an
     * explicit table of these fields, in the order the shades should appear.
     */
    public static final int diagnose_green_heat_map_color_6 = 0x7f060329;
    public static final int diagnose_green_heat_map_color_60 = 0x7f06032a;
    public static final int diagnose_green_heat_map_color_61 = 0x7f06032b;
    public static final int diagnose_green_heat_map_color_62 = 0x7f06032c;
    public static final int diagnose_green_heat_map_color_63 = 0x7f06032d;
    public static final int diagnose_green_heat_map_color_64 = 0x7f06032e;
    public static final int diagnose_green_heat_map_color_65 = 0x7f06032f;
    public static final int diagnose_green_heat_map_color_66 = 0x7f060330;
    public static final int diagnose_green_heat_map_color_67 = 0x7f060331;
    public static final int diagnose_green_heat_map_color_68 = 0x7f060332;
    public static final int diagnose_green_heat_map_color_69 = 0x7f060333;
    /**
     * Same ordering rule as _6: _7 sits between _69 and _70, and its ID 0x7f060334 comes after
     * _69's 0x7f060333.
     */
    public static final int diagnose_green_heat_map_color_7 = 0x7f060334;
    public static final int diagnose_green_heat_map_color_70 = 0x7f060335;
    public static final int diagnose_green_heat_map_color_71 = 0x7f060336;
    public static final int diagnose_green_heat_map_color_72 = 0x7f060337;
    public static final int diagnose_green_heat_map_color_73 = 0x7f060338;
    public static final int diagnose_green_heat_map_color_74 = 0x7f060339;
    public static final int diagnose_green_heat_map_color_75 = 0x7f06033a;
    public static final int diagnose_green_heat_map_color_76 = 0x7f06033b;
    public static final int diagnose_green_heat_map_color_77 = 0x7f06033c;
    public static final int diagnose_green_heat_map_color_78 = 0x7f06033d;
    public static final int diagnose_green_heat_map_color_79 = 0x7f06033e;
    /**
     * _8 sits between _79 and _80 with ID 0x7f06033f. Its position follows name order, not suffix
     * order.
     */
    public static final int diagnose_green_heat_map_color_8 = 0x7f06033f;
    public static final int diagnose_green_heat_map_color_80 = 0x7f060340;
    public static final int diagnose_green_heat_map_color_81 = 0x7f060341;
    public static final int diagnose_green_heat_map_color_82 = 0x7f060342;
    public static final int diagnose_green_heat_map_color_83 = 0x7f060343;
    public static final int diagnose_green_heat_map_color_84 = 0x7f060344;
    public static final int diagnose_green_heat_map_color_85 = 0x7f060345;
    public static final int diagnose_green_heat_map_color_86 = 0x7f060346;
    public static final int diagnose_green_heat_map_color_87 = 0x7f060347;
    public static final int diagnose_green_heat_map_color_88 = 0x7f060348;
    public static final int diagnose_green_heat_map_color_89 = 0x7f060349;
    /**
     * _9 sits between _89 and _90 with ID 0x7f06034a. This is the last single-digit suffix in this
     * range, so from here to _99 the suffixes and IDs rise together.
     */
    public static final int diagnose_green_heat_map_color_9 = 0x7f06034a;
    public static final int diagnose_green_heat_map_color_90 = 0x7f06034b;
    public static final int diagnose_green_heat_map_color_91 = 0x7f06034c;
    public static final int diagnose_green_heat_map_color_92 = 0x7f06034d;
    public static final int diagnose_green_heat_map_color_93 = 0x7f06034e;
    public static final int diagnose_green_heat_map_color_94 = 0x7f06034f;
    public static final int diagnose_green_heat_map_color_95 = 0x7f060350;
    public static final int diagnose_green_heat_map_color_96 = 0x7f060351;
    public static final int diagnose_green_heat_map_color_97 = 0x7f060352;
    public static final int diagnose_green_heat_map_color_98 = 0x7f060353;
    /**
     * _99 is the highest suffix here. Any shade index computed at run time must stay within the
     * suffixes that have fields, since there is no field for a missing suffix.
     */
    public static final int diagnose_green_heat_map_color_99 = 0x7f060354;
    public static final int diagnose_house_mask_color = 0x7f060355;
    /**
     * The three signal-level colors (middle, strength, weaker) are separate, unrelated IDs. Any
     * mapping from a signal value to one of them has to be written explicitly, because their ID
     * order does not rank strength.
     */
    public static final int diagnose_signal_level_color_middle = 0x7f060356;
    public static final int diagnose_signal_level_color_strength = 0x7f060357;
    public static final int diagnose_signal_level_color_weaker = 0x7f060358;
    /**
     * IDs are not contiguous. 0x7f060359 is skipped between diagnose_signal_level_color_weaker and
     * this field, so code must not step from one ID to the next by adding 1.
     */
    public static final int dialog_add_device_button = 0x7f06035a;
    public static final int dialog_add_device_line = 0x7f06035b;
    public static final int dialog_add_device_message = 0x7f06035c;
    public static final int dialog_add_device_message_gray = 0x7f06035d;
    public static final int dialog_add_device_message_with_title = 0x7f06035e;
    public static final int dialog_add_device_title_bold = 0x7f06035f;
    public static final int dialog_area_cancel_button_color = 0x7f060360;
    public static final int dialog_background = 0x7f060361;
    public static final int dialog_background_color = 0x7f060362;
    public static final int dialog_bg_color = 0x7f060363;
    public static final int dialog_btn_text_blue = 0x7f060364;
    public static final int dialog_confirm_button = 0x7f060365;
    public static final int dialog_container_bg = 0x7f060366;
    /**
     * Another gap: 0x7f060367 has no field between dialog_container_bg and dialog_list_back.
     */
    public static final int dialog_list_back = 0x7f060368;
    public static final int dialog_radio_group_divider_horizontal = 0x7f060369;
    public static final int dialog_speaker_content_bg = 0x7f06036a;
    public static final int dialog_text_color = 0x7f06036b;
    public static final int dim_foreground_disabled_material_dark = 0x7f06036c;
    public static final int dim_foreground_disabled_material_light = 0x7f06036d;
    public static final int dim_foreground_material_dark = 0x7f06036e;
    public static final int dim_foreground_material_light = 0x7f06036f;
    /**
     * The jump from 0x7f06036f to 0x7f0603ab leaves many entry indexes with no field in this
     * class. Look each ID up by name, never by range. The field name is spelled diviver_color and
     * must be referenced exactly as spelled.
     */
    public static final int diviver_color = 0x7f0603ab;
    public static final int double_line_chart_line_color = 0x7f0603af;
    public static final int edit_dialog_bottom_line_color = 0x7f0603b0;
    public static final int edit_dialog_bottom_line_focus_color = 0x7f0603b1;
    public static final int edit_dialog_line_black = 0x7f0603b2;
    public static final int editor_cursor_dark = 0x7f0603b4;
    public static final int editor_cursor_dark_emphasize = 0x7f0603b5;
    public static final int editor_cursor_light = 0x7f0603b6;
    public static final int empty_desc_color = 0x7f0603b7;
    public static final int empty_ifttt_text = 0x7f0603b8;
    /**
     * Many emui_ colors come in three forms: a base name, a _dark form and a _translucent form.
     * Each form has its own unrelated ID. Nothing here links them, so code that picks a variant by
     * theme must choose the field itself.
     */
    public static final int emui_50_black = 0x7f0603ba;
    public static final int emui_accent = 0x7f0603bb;
    /**
     * 0x7f0603bc is skipped between emui_accent and emui_accent_dark, so a variant's ID is not its
     * base ID plus a fixed offset.
     */
    public static final int emui_accent_dark = 0x7f0603bd;
    public static final int emui_accent_inverse = 0x7f0603be;
    public static final int emui_accent_inverse_dark = 0x7f0603bf;
    public static final int emui_accent_inverse_translucent = 0x7f0603c0;
    public static final int emui_accent_pressed = 0x7f0603c1;
    public static final int emui_accent_pressed_dark = 0x7f0603c2;
    public static final int emui_accent_pressed_translucent = 0x7f0603c3;
    public static final int emui_accent_translucent = 0x7f0603c4;
    public static final int emui_activated = 0x7f0603c5;
    public static final int emui_activated_dark = 0x7f0603c6;
    public static final int emui_activated_end = 0x7f0603c7;
    public static final int emui_activated_end_dark = 0x7f0603c8;
    public static final int emui_activated_end_translucent = 0x7f0603c9;
    public static final int emui_activated_start = 0x7f0603ca;
    public static final int emui_activated_start_dark = 0x7f0603cb;
    public static final int emui_activated_start_translucent = 0x7f0603cc;
    public static final int emui_activated_translucent = 0x7f0603cd;
    public static final int emui_agreement_text_bg = 0x7f0603ce;
    public static final int emui_appbar_bg = 0x7f0603cf;
    public static final int emui_appbar_bg_blur = 0x7f0603d0;
    public static final int emui_appbar_bg_blur_dark = 0x7f0603d1;
    public static final int emui_appbar_bg_blur_translucent = 0x7f0603d2;
    public static final int emui_appbar_bg_dark = 0x7f0603d3;
    public static final int emui_appbar_bg_translucent = 0x7f0603d4;
    public static final int emui_appbar_icon = 0x7f0603d5;
    public static final int emui_appbar_icon_dark = 0x7f0603d6;
    public static final int emui_appbar_icon_pressed = 0x7f0603d7;
    public static final int emui_appbar_icon_pressed_dark = 0x7f0603d8;
    public static final int emui_appbar_icon_pressed_translucent = 0x7f0603d9;
    public static final int emui_appbar_icon_translucent = 0x7f0603da;
    public static final int emui_appbar_subbg = 0x7f0603db;
    public static final int emui_appbar_subbg_dark = 0x7f0603dc;
    public static final int emui_appbar_subbg_translucent = 0x7f0603dd;
    public static final int emui_appbar_subtitle = 0x7f0603de;
    public static final int emui_appbar_subtitle_dark = 0x7f0603df;
    public static final int emui_appbar_subtitle_translucent = 0x7f0603e0;
    public static final int emui_appbar_title = 0x7f0603e1;
    public static final int emui_appbar_title_dark = 0x7f0603e2;
    public static final int emui_appbar_title_off = 0x7f0603e3;
    public static final int emui_appbar_title_off_dark = 0x7f0603e4;
    public static final int emui_appbar_title_off_translucent = 0x7f0603e5;
    public static final int emui_appbar_title_translucent = 0x7f0603e6;
    public static final int emui_badge_red = 0x7f0603e7;
    public static final int emui_badge_red_dark = 0x7f0603e8;
    public static final int emui_badge_red_translucent = 0x7f0603e9;
    public static final int emui_black = 0x7f0603ea;
    public static final int emui_blue = 0x7f0603eb;
    public static final int emui_border_bg = 0x7f0603ec;
    public static final int emui_bottombar_bg = 0x7f0603ed;
    public static final int emui_bottombar_bg_blur = 0x7f0603ee;
    public static final int emui_bottombar_bg_blur_dark = 0x7f0603ef;
    public static final int emui_bottombar_bg_blur_translucent = 0x7f0603f0;
    public static final int emui_bottombar_bg_dark = 0x7f0603f1;
    public static final int emui_bottombar_bg_translucent = 0x7f0603f2;
    public static final int emui_bottombar_icon_off = 0x7f0603f3;
    public static final int emui_bottombar_icon_off_auxcolor_01 = 0x7f0603f4;
    public static final int emui_bottombar_icon_off_auxcolor_01_dark = 0x7f0603f5;
    public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 0x7f0603f6;
    public static final int emui_bottombar_icon_off_auxcolor_02 = 0x7f0603f7;
    public static final int emui_bottombar_icon_off_auxcolor_02_dark = 0x7f0603f8;
    public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 0x7f0603f9;
    public static final int emui_bottombar_icon_off_dark = 0x7f0603fa;
    public static final int emui_bottombar_icon_off_translucent = 0x7f0603fb;
    public static final int emui_bottombar_icon_on = 0x7f0603fc;
    public static final int emui_bottombar_icon_on_auxcolor_01 = 0x7f0603fd;
    public static final int emui_bottombar_icon_on_auxcolor_01_dark = 0x7f0603fe;
    public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 0x7f0603ff;
    public static final int emui_bottombar_icon_on_auxcolor_02 = 0x7f060400;
    public static final int emui_bottombar_icon_on_auxcolor_02_dark = 0x7f060401;
    public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 0x7f060402;
    public static final int emui_bottombar_icon_on_dark = 0x7f060403;
    public static final int emui_bottombar_icon_on_translucent = 0x7f060404;
    public static final int emui_bottombar_subbg = 0x7f060405;
    public static final int emui_bottombar_subbg_blur = 0x7f060406;
    public static final int emui_bottombar_subbg_blur_dark = 0x7f060407;
    public static final int emui_bottombar_subbg_blur_translucent = 0x7f060408;
    public static final int emui_bottombar_subbg_dark = 0x7f060409;
    public static final int emui_bottombar_subbg_translucent = 0x7f06040a;
    public static final int emui_bottombar_text_off = 0x7f06040b;
    public static final int emui_bottombar_text_off_dark = 0x7f06040c;
    public static final int emui_bottombar_text_off_translucent = 0x7f06040d;
    public static final int emui_bottombar_text_on = 0x7f06040e;
    public static final int emui_bottombar_text_on_dark = 0x7f06040f;
    public static final int emui_bottombar_text_on_translucent = 0x7f060410;
    public static final int emui_bottomsheet_bg = 0x7f060411;
    public static final int emui_bottomsheet_bg_dark = 0x7f060412;
    public static final int emui_bottomsheet_bg_translucent = 0x7f060413;
    public static final int emui_button_custom = 0x7f060414;
    public static final int emui_button_default = 0x7f060415;
    public static final int emui_button_default_dark = 0x7f060416;
    public static final int emui_button_default_disabled = 0x7f060417;
    public static final int emui_button_default_disabled_dark = 0x7f060418;
    public static final int emui_button_default_disabled_translucent = 0x7f060419;
    public static final int emui_button_default_translucent = 0x7f06041a;
    /**
     * 0x7f06041b has no field between emui_button_default_translucent and emui_card_bg.
     */
    public static final int emui_card_bg = 0x7f06041c;
    public static final int emui_card_bg_dark = 0x7f06041d;
    public static final int emui_card_bg_translucent = 0x7f06041e;
    public static final int emui_card_panel_bg = 0x7f06041f;
    /**
     * 0x7f060420 is skipped here, so emui_card_panel_bg and its _dark form are two apart, not
     * adjacent.
     */
    public static final int emui_card_panel_bg_dark = 0x7f060421;
    public static final int emui_card_panel_bg_translucent = 0x7f060422;
    public static final int emui_center_color = 0x7f060423;
    public static final int emui_center_color_dark = 0x7f060424;
    public static final int emui_center_color_translucent = 0x7f060425;
    public static final int emui_clickeffic_default_color = 0x7f060426;
    public static final int emui_clickeffic_default_color_dark = 0x7f060427;
    public static final int emui_clickeffic_default_color_translucent = 0x7f060428;
    /**
     * Name ordering puts emui_color_10 and emui_color_11 before emui_color_1_dark. The numbered
     * palette entries are therefore not in numeric order by ID, and their IDs cannot be indexed
     * arithmetically.
     */
    public static final int emui_color_1 = 0x7f060429;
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
     * The same text ordering applies to the emui_color_fg_N group: _10 and _11 with their variants
     * come before _1_dark.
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
     * The gray scale has no _dark or _translucent forms here, and emui_color_gray_10 comes
     * directly after gray_1 in name order.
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
    public static final int emui_color_list_scrollbar = 0x7f060496;
    public static final int emui_color_primary = 0x7f060497;
    public static final int emui_color_primary_dark = 0x7f060498;
    /**
     * 0x7f060499 has no field between emui_color_primary_dark and emui_color_primary_translucent.
     */
    public static final int emui_color_primary_translucent = 0x7f06049a;
    public static final int emui_color_progress = 0x7f06049b;
    public static final int emui_color_progress_dark = 0x7f06049c;
    public static final int emui_color_progress_translucent = 0x7f06049d;
    public static final int emui_color_secondary = 0x7f06049e;
    public static final int emui_color_secondary_dark = 0x7f06049f;
    public static final int emui_color_secondary_translucent = 0x7f0604a0;
    /**
     * Only the _dark form of the selected color appears. There is no base emui_color_selected
     * field to fall back to.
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
    /**
     * 0x7f0604c8 through 0x7f0604cc have no fields between emui_color_warning_translucent and this
     * field.
     */
    public static final int emui_control_focused = 0x7f0604cd;
    public static final int emui_control_focused_dark = 0x7f0604ce;
    public static final int emui_control_focused_outline = 0x7f0604cf;
    public static final int emui_control_focused_outline_dark = 0x7f0604d0;
    public static final int emui_control_focused_outline_translucent = 0x7f0604d1;
    public static final int emui_control_focused_translucent = 0x7f0604d2;
    public static final int emui_control_highlight = 0x7f0604d3;
    public static final int emui_control_highlight_dark = 0x7f0604d4;
}
