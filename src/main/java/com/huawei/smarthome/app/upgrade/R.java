package com.huawei.smarthome.app.upgrade;

/**
 * R
 */
public final class R {
    private R() {
    }

    /**
     * Colour resource identifiers.
     */
    public static final class color {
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
    // Color resource identifiers for item play lists, lists and Material 3 theme tokens.
            /**
             * Each value is a resource id, not a color. The top byte 0x7f is the application package,
             * the next byte 0x06 is the type byte shared by every field in this class, and the low 16
             * bits are the entry index, so 0x7f060953 is entry 0x0953 of that type. Resolve an id
             * through Resources or ContextCompat before using it as a color. If the raw id is passed
             * where an ARGB int is expected, it is drawn as alpha 0x7f (127 of 255, about half opaque)
             * with meaningless RGB bits.
             */
            public static final int item_play_list_divider_light = 0x7f060953;

            /**
             * The hi_res, normal and vip groups do not share one set of roles. hi_res has artist_name,
             * index, label and song_name, normal has artist_name, index and song_name, and vip has
             * only artist_name. A lookup that swaps the group prefix must check that the target field
             * exists.
             */
            public static final int item_play_list_hi_res_artist_name = 0x7f060954;
            public static final int item_play_list_hi_res_index = 0x7f060955;
            public static final int item_play_list_hi_res_label = 0x7f060956;
            public static final int item_play_list_hi_res_song_name = 0x7f060957;
            public static final int item_play_list_normal_artist_name = 0x7f060958;
            public static final int item_play_list_normal_index = 0x7f060959;
            public static final int item_play_list_normal_song_name = 0x7f06095a;
            public static final int item_play_list_vip_artist_name = 0x7f06095b;

            /**
             * This value is 0x10 above item_play_list_vip_artist_name (0x7f06095b to 0x7f06096b), not
             * 1 above it. Neighbouring fields in this class are not always neighbouring ids, so no
             * code may step from one field's id to the next by adding 1.
             */
            public static final int language_select_color = 0x7f06096b;
            public static final int latest_song_and_album_card_background = 0x7f06096c;

            public static final int learning_plan_chapter = 0x7f06096f;
            public static final int learning_plan_duration = 0x7f060970;
            public static final int learning_plan_no_plan = 0x7f060971;
            public static final int learning_plan_time = 0x7f060972;

            /**
             * list_devier (0x7f060986) and list_divider (0x7f060987) are two distinct ids. Looking up
             * one never returns the color stored under the other, and renaming either changes which
             * callers compile.
             */
            public static final int list_devier = 0x7f060986;
            public static final int list_divider = 0x7f060987;
            public static final int list_item_default_color = 0x7f060988;
            public static final int list_item_enable_text_color = 0x7f060989;
            public static final int list_item_selected_color = 0x7f06098a;

            public static final int listview_bg_grey = 0x7f06098d;

            public static final int loading_dialog_bg = 0x7f060994;
            public static final int location_dialog_background_color = 0x7f060995;

            public static final int lottery_rule_title_bar_color = 0x7f06099f;
            public static final int lottery_sign_none_data_bgd = 0x7f0609a0;

            /**
             * Every field from here to the end of the class uses the m3_ prefix. Sorting by name keeps
             * them in one contiguous id block after the app-specific colors above.
             */
            public static final int m3_appbar_overlay_color = 0x7f0609a2;
            public static final int m3_assist_chip_icon_tint_color = 0x7f0609a3;
            public static final int m3_assist_chip_stroke_color = 0x7f0609a4;
            public static final int m3_button_background_color_selector = 0x7f0609a5;
            public static final int m3_button_foreground_color_selector = 0x7f0609a6;
            public static final int m3_button_outline_color_selector = 0x7f0609a7;
            public static final int m3_button_ripple_color = 0x7f0609a8;
            public static final int m3_button_ripple_color_selector = 0x7f0609a9;
            public static final int m3_calendar_item_disabled_text = 0x7f0609aa;
            public static final int m3_calendar_item_stroke_color = 0x7f0609ab;
            public static final int m3_card_foreground_color = 0x7f0609ac;
            public static final int m3_card_ripple_color = 0x7f0609ad;
            public static final int m3_card_stroke_color = 0x7f0609ae;
            public static final int m3_chip_assist_text_color = 0x7f0609af;
            public static final int m3_chip_background_color = 0x7f0609b0;
            public static final int m3_chip_ripple_color = 0x7f0609b1;
            public static final int m3_chip_stroke_color = 0x7f0609b2;
            public static final int m3_chip_text_color = 0x7f0609b3;
            /**
             * The plain dark text colors and their dynamic dark counterparts use the same five role
             * names. Only the prefix (m3_dark_ or m3_dynamic_dark_) differs, so a name-based switch
             * between them is one-to-one for these roles.
             */
            public static final int m3_dark_default_color_primary_text = 0x7f0609b4;
            public static final int m3_dark_default_color_secondary_text = 0x7f0609b5;
            public static final int m3_dark_highlighted_text = 0x7f0609b6;
            public static final int m3_dark_hint_foreground = 0x7f0609b7;
            public static final int m3_dark_primary_text_disable_only = 0x7f0609b8;
            public static final int m3_default_color_primary_text = 0x7f0609b9;
            public static final int m3_default_color_secondary_text = 0x7f0609ba;
            public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0609bb;
            public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0609bc;
            public static final int m3_dynamic_dark_highlighted_text = 0x7f0609bd;
            public static final int m3_dynamic_dark_hint_foreground = 0x7f0609be;
            public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0609bf;
            public static final int m3_dynamic_default_color_primary_text = 0x7f0609c0;
            public static final int m3_dynamic_default_color_secondary_text = 0x7f0609c1;
            public static final int m3_dynamic_highlighted_text = 0x7f0609c2;
            public static final int m3_dynamic_hint_foreground = 0x7f0609c3;
            public static final int m3_dynamic_primary_text_disable_only = 0x7f0609c4;
            public static final int m3_elevated_chip_background_color = 0x7f0609c5;
            public static final int m3_highlighted_text = 0x7f0609c6;
            public static final int m3_hint_foreground = 0x7f0609c7;
            public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0609c8;
            public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0609c9;
            public static final int m3_navigation_bar_ripple_color_selector = 0x7f0609ca;
            public static final int m3_navigation_item_background_color = 0x7f0609cb;
            public static final int m3_navigation_item_icon_tint = 0x7f0609cc;
            public static final int m3_navigation_item_ripple_color = 0x7f0609cd;
            public static final int m3_navigation_item_text_color = 0x7f0609ce;
            public static final int m3_popupmenu_overlay_color = 0x7f0609cf;
            public static final int m3_primary_text_disable_only = 0x7f0609d0;
            public static final int m3_radiobutton_ripple_tint = 0x7f0609d1;
            /**
             * m3_ref_palette_black and m3_ref_palette_white are single ids outside any tonal family.
             * They carry no tone suffix and are not tone 0 or tone 100 of any family.
             */
            public static final int m3_ref_palette_black = 0x7f0609d2;
            /**
             * The dynamic palette and the fixed palette are separate id ranges. For example,
             * m3_ref_palette_dynamic_neutral0 is 0x7f0609d3 while m3_ref_palette_neutral0 is
             * 0x7f060a21. Swapping one prefix for the other changes the resource read, not just its
             * name.
             */
            public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0609d3;
            public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0609d4;
            /**
             * Ids rise in the alphabetical order of the names, not in numeric tone order. neutral100
             * (0x7f0609d5) sits between neutral10 (0x7f0609d4) and neutral20 (0x7f0609d6). A tone's id
             * can't be found by adding an offset to tone 0's id, and looping over ids from neutral0
             * does not visit tones in ascending order.
             */
            public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0609d5;
            public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0609d6;
            public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0609d7;
            public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0609d8;
            public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0609d9;
            public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0609da;
            public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0609db;
            public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0609dc;
            public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0609dd;
            public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0609de;
            public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0609df;
            public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0609e0;
            public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0609e1;
            public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0609e2;
            public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0609e3;
            public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0609e4;
            public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0609e5;
            public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0609e6;
            public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0609e7;
            public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0609e8;
            public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0609e9;
            public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0609ea;
            public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0609eb;
            public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0609ec;
            public static final int m3_ref_palette_dynamic_primary0 = 0x7f0609ed;
            public static final int m3_ref_palette_dynamic_primary10 = 0x7f0609ee;
            public static final int m3_ref_palette_dynamic_primary100 = 0x7f0609ef;
            public static final int m3_ref_palette_dynamic_primary20 = 0x7f0609f0;
            public static final int m3_ref_palette_dynamic_primary30 = 0x7f0609f1;
            public static final int m3_ref_palette_dynamic_primary40 = 0x7f0609f2;
            public static final int m3_ref_palette_dynamic_primary50 = 0x7f0609f3;
            public static final int m3_ref_palette_dynamic_primary60 = 0x7f0609f4;
            public static final int m3_ref_palette_dynamic_primary70 = 0x7f0609f5;
            public static final int m3_ref_palette_dynamic_primary80 = 0x7f0609f6;
            public static final int m3_ref_palette_dynamic_primary90 = 0x7f0609f7;
            public static final int m3_ref_palette_dynamic_primary95 = 0x7f0609f8;
            public static final int m3_ref_palette_dynamic_primary99 = 0x7f0609f9;
            public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0609fa;
            public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0609fb;
            public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0609fc;
            public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0609fd;
            public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0609fe;
            public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0609ff;
            public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060a00;
            public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060a01;
            public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060a02;
            public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060a03;
            public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060a04;
            public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060a05;
            public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060a06;
            public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060a07;
            public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060a08;
            public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060a09;
            public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060a0a;
            public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060a0b;
            public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060a0c;
            public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060a0d;
            public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060a0e;
            public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060a0f;
            public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060a10;
            public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060a11;
            public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060a12;
            public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060a13;
            /**
             * The error palette has only a fixed form here; there is no m3_ref_palette_dynamic_error
             * field. Code that builds palette names from a family name plus "dynamic_" has to treat
             * error as a special case.
             */
            public static final int m3_ref_palette_error0 = 0x7f060a14;
            public static final int m3_ref_palette_error10 = 0x7f060a15;
            public static final int m3_ref_palette_error100 = 0x7f060a16;
            public static final int m3_ref_palette_error20 = 0x7f060a17;
            public static final int m3_ref_palette_error30 = 0x7f060a18;
            public static final int m3_ref_palette_error40 = 0x7f060a19;
            public static final int m3_ref_palette_error50 = 0x7f060a1a;
            public static final int m3_ref_palette_error60 = 0x7f060a1b;
            public static final int m3_ref_palette_error70 = 0x7f060a1c;
            public static final int m3_ref_palette_error80 = 0x7f060a1d;
            public static final int m3_ref_palette_error90 = 0x7f060a1e;
            public static final int m3_ref_palette_error95 = 0x7f060a1f;
            public static final int m3_ref_palette_error99 = 0x7f060a20;
            public static final int m3_ref_palette_neutral0 = 0x7f060a21;
            public static final int m3_ref_palette_neutral10 = 0x7f060a22;
            public static final int m3_ref_palette_neutral100 = 0x7f060a23;
            public static final int m3_ref_palette_neutral20 = 0x7f060a24;
            public static final int m3_ref_palette_neutral30 = 0x7f060a25;
            public static final int m3_ref_palette_neutral40 = 0x7f060a26;
            public static final int m3_ref_palette_neutral50 = 0x7f060a27;
            public static final int m3_ref_palette_neutral60 = 0x7f060a28;
            public static final int m3_ref_palette_neutral70 = 0x7f060a29;
            public static final int m3_ref_palette_neutral80 = 0x7f060a2a;
            public static final int m3_ref_palette_neutral90 = 0x7f060a2b;
            public static final int m3_ref_palette_neutral95 = 0x7f060a2c;
            public static final int m3_ref_palette_neutral99 = 0x7f060a2d;
            public static final int m3_ref_palette_neutral_variant0 = 0x7f060a2e;
            public static final int m3_ref_palette_neutral_variant10 = 0x7f060a2f;
            public static final int m3_ref_palette_neutral_variant100 = 0x7f060a30;
            public static final int m3_ref_palette_neutral_variant20 = 0x7f060a31;
            public static final int m3_ref_palette_neutral_variant30 = 0x7f060a32;
            public static final int m3_ref_palette_neutral_variant40 = 0x7f060a33;
            public static final int m3_ref_palette_neutral_variant50 = 0x7f060a34;
            public static final int m3_ref_palette_neutral_variant60 = 0x7f060a35;
            public static final int m3_ref_palette_neutral_variant70 = 0x7f060a36;
            public static final int m3_ref_palette_neutral_variant80 = 0x7f060a37;
            public static final int m3_ref_palette_neutral_variant90 = 0x7f060a38;
            public static final int m3_ref_palette_neutral_variant95 = 0x7f060a39;
            public static final int m3_ref_palette_neutral_variant99 = 0x7f060a3a;
            /**
             * Each fixed tonal family (neutral, neutral_variant, primary, secondary, tertiary, error)
             * has the same thirteen tones: 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99 and 100. A
             * table indexed by tone must cover exactly these thirteen per family.
             */
            public static final int m3_ref_palette_primary0 = 0x7f060a3b;
            public static final int m3_ref_palette_primary10 = 0x7f060a3c;
            public static final int m3_ref_palette_primary100 = 0x7f060a3d;
            public static final int m3_ref_palette_primary20 = 0x7f060a3e;
            public static final int m3_ref_palette_primary30 = 0x7f060a3f;
            public static final int m3_ref_palette_primary40 = 0x7f060a40;
            public static final int m3_ref_palette_primary50 = 0x7f060a41;
            public static final int m3_ref_palette_primary60 = 0x7f060a42;
            public static final int m3_ref_palette_primary70 = 0x7f060a43;
            public static final int m3_ref_palette_primary80 = 0x7f060a44;
            public static final int m3_ref_palette_primary90 = 0x7f060a45;
            public static final int m3_ref_palette_primary95 = 0x7f060a46;
            public static final int m3_ref_palette_primary99 = 0x7f060a47;
            public static final int m3_ref_palette_secondary0 = 0x7f060a48;
            public static final int m3_ref_palette_secondary10 = 0x7f060a49;
            public static final int m3_ref_palette_secondary100 = 0x7f060a4a;
            public static final int m3_ref_palette_secondary20 = 0x7f060a4b;
            public static final int m3_ref_palette_secondary30 = 0x7f060a4c;
            public static final int m3_ref_palette_secondary40 = 0x7f060a4d;
            public static final int m3_ref_palette_secondary50 = 0x7f060a4e;
            public static final int m3_ref_palette_secondary60 = 0x7f060a4f;
            public static final int m3_ref_palette_secondary70 = 0x7f060a50;
            public static final int m3_ref_palette_secondary80 = 0x7f060a51;
            public static final int m3_ref_palette_secondary90 = 0x7f060a52;
            public static final int m3_ref_palette_secondary95 = 0x7f060a53;
            public static final int m3_ref_palette_secondary99 = 0x7f060a54;
            public static final int m3_ref_palette_tertiary0 = 0x7f060a55;
            public static final int m3_ref_palette_tertiary10 = 0x7f060a56;
            public static final int m3_ref_palette_tertiary100 = 0x7f060a57;
            public static final int m3_ref_palette_tertiary20 = 0x7f060a58;
            public static final int m3_ref_palette_tertiary30 = 0x7f060a59;
            public static final int m3_ref_palette_tertiary40 = 0x7f060a5a;
            public static final int m3_ref_palette_tertiary50 = 0x7f060a5b;
            public static final int m3_ref_palette_tertiary60 = 0x7f060a5c;
            public static final int m3_ref_palette_tertiary70 = 0x7f060a5d;
            public static final int m3_ref_palette_tertiary80 = 0x7f060a5e;
            public static final int m3_ref_palette_tertiary90 = 0x7f060a5f;
            public static final int m3_ref_palette_tertiary95 = 0x7f060a60;
            public static final int m3_ref_palette_tertiary99 = 0x7f060a61;
            public static final int m3_ref_palette_white = 0x7f060a62;
            public static final int m3_selection_control_button_tint = 0x7f060a63;
            public static final int m3_selection_control_ripple_color_selector = 0x7f060a64;
            public static final int m3_slider_active_track_color = 0x7f060a65;
            public static final int m3_slider_halo_color = 0x7f060a66;
            public static final int m3_slider_inactive_track_color = 0x7f060a67;
            public static final int m3_slider_thumb_color = 0x7f060a68;
            public static final int m3_switch_thumb_tint = 0x7f060a69;
            public static final int m3_switch_track_tint = 0x7f060a6a;
            /**
             * Dark, dynamic dark and dynamic light system colors each have their own ids. This class
             * only holds the ids, so choosing the set that matches the current theme or night mode is
             * the caller's job.
             */
            public static final int m3_sys_color_dark_background = 0x7f060a6b;
            public static final int m3_sys_color_dark_error = 0x7f060a6c;
            public static final int m3_sys_color_dark_error_container = 0x7f060a6d;
            public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060a6e;
            public static final int m3_sys_color_dark_inverse_primary = 0x7f060a6f;
            public static final int m3_sys_color_dark_inverse_surface = 0x7f060a70;
            public static final int m3_sys_color_dark_on_background = 0x7f060a71;
            public static final int m3_sys_color_dark_on_error = 0x7f060a72;
            public static final int m3_sys_color_dark_on_error_container = 0x7f060a73;
            public static final int m3_sys_color_dark_on_primary = 0x7f060a74;
            public static final int m3_sys_color_dark_on_primary_container = 0x7f060a75;
            public static final int m3_sys_color_dark_on_secondary = 0x7f060a76;
            public static final int m3_sys_color_dark_on_secondary_container = 0x7f060a77;
            public static final int m3_sys_color_dark_on_surface = 0x7f060a78;
            public static final int m3_sys_color_dark_on_surface_variant = 0x7f060a79;
            public static final int m3_sys_color_dark_on_tertiary = 0x7f060a7a;
            public static final int m3_sys_color_dark_on_tertiary_container = 0x7f060a7b;
            public static final int m3_sys_color_dark_outline = 0x7f060a7c;
            public static final int m3_sys_color_dark_primary = 0x7f060a7d;
            public static final int m3_sys_color_dark_primary_container = 0x7f060a7e;
            public static final int m3_sys_color_dark_secondary = 0x7f060a7f;
            public static final int m3_sys_color_dark_secondary_container = 0x7f060a80;
            public static final int m3_sys_color_dark_surface = 0x7f060a81;
            public static final int m3_sys_color_dark_surface_variant = 0x7f060a82;
            public static final int m3_sys_color_dark_tertiary = 0x7f060a83;
            public static final int m3_sys_color_dark_tertiary_container = 0x7f060a84;
            /**
             * This set has no error, on_error, error_container or on_error_container fields, unlike
             * the m3_sys_color_dark_* set above it. Deriving a name by inserting "dynamic_" into an
             * m3_sys_color_dark_ name therefore fails to compile for those four and must fall back
             * explicitly.
             */
            public static final int m3_sys_color_dynamic_dark_background = 0x7f060a85;
            public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060a86;
            public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060a87;
            public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060a88;
            public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060a89;
            public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060a8a;
            public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060a8b;
            public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060a8c;
            public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060a8d;
            public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060a8e;
            public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060a8f;
            public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060a90;
            public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060a91;
            public static final int m3_sys_color_dynamic_dark_outline = 0x7f060a92;
            public static final int m3_sys_color_dynamic_dark_primary = 0x7f060a93;
            public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060a94;
            public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060a95;
            public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060a96;
            public static final int m3_sys_color_dynamic_dark_surface = 0x7f060a97;
            public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060a98;
            public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060a99;
            public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060a9a;
            public static final int m3_sys_color_dynamic_light_background = 0x7f060a9b;
            public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060a9c;
            public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060a9d;
            public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060a9e;
            public static final int m3_sys_color_dynamic_light_on_background = 0x7f060a9f;
            public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060aa0;
            public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060aa1;
            public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060aa2;
            public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060aa3;
            public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060aa4;
            public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060aa5;
            public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060aa6;
            public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060aa7;
            public static final int m3_sys_color_dynamic_light_outline = 0x7f060aa8;
            public static final int m3_sys_color_dynamic_light_primary = 0x7f060aa9;
            public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060aaa;
            public static final int m3_sys_color_dynamic_light_secondary = 0x7f060aab;

        private color() {
        }
    }

    /**
     * Holds the integer resource IDs for this module's drawables, as generated by the Android resource
     * build. Entries are regenerated from the resource files, so hand edits here do not last; rename
     * or remove the drawable resource instead and let the build rewrite this class.
     */
    public static final class drawable {

        /**
         * Each ID follows the Android 0xPPTTEEEE layout: 0x7f is the application package, 0x08 is the
         * type shared by every field here, and the low 16 bits are the entry index. For example,
         * 0x7f080008 is entry 8 of that type.
         */
        public static final int aar_network_error = 0x7f080008;

        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

        public static final int abc_action_bar_item_background_material = 0x7f08000a;

        public static final int abc_btn_borderless_material = 0x7f08000b;

        public static final int abc_btn_check_material = 0x7f08000c;

        public static final int abc_btn_check_material_anim = 0x7f08000d;

        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

        public static final int abc_btn_colored_material = 0x7f080010;

        public static final int abc_btn_default_mtrl_shape = 0x7f080011;

        public static final int abc_btn_radio_material = 0x7f080012;

        public static final int abc_btn_radio_material_anim = 0x7f080013;

        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

        public static final int abc_cab_background_internal_bg = 0x7f080018;

        public static final int abc_cab_background_top_material = 0x7f080019;

        public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

        public static final int abc_control_background_material = 0x7f08001b;

        public static final int abc_dialog_material_background = 0x7f08001c;

        public static final int abc_edit_text_material = 0x7f08001d;

        public static final int abc_ic_ab_back_material = 0x7f08001e;

        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

        public static final int abc_ic_clear_material = 0x7f080020;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

        public static final int abc_ic_go_search_api_material = 0x7f080022;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

        public static final int abc_ic_menu_overflow_material = 0x7f080025;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

        public static final int abc_ic_search_api_material = 0x7f080029;

        public static final int abc_ic_voice_search_api_material = 0x7f08002a;

        public static final int abc_item_background_holo_dark = 0x7f08002b;

        public static final int abc_item_background_holo_light = 0x7f08002c;

        public static final int abc_list_divider_material = 0x7f08002d;

        public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

        public static final int abc_list_focused_holo = 0x7f08002f;

        public static final int abc_list_longpressed_holo = 0x7f080030;

        public static final int abc_list_pressed_holo_dark = 0x7f080031;

        public static final int abc_list_pressed_holo_light = 0x7f080032;

        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

        public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

        public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

        public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

        public static final int abc_list_selector_holo_dark = 0x7f080037;

        public static final int abc_list_selector_holo_light = 0x7f080038;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

        public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

        public static final int abc_ratingbar_indicator_material = 0x7f08003b;

        public static final int abc_ratingbar_material = 0x7f08003c;

        public static final int abc_ratingbar_small_material = 0x7f08003d;

        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

        public static final int abc_seekbar_thumb_material = 0x7f080043;

        public static final int abc_seekbar_tick_mark_material = 0x7f080044;

        public static final int abc_seekbar_track_material = 0x7f080045;

        public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

        public static final int abc_spinner_textfield_background_material = 0x7f080047;

        public static final int abc_star_black_48dp = 0x7f080048;

        public static final int abc_star_half_black_48dp = 0x7f080049;

        public static final int abc_switch_thumb_material = 0x7f08004a;

        public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

        public static final int abc_tab_indicator_material = 0x7f08004c;

        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

        public static final int abc_text_cursor_material = 0x7f08004e;

        public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;

        public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

        public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

        public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

        public static final int abc_textfield_search_material = 0x7f080056;

        /**
         * Entry indexes are not contiguous: 0x57 is followed by 0x64 on the next field. Never derive
         * one ID from another by arithmetic; always refer to the named field.
         */
        public static final int abc_vector_test = 0x7f080057;

        public static final int add_device_loc_custom_locaton_cancle = 0x7f080064;

        public static final int add_device_tip_radius_bg = 0x7f080069;

        public static final int add_menu_bg = 0x7f08006e;

        public static final int add_room_background = 0x7f08006f;

        public static final int album_finish = 0x7f080195;

        public static final int albumset_checked = 0x7f080197;

        public static final int albumset_unchecked = 0x7f080198;

        public static final int alert_dialog_card = 0x7f080199;

        public static final int amu_bubble_mask = 0x7f08019c;

        public static final int amu_bubble_shadow = 0x7f08019d;

        public static final int app_beta_logo = 0x7f08019f;

        public static final int app_logo = 0x7f0801a1;

        /**
         * Fields are ordered by name as a string, not by number, so the frame IDs below do not run in
         * frame order. app_update_loading009 is 0x7f0801aa, app_update_loading01 is 0x7f0801ab and
         * app_update_loading010 is 0x7f0801ac. Any code that plays these as an animation must list the
         * frames explicitly rather than iterate over the ID range.
         */
        public static final int app_update_loading001 = 0x7f0801a2;

        public static final int app_update_loading002 = 0x7f0801a3;

        public static final int app_update_loading003 = 0x7f0801a4;

        public static final int app_update_loading004 = 0x7f0801a5;

        public static final int app_update_loading005 = 0x7f0801a6;

        public static final int app_update_loading006 = 0x7f0801a7;

        public static final int app_update_loading007 = 0x7f0801a8;

        public static final int app_update_loading008 = 0x7f0801a9;

        public static final int app_update_loading009 = 0x7f0801aa;

        /**
         * Two naming schemes coexist: zero-padded three-digit names (001–014) and two-digit names
         * (01–14). They are separate resources with separate IDs, so changing one set leaves the other
         * untouched.
         */
        public static final int app_update_loading01 = 0x7f0801ab;

        public static final int app_update_loading010 = 0x7f0801ac;

        public static final int app_update_loading011 = 0x7f0801ad;

        public static final int app_update_loading012 = 0x7f0801ae;

        public static final int app_update_loading013 = 0x7f0801af;

        public static final int app_update_loading014 = 0x7f0801b0;

        public static final int app_update_loading02 = 0x7f0801b1;

        public static final int app_update_loading03 = 0x7f0801b2;

        public static final int app_update_loading04 = 0x7f0801b3;

        public static final int app_update_loading05 = 0x7f0801b4;

        public static final int app_update_loading06 = 0x7f0801b5;

        public static final int app_update_loading07 = 0x7f0801b6;

        public static final int app_update_loading08 = 0x7f0801b7;

        public static final int app_update_loading09 = 0x7f0801b8;

        public static final int app_update_loading10 = 0x7f0801b9;

        public static final int app_update_loading11 = 0x7f0801ba;

        public static final int app_update_loading12 = 0x7f0801bb;

        public static final int app_update_loading13 = 0x7f0801bc;

        public static final int app_update_loading14 = 0x7f0801bd;

        public static final int arrow_down = 0x7f0801be;

        public static final int arrow_down_drawable = 0x7f0801bf;

        public static final int audio_and_children_other_corner = 0x7f0801c1;

        public static final int audio_and_children_vip_corner = 0x7f0801c2;

        public static final int auto_norecord = 0x7f0801c4;

        public static final int autofill_inline_suggestion_chip_background = 0x7f0801c5;

        public static final int avd_hide_password = 0x7f0801cc;

        public static final int avd_show_password = 0x7f0801cd;

        public static final int back_btn_arr = 0x7f0801d3;

        public static final int background_dialog = 0x7f0801da;

        public static final int background_pressed_gray = 0x7f0801dd;

        public static final int background_search_item_gray = 0x7f0801de;

        public static final int background_white_radius = 0x7f0801df;

        public static final int banner_bg_9patch = 0x7f0801e0;

        public static final int banner_commom_placeholder = 0x7f0801e1;

        public static final int banner_placeholder = 0x7f0801e7;

        public static final int base_action_bar_shadow = 0x7f0801ea;

        public static final int base_btn_pair_bg = 0x7f0801eb;

        public static final int base_style_radio_btn_selector = 0x7f0801ed;

        public static final int base_subtablayout_item_bg = 0x7f0801ee;

        public static final int base_subtablayout_item_shape = 0x7f0801ef;

        public static final int base_subtablayout_underline = 0x7f0801f0;

        public static final int base_textview_cornor = 0x7f0801f1;

        public static final int base_textview_cornor_press = 0x7f0801f2;

        public static final int beta_develop_version_text_background = 0x7f0801f3;

        public static final int beta_text_background = 0x7f0801f4;

        public static final int bg = 0x7f0801f5;

        public static final int bg_device_new = 0x7f0801fc;

        public static final int bg_device_switch_list = 0x7f0801fd;

        public static final int bg_dialog = 0x7f0801fe;

        public static final int bg_home_off_device = 0x7f080205;

        public static final int bg_noclass = 0x7f08020a;

        public static final int bg_round_corner = 0x7f08020f;

        public static final int bg_router_number = 0x7f080210;

        public static final int bg_usage_guide = 0x7f08021b;

        public static final int black_circular = 0x7f08021f;

        public static final int black_point = 0x7f080220;

        public static final int blue_round_ipv6_setting_select_bg = 0x7f080226;

        public static final int bodyweight_icon_delete = 0x7f080229;

        public static final int bodyweight_icon_exchange = 0x7f08022a;

        public static final int brand_online_device_lan = 0x7f080230;

        public static final int bt_list_small_dis = 0x7f080233;

        public static final int btn_01_normal_big = 0x7f080235;

        public static final int btn_01_pressed_big = 0x7f080236;

        public static final int btn_02_normal_med = 0x7f080237;

        public static final int btn_02_pressed_med = 0x7f080238;

        public static final int btn_appbar_save_press = 0x7f08023a;

        public static final int btn_checkbox_checked_mtrl = 0x7f08023b;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023c;

        public static final int btn_checkbox_unchecked_mtrl = 0x7f08023d;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023e;

        public static final int btn_default_normal_emui = 0x7f080240;

        public static final int btn_default_pressed_emui = 0x7f080241;

        public static final int btn_nav_back = 0x7f08024a;

