package com.huawei.smarthome.util;

public final class R {
    private R() {
    }

    /**
     * Holds the IDs of anim resources. Each value packs three fields as 0xPPTTEEEE: package 0x7f, type
     * 0x01 and entry index. For example, 0x7f01000b is entry 11 of type 1. The values hold only
     * against the resource table built with this package.
     */
    public static final class anim {
        public static final int abc_fade_in = 0x7f170000;

        public static final int abc_fade_out = 0x7f170001;

        public static final int abc_grow_fade_in_from_bottom = 0x7f170002;

        public static final int abc_popup_enter = 0x7f170003;

        public static final int abc_popup_exit = 0x7f170004;

        public static final int abc_shrink_fade_out_from_bottom = 0x7f170005;

        public static final int abc_slide_in_bottom = 0x7f170006;

        public static final int abc_slide_in_top = 0x7f170007;

        public static final int abc_slide_out_bottom = 0x7f170008;

        public static final int abc_slide_out_top = 0x7f170009;

        public static final int abc_tooltip_enter = 0x7f17000a;

        public static final int abc_tooltip_exit = 0x7f17000b;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f170023;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f170024;

        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f170025;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f170026;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f170027;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f170028;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f170029;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f17002a;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f17002b;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f17002c;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f17002d;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f17002e;

        /**
         * This ID is not the interpolator of the same name in R$interpolator, which is 0x7f0e0006.
         * Pass it only where an anim resource is expected.
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 0x7f17003a;

        public static final int cycle_7 = 0x7f17003c;

        public static final int design_bottom_sheet_slide_in = 0x7f17003d;

        public static final int design_bottom_sheet_slide_out = 0x7f17003e;

        public static final int design_snackbar_in = 0x7f17003f;

        public static final int design_snackbar_out = 0x7f170040;

        public static final int enter_animation = 0x7f170047;

        public static final int exit_animation = 0x7f170048;

        public static final int fragment_fast_out_extra_slow_in = 0x7f17004b;

        public static final int mtrl_bottom_sheet_slide_in = 0x7f170081;

        public static final int mtrl_bottom_sheet_slide_out = 0x7f170082;

        public static final int mtrl_card_lowers_interpolator = 0x7f170083;

        public static final int shake = 0x7f1700ad;

        public static final int view_flipping_anim_in = 0x7f1700b6;

        public static final int view_flipping_anim_out = 0x7f1700b7;

        /**
         * Blocks instantiation; the class only carries constants.
         */
        private anim() {
        }
    }

    /**
     * IDs of animator resources, type byte 0x02; 0x7f020003 is entry 3. As static final ints these are
     * copied into calling classes at compile time, so a changed value reaches callers only after they
     * are rebuilt.
     */
    public static final class animator {
        public static final int design_appbar_state_list_animator = 0x7f020000;

        public static final int design_fab_hide_motion_spec = 0x7f020001;

        public static final int design_fab_show_motion_spec = 0x7f020002;

        public static final int fragment_close_enter = 0x7f020003;

        public static final int fragment_close_exit = 0x7f020004;

        public static final int fragment_fade_enter = 0x7f020005;

        public static final int fragment_fade_exit = 0x7f020006;

        public static final int fragment_open_enter = 0x7f020007;

        public static final int fragment_open_exit = 0x7f020008;

        public static final int linear_indeterminate_line1_head_interpolator = 0x7f020043;

        public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020044;

        public static final int linear_indeterminate_line2_head_interpolator = 0x7f020045;

        public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020046;

        /**
         * Entries run in ID order, 0x47 through 0x59, but nothing here depends on that order.
         */
        public static final int m3_btn_elevated_btn_state_list_anim = 0x7f020047;

        public static final int m3_btn_state_list_anim = 0x7f020048;

        public static final int m3_card_elevated_state_list_anim = 0x7f020049;

        public static final int m3_card_state_list_anim = 0x7f02004a;

        public static final int m3_chip_state_list_anim = 0x7f02004b;

        public static final int m3_elevated_chip_state_list_anim = 0x7f02004c;

        public static final int mtrl_btn_state_list_anim = 0x7f02004d;

        public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02004e;

        public static final int mtrl_card_state_list_anim = 0x7f02004f;

        public static final int mtrl_chip_state_list_anim = 0x7f020050;

        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020051;

        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020052;

        public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020053;

        public static final int mtrl_extended_fab_show_motion_spec = 0x7f020054;

        public static final int mtrl_extended_fab_state_list_animator = 0x7f020055;

        public static final int mtrl_fab_hide_motion_spec = 0x7f020056;

        public static final int mtrl_fab_show_motion_spec = 0x7f020057;

        public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020058;

        public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020059;

        /**
         * Blocks instantiation; only the constants are used.
         */
        private animator() {
        }
    }

    public static final class array {
        public static final int dst_7days_array = 0x7f030033;

        public static final int dst_time_zone_list = 0x7f030034;

        public static final int huawei_module_network_services = 0x7f030058;

        public static final int network_ipv4_ipv6 = 0x7f030070;

        public static final int voip_rule_suffix = 0x7f030087;

        /**
         * Declared after a higher ID (0x87); declaration order carries no meaning.
         */
        public static final int security_array = 0x7f03007c;

        private array() {
        }
    }

    /**
     * Bool resource IDs, type byte 0x05, read through Resources.getBoolean.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

        public static final int emui_stroke_enable = 0x7f050002;

        public static final int hwprogressBar_glowing_enabled = 0x7f05000d;

        public static final int mtrl_btn_textappearance_all_caps = 0x7f05000e;

        private bool() {
        }
    }

    /**
     * Holds the integer identifiers of the app's color resources, one constant per color name, for
     * lookups through the Android resource APIs. Each value follows the Android resource ID layout
     * 0xPPTTEEEE: package byte, type byte, then entry index. For example, 2131099650 is 0x7F060002,
     * which is package 0x7F, type 0x06 and entry 2. Every constant here shares the 0x7F06 prefix, so
     * all of them name entries of one resource type. The entry indices rise with the alphabetical
     * order of the names but skip values, so do not derive one ID from another by adding an offset.
     */
    public static final class color {
        /**
         * These are compile-time constants, so Java inlines their values into every class that reads
         * them. If an ID changes, every user must be recompiled together with this class, or it will
         * keep the stale number and resolve the wrong color. A value is only a key, not an ARGB color.
         * Pass it to a resource lookup to get the actual color, and never use it directly as a paint
         * value.
         */
        public static final int CS_black_50_percent = 2131099650;
        public static final int CS_red_color = 2131099654;
        public static final int abc_background_cache_hint_selector_material_dark = 2131099664;
        public static final int abc_background_cache_hint_selector_material_light = 2131099665;
        public static final int abc_btn_colored_borderless_text_material = 2131099666;
        public static final int abc_btn_colored_text_material = 2131099667;
        public static final int abc_color_highlight_material = 2131099668;
        public static final int abc_decor_view_status_guard = 2131099669;
        public static final int abc_decor_view_status_guard_light = 2131099670;
        public static final int abc_hint_foreground_material_dark = 2131099671;
        public static final int abc_hint_foreground_material_light = 2131099672;
        public static final int abc_primary_text_disable_only_material_dark = 2131099673;
        public static final int abc_primary_text_disable_only_material_light = 2131099674;
        public static final int abc_primary_text_material_dark = 2131099675;
        public static final int abc_primary_text_material_light = 2131099676;
        public static final int abc_search_url_text = 2131099677;
        public static final int abc_search_url_text_normal = 2131099678;
        public static final int abc_search_url_text_pressed = 2131099679;
        public static final int abc_search_url_text_selected = 2131099680;
        public static final int abc_secondary_text_material_dark = 2131099681;
        public static final int abc_secondary_text_material_light = 2131099682;
        public static final int abc_tint_btn_checkable = 2131099683;
        public static final int abc_tint_default = 2131099684;
        public static final int abc_tint_edittext = 2131099685;
        public static final int abc_tint_seek_thumb = 2131099686;
        public static final int abc_tint_spinner = 2131099687;
        public static final int abc_tint_switch_track = 2131099688;
        public static final int accent_material_dark = 2131099695;
        public static final int accent_material_light = 2131099696;
        public static final int activity_dialog_bg = 2131099700;
        public static final int add_device_scan_btn = 2131099716;
        public static final int add_device_scan_enabled = 2131099717;
        public static final int add_device_scan_normal = 2131099719;
        public static final int androidx_core_ripple_material_light = 2131099796;
        public static final int androidx_core_secondary_text_default_material_light = 2131099797;
        public static final int background_floating_material_dark = 2131099813;
        public static final int background_floating_material_light = 2131099814;
        public static final int background_material_dark = 2131099815;
        public static final int background_material_light = 2131099816;
        public static final int bar_download_shape_stroke_color = 2131099826;
        public static final int black_10alpha = 2131099860;
        public static final int black_20alpha = 2131099865;
        public static final int black_50alpha = 2131099876;
        public static final int black_60alpha = 2131099881;
        public static final int black_65alpha = 2131099882;
        public static final int black_90alpha = 2131099891;
        public static final int blue_100alpha = 2131099922;
        public static final int blue_20alpha = 2131099923;
        public static final int blue_can_disable = 2131099924;
        public static final int bright_foreground_disabled_material_dark = 2131099949;
        public static final int bright_foreground_disabled_material_light = 2131099950;
        public static final int bright_foreground_inverse_material_dark = 2131099951;
        public static final int bright_foreground_inverse_material_light = 2131099952;
        public static final int bright_foreground_material_dark = 2131099953;
        public static final int bright_foreground_material_light = 2131099954;
        public static final int bsp_text_color_primary_light = 2131099959;
        public static final int btn_normal_blue = 2131099960;
        public static final int button_material_dark = 2131099961;
        public static final int button_material_light = 2131099962;
        public static final int cardview_dark_background = 2131099970;
        public static final int cardview_light_background = 2131099971;
        public static final int cardview_shadow_end_color = 2131099972;
        public static final int cardview_shadow_start_color = 2131099973;
        public static final int cfg_backup_blue_text_color = 2131100005;
        public static final int cfg_backup_button_background_color = 2131100006;
        public static final int checkbox_themeable_attribute_color = 2131100027;
        public static final int colorAccent = 2131100051;
        public static final int colorPrimary = 2131100055;
        public static final int colorPrimaryDark = 2131100056;
        public static final int color_007dff = 2131100060;
        public static final int color_button_blue = 2131100096;
        public static final int color_d9d9d9 = 2131100151;
        public static final int color_dialog_title = 2131100157;
        public static final int color_harmon_button = 2131100184;
        public static final int color_harmon_button_20alpha = 2131100185;
        public static final int color_popwindow_background = 2131100199;
        public static final int common_emui_background_color = 2131100271;
        public static final int common_emui_dialog_background_color = 2131100273;
        public static final int common_emui_text_highlight_color = 2131100277;
        public static final int common_emui_toast_new_bg = 2131100280;
        public static final int common_emui_toast_new_color = 2131100281;
        public static final int common_harmony_background_color = 2131100282;
        public static final int custom_dialog_ok_text = 2131100337;
        public static final int delete_click = 2131100347;
        public static final int design_bottom_navigation_shadow_color = 2131100348;
        public static final int design_box_stroke_color = 2131100349;
        public static final int design_dark_default_color_background = 2131100350;
        public static final int design_dark_default_color_error = 2131100351;
        public static final int design_dark_default_color_on_background = 2131100352;
        public static final int design_dark_default_color_on_error = 2131100353;
        public static final int design_dark_default_color_on_primary = 2131100354;
        public static final int design_dark_default_color_on_secondary = 2131100355;
        public static final int design_dark_default_color_on_surface = 2131100356;
        public static final int design_dark_default_color_primary = 2131100357;
        public static final int design_dark_default_color_primary_dark = 2131100358;
        public static final int design_dark_default_color_primary_variant = 2131100359;
        public static final int design_dark_default_color_secondary = 2131100360;
        public static final int design_dark_default_color_secondary_variant = 2131100361;
        public static final int design_dark_default_color_surface = 2131100362;
        public static final int design_default_color_background = 2131100363;
        public static final int design_default_color_error = 2131100364;
        public static final int design_default_color_on_background = 2131100365;
        public static final int design_default_color_on_error = 2131100366;
        public static final int design_default_color_on_primary = 2131100367;
        public static final int design_default_color_on_secondary = 2131100368;
        public static final int design_default_color_on_surface = 2131100369;
        public static final int design_default_color_primary = 2131100370;
        public static final int design_default_color_primary_dark = 2131100371;
        public static final int design_default_color_primary_variant = 2131100372;
        public static final int design_default_color_secondary = 2131100373;
        public static final int design_default_color_secondary_variant = 2131100374;
        public static final int design_default_color_surface = 2131100375;
        public static final int design_error = 2131100376;
        public static final int design_fab_shadow_end_color = 2131100377;
        public static final int design_fab_shadow_mid_color = 2131100378;
        public static final int design_fab_shadow_start_color = 2131100379;
        public static final int design_fab_stroke_end_inner_color = 2131100380;
        public static final int design_fab_stroke_end_outer_color = 2131100381;
        public static final int design_fab_stroke_top_inner_color = 2131100382;
        public static final int design_fab_stroke_top_outer_color = 2131100383;
        public static final int design_icon_tint = 2131100384;
        public static final int design_snackbar_background_color = 2131100385;
        public static final int dialog_background_color = 2131100514;
        public static final int dim_foreground_disabled_material_dark = 2131100524;
        public static final int dim_foreground_disabled_material_light = 2131100525;
        public static final int dim_foreground_material_dark = 2131100526;
        public static final int dim_foreground_material_light = 2131100527;
        public static final int editor_cursor_dark = 2131100596;
        public static final int editor_cursor_dark_emphasize = 2131100597;
        public static final int editor_cursor_light = 2131100598;
        public static final int emui_accent = 2131100603;
        public static final int emui_accent_dark = 2131100605;
        public static final int emui_accent_inverse = 2131100606;
        public static final int emui_accent_inverse_dark = 2131100607;
        public static final int emui_accent_inverse_translucent = 2131100608;
        public static final int emui_accent_pressed = 2131100609;
        public static final int emui_accent_pressed_dark = 2131100610;
        public static final int emui_accent_pressed_translucent = 2131100611;
        public static final int emui_accent_translucent = 2131100612;
        public static final int emui_activated = 2131100613;
        public static final int emui_activated_dark = 2131100614;
        public static final int emui_activated_end = 2131100615;
        public static final int emui_activated_end_dark = 2131100616;
        public static final int emui_activated_end_translucent = 2131100617;
        public static final int emui_activated_start = 2131100618;
        public static final int emui_activated_start_dark = 2131100619;
        public static final int emui_activated_start_translucent = 2131100620;
        public static final int emui_activated_translucent = 2131100621;
        public static final int emui_appbar_bg = 2131100623;
        public static final int emui_appbar_bg_blur = 2131100624;
        public static final int emui_appbar_bg_blur_dark = 2131100625;
        public static final int emui_appbar_bg_blur_translucent = 2131100626;
        public static final int emui_appbar_bg_dark = 2131100627;
        public static final int emui_appbar_bg_translucent = 2131100628;
        public static final int emui_appbar_icon = 2131100629;
        public static final int emui_appbar_icon_dark = 2131100630;
        public static final int emui_appbar_icon_pressed = 2131100631;
        public static final int emui_appbar_icon_pressed_dark = 2131100632;
        public static final int emui_appbar_icon_pressed_translucent = 2131100633;
        public static final int emui_appbar_icon_translucent = 2131100634;
        public static final int emui_appbar_subbg = 2131100635;
        public static final int emui_appbar_subbg_dark = 2131100636;
        public static final int emui_appbar_subbg_translucent = 2131100637;
        public static final int emui_appbar_subtitle = 2131100638;
        public static final int emui_appbar_subtitle_dark = 2131100639;
        public static final int emui_appbar_subtitle_translucent = 2131100640;
        public static final int emui_appbar_title = 2131100641;
        public static final int emui_appbar_title_dark = 2131100642;
        public static final int emui_appbar_title_off = 2131100643;
        public static final int emui_appbar_title_off_dark = 2131100644;
        public static final int emui_appbar_title_off_translucent = 2131100645;
        public static final int emui_appbar_title_translucent = 2131100646;
        public static final int emui_badge_red = 2131100647;
        public static final int emui_badge_red_dark = 2131100648;
        public static final int emui_badge_red_translucent = 2131100649;
        public static final int emui_black = 2131100650;
        public static final int emui_bottombar_bg = 2131100653;
        public static final int emui_bottombar_bg_blur = 2131100654;
        public static final int emui_bottombar_bg_blur_dark = 2131100655;
        public static final int emui_bottombar_bg_blur_translucent = 2131100656;
        public static final int emui_bottombar_bg_dark = 2131100657;
        public static final int emui_bottombar_bg_translucent = 2131100658;
        public static final int emui_bottombar_icon_off = 2131100659;
        public static final int emui_bottombar_icon_off_auxcolor_01 = 2131100660;
        public static final int emui_bottombar_icon_off_auxcolor_01_dark = 2131100661;
        public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 2131100662;
        public static final int emui_bottombar_icon_off_auxcolor_02 = 2131100663;
        public static final int emui_bottombar_icon_off_auxcolor_02_dark = 2131100664;
        public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 2131100665;
        public static final int emui_bottombar_icon_off_dark = 2131100666;
        public static final int emui_bottombar_icon_off_translucent = 2131100667;
        public static final int emui_bottombar_icon_on = 2131100668;
        public static final int emui_bottombar_icon_on_auxcolor_01 = 2131100669;
        public static final int emui_bottombar_icon_on_auxcolor_01_dark = 2131100670;
        public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 2131100671;
        public static final int emui_bottombar_icon_on_auxcolor_02 = 2131100672;
        public static final int emui_bottombar_icon_on_auxcolor_02_dark = 2131100673;
        public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 2131100674;
        public static final int emui_bottombar_icon_on_dark = 2131100675;
        public static final int emui_bottombar_icon_on_translucent = 2131100676;
        public static final int emui_bottombar_subbg = 2131100677;
        public static final int emui_bottombar_subbg_blur = 2131100678;
        public static final int emui_bottombar_subbg_blur_dark = 2131100679;
        public static final int emui_bottombar_subbg_blur_translucent = 2131100680;
        public static final int emui_bottombar_subbg_dark = 2131100681;
        public static final int emui_bottombar_subbg_translucent = 2131100682;
        public static final int emui_bottombar_text_off = 2131100683;
        public static final int emui_bottombar_text_off_dark = 2131100684;
        public static final int emui_bottombar_text_off_translucent = 2131100685;
        public static final int emui_bottombar_text_on = 2131100686;
        public static final int emui_bottombar_text_on_dark = 2131100687;
        public static final int emui_bottombar_text_on_translucent = 2131100688;
        public static final int emui_bottomsheet_bg = 2131100689;
        public static final int emui_bottomsheet_bg_dark = 2131100690;
        public static final int emui_bottomsheet_bg_translucent = 2131100691;
        public static final int emui_button_default = 2131100693;
        public static final int emui_button_default_dark = 2131100694;
        public static final int emui_button_default_disabled = 2131100695;
        public static final int emui_button_default_disabled_dark = 2131100696;
        public static final int emui_button_default_disabled_translucent = 2131100697;
        public static final int emui_button_default_translucent = 2131100698;
        public static final int emui_card_bg = 2131100700;
        public static final int emui_card_bg_dark = 2131100701;
        public static final int emui_card_bg_translucent = 2131100702;
        public static final int emui_card_panel_bg = 2131100703;
        public static final int emui_card_panel_bg_dark = 2131100705;
        public static final int emui_card_panel_bg_translucent = 2131100706;
        public static final int emui_center_color = 2131100707;
        public static final int emui_center_color_dark = 2131100708;
        public static final int emui_center_color_translucent = 2131100709;
        public static final int emui_clickeffic_default_color = 2131100710;
        public static final int emui_clickeffic_default_color_dark = 2131100711;
        public static final int emui_clickeffic_default_color_translucent = 2131100712;
        public static final int emui_color_1 = 2131100713;
        public static final int emui_color_10 = 2131100714;
        public static final int emui_color_10_dark = 2131100715;
        public static final int emui_color_10_translucent = 2131100716;
        public static final int emui_color_11 = 2131100717;
        public static final int emui_color_11_dark = 2131100718;
        public static final int emui_color_11_translucent = 2131100719;
        public static final int emui_color_1_dark = 2131100720;
        public static final int emui_color_1_translucent = 2131100721;
        public static final int emui_color_2 = 2131100722;
        public static final int emui_color_2_dark = 2131100723;
        public static final int emui_color_2_translucent = 2131100724;
        public static final int emui_color_3 = 2131100725;
        public static final int emui_color_3_dark = 2131100726;
        public static final int emui_color_3_translucent = 2131100727;
        public static final int emui_color_4 = 2131100728;
        public static final int emui_color_4_dark = 2131100729;
        public static final int emui_color_4_translucent = 2131100730;
        public static final int emui_color_5 = 2131100731;
        public static final int emui_color_5_dark = 2131100732;
        public static final int emui_color_5_translucent = 2131100733;
        public static final int emui_color_6 = 2131100734;
        public static final int emui_color_6_dark = 2131100735;
        public static final int emui_color_6_translucent = 2131100736;
        public static final int emui_color_7 = 2131100737;
        public static final int emui_color_7_dark = 2131100738;
        public static final int emui_color_7_translucent = 2131100739;
        public static final int emui_color_8 = 2131100740;
        public static final int emui_color_8_dark = 2131100741;
        public static final int emui_color_8_translucent = 2131100742;
        public static final int emui_color_9 = 2131100743;
        public static final int emui_color_9_dark = 2131100744;
        public static final int emui_color_9_translucent = 2131100745;
        public static final int emui_color_badge = 2131100746;
        public static final int emui_color_badge_dark = 2131100747;
        public static final int emui_color_badge_translucent = 2131100748;
        public static final int emui_color_bg = 2131100749;
        public static final int emui_color_bg_dark = 2131100750;
        public static final int emui_color_bg_floating = 2131100751;
        public static final int emui_color_bg_floating_dark = 2131100752;
        public static final int emui_color_bg_floating_translucent = 2131100753;
        public static final int emui_color_bg_translucent = 2131100754;
        public static final int emui_color_connected = 2131100755;
        public static final int emui_color_connected_dark = 2131100756;
        public static final int emui_color_connected_translucent = 2131100757;
        public static final int emui_color_divider_horizontal = 2131100758;
        public static final int emui_color_divider_horizontal_dark = 2131100759;
        public static final int emui_color_divider_horizontal_translucent = 2131100760;
        public static final int emui_color_fg = 2131100761;
        public static final int emui_color_fg_1 = 2131100762;
        public static final int emui_color_fg_10 = 2131100763;
        public static final int emui_color_fg_10_dark = 2131100764;
        public static final int emui_color_fg_10_translucent = 2131100765;
        public static final int emui_color_fg_11 = 2131100766;
        public static final int emui_color_fg_11_dark = 2131100767;
        public static final int emui_color_fg_11_translucent = 2131100768;
        public static final int emui_color_fg_1_dark = 2131100769;
        public static final int emui_color_fg_1_translucent = 2131100770;
        public static final int emui_color_fg_2 = 2131100771;
        public static final int emui_color_fg_2_dark = 2131100772;
        public static final int emui_color_fg_2_translucent = 2131100773;
        public static final int emui_color_fg_3 = 2131100774;
        public static final int emui_color_fg_3_dark = 2131100775;
        public static final int emui_color_fg_3_translucent = 2131100776;
        public static final int emui_color_fg_4 = 2131100777;
        public static final int emui_color_fg_4_dark = 2131100778;
        public static final int emui_color_fg_4_translucent = 2131100779;
        public static final int emui_color_fg_5 = 2131100780;
        public static final int emui_color_fg_5_dark = 2131100781;
        public static final int emui_color_fg_5_translucent = 2131100782;
        public static final int emui_color_fg_6 = 2131100783;
        public static final int emui_color_fg_6_dark = 2131100784;
        public static final int emui_color_fg_6_translucent = 2131100785;
        public static final int emui_color_fg_7 = 2131100786;
        public static final int emui_color_fg_7_dark = 2131100787;
        public static final int emui_color_fg_7_translucent = 2131100788;
        public static final int emui_color_fg_8 = 2131100789;
        public static final int emui_color_fg_8_dark = 2131100790;
        public static final int emui_color_fg_8_translucent = 2131100791;
        public static final int emui_color_fg_9 = 2131100792;
        public static final int emui_color_fg_9_dark = 2131100793;
        public static final int emui_color_fg_9_translucent = 2131100794;
        public static final int emui_color_fg_dark = 2131100795;
        public static final int emui_color_fg_inverse = 2131100796;
        public static final int emui_color_fg_inverse_dark = 2131100797;
        public static final int emui_color_fg_inverse_disable = 2131100798;
        public static final int emui_color_fg_inverse_disable_dark = 2131100799;
        public static final int emui_color_fg_inverse_disable_translucent = 2131100800;
        public static final int emui_color_fg_inverse_translucent = 2131100801;
        public static final int emui_color_fg_translucent = 2131100802;
        public static final int emui_color_fourth = 2131100803;
        public static final int emui_color_fourth_dark = 2131100804;
        public static final int emui_color_fourth_translucent = 2131100805;
        public static final int emui_color_gray_1 = 2131100806;
        public static final int emui_color_gray_10 = 2131100807;
        public static final int emui_color_gray_2 = 2131100808;
        public static final int emui_color_gray_3 = 2131100809;
        public static final int emui_color_gray_4 = 2131100810;
        public static final int emui_color_gray_5 = 2131100811;
        public static final int emui_color_gray_6 = 2131100812;
        public static final int emui_color_gray_7 = 2131100813;
        public static final int emui_color_gray_8 = 2131100814;
        public static final int emui_color_gray_9 = 2131100815;
        public static final int emui_color_handup = 2131100816;
        public static final int emui_color_handup_dark = 2131100817;
        public static final int emui_color_handup_translucent = 2131100818;
        public static final int emui_color_list_divider = 2131100819;
        public static final int emui_color_list_divider_dark = 2131100820;
        public static final int emui_color_list_divider_translucent = 2131100821;
        public static final int emui_color_primary = 2131100823;
        public static final int emui_color_primary_dark = 2131100824;
        public static final int emui_color_primary_translucent = 2131100826;
        public static final int emui_color_progress = 2131100827;
        public static final int emui_color_progress_dark = 2131100828;
        public static final int emui_color_progress_translucent = 2131100829;
        public static final int emui_color_secondary = 2131100830;
        public static final int emui_color_secondary_dark = 2131100831;
        public static final int emui_color_secondary_translucent = 2131100832;
        public static final int emui_color_selected_dark = 2131100833;
        public static final int emui_color_shadow = 2131100834;
        public static final int emui_color_shadow_dark = 2131100835;
        public static final int emui_color_shadow_translucent = 2131100836;
        public static final int emui_color_spinner_icon = 2131100837;
        public static final int emui_color_spinner_icon_dark = 2131100838;
        public static final int emui_color_spinner_icon_translucent = 2131100839;
        public static final int emui_color_subbg = 2131100840;
        public static final int emui_color_subbg_dark = 2131100841;
        public static final int emui_color_subbg_translucent = 2131100842;
        public static final int emui_color_subheader_divider = 2131100843;
        public static final int emui_color_subheader_divider_dark = 2131100844;
        public static final int emui_color_subheader_divider_translucent = 2131100845;
        public static final int emui_color_tertiary = 2131100846;
        public static final int emui_color_tertiary_dark = 2131100847;
        public static final int emui_color_tertiary_translucent = 2131100848;
        public static final int emui_color_text_highlight = 2131100849;
        public static final int emui_color_text_highlight_dark = 2131100850;
        public static final int emui_color_text_highlight_translucent = 2131100851;
        public static final int emui_color_text_primary = 2131100854;
        public static final int emui_color_text_primary_dark = 2131100855;
        public static final int emui_color_text_primary_translucent = 2131100856;
        public static final int emui_color_text_secondary = 2131100857;
        public static final int emui_color_text_secondary_dark = 2131100858;
        public static final int emui_color_text_secondary_translucent = 2131100859;
        public static final int emui_color_text_tertiary = 2131100860;
        public static final int emui_color_text_tertiary_dark = 2131100861;
        public static final int emui_color_text_tertiary_translucent = 2131100862;
        public static final int emui_color_tips_bg = 2131100863;
        public static final int emui_color_tips_bg_dark = 2131100864;
        public static final int emui_color_tips_bg_translucent = 2131100865;
        public static final int emui_color_tooltips_bg = 2131100866;
        public static final int emui_color_tooltips_bg_dark = 2131100867;
        public static final int emui_color_tooltips_bg_translucent = 2131100868;
        public static final int emui_color_warning = 2131100869;
        public static final int emui_color_warning_dark = 2131100870;
        public static final int emui_color_warning_translucent = 2131100871;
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
        public static final int emui_toolbar_text_translucent = 2131101127;
        public static final int emui_white = 2131101128;
        public static final int error_color_material_dark = 2131101167;
        public static final int error_color_material_light = 2131101168;
        public static final int fire_wall_black_3alpha = 2131101220;
        public static final int fire_wall_black_5alpha = 2131101221;
        public static final int fire_wall_black_60alpha = 2131101222;
        public static final int fire_wall_dialog_color = 2131101223;
        public static final int fire_wall_theme_color = 2131101224;
        public static final int foreground_material_dark = 2131101230;
        public static final int foreground_material_light = 2131101231;
        public static final int guide_background_corner_color = 2131101252;
        public static final int guide_connect_net_anim_bg_color = 2131101253;
        public static final int guide_connect_net_failed_anim_bg_color = 2131101254;
        public static final int guide_setting_background = 2131101255;
        public static final int guide_text_colors = 2131101256;
        public static final int guide_title_mode = 2131101257;
        public static final int guide_wifi_connect_tips_color = 2131101258;
        public static final int half_black = 2131101260;
        public static final int highlighted_text_material_dark = 2131101284;
        public static final int highlighted_text_material_light = 2131101285;
        public static final int hilink_theme_brand_color = 2131101287;
        public static final int home_color_007dff = 2131101412;
        public static final int home_color_7f000000 = 2131101413;
        public static final int home_color_ff1a1a1a = 2131101414;
        public static final int home_confirm_dialog_bg_color = 2131101417;
        public static final int home_connect_devices_block_orange_bg = 2131101418;
        public static final int home_connect_devices_text_orange_bg = 2131101419;
        public static final int home_guide_gray_blue = 2131101427;
        public static final int home_guide_internet_mode_flag_color = 2131101428;
        public static final int home_guide_tip_orange = 2131101429;
        public static final int home_page_network_quality_excellent = 2131101438;
        public static final int home_page_network_quality_poor = 2131101439;
        public static final int home_router_tip_bg_80alpha = 2131101444;
        public static final int hwadvancedcardview_background_color = 2131101497;
        public static final int hwappbarpattern_bg_blur = 2131101505;
        public static final int hwappbarpattern_color_disable = 2131101506;
        public static final int hwappbarpattern_color_disable_dark = 2131101507;
        public static final int hwappbarpattern_color_disable_translucent = 2131101508;
        public static final int hwappbarpattern_selector_icon_emui = 2131101509;
        public static final int hwappbarpattern_selector_icon_emui_dark = 2131101510;
        public static final int hwappbarpattern_selector_icon_emui_translucent = 2131101511;
        public static final int hwappbarpattern_selector_menu_icon_emui = 2131101512;
        public static final int hwappbarpattern_selector_menu_icon_emui_dark = 2131101513;
        public static final int hwappbarpattern_selector_menu_icon_emui_translucent = 2131101514;
        public static final int hwappbarpattern_selector_menu_text_color_emui = 2131101515;
        public static final int hwappbarpattern_selector_menu_text_color_emui_dark = 2131101516;
        public static final int hwappbarpattern_selector_menu_text_color_emui_translucent = 2131101517;
        public static final int hwbottomnavigationview_bg = 2131101518;
        public static final int hwbottomnavigationview_bg_dark = 2131101519;
        public static final int hwbottomnavigationview_bg_translucent = 2131101520;
        public static final int hwbottomnavigationview_blur_color = 2131101521;
        public static final int hwbottomnavigationview_blur_color_dark = 2131101522;
        public static final int hwbottomnavigationview_blur_color_invalid = 2131101523;
        public static final int hwbottomnavigationview_blur_color_translucent = 2131101524;
        public static final int hwbottomnavigationview_divider_color = 2131101525;
        public static final int hwbottomnavigationview_divider_color_dark = 2131101526;
        public static final int hwbottomnavigationview_item_active = 2131101527;
        public static final int hwbottomnavigationview_item_active_dark = 2131101528;
        public static final int hwbottomnavigationview_item_active_translucent = 2131101529;
        public static final int hwbottomnavigationview_item_default = 2131101530;
        public static final int hwbottomnavigationview_item_default_dark = 2131101531;
        public static final int hwbottomnavigationview_item_default_translucent = 2131101532;
        public static final int hwbottomnavigationview_item_title_active = 2131101533;
        public static final int hwbottomnavigationview_item_title_active_dark = 2131101534;
        public static final int hwbottomnavigationview_item_title_active_translucent = 2131101535;
        public static final int hwbottomnavigationview_item_title_default = 2131101536;
        public static final int hwbottomnavigationview_item_title_default_dark = 2131101537;
        public static final int hwbottomnavigationview_item_title_default_translucent = 2131101538;
        public static final int hwbottomnavigationview_message_bg = 2131101539;
        public static final int hwbottomnavigationview_message_bg_dark = 2131101540;
        public static final int hwbottomnavigationview_message_bg_translucent = 2131101541;
        public static final int hwbottomnavigationview_sub_bg = 2131101542;
        public static final int hwbottomnavigationview_sub_bg_dark = 2131101543;
        public static final int hwbottomnavigationview_sub_bg_translucent = 2131101544;
        public static final int hwbottomnavigationview_sub_blur_color = 2131101545;
        public static final int hwbottomnavigationview_sub_blur_color_dark = 2131101546;
        public static final int hwbottomnavigationview_sub_blur_color_translucent = 2131101547;
        public static final int hwbutton_accent_dark_disable = 2131101551;
        public static final int hwbutton_accent_disable = 2131101552;
        public static final int hwbutton_bg_stroked_color_translucent = 2131101553;
        public static final int hwbutton_bg_stroked_color_translucent_disable = 2131101554;
        public static final int hwbutton_color_emui_accent_disable = 2131101555;
        public static final int hwbutton_color_emui_accent_disable_dark = 2131101556;
        public static final int hwbutton_color_emui_accent_disable_translucent = 2131101557;
        public static final int hwbutton_color_emui_disable_translucent = 2131101558;
        public static final int hwbutton_color_fg_inverse_dark_disable = 2131101559;
        public static final int hwbutton_color_fg_inverse_disable_translucent_disable = 2131101560;
        public static final int hwbutton_color_fg_inverse_text_disable = 2131101561;
        public static final int hwbutton_color_fg_inverse_translucent = 2131101562;
        public static final int hwbutton_default_disable_translucent = 2131101564;
        public static final int hwbutton_default_functional_blue_dark_disable = 2131101565;
        public static final int hwbutton_default_functional_blue_disable = 2131101566;
        public static final int hwbutton_default_pressed_color_layer = 2131101567;
        public static final int hwbutton_default_pressed_color_layer_dark = 2131101568;
        public static final int hwbutton_default_pressed_color_layer_translucent = 2131101569;
        public static final int hwbutton_default_translucent_disable = 2131101570;
        public static final int hwbutton_emphasize_emui_press_translucent = 2131101571;
        public static final int hwbutton_emphasize_pressed_color_layer = 2131101574;
        public static final int hwbutton_emphasize_pressed_color_layer_dark = 2131101575;
        public static final int hwbutton_emphasize_pressed_color_layer_translucent = 2131101576;
        public static final int hwbutton_focused_path_color = 2131101577;
        public static final int hwbutton_focused_path_color_dark = 2131101578;
        public static final int hwbutton_focused_path_color_translucent = 2131101579;
        public static final int hwbutton_functional_blue_dark_disable = 2131101580;
        public static final int hwbutton_functional_blue_disable = 2131101581;
        public static final int hwbutton_functional_blue_translucent_disable = 2131101582;
        public static final int hwbutton_functional_red_dark_disable = 2131101583;
        public static final int hwbutton_functional_red_disable = 2131101584;
        public static final int hwbutton_functional_red_translucent_disable = 2131101585;
        public static final int hwbutton_selector_color_default_emui = 2131101590;
        public static final int hwbutton_selector_color_default_emui_dark = 2131101591;
        public static final int hwbutton_selector_color_emphasize_emui = 2131101592;
        public static final int hwbutton_selector_color_emphasize_emui_dark = 2131101593;
        public static final int hwbutton_selector_color_emphasize_emui_translucent = 2131101594;
        public static final int hwbutton_selector_text_emphasize_emui = 2131101601;
        public static final int hwbutton_selector_text_emphasize_emui_dark = 2131101602;
        public static final int hwbutton_selector_text_emphasize_emui_translucent = 2131101603;
        public static final int hwbutton_selector_text_normal_emui = 2131101607;
        public static final int hwbutton_selector_text_normal_emui_dark = 2131101608;
        public static final int hwbutton_selector_text_normal_emui_translucent = 2131101609;
        public static final int hwbutton_selector_text_warning = 2131101612;
        public static final int hwbutton_selector_text_warning_dark = 2131101613;
        public static final int hwbutton_selector_text_warning_translucent = 2131101616;
        public static final int hwbutton_text_emphasize_emui_translucent = 2131101619;
        public static final int hwbutton_text_emphasize_emui_translucent_disable = 2131101620;
        public static final int hwbutton_text_primary_inverse_translucent_disable = 2131101623;
        public static final int hwclickeffic_default_color_emui = 2131101663;
        public static final int hwclickeffic_default_color_emui_dark = 2131101664;
        public static final int hwedittext_color_cursor = 2131101674;
        public static final int hwedittext_color_error = 2131101677;
        public static final int hwid_auth_button_color_black = 2131101715;
        public static final int hwid_auth_button_color_border = 2131101716;
        public static final int hwid_auth_button_color_gray = 2131101717;
        public static final int hwid_auth_button_color_red = 2131101718;
        public static final int hwid_auth_button_color_text_black = 2131101719;
        public static final int hwid_auth_button_color_text_white = 2131101720;
        public static final int hwid_auth_button_color_white = 2131101721;
        public static final int hwimagebutton_bg_pressed_color_layer = 2131101726;
        public static final int hwimagebutton_bg_pressed_color_layer_dark = 2131101727;
        public static final int hwimagebutton_focused_path_color = 2131101728;
        public static final int hwimagebutton_focused_path_color_dark = 2131101729;
        public static final int hwimagebutton_selector_circle_connected_bg_color = 2131101730;
        public static final int hwimagebutton_selector_circle_connected_bg_color_dark = 2131101731;
        public static final int hwimagebutton_selector_circle_default_bg_color = 2131101732;
        public static final int hwimagebutton_selector_circle_default_bg_color_dark = 2131101733;
        public static final int hwimagebutton_selector_handup_bg_color = 2131101734;
        public static final int hwimagebutton_selector_handup_bg_color_dark = 2131101735;
        public static final int hwimagebutton_selector_icon_color = 2131101736;
        public static final int hwimagebutton_selector_icon_color_dark = 2131101737;
        public static final int hwprogressbar_background_color = 2131101739;
        public static final int hwprogressbar_background_color_dark = 2131101740;
        public static final int hwprogressbar_background_color_translucent = 2131101741;
        public static final int hwprogressbar_first_progress_color = 2131101742;
        public static final int hwprogressbar_first_progress_color_dark = 2131101743;
        public static final int hwprogressbar_first_progress_color_transcent = 2131101744;
        public static final int hwprogressbar_flicker_color = 2131101745;
        public static final int hwprogressbar_indeterminate_color = 2131101746;
        public static final int hwprogressbar_indeterminate_color_dark = 2131101747;
        public static final int hwprogressbar_secondary_progress_color = 2131101748;
        public static final int hwprogressbar_secondary_progress_color_dark = 2131101749;
        public static final int hwprogressbar_secondary_progress_color_translucent = 2131101750;
        public static final int hwspinner_item_disabled = 2131101820;
        public static final int hwspinner_item_disabled_dark = 2131101821;
        public static final int hwspinner_list_selector_bg_activated_emui = 2131101822;
        public static final int hwspinner_list_selector_bg_activated_emui_dark = 2131101823;
        public static final int hwspinner_list_selector_bg_activated_emui_translucent = 2131101824;
        public static final int hwspinner_list_selector_bg_focused_emui = 2131101825;
        public static final int hwspinner_list_shadow_color = 2131101826;
        public static final int hwspinner_list_shadow_color_dark = 2131101827;
        public static final int hwspinner_list_shadow_color_translucent = 2131101828;
        public static final int hwspinner_selector_dropdown_item = 2131101829;
        public static final int hwspinner_selector_dropdown_item_dark = 2131101830;
        public static final int hwspinner_selector_dropdown_item_translucent = 2131101831;
        public static final int hwspinner_selector_item_emui = 2131101832;
        public static final int hwspinner_selector_item_emui_dark = 2131101833;
        public static final int hwsubtab_accent = 2131101834;
        public static final int hwsubtab_bg_blur = 2131101835;
        public static final int hwsubtab_click_effect_color = 2131101836;
        public static final int hwsubtab_click_effect_color_dark = 2131101837;
        public static final int hwsubtab_click_effect_color_translucent = 2131101838;
        public static final int hwsubtab_color_bg = 2131101839;
        public static final int hwsubtab_color_bg_dark = 2131101840;
        public static final int hwsubtab_color_bg_translucent = 2131101841;
        public static final int hwsubtab_color_pressed_dark = 2131101842;
        public static final int hwsubtab_focused_path_color = 2131101845;
        public static final int hwsubtab_focused_path_color_dark = 2131101846;
        public static final int hwsubtab_focused_path_color_translucent = 2131101847;
        public static final int hwsubtab_indicator_color = 2131101848;
        public static final int hwsubtab_indicator_color_dark = 2131101849;
        public static final int hwsubtab_indicator_color_translucent = 2131101850;
        public static final int hwsubtab_selector_title_emui = 2131101851;
        public static final int hwsubtab_selector_title_emui_dark = 2131101852;
        public static final int hwsubtab_selector_title_emui_headline = 2131101853;
        public static final int hwsubtab_selector_title_emui_headline_dark = 2131101854;
        public static final int hwsubtab_selector_title_emui_headline_translucent = 2131101855;
        public static final int hwsubtab_selector_title_emui_translucent = 2131101856;
        public static final int hwsubtab_subtab_text_off = 2131101857;
        public static final int hwsubtab_subtab_text_off_dark = 2131101858;
        public static final int hwsubtab_subtab_text_off_translucent = 2131101859;
        public static final int hwsubtab_subtab_text_on = 2131101860;
        public static final int hwsubtab_subtab_text_on_dark = 2131101861;
        public static final int hwsubtab_subtab_text_on_translucent = 2131101862;
        public static final int hwviewpager_shadow_color = 2131101904;
        public static final int hyperlink_click_bg = 2131101905;
        public static final int id_fa_color_activated = 2131101906;
        public static final int id_fa_color_activated_dark = 2131101907;
        public static final int id_fa_color_alert = 2131101908;
        public static final int id_fa_color_alert_dark = 2131101909;
        public static final int id_fa_color_background = 2131101910;
        public static final int id_fa_color_background_blur = 2131101911;
        public static final int id_fa_color_background_blur_dark = 2131101912;
        public static final int id_fa_color_background_dark = 2131101913;
        public static final int id_fa_color_click_effect = 2131101914;
        public static final int id_fa_color_click_effect_dark = 2131101915;
        public static final int id_fa_color_component_normal = 2131101916;
        public static final int id_fa_color_component_normal_dark = 2131101917;
        public static final int id_fa_color_connected = 2131101918;
        public static final int id_fa_color_connected_dark = 2131101919;
        public static final int id_fa_color_emphasize = 2131101920;
        public static final int id_fa_color_emphasize_dark = 2131101921;
        public static final int id_fa_color_emphasize_outline = 2131101922;
        public static final int id_fa_color_emphasize_outline_dark = 2131101923;
        public static final int id_fa_color_foreground = 2131101924;
        public static final int id_fa_color_foreground_contrary = 2131101925;
        public static final int id_fa_color_foreground_contrary_dark = 2131101926;
        public static final int id_fa_color_foreground_dark = 2131101927;
        public static final int id_fa_color_handup = 2131101928;
        public static final int id_fa_color_handup_dark = 2131101929;
        public static final int id_fa_color_icon = 2131101930;
        public static final int id_fa_color_icon_dark = 2131101931;
        public static final int id_fa_color_icon_fourth = 2131101932;
        public static final int id_fa_color_icon_fourth_dark = 2131101933;
        public static final int id_fa_color_icon_primary = 2131101934;
        public static final int id_fa_color_icon_primary_contrary = 2131101935;
        public static final int id_fa_color_icon_primary_contrary_dark = 2131101936;
        public static final int id_fa_color_icon_primary_dark = 2131101937;
        public static final int id_fa_color_icon_secondary = 2131101938;
        public static final int id_fa_color_icon_secondary_dark = 2131101939;
        public static final int id_fa_color_icon_tertiary = 2131101940;
        public static final int id_fa_color_icon_tertiary_dark = 2131101941;
        public static final int id_fa_color_list_card_bg = 2131101942;
        public static final int id_fa_color_list_card_bg_blur = 2131101943;
        public static final int id_fa_color_list_card_bg_blur_dark = 2131101944;
        public static final int id_fa_color_list_card_bg_dark = 2131101945;
        public static final int id_fa_color_list_separator = 2131101946;
        public static final int id_fa_color_list_separator_dark = 2131101947;
        public static final int id_fa_color_palette1 = 2131101948;
        public static final int id_fa_color_palette10 = 2131101949;
        public static final int id_fa_color_palette10_dark = 2131101950;
        public static final int id_fa_color_palette11 = 2131101951;
        public static final int id_fa_color_palette11_dark = 2131101952;
        public static final int id_fa_color_palette12 = 2131101953;
        public static final int id_fa_color_palette12_dark = 2131101954;
        public static final int id_fa_color_palette1_dark = 2131101955;
        public static final int id_fa_color_palette2 = 2131101956;
        public static final int id_fa_color_palette2_dark = 2131101957;
        public static final int id_fa_color_palette3 = 2131101958;
        public static final int id_fa_color_palette3_dark = 2131101959;
        public static final int id_fa_color_palette4 = 2131101960;
        public static final int id_fa_color_palette4_dark = 2131101961;
        public static final int id_fa_color_palette5 = 2131101962;
        public static final int id_fa_color_palette5_dark = 2131101963;
        public static final int id_fa_color_palette6 = 2131101964;
        public static final int id_fa_color_palette6_dark = 2131101965;
        public static final int id_fa_color_palette7 = 2131101966;
        public static final int id_fa_color_palette7_dark = 2131101967;
        public static final int id_fa_color_palette8 = 2131101968;
        public static final int id_fa_color_palette8_dark = 2131101969;
        public static final int id_fa_color_palette9 = 2131101970;
        public static final int id_fa_color_palette9_dark = 2131101971;
        public static final int id_fa_color_sub_background = 2131101972;
        public static final int id_fa_color_sub_background_dark = 2131101973;
        public static final int id_fa_color_text = 2131101974;
        public static final int id_fa_color_text_activated = 2131101975;
        public static final int id_fa_color_text_activated_dark = 2131101976;
        public static final int id_fa_color_text_dark = 2131101977;
        public static final int id_fa_color_text_fourth = 2131101978;
        public static final int id_fa_color_text_fourth_dark = 2131101979;
        public static final int id_fa_color_text_primary = 2131101980;
        public static final int id_fa_color_text_primary_contrary = 2131101981;
        public static final int id_fa_color_text_primary_contrary_dark = 2131101982;
        public static final int id_fa_color_text_primary_dark = 2131101983;
        public static final int id_fa_color_text_secondary = 2131101984;
        public static final int id_fa_color_text_secondary_dark = 2131101985;
        public static final int id_fa_color_text_tertiary = 2131101986;
        public static final int id_fa_color_text_tertiary_dark = 2131101987;
        public static final int id_fa_color_warning = 2131101988;
        public static final int id_fa_color_warning_dark = 2131101989;
        public static final int ipv6_setting_item_selected_bg = 2131102030;
        public static final int list_item_default_color = 2131102088;
        public static final int m3_appbar_overlay_color = 2131102114;
        public static final int m3_assist_chip_icon_tint_color = 2131102115;
        public static final int m3_assist_chip_stroke_color = 2131102116;
        public static final int m3_button_background_color_selector = 2131102117;
        public static final int m3_button_foreground_color_selector = 2131102118;
        public static final int m3_button_outline_color_selector = 2131102119;
        public static final int m3_button_ripple_color = 2131102120;
        public static final int m3_button_ripple_color_selector = 2131102121;
        public static final int m3_calendar_item_disabled_text = 2131102122;
        public static final int m3_calendar_item_stroke_color = 2131102123;
        public static final int m3_card_foreground_color = 2131102124;
        public static final int m3_card_ripple_color = 2131102125;
        public static final int m3_card_stroke_color = 2131102126;
        public static final int m3_chip_assist_text_color = 2131102127;
        public static final int m3_chip_background_color = 2131102128;
        public static final int m3_chip_ripple_color = 2131102129;
        public static final int m3_chip_stroke_color = 2131102130;
        public static final int m3_chip_text_color = 2131102131;
        public static final int m3_dark_default_color_primary_text = 2131102132;
        public static final int m3_dark_default_color_secondary_text = 2131102133;
        public static final int m3_dark_highlighted_text = 2131102134;
        public static final int m3_dark_hint_foreground = 2131102135;
        public static final int m3_dark_primary_text_disable_only = 2131102136;
        public static final int m3_default_color_primary_text = 2131102137;
        public static final int m3_default_color_secondary_text = 2131102138;
        public static final int m3_dynamic_dark_default_color_primary_text = 2131102139;
        public static final int m3_dynamic_dark_default_color_secondary_text = 2131102140;
        public static final int m3_dynamic_dark_highlighted_text = 2131102141;
        public static final int m3_dynamic_dark_hint_foreground = 2131102142;
        public static final int m3_dynamic_dark_primary_text_disable_only = 2131102143;
        public static final int m3_dynamic_default_color_primary_text = 2131102144;
        public static final int m3_dynamic_default_color_secondary_text = 2131102145;
        public static final int m3_dynamic_highlighted_text = 2131102146;
        public static final int m3_dynamic_hint_foreground = 2131102147;
        public static final int m3_dynamic_primary_text_disable_only = 2131102148;
        public static final int m3_elevated_chip_background_color = 2131102149;
        public static final int m3_highlighted_text = 2131102150;
        public static final int m3_hint_foreground = 2131102151;
        public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131102152;
        public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131102153;
        public static final int m3_navigation_bar_ripple_color_selector = 2131102154;
        public static final int m3_navigation_item_background_color = 2131102155;
        public static final int m3_navigation_item_icon_tint = 2131102156;
        public static final int m3_navigation_item_ripple_color = 2131102157;
        public static final int m3_navigation_item_text_color = 2131102158;
        public static final int m3_popupmenu_overlay_color = 2131102159;
        public static final int m3_primary_text_disable_only = 2131102160;
        public static final int m3_radiobutton_ripple_tint = 2131102161;
        public static final int m3_ref_palette_black = 2131102162;
        public static final int m3_ref_palette_dynamic_neutral0 = 2131102163;
        public static final int m3_ref_palette_dynamic_neutral10 = 2131102164;
        public static final int m3_ref_palette_dynamic_neutral100 = 2131102165;
        public static final int m3_ref_palette_dynamic_neutral20 = 2131102166;
        public static final int m3_ref_palette_dynamic_neutral30 = 2131102167;
        public static final int m3_ref_palette_dynamic_neutral40 = 2131102168;
        public static final int m3_ref_palette_dynamic_neutral50 = 2131102169;
        public static final int m3_ref_palette_dynamic_neutral60 = 2131102170;
        public static final int m3_ref_palette_dynamic_neutral70 = 2131102171;
        public static final int m3_ref_palette_dynamic_neutral80 = 2131102172;
        public static final int m3_ref_palette_dynamic_neutral90 = 2131102173;
        public static final int m3_ref_palette_dynamic_neutral95 = 2131102174;
        public static final int m3_ref_palette_dynamic_neutral99 = 2131102175;
        public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131102176;
        public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131102177;
        public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131102178;
        public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131102179;
        public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131102180;
        public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131102181;
        public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131102182;
        public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131102183;
        public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131102184;
        public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131102185;
        public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131102186;
        public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131102187;
        public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131102188;
        public static final int m3_ref_palette_dynamic_primary0 = 2131102189;
        public static final int m3_ref_palette_dynamic_primary10 = 2131102190;
        public static final int m3_ref_palette_dynamic_primary100 = 2131102191;
        public static final int m3_ref_palette_dynamic_primary20 = 2131102192;
        public static final int m3_ref_palette_dynamic_primary30 = 2131102193;
        public static final int m3_ref_palette_dynamic_primary40 = 2131102194;
        public static final int m3_ref_palette_dynamic_primary50 = 2131102195;
        public static final int m3_ref_palette_dynamic_primary60 = 2131102196;
        public static final int m3_ref_palette_dynamic_primary70 = 2131102197;
        public static final int m3_ref_palette_dynamic_primary80 = 2131102198;
        public static final int m3_ref_palette_dynamic_primary90 = 2131102199;
        public static final int m3_ref_palette_dynamic_primary95 = 2131102200;
        public static final int m3_ref_palette_dynamic_primary99 = 2131102201;
        public static final int m3_ref_palette_dynamic_secondary0 = 2131102202;
        public static final int m3_ref_palette_dynamic_secondary10 = 2131102203;
        public static final int m3_ref_palette_dynamic_secondary100 = 2131102204;
        public static final int m3_ref_palette_dynamic_secondary20 = 2131102205;
        public static final int m3_ref_palette_dynamic_secondary30 = 2131102206;
        public static final int m3_ref_palette_dynamic_secondary40 = 2131102207;
        public static final int m3_ref_palette_dynamic_secondary50 = 2131102208;
        public static final int m3_ref_palette_dynamic_secondary60 = 2131102209;
        public static final int m3_ref_palette_dynamic_secondary70 = 2131102210;
        public static final int m3_ref_palette_dynamic_secondary80 = 2131102211;
        public static final int m3_ref_palette_dynamic_secondary90 = 2131102212;
        public static final int m3_ref_palette_dynamic_secondary95 = 2131102213;
        public static final int m3_ref_palette_dynamic_secondary99 = 2131102214;
        public static final int m3_ref_palette_dynamic_tertiary0 = 2131102215;
        public static final int m3_ref_palette_dynamic_tertiary10 = 2131102216;
        public static final int m3_ref_palette_dynamic_tertiary100 = 2131102217;
        public static final int m3_ref_palette_dynamic_tertiary20 = 2131102218;
        public static final int m3_ref_palette_dynamic_tertiary30 = 2131102219;
        public static final int m3_ref_palette_dynamic_tertiary40 = 2131102220;
        public static final int m3_ref_palette_dynamic_tertiary50 = 2131102221;
        public static final int m3_ref_palette_dynamic_tertiary60 = 2131102222;
        public static final int m3_ref_palette_dynamic_tertiary70 = 2131102223;
        public static final int m3_ref_palette_dynamic_tertiary80 = 2131102224;
        public static final int m3_ref_palette_dynamic_tertiary90 = 2131102225;
        public static final int m3_ref_palette_dynamic_tertiary95 = 2131102226;
        public static final int m3_ref_palette_dynamic_tertiary99 = 2131102227;
        public static final int m3_ref_palette_error0 = 2131102228;
        public static final int m3_ref_palette_error10 = 2131102229;
        public static final int m3_ref_palette_error100 = 2131102230;
        public static final int m3_ref_palette_error20 = 2131102231;
        public static final int m3_ref_palette_error30 = 2131102232;
        public static final int m3_ref_palette_error40 = 2131102233;
        public static final int m3_ref_palette_error50 = 2131102234;
        public static final int m3_ref_palette_error60 = 2131102235;
        public static final int m3_ref_palette_error70 = 2131102236;
        public static final int m3_ref_palette_error80 = 2131102237;
        public static final int m3_ref_palette_error90 = 2131102238;
        public static final int m3_ref_palette_error95 = 2131102239;
        public static final int m3_ref_palette_error99 = 2131102240;
        public static final int m3_ref_palette_neutral0 = 2131102241;
        public static final int m3_ref_palette_neutral10 = 2131102242;
        public static final int m3_ref_palette_neutral100 = 2131102243;
        public static final int m3_ref_palette_neutral20 = 2131102244;
        public static final int m3_ref_palette_neutral30 = 2131102245;
        public static final int m3_ref_palette_neutral40 = 2131102246;
        public static final int m3_ref_palette_neutral50 = 2131102247;
        public static final int m3_ref_palette_neutral60 = 2131102248;
        public static final int m3_ref_palette_neutral70 = 2131102249;
        public static final int m3_ref_palette_neutral80 = 2131102250;
        public static final int m3_ref_palette_neutral90 = 2131102251;
        public static final int m3_ref_palette_neutral95 = 2131102252;
        public static final int m3_ref_palette_neutral99 = 2131102253;
        public static final int m3_ref_palette_neutral_variant0 = 2131102254;
        public static final int m3_ref_palette_neutral_variant10 = 2131102255;
        public static final int m3_ref_palette_neutral_variant100 = 2131102256;
        public static final int m3_ref_palette_neutral_variant20 = 2131102257;
        public static final int m3_ref_palette_neutral_variant30 = 2131102258;
        public static final int m3_ref_palette_neutral_variant40 = 2131102259;
        public static final int m3_ref_palette_neutral_variant50 = 2131102260;
        public static final int m3_ref_palette_neutral_variant60 = 2131102261;
        public static final int m3_ref_palette_neutral_variant70 = 2131102262;
        public static final int m3_ref_palette_neutral_variant80 = 2131102263;
        public static final int m3_ref_palette_neutral_variant90 = 2131102264;
        public static final int m3_ref_palette_neutral_variant95 = 2131102265;
        public static final int m3_ref_palette_neutral_variant99 = 2131102266;
        public static final int m3_ref_palette_primary0 = 2131102267;
        public static final int m3_ref_palette_primary10 = 2131102268;
        public static final int m3_ref_palette_primary100 = 2131102269;
        public static final int m3_ref_palette_primary20 = 2131102270;
        public static final int m3_ref_palette_primary30 = 2131102271;
        public static final int m3_ref_palette_primary40 = 2131102272;
        public static final int m3_ref_palette_primary50 = 2131102273;
        public static final int m3_ref_palette_primary60 = 2131102274;
        public static final int m3_ref_palette_primary70 = 2131102275;
        public static final int m3_ref_palette_primary80 = 2131102276;
        public static final int m3_ref_palette_primary90 = 2131102277;
        public static final int m3_ref_palette_primary95 = 2131102278;
        public static final int m3_ref_palette_primary99 = 2131102279;
        public static final int m3_ref_palette_secondary0 = 2131102280;
        public static final int m3_ref_palette_secondary10 = 2131102281;
        public static final int m3_ref_palette_secondary100 = 2131102282;
        public static final int m3_ref_palette_secondary20 = 2131102283;
        public static final int m3_ref_palette_secondary30 = 2131102284;
        public static final int m3_ref_palette_secondary40 = 2131102285;
        public static final int m3_ref_palette_secondary50 = 2131102286;
        public static final int m3_ref_palette_secondary60 = 2131102287;
        public static final int m3_ref_palette_secondary70 = 2131102288;
        public static final int m3_ref_palette_secondary80 = 2131102289;
        public static final int m3_ref_palette_secondary90 = 2131102290;
        public static final int m3_ref_palette_secondary95 = 2131102291;
        public static final int m3_ref_palette_secondary99 = 2131102292;
        public static final int m3_ref_palette_tertiary0 = 2131102293;
        public static final int m3_ref_palette_tertiary10 = 2131102294;
        public static final int m3_ref_palette_tertiary100 = 2131102295;
        public static final int m3_ref_palette_tertiary20 = 2131102296;
        public static final int m3_ref_palette_tertiary30 = 2131102297;
        public static final int m3_ref_palette_tertiary40 = 2131102298;
        public static final int m3_ref_palette_tertiary50 = 2131102299;
        public static final int m3_ref_palette_tertiary60 = 2131102300;
        public static final int m3_ref_palette_tertiary70 = 2131102301;
        public static final int m3_ref_palette_tertiary80 = 2131102302;
        public static final int m3_ref_palette_tertiary90 = 2131102303;
        public static final int m3_ref_palette_tertiary95 = 2131102304;
        public static final int m3_ref_palette_tertiary99 = 2131102305;
        public static final int m3_ref_palette_white = 2131102306;
        public static final int m3_selection_control_button_tint = 2131102307;
        public static final int m3_selection_control_ripple_color_selector = 2131102308;
        public static final int m3_slider_active_track_color = 2131102309;
        public static final int m3_slider_halo_color = 2131102310;
        public static final int m3_slider_inactive_track_color = 2131102311;
        public static final int m3_slider_thumb_color = 2131102312;
        public static final int m3_switch_thumb_tint = 2131102313;
        public static final int m3_switch_track_tint = 2131102314;
        public static final int m3_sys_color_dark_background = 2131102315;
        public static final int m3_sys_color_dark_error = 2131102316;
        public static final int m3_sys_color_dark_error_container = 2131102317;
        public static final int m3_sys_color_dark_inverse_on_surface = 2131102318;
        public static final int m3_sys_color_dark_inverse_primary = 2131102319;
        public static final int m3_sys_color_dark_inverse_surface = 2131102320;
        public static final int m3_sys_color_dark_on_background = 2131102321;
        public static final int m3_sys_color_dark_on_error = 2131102322;
        public static final int m3_sys_color_dark_on_error_container = 2131102323;
        public static final int m3_sys_color_dark_on_primary = 2131102324;
        public static final int m3_sys_color_dark_on_primary_container = 2131102325;
        public static final int m3_sys_color_dark_on_secondary = 2131102326;
        public static final int m3_sys_color_dark_on_secondary_container = 2131102327;
        public static final int m3_sys_color_dark_on_surface = 2131102328;
        public static final int m3_sys_color_dark_on_surface_variant = 2131102329;
        public static final int m3_sys_color_dark_on_tertiary = 2131102330;
        public static final int m3_sys_color_dark_on_tertiary_container = 2131102331;
        public static final int m3_sys_color_dark_outline = 2131102332;
        public static final int m3_sys_color_dark_primary = 2131102333;
        public static final int m3_sys_color_dark_primary_container = 2131102334;
        public static final int m3_sys_color_dark_secondary = 2131102335;
        public static final int m3_sys_color_dark_secondary_container = 2131102336;
        public static final int m3_sys_color_dark_surface = 2131102337;
        public static final int m3_sys_color_dark_surface_variant = 2131102338;
        public static final int m3_sys_color_dark_tertiary = 2131102339;
        public static final int m3_sys_color_dark_tertiary_container = 2131102340;
        public static final int m3_sys_color_dynamic_dark_background = 2131102341;
        public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131102342;
        public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131102343;
        public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131102344;
        public static final int m3_sys_color_dynamic_dark_on_background = 2131102345;
        public static final int m3_sys_color_dynamic_dark_on_primary = 2131102346;
        public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131102347;
        public static final int m3_sys_color_dynamic_dark_on_secondary = 2131102348;
        public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131102349;
        public static final int m3_sys_color_dynamic_dark_on_surface = 2131102350;
        public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131102351;
        public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131102352;
        public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131102353;
        public static final int m3_sys_color_dynamic_dark_outline = 2131102354;
        public static final int m3_sys_color_dynamic_dark_primary = 2131102355;
        public static final int m3_sys_color_dynamic_dark_primary_container = 2131102356;
        public static final int m3_sys_color_dynamic_dark_secondary = 2131102357;
        public static final int m3_sys_color_dynamic_dark_secondary_container = 2131102358;
        public static final int m3_sys_color_dynamic_dark_surface = 2131102359;
        public static final int m3_sys_color_dynamic_dark_surface_variant = 2131102360;
        public static final int m3_sys_color_dynamic_dark_tertiary = 2131102361;
        public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131102362;
        public static final int m3_sys_color_dynamic_light_background = 2131102363;
        public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131102364;
        public static final int m3_sys_color_dynamic_light_inverse_primary = 2131102365;
        public static final int m3_sys_color_dynamic_light_inverse_surface = 2131102366;
        public static final int m3_sys_color_dynamic_light_on_background = 2131102367;
        public static final int m3_sys_color_dynamic_light_on_primary = 2131102368;
        public static final int m3_sys_color_dynamic_light_on_primary_container = 2131102369;
        public static final int m3_sys_color_dynamic_light_on_secondary = 2131102370;
        public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131102371;
        public static final int m3_sys_color_dynamic_light_on_surface = 2131102372;
        public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131102373;
        public static final int m3_sys_color_dynamic_light_on_tertiary = 2131102374;
        public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131102375;
        public static final int m3_sys_color_dynamic_light_outline = 2131102376;
        public static final int m3_sys_color_dynamic_light_primary = 2131102377;
        public static final int m3_sys_color_dynamic_light_primary_container = 2131102378;
        public static final int m3_sys_color_dynamic_light_secondary = 2131102379;
        public static final int m3_sys_color_dynamic_light_secondary_container = 2131102380;
        public static final int m3_sys_color_dynamic_light_surface = 2131102381;
        public static final int m3_sys_color_dynamic_light_surface_variant = 2131102382;
        public static final int m3_sys_color_dynamic_light_tertiary = 2131102383;
        public static final int m3_sys_color_dynamic_light_tertiary_container = 2131102384;
        public static final int m3_sys_color_light_background = 2131102385;
        public static final int m3_sys_color_light_error = 2131102386;
        public static final int m3_sys_color_light_error_container = 2131102387;
        public static final int m3_sys_color_light_inverse_on_surface = 2131102388;
        public static final int m3_sys_color_light_inverse_primary = 2131102389;
        public static final int m3_sys_color_light_inverse_surface = 2131102390;
        public static final int m3_sys_color_light_on_background = 2131102391;
        public static final int m3_sys_color_light_on_error = 2131102392;
        public static final int m3_sys_color_light_on_error_container = 2131102393;
        public static final int m3_sys_color_light_on_primary = 2131102394;
        public static final int m3_sys_color_light_on_primary_container = 2131102395;
        public static final int m3_sys_color_light_on_secondary = 2131102396;
        public static final int m3_sys_color_light_on_secondary_container = 2131102397;
        public static final int m3_sys_color_light_on_surface = 2131102398;
        public static final int m3_sys_color_light_on_surface_variant = 2131102399;
        public static final int m3_sys_color_light_on_tertiary = 2131102400;
        public static final int m3_sys_color_light_on_tertiary_container = 2131102401;
        public static final int m3_sys_color_light_outline = 2131102402;
        public static final int m3_sys_color_light_primary = 2131102403;
        public static final int m3_sys_color_light_primary_container = 2131102404;
        public static final int m3_sys_color_light_secondary = 2131102405;
        public static final int m3_sys_color_light_secondary_container = 2131102406;
        public static final int m3_sys_color_light_surface = 2131102407;
        public static final int m3_sys_color_light_surface_variant = 2131102408;
        public static final int m3_sys_color_light_tertiary = 2131102409;
        public static final int m3_sys_color_light_tertiary_container = 2131102410;
        public static final int m3_tabs_icon_color = 2131102411;
        public static final int m3_tabs_ripple_color = 2131102412;
        public static final int m3_text_button_background_color_selector = 2131102413;
        public static final int m3_text_button_foreground_color_selector = 2131102414;
        public static final int m3_text_button_ripple_color_selector = 2131102415;
        public static final int m3_textfield_filled_background_color = 2131102416;
        public static final int m3_textfield_indicator_text_color = 2131102417;
        public static final int m3_textfield_input_text_color = 2131102418;
        public static final int m3_textfield_label_color = 2131102419;
        public static final int m3_textfield_stroke_color = 2131102420;
        public static final int m3_timepicker_button_background_color = 2131102421;
        public static final int m3_timepicker_button_ripple_color = 2131102422;
        public static final int m3_timepicker_button_text_color = 2131102423;
        public static final int m3_timepicker_clock_text_color = 2131102424;
        public static final int m3_timepicker_display_background_color = 2131102425;
        public static final int m3_timepicker_display_ripple_color = 2131102426;
        public static final int m3_timepicker_display_stroke_color = 2131102427;
        public static final int m3_timepicker_display_text_color = 2131102428;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 2131102429;
        public static final int m3_timepicker_secondary_text_button_text_color = 2131102430;
        public static final int m3_tonal_button_ripple_color_selector = 2131102431;
        public static final int main_tab_text_color = 2131102442;
        public static final int material_blue_grey_800 = 2131102447;
        public static final int material_blue_grey_900 = 2131102448;
        public static final int material_blue_grey_950 = 2131102449;
        public static final int material_cursor_color = 2131102450;
        public static final int material_deep_teal_200 = 2131102451;
        public static final int material_deep_teal_500 = 2131102452;
        public static final int material_divider_color = 2131102453;
        public static final int material_dynamic_neutral0 = 2131102454;
        public static final int material_dynamic_neutral10 = 2131102455;
        public static final int material_dynamic_neutral100 = 2131102456;
        public static final int material_dynamic_neutral20 = 2131102457;
        public static final int material_dynamic_neutral30 = 2131102458;
        public static final int material_dynamic_neutral40 = 2131102459;
        public static final int material_dynamic_neutral50 = 2131102460;
        public static final int material_dynamic_neutral60 = 2131102461;
        public static final int material_dynamic_neutral70 = 2131102462;
        public static final int material_dynamic_neutral80 = 2131102463;
        public static final int material_dynamic_neutral90 = 2131102464;
        public static final int material_dynamic_neutral95 = 2131102465;
        public static final int material_dynamic_neutral99 = 2131102466;
        public static final int material_dynamic_neutral_variant0 = 2131102467;
        public static final int material_dynamic_neutral_variant10 = 2131102468;
        public static final int material_dynamic_neutral_variant100 = 2131102469;
        public static final int material_dynamic_neutral_variant20 = 2131102470;
        public static final int material_dynamic_neutral_variant30 = 2131102471;
        public static final int material_dynamic_neutral_variant40 = 2131102472;
        public static final int material_dynamic_neutral_variant50 = 2131102473;
        public static final int material_dynamic_neutral_variant60 = 2131102474;
        public static final int material_dynamic_neutral_variant70 = 2131102475;
        public static final int material_dynamic_neutral_variant80 = 2131102476;
        public static final int material_dynamic_neutral_variant90 = 2131102477;
        public static final int material_dynamic_neutral_variant95 = 2131102478;
        public static final int material_dynamic_neutral_variant99 = 2131102479;
        public static final int material_dynamic_primary0 = 2131102480;
        public static final int material_dynamic_primary10 = 2131102481;
        public static final int material_dynamic_primary100 = 2131102482;
        public static final int material_dynamic_primary20 = 2131102483;
        public static final int material_dynamic_primary30 = 2131102484;
        public static final int material_dynamic_primary40 = 2131102485;
        public static final int material_dynamic_primary50 = 2131102486;
        public static final int material_dynamic_primary60 = 2131102487;
        public static final int material_dynamic_primary70 = 2131102488;
        public static final int material_dynamic_primary80 = 2131102489;
        public static final int material_dynamic_primary90 = 2131102490;
        public static final int material_dynamic_primary95 = 2131102491;
        public static final int material_dynamic_primary99 = 2131102492;
        public static final int material_dynamic_secondary0 = 2131102493;
        public static final int material_dynamic_secondary10 = 2131102494;
        public static final int material_dynamic_secondary100 = 2131102495;
        public static final int material_dynamic_secondary20 = 2131102496;
        public static final int material_dynamic_secondary30 = 2131102497;
        public static final int material_dynamic_secondary40 = 2131102498;
        public static final int material_dynamic_secondary50 = 2131102499;
        public static final int material_dynamic_secondary60 = 2131102500;
        public static final int material_dynamic_secondary70 = 2131102501;
        public static final int material_dynamic_secondary80 = 2131102502;
        public static final int material_dynamic_secondary90 = 2131102503;
        public static final int material_dynamic_secondary95 = 2131102504;
        public static final int material_dynamic_secondary99 = 2131102505;
        public static final int material_dynamic_tertiary0 = 2131102506;
        public static final int material_dynamic_tertiary10 = 2131102507;
        public static final int material_dynamic_tertiary100 = 2131102508;
        public static final int material_dynamic_tertiary20 = 2131102509;
        public static final int material_dynamic_tertiary30 = 2131102510;
        public static final int material_dynamic_tertiary40 = 2131102511;
        public static final int material_dynamic_tertiary50 = 2131102512;
        public static final int material_dynamic_tertiary60 = 2131102513;
        public static final int material_dynamic_tertiary70 = 2131102514;
        public static final int material_dynamic_tertiary80 = 2131102515;
        public static final int material_dynamic_tertiary90 = 2131102516;
        public static final int material_dynamic_tertiary95 = 2131102517;
        public static final int material_dynamic_tertiary99 = 2131102518;
        public static final int material_grey_100 = 2131102519;
        public static final int material_grey_300 = 2131102520;
        public static final int material_grey_50 = 2131102521;
        public static final int material_grey_600 = 2131102522;
        public static final int material_grey_800 = 2131102523;
        public static final int material_grey_850 = 2131102524;
        public static final int material_grey_900 = 2131102525;
        public static final int material_harmonized_color_error = 2131102526;
        public static final int material_harmonized_color_error_container = 2131102527;
        public static final int material_harmonized_color_on_error = 2131102528;
        public static final int material_harmonized_color_on_error_container = 2131102529;
        public static final int material_on_background_disabled = 2131102530;
        public static final int material_on_background_emphasis_high_type = 2131102531;
        public static final int material_on_background_emphasis_medium = 2131102532;
        public static final int material_on_primary_disabled = 2131102533;
        public static final int material_on_primary_emphasis_high_type = 2131102534;
        public static final int material_on_primary_emphasis_medium = 2131102535;
        public static final int material_on_surface_disabled = 2131102536;
        public static final int material_on_surface_emphasis_high_type = 2131102537;
        public static final int material_on_surface_emphasis_medium = 2131102538;
        public static final int material_on_surface_stroke = 2131102539;
        public static final int material_slider_active_tick_marks_color = 2131102541;
        public static final int material_slider_active_track_color = 2131102542;
        public static final int material_slider_halo_color = 2131102543;
        public static final int material_slider_inactive_tick_marks_color = 2131102544;
        public static final int material_slider_inactive_track_color = 2131102545;
        public static final int material_slider_thumb_color = 2131102546;
        public static final int material_timepicker_button_background = 2131102547;
        public static final int material_timepicker_button_stroke = 2131102548;
        public static final int material_timepicker_clock_text_color = 2131102549;
        public static final int material_timepicker_clockface = 2131102550;
        public static final int material_timepicker_modebutton_tint = 2131102551;
        public static final int mbb_color_basic_black = 2131102553;
        public static final int mbb_color_basic_blue = 2131102554;
        public static final int mbb_color_basic_red = 2131102555;
        public static final int mbb_color_black_20alpha = 2131102556;
        public static final int mbb_color_black_50alpha = 2131102557;
        public static final int mbb_color_black_5alpha = 2131102558;
        public static final int mbb_color_black_60alpha = 2131102559;
        public static final int mbb_color_black_90alpha = 2131102560;
        public static final int mbb_color_button_background = 2131102561;
        public static final int mbb_color_button_textcolor_blue_emui10 = 2131102562;
        public static final int mbb_color_common_dialog_backgroud = 2131102563;
        public static final int mbb_color_connect_device_top_line = 2131102564;
        public static final int mbb_color_device_led_deep_black = 2131102565;
        public static final int mbb_color_dialog_background = 2131102566;
        public static final int mbb_color_dialog_textcolor1 = 2131102567;
        public static final int mbb_color_disable_red_background = 2131102568;
        public static final int mbb_color_disable_red_text = 2131102569;
        public static final int mbb_color_gray_white = 2131102570;
        public static final int mbb_color_list_divider = 2131102571;
        public static final int mbb_color_list_item_pressed = 2131102572;
        public static final int mbb_color_location_check_polyline_chart = 2131102573;
        public static final int mbb_color_location_check_polyline_chart_10alpha = 2131102574;
        public static final int mbb_color_location_check_polyline_chart_30alpha = 2131102575;
        public static final int mbb_color_location_check_single_text = 2131102576;
        public static final int mbb_color_location_install_guide = 2131102577;
        public static final int mbb_color_location_recommend = 2131102578;
        public static final int mbb_color_location_recommend_4g_single = 2131102579;
        public static final int mbb_color_location_recommend_5g_single = 2131102580;
        public static final int mbb_color_message_new_create_color = 2131102581;
        public static final int mbb_color_message_notice_number = 2131102582;
        public static final int mbb_color_normal_backgroud_emui = 2131102583;
        public static final int mbb_color_nps_card_background = 2131102584;
        public static final int mbb_color_qr_code_tips = 2131102585;
        public static final int mbb_color_qr_code_title = 2131102586;
        public static final int mbb_color_sub_header_divider = 2131102587;
        public static final int mbb_color_text_font = 2131102588;
        public static final int mbb_color_text_primary = 2131102589;
        public static final int mbb_color_text_score = 2131102590;
        public static final int mbb_color_text_secondary = 2131102591;
        public static final int mbb_color_tip_background = 2131102592;
        public static final int mbb_color_tip_mask_background = 2131102593;
        public static final int mbb_color_title_text_new = 2131102594;
        public static final int mbb_color_unclickable_gray_text = 2131102595;
        public static final int mbb_dialog_title = 2131102596;
        public static final int menu_endable = 2131102614;
        public static final int menu_text_color = 2131102615;
        public static final int menu_text_dis_color = 2131102616;
        public static final int menu_wifi_right_tv_color = 2131102617;
        public static final int mtrl_btn_bg_color_selector = 2131102635;
        public static final int mtrl_btn_ripple_color = 2131102636;
        public static final int mtrl_btn_stroke_color_selector = 2131102637;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2131102638;
        public static final int mtrl_btn_text_btn_ripple_color = 2131102639;
        public static final int mtrl_btn_text_color_disabled = 2131102640;
        public static final int mtrl_btn_text_color_selector = 2131102641;
        public static final int mtrl_btn_transparent_bg_color = 2131102642;
        public static final int mtrl_calendar_item_stroke_color = 2131102643;
        public static final int mtrl_calendar_selected_range = 2131102644;
        public static final int mtrl_card_view_foreground = 2131102645;
        public static final int mtrl_card_view_ripple = 2131102646;
        public static final int mtrl_chip_background_color = 2131102647;
        public static final int mtrl_chip_close_icon_tint = 2131102648;
        public static final int mtrl_chip_surface_color = 2131102649;
        public static final int mtrl_chip_text_color = 2131102650;
        public static final int mtrl_choice_chip_background_color = 2131102651;
        public static final int mtrl_choice_chip_ripple_color = 2131102652;
        public static final int mtrl_choice_chip_text_color = 2131102653;
        public static final int mtrl_error = 2131102654;
        public static final int mtrl_fab_bg_color_selector = 2131102655;
        public static final int mtrl_fab_icon_text_color_selector = 2131102656;
        public static final int mtrl_fab_ripple_color = 2131102657;
        public static final int mtrl_filled_background_color = 2131102658;
        public static final int mtrl_filled_icon_tint = 2131102659;
        public static final int mtrl_filled_stroke_color = 2131102660;
        public static final int mtrl_indicator_text_color = 2131102661;
        public static final int mtrl_navigation_bar_colored_item_tint = 2131102662;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2131102663;
        public static final int mtrl_navigation_bar_item_tint = 2131102664;
        public static final int mtrl_navigation_bar_ripple_color = 2131102665;
        public static final int mtrl_navigation_item_background_color = 2131102666;
        public static final int mtrl_navigation_item_icon_tint = 2131102667;
        public static final int mtrl_navigation_item_text_color = 2131102668;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2131102669;
        public static final int mtrl_on_surface_ripple_color = 2131102670;
        public static final int mtrl_outlined_icon_tint = 2131102671;
        public static final int mtrl_outlined_stroke_color = 2131102672;
        public static final int mtrl_popupmenu_overlay_color = 2131102673;
        public static final int mtrl_scrim_color = 2131102674;
        public static final int mtrl_tabs_colored_ripple_color = 2131102675;
        public static final int mtrl_tabs_icon_color_selector = 2131102676;
        public static final int mtrl_tabs_icon_color_selector_colored = 2131102677;
        public static final int mtrl_tabs_legacy_text_color_selector = 2131102678;
        public static final int mtrl_tabs_ripple_color = 2131102679;
        public static final int mtrl_text_btn_text_color_selector = 2131102680;
        public static final int mtrl_textinput_default_box_stroke_color = 2131102681;
        public static final int mtrl_textinput_disabled_color = 2131102682;
        public static final int mtrl_textinput_filled_box_default_background_color = 2131102683;
        public static final int mtrl_textinput_focused_box_stroke_color = 2131102684;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2131102685;
        public static final int normal_backgroud_emui = 2131102723;
        public static final int notification_action_color_filter = 2131102727;
        public static final int notification_icon_bg_color = 2131102732;
        public static final int notification_material_background_media_default_color = 2131102733;
        public static final int online_course_card_background = 2131102743;
        public static final int online_course_router_black_50alpha = 2131102744;
        public static final int online_course_router_black_66alpha = 2131102745;
        public static final int parent_ctrl_model_time_txt_sel = 2131102755;
        public static final int parent_ctrl_model_time_txt_sel2 = 2131102756;
        public static final int plugin_upgrade_check_start = 2131102803;
        public static final int primary_dark_material_dark = 2131102824;
        public static final int primary_dark_material_light = 2131102825;
        public static final int primary_material_dark = 2131102826;
        public static final int primary_material_light = 2131102827;
        public static final int primary_text_default_material_dark = 2131102828;
        public static final int primary_text_default_material_light = 2131102829;
        public static final int primary_text_disabled_material_dark = 2131102830;
        public static final int primary_text_disabled_material_light = 2131102831;
        public static final int progress_bar_background_color = 2131102844;
        public static final int qos_setting_speed_color = 2131102855;
        public static final int qos_setting_speed_color_10_alpha = 2131102856;
        public static final int radiobutton_themeable_attribute_color = 2131102862;
        public static final int ripple_material_dark = 2131102897;
        public static final int ripple_material_light = 2131102898;
        public static final int router_activity_card_background = 2131102916;
        public static final int router_activity_text_color = 2131102917;
        public static final int router_background = 2131102918;
        public static final int router_basic_text_color = 2131102919;
        public static final int router_black = 2131102920;
        public static final int router_black_10alpha = 2131102921;
        public static final int router_black_12sp_85alpha = 2131102922;
        public static final int router_black_20alpha = 2131102923;
        public static final int router_black_20alpha_100alpha = 2131102924;
        public static final int router_black_40alpha = 2131102925;
        public static final int router_black_60alpha = 2131102926;
        public static final int router_black_65alpha = 2131102927;
        public static final int router_black_70alpha = 2131102928;
        public static final int router_black_75alpha_40alpha = 2131102929;
        public static final int router_black_85alpha = 2131102930;
        public static final int router_button_20alpha_30alpha = 2131102931;
        public static final int router_button_blue_standard_disable_bg = 2131102932;
        public static final int router_button_blue_standard_enable_pressed_down_bg = 2131102933;
        public static final int router_button_blue_standard_enable_pressed_up_bg = 2131102934;
        public static final int router_button_blue_standard_text_color = 2131102935;
        public static final int router_button_color = 2131102936;
        public static final int router_button_gray_standard_disable_bg = 2131102937;
        public static final int router_button_gray_standard_enable_pressed_down_bg = 2131102938;
        public static final int router_button_gray_standard_enable_pressed_up_bg = 2131102939;
        public static final int router_button_gray_standard_text_color = 2131102940;
        public static final int router_cipher_tip_text_color = 2131102941;
        public static final int router_color_3_1a_dark_6_f = 2131102942;
        public static final int router_color_3_fc = 2131102943;
        public static final int router_color_60alpha_3_1a = 2131102944;
        public static final int router_color_black = 2131102945;
        public static final int router_color_black_10alpha = 2131102946;
        public static final int router_color_black_15alpha = 2131102947;
        public static final int router_color_black_20alpha = 2131102948;
        public static final int router_color_black_30alpha = 2131102949;
        public static final int router_color_black_3alpha = 2131102950;
        public static final int router_color_black_40alpha = 2131102951;
        public static final int router_color_black_50alpha = 2131102952;
        public static final int router_color_black_5alpha = 2131102953;
        public static final int router_color_black_60alpha = 2131102954;
        public static final int router_color_black_65alpha = 2131102955;
        public static final int router_color_black_75alpha = 2131102956;
        public static final int router_color_black_85alpha = 2131102957;
        public static final int router_color_black_90alpha = 2131102958;
        public static final int router_color_blue_100alpha = 2131102959;
        public static final int router_color_f2alpha_3_f2 = 2131102960;
        public static final int router_color_fa2a2d = 2131102961;
        public static final int router_color_transparent = 2131102962;
        public static final int router_color_unclickable_black_text = 2131102963;
        public static final int router_color_white_100alpha = 2131102964;
        public static final int router_color_white_30alpha = 2131102965;
        public static final int router_color_white_50alpha = 2131102966;
        public static final int router_color_white_85alpha = 2131102967;
        public static final int router_divide_switch = 2131102968;
        public static final int router_guide_black = 2131102969;
        public static final int router_hilink_online_title_color = 2131102970;
        public static final int router_hook_view_bg = 2131102971;
        public static final int router_item_noselected_textview_color = 2131102972;
        public static final int router_main_page_background = 2131102973;
        public static final int router_material_rad_color = 2131102974;
        public static final int router_more_application_background = 2131102975;
        public static final int router_more_page_line = 2131102976;
        public static final int router_online_course_waver_bg = 2131102977;
        public static final int router_optimize_item_background = 2131102978;
        public static final int router_optimize_item_progress = 2131102979;
        public static final int router_optimize_not_choose_item = 2131102980;
        public static final int router_product_num_dialog_checked_color = 2131102981;
        public static final int router_small_text_color = 2131102982;
        public static final int router_text_100alpha_100alpha = 2131102983;
        public static final int router_text_100alpha_50alpha = 2131102984;
        public static final int router_text_100alpha_66alpha = 2131102985;
        public static final int router_text_38alpha = 2131102986;
        public static final int router_text_60alpha_50alpha = 2131102987;
        public static final int router_text_85alpha_85alpha = 2131102988;
        public static final int router_text__66alpha = 2131102989;
        public static final int router_text_color_3_1a = 2131102990;
        public static final int router_text_color_3_1a_50alpha = 2131102991;
        public static final int router_text_color_50alpha_3_1a = 2131102992;
        public static final int router_text_color_black = 2131102993;
        public static final int router_title_text_color = 2131102994;
        public static final int router_toast_new_bg = 2131102995;
        public static final int router_toast_new_color = 2131102996;
        public static final int router_white = 2131102997;
        public static final int scankit_mask = 2131103007;
        public static final int scankit_viewfinder_corner = 2131103008;
        public static final int scankit_viewfinder_frame = 2131103009;
        public static final int scankit_viewfinder_lasers = 2131103010;
        public static final int scankit_viewfinder_mask = 2131103011;
        public static final int scankit_viewfinder_result_point_color = 2131103012;
        public static final int scankit_viewfinder_text_color = 2131103013;
        public static final int scankit_viewfinder_translant = 2131103014;
        public static final int scene_temp_color = 2131103024;
        public static final int secondary_text_default_material_dark = 2131103116;
        public static final int secondary_text_default_material_light = 2131103117;
        public static final int secondary_text_disabled_material_dark = 2131103118;
        public static final int secondary_text_disabled_material_light = 2131103119;
        public static final int signal_quality_more_poor = 2131103210;
        public static final int smart_qos_tab_blue_color = 2131103226;
        public static final int statistics_edit_dialog_line = 2131103278;
        public static final int statistics_edit_dialog_title = 2131103279;
        public static final int super_terminal_more_item_white_bg_color = 2131103285;
        public static final int switch_thumb_disabled_material_dark = 2131103293;
        public static final int switch_thumb_disabled_material_light = 2131103294;
        public static final int switch_thumb_material_dark = 2131103295;
        public static final int switch_thumb_material_light = 2131103296;
        public static final int switch_thumb_normal_material_dark = 2131103297;
        public static final int switch_thumb_normal_material_light = 2131103298;
        public static final int ten_percent_opacity_black = 2131103336;
        public static final int test_color = 2131103337;
        public static final int test_mtrl_calendar_day = 2131103338;
        public static final int test_mtrl_calendar_day_selected = 2131103339;
        public static final int text_black_1A = 2131103342;
        public static final int text_first_level_black = 2131103350;
        public static final int text_first_level_white = 2131103351;
        public static final int text_second_level_black_50alpha = 2131103356;
        public static final int text_second_level_black_60alpha = 2131103357;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;
        public static final int transparent = 2131103383;
        public static final int upsdk_color_gray_1 = 2131103416;
        public static final int upsdk_color_gray_10 = 2131103417;
        public static final int upsdk_color_gray_7 = 2131103418;
        public static final int warning_color = 2131103455;
        public static final int white = 2131103496;
        public static final int wifi_signal_weak_alert = 2131103529;
        public static final int wifi_test_dashboard_arc = 2131103530;
        public static final int wifi_test_dashboard_start_point = 2131103531;
        public static final int wifi_test_dashboard_text_black = 2131103532;
        /**
         * Highest entry in the list: 2131103533 is 0x7F060F2D, which is entry index 3885 within the
         * same type.
         */
        public static final int wifi_test_dashboard_text_gray = 2131103533;

        /**
         * Private and empty so the class cannot be instantiated; it serves only as a namespace for the
         * constants.
         */
        private color() {
        }
    }

    public static final class dimen {

        public static final int cs_32_dp = 2131165208;
        public static final int cs_8_dp = 2131165206;
        public static final int dp_64 = 2131165349;

        private dimen() {
        }
    }

    /**
     * Fraction resource ID, type byte 0x0a, read with Resources.getFraction.
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

        private fraction() {
        }
    }

    /**
     * Holds the integer ids of the view and tag resources this module can reference. Each field is a
     * compile-time constant, so Java copies the value into every class that reads it when that class
     * is compiled. If a value here changes, every class that uses it must be recompiled, or it will
     * keep looking up the old id.
     */
    public static final class id {
        /**
         * The values follow the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
         * entry index. 2131492866 is 0x7F0C0002, which is package 0x7F, type 0x0C, entry 2. Every id
         * in this class shares the 0x7F0C prefix, so they all belong to one resource type within the
         * app package.
         */
        public static final int BOTTOM_END = 2131492866;

        public static final int BOTTOM_START = 2131492867;

        public static final int NO_DEBUG = 2131492908;

        public static final int SHOW_ALL = 2131492924;

        public static final int SHOW_PATH = 2131492925;

        public static final int SHOW_PROGRESS = 2131492926;

        public static final int TOP_END = 2131492947;

        public static final int TOP_START = 2131492948;

        public static final int about_push_label = 2131492979;

        public static final int about_push_label_2 = 2131492980;

        public static final int about_push_label_layout = 2131492981;

        public static final int above_list_view_line = 2131492989;

        public static final int accelerate = 2131492990;

        /**
         * The jump from 2131492991 to 2131492993 means some ids in this type have no field here. The
         * values are not a dense range, so nothing may iterate over them by counting from the first
         * id.
         */
        public static final int accessibility_action_clickable_span = 2131492991;

        /**
         * Names sort as text, so accessibility_custom_action_10 through _19 come before _2 in value
         * order. Code that needs action n must pick the field by name, not add n to the value of _0.
         */
        public static final int accessibility_custom_action_0 = 2131492993;

        public static final int accessibility_custom_action_1 = 2131492994;

        public static final int accessibility_custom_action_10 = 2131492995;

        public static final int accessibility_custom_action_11 = 2131492996;

        public static final int accessibility_custom_action_12 = 2131492997;

        public static final int accessibility_custom_action_13 = 2131492998;

        public static final int accessibility_custom_action_14 = 2131492999;

        public static final int accessibility_custom_action_15 = 2131493000;

        public static final int accessibility_custom_action_16 = 2131493001;

        public static final int accessibility_custom_action_17 = 2131493002;

        public static final int accessibility_custom_action_18 = 2131493003;

        public static final int accessibility_custom_action_19 = 2131493004;

        public static final int accessibility_custom_action_2 = 2131493005;

        public static final int accessibility_custom_action_20 = 2131493006;

        public static final int accessibility_custom_action_21 = 2131493007;

        public static final int accessibility_custom_action_22 = 2131493008;

        public static final int accessibility_custom_action_23 = 2131493009;

        public static final int accessibility_custom_action_24 = 2131493010;

        public static final int accessibility_custom_action_25 = 2131493011;

        public static final int accessibility_custom_action_26 = 2131493012;

        public static final int accessibility_custom_action_27 = 2131493013;

        public static final int accessibility_custom_action_28 = 2131493014;

        public static final int accessibility_custom_action_29 = 2131493015;

        public static final int accessibility_custom_action_3 = 2131493016;

        public static final int accessibility_custom_action_30 = 2131493017;

        public static final int accessibility_custom_action_31 = 2131493018;

        public static final int accessibility_custom_action_4 = 2131493019;

        public static final int accessibility_custom_action_5 = 2131493020;

        public static final int accessibility_custom_action_6 = 2131493021;

        public static final int accessibility_custom_action_7 = 2131493022;

        public static final int accessibility_custom_action_8 = 2131493023;

        public static final int accessibility_custom_action_9 = 2131493024;

        public static final int action = 2131493037;

        public static final int action0 = 2131493038;

        public static final int actionDown = 2131493039;

        public static final int actionDownUp = 2131493040;

        public static final int actionUp = 2131493041;

        public static final int action_bar = 2131493042;

        public static final int action_bar_activity_content = 2131493043;

        public static final int action_bar_container = 2131493044;

        public static final int action_bar_root = 2131493045;

        public static final int action_bar_spinner = 2131493046;

        public static final int action_bar_subtitle = 2131493047;

        public static final int action_bar_title = 2131493048;

        public static final int action_container = 2131493049;

        public static final int action_context_bar = 2131493050;

        public static final int action_divider = 2131493052;

        public static final int action_image = 2131493053;

        public static final int action_menu_divider = 2131493054;

        public static final int action_menu_presenter = 2131493055;

        public static final int action_mode_bar = 2131493056;

        public static final int action_mode_bar_stub = 2131493057;

        public static final int action_mode_close_button = 2131493058;

        public static final int action_text = 2131493060;

        public static final int actions = 2131493062;

        public static final int activity_chooser_view_content = 2131493079;

        public static final int add = 2131493155;

        public static final int add_exist_net_desc_vew = 2131493241;

        public static final int agree_open_continue = 2131493327;

        public static final int alertTitle = 2131493407;

        public static final int alertTitle_ray = 2131493408;

        public static final int aligned = 2131493432;

        public static final int all = 2131493433;

        public static final int allStates = 2131493434;

        public static final int all_layout = 2131493445;

        public static final int allsize_textview = 2131493452;

        public static final int always = 2131493453;

        public static final int animateToEnd = 2131493460;

        public static final int animateToStart = 2131493461;

        public static final int animation_layout = 2131493463;

        public static final int antiClockwise = 2131493468;

        public static final int anticipate = 2131493469;

        public static final int apn_foramt_error = 2131493470;

        public static final int apn_line = 2131493471;

        public static final int apn_retry_layout = 2131493472;

        public static final int apn_retry_layout_button = 2131493473;

        public static final int appLogoImgView = 2131493474;

        public static final int app_accelerate_agree_btn = 2131493475;

        public static final int app_accelerate_bottom_layout = 2131493476;

        public static final int app_accelerate_cancel_btn = 2131493477;

        public static final int app_accelerate_desc_layout = 2131493478;

        public static final int app_accelerate_guide_icon = 2131493479;

        public static final int app_accelerate_guide_privacy_desc = 2131493480;

        public static final int app_accelerate_guide_title = 2131493481;

        public static final int app_accelerate_phone_tips_text = 2131493482;

        public static final int appsize_textview = 2131493511;

        public static final int arc = 2131493513;

        public static final int arrow = 2131493514;

        public static final int arrowImgView = 2131493516;

        public static final int asConfigured = 2131493520;

        public static final int asiaPrivacyIcon = 2131493521;

        public static final int asiaPrivacyProtocolContent = 2131493522;

        public static final int asiaPrivacyProtocolHead = 2131493523;

        public static final int asiaPrivacyProtocolLayout = 2131493524;

        public static final int assistant_dns_edit_view = 2131493525;

        public static final int async = 2131493526;

        public static final int auth_edt_pwd = 2131493549;

        public static final int auth_fail_dhcp_layout = 2131493550;

        public static final int auth_fail_go_to_global_layout = 2131493551;

        public static final int auth_fail_go_to_hanld_config_layout = 2131493552;

        public static final int auth_fail_hilink_layout = 2131493553;

        public static final int auth_fail_layout = 2131493554;

        public static final int auto = 2131493593;

        public static final int autoComplete = 2131493594;

        public static final int autoCompleteToEnd = 2131493595;

        public static final int autoCompleteToStart = 2131493596;

        public static final int auto_focus = 2131493599;

        public static final int auto_or_manaully_update_explain = 2131493603;

        public static final int auto_revise_linearlayout = 2131493606;

        public static final int auto_revise_linearlayout_line = 2131493607;

        public static final int auto_revise_textview = 2131493608;

        public static final int automatic = 2131493624;

        public static final int back_img_in = 2131493676;

        public static final int back_layout = 2131493678;

        public static final int back_layout_landscape = 2131493679;

        public static final int backupAndWifiCipherSameCheckbox = 2131493690;

        public static final int backupAndWifiCipherSameLayout = 2131493691;

        public static final int backupAndWifiCipherSameSwitchBtn = 2131493692;

        public static final int backupCfgDescView = 2131493693;

        public static final int backupCfgSwitchBtn = 2131493694;

        public static final int backupCfgTipDescView = 2131493695;

        public static final int backupCipherDescView = 2131493696;

        public static final int backupCipherEditLayout = 2131493697;

        public static final int backupCipherEditView = 2131493698;

        public static final int backupCipherErrorTipView = 2131493699;

        public static final int backupCipherLevelLayout = 2131493700;

        public static final int backupCipherSwitchBtn = 2131493701;

        public static final int backupCipherSwitchDescLayout = 2131493702;

        public static final int backupCipherVisibleCheckbox = 2131493703;

        public static final int backupConfigLayout = 2131493704;

        public static final int backupDateView = 2131493705;

        public static final int backupIndexView = 2131493706;

        public static final int backupLevelMediumView = 2131493707;

        public static final int backupLevelStrongView = 2131493708;

        public static final int backupLevelTipView = 2131493709;

        public static final int backupLevelWeakView = 2131493710;

        public static final int backupRecyclerView = 2131493711;

        public static final int backupSwitchBottomLineView = 2131493712;

        public static final int backupTipView = 2131493713;

        public static final int backup_static_ip_dail_faile_rl = 2131493714;

        public static final int backup_static_ip_dail_faile_title = 2131493715;

        public static final int backup_static_ip_next = 2131493716;

        public static final int backup_static_ip_next_button = 2131493717;

        public static final int barrier = 2131493735;

        public static final int base_dialog_container = 2131493763;

        public static final int base_dialog_layout = 2131493765;

        public static final int baseline = 2131493780;

        public static final int below_slipbutton_line = 2131493806;

        public static final int bestChoice = 2131493807;

        public static final int best_signal_polyline_chart = 2131493811;

        public static final int blocking = 2131493854;

        public static final int both = 2131493898;

        public static final int bottom = 2131493899;

        public static final int bottomConfigBtn = 2131493901;

        public static final int bottomPanel = 2131493902;

        public static final int bottom_layout = 2131493915;

        public static final int bounce = 2131493932;

        public static final int btn_cancel = 2131494001;

        public static final int btn_cancle = 2131494005;

        public static final int btn_confirm = 2131494009;

        public static final int btn_datetime_cancle = 2131494013;

        public static final int btn_datetime_sure = 2131494014;

        public static final int btn_install_mode_select_done = 2131494027;

        public static final int btn_install_mode_select_skip = 2131494028;

        public static final int btn_layout = 2131494032;

        public static final int btn_login = 2131494034;

        public static final int btn_middle_line_view = 2131494037;

        public static final int btn_next = 2131494040;

        public static final int btn_next_step = 2131494041;

        public static final int btn_sure = 2131494064;

        public static final int buttonPanel = 2131494095;

        public static final int button_cancle = 2131494099;

        public static final int button_cancle_ray = 2131494100;

        public static final int button_gb = 2131494112;

        public static final int button_gb_only = 2131494113;

        public static final int button_gb_only_line = 2131494114;

        public static final int button_mb = 2131494119;

        public static final int button_next = 2131494122;

        public static final int button_ok = 2131494123;

        public static final int button_relative_layout = 2131494126;

        public static final int button_space = 2131494131;

        public static final int button_tb = 2131494132;

        public static final int callMeasure = 2131494150;

        public static final int cancel_action = 2131494157;

        public static final int cancel_bg = 2131494160;

        public static final int cancel_button = 2131494162;

        public static final int cancel_imageview = 2131494163;

        public static final int cancel_speed_test_btn = 2131494165;

        public static final int cancel_text = 2131494166;

        public static final int carryVelocity = 2131494253;

        public static final int center = 2131494308;

        public static final int centerCrop = 2131494309;

        public static final int centerInside = 2131494310;

        public static final int center_main_layout = 2131494317;

        public static final int cfg_5g_game_wifi_pwd_level = 2131494320;

        public static final int cfg_5g_wifi_pwd_level = 2131494321;

        public static final int cfg_back_up_content_scrollview = 2131494322;

        public static final int cfg_back_up_find_wifi_2g_pwd_title = 2131494323;

        public static final int cfg_back_up_find_wifi_2g_ssid_title = 2131494324;

        public static final int cfg_back_up_more_setting_dialog_btn_line = 2131494325;

        public static final int cfg_back_up_more_setting_dialog_cancel_btn = 2131494326;

        public static final int cfg_back_up_more_setting_dialog_cancel_btn_layout = 2131494327;

        public static final int cfg_back_up_more_setting_dialog_confirm_btn = 2131494328;

        public static final int cfg_back_up_more_setting_dialog_title = 2131494329;

        public static final int cfg_back_up_more_setting_icon_rl = 2131494330;

        public static final int cfg_back_up_more_setting_ipv6_layout = 2131494331;

        public static final int cfg_back_up_more_setting_ipv6_slip_button = 2131494332;

        public static final int cfg_back_up_more_setting_loading_icon = 2131494333;

        public static final int cfg_back_up_more_setting_main_icon = 2131494334;

        public static final int cfg_back_up_more_setting_modify_button = 2131494335;

        public static final int cfg_back_up_more_setting_status_success_icon = 2131494336;

        public static final int cfg_back_up_more_setting_text_desc_one_describe = 2131494337;

        public static final int cfg_back_up_more_setting_text_desc_one_ll = 2131494338;

        public static final int cfg_back_up_more_setting_text_desc_two_describe = 2131494339;

        public static final int cfg_back_up_more_setting_text_desc_two_ll = 2131494340;

        public static final int cfg_back_up_more_setting_text_title = 2131494341;

        public static final int cfg_back_up_more_setting_wifi_signal_layout = 2131494342;

        public static final int cfg_back_up_more_setting_wifi_signal_standard_layout = 2131494343;

        public static final int cfg_back_up_more_setting_wifi_signal_through_wall_layout = 2131494344;

        public static final int cfg_back_up_next = 2131494345;

        public static final int cfg_back_up_next_ll = 2131494346;

        public static final int cfg_back_up_secure_icon_rl = 2131494347;

        public static final int cfg_back_up_secure_loading_icon = 2131494348;

        public static final int cfg_back_up_secure_main_icon = 2131494349;

        public static final int cfg_back_up_secure_modify_button = 2131494350;

        public static final int cfg_back_up_secure_show_loginPw = 2131494351;

        public static final int cfg_back_up_secure_status_success_icon = 2131494352;

        public static final int cfg_back_up_secure_text_desc_one_describe = 2131494353;

        public static final int cfg_back_up_secure_text_desc_one_ll = 2131494354;

        public static final int cfg_back_up_secure_text_desc_two_describe = 2131494355;

        public static final int cfg_back_up_secure_text_desc_two_ll = 2131494356;

        public static final int cfg_back_up_secure_text_title = 2131494357;

        public static final int cfg_back_up_showPw_2g = 2131494358;

        public static final int cfg_back_up_showPw_5g = 2131494359;

        public static final int cfg_back_up_showPw_5g_game = 2131494360;

        public static final int cfg_back_up_title = 2131494361;

        public static final int cfg_back_up_wan_icon_rl = 2131494362;

        public static final int cfg_back_up_wan_loading_icon = 2131494363;

        public static final int cfg_back_up_wan_main_icon = 2131494364;

        public static final int cfg_back_up_wan_modify_button = 2131494365;

        public static final int cfg_back_up_wan_status_success_icon = 2131494366;

        public static final int cfg_back_up_wan_text_desc_one_describe = 2131494367;

        public static final int cfg_back_up_wan_text_desc_one_ll = 2131494368;

        public static final int cfg_back_up_wan_text_desc_two_describe = 2131494369;

        public static final int cfg_back_up_wan_text_desc_two_ll = 2131494370;

        public static final int cfg_back_up_wan_text_desc_two_title = 2131494371;

        public static final int cfg_back_up_wan_text_other_ll = 2131494372;

        public static final int cfg_back_up_wan_text_other_title = 2131494373;

        public static final int cfg_back_up_wan_text_other_value = 2131494374;

        public static final int cfg_back_up_wan_text_title = 2131494375;

        public static final int cfg_back_up_wifi5_layout = 2131494376;

        public static final int cfg_back_up_wifi5_ssid_5g_ll = 2131494377;

        public static final int cfg_back_up_wifi5_ssid_5g_title = 2131494378;

        public static final int cfg_back_up_wifi5_ssid_5g_value = 2131494379;

        public static final int cfg_back_up_wifi5_ssid_ll = 2131494380;

        public static final int cfg_back_up_wifi5_ssid_title = 2131494381;

        public static final int cfg_back_up_wifi5_ssid_value = 2131494382;

        public static final int cfg_back_up_wifi6_checkbox = 2131494383;

        public static final int cfg_back_up_wifi6_info = 2131494384;

        public static final int cfg_back_up_wifi6_pwd_des = 2131494385;

        public static final int cfg_back_up_wifi6_ssid = 2131494386;

        public static final int cfg_back_up_wifi6_ssid_5g = 2131494387;

        public static final int cfg_back_up_wifi_icon_rl = 2131494388;

        public static final int cfg_back_up_wifi_info_2g_pwd_layout = 2131494389;

        public static final int cfg_back_up_wifi_info_2g_ssid_layout = 2131494390;

        public static final int cfg_back_up_wifi_info_modify_5g_game_layout = 2131494391;

        public static final int cfg_back_up_wifi_info_modify_5g_layout = 2131494392;

        public static final int cfg_back_up_wifi_info_modify_dialog_cancel_btn = 2131494393;

        public static final int cfg_back_up_wifi_info_modify_dialog_confirm_btn = 2131494394;

        public static final int cfg_back_up_wifi_loading_icon = 2131494395;

        public static final int cfg_back_up_wifi_main_icon = 2131494396;

        public static final int cfg_back_up_wifi_modify_button = 2131494397;

        public static final int cfg_back_up_wifi_pwd_5g_game_ll = 2131494398;

        public static final int cfg_back_up_wifi_pwd_5g_game_text_title = 2131494399;

        public static final int cfg_back_up_wifi_pwd_5g_game_text_value = 2131494400;

        public static final int cfg_back_up_wifi_ssid_5g_game_ll = 2131494401;

        public static final int cfg_back_up_wifi_ssid_5g_game_text_title = 2131494402;

        public static final int cfg_back_up_wifi_ssid_5g_game_text_value = 2131494403;

        public static final int cfg_back_up_wifi_status_success_icon = 2131494404;

        public static final int cfg_back_up_wifi_text_desc_four_describe = 2131494405;

        public static final int cfg_back_up_wifi_text_desc_four_ll = 2131494406;

        public static final int cfg_back_up_wifi_text_desc_four_title = 2131494407;

        public static final int cfg_back_up_wifi_text_desc_one_describe = 2131494408;

        public static final int cfg_back_up_wifi_text_desc_one_ll = 2131494409;

        public static final int cfg_back_up_wifi_text_desc_one_title = 2131494410;

        public static final int cfg_back_up_wifi_text_desc_three_describe = 2131494411;

        public static final int cfg_back_up_wifi_text_desc_three_ll = 2131494412;

        public static final int cfg_back_up_wifi_text_desc_three_title = 2131494413;

        public static final int cfg_back_up_wifi_text_desc_two_describe = 2131494414;

        public static final int cfg_back_up_wifi_text_desc_two_ll = 2131494415;

        public static final int cfg_back_up_wifi_text_desc_two_title = 2131494416;

        public static final int cfg_back_up_wifi_text_title = 2131494417;

        public static final int cfg_backup_24wifi_name_layout = 2131494418;

        public static final int cfg_backup_24wifi_pwd_layout = 2131494419;

        public static final int cfg_backup_5game_wifi_name_layout = 2131494420;

        public static final int cfg_backup_5game_wifi_pwd_layout = 2131494421;

        public static final int cfg_backup_5wifi_name_layout = 2131494422;

        public static final int cfg_backup_5wifi_pwd_layout = 2131494423;

        public static final int cfg_backup_ppoe_layout = 2131494424;

        public static final int cfg_backup_wan_type_layout = 2131494425;

        public static final int cfg_diagnose_find_account = 2131494426;

        public static final int cfg_diagnose_find_im = 2131494427;

        public static final int cfg_diagnose_find_ll = 2131494428;

        public static final int cfg_diagnose_find_name = 2131494429;

        public static final int cfg_diagnose_find_next_new = 2131494430;

        public static final int cfg_diagnose_find_next_new_ll = 2131494431;

        public static final int cfg_diagnose_find_pwd = 2131494432;

        public static final int cfg_diagnose_find_time = 2131494433;

        public static final int cfg_diagnose_find_title = 2131494434;

        public static final int cfg_diagnose_find_wan = 2131494435;

        public static final int cfg_diagnose_find_wan_name = 2131494436;

        public static final int cfg_diagnose_find_wifi_2g_pwd = 2131494437;

        public static final int cfg_diagnose_find_wifi_2g_ssid = 2131494438;

        public static final int cfg_diagnose_find_wifi_5g_game_pwd = 2131494439;

        public static final int cfg_diagnose_find_wifi_5g_game_pwd_title = 2131494440;

        public static final int cfg_diagnose_find_wifi_5g_game_ssid = 2131494441;

        public static final int cfg_diagnose_find_wifi_5g_game_ssid_title = 2131494442;

        public static final int cfg_diagnose_find_wifi_5g_pwd = 2131494443;

        public static final int cfg_diagnose_find_wifi_5g_pwd_title = 2131494444;

        public static final int cfg_diagnose_find_wifi_5g_ssid = 2131494445;

        public static final int cfg_diagnose_find_wifi_5g_ssid_title = 2131494446;

        public static final int cfg_diagnose_network_title = 2131494447;

        public static final int cfg_diagnose_room_name_view = 2131494448;

        public static final int cfg_login_modify_dialog_cancel_btn = 2131494449;

        public static final int cfg_login_modify_dialog_confirm_btn = 2131494450;

        public static final int cfg_login_modify_dialog_password_edit_text = 2131494451;

        public static final int cfg_login_modify_dialog_password_error_tip = 2131494452;

        public static final int cfg_login_modify_dialog_pwd_level = 2131494453;

        public static final int cfg_login_modify_dialog_showPw = 2131494454;

        public static final int cfg_login_modify_dialog_title = 2131494455;

        public static final int cfg_password = 2131494456;

        public static final int cfg_password_5g = 2131494457;

        public static final int cfg_pwd_title_tip_5g = 2131494458;

        public static final int cfg_recovery_save_btn = 2131494459;

        public static final int cfg_showPw = 2131494460;

        public static final int cfg_showPw_5g = 2131494461;

        public static final int cfg_wan_dhcp_obtain = 2131494462;

        public static final int cfg_wan_error = 2131494463;

        public static final int cfg_wan_forget_account = 2131494464;

        public static final int cfg_wan_forget_pwd_tips = 2131494465;

        public static final int cfg_wan_next_old_router = 2131494466;

        public static final int cfg_wan_pppoe_account = 2131494467;

        public static final int cfg_wan_pppoe_account_que = 2131494468;

        public static final int cfg_wan_pppoe_account_value = 2131494469;

        public static final int cfg_wan_pppoe_connect = 2131494470;

        public static final int cfg_wan_pppoe_pwd_value = 2131494471;

        public static final int cfg_wan_pppoe_pwd_value_checkbox = 2131494472;

        public static final int cfg_wan_static_obtain = 2131494473;

        public static final int cfg_wifi_name = 2131494474;

        public static final int cfg_wifi_name_5g = 2131494475;

        public static final int cfg_wifi_name_title_tx = 2131494476;

        public static final int cfg_wifi_name_title_tx_5g = 2131494477;

        public static final int cfg_wifi_password5g_error_tip = 2131494478;

        public static final int cfg_wifi_password_error_tip = 2131494479;

        public static final int cfg_wifi_pwd_game_5g_edit = 2131494480;

        public static final int cfg_wifi_pwd_game_5g_edit_checkbox = 2131494481;

        public static final int cfg_wifi_pwd_game_5g_error = 2131494482;

        public static final int cfg_wifi_pwd_game_title_5g = 2131494483;

        public static final int cfg_wifi_pwd_level = 2131494484;

        public static final int cfg_wifi_pwd_title = 2131494485;

        public static final int cfg_wifi_ssid_error_tip = 2131494486;

        public static final int cfg_wifi_ssid_error_tip_5g = 2131494487;

        public static final int cfg_wifi_ssid_game_5g_edit = 2131494488;

        public static final int cfg_wifi_ssid_game_5g_error = 2131494489;

        public static final int cfg_wifi_ssid_game_title_5g = 2131494490;

        public static final int chain = 2131494491;

        public static final int chain2 = 2131494492;

        public static final int changeSizeFirst = 2131494494;

        public static final int checkReasonView = 2131494523;

        public static final int check_retry_btn = 2131494539;

        public static final int check_start = 2131494540;

        public static final int checkbox = 2131494545;

        public static final int checkbox_layout = 2131494547;

        public static final int checkbox_user_experience = 2131494552;

        public static final int checked = 2131494553;

        public static final int checking_tip_view = 2131494560;

        public static final int chip = 2131494566;

        public static final int chip1 = 2131494567;

        public static final int chip2 = 2131494568;

        public static final int chip3 = 2131494569;

        public static final int chip_group = 2131494570;

        public static final int choice = 2131494571;

        public static final int choose_one_title = 2131494576;

        public static final int chronometer = 2131494580;

        public static final int cipherEditView = 2131494581;

        public static final int cipherErrorTipView = 2131494582;

        public static final int cipherEyeCheckBox = 2131494583;

        public static final int cipherLevelViewStub = 2131494584;

        public static final int cipherPromptTextView = 2131494585;

        public static final int cipherViewEyeCheckBox = 2131494586;

        public static final int cipherViewTextView = 2131494587;

        public static final int circle = 2131494588;

        public static final int circle_center = 2131494589;

        public static final int classic = 2131494600;

        public static final int clear_data__layout_line = 2131494605;

        public static final int clear_data_linearlayout = 2131494606;

        public static final int clear_data_tx = 2131494607;

        public static final int clear_text = 2131494612;

        public static final int click_card_container = 2131494613;

        public static final int click_card_frameLayout = 2131494614;

        public static final int clockwise = 2131494656;

        public static final int close_pin_checkbox = 2131494661;

        public static final int close_pin_layout = 2131494662;

        public static final int close_upgrade_btn = 2131494664;

        public static final int closest = 2131494665;

        public static final int compress = 2131494822;

        public static final int concel_backup_button = 2131494823;

        public static final int configure_binaryView = 2131494831;

        public static final int configure_bottomView = 2131494832;

        public static final int configure_mark = 2131494833;

        public static final int configure_router = 2131494834;

        public static final int confirm = 2131494835;

        public static final int confirm_backup_button = 2131494836;

        public static final int confirm_button = 2131494840;

        public static final int confirm_new_pin_code_edit = 2131494843;

        public static final int confirm_new_pin_err = 2131494844;

        public static final int confirm_suit_router_disconnect_btn = 2131494845;

        public static final int connect_completed_detail_tv = 2131494849;

        public static final int connect_completed_text = 2131494850;

        public static final int connect_edt_uname = 2131494851;

        public static final int connect_net_anim_bg_failed = 2131494858;

        public static final int connect_net_anim_bg_success = 2131494859;

        public static final int connect_tips = 2131494866;

        public static final int connect_txt_complete = 2131494867;

        public static final int connect_txt_complete_layout = 2131494868;

        public static final int connect_txt_finish = 2131494869;

        public static final int connect_type_radio_group = 2131494870;

        public static final int connect_warning_message = 2131494872;

        public static final int connect_wifi = 2131494873;

        public static final int connected_view = 2131494881;

        public static final int constraint = 2131494896;

        public static final int contact_operator_recyclerView = 2131494908;

        public static final int container = 2131494913;

        public static final int content = 2131494918;

        public static final int contentHead = 2131494920;

        public static final int contentPanel = 2131494921;

        public static final int content_layout = 2131494938;

        public static final int content_textview = 2131494947;

        public static final int contiguous = 2131494958;

        public static final int continuousVelocity = 2131494960;

        public static final int coordinator = 2131494969;

        public static final int cos = 2131494975;

        public static final int counterclockwise = 2131494986;

        public static final int create_net_data_flow_imgView = 2131495051;

        public static final int create_net_wifi_signal_imgView = 2131495052;

        public static final int currentState = 2131495123;

        public static final int custom = 2131495169;

        public static final int customPanel = 2131495171;

        public static final int customTitle = 2131495172;

        public static final int custom_message = 2131495202;

        public static final int custom_title = 2131495207;

        public static final int custom_title_guest_wifi_setting = 2131495208;

        public static final int custom_title_wan_setting = 2131495209;

        public static final int custom_title_wan_setting_ll = 2131495210;

        public static final int custom_title_wifi_mode = 2131495211;

        public static final int custom_title_wifi_setting = 2131495212;

        public static final int custom_title_wifi_setting_mode = 2131495213;

        public static final int cut = 2131495224;

        public static final int dark = 2131495241;

        public static final int dashboard_view = 2131495243;

        public static final int data_flow_imgView = 2131495246;

        public static final int data_package_linearlayout = 2131495250;

        public static final int data_package_textview = 2131495251;

        public static final int data_traffic_setting_layout = 2131495254;

        public static final int data_traffic_switch = 2131495255;

        public static final int date_picker_actions = 2131495260;

        public static final int day = 2131495265;

        public static final int day_threshold_layout = 2131495266;

        public static final int day_threshold_seekbar = 2131495267;

        public static final int day_threshold_tv = 2131495268;

        public static final int decelerate = 2131495272;

        public static final int decelerateAndComplete = 2131495273;

        public static final int decode = 2131495275;

        public static final int decode_failed = 2131495276;

        public static final int decode_succeeded = 2131495277;

        public static final int decor_content_parent = 2131495278;

        public static final int default_activity_button = 2131495281;

        public static final int default_gateway_edit_view = 2131495282;

        public static final int delete_btn_layout = 2131495302;

        public static final int deltaRelative = 2131495316;

        public static final int design_bottom_sheet = 2131495324;

        public static final int design_menu_item_action_area = 2131495325;

        public static final int design_menu_item_action_area_stub = 2131495326;

        public static final int design_menu_item_text = 2131495327;

        public static final int design_navigation_view = 2131495328;

        public static final int device_connect_back = 2131495427;

        public static final int device_cpe_and_e5 = 2131495498;

        public static final int device_lte_e5 = 2131495586;

        public static final int device_name = 2131495598;

        public static final int device_pw = 2131495644;

        public static final int dhcp_show_vlan_id_layout = 2131495789;

        public static final int dhcp_vlan_802ip_error_tip = 2131495790;

        public static final int dhcp_vlan_connect = 2131495791;

        public static final int dhcp_vlan_edt_802_1p = 2131495792;

        public static final int dhcp_vlan_edt_vlan_id = 2131495793;

        public static final int dhcp_vlan_id_error_tip = 2131495794;

        public static final int dhcp_vlan_mode_frame_layout = 2131495795;

        public static final int dhcp_vlan_switch_button = 2131495796;

        public static final int diagnose_auth_error_tip = 2131495800;

        public static final int diagnose_auth_fail_go_to_hanld_config_error_tip = 2131495801;

        public static final int diagnose_auth_learn_succeed = 2131495802;

        public static final int diagnose_chk_pwd = 2131495805;

        public static final int diagnose_complete = 2131495806;

        public static final int diagnose_complete_2g_wifi_name_layout = 2131495807;

        public static final int diagnose_complete_2g_wifi_name_title = 2131495808;

        public static final int diagnose_complete_2g_wifi_name_value = 2131495809;

        public static final int diagnose_complete_2g_wifi_pwd_layout = 2131495810;

        public static final int diagnose_complete_2g_wifi_pwd_title = 2131495811;

        public static final int diagnose_complete_2g_wifi_pwd_value = 2131495812;

        public static final int diagnose_complete_2g_wifi_showPw_2g = 2131495813;

        public static final int diagnose_complete_5g_game_wifi_name_layout = 2131495814;

        public static final int diagnose_complete_5g_game_wifi_name_title = 2131495815;

        public static final int diagnose_complete_5g_game_wifi_name_value = 2131495816;

        public static final int diagnose_complete_5g_game_wifi_pwd_layout = 2131495817;

        public static final int diagnose_complete_5g_game_wifi_pwd_title = 2131495818;

        public static final int diagnose_complete_5g_game_wifi_pwd_value = 2131495819;

        public static final int diagnose_complete_5g_game_wifi_showPw_5g_game = 2131495820;

        public static final int diagnose_complete_5g_wifi_name_layout = 2131495821;

        public static final int diagnose_complete_5g_wifi_name_title = 2131495822;

        public static final int diagnose_complete_5g_wifi_name_value = 2131495823;

        public static final int diagnose_complete_5g_wifi_pwd_layout = 2131495824;

        public static final int diagnose_complete_5g_wifi_pwd_title = 2131495825;

        public static final int diagnose_complete_5g_wifi_pwd_value = 2131495826;

        public static final int diagnose_complete_5g_wifi_showPw_5g = 2131495827;

        public static final int diagnose_complete_login_pwd_value = 2131495828;

        public static final int diagnose_complete_login_showPw = 2131495829;

        public static final int diagnose_dhcp_guide_set = 2131495854;

        public static final int diagnose_dhcp_jump = 2131495855;

        public static final int diagnose_dhcp_text = 2131495856;

        public static final int diagnose_handld_config_learn_old_router = 2131495866;

        public static final int diagnose_handld_config_next = 2131495867;

        public static final int diagnose_handld_go_to_config_img = 2131495868;

        public static final int diagnose_line_btn_connect = 2131495869;

        public static final int diagnose_line_btn_get_password_from_old_router = 2131495870;

        public static final int diagnose_line_btn_retry = 2131495871;

        public static final int diagnose_line_btn_retry_wan_down = 2131495872;

        public static final int diagnose_line_http_fail = 2131495873;

        public static final int diagnose_line_ppp_dialing = 2131495874;

        public static final int diagnose_line_ray_broken = 2131495875;

        public static final int diagnose_line_static_ip = 2131495876;

        public static final int diagnose_line_tv_nodialing = 2131495877;

        public static final int diagnose_line_tv_prompt = 2131495878;

        public static final int diagnose_line_tv_static_ip = 2131495879;

        public static final int diagnose_more_help_tip_img = 2131495881;

        public static final int diagnose_not_insert_jump = 2131495884;

        public static final int diagnose_not_insert_network_dhcp = 2131495885;

        public static final int diagnose_not_insert_network_dhcp_title = 2131495886;

        public static final int diagnose_not_insert_network_line = 2131495887;

        public static final int diagnose_not_insert_network_line_dhcp = 2131495888;

        public static final int diagnose_not_insert_network_promt_more_help = 2131495889;

        public static final int diagnose_not_insert_network_promt_ssid = 2131495890;

        public static final int diagnose_not_insert_network_promt_text_more_help_des = 2131495891;

        public static final int diagnose_not_insert_network_promt_text_one = 2131495892;

        public static final int diagnose_pppoe_guide_set = 2131495899;

        public static final int diagnose_pppoe_jump = 2131495900;

        public static final int diagnose_wifi5_5g2_name_layout = 2131495902;

        public static final int diagnose_wifi5_5g2_name_title = 2131495903;

        public static final int diagnose_wifi5_5g2_name_value = 2131495904;

        public static final int diagnose_wifi5_5g_name_layout = 2131495905;

        public static final int diagnose_wifi5_5g_name_title = 2131495906;

        public static final int diagnose_wifi5_5g_name_value = 2131495907;

        public static final int diagnose_wifi5_name_layout = 2131495908;

        public static final int diagnose_wifi5_name_title = 2131495909;

        public static final int diagnose_wifi5_name_value = 2131495910;

        public static final int diagnose_wifi_name = 2131495911;

        public static final int dialog_btn_cancel = 2131495928;

        public static final int dialog_btn_confirm = 2131495931;

        public static final int dialog_btn_ok = 2131495935;

        public static final int dialog_btn_rl = 2131495937;

        public static final int dialog_btn_slip_view = 2131495939;

        public static final int dialog_button = 2131495940;

        public static final int dialog_content_tv_primary = 2131495954;

        public static final int dialog_content_tv_second_1 = 2131495955;

        public static final int dialog_content_tv_second_2 = 2131495956;

        public static final int dialog_content_tv_second_3 = 2131495957;

        public static final int dialog_content_tv_second_4 = 2131495958;

        public static final int dialog_custom_content_layout = 2131495960;

        public static final int dialog_first_layout = 2131495977;

        public static final int dialog_message = 2131495994;

        public static final int dialog_negative = 2131496001;

        public static final int dialog_positive = 2131496004;

        public static final int dialog_sure_btn = 2131496014;

        public static final int dialog_tilte = 2131496016;

        public static final int dialog_title = 2131496017;

        public static final int dialog_title_view = 2131496026;

        public static final int disconnect_desc = 2131496045;

        public static final int disconnect_err_reason_tip_view = 2131496046;

        public static final int disjoint = 2131496115;

        public static final int dismiss = 2131496116;

        public static final int divider = 2131496119;

        public static final int domestic_layout = 2131496140;

        public static final int dot = 2131496148;

        public static final int dotLayout_ll = 2131496153;

        public static final int down_qos_et = 2131496166;

        public static final int dragAnticlockwise = 2131496186;

        public static final int dragClockwise = 2131496187;

        public static final int dragDown = 2131496188;

        public static final int dragEnd = 2131496189;

        public static final int dragLeft = 2131496190;

        public static final int dragRight = 2131496191;

        public static final int dragStart = 2131496192;

        public static final int dragUp = 2131496193;

        public static final int dropdown_editable = 2131496199;

        public static final int dropdown_menu = 2131496200;

        public static final int dropdown_noneditable = 2131496201;

        public static final int easeIn = 2131496209;

        public static final int easeInOut = 2131496210;

        public static final int easeOut = 2131496211;

        public static final int east = 2131496212;

        public static final int edit_assistant_dns_edt = 2131496216;

        public static final int edit_clean_img_view = 2131496219;

        public static final int edit_default_gateway_edt = 2131496223;

        public static final int edit_ip_address_edt = 2131496227;

        public static final int edit_master_dns_edt = 2131496230;

        public static final int edit_query = 2131496235;

        public static final int edit_subnet_mask_edt = 2131496237;

        public static final int edit_text_view = 2131496239;

        public static final int edittext_dropdown_editable = 2131496243;

        public static final int edittext_dropdown_noneditable = 2131496244;

        public static final int elastic = 2131496255;

        public static final int empty_view = 2131496276;

        public static final int empty_wait = 2131496278;

        public static final int enable_and_continue_button = 2131496281;

        public static final int enable_service_text = 2131496283;

        public static final int encrypt_lock_layout = 2131496285;

        public static final int end = 2131496328;

        public static final int endToStart = 2131496329;

        public static final int end_padder = 2131496333;

        public static final int error_tip_view = 2131496403;

        public static final int error_type_View = 2131496405;

        public static final int error_type_desc_view = 2131496406;

        public static final int exist_setup_select_status = 2131496479;

        public static final int exist_wifi_signal_imgView = 2131496480;

        public static final int expand_activities_button = 2131496532;

        public static final int expanded_menu = 2131496535;

        public static final int extend_fragment = 2131496540;

        public static final int extra_strength_mode = 2131496543;

        public static final int fade = 2131496552;

        public static final int fail_img_bg_Layout = 2131496555;

        public static final int fast = 2131496639;

        public static final int fill = 2131496755;

        public static final int fill_view = 2131496758;

        public static final int filled = 2131496759;

        public static final int filledRing = 2131496760;

        public static final int finish_hook_view = 2131496790;

        public static final int fitCenter = 2131496821;

        public static final int fitEnd = 2131496822;

        public static final int fitStart = 2131496823;

        public static final int fitXY = 2131496825;

        public static final int fixed = 2131496826;

        public static final int flash_light_layout = 2131496849;

        public static final int flash_light_ll = 2131496850;

        public static final int flash_light_text = 2131496851;

        public static final int flip = 2131496857;

        public static final int float_hint_root_layout = 2131496858;

        public static final int floating = 2131496860;

        public static final int floating_large = 2131496861;

        public static final int floating_medium = 2131496862;

        public static final int floating_small = 2131496863;

        public static final int forever = 2131496932;

        public static final int forget_password_tips = 2131496933;

        public static final int fragment_container_view_tag = 2131496947;

        public static final int frost = 2131496981;

        public static final int fullscreen = 2131496987;

        public static final int fullscreen_header = 2131496988;

        public static final int gallery_Layout = 2131497000;

        public static final int gallery_Layout_landscape = 2131497001;

        public static final int game_image_view = 2131497002;

        public static final int game_layout = 2131497003;

        public static final int get_started_layout = 2131497012;

        public static final int ghost_view = 2131497017;

        public static final int ghost_view_holder = 2131497018;

        public static final int gone = 2131497049;

        public static final int grid = 2131497056;

        public static final int group_divider = 2131497074;

        public static final int guideCancelBtn = 2131497083;

        public static final int guideConnectView = 2131497084;

        public static final int guideNextButton = 2131497086;

        public static final int guidePipaProtocolUpgradeConfigView = 2131497087;

        public static final int guideProtocolUpgradeConfigView = 2131497088;

        public static final int guideStepBarOneView = 2131497089;

        public static final int guide_agree_btn = 2131497091;

        public static final int guide_cancel_btn = 2131497101;

        public static final int guide_complete_flower = 2131497102;

        public static final int guide_complete_router = 2131497103;

        public static final int guide_connect_animation_view = 2131497104;

        public static final int guide_connect_json_animation_view = 2131497105;

        public static final int guide_connect_tip_view = 2131497106;

        public static final int guide_connect_wifi_name_text = 2131497107;

        public static final int guide_connect_wifi_tips = 2131497108;

        public static final int guide_cpe_sim_card_insert_tips = 2131497111;

        public static final int guide_cpe_sim_status_tip = 2131497112;

        public static final int guide_custom_title = 2131497113;

        public static final int guide_disconnect_tip_view = 2131497114;

        public static final int guide_dropdown_item_layout = 2131497115;

        public static final int guide_dropdown_item_text = 2131497116;

        public static final int guide_dropdown_item_text_line = 2131497117;

        public static final int guide_dropdown_select_recyclerView = 2131497118;

        public static final int guide_hi_connect_image = 2131497119;

        public static final int guide_image_view = 2131497122;

        public static final int guide_incorrect_password = 2131497124;

        public static final int guide_item_img = 2131497125;

        public static final int guide_lottie_anim_finish_view = 2131497129;

        public static final int guide_modem_powered_image = 2131497131;

        public static final int guide_power_tips_layout = 2131497132;

        public static final int guide_restore_ll = 2131497134;

        public static final int guide_restore_state_switch = 2131497135;

        public static final int guide_save_wifi_settings_btn = 2131497136;

        public static final int guide_search_no_wifi_view = 2131497138;

        public static final int guide_state_switch = 2131497139;

        public static final int guide_step_barOne_View = 2131497140;

        public static final int guide_title = 2131497141;

        public static final int guide_upgrade_not_open_tips = 2131497142;

        public static final int guide_wan_setting_line = 2131497144;

        public static final int guide_wan_setting_title = 2131497145;

        public static final int guide_wan_setting_value = 2131497146;

        public static final int guide_wifi_hi_connect_ll = 2131497147;

        public static final int guide_wifi_list_scan_tv = 2131497148;

        public static final int guide_wifi_rv = 2131497149;

        public static final int guide_wifi_settings_choose_wifi_dialog_listview = 2131497150;

        public static final int guideline = 2131497151;

        public static final int hand_and_scan_button_layout = 2131497166;

        public static final int hand_connect = 2131497168;

        public static final int hand_connect_text = 2131497169;

        public static final int hand_connect_tv = 2131497170;

        public static final int hand_connect_view = 2131497171;

        public static final int hand_install = 2131497187;

        public static final int handle_config_new = 2131497192;

        public static final int hanlde_config_dhcp_vlan_layout = 2131497193;

        public static final int hanlde_config_network_btn = 2131497194;

        public static final int hanlde_config_network_dhcp = 2131497195;

        public static final int hanlde_config_network_jump = 2131497196;

        public static final int hanlde_config_network_mode_two = 2131497197;

        public static final int hanlde_config_network_mode_two_ll = 2131497198;

        public static final int hanlde_config_network_pppoe = 2131497199;

        public static final int hanlde_config_network_promt = 2131497200;

        public static final int hanlde_config_network_static_ip = 2131497201;

        public static final int hanlde_config_network_title = 2131497202;

        public static final int hanlde_config_network_wifi_offline = 2131497203;

        public static final int hanlde_config_scrollview = 2131497204;

        public static final int hardware = 2131497205;

        public static final int header_title = 2131497229;

        public static final int headline = 2131497236;

        public static final int hi_connect_button_title = 2131497262;

        public static final int hi_connect_complete = 2131497263;

        public static final int hi_connect_next = 2131497264;

        /**
         * These ids are used as keys for View.setTag(int, Object) and getTag(int) rather than as
         * layout views. The Android view framework requires a tag key to be a real resource id,
         * because keys whose top byte is zero are rejected. A plain literal therefore cannot take the
         * place of one of these fields.
         */
        public static final int hianalytics_activity_view_user_tag = 2131497276;

        public static final int hianalytics_event_param_collector = 2131497277;

        public static final int hianalytics_exposure_view_tag = 2131497278;

        public static final int hianalytics_float_view_tag = 2131497279;

        public static final int hianalytics_fragment_view_sdk_tag = 2131497280;

        public static final int hianalytics_fragment_view_user_tag = 2131497281;

        public static final int hianalytics_keyboard_view_tag = 2131497282;

        public static final int hianalytics_scroll_view_tag = 2131497283;

        public static final int hianalytics_view_custom_property_tag = 2131497284;

        public static final int hianalytics_view_disabled_user_tag = 2131497285;

        public static final int hianalytics_view_id_tag = 2131497286;

        public static final int hianalytics_view_tree_observer_listener_tag = 2131497287;

        public static final int hianalytics_web_view_bridge_tag = 2131497288;

        public static final int hianalytics_web_view_visaul_bridge_tag = 2131497289;

        public static final int hilink_cap_score_button = 2131497295;

        public static final int hilink_cap_score_rl = 2131497296;

        public static final int hilink_salve_set_up_button = 2131497297;

        public static final int hilink_salve_set_up_text = 2131497298;

        public static final int hilink_salve_set_up_text_title = 2131497299;

        public static final int hilink_salve_set_up_text_title_01 = 2131497300;

        public static final int hilink_salve_set_up_title = 2131497301;

        public static final int hilink_slave_allow_rl = 2131497302;

        public static final int hint_image = 2131497304;

        public static final int hint_text = 2131497305;

        public static final int home = 2131497408;

        public static final int home_guide_2g_cipher_layout = 2131497422;

        public static final int home_guide_5g1_wifi_name_edit_pen = 2131497423;

        public static final int home_guide_5g2_wifi_name_edit_pen = 2131497424;

        public static final int home_guide_advanced_backup_config_layout = 2131497425;

        public static final int home_guide_advanced_backup_config_parent = 2131497426;

        public static final int home_guide_advanced_ipv6_edit_text = 2131497427;

        public static final int home_guide_advanced_ipv6_layout = 2131497428;

        public static final int home_guide_advanced_ipv6_sub_title = 2131497429;

        public static final int home_guide_advanced_power_mode_tip_view = 2131497430;

        public static final int home_guide_advanced_power_mode_title_view = 2131497431;

        public static final int home_guide_advanced_restore_divider = 2131497432;

        public static final int home_guide_advanced_restore_layout = 2131497433;

        public static final int home_guide_advanced_restore_slip_button = 2131497434;

        public static final int home_guide_advanced_wifi5_compatibility_content = 2131497435;

        public static final int home_guide_advanced_wifi5_compatibility_mode_layout = 2131497436;

        public static final int home_guide_advanced_wifi5_compatibility_mode_switch = 2131497437;

        public static final int home_guide_advanced_wifi_mode_layout = 2131497438;

        public static final int home_guide_advanced_wifi_settings_next_button = 2131497439;

        public static final int home_guide_device_line_connect = 2131497440;

        public static final int home_guide_hi_complete_image = 2131497441;

        public static final int home_guide_hi_first_item = 2131497442;

        public static final int home_guide_hi_second_item = 2131497443;

        public static final int home_guide_login_cipher_layout = 2131497444;

        public static final int home_guide_login_cipher_ll = 2131497445;

        public static final int home_guide_login_cipher_settings_next_btn = 2131497446;

        public static final int home_guide_login_cipher_settings_step_layout = 2131497447;

        public static final int home_guide_login_cipher_settings_use_wifi_cipher_checkbox = 2131497448;

        public static final int home_guide_login_cipher_settings_use_wifi_cipher_layout = 2131497449;

        public static final int home_guide_login_cipher_settings_use_wifi_cipher_textview = 2131497450;

        public static final int home_guide_login_cipher_settings_wifi_cipher_layout = 2131497451;

        public static final int home_guide_no_wifi_layout = 2131497452;

        public static final int home_guide_old_learn_connection_img = 2131497453;

        public static final int home_guide_old_learn_power_up_img = 2131497454;

        public static final int home_guide_old_learn_remove_network_cable_img = 2131497455;

        public static final int home_guide_old_learn_step1_back_title = 2131497456;

        public static final int home_guide_old_learn_step1_next_btn = 2131497457;

        public static final int home_guide_old_learn_step2_back_title = 2131497458;

        public static final int home_guide_old_learn_step2_new_text = 2131497459;

        public static final int home_guide_old_learn_step2_next_btn = 2131497460;

        public static final int home_guide_old_learn_step2_old_text = 2131497461;

        public static final int home_guide_old_learn_step3_back_title = 2131497462;

        public static final int home_guide_old_learn_step3_next_btn = 2131497463;

        public static final int home_guide_old_router_learning_back_title = 2131497464;

        public static final int home_guide_old_router_learning_get_old_router_data_tips = 2131497465;

        public static final int home_guide_old_router_learning_network_type_data = 2131497466;

        public static final int home_guide_old_router_learning_network_type_layout = 2131497467;

        public static final int home_guide_old_router_learning_next_btn = 2131497468;

        public static final int home_guide_old_router_learning_remove_network_cable_img = 2131497469;

        public static final int home_guide_old_router_learning_remove_network_cable_text = 2131497470;

        public static final int home_guide_old_router_learning_step_obtain = 2131497471;

        public static final int home_guide_old_router_learning_successView = 2131497472;

        public static final int home_guide_old_router_learning_user_data = 2131497473;

        public static final int home_guide_old_router_learning_user_data_account_data = 2131497474;

        public static final int home_guide_old_router_learning_user_data_account_layout = 2131497475;

        public static final int home_guide_old_router_learning_user_data_cipher_data = 2131497476;

        public static final int home_guide_old_router_learning_user_data_cipher_layout = 2131497477;

        public static final int home_guide_old_router_learning_waiting_progress_view = 2131497478;

        public static final int home_guide_old_router_show_cipher_checkbox = 2131497479;

        public static final int home_guide_open_wifi_tip = 2131497480;

        public static final int home_guide_power_mode_checkbox = 2131497481;

        public static final int home_guide_power_mode_layout = 2131497482;

        public static final int home_guide_power_mode_textview = 2131497483;

        public static final int home_guide_pppoe_account_edit_text = 2131497484;

        public static final int home_guide_pppoe_account_image_view = 2131497485;

        public static final int home_guide_pppoe_back_title = 2131497486;

        public static final int home_guide_pppoe_cipher_layout = 2131497487;

        public static final int home_guide_pppoe_error_tips_text = 2131497488;

        public static final int home_guide_pppoe_learn_from_old_text = 2131497489;

        public static final int home_guide_pppoe_mac_clone_layout = 2131497490;

        public static final int home_guide_pppoe_next_btn = 2131497491;

        public static final int home_guide_pppoe_next_btn_layout = 2131497492;

        public static final int home_guide_pppoe_step_bar = 2131497493;

        public static final int home_guide_pppoe_vlan_mode_config_layout = 2131497494;

        public static final int home_guide_setup_success_2g_wifi_cipher_title = 2131497495;

        public static final int home_guide_setup_success_2g_wifi_cipher_value = 2131497496;

        public static final int home_guide_setup_success_2g_wifi_name_title = 2131497497;

        public static final int home_guide_setup_success_2g_wifi_name_value = 2131497498;

        public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 2131497499;

        public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 2131497500;

        public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 2131497501;

        public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 2131497502;

        public static final int home_guide_setup_success_5g_game_wifi_name_layout = 2131497503;

        public static final int home_guide_setup_success_5g_game_wifi_name_title = 2131497504;

        public static final int home_guide_setup_success_5g_game_wifi_name_value = 2131497505;

        public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 2131497506;

        public static final int home_guide_setup_success_5g_wifi_cipher_layout = 2131497507;

        public static final int home_guide_setup_success_5g_wifi_cipher_title = 2131497508;

        public static final int home_guide_setup_success_5g_wifi_cipher_value = 2131497509;

        public static final int home_guide_setup_success_5g_wifi_name_layout = 2131497510;

        public static final int home_guide_setup_success_5g_wifi_name_title = 2131497511;

        public static final int home_guide_setup_success_5g_wifi_name_value = 2131497512;

        public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 2131497513;

        public static final int home_guide_setup_success_complete_view = 2131497514;

        public static final int home_guide_setup_success_config_view = 2131497515;

        public static final int home_guide_setup_success_login_cipher_value = 2131497516;

        public static final int home_guide_setup_success_login_show_cipher = 2131497517;

        public static final int home_guide_setup_success_next_button = 2131497518;

        public static final int home_guide_setup_success_suit_tv = 2131497519;

        public static final int home_guide_setup_success_wifi5_2g_name_layout = 2131497520;

        public static final int home_guide_setup_success_wifi5_5g_name_layout = 2131497521;

        public static final int home_guide_setup_success_wifi5_5g_name_title = 2131497522;

        public static final int home_guide_setup_success_wifi5_5g_name_value = 2131497523;

        public static final int home_guide_setup_success_wifi5_all_info_layout = 2131497524;

        public static final int home_guide_setup_success_wifi5_name_title = 2131497525;

        public static final int home_guide_setup_success_wifi5_name_value = 2131497526;

        public static final int home_guide_setup_success_wifi_info_container = 2131497527;

        public static final int home_guide_setup_success_wifi_info_text_view = 2131497528;

        public static final int home_guide_setup_success_wifi_title_text_view = 2131497529;

        public static final int home_guide_split_view = 2131497530;

        public static final int home_guide_static_ip_layout = 2131497531;

        public static final int home_guide_static_ip_layout_checkbox = 2131497532;

        public static final int home_guide_step_bar_progress_bar = 2131497533;

        public static final int home_guide_step_bar_step_four_check_mark = 2131497534;

        public static final int home_guide_step_bar_step_four_prompt_text = 2131497535;

        public static final int home_guide_step_bar_step_four_round = 2131497536;

        public static final int home_guide_step_bar_step_four_text = 2131497537;

        public static final int home_guide_step_bar_step_one_check_mark = 2131497538;

        public static final int home_guide_step_bar_step_one_prompt_text = 2131497539;

        public static final int home_guide_step_bar_step_one_round = 2131497540;

        public static final int home_guide_step_bar_step_one_text = 2131497541;

        public static final int home_guide_step_bar_step_three_check_mark = 2131497542;

        public static final int home_guide_step_bar_step_three_prompt_text = 2131497543;

        public static final int home_guide_step_bar_step_three_round = 2131497544;

        public static final int home_guide_step_bar_step_three_text = 2131497545;

        public static final int home_guide_step_bar_step_two_check_mark = 2131497546;

        public static final int home_guide_step_bar_step_two_prompt_text = 2131497547;

        public static final int home_guide_step_bar_step_two_round = 2131497548;

        public static final int home_guide_step_bar_step_two_text = 2131497549;

        public static final int home_guide_step_view = 2131497550;

        public static final int home_guide_wifi_cipher_settings_next_btn = 2131497551;

        public static final int home_guide_wifi_connect_help_text = 2131497552;

        public static final int home_guide_wifi_name_layout_2g = 2131497553;

        public static final int home_guide_wifi_name_layout_5g1 = 2131497554;

        public static final int home_guide_wifi_name_layout_5g2 = 2131497555;

        public static final int home_guide_wifi_name_title_5g1 = 2131497556;

        public static final int home_guide_wifi_name_title_5g2 = 2131497557;

        public static final int home_guide_wifi_setting_2g = 2131497558;

        public static final int home_guide_wifi_setting_5g1 = 2131497559;

        public static final int home_guide_wifi_setting_5g2 = 2131497560;

        public static final int home_guide_wifi_settings_combine_description = 2131497561;

        public static final int home_guide_wifi_settings_combine_layout = 2131497562;

        public static final int home_guide_wifi_settings_combine_switch_button = 2131497563;

        public static final int home_guide_wifi_settings_combine_title = 2131497564;

        public static final int home_guide_wifi_settings_step_layout = 2131497565;

        public static final int home_guide_wifi_settings_sub_title = 2131497566;

        public static final int home_guide_wifi_settings_title = 2131497567;

        public static final int home_guide_wifi_settings_wifi_cipher_layout = 2131497568;

        public static final int home_guide_wifi_settings_wifi_name = 2131497569;

        public static final int home_guide_wifi_settings_wifi_name_error_tip = 2131497570;

        public static final int home_guide_wire_connection_img = 2131497571;

        public static final int home_guide_wired_network_layout = 2131497572;

        public static final int home_guide_wired_network_layout_checkbox = 2131497573;

        public static final int home_guide_wired_network_tip = 2131497574;

        public static final int home_guide_wireless_network_layout = 2131497575;

        public static final int home_guide_wireless_network_layout_checkbox = 2131497576;

        public static final int home_guide_wireless_network_tip = 2131497577;

        public static final int homevision_remote_control_root_view = 2131497684;

        public static final int honorRequest = 2131497685;

        public static final int horizontal_only = 2131497692;

        public static final int http_detect_cofirm = 2131497769;

        public static final int http_detect_des_operate = 2131497770;

        public static final int http_detect_three_des_operate = 2131497771;

        public static final int hwappbarpattern_cancel_icon = 2131497942;

        public static final int hwappbarpattern_cancel_icon_container = 2131497943;

        public static final int hwappbarpattern_favorites_icon = 2131497944;

        public static final int hwappbarpattern_favorites_icon_container = 2131497945;

        public static final int hwappbarpattern_first_button = 2131497946;

        public static final int hwappbarpattern_first_button_container = 2131497947;

        public static final int hwappbarpattern_imagebutton1 = 2131497948;

        public static final int hwappbarpattern_imagebutton2 = 2131497949;

        public static final int hwappbarpattern_imagebutton3 = 2131497950;

        public static final int hwappbarpattern_imagebutton4 = 2131497951;

        public static final int hwappbarpattern_layout_cancle_icon = 2131497952;

        public static final int hwappbarpattern_layout_favorites_icon = 2131497953;

        public static final int hwappbarpattern_layout_first_button = 2131497954;

        public static final int hwappbarpattern_layout_item = 2131497955;

        public static final int hwappbarpattern_layout_logo_icon = 2131497956;

        public static final int hwappbarpattern_layout_menu_icon = 2131497957;

        public static final int hwappbarpattern_layout_navigation_icon = 2131497958;

        public static final int hwappbarpattern_layout_ok_icon = 2131497959;

        public static final int hwappbarpattern_layout_second_button = 2131497960;

        public static final int hwappbarpattern_layout_third_button = 2131497961;

        public static final int hwappbarpattern_layout_third_icon = 2131497962;

        public static final int hwappbarpattern_logo_icon = 2131497963;

        public static final int hwappbarpattern_logo_icon_container = 2131497964;

        public static final int hwappbarpattern_menu_icon = 2131497965;

        public static final int hwappbarpattern_menu_icon_container = 2131497966;

        public static final int hwappbarpattern_navigation_icon = 2131497967;

        public static final int hwappbarpattern_navigation_icon_container = 2131497968;

        public static final int hwappbarpattern_ok_icon = 2131497969;

        public static final int hwappbarpattern_ok_icon_container = 2131497970;

        public static final int hwappbarpattern_right_buttons_layout = 2131497971;

        public static final int hwappbarpattern_right_texts = 2131497972;

        public static final int hwappbarpattern_right_texts_layout = 2131497973;

        public static final int hwappbarpattern_second_button = 2131497974;

        public static final int hwappbarpattern_second_button_container = 2131497975;

        public static final int hwappbarpattern_spinner = 2131497976;

        public static final int hwappbarpattern_spinner_container = 2131497977;

        public static final int hwappbarpattern_subtab = 2131497978;

        public static final int hwappbarpattern_subtab_container = 2131497979;

        public static final int hwappbarpattern_subtitle = 2131497980;

        public static final int hwappbarpattern_third_button = 2131497981;

        public static final int hwappbarpattern_third_button_container = 2131497982;

        public static final int hwappbarpattern_third_icon = 2131497983;

        public static final int hwappbarpattern_third_icon_container = 2131497984;

        public static final int hwappbarpattern_title = 2131497985;

        public static final int hwappbarpattern_title_container = 2131497986;

        public static final int hwid_button_theme_full_title = 2131498057;

        public static final int hwid_button_theme_no_title = 2131498058;

        public static final int hwid_color_policy_black = 2131498059;

        public static final int hwid_color_policy_gray = 2131498060;

        public static final int hwid_color_policy_red = 2131498061;

        public static final int hwid_color_policy_white = 2131498062;

        public static final int hwid_color_policy_white_with_border = 2131498063;

        public static final int hwid_corner_radius_large = 2131498064;

        public static final int hwid_corner_radius_medium = 2131498065;

        public static final int hwid_corner_radius_small = 2131498066;

        public static final int hwsubtab_function_icon = 2131498183;

        public static final int hwsubtab_view_container = 2131498184;

        public static final int icon = 2131498216;

        public static final int icon_group = 2131498222;

        public static final int icon_phone = 2131498232;

        public static final int icon_ray_ray = 2131498234;

        public static final int icon_router = 2131498235;

        public static final int id_best_signal_sim_card_error_tip = 2131498241;

        public static final int id_double_mode_setting_title = 2131498247;

        public static final int id_double_net_mode_double_layout = 2131498248;

        public static final int id_double_net_mode_setting_next_button = 2131498249;

        public static final int id_double_net_mode_single_layout = 2131498250;

        public static final int id_double_net_single_check_box = 2131498251;

        public static final int id_double_net_smart_check_box = 2131498252;

        public static final int id_guide_install_mode_page_title = 2131498253;

        public static final int id_guide_pole_image_view = 2131498254;

        public static final int id_guide_start_connect_button = 2131498255;

        public static final int id_guide_wall_mode_image_view = 2131498256;

        public static final int id_linearlayout_way_one = 2131498259;

        public static final int id_login_forgot_password_textview = 2131498260;

        public static final int id_mbb_best_continue_check_button = 2131498261;

        public static final int id_mbb_best_jump_check_button = 2131498262;

        public static final int id_mbb_best_next_step = 2131498263;

        public static final int id_mbb_double_month_left_unit = 2131498264;

        public static final int id_mbb_double_month_left_value = 2131498265;

        public static final int id_mbb_double_month_used_unit = 2131498266;

        public static final int id_mbb_double_month_used_value = 2131498267;

        public static final int id_mbb_guide_install_pager = 2131498268;

        public static final int id_mbb_guide_install_point_layout = 2131498269;

        public static final int id_plugin_guide_outer_cpe_electrified = 2131498270;

        public static final int id_plugin_guide_outer_cpe_guide_one = 2131498271;

        public static final int id_plugin_guide_outer_cpe_guide_three = 2131498272;

        public static final int id_plugin_guide_outer_cpe_guide_two = 2131498273;

        public static final int id_plugin_guide_outer_cpe_installation_guide = 2131498274;

        public static final int id_plugin_guide_outer_cpe_power_tip_one = 2131498275;

        public static final int id_plugin_guide_outer_cpe_power_tip_three = 2131498276;

        public static final int id_plugin_guide_outer_cpe_power_tip_two = 2131498277;

        public static final int id_plugin_guide_outer_cpe_sim_card = 2131498278;

        public static final int id_plugin_setting_qrcode_result_isconnect = 2131498279;

        public static final int id_plugin_setting_qrcode_result_textview = 2131498280;

        public static final int id_profile_custom_title = 2131498281;

        public static final int id_sim_card_error_tip = 2131498283;

        public static final int id_sim_crad_error_prompt_icon = 2131498284;

        public static final int id_textview_line_down_or = 2131498285;

        public static final int ignore = 2131498293;

        public static final int ignoreRequest = 2131498294;

        public static final int image = 2131498302;

        public static final int imageView = 2131498303;

        public static final int image_cuboid_view = 2131498321;

        public static final int image_id = 2131498324;

        public static final int image_lte_e5 = 2131498329;

        public static final int image_suit_green_success1 = 2131498339;

        public static final int image_suit_green_success2 = 2131498340;

        public static final int image_suit_router1 = 2131498341;

        public static final int image_suit_router2 = 2131498342;

        public static final int image_suit_router_layout1 = 2131498343;

        public static final int image_suit_router_layout2 = 2131498344;

        public static final int img_btn = 2131498360;

        public static final int img_install_step = 2131498370;

        public static final int img_router = 2131498379;

        public static final int img_step1 = 2131498386;

        public static final int img_step2 = 2131498387;

        public static final int img_v = 2131498392;

        public static final int immediateStop = 2131498394;

        public static final int included = 2131498403;

        public static final int indicator = 2131498422;

        public static final int info = 2131498429;

        public static final int init_view = 2131498447;

        public static final int install_success_router_img = 2131498462;

        public static final int internetModeValueView = 2131498476;

        public static final int internet_imageView = 2131498477;

        public static final int invisible = 2131498479;

        public static final int inward = 2131498480;

        public static final int ip_address_edit_view = 2131498481;

        public static final int isp_des = 2131498485;

        public static final int isp_list_view = 2131498486;

        public static final int isp_list_view_title = 2131498487;

        public static final int isp_phone = 2131498488;

        public static final int isp_sparate = 2131498489;

        public static final int italic = 2131498490;

        public static final int item_bottom_line = 2131498528;

        public static final int item_operator_bottom = 2131498712;

        public static final int item_operator_name = 2131498713;

        public static final int item_operator_phone = 2131498714;

        public static final int item_status = 2131498790;

        public static final int item_touch_helper_previous_elevation = 2131498802;

        public static final int ivFlash = 2131498818;

        public static final int ivScan = 2131498823;

        public static final int iv_icon_close_mobile = 2131498911;

        public static final int iv_login_cipher_tip = 2131498936;

        public static final int iv_wifi_test_prepare_device_icon = 2131499030;

        public static final int jumpToEnd = 2131499031;

        public static final int jumpToStart = 2131499032;

        public static final int labeled = 2131499050;

        public static final int large = 2131499127;

        public static final int last_line_view = 2131499131;

        public static final int layout = 2131499146;

        public static final int layout_old_learn_in_hanlde_config = 2131499226;

        public static final int learn_from_old_router = 2131499269;

        public static final int learn_from_old_router_animaition = 2131499270;

        public static final int learn_from_old_router_failed = 2131499271;

        public static final int learn_from_old_router_failed_layout = 2131499272;

        public static final int learn_from_old_router_failed_tips = 2131499273;

        public static final int learn_from_old_router_layout = 2131499274;

        public static final int learn_from_old_router_success = 2131499275;

        public static final int learn_from_old_router_success_button = 2131499276;

        public static final int learn_from_old_router_success_dhcp_layout = 2131499277;

        public static final int learning_from_old_layout = 2131499279;

        public static final int left = 2131499280;

        public static final int leftToRight = 2131499290;

        public static final int levelMediumView = 2131499328;

        public static final int levelStrongView = 2131499329;

        public static final int levelTipView = 2131499330;

        public static final int levelWeakView = 2131499331;

        public static final int light = 2131499334;

        public static final int light_touch_tip = 2131499358;

        public static final int line = 2131499381;

        public static final int line1 = 2131499382;

        public static final int line3 = 2131499383;

        public static final int line_below_apn_retry_view = 2131499386;

        public static final int line_down_layout = 2131499400;

        public static final int linear = 2131499403;

        public static final int linear_better_single = 2131499412;

        public static final int linear_check_current_single = 2131499413;

        public static final int linear_check_status_checking = 2131499414;

        public static final int linear_txt_score = 2131499425;

        public static final int linear_user_experience = 2131499426;

        public static final int listMode = 2131499437;

        public static final int list_item = 2131499447;

        public static final int ll_router_info_tips = 2131499624;

        public static final int ll_top = 2131499670;

        public static final int load_dialog_msg = 2131499691;

        public static final int load_dialog_progress_bar = 2131499692;

        public static final int loadingLayout = 2131499706;

        public static final int loading_progress_bar = 2131499717;

        public static final int location_master_router = 2131499766;

        public static final int location_suit_router1 = 2131499769;

        public static final int location_suit_router2 = 2131499770;

        public static final int login_custom_title = 2131499781;

        public static final int login_mix_guide_layout = 2131499784;

        public static final int login_pass_word_err_tips = 2131499785;

        public static final int login_pass_word_title = 2131499786;

        public static final int login_pass_word_warning_first = 2131499787;

        public static final int login_pass_word_warning_second = 2131499788;

        public static final int login_password_error_tip = 2131499789;

        public static final int login_password_error_tip_repeat = 2131499790;

        public static final int login_pwd_is_same_wifi_pwd_checkbox = 2131499791;

        public static final int login_pwd_layout = 2131499792;

        public static final int login_pwd_level_tip = 2131499793;

        public static final int login_too_many_user_erro_img = 2131499795;

        public static final int login_too_many_user_erro_layout = 2131499796;

        public static final int login_username_layout = 2131499797;

        public static final int lottie_layer_name = 2131499891;

        public static final int lv1 = 2131499895;

        public static final int lv1_login = 2131499896;

        public static final int lv2 = 2131499897;

        public static final int lv2_login = 2131499898;

        public static final int lv3 = 2131499899;

        public static final int lv3_login = 2131499900;

        public static final int mac_address_err_tip_view = 2131499923;

        public static final int mac_address_error_tip = 2131499924;

        public static final int mac_clone_address_edit_root_layout = 2131499925;

        public static final int mac_clone_address_edit_view = 2131499926;

        public static final int mac_clone_layout = 2131499927;

        public static final int mac_clone_switch_btn = 2131499928;

        public static final int main_router_imageView = 2131499952;

        public static final int manaully_install_button = 2131499960;

        public static final int manual_add_wifi_tip = 2131499962;

        public static final int manual_config_text = 2131499963;

        public static final int margin = 2131499975;

        public static final int masked = 2131499985;

        public static final int master_dns_edit_view = 2131499986;

        public static final int match_constraint = 2131499987;

        public static final int match_parent = 2131499988;

        public static final int material_clock_display = 2131499989;

        public static final int material_clock_face = 2131499990;

        public static final int material_clock_hand = 2131499991;

        public static final int material_clock_period_am_button = 2131499992;

        public static final int material_clock_period_pm_button = 2131499993;

        public static final int material_clock_period_toggle = 2131499994;

        public static final int material_hour_text_input = 2131499995;

        public static final int material_hour_tv = 2131499996;

        public static final int material_label = 2131499997;

        public static final int material_minute_text_input = 2131499998;

        public static final int material_minute_tv = 2131499999;

        public static final int material_textinput_timepicker = 2131500000;

        public static final int material_timepicker_cancel_button = 2131500001;

        public static final int material_timepicker_container = 2131500002;

        public static final int material_timepicker_edit_text = 2131500003;

        public static final int material_timepicker_mode_button = 2131500004;

        public static final int material_timepicker_ok_button = 2131500005;

        public static final int material_timepicker_view = 2131500006;

        public static final int material_value_index = 2131500007;

        public static final int matrix = 2131500008;

        public static final int mb_or_gb_layout = 2131500010;

        public static final int mbb_2g_wlan_mode_layout = 2131500011;

        public static final int mbb_5g_wlan_mode_layout = 2131500012;

        public static final int mbb_auth_fail_layout = 2131500013;

        public static final int mbb_brodband_connect_type_layout = 2131500014;

        public static final int mbb_center_view = 2131500015;

        public static final int mbb_complete_login_cipherView = 2131500016;

        public static final int mbb_complete_login_cipher_prompts = 2131500017;

        public static final int mbb_complete_wifi5g_2_cipherView = 2131500018;

        public static final int mbb_complete_wifi5g_cipherView = 2131500019;

        public static final int mbb_complete_wifi_cipherView = 2131500020;

        public static final int mbb_config_complete_layout = 2131500021;

        public static final int mbb_connect_band_password = 2131500022;

        public static final int mbb_connect_band_password_erro_tv = 2131500023;

        public static final int mbb_connect_band_uname = 2131500024;

        public static final int mbb_connect_band_username_erro_tv = 2131500025;

        public static final int mbb_connect_completed_detail_tv = 2131500026;

        public static final int mbb_connect_default_net_address_edt = 2131500027;

        public static final int mbb_connect_dns_server_edt = 2131500028;

        public static final int mbb_connect_img_finish = 2131500029;

        public static final int mbb_connect_net_address_edt = 2131500030;

        public static final int mbb_connect_subnet_address_edt = 2131500031;

        public static final int mbb_connect_txt_finish = 2131500032;

        public static final int mbb_connect_wifi_ssid_5g_2_tv = 2131500033;

        public static final int mbb_connect_wifi_ssid_5g_tv = 2131500034;

        public static final int mbb_connect_wifi_ssid_layout = 2131500035;

        public static final int mbb_connect_wifi_ssid_tv = 2131500036;

        public static final int mbb_custom_title_wifi_setting = 2131500037;

        public static final int mbb_default_net_erro_tv = 2131500038;

        public static final int mbb_device_name = 2131500039;

        public static final int mbb_diagnose_chk_pwd = 2131500040;

        public static final int mbb_diagnose_errer_info = 2131500041;

        public static final int mbb_diagnose_error_title = 2131500042;

        public static final int mbb_diagnose_input_tips = 2131500043;

        public static final int mbb_diagnose_line_btn_connect = 2131500044;

        public static final int mbb_diagnose_line_btn_retry = 2131500045;

        public static final int mbb_diagnose_line_tv_skip = 2131500046;

        public static final int mbb_diagnose_not_insert_network_line = 2131500047;

        public static final int mbb_diagnose_offline_setting_and_skip_layout = 2131500048;

        public static final int mbb_dns_server_erro_tv = 2131500049;

        public static final int mbb_guide_complete_custom_title = 2131500050;

        public static final int mbb_guide_complete_next_btn = 2131500051;

        public static final int mbb_guide_diagnose_auth_error_tip = 2131500052;

        public static final int mbb_guide_diagnose_custom_title = 2131500053;

        public static final int mbb_guide_power_save_checkbox = 2131500054;

        public static final int mbb_guide_power_save_layout = 2131500055;

        public static final int mbb_guide_power_save_text = 2131500056;

        public static final int mbb_guide_wifi_setting_error_tip = 2131500057;

        public static final int mbb_line_down_layout = 2131500058;

        public static final int mbb_login_cipher_input_layout = 2131500059;

        public static final int mbb_login_password_error_tip = 2131500060;

        public static final int mbb_login_password_et = 2131500061;

        public static final int mbb_login_pwd_layout = 2131500062;

        public static final int mbb_net_address_erro_tv = 2131500063;

        public static final int mbb_offline_setting_btn = 2131500064;

        public static final int mbb_offline_skip_tv = 2131500065;

        public static final int mbb_procees_tx_welcom = 2131500066;

        public static final int mbb_progress_layout = 2131500067;

        public static final int mbb_pwd_issame_onoroff = 2131500068;

        public static final int mbb_pwd_issame_onoroff_tx = 2131500069;

        public static final int mbb_same_password_checkbox = 2131500070;

        public static final int mbb_save_without_login_pwd = 2131500071;

        public static final int mbb_show_login_pwd = 2131500072;

        public static final int mbb_show_wifi_pwd = 2131500073;

        public static final int mbb_sim_status_img = 2131500074;

        public static final int mbb_sim_status_img_layout = 2131500075;

        public static final int mbb_sim_status_layout = 2131500076;

        public static final int mbb_sim_status_title = 2131500077;

        public static final int mbb_skip_tv = 2131500078;

        public static final int mbb_static_ip_connect_type_layout = 2131500079;

        public static final int mbb_subnet_address_erro_tv = 2131500080;

        public static final int mbb_tx_welcom = 2131500081;

        public static final int mbb_wifi_5G_and_24G_password = 2131500082;

        public static final int mbb_wifi_5g2_line = 2131500083;

        public static final int mbb_wifi_5g2_name_layout = 2131500084;

        public static final int mbb_wifi_5g_2_name = 2131500085;

        public static final int mbb_wifi_5g_line = 2131500086;

        public static final int mbb_wifi_5g_name = 2131500087;

        public static final int mbb_wifi_5g_name_layout = 2131500088;

        public static final int mbb_wifi_name_title_tx = 2131500089;

        public static final int mbb_wifi_next = 2131500090;

        public static final int mbb_wifi_password_error_tip = 2131500091;

        public static final int mbb_wifi_password_et = 2131500092;

        public static final int mbb_wifi_pwd_tip = 2131500093;

        public static final int mbb_wifi_setting_2g_hint = 2131500094;

        public static final int mbb_wifi_setting_5g_2_hint = 2131500095;

        public static final int mbb_wifi_setting_5g_2_tv = 2131500096;

        public static final int mbb_wifi_setting_5g_hint = 2131500097;

        public static final int mbb_wifi_setting_5g_tv = 2131500098;

        public static final int mbb_wifi_setting_login_tips = 2131500099;

        public static final int mbb_wifi_ssid_error_tip = 2131500100;

        public static final int mbb_wifi_ssid_et = 2131500101;

        public static final int mbb_wlan_mode_list = 2131500102;

        public static final int mbb_wlan_settings_layout = 2131500103;

        public static final int media_actions = 2131500104;

        public static final int medium = 2131500111;

        public static final int message = 2131500137;

        public static final int message_mac = 2131500160;

        public static final int middle = 2131500170;

        public static final int mini = 2131500220;

        public static final int mixGuideAgreeContinueBtn = 2131500222;

        public static final int mixGuideBtnLayout = 2131500223;

        public static final int mixGuideCancelBtn = 2131500224;

        public static final int mixGuideConfigContent = 2131500225;

        public static final int mixGuideConfigContentTipsOne = 2131500226;

        public static final int mixGuideConfigTitle = 2131500227;

        public static final int mixGuideHorizontalBtnLayout = 2131500228;

        public static final int mixGuideManualUpdateBtn = 2131500229;

        public static final int mixGuideNextButton = 2131500230;

        public static final int mixGuideProtocolLayout = 2131500231;

        public static final int mixGuideRootLayout = 2131500232;

        public static final int mixGuideVerticalBtnLayout = 2131500233;

        public static final int mobile_network_layout = 2131500238;

        public static final int mode_describe_view = 2131500242;

        public static final int mode_img_view = 2131500243;

        public static final int mode_recommend_tip_view = 2131500246;

        public static final int mode_title_View = 2131500248;

        public static final int modem_title_view = 2131500252;

        public static final int modify_password_tip = 2131500259;

        public static final int month_grid = 2131500265;

        public static final int month_navigation_bar = 2131500266;

        public static final int month_navigation_fragment_toggle = 2131500267;

        public static final int month_navigation_next = 2131500268;

        public static final int month_navigation_previous = 2131500269;

        public static final int month_threshold_seekbar = 2131500270;

        public static final int month_threshold_tv = 2131500271;

        public static final int month_title = 2131500272;

        public static final int more_setting_wifi_signal_standard_select_imv = 2131500293;

        public static final int more_setting_wifi_signal_through_wall_select_imv = 2131500294;

        public static final int motion_base = 2131500301;

        public static final int mtrl_anchor_parent = 2131500336;

        public static final int mtrl_calendar_day_selector_frame = 2131500337;

        public static final int mtrl_calendar_days_of_week = 2131500338;

        public static final int mtrl_calendar_frame = 2131500339;

        public static final int mtrl_calendar_main_pane = 2131500340;

        public static final int mtrl_calendar_months = 2131500341;

        public static final int mtrl_calendar_selection_frame = 2131500342;

        public static final int mtrl_calendar_text_input_frame = 2131500343;

        public static final int mtrl_calendar_year_selector_frame = 2131500344;

        public static final int mtrl_card_checked_layer_id = 2131500345;

        public static final int mtrl_child_content_container = 2131500346;

        public static final int mtrl_internal_children_alpha_tag = 2131500347;

        public static final int mtrl_motion_snapshot_view = 2131500348;

        public static final int mtrl_picker_fullscreen = 2131500349;

        public static final int mtrl_picker_header = 2131500350;

        public static final int mtrl_picker_header_selection_text = 2131500351;

        public static final int mtrl_picker_header_title_and_selection = 2131500352;

        public static final int mtrl_picker_header_toggle = 2131500353;

        public static final int mtrl_picker_text_input_date = 2131500354;

        public static final int mtrl_picker_text_input_range_end = 2131500355;

        public static final int mtrl_picker_text_input_range_start = 2131500356;

        public static final int mtrl_picker_title_text = 2131500357;

        public static final int mtrl_view_tag_bottom_padding = 2131500358;

        public static final int multiply = 2131500380;

        public static final int name_layout = 2131500463;

        public static final int name_line = 2131500464;

        public static final int name_textview = 2131500468;

        public static final int navigation_bar_item_active_indicator_view = 2131500471;

        public static final int navigation_bar_item_icon_container = 2131500472;

        public static final int navigation_bar_item_icon_view = 2131500473;

        public static final int navigation_bar_item_labels_group = 2131500474;

        public static final int navigation_bar_item_large_label_view = 2131500475;

        public static final int navigation_bar_item_small_label_view = 2131500476;

        public static final int navigation_header_container = 2131500477;

        public static final int net_accout_title_imageview = 2131500491;

        public static final int network_item_layout = 2131500506;

        public static final int network_item_text = 2131500507;

        public static final int network_item_text_line = 2131500508;

        public static final int network_mode_select_next_btn = 2131500510;

        public static final int network_select_recyclerView = 2131500514;

        public static final int never = 2131500518;

        public static final int neverCompleteToEnd = 2131500519;

        public static final int neverCompleteToStart = 2131500520;

        public static final int new_password_1 = 2131500541;

        public static final int new_password_1_tip = 2131500542;

        public static final int new_password_2 = 2131500543;

        public static final int new_pin_code_edit = 2131500544;

        public static final int new_pwd_level_tip = 2131500545;

        public static final int new_router_imageView = 2131500546;

        public static final int new_router_layout = 2131500547;

        public static final int new_router_left_wifi_signal_imgView = 2131500548;

        public static final int new_router_right_wifi_signal_imgView = 2131500549;

        public static final int new_router_text = 2131500550;

        public static final int new_setup_desc_vew = 2131500551;

        public static final int new_setup_layout = 2131500552;

        public static final int new_setup_select_status = 2131500553;

        public static final int nextConfigBtn = 2131500559;

        public static final int next_btn = 2131500563;

        public static final int next_step_button = 2131500567;

        public static final int noRing = 2131500612;

        public static final int noState = 2131500615;

        public static final int none = 2131500694;

        public static final int normal = 2131500696;

        public static final int normal_mode_describe = 2131500698;

        public static final int north = 2131500699;

        public static final int notification_background = 2131500729;

        public static final int notification_main_column = 2131500730;

        public static final int notification_main_column_container = 2131500731;

        public static final int obtain_from_old_router_new = 2131500771;

        public static final int off = 2131500787;

        public static final int offload_add_password = 2131500804;

        public static final int offload_add_password_layout = 2131500805;

        public static final int offload_add_password_title = 2131500806;

        public static final int offload_add_secu = 2131500807;

        public static final int offload_add_secu_layout = 2131500808;

        public static final int offload_add_secu_title = 2131500809;

        public static final int offload_add_show_password = 2131500810;

        public static final int offload_add_ssid = 2131500811;

        public static final int ok_text = 2131500815;

        public static final int old_password = 2131500823;

        public static final int old_password_tip = 2131500824;

        public static final int old_pwd_level_tip = 2131500825;

        public static final int old_router_learn_btn = 2131500826;

        public static final int old_router_text = 2131500827;

        public static final int on = 2131500828;

        public static final int open_upgrade_btn = 2131500850;

        public static final int operator_item_root_layout = 2131500862;

        public static final int other_internet_mode_arrow = 2131500913;

        public static final int other_internet_mode_layout = 2131500914;

        public static final int other_internet_mode_text = 2131500915;

        public static final int other_mode_content_layout = 2131500918;

        public static final int other_mode_text_layout = 2131500919;

        public static final int other_mode_title_view = 2131500920;

        public static final int outdoor_cpe_install_guide_step_one = 2131500925;

        public static final int outdoor_cpe_install_guide_step_two = 2131500926;

        public static final int outer_cpe_view_pager = 2131500927;

        public static final int outline = 2131500929;

        public static final int outward = 2131500931;

        public static final int overseaProtocolLayout = 2131500936;

        public static final int oversea_europe_update_layout = 2131500943;

        public static final int overseas_layout = 2131500951;

        public static final int overshoot = 2131500952;

        public static final int packed = 2131500962;

        public static final int page_title = 2131500974;

        public static final int parallax = 2131500985;

        public static final int parent = 2131500986;

        public static final int parentPanel = 2131500987;

        public static final int parentRelative = 2131500988;

        public static final int parent_matrix = 2131500991;

        public static final int pass_word_err_tips = 2131500993;

        public static final int pass_word_title = 2131500994;

        public static final int pass_word_warning_first = 2131500995;

        public static final int pass_word_warning_second = 2131500996;

        public static final int password = 2131501013;

        public static final int password_edit_bg = 2131501014;

        public static final int password_edit_et = 2131501015;

        public static final int password_edit_iv = 2131501016;

        public static final int password_edit_layout = 2131501017;

        public static final int password_login = 2131501018;

        public static final int password_login_repeat = 2131501019;

        public static final int password_toggle = 2131501020;

        public static final int passwordlayout = 2131501021;

        public static final int path = 2131501022;

        public static final int pathRelative = 2131501023;

        public static final int percent = 2131501039;

        public static final int phone_icon = 2131501095;

        public static final int phone_point = 2131501100;

        public static final int pin = 2131501105;

        public static final int pin_basic_layout = 2131501106;

        public static final int pin_code_edit = 2131501108;

        public static final int pin_modify_layout = 2131501114;

        public static final int popup_window_content = 2131501211;

        public static final int popup_window_image_view = 2131501213;

        public static final int popup_window_text_view = 2131501216;

        public static final int position = 2131501218;

        public static final int postLayout = 2131501225;

        public static final int power_mode_parent_layout = 2131501256;

        public static final int pppoe_auth_fail_vlan_mode = 2131501257;

        public static final int pppoe_pager_des = 2131501258;

        public static final int pppoe_vlan_layout = 2131501259;

        public static final int privacyIcon = 2131501300;

        public static final int privacyLayout = 2131501301;

        public static final int privacy_notice_dialog_message = 2131501308;

        public static final int privacy_notice_dialog_title = 2131501309;

        public static final int privacy_policy_html_layout = 2131501310;

        public static final int profile_add_btn = 2131501324;

        public static final int profile_add_image = 2131501325;

        public static final int profile_add_text = 2131501326;

        public static final int profile_checkbox = 2131501327;

        public static final int profile_item = 2131501328;

        public static final int profile_item_name = 2131501329;

        public static final int profile_manage_list = 2131501332;

        public static final int profile_name_repeat = 2131501333;

        public static final int profile_setting_apn = 2131501334;

        public static final int profile_setting_apn_tx = 2131501335;

        public static final int profile_setting_name = 2131501336;

        public static final int profile_setting_password = 2131501337;

        public static final int profile_setting_username = 2131501338;

        public static final int profile_usering = 2131501339;

        public static final int progress = 2131501344;

        public static final int progress_4g_signal_strength = 2131501346;

        public static final int progress_5g_signal_strength = 2131501347;

        public static final int progress_circular = 2131501349;

        public static final int progress_customProgressView = 2131501350;

        public static final int progress_horizontal = 2131501352;

        public static final int progress_iv = 2131501355;

        public static final int progress_layout = 2131501356;

        public static final int progress_message = 2131501357;

        public static final int progress_message_percentage = 2131501358;

        public static final int progress_textView = 2131501360;

        public static final int progress_time_down = 2131501361;

        public static final int progress_tv = 2131501362;

        public static final int protocolContent = 2131501371;

        public static final int protocolContentHead = 2131501372;

        public static final int protocolDescView = 2131501373;

        public static final int protocolNote = 2131501374;

        public static final int protocolQrCode = 2131501375;

        public static final int protocolUpgradeConfigView = 2131501376;

        public static final int puk_code_edit = 2131501383;

        public static final int puk_layout = 2131501384;

        public static final int pwd_err_tips = 2131501436;

        public static final int pwd_format_error = 2131501437;

        public static final int pwd_issame_onoroff = 2131501438;

        public static final int pwd_line = 2131501439;

        public static final int pwd_tip = 2131501440;

        public static final int pwd_tip_login = 2131501441;

        public static final int pwd_warning_first_guide = 2131501442;

        public static final int pwd_warning_first_guide_initial_version = 2131501443;

        public static final int pwd_warning_first_guide_login_cipher_settings = 2131501444;

        public static final int pwd_warning_first_guide_login_initial_version = 2131501445;

        public static final int pwd_warning_first_login = 2131501446;

        public static final int pwd_warning_first_login_cipher_settings = 2131501447;

        public static final int pwd_warning_second_guide = 2131501448;

        public static final int pwd_warning_second_guide_initial_version = 2131501449;

        public static final int pwd_warning_second_guide_login_initial_version = 2131501450;

        public static final int pwd_warning_second_login = 2131501451;

        public static final int pwd_warning_second_login_cipher_settings = 2131501452;

        public static final int pwd_warning_title_guide = 2131501453;

        public static final int pwd_warning_title_guide_initial_version = 2131501454;

        public static final int pwd_warning_title_guide_login_cipher_settings = 2131501455;

        public static final int pwd_warning_title_guide_login_initial_version = 2131501456;

        public static final int pwd_warning_title_login = 2131501457;

        public static final int pwd_warning_title_login_cipher_settings = 2131501458;

        public static final int pwdtip_login = 2131501459;

        public static final int qos_auto_btn = 2131501461;

        public static final int qos_completed_tip_iv = 2131501462;

        public static final int qos_completed_tip_layout = 2131501463;

        public static final int qos_completed_tip_tv = 2131501464;

        public static final int qos_down_error_tip = 2131501465;

        public static final int qos_hand_btn = 2131501466;

        public static final int qos_next_btn = 2131501467;

        public static final int qos_setting_tip_tv1 = 2131501468;

        public static final int qos_setting_tip_tv2 = 2131501469;

        public static final int qos_up_error_tip = 2131501470;

        public static final int qr_code_des = 2131501471;

        public static final int qr_code_tip = 2131501476;

        public static final int qr_light_imageview = 2131501478;

        public static final int qrcode_layout = 2131501481;

        public static final int qrcode_text = 2131501482;

        public static final int quick_menu_fail_ll = 2131501517;

        public static final int quick_menu_pppoe_fail_ll = 2131501523;

        public static final int quit = 2131501528;

        public static final int radar_scan_finish_hook_view = 2131501529;

        public static final int radar_scan_finish_layout = 2131501530;

        public static final int radar_scan_scanning_layout = 2131501531;

        public static final int radar_scan_view = 2131501532;

        public static final int radio = 2131501534;

        public static final int recommend_mode_layout = 2131501603;

        public static final int reconfig_btn = 2131501623;

        public static final int reconnect_wifi_second = 2131501627;

        public static final int rectangles = 2131501637;

        public static final int refuse_btn = 2131501678;

        public static final int remain_times_hint = 2131501710;

        public static final int reminder_tip_view = 2131501713;

        public static final int remote_view_container = 2131501715;

        public static final int report_drawn = 2131501746;

        public static final int reset_back_image = 2131501763;

        public static final int reset_front_image = 2131501764;

        public static final int restart = 2131501781;

        public static final int restart_preview = 2131501782;

        public static final int restart_time_layout = 2131501783;

        public static final int restart_time_tx = 2131501784;

        public static final int restore_state_layout = 2131501785;

        public static final int result_phone_delay_rate = 2131501790;

        public static final int result_phone_down_rate = 2131501791;

        public static final int result_phone_upLoad_rate = 2131501792;

        public static final int retry_learn_from_old_router = 2131501799;

        public static final int return_scan_result = 2131501806;

        public static final int reveal = 2131501807;

        public static final int reverse = 2131501808;

        public static final int reverseSawtooth = 2131501809;

        public static final int right = 2131501814;

        public static final int rightToLeft = 2131501824;

        public static final int right_icon = 2131501839;

        public static final int right_side = 2131501848;

        public static final int round = 2131502076;

        public static final int round_dot_container = 2131502077;

        public static final int rounded = 2131502078;

        public static final int routerImgView = 2131502079;

        public static final int routerInfoLayout = 2131502080;

        public static final int routerNameView = 2131502081;

        public static final int routerRoomNameView = 2131502082;

        public static final int routerUpgradeCheckbox = 2131502083;

        public static final int routerUpgradeDescView = 2131502084;

        public static final int routerUpgradeLayout = 2131502085;

        public static final int router_backup_recovery_custom_title = 2131502087;

        public static final int router_backup_recylerview = 2131502088;

        public static final int router_connect_show = 2131502090;

        public static final int router_connect_wifi = 2131502091;

        public static final int router_guide_checkbox = 2131502097;

        public static final int router_guide_overseas_checkbox = 2131502098;

        public static final int router_guide_overseas_tv = 2131502099;

        public static final int router_guide_tv = 2131502100;

        public static final int router_ipv6_edit = 2131502101;

        public static final int router_ipv6_ll = 2131502102;

        public static final int router_ipv6_sub_title = 2131502103;

        public static final int router_power_mode_tip_view = 2131502104;

        public static final int router_power_mode_title_view = 2131502105;

        public static final int router_reconnect_wifi = 2131502106;

        public static final int router_recovery_edit_pwd = 2131502107;

        public static final int router_recovery_edit_pwd_checkbox = 2131502108;

        public static final int router_recovery_pwd_error = 2131502109;

        public static final int router_restore_setting = 2131502110;

        public static final int router_restore_tip_one = 2131502111;

        public static final int router_title_view = 2131502113;

        public static final int router_upgrade_layout = 2131502115;

        public static final int router_upgrade_overseas_layout = 2131502116;

        public static final int router_userbehavior_checkbox = 2131502117;

        public static final int router_userbehavior_layout = 2131502118;

        public static final int router_userbehavior_overseas_checkbox = 2131502119;

        public static final int router_userbehavior_overseas_layout = 2131502120;

        public static final int router_userbehavior_overseas_tv = 2131502121;

        public static final int router_userbehavior_overseas_tv_content = 2131502122;

        public static final int router_userbehavior_tv = 2131502123;

        public static final int router_userbehavior_tv_content = 2131502124;

        /**
         * Like the hianalytics and tag_ entries, this id is used only as a key for a view tag.
         */
        public static final int row_index_key = 2131502125;

        public static final int same_password_checkbox = 2131502195;

        public static final int save_non_transition_alpha = 2131502199;

        public static final int save_overlay_view = 2131502200;

        public static final int sawtooth = 2131502202;

        public static final int scale = 2131502206;

        public static final int scanLayout = 2131502208;

        public static final int scan_button = 2131502209;

        public static final int scan_connect_tv = 2131502212;

        public static final int scan_layout = 2131502216;

        public static final int scan_mask = 2131502223;

        public static final int scan_parent_view = 2131502224;

        public static final int scan_title = 2131502236;

        public static final int scan_title_landscape = 2131502237;

        public static final int scan_title_layout = 2131502238;

        public static final int scankit_back_img_in_land = 2131502240;

        public static final int scankit_decode = 2131502241;

        public static final int scankit_decode_failed = 2131502242;

        public static final int scankit_decode_succeeded = 2131502243;

        public static final int scankit_img_btn_in_land = 2131502244;

        public static final int scankit_launch_product_query = 2131502245;

        public static final int scankit_quit = 2131502246;

        public static final int scankit_restart_preview = 2131502247;

        public static final int scankit_return_scan_result = 2131502248;

        public static final int scankit_title_frame = 2131502249;

        public static final int scankit_title_scan_land = 2131502250;

        public static final int scankit_title_scan_land_level_two = 2131502251;

        public static final int screen = 2131502369;

        public static final int scrollIndicatorDown = 2131502371;

        public static final int scrollIndicatorUp = 2131502372;

        public static final int scrollView = 2131502373;

        public static final int scroll_layout = 2131502376;

        public static final int scroll_view = 2131502380;

        public static final int scrollable = 2131502383;

        public static final int search_badge = 2131502395;

        public static final int search_bar = 2131502396;

        public static final int search_button = 2131502398;

        public static final int search_close_btn = 2131502399;

        public static final int search_edit_frame = 2131502401;

        public static final int search_go_btn = 2131502404;

        public static final int search_mag_icon = 2131502421;

        public static final int search_plate = 2131502430;

        public static final int search_src_text = 2131502448;

        public static final int search_voice_btn = 2131502457;

        public static final int security_radio_group = 2131502492;

        public static final int security_title = 2131502498;

        public static final int seek_bar_relative_layout_seek_bar = 2131502503;

        public static final int seek_bar_text_view = 2131502504;

        public static final int selectEsim = 2131502507;

        public static final int selectEsimCheckBox = 2131502508;

        public static final int selectEsimLayout = 2131502509;

        public static final int selectNextBtn = 2131502510;

        public static final int selectSim = 2131502511;

        public static final int selectSimCheckBox = 2131502512;

        public static final int selectSimLayout = 2131502513;

        public static final int selectTitle = 2131502514;

        public static final int select_chose_title = 2131502526;

        public static final int select_connect_type_menu = 2131502530;

        public static final int select_cradle_type = 2131502531;

        public static final int select_dialog_listview = 2131502534;

        public static final int select_type_button_cancle = 2131502546;

        public static final int selected = 2131502548;

        public static final int selection_type = 2131502554;

        public static final int setp2_hint = 2131502588;

        public static final int setting_pwd_lv = 2131502626;

        public static final int setting_pwd_lv_login = 2131502627;

        public static final int setupExistNetLayout = 2131502657;

        public static final int setup_mode_select_next_btn = 2131502658;

        public static final int sharedValueSet = 2131502713;

        public static final int sharedValueUnset = 2131502714;

        public static final int shortcut = 2131502753;

        public static final int showConfirmPw = 2131502758;

        public static final int showLoginPw = 2131502761;

        public static final int showPw = 2131502762;

        public static final int show_confirm_new_pin = 2131502764;

        public static final int show_new_pin = 2131502777;

        public static final int show_pin = 2131502779;

        public static final int show_puk = 2131502780;

        public static final int show_vlan_id_layout = 2131502782;

        public static final int sim_lock_check_code = 2131502793;

        public static final int simlock_code_edit = 2131502794;

        public static final int simlock_remain_times_hint = 2131502795;

        public static final int sin = 2131502798;

        public static final int single_icon = 2131502803;

        public static final int size_layout = 2131502830;

        public static final int skip_noline_or_nonet_btn = 2131502851;

        public static final int skip_test_button = 2131502854;

        public static final int skip_test_button_in_result = 2131502855;

        public static final int skipped = 2131502857;

        public static final int skytoneAgreeBtn = 2131502859;

        public static final int skytoneBackBtn = 2131502860;

        public static final int skytoneBtnLayout = 2131502861;

        public static final int slide = 2131502880;

        public static final int slow = 2131502888;

        public static final int small = 2131502889;

        public static final int smallest = 2131502897;

        public static final int smart_sleep_tip = 2131502914;

        public static final int snackbar_action = 2131502959;

        public static final int snackbar_text = 2131502960;

        public static final int software = 2131502968;

        public static final int south = 2131502994;

        public static final int spacer = 2131503008;

        public static final int special_effects_controller_view_tag = 2131503065;

        public static final int speed_title = 2131503069;

        public static final int spline = 2131503073;

        public static final int split_action_bar = 2131503075;

        public static final int spread = 2131503077;

        public static final int spread_inside = 2131503078;

        public static final int spread_view = 2131503079;

        public static final int spring = 2131503080;

        public static final int square = 2131503081;

        public static final int src_atop = 2131503082;

        public static final int src_in = 2131503083;

        public static final int src_over = 2131503084;

        public static final int ssid_layout_2g = 2131503085;

        public static final int ssid_layout_5g = 2131503086;

        public static final int ssid_layout_game = 2131503087;

        public static final int ssid_layout_wifi5_2g = 2131503088;

        public static final int standard = 2131503091;

        public static final int standard_mode = 2131503092;

        public static final int start = 2131503096;

        public static final int startConfigBtn = 2131503098;

        public static final int startHorizontal = 2131503099;

        public static final int startToEnd = 2131503100;

        public static final int startVertical = 2131503101;

        public static final int start_date_linearlayout = 2131503104;

        public static final int start_date_textview = 2131503105;

        public static final int start_first_guide = 2131503109;

        public static final int start_icon = 2131503110;

        public static final int start_mbb_guide_button = 2131503111;

        public static final int start_speed_test_btn = 2131503114;

        public static final int staticLayout = 2131503132;

        public static final int staticPostLayout = 2131503133;

        public static final int static_ip_clone_mac_checkbox = 2131503134;

        public static final int static_ip_clone_mac_edt = 2131503135;

        public static final int static_ip_clone_mac_input_layout = 2131503136;

        public static final int static_ip_diagnose_global_text = 2131503137;

        public static final int static_ip_global_next_button = 2131503138;

        public static final int static_ip_global_text = 2131503139;

        public static final int static_ip_next = 2131503140;

        public static final int static_vlan_layout = 2131503141;

        public static final int statistic_chosetitle = 2131503142;

        public static final int statistic_revise_btn = 2131503145;

        public static final int statistics_setting_title = 2131503150;

        public static final int statistics_trafflic_limit = 2131503151;

        public static final int statistics_used_month_edittext = 2131503152;

        public static final int status_bar_latest_event_content = 2131503155;

        public static final int status_bar_view = 2131503157;

        public static final int step_bar_view = 2131503178;

        public static final int stop = 2131503191;

        public static final int stretch = 2131503198;

        public static final int subFieldLayout = 2131503203;

        public static final int subFieldTitleView = 2131503204;

        public static final int subFieldValueView = 2131503205;

        public static final int submenuarrow = 2131503234;

        public static final int submit_area = 2131503235;

        public static final int subnet_mask_edit_view = 2131503237;

        public static final int substep_back = 2131503238;

        public static final int substep_button = 2131503239;

        public static final int substep_textview = 2131503240;

        public static final int substep_title = 2131503241;

        public static final int substep_viewpager = 2131503242;

        public static final int success_tip = 2131503252;

        public static final int suit_connect_txt_finish = 2131503255;

        public static final int surfaceView = 2131503276;

        public static final int tabMode = 2131503411;

        /**
         * The tag_ and view_tree_ ids are read by AndroidX view code to store per-view state. Removing
         * or renaming one breaks that library's lookups.
         */
        public static final int tag_accessibility_actions = 2131503424;

        public static final int tag_accessibility_clickable_spans = 2131503425;

        public static final int tag_accessibility_heading = 2131503426;

        public static final int tag_accessibility_pane_title = 2131503427;

        public static final int tag_on_apply_window_listener = 2131503430;

        public static final int tag_on_receive_content_listener = 2131503431;

        public static final int tag_on_receive_content_mime_types = 2131503432;

        public static final int tag_screen_reader_focusable = 2131503433;

        public static final int tag_state_description = 2131503434;

        public static final int tag_transition_group = 2131503435;

        public static final int tag_unhandled_key_event_manager = 2131503436;

        public static final int tag_unhandled_key_listeners = 2131503437;

        public static final int tag_window_insets_animation_callback = 2131503439;

        public static final int test_checkbox_android_button_tint = 2131503486;

        public static final int test_checkbox_app_button_tint = 2131503487;

        public static final int test_radiobutton_android_button_tint = 2131503488;

        public static final int test_radiobutton_app_button_tint = 2131503489;

        public static final int text = 2131503490;

        public static final int text2 = 2131503492;

        public static final int textSpacerNoButtons = 2131503495;

        public static final int textSpacerNoTitle = 2131503496;

        public static final int textView2 = 2131503501;

        public static final int text_4g_rsrp = 2131503504;

        public static final int text_4g_sinr = 2131503505;

        public static final int text_5g_rsrp = 2131503506;

        public static final int text_5g_sinr = 2131503507;

        public static final int text_check_status_no_data = 2131503513;

        public static final int text_current_signal_quality = 2131503516;

        public static final int text_current_signal_score = 2131503517;

        public static final int text_input_end_icon = 2131503528;

        public static final int text_input_error_icon = 2131503529;

        public static final int text_input_start_icon = 2131503530;

        public static final int text_pole_mode_click_view = 2131503537;

        public static final int text_score_eighty = 2131503540;

        public static final int text_score_forty = 2131503541;

        public static final int text_score_hundred = 2131503542;

        public static final int text_score_sixty = 2131503543;

        public static final int text_score_twenty = 2131503544;

        public static final int text_score_zero = 2131503545;

        public static final int text_step1 = 2131503550;

        public static final int text_step2 = 2131503551;

        public static final int text_wall_mode_click_view = 2131503560;

        public static final int textinput_counter = 2131503561;

        public static final int textinput_error = 2131503562;

        public static final int textinput_helper_text = 2131503563;

        public static final int textinput_placeholder = 2131503564;

        public static final int textinput_prefix_text = 2131503565;

        public static final int textinput_suffix_text = 2131503566;

        public static final int third_app_dl_progress_text = 2131503574;

        public static final int third_app_dl_progressbar = 2131503575;

        public static final int third_app_warn_text = 2131503576;

        public static final int this_monthused_historytraffic = 2131503626;

        public static final int threshold_max = 2131503644;

        public static final int threshold_min = 2131503645;

        public static final int tickRing = 2131503646;

        public static final int time = 2131503649;

        public static final int timePicker1 = 2131503651;

        public static final int tip_iv = 2131503708;

        public static final int tip_view = 2131503721;

        public static final int title = 2131503732;

        public static final int titleDividerNoCustom = 2131503733;

        public static final int title_pppoe = 2131503755;

        public static final int title_scan = 2131503758;

        public static final int title_scan_level_two = 2131503759;

        public static final int title_template = 2131503761;

        public static final int title_tv = 2131503763;

        public static final int toDown = 2131503768;

        public static final int toUp = 2131503769;

        public static final int tool_bar = 2131503772;

        public static final int top = 2131503780;

        public static final int topPanel = 2131503783;

        public static final int top_icon = 2131503790;

        public static final int top_permission_desc = 2131503796;

        public static final int top_permission_title = 2131503797;

        public static final int top_view_pager_layout = 2131503802;

        public static final int touch_light_layout = 2131503810;

        public static final int touch_outside = 2131503811;

        public static final int traffic_last_clear_textview = 2131503812;

        public static final int traffic_limit_line = 2131503813;

        public static final int traffic_monthused_line = 2131503814;

        public static final int traffic_out_of_range_line = 2131503815;

        public static final int traffic_out_of_range_linearlayout = 2131503816;

        public static final int traffic_out_of_range_switch = 2131503817;

        public static final int traffic_revise_layout = 2131503818;

        public static final int traffic_revise_layout_line = 2131503819;

        public static final int traffic_revise_linearlayout = 2131503820;

        public static final int traffic_revise_view = 2131503821;

        public static final int traffic_start_data_line = 2131503822;

        public static final int traffic_threshold_line = 2131503823;

        public static final int traffic_threshold_linearlayout = 2131503824;

        public static final int traffic_used_input_info = 2131503825;

        public static final int transition_current_scene = 2131503844;

        public static final int transition_layout_save = 2131503845;

        public static final int transition_position = 2131503846;

        public static final int transition_scene_layoutid_cache = 2131503847;

        public static final int transition_transform = 2131503848;

        public static final int translucent = 2131503849;

        public static final int triangle = 2131503851;

        public static final int tv_login_tip = 2131504126;

        public static final int tv_name = 2131504137;

        public static final int tv_password = 2131504175;

        public static final int tv_product_name = 2131504195;

        public static final int tv_pwd = 2131504206;

        public static final int tv_title = 2131504392;

        public static final int tv_too_many_user_tip = 2131504398;

        public static final int tv_user_name = 2131504418;

        public static final int tv_wifi_name = 2131504452;

        public static final int tx_restore_tip1 = 2131504466;

        public static final int tx_restore_tip2 = 2131504467;

        public static final int tx_welcom = 2131504468;

        public static final int tx_welcome_tip = 2131504469;

        public static final int txt_4g_signal = 2131504471;

        public static final int txt_5g_signal = 2131504472;

        public static final int txt_auto_update_notice = 2131504473;

        public static final int txt_check_tips = 2131504474;

        public static final int txt_install_step = 2131504475;

        public static final int txt_install_step_tips = 2131504476;

        public static final int txt_privacy_notice = 2131504480;

        public static final int txt_privacy_notice_agree_tip = 2131504481;

        public static final int txt_signal_score_unit_one = 2131504482;

        public static final int txt_signal_score_unit_two = 2131504483;

        public static final int txt_user_experience = 2131504484;

        public static final int unchecked = 2131504541;

        public static final int uniform = 2131504547;

        public static final int unlabeled = 2131504550;

        public static final int up = 2131504556;

        public static final int up_qos_et = 2131504557;

        public static final int upgrade_not_open_tips_one = 2131504579;

        public static final int upgrade_not_open_tips_two = 2131504580;

        public static final int upgrade_path_tip_view = 2131504581;

        public static final int used_data_linearlayout = 2131504623;

        public static final int used_data_textview = 2131504624;

        public static final int userBehaviorCheckbox = 2131504625;

        public static final int userBehaviorDescView = 2131504626;

        public static final int userBehaviorJoinPrefixView = 2131504627;

        public static final int userBehaviorLayout = 2131504628;

        public static final int userPrivacyDescView = 2131504629;

        public static final int userProtocolCheckbox = 2131504630;

        public static final int userProtocolDescView = 2131504631;

        public static final int userProtocolLayout = 2131504632;

        public static final int user_name_line = 2131504680;

        public static final int user_protocol_agreement_tx = 2131504690;

        public static final int user_protocol_checkbox = 2131504691;

        public static final int user_protocol_layout = 2131504692;

        public static final int user_protocol_overseas_checkbox = 2131504693;

        public static final int user_protocol_overseas_layout = 2131504694;

        public static final int user_protocol_overseas_tv = 2131504695;

        public static final int user_protocol_tv = 2131504696;

        public static final int username_format_error = 2131504724;

        public static final int verify_code_dialog_btn_cancel = 2131504743;

        public static final int verify_code_dialog_btn_ok = 2131504744;

        public static final int verify_code_dialog_btn_rl = 2131504745;

        public static final int verify_code_dialog_btn_single = 2131504746;

        public static final int verify_code_dialog_btn_slip_view = 2131504747;

        public static final int verify_code_dialog_container = 2131504748;

        public static final int verify_code_title = 2131504750;

        public static final int verify_code_title_fl = 2131504751;

        public static final int version_layout = 2131504753;

        public static final int version_textview = 2131504755;

        public static final int verticalOffset = 2131504757;

        public static final int vertical_only = 2131504759;

        public static final int view_flipper = 2131504783;

        public static final int view_flipper_item_text = 2131504784;

        public static final int view_horizontal_line = 2131504786;

        public static final int view_offset_helper = 2131504795;

        public static final int view_pager = 2131504796;

        public static final int view_pager_pppoe = 2131504800;

        public static final int view_transition = 2131504816;

        public static final int view_tree_lifecycle_owner = 2131504817;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131504818;

        public static final int view_tree_saved_state_registry_owner = 2131504819;

        public static final int view_tree_view_model_store_owner = 2131504820;

        public static final int view_vertical_line = 2131504821;

        public static final int viewfinderView = 2131504822;

        public static final int visible = 2131504828;

        public static final int visible_removing_fragment_view_tag = 2131504829;

        public static final int vlan_802_1p_edit_view = 2131504830;

        public static final int vlan_802_1p_err_tip_view = 2131504831;

        public static final int vlan_802ip_error_tip = 2131504832;

        public static final int vlan_arrow = 2131504833;

        public static final int vlan_config_layout = 2131504834;

        public static final int vlan_edt_802_1p = 2131504835;

        public static final int vlan_edt_vlan_id = 2131504836;

        public static final int vlan_id_edit_view = 2131504837;

        public static final int vlan_id_err_tip_view = 2131504838;

        public static final int vlan_id_error_tip = 2131504839;

        public static final int vlan_item_text = 2131504840;

        public static final int vlan_mode_config_layout = 2131504841;

        public static final int vlan_mode_id_1p_config_layout = 2131504842;

        public static final int vlan_mode_switch_btn = 2131504843;

        public static final int vlan_operator_name = 2131504844;

        public static final int vlan_operator_select = 2131504845;

        public static final int vlan_operator_select_layout = 2131504846;

        public static final int vlan_operator_select_view = 2131504847;

        public static final int vlan_recyclerview = 2131504848;

        public static final int vlan_switch_button = 2131504849;

        public static final int wanFailModifyBtn = 2131504917;

        public static final int wanRetryOrModifyButton = 2131504918;

        public static final int wan_setting_default_gateway = 2131504919;

        public static final int wan_setting_ip_address = 2131504920;

        public static final int wan_setting_mac_clone = 2131504921;

        public static final int wan_setting_main_dns = 2131504922;

        public static final int wan_setting_standby_dns = 2131504923;

        public static final int wan_setting_sub_mask = 2131504924;

        public static final int wave_view_layout = 2131504951;

        public static final int web_view = 2131504966;

        public static final int webview_exception_iv = 2131504969;

        public static final int webview_exception_layout = 2131504970;

        public static final int webview_exception_tv = 2131504972;

        public static final int webview_exception_tv1 = 2131504973;

        public static final int webview_exception_tv2 = 2131504974;

        public static final int welcomeTipView = 2131504990;

        public static final int west = 2131504991;

        public static final int wiFi2gCipherTitleView = 2131505002;

        public static final int wiFi2gCipherValueView = 2131505003;

        public static final int wiFi2gTitleView = 2131505004;

        public static final int wiFi2gValueView = 2131505005;

        public static final int wiFi5gCipherTitleView = 2131505006;

        public static final int wiFi5gCipherValueView = 2131505007;

        public static final int wiFi5gGameCipherTitleView = 2131505008;

        public static final int wiFi5gGameCipherValueView = 2131505009;

        public static final int wiFi5gGameLayout = 2131505010;

        public static final int wiFi5gGameTitleView = 2131505011;

        public static final int wiFi5gGameValueView = 2131505012;

        public static final int wiFi5gLayout = 2131505013;

        public static final int wiFi5gTitleView = 2131505014;

        public static final int wiFi5gValueView = 2131505015;

        public static final int wifi2g_cipher_title_view = 2131505030;

        public static final int wifi2g_eye_cipher_layout = 2131505031;

        public static final int wifi2g_name_err_tip_view = 2131505032;

        public static final int wifi2g_name_title_view = 2131505033;

        public static final int wifi2g_name_value_view = 2131505034;

        public static final int wifi5_all_info_layout = 2131505035;

        public static final int wifi5_compat_ssid5g_tip = 2131505036;

        public static final int wifi5_compat_ssid5g_tv = 2131505037;

        public static final int wifi5_compat_ssid_tip = 2131505038;

        public static final int wifi5_compat_ssid_tv = 2131505039;

        public static final int wifi5_compatibility_mode_layout = 2131505040;

        public static final int wifi5_compatibility_mode_switch = 2131505041;

        public static final int wifi5_compatibility_name_2g = 2131505042;

        public static final int wifi5_compatibility_name_5g = 2131505043;

        public static final int wifi5_compatibility_name_5g2 = 2131505044;

        public static final int wifi5_compatibility_pwd_describe = 2131505045;

        public static final int wifi5gGame_cipher_title_view = 2131505046;

        public static final int wifi5gGame_config_root_layout = 2131505047;

        public static final int wifi5gGame_eye_cipher_layout = 2131505048;

        public static final int wifi5gGame_name_err_tip_view = 2131505049;

        public static final int wifi5gGame_name_title_view = 2131505050;

        public static final int wifi5gGame_name_value_view = 2131505051;

        public static final int wifi5g_cipher_title_view = 2131505052;

        public static final int wifi5g_config_root_layout = 2131505053;

        public static final int wifi5g_eye_cipher_layout = 2131505054;

        public static final int wifi5g_name_err_tip_view = 2131505055;

        public static final int wifi5g_name_title_view = 2131505056;

        public static final int wifi5g_name_value_view = 2131505057;

        public static final int wifiCipherLayout = 2131505058;

        public static final int wifiCipherValueView = 2131505059;

        public static final int wifiCipherVisibleCheckbox = 2131505060;

        public static final int wifi_2g_ssid_tv = 2131505063;

        public static final int wifi_5g_game_ssid_tip = 2131505064;

        public static final int wifi_5g_game_ssid_tv = 2131505065;

        public static final int wifi_5g_ssid_tip = 2131505066;

        public static final int wifi_5g_ssid_tv = 2131505067;

        public static final int wifi_auth_type = 2131505069;

        public static final int wifi_better_tip = 2131505070;

        public static final int wifi_change_tips = 2131505071;

        public static final int wifi_cipher_title_tx = 2131505072;

        public static final int wifi_combine_layout = 2131505073;

        public static final int wifi_combine_switchbutton = 2131505074;

        public static final int wifi_connect_title = 2131505075;

        public static final int wifi_info_layout = 2131505081;

        public static final int wifi_logo = 2131505088;

        public static final int wifi_mode_1 = 2131505089;

        public static final int wifi_mode_1_layout = 2131505090;

        public static final int wifi_mode_2 = 2131505091;

        public static final int wifi_mode_2_layout = 2131505092;

        public static final int wifi_mode_next = 2131505093;

        public static final int wifi_mode_next_rl = 2131505094;

        public static final int wifi_name = 2131505095;

        public static final int wifi_name_s = 2131505097;

        public static final int wifi_name_title_tx = 2131505098;

        public static final int wifi_netlist_title = 2131505099;

        public static final int wifi_next = 2131505100;

        public static final int wifi_off_load_diagnose_button = 2131505101;

        public static final int wifi_off_load_diagnose_img = 2131505102;

        public static final int wifi_off_load_diagnose_retry = 2131505103;

        public static final int wifi_off_load_diagnose_text = 2131505104;

        public static final int wifi_offload_exception_layout = 2131505105;

        public static final int wifi_offload_exception_tip = 2131505106;

        public static final int wifi_offload_network_rl = 2131505107;

        public static final int wifi_offload_network_scanning = 2131505108;

        public static final int wifi_offload_network_title = 2131505109;

        public static final int wifi_offload_switch = 2131505110;

        public static final int wifi_offload_switch_layout = 2131505111;

        public static final int wifi_offload_switch_prompt_tx = 2131505112;

        public static final int wifi_offload_switch_tx = 2131505113;

        public static final int wifi_offload_title = 2131505114;

        public static final int wifi_password = 2131505115;

        public static final int wifi_password_error_tip = 2131505116;

        public static final int wifi_password_length_error_tip = 2131505117;

        public static final int wifi_pwd_level_tip = 2131505119;

        public static final int wifi_pwd_note_info = 2131505120;

        public static final int wifi_pwd_tip_info = 2131505121;

        public static final int wifi_scrollview = 2131505125;

        public static final int wifi_setting_5g = 2131505128;

        public static final int wifi_setting_5g_game = 2131505129;

        public static final int wifi_setting_back_layout = 2131505130;

        public static final int wifi_setting_choose_origin_wifi_text_view = 2131505132;

        public static final int wifi_setting_current_internet_mode_text = 2131505133;

        public static final int wifi_setting_login_tips = 2131505134;

        public static final int wifi_setting_router_image_view = 2131505135;

        public static final int wifi_setting_scrollview = 2131505136;

        public static final int wifi_setting_settings_icon_layout = 2131505137;

        public static final int wifi_setting_title = 2131505138;

        public static final int wifi_setting_title_auto_text = 2131505139;

        public static final int wifi_setting_title_menu_layout = 2131505140;

        public static final int wifi_setting_title_title_layout = 2131505141;

        public static final int wifi_signal_icon = 2131505142;

        public static final int wifi_smart_sleep_layout = 2131505143;

        public static final int wifi_ssid_error_tip = 2131505144;

        public static final int wifi_ssid_layout = 2131505145;

        public static final int wifi_ssid_name = 2131505146;

        public static final int wifi_test_button_layout = 2131505148;

        public static final int wifi_test_current_status_tv = 2131505149;

        public static final int wifi_test_in_process_layout = 2131505150;

        public static final int wifi_test_phone_layout = 2131505151;

        public static final int wifi_test_prepare_radar_view = 2131505152;

        public static final int wifi_test_rating_layout = 2131505153;

        public static final int wifi_test_recommend_tip_text_view = 2131505154;

        public static final int wifi_test_router_img = 2131505155;

        public static final int wifi_test_stars_1 = 2131505156;

        public static final int wifi_test_stars_2 = 2131505157;

        public static final int wifi_test_stars_3 = 2131505158;

        public static final int wifi_test_stars_4 = 2131505159;

        public static final int wifi_test_stars_5 = 2131505160;

        public static final int wifi_test_start_again = 2131505161;

        public static final int wifipowermode_layout = 2131505164;

        public static final int wire_connect_text_tips = 2131505167;

        public static final int wire_connect_tip = 2131505168;

        public static final int wire_loadingLayout = 2131505169;

        public static final int wire_main_layout = 2131505170;

        public static final int wired_net_main_router_img_view = 2131505171;

        public static final int wired_net_main_router_right_wifi_signal_imgView = 2131505172;

        public static final int wired_net_new_router_img_view = 2131505173;

        public static final int wired_select_status = 2131505174;

        public static final int wireless_main_router_imgView = 2131505175;

        public static final int wireless_main_router_left_wifi_signal_imgView = 2131505176;

        public static final int wireless_new_router_imgView = 2131505177;

        public static final int wireless_new_router_left_wifi_signal_imgView = 2131505178;

        public static final int wireless_select_status = 2131505179;

        public static final int withinBounds = 2131505181;

        public static final int wlan_2g_mode_check = 2131505182;

        public static final int wlan_5g_mode_check = 2131505183;

        public static final int wlan_btn = 2131505188;

        public static final int wlan_detail_degree_con = 2131505189;

        public static final int wlan_encryption_type_text = 2131505191;

        public static final int wlan_list = 2131505192;

        public static final int wrap = 2131505196;

        public static final int wrapFirst = 2131505197;

        public static final int wrap_content = 2131505198;

        public static final int wrap_content_constrained = 2131505199;

        public static final int x_left = 2131505207;

        public static final int x_right = 2131505208;

        public static final int zero_corner_chip = 2131505211;

        /**
         * A private constructor with no factory means the class is never instantiated. All access goes
         * through the static constant fields.
         */
        private id() {
        }
    }

    /**
     * Integer resource IDs, type byte 0x0d; 0x7f0d0008 is entry 8. Each value is the ID to pass to
     * Resources.getInteger, not the integer itself.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x7f0d0000;

        public static final int abc_config_activityShortDur = 0x7f0d0001;

        public static final int app_bar_elevation_anim_duration = 0x7f0d0002;

        public static final int bottom_sheet_slide_duration = 0x7f0d0003;

        public static final int cancel_button_image_alpha = 0x7f0d0004;

        public static final int config_tooltipAnimTime = 0x7f0d0005;

        public static final int design_snackbar_text_max_lines = 0x7f0d0006;

        public static final int design_tab_indicator_anim_duration_ms = 0x7f0d0007;

        public static final int emui_device_type = 0x7f0d0008;

        public static final int hide_password_duration = 0x7f0d000b;

        public static final int hwanimations_hover_animation_duration = 0x7f0d000c;

        public static final int hwappbarpattern_split_menu_min_textsize = 0x7f0d000d;

        public static final int hwappbarpattern_split_menu_normal_textsize = 0x7f0d000e;

        public static final int hwappbarpattern_split_menu_textsize_step = 0x7f0d000f;

        public static final int hwappbarpattern_subtitle_min_textsize = 0x7f0d0010;

        public static final int hwappbarpattern_subtitle_normal_textsize = 0x7f0d0011;

        public static final int hwappbarpattern_title_min_textsize = 0x7f0d0012;

        public static final int hwappbarpattern_title_normal_textsize = 0x7f0d0013;

        public static final int hwappbarpattern_title_textsize_step = 0x7f0d0014;

        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 0x7f0d0015;

        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 0x7f0d0016;

        public static final int hwbottomnavigationview_icon_anim_duration = 0x7f0d0017;

        public static final int hwbottomnavigationview_item_land_textsize = 0x7f0d0018;

        public static final int hwbottomnavigationview_item_min_textsize = 0x7f0d0019;

        public static final int hwbottomnavigationview_space_thread = 0x7f0d001a;

        public static final int hwbottomnavigationview_text_stepgranularity = 0x7f0d001b;

        public static final int hwbutton_max_line_square = 0x7f0d001c;

        public static final int hwbutton_single_line = 0x7f0d001d;

        public static final int hwprogressbar_background_ring_alpha = 0x7f0d0020;

        public static final int hwprogressbar_comet_range_degrees = 0x7f0d0021;

        public static final int hwprogressbar_comet_tail_count = 0x7f0d0022;

        public static final int hwprogressbar_duration = 0x7f0d0023;

        public static final int hwprogressbar_ring_alpha = 0x7f0d0024;

        public static final int hwsubtab_bg_blur_type = 0x7f0d0027;

        public static final int m3_btn_anim_delay_ms = 0x7f0d002b;

        public static final int m3_btn_anim_duration_ms = 0x7f0d002c;

        public static final int m3_card_anim_delay_ms = 0x7f0d002d;

        public static final int m3_card_anim_duration_ms = 0x7f0d002e;

        public static final int m3_chip_anim_duration = 0x7f0d002f;

        /**
         * The number in these names is not the value. m3_sys_motion_duration_100 holds 0x7f0d0030,
         * which is entry 48, and the duration it resolves to lives in the resource table.
         */
        public static final int m3_sys_motion_duration_100 = 0x7f0d0030;

        public static final int m3_sys_motion_duration_1000 = 0x7f0d0031;

        public static final int m3_sys_motion_duration_150 = 0x7f0d0032;

        public static final int m3_sys_motion_duration_200 = 0x7f0d0033;

        public static final int m3_sys_motion_duration_250 = 0x7f0d0034;

        public static final int m3_sys_motion_duration_300 = 0x7f0d0035;

        public static final int m3_sys_motion_duration_350 = 0x7f0d0036;

        public static final int m3_sys_motion_duration_400 = 0x7f0d0037;

        public static final int m3_sys_motion_duration_450 = 0x7f0d0038;

        /**
         * Entry numbers follow the names sorted as strings, not by duration: _1000 is 0x31 right after
         * _100, and _50 comes after _450.
         */
        public static final int m3_sys_motion_duration_50 = 0x7f0d0039;

        public static final int m3_sys_motion_duration_500 = 0x7f0d003a;

        public static final int m3_sys_motion_duration_550 = 0x7f0d003b;

        public static final int m3_sys_motion_duration_600 = 0x7f0d003c;

        public static final int m3_sys_motion_duration_700 = 0x7f0d003d;

        public static final int m3_sys_motion_duration_800 = 0x7f0d003e;

        public static final int m3_sys_motion_duration_900 = 0x7f0d003f;

        public static final int m3_sys_motion_path = 0x7f0d0040;

        public static final int material_motion_duration_long_1 = 0x7f0d0041;

        public static final int material_motion_duration_long_2 = 0x7f0d0042;

        public static final int material_motion_duration_medium_1 = 0x7f0d0043;

        public static final int material_motion_duration_medium_2 = 0x7f0d0044;

        public static final int material_motion_duration_short_1 = 0x7f0d0045;

        public static final int material_motion_duration_short_2 = 0x7f0d0046;

        public static final int material_motion_path = 0x7f0d0047;

        public static final int mtrl_badge_max_character_count = 0x7f0d0048;

        public static final int mtrl_btn_anim_delay_ms = 0x7f0d0049;

        public static final int mtrl_btn_anim_duration_ms = 0x7f0d004a;

        public static final int mtrl_calendar_header_orientation = 0x7f0d004b;

        public static final int mtrl_calendar_selection_text_lines = 0x7f0d004c;

        public static final int mtrl_calendar_year_selector_span = 0x7f0d004d;

        public static final int mtrl_card_anim_delay_ms = 0x7f0d004e;

        public static final int mtrl_card_anim_duration_ms = 0x7f0d004f;

        public static final int mtrl_chip_anim_duration = 0x7f0d0050;

        public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0d0051;

        /**
         * These three are resource IDs, not the View visibility constants. Compare against the value
         * read from the resource, never against the ID.
         */
        public static final int mtrl_view_gone = 0x7f0d0052;

        public static final int mtrl_view_invisible = 0x7f0d0053;

        public static final int mtrl_view_visible = 0x7f0d0054;

        public static final int show_password_duration = 0x7f0d005a;

        /**
         * Like every constant here, this is a compile-time int copied into callers, so changing it
         * without rebuilding them leaves stale IDs.
         */
        public static final int status_bar_notification_info_maxnum = 0x7f0d005b;

        /**
         * Blocks instantiation; the class only carries constants.
         */
        private integer() {
        }
    }

    /**
     * Interpolator resource IDs, type byte 0x0e, for use with AnimationUtils.loadInterpolator.
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0e0000;

        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0e0001;

        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0e0002;

        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0e0003;

        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0e0004;

        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0e0005;

        /**
         * Shares its name with an anim entry (0x7f01003a) but is a different resource; mixing the two
         * IDs loads the wrong type.
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0e0006;

        public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0e0007;

        public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0e0008;

        public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0e0009;

        public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0e000a;

        public static final int fast_out_slow_in = 0x7f0e000b;

        public static final int mtrl_fast_out_linear_in = 0x7f0e000c;

        public static final int mtrl_fast_out_slow_in = 0x7f0e000d;

        public static final int mtrl_linear = 0x7f0e000e;

        public static final int mtrl_linear_out_slow_in = 0x7f0e000f;

        private interpolator() {
        }
    }

    public static final class layout {

        public static final int toast_new = 2131692366;
        public static final int toast_other_phone = 2131692367;

        private layout() {
        }
    }

    public static final class plurals {

        public static final int IDS_plugin_settings_day_numbers = 2131886088;
        public static final int IDS_plugin_settings_hour_numbers = 2131886089;
        public static final int IDS_plugin_settings_minute_numbers = 2131886090;

        private plurals() {
        }
    }

    public static final class raw {

        public static final int effect_tick = 2131951620;
        public static final int gear = 2131951621;

        private raw() {
        }
    }

    /**
     * Each field holds a string resource identifier, read at run time through the Android Resources
     * API. Every field is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such constants into each class that reads them, so changing a value here
     * has no effect on a caller until that caller is recompiled. Because they are constants, these
     * fields may also appear as switch case labels and annotation values. The class declares no
     * methods and holds no state.
     */
    public static final class string {
        /**
         * Fields are listed by name in character-code order, not by value: upper-case names come
         * first, then lower-case ones. Values usually rise down the list but are not contiguous. For
         * example, 2131427330 is followed by 2131427336, so five integers in between belong to no
         * field here. Never derive one identifier from another by adding or subtracting; refer to the
         * field by name.
         */
        public static final int CS_back = 2131427330;
        public static final int CronetProviderClassName = 2131427336;
        public static final int Honor_Router_name = 2131427343;
        public static final int IDS_Broadcast_Address = 2131427371;
        public static final int IDS_Broadcast_subnetMast = 2131427372;
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 2131427374;
        public static final int IDS_Xml_External_DTD = 2131427376;
        public static final int IDS_Xml_External_Schema = 2131427377;
        public static final int IDS_app_accelerate_agreement_desc = 2131427379;
        public static final int IDS_app_accelerate_function_desc = 2131427380;
        public static final int IDS_browser_select = 2131427381;
        public static final int IDS_common_add_failed = 2131427382;
        /**
         * This value, 2131427375, breaks the rising order of its neighbours. The line above holds
         * 2131427382 and the line below 2131427385. Numerically it sits between
         * IDS_WiFi_xx_Repeater_Tips_extender_new2 (2131427374) and IDS_Xml_External_DTD (2131427376).
         * Code that assumes values increase with list position will misplace it.
         */
        public static final int IDS_common_app_name = 2131427375;
        public static final int IDS_common_attention = 2131427385;
        public static final int IDS_common_btn_back = 2131427386;
        public static final int IDS_common_btn_delete = 2131427387;
        public static final int IDS_common_cancel = 2131427388;
        public static final int IDS_common_check_contain_msg = 2131427389;
        public static final int IDS_common_colon = 2131427391;
        public static final int IDS_common_connecting = 2131427392;
        public static final int IDS_common_continue = 2131427393;
        public static final int IDS_common_failed = 2131427395;
        public static final int IDS_common_give_up_edit_mode_prompt = 2131427396;
        public static final int IDS_common_live_accelerate = 2131427399;
        public static final int IDS_common_loading_label = 2131427400;
        public static final int IDS_common_meeting_accelerate = 2131427401;
        public static final int IDS_common_modify_failed = 2131427403;
        public static final int IDS_common_modify_successful = 2131427404;
        public static final int IDS_common_name = 2131427407;
        public static final int IDS_common_ok = 2131427409;
        public static final int IDS_common_password = 2131427410;
        public static final int IDS_common_router_uri = 2131427412;
        public static final int IDS_common_save = 2131427413;
        /**
         * IDS_common_setting, IDS_common_settings and IDS_common_settings_fail differ by only a letter
         * or a suffix, but hold distinct values: 2131427414, 2131427416 and 2131427417. Pick the exact
         * name the caller needs, because a near match compiles without complaint.
         */
        public static final int IDS_common_setting = 2131427414;
        public static final int IDS_common_setting_failed = 2131427415;
        public static final int IDS_common_settings = 2131427416;
        public static final int IDS_common_settings_fail = 2131427417;
        public static final int IDS_common_success = 2131427418;
        public static final int IDS_common_system_busy = 2131427420;
        public static final int IDS_common_video_accelerate = 2131427422;
        public static final int IDS_device_check_complete_msg = 2131427428;
        public static final int IDS_device_check_complete_tip_msg = 2131427429;
        public static final int IDS_emuirouter_app_name = 2131427470;
        public static final int IDS_firstGuide_pppoe_broadband_account = 2131427471;
        public static final int IDS_firstGuide_pppoe_broadband_password = 2131427472;
        public static final int IDS_firstGuide_pppoe_password_empty = 2131427473;
        public static final int IDS_firstGuide_wifiextender_wifi_access = 2131427474;
        public static final int IDS_game_accelerate_agreement_desc = 2131427475;
        public static final int IDS_guide_login_too_many_user_error = 2131427476;
        public static final int IDS_guide_upgrade_not_open_tips = 2131427477;
        public static final int IDS_guide_upgrade_not_open_tips_one = 2131427478;
        public static final int IDS_guide_upgrade_not_open_tips_two = 2131427479;
        public static final int IDS_hilink_wifi_change_tip_msg = 2131427484;
        public static final int IDS_hilink_wifi_guide_change_tip_msg = 2131427485;
        public static final int IDS_home_guide_power_tips = 2131427486;
        public static final int IDS_home_iptv_switch_dialog_ok = 2131427487;
        public static final int IDS_main_disconnect_activity_handconnet = 2131427489;
        public static final int IDS_main_disconnect_activity_handconnet_second = 2131427490;
        public static final int IDS_main_disconnect_activity_qrcode_tip = 2131427491;
        public static final int IDS_main_disconnect_activity_sweep_connect = 2131427492;
        public static final int IDS_main_disconnect_no_device_1 = 2131427493;
        public static final int IDS_main_home_Config_Completed = 2131427495;
        public static final int IDS_main_home_Config_Completed_network = 2131427496;
        public static final int IDS_main_home_download = 2131427497;
        public static final int IDS_main_local_loading_tips = 2131427498;
        public static final int IDS_main_login_button_name = 2131427499;
        public static final int IDS_main_login_error_chance = 2131427500;
        public static final int IDS_main_login_error_invalid_password = 2131427501;
        public static final int IDS_main_login_error_max_many = 2131427502;
        public static final int IDS_main_login_error_max_many_time_new = 2131427503;
        public static final int IDS_main_login_error_max_try_reached = 2131427504;
        public static final int IDS_main_login_error_screen_lock = 2131427505;
        public static final int IDS_main_login_forgot_login_password = 2131427506;
        public static final int IDS_main_login_forgot_password = 2131427507;
        public static final int IDS_main_login_forgot_possible_one = 2131427508;
        public static final int IDS_main_login_forgot_possible_two = 2131427509;
        public static final int IDS_main_login_guide_wifi_mode = 2131427510;
        public static final int IDS_main_login_hint_no_password = 2131427511;
        public static final int IDS_main_login_page_title = 2131427512;
        public static final int IDS_main_login_tip = 2131427513;
        public static final int IDS_main_login_title = 2131427514;
        public static final int IDS_main_login_unknown_error = 2131427515;
        public static final int IDS_main_menu_wifi = 2131427517;
        public static final int IDS_main_module_game_mode = 2131427518;
        public static final int IDS_main_module_internet_wizard = 2131427519;
        public static final int IDS_main_notify_not_logged_in = 2131427520;
        public static final int IDS_main_puk_required = 2131427521;
        public static final int IDS_main_pull_to_refresh_nodevice_1 = 2131427522;
        public static final int IDS_main_qos_autocheck = 2131427523;
        public static final int IDS_main_qos_down_band = 2131427524;
        public static final int IDS_main_qos_medium = 2131427525;
        public static final int IDS_main_qos_up_band = 2131427526;
        public static final int IDS_main_qos_web = 2131427527;
        public static final int IDS_main_sim_card_initialization = 2131427529;
        public static final int IDS_main_traffic_left = 2131427530;
        public static final int IDS_main_traffic_used = 2131427531;
        public static final int IDS_mbb_5g_1 = 2131427532;
        public static final int IDS_mbb_5g_2 = 2131427533;
        public static final int IDS_mbb_device_auto_update_description = 2131427534;
        public static final int IDS_mbb_device_auto_update_description_new = 2131427535;
        public static final int IDS_mbb_device_free_update_and_hand_install = 2131427536;
        public static final int IDS_mbb_device_free_update_and_install = 2131427537;
        public static final int IDS_mbb_device_free_update_manually_install_updates = 2131427538;
        public static final int IDS_mbb_device_free_update_tips = 2131427539;
        public static final int IDS_mbb_device_free_update_title = 2131427540;
        public static final int IDS_mbb_device_use_hand_install = 2131427541;
        public static final int IDS_mbb_double_net_dual_network_setting = 2131427542;
        public static final int IDS_mbb_person_policy_elua_update_content_policy = 2131427544;
        public static final int IDS_mbb_person_policy_update_content_link_message = 2131427545;
        public static final int IDS_mbb_person_policy_update_content_unsign_tip = 2131427546;
        public static final int IDS_mbb_person_policy_update_detail = 2131427547;
        public static final int IDS_mbb_person_privacy_update_notice_title = 2131427548;
        public static final int IDS_mbb_personal_infomation_collected = 2131427549;
        public static final int IDS_mbb_placement_recommend_4g_signal = 2131427550;
        public static final int IDS_mbb_placement_recommend_5g_signal = 2131427551;
        public static final int IDS_mbb_placement_recommend_detecting = 2131427552;
        public static final int IDS_mbb_placement_recommend_no_data = 2131427553;
        public static final int IDS_mbb_placement_recommend_score1 = 2131427554;
        public static final int IDS_mbb_plugin_auto_Login_fail_toast = 2131427555;
        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = 2131427556;
        public static final int IDS_mbb_plugin_check_signal_score_nuit = 2131427557;
        public static final int IDS_mbb_plugin_dbho_special_2g_hint = 2131427558;
        public static final int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint = 2131427559;
        public static final int IDS_mbb_plugin_dbho_special_5g_hint = 2131427560;
        public static final int IDS_mbb_plugin_double_change_package = 2131427561;
        public static final int IDS_mbb_plugin_double_manu_mode_tip = 2131427562;
        public static final int IDS_mbb_plugin_double_month_statistics_tip = 2131427563;
        public static final int IDS_mbb_plugin_double_net_restart_device = 2131427564;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = 2131427565;
        public static final int IDS_mbb_plugin_double_not_set = 2131427566;
        public static final int IDS_mbb_plugin_double_set_month_statistics = 2131427567;
        public static final int IDS_mbb_plugin_double_smart_mode_tip = 2131427568;
        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = 2131427569;
        public static final int IDS_mbb_plugin_guide_base_station_continue_check = 2131427570;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = 2131427571;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = 2131427572;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = 2131427573;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = 2131427574;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = 2131427575;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = 2131427576;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = 2131427577;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = 2131427578;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = 2131427579;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = 2131427580;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = 2131427581;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = 2131427582;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = 2131427583;
        public static final int IDS_mbb_plugin_guide_base_station_title = 2131427584;
        public static final int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one = 2131427585;
        public static final int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one = 2131427586;
        public static final int IDS_mbb_plugin_guide_inserted_sim = 2131427587;
        public static final int IDS_mbb_plugin_guide_mode_selection = 2131427588;
        public static final int IDS_mbb_plugin_guide_mode_selection_tip = 2131427589;
        public static final int IDS_mbb_plugin_guide_no_insert_sim = 2131427590;
        public static final int IDS_mbb_plugin_guide_notice_user_agreement_tip = 2131427591;
        public static final int IDS_mbb_plugin_guide_others_detecting_alert = 2131427592;
        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = 2131427593;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = 2131427594;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = 2131427595;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = 2131427596;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = 2131427597;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = 2131427598;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = 2131427599;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = 2131427600;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor = 2131427601;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = 2131427602;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = 2131427603;
        public static final int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip = 2131427604;
        public static final int IDS_mbb_plugin_guide_please_insert_sim = 2131427605;
        public static final int IDS_mbb_plugin_guide_pole_mode = 2131427606;
        public static final int IDS_mbb_plugin_guide_pole_mode_title = 2131427607;
        public static final int IDS_mbb_plugin_guide_privacy_hertz_asia_text = 2131427608;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_asia_text = 2131427609;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip = 2131427610;
        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = 2131427611;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title = 2131427612;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title_de_factor = 2131427613;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = 2131427614;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = 2131427615;
        public static final int IDS_mbb_plugin_guide_restart_success_massege = 2131427616;
        public static final int IDS_mbb_plugin_guide_route_install_step_eight = 2131427617;
        public static final int IDS_mbb_plugin_guide_route_install_step_five = 2131427618;
        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = 2131427619;
        public static final int IDS_mbb_plugin_guide_route_install_step_four = 2131427620;
        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = 2131427621;
        public static final int IDS_mbb_plugin_guide_route_install_step_one = 2131427622;
        public static final int IDS_mbb_plugin_guide_route_install_step_seven = 2131427623;
        public static final int IDS_mbb_plugin_guide_route_install_step_six = 2131427624;
        public static final int IDS_mbb_plugin_guide_route_install_step_three = 2131427625;
        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = 2131427626;
        public static final int IDS_mbb_plugin_guide_route_install_step_two = 2131427627;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = 2131427628;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = 2131427629;
        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = 2131427630;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = 2131427631;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = 2131427632;
        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = 2131427633;
        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = 2131427634;
        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = 2131427635;
        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = 2131427636;
        public static final int IDS_mbb_plugin_guide_select_install_mode = 2131427637;
        public static final int IDS_mbb_plugin_guide_select_install_tip = 2131427638;
        public static final int IDS_mbb_plugin_guide_signal_detection = 2131427639;
        public static final int IDS_mbb_plugin_guide_user_experience = 2131427640;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = 2131427641;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = 2131427642;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G = 2131427643;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = 2131427644;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G = 2131427645;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = 2131427646;
        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = 2131427647;
        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = 2131427648;
        public static final int IDS_mbb_plugin_guide_wlan_band_selection = 2131427649;
        public static final int IDS_mbb_plugin_guide_wlan_not_open = 2131427650;
        public static final int IDS_mbb_plugin_guide_wlan_restarting = 2131427651;
        public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips = 2131427652;
        public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips = 2131427653;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips = 2131427654;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips = 2131427655;
        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = 2131427656;
        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = 2131427657;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips = 2131427658;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_tips = 2131427659;
        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = 2131427660;
        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = 2131427661;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = 2131427662;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = 2131427663;
        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 2131427664;
        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = 2131427665;
        public static final int IDS_mbb_plugin_onekey_diagnose_operator = 2131427666;
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = 2131427667;
        public static final int IDS_mbb_plugin_pin_mismatch_hint = 2131427668;
        public static final int IDS_mbb_plugin_power_saving_mode_guide_tips = 2131427669;
        public static final int IDS_mbb_plugin_preferred_close_hint = 2131427670;
        public static final int IDS_mbb_plugin_privacy_notice_title = 2131427671;
        public static final int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip = 2131427672;
        public static final int IDS_mbb_plugin_privacy_privacy_statement_third_company = 2131427673;
        public static final int IDS_mbb_plugin_privacy_user_agreement_third_company = 2131427674;
        public static final int IDS_mbb_plugin_setting_format_number = 2131427675;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title = 2131427677;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title_de_factor = 2131427678;
        public static final int IDS_mbb_plugin_setting_user_agreement_title = 2131427679;
        public static final int IDS_mbb_plugin_setting_user_agreement_title_de_factor = 2131427680;
        public static final int IDS_mbb_plugin_setting_wifi_title_tip = 2131427681;
        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = 2131427682;
        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = 2131427683;
        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = 2131427684;
        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = 2131427685;
        public static final int IDS_mbb_plugin_statistics_none_change_to_month = 2131427686;
        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = 2131427687;
        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = 2131427688;
        public static final int IDS_mbb_setting_qr_descripse = 2131427689;
        public static final int IDS_mbb_settings_wifi_passwork_key_error = 2131427690;
        public static final int IDS_mbb_wifimode_normal_subtitle = 2131427691;
        public static final int IDS_mbb_wifimode_passwall_subtitle = 2131427692;
        public static final int IDS_mbb_wifimode_power_model_router = 2131427693;
        public static final int IDS_mbb_wlan_smart_sleep_guide_tip = 2131427694;
        public static final int IDS_mbb_wlan_smart_sleep_massege = 2131427695;
        public static final int IDS_mbb_wlan_smart_sleep_title = 2131427696;
        public static final int IDS_meeting_accelerate_agreement_desc = 2131427697;
        public static final int IDS_permission_camera_content = 2131427714;
        public static final int IDS_permission_goto_setup = 2131427715;
        public static final int IDS_permission_location_content = 2131427716;
        public static final int IDS_plugin_appmng_info_erro = 2131427723;
        public static final int IDS_plugin_appmng_info_erro_1 = 2131427724;
        public static final int IDS_plugin_battery_smart_saving = 2131427727;
        public static final int IDS_plugin_check_more = 2131427728;
        public static final int IDS_plugin_devicelist_gateway_login_password = 2131427755;
        public static final int IDS_plugin_devicelist_local_auth_error = 2131427756;
        public static final int IDS_plugin_devicelist_local_auth_loginout = 2131427757;
        public static final int IDS_plugin_devicelist_local_logining = 2131427758;
        public static final int IDS_plugin_devicelist_psw_login_remind = 2131427759;
        public static final int IDS_plugin_diagnose_completed_game_tip = 2131427762;
        public static final int IDS_plugin_diagnose_completed_game_tip1 = 2131427763;
        public static final int IDS_plugin_diagnose_completed_game_tip2 = 2131427764;
        public static final int IDS_plugin_diagnose_completed_game_tip3 = 2131427765;
        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = 2131427767;
        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = 2131427768;
        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = 2131427769;
        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = 2131427770;
        public static final int IDS_plugin_dignose_hilink_completed_tip2 = 2131427771;
        public static final int IDS_plugin_dignose_hilink_completed_tip5 = 2131427772;
        public static final int IDS_plugin_dignose_hilink_master_router_title = 2131427773;
        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = 2131427774;
        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = 2131427775;
        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = 2131427776;
        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = 2131427777;
        public static final int IDS_plugin_double_double_mode_smart = 2131427778;
        public static final int IDS_plugin_double_dual_Setting_title = 2131427779;
        public static final int IDS_plugin_double_dual_pass = 2131427780;
        public static final int IDS_plugin_double_mode_setting = 2131427781;
        public static final int IDS_plugin_double_mode_setting_step_three = 2131427782;
        public static final int IDS_plugin_double_single_mode_manu = 2131427783;
        public static final int IDS_plugin_examine_internet_connect_success = 2131427785;
        public static final int IDS_plugin_examine_login_pasword = 2131427786;
        public static final int IDS_plugin_examine_login_pasword_this_router = 2131427787;
        public static final int IDS_plugin_first_guide_http_status_error = 2131427794;
        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = 2131427795;
        public static final int IDS_plugin_first_guide_unknown_mac = 2131427796;
        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = 2131427797;
        public static final int IDS_plugin_firstguide_userexperince = 2131427798;
        public static final int IDS_plugin_green_chanel_add_no = 2131427799;
        public static final int IDS_plugin_guide_auto_update_router = 2131427802;
        public static final int IDS_plugin_guide_auto_upgrade_tip1 = 2131427803;
        public static final int IDS_plugin_guide_confirm_router_info = 2131427804;
        public static final int IDS_plugin_guide_internet_conn_failed = 2131427805;
        public static final int IDS_plugin_guide_mbb_auto_cradle = 2131427806;
        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = 2131427807;
        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = 2131427808;
        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = 2131427809;
        public static final int IDS_plugin_guide_mbb_best_cradle_tip = 2131427810;
        public static final int IDS_plugin_guide_mbb_config_successful = 2131427811;
        public static final int IDS_plugin_guide_mbb_connect_cradle_type = 2131427812;
        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = 2131427813;
        public static final int IDS_plugin_guide_mbb_continue_configure = 2131427814;
        public static final int IDS_plugin_guide_mbb_default_gateway = 2131427815;
        public static final int IDS_plugin_guide_mbb_dns_sever = 2131427816;
        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = 2131427817;
        public static final int IDS_plugin_guide_mbb_input_broadband_ip = 2131427818;
        public static final int IDS_plugin_guide_mbb_input_default_gateway = 2131427819;
        public static final int IDS_plugin_guide_mbb_input_dns_server = 2131427820;
        public static final int IDS_plugin_guide_mbb_input_invalid = 2131427821;
        public static final int IDS_plugin_guide_mbb_input_subnet_mask = 2131427822;
        public static final int IDS_plugin_guide_mbb_input_website_address = 2131427823;
        public static final int IDS_plugin_guide_mbb_insert_sim_card = 2131427824;
        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = 2131427825;
        public static final int IDS_plugin_guide_mbb_ipgateway_err = 2131427826;
        public static final int IDS_plugin_guide_mbb_lan_only_cradle = 2131427827;
        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = 2131427828;
        public static final int IDS_plugin_guide_mbb_mobile_net_tip = 2131427829;
        public static final int IDS_plugin_guide_mbb_modify_config = 2131427830;
        public static final int IDS_plugin_guide_mbb_new_config = 2131427831;
        public static final int IDS_plugin_guide_mbb_no_sim_and_line = 2131427832;
        public static final int IDS_plugin_guide_mbb_offline_config_tip = 2131427833;
        public static final int IDS_plugin_guide_mbb_pppoe_cradle = 2131427834;
        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = 2131427835;
        public static final int IDS_plugin_guide_mbb_restart_device = 2131427836;
        public static final int IDS_plugin_guide_mbb_restart_wifi_str = 2131427837;
        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = 2131427838;
        public static final int IDS_plugin_guide_mbb_start_config_guide = 2131427839;
        public static final int IDS_plugin_guide_mbb_unlock_tip = 2131427840;
        public static final int IDS_plugin_guide_mbb_website_address = 2131427841;
        public static final int IDS_plugin_guide_mbb_welcome = 2131427842;
        public static final int IDS_plugin_guide_participate_hint_new = 2131427843;
        public static final int IDS_plugin_guide_router_about_user_privacy_statement = 2131427844;
        public static final int IDS_plugin_guide_router_account_information = 2131427845;
        public static final int IDS_plugin_guide_router_device_information = 2131427846;
        public static final int IDS_plugin_guide_router_network = 2131427847;
        public static final int IDS_plugin_guide_router_network_information = 2131427848;
        public static final int IDS_plugin_guide_router_pipa_agree_button = 2131427849;
        public static final int IDS_plugin_guide_router_pipa_cancel_button = 2131427850;
        public static final int IDS_plugin_guide_router_privacy_accept_format_text_new = 2131427852;
        public static final int IDS_plugin_guide_router_user_eula = 2131427853;
        public static final int IDS_plugin_guide_save_config = 2131427854;
        public static final int IDS_plugin_guide_settings_mbb_device_pwd = 2131427855;
        public static final int IDS_plugin_guide_start = 2131427856;
        public static final int IDS_plugin_guide_user_experience_improvement_plan = 2131427860;
        public static final int IDS_plugin_guide_user_privacy_statement_title = 2131427873;
        public static final int IDS_plugin_guide_user_privacy_statement_title_honor = 2131427874;
        public static final int IDS_plugin_guide_user_protocal_title = 2131427875;
        public static final int IDS_plugin_guide_user_protocol_agreement_msg = 2131427876;
        public static final int IDS_plugin_harddisk_storage_notice = 2131427877;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_error = 2131427878;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first = 2131427879;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first_case_two = 2131427880;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_five = 2131427881;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_four = 2131427882;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_one = 2131427883;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_three = 2131427884;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_two = 2131427885;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_spaces = 2131427886;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_title = 2131427887;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_update_version = 2131427888;
        public static final int IDS_plugin_inspection_line_fault = 2131427889;
        public static final int IDS_plugin_inspection_name_pwd_error = 2131427890;
        public static final int IDS_plugin_internet_config_retry = 2131427891;
        public static final int IDS_plugin_internet_config_saved = 2131427892;
        public static final int IDS_plugin_internet_conn_failed = 2131427893;
        public static final int IDS_plugin_internet_dhcp_change_ray = 2131427894;
        public static final int IDS_plugin_internet_dhcp_ray = 2131427895;
        public static final int IDS_plugin_internet_dhcp_ray_is_boken = 2131427896;
        public static final int IDS_plugin_internet_diagnose_detect = 2131427897;
        public static final int IDS_plugin_internet_done = 2131427898;
        public static final int IDS_plugin_internet_errauth_maclimit = 2131427899;
        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = 2131427900;
        public static final int IDS_plugin_internet_errauth_noanswer = 2131427901;
        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = 2131427902;
        public static final int IDS_plugin_internet_errauth_userlimit = 2131427903;
        public static final int IDS_plugin_internet_errauth_wan_lan_failed = 2131427904;
        public static final int IDS_plugin_internet_forget_password_tips_1 = 2131427905;
        public static final int IDS_plugin_internet_get_from_old = 2131427906;
        public static final int IDS_plugin_internet_get_password_from_old_router = 2131427907;
        public static final int IDS_plugin_internet_guide_tips = 2131427908;
        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = 2131427909;
        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = 2131427910;
        public static final int IDS_plugin_internet_learn_net_config_faile_tips = 2131427911;
        public static final int IDS_plugin_internet_learn_succeed = 2131427912;
        public static final int IDS_plugin_internet_learning_from_old_router_1 = 2131427913;
        public static final int IDS_plugin_internet_mac_limit_dialog = 2131427914;
        public static final int IDS_plugin_internet_next = 2131427915;
        public static final int IDS_plugin_internet_no_dial = 2131427916;
        public static final int IDS_plugin_internet_not_connect = 2131427917;
        public static final int IDS_plugin_internet_offline_config_new = 2131427918;
        public static final int IDS_plugin_internet_one_prompt_dhcpv = 2131427919;
        public static final int IDS_plugin_internet_ppp_auth_failed = 2131427920;
        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = 2131427921;
        public static final int IDS_plugin_internet_ppp_auth_unknown = 2131427922;
        public static final int IDS_plugin_internet_ppp_dial = 2131427923;
        public static final int IDS_plugin_internet_retry = 2131427924;
        public static final int IDS_plugin_internet_return_to_home = 2131427925;
        public static final int IDS_plugin_internet_speedTest = 2131427926;
        public static final int IDS_plugin_internet_speedTest_autoTest = 2131427927;
        public static final int IDS_plugin_internet_speedTest_autoTest_fail = 2131427928;
        public static final int IDS_plugin_internet_speedTest_autoTest_success = 2131427929;
        public static final int IDS_plugin_internet_speedTest_autoTest_tip = 2131427930;
        public static final int IDS_plugin_internet_speedTest_mode1 = 2131427931;
        public static final int IDS_plugin_internet_speedTest_mode1_tip = 2131427932;
        public static final int IDS_plugin_internet_speedTest_mode1_way = 2131427933;
        public static final int IDS_plugin_internet_speedTest_mode2 = 2131427934;
        public static final int IDS_plugin_internet_speedTest_mode2_tip = 2131427935;
        public static final int IDS_plugin_internet_speedTest_mode2_way = 2131427936;
        public static final int IDS_plugin_internet_speedTest_tip1 = 2131427937;
        public static final int IDS_plugin_internet_speedTest_tip2 = 2131427938;
        public static final int IDS_plugin_internet_speedTest_tip3 = 2131427939;
        public static final int IDS_plugin_internet_speedTest_tip4 = 2131427940;
        public static final int IDS_plugin_internet_speedTest_tip5 = 2131427941;
        public static final int IDS_plugin_internet_three_other_prompt_dhcp = 2131427942;
        public static final int IDS_plugin_internet_three_prompt_dhcp = 2131427943;
        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = 2131427944;
        public static final int IDS_plugin_internet_three_prompt_dhcp_new = 2131427945;
        public static final int IDS_plugin_internet_three_prompt_mac_limit = 2131427946;
        public static final int IDS_plugin_internet_tips = 2131427947;
        public static final int IDS_plugin_internet_title_prompt_dhcp = 2131427948;
        public static final int IDS_plugin_internet_two_other_prompt_dhcp = 2131427949;
        public static final int IDS_plugin_internet_two_prompt_dhcp = 2131427950;
        public static final int IDS_plugin_internet_welcome_huawei_extender = 2131427951;
        public static final int IDS_plugin_internet_welcome_tip = 2131427952;
        public static final int IDS_plugin_internet_welcome_tip_honor = 2131427953;
        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = 2131427954;
        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = 2131427955;
        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = 2131427956;
        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = 2131427957;
        public static final int IDS_plugin_isp = 2131427958;
        public static final int IDS_plugin_isp_china_broad_band = 2131427959;
        public static final int IDS_plugin_isp_china_broad_band_phone = 2131427960;
        public static final int IDS_plugin_isp_china_broad_band_phone_area_code = 2131427961;
        public static final int IDS_plugin_isp_china_cra = 2131427962;
        public static final int IDS_plugin_isp_china_cra_phone = 2131427963;
        public static final int IDS_plugin_isp_china_east_line = 2131427964;
        public static final int IDS_plugin_isp_china_east_line_phone = 2131427965;
        public static final int IDS_plugin_isp_china_east_line_phone_area_code = 2131427966;
        public static final int IDS_plugin_isp_china_gehua = 2131427967;
        public static final int IDS_plugin_isp_china_gehua_phone = 2131427968;
        public static final int IDS_plugin_isp_china_gehua_phone_area_code = 2131427969;
        public static final int IDS_plugin_isp_china_great_wall = 2131427970;
        public static final int IDS_plugin_isp_china_great_wall_phone = 2131427971;
        public static final int IDS_plugin_isp_china_huashu = 2131427972;
        public static final int IDS_plugin_isp_china_huashu_phone = 2131427973;
        public static final int IDS_plugin_isp_china_mobile = 2131427974;
        public static final int IDS_plugin_isp_china_mobile_phone = 2131427975;
        public static final int IDS_plugin_isp_china_telecommunications = 2131427976;
        public static final int IDS_plugin_isp_china_telecommunications_phone = 2131427977;
        public static final int IDS_plugin_isp_china_unicom = 2131427978;
        public static final int IDS_plugin_isp_china_unicom_phone = 2131427979;
        public static final int IDS_plugin_isp_count_passworld = 2131427980;
        public static final int IDS_plugin_isp_list = 2131427981;
        public static final int IDS_plugin_isp_sub_list = 2131427982;
        public static final int IDS_plugin_learn_network_config_firt_step_new = 2131427983;
        public static final int IDS_plugin_learn_network_config_second_step_new = 2131427984;
        public static final int IDS_plugin_learn_network_config_third_step = 2131427985;
        public static final int IDS_plugin_learn_network_config_third_step_default = 2131427986;
        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = 2131427987;
        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = 2131427988;
        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = 2131427989;
        public static final int IDS_plugin_learn_network_config_title = 2131427990;
        public static final int IDS_plugin_login_cipher_prompt = 2131427992;
        public static final int IDS_plugin_manual_router_back_to_main_activity = 2131427994;
        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = 2131427996;
        public static final int IDS_plugin_network_down_text_one_other = 2131427998;
        public static final int IDS_plugin_network_down_text_two = 2131427999;
        public static final int IDS_plugin_network_down_text_two_new_new = 2131428000;
        public static final int IDS_plugin_network_down_text_two_not_wan_lan = 2131428001;
        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = 2131428002;
        public static final int IDS_plugin_offload_available_networks = 2131428005;
        public static final int IDS_plugin_offload_connect = 2131428006;
        public static final int IDS_plugin_offload_connected = 2131428007;
        public static final int IDS_plugin_offload_get_list_empty = 2131428008;
        public static final int IDS_plugin_offload_get_list_fail = 2131428009;
        public static final int IDS_plugin_offload_label_open = 2131428010;
        public static final int IDS_plugin_offload_label_scan = 2131428011;
        public static final int IDS_plugin_offload_label_scaning = 2131428012;
        public static final int IDS_plugin_offload_label_secure_mode = 2131428013;
        public static final int IDS_plugin_offload_label_security = 2131428014;
        public static final int IDS_plugin_offload_label_ssid = 2131428015;
        public static final int IDS_plugin_offload_label_wep = 2131428016;
        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = 2131428017;
        public static final int IDS_plugin_offload_lable_interntet_wlan = 2131428018;
        public static final int IDS_plugin_offload_lable_interntet_wlan_home = 2131428019;
        public static final int IDS_plugin_offload_offload_disenable_home = 2131428020;
        public static final int IDS_plugin_offload_other_network = 2131428021;
        public static final int IDS_plugin_offload_repeater_blue = 2131428022;
        public static final int IDS_plugin_offload_repeater_cyan = 2131428023;
        public static final int IDS_plugin_offload_repeater_green = 2131428024;
        public static final int IDS_plugin_offload_repeater_new = 2131428025;
        public static final int IDS_plugin_offload_repeater_new2_new = 2131428026;
        public static final int IDS_plugin_offload_repeater_orange = 2131428027;
        public static final int IDS_plugin_offload_repeater_purple = 2131428028;
        public static final int IDS_plugin_offload_repeater_red = 2131428029;
        public static final int IDS_plugin_offload_repeater_tip1 = 2131428030;
        public static final int IDS_plugin_offload_repeater_white = 2131428031;
        public static final int IDS_plugin_offload_repeater_yellow = 2131428032;
        public static final int IDS_plugin_offload_switch_off_description = 2131428033;
        public static final int IDS_plugin_offload_switch_on_description = 2131428034;
        public static final int IDS_plugin_offload_wifi_encryp_type = 2131428035;
        public static final int IDS_plugin_offload_wifi_single = 2131428036;
        public static final int IDS_plugin_offload_wifi_single_middle = 2131428037;
        public static final int IDS_plugin_offload_wifi_single_strong = 2131428038;
        public static final int IDS_plugin_offload_wifi_single_weak = 2131428039;
        public static final int IDS_plugin_onekey_diagnose_access_fail = 2131428040;
        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = 2131428041;
        public static final int IDS_plugin_onekey_diagnose_sim_card = 2131428042;
        public static final int IDS_plugin_onekey_diagnose_simlock_tip = 2131428043;
        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = 2131428044;
        public static final int IDS_plugin_onekey_diagnose_to_set_up = 2131428045;
        public static final int IDS_plugin_onekey_diagnose_unlock = 2131428046;
        public static final int IDS_plugin_online_course_help_dialog_button_text = 2131428047;
        public static final int IDS_plugin_optimize_ntwk_router_first_step = 2131428049;
        public static final int IDS_plugin_optimize_ntwk_router_next_btn = 2131428050;
        public static final int IDS_plugin_optimize_ntwk_router_second = 2131428051;
        public static final int IDS_plugin_pluginhtml_fail_tip = 2131428054;
        public static final int IDS_plugin_qr_code_disable_tips = 2131428055;
        public static final int IDS_plugin_reconnect_wifi_manual_tip = 2131428056;
        public static final int IDS_plugin_remote_get_restful_failed = 2131428058;
        public static final int IDS_plugin_reset_tips_for_lte_e5 = 2131428059;
        public static final int IDS_plugin_setting = 2131428061;
        public static final int IDS_plugin_setting_auto_upgrade = 2131428063;
        public static final int IDS_plugin_setting_equipment_update = 2131428066;
        public static final int IDS_plugin_setting_eula = 2131428067;
        public static final int IDS_plugin_setting_management_router = 2131428074;
        public static final int IDS_plugin_setting_pin_code_validate_failed = 2131428075;
        public static final int IDS_plugin_setting_pin_validation_success_tip = 2131428076;
        public static final int IDS_plugin_setting_privacy_guide_tip = 2131428077;
        public static final int IDS_plugin_setting_puk_code_validate_failed = 2131428078;
        public static final int IDS_plugin_setting_puk_error_tens_tip = 2131428079;
        public static final int IDS_plugin_setting_puk_unlock_success_tip = 2131428080;
        public static final int IDS_plugin_setting_qrcode_camera_broken = 2131428081;
        public static final int IDS_plugin_setting_qrcode_connectnetwork = 2131428082;
        public static final int IDS_plugin_setting_qrcode_isconnected = 2131428083;
        public static final int IDS_plugin_setting_qrcode_light_touch_close_tip = 2131428084;
        public static final int IDS_plugin_setting_qrcode_light_touch_open_tip = 2131428085;
        public static final int IDS_plugin_setting_qrcode_title = 2131428086;
        public static final int IDS_plugin_setting_remaining_times = 2131428088;
        public static final int IDS_plugin_setting_simlock_code = 2131428089;
        public static final int IDS_plugin_setting_simlock_code_hint_trip = 2131428090;
        public static final int IDS_plugin_setting_simlock_code_valid_type = 2131428091;
        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = 2131428092;
        public static final int IDS_plugin_setting_simlock_discription = 2131428093;
        public static final int IDS_plugin_setting_simlock_locked = 2131428094;
        public static final int IDS_plugin_setting_simlock_unlock_device = 2131428095;
        public static final int IDS_plugin_setting_simlock_validate_failed = 2131428096;
        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = 2131428097;
        public static final int IDS_plugin_setting_step = 2131428098;
        public static final int IDS_plugin_setting_sweep = 2131428099;
        public static final int IDS_plugin_setting_topologoy_internet = 2131428103;
        public static final int IDS_plugin_setting_update_manager = 2131428104;
        public static final int IDS_plugin_setting_wifi = 2131428105;
        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = 2131428106;
        public static final int IDS_plugin_setting_wifi_name = 2131428107;
        public static final int IDS_plugin_setting_wifi_name_chinese_tip = 2131428108;
        public static final int IDS_plugin_setting_wifi_name_invalid = 2131428109;
        public static final int IDS_plugin_setting_wifi_name_ssid = 2131428110;
        public static final int IDS_plugin_setting_wifi_pwd = 2131428111;
        public static final int IDS_plugin_setting_wifi_ssid_same_error = 2131428112;
        public static final int IDS_plugin_setting_wifi_unity_title_1 = 2131428113;
        public static final int IDS_plugin_setting_wifi_unity_title_huawei = 2131428114;
        public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = 2131428115;
        public static final int IDS_plugin_setting_wifi_wpakey_same_error = 2131428116;
        public static final int IDS_plugin_settings_account_at_least_eight_char = 2131428117;
        public static final int IDS_plugin_settings_account_confirm_new_password = 2131428118;
        public static final int IDS_plugin_settings_account_current_password = 2131428119;
        public static final int IDS_plugin_settings_account_current_password_empty = 2131428120;
        public static final int IDS_plugin_settings_account_input_agin = 2131428121;
        public static final int IDS_plugin_settings_account_modify_password = 2131428122;
        public static final int IDS_plugin_settings_account_new_password = 2131428123;
        public static final int IDS_plugin_settings_account_password_invalidate = 2131428124;
        public static final int IDS_plugin_settings_account_password_low = 2131428125;
        public static final int IDS_plugin_settings_account_password_low_tip = 2131428126;
        public static final int IDS_plugin_settings_account_password_same_as_oldpwd = 2131428127;
        public static final int IDS_plugin_settings_account_password_same_as_username = 2131428128;
        public static final int IDS_plugin_settings_account_wrong_msg = 2131428129;
        public static final int IDS_plugin_settings_apn = 2131428130;
        public static final int IDS_plugin_settings_apn_retry_swith_label = 2131428131;
        public static final int IDS_plugin_settings_apn_retry_swith_prompt = 2131428132;
        public static final int IDS_plugin_settings_app_accelerate = 2131428133;
        public static final int IDS_plugin_settings_close_pin = 2131428134;
        public static final int IDS_plugin_settings_close_pin_tip = 2131428135;
        public static final int IDS_plugin_settings_device_information = 2131428136;
        public static final int IDS_plugin_settings_device_wrong_password = 2131428137;
        public static final int IDS_plugin_settings_home_device_restart = 2131428141;
        public static final int IDS_plugin_settings_information_reboot_fail = 2131428147;
        public static final int IDS_plugin_settings_inter_type = 2131428148;
        public static final int IDS_plugin_settings_lansetting_connect_failed = 2131428150;
        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = 2131428151;
        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = 2131428152;
        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = 2131428153;
        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = 2131428154;
        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = 2131428155;
        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = 2131428156;
        public static final int IDS_plugin_settings_lansetting_no_connect = 2131428157;
        public static final int IDS_plugin_settings_lansetting_plugged_cable = 2131428158;
        public static final int IDS_plugin_settings_login_password_key_error = 2131428159;
        public static final int IDS_plugin_settings_manual_add_wifi_tip = 2131428160;
        public static final int IDS_plugin_settings_network_setting_new = 2131428163;
        public static final int IDS_plugin_settings_passwork_key_error_home_1 = 2131428164;
        public static final int IDS_plugin_settings_passwork_key_error_home_range = 2131428165;
        public static final int IDS_plugin_settings_passwork_space_error = 2131428166;
        public static final int IDS_plugin_settings_passwork_tip = 2131428167;
        public static final int IDS_plugin_settings_passwork_wep_key_error = 2131428168;
        public static final int IDS_plugin_settings_passwork_wpa_key_error = 2131428169;
        public static final int IDS_plugin_settings_pin = 2131428170;
        public static final int IDS_plugin_settings_pin_confirm_and_new_same = 2131428171;
        public static final int IDS_plugin_settings_pin_confirm_pin = 2131428172;
        public static final int IDS_plugin_settings_pin_new_pin = 2131428173;
        public static final int IDS_plugin_settings_pin_pin_code = 2131428174;
        public static final int IDS_plugin_settings_pin_pin_code_valid_length = 2131428175;
        public static final int IDS_plugin_settings_pin_puk_code = 2131428176;
        public static final int IDS_plugin_settings_pin_puk_valid_length = 2131428177;
        public static final int IDS_plugin_settings_pinpuk_enter_pin = 2131428178;
        public static final int IDS_plugin_settings_pinpuk_enter_puk = 2131428179;
        public static final int IDS_plugin_settings_profile_apn_name_invalidate = 2131428180;
        public static final int IDS_plugin_settings_profile_checked_all = 2131428181;
        public static final int IDS_plugin_settings_profile_delete_confirm = 2131428182;
        public static final int IDS_plugin_settings_profile_delete_fail = 2131428183;
        public static final int IDS_plugin_settings_profile_delete_not_date = 2131428184;
        public static final int IDS_plugin_settings_profile_delete_success = 2131428185;
        public static final int IDS_plugin_settings_profile_deleting = 2131428186;
        public static final int IDS_plugin_settings_profile_load_fail = 2131428187;
        public static final int IDS_plugin_settings_profile_manage_title = 2131428188;
        public static final int IDS_plugin_settings_profile_name_has_exist = 2131428189;
        public static final int IDS_plugin_settings_profile_new = 2131428190;
        public static final int IDS_plugin_settings_profile_profilename_invalidate = 2131428191;
        public static final int IDS_plugin_settings_profile_setting_profilename_null = 2131428192;
        public static final int IDS_plugin_settings_profile_setting_title = 2131428193;
        public static final int IDS_plugin_settings_profile_setting_username = 2131428194;
        public static final int IDS_plugin_settings_profile_username_invalidate = 2131428195;
        public static final int IDS_plugin_settings_retain_config_close = 2131428196;
        public static final int IDS_plugin_settings_retain_config_error_1 = 2131428197;
        public static final int IDS_plugin_settings_retain_config_open = 2131428198;
        public static final int IDS_plugin_settings_retain_config_tip1 = 2131428199;
        public static final int IDS_plugin_settings_retain_config_tip1_new = 2131428200;
        public static final int IDS_plugin_settings_retain_config_tip2 = 2131428201;
        public static final int IDS_plugin_settings_retain_config_title_1 = 2131428202;
        public static final int IDS_plugin_settings_runningtime_one_str = 2131428203;
        public static final int IDS_plugin_settings_runningtime_three_str = 2131428204;
        public static final int IDS_plugin_settings_runningtime_two_str = 2131428205;
        public static final int IDS_plugin_settings_second_numbers = 2131428206;
        public static final int IDS_plugin_settings_user_name_empty = 2131428208;
        public static final int IDS_plugin_settings_wif_begin_with_space = 2131428210;
        public static final int IDS_plugin_settings_wifi_change_tips = 2131428211;
        public static final int IDS_plugin_settings_wifi_confirm_pwd = 2131428212;
        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = 2131428213;
        public static final int IDS_plugin_settings_wifi_connect_failed = 2131428214;
        public static final int IDS_plugin_settings_wifi_create_manager_pwd = 2131428215;
        public static final int IDS_plugin_settings_wifi_login_pwd_fail = 2131428216;
        public static final int IDS_plugin_settings_wifi_manager_pwd_got_it = 2131428217;
        public static final int IDS_plugin_settings_wifi_manager_pwd_tip = 2131428218;
        public static final int IDS_plugin_settings_wifi_manual_connect = 2131428219;
        public static final int IDS_plugin_settings_wifi_name = 2131428220;
        public static final int IDS_plugin_settings_wifi_name_5g = 2131428221;
        public static final int IDS_plugin_settings_wifi_name_game = 2131428222;
        public static final int IDS_plugin_settings_wifi_pwd_atypism = 2131428223;
        public static final int IDS_plugin_settings_wifi_pwd_fail = 2131428224;
        public static final int IDS_plugin_settings_wifi_pwd_fail_1 = 2131428225;
        public static final int IDS_plugin_settings_wifi_reconnect = 2131428226;
        public static final int IDS_plugin_settings_wifi_relogin = 2131428227;
        public static final int IDS_plugin_settings_wifi_remember_manager_pwd = 2131428228;
        public static final int IDS_plugin_settings_wifi_router_password = 2131428229;
        public static final int IDS_plugin_settings_wifi_same_pwd_label_firstguide = 2131428230;
        public static final int IDS_plugin_settings_wifi_save_configure = 2131428231;
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip1 = 2131428232;
        public static final int IDS_plugin_settings_wifi_ssid_ErrorTip2 = 2131428233;
        public static final int IDS_plugin_settings_wifi_ssid_empty = 2131428234;
        public static final int IDS_plugin_settings_wifi_ssid_invalide_factory = 2131428235;
        public static final int IDS_plugin_settings_wifi_ssid_not_repeat = 2131428236;
        public static final int IDS_plugin_settings_wifi_ssid_refer_to_router = 2131428237;
        public static final int IDS_plugin_settings_wifi_ssid_tip = 2131428238;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char = 2131428239;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_china = 2131428240;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_home_1 = 2131428241;
        public static final int IDS_plugin_settings_wifi_ssid_valid_char_new = 2131428242;
        public static final int IDS_plugin_signal_intensity_detection_pin_lock = 2131428245;
        public static final int IDS_plugin_signal_intensity_detection_simlock = 2131428246;
        public static final int IDS_plugin_skytone_agree_and_accept_format_one = 2131428247;
        public static final int IDS_plugin_skytone_agree_and_accept_format_two = 2131428248;
        public static final int IDS_plugin_skytone_click_view = 2131428249;
        public static final int IDS_plugin_skytone_no_install_wx = 2131428253;
        public static final int IDS_plugin_skytone_not_agree = 2131428254;
        public static final int IDS_plugin_skytone_redetect = 2131428255;
        public static final int IDS_plugin_speedlimit_invalidstrtip4 = 2131428257;
        public static final int IDS_plugin_speedlimit_invalidstrtip6_new = 2131428258;
        public static final int IDS_plugin_speedlimit_invalidstrtip7_new = 2131428259;
        public static final int IDS_plugin_statistics_auto_revise_close = 2131428260;
        public static final int IDS_plugin_statistics_auto_revise_frequency = 2131428261;
        public static final int IDS_plugin_statistics_auto_revise_one_day = 2131428262;
        public static final int IDS_plugin_statistics_auto_revise_one_week = 2131428263;
        public static final int IDS_plugin_statistics_auto_revise_three_day = 2131428264;
        public static final int IDS_plugin_statistics_auto_turnoff_label = 2131428265;
        public static final int IDS_plugin_statistics_cleardata = 2131428266;
        public static final int IDS_plugin_statistics_cleardata_content = 2131428267;
        public static final int IDS_plugin_statistics_home_display = 2131428268;
        public static final int IDS_plugin_statistics_input_invalid_prompt = 2131428269;
        public static final int IDS_plugin_statistics_input_remind = 2131428270;
        public static final int IDS_plugin_statistics_last_clear_time = 2131428271;
        public static final int IDS_plugin_statistics_mobile_title = 2131428272;
        public static final int IDS_plugin_statistics_month_setting = 2131428273;
        public static final int IDS_plugin_statistics_monthly_plan_prompt = 2131428274;
        public static final int IDS_plugin_statistics_set_data_volume_mobile = 2131428275;
        public static final int IDS_plugin_statistics_set_start_date = 2131428276;
        public static final int IDS_plugin_statistics_setting_by_month = 2131428277;
        public static final int IDS_plugin_statistics_startday_unit = 2131428278;
        public static final int IDS_plugin_statistics_telecom_information = 2131428279;
        public static final int IDS_plugin_statistics_three_days_packages = 2131428280;
        public static final int IDS_plugin_statistics_total_traffic_used_known = 2131428282;
        public static final int IDS_plugin_statistics_traffic_day_threshold = 2131428283;
        public static final int IDS_plugin_statistics_traffic_day_threshold_message = 2131428284;
        public static final int IDS_plugin_statistics_traffic_month_threshold = 2131428285;
        public static final int IDS_plugin_statistics_traffic_month_threshold_message = 2131428286;
        public static final int IDS_plugin_statistics_traffic_revise = 2131428287;
        public static final int IDS_plugin_statistics_traffic_revise_settings = 2131428288;
        public static final int IDS_plugin_statistics_traffic_setting = 2131428289;
        public static final int IDS_plugin_statistics_traffic_threshold = 2131428290;
        public static final int IDS_plugin_statistics_traffic_used = 2131428291;
        public static final int IDS_plugin_storage_upload_file = 2131428292;
        public static final int IDS_plugin_tips_first = 2131428293;
        public static final int IDS_plugin_tips_second = 2131428294;
        public static final int IDS_plugin_twlan_user_agreement = 2131428296;
        public static final int IDS_plugin_update_prompt_title = 2131428298;
        public static final int IDS_plugin_wifi_cipher_prompt = 2131428300;
        public static final int IDS_plugin_wifi_close_time_login_watting = 2131428301;
        public static final int IDS_plugin_wifi_combine_honor_router_des = 2131428302;
        public static final int IDS_plugin_wifi_combine_huawei_router_des = 2131428303;
        public static final int IDS_plugin_wifi_combine_huawei_router_name = 2131428304;
        public static final int IDS_plugin_wifi_triple_band_2g = 2131428305;
        public static final int IDS_plugin_wifi_triple_band_5g_1 = 2131428306;
        public static final int IDS_plugin_wifi_triple_band_5g_2 = 2131428307;
        public static final int IDS_plugin_wifi_triple_band_name = 2131428308;
        public static final int IDS_plugin_wifi_triple_band_tips = 2131428309;
        public static final int IDS_plugin_wifimode_choose_alert_guide = 2131428310;
        public static final int IDS_plugin_wifimode_chuanqiang_title = 2131428311;
        public static final int IDS_plugin_wifimode_max_mode = 2131428312;
        public static final int IDS_plugin_wifimode_middle_mode = 2131428313;
        public static final int IDS_plugin_wifimode_normal_mode = 2131428314;
        public static final int IDS_plugin_wifimode_normal_subtitle = 2131428315;
        public static final int IDS_plugin_wifimode_not_save_dialog = 2131428316;
        /**
         * The names IDS_plugin_wifimode_not_save_dialog (2131428316) and the _android variant
         * (2131428317) differ only by suffix. They are separate identifiers, so swapping one for the
         * other still compiles.
         */
        public static final int IDS_plugin_wifimode_not_save_dialog_android = 2131428317;
        public static final int IDS_plugin_wifimode_passwall_mode = 2131428318;
        public static final int IDS_plugin_wifimode_passwall_subtitle = 2131428319;
        public static final int IDS_plugin_wifimode_passwall_subtitle_1 = 2131428320;
        public static final int IDS_plugin_wifimode_setting = 2131428321;
        public static final int IDS_plugin_wifimode_stand_title = 2131428322;
        public static final int IDS_plugin_wifiuser_mac_address = 2131428323;
        public static final int IDS_plugin_ws851_reset_first = 2131428324;
        public static final int IDS_plugin_ws851_reset_second = 2131428325;
        public static final int IDS_smart_network_optimize_guide_not_access_restart = 2131428329;
        public static final int IDS_smart_network_optimize_router_known = 2131428330;
        public static final int IDS_time_zone_dst_setting_sntp_time = 2131428346;
        public static final int IDS_video_accelerate_agreement_desc = 2131428347;
        public static final int IDS_vlan = 2131428348;
        public static final int IDS_vlan1p_error_tip = 2131428349;
        public static final int IDS_vlan_1p = 2131428350;
        public static final int IDS_vlan_describtion = 2131428351;
        public static final int IDS_vlan_id = 2131428352;
        public static final int IDS_vlan_mode = 2131428353;
        public static final int IDS_vlanid_error_tip = 2131428354;
        public static final int Smarthome_Overseas_mbb_firstguide_skip_tip = 2131428363;
        public static final int UnknownDeviceName = 2131428364;
        public static final int abc_action_bar_home_description = 2131428366;
        public static final int abc_action_bar_up_description = 2131428367;
        public static final int abc_action_menu_overflow_description = 2131428368;
        public static final int abc_action_mode_done = 2131428369;
        public static final int abc_activity_chooser_view_see_all = 2131428370;
        public static final int abc_activitychooserview_choose_application = 2131428371;
        public static final int abc_capital_off = 2131428372;
        public static final int abc_capital_on = 2131428373;
        public static final int abc_menu_alt_shortcut_label = 2131428374;
        public static final int abc_menu_ctrl_shortcut_label = 2131428375;
        public static final int abc_menu_delete_shortcut_label = 2131428376;
        public static final int abc_menu_enter_shortcut_label = 2131428377;
        public static final int abc_menu_function_shortcut_label = 2131428378;
        public static final int abc_menu_meta_shortcut_label = 2131428379;
        public static final int abc_menu_shift_shortcut_label = 2131428380;
        public static final int abc_menu_space_shortcut_label = 2131428381;
        public static final int abc_menu_sym_shortcut_label = 2131428382;
        public static final int abc_prepend_shortcut_label = 2131428383;
        public static final int abc_search_hint = 2131428384;
        public static final int abc_searchview_description_clear = 2131428385;
        public static final int abc_searchview_description_query = 2131428386;
        public static final int abc_searchview_description_search = 2131428387;
        public static final int abc_searchview_description_submit = 2131428388;
        public static final int abc_searchview_description_voice = 2131428389;
        public static final int abc_shareactionprovider_share_with = 2131428390;
        public static final int abc_shareactionprovider_share_with_application = 2131428391;
        public static final int abc_toolbar_collapse_description = 2131428392;
        public static final int add_device_associated = 2131428457;
        public static final int add_device_associating = 2131428458;
        public static final int add_device_code_common_1 = 2131428470;
        public static final int add_device_connected = 2131428473;
        public static final int add_device_connection_dialog_text_tip_7 = 2131428476;
        public static final int add_device_expand_router_reminder_msg = 2131428489;
        public static final int add_device_expand_router_reminder_one = 2131428490;
        public static final int add_device_expand_router_reminder_two = 2131428491;
        public static final int add_device_location_config_dialog_msg = 2131428508;
        public static final int add_device_location_setting = 2131428510;
        public static final int add_device_obtainip = 2131428525;
        public static final int add_device_remove_err_configs = 2131428537;
        public static final int add_device_reset_wificonfigs = 2131428539;
        public static final int add_device_scan_no_find_btn_text = 2131428551;
        public static final int add_device_wifi_config = 2131428573;
        public static final int addtohomecode = 2131428625;
        public static final int ag_sdk_cbg_root = 2131428631;
        public static final int ailife_permission_duplicate_login_desc = 2131428675;
        public static final int ailife_permission_duplicate_login_label = 2131428676;
        public static final int ailife_permission_inside_app_broadcast_desc = 2131428679;
        public static final int ailife_permission_inside_app_broadcast_label = 2131428680;
        public static final int aircleaner_today_time_stamp = 2131428757;
        public static final int aircleaner_yesterday_time_stamp = 2131428761;
        public static final int already_closed = 2131428809;
        public static final int already_open = 2131428811;
        public static final int app_bar_common_btn_back = 2131428820;
        /**
         * app_name holds 2131427328, the smallest value in this class. Even so, it is listed after the
         * abc_ fields because of name ordering. The largest value is writeverifycode, 2131437569. The
         * span is 2131437569 - 2131427328 = 10241, yet only about 1573 fields appear, so most integers
         * in that range match no field.
         */
        public static final int app_name = 2131427328;
        public static final int app_permission_camera_reason = 2131428845;
        public static final int app_permission_camera_title = 2131428846;
        /**
         * The value 2131428648 is lower than those of both neighbours, 2131428845 above and 2131428866
         * below. Position in this list says nothing about relative value.
         */
        public static final int app_permission_location_reason = 2131428648;
        public static final int app_router_permission_location_title = 2131428866;
        public static final int appbar_scrolling_view_behavior = 2131428871;
        public static final int backup_empty_pwd = 2131428932;
        public static final int backup_empty_pwd_tipe = 2131428933;
        public static final int backup_upload_cancel = 2131428934;
        public static final int backup_upload_confirm = 2131428935;
        public static final int backup_upload_tip_reminder = 2131428936;
        public static final int band_combination_title = 2131428940;
        public static final int band_limit_prompts = 2131428941;
        public static final int bottom_sheet_behavior = 2131429034;
        public static final int bottomsheet_action_expand_halfway = 2131429035;
        public static final int button_cancle = 2131429103;
        public static final int button_ok = 2131429105;
        public static final int button_previous_step = 2131429108;
        /**
         * cancel, button_cancle, dialog_cancel, hms_cancel, upsdk_cancel and IDS_common_cancel are
         * separate fields with separate values, such as 2131429134 here and 2131427388 for
         * IDS_common_cancel. Replacing one with another compiles, but it reads a different resource.
         */
        public static final int cancel = 2131429134;
        public static final int cfg_backup_empty_clone_pwd = 2131429184;
        public static final int cfg_backup_enter_name_huawei = 2131429185;
        public static final int cfg_backup_enter_password_content = 2131429186;
        public static final int cfg_backup_enter_telecom_management_address = 2131429187;
        public static final int cfg_backup_enter_telecom_wifi_5g_game_password = 2131429188;
        public static final int cfg_backup_enter_telecom_wifi_5g_game_ssid = 2131429189;
        public static final int cfg_backup_enter_telecom_wifi_name = 2131429190;
        public static final int cfg_backup_enter_telecom_wifi_name_5g_1 = 2131429191;
        public static final int cfg_backup_enter_telecom_wifi_name_5g_2 = 2131429192;
        public static final int cfg_backup_enter_telecom_wifi_password = 2131429193;
        public static final int cfg_backup_find_sub_title = 2131429194;
        public static final int cfg_backup_find_title = 2131429195;
        public static final int cfg_backup_internet_connect_fail_new = 2131429196;
        public static final int cfg_backup_login_modify_title = 2131429197;
        public static final int cfg_backup_modify_enable_sub_title = 2131429198;
        public static final int cfg_backup_modify_enable_sub_title_local = 2131429199;
        public static final int cfg_backup_more_setting_dialog_recommend_text = 2131429200;
        public static final int cfg_backup_more_setting_dialog_title_text_both = 2131429201;
        public static final int cfg_backup_more_setting_dialog_title_text_ipv6 = 2131429202;
        public static final int cfg_backup_more_setting_dialog_title_text_signal = 2131429203;
        public static final int cfg_backup_pppoe_connect_fail_new = 2131429204;
        public static final int cfg_backup_remind_dialog_cancel_btn_text = 2131429205;
        public static final int cfg_backup_remind_dialog_title = 2131429206;
        public static final int cfg_backup_set_login_pwd = 2131429207;
        public static final int cfg_backup_static_ip_connect_fail = 2131429208;
        public static final int cfg_backup_sync_doing = 2131429209;
        public static final int cfg_backup_sync_fail = 2131429210;
        public static final int cfg_backup_sync_success = 2131429211;
        public static final int cfg_backup_synchronise_title = 2131429212;
        public static final int cfg_backup_type_more_setting = 2131429213;
        public static final int cfg_backup_type_secure = 2131429214;
        public static final int cfg_backup_type_secure_title = 2131429215;
        public static final int cfg_backup_type_secure_title_two = 2131429216;
        public static final int cfg_backup_type_wan = 2131429217;
        public static final int cfg_backup_type_wan_dhcp_end_str = 2131429218;
        public static final int cfg_backup_type_wan_static_ip = 2131429219;
        public static final int cfg_backup_type_wan_title = 2131429220;
        public static final int cfg_backup_type_wan_title_two = 2131429221;
        public static final int cfg_backup_type_wan_title_value = 2131429222;
        public static final int cfg_backup_type_wan_title_value_pppoe = 2131429223;
        public static final int cfg_backup_type_wan_title_value_static = 2131429224;
        public static final int cfg_backup_type_wifi = 2131429225;
        public static final int cfg_backup_type_wifi_title = 2131429226;
        public static final int cfg_backup_type_wifi_title_two = 2131429227;
        public static final int cfg_backup_wan_connect_fail = 2131429228;
        public static final int cfg_backup_wan_connect_fail_down = 2131429229;
        public static final int cfg_backup_wan_connect_fail_static_pppoe_type = 2131429230;
        public static final int cfg_backup_wan_down_faile = 2131429231;
        public static final int cfg_backup_wan_modify = 2131429232;
        public static final int cfg_backup_wan_modify_pppoe_connect = 2131429233;
        public static final int cfg_backup_wan_modify_to_old_router = 2131429234;
        public static final int cfg_backup_wan_retry = 2131429235;
        public static final int cfg_backup_wan_static_ip_default_gateway = 2131429236;
        public static final int cfg_backup_wan_static_ip_ip_adress = 2131429237;
        public static final int cfg_backup_wan_static_ip_mac_clone = 2131429238;
        public static final int cfg_backup_wan_static_ip_main_dns = 2131429239;
        public static final int cfg_backup_wan_static_ip_sub_mask = 2131429240;
        public static final int cfg_backup_wifi_secure_modify = 2131429241;
        public static final int cfg_diagnose_ipv6_close = 2131429242;
        public static final int cfg_diagnose_ipv6_open = 2131429243;
        public static final int cfg_diagnose_wifi_ipv6_status = 2131429244;
        public static final int cfg_diagnose_wifi_mode_sleep = 2131429245;
        public static final int cfg_diagnose_wifi_signal_mode = 2131429246;
        public static final int cfg_router_clone_title = 2131429247;
        public static final int change_country_other = 2131429248;
        public static final int change_country_title = 2131429249;
        public static final int changenamecode = 2131429255;
        public static final int character_counter_content_description = 2131429256;
        public static final int character_counter_overflowed_content_description = 2131429257;
        public static final int character_counter_pattern = 2131429258;
        public static final int check_all_devices = 2131429260;
        public static final int check_backup_pwd = 2131429261;
        public static final int check_wifi_connect_error_closed = 2131429269;
        public static final int check_wifi_connect_error_tip = 2131429270;
        public static final int chip_text = 2131429291;
        public static final int clear_text_end_icon_content_description = 2131429301;
        public static final int common_ui_sdk_dialog_cancel_text = 2131429439;
        public static final int common_ui_sdk_dialog_ok_text = 2131429440;
        /**
         * The numeric suffixes in these names are sorted as text, not as numbers. That is why
         * config_state_code_100 (2131429445) comes before config_state_code_11 (2131429446). The
         * values rise by one per line in name order, not in suffix order. Code that maps a state
         * number to one of these fields must use an explicit table; arithmetic on the suffix or on the
         * value will give the wrong field.
         */
        public static final int config_state_code_100 = 2131429445;
        public static final int config_state_code_11 = 2131429446;
        public static final int config_state_code_16 = 2131429447;
        public static final int config_state_code_20 = 2131429448;
        public static final int config_state_code_25 = 2131429449;
        public static final int config_state_code_40 = 2131429450;
        public static final int config_state_code_42 = 2131429451;
        public static final int config_state_code_45 = 2131429452;
        public static final int config_state_code_48 = 2131429453;
        public static final int config_state_code_50 = 2131429454;
        public static final int config_state_code_55 = 2131429455;
        public static final int config_state_code_60 = 2131429456;
        public static final int config_state_code_65 = 2131429457;
        public static final int config_state_code_80 = 2131429458;
        public static final int config_state_code_82 = 2131429459;
        public static final int config_state_code_85 = 2131429460;
        public static final int config_state_code_90 = 2131429461;
        public static final int config_state_code_95 = 2131429462;
        public static final int creatsessioncode = 2131429615;
        public static final int delete_security_data = 2131429685;
        public static final int deviceadd_sdk_config_network_fail = 2131430056;
        public static final int deviceadd_sdk_device_register_fail = 2131430058;
        public static final int diagnose_choose_online_way = 2131430134;
        public static final int diagnose_complete_login_title = 2131430136;
        public static final int diagnose_handle_config_ppoe_new = 2131430156;
        public static final int diagnose_handle_config_static_ip_new = 2131430157;
        public static final int diagnose_handle_config_wifi_offload_new = 2131430158;
        public static final int diagnose_hanld_config_dhcp = 2131430159;
        public static final int diagnose_hanld_config_dhcp_flag = 2131430160;
        public static final int diagnose_hanld_config_mode = 2131430161;
        public static final int diagnose_hanld_config_mode_one = 2131430162;
        public static final int diagnose_hanld_config_mode_two = 2131430163;
        public static final int diagnose_hanld_config_pppoe = 2131430164;
        public static final int diagnose_hanld_config_pppoe_flag = 2131430165;
        public static final int diagnose_hanld_config_promt = 2131430166;
        public static final int diagnose_hanld_config_wifi_offline = 2131430167;
        public static final int diagnose_hanld_config_wifi_tiaoguo = 2131430168;
        public static final int diagnose_hanld_go_to_config_text_one = 2131430169;
        public static final int diagnose_hanld_go_to_config_text_two = 2131430170;
        public static final int diagnose_learn_from_old_router = 2131430171;
        public static final int diagnose_line_down_more_help = 2131430172;
        public static final int diagnose_line_down_wlan_ssid_name = 2131430173;
        public static final int diagnose_line_down_wlan_ssid_title = 2131430174;
        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 2131430175;
        public static final int diagnose_line_down_wlan_ssid_value = 2131430176;
        public static final int diagnose_not_insert_network_retry = 2131430179;
        public static final int diagnose_or = 2131430180;
        public static final int diagnose_salve_up_down = 2131430217;
        public static final int diagnose_you_can_try_tip = 2131430225;
        public static final int dialog_cancel = 2131430238;
        public static final int dialog_go_setting = 2131430267;
        public static final int double_pass_assistant_dns_error = 2131430485;
        public static final int double_pass_gateway_error = 2131430486;
        public static final int double_pass_ip_error = 2131430487;
        public static final int double_pass_ip_gateway_same_error = 2131430488;
        public static final int double_pass_mask_error = 2131430489;
        public static final int double_pass_master_dns_error = 2131430490;
        public static final int edit_assistant_light_cat_fault_tip_detail = 2131430511;
        public static final int edit_assistant_retry = 2131430512;
        public static final int edit_assistant_title = 2131430513;
        public static final int edit_double_changed_tip = 2131430515;
        public static final int edit_double_save_timeout = 2131430517;
        public static final int edit_network_assistant_dns = 2131430522;
        public static final int edit_network_default_gateway = 2131430523;
        public static final int edit_network_input_assistant_dns = 2131430524;
        public static final int edit_network_input_default_gateway = 2131430525;
        public static final int edit_network_input_ip = 2131430526;
        public static final int edit_network_input_mask = 2131430527;
        public static final int edit_network_input_master_dns = 2131430528;
        public static final int edit_network_mask = 2131430529;
        public static final int edit_network_master_dns = 2131430530;
        public static final int edit_network_static_ip = 2131430531;
        public static final int emui_text_font_family_medium = 2131430557;
        public static final int emui_text_font_family_regular = 2131430558;
        public static final int error_icon_content_description = 2131430699;
        public static final int esim_select_esim = 2131430716;
        public static final int esim_select_esim_desc = 2131430717;
        public static final int esim_select_sim = 2131430718;
        public static final int esim_select_sim_desc = 2131430719;
        public static final int esim_service_privacy_content = 2131430720;
        public static final int esim_service_privacy_title = 2131430721;
        public static final int esim_skytone_protocol_apple = 2131430722;
        public static final int esim_skytone_protocol_close_tips = 2131430723;
        public static final int esim_skytone_protocol_content = 2131430724;
        public static final int esim_skytone_protocol_desc = 2131430725;
        public static final int esim_skytone_protocol_read_tips = 2131430726;
        public static final int esim_skytone_protocol_title = 2131430727;
        public static final int exposed_dropdown_menu_content_description = 2131430789;
        public static final int fab_transformation_scrim_behavior = 2131430794;
        public static final int fab_transformation_sheet_behavior = 2131430795;
        public static final int find_nodevices_tips = 2131431075;
        public static final int getverifycode = 2131431161;
        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = 2131431429;
        public static final int guide_radar_scan_dialog_tip = 2131431430;
        public static final int guide_radar_scan_dialog_title = 2131431431;
        public static final int guide_static_ip_same_error = 2131431432;
        public static final int hand_search_country_edit_hint = 2131431446;
        public static final int hand_search_country_empty_tips = 2131431447;
        public static final int hide_bottom_view_on_scroll_behavior = 2131431525;
        public static final int hide_pwd = 2131431526;
        public static final int hilink_IDS_mbb_ipv4 = 2131431527;
        public static final int hilink_cap_score_tesx = 2131431529;
        public static final int hilink_cap_score_tesx02_new = 2131431530;
        public static final int hilink_salve_set_up_button = 2131431531;
        public static final int hilink_salve_set_up_ing = 2131431532;
        public static final int hilink_salve_text = 2131431533;
        public static final int hilink_salve_text01 = 2131431534;
        public static final int hilink_salve_text_promt = 2131431535;
        public static final int hilink_salve_text_promt_new = 2131431536;
        public static final int hilink_salve_text_title = 2131431537;
        public static final int hms_abort = 2131432596;
        public static final int hms_abort_message = 2131432597;
        public static final int hms_apk_not_installed_hints = 2131432622;
        public static final int hms_bindfaildlg_message = 2131432628;
        public static final int hms_bindfaildlg_title = 2131432629;
        public static final int hms_cancel = 2131432630;
        public static final int hms_check_failure = 2131432631;
        public static final int hms_checking = 2131432632;
        public static final int hms_confirm = 2131432633;
        public static final int hms_download_failure = 2131432639;
        public static final int hms_download_no_space = 2131432640;
        public static final int hms_download_retry = 2131432641;
        public static final int hms_downloading_loading = 2131432642;
        public static final int hms_install = 2131432644;
        public static final int hms_install_message = 2131432645;
        public static final int hms_is_spoof = 2131432646;
        public static final int hms_push_channel = 2131432648;
        public static final int hms_retry = 2131432649;
        public static final int hms_spoof_hints = 2131432650;
        public static final int hms_update = 2131432651;
        public static final int hms_update_message = 2131432652;
        public static final int hms_update_message_new = 2131432653;
        public static final int hms_update_title = 2131432654;
        public static final int home_guide_2g_wifi_name = 2131432661;
        public static final int home_guide_5g_wifi_name = 2131432662;
        public static final int home_guide_H_key_pressed = 2131432663;
        public static final int home_guide_backup_broadband_account = 2131432664;
        public static final int home_guide_backup_card_backup_number = 2131432665;
        public static final int home_guide_backup_config_card_list_recover_desc = 2131432666;
        public static final int home_guide_backup_config_card_list_title = 2131432667;
        public static final int home_guide_backup_config_check_backup_tip_desc = 2131432668;
        public static final int home_guide_backup_config_checking_tip = 2131432669;
        public static final int home_guide_backup_config_desc_backup_to_cloud = 2131432670;
        public static final int home_guide_backup_config_desc_backup_to_local = 2131432671;
        public static final int home_guide_backup_data_backup_cipher_input_hint = 2131432672;
        public static final int home_guide_backup_data_backup_cipher_open_desc = 2131432673;
        public static final int home_guide_backup_data_backup_cipher_title = 2131432674;
        public static final int home_guide_backup_layer2_down_reason_desc = 2131432675;
        public static final int home_guide_backup_login_cipher_set = 2131432676;
        public static final int home_guide_backup_manual_config = 2131432677;
        public static final int home_guide_backup_replace_device_backup_title = 2131432678;
        public static final int home_guide_backup_wifi_cipher_as_backup_cipher = 2131432679;
        public static final int home_guide_choose_network_type = 2131432680;
        public static final int home_guide_common_detect_network_type = 2131432681;
        public static final int home_guide_common_detect_network_type_str = 2131432682;
        public static final int home_guide_common_edit_text_length_error_tips = 2131432683;
        public static final int home_guide_common_existing_network = 2131432684;
        public static final int home_guide_common_func_not_to_use = 2131432685;
        public static final int home_guide_common_func_to_use = 2131432686;
        public static final int home_guide_common_has_detected_type = 2131432687;
        public static final int home_guide_common_input_char_limit_tip = 2131432688;
        public static final int home_guide_common_key_value_segment = 2131432689;
        public static final int home_guide_common_modem_name = 2131432690;
        public static final int home_guide_common_net_access_lan = 2131432691;
        public static final int home_guide_common_net_access_lan_wan_self_adapter = 2131432692;
        public static final int home_guide_common_net_access_wan = 2131432693;
        public static final int home_guide_common_net_line_checking_later_on = 2131432694;
        public static final int home_guide_common_new_router_name = 2131432695;
        public static final int home_guide_common_no_connect_netline = 2131432696;
        public static final int home_guide_common_recommend = 2131432697;
        public static final int home_guide_common_text_first_device = 2131432698;
        public static final int home_guide_common_text_huawei_router = 2131432699;
        public static final int home_guide_common_text_replace = 2131432700;
        public static final int home_guide_common_user_selected_type = 2131432701;
        public static final int home_guide_common_you_want = 2131432702;
        public static final int home_guide_config_from_old_router_learn = 2131432703;
        public static final int home_guide_config_mode_dhcp_type_desc = 2131432704;
        public static final int home_guide_device_connect_line_title = 2131432705;
        public static final int home_guide_game_wifi_name = 2131432706;
        public static final int home_guide_hi_complete_tip2 = 2131432708;
        public static final int home_guide_hi_connect = 2131432709;
        public static final int home_guide_hi_connect_info = 2131432710;
        public static final int home_guide_hi_connect_info_tip = 2131432711;
        public static final int home_guide_hi_led_tip = 2131432712;
        public static final int home_guide_hi_main_router_mark = 2131432713;
        public static final int home_guide_hi_status_tip_first = 2131432714;
        public static final int home_guide_hi_status_tip_second2 = 2131432716;
        public static final int home_guide_internet_mode_more_type_text = 2131432717;
        public static final int home_guide_internet_mode_select_all = 2131432718;
        public static final int home_guide_internet_mode_select_detect_result = 2131432719;
        public static final int home_guide_internet_mode_select_other_result = 2131432720;
        public static final int home_guide_key_pressed = 2131432721;
        public static final int home_guide_layer2_down_reason_no_old_learn_desc = 2131432722;
        public static final int home_guide_line_hilink_need_pc_manage_tip = 2131432723;
        public static final int home_guide_link_toast = 2131432724;
        public static final int home_guide_login_cipher_content = 2131432725;
        public static final int home_guide_mac_address_format_err_tip = 2131432726;
        public static final int home_guide_mac_address_top_two_is_odd_err_tip = 2131432727;
        public static final int home_guide_modem_to_router_connect_line = 2131432728;
        public static final int home_guide_network_cipher_check = 2131432729;
        public static final int home_guide_network_cipher_connect = 2131432730;
        public static final int home_guide_network_cipher_error_tip = 2131432731;
        public static final int home_guide_network_cipher_open = 2131432732;
        public static final int home_guide_network_detect_title = 2131432733;
        public static final int home_guide_network_set_main = 2131432734;
        public static final int home_guide_network_type_wired = 2131432735;
        public static final int home_guide_network_type_wired_tip = 2131432736;
        public static final int home_guide_network_type_wireless = 2131432737;
        public static final int home_guide_network_type_wireless_tip = 2131432738;
        public static final int home_guide_network_wireless_choose_origin_wifi = 2131432739;
        public static final int home_guide_network_wireless_do_not_want_input = 2131432740;
        public static final int home_guide_network_wireless_pull_out = 2131432741;
        public static final int home_guide_network_wireless_pull_out_tip = 2131432742;
        public static final int home_guide_no_network_reason_desc = 2131432743;
        public static final int home_guide_no_network_reason_no_old_learn_desc = 2131432744;
        public static final int home_guide_old_router_learning_btn_pulled_out = 2131432745;
        public static final int home_guide_old_router_learning_btn_start_syncing = 2131432746;
        public static final int home_guide_old_router_learning_completed_to_get_data = 2131432747;
        public static final int home_guide_old_router_learning_connect_old_new_routers = 2131432748;
        public static final int home_guide_old_router_learning_failed_to_get_data = 2131432749;
        public static final int home_guide_old_router_learning_failed_to_get_data_tips = 2131432750;
        public static final int home_guide_old_router_learning_getting_old_router_data = 2131432751;
        public static final int home_guide_old_router_learning_new_mark = 2131432752;
        public static final int home_guide_old_router_learning_old_mark = 2131432753;
        public static final int home_guide_old_router_learning_old_router_name = 2131432754;
        public static final int home_guide_old_router_learning_power_up_old_router = 2131432755;
        public static final int home_guide_old_router_learning_remove_network_cable = 2131432756;
        public static final int home_guide_old_router_learning_title_connecting_network_cables = 2131432757;
        public static final int home_guide_old_router_learning_title_power_up_the_old_router = 2131432758;
        public static final int home_guide_old_router_learning_title_synchronize_data = 2131432759;
        public static final int home_guide_old_router_learning_user_data_prompt = 2131432760;
        public static final int home_guide_pager1 = 2131432761;
        public static final int home_guide_pager2 = 2131432762;
        public static final int home_guide_pager3 = 2131432763;
        public static final int home_guide_please_enter = 2131432764;
        public static final int home_guide_pppoe_account_cipher_dialog = 2131432765;
        public static final int home_guide_pppoe_account_cipher_error = 2131432766;
        public static final int home_guide_pppoe_forget_account_cipher = 2131432767;
        public static final int home_guide_pppoe_learn_from_old1 = 2131432768;
        public static final int home_guide_pppoe_learn_from_old2 = 2131432769;
        public static final int home_guide_pppoe_mac_hint = 2131432770;
        public static final int home_guide_pppoe_mac_limit_error = 2131432771;
        public static final int home_guide_pppoe_not_support_old_learn_prompt_text = 2131432772;
        public static final int home_guide_pppoe_please_set_internet_info_text = 2131432773;
        public static final int home_guide_pppoe_user_limit_error = 2131432774;
        public static final int home_guide_pppoe_waiting_dialog_text = 2131432775;
        public static final int home_guide_press_key_connect = 2131432776;
        public static final int home_guide_press_key_connect_info = 2131432777;
        public static final int home_guide_relay_success_tip2_2 = 2131432779;
        public static final int home_guide_router_welcome_title = 2131432780;
        public static final int home_guide_scanning_wifi = 2131432781;
        public static final int home_guide_select_internet_type_title = 2131432782;
        public static final int home_guide_setup_mode_create_new_network = 2131432783;
        public static final int home_guide_setup_mode_expand_one_network = 2131432784;
        public static final int home_guide_setup_mode_select_title = 2131432785;
        public static final int home_guide_setup_mode_setup_exist_net_desc2 = 2131432786;
        public static final int home_guide_setup_mode_setup_new_desc2 = 2131432787;
        public static final int home_guide_setup_success_tips = 2131432788;
        public static final int home_guide_start_hint = 2131432789;
        public static final int home_guide_start_hint_one = 2131432790;
        public static final int home_guide_start_hint_two = 2131432791;
        public static final int home_guide_staticip_assistant_dns_error = 2131432794;
        public static final int home_guide_upgrade_close_tip_desc = 2131432795;
        public static final int home_guide_upgrade_manual = 2131432796;
        public static final int home_guide_upgrade_open_agress_goon = 2131432797;
        public static final int home_guide_upgrade_open_tip_1 = 2131432798;
        public static final int home_guide_upgrade_open_tip_2 = 2131432799;
        public static final int home_guide_upgrade_open_tip_desc = 2131432800;
        public static final int home_guide_upgrade_path_tip = 2131432801;
        public static final int home_guide_wifi_advanced_settings_backup_dialog_negative_btn_text = 2131432802;
        public static final int home_guide_wifi_advanced_settings_backup_dialog_positive_btn_text = 2131432803;
        public static final int home_guide_wifi_advanced_settings_restore_title = 2131432804;
        public static final int home_guide_wifi_advanced_settings_wifi5_content = 2131432805;
        public static final int home_guide_wifi_advanced_settings_wifi5_content_new = 2131432806;
        public static final int home_guide_wifi_connect_goto_check_help_text = 2131432807;
        public static final int home_guide_wifi_connect_goto_connect_wifi_text = 2131432808;
        public static final int home_guide_wifi_connect_help_tips_text = 2131432809;
        public static final int home_guide_wifi_connect_no_need_wire_connect_tips = 2131432810;
        public static final int home_guide_wifi_connect_tips = 2131432811;
        public static final int home_guide_wifi_connect_warning_tips = 2131432812;
        public static final int home_guide_wifi_connect_warning_tips_text = 2131432813;
        public static final int home_guide_wifi_connect_wifi_not_found_text = 2131432814;
        public static final int home_guide_wifi_name_5g_1 = 2131432815;
        public static final int home_guide_wifi_name_5g_2 = 2131432816;
        public static final int home_guide_wifi_settings_click_to_change_mode = 2131432817;
        public static final int home_guide_wifi_settings_config_complete = 2131432818;
        public static final int home_guide_wifi_settings_current_mode_name = 2131432819;
        public static final int home_guide_wifi_settings_dual_freq_desc = 2131432820;
        public static final int home_guide_wifi_settings_login_cipher_error = 2131432821;
        public static final int home_guide_wifi_settings_login_cipher_same_end = 2131432822;
        public static final int home_guide_wifi_settings_login_cipher_same_sub = 2131432823;
        public static final int home_guide_wifi_settings_remember_wifi_name_and_cipher = 2131432824;
        public static final int home_guide_wifi_settings_save_text = 2131432825;
        public static final int home_guide_wifi_settings_saving_settings = 2131432826;
        public static final int home_guide_wifi_settings_search_wifi = 2131432827;
        public static final int home_guide_wifi_settings_searching_wifi = 2131432828;
        public static final int home_guide_wifi_settings_success_slave_title = 2131432829;
        public static final int home_guide_wifi_settings_success_title = 2131432830;
        public static final int home_guide_wifi_settings_wifi_cipher_empty_error = 2131432831;
        public static final int home_guide_wifi_settings_wifi_cipher_error = 2131432832;
        public static final int home_guide_wifi_settings_wifi_cipher_limit = 2131432833;
        public static final int home_guide_wifi_settings_wifi_cipher_sub_title = 2131432834;
        public static final int home_guide_wifi_settings_wifi_cipher_sub_title_bridge = 2131432835;
        public static final int home_guide_wifi_settings_wifi_cipher_sub_title_repeater = 2131432836;
        public static final int home_guide_wifi_settings_wifi_config = 2131432837;
        public static final int home_guide_wifi_settings_wifi_info_setting_tips = 2131432838;
        public static final int home_guide_wifi_settings_wifi_list = 2131432839;
        public static final int home_guide_wifi_settings_wifi_ssid_error = 2131432840;
        public static final int home_guide_wire_connect_router_desc = 2131432841;
        public static final int home_guide_wire_device_no_connect = 2131432842;
        public static final int home_guide_wire_device_no_connect_tips2 = 2131432844;
        public static final int home_ipv6_ds_lite = 2131432846;
        public static final int home_ipv6_dslite_content_china = 2131432847;
        public static final int home_ipv6_dslite_content_oversea = 2131432848;
        public static final int home_ipv6_dual_ipv4_and_ipv6_space = 2131432849;
        public static final int home_ipv6_map_e = 2131432850;
        public static final int home_privacy_protocol_asia_content = 2131432876;
        public static final int home_privacy_protocol_asia_head = 2131432877;
        public static final int home_privacy_protocol_content_network_information_content = 2131432878;
        public static final int home_privacy_protocol_device_information_content = 2131432879;
        public static final int home_privacy_protocol_europe_privacy_head = 2131432880;
        public static final int home_privacy_protocol_europe_protocol_head = 2131432881;
        public static final int home_router_guide_backup_manual_config = 2131432884;
        public static final int home_router_guide_backup_manual_config_tip = 2131432885;
        public static final int home_router_one_and_two_step = 2131432886;
        public static final int home_router_operate_link = 2131432887;
        public static final int home_router_wan_down = 2131432888;
        public static final int home_sensitive_permission_top_tips_camera = 2131432890;
        public static final int home_sensitive_permission_top_tips_location = 2131432891;
        public static final int home_sensitive_permission_top_tips_storage = 2131432893;
        public static final int home_sensitive_permission_top_title_camera = 2131432894;
        public static final int home_sensitive_permission_top_title_location = 2131432895;
        public static final int home_sensitive_permission_top_title_storage = 2131432896;
        public static final int home_speed_test_guide_describe_1 = 2131432907;
        public static final int home_webview_jump_others_tip = 2131432944;
        public static final int home_wifi_close_remind = 2131432946;
        public static final int hw_common_ui_custom_dialog_btn_i_know = 2131433375;
        public static final int hw_otherdevices_setting_not_choose = 2131433432;
        public static final int hwbottomnavigationview_access_ability_message_text = 2131433449;
        public static final int hwid_huawei_login_button_text = 2131433452;
        public static final int icon_content_description = 2131433473;
        public static final int iptv_pop_dual_stack = 2131433558;
        public static final int iptv_pop_ocn = 2131433559;
        public static final int iptv_pop_transix = 2131433560;
        public static final int iptv_pop_v6option = 2131433561;
        public static final int iptv_pop_v6plus = 2131433562;
        public static final int iptv_pop_xpass = 2131433563;
        public static final int item_view_role_description = 2131433575;
        public static final int label = 2131433643;
        /**
         * This value, 2131433402, is lower than both neighbours, 2131433643 above and 2131433825
         * below. It also lies below the hw_ fields listed earlier, for example 2131433432. This is
         * another case where list position and value disagree.
         */
        public static final int loaction_permission_description_add_background = 2131433402;
        public static final int location_state_permission = 2131433825;
        public static final int login_pwd_empty_pwd = 2131433841;
        public static final int login_pwd_is_same_wifi_pwd_text = 2131433842;
        public static final int m3_ref_typeface_brand_medium = 2131433902;
        public static final int m3_ref_typeface_brand_regular = 2131433903;
        public static final int m3_ref_typeface_plain_medium = 2131433904;
        public static final int m3_ref_typeface_plain_regular = 2131433905;
        public static final int m3_sys_motion_easing_emphasized = 2131433906;
        public static final int m3_sys_motion_easing_emphasized_accelerate = 2131433907;
        public static final int m3_sys_motion_easing_emphasized_decelerate = 2131433908;
        public static final int m3_sys_motion_easing_emphasized_path_data = 2131433909;
        public static final int m3_sys_motion_easing_legacy = 2131433910;
        public static final int m3_sys_motion_easing_legacy_accelerate = 2131433911;
        public static final int m3_sys_motion_easing_legacy_decelerate = 2131433912;
        public static final int m3_sys_motion_easing_linear = 2131433913;
        public static final int m3_sys_motion_easing_standard = 2131433914;
        public static final int m3_sys_motion_easing_standard_accelerate = 2131433915;
        public static final int m3_sys_motion_easing_standard_decelerate = 2131433916;
        public static final int main_router_name_default = 2131433927;
        public static final int material_clock_display_divider = 2131433958;
        public static final int material_clock_toggle_content_description = 2131433959;
        public static final int material_hour_selection = 2131433960;
        public static final int material_hour_suffix = 2131433961;
        public static final int material_minute_selection = 2131433962;
        public static final int material_minute_suffix = 2131433963;
        public static final int material_motion_easing_accelerated = 2131433964;
        public static final int material_motion_easing_decelerated = 2131433965;
        public static final int material_motion_easing_emphasized = 2131433966;
        public static final int material_motion_easing_linear = 2131433967;
        public static final int material_motion_easing_standard = 2131433968;
        public static final int material_slider_range_end = 2131433969;
        public static final int material_slider_range_start = 2131433970;
        public static final int material_timepicker_am = 2131433971;
        public static final int material_timepicker_clock_mode_description = 2131433972;
        public static final int material_timepicker_hour = 2131433973;
        public static final int material_timepicker_minute = 2131433974;
        public static final int material_timepicker_pm = 2131433975;
        public static final int material_timepicker_select_time = 2131433976;
        public static final int material_timepicker_text_input_mode_description = 2131433977;
        public static final int mbb_get_login_passwords = 2131433980;
        public static final int mbb_get_login_passwords_data = 2131433981;
        public static final int mbb_url_consumer = 2131433982;
        public static final int mbb_url_huawei = 2131433983;
        public static final int mix_guide_change_wifi_tips = 2131434076;
        public static final int mix_guide_complete_remember_prompts = 2131434077;
        public static final int mix_guide_complete_wish_prompts = 2131434078;
        public static final int mix_guide_cpe_agreement_title = 2131434079;
        public static final int mix_guide_cpe_login_cipher_tips = 2131434080;
        public static final int mix_guide_cpe_login_input_tips = 2131434081;
        public static final int mix_guide_cpe_login_tips = 2131434082;
        public static final int mix_guide_cpe_privacy_agreement = 2131434083;
        public static final int mix_guide_cpe_sim_insert_tips = 2131434084;
        public static final int mix_guide_cpe_sim_status_tips = 2131434085;
        public static final int mix_guide_cpe_user_agreement = 2131434086;
        public static final int mix_guide_free_update_title = 2131434087;
        public static final int mix_guide_login_cipher_change_all_consistent = 2131434088;
        public static final int mix_guide_login_cipher_change_consistent = 2131434089;
        public static final int mix_guide_setting_same_cipher = 2131434090;
        public static final int mix_guide_upgrade_content = 2131434091;
        public static final int mix_guide_upgrade_tips = 2131434092;
        public static final int mix_guide_wifi_confirm_tips = 2131434093;
        public static final int mix_guide_wifi_title_tips = 2131434094;
        public static final int mix_guide_wire_connect_tip = 2131434095;
        public static final int mix_guide_wire_cpe = 2131434096;
        public static final int mix_guide_wire_disconnect_tip = 2131434097;
        public static final int modify_device_location_room_custom_dialog_title = 2131434112;
        public static final int msg_no_network = 2131434147;
        public static final int mtrl_badge_numberless_content_description = 2131434154;
        public static final int mtrl_chip_close_icon_content_description = 2131434155;
        public static final int mtrl_exceed_max_badge_number_content_description = 2131434156;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131434157;
        public static final int mtrl_picker_a11y_next_month = 2131434158;
        public static final int mtrl_picker_a11y_prev_month = 2131434159;
        public static final int mtrl_picker_announce_current_selection = 2131434160;
        public static final int mtrl_picker_cancel = 2131434161;
        public static final int mtrl_picker_confirm = 2131434162;
        public static final int mtrl_picker_date_header_selected = 2131434163;
        public static final int mtrl_picker_date_header_title = 2131434164;
        public static final int mtrl_picker_date_header_unselected = 2131434165;
        public static final int mtrl_picker_day_of_week_column_header = 2131434166;
        public static final int mtrl_picker_invalid_format = 2131434167;
        public static final int mtrl_picker_invalid_format_example = 2131434168;
        public static final int mtrl_picker_invalid_format_use = 2131434169;
        public static final int mtrl_picker_invalid_range = 2131434170;
        public static final int mtrl_picker_navigate_to_year_description = 2131434171;
        public static final int mtrl_picker_out_of_range = 2131434172;
        public static final int mtrl_picker_range_header_only_end_selected = 2131434173;
        public static final int mtrl_picker_range_header_only_start_selected = 2131434174;
        public static final int mtrl_picker_range_header_selected = 2131434175;
        public static final int mtrl_picker_range_header_title = 2131434176;
        public static final int mtrl_picker_range_header_unselected = 2131434177;
        public static final int mtrl_picker_save = 2131434178;
        public static final int mtrl_picker_text_input_date_hint = 2131434179;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2131434180;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2131434181;
        public static final int mtrl_picker_text_input_day_abbr = 2131434182;
        public static final int mtrl_picker_text_input_month_abbr = 2131434183;
        public static final int mtrl_picker_text_input_year_abbr = 2131434184;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131434185;
        public static final int mtrl_picker_toggle_to_day_selection = 2131434186;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2131434187;
        public static final int mtrl_picker_toggle_to_year_selection = 2131434188;
        public static final int mtrl_timepicker_confirm = 2131434189;
        public static final int multicast_group = 2131434191;
        public static final int network_guide_mape_content = 2131434303;
        public static final int network_ipv4 = 2131434304;
        public static final int network_ipv4_content = 2131434305;
        public static final int network_ipv6_content = 2131434306;
        public static final int network_ipv6_content_new = 2131434307;
        public static final int network_ipv6_oversea_content = 2131434308;
        public static final int network_mode = 2131434310;
        public static final int network_unusual = 2131434317;
        public static final int networkkit_dnkeeper_domain = 2131434319;
        public static final int networkkit_httpdns_domain = 2131434320;
        public static final int new_message = 2131434332;
        public static final int oversea_locale_code = 2131434632;
        public static final int password_toggle_content_description = 2131434647;
        public static final int path_password_eye = 2131434648;
        public static final int path_password_eye_mask_strike_through = 2131434649;
        public static final int path_password_eye_mask_visible = 2131434650;
        public static final int path_password_strike_through = 2131434651;
        public static final int permission_dialog_info = 2131434672;
        public static final int permission_dialog_title = 2131434673;
        public static final int please_input_pwd = 2131434818;
        public static final int plugin_about_statement_body_end = 2131434851;
        public static final int plugin_about_statement_body_four_content = 2131434852;
        public static final int plugin_about_statement_body_one_content = 2131434853;
        public static final int plugin_about_statement_body_three_content = 2131434854;
        public static final int plugin_about_statement_body_three_content_other = 2131434855;
        public static final int plugin_about_statement_body_title = 2131434856;
        public static final int plugin_about_statement_body_two_content = 2131434857;
        public static final int policy_elua_dialog_confirm = 2131434920;
        public static final int pppoe_guide_set_promote_one_new = 2131434935;
        public static final int pppoe_guide_set_promote_two_new = 2131434936;
        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = 2131434937;
        public static final int pppoe_guide_set_title = 2131434938;
        public static final int push_cat_body = 2131434980;
        public static final int push_cat_head = 2131434981;
        public static final int router_auto_upgrade_end_time = 2131435273;
        public static final int router_auto_upgrade_start_time = 2131435274;
        public static final int router_auto_upgrade_with_time = 2131435275;
        public static final int router_backup_pwd_recovery_guide_new = 2131435276;
        public static final int router_backup_recovery_pwd = 2131435277;
        public static final int router_backup_recovery_pwd_error = 2131435278;
        public static final int router_backup_recovery_pwd_title = 2131435279;
        public static final int router_backup_wifi_modify_game_pwd_5g = 2131435280;
        public static final int router_backup_wifi_modify_game_ssid_5g = 2131435281;
        public static final int router_backup_wifi_modify_pwd_2g = 2131435282;
        public static final int router_backup_wifi_modify_pwd_2g_end = 2131435283;
        public static final int router_backup_wifi_modify_pwd_5g = 2131435284;
        public static final int router_backup_wifi_modify_pwd_5g_1 = 2131435285;
        public static final int router_backup_wifi_modify_pwd_5g_2 = 2131435286;
        public static final int router_backup_wifi_modify_ssid_2g = 2131435287;
        public static final int router_backup_wifi_modify_ssid_2g_end = 2131435288;
        public static final int router_backup_wifi_modify_ssid_5g = 2131435289;
        public static final int router_backup_wifi_modify_ssid_5g_1 = 2131435290;
        public static final int router_backup_wifi_modify_ssid_5g_2 = 2131435291;
        public static final int router_check_again = 2131435293;
        public static final int router_default_network_speed_Mbps = 2131435294;
        public static final int router_ipv6_sub_title_des = 2131435295;
        public static final int router_more_router_settings = 2131435296;
        public static final int router_network_ipv6_title = 2131435297;
        public static final int router_network_setting = 2131435298;
        public static final int router_recovery_count_limit = 2131435299;
        public static final int router_recovery_pwd_error = 2131435300;
        public static final int router_wifi_setting = 2131435302;
        public static final int scankit_confirm = 2131435333;
        public static final int scankit_light = 2131435334;
        public static final int scankit_light_off = 2131435335;
        public static final int scankit_no_code_tip = 2131435336;
        public static final int scankit_scan_tip = 2131435337;
        public static final int scankit_talkback_back = 2131435338;
        public static final int scankit_talkback_photo = 2131435339;
        public static final int scankit_title = 2131435340;
        public static final int scankit_title_all = 2131435341;
        public static final int scankit_title_all_level_two = 2131435342;
        public static final int scankit_title_qr = 2131435343;
        public static final int scankit_title_qr_level_two = 2131435344;
        public static final int search_house_location_permission_prompt_no = 2131435480;
        public static final int search_menu_title = 2131435482;
        public static final int secret_key_part_client = 2131435494;
        public static final int secret_key_part_server = 2131435495;
        public static final int security_guard_opening_trust_circle = 2131435540;
        public static final int security_plugin_device_delete_tip = 2131435572;
        public static final int settings_wifi_name_5g_game = 2131435745;
        public static final int show_pwd = 2131435884;
        public static final int smart_diagnose_frequency_2g_text = 2131436048;
        public static final int smart_diagnose_frequency_5g_text = 2131436049;
        public static final int smart_diagnose_permission_not_granted_wifi_open_tips = 2131436050;
        /**
         * These three values are consecutive: 2131436642, 2131436643 and 2131436644. Their suffixes 0,
         * 1 and 2 happen to line up with a step of one. The rest of the class shows such runs break
         * without warning, so do not index into them by adding to spec_ip_0.
         */
        public static final int spec_ip_0 = 2131436642;
        public static final int spec_ip_1 = 2131436643;
        public static final int spec_ip_2 = 2131436644;
        public static final int static_ip_clone_mac_checkbox_tip = 2131436672;
        public static final int static_ip_clone_mac_input_error = 2131436673;
        public static final int static_ip_diagnose_global = 2131436674;
        public static final int static_ip_diagnose_global_http_fail_one_new = 2131436675;
        public static final int static_ip_diagnose_global_http_fail_two_new = 2131436676;
        public static final int static_ip_diagnose_global_promte = 2131436677;
        public static final int static_ip_diagnose_global_promte_new = 2131436678;
        public static final int status_bar_notification_info_overflow = 2131436683;
        public static final int swipe_again_exit = 2131436793;
        public static final int switch_button = 2131436797;
        public static final int switch_wlan_failure_err_button_text = 2131436809;
        public static final int switch_wlan_failure_err_reset_tip = 2131436810;
        public static final int switch_wlan_failure_err_reset_tip_new = 2131436811;
        public static final int switch_wlan_failure_qr_tip = 2131436812;
        public static final int switch_wlan_failure_tiile = 2131436813;
        public static final int top_camera_permission_description1 = 2131436956;
        public static final int top_camera_permission_description2 = 2131436957;
        public static final int top_camera_permission_title = 2131436958;
        public static final int top_loaction_permission_description1 = 2131436959;
        public static final int top_loaction_permission_description2 = 2131436960;
        public static final int top_storage_permission_description1 = 2131436977;
        public static final int top_storage_permission_description2 = 2131436978;
        public static final int top_storage_permission_title = 2131436979;
        public static final int touch_again_exit = 2131436981;
        public static final int turn_on_security_service_fail = 2131436986;
        public static final int turn_on_security_service_success = 2131436988;
        public static final int unplugged_connect_network_failed = 2131437012;
        public static final int update_network_error = 2131437046;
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
        public static final int user_permission_know = 2131437139;
        public static final int vmall_jump_to_alipay = 2131437199;
        public static final int vmall_jump_to_weichat = 2131437200;
        public static final int wan_type_static_default_gateway = 2131437236;
        public static final int wan_type_static_dial_fail = 2131437237;
        public static final int wan_type_static_dial_http_fail = 2131437238;
        public static final int wan_type_static_dial_success = 2131437239;
        public static final int wan_type_static_ip_address = 2131437240;
        public static final int wan_type_static_mac_clone = 2131437241;
        public static final int wan_type_static_main_dns = 2131437242;
        public static final int wan_type_static_standby_dns = 2131437243;
        public static final int wan_type_static_sub_mask = 2131437244;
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
        /**
         * This field holds the largest value in the class, 2131437569. Integer.MAX_VALUE is
         * 2147483647, so adding more than 2147483647 - 2131437569 = 16046078 to it wraps to a negative
         * int. Every value here is positive, so a caller that uses 0 or a negative number to mean "no
         * string" cannot collide with any field.
         */
        public static final int writeverifycode = 2131437569;

        /**
         * The private constructor and the final class together stop anyone from creating or
         * subclassing this holder. The class is only a namespace for its constants.
         */
        private string() {
        }
    }

    /**
     * Holds one int constant per style resource name. Each value must equal the ID for that style in
     * the resource table packaged with this app, or lookups resolve to the wrong style or fail. The
     * class is final and its constructor is private, so it is only a namespace for these constants.
     */
    public static final class style {
        /**
         * These fields are static final ints with constant initializers, so Java inlines them into
         * every class that reads them. Changing a value here does not update callers compiled against
         * the old value until those callers are recompiled too.
         */
        public static final int AlertDialog_AppCompat = 2132017161;
        public static final int AlertDialog_AppCompat_Light = 2132017162;
        public static final int AlertDialogTheme = 2132017163;
        public static final int AndroidThemeColorAccentYellow = 2132017164;
        /**
         * The values are not contiguous. For example, Animation_AppCompat_DropDownUp jumps from
         * 2132017164 to 2132017168, so neighbouring IDs cannot be derived from one another. Each ID
         * must be read from its own field.
         */
        public static final int Animation_AppCompat_Dialog = 2132017168;
        public static final int Animation_AppCompat_DropDownUp = 2132017169;
        public static final int Animation_AppCompat_Tooltip = 2132017170;
        public static final int Animation_Design_BottomSheetDialog = 2132017173;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017177;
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
        public static final int Base_Theme_AppCompat = 2132017252;
        public static final int Base_Theme_AppCompat_CompactMenu = 2132017253;
        public static final int Base_Theme_AppCompat_Dialog = 2132017254;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017255;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017256;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017257;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017258;
        public static final int Base_Theme_AppCompat_Light = 2132017259;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017260;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2132017261;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017262;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017263;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017264;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017265;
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
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017276;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017277;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017278;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017279;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017280;
        public static final int Base_Theme_MaterialComponents_Light = 2132017281;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017282;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017283;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017284;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017285;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017286;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017287;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017288;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017289;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017290;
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
         * This field sits here by name, but its value is larger than those of the fields around it.
         * Declaration order follows the names, not the IDs, so code must not assume the values
         * increase from field to field.
         */
        public static final int Base_Translucent = 2132017450;
        /**
         * Names that carry a V-number, such as the V14, V21 and V28 entries, are still ordinary
         * constants. Nothing in this class selects among them by platform level.
         */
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
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017322;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017323;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017324;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017325;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017326;
        public static final int Base_V21_Theme_AppCompat = 2132017327;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2132017328;
        public static final int Base_V21_Theme_AppCompat_Light = 2132017329;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017330;
        public static final int Base_V21_Theme_MaterialComponents = 2132017331;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017332;
        public static final int Base_V21_Theme_MaterialComponents_Light = 2132017333;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017334;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017335;
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017336;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017337;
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
        public static final int Base_V7_Theme_AppCompat = 2132017351;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2132017352;
        public static final int Base_V7_Theme_AppCompat_Light = 2132017353;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017354;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017355;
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
        public static final int Base_Widget_AppCompat_Button_Borderless = 2132017371;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017372;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017373;
        public static final int Base_Widget_AppCompat_Button_Colored = 2132017374;
        public static final int Base_Widget_AppCompat_Button_Small = 2132017375;
        public static final int Base_Widget_AppCompat_ButtonBar = 2132017376;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017377;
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
        /**
         * Styles named by this app and styles named after library themes share one flat namespace. Two
         * styles cannot have the same field name, even if they come from different sources.
         */
        public static final int BottomFullDialogStyle = 2132017451;
        public static final int BottomSheetDialog = 2132017452;
        public static final int ButtonStyle = 2132017453;
        public static final int CardView = 2132017456;
        public static final int CardView_Dark = 2132017457;
        public static final int CardView_Light = 2132017458;
        public static final int CommonLineStyle = 2132017465;
        public static final int CommonLineViewStyle = 2132017466;
        public static final int CustomDialog = 2132017471;
        public static final int Custom_Dialog_Style = 2132017478;
        public static final int DialogWindowTitle = 2132017487;
        public static final int EditTextStyle_Alignment = 2132017492;
        public static final int EmptyTheme = 2132017493;
        public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
        public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
        public static final int InputStyle_home = 2132017531;
        public static final int Main_Theme_copy = 2132017536;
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
        public static final int OnlineCourseHelpDialog = 2132017561;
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
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017594;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017595;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017596;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017597;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017598;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017599;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017600;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017601;
        public static final int Scankit_OnClick = 2132017602;
        public static final int SettingsFont = 2132017610;
        public static final int SettingsFontRight = 2132017611;
        public static final int SettingsFontandPadding = 2132017612;
        /**
         * The overlay fields are declared before the ShapeAppearance_ fields, yet their values are
         * higher. This is another place where name order and value order differ.
         */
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
        /**
         * The Test-prefixed names are still constants in the shipped class. Like any other entry,
         * removing one breaks code that references it.
         */
        public static final int TestStyleWithLineHeight = 2132017680;
        public static final int TestStyleWithLineHeightAppearance = 2132017681;
        public static final int TestStyleWithThemeLineHeightAttribute = 2132017682;
        public static final int TestStyleWithoutLineHeight = 2132017683;
        public static final int TestThemeWithLineHeight = 2132017684;
        public static final int TestThemeWithLineHeightDisabled = 2132017685;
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
        public static final int Theme_AppCompat = 2132017813;
        public static final int Theme_AppCompat_CompactMenu = 2132017815;
        public static final int Theme_AppCompat_DayNight = 2132017816;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017817;
        public static final int Theme_AppCompat_DayNight_Dialog = 2132017818;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017819;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017820;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017821;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017822;
        public static final int Theme_AppCompat_Dialog = 2132017823;
        public static final int Theme_AppCompat_Dialog_Alert = 2132017824;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2132017825;
        public static final int Theme_AppCompat_DialogWhenLarge = 2132017826;
        public static final int Theme_AppCompat_Empty = 2132017827;
        public static final int Theme_AppCompat_Light = 2132017829;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2132017830;
        public static final int Theme_AppCompat_Light_Dialog = 2132017831;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017832;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017833;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017834;
        public static final int Theme_AppCompat_Light_NoActionBar = 2132017835;
        public static final int Theme_AppCompat_NoActionBar = 2132017836;
        public static final int Theme_Design = 2132017844;
        public static final int Theme_Design_BottomSheetDialog = 2132017845;
        public static final int Theme_Design_Light = 2132017846;
        public static final int Theme_Design_Light_BottomSheetDialog = 2132017847;
        public static final int Theme_Design_Light_NoActionBar = 2132017848;
        public static final int Theme_Design_NoActionBar = 2132017849;
        /**
         * The Emui-prefixed IDs skip values between entries, for example 2132017858 to 2132017867. As
         * above, gaps are normal, and the number of fields says nothing about the range of IDs in use.
         */
        public static final int Theme_Emui_HwBottomNavigationView = 2132017856;
        public static final int Theme_Emui_HwButton = 2132017858;
        public static final int Theme_Emui_HwEventBadge = 2132017867;
        public static final int Theme_Emui_HwHorizontalScrollView = 2132017872;
        public static final int Theme_Emui_HwImageButton = 2132017873;
        public static final int Theme_Emui_HwProgressBar = 2132017874;
        public static final int Theme_Emui_HwSpinner = 2132017883;
        public static final int Theme_Emui_HwSpinner_Dark = 2132017884;
        public static final int Theme_Emui_HwSpinner_Translucent = 2132017885;
        public static final int Theme_Emui_HwSubTabWidget = 2132017886;
        public static final int Theme_Emui_HwTextView = 2132017889;
        public static final int Theme_Emui_HwViewPager = 2132017898;
        public static final int Theme_Material3_Dark = 2132017902;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 2132017903;
        public static final int Theme_Material3_Dark_Dialog = 2132017904;
        public static final int Theme_Material3_Dark_Dialog_Alert = 2132017905;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132017906;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 2132017907;
        public static final int Theme_Material3_Dark_NoActionBar = 2132017908;
        public static final int Theme_Material3_DayNight = 2132017909;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132017910;
        public static final int Theme_Material3_DayNight_Dialog = 2132017911;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 2132017912;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132017913;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132017914;
        public static final int Theme_Material3_DayNight_NoActionBar = 2132017915;
        public static final int Theme_Material3_DynamicColors_Dark = 2132017916;
        public static final int Theme_Material3_DynamicColors_DayNight = 2132017917;
        public static final int Theme_Material3_DynamicColors_Light = 2132017918;
        public static final int Theme_Material3_Light = 2132017919;
        public static final int Theme_Material3_Light_BottomSheetDialog = 2132017920;
        public static final int Theme_Material3_Light_Dialog = 2132017921;
        public static final int Theme_Material3_Light_Dialog_Alert = 2132017922;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 2132017923;
        public static final int Theme_Material3_Light_DialogWhenLarge = 2132017924;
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
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017936;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017937;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017938;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017939;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017940;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017941;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017942;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017943;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017944;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017945;
        public static final int Theme_MaterialComponents_Dialog = 2132017946;
        public static final int Theme_MaterialComponents_Dialog_Alert = 2132017947;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017948;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017949;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017950;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017951;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017952;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017953;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017954;
        public static final int Theme_MaterialComponents_Light = 2132017955;
        public static final int Theme_MaterialComponents_Light_BarSize = 2132017956;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017957;
        public static final int Theme_MaterialComponents_Light_Bridge = 2132017958;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017959;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017960;
        public static final int Theme_MaterialComponents_Light_Dialog = 2132017961;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017962;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017963;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017964;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017965;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017966;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017967;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017968;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017969;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 2132017970;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 2132017971;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017972;
        public static final int Theme_MaterialComponents_NoActionBar = 2132017973;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132017974;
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
        public static final int ThemeOverlayColorAccentRed = 2132018078;
        /**
         * These Test_ entries are declared after ThemeOverlay entries, but their values are lower.
         * Lookups must go by field name, never by position or by searching within a value range.
         */
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;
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
        public static final int Widget_AppCompat_Button_Borderless = 2132018102;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018103;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018104;
        public static final int Widget_AppCompat_Button_Colored = 2132018105;
        public static final int Widget_AppCompat_Button_Small = 2132018106;
        public static final int Widget_AppCompat_ButtonBar = 2132018107;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018108;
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
        public static final int Widget_Emui_HwClickEffectStyle = 2132018315;
        public static final int Widget_Emui_HwClickEffectStyle_Dark = 2132018316;
        public static final int Widget_Emui_HwClickEffectStyle_Light = 2132018317;
        public static final int Widget_Emui_HwEventBadge = 2132018366;
        public static final int Widget_Emui_HwEventBadge_Light = 2132018367;
        public static final int Widget_Emui_HwHorizontalScrollView = 2132018379;
        public static final int Widget_Emui_HwHorizontalScrollView_Dark = 2132018380;
        public static final int Widget_Emui_HwHorizontalScrollView_Light = 2132018381;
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
        public static final int Widget_Emui_HwTextView = 2132018569;
        public static final int Widget_Emui_HwTextView_Dark = 2132018570;
        public static final int Widget_Emui_HwTextView_Light = 2132018571;
        public static final int Widget_Emui_HwTextView_TextAppearance = 2132018572;
        public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2132018573;
        public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2132018574;
        public static final int Widget_Emui_HwTextView_Translucent = 2132018575;
        public static final int Widget_Emui_HwViewPager = 2132018583;
        public static final int Widget_Emui_HwViewPager_Dark = 2132018584;
        public static final int Widget_Emui_HwViewPager_Light = 2132018585;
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
        public static final int Widget_Material3_ChipGroup = 2132018642;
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
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018674;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018675;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018676;
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018677;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018678;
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
        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018691;
        public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018692;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018693;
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
        public static final int Widget_MaterialComponents_Chip_Action = 2132018770;
        public static final int Widget_MaterialComponents_Chip_Choice = 2132018771;
        public static final int Widget_MaterialComponents_Chip_Entry = 2132018772;
        public static final int Widget_MaterialComponents_Chip_Filter = 2132018773;
        public static final int Widget_MaterialComponents_ChipGroup = 2132018774;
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
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018791;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018792;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018793;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018794;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018795;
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
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018809;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018810;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018811;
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
        public static final int activity_delay_dialog_theme = 2132018863;
        /**
         * Names such as black_12sp_60alpha are used exactly as written. Only the style resource itself
         * defines its appearance, so the name alone should not be relied on to describe it.
         */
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
        public static final int bottomSheetStyleWrapper = 2132018898;
        public static final int commonErrorTip = 2132018901;
        public static final int emui5_alertTitle_default = 2132018924;
        public static final int emui5_btn_can_disable = 2132018925;
        public static final int emui8_alertTitle_default = 2132018927;
        public static final int exampleDialog = 2132018930;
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
        public static final int image_dark_alpha = 2132018976;
        public static final int layout_statistics_linearlayout = 2132018978;
        public static final int layout_statistics_scrollbar = 2132018979;
        public static final int linearlayout_menu_left_textview = 2132018988;
        public static final int linearlayout_menu_list_sub_item = 2132018989;
        public static final int linearlayout_menu_switch_button = 2132018990;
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
        public static final int new_blue_25sp_100alpha = 2132019013;
        public static final int new_blue_50sp_100alpha = 2132019014;
        public static final int notice_dialog = 2132019016;
        public static final int red_14sp_96alpha = 2132019037;
        public static final int router_hand_add_text_style = 2132019051;
        public static final int router_middle_font = 2132019052;
        public static final int router_middle_font_blue = 2132019053;
        public static final int router_pic_style = 2132019054;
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
        public static final int white_13sp_100alpha = 2132019087;
        public static final int wifi_test_image_dark_alpha = 2132019088;

        /**
         * The private constructor keeps the class from being instantiated, because it exists only to
         * hold the constants.
         */
        private style() {
        }
    }
}
