package com.huawei.smarthome.common.rn;

public final class R {
    private R() {
    }

    /** anim */
    public static final class anim {
        /**
         * anim
         */
        public static final int abc_fade_in = 0x7f170000;

        /**
         * anim
         */
        public static final int abc_fade_out = 0x7f170001;

        /**
         * anim
         */
        public static final int abc_grow_fade_in_from_bottom = 0x7f170002;

        /**
         * anim
         */
        public static final int abc_popup_enter = 0x7f170003;

        /**
         * anim
         */
        public static final int abc_popup_exit = 0x7f170004;

        /**
         * anim
         */
        public static final int abc_shrink_fade_out_from_bottom = 0x7f170005;

        /**
         * anim
         */
        public static final int abc_slide_in_bottom = 0x7f170006;

        /**
         * anim
         */
        public static final int abc_slide_in_top = 0x7f170007;

        /**
         * anim
         */
        public static final int abc_slide_out_bottom = 0x7f170008;

        /**
         * anim
         */
        public static final int abc_slide_out_top = 0x7f170009;

        /**
         * anim
         */
        public static final int abc_tooltip_enter = 0x7F17000A;

        /**
         * anim
         */
        public static final int abc_tooltip_exit = 0x7F17000B;

        /**
         * anim
         */
        public static final int add_pop_enter = 0x7F17000E;

        /**
         * anim
         */
        public static final int add_pop_exit = 0x7F17000F;

        /**
         * anim
         */
        public static final int anim_activity_out = 0x7f170014;

        /**
         * anim
         */
        public static final int animation_close_exit = 0x7f170017;

        /**
         * anim
         */
        public static final int animation_open_enter = 0x7f170019;

        /**
         * anim
         */
        public static final int bottom_sheet_dialog_enter_anim = 0x7F17001D;

        /**
         * anim
         */
        public static final int bottom_sheet_dialog_exit_anim = 0x7F17001E;

        /**
         * anim
         */
        public static final int bsp_day_picker_slide_down = 0x7F17001F;

        /**
         * anim
         */
        public static final int bsp_day_picker_slide_up = 0x7f170020;

        /**
         * anim
         */
        public static final int bsp_month_picker_slide_down = 0x7f170021;

        /**
         * anim
         */
        public static final int bsp_month_picker_slide_up = 0x7f170022;

        /**
         * anim
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f170023;

        /**
         * anim
         */
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f170024;

        /**
         * anim
         */
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f170025;

        /**
         * anim
         */
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f170026;

        /**
         * anim
         */
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f170027;

        /**
         * anim
         */
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f170028;

        /**
         * anim
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f170029;

        /**
         * anim
         */
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F17002A;

        /**
         * anim
         */
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F17002B;

        /**
         * anim
         */
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F17002C;

        /**
         * anim
         */
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F17002D;

        /**
         * anim
         */
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F17002E;

        /**
         * anim
         */
        public static final int catalyst_fade_in = 0x7F17002F;

        /**
         * anim
         */
        public static final int catalyst_fade_out = 0x7f170030;

        /**
         * anim
         */
        public static final int catalyst_push_up_in = 0x7f170031;

        /**
         * anim
         */
        public static final int catalyst_push_up_out = 0x7f170032;

        /**
         * anim
         */
        public static final int catalyst_slide_down = 0x7f170033;

        /**
         * anim
         */
        public static final int catalyst_slide_up = 0x7f170034;

        /**
         * anim
         */
        public static final int close_enter = 0x7f170035;

        /**
         * anim
         */
        public static final int close_exit = 0x7f170036;

        /**
         * anim
         */
        public static final int content_speaker_custom_dialog_exit = 0x7f170037;

        /**
         * anim
         */
        public static final int country_select_fade_in = 0x7f170038;

        /**
         * anim
         */
        public static final int country_select_fade_out = 0x7f170039;

        /**
         * anim
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 0x7F17003A;

        /**
         * anim
         */
        public static final int cycle_7 = 0x7F17003C;

        /**
         * anim
         */
        public static final int design_bottom_sheet_slide_in = 0x7F17003D;

        /**
         * anim
         */
        public static final int design_bottom_sheet_slide_out = 0x7F17003E;

        /**
         * anim
         */
        public static final int design_snackbar_in = 0x7F17003F;

        /**
         * anim
         */
        public static final int design_snackbar_out = 0x7f170040;

        /**
         * anim
         */
        public static final int dialog_exit_scale_animation = 0x7f170044;

        /**
         * anim
         */
        public static final int dialog_open_scale_animation = 0x7f170046;

        /**
         * anim
         */
        public static final int enter_animation = 0x7f170047;

        /**
         * anim
         */
        public static final int exit_animation = 0x7f170048;

        /**
         * anim
         */
        public static final int fade_in = 0x7f170049;

        /**
         * anim
         */
        public static final int fade_out = 0x7F17004A;

        /**
         * anim
         */
        public static final int fragment_fast_out_extra_slow_in = 0x7F17004B;

        /**
         * anim
         */
        public static final int hiscenario_activity_anim_no = 0x7F17004C;

        /**
         * anim
         */
        public static final int hiscenario_activity_slide_left_out = 0x7F17004D;

        /**
         * anim
         */
        public static final int hiscenario_activity_slide_right_in = 0x7F17004E;

        /**
         * anim
         */
        public static final int hiscenario_author_anim = 0x7F17004F;

        /**
         * anim
         */
        public static final int hiscenario_author_curve = 0x7f170050;

        /**
         * anim
         */
        public static final int hiscenario_bsp_day_picker_slide_down = 0x7f170051;

        /**
         * anim
         */
        public static final int hiscenario_bsp_day_picker_slide_up = 0x7f170052;

        /**
         * anim
         */
        public static final int hiscenario_bsp_month_picker_slide_down = 0x7f170053;

        /**
         * anim
         */
        public static final int hiscenario_bsp_month_picker_slide_up = 0x7f170054;

        /**
         * anim
         */
        public static final int hiscenario_card_click = 0x7f170055;

        /**
         * anim
         */
        public static final int hiscenario_device_click_start = 0x7f170056;

        /**
         * anim
         */
        public static final int hiscenario_fragment_slide_left_in = 0x7f170057;

        /**
         * anim
         */
        public static final int hiscenario_fragment_slide_left_out = 0x7f170058;

        /**
         * anim
         */
        public static final int hiscenario_fragment_slide_right_in = 0x7f170059;

        /**
         * anim
         */
        public static final int hiscenario_fragment_slide_right_out = 0x7F17005A;

        /**
         * anim
         */
        public static final int hiscenario_map_pin = 0x7F17005B;

        /**
         * anim
         */
        public static final int hiscenario_pull_to_refresh_reverse_animation = 0x7F17005C;

        /**
         * anim
         */
        public static final int hiscenario_slide_down = 0x7F17005D;

        /**
         * anim
         */
        public static final int hiscenario_slide_in_left = 0x7F17005E;

        /**
         * anim
         */
        public static final int hiscenario_slide_up = 0x7F17005F;

        /**
         * anim
         */
        public static final int hiscenario_standard_curve_interpolator_type_40_80 = 0x7f170060;

        /**
         * anim
         */
        public static final int hwalphaindexerlistview_popup_window_hide = 0x7f170062;

        /**
         * anim
         */
        public static final int hwalphaindexerlistview_popup_window_show = 0x7f170063;

        /**
         * anim
         */
        public static final int hwalphaindexerlistview_translate_bottom2top = 0x7f170064;

        /**
         * anim
         */
        public static final int hwalphaindexerlistview_translate_top2bottom = 0x7f170065;

        /**
         * anim
         */
        public static final int hwcheckbox_fast_out_slow_in = 0x7f170066;

        /**
         * anim
         */
        public static final int hwdatepicker_decelerate_cubic = 0x7f170067;

        /**
         * anim
         */
        public static final int hwdatepicker_decelerate_quint = 0x7f170068;

        /**
         * anim
         */
        public static final int hwdatepicker_dialog_enter = 0x7f170069;

        /**
         * anim
         */
        public static final int hwdatepicker_dialog_exit = 0x7F17006A;

        /**
         * anim
         */
        public static final int hwedittext_cycle_7 = 0x7F17006B;

        /**
         * anim
         */
        public static final int hwedittext_shake = 0x7F17006C;

        /**
         * anim
         */
        public static final int hwfab_close_anim = 0x7F17006D;

        /**
         * anim
         */
        public static final int hwfab_item_close_anim = 0x7F17006E;

        /**
         * anim
         */
        public static final int hwfab_item_label_close_anim = 0x7F17006F;

        /**
         * anim
         */
        public static final int hwfab_item_label_open_anim = 0x7f170070;

        /**
         * anim
         */
        public static final int hwfab_item_open_anim = 0x7f170071;

        /**
         * anim
         */
        public static final int hwfab_open_anim = 0x7f170072;

        /**
         * anim
         */
        public static final int hwseekbar_tips_window_exit = 0x7f170073;

        /**
         * anim
         */
        public static final int hwtimepicker_decelerate_cubic = 0x7f170074;

        /**
         * anim
         */
        public static final int hwtimepicker_decelerate_quint = 0x7f170075;

        /**
         * anim
         */
        public static final int hwtimepicker_dialog_enter = 0x7f170076;

        /**
         * anim
         */
        public static final int hwtimepicker_dialog_exit = 0x7f170077;

        /**
         * anim
         */
        public static final int in_from_bottom = 0x7f170078;

        /**
         * anim
         */
        public static final int in_from_left = 0x7f170079;

        /**
         * anim
         */
        public static final int in_from_right = 0x7F17007A;

        /**
         * anim
         */
        public static final int loading_anim = 0x7f170080;

        /**
         * anim
         */
        public static final int mtrl_bottom_sheet_slide_in = 0x7f170081;

        /**
         * anim
         */
        public static final int mtrl_bottom_sheet_slide_out = 0x7f170082;

        /**
         * anim
         */
        public static final int mtrl_card_lowers_interpolator = 0x7f170083;

        /**
         * anim
         */
        public static final int no_anim = 0x7f170084;

        /**
         * anim
         */
        public static final int no_animation = 0x7f170085;

        /**
         * anim
         */
        public static final int open_enter = 0x7f170086;

        /**
         * anim
         */
        public static final int open_exit = 0x7f170087;

        /**
         * anim
         */
        public static final int out_to_bottom = 0x7f170088;

        /**
         * anim
         */
        public static final int out_to_left = 0x7f170089;

        /**
         * anim
         */
        public static final int out_to_right = 0x7F17008A;

        /**
         * anim
         */
        public static final int perrier_add_subclass_device_loading = 0x7F17008B;

        /**
         * anim
         */
        public static final int perrier_hwradiobutton_bg_enter = 0x7F17008C;

        /**
         * anim
         */
        public static final int perrier_hwradiobutton_bg_exit = 0x7F17008D;

        /**
         * anim
         */
        public static final int perrier_hwradiobutton_inner_bg_2_off = 0x7F17008E;

        /**
         * anim
         */
        public static final int perrier_hwradiobutton_inner_bg_2_on = 0x7F17008F;

        /**
         * anim
         */
        public static final int perrier_hwradiobutton_interpolator_type_20_90 = 0x7f170090;

        /**
         * anim
         */
        public static final int perrier_hwradiobutton_scale_enter = 0x7f170091;

        /**
         * anim
         */
        public static final int perrier_hwradiobutton_scale_exit = 0x7f170092;

        /**
         * anim
         */
        public static final int perrier_hwradiobutton_touch_scale = 0x7f170093;

        /**
         * anim
         */
        public static final int pull_to_refresh_reverse_animation = 0x7f170094;

        /**
         * anim
         */
        public static final int push_bottom_in = 0x7f170095;

        /**
         * anim
         */
        public static final int push_buttom_out = 0x7f170096;

        /**
         * anim
         */
        public static final int rns_slide_in_from_left = 0x7f170097;

        /**
         * anim
         */
        public static final int rns_slide_in_from_right = 0x7f170098;

        /**
         * anim
         */
        public static final int rns_slide_out_to_left = 0x7f170099;

        /**
         * anim
         */
        public static final int rns_slide_out_to_right = 0x7F17009A;

        /**
         * anim
         */
        public static final int rotate_anim = 0x7F17009B;

        /**
         * anim
         */
        public static final int router_act_anim_close_exit = 0x7F17009D;

        /**
         * anim
         */
        public static final int router_act_anim_open_enter = 0x7F17009E;

        /**
         * anim
         */
        public static final int router_close_exit = 0x7F17009F;

        /**
         * anim
         */
        public static final int router_no_anim = 0x7F1700A0;

        /**
         * anim
         */
        public static final int router_slide_in_from_left = 0x7F1700A1;

        /**
         * anim
         */
        public static final int router_slide_in_from_right = 0x7F1700A2;

        /**
         * anim
         */
        public static final int router_slide_out_to_left = 0x7F1700A3;

        /**
         * anim
         */
        public static final int router_slide_out_to_right = 0x7F1700A4;

        /**
         * anim
         */
        public static final int scan_ble_device_small_to_biger = 0x7F1700AA;

        /**
         * anim
         */
        public static final int scan_hilink_device = 0x7F1700AB;

        /**
         * anim
         */
        public static final int scan_hilink_device_small = 0x7F1700AC;

        /**
         * anim
         */
        public static final int shake = 0x7F1700AD;

        /**
         * anim
         */
        public static final int shake_interpolator_cycle = 0x7F1700AE;

        /**
         * anim
         */
        public static final int shake_view = 0x7F1700AF;

        /**
         * anim
         */
        public static final int slide_in_bottom = 0x7F1700B0;

        /**
         * anim
         */
        public static final int slide_in_from_right = 0x7F1700B1;

        /**
         * anim
         */
        public static final int slide_out_to_left = 0x7F1700B3;

        /**
         * anim
         */
        public static final int slide_out_top = 0x7F1700B4;

        /**
         * anim
         */
        public static final int swipe_guide_anim = 0x7F1700B5;

        /**
         * anim
         */
        public static final int view_flipping_anim_in = 0x7F1700B6;

        /**
         * anim
         */
        public static final int view_flipping_anim_out = 0x7F1700B7;

        private anim() {
        }
    }

    /** animator */
    public static final class animator {
        /**
         * animator
         */
        public static final int design_appbar_state_list_animator = 0x7f020000;

        /**
         * animator
         */
        public static final int design_fab_hide_motion_spec = 0x7f020001;

        /**
         * animator
         */
        public static final int design_fab_show_motion_spec = 0x7f020002;

        /**
         * animator
         */
        public static final int fragment_close_enter = 0x7f020003;

        /**
         * animator
         */
        public static final int fragment_close_exit = 0x7f020004;

        /**
         * animator
         */
        public static final int fragment_fade_enter = 0x7f020005;

        /**
         * animator
         */
        public static final int fragment_fade_exit = 0x7f020006;

        /**
         * animator
         */
        public static final int fragment_open_enter = 0x7f020007;

        /**
         * animator
         */
        public static final int fragment_open_exit = 0x7f020008;

        /**
         * animator
         */
        public static final int hwbottomsheet_down_middle_animator = 0x7f020009;

        /**
         * animator
         */
        public static final int hwbottomsheet_down_scale_big_animator = 0x7f02000A;

        /**
         * animator
         */
        public static final int hwbottomsheet_down_scale_normal_animator = 0x7f02000B;

        /**
         * animator
         */
        public static final int hwbottomsheet_down_up_animator = 0x7f02000C;

        /**
         * animator
         */
        public static final int hwbottomsheet_middle_down_animator = 0x7f02000D;

        /**
         * animator
         */
        public static final int hwbottomsheet_middle_scale_big_animator = 0x7f02000E;

        /**
         * animator
         */
        public static final int hwbottomsheet_middle_scale_nomal_animator = 0x7f02000F;

        /**
         * animator
         */
        public static final int hwbottomsheet_middle_up_animator = 0x7f020010;

        /**
         * animator
         */
        public static final int hwbottomsheet_up_down_animator = 0x7f020011;

        /**
         * animator
         */
        public static final int hwbottomsheet_up_middle_animator = 0x7f020012;

        /**
         * animator
         */
        public static final int hwbottomsheet_up_scale_big_animator = 0x7f020013;

        /**
         * animator
         */
        public static final int hwbottomsheet_up_scale_normal_animator = 0x7f020014;

        /**
         * animator
         */
        public static final int hwcheckbox_edge_anim_enter = 0x7f020015;

        /**
         * animator
         */
        public static final int hwcheckbox_edge_anim_exit = 0x7f020016;

        /**
         * animator
         */
        public static final int hwcheckbox_inner_anim_enter = 0x7f020018;

        /**
         * animator
         */
        public static final int hwcheckbox_inner_anim_exit = 0x7f020019;

        /**
         * animator
         */
        public static final int hwcheckbox_inner_bg_2_off = 0x7f02001B;

        /**
         * animator
         */
        public static final int hwcheckbox_inner_bg_2_on = 0x7f02001C;

        /**
         * animator
         */
        public static final int hwcheckbox_on_bg_path_enter = 0x7f02001D;

        /**
         * animator
         */
        public static final int hwcheckbox_on_bg_path_exit = 0x7f02001E;

        /**
         * animator
         */
        public static final int hwcheckbox_path_on_anim_exit = 0x7f02001F;

        /**
         * animator
         */
        public static final int hwfab_close_anim_lite = 0x7f020020;

        /**
         * animator
         */
        public static final int hwfab_item_close_anim_lite = 0x7f020021;

        /**
         * animator
         */
        public static final int hwfab_item_label_close_anim_lite = 0x7f020022;

        /**
         * animator
         */
        public static final int hwfab_item_label_open_anim_lite = 0x7f020023;

        /**
         * animator
         */
        public static final int hwfab_item_open_anim_lite = 0x7f020024;

        /**
         * animator
         */
        public static final int hwfab_open_anim_lite = 0x7f020025;

        /**
         * animator
         */
        public static final int hwradiobutton_bg_enter = 0x7f020026;

        /**
         * animator
         */
        public static final int hwradiobutton_bg_enter_dark = 0x7f020027;

        /**
         * animator
         */
        public static final int hwradiobutton_bg_enter_translucent = 0x7f02002A;

        /**
         * animator
         */
        public static final int hwradiobutton_bg_exit = 0x7f02002B;

        /**
         * animator
         */
        public static final int hwradiobutton_bg_exit_dark = 0x7f02002C;

        /**
         * animator
         */
        public static final int hwradiobutton_bg_exit_translucent = 0x7f02002F;

        /**
         * animator
         */
        public static final int hwradiobutton_inner_bg_2_off = 0x7f020030;

        /**
         * animator
         */
        public static final int hwradiobutton_inner_bg_2_off_dark = 0x7f020031;

        /**
         * animator
         */
        public static final int hwradiobutton_inner_bg_2_off_translucent = 0x7f020032;

        /**
         * animator
         */
        public static final int hwradiobutton_inner_bg_2_on = 0x7f020033;

        /**
         * animator
         */
        public static final int hwradiobutton_inner_bg_2_on_dark = 0x7f020034;

        /**
         * animator
         */
        public static final int hwradiobutton_inner_bg_2_on_translucent = 0x7f020035;

        /**
         * animator
         */
        public static final int hwradiobutton_scale_enter = 0x7f020036;

        /**
         * animator
         */
        public static final int hwradiobutton_scale_exit = 0x7f020037;

        /**
         * animator
         */
        public static final int hwradiobutton_touch_scale = 0x7f020038;

        /**
         * animator
         */
        public static final int hwswitch_track_2_off = 0x7f020039;

        /**
         * animator
         */
        public static final int hwswitch_track_2_off_dark = 0x7f02003A;

        /**
         * animator
         */
        public static final int hwswitch_track_2_off_translucent = 0x7f02003B;

        /**
         * animator
         */
        public static final int hwswitch_track_2_on = 0x7f02003C;

        /**
         * animator
         */
        public static final int hwswitch_track_2_on_dark = 0x7f02003D;

        /**
         * animator
         */
        public static final int hwswitch_track_2_on_translucent = 0x7f02003E;

        /**
         * animator
         */
        public static final int hwswitch_track_border_2_off_dark = 0x7f02003F;

        /**
         * animator
         */
        public static final int hwswitch_track_border_2_off_translucent = 0x7f020040;

        /**
         * animator
         */
        public static final int hwswitch_track_border_2_on_dark = 0x7f020041;

        /**
         * animator
         */
        public static final int hwswitch_track_border_2_on_translucent = 0x7f020042;

        /**
         * animator
         */
        public static final int linear_indeterminate_line1_head_interpolator = 0x7f020043;

        /**
         * animator
         */
        public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020044;

        /**
         * animator
         */
        public static final int linear_indeterminate_line2_head_interpolator = 0x7f020045;

        /**
         * animator
         */
        public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020046;

        /**
         * animator
         */
        public static final int m3_btn_elevated_btn_state_list_anim = 0x7f020047;

        /**
         * animator
         */
        public static final int m3_btn_state_list_anim = 0x7f020048;

        /**
         * animator
         */
        public static final int m3_card_elevated_state_list_anim = 0x7f020049;

        /**
         * animator
         */
        public static final int m3_card_state_list_anim = 0x7f02004A;

        /**
         * animator
         */
        public static final int m3_chip_state_list_anim = 0x7f02004B;

        /**
         * animator
         */
        public static final int m3_elevated_chip_state_list_anim = 0x7f02004C;

        /**
         * animator
         */
        public static final int mtrl_btn_state_list_anim = 0x7f02004D;

        /**
         * animator
         */
        public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02004E;

        /**
         * animator
         */
        public static final int mtrl_card_state_list_anim = 0x7f02004F;

        /**
         * animator
         */
        public static final int mtrl_chip_state_list_anim = 0x7f020050;

        /**
         * animator
         */
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020051;

        /**
         * animator
         */
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020052;

        /**
         * animator
         */
        public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020053;

        /**
         * animator
         */
        public static final int mtrl_extended_fab_show_motion_spec = 0x7f020054;

        /**
         * animator
         */
        public static final int mtrl_extended_fab_state_list_animator = 0x7f020055;

        /**
         * animator
         */
        public static final int mtrl_fab_hide_motion_spec = 0x7f020056;

        /**
         * animator
         */
        public static final int mtrl_fab_show_motion_spec = 0x7f020057;

        /**
         * animator
         */
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020058;

        /**
         * animator
         */
        public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020059;

        /**
         * The private constructor and the final class mean R$animator only carries static ID constants
         * and is never instantiated or subclassed. All IDs here use type byte 0x02. For example,
         * hwbottomsheet_down_scale_big_animator = 0x7f02000A is package 0x7f, type 0x02 and entry
         * 0x000A (decimal 10). Entries are not contiguous: 0x7f020016 is followed by 0x7f020018, and
         * 0x7f020027 by 0x7f02002A. Neighbouring IDs therefore must not be derived arithmetically. The
         * values are compile-time constants that Java copies into each reader, so any change needs
         * those readers recompiled. Each value must also match the packaged resource table, or lookups
         * fail or hit another resource.
         */
        private animator() {
        }
    }

    /** array */
    public static final class array {
        /**
         * array
         */
        public static final int age_group = 0x7f030001;

        /**
         * array
         */
        public static final int app_hash_list = 0x7f03000F;

        /**
         * array
         */
        public static final int artist_names = 0x7f030010;

        /**
         * array
         */
        public static final int category_lv4 = 0x7f030015;

        /**
         * array
         */
        public static final int category_lv4_translator = 0x7f030016;

        /**
         * array
         */
        public static final int device_category = 0x7f030025;

        /**
         * array
         */
        public static final int dst_7days_array = 0x7f030033;

        /**
         * array
         */
        public static final int dst_time_zone_list = 0x7f030034;

        /**
         * array
         */
        public static final int hiscenario_light_mode = 0x7f03004F;

        /**
         * array
         */
        public static final int host_operation_sub_items = 0x7f030055;

        /**
         * array
         */
        public static final int huawei_module_network_services = 0x7f030058;

        /**
         * array
         */
        public static final int language = 0x7f03005F;

        /**
         * array
         */
        public static final int language_content = 0x7f030060;

        /**
         * array
         */
        public static final int language_content_fiji = 0x7f030061;

        /**
         * array
         */
        public static final int language_fiji = 0x7f030064;

        /**
         * array
         */
        public static final int languages = 0x7f030066;

        /**
         * array
         */
        public static final int list_commonData = 0x7f030069;

        /**
         * array
         */
        public static final int list_day_of_week_name = 0x7f03006A;

        /**
         * array
         */
        public static final int list_repeat_name = 0x7f03006B;

        /**
         * array
         */
        public static final int music_albumIds = 0x7f03006D;

        /**
         * array
         */
        public static final int music_names = 0x7f03006E;

        /**
         * array
         */
        public static final int music_tokens_urls = 0x7f03006F;

        /**
         * array
         */
        public static final int network_ipv4_ipv6 = 0x7f030070;

        /**
         * array
         */
        public static final int networkkit_httpdns_anycastip_array = 0x7f030071;

        /**
         * array
         */
        public static final int psi_dft_eventid = 0x7f030073;

        /**
         * array
         */
        public static final int psi_dft_op = 0x7f030074;

        /**
         * array
         */
        public static final int psi_dft_type = 0x7f030075;

        /**
         * array
         */
        public static final int router_beta_whitelist_add = 0x7f030079;

        /**
         * array
         */
        public static final int router_subcategory = 0x7f03007A;

        /**
         * array
         */
        public static final int security_array = 0x7f03007C;

        /**
         * array
         */
        public static final int system_country = 0x7f030082;

        /**
         * array
         */
        public static final int system_language = 0x7f030083;

        /**
         * array
         */
        public static final int voip_rule_interval = 0x7f030086;

        /**
         * array
         */
        public static final int voip_rule_suffix = 0x7f030087;

        /**
         * A private constructor on a final class, so R$array is never instantiated and only holds
         * constants. All IDs use type byte 0x03, for example age_group = 0x7f030001. Entry indexes
         * skip values (0x7f030001 is followed by 0x7f03000F), so never derive one ID from another. As
         * inlined compile-time constants, changed values need every reader recompiled.
         */
        private array() {
        }
    }

    public static final class attr {

        public static final int hwChartLargeDarkStyle = 2130971221;
        public static final int hwChartLargeLightStyle = 2130971222;
        public static final int hwChartMiddleDarkStyle = 2130971223;
        public static final int hwChartMiddleLightStyle = 2130971224;
        public static final int hwChartSmallDarkStyle = 2130971225;
        public static final int hwChartSmallLightStyle = 2130971226;
        public static final int hwChartStyle = 2130969545;
        public static final int hwCheckBoxDarkStyle = 2130971227;
        public static final int hwCheckBoxStyle = 2130969547;
        public static final int hwCheckBoxTranslucentStyle = 2130971228;
        public static final int hwEditTextDarkStyle = 2130971229;
        public static final int hwEditTextLightStyle = 2130971230;
        public static final int hwEditTextStyle = 2130969585;
        public static final int hwEditTextTranslucentStyle = 2130971231;
        public static final int hwProgressBarFilledRingSmallStyle = 2130971232;
        public static final int hwProgressBarFilledRingStyle = 2130971233;
        public static final int hwProgressBarHorizontalStyle = 2130971234;
        public static final int hwProgressBarLargeStyle = 2130971235;
        public static final int hwProgressBarSmallStyle = 2130971236;
        public static final int hwProgressBarStyle = 2130969766;
        public static final int hwProgressBarTickRingStyle = 2130971237;
        public static final int hwProgressIndicatorDarkStyle = 2130971238;
        public static final int hwProgressIndicatorLightStyle = 2130971239;
        public static final int hwProgressIndicatorStyle = 2130969788;
        public static final int hwRadioButtonDarkStyle = 2130971240;
        public static final int hwRadioButtonLightStyle = 2130971241;
        public static final int hwRadioButtonStyle = 2130969795;
        public static final int hwRadioButtonTranslucentStyle = 2130971242;
        public static final int hwSeekBarDarkStyle = 2130971243;
        public static final int hwSeekBarLightStyle = 2130971244;
        public static final int hwSeekBarSliderDarkStyle = 2130971245;
        public static final int hwSeekBarSliderLightStyle = 2130971246;
        public static final int hwSeekBarSliderStyle = 2130971247;
        public static final int hwSeekBarStyle = 2130969842;
        public static final int hwSubTabDarkStyle = 2130971248;
        public static final int hwSubTabLightStyle = 2130971249;
        public static final int hwSubTabStyle = 2130971250;
        public static final int hwSubTabTranslucentStyle = 2130971251;
        public static final int hwSwitchDarkStyle = 2130971252;
        public static final int hwSwitchLightStyle = 2130971253;
        public static final int hwSwitchStyle = 2130969914;
        public static final int hwSwitchTranslucentStyle = 2130971254;
        public static final int hwTimePickerDarkStyle = 2130971255;
        public static final int hwTimePickerStyle = 2130969929;
        public static final int hwTimePickerTranslucentStyle = 2130971256;

        private attr() {
        }
    }

    /** bool */
    public static final class bool {
        /**
         * bool
         */
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        /**
         * bool
         */
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

        /**
         * bool
         */
        public static final int emui_stroke_enable = 0x7f050002;

        /**
         * bool
         */
        public static final int ga_autoActivityTracking = 0x7f050006;

        /**
         * bool
         */
        public static final int ga_dryRun = 0x7f050007;

        /**
         * bool
         */
        public static final int ga_optOut = 0x7f050008;

        /**
         * bool
         */
        public static final int ga_reportUncaughtExceptions = 0x7f050009;

        /**
         * bool
         */
        public static final int hwadvancedcardview_click_enable = 0x7f05000A;

        /**
         * bool
         */
        public static final int hwbottomsheet_animation_enable = 0x7f05000B;

        /**
         * bool
         */
        public static final int hwedittext_is_single_line = 0x7f05000C;

        /**
         * bool
         */
        public static final int hwprogressBar_glowing_enabled = 0x7f05000D;

        /**
         * bool
         */
        public static final int mtrl_btn_textappearance_all_caps = 0x7f05000E;

        /**
         * A private constructor on a final class, so R$bool only holds constants. Every ID uses type
         * byte 0x05. Entries skip from 0x7f050002 to 0x7f050006, so IDs are not derivable from their
         * neighbours.
         */
        private bool() {
        }
    }

