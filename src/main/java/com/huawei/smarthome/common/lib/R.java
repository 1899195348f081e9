package com.huawei.smarthome.common.lib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int abc_tooltip_enter = 2130771978;
        public static final int abc_tooltip_exit = 2130771979;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772003;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772004;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130772005;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772006;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772007;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772008;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772009;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772010;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772011;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772012;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772013;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772014;
        public static final int cubic_bezier_interpolator_type_20_80 = 2130772026;
        public static final int cycle_7 = 2130772028;
        public static final int design_bottom_sheet_slide_in = 2130772029;
        public static final int design_bottom_sheet_slide_out = 2130772030;
        public static final int design_snackbar_in = 2130772031;
        public static final int design_snackbar_out = 2130772032;
        public static final int enter_animation = 2130772039;
        public static final int exit_animation = 2130772040;
        public static final int fragment_fast_out_extra_slow_in = 2130772043;
        public static final int mtrl_bottom_sheet_slide_in = 2130772097;
        public static final int mtrl_bottom_sheet_slide_out = 2130772098;
        public static final int mtrl_card_lowers_interpolator = 2130772099;
        public static final int shake = 2130772141;
        public static final int view_flipping_anim_in = 2130772150;
        public static final int view_flipping_anim_out = 2130772151;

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
}
