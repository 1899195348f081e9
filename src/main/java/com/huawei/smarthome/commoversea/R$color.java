package com.huawei.smarthome.commoversea;

/**
 * Defines color constants.
 *
 */
public final class R$color {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE. The top byte 0x7f is the
     * application package, the next byte 0x06 is the resource type shared by every constant here,
     * and the low 16 bits are the entry index. For example, 0x7f060007 is entry 7 of type 0x06.
     */
    public static final int CS_black_10_percent = 0x7f060000;
    public static final int CS_black_15_percent = 0x7f060001;
    public static final int CS_black_50_percent = 0x7f060002;
    public static final int CS_blue_text = 0x7f060003;
    public static final int CS_gray_color = 0x7f060004;
    public static final int CS_red_10_percent = 0x7f060005;
    public static final int CS_red_color = 0x7f060006;
    public static final int CS_white = 0x7f060007;
    public static final int CS_white_30_percent = 0x7f060008;
    public static final int CS_yellow_10_percent = 0x7f060009;
    /**
     * Name prefixes group entries for readability only. The grouping has no effect on the value,
     * which is set by the entry's place in sorted order.
     */
    public static final int aar_black = 0x7f06000a;
    public static final int aar_gray = 0x7f06000b;
    public static final int aar_kugou_permiss_dialog_color = 0x7f06000c;
    public static final int aar_line_divide = 0x7f06000d;
    public static final int aar_text_black = 0x7f06000e;
    public static final int aar_white = 0x7f06000f;
    /**
     * The entries are in ascending order of both name and value. An added or removed name shifts
     * the index of every later entry, which is one more reason callers need recompiling together
     * with this class.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060010;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060011;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060012;
    public static final int abc_btn_colored_text_material = 0x7f060013;
    public static final int abc_color_highlight_material = 0x7f060014;
    public static final int abc_decor_view_status_guard = 0x7f060015;
    public static final int abc_decor_view_status_guard_light = 0x7f060016;
    public static final int abc_hint_foreground_material_dark = 0x7f060017;
    public static final int abc_hint_foreground_material_light = 0x7f060018;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060019;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06001a;
    public static final int abc_primary_text_material_dark = 0x7f06001b;
    public static final int abc_primary_text_material_light = 0x7f06001c;
    public static final int abc_search_url_text = 0x7f06001d;
    public static final int abc_search_url_text_normal = 0x7f06001e;
    public static final int abc_search_url_text_pressed = 0x7f06001f;
    public static final int abc_search_url_text_selected = 0x7f060020;
    public static final int abc_secondary_text_material_dark = 0x7f060021;
    public static final int abc_secondary_text_material_light = 0x7f060022;
    public static final int abc_tint_btn_checkable = 0x7f060023;
    public static final int abc_tint_default = 0x7f060024;
    public static final int abc_tint_edittext = 0x7f060025;
    public static final int abc_tint_seek_thumb = 0x7f060026;
    public static final int abc_tint_spinner = 0x7f060027;
    public static final int abc_tint_switch_track = 0x7f060028;
    public static final int ability_icon_default_white = 0x7f060029;
    public static final int ability_search_grey_pressed = 0x7f06002a;
    public static final int ability_search_hint_color = 0x7f06002b;
    public static final int ability_search_history_bg_color = 0x7f06002c;
    public static final int about_blue = 0x7f06002d;
    public static final int about_color = 0x7f06002e;
    public static final int accent_material_dark = 0x7f06002f;
    public static final int accent_material_light = 0x7f060030;
    public static final int act_limit_time_buy = 0x7f060031;
    public static final int act_others = 0x7f060032;
    public static final int actionsheet_gray = 0x7f060033;
    public static final int activity_dialog_bg = 0x7f060034;
    public static final int adapter_night_color = 0x7f060035;
    public static final int adapter_night_poster_divide = 0x7f060036;
    public static final int add_device_blue_dot = 0x7f060037;
    public static final int add_device_btn = 0x7f060038;
    public static final int add_device_click_bg = 0x7f060039;
    public static final int add_device_device_pin_input_tip_color = 0x7f06003a;
    public static final int add_device_dialog_cancel_button_color = 0x7f06003b;
    public static final int add_device_home_wifi_guide_apply_button_color = 0x7f06003c;
    public static final int add_device_qrcode_bg_color = 0x7f06003d;
    public static final int add_device_qrcode_click_color = 0x7f06003e;
    public static final int add_device_qrcode_scan_activity_title_color = 0x7f06003f;
    public static final int add_device_radar_end_color = 0x7f060040;
    public static final int add_device_radar_start_color = 0x7f060041;
    public static final int add_device_room_item_click_bg = 0x7f060042;
    public static final int add_device_room_item_not_click_bg = 0x7f060043;
    public static final int add_device_scan_btn = 0x7f060044;
    public static final int add_device_scan_enabled = 0x7f060045;
    public static final int add_device_scan_enabled_f = 0x7f060046;
    public static final int add_device_scan_normal = 0x7f060047;
    public static final int add_device_setting_device_name_layout = 0x7f060048;
    public static final int add_device_text_color = 0x7f060049;
    public static final int add_device_text_color_1 = 0x7f06004a;
    public static final int add_device_title_bg_color = 0x7f06004b;
    public static final int add_room_dialog_bg = 0x7f06004c;
    public static final int add_room_dialog_edit_bg = 0x7f06004d;
    public static final int add_subclass_device_black = 0x7f06004e;
    public static final int add_subclass_device_black_adapter = 0x7f06004f;
    public static final int add_subclass_device_black_line = 0x7f060050;
    public static final int add_subclass_device_blue_text = 0x7f060051;
    public static final int address_tip_back = 0x7f060052;
    public static final int address_tip_text = 0x7f060053;
    public static final int adjust_combined_chart_bar_bgd = 0x7f060054;
    public static final int air_cleaner_close = 0x7f060055;
    public static final int air_cleaner_excellent = 0x7f060056;
    public static final int air_cleaner_good = 0x7f060057;
    public static final int air_cleaner_gray = 0x7f060058;
    public static final int air_cleaner_light = 0x7f060059;
    public static final int air_cleaner_moderate = 0x7f06005a;
    public static final int air_cleaner_serious = 0x7f06005b;
    public static final int air_cleaner_severe = 0x7f06005c;
    public static final int air_cleaner_title_close = 0x7f06005d;
    public static final int air_cleaner_title_excellent = 0x7f06005e;
    public static final int air_cleaner_title_good = 0x7f06005f;
    public static final int air_cleaner_title_light = 0x7f060060;
    public static final int air_cleaner_title_moderate = 0x7f060061;
    public static final int air_cleaner_title_serious = 0x7f060062;
    public static final int air_cleaner_title_severe = 0x7f060063;
    public static final int air_cleaner_title_sleep = 0x7f060064;
    public static final int air_condition_bg_color = 0x7f060065;
    public static final int air_condition_close_bg_color = 0x7f060066;
    public static final int air_condition_default_bg_color = 0x7f060067;
    public static final int air_condition_default_text_color = 0x7f060068;
    public static final int air_condition_text_color = 0x7f060069;
    public static final int air_quality_better_color = 0x7f06006a;
    public static final int air_quality_good_end_color = 0x7f06006b;
    public static final int air_quality_medium_end_color = 0x7f06006c;
    public static final int air_quality_poor_end_color = 0x7f06006d;
    public static final int air_quality_start_color = 0x7f06006e;
    public static final int aircleaner_button_action_background_color = 0x7f06006f;
    public static final int aircleaner_button_action_pressed_color = 0x7f060070;
    public static final int aircleaner_button_action_text_color = 0x7f060071;
    public static final int aircleaner_button_circle_seleted_color = 0x7f060072;
    public static final int aircleaner_button_normal_background_color = 0x7f060073;
    public static final int aircleaner_button_normal_forbidden_background_color = 0x7f060074;
    public static final int aircleaner_button_normal_pressed_color = 0x7f060075;
    public static final int aircleaner_button_normal_text_color = 0x7f060076;
    public static final int aircleaner_dialog_background = 0x7f060077;
    public static final int aircleaner_dialog_content_subtitle_color = 0x7f060078;
    public static final int aircleaner_dialog_content_title_color = 0x7f060079;
    public static final int aircleaner_dialog_subtitle_color = 0x7f06007a;
    public static final int aircleaner_dialog_title_color = 0x7f06007b;
    public static final int aircleaner_divide_line_color = 0x7f06007c;
    public static final int aircleaner_function_background_color = 0x7f06007d;
    public static final int aircleaner_function_pressed_color = 0x7f06007e;
    public static final int aircleaner_game_play_selected_background_color = 0x7f06007f;
    public static final int aircleaner_guide_text_color = 0x7f060080;
    public static final int aircleaner_historty_data_indicator_text_color = 0x7f060081;
    public static final int aircleaner_mainpage_background_color = 0x7f060082;
    public static final int aircleaner_normal_background = 0x7f060083;
    public static final int aircleaner_paint_color = 0x7f060084;
    public static final int aircleaner_pm25_level_bad_color = 0x7f060085;
    public static final int aircleaner_pm25_level_excellent_color = 0x7f060086;
    public static final int aircleaner_pm25_level_good_color = 0x7f060087;
    public static final int aircleaner_progress1_color = 0x7f060088;
    public static final int aircleaner_progress2_color = 0x7f060089;
    public static final int aircleaner_progress3_color = 0x7f06008a;
    public static final int aircleaner_progress4_color = 0x7f06008b;
    public static final int aircleaner_text_color = 0x7f06008c;
    public static final int aircleaner_tip_color = 0x7f06008d;
    public static final int aircleaner_warn_text_color = 0x7f06008e;
    public static final int aircleaner_warn_view_background = 0x7f06008f;
    public static final int album_times_end_color = 0x7f060090;
    public static final int album_times_start_color = 0x7f060091;
    public static final int alert_text_color = 0x7f060092;
    /**
     * The entry index jumps here from 0x0092 to 0x0094. The index is not contiguous, so code must
     * not step from one id to the next by adding 1.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060094;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060095;
    public static final int app_background = 0x7f060096;
    public static final int app_font_color = 0x7f060097;
    public static final int arc_progress_bar_color_low_first = 0x7f060098;
    public static final int arc_progress_bar_color_low_second = 0x7f060099;
    public static final int arc_progress_bar_color_normal_first = 0x7f06009a;
    public static final int arc_progress_bar_color_normal_second = 0x7f06009b;
    public static final int arc_progress_bar_color_warn_first = 0x7f06009c;
    public static final int arc_progress_bar_color_warn_second = 0x7f06009d;
    public static final int arc_progress_bar_color_warn_third = 0x7f06009e;
    public static final int arc_progress_paint_color = 0x7f06009f;
    public static final int awake_cyan = 0x7f0600a0;
    public static final int back_icon = 0x7f0600a1;
    public static final int back_icon_white = 0x7f0600a2;
    public static final int background = 0x7f0600a3;
    public static final int background_fff = 0x7f0600a4;
    public static final int background_floating_material_dark = 0x7f0600a5;
    public static final int background_floating_material_light = 0x7f0600a6;
    public static final int background_material_dark = 0x7f0600a7;
    public static final int background_material_light = 0x7f0600a8;
    public static final int background_secondary = 0x7f0600a9;
    public static final int background_secondary_activated = 0x7f0600aa;
    public static final int background_skill = 0x7f0600ab;
    public static final int bad_color_in = 0x7f0600ac;
    public static final int bad_color_middle = 0x7f0600ad;
    public static final int bad_color_out = 0x7f0600ae;
    public static final int banner_place_holder_bg = 0x7f0600af;
    public static final int banner_select_white = 0x7f0600b0;
    public static final int banner_white = 0x7f0600b1;
    public static final int bar_download_shape_stroke_color = 0x7f0600b2;
    public static final int base_dialog_button_text = 0x7f0600b3;
    public static final int base_dialog_sub_title = 0x7f0600b4;
    public static final int base_dialog_title = 0x7f0600b5;
    public static final int base_subtablayout_bg_blur = 0x7f0600b6;
    public static final int base_subtablayout_click_effect_color = 0x7f0600b7;
    public static final int base_subtablayout_emui_accent = 0x7f0600b8;
    public static final int base_subtablayout_emui_color_bg = 0x7f0600b9;
    public static final int base_subtablayout_emui_subtab_text_off = 0x7f0600ba;
    public static final int base_subtablayout_emui_subtab_text_on = 0x7f0600bb;
    public static final int base_subtablayout_indicator_color = 0x7f0600bc;
    public static final int base_subtablayout_title_fiji = 0x7f0600bd;
    public static final int benfit_title_color = 0x7f0600be;
    public static final int benfit_title_stroke_color = 0x7f0600bf;
    public static final int benfit_title_stroke_color2 = 0x7f0600c0;
    public static final int beta_develop_version_bg = 0x7f0600c1;
    public static final int bg_S31 = 0x7f0600c2;
    public static final int bg_S33 = 0x7f0600c3;
    public static final int bg_dialog_guide_air_cleaner = 0x7f0600c4;
    public static final int bg_enable_red = 0x7f0600c5;
    public static final int bg_pressed_orange = 0x7f0600c6;
    public static final int bg_pressed_red = 0x7f0600c7;
    public static final int bg_reading_lamp_command = 0x7f0600c8;
    public static final int bg_reading_lamp_switch = 0x7f0600c9;
    public static final int bg_spell_1 = 0x7f0600ca;
    public static final int bg_spell_2 = 0x7f0600cb;
    public static final int bg_unable_orange = 0x7f0600cc;
    public static final int bg_unable_red = 0x7f0600cd;
    /**
     * Names that differ only in spelling or suffix are still separate entries with their own ids.
     * For example, black and black_color below are distinct, so swapping one for the other can
     * change which resource is loaded.
     */
    public static final int black = 0x7f0600ce;
    /**
     * The index skips 0x00cf between this entry and the one before. Any loop or range check over
     * these ids must tolerate holes.
     */
    public static final int black_05alpha = 0x7f0600d0;
    public static final int black_10 = 0x7f0600d1;
    public static final int black_100 = 0x7f0600d2;
    public static final int black_100alpha = 0x7f0600d3;
    public static final int black_10alpha = 0x7f0600d4;
    public static final int black_15_percent = 0x7f0600d5;
    public static final int black_15alpha = 0x7f0600d6;
    public static final int black_1919 = 0x7f0600d7;
    /**
     * This entry and black_20alpha on the next line are separate entries, 0x7f0600d8 and
     * 0x7f0600d9, despite their near-identical names. Keep each reference pointing at the one it
     * already uses.
     */
    public static final int black_20_alpha = 0x7f0600d8;
    public static final int black_20alpha = 0x7f0600d9;
    public static final int black_30alpha = 0x7f0600da;
    public static final int black_38alpha = 0x7f0600db;
    public static final int black_3alpha = 0x7f0600dc;
    /**
     * This entry and black_40alpha are likewise distinct ids, 0x7f0600dd and 0x7f0600de.
     */
    public static final int black_40_alpha = 0x7f0600dd;
    public static final int black_40alpha = 0x7f0600de;
    public static final int black_45alpha = 0x7f0600df;
    public static final int black_47alpha = 0x7f0600e0;
    public static final int black_50 = 0x7f0600e1;
    /**
     * This entry and black_50_transparent and black_50alpha on the next lines are three different
     * ids, 0x7f0600e2, 0x7f0600e3 and 0x7f0600e4.
     */
    public static final int black_50_alpha = 0x7f0600e2;
    public static final int black_50_transparent = 0x7f0600e3;
    public static final int black_50alpha = 0x7f0600e4;
    public static final int black_50alpha_can_disable = 0x7f0600e5;
    public static final int black_5alpha = 0x7f0600e6;
    public static final int black_5alpha_command = 0x7f0600e7;
    public static final int black_60_alpha = 0x7f0600e8;
    public static final int black_60alpha = 0x7f0600e9;
    public static final int black_65alpha = 0x7f0600ea;
    public static final int black_70alpha = 0x7f0600eb;
    public static final int black_75 = 0x7f0600ec;
    public static final int black_75alpha = 0x7f0600ed;
    /**
     * The index skips 0x00ee here. An id can only be checked by comparing it against a named
     * constant, never by looking at its position in the sequence.
     */
    public static final int black_85alpha = 0x7f0600ef;
    public static final int black_86 = 0x7f0600f0;
    public static final int black_8alpha = 0x7f0600f1;
    public static final int black_90_alpha = 0x7f0600f2;
    public static final int black_90alpha = 0x7f0600f3;
    public static final int black_F15 = 0x7f0600f4;
    public static final int black_F33 = 0x7f0600f5;
    public static final int black_F4D = 0x7f0600f6;
    public static final int black_color = 0x7f0600f7;
    public static final int black_eighty = 0x7f0600f8;
    public static final int black_eighty_five = 0x7f0600f9;
    public static final int black_fifty = 0x7f0600fa;
    public static final int black_forty = 0x7f0600fb;
    public static final int black_ninety = 0x7f0600fc;
    public static final int black_ninety_five = 0x7f0600fd;
    public static final int black_ninty = 0x7f0600fe;
    public static final int black_normal = 0x7f0600ff;
    public static final int black_one = 0x7f060100;
    public static final int black_scene = 0x7f060101;
    public static final int black_seventy = 0x7f060102;
    public static final int black_seventy_five = 0x7f060103;
    public static final int black_sixty = 0x7f060104;
    public static final int black_sixty_five = 0x7f060105;
    public static final int black_ten = 0x7f060106;
    public static final int black_text = 0x7f060107;
    public static final int black_text_name = 0x7f060108;
    public static final int black_thirty_eight = 0x7f060109;
    public static final int black_three = 0x7f06010a;
    public static final int black_transparet_activity = 0x7f06010b;
    public static final int black_twenty = 0x7f06010c;
    public static final int blacks = 0x7f06010d;
    /**
     * These names are used exactly as declared. Any reference must match the spelling character
     * for character, or it will not compile.
     */
    public static final int blcak_thirty = 0x7f06010e;
    public static final int blcak_twenty = 0x7f06010f;
    public static final int blue = 0x7f060110;
    public static final int blue_005 = 0x7f060111;
    public static final int blue_100alpha = 0x7f060112;
    public static final int blue_20alpha = 0x7f060113;
    public static final int blue_can_disable = 0x7f060114;
    public static final int blue_disable = 0x7f060115;
    public static final int blue_link = 0x7f060116;
    public static final int blue_video = 0x7f060117;
    public static final int bluecard_bg = 0x7f060118;
    public static final int blur_color = 0x7f060119;
    public static final int blur_color_with_no_alpha = 0x7f06011a;
    public static final int bodyweight_top_bg_color = 0x7f06011b;
    public static final int bottom_color = 0x7f06011c;
    public static final int box_battery_green = 0x7f06011d;
    public static final int box_battery_red = 0x7f06011e;
    public static final int box_battery_yellow = 0x7f06011f;
    public static final int brand_color = 0x7f060120;
    public static final int breath_chart_bar_color = 0x7f060121;
    public static final int breath_chart_bar_color_select = 0x7f060122;
    public static final int breath_chart_line_color = 0x7f060123;
    public static final int breath_view_color = 0x7f060124;
    public static final int bridge_add_background = 0x7f060125;
    public static final int bridge_add_background_emui = 0x7f060126;
    public static final int bridge_add_line_grey = 0x7f060127;
    public static final int bridge_add_text_color_high = 0x7f060128;
    public static final int bridge_add_text_color_high_disable = 0x7f060129;
    public static final int bridge_add_text_color_light = 0x7f06012a;
    public static final int bridge_scene_line = 0x7f06012b;
    public static final int bridge_speaker_bottom_button_background = 0x7f06012c;
    public static final int bright_foreground_disabled_material_dark = 0x7f06012d;
    public static final int bright_foreground_disabled_material_light = 0x7f06012e;
    public static final int bright_foreground_inverse_material_dark = 0x7f06012f;
    public static final int bright_foreground_inverse_material_light = 0x7f060130;
    public static final int bright_foreground_material_dark = 0x7f060131;
    public static final int bright_foreground_material_light = 0x7f060132;
    public static final int bsp_circle_background = 0x7f060133;
    public static final int bsp_date_picker_view_animator = 0x7f060134;
    public static final int bsp_text_color_disabled_dark = 0x7f060135;
    public static final int bsp_text_color_disabled_light = 0x7f060136;
    public static final int bsp_text_color_primary_light = 0x7f060137;
    public static final int btn_normal_blue = 0x7f060138;
    public static final int button_material_dark = 0x7f060139;
    public static final int button_material_light = 0x7f06013a;
    public static final int buy_success_bg = 0x7f06013b;
    /**
     * This is used by name only, like every other constant here. Its value 0x7f06013c is entry
     * 0x013c of type 0x06.
     */
    public static final int c14 = 0x7f06013c;
    public static final int cache_string_color = 0x7f06013d;
    public static final int cancel_button_pressed = 0x7f06013e;
    public static final int card_dialog_bottom = 0x7f06013f;
    public static final int card_item_default_color = 0x7f060140;
    public static final int card_share_camear_title = 0x7f060141;
    public static final int cardview_dark_background = 0x7f060142;
    public static final int cardview_light_background = 0x7f060143;
    public static final int cardview_shadow_end_color = 0x7f060144;
    public static final int cardview_shadow_start_color = 0x7f060145;
    public static final int cart_black3 = 0x7f060146;
    public static final int cart_btn_similar_bg = 0x7f060147;
    public static final int cart_bundle_tag_bg = 0x7f060148;
    public static final int cart_bundle_tag_unable_bg = 0x7f060149;
    public static final int cart_coupon_color = 0x7f06014a;
    public static final int cart_cover_color = 0x7f06014b;
    public static final int cart_delete_bg = 0x7f06014c;
    public static final int cart_exception_status_color = 0x7f06014d;
    public static final int cart_exception_status_text_color = 0x7f06014e;
    public static final int cart_exception_status_title_color = 0x7f06014f;
    public static final int cart_flg_color = 0x7f060150;
    public static final int cart_flg_failure_color = 0x7f060151;
    public static final int cart_gobuy = 0x7f060152;
    public static final int cart_like = 0x7f060153;
    public static final int cart_line_color = 0x7f060154;
    public static final int cart_normal_status_color = 0x7f060155;
    public static final int cart_text_color = 0x7f060156;
    public static final int cart_top_title = 0x7f060157;
    public static final int catalyst_logbox_background = 0x7f060158;
    public static final int catalyst_redbox_background = 0x7f060159;
    public static final int category_item_selected_color = 0x7f06015a;
    public static final int category_item_selected_color_press = 0x7f06015b;
    public static final int category_item_unselected_color = 0x7f06015c;
    public static final int category_item_unselected_color_press = 0x7f06015d;
    public static final int category_left_onclick_bg = 0x7f06015e;
    /**
     * The index skips 0x015f here. Only the named constants are meaningful values.
     */
    public static final int category_price_red = 0x7f060160;
    public static final int category_right_bg = 0x7f060161;
    public static final int category_right_onclick_bg = 0x7f060162;
    public static final int category_text_color = 0x7f060163;
    public static final int center_notice = 0x7f060164;
    public static final int cfg_backup_blue_text_color = 0x7f060165;
    public static final int cfg_backup_button_background_color = 0x7f060166;
    public static final int chart_color_end_eight = 0x7f060167;
    public static final int chart_color_end_five = 0x7f060168;
    public static final int chart_color_end_four = 0x7f060169;
    public static final int chart_color_end_nine = 0x7f06016a;
    public static final int chart_color_end_one = 0x7f06016b;
    public static final int chart_color_end_seven = 0x7f06016c;
    public static final int chart_color_end_six = 0x7f06016d;
    public static final int chart_color_end_ten = 0x7f06016e;
    public static final int chart_color_end_three = 0x7f06016f;
    public static final int chart_color_end_two = 0x7f060170;
    public static final int chart_color_start_eight = 0x7f060171;
    public static final int chart_color_start_five = 0x7f060172;
    public static final int chart_color_start_four = 0x7f060173;
    public static final int chart_color_start_nine = 0x7f060174;
    public static final int chart_color_start_one = 0x7f060175;
    public static final int chart_color_start_seven = 0x7f060176;
    public static final int chart_color_start_six = 0x7f060177;
    public static final int chart_color_start_ten = 0x7f060178;
    public static final int chart_color_start_three = 0x7f060179;
    public static final int chart_color_start_two = 0x7f06017a;
    public static final int checkbox_themeable_attribute_color = 0x7f06017b;
    public static final int chencking_color0 = 0x7f06017c;
    public static final int circle_defalut = 0x7f06017d;
    public static final int circle_device_bg = 0x7f06017e;
    public static final int circle_high_percent = 0x7f06017f;
    public static final int circle_low_percent = 0x7f060180;
    public static final int circle_percent_view_active_percent_color = 0x7f060181;
    public static final int circle_percent_view_active_percent_offline_color = 0x7f060182;
    public static final int circle_percent_view_background_line_color = 0x7f060183;
    public static final int circle_percent_view_start_color = 0x7f060184;
    public static final int circle_selected = 0x7f060185;
    public static final int classify_tag_nomal_bg = 0x7f060186;
    public static final int classify_tag_select_bg = 0x7f060187;
    public static final int clock_content = 0x7f060188;
    public static final int clock_dialog_background_color = 0x7f060189;
    public static final int clock_line_divide = 0x7f06018a;
    public static final int clock_search_history = 0x7f06018b;
    public static final int clock_search_item_bg_color = 0x7f06018c;
    /**
     * This is the highest entry index in this class, 0x018d. Every value here lies between
     * 0x7f060000 and 0x7f06018d, with the gaps noted above.
     */
    public static final int clock_search_seperator = 0x7f06018d;
}