    /**
     * This class holds the integer ids of color resources, not color values. `R$color` is the binary
     * name of a nested class `color` inside `R`. Every field is a `static final int` initialised with
     * a literal, so it is a compile-time constant. Java copies such a constant into each class that
     * reads it. Editing a number here therefore does not reach callers that are already compiled; they
     * keep the old id until they are rebuilt.
     */
    public static final class color {
      /**
       * Each id packs three fields as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
       * For 0x7f06067f the package is 0x7f, the type is 0x06, and the entry is 0x067f. Every field in
       * this class shares the 0x7f06 prefix. A value with a different prefix would point at another
       * resource type or package.
       */
      public static final int hiscenario_bottom_sheet_pop_bg=0x7f06067f;
      public static final int hiscenario_bubbleColor=0x7f060680;
      public static final int hiscenario_bubble_background_color=0x7f060681;
      public static final int hiscenario_bubble_guide_text_background_color=0x7f060682;
      public static final int hiscenario_buble_textview_white=0x7f060683;
      public static final int hiscenario_button_disable=0x7f060684;
      public static final int hiscenario_card_on_drag_bg=0x7f060685;
      public static final int hiscenario_click_effect=0x7f060686;
      public static final int hiscenario_colorAccent=0x7f060687;
      public static final int hiscenario_colorAccent_disable=0x7f060688;
      public static final int hiscenario_colorControlActivated=0x7f060689;
      public static final int hiscenario_colorPrimary=0x7f06068a;
      public static final int hiscenario_colorPrimaryDark=0x7f06068b;
      public static final int hiscenario_colorThickLight=0x7f06068c;
      public static final int hiscenario_color_accent=0x7f06068d;
      public static final int hiscenario_color_aiscene_status_background=0x7f06068e;
      public static final int hiscenario_color_blue=0x7f06068f;
      public static final int hiscenario_color_dialog_title=0x7f060690;
      public static final int hiscenario_color_foreground_inverse=0x7f060691;
      public static final int hiscenario_color_search_blue=0x7f060692;
      public static final int hiscenario_color_sub_background=0x7f060693;
      public static final int hiscenario_color_ugc_background=0x7f060694;
      public static final int hiscenario_control_normal=0x7f060695;
      public static final int hiscenario_detail_mask=0x7f060696;
      public static final int hiscenario_details_status_color=0x7f060697;
      public static final int hiscenario_dialog_bg_color=0x7f060698;
      public static final int hiscenario_dialog_delete=0x7f060699;
      public static final int hiscenario_discovery_divider_hot=0x7f06069a;
      public static final int hiscenario_discovery_rank_top_one=0x7f06069b;
      public static final int hiscenario_discovery_rank_top_three=0x7f06069c;
      public static final int hiscenario_discovery_rank_top_two=0x7f06069d;
      public static final int hiscenario_enable_btn=0x7f06069e;
      public static final int hiscenario_error_color=0x7f06069f;
      public static final int hiscenario_gradient_color_high=0x7f0606a0;
      public static final int hiscenario_gradient_color_low=0x7f0606a1;
      public static final int hiscenario_grey15=0x7f0606a2;
      public static final int hiscenario_grey45=0x7f0606a3;
      public static final int hiscenario_grey50=0x7f0606a4;
      public static final int hiscenario_grey65=0x7f0606a5;
      public static final int hiscenario_grey75=0x7f0606a6;
      public static final int hiscenario_guide_dialog_bg=0x7f0606a7;
      public static final int hiscenario_guide_showtips_bg=0x7f0606a8;
      public static final int hiscenario_guide_view_bg_color=0x7f0606a9;
      public static final int hiscenario_icon_defcolor=0x7f0606aa;
      public static final int hiscenario_light_grey=0x7f0606ab;
      public static final int hiscenario_manual_bg_color=0x7f0606ac;
      public static final int hiscenario_manual_tip_white=0x7f0606ad;
      public static final int hiscenario_map_white_bg=0x7f0606ae;
      public static final int hiscenario_mine_order_selected_color=0x7f0606af;
      public static final int hiscenario_musiclight_dot_color_select=0x7f0606b0;
      public static final int hiscenario_musiclight_dot_color_unselect=0x7f0606b1;
      public static final int hiscenario_network_error_color=0x7f0606b2;
      public static final int hiscenario_no_blur_color=0x7f0606b3;
      public static final int hiscenario_pure_white=0x7f0606b4;
      public static final int hiscenario_rank_tab_color=0x7f0606b5;
      public static final int hiscenario_recycler_view_bg=0x7f0606b6;
      public static final int hiscenario_red=0x7f0606b7;
      public static final int hiscenario_red_ugc=0x7f0606b8;
      public static final int hiscenario_scene_data_sync_bg=0x7f0606b9;
      public static final int hiscenario_scene_detail_bg=0x7f0606ba;
      public static final int hiscenario_scene_detail_hover=0x7f0606bb;
      public static final int hiscenario_search_create_blue=0x7f0606bc;
      public static final int hiscenario_service_white=0x7f0606bd;
      public static final int hiscenario_shadow_color_15=0x7f0606be;
      public static final int hiscenario_shadow_color_16=0x7f0606bf;
      public static final int hiscenario_shadow_color_17=0x7f0606c0;
      public static final int hiscenario_shadow_color_18=0x7f0606c1;
      public static final int hiscenario_shadow_color_19=0x7f0606c2;
      public static final int hiscenario_shadow_color_20=0x7f0606c3;
      public static final int hiscenario_shadow_color_21=0x7f0606c4;
      public static final int hiscenario_shadow_color_22=0x7f0606c5;
      public static final int hiscenario_shadow_color_23=0x7f0606c6;
      public static final int hiscenario_shadow_small=0x7f0606c7;
      public static final int hiscenario_switch_track_bg=0x7f0606c8;
      public static final int hiscenario_tab_color=0x7f0606c9;
      public static final int hiscenario_temperature_color_high=0x7f0606ca;
      public static final int hiscenario_temperature_color_low=0x7f0606cb;
      public static final int hiscenario_textColorForbidden=0x7f0606cc;
      public static final int hiscenario_textColorPrimary=0x7f0606cd;
      public static final int hiscenario_textColorPrimaryInverse=0x7f0606ce;
      public static final int hiscenario_textColorSecond=0x7f0606cf;
      public static final int hiscenario_textColorSecondaryInverse=0x7f0606d0;
      public static final int hiscenario_textColor_50=0x7f0606d1;
      public static final int hiscenario_text_red=0x7f0606d2;
      public static final int hiscenario_theme_bg=0x7f0606d3;
      public static final int hiscenario_theme_detail_white=0x7f0606d4;
      public static final int hiscenario_theme_white=0x7f0606d5;
      public static final int hiscenario_toast_bg_color=0x7f0606d6;
      public static final int hiscenario_toast_text_color=0x7f0606d7;
      public static final int hiscenario_transparent=0x7f0606d8;
      public static final int hiscenario_va_scene_card_bg=0x7f0606d9;
      public static final int hiscenario_white=0x7f0606da;
      public static final int hiscenario_white0=0x7f0606db;
      public static final int hiscenario_white1=0x7f0606dc;
      public static final int hiscenario_white20=0x7f0606dd;
      public static final int hiscenario_white30=0x7f0606de;
      public static final int hiscenario_white38=0x7f0606df;
      public static final int hiscenario_white5=0x7f0606e0;
      public static final int hiscenario_white90=0x7f0606e1;
      public static final int hiscenario_white95=0x7f0606e2;
      /**
       * The fields are listed in name order, and the ids rise in that same order. This holds across
       * the change of prefix here, from 0x7f0606e2 to 0x7f0606e3. A field added in the middle of the
       * list takes an id between its neighbours. It must not reuse a number that is already taken,
       * because two names with one id would resolve to the same resource.
       */
      public static final int hm_common_emui_background_color=0x7f0606e3;
      /**
       * Despite the hex digits in its name, this field's value is the resource id 0x7f0606e4, not an
       * ARGB color. Passing it straight to a method that expects a color int would paint with the id's
       * bit pattern. Resolve it first through the context's resources, for example with `getColor`.
       */
      public static final int home_color_007dff=0x7f0606e4;
      /**
       * As with the field above, the digits in the name are not the value. The int stored here is the
       * id 0x7f0606e5, and it has to be resolved to get an actual color.
       */
      public static final int home_color_7f000000=0x7f0606e5;
      /**
       * The next field jumps from 0x7f0606e6 to 0x7f0606e8. Entry indices are not contiguous in this
       * class, so code must never derive one color id from another by adding or subtracting. Always
       * name the field itself.
       */
      public static final int home_color_ff1a1a1a=0x7f0606e6;
      public static final int home_common_divider_color=0x7f0606e8;
      public static final int home_confirm_dialog_bg_color=0x7f0606e9;
      public static final int home_connect_devices_block_orange_bg=0x7f0606ea;
      public static final int home_connect_devices_text_orange_bg=0x7f0606eb;
      /**
       * Another gap follows: 0x7f0606eb jumps to 0x7f0606f3, skipping seven entries. Those numbers are
       * not declared in this class.
       */
      public static final int home_guide_gray_blue=0x7f0606f3;
      public static final int home_guide_internet_mode_flag_color=0x7f0606f4;
      public static final int home_guide_tip_orange=0x7f0606f5;
      /**
       * The ids jump from 0x7f0606f5 to 0x7f0606fa and then to 0x7f0606fd. Adjacent names here are not
       * adjacent entries.
       */
      public static final int home_menu_sub_item_text_color=0x7f0606fa;
      public static final int home_page_button_pressed_color=0x7f0606fd;
      public static final int home_page_network_quality_excellent=0x7f0606fe;
      public static final int home_page_network_quality_poor=0x7f0606ff;
      /**
       * The id jumps from 0x7f0606ff to 0x7f060704.
       */
      public static final int home_router_tip_bg_80alpha=0x7f060704;
      /**
       * The id jumps from 0x7f060704 to 0x7f06071d, then to 0x7f060732 on the following field. The
       * widest gaps in the class fall here.
       */
      public static final int huawei_ranking_item_album_name=0x7f06071d;
      public static final int hw_navigation_focus_color=0x7f060732;
      public static final int hw_watch_navigation_bg_end_color=0x7f060733;
      public static final int hw_watch_navigation_bg_start_color=0x7f060734;
      public static final int hw_watch_navigation_point_color=0x7f060735;
      /**
       * From this field on, many names come in groups with the same stem and `_dark`, `_translucent`
       * or `_light` suffixes. Each variant has its own distinct id. A lookup made with one variant
       * never returns the resource of another variant, so callers must choose the field explicitly.
       */
      public static final int hwadvancedcardview_Shadow_Color_dark=0x7f060736;
      public static final int hwadvancedcardview_Shadow_Color_light=0x7f060737;
      public static final int hwadvancedcardview_Shadow_Color_translucent=0x7f060738;
      public static final int hwadvancedcardview_background_color=0x7f060739;
      public static final int hwadvancednumberpicker_selector_color_foreground=0x7f06073a;
      public static final int hwalphaindexerlistview_label_shadow_color=0x7f06073b;
      public static final int hwalphaindexerlistview_label_shadow_color_dark=0x7f06073c;
      public static final int hwalphaindexerlistview_label_shadow_color_translucent=0x7f06073d;
      public static final int hwalphaindexerlistview_text_bg_color=0x7f06073e;
      public static final int hwalphaindexerlistview_text_bg_color_dark=0x7f06073f;
      public static final int hwalphaindexerlistview_text_bg_color_translucent=0x7f060740;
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
      public static final int hwbubblelayout_shadow_color_dark=0x7f06076c;
      public static final int hwbubblelayout_shadow_color_light=0x7f06076d;
      public static final int hwbubblelayout_shadow_color_translucent=0x7f06076e;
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
      public static final int hwbutton_custom_pressed_color_layer=0x7f06077b;
      public static final int hwbutton_default_disable_translucent=0x7f06077c;
      public static final int hwbutton_default_functional_blue_dark_disable=0x7f06077d;
      public static final int hwbutton_default_functional_blue_disable=0x7f06077e;
      public static final int hwbutton_default_pressed_color_layer=0x7f06077f;
      public static final int hwbutton_default_pressed_color_layer_dark=0x7f060780;
      public static final int hwbutton_default_pressed_color_layer_translucent=0x7f060781;
      public static final int hwbutton_default_translucent_disable=0x7f060782;
      public static final int hwbutton_emphasize_emui_press_translucent=0x7f060783;
      /**
       * The id jumps from 0x7f060783 to 0x7f060786, skipping two entries.
       */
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
      /**
       * The id jumps from 0x7f060791 to 0x7f060796.
       */
      public static final int hwbutton_selector_color_default_emui=0x7f060796;
      public static final int hwbutton_selector_color_default_emui_dark=0x7f060797;
      public static final int hwbutton_selector_color_emphasize_emui=0x7f060798;
      public static final int hwbutton_selector_color_emphasize_emui_dark=0x7f060799;
      public static final int hwbutton_selector_color_emphasize_emui_translucent=0x7f06079a;
      /**
       * The id jumps from 0x7f06079a to 0x7f0607a1.
       */
      public static final int hwbutton_selector_text_emphasize_emui=0x7f0607a1;
      public static final int hwbutton_selector_text_emphasize_emui_dark=0x7f0607a2;
      public static final int hwbutton_selector_text_emphasize_emui_translucent=0x7f0607a3;
      public static final int hwbutton_selector_text_emphasize_fiji=0x7f0607a4;
      public static final int hwbutton_selector_text_emphasize_fiji_dark=0x7f0607a5;
      public static final int hwbutton_selector_text_emphasize_fiji_translucent=0x7f0607a6;
      public static final int hwbutton_selector_text_normal_emui=0x7f0607a7;
      public static final int hwbutton_selector_text_normal_emui_dark=0x7f0607a8;
      public static final int hwbutton_selector_text_normal_emui_translucent=0x7f0607a9;
      /**
       * The ids jump from 0x7f0607a9 to 0x7f0607ac, and then from 0x7f0607ad to 0x7f0607b0 on the
       * field after next.
       */
      public static final int hwbutton_selector_text_warning=0x7f0607ac;
      public static final int hwbutton_selector_text_warning_dark=0x7f0607ad;
      public static final int hwbutton_selector_text_warning_translucent=0x7f0607b0;
      /**
       * The id jumps from 0x7f0607b0 to 0x7f0607b3.
       */
      public static final int hwbutton_text_emphasize_emui_translucent=0x7f0607b3;
      public static final int hwbutton_text_emphasize_emui_translucent_disable=0x7f0607b4;
      public static final int hwbutton_text_emphasize_fiji_translucent=0x7f0607b5;
      public static final int hwbutton_text_emphasize_fiji_translucent_disable=0x7f0607b6;
      public static final int hwbutton_text_primary_inverse_translucent_disable=0x7f0607b7;
      /**
       * The chart colors come in pairs: each numbered color is followed by its `_dark` form at the
       * next entry index. For example, `hwchart_begin_color1` is 0x7f0607ba and
       * `hwchart_begin_color1_dark` is 0x7f0607bb. This pairing is only observed in the shown values;
       * code should still name each field rather than adding 1 to an id.
       */
      public static final int hwchart_background_color=0x7f0607b8;
      public static final int hwchart_background_color_dark=0x7f0607b9;
      /**
       * The begin colors are numbered 1 to 9, with no 0 and no 10. An index computed outside that
       * range has no matching field.
       */
      public static final int hwchart_begin_color1=0x7f0607ba;
      public static final int hwchart_begin_color1_dark=0x7f0607bb;
      public static final int hwchart_begin_color2=0x7f0607bc;
      public static final int hwchart_begin_color2_dark=0x7f0607bd;
      public static final int hwchart_begin_color3=0x7f0607be;
      public static final int hwchart_begin_color3_dark=0x7f0607bf;
      public static final int hwchart_begin_color4=0x7f0607c0;
      public static final int hwchart_begin_color4_dark=0x7f0607c1;
      public static final int hwchart_begin_color5=0x7f0607c2;
      public static final int hwchart_begin_color5_dark=0x7f0607c3;
      public static final int hwchart_begin_color6=0x7f0607c4;
      public static final int hwchart_begin_color6_dark=0x7f0607c5;
      public static final int hwchart_begin_color7=0x7f0607c6;
      public static final int hwchart_begin_color7_dark=0x7f0607c7;
      public static final int hwchart_begin_color8=0x7f0607c8;
      public static final int hwchart_begin_color8_dark=0x7f0607c9;
      public static final int hwchart_begin_color9=0x7f0607ca;
      public static final int hwchart_begin_color9_dark=0x7f0607cb;
      /**
       * The end colors follow the same scheme as the begin colors, numbered 1 to 9, each with a
       * `_dark` pair. `hwchart_end_color1` is 0x7f0607cc, which comes right after
       * `hwchart_begin_color9_dark` at 0x7f0607cb.
       */
      public static final int hwchart_end_color1=0x7f0607cc;
      public static final int hwchart_end_color1_dark=0x7f0607cd;
      public static final int hwchart_end_color2=0x7f0607ce;
      public static final int hwchart_end_color2_dark=0x7f0607cf;
      public static final int hwchart_end_color3=0x7f0607d0;
      public static final int hwchart_end_color3_dark=0x7f0607d1;
      public static final int hwchart_end_color4=0x7f0607d2;
      public static final int hwchart_end_color4_dark=0x7f0607d3;
      public static final int hwchart_end_color5=0x7f0607d4;
      public static final int hwchart_end_color5_dark=0x7f0607d5;
      public static final int hwchart_end_color6=0x7f0607d6;
      public static final int hwchart_end_color6_dark=0x7f0607d7;
      public static final int hwchart_end_color7=0x7f0607d8;
      public static final int hwchart_end_color7_dark=0x7f0607d9;
      public static final int hwchart_end_color8=0x7f0607da;
      public static final int hwchart_end_color8_dark=0x7f0607db;
      public static final int hwchart_end_color9=0x7f0607dc;
      public static final int hwchart_end_color9_dark=0x7f0607dd;
      public static final int hwcheckbox_focused_path_color=0x7f0607de;
      public static final int hwclickeffic_default_color_emui=0x7f0607df;
      public static final int hwclickeffic_default_color_emui_dark=0x7f0607e0;
      public static final int hwdatepicker_middle_color=0x7f0607e1;
      public static final int hwdatepicker_non_middle_color=0x7f0607e2;
      public static final int hwdotspageindicator_default_bg_start_color=0x7f0607e3;
      public static final int hwdotspageindicator_unselected_focus_color=0x7f0607e4;
      public static final int hwedittext_bubble_error_stroke_color=0x7f0607e5;
      public static final int hwedittext_bubble_error_stroke_color_dark=0x7f0607e6;
      public static final int hwedittext_bubble_error_stroke_color_translucent=0x7f0607e7;
      public static final int hwedittext_color_click=0x7f0607e8;
      public static final int hwedittext_color_control_highlight=0x7f0607e9;
      public static final int hwedittext_color_cursor=0x7f0607ea;
      public static final int hwedittext_color_cursor_dark=0x7f0607eb;
      public static final int hwedittext_color_cursor_translucent=0x7f0607ec;
      public static final int hwedittext_color_error=0x7f0607ed;
      public static final int hwedittext_color_error_dark=0x7f0607ee;
      public static final int hwedittext_color_error_translucent=0x7f0607ef;
      public static final int hwedittext_color_hint_dark=0x7f0607f0;
      public static final int hwedittext_linear_actived_color=0x7f0607f1;
      public static final int hwedittext_linear_actived_color_dark=0x7f0607f2;
      public static final int hwedittext_linear_actived_color_translucent=0x7f0607f3;
      public static final int hwedittext_selector_text_color=0x7f0607f4;
      public static final int hwedittext_selector_text_color_dark=0x7f0607f5;
      public static final int hwedittext_selector_text_color_hint=0x7f0607f6;
      public static final int hwedittext_selector_text_color_hint_dark=0x7f0607f7;
      public static final int hwedittext_selector_text_color_hint_translucent=0x7f0607f8;
      public static final int hwedittext_selector_text_color_translucent=0x7f0607f9;
      public static final int hwfab_bg=0x7f0607fa;
      public static final int hwfab_bg_dark=0x7f0607fb;
      /**
       * This is the last and highest id in the class, 0x7f0607fc. The shown range runs from 0x7f06067f
       * to 0x7f0607fc, with gaps. All of these values stay below the entry limit of 0xffff.
       */
      public static final int hwfab_bg_translucent=0x7f0607fc;
    /**
     * Android color resource IDs for this module. Each value has the form 0xPPTTEEEE: package byte,
     * type byte, then a 16-bit entry index. For example, 2131101693 is 0x7F0607FD, which is package
     * 0x7F, type 0x06 and entry 0x07FD. Every color here shares the 0x7F06 prefix, so only the low 16
     * bits tell them apart. These are static final int constants with literal values, so javac copies
     * the number into every class that reads them. If a value changes, every class that uses it must
     * be recompiled, or it keeps the old ID and resolves a different color.
     */
        /**
         * This entry sits ahead of the others and out of numeric order (entry 0x084E). Code must look
         * up resources by field name, never by position in this class or by neighbouring values.
         */
        public static final int ipv6_setting_item_selected_bg = 2131102030;  // color

        /**
         * The hwfab entries run without gaps from 2131101693 to 2131101712. Even so, no code should
         * derive one ID from another by adding an offset, because later stretches of this table skip
         * numbers.
         */
        public static final int hwfab_black = 2131101693;  // color
        public static final int hwfab_disabled_shadow_end = 2131101694;  // color
        public static final int hwfab_disabled_shadow_start = 2131101695;  // color
        public static final int hwfab_icon = 2131101696;  // color
        public static final int hwfab_icon_dark = 2131101697;  // color
        public static final int hwfab_icon_dark_end = 2131101698;  // color
        public static final int hwfab_icon_dark_start = 2131101699;  // color
        public static final int hwfab_icon_end = 2131101700;  // color
        public static final int hwfab_icon_start = 2131101701;  // color
        public static final int hwfab_icon_translucent = 2131101702;  // color
        public static final int hwfab_icon_translucent_end = 2131101703;  // color
        public static final int hwfab_icon_translucent_start = 2131101704;  // color
        public static final int hwfab_mask_bg = 2131101705;  // color
        public static final int hwfab_pressed = 2131101706;  // color
        public static final int hwfab_pressed_dark = 2131101707;  // color
        public static final int hwfab_pressed_translucent = 2131101708;  // color
        public static final int hwfab_selector_bg_color = 2131101709;  // color
        public static final int hwfab_shadow_end = 2131101710;  // color
        public static final int hwfab_shadow_start = 2131101711;  // color
        public static final int hwfab_transparent = 2131101712;  // color
        public static final int hwid_auth_black_100_percent = 2131101713;  // color
        public static final int hwid_auth_blue_text = 2131101714;  // color
        public static final int hwid_auth_button_color_black = 2131101715;  // color
        public static final int hwid_auth_button_color_border = 2131101716;  // color
        public static final int hwid_auth_button_color_gray = 2131101717;  // color
        public static final int hwid_auth_button_color_red = 2131101718;  // color
        public static final int hwid_auth_button_color_text_black = 2131101719;  // color
        public static final int hwid_auth_button_color_text_white = 2131101720;  // color
        public static final int hwid_auth_button_color_white = 2131101721;  // color
        public static final int hwid_auth_dowanload_progressbar_color = 2131101722;  // color
        public static final int hwid_check_theme_color = 2131101723;  // color
        public static final int hwid_check_theme_dark_color = 2131101724;  // color
        public static final int hwid_permission_text_color = 2131101725;  // color
        public static final int hwimagebutton_bg_pressed_color_layer = 2131101726;  // color
        public static final int hwimagebutton_bg_pressed_color_layer_dark = 2131101727;  // color
        public static final int hwimagebutton_focused_path_color = 2131101728;  // color
        public static final int hwimagebutton_focused_path_color_dark = 2131101729;  // color
        public static final int hwimagebutton_selector_circle_connected_bg_color = 2131101730;  // color
        public static final int hwimagebutton_selector_circle_connected_bg_color_dark = 2131101731;  // color
        public static final int hwimagebutton_selector_circle_default_bg_color = 2131101732;  // color
        public static final int hwimagebutton_selector_circle_default_bg_color_dark = 2131101733;  // color
        public static final int hwimagebutton_selector_handup_bg_color = 2131101734;  // color
        public static final int hwimagebutton_selector_handup_bg_color_dark = 2131101735;  // color
        public static final int hwimagebutton_selector_icon_color = 2131101736;  // color
        public static final int hwimagebutton_selector_icon_color_dark = 2131101737;  // color
        public static final int hwlistpattern_swipe_bg = 2131101738;  // color
        public static final int hwprogressbar_background_color = 2131101739;  // color
        public static final int hwprogressbar_background_color_dark = 2131101740;  // color
        public static final int hwprogressbar_background_color_translucent = 2131101741;  // color
        public static final int hwprogressbar_first_progress_color = 2131101742;  // color
        public static final int hwprogressbar_first_progress_color_dark = 2131101743;  // color
        public static final int hwprogressbar_first_progress_color_transcent = 2131101744;  // color
        public static final int hwprogressbar_flicker_color = 2131101745;  // color
        public static final int hwprogressbar_indeterminate_color = 2131101746;  // color
        public static final int hwprogressbar_indeterminate_color_dark = 2131101747;  // color
        public static final int hwprogressbar_secondary_progress_color = 2131101748;  // color
        public static final int hwprogressbar_secondary_progress_color_dark = 2131101749;  // color
        public static final int hwprogressbar_secondary_progress_color_translucent = 2131101750;  // color
        public static final int hwprogressbutton_bg_dark = 2131101751;  // color
        public static final int hwprogressbutton_bg_light = 2131101752;  // color
        public static final int hwprogressbutton_bg_translucent = 2131101753;  // color
        public static final int hwprogressbutton_click_effect_color = 2131101754;  // color
        public static final int hwprogressbutton_color = 2131101755;  // color
        public static final int hwprogressbutton_progress_dark = 2131101756;  // color
        public static final int hwprogressbutton_progress_light = 2131101757;  // color
        public static final int hwprogressbutton_progress_translucent = 2131101758;  // color
        public static final int hwprogressbutton_selector_button_text_dark = 2131101759;  // color
        public static final int hwprogressbutton_selector_button_text_emphasize = 2131101760;  // color
        public static final int hwprogressbutton_selector_button_text_light = 2131101761;  // color
        public static final int hwprogressbutton_selector_button_text_translucent = 2131101762;  // color
        public static final int hwprogressbutton_selector_progressbar_bg = 2131101763;  // color
        public static final int hwprogressbutton_selector_progressbar_bg_dark = 2131101764;  // color
        public static final int hwprogressbutton_selector_progressbar_bg_translucent = 2131101765;  // color
        public static final int hwprogressbutton_selector_progressbar_progress_dark = 2131101766;  // color
        public static final int hwprogressbutton_selector_progressbar_progress_normal = 2131101767;  // color
        public static final int hwprogressbutton_selector_progressbar_progress_translucent = 2131101768;  // color
        public static final int hwprogressbutton_text_dark = 2131101769;  // color
        public static final int hwprogressbutton_text_emphasize_color = 2131101770;  // color
        public static final int hwprogressbutton_text_emphasize_disabled = 2131101771;  // color
        public static final int hwprogressbutton_text_light = 2131101772;  // color
        public static final int hwprogressbutton_text_translucent = 2131101773;  // color
        public static final int hwprogressindicator_background_color = 2131101774;  // color
        public static final int hwprogressindicator_background_color_dark = 2131101775;  // color
        public static final int hwprogressindicator_bar_begin_color = 2131101776;  // color
        public static final int hwprogressindicator_bar_begin_color_dark = 2131101777;  // color
        public static final int hwprogressindicator_bar_end_color = 2131101778;  // color
        public static final int hwprogressindicator_bar_end_color_dark = 2131101779;  // color
        public static final int hwprogressindicator_flicker_color = 2131101780;  // color
        public static final int hwprogressindicator_flicker_color_dark = 2131101781;  // color
        public static final int hwprogressindicator_waiting_begin_color = 2131101782;  // color
        public static final int hwprogressindicator_waiting_begin_color_dark = 2131101783;  // color
        public static final int hwprogressindicator_waiting_end_color = 2131101784;  // color
        public static final int hwprogressindicator_waiting_end_color_dark = 2131101785;  // color
        public static final int hwradiobutton_invisiable_background = 2131101786;  // color
        public static final int hwscrollbarview_selector_color_thumb = 2131101787;  // color
        public static final int hwscrollbarview_selector_color_thumb_dark = 2131101788;  // color
        public static final int hwscrollbarview_selector_color_thumb_translucent = 2131101789;  // color
        public static final int hwscrollbarview_thumb = 2131101790;  // color
        public static final int hwscrollbarview_thumb_dark = 2131101791;  // color
        public static final int hwscrollbarview_thumb_translucent = 2131101792;  // color
        public static final int hwscrollbarview_track = 2131101793;  // color
        public static final int hwsearchview_color_control_highlight = 2131101794;  // color
        public static final int hwsearchview_color_plate_bg = 2131101795;  // color
        public static final int hwsearchview_color_plate_bg_click = 2131101796;  // color
        public static final int hwsearchview_color_plate_bg_click_dark = 2131101797;  // color
        public static final int hwsearchview_color_plate_bg_click_translucent = 2131101798;  // color
        public static final int hwsearchview_color_plate_bg_dark = 2131101799;  // color
        public static final int hwsearchview_color_plate_bg_translucent = 2131101800;  // color
        public static final int hwsearchview_focused_path_color = 2131101801;  // color
        public static final int hwsearchview_focused_path_color_dark = 2131101802;  // color
        public static final int hwsearchview_focused_path_color_translucent = 2131101803;  // color
        public static final int hwseekbar_acetate_color = 2131101804;  // color
        public static final int hwseekbar_circle_acetate = 2131101805;  // color
        /**
         * This field has no initializer here, unlike its neighbours. As a blank static final it must
         * be assigned exactly once before the class finishes initializing. Because it is not a
         * compile-time constant, readers load it at run time instead of inlining it, and it cannot be
         * used as a switch case label.
         */
        public static final int hwseekbar_progress_track_bg_color;  // color
        public static final int hwseekbar_progress_track_bg_dark_color = 2131101807;  // color
        /**
         * Like hwseekbar_progress_track_bg_color above, this field has no initializer, so the same
         * rules apply. It must be assigned exactly once during class initialization, its value is read
         * at run time rather than inlined, and it is not usable in a switch case.
         */
        public static final int hwseekbar_progress_track_color;  // color
        public static final int hwseekbar_progress_track_dark_color = 2131101809;  // color
        public static final int hwseekbar_scale_color = 2131101810;  // color
        public static final int hwseekbar_scondary_progress_color = 2131101811;  // color
        public static final int hwseekbar_scondary_progress_dark_color = 2131101812;  // color
        public static final int hwseekbar_secondary_progress = 2131101813;  // color
        public static final int hwseekbar_secondary_progress_dark = 2131101814;  // color
        public static final int hwseekbar_selector_tips_text_color = 2131101815;  // color
        public static final int hwseekbar_selector_tips_text_dark_color = 2131101816;  // color
        public static final int hwseekbar_step_text = 2131101817;  // color
        public static final int hwseekbar_tip_text = 2131101818;  // color
        public static final int hwseekbar_tip_text_dark = 2131101819;  // color
        public static final int hwspinner_item_disabled = 2131101820;  // color
        public static final int hwspinner_item_disabled_dark = 2131101821;  // color
        public static final int hwspinner_list_selector_bg_activated_emui = 2131101822;  // color
        public static final int hwspinner_list_selector_bg_activated_emui_dark = 2131101823;  // color
        public static final int hwspinner_list_selector_bg_activated_emui_translucent = 2131101824;  // color
        public static final int hwspinner_list_selector_bg_focused_emui = 2131101825;  // color
        public static final int hwspinner_list_shadow_color = 2131101826;  // color
        public static final int hwspinner_list_shadow_color_dark = 2131101827;  // color
        public static final int hwspinner_list_shadow_color_translucent = 2131101828;  // color
        public static final int hwspinner_selector_dropdown_item = 2131101829;  // color
        public static final int hwspinner_selector_dropdown_item_dark = 2131101830;  // color
        public static final int hwspinner_selector_dropdown_item_translucent = 2131101831;  // color
        public static final int hwspinner_selector_item_emui = 2131101832;  // color
        public static final int hwspinner_selector_item_emui_dark = 2131101833;  // color
        public static final int hwsubtab_accent = 2131101834;  // color
        public static final int hwsubtab_bg_blur = 2131101835;  // color
        public static final int hwsubtab_click_effect_color = 2131101836;  // color
        public static final int hwsubtab_click_effect_color_dark = 2131101837;  // color
        public static final int hwsubtab_click_effect_color_translucent = 2131101838;  // color
        public static final int hwsubtab_color_bg = 2131101839;  // color
        public static final int hwsubtab_color_bg_dark = 2131101840;  // color
        public static final int hwsubtab_color_bg_translucent = 2131101841;  // color
        public static final int hwsubtab_color_pressed_dark = 2131101842;  // color
        public static final int hwsubtab_emui_subtab_text_off = 2131101843;  // color
        public static final int hwsubtab_emui_subtab_text_on = 2131101844;  // color
        public static final int hwsubtab_focused_path_color = 2131101845;  // color
        public static final int hwsubtab_focused_path_color_dark = 2131101846;  // color
        public static final int hwsubtab_focused_path_color_translucent = 2131101847;  // color
        public static final int hwsubtab_indicator_color = 2131101848;  // color
        public static final int hwsubtab_indicator_color_dark = 2131101849;  // color
        public static final int hwsubtab_indicator_color_translucent = 2131101850;  // color
        public static final int hwsubtab_selector_title_emui = 2131101851;  // color
        public static final int hwsubtab_selector_title_emui_dark = 2131101852;  // color
        public static final int hwsubtab_selector_title_emui_headline = 2131101853;  // color
        public static final int hwsubtab_selector_title_emui_headline_dark = 2131101854;  // color
        public static final int hwsubtab_selector_title_emui_headline_translucent = 2131101855;  // color
        public static final int hwsubtab_selector_title_emui_translucent = 2131101856;  // color
        public static final int hwsubtab_subtab_text_off = 2131101857;  // color
        public static final int hwsubtab_subtab_text_off_dark = 2131101858;  // color
        public static final int hwsubtab_subtab_text_off_translucent = 2131101859;  // color
        public static final int hwsubtab_subtab_text_on = 2131101860;  // color
        public static final int hwsubtab_subtab_text_on_dark = 2131101861;  // color
        public static final int hwsubtab_subtab_text_on_translucent = 2131101862;  // color
        public static final int hwswitch_accent_dark_disable = 2131101863;  // color
        public static final int hwswitch_accent_disable = 2131101864;  // color
        public static final int hwswitch_accent_translucent_disable = 2131101865;  // color
        public static final int hwswitch_bg_off_translucent_disable = 2131101866;  // color
        public static final int hwswitch_color_fg_inverse_disable = 2131101867;  // color
        /**
         * The numbering jumps here: 2131101867 is followed by 2131101870, then 2131101871 by
         * 2131101874, and 2131101874 by 2131101876. IDs in this table are therefore not contiguous,
         * and code must not step from one ID to the next to find a related color.
         */
        public static final int hwswitch_emui_list_dark_disabled = 2131101870;  // color
        public static final int hwswitch_emui_list_secondary_text_dark = 2131101871;  // color
        public static final int hwswitch_off_track_bg = 2131101874;  // color
        public static final int hwswitch_outline_off_dark_disable = 2131101876;  // color
        public static final int hwswitch_outline_off_translucent_disable = 2131101877;  // color
        public static final int hwswitch_selector_secondary_text_emui_dark = 2131101878;  // color
        public static final int hwswitch_thumb_disable = 2131101879;  // color
        /**
         * Another jump in the numbering: 2131101879 is followed by 2131101882.
         */
        public static final int hwtimepicker_middle_color = 2131101882;  // color
        public static final int hwtimepicker_non_middle_color = 2131101883;  // color
        public static final int hwtoggle_checked_bg_color = 2131101884;  // color
        public static final int hwtoggle_checked_bg_color_dark = 2131101885;  // color
        public static final int hwtoggle_checked_bg_color_dark_disable = 2131101886;  // color
        public static final int hwtoggle_checked_bg_color_disable = 2131101887;  // color
        public static final int hwtoggle_checked_bg_color_translucent = 2131101888;  // color
        public static final int hwtoggle_checked_bg_color_translucent_disable = 2131101889;  // color
        public static final int hwtoggle_checked_disable_txt_color = 2131101890;  // color
        public static final int hwtoggle_checked_disable_txt_color_dark = 2131101891;  // color
        public static final int hwtoggle_normal_disable_bg = 2131101892;  // color
        public static final int hwtoggle_normal_disable_bg_dark = 2131101893;  // color
        public static final int hwtoggle_normal_disable_bg_translucent = 2131101894;  // color
        public static final int hwtoggle_selector_checked_bg_color = 2131101895;  // color
        public static final int hwtoggle_selector_checked_bg_color_dark = 2131101896;  // color
        public static final int hwtoggle_selector_checked_bg_color_translucent = 2131101897;  // color
        public static final int hwtoggle_selector_checked_disable_bg_color = 2131101898;  // color
        public static final int hwtoggle_selector_checked_disable_bg_color_dark = 2131101899;  // color
        public static final int hwtoggle_selector_checked_disable_bg_color_translucent = 2131101900;  // color
        public static final int hwtoggle_selector_normal_disable_bg = 2131101901;  // color
        public static final int hwtoggle_selector_normal_disable_bg_dark = 2131101902;  // color
        public static final int hwtoggle_selector_normal_disable_bg_translucent = 2131101903;  // color
        public static final int hwviewpager_shadow_color = 2131101904;  // color
        public static final int hyperlink_click_bg = 2131101905;  // color
        /**
         * Many id_fa colors come in pairs of a base color and a _dark variant, with the base value one
         * less than the variant. Treat that as how this table happens to be laid out, not as a rule.
         * For example, palette1 is 2131101948, but palette1_dark is 2131101955.
         */
        public static final int id_fa_color_activated = 2131101906;  // color
        public static final int id_fa_color_activated_dark = 2131101907;  // color
        public static final int id_fa_color_alert = 2131101908;  // color
        public static final int id_fa_color_alert_dark = 2131101909;  // color
        public static final int id_fa_color_background = 2131101910;  // color
        public static final int id_fa_color_background_blur = 2131101911;  // color
        public static final int id_fa_color_background_blur_dark = 2131101912;  // color
        public static final int id_fa_color_background_dark = 2131101913;  // color
        public static final int id_fa_color_click_effect = 2131101914;  // color
        public static final int id_fa_color_click_effect_dark = 2131101915;  // color
        public static final int id_fa_color_component_normal = 2131101916;  // color
        public static final int id_fa_color_component_normal_dark = 2131101917;  // color
        public static final int id_fa_color_connected = 2131101918;  // color
        public static final int id_fa_color_connected_dark = 2131101919;  // color
        public static final int id_fa_color_emphasize = 2131101920;  // color
        public static final int id_fa_color_emphasize_dark = 2131101921;  // color
        public static final int id_fa_color_emphasize_outline = 2131101922;  // color
        public static final int id_fa_color_emphasize_outline_dark = 2131101923;  // color
        public static final int id_fa_color_foreground = 2131101924;  // color
        public static final int id_fa_color_foreground_contrary = 2131101925;  // color
        public static final int id_fa_color_foreground_contrary_dark = 2131101926;  // color
        public static final int id_fa_color_foreground_dark = 2131101927;  // color
        public static final int id_fa_color_handup = 2131101928;  // color
        public static final int id_fa_color_handup_dark = 2131101929;  // color
        public static final int id_fa_color_icon = 2131101930;  // color
        public static final int id_fa_color_icon_dark = 2131101931;  // color
        public static final int id_fa_color_icon_fourth = 2131101932;  // color
        public static final int id_fa_color_icon_fourth_dark = 2131101933;  // color
        public static final int id_fa_color_icon_primary = 2131101934;  // color
        public static final int id_fa_color_icon_primary_contrary = 2131101935;  // color
        public static final int id_fa_color_icon_primary_contrary_dark = 2131101936;  // color
        public static final int id_fa_color_icon_primary_dark = 2131101937;  // color
        public static final int id_fa_color_icon_secondary = 2131101938;  // color
        public static final int id_fa_color_icon_secondary_dark = 2131101939;  // color
        public static final int id_fa_color_icon_tertiary = 2131101940;  // color
        public static final int id_fa_color_icon_tertiary_dark = 2131101941;  // color
        public static final int id_fa_color_list_card_bg = 2131101942;  // color
        public static final int id_fa_color_list_card_bg_blur = 2131101943;  // color
        public static final int id_fa_color_list_card_bg_blur_dark = 2131101944;  // color
        public static final int id_fa_color_list_card_bg_dark = 2131101945;  // color
        public static final int id_fa_color_list_separator = 2131101946;  // color
        public static final int id_fa_color_list_separator_dark = 2131101947;  // color
        /**
         * These entries are ordered by name as strings, not by the number in the name. That puts
         * palette10 through palette12 between palette1 and palette1_dark, so a loop over palette
         * numbers cannot build the matching IDs arithmetically.
         */
        public static final int id_fa_color_palette1 = 2131101948;  // color
        public static final int id_fa_color_palette10 = 2131101949;  // color
        public static final int id_fa_color_palette10_dark = 2131101950;  // color
        public static final int id_fa_color_palette11 = 2131101951;  // color
        public static final int id_fa_color_palette11_dark = 2131101952;  // color
        public static final int id_fa_color_palette12 = 2131101953;  // color
        public static final int id_fa_color_palette12_dark = 2131101954;  // color
        public static final int id_fa_color_palette1_dark = 2131101955;  // color
        public static final int id_fa_color_palette2 = 2131101956;  // color
        public static final int id_fa_color_palette2_dark = 2131101957;  // color
        public static final int id_fa_color_palette3 = 2131101958;  // color
        public static final int id_fa_color_palette3_dark = 2131101959;  // color
        public static final int id_fa_color_palette4 = 2131101960;  // color
        public static final int id_fa_color_palette4_dark = 2131101961;  // color
        public static final int id_fa_color_palette5 = 2131101962;  // color
        public static final int id_fa_color_palette5_dark = 2131101963;  // color
        public static final int id_fa_color_palette6 = 2131101964;  // color
        public static final int id_fa_color_palette6_dark = 2131101965;  // color
        public static final int id_fa_color_palette7 = 2131101966;  // color
        public static final int id_fa_color_palette7_dark = 2131101967;  // color
        public static final int id_fa_color_palette8 = 2131101968;  // color
        public static final int id_fa_color_palette8_dark = 2131101969;  // color
        public static final int id_fa_color_palette9 = 2131101970;  // color
        public static final int id_fa_color_palette9_dark = 2131101971;  // color
        public static final int id_fa_color_sub_background = 2131101972;  // color
        public static final int id_fa_color_sub_background_dark = 2131101973;  // color
        public static final int id_fa_color_text = 2131101974;  // color
        public static final int id_fa_color_text_activated = 2131101975;  // color
        public static final int id_fa_color_text_activated_dark = 2131101976;  // color
        public static final int id_fa_color_text_dark = 2131101977;  // color
        public static final int id_fa_color_text_fourth = 2131101978;  // color
        public static final int id_fa_color_text_fourth_dark = 2131101979;  // color
        public static final int id_fa_color_text_primary = 2131101980;  // color
        public static final int id_fa_color_text_primary_contrary = 2131101981;  // color
        public static final int id_fa_color_text_primary_contrary_dark = 2131101982;  // color
        public static final int id_fa_color_text_primary_dark = 2131101983;  // color
        public static final int id_fa_color_text_secondary = 2131101984;  // color
        public static final int id_fa_color_text_secondary_dark = 2131101985;  // color
        public static final int id_fa_color_text_tertiary = 2131101986;  // color
        public static final int id_fa_color_text_tertiary_dark = 2131101987;  // color
        public static final int id_fa_color_warning = 2131101988;  // color
        public static final int id_fa_color_warning_dark = 2131101989;  // color
        /**
         * The numbering jumps from 2131101989 to 2131101996 here, and then to 2131102032 on the next
         * line.
         */
        public static final int ihorn_hint_text_color = 2131101996;  // color
        public static final int item_play_list_cover_artist_name = 2131102032;  // color
        public static final int item_play_list_cover_song_name = 2131102033;  // color
        public static final int item_play_list_divider = 2131102034;  // color
        public static final int item_play_list_divider_light = 2131102035;  // color
        public static final int item_play_list_hi_res_artist_name = 2131102036;  // color
        public static final int item_play_list_hi_res_index = 2131102037;  // color
        public static final int item_play_list_hi_res_label = 2131102038;  // color
        public static final int item_play_list_hi_res_song_name = 2131102039;  // color
        public static final int item_play_list_normal_artist_name = 2131102040;  // color
        public static final int item_play_list_normal_index = 2131102041;  // color
    /**
     * Colour resource constants; a few of them are set in the static initializer
     * below.
     */
        /**
         * perrier_hwradiobutton_off_path_inner_bg color.
         */
        public static final int perrier_hwradiobutton_off_path_inner_bg = 2131102784;

