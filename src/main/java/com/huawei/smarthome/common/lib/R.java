package com.huawei.smarthome.common.lib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int abc_fade_in = 2132213760;
        public static final int abc_fade_out = 2132213761;
        public static final int abc_grow_fade_in_from_bottom = 2132213762;
        public static final int abc_popup_enter = 2132213763;
        public static final int abc_popup_exit = 2132213764;
        public static final int abc_shrink_fade_out_from_bottom = 2132213765;
        public static final int abc_slide_in_bottom = 2132213766;
        public static final int abc_slide_in_top = 2132213767;
        public static final int abc_slide_out_bottom = 2132213768;
        public static final int abc_slide_out_top = 2132213769;
        public static final int abc_tooltip_enter = 2132213770;
        public static final int abc_tooltip_exit = 2132213771;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2132213795;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2132213796;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2132213797;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2132213798;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2132213799;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2132213800;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2132213801;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2132213802;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2132213803;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2132213804;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2132213805;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2132213806;
        public static final int cubic_bezier_interpolator_type_20_80 = 2132213818;
        public static final int cycle_7 = 2132213820;
        public static final int design_bottom_sheet_slide_in = 2132213821;
        public static final int design_bottom_sheet_slide_out = 2132213822;
        public static final int design_snackbar_in = 2132213823;
        public static final int design_snackbar_out = 2132213824;
        public static final int enter_animation = 2132213831;
        public static final int exit_animation = 2132213832;
        public static final int fragment_fast_out_extra_slow_in = 2132213835;
        public static final int mtrl_bottom_sheet_slide_in = 2132213889;
        public static final int mtrl_bottom_sheet_slide_out = 2132213890;
        public static final int mtrl_card_lowers_interpolator = 2132213891;
        public static final int shake = 2132213933;
        public static final int view_flipping_anim_in = 2132213942;
        public static final int view_flipping_anim_out = 2132213943;

        private anim() {
        }
    }

    public static final class animator {
        public static final int design_appbar_state_list_animator = 2130837504;
        public static final int design_fab_hide_motion_spec = 2130837505;
        public static final int design_fab_show_motion_spec = 2130837506;
        public static final int fragment_close_enter = 2130837507;
        public static final int fragment_close_exit = 2130837508;
        public static final int fragment_fade_enter = 2130837509;
        public static final int fragment_fade_exit = 2130837510;
        public static final int fragment_open_enter = 2130837511;
        public static final int fragment_open_exit = 2130837512;
        public static final int linear_indeterminate_line1_head_interpolator = 2130837571;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837572;
        public static final int linear_indeterminate_line2_head_interpolator = 2130837573;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837574;
        public static final int m3_btn_elevated_btn_state_list_anim = 2130837575;
        public static final int m3_btn_state_list_anim = 2130837576;
        public static final int m3_card_elevated_state_list_anim = 2130837577;
        public static final int m3_card_state_list_anim = 2130837578;
        public static final int m3_chip_state_list_anim = 2130837579;
        public static final int m3_elevated_chip_state_list_anim = 2130837580;
        public static final int mtrl_btn_state_list_anim = 2130837581;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837582;
        public static final int mtrl_card_state_list_anim = 2130837583;
        public static final int mtrl_chip_state_list_anim = 2130837584;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837585;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837586;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837587;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837588;
        public static final int mtrl_extended_fab_state_list_animator = 2130837589;
        public static final int mtrl_fab_hide_motion_spec = 2130837590;
        public static final int mtrl_fab_show_motion_spec = 2130837591;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837592;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837593;

        private animator() {
        }
    }

    public static final class array {
        public static final int dst_7days_array = 2130903091;
        public static final int dst_time_zone_list = 2130903092;
        public static final int huawei_module_network_services = 2130903128;
        public static final int network_ipv4_ipv6 = 2130903152;
        public static final int security_array = 2130903164;
        public static final int voip_rule_suffix = 2130903175;
        public static final int router_beta_whitelist_add;

        static {
            router_beta_whitelist_add = 2130903161;
        }

        private array() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int emui_stroke_enable = 2131034114;
        public static final int hwprogressBar_glowing_enabled = 2131034125;
        public static final int mtrl_btn_textappearance_all_caps = 2131034126;

        private bool() {
        }
    }

    /**
     * Holds integer identifiers for the color resources that code and layouts in this library refer to
     * by name. The class is final and has only static constants, so it acts purely as a lookup table.
     * Each value is a handle to pass to the resource system, not a color value itself. Do not do
     * arithmetic on these values or compare them for ordering.
     */
    public static final class color {
    	/**
    	 * Values here are assigned by the Android resource build, not chosen by hand. Because they are
    	 * compile-time constants, callers inline them, so editing a value by hand lets this class
    	 * disagree with the packaged resources. Regenerate the class rather than editing it.
    	 */
    	public static final int CS_black_50_percent=0x7f060002;
    	public static final int CS_red_color=0x7f060006;
    	/**
    	 * Fields are listed in name order, and the values rise with that order. Gaps between
    	 * neighbouring values belong to resources not listed in this class. Other entries in the same
    	 * resource table use those gaps, so reusing a gap value is not allowed.
    	 */
    	public static final int abc_background_cache_hint_selector_material_dark=0x7f060010;
    	public static final int abc_background_cache_hint_selector_material_light=0x7f060011;
    	public static final int abc_btn_colored_borderless_text_material=0x7f060012;
    	public static final int abc_btn_colored_text_material=0x7f060013;
    	public static final int abc_color_highlight_material=0x7f060014;
    	public static final int abc_decor_view_status_guard=0x7f060015;
    	public static final int abc_decor_view_status_guard_light=0x7f060016;
    	public static final int abc_hint_foreground_material_dark=0x7f060017;
    	public static final int abc_hint_foreground_material_light=0x7f060018;
    	public static final int abc_primary_text_disable_only_material_dark=0x7f060019;
    	public static final int abc_primary_text_disable_only_material_light=0x7f06001a;
    	public static final int abc_primary_text_material_dark=0x7f06001b;
    	public static final int abc_primary_text_material_light=0x7f06001c;
    	public static final int abc_search_url_text=0x7f06001d;
    	public static final int abc_search_url_text_normal=0x7f06001e;
    	public static final int abc_search_url_text_pressed=0x7f06001f;
    	public static final int abc_search_url_text_selected=0x7f060020;
    	public static final int abc_secondary_text_material_dark=0x7f060021;
    	public static final int abc_secondary_text_material_light=0x7f060022;
    	public static final int abc_tint_btn_checkable=0x7f060023;
    	public static final int abc_tint_default=0x7f060024;
    	public static final int abc_tint_edittext=0x7f060025;
    	public static final int abc_tint_seek_thumb=0x7f060026;
    	public static final int abc_tint_spinner=0x7f060027;
    	public static final int abc_tint_switch_track=0x7f060028;
    	public static final int accent_material_dark=0x7f06002f;
    	public static final int accent_material_light=0x7f060030;
    	public static final int activity_dialog_bg=0x7f060034;
    	public static final int add_device_scan_btn=0x7f060044;
    	public static final int add_device_scan_enabled=0x7f060045;
    	public static final int add_device_scan_normal=0x7f060047;
    	/**
    	 * Several groups of names, such as the abc_, androidx_, design_, m3_, material_ and mtrl_
    	 * prefixes, match resources of the AndroidX and Material Components libraries. They are kept
    	 * here so this package can reference them through its own R class. Their ids must stay equal
    	 * to the ids in the merged application table.
    	 */
    	public static final int androidx_core_ripple_material_light=0x7f060094;
    	public static final int androidx_core_secondary_text_default_material_light=0x7f060095;
    	public static final int background_floating_material_dark=0x7f0600a5;
    	public static final int background_floating_material_light=0x7f0600a6;
    	public static final int background_material_dark=0x7f0600a7;
    	public static final int background_material_light=0x7f0600a8;
    	public static final int bar_download_shape_stroke_color=0x7f0600b2;
    	public static final int black_10alpha=0x7f0600d4;
    	public static final int black_20alpha=0x7f0600d9;
    	public static final int black_50alpha=0x7f0600e4;
    	public static final int black_60alpha=0x7f0600e9;
    	public static final int black_65alpha=0x7f0600ea;
    	public static final int black_90alpha=0x7f0600f3;
    	public static final int blue_100alpha=0x7f060112;
    	public static final int blue_20alpha=0x7f060113;
    	public static final int blue_can_disable=0x7f060114;
    	public static final int bright_foreground_disabled_material_dark=0x7f06012d;
    	public static final int bright_foreground_disabled_material_light=0x7f06012e;
    	public static final int bright_foreground_inverse_material_dark=0x7f06012f;
    	public static final int bright_foreground_inverse_material_light=0x7f060130;
    	public static final int bright_foreground_material_dark=0x7f060131;
    	public static final int bright_foreground_material_light=0x7f060132;
    	public static final int bsp_text_color_primary_light=0x7f060137;
    	public static final int btn_normal_blue=0x7f060138;
    	public static final int button_material_dark=0x7f060139;
    	public static final int button_material_light=0x7f06013a;
    	public static final int cardview_dark_background=0x7f060142;
    	public static final int cardview_light_background=0x7f060143;
    	public static final int cardview_shadow_end_color=0x7f060144;
    	public static final int cardview_shadow_start_color=0x7f060145;
    	public static final int cfg_backup_blue_text_color=0x7f060165;
    	public static final int cfg_backup_button_background_color=0x7f060166;
    	public static final int checkbox_themeable_attribute_color=0x7f06017b;
    	public static final int colorAccent=0x7f060193;
    	public static final int colorPrimary=0x7f060197;
    	public static final int colorPrimaryDark=0x7f060198;
    	public static final int color_007dff=0x7f06019c;
    	public static final int color_button_blue=0x7f0601c0;
    	public static final int color_d9d9d9=0x7f0601f7;
    	public static final int color_dialog_title=0x7f0601fd;
    	public static final int color_harmon_button=0x7f060218;
    	public static final int color_harmon_button_20alpha=0x7f060219;
    	public static final int color_popwindow_background=0x7f060227;
    	public static final int common_emui_background_color=0x7f06026f;
    	public static final int common_emui_dialog_background_color=0x7f060271;
    	public static final int common_emui_text_highlight_color=0x7f060275;
    	public static final int common_emui_toast_new_bg=0x7f060278;
    	public static final int common_emui_toast_new_color=0x7f060279;
    	public static final int common_harmony_background_color=0x7f06027a;
    	public static final int custom_dialog_ok_text=0x7f0602b1;
    	public static final int delete_click=0x7f0602bb;
    	public static final int design_bottom_navigation_shadow_color=0x7f0602bc;
    	public static final int design_box_stroke_color=0x7f0602bd;
    	public static final int design_dark_default_color_background=0x7f0602be;
    	public static final int design_dark_default_color_error=0x7f0602bf;
    	public static final int design_dark_default_color_on_background=0x7f0602c0;
    	public static final int design_dark_default_color_on_error=0x7f0602c1;
    	public static final int design_dark_default_color_on_primary=0x7f0602c2;
    	public static final int design_dark_default_color_on_secondary=0x7f0602c3;
    	public static final int design_dark_default_color_on_surface=0x7f0602c4;
    	public static final int design_dark_default_color_primary=0x7f0602c5;
    	public static final int design_dark_default_color_primary_dark=0x7f0602c6;
    	public static final int design_dark_default_color_primary_variant=0x7f0602c7;
    	public static final int design_dark_default_color_secondary=0x7f0602c8;
    	public static final int design_dark_default_color_secondary_variant=0x7f0602c9;
    	public static final int design_dark_default_color_surface=0x7f0602ca;
    	public static final int design_default_color_background=0x7f0602cb;
    	public static final int design_default_color_error=0x7f0602cc;
    	public static final int design_default_color_on_background=0x7f0602cd;
    	public static final int design_default_color_on_error=0x7f0602ce;
    	public static final int design_default_color_on_primary=0x7f0602cf;
    	public static final int design_default_color_on_secondary=0x7f0602d0;
    	public static final int design_default_color_on_surface=0x7f0602d1;
    	public static final int design_default_color_primary=0x7f0602d2;
    	public static final int design_default_color_primary_dark=0x7f0602d3;
    	public static final int design_default_color_primary_variant=0x7f0602d4;
    	public static final int design_default_color_secondary=0x7f0602d5;
    	public static final int design_default_color_secondary_variant=0x7f0602d6;
    	public static final int design_default_color_surface=0x7f0602d7;
    	public static final int design_error=0x7f0602d8;
    	public static final int design_fab_shadow_end_color=0x7f0602d9;
    	public static final int design_fab_shadow_mid_color=0x7f0602da;
    	public static final int design_fab_shadow_start_color=0x7f0602db;
    	public static final int design_fab_stroke_end_inner_color=0x7f0602dc;
    	public static final int design_fab_stroke_end_outer_color=0x7f0602dd;
    	public static final int design_fab_stroke_top_inner_color=0x7f0602de;
    	public static final int design_fab_stroke_top_outer_color=0x7f0602df;
    	public static final int design_icon_tint=0x7f0602e0;
    	public static final int design_snackbar_background_color=0x7f0602e1;
    	public static final int dialog_background_color=0x7f060362;
    	public static final int dim_foreground_disabled_material_dark=0x7f06036c;
    	public static final int dim_foreground_disabled_material_light=0x7f06036d;
    	public static final int dim_foreground_material_dark=0x7f06036e;
    	public static final int dim_foreground_material_light=0x7f06036f;
    	public static final int editor_cursor_dark=0x7f0603b4;
    	public static final int editor_cursor_dark_emphasize=0x7f0603b5;
    	public static final int editor_cursor_light=0x7f0603b6;
    	/**
    	 * Many emui_ names come in sets of a base name with _dark and _translucent variants. Each
    	 * variant is a separate resource id. Which one applies is decided by the caller, not by this
    	 * class.
    	 */
    	public static final int emui_accent=0x7f0603bb;
    	public static final int emui_accent_dark=0x7f0603bd;
    	public static final int emui_accent_inverse=0x7f0603be;
    	public static final int emui_accent_inverse_dark=0x7f0603bf;
    	public static final int emui_accent_inverse_translucent=0x7f0603c0;
    	public static final int emui_accent_pressed=0x7f0603c1;
    	public static final int emui_accent_pressed_dark=0x7f0603c2;
    	public static final int emui_accent_pressed_translucent=0x7f0603c3;
    	public static final int emui_accent_translucent=0x7f0603c4;
    	public static final int emui_activated=0x7f0603c5;
    	public static final int emui_activated_dark=0x7f0603c6;
    	public static final int emui_activated_end=0x7f0603c7;
    	public static final int emui_activated_end_dark=0x7f0603c8;
    	public static final int emui_activated_end_translucent=0x7f0603c9;
    	public static final int emui_activated_start=0x7f0603ca;
    	public static final int emui_activated_start_dark=0x7f0603cb;
    	public static final int emui_activated_start_translucent=0x7f0603cc;
    	public static final int emui_activated_translucent=0x7f0603cd;
    	public static final int emui_appbar_bg=0x7f0603cf;
    	public static final int emui_appbar_bg_blur=0x7f0603d0;
    	public static final int emui_appbar_bg_blur_dark=0x7f0603d1;
    	public static final int emui_appbar_bg_blur_translucent=0x7f0603d2;
    	public static final int emui_appbar_bg_dark=0x7f0603d3;
    	public static final int emui_appbar_bg_translucent=0x7f0603d4;
    	public static final int emui_appbar_icon=0x7f0603d5;
    	public static final int emui_appbar_icon_dark=0x7f0603d6;
    	public static final int emui_appbar_icon_pressed=0x7f0603d7;
    	public static final int emui_appbar_icon_pressed_dark=0x7f0603d8;
    	public static final int emui_appbar_icon_pressed_translucent=0x7f0603d9;
    	public static final int emui_appbar_icon_translucent=0x7f0603da;
    	public static final int emui_appbar_subbg=0x7f0603db;
    	public static final int emui_appbar_subbg_dark=0x7f0603dc;
    	public static final int emui_appbar_subbg_translucent=0x7f0603dd;
    	public static final int emui_appbar_subtitle=0x7f0603de;
    	public static final int emui_appbar_subtitle_dark=0x7f0603df;
    	public static final int emui_appbar_subtitle_translucent=0x7f0603e0;
    	public static final int emui_appbar_title=0x7f0603e1;
    	public static final int emui_appbar_title_dark=0x7f0603e2;
    	public static final int emui_appbar_title_off=0x7f0603e3;
    	public static final int emui_appbar_title_off_dark=0x7f0603e4;
    	public static final int emui_appbar_title_off_translucent=0x7f0603e5;
    	public static final int emui_appbar_title_translucent=0x7f0603e6;
    	public static final int emui_badge_red=0x7f0603e7;
    	public static final int emui_badge_red_dark=0x7f0603e8;
    	public static final int emui_badge_red_translucent=0x7f0603e9;
    	public static final int emui_black=0x7f0603ea;
    	public static final int emui_bottombar_bg=0x7f0603ed;
    	public static final int emui_bottombar_bg_blur=0x7f0603ee;
    	public static final int emui_bottombar_bg_blur_dark=0x7f0603ef;
    	public static final int emui_bottombar_bg_blur_translucent=0x7f0603f0;
    	public static final int emui_bottombar_bg_dark=0x7f0603f1;
    	public static final int emui_bottombar_bg_translucent=0x7f0603f2;
    	public static final int emui_bottombar_icon_off=0x7f0603f3;
    	public static final int emui_bottombar_icon_off_auxcolor_01=0x7f0603f4;
    	public static final int emui_bottombar_icon_off_auxcolor_01_dark=0x7f0603f5;
    	public static final int emui_bottombar_icon_off_auxcolor_01_translucent=0x7f0603f6;
    	public static final int emui_bottombar_icon_off_auxcolor_02=0x7f0603f7;
    	public static final int emui_bottombar_icon_off_auxcolor_02_dark=0x7f0603f8;
    	public static final int emui_bottombar_icon_off_auxcolor_02_translucent=0x7f0603f9;
    	public static final int emui_bottombar_icon_off_dark=0x7f0603fa;
    	public static final int emui_bottombar_icon_off_translucent=0x7f0603fb;
    	public static final int emui_bottombar_icon_on=0x7f0603fc;
    	public static final int emui_bottombar_icon_on_auxcolor_01=0x7f0603fd;
    	public static final int emui_bottombar_icon_on_auxcolor_01_dark=0x7f0603fe;
    	public static final int emui_bottombar_icon_on_auxcolor_01_translucent=0x7f0603ff;
    	public static final int emui_bottombar_icon_on_auxcolor_02=0x7f060400;
    	public static final int emui_bottombar_icon_on_auxcolor_02_dark=0x7f060401;
    	public static final int emui_bottombar_icon_on_auxcolor_02_translucent=0x7f060402;
    	public static final int emui_bottombar_icon_on_dark=0x7f060403;
    	public static final int emui_bottombar_icon_on_translucent=0x7f060404;
    	public static final int emui_bottombar_subbg=0x7f060405;
    	public static final int emui_bottombar_subbg_blur=0x7f060406;
    	public static final int emui_bottombar_subbg_blur_dark=0x7f060407;
    	public static final int emui_bottombar_subbg_blur_translucent=0x7f060408;
    	public static final int emui_bottombar_subbg_dark=0x7f060409;
    	public static final int emui_bottombar_subbg_translucent=0x7f06040a;
    	public static final int emui_bottombar_text_off=0x7f06040b;
    	public static final int emui_bottombar_text_off_dark=0x7f06040c;
    	public static final int emui_bottombar_text_off_translucent=0x7f06040d;
    	public static final int emui_bottombar_text_on=0x7f06040e;
    	public static final int emui_bottombar_text_on_dark=0x7f06040f;
    	public static final int emui_bottombar_text_on_translucent=0x7f060410;
    	public static final int emui_bottomsheet_bg=0x7f060411;
    	public static final int emui_bottomsheet_bg_dark=0x7f060412;
    	public static final int emui_bottomsheet_bg_translucent=0x7f060413;
    	public static final int emui_button_default=0x7f060415;
    	public static final int emui_button_default_dark=0x7f060416;
    	public static final int emui_button_default_disabled=0x7f060417;
    	public static final int emui_button_default_disabled_dark=0x7f060418;
    	public static final int emui_button_default_disabled_translucent=0x7f060419;
    	public static final int emui_button_default_translucent=0x7f06041a;
    	public static final int emui_card_bg=0x7f06041c;
    	public static final int emui_card_bg_dark=0x7f06041d;
    	public static final int emui_card_bg_translucent=0x7f06041e;
    	public static final int emui_card_panel_bg=0x7f06041f;
    	public static final int emui_card_panel_bg_dark=0x7f060421;
    	public static final int emui_card_panel_bg_translucent=0x7f060422;
    	public static final int emui_center_color=0x7f060423;
    	public static final int emui_center_color_dark=0x7f060424;
    	public static final int emui_center_color_translucent=0x7f060425;
    	public static final int emui_clickeffic_default_color=0x7f060426;
    	public static final int emui_clickeffic_default_color_dark=0x7f060427;
    	public static final int emui_clickeffic_default_color_translucent=0x7f060428;
    	public static final int emui_color_1=0x7f060429;
    	public static final int emui_color_10=0x7f06042a;
    	public static final int emui_color_10_dark=0x7f06042b;
    	public static final int emui_color_10_translucent=0x7f06042c;
    	public static final int emui_color_11=0x7f06042d;
    	public static final int emui_color_11_dark=0x7f06042e;
    	public static final int emui_color_11_translucent=0x7f06042f;
    	public static final int emui_color_1_dark=0x7f060430;
    	public static final int emui_color_1_translucent=0x7f060431;
    	public static final int emui_color_2=0x7f060432;
    	public static final int emui_color_2_dark=0x7f060433;
    	public static final int emui_color_2_translucent=0x7f060434;
    	public static final int emui_color_3=0x7f060435;
    	public static final int emui_color_3_dark=0x7f060436;
    	public static final int emui_color_3_translucent=0x7f060437;
    	public static final int emui_color_4=0x7f060438;
    	public static final int emui_color_4_dark=0x7f060439;
    	public static final int emui_color_4_translucent=0x7f06043a;
    	public static final int emui_color_5=0x7f06043b;
    	public static final int emui_color_5_dark=0x7f06043c;
    	public static final int emui_color_5_translucent=0x7f06043d;
    	public static final int emui_color_6=0x7f06043e;
    	public static final int emui_color_6_dark=0x7f06043f;
    	public static final int emui_color_6_translucent=0x7f060440;
    	public static final int emui_color_7=0x7f060441;
    	public static final int emui_color_7_dark=0x7f060442;
    	public static final int emui_color_7_translucent=0x7f060443;
    	public static final int emui_color_8=0x7f060444;
    	public static final int emui_color_8_dark=0x7f060445;
    	public static final int emui_color_8_translucent=0x7f060446;
    	public static final int emui_color_9=0x7f060447;
    	public static final int emui_color_9_dark=0x7f060448;
    	public static final int emui_color_9_translucent=0x7f060449;
    	public static final int emui_color_badge=0x7f06044a;
    	public static final int emui_color_badge_dark=0x7f06044b;
    	public static final int emui_color_badge_translucent=0x7f06044c;
    	public static final int emui_color_bg=0x7f06044d;
    	public static final int emui_color_bg_dark=0x7f06044e;
    	public static final int emui_color_bg_floating=0x7f06044f;
    	public static final int emui_color_bg_floating_dark=0x7f060450;
    	public static final int emui_color_bg_floating_translucent=0x7f060451;
    	public static final int emui_color_bg_translucent=0x7f060452;
    	public static final int emui_color_connected=0x7f060453;
    	public static final int emui_color_connected_dark=0x7f060454;
    	public static final int emui_color_connected_translucent=0x7f060455;
    	public static final int emui_color_divider_horizontal=0x7f060456;
    	public static final int emui_color_divider_horizontal_dark=0x7f060457;
    	public static final int emui_color_divider_horizontal_translucent=0x7f060458;
    	public static final int emui_color_fg=0x7f060459;
    	public static final int emui_color_fg_1=0x7f06045a;
    	public static final int emui_color_fg_10=0x7f06045b;
    	public static final int emui_color_fg_10_dark=0x7f06045c;
    	public static final int emui_color_fg_10_translucent=0x7f06045d;
    	public static final int emui_color_fg_11=0x7f06045e;
    	public static final int emui_color_fg_11_dark=0x7f06045f;
    	public static final int emui_color_fg_11_translucent=0x7f060460;
    	public static final int emui_color_fg_1_dark=0x7f060461;
    	public static final int emui_color_fg_1_translucent=0x7f060462;
    	public static final int emui_color_fg_2=0x7f060463;
    	public static final int emui_color_fg_2_dark=0x7f060464;
    	public static final int emui_color_fg_2_translucent=0x7f060465;
    	public static final int emui_color_fg_3=0x7f060466;
    	public static final int emui_color_fg_3_dark=0x7f060467;
    	public static final int emui_color_fg_3_translucent=0x7f060468;
    	public static final int emui_color_fg_4=0x7f060469;
    	public static final int emui_color_fg_4_dark=0x7f06046a;
    	public static final int emui_color_fg_4_translucent=0x7f06046b;
    	public static final int emui_color_fg_5=0x7f06046c;
    	public static final int emui_color_fg_5_dark=0x7f06046d;
    	public static final int emui_color_fg_5_translucent=0x7f06046e;
    	public static final int emui_color_fg_6=0x7f06046f;
    	public static final int emui_color_fg_6_dark=0x7f060470;
    	public static final int emui_color_fg_6_translucent=0x7f060471;
    	public static final int emui_color_fg_7=0x7f060472;
    	public static final int emui_color_fg_7_dark=0x7f060473;
    	public static final int emui_color_fg_7_translucent=0x7f060474;
    	public static final int emui_color_fg_8=0x7f060475;
    	public static final int emui_color_fg_8_dark=0x7f060476;
    	public static final int emui_color_fg_8_translucent=0x7f060477;
    	public static final int emui_color_fg_9=0x7f060478;
    	public static final int emui_color_fg_9_dark=0x7f060479;
    	public static final int emui_color_fg_9_translucent=0x7f06047a;
    	public static final int emui_color_fg_dark=0x7f06047b;
    	public static final int emui_color_fg_inverse=0x7f06047c;
    	public static final int emui_color_fg_inverse_dark=0x7f06047d;
    	public static final int emui_color_fg_inverse_disable=0x7f06047e;
    	public static final int emui_color_fg_inverse_disable_dark=0x7f06047f;
    	public static final int emui_color_fg_inverse_disable_translucent=0x7f060480;
    	public static final int emui_color_fg_inverse_translucent=0x7f060481;
    	public static final int emui_color_fg_translucent=0x7f060482;
    	public static final int emui_color_fourth=0x7f060483;
    	public static final int emui_color_fourth_dark=0x7f060484;
    	public static final int emui_color_fourth_translucent=0x7f060485;
    	public static final int emui_color_gray_1=0x7f060486;
    	public static final int emui_color_gray_10=0x7f060487;
    	public static final int emui_color_gray_2=0x7f060488;
    	public static final int emui_color_gray_3=0x7f060489;
    	public static final int emui_color_gray_4=0x7f06048a;
    	public static final int emui_color_gray_5=0x7f06048b;
    	public static final int emui_color_gray_6=0x7f06048c;
    	public static final int emui_color_gray_7=0x7f06048d;
    	public static final int emui_color_gray_8=0x7f06048e;
    	public static final int emui_color_gray_9=0x7f06048f;
    	public static final int emui_color_handup=0x7f060490;
    	public static final int emui_color_handup_dark=0x7f060491;
    	public static final int emui_color_handup_translucent=0x7f060492;
    	public static final int emui_color_list_divider=0x7f060493;
    	public static final int emui_color_list_divider_dark=0x7f060494;
    	public static final int emui_color_list_divider_translucent=0x7f060495;
    	public static final int emui_color_primary=0x7f060497;
    	public static final int emui_color_primary_dark=0x7f060498;
    	public static final int emui_color_primary_translucent=0x7f06049a;
    	public static final int emui_color_progress=0x7f06049b;
    	public static final int emui_color_progress_dark=0x7f06049c;
    	public static final int emui_color_progress_translucent=0x7f06049d;
    	public static final int emui_color_secondary=0x7f06049e;
    	public static final int emui_color_secondary_dark=0x7f06049f;
    	public static final int emui_color_secondary_translucent=0x7f0604a0;
    	public static final int emui_color_selected_dark=0x7f0604a1;
    	public static final int emui_color_shadow=0x7f0604a2;
    	public static final int emui_color_shadow_dark=0x7f0604a3;
    	public static final int emui_color_shadow_translucent=0x7f0604a4;
    	public static final int emui_color_spinner_icon=0x7f0604a5;
    	public static final int emui_color_spinner_icon_dark=0x7f0604a6;
    	public static final int emui_color_spinner_icon_translucent=0x7f0604a7;
    	public static final int emui_color_subbg=0x7f0604a8;
    	public static final int emui_color_subbg_dark=0x7f0604a9;
    	public static final int emui_color_subbg_translucent=0x7f0604aa;
    	public static final int emui_color_subheader_divider=0x7f0604ab;
    	public static final int emui_color_subheader_divider_dark=0x7f0604ac;
    	public static final int emui_color_subheader_divider_translucent=0x7f0604ad;
    	public static final int emui_color_tertiary=0x7f0604ae;
    	public static final int emui_color_tertiary_dark=0x7f0604af;
    	public static final int emui_color_tertiary_translucent=0x7f0604b0;
    	public static final int emui_color_text_highlight=0x7f0604b1;
    	public static final int emui_color_text_highlight_dark=0x7f0604b2;
    	public static final int emui_color_text_highlight_translucent=0x7f0604b3;
    	public static final int emui_color_text_primary=0x7f0604b6;
    	public static final int emui_color_text_primary_dark=0x7f0604b7;
    	public static final int emui_color_text_primary_translucent=0x7f0604b8;
    	public static final int emui_color_text_secondary=0x7f0604b9;
    	public static final int emui_color_text_secondary_dark=0x7f0604ba;
    	public static final int emui_color_text_secondary_translucent=0x7f0604bb;
    	public static final int emui_color_text_tertiary=0x7f0604bc;
    	public static final int emui_color_text_tertiary_dark=0x7f0604bd;
    	public static final int emui_color_text_tertiary_translucent=0x7f0604be;
    	public static final int emui_color_tips_bg=0x7f0604bf;
    	public static final int emui_color_tips_bg_dark=0x7f0604c0;
    	public static final int emui_color_tips_bg_translucent=0x7f0604c1;
    	public static final int emui_color_tooltips_bg=0x7f0604c2;
    	public static final int emui_color_tooltips_bg_dark=0x7f0604c3;
    	public static final int emui_color_tooltips_bg_translucent=0x7f0604c4;
    	public static final int emui_color_warning=0x7f0604c5;
    	public static final int emui_color_warning_dark=0x7f0604c6;
    	public static final int emui_color_warning_translucent=0x7f0604c7;
    	public static final int emui_control_focused=0x7f0604cd;
    	public static final int emui_control_focused_dark=0x7f0604ce;
    	public static final int emui_control_focused_outline=0x7f0604cf;
    	public static final int emui_control_focused_outline_dark=0x7f0604d0;
    	public static final int emui_control_focused_outline_translucent=0x7f0604d1;
    	public static final int emui_control_focused_translucent=0x7f0604d2;
    	public static final int emui_control_highlight=0x7f0604d3;
    	public static final int emui_control_highlight_dark=0x7f0604d4;
    	public static final int emui_control_highlight_translucent=0x7f0604d5;
    	public static final int emui_control_hover=0x7f0604d6;
    	public static final int emui_control_hover_dark=0x7f0604d7;
    	public static final int emui_control_hover_translucent=0x7f0604d8;
    	public static final int emui_control_normal=0x7f0604d9;
    	public static final int emui_control_normal_dark=0x7f0604da;
    	public static final int emui_control_normal_disabled=0x7f0604db;
    	public static final int emui_control_normal_disabled_dark=0x7f0604dc;
    	public static final int emui_control_normal_disabled_translucent=0x7f0604dd;
    	public static final int emui_control_normal_translucent=0x7f0604de;
    	public static final int emui_dialog_bg=0x7f0604df;
    	public static final int emui_dialog_bg_dark=0x7f0604e0;
    	public static final int emui_dialog_bg_translucent=0x7f0604e1;
    	public static final int emui_end_color=0x7f0604e5;
    	public static final int emui_end_color_dark=0x7f0604e6;
    	public static final int emui_end_color_translucent=0x7f0604e7;
    	public static final int emui_fab_bg_normal=0x7f0604e8;
    	public static final int emui_fab_bg_normal_dark=0x7f0604e9;
    	public static final int emui_fab_bg_normal_translucent=0x7f0604ea;
    	public static final int emui_fab_bg_pressed=0x7f0604eb;
    	public static final int emui_fab_bg_pressed_dark=0x7f0604ec;
    	public static final int emui_fab_bg_pressed_translucent=0x7f0604ed;
    	public static final int emui_fab_icon=0x7f0604ee;
    	public static final int emui_fab_icon_dark=0x7f0604ef;
    	public static final int emui_fab_icon_end=0x7f0604f0;
    	public static final int emui_fab_icon_end_dark=0x7f0604f1;
    	public static final int emui_fab_icon_end_translucent=0x7f0604f2;
    	public static final int emui_fab_icon_start=0x7f0604f3;
    	public static final int emui_fab_icon_start_dark=0x7f0604f4;
    	public static final int emui_fab_icon_start_translucent=0x7f0604f5;
    	public static final int emui_fab_icon_translucent=0x7f0604f6;
    	public static final int emui_fab_shadow_end=0x7f0604f7;
    	public static final int emui_fab_shadow_end_dark=0x7f0604f8;
    	public static final int emui_fab_shadow_end_translucent=0x7f0604f9;
    	public static final int emui_fab_shadow_start=0x7f0604fa;
    	public static final int emui_fab_shadow_start_dark=0x7f0604fb;
    	public static final int emui_fab_shadow_start_translucent=0x7f0604fc;
    	public static final int emui_focused_color_1=0x7f0604fe;
    	public static final int emui_focused_color_1_dark=0x7f0604ff;
    	public static final int emui_focused_color_1_translucent=0x7f060500;
    	public static final int emui_focused_color_2=0x7f060501;
    	public static final int emui_focused_color_2_dark=0x7f060502;
    	public static final int emui_focused_color_2_translucent=0x7f060503;
    	public static final int emui_focused_color_3=0x7f060504;
    	public static final int emui_focused_color_3_dark=0x7f060505;
    	public static final int emui_focused_color_3_translucent=0x7f060506;
    	public static final int emui_functional_blue=0x7f060507;
    	public static final int emui_functional_blue_dark=0x7f060508;
    	public static final int emui_functional_blue_inverse=0x7f060509;
    	public static final int emui_functional_blue_inverse_dark=0x7f06050a;
    	public static final int emui_functional_blue_inverse_translucent=0x7f06050b;
    	public static final int emui_functional_blue_translucent=0x7f06050c;
    	public static final int emui_functional_green=0x7f06050d;
    	public static final int emui_functional_red=0x7f06050e;
    	public static final int emui_functional_red_dark=0x7f06050f;
    	public static final int emui_functional_red_translucent=0x7f060510;
    	public static final int emui_inputbox_bg=0x7f060511;
    	public static final int emui_inputbox_bg_dark=0x7f060512;
    	public static final int emui_inputbox_bg_translucent=0x7f060513;
    	public static final int emui_inputbox_subbg=0x7f060514;
    	public static final int emui_inputbox_subbg_dark=0x7f060515;
    	public static final int emui_inputbox_subbg_translucent=0x7f060516;
    	public static final int emui_list_separator_text=0x7f060517;
    	public static final int emui_list_separator_text_dark=0x7f060518;
    	public static final int emui_list_separator_text_translucent=0x7f060519;
    	public static final int emui_mask_light=0x7f06051a;
    	public static final int emui_mask_light_dark=0x7f06051b;
    	public static final int emui_mask_light_translucent=0x7f06051c;
    	public static final int emui_mask_regular=0x7f06051d;
    	public static final int emui_mask_regular_dark=0x7f06051e;
    	public static final int emui_mask_regular_translucent=0x7f06051f;
    	public static final int emui_mask_thick=0x7f060520;
    	public static final int emui_mask_thick_dark=0x7f060521;
    	public static final int emui_mask_thick_translucent=0x7f060522;
    	public static final int emui_mask_thin=0x7f060523;
    	public static final int emui_mask_thin_dark=0x7f060524;
    	public static final int emui_mask_thin_translucent=0x7f060525;
    	public static final int emui_navigationbar_bg=0x7f060528;
    	public static final int emui_navigationbar_bg_blur=0x7f060529;
    	public static final int emui_navigationbar_bg_blur_dark=0x7f06052a;
    	public static final int emui_navigationbar_bg_blur_translucent=0x7f06052b;
    	public static final int emui_navigationbar_bg_dark=0x7f06052c;
    	public static final int emui_navigationbar_bg_translucent=0x7f06052d;
    	public static final int emui_primary=0x7f06052f;
    	public static final int emui_primary_dark=0x7f060530;
    	public static final int emui_primary_inverse=0x7f060531;
    	public static final int emui_primary_inverse_dark=0x7f060532;
    	public static final int emui_primary_inverse_translucent=0x7f060533;
    	public static final int emui_primary_translucent=0x7f060534;
    	public static final int emui_selector_button_default=0x7f060535;
    	public static final int emui_selector_button_default_dark=0x7f060536;
    	public static final int emui_selector_button_default_translucent=0x7f060537;
    	public static final int emui_selector_color_fourth=0x7f060538;
    	public static final int emui_selector_color_fourth_dark=0x7f060539;
    	public static final int emui_selector_color_fourth_translucent=0x7f06053a;
    	public static final int emui_selector_color_primary=0x7f06053b;
    	public static final int emui_selector_color_primary_dark=0x7f06053c;
    	public static final int emui_selector_color_primary_translucent=0x7f06053d;
    	public static final int emui_selector_color_secondary=0x7f06053e;
    	public static final int emui_selector_color_secondary_dark=0x7f06053f;
    	public static final int emui_selector_color_secondary_translucent=0x7f060540;
    	public static final int emui_selector_color_tertiary=0x7f060541;
    	public static final int emui_selector_color_tertiary_dark=0x7f060542;
    	public static final int emui_selector_color_tertiary_translucent=0x7f060543;
    	public static final int emui_selector_control_normal=0x7f060544;
    	public static final int emui_selector_control_normal_dark=0x7f060545;
    	public static final int emui_selector_control_normal_translucent=0x7f060546;
    	public static final int emui_selector_text_color_highlight=0x7f060547;
    	public static final int emui_selector_text_color_highlight_dark=0x7f060548;
    	public static final int emui_selector_text_color_highlight_translucent=0x7f060549;
    	public static final int emui_selector_text_primary=0x7f06054a;
    	public static final int emui_selector_text_primary_dark=0x7f06054b;
    	public static final int emui_selector_text_primary_disable_only=0x7f06054c;
    	public static final int emui_selector_text_primary_disable_only_dark=0x7f06054d;
    	public static final int emui_selector_text_primary_disable_only_translucent=0x7f06054e;
    	public static final int emui_selector_text_primary_inverse_disable_only=0x7f06054f;
    	public static final int emui_selector_text_primary_inverse_disable_only_dark=0x7f060550;
    	public static final int emui_selector_text_primary_inverse_disable_only_translucent=0x7f060551;
    	public static final int emui_selector_text_primary_nodisable=0x7f060552;
    	public static final int emui_selector_text_primary_nodisable_dark=0x7f060553;
    	public static final int emui_selector_text_primary_nodisable_translucent=0x7f060554;
    	public static final int emui_selector_text_primary_translucent=0x7f060555;
    	public static final int emui_selector_text_secondary=0x7f060556;
    	public static final int emui_selector_text_secondary_dark=0x7f060557;
    	public static final int emui_selector_text_secondary_nodisable=0x7f060558;
    	public static final int emui_selector_text_secondary_nodisable_dark=0x7f060559;
    	public static final int emui_selector_text_secondary_nodisable_translucent=0x7f06055a;
    	public static final int emui_selector_text_secondary_translucent=0x7f06055b;
    	public static final int emui_selector_text_tertiary=0x7f06055c;
    	public static final int emui_selector_text_tertiary_dark=0x7f06055d;
    	public static final int emui_selector_text_tertiary_translucent=0x7f06055e;
    	public static final int emui_special_color_1=0x7f06055f;
    	public static final int emui_special_color_11=0x7f060560;
    	public static final int emui_special_color_11_dark=0x7f060561;
    	public static final int emui_special_color_11_translucent=0x7f060562;
    	public static final int emui_special_color_1_dark=0x7f060563;
    	public static final int emui_special_color_1_translucent=0x7f060564;
    	public static final int emui_special_color_2=0x7f060565;
    	public static final int emui_special_color_2_dark=0x7f060566;
    	public static final int emui_special_color_2_translucent=0x7f060567;
    	public static final int emui_special_color_4=0x7f060568;
    	public static final int emui_special_color_4_dark=0x7f060569;
    	public static final int emui_special_color_4_translucent=0x7f06056a;
    	public static final int emui_special_color_7=0x7f06056b;
    	public static final int emui_special_color_7_dark=0x7f06056c;
    	public static final int emui_special_color_7_translucent=0x7f06056d;
    	public static final int emui_special_color_9=0x7f06056e;
    	public static final int emui_special_color_9_dark=0x7f06056f;
    	public static final int emui_special_color_9_translucent=0x7f060570;
    	public static final int emui_start_color=0x7f060571;
    	public static final int emui_start_color_dark=0x7f060572;
    	public static final int emui_start_color_translucent=0x7f060573;
    	public static final int emui_stroke_color=0x7f060574;
    	public static final int emui_subtab_bg=0x7f060575;
    	public static final int emui_subtab_bg_blur=0x7f060576;
    	public static final int emui_subtab_bg_blur_dark=0x7f060577;
    	public static final int emui_subtab_bg_blur_translucent=0x7f060578;
    	public static final int emui_subtab_bg_dark=0x7f060579;
    	public static final int emui_subtab_bg_translucent=0x7f06057a;
    	public static final int emui_subtab_line_on=0x7f06057b;
    	public static final int emui_subtab_line_on_dark=0x7f06057c;
    	public static final int emui_subtab_line_on_translucent=0x7f06057d;
    	public static final int emui_subtab_text_off=0x7f06057e;
    	public static final int emui_subtab_text_off_dark=0x7f06057f;
    	public static final int emui_subtab_text_off_translucent=0x7f060580;
    	public static final int emui_subtab_text_on=0x7f060581;
    	public static final int emui_subtab_text_on_dark=0x7f060582;
    	public static final int emui_subtab_text_on_translucent=0x7f060583;
    	public static final int emui_switch_bg_off=0x7f060584;
    	public static final int emui_switch_bg_off_dark=0x7f060585;
    	public static final int emui_switch_bg_off_translucent=0x7f060586;
    	public static final int emui_switch_outline_off=0x7f060587;
    	public static final int emui_switch_outline_off_dark=0x7f060588;
    	public static final int emui_switch_outline_off_translucent=0x7f060589;
    	public static final int emui_text_alert_dialog_list_item_dark=0x7f06058a;
    	public static final int emui_text_disabled=0x7f06058b;
    	public static final int emui_text_disabled_dark=0x7f06058c;
    	public static final int emui_text_disabled_translucent=0x7f06058d;
    	public static final int emui_text_highlight_inverse=0x7f06058e;
    	public static final int emui_text_highlight_inverse_dark=0x7f06058f;
    	public static final int emui_text_highlight_inverse_translucent=0x7f060590;
    	public static final int emui_text_hint=0x7f060591;
    	public static final int emui_text_hint_dark=0x7f060592;
    	public static final int emui_text_hint_inverse=0x7f060593;
    	public static final int emui_text_hint_inverse_dark=0x7f060594;
    	public static final int emui_text_hint_inverse_translucent=0x7f060595;
    	public static final int emui_text_hint_translucent=0x7f060596;
    	public static final int emui_text_inverse_disable=0x7f060597;
    	public static final int emui_text_inverse_disable_dark=0x7f060598;
    	public static final int emui_text_inverse_disable_translucent=0x7f060599;
    	public static final int emui_text_primary=0x7f06059a;
    	public static final int emui_text_primary_dark=0x7f06059b;
    	public static final int emui_text_primary_inverse=0x7f06059c;
    	public static final int emui_text_primary_inverse_dark=0x7f06059d;
    	public static final int emui_text_primary_inverse_translucent=0x7f06059f;
    	public static final int emui_text_primary_translucent=0x7f0605a0;
    	public static final int emui_text_secondary_inverse=0x7f0605a1;
    	public static final int emui_text_secondary_inverse_dark=0x7f0605a2;
    	public static final int emui_text_secondary_inverse_translucent=0x7f0605a3;
    	public static final int emui_text_tertiary_inverse=0x7f0605a4;
    	public static final int emui_text_tertiary_inverse_dark=0x7f0605a5;
    	public static final int emui_text_tertiary_inverse_translucent=0x7f0605a6;
    	public static final int emui_toast_bg=0x7f0605a7;
    	public static final int emui_toast_bg_dark=0x7f0605a8;
    	public static final int emui_toast_bg_translucent=0x7f0605a9;
    	public static final int emui_toggle_bg=0x7f0605aa;
    	public static final int emui_toggle_bg_dark=0x7f0605ab;
    	public static final int emui_toggle_bg_translucent=0x7f0605ac;
    	public static final int emui_toolbar_bg=0x7f0605ad;
    	public static final int emui_toolbar_bg_blur=0x7f0605ae;
    	public static final int emui_toolbar_bg_blur_dark=0x7f0605af;
    	public static final int emui_toolbar_bg_blur_translucent=0x7f0605b0;
    	public static final int emui_toolbar_bg_dark=0x7f0605b1;
    	public static final int emui_toolbar_bg_translucent=0x7f0605b2;
    	public static final int emui_toolbar_icon=0x7f0605b3;
    	public static final int emui_toolbar_icon_actived=0x7f0605b4;
    	public static final int emui_toolbar_icon_actived_dark=0x7f0605b5;
    	public static final int emui_toolbar_icon_actived_translucent=0x7f0605b6;
    	public static final int emui_toolbar_icon_dark=0x7f0605b7;
    	public static final int emui_toolbar_icon_pressed=0x7f0605b8;
    	public static final int emui_toolbar_icon_pressed_dark=0x7f0605b9;
    	public static final int emui_toolbar_icon_pressed_translucent=0x7f0605ba;
    	public static final int emui_toolbar_icon_translucent=0x7f0605bb;
    	public static final int emui_toolbar_subbg=0x7f0605bc;
    	public static final int emui_toolbar_subbg_dark=0x7f0605bd;
    	public static final int emui_toolbar_subbg_translucent=0x7f0605be;
    	public static final int emui_toolbar_text=0x7f0605bf;
    	public static final int emui_toolbar_text_actived=0x7f0605c0;
    	public static final int emui_toolbar_text_actived_dark=0x7f0605c1;
    	public static final int emui_toolbar_text_actived_translucent=0x7f0605c2;
    	public static final int emui_toolbar_text_dark=0x7f0605c3;
    	public static final int emui_toolbar_text_pressed=0x7f0605c4;
    	public static final int emui_toolbar_text_pressed_dark=0x7f0605c5;
    	public static final int emui_toolbar_text_pressed_translucent=0x7f0605c6;
    	public static final int emui_toolbar_text_translucent=0x7f0605c7;
    	public static final int emui_white=0x7f0605c8;
    	public static final int error_color_material_dark=0x7f0605ef;
    	public static final int error_color_material_light=0x7f0605f0;
    	public static final int fire_wall_black_3alpha=0x7f060624;
    	public static final int fire_wall_black_5alpha=0x7f060625;
    	public static final int fire_wall_black_60alpha=0x7f060626;
    	public static final int fire_wall_dialog_color=0x7f060627;
    	public static final int fire_wall_theme_color=0x7f060628;
    	public static final int foreground_material_dark=0x7f06062e;
    	public static final int foreground_material_light=0x7f06062f;
    	public static final int guide_background_corner_color=0x7f060644;
    	public static final int guide_connect_net_anim_bg_color=0x7f060645;
    	public static final int guide_connect_net_failed_anim_bg_color=0x7f060646;
    	public static final int guide_setting_background=0x7f060647;
    	public static final int guide_text_colors=0x7f060648;
    	public static final int guide_title_mode=0x7f060649;
    	public static final int guide_wifi_connect_tips_color=0x7f06064a;
    	public static final int half_black=0x7f06064c;
    	public static final int highlighted_text_material_dark=0x7f060664;
    	public static final int highlighted_text_material_light=0x7f060665;
    	public static final int hilink_theme_brand_color=0x7f060667;
    	public static final int home_color_007dff=0x7f0606e4;
    	public static final int home_color_7f000000=0x7f0606e5;
    	public static final int home_color_ff1a1a1a=0x7f0606e6;
    	public static final int home_confirm_dialog_bg_color=0x7f0606e9;
    	public static final int home_connect_devices_block_orange_bg=0x7f0606ea;
    	public static final int home_connect_devices_text_orange_bg=0x7f0606eb;
    	public static final int home_guide_gray_blue=0x7f0606f3;
    	public static final int home_guide_internet_mode_flag_color=0x7f0606f4;
    	public static final int home_guide_tip_orange=0x7f0606f5;
    	public static final int home_page_network_quality_excellent=0x7f0606fe;
    	public static final int home_page_network_quality_poor=0x7f0606ff;
    	public static final int home_router_tip_bg_80alpha=0x7f060704;
    	public static final int hwadvancedcardview_background_color=0x7f060739;
    	public static final int hwappbarpattern_bg_blur=0x7f060741;
    	public static final int hwappbarpattern_color_disable=0x7f060742;
    	public static final int hwappbarpattern_color_disable_dark=0x7f060743;
    	public static final int hwappbarpattern_color_disable_translucent=0x7f060744;
    	public static final int hwappbarpattern_selector_icon_emui=0x7f060745;
    	public static final int hwappbarpattern_selector_icon_emui_dark=0x7f060746;
    	public static final int hwappbarpattern_selector_icon_emui_translucent=0x7f060747;
    	public static final int hwappbarpattern_selector_menu_icon_emui=0x7f060748;
    	public static final int hwappbarpattern_selector_menu_icon_emui_dark=0x7f060749;
    	public static final int hwappbarpattern_selector_menu_icon_emui_translucent=0x7f06074a;
    	public static final int hwappbarpattern_selector_menu_text_color_emui=0x7f06074b;
    	public static final int hwappbarpattern_selector_menu_text_color_emui_dark=0x7f06074c;
    	public static final int hwappbarpattern_selector_menu_text_color_emui_translucent=0x7f06074d;
    	public static final int hwbottomnavigationview_bg=0x7f06074e;
    	public static final int hwbottomnavigationview_bg_dark=0x7f06074f;
    	public static final int hwbottomnavigationview_bg_translucent=0x7f060750;
    	public static final int hwbottomnavigationview_blur_color=0x7f060751;
    	public static final int hwbottomnavigationview_blur_color_dark=0x7f060752;
    	public static final int hwbottomnavigationview_blur_color_invalid=0x7f060753;
    	public static final int hwbottomnavigationview_blur_color_translucent=0x7f060754;
    	public static final int hwbottomnavigationview_divider_color=0x7f060755;
    	public static final int hwbottomnavigationview_divider_color_dark=0x7f060756;
    	public static final int hwbottomnavigationview_item_active=0x7f060757;
    	public static final int hwbottomnavigationview_item_active_dark=0x7f060758;
    	public static final int hwbottomnavigationview_item_active_translucent=0x7f060759;
    	public static final int hwbottomnavigationview_item_default=0x7f06075a;
    	public static final int hwbottomnavigationview_item_default_dark=0x7f06075b;
    	public static final int hwbottomnavigationview_item_default_translucent=0x7f06075c;
    	public static final int hwbottomnavigationview_item_title_active=0x7f06075d;
    	public static final int hwbottomnavigationview_item_title_active_dark=0x7f06075e;
    	public static final int hwbottomnavigationview_item_title_active_translucent=0x7f06075f;
    	public static final int hwbottomnavigationview_item_title_default=0x7f060760;
    	public static final int hwbottomnavigationview_item_title_default_dark=0x7f060761;
    	public static final int hwbottomnavigationview_item_title_default_translucent=0x7f060762;
    	public static final int hwbottomnavigationview_message_bg=0x7f060763;
    	public static final int hwbottomnavigationview_message_bg_dark=0x7f060764;
    	public static final int hwbottomnavigationview_message_bg_translucent=0x7f060765;
    	public static final int hwbottomnavigationview_sub_bg=0x7f060766;
    	public static final int hwbottomnavigationview_sub_bg_dark=0x7f060767;
    	public static final int hwbottomnavigationview_sub_bg_translucent=0x7f060768;
    	public static final int hwbottomnavigationview_sub_blur_color=0x7f060769;
    	public static final int hwbottomnavigationview_sub_blur_color_dark=0x7f06076a;
    	public static final int hwbottomnavigationview_sub_blur_color_translucent=0x7f06076b;
    	public static final int hwbutton_accent_dark_disable=0x7f06076f;
    	public static final int hwbutton_accent_disable=0x7f060770;
    	public static final int hwbutton_bg_stroked_color_translucent=0x7f060771;
    	public static final int hwbutton_bg_stroked_color_translucent_disable=0x7f060772;
    	public static final int hwbutton_color_emui_accent_disable=0x7f060773;
    	public static final int hwbutton_color_emui_accent_disable_dark=0x7f060774;
    	public static final int hwbutton_color_emui_accent_disable_translucent=0x7f060775;
    	public static final int hwbutton_color_emui_disable_translucent=0x7f060776;
    	public static final int hwbutton_color_fg_inverse_dark_disable=0x7f060777;
    	public static final int hwbutton_color_fg_inverse_disable_translucent_disable=0x7f060778;
    	public static final int hwbutton_color_fg_inverse_text_disable=0x7f060779;
    	public static final int hwbutton_color_fg_inverse_translucent=0x7f06077a;
    	public static final int hwbutton_default_disable_translucent=0x7f06077c;
    	public static final int hwbutton_default_functional_blue_dark_disable=0x7f06077d;
    	public static final int hwbutton_default_functional_blue_disable=0x7f06077e;
    	public static final int hwbutton_default_pressed_color_layer=0x7f06077f;
    	public static final int hwbutton_default_pressed_color_layer_dark=0x7f060780;
    	public static final int hwbutton_default_pressed_color_layer_translucent=0x7f060781;
    	public static final int hwbutton_default_translucent_disable=0x7f060782;
    	public static final int hwbutton_emphasize_emui_press_translucent=0x7f060783;
    	public static final int hwbutton_emphasize_pressed_color_layer=0x7f060786;
    	public static final int hwbutton_emphasize_pressed_color_layer_dark=0x7f060787;
    	public static final int hwbutton_emphasize_pressed_color_layer_translucent=0x7f060788;
    	public static final int hwbutton_focused_path_color=0x7f060789;
    	public static final int hwbutton_focused_path_color_dark=0x7f06078a;
    	public static final int hwbutton_focused_path_color_translucent=0x7f06078b;
    	public static final int hwbutton_functional_blue_dark_disable=0x7f06078c;
    	public static final int hwbutton_functional_blue_disable=0x7f06078d;
    	public static final int hwbutton_functional_blue_translucent_disable=0x7f06078e;
    	public static final int hwbutton_functional_red_dark_disable=0x7f06078f;
    	public static final int hwbutton_functional_red_disable=0x7f060790;
    	public static final int hwbutton_functional_red_translucent_disable=0x7f060791;
    	public static final int hwbutton_selector_color_default_emui=0x7f060796;
    	public static final int hwbutton_selector_color_default_emui_dark=0x7f060797;
    	public static final int hwbutton_selector_color_emphasize_emui=0x7f060798;
    	public static final int hwbutton_selector_color_emphasize_emui_dark=0x7f060799;
    	public static final int hwbutton_selector_color_emphasize_emui_translucent=0x7f06079a;
    	public static final int hwbutton_selector_text_emphasize_emui=0x7f0607a1;
    	public static final int hwbutton_selector_text_emphasize_emui_dark=0x7f0607a2;
    	public static final int hwbutton_selector_text_emphasize_emui_translucent=0x7f0607a3;
    	public static final int hwbutton_selector_text_normal_emui=0x7f0607a7;
    	public static final int hwbutton_selector_text_normal_emui_dark=0x7f0607a8;
    	public static final int hwbutton_selector_text_normal_emui_translucent=0x7f0607a9;
    	public static final int hwbutton_selector_text_warning=0x7f0607ac;
    	public static final int hwbutton_selector_text_warning_dark=0x7f0607ad;
    	public static final int hwbutton_selector_text_warning_translucent=0x7f0607b0;
    	public static final int hwbutton_text_emphasize_emui_translucent=0x7f0607b3;
    	public static final int hwbutton_text_emphasize_emui_translucent_disable=0x7f0607b4;
    	public static final int hwbutton_text_primary_inverse_translucent_disable=0x7f0607b7;
    	public static final int hwclickeffic_default_color_emui=0x7f0607df;
    	public static final int hwclickeffic_default_color_emui_dark=0x7f0607e0;
    	public static final int hwedittext_color_cursor=0x7f0607ea;
    	public static final int hwedittext_color_error=0x7f0607ed;
    	public static final int hwid_auth_button_color_black=0x7f060813;
    	public static final int hwid_auth_button_color_border=0x7f060814;
    	public static final int hwid_auth_button_color_gray=0x7f060815;
    	public static final int hwid_auth_button_color_red=0x7f060816;
    	public static final int hwid_auth_button_color_text_black=0x7f060817;
    	public static final int hwid_auth_button_color_text_white=0x7f060818;
    	public static final int hwid_auth_button_color_white=0x7f060819;
    	public static final int hwimagebutton_bg_pressed_color_layer=0x7f06081e;
    	public static final int hwimagebutton_bg_pressed_color_layer_dark=0x7f06081f;
    	public static final int hwimagebutton_focused_path_color=0x7f060820;
    	public static final int hwimagebutton_focused_path_color_dark=0x7f060821;
    	public static final int hwimagebutton_selector_circle_connected_bg_color=0x7f060822;
    	public static final int hwimagebutton_selector_circle_connected_bg_color_dark=0x7f060823;
    	public static final int hwimagebutton_selector_circle_default_bg_color=0x7f060824;
    	public static final int hwimagebutton_selector_circle_default_bg_color_dark=0x7f060825;
    	public static final int hwimagebutton_selector_handup_bg_color=0x7f060826;
    	public static final int hwimagebutton_selector_handup_bg_color_dark=0x7f060827;
    	public static final int hwimagebutton_selector_icon_color=0x7f060828;
    	public static final int hwimagebutton_selector_icon_color_dark=0x7f060829;
    	public static final int hwprogressbar_background_color=0x7f06082b;
    	public static final int hwprogressbar_background_color_dark=0x7f06082c;
    	public static final int hwprogressbar_background_color_translucent=0x7f06082d;
    	public static final int hwprogressbar_first_progress_color=0x7f06082e;
    	public static final int hwprogressbar_first_progress_color_dark=0x7f06082f;
    	public static final int hwprogressbar_first_progress_color_transcent=0x7f060830;
    	public static final int hwprogressbar_flicker_color=0x7f060831;
    	public static final int hwprogressbar_indeterminate_color=0x7f060832;
    	public static final int hwprogressbar_indeterminate_color_dark=0x7f060833;
    	public static final int hwprogressbar_secondary_progress_color=0x7f060834;
    	public static final int hwprogressbar_secondary_progress_color_dark=0x7f060835;
    	public static final int hwprogressbar_secondary_progress_color_translucent=0x7f060836;
    	public static final int hwspinner_item_disabled=0x7f06087c;
    	public static final int hwspinner_item_disabled_dark=0x7f06087d;
    	public static final int hwspinner_list_selector_bg_activated_emui=0x7f06087e;
    	public static final int hwspinner_list_selector_bg_activated_emui_dark=0x7f06087f;
    	public static final int hwspinner_list_selector_bg_activated_emui_translucent=0x7f060880;
    	public static final int hwspinner_list_selector_bg_focused_emui=0x7f060881;
    	public static final int hwspinner_list_shadow_color=0x7f060882;
    	public static final int hwspinner_list_shadow_color_dark=0x7f060883;
    	public static final int hwspinner_list_shadow_color_translucent=0x7f060884;
    	public static final int hwspinner_selector_dropdown_item=0x7f060885;
    	public static final int hwspinner_selector_dropdown_item_dark=0x7f060886;
    	public static final int hwspinner_selector_dropdown_item_translucent=0x7f060887;
    	public static final int hwspinner_selector_item_emui=0x7f060888;
    	public static final int hwspinner_selector_item_emui_dark=0x7f060889;
    	public static final int hwsubtab_accent=0x7f06088a;
    	public static final int hwsubtab_bg_blur=0x7f06088b;
    	public static final int hwsubtab_click_effect_color=0x7f06088c;
    	public static final int hwsubtab_click_effect_color_dark=0x7f06088d;
    	public static final int hwsubtab_click_effect_color_translucent=0x7f06088e;
    	public static final int hwsubtab_color_bg=0x7f06088f;
    	public static final int hwsubtab_color_bg_dark=0x7f060890;
    	public static final int hwsubtab_color_bg_translucent=0x7f060891;
    	public static final int hwsubtab_color_pressed_dark=0x7f060892;
    	public static final int hwsubtab_focused_path_color=0x7f060895;
    	public static final int hwsubtab_focused_path_color_dark=0x7f060896;
    	public static final int hwsubtab_focused_path_color_translucent=0x7f060897;
    	public static final int hwsubtab_indicator_color=0x7f060898;
    	public static final int hwsubtab_indicator_color_dark=0x7f060899;
    	public static final int hwsubtab_indicator_color_translucent=0x7f06089a;
    	public static final int hwsubtab_selector_title_emui=0x7f06089b;
    	public static final int hwsubtab_selector_title_emui_dark=0x7f06089c;
    	public static final int hwsubtab_selector_title_emui_headline=0x7f06089d;
    	public static final int hwsubtab_selector_title_emui_headline_dark=0x7f06089e;
    	public static final int hwsubtab_selector_title_emui_headline_translucent=0x7f06089f;
    	public static final int hwsubtab_selector_title_emui_translucent=0x7f0608a0;
    	public static final int hwsubtab_subtab_text_off=0x7f0608a1;
    	public static final int hwsubtab_subtab_text_off_dark=0x7f0608a2;
    	public static final int hwsubtab_subtab_text_off_translucent=0x7f0608a3;
    	public static final int hwsubtab_subtab_text_on=0x7f0608a4;
    	public static final int hwsubtab_subtab_text_on_dark=0x7f0608a5;
    	public static final int hwsubtab_subtab_text_on_translucent=0x7f0608a6;
    	public static final int hwviewpager_shadow_color=0x7f0608d0;
    	public static final int hyperlink_click_bg=0x7f0608d1;
    	public static final int id_fa_color_activated=0x7f0608d2;
    	public static final int id_fa_color_activated_dark=0x7f0608d3;
    	public static final int id_fa_color_alert=0x7f0608d4;
    	public static final int id_fa_color_alert_dark=0x7f0608d5;
    	public static final int id_fa_color_background=0x7f0608d6;
    	public static final int id_fa_color_background_blur=0x7f0608d7;
    	public static final int id_fa_color_background_blur_dark=0x7f0608d8;
    	public static final int id_fa_color_background_dark=0x7f0608d9;
    	public static final int id_fa_color_click_effect=0x7f0608da;
    	public static final int id_fa_color_click_effect_dark=0x7f0608db;
    	public static final int id_fa_color_component_normal=0x7f0608dc;
    	public static final int id_fa_color_component_normal_dark=0x7f0608dd;
    	public static final int id_fa_color_connected=0x7f0608de;
    	public static final int id_fa_color_connected_dark=0x7f0608df;
    	public static final int id_fa_color_emphasize=0x7f0608e0;
    	public static final int id_fa_color_emphasize_dark=0x7f0608e1;
    	public static final int id_fa_color_emphasize_outline=0x7f0608e2;
    	public static final int id_fa_color_emphasize_outline_dark=0x7f0608e3;
    	public static final int id_fa_color_foreground=0x7f0608e4;
    	public static final int id_fa_color_foreground_contrary=0x7f0608e5;
    	public static final int id_fa_color_foreground_contrary_dark=0x7f0608e6;
    	public static final int id_fa_color_foreground_dark=0x7f0608e7;
    	public static final int id_fa_color_handup=0x7f0608e8;
    	public static final int id_fa_color_handup_dark=0x7f0608e9;
    	public static final int id_fa_color_icon=0x7f0608ea;
    	public static final int id_fa_color_icon_dark=0x7f0608eb;
    	public static final int id_fa_color_icon_fourth=0x7f0608ec;
    	public static final int id_fa_color_icon_fourth_dark=0x7f0608ed;
    	public static final int id_fa_color_icon_primary=0x7f0608ee;
    	public static final int id_fa_color_icon_primary_contrary=0x7f0608ef;
    	public static final int id_fa_color_icon_primary_contrary_dark=0x7f0608f0;
    	public static final int id_fa_color_icon_primary_dark=0x7f0608f1;
    	public static final int id_fa_color_icon_secondary=0x7f0608f2;
    	public static final int id_fa_color_icon_secondary_dark=0x7f0608f3;
    	public static final int id_fa_color_icon_tertiary=0x7f0608f4;
    	public static final int id_fa_color_icon_tertiary_dark=0x7f0608f5;
    	public static final int id_fa_color_list_card_bg=0x7f0608f6;
    	public static final int id_fa_color_list_card_bg_blur=0x7f0608f7;
    	public static final int id_fa_color_list_card_bg_blur_dark=0x7f0608f8;
    	public static final int id_fa_color_list_card_bg_dark=0x7f0608f9;
    	public static final int id_fa_color_list_separator=0x7f0608fa;
    	public static final int id_fa_color_list_separator_dark=0x7f0608fb;
    	public static final int id_fa_color_palette1=0x7f0608fc;
    	public static final int id_fa_color_palette10=0x7f0608fd;
    	public static final int id_fa_color_palette10_dark=0x7f0608fe;
    	public static final int id_fa_color_palette11=0x7f0608ff;
    	public static final int id_fa_color_palette11_dark=0x7f060900;
    	public static final int id_fa_color_palette12=0x7f060901;
    	public static final int id_fa_color_palette12_dark=0x7f060902;
    	public static final int id_fa_color_palette1_dark=0x7f060903;
    	public static final int id_fa_color_palette2=0x7f060904;
    	public static final int id_fa_color_palette2_dark=0x7f060905;
    	public static final int id_fa_color_palette3=0x7f060906;
    	public static final int id_fa_color_palette3_dark=0x7f060907;
    	public static final int id_fa_color_palette4=0x7f060908;
    	public static final int id_fa_color_palette4_dark=0x7f060909;
    	public static final int id_fa_color_palette5=0x7f06090a;
    	public static final int id_fa_color_palette5_dark=0x7f06090b;
    	public static final int id_fa_color_palette6=0x7f06090c;
    	public static final int id_fa_color_palette6_dark=0x7f06090d;
    	public static final int id_fa_color_palette7=0x7f06090e;
    	public static final int id_fa_color_palette7_dark=0x7f06090f;
    	public static final int id_fa_color_palette8=0x7f060910;
    	public static final int id_fa_color_palette8_dark=0x7f060911;
    	public static final int id_fa_color_palette9=0x7f060912;
    	public static final int id_fa_color_palette9_dark=0x7f060913;
    	public static final int id_fa_color_sub_background=0x7f060914;
    	public static final int id_fa_color_sub_background_dark=0x7f060915;
    	public static final int id_fa_color_text=0x7f060916;
    	public static final int id_fa_color_text_activated=0x7f060917;
    	public static final int id_fa_color_text_activated_dark=0x7f060918;
    	public static final int id_fa_color_text_dark=0x7f060919;
    	public static final int id_fa_color_text_fourth=0x7f06091a;
    	public static final int id_fa_color_text_fourth_dark=0x7f06091b;
    	public static final int id_fa_color_text_primary=0x7f06091c;
    	public static final int id_fa_color_text_primary_contrary=0x7f06091d;
    	public static final int id_fa_color_text_primary_contrary_dark=0x7f06091e;
    	public static final int id_fa_color_text_primary_dark=0x7f06091f;
    	public static final int id_fa_color_text_secondary=0x7f060920;
    	public static final int id_fa_color_text_secondary_dark=0x7f060921;
    	public static final int id_fa_color_text_tertiary=0x7f060922;
    	public static final int id_fa_color_text_tertiary_dark=0x7f060923;
    	public static final int id_fa_color_warning=0x7f060924;
    	public static final int id_fa_color_warning_dark=0x7f060925;
    	public static final int ipv6_setting_item_selected_bg=0x7f06094e;
    	public static final int list_item_default_color=0x7f060988;
    	public static final int m3_appbar_overlay_color=0x7f0609a2;
    	public static final int m3_assist_chip_icon_tint_color=0x7f0609a3;
    	public static final int m3_assist_chip_stroke_color=0x7f0609a4;
    	public static final int m3_button_background_color_selector=0x7f0609a5;
    	public static final int m3_button_foreground_color_selector=0x7f0609a6;
    	public static final int m3_button_outline_color_selector=0x7f0609a7;
    	public static final int m3_button_ripple_color=0x7f0609a8;
    	public static final int m3_button_ripple_color_selector=0x7f0609a9;
    	public static final int m3_calendar_item_disabled_text=0x7f0609aa;
    	public static final int m3_calendar_item_stroke_color=0x7f0609ab;
    	public static final int m3_card_foreground_color=0x7f0609ac;
    	public static final int m3_card_ripple_color=0x7f0609ad;
    	public static final int m3_card_stroke_color=0x7f0609ae;
    	public static final int m3_chip_assist_text_color=0x7f0609af;
    	public static final int m3_chip_background_color=0x7f0609b0;
    	public static final int m3_chip_ripple_color=0x7f0609b1;
    	public static final int m3_chip_stroke_color=0x7f0609b2;
    	public static final int m3_chip_text_color=0x7f0609b3;
    	public static final int m3_dark_default_color_primary_text=0x7f0609b4;
    	public static final int m3_dark_default_color_secondary_text=0x7f0609b5;
    	public static final int m3_dark_highlighted_text=0x7f0609b6;
    	public static final int m3_dark_hint_foreground=0x7f0609b7;
    	public static final int m3_dark_primary_text_disable_only=0x7f0609b8;
    	public static final int m3_default_color_primary_text=0x7f0609b9;
    	public static final int m3_default_color_secondary_text=0x7f0609ba;
    	public static final int m3_dynamic_dark_default_color_primary_text=0x7f0609bb;
    	public static final int m3_dynamic_dark_default_color_secondary_text=0x7f0609bc;
    	public static final int m3_dynamic_dark_highlighted_text=0x7f0609bd;
    	public static final int m3_dynamic_dark_hint_foreground=0x7f0609be;
    	public static final int m3_dynamic_dark_primary_text_disable_only=0x7f0609bf;
    	public static final int m3_dynamic_default_color_primary_text=0x7f0609c0;
    	public static final int m3_dynamic_default_color_secondary_text=0x7f0609c1;
    	public static final int m3_dynamic_highlighted_text=0x7f0609c2;
    	public static final int m3_dynamic_hint_foreground=0x7f0609c3;
    	public static final int m3_dynamic_primary_text_disable_only=0x7f0609c4;
    	public static final int m3_elevated_chip_background_color=0x7f0609c5;
    	public static final int m3_highlighted_text=0x7f0609c6;
    	public static final int m3_hint_foreground=0x7f0609c7;
    	public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x7f0609c8;
    	public static final int m3_navigation_bar_item_with_indicator_label_tint=0x7f0609c9;
    	public static final int m3_navigation_bar_ripple_color_selector=0x7f0609ca;
    	public static final int m3_navigation_item_background_color=0x7f0609cb;
    	public static final int m3_navigation_item_icon_tint=0x7f0609cc;
    	public static final int m3_navigation_item_ripple_color=0x7f0609cd;
    	public static final int m3_navigation_item_text_color=0x7f0609ce;
    	public static final int m3_popupmenu_overlay_color=0x7f0609cf;
    	public static final int m3_primary_text_disable_only=0x7f0609d0;
    	public static final int m3_radiobutton_ripple_tint=0x7f0609d1;
    	public static final int m3_ref_palette_black=0x7f0609d2;
    	public static final int m3_ref_palette_dynamic_neutral0=0x7f0609d3;
    	public static final int m3_ref_palette_dynamic_neutral10=0x7f0609d4;
    	public static final int m3_ref_palette_dynamic_neutral100=0x7f0609d5;
    	public static final int m3_ref_palette_dynamic_neutral20=0x7f0609d6;
    	public static final int m3_ref_palette_dynamic_neutral30=0x7f0609d7;
    	public static final int m3_ref_palette_dynamic_neutral40=0x7f0609d8;
    	public static final int m3_ref_palette_dynamic_neutral50=0x7f0609d9;
    	public static final int m3_ref_palette_dynamic_neutral60=0x7f0609da;
    	public static final int m3_ref_palette_dynamic_neutral70=0x7f0609db;
    	public static final int m3_ref_palette_dynamic_neutral80=0x7f0609dc;
    	public static final int m3_ref_palette_dynamic_neutral90=0x7f0609dd;
    	public static final int m3_ref_palette_dynamic_neutral95=0x7f0609de;
    	public static final int m3_ref_palette_dynamic_neutral99=0x7f0609df;
    	public static final int m3_ref_palette_dynamic_neutral_variant0=0x7f0609e0;
    	public static final int m3_ref_palette_dynamic_neutral_variant10=0x7f0609e1;
    	public static final int m3_ref_palette_dynamic_neutral_variant100=0x7f0609e2;
    	public static final int m3_ref_palette_dynamic_neutral_variant20=0x7f0609e3;
    	public static final int m3_ref_palette_dynamic_neutral_variant30=0x7f0609e4;
    	public static final int m3_ref_palette_dynamic_neutral_variant40=0x7f0609e5;
    	public static final int m3_ref_palette_dynamic_neutral_variant50=0x7f0609e6;
    	public static final int m3_ref_palette_dynamic_neutral_variant60=0x7f0609e7;
    	public static final int m3_ref_palette_dynamic_neutral_variant70=0x7f0609e8;
    	public static final int m3_ref_palette_dynamic_neutral_variant80=0x7f0609e9;
    	public static final int m3_ref_palette_dynamic_neutral_variant90=0x7f0609ea;
    	public static final int m3_ref_palette_dynamic_neutral_variant95=0x7f0609eb;
    	public static final int m3_ref_palette_dynamic_neutral_variant99=0x7f0609ec;
    	public static final int m3_ref_palette_dynamic_primary0=0x7f0609ed;
    	public static final int m3_ref_palette_dynamic_primary10=0x7f0609ee;
    	public static final int m3_ref_palette_dynamic_primary100=0x7f0609ef;
    	public static final int m3_ref_palette_dynamic_primary20=0x7f0609f0;
    	public static final int m3_ref_palette_dynamic_primary30=0x7f0609f1;
    	public static final int m3_ref_palette_dynamic_primary40=0x7f0609f2;
    	public static final int m3_ref_palette_dynamic_primary50=0x7f0609f3;
    	public static final int m3_ref_palette_dynamic_primary60=0x7f0609f4;
    	public static final int m3_ref_palette_dynamic_primary70=0x7f0609f5;
    	public static final int m3_ref_palette_dynamic_primary80=0x7f0609f6;
    	public static final int m3_ref_palette_dynamic_primary90=0x7f0609f7;
    	public static final int m3_ref_palette_dynamic_primary95=0x7f0609f8;
    	public static final int m3_ref_palette_dynamic_primary99=0x7f0609f9;
    	public static final int m3_ref_palette_dynamic_secondary0=0x7f0609fa;
    	public static final int m3_ref_palette_dynamic_secondary10=0x7f0609fb;
    	public static final int m3_ref_palette_dynamic_secondary100=0x7f0609fc;
    	public static final int m3_ref_palette_dynamic_secondary20=0x7f0609fd;
    	public static final int m3_ref_palette_dynamic_secondary30=0x7f0609fe;
    	public static final int m3_ref_palette_dynamic_secondary40=0x7f0609ff;
    	public static final int m3_ref_palette_dynamic_secondary50=0x7f060a00;
    	public static final int m3_ref_palette_dynamic_secondary60=0x7f060a01;
    	public static final int m3_ref_palette_dynamic_secondary70=0x7f060a02;
    	public static final int m3_ref_palette_dynamic_secondary80=0x7f060a03;
    	public static final int m3_ref_palette_dynamic_secondary90=0x7f060a04;
    	public static final int m3_ref_palette_dynamic_secondary95=0x7f060a05;
    	public static final int m3_ref_palette_dynamic_secondary99=0x7f060a06;
    	public static final int m3_ref_palette_dynamic_tertiary0=0x7f060a07;
    	public static final int m3_ref_palette_dynamic_tertiary10=0x7f060a08;
    	public static final int m3_ref_palette_dynamic_tertiary100=0x7f060a09;
    	public static final int m3_ref_palette_dynamic_tertiary20=0x7f060a0a;
    	public static final int m3_ref_palette_dynamic_tertiary30=0x7f060a0b;
    	public static final int m3_ref_palette_dynamic_tertiary40=0x7f060a0c;
    	public static final int m3_ref_palette_dynamic_tertiary50=0x7f060a0d;
    	public static final int m3_ref_palette_dynamic_tertiary60=0x7f060a0e;
    	public static final int m3_ref_palette_dynamic_tertiary70=0x7f060a0f;
    	public static final int m3_ref_palette_dynamic_tertiary80=0x7f060a10;
    	public static final int m3_ref_palette_dynamic_tertiary90=0x7f060a11;
    	public static final int m3_ref_palette_dynamic_tertiary95=0x7f060a12;
    	public static final int m3_ref_palette_dynamic_tertiary99=0x7f060a13;
    	public static final int m3_ref_palette_error0=0x7f060a14;
    	public static final int m3_ref_palette_error10=0x7f060a15;
    	public static final int m3_ref_palette_error100=0x7f060a16;
    	public static final int m3_ref_palette_error20=0x7f060a17;
    	public static final int m3_ref_palette_error30=0x7f060a18;
    	public static final int m3_ref_palette_error40=0x7f060a19;
    	public static final int m3_ref_palette_error50=0x7f060a1a;
    	public static final int m3_ref_palette_error60=0x7f060a1b;
    	public static final int m3_ref_palette_error70=0x7f060a1c;
    	public static final int m3_ref_palette_error80=0x7f060a1d;
    	public static final int m3_ref_palette_error90=0x7f060a1e;
    	public static final int m3_ref_palette_error95=0x7f060a1f;
    	public static final int m3_ref_palette_error99=0x7f060a20;
    	public static final int m3_ref_palette_neutral0=0x7f060a21;
    	public static final int m3_ref_palette_neutral10=0x7f060a22;
    	public static final int m3_ref_palette_neutral100=0x7f060a23;
    	public static final int m3_ref_palette_neutral20=0x7f060a24;
    	public static final int m3_ref_palette_neutral30=0x7f060a25;
    	public static final int m3_ref_palette_neutral40=0x7f060a26;
    	public static final int m3_ref_palette_neutral50=0x7f060a27;
    	public static final int m3_ref_palette_neutral60=0x7f060a28;
    	public static final int m3_ref_palette_neutral70=0x7f060a29;
    	public static final int m3_ref_palette_neutral80=0x7f060a2a;
    	public static final int m3_ref_palette_neutral90=0x7f060a2b;
    	public static final int m3_ref_palette_neutral95=0x7f060a2c;
    	public static final int m3_ref_palette_neutral99=0x7f060a2d;
    	public static final int m3_ref_palette_neutral_variant0=0x7f060a2e;
    	public static final int m3_ref_palette_neutral_variant10=0x7f060a2f;
    	public static final int m3_ref_palette_neutral_variant100=0x7f060a30;
    	public static final int m3_ref_palette_neutral_variant20=0x7f060a31;
    	public static final int m3_ref_palette_neutral_variant30=0x7f060a32;
    	public static final int m3_ref_palette_neutral_variant40=0x7f060a33;
    	public static final int m3_ref_palette_neutral_variant50=0x7f060a34;
    	public static final int m3_ref_palette_neutral_variant60=0x7f060a35;
    	public static final int m3_ref_palette_neutral_variant70=0x7f060a36;
    	public static final int m3_ref_palette_neutral_variant80=0x7f060a37;
    	public static final int m3_ref_palette_neutral_variant90=0x7f060a38;
    	public static final int m3_ref_palette_neutral_variant95=0x7f060a39;
    	public static final int m3_ref_palette_neutral_variant99=0x7f060a3a;
    	public static final int m3_ref_palette_primary0=0x7f060a3b;
    	public static final int m3_ref_palette_primary10=0x7f060a3c;
    	public static final int m3_ref_palette_primary100=0x7f060a3d;
    	public static final int m3_ref_palette_primary20=0x7f060a3e;
    	public static final int m3_ref_palette_primary30=0x7f060a3f;
    	public static final int m3_ref_palette_primary40=0x7f060a40;
    	public static final int m3_ref_palette_primary50=0x7f060a41;
    	public static final int m3_ref_palette_primary60=0x7f060a42;
    	public static final int m3_ref_palette_primary70=0x7f060a43;
    	public static final int m3_ref_palette_primary80=0x7f060a44;
    	public static final int m3_ref_palette_primary90=0x7f060a45;
    	public static final int m3_ref_palette_primary95=0x7f060a46;
    	public static final int m3_ref_palette_primary99=0x7f060a47;
    	public static final int m3_ref_palette_secondary0=0x7f060a48;
    	public static final int m3_ref_palette_secondary10=0x7f060a49;
    	public static final int m3_ref_palette_secondary100=0x7f060a4a;
    	public static final int m3_ref_palette_secondary20=0x7f060a4b;
    	public static final int m3_ref_palette_secondary30=0x7f060a4c;
    	public static final int m3_ref_palette_secondary40=0x7f060a4d;
    	public static final int m3_ref_palette_secondary50=0x7f060a4e;
    	public static final int m3_ref_palette_secondary60=0x7f060a4f;
    	public static final int m3_ref_palette_secondary70=0x7f060a50;
    	public static final int m3_ref_palette_secondary80=0x7f060a51;
    	public static final int m3_ref_palette_secondary90=0x7f060a52;
    	public static final int m3_ref_palette_secondary95=0x7f060a53;
    	public static final int m3_ref_palette_secondary99=0x7f060a54;
    	public static final int m3_ref_palette_tertiary0=0x7f060a55;
    	public static final int m3_ref_palette_tertiary10=0x7f060a56;
    	public static final int m3_ref_palette_tertiary100=0x7f060a57;
    	public static final int m3_ref_palette_tertiary20=0x7f060a58;
    	public static final int m3_ref_palette_tertiary30=0x7f060a59;
    	public static final int m3_ref_palette_tertiary40=0x7f060a5a;
    	public static final int m3_ref_palette_tertiary50=0x7f060a5b;
    	public static final int m3_ref_palette_tertiary60=0x7f060a5c;
    	public static final int m3_ref_palette_tertiary70=0x7f060a5d;
    	public static final int m3_ref_palette_tertiary80=0x7f060a5e;
    	public static final int m3_ref_palette_tertiary90=0x7f060a5f;
    	public static final int m3_ref_palette_tertiary95=0x7f060a60;
    	public static final int m3_ref_palette_tertiary99=0x7f060a61;
    	public static final int m3_ref_palette_white=0x7f060a62;
    	public static final int m3_selection_control_button_tint=0x7f060a63;
    	public static final int m3_selection_control_ripple_color_selector=0x7f060a64;
    	public static final int m3_slider_active_track_color=0x7f060a65;
    	public static final int m3_slider_halo_color=0x7f060a66;
    	public static final int m3_slider_inactive_track_color=0x7f060a67;
    	public static final int m3_slider_thumb_color=0x7f060a68;
    	public static final int m3_switch_thumb_tint=0x7f060a69;
    	public static final int m3_switch_track_tint=0x7f060a6a;
    	public static final int m3_sys_color_dark_background=0x7f060a6b;
    	public static final int m3_sys_color_dark_error=0x7f060a6c;
    	public static final int m3_sys_color_dark_error_container=0x7f060a6d;
    	public static final int m3_sys_color_dark_inverse_on_surface=0x7f060a6e;
    	public static final int m3_sys_color_dark_inverse_primary=0x7f060a6f;
    	public static final int m3_sys_color_dark_inverse_surface=0x7f060a70;
    	public static final int m3_sys_color_dark_on_background=0x7f060a71;
    	public static final int m3_sys_color_dark_on_error=0x7f060a72;
    	public static final int m3_sys_color_dark_on_error_container=0x7f060a73;
    	public static final int m3_sys_color_dark_on_primary=0x7f060a74;
    	public static final int m3_sys_color_dark_on_primary_container=0x7f060a75;
    	public static final int m3_sys_color_dark_on_secondary=0x7f060a76;
    	public static final int m3_sys_color_dark_on_secondary_container=0x7f060a77;
    	public static final int m3_sys_color_dark_on_surface=0x7f060a78;
    	public static final int m3_sys_color_dark_on_surface_variant=0x7f060a79;
    	public static final int m3_sys_color_dark_on_tertiary=0x7f060a7a;
    	public static final int m3_sys_color_dark_on_tertiary_container=0x7f060a7b;
    	public static final int m3_sys_color_dark_outline=0x7f060a7c;
    	public static final int m3_sys_color_dark_primary=0x7f060a7d;
    	public static final int m3_sys_color_dark_primary_container=0x7f060a7e;
    	public static final int m3_sys_color_dark_secondary=0x7f060a7f;
    	public static final int m3_sys_color_dark_secondary_container=0x7f060a80;
    	public static final int m3_sys_color_dark_surface=0x7f060a81;
    	public static final int m3_sys_color_dark_surface_variant=0x7f060a82;
    	public static final int m3_sys_color_dark_tertiary=0x7f060a83;
    	public static final int m3_sys_color_dark_tertiary_container=0x7f060a84;
    	public static final int m3_sys_color_dynamic_dark_background=0x7f060a85;
    	public static final int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f060a86;
    	public static final int m3_sys_color_dynamic_dark_inverse_primary=0x7f060a87;
    	public static final int m3_sys_color_dynamic_dark_inverse_surface=0x7f060a88;
    	public static final int m3_sys_color_dynamic_dark_on_background=0x7f060a89;
    	public static final int m3_sys_color_dynamic_dark_on_primary=0x7f060a8a;
    	public static final int m3_sys_color_dynamic_dark_on_primary_container=0x7f060a8b;
    	public static final int m3_sys_color_dynamic_dark_on_secondary=0x7f060a8c;
    	public static final int m3_sys_color_dynamic_dark_on_secondary_container=0x7f060a8d;
    	public static final int m3_sys_color_dynamic_dark_on_surface=0x7f060a8e;
    	public static final int m3_sys_color_dynamic_dark_on_surface_variant=0x7f060a8f;
    	public static final int m3_sys_color_dynamic_dark_on_tertiary=0x7f060a90;
    	public static final int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f060a91;
    	public static final int m3_sys_color_dynamic_dark_outline=0x7f060a92;
    	public static final int m3_sys_color_dynamic_dark_primary=0x7f060a93;
    	public static final int m3_sys_color_dynamic_dark_primary_container=0x7f060a94;
    	public static final int m3_sys_color_dynamic_dark_secondary=0x7f060a95;
    	public static final int m3_sys_color_dynamic_dark_secondary_container=0x7f060a96;
    	public static final int m3_sys_color_dynamic_dark_surface=0x7f060a97;
    	public static final int m3_sys_color_dynamic_dark_surface_variant=0x7f060a98;
    	public static final int m3_sys_color_dynamic_dark_tertiary=0x7f060a99;
    	public static final int m3_sys_color_dynamic_dark_tertiary_container=0x7f060a9a;
    	public static final int m3_sys_color_dynamic_light_background=0x7f060a9b;
    	public static final int m3_sys_color_dynamic_light_inverse_on_surface=0x7f060a9c;
    	public static final int m3_sys_color_dynamic_light_inverse_primary=0x7f060a9d;
    	public static final int m3_sys_color_dynamic_light_inverse_surface=0x7f060a9e;
    	public static final int m3_sys_color_dynamic_light_on_background=0x7f060a9f;
    	public static final int m3_sys_color_dynamic_light_on_primary=0x7f060aa0;
    	public static final int m3_sys_color_dynamic_light_on_primary_container=0x7f060aa1;
    	public static final int m3_sys_color_dynamic_light_on_secondary=0x7f060aa2;
    	public static final int m3_sys_color_dynamic_light_on_secondary_container=0x7f060aa3;
    	public static final int m3_sys_color_dynamic_light_on_surface=0x7f060aa4;
    	public static final int m3_sys_color_dynamic_light_on_surface_variant=0x7f060aa5;
    	public static final int m3_sys_color_dynamic_light_on_tertiary=0x7f060aa6;
    	public static final int m3_sys_color_dynamic_light_on_tertiary_container=0x7f060aa7;
    	public static final int m3_sys_color_dynamic_light_outline=0x7f060aa8;
    	public static final int m3_sys_color_dynamic_light_primary=0x7f060aa9;
    	public static final int m3_sys_color_dynamic_light_primary_container=0x7f060aaa;
    	public static final int m3_sys_color_dynamic_light_secondary=0x7f060aab;
    	public static final int m3_sys_color_dynamic_light_secondary_container=0x7f060aac;
    	public static final int m3_sys_color_dynamic_light_surface=0x7f060aad;
    	public static final int m3_sys_color_dynamic_light_surface_variant=0x7f060aae;
    	public static final int m3_sys_color_dynamic_light_tertiary=0x7f060aaf;
    	public static final int m3_sys_color_dynamic_light_tertiary_container=0x7f060ab0;
    	public static final int m3_sys_color_light_background=0x7f060ab1;
    	public static final int m3_sys_color_light_error=0x7f060ab2;
    	public static final int m3_sys_color_light_error_container=0x7f060ab3;
    	public static final int m3_sys_color_light_inverse_on_surface=0x7f060ab4;
    	public static final int m3_sys_color_light_inverse_primary=0x7f060ab5;
    	public static final int m3_sys_color_light_inverse_surface=0x7f060ab6;
    	public static final int m3_sys_color_light_on_background=0x7f060ab7;
    	public static final int m3_sys_color_light_on_error=0x7f060ab8;
    	public static final int m3_sys_color_light_on_error_container=0x7f060ab9;
    	public static final int m3_sys_color_light_on_primary=0x7f060aba;
    	public static final int m3_sys_color_light_on_primary_container=0x7f060abb;
    	public static final int m3_sys_color_light_on_secondary=0x7f060abc;
    	public static final int m3_sys_color_light_on_secondary_container=0x7f060abd;
    	public static final int m3_sys_color_light_on_surface=0x7f060abe;
    	public static final int m3_sys_color_light_on_surface_variant=0x7f060abf;
    	public static final int m3_sys_color_light_on_tertiary=0x7f060ac0;
    	public static final int m3_sys_color_light_on_tertiary_container=0x7f060ac1;
    	public static final int m3_sys_color_light_outline=0x7f060ac2;
    	public static final int m3_sys_color_light_primary=0x7f060ac3;
    	public static final int m3_sys_color_light_primary_container=0x7f060ac4;
    	public static final int m3_sys_color_light_secondary=0x7f060ac5;
    	public static final int m3_sys_color_light_secondary_container=0x7f060ac6;
    	public static final int m3_sys_color_light_surface=0x7f060ac7;
    	public static final int m3_sys_color_light_surface_variant=0x7f060ac8;
    	public static final int m3_sys_color_light_tertiary=0x7f060ac9;
    	public static final int m3_sys_color_light_tertiary_container=0x7f060aca;
    	public static final int m3_tabs_icon_color=0x7f060acb;
    	public static final int m3_tabs_ripple_color=0x7f060acc;
    	public static final int m3_text_button_background_color_selector=0x7f060acd;
    	public static final int m3_text_button_foreground_color_selector=0x7f060ace;
    	public static final int m3_text_button_ripple_color_selector=0x7f060acf;
    	public static final int m3_textfield_filled_background_color=0x7f060ad0;
    	public static final int m3_textfield_indicator_text_color=0x7f060ad1;
    	public static final int m3_textfield_input_text_color=0x7f060ad2;
    	public static final int m3_textfield_label_color=0x7f060ad3;
    	public static final int m3_textfield_stroke_color=0x7f060ad4;
    	public static final int m3_timepicker_button_background_color=0x7f060ad5;
    	public static final int m3_timepicker_button_ripple_color=0x7f060ad6;
    	public static final int m3_timepicker_button_text_color=0x7f060ad7;
    	public static final int m3_timepicker_clock_text_color=0x7f060ad8;
    	public static final int m3_timepicker_display_background_color=0x7f060ad9;
    	public static final int m3_timepicker_display_ripple_color=0x7f060ada;
    	public static final int m3_timepicker_display_stroke_color=0x7f060adb;
    	public static final int m3_timepicker_display_text_color=0x7f060adc;
    	public static final int m3_timepicker_secondary_text_button_ripple_color=0x7f060add;
    	public static final int m3_timepicker_secondary_text_button_text_color=0x7f060ade;
    	public static final int m3_tonal_button_ripple_color_selector=0x7f060adf;
    	public static final int main_tab_text_color=0x7f060aea;
    	public static final int material_blue_grey_800=0x7f060aef;
    	public static final int material_blue_grey_900=0x7f060af0;
    	public static final int material_blue_grey_950=0x7f060af1;
    	public static final int material_cursor_color=0x7f060af2;
    	public static final int material_deep_teal_200=0x7f060af3;
    	public static final int material_deep_teal_500=0x7f060af4;
    	public static final int material_divider_color=0x7f060af5;
    	public static final int material_dynamic_neutral0=0x7f060af6;
    	public static final int material_dynamic_neutral10=0x7f060af7;
    	public static final int material_dynamic_neutral100=0x7f060af8;
    	public static final int material_dynamic_neutral20=0x7f060af9;
    	public static final int material_dynamic_neutral30=0x7f060afa;
    	public static final int material_dynamic_neutral40=0x7f060afb;
    	public static final int material_dynamic_neutral50=0x7f060afc;
    	public static final int material_dynamic_neutral60=0x7f060afd;
    	public static final int material_dynamic_neutral70=0x7f060afe;
    	public static final int material_dynamic_neutral80=0x7f060aff;
    	public static final int material_dynamic_neutral90=0x7f060b00;
    	public static final int material_dynamic_neutral95=0x7f060b01;
    	public static final int material_dynamic_neutral99=0x7f060b02;
    	public static final int material_dynamic_neutral_variant0=0x7f060b03;
    	public static final int material_dynamic_neutral_variant10=0x7f060b04;
    	public static final int material_dynamic_neutral_variant100=0x7f060b05;
    	public static final int material_dynamic_neutral_variant20=0x7f060b06;
    	public static final int material_dynamic_neutral_variant30=0x7f060b07;
    	public static final int material_dynamic_neutral_variant40=0x7f060b08;
    	public static final int material_dynamic_neutral_variant50=0x7f060b09;
    	public static final int material_dynamic_neutral_variant60=0x7f060b0a;
    	public static final int material_dynamic_neutral_variant70=0x7f060b0b;
    	public static final int material_dynamic_neutral_variant80=0x7f060b0c;
    	public static final int material_dynamic_neutral_variant90=0x7f060b0d;
    	public static final int material_dynamic_neutral_variant95=0x7f060b0e;
    	public static final int material_dynamic_neutral_variant99=0x7f060b0f;
    	public static final int material_dynamic_primary0=0x7f060b10;
    	public static final int material_dynamic_primary10=0x7f060b11;
    	public static final int material_dynamic_primary100=0x7f060b12;
    	public static final int material_dynamic_primary20=0x7f060b13;
    	public static final int material_dynamic_primary30=0x7f060b14;
    	public static final int material_dynamic_primary40=0x7f060b15;
    	public static final int material_dynamic_primary50=0x7f060b16;
    	public static final int material_dynamic_primary60=0x7f060b17;
    	public static final int material_dynamic_primary70=0x7f060b18;
    	public static final int material_dynamic_primary80=0x7f060b19;
    	public static final int material_dynamic_primary90=0x7f060b1a;
    	public static final int material_dynamic_primary95=0x7f060b1b;
    	public static final int material_dynamic_primary99=0x7f060b1c;
    	public static final int material_dynamic_secondary0=0x7f060b1d;
    	public static final int material_dynamic_secondary10=0x7f060b1e;
    	public static final int material_dynamic_secondary100=0x7f060b1f;
    	public static final int material_dynamic_secondary20=0x7f060b20;
    	public static final int material_dynamic_secondary30=0x7f060b21;
    	public static final int material_dynamic_secondary40=0x7f060b22;
    	public static final int material_dynamic_secondary50=0x7f060b23;
    	public static final int material_dynamic_secondary60=0x7f060b24;
    	public static final int material_dynamic_secondary70=0x7f060b25;
    	public static final int material_dynamic_secondary80=0x7f060b26;
    	public static final int material_dynamic_secondary90=0x7f060b27;
    	public static final int material_dynamic_secondary95=0x7f060b28;
    	public static final int material_dynamic_secondary99=0x7f060b29;
    	public static final int material_dynamic_tertiary0=0x7f060b2a;
    	public static final int material_dynamic_tertiary10=0x7f060b2b;
    	public static final int material_dynamic_tertiary100=0x7f060b2c;
    	public static final int material_dynamic_tertiary20=0x7f060b2d;
    	public static final int material_dynamic_tertiary30=0x7f060b2e;
    	public static final int material_dynamic_tertiary40=0x7f060b2f;
    	public static final int material_dynamic_tertiary50=0x7f060b30;
    	public static final int material_dynamic_tertiary60=0x7f060b31;
    	public static final int material_dynamic_tertiary70=0x7f060b32;
    	public static final int material_dynamic_tertiary80=0x7f060b33;
    	public static final int material_dynamic_tertiary90=0x7f060b34;
    	public static final int material_dynamic_tertiary95=0x7f060b35;
    	public static final int material_dynamic_tertiary99=0x7f060b36;
    	public static final int material_grey_100=0x7f060b37;
    	public static final int material_grey_300=0x7f060b38;
    	public static final int material_grey_50=0x7f060b39;
    	public static final int material_grey_600=0x7f060b3a;
    	public static final int material_grey_800=0x7f060b3b;
    	public static final int material_grey_850=0x7f060b3c;
    	public static final int material_grey_900=0x7f060b3d;
    	public static final int material_harmonized_color_error=0x7f060b3e;
    	public static final int material_harmonized_color_error_container=0x7f060b3f;
    	public static final int material_harmonized_color_on_error=0x7f060b40;
    	public static final int material_harmonized_color_on_error_container=0x7f060b41;
    	public static final int material_on_background_disabled=0x7f060b42;
    	public static final int material_on_background_emphasis_high_type=0x7f060b43;
    	public static final int material_on_background_emphasis_medium=0x7f060b44;
    	public static final int material_on_primary_disabled=0x7f060b45;
    	public static final int material_on_primary_emphasis_high_type=0x7f060b46;
    	public static final int material_on_primary_emphasis_medium=0x7f060b47;
    	public static final int material_on_surface_disabled=0x7f060b48;
    	public static final int material_on_surface_emphasis_high_type=0x7f060b49;
    	public static final int material_on_surface_emphasis_medium=0x7f060b4a;
    	public static final int material_on_surface_stroke=0x7f060b4b;
    	public static final int material_slider_active_tick_marks_color=0x7f060b4d;
    	public static final int material_slider_active_track_color=0x7f060b4e;
    	public static final int material_slider_halo_color=0x7f060b4f;
    	public static final int material_slider_inactive_tick_marks_color=0x7f060b50;
    	public static final int material_slider_inactive_track_color=0x7f060b51;
    	public static final int material_slider_thumb_color=0x7f060b52;
    	public static final int material_timepicker_button_background=0x7f060b53;
    	public static final int material_timepicker_button_stroke=0x7f060b54;
    	public static final int material_timepicker_clock_text_color=0x7f060b55;
    	public static final int material_timepicker_clockface=0x7f060b56;
    	public static final int material_timepicker_modebutton_tint=0x7f060b57;
    	public static final int mbb_color_basic_black=0x7f060b59;
    	public static final int mbb_color_basic_blue=0x7f060b5a;
    	public static final int mbb_color_basic_red=0x7f060b5b;
    	public static final int mbb_color_black_20alpha=0x7f060b5c;
    	public static final int mbb_color_black_50alpha=0x7f060b5d;
    	public static final int mbb_color_black_5alpha=0x7f060b5e;
    	public static final int mbb_color_black_60alpha=0x7f060b5f;
    	public static final int mbb_color_black_90alpha=0x7f060b60;
    	public static final int mbb_color_button_background=0x7f060b61;
    	public static final int mbb_color_button_textcolor_blue_emui10=0x7f060b62;
    	public static final int mbb_color_common_dialog_backgroud=0x7f060b63;
    	public static final int mbb_color_connect_device_top_line=0x7f060b64;
    	public static final int mbb_color_device_led_deep_black=0x7f060b65;
    	public static final int mbb_color_dialog_background=0x7f060b66;
    	public static final int mbb_color_dialog_textcolor1=0x7f060b67;
    	public static final int mbb_color_disable_red_background=0x7f060b68;
    	public static final int mbb_color_disable_red_text=0x7f060b69;
    	public static final int mbb_color_gray_white=0x7f060b6a;
    	public static final int mbb_color_list_divider=0x7f060b6b;
    	public static final int mbb_color_list_item_pressed=0x7f060b6c;
    	public static final int mbb_color_location_check_polyline_chart=0x7f060b6d;
    	public static final int mbb_color_location_check_polyline_chart_10alpha=0x7f060b6e;
    	public static final int mbb_color_location_check_polyline_chart_30alpha=0x7f060b6f;
    	public static final int mbb_color_location_check_single_text=0x7f060b70;
    	public static final int mbb_color_location_install_guide=0x7f060b71;
    	public static final int mbb_color_location_recommend=0x7f060b72;
    	public static final int mbb_color_location_recommend_4g_single=0x7f060b73;
    	public static final int mbb_color_location_recommend_5g_single=0x7f060b74;
    	public static final int mbb_color_message_new_create_color=0x7f060b75;
    	public static final int mbb_color_message_notice_number=0x7f060b76;
    	public static final int mbb_color_normal_backgroud_emui=0x7f060b77;
    	public static final int mbb_color_nps_card_background=0x7f060b78;
    	public static final int mbb_color_qr_code_tips=0x7f060b79;
    	public static final int mbb_color_qr_code_title=0x7f060b7a;
    	public static final int mbb_color_sub_header_divider=0x7f060b7b;
    	public static final int mbb_color_text_font=0x7f060b7c;
    	public static final int mbb_color_text_primary=0x7f060b7d;
    	public static final int mbb_color_text_score=0x7f060b7e;
    	public static final int mbb_color_text_secondary=0x7f060b7f;
    	public static final int mbb_color_tip_background=0x7f060b80;
    	public static final int mbb_color_tip_mask_background=0x7f060b81;
    	public static final int mbb_color_title_text_new=0x7f060b82;
    	public static final int mbb_color_unclickable_gray_text=0x7f060b83;
    	public static final int mbb_dialog_title=0x7f060b84;
    	public static final int menu_endable=0x7f060b96;
    	public static final int menu_text_color=0x7f060b97;
    	public static final int menu_text_dis_color=0x7f060b98;
    	public static final int menu_wifi_right_tv_color=0x7f060b99;
    	public static final int mtrl_btn_bg_color_selector=0x7f060bab;
    	public static final int mtrl_btn_ripple_color=0x7f060bac;
    	public static final int mtrl_btn_stroke_color_selector=0x7f060bad;
    	public static final int mtrl_btn_text_btn_bg_color_selector=0x7f060bae;
    	public static final int mtrl_btn_text_btn_ripple_color=0x7f060baf;
    	public static final int mtrl_btn_text_color_disabled=0x7f060bb0;
    	public static final int mtrl_btn_text_color_selector=0x7f060bb1;
    	public static final int mtrl_btn_transparent_bg_color=0x7f060bb2;
    	public static final int mtrl_calendar_item_stroke_color=0x7f060bb3;
    	public static final int mtrl_calendar_selected_range=0x7f060bb4;
    	public static final int mtrl_card_view_foreground=0x7f060bb5;
    	public static final int mtrl_card_view_ripple=0x7f060bb6;
    	public static final int mtrl_chip_background_color=0x7f060bb7;
    	public static final int mtrl_chip_close_icon_tint=0x7f060bb8;
    	public static final int mtrl_chip_surface_color=0x7f060bb9;
    	public static final int mtrl_chip_text_color=0x7f060bba;
    	public static final int mtrl_choice_chip_background_color=0x7f060bbb;
    	public static final int mtrl_choice_chip_ripple_color=0x7f060bbc;
    	public static final int mtrl_choice_chip_text_color=0x7f060bbd;
    	public static final int mtrl_error=0x7f060bbe;
    	public static final int mtrl_fab_bg_color_selector=0x7f060bbf;
    	public static final int mtrl_fab_icon_text_color_selector=0x7f060bc0;
    	public static final int mtrl_fab_ripple_color=0x7f060bc1;
    	public static final int mtrl_filled_background_color=0x7f060bc2;
    	public static final int mtrl_filled_icon_tint=0x7f060bc3;
    	public static final int mtrl_filled_stroke_color=0x7f060bc4;
    	public static final int mtrl_indicator_text_color=0x7f060bc5;
    	public static final int mtrl_navigation_bar_colored_item_tint=0x7f060bc6;
    	public static final int mtrl_navigation_bar_colored_ripple_color=0x7f060bc7;
    	public static final int mtrl_navigation_bar_item_tint=0x7f060bc8;
    	public static final int mtrl_navigation_bar_ripple_color=0x7f060bc9;
    	public static final int mtrl_navigation_item_background_color=0x7f060bca;
    	public static final int mtrl_navigation_item_icon_tint=0x7f060bcb;
    	public static final int mtrl_navigation_item_text_color=0x7f060bcc;
    	public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f060bcd;
    	public static final int mtrl_on_surface_ripple_color=0x7f060bce;
    	public static final int mtrl_outlined_icon_tint=0x7f060bcf;
    	public static final int mtrl_outlined_stroke_color=0x7f060bd0;
    	public static final int mtrl_popupmenu_overlay_color=0x7f060bd1;
    	public static final int mtrl_scrim_color=0x7f060bd2;
    	public static final int mtrl_tabs_colored_ripple_color=0x7f060bd3;
    	public static final int mtrl_tabs_icon_color_selector=0x7f060bd4;
    	public static final int mtrl_tabs_icon_color_selector_colored=0x7f060bd5;
    	public static final int mtrl_tabs_legacy_text_color_selector=0x7f060bd6;
    	public static final int mtrl_tabs_ripple_color=0x7f060bd7;
    	public static final int mtrl_text_btn_text_color_selector=0x7f060bd8;
    	public static final int mtrl_textinput_default_box_stroke_color=0x7f060bd9;
    	public static final int mtrl_textinput_disabled_color=0x7f060bda;
    	public static final int mtrl_textinput_filled_box_default_background_color=0x7f060bdb;
    	public static final int mtrl_textinput_focused_box_stroke_color=0x7f060bdc;
    	public static final int mtrl_textinput_hovered_box_stroke_color=0x7f060bdd;
    	public static final int normal_backgroud_emui=0x7f060c03;
    	public static final int notification_action_color_filter=0x7f060c07;
    	public static final int notification_icon_bg_color=0x7f060c0c;
    	public static final int notification_material_background_media_default_color=0x7f060c0d;
    	public static final int online_course_card_background=0x7f060c17;
    	public static final int online_course_router_black_50alpha=0x7f060c18;
    	public static final int online_course_router_black_66alpha=0x7f060c19;
    	public static final int parent_ctrl_model_time_txt_sel=0x7f060c23;
    	public static final int parent_ctrl_model_time_txt_sel2=0x7f060c24;
    	public static final int plugin_upgrade_check_start=0x7f060c53;
    	public static final int primary_dark_material_dark=0x7f060c68;
    	public static final int primary_dark_material_light=0x7f060c69;
    	public static final int primary_material_dark=0x7f060c6a;
    	public static final int primary_material_light=0x7f060c6b;
    	public static final int primary_text_default_material_dark=0x7f060c6c;
    	public static final int primary_text_default_material_light=0x7f060c6d;
    	public static final int primary_text_disabled_material_dark=0x7f060c6e;
    	public static final int primary_text_disabled_material_light=0x7f060c6f;
    	public static final int progress_bar_background_color=0x7f060c7c;
    	public static final int qos_setting_speed_color=0x7f060c87;
    	public static final int qos_setting_speed_color_10_alpha=0x7f060c88;
    	public static final int radiobutton_themeable_attribute_color=0x7f060c8e;
    	public static final int ripple_material_dark=0x7f060cb1;
    	public static final int ripple_material_light=0x7f060cb2;
    	public static final int router_activity_card_background=0x7f060cc4;
    	public static final int router_activity_text_color=0x7f060cc5;
    	public static final int router_background=0x7f060cc6;
    	public static final int router_basic_text_color=0x7f060cc7;
    	public static final int router_black=0x7f060cc8;
    	public static final int router_black_10alpha=0x7f060cc9;
    	public static final int router_black_12sp_85alpha=0x7f060cca;
    	public static final int router_black_20alpha=0x7f060ccb;
    	public static final int router_black_20alpha_100alpha=0x7f060ccc;
    	public static final int router_black_40alpha=0x7f060ccd;
    	public static final int router_black_60alpha=0x7f060cce;
    	public static final int router_black_65alpha=0x7f060ccf;
    	public static final int router_black_70alpha=0x7f060cd0;
    	public static final int router_black_75alpha_40alpha=0x7f060cd1;
    	public static final int router_black_85alpha=0x7f060cd2;
    	public static final int router_button_20alpha_30alpha=0x7f060cd3;
    	public static final int router_button_blue_standard_disable_bg=0x7f060cd4;
    	public static final int router_button_blue_standard_enable_pressed_down_bg=0x7f060cd5;
    	public static final int router_button_blue_standard_enable_pressed_up_bg=0x7f060cd6;
    	public static final int router_button_blue_standard_text_color=0x7f060cd7;
    	public static final int router_button_color=0x7f060cd8;
    	public static final int router_button_gray_standard_disable_bg=0x7f060cd9;
    	public static final int router_button_gray_standard_enable_pressed_down_bg=0x7f060cda;
    	public static final int router_button_gray_standard_enable_pressed_up_bg=0x7f060cdb;
    	public static final int router_button_gray_standard_text_color=0x7f060cdc;
    	public static final int router_cipher_tip_text_color=0x7f060cdd;
    	public static final int router_color_3_1a_dark_6_f=0x7f060cde;
    	public static final int router_color_3_fc=0x7f060cdf;
    	public static final int router_color_60alpha_3_1a=0x7f060ce0;
    	public static final int router_color_black=0x7f060ce1;
    	public static final int router_color_black_10alpha=0x7f060ce2;
    	public static final int router_color_black_15alpha=0x7f060ce3;
    	public static final int router_color_black_20alpha=0x7f060ce4;
    	public static final int router_color_black_30alpha=0x7f060ce5;
    	public static final int router_color_black_3alpha=0x7f060ce6;
    	public static final int router_color_black_40alpha=0x7f060ce7;
    	public static final int router_color_black_50alpha=0x7f060ce8;
    	public static final int router_color_black_5alpha=0x7f060ce9;
    	public static final int router_color_black_60alpha=0x7f060cea;
    	public static final int router_color_black_65alpha=0x7f060ceb;
    	public static final int router_color_black_75alpha=0x7f060cec;
    	public static final int router_color_black_85alpha=0x7f060ced;
    	public static final int router_color_black_90alpha=0x7f060cee;
    	public static final int router_color_blue_100alpha=0x7f060cef;
    	public static final int router_color_f2alpha_3_f2=0x7f060cf0;
    	public static final int router_color_fa2a2d=0x7f060cf1;
    	public static final int router_color_transparent=0x7f060cf2;
    	public static final int router_color_unclickable_black_text=0x7f060cf3;
    	public static final int router_color_white_100alpha=0x7f060cf4;
    	public static final int router_color_white_30alpha=0x7f060cf5;
    	public static final int router_color_white_50alpha=0x7f060cf6;
    	public static final int router_color_white_85alpha=0x7f060cf7;
    	public static final int router_divide_switch=0x7f060cf8;
    	public static final int router_guide_black=0x7f060cf9;
    	public static final int router_hilink_online_title_color=0x7f060cfa;
    	public static final int router_hook_view_bg=0x7f060cfb;
    	public static final int router_item_noselected_textview_color=0x7f060cfc;
    	public static final int router_main_page_background=0x7f060cfd;
    	public static final int router_material_rad_color=0x7f060cfe;
    	public static final int router_more_application_background=0x7f060cff;
    	public static final int router_more_page_line=0x7f060d00;
    	public static final int router_online_course_waver_bg=0x7f060d01;
    	public static final int router_optimize_item_background=0x7f060d02;
    	public static final int router_optimize_item_progress=0x7f060d03;
    	public static final int router_optimize_not_choose_item=0x7f060d04;
    	public static final int router_product_num_dialog_checked_color=0x7f060d05;
    	public static final int router_small_text_color=0x7f060d06;
    	public static final int router_text_100alpha_100alpha=0x7f060d07;
    	public static final int router_text_100alpha_50alpha=0x7f060d08;
    	public static final int router_text_100alpha_66alpha=0x7f060d09;
    	public static final int router_text_38alpha=0x7f060d0a;
    	public static final int router_text_60alpha_50alpha=0x7f060d0b;
    	public static final int router_text_85alpha_85alpha=0x7f060d0c;
    	public static final int router_text__66alpha=0x7f060d0d;
    	public static final int router_text_color_3_1a=0x7f060d0e;
    	public static final int router_text_color_3_1a_50alpha=0x7f060d0f;
    	public static final int router_text_color_50alpha_3_1a=0x7f060d10;
    	public static final int router_text_color_black=0x7f060d11;
    	public static final int router_title_text_color=0x7f060d12;
    	public static final int router_toast_new_bg=0x7f060d13;
    	public static final int router_toast_new_color=0x7f060d14;
    	public static final int router_white=0x7f060d15;
    	public static final int scankit_mask=0x7f060d1f;
    	public static final int scankit_viewfinder_corner=0x7f060d20;
    	public static final int scankit_viewfinder_frame=0x7f060d21;
    	public static final int scankit_viewfinder_lasers=0x7f060d22;
    	public static final int scankit_viewfinder_mask=0x7f060d23;
    	public static final int scankit_viewfinder_result_point_color=0x7f060d24;
    	public static final int scankit_viewfinder_text_color=0x7f060d25;
    	public static final int scankit_viewfinder_translant=0x7f060d26;
    	public static final int scene_temp_color=0x7f060d30;
    	public static final int secondary_text_default_material_dark=0x7f060d8c;
    	public static final int secondary_text_default_material_light=0x7f060d8d;
    	public static final int secondary_text_disabled_material_dark=0x7f060d8e;
    	public static final int secondary_text_disabled_material_light=0x7f060d8f;
    	public static final int signal_quality_more_poor=0x7f060dea;
    	public static final int smart_qos_tab_blue_color=0x7f060dfa;
    	public static final int statistics_edit_dialog_line=0x7f060e2e;
    	public static final int statistics_edit_dialog_title=0x7f060e2f;
    	public static final int super_terminal_more_item_white_bg_color=0x7f060e35;
    	public static final int switch_thumb_disabled_material_dark=0x7f060e3d;
    	public static final int switch_thumb_disabled_material_light=0x7f060e3e;
    	public static final int switch_thumb_material_dark=0x7f060e3f;
    	public static final int switch_thumb_material_light=0x7f060e40;
    	public static final int switch_thumb_normal_material_dark=0x7f060e41;
    	public static final int switch_thumb_normal_material_light=0x7f060e42;
    	public static final int ten_percent_opacity_black=0x7f060e68;
    	/**
    	 * Names that start with test_ are ordinary constants like the rest. Nothing in this class
    	 * restricts them to tests.
    	 */
    	public static final int test_color=0x7f060e69;
    	public static final int test_mtrl_calendar_day=0x7f060e6a;
    	public static final int test_mtrl_calendar_day_selected=0x7f060e6b;
    	public static final int text_black_1A=0x7f060e6e;
    	public static final int text_first_level_black=0x7f060e76;
    	public static final int text_first_level_white=0x7f060e77;
    	public static final int text_second_level_black_50alpha=0x7f060e7c;
    	public static final int text_second_level_black_60alpha=0x7f060e7d;
    	public static final int tooltip_background_dark=0x7f060e90;
    	public static final int tooltip_background_light=0x7f060e91;
    	public static final int transparent=0x7f060e97;
    	public static final int upsdk_color_gray_1=0x7f060eb8;
    	public static final int upsdk_color_gray_10=0x7f060eb9;
    	public static final int upsdk_color_gray_7=0x7f060eba;
    	public static final int warning_color=0x7f060edf;
    	public static final int white=0x7f060f08;
    	public static final int wifi_signal_weak_alert=0x7f060f29;
    	public static final int wifi_test_dashboard_arc=0x7f060f2a;
    	public static final int wifi_test_dashboard_start_point=0x7f060f2b;
    	public static final int wifi_test_dashboard_text_black=0x7f060f2c;
    	public static final int wifi_test_dashboard_text_gray=0x7f060f2d;

    	/**
    	 * The private constructor stops instantiation. All access goes through the static fields.
    	 */
    	private color() {
    	}
    }

    /**
     * Maps each drawable name to one int ID and holds nothing else. Every field is a public static
     * final int set from a literal, which makes it a constant variable: javac copies the number into
     * each class that reads it, so a changed value here reaches a caller only after that caller is
     * recompiled. The same rule lets these fields serve as case labels in a switch. Values rise
     * strictly in the order the names are listed, so no two fields share an ID and a switch over them
     * cannot meet a duplicate label. The rise is not by one at each step, though. Many neighbours skip
     * numbers, so an ID must be read from its own field and never worked out from another one.
     */
    public static final class drawable
      extends Object
    {
      /**
       * Lowest value in the class. Every value here lies from 2131230729 up to 2131237466, all
       * positive and below Integer.MAX_VALUE (2147483647). All of them share the same upper 16 bits:
       * value >>> 16 is 32520 at both ends, since 32520 * 65536 = 2131230720 and the largest value is
       * only 6746 above that.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
      public static final int abc_action_bar_item_background_material = 2131230730;
      public static final int abc_btn_borderless_material = 2131230731;
      public static final int abc_btn_check_material = 2131230732;
      public static final int abc_btn_check_material_anim = 2131230733;
      /**
       * The _000 and _015 suffixes are part of the names only. The two IDs are 2131230734 and
       * 2131230735, one apart, so the suffix gives no offset to add.
       */
      public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
      public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
      public static final int abc_btn_colored_material = 2131230736;
      public static final int abc_btn_default_mtrl_shape = 2131230737;
      public static final int abc_btn_radio_material = 2131230738;
      public static final int abc_btn_radio_material_anim = 2131230739;
      public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
      public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
      /**
       * Same here: _00001 and _00012 sit at 2131230742 and 2131230743, consecutive despite the
       * eleven-step gap in the suffixes.
       */
      public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
      public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
      public static final int abc_cab_background_internal_bg = 2131230744;
      public static final int abc_cab_background_top_material = 2131230745;
      public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
      public static final int abc_control_background_material = 2131230747;
      public static final int abc_dialog_material_background = 2131230748;
      public static final int abc_edit_text_material = 2131230749;
      public static final int abc_ic_ab_back_material = 2131230750;
      public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;
      public static final int abc_ic_clear_material = 2131230752;
      public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;
      public static final int abc_ic_go_search_api_material = 2131230754;
      public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;
      public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;
      public static final int abc_ic_menu_overflow_material = 2131230757;
      public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;
      public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;
      public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;
      public static final int abc_ic_search_api_material = 2131230761;
      public static final int abc_ic_voice_search_api_material = 2131230762;
      public static final int abc_item_background_holo_dark = 2131230763;
      public static final int abc_item_background_holo_light = 2131230764;
      public static final int abc_list_divider_material = 2131230765;
      public static final int abc_list_divider_mtrl_alpha = 2131230766;
      public static final int abc_list_focused_holo = 2131230767;
      public static final int abc_list_longpressed_holo = 2131230768;
      public static final int abc_list_pressed_holo_dark = 2131230769;
      public static final int abc_list_pressed_holo_light = 2131230770;
      public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
      public static final int abc_list_selector_background_transition_holo_light = 2131230772;
      public static final int abc_list_selector_disabled_holo_dark = 2131230773;
      public static final int abc_list_selector_disabled_holo_light = 2131230774;
      public static final int abc_list_selector_holo_dark = 2131230775;
      public static final int abc_list_selector_holo_light = 2131230776;
      public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
      public static final int abc_popup_background_mtrl_mult = 2131230778;
      public static final int abc_ratingbar_indicator_material = 2131230779;
      public static final int abc_ratingbar_material = 2131230780;
      public static final int abc_ratingbar_small_material = 2131230781;
      public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
      /**
       * _000 and _005 are again adjacent IDs, 2131230783 and 2131230784.
       */
      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
      public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
      public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
      public static final int abc_seekbar_thumb_material = 2131230787;
      public static final int abc_seekbar_tick_mark_material = 2131230788;
      public static final int abc_seekbar_track_material = 2131230789;
      public static final int abc_spinner_mtrl_am_alpha = 2131230790;
      public static final int abc_spinner_textfield_background_material = 2131230791;
      public static final int abc_star_black_48dp = 2131230792;
      public static final int abc_star_half_black_48dp = 2131230793;
      public static final int abc_switch_thumb_material = 2131230794;
      public static final int abc_switch_track_mtrl_alpha = 2131230795;
      public static final int abc_tab_indicator_material = 2131230796;
      public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
      public static final int abc_text_cursor_material = 2131230798;
      public static final int abc_text_select_handle_left_mtrl = 2131230799;
      public static final int abc_text_select_handle_middle_mtrl = 2131230800;
      public static final int abc_text_select_handle_right_mtrl = 2131230801;
      public static final int abc_textfield_activated_mtrl_alpha = 2131230802;
      public static final int abc_textfield_default_mtrl_alpha = 2131230803;
      public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;
      public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;
      public static final int abc_textfield_search_material = 2131230806;
      /**
       * Closes an unbroken run. The 79 abc_ fields from abc_ab_share_pack_mtrl_alpha to here take
       * every value from 2131230729 to 2131230807, with none skipped.
       */
      public static final int abc_vector_test = 2131230807;
      /**
       * First gap. After abc_vector_test at 2131230807 the next value is 2131230825, so the seventeen
       * numbers 2131230808 through 2131230824 belong to no field in this class.
       */
      public static final int add_device_tip_radius_bg = 2131230825;
      /**
       * Another jump, from 2131230825 to 2131231137, which is 312 apart.
       */
      public static final int app_logo = 2131231137;
      /**
       * Fourteen frames, _001 to _014. For _001 through _009 the ID is 2131231137 + n (2131231138 to
       * 2131231146), but that formula does not carry past _009.
       */
      public static final int app_update_loading001 = 2131231138;
      public static final int app_update_loading002 = 2131231139;
      public static final int app_update_loading003 = 2131231140;
      public static final int app_update_loading004 = 2131231141;
      public static final int app_update_loading005 = 2131231142;
      public static final int app_update_loading006 = 2131231143;
      public static final int app_update_loading007 = 2131231144;
      public static final int app_update_loading008 = 2131231145;
      public static final int app_update_loading009 = 2131231146;
      /**
       * The run breaks here: _009 is 2131231146 and _010 is 2131231148, skipping 2131231147. From _010
       * to _014 the ID is 2131231138 + n, one more than for the earlier frames. A loop that adds (n -
       * 1) to the _001 ID would ask for 2131231147, which no field here holds, and each later frame
       * would get the ID of the frame before it.
       */
      public static final int app_update_loading010 = 2131231148;
      public static final int app_update_loading011 = 2131231149;
      public static final int app_update_loading012 = 2131231150;
      public static final int app_update_loading013 = 2131231151;
      public static final int app_update_loading014 = 2131231152;
      /**
       * The hide and show pair are adjacent, 2131231180 and 2131231181, with hide first because the
       * names sort that way.
       */
      public static final int avd_hide_password = 2131231180;
      public static final int avd_show_password = 2131231181;
      public static final int back_btn_arr = 2131231187;
      public static final int background_dialog = 2131231194;
      public static final int bg_device_switch_list = 2131231229;
      public static final int bg_home_off_device = 2131231237;
      public static final int black_circular = 2131231263;
      public static final int black_point = 2131231264;
      public static final int blue_round_ipv6_setting_select_bg = 2131231270;
      public static final int brand_online_device_lan = 2131231280;
      /**
       * btn_appbar_save_press and the four btn_checkbox_ fields take 2131231290 to 2131231294 without
       * a gap. The next field, btn_default_normal_emui, skips 2131231295.
       */
      public static final int btn_appbar_save_press = 2131231290;
      public static final int btn_checkbox_checked_mtrl = 2131231291;
      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231292;
      public static final int btn_checkbox_unchecked_mtrl = 2131231293;
      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231294;
      public static final int btn_default_normal_emui = 2131231296;
      public static final int btn_default_pressed_emui = 2131231297;
      /**
       * The four btn_radio_ fields are consecutive, 2131231314 to 2131231317, after a jump of 17 from
       * btn_default_pressed_emui.
       */
      public static final int btn_radio_off_mtrl = 2131231314;
      public static final int btn_radio_off_to_on_mtrl_animation = 2131231315;
      public static final int btn_radio_on_mtrl = 2131231316;
      public static final int btn_radio_on_to_off_mtrl_animation = 2131231317;
      public static final int cfg_icon_back_up_error = 2131231373;
      public static final int cfg_icon_back_up_right = 2131231374;
      public static final int cfg_icon_back_up_status = 2131231375;
      public static final int cfg_icon_back_up_status_line = 2131231376;
      public static final int cfg_icon_more_setting = 2131231377;
      public static final int cfg_icon_secure = 2131231378;
      public static final int cfg_icon_wan = 2131231379;
      public static final int cfg_icon_wifi = 2131231380;
      /**
       * check_box_off, check_box_off_disable and check_box_on are consecutive (2131231381 to
       * 2131231383). The two checkbox_ styles that follow sit at 2131231385 and 2131231387, each after
       * a skipped number.
       */
      public static final int check_box_off = 2131231381;
      public static final int check_box_off_disable = 2131231382;
      public static final int check_box_on = 2131231383;
      public static final int checkbox_circle_style = 2131231385;
      public static final int checkbox_default_style = 2131231387;
      public static final int common_antenna_router = 2131231435;
      public static final int common_appbar_back = 2131231436;
      public static final int common_appbar_cancel = 2131231437;
      public static final int common_appbar_more = 2131231438;
      /**
       * common_appbar_ok is 4 above common_appbar_more (2131231438 to 2131231442), so the appbar set
       * is not contiguous.
       */
      public static final int common_appbar_ok = 2131231442;
      public static final int common_circle_router = 2131231447;
      public static final int common_default = 2131231448;
      public static final int common_dialog_user_comfirm_bg = 2131231456;
      public static final int common_harmony_card_background = 2131231459;
      public static final int common_harmony_gray_card_background = 2131231460;
      public static final int common_radio_button = 2131231461;
      public static final int common_rectangle_horizontal_router = 2131231462;
      public static final int common_rectangle_vertical_router = 2131231463;
      public static final int common_router_02 = 2131231464;
      public static final int common_router_03 = 2131231465;
      public static final int common_router_master = 2131231466;
      public static final int common_router_wrong = 2131231467;
      public static final int common_square_router = 2131231468;
      public static final int design_fab_background = 2131231603;
      public static final int design_ic_visibility = 2131231604;
      public static final int design_ic_visibility_off = 2131231605;
      public static final int design_password_eye = 2131231606;
      public static final int design_snackbar_background = 2131231607;
      public static final int devices_img_default = 2131231645;
      /**
       * The three domestic_7100_ fields are ordered by spelling, not by suffix: _black_03
       * (2131231714), then _black_wrong (2131231715), then _blcak_02 (2131231716). The _02 entry is
       * spelled blcak and must be referred to by that name.
       */
      public static final int domestic_7100_black_03 = 2131231714;
      public static final int domestic_7100_black_wrong = 2131231715;
      public static final int domestic_7100_blcak_02 = 2131231716;
      public static final int drawable_qos = 2131231720;
      /**
       * Eight divider variants, each base followed by its _dark partner, fill 2131231737 to 2131231744
       * with no gap; each _dark ID is one above its partner. The plain dividers write nopadding and
       * the bolded ones no_padding, and neither spelling resolves to the other.
       */
      public static final int emui_horizontal_bolded_divider = 2131231737;
      public static final int emui_horizontal_bolded_divider_dark = 2131231738;
      public static final int emui_horizontal_bolded_divider_no_padding = 2131231739;
      public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231740;
      public static final int emui_horizontal_divider = 2131231741;
      public static final int emui_horizontal_divider_dark = 2131231742;
      public static final int emui_horizontal_divider_nopadding = 2131231743;
      public static final int emui_horizontal_divider_nopadding_dark = 2131231744;
      public static final int feedback_pushmsg_icon = 2131231915;
      public static final int gray_conner_text_back_ground = 2131231932;
      public static final int guide_checkbox_style = 2131231939;
      /**
       * The flower types sort by the spelled word, so four (2131231941) comes before one (2131231942),
       * three (2131231943) and two (2131231944). Adding one to type_one reaches type_three, not
       * type_two.
       */
      public static final int guide_complete_flower_type_four = 2131231941;
      public static final int guide_complete_flower_type_one = 2131231942;
      public static final int guide_complete_flower_type_three = 2131231943;
      public static final int guide_complete_flower_type_two = 2131231944;
      public static final int guide_config_ok = 2131231945;
      public static final int guide_configure_earth = 2131231946;
      public static final int guide_configure_gear = 2131231947;
      public static final int guide_connect_failed_shape_bg = 2131231948;
      public static final int guide_connect_shape_bg = 2131231949;
      public static final int guide_old_learn_bg = 2131231952;
      public static final int hi_ws851 = 2131231961;
      /**
       * The 27 hilink_device_online_ fields fill 2131231965 to 2131231991 without a gap, in name
       * order.
       */
      public static final int hilink_device_online_air_cleaner = 2131231965;
      public static final int hilink_device_online_air_condition = 2131231966;
      public static final int hilink_device_online_camera = 2131231967;
      public static final int hilink_device_online_computer = 2131231968;
      public static final int hilink_device_online_controller = 2131231969;
      public static final int hilink_device_online_curtain = 2131231970;
      public static final int hilink_device_online_default_router = 2131231971;
      public static final int hilink_device_online_game_player = 2131231972;
      public static final int hilink_device_online_honor_cube = 2131231973;
      public static final int hilink_device_online_honor_hera = 2131231974;
      public static final int hilink_device_online_honor_router = 2131231975;
      /**
       * The four numbered router entries here are spelled out and sort as four, one, three, two, at
       * 2131231976, 2131231977, 2131231978 and 2131231979.
       */
      public static final int hilink_device_online_huawei_router_four = 2131231976;
      public static final int hilink_device_online_huawei_router_one = 2131231977;
      public static final int hilink_device_online_huawei_router_three = 2131231978;
      public static final int hilink_device_online_huawei_router_two = 2131231979;
      public static final int hilink_device_online_lighting = 2131231980;
      public static final int hilink_device_online_mutilsocket = 2131231981;
      public static final int hilink_device_online_notebook = 2131231982;
      public static final int hilink_device_online_pad = 2131231983;
      public static final int hilink_device_online_phone = 2131231984;
      public static final int hilink_device_online_player = 2131231985;
      public static final int hilink_device_online_plc_modem = 2131231986;
      public static final int hilink_device_online_repeater = 2131231987;
      public static final int hilink_device_online_socket = 2131231988;
      public static final int hilink_device_online_switch = 2131231989;
      public static final int hilink_device_online_tv = 2131231990;
      public static final int hilink_device_online_tv_box = 2131231991;
      public static final int hilink_quality_ok = 2131231992;
      /**
       * Large jump: hilink_quality_ok is 2131231992 and this field is 2131232547, 555 apart.
       */
      public static final int home_common_edit_text_bottom_line_error = 2131232547;
      public static final int home_common_edit_text_bottom_line_normal = 2131232548;
      public static final int home_guide_backup_datasync_error = 2131232551;
      public static final int home_guide_backup_lock_icon = 2131232552;
      public static final int home_guide_bg_round_corner_gray = 2131232553;
      public static final int home_guide_bg_round_corner_light_blue = 2131232554;
      public static final int home_guide_bg_round_corner_light_blue_deep = 2131232555;
      public static final int home_guide_bg_round_corner_light_gray = 2131232556;
      public static final int home_guide_bg_round_corner_orange = 2131232557;
      public static final int home_guide_bg_round_corner_recommend = 2131232558;
      /**
       * The home_guide_ groups that follow come in five sets, labelled circle, default, rhorizontal,
       * rvertical and square, which repeat most kinds of entry. Frames inside a set have consecutive
       * IDs, but the distance between matching entries of two sets is not fixed. An ID in one set
       * therefore cannot be derived from its match in another.
       */
      public static final int home_guide_circle_detect_fail_no_conn_line = 2131232559;
      public static final int home_guide_circle_detect_fail_no_network = 2131232560;
      public static final int home_guide_circle_hi_connect_animation = 2131232561;
      public static final int home_guide_circle_hi_connect_complete_animation = 2131232562;
      /**
       * Eleven frames, _01 to _11, at 2131232562 + n (2131232563 to 2131232573).
       */
      public static final int home_guide_circle_hi_key_animation_01 = 2131232563;
      public static final int home_guide_circle_hi_key_animation_02 = 2131232564;
      public static final int home_guide_circle_hi_key_animation_03 = 2131232565;
      public static final int home_guide_circle_hi_key_animation_04 = 2131232566;
      public static final int home_guide_circle_hi_key_animation_05 = 2131232567;
      public static final int home_guide_circle_hi_key_animation_06 = 2131232568;
      public static final int home_guide_circle_hi_key_animation_07 = 2131232569;
      public static final int home_guide_circle_hi_key_animation_08 = 2131232570;
      public static final int home_guide_circle_hi_key_animation_09 = 2131232571;
      public static final int home_guide_circle_hi_key_animation_10 = 2131232572;
      public static final int home_guide_circle_hi_key_animation_11 = 2131232573;
      /**
       * Three complete frames, _01 to _03, at 2131232573 + n, directly after the eleventh frame above.
       */
      public static final int home_guide_circle_hi_key_complete_animation_01 = 2131232574;
      public static final int home_guide_circle_hi_key_complete_animation_02 = 2131232575;
      public static final int home_guide_circle_hi_key_complete_animation_03 = 2131232576;
      public static final int home_guide_circle_img_guide_unwired = 2131232577;
      public static final int home_guide_circle_img_guide_wired = 2131232578;
      /**
       * Twenty-two frames, _01 to _22, at 2131232578 + n (2131232579 to 2131232600). The same 22
       * frames in the default, rhorizontal, rvertical and square sets start at 2131232658, 2131232783,
       * 2131232859 and 2131232935. Those starts are 79, 125, 76 and 76 apart, so no single stride
       * links the sets.
       */
      public static final int home_guide_circle_modem_powered_01 = 2131232579;
      public static final int home_guide_circle_modem_powered_02 = 2131232580;
      public static final int home_guide_circle_modem_powered_03 = 2131232581;
      public static final int home_guide_circle_modem_powered_04 = 2131232582;
      public static final int home_guide_circle_modem_powered_05 = 2131232583;
      public static final int home_guide_circle_modem_powered_06 = 2131232584;
      public static final int home_guide_circle_modem_powered_07 = 2131232585;
      public static final int home_guide_circle_modem_powered_08 = 2131232586;
      public static final int home_guide_circle_modem_powered_09 = 2131232587;
      public static final int home_guide_circle_modem_powered_10 = 2131232588;
      public static final int home_guide_circle_modem_powered_11 = 2131232589;
      public static final int home_guide_circle_modem_powered_12 = 2131232590;
      public static final int home_guide_circle_modem_powered_13 = 2131232591;
      public static final int home_guide_circle_modem_powered_14 = 2131232592;
      public static final int home_guide_circle_modem_powered_15 = 2131232593;
      public static final int home_guide_circle_modem_powered_16 = 2131232594;
      public static final int home_guide_circle_modem_powered_17 = 2131232595;
      public static final int home_guide_circle_modem_powered_18 = 2131232596;
      public static final int home_guide_circle_modem_powered_19 = 2131232597;
      public static final int home_guide_circle_modem_powered_20 = 2131232598;
      public static final int home_guide_circle_modem_powered_21 = 2131232599;
      public static final int home_guide_circle_modem_powered_22 = 2131232600;
      /**
       * The _animation entry takes 2131232601, right after frame _22. Reading one ID past _22 yields
       * this entry, not a frame.
       */
      public static final int home_guide_circle_modem_powered_animation = 2131232601;
      /**
       * Six frames, _01 to _06, at 2131232601 + n.
       */
      public static final int home_guide_circle_off_line_animation_01 = 2131232602;
      public static final int home_guide_circle_off_line_animation_02 = 2131232603;
      public static final int home_guide_circle_off_line_animation_03 = 2131232604;
      public static final int home_guide_circle_off_line_animation_04 = 2131232605;
      public static final int home_guide_circle_off_line_animation_05 = 2131232606;
      public static final int home_guide_circle_off_line_animation_06 = 2131232607;
      /**
       * This set is numbered from 2: _2, _3 and _4 sit at 2131232608 to 2131232610, and there is no _1
       * field under this prefix.
       */
      public static final int home_guide_circle_old_route_study_animation_2 = 2131232608;
      public static final int home_guide_circle_old_route_study_animation_3 = 2131232609;
      public static final int home_guide_circle_old_route_study_animation_4 = 2131232610;
      /**
       * Nine connect frames (2131232610 + n), seven get frames (2131232619 + n) and seven power frames
       * (2131232626 + n) follow back to back, each numbered from _01.
       */
      public static final int home_guide_circle_old_router_study_connect_01 = 2131232611;
      public static final int home_guide_circle_old_router_study_connect_02 = 2131232612;
      public static final int home_guide_circle_old_router_study_connect_03 = 2131232613;
      public static final int home_guide_circle_old_router_study_connect_04 = 2131232614;
      public static final int home_guide_circle_old_router_study_connect_05 = 2131232615;
      public static final int home_guide_circle_old_router_study_connect_06 = 2131232616;
      public static final int home_guide_circle_old_router_study_connect_07 = 2131232617;
      public static final int home_guide_circle_old_router_study_connect_08 = 2131232618;
      public static final int home_guide_circle_old_router_study_connect_09 = 2131232619;
      public static final int home_guide_circle_old_router_study_get_01 = 2131232620;
      public static final int home_guide_circle_old_router_study_get_02 = 2131232621;
      public static final int home_guide_circle_old_router_study_get_03 = 2131232622;
      public static final int home_guide_circle_old_router_study_get_04 = 2131232623;
      public static final int home_guide_circle_old_router_study_get_05 = 2131232624;
      public static final int home_guide_circle_old_router_study_get_06 = 2131232625;
      public static final int home_guide_circle_old_router_study_get_07 = 2131232626;
      public static final int home_guide_circle_old_router_study_power_01 = 2131232627;
      public static final int home_guide_circle_old_router_study_power_02 = 2131232628;
      public static final int home_guide_circle_old_router_study_power_03 = 2131232629;
      public static final int home_guide_circle_old_router_study_power_04 = 2131232630;
      public static final int home_guide_circle_old_router_study_power_05 = 2131232631;
      public static final int home_guide_circle_old_router_study_power_06 = 2131232632;
      public static final int home_guide_circle_old_router_study_power_07 = 2131232633;
      public static final int home_guide_circle_search_line_connect_animation = 2131232634;
      /**
       * The unnumbered data_flow entry sorts first. Frame _0n is therefore 2131232635 + n for n from 1
       * to 7, and the unnumbered entry itself sits at offset 0.
       */
      public static final int home_guide_common_data_flow = 2131232635;
      public static final int home_guide_common_data_flow_01 = 2131232636;
      public static final int home_guide_common_data_flow_02 = 2131232637;
      public static final int home_guide_common_data_flow_03 = 2131232638;
      public static final int home_guide_common_data_flow_04 = 2131232639;
      public static final int home_guide_common_data_flow_05 = 2131232640;
      public static final int home_guide_common_data_flow_06 = 2131232641;
      public static final int home_guide_common_data_flow_07 = 2131232642;
      public static final int home_guide_common_icon_internet = 2131232643;
      public static final int home_guide_common_new_router = 2131232644;
      /**
       * Spelled _one here, where the circle set uses the digits _2 to _4.
       */
      public static final int home_guide_common_old_route_study_animation_one = 2131232645;
      public static final int home_guide_common_old_router = 2131232646;
      /**
       * Three cut frames, _01 to _03, at 2131232646 + n.
       */
      public static final int home_guide_common_old_router_study_cut_01 = 2131232647;
      public static final int home_guide_common_old_router_study_cut_02 = 2131232648;
      public static final int home_guide_common_old_router_study_cut_03 = 2131232649;
      /**
       * Four signal entries, left before right and high before low, at 2131232650 to 2131232653.
       */
      public static final int home_guide_common_wifi_left_signal_high_anim = 2131232650;
      public static final int home_guide_common_wifi_left_signal_low_anim = 2131232651;
      public static final int home_guide_common_wifi_right_signal_high_anim = 2131232652;
      public static final int home_guide_common_wifi_right_signal_low_anim = 2131232653;
      public static final int home_guide_default_detect_fail_no_conn_line = 2131232654;
      public static final int home_guide_default_detect_fail_no_network = 2131232655;
      public static final int home_guide_default_img_guide_unwired = 2131232656;
      public static final int home_guide_default_img_guide_wired = 2131232657;
      /**
       * The default set's 22 modem frames are at 2131232657 + n, for n from 1 to 22.
       */
      public static final int home_guide_default_modem_powered_01 = 2131232658;
      public static final int home_guide_default_modem_powered_02 = 2131232659;
      public static final int home_guide_default_modem_powered_03 = 2131232660;
      public static final int home_guide_default_modem_powered_04 = 2131232661;
      public static final int home_guide_default_modem_powered_05 = 2131232662;
      public static final int home_guide_default_modem_powered_06 = 2131232663;
      public static final int home_guide_default_modem_powered_07 = 2131232664;
      public static final int home_guide_default_modem_powered_08 = 2131232665;
      public static final int home_guide_default_modem_powered_09 = 2131232666;
      public static final int home_guide_default_modem_powered_10 = 2131232667;
      public static final int home_guide_default_modem_powered_11 = 2131232668;
      public static final int home_guide_default_modem_powered_12 = 2131232669;
      public static final int home_guide_default_modem_powered_13 = 2131232670;
      public static final int home_guide_default_modem_powered_14 = 2131232671;
      public static final int home_guide_default_modem_powered_15 = 2131232672;
      public static final int home_guide_default_modem_powered_16 = 2131232673;
      public static final int home_guide_default_modem_powered_17 = 2131232674;
      public static final int home_guide_default_modem_powered_18 = 2131232675;
      public static final int home_guide_default_modem_powered_19 = 2131232676;
      public static final int home_guide_default_modem_powered_20 = 2131232677;
      public static final int home_guide_default_modem_powered_21 = 2131232678;
      public static final int home_guide_default_modem_powered_22 = 2131232679;
      /**
       * The default _animation entry is at 2131232680, one past frame _22.
       */
      public static final int home_guide_default_modem_powered_animation = 2131232680;
      /**
       * Default off-line frames are at 2131232680 + n, for n from 1 to 6.
       */
      public static final int home_guide_default_off_line_animation_01 = 2131232681;
      public static final int home_guide_default_off_line_animation_02 = 2131232682;
      public static final int home_guide_default_off_line_animation_03 = 2131232683;
      public static final int home_guide_default_off_line_animation_04 = 2131232684;
      public static final int home_guide_default_off_line_animation_05 = 2131232685;
      public static final int home_guide_default_off_line_animation_06 = 2131232686;
      /**
       * This set spells its study animations, and they sort by the word: _four (2131232687), _three
       * (2131232688), _two (2131232689). The numbers run the opposite way to the IDs. Adding one to
       * _two gives 2131232690, which is connect_01.
       */
      public static final int home_guide_default_old_route_study_animation_four = 2131232687;
      public static final int home_guide_default_old_route_study_animation_three = 2131232688;
      public static final int home_guide_default_old_route_study_animation_two = 2131232689;
      /**
       * Connect, get and power frames follow the same layout as the circle set: 2131232689 + n,
       * 2131232698 + n and 2131232705 + n.
       */
      public static final int home_guide_default_old_router_study_connect_01 = 2131232690;
      public static final int home_guide_default_old_router_study_connect_02 = 2131232691;
      public static final int home_guide_default_old_router_study_connect_03 = 2131232692;
      public static final int home_guide_default_old_router_study_connect_04 = 2131232693;
      public static final int home_guide_default_old_router_study_connect_05 = 2131232694;
      public static final int home_guide_default_old_router_study_connect_06 = 2131232695;
      public static final int home_guide_default_old_router_study_connect_07 = 2131232696;
      public static final int home_guide_default_old_router_study_connect_08 = 2131232697;
      public static final int home_guide_default_old_router_study_connect_09 = 2131232698;
      public static final int home_guide_default_old_router_study_get_01 = 2131232699;
      public static final int home_guide_default_old_router_study_get_02 = 2131232700;
      public static final int home_guide_default_old_router_study_get_03 = 2131232701;
      public static final int home_guide_default_old_router_study_get_04 = 2131232702;
      public static final int home_guide_default_old_router_study_get_05 = 2131232703;
      public static final int home_guide_default_old_router_study_get_06 = 2131232704;
      public static final int home_guide_default_old_router_study_get_07 = 2131232705;
      public static final int home_guide_default_old_router_study_power_01 = 2131232706;
      public static final int home_guide_default_old_router_study_power_02 = 2131232707;
      public static final int home_guide_default_old_router_study_power_03 = 2131232708;
      public static final int home_guide_default_old_router_study_power_04 = 2131232709;
      public static final int home_guide_default_old_router_study_power_05 = 2131232710;
      public static final int home_guide_default_old_router_study_power_06 = 2131232711;
      public static final int home_guide_default_old_router_study_power_07 = 2131232712;
      public static final int home_guide_default_press_connect_animation = 2131232713;
      public static final int home_guide_default_press_connect_complete_animation = 2131232714;
      /**
       * Fourteen frames, numbered _000 to _013, at 2131232715 + n. Here the suffix is zero-based and
       * matches the offset directly, unlike the _01 numbering used elsewhere.
       */
      public static final int home_guide_default_press_key_animation_000 = 2131232715;
      public static final int home_guide_default_press_key_animation_001 = 2131232716;
      public static final int home_guide_default_press_key_animation_002 = 2131232717;
      public static final int home_guide_default_press_key_animation_003 = 2131232718;
      public static final int home_guide_default_press_key_animation_004 = 2131232719;
      public static final int home_guide_default_press_key_animation_005 = 2131232720;
      public static final int home_guide_default_press_key_animation_006 = 2131232721;
      public static final int home_guide_default_press_key_animation_007 = 2131232722;
      public static final int home_guide_default_press_key_animation_008 = 2131232723;
      public static final int home_guide_default_press_key_animation_009 = 2131232724;
      public static final int home_guide_default_press_key_animation_010 = 2131232725;
      public static final int home_guide_default_press_key_animation_011 = 2131232726;
      public static final int home_guide_default_press_key_animation_012 = 2131232727;
      public static final int home_guide_default_press_key_animation_013 = 2131232728;
      /**
       * Three complete frames, _000 to _002, at 2131232729 + n.
       */
      public static final int home_guide_default_press_key_complete_animation_000 = 2131232729;
      public static final int home_guide_default_press_key_complete_animation_001 = 2131232730;
      public static final int home_guide_default_press_key_complete_animation_002 = 2131232731;
      public static final int home_guide_default_search_line_connect_animation = 2131232732;
      public static final int home_guide_default_wifi_connect_img = 2131232733;
      public static final int home_guide_description_common = 2131232734;
      public static final int home_guide_description_pager_with_capacity = 2131232735;
      /**
       * The three level entries and _bg sit at 2131232736 to 2131232739. _lv_N is 2131232735 + N for N
       * from 1 to 3.
       */
      public static final int home_guide_pwd_lv_1 = 2131232736;
      public static final int home_guide_pwd_lv_2 = 2131232737;
      public static final int home_guide_pwd_lv_3 = 2131232738;
      public static final int home_guide_pwd_lv_bg = 2131232739;
      public static final int home_guide_rhorizontal_detect_fail_no_conn_line = 2131232740;
      public static final int home_guide_rhorizontal_detect_fail_no_network = 2131232741;
      /**
       * No other set in this class has five_port or fix_wan entries.
       */
      public static final int home_guide_rhorizontal_five_port_img_guide_unwired = 2131232742;
      public static final int home_guide_rhorizontal_five_port_img_guide_wired = 2131232743;
      /**
       * Only _2 and _4 exist for five_port. They are adjacent IDs (2131232744, 2131232745), so _4 is
       * not _2 + 2.
       */
      public static final int home_guide_rhorizontal_five_port_old_route_study_animation_2 = 2131232744;
      public static final int home_guide_rhorizontal_five_port_old_route_study_animation_4 = 2131232745;
      /**
       * Five_port connect frames are at 2131232745 + n for n from 1 to 9, and get frames at 2131232754
       * + n for n from 1 to 7. There are no five_port power frames.
       */
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_01 = 2131232746;
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_02 = 2131232747;
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_03 = 2131232748;
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_04 = 2131232749;
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_05 = 2131232750;
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_06 = 2131232751;
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_07 = 2131232752;
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_08 = 2131232753;
      public static final int home_guide_rhorizontal_five_port_old_router_study_connect_09 = 2131232754;
      public static final int home_guide_rhorizontal_five_port_old_router_study_get_01 = 2131232755;
      public static final int home_guide_rhorizontal_five_port_old_router_study_get_02 = 2131232756;
      public static final int home_guide_rhorizontal_five_port_old_router_study_get_03 = 2131232757;
      public static final int home_guide_rhorizontal_five_port_old_router_study_get_04 = 2131232758;
      public static final int home_guide_rhorizontal_five_port_old_router_study_get_05 = 2131232759;
      public static final int home_guide_rhorizontal_five_port_old_router_study_get_06 = 2131232760;
      public static final int home_guide_rhorizontal_five_port_old_router_study_get_07 = 2131232761;
      public static final int home_guide_rhorizontal_fix_wan_fail_no_conn_line = 2131232762;
      public static final int home_guide_rhorizontal_fix_wan_unwired = 2131232763;
      public static final int home_guide_rhorizontal_fix_wan_wired = 2131232764;
      public static final int home_guide_rhorizontal_hi_connect_animation = 2131232765;
      public static final int home_guide_rhorizontal_hi_connect_complete_animation = 2131232766;
      /**
       * Hi-key frames are at 2131232766 + n for n from 1 to 11, and complete frames at 2131232777 + n
       * for n from 1 to 3.
       */
      public static final int home_guide_rhorizontal_hi_key_animation_01 = 2131232767;
      public static final int home_guide_rhorizontal_hi_key_animation_02 = 2131232768;
      public static final int home_guide_rhorizontal_hi_key_animation_03 = 2131232769;
      public static final int home_guide_rhorizontal_hi_key_animation_04 = 2131232770;
      public static final int home_guide_rhorizontal_hi_key_animation_05 = 2131232771;
      public static final int home_guide_rhorizontal_hi_key_animation_06 = 2131232772;
      public static final int home_guide_rhorizontal_hi_key_animation_07 = 2131232773;
      public static final int home_guide_rhorizontal_hi_key_animation_08 = 2131232774;
      public static final int home_guide_rhorizontal_hi_key_animation_09 = 2131232775;
      public static final int home_guide_rhorizontal_hi_key_animation_10 = 2131232776;
      public static final int home_guide_rhorizontal_hi_key_animation_11 = 2131232777;
      public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 2131232778;
      public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 2131232779;
      public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 2131232780;
      public static final int home_guide_rhorizontal_img_guide_unwired = 2131232781;
      public static final int home_guide_rhorizontal_img_guide_wired = 2131232782;
      /**
       * Modem frames are at 2131232782 + n for n from 1 to 22. The _animation entry follows at
       * 2131232805.
       */
      public static final int home_guide_rhorizontal_modem_powered_01 = 2131232783;
      public static final int home_guide_rhorizontal_modem_powered_02 = 2131232784;
      public static final int home_guide_rhorizontal_modem_powered_03 = 2131232785;
      public static final int home_guide_rhorizontal_modem_powered_04 = 2131232786;
      public static final int home_guide_rhorizontal_modem_powered_05 = 2131232787;
      public static final int home_guide_rhorizontal_modem_powered_06 = 2131232788;
      public static final int home_guide_rhorizontal_modem_powered_07 = 2131232789;
      public static final int home_guide_rhorizontal_modem_powered_08 = 2131232790;
      public static final int home_guide_rhorizontal_modem_powered_09 = 2131232791;
      public static final int home_guide_rhorizontal_modem_powered_10 = 2131232792;
      public static final int home_guide_rhorizontal_modem_powered_11 = 2131232793;
      public static final int home_guide_rhorizontal_modem_powered_12 = 2131232794;
      public static final int home_guide_rhorizontal_modem_powered_13 = 2131232795;
      public static final int home_guide_rhorizontal_modem_powered_14 = 2131232796;
      public static final int home_guide_rhorizontal_modem_powered_15 = 2131232797;
      public static final int home_guide_rhorizontal_modem_powered_16 = 2131232798;
      public static final int home_guide_rhorizontal_modem_powered_17 = 2131232799;
      public static final int home_guide_rhorizontal_modem_powered_18 = 2131232800;
      public static final int home_guide_rhorizontal_modem_powered_19 = 2131232801;
      public static final int home_guide_rhorizontal_modem_powered_20 = 2131232802;
      public static final int home_guide_rhorizontal_modem_powered_21 = 2131232803;
      public static final int home_guide_rhorizontal_modem_powered_22 = 2131232804;
      public static final int home_guide_rhorizontal_modem_powered_animation = 2131232805;
      /**
       * Off-line frames are at 2131232805 + n for n from 1 to 6.
       */
      public static final int home_guide_rhorizontal_off_line_animation_01 = 2131232806;
      public static final int home_guide_rhorizontal_off_line_animation_02 = 2131232807;
      public static final int home_guide_rhorizontal_off_line_animation_03 = 2131232808;
      public static final int home_guide_rhorizontal_off_line_animation_04 = 2131232809;
      public static final int home_guide_rhorizontal_off_line_animation_05 = 2131232810;
      public static final int home_guide_rhorizontal_off_line_animation_06 = 2131232811;
      /**
       * Study _2 to _4 are at 2131232810 + n. Connect frames are at 2131232814 + n, get frames at
       * 2131232823 + n and power frames at 2131232830 + n.
       */
      public static final int home_guide_rhorizontal_old_route_study_animation_2 = 2131232812;
      public static final int home_guide_rhorizontal_old_route_study_animation_3 = 2131232813;
      public static final int home_guide_rhorizontal_old_route_study_animation_4 = 2131232814;
      public static final int home_guide_rhorizontal_old_router_study_connect_01 = 2131232815;
      public static final int home_guide_rhorizontal_old_router_study_connect_02 = 2131232816;
      public static final int home_guide_rhorizontal_old_router_study_connect_03 = 2131232817;
      public static final int home_guide_rhorizontal_old_router_study_connect_04 = 2131232818;
      public static final int home_guide_rhorizontal_old_router_study_connect_05 = 2131232819;
      public static final int home_guide_rhorizontal_old_router_study_connect_06 = 2131232820;
      public static final int home_guide_rhorizontal_old_router_study_connect_07 = 2131232821;
      public static final int home_guide_rhorizontal_old_router_study_connect_08 = 2131232822;
      public static final int home_guide_rhorizontal_old_router_study_connect_09 = 2131232823;
      public static final int home_guide_rhorizontal_old_router_study_get_01 = 2131232824;
      public static final int home_guide_rhorizontal_old_router_study_get_02 = 2131232825;
      public static final int home_guide_rhorizontal_old_router_study_get_03 = 2131232826;
      public static final int home_guide_rhorizontal_old_router_study_get_04 = 2131232827;
      public static final int home_guide_rhorizontal_old_router_study_get_05 = 2131232828;
      public static final int home_guide_rhorizontal_old_router_study_get_06 = 2131232829;
      public static final int home_guide_rhorizontal_old_router_study_get_07 = 2131232830;
      public static final int home_guide_rhorizontal_old_router_study_power_01 = 2131232831;
      public static final int home_guide_rhorizontal_old_router_study_power_02 = 2131232832;
      public static final int home_guide_rhorizontal_old_router_study_power_03 = 2131232833;
      public static final int home_guide_rhorizontal_old_router_study_power_04 = 2131232834;
      public static final int home_guide_rhorizontal_old_router_study_power_05 = 2131232835;
      public static final int home_guide_rhorizontal_old_router_study_power_06 = 2131232836;
      public static final int home_guide_rhorizontal_old_router_study_power_07 = 2131232837;
      public static final int home_guide_rhorizontal_search_line_connect_animation = 2131232838;
      /**
       * The rvertical set has no five_port or fix_wan entries. Its hi-key frames are at 2131232842 + n
       * and its complete frames at 2131232853 + n.
       */
      public static final int home_guide_rvertical_detect_fail_no_conn_line = 2131232839;
      public static final int home_guide_rvertical_detect_fail_no_network = 2131232840;
      public static final int home_guide_rvertical_hi_connect_animation = 2131232841;
      public static final int home_guide_rvertical_hi_connect_complete_animation = 2131232842;
      public static final int home_guide_rvertical_hi_key_animation_01 = 2131232843;
      public static final int home_guide_rvertical_hi_key_animation_02 = 2131232844;
      public static final int home_guide_rvertical_hi_key_animation_03 = 2131232845;
      public static final int home_guide_rvertical_hi_key_animation_04 = 2131232846;
      public static final int home_guide_rvertical_hi_key_animation_05 = 2131232847;
      public static final int home_guide_rvertical_hi_key_animation_06 = 2131232848;
      public static final int home_guide_rvertical_hi_key_animation_07 = 2131232849;
      public static final int home_guide_rvertical_hi_key_animation_08 = 2131232850;
      public static final int home_guide_rvertical_hi_key_animation_09 = 2131232851;
      public static final int home_guide_rvertical_hi_key_animation_10 = 2131232852;
      public static final int home_guide_rvertical_hi_key_animation_11 = 2131232853;
      public static final int home_guide_rvertical_hi_key_complete_animation_01 = 2131232854;
      public static final int home_guide_rvertical_hi_key_complete_animation_02 = 2131232855;
      public static final int home_guide_rvertical_hi_key_complete_animation_03 = 2131232856;
      public static final int home_guide_rvertical_img_guide_unwired = 2131232857;
      public static final int home_guide_rvertical_img_guide_wired = 2131232858;
      /**
       * Modem frames are at 2131232858 + n for n from 1 to 22. The off-line frames below are at
       * 2131232881 + n.
       */
      public static final int home_guide_rvertical_modem_powered_01 = 2131232859;
      public static final int home_guide_rvertical_modem_powered_02 = 2131232860;
      public static final int home_guide_rvertical_modem_powered_03 = 2131232861;
      public static final int home_guide_rvertical_modem_powered_04 = 2131232862;
      public static final int home_guide_rvertical_modem_powered_05 = 2131232863;
      public static final int home_guide_rvertical_modem_powered_06 = 2131232864;
      public static final int home_guide_rvertical_modem_powered_07 = 2131232865;
      public static final int home_guide_rvertical_modem_powered_08 = 2131232866;
      public static final int home_guide_rvertical_modem_powered_09 = 2131232867;
      public static final int home_guide_rvertical_modem_powered_10 = 2131232868;
      public static final int home_guide_rvertical_modem_powered_11 = 2131232869;
      public static final int home_guide_rvertical_modem_powered_12 = 2131232870;
      public static final int home_guide_rvertical_modem_powered_13 = 2131232871;
      public static final int home_guide_rvertical_modem_powered_14 = 2131232872;
      public static final int home_guide_rvertical_modem_powered_15 = 2131232873;
      public static final int home_guide_rvertical_modem_powered_16 = 2131232874;
      public static final int home_guide_rvertical_modem_powered_17 = 2131232875;
      public static final int home_guide_rvertical_modem_powered_18 = 2131232876;
      public static final int home_guide_rvertical_modem_powered_19 = 2131232877;
      public static final int home_guide_rvertical_modem_powered_20 = 2131232878;
      public static final int home_guide_rvertical_modem_powered_21 = 2131232879;
      public static final int home_guide_rvertical_modem_powered_22 = 2131232880;
      public static final int home_guide_rvertical_modem_powered_animation = 2131232881;
      public static final int home_guide_rvertical_off_line_animation_01 = 2131232882;
      public static final int home_guide_rvertical_off_line_animation_02 = 2131232883;
      public static final int home_guide_rvertical_off_line_animation_03 = 2131232884;
      public static final int home_guide_rvertical_off_line_animation_04 = 2131232885;
      public static final int home_guide_rvertical_off_line_animation_05 = 2131232886;
      public static final int home_guide_rvertical_off_line_animation_06 = 2131232887;
      /**
       * Study _2 to _4 are at 2131232886 + n. Connect frames are at 2131232890 + n, get frames at
       * 2131232899 + n and power frames at 2131232906 + n.
       */
      public static final int home_guide_rvertical_old_route_study_animation_2 = 2131232888;
      public static final int home_guide_rvertical_old_route_study_animation_3 = 2131232889;
      public static final int home_guide_rvertical_old_route_study_animation_4 = 2131232890;
      public static final int home_guide_rvertical_old_router_study_connect_01 = 2131232891;
      public static final int home_guide_rvertical_old_router_study_connect_02 = 2131232892;
      public static final int home_guide_rvertical_old_router_study_connect_03 = 2131232893;
      public static final int home_guide_rvertical_old_router_study_connect_04 = 2131232894;
      public static final int home_guide_rvertical_old_router_study_connect_05 = 2131232895;
      public static final int home_guide_rvertical_old_router_study_connect_06 = 2131232896;
      public static final int home_guide_rvertical_old_router_study_connect_07 = 2131232897;
      public static final int home_guide_rvertical_old_router_study_connect_08 = 2131232898;
      public static final int home_guide_rvertical_old_router_study_connect_09 = 2131232899;
      public static final int home_guide_rvertical_old_router_study_get_01 = 2131232900;
      public static final int home_guide_rvertical_old_router_study_get_02 = 2131232901;
      public static final int home_guide_rvertical_old_router_study_get_03 = 2131232902;
      public static final int home_guide_rvertical_old_router_study_get_04 = 2131232903;
      public static final int home_guide_rvertical_old_router_study_get_05 = 2131232904;
      public static final int home_guide_rvertical_old_router_study_get_06 = 2131232905;
      public static final int home_guide_rvertical_old_router_study_get_07 = 2131232906;
      public static final int home_guide_rvertical_old_router_study_power_01 = 2131232907;
      public static final int home_guide_rvertical_old_router_study_power_02 = 2131232908;
      public static final int home_guide_rvertical_old_router_study_power_03 = 2131232909;
      public static final int home_guide_rvertical_old_router_study_power_04 = 2131232910;
      public static final int home_guide_rvertical_old_router_study_power_05 = 2131232911;
      public static final int home_guide_rvertical_old_router_study_power_06 = 2131232912;
      public static final int home_guide_rvertical_old_router_study_power_07 = 2131232913;
      public static final int home_guide_rvertical_search_line_connect_animation = 2131232914;
      /**
       * In the square set, hi-key frames are at 2131232918 + n, complete frames at 2131232929 + n,
       * modem frames at 2131232934 + n and off-line frames at 2131232957 + n.
       */
      public static final int home_guide_square_detect_fail_no_conn_line = 2131232915;
      public static final int home_guide_square_detect_fail_no_network = 2131232916;
      public static final int home_guide_square_hi_connect_animation = 2131232917;
      public static final int home_guide_square_hi_connect_complete_animation = 2131232918;
      public static final int home_guide_square_hi_key_animation_01 = 2131232919;
      public static final int home_guide_square_hi_key_animation_02 = 2131232920;
      public static final int home_guide_square_hi_key_animation_03 = 2131232921;
      public static final int home_guide_square_hi_key_animation_04 = 2131232922;
      public static final int home_guide_square_hi_key_animation_05 = 2131232923;
      public static final int home_guide_square_hi_key_animation_06 = 2131232924;
      public static final int home_guide_square_hi_key_animation_07 = 2131232925;
      public static final int home_guide_square_hi_key_animation_08 = 2131232926;
      public static final int home_guide_square_hi_key_animation_09 = 2131232927;
      public static final int home_guide_square_hi_key_animation_10 = 2131232928;
      public static final int home_guide_square_hi_key_animation_11 = 2131232929;
      public static final int home_guide_square_hi_key_complete_animation_01 = 2131232930;
      public static final int home_guide_square_hi_key_complete_animation_02 = 2131232931;
      public static final int home_guide_square_hi_key_complete_animation_03 = 2131232932;
      public static final int home_guide_square_img_guide_unwired = 2131232933;
      public static final int home_guide_square_img_guide_wired = 2131232934;
      public static final int home_guide_square_modem_powered_01 = 2131232935;
      public static final int home_guide_square_modem_powered_02 = 2131232936;
      public static final int home_guide_square_modem_powered_03 = 2131232937;
      public static final int home_guide_square_modem_powered_04 = 2131232938;
      public static final int home_guide_square_modem_powered_05 = 2131232939;
      public static final int home_guide_square_modem_powered_06 = 2131232940;
      public static final int home_guide_square_modem_powered_07 = 2131232941;
      public static final int home_guide_square_modem_powered_08 = 2131232942;
      public static final int home_guide_square_modem_powered_09 = 2131232943;
      public static final int home_guide_square_modem_powered_10 = 2131232944;
      public static final int home_guide_square_modem_powered_11 = 2131232945;
      public static final int home_guide_square_modem_powered_12 = 2131232946;
      public static final int home_guide_square_modem_powered_13 = 2131232947;
      public static final int home_guide_square_modem_powered_14 = 2131232948;
      public static final int home_guide_square_modem_powered_15 = 2131232949;
      public static final int home_guide_square_modem_powered_16 = 2131232950;
      public static final int home_guide_square_modem_powered_17 = 2131232951;
      public static final int home_guide_square_modem_powered_18 = 2131232952;
      public static final int home_guide_square_modem_powered_19 = 2131232953;
      public static final int home_guide_square_modem_powered_20 = 2131232954;
      public static final int home_guide_square_modem_powered_21 = 2131232955;
      public static final int home_guide_square_modem_powered_22 = 2131232956;
      public static final int home_guide_square_modem_powered_animation = 2131232957;
      public static final int home_guide_square_off_line_animation_01 = 2131232958;
      public static final int home_guide_square_off_line_animation_02 = 2131232959;
      public static final int home_guide_square_off_line_animation_03 = 2131232960;
      public static final int home_guide_square_off_line_animation_04 = 2131232961;
      public static final int home_guide_square_off_line_animation_05 = 2131232962;
      public static final int home_guide_square_off_line_animation_06 = 2131232963;
      /**
       * Study _2 to _4 are at 2131232962 + n. Connect frames are at 2131232966 + n, get frames at
       * 2131232975 + n and power frames at 2131232982 + n.
       */
      public static final int home_guide_square_old_route_study_animation_2 = 2131232964;
      public static final int home_guide_square_old_route_study_animation_3 = 2131232965;
      public static final int home_guide_square_old_route_study_animation_4 = 2131232966;
      public static final int home_guide_square_old_router_study_connect_01 = 2131232967;
      public static final int home_guide_square_old_router_study_connect_02 = 2131232968;
      public static final int home_guide_square_old_router_study_connect_03 = 2131232969;
      public static final int home_guide_square_old_router_study_connect_04 = 2131232970;
      public static final int home_guide_square_old_router_study_connect_05 = 2131232971;
      public static final int home_guide_square_old_router_study_connect_06 = 2131232972;
      public static final int home_guide_square_old_router_study_connect_07 = 2131232973;
      public static final int home_guide_square_old_router_study_connect_08 = 2131232974;
      public static final int home_guide_square_old_router_study_connect_09 = 2131232975;
      public static final int home_guide_square_old_router_study_get_01 = 2131232976;
      public static final int home_guide_square_old_router_study_get_02 = 2131232977;
      public static final int home_guide_square_old_router_study_get_03 = 2131232978;
      public static final int home_guide_square_old_router_study_get_04 = 2131232979;
      public static final int home_guide_square_old_router_study_get_05 = 2131232980;
      public static final int home_guide_square_old_router_study_get_06 = 2131232981;
      public static final int home_guide_square_old_router_study_get_07 = 2131232982;
      public static final int home_guide_square_old_router_study_power_01 = 2131232983;
      public static final int home_guide_square_old_router_study_power_02 = 2131232984;
      public static final int home_guide_square_old_router_study_power_03 = 2131232985;
      public static final int home_guide_square_old_router_study_power_04 = 2131232986;
      public static final int home_guide_square_old_router_study_power_05 = 2131232987;
      public static final int home_guide_square_old_router_study_power_06 = 2131232988;
      public static final int home_guide_square_old_router_study_power_07 = 2131232989;
      public static final int home_guide_square_search_line_connect_animation = 2131232990;
      public static final int home_guide_start_edit_bg = 2131232991;
      public static final int home_guide_start_edit_error_bg = 2131232992;
      /**
       * The four step_bar entries are consecutive, 2131232993 to 2131232996.
       */
      public static final int home_guide_step_bar_completed_step_round = 2131232993;
      public static final int home_guide_step_bar_current_step_round = 2131232994;
      public static final int home_guide_step_bar_progress_bar = 2131232995;
      public static final int home_guide_step_bar_uncompleted_step_round = 2131232996;
      public static final int home_guide_wifi_list_search_no_wifi = 2131232997;
      /**
       * Left frames _01 to _05 are at 2131232997 + n and right frames at 2131233002 + n. All ten are
       * contiguous.
       */
      public static final int home_guide_wifi_signal_left_01 = 2131232998;
      public static final int home_guide_wifi_signal_left_02 = 2131232999;
      public static final int home_guide_wifi_signal_left_03 = 2131233000;
      public static final int home_guide_wifi_signal_left_04 = 2131233001;
      public static final int home_guide_wifi_signal_left_05 = 2131233002;
      public static final int home_guide_wifi_signal_right_01 = 2131233003;
      public static final int home_guide_wifi_signal_right_02 = 2131233004;
      public static final int home_guide_wifi_signal_right_03 = 2131233005;
      public static final int home_guide_wifi_signal_right_04 = 2131233006;
      public static final int home_guide_wifi_signal_right_05 = 2131233007;
      public static final int honor_2s_cd28 = 2131233038;
      public static final int honor_behind = 2131233039;
      /**
       * Many device images from here on come as an _02, _03, _wrong triple with consecutive IDs in
       * that order. Some sets differ, for example by ending in _04 or using _2 and _3, so check the
       * fields before building a name from a suffix.
       */
      public static final int honor_router_cd35_10_02 = 2131233040;
      public static final int honor_router_cd35_10_03 = 2131233041;
      public static final int honor_router_cd35_10_wrong = 2131233042;
      public static final int honor_router_hunter_game = 2131233043;
      public static final int honor_router_pro_ws831 = 2131233044;
      public static final int honor_router_pro_ws851_game = 2131233045;
      public static final int honor_router_x1_plus = 2131233046;
      public static final int honor_router_x1_s1 = 2131233047;
      public static final int honor_router_xd20_10_02 = 2131233048;
      public static final int honor_router_xd20_10_03 = 2131233049;
      public static final int honor_router_xd20_10_wrong = 2131233050;
      public static final int honor_x2_cd15 = 2131233051;
      public static final int huawei_behind = 2131233073;
      public static final int huawei_q1_router_son = 2131233074;
      public static final int huawei_repeater_ws331c_80_zqb_suite = 2131233075;
      public static final int huawei_router_a1_enjoy = 2131233076;
      public static final int huawei_router_domestic_ws7100_02 = 2131233077;
      public static final int huawei_router_domestic_ws7100_03 = 2131233078;
      public static final int huawei_router_domestic_ws7100_wrong = 2131233079;
      public static final int huawei_router_q1_ws833 = 2131233080;
      public static final int huawei_router_q2_and_pro_son = 2131233081;
      public static final int huawei_router_q2_pro_ws5280_11 = 2131233082;
      public static final int huawei_router_q2_ws5280_10 = 2131233083;
      public static final int huawei_router_q2_ws5280_11_2 = 2131233084;
      public static final int huawei_router_q2_ws5280_11_3 = 2131233085;
      public static final int huawei_router_reset_common = 2131233086;
      public static final int huawei_router_tc5205_10_02 = 2131233087;
      public static final int huawei_router_tc5205_10_03 = 2131233088;
      public static final int huawei_router_tc5205_10_wrong = 2131233089;
      public static final int huawei_router_ws318_plus = 2131233090;
      public static final int huawei_router_ws5102_18_02 = 2131233091;
      public static final int huawei_router_ws5102_18_03 = 2131233092;
      public static final int huawei_router_ws5102_18_wrong = 2131233093;
      public static final int huawei_router_ws5200_oversea_02 = 2131233094;
      public static final int huawei_router_ws5200_oversea_03 = 2131233095;
      public static final int huawei_router_ws5200_oversea_wrong = 2131233096;
      public static final int huawei_router_ws5281_02 = 2131233097;
      public static final int huawei_router_ws5281_03 = 2131233098;
      public static final int huawei_router_ws5281_wrong = 2131233099;
      public static final int huawei_router_ws5800_02 = 2131233100;
      public static final int huawei_router_ws5800_03 = 2131233101;
      public static final int huawei_router_ws5800_wrong = 2131233102;
      public static final int huawei_router_ws6500_18_02 = 2131233103;
      public static final int huawei_router_ws6500_18_03 = 2131233104;
      public static final int huawei_router_ws6500_18_wrong = 2131233105;
      public static final int huawei_router_ws6506_icon_b = 2131233106;
      public static final int huawei_router_ws7290_10_02 = 2131233107;
      public static final int huawei_router_ws7290_10_03 = 2131233108;
      public static final int huawei_router_ws7290_10_wrong = 2131233109;
      public static final int huawei_router_ws8000_10_02 = 2131233110;
      public static final int huawei_router_ws8000_10_03 = 2131233111;
      public static final int huawei_router_ws8000_10_wrong = 2131233112;
      public static final int huawei_ws6500_10_black = 2131233113;
      /**
       * The hwappbarpattern_ and hwbottomnavigationview_ fields run together without a gap, from
       * 2131233144 to 2131233184.
       */
      public static final int hwappbarpattern_back = 2131233144;
      public static final int hwappbarpattern_back_disable = 2131233145;
      public static final int hwappbarpattern_cancel = 2131233146;
      public static final int hwappbarpattern_cancel_disable = 2131233147;
      public static final int hwappbarpattern_favorites = 2131233148;
      public static final int hwappbarpattern_focus_shape = 2131233149;
      public static final int hwappbarpattern_focus_shape_dark = 2131233150;
      public static final int hwappbarpattern_focus_shape_translucent = 2131233151;
      public static final int hwappbarpattern_hovered_or_pressed_shape = 2131233152;
      public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 2131233153;
      public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 2131233154;
      public static final int hwappbarpattern_ok = 2131233155;
      public static final int hwappbarpattern_ok_disable = 2131233156;
      public static final int hwappbarpattern_press_shape = 2131233157;
      public static final int hwappbarpattern_press_shape_dark = 2131233158;
      public static final int hwappbarpattern_press_shape_translucent = 2131233159;
      public static final int hwappbarpattern_selector_back_icon_bg = 2131233160;
      public static final int hwappbarpattern_selector_back_icon_bg_dark = 2131233161;
      public static final int hwappbarpattern_selector_back_icon_bg_translucent = 2131233162;
      public static final int hwappbarpattern_selector_item_bg = 2131233163;
      public static final int hwappbarpattern_selector_item_bg_dark = 2131233164;
      public static final int hwappbarpattern_selector_item_bg_translucent = 2131233165;
      public static final int hwappbarpattern_selector_public_add = 2131233166;
      public static final int hwappbarpattern_selector_public_back = 2131233167;
      public static final int hwappbarpattern_selector_public_cancel = 2131233168;
      public static final int hwappbarpattern_selector_public_collect = 2131233169;
      public static final int hwappbarpattern_selector_public_more = 2131233170;
      public static final int hwappbarpattern_selector_public_ok = 2131233171;
      public static final int hwbottomnavigationview_divider_horizontal = 2131233172;
      public static final int hwbottomnavigationview_divider_horizontal_dark = 2131233173;
      public static final int hwbottomnavigationview_divider_vertical = 2131233174;
      public static final int hwbottomnavigationview_divider_vertical_dark = 2131233175;
      public static final int hwbottomnavigationview_item_background_focus = 2131233176;
      public static final int hwbottomnavigationview_item_background_focus_dark = 2131233177;
      public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 2131233178;
      public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 2131233179;
      public static final int hwbottomnavigationview_item_background_press = 2131233180;
      public static final int hwbottomnavigationview_item_background_press_dark = 2131233181;
      public static final int hwbottomnavigationview_item_background_selector = 2131233182;
      public static final int hwbottomnavigationview_item_background_selector_dark = 2131233183;
      public static final int hwbottomnavigationview_popup_item_bg = 2131233184;
      public static final int hwbutton_borderless = 2131233213;
      public static final int hwbutton_borderless_dark_focused = 2131233214;
      public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131233215;
      public static final int hwbutton_borderless_dark_pressed = 2131233216;
      public static final int hwbutton_borderless_focused = 2131233217;
      public static final int hwbutton_borderless_hovered_or_pressed = 2131233218;
      public static final int hwbutton_borderless_pressed = 2131233219;
      public static final int hwbutton_borderless_small = 2131233220;
      public static final int hwbutton_borderless_small_dark_focused = 2131233221;
      public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131233222;
      public static final int hwbutton_borderless_small_dark_pressed = 2131233223;
      public static final int hwbutton_borderless_small_focused = 2131233224;
      public static final int hwbutton_borderless_small_hovered_or_pressed = 2131233225;
      public static final int hwbutton_borderless_small_pressed = 2131233226;
      public static final int hwbutton_borderless_small_translucent_focused = 2131233227;
      public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131233228;
      public static final int hwbutton_borderless_small_translucent_pressed = 2131233229;
      public static final int hwbutton_borderless_translucent_focused = 2131233230;
      public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131233231;
      public static final int hwbutton_borderless_translucent_pressed = 2131233232;
      public static final int hwbutton_default_emui = 2131233236;
      public static final int hwbutton_default_emui_dark = 2131233237;
      public static final int hwbutton_default_emui_disable_drawable = 2131233238;
      public static final int hwbutton_default_emui_disable_drawable_dark = 2131233239;
      public static final int hwbutton_default_emui_disable_drawable_translucent = 2131233240;
      public static final int hwbutton_default_emui_drawable = 2131233241;
      public static final int hwbutton_default_emui_drawable_dark = 2131233242;
      public static final int hwbutton_default_emui_drawable_translucent = 2131233243;
      public static final int hwbutton_default_emui_pressed_layer = 2131233244;
      public static final int hwbutton_default_emui_pressed_layer_dark = 2131233245;
      /**
       * This _translucent pressed layer is 2131233248, three above the _dark one at 2131233245. The
       * plain _translucent drawable below is three higher again at 2131233251. The dark and
       * translucent variants therefore do not sit at fixed offsets from their base.
       */
      public static final int hwbutton_default_emui_pressed_layer_translucent = 2131233248;
      public static final int hwbutton_default_emui_translucent = 2131233251;
      public static final int hwbutton_default_small_emui = 2131233252;
      public static final int hwbutton_default_small_emui_dark = 2131233253;
      public static final int hwbutton_default_small_emui_disable_drawable = 2131233254;
      public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131233255;
      public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131233256;
      public static final int hwbutton_default_small_emui_drawable = 2131233257;
      public static final int hwbutton_default_small_emui_drawable_dark = 2131233258;
      public static final int hwbutton_default_small_emui_drawable_translucent = 2131233259;
      public static final int hwbutton_default_small_emui_pressed_layer = 2131233260;
      public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131233261;
      /**
       * The small set has the same spacing: 2131233261, then 2131233264, then 2131233267.
       */
      public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131233264;
      public static final int hwbutton_default_small_emui_translucent = 2131233267;
      public static final int hwbutton_emphasize_emui = 2131233268;
      public static final int hwbutton_emphasize_emui_dark = 2131233269;
      public static final int hwbutton_emphasize_emui_disable_drawable = 2131233270;
      public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131233271;
      public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131233272;
      public static final int hwbutton_emphasize_emui_drawable = 2131233273;
      public static final int hwbutton_emphasize_emui_drawable_dark = 2131233274;
      public static final int hwbutton_emphasize_emui_drawable_translucent = 2131233275;
      public static final int hwbutton_emphasize_emui_pressed_layer = 2131233276;
      public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131233277;
      public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131233278;
      public static final int hwbutton_emphasize_emui_translucent = 2131233281;
      /**
       * A jump of 7 from hwbutton_emphasize_emui_translucent (2131233281) to this field.
       */
      public static final int hwbutton_emphasize_small_emui = 2131233288;
      public static final int hwbutton_emphasize_small_emui_dark = 2131233289;
      public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131233290;
      public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131233291;
      public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131233292;
      public static final int hwbutton_emphasize_small_emui_drawable = 2131233293;
      public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131233294;
      public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131233295;
      public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131233296;
      public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131233297;
      public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131233298;
      public static final int hwbutton_emphasize_small_emui_translucent = 2131233301;
      public static final int hwbutton_focused_outer_stroke = 2131233302;
      public static final int hwbutton_focused_outer_stroke_dark = 2131233303;
      public static final int hwbutton_focused_outer_stroke_dark_small = 2131233304;
      public static final int hwbutton_focused_outer_stroke_small = 2131233305;
      public static final int hwbutton_focused_outer_stroke_translucent = 2131233306;
      public static final int hwbutton_focused_outer_stroke_translucent_small = 2131233307;
      public static final int hwbutton_selector_borderless_emui = 2131233312;
      public static final int hwbutton_selector_borderless_emui_dark = 2131233313;
      public static final int hwbutton_selector_borderless_emui_small = 2131233314;
      public static final int hwbutton_selector_borderless_emui_small_dark = 2131233315;
      public static final int hwbutton_selector_borderless_emui_small_translucent = 2131233316;
      public static final int hwbutton_selector_borderless_emui_translucent = 2131233319;
      public static final int hwedittext_default_bubble_emui = 2131233568;
      public static final int hwedittext_default_bubble_emui_white = 2131233571;
      public static final int hwid_auth_button_background = 2131233749;
      public static final int hwid_auth_button_normal = 2131233750;
      public static final int hwid_auth_button_round_black = 2131233751;
      public static final int hwid_auth_button_round_normal = 2131233752;
      public static final int hwid_auth_button_round_white = 2131233753;
      public static final int hwid_auth_button_white = 2131233754;
      public static final int hwimagebutton_capsule_default_emui = 2131233760;
      public static final int hwimagebutton_capsule_default_emui_dark = 2131233761;
      public static final int hwimagebutton_capsule_pressed_layer = 2131233762;
      public static final int hwimagebutton_capsule_pressed_layer_dark = 2131233763;
      public static final int hwimagebutton_circle_connected_emui = 2131233764;
      public static final int hwimagebutton_circle_connected_emui_dark = 2131233765;
      public static final int hwimagebutton_circle_default_emui = 2131233766;
      public static final int hwimagebutton_circle_default_emui_dark = 2131233767;
      public static final int hwimagebutton_circle_handup_emui = 2131233768;
      public static final int hwimagebutton_circle_handup_emui_dark = 2131233769;
      public static final int hwimagebutton_circle_pressed_layer = 2131233770;
      public static final int hwimagebutton_circle_pressed_layer_dark = 2131233771;
      public static final int hwprogressbar_bg_common_emui = 2131233794;
      public static final int hwprogressbar_bg_emui = 2131233796;
      public static final int hwprogressbar_bg_emui_dark = 2131233797;
      public static final int hwprogressbar_bg_emui_translucent = 2131233799;
      public static final int hwprogressbar_horizontal_emui = 2131233801;
      public static final int hwprogressbar_horizontal_emui_dark = 2131233802;
      public static final int hwprogressbar_horizontal_emui_translucent = 2131233805;
      public static final int hwprogressbar_primary_common_emui = 2131233807;
      public static final int hwprogressbar_primary_emui = 2131233809;
      public static final int hwprogressbar_primary_emui_dark = 2131233810;
      public static final int hwprogressbar_primary_emui_translucent = 2131233812;
      public static final int hwprogressbar_secondary_common_emui = 2131233814;
      public static final int hwprogressbar_secondary_emui = 2131233816;
      public static final int hwprogressbar_secondary_emui_dark = 2131233817;
      public static final int hwprogressbar_secondary_emui_translucent = 2131233819;
      /**
       * The four radio button states are spread out: off is 2131233868, off_disable 2131233875, on
       * 2131233888 and on_disable 2131233895. The steps are 7, 13 and 7.
       */
      public static final int hwradiobutton_off = 2131233868;
      public static final int hwradiobutton_off_disable = 2131233875;
      public static final int hwradiobutton_on = 2131233888;
      public static final int hwradiobutton_on_disable = 2131233895;
      public static final int hwsearchview_shape_normal = 2131234038;
      public static final int hwsearchview_shape_normal_white = 2131234041;
      public static final int hwspinner_bg_focused = 2131234132;
      public static final int hwspinner_bg_focused_dark = 2131234133;
      public static final int hwspinner_bg_focused_translucent = 2131234134;
      public static final int hwspinner_bg_hovered_or_pressed = 2131234135;
      public static final int hwspinner_bg_hovered_or_pressed_dark = 2131234136;
      public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131234137;
      public static final int hwspinner_default_emui = 2131234138;
      public static final int hwspinner_disabled_emui = 2131234139;
      public static final int hwspinner_divider_horizontal_gray_emui = 2131234140;
      public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131234141;
      public static final int hwspinner_item_card_bg = 2131234142;
      public static final int hwspinner_item_card_bg_dark = 2131234143;
      public static final int hwspinner_list_selector_background_focused = 2131234144;
      public static final int hwspinner_list_selector_background_focused_dark = 2131234145;
      public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131234146;
      public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131234147;
      public static final int hwspinner_list_selector_background_pressed = 2131234148;
      public static final int hwspinner_list_selector_background_pressed_dark = 2131234149;
      public static final int hwspinner_list_selector_background_selected = 2131234150;
      public static final int hwspinner_list_selector_background_selected_dark = 2131234151;
      public static final int hwspinner_list_selector_emui = 2131234152;
      public static final int hwspinner_list_selector_emui_dark = 2131234153;
      public static final int hwspinner_menu = 2131234154;
      public static final int hwspinner_menu_bg = 2131234155;
      public static final int hwspinner_menu_bg_dark = 2131234156;
      public static final int hwspinner_menu_bg_translucent = 2131234157;
      public static final int hwspinner_menu_dark = 2131234158;
      public static final int hwspinner_menu_translucent = 2131234159;
      public static final int hwspinner_selector_background_emui = 2131234160;
      public static final int hwspinner_selector_background_emui_dark = 2131234161;
      public static final int hwspinner_selector_background_emui_translucent = 2131234162;
      public static final int hwsubtab_imagespan = 2131234173;
      public static final int hwsubtab_item_focus = 2131234174;
      public static final int hwsubtab_item_focus_dark = 2131234175;
      public static final int hwsubtab_item_focus_translucent = 2131234176;
      public static final int hwsubtab_item_hovered_or_pressed = 2131234177;
      public static final int hwsubtab_item_hovered_or_pressed_dark = 2131234178;
      public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131234179;
      public static final int hwsubtab_item_shape = 2131234180;
      public static final int hwsubtab_item_shape_dark = 2131234181;
      public static final int hwsubtab_item_shape_translucent = 2131234182;
      public static final int hwsubtab_selector_item_bg = 2131234184;
      public static final int hwsubtab_selector_item_bg_dark = 2131234185;
      public static final int hwsubtab_selector_item_bg_translucent = 2131234186;
      public static final int hwsubtab_underline = 2131234187;
      public static final int ic_accelerate_icon = 2131234283;
      public static final int ic_accelerate_icon_game = 2131234284;
      public static final int ic_accelerate_icon_meeting = 2131234285;
      public static final int ic_accelerate_icon_video = 2131234286;
      public static final int ic_app_bar_number = 2131234310;
      public static final int ic_arrow_right_black = 2131234325;
      public static final int ic_back_normal_arr = 2131234342;
      public static final int ic_back_white = 2131234347;
      public static final int ic_back_white_normal = 2131234348;
      public static final int ic_back_white_press = 2131234349;
      public static final int ic_cancel_normal = 2131234398;
      public static final int ic_cancel_pressed = 2131234399;
      public static final int ic_circle_checkbox_off = 2131234413;
      public static final int ic_circle_checkbox_on = 2131234414;
      public static final int ic_circle_choose = 2131234415;
      public static final int ic_clock_black_24dp = 2131234421;
      public static final int ic_edit_black = 2131234541;
      public static final int ic_enter = 2131234547;
      public static final int ic_expection = 2131234550;
      public static final int ic_guide_finish = 2131234609;
      public static final int ic_guide_offline = 2131234610;
      public static final int ic_home_warn = 2131234629;
      public static final int ic_huawei_wifi_extender_reset = 2131234635;
      public static final int ic_input_close = 2131234657;
      public static final int ic_input_display = 2131234658;
      public static final int ic_keyboard_black_24dp = 2131234664;
      public static final int ic_label_dot = 2131234667;
      public static final int ic_launcher_background = 2131234669;
      public static final int ic_m3_chip_check = 2131234692;
      public static final int ic_m3_chip_checked_circle = 2131234693;
      public static final int ic_m3_chip_close = 2131234694;
      public static final int ic_mbb_add_message = 2131234702;
      public static final int ic_mbb_bg_seekbar = 2131234703;
      public static final int ic_mbb_brand_online_device_usb = 2131234704;
      public static final int ic_mbb_button = 2131234705;
      public static final int ic_mbb_button_light_off = 2131234706;
      public static final int ic_mbb_button_light_on = 2131234707;
      public static final int ic_mbb_checkbox_checked = 2131234708;
      public static final int ic_mbb_checkbox_disable = 2131234709;
      public static final int ic_mbb_checkbox_unchecked = 2131234710;
      public static final int ic_mbb_delete = 2131234711;
      public static final int ic_mbb_dote_choose = 2131234712;
      public static final int ic_mbb_dote_normal = 2131234713;
      /**
       * These sets spell their step numbers and sort by the word, so _one is not the lowest. Here
       * pole_four is 2131234715 and pole_one is 2131234716. In the wall set, _eight (2131234720) comes
       * first and _two (2131234727) comes last.
       */
      public static final int ic_mbb_drawable_guide_install_pole = 2131234714;
      public static final int ic_mbb_drawable_guide_install_pole_four = 2131234715;
      public static final int ic_mbb_drawable_guide_install_pole_one = 2131234716;
      public static final int ic_mbb_drawable_guide_install_pole_three = 2131234717;
      public static final int ic_mbb_drawable_guide_install_pole_two = 2131234718;
      public static final int ic_mbb_drawable_guide_install_wall = 2131234719;
      public static final int ic_mbb_drawable_guide_install_wall_eight = 2131234720;
      public static final int ic_mbb_drawable_guide_install_wall_five = 2131234721;
      public static final int ic_mbb_drawable_guide_install_wall_four = 2131234722;
      public static final int ic_mbb_drawable_guide_install_wall_one = 2131234723;
      public static final int ic_mbb_drawable_guide_install_wall_seven = 2131234724;
      public static final int ic_mbb_drawable_guide_install_wall_six = 2131234725;
      public static final int ic_mbb_drawable_guide_install_wall_three = 2131234726;
      public static final int ic_mbb_drawable_guide_install_wall_two = 2131234727;
      public static final int ic_mbb_drawable_h352_guide_install_pole = 2131234728;
      public static final int ic_mbb_drawable_h352_guide_install_pole_four = 2131234729;
      public static final int ic_mbb_drawable_h352_guide_install_pole_one = 2131234730;
      public static final int ic_mbb_drawable_h352_guide_install_pole_three = 2131234731;
      public static final int ic_mbb_drawable_h352_guide_install_pole_two = 2131234732;
      /**
       * This field is named polo_six as written, while the pole_ entries of this set are numbered one
       * to four. Any lookup by name has to use this exact spelling. It sorts after pole_two
       * (2131234732) at 2131234733.
       */
      public static final int ic_mbb_drawable_h352_guide_install_polo_six = 2131234733;
      public static final int ic_mbb_drawable_h352_guide_install_wall = 2131234734;
      public static final int ic_mbb_drawable_h352_guide_install_wall_eight = 2131234735;
      public static final int ic_mbb_drawable_h352_guide_install_wall_five = 2131234736;
      public static final int ic_mbb_drawable_h352_guide_install_wall_four = 2131234737;
      public static final int ic_mbb_drawable_h352_guide_install_wall_one = 2131234738;
      public static final int ic_mbb_drawable_h352_guide_install_wall_seven = 2131234739;
      public static final int ic_mbb_drawable_h352_guide_install_wall_six = 2131234740;
      public static final int ic_mbb_drawable_h352_guide_install_wall_three = 2131234741;
      public static final int ic_mbb_drawable_h352_guide_install_wall_two = 2131234742;
      /**
       * The out_cpe guide entries one, three and two are at 2131234743 to 2131234745, and the h352
       * versions follow at 2131234746 to 2131234748. The ru201 set has only _one.
       */
      public static final int ic_mbb_out_cpe_guide_one = 2131234743;
      public static final int ic_mbb_out_cpe_guide_three = 2131234744;
      public static final int ic_mbb_out_cpe_guide_two = 2131234745;
      public static final int ic_mbb_out_cpe_h352_guide_one = 2131234746;
      public static final int ic_mbb_out_cpe_h352_guide_three = 2131234747;
      public static final int ic_mbb_out_cpe_h352_guide_two = 2131234748;
      public static final int ic_mbb_out_cpe_ru201_guide_one = 2131234749;
      public static final int ic_mbb_pin_mismatch_hint = 2131234750;
      public static final int ic_mbb_point_blue = 2131234751;
      public static final int ic_mbb_point_gray = 2131234752;
      public static final int ic_mbb_public_close_normal = 2131234753;
      public static final int ic_mbb_public_ok = 2131234754;
      public static final int ic_mbb_radiobutton_normal = 2131234755;
      public static final int ic_mbb_radiobutton_select = 2131234756;
      public static final int ic_mbb_reset_back = 2131234757;
      public static final int ic_mbb_reset_front = 2131234758;
      public static final int ic_mbb_right_arrow = 2131234759;
      public static final int ic_mbb_selectall = 2131234760;
      public static final int ic_mbb_single_check_chart_vertical_line = 2131234761;
      public static final int ic_mbb_sm = 2131234762;
      /**
       * The levels are zero-based: look_signal_N is 2131234763 + N and wifi_signal_N is 2131234768 +
       * N, for N from 0 to 4. Reading past 4 in the look set gives 2131234768, which is wifi_signal_0.
       * Reading past 4 in the plain set gives 2131234773, which no field here holds.
       */
      public static final int ic_mbb_wifi_look_signal_0 = 2131234763;
      public static final int ic_mbb_wifi_look_signal_1 = 2131234764;
      public static final int ic_mbb_wifi_look_signal_2 = 2131234765;
      public static final int ic_mbb_wifi_look_signal_3 = 2131234766;
      public static final int ic_mbb_wifi_look_signal_4 = 2131234767;
      public static final int ic_mbb_wifi_signal_0 = 2131234768;
      public static final int ic_mbb_wifi_signal_1 = 2131234769;
      public static final int ic_mbb_wifi_signal_2 = 2131234770;
      public static final int ic_mbb_wifi_signal_3 = 2131234771;
      public static final int ic_mbb_wifi_signal_4 = 2131234772;
      public static final int ic_mix_guide_login_tips = 2131234804;
      public static final int ic_mtrl_checked_circle = 2131234806;
      public static final int ic_mtrl_chip_checked_black = 2131234807;
      public static final int ic_mtrl_chip_checked_circle = 2131234808;
      public static final int ic_mtrl_chip_close_circle = 2131234809;
      public static final int ic_phone_black = 2131234889;
      public static final int ic_product_default = 2131234913;
      public static final int ic_public_arrow = 2131234916;
      public static final int ic_public_arrow_up = 2131234918;
      public static final int ic_public_back = 2131234923;
      public static final int ic_public_cancel = 2131234929;
      public static final int ic_public_checkbox = 2131234930;
      public static final int ic_public_checkbox_off = 2131234931;
      public static final int ic_public_down = 2131234947;
      public static final int ic_public_ok = 2131234976;
      public static final int ic_public_privacy = 2131234985;
      public static final int ic_public_radio_off = 2131234986;
      public static final int ic_public_radio_on = 2131234987;
      public static final int ic_public_tips_home = 2131235015;
      public static final int ic_remind = 2131235052;
      public static final int ic_router_cuboid = 2131235063;
      public static final int ic_scan_light_off = 2131235067;
      public static final int ic_scan_light_on = 2131235068;
      public static final int ic_setting_thumb = 2131235089;
      public static final int ic_spinner = 2131235123;
      public static final int ic_spinner2 = 2131235124;
      public static final int ic_title = 2131235190;
      public static final int ic_wifi_00 = 2131235240;
      public static final int ic_wifi_test_ax3_luyouqi = 2131235242;
      public static final int ic_xingxing_default = 2131235246;
      public static final int ic_xingxing_selected = 2131235247;
      public static final int icon_add_device_outh_eye_selector = 2131235282;
      public static final int icon_arrow = 2131235301;
      public static final int icon_back_big = 2131235319;
      public static final int icon_iot_tips = 2131235445;
      public static final int icon_router_unknown = 2131235559;
      public static final int icon_success = 2131235599;
      public static final int icon_worning = 2131235658;
      public static final int im_forget_password = 2131235668;
      public static final int image_bg_big01 = 2131235678;
      public static final int image_hilink_router_002 = 2131235717;
      public static final int image_hilink_router_01 = 2131235718;
      public static final int image_huawei_router_a2 = 2131235719;
      public static final int image_router_68 = 2131235758;
      public static final int image_state_access_failure = 2131235767;
      public static final int image_state_far = 2131235768;
      public static final int image_state_succeed = 2131235769;
      public static final int img_cesuyindao = 2131235799;
      public static final int img_cpe1 = 2131235800;
      public static final int img_cpe2 = 2131235801;
      public static final int img_example_isp_home = 2131235825;
      public static final int img_guide_internet_type_dhcp = 2131235826;
      public static final int img_guide_internet_type_pppoe = 2131235827;
      public static final int img_hand_connect = 2131235828;
      public static final int img_huawei_p40 = 2131235829;
      public static final int img_insert_sim = 2131235830;
      public static final int img_network_http_failure = 2131235832;
      public static final int img_network_static_ip_global = 2131235833;
      public static final int img_network_wan_down_success = 2131235834;
      public static final int img_new_dhcp = 2131235835;
      public static final int img_new_pppoe = 2131235836;
      public static final int img_new_static = 2131235837;
      public static final int img_pw = 2131235844;
      /**
       * Suffix spellings vary in this block and must be matched as written. Some use a double
       * underscore (318n__wrong00, 5200__wrong00, basics__wrong, q2__wrong, __pro2_), and two _wrong
       * entries carry a trailing 00.
       */
      public static final int img_replace_318n_02 = 2131235847;
      public static final int img_replace_318n_03 = 2131235848;
      public static final int img_replace_318n__wrong00 = 2131235849;
      public static final int img_replace_5200_02 = 2131235850;
      public static final int img_replace_5200_03 = 2131235851;
      /**
       * There is no img_replace_5200_12_wrong field. The only _12_wrong entry is
       * img_replace_ws5200_12_wrong at 2131235879, and there is no img_replace_ws5200_12_02 or _03.
       */
      public static final int img_replace_5200_12_02 = 2131235852;
      public static final int img_replace_5200_12_03 = 2131235853;
      public static final int img_replace_5200__wrong00 = 2131235854;
      /**
       * This set and the x2 set end with _04 and have no _wrong entry.
       */
      public static final int img_replace__pro2_02 = 2131235855;
      public static final int img_replace__pro2_03 = 2131235856;
      public static final int img_replace__pro2_04 = 2131235857;
      public static final int img_replace_basics_02 = 2131235858;
      public static final int img_replace_basics_03 = 2131235859;
      public static final int img_replace_basics__wrong = 2131235860;
      public static final int img_replace_ct31_10_02 = 2131235861;
      public static final int img_replace_ct31_10_03 = 2131235862;
      public static final int img_replace_ct31_10_wrong = 2131235863;
      public static final int img_replace_honor_02 = 2131235864;
      public static final int img_replace_honor_03 = 2131235865;
      public static final int img_replace_honor_wrong = 2131235866;
      public static final int img_replace_q1_02 = 2131235867;
      public static final int img_replace_q1_03 = 2131235868;
      public static final int img_replace_q1_wrong = 2131235869;
      public static final int img_replace_q2_02 = 2131235870;
      public static final int img_replace_q2_03 = 2131235871;
      public static final int img_replace_q2__wrong = 2131235872;
      public static final int img_replace_q2pro_02 = 2131235873;
      public static final int img_replace_q2pro_03 = 2131235874;
      public static final int img_replace_q2pro_wrong = 2131235875;
      public static final int img_replace_ws5200_11_02 = 2131235876;
      public static final int img_replace_ws5200_11_03 = 2131235877;
      public static final int img_replace_ws5200_11_wrong = 2131235878;
      public static final int img_replace_ws5200_12_wrong = 2131235879;
      public static final int img_replace_ws6500_10_02 = 2131235880;
      public static final int img_replace_ws6500_10_03 = 2131235881;
      public static final int img_replace_ws6500_10_wrong = 2131235882;
      public static final int img_replace_ws6500_11_02 = 2131235883;
      public static final int img_replace_ws6500_11_03 = 2131235884;
      public static final int img_replace_ws6500_11_wrong = 2131235885;
      public static final int img_replace_x2_02 = 2131235886;
      public static final int img_replace_x2_03 = 2131235887;
      public static final int img_replace_x2_04 = 2131235888;
      public static final int img_scan_connect = 2131235889;
      public static final int img_ssid = 2131235892;
      public static final int img_welcome_bg = 2131235895;
      public static final int img_wifi_test_jiantou = 2131235896;
      public static final int input_edit_normal = 2131235949;
      public static final int input_edit_wrong = 2131235950;
      public static final int input_focus_or_not = 2131235951;
      public static final int learn_failure_alert = 2131236028;
      public static final int learn_router_config_one_step = 2131236029;
      public static final int learn_router_config_success_failure_process = 2131236030;
      public static final int learn_success_alert = 2131236031;
      public static final int m3_appbar_background = 2131236124;
      public static final int m3_popupmenu_background_overlay = 2131236125;
      public static final int m3_radiobutton_ripple = 2131236126;
      public static final int m3_selection_control_ripple = 2131236127;
      public static final int m3_tabs_background = 2131236128;
      public static final int m3_tabs_line_indicator = 2131236129;
      public static final int m3_tabs_rounded_line_indicator = 2131236130;
      public static final int m3_tabs_transparent_background = 2131236131;
      public static final int material_cursor_drawable = 2131236138;
      public static final int material_ic_calendar_black_24dp = 2131236139;
      public static final int material_ic_clear_black_24dp = 2131236140;
      public static final int material_ic_edit_black_24dp = 2131236141;
      public static final int material_ic_keyboard_arrow_left_black_24dp = 2131236142;
      public static final int material_ic_keyboard_arrow_next_black_24dp = 2131236143;
      public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131236144;
      public static final int material_ic_keyboard_arrow_right_black_24dp = 2131236145;
      public static final int material_ic_menu_arrow_down_black_24dp = 2131236146;
      public static final int material_ic_menu_arrow_up_black_24dp = 2131236147;
      public static final int mbb_guide_ic_warning = 2131236148;
      public static final int mbb_img_insert_sim = 2131236149;
      public static final int mbb_img_no_sim = 2131236150;
      public static final int mbb_selector_save_btn = 2131236151;
      public static final int mbb_shape_4g_signal_progress_bg = 2131236152;
      public static final int mbb_shape_4g_signal_score_progress = 2131236153;
      public static final int mbb_shape_5g_signal_progress_bg = 2131236154;
      public static final int mbb_shape_5g_signal_score_progress = 2131236155;
      public static final int mbb_shape_button_bg_emui10 = 2131236156;
      public static final int mbb_shape_location_bg_dialog = 2131236157;
      public static final int mbb_shape_location_divide_form = 2131236158;
      public static final int mbb_shape_popup_emui9 = 2131236159;
      public static final int mbb_shape_update_button_bg = 2131236160;
      public static final int mbb_shape_vertical_dotted_line = 2131236161;
      public static final int mbb_slave_router_icon = 2131236162;
      public static final int mbb_style_radio_button = 2131236163;
      public static final int medium_level = 2131236172;
      public static final int menu_layout_event = 2131236174;
      public static final int mix_guide_description = 2131236206;
      public static final int msg_state_failed = 2131236212;
      public static final int mtrl_dialog_background = 2131236213;
      public static final int mtrl_dropdown_arrow = 2131236214;
      public static final int mtrl_ic_arrow_drop_down = 2131236215;
      public static final int mtrl_ic_arrow_drop_up = 2131236216;
      public static final int mtrl_ic_cancel = 2131236217;
      public static final int mtrl_ic_error = 2131236218;
      public static final int mtrl_navigation_bar_item_background = 2131236219;
      public static final int mtrl_popupmenu_background = 2131236220;
      public static final int mtrl_popupmenu_background_overlay = 2131236221;
      public static final int mtrl_tabs_default_indicator = 2131236222;
      public static final int navigation_empty_icon = 2131236233;
      public static final int network_select_arror = 2131236239;
      public static final int network_select_arror_up = 2131236240;
      public static final int network_select_background = 2131236241;
      public static final int notification_action_background = 2131236267;
      public static final int notification_bg = 2131236268;
      public static final int notification_bg_low = 2131236269;
      public static final int notification_bg_low_normal = 2131236270;
      public static final int notification_bg_low_pressed = 2131236271;
      public static final int notification_bg_normal = 2131236272;
      public static final int notification_bg_normal_pressed = 2131236273;
      public static final int notification_icon_background = 2131236274;
      public static final int notification_template_icon_bg = 2131236275;
      public static final int notification_template_icon_low_bg = 2131236276;
      public static final int notification_tile_bg = 2131236277;
      public static final int notify_panel_notification_icon_bg = 2131236278;
      public static final int online_course_dialog_bg = 2131236290;
      public static final int oversea_7100_white_02 = 2131236301;
      public static final int oversea_7100_white_03 = 2131236302;
      public static final int oversea_7100_white_wrong = 2131236303;
      public static final int oversea_7200_black_03 = 2131236304;
      public static final int oversea_7200_black_wrong = 2131236305;
      public static final int oversea_7200_blcak_02 = 2131236306;
      public static final int oversea_xd20_white_02 = 2131236308;
      public static final int oversea_xd20_white_03 = 2131236309;
      public static final int oversea_xd20_white_wrong = 2131236310;
      /**
       * The password_ trio is consecutive, 2131236315 to 2131236317, and is separate from the pwd_
       * fields further on.
       */
      public static final int password_excellent = 2131236315;
      public static final int password_good = 2131236316;
      public static final int password_poor = 2131236317;
      public static final int passwordcheckbox = 2131236318;
      public static final int phone_icon = 2131236347;
      public static final int picture_qr_router = 2131236355;
      public static final int plugin_icon = 2131236365;
      public static final int pool_level = 2131236366;
      public static final int pppoe_pager_image01 = 2131236378;
      public static final int pppoe_pager_image01_not_wan_lan = 2131236379;
      public static final int pppoe_pager_image02 = 2131236380;
      public static final int pppoe_pager_image02_not_wan_lan = 2131236381;
      public static final int pppoe_question_icon = 2131236382;
      public static final int privacy_update_detail_btn = 2131236387;
      public static final int pupup_bg_mbb = 2131236409;
      /**
       * The pwd_ fields sort as excellent, good, lv_1 to lv_3, lv_bg, poor, and fill 2131236410 to
       * 2131236416 with no gap.
       */
      public static final int pwd_excellent = 2131236410;
      public static final int pwd_good = 2131236411;
      public static final int pwd_lv_1 = 2131236412;
      public static final int pwd_lv_2 = 2131236413;
      public static final int pwd_lv_3 = 2131236414;
      public static final int pwd_lv_bg = 2131236415;
      public static final int pwd_poor = 2131236416;
      public static final int radio_on_new_style = 2131236427;
      public static final int router_back_btn_arr = 2131236566;
      public static final int router_btn_cancle_drawable = 2131236567;
      public static final int router_button_blue_standard_selector = 2131236568;
      public static final int router_button_gray_standard_selector = 2131236569;
      public static final int router_button_transparent_standard_selector = 2131236570;
      public static final int router_cancel_btn = 2131236571;
      public static final int router_cancel_edit_icon = 2131236572;
      public static final int router_checkbox_default_style = 2131236573;
      public static final int router_checkbox_home_style = 2131236574;
      public static final int router_common = 2131236575;
      public static final int router_common_btn = 2131236576;
      public static final int router_common_dialog_confirm_bg_new = 2131236577;
      public static final int router_common_dialog_process_gray_lr = 2131236578;
      public static final int router_common_dialog_process_gray_ud = 2131236579;
      public static final int router_common_dialog_user_comfirm_bg_home = 2131236580;
      public static final int router_common_radio_button = 2131236581;
      public static final int router_draw_dash_bg = 2131236582;
      public static final int router_edit_text_cursor_drawable = 2131236583;
      public static final int router_firewall_button_selector = 2131236584;
      public static final int router_game_img = 2131236585;
      public static final int router_get_data_fail = 2131236586;
      public static final int router_honor_cd20 = 2131236587;
      public static final int router_honor_cd21 = 2131236588;
      public static final int router_honor_cd30 = 2131236589;
      public static final int router_honor_h1 = 2131236590;
      public static final int router_honor_oversea_xd20 = 2131236591;
      public static final int router_honor_s1 = 2131236592;
      public static final int router_honor_ws831 = 2131236593;
      public static final int router_honor_ws851 = 2131236594;
      public static final int router_honor_x2 = 2131236595;
      public static final int router_honor_xd20 = 2131236596;
      public static final int router_huawei_cd13_10 = 2131236597;
      public static final int router_huawei_cd35_10 = 2131236598;
      public static final int router_huawei_ct31 = 2131236599;
      public static final int router_huawei_oversea_ws5200 = 2131236601;
      public static final int router_huawei_oversea_ws7100 = 2131236602;
      public static final int router_huawei_oversea_ws7100_dark = 2131236603;
      public static final int router_huawei_oversea_ws7200 = 2131236604;
      public static final int router_huawei_oversea_ws7200_dark = 2131236605;
      public static final int router_huawei_psdnax30_black = 2131236606;
      public static final int router_huawei_pt8020 = 2131236607;
      public static final int router_huawei_pt8021_10 = 2131236608;
      public static final int router_huawei_pt9030_10 = 2131236609;
      public static final int router_huawei_q2 = 2131236610;
      public static final int router_huawei_tc3031 = 2131236611;
      public static final int router_huawei_tc5206_10 = 2131236612;
      public static final int router_huawei_tc7001_black = 2131236613;
      public static final int router_huawei_tc7001_white = 2131236614;
      public static final int router_huawei_ws318n = 2131236615;
      public static final int router_huawei_ws331c = 2131236616;
      public static final int router_huawei_ws5100 = 2131236617;
      public static final int router_huawei_ws5102 = 2131236618;
      public static final int router_huawei_ws5102_18 = 2131236619;
      public static final int router_huawei_ws5200 = 2131236620;
      public static final int router_huawei_ws5200_12 = 2131236621;
      public static final int router_huawei_ws5200_zqb = 2131236622;
      public static final int router_huawei_ws5281 = 2131236623;
      public static final int router_huawei_ws5800 = 2131236624;
      public static final int router_huawei_ws6500_10 = 2131236625;
      public static final int router_huawei_ws6500_11 = 2131236626;
      public static final int router_huawei_ws6500_18 = 2131236627;
      public static final int router_huawei_ws7100 = 2131236628;
      public static final int router_huawei_ws7100_dark = 2131236629;
      public static final int router_huawei_ws7200 = 2131236630;
      public static final int router_huawei_ws7200_dark = 2131236631;
      public static final int router_huawei_ws7290_10 = 2131236632;
      public static final int router_huawei_ws8000_10 = 2131236633;
      public static final int router_huawei_ws832 = 2131236634;
      public static final int router_huawei_ws833 = 2131236635;
      public static final int router_huawei_ws8500_10 = 2131236636;
      public static final int router_huawei_ws8501_10 = 2131236637;
      public static final int router_huawei_ws852 = 2131236638;
      public static final int router_huawei_wukun_be32 = 2131236639;
      public static final int router_huawei_wukun_tc405_10 = 2131236640;
      public static final int router_huawei_yangjian_be30_10 = 2131236641;
      public static final int router_huawei_yangjian_be33_10 = 2131236642;
      public static final int router_more_wifimanage = 2131236643;
      public static final int router_toast_shape = 2131236645;
      public static final int save_btn = 2131236648;
      public static final int scan_light = 2131236650;
      public static final int scan_tail = 2131236651;
      public static final int scankit_appbar_pressed_selected = 2131236652;
      public static final int scankit_appbar_pressed_shape = 2131236653;
      public static final int scankit_back = 2131236654;
      public static final int scankit_dialog_bg = 2131236655;
      public static final int scankit_divider_h = 2131236656;
      public static final int scankit_flash_selected_selector2 = 2131236657;
      public static final int scankit_flash_selector = 2131236658;
      public static final int scankit_flashlight_layer_off = 2131236659;
      public static final int scankit_flashlight_layer_on = 2131236660;
      public static final int scankit_flashlight_off = 2131236661;
      public static final int scankit_flashlight_on = 2131236662;
      public static final int scankit_hivision_light = 2131236663;
      public static final int scankit_ic_back = 2131236664;
      public static final int scankit_ic_back_mirroring = 2131236665;
      public static final int scankit_ic_light_off = 2131236666;
      public static final int scankit_ic_light_on = 2131236667;
      public static final int scankit_ic_photo = 2131236668;
      public static final int scankit_photo = 2131236669;
      public static final int scankit_scan_light = 2131236670;
      public static final int scankit_scan_tail = 2131236671;
      public static final int seekbar_progress_drawable = 2131236734;
      public static final int selector_image_click_bg = 2131236823;
      public static final int selector_text_button_background = 2131236850;
      public static final int setting_bg = 2131236864;
      public static final int shape_button_background_round = 2131236898;
      public static final int shape_editext_input = 2131236954;
      public static final int shape_gray_device_configuration_icon_background = 2131236971;
      public static final int shape_popup_circle_16 = 2131237002;
      public static final int shape_popup_circle_router_connect = 2131237003;
      public static final int shape_popwindow_bg = 2131237004;
      public static final int shape_progress_bar_background = 2131237006;
      /**
       * Eight router button shapes, 2131237022 to 2131237029. The transparent set has two states,
       * where the blue and gray sets have three.
       */
      public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;
      public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;
      public static final int shape_router_button_blue_standard_no_enable = 2131237024;
      public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;
      public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;
      public static final int shape_router_button_gray_standard_no_enable = 2131237027;
      public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;
      public static final int shape_router_button_transparent_standard_no_enable = 2131237029;
      public static final int shape_text_white_bg = 2131237081;
      public static final int skytone_apple_qr_code = 2131237105;
      public static final int state_normal = 2131237257;
      public static final int state_warn = 2131237258;
      public static final int strong_level = 2131237266;
      public static final int switch_bg_off_disable = 2131237281;
      public static final int switch_bg_on_disable = 2131237282;
      public static final int switch_nomal_bg_off = 2131237284;
      public static final int switch_nomal_bg_on = 2131237285;
      public static final int switch_thumb_disable = 2131237286;
      public static final int switch_thumb_nomal = 2131237287;
      public static final int test_custom_background = 2131237311;
      public static final int test_level_drawable = 2131237312;
      public static final int toast_new_bg = 2131237327;
      public static final int toast_other_phone_bg = 2131237328;
      public static final int toast_p_series_phone_bg = 2131237329;
      public static final int tooltip_frame_dark = 2131237331;
      public static final int tooltip_frame_light = 2131237332;
      public static final int traffic_setting_item_background = 2131237334;
      public static final int unsmart_router_connected = 2131237338;
      public static final int upgrade_style = 2131237341;
      public static final int upsdk_cancel_bg = 2131237344;
      public static final int upsdk_cancel_normal = 2131237345;
      public static final int upsdk_cancel_pressed_bg = 2131237346;
      public static final int upsdk_third_download_bg = 2131237347;
      public static final int wheelview_bg_line = 2131237463;
      /**
       * Highest value in the class, 2131237466. The range from 2131230729 holds 6738 numbers but there
       * are 1390 fields, so about four in five numbers in that range belong to no field here.
       */
      public static final int wifi_channel_bar = 2131237466;

      /**
       * Private and empty. The class only holds static constants, so this keeps callers from creating
       * instances and suppresses the public constructor Java would otherwise add. Reflection can still
       * reach it.
       */
      private drawable() {}
    }

    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        private fraction() {
        }
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131558400;
        public static final int abc_config_activityShortDur = 2131558401;
        public static final int app_bar_elevation_anim_duration = 2131558402;
        public static final int bottom_sheet_slide_duration = 2131558403;
        public static final int cancel_button_image_alpha = 2131558404;
        public static final int config_tooltipAnimTime = 2131558405;
        public static final int design_snackbar_text_max_lines = 2131558406;
        public static final int design_tab_indicator_anim_duration_ms = 2131558407;
        public static final int emui_device_type = 2131558408;
        public static final int hide_password_duration = 2131558411;
        public static final int hwanimations_hover_animation_duration = 2131558412;
        public static final int hwappbarpattern_split_menu_min_textsize = 2131558413;
        public static final int hwappbarpattern_split_menu_normal_textsize = 2131558414;
        public static final int hwappbarpattern_split_menu_textsize_step = 2131558415;
        public static final int hwappbarpattern_subtitle_min_textsize = 2131558416;
        public static final int hwappbarpattern_subtitle_normal_textsize = 2131558417;
        public static final int hwappbarpattern_title_min_textsize = 2131558418;
        public static final int hwappbarpattern_title_normal_textsize = 2131558419;
        public static final int hwappbarpattern_title_textsize_step = 2131558420;
        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 2131558421;
        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 2131558422;
        public static final int hwbottomnavigationview_icon_anim_duration = 2131558423;
        public static final int hwbottomnavigationview_item_land_textsize = 2131558424;
        public static final int hwbottomnavigationview_item_min_textsize = 2131558425;
        public static final int hwbottomnavigationview_space_thread = 2131558426;
        public static final int hwbottomnavigationview_text_stepgranularity = 2131558427;
        public static final int hwbutton_max_line_square = 2131558428;
        public static final int hwbutton_single_line = 2131558429;
        public static final int hwprogressbar_background_ring_alpha = 2131558432;
        public static final int hwprogressbar_comet_range_degrees = 2131558433;
        public static final int hwprogressbar_comet_tail_count = 2131558434;
        public static final int hwprogressbar_duration = 2131558435;
        public static final int hwprogressbar_ring_alpha = 2131558436;
        public static final int hwsubtab_bg_blur_type = 2131558439;
        public static final int m3_btn_anim_delay_ms = 2131558443;
        public static final int m3_btn_anim_duration_ms = 2131558444;
        public static final int m3_card_anim_delay_ms = 2131558445;
        public static final int m3_card_anim_duration_ms = 2131558446;
        public static final int m3_chip_anim_duration = 2131558447;
        public static final int m3_sys_motion_duration_100 = 2131558448;
        public static final int m3_sys_motion_duration_1000 = 2131558449;
        public static final int m3_sys_motion_duration_150 = 2131558450;
        public static final int m3_sys_motion_duration_200 = 2131558451;
        public static final int m3_sys_motion_duration_250 = 2131558452;
        public static final int m3_sys_motion_duration_300 = 2131558453;
        public static final int m3_sys_motion_duration_350 = 2131558454;
        public static final int m3_sys_motion_duration_400 = 2131558455;
        public static final int m3_sys_motion_duration_450 = 2131558456;
        public static final int m3_sys_motion_duration_50 = 2131558457;
        public static final int m3_sys_motion_duration_500 = 2131558458;
        public static final int m3_sys_motion_duration_550 = 2131558459;
        public static final int m3_sys_motion_duration_600 = 2131558460;
        public static final int m3_sys_motion_duration_700 = 2131558461;
        public static final int m3_sys_motion_duration_800 = 2131558462;
        public static final int m3_sys_motion_duration_900 = 2131558463;
        public static final int m3_sys_motion_path = 2131558464;
        public static final int material_motion_duration_long_1 = 2131558465;
        public static final int material_motion_duration_long_2 = 2131558466;
        public static final int material_motion_duration_medium_1 = 2131558467;
        public static final int material_motion_duration_medium_2 = 2131558468;
        public static final int material_motion_duration_short_1 = 2131558469;
        public static final int material_motion_duration_short_2 = 2131558470;
        public static final int material_motion_path = 2131558471;
        public static final int mtrl_badge_max_character_count = 2131558472;
        public static final int mtrl_btn_anim_delay_ms = 2131558473;
        public static final int mtrl_btn_anim_duration_ms = 2131558474;
        public static final int mtrl_calendar_header_orientation = 2131558475;
        public static final int mtrl_calendar_selection_text_lines = 2131558476;
        public static final int mtrl_calendar_year_selector_span = 2131558477;
        public static final int mtrl_card_anim_delay_ms = 2131558478;
        public static final int mtrl_card_anim_duration_ms = 2131558479;
        public static final int mtrl_chip_anim_duration = 2131558480;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131558481;
        public static final int mtrl_view_gone = 2131558482;
        public static final int mtrl_view_invisible = 2131558483;
        public static final int mtrl_view_visible = 2131558484;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;

        private integer() {
        }
    }

    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
        public static final int cubic_bezier_interpolator_type_20_80 = 2131623942;
        public static final int cubic_bezier_interpolator_type_20_90 = 2131623943;
        public static final int cubic_bezier_interpolator_type_33_33 = 2131623944;
        public static final int cubic_bezier_interpolator_type_80_05 = 2131623945;
        public static final int cubic_bezier_interpolator_type_onshot_bounce = 2131623946;
        public static final int fast_out_slow_in = 2131623947;
        public static final int mtrl_fast_out_linear_in = 2131623948;
        public static final int mtrl_fast_out_slow_in = 2131623949;
        public static final int mtrl_linear = 2131623950;
        public static final int mtrl_linear_out_slow_in = 2131623951;

        private interpolator() {
        }
    }

    /**
     * Holds layout resource IDs as int constants, one per layout, ordered by ascending value. Each
     * value is unique within this class. Because every field is a static final int set from a literal,
     * javac copies the number into each class that reads it. If a value is changed here and a caller
     * is not recompiled, that caller keeps the old number.
     */
    public static final class layout {
      /**
       * The private constructor means no instances can be created; the class serves only as a
       * namespace for the constants.
       */
      private layout() {}

      /**
       * The values climb by one within a run, but the sequence has gaps, so no ID can be computed from
       * a neighbour by adding an offset. Read each constant by name.
       */
      public static final int abc_action_bar_title_item = 2131689472;

      public static final int abc_action_bar_up_container = 2131689473;

      public static final int abc_action_menu_item_layout = 2131689474;

      public static final int abc_action_menu_layout = 2131689475;

      public static final int abc_action_mode_bar = 2131689476;

      public static final int abc_action_mode_close_item_material = 2131689477;

      public static final int abc_activity_chooser_view = 2131689478;

      public static final int abc_activity_chooser_view_list_item = 2131689479;

      public static final int abc_alert_dialog_button_bar_material = 2131689480;

      public static final int abc_alert_dialog_material = 2131689481;

      public static final int abc_alert_dialog_title_material = 2131689482;

      public static final int abc_cascading_menu_item_layout = 2131689483;

      public static final int abc_dialog_title_material = 2131689484;

      public static final int abc_expanded_menu_layout = 2131689485;

      public static final int abc_list_menu_item_checkbox = 2131689486;

      public static final int abc_list_menu_item_icon = 2131689487;

      public static final int abc_list_menu_item_layout = 2131689488;

      public static final int abc_list_menu_item_radio = 2131689489;

      public static final int abc_popup_menu_header_item_layout = 2131689490;

      public static final int abc_popup_menu_item_layout = 2131689491;

      public static final int abc_screen_content_include = 2131689492;

      public static final int abc_screen_simple = 2131689493;

      public static final int abc_screen_simple_overlay_action_mode = 2131689494;

      public static final int abc_screen_toolbar = 2131689495;

      public static final int abc_search_dropdown_item_icons_2line = 2131689496;

      public static final int abc_search_view = 2131689497;

      public static final int abc_select_dialog_material = 2131689498;

      public static final int abc_tooltip = 2131689499;

      /**
       * The name is spelled this way in the field itself; callers must use it exactly as written.
       */
      public static final int acitivity_guide_step_bar = 2131689506;

      public static final int activity_animator_layout = 2131689541;

      public static final int activity_backup_wan_modify = 2131689545;

      public static final int activity_backup_wan_static_ip_modify = 2131689546;

      public static final int activity_cfg_backup = 2131689564;

      public static final int activity_cfg_backup_more_setting_item = 2131689565;

      public static final int activity_cfg_backup_secure_item = 2131689566;

      public static final int activity_cfg_backup_wan_item = 2131689567;

      public static final int activity_cfg_backup_wifi_item = 2131689568;

      public static final int activity_cfg_find_guide = 2131689569;

      public static final int activity_contact_operator = 2131689585;

      public static final int activity_device_restore_default_tip_hilink = 2131689629;

      public static final int activity_diagnose_guide_home_layout = 2131689659;

      public static final int activity_diagnose_wifi_list = 2131689662;

      public static final int activity_endisable_service = 2131689688;

      public static final int activity_guide_backup_data_sync = 2131689734;

      public static final int activity_guide_backup_list = 2131689735;

      public static final int activity_guide_detect_fail = 2131689736;

      public static final int activity_guide_device_line = 2131689737;

      public static final int activity_guide_global_vlan_mode = 2131689738;

      public static final int activity_guide_home_layout = 2131689739;

      public static final int activity_guide_internet_mode_select = 2131689740;

      public static final int activity_guide_network_detect = 2131689741;

      public static final int activity_guide_old_learn_step1 = 2131689742;

      public static final int activity_guide_old_learn_step2 = 2131689743;

      public static final int activity_guide_old_learn_step3 = 2131689744;

      public static final int activity_guide_old_learn_step4 = 2131689745;

      public static final int activity_guide_operator = 2131689746;

      public static final int activity_guide_operator_list_item = 2131689747;

      public static final int activity_guide_pppoe = 2131689748;

      public static final int activity_guide_select_network_mode = 2131689749;

      public static final int activity_guide_setup_mode_select = 2131689750;

      public static final int activity_guide_sim_select = 2131689751;

      public static final int activity_guide_skytone_protocol = 2131689752;

      public static final int activity_guide_static_ip = 2131689753;

      public static final int activity_guide_upgrade_tip = 2131689754;

      public static final int activity_guide_wifi_advance_setting_layout = 2131689755;

      public static final int activity_guide_wifi_connect_layout = 2131689756;

      public static final int activity_guide_wifi_list = 2131689757;

      public static final int activity_guide_wifi_setting_save_layout = 2131689758;

      public static final int activity_guide_wire_connect_layout = 2131689759;

      public static final int activity_guide_wire_connect_layout_tip = 2131689760;

      public static final int activity_guide_wire_prepare = 2131689761;

      public static final int activity_home_guide_advanced_wifi_settings = 2131689767;

      public static final int activity_home_guide_setup_success = 2131689768;

      public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;

      public static final int activity_home_guide_wifi_settings = 2131689770;

      public static final int activity_plugin_transiting = 2131689899;

      public static final int activity_router_restore = 2131689918;

      /**
       * The name keeps its spelling as declared; correcting it here would break every reference by
       * name.
       */
      public static final int activtiy_guide_dialog_no_response = 2131689988;

      public static final int adapter_guide_view_pager = 2131689995;

      public static final int adapter_guide_wifi_list = 2131689996;

      public static final int alert_dialog_hilink = 2131690034;

      public static final int alert_dialog_hilink_full_screen = 2131690035;

      public static final int alert_dialog_ray_hilink = 2131690036;

      public static final int base_dialog_layout = 2131690061;

      public static final int cipher_view_layout = 2131690133;

      public static final int connect_success = 2131690164;

      public static final int custom_dialog = 2131690217;

      public static final int design_bottom_navigation_item = 2131690261;

      public static final int design_bottom_sheet_dialog = 2131690262;

      public static final int design_layout_snackbar = 2131690263;

      public static final int design_layout_snackbar_include = 2131690264;

      public static final int design_layout_tab_icon = 2131690265;

      public static final int design_layout_tab_text = 2131690266;

      public static final int design_menu_item_action_area = 2131690267;

      public static final int design_navigation_item = 2131690268;

      public static final int design_navigation_item_header = 2131690269;

      public static final int design_navigation_item_separator = 2131690270;

      public static final int design_navigation_item_subheader = 2131690271;

      public static final int design_navigation_menu = 2131690272;

      public static final int design_navigation_menu_item = 2131690273;

      public static final int design_text_input_end_icon = 2131690274;

      public static final int design_text_input_start_icon = 2131690275;

      public static final int device_expand_router_message_layout_hilink = 2131690293;

      public static final int dhcp_vlan_layout = 2131690326;

      public static final int diagnose_activity = 2131690327;

      public static final int diagnose_auth_fail_dhcp = 2131690328;

      public static final int diagnose_auth_fail_go_to_global = 2131690329;

      /**
       * The field name keeps this spelling, and renaming it means updating each reference along with
       * it.
       */
      public static final int diagnose_auth_fail_go_to_hanld_config = 2131690330;

      public static final int diagnose_auth_fail_hilink_layout = 2131690331;

      public static final int diagnose_auth_fail_pppoe = 2131690332;

      public static final int diagnose_auth_hilink_salve_allow = 2131690333;

      public static final int diagnose_checking = 2131690335;

      public static final int diagnose_get_network_config_from_old_layout = 2131690348;

      public static final int diagnose_hanld_config_activity = 2131690349;

      public static final int diagnose_hilink_suit_completed = 2131690350;

      public static final int diagnose_mac_limit_dialog = 2131690352;

      public static final int diagnose_qos_select = 2131690355;

      public static final int diagnose_qos_setting = 2131690356;

      public static final int diagnose_static_ip_activity = 2131690365;

      public static final int dialog_backup_guide = 2131690369;

      public static final int dialog_detect_http = 2131690377;

      public static final int dialog_guide_radar_scan_layout = 2131690387;

      public static final int dialog_progress_bar_hilink = 2131690410;

      public static final int dialog_speed_test_guide = 2131690422;

      public static final int dialog_text_view = 2131690428;

      public static final int every_date_layout = 2131690537;

      public static final int example_layout = 2131690538;

      public static final int firstguide_activity = 2131690581;

      public static final int float_hint_layout_hilink = 2131690582;

      public static final int float_hint_layout_home = 2131690583;

      public static final int flow_threshold_layout = 2131690589;

      public static final int forgot_password_layout = 2131690593;

      public static final int guide_complete_view_layout = 2131690661;

      public static final int guide_configure_net_view_layout = 2131690662;

      public static final int guide_connect_net_view_layout = 2131690663;

      public static final int guide_dropdown_select_item = 2131690665;

      public static final int guide_dropdown_select_window = 2131690666;

      public static final int guide_oversea_protocol_config_layout = 2131690667;

      public static final int guide_pipa_protocol_upgrade_layout = 2131690668;

      public static final int guide_protocol_upgrade_layout = 2131690669;

      public static final int guide_wifi_setting_layout = 2131690670;

      public static final int guide_wifi_setting_mode_layout = 2131690671;

      public static final int hi_complete_activity = 2131690689;

      public static final int hi_connect_activity = 2131690690;

      public static final int home_common_edit_text_clean_layout = 2131691172;

      public static final int home_dialog_two_btn_layout = 2131691174;

      public static final int home_guide_backup_config_layout = 2131691176;

      public static final int home_guide_backup_datasync_more_config = 2131691177;

      public static final int home_guide_backup_datasync_secure_config = 2131691178;

      public static final int home_guide_backup_datasync_wan_config = 2131691179;

      public static final int home_guide_backup_datasync_wifi_config = 2131691180;

      public static final int home_guide_backup_one_backup_item = 2131691181;

      public static final int home_guide_backup_wifi_config_normal = 2131691182;

      public static final int home_guide_config_mac_clone_layout = 2131691183;

      public static final int home_guide_config_vlan_mode_layout = 2131691184;

      public static final int home_guide_expand_anim_layout = 2131691185;

      public static final int home_guide_eye_cipher_layout = 2131691186;

      public static final int home_guide_eye_cipher_level = 2131691187;

      public static final int home_guide_internet_mode_one_net_item = 2131691188;

      public static final int home_router_backup_config_layout = 2131691201;

      public static final int home_router_guide_wan_setting = 2131691202;

      public static final int hwappbarpattern_cancel_icon_layout = 2131691227;

      public static final int hwappbarpattern_favorites_icon_layout = 2131691228;

      public static final int hwappbarpattern_first_button_layout = 2131691229;

      public static final int hwappbarpattern_logo_icon_layout = 2131691230;

      public static final int hwappbarpattern_menu_icon_layout = 2131691231;

      public static final int hwappbarpattern_navigation_icon_layout = 2131691232;

      public static final int hwappbarpattern_ok_icon_layout = 2131691233;

      public static final int hwappbarpattern_right_buttons_layout = 2131691234;

      public static final int hwappbarpattern_right_texts_layout = 2131691235;

      public static final int hwappbarpattern_right_without_texts_layout = 2131691236;

      public static final int hwappbarpattern_second_button_layout = 2131691237;

      public static final int hwappbarpattern_spinner_layout = 2131691238;

      public static final int hwappbarpattern_spinner_title_layout = 2131691239;

      public static final int hwappbarpattern_subtab_layout = 2131691240;

      public static final int hwappbarpattern_third_button_layout = 2131691241;

      public static final int hwappbarpattern_third_icon_layout = 2131691242;

      public static final int hwappbarpattern_title_item_layout = 2131691243;

      public static final int hwbottomnavigationview_auxiliary_popup_layout = 2131691244;

      public static final int hwbottomnavigationview_item_layout = 2131691245;

      public static final int hwpush_trans_activity = 2131691388;

      public static final int hwspinner_dropdown_hint_emui = 2131691415;

      public static final int hwspinner_dropdown_item = 2131691416;

      public static final int hwspinner_dropdown_item_autotext = 2131691417;

      public static final int hwspinner_dropdown_item_autotext_dark = 2131691418;

      public static final int hwspinner_dropdown_item_autotext_translucent = 2131691419;

      public static final int hwspinner_dropdown_item_dark = 2131691420;

      public static final int hwspinner_dropdown_item_image = 2131691421;

      public static final int hwspinner_dropdown_item_image_dark = 2131691422;

      public static final int hwspinner_dropdown_item_image_translucent = 2131691423;

      public static final int hwspinner_dropdown_item_translucent = 2131691424;

      public static final int hwspinner_item = 2131691425;

      public static final int hwspinner_item_dark = 2131691426;

      public static final int hwspinner_item_translucent = 2131691427;

      public static final int hwsubtab_content = 2131691459;

      public static final int hwsubtab_content_headline = 2131691460;

      public static final int item_guide_choose_wifi_dialog = 2131691546;

      public static final int layout_guide_wifi_settings_dialog = 2131691763;

      public static final int list_divider = 2131691881;

      public static final int list_divider_hilink = 2131691882;

      public static final int login_layout = 2131691905;

      public static final int m3_alert_dialog = 2131691909;

      public static final int m3_alert_dialog_actions = 2131691910;

      public static final int m3_alert_dialog_title = 2131691911;

      public static final int m3_auto_complete_simple_item = 2131691912;

      public static final int material_chip_input_combo = 2131691914;

      public static final int material_clock_display = 2131691915;

      public static final int material_clock_display_divider = 2131691916;

      public static final int material_clock_period_toggle = 2131691917;

      public static final int material_clock_period_toggle_land = 2131691918;

      public static final int material_clockface_textview = 2131691919;

      public static final int material_clockface_view = 2131691920;

      public static final int material_radial_view_group = 2131691921;

      public static final int material_textinput_timepicker = 2131691922;

      public static final int material_time_chip = 2131691923;

      public static final int material_time_input = 2131691924;

      public static final int material_timepicker = 2131691925;

      public static final int material_timepicker_dialog = 2131691926;

      public static final int material_timepicker_textinput_display = 2131691927;

      public static final int mbb_diagnose_auth_fail = 2131691928;

      public static final int mbb_diagnose_checking = 2131691929;

      public static final int mbb_double_mode_setting_layout = 2131691930;

      public static final int mbb_guide_app_accelerate_layout = 2131691931;

      public static final int mbb_guide_complete_layout = 2131691932;

      public static final int mbb_guide_diagnose_layout = 2131691933;

      public static final int mbb_guide_install_mode_page_layout = 2131691934;

      public static final int mbb_guide_outer_cpe_layout = 2131691935;

      public static final int mbb_guide_pipa_privacy_notice_dialog = 2131691936;

      public static final int mbb_guide_privacy_notice = 2131691937;

      public static final int mbb_guide_privacy_notice_dialog = 2131691938;

      public static final int mbb_guide_select_install_layout = 2131691939;

      public static final int mbb_guide_sim_plug_layout = 2131691940;

      public static final int mbb_guide_welcome_layout = 2131691941;

      public static final int mbb_guide_wifi_mode_setting = 2131691942;

      public static final int mbb_guide_wifi_setting_layout = 2131691943;

      public static final int mbb_guide_wlan_mode_layout = 2131691944;

      public static final int mbb_layout_alert_dialog_hilink_only_content = 2131691945;

      /**
       * The spelling in this name is part of the identifier; references must match it.
       */
      public static final int mbb_layout_best_sginal_location_layout = 2131691946;

      public static final int mbb_layout_dialog_concise_emui9 = 2131691947;

      public static final int mbb_layout_double_net_show_month_statistics_layout = 2131691948;

      public static final int mbb_layout_function_disable_dialog = 2131691949;

      public static final int mbb_layout_guide_auto_upgrade = 2131691950;

      public static final int mbb_layout_guide_mode_selection = 2131691951;

      public static final int mbb_layout_install_mode_page = 2131691952;

      public static final int mbb_layout_pin_mismatch_hint_layout = 2131691953;

      public static final int mbb_out_cpe_first_view = 2131691954;

      public static final int mbb_out_cpe_second_view = 2131691955;

      public static final int mbb_out_cpe_third_view = 2131691956;

      public static final int mbb_privacy_policy_detail = 2131691957;

      public static final int mbb_wlan_conn_line_down = 2131691958;

      public static final int mix_guide_protocol_upgrade_layout = 2131691976;

      public static final int mtrl_alert_dialog = 2131691981;

      public static final int mtrl_alert_dialog_actions = 2131691982;

      public static final int mtrl_alert_dialog_title = 2131691983;

      public static final int mtrl_alert_select_dialog_item = 2131691984;

      public static final int mtrl_alert_select_dialog_multichoice = 2131691985;

      public static final int mtrl_alert_select_dialog_singlechoice = 2131691986;

      public static final int mtrl_auto_complete_simple_item = 2131691987;

      public static final int mtrl_calendar_day = 2131691988;

      public static final int mtrl_calendar_day_of_week = 2131691989;

      public static final int mtrl_calendar_days_of_week = 2131691990;

      public static final int mtrl_calendar_horizontal = 2131691991;

      public static final int mtrl_calendar_month = 2131691992;

      public static final int mtrl_calendar_month_labeled = 2131691993;

      public static final int mtrl_calendar_month_navigation = 2131691994;

      public static final int mtrl_calendar_months = 2131691995;

      public static final int mtrl_calendar_vertical = 2131691996;

      public static final int mtrl_calendar_year = 2131691997;

      public static final int mtrl_layout_snackbar = 2131691998;

      public static final int mtrl_layout_snackbar_include = 2131691999;

      public static final int mtrl_navigation_rail_item = 2131692000;

      public static final int mtrl_picker_actions = 2131692001;

      public static final int mtrl_picker_dialog = 2131692002;

      public static final int mtrl_picker_fullscreen = 2131692003;

      public static final int mtrl_picker_header_dialog = 2131692004;

      public static final int mtrl_picker_header_fullscreen = 2131692005;

      public static final int mtrl_picker_header_selection_text = 2131692006;

      public static final int mtrl_picker_header_title_text = 2131692007;

      public static final int mtrl_picker_header_toggle = 2131692008;

      public static final int mtrl_picker_text_input_date = 2131692009;

      public static final int mtrl_picker_text_input_date_range = 2131692010;

      public static final int network_connect_view = 2131692020;

      public static final int network_select_item = 2131692022;

      public static final int network_select_window = 2131692023;

      public static final int notification_action = 2131692035;

      public static final int notification_action_tombstone = 2131692036;

      public static final int notification_media_action = 2131692039;

      public static final int notification_media_cancel_action = 2131692040;

      public static final int notification_template_big_media = 2131692042;

      public static final int notification_template_big_media_custom = 2131692043;

      public static final int notification_template_big_media_narrow = 2131692044;

      public static final int notification_template_big_media_narrow_custom = 2131692045;

      public static final int notification_template_custom_big = 2131692046;

      public static final int notification_template_icon_group = 2131692047;

      public static final int notification_template_lines_media = 2131692048;

      public static final int notification_template_media = 2131692049;

      public static final int notification_template_media_custom = 2131692050;

      public static final int notification_template_part_chronometer = 2131692051;

      public static final int notification_template_part_time = 2131692052;

      public static final int operator_layout_item = 2131692067;

      public static final int password_layout = 2131692074;

      public static final int pin_puk_layout = 2131692106;

      public static final int pppoe_guide_set = 2131692117;

      public static final int profile_manage_item = 2131692128;

      public static final int profile_manage_layout = 2131692129;

      public static final int profile_setting_layout = 2131692130;

      public static final int progress_dialog_hilink = 2131692131;

      public static final int qos_auto_progress_dialog = 2131692132;

      public static final int qr_connect_wifi = 2131692133;

      public static final int qrcode = 2131692134;

      public static final int qrcode_scanresult_view = 2131692135;

      public static final int radio_button_hilink = 2131692138;

      public static final int recyclerview_backup_layout = 2131692150;

      public static final int router_cfg_backup_login_cipher_modify_dialog_layout = 2131692177;

      public static final int router_cfg_backup_more_setting_dialog_layout = 2131692178;

      public static final int router_cfg_backup_wifi_info_modify_dialog_layout = 2131692179;

      public static final int router_cfg_backup_wifi_info_modify_dialog_layout_multi_item = 2131692180;

      public static final int router_cfg_backup_wifi_info_modify_dialog_layout_wifi5 = 2131692181;

      public static final int router_connect_wifi = 2131692182;

      public static final int router_recovery_pwd = 2131692183;

      public static final int router_toast_layout = 2131692184;

      public static final int scankit_dialog_custom = 2131692187;

      public static final int scankit_dialog_layout = 2131692188;

      public static final int scankit_layout = 2131692189;

      public static final int scankit_title_landscape = 2131692190;

      public static final int scankit_zxl_capture = 2131692191;

      public static final int scankit_zxl_capture_customed = 2131692192;

      public static final int scankit_zxl_capture_new = 2131692193;

      public static final int security_custom_dialog = 2131692224;

      /**
       * The name is spelled this way in the declaration, so lookups by name must match it.
       */
      public static final int seekbar_progess_title_hilink = 2131692238;

      public static final int select_connect_type_dialog = 2131692240;

      public static final int select_dialog_item_material = 2131692241;

      public static final int select_dialog_multichoice_material = 2131692242;

      public static final int select_dialog_singlechoice_material = 2131692243;

      public static final int select_security_layout = 2131692248;

      public static final int simlock_layout = 2131692269;

      public static final int statistics_setting_layout = 2131692314;

      public static final int statistics_used_and_month = 2131692315;

      /**
       * This identifier is used exactly as spelled, and its references depend on that.
       */
      public static final int substep_network_donfig_activity = 2131692320;

      public static final int support_simple_spinner_dropdown_item = 2131692321;

      /**
       * Constants with a test prefix are public here like the rest, so any code in the program can
       * reference them.
       */
      public static final int test_action_chip = 2131692331;

      public static final int test_chip_zero_corner_radius = 2131692332;

      public static final int test_design_checkbox = 2131692333;

      public static final int test_design_radiobutton = 2131692334;

      public static final int test_exposed_dropdown_menu = 2131692335;

      public static final int test_navigation_bar_item_layout = 2131692336;

      public static final int test_reflow_chipgroup = 2131692337;

      public static final int test_toolbar = 2131692338;

      public static final int test_toolbar_custom_background = 2131692339;

      public static final int test_toolbar_elevation = 2131692340;

      public static final int test_toolbar_surface = 2131692341;

      public static final int text_view_with_line_height_from_appearance = 2131692342;

      public static final int text_view_with_line_height_from_layout = 2131692343;

      public static final int text_view_with_line_height_from_style = 2131692344;

      public static final int text_view_with_theme_line_height = 2131692345;

      public static final int text_view_without_line_height = 2131692346;

      public static final int time_down_wait_layout_hilink = 2131692361;

      public static final int toast_new = 2131692366;

      public static final int toast_other_phone = 2131692367;

      public static final int toast_p_series_phone = 2131692368;

      public static final int top_permission_desc_dialog = 2131692371;

      public static final int upgrade_style = 2131692387;

      public static final int upsdk_app_dl_progress_dialog = 2131692393;

      public static final int upsdk_ota_update_view = 2131692394;

      public static final int user_improve_plan_layout = 2131692400;

      public static final int verify_code_dialog = 2131692403;

      public static final int view_flipper_item = 2131692405;

      public static final int view_loading_dialog = 2131692414;

      public static final int view_pager_layout = 2131692420;

      public static final int vlan = 2131692432;

      public static final int vlan_mode_default = 2131692433;

      public static final int vlan_operator_item = 2131692434;

      public static final int vlan_operator_popupwindow = 2131692435;

      public static final int wait_dialog_new_hilink = 2131692447;

      public static final int wait_dialog_new_hilink_add_content = 2131692448;

      public static final int wait_dialog_new_hilink_dialog_text = 2131692449;

      public static final int webview_base_layout_hilink = 2131692453;

      public static final int wifi_add_item = 2131692467;

      public static final int wifi_connect = 2131692468;

      public static final int wifi_list_item = 2131692469;

      public static final int wifi_list_layout = 2131692470;

      public static final int wifi_off_load_diagnose = 2131692471;

      public static final int wifi_speed_test_prepare = 2131692473;

      public static final int wifi_test_for_guide_new = 2131692474;

      /**
       * This is the largest value in this class. It stays below the values in the class that follows,
       * so the two sets of IDs do not overlap.
       */
      public static final int wlan_conn_line_down = 2131692479;
    }

    /**
     * Holds mipmap resource IDs. Like the layout IDs, they are compile-time int constants, inlined
     * into the callers that use them.
     */
    public static final class mipmap {
      /**
       * The private constructor means no instances can be created.
       */
      private mipmap() {}

      public static final int scankit_back_mirroring = 2131820558;

      public static final int scankit_ic_photo = 2131820559;
    }

    public static final class string {

        public static final int domain_ailife_huawei_consumer_safe = 2131430468;
        public static final int oversea_locale_code = 2131434632;

        public static final int device_item_num = 2131429912;
        public static final int device_off = 2131429933;
        public static final int device_outline = 2131429977;
        public static final int device_standby = 2131430003;
        public static final int unknown_device_name = 2131437011;
        private string() {
        }
    }
}