        public static final int btn_nps_highlight = 0x7f08024c;

        public static final int btn_nps_invisbie = 0x7f08024d;

        public static final int btn_progress_bar_fill = 0x7f080251;

        public static final int btn_radio_off_mtrl = 0x7f080252;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080253;

        public static final int btn_radio_on_mtrl = 0x7f080254;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080255;

        public static final int btn_small_normal = 0x7f08025c;

        public static final int btn_small_pressed = 0x7f08025d;

        public static final int button_background = 0x7f080265;

        public static final int button_background_disable = 0x7f080266;

        public static final int button_background_normal = 0x7f080267;

        public static final int button_background_pressed = 0x7f080268;

        public static final int button_bg_emui = 0x7f080269;

        public static final int button_bg_emui1 = 0x7f08026a;

        public static final int button_corner = 0x7f080270;

        public static final int button_drawable_bg = 0x7f080271;

        public static final int button_home_page_big_bg = 0x7f080272;

        public static final int button_home_page_big_fore_bg = 0x7f080273;

        public static final int button_home_page_small_bg = 0x7f080274;

        public static final int button_home_page_small_fore_bg = 0x7f080275;

        public static final int button_press_color = 0x7f080276;

        public static final int button_pressed_layer = 0x7f080277;

        public static final int button_pressed_layer_pressed = 0x7f080278;

        public static final int button_pressed_overlay = 0x7f080279;

        public static final int button_select_press = 0x7f08027a;

        public static final int button_shape_click = 0x7f08027b;

        public static final int button_shape_unclick = 0x7f08027c;

        public static final int button_text_color = 0x7f08027d;

        public static final int button_white = 0x7f08027e;

        public static final int card_view_black_color = 0x7f080287;

        public static final int cartoon_default_image = 0x7f080289;

        public static final int cfg_icon_back_up_error = 0x7f08028d;

        public static final int cfg_icon_back_up_right = 0x7f08028e;

        public static final int cfg_icon_back_up_status = 0x7f08028f;

        public static final int cfg_icon_back_up_status_line = 0x7f080290;

        public static final int cfg_icon_more_setting = 0x7f080291;

        public static final int cfg_icon_secure = 0x7f080292;

        public static final int cfg_icon_wan = 0x7f080293;

        public static final int cfg_icon_wifi = 0x7f080294;

        public static final int check_box_off = 0x7f080295;

        public static final int check_box_off_disable = 0x7f080296;

        public static final int check_box_on = 0x7f080297;

        public static final int check_default_tips = 0x7f080298;

        public static final int checkbox_circle_style = 0x7f080299;

        public static final int checkbox_default_light_style = 0x7f08029a;

        public static final int checkbox_default_style = 0x7f08029b;

        public static final int checkbox_drawable_bg = 0x7f08029c;

        public static final int checkbox_light = 0x7f08029d;

        public static final int checkbox_off = 0x7f08029f;

        public static final int checkbox_select = 0x7f0802a1;

        public static final int checkbox_unselect = 0x7f0802a2;

        public static final int circle_point = 0x7f0802a9;

        public static final int circle_red = 0x7f0802b0;

        public static final int classify_tag_nomal_corner = 0x7f0802b8;

        public static final int classify_tag_select_corner = 0x7f0802b9;

        public static final int click_guide = 0x7f0802ba;

        public static final int clock_corners_radius_selector = 0x7f0802bb;

        public static final int clock_delete_selector = 0x7f0802bc;

        public static final int clock_dialog_bg = 0x7f0802bd;

        public static final int color_cursor = 0x7f0802c5;

        public static final int common_antenna_router = 0x7f0802cb;

        public static final int common_appbar_back = 0x7f0802cc;

        public static final int common_appbar_cancel = 0x7f0802cd;

        public static final int common_appbar_more = 0x7f0802ce;

        public static final int common_appbar_more_white = 0x7f0802cf;

        public static final int common_appbar_more_with_reddot = 0x7f0802d1;

        public static final int common_appbar_ok = 0x7f0802d2;

        public static final int common_btn = 0x7f0802d5;

        public static final int common_card_style = 0x7f0802d6;

        public static final int common_circle_router = 0x7f0802d7;

        public static final int common_default = 0x7f0802d8;

        public static final int common_dialog_button_click_bg = 0x7f0802d9;

        public static final int common_dialog_button_click_new = 0x7f0802da;

        public static final int common_dialog_button_click_shape_rectangle_gray = 0x7f0802db;

        public static final int common_dialog_confirm_round24 = 0x7f0802dc;

        public static final int common_dialog_process_lr = 0x7f0802dd;

        public static final int common_dialog_process_ud = 0x7f0802de;

        public static final int common_dialog_rectangle = 0x7f0802df;

        public static final int common_dialog_user_comfirm_bg = 0x7f0802e0;

        public static final int common_dialog_user_comfirm_white_bg = 0x7f0802e1;

        public static final int common_dialog_user_confirm_bg = 0x7f0802e2;

        public static final int common_harmony_card_background = 0x7f0802e3;

        public static final int common_harmony_gray_card_background = 0x7f0802e4;

        public static final int common_radio_button = 0x7f0802e5;

        public static final int common_rectangle_horizontal_router = 0x7f0802e6;

        public static final int common_rectangle_vertical_router = 0x7f0802e7;

        public static final int common_router_02 = 0x7f0802e8;

        public static final int common_router_03 = 0x7f0802e9;

        public static final int common_router_master = 0x7f0802ea;

        public static final int common_router_wrong = 0x7f0802eb;

        public static final int common_square_router = 0x7f0802ec;

        public static final int common_subtab_color_selector = 0x7f0802ed;

        public static final int content_ic_placeholder = 0x7f0802f6;

        public static final int content_speaker_bg_audio_shortcut = 0x7f080313;

        public static final int content_speaker_ic_arrow_down = 0x7f080314;

        public static final int content_speaker_ic_devialet_bg = 0x7f080315;

        public static final int content_speaker_ic_hifi_bg = 0x7f080316;

        public static final int content_speaker_ic_hifi_site = 0x7f080317;

        public static final int content_speaker_ic_intelligence_bg = 0x7f080318;

        public static final int content_speaker_ic_radiobtn_off = 0x7f080319;

        public static final int content_speaker_ic_radiobtn_on = 0x7f08031a;

        public static final int content_speaker_ic_virtual_bg = 0x7f08031b;

        public static final int content_speaker_ic_vocal = 0x7f08031c;

        public static final int content_speaker_ic_vocal_bg = 0x7f08031d;

        public static final int content_speaker_icon_dynamic_bg = 0x7f08031e;

        public static final int content_speaker_oval_bg_gray_round20 = 0x7f08031f;

        public static final int content_speaker_pic_trial = 0x7f080320;

        public static final int content_speaker_selector_oval_btn_bg = 0x7f080321;

        public static final int content_speaker_shape_bg_ffffff_r16 = 0x7f080322;

        public static final int content_speaker_sound_atmosphere_bg = 0x7f080323;

        public static final int content_speaker_sound_effect_theater = 0x7f080324;

        public static final int coverage_card_bg = 0x7f08033a;

        public static final int coverage_excellent = 0x7f08033b;

        public static final int coverage_right_icon = 0x7f08033c;

        public static final int cs_arrow_right = 0x7f080340;

        public static final int cs_ic_back_black = 0x7f080341;

        public static final int cs_ic_back_blue = 0x7f080342;

        public static final int cs_ic_back_blue_press = 0x7f080343;

        public static final int cs_menu_account_center_press_emui5 = 0x7f080344;

        public static final int cursor_scene_name = 0x7f080345;

        public static final int custom_dialog_white_bg = 0x7f080346;

        public static final int custom_progressbar_color = 0x7f080347;

        public static final int custom_rectangle_r16 = 0x7f080348;

        public static final int custom_rectangle_r20 = 0x7f080349;

        public static final int date_filter_arrow_left = 0x7f08035b;

        public static final int date_filter_arrow_right = 0x7f08035c;

        public static final int default_room_type = 0x7f08035f;

        public static final int default_tapped_icon = 0x7f080367;

        public static final int default_user_photo = 0x7f080368;

        public static final int default_vehicle_icon = 0x7f080369;

        public static final int defaultcover = 0x7f08036e;

        public static final int delete_device_warning_icon = 0x7f080370;

        public static final int delete_red = 0x7f080372;

        public static final int design_fab_background = 0x7f080373;

        public static final int design_ic_visibility = 0x7f080374;

        public static final int design_ic_visibility_off = 0x7f080375;

        public static final int design_password_eye = 0x7f080376;

        public static final int design_snackbar_background = 0x7f080377;

        public static final int device_img_default = 0x7f080395;

        public static final int device_loading_img = 0x7f080399;

        public static final int device_offline_img = 0x7f08039a;

        public static final int devices_img_default = 0x7f08039d;

        public static final int dialog_device_discovery_bg = 0x7f0803ad;

        public static final int dialog_press_color = 0x7f0803af;

        public static final int dialog_scrollbar_with_margin = 0x7f0803b2;

        public static final int dialog_select_press = 0x7f0803b3;

        public static final int discovery_no_login = 0x7f0803c8;

        public static final int divider = 0x7f0803dd;

        public static final int divider_line = 0x7f0803de;

        public static final int divider_shape = 0x7f0803df;

        /**
         * The resource name is spelled "blcak" on the "_02" entry, while its neighbours use "black".
         * Code must use the name exactly as generated, or it will not compile.
         */
        public static final int domestic_7100_black_03 = 0x7f0803e2;

        public static final int domestic_7100_black_wrong = 0x7f0803e3;

        public static final int domestic_7100_blcak_02 = 0x7f0803e4;

        /**
         * This resource is literally named "drawable", so it is referenced as R$drawable.drawable. Do
         * not confuse it with the class itself.
         */
        public static final int drawable = 0x7f0803e7;

        public static final int drawable_qos = 0x7f0803e8;

        public static final int edit_background_shape = 0x7f0803e9;

        public static final int edit_text_cursor_drawable = 0x7f0803eb;

        public static final int empty_card_manager_ico = 0x7f0803ec;

        public static final int emui11_1_card_view_bottom_corner = 0x7f0803f1;

        public static final int emui11_1_card_view_corner = 0x7f0803f3;

        public static final int emui11_1_card_view_top_corner = 0x7f0803f4;

        public static final int emui_horizontal_bolded_divider = 0x7f0803f9;

        public static final int emui_horizontal_bolded_divider_dark = 0x7f0803fa;

        public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0803fb;

        public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0803fc;

        public static final int emui_horizontal_divider = 0x7f0803fd;

        public static final int emui_horizontal_divider_dark = 0x7f0803fe;

        public static final int emui_horizontal_divider_nopadding = 0x7f0803ff;

        public static final int emui_horizontal_divider_nopadding_dark = 0x7f080400;

        public static final int emui_icon_add_selector = 0x7f080401;

        public static final int entry_btn = 0x7f080433;

        public static final int error_dialog_icon = 0x7f080439;

        public static final int faq_detail = 0x7f08048e;

        public static final int faq_ic_smile_gray = 0x7f08048f;

        public static final int faq_sdk_arrow_right = 0x7f080491;

        public static final int faq_sdk_ic_close = 0x7f080492;

        public static final int faq_sdk_ic_empty_data = 0x7f080493;

        public static final int faq_sdk_ic_no_pic_disable = 0x7f080494;

        public static final int faq_sdk_ic_no_search_result = 0x7f080495;

        public static final int faq_sdk_ic_no_wifi_disable = 0x7f080496;

        public static final int faq_sdk_ic_search_gray = 0x7f080497;

        public static final int faq_sdk_search_empty = 0x7f080498;

        public static final int feedback_cancel_toolbar = 0x7f0804a4;

        public static final int feedback_pushmsg_icon = 0x7f0804ab;

        public static final int fiji_bg_nps_card = 0x7f0804af;

        public static final int fiji_bg_shape_card = 0x7f0804b0;

        public static final int fiji_divider_no_padding = 0x7f0804b1;

        public static final int fiji_home_glassses = 0x7f0804b2;

        public static final int fiji_touch_settings_slide = 0x7f0804b3;

        public static final int fijiappbarpattern_selector_public_back = 0x7f0804b4;

        public static final int get_data_fail = 0x7f0804ba;

        public static final int gray_conner_text_back_ground = 0x7f0804bc;

        public static final int group_5 = 0x7f0804c0;

        public static final int guide_checkbox_style = 0x7f0804c3;

        public static final int guide_close = 0x7f0804c4;

        public static final int guide_complete_flower_type_four = 0x7f0804c5;

        public static final int guide_complete_flower_type_one = 0x7f0804c6;

        public static final int guide_complete_flower_type_three = 0x7f0804c7;
    /**
     * Each field holds an Android resource id for a drawable, to be passed to calls such as
     * getDrawable or setImageResource. The fields are static final compile-time constants, so javac
     * copies the numbers into every class that reads them. Any class compiled against one set of
     * values keeps those numbers until it is rebuilt, even if this class changes. Editing a value here
     * without regenerating the resources will make lookups return the wrong drawable or throw
     * Resources.NotFoundException.
     */
        /**
         * An id is read as 0xPPTTEEEE: PP is the package (0x7f is the application's own package), TT
         * is the resource type (0x08 is the type slot drawables received in this build), and EEEE is
         * the entry index within that type. For example, 0x7f080ca7 is package 0x7f, type 0x08, entry
         * 0x0ca7 = 3239. Every field in this class shares the 0x7f08 prefix, so only the low 16 bits
         * differ.
         */
        public static final int hwsearchview_ic_public_cancel_dark=0x7f080ca7;

        public static final int hwsearchview_ic_public_cancel_translucent=0x7f080ca8;

        public static final int hwsearchview_ic_public_input_code=0x7f080ca9;

        public static final int hwsearchview_ic_public_input_search=0x7f080caa;

        public static final int hwsearchview_ic_public_input_search_dark=0x7f080cab;

        public static final int hwsearchview_ic_public_input_search_translucent=0x7f080cac;

        public static final int hwsearchview_ic_public_scan=0x7f080cad;

        public static final int hwsearchview_ic_public_scan_dark=0x7f080cae;

        public static final int hwsearchview_ic_public_scan_translucent=0x7f080caf;

        public static final int hwsearchview_ic_public_search=0x7f080cb0;

        public static final int hwsearchview_ic_public_search_dark=0x7f080cb1;

        public static final int hwsearchview_ic_public_search_translucent=0x7f080cb2;

        public static final int hwsearchview_ic_public_voice=0x7f080cb3;

        public static final int hwsearchview_ic_public_voice_dark=0x7f080cb4;

        public static final int hwsearchview_ic_public_voice_translucent=0x7f080cb5;

        public static final int hwsearchview_ic_scan=0x7f080cb6;

        public static final int hwsearchview_ic_scan_dark=0x7f080cb7;

        /**
         * This name is spelled differently from the sibling _translucent fields. Callers must use it
         * exactly as it stands here, because the constant is only reachable under this name.
         */
        public static final int hwsearchview_ic_scan_transluccent=0x7f080cb8;

        public static final int hwsearchview_search_bg=0x7f080cb9;

        public static final int hwsearchview_search_bg_actived=0x7f080cba;

        public static final int hwsearchview_search_bg_actived_dark=0x7f080cbb;

        public static final int hwsearchview_search_bg_actived_translucent=0x7f080cbc;

        public static final int hwsearchview_search_bg_dark=0x7f080cbd;

        public static final int hwsearchview_search_bg_translucent=0x7f080cbe;

        public static final int hwsearchview_search_bg_white=0x7f080cbf;

        public static final int hwsearchview_selector_button_clicked=0x7f080cc0;

        public static final int hwsearchview_selector_button_clicked_dark=0x7f080cc1;

        public static final int hwsearchview_selector_button_clicked_translucent=0x7f080cc2;

        public static final int hwsearchview_selector_cancel_bg=0x7f080cc3;

        public static final int hwsearchview_selector_cancel_bg_dark=0x7f080cc4;

        public static final int hwsearchview_selector_cancel_bg_translucent=0x7f080cc5;

        public static final int hwsearchview_selector_cancel_bg_white=0x7f080cc6;

        public static final int hwsearchview_selector_cancel_white=0x7f080cc7;

        public static final int hwsearchview_selector_ic_back_bg_translucent=0x7f080cc8;

        public static final int hwsearchview_selector_ic_barcode_bg=0x7f080cc9;

        public static final int hwsearchview_selector_ic_intelligent_bg=0x7f080cca;

        public static final int hwsearchview_selector_ic_public_back=0x7f080ccb;

        public static final int hwsearchview_selector_ic_public_back_dark=0x7f080ccc;

        public static final int hwsearchview_selector_ic_public_back_translucent=0x7f080ccd;

        public static final int hwsearchview_selector_ic_public_input_search=0x7f080cce;

        public static final int hwsearchview_selector_ic_public_input_search_dark=0x7f080ccf;

        public static final int hwsearchview_selector_ic_public_input_search_translucent=0x7f080cd0;

        public static final int hwsearchview_selector_ic_public_search=0x7f080cd1;

        public static final int hwsearchview_selector_ic_public_search_dark=0x7f080cd2;

        public static final int hwsearchview_selector_ic_public_search_translucent=0x7f080cd3;

        public static final int hwsearchview_selector_search_bg=0x7f080cd4;

        public static final int hwsearchview_selector_search_bg_dark=0x7f080cd5;

        public static final int hwsearchview_selector_search_bg_translucent=0x7f080cd6;

        public static final int hwsearchview_selector_search_bg_white=0x7f080cd7;

        public static final int hwsearchview_selector_search_bg_white_dark=0x7f080cd8;

        public static final int hwsearchview_selector_search_bg_white_translucent=0x7f080cd9;

        public static final int hwsearchview_selector_search_button=0x7f080cda;

        public static final int hwsearchview_selector_search_button_dark=0x7f080cdb;

        public static final int hwsearchview_selector_search_button_translucent=0x7f080cdc;

        public static final int hwsearchview_shape_activated=0x7f080cdd;

        public static final int hwsearchview_shape_button_focused=0x7f080cde;

        public static final int hwsearchview_shape_button_focused_dark=0x7f080cdf;

        public static final int hwsearchview_shape_button_focused_translucent=0x7f080ce0;

        public static final int hwsearchview_shape_button_hovered_or_pressed=0x7f080ce1;

        public static final int hwsearchview_shape_button_hovered_or_pressed_dark=0x7f080ce2;

        public static final int hwsearchview_shape_button_hovered_or_pressed_translucent=0x7f080ce3;

        public static final int hwsearchview_shape_button_pressed=0x7f080ce4;

        public static final int hwsearchview_shape_button_pressed_dark=0x7f080ce5;

        public static final int hwsearchview_shape_button_pressed_translucent=0x7f080ce6;

        public static final int hwsearchview_shape_enabled=0x7f080ce7;

        public static final int hwsearchview_shape_enabled_dark=0x7f080ce8;

        public static final int hwsearchview_shape_enabled_translucent=0x7f080ce9;

        public static final int hwsearchview_shape_enabled_white_dark=0x7f080cea;

        public static final int hwsearchview_shape_enabled_white_translucent=0x7f080ceb;

        public static final int hwsearchview_shape_focused=0x7f080cec;

        public static final int hwsearchview_shape_focused_dark=0x7f080ced;

        public static final int hwsearchview_shape_focused_translucent=0x7f080cee;

        public static final int hwsearchview_shape_focused_white=0x7f080cef;

        public static final int hwsearchview_shape_hovered_or_pressed=0x7f080cf0;

        public static final int hwsearchview_shape_hovered_or_pressed_dark=0x7f080cf1;

        public static final int hwsearchview_shape_hovered_or_pressed_translucent=0x7f080cf2;

        public static final int hwsearchview_shape_hovered_or_pressed_white=0x7f080cf3;

        public static final int hwsearchview_shape_hovered_or_pressed_white_dark=0x7f080cf4;

        public static final int hwsearchview_shape_hovered_or_pressed_white_translucent=0x7f080cf5;

        public static final int hwsearchview_shape_normal=0x7f080cf6;

        public static final int hwsearchview_shape_normal_dark=0x7f080cf7;

        public static final int hwsearchview_shape_normal_translucent=0x7f080cf8;

        public static final int hwsearchview_shape_normal_white=0x7f080cf9;

        public static final int hwsearchview_shape_normal_white_dark=0x7f080cfa;

        public static final int hwsearchview_shape_normal_white_translucent=0x7f080cfb;

        public static final int hwsearchview_shape_pressed=0x7f080cfc;

        public static final int hwsearchview_shape_pressed_dark=0x7f080cfd;

        public static final int hwsearchview_shape_pressed_translucent=0x7f080cfe;

        public static final int hwsearchview_shape_pressed_white=0x7f080cff;

        public static final int hwsearchview_shape_pressed_white_dark=0x7f080d00;

        public static final int hwsearchview_shape_pressed_white_translucent=0x7f080d01;

        public static final int hwsearchview_shape_search_button_focused=0x7f080d02;

        public static final int hwsearchview_shape_search_button_focused_dark=0x7f080d03;

        public static final int hwsearchview_shape_search_button_focused_translucent=0x7f080d04;

        public static final int hwsearchview_shape_search_button_hovered_or_pressed=0x7f080d05;

        public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark=0x7f080d06;

        public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent=0x7f080d07;

        public static final int hwsearchview_shape_search_button_pressed=0x7f080d08;

        public static final int hwsearchview_shape_search_button_pressed_dark=0x7f080d09;

        public static final int hwsearchview_shape_search_button_pressed_translucent=0x7f080d0a;

        public static final int hwsearchview_text_button=0x7f080d0b;

        public static final int hwsearchview_text_button_dark=0x7f080d0c;

        public static final int hwsearchview_text_button_translucent=0x7f080d0d;

        public static final int hwsearchview_text_search_cursor_emui=0x7f080d0e;

        public static final int hwsearchview_text_search_cursor_emui_dark=0x7f080d0f;

        public static final int hwsearchview_text_search_cursor_emui_translucent=0x7f080d10;

        /**
         * A new name prefix begins here, but the index simply continues on from the previous entry
         * (0x0d10 to 0x0d11). Entry indices are assigned across the whole drawable type, not per
         * widget prefix.
         */
        public static final int hwseekbar_circle_acetate_emui=0x7f080d11;

        public static final int hwseekbar_circle_dark_emui=0x7f080d12;

        public static final int hwseekbar_circle_emui=0x7f080d13;

        public static final int hwseekbar_default_oval_focused_dark_emui=0x7f080d14;

        public static final int hwseekbar_default_oval_focused_emui=0x7f080d15;

        public static final int hwseekbar_default_thumb_disable_dark_emui=0x7f080d16;

        public static final int hwseekbar_default_thumb_disable_emui=0x7f080d17;

        public static final int hwseekbar_default_thumb_normal_dark_emui=0x7f080d18;

        public static final int hwseekbar_default_thumb_normal_emui=0x7f080d19;

        public static final int hwseekbar_default_thumb_pressed_dark_emui=0x7f080d1a;

        public static final int hwseekbar_default_thumb_pressed_emui=0x7f080d1b;

        public static final int hwseekbar_default_track_bg_dark_emui=0x7f080d1c;

        public static final int hwseekbar_default_track_bg_emui=0x7f080d1d;

        public static final int hwseekbar_default_track_progress_dark_emui=0x7f080d1e;

        public static final int hwseekbar_default_track_progress_emui=0x7f080d1f;

        /**
         * As with every field, this name must be used verbatim. The id 0x7f080d20 belongs to this
         * spelling and is not shared with any similarly named entry.
         */
        public static final int hwseekbar_defualt_secondary_progress_dark_emui=0x7f080d20;

        public static final int hwseekbar_defualt_secondary_progress_emui=0x7f080d21;

        public static final int hwseekbar_oval_hover_dark_emui=0x7f080d22;

        public static final int hwseekbar_oval_hover_emui=0x7f080d23;

        public static final int hwseekbar_selector_thumb_dark_emui=0x7f080d24;

        public static final int hwseekbar_selector_thumb_emui=0x7f080d25;

        public static final int hwseekbar_selector_tip_bubble_dark_emui=0x7f080d26;

        public static final int hwseekbar_selector_tip_bubble_emui=0x7f080d27;

        public static final int hwseekbar_selector_tip_single_dark_emui=0x7f080d28;

        public static final int hwseekbar_selector_tip_single_emui=0x7f080d29;

        public static final int hwseekbar_slider_bg_foused_dark_emui=0x7f080d2a;

        public static final int hwseekbar_slider_bg_foused_emui=0x7f080d2b;

        public static final int hwseekbar_slider_focused_dark_emui=0x7f080d2c;

        public static final int hwseekbar_slider_focused_emui=0x7f080d2d;

        public static final int hwseekbar_slider_selector_bg_dark_emui=0x7f080d2e;

        public static final int hwseekbar_slider_selector_bg_emui=0x7f080d2f;

        public static final int hwseekbar_slider_selector_thumb_dark_emui=0x7f080d30;

        public static final int hwseekbar_slider_selector_thumb_emui=0x7f080d31;

        public static final int hwseekbar_slider_thumb_disable_dark_emui=0x7f080d32;

        public static final int hwseekbar_slider_thumb_disable_emui=0x7f080d33;

        public static final int hwseekbar_slider_thumb_normal_dark_emui=0x7f080d34;

        public static final int hwseekbar_slider_thumb_normal_emui=0x7f080d35;

        public static final int hwseekbar_slider_thumb_pressed_dark_emui=0x7f080d36;

        public static final int hwseekbar_slider_thumb_pressed_emui=0x7f080d37;

        public static final int hwseekbar_slider_track_bg_dark_emui=0x7f080d38;

        public static final int hwseekbar_slider_track_bg_emui=0x7f080d39;

        public static final int hwseekbar_slider_track_enabled_dark_emui=0x7f080d3a;

        public static final int hwseekbar_slider_track_enabled_emui=0x7f080d3b;

        public static final int hwseekbar_slider_track_progress_enable_dark_emui=0x7f080d3c;

        public static final int hwseekbar_slider_track_progress_enable_emui=0x7f080d3d;

        public static final int hwseekbar_tip_bubble_bg=0x7f080d3e;

        public static final int hwseekbar_tip_bubble_dark_bg=0x7f080d3f;

        public static final int hwseekbar_tip_single_bg=0x7f080d40;

        public static final int hwseekbar_tip_single_dark_bg=0x7f080d41;

        public static final int hwseekbar_touch_selector_bg_dark_emui=0x7f080d42;

        public static final int hwseekbar_touch_selector_bg_emui=0x7f080d43;

        public static final int hwseekbar_touch_selector_nothumb_dark_emui=0x7f080d44;

        public static final int hwseekbar_touch_selector_nothumb_emui=0x7f080d45;

        public static final int hwseekbar_touch_selector_thumb_dark_emui=0x7f080d46;

        public static final int hwseekbar_touch_selector_thumb_emui=0x7f080d47;

        public static final int hwseekbar_touch_track_bg_dark_emui=0x7f080d48;

        public static final int hwseekbar_touch_track_bg_emui=0x7f080d49;

        public static final int hwseekbar_touch_track_enable_dark_emui=0x7f080d4a;

        public static final int hwseekbar_touch_track_enable_emui=0x7f080d4b;

        public static final int hwseekbar_touch_track_nothumb_enable_dark_emui=0x7f080d4c;

        public static final int hwseekbar_touch_track_nothumb_enable_emui=0x7f080d4d;

        public static final int hwseekbar_touch_track_nothumb_progress_dark_emui=0x7f080d4e;

        public static final int hwseekbar_touch_track_nothumb_progress_emui=0x7f080d4f;

        public static final int hwseekbar_touch_track_progress_dark_emui=0x7f080d50;

        public static final int hwseekbar_touch_track_progress_emui=0x7f080d51;

        public static final int hwseekbar_track_enable_dark_emui=0x7f080d52;

        public static final int hwseekbar_track_enable_emui=0x7f080d53;

        /**
         * The hwspinner entries carry on in the same run (0x0d53 to 0x0d54). No per-widget range or
         * offset exists that code could compute an id from. Always reference the field by name.
         */
        public static final int hwspinner_bg_focused=0x7f080d54;

        public static final int hwspinner_bg_focused_dark=0x7f080d55;

        public static final int hwspinner_bg_focused_translucent=0x7f080d56;

        public static final int hwspinner_bg_hovered_or_pressed=0x7f080d57;

        public static final int hwspinner_bg_hovered_or_pressed_dark=0x7f080d58;

        public static final int hwspinner_bg_hovered_or_pressed_translucent=0x7f080d59;

        public static final int hwspinner_default_emui=0x7f080d5a;

        public static final int hwspinner_disabled_emui=0x7f080d5b;

        public static final int hwspinner_divider_horizontal_gray_emui=0x7f080d5c;

        public static final int hwspinner_divider_horizontal_gray_emui_dark=0x7f080d5d;

        public static final int hwspinner_item_card_bg=0x7f080d5e;

        public static final int hwspinner_item_card_bg_dark=0x7f080d5f;

        public static final int hwspinner_list_selector_background_focused=0x7f080d60;

        public static final int hwspinner_list_selector_background_focused_dark=0x7f080d61;

        public static final int hwspinner_list_selector_background_hovered_or_pressed=0x7f080d62;

        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark=0x7f080d63;

        public static final int hwspinner_list_selector_background_pressed=0x7f080d64;

        public static final int hwspinner_list_selector_background_pressed_dark=0x7f080d65;

        public static final int hwspinner_list_selector_background_selected=0x7f080d66;

        public static final int hwspinner_list_selector_background_selected_dark=0x7f080d67;

        public static final int hwspinner_list_selector_emui=0x7f080d68;

        public static final int hwspinner_list_selector_emui_dark=0x7f080d69;

        public static final int hwspinner_menu=0x7f080d6a;

        public static final int hwspinner_menu_bg=0x7f080d6b;

        public static final int hwspinner_menu_bg_dark=0x7f080d6c;

        public static final int hwspinner_menu_bg_translucent=0x7f080d6d;

        public static final int hwspinner_menu_dark=0x7f080d6e;

        public static final int hwspinner_menu_translucent=0x7f080d6f;