        /**
         * perrier_hwradiobutton_off_stroke color.
         */
        public static final int perrier_hwradiobutton_off_stroke = 2131102785;

        /**
         * perrier_list_item_default_color color.
         */
        public static final int perrier_list_item_default_color = 2131102786;

        /**
         * perrier_toast_background color.
         */
        public static final int perrier_toast_background = 2131102787;

        /**
         * picker_scroll_view_color_heavy color.
         */
        public static final int picker_scroll_view_color_heavy = 2131102788;

        /**
         * picker_scroll_view_color_light color.
         */
        public static final int picker_scroll_view_color_light = 2131102789;

        /**
         * play_control_artist_name_color color.
         */
        public static final int play_control_artist_name_color = 2131102790;

        /**
         * play_control_divider_color color.
         */
        public static final int play_control_divider_color = 2131102791;

        /**
         * play_control_list_title color.
         */
        public static final int play_control_list_title = 2131102792;

        /**
         * play_control_parent_color color.
         */
        public static final int play_control_parent_color = 2131102793;

        /**
         * play_control_progress_color color.
         */
        public static final int play_control_progress_color = 2131102794;

        /**
         * play_control_round_color color.
         */
        public static final int play_control_round_color = 2131102795;

        /**
         * play_control_title_color color.
         */
        public static final int play_control_title_color = 2131102796;

        /**
         * plugin_upgrade_check_start color.
         */
        public static final int plugin_upgrade_check_start = 2131102803;

        /**
         * pre_load_background color.
         */
        public static final int pre_load_background = 2131102819;

        /**
         * pre_load_text_secondary color.
         */
        public static final int pre_load_text_secondary = 2131102820;

        /**
         * press_color color.
         */
        public static final int press_color = 2131102822;

        /**
         * primary_dark_material_dark color.
         */
        public static final int primary_dark_material_dark = 2131102824;

        /**
         * primary_dark_material_light color.
         */
        public static final int primary_dark_material_light = 2131102825;

        /**
         * primary_material_dark color.
         */
        public static final int primary_material_dark = 2131102826;

        /**
         * primary_material_light color.
         */
        public static final int primary_material_light = 2131102827;

        /**
         * primary_text_default_material_dark color.
         */
        public static final int primary_text_default_material_dark = 2131102828;

        /**
         * primary_text_default_material_light color.
         */
        public static final int primary_text_default_material_light = 2131102829;

        /**
         * primary_text_disabled_material_dark color.
         */
        public static final int primary_text_disabled_material_dark = 2131102830;

        /**
         * primary_text_disabled_material_light color.
         */
        public static final int primary_text_disabled_material_light = 2131102831;

        /**
         * product_num_dialog_checked_color color.
         */
        public static final int product_num_dialog_checked_color = 2131102838;

        /**
         * progress_bar_background_color color.
         */
        public static final int progress_bar_background_color = 2131102844;

        /**
         * progress_color color.
         */
        public static final int progress_color = 2131102846;

        /**
         * progress_notification color.
         */
        public static final int progress_notification = 2131102847;

        /**
         * progress_per color.
         */
        public static final int progress_per = 2131102848;

        /**
         * qa_cancel color.
         */
        public static final int qa_cancel = 2131102853;

        /**
         * qa_color color.
         */
        public static final int qa_color = 2131102854;

        /**
         * qos_setting_speed_color color.
         */
        public static final int qos_setting_speed_color = 2131102855;

        /**
         * qos_setting_speed_color_10_alpha color.
         */
        public static final int qos_setting_speed_color_10_alpha = 2131102856;

        /**
         * radiobutton_themeable_attribute_color color.
         */
        public static final int radiobutton_themeable_attribute_color = 2131102862;

        /**
         * react_native_search_cursor color.
         */
        public static final int react_native_search_cursor = 2131102877;

        /**
         * red_bg color.
         */
        public static final int red_bg = 2131102881;

        /**
         * red_point_color color.
         */
        public static final int red_point_color = 2131102882;

        /**
         * ripple_material_dark color.
         */
        public static final int ripple_material_dark = 2131102897;

        /**
         * ripple_material_light color.
         */
        public static final int ripple_material_light = 2131102898;

        /**
         * room_boundary_background_no_heat_map color.
         */
        public static final int room_boundary_background_no_heat_map = 2131102902;

        /**
         * room_boundary_short_line_color color.
         */
        public static final int room_boundary_short_line_color = 2131102903;

        /**
         * room_not_show_mode_no_heatmap_untouched_line_color color.
         */
        public static final int room_not_show_mode_no_heatmap_untouched_line_color = 2131102905;

        /**
         * room_not_show_mode_untouched_line_color color.
         */
        public static final int room_not_show_mode_untouched_line_color = 2131102906;

        /**
         * room_shadow_layer_background color.
         */
        public static final int room_shadow_layer_background = 2131102907;

        /**
         * room_show_mode_background color.
         */
        public static final int room_show_mode_background = 2131102908;

        /**
         * room_show_mode_height_path_color color.
         */
        public static final int room_show_mode_height_path_color = 2131102909;

        /**
         * room_show_mode_line_height_color color.
         */
        public static final int room_show_mode_line_height_color = 2131102910;

        /**
         * room_show_mode_top_line_color color.
         */
        public static final int room_show_mode_top_line_color = 2131102911;

        /**
         * room_show_mode_untouched_line_color color.
         */
        public static final int room_show_mode_untouched_line_color = 2131102912;

        /**
         * room_touched_line_color color.
         */
        public static final int room_touched_line_color = 2131102914;

        /**
         * room_untouched_line_color color.
         */
        public static final int room_untouched_line_color = 2131102915;

        /**
         * router_activity_card_background color.
         */
        public static final int router_activity_card_background = 2131102916;

        /**
         * router_activity_text_color color.
         */
        public static final int router_activity_text_color = 2131102917;

        /**
         * router_background color.
         */
        public static final int router_background = 2131102918;

        /**
         * router_basic_text_color color.
         */
        public static final int router_basic_text_color = 2131102919;

        /**
         * router_black color.
         */
        public static final int router_black = 2131102920;

        /**
         * router_black_10alpha color.
         */
        public static final int router_black_10alpha = 2131102921;

        /**
         * router_black_12sp_85alpha color.
         */
        public static final int router_black_12sp_85alpha = 2131102922;

        /**
         * router_black_20alpha color.
         */
        public static final int router_black_20alpha = 2131102923;

        /**
         * router_black_20alpha_100alpha color.
         */
        public static final int router_black_20alpha_100alpha = 2131102924;

        /**
         * router_black_40alpha color.
         */
        public static final int router_black_40alpha = 2131102925;

        /**
         * router_black_60alpha color.
         */
        public static final int router_black_60alpha = 2131102926;

        /**
         * router_black_65alpha color.
         */
        public static final int router_black_65alpha = 2131102927;

        /**
         * router_black_70alpha color.
         */
        public static final int router_black_70alpha = 2131102928;

        /**
         * router_black_75alpha_40alpha color.
         */
        public static final int router_black_75alpha_40alpha = 2131102929;

        /**
         * router_black_85alpha color.
         */
        public static final int router_black_85alpha = 2131102930;

        /**
         * router_button_20alpha_30alpha color.
         */
        public static final int router_button_20alpha_30alpha = 2131102931;

        /**
         * router_button_blue_standard_disable_bg color.
         */
        public static final int router_button_blue_standard_disable_bg = 2131102932;

        /**
         * router_button_blue_standard_enable_pressed_down_bg color.
         */
        public static final int router_button_blue_standard_enable_pressed_down_bg = 2131102933;

        /**
         * router_button_blue_standard_enable_pressed_up_bg color.
         */
        public static final int router_button_blue_standard_enable_pressed_up_bg = 2131102934;

        /**
         * router_button_blue_standard_text_color color.
         */
        public static final int router_button_blue_standard_text_color = 2131102935;

        /**
         * router_button_color color.
         */
        public static final int router_button_color = 2131102936;

        /**
         * router_button_gray_standard_disable_bg color.
         */
        public static final int router_button_gray_standard_disable_bg = 2131102937;

        /**
         * router_button_gray_standard_enable_pressed_down_bg color.
         */
        public static final int router_button_gray_standard_enable_pressed_down_bg = 2131102938;

        /**
         * router_button_gray_standard_enable_pressed_up_bg color.
         */
        public static final int router_button_gray_standard_enable_pressed_up_bg = 2131102939;

        /**
         * router_button_gray_standard_text_color color.
         */
        public static final int router_button_gray_standard_text_color = 2131102940;

        /**
         * router_cipher_tip_text_color color.
         */
        public static final int router_cipher_tip_text_color = 2131102941;

        /**
         * router_color_3_1a_dark_6_f color.
         */
        public static final int router_color_3_1a_dark_6_f = 2131102942;

        /**
         * router_color_3_fc color.
         */
        public static final int router_color_3_fc = 2131102943;

        /**
         * router_color_60alpha_3_1a color.
         */
        public static final int router_color_60alpha_3_1a = 2131102944;

        /**
         * router_color_black color.
         */
        public static final int router_color_black = 2131102945;

        /**
         * router_color_black_10alpha color.
         */
        public static final int router_color_black_10alpha = 2131102946;

        /**
         * router_color_black_15alpha color.
         */
        public static final int router_color_black_15alpha = 2131102947;

        /**
         * router_color_black_20alpha color.
         */
        public static final int router_color_black_20alpha = 2131102948;

        /**
         * router_color_black_30alpha color.
         */
        public static final int router_color_black_30alpha = 2131102949;

        /**
         * router_color_black_3alpha color.
         */
        public static final int router_color_black_3alpha = 2131102950;

        /**
         * router_color_black_40alpha color.
         */
        public static final int router_color_black_40alpha = 2131102951;

        /**
         * router_color_black_50alpha color.
         */
        public static final int router_color_black_50alpha = 2131102952;

        /**
         * router_color_black_5alpha color.
         */
        public static final int router_color_black_5alpha = 2131102953;

        /**
         * router_color_black_60alpha color.
         */
        public static final int router_color_black_60alpha = 2131102954;

        /**
         * router_color_black_65alpha color.
         */
        public static final int router_color_black_65alpha = 2131102955;

        /**
         * router_color_black_75alpha color.
         */
        public static final int router_color_black_75alpha = 2131102956;

        /**
         * router_color_black_85alpha color.
         */
        public static final int router_color_black_85alpha = 2131102957;

        /**
         * router_color_black_90alpha color.
         */
        public static final int router_color_black_90alpha = 2131102958;

        /**
         * router_color_blue_100alpha color.
         */
        public static final int router_color_blue_100alpha = 2131102959;

        /**
         * router_color_f2alpha_3_f2 color.
         */
        public static final int router_color_f2alpha_3_f2 = 2131102960;

        /**
         * router_color_fa2a2d color.
         */
        public static final int router_color_fa2a2d = 2131102961;

        /**
         * router_color_transparent color.
         */
        public static final int router_color_transparent = 2131102962;

        /**
         * router_color_unclickable_black_text color.
         */
        public static final int router_color_unclickable_black_text = 2131102963;

        /**
         * router_color_white_100alpha color.
         */
        public static final int router_color_white_100alpha = 2131102964;

        /**
         * router_color_white_30alpha color.
         */
        public static final int router_color_white_30alpha = 2131102965;

        /**
         * router_color_white_50alpha color.
         */
        public static final int router_color_white_50alpha = 2131102966;

        /**
         * router_color_white_85alpha color.
         */
        public static final int router_color_white_85alpha = 2131102967;

        /**
         * router_divide_switch color.
         */
        public static final int router_divide_switch = 2131102968;

        /**
         * router_guide_black color.
         */
        public static final int router_guide_black = 2131102969;

        /**
         * router_hilink_online_title_color color.
         */
        public static final int router_hilink_online_title_color = 2131102970;

        /**
         * router_hook_view_bg color.
         */
        public static final int router_hook_view_bg = 2131102971;

        /**
         * router_item_noselected_textview_color color.
         */
        public static final int router_item_noselected_textview_color = 2131102972;

        /**
         * router_main_page_background color.
         */
        public static final int router_main_page_background = 2131102973;

        /**
         * router_material_rad_color color.
         */
        public static final int router_material_rad_color = 2131102974;

        /**
         * router_more_application_background color.
         */
        public static final int router_more_application_background = 2131102975;

        /**
         * router_more_page_line color.
         */
        public static final int router_more_page_line = 2131102976;

        /**
         * router_online_course_waver_bg color.
         */
        public static final int router_online_course_waver_bg = 2131102977;

        /**
         * router_optimize_item_background color.
         */
        public static final int router_optimize_item_background = 2131102978;

        /**
         * router_optimize_item_progress color.
         */
        public static final int router_optimize_item_progress = 2131102979;

        /**
         * router_optimize_not_choose_item color.
         */
        public static final int router_optimize_not_choose_item = 2131102980;

        /**
         * router_product_num_dialog_checked_color color.
         */
        public static final int router_product_num_dialog_checked_color = 2131102981;

        /**
         * router_small_text_color color.
         */
        public static final int router_small_text_color = 2131102982;

        /**
         * router_text_100alpha_100alpha color.
         */
        public static final int router_text_100alpha_100alpha = 2131102983;

        /**
         * router_text_100alpha_50alpha color.
         */
        public static final int router_text_100alpha_50alpha = 2131102984;

        /**
         * router_text_100alpha_66alpha color.
         */
        public static final int router_text_100alpha_66alpha = 2131102985;

        /**
         * router_text_38alpha color.
         */
        public static final int router_text_38alpha = 2131102986;

        /**
         * router_text_60alpha_50alpha color.
         */
        public static final int router_text_60alpha_50alpha = 2131102987;

        /**
         * router_text_85alpha_85alpha color.
         */
        public static final int router_text_85alpha_85alpha = 2131102988;

        /**
         * router_text__66alpha color.
         */
        public static final int router_text__66alpha = 2131102989;

        /**
         * router_text_color_3_1a color.
         */
        public static final int router_text_color_3_1a = 2131102990;

        /**
         * router_text_color_3_1a_50alpha color.
         */
        public static final int router_text_color_3_1a_50alpha = 2131102991;

        /**
         * router_text_color_50alpha_3_1a color.
         */
        public static final int router_text_color_50alpha_3_1a = 2131102992;

        /**
         * router_text_color_black color.
         */
        public static final int router_text_color_black = 2131102993;

        /**
         * router_title_text_color color.
         */
        public static final int router_title_text_color = 2131102994;

        /**
         * router_toast_new_bg color.
         */
        public static final int router_toast_new_bg = 2131102995;

        /**
         * router_toast_new_color color.
         */
        public static final int router_toast_new_color = 2131102996;

        /**
         * router_white color.
         */
        public static final int router_white = 2131102997;

        /**
         * scale_cheek_black color.
         */
        public static final int scale_cheek_black = 2131103001;

        /**
         * scale_cheek_white color.
         */
        public static final int scale_cheek_white = 2131103002;

        /**
         * scan_view_border_color color.
         */
        public static final int scan_view_border_color = 2131103003;

        /**
         * scan_view_center_color color.
         */
        public static final int scan_view_center_color = 2131103004;

        /**
         * scan_view_end_color color.
         */
        public static final int scan_view_end_color = 2131103005;

        /**
         * scan_view_start_color color.
         */
        public static final int scan_view_start_color = 2131103006;

        /**
         * scankit_mask color.
         */
        public static final int scankit_mask = 2131103007;

        /**
         * scankit_viewfinder_corner color.
         */
        public static final int scankit_viewfinder_corner = 2131103008;

        /**
         * scankit_viewfinder_frame color.
         */
        public static final int scankit_viewfinder_frame = 2131103009;

        /**
         * scankit_viewfinder_lasers color.
         */
        public static final int scankit_viewfinder_lasers = 2131103010;

        /**
         * scankit_viewfinder_mask color.
         */
        public static final int scankit_viewfinder_mask = 2131103011;

        /**
         * scankit_viewfinder_result_point_color color.
         */
        public static final int scankit_viewfinder_result_point_color = 2131103012;

        /**
         * scankit_viewfinder_text_color color.
         */
        public static final int scankit_viewfinder_text_color = 2131103013;

        /**
         * scankit_viewfinder_translant color.
         */
        public static final int scankit_viewfinder_translant = 2131103014;

        /**
         * scene_circle_point_color color.
         */
        public static final int scene_circle_point_color = 2131103016;

        /**
         * scene_execute_text_color color.
         */
        public static final int scene_execute_text_color = 2131103017;

        /**
         * scene_list_item_default_color color.
         */
        public static final int scene_list_item_default_color = 2131103018;

        /**
         * scene_list_item_selected_color color.
         */
        public static final int scene_list_item_selected_color = 2131103019;

        /**
         * scene_list_text_color color.
         */
        public static final int scene_list_text_color = 2131103020;

        /**
         * scene_name_edit_warning_line color.
         */
        public static final int scene_name_edit_warning_line = 2131103021;

        /**
         * scene_name_edit_warning_text color.
         */
        public static final int scene_name_edit_warning_text = 2131103022;

        /**
         * scene_name_hint_color color.
         */
        public static final int scene_name_hint_color = 2131103023;

        /**
         * scene_temp_color color.
         */
        public static final int scene_temp_color = 2131103024;

        /**
         * score_exchange_address_selector_empty_text color.
         */
        public static final int score_exchange_address_selector_empty_text = 2131103036;

        /**
         * score_exchange_brown color.
         */
        public static final int score_exchange_brown = 2131103041;

        /**
         * secondary_text_default_material_dark color.
         */
        public static final int secondary_text_default_material_dark = 2131103116;

        /**
         * secondary_text_default_material_light color.
         */
        public static final int secondary_text_default_material_light = 2131103117;

        /**
         * secondary_text_disabled_material_dark color.
         */
        public static final int secondary_text_disabled_material_dark = 2131103118;

        /**
         * secondary_text_disabled_material_light color.
         */
        public static final int secondary_text_disabled_material_light = 2131103119;

        /**
         * seek_bar_secondary_progress color.
         */
        public static final int seek_bar_secondary_progress = 2131103122;

        /**
         * select_backgroud color.
         */
        public static final int select_backgroud = 2131103125;

        /**
         * selected_text_bg color.
         */
        public static final int selected_text_bg = 2131103128;

        /**
         * selector_address_background color.
         */
        public static final int selector_address_background = 2131103129;

        /**
         * service_color color.
         */
        public static final int service_color = 2131103131;

        /**
         * setting_item_background_pressed color.
         */
        public static final int setting_item_background_pressed = 2131103132;

        /**
         * seven_record_background color.
         */
        public static final int seven_record_background = 2131103135;

        /**
         * seven_record_button_touch color.
         */
        public static final int seven_record_button_touch = 2131103136;

        /**
         * seven_record_line color.
         */
        public static final int seven_record_line = 2131103138;

        /**
         * seven_record_line_light color.
         */
        public static final int seven_record_line_light = 2131103139;

        /**
         * seven_record_pop_background color.
         */
        public static final int seven_record_pop_background = 2131103140;

        /**
         * seven_record_tab_background color.
         */
        public static final int seven_record_tab_background = 2131103142;

        /**
         * seven_record_text color.
         */
        public static final int seven_record_text = 2131103143;

        /**
         * seven_record_text_light color.
         */
        public static final int seven_record_text_light = 2131103144;

        /**
         * shape_button_text color.
         */
        public static final int shape_button_text = 2131103145;

        /**
         * share_bottom_text color.
         */
        public static final int share_bottom_text = 2131103147;

        /**
         * share_bottom_white color.
         */
        public static final int share_bottom_white = 2131103148;

        /**
         * share_page_action_bar_text color.
         */
        public static final int share_page_action_bar_text = 2131103153;

        /**
         * share_page_background color.
         */
        public static final int share_page_background = 2131103154;

        /**
         * signal_quality_more_poor color.
         */
        public static final int signal_quality_more_poor = 2131103210;

        /**
         * small_router_location_tag_bg_color color.
         */
        public static final int small_router_location_tag_bg_color = 2131103221;

        /**
         * smart_diagnose_heat_map_text_color color.
         */
        public static final int smart_diagnose_heat_map_text_color = 2131103223;

        /**
         * smart_diagnose_signal_coverage_card_bg color.
         */
        public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;

        /**
         * smart_qos_tab_blue_color color.
         */
        public static final int smart_qos_tab_blue_color = 2131103226;

        /**
         * smarthome_accent color.
         */
        public static final int smarthome_accent = 2131103227;

        /**
         * smarthome_emui_functional_red color.
         */
        public static final int smarthome_emui_functional_red = 2131103229;

        /**
         * smarthome_functional_blue color.
         */
        public static final int smarthome_functional_blue = 2131103231;

        /**
         * speaker_clock_input_color color.
         */
        public static final int speaker_clock_input_color = 2131103241;

        /**
         * speaker_content_color_white_60p color.
         */
        public static final int speaker_content_color_white_60p = 2131103247;

        /**
         * speaker_item_current_title color.
         */
        public static final int speaker_item_current_title = 2131103254;

        /**
         * speaker_item_offline_status color.
         */
        public static final int speaker_item_offline_status = 2131103255;

        /**
         * speaker_position_bg color.
         */
        public static final int speaker_position_bg = 2131103258;

        /**
         * speaker_text_color_primary color.
         */
        public static final int speaker_text_color_primary = 2131103264;

        /**
         * speaker_volume_seek_bar_blue color.
         */
        public static final int speaker_volume_seek_bar_blue = 2131103267;

        /**
         * speaker_volume_seek_bar_gray color.
         */
        public static final int speaker_volume_seek_bar_gray = 2131103268;

        /**
         * speaker_volume_stroke_color color.
         */
        public static final int speaker_volume_stroke_color = 2131103270;

        /**
         * stable_white color.
         */
        public static final int stable_white = 2131103273;

        /**
         * stable_white_unclick color.
         */
        public static final int stable_white_unclick = 2131103274;

        /**
         * start_pair_color color.
         */
        public static final int start_pair_color = 2131103275;

        /**
         * statistics_edit_dialog_line color.
         */
        public static final int statistics_edit_dialog_line = 2131103278;

        /**
         * statistics_edit_dialog_title color.
         */
        public static final int statistics_edit_dialog_title = 2131103279;

        /**
         * status_dot_off color.
         */
        public static final int status_dot_off = 2131103282;

        /**
         * stereo_color_text_secondary color.
         */
        public static final int stereo_color_text_secondary = 2131103283;

        /**
         * super_terminal_more_item_white_bg_color color.
         */
        public static final int super_terminal_more_item_white_bg_color = 2131103285;

        /**
         * switch_off_disable_emui_dark color.
         */
        public static final int switch_off_disable_emui_dark = 2131103291;

        /**
         * switch_off_disable_emui_translucent color.
         */
        public static final int switch_off_disable_emui_translucent = 2131103292;

        /**
         * switch_thumb_disabled_material_dark color.
         */
        public static final int switch_thumb_disabled_material_dark = 2131103293;

        /**
         * switch_thumb_disabled_material_light color.
         */
        public static final int switch_thumb_disabled_material_light = 2131103294;

        /**
         * switch_thumb_material_dark color.
         */
        public static final int switch_thumb_material_dark = 2131103295;

        /**
         * switch_thumb_material_light color.
         */
        public static final int switch_thumb_material_light = 2131103296;

        /**
         * switch_thumb_normal_material_dark color.
         */
        public static final int switch_thumb_normal_material_dark = 2131103297;

