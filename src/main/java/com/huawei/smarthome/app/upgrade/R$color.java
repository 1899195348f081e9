package com.huawei.smarthome.app.upgrade;

/**
 * Colour resource identifiers.
 */
public final class R$color {
    /**
     * Uppercase names come first because entries are ordered by character code. 'C' (0x43) sorts
     * before 'a' (0x61), so CS_black_10_percent holds entry 0x0000, ahead of aar_black at 0x000a.
     */
    public static final int CS_black_10_percent = 0x7f060000;
    public static final int CS_black_15_percent = 0x7f060001;
    public static final int CS_black_50_percent = 0x7f060002;
    public static final int CS_blue_text = 0x7f060003;
    public static final int CS_gray_color = 0x7f060004;
    /**
     * Ids are not contiguous. CS_gray_color is 0x7f060004 and CS_red_color is 0x7f060006, so
     * adding one to an id does not give the next field in this list.
     */
    public static final int CS_red_color = 0x7f060006;
    public static final int CS_white = 0x7f060007;
    public static final int CS_white_30_percent = 0x7f060008;
    /**
     * Similar names are distinct ids. aar_white (0x7f06000f), CS_white (0x7f060007), colorWhite
     * (0x7f06019a) and color_white (0x7f06025e) each resolve to their own entry, and nothing in
     * this class ties them together.
     */
    public static final int aar_black = 0x7f06000a;
    public static final int aar_gray = 0x7f06000b;
    public static final int aar_kugou_permiss_dialog_color = 0x7f06000c;
    public static final int aar_line_divide = 0x7f06000d;
    public static final int aar_text_black = 0x7f06000e;
    public static final int aar_white = 0x7f06000f;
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
    public static final int about_color = 0x7f06002e;
    public static final int accent_material_dark = 0x7f06002f;
    public static final int accent_material_light = 0x7f060030;
    public static final int actionsheet_gray = 0x7f060033;
    public static final int activity_dialog_bg = 0x7f060034;
    public static final int add_device_btn = 0x7f060038;
    public static final int add_device_click_bg = 0x7f060039;
    public static final int add_device_qrcode_bg_color = 0x7f06003d;
    public static final int add_device_qrcode_click_color = 0x7f06003e;
    public static final int add_device_qrcode_scan_activity_title_color = 0x7f06003f;
    public static final int add_device_scan_btn = 0x7f060044;
    public static final int add_device_scan_enabled = 0x7f060045;
    public static final int add_device_scan_enabled_f = 0x7f060046;
    public static final int add_device_scan_normal = 0x7f060047;
    public static final int add_device_setting_device_name_layout = 0x7f060048;
    public static final int add_room_dialog_bg = 0x7f06004c;
    public static final int add_room_dialog_edit_bg = 0x7f06004d;
    /**
     * Paired names sort by their last word, not by meaning, so the end colour (0x7f060090) gets a
     * lower id than the start colour (0x7f060091).
     */
    public static final int album_times_end_color = 0x7f060090;
    public static final int album_times_start_color = 0x7f060091;
    public static final int androidx_core_ripple_material_light = 0x7f060094;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060095;
    public static final int app_background = 0x7f060096;
    public static final int background_floating_material_dark = 0x7f0600a5;
    public static final int background_floating_material_light = 0x7f0600a6;
    public static final int background_material_dark = 0x7f0600a7;
    public static final int background_material_light = 0x7f0600a8;
    public static final int background_skill = 0x7f0600ab;
    public static final int bad_color_in = 0x7f0600ac;
    public static final int bad_color_middle = 0x7f0600ad;
    public static final int bad_color_out = 0x7f0600ae;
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
    public static final int beta_develop_version_bg = 0x7f0600c1;
    public static final int black = 0x7f0600ce;
    /**
     * Digits sort before letters, so black_10 (0x7f0600d1), black_100 (0x7f0600d2), black_100alpha
     * (0x7f0600d3) and black_10alpha (0x7f0600d4) follow one another. The number in a name says
     * nothing about where its id falls.
     */
    public static final int black_10 = 0x7f0600d1;
    public static final int black_100 = 0x7f0600d2;
    public static final int black_100alpha = 0x7f0600d3;
    public static final int black_10alpha = 0x7f0600d4;
    /**
     * black_15_percent (0x7f0600d5) and black_15alpha (0x7f0600d6) are two entries. Likewise
     * CS_black_15_percent (0x7f060001) is a third id with a similar name.
     */
    public static final int black_15_percent = 0x7f0600d5;
    public static final int black_15alpha = 0x7f0600d6;
    public static final int black_1919 = 0x7f0600d7;
    /**
     * black_20_alpha (0x7f0600d8) and black_20alpha (0x7f0600d9) are separate ids despite the
     * near-identical names. The same holds for the 40, 50, 60 and 90 pairs below. Swapping one
     * spelling for the other changes which resource is read.
     */
    public static final int black_20_alpha = 0x7f0600d8;
    public static final int black_20alpha = 0x7f0600d9;
    public static final int black_30alpha = 0x7f0600da;
    public static final int black_38alpha = 0x7f0600db;
    public static final int black_3alpha = 0x7f0600dc;
    public static final int black_40_alpha = 0x7f0600dd;
    public static final int black_40alpha = 0x7f0600de;
    public static final int black_45alpha = 0x7f0600df;
    public static final int black_50 = 0x7f0600e1;
    public static final int black_50_alpha = 0x7f0600e2;
    /**
     * black_50, black_50_alpha, black_50_transparent, black_50alpha and black_50alpha_can_disable
     * run from 0x7f0600e1 to 0x7f0600e5. Each is its own resource, so pick by exact name.
     */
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
    public static final int black_85alpha = 0x7f0600ef;
    public static final int black_8alpha = 0x7f0600f1;
    public static final int black_90_alpha = 0x7f0600f2;
    public static final int black_90alpha = 0x7f0600f3;
    public static final int black_normal = 0x7f0600ff;
    public static final int black_text = 0x7f060107;
    public static final int black_text_name = 0x7f060108;
    public static final int blue_005 = 0x7f060111;
    public static final int blue_100alpha = 0x7f060112;
    public static final int blue_20alpha = 0x7f060113;
    public static final int blue_can_disable = 0x7f060114;
    public static final int bluecard_bg = 0x7f060118;
    public static final int blur_color = 0x7f060119;
    public static final int blur_color_with_no_alpha = 0x7f06011a;
    public static final int bottom_color = 0x7f06011c;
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
    public static final int cache_string_color = 0x7f06013d;
    public static final int cancel_button_pressed = 0x7f06013e;
    public static final int card_item_default_color = 0x7f060140;
    public static final int cardview_dark_background = 0x7f060142;
    public static final int cardview_light_background = 0x7f060143;
    public static final int cardview_shadow_end_color = 0x7f060144;
    public static final int cardview_shadow_start_color = 0x7f060145;
    public static final int catalyst_logbox_background = 0x7f060158;
    public static final int catalyst_redbox_background = 0x7f060159;
    public static final int cfg_backup_blue_text_color = 0x7f060165;
    public static final int cfg_backup_button_background_color = 0x7f060166;
    public static final int checkbox_themeable_attribute_color = 0x7f06017b;
    public static final int chencking_color0 = 0x7f06017c;
    public static final int classify_tag_nomal_bg = 0x7f060186;
    public static final int classify_tag_select_bg = 0x7f060187;
    public static final int clock_content = 0x7f060188;
    public static final int clock_dialog_background_color = 0x7f060189;
    public static final int clock_line_divide = 0x7f06018a;
    public static final int clock_search_history = 0x7f06018b;
    public static final int clock_search_item_bg_color = 0x7f06018c;
    public static final int clock_search_seperator = 0x7f06018d;
    /**
     * The camel-case names come before color_005bba because 'A' to 'Z' (0x41 to 0x5a) sort before
     * '_' (0x5f). For example, colorWhite at 0x7f06019a precedes color_005bba at 0x7f06019b.
     */
    public static final int colorAccent = 0x7f060193;
    public static final int colorBar = 0x7f060194;
    public static final int colorBlack = 0x7f060195;
    public static final int colorBlue = 0x7f060196;
    public static final int colorPrimary = 0x7f060197;
    public static final int colorPrimaryDark = 0x7f060198;
    public static final int colorRed = 0x7f060199;
    public static final int colorWhite = 0x7f06019a;
    public static final int color_005bba = 0x7f06019b;
    public static final int color_007dff = 0x7f06019c;
    public static final int color_3_1a = 0x7f0601a3;
    /**
     * Names such as color_4dffffff and color_d9d9d9 carry hex digits, but the field value is still
     * an id. Passing 0x7f0601a4 straight to a colour setter would be read as ARGB with alpha 0x7f,
     * red 0x06, green 0x01 and blue 0xa4. That is a half-transparent dark blue, not the value
     * spelled in the name.
     */
    public static final int color_4dffffff = 0x7f0601a4;
    public static final int color_activity_main = 0x7f0601b7;
    public static final int color_black = 0x7f0601ba;
    public static final int color_black_t20p = 0x7f0601bc;
    public static final int color_black_t40p = 0x7f0601bd;
    public static final int color_black_t90p = 0x7f0601be;
    public static final int color_blue = 0x7f0601bf;
    public static final int color_button_blue = 0x7f0601c0;
    public static final int color_button_red = 0x7f0601c1;
    public static final int color_button_selected_foreground = 0x7f0601c2;
    public static final int color_button_unselected_foreground = 0x7f0601c3;
    public static final int color_d9d9d9 = 0x7f0601f7;
    public static final int color_device_card_background = 0x7f0601f9;
    public static final int color_device_card_cake = 0x7f0601fa;
    public static final int color_devices_card = 0x7f0601fb;
    public static final int color_dialog_bg = 0x7f0601fc;
    public static final int color_dialog_title = 0x7f0601fd;
    public static final int color_dialog_title_new = 0x7f0601fe;
    public static final int color_gray = 0x7f060217;
    public static final int color_harmon_button = 0x7f060218;
    public static final int color_harmon_button_20alpha = 0x7f060219;
    public static final int color_line_activate = 0x7f06021d;
    public static final int color_nps_list_diviver = 0x7f060226;
    public static final int color_popwindow_background = 0x7f060227;
    public static final int color_positive_30alpha_background = 0x7f060228;
    public static final int color_positive_background = 0x7f060229;
    public static final int color_red_star = 0x7f06022c;
    public static final int color_score_button = 0x7f06022f;
    /**
     * color_score_button_end (0x7f060230) sits below color_score_button_pressed (0x7f060234) and
     * color_score_button_start (0x7f060235). Code must not assume start precedes end in id order.
     */
    public static final int color_score_button_end = 0x7f060230;
    public static final int color_score_button_pressed = 0x7f060234;
    public static final int color_score_button_start = 0x7f060235;
    public static final int color_score_button_start_pressed = 0x7f060236;
    public static final int color_score_white_primary = 0x7f060247;
    public static final int color_search_input_background = 0x7f060249;
    public static final int color_text_blue = 0x7f06024b;
    /**
     * This entry's id is 0x7f06024c, not 0. A transparent colour value of 0 and this resource id
     * are different things, so never compare one with the other. Every id in this class starts
     * with 0x7f06, so an id of 0 cannot refer to any entry here.
     */
    public static final int color_transparent = 0x7f06024c;
    public static final int color_white = 0x7f06025e;
    public static final int color_white_background = 0x7f060260;
    public static final int color_white_t20p = 0x7f060261;
    public static final int color_white_t50p = 0x7f060262;
    public static final int color_white_t60p = 0x7f060263;
    public static final int color_white_t90p = 0x7f060264;
    public static final int column_sub_title = 0x7f060266;
    public static final int column_title = 0x7f060267;
    public static final int comm_base_dialog_divider_color = 0x7f060268;
    public static final int comm_base_dialog_title_color = 0x7f060269;
    public static final int common_background = 0x7f06026c;
    public static final int common_bottom_navigationview_bg_color = 0x7f06026d;
    public static final int common_divider_color = 0x7f06026e;
    public static final int common_emui_background_color = 0x7f06026f;
    public static final int common_emui_dialog_background_color = 0x7f060271;
    public static final int common_emui_functional_red = 0x7f060272;
    public static final int common_emui_highlight_color = 0x7f060273;
    public static final int common_emui_segment_color = 0x7f060274;
    public static final int common_emui_text_highlight_color = 0x7f060275;
    public static final int common_emui_text_primary_activated_color = 0x7f060276;
    public static final int common_emui_text_primary_normal_color = 0x7f060277;
    public static final int common_emui_toast_new_bg = 0x7f060278;
    public static final int common_emui_toast_new_color = 0x7f060279;
    public static final int common_harmony_background_color = 0x7f06027a;
    public static final int common_playback_state = 0x7f06027c;
    public static final int common_playback_state_color = 0x7f06027d;
    public static final int common_playback_state_color_disabled = 0x7f06027e;
    public static final int common_title_action_bar = 0x7f060280;
    public static final int common_ui_button_black_text = 0x7f060281;
    public static final int common_ui_button_normal_text = 0x7f060282;
    public static final int container_bg = 0x7f06028d;
    public static final int content_speaker_audio_shortcut_bg = 0x7f06028e;
    public static final int content_speaker_sound_effect_bg = 0x7f06028f;
    public static final int content_speaker_timer_pick = 0x7f060290;
    public static final int content_speaker_timer_shadow = 0x7f060291;
    public static final int corner_other_background_color = 0x7f06029a;
    public static final int corner_vip_background_color = 0x7f06029b;
    public static final int corner_vip_text_color = 0x7f06029c;
    public static final int current_speaker_status = 0x7f0602ac;
    public static final int custom_dialog_btn_blue = 0x7f0602b0;
    public static final int custom_dialog_ok_text = 0x7f0602b1;
    public static final int delete = 0x7f0602ba;
    public static final int delete_click = 0x7f0602bb;
    public static final int design_bottom_navigation_shadow_color = 0x7f0602bc;
    public static final int design_box_stroke_color = 0x7f0602bd;
    public static final int design_dark_default_color_background = 0x7f0602be;
    public static final int design_dark_default_color_error = 0x7f0602bf;
    public static final int design_dark_default_color_on_background = 0x7f0602c0;
    public static final int design_dark_default_color_on_error = 0x7f0602c1;
    public static final int design_dark_default_color_on_primary = 0x7f0602c2;
    public static final int design_dark_default_color_on_secondary = 0x7f0602c3;
    public static final int design_dark_default_color_on_surface = 0x7f0602c4;
    public static final int design_dark_default_color_primary = 0x7f0602c5;
    public static final int design_dark_default_color_primary_dark = 0x7f0602c6;
    public static final int design_dark_default_color_primary_variant = 0x7f0602c7;
    public static final int design_dark_default_color_secondary = 0x7f0602c8;
    public static final int design_dark_default_color_secondary_variant = 0x7f0602c9;
    public static final int design_dark_default_color_surface = 0x7f0602ca;
    public static final int design_default_color_background = 0x7f0602cb;
    public static final int design_default_color_error = 0x7f0602cc;
    public static final int design_default_color_on_background = 0x7f0602cd;
    public static final int design_default_color_on_error = 0x7f0602ce;
    public static final int design_default_color_on_primary = 0x7f0602cf;
    public static final int design_default_color_on_secondary = 0x7f0602d0;
    public static final int design_default_color_on_surface = 0x7f0602d1;
    public static final int design_default_color_primary = 0x7f0602d2;
    public static final int design_default_color_primary_dark = 0x7f0602d3;
    public static final int design_default_color_primary_variant = 0x7f0602d4;
    public static final int design_default_color_secondary = 0x7f0602d5;
    public static final int design_default_color_secondary_variant = 0x7f0602d6;
    public static final int design_default_color_surface = 0x7f0602d7;
    public static final int design_error = 0x7f0602d8;
    public static final int design_fab_shadow_end_color = 0x7f0602d9;
    public static final int design_fab_shadow_mid_color = 0x7f0602da;
    public static final int design_fab_shadow_start_color = 0x7f0602db;
    public static final int design_fab_stroke_end_inner_color = 0x7f0602dc;
    public static final int design_fab_stroke_end_outer_color = 0x7f0602dd;
    public static final int design_fab_stroke_top_inner_color = 0x7f0602de;
    public static final int design_fab_stroke_top_outer_color = 0x7f0602df;
    public static final int design_icon_tint = 0x7f0602e0;
    public static final int design_snackbar_background_color = 0x7f0602e1;
    public static final int device_bg_emui = 0x7f0602e3;
    public static final int device_control_bg = 0x7f0602e7;
    public static final int device_discovery_dialog_background_color = 0x7f0602e9;
    public static final int device_setting_divider = 0x7f0602eb;
    public static final int device_setting_primary_color = 0x7f0602ec;
    public static final int device_setting_secondary_color = 0x7f0602ed;
    public static final int device_upgrade_warning_background = 0x7f0602ee;
    public static final int diagnose_card_blue_bg_color = 0x7f0602ef;
    /**
     * The heat-map entries are ordered by character code, not by numeric suffix, so _10 through
     * _19 sit between _1 and _2. Computing an id as _0 plus an index gives the wrong entry. _0 is
     * 0x7f0602f1 and _1 is 0x7f0602f2, but 0x7f0602f3 is _10, not _2. Look these up by name, or
     * keep an explicit array of the constants in suffix order.
     */
    public static final int diagnose_green_heat_map_color_0 = 0x7f0602f1;
    public static final int diagnose_green_heat_map_color_1 = 0x7f0602f2;
    public static final int diagnose_green_heat_map_color_10 = 0x7f0602f3;
    public static final int diagnose_green_heat_map_color_11 = 0x7f0602f4;
    public static final int diagnose_green_heat_map_color_12 = 0x7f0602f5;
    public static final int diagnose_green_heat_map_color_13 = 0x7f0602f6;
    public static final int diagnose_green_heat_map_color_14 = 0x7f0602f7;
    public static final int diagnose_green_heat_map_color_15 = 0x7f0602f8;
    public static final int diagnose_green_heat_map_color_16 = 0x7f0602f9;
    public static final int diagnose_green_heat_map_color_17 = 0x7f0602fa;
    public static final int diagnose_green_heat_map_color_18 = 0x7f0602fb;
    public static final int diagnose_green_heat_map_color_19 = 0x7f0602fc;
    /**
     * _2 comes after _19, so suffix 2 maps to 0x7f0602fd. That is eleven above _1 at 0x7f0602f2,
     * not one.
     */
    public static final int diagnose_green_heat_map_color_2 = 0x7f0602fd;
    public static final int diagnose_green_heat_map_color_20 = 0x7f0602fe;
    public static final int diagnose_green_heat_map_color_21 = 0x7f0602ff;
    public static final int diagnose_green_heat_map_color_22 = 0x7f060300;
    public static final int diagnose_green_heat_map_color_23 = 0x7f060301;
    public static final int diagnose_green_heat_map_color_24 = 0x7f060302;
    public static final int diagnose_green_heat_map_color_25 = 0x7f060303;
    public static final int diagnose_green_heat_map_color_26 = 0x7f060304;
    public static final int diagnose_green_heat_map_color_27 = 0x7f060305;
    public static final int diagnose_green_heat_map_color_28 = 0x7f060306;
    public static final int diagnose_green_heat_map_color_29 = 0x7f060307;
    public static final int diagnose_green_heat_map_color_3 = 0x7f060308;
    public static final int diagnose_green_heat_map_color_30 = 0x7f060309;
    public static final int diagnose_green_heat_map_color_31 = 0x7f06030a;
    public static final int diagnose_green_heat_map_color_32 = 0x7f06030b;
    public static final int diagnose_green_heat_map_color_33 = 0x7f06030c;
    public static final int diagnose_green_heat_map_color_34 = 0x7f06030d;
    public static final int diagnose_green_heat_map_color_35 = 0x7f06030e;
    public static final int diagnose_green_heat_map_color_36 = 0x7f06030f;
    public static final int diagnose_green_heat_map_color_37 = 0x7f060310;
    public static final int diagnose_green_heat_map_color_38 = 0x7f060311;
    public static final int diagnose_green_heat_map_color_39 = 0x7f060312;
    public static final int diagnose_green_heat_map_color_4 = 0x7f060313;
    public static final int diagnose_green_heat_map_color_40 = 0x7f060314;
    public static final int diagnose_green_heat_map_color_41 = 0x7f060315;
    public static final int diagnose_green_heat_map_color_42 = 0x7f060316;
    public static final int diagnose_green_heat_map_color_43 = 0x7f060317;
    public static final int diagnose_green_heat_map_color_44 = 0x7f060318;
    public static final int diagnose_green_heat_map_color_45 = 0x7f060319;
    public static final int diagnose_green_heat_map_color_46 = 0x7f06031a;
    public static final int diagnose_green_heat_map_color_47 = 0x7f06031b;
    public static final int diagnose_green_heat_map_color_48 = 0x7f06031c;
    public static final int diagnose_green_heat_map_color_49 = 0x7f06031d;
    public static final int diagnose_green_heat_map_color_5 = 0x7f06031e;
    public static final int diagnose_green_heat_map_color_50 = 0x7f06031f;
    public static final int diagnose_green_heat_map_color_51 = 0x7f060320;
    public static final int diagnose_green_heat_map_color_52 = 0x7f060321;
    public static final int diagnose_green_heat_map_color_53 = 0x7f060322;
    public static final int diagnose_green_heat_map_color_54 = 0x7f060323;
    public static final int diagnose_green_heat_map_color_55 = 0x7f060324;
    public static final int diagnose_green_heat_map_color_56 = 0x7f060325;
    public static final int diagnose_green_heat_map_color_57 = 0x7f060326;
    public static final int diagnose_green_heat_map_color_58 = 0x7f060327;
    public static final int diagnose_green_heat_map_color_59 = 0x7f060328;
}