        public static final int hwspinner_selector_background_emui=0x7f080d70;

        public static final int hwspinner_selector_background_emui_dark=0x7f080d71;

        public static final int hwspinner_selector_background_emui_translucent=0x7f080d72;

        public static final int hwsubheader_ic_public_arrow=0x7f080d73;

        public static final int hwsubheader_selector_more_state=0x7f080d74;

        public static final int hwsubheader_selector_more_state_focused=0x7f080d75;

        public static final int hwsubheader_selector_more_state_hovered_or_pressed=0x7f080d76;

        public static final int hwsubheader_selector_more_state_pressed=0x7f080d77;

        public static final int hwsubheader_selector_pressed=0x7f080d78;

        public static final int hwsubheader_selector_state=0x7f080d79;

        public static final int hwsubheader_selector_state_focused=0x7f080d7a;

        public static final int hwsubheader_selector_state_hovered_or_pressed=0x7f080d7b;

        public static final int hwsubheader_selector_state_pressed=0x7f080d7c;

        public static final int hwsubtab_imagespan=0x7f080d7d;

        public static final int hwsubtab_item_focus=0x7f080d7e;

        public static final int hwsubtab_item_focus_dark=0x7f080d7f;

        public static final int hwsubtab_item_focus_translucent=0x7f080d80;

        public static final int hwsubtab_item_hovered_or_pressed=0x7f080d81;

        public static final int hwsubtab_item_hovered_or_pressed_dark=0x7f080d82;

        public static final int hwsubtab_item_hovered_or_pressed_translucent=0x7f080d83;

        public static final int hwsubtab_item_shape=0x7f080d84;

        public static final int hwsubtab_item_shape_dark=0x7f080d85;

        public static final int hwsubtab_item_shape_translucent=0x7f080d86;

        /**
         * This index jumps from 0x0d86 to 0x0d88, so 0x7f080d87 is an entry in the same drawable type
         * that this class does not declare. Consecutive fields are therefore not guaranteed to have
         * consecutive ids. Code must not step through drawables by adding 1 to an id.
         */
        public static final int hwsubtab_selector_item_bg=0x7f080d88;

        public static final int hwsubtab_selector_item_bg_dark=0x7f080d89;

        public static final int hwsubtab_selector_item_bg_translucent=0x7f080d8a;

        /**
         * After the jump the run is consecutive again (0x0d88 through 0x0d8b). The skipped index does
         * not shift any of the entries that follow it.
         */
        public static final int hwsubtab_underline=0x7f080d8b;

        public static final int hwswitch_bg_disabled_emui=0x7f080d8c;

        public static final int hwswitch_bg_disabled_emui_dark=0x7f080d8d;

        public static final int hwswitch_bg_disabled_emui_translucent=0x7f080d8e;

        public static final int hwswitch_bg_off_emui=0x7f080d8f;

        public static final int hwswitch_bg_off_emui_dark=0x7f080d90;

        public static final int hwswitch_bg_off_emui_translucent=0x7f080d91;

        public static final int hwswitch_bg_on_disabled_emui=0x7f080d92;

        public static final int hwswitch_bg_on_disabled_emui_dark=0x7f080d93;

        public static final int hwswitch_bg_on_disabled_emui_translucent=0x7f080d94;

        public static final int hwswitch_bg_on_emui=0x7f080d95;

        public static final int hwswitch_bg_on_emui_dark=0x7f080d96;

        public static final int hwswitch_bg_on_emui_translucent=0x7f080d97;

        public static final int hwswitch_checked_bg=0x7f080d98;

        public static final int hwswitch_checked_bg_dark=0x7f080d99;

        public static final int hwswitch_checked_bg_translucent=0x7f080d9a;

        public static final int hwswitch_checked_disabled_emui=0x7f080d9b;

        /**
         * This name also differs in spelling from hwswitch_checked_disabled_emui above. Each is a
         * separate resource with its own id (0x0d9b versus 0x0d9c), not an alias for the other.
         */
        public static final int hwswitch_cheked_disable_emui_dark=0x7f080d9c;

        public static final int hwswitch_cheked_disable_emui_translucent=0x7f080d9d;

        public static final int hwswitch_hovered_bg=0x7f080d9e;

        public static final int hwswitch_hovered_bg_dark=0x7f080d9f;

        public static final int hwswitch_hovered_bg_translucent=0x7f080da0;

        public static final int hwswitch_selector_hovered=0x7f080da1;

        public static final int hwswitch_selector_hovered_dark=0x7f080da2;

        public static final int hwswitch_selector_hovered_translucent=0x7f080da3;

        public static final int hwswitch_selector_inner_emui=0x7f080da4;

        /**
         * The field name is the resource file name exactly as declared, including its numeric suffix
         * and spelling. A reference that uses a different spelling will not compile.
         */
        public static final int hwswitch_selector_inner_emui_17=0x7f080da5;

        public static final int hwswitch_selector_inner_emui_dark=0x7f080da6;

        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17=0x7f080da7;

        public static final int hwswitch_selector_inner_emui_translucent=0x7f080da8;

        public static final int hwswitch_selector_track_emui=0x7f080da9;

        public static final int hwswitch_selector_track_emui_17=0x7f080daa;

        public static final int hwswitch_selector_track_emui_dark=0x7f080dab;

        public static final int hwswitch_selector_track_emui_dark_17=0x7f080dac;

        public static final int hwswitch_selector_track_emui_translucent=0x7f080dad;

        public static final int hwswitch_selector_track_emui_translucent_17=0x7f080dae;

        public static final int hwswitch_thumb=0x7f080daf;

        public static final int hwswitch_thumb_dark=0x7f080db0;

        public static final int hwswitch_thumb_disable_dark=0x7f080db1;

        public static final int hwswitch_thumb_disable_emui=0x7f080db2;

        public static final int hwswitch_thumb_disable_translucent=0x7f080db3;

        public static final int hwswitch_thumb_emui=0x7f080db4;

        public static final int hwswitch_thumb_emui_disable=0x7f080db5;

        public static final int hwswitch_thumb_emui_disable_dark_or_translucent=0x7f080db6;

        public static final int hwswitch_thumb_translucent=0x7f080db7;

        public static final int hwswitch_track_off2on=0x7f080db8;

        public static final int hwswitch_track_off2on_dark=0x7f080db9;

        public static final int hwswitch_track_off2on_translucent=0x7f080dba;

        public static final int hwswitch_track_on2off=0x7f080dbb;

        public static final int hwswitch_track_on2off_dark=0x7f080dbc;

        public static final int hwswitch_track_on2off_translucent=0x7f080dbd;

        /**
         * Variants of one drawable, such as the plain, _dark and _translucent forms, are separate
         * resources with separate ids. Choosing a theme variant means choosing a different field, not
         * adding an offset to the base id.
         */
        public static final int hwswitch_unchecked_bg=0x7f080dbe;

        public static final int hwswitch_unchecked_bg_dark=0x7f080dbf;

        public static final int hwswitch_unchecked_bg_translucent=0x7f080dc0;

        public static final int hwswitch_unchecked_disable_emui=0x7f080dc1;

        public static final int hwswitch_unchecked_disable_emui_dark=0x7f080dc2;

        public static final int hwswitch_unchecked_disable_emui_translucent=0x7f080dc3;

        public static final int hwtimepicker_alert_dialog_background=0x7f080dc4;

        public static final int hwtimepicker_alert_dialog_background_dark=0x7f080dc5;

        public static final int hwtimepicker_alert_dialog_background_translucent=0x7f080dc6;

        public static final int hwtimepicker_divider_center=0x7f080dc7;

        public static final int hwtimepicker_divider_center_dark=0x7f080dc8;

        public static final int hwtimepicker_divider_left=0x7f080dc9;

        public static final int hwtimepicker_divider_left_dark=0x7f080dca;

        public static final int hwtimepicker_divider_right=0x7f080dcb;

        public static final int hwtimepicker_divider_right_dark=0x7f080dcc;

        /**
         * This is the last entry shown, at index 0x0dce. All other resource types (layouts, strings,
         * colors) live under different type bytes, so their ids never collide with the ones here even
         * when the entry numbers match.
         */
        public static final int hwtimepicker_line_title=0x7f080dcd;

        public static final int hwtimepicker_line_title_dark=0x7f080dce;

        private drawable() {
        }
    }

    /**
     * integer
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x7f0d0000; // 2131558400

        public static final int abc_config_activityShortDur = 0x7f0d0001; // 2131558401

        public static final int app_bar_elevation_anim_duration = 0x7f0d0002; // 2131558402

        public static final int bottom_sheet_slide_duration = 0x7f0d0003; // 2131558403

        public static final int cancel_button_image_alpha = 0x7f0d0004; // 2131558404

        public static final int config_tooltipAnimTime = 0x7f0d0005; // 2131558405

        public static final int design_snackbar_text_max_lines = 0x7f0d0006; // 2131558406

        public static final int design_tab_indicator_anim_duration_ms = 0x7f0d0007; // 2131558407

        public static final int emui_device_type = 0x7f0d0008; // 2131558408

        public static final int hide_password_duration = 0x7f0d000b; // 2131558411

        public static final int hwanimations_hover_animation_duration = 0x7f0d000c; // 2131558412

        public static final int hwappbarpattern_split_menu_min_textsize = 0x7f0d000d; // 2131558413

        public static final int hwappbarpattern_split_menu_normal_textsize = 0x7f0d000e; // 2131558414

        public static final int hwappbarpattern_split_menu_textsize_step = 0x7f0d000f; // 2131558415

        public static final int hwappbarpattern_subtitle_min_textsize = 0x7f0d0010; // 2131558416

        public static final int hwappbarpattern_subtitle_normal_textsize = 0x7f0d0011; // 2131558417

        public static final int hwappbarpattern_title_min_textsize = 0x7f0d0012; // 2131558418

        public static final int hwappbarpattern_title_normal_textsize = 0x7f0d0013; // 2131558419

        public static final int hwappbarpattern_title_textsize_step = 0x7f0d0014; // 2131558420

        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 0x7f0d0015; // 2131558421

        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 0x7f0d0016; // 2131558422

        public static final int hwbottomnavigationview_icon_anim_duration = 0x7f0d0017; // 2131558423

        public static final int hwbottomnavigationview_item_land_textsize = 0x7f0d0018; // 2131558424

        public static final int hwbottomnavigationview_item_min_textsize = 0x7f0d0019; // 2131558425

        public static final int hwbottomnavigationview_space_thread = 0x7f0d001a; // 2131558426

        public static final int hwbottomnavigationview_text_stepgranularity = 0x7f0d001b; // 2131558427

        public static final int hwbutton_max_line_square = 0x7f0d001c; // 2131558428

        public static final int hwbutton_single_line = 0x7f0d001d; // 2131558429

        public static final int hwcheckbox_animation_duration = 0x7f0d001e; // 2131558430

        public static final int hwcheckbox_inner_animation_duration = 0x7f0d001f; // 2131558431

        public static final int hwprogressbar_background_ring_alpha = 0x7f0d0020; // 2131558432

        public static final int hwprogressbar_comet_range_degrees = 0x7f0d0021; // 2131558433

        public static final int hwprogressbar_comet_tail_count = 0x7f0d0022; // 2131558434

        public static final int hwprogressbar_duration = 0x7f0d0023; // 2131558435

        public static final int hwprogressbar_ring_alpha = 0x7f0d0024; // 2131558436

        public static final int hwradiobutton_animation_duration = 0x7f0d0025; // 2131558437

        public static final int hwradiobutton_touch_scale_duration = 0x7f0d0026; // 2131558438

        public static final int hwsubtab_bg_blur_type = 0x7f0d0027; // 2131558439

        public static final int hwswitch_animation_duration = 0x7f0d0028; // 2131558440

        public static final int hwswitch_inner_2_l_duration = 0x7f0d0029; // 2131558441

        public static final int hwswitch_inner_2_r_duration = 0x7f0d002a; // 2131558442

        public static final int m3_btn_anim_delay_ms = 0x7f0d002b; // 2131558443

        public static final int m3_btn_anim_duration_ms = 0x7f0d002c; // 2131558444

        public static final int m3_card_anim_delay_ms = 0x7f0d002d; // 2131558445

        public static final int m3_card_anim_duration_ms = 0x7f0d002e; // 2131558446

        public static final int m3_chip_anim_duration = 0x7f0d002f; // 2131558447

        public static final int m3_sys_motion_duration_100 = 0x7f0d0030; // 2131558448

        public static final int m3_sys_motion_duration_1000 = 0x7f0d0031; // 2131558449

        public static final int m3_sys_motion_duration_150 = 0x7f0d0032; // 2131558450

        public static final int m3_sys_motion_duration_200 = 0x7f0d0033; // 2131558451

        public static final int m3_sys_motion_duration_250 = 0x7f0d0034; // 2131558452

        public static final int m3_sys_motion_duration_300 = 0x7f0d0035; // 2131558453

        public static final int m3_sys_motion_duration_350 = 0x7f0d0036; // 2131558454

        public static final int m3_sys_motion_duration_400 = 0x7f0d0037; // 2131558455

        public static final int m3_sys_motion_duration_450 = 0x7f0d0038; // 2131558456

        public static final int m3_sys_motion_duration_50 = 0x7f0d0039; // 2131558457

        public static final int m3_sys_motion_duration_500 = 0x7f0d003a; // 2131558458

        public static final int m3_sys_motion_duration_550 = 0x7f0d003b; // 2131558459

        public static final int m3_sys_motion_duration_600 = 0x7f0d003c; // 2131558460

        public static final int m3_sys_motion_duration_700 = 0x7f0d003d; // 2131558461

        public static final int m3_sys_motion_duration_800 = 0x7f0d003e; // 2131558462

        public static final int m3_sys_motion_duration_900 = 0x7f0d003f; // 2131558463

        public static final int m3_sys_motion_path = 0x7f0d0040; // 2131558464

        public static final int material_motion_duration_long_1 = 0x7f0d0041; // 2131558465

        public static final int material_motion_duration_long_2 = 0x7f0d0042; // 2131558466

        public static final int material_motion_duration_medium_1 = 0x7f0d0043; // 2131558467

        public static final int material_motion_duration_medium_2 = 0x7f0d0044; // 2131558468

        public static final int material_motion_duration_short_1 = 0x7f0d0045; // 2131558469

        public static final int material_motion_duration_short_2 = 0x7f0d0046; // 2131558470

        public static final int material_motion_path = 0x7f0d0047; // 2131558471

        public static final int mtrl_badge_max_character_count = 0x7f0d0048; // 2131558472

        public static final int mtrl_btn_anim_delay_ms = 0x7f0d0049; // 2131558473

        public static final int mtrl_btn_anim_duration_ms = 0x7f0d004a; // 2131558474

        public static final int mtrl_calendar_header_orientation = 0x7f0d004b; // 2131558475

        public static final int mtrl_calendar_selection_text_lines = 0x7f0d004c; // 2131558476

        public static final int mtrl_calendar_year_selector_span = 0x7f0d004d; // 2131558477

        public static final int mtrl_card_anim_delay_ms = 0x7f0d004e; // 2131558478

        public static final int mtrl_card_anim_duration_ms = 0x7f0d004f; // 2131558479

        public static final int mtrl_chip_anim_duration = 0x7f0d0050; // 2131558480

        public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0d0051; // 2131558481

        public static final int mtrl_view_gone = 0x7f0d0052; // 2131558482

        public static final int mtrl_view_invisible = 0x7f0d0053; // 2131558483

        public static final int mtrl_view_visible = 0x7f0d0054; // 2131558484

        public static final int perrier_hwradiobutton_animation_duration = 0x7f0d0055; // 2131558485

        public static final int perrier_hwradiobutton_touch_scale_duration = 0x7f0d0056; // 2131558486

        public static final int react_native_dev_server_port = 0x7f0d0057; // 2131558487

        public static final int react_native_inspector_proxy_port = 0x7f0d0058; // 2131558488

        public static final int rotation = 0x7f0d0059; // 2131558489

        public static final int show_password_duration = 0x7f0d005a; // 2131558490

        public static final int status_bar_notification_info_maxnum = 0x7f0d005b; // 2131558491

        private integer() {
        }
    }

    /**
     * interpolator
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0e0000; // 2131623936

        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0e0001; // 2131623937

        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0e0002; // 2131623938

        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0e0003; // 2131623939

        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0e0004; // 2131623940

        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0e0005; // 2131623941

        public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0e0006; // 2131623942

        public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0e0007; // 2131623943

        public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0e0008; // 2131623944

        public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0e0009; // 2131623945

        public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0e000a; // 2131623946

        public static final int fast_out_slow_in = 0x7f0e000b; // 2131623947

        public static final int mtrl_fast_out_linear_in = 0x7f0e000c; // 2131623948

        public static final int mtrl_fast_out_slow_in = 0x7f0e000d; // 2131623949

        public static final int mtrl_linear = 0x7f0e000e; // 2131623950

        public static final int mtrl_linear_out_slow_in = 0x7f0e000f; // 2131623951

        private interpolator() {
        }
    }

    /**
     * mipmap
     */
    public static final class mipmap {
        public static final int dot = 0x7f110004;

        public static final int ic_add_16 = 0x7f110006;

        public static final int ic_emty = 0x7f110007;

        public static final int ic_new = 0x7f110008;

        public static final int ic_update_fiji = 0x7f110009;

        public static final int list_item_select = 0x7f11000a;

        public static final int notification_normal = 0x7f11000d;

        public static final int scankit_back_mirroring = 0x7f11000e;

        public static final int scankit_ic_photo = 0x7f11000f;

        public static final int selector_off = 0x7f110010;

        public static final int selector_on = 0x7f110011;

        public static final int status_download = 0x7f110014;

        public static final int status_update = 0x7f110015;

        public static final int switch_off = 0x7f110016;

        public static final int switch_on = 0x7f110017;

        private mipmap() {
        }
    }

    /**
     * plurals
     */
    public static final class plurals {
        public static final int IDS_main_login_error_chance_remain = 0x7f120003; // 2131886083

        public static final int IDS_main_login_error_max_many_time = 0x7f120004; // 2131886084

        public static final int IDS_main_login_error_max_many_time_part_one = 0x7f120005; // 2131886085

        public static final int IDS_main_login_error_max_many_time_part_two = 0x7f120006; // 2131886086

        public static final int IDS_mbb_message_selected_num = 0x7f120007; // 2131886087

        public static final int IDS_plugin_settings_day_numbers = 0x7f120008; // 2131886088

        public static final int IDS_plugin_settings_hour_numbers = 0x7f120009; // 2131886089

        public static final int IDS_plugin_settings_minute_numbers = 0x7f12000a; // 2131886090

        public static final int already_choose = 0x7f12000d; // 2131886093

        public static final int bridge_add_sub_finish_binding_tip = 0x7f120011; // 2131886097

        public static final int clock_duration_minutes = 0x7f120013; // 2131886099

        public static final int day_ago = 0x7f120018; // 2131886104

        public static final int device_guest_strategy_limit_text = 0x7f120019; // 2131886105

        public static final int device_item_num1 = 0x7f12001a; // 2131886106

        public static final int fiji_pair_device_count = 0x7f120036; // 2131886134

        public static final int frequent_opration_new = 0x7f12003b; // 2131886139

        public static final int frequent_opration_new_second = 0x7f12003c; // 2131886140

        public static final int health_service_user_permission_count_down = 0x7f120043; // 2131886147

        public static final int hiscenario_any_one_apps_with_number = 0x7f120044; // 2131886148

        public static final int hiscenario_apps_with_number = 0x7f120045; // 2131886149

        public static final int hiscenario_author_day_before = 0x7f120046; // 2131886150

        public static final int hiscenario_author_hour_before = 0x7f120047; // 2131886151

        public static final int hiscenario_author_min_before = 0x7f120048; // 2131886152

        public static final int hiscenario_car_multi_scenes_display = 0x7f120049; // 2131886153

        public static final int hiscenario_car_multi_scenes_speak = 0x7f12004a; // 2131886154

        public static final int hiscenario_count_range = 0x7f12004b; // 2131886155

        public static final int hiscenario_count_range_display = 0x7f12004c; // 2131886156

        public static final int hiscenario_day_range = 0x7f12004d; // 2131886157

        public static final int hiscenario_decimal_limit = 0x7f12004e; // 2131886158

        public static final int hiscenario_devices_with_number = 0x7f12004f; // 2131886159

        public static final int hiscenario_execute_lock_screen_content = 0x7f120050; // 2131886160

        public static final int hiscenario_hour_range = 0x7f120051; // 2131886161

        public static final int hiscenario_light_num = 0x7f120052; // 2131886162

        public static final int hiscenario_minute_range = 0x7f120053; // 2131886163

        public static final int hiscenario_minutes_later = 0x7f120054; // 2131886164

        public static final int hiscenario_minutes_seconds = 0x7f120055; // 2131886165

        public static final int hiscenario_minutes_seconds_later = 0x7f120056; // 2131886166

        public static final int hiscenario_move_space_room_scenario_number = 0x7f120057; // 2131886167

        public static final int hiscenario_multi_add_flow_max_value = 0x7f120058; // 2131886168

        public static final int hiscenario_multi_weather = 0x7f120059; // 2131886169

        public static final int hiscenario_number_of_selected_scenarios = 0x7f12005a; // 2131886170

        public static final int hiscenario_open_door_by_card = 0x7f12005b; // 2131886171

        public static final int hiscenario_open_door_by_face = 0x7f12005c; // 2131886172

        public static final int hiscenario_open_door_by_fingerprint = 0x7f12005d; // 2131886173

        public static final int hiscenario_open_door_by_password = 0x7f12005e; // 2131886174

        public static final int hiscenario_petal_car_type = 0x7f12005f; // 2131886175

        public static final int hiscenario_plugin_installing_device = 0x7f120060; // 2131886176

        public static final int hiscenario_readed = 0x7f120061; // 2131886177

        public static final int hiscenario_rooms_merge_tip = 0x7f120062; // 2131886178

        public static final int hiscenario_seconds = 0x7f120063; // 2131886179

        public static final int hiscenario_seconds_later = 0x7f120064; // 2131886180

        public static final int hiscenario_sun_hour_range = 0x7f120065; // 2131886181

        public static final int hiscenario_sun_minute_range = 0x7f120066; // 2131886182

        public static final int hiscenario_va_skill_dialog_title = 0x7f120067; // 2131886183

        public static final int hiscenario_view_count = 0x7f120068; // 2131886184

        public static final int hiscenario_voice_command_num = 0x7f120069; // 2131886185

        public static final int hiscene_format_multi_time_range = 0x7f12006a; // 2131886186

        public static final int hisenario_day_unit = 0x7f12006b; // 2131886187

        public static final int home_guide_backup_cipher_input_error_tip = 0x7f12006d; // 2131886189

        public static final int home_guide_backup_cipher_input_retry_count = 0x7f12006e; // 2131886190

        public static final int home_guide_backup_cipher_minute_later_retry = 0x7f12006f; // 2131886191

        public static final int hour_ago = 0x7f12007f; // 2131886207

        public static final int minutes = 0x7f12008f; // 2131886223

        public static final int month_ago = 0x7f120090; // 2131886224

        public static final int mtrl_badge_content_description = 0x7f120091; // 2131886225

        public static final int music_host_play_Task_text = 0x7f120092; // 2131886226

        public static final int page_progress = 0x7f120095; // 2131886229

        public static final int play_control_bottom_list_size = 0x7f120097; // 2131886231

        public static final int plurals_common_hour = 0x7f120098; // 2131886232

        public static final int plurals_common_minute = 0x7f120099; // 2131886233

        public static final int plurals_react_native_assessment_total_songs = 0x7f12009a; // 2131886234

        public static final int plurals_react_native_audioEducation_changeProgress = 0x7f12009b; // 2131886235

        public static final int plurals_react_native_audioEducation_courseLength = 0x7f12009c; // 2131886236

        public static final int plurals_react_native_audioEducation_courseNumber = 0x7f12009d; // 2131886237

        public static final int plurals_react_native_audioEducation_duration = 0x7f12009e; // 2131886238

        public static final int plurals_react_native_audioEducation_lessonNumber = 0x7f12009f; // 2131886239

        public static final int plurals_react_native_audioEducation_newSectionsNumbers = 0x7f1200a0; // 2131886240

        public static final int plurals_react_native_audioEducation_programNumber = 0x7f1200a1; // 2131886241

        public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 0x7f1200a2; // 2131886242

        public static final int plurals_react_native_audioEducation_sectionsNumber = 0x7f1200a3; // 2131886243

        public static final int plurals_react_native_audioEducation_totalNumber = 0x7f1200a4; // 2131886244

        public static final int plurals_react_native_audioPayment_customPurchaseDescription = 0x7f1200a5; // 2131886245

        public static final int plurals_react_native_audioPayment_startBuyDescription = 0x7f1200a6; // 2131886246

        public static final int plurals_react_native_audio_payment_behind = 0x7f1200a7; // 2131886247

        public static final int plurals_react_native_clock_ring_more_delete_tip = 0x7f1200a9; // 2131886249

        public static final int plurals_react_native_common_Common_haveVipSongsCount = 0x7f1200ab; // 2131886251

        public static final int plurals_react_native_member_center_expired_days = 0x7f1200ac; // 2131886252

        public static final int plurals_react_native_member_center_privilege = 0x7f1200ad; // 2131886253

        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 0x7f1200ae; // 2131886254

        public static final int plurals_react_native_musicCollection_cancelCellectTips = 0x7f1200af; // 2131886255

        public static final int plurals_react_native_musicCollection_deleteCellectTips = 0x7f1200b0; // 2131886256

        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 0x7f1200b1; // 2131886257

        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 0x7f1200b2; // 2131886258

        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 0x7f1200b3; // 2131886259

        public static final int plurals_react_native_radioMusic_total = 0x7f1200b6; // 2131886262

        public static final int plurals_react_native_radioMusic_totalNumber = 0x7f1200b7; // 2131886263

        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 0x7f1200b8; // 2131886264

        public static final int plurals_react_purchasesPrograms_charter = 0x7f1200b9; // 2131886265

        public static final int share_devices_dialog_title_tip1 = 0x7f1200d4; // 2131886292

        public static final int shared_select_device_items = 0x7f1200d5; // 2131886293

        public static final int smarthome_home_item_member_number = 0x7f1200dd; // 2131886301

        public static final int smarthome_home_title_member_number = 0x7f1200de; // 2131886302

        public static final int smarthome_smarthome_device_groupbean_status_normal = 0x7f1200e1; // 2131886305

        public static final int smarthome_smarthome_device_groupbean_status_offline = 0x7f1200e2; // 2131886306

        public static final int smarthome_use_category_size = 0x7f1200e3; // 2131886307

        public static final int star_progress = 0x7f1200e5; // 2131886309

        public static final int total_page = 0x7f1200e6; // 2131886310

        public static final int view_num = 0x7f1200ea; // 2131886314

        public static final int week_ago = 0x7f1200eb; // 2131886315

        public static final int jalnero_coverage_check_time = 0x7f1200ec; // 2131886316

        public static final int jalnero_search_result_total = 0x7f1200ed; // 2131886317

        public static final int jalnero_solution_detail_one = 0x7f1200ee; // 2131886318

        public static final int jalnero_solution_detail_two = 0x7f1200ef; // 2131886319

        public static final int year_ago = 0x7f1200f0; // 2131886320

        private plurals() {
        }
    }