        /**
         * switch_thumb_normal_material_light color.
         */
        public static final int switch_thumb_normal_material_light = 2131103298;

        /**
         * switch_track_off_bg_emui color.
         */
        public static final int switch_track_off_bg_emui = 2131103299;

        /**
         * switch_track_off_bg_emui_dark color.
         */
        public static final int switch_track_off_bg_emui_dark = 2131103300;

        /**
         * switch_track_off_bg_emui_disable color.
         */
        public static final int switch_track_off_bg_emui_disable = 2131103301;

        /**
         * switch_track_off_bg_emui_translucent color.
         */
        public static final int switch_track_off_bg_emui_translucent = 2131103302;

        /**
         * tab_underline_color_blue color.
         */
        public static final int tab_underline_color_blue = 2131103308;

        /**
         * ten_percent_opacity_black color.
         */
        public static final int ten_percent_opacity_black = 2131103336;

        /**
         * test_color color.
         */
        public static final int test_color = 2131103337;

        /**
         * test_mtrl_calendar_day color.
         */
        public static final int test_mtrl_calendar_day = 2131103338;

        /**
         * test_mtrl_calendar_day_selected color.
         */
        public static final int test_mtrl_calendar_day_selected = 2131103339;

        /**
         * text_album_times color.
         */
        public static final int text_album_times = 2131103341;

        /**
         * text_black_1A color.
         */
        public static final int text_black_1A = 2131103342;

        /**
         * text_color_device_scan_btn color.
         */
        public static final int text_color_device_scan_btn = 2131103343;

        /**
         * text_color_primary color.
         */
        public static final int text_color_primary = 2131103344;

        /**
         * text_color_secondary color.
         */
        public static final int text_color_secondary = 2131103346;

        /**
         * text_first_level_black color.
         */
        public static final int text_first_level_black = 2131103350;

        /**
         * text_first_level_white color.
         */
        public static final int text_first_level_white = 2131103351;

        /**
         * text_gray_emui color.
         */
        public static final int text_gray_emui = 2131103352;

        /**
         * text_in_bottom_bt color.
         */
        public static final int text_in_bottom_bt = 2131103354;

        /**
         * text_price color.
         */
        public static final int text_price = 2131103355;

        /**
         * text_second_level_black_50alpha color.
         */
        public static final int text_second_level_black_50alpha = 2131103356;

        /**
         * text_second_level_black_60alpha color.
         */
        public static final int text_second_level_black_60alpha = 2131103357;

        /**
         * timer_picker_secend color.
         */
        public static final int timer_picker_secend = 2131103369;

        /**
         * tips_bg_color color.
         */
        public static final int tips_bg_color = 2131103370;

        /**
         * title_bg color.
         */
        public static final int title_bg = 2131103373;

        /**
         * tooltip_background_dark color.
         */
        public static final int tooltip_background_dark = 2131103376;

        /**
         * tooltip_background_light color.
         */
        public static final int tooltip_background_light = 2131103377;

        /**
         * top_speaker_background color.
         */
        public static final int top_speaker_background = 2131103381;

        /**
         * trans color.
         */
        public static final int trans = 2131103382;

        /**
         * transparent color.
         */
        public static final int transparent = 2131103383;

        /**
         * unselected_text_bg color.
         */
        public static final int unselected_text_bg = 2131103406;

        /**
         * update_dialog_text_clolr color.
         */
        public static final int update_dialog_text_clolr = 2131103408;

        /**
         * upgrade_fail_text color.
         */
        public static final int upgrade_fail_text = 2131103409;

        /**
         * upgrade_progressbar_color color.
         */
        public static final int upgrade_progressbar_color = 2131103410;

        /**
         * upgrade_success_text color.
         */
        public static final int upgrade_success_text = 2131103411;

        /**
         * upgrade_tips_bg_one color.
         */
        public static final int upgrade_tips_bg_one = 2131103412;

        /**
         * upgrade_tips_bg_two color.
         */
        public static final int upgrade_tips_bg_two = 2131103413;

        /**
         * upgrade_upgrading_tips color.
         */
        public static final int upgrade_upgrading_tips = 2131103414;

        /**
         * upsdk_color_gray_1 color.
         */
        public static final int upsdk_color_gray_1 = 2131103416;

        /**
         * upsdk_color_gray_10 color.
         */
        public static final int upsdk_color_gray_10 = 2131103417;

        /**
         * upsdk_color_gray_7 color.
         */
        public static final int upsdk_color_gray_7 = 2131103418;

        /**
         * version_copyright_color color.
         */
        public static final int version_copyright_color = 2131103422;

        /**
         * vertical_line color.
         */
        public static final int vertical_line = 2131103423;

        /**
         * vertical_line_circle color.
         */
        public static final int vertical_line_circle = 2131103424;

        /**
         * viewpager_indicator_selected color.
         */
        public static final int viewpager_indicator_selected = 2131103432;

        /**
         * vip_dialog_line_text color.
         */
        public static final int vip_dialog_line_text = 2131103433;

        /**
         * wallpaper_background_color color.
         */
        public static final int wallpaper_background_color = 2131103446;

        /**
         * wallpaper_item_background_color color.
         */
        public static final int wallpaper_item_background_color = 2131103447;

        /**
         * warning_color color.
         */
        public static final int warning_color = 2131103455;

        /**
         * wheel_view_item_selected color.
         */
        public static final int wheel_view_item_selected = 2131103493;

        /**
         * wheel_view_item_sideline color.
         */
        public static final int wheel_view_item_sideline = 2131103494;

        /**
         * wheel_view_item_unselected color.
         */
        public static final int wheel_view_item_unselected = 2131103495;

        /**
         * white color.
         */
        public static final int white = 2131103496;

        /**
         * white_100 color.
         */
        public static final int white_100 = 2131103499;

        /**
         * white_100alpha color.
         */
        public static final int white_100alpha = 2131103500;

        /**
         * white_10alpha color.
         */
        public static final int white_10alpha = 2131103501;

        /**
         * white_20alpha color.
         */
        public static final int white_20alpha = 2131103502;

        /**
         * white_30alpha color.
         */
        public static final int white_30alpha = 2131103503;

        /**
         * white_40alpha color.
         */
        public static final int white_40alpha = 2131103504;

        /**
         * white_50alpha color.
         */
        public static final int white_50alpha = 2131103505;

        /**
         * white_60alpha color.
         */
        public static final int white_60alpha = 2131103506;

        /**
         * white_70alpha color.
         */
        public static final int white_70alpha = 2131103507;

        /**
         * white_85alpha color.
         */
        public static final int white_85alpha = 2131103509;

        /**
         * white_86alpha color.
         */
        public static final int white_86alpha = 2131103510;

        /**
         * white_d3d3d3 color.
         */
        public static final int white_d3d3d3 = 2131103511;

        /**
         * white_fa2a2d color.
         */
        public static final int white_fa2a2d = 2131103513;

        /**
         * white_refresh color.
         */
        public static final int white_refresh = 2131103517;

        /**
         * white_standard color.
         */
        public static final int white_standard = 2131103519;

        /**
         * widget_column_header_divider color.
         */
        public static final int widget_column_header_divider = 2131103523;

        /**
         * widget_column_header_more color.
         */
        public static final int widget_column_header_more = 2131103524;

        /**
         * widget_column_header_sub_title color.
         */
        public static final int widget_column_header_sub_title = 2131103525;

        /**
         * widget_column_header_tab color.
         */
        public static final int widget_column_header_tab = 2131103526;

        /**
         * widget_column_header_tab_selected color.
         */
        public static final int widget_column_header_tab_selected = 2131103527;

        /**
         * widget_column_header_title color.
         */
        public static final int widget_column_header_title = 2131103528;

        /**
         * wifi_signal_weak_alert color.
         */
        public static final int wifi_signal_weak_alert = 2131103529;

        /**
         * wifi_test_dashboard_arc color.
         */
        public static final int wifi_test_dashboard_arc = 2131103530;

        /**
         * wifi_test_dashboard_start_point color.
         */
        public static final int wifi_test_dashboard_start_point = 2131103531;

        /**
         * wifi_test_dashboard_text_black color.
         */
        public static final int wifi_test_dashboard_text_black = 2131103532;

        /**
         * wifi_test_dashboard_text_gray color.
         */
        public static final int wifi_test_dashboard_text_gray = 2131103533;

        /**
         * jalnero_black color.
         */
        public static final int jalnero_black = 2131103534;

        /**
         * jalnero_black_100alpha_90alpha color.
         */
        public static final int jalnero_black_100alpha_90alpha = 2131103535;

        /**
         * jalnero_black_10alpha color.
         */
        public static final int jalnero_black_10alpha = 2131103536;

        /**
         * jalnero_black_20alpha color.
         */
        public static final int jalnero_black_20alpha = 2131103537;

        /**
         * jalnero_black_38alpha color.
         */
        public static final int jalnero_black_38alpha = 2131103538;

        /**
         * jalnero_black_40alpha color.
         */
        public static final int jalnero_black_40alpha = 2131103539;

        /**
         * jalnero_black_5alpha color.
         */
        public static final int jalnero_black_5alpha = 2131103540;

        /**
         * jalnero_black_60alpha color.
         */
        public static final int jalnero_black_60alpha = 2131103541;

        /**
         * jalnero_black_90alpha_90alpha color.
         */
        public static final int jalnero_black_90alpha_90alpha = 2131103542;

        /**
         * jalnero_button_background_pressed color.
         */
        public static final int jalnero_button_background_pressed = 2131103543;

        /**
         * jalnero_button_blue_standard_disable_bg color.
         */
        public static final int jalnero_button_blue_standard_disable_bg = 2131103544;

        /**
         * jalnero_button_blue_standard_enable_pressed_down_bg color.
         */
        public static final int jalnero_button_blue_standard_enable_pressed_down_bg = 2131103545;

        /**
         * jalnero_button_blue_standard_text_color color.
         */
        public static final int jalnero_button_blue_standard_text_color = 2131103546;

        /**
         * jalnero_button_gray_standard_disable_bg color.
         */
        public static final int jalnero_button_gray_standard_disable_bg = 2131103547;

        /**
         * jalnero_button_gray_standard_enable_pressed_down_bg color.
         */
        public static final int jalnero_button_gray_standard_enable_pressed_down_bg = 2131103548;

        /**
         * jalnero_button_gray_standard_enable_pressed_up_bg color.
         */
        public static final int jalnero_button_gray_standard_enable_pressed_up_bg = 2131103549;

        /**
         * jalnero_color_black_5alpha color.
         */
        public static final int jalnero_color_black_5alpha = 2131103550;

        /**
         * jalnero_color_harmon_button color.
         */
        public static final int jalnero_color_harmon_button = 2131103551;

        /**
         * jalnero_color_text_primary color.
         */
        public static final int jalnero_color_text_primary = 2131103552;

        /**
         * jalnero_color_tooltips_bg color.
         */
        public static final int jalnero_color_tooltips_bg = 2131103553;

        /**
         * jalnero_common_harmony_background_color color.
         */
        public static final int jalnero_common_harmony_background_color = 2131103554;

        /**
         * jalnero_confirm_dialog_bg_color color.
         */
        public static final int jalnero_confirm_dialog_bg_color = 2131103555;

        /**
         * jalnero_coverage_percent_color color.
         */
        public static final int jalnero_coverage_percent_color = 2131103556;

        /**
         * jalnero_dialog_background_color color.
         */
        public static final int jalnero_dialog_background_color = 2131103557;

        /**
         * jalnero_dialog_color color.
         */
        public static final int jalnero_dialog_color = 2131103558;

        /**
         * jalnero_empty_layout_card_color color.
         */
        public static final int jalnero_empty_layout_card_color = 2131103559;

        /**
         * jalnero_finish_test_room_bg_color color.
         */
        public static final int jalnero_finish_test_room_bg_color = 2131103560;

        /**
         * jalnero_global_character color.
         */
        public static final int jalnero_global_character = 2131103561;

        /**
         * jalnero_guide_pop_hint_color color.
         */
        public static final int jalnero_guide_pop_hint_color = 2131103562;

        /**
         * jalnero_home_color_007dff color.
         */
        public static final int jalnero_home_color_007dff = 2131103563;

        /**
         * jalnero_hw_advanced_card_background_color color.
         */
        public static final int jalnero_hw_advanced_card_background_color = 2131103564;

        /**
         * jalnero_line color.
         */
        public static final int jalnero_line = 2131103565;

        /**
         * jalnero_list_item_default_color color.
         */
        public static final int jalnero_list_item_default_color = 2131103566;

        /**
         * jalnero_main_page_background color.
         */
        public static final int jalnero_main_page_background = 2131103567;

        /**
         * jalnero_menu_pop_text_color color.
         */
        public static final int jalnero_menu_pop_text_color = 2131103568;

        /**
         * jalnero_network_quality_excellent color.
         */
        public static final int jalnero_network_quality_excellent = 2131103569;

        /**
         * jalnero_only_white color.
         */
        public static final int jalnero_only_white = 2131103570;

        /**
         * jalnero_product_num_dialog_checked_color color.
         */
        public static final int jalnero_product_num_dialog_checked_color = 2131103571;

        /**
         * jalnero_recommend color.
         */
        public static final int jalnero_recommend = 2131103572;

        /**
         * jalnero_router_round_bg color.
         */
        public static final int jalnero_router_round_bg = 2131103573;

        /**
         * jalnero_search_house_text_60alpha color.
         */
        public static final int jalnero_search_house_text_60alpha = 2131103574;

        /**
         * jalnero_search_house_text_90alpha color.
         */
        public static final int jalnero_search_house_text_90alpha = 2131103575;

        /**
         * jalnero_signal_quality_more_poor color.
         */
        public static final int jalnero_signal_quality_more_poor = 2131103576;

        /**
         * jalnero_small_text_color color.
         */
        public static final int jalnero_small_text_color = 2131103577;

        /**
         * jalnero_tab_text_color color.
         */
        public static final int jalnero_tab_text_color = 2131103578;

        /**
         * jalnero_text_black_60alpha color.
         */
        public static final int jalnero_text_black_60alpha = 2131103579;

        /**
         * jalnero_text_color_3_1a color.
         */
        public static final int jalnero_text_color_3_1a = 2131103580;

        /**
         * jalnero_title_text_color_white color.
         */
        public static final int jalnero_title_text_color_white = 2131103581;

        /**
         * jalnero_transparent color.
         */
        public static final int jalnero_transparent = 2131103582;

        /**
         * jalnero_warning_color color.
         */
        public static final int jalnero_warning_color = 2131103583;

        /**
         * write_100_alpha color.
         */
        public static final int write_100_alpha = 2131103587;

        /**
         * write_10_alpha color.
         */
        public static final int write_10_alpha = 2131103588;

        /**
         * zone_sub_column_title color.
         */
        public static final int zone_sub_column_title = 2131103590;

        /**
         * common background color.
         */
        public static final int common_emui_background_color;

        /**
         * emui color primary color.
         */
        public static final int emui_color_primary;

        /**
         * emui color secondary color.
         */
        public static final int emui_color_secondary;

        /**
         * emui common background secondary color.
         */
        public static final int emui_common_background_secondary;

        /**
         * hwseekbar background color.
         */

        /**
         * hwseekbar track color.
         */

        static {
            // These six fields are blank finals set here rather than at their declarations. That means
            // they are not compile-time constants. Code that reads them loads the field when it runs,
            // instead of having the number copied in when it is compiled. Moving a value back onto its
            // declaration would change that. Java requires each blank static final to be assigned
            // exactly once in this block, so dropping or repeating a line fails compilation.
            common_emui_background_color = 2131100271;
            // Like the other statically assigned ids, this value is not inlined into callers. A switch
            // label cannot use it, because case labels need constant expressions.
            emui_color_primary = 2131100823;
            // This value is only reachable through a runtime field read of R$color.
            emui_color_secondary = 2131100830;
            // Its assignment order within this block does not matter. No initializer here reads
            // another field of this class.
            emui_common_background_secondary = 2131100873;
            // This block runs once, when the class is first initialized. After that the value never
            // changes.
            hwseekbar_progress_track_bg_color = 2131101806;
            // This is the last blank final; every one declared above is now assigned.
            hwseekbar_progress_track_color = 2131101808;
        }

        /**
         * The private empty constructor stops instances from being made. The class holds only static
         * ids.
         */
        private color() {
        }
    }

    /**
     * Holds drawable resource IDs as plain int constants for use with Android resource lookups such as
     * getDrawable. Each value follows the standard Android ID layout 0xPPTTEEEE: package byte 0x7f,
     * type byte 0x08 (drawable here), then a 16-bit entry index. For example, 0x7f08060d has entry
     * 0x060d. Because these are static final ints with constant initializers, Java inlines them into
     * every class that reads them. Changing a value only takes effect in callers that are recompiled
     * against it.
     */
    public static final class drawable {

        /**
         * Entry indices rise with the alphabetical order of the names. Code should refer to the named
         * constant rather than the number, because the number shifts whenever a name sorts in ahead of
         * it.
         */
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency               = 0x7f08060d;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_sel           = 0x7f08060e;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_unsel         = 0x7f08060f;
        public static final int hiscenario_ic_light_music_not_found                        = 0x7f080610;
        public static final int hiscenario_ic_like                                         = 0x7f080611;
        public static final int hiscenario_ic_like_selected                                = 0x7f080612;
        /**
         * hiscenario_ic_locate and hiscenario_ic_location are separate resources with distinct IDs
         * (0x613 and 0x614). They are not aliases of each other.
         */
        public static final int hiscenario_ic_locate                                       = 0x7f080613;
        public static final int hiscenario_ic_location                                     = 0x7f080614;
        public static final int hiscenario_ic_location_filled                              = 0x7f080615;
        public static final int hiscenario_ic_location_rv                                  = 0x7f080616;
        public static final int hiscenario_ic_logo_sample                                  = 0x7f080617;
        public static final int hiscenario_ic_menu                                         = 0x7f080618;
        public static final int hiscenario_ic_more_black                                   = 0x7f080619;
        public static final int hiscenario_ic_more_black_always                            = 0x7f08061a;
        public static final int hiscenario_ic_more_dark                                    = 0x7f08061b;
        public static final int hiscenario_ic_more_list                                    = 0x7f08061c;
        public static final int hiscenario_ic_more_white                                   = 0x7f08061d;
        public static final int hiscenario_ic_more_white_always                            = 0x7f08061e;
        public static final int hiscenario_ic_no_record                                    = 0x7f08061f;
        public static final int hiscenario_ic_one                                          = 0x7f080620;
        public static final int hiscenario_ic_order                                        = 0x7f080621;
        public static final int hiscenario_ic_pause                                        = 0x7f080622;
        public static final int hiscenario_ic_play                                         = 0x7f080623;
        public static final int hiscenario_ic_play_disable                                 = 0x7f080624;
        public static final int hiscenario_ic_public_add_filled                            = 0x7f080625;
        public static final int hiscenario_ic_public_add_filled_group                       = 0x7f080626;
        public static final int hiscenario_ic_public_arrow_down                            = 0x7f080627;
        public static final int hiscenario_ic_public_arrow_right                           = 0x7f080628;
        public static final int hiscenario_ic_public_arrow_up                              = 0x7f080629;
        public static final int hiscenario_ic_public_delete                                = 0x7f08062a;
        public static final int hiscenario_ic_public_fail                                  = 0x7f08062b;
        public static final int hiscenario_ic_public_reset                                 = 0x7f08062c;
        public static final int hiscenario_ic_ranking                                      = 0x7f08062d;
        public static final int hiscenario_ic_record_save                                  = 0x7f08062e;
        public static final int hiscenario_ic_record_stop                                  = 0x7f08062f;
        public static final int hiscenario_ic_right_blue                                   = 0x7f080630;
        public static final int hiscenario_ic_right_grey                                   = 0x7f080631;
        public static final int hiscenario_ic_save                                         = 0x7f080632;
        public static final int hiscenario_ic_scene_data_sync_tips_content                 = 0x7f080633;
        public static final int hiscenario_ic_scroll                                       = 0x7f080634;
        public static final int hiscenario_ic_search_disable                               = 0x7f080635;
        public static final int hiscenario_ic_search_normal                                = 0x7f080636;
        public static final int hiscenario_ic_share                                        = 0x7f080637;
        public static final int hiscenario_ic_share_white                                  = 0x7f080638;
        public static final int hiscenario_ic_shrink                                       = 0x7f080639;
        public static final int hiscenario_ic_sleep                                        = 0x7f08063a;
        public static final int hiscenario_ic_spinner_down                                 = 0x7f08063b;
        public static final int hiscenario_ic_spinner_up                                   = 0x7f08063c;
        public static final int hiscenario_ic_stop                                         = 0x7f08063d;
        public static final int hiscenario_ic_stop_new                                     = 0x7f08063e;
        public static final int hiscenario_ic_switch                                       = 0x7f08063f;
        public static final int hiscenario_ic_thumbs_up13x13                               = 0x7f080640;
        public static final int hiscenario_ic_thumbs_up13x13_white                         = 0x7f080641;
        public static final int hiscenario_ic_time                                         = 0x7f080642;
        public static final int hiscenario_ic_todo_filled                                  = 0x7f080643;
        public static final int hiscenario_ic_ugc_like                                     = 0x7f080644;
        public static final int hiscenario_ic_weight                                       = 0x7f080645;
        /**
         * This is where the hiscenario_image_ names begin. Their alphabetical position decides where
         * they fall, so their indices run straight on from the hiscenario_ic_ block: 0x645 is followed
         * by 0x646.
         */
        public static final int hiscenario_image_lamp_light_010                            = 0x7f080646;
        public static final int hiscenario_image_lamp_light_010_press                      = 0x7f080647;
        public static final int hiscenario_image_lamp_lights_blue                          = 0x7f080648;
        public static final int hiscenario_image_lamp_lightsmall_010_press                 = 0x7f080649;
        public static final int hiscenario_img_multi_flow                                  = 0x7f08064a;
        public static final int hiscenario_indicator_musiclight_selected                   = 0x7f08064b;
        public static final int hiscenario_indicator_musiclight_unselected                 = 0x7f08064c;
        public static final int hiscenario_iot_no_user                                     = 0x7f08064d;
        /**
         * These names are longer than the column alignment allows, so the equals signs shift right.
         * The values still continue the same sequence (0x64e through 0x653).
         */
        public static final int hiscenario_item_detail_action_background_border                = 0x7f08064e;
        public static final int hiscenario_item_detail_action_background_border_angle          = 0x7f08064f;
        public static final int hiscenario_item_detail_action_background_border_bottom         = 0x7f080650;
        public static final int hiscenario_item_detail_action_background_border_bottom_disabled = 0x7f080651;
        public static final int hiscenario_item_detail_action_background_border_top            = 0x7f080652;
        public static final int hiscenario_item_detail_action_background_border_top_bottom     = 0x7f080653;
        public static final int hiscenario_item_detail_process_divider                     = 0x7f080654;
        public static final int hiscenario_item_detail_scene_divider                       = 0x7f080655;
        public static final int hiscenario_item_order_checked                              = 0x7f080656;
        public static final int hiscenario_item_order_selected_right_16                    = 0x7f080657;
        public static final int hiscenario_item_pressed                                    = 0x7f080658;
        public static final int hiscenario_item_pressed_order                              = 0x7f080659;
        public static final int hiscenario_item_selected_actionorevent_indicator           = 0x7f08065a;
        public static final int hiscenario_item_selected_indicator                         = 0x7f08065b;
        public static final int hiscenario_item_selected_indicator_right_16                = 0x7f08065c;
        public static final int hiscenario_item_selected_indicator_right_16_matex          = 0x7f08065d;
        public static final int hiscenario_item_selected_indicator_right_16_normal         = 0x7f08065e;
        public static final int hiscenario_item_selected_indicator_w_bg                    = 0x7f08065f;
        public static final int hiscenario_item_selected_indicator_with_bottom_radius_12_dp = 0x7f080660;
        public static final int hiscenario_item_selected_indicator_with_radius_12_dp       = 0x7f080661;
        public static final int hiscenario_item_selected_indicator_with_top_radius_12_dp   = 0x7f080662;
        public static final int hiscenario_item_selected_music_indicator                   = 0x7f080663;
        public static final int hiscenario_item_selected_scene_indicator                   = 0x7f080664;
        public static final int hiscenario_item_selected_trigger_indicator                 = 0x7f080665;
        public static final int hiscenario_item_shape_find_page_add_scene                  = 0x7f080666;
        public static final int hiscenario_layer_drawable_back_normal                      = 0x7f080667;
        public static final int hiscenario_layer_drawable_back_selected_indicator          = 0x7f080668;
        public static final int hiscenario_layer_drawable_cancel_normal                    = 0x7f080669;
        public static final int hiscenario_layer_drawable_cancel_normal_notice_view        = 0x7f08066a;
        public static final int hiscenario_layer_drawable_cancel_selected_indicator        = 0x7f08066b;
        public static final int hiscenario_layer_drawable_confirm_disabled                 = 0x7f08066c;
        public static final int hiscenario_layer_drawable_confirm_normal                   = 0x7f08066d;
        public static final int hiscenario_layer_drawable_confirm_selected_indicator       = 0x7f08066e;
        public static final int hiscenario_layer_drawable_more_normal                      = 0x7f08066f;
        public static final int hiscenario_layer_drawable_more_selected_indicator          = 0x7f080670;
        public static final int hiscenario_layer_drawable_share                            = 0x7f080671;
        public static final int hiscenario_layer_drawable_share_indicator                  = 0x7f080672;
        public static final int hiscenario_layer_drawable_share_indicator_white            = 0x7f080673;
        public static final int hiscenario_layer_drawable_share_normal                     = 0x7f080674;
        public static final int hiscenario_layer_drawable_share_normal_white               = 0x7f080675;
        public static final int hiscenario_layer_drawable_share_white                      = 0x7f080676;
        public static final int hiscenario_line_recyclerview_divider                       = 0x7f080677;
        public static final int hiscenario_list_button_background                          = 0x7f080678;
        public static final int hiscenario_list_view_item_divider                          = 0x7f080679;
        public static final int hiscenario_loading_progress                                = 0x7f08067a;
        public static final int hiscenario_location_pin                                    = 0x7f08067b;
        public static final int hiscenario_log_arrow_down                                  = 0x7f08067c;
        public static final int hiscenario_log_arrow_up                                    = 0x7f08067d;
        public static final int hiscenario_log_datepicker                                  = 0x7f08067e;
        public static final int hiscenario_log_datepicker_selected                         = 0x7f08067f;
        public static final int hiscenario_logo_discovery_driving                          = 0x7f080680;
        public static final int hiscenario_logo_driving                                    = 0x7f080681;
        public static final int hiscenario_manual_icon                                     = 0x7f080682;
        public static final int hiscenario_mine_order_ic_public_shuffle                    = 0x7f080683;
        public static final int hiscenario_mine_order_ic_public_shuffle_blue               = 0x7f080684;
        public static final int hiscenario_more_small_gray                                 = 0x7f080685;
        public static final int hiscenario_music_mode_background_selected                  = 0x7f080686;
        public static final int hiscenario_music_mode_background_unselected                = 0x7f080687;
        public static final int hiscenario_musiclight_img_loading                          = 0x7f080688;
        /**
         * Extra spacing before the equals sign changes nothing. Only the name and the value are
         * significant.
         */
        public static final int hiscenario_musiclight_radius                                = 0x7f080689;
        public static final int hiscenario_network_setting                                 = 0x7f08068a;
        public static final int hiscenario_novice_tab                                      = 0x7f08068b;
        public static final int hiscenario_ongoing                                         = 0x7f08068c;
        public static final int hiscenario_picture_bg                                      = 0x7f08068d;
        public static final int hiscenario_plugupdate_item                                 = 0x7f08068e;
        public static final int hiscenario_pop_delete                                      = 0x7f08068f;
        public static final int hiscenario_pop_delete_gray                                 = 0x7f080690;
        public static final int hiscenario_pop_edit                                        = 0x7f080691;
        public static final int hiscenario_pop_move                                        = 0x7f080692;
        public static final int hiscenario_pop_select_scene_bg_drawable                    = 0x7f080693;
        public static final int hiscenario_pop_up_item_delete_point_drawable               = 0x7f080694;
        public static final int hiscenario_popup_dark_left                                 = 0x7f080695;
        public static final int hiscenario_popup_dark_right                                = 0x7f080696;
        public static final int hiscenario_popup_hint                                      = 0x7f080697;
        public static final int hiscenario_popup_window_left_down                          = 0x7f080698;
        public static final int hiscenario_popup_window_left_up                            = 0x7f080699;
        public static final int hiscenario_popup_window_right_down                         = 0x7f08069a;
        public static final int hiscenario_popup_window_right_down_dark                    = 0x7f08069b;
        public static final int hiscenario_popup_window_right_up                           = 0x7f08069c;
        public static final int hiscenario_popup_window_right_up_dark                      = 0x7f08069d;
        public static final int hiscenario_post_like_click                                 = 0x7f08069e;
        public static final int hiscenario_progress_drawable                               = 0x7f08069f;
        public static final int hiscenario_progressbar_refresh                             = 0x7f0806a0;
        public static final int hiscenario_public_arrow_down                               = 0x7f0806a1;
        public static final int hiscenario_public_arrow_up                                 = 0x7f0806a2;
        public static final int hiscenario_public_sift                                     = 0x7f0806a3;
        public static final int hiscenario_public_sift_selected                            = 0x7f0806a4;
        public static final int hiscenario_radiobutton_dialog                              = 0x7f0806a5;
        public static final int hiscenario_radiobutton_expand_dialog                       = 0x7f0806a6;
        public static final int hiscenario_rank_view_bg                                    = 0x7f0806a7;
        public static final int hiscenario_rb_off                                          = 0x7f0806a8;
        public static final int hiscenario_rb_on                                           = 0x7f0806a9;
        public static final int hiscenario_rect_bg_theme_detail                            = 0x7f0806aa;
        public static final int hiscenario_recycler_switch_bg_off                          = 0x7f0806ab;
        public static final int hiscenario_recycler_switch_bg_on                           = 0x7f0806ac;
        public static final int hiscenario_recycler_view_bg_no_bottom                      = 0x7f0806ad;
        public static final int hiscenario_recyclerview_bg                                 = 0x7f0806ae;
        public static final int hiscenario_recyclerview_bg_bottom_radius                   = 0x7f0806af;
        public static final int hiscenario_recyclerview_bg_no_radius                       = 0x7f0806b0;
        public static final int hiscenario_recyclerview_bg_top_radius                      = 0x7f0806b1;
        public static final int hiscenario_remmend_scene_add_banner_bg                     = 0x7f0806b2;
        public static final int hiscenario_ringtong_icon                                   = 0x7f0806b3;
        public static final int hiscenario_round_corner                                    = 0x7f0806b4;
        public static final int hiscenario_scenario_status_tip                             = 0x7f0806b5;
        public static final int hiscenario_scene_create_def_bg                             = 0x7f0806b6;
        public static final int hiscenario_scene_create_def_icon                           = 0x7f0806b7;
        public static final int hiscenario_scene_create_name_default_icon                  = 0x7f0806b8;
        public static final int hiscenario_scene_create_name_edit_default                  = 0x7f0806b9;
        public static final int hiscenario_scene_create_name_edit_hant                     = 0x7f0806ba;
        public static final int hiscenario_scene_create_name_edit_other                    = 0x7f0806bb;
        public static final int hiscenario_scene_data_sync_tips_background                 = 0x7f0806bc;
        public static final int hiscenario_scene_default                                   = 0x7f0806bd;
        public static final int hiscenario_sceneario_mine_popwindow_recycleview_bg         = 0x7f0806be;
        public static final int hiscenario_search                                          = 0x7f0806bf;
        public static final int hiscenario_search_artboard                                 = 0x7f0806c0;
        public static final int hiscenario_search_no_result                                = 0x7f0806c1;
        public static final int hiscenario_secen_name_icon_image_bule                      = 0x7f0806c2;
        public static final int hiscenario_secen_name_icon_image_red                       = 0x7f0806c3;
        public static final int hiscenario_seekbar_slider_track_bg                         = 0x7f0806c4;
        public static final int hiscenario_select_pre_install                              = 0x7f0806c5;
        public static final int hiscenario_select_scene_all                                = 0x7f0806c6;
        public static final int hiscenario_select_scene_all_room                           = 0x7f0806c7;
        public static final int hiscenario_select_scene_common                             = 0x7f0806c8;
        public static final int hiscenario_send_message                                    = 0x7f0806c9;
        public static final int hiscenario_settings_right_arrow                            = 0x7f0806ca;
        public static final int hiscenario_shape_add_scene_bg                              = 0x7f0806cb;
        public static final int hiscenario_shape_add_scene_fail_bg                         = 0x7f0806cc;
        public static final int hiscenario_shape_button                                    = 0x7f0806cd;
        public static final int hiscenario_shape_card_progress_bg                          = 0x7f0806ce;
        public static final int hiscenario_shape_data_sync_corners                         = 0x7f0806cf;
        public static final int hiscenario_shape_found_type_bg                             = 0x7f0806d0;
        public static final int hiscenario_shape_more_bg                                   = 0x7f0806d1;
        public static final int hiscenario_shape_permission_description_item               = 0x7f0806d2;
        public static final int hiscenario_shape_project_rlist_bg                          = 0x7f0806d3;
        public static final int hiscenario_shape_ranking                                   = 0x7f0806d4;
        public static final int hiscenario_shape_ranking_bottom                            = 0x7f0806d5;
        public static final int hiscenario_shape_room_tab_bottom_bg                        = 0x7f0806d6;
        public static final int hiscenario_shape_see_project                               = 0x7f0806d7;
        public static final int hiscenario_shape_theme_bg                                  = 0x7f0806d8;
        public static final int hiscenario_shape_toast                                     = 0x7f0806d9;
        public static final int hiscenario_shape_ugc_grey_bg                               = 0x7f0806da;
        public static final int hiscenario_shape_ugc_white_bg                              = 0x7f0806db;
        public static final int hiscenario_shape_white                                     = 0x7f0806dc;
        public static final int hiscenario_share_background                                 = 0x7f0806dd;
        public static final int hiscenario_share_community                                 = 0x7f0806de;
        public static final int hiscenario_share_copyurl                                   = 0x7f0806df;
        public static final int hiscenario_share_moments                                   = 0x7f0806e0;
        public static final int hiscenario_share_more                                      = 0x7f0806e1;
        public static final int hiscenario_share_wechat                                    = 0x7f0806e2;
        public static final int hiscenario_sharebtn_community                              = 0x7f0806e3;
        public static final int hiscenario_sharebtn_community_indicator                    = 0x7f0806e4;
        public static final int hiscenario_sharebtn_community_normal                       = 0x7f0806e5;
        public static final int hiscenario_sharebtn_copyurl                                = 0x7f0806e6;
        public static final int hiscenario_sharebtn_copyurl_indicator                      = 0x7f0806e7;
        public static final int hiscenario_sharebtn_copyurl_normal                         = 0x7f0806e8;
        public static final int hiscenario_sharebtn_moments                                = 0x7f0806e9;
        public static final int hiscenario_sharebtn_moments_indicator                      = 0x7f0806ea;
        public static final int hiscenario_sharebtn_moments_normal                         = 0x7f0806eb;
        public static final int hiscenario_sharebtn_more                                   = 0x7f0806ec;
        public static final int hiscenario_sharebtn_more_indicator                         = 0x7f0806ed;
        public static final int hiscenario_sharebtn_more_normal                            = 0x7f0806ee;
        public static final int hiscenario_sharebtn_wechat                                 = 0x7f0806ef;
        public static final int hiscenario_sharebtn_wechat_indicator                       = 0x7f0806f0;
        public static final int hiscenario_sharebtn_wechat_normal                          = 0x7f0806f1;
        /**
         * The six hiscenario_simulated_click_ entries have consecutive IDs (0x6f2 to 0x6f7) only
         * because their names sort next to each other. Treat them as independent constants. Do not
         * build an ID by adding an offset to the first one.
         */
        public static final int hiscenario_simulated_click_01                              = 0x7f0806f2;
        public static final int hiscenario_simulated_click_02                              = 0x7f0806f3;
        public static final int hiscenario_simulated_click_03                              = 0x7f0806f4;
        public static final int hiscenario_simulated_click_04                              = 0x7f0806f5;
        public static final int hiscenario_simulated_click_05                              = 0x7f0806f6;
        public static final int hiscenario_simulated_click_06                              = 0x7f0806f7;
        public static final int hiscenario_state_list_drawable_back                        = 0x7f0806f8;
        public static final int hiscenario_state_list_drawable_cancel                      = 0x7f0806f9;
        public static final int hiscenario_state_list_drawable_confirm                     = 0x7f0806fa;
        public static final int hiscenario_state_list_drawable_more                        = 0x7f0806fb;
        public static final int hiscenario_state_list_drawable_reset                       = 0x7f0806fc;
        public static final int hiscenario_stop_all_space_theme                            = 0x7f0806fd;
        public static final int hiscenario_stop_scenario                                   = 0x7f0806fe;
        public static final int hiscenario_stop_space_theme                                = 0x7f0806ff;
        public static final int hiscenario_subtab_text_custom                              = 0x7f080700;
        public static final int hiscenario_switch_off_bg                                   = 0x7f080701;
        public static final int hiscenario_switch_on_bg                                    = 0x7f080702;
        public static final int hiscenario_switch_thumb_with_border                        = 0x7f080703;
        public static final int hiscenario_system_capability_tips                          = 0x7f080704;
        public static final int hiscenario_text_view_underline                             = 0x7f080705;
        public static final int hiscenario_theme_author_bg                                 = 0x7f080706;
        public static final int hiscenario_theme_card_bottom_mask                          = 0x7f080707;
        public static final int hiscenario_theme_detail_bg                                 = 0x7f080708;
        public static final int hiscenario_tip_close                                       = 0x7f080709;
        public static final int hiscenario_tips_left                                       = 0x7f08070a;
        public static final int hiscenario_tips_left_down                                  = 0x7f08070b;
        public static final int hiscenario_tips_middle                                     = 0x7f08070c;
        public static final int hiscenario_tips_middle_down                                = 0x7f08070d;
        public static final int hiscenario_tips_right                                      = 0x7f08070e;
        public static final int hiscenario_tips_right_down                                 = 0x7f08070f;
        public static final int hiscenario_top_permission_desc_dialog_bg                   = 0x7f080710;
        public static final int hiscenario_ugc_user_agreement_notice                       = 0x7f080711;
        public static final int hiscenario_voice_control_bg_xiaoyi                         = 0x7f080712;
        public static final int hiscenario_voice_control_bg_xiaoyi_large                   = 0x7f080713;
        public static final int hiscenario_voice_control_bg_xiaoyi_pad                     = 0x7f080714;
        public static final int hiscenario_voice_control_bg_yoyo                           = 0x7f080715;
        public static final int hiscenario_voice_control_bg_yoyo_large                     = 0x7f080716;
        public static final int hiscenario_voice_control_bg_yoyo_pad                       = 0x7f080717;
        public static final int hiscenario_voice_control_item_bg                           = 0x7f080718;
        public static final int hiscenario_voice_control_item_error_bg                     = 0x7f080719;
        public static final int hiscenario_voice_skill_ico                                 = 0x7f08071a;
        public static final int hiscenario_yoyo_voice_icon                                 = 0x7f08071b;
        /**
         * The name begins with "hisescenario" and is used exactly as spelled here. References must
         * match this spelling, or the build fails with an unresolved symbol.
         */
        public static final int hisescenario_shape_lcd_ai_scene_bg                         = 0x7f08071c;
        /**
         * The IDs jump here: 0x71c is followed by 0x71e. Entry indices in this class are not
         * guaranteed to be consecutive, so no code should assume that neighbouring names differ by
         * one.
         */
        public static final int history_mbb_icon_b                                         = 0x7f08071e;
        public static final int history_mbb_icon_d                                         = 0x7f08071f;
        /**
         * Another jump, from 0x71f to 0x723. Any range check or array sized by subtracting the first
         * ID from the last would count indices that no constant in this class names.
         */
        public static final int home_common_edit_text_bottom_line_error                    = 0x7f080723;
        public static final int home_common_edit_text_bottom_line_normal                   = 0x7f080724;
        /**
         * The sequence skips again, from 0x724 to 0x726.
         */
        public static final int home_glassses                                              = 0x7f080726;
        public static final int home_guide_backup_datasync_error                           = 0x7f080727;
        public static final int home_guide_backup_lock_icon                                = 0x7f080728;
        public static final int home_guide_bg_round_corner_gray                            = 0x7f080729;
        public static final int home_guide_bg_round_corner_light_blue                      = 0x7f08072a;
        public static final int home_guide_bg_round_corner_light_blue_deep                 = 0x7f08072b;
        public static final int home_guide_bg_round_corner_light_gray                      = 0x7f08072c;
        public static final int home_guide_bg_round_corner_orange                          = 0x7f08072d;
        public static final int home_guide_bg_round_corner_recommend                       = 0x7f08072e;
        public static final int home_guide_circle_detect_fail_no_conn_line                 = 0x7f08072f;
        public static final int home_guide_circle_detect_fail_no_network                   = 0x7f080730;
        public static final int home_guide_circle_hi_connect_animation                     = 0x7f080731;
        public static final int home_guide_circle_hi_connect_complete_animation            = 0x7f080732;
        /**
         * The hi_key_animation frames 01 to 11 have consecutive IDs from 0x733 to 0x73d. Code that
         * plays them as a frame sequence should list the constants explicitly. Relying on the
         * consecutive values would break if a name sorting between them were ever introduced.
         */
        public static final int home_guide_circle_hi_key_animation_01                      = 0x7f080733;
        public static final int home_guide_circle_hi_key_animation_02                      = 0x7f080734;
        public static final int home_guide_circle_hi_key_animation_03                      = 0x7f080735;
        public static final int home_guide_circle_hi_key_animation_04                      = 0x7f080736;
        public static final int home_guide_circle_hi_key_animation_05                      = 0x7f080737;
        public static final int home_guide_circle_hi_key_animation_06                      = 0x7f080738;
        public static final int home_guide_circle_hi_key_animation_07                      = 0x7f080739;
        public static final int home_guide_circle_hi_key_animation_08                      = 0x7f08073a;
        public static final int home_guide_circle_hi_key_animation_09                      = 0x7f08073b;
        public static final int home_guide_circle_hi_key_animation_10                      = 0x7f08073c;
        public static final int home_guide_circle_hi_key_animation_11                      = 0x7f08073d;
        /**
         * The complete-animation frames 01 to 03 (0x73e to 0x740) form their own group, distinct from
         * the eleven hi_key_animation frames above. Their contiguity depends only on name ordering.
         */
        public static final int home_guide_circle_hi_key_complete_animation_01             = 0x7f08073e;
        public static final int home_guide_circle_hi_key_complete_animation_02             = 0x7f08073f;
        public static final int home_guide_circle_hi_key_complete_animation_03             = 0x7f080740;
        public static final int home_guide_circle_img_guide_unwired                        = 0x7f080741;
        public static final int home_guide_circle_img_guide_wired                          = 0x7f080742;
        /**
         * The modem_powered frames 01 to 05 run from 0x743 to 0x747. The zero-padded suffixes keep
         * them in numeric order when sorted by name. A frame numbered 10 or higher would need the same
         * padding to stay in sequence.
         */
        public static final int home_guide_circle_modem_powered_01                         = 0x7f080743;
        public static final int home_guide_circle_modem_powered_02                         = 0x7f080744;
        public static final int home_guide_circle_modem_powered_03                         = 0x7f080745;
        public static final int home_guide_circle_modem_powered_04                         = 0x7f080746;
        public static final int home_guide_circle_modem_powered_05                         = 0x7f080747;
    /**
     * Drawable resource id constants for the home guide screens.
     */

        /**
         * Because these fields are static final int compile-time constants, javac copies the literal
         * value into every class that reads them. If the ids are regenerated, any caller compiled
         * against the old values keeps the stale numbers until it is recompiled. Code outside the
         * build should therefore look drawables up by name at runtime rather than cache these numbers.
         */
        public static final int home_guide_circle_modem_powered_06 = 0x7f080748;

        public static final int home_guide_circle_modem_powered_07 = 0x7f080749;

        public static final int home_guide_circle_modem_powered_08 = 0x7f08074a;

        public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

        /**
         * Numbered frames such as _01 through _22 are separate drawables, each with its own id. A
         * frame sequence that loops over them has to list every id, because nothing in this class
         * groups them into an array.
         */
        public static final int home_guide_circle_modem_powered_10 = 0x7f08074c;

        public static final int home_guide_circle_modem_powered_11 = 0x7f08074d;

        public static final int home_guide_circle_modem_powered_12 = 0x7f08074e;

        public static final int home_guide_circle_modem_powered_13 = 0x7f08074f;

        public static final int home_guide_circle_modem_powered_14 = 0x7f080750;

        public static final int home_guide_circle_modem_powered_15 = 0x7f080751;

        public static final int home_guide_circle_modem_powered_16 = 0x7f080752;

        public static final int home_guide_circle_modem_powered_17 = 0x7f080753;

        public static final int home_guide_circle_modem_powered_18 = 0x7f080754;

        public static final int home_guide_circle_modem_powered_19 = 0x7f080755;

        public static final int home_guide_circle_modem_powered_20 = 0x7f080756;

        public static final int home_guide_circle_modem_powered_21 = 0x7f080757;

        public static final int home_guide_circle_modem_powered_22 = 0x7f080758;

        /**
         * This id sits in the same sorted run as its numbered frames, one past _22. Its value
         * therefore changes whenever the frame count changes, even though its name stays the same.
         */
        public static final int home_guide_circle_modem_powered_animation = 0x7f080759;

        public static final int home_guide_circle_off_line_animation_01 = 0x7f08075a;

        public static final int home_guide_circle_off_line_animation_02 = 0x7f08075b;

        public static final int home_guide_circle_off_line_animation_03 = 0x7f08075c;

        public static final int home_guide_circle_off_line_animation_04 = 0x7f08075d;

        public static final int home_guide_circle_off_line_animation_05 = 0x7f08075e;

        public static final int home_guide_circle_off_line_animation_06 = 0x7f08075f;

        /**
         * The numbering in this group starts at _2. Anything that builds these names from an index
         * must use the suffixes exactly as they appear here, not assume a run that starts at 1.
         */
        public static final int home_guide_circle_old_route_study_animation_2 = 0x7f080760;

        public static final int home_guide_circle_old_route_study_animation_3 = 0x7f080761;

        public static final int home_guide_circle_old_route_study_animation_4 = 0x7f080762;

        public static final int home_guide_circle_old_router_study_connect_01 = 0x7f080763;

        public static final int home_guide_circle_old_router_study_connect_02 = 0x7f080764;

        public static final int home_guide_circle_old_router_study_connect_03 = 0x7f080765;

        public static final int home_guide_circle_old_router_study_connect_04 = 0x7f080766;

        public static final int home_guide_circle_old_router_study_connect_05 = 0x7f080767;

        public static final int home_guide_circle_old_router_study_connect_06 = 0x7f080768;

        public static final int home_guide_circle_old_router_study_connect_07 = 0x7f080769;

        public static final int home_guide_circle_old_router_study_connect_08 = 0x7f08076a;

        public static final int home_guide_circle_old_router_study_connect_09 = 0x7f08076b;

        public static final int home_guide_circle_old_router_study_get_01 = 0x7f08076c;

        public static final int home_guide_circle_old_router_study_get_02 = 0x7f08076d;

        public static final int home_guide_circle_old_router_study_get_03 = 0x7f08076e;

        public static final int home_guide_circle_old_router_study_get_04 = 0x7f08076f;

        public static final int home_guide_circle_old_router_study_get_05 = 0x7f080770;

        public static final int home_guide_circle_old_router_study_get_06 = 0x7f080771;

        public static final int home_guide_circle_old_router_study_get_07 = 0x7f080772;

        public static final int home_guide_circle_old_router_study_power_01 = 0x7f080773;

        public static final int home_guide_circle_old_router_study_power_02 = 0x7f080774;

        public static final int home_guide_circle_old_router_study_power_03 = 0x7f080775;

        public static final int home_guide_circle_old_router_study_power_04 = 0x7f080776;

        public static final int home_guide_circle_old_router_study_power_05 = 0x7f080777;

        public static final int home_guide_circle_old_router_study_power_06 = 0x7f080778;

        public static final int home_guide_circle_old_router_study_power_07 = 0x7f080779;

        public static final int home_guide_circle_search_line_connect_animation = 0x7f08077a;

        /**
         * The unsuffixed name sorts before its numbered siblings, so its id, 0x7f08077b, comes
         * directly before _01 at 0x7f08077c.
         */
        public static final int home_guide_common_data_flow = 0x7f08077b;

        public static final int home_guide_common_data_flow_01 = 0x7f08077c;

        public static final int home_guide_common_data_flow_02 = 0x7f08077d;

        public static final int home_guide_common_data_flow_03 = 0x7f08077e;

        public static final int home_guide_common_data_flow_04 = 0x7f08077f;

        public static final int home_guide_common_data_flow_05 = 0x7f080780;

        public static final int home_guide_common_data_flow_06 = 0x7f080781;

        public static final int home_guide_common_data_flow_07 = 0x7f080782;

        public static final int home_guide_common_icon_internet = 0x7f080783;

        public static final int home_guide_common_new_router = 0x7f080784;

        /**
         * This group spells its steps as _one, _two and so on, while sibling groups use digits.
         * Name-based lookups need the exact suffix each group uses.
         */
        public static final int home_guide_common_old_route_study_animation_one = 0x7f080785;

        public static final int home_guide_common_old_router = 0x7f080786;

        public static final int home_guide_common_old_router_study_cut_01 = 0x7f080787;

        public static final int home_guide_common_old_router_study_cut_02 = 0x7f080788;

        public static final int home_guide_common_old_router_study_cut_03 = 0x7f080789;

        public static final int home_guide_common_wifi_left_signal_high_anim = 0x7f08078a;

        public static final int home_guide_common_wifi_left_signal_low_anim = 0x7f08078b;

        public static final int home_guide_common_wifi_right_signal_high_anim = 0x7f08078c;

        public static final int home_guide_common_wifi_right_signal_low_anim = 0x7f08078d;

        public static final int home_guide_default_detect_fail_no_conn_line = 0x7f08078e;

        public static final int home_guide_default_detect_fail_no_network = 0x7f08078f;

        public static final int home_guide_default_img_guide_unwired = 0x7f080790;

        public static final int home_guide_default_img_guide_wired = 0x7f080791;

        /**
         * The default, circle, rhorizontal and rvertical groups repeat the same name suffixes under
         * different prefixes. Each prefix still gets its own id, so choosing a variant means choosing
         * a different constant, not applying an offset to a shared one.
         */
        public static final int home_guide_default_modem_powered_01 = 0x7f080792;

        public static final int home_guide_default_modem_powered_02 = 0x7f080793;

        public static final int home_guide_default_modem_powered_03 = 0x7f080794;

        public static final int home_guide_default_modem_powered_04 = 0x7f080795;

        public static final int home_guide_default_modem_powered_05 = 0x7f080796;

        public static final int home_guide_default_modem_powered_06 = 0x7f080797;

        public static final int home_guide_default_modem_powered_07 = 0x7f080798;

        public static final int home_guide_default_modem_powered_08 = 0x7f080799;

        public static final int home_guide_default_modem_powered_09 = 0x7f08079a;

        public static final int home_guide_default_modem_powered_10 = 0x7f08079b;

        public static final int home_guide_default_modem_powered_11 = 0x7f08079c;

        public static final int home_guide_default_modem_powered_12 = 0x7f08079d;

        public static final int home_guide_default_modem_powered_13 = 0x7f08079e;

        public static final int home_guide_default_modem_powered_14 = 0x7f08079f;

        public static final int home_guide_default_modem_powered_15 = 0x7f0807a0;

        public static final int home_guide_default_modem_powered_16 = 0x7f0807a1;

        public static final int home_guide_default_modem_powered_17 = 0x7f0807a2;

        public static final int home_guide_default_modem_powered_18 = 0x7f0807a3;

        public static final int home_guide_default_modem_powered_19 = 0x7f0807a4;

        public static final int home_guide_default_modem_powered_20 = 0x7f0807a5;

        public static final int home_guide_default_modem_powered_21 = 0x7f0807a6;

        public static final int home_guide_default_modem_powered_22 = 0x7f0807a7;

        public static final int home_guide_default_modem_powered_animation = 0x7f0807a8;

        public static final int home_guide_default_off_line_animation_01 = 0x7f0807a9;

        public static final int home_guide_default_off_line_animation_02 = 0x7f0807aa;

        public static final int home_guide_default_off_line_animation_03 = 0x7f0807ab;

        public static final int home_guide_default_off_line_animation_04 = 0x7f0807ac;

        public static final int home_guide_default_off_line_animation_05 = 0x7f0807ad;

        public static final int home_guide_default_off_line_animation_06 = 0x7f0807ae;

        /**
         * Alphabetical order puts four before three before two. The ids here therefore run 0x7f0807af,
         * 0x7f0807b0, 0x7f0807b1 for four, three, two, which is the reverse of the step order the
         * names suggest.
         */
        public static final int home_guide_default_old_route_study_animation_four = 0x7f0807af;

        public static final int home_guide_default_old_route_study_animation_three = 0x7f0807b0;

        public static final int home_guide_default_old_route_study_animation_two = 0x7f0807b1;

        public static final int home_guide_default_old_router_study_connect_01 = 0x7f0807b2;

        public static final int home_guide_default_old_router_study_connect_02 = 0x7f0807b3;

        public static final int home_guide_default_old_router_study_connect_03 = 0x7f0807b4;

        public static final int home_guide_default_old_router_study_connect_04 = 0x7f0807b5;

        public static final int home_guide_default_old_router_study_connect_05 = 0x7f0807b6;

        public static final int home_guide_default_old_router_study_connect_06 = 0x7f0807b7;

        public static final int home_guide_default_old_router_study_connect_07 = 0x7f0807b8;

        public static final int home_guide_default_old_router_study_connect_08 = 0x7f0807b9;

        public static final int home_guide_default_old_router_study_connect_09 = 0x7f0807ba;

        public static final int home_guide_default_old_router_study_get_01 = 0x7f0807bb;

        public static final int home_guide_default_old_router_study_get_02 = 0x7f0807bc;

        public static final int home_guide_default_old_router_study_get_03 = 0x7f0807bd;

        public static final int home_guide_default_old_router_study_get_04 = 0x7f0807be;

        public static final int home_guide_default_old_router_study_get_05 = 0x7f0807bf;

        public static final int home_guide_default_old_router_study_get_06 = 0x7f0807c0;

        public static final int home_guide_default_old_router_study_get_07 = 0x7f0807c1;

        public static final int home_guide_default_old_router_study_power_01 = 0x7f0807c2;

        public static final int home_guide_default_old_router_study_power_02 = 0x7f0807c3;

        public static final int home_guide_default_old_router_study_power_03 = 0x7f0807c4;

        public static final int home_guide_default_old_router_study_power_04 = 0x7f0807c5;

        public static final int home_guide_default_old_router_study_power_05 = 0x7f0807c6;

        public static final int home_guide_default_old_router_study_power_06 = 0x7f0807c7;

        public static final int home_guide_default_old_router_study_power_07 = 0x7f0807c8;

        public static final int home_guide_default_press_connect_animation = 0x7f0807c9;

        public static final int home_guide_default_press_connect_complete_animation = 0x7f0807ca;

        /**
         * This sequence uses three-digit, zero-based suffixes (000 to 013), unlike the two-digit,
         * one-based suffixes used elsewhere. Zero padding keeps the name sort and the numeric order in
         * step: 000 through 013 map to 0x7f0807cb through 0x7f0807d8, fourteen frames.
         */
        public static final int home_guide_default_press_key_animation_000 = 0x7f0807cb;

        public static final int home_guide_default_press_key_animation_001 = 0x7f0807cc;

        public static final int home_guide_default_press_key_animation_002 = 0x7f0807cd;

        public static final int home_guide_default_press_key_animation_003 = 0x7f0807ce;

        public static final int home_guide_default_press_key_animation_004 = 0x7f0807cf;

        public static final int home_guide_default_press_key_animation_005 = 0x7f0807d0;

        public static final int home_guide_default_press_key_animation_006 = 0x7f0807d1;

        public static final int home_guide_default_press_key_animation_007 = 0x7f0807d2;

        public static final int home_guide_default_press_key_animation_008 = 0x7f0807d3;

        public static final int home_guide_default_press_key_animation_009 = 0x7f0807d4;

        public static final int home_guide_default_press_key_animation_010 = 0x7f0807d5;

        public static final int home_guide_default_press_key_animation_011 = 0x7f0807d6;

        public static final int home_guide_default_press_key_animation_012 = 0x7f0807d7;

        public static final int home_guide_default_press_key_animation_013 = 0x7f0807d8;

        /**
         * This group has three frames, 000 to 002, ending at 0x7f0807db, just before the search-line
         * animation id.
         */
        public static final int home_guide_default_press_key_complete_animation_000 = 0x7f0807d9;

        public static final int home_guide_default_press_key_complete_animation_001 = 0x7f0807da;

        public static final int home_guide_default_press_key_complete_animation_002 = 0x7f0807db;

        public static final int home_guide_default_search_line_connect_animation = 0x7f0807dc;

        public static final int home_guide_default_wifi_connect_img = 0x7f0807dd;

        public static final int home_guide_description_common = 0x7f0807de;

        public static final int home_guide_description_pager_with_capacity = 0x7f0807df;

        /**
         * The three level drawables and their background are separate ids. A level-to-drawable mapping
         * has to be written out explicitly; it cannot be computed from a base id.
         */
        public static final int home_guide_pwd_lv_1 = 0x7f0807e0;

        public static final int home_guide_pwd_lv_2 = 0x7f0807e1;

        public static final int home_guide_pwd_lv_3 = 0x7f0807e2;

        public static final int home_guide_pwd_lv_bg = 0x7f0807e3;

        public static final int home_guide_rhorizontal_detect_fail_no_conn_line = 0x7f0807e4;

        public static final int home_guide_rhorizontal_detect_fail_no_network = 0x7f0807e5;

        public static final int home_guide_rhorizontal_five_port_img_guide_unwired = 0x7f0807e6;

        public static final int home_guide_rhorizontal_five_port_img_guide_wired = 0x7f0807e7;

        /**
         * In this five-port group the route-study animation suffixes are _2 and _4 only. An
         * index-based name lookup for _3 here finds no field in this class.
         */
        public static final int home_guide_rhorizontal_five_port_old_route_study_animation_2 = 0x7f0807e8;

        public static final int home_guide_rhorizontal_five_port_old_route_study_animation_4 = 0x7f0807e9;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_01 = 0x7f0807ea;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_02 = 0x7f0807eb;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_03 = 0x7f0807ec;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_04 = 0x7f0807ed;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_05 = 0x7f0807ee;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_06 = 0x7f0807ef;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_07 = 0x7f0807f0;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_08 = 0x7f0807f1;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_09 = 0x7f0807f2;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_01 = 0x7f0807f3;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_02 = 0x7f0807f4;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_03 = 0x7f0807f5;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_04 = 0x7f0807f6;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_05 = 0x7f0807f7;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_06 = 0x7f0807f8;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_07 = 0x7f0807f9;

        public static final int home_guide_rhorizontal_fix_wan_fail_no_conn_line = 0x7f0807fa;

        public static final int home_guide_rhorizontal_fix_wan_unwired = 0x7f0807fb;

        public static final int home_guide_rhorizontal_fix_wan_wired = 0x7f0807fc;

        public static final int home_guide_rhorizontal_hi_connect_animation = 0x7f0807fd;

        public static final int home_guide_rhorizontal_hi_connect_complete_animation = 0x7f0807fe;

        /**
         * Two-digit, one-based frames: _01 to _11 occupy 0x7f0807ff through 0x7f080809. The entry
         * index crosses from 0x07ff to 0x0800 inside the run, and the ids stay consecutive across that
         * boundary.
         */
        public static final int home_guide_rhorizontal_hi_key_animation_01 = 0x7f0807ff;

        public static final int home_guide_rhorizontal_hi_key_animation_02 = 0x7f080800;

        public static final int home_guide_rhorizontal_hi_key_animation_03 = 0x7f080801;

        public static final int home_guide_rhorizontal_hi_key_animation_04 = 0x7f080802;

        public static final int home_guide_rhorizontal_hi_key_animation_05 = 0x7f080803;

        public static final int home_guide_rhorizontal_hi_key_animation_06 = 0x7f080804;

        public static final int home_guide_rhorizontal_hi_key_animation_07 = 0x7f080805;

        public static final int home_guide_rhorizontal_hi_key_animation_08 = 0x7f080806;

        public static final int home_guide_rhorizontal_hi_key_animation_09 = 0x7f080807;

        public static final int home_guide_rhorizontal_hi_key_animation_10 = 0x7f080808;

        public static final int home_guide_rhorizontal_hi_key_animation_11 = 0x7f080809;

        /**
         * The complete-animation frames sort after the key-animation frames because "complete" follows
         * "animation" alphabetically, so their ids continue directly after _11.
         */
        public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 0x7f08080a;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 0x7f08080b;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 0x7f08080c;

        public static final int home_guide_rhorizontal_img_guide_unwired = 0x7f08080d;

        public static final int home_guide_rhorizontal_img_guide_wired = 0x7f08080e;

        public static final int home_guide_rhorizontal_modem_powered_01 = 0x7f08080f;

        public static final int home_guide_rhorizontal_modem_powered_02 = 0x7f080810;

        public static final int home_guide_rhorizontal_modem_powered_03 = 0x7f080811;

        public static final int home_guide_rhorizontal_modem_powered_04 = 0x7f080812;

        public static final int home_guide_rhorizontal_modem_powered_05 = 0x7f080813;

        public static final int home_guide_rhorizontal_modem_powered_06 = 0x7f080814;

        public static final int home_guide_rhorizontal_modem_powered_07 = 0x7f080815;

        public static final int home_guide_rhorizontal_modem_powered_08 = 0x7f080816;

        public static final int home_guide_rhorizontal_modem_powered_09 = 0x7f080817;

        public static final int home_guide_rhorizontal_modem_powered_10 = 0x7f080818;

        public static final int home_guide_rhorizontal_modem_powered_11 = 0x7f080819;

        public static final int home_guide_rhorizontal_modem_powered_12 = 0x7f08081a;

        public static final int home_guide_rhorizontal_modem_powered_13 = 0x7f08081b;

        public static final int home_guide_rhorizontal_modem_powered_14 = 0x7f08081c;

        public static final int home_guide_rhorizontal_modem_powered_15 = 0x7f08081d;

        public static final int home_guide_rhorizontal_modem_powered_16 = 0x7f08081e;

        public static final int home_guide_rhorizontal_modem_powered_17 = 0x7f08081f;

        public static final int home_guide_rhorizontal_modem_powered_18 = 0x7f080820;

        public static final int home_guide_rhorizontal_modem_powered_19 = 0x7f080821;

        public static final int home_guide_rhorizontal_modem_powered_20 = 0x7f080822;

        public static final int home_guide_rhorizontal_modem_powered_21 = 0x7f080823;

        public static final int home_guide_rhorizontal_modem_powered_22 = 0x7f080824;

        public static final int home_guide_rhorizontal_modem_powered_animation = 0x7f080825;

        public static final int home_guide_rhorizontal_off_line_animation_01 = 0x7f080826;

        public static final int home_guide_rhorizontal_off_line_animation_02 = 0x7f080827;

        public static final int home_guide_rhorizontal_off_line_animation_03 = 0x7f080828;

        public static final int home_guide_rhorizontal_off_line_animation_04 = 0x7f080829;

        public static final int home_guide_rhorizontal_off_line_animation_05 = 0x7f08082a;

        public static final int home_guide_rhorizontal_off_line_animation_06 = 0x7f08082b;

        public static final int home_guide_rhorizontal_old_route_study_animation_2 = 0x7f08082c;

        public static final int home_guide_rhorizontal_old_route_study_animation_3 = 0x7f08082d;

        public static final int home_guide_rhorizontal_old_route_study_animation_4 = 0x7f08082e;

        public static final int home_guide_rhorizontal_old_router_study_connect_01 = 0x7f08082f;

        public static final int home_guide_rhorizontal_old_router_study_connect_02 = 0x7f080830;

        public static final int home_guide_rhorizontal_old_router_study_connect_03 = 0x7f080831;

        public static final int home_guide_rhorizontal_old_router_study_connect_04 = 0x7f080832;

        public static final int home_guide_rhorizontal_old_router_study_connect_05 = 0x7f080833;

        public static final int home_guide_rhorizontal_old_router_study_connect_06 = 0x7f080834;

        public static final int home_guide_rhorizontal_old_router_study_connect_07 = 0x7f080835;

        public static final int home_guide_rhorizontal_old_router_study_connect_08 = 0x7f080836;

        public static final int home_guide_rhorizontal_old_router_study_connect_09 = 0x7f080837;

        public static final int home_guide_rhorizontal_old_router_study_get_01 = 0x7f080838;

        public static final int home_guide_rhorizontal_old_router_study_get_02 = 0x7f080839;

        public static final int home_guide_rhorizontal_old_router_study_get_03 = 0x7f08083a;

        public static final int home_guide_rhorizontal_old_router_study_get_04 = 0x7f08083b;

        public static final int home_guide_rhorizontal_old_router_study_get_05 = 0x7f08083c;

        public static final int home_guide_rhorizontal_old_router_study_get_06 = 0x7f08083d;

        public static final int home_guide_rhorizontal_old_router_study_get_07 = 0x7f08083e;

        public static final int home_guide_rhorizontal_old_router_study_power_01 = 0x7f08083f;

        public static final int home_guide_rhorizontal_old_router_study_power_02 = 0x7f080840;