    /**
     * Generated string resource identifiers.
     */
    public static final class string {
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE. Here the package byte is 0x7f,
         * the type byte is 0x0b (shared by every constant in this class), and the low 16 bits are the
         * entry index. For example, 0x7f0b0001 is entry 1 of this type. These are compile-time
         * constants, so callers inline them. Changing a value here without recompiling every user
         * leaves those users pointing at the old entry.
         */
        public static final int CS_ERR_for_cannot_conn_service                = 0x7f0b0001;
        public static final int CS_back                                       = 0x7f0b0002;
        public static final int CS_go_settings                                = 0x7f0b0003;
        public static final int CS_network_connect_error                      = 0x7f0b0004;
        public static final int CS_next                                       = 0x7f0b0005;
        public static final int CS_retry                                      = 0x7f0b0006;
        public static final int CloudSetting_take_picture                     = 0x7f0b0007;
        /**
         * Like every other entry, this resolves to a string through Resources.getString. The field
         * name must match the resource name exactly for the generated table and this ID to agree.
         */
        public static final int CronetProviderClassName                       = 0x7f0b0008;
        /**
         * The entry index jumps from 0x0008 to 0x000e. The skipped indices are not declared in this
         * class, so a new constant must not be given one of them by hand. A value that collides with
         * an existing entry makes two names resolve to the same string.
         */
        public static final int HW_account                                    = 0x7f0b000e;
        public static final int Honor_Router_name                             = 0x7f0b000f;
        /**
         * Indices are not contiguous between neighbouring names (0x000f to 0x0019 here). Lookups
         * depend only on the numeric value, never on the distance between fields.
         */
        public static final int IDS_Airpurifier_Huawei_SmartHome              = 0x7f0b0019;
        public static final int IDS_Broadcast_Address                         = 0x7f0b002b;
        public static final int IDS_Broadcast_subnetMast                      = 0x7f0b002c;
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2       = 0x7f0b002e;
        public static final int IDS_Xml_External_DTD                          = 0x7f0b0030;
        public static final int IDS_Xml_External_Schema                       = 0x7f0b0031;
        public static final int IDS_account_setting_logout_content            = 0x7f0b0032;
        public static final int IDS_app_accelerate_agreement_desc              = 0x7f0b0033;
        public static final int IDS_app_accelerate_function_desc              = 0x7f0b0034;
        public static final int IDS_browser_select                            = 0x7f0b0035;
        public static final int IDS_common_add_failed                         = 0x7f0b0036;
        public static final int IDS_common_all_deselect                       = 0x7f0b0037;
        /**
         * This value, 0x7f0b002f, is lower than the fields declared just before it. Declaration order
         * has no meaning: fields are sorted by name, not by value. Code must never assume that a later
         * field holds a larger ID, and must not iterate over a numeric range between two constants.
         */
        public static final int IDS_common_app_name                           = 0x7f0b002f;
        public static final int IDS_common_app_name_printer                   = 0x7f0b0038;
        public static final int IDS_common_attention                          = 0x7f0b0039;
        public static final int IDS_common_btn_back                           = 0x7f0b003a;
        public static final int IDS_common_btn_delete                         = 0x7f0b003b;
        public static final int IDS_common_cancel                             = 0x7f0b003c;
        public static final int IDS_common_check_contain_msg                  = 0x7f0b003d;
        public static final int IDS_common_cloud_settings                     = 0x7f0b003e;
        public static final int IDS_common_colon                              = 0x7f0b003f;
        public static final int IDS_common_connecting                         = 0x7f0b0040;
        public static final int IDS_common_continue                           = 0x7f0b0041;
        public static final int IDS_common_delete_successfull                 = 0x7f0b0042;
        public static final int IDS_common_failed                             = 0x7f0b0043;
        public static final int IDS_common_give_up_edit_mode_prompt           = 0x7f0b0044;
        /**
         * Entry indices 0x0045 and 0x0046 are absent between these neighbours, so stepping from one
         * constant to the next by adding 1 lands on an undeclared entry.
         */
        public static final int IDS_common_live_accelerate                    = 0x7f0b0047;
        public static final int IDS_common_loading_label                      = 0x7f0b0048;
        public static final int IDS_common_meeting_accelerate                 = 0x7f0b0049;
        public static final int IDS_common_modify_failed                      = 0x7f0b004b;
        public static final int IDS_common_modify_successful                  = 0x7f0b004c;
        public static final int IDS_common_more                               = 0x7f0b004d;
        public static final int IDS_common_more_select                        = 0x7f0b004e;
        public static final int IDS_common_name                               = 0x7f0b004f;
        public static final int IDS_common_not_save                           = 0x7f0b0050;
        public static final int IDS_common_ok                                 = 0x7f0b0051;
        public static final int IDS_common_password                           = 0x7f0b0052;
        public static final int IDS_common_plugin_override_pkgInfo            = 0x7f0b0053;
        public static final int IDS_common_router_uri                         = 0x7f0b0054;
        public static final int IDS_common_save                               = 0x7f0b0055;
        public static final int IDS_common_setting                            = 0x7f0b0056;
        public static final int IDS_common_setting_failed                     = 0x7f0b0057;
        public static final int IDS_common_settings                           = 0x7f0b0058;
        public static final int IDS_common_settings_fail                      = 0x7f0b0059;
        public static final int IDS_common_success                            = 0x7f0b005a;
        public static final int IDS_common_switch_h5_url                      = 0x7f0b005b;
        public static final int IDS_common_system_busy                        = 0x7f0b005c;
        public static final int IDS_common_unknown                            = 0x7f0b005d;
        public static final int IDS_common_video_accelerate                   = 0x7f0b005e;
        public static final int IDS_computer_device_offline_help_four         = 0x7f0b005f;
        public static final int IDS_device_base_ble_device_info               = 0x7f0b0060;
        public static final int IDS_device_ble_check_ble_is_open              = 0x7f0b0061;
        public static final int IDS_device_ble_enble_ble_tip_for_use          = 0x7f0b0062;
        public static final int IDS_device_ble_more_setting_device            = 0x7f0b0063;
        public static final int IDS_device_check_complete_msg                 = 0x7f0b0064;
        public static final int IDS_device_check_complete_tip_msg             = 0x7f0b0065;
        public static final int IDS_device_common_cancel                      = 0x7f0b0066;
        public static final int IDS_device_common_no                          = 0x7f0b0067;
        public static final int IDS_device_common_open                        = 0x7f0b0068;
        public static final int IDS_device_common_yes                         = 0x7f0b0069;
        public static final int IDS_device_control_device_is_controling       = 0x7f0b006a;
        /**
         * The "_1" suffix is part of the resource name itself. It gives this field a separate ID from
         * the one above, so the two are not interchangeable.
         */
        public static final int IDS_device_control_device_is_controling_1     = 0x7f0b006b;
        /**
         * Spellings such as "waring" in field names must stay as they are. Renaming the field without
         * renaming the resource breaks the match between this class and the resource table.
         */
        public static final int IDS_device_control_replugin_download_4G_waring2 = 0x7f0b006c;
        /**
         * The jump from 0x006c to 0x006e means 0x006d is not declared here. Status strings in this
         * download group are picked by name, not by arithmetic on their IDs.
         */
        public static final int IDS_device_control_replugin_download_status_init_plugin = 0x7f0b006e;
        public static final int IDS_device_control_replugin_download_status_plugin_download_failed = 0x7f0b006f;
        public static final int IDS_device_control_replugin_download_status_plugin_download_pause = 0x7f0b0070;
        public static final int IDS_device_control_replugin_download_status_plugin_download_restart = 0x7f0b0071;
        public static final int IDS_device_control_replugin_download_status_plugin_download_start = 0x7f0b0072;
        public static final int IDS_device_control_replugin_download_status_plugin_download_stop = 0x7f0b0073;
        public static final int IDS_device_control_replugin_download_status_process = 0x7f0b0074;
        public static final int IDS_device_control_replugin_is_downloading    = 0x7f0b0075;
        public static final int IDS_device_enable_wifi_tip_1                  = 0x7f0b0076;
        public static final int IDS_device_initializing_application           = 0x7f0b0078;
        public static final int IDS_device_no_need_open_wifi_setting          = 0x7f0b0079;
        public static final int IDS_device_offline_feedback                   = 0x7f0b007a;
        public static final int IDS_device_offline_help_meg1_new              = 0x7f0b007d;
        /**
         * The gap from 0x007f to 0x0089 is the largest in the class. Code that derives an ID from
         * another by offset would silently land on an undeclared entry here.
         */
        public static final int IDS_device_offline_help_meg2                  = 0x7f0b007f;
        public static final int IDS_device_open_wifi_setting                  = 0x7f0b0089;
        public static final int IDS_device_other_ble_device_info              = 0x7f0b008a;
        public static final int IDS_device_sle_enble_sle_tip_for_use          = 0x7f0b008b;
        public static final int IDS_devicecontrol_pm                          = 0x7f0b008c;
        public static final int IDS_edit_timer                                = 0x7f0b008d;
        public static final int IDS_emuirouter_app_name                       = 0x7f0b008e;
        public static final int IDS_firstGuide_pppoe_broadband_account        = 0x7f0b008f;
        public static final int IDS_firstGuide_pppoe_broadband_password       = 0x7f0b0090;
        public static final int IDS_firstGuide_pppoe_password_empty           = 0x7f0b0091;
        public static final int IDS_firstGuide_wifiextender_wifi_access       = 0x7f0b0092;
        public static final int IDS_game_accelerate_agreement_desc             = 0x7f0b0093;
        public static final int IDS_guide_login_too_many_user_error           = 0x7f0b0094;
        public static final int IDS_guide_upgrade_not_open_tips               = 0x7f0b0095;
        public static final int IDS_guide_upgrade_not_open_tips_one           = 0x7f0b0096;
        public static final int IDS_guide_upgrade_not_open_tips_two           = 0x7f0b0097;
        public static final int IDS_guide_user_experience_voice_panel_project = 0x7f0b0098;
        public static final int IDS_health_device_offline_help_one            = 0x7f0b0099;
        public static final int IDS_health_device_offline_help_three          = 0x7f0b009a;
        public static final int IDS_health_device_offline_help_two            = 0x7f0b009b;
        public static final int IDS_hilink_wifi_change_tip_msg                = 0x7f0b009c;
        public static final int IDS_hilink_wifi_guide_change_tip_msg          = 0x7f0b009d;
        public static final int IDS_home_guide_power_tips                     = 0x7f0b009e;
        public static final int IDS_home_iptv_switch_dialog_ok                = 0x7f0b009f;
        public static final int IDS_hw_common_ui_solid_version_sdk_version    = 0x7f0b00a0;
        public static final int IDS_main_disconnect_activity_handconnet       = 0x7f0b00a1;
        public static final int IDS_main_disconnect_activity_handconnet_second = 0x7f0b00a2;
        public static final int IDS_main_disconnect_activity_qrcode_tip       = 0x7f0b00a3;
        public static final int IDS_main_disconnect_activity_sweep_connect    = 0x7f0b00a4;
        public static final int IDS_main_disconnect_no_device_1               = 0x7f0b00a5;
        public static final int IDS_main_home_Config_Completed                = 0x7f0b00a7;
        public static final int IDS_main_home_Config_Completed_network        = 0x7f0b00a8;
        public static final int IDS_main_home_download                        = 0x7f0b00a9;
        public static final int IDS_main_local_loading_tips                   = 0x7f0b00aa;
        public static final int IDS_main_login_button_name                    = 0x7f0b00ab;
        public static final int IDS_main_login_error_chance                   = 0x7f0b00ac;
        public static final int IDS_main_login_error_invalid_password         = 0x7f0b00ad;
        public static final int IDS_main_login_error_max_many                 = 0x7f0b00ae;
        public static final int IDS_main_login_error_max_many_time_new        = 0x7f0b00af;
        public static final int IDS_main_login_error_max_try_reached          = 0x7f0b00b0;
        public static final int IDS_main_login_error_screen_lock              = 0x7f0b00b1;
        public static final int IDS_main_login_forgot_login_password          = 0x7f0b00b2;
        public static final int IDS_main_login_forgot_password                = 0x7f0b00b3;
        public static final int IDS_main_login_forgot_possible_one            = 0x7f0b00b4;
        public static final int IDS_main_login_forgot_possible_two            = 0x7f0b00b5;
        public static final int IDS_main_login_guide_wifi_mode                = 0x7f0b00b6;
        public static final int IDS_main_login_hint_no_password               = 0x7f0b00b7;
        public static final int IDS_main_login_page_title                     = 0x7f0b00b8;
        public static final int IDS_main_login_tip                            = 0x7f0b00b9;
        public static final int IDS_main_login_title                          = 0x7f0b00ba;
        public static final int IDS_main_login_unknown_error                  = 0x7f0b00bb;
        public static final int IDS_main_menu_subtitle_device                 = 0x7f0b00bc;
        public static final int IDS_main_menu_wifi                            = 0x7f0b00bd;
        public static final int IDS_main_module_game_mode                     = 0x7f0b00be;
        public static final int IDS_main_module_internet_wizard               = 0x7f0b00bf;
        public static final int IDS_main_notify_not_logged_in                 = 0x7f0b00c0;
        public static final int IDS_main_puk_required                         = 0x7f0b00c1;
        public static final int IDS_main_pull_to_refresh_nodevice_1           = 0x7f0b00c2;
        public static final int IDS_main_qos_autocheck                        = 0x7f0b00c3;
        public static final int IDS_main_qos_down_band                        = 0x7f0b00c4;
        public static final int IDS_main_qos_medium                           = 0x7f0b00c5;
        public static final int IDS_main_qos_up_band                          = 0x7f0b00c6;
        public static final int IDS_main_qos_web                              = 0x7f0b00c7;
        public static final int IDS_main_router_menu_title                    = 0x7f0b00c8;
        public static final int IDS_main_sim_card_initialization              = 0x7f0b00c9;
        public static final int IDS_main_traffic_left                         = 0x7f0b00ca;
        public static final int IDS_main_traffic_used                         = 0x7f0b00cb;
        /**
         * Names such as "5g" and "4g" are plain parts of the identifier; the digits carry no numeric
         * value the code can use.
         */
        public static final int IDS_mbb_5g_1                                  = 0x7f0b00cc;
        public static final int IDS_mbb_5g_2                                  = 0x7f0b00cd;
        public static final int IDS_mbb_device_auto_update_description        = 0x7f0b00ce;
        public static final int IDS_mbb_device_auto_update_description_new    = 0x7f0b00cf;
        public static final int IDS_mbb_device_free_update_and_hand_install   = 0x7f0b00d0;
        public static final int IDS_mbb_device_free_update_and_install        = 0x7f0b00d1;
        public static final int IDS_mbb_device_free_update_manually_install_updates = 0x7f0b00d2;
        public static final int IDS_mbb_device_free_update_tips               = 0x7f0b00d3;
        public static final int IDS_mbb_device_free_update_title              = 0x7f0b00d4;
        public static final int IDS_mbb_device_use_hand_install               = 0x7f0b00d5;
        public static final int IDS_mbb_double_net_dual_network_setting       = 0x7f0b00d6;
        /**
         * "elua" is kept exactly as the resource name spells it.
         */
        public static final int IDS_mbb_person_policy_elua_update_content_policy = 0x7f0b00d8;
        public static final int IDS_mbb_person_policy_update_content_link_message = 0x7f0b00d9;
        public static final int IDS_mbb_person_policy_update_content_unsign_tip = 0x7f0b00da;
        public static final int IDS_mbb_person_policy_update_detail            = 0x7f0b00db;
        public static final int IDS_mbb_person_privacy_update_notice_title     = 0x7f0b00dc;
        public static final int IDS_mbb_personal_infomation_collected          = 0x7f0b00dd;
        public static final int IDS_mbb_placement_recommend_4g_signal         = 0x7f0b00de;
        public static final int IDS_mbb_placement_recommend_5g_signal         = 0x7f0b00df;
        public static final int IDS_mbb_placement_recommend_detecting         = 0x7f0b00e0;
        public static final int IDS_mbb_placement_recommend_no_data           = 0x7f0b00e1;
        public static final int IDS_mbb_placement_recommend_score1            = 0x7f0b00e2;
        public static final int IDS_mbb_plugin_auto_Login_fail_toast          = 0x7f0b00e3;
        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips   = 0x7f0b00e4;
        /**
         * "nuit" is kept exactly as the resource name spells it. Lookups by reflection or by name
         * string must use this exact spelling.
         */
        public static final int IDS_mbb_plugin_check_signal_score_nuit        = 0x7f0b00e5;
        public static final int IDS_mbb_plugin_dbho_special_2g_hint           = 0x7f0b00e6;
        public static final int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint   = 0x7f0b00e7;
        public static final int IDS_mbb_plugin_dbho_special_5g_hint           = 0x7f0b00e8;
        public static final int IDS_mbb_plugin_double_change_package          = 0x7f0b00e9;
        public static final int IDS_mbb_plugin_double_manu_mode_tip           = 0x7f0b00ea;
        public static final int IDS_mbb_plugin_double_month_statistics_tip    = 0x7f0b00eb;
        public static final int IDS_mbb_plugin_double_net_restart_device      = 0x7f0b00ec;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = 0x7f0b00ed;
        public static final int IDS_mbb_plugin_double_not_set                 = 0x7f0b00ee;
        public static final int IDS_mbb_plugin_double_set_month_statistics    = 0x7f0b00ef;
        public static final int IDS_mbb_plugin_double_smart_mode_tip          = 0x7f0b00f0;
        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = 0x7f0b00f1;
        public static final int IDS_mbb_plugin_guide_base_station_continue_check = 0x7f0b00f2;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = 0x7f0b00f3;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = 0x7f0b00f4;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = 0x7f0b00f5;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = 0x7f0b00f6;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = 0x7f0b00f7;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = 0x7f0b00f8;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = 0x7f0b00f9;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = 0x7f0b00fa;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = 0x7f0b00fb;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = 0x7f0b00fc;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = 0x7f0b00fd;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = 0x7f0b00fe;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = 0x7f0b00ff;
        public static final int IDS_mbb_plugin_guide_base_station_title       = 0x7f0b0100;
        public static final int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one = 0x7f0b0101;
        public static final int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one = 0x7f0b0102;
        public static final int IDS_mbb_plugin_guide_inserted_sim             = 0x7f0b0103;
        public static final int IDS_mbb_plugin_guide_mode_selection           = 0x7f0b0104;
        public static final int IDS_mbb_plugin_guide_mode_selection_tip       = 0x7f0b0105;
        public static final int IDS_mbb_plugin_guide_no_insert_sim            = 0x7f0b0106;
        public static final int IDS_mbb_plugin_guide_notice_user_agreement_tip = 0x7f0b0107;
        public static final int IDS_mbb_plugin_guide_others_detecting_alert   = 0x7f0b0108;
        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = 0x7f0b0109;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = 0x7f0b010a;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = 0x7f0b010b;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = 0x7f0b010c;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = 0x7f0b010d;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = 0x7f0b010e;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = 0x7f0b010f;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = 0x7f0b0110;
        /**
         * Long names are legal Java identifiers. Nothing limits their length beyond the class-file
         * constant pool, which these stay well within.
         */
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor = 0x7f0b0111;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = 0x7f0b0112;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = 0x7f0b0113;
        public static final int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip = 0x7f0b0114;
        public static final int IDS_mbb_plugin_guide_please_insert_sim         = 0x7f0b0115;
        public static final int IDS_mbb_plugin_guide_pole_mode                = 0x7f0b0116;
        public static final int IDS_mbb_plugin_guide_pole_mode_title          = 0x7f0b0117;
        public static final int IDS_mbb_plugin_guide_privacy_hertz_asia_text  = 0x7f0b0118;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_asia_text = 0x7f0b0119;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip = 0x7f0b011a;
        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip  = 0x7f0b011b;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title      = 0x7f0b011c;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title_de_factor = 0x7f0b011d;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button    = 0x7f0b011e;
        /**
         * "massege" is the spelling in the resource name. The two neighbouring fields use it the same
         * way, so searches for the corrected spelling will not find them.
         */
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege   = 0x7f0b011f;
        public static final int IDS_mbb_plugin_guide_restart_success_massege  = 0x7f0b0120;
        public static final int IDS_mbb_plugin_guide_route_install_step_eight = 0x7f0b0121;
        public static final int IDS_mbb_plugin_guide_route_install_step_five  = 0x7f0b0122;
        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = 0x7f0b0123;
        public static final int IDS_mbb_plugin_guide_route_install_step_four  = 0x7f0b0124;
        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = 0x7f0b0125;
        public static final int IDS_mbb_plugin_guide_route_install_step_one   = 0x7f0b0126;
        public static final int IDS_mbb_plugin_guide_route_install_step_seven = 0x7f0b0127;
        public static final int IDS_mbb_plugin_guide_route_install_step_six   = 0x7f0b0128;
        public static final int IDS_mbb_plugin_guide_route_install_step_three = 0x7f0b0129;
        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = 0x7f0b012a;
        public static final int IDS_mbb_plugin_guide_route_install_step_two   = 0x7f0b012b;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = 0x7f0b012c;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = 0x7f0b012d;
        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = 0x7f0b012e;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = 0x7f0b012f;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = 0x7f0b0130;
        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = 0x7f0b0131;
        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips  = 0x7f0b0132;
        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = 0x7f0b0133;
        /**
         * The value is an int ID only, not the string text. The text comes from the resource table at
         * runtime and can differ per locale and configuration while this number stays the same.
         */
        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = 0x7f0b0134;
        public static final int IDS_mbb_plugin_guide_select_install_mode      = 0x7f0b0135;
        public static final int IDS_mbb_plugin_guide_select_install_tip       = 0x7f0b0136;
        public static final int IDS_mbb_plugin_guide_signal_detection         = 0x7f0b0137;
        public static final int IDS_mbb_plugin_guide_user_experience          = 0x7f0b0138;
        /**
         * "hangin" is part of the name as declared, and both this field and the next rely on it.
         */
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode         = 0x7f0b0139;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title   = 0x7f0b013a;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G             = 0x7f0b013b;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg         = 0x7f0b013c;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G             = 0x7f0b013d;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg         = 0x7f0b013e;
        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title      = 0x7f0b013f;
        public static final int IDS_mbb_plugin_guide_wifi_setting_tips        = 0x7f0b0140;
        public static final int IDS_mbb_plugin_guide_wlan_band_selection      = 0x7f0b0141;
        public static final int IDS_mbb_plugin_guide_wlan_not_open            = 0x7f0b0142;
        public static final int IDS_mbb_plugin_guide_wlan_restarting          = 0x7f0b0143;
        public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips = 0x7f0b0144;
        public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips = 0x7f0b0145;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips = 0x7f0b0146;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips = 0x7f0b0147;
        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = 0x7f0b0148;
        public static final int IDS_mbb_plugin_high_complexity_cipher_tips     = 0x7f0b0149;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips = 0x7f0b014a;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_tips  = 0x7f0b014b;
        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = 0x7f0b014c;
        public static final int IDS_mbb_plugin_login_complexity_cipher_tips    = 0x7f0b014d;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = 0x7f0b014e;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips   = 0x7f0b014f;
        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 0x7f0b0150;
        public static final int IDS_mbb_plugin_no_complexity_cipher_tips       = 0x7f0b0151;
        public static final int IDS_mbb_plugin_onekey_diagnose_operator        = 0x7f0b0152;
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null    = 0x7f0b0153;
        /**
         * Every constant here is public static final. Reassigning one is a compile error, so the only
         * way to change an ID is to regenerate the class together with the resource table.
         */
        public static final int IDS_mbb_plugin_pin_mismatch_hint               = 0x7f0b0154;
        public static final int IDS_mbb_plugin_power_saving_mode_guide_tips    = 0x7f0b0155;
        public static final int IDS_mbb_plugin_preferred_close_hint            = 0x7f0b0156;
        public static final int IDS_mbb_plugin_privacy_notice_title            = 0x7f0b0157;
        /**
         * The last declared entry index is 0x0158. The class holds no count or maximum constant, so
         * code must not treat 0x0158 as an upper bound for this resource type.
         */
        public static final int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip = 0x7f0b0158;
    /**
     * Holds int handles for string resources, one constant per name, to pass to the platform's string
     * lookup calls in place of the text itself. Every field is a static final int set from a literal,
     * so javac copies the number into each class that reads it. Changing a value here has no effect on
     * callers already compiled against the old one until they are rebuilt too. The class is final and
     * has no members other than these constants.
     */
        /**
         * Each value follows the standard Android resource id layout of package byte, type byte and
         * 16-bit entry index. For example, 2131432305 is 0x7F0B1371: package 0x7F, type 0x0B and entry
         * 0x1371. All constants in this class share the same top two bytes and differ only in the
         * entry index. The field order in this file does not follow the numbers. This run, from here
         * through the end of the first block, covers 2131432305 to 2131432511, one apart per line.
         */
        public static final int hiscenario_scene_action_select_space_theme_delete = 2131432305;
        public static final int hiscenario_scene_action_select_space_theme_title_suffix = 2131432306;
        public static final int hiscenario_scene_auto = 2131432307;
        public static final int hiscenario_scene_category = 2131432308;
        public static final int hiscenario_scene_create_dialog_try_no_way = 2131432309;
        public static final int hiscenario_scene_create_dialog_try_sub_title = 2131432310;
        public static final int hiscenario_scene_event_logic_all = 2131432311;
        public static final int hiscenario_scene_event_logic_any = 2131432312;
        public static final int hiscenario_scene_event_title_end = 2131432313;
        public static final int hiscenario_scene_event_title_if = 2131432314;
        public static final int hiscenario_scene_event_title_start = 2131432315;
        public static final int hiscenario_scene_execute_button = 2131432316;
        public static final int hiscenario_scene_execute_partially_successful = 2131432317;
        public static final int hiscenario_scene_execute_type = 2131432318;
        public static final int hiscenario_scene_link_sync_desc = 2131432319;
        public static final int hiscenario_scene_loading_fail_retry = 2131432320;
        public static final int hiscenario_scene_loop_error = 2131432321;
        public static final int hiscenario_scene_name = 2131432322;
        public static final int hiscenario_scene_name_exist = 2131432323;
        public static final int hiscenario_scene_name_input = 2131432324;
        public static final int hiscenario_scene_name_va = 2131432325;
        public static final int hiscenario_scene_not_support_edit = 2131432326;
        public static final int hiscenario_scene_personalize_recommend_detail_tip = 2131432327;
        public static final int hiscenario_scene_personalize_recommend_dialog_tip = 2131432328;
        public static final int hiscenario_scene_personalize_recommend_tip = 2131432329;
        public static final int hiscenario_scene_personalized_recommend = 2131432330;
        public static final int hiscenario_scene_recommend_dialog_no_more_reminders = 2131432331;
        public static final int hiscenario_scene_repeat_alert_content = 2131432332;
        public static final int hiscenario_scene_repeat_interval_title = 2131432333;
        public static final int hiscenario_scene_repeat_times_title = 2131432334;
        public static final int hiscenario_scene_smart_device = 2131432335;
        public static final int hiscenario_scene_system_functions = 2131432336;
        public static final int hiscenario_scenecreate_systemability_group_default_desc = 2131432337;
        public static final int hiscenario_scenecreate_systemability_group_device_and_scenario_desc = 2131432338;
        public static final int hiscenario_scope = 2131432339;
        public static final int hiscenario_screen = 2131432340;
        public static final int hiscenario_sdk_new_version_app_force_content = 2131432341;
        public static final int hiscenario_search_choose_music = 2131432342;
        public static final int hiscenario_search_create_scense = 2131432343;
        public static final int hiscenario_search_find_scense = 2131432344;
        public static final int hiscenario_search_hint = 2131432345;
        public static final int hiscenario_search_no_found = 2131432346;
        public static final int hiscenario_search_no_text = 2131432347;
        public static final int hiscenario_sec = 2131432348;
        public static final int hiscenario_seekbar_eight_hundred = 2131432349;
        public static final int hiscenario_seekbar_eight_hundred_meter = 2131432350;
        public static final int hiscenario_seekbar_five_hundred_meter = 2131432351;
        public static final int hiscenario_seekbar_nine_hundred_meter = 2131432352;
        public static final int hiscenario_seekbar_seven_hundred_meter = 2131432353;
        public static final int hiscenario_seekbar_show_default_hundred = 2131432354;
        public static final int hiscenario_seekbar_show_default_zero = 2131432355;
        public static final int hiscenario_seekbar_six_hundred = 2131432356;
        public static final int hiscenario_seekbar_six_hundred_meter = 2131432357;
        public static final int hiscenario_seekbar_ten_hundred = 2131432358;
        public static final int hiscenario_seekbar_ten_hundred_meter = 2131432359;
        public static final int hiscenario_select_all = 2131432360;
        public static final int hiscenario_select_app = 2131432361;
        public static final int hiscenario_select_app_count_beyond = 2131432362;
        public static final int hiscenario_select_city = 2131432363;
        public static final int hiscenario_select_device = 2131432364;
        public static final int hiscenario_select_device_control = 2131432365;
        public static final int hiscenario_select_device_message = 2131432366;
        public static final int hiscenario_select_location = 2131432367;
        public static final int hiscenario_select_temperature = 2131432368;
        public static final int hiscenario_select_wlan = 2131432369;
        public static final int hiscenario_selected = 2131432370;
        public static final int hiscenario_send_notification_message = 2131432371;
        public static final int hiscenario_sensitive_characters = 2131432372;
        public static final int hiscenario_setting_not_set = 2131432373;
        public static final int hiscenario_setting_time_range = 2131432374;
        public static final int hiscenario_setting_time_start = 2131432375;
        public static final int hiscenario_settings = 2131432376;
        public static final int hiscenario_share = 2131432377;
        public static final int hiscenario_share_community = 2131432378;
        public static final int hiscenario_share_contect_hint = 2131432379;
        public static final int hiscenario_share_copy_success = 2131432380;
        public static final int hiscenario_share_copy_url = 2131432381;
        public static final int hiscenario_share_failed = 2131432382;
        public static final int hiscenario_share_moments = 2131432383;
        /**
         * Names ending in _uyghur likewise have their own ids, one above the base name: 2131432384
         * against 2131432383. Selecting between the two is left to the code that reads them.
         */
        public static final int hiscenario_share_moments_uyghur = 2131432384;
        public static final int hiscenario_share_no_wechat = 2131432385;
        public static final int hiscenario_share_notsupport_moments = 2131432386;
        public static final int hiscenario_share_scenarios = 2131432387;
        public static final int hiscenario_share_text_number = 2131432388;
        public static final int hiscenario_share_text_title = 2131432389;
        public static final int hiscenario_share_title = 2131432390;
        public static final int hiscenario_share_toast = 2131432391;
        public static final int hiscenario_share_weixin = 2131432392;
        public static final int hiscenario_share_weixin_desc = 2131432393;
        public static final int hiscenario_share_weixin_uyghur = 2131432394;
        public static final int hiscenario_simulated_click = 2131432395;
        /**
         * The numbered suffixes 01 to 06 are separate names with separate ids, 2131432396 to
         * 2131432401. Looking up one never returns the text of another.
         */
        public static final int hiscenario_simulated_click_01 = 2131432396;
        public static final int hiscenario_simulated_click_02 = 2131432397;
        public static final int hiscenario_simulated_click_03 = 2131432398;
        public static final int hiscenario_simulated_click_04 = 2131432399;
        public static final int hiscenario_simulated_click_05 = 2131432400;
        public static final int hiscenario_simulated_click_06 = 2131432401;
        public static final int hiscenario_simulated_click_bubble_text = 2131432402;
        public static final int hiscenario_simulated_click_desc_01_1 = 2131432403;
        public static final int hiscenario_simulated_click_scene_create_inquired = 2131432404;
        /**
         * Names ending in _va are distinct constants with their own ids, one above their base name
         * here: 2131432405 against 2131432404. Code that wants that variant must name the _va field
         * explicitly.
         */
        public static final int hiscenario_simulated_click_scene_create_inquired_va = 2131432405;
        public static final int hiscenario_simulating_click_create_failure = 2131432406;
        public static final int hiscenario_six_hour_one_time = 2131432407;
        public static final int hiscenario_skill_name_exist = 2131432408;
        public static final int hiscenario_skip_weekday = 2131432409;
        public static final int hiscenario_smart_assistant = 2131432410;
        public static final int hiscenario_smart_life_app = 2131432411;
        public static final int hiscenario_smart_lock_no_user = 2131432412;
        public static final int hiscenario_smarthome_app_name = 2131432413;
        public static final int hiscenario_smoke_detected = 2131432414;
        public static final int hiscenario_soft_ware_not_support = 2131432415;
        public static final int hiscenario_space_theme_break_spaces_tip = 2131432416;
        public static final int hiscenario_space_theme_duplicated_warning = 2131432417;
        public static final int hiscenario_space_theme_execute_one_theme_tip = 2131432418;
        public static final int hiscenario_space_theme_execute_three_theme_tip = 2131432419;
        public static final int hiscenario_space_theme_loading = 2131432420;
        public static final int hiscenario_space_themes = 2131432421;
        public static final int hiscenario_specific_applications = 2131432422;
        public static final int hiscenario_specific_games = 2131432423;
        public static final int hiscenario_specific_time = 2131432424;
        public static final int hiscenario_specified_voice_command = 2131432425;
        public static final int hiscenario_start = 2131432426;
        public static final int hiscenario_start_control = 2131432427;
        public static final int hiscenario_start_playing_alarm = 2131432428;
        public static final int hiscenario_start_recording = 2131432429;
        public static final int hiscenario_start_time = 2131432430;
        public static final int hiscenario_start_time_more_than_end_time = 2131432431;
        public static final int hiscenario_still_disable = 2131432432;
        public static final int hiscenario_stop_all_space_theme = 2131432433;
        public static final int hiscenario_stop_execute = 2131432434;
        public static final int hiscenario_stop_immediately = 2131432435;
        public static final int hiscenario_stop_scenario_executing = 2131432436;
        public static final int hiscenario_stop_scenario_executing_va = 2131432437;
        public static final int hiscenario_stop_space_theme = 2131432438;
        public static final int hiscenario_stop_try_it = 2131432439;
        public static final int hiscenario_stop_try_it_uyghur = 2131432440;
        public static final int hiscenario_sub_title_home = 2131432441;
        public static final int hiscenario_submit = 2131432442;
        public static final int hiscenario_submit_failed_and_try_again = 2131432443;
        public static final int hiscenario_subsequent_auto_update = 2131432444;
        public static final int hiscenario_supported_apps = 2131432445;
        public static final int hiscenario_sure = 2131432446;
        public static final int hiscenario_svc_update_tip = 2131432447;
        public static final int hiscenario_switch_master_device = 2131432448;
        /**
         * The mixed case in this name is part of the identifier and must be matched exactly by
         * callers.
         */
        public static final int hiscenario_synchronize_health_data_Notice = 2131432449;
        public static final int hiscenario_system_capability_bluetooth_closed = 2131432450;
        public static final int hiscenario_system_capability_bluetooth_connected = 2131432451;
        public static final int hiscenario_system_capability_bluetooth_connected_now = 2131432452;
        public static final int hiscenario_system_capability_bluetooth_fold = 2131432453;
        public static final int hiscenario_system_capability_bluetooth_no_device = 2131432454;
        public static final int hiscenario_system_capability_bluetooth_unconnect = 2131432455;
        public static final int hiscenario_system_fuction_ex = 2131432456;
        public static final int hiscenario_three_hour_one_time = 2131432457;
        public static final int hiscenario_time = 2131432458;
        public static final int hiscenario_time_schedule = 2131432459;
        public static final int hiscenario_tips_install = 2131432460;
        public static final int hiscenario_tips_level_up_dialog_title = 2131432461;
        public static final int hiscenario_tips_phone_change_confirm_widget_content = 2131432462;
        public static final int hiscenario_tips_phone_change_confirm_widget_no = 2131432463;
        public static final int hiscenario_tips_phone_change_confirm_widget_title = 2131432464;
        public static final int hiscenario_tips_phone_change_confirm_widget_yes = 2131432465;
        public static final int hiscenario_tips_phone_clone_confirm_dialog_content = 2131432466;
        public static final int hiscenario_tips_phone_clone_confirm_dialog_title = 2131432467;
        public static final int hiscenario_tips_phone_clone_process = 2131432468;
        public static final int hiscenario_tips_phone_clone_success = 2131432469;
        public static final int hiscenario_tips_update = 2131432470;
        public static final int hiscenario_title = 2131432471;
        public static final int hiscenario_title_automation = 2131432472;
        public static final int hiscenario_title_contains_voice_command = 2131432473;
        public static final int hiscenario_title_discovery = 2131432474;
        public static final int hiscenario_title_discovery_uyghur = 2131432475;
        public static final int hiscenario_title_invalid = 2131432476;
        public static final int hiscenario_title_manual_click = 2131432477;
        public static final int hiscenario_title_mine = 2131432478;
        public static final int hiscenario_title_my_skills = 2131432479;
        public static final int hiscenario_title_no_network = 2131432480;
        public static final int hiscenario_title_scenes = 2131432481;
        public static final int hiscenario_title_ugly = 2131432482;
        public static final int hiscenario_to_open = 2131432483;
        public static final int hiscenario_to_rename = 2131432484;
        public static final int hiscenario_toast_init = 2131432485;
        public static final int hiscenario_toast_init_failed = 2131432486;
        public static final int hiscenario_toast_login_failed = 2131432487;
        public static final int hiscenario_toast_no_network = 2131432488;
        public static final int hiscenario_toggle_switch_disable_tips = 2131432489;
        public static final int hiscenario_too_many_chars = 2131432490;
        public static final int hiscenario_trigger_condition = 2131432491;
        public static final int hiscenario_triggering_conditions_desc = 2131432492;
        public static final int hiscenario_triggering_conditions_desc_va = 2131432493;
        public static final int hiscenario_try_touch_screen = 2131432494;
        public static final int hiscenario_try_touch_screen_va = 2131432495;
        public static final int hiscenario_turn_on_bluetooth_when_connect = 2131432496;
        public static final int hiscenario_turn_on_bluetooth_when_execute = 2131432497;
        public static final int hiscenario_turn_on_light_text = 2131432498;
        public static final int hiscenario_twelve_hour_one_time = 2131432499;
        public static final int hiscenario_ugc_latest_tabitem = 2131432500;
        public static final int hiscenario_ugc_post_tips = 2131432501;
        public static final int hiscenario_ugc_release_tabitem = 2131432502;
        public static final int hiscenario_ugc_report_number = 2131432503;
        public static final int hiscenario_ugc_to_be_release_tabitem = 2131432504;
        public static final int hiscenario_unable_to_obtain_current_location = 2131432505;
        public static final int hiscenario_unable_to_obtain_weather_infomation = 2131432506;
        public static final int hiscenario_unconnect_network_btn = 2131432507;
        public static final int hiscenario_unconnect_network_tip = 2131432508;
        public static final int hiscenario_unknown_device = 2131432509;
        public static final int hiscenario_unsupported_devices_are_hidden = 2131432510;
        public static final int hiscenario_updata_scene = 2131432511;
        /**
         * Values drop back here. This block covers 2131432172 to 2131432304 and ends one below the
         * first field's 2131432305. Together the two blocks form one gap-free range, 2131432172 to
         * 2131432511, with 340 distinct ids. Any new constant must not reuse a number already in that
         * range. Two names with one value would make both resolve to the same string.
         */
        public static final int hiscenario_one_voice_add_err_toast = 2131432172;
        public static final int hiscenario_only_automatic_execution = 2131432173;
        public static final int hiscenario_open_door_by_card_zero = 2131432174;
        public static final int hiscenario_open_door_by_face_zero = 2131432175;
        public static final int hiscenario_open_door_by_fingerprint_zero = 2131432176;
        public static final int hiscenario_open_door_by_password_zero = 2131432177;
        public static final int hiscenario_open_location_permission = 2131432178;
        public static final int hiscenario_open_wechat_moments = 2131432179;
        public static final int hiscenario_optimize_scenario_tips = 2131432180;
        public static final int hiscenario_original_community = 2131432181;
        public static final int hiscenario_originality_scene_sub_title = 2131432182;
        public static final int hiscenario_originality_scene_title = 2131432183;
        public static final int hiscenario_other_causes = 2131432184;
        public static final int hiscenario_other_errors = 2131432185;
        public static final int hiscenario_other_notification = 2131432186;
        public static final int hiscenario_parameter_not_configured = 2131432187;
        public static final int hiscenario_part_day_effect = 2131432188;
        public static final int hiscenario_pause = 2131432189;
        public static final int hiscenario_perform_system = 2131432190;
        public static final int hiscenario_permission_data_sync = 2131432191;
        public static final int hiscenario_permission_data_sync_label = 2131432192;
        public static final int hiscenario_permission_is_not_enabled = 2131432193;
        public static final int hiscenario_permission_not_enabled = 2131432194;
        public static final int hiscenario_permission_voice_briefing = 2131432195;
        public static final int hiscenario_permission_voice_briefing_label = 2131432196;
        public static final int hiscenario_personalized_recommend = 2131432197;
        public static final int hiscenario_personalized_recommend_feedback = 2131432198;
        public static final int hiscenario_personalized_reply_header = 2131432199;
        public static final int hiscenario_personalized_reply_setting = 2131432200;
        public static final int hiscenario_personalized_reply_tone = 2131432201;
        public static final int hiscenario_phone_dormancy_error = 2131432202;
        public static final int hiscenario_phone_dormancy_error_five_min = 2131432203;
        public static final int hiscenario_phone_dormancy_prompt = 2131432204;
        public static final int hiscenario_phone_dormancy_prompt_va = 2131432205;
        public static final int hiscenario_phone_permission_denied_text = 2131432206;
        public static final int hiscenario_play = 2131432207;
        public static final int hiscenario_please_add_action_condition = 2131432208;
        public static final int hiscenario_please_add_trigger_condition = 2131432209;
        public static final int hiscenario_please_choose = 2131432210;
        public static final int hiscenario_please_choose_app = 2131432211;
        public static final int hiscenario_pm_index = 2131432212;
        public static final int hiscenario_pre_execute_confirm_content = 2131432213;
        public static final int hiscenario_pre_execute_confirm_tip_content = 2131432214;
        public static final int hiscenario_pre_execute_confirm_tip_content_va = 2131432215;
        public static final int hiscenario_pre_execute_confirm_tip_dialog_content = 2131432216;
        public static final int hiscenario_pre_execute_confirm_tip_dialog_content_va = 2131432217;
        public static final int hiscenario_preset_conditions_have_been_met = 2131432218;
        public static final int hiscenario_price = 2131432219;
        public static final int hiscenario_price_symbol = 2131432220;
        public static final int hiscenario_privacy_problem = 2131432221;
        public static final int hiscenario_progressing = 2131432222;
        public static final int hiscenario_pull_listview_footer_hint_failre = 2131432223;
        public static final int hiscenario_pull_listview_footer_hint_loading = 2131432224;
        public static final int hiscenario_pull_listview_footer_hint_normal = 2131432225;
        public static final int hiscenario_purchase_tips = 2131432226;
        public static final int hiscenario_query_app_hint = 2131432227;
        public static final int hiscenario_query_city = 2131432228;
        public static final int hiscenario_query_music_hint = 2131432229;
        public static final int hiscenario_query_music_recommand = 2131432230;
        public static final int hiscenario_query_user_auth = 2131432231;
        public static final int hiscenario_queryhint_search = 2131432232;
        public static final int hiscenario_range = 2131432233;
        public static final int hiscenario_range_end_time = 2131432234;
        public static final int hiscenario_range_start_time = 2131432235;
        public static final int hiscenario_real_time_location = 2131432236;
        public static final int hiscenario_recommend_add_scene_dialog_tips = 2131432237;
        public static final int hiscenario_recommend_app = 2131432238;
        public static final int hiscenario_recommend_cites = 2131432239;
        public static final int hiscenario_recommend_location = 2131432240;
        public static final int hiscenario_recommend_scene = 2131432241;
        public static final int hiscenario_recommend_scene_va = 2131432242;
        public static final int hiscenario_recommend_vmall = 2131432243;
        public static final int hiscenario_record = 2131432244;
        public static final int hiscenario_record_file_written_finished = 2131432245;
        public static final int hiscenario_record_overwrite_tip = 2131432246;
        public static final int hiscenario_record_overwrite_tip_va = 2131432247;
        public static final int hiscenario_record_reset = 2131432248;
        public static final int hiscenario_record_simulation_tap = 2131432249;
        public static final int hiscenario_record_sound = 2131432250;
        public static final int hiscenario_recorder_end = 2131432251;
        public static final int hiscenario_recorder_start = 2131432252;
        public static final int hiscenario_recording_instructions = 2131432253;
        public static final int hiscenario_recurrence = 2131432254;
        public static final int hiscenario_redirect_to_hwMusic = 2131432255;
        public static final int hiscenario_redirect_to_vmall = 2131432256;
        public static final int hiscenario_rejected = 2131432257;
        public static final int hiscenario_rejects_it = 2131432258;
        public static final int hiscenario_relaxed_driving = 2131432259;
        public static final int hiscenario_rename = 2131432260;
        public static final int hiscenario_rename_max_limit = 2131432261;
        public static final int hiscenario_rename_scenes = 2131432262;
        public static final int hiscenario_rename_scenes_va = 2131432263;
        public static final int hiscenario_repeat = 2131432264;
        public static final int hiscenario_restore = 2131432265;
        public static final int hiscenario_retry_message = 2131432266;
        public static final int hiscenario_return_edit = 2131432267;
        public static final int hiscenario_revert_dualFrameEdit_title = 2131432268;
        public static final int hiscenario_revert_edit_title = 2131432269;
        public static final int hiscenario_right_qutation_marks = 2131432270;
        public static final int hiscenario_room_others = 2131432271;
        public static final int hiscenario_room_public = 2131432272;
        public static final int hiscenario_router_update_tip = 2131432273;
        public static final int hiscenario_said_skill_to_hivoice = 2131432274;
        public static final int hiscenario_said_to_hivoice_new = 2131432275;
        public static final int hiscenario_satisfy_all_condition = 2131432276;
        public static final int hiscenario_satisfy_any_condition = 2131432277;
        public static final int hiscenario_saturation = 2131432278;
        public static final int hiscenario_save_failed = 2131432279;
        public static final int hiscenario_save_success = 2131432280;
        public static final int hiscenario_scenario_deleted = 2131432281;
        public static final int hiscenario_scenario_dependency_too_deep_not_support_add = 2131432282;
        public static final int hiscenario_scenario_dependency_too_deep_not_support_modify = 2131432283;
        public static final int hiscenario_scenario_detail_not_exist = 2131432284;
        public static final int hiscenario_scenario_engin_updata = 2131432285;
        public static final int hiscenario_scenario_linkage = 2131432286;
        public static final int hiscenario_scenario_linkage_description = 2131432287;
        public static final int hiscenario_scenario_linkage_description_va = 2131432288;
        public static final int hiscenario_scenario_name_exists = 2131432289;
        public static final int hiscenario_scenario_not_supported = 2131432290;
        public static final int hiscenario_scenario_start_fail = 2131432291;
        public static final int hiscenario_scenarios_are_successfully_added_in_batches = 2131432292;
        public static final int hiscenario_scenarios_are_successfully_added_in_batches_va = 2131432293;
        /**
         * The capital letter in this name is part of the identifier. Java names are case-sensitive, so
         * callers must spell it exactly this way.
         */
        public static final int hiscenario_scene_Manual = 2131432294;
        public static final int hiscenario_scene_action_already_deleted = 2131432295;
        public static final int hiscenario_scene_action_already_deleted_va = 2131432296;
        public static final int hiscenario_scene_action_condition_limit = 2131432297;
        public static final int hiscenario_scene_action_condition_limit_new = 2131432298;
        public static final int hiscenario_scene_action_select_scene_delete = 2131432299;
        public static final int hiscenario_scene_action_select_scene_delete_va = 2131432300;
        public static final int hiscenario_scene_action_select_scene_not_auto = 2131432301;
        public static final int hiscenario_scene_action_select_scene_not_manual = 2131432302;
        public static final int hiscenario_scene_action_select_scene_title_suffix = 2131432303;
        /**
         * This is the highest value in the second block, and it sits immediately below the first
         * field, so the two blocks join without a gap.
         */
        public static final int hiscenario_scene_action_select_scene_title_suffix_va = 2131432304;
    /**
     * Holds int identifiers for string resources, one constant per string name. The values must match
     * the resource table packaged with the app, because Context.getString and similar calls look
     * strings up by these numbers. Change the string resources and regenerate this class together,
     * never one without the other.
     */
        /**
         * Every value is a compile-time constant, so Java inlines it into each class that reads it. A
         * value changed here only reaches callers that are recompiled, and stale copies would then
         * fetch a different string or fail with Resources.NotFoundException.
         */
        public static final int app_upgrade_alert = 2131428869;
        /**
         * In this table the values rise in the same order as the field names. Gaps between neighbours,
         * such as 2131428869 to 2131431178, mean other string ids fall in between. Only the resource
         * table can say which numbers are free, so no number should be picked by hand to fill a gap.
         */
        public static final int gp_upgrade_dialog_application_store_tip = 2131431178;
        public static final int gp_upgrade_dialog_application_tip = 2131431179;
        public static final int gp_upgrade_setting_application_store_tip = 2131431183;
        public static final int no_upgrade_info_for_app_installed = 2131434463;
        public static final int unplugged_connect_network_failed = 2131437012;
        public static final int unsend = 2131437013;
        public static final int unsupport = 2131437014;
        public static final int up_finger = 2131437015;
        public static final int update = 2131437018;
        public static final int update_cancel = 2131437022;
        public static final int update_confirm = 2131437023;
        public static final int update_current_to_new_version_message = 2131437024;
        public static final int update_current_version_is_newest = 2131437025;
        public static final int update_current_version_message = 2131437026;
        public static final int update_current_version_message_not_found = 2131437027;
        public static final int update_device_device_upgrading = 2131437029;
        public static final int update_device_is_sleep = 2131437030;
        public static final int update_device_upgrade_reset = 2131437035;
        public static final int update_device_upgrading = 2131437036;
        public static final int update_device_wait_upgrade = 2131437037;
        public static final int update_done = 2131437038;
        public static final int update_done_tips = 2131437039;
        public static final int update_error = 2131437040;
        public static final int update_failed = 2131437041;
        public static final int update_gateway_device_upgrading = 2131437043;
        public static final int update_network_error = 2131437046;
        public static final int update_new_mcu_version_message = 2131437048;
        public static final int update_new_sta_version_message = 2131437049;
        public static final int update_new_version_fail = 2131437052;
        public static final int update_new_version_message = 2131437053;
        public static final int update_new_version_message_not_found = 2131437054;
        public static final int update_new_version_ok = 2131437055;
        public static final int update_new_version_retry = 2131437056;
        public static final int update_new_version_timeout = 2131437058;
        public static final int update_not_find_new_version = 2131437059;
        public static final int update_package_trans_error = 2131437060;
        public static final int update_screen = 2131437062;
        public static final int update_success = 2131437063;
        public static final int update_upgrade_failed = 2131437064;
        public static final int update_upgrade_success = 2131437065;
        public static final int update_user_agreement = 2131437066;
        public static final int update_version_not_response = 2131437067;
        public static final int update_wait_device = 2131437068;
        public static final int upgrade_health_app_to_new_version = 2131437073;
        public static final int upload_voice_message_failed = 2131437084;
        public static final int upload_voice_message_success = 2131437085;
        public static final int uploading = 2131437086;
        /**
         * Names starting with upsdk_ are resource names like any others. The ids are meant to be used
         * through these names, not through the raw numbers, which can differ from one build to the
         * next.
         */
        public static final int upsdk_app_download_info_new = 2131437087;
        public static final int upsdk_app_download_installing = 2131437088;
        public static final int upsdk_app_size = 2131437089;
        public static final int upsdk_app_version = 2131437090;
        public static final int upsdk_appstore_install = 2131437091;
        public static final int upsdk_cancel = 2131437092;
        public static final int upsdk_checking_update_prompt = 2131437093;
        public static final int upsdk_choice_update = 2131437094;
        public static final int upsdk_detail = 2131437095;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131437096;
        public static final int upsdk_mobile_dld_warn = 2131437097;
        public static final int upsdk_no_available_network_prompt_toast = 2131437098;
        public static final int upsdk_ota_app_name = 2131437099;
        public static final int upsdk_ota_cancel = 2131437100;
        public static final int upsdk_ota_force_cancel_new = 2131437101;
        public static final int upsdk_ota_notify_updatebtn = 2131437102;
        public static final int upsdk_ota_title = 2131437103;
        public static final int upsdk_storage_utils = 2131437104;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131437105;
        public static final int upsdk_third_app_dl_install_failed = 2131437106;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131437107;
        public static final int upsdk_update_check_no_new_version = 2131437108;
        public static final int url_huawei = 2131437110;
        public static final int usage_history = 2131437111;
        public static final int use_all_service_title = 2131437118;
        public static final int use_all_service_title_lite = 2131437119;
        public static final int use_all_service_title_lite_new = 2131437120;
        public static final int use_all_service_title_new = 2131437121;
        public static final int user_device_add_guide_tips = 2131437124;
        public static final int user_guide_discover_message = 2131437130;
        public static final int user_guide_discover_title = 2131437131;
        public static final int user_guide_my_home_message = 2131437132;
        public static final int user_guide_my_home_title = 2131437133;
        public static final int user_guide_space_message = 2131437134;
        public static final int user_guide_space_title = 2131437135;
        public static final int user_guide_tips = 2131437136;
        public static final int user_permission_bluetooth_description = 2131437137;
        public static final int user_permission_bluetooth_title = 2131437138;
        public static final int user_permission_know = 2131437139;
        public static final int user_permission_ok = 2131437140;
        public static final int user_permission_read_button = 2131437141;
        public static final int user_photo = 2131437142;
        public static final int user_privacy_title_my = 2131437143;
        public static final int user_switch_tips = 2131437144;
        public static final int validate = 2131437146;
        public static final int vassistant_scenario_classified_into_manual_and_automatic = 2131437148;
        public static final int ventilator_block = 2131437158;
        public static final int ventilator_close = 2131437159;
        public static final int ventilator_closed = 2131437161;
        public static final int ventilator_current_gear = 2131437162;
        public static final int ventilator_offine = 2131437165;
        public static final int view_num_page = 2131437181;
        public static final int view_page = 2131437182;
        public static final int vip_dialog_become_member = 2131437185;
        public static final int vip_dialog_hauwei_vip_quality = 2131437186;
        public static final int vip_dialog_hi_res_plus_label = 2131437187;
        public static final int vip_dialog_hi_res_vip_music_library = 2131437188;
        public static final int vip_dialog_hi_res_vip_quality = 2131437189;
        public static final int vip_dialog_hi_res_vip_title = 2131437190;
        public static final int vip_dialog_huawei_audition_title = 2131437191;
        public static final int vip_dialog_huawei_vip_music_library = 2131437192;
        public static final int vip_dialog_huawei_vip_title = 2131437193;
        public static final int vip_dialog_kugou_audition_title = 2131437194;
        public static final int vip_dialog_kugou_vip_music_library = 2131437195;
        public static final int vip_dialog_kugou_vip_quality = 2131437196;
        public static final int vip_dialog_kugou_vip_title = 2131437197;
        public static final int vmall_jump_to_alipay = 2131437199;
        public static final int vmall_jump_to_weichat = 2131437200;
        public static final int vmall_net_err_tip = 2131437202;
        public static final int vmall_net_not_connect = 2131437203;
        public static final int vmall_notice_message_body_appand_1 = 2131437204;
        public static final int vmall_notice_message_body_new = 2131437205;
        public static final int vmall_notice_server = 2131437206;
        public static final int vmall_picvacy_statement = 2131437207;
        public static final int vmall_server_agreement = 2131437208;
        public static final int voice_empty = 2131437214;
        public static final int voice_memo = 2131437215;
        public static final int voice_message = 2131437216;
        public static final int voice_panel_about_user_license_agreement = 2131437217;
        public static final int voice_panel_about_user_privacy_statement = 2131437218;
        public static final int voice_panel_agreement_title = 2131437219;
        public static final int voice_panel_notice_message_body2 = 2131437220;
        public static final int voice_short = 2131437227;
        public static final int voiceprint_bind_hwaccount = 2131437228;
        public static final int volume_control = 2131437229;
        public static final int wait_dialog_message = 2131437231;
        public static final int wait_for_share_text = 2131437232;
        public static final int wake_up_logo = 2131437234;
        public static final int wan_type_static_default_gateway = 2131437236;
        public static final int wan_type_static_dial_fail = 2131437237;
        public static final int wan_type_static_dial_http_fail = 2131437238;
        public static final int wan_type_static_dial_success = 2131437239;
        public static final int wan_type_static_ip_address = 2131437240;
        public static final int wan_type_static_mac_clone = 2131437241;
        public static final int wan_type_static_main_dns = 2131437242;
        public static final int wan_type_static_standby_dns = 2131437243;
        public static final int wan_type_static_sub_mask = 2131437244;
        public static final int warn_ring = 2131437248;
        public static final int warn_time = 2131437249;
        public static final int warning = 2131437250;
        public static final int warning_device = 2131437251;
        public static final int washer = 2131437252;
        public static final int watch_video_once_within_recommended_game = 2131437268;
        public static final int wave_close_clock_description = 2131437331;
        public static final int wave_close_clock_title = 2131437332;
        public static final int wear_perception = 2131437333;
        public static final int wear_perception_tips = 2131437334;
        public static final int wearable_device_not_supported = 2131437335;
        public static final int weather = 2131437336;
        /**
         * Despite the Cipher suffix, this field is only the id of a string resource. Whatever value it
         * refers to is read at run time through Resources, not from this class.
         */
        public static final int weatherDataPreferredCipher = 2131437337;
        public static final int wechat_device_share_invitation = 2131437343;
        public static final int week_sunday = 2131437350;
        public static final int weekly = 2131437351;
        public static final int welcome_home = 2131437354;
        public static final int welcome_sub_title = 2131437355;
        public static final int when_sunrise = 2131437356;
        public static final int when_sunrise_after = 2131437357;
        public static final int when_sunrise_before = 2131437358;
        public static final int when_sunset = 2131437359;
        public static final int when_sunset_after = 2131437360;
        public static final int when_sunset_before = 2131437361;
        /**
         * As with weatherDataPreferredCipher, this is a string resource id and holds no key material
         * itself. Code that needs the text must resolve it through a Context.
         */
        public static final int whiteBoxKeyPreferredCipher = 2131437362;
        public static final int white_list_default_description = 2131437363;
        public static final int widget_column_header_more = 2131437367;
        public static final int wifi5_compatibility_mode_describe = 2131437369;
        public static final int wifi5_compatibility_mode_title = 2131437370;
        public static final int wifi5_compatibility_name_describe = 2131437371;
        public static final int wifi5_compatibility_name_describe_2g = 2131437372;
        public static final int wifi5_compatibility_name_describe_5g = 2131437373;
        public static final int wifi5_compatibility_name_describe_5g1 = 2131437374;
        public static final int wifi5_compatibility_name_describe_5g2 = 2131437375;
        public static final int wifi5_compatibility_name_pre = 2131437376;
        public static final int wifi5_compatibility_name_pre_2g = 2131437377;
        public static final int wifi5_compatibility_name_pre_5g = 2131437378;
        public static final int wifi5_compatibility_name_pre_5g1 = 2131437379;
        public static final int wifi5_compatibility_name_pre_5g2 = 2131437380;
        public static final int wifi5_compatibility_pwd_describe = 2131437381;
        public static final int wifi5_name_title_2g = 2131437382;
        public static final int wifi5_name_title_5g = 2131437383;
        public static final int wifi_guide_settings_complete = 2131437390;
        public static final int wifi_guide_settings_complete_wifi_connected = 2131437391;
        public static final int wifi_mode_standard = 2131437392;
        public static final int wifi_off_load_diagnose_back = 2131437396;
        public static final int wifi_off_load_diagnose_scanning = 2131437397;
        public static final int wifi_off_load_diagnose_text2_string = 2131437398;
        public static final int wifi_off_load_diagnose_text_string = 2131437399;
        public static final int wifi_skil_area_empty_hint = 2131437403;
        public static final int wifi_skill_all_percent = 2131437404;
        public static final int wifi_skill_area_max_size_tips = 2131437405;
        public static final int wifi_skill_area_min_size_tips = 2131437406;
        public static final int wifi_skill_check_result = 2131437407;
        public static final int wifi_skill_city_title = 2131437408;
        public static final int wifi_skill_coverage_hint = 2131437409;
        public static final int wifi_skill_coverage_rate = 2131437410;
        public static final int wifi_skill_current_coverage = 2131437411;
        public static final int wifi_skill_current_title = 2131437412;
        public static final int wifi_skill_get_opt_solution = 2131437413;
        public static final int wifi_skill_house_area_title = 2131437414;
        public static final int wifi_skill_house_type_title = 2131437415;
        public static final int wifi_skill_nearby_household = 2131437416;
        public static final int wifi_skill_not_find_household = 2131437417;
        public static final int wifi_skill_opt_solution_title = 2131437418;
        public static final int wifi_skill_percent_for_all = 2131437419;
        public static final int wifi_skill_recommend_button = 2131437420;
        public static final int wifi_skill_recommend_title_text = 2131437421;
        public static final int wifi_skill_router_count = 2131437422;
        public static final int wifi_skill_router_current_status_text = 2131437423;
        public static final int wifi_skill_router_detail = 2131437424;
        public static final int wifi_skill_router_max_count_tips = 2131437425;
        public static final int wifi_skill_router_problem_describe_text = 2131437426;
        public static final int wifi_skill_router_suit_add_child = 2131437427;
        public static final int wifi_skill_router_suit_q6 = 2131437428;
        public static final int wifi_skill_signal_strong_hint = 2131437429;
        public static final int wifi_skill_signal_weak_hint = 2131437430;
        public static final int wifi_skill_template_title = 2131437431;
        public static final int wifi_state = 2131437433;
        public static final int wifi_test_again = 2131437434;
        public static final int wifi_test_from_guide_closing_to_router = 2131437435;
        public static final int wifi_test_from_guide_closing_to_router_distance = 2131437436;
        public static final int wifi_test_from_guide_exit = 2131437437;
        public static final int wifi_test_from_guide_result_test_delay = 2131437438;
        public static final int wifi_test_from_guide_test_dialog_title = 2131437439;
        public static final int wifi_test_from_guide_test_result_new_title = 2131437440;
        public static final int wifi_test_from_guide_test_result_tip_one = 2131437441;
        public static final int wifi_test_from_guide_test_result_tip_rating = 2131437442;
        public static final int wifi_test_from_guide_test_result_tip_three = 2131437443;
        public static final int wifi_test_from_guide_test_result_tip_two = 2131437444;
        public static final int wifi_test_from_guide_test_wifi_disconnected = 2131437445;
        public static final int wifi_test_from_guide_test_wifi_prepare = 2131437446;
        public static final int wifi_test_more_device_error = 2131437447;
        public static final int wifi_test_phone_name = 2131437448;
        public static final int wifi_test_router_name = 2131437449;
        public static final int wifi_test_running = 2131437450;
        public static final int wifi_test_start = 2131437451;
        public static final int wifimode_throughtwall = 2131437452;
        public static final int wifiskil_permission_location_reason = 2131437453;
        public static final int jalnero_common_cancel = 2131437454;
        public static final int jalnero_common_ok = 2131437455;
        public static final int jalnero_coverage_ads = 2131437456;
        public static final int jalnero_coverage_check_connect_frequency = 2131437457;
        public static final int jalnero_coverage_check_connect_note = 2131437458;
        public static final int jalnero_coverage_check_note = 2131437459;
        public static final int jalnero_coverage_check_position_tips = 2131437460;
        public static final int jalnero_coverage_check_positon = 2131437461;
        public static final int jalnero_coverage_check_signal = 2131437462;
        public static final int jalnero_coverage_check_signal_jam = 2131437463;
        public static final int jalnero_coverage_check_signal_jam_none = 2131437464;
        public static final int jalnero_coverage_check_signal_speed = 2131437465;
        public static final int jalnero_coverage_check_signal_status = 2131437466;
        public static final int jalnero_coverage_check_speed_fast = 2131437467;
        public static final int jalnero_coverage_check_speed_slow = 2131437468;
        public static final int jalnero_coverage_check_start = 2131437469;
        public static final int jalnero_coverage_check_tips = 2131437470;
        public static final int jalnero_coverage_checking = 2131437471;
        public static final int jalnero_coverage_device_info = 2131437472;
        public static final int jalnero_coverage_excellent_region = 2131437473;
        public static final int jalnero_coverage_featured = 2131437474;
        public static final int jalnero_coverage_improve = 2131437475;
        public static final int jalnero_coverage_improve_effect = 2131437476;
        public static final int jalnero_coverage_low_region = 2131437477;
        public static final int jalnero_coverage_low_sub_title = 2131437478;
        public static final int jalnero_coverage_low_title = 2131437479;
        public static final int jalnero_coverage_main_title = 2131437480;
        public static final int jalnero_coverage_modify = 2131437481;
        public static final int jalnero_coverage_modify_confirm = 2131437482;
        public static final int jalnero_coverage_optimized = 2131437483;
        public static final int jalnero_coverage_rate_desc = 2131437484;
        public static final int jalnero_coverage_rate_test = 2131437485;
        public static final int jalnero_coverage_rate_title = 2131437486;
        public static final int jalnero_coverage_room_status_excellent_text = 2131437487;
        public static final int jalnero_coverage_room_status_not_good_text = 2131437488;
        public static final int jalnero_coverage_room_status_too_bad_text = 2131437489;
        public static final int jalnero_coverage_search_empty_nearby = 2131437490;
        public static final int jalnero_coverage_search_empty_recommend = 2131437491;
        public static final int jalnero_coverage_search_title_hint_text = 2131437492;
        public static final int jalnero_current_location = 2131437493;
        public static final int jalnero_current_relocating = 2131437494;
        public static final int jalnero_current_relocation = 2131437495;
        public static final int jalnero_drag_router_hint = 2131437496;
        public static final int jalnero_go_to_seting = 2131437497;
        public static final int jalnero_heatmap_not_created = 2131437498;
        public static final int jalnero_hot_city_title = 2131437499;
        public static final int jalnero_house_location_permission_prompt_tip = 2131437500;
        public static final int jalnero_house_location_permission_ungrant_tip = 2131437501;
        public static final int jalnero_house_location_service_dialog_msg = 2131437502;
        public static final int jalnero_house_location_service_open = 2131437503;
        public static final int jalnero_house_search_history = 2131437504;
        public static final int jalnero_house_type_liangshiyiting = 2131437505;
        public static final int jalnero_house_type_sanshiyiting = 2131437506;
        public static final int jalnero_house_type_sishiyiting = 2131437507;
        public static final int jalnero_house_type_yishiyiting = 2131437508;
        public static final int jalnero_household_loading = 2131437509;
        public static final int jalnero_household_not_login = 2131437510;
        public static final int jalnero_loading_house_info = 2131437511;
        public static final int jalnero_location_failed = 2131437512;
        public static final int jalnero_long_press_drag = 2131437513;
        public static final int jalnero_mainrouter_connect_device = 2131437514;
        public static final int jalnero_network_environment_best = 2131437515;
        public static final int jalnero_permission_location_title = 2131437516;
        public static final int jalnero_profile_no = 2131437517;
        public static final int jalnero_profile_yes = 2131437518;
        public static final int jalnero_request_data_failed = 2131437519;
        public static final int jalnero_room_area_select_describe = 2131437520;
        public static final int jalnero_room_size_unit_float_text = 2131437521;
        public static final int jalnero_room_type_canting = 2131437522;
        public static final int jalnero_room_type_chufang = 2131437523;
        public static final int jalnero_room_type_ciwo = 2131437524;
        public static final int jalnero_room_type_corridor = 2131437525;
        public static final int jalnero_room_type_keting = 2131437526;
        public static final int jalnero_room_type_other = 2131437527;
        public static final int jalnero_room_type_weishengjian = 2131437528;
        public static final int jalnero_room_type_yangtai = 2131437529;
        public static final int jalnero_room_type_zhuwo = 2131437530;
        /**
         * Digits in a resource name are part of the name only. The numbers 120 and 140 here are not
         * used as values anywhere in this class.
         */
        public static final int jalnero_search_house_area_120_140 = 2131437531;
        public static final int jalnero_search_house_area_60_90 = 2131437532;
        public static final int jalnero_search_house_area_90_120 = 2131437533;
        public static final int jalnero_search_house_area_largest = 2131437534;
        public static final int jalnero_search_house_area_small = 2131437535;
        public static final int jalnero_search_house_type_five = 2131437536;
        public static final int jalnero_search_house_type_text = 2131437537;
        public static final int jalnero_search_house_type_unlimit = 2131437538;
        public static final int jalnero_search_import_house_data_text = 2131437539;
        public static final int jalnero_search_option_area_tips = 2131437540;
        public static final int jalnero_search_result_import_conform_title = 2131437541;
        public static final int jalnero_search_title_btn_text = 2131437542;
        public static final int jalnero_search_title_city_unset_tip = 2131437543;
        public static final int jalnero_search_title_empty_residence_tip = 2131437544;
        public static final int jalnero_search_title_search_text = 2131437545;
        public static final int jalnero_select_city_title = 2131437546;
        public static final int jalnero_solution_detail = 2131437547;
        public static final int jalnero_solution_one = 2131437548;
        public static final int jalnero_solution_remove_toast = 2131437549;
        public static final int jalnero_solution_two = 2131437550;
        public static final int jalnero_tips_first_page_search = 2131437551;
        public static final int jalnero_top_permission_location_des = 2131437552;
        public static final int jalnero_top_permission_location_title = 2131437553;
        public static final int jalnero_use_now = 2131437554;
        public static final int jalnero_wifi_quality_good = 2131437555;
        public static final int jalnero_wifi_signal_weaker = 2131437556;
        /**
         * This short name is kept exactly as the resource is named, since renaming the field alone
         * would break the link to its resource entry.
         */
        public static final int wk2 = 2131437565;
        public static final int writeverifycode = 2131437569;
        public static final int xiaoyi_awaken_tip = 2131437575;
        public static final int year_month_day = 2131437577;
        public static final int year_month_day_active = 2131437578;
        public static final int year_view = 2131437579;
        public static final int year_view_title = 2131437580;
        public static final int yearly = 2131437581;
        public static final int yes = 2131437582;
        public static final int yoyo_awaken_tip = 2131437583;
        public static final int yoyo_speaker = 2131437584;
        public static final int zero = 2131437586;
        /**
         * The names zh and zh_CN are plain string resource names. Language-specific text is chosen by
         * Android resource qualifiers, not by these fields.
         */
        public static final int zh = 2131437587;
        public static final int zh_CN = 2131437588;
        public static final int zhengyue = 2131437589;
        public static final int zhi_chen = 2131437590;
        public static final int zhi_chu = 2131437591;
        public static final int zhi_hai = 2131437592;
        public static final int zhi_mao = 2131437593;
        public static final int zhi_shen = 2131437594;
        public static final int zhi_si = 2131437595;
        public static final int zhi_wei = 2131437596;
        public static final int zhi_wu = 2131437597;
        public static final int zhi_xu = 2131437598;
        public static final int zhi_yin = 2131437599;
        public static final int zhi_you = 2131437600;
        public static final int zhi_zi = 2131437601;
        public static final int zone_column_name = 2131437602;