        public static final int home_guide_rhorizontal_old_router_study_power_03 = 0x7f080841;

        public static final int home_guide_rhorizontal_old_router_study_power_04 = 0x7f080842;

        public static final int home_guide_rhorizontal_old_router_study_power_05 = 0x7f080843;

        public static final int home_guide_rhorizontal_old_router_study_power_06 = 0x7f080844;

        public static final int home_guide_rhorizontal_old_router_study_power_07 = 0x7f080845;

        public static final int home_guide_rhorizontal_search_line_connect_animation = 0x7f080846;

        /**
         * This group has fewer suffixes than the other layout prefixes; only the fields declared below
         * exist for it.
         */
        public static final int home_guide_rvertical_detect_fail_no_conn_line = 0x7f080847;

        public static final int home_guide_rvertical_detect_fail_no_network = 0x7f080848;

        public static final int home_guide_rvertical_hi_connect_animation = 0x7f080849;

        public static final int home_guide_rvertical_hi_connect_complete_animation = 0x7f08084a;

        public static final int home_guide_rvertical_hi_key_animation_01 = 0x7f08084b;

        public static final int home_guide_rvertical_hi_key_animation_02 = 0x7f08084c;

        public static final int home_guide_rvertical_hi_key_animation_03 = 0x7f08084d;

        public static final int home_guide_rvertical_hi_key_animation_04 = 0x7f08084e;

        public static final int home_guide_rvertical_hi_key_animation_05 = 0x7f08084f;

        public static final int home_guide_rvertical_hi_key_animation_06 = 0x7f080850;

        public static final int home_guide_rvertical_hi_key_animation_07 = 0x7f080851;

        public static final int home_guide_rvertical_hi_key_animation_08 = 0x7f080852;

        public static final int home_guide_rvertical_hi_key_animation_09 = 0x7f080853;

        public static final int home_guide_rvertical_hi_key_animation_10 = 0x7f080854;

        public static final int home_guide_rvertical_hi_key_animation_11 = 0x7f080855;

        public static final int home_guide_rvertical_hi_key_complete_animation_01 = 0x7f080856;

        public static final int home_guide_rvertical_hi_key_complete_animation_02 = 0x7f080857;

        public static final int home_guide_rvertical_hi_key_complete_animation_03 = 0x7f080858;

        public static final int home_guide_rvertical_img_guide_unwired = 0x7f080859;

        /**
         * The last id in the class is 0x7f08085a (entry 2138). Any drawable added with a name that
         * sorts after this one takes the next entry index, and names that sort earlier push this value
         * up.
         */
        public static final int home_guide_rvertical_img_guide_wired = 0x7f08085a;

    /**
     * Drawable resource identifiers for the search view, seek bar, spinner, sub-header,
     * sub-tab and switch widgets.
     */
        /**
         * Each value is a compile-time constant, so javac copies it into every class that reads it. If
         * a value here changes, classes compiled against the old value keep using it until they are
         * rebuilt.
         */
        public static final int hwsearchview_cancel_hovered_or_pressed_white = 0x7f080c99;

        public static final int hwsearchview_cancel_normal = 0x7f080c9a;

        public static final int hwsearchview_cancel_pressed = 0x7f080c9b;

        public static final int hwsearchview_cancel_pressed_dark = 0x7f080c9c;

        public static final int hwsearchview_cancel_pressed_translucent = 0x7f080c9d;

        public static final int hwsearchview_cancel_pressed_white = 0x7f080c9e;

        public static final int hwsearchview_ic_hivoice = 0x7f080c9f;

        public static final int hwsearchview_ic_hivoice_dark = 0x7f080ca0;

        public static final int hwsearchview_ic_hivoice_dark_translucent = 0x7f080ca1;

        public static final int hwsearchview_ic_hivoice_translucent = 0x7f080ca2;

        public static final int hwsearchview_ic_public_back = 0x7f080ca3;

        public static final int hwsearchview_ic_public_back_dark = 0x7f080ca4;

        public static final int hwsearchview_ic_public_back_translucent = 0x7f080ca5;

        public static final int hwsearchview_ic_public_cancel = 0x7f080ca6;

        public static final int hwsearchview_ic_public_cancel_dark = 0x7f080ca7;

        public static final int hwsearchview_ic_public_cancel_translucent = 0x7f080ca8;

        public static final int hwsearchview_ic_public_input_code = 0x7f080ca9;

        public static final int hwsearchview_ic_public_input_search = 0x7f080caa;

        public static final int hwsearchview_ic_public_input_search_dark = 0x7f080cab;

        public static final int hwsearchview_ic_public_input_search_translucent = 0x7f080cac;

        public static final int hwsearchview_ic_public_scan = 0x7f080cad;

        public static final int hwsearchview_ic_public_scan_dark = 0x7f080cae;

        public static final int hwsearchview_ic_public_scan_translucent = 0x7f080caf;

        public static final int hwsearchview_ic_public_search = 0x7f080cb0;

        public static final int hwsearchview_ic_public_search_dark = 0x7f080cb1;

        public static final int hwsearchview_ic_public_search_translucent = 0x7f080cb2;

        public static final int hwsearchview_ic_public_voice = 0x7f080cb3;

        public static final int hwsearchview_ic_public_voice_dark = 0x7f080cb4;

        public static final int hwsearchview_ic_public_voice_translucent = 0x7f080cb5;

        public static final int hwsearchview_ic_scan = 0x7f080cb6;

        public static final int hwsearchview_ic_scan_dark = 0x7f080cb7;

        /**
         * Each field name must match its resource name exactly, spelling included. Callers must use
         * the name as it stands here, or the reference will not resolve.
         */
        public static final int hwsearchview_ic_scan_transluccent = 0x7f080cb8;

        public static final int hwsearchview_search_bg = 0x7f080cb9;

        public static final int hwsearchview_search_bg_actived = 0x7f080cba;

        public static final int hwsearchview_search_bg_actived_dark = 0x7f080cbb;

        public static final int hwsearchview_search_bg_actived_translucent = 0x7f080cbc;

        public static final int hwsearchview_search_bg_dark = 0x7f080cbd;

        public static final int hwsearchview_search_bg_translucent = 0x7f080cbe;

        public static final int hwsearchview_search_bg_white = 0x7f080cbf;

        public static final int hwsearchview_selector_button_clicked = 0x7f080cc0;

        public static final int hwsearchview_selector_button_clicked_dark = 0x7f080cc1;

        public static final int hwsearchview_selector_button_clicked_translucent = 0x7f080cc2;

        public static final int hwsearchview_selector_cancel_bg = 0x7f080cc3;

        public static final int hwsearchview_selector_cancel_bg_dark = 0x7f080cc4;

        public static final int hwsearchview_selector_cancel_bg_translucent = 0x7f080cc5;

        public static final int hwsearchview_selector_cancel_bg_white = 0x7f080cc6;

        public static final int hwsearchview_selector_cancel_white = 0x7f080cc7;

        public static final int hwsearchview_selector_ic_back_bg_translucent = 0x7f080cc8;

        public static final int hwsearchview_selector_ic_barcode_bg = 0x7f080cc9;

        public static final int hwsearchview_selector_ic_intelligent_bg = 0x7f080cca;

        public static final int hwsearchview_selector_ic_public_back = 0x7f080ccb;

        public static final int hwsearchview_selector_ic_public_back_dark = 0x7f080ccc;

        public static final int hwsearchview_selector_ic_public_back_translucent = 0x7f080ccd;

        public static final int hwsearchview_selector_ic_public_input_search = 0x7f080cce;

        public static final int hwsearchview_selector_ic_public_input_search_dark = 0x7f080ccf;

        public static final int hwsearchview_selector_ic_public_input_search_translucent = 0x7f080cd0;

        public static final int hwsearchview_selector_ic_public_search = 0x7f080cd1;

        public static final int hwsearchview_selector_ic_public_search_dark = 0x7f080cd2;

        public static final int hwsearchview_selector_ic_public_search_translucent = 0x7f080cd3;

        public static final int hwsearchview_selector_search_bg = 0x7f080cd4;

        public static final int hwsearchview_selector_search_bg_dark = 0x7f080cd5;

        public static final int hwsearchview_selector_search_bg_translucent = 0x7f080cd6;

        public static final int hwsearchview_selector_search_bg_white = 0x7f080cd7;

        public static final int hwsearchview_selector_search_bg_white_dark = 0x7f080cd8;

        public static final int hwsearchview_selector_search_bg_white_translucent = 0x7f080cd9;

        public static final int hwsearchview_selector_search_button = 0x7f080cda;

        public static final int hwsearchview_selector_search_button_dark = 0x7f080cdb;

        public static final int hwsearchview_selector_search_button_translucent = 0x7f080cdc;

        public static final int hwsearchview_shape_activated = 0x7f080cdd;

        public static final int hwsearchview_shape_button_focused = 0x7f080cde;

        public static final int hwsearchview_shape_button_focused_dark = 0x7f080cdf;

        public static final int hwsearchview_shape_button_focused_translucent = 0x7f080ce0;

        public static final int hwsearchview_shape_button_hovered_or_pressed = 0x7f080ce1;

        public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 0x7f080ce2;

        public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 0x7f080ce3;

        public static final int hwsearchview_shape_button_pressed = 0x7f080ce4;

        public static final int hwsearchview_shape_button_pressed_dark = 0x7f080ce5;

        public static final int hwsearchview_shape_button_pressed_translucent = 0x7f080ce6;

        public static final int hwsearchview_shape_enabled = 0x7f080ce7;

        public static final int hwsearchview_shape_enabled_dark = 0x7f080ce8;

        public static final int hwsearchview_shape_enabled_translucent = 0x7f080ce9;

        public static final int hwsearchview_shape_enabled_white_dark = 0x7f080cea;

        public static final int hwsearchview_shape_enabled_white_translucent = 0x7f080ceb;

        public static final int hwsearchview_shape_focused = 0x7f080cec;

        public static final int hwsearchview_shape_focused_dark = 0x7f080ced;

        public static final int hwsearchview_shape_focused_translucent = 0x7f080cee;

        public static final int hwsearchview_shape_focused_white = 0x7f080cef;

        public static final int hwsearchview_shape_hovered_or_pressed = 0x7f080cf0;

        public static final int hwsearchview_shape_hovered_or_pressed_dark = 0x7f080cf1;

        public static final int hwsearchview_shape_hovered_or_pressed_translucent = 0x7f080cf2;

        public static final int hwsearchview_shape_hovered_or_pressed_white = 0x7f080cf3;

        public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 0x7f080cf4;

        public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 0x7f080cf5;

        public static final int hwsearchview_shape_normal = 0x7f080cf6;

        public static final int hwsearchview_shape_normal_dark = 0x7f080cf7;

        public static final int hwsearchview_shape_normal_translucent = 0x7f080cf8;

        public static final int hwsearchview_shape_normal_white = 0x7f080cf9;

        public static final int hwsearchview_shape_normal_white_dark = 0x7f080cfa;

        public static final int hwsearchview_shape_normal_white_translucent = 0x7f080cfb;

        public static final int hwsearchview_shape_pressed = 0x7f080cfc;

        public static final int hwsearchview_shape_pressed_dark = 0x7f080cfd;

        public static final int hwsearchview_shape_pressed_translucent = 0x7f080cfe;

        public static final int hwsearchview_shape_pressed_white = 0x7f080cff;

        public static final int hwsearchview_shape_pressed_white_dark = 0x7f080d00;

        public static final int hwsearchview_shape_pressed_white_translucent = 0x7f080d01;

        public static final int hwsearchview_shape_search_button_focused = 0x7f080d02;

        public static final int hwsearchview_shape_search_button_focused_dark = 0x7f080d03;

        public static final int hwsearchview_shape_search_button_focused_translucent = 0x7f080d04;

        public static final int hwsearchview_shape_search_button_hovered_or_pressed = 0x7f080d05;

        public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 0x7f080d06;

        public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 0x7f080d07;

        public static final int hwsearchview_shape_search_button_pressed = 0x7f080d08;

        public static final int hwsearchview_shape_search_button_pressed_dark = 0x7f080d09;

        public static final int hwsearchview_shape_search_button_pressed_translucent = 0x7f080d0a;

        public static final int hwsearchview_text_button = 0x7f080d0b;

        public static final int hwsearchview_text_button_dark = 0x7f080d0c;

        public static final int hwsearchview_text_button_translucent = 0x7f080d0d;

        public static final int hwsearchview_text_search_cursor_emui = 0x7f080d0e;

        public static final int hwsearchview_text_search_cursor_emui_dark = 0x7f080d0f;

        public static final int hwsearchview_text_search_cursor_emui_translucent = 0x7f080d10;

        public static final int hwseekbar_circle_acetate_emui = 0x7f080d11;

        public static final int hwseekbar_circle_dark_emui = 0x7f080d12;

        public static final int hwseekbar_circle_emui = 0x7f080d13;

        public static final int hwseekbar_default_oval_focused_dark_emui = 0x7f080d14;

        public static final int hwseekbar_default_oval_focused_emui = 0x7f080d15;

        public static final int hwseekbar_default_thumb_disable_dark_emui = 0x7f080d16;

        public static final int hwseekbar_default_thumb_disable_emui = 0x7f080d17;

        public static final int hwseekbar_default_thumb_normal_dark_emui = 0x7f080d18;

        public static final int hwseekbar_default_thumb_normal_emui = 0x7f080d19;

        public static final int hwseekbar_default_thumb_pressed_dark_emui = 0x7f080d1a;

        public static final int hwseekbar_default_thumb_pressed_emui = 0x7f080d1b;

        public static final int hwseekbar_default_track_bg_dark_emui = 0x7f080d1c;

        public static final int hwseekbar_default_track_bg_emui = 0x7f080d1d;

        public static final int hwseekbar_default_track_progress_dark_emui = 0x7f080d1e;

        public static final int hwseekbar_default_track_progress_emui = 0x7f080d1f;

        /**
         * This name is spelled as it appears in the resource set. The related non-secondary drawables
         * use "default" instead, so a lookup must use each spelling exactly as given.
         */
        public static final int hwseekbar_defualt_secondary_progress_dark_emui = 0x7f080d20;

        public static final int hwseekbar_defualt_secondary_progress_emui = 0x7f080d21;

        public static final int hwseekbar_oval_hover_dark_emui = 0x7f080d22;

        public static final int hwseekbar_oval_hover_emui = 0x7f080d23;

        public static final int hwseekbar_selector_thumb_dark_emui = 0x7f080d24;

        public static final int hwseekbar_selector_thumb_emui = 0x7f080d25;

        public static final int hwseekbar_selector_tip_bubble_dark_emui = 0x7f080d26;

        public static final int hwseekbar_selector_tip_bubble_emui = 0x7f080d27;

        public static final int hwseekbar_selector_tip_single_dark_emui = 0x7f080d28;

        public static final int hwseekbar_selector_tip_single_emui = 0x7f080d29;

        /**
         * As with the other names here, this spelling is the resource key and must be used unchanged.
         */
        public static final int hwseekbar_slider_bg_foused_dark_emui = 0x7f080d2a;

        public static final int hwseekbar_slider_bg_foused_emui = 0x7f080d2b;

        public static final int hwseekbar_slider_focused_dark_emui = 0x7f080d2c;

        public static final int hwseekbar_slider_focused_emui = 0x7f080d2d;

        public static final int hwseekbar_slider_selector_bg_dark_emui = 0x7f080d2e;

        public static final int hwseekbar_slider_selector_bg_emui = 0x7f080d2f;

        public static final int hwseekbar_slider_selector_thumb_dark_emui = 0x7f080d30;

        public static final int hwseekbar_slider_selector_thumb_emui = 0x7f080d31;

        public static final int hwseekbar_slider_thumb_disable_dark_emui = 0x7f080d32;

        public static final int hwseekbar_slider_thumb_disable_emui = 0x7f080d33;

        public static final int hwseekbar_slider_thumb_normal_dark_emui = 0x7f080d34;

        public static final int hwseekbar_slider_thumb_normal_emui = 0x7f080d35;

        public static final int hwseekbar_slider_thumb_pressed_dark_emui = 0x7f080d36;

        public static final int hwseekbar_slider_thumb_pressed_emui = 0x7f080d37;

        public static final int hwseekbar_slider_track_bg_dark_emui = 0x7f080d38;

        public static final int hwseekbar_slider_track_bg_emui = 0x7f080d39;

        public static final int hwseekbar_slider_track_enabled_dark_emui = 0x7f080d3a;

        public static final int hwseekbar_slider_track_enabled_emui = 0x7f080d3b;

        public static final int hwseekbar_slider_track_progress_enable_dark_emui = 0x7f080d3c;

        public static final int hwseekbar_slider_track_progress_enable_emui = 0x7f080d3d;

        public static final int hwseekbar_tip_bubble_bg = 0x7f080d3e;

        public static final int hwseekbar_tip_bubble_dark_bg = 0x7f080d3f;

        public static final int hwseekbar_tip_single_bg = 0x7f080d40;

        public static final int hwseekbar_tip_single_dark_bg = 0x7f080d41;

        public static final int hwseekbar_touch_selector_bg_dark_emui = 0x7f080d42;

        public static final int hwseekbar_touch_selector_bg_emui = 0x7f080d43;

        public static final int hwseekbar_touch_selector_nothumb_dark_emui = 0x7f080d44;

        public static final int hwseekbar_touch_selector_nothumb_emui = 0x7f080d45;

        public static final int hwseekbar_touch_selector_thumb_dark_emui = 0x7f080d46;

        public static final int hwseekbar_touch_selector_thumb_emui = 0x7f080d47;

        public static final int hwseekbar_touch_track_bg_dark_emui = 0x7f080d48;

        public static final int hwseekbar_touch_track_bg_emui = 0x7f080d49;

        public static final int hwseekbar_touch_track_enable_dark_emui = 0x7f080d4a;

        public static final int hwseekbar_touch_track_enable_emui = 0x7f080d4b;

        public static final int hwseekbar_touch_track_nothumb_enable_dark_emui = 0x7f080d4c;

        public static final int hwseekbar_touch_track_nothumb_enable_emui = 0x7f080d4d;

        public static final int hwseekbar_touch_track_nothumb_progress_dark_emui = 0x7f080d4e;

        public static final int hwseekbar_touch_track_nothumb_progress_emui = 0x7f080d4f;

        public static final int hwseekbar_touch_track_progress_dark_emui = 0x7f080d50;

        public static final int hwseekbar_touch_track_progress_emui = 0x7f080d51;

        public static final int hwseekbar_track_enable_dark_emui = 0x7f080d52;

        public static final int hwseekbar_track_enable_emui = 0x7f080d53;

        public static final int hwspinner_bg_focused = 0x7f080d54;

        public static final int hwspinner_bg_focused_dark = 0x7f080d55;

        public static final int hwspinner_bg_focused_translucent = 0x7f080d56;

        public static final int hwspinner_bg_hovered_or_pressed = 0x7f080d57;

        public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7f080d58;

        public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7f080d59;

        public static final int hwspinner_default_emui = 0x7f080d5a;

        public static final int hwspinner_disabled_emui = 0x7f080d5b;

        public static final int hwspinner_divider_horizontal_gray_emui = 0x7f080d5c;

        public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7f080d5d;

        public static final int hwspinner_item_card_bg = 0x7f080d5e;

        public static final int hwspinner_item_card_bg_dark = 0x7f080d5f;

        public static final int hwspinner_list_selector_background_focused = 0x7f080d60;

        public static final int hwspinner_list_selector_background_focused_dark = 0x7f080d61;

        public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7f080d62;

        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7f080d63;

        public static final int hwspinner_list_selector_background_pressed = 0x7f080d64;

        public static final int hwspinner_list_selector_background_pressed_dark = 0x7f080d65;

        public static final int hwspinner_list_selector_background_selected = 0x7f080d66;

        public static final int hwspinner_list_selector_background_selected_dark = 0x7f080d67;

        public static final int hwspinner_list_selector_emui = 0x7f080d68;

        public static final int hwspinner_list_selector_emui_dark = 0x7f080d69;

        public static final int hwspinner_menu = 0x7f080d6a;

        public static final int hwspinner_menu_bg = 0x7f080d6b;

        public static final int hwspinner_menu_bg_dark = 0x7f080d6c;

        public static final int hwspinner_menu_bg_translucent = 0x7f080d6d;

        public static final int hwspinner_menu_dark = 0x7f080d6e;

        public static final int hwspinner_menu_translucent = 0x7f080d6f;

        public static final int hwspinner_selector_background_emui = 0x7f080d70;

        public static final int hwspinner_selector_background_emui_dark = 0x7f080d71;

        public static final int hwspinner_selector_background_emui_translucent = 0x7f080d72;

        public static final int hwsubheader_ic_public_arrow = 0x7f080d73;

        public static final int hwsubheader_selector_more_state = 0x7f080d74;

        public static final int hwsubheader_selector_more_state_focused = 0x7f080d75;

        public static final int hwsubheader_selector_more_state_hovered_or_pressed = 0x7f080d76;

        public static final int hwsubheader_selector_more_state_pressed = 0x7f080d77;

        public static final int hwsubheader_selector_pressed = 0x7f080d78;

        public static final int hwsubheader_selector_state = 0x7f080d79;

        public static final int hwsubheader_selector_state_focused = 0x7f080d7a;

        public static final int hwsubheader_selector_state_hovered_or_pressed = 0x7f080d7b;

        public static final int hwsubheader_selector_state_pressed = 0x7f080d7c;

        public static final int hwsubtab_imagespan = 0x7f080d7d;

        public static final int hwsubtab_item_focus = 0x7f080d7e;

        public static final int hwsubtab_item_focus_dark = 0x7f080d7f;

        public static final int hwsubtab_item_focus_translucent = 0x7f080d80;

        public static final int hwsubtab_item_hovered_or_pressed = 0x7f080d81;

        public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7f080d82;

        public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7f080d83;

        public static final int hwsubtab_item_shape = 0x7f080d84;

        public static final int hwsubtab_item_shape_dark = 0x7f080d85;

        public static final int hwsubtab_item_shape_translucent = 0x7f080d86;

        /**
         * Neighbouring names do not always have adjacent ids; this entry is 0x0d88 while the one
         * before it is 0x0d86. Never compute one id from another by adding an offset.
         */
        public static final int hwsubtab_selector_item_bg = 0x7f080d88;

        public static final int hwsubtab_selector_item_bg_dark = 0x7f080d89;

        public static final int hwsubtab_selector_item_bg_translucent = 0x7f080d8a;

        public static final int hwsubtab_underline = 0x7f080d8b;

        public static final int hwswitch_bg_disabled_emui = 0x7f080d8c;

        public static final int hwswitch_bg_disabled_emui_dark = 0x7f080d8d;

        public static final int hwswitch_bg_disabled_emui_translucent = 0x7f080d8e;

        public static final int hwswitch_bg_off_emui = 0x7f080d8f;

        public static final int hwswitch_bg_off_emui_dark = 0x7f080d90;

        public static final int hwswitch_bg_off_emui_translucent = 0x7f080d91;

        public static final int hwswitch_bg_on_disabled_emui = 0x7f080d92;

        public static final int hwswitch_bg_on_disabled_emui_dark = 0x7f080d93;

        public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7f080d94;

        public static final int hwswitch_bg_on_emui = 0x7f080d95;

        public static final int hwswitch_bg_on_emui_dark = 0x7f080d96;

        public static final int hwswitch_bg_on_emui_translucent = 0x7f080d97;

        public static final int hwswitch_checked_bg = 0x7f080d98;

        public static final int hwswitch_checked_bg_dark = 0x7f080d99;

        public static final int hwswitch_checked_bg_translucent = 0x7f080d9a;

        public static final int hwswitch_checked_disabled_emui = 0x7f080d9b;

        /**
         * This name is spelled differently from hwswitch_checked_disabled_emui just above. Each field
         * must be referenced by its exact name.
         */
        public static final int hwswitch_cheked_disable_emui_dark = 0x7f080d9c;

        public static final int hwswitch_cheked_disable_emui_translucent = 0x7f080d9d;

        public static final int hwswitch_hovered_bg = 0x7f080d9e;

        public static final int hwswitch_hovered_bg_dark = 0x7f080d9f;

        public static final int hwswitch_hovered_bg_translucent = 0x7f080da0;

        public static final int hwswitch_selector_hovered = 0x7f080da1;

        public static final int hwswitch_selector_hovered_dark = 0x7f080da2;

        public static final int hwswitch_selector_hovered_translucent = 0x7f080da3;

        public static final int hwswitch_selector_inner_emui = 0x7f080da4;

        /**
         * The _17 suffix is part of the resource name. These entries are separate resources from their
         * unsuffixed counterparts and have different ids.
         */
        public static final int hwswitch_selector_inner_emui_17 = 0x7f080da5;

        public static final int hwswitch_selector_inner_emui_dark = 0x7f080da6;

        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f080da7;

        public static final int hwswitch_selector_inner_emui_translucent = 0x7f080da8;

        public static final int hwswitch_selector_track_emui = 0x7f080da9;

        public static final int hwswitch_selector_track_emui_17 = 0x7f080daa;

        public static final int hwswitch_selector_track_emui_dark = 0x7f080dab;

        public static final int hwswitch_selector_track_emui_dark_17 = 0x7f080dac;

        public static final int hwswitch_selector_track_emui_translucent = 0x7f080dad;

        public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f080dae;

        public static final int hwswitch_thumb = 0x7f080daf;

        public static final int hwswitch_thumb_dark = 0x7f080db0;

        public static final int hwswitch_thumb_disable_dark = 0x7f080db1;

        public static final int hwswitch_thumb_disable_emui = 0x7f080db2;

        public static final int hwswitch_thumb_disable_translucent = 0x7f080db3;

        public static final int hwswitch_thumb_emui = 0x7f080db4;

        public static final int hwswitch_thumb_emui_disable = 0x7f080db5;

        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f080db6;

        public static final int hwswitch_thumb_translucent = 0x7f080db7;

        /**
         * The off2on and on2off drawables are kept as separate resources, each with its own _dark and
         * _translucent variant.
         */
        public static final int hwswitch_track_off2on = 0x7f080db8;

        public static final int hwswitch_track_off2on_dark = 0x7f080db9;

        public static final int hwswitch_track_off2on_translucent = 0x7f080dba;

        public static final int hwswitch_track_on2off = 0x7f080dbb;

        public static final int hwswitch_track_on2off_dark = 0x7f080dbc;

        public static final int hwswitch_track_on2off_translucent = 0x7f080dbd;

        public static final int ic_load_error               = 0x7f080f7c;
        public static final int ic_rect_runtime_exception               = 0x7f0810e5;
        public static final int icon_circle_seekbar_dial               = 0x7f08121b;
        public static final int icon_circle_seekbar_plus               = 0x7f08121c;
        public static final int icon_cricle_seekbar_minus               = 0x7f081231;

        private drawable() {
        }
    }

    /** fraction */
    public static final class fraction {
        /**
         * fraction
         */
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

        /**
         * Never instantiated; the single ID uses type byte 0x0a, entry 0.
         */
        private fraction() {
        }
    }

    /**
     * Maps view and attribute ID names to the integer IDs that the Android resource system resolves at
     * runtime. Each value must match the entry for the same name in the app's packaged resource table.
     * If a value drifts from that table, findViewById and similar lookups return the wrong view or
     * null, and the compiler gives no warning. Because every field is a static final int with a
     * constant initializer, the value is inlined into any class that reads it. Classes compiled
     * against an older copy therefore keep the old number until they are rebuilt.
     */
    public static final class id {
        /**
         * All IDs share the same upper 16 bits, so they come from one resource type block. Only the
         * low 16 bits tell entries apart. The values are not contiguous; 0x7f0c0000 and 0x7f0c0001,
         * for example, do not appear here. Code must not step from one ID to the next by arithmetic.
         */
        public static final int BOTTOM_END = 0x7f0c0002;
        public static final int BOTTOM_START = 0x7f0c0003;
        /**
         * Values rise in the same order as the names sort, with uppercase names before lowercase ones.
         * Inserting a name by hand without giving it a matching value breaks that ordering. It can
         * also collide with an ID already used elsewhere.
         */
        public static final int BaseQuickAdapter_databinding_support = 0x7f0c0004;
        public static final int BaseQuickAdapter_dragging_support = 0x7f0c0005;
        public static final int BaseQuickAdapter_swiping_support = 0x7f0c0006;
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0007;
        public static final int BuyMusicBackLayout = 0x7f0c0008;
        public static final int BuyMusicIconImageViewDefault = 0x7f0c0009;
        public static final int BuyMusicIconOne = 0x7f0c000a;
        public static final int BuyMusicIconThree = 0x7f0c000b;
        public static final int BuyMusicIconTwo = 0x7f0c000c;
        public static final int BuyMusicNameTextView = 0x7f0c000d;
        /**
         * The jump from 0x7f0c000d to 0x7f0c0010 is normal. IDs defined by resources outside this
         * class also take numbers from the same sequence. Gaps therefore carry no meaning and may not
         * be filled in.
         */
        public static final int CollectionBackLayout = 0x7f0c0010;
        public static final int CollectionDefalut = 0x7f0c0011;
        public static final int CollectionNameTextView = 0x7f0c0012;
        public static final int CollectionOne = 0x7f0c0013;
        public static final int CollectionThree = 0x7f0c0014;
        public static final int CollectionTwo = 0x7f0c0015;
        /**
         * Names such as FILL, STROKE, HORIZONTAL and VERTICAL are ID entries in their own right. They
         * are not enum values or drawing flags. Comparing them with framework constants of the same
         * name has no meaning, because the numbers differ.
         */
        public static final int FILL = 0x7f0c0017;
        public static final int FILL_AND_STROKE = 0x7f0c0018;
        public static final int HORIZONTAL = 0x7f0c001b;
        public static final int HeadImageView = 0x7f0c001d;
        public static final int HiresPlusVipImageView = 0x7f0c001e;
        public static final int HiresVipImageView = 0x7f0c001f;
        public static final int HuaweiVipImageView = 0x7f0c0021;
        public static final int KugouVipImageView = 0x7f0c0022;
        public static final int MineMusicBackLinerLayout1 = 0x7f0c0026;
        public static final int MineMusicBackLinerLayout2 = 0x7f0c0027;
        public static final int MusicMineTextView = 0x7f0c0028;
        public static final int MusicSetListView = 0x7f0c0029;
        public static final int MusicSetListViewBack = 0x7f0c002a;
        public static final int NO_DEBUG = 0x7f0c002c;
        public static final int NameTextView = 0x7f0c002d;
        public static final int RadioVipImageView = 0x7f0c0031;
        public static final int RecentlyPlayBackLayout = 0x7f0c0032;
        public static final int RecentlyPlayMusicDefault = 0x7f0c0033;
        public static final int RecentlyPlayMusicOne = 0x7f0c0034;
        public static final int RecentlyPlayMusicThree = 0x7f0c0035;
        public static final int RecentlyPlayMusicTwo = 0x7f0c0036;
        public static final int RecentlyPlayNameTextView = 0x7f0c0037;
        public static final int RelativeLayout1 = 0x7f0c0038;
        public static final int RelativeLayoutBack = 0x7f0c0039;
        public static final int RelativeLayoutBackTop = 0x7f0c003a;
        public static final int SHOW_ALL = 0x7f0c003c;
        public static final int SHOW_PATH = 0x7f0c003d;
        public static final int SHOW_PROGRESS = 0x7f0c003e;
        public static final int STROKE = 0x7f0c0041;
        public static final int SubMusicBackLayout = 0x7f0c0043;
        public static final int SubMusicIconImageViewDefault = 0x7f0c0044;
        public static final int SubMusicIconOne = 0x7f0c0045;
        public static final int SubMusicIconThree = 0x7f0c0046;
        public static final int SubMusicIconTwo = 0x7f0c0047;
        public static final int SubMusicNameTextView = 0x7f0c0048;
        public static final int TOP_END = 0x7f0c0053;
        public static final int TOP_START = 0x7f0c0054;
        public static final int VERTICAL = 0x7f0c0057;
        public static final int VipBackImageView = 0x7f0c005b;
        public static final int VipBackLayout = 0x7f0c005c;
        public static final int VipBackLayoutOld = 0x7f0c005d;
        public static final int VipButton = 0x7f0c005e;
        public static final int VipDataBackLayout = 0x7f0c005f;
        /**
         * Names differ only by case or by underscores, for example WV_Id here and the lowercase
         * entries further down. Renaming one to a different spelling changes which resource it refers
         * to, because lookup by name is case-sensitive.
         */
        public static final int WV_Id = 0x7f0c0061;
        public static final int about = 0x7f0c0068;
        public static final int about_host_switch_arrow = 0x7f0c0070;
        public static final int about_push_label = 0x7f0c0073;
        public static final int about_push_label_2 = 0x7f0c0074;
        public static final int about_push_label_layout = 0x7f0c0075;
        public static final int above_list_view_line = 0x7f0c007d;
        public static final int accelerate = 0x7f0c007e;
        public static final int accessibility_action_clickable_span = 0x7f0c007f;
        public static final int accessibility_actions = 0x7f0c0080;
        /**
         * The accessibility_custom_action entries sort as strings, so _10 to _19 come between _1 and
         * _2. Each index keeps its own value in that order. A loop cannot compute the ID for index n
         * from the ID for index 0. It needs an explicit table of these constants.
         */
        public static final int accessibility_custom_action_0 = 0x7f0c0081;
        public static final int accessibility_custom_action_1 = 0x7f0c0082;
        public static final int accessibility_custom_action_10 = 0x7f0c0083;
        public static final int accessibility_custom_action_11 = 0x7f0c0084;
        public static final int accessibility_custom_action_12 = 0x7f0c0085;
        public static final int accessibility_custom_action_13 = 0x7f0c0086;
        public static final int accessibility_custom_action_14 = 0x7f0c0087;
        public static final int accessibility_custom_action_15 = 0x7f0c0088;
        public static final int accessibility_custom_action_16 = 0x7f0c0089;
        public static final int accessibility_custom_action_17 = 0x7f0c008a;
        public static final int accessibility_custom_action_18 = 0x7f0c008b;
        public static final int accessibility_custom_action_19 = 0x7f0c008c;
        public static final int accessibility_custom_action_2 = 0x7f0c008d;
        public static final int accessibility_custom_action_20 = 0x7f0c008e;
        public static final int accessibility_custom_action_21 = 0x7f0c008f;
        public static final int accessibility_custom_action_22 = 0x7f0c0090;
        public static final int accessibility_custom_action_23 = 0x7f0c0091;
        public static final int accessibility_custom_action_24 = 0x7f0c0092;
        public static final int accessibility_custom_action_25 = 0x7f0c0093;
        public static final int accessibility_custom_action_26 = 0x7f0c0094;
        public static final int accessibility_custom_action_27 = 0x7f0c0095;
        public static final int accessibility_custom_action_28 = 0x7f0c0096;
        public static final int accessibility_custom_action_29 = 0x7f0c0097;
        public static final int accessibility_custom_action_3 = 0x7f0c0098;
        public static final int accessibility_custom_action_30 = 0x7f0c0099;
        public static final int accessibility_custom_action_31 = 0x7f0c009a;
        public static final int accessibility_custom_action_4 = 0x7f0c009b;
        public static final int accessibility_custom_action_5 = 0x7f0c009c;
        public static final int accessibility_custom_action_6 = 0x7f0c009d;
        public static final int accessibility_custom_action_7 = 0x7f0c009e;
        public static final int accessibility_custom_action_8 = 0x7f0c009f;
        public static final int accessibility_custom_action_9 = 0x7f0c00a0;
        public static final int accessibility_hint = 0x7f0c00a1;
        public static final int accessibility_label = 0x7f0c00a2;
        public static final int accessibility_role = 0x7f0c00a3;
        public static final int accessibility_state = 0x7f0c00a4;
        public static final int accessibility_value = 0x7f0c00a5;
        public static final int acoustics_mode_layout = 0x7f0c00ac;
        /**
         * action, action0, actionDown, actionDownUp and actionUp each have their own value. A view
         * tagged with one is never found by looking it up with another.
         */
        public static final int action = 0x7f0c00ad;
        public static final int action0 = 0x7f0c00ae;
        public static final int actionDown = 0x7f0c00af;
        public static final int actionDownUp = 0x7f0c00b0;
        public static final int actionUp = 0x7f0c00b1;
        public static final int action_bar = 0x7f0c00b2;
        public static final int action_bar_activity_content = 0x7f0c00b3;
        public static final int action_bar_container = 0x7f0c00b4;
        public static final int action_bar_root = 0x7f0c00b5;
        public static final int action_bar_spinner = 0x7f0c00b6;
        public static final int action_bar_subtitle = 0x7f0c00b7;
        public static final int action_bar_title = 0x7f0c00b8;
        public static final int action_container = 0x7f0c00b9;
        public static final int action_context_bar = 0x7f0c00ba;
        public static final int action_divider = 0x7f0c00bc;
        public static final int action_image = 0x7f0c00bd;
        public static final int action_menu_divider = 0x7f0c00be;
        public static final int action_menu_presenter = 0x7f0c00bf;
        public static final int action_mode_bar = 0x7f0c00c0;
        public static final int action_mode_bar_stub = 0x7f0c00c1;
        public static final int action_mode_close_button = 0x7f0c00c2;
        public static final int action_text = 0x7f0c00c4;
        public static final int actions = 0x7f0c00c6;
        public static final int activity_chooser_view_content = 0x7f0c00d7;
        public static final int activity_information_root = 0x7f0c00e4;
        public static final int activity_nps_guide_root = 0x7f0c00eb;
        public static final int activity_pre_load_react_root = 0x7f0c00ed;
        public static final int activity_project_detail_id = 0x7f0c00ef;
        /**
         * Entries from several modules share this one class, so short names like add, all and arrow
         * are shared by every layout that declares them. Any two layouts that use the same name get
         * the same integer. That is safe within one view hierarchy only while each name appears once
         * in it.
         */
        public static final int add = 0x7f0c0123;
        public static final int addBatch = 0x7f0c0124;
        public static final int addSceneLook = 0x7f0c0126;
        public static final int add_area = 0x7f0c0128;
        public static final int add_button = 0x7f0c0131;
        public static final int add_device_root = 0x7f0c015f;
        public static final int add_exist_net_desc_vew = 0x7f0c0179;
        public static final int add_flow = 0x7f0c017c;
        public static final int add_light_btn = 0x7f0c0182;
        public static final int add_light_layout = 0x7f0c0183;
        public static final int add_scene_area = 0x7f0c018c;
        public static final int add_scene_fail = 0x7f0c018d;
        public static final int add_scene_success = 0x7f0c018e;
        public static final int add_scene_theme = 0x7f0c018f;
        public static final int add_shortcut = 0x7f0c0190;
        public static final int add_specific_time_item = 0x7f0c01a0;
        public static final int add_time_item = 0x7f0c01ac;
        public static final int add_title = 0x7f0c01ad;
        public static final int agree = 0x7f0c01c6;
        public static final int agree_and_enable = 0x7f0c01c7;
        public static final int agree_dialog_message_1 = 0x7f0c01c8;
        public static final int agree_dialog_message_2 = 0x7f0c01c9;
        public static final int agree_dialog_message_3 = 0x7f0c01ca;
        public static final int agree_dialog_message_4 = 0x7f0c01cb;
        public static final int agree_dialog_message_5 = 0x7f0c01cc;
        public static final int agree_dialog_message_6 = 0x7f0c01cd;
        public static final int agree_open_continue = 0x7f0c01cf;
        public static final int alarm_gesture_switch = 0x7f0c0205;
        public static final int album_cover = 0x7f0c020f;
        public static final int album_more = 0x7f0c0213;
        public static final int album_name = 0x7f0c0214;
        public static final int album_rank = 0x7f0c0215;
        public static final int album_rank_text = 0x7f0c0216;
        public static final int album_source = 0x7f0c0218;
        public static final int album_src_ic = 0x7f0c0219;
        public static final int album_volume = 0x7f0c021c;
        public static final int album_volume_ic = 0x7f0c021d;
        public static final int alertTitle = 0x7f0c021f;
        public static final int alertTitle_ray = 0x7f0c0220;
        public static final int aligned = 0x7f0c0238;
        public static final int all = 0x7f0c0239;
        /**
         * allStates and all are separate IDs even though one name is the prefix of the other. Code
         * that matches IDs by name, for example through getIdentifier, must use the full name.
         */
        public static final int allStates = 0x7f0c023a;
        public static final int all_layout = 0x7f0c0245;
        public static final int allow_time = 0x7f0c024a;
        public static final int allsize_textview = 0x7f0c024c;
        public static final int always = 0x7f0c024d;
        public static final int amu_text = 0x7f0c024e;
        public static final int anchored = 0x7f0c0250;
        public static final int anchored_sheet = 0x7f0c0251;
        public static final int animateToEnd = 0x7f0c0254;
        public static final int animateToStart = 0x7f0c0255;
        public static final int animation_layout = 0x7f0c0257;
        public static final int answer_select_content = 0x7f0c025a;
        public static final int answer_select_image = 0x7f0c025b;
        public static final int antiClockwise = 0x7f0c025c;
        public static final int anticipate = 0x7f0c025d;
        public static final int apn_foramt_error = 0x7f0c025e;
        public static final int apn_line = 0x7f0c025f;
        public static final int apn_retry_layout = 0x7f0c0260;
        public static final int apn_retry_layout_button = 0x7f0c0261;
        public static final int appLogoImgView = 0x7f0c0262;
        public static final int app_accelerate_agree_btn = 0x7f0c0263;
        public static final int app_accelerate_bottom_layout = 0x7f0c0264;
        public static final int app_accelerate_cancel_btn = 0x7f0c0265;
        public static final int app_accelerate_desc_layout = 0x7f0c0266;
        public static final int app_accelerate_guide_icon = 0x7f0c0267;
        public static final int app_accelerate_guide_privacy_desc = 0x7f0c0268;
        public static final int app_accelerate_guide_title = 0x7f0c0269;
        public static final int app_accelerate_phone_tips_text = 0x7f0c026a;
        public static final int app_add = 0x7f0c026b;
        public static final int app_add_divider = 0x7f0c026c;
        public static final int app_bar = 0x7f0c026d;
        public static final int app_bar_layout = 0x7f0c0270;
        public static final int app_icon = 0x7f0c0272;
        public static final int app_linelayout = 0x7f0c0279;
        public static final int app_rl_des = 0x7f0c027d;
        public static final int app_title = 0x7f0c027e;
        public static final int appbar_map_manager = 0x7f0c0281;
        public static final int apps = 0x7f0c0286;
        public static final int appsize_textview = 0x7f0c0287;
        public static final int arc = 0x7f0c0289;
        public static final int arrow = 0x7f0c028a;
        public static final int arrowImage = 0x7f0c028b;
        public static final int arrowImgView = 0x7f0c028c;
        public static final int asConfigured = 0x7f0c0290;
        public static final int asiaPrivacyIcon = 0x7f0c0291;
        public static final int asiaPrivacyProtocolContent = 0x7f0c0292;
        public static final int asiaPrivacyProtocolHead = 0x7f0c0293;
        public static final int asiaPrivacyProtocolLayout = 0x7f0c0294;
        public static final int assistant_dns_edit_view = 0x7f0c0295;
        public static final int async = 0x7f0c0296;
        public static final int audio_and_children_img = 0x7f0c029b;
        public static final int audio_and_children_label = 0x7f0c029c;
        public static final int audio_and_children_layout = 0x7f0c029d;
        public static final int audio_and_children_name = 0x7f0c029e;
        public static final int audio_buy_layout = 0x7f0c029f;
        public static final int audio_buy_tip = 0x7f0c02a0;
        public static final int audio_education_text = 0x7f0c02a1;
        public static final int audio_go_shopping = 0x7f0c02a2;
        public static final int audio_mode_layout = 0x7f0c02a3;
        public static final int audio_mode_radio = 0x7f0c02a4;
        public static final int audio_mode_sub_title = 0x7f0c02a5;
        public static final int audio_mode_title = 0x7f0c02a6;
        public static final int audio_tip_cancel = 0x7f0c02a9;
        public static final int audio_tip_line = 0x7f0c02aa;
        public static final int audio_tip_share_cancel = 0x7f0c02ab;
        public static final int auth_edt_pwd = 0x7f0c02ad;
        public static final int auth_fail_dhcp_layout = 0x7f0c02ae;
        public static final int auth_fail_go_to_global_layout = 0x7f0c02af;
        public static final int auth_fail_go_to_hanld_config_layout = 0x7f0c02b0;
        public static final int auth_fail_hilink_layout = 0x7f0c02b1;
        public static final int auth_fail_layout = 0x7f0c02b2;
        public static final int author_HeadImage = 0x7f0c02b7;
        public static final int author_appBar_Image = 0x7f0c02b8;
        public static final int author_empty = 0x7f0c02b9;
        public static final int author_homepage_sub_tab = 0x7f0c02ba;
        public static final int author_name = 0x7f0c02bc;
        public static final int author_scenar = 0x7f0c02bf;
        public static final int author_scenario_site = 0x7f0c02c0;
        public static final int author_scenario_view = 0x7f0c02c1;
        public static final int author_secenario_brown = 0x7f0c02c2;
        public static final int author_sighn = 0x7f0c02c3;
        public static final int author_theme_num = 0x7f0c02c5;
        public static final int author_title = 0x7f0c02c6;
        public static final int author_user_name = 0x7f0c02c7;
        public static final int author_view = 0x7f0c02c8;
        public static final int author_view_pager = 0x7f0c02c9;
        public static final int authro1 = 0x7f0c02d6;
        public static final int authro_detail = 0x7f0c02d7;
        public static final int authro_scenario_time = 0x7f0c02d8;
        public static final int auto = 0x7f0c02d9;
        public static final int autoComplete = 0x7f0c02da;
        public static final int autoCompleteToEnd = 0x7f0c02db;
        public static final int autoCompleteToStart = 0x7f0c02dc;
        public static final int auto_exec = 0x7f0c02dd;
        public static final int auto_exec_tip = 0x7f0c02de;
        public static final int auto_focus = 0x7f0c02df;
        public static final int auto_or_manaully_update_explain = 0x7f0c02e3;
        public static final int auto_revise_linearlayout = 0x7f0c02e6;
        public static final int auto_revise_linearlayout_line = 0x7f0c02e7;
        public static final int auto_revise_textview = 0x7f0c02e8;
        public static final int auto_service_switch = 0x7f0c02e9;
        public static final int autofill_inline_suggestion_end_icon = 0x7f0c02f2;
        public static final int autofill_inline_suggestion_start_icon = 0x7f0c02f3;
        public static final int autofill_inline_suggestion_subtitle = 0x7f0c02f4;
        public static final int autofill_inline_suggestion_title = 0x7f0c02f5;
        public static final int autofill_layout = 0x7f0c02f6;
        public static final int autofill_title = 0x7f0c02f7;
        public static final int automatic = 0x7f0c02f8;
        public static final int backSrcollView = 0x7f0c0326;
        public static final int back_btn = 0x7f0c0327;
        public static final int back_img = 0x7f0c0329;
        public static final int back_img_add = 0x7f0c032a;
        public static final int back_img_command = 0x7f0c032b;
        public static final int back_img_in = 0x7f0c032c;
        public static final int back_layout = 0x7f0c032e;
        public static final int back_layout_landscape = 0x7f0c032f;
        public static final int back_to_vassistant = 0x7f0c0332;
        public static final int background = 0x7f0c0334;
        public static final int backgroundFore = 0x7f0c0335;
        public static final int background_device_select_empty = 0x7f0c0336;
        public static final int background_img = 0x7f0c0337;
        public static final int background_layout = 0x7f0c0338;
        /**
         * The backup* entries in camelCase and the backup_static_ip entries in snake_case come from
         * different naming styles but sit in the same ID space. Sorting puts uppercase letters inside
         * a word before underscores, which explains the order shown here.
         */
        public static final int backupAndWifiCipherSameCheckbox = 0x7f0c033a;
        public static final int backupAndWifiCipherSameLayout = 0x7f0c033b;
        public static final int backupAndWifiCipherSameSwitchBtn = 0x7f0c033c;
        public static final int backupCfgDescView = 0x7f0c033d;
        public static final int backupCfgSwitchBtn = 0x7f0c033e;
        public static final int backupCfgTipDescView = 0x7f0c033f;
        public static final int backupCipherDescView = 0x7f0c0340;
        public static final int backupCipherEditLayout = 0x7f0c0341;
        public static final int backupCipherEditView = 0x7f0c0342;
        public static final int backupCipherErrorTipView = 0x7f0c0343;
        public static final int backupCipherLevelLayout = 0x7f0c0344;
        public static final int backupCipherSwitchBtn = 0x7f0c0345;
        public static final int backupCipherSwitchDescLayout = 0x7f0c0346;
        public static final int backupCipherVisibleCheckbox = 0x7f0c0347;
        public static final int backupConfigLayout = 0x7f0c0348;
        public static final int backupDateView = 0x7f0c0349;
        public static final int backupIndexView = 0x7f0c034a;
        public static final int backupLevelMediumView = 0x7f0c034b;
        public static final int backupLevelStrongView = 0x7f0c034c;
        public static final int backupLevelTipView = 0x7f0c034d;
        public static final int backupLevelWeakView = 0x7f0c034e;
        public static final int backupRecyclerView = 0x7f0c034f;
        public static final int backupSwitchBottomLineView = 0x7f0c0350;
        public static final int backupTipView = 0x7f0c0351;
        public static final int backup_static_ip_dail_faile_rl = 0x7f0c0352;
        public static final int backup_static_ip_dail_faile_title = 0x7f0c0353;
        public static final int backup_static_ip_next = 0x7f0c0354;
        public static final int backup_static_ip_next_button = 0x7f0c0355;
        public static final int banner_dot = 0x7f0c035b;
        public static final int banner_layout = 0x7f0c035f;
        public static final int banner_pageview = 0x7f0c0362;
        public static final int banners = 0x7f0c0366;
        public static final int barrier = 0x7f0c0367;
        public static final int baseGeneralTitleView = 0x7f0c0369;
        public static final int base_custom_dialog_btn_cancel = 0x7f0c036a;
        public static final int base_custom_dialog_btn_fl = 0x7f0c036b;
        public static final int base_custom_dialog_btn_ok = 0x7f0c036c;
        public static final int base_custom_dialog_btn_rl = 0x7f0c036d;
        public static final int base_custom_dialog_btn_slip_view = 0x7f0c036e;
        public static final int base_custom_dialog_container = 0x7f0c036f;
        public static final int base_custom_dialog_title = 0x7f0c0370;
        public static final int base_device_dialog_btn_single = 0x7f0c0375;
        public static final int base_dialog_button_group = 0x7f0c037f;
        public static final int base_dialog_button_left_divider = 0x7f0c0380;
        public static final int base_dialog_button_right_divider = 0x7f0c0381;
        public static final int base_dialog_center_button = 0x7f0c0382;
        public static final int base_dialog_container = 0x7f0c0383;
        public static final int base_dialog_custom_view = 0x7f0c0384;
        public static final int base_dialog_layout = 0x7f0c0385;
        public static final int base_dialog_left_button = 0x7f0c0386;
        public static final int base_dialog_right_button = 0x7f0c0387;
        public static final int base_dialog_sub_title = 0x7f0c0388;
        public static final int base_dialog_title = 0x7f0c0389;
        public static final int base_dialog_top_icon = 0x7f0c038a;
        public static final int base_ifttt_activity_container_fl = 0x7f0c038b;
        public static final int base_ifttt_root = 0x7f0c038c;
        public static final int base_image = 0x7f0c038d;
        public static final int base_layout = 0x7f0c038e;
        public static final int baseline = 0x7f0c0394;
        public static final int batch_scroll = 0x7f0c0396;
        public static final int battery = 0x7f0c0399;
        public static final int battery_box_p = 0x7f0c039a;
        public static final int battery_box_title = 0x7f0c039b;
        public static final int battery_box_tx = 0x7f0c039c;
        public static final int battery_glasses_p = 0x7f0c039e;
        public static final int battery_glasses_title = 0x7f0c039f;
        public static final int battery_glasses_tx = 0x7f0c03a0;
        public static final int battery_p = 0x7f0c03a6;
        public static final int battery_show = 0x7f0c03a7;
        public static final int battery_x = 0x7f0c03a8;
        public static final int below_slipbutton_line = 0x7f0c03ae;
        public static final int bestChoice = 0x7f0c03af;
        public static final int best_signal_polyline_chart = 0x7f0c03b3;
        public static final int bl_pop_layout = 0x7f0c03cb;
        public static final int blank_background = 0x7f0c03cd;
        public static final int blocking = 0x7f0c03de;
        public static final int blue = 0x7f0c03df;
        public static final int blurView = 0x7f0c03e7;
        public static final int blur_background = 0x7f0c03e8;
        public static final int body = 0x7f0c03ea;
        public static final int boot_layout = 0x7f0c0409;
        public static final int both = 0x7f0c040a;
        public static final int bottom = 0x7f0c040b;
        public static final int bottomBar = 0x7f0c040c;
        public static final int bottomConfigBtn = 0x7f0c040d;
        public static final int bottomPanel = 0x7f0c040e;
        public static final int bottom_button = 0x7f0c0412;
        public static final int bottom_button_area = 0x7f0c0413;
        public static final int bottom_card_describe_text = 0x7f0c0416;
        public static final int bottom_describe_layout = 0x7f0c0417;
        public static final int bottom_field = 0x7f0c0419;
        public static final int bottom_lay = 0x7f0c041a;
        public static final int bottom_layout = 0x7f0c041b;
        public static final int bottom_sheet = 0x7f0c0425;
        public static final int bottom_view = 0x7f0c042a;
        public static final int bounce = 0x7f0c042c;
        public static final int bountiful_acoustics_layout = 0x7f0c0430;
        public static final int bountiful_acoustics_scroll = 0x7f0c0431;
        public static final int brightness = 0x7f0c044d;
        public static final int brightness_input_value = 0x7f0c044f;
        public static final int brightness_manual_input = 0x7f0c0450;
        public static final int bsp_animator = 0x7f0c0452;
        public static final int bsp_month_animator = 0x7f0c0453;
        public static final int bsp_month_year_title = 0x7f0c0454;
        public static final int bsp_next = 0x7f0c0455;
        public static final int bsp_prev = 0x7f0c0456;
        public static final int bsp_viewpager = 0x7f0c0457;
        /**
         * This field has no initializer in this class. Its value comes only from whatever assigns it
         * during class initialization. Unlike the other fields, it is not a compile-time constant, so
         * reads of it are not inlined into other classes. For the same reason it cannot be used as a
         * case label in a switch.
         */
        public static final int bt_check_network;
        /**
         * Numbering picks up again after bt_check_network. The gap from 0x7f0c0457 to 0x7f0c045d
         * covers that entry and others that are not in this class.
         */
        public static final int bt_delete_layout = 0x7f0c045d;
        public static final int btn = 0x7f0c0468;
        public static final int btn_apply = 0x7f0c046e;
        public static final int btn_cancel = 0x7f0c0471;
        public static final int btn_cancel_download = 0x7f0c0473;
        public static final int btn_cancel_update = 0x7f0c0474;
        /**
         * btn_cancel and btn_cancle are two separate IDs, both spelled as shown. Code that looks for
         * one will not find a view tagged with the other.
         */
        public static final int btn_cancle = 0x7f0c0475;
        public static final int btn_check_update = 0x7f0c0476;
        public static final int btn_checking = 0x7f0c0478;
        public static final int btn_confirm = 0x7f0c0479;
        public static final int btn_container = 0x7f0c047a;
        public static final int btn_create_device_detail_next = 0x7f0c047b;
        public static final int btn_create_scene = 0x7f0c047c;
        /**
         * The btn_datetime pair uses the cancle spelling and sure, while btn_dialog uses cancel and
         * ok. Each layout must refer to exactly the name declared for it.
         */
        public static final int btn_datetime_cancle = 0x7f0c047d;
        public static final int btn_datetime_sure = 0x7f0c047e;
        public static final int btn_dialog_cancel = 0x7f0c047f;
        public static final int btn_dialog_ok = 0x7f0c0480;
        public static final int btn_download = 0x7f0c0481;
        public static final int btn_expand = 0x7f0c0483;
        public static final int btn_guide_start = 0x7f0c0489;
        public static final int btn_install_mode_select_done = 0x7f0c048b;
        /**
         * The class is final and has only static members, so it is never subclassed and carries no
         * instance state. Adding or removing a field here without a matching change in the resource
         * table makes runtime lookups fail.
         */
        public static final int btn_install_mode_select_skip = 0x7f0c048c;

        public static final int common_react_container = 0x7f0c305f;
        public static final int common_react_error_container = 0x7f0c3060;
        public static final int notice_content = 0x7f0c1ea8;
        public static final int notice_image_view = 0x7f0c1ea9;
        public static final int notice_loading_progress_bar = 0x7f0c1ead;
        public static final int notice_text_view = 0x7f0c1eb3;

        static {
            bt_check_network = 0x7f0c305e;
        }

        private id() {
        }
    }

    /**
     * Holds resource IDs for integer resources, not the integers themselves; the value is read at
     * runtime with Resources.getInteger(id). Each ID follows the Android layout 0xPPTTEEEE: package
     * byte 0x7f, type byte 0x0d for every field here, and a 16-bit entry index. Example:
     * config_tooltipAnimTime is 0x7f0d0005, which is entry 5 of type 0x0d.
     */
    public static final class integer {
        /**
         * Every field is a compile-time constant, so javac copies the number into each class that
         * reads it. Changing a value here reaches callers only after they are recompiled. A number out
         * of step with the packaged resource table resolves to another entry or raises
         * Resources.NotFoundException.
         */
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

        public static final int hwcheckbox_animation_duration = 0x7f0d001e;

        public static final int hwcheckbox_inner_animation_duration = 0x7f0d001f;

        public static final int hwprogressbar_background_ring_alpha = 0x7f0d0020;

        public static final int hwprogressbar_comet_range_degrees = 0x7f0d0021;

        public static final int hwprogressbar_comet_tail_count = 0x7f0d0022;

        public static final int hwprogressbar_duration = 0x7f0d0023;

        public static final int hwprogressbar_ring_alpha = 0x7f0d0024;

        public static final int hwradiobutton_animation_duration = 0x7f0d0025;

        public static final int hwradiobutton_touch_scale_duration = 0x7f0d0026;

        public static final int hwsubtab_bg_blur_type = 0x7f0d0027;

        public static final int hwswitch_animation_duration = 0x7f0d0028;

        public static final int hwswitch_inner_2_l_duration = 0x7f0d0029;

        public static final int hwswitch_inner_2_r_duration = 0x7f0d002a;

        public static final int m3_btn_anim_delay_ms = 0x7f0d002b;

        public static final int m3_btn_anim_duration_ms = 0x7f0d002c;

        public static final int m3_card_anim_delay_ms = 0x7f0d002d;

        public static final int m3_card_anim_duration_ms = 0x7f0d002e;

        public static final int m3_chip_anim_duration = 0x7f0d002f;

        /**
         * Fields are ordered by name as strings, not by the number in the name, and the IDs rise in
         * that order. For example, _100 is 0x7f0d0030, _1000 is 0x7f0d0031 and _150 is 0x7f0d0032. The
         * suffix belongs to the name only; the field holds an ID, never a duration.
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

        public static final int mtrl_view_gone = 0x7f0d0052;

        public static final int mtrl_view_invisible = 0x7f0d0053;

        public static final int mtrl_view_visible = 0x7f0d0054;

        public static final int perrier_hwradiobutton_animation_duration = 0x7f0d0055;

        public static final int perrier_hwradiobutton_touch_scale_duration = 0x7f0d0056;

        /**
         * This field and the next hold the IDs of the port settings, not port numbers; read them
         * through Resources.getInteger.
         */
        public static final int react_native_dev_server_port = 0x7f0d0057;

        public static final int react_native_inspector_proxy_port = 0x7f0d0058;

        public static final int rotation = 0x7f0d0059;

        public static final int show_password_duration = 0x7f0d005a;

        public static final int status_bar_notification_info_maxnum = 0x7f0d005b;

        /**
         * The private constructor means the class only carries constants and is never instantiated.
         */
        private integer() {
        }
    }

    /**
     * IDs of interpolator resources, all with type byte 0x0e, loaded with
     * AnimationUtils.loadInterpolator(context, id). Digits in a name such as _20_80 are part of the
     * name; the field value is only the resource ID.
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0e0000;

        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0e0001;

        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0e0002;

        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0e0003;

        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0e0004;

        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0e0005;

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

        public static final int activity_common_react = 2131689582;
        public static final int react_notice_view_layout = 2131692147;

        private layout() {
        }
    }

    /**
     * IDs of mipmap resources, all with type byte 0x11. Resolve them through Resources rather than
     * using the number itself. Example: dot is 0x7f110004, entry 4.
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
     * IDs of plurals resources, all with type byte 0x12, resolved with Resources.getQuantityString(id,
     * count, args). The count picks the grammatical form for the current locale, and the format args
     * fill the chosen string. The count does not fill placeholders by itself, so it must be passed
     * again as an argument when the text shows it. Example: year_ago is 0x7f1200f0, entry 0xf0 = 240.
     * Like the other resource classes, these numbers are inlined by javac into callers, so they only
     * stay valid alongside the resource table they were generated with.
     */
    public static final class plurals {
        /**
         * Fields sort by name in ASCII order, so names starting with upper-case IDS_ come before every
         * lower-case name and get the lowest IDs here, starting at entry 3.
         */
        public static final int IDS_main_login_error_chance_remain = 0x7f120003;

        public static final int IDS_main_login_error_max_many_time = 0x7f120004;

        public static final int IDS_main_login_error_max_many_time_part_one = 0x7f120005;

        public static final int IDS_main_login_error_max_many_time_part_two = 0x7f120006;

        public static final int IDS_mbb_message_selected_num = 0x7f120007;

        public static final int IDS_plugin_settings_day_numbers = 0x7f120008;

        public static final int IDS_plugin_settings_hour_numbers = 0x7f120009;

        public static final int IDS_plugin_settings_minute_numbers = 0x7f12000a;

        public static final int already_choose = 0x7f12000d;

        public static final int bridge_add_sub_finish_binding_tip = 0x7f120011;

        public static final int clock_duration_minutes = 0x7f120013;

        public static final int day_ago = 0x7f120018;

        public static final int device_item_num1 = 0x7f12001a;

        public static final int fiji_pair_device_count = 0x7f120036;

        public static final int frequent_opration_new = 0x7f12003b;

        public static final int frequent_opration_new_second = 0x7f12003c;

        public static final int health_service_user_permission_count_down = 0x7f120043;

        public static final int hiscenario_any_one_apps_with_number = 0x7f120044;

        public static final int hiscenario_apps_with_number = 0x7f120045;

        public static final int hiscenario_author_day_before = 0x7f120046;

        public static final int hiscenario_author_hour_before = 0x7f120047;

        public static final int hiscenario_author_min_before = 0x7f120048;

        public static final int hiscenario_car_multi_scenes_display = 0x7f120049;

        public static final int hiscenario_car_multi_scenes_speak = 0x7f12004a;

        public static final int hiscenario_count_range = 0x7f12004b;

        public static final int hiscenario_count_range_display = 0x7f12004c;

        public static final int hiscenario_day_range = 0x7f12004d;

        public static final int hiscenario_decimal_limit = 0x7f12004e;

        public static final int hiscenario_devices_with_number = 0x7f12004f;

        public static final int hiscenario_execute_lock_screen_content = 0x7f120050;

        public static final int hiscenario_hour_range = 0x7f120051;

        public static final int hiscenario_light_num = 0x7f120052;

        public static final int hiscenario_minute_range = 0x7f120053;

        public static final int hiscenario_minutes_later = 0x7f120054;

        public static final int hiscenario_minutes_seconds = 0x7f120055;

        public static final int hiscenario_minutes_seconds_later = 0x7f120056;

        public static final int hiscenario_move_space_room_scenario_number = 0x7f120057;

        public static final int hiscenario_multi_add_flow_max_value = 0x7f120058;

        public static final int hiscenario_multi_weather = 0x7f120059;

        public static final int hiscenario_number_of_selected_scenarios = 0x7f12005a;

        public static final int hiscenario_open_door_by_card = 0x7f12005b;

        public static final int hiscenario_open_door_by_face = 0x7f12005c;

        public static final int hiscenario_open_door_by_fingerprint = 0x7f12005d;

        public static final int hiscenario_open_door_by_password = 0x7f12005e;

        public static final int hiscenario_petal_car_type = 0x7f12005f;

        public static final int hiscenario_plugin_installing_device = 0x7f120060;

        public static final int hiscenario_readed = 0x7f120061;

        public static final int hiscenario_rooms_merge_tip = 0x7f120062;

        public static final int hiscenario_seconds = 0x7f120063;

        public static final int hiscenario_seconds_later = 0x7f120064;

        public static final int hiscenario_sun_hour_range = 0x7f120065;

        public static final int hiscenario_sun_minute_range = 0x7f120066;

        public static final int hiscenario_va_skill_dialog_title = 0x7f120067;

        public static final int hiscenario_view_count = 0x7f120068;

        public static final int hiscenario_voice_command_num = 0x7f120069;

        public static final int hiscene_format_multi_time_range = 0x7f12006a;

        public static final int hisenario_day_unit = 0x7f12006b;

        public static final int home_guide_backup_cipher_input_error_tip = 0x7f12006d;

        public static final int home_guide_backup_cipher_input_retry_count = 0x7f12006e;

        public static final int home_guide_backup_cipher_minute_later_retry = 0x7f12006f;

        public static final int hour_ago = 0x7f12007f;

        public static final int minutes = 0x7f12008f;

        public static final int month_ago = 0x7f120090;

        public static final int mtrl_badge_content_description = 0x7f120091;