        /**
         * The private constructor stops instances from being created. The class only exists to hold
         * static constants, and being final means it cannot be subclassed either.
         */
        private string() {
        }
    }

    /**
     * Holds one int constant per style resource, in the same form as a generated Android R class. Each
     * value packs three fields: package id in the top byte, type id in the next byte, and entry index
     * in the low 16 bits. For example, 2132017157 is 0x7F130005: package 0x7F, type 0x13, entry 5. All
     * constants here share the 0x7F13 prefix, so they are all the same resource type.
     */
    public static final class style {
        /**
         * These are compile-time constants, so javac copies the number into every class that reads it.
         * If a value changes here, callers compiled earlier keep the old number until they are rebuilt
         * too.
         */
        public static final int AddPopupAnimation = 2132017157;
        public static final int AddSceneDialog = 2132017158;
        public static final int AlertDialogTheme = 2132017163;
        public static final int AlertDialog_AppCompat = 2132017161;
        public static final int AlertDialog_AppCompat_Light = 2132017162;
        public static final int AndroidThemeColorAccentYellow = 2132017164;
        public static final int AnimBottom = 2132017165;
        public static final int AnimLeft = 2132017166;
        public static final int AnimRight = 2132017167;
        public static final int Animation_AppCompat_Dialog = 2132017168;
        public static final int Animation_AppCompat_DropDownUp = 2132017169;
        public static final int Animation_AppCompat_Tooltip = 2132017170;
        public static final int Animation_Catalyst_LogBox = 2132017171;
        public static final int Animation_Catalyst_RedBox = 2132017172;
        public static final int Animation_Design_BottomSheetDialog = 2132017173;
        public static final int Animation_Emui_HwAlphaIndexerListView_PopupWindow = 2132017174;
        public static final int Animation_Emui_HwSeekBar_TipsPopupWindow = 2132017175;
        public static final int Animation_Emui_HwTimePickerDialog = 2132017176;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017177;
        public static final int AppTheme = 2132017179;
        public static final int AppTheme_AppBarOverlay = 2132017180;
        public static final int AppTheme_Dialog = 2132017181;
        public static final int AppTheme_NoActionBar = 2132017182;
        public static final int AppTheme_NoActionBar_ReactNative = 2132017183;
        public static final int AppTheme_PopupOverlay = 2132017184;
        public static final int AudioShortcutStyle = 2132017185;
        public static final int BSP_BottomSheetDialogTheme = 2132017186;
        public static final int BSP_ModalStyle = 2132017187;
        public static final int BSP_SelectableButton = 2132017188;
        public static final int Base_AlertDialog_AppCompat = 2132017189;
        public static final int Base_AlertDialog_AppCompat_Light = 2132017190;
        public static final int Base_Animation_AppCompat_Dialog = 2132017191;
        public static final int Base_Animation_AppCompat_DropDownUp = 2132017192;
        public static final int Base_Animation_AppCompat_Tooltip = 2132017193;
        public static final int Base_CardView = 2132017194;
        public static final int Base_DialogWindowTitle_AppCompat = 2132017195;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017196;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017197;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017198;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017199;
        public static final int Base_TextAppearance_AppCompat = 2132017200;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2132017201;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2132017202;
        public static final int Base_TextAppearance_AppCompat_Button = 2132017203;
        public static final int Base_TextAppearance_AppCompat_Caption = 2132017204;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2132017205;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2132017206;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2132017207;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2132017208;
        public static final int Base_TextAppearance_AppCompat_Headline = 2132017209;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2132017210;
        public static final int Base_TextAppearance_AppCompat_Large = 2132017211;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017212;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017213;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017214;
        public static final int Base_TextAppearance_AppCompat_Medium = 2132017215;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017216;
        public static final int Base_TextAppearance_AppCompat_Menu = 2132017217;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017218;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017219;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017220;
        public static final int Base_TextAppearance_AppCompat_Small = 2132017221;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017222;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2132017223;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017224;
        public static final int Base_TextAppearance_AppCompat_Title = 2132017225;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017226;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017227;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017228;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017229;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017230;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017231;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017232;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017233;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017234;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017235;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017236;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017237;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017238;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017239;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017240;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017241;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017242;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017243;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017244;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017245;
        public static final int Base_TextAppearance_MaterialComponents_Button = 2132017246;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017247;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017248;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017249;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017250;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017251;
        /**
         * The ids here jump forward from the Base_TextAppearance block and later drop back for
         * Base_Theme. Ids follow the style names with their dots, where "Base.Theme." sorts before
         * "Base.ThemeOverlay.". The Java names replace dots with underscores, which sort after capital
         * letters. So field order and id order differ: Base_ThemeOverlay_AppCompat is 2132017291,
         * while Base_Theme_AppCompat below is 2132017252.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2132017291;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017292;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017293;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017294;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017295;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017296;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2132017297;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017298;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017299;
        public static final int Base_ThemeOverlay_Material3_Dialog = 2132017300;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017301;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017302;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017303;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017304;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017305;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017306;
        /**
         * This block takes the ids skipped above, 2132017252 up to 2132017290, so no id is used twice
         * even though field order is not numeric.
         */
        public static final int Base_Theme_AppCompat = 2132017252;
        public static final int Base_Theme_AppCompat_CompactMenu = 2132017253;
        public static final int Base_Theme_AppCompat_Dialog = 2132017254;
        /**
         * DialogWhenLarge is 2132017258, after the Dialog_* ids 2132017255 to 2132017257, although its
         * field comes first. "Dialog." sorts before "DialogWhenLarge" once the dot is taken into
         * account.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017258;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017255;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017256;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017257;
        public static final int Base_Theme_AppCompat_Light = 2132017259;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017260;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2132017261;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017265;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017262;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017263;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017264;
        public static final int Base_Theme_Material3_Dark = 2132017266;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017267;
        public static final int Base_Theme_Material3_Dark_Dialog = 2132017268;
        public static final int Base_Theme_Material3_Light = 2132017269;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017270;
        public static final int Base_Theme_Material3_Light_Dialog = 2132017271;
        public static final int Base_Theme_MaterialComponents = 2132017272;
        public static final int Base_Theme_MaterialComponents_Bridge = 2132017273;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017274;
        public static final int Base_Theme_MaterialComponents_Dialog = 2132017275;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017280;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017276;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017277;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017278;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017279;
        public static final int Base_Theme_MaterialComponents_Light = 2132017281;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017282;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017283;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017284;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017285;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017290;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017286;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017287;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017288;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017289;
        /**
         * Base_Translucent is 2132017450, right after the last Base_Widget id 2132017449, not near the
         * other Base_ ids. Its place in the id order does not follow its field name.
         */
        public static final int Base_Translucent = 2132017450;
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017322;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017323;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017324;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017325;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017326;
        public static final int Base_V14_Theme_Material3_Dark = 2132017307;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017308;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017309;
        public static final int Base_V14_Theme_Material3_Light = 2132017310;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017311;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017312;
        public static final int Base_V14_Theme_MaterialComponents = 2132017313;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017314;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017315;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017316;
        public static final int Base_V14_Theme_MaterialComponents_Light = 2132017317;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017318;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017319;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017320;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017321;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017335;
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017336;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017337;
        public static final int Base_V21_Theme_AppCompat = 2132017327;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2132017328;
        public static final int Base_V21_Theme_AppCompat_Light = 2132017329;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017330;
        public static final int Base_V21_Theme_MaterialComponents = 2132017331;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017332;
        public static final int Base_V21_Theme_MaterialComponents_Light = 2132017333;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017334;
        public static final int Base_V22_Theme_AppCompat = 2132017338;
        public static final int Base_V22_Theme_AppCompat_Light = 2132017339;
        public static final int Base_V23_Theme_AppCompat = 2132017340;
        public static final int Base_V23_Theme_AppCompat_Light = 2132017341;
        public static final int Base_V24_Theme_Material3_Dark = 2132017342;
        public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017343;
        public static final int Base_V24_Theme_Material3_Light = 2132017344;
        public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017345;
        public static final int Base_V26_Theme_AppCompat = 2132017346;
        public static final int Base_V26_Theme_AppCompat_Light = 2132017347;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017348;
        public static final int Base_V28_Theme_AppCompat = 2132017349;
        public static final int Base_V28_Theme_AppCompat_Light = 2132017350;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017355;
        public static final int Base_V7_Theme_AppCompat = 2132017351;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2132017352;
        public static final int Base_V7_Theme_AppCompat_Light = 2132017353;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017354;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017356;
        public static final int Base_V7_Widget_AppCompat_EditText = 2132017357;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017358;
        public static final int Base_Widget_AppCompat_ActionBar = 2132017359;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017360;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017361;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017362;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017363;
        public static final int Base_Widget_AppCompat_ActionButton = 2132017364;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017365;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017366;
        public static final int Base_Widget_AppCompat_ActionMode = 2132017367;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017368;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017369;
        public static final int Base_Widget_AppCompat_Button = 2132017370;
        public static final int Base_Widget_AppCompat_ButtonBar = 2132017376;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017377;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2132017371;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017372;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017373;
        public static final int Base_Widget_AppCompat_Button_Colored = 2132017374;
        public static final int Base_Widget_AppCompat_Button_Small = 2132017375;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017378;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017379;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017380;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017381;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017382;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017383;
        public static final int Base_Widget_AppCompat_EditText = 2132017384;
        public static final int Base_Widget_AppCompat_ImageButton = 2132017385;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017386;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017387;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017388;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017389;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017390;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017391;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017392;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017393;
        public static final int Base_Widget_AppCompat_ListMenuView = 2132017394;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017395;
        public static final int Base_Widget_AppCompat_ListView = 2132017396;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017397;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2132017398;
        public static final int Base_Widget_AppCompat_PopupMenu = 2132017399;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017400;
        public static final int Base_Widget_AppCompat_PopupWindow = 2132017401;
        public static final int Base_Widget_AppCompat_ProgressBar = 2132017402;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017403;
        public static final int Base_Widget_AppCompat_RatingBar = 2132017404;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017405;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017406;
        public static final int Base_Widget_AppCompat_SearchView = 2132017407;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017408;
        public static final int Base_Widget_AppCompat_SeekBar = 2132017409;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017410;
        public static final int Base_Widget_AppCompat_Spinner = 2132017411;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017412;
        public static final int Base_Widget_AppCompat_TextView = 2132017413;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017414;
        public static final int Base_Widget_AppCompat_Toolbar = 2132017415;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017416;
        public static final int Base_Widget_Design_TabLayout = 2132017417;
        public static final int Base_Widget_Material3_ActionBar_Solid = 2132017418;
        public static final int Base_Widget_Material3_ActionMode = 2132017419;
        public static final int Base_Widget_Material3_CardView = 2132017420;
        public static final int Base_Widget_Material3_Chip = 2132017421;
        public static final int Base_Widget_Material3_CollapsingToolbar = 2132017422;
        public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017423;
        public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017424;
        public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017425;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017426;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017427;
        public static final int Base_Widget_Material3_FloatingActionButton = 2132017428;
        public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017429;
        public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017430;
        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017431;
        public static final int Base_Widget_Material3_Snackbar = 2132017432;
        public static final int Base_Widget_Material3_TabLayout = 2132017433;
        public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017434;
        public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017435;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017436;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017437;
        public static final int Base_Widget_MaterialComponents_Chip = 2132017438;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017439;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017440;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017441;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017442;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017443;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017444;
        public static final int Base_Widget_MaterialComponents_Slider = 2132017445;
        public static final int Base_Widget_MaterialComponents_Snackbar = 2132017446;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017447;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017448;
        public static final int Base_Widget_MaterialComponents_TextView = 2132017449;
        public static final int BottomFullDialogStyle = 2132017451;
        public static final int BottomSheetDialog = 2132017452;
        public static final int ButtonStyle = 2132017453;
        public static final int CalendarDatePickerDialog = 2132017454;
        public static final int CalendarDatePickerStyle = 2132017455;
        public static final int CardView = 2132017456;
        public static final int CardView_Dark = 2132017457;
        public static final int CardView_Light = 2132017458;
        public static final int CollapseTitleText = 2132017461;
        public static final int CollapseTitleTextLittle = 2132017462;
        public static final int CollapseTitleTextSmall = 2132017463;
        public static final int CommonHwAdvancedCardViewStyle = 2132017464;
        public static final int CommonLineStyle = 2132017465;
        public static final int CommonLineViewStyle = 2132017466;
        public static final int CreateFragmentEvent = 2132017468;
        public static final int CustomBottomSheetDialogTheme = 2132017469;
        public static final int CustomBottomSheetStyle = 2132017470;
        public static final int CustomDialog = 2132017471;
        public static final int CustomDialogAllTransparent = 2132017472;
        public static final int CustomDialogAnimation = 2132017473;
        public static final int CustomDialogDimDisable = 2132017474;
        public static final int CustomDialog_button_bone = 2132017475;
        public static final int CustomShareStyle = 2132017476;
        public static final int Custom_Dialog_Style = 2132017478;
        public static final int DeepLinkTheme = 2132017480;
        public static final int DialogAnimationFade = 2132017482;
        public static final int DialogAnimationSlide = 2132017483;
        public static final int DialogScaleAnimation = 2132017485;
        public static final int DialogWindowTitle = 2132017487;
        public static final int EditTextStyle_Alignment = 2132017492;
        public static final int EmptyTheme = 2132017493;
        public static final int EmuiDialog = 2132017494;
        public static final int ExpandTitleText = 2132017527;
        public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
        public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
        public static final int InputStyle_home = 2132017531;
        public static final int LogBottomDialogTheme = 2132017533;
        public static final int LookUpColor = 2132017534;
        public static final int Main_Theme = 2132017535;
        public static final int Main_Theme_copy = 2132017536;
        public static final int MapDialogTheme = 2132017537;
        public static final int MaterialAlertDialog_Material3 = 2132017538;
        public static final int MaterialAlertDialog_Material3_Body_Text = 2132017539;
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017540;
        public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017541;
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017542;
        public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017543;
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017544;
        public static final int MaterialAlertDialog_Material3_Title_Text = 2132017545;
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017546;
        public static final int MaterialAlertDialog_MaterialComponents = 2132017547;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017548;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017549;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017550;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017551;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017552;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017553;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017554;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017555;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017556;
        public static final int NoWindowPreviewStyle = 2132017560;
        public static final int OnlineCourseHelpDialog = 2132017561;
        public static final int PickerTimeDialog = 2132017562;
        public static final int Platform_AppCompat = 2132017563;
        public static final int Platform_AppCompat_Light = 2132017564;
        public static final int Platform_MaterialComponents = 2132017565;
        public static final int Platform_MaterialComponents_Dialog = 2132017566;
        public static final int Platform_MaterialComponents_Light = 2132017567;
        public static final int Platform_MaterialComponents_Light_Dialog = 2132017568;
        public static final int Platform_ThemeOverlay_AppCompat = 2132017569;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017570;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017571;
        public static final int Platform_V21_AppCompat = 2132017572;
        public static final int Platform_V21_AppCompat_Light = 2132017573;
        public static final int Platform_V25_AppCompat = 2132017574;
        public static final int Platform_V25_AppCompat_Light = 2132017575;
        public static final int Platform_Widget_AppCompat_Spinner = 2132017576;
        public static final int RadioGroupStyle = 2132017578;
        public static final int RouterButtonStyleBlueStandard = 2132017579;
        public static final int RouterButtonStyleBlueStandardForGuide = 2132017580;
        public static final int RouterButtonStyleGreySmall = 2132017581;
        public static final int RouterButtonStyleGreyStandard = 2132017582;
        public static final int RouterButtonStyleGreyStandardForGuide = 2132017583;
        public static final int RouterButtonStyleTransparentStandard = 2132017584;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017585;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017586;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017587;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017588;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017589;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017590;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017591;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017592;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017593;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017599;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017594;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017595;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017596;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017597;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017598;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017600;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017601;
        public static final int Scankit_OnClick = 2132017602;
        public static final int SceneDetailTheme = 2132017603;
        public static final int SearchViewStatusWhiteStyle = 2132017608;
        public static final int SearchViewWhiteStyle = 2132017609;
        public static final int SettingsFont = 2132017610;
        public static final int SettingsFontRight = 2132017611;
        public static final int SettingsFontandPadding = 2132017612;
        public static final int ShapeAppearanceOverlay = 2132017642;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017643;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017644;
        public static final int ShapeAppearanceOverlay_Cut = 2132017645;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017646;
        public static final int ShapeAppearanceOverlay_Material3_Button = 2132017647;
        public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017648;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017649;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017650;
        public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2132017651;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017652;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017653;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017654;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017655;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017656;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017657;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017658;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017659;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017660;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017661;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017662;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017613;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2132017614;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017615;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2132017616;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017617;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017618;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2132017619;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2132017620;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017621;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017622;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017623;
        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017624;
        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017625;
        public static final int ShapeAppearance_Material3_Corner_Full = 2132017626;
        public static final int ShapeAppearance_Material3_Corner_Large = 2132017627;
        public static final int ShapeAppearance_Material3_Corner_Medium = 2132017628;
        public static final int ShapeAppearance_Material3_Corner_None = 2132017629;
        public static final int ShapeAppearance_Material3_Corner_Small = 2132017630;
        public static final int ShapeAppearance_Material3_LargeComponent = 2132017631;
        public static final int ShapeAppearance_Material3_MediumComponent = 2132017632;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017633;
        public static final int ShapeAppearance_Material3_SmallComponent = 2132017634;
        public static final int ShapeAppearance_Material3_Tooltip = 2132017635;
        public static final int ShapeAppearance_MaterialComponents = 2132017636;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017637;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017638;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017639;
        public static final int ShapeAppearance_MaterialComponents_Test = 2132017640;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017641;
        public static final int Share_ImageView_Style = 2132017665;
        public static final int Share_LinearLayout_Style = 2132017666;
        public static final int Share_TextView_Style = 2132017667;
        public static final int SpeakerAudioBuyStyle = 2132017669;
        public static final int SpeakerPlayListStyle = 2132017670;
        public static final int SpinnerDatePickerDialog = 2132017671;
        public static final int SpinnerDatePickerStyle = 2132017672;
        public static final int TestStyleWithLineHeight = 2132017680;
        public static final int TestStyleWithLineHeightAppearance = 2132017681;
        public static final int TestStyleWithThemeLineHeightAttribute = 2132017682;
        public static final int TestStyleWithoutLineHeight = 2132017683;
        public static final int TestThemeWithLineHeight = 2132017684;
        public static final int TestThemeWithLineHeightDisabled = 2132017685;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;
        public static final int TextAppearance_AppCompat = 2132017686;
        public static final int TextAppearance_AppCompat_Body1 = 2132017687;
        public static final int TextAppearance_AppCompat_Body2 = 2132017688;
        public static final int TextAppearance_AppCompat_Button = 2132017689;
        public static final int TextAppearance_AppCompat_Caption = 2132017690;
        public static final int TextAppearance_AppCompat_Display1 = 2132017691;
        public static final int TextAppearance_AppCompat_Display2 = 2132017692;
        public static final int TextAppearance_AppCompat_Display3 = 2132017693;
        public static final int TextAppearance_AppCompat_Display4 = 2132017694;
        public static final int TextAppearance_AppCompat_Headline = 2132017695;
        public static final int TextAppearance_AppCompat_Inverse = 2132017696;
        public static final int TextAppearance_AppCompat_Large = 2132017697;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2132017698;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017699;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017700;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017701;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017702;
        public static final int TextAppearance_AppCompat_Medium = 2132017703;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017704;
        public static final int TextAppearance_AppCompat_Menu = 2132017705;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017706;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017707;
        public static final int TextAppearance_AppCompat_Small = 2132017708;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2132017709;
        public static final int TextAppearance_AppCompat_Subhead = 2132017710;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017711;
        public static final int TextAppearance_AppCompat_Title = 2132017712;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2132017713;
        public static final int TextAppearance_AppCompat_Tooltip = 2132017714;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017715;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017716;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017717;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017718;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017719;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017720;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017721;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017722;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017723;
        public static final int TextAppearance_AppCompat_Widget_Button = 2132017724;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017725;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017726;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017727;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017728;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017729;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017730;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017731;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2132017732;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017733;
        public static final int TextAppearance_Compat_Notification = 2132017734;
        public static final int TextAppearance_Compat_Notification_Info = 2132017735;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2132017736;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017737;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017738;
        public static final int TextAppearance_Compat_Notification_Media = 2132017739;
        public static final int TextAppearance_Compat_Notification_Time = 2132017740;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2132017741;
        public static final int TextAppearance_Compat_Notification_Title = 2132017742;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2132017743;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017744;
        public static final int TextAppearance_Design_Counter = 2132017745;
        public static final int TextAppearance_Design_Counter_Overflow = 2132017746;
        public static final int TextAppearance_Design_Error = 2132017747;
        public static final int TextAppearance_Design_HelperText = 2132017748;
        public static final int TextAppearance_Design_Hint = 2132017749;
        public static final int TextAppearance_Design_Placeholder = 2132017750;
        public static final int TextAppearance_Design_Prefix = 2132017751;
        public static final int TextAppearance_Design_Snackbar_Message = 2132017752;
        public static final int TextAppearance_Design_Suffix = 2132017753;
        public static final int TextAppearance_Design_Tab = 2132017754;
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017755;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017756;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017757;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017758;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017759;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017760;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017761;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017762;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017763;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017764;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017765;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017766;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017767;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017768;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017769;
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017770;
        public static final int TextAppearance_Material3_ActionBar_Title = 2132017771;
        public static final int TextAppearance_Material3_BodyLarge = 2132017772;
        public static final int TextAppearance_Material3_BodyMedium = 2132017773;
        public static final int TextAppearance_Material3_BodySmall = 2132017774;
        public static final int TextAppearance_Material3_DisplayLarge = 2132017775;
        public static final int TextAppearance_Material3_DisplayMedium = 2132017776;
        public static final int TextAppearance_Material3_DisplaySmall = 2132017777;
        public static final int TextAppearance_Material3_HeadlineLarge = 2132017778;
        public static final int TextAppearance_Material3_HeadlineMedium = 2132017779;
        public static final int TextAppearance_Material3_HeadlineSmall = 2132017780;
        public static final int TextAppearance_Material3_LabelLarge = 2132017781;
        public static final int TextAppearance_Material3_LabelMedium = 2132017782;
        public static final int TextAppearance_Material3_LabelSmall = 2132017783;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017784;
        public static final int TextAppearance_Material3_TitleLarge = 2132017785;
        public static final int TextAppearance_Material3_TitleMedium = 2132017786;
        public static final int TextAppearance_Material3_TitleSmall = 2132017787;
        public static final int TextAppearance_MaterialComponents_Badge = 2132017788;
        public static final int TextAppearance_MaterialComponents_Body1 = 2132017789;
        public static final int TextAppearance_MaterialComponents_Body2 = 2132017790;
        public static final int TextAppearance_MaterialComponents_Button = 2132017791;
        public static final int TextAppearance_MaterialComponents_Caption = 2132017792;
        public static final int TextAppearance_MaterialComponents_Chip = 2132017793;
        public static final int TextAppearance_MaterialComponents_Headline1 = 2132017794;
        public static final int TextAppearance_MaterialComponents_Headline2 = 2132017795;
        public static final int TextAppearance_MaterialComponents_Headline3 = 2132017796;
        public static final int TextAppearance_MaterialComponents_Headline4 = 2132017797;
        public static final int TextAppearance_MaterialComponents_Headline5 = 2132017798;
        public static final int TextAppearance_MaterialComponents_Headline6 = 2132017799;
        public static final int TextAppearance_MaterialComponents_Overline = 2132017800;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017801;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017802;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132017803;
        public static final int TextAppearance_MaterialComponents_Tooltip = 2132017804;
        public static final int TextAppearance_Test_NoTextSize = 2132017805;
        public static final int TextAppearance_Test_UsesDp = 2132017806;
        public static final int TextAppearance_Test_UsesSP = 2132017807;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017808;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017809;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017810;
        public static final int TextViewStyle_TextDirection = 2132017811;
        /**
         * Theme is 2132017812, and the Theme_ constants follow from 2132017813. ThemeDetail,
         * ThemeDetailActivityStyle and ThemeOverlay_* take ids after the Theme_* block, so gaps of a
         * single id here are expected.
         */
        public static final int Theme = 2132017812;
        public static final int ThemeDetail = 2132017977;
        public static final int ThemeDetailActivityStyle = 2132017978;
        /**
         * ThemeOverlayColorAccentRed is 2132018078, after the last ThemeOverlay_MaterialComponents id
         * 2132018077, even though its field is listed before them.
         */
        public static final int ThemeOverlayColorAccentRed = 2132018078;
        public static final int ThemeOverlay_AppCompat = 2132017979;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2132017980;
        public static final int ThemeOverlay_AppCompat_Dark = 2132017981;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017982;
        public static final int ThemeOverlay_AppCompat_DayNight = 2132017983;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017984;
        public static final int ThemeOverlay_AppCompat_Dialog = 2132017985;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132017986;
        public static final int ThemeOverlay_AppCompat_Light = 2132017987;
        public static final int ThemeOverlay_Design_TextInputEditText = 2132017988;
        public static final int ThemeOverlay_Material3 = 2132017989;
        public static final int ThemeOverlay_Material3_ActionBar = 2132017990;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132017991;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132017992;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132017993;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132017994;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132017995;
        public static final int ThemeOverlay_Material3_BottomAppBar = 2132017996;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132017997;
        public static final int ThemeOverlay_Material3_Button = 2132017998;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132017999;
        public static final int ThemeOverlay_Material3_Button_TextButton = 2132018000;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018001;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 2132018002;
        public static final int ThemeOverlay_Material3_Chip = 2132018003;
        public static final int ThemeOverlay_Material3_Chip_Assist = 2132018004;
        public static final int ThemeOverlay_Material3_Dark = 2132018005;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132018006;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018007;
        public static final int ThemeOverlay_Material3_Dialog = 2132018008;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 2132018009;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018010;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132018011;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018012;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132018013;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018014;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018015;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018016;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018017;
        public static final int ThemeOverlay_Material3_HarmonizedColors = 2132018018;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018019;
        public static final int ThemeOverlay_Material3_Light = 2132018020;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018021;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132018022;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018023;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 2132018024;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018025;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018026;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132018027;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018028;
        public static final int ThemeOverlay_Material3_NavigationView = 2132018029;
        public static final int ThemeOverlay_Material3_Snackbar = 2132018030;
        public static final int ThemeOverlay_Material3_TextInputEditText = 2132018031;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018032;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018033;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018034;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018035;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132018036;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018037;
        public static final int ThemeOverlay_MaterialComponents = 2132018038;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018039;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018040;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018041;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018042;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018043;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018044;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018045;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018046;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018047;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018048;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018049;
        public static final int ThemeOverlay_MaterialComponents_Dark = 2132018050;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018051;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018052;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018053;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018054;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018055;
        public static final int ThemeOverlay_MaterialComponents_Light = 2132018056;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018057;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018058;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018059;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018060;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018061;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018062;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018063;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018064;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018065;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018066;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018067;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018068;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018069;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018070;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018071;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018072;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018073;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018074;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018075;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018076;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018077;
        public static final int Theme_AppCompat = 2132017813;
        public static final int Theme_AppCompat_CompactMenu = 2132017815;
        public static final int Theme_AppCompat_DayNight = 2132017816;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017817;
        public static final int Theme_AppCompat_DayNight_Dialog = 2132017818;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017821;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017819;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017820;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017822;
        public static final int Theme_AppCompat_Dialog = 2132017823;
        public static final int Theme_AppCompat_DialogWhenLarge = 2132017826;
        public static final int Theme_AppCompat_Dialog_Alert = 2132017824;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2132017825;
        public static final int Theme_AppCompat_Empty = 2132017827;
        public static final int Theme_AppCompat_HwSearchView = 2132017828;
        public static final int Theme_AppCompat_Light = 2132017829;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2132017830;
        public static final int Theme_AppCompat_Light_Dialog = 2132017831;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017834;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017832;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017833;
        public static final int Theme_AppCompat_Light_NoActionBar = 2132017835;
        public static final int Theme_AppCompat_NoActionBar = 2132017836;
        public static final int Theme_AutofillInlineSuggestion = 2132017840;
        public static final int Theme_Catalyst = 2132017841;
        public static final int Theme_Catalyst_LogBox = 2132017842;
        public static final int Theme_Catalyst_RedBox = 2132017843;
        public static final int Theme_Design = 2132017844;
        public static final int Theme_Design_BottomSheetDialog = 2132017845;
        public static final int Theme_Design_Light = 2132017846;
        public static final int Theme_Design_Light_BottomSheetDialog = 2132017847;
        public static final int Theme_Design_Light_NoActionBar = 2132017848;
        public static final int Theme_Design_NoActionBar = 2132017849;
        public static final int Theme_Emui_HwAdvancedCardView = 2132017851;
        public static final int Theme_Emui_HwAdvancedNumberPicker = 2132017852;
        public static final int Theme_Emui_HwAdvancedNumberPicker_Dark = 2132017853;
        public static final int Theme_Emui_HwAdvancedNumberPicker_Translucent = 2132017854;
        public static final int Theme_Emui_HwAlphaIndexerListView = 2132017855;
        public static final int Theme_Emui_HwBottomNavigationView = 2132017856;
        public static final int Theme_Emui_HwBubbleLayout = 2132017857;
        public static final int Theme_Emui_HwButton = 2132017858;
        public static final int Theme_Emui_HwChart = 2132017860;
        public static final int Theme_Emui_HwCheckBox = 2132017861;
        public static final int Theme_Emui_HwDatePicker = 2132017862;
        public static final int Theme_Emui_HwDatePicker_Dark = 2132017863;
        public static final int Theme_Emui_HwDatePicker_Translucent = 2132017864;
        public static final int Theme_Emui_HwDotsPageIndicator = 2132017865;
        public static final int Theme_Emui_HwEditText = 2132017866;
        public static final int Theme_Emui_HwEventBadge = 2132017867;
        public static final int Theme_Emui_HwFloatingActionButton = 2132017868;
        public static final int Theme_Emui_HwFloatingActionButton_Dark = 2132017869;
        public static final int Theme_Emui_HwFloatingActionButton_Light = 2132017870;
        public static final int Theme_Emui_HwFloatingActionButton_Translucent = 2132017871;
        public static final int Theme_Emui_HwHorizontalScrollView = 2132017872;
        public static final int Theme_Emui_HwImageButton = 2132017873;
        public static final int Theme_Emui_HwProgressBar = 2132017874;
        public static final int Theme_Emui_HwProgressButton = 2132017875;
        public static final int Theme_Emui_HwProgressIndicator = 2132017876;
        public static final int Theme_Emui_HwRadioButton = 2132017877;
        public static final int Theme_Emui_HwRatingBar = 2132017878;
        public static final int Theme_Emui_HwRecyclerView = 2132017879;
        public static final int Theme_Emui_HwScrollbarView = 2132017880;
        public static final int Theme_Emui_HwSearchView = 2132017881;
        public static final int Theme_Emui_HwSeekBar = 2132017882;
        public static final int Theme_Emui_HwSpinner = 2132017883;
        public static final int Theme_Emui_HwSpinner_Dark = 2132017884;
        public static final int Theme_Emui_HwSpinner_Translucent = 2132017885;
        public static final int Theme_Emui_HwSubTabWidget = 2132017886;
        public static final int Theme_Emui_HwSwipeRefreshLayout = 2132017887;
        public static final int Theme_Emui_HwSwitch = 2132017888;
        public static final int Theme_Emui_HwTextView = 2132017889;
        public static final int Theme_Emui_HwTimePicker = 2132017890;
        public static final int Theme_Emui_HwTimePickerDialog = 2132017893;
        public static final int Theme_Emui_HwTimePickerDialog_Dark = 2132017894;
        public static final int Theme_Emui_HwTimePickerDialog_Light = 2132017895;
        public static final int Theme_Emui_HwTimePickerDialog_Translucent = 2132017896;
        public static final int Theme_Emui_HwTimePicker_Dark = 2132017891;
        public static final int Theme_Emui_HwTimePicker_Translucent = 2132017892;
        public static final int Theme_Emui_HwToggle = 2132017897;
        public static final int Theme_Emui_HwViewPager = 2132017898;
        public static final int Theme_FullScreenDialog = 2132017899;
        public static final int Theme_FullScreenDialogAnimatedFade = 2132017900;
        public static final int Theme_FullScreenDialogAnimatedSlide = 2132017901;
        public static final int Theme_Material3_Dark = 2132017902;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 2132017903;
        public static final int Theme_Material3_Dark_Dialog = 2132017904;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 2132017907;
        public static final int Theme_Material3_Dark_Dialog_Alert = 2132017905;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132017906;
        public static final int Theme_Material3_Dark_NoActionBar = 2132017908;
        public static final int Theme_Material3_DayNight = 2132017909;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132017910;
        public static final int Theme_Material3_DayNight_Dialog = 2132017911;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132017914;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 2132017912;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132017913;
        public static final int Theme_Material3_DayNight_NoActionBar = 2132017915;
        public static final int Theme_Material3_DynamicColors_Dark = 2132017916;
        public static final int Theme_Material3_DynamicColors_DayNight = 2132017917;
        public static final int Theme_Material3_DynamicColors_Light = 2132017918;
        public static final int Theme_Material3_Light = 2132017919;
        public static final int Theme_Material3_Light_BottomSheetDialog = 2132017920;
        public static final int Theme_Material3_Light_Dialog = 2132017921;
        public static final int Theme_Material3_Light_DialogWhenLarge = 2132017924;
        public static final int Theme_Material3_Light_Dialog_Alert = 2132017922;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 2132017923;
        public static final int Theme_Material3_Light_NoActionBar = 2132017925;
        public static final int Theme_MaterialComponents = 2132017926;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 2132017927;
        public static final int Theme_MaterialComponents_Bridge = 2132017928;
        public static final int Theme_MaterialComponents_CompactMenu = 2132017929;
        public static final int Theme_MaterialComponents_DayNight = 2132017930;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017931;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 2132017932;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017933;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017934;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 2132017935;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017943;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017936;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017937;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017938;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017939;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017940;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017941;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017942;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017944;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017945;
        public static final int Theme_MaterialComponents_Dialog = 2132017946;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017954;
        public static final int Theme_MaterialComponents_Dialog_Alert = 2132017947;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017948;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017949;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017950;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017951;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017952;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017953;
        public static final int Theme_MaterialComponents_Light = 2132017955;
        public static final int Theme_MaterialComponents_Light_BarSize = 2132017956;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017957;
        public static final int Theme_MaterialComponents_Light_Bridge = 2132017958;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017959;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017960;
        public static final int Theme_MaterialComponents_Light_Dialog = 2132017961;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017969;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017962;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017963;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017964;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017965;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017966;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017967;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017968;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 2132017970;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 2132017971;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017972;
        public static final int Theme_MaterialComponents_NoActionBar = 2132017973;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132017974;
        public static final int Theme_ReactNative_AppCompat_Light = 2132017975;
        public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 2132017976;
        public static final int Timer_Dialog_Style = 2132018081;
        public static final int ToolBarTitleText = 2132018082;
        public static final int Translucent = 2132018083;
        public static final int TranslucentNoSplashTheme = 2132018084;
        public static final int Translucent_Theme = 2132018085;
        public static final int Transparent_Theme = 2132018086;
        public static final int UpgradeTipsBg = 2132018087;
        public static final int Usage_Guide_Dialog_Style = 2132018088;
        public static final int WaitDialogTheme = 2132018089;
        public static final int Widget_AppCompat_ActionBar = 2132018090;
        public static final int Widget_AppCompat_ActionBar_Solid = 2132018091;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2132018092;
        public static final int Widget_AppCompat_ActionBar_TabText = 2132018093;
        public static final int Widget_AppCompat_ActionBar_TabView = 2132018094;
        public static final int Widget_AppCompat_ActionButton = 2132018095;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018096;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2132018097;
        public static final int Widget_AppCompat_ActionMode = 2132018098;
        public static final int Widget_AppCompat_ActivityChooserView = 2132018099;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2132018100;
        public static final int Widget_AppCompat_Button = 2132018101;
        public static final int Widget_AppCompat_ButtonBar = 2132018107;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018108;
        public static final int Widget_AppCompat_Button_Borderless = 2132018102;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018103;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018104;
        public static final int Widget_AppCompat_Button_Colored = 2132018105;
        public static final int Widget_AppCompat_Button_Small = 2132018106;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018109;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018110;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2132018111;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2132018112;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018113;
        public static final int Widget_AppCompat_EditText = 2132018114;
        public static final int Widget_AppCompat_ImageButton = 2132018115;
        public static final int Widget_AppCompat_Light_ActionBar = 2132018116;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018117;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018118;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018119;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018120;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018121;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018122;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018123;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018124;
        public static final int Widget_AppCompat_Light_ActionButton = 2132018125;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018126;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018127;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018128;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018129;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018130;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018131;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018132;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018133;
        public static final int Widget_AppCompat_Light_PopupMenu = 2132018134;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018135;
        public static final int Widget_AppCompat_Light_SearchView = 2132018136;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018137;
        public static final int Widget_AppCompat_ListMenuView = 2132018138;
        public static final int Widget_AppCompat_ListPopupWindow = 2132018139;
        public static final int Widget_AppCompat_ListView = 2132018140;
        public static final int Widget_AppCompat_ListView_DropDown = 2132018141;
        public static final int Widget_AppCompat_ListView_Menu = 2132018142;
        public static final int Widget_AppCompat_PopupMenu = 2132018143;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018144;
        public static final int Widget_AppCompat_PopupWindow = 2132018145;
        public static final int Widget_AppCompat_ProgressBar = 2132018146;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018147;
        public static final int Widget_AppCompat_RatingBar = 2132018148;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2132018149;
        public static final int Widget_AppCompat_RatingBar_Small = 2132018150;
        public static final int Widget_AppCompat_SearchView = 2132018151;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2132018152;
        public static final int Widget_AppCompat_SeekBar = 2132018153;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2132018154;
        public static final int Widget_AppCompat_Spinner = 2132018155;
        public static final int Widget_AppCompat_Spinner_DropDown = 2132018156;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018157;
        public static final int Widget_AppCompat_Spinner_Underlined = 2132018158;
        public static final int Widget_AppCompat_TextView = 2132018159;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018160;
        public static final int Widget_AppCompat_Toolbar = 2132018161;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018162;
        public static final int Widget_Autofill = 2132018163;
        public static final int Widget_Autofill_InlineSuggestionChip = 2132018164;
        public static final int Widget_Autofill_InlineSuggestionEndIconStyle = 2132018165;
        public static final int Widget_Autofill_InlineSuggestionStartIconStyle = 2132018166;
        public static final int Widget_Autofill_InlineSuggestionSubtitle = 2132018167;
        public static final int Widget_Autofill_InlineSuggestionTitle = 2132018168;
        public static final int Widget_Compat_NotificationActionContainer = 2132018169;
        public static final int Widget_Compat_NotificationActionText = 2132018170;
        public static final int Widget_Design_AppBarLayout = 2132018171;
        public static final int Widget_Design_BottomNavigationView = 2132018172;
        public static final int Widget_Design_BottomSheet_Modal = 2132018173;
        public static final int Widget_Design_CollapsingToolbar = 2132018174;
        public static final int Widget_Design_FloatingActionButton = 2132018175;
        public static final int Widget_Design_NavigationView = 2132018176;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018177;
        public static final int Widget_Design_Snackbar = 2132018178;
        public static final int Widget_Design_TabLayout = 2132018179;
        public static final int Widget_Design_TextInputEditText = 2132018180;
        public static final int Widget_Design_TextInputLayout = 2132018181;
        public static final int Widget_Emui = 2132018182;
        public static final int Widget_Emui_HwAdvancedCardView = 2132018183;
        public static final int Widget_Emui_HwAdvancedCardView_Dark = 2132018184;
        public static final int Widget_Emui_HwAdvancedCardView_Light = 2132018185;
        public static final int Widget_Emui_HwAdvancedCardView_Translucent = 2132018186;
        public static final int Widget_Emui_HwAdvancedNumberPicker = 2132018187;
        public static final int Widget_Emui_HwAdvancedNumberPicker_Dark = 2132018188;
        public static final int Widget_Emui_HwAdvancedNumberPicker_Translucent = 2132018189;
        public static final int Widget_Emui_HwAlphaIndexerListView = 2132018190;
        public static final int Widget_Emui_HwAlphaIndexerListView_Dark = 2132018191;
        public static final int Widget_Emui_HwAlphaIndexerListView_Light = 2132018192;
        public static final int Widget_Emui_HwAlphaIndexerListView_Translucent = 2132018193;
        public static final int Widget_Emui_HwAppbarPattern_Subtab = 2132018194;
        public static final int Widget_Emui_HwAppbarPattern_Subtab_Dark = 2132018195;
        public static final int Widget_Emui_HwAppbarPattern_Subtab_Light = 2132018196;
        public static final int Widget_Emui_HwAppbarPattern_Subtab_Translucent = 2132018197;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu = 2132018198;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Dark = 2132018199;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Light = 2132018200;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Translucent = 2132018201;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle = 2132018202;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Dark = 2132018203;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Light = 2132018204;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Translucent = 2132018205;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title = 2132018206;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Dark = 2132018207;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Light = 2132018208;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Translucent = 2132018209;
        public static final int Widget_Emui_HwBottomNavigationView = 2132018210;
        public static final int Widget_Emui_HwBottomNavigationView_Dark = 2132018211;
        public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub = 2132018212;
        public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub_Vertical = 2132018213;
        public static final int Widget_Emui_HwBottomNavigationView_Dark_Vertical = 2132018214;
        public static final int Widget_Emui_HwBottomNavigationView_Light = 2132018215;
        public static final int Widget_Emui_HwBottomNavigationView_Light_Sub = 2132018216;
        public static final int Widget_Emui_HwBottomNavigationView_Light_Sub_Vertical = 2132018217;
        public static final int Widget_Emui_HwBottomNavigationView_Light_Vertical = 2132018218;
        public static final int Widget_Emui_HwBubbleLayout = 2132018219;
        public static final int Widget_Emui_HwBubbleLayout_Dark = 2132018220;
        public static final int Widget_Emui_HwBubbleLayout_Light = 2132018221;
        public static final int Widget_Emui_HwBubbleLayout_Translucent = 2132018222;
        public static final int Widget_Emui_HwButton = 2132018223;
        public static final int Widget_Emui_HwButton_Borderless = 2132018224;
        public static final int Widget_Emui_HwButton_Borderless_Dark = 2132018225;
        public static final int Widget_Emui_HwButton_Borderless_Light = 2132018226;
        public static final int Widget_Emui_HwButton_Borderless_Small = 2132018227;
        public static final int Widget_Emui_HwButton_Borderless_Small_Dark = 2132018228;
        public static final int Widget_Emui_HwButton_Borderless_Small_Translucent = 2132018229;
        public static final int Widget_Emui_HwButton_Borderless_Translucent = 2132018234;
        public static final int Widget_Emui_HwButton_Borderless_Warning = 2132018235;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Dark = 2132018236;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Light = 2132018237;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Translucent = 2132018238;
        public static final int Widget_Emui_HwButton_Dark = 2132018239;
        public static final int Widget_Emui_HwButton_Emphasize = 2132018240;
        public static final int Widget_Emui_HwButton_Emphasize_Dark = 2132018241;
        public static final int Widget_Emui_HwButton_Emphasize_Light = 2132018242;
        public static final int Widget_Emui_HwButton_Emphasize_Translucent = 2132018247;
        public static final int Widget_Emui_HwButton_Light = 2132018248;
        public static final int Widget_Emui_HwButton_Small = 2132018249;
        public static final int Widget_Emui_HwButton_Small_Dark = 2132018250;
        public static final int Widget_Emui_HwButton_Small_Emphasize = 2132018251;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Dark = 2132018252;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Light = 2132018253;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Translucent = 2132018258;
        public static final int Widget_Emui_HwButton_Small_Light = 2132018259;
        public static final int Widget_Emui_HwButton_Small_Translucent = 2132018264;
        public static final int Widget_Emui_HwButton_Translucent = 2132018277;
        public static final int Widget_Emui_HwButton_Warning = 2132018278;
        public static final int Widget_Emui_HwButton_Warning_Dark = 2132018279;
        public static final int Widget_Emui_HwButton_Warning_Light = 2132018280;
        public static final int Widget_Emui_HwButton_Warning_Translucent = 2132018285;
        public static final int Widget_Emui_HwChart = 2132018290;
        public static final int Widget_Emui_HwChart_Large_Dark = 2132018291;
        public static final int Widget_Emui_HwChart_Large_Light = 2132018292;
        public static final int Widget_Emui_HwChart_Middle_Dark = 2132018293;
        public static final int Widget_Emui_HwChart_Middle_Light = 2132018294;
        public static final int Widget_Emui_HwChart_Small_Dark = 2132018295;
        public static final int Widget_Emui_HwChart_Small_Light = 2132018296;
        public static final int Widget_Emui_HwCheckBox = 2132018297;
        public static final int Widget_Emui_HwCheckBox_Dark = 2132018298;
        public static final int Widget_Emui_HwCheckBox_Large = 2132018299;
        public static final int Widget_Emui_HwCheckBox_Large_Dark = 2132018300;
        public static final int Widget_Emui_HwCheckBox_Large_Light = 2132018301;
        public static final int Widget_Emui_HwCheckBox_Large_Translucent = 2132018302;
        public static final int Widget_Emui_HwCheckBox_Normal = 2132018303;
        public static final int Widget_Emui_HwCheckBox_Normal_Dark = 2132018304;
        public static final int Widget_Emui_HwCheckBox_Normal_Light = 2132018305;
        public static final int Widget_Emui_HwCheckBox_Normal_Translucent = 2132018306;
        public static final int Widget_Emui_HwCheckBox_Small = 2132018307;
        public static final int Widget_Emui_HwCheckBox_Small_Dark = 2132018308;
        public static final int Widget_Emui_HwCheckBox_Small_Light = 2132018309;
        public static final int Widget_Emui_HwCheckBox_Small_Translucent = 2132018310;
        public static final int Widget_Emui_HwCheckBox_Translucent = 2132018314;
        public static final int Widget_Emui_HwClickEffectStyle = 2132018315;
        public static final int Widget_Emui_HwClickEffectStyle_Dark = 2132018316;
        public static final int Widget_Emui_HwClickEffectStyle_Light = 2132018317;
        public static final int Widget_Emui_HwCounterTextLayout = 2132018318;
        public static final int Widget_Emui_HwCounterTextLayout_Dark = 2132018319;
        public static final int Widget_Emui_HwCounterTextLayout_Light = 2132018320;
        public static final int Widget_Emui_HwCounterTextLayout_Translucent = 2132018321;
        public static final int Widget_Emui_HwDatePicker = 2132018322;
        public static final int Widget_Emui_HwDatePickerDialogAnim = 2132018325;
        public static final int Widget_Emui_HwDatePickerDialogStyle = 2132018326;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 2132018327;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 2132018328;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 2132018329;
        public static final int Widget_Emui_HwDatePicker_Dark = 2132018323;
        public static final int Widget_Emui_HwDatePicker_Translucent = 2132018324;
        public static final int Widget_Emui_HwDotsPageIndicator = 2132018343;
        public static final int Widget_Emui_HwDotsPageIndicator_Dark = 2132018344;
        public static final int Widget_Emui_HwDotsPageIndicator_Light = 2132018345;
        public static final int Widget_Emui_HwDotsPageIndicator_Translucent = 2132018346;
        public static final int Widget_Emui_HwEditText = 2132018347;
        public static final int Widget_Emui_HwEditText_Dark = 2132018348;
        public static final int Widget_Emui_HwEditText_Light = 2132018349;
        public static final int Widget_Emui_HwEditText_Linear = 2132018350;
        public static final int Widget_Emui_HwEditText_Linear_Dark = 2132018351;
        public static final int Widget_Emui_HwEditText_Linear_Light = 2132018352;
        public static final int Widget_Emui_HwEditText_Linear_Translucent = 2132018353;
        public static final int Widget_Emui_HwEditText_Space = 2132018354;
        public static final int Widget_Emui_HwEditText_Space_Dark = 2132018355;
        public static final int Widget_Emui_HwEditText_Space_Light = 2132018356;
        public static final int Widget_Emui_HwEditText_Space_Translucent = 2132018357;
        public static final int Widget_Emui_HwEditText_Translucent = 2132018358;
        public static final int Widget_Emui_HwEditText_White = 2132018359;
        public static final int Widget_Emui_HwEditText_White_Dark = 2132018360;
        public static final int Widget_Emui_HwEditText_White_Translucent = 2132018361;
        public static final int Widget_Emui_HwErrorTipTextLayout = 2132018362;
        public static final int Widget_Emui_HwErrorTipTextLayout_Dark = 2132018363;
        public static final int Widget_Emui_HwErrorTipTextLayout_Light = 2132018364;
        public static final int Widget_Emui_HwErrorTipTextLayout_Translucent = 2132018365;
        public static final int Widget_Emui_HwEventBadge = 2132018366;
        public static final int Widget_Emui_HwEventBadge_Light = 2132018367;
        public static final int Widget_Emui_HwFloatingActionButton = 2132018368;
        public static final int Widget_Emui_HwFloatingActionButton_ButtonStyle = 2132018369;
        public static final int Widget_Emui_HwFloatingActionButton_CustomShadowStyle = 2132018370;
        public static final int Widget_Emui_HwFloatingActionButton_MicroAnimationStyle = 2132018371;
        public static final int Widget_Emui_HwFloatingActionsMenu = 2132018372;
        public static final int Widget_Emui_HwFloatingActionsMenu_CenterHorizontal = 2132018373;
        public static final int Widget_Emui_HwFloatingActionsMenu_Label = 2132018374;
        public static final int Widget_Emui_HwHelpTextLayout = 2132018375;
        public static final int Widget_Emui_HwHelpTextLayout_Dark = 2132018376;
        public static final int Widget_Emui_HwHelpTextLayout_Light = 2132018377;
        public static final int Widget_Emui_HwHelpTextLayout_Translucent = 2132018378;
        public static final int Widget_Emui_HwHorizontalScrollView = 2132018379;
        public static final int Widget_Emui_HwHorizontalScrollView_Dark = 2132018380;
        public static final int Widget_Emui_HwHorizontalScrollView_Light = 2132018381;
        public static final int Widget_Emui_HwIconTextLayout = 2132018382;
        public static final int Widget_Emui_HwIconTextLayout_Dark = 2132018383;
        public static final int Widget_Emui_HwIconTextLayout_Light = 2132018384;
        public static final int Widget_Emui_HwIconTextLayout_Translucent = 2132018385;
        public static final int Widget_Emui_HwImageButton = 2132018386;
        public static final int Widget_Emui_HwImageButton_Capsule = 2132018387;
        public static final int Widget_Emui_HwImageButton_Capsule_Dark = 2132018388;
        public static final int Widget_Emui_HwImageButton_Capsule_Light = 2132018389;
        public static final int Widget_Emui_HwImageButton_Circle = 2132018390;
        public static final int Widget_Emui_HwImageButton_Circle_Connected = 2132018391;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Dark = 2132018392;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large = 2132018393;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Dark = 2132018394;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Light = 2132018395;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Light = 2132018396;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal = 2132018397;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Dark = 2132018398;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Light = 2132018399;
        public static final int Widget_Emui_HwImageButton_Circle_Default = 2132018400;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Dark = 2132018401;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large = 2132018402;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Dark = 2132018403;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Light = 2132018404;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Light = 2132018405;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal = 2132018406;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Dark = 2132018407;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Light = 2132018408;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small = 2132018409;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Dark = 2132018410;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Light = 2132018411;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize = 2132018412;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Dark = 2132018413;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large = 2132018414;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Dark = 2132018415;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Light = 2132018416;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Light = 2132018417;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal = 2132018418;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Dark = 2132018419;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Light = 2132018420;
        public static final int Widget_Emui_HwImageButton_Circle_Handup = 2132018421;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Dark = 2132018422;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large = 2132018423;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Dark = 2132018424;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Light = 2132018425;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Light = 2132018426;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal = 2132018427;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Dark = 2132018428;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Light = 2132018429;
        public static final int Widget_Emui_HwImageButton_Circle_Warning = 2132018430;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Dark = 2132018431;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Light = 2132018432;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal = 2132018433;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Dark = 2132018434;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Light = 2132018435;
        public static final int Widget_Emui_HwImageButton_Light = 2132018436;
        public static final int Widget_Emui_HwProgressBar = 2132018437;
        public static final int Widget_Emui_HwProgressBar_Dark = 2132018438;
        public static final int Widget_Emui_HwProgressBar_FilledRing = 2132018439;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Dark = 2132018440;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large = 2132018441;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Dark = 2132018442;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Light = 2132018443;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Light = 2132018444;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small = 2132018445;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Dark = 2132018446;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Light = 2132018447;
        public static final int Widget_Emui_HwProgressBar_Horizontal = 2132018448;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Dark = 2132018449;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Light = 2132018450;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 2132018455;
        public static final int Widget_Emui_HwProgressBar_Large = 2132018456;
        public static final int Widget_Emui_HwProgressBar_Large_Dark = 2132018457;
        public static final int Widget_Emui_HwProgressBar_Large_Light = 2132018458;
        public static final int Widget_Emui_HwProgressBar_Light = 2132018462;
        public static final int Widget_Emui_HwProgressBar_Small = 2132018463;
        public static final int Widget_Emui_HwProgressBar_Small_Dark = 2132018464;
        public static final int Widget_Emui_HwProgressBar_Small_Light = 2132018465;
        public static final int Widget_Emui_HwProgressBar_TickRing = 2132018469;
        public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 2132018470;
        public static final int Widget_Emui_HwProgressBar_TickRing_Light = 2132018471;
        public static final int Widget_Emui_HwProgressButton = 2132018472;
        public static final int Widget_Emui_HwProgressButtonBar = 2132018477;
        public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 2132018478;
        public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 2132018479;
        public static final int Widget_Emui_HwProgressButton_Normal = 2132018473;
        public static final int Widget_Emui_HwProgressButton_Normal_Dark = 2132018474;
        public static final int Widget_Emui_HwProgressButton_Normal_Light = 2132018475;
        public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 2132018476;
        public static final int Widget_Emui_HwProgressIndicator = 2132018480;
        public static final int Widget_Emui_HwProgressIndicator_Large_Dark = 2132018481;
        public static final int Widget_Emui_HwProgressIndicator_Large_Light = 2132018482;
        public static final int Widget_Emui_HwProgressIndicator_Middle_Dark = 2132018483;
        public static final int Widget_Emui_HwProgressIndicator_Middle_Light = 2132018484;
        public static final int Widget_Emui_HwProgressIndicator_Small_Dark = 2132018485;
        public static final int Widget_Emui_HwProgressIndicator_Small_Light = 2132018486;
        public static final int Widget_Emui_HwRadioButton = 2132018487;
        public static final int Widget_Emui_HwRadioButton_Dark = 2132018488;
        public static final int Widget_Emui_HwRadioButton_Light = 2132018489;
        public static final int Widget_Emui_HwRadioButton_Translucent = 2132018493;
        public static final int Widget_Emui_HwRatingBar = 2132018494;
        public static final int Widget_Emui_HwRatingBar_Dark = 2132018495;
        public static final int Widget_Emui_HwRatingBar_Indicator = 2132018496;
        public static final int Widget_Emui_HwRatingBar_Indicator_Dark = 2132018497;
        public static final int Widget_Emui_HwRatingBar_Indicator_Light = 2132018498;
        public static final int Widget_Emui_HwRatingBar_Indicator_Translucent = 2132018499;
        public static final int Widget_Emui_HwRatingBar_Light = 2132018500;
        public static final int Widget_Emui_HwRatingBar_Small = 2132018501;
        public static final int Widget_Emui_HwRatingBar_Small_Dark = 2132018502;
        public static final int Widget_Emui_HwRatingBar_Small_Light = 2132018503;
        public static final int Widget_Emui_HwRatingBar_Small_Translucent = 2132018504;
        public static final int Widget_Emui_HwRatingBar_Translucent = 2132018505;
        public static final int Widget_Emui_HwRecyclerView = 2132018506;
        public static final int Widget_Emui_HwRecyclerView_Dark = 2132018507;
        public static final int Widget_Emui_HwRecyclerView_Light = 2132018508;
        public static final int Widget_Emui_HwRecyclerView_Translucent = 2132018509;
        public static final int Widget_Emui_HwScrollbarDrawable = 2132018510;
        public static final int Widget_Emui_HwScrollbarView = 2132018511;
        public static final int Widget_Emui_HwScrollbarView_Arc = 2132018512;
        public static final int Widget_Emui_HwScrollbarView_Arc_Dark = 2132018513;
        public static final int Widget_Emui_HwScrollbarView_Arc_Light = 2132018514;
        public static final int Widget_Emui_HwScrollbarView_Dark = 2132018515;
        public static final int Widget_Emui_HwScrollbarView_Light = 2132018516;
        public static final int Widget_Emui_HwScrollbarView_Translucent = 2132018517;
        public static final int Widget_Emui_HwSearchView = 2132018518;
        public static final int Widget_Emui_HwSearchView_Dark = 2132018519;
        public static final int Widget_Emui_HwSearchView_Light = 2132018520;
        public static final int Widget_Emui_HwSearchView_Status = 2132018521;
        public static final int Widget_Emui_HwSearchView_Status_Dark = 2132018522;
        public static final int Widget_Emui_HwSearchView_Status_Light = 2132018523;
        public static final int Widget_Emui_HwSearchView_Status_Translucent = 2132018524;
        public static final int Widget_Emui_HwSearchView_Status_White = 2132018525;
        public static final int Widget_Emui_HwSearchView_Status_White_Dark = 2132018526;
        public static final int Widget_Emui_HwSearchView_Status_White_Translucent = 2132018527;
        public static final int Widget_Emui_HwSearchView_Translucent = 2132018528;
        public static final int Widget_Emui_HwSearchView_White = 2132018529;
        public static final int Widget_Emui_HwSearchView_White_Dark = 2132018530;
        public static final int Widget_Emui_HwSearchView_White_Translucent = 2132018531;
        public static final int Widget_Emui_HwSeekBar = 2132018532;
        public static final int Widget_Emui_HwSeekBar_Dark = 2132018533;
        public static final int Widget_Emui_HwSeekBar_Light = 2132018534;
        public static final int Widget_Emui_HwSeekBar_Slider = 2132018535;
        public static final int Widget_Emui_HwSeekBar_Slider_dark = 2132018536;
        public static final int Widget_Emui_HwSeekBar_Slider_light = 2132018537;
        public static final int Widget_Emui_HwSeekBar_TouchMode = 2132018538;
        public static final int Widget_Emui_HwSeekBar_TouchMode_dark = 2132018539;
        public static final int Widget_Emui_HwSeekBar_TouchMode_light = 2132018540;
        public static final int Widget_Emui_HwSpinner = 2132018541;
        public static final int Widget_Emui_HwSpinner_Dark = 2132018542;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem = 2132018543;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Dark = 2132018544;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Light = 2132018545;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Translucent = 2132018546;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem = 2132018547;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Dark = 2132018548;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Light = 2132018549;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Translucent = 2132018550;
        public static final int Widget_Emui_HwSpinner_Light = 2132018551;
        public static final int Widget_Emui_HwSpinner_TextAppearance_DropDownHint = 2132018552;
        public static final int Widget_Emui_HwSpinner_Translucent = 2132018553;
        public static final int Widget_Emui_HwSubTabBar = 2132018554;
        public static final int Widget_Emui_HwSubTabBar_Dark = 2132018555;
        public static final int Widget_Emui_HwSubTabBar_Headline = 2132018556;
        public static final int Widget_Emui_HwSubTabBar_Headline_Dark = 2132018557;
        public static final int Widget_Emui_HwSubTabBar_Headline_Light = 2132018558;
        public static final int Widget_Emui_HwSubTabBar_Headline_Translucent = 2132018559;
        public static final int Widget_Emui_HwSubTabBar_Light = 2132018560;
        public static final int Widget_Emui_HwSubTabBar_Translucent = 2132018561;
        public static final int Widget_Emui_HwSubTabContentView = 2132018562;
        public static final int Widget_Emui_HwSwipeRefreshLayout = 2132018563;
        public static final int Widget_Emui_HwSwipeRefreshLayout_Light = 2132018564;
        public static final int Widget_Emui_HwSwitch = 2132018565;
        public static final int Widget_Emui_HwSwitch_Dark = 2132018566;
        public static final int Widget_Emui_HwSwitch_Light = 2132018567;
        public static final int Widget_Emui_HwSwitch_Translucent = 2132018568;
        public static final int Widget_Emui_HwTextView = 2132018569;
        public static final int Widget_Emui_HwTextView_Dark = 2132018570;
        public static final int Widget_Emui_HwTextView_Light = 2132018571;
        public static final int Widget_Emui_HwTextView_TextAppearance = 2132018572;
        public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2132018573;
        public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2132018574;
        public static final int Widget_Emui_HwTextView_Translucent = 2132018575;
        public static final int Widget_Emui_HwTimePicker = 2132018576;
        public static final int Widget_Emui_HwTimePicker_Dark = 2132018577;
        public static final int Widget_Emui_HwTimePicker_Translucent = 2132018578;
        public static final int Widget_Emui_HwToggle = 2132018579;
        public static final int Widget_Emui_HwToggle_Dark = 2132018580;
        public static final int Widget_Emui_HwToggle_Light = 2132018581;
        public static final int Widget_Emui_HwToggle_Translucent = 2132018582;
        public static final int Widget_Emui_HwViewPager = 2132018583;
        public static final int Widget_Emui_HwViewPager_Dark = 2132018584;
        public static final int Widget_Emui_HwViewPager_Light = 2132018585;
        public static final int Widget_Emui_SubTabLayoutBar = 2132018586;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout = 2132018587;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Dark = 2132018588;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Translucent = 2132018589;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout = 2132018590;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Dark = 2132018591;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Translucent = 2132018592;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout = 2132018593;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Dark = 2132018594;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Translucent = 2132018595;
        public static final int Widget_Fiji_HwButton = 2132018596;
        public static final int Widget_Fiji_HwButton_Emphasize = 2132018597;
        public static final int Widget_Fiji_HwButton_Emphasize_Light = 2132018598;
        public static final int Widget_Material3_ActionBar_Solid = 2132018599;
        public static final int Widget_Material3_ActionMode = 2132018600;
        public static final int Widget_Material3_AppBarLayout = 2132018601;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018602;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018603;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018604;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018605;
        public static final int Widget_Material3_Badge = 2132018606;
        public static final int Widget_Material3_BottomAppBar = 2132018607;
        public static final int Widget_Material3_BottomNavigationView = 2132018608;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018609;
        public static final int Widget_Material3_BottomSheet = 2132018610;
        public static final int Widget_Material3_BottomSheet_Modal = 2132018611;
        public static final int Widget_Material3_Button = 2132018612;
        public static final int Widget_Material3_Button_ElevatedButton = 2132018613;
        public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018614;
        public static final int Widget_Material3_Button_Icon = 2132018615;
        public static final int Widget_Material3_Button_IconButton = 2132018616;
        public static final int Widget_Material3_Button_OutlinedButton = 2132018617;
        public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018618;
        public static final int Widget_Material3_Button_TextButton = 2132018619;
        public static final int Widget_Material3_Button_TextButton_Dialog = 2132018620;
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018621;
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018622;
        public static final int Widget_Material3_Button_TextButton_Icon = 2132018623;
        public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018624;
        public static final int Widget_Material3_Button_TonalButton = 2132018625;
        public static final int Widget_Material3_Button_TonalButton_Icon = 2132018626;
        public static final int Widget_Material3_Button_UnelevatedButton = 2132018627;
        public static final int Widget_Material3_CardView_Elevated = 2132018628;
        public static final int Widget_Material3_CardView_Filled = 2132018629;
        public static final int Widget_Material3_CardView_Outlined = 2132018630;
        public static final int Widget_Material3_CheckedTextView = 2132018631;
        public static final int Widget_Material3_ChipGroup = 2132018642;
        public static final int Widget_Material3_Chip_Assist = 2132018632;
        public static final int Widget_Material3_Chip_Assist_Elevated = 2132018633;
        public static final int Widget_Material3_Chip_Filter = 2132018634;
        public static final int Widget_Material3_Chip_Filter_Elevated = 2132018635;
        public static final int Widget_Material3_Chip_Input = 2132018636;
        public static final int Widget_Material3_Chip_Input_Elevated = 2132018637;
        public static final int Widget_Material3_Chip_Input_Icon = 2132018638;
        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018639;
        public static final int Widget_Material3_Chip_Suggestion = 2132018640;
        public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018641;
        public static final int Widget_Material3_CircularProgressIndicator = 2132018643;
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018644;
        public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018645;
        public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018646;
        public static final int Widget_Material3_CollapsingToolbar = 2132018647;
        public static final int Widget_Material3_CollapsingToolbar_Large = 2132018648;
        public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018649;
        public static final int Widget_Material3_CompoundButton_CheckBox = 2132018650;
        public static final int Widget_Material3_CompoundButton_RadioButton = 2132018651;
        public static final int Widget_Material3_CompoundButton_Switch = 2132018652;
        public static final int Widget_Material3_DrawerLayout = 2132018653;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018654;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018655;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018656;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018657;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018658;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018659;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018660;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018661;
        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018662;
        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018663;
        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018664;
        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018665;
        public static final int Widget_Material3_FloatingActionButton_Primary = 2132018666;
        public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018667;
        public static final int Widget_Material3_FloatingActionButton_Surface = 2132018668;
        public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018669;
        public static final int Widget_Material3_Light_ActionBar_Solid = 2132018670;
        public static final int Widget_Material3_LinearProgressIndicator = 2132018671;
        public static final int Widget_Material3_MaterialCalendar = 2132018672;
        public static final int Widget_Material3_MaterialCalendar_Day = 2132018673;
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018677;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018678;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018674;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018675;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018676;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018679;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018680;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018681;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018682;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018683;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018684;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018685;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018686;
        public static final int Widget_Material3_MaterialCalendar_Item = 2132018687;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018688;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018689;
        public static final int Widget_Material3_MaterialCalendar_Year = 2132018690;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018693;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018691;
        public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018692;
        public static final int Widget_Material3_MaterialDivider = 2132018694;
        public static final int Widget_Material3_MaterialDivider_Heavy = 2132018695;
        public static final int Widget_Material3_MaterialTimePicker = 2132018696;
        public static final int Widget_Material3_MaterialTimePicker_Button = 2132018697;
        public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018698;
        public static final int Widget_Material3_MaterialTimePicker_Display = 2132018699;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018700;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018701;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018702;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018703;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018704;
        public static final int Widget_Material3_NavigationRailView = 2132018705;
        public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018706;
        public static final int Widget_Material3_NavigationView = 2132018707;
        public static final int Widget_Material3_PopupMenu = 2132018708;
        public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018709;
        public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018710;
        public static final int Widget_Material3_PopupMenu_Overflow = 2132018711;
        public static final int Widget_Material3_Slider = 2132018712;
        public static final int Widget_Material3_Snackbar = 2132018713;
        public static final int Widget_Material3_Snackbar_FullWidth = 2132018714;
        public static final int Widget_Material3_Snackbar_TextView = 2132018715;
        public static final int Widget_Material3_TabLayout = 2132018716;
        public static final int Widget_Material3_TabLayout_OnSurface = 2132018717;
        public static final int Widget_Material3_TabLayout_Secondary = 2132018718;
        public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018719;
        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018720;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018721;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018722;
        public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018723;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018724;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018725;
        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018726;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018727;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018728;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018729;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018730;
        public static final int Widget_Material3_Toolbar = 2132018731;
        public static final int Widget_Material3_Toolbar_OnSurface = 2132018732;
        public static final int Widget_Material3_Toolbar_Surface = 2132018733;
        public static final int Widget_Material3_Tooltip = 2132018734;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018735;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018736;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018737;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018738;
        public static final int Widget_MaterialComponents_ActionMode = 2132018739;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018740;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018741;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018742;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018743;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018744;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018745;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018746;
        public static final int Widget_MaterialComponents_Badge = 2132018747;
        public static final int Widget_MaterialComponents_BottomAppBar = 2132018748;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018749;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018750;
        public static final int Widget_MaterialComponents_BottomNavigationView = 2132018751;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018752;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018753;
        public static final int Widget_MaterialComponents_BottomSheet = 2132018754;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018755;
        public static final int Widget_MaterialComponents_Button = 2132018756;
        public static final int Widget_MaterialComponents_Button_Icon = 2132018757;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018758;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018759;
        public static final int Widget_MaterialComponents_Button_TextButton = 2132018760;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018761;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018762;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018763;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018764;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018765;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018766;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018767;
        public static final int Widget_MaterialComponents_CardView = 2132018768;
        public static final int Widget_MaterialComponents_CheckedTextView = 2132018769;
        public static final int Widget_MaterialComponents_ChipGroup = 2132018774;
        public static final int Widget_MaterialComponents_Chip_Action = 2132018770;
        public static final int Widget_MaterialComponents_Chip_Choice = 2132018771;
        public static final int Widget_MaterialComponents_Chip_Entry = 2132018772;
        public static final int Widget_MaterialComponents_Chip_Filter = 2132018773;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018775;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018776;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018777;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018778;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018779;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018780;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018781;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018782;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018783;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018784;
        public static final int Widget_MaterialComponents_FloatingActionButton = 2132018785;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018786;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018787;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018788;
        public static final int Widget_MaterialComponents_MaterialCalendar = 2132018789;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018790;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018794;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018795;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018791;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018792;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018793;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018796;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018797;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018798;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018799;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018800;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018801;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018802;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018803;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018804;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018805;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018806;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018807;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018808;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018811;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018809;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018810;
        public static final int Widget_MaterialComponents_MaterialDivider = 2132018812;
        public static final int Widget_MaterialComponents_NavigationRailView = 2132018813;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018814;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018815;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018816;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018817;
        public static final int Widget_MaterialComponents_NavigationView = 2132018818;
        public static final int Widget_MaterialComponents_PopupMenu = 2132018819;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018820;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018821;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018822;
        public static final int Widget_MaterialComponents_ProgressIndicator = 2132018823;
        public static final int Widget_MaterialComponents_ShapeableImageView = 2132018824;
        public static final int Widget_MaterialComponents_Slider = 2132018825;
        public static final int Widget_MaterialComponents_Snackbar = 2132018826;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018827;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018828;
        public static final int Widget_MaterialComponents_TabLayout = 2132018829;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018830;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018831;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018832;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018833;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018834;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018835;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018836;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018837;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018838;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018839;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018840;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018841;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018842;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018843;
        public static final int Widget_MaterialComponents_TextView = 2132018844;
        public static final int Widget_MaterialComponents_TimePicker = 2132018845;
        public static final int Widget_MaterialComponents_TimePicker_Button = 2132018846;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018847;
        public static final int Widget_MaterialComponents_TimePicker_Display = 2132018848;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018849;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018850;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018851;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018852;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018853;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018854;
        public static final int Widget_MaterialComponents_Toolbar = 2132018855;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018856;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018857;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018858;
        public static final int Widget_MaterialComponents_Tooltip = 2132018859;
        public static final int Widget_Support_CoordinatorLayout = 2132018860;
        public static final int accessory_pad_theme = 2132018861;
        public static final int activity_delay_dialog_theme = 2132018863;
        public static final int activity_dialog_theme = 2132018864;
        public static final int activity_style_white = 2132018865;
        public static final int alertTitle_default = 2132018867;
        public static final int amu_Bubble_TextAppearance_Dark = 2132018868;
        public static final int amu_Bubble_TextAppearance_Light = 2132018869;
        public static final int amu_ClusterIcon_TextAppearance = 2132018870;
        public static final int anim_dialog = 2132018871;
        public static final int base_horizontal_divider = 2132018873;
        public static final int black_10sp_60alpha = 2132018874;
        public static final int black_11sp_65alpha = 2132018875;
        public static final int black_12sp = 2132018876;
        public static final int black_12sp_38alpha = 2132018877;
        public static final int black_12sp_60alpha = 2132018878;
        public static final int black_12sp_65alpha = 2132018879;
        public static final int black_12sp_85alpha = 2132018880;
        public static final int black_13sp_100alpha = 2132018881;
        public static final int black_13sp_50alpha = 2132018882;
        public static final int black_13sp_75alpha = 2132018883;
        public static final int black_13sp_80alpha = 2132018884;
        public static final int black_14sp = 2132018885;
        public static final int black_14sp_60alpha = 2132018886;
        public static final int black_14sp_65alpha = 2132018887;
        public static final int black_14sp_85alpha = 2132018888;
        public static final int black_15sp = 2132018889;
        public static final int black_15sp_100alpha = 2132018890;
        public static final int black_15sp_1a1a1a = 2132018891;
        public static final int black_16sp_90alpha = 2132018892;
        public static final int black_18sp_100alpha = 2132018893;
        public static final int black_20sp_90alpha = 2132018894;
        public static final int black_default = 2132018895;
        public static final int bottomSheetDialogAnim = 2132018897;
        public static final int bottomSheetStyleWrapper = 2132018898;
        public static final int check_update_horizontal_divider = 2132018900;
        public static final int commonErrorTip = 2132018901;
        public static final int custom_pop_up_window = 2132018913;
        public static final int dialog_btn_default = 2132018917;
        public static final int dialog_city_recommend_text = 2132018918;
        public static final int dialog_indicator_text = 2132018919;
        public static final int dialog_text = 2132018920;
        public static final int dividing_line_style = 2132018921;
        public static final int emphasize = 2132018922;
        public static final int emui11_1_advanced_card_view = 2132018923;
        public static final int emui5_alertTitle_default = 2132018924;
        public static final int emui5_btn_can_disable = 2132018925;
        public static final int emui5_dialog_btn_default = 2132018926;
        public static final int emui8_alertTitle_default = 2132018927;
        public static final int emui_list_twoline_item_style_fix = 2132018928;
        public static final int emui_white_button_bg = 2132018929;
        public static final int exampleDialog = 2132018930;
        public static final int fiji_Click_Theme = 2132018931;
        public static final int guest_auth_horizontal_divider = 2132018934;
        public static final int hiscenario_button = 2132018936;
        public static final int home_common_checkbox_password_base = 2132018937;
        public static final int home_common_content_child_title_black_first_level = 2132018938;
        public static final int home_common_content_title_black_big_size = 2132018939;
        public static final int home_common_content_title_black_center = 2132018940;
        public static final int home_common_custom_title = 2132018941;
        public static final int home_common_custom_title_black_back = 2132018942;
        public static final int home_common_custom_title_black_base = 2132018943;
        public static final int home_common_dialog_edit_text = 2132018944;
        public static final int home_common_edit_text_first_level = 2132018945;
        public static final int home_common_edit_text_gray_background_first_level = 2132018946;
        public static final int home_common_edit_text_gray_pwd_second_level = 2132018947;
        public static final int home_common_edit_text_password_first_level = 2132018948;
        public static final int home_common_edit_text_password_gray_background_first_level = 2132018949;
        public static final int home_common_edit_text_password_second_level = 2132018950;
        public static final int home_common_edit_text_second_level = 2132018951;
        public static final int home_common_edit_text_second_level_size_small = 2132018952;
        public static final int home_common_guide_black = 2132018953;
        public static final int home_common_line_black_horizontal = 2132018954;
        public static final int home_common_warning_item_text = 2132018955;
        public static final int home_common_warning_text_cipher_rule = 2132018956;
        public static final int home_common_warning_text_left = 2132018957;
        public static final int home_common_warning_tip_top = 2132018958;
        public static final int home_common_white_text_blue_background_button = 2132018959;
        public static final int home_emui5_dialog_btn_default = 2132018960;
        public static final int home_guide_backup_one_item_title_style = 2132018961;
        public static final int home_guide_backup_one_item_value_style = 2132018962;
        public static final int home_guide_edit_text_first_level = 2132018963;
        public static final int home_guide_edit_text_gray_background_first_level = 2132018964;
        public static final int home_guide_static_ip_field_title_style = 2132018965;
        public static final int home_guide_static_ip_field_value_style = 2132018966;
        public static final int horizontal_divider_margin_0 = 2132018969;
        public static final int horizontal_divider_margin_start_12 = 2132018970;
        public static final int horizontal_divider_margin_start_16 = 2132018971;
        public static final int horizontal_divider_margin_start_40 = 2132018972;
        public static final int horizontal_divider_margin_start_64 = 2132018973;
        public static final int hwcheckboxSelectAction = 2132018974;
        public static final int hwcheckboxSelectActionSquare = 2132018975;
        public static final int image_dark_alpha = 2132018976;
        public static final int layout_statistics_linearlayout = 2132018978;
        public static final int layout_statistics_scrollbar = 2132018979;
        public static final int line_below_navigation_bar = 2132018980;
        public static final int line_divider_horizontal = 2132018981;
        public static final int line_divider_horizontal_wide = 2132018982;
        public static final int line_horizontal_middle_gray = 2132018984;
        public static final int linearlayout_menu_left_textview = 2132018988;
        public static final int linearlayout_menu_list_sub_item = 2132018989;
        public static final int linearlayout_menu_switch_button = 2132018990;
        public static final int loadingDialogStyle = 2132018995;
        public static final int mbb_dialog_two_btn_style_emui10 = 2132018996;
        public static final int mbb_menu_list_item_one_line_style_emui10 = 2132018997;
        public static final int mbb_menu_list_item_right_textview_emui10 = 2132018998;
        public static final int mbb_radio_button_style_emui10 = 2132018999;
        public static final int mbb_style_black_15dp_default = 2132019000;
        public static final int mbb_style_emui10_btn = 2132019001;
        public static final int mbb_style_settingsfont = 2132019002;
        public static final int mbb_style_single_text = 2132019003;
        public static final int mbb_style_statistics_left_text = 2132019004;
        public static final int mbb_style_text_primary = 2132019005;
        public static final int menu_left_textview_font = 2132019006;
        public static final int mine_collapsing_title_style = 2132019007;
        public static final int mytablayout_textsize = 2132019011;
        public static final int new_blue_25sp_100alpha = 2132019013;
        public static final int new_blue_50sp_100alpha = 2132019014;
        public static final int notice_dialog = 2132019016;
        public static final int padding_item = 2132019022;
        public static final int permissionDialog = 2132019023;
        public static final int perrier_CustomDialog = 2132019024;
        public static final int perrier_Emui_RadioButton = 2132019025;
        public static final int perrier_Home_Custom_Dialog_Style = 2132019026;
        public static final int perrier_Widget_Emui_ProgressBar = 2132019027;
        public static final int popMenuStyle = 2132019028;
        public static final int popMenuText = 2132019029;
        public static final int rank_top_button_one = 2132019030;
        public static final int rank_top_button_three = 2132019031;
        public static final int rank_top_button_two = 2132019032;
        public static final int recommend_card_layout = 2132019033;
        public static final int recommend_item_layout = 2132019034;
        public static final int recommend_sub_title = 2132019035;
        public static final int recommend_title = 2132019036;
        public static final int red_14sp_96alpha = 2132019037;
        public static final int redboxButton = 2132019038;
        public static final int router_hand_add_text_style = 2132019051;
        public static final int router_middle_font = 2132019052;
        public static final int router_middle_font_blue = 2132019053;
        public static final int router_pic_style = 2132019054;
        public static final int setting_about_item_right_image = 2132019055;
        public static final int setting_about_item_text = 2132019056;
        public static final int setting_about_item_text0 = 2132019057;
        public static final int split_line_horizontal_middle_gray = 2132019060;
        public static final int stereoListTextStyle = 2132019061;
        public static final int stereoTextStyle = 2132019062;
        public static final int style_guide_cipher_checkbox = 2132019063;
        public static final int style_guide_cipher_item = 2132019064;
        public static final int style_guide_item_layout = 2132019065;
        public static final int style_guide_text_cipher_value = 2132019066;
        public static final int style_guide_text_wifi5_value = 2132019067;
        public static final int style_guide_text_wifi_line = 2132019068;
        public static final int style_guide_text_wifi_title = 2132019069;
        public static final int style_guide_text_wifi_value = 2132019070;
        public static final int text_describe_style = 2132019071;
        public static final int text_primary_style = 2132019074;
        public static final int topPermisionDialogTheme = 2132019080;
        public static final int transparentText = 2132019082;
        public static final int white_13sp_100alpha = 2132019087;
        public static final int wifi_test_image_dark_alpha = 2132019088;
        public static final int jalnero_common_titlbar = 2132019089;
        public static final int jalnero_dialog_edit_text = 2132019090;
        public static final int jalnero_edit_text_style = 2132019091;
        public static final int jalnero_text_describe_style = 2132019092;
        public static final int jalnero_text_primary_style = 2132019093;
        public static final int jalnero_text_secondary_style = 2132019094;
        public static final int zoneSubColumnTitle = 2132019095;

        /**
         * The private constructor means no instance of this class can be created; only the static
         * constants are used.
         */
        private style() {
        }
    }
}