        /**
         * Mixed case inside a name, as in music_host_play_Task_text, is kept as it stands; the field
         * name has to match the resource name exactly.
         */
        public static final int music_host_play_Task_text = 0x7f120092;

        public static final int page_progress = 0x7f120095;

        public static final int play_control_bottom_list_size = 0x7f120097;

        public static final int plurals_common_hour = 0x7f120098;

        public static final int plurals_common_minute = 0x7f120099;

        public static final int plurals_react_native_assessment_total_songs = 0x7f12009a;

        public static final int plurals_react_native_audioEducation_changeProgress = 0x7f12009b;

        public static final int plurals_react_native_audioEducation_courseLength = 0x7f12009c;

        public static final int plurals_react_native_audioEducation_courseNumber = 0x7f12009d;

        public static final int plurals_react_native_audioEducation_duration = 0x7f12009e;

        public static final int plurals_react_native_audioEducation_lessonNumber = 0x7f12009f;

        public static final int plurals_react_native_audioEducation_newSectionsNumbers = 0x7f1200a0;

        public static final int plurals_react_native_audioEducation_programNumber = 0x7f1200a1;

        public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 0x7f1200a2;

        public static final int plurals_react_native_audioEducation_sectionsNumber = 0x7f1200a3;

        public static final int plurals_react_native_audioEducation_totalNumber = 0x7f1200a4;

        public static final int plurals_react_native_audioPayment_customPurchaseDescription = 0x7f1200a5;

        public static final int plurals_react_native_audioPayment_startBuyDescription = 0x7f1200a6;

        public static final int plurals_react_native_audio_payment_behind = 0x7f1200a7;

        public static final int plurals_react_native_clock_ring_more_delete_tip = 0x7f1200a9;

        public static final int plurals_react_native_common_Common_haveVipSongsCount = 0x7f1200ab;

        public static final int plurals_react_native_member_center_expired_days = 0x7f1200ac;

        public static final int plurals_react_native_member_center_privilege = 0x7f1200ad;

        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 0x7f1200ae;

        public static final int plurals_react_native_musicCollection_cancelCellectTips = 0x7f1200af;

        public static final int plurals_react_native_musicCollection_deleteCellectTips = 0x7f1200b0;

        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 0x7f1200b1;

        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 0x7f1200b2;

        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 0x7f1200b3;

        public static final int plurals_react_native_radioMusic_total = 0x7f1200b6;

        public static final int plurals_react_native_radioMusic_totalNumber = 0x7f1200b7;

        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 0x7f1200b8;

        public static final int plurals_react_purchasesPrograms_charter = 0x7f1200b9;

        public static final int share_devices_dialog_title_tip1 = 0x7f1200d4;

        public static final int shared_select_device_items = 0x7f1200d5;

        public static final int smarthome_home_item_member_number = 0x7f1200dd;

        public static final int smarthome_home_title_member_number = 0x7f1200de;

        public static final int smarthome_smarthome_device_groupbean_status_normal = 0x7f1200e1;

        public static final int smarthome_smarthome_device_groupbean_status_offline = 0x7f1200e2;

        public static final int smarthome_use_category_size = 0x7f1200e3;

        public static final int star_progress = 0x7f1200e5;

        public static final int total_page = 0x7f1200e6;

        public static final int week_ago = 0x7f1200eb;

        public static final int jalnero_coverage_check_time = 0x7f1200ec;

        public static final int jalnero_search_result_total = 0x7f1200ed;

        public static final int jalnero_solution_detail_one = 0x7f1200ee;

        public static final int jalnero_solution_detail_two = 0x7f1200ef;

        public static final int year_ago = 0x7f1200f0;

        /**
         * The private constructor means only constants live here and no instance is created.
         */
        private plurals() {
        }
    }

    /**
     * Each field maps a string resource name to its integer id. All fields are static final ints with
     * constant initializers, so Java inlines their values into every class that reads them. Editing a
     * value here has no effect on already compiled callers until they are rebuilt. Values must stay
     * unique within the class, because a caller holding an id can tell one string from another only by
     * that number.
     */
    public static final class string {
        /**
         * The id packs three parts as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
         * For 2131431473, that is 0x7F0B1031: package 0x7F, type 0x0B, entry 0x1031. Every field here
         * shares the 0x7F0B prefix, so only the low 16 bits differ between entries.
         */
        public static final int health_change_detail = 2131431473;
        public static final int health_check_push = 2131431474;
        /**
         * The values are not contiguous. The previous field is 2131431474 and this one is 2131431476,
         * so code must not derive a neighbouring string's id by adding or subtracting 1.
         */
        public static final int health_kit_clear_data_btn = 2131431476;
        public static final int health_kit_clear_data_dialog_btn = 2131431477;
        public static final int health_kit_clear_data_dialog_content_msg = 2131431478;
        public static final int health_kit_clear_data_dialog_title = 2131431479;
        public static final int health_kit_sync_content_description = 2131431480;
        public static final int health_kit_sync_content_description_msg = 2131431481;
        public static final int health_kit_sync_data_dialog_message = 2131431482;
        public static final int health_kit_sync_data_function_msg = 2131431483;
        public static final int health_kit_sync_view = 2131431484;
        public static final int health_kit_unlink_dialog_content_msg = 2131431485;
        public static final int health_logo = 2131431486;
        public static final int health_notice_message_body1 = 2131431487;
        public static final int health_notice_message_body1_new = 2131431488;
        public static final int health_notice_message_body2 = 2131431489;
        public static final int health_notice_message_body2_new = 2131431490;
        public static final int health_notice_privacy_change_server = 2131431491;
        public static final int health_notice_server = 2131431492;
        public static final int health_notification = 2131431493;
        /**
         * The field name is the identifier callers compile against, odd spelling included. Correcting
         * it to another word breaks every reference to it.
         */
        public static final int health_picvacy_statement = 2131431496;
        public static final int health_push_check_confirm_body = 2131431497;
        public static final int health_push_check_confirm_content = 2131431498;
        public static final int health_push_check_confirm_content_2 = 2131431499;
        public static final int health_push_check_confirm_title = 2131431500;
        public static final int health_push_check_confirm_title_2 = 2131431501;
        public static final int health_server_agreement = 2131431502;
        public static final int health_service_notice_title = 2131431507;
        /**
         * These names sort before "help" in plain character order, because 'a' (0x61) is less than 'p'
         * (0x70). That is why their ids, 2131431512 to 2131431515, are lower than help's 2131431516.
         */
        public static final int helath_kit_activity_both_scope = 2131431512;
        public static final int helath_kit_bodyfat_both_scope = 2131431513;
        public static final int helath_kit_height_weight_both_scope = 2131431514;
        public static final int helath_kit_user_info_scope = 2131431515;
        public static final int help = 2131431516;
        public static final int hi_scenario_add_more_custom_text = 2131431519;
        public static final int hi_scenario_format_custom_text = 2131431520;
        public static final int hi_scenario_send_notice_sort_tip_hint = 2131431521;
        public static final int hi_scenario_send_sort_tip = 2131431522;
        public static final int hi_scenario_send_sort_tip_hint = 2131431523;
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
        public static final int hint_search_map = 2131431540;
        /**
         * Ids here rise with the character-code order of the names, not with case-folded order. The
         * uppercase 'S' (0x53) sorts before every lowercase letter, so this name gets 2131431543. That
         * is below hiscenario_action_add_else at 2131431545, even though an alphabetical listing
         * ignoring case would put it later.
         */
        public static final int hiscenario_Specified_Locations = 2131431543;
        public static final int hiscenario_Specified_Locations_ex = 2131431544;
        public static final int hiscenario_action_add_else = 2131431545;
        public static final int hiscenario_action_else = 2131431546;
        public static final int hiscenario_action_flash_nums_name = 2131431547;
        public static final int hiscenario_action_flash_seconds_name = 2131431548;
        public static final int hiscenario_action_if = 2131431549;
        public static final int hiscenario_action_local_music_error = 2131431550;
        public static final int hiscenario_action_local_music_not_installed = 2131431551;
        public static final int hiscenario_action_system_url_title = 2131431552;
        public static final int hiscenario_action_then = 2131431553;
        public static final int hiscenario_add = 2131431554;
        public static final int hiscenario_add_camera_event_hint_tips = 2131431555;
        public static final int hiscenario_add_camera_event_title_tips = 2131431556;
        public static final int hiscenario_add_done_recommend_scene = 2131431557;
        public static final int hiscenario_add_done_recommend_scene_va = 2131431558;
        public static final int hiscenario_add_execution_task = 2131431559;
        public static final int hiscenario_add_more_apps = 2131431560;
        public static final int hiscenario_add_more_voice_command = 2131431561;
        public static final int hiscenario_add_my_scene = 2131431562;
        public static final int hiscenario_add_my_scene_va = 2131431563;
        public static final int hiscenario_add_scene = 2131431565;
        public static final int hiscenario_add_scene_fail = 2131431566;
        public static final int hiscenario_add_scene_look = 2131431567;
        /**
         * The declaration order in this file does not follow the id order. This field is declared
         * after hiscenario_add_scene_look (2131431567), yet its id, 2131431564, is lower than
         * hiscenario_add_scene (2131431565). Comparing names character by character, "add_scena…"
         * sorts before "add_scene…" because 'a' precedes 'e', and the ids follow that name order.
         * Moving the line within the file changes nothing.
         */
        public static final int hiscenario_add_scenario = 2131431564;
        public static final int hiscenario_add_scene_rename_tip = 2131431568;
        public static final int hiscenario_add_scene_va = 2131431569;
        public static final int hiscenario_add_skill_accessibility = 2131431570;
        public static final int hiscenario_add_svc_update_dialog_title = 2131431571;
        public static final int hiscenario_add_to_shortcut = 2131431572;
        public static final int hiscenario_added_manual_click_condition = 2131431573;
        public static final int hiscenario_added_manual_click_condition_va = 2131431574;
        public static final int hiscenario_added_scenario = 2131431575;
        public static final int hiscenario_adding = 2131431576;
        public static final int hiscenario_additional_conditions = 2131431577;
        public static final int hiscenario_additional_conditions_status = 2131431578;
        public static final int hiscenario_agree_and_enable = 2131431579;
        public static final int hiscenario_agree_it = 2131431580;
        public static final int hiscenario_ai_allhouse_add_fail = 2131431581;
        public static final int hiscenario_ai_allhouse_after_adding_scene_edit = 2131431582;
        public static final int hiscenario_ai_allhouse_scene = 2131431583;
        public static final int hiscenario_ai_allhouse_scene_added = 2131431584;
        public static final int hiscenario_ai_scenario_updata = 2131431585;
        public static final int hiscenario_ai_scene_guide = 2131431586;
        public static final int hiscenario_aihome_check_update_desc = 2131431587;
        public static final int hiscenario_aihome_checu_update_aiengine_desc = 2131431588;
        public static final int hiscenario_aihome_detail_update_tip_latest = 2131431589;
        public static final int hiscenario_aihome_plugins_install_fail = 2131431590;
        public static final int hiscenario_aihome_template_duplicate = 2131431591;
        public static final int hiscenario_aihost_title = 2131431592;
        public static final int hiscenario_all_app = 2131431593;
        public static final int hiscenario_all_day_effect_new = 2131431594;
        public static final int hiscenario_all_room = 2131431595;
        public static final int hiscenario_all_scene = 2131431596;
        public static final int hiscenario_all_skills = 2131431597;
        public static final int hiscenario_all_update = 2131431598;
        public static final int hiscenario_amusement = 2131431599;
        public static final int hiscenario_amusement_ex = 2131431600;
        public static final int hiscenario_anew_update_plugin = 2131431601;
        public static final int hiscenario_any_one_app = 2131431602;
        public static final int hiscenario_app_not_installed = 2131431603;
        public static final int hiscenario_app_permission_apps_description = 2131431604;
        public static final int hiscenario_app_permission_apps_description_brief = 2131431605;
        public static final int hiscenario_app_permission_apps_reason = 2131431606;
        public static final int hiscenario_app_permission_apps_title = 2131431607;
        public static final int hiscenario_app_permission_contact_description = 2131431608;
        public static final int hiscenario_app_permission_contact_description_brief = 2131431609;
        public static final int hiscenario_app_permission_contact_reason = 2131431610;
        public static final int hiscenario_app_permission_contact_title = 2131431611;
        public static final int hiscenario_app_permission_location_description = 2131431612;
        public static final int hiscenario_app_permission_location_description_brief = 2131431613;
        public static final int hiscenario_app_permission_location_reason = 2131431614;
        public static final int hiscenario_app_permission_location_title = 2131431615;
        public static final int hiscenario_app_permission_microphone_description = 2131431616;
        public static final int hiscenario_app_permission_microphone_description_brief = 2131431617;
        public static final int hiscenario_app_permission_microphone_reason = 2131431618;
        public static final int hiscenario_app_permission_microphone_title = 2131431619;
        public static final int hiscenario_app_permission_storage_description = 2131431620;
        public static final int hiscenario_app_permission_storage_description_brief = 2131431621;
        public static final int hiscenario_app_permission_storage_reason = 2131431622;
        public static final int hiscenario_app_permission_storage_title = 2131431623;
        public static final int hiscenario_app_scene_data_sync_title = 2131431624;
        public static final int hiscenario_app_scene_data_sync_title_va = 2131431625;
        public static final int hiscenario_app_service_status = 2131431626;
        public static final int hiscenario_app_today_usage_limit_hint = 2131431627;
        public static final int hiscenario_app_wechat_contect = 2131431628;
        public static final int hiscenario_argument_empty = 2131431629;
        public static final int hiscenario_array_time_no_body_out = 2131431630;
        public static final int hiscenario_ask_add_shortcut = 2131431631;
        public static final int hiscenario_at_eight_clock = 2131431632;
        public static final int hiscenario_attachment_conditions_desc = 2131431633;
        public static final int hiscenario_audio_is_occupied = 2131431634;
        public static final int hiscenario_auditing = 2131431635;
        public static final int hiscenario_author_browse = 2131431636;
        public static final int hiscenario_author_empty = 2131431637;
        public static final int hiscenario_author_scene_tabitem = 2131431639;
        /**
         * The same name-order rule applies here. "author_scena…" sorts before "author_scene…", so this
         * field holds 2131431638, one less than hiscenario_author_scene_tabitem (2131431639) declared
         * just above it.
         */
        public static final int hiscenario_author_scenario_subscribe = 2131431638;
        public static final int hiscenario_author_theme_brown = 2131431640;
        public static final int hiscenario_author_theme_tabitem = 2131431641;
        public static final int hiscenario_authorize_health_synchronize_data = 2131431642;
        public static final int hiscenario_authro_scenario_view = 2131431643;
        public static final int hiscenario_auto_exec = 2131431644;
        public static final int hiscenario_auto_exec_tip_content = 2131431645;
        public static final int hiscenario_auto_exec_tip_content_va = 2131431646;
        public static final int hiscenario_auto_exec_va = 2131431647;
        public static final int hiscenario_auto_execute_accessibility = 2131431648;
        public static final int hiscenario_auto_execute_now = 2131431649;
        public static final int hiscenario_auto_execute_on_condition = 2131431650;
        public static final int hiscenario_auto_execution_close = 2131431651;
        public static final int hiscenario_auto_execution_start = 2131431652;
        public static final int hiscenario_auto_play_tips = 2131431653;
        public static final int hiscenario_auto_scenario_service = 2131431654;
        public static final int hiscenario_auto_scenario_service_group = 2131431655;
        public static final int hiscenario_auto_update = 2131431656;
        public static final int hiscenario_batch_add = 2131431657;
        public static final int hiscenario_batch_edit = 2131431658;
        public static final int hiscenario_belonging_room = 2131431659;
        public static final int hiscenario_ble_full_create_scenario_tips = 2131431660;
        public static final int hiscenario_bluetooth_not_connected = 2131431661;
        public static final int hiscenario_bluetooth_unable_to_connected = 2131431662;
        public static final int hiscenario_brightness = 2131431663;
        public static final int hiscenario_brightness_manual_input = 2131431664;
        public static final int hiscenario_brithday_memorialday_examine = 2131431665;
        public static final int hiscenario_bubble_notice_un_lock = 2131431666;
        public static final int hiscenario_camera_no_visitpoint_tips1 = 2131431667;
        public static final int hiscenario_can_input_correct_url = 2131431668;
        public static final int hiscenario_can_input_nums_and_characters = 2131431669;
        public static final int hiscenario_can_input_nums_and_characters_and_english = 2131431670;
        public static final int hiscenario_can_input_nums_and_characters_and_english_and_space = 2131431671;
        public static final int hiscenario_can_not_contains_special_characters = 2131431672;
        public static final int hiscenario_can_not_execute_please_again_edit = 2131431673;
        public static final int hiscenario_can_not_execute_please_again_edit_va = 2131431674;
        /**
         * Several pairs of fields differ only by a suffix, such as this one and
         * hiscenario_cancel_select_all. Each name is a separate entry with its own id, so changing one
         * name or value leaves the other untouched.
         */
        public static final int hiscenario_cancel = 2131431675;
        public static final int hiscenario_cancel_select_all = 2131431676;
        public static final int hiscenario_cannot_contains_special_chars = 2131431677;
        public static final int hiscenario_cannot_contains_special_chars_va = 2131431678;
        public static final int hiscenario_card_abandon_receive = 2131431679;
        public static final int hiscenario_card_loading = 2131431680;
        public static final int hiscenario_card_loading_fail = 2131431681;
        public static final int hiscenario_card_loading_fail_va = 2131431682;
        public static final int hiscenario_card_loading_va = 2131431683;
        public static final int hiscenario_card_share_clipboard = 2131431684;
        public static final int hiscenario_card_share_code_fail = 2131431685;
        public static final int hiscenario_card_share_code_num_fail = 2131431686;
        public static final int hiscenario_card_share_come_and_experience = 2131431687;
        public static final int hiscenario_card_share_net_fail = 2131431688;
        public static final int hiscenario_card_share_title = 2131431689;
        public static final int hiscenario_card_user_informed = 2131431690;
        public static final int hiscenario_card_user_informed_content = 2131431691;
        public static final int hiscenario_celsius = 2131431692;
        public static final int hiscenario_check_network = 2131431693;
        public static final int hiscenario_check_scenario_updata = 2131431694;
        public static final int hiscenario_check_tip = 2131431695;
        public static final int hiscenario_check_tip_va = 2131431696;
        public static final int hiscenario_china = 2131431697;
        public static final int hiscenario_choose_auto_scene_needed_to_enable_or_disable = 2131431698;
        public static final int hiscenario_choose_auto_scene_needed_to_enable_or_disable_va = 2131431699;
        public static final int hiscenario_choose_local_record = 2131431700;
        public static final int hiscenario_choose_scene_to_start = 2131431701;
        public static final int hiscenario_choose_scene_to_start_va = 2131431702;
        public static final int hiscenario_choose_scene_to_stop = 2131431703;
        public static final int hiscenario_choose_scene_to_stop_va = 2131431704;
        public static final int hiscenario_clear_all_additional_conditions = 2131431705;
        public static final int hiscenario_clear_directives = 2131431706;
        public static final int hiscenario_click_bubble_word_edit = 2131431707;
        public static final int hiscenario_click_card_execute_immediately = 2131431708;
        public static final int hiscenario_click_scene_card = 2131431709;
        public static final int hiscenario_click_scene_card_va = 2131431710;
        public static final int hiscenario_click_to_scenario_details_page = 2131431711;
        public static final int hiscenario_click_to_see_detail = 2131431712;
        public static final int hiscenario_click_to_share = 2131431713;
        public static final int hiscenario_close = 2131431714;
        /**
         * This field and hiscenario_comma (2131431718) are distinct entries with different ids,
         * 2131431715 and 2131431718. A caller that wants one cannot substitute the other's id.
         */
        public static final int hiscenario_cn_comma = 2131431715;
        public static final int hiscenario_color = 2131431716;
        public static final int hiscenario_color_temperature = 2131431717;
        public static final int hiscenario_comma = 2131431718;
        public static final int hiscenario_complain = 2131431719;
        public static final int hiscenario_complain_reason = 2131431720;
        public static final int hiscenario_complain_reason_hint = 2131431721;
        public static final int hiscenario_complain_submit_and_wait_to_review = 2131431722;
        public static final int hiscenario_complete = 2131431723;
        public static final int hiscenario_composite = 2131431724;
        public static final int hiscenario_concatenation_string = 2131431725;
        public static final int hiscenario_condition_device_description = 2131431726;
        public static final int hiscenario_condition_in_some_place = 2131431727;
        public static final int hiscenario_condition_in_some_place_description = 2131431728;
        public static final int hiscenario_condition_time_number = 2131431729;
        public static final int hiscenario_condition_time_number_description = 2131431730;
        public static final int hiscenario_condition_weather = 2131431731;
        public static final int hiscenario_condition_weather_description = 2131431732;
        public static final int hiscenario_config_not_selected = 2131431733;
        public static final int hiscenario_config_selected_max = 2131431734;
        public static final int hiscenario_config_selected_max_tip = 2131431735;
        public static final int hiscenario_confirm = 2131431736;
        public static final int hiscenario_confirm_abandon_receive_scenario = 2131431737;
        public static final int hiscenario_confirm_before_exec = 2131431738;
        public static final int hiscenario_confirm_execute_scenario_service = 2131431739;
        public static final int hiscenario_confirm_execute_scenario_service_group = 2131431740;
        public static final int hiscenario_confirm_go = 2131431741;
        public static final int hiscenario_confirm_receive = 2131431742;
        public static final int hiscenario_confirm_refuse_auth = 2131431743;
        public static final int hiscenario_connect_bluetooth_when_disable_fail_tip = 2131431744;
        public static final int hiscenario_continue = 2131431745;
        public static final int hiscenario_continue_to_use = 2131431746;
        public static final int hiscenario_control_equipment = 2131431747;
        public static final int hiscenario_control_mode = 2131431748;
        public static final int hiscenario_control_scenes = 2131431749;
        public static final int hiscenario_control_scenes_va = 2131431750;
        public static final int hiscenario_cool_color = 2131431751;
        public static final int hiscenario_coolplay_detail_title = 2131431752;
        public static final int hiscenario_count = 2131431753;
        public static final int hiscenario_count_dwon_date = 2131431754;
        public static final int hiscenario_count_dwon_edit = 2131431755;
        public static final int hiscenario_create_action_count_limit = 2131431756;
        public static final int hiscenario_create_action_count_limit_va = 2131431757;
        public static final int hiscenario_create_add = 2131431758;
        public static final int hiscenario_create_central_device_offline = 2131431759;
        public static final int hiscenario_create_event_count_limit = 2131431760;
        public static final int hiscenario_create_event_count_limit_va = 2131431761;
        public static final int hiscenario_create_events_logic = 2131431762;
        public static final int hiscenario_create_item_action_delayTime_dialog_title = 2131431763;
        public static final int hiscenario_create_item_action_pop_delayTime = 2131431764;
        public static final int hiscenario_create_item_action_pop_delete = 2131431765;
        public static final int hiscenario_create_item_action_pop_qucik_serach = 2131431766;
        public static final int hiscenario_create_item_action_pop_try = 2131431767;
        public static final int hiscenario_create_item_event_pop_effectiveTime = 2131431768;
        public static final int hiscenario_create_item_try_fail = 2131431769;
        public static final int hiscenario_create_name_scenes = 2131431770;
        public static final int hiscenario_create_name_scenes_va = 2131431771;
        public static final int hiscenario_create_permission_description = 2131431772;
        public static final int hiscenario_create_scenario_failure = 2131431773;
        public static final int hiscenario_create_scenario_failure_va = 2131431774;
        public static final int hiscenario_create_scene_limit = 2131431775;
        public static final int hiscenario_create_scene_no_name_tip = 2131431776;
        public static final int hiscenario_create_scene_rename_tip = 2131431777;
        public static final int hiscenario_create_select_scene_title = 2131431778;
        public static final int hiscenario_create_select_scene_title_va = 2131431779;
        public static final int hiscenario_create_success = 2131431780;
        public static final int hiscenario_create_success_home_inconsistent = 2131431781;
        public static final int hiscenario_create_time_error = 2131431782;
        public static final int hiscenario_create_title_addAction = 2131431783;
        public static final int hiscenario_create_title_addFlow = 2131431784;
        public static final int hiscenario_create_title_addTrigger = 2131431785;
        public static final int hiscenario_create_title_autoScene = 2131431786;
        public static final int hiscenario_create_title_autoScene_va = 2131431787;
        public static final int hiscenario_create_title_createScene = 2131431788;
        public static final int hiscenario_create_title_createScene_va = 2131431789;
        public static final int hiscenario_create_title_executeLog = 2131431790;
        public static final int hiscenario_create_title_from_detail_createScene = 2131431791;
        public static final int hiscenario_cross_app_scene_data_sync = 2131431792;
        public static final int hiscenario_cross_app_scene_data_sync_and_easier_operation_and_management = 2131431793;
        public static final int hiscenario_cross_app_scene_data_sync_tips = 2131431794;
        public static final int hiscenario_cross_day = 2131431795;
        public static final int hiscenario_current_choice = 2131431796;
        public static final int hiscenario_current_location = 2131431797;
        public static final int hiscenario_current_use_sound = 2131431798;
        public static final int hiscenario_current_version_not_support_share = 2131431799;
        public static final int hiscenario_custom = 2131431800;
        public static final int hiscenario_custom_color = 2131431801;
        public static final int hiscenario_custom_skills = 2131431802;
        public static final int hiscenario_custom_voice_command = 2131431803;
        public static final int hiscenario_customize_content = 2131431804;
        public static final int hiscenario_cyclic_nesting_tip = 2131431805;
        public static final int hiscenario_cyclic_nesting_tip_va = 2131431806;
        public static final int hiscenario_data_sync = 2131431807;
        public static final int hiscenario_day = 2131431808;
        public static final int hiscenario_day_number = 2131431809;
        public static final int hiscenario_delection_tip = 2131431810;
        public static final int hiscenario_delete = 2131431811;
        public static final int hiscenario_delete_central_device_offline = 2131431812;
        public static final int hiscenario_delete_failed_scenario_is_optimizing = 2131431813;
        public static final int hiscenario_delete_scenes = 2131431814;
        public static final int hiscenario_delete_scenes_va = 2131431815;
        public static final int hiscenario_deleting = 2131431816;
        public static final int hiscenario_deploy_under_way = 2131431817;
        public static final int hiscenario_deploy_under_way_va = 2131431818;
        public static final int hiscenario_detail_back_alert = 2131431819;
        public static final int hiscenario_detail_back_alert_va = 2131431820;
        public static final int hiscenario_detail_button_edit = 2131431821;
        public static final int hiscenario_detail_notification_tips = 2131431822;
        public static final int hiscenario_detail_notification_tips_va = 2131431823;
        public static final int hiscenario_detail_save_success_toast = 2131431824;
        public static final int hiscenario_detail_save_success_toast_change = 2131431825;
        public static final int hiscenario_detail_scenario = 2131431826;
        public static final int hiscenario_detail_scenario_is_delete = 2131431827;
        public static final int hiscenario_detail_scenario_is_delete_va = 2131431828;
        public static final int hiscenario_detail_scenario_va = 2131431829;
        /**
         * The highest id in this class is 2131431830, entry 0x1196. Within the fields shown, values
         * run from 2131431473 to here without any two fields sharing a number.
         */
        public static final int hiscenario_detail_un_save = 2131431830;

        public static final int IDS_common_loading_label = 2131427400;
        public static final int IDS_plugin_no_network_try_again = 2131428003;
        public static final int IDS_plugin_skytone_feedback_failed = 2131428250;
        public static final int react_notice_runtime_exception = 2131435015;

        private string() {
        }
    }

    /**
     * Holds the integer IDs of the style resources visible to this package. Code passes one of these
     * to theme or style APIs rather than a style name. Every field is a compile-time constant, so the
     * class carries no state and needs no setup.
     */
    public static final class style {
        /**
         * A static final int set to a literal is a compile-time constant, so javac copies the value
         * into every class that reads it. If a value here changes, every class that uses it has to be
         * recompiled, or it keeps the old number.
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
         * Fields are sorted by name, not by value. This one sits among the Base_ entries, but its
         * value is far above its neighbours. Don't infer one ID from the ID of the field next to it.
         */
        public static final int Base_Translucent = 2132017450;
        /**
         * The V14 ThemeOverlay fields come before the V14 Theme fields because the names are sorted by
         * character. Their values run in the other order, which again shows the values follow no
         * position rule.
         */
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
        public static final int CustomShareStyle = 2132017476;
        public static final int Custom_Dialog_Style = 2132017478;
        public static final int DeepLinkTheme = 2132017480;
        public static final int DialogAnimationFade = 2132017482;
        public static final int DialogAnimationSlide = 2132017483;
        public static final int DialogScaleAnimation = 2132017485;
        public static final int DialogWindowTitle = 2132017487;
        public static final int EditTextStyle_Alignment = 2132017492;
        public static final int EmptyTheme = 2132017493;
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
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017594;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017595;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017596;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017597;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017598;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017599;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017600;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017601;
        public static final int Scankit_OnClick = 2132017602;
        public static final int SceneDetailTheme = 2132017603;
        public static final int SearchViewStatusWhiteStyle = 2132017608;
        public static final int SearchViewWhiteStyle = 2132017609;
        public static final int SettingsFont = 2132017610;
        public static final int SettingsFontRight = 2132017611;
        public static final int SettingsFontandPadding = 2132017612;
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
        public static final int Share_ImageView_Style = 2132017665;
        public static final int Share_LinearLayout_Style = 2132017666;
        public static final int Share_TextView_Style = 2132017667;
        public static final int SpeakerAudioBuyStyle = 2132017669;
        public static final int SpeakerPlayListStyle = 2132017670;
        public static final int SpinnerDatePickerDialog = 2132017671;
        public static final int SpinnerDatePickerStyle = 2132017672;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;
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
        public static final int Theme = 2132017812;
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
        public static final int Theme_AppCompat_HwSearchView = 2132017828;
        public static final int Theme_AppCompat_Light = 2132017829;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2132017830;
        public static final int Theme_AppCompat_Light_Dialog = 2132017831;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017832;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017833;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017834;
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
        public static final int Theme_Emui_HwTimePicker_Dark = 2132017891;
        public static final int Theme_Emui_HwTimePicker_Translucent = 2132017892;
        public static final int Theme_Emui_HwTimePickerDialog = 2132017893;
        public static final int Theme_Emui_HwTimePickerDialog_Dark = 2132017894;
        public static final int Theme_Emui_HwTimePickerDialog_Light = 2132017895;
        public static final int Theme_Emui_HwTimePickerDialog_Translucent = 2132017896;
        public static final int Theme_Emui_HwToggle = 2132017897;
        public static final int Theme_Emui_HwViewPager = 2132017898;
        public static final int Theme_FullScreenDialog = 2132017899;
        public static final int Theme_FullScreenDialogAnimatedFade = 2132017900;
        public static final int Theme_FullScreenDialogAnimatedSlide = 2132017901;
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
        public static final int Theme_ReactNative_AppCompat_Light = 2132017975;
        public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 2132017976;
        public static final int ThemeDetail = 2132017977;
        public static final int ThemeDetailActivityStyle = 2132017978;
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
        public static final int Timer_Dialog_Style = 2132018081;
        public static final int ToolBarTitleText = 2132018082;
        public static final int Translucent = 2132018083;
        public static final int TranslucentNoSplashTheme = 2132018084;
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
        /**
         * The value jumps here instead of rising by one. IDs have gaps, so arithmetic on IDs, such as
         * adding one to reach the next style, gives wrong or missing resources.
         */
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
        public static final int Widget_Emui_HwDatePicker_Dark = 2132018323;
        public static final int Widget_Emui_HwDatePicker_Translucent = 2132018324;
        public static final int Widget_Emui_HwDatePickerDialogAnim = 2132018325;
        public static final int Widget_Emui_HwDatePickerDialogStyle = 2132018326;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 2132018327;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 2132018328;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 2132018329;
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
        public static final int Widget_Emui_HwProgressButton_Normal = 2132018473;
        public static final int Widget_Emui_HwProgressButton_Normal_Dark = 2132018474;
        public static final int Widget_Emui_HwProgressButton_Normal_Light = 2132018475;
        public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 2132018476;
        public static final int Widget_Emui_HwProgressButtonBar = 2132018477;
        public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 2132018478;
        public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 2132018479;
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
        /**
         * The lowercase suffix is part of the field name as it stands. Any lookup by name has to match
         * it exactly, including case.
         */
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
        /**
         * Lowercase names follow all uppercase ones because the sort compares character codes, and
         * uppercase letters have lower codes than lowercase ones.
         */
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
        public static final int mytablayout_textsize = 2132019011;
        public static final int new_blue_25sp_100alpha = 2132019013;
        public static final int new_blue_50sp_100alpha = 2132019014;
        public static final int notice_dialog = 2132019016;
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
         * The private constructor stops instances from being made. The fields are only meant to be
         * read statically.
         */
        private style() {
        }
    }
}
