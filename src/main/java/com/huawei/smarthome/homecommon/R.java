package com.huawei.smarthome.homecommon;

public final class R {
    private R() {
    }

    /**
     * 定义动画效果
     *
     */
    public static final class anim {
        /**
         * abc_fade_in
         */
        public static final int abc_fade_in = 2132213760;

        /**
         * abc_fade_out
         */
        public static final int abc_fade_out = 2132213761;

        /**
         * abc_grow_fade_in_from_bottom
         */
        public static final int abc_grow_fade_in_from_bottom = 2132213762;

        /**
         * abc_popup_enter
         */
        public static final int abc_popup_enter = 2132213763;

        /**
         * abc_popup_exit
         */
        public static final int abc_popup_exit = 2132213764;

        /**
         * abc_shrink_fade_out_from_bottom
         */
        public static final int abc_shrink_fade_out_from_bottom = 2132213765;

        /**
         * abc_slide_in_bottom
         */
        public static final int abc_slide_in_bottom = 2132213766;

        /**
         * abc_slide_in_top
         */
        public static final int abc_slide_in_top = 2132213767;

        /**
         * abc_slide_out_bottom
         */
        public static final int abc_slide_out_bottom = 2132213768;

        /**
         * abc_slide_out_top
         */
        public static final int abc_slide_out_top = 2132213769;

        /**
         * abc_tooltip_enter
         */
        public static final int abc_tooltip_enter = 2132213770;

        /**
         * abc_tooltip_exit
         */
        public static final int abc_tooltip_exit = 2132213771;

        /**
         * animation_close_exit
         */
        public static final int animation_close_exit;

        /**
         * animation_open_enter
         */
        public static final int animation_open_enter;

        /**
         * anim_activity_out
         */
        public static final int anim_activity_out = 2132213780;

        /**
         * bottom_sheet_dialog_enter_anim
         */
        public static final int bottom_sheet_dialog_enter_anim = 2132213789;

        /**
         * bottom_sheet_dialog_exit_anim
         */
        public static final int bottom_sheet_dialog_exit_anim = 2132213790;

        /**
         * bsp_day_picker_slide_down
         */
        public static final int bsp_day_picker_slide_down;

        /**
         * bsp_day_picker_slide_up
         */
        public static final int bsp_day_picker_slide_up;

        /**
         * bsp_month_picker_slide_down
         */
        public static final int bsp_month_picker_slide_down;

        /**
         * bsp_month_picker_slide_up
         */
        public static final int bsp_month_picker_slide_up;

        /**
         * btn_checkbox_to_checked_box_inner_merged_animation
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2132213795;

        /**
         * btn_checkbox_to_checked_box_outer_merged_animation
         */
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2132213796;

        /**
         * btn_checkbox_to_checked_icon_null_animation
         */
        public static final int btn_checkbox_to_checked_icon_null_animation = 2132213797;

        /**
         * btn_checkbox_to_unchecked_box_inner_merged_animation
         */
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2132213798;

        /**
         * btn_checkbox_to_unchecked_check_path_merged_animation
         */
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2132213799;

        /**
         * btn_checkbox_to_unchecked_icon_null_animation
         */
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2132213800;

        /**
         * btn_radio_to_off_mtrl_dot_group_animation
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2132213801;

        /**
         * btn_radio_to_off_mtrl_ring_outer_animation
         */
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2132213802;

        /**
         * btn_radio_to_off_mtrl_ring_outer_path_animation
         */
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2132213803;

        /**
         * btn_radio_to_on_mtrl_dot_group_animation
         */
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2132213804;

        /**
         * btn_radio_to_on_mtrl_ring_outer_animation
         */
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2132213805;

        /**
         * btn_radio_to_on_mtrl_ring_outer_path_animation
         */
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2132213806;

        /**
         * catalyst_fade_in
         */
        public static final int catalyst_fade_in = 2132213807;

        /**
         * catalyst_fade_out
         */
        public static final int catalyst_fade_out = 2132213808;

        /**
         * catalyst_push_up_in
         */
        public static final int catalyst_push_up_in = 2132213809;

        /**
         * catalyst_push_up_out
         */
        public static final int catalyst_push_up_out = 2132213810;

        /**
         * catalyst_slide_down
         */
        public static final int catalyst_slide_down = 2132213811;

        /**
         * catalyst_slide_up
         */
        public static final int catalyst_slide_up = 2132213812;

        /**
         * close_enter
         */
        public static final int close_enter = 2132213813;

        /**
         * close_exit
         */
        public static final int close_exit = 2132213814;

        /**
         * content_speaker_custom_dialog_exit
         */
        public static final int content_speaker_custom_dialog_exit = 2132213815;

        /**
         * country_select_fade_in
         */
        public static final int country_select_fade_in = 2132213816;

        /**
         * country_select_fade_out
         */
        public static final int country_select_fade_out = 2132213817;

        /**
         * cubic_bezier_interpolator_type_20_80
         */
        public static final int cubic_bezier_interpolator_type_20_80;

        /**
         * cycle_7
         */
        public static final int cycle_7 = 2132213820;

        /**
         * design_bottom_sheet_slide_in
         */
        public static final int design_bottom_sheet_slide_in = 2132213821;

        /**
         * design_bottom_sheet_slide_out
         */
        public static final int design_bottom_sheet_slide_out = 2132213822;

        /**
         * design_snackbar_in
         */
        public static final int design_snackbar_in = 2132213823;

        /**
         * design_snackbar_out
         */
        public static final int design_snackbar_out = 2132213824;

        /**
         * dialog_exit_scale_animation
         */
        public static final int dialog_exit_scale_animation = 2132213828;

        /**
         * dialog_open_scale_animation
         */
        public static final int dialog_open_scale_animation = 2132213830;

        /**
         * enter_animation
         */
        public static final int enter_animation = 2132213831;

        /**
         * exit_animation
         */
        public static final int exit_animation = 2132213832;

        /**
         * fade_in
         */
        public static final int fade_in = 2132213833;

        /**
         * fade_out
         */
        public static final int fade_out = 2132213834;

        /**
         * fragment_fast_out_extra_slow_in
         */
        public static final int fragment_fast_out_extra_slow_in = 2132213835;

        /**
         * hwcheckbox_fast_out_slow_in
         */
        public static final int hwcheckbox_fast_out_slow_in
                = 2132213862;

        /**
         * hwedittext_cycle_7
         */
        public static final int hwedittext_cycle_7 = 2132213867;

        /**
         * hwedittext_shake
         */
        public static final int hwedittext_shake = 2132213868;

        /**
         * hwfab_close_anim
         */
        public static final int hwfab_close_anim = 2132213869;

        /**
         * hwfab_item_close_anim
         */
        public static final int hwfab_item_close_anim = 2132213870;

        /**
         * hwfab_item_label_close_anim
         */
        public static final int hwfab_item_label_close_anim = 2132213871;

        /**
         * hwfab_item_label_open_anim
         */
        public static final int hwfab_item_label_open_anim = 2132213872;

        /**
         * hwfab_item_open_anim
         */
        public static final int hwfab_item_open_anim = 2132213873;

        /**
         * hwfab_open_anim
         */
        public static final int hwfab_open_anim = 2132213874;

        /**
         * hwseekbar_tips_window_exit
         */
        public static final int hwseekbar_tips_window_exit = 2132213875;

        /**
         * hwtimepicker_decelerate_cubic
         */
        public static final int hwtimepicker_decelerate_cubic = 2132213876;

        /**
         * hwtimepicker_decelerate_quint
         */
        public static final int hwtimepicker_decelerate_quint = 2132213877;

        /**
         * hwtimepicker_dialog_enter
         */
        public static final int hwtimepicker_dialog_enter = 2132213878;

        /**
         * hwtimepicker_dialog_exit
         */
        public static final int hwtimepicker_dialog_exit = 2132213879;

        /**
         * in_from_bottom
         */
        public static final int in_from_bottom = 2132213880;

        /**
         * in_from_left
         */
        public static final int in_from_left = 2132213881;

        /**
         * in_from_right
         */
        public static final int in_from_right = 2132213882;

        /**
         * mtrl_bottom_sheet_slide_in
         */
        public static final int mtrl_bottom_sheet_slide_in = 2132213889;

        /**
         * mtrl_bottom_sheet_slide_out
         */
        public static final int mtrl_bottom_sheet_slide_out = 2132213890;

        /**
         * mtrl_card_lowers_interpolator
         */
        public static final int mtrl_card_lowers_interpolator = 2132213891;

        /**
         * no_anim
         */
        public static final int no_anim;

        /**
         * no_animation
         */
        public static final int no_animation;

        /**
         * open_enter
         */
        public static final int open_enter = 2132213894;

        /**
         * open_exit
         */
        public static final int open_exit = 2132213895;

        /**
         * out_to_bottom
         */
        public static final int out_to_bottom = 2132213896;

        /**
         * out_to_left
         */
        public static final int out_to_left = 2132213897;

        /**
         * out_to_right
         */
        public static final int out_to_right = 2132213898;

        /**
         * pull_to_refresh_reverse_animation
         */
        public static final int pull_to_refresh_reverse_animation = 2132213908;

        /**
         * push_bottom_in
         */
        public static final int push_bottom_in = 2132213909;

        /**
         * push_buttom_out
         */
        public static final int push_buttom_out = 2132213910;

        /**
         * rns_slide_in_from_left
         */
        public static final int rns_slide_in_from_left = 2132213911;

        /**
         * rns_slide_in_from_right
         */
        public static final int rns_slide_in_from_right = 2132213912;

        /**
         * rns_slide_out_to_left
         */
        public static final int rns_slide_out_to_left = 2132213913;

        /**
         * rns_slide_out_to_right
         */
        public static final int rns_slide_out_to_right = 2132213914;

        /**
         * rotate_anim
         */
        public static final int rotate_anim = 2132213915;

        /**
         * router_act_anim_close_exit
         */
        public static final int router_act_anim_close_exit = 2132213917;

        /**
         * router_act_anim_open_enter
         */
        public static final int router_act_anim_open_enter = 2132213918;

        /**
         * router_close_exit
         */
        public static final int router_close_exit = 2132213919;

        /**
         * router_no_anim
         */
        public static final int router_no_anim = 2132213920;

        /**
         * router_slide_in_from_left
         */
        public static final int router_slide_in_from_left = 2132213921;

        /**
         * router_slide_in_from_right
         */
        public static final int router_slide_in_from_right = 2132213922;

        /**
         * router_slide_out_to_left
         */
        public static final int router_slide_out_to_left = 2132213923;

        /**
         * router_slide_out_to_right
         */
        public static final int router_slide_out_to_right = 2132213924;

        /**
         * scan_ble_device_small_to_biger
         */
        public static final int scan_ble_device_small_to_biger = 2132213930;

        /**
         * scan_hilink_device
         */
        public static final int scan_hilink_device = 2132213931;

        /**
         * scan_hilink_device_small
         */
        public static final int scan_hilink_device_small = 2132213932;

        /**
         * shake
         */
        public static final int shake = 2132213933;

        /**
         * shake_interpolator_cycle
         */
        public static final int shake_interpolator_cycle = 2132213934;

        /**
         * shake_view
         */
        public static final int shake_view = 2132213935;

        /**
         * slide_in_bottom
         */
        public static final int slide_in_bottom = 2132213936;

        /**
         * slide_out_top
         */
        public static final int slide_out_top = 2132213940;

        /**
         * swipe_guide_anim
         */
        public static final int swipe_guide_anim = 2132213941;

        /**
         * view_flipping_anim_in
         */
        public static final int view_flipping_anim_in = 2132213942;

        /**
         * view_flipping_anim_out
         */
        public static final int view_flipping_anim_out = 2132213943;

        // Assigned at class init, so these ids are not compile-time constants
        static {
            // Every blank final id below must be assigned exactly once in this block, or the class
            // will not compile. Because these values come from an initializer rather than the
            // declaration, they are not constant variables. Callers read them at run time instead of
            // copying them in at compile time. As a result, none of them can be used as a switch case
            // label or an annotation value, and the first read of one of them initializes this class.
            animation_close_exit = 2132213783;
            // animation_open_enter holds 2130771993, two above animation_close_exit. Every value
            // assigned here is distinct from all other ids in this class, including those declared
            // with initializers above.
            animation_open_enter = 2132213785;
            // The four picker slide ids run consecutively from 2130771999 to 2130772002. They fall
            // between bottom_sheet_dialog_exit_anim at 2130771998 and the first checkbox animation at
            // 2130772003, so ids in this class still rise with the alphabetical order of the names.
            bsp_day_picker_slide_down = 2132213791;
            bsp_day_picker_slide_up = 2132213792;
            bsp_month_picker_slide_down = 2132213793;
            bsp_month_picker_slide_up = 2132213794;
            // This field has the same name as R$interpolator.cubic_bezier_interpolator_type_20_80 but
            // holds 2130772026, not 2131623942. The two name different entries, so take the one from
            // the class that matches the resource type being loaded.
            cubic_bezier_interpolator_type_20_80 = 2132213818;
            // no_anim and no_animation are separate ids, 2130772100 and 2130772101, even though their
            // names read alike. Using one in place of the other refers to a different resource.
            no_anim = 2132213892;
            no_animation = 2132213893;
        }

        /**
         * The constructor is private so this class is never instantiated; it only carries static ids.
         */
        private anim() {
        }
    }

    /**
     * animator
     *
     */
    public static final class animator {
        /**
         * design_appbar_state_list_animator
         */
        public static final int design_appbar_state_list_animator = 2130837504;

        /**
         * design_fab_hide_motion_spec
         */
        public static final int design_fab_hide_motion_spec = 2130837505;

        /**
         * design_fab_show_motion_spec
         */
        public static final int design_fab_show_motion_spec = 2130837506;

        /**
         * fragment_close_enter
         */
        public static final int fragment_close_enter = 2130837507;

        /**
         * fragment_close_exit
         */
        public static final int fragment_close_exit = 2130837508;

        /**
         * fragment_fade_enter
         */
        public static final int fragment_fade_enter = 2130837509;

        /**
         * fragment_fade_exit
         */
        public static final int fragment_fade_exit = 2130837510;

        /**
         * fragment_open_enter
         */
        public static final int fragment_open_enter = 2130837511;

        /**
         * fragment_open_exit
         */
        public static final int fragment_open_exit = 2130837512;

        /**
         * hwbottomsheet_down_middle_animator
         */
        public static final int hwbottomsheet_down_middle_animator = 2130837513;

        /**
         * hwbottomsheet_down_scale_big_animator
         */
        public static final int hwbottomsheet_down_scale_big_animator = 2130837514;

        /**
         * hwbottomsheet_down_scale_normal_animator
         */
        public static final int hwbottomsheet_down_scale_normal_animator = 2130837515;

        /**
         * hwbottomsheet_down_up_animator
         */
        public static final int hwbottomsheet_down_up_animator = 2130837516;

        /**
         * hwbottomsheet_middle_down_animator
         */
        public static final int hwbottomsheet_middle_down_animator = 2130837517;

        /**
         * hwbottomsheet_middle_scale_big_animator
         */
        public static final int hwbottomsheet_middle_scale_big_animator = 2130837518;

        /**
         * hwbottomsheet_middle_scale_nomal_animator
         */
        public static final int hwbottomsheet_middle_scale_nomal_animator = 2130837519;

        /**
         * hwbottomsheet_middle_up_animator
         */
        public static final int hwbottomsheet_middle_up_animator = 2130837520;

        /**
         * hwbottomsheet_up_down_animator
         */
        public static final int hwbottomsheet_up_down_animator = 2130837521;

        /**
         * hwbottomsheet_up_middle_animator
         */
        public static final int hwbottomsheet_up_middle_animator = 2130837522;

        /**
         * hwbottomsheet_up_scale_big_animator
         */
        public static final int hwbottomsheet_up_scale_big_animator = 2130837523;

        /**
         * hwbottomsheet_up_scale_normal_animator
         */
        public static final int hwbottomsheet_up_scale_normal_animator = 2130837524;

        /**
         * hwcheckbox_edge_anim_enter
         */
        public static final int hwcheckbox_edge_anim_enter = 2130837525;

        /**
         * hwcheckbox_edge_anim_exit
         */
        public static final int hwcheckbox_edge_anim_exit = 2130837526;

        /**
         * hwcheckbox_inner_anim_enter
         */
        public static final int hwcheckbox_inner_anim_enter = 2130837528;

        /**
         * hwcheckbox_inner_anim_exit
         */
        public static final int hwcheckbox_inner_anim_exit = 2130837529;

        /**
         * hwcheckbox_inner_bg_2_off
         */
        public static final int hwcheckbox_inner_bg_2_off = 2130837531;

        /**
         * hwcheckbox_inner_bg_2_on
         */
        public static final int hwcheckbox_inner_bg_2_on = 2130837532;

        /**
         * hwcheckbox_on_bg_path_enter
         */
        public static final int hwcheckbox_on_bg_path_enter = 2130837533;

        /**
         * hwcheckbox_on_bg_path_exit
         */
        public static final int hwcheckbox_on_bg_path_exit = 2130837534;

        /**
         * hwcheckbox_path_on_anim_exit
         */
        public static final int hwcheckbox_path_on_anim_exit = 2130837535;

        /**
         * hwfab_close_anim_lite
         */
        public static final int hwfab_close_anim_lite = 2130837536;

        /**
         * hwfab_item_close_anim_lite
         */
        public static final int hwfab_item_close_anim_lite = 2130837537;

        /**
         * hwfab_item_label_close_anim_lite
         */
        public static final int hwfab_item_label_close_anim_lite = 2130837538;

        /**
         * hwfab_item_label_open_anim_lite
         */
        public static final int hwfab_item_label_open_anim_lite = 2130837539;

        /**
         * hwfab_item_open_anim_lite
         */
        public static final int hwfab_item_open_anim_lite = 2130837540;

        /**
         * hwfab_open_anim_lite
         */
        public static final int hwfab_open_anim_lite = 2130837541;

        /**
         * hwradiobutton_bg_enter
         */
        public static final int hwradiobutton_bg_enter = 2130837542;

        /**
         * hwradiobutton_bg_enter_dark
         */
        public static final int hwradiobutton_bg_enter_dark = 2130837543;

        /**
         * hwradiobutton_bg_enter_translucent
         */
        public static final int hwradiobutton_bg_enter_translucent = 2130837546;

        /**
         * hwradiobutton_bg_exit
         */
        public static final int hwradiobutton_bg_exit = 2130837547;

        /**
         * hwradiobutton_bg_exit_dark
         */
        public static final int hwradiobutton_bg_exit_dark = 2130837548;

        /**
         * hwradiobutton_bg_exit_translucent
         */
        public static final int hwradiobutton_bg_exit_translucent = 2130837551;

        /**
         * hwradiobutton_inner_bg_2_off
         */
        public static final int hwradiobutton_inner_bg_2_off = 2130837552;

        /**
         * hwradiobutton_inner_bg_2_off_dark
         */
        public static final int hwradiobutton_inner_bg_2_off_dark = 2130837553;

        /**
         * hwradiobutton_inner_bg_2_off_translucent
         */
        public static final int hwradiobutton_inner_bg_2_off_translucent = 2130837554;

        /**
         * hwradiobutton_inner_bg_2_on
         */
        public static final int hwradiobutton_inner_bg_2_on = 2130837555;

        /**
         * hwradiobutton_inner_bg_2_on_dark
         */
        public static final int hwradiobutton_inner_bg_2_on_dark = 2130837556;

        /**
         * hwradiobutton_inner_bg_2_on_translucent
         */
        public static final int hwradiobutton_inner_bg_2_on_translucent = 2130837557;

        /**
         * hwradiobutton_scale_enter
         */
        public static final int hwradiobutton_scale_enter = 2130837558;

        /**
         * hwradiobutton_scale_exit
         */
        public static final int hwradiobutton_scale_exit = 2130837559;

        /**
         * hwradiobutton_touch_scale
         */
        public static final int hwradiobutton_touch_scale = 2130837560;

        /**
         * hwswitch_track_2_off
         */
        public static final int hwswitch_track_2_off = 2130837561;

        /**
         * hwswitch_track_2_off_dark
         */
        public static final int hwswitch_track_2_off_dark = 2130837562;

        /**
         * hwswitch_track_2_off_translucent
         */
        public static final int hwswitch_track_2_off_translucent = 2130837563;

        /**
         * hwswitch_track_2_on
         */
        public static final int hwswitch_track_2_on = 2130837564;

        /**
         * hwswitch_track_2_on_dark
         */
        public static final int hwswitch_track_2_on_dark = 2130837565;

        /**
         * hwswitch_track_2_on_translucent
         */
        public static final int hwswitch_track_2_on_translucent = 2130837566;

        /**
         * hwswitch_track_border_2_off_dark
         */
        public static final int hwswitch_track_border_2_off_dark = 2130837567;

        /**
         * hwswitch_track_border_2_off_translucent
         */
        public static final int hwswitch_track_border_2_off_translucent = 2130837568;

        /**
         * hwswitch_track_border_2_on_dark
         */
        public static final int hwswitch_track_border_2_on_dark = 2130837569;

        /**
         * hwswitch_track_border_2_on_translucent
         */
        public static final int hwswitch_track_border_2_on_translucent = 2130837570;

        /**
         * linear_indeterminate_line1_head_interpolator
         */
        public static final int linear_indeterminate_line1_head_interpolator = 2130837571;

        /**
         * linear_indeterminate_line1_tail_interpolator
         */
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837572;

        /**
         * linear_indeterminate_line2_head_interpolator
         */
        public static final int linear_indeterminate_line2_head_interpolator = 2130837573;

        /**
         * linear_indeterminate_line2_tail_interpolator
         */
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837574;

        /**
         * m3_btn_elevated_btn_state_list_anim
         */
        public static final int m3_btn_elevated_btn_state_list_anim = 2130837575;

        /**
         * m3_btn_state_list_anim
         */
        public static final int m3_btn_state_list_anim = 2130837576;

        /**
         * m3_card_elevated_state_list_anim
         */
        public static final int m3_card_elevated_state_list_anim = 2130837577;

        /**
         * m3_card_state_list_anim
         */
        public static final int m3_card_state_list_anim = 2130837578;

        /**
         * m3_chip_state_list_anim
         */
        public static final int m3_chip_state_list_anim = 2130837579;

        /**
         * m3_elevated_chip_state_list_anim
         */
        public static final int m3_elevated_chip_state_list_anim = 2130837580;

        /**
         * mtrl_btn_state_list_anim
         */
        public static final int mtrl_btn_state_list_anim = 2130837581;

        /**
         * mtrl_btn_unelevated_state_list_anim
         */
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837582;

        /**
         * mtrl_card_state_list_anim
         */
        public static final int mtrl_card_state_list_anim = 2130837583;

        /**
         * mtrl_chip_state_list_anim
         */
        public static final int mtrl_chip_state_list_anim = 2130837584;

        /**
         * mtrl_extended_fab_change_size_collapse_motion_spec
         */
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837585;

        /**
         * mtrl_extended_fab_change_size_expand_motion_spec
         */
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837586;

        /**
         * mtrl_extended_fab_hide_motion_spec
         */
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837587;

        /**
         * mtrl_extended_fab_show_motion_spec
         */
        public static final int mtrl_extended_fab_show_motion_spec = 2130837588;

        /**
         * mtrl_extended_fab_state_list_animator
         */
        public static final int mtrl_extended_fab_state_list_animator = 2130837589;

        /**
         * mtrl_fab_hide_motion_spec
         */
        public static final int mtrl_fab_hide_motion_spec = 2130837590;

        /**
         * mtrl_fab_show_motion_spec
         */
        public static final int mtrl_fab_show_motion_spec = 2130837591;

        /**
         * mtrl_fab_transformation_sheet_collapse_spec
         */
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837592;

        /**
         * mtrl_fab_transformation_sheet_expand_spec
         */
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837593;

        /**
         * The constructor is private, so R$animator is never instantiated and serves only as a holder
         * of static int ids. Every id here is declared with an initializer and is therefore a
         * compile-time constant. Code that reads one copies the number into its own class file, so a
         * changed value reaches such callers only after they are recompiled. The ids are not
         * contiguous: 2130837526 is followed by 2130837528, and 2130837529 by 2130837531. An id
         * therefore cannot be found by adding an offset to a neighbouring one; always refer to the
         * named field.
         */
        private animator() {
        }
    }

    /**
     * array
     *
     */
    public static final class array {
        /**
         * age_group
         */
        public static final int age_group = 2130903041;

        /**
         * artist_names
         */
        public static final int artist_names = 2130903056;

        /**
         * category_lv4
         */
        public static final int category_lv4 = 2130903061;

        /**
         * category_lv4_translator
         */
        public static final int category_lv4_translator = 2130903062;

        /**
         * device_category
         */
        public static final int device_category;

        /**
         * dst_7days_array
         */
        public static final int dst_7days_array = 2130903091;

        /**
         * dst_time_zone_list
         */
        public static final int dst_time_zone_list = 2130903092;

        /**
         * host_operation_sub_items
         */
        public static final int host_operation_sub_items = 2130903125;

        /**
         * huawei_module_network_services
         */
        public static final int huawei_module_network_services = 2130903128;

        /**
         * languages
         */
        public static final int languages = 2130903142;

        /**
         * list_commonData
         */
        public static final int list_commonData = 2130903145;

        /**
         * list_day_of_week_name
         */
        public static final int list_day_of_week_name
                = 2130903146;

        /**
         * list_repeat_name
         */
        public static final int list_repeat_name = 2130903147;

        /**
         * music_albumIds
         */
        public static final int music_albumIds = 2130903149;

        /**
         * music_names
         */
        public static final int music_names = 2130903150;

        /**
         * music_tokens_urls
         */
        public static final int music_tokens_urls = 2130903151;

        /**
         * network_ipv4_ipv6
         */
        public static final int network_ipv4_ipv6 = 2130903152;

        /**
         * networkkit_httpdns_anycastip_array
         */
        public static final int networkkit_httpdns_anycastip_array = 2130903153;

        /**
         * router_beta_whitelist_add
         */
        public static final int router_beta_whitelist_add = 2130903161;

        /**
         * router_subcategory
         */
        public static final int router_subcategory = 2130903162;

        /**
         * security_array
         */
        public static final int security_array = 2130903164;

        /**
         * voip_rule_suffix
         */
        public static final int voip_rule_suffix = 2130903175;

        // Assigned at class init, so this id is not a compile-time constant
        static {
            // device_category is the only id in this class assigned here, so it is read at run time.
            // Every other array id in the class is copied into callers at compile time.
            device_category = 2130903077;
        }

        /**
         * The constructor is private; this class holds static ids only and is never instantiated.
         */
        private array() {
        }
    }

    /**
     * bool
     */
    public static final class bool {
        /**
         * abc_action_bar_embed_tabs
         */
        public static final int abc_action_bar_embed_tabs = 2131034112;

        /**
         * abc_config_actionMenuItemAllCaps
         */
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;

        /**
         * emui_stroke_enable
         */
        public static final int emui_stroke_enable = 2131034114;

        /**
         * ga_autoActivityTracking
         */
        public static final int ga_autoActivityTracking = 2131034118;

        /**
         * ga_dryRun
         */
        public static final int ga_dryRun = 2131034119;

        /**
         * ga_optOut
         */
        public static final int ga_optOut = 2131034120;

        /**
         * ga_reportUncaughtExceptions
         */
        public static final int ga_reportUncaughtExceptions = 2131034121;

        /**
         * hwadvancedcardview_click_enable
         */
        public static final int hwadvancedcardview_click_enable = 2131034122;

        /**
         * hwbottomsheet_animation_enable
         */
        public static final int hwbottomsheet_animation_enable = 2131034123;

        /**
         * hwedittext_is_single_line
         */
        public static final int hwedittext_is_single_line = 2131034124;

        /**
         * hwprogressBar_glowing_enabled
         */
        public static final int hwprogressBar_glowing_enabled = 2131034125;

        /**
         * mtrl_btn_textappearance_all_caps
         */
        public static final int mtrl_btn_textappearance_all_caps = 2131034126;

        /**
         * The constructor is private, so this class is never instantiated. All ids here are
         * compile-time constants that callers embed, and there is a gap between 2131034114 and
         * 2131034118. Each id names a boolean resource, not the boolean value itself.
         */
        private bool() {
        }
    }

    /**
     * Each field is a color resource id, used wherever the platform expects a color resource
     * reference. As static final ints they are compile-time constants, so Java copies the value into
     * every class that reads them. A changed value only reaches code that is recompiled against this
     * class.
     */
    public static final class color {

        /**
         * The ids follow the usual packed layout: package byte, then type byte, then a 16-bit entry
         * index. For example, 2131101942 is 0x7F0608F6, which gives package 0x7F, type 0x06 and entry
         * 0x08F6. Every field here shares the 0x7F06 prefix, so only the low 16 bits tell them apart.
         */
        public final static int id_fa_color_list_card_bg = 2131101942;

        public final static int id_fa_color_list_card_bg_blur = 2131101943;

        public final static int id_fa_color_list_card_bg_blur_dark = 2131101944;

        public final static int id_fa_color_list_card_bg_dark = 2131101945;

        public final static int id_fa_color_list_separator = 2131101946;

        public final static int id_fa_color_list_separator_dark = 2131101947;

        public final static int id_fa_color_palette1 = 2131101948;

        /**
         * palette10 (2131101949) comes right after palette1 (2131101948) and before palette2. Ordering
         * is by characters, not by the number in the name, so the numeric suffix says nothing about
         * the relative id.
         */
        public final static int id_fa_color_palette10 = 2131101949;

        public final static int id_fa_color_palette10_dark = 2131101950;

        public final static int id_fa_color_palette11 = 2131101951;

        public final static int id_fa_color_palette11_dark = 2131101952;

        public final static int id_fa_color_palette12 = 2131101953;

        public final static int id_fa_color_palette12_dark = 2131101954;

        /**
         * palette1_dark sits after palette12_dark (2131101955 versus 2131101954) because '_' sorts
         * after the digits. Code that pairs a light color with its dark one must look the dark field
         * up by name. It cannot reach it by adding an offset.
         */
        public final static int id_fa_color_palette1_dark = 2131101955;

        public final static int id_fa_color_palette2 = 2131101956;

        public final static int id_fa_color_palette2_dark = 2131101957;

        public final static int id_fa_color_palette3 = 2131101958;

        public final static int id_fa_color_palette3_dark = 2131101959;

        public final static int id_fa_color_palette4 = 2131101960;

        public final static int id_fa_color_palette4_dark = 2131101961;

        public final static int id_fa_color_palette5 = 2131101962;

        public final static int id_fa_color_palette5_dark = 2131101963;

        public final static int id_fa_color_palette6 = 2131101964;

        public final static int id_fa_color_palette6_dark = 2131101965;

        public final static int id_fa_color_palette7 = 2131101966;

        public final static int id_fa_color_palette7_dark = 2131101967;

        public final static int id_fa_color_palette8 = 2131101968;

        public final static int id_fa_color_palette8_dark = 2131101969;

        public final static int id_fa_color_palette9 = 2131101970;

        public final static int id_fa_color_palette9_dark = 2131101971;

        public final static int id_fa_color_sub_background = 2131101972;

        public final static int id_fa_color_sub_background_dark = 2131101973;

        public final static int id_fa_color_text = 2131101974;

        public final static int id_fa_color_text_activated = 2131101975;

        public final static int id_fa_color_text_activated_dark = 2131101976;

        public final static int id_fa_color_text_dark = 2131101977;

        public final static int id_fa_color_text_fourth = 2131101978;

        public final static int id_fa_color_text_fourth_dark = 2131101979;

        public final static int id_fa_color_text_primary = 2131101980;

        public final static int id_fa_color_text_primary_contrary = 2131101981;

        public final static int id_fa_color_text_primary_contrary_dark = 2131101982;

        public final static int id_fa_color_text_primary_dark = 2131101983;

        public final static int id_fa_color_text_secondary = 2131101984;

        public final static int id_fa_color_text_secondary_dark = 2131101985;

        public final static int id_fa_color_text_tertiary = 2131101986;

        public final static int id_fa_color_text_tertiary_dark = 2131101987;

        public final static int id_fa_color_warning = 2131101988;

        public final static int id_fa_color_warning_dark = 2131101989;

        /**
         * The values are not contiguous. The previous field ends at 2131101989 and this one is
         * 2131101996, so adding one to an id does not reliably give the next field.
         */
        public final static int ihorn_hint_text_color = 2131101996;

        /**
         * There is another jump here, from 2131101996 to 2131102030. Any range check over these ids
         * must use the actual field values, not a count of the fields.
         */
        public final static int ipv6_setting_item_selected_bg = 2131102030;

        public final static int item_play_list_cover_artist_name = 2131102032;

        public final static int item_play_list_cover_song_name = 2131102033;

        public final static int item_play_list_divider = 2131102034;

        public final static int item_play_list_divider_light = 2131102035;

        public final static int item_play_list_hi_res_artist_name = 2131102036;

        public final static int item_play_list_hi_res_index = 2131102037;

        public final static int item_play_list_hi_res_label = 2131102038;

        public final static int item_play_list_hi_res_song_name = 2131102039;

        public final static int item_play_list_normal_artist_name = 2131102040;

        public final static int item_play_list_normal_index = 2131102041;

        public final static int item_play_list_normal_song_name = 2131102042;

        public final static int item_play_list_vip_artist_name = 2131102043;

        public final static int latest_song_and_album_card_background = 2131102060;

        public final static int learning_plan_chapter = 2131102063;

        public final static int learning_plan_duration = 2131102064;

        public final static int learning_plan_no_plan = 2131102065;

        public final static int learning_plan_time = 2131102066;

        /**
         * list_devier (2131102086) and list_divider (2131102087) are two separate ids. Merging or
         * renaming one into the other changes which color every caller gets.
         */
        public final static int list_devier = 2131102086;

        public final static int list_divider = 2131102087;

        public final static int list_item_default_color = 2131102088;

        public final static int list_item_enable_text_color = 2131102089;

        public final static int list_item_selected_color = 2131102090;

        public final static int listview_bg_grey = 2131102093;

        public final static int loading_dialog_bg = 2131102100;

        public final static int location_dialog_background_color = 2131102101;

        public final static int lottery_sign_none_data_bgd = 2131102112;

        /**
         * The m3_ group starts at 2131102114. Inside it the ids increase by exactly one per field in
         * name order, up to the last field in this class.
         */
        public final static int m3_appbar_overlay_color = 2131102114;

        public final static int m3_assist_chip_icon_tint_color = 2131102115;

        public final static int m3_assist_chip_stroke_color = 2131102116;

        public final static int m3_button_background_color_selector = 2131102117;

        public final static int m3_button_foreground_color_selector = 2131102118;

        public final static int m3_button_outline_color_selector = 2131102119;

        public final static int m3_button_ripple_color = 2131102120;

        public final static int m3_button_ripple_color_selector = 2131102121;

        public final static int m3_calendar_item_disabled_text = 2131102122;

        public final static int m3_calendar_item_stroke_color = 2131102123;

        public final static int m3_card_foreground_color = 2131102124;

        public final static int m3_card_ripple_color = 2131102125;

        public final static int m3_card_stroke_color = 2131102126;

        public final static int m3_chip_assist_text_color = 2131102127;

        public final static int m3_chip_background_color = 2131102128;

        public final static int m3_chip_ripple_color = 2131102129;

        public final static int m3_chip_stroke_color = 2131102130;

        public final static int m3_chip_text_color = 2131102131;

        /**
         * Dark and default text colors are separate ids. Switching themes means choosing the other
         * field, not transforming the value.
         */
        public final static int m3_dark_default_color_primary_text = 2131102132;

        public final static int m3_dark_default_color_secondary_text = 2131102133;

        public final static int m3_dark_highlighted_text = 2131102134;

        public final static int m3_dark_hint_foreground = 2131102135;

        public final static int m3_dark_primary_text_disable_only = 2131102136;

        public final static int m3_default_color_primary_text = 2131102137;

        public final static int m3_default_color_secondary_text = 2131102138;

        /**
         * dynamic_ variants have their own ids, distinct from the matching non-dynamic names. For
         * example, m3_dynamic_default_color_primary_text is 2131102144 while
         * m3_default_color_primary_text is 2131102137.
         */
        public final static int m3_dynamic_dark_default_color_primary_text = 2131102139;

        public final static int m3_dynamic_dark_default_color_secondary_text = 2131102140;

        public final static int m3_dynamic_dark_highlighted_text = 2131102141;

        public final static int m3_dynamic_dark_hint_foreground = 2131102142;

        public final static int m3_dynamic_dark_primary_text_disable_only = 2131102143;

        public final static int m3_dynamic_default_color_primary_text = 2131102144;

        public final static int m3_dynamic_default_color_secondary_text = 2131102145;

        public final static int m3_dynamic_highlighted_text = 2131102146;

        public final static int m3_dynamic_hint_foreground = 2131102147;

        public final static int m3_dynamic_primary_text_disable_only = 2131102148;

        public final static int m3_elevated_chip_background_color = 2131102149;

        public final static int m3_highlighted_text = 2131102150;

        public final static int m3_hint_foreground = 2131102151;

        public final static int m3_navigation_bar_item_with_indicator_icon_tint = 2131102152;

        public final static int m3_navigation_bar_item_with_indicator_label_tint = 2131102153;

        public final static int m3_navigation_bar_ripple_color_selector = 2131102154;

        public final static int m3_navigation_item_background_color = 2131102155;

        public final static int m3_navigation_item_icon_tint = 2131102156;

        public final static int m3_navigation_item_ripple_color = 2131102157;

        public final static int m3_navigation_item_text_color = 2131102158;

        public final static int m3_popupmenu_overlay_color = 2131102159;

        public final static int m3_primary_text_disable_only = 2131102160;

        public final static int m3_radiobutton_ripple_tint = 2131102161;

        public final static int m3_ref_palette_black = 2131102162;

        /**
         * Tone suffixes sort as text: neutral0, neutral10, neutral100, then neutral20. The ids run in
         * that order (2131102163, 2131102164, 2131102165, 2131102166), so tone 100 does not carry the
         * largest id of its group.
         */
        public final static int m3_ref_palette_dynamic_neutral0 = 2131102163;

        public final static int m3_ref_palette_dynamic_neutral10 = 2131102164;

        public final static int m3_ref_palette_dynamic_neutral100 = 2131102165;

        public final static int m3_ref_palette_dynamic_neutral20 = 2131102166;

        public final static int m3_ref_palette_dynamic_neutral30 = 2131102167;

        public final static int m3_ref_palette_dynamic_neutral40 = 2131102168;

        public final static int m3_ref_palette_dynamic_neutral50 = 2131102169;

        public final static int m3_ref_palette_dynamic_neutral60 = 2131102170;

        public final static int m3_ref_palette_dynamic_neutral70 = 2131102171;

        public final static int m3_ref_palette_dynamic_neutral80 = 2131102172;

        public final static int m3_ref_palette_dynamic_neutral90 = 2131102173;

        public final static int m3_ref_palette_dynamic_neutral95 = 2131102174;

        public final static int m3_ref_palette_dynamic_neutral99 = 2131102175;

        /**
         * The neutral_variant group begins right after neutral99 (2131102175 to 2131102176). It is
         * still one continuous run, so inserting a field by hand would move every later id and would
         * no longer match the packaged resource table.
         */
        public final static int m3_ref_palette_dynamic_neutral_variant0 = 2131102176;

        public final static int m3_ref_palette_dynamic_neutral_variant10 = 2131102177;

        public final static int m3_ref_palette_dynamic_neutral_variant100 = 2131102178;

        public final static int m3_ref_palette_dynamic_neutral_variant20 = 2131102179;

        public final static int m3_ref_palette_dynamic_neutral_variant30 = 2131102180;

        public final static int m3_ref_palette_dynamic_neutral_variant40 = 2131102181;

        public final static int m3_ref_palette_dynamic_neutral_variant50 = 2131102182;

        public final static int m3_ref_palette_dynamic_neutral_variant60 = 2131102183;

        public final static int m3_ref_palette_dynamic_neutral_variant70 = 2131102184;

        public final static int m3_ref_palette_dynamic_neutral_variant80 = 2131102185;

        public final static int m3_ref_palette_dynamic_neutral_variant90 = 2131102186;

        public final static int m3_ref_palette_dynamic_neutral_variant95 = 2131102187;

        public final static int m3_ref_palette_dynamic_neutral_variant99 = 2131102188;

        public final static int m3_ref_palette_dynamic_primary0 = 2131102189;

        public final static int m3_ref_palette_dynamic_primary10 = 2131102190;

        public final static int m3_ref_palette_dynamic_primary100 = 2131102191;

        public final static int m3_ref_palette_dynamic_primary20 = 2131102192;

        public final static int m3_ref_palette_dynamic_primary30 = 2131102193;

        public final static int m3_ref_palette_dynamic_primary40 = 2131102194;

        public final static int m3_ref_palette_dynamic_primary50 = 2131102195;

        public final static int m3_ref_palette_dynamic_primary60 = 2131102196;

        public final static int m3_ref_palette_dynamic_primary70 = 2131102197;

        public final static int m3_ref_palette_dynamic_primary80 = 2131102198;

        public final static int m3_ref_palette_dynamic_primary90 = 2131102199;

        public final static int m3_ref_palette_dynamic_primary95 = 2131102200;

        public final static int m3_ref_palette_dynamic_primary99 = 2131102201;

        public final static int m3_ref_palette_dynamic_secondary0 = 2131102202;

        public final static int m3_ref_palette_dynamic_secondary10 = 2131102203;

        public final static int m3_ref_palette_dynamic_secondary100 = 2131102204;

        public final static int m3_ref_palette_dynamic_secondary20 = 2131102205;

        public final static int m3_ref_palette_dynamic_secondary30 = 2131102206;

        public final static int m3_ref_palette_dynamic_secondary40 = 2131102207;

        public final static int m3_ref_palette_dynamic_secondary50 = 2131102208;

        public final static int m3_ref_palette_dynamic_secondary60 = 2131102209;

        public final static int m3_ref_palette_dynamic_secondary70 = 2131102210;

        public final static int m3_ref_palette_dynamic_secondary80 = 2131102211;

        public final static int m3_ref_palette_dynamic_secondary90 = 2131102212;

        public final static int m3_ref_palette_dynamic_secondary95 = 2131102213;

        public final static int m3_ref_palette_dynamic_secondary99 = 2131102214;

        public final static int m3_ref_palette_dynamic_tertiary0 = 2131102215;

        public final static int m3_ref_palette_dynamic_tertiary10 = 2131102216;

        public final static int m3_ref_palette_dynamic_tertiary100 = 2131102217;

        public final static int m3_ref_palette_dynamic_tertiary20 = 2131102218;

        public final static int m3_ref_palette_dynamic_tertiary30 = 2131102219;

        public final static int m3_ref_palette_dynamic_tertiary40 = 2131102220;

        public final static int m3_ref_palette_dynamic_tertiary50 = 2131102221;

        public final static int m3_ref_palette_dynamic_tertiary60 = 2131102222;

        public final static int m3_ref_palette_dynamic_tertiary70 = 2131102223;

        public final static int m3_ref_palette_dynamic_tertiary80 = 2131102224;

        public final static int m3_ref_palette_dynamic_tertiary90 = 2131102225;

        public final static int m3_ref_palette_dynamic_tertiary95 = 2131102226;

        public final static int m3_ref_palette_dynamic_tertiary99 = 2131102227;

        /**
         * The error palette has no dynamic_ counterpart among these fields. It goes straight from
         * dynamic_tertiary99 (2131102227) to error0 (2131102228).
         */
        public final static int m3_ref_palette_error0 = 2131102228;

        public final static int m3_ref_palette_error10 = 2131102229;

        public final static int m3_ref_palette_error100 = 2131102230;

        public final static int m3_ref_palette_error20 = 2131102231;

        public final static int m3_ref_palette_error30 = 2131102232;

        public final static int m3_ref_palette_error40 = 2131102233;

        public final static int m3_ref_palette_error50 = 2131102234;

        public final static int m3_ref_palette_error60 = 2131102235;

        public final static int m3_ref_palette_error70 = 2131102236;

        public final static int m3_ref_palette_error80 = 2131102237;

        public final static int m3_ref_palette_error90 = 2131102238;

        public final static int m3_ref_palette_error95 = 2131102239;

        public final static int m3_ref_palette_error99 = 2131102240;

        public final static int m3_ref_palette_neutral0 = 2131102241;

        public final static int m3_ref_palette_neutral10 = 2131102242;

        public final static int m3_ref_palette_neutral100 = 2131102243;

        public final static int m3_ref_palette_neutral20 = 2131102244;

        public final static int m3_ref_palette_neutral30 = 2131102245;

        public final static int m3_ref_palette_neutral40 = 2131102246;

        public final static int m3_ref_palette_neutral50 = 2131102247;

        public final static int m3_ref_palette_neutral60 = 2131102248;

        public final static int m3_ref_palette_neutral70 = 2131102249;

        public final static int m3_ref_palette_neutral80 = 2131102250;

        public final static int m3_ref_palette_neutral90 = 2131102251;

        public final static int m3_ref_palette_neutral95 = 2131102252;

        public final static int m3_ref_palette_neutral99 = 2131102253;

        public final static int m3_ref_palette_neutral_variant0 = 2131102254;

        public final static int m3_ref_palette_neutral_variant10 = 2131102255;

        public final static int m3_ref_palette_neutral_variant100 = 2131102256;

        public final static int m3_ref_palette_neutral_variant20 = 2131102257;

        public final static int m3_ref_palette_neutral_variant30 = 2131102258;

        public final static int m3_ref_palette_neutral_variant40 = 2131102259;

        public final static int m3_ref_palette_neutral_variant50 = 2131102260;

        public final static int m3_ref_palette_neutral_variant60 = 2131102261;

        public final static int m3_ref_palette_neutral_variant70 = 2131102262;

        public final static int m3_ref_palette_neutral_variant80 = 2131102263;

        public final static int m3_ref_palette_neutral_variant90 = 2131102264;

        public final static int m3_ref_palette_neutral_variant95 = 2131102265;

        public final static int m3_ref_palette_neutral_variant99 = 2131102266;

        public final static int m3_ref_palette_primary0 = 2131102267;

        public final static int m3_ref_palette_primary10 = 2131102268;

        public final static int m3_ref_palette_primary100 = 2131102269;

        public final static int m3_ref_palette_primary20 = 2131102270;

        public final static int m3_ref_palette_primary30 = 2131102271;

        public final static int m3_ref_palette_primary40 = 2131102272;

        public final static int m3_ref_palette_primary50 = 2131102273;

        public final static int m3_ref_palette_primary60 = 2131102274;

        public final static int m3_ref_palette_primary70 = 2131102275;

        public final static int m3_ref_palette_primary80 = 2131102276;

        public final static int m3_ref_palette_primary90 = 2131102277;

        public final static int m3_ref_palette_primary95 = 2131102278;

        public final static int m3_ref_palette_primary99 = 2131102279;

        public final static int m3_ref_palette_secondary0 = 2131102280;

        public final static int m3_ref_palette_secondary10 = 2131102281;

        public final static int m3_ref_palette_secondary100 = 2131102282;

        public final static int m3_ref_palette_secondary20 = 2131102283;

        public final static int m3_ref_palette_secondary30 = 2131102284;

        public final static int m3_ref_palette_secondary40 = 2131102285;

        public final static int m3_ref_palette_secondary50 = 2131102286;

        public final static int m3_ref_palette_secondary60 = 2131102287;

        public final static int m3_ref_palette_secondary70 = 2131102288;

        public final static int m3_ref_palette_secondary80 = 2131102289;

        public final static int m3_ref_palette_secondary90 = 2131102290;

        public final static int m3_ref_palette_secondary95 = 2131102291;

        public final static int m3_ref_palette_secondary99 = 2131102292;

        public final static int m3_ref_palette_tertiary0 = 2131102293;

        public final static int m3_ref_palette_tertiary10 = 2131102294;

        public final static int m3_ref_palette_tertiary100 = 2131102295;

        public final static int m3_ref_palette_tertiary20 = 2131102296;

        public final static int m3_ref_palette_tertiary30 = 2131102297;

        public final static int m3_ref_palette_tertiary40 = 2131102298;

        public final static int m3_ref_palette_tertiary50 = 2131102299;

        public final static int m3_ref_palette_tertiary60 = 2131102300;

        public final static int m3_ref_palette_tertiary70 = 2131102301;

        public final static int m3_ref_palette_tertiary80 = 2131102302;

        public final static int m3_ref_palette_tertiary90 = 2131102303;

        public final static int m3_ref_palette_tertiary95 = 2131102304;

        public final static int m3_ref_palette_tertiary99 = 2131102305;

        /**
         * m3_ref_palette_white (2131102306) closes the ref palette run that m3_ref_palette_black
         * (2131102162) opens. That gives 145 consecutive ids between the two, inclusive.
         */
        public final static int m3_ref_palette_white = 2131102306;

        public final static int m3_selection_control_button_tint = 2131102307;

        public final static int m3_selection_control_ripple_color_selector = 2131102308;

        public final static int m3_slider_active_track_color = 2131102309;

        public final static int m3_slider_halo_color = 2131102310;

        public final static int m3_slider_inactive_track_color = 2131102311;

        public final static int m3_slider_thumb_color = 2131102312;

        public final static int m3_switch_thumb_tint = 2131102313;

        public final static int m3_switch_track_tint = 2131102314;

        /**
         * The m3_sys_color_dark_ fields cover both the error and container roles. The dynamic_dark_
         * run that follows has no error fields, so a lookup that builds names by pattern can fail for
         * error roles in the dynamic set.
         */
        public final static int m3_sys_color_dark_background = 2131102315;

        public final static int m3_sys_color_dark_error = 2131102316;

        public final static int m3_sys_color_dark_error_container = 2131102317;

        public final static int m3_sys_color_dark_inverse_on_surface = 2131102318;

        public final static int m3_sys_color_dark_inverse_primary = 2131102319;

        public final static int m3_sys_color_dark_inverse_surface = 2131102320;

        public final static int m3_sys_color_dark_on_background = 2131102321;

        public final static int m3_sys_color_dark_on_error = 2131102322;

        public final static int m3_sys_color_dark_on_error_container = 2131102323;

        public final static int m3_sys_color_dark_on_primary = 2131102324;

        public final static int m3_sys_color_dark_on_primary_container = 2131102325;

        public final static int m3_sys_color_dark_on_secondary = 2131102326;

        public final static int m3_sys_color_dark_on_secondary_container = 2131102327;

        public final static int m3_sys_color_dark_on_surface = 2131102328;

        public final static int m3_sys_color_dark_on_surface_variant = 2131102329;

        public final static int m3_sys_color_dark_on_tertiary = 2131102330;

        public final static int m3_sys_color_dark_on_tertiary_container = 2131102331;

        public final static int m3_sys_color_dark_outline = 2131102332;

        public final static int m3_sys_color_dark_primary = 2131102333;

        public final static int m3_sys_color_dark_primary_container = 2131102334;

        public final static int m3_sys_color_dark_secondary = 2131102335;

        public final static int m3_sys_color_dark_secondary_container = 2131102336;

        public final static int m3_sys_color_dark_surface = 2131102337;

        public final static int m3_sys_color_dark_surface_variant = 2131102338;

        public final static int m3_sys_color_dark_tertiary = 2131102339;

        public final static int m3_sys_color_dark_tertiary_container = 2131102340;

        public final static int m3_sys_color_dynamic_dark_background = 2131102341;

        public final static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131102342;

        public final static int m3_sys_color_dynamic_dark_inverse_primary = 2131102343;

        public final static int m3_sys_color_dynamic_dark_inverse_surface = 2131102344;

        public final static int m3_sys_color_dynamic_dark_on_background = 2131102345;

        public final static int m3_sys_color_dynamic_dark_on_primary = 2131102346;

        public final static int m3_sys_color_dynamic_dark_on_primary_container = 2131102347;

        public final static int m3_sys_color_dynamic_dark_on_secondary = 2131102348;

        public final static int m3_sys_color_dynamic_dark_on_secondary_container = 2131102349;

        public final static int m3_sys_color_dynamic_dark_on_surface = 2131102350;

        public final static int m3_sys_color_dynamic_dark_on_surface_variant = 2131102351;

        /**
         * This is the largest id in the class, 2131102352. All values are positive and far below
         * Integer.MAX_VALUE, so comparing or sorting them as int never overflows.
         */
        public final static int m3_sys_color_dynamic_dark_on_tertiary = 2131102352;

    /**
     * Colour resource identifiers.
     */
        /**
         * The constructor is private so the class cannot be instantiated; it only holds static
         * identifiers, and callers read them as R$color.name.
         */
        private color()
        {
        }

        /**
         * Each field is a static final int initialised with a literal, which makes it a compile-time
         * constant. Java copies such values directly into every class that references them. If a value
         * here changes, any class compiled against the old value keeps the old number until it is
         * recompiled too.
         */
        public static final int accent_material_light = 2131099696;
        public static final int activity_dialog_bg = 2131099700;
        public static final int black = 2131099854;
        public static final int black_85alpha = 2131099887;
        public static final int blue_100alpha = 2131099922;
        public static final int bsp_circle_background = 2131099955;
        public static final int bsp_date_picker_view_animator = 2131099956;
        public static final int bsp_text_color_disabled_dark = 2131099957;
        public static final int bsp_text_color_disabled_light = 2131099958;
        public static final int bsp_text_color_primary_light = 2131099959;
        public static final int common_emui_background_color = 2131100271;
        public static final int common_emui_text_primary_activated_color = 2131100278;
        public static final int common_emui_text_primary_normal_color = 2131100279;
        public static final int common_ui_button_normal_text = 2131100290;
        public static final int custom_dialog_btn_blue = 2131100336;
        public static final int dialog_add_device_line = 2131100507;
        public static final int dialog_add_device_message = 2131100508;
        public static final int dialog_add_device_message_with_title = 2131100510;
        public static final int edit_dialog_bottom_line_focus_color = 2131100593;
        public static final int emui_color_bg = 2131100749;
        public static final int emui_color_text_primary = 2131100854;
        public static final int emui_functional_blue = 2131100935;
        public static final int emui_selector_text_secondary = 2131101014;
        public static final int emui_text_primary = 2131101082;
        public static final int home_common_divider_color = 2131101416;
        public static final int hwbutton_accent_disable = 2131101552;
        public static final int picker_scroll_view_color_heavy = 2131102788;
        public static final int picker_scroll_view_color_light = 2131102789;
        public static final int play_control_artist_name_color = 2131102790;
        public static final int play_control_divider_color = 2131102791;
        public static final int play_control_list_title = 2131102792;
        public static final int play_control_parent_color = 2131102793;
        public static final int play_control_progress_color = 2131102794;
        public static final int play_control_round_color = 2131102795;
        public static final int play_control_title_color = 2131102796;
        public static final int plugin_upgrade_check_start = 2131102803;
        public static final int pre_load_background = 2131102819;
        public static final int pre_load_text_secondary = 2131102820;
        public static final int primary_dark_material_dark = 2131102824;
        public static final int primary_dark_material_light = 2131102825;
        public static final int primary_material_dark = 2131102826;
        public static final int primary_material_light = 2131102827;
        public static final int primary_text_default_material_dark = 2131102828;
        public static final int primary_text_default_material_light = 2131102829;
        public static final int primary_text_disabled_material_dark = 2131102830;
        public static final int primary_text_disabled_material_light = 2131102831;
        public static final int product_num_dialog_checked_color = 2131102838;

        /**
         * This field and its neighbours below keep the same rule: each new field's value is greater
         * than the one before it.
         */
        public static final int progress_bar_background_color = 2131102844;

        public static final int qos_setting_speed_color = 2131102855;
        public static final int qos_setting_speed_color_10_alpha = 2131102856;
        public static final int radiobutton_themeable_attribute_color = 2131102862;
        public static final int react_native_search_cursor = 2131102877;

        public static final int red_bg = 2131102881;
        public static final int red_point_color = 2131102882;

        public static final int ripple_material_dark = 2131102897;
        public static final int ripple_material_light = 2131102898;
        public static final int room_boundary_background_no_heat_map = 2131102902;
        public static final int room_boundary_short_line_color = 2131102903;

        public static final int room_not_show_mode_no_heatmap_untouched_line_color = 2131102905;
        public static final int room_not_show_mode_untouched_line_color = 2131102906;
        public static final int room_shadow_layer_background = 2131102907;
        public static final int room_show_mode_background = 2131102908;
        public static final int room_show_mode_height_path_color = 2131102909;
        public static final int room_show_mode_line_height_color = 2131102910;
        public static final int room_show_mode_top_line_color = 2131102911;
        public static final int room_show_mode_untouched_line_color = 2131102912;

        public static final int room_touched_line_color = 2131102914;
        public static final int room_untouched_line_color = 2131102915;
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
        /**
         * Names with number and letter suffixes are used exactly as written. Callers must spell them
         * character for character, because Java names are case sensitive.
         */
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

        /**
         * The double underscore is part of the name. Any reference must use router_text__66alpha
         * exactly, or compilation fails.
         */
        public static final int router_text__66alpha = 2131102989;
        public static final int router_text_color_3_1a = 2131102990;
        public static final int router_text_color_3_1a_50alpha = 2131102991;
        public static final int router_text_color_50alpha_3_1a = 2131102992;
        public static final int router_text_color_black = 2131102993;
        public static final int router_title_text_color = 2131102994;
        public static final int router_toast_new_bg = 2131102995;
        public static final int router_toast_new_color = 2131102996;
        public static final int router_white = 2131102997;

        /**
         * Every identifier in this class must stay a distinct int. Resource lookups compare the number
         * only, never the field name.
         */
        public static final int scale_cheek_black = 2131103001;
        public static final int scale_cheek_white = 2131103002;

        public static final int scan_view_border_color = 2131103003;
        public static final int scan_view_center_color = 2131103004;
        public static final int scan_view_end_color = 2131103005;
        public static final int scan_view_start_color = 2131103006;

        public static final int scankit_mask = 2131103007;
        public static final int scankit_viewfinder_corner = 2131103008;
        public static final int scankit_viewfinder_frame = 2131103009;
        public static final int scankit_viewfinder_lasers = 2131103010;
        public static final int scankit_viewfinder_mask = 2131103011;
        public static final int scankit_viewfinder_result_point_color = 2131103012;
        public static final int scankit_viewfinder_text_color = 2131103013;
        public static final int scankit_viewfinder_translant = 2131103014;

        public static final int scene_circle_point_color = 2131103016;
        public static final int scene_execute_text_color = 2131103017;

        public static final int scene_list_text_color = 2131103020;
        public static final int scene_name_edit_warning_line = 2131103021;
        public static final int scene_name_edit_warning_text = 2131103022;
        public static final int scene_name_hint_color = 2131103023;
        public static final int scene_temp_color = 2131103024;
        /**
         * These score_exchange names are separate fields with their own numbers, like every other
         * entry.
         */
        public static final int score_exchange_address_selector_empty_text = 2131103036;
        public static final int score_exchange_brown = 2131103041;
        public static final int secondary_text_default_material_dark = 2131103116;
        public static final int secondary_text_default_material_light = 2131103117;
        public static final int secondary_text_disabled_material_dark = 2131103118;
        public static final int secondary_text_disabled_material_light = 2131103119;

        public static final int seek_bar_secondary_progress = 2131103122;
        public static final int select_backgroud = 2131103125;

        public static final int selected_text_bg = 2131103128;

        public static final int setting_item_background_pressed = 2131103132;

        public static final int seven_record_background = 2131103135;
        public static final int seven_record_button_touch = 2131103136;

        public static final int seven_record_line = 2131103138;
        public static final int seven_record_line_light = 2131103139;
        public static final int seven_record_pop_background = 2131103140;

        public static final int seven_record_tab_background = 2131103142;
        public static final int seven_record_text = 2131103143;
        public static final int seven_record_text_light = 2131103144;
        public static final int shape_button_text = 2131103145;

        public static final int share_bottom_text = 2131103147;
        public static final int share_bottom_white = 2131103148;

        public static final int share_page_action_bar_text = 2131103153;
        public static final int share_page_background = 2131103154;

        public static final int signal_quality_more_poor = 2131103210;

        public static final int small_router_location_tag_bg_color = 2131103221;

        public static final int smart_diagnose_heat_map_text_color = 2131103223;
        public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;

        public static final int smart_qos_tab_blue_color = 2131103226;
        public static final int smarthome_accent = 2131103227;

        public static final int smarthome_emui_functional_red = 2131103229;

        public static final int smarthome_functional_blue = 2131103231;

        public static final int speaker_clock_input_color = 2131103241;

        public static final int speaker_content_color_white_60p = 2131103247;

        public static final int speaker_item_current_title = 2131103254;
        public static final int speaker_item_offline_status = 2131103255;
        public static final int speaker_position_bg = 2131103258;

        public static final int speaker_text_color_primary = 2131103264;

        public static final int speaker_volume_seek_bar_blue = 2131103267;
        public static final int speaker_volume_seek_bar_gray = 2131103268;

        public static final int speaker_volume_stroke_color = 2131103270;
        public static final int stable_white = 2131103273;
        public static final int stable_white_unclick = 2131103274;
        public static final int statistics_edit_dialog_line = 2131103278;
        public static final int statistics_edit_dialog_title = 2131103279;
        public static final int status_dot_off = 2131103282;
        public static final int stereo_color_text_secondary = 2131103283;
        public static final int super_terminal_more_item_white_bg_color = 2131103285;
        /**
         * The emui_dark, emui_translucent and emui_disable variants are distinct fields with distinct
         * numbers. Choosing one does not fall back to another at lookup time.
         */
        public static final int switch_off_disable_emui_dark = 2131103291;
        public static final int switch_off_disable_emui_translucent = 2131103292;
        public static final int switch_thumb_disabled_material_dark = 2131103293;
        public static final int switch_thumb_disabled_material_light = 2131103294;

        public static final int switch_thumb_material_dark = 2131103295;
        public static final int switch_thumb_material_light = 2131103296;
        public static final int switch_thumb_normal_material_dark = 2131103297;
        public static final int switch_thumb_normal_material_light = 2131103298;
        public static final int switch_track_off_bg_emui = 2131103299;
        public static final int switch_track_off_bg_emui_dark = 2131103300;
        public static final int switch_track_off_bg_emui_disable = 2131103301;
        public static final int switch_track_off_bg_emui_translucent = 2131103302;
        public static final int tab_underline_color_blue = 2131103308;
        public static final int ten_percent_opacity_black = 2131103336;
        /**
         * The test_color and test_mtrl entries are ordinary resource identifiers. They resolve the
         * same way as every other field here.
         */
        public static final int test_color = 2131103337;
        public static final int test_mtrl_calendar_day = 2131103338;
        public static final int test_mtrl_calendar_day_selected = 2131103339;
        public static final int text_album_times = 2131103341;
        /**
         * The upper-case 1A in this name is part of the identifier. text_black_1a would be a
         * different, undefined name.
         */
        public static final int text_black_1A = 2131103342;
        public static final int text_color_device_scan_btn = 2131103343;
        public static final int text_first_level_black = 2131103350;
        public static final int text_first_level_white = 2131103351;
        public static final int text_gray_emui = 2131103352;
        public static final int text_in_bottom_bt = 2131103354;
        public static final int text_price = 2131103355;
        public static final int text_second_level_black_50alpha = 2131103356;
        public static final int text_second_level_black_60alpha = 2131103357;

        /**
         * The spelling timer_picker_secend is the field's real name, and callers must use it as
         * written.
         */
        public static final int timer_picker_secend = 2131103369;

        public static final int tips_bg_color = 2131103370;

        public static final int title_bg = 2131103373;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;

        public static final int top_speaker_background = 2131103381;
        public static final int trans = 2131103382;
        public static final int transparent = 2131103383;
        public static final int unselected_text_bg = 2131103406;
        /**
         * The spelling update_dialog_text_clolr is the field's real name, and callers must use it as
         * written.
         */
        public static final int update_dialog_text_clolr = 2131103408;
        public static final int upgrade_fail_text = 2131103409;
        public static final int upgrade_progressbar_color = 2131103410;

        public static final int upgrade_success_text = 2131103411;
        public static final int upgrade_tips_bg_one = 2131103412;
        public static final int upgrade_tips_bg_two = 2131103413;
        public static final int upgrade_upgrading_tips = 2131103414;
        public static final int upsdk_color_gray_1 = 2131103416;
        public static final int upsdk_color_gray_10 = 2131103417;
        public static final int upsdk_color_gray_7 = 2131103418;
        public static final int vertical_line = 2131103423;
        public static final int vertical_line_circle = 2131103424;
        public static final int viewpager_indicator_selected = 2131103432;
        public static final int vip_dialog_line_text = 2131103433;
        public static final int wallpaper_background_color = 2131103446;

        public static final int wallpaper_item_background_color = 2131103447;

        public static final int warning_color = 2131103455;
        public static final int wheel_view_item_selected = 2131103493;
        public static final int wheel_view_item_sideline = 2131103494;
        public static final int wheel_view_item_unselected = 2131103495;
        public static final int white = 2131103496;
        /**
         * white, white_100 and white_100alpha are three separate fields with three different numbers.
         * Code that uses one does not pick up a change made to another.
         */
        public static final int white_100 = 2131103499;
        public static final int white_100alpha = 2131103500;
        public static final int white_10alpha = 2131103501;
        public static final int white_20alpha = 2131103502;
        public static final int white_30alpha = 2131103503;

        public static final int white_40alpha = 2131103504;
        public static final int white_50alpha = 2131103505;
        public static final int white_60alpha = 2131103506;
        public static final int white_70alpha = 2131103507;
        public static final int white_85alpha = 2131103509;
        public static final int white_86alpha = 2131103510;
        /**
         * Names that end in letters and digits are read as names only. The constant holds a resource
         * identifier, not the colour spelled by the suffix.
         */
        public static final int white_d3d3d3 = 2131103511;
        public static final int white_fa2a2d = 2131103513;
        public static final int white_refresh = 2131103517;
        public static final int white_standard = 2131103519;
        public static final int widget_column_header_divider = 2131103523;
        public static final int widget_column_header_more = 2131103524;
        public static final int widget_column_header_sub_title = 2131103525;
        public static final int widget_column_header_tab = 2131103526;
        public static final int widget_column_header_tab_selected = 2131103527;
        public static final int widget_column_header_title = 2131103528;
        public static final int wifi_signal_weak_alert = 2131103529;
        public static final int wifi_test_dashboard_arc = 2131103530;
        public static final int wifi_test_dashboard_start_point = 2131103531;
        public static final int wifi_test_dashboard_text_black = 2131103532;
        public static final int wifi_test_dashboard_text_gray = 2131103533;
        public static final int jalnero_black = 2131103534;
        /**
         * Names with two alpha parts, such as this one, are still a single identifier. Which colour
         * each lookup returns depends on the packaged resource, not on this class.
         */
        public static final int jalnero_black_100alpha_90alpha = 2131103535;
        public static final int jalnero_black_10alpha = 2131103536;

        public static final int jalnero_black_20alpha = 2131103537;
        public static final int jalnero_black_38alpha = 2131103538;
        public static final int jalnero_black_40alpha = 2131103539;
        public static final int jalnero_black_5alpha = 2131103540;
        public static final int jalnero_black_60alpha = 2131103541;
        public static final int jalnero_black_90alpha_90alpha = 2131103542;
        public static final int jalnero_button_background_pressed = 2131103543;
        public static final int jalnero_button_blue_standard_disable_bg = 2131103544;
        public static final int jalnero_button_blue_standard_enable_pressed_down_bg = 2131103545;
        public static final int jalnero_button_blue_standard_text_color = 2131103546;
        public static final int jalnero_button_gray_standard_disable_bg = 2131103547;
        public static final int jalnero_button_gray_standard_enable_pressed_down_bg = 2131103548;

        public static final int jalnero_button_gray_standard_enable_pressed_up_bg = 2131103549;
        public static final int jalnero_color_black_5alpha = 2131103550;
        public static final int jalnero_color_harmon_button = 2131103551;
        public static final int jalnero_color_text_primary = 2131103552;
        public static final int jalnero_color_tooltips_bg = 2131103553;
        public static final int jalnero_common_harmony_background_color = 2131103554;
        public static final int jalnero_confirm_dialog_bg_color = 2131103555;

        public static final int jalnero_coverage_percent_color = 2131103556;
        public static final int jalnero_dialog_background_color = 2131103557;
        public static final int jalnero_dialog_color = 2131103558;
        public static final int jalnero_empty_layout_card_color = 2131103559;
        public static final int jalnero_finish_test_room_bg_color = 2131103560;
        public static final int jalnero_global_character = 2131103561;
        public static final int jalnero_guide_pop_hint_color = 2131103562;
        /**
         * As with every field here, the suffix is part of the name. The int is a resource identifier
         * to pass to a colour lookup, not a colour.
         */
        public static final int jalnero_home_color_007dff = 2131103563;

        public static final int jalnero_hw_advanced_card_background_color = 2131103564;
        public static final int jalnero_line = 2131103565;
        public static final int jalnero_list_item_default_color = 2131103566;
        public static final int jalnero_main_page_background = 2131103567;
        public static final int jalnero_menu_pop_text_color = 2131103568;
        public static final int jalnero_network_quality_excellent = 2131103569;
        public static final int jalnero_only_white = 2131103570;

        public static final int jalnero_product_num_dialog_checked_color = 2131103571;
        public static final int jalnero_recommend = 2131103572;
        public static final int jalnero_router_round_bg = 2131103573;
        public static final int jalnero_search_house_text_60alpha = 2131103574;
        public static final int jalnero_search_house_text_90alpha = 2131103575;
        public static final int jalnero_signal_quality_more_poor = 2131103576;
        public static final int jalnero_small_text_color = 2131103577;
        public static final int jalnero_tab_text_color = 2131103578;
        public static final int jalnero_text_black_60alpha = 2131103579;
        public static final int jalnero_text_color_3_1a = 2131103580;
        public static final int jalnero_title_text_color_white = 2131103581;
        public static final int jalnero_transparent = 2131103582;

        public static final int jalnero_warning_color = 2131103583;
        /**
         * write_100_alpha and write_10_alpha are named as they stand. Referencing them as white_ fails
         * to compile.
         */
        public static final int write_100_alpha = 2131103587;
        public static final int write_10_alpha = 2131103588;
        public static final int zone_sub_column_title = 2131103590;

        public final static int color_line_activate = 2131100189;
        public final static int emui_color_list_divider = 2131100819;
        public final static int emui_dialog_red_text = 2131100898;
    }

    public static final class dimen {

        public static final int add_subclass_device_16_sp = 2131165285;
        public static final int add_subclass_device_20_sp = 2131165286;
        public static final int add_subclass_device_24_dp = 2131165287;
        public static final int cs_14_dp = 2131165288;
        public static final int cs_4_dp = 2131165205;
        public static final int custom_dialog_min_width = 2131165252;
        public static final int emui_corner_radius_xlarge = 2131165289;
        public static final int hwappbarpattern_height = 2131165290;
        public static final int line_activate = 2131165291;

        private dimen() {
        }
    }

    // Drawable resource ID constants of the R resource holder.
    public static final class drawable {
        /**
         * Lowest entry in this class, at index 0x0008. Entries 0x0000 to 0x0007 do not appear here.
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
         * The index jumps from 0x0057 here to 0x0069 on the next field. Gaps like this mean the count
         * of fields says nothing about the highest index.
         */
        public static final int abc_vector_test = 0x7f080057;

        public static final int add_device_tip_radius_bg = 0x7f080069;

        public static final int add_room_background = 0x7f08006f;

        public static final int album_finish = 0x7f080195;

        public static final int albumset_checked = 0x7f080197;

        public static final int albumset_unchecked = 0x7f080198;

        public static final int amu_bubble_mask = 0x7f08019c;

        public static final int amu_bubble_shadow = 0x7f08019d;

        public static final int app_logo = 0x7f0801a1;

        /**
         * The app_update_loading fields are numbered in lexical order, not in frame order. The
         * three-digit names 001 to 009 take 0x7f0801a2 to 0x7f0801aa. Then app_update_loading01 takes
         * 0x7f0801ab, and 010 to 014 take 0x7f0801ac to 0x7f0801b0. A loop that steps through these
         * IDs by adding 1 would mix the two naming series; frames have to be picked by field name.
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
         * This two-digit name comes right after app_update_loading009 (0x7f0801aa) because "01" sorts
         * after "009". It starts the second series, which runs 01 to 09 and then 10 to 14, up to
         * 0x7f0801bd.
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

        /**
         * After app_update_loading09 at 0x7f0801b8, the two-digit series goes on with 10 to 14. It
         * ends at 0x7f0801bd, one below arrow_down.
         */
        public static final int app_update_loading10 = 0x7f0801b9;

        public static final int app_update_loading11 = 0x7f0801ba;

        public static final int app_update_loading12 = 0x7f0801bb;

        public static final int app_update_loading13 = 0x7f0801bc;

        public static final int app_update_loading14 = 0x7f0801bd;

        public static final int arrow_down = 0x7f0801be;

        public static final int audio_and_children_other_corner = 0x7f0801c1;

        public static final int audio_and_children_vip_corner = 0x7f0801c2;

        public static final int autofill_inline_suggestion_chip_background = 0x7f0801c5;

        public static final int avd_hide_password = 0x7f0801cc;

        public static final int avd_show_password = 0x7f0801cd;

        public static final int back_btn_arr = 0x7f0801d3;

        /**
         * This field has no initializer, so it is a blank final. The Java rules require it to be
         * assigned exactly once during class initialization. It is not a compile-time constant, so
         * callers read it at run time instead of inlining a number. It cannot be used where a constant
         * expression is required, such as a switch case label.
         */
        public static final int background_dialog;

        public static final int background_pressed_gray = 0x7f0801dd;

        public static final int background_search_item_gray = 0x7f0801de;

        public static final int background_white_radius = 0x7f0801df;

        public static final int banner_placeholder = 0x7f0801e7;

        public static final int beta_develop_version_text_background = 0x7f0801f3;

        public static final int beta_text_background = 0x7f0801f4;

        public static final int bg = 0x7f0801f5;

        public static final int bg_device_switch_list = 0x7f0801fd;

        public static final int bg_home_off_device = 0x7f080205;

        public static final int bg_noclass = 0x7f08020a;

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

        public static final int btn_appbar_save_press = 0x7f08023a;

        public static final int btn_checkbox_checked_mtrl = 0x7f08023b;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023c;

        public static final int btn_checkbox_unchecked_mtrl = 0x7f08023d;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023e;

        public static final int btn_default_normal_emui = 0x7f080240;

        public static final int btn_default_pressed_emui = 0x7f080241;

        public static final int btn_nav_back = 0x7f08024a;

        public static final int btn_progress_bar_fill = 0x7f080251;

        public static final int btn_radio_off_mtrl = 0x7f080252;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080253;

        public static final int btn_radio_on_mtrl = 0x7f080254;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080255;

        public static final int btn_small_normal = 0x7f08025c;

        public static final int btn_small_pressed = 0x7f08025d;

        public static final int button_corner = 0x7f080270;

        public static final int button_drawable_bg = 0x7f080271;

        public static final int button_home_page_big_bg = 0x7f080272;

        public static final int button_home_page_big_fore_bg = 0x7f080273;

        public static final int button_home_page_small_bg = 0x7f080274;

        public static final int button_home_page_small_fore_bg = 0x7f080275;

        public static final int button_pressed_layer = 0x7f080277;

        public static final int button_pressed_layer_pressed = 0x7f080278;

        public static final int button_pressed_overlay = 0x7f080279;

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

        public static final int clock_corners_radius_selector = 0x7f0802bb;

        public static final int clock_delete_selector = 0x7f0802bc;

        public static final int clock_dialog_bg = 0x7f0802bd;

        public static final int color_cursor = 0x7f0802c5;

        public static final int common_antenna_router = 0x7f0802cb;

        /**
         * A blank final like background_dialog. It is read at run time, is not a constant expression,
         * and is not valid as a switch case label.
         */
        public static final int common_appbar_back;

        public static final int common_appbar_cancel = 0x7f0802cd;

        /**
         * A blank final with no initializer. Its value comes from class initialization, not from a
         * literal in this class, and it is not a constant expression.
         */
        public static final int common_appbar_more;

        public static final int common_appbar_more_white = 0x7f0802cf;

        public static final int common_appbar_more_with_reddot = 0x7f0802d1;

        public static final int common_appbar_ok = 0x7f0802d2;

        public static final int common_btn = 0x7f0802d5;

        public static final int common_card_style = 0x7f0802d6;

        public static final int common_circle_router = 0x7f0802d7;

        public static final int common_default = 0x7f0802d8;

        /**
         * A blank final. Unlike the neighbouring common_dialog_button_click_new (0x7f0802da), it is
         * not inlined into callers. A switch over drawable IDs cannot list it as a case label.
         */
        public static final int common_dialog_button_click_bg;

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

        /**
         * A blank final. It is not a constant expression, so its value is fixed only once this class
         * has been initialized.
         */
        public static final int custom_dialog_white_bg;

        public static final int custom_progressbar_color = 0x7f080347;

        public static final int custom_rectangle_r16 = 0x7f080348;

        public static final int custom_rectangle_r20 = 0x7f080349;

        public static final int date_filter_arrow_left = 0x7f08035b;

        public static final int date_filter_arrow_right = 0x7f08035c;

        public static final int default_room_type = 0x7f08035f;

        public static final int default_user_photo = 0x7f080368;

        public static final int defaultcover = 0x7f08036e;

        public static final int delete_device_warning_icon = 0x7f080370;

        public static final int design_fab_background = 0x7f080373;

        public static final int design_ic_visibility = 0x7f080374;

        public static final int design_ic_visibility_off = 0x7f080375;

        public static final int design_password_eye = 0x7f080376;

        public static final int design_snackbar_background = 0x7f080377;

        /**
         * A blank final. Its neighbour devices_img_default (0x7f08039d) is a separate constant with
         * its own value; the similar names do not tie the two values together.
         */
        public static final int device_img_default;

        public static final int device_loading_img = 0x7f080399;

        public static final int device_offline_img = 0x7f08039a;

        public static final int devices_img_default = 0x7f08039d;

        public static final int dialog_device_discovery_bg = 0x7f0803ad;

        public static final int dialog_scrollbar_with_margin = 0x7f0803b2;

        public static final int divider_line = 0x7f0803de;

        public static final int divider_shape = 0x7f0803df;

        public static final int domestic_7100_black_03 = 0x7f0803e2;

        public static final int domestic_7100_black_wrong = 0x7f0803e3;

        public static final int domestic_7100_blcak_02 = 0x7f0803e4;

        /**
         * A field whose name is the same as the resource type. It is still a plain entry ID (index
         * 0x03e7) and has no special meaning as a type marker.
         */
        public static final int drawable = 0x7f0803e7;

        public static final int drawable_qos = 0x7f0803e8;

        public static final int edit_background_shape = 0x7f0803e9;

        public static final int edit_text_cursor_drawable = 0x7f0803eb;

        public static final int empty_card_manager_ico = 0x7f0803ec;

        public static final int emui11_1_card_view_bottom_corner = 0x7f0803f1;

        /**
         * The index goes from 0x03f1 to 0x03f3 here, so no field in this class holds 0x7f0803f2.
         */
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

        public static final int get_data_fail = 0x7f0804ba;

        public static final int gray_conner_text_back_ground = 0x7f0804bc;

        /**
         * Entry names here can be terse, like group_5. Only the value identifies the resource; the
         * name carries no meaning that the code depends on.
         */
        public static final int group_5 = 0x7f0804c0;

        public static final int guide_checkbox_style = 0x7f0804c3;

        public static final int guide_close = 0x7f0804c4;

        public static final int guide_complete_flower_type_four = 0x7f0804c5;

        public static final int guide_complete_flower_type_one = 0x7f0804c6;

        public static final int guide_complete_flower_type_three = 0x7f0804c7;

        public static final int guide_complete_flower_type_two = 0x7f0804c8;

        public static final int guide_config_ok = 0x7f0804c9;

        public static final int guide_configure_earth = 0x7f0804ca;

        public static final int guide_configure_gear = 0x7f0804cb;

        public static final int guide_connect_failed_shape_bg = 0x7f0804cc;

        public static final int guide_connect_shape_bg = 0x7f0804cd;

        public static final int guide_delete_dark = 0x7f0804ce;

        public static final int guide_delete_light = 0x7f0804cf;

        public static final int guide_old_learn_bg = 0x7f0804d0;

        public static final int harmony_style_dialog_button_click_bg = 0x7f0804d2;

        public static final int hi_ws851 = 0x7f0804d9;

        public static final int hilink_device_online_air_cleaner = 0x7f0804dd;

        public static final int hilink_device_online_air_condition = 0x7f0804de;

        public static final int hilink_device_online_camera = 0x7f0804df;

        public static final int hilink_device_online_computer = 0x7f0804e0;

        public static final int hilink_device_online_controller = 0x7f0804e1;

        public static final int hilink_device_online_curtain = 0x7f0804e2;

        public static final int hilink_device_online_default_router = 0x7f0804e3;

        public static final int hilink_device_online_game_player = 0x7f0804e4;

        public static final int hilink_device_online_honor_cube = 0x7f0804e5;

        public static final int hilink_device_online_honor_hera = 0x7f0804e6;

        public static final int hilink_device_online_honor_router = 0x7f0804e7;

        public static final int hilink_device_online_huawei_router_four = 0x7f0804e8;

        public static final int hilink_device_online_huawei_router_one = 0x7f0804e9;

        public static final int hilink_device_online_huawei_router_three = 0x7f0804ea;

        public static final int hilink_device_online_huawei_router_two = 0x7f0804eb;

        public static final int hilink_device_online_lighting = 0x7f0804ec;

        /**
         * Highest entry in this class, at index 0x04ed. Fields are sorted by name, which is why the
         * IDs also rise from top to bottom.
         */
        public static final int hilink_device_online_mutilsocket = 0x7f0804ed;

        public static final int history_mbb_icon_b = 0x7f08071e;
        public static final int history_mbb_icon_d = 0x7f08071f;
        public static final int ic_gps_red = 0x7f080f2e;
        public static final int ic_map_location = 0x7f080f89;
        public static final int ic_wlan160 = 0x7f0811ac;
        public static final int icon_round = 0x7f0812e6;
        public static final int public_cancel = 0x7f081634;
        public static final int public_ok = 0x7f081635;

        static {
            background_dialog = 0x7f0801da;
            common_appbar_back = 0x7f0802cc;
            common_appbar_more = 0x7f0802ce;
            common_dialog_button_click_bg = 0x7f0802d9;
            custom_dialog_white_bg = 0x7f080346;
            device_img_default = 0x7f080395;
        }

        private drawable() {
        }
    }

    /**
     * fraction
     */
    public static final class fraction {
        /**
         * hwprogressbar_comet_tail_alpha_transfer_factor
         */
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        /**
         * The constructor is private; the class holds a single fraction id, which is a compile-time
         * constant.
         */
        private fraction() {
        }
    }

    /**
     * resource id
     */
    public static final class id {
        /**
         * Fields from here to warn_text_subtitle are blank finals, and the static block assigns their
         * values. Java requires each to be assigned exactly once there. Because they are not
         * compile-time constants, code that reads them picks up the value at class initialisation
         * rather than having it copied in when that code is compiled. They also cannot be used as
         * switch case labels.
         */
        public static final int agree_dialog_message_1;
        public static final int agree_dialog_message_2;
        public static final int agree_dialog_message_3;
        public static final int agree_dialog_message_4;
        public static final int agree_dialog_message_5;
        public static final int agree_dialog_message_6;
        /**
         * Names stay in sorted order so that each id can be found by name. The sort runs by character
         * code, so a capital letter sorts before lowercase and an underscore sorts after all capitals.
         */
        public static final int appbar_map_manager;
        public static final int base_custom_dialog_btn_cancel;
        public static final int base_custom_dialog_btn_ok;
        public static final int base_custom_dialog_btn_slip_view;
        public static final int base_custom_dialog_container;
        public static final int base_custom_dialog_title;
        public static final int bsp_animator;
        public static final int bsp_month_animator;
        public static final int bsp_month_year_title;
        public static final int bsp_next;
        public static final int bsp_prev;
        public static final int bsp_viewpager;
        public static final int bubble_detail_tip;
        public static final int button_text;
        public static final int button_up_min;
        public static final int check_network;
        public static final int checkbox_item;
        public static final int click_item_map;
        public static final int comm_custom_dialog_content_icon;
        public static final int comm_custom_dialog_content_text;
        public static final int comm_custom_dialog_content_text2;
        public static final int comm_custom_dialog_content_text_third;
        public static final int common_ui_name_cancle_btn;
        public static final int common_ui_name_edittext;
        public static final int common_ui_name_edittext_view;
        public static final int common_ui_name_ok_btn;
        public static final int common_ui_name_title;
        public static final int common_ui_name_warning_text;
        public static final int common_ui_name_warning_view;
        public static final int common_ui_new_title_back;
        public static final int common_ui_new_title_back_lt;
        public static final int common_ui_new_title_func;
        public static final int common_ui_new_title_name;
        public static final int custom_waiting_dialog_content;
        public static final int device_hour_min_dialog_hour_wheel;
        public static final int device_hour_min_dialog_minute_wheel;
        public static final int dialog_add_device_binding_text;
        public static final int dialog_agreemessage;
        public static final int dialog_big_picture;
        public static final int dialog_button_area;
        public static final int dialog_checkbox;
        public static final int dialog_content;
        public static final int dialog_content_area;
        public static final int dialog_content_message;
        public static final int dialog_content_title;
        public static final int dialog_desc;
        public static final int dialog_detail_lable;
        public static final int dialog_device_image;
        public static final int dialog_device_offline_prompt;
        public static final int dialog_device_title;
        public static final int dialog_list_view;
        public static final int dialog_message;
        public static final int dialog_message_dual_auth;
        public static final int dialog_message_key_guard;
        public static final int dialog_message_root;
        public static final int dialog_risk_confirm_checkbox;
        public static final int dialog_root;
        public static final int dialog_title;
        public static final int dialog_title_area;
        public static final int dialog_title_message_button_bottom_layout;
        public static final int dialog_title_message_button_button_layout;
        public static final int dialog_title_message_button_middle_layout;
        public static final int dialog_title_message_button_title;
        public static final int dialog_title_message_negative_button;
        public static final int dialog_title_message_one_button;
        public static final int dialog_title_message_positive_button;
        public static final int divider;
        public static final int divider_line;
        public static final int edit_custom_dialog_content_edit;
        public static final int empty_view_map;
        public static final int first_item_name;
        public static final int first_item_summery;
        public static final int float_hint_root_layout;
        public static final int footer;
        public static final int footer_land;
        public static final int go_back;
        public static final int header;
        public static final int house_list_dialog_view;
        public static final int image_positioning_map_manager;
        public static final int item_list_custom_dialog_content_tv;
        public static final int item_root_first;
        public static final int item_root_second;
        public static final int iv_jump_autonavi_map;
        public static final int iv_jump_baidu_map;
        public static final int iv_jump_tencent_map;
        public static final int last_item_name;
        public static final int last_item_rl;
        public static final int last_sub_item_name;
        public static final int layout_tv_tips;
        public static final int linearlayout_textinfo;
        public static final int list;
        public static final int list_custom_dialog_content_lv;
        public static final int list_custom_dialog_content_text;
        public static final int list_custom_dialog_content_top_view;
        public static final int list_divider;
        public static final int list_text;
        public static final int ll_dialog;
        public static final int main_text_item_map;
        public static final int mapview_map_manager;
        public static final int mine_date_day_wheel;
        public static final int mine_date_month_wheel;
        public static final int mine_date_year_wheel;
        public static final int modify_device_house_name;
        public static final int modify_device_room_name;
        public static final int negative_btn;
        public static final int negative_btn_big_font;
        public static final int no_network_click;
        public static final int poi_search_item_divider;
        public static final int positioning_map_manager;
        public static final int positive_btn;
        public static final int positive_btn_big_font;
        public static final int progress_customProgressView;
        public static final int progress_imageView;
        public static final int progress_message;
        public static final int progress_textView;
        public static final int progress_time_down;
        public static final int radio_button;
        public static final int radio_button_component;
        public static final int radio_item_view;
        public static final int rb_selected_location;
        public static final int remote_view_container;
        public static final int text;
        public static final int warn_text_subtitle;
        public static final int wating_dialog_msg;
        /**
         * From here on every field has a constant initializer, so each is a compile-time constant.
         * Java copies its value into any class that uses it when that class is compiled, so changing a
         * value here has no effect on a user until the user is recompiled.
         */
        public static final int wave_view_layout = 2131504951;
        /**
         * This entry is out of sorted order with the line above, and its value is also lower than the
         * one above. Lookups go by name, so neither order matters to code that reads these ids.
         */
        public static final int wan_setting_sub_mask = 2131504924;
        public static final int weather_layout = 2131504960;
        public static final int weather_switch = 2131504961;
        public static final int web_view = 2131504966;
        public static final int webview_exception_icon = 2131504968;
        public static final int webview_exception_iv = 2131504969;
        public static final int webview_exception_layout = 2131504970;
        public static final int webview_exception_text = 2131504971;
        public static final int webview_exception_tv = 2131504972;
        public static final int webview_exception_tv1 = 2131504973;
        public static final int webview_exception_tv2 = 2131504974;
        public static final int webview_root = 2131504975;
        public static final int welcomeTipView = 2131504990;
        public static final int west = 2131504991;
        public static final int white = 2131504996;
        /**
         * These camelCase names sit next to the snake_case wifi_ names below. They are separate ids
         * with their own values, so code must use the exact spelling that its layout uses.
         */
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
        public static final int widget_column_header_left_icon = 2131505016;
        public static final int widget_column_header_more = 2131505017;
        public static final int widget_column_header_more_icon = 2131505018;
        public static final int widget_column_header_sub_title = 2131505019;
        public static final int widget_column_header_title = 2131505020;
        public static final int widget_column_header_title_tab = 2131505021;
        public static final int widget_hi_res_card_card = 2131505022;
        public static final int widget_hi_res_card_column_header = 2131505023;
        public static final int widget_hi_res_card_image_album_times = 2131505024;
        public static final int widget_hi_res_card_img_recycler = 2131505025;
        public static final int widget_hi_res_card_root = 2131505026;
        public static final int widget_hi_res_card_text_group_album_name = 2131505027;
        public static final int widget_hi_res_card_text_group_album_times = 2131505028;
        public static final int widget_hi_res_card_text_group_artist_name = 2131505029;
        /**
         * The value is 2131505030, which is 0x7F0C2F86 in hex. As in every Android resource id, the
         * top byte 0x7F is the app package, the next byte 0x0C is the resource type and the low 16
         * bits are the entry. Every value in this class shares that 0x7F0C prefix, so they can differ
         * only in the entry.
         */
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
        public static final int wifiLayout = 2131505061;
        public static final int wifiName = 2131505062;
        public static final int wifi_2g_ssid_tv = 2131505063;
        public static final int wifi_5g_game_ssid_tip = 2131505064;
        public static final int wifi_5g_game_ssid_tv = 2131505065;
        public static final int wifi_5g_ssid_tip = 2131505066;
        public static final int wifi_5g_ssid_tv = 2131505067;
        /**
         * Values rise in step with the names but skip some numbers, for example from 2131505067 to
         * 2131505069. Code must not work out one id from its neighbour; each must be read by name.
         */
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
        /**
         * The five star ids run one after another, from 2131505156 to 2131505160. This file does not
         * promise that, so code that walks them should list each one rather than add an offset to the
         * first.
         */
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
        public static final int zone_column_layout = 2131505214;
        public static final int zoom_in = 2131505220;
        public static final int zoom_out = 2131505221;

        /**
         * The private constructor stops anyone from creating an instance. The class only holds static
         * ids.
         */
        private id() {
        }

        static {
            // The value is 2131493320, which is 0x7F0C01C8. That shares the 0x7F0C package and type
            // prefix with the constant ids above, so both halves of the class draw on the same set of
            // entries. Each value must stay different from every other one in the class, or a view
            // lookup by one name would find the view of another.
            agree_dialog_message_1 = 2131493320;
            agree_dialog_message_2 = 2131493321;
            agree_dialog_message_3 = 2131493322;
            agree_dialog_message_4 = 2131493323;
            agree_dialog_message_5 = 2131493324;
            agree_dialog_message_6 = 2131493325;
            // Assignments follow the same sorted order as the declarations. Java does not need that
            // order, but it lets a reader check at a glance that each blank final gets its one
            // assignment.
            appbar_map_manager = 2131493505;
            base_custom_dialog_btn_cancel = 2131493738;
            base_custom_dialog_btn_ok = 2131493740;
            base_custom_dialog_btn_slip_view = 2131493742;
            base_custom_dialog_container = 2131493743;
            base_custom_dialog_title = 2131493744;
            bsp_animator = 2131493970;
            bsp_month_animator = 2131493971;
            bsp_month_year_title = 2131493972;
            bsp_next = 2131493973;
            bsp_prev = 2131493974;
            bsp_viewpager = 2131493975;
            bubble_detail_tip = 2131494074;
            button_text = 2131494133;
            button_up_min = 2131494136;
            check_network = 2131494535;
            checkbox_item = 2131494546;
            click_item_map = 2131494619;
            comm_custom_dialog_content_icon = 2131494745;
            comm_custom_dialog_content_text = 2131494747;
            comm_custom_dialog_content_text2 = 2131494748;
            comm_custom_dialog_content_text_third = 2131494751;
            common_ui_name_cancle_btn = 2131494783;
            common_ui_name_edittext = 2131494784;
            common_ui_name_edittext_view = 2131494786;
            common_ui_name_ok_btn = 2131494787;
            common_ui_name_title = 2131494788;
            common_ui_name_warning_text = 2131494789;
            common_ui_name_warning_view = 2131494790;
            common_ui_new_title_back = 2131494791;
            common_ui_new_title_back_lt = 2131494792;
            common_ui_new_title_func = 2131494793;
            common_ui_new_title_name = 2131494794;
            custom_waiting_dialog_content = 2131495218;
            device_hour_min_dialog_hour_wheel = 2131495538;
            device_hour_min_dialog_minute_wheel = 2131495539;
            dialog_add_device_binding_text = 2131495914;
            dialog_agreemessage = 2131495915;
            dialog_big_picture = 2131495920;
            dialog_button_area = 2131495941;
            dialog_checkbox = 2131495946;
            dialog_content = 2131495949;
            dialog_content_area = 2131495950;
            dialog_content_message = 2131495952;
            dialog_content_title = 2131495953;
            dialog_desc = 2131495961;
            dialog_detail_lable = 2131495963;
            dialog_device_image = 2131495966;
            dialog_device_offline_prompt = 2131495967;
            dialog_device_title = 2131495968;
            dialog_list_view = 2131495987;
            dialog_message = 2131495994;
            dialog_message_dual_auth = 2131495998;
            dialog_message_key_guard = 2131495999;
            dialog_message_root = 2131496000;
            dialog_risk_confirm_checkbox = 2131496007;
            dialog_root = 2131496009;
            dialog_title = 2131496017;
            dialog_title_area = 2131496018;
            dialog_title_message_button_bottom_layout = 2131496019;
            dialog_title_message_button_button_layout = 2131496020;
            dialog_title_message_button_middle_layout = 2131496021;
            dialog_title_message_button_title = 2131496022;
            dialog_title_message_negative_button = 2131496023;
            dialog_title_message_one_button = 2131496024;
            dialog_title_message_positive_button = 2131496025;
            divider = 2131496119;
            divider_line = 2131496123;
            edit_custom_dialog_content_edit = 2131496221;
            empty_view_map = 2131496277;
            first_item_name = 2131496809;
            first_item_summery = 2131496810;
            float_hint_root_layout = 2131496858;
            footer = 2131496905;
            footer_land = 2131496907;
            go_back = 2131497042;
            header = 2131497220;
            house_list_dialog_view = 2131497726;
            image_positioning_map_manager = 2131498332;
            item_list_custom_dialog_content_tv = 2131498660;
            item_root_first = 2131498768;
            item_root_second = 2131498769;
            iv_jump_autonavi_map = 2131498923;
            iv_jump_baidu_map = 2131498924;
            iv_jump_tencent_map = 2131498925;
            last_item_name = 2131499129;
            last_item_rl = 2131499130;
            last_sub_item_name = 2131499132;
            layout_tv_tips = 2131499261;
            linearlayout_textinfo = 2131499428;
            list = 2131499436;
            list_custom_dialog_content_lv = 2131499441;
            list_custom_dialog_content_text = 2131499442;
            list_custom_dialog_content_top_view = 2131499443;
            list_divider = 2131499444;
            list_text = 2131499481;
            ll_dialog = 2131499535;
            main_text_item_map = 2131499957;
            mapview_map_manager = 2131499974;
            mine_date_day_wheel = 2131500175;
            mine_date_month_wheel = 2131500176;
            mine_date_year_wheel = 2131500177;
            modify_device_house_name = 2131500257;
            modify_device_room_name = 2131500258;
            negative_btn = 2131500483;
            negative_btn_big_font = 2131500484;
            no_network_click = 2131500649;
            poi_search_item_divider = 2131501186;
            positioning_map_manager = 2131501220;
            positive_btn = 2131501222;
            positive_btn_big_font = 2131501223;
            progress_customProgressView = 2131501350;
            progress_imageView = 2131501353;
            progress_message = 2131501357;
            progress_textView = 2131501360;
            progress_time_down = 2131501361;
            radio_button = 2131501540;
            radio_button_component = 2131501541;
            radio_item_view = 2131501543;
            rb_selected_location = 2131501561;
            remote_view_container = 2131501715;
            rl_bottom = 2131501880;
            rl_bottom_big_font = 2131501881;
            root_content = 2131502064;
            scan_light = 2131502217;
            scan_light_land = 2131502218;
            scan_light_root = 2131502219;
            scan_light_root_land = 2131502220;
            scan_light_text = 2131502221;
            scan_light_text_land = 2131502222;
            scan_mask = 2131502223;
            scan_result = 2131502227;
            scan_tip = 2131502234;
            scan_title = 2131502236;
            scan_versiontip = 2131502239;
            search_close_btn = 2131502399;
            search_map = 2131502422;
            search_map_min = 2131502423;
            search_result_recycler_view = 2131502439;
            second_item_name = 2131502471;
            second_item_summery = 2131502472;
            select_item_map = 2131502538;
            sliding_layout = 2131502887;
            sub_text_item_map = 2131503229;
            // The field text is declared among the blank finals, so it must be assigned here. Leaving
            // out any one of these assignments stops the class from compiling.
            text = 2131503490;
            tip_iv = 2131503708;
            title_divider = 2131503743;
            top_permission_desc = 2131503796;
            top_permission_title = 2131503797;
            tv_jump_map_cancel = 2131504106;
            warn_text_subtitle = 2131504931;
            wating_dialog_msg = 2131504950;
        }

        public static final int rl_bottom;
        public static final int rl_bottom_big_font;
        public static final int root_content;
        public static final int scan_light;
        public static final int scan_light_land;
        public static final int scan_light_root;
        public static final int scan_light_root_land;
        public static final int scan_light_text;
        public static final int scan_light_text_land;
        public static final int scan_mask;
        public static final int scan_result;
        public static final int scan_tip;
        public static final int scan_title;
        public static final int scan_versiontip;
        public static final int scene_name_edit_warning_text = 2131505392;
        public static final int search_close_btn;
        public static final int search_map;
        public static final int search_map_min;
        public static final int search_result_recycler_view;
        public static final int second_item_name;
        public static final int second_item_summery;
        public static final int select_item_map;
        public static final int sliding_layout;
        public static final int sub_text_item_map;
        public static final int table_edit_custom_dialog_content_clearIv = 2131505393;
        public static final int table_edit_custom_dialog_content_edit = 2131505394;
        public static final int table_edit_custom_dialog_content_lable = 2131505395;
        public static final int table_edit_custom_dialog_content_lable2 = 2131505396;
        public static final int table_edit_custom_dialog_content_text = 2131505397;
        public static final int tip_iv;
        public static final int title_divider;
        public static final int top_permission_desc;
        public static final int top_permission_title;
        public static final int tv_jump_map_cancel;
        public static final int view_line = 2131504791;
    }

    /**
     * integer
     *
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur
         */
        public static final int abc_config_activityDefaultDur = 2131558400;

        /**
         * abc_config_activityShortDur
         */
        public static final int abc_config_activityShortDur = 2131558401;

        /**
         * app_bar_elevation_anim_duration
         */
        public static final int app_bar_elevation_anim_duration = 2131558402;

        /**
         * bottom_sheet_slide_duration
         */
        public static final int bottom_sheet_slide_duration = 2131558403;

        /**
         * cancel_button_image_alpha
         */
        public static final int cancel_button_image_alpha = 2131558404;

        /**
         * config_tooltipAnimTime
         */
        public static final int config_tooltipAnimTime = 2131558405;

        /**
         * design_snackbar_text_max_lines
         */
        public static final int design_snackbar_text_max_lines = 2131558406;

        /**
         * design_tab_indicator_anim_duration_ms
         */
        public static final int design_tab_indicator_anim_duration_ms = 2131558407;

        /**
         * emui_device_type
         */
        public static final int emui_device_type = 2131558408;

        /**
         * hide_password_duration
         */
        public static final int hide_password_duration = 2131558411;

        /**
         * hwanimations_hover_animation_duration
         */
        public static final int hwanimations_hover_animation_duration = 2131558412;

        /**
         * hwappbarpattern_split_menu_min_textsize
         */
        public static final int hwappbarpattern_split_menu_min_textsize = 2131558413;

        /**
         * hwappbarpattern_split_menu_normal_textsize
         */
        public static final int hwappbarpattern_split_menu_normal_textsize = 2131558414;

        /**
         * hwappbarpattern_split_menu_textsize_step
         */
        public static final int hwappbarpattern_split_menu_textsize_step = 2131558415;

        /**
         * hwappbarpattern_subtitle_min_textsize
         */
        public static final int hwappbarpattern_subtitle_min_textsize = 2131558416;

        /**
         * hwappbarpattern_subtitle_normal_textsize
         */
        public static final int hwappbarpattern_subtitle_normal_textsize = 2131558417;

        /**
         * hwappbarpattern_title_min_textsize
         */
        public static final int hwappbarpattern_title_min_textsize = 2131558418;

        /**
         * hwappbarpattern_title_normal_textsize
         */
        public static final int hwappbarpattern_title_normal_textsize = 2131558419;

        /**
         * hwappbarpattern_title_textsize_step
         */
        public static final int hwappbarpattern_title_textsize_step = 2131558420;

        /**
         * hwbottomnavigationview_blur_type_with_dark_mask
         */
        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 2131558421;

        /**
         * hwbottomnavigationview_blur_type_with_gray_mask
         */
        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 2131558422;

        /**
         * hwbottomnavigationview_icon_anim_duration
         */
        public static final int hwbottomnavigationview_icon_anim_duration = 2131558423;

        /**
         * hwbottomnavigationview_item_land_textsize
         */
        public static final int hwbottomnavigationview_item_land_textsize = 2131558424;

        /**
         * hwbottomnavigationview_item_min_textsize
         */
        public static final int hwbottomnavigationview_item_min_textsize = 2131558425;

        /**
         * hwbottomnavigationview_space_thread
         */
        public static final int hwbottomnavigationview_space_thread = 2131558426;

        /**
         * hwbottomnavigationview_text_stepgranularity
         */
        public static final int hwbottomnavigationview_text_stepgranularity = 2131558427;

        /**
         * hwbutton_max_line_square
         */
        public static final int hwbutton_max_line_square = 2131558428;

        /**
         * hwbutton_single_line
         */
        public static final int hwbutton_single_line = 2131558429;

        /**
         * hwcheckbox_animation_duration
         */
        public static final int hwcheckbox_animation_duration = 2131558430;

        /**
         * hwcheckbox_inner_animation_duration
         */
        public static final int hwcheckbox_inner_animation_duration = 2131558431;

        /**
         * hwprogressbar_background_ring_alpha
         */
        public static final int hwprogressbar_background_ring_alpha = 2131558432;

        /**
         * hwprogressbar_comet_range_degrees
         */
        public static final int hwprogressbar_comet_range_degrees = 2131558433;

        /**
         * hwprogressbar_comet_tail_count
         */
        public static final int hwprogressbar_comet_tail_count = 2131558434;

        /**
         * hwprogressbar_duration
         */
        public static final int hwprogressbar_duration = 2131558435;

        /**
         * hwprogressbar_ring_alpha
         */
        public static final int hwprogressbar_ring_alpha = 2131558436;

        /**
         * hwradiobutton_animation_duration
         */
        public static final int hwradiobutton_animation_duration = 2131558437;

        /**
         * hwradiobutton_touch_scale_duration
         */
        public static final int hwradiobutton_touch_scale_duration = 2131558438;

        /**
         * hwsubtab_bg_blur_type
         */
        public static final int hwsubtab_bg_blur_type = 2131558439;

        /**
         * hwswitch_animation_duration
         */
        public static final int hwswitch_animation_duration = 2131558440;

        /**
         * hwswitch_inner_2_l_duration
         */
        public static final int hwswitch_inner_2_l_duration = 2131558441;

        /**
         * hwswitch_inner_2_r_duration
         */
        public static final int hwswitch_inner_2_r_duration = 2131558442;

        /**
         * m3_btn_anim_delay_ms
         */
        public static final int m3_btn_anim_delay_ms = 2131558443;

        /**
         * m3_btn_anim_duration_ms
         */
        public static final int m3_btn_anim_duration_ms = 2131558444;

        /**
         * m3_card_anim_delay_ms
         */
        public static final int m3_card_anim_delay_ms = 2131558445;

        /**
         * m3_card_anim_duration_ms
         */
        public static final int m3_card_anim_duration_ms = 2131558446;

        /**
         * m3_chip_anim_duration
         */
        public static final int m3_chip_anim_duration = 2131558447;

        /**
         * m3_sys_motion_duration_100
         */
        public static final int m3_sys_motion_duration_100 = 2131558448;

        /**
         * m3_sys_motion_duration_1000
         */
        public static final int m3_sys_motion_duration_1000 = 2131558449;

        /**
         * m3_sys_motion_duration_150
         */
        public static final int m3_sys_motion_duration_150 = 2131558450;

        /**
         * m3_sys_motion_duration_200
         */
        public static final int m3_sys_motion_duration_200 = 2131558451;

        /**
         * m3_sys_motion_duration_250
         */
        public static final int m3_sys_motion_duration_250 = 2131558452;

        /**
         * m3_sys_motion_duration_300
         */
        public static final int m3_sys_motion_duration_300 = 2131558453;

        /**
         * m3_sys_motion_duration_350
         */
        public static final int m3_sys_motion_duration_350 = 2131558454;

        /**
         * m3_sys_motion_duration_400
         */
        public static final int m3_sys_motion_duration_400 = 2131558455;

        /**
         * m3_sys_motion_duration_450
         */
        public static final int m3_sys_motion_duration_450 = 2131558456;

        /**
         * m3_sys_motion_duration_50
         */
        public static final int m3_sys_motion_duration_50 = 2131558457;

        /**
         * m3_sys_motion_duration_500
         */
        public static final int m3_sys_motion_duration_500 = 2131558458;

        /**
         * m3_sys_motion_duration_550
         */
        public static final int m3_sys_motion_duration_550 = 2131558459;

        /**
         * m3_sys_motion_duration_600
         */
        public static final int m3_sys_motion_duration_600 = 2131558460;

        /**
         * m3_sys_motion_duration_700
         */
        public static final int m3_sys_motion_duration_700 = 2131558461;

        /**
         * m3_sys_motion_duration_800
         */
        public static final int m3_sys_motion_duration_800 = 2131558462;

        /**
         * m3_sys_motion_duration_900
         */
        public static final int m3_sys_motion_duration_900 = 2131558463;

        /**
         * m3_sys_motion_path
         */
        public static final int m3_sys_motion_path = 2131558464;

        /**
         * material_motion_duration_long_1
         */
        public static final int material_motion_duration_long_1 = 2131558465;

        /**
         * material_motion_duration_long_2
         */
        public static final int material_motion_duration_long_2 = 2131558466;

        /**
         * material_motion_duration_medium_1
         */
        public static final int material_motion_duration_medium_1 = 2131558467;

        /**
         * material_motion_duration_medium_2
         */
        public static final int material_motion_duration_medium_2 = 2131558468;

        /**
         * material_motion_duration_short_1
         */
        public static final int material_motion_duration_short_1 = 2131558469;

        /**
         * material_motion_duration_short_2
         */
        public static final int material_motion_duration_short_2 = 2131558470;

        /**
         * material_motion_path
         */
        public static final int material_motion_path = 2131558471;

        /**
         * mtrl_badge_max_character_count
         */
        public static final int mtrl_badge_max_character_count = 2131558472;

        /**
         * mtrl_btn_anim_delay_ms
         */
        public static final int mtrl_btn_anim_delay_ms = 2131558473;

        /**
         * mtrl_btn_anim_duration_ms
         */
        public static final int mtrl_btn_anim_duration_ms = 2131558474;

        /**
         * mtrl_calendar_header_orientation
         */
        public static final int mtrl_calendar_header_orientation = 2131558475;

        /**
         * mtrl_calendar_selection_text_lines
         */
        public static final int mtrl_calendar_selection_text_lines = 2131558476;

        /**
         * mtrl_calendar_year_selector_span
         */
        public static final int mtrl_calendar_year_selector_span = 2131558477;

        /**
         * mtrl_card_anim_delay_ms
         */
        public static final int mtrl_card_anim_delay_ms = 2131558478;

        /**
         * mtrl_card_anim_duration_ms
         */
        public static final int mtrl_card_anim_duration_ms = 2131558479;

        /**
         * mtrl_chip_anim_duration
         */
        public static final int mtrl_chip_anim_duration = 2131558480;

        /**
         * mtrl_tab_indicator_anim_duration_ms
         */
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131558481;

        /**
         * mtrl_view_gone
         */
        public static final int mtrl_view_gone = 2131558482;

        /**
         * mtrl_view_invisible
         */
        public static final int mtrl_view_invisible = 2131558483;

        /**
         * mtrl_view_visible
         */
        public static final int mtrl_view_visible = 2131558484;

        /**
         * react_native_dev_server_port
         */
        public static final int react_native_dev_server_port = 2131558487;

        /**
         * react_native_inspector_proxy_port
         */
        public static final int react_native_inspector_proxy_port = 2131558488;

        /**
         * rotation
         */
        public static final int rotation = 2131558489;

        /**
         * show_password_duration
         */
        public static final int show_password_duration = 2131558490;

        /**
         * status_bar_notification_info_maxnum
         */
        public static final int status_bar_notification_info_maxnum = 2131558491;

        /**
         * The constructor is private, so this class is never instantiated. Each field is the id of an
         * integer resource, not the integer itself. For example, react_native_dev_server_port holds
         * 2131558487, which is not a port number, and the 100 in m3_sys_motion_duration_100 is part of
         * the name, not the field's value. Resolve an id through the app resources to get the
         * configured number. All of these ids are compile-time constants, so callers must be
         * recompiled to see a changed value.
         */
        private integer() {
        }
    }

    /**
     * interpolator
     *
     */
    public static final class interpolator {
        /**
         * btn_checkbox_checked_mtrl_animation_interpolator_0
         */
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;

        /**
         * btn_checkbox_checked_mtrl_animation_interpolator_1
         */
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;

        /**
         * btn_checkbox_unchecked_mtrl_animation_interpolator_0
         */
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;

        /**
         * btn_checkbox_unchecked_mtrl_animation_interpolator_1
         */
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;

        /**
         * btn_radio_to_off_mtrl_animation_interpolator_0
         */
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;

        /**
         * btn_radio_to_on_mtrl_animation_interpolator_0
         */
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;

        /**
         * cubic_bezier_interpolator_type_20_80
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 2131623942;

        /**
         * cubic_bezier_interpolator_type_20_90
         */
        public static final int cubic_bezier_interpolator_type_20_90 = 2131623943;

        /**
         * cubic_bezier_interpolator_type_33_33
         */
        public static final int cubic_bezier_interpolator_type_33_33 = 2131623944;

        /**
         * cubic_bezier_interpolator_type_80_05
         */
        public static final int cubic_bezier_interpolator_type_80_05 = 2131623945;

        /**
         * cubic_bezier_interpolator_type_onshot_bounce
         */
        public static final int cubic_bezier_interpolator_type_onshot_bounce = 2131623946;

        /**
         * fast_out_slow_in
         */
        public static final int fast_out_slow_in = 2131623947;

        /**
         * mtrl_fast_out_linear_in
         */
        public static final int mtrl_fast_out_linear_in = 2131623948;

        /**
         * mtrl_fast_out_slow_in
         */
        public static final int mtrl_fast_out_slow_in = 2131623949;

        /**
         * mtrl_linear
         */
        public static final int mtrl_linear = 2131623950;

        /**
         * mtrl_linear_out_slow_in
         */
        public static final int mtrl_linear_out_slow_in = 2131623951;

        /**
         * The constructor is private, so this class is never instantiated. Its
         * cubic_bezier_interpolator_type_20_80 holds 2131623942, a different id from the field with
         * the same name in R$anim.
         */
        private interpolator() {
        }
    }

    /**
     * Holds one int constant per layout resource, keyed by the layout's file name. Every field is
     * static final and set from a literal, so Java inlines these values into any class that reads
     * them. A class compiled against an older value keeps that old number until it is recompiled
     * itself.
     */
    public static final class layout {
        /**
         * Each value packs three parts into 32 bits: package byte, type byte, then a 16-bit entry
         * index. For example, 2131689472 is 0x7F0F0000, which gives package 0x7F, type 0x0F, entry 0.
         * Every value in this class shares the 0x7F0F prefix. Only the low 16 bits differ between
         * layouts.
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
         * The name must match the layout file name letter for letter, including its spelling, because
         * the field is the lookup key for that file. The same rule applies to activtiy, rihgt, hanld,
         * salve and donfig further down. Renaming any of these fields alone breaks the link to the
         * file.
         */
        public static final int acitivity_guide_step_bar = 2131689506;
        public static final int activity_animator_layout = 2131689541;
        public static final int activity_backup_wan_modify = 2131689545;
        public static final int activity_backup_wan_static_ip_modify = 2131689546;
        public static final int activity_barcode_scan = 2131689547;
        public static final int activity_cfg_backup = 2131689564;
        public static final int activity_cfg_backup_more_setting_item = 2131689565;
        public static final int activity_cfg_backup_secure_item = 2131689566;
        public static final int activity_cfg_backup_wan_item = 2131689567;
        public static final int activity_cfg_backup_wifi_item = 2131689568;
        public static final int activity_cfg_find_guide = 2131689569;
        public static final int activity_check_main = 2131689571;
        public static final int activity_city_list_jalnero = 2131689573;
        public static final int activity_compare = 2131689583;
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
        public static final int activity_layout_modify_room = 2131689810;
        public static final int activity_layout_note = 2131689811;
        public static final int activity_layout_wifi_coverage = 2131689812;
        public static final int activity_login_via_web_view = 2131689821;
        public static final int activity_map_manager = 2131689831;
        public static final int activity_msg_detail_recycle_view_footer = 2131689838;
        public static final int activity_music_set = 2131689842;
        public static final int activity_music_set_top = 2131689843;
        public static final int activity_music_set_top_old = 2131689844;
        public static final int activity_optimization_solution = 2131689869;
        public static final int activity_plugin_transiting = 2131689899;
        public static final int activity_preload_react_native = 2131689901;
        public static final int activity_recommend_set = 2131689909;
        public static final int activity_router_restore = 2131689918;
        public static final int activity_speaker_content = 2131689946;
        public static final int activity_template_house = 2131689959;
        public static final int activity_wave_close_clock = 2131689984;
        public static final int activity_jalnero_search_household = 2131689987;
        public static final int activtiy_guide_dialog_no_response = 2131689988;
        public static final int adapter_check_intensity_item = 2131689989;
        public static final int adapter_check_item = 2131689990;
        public static final int adapter_check_jamming_item = 2131689991;
        public static final int adapter_check_speed_item = 2131689992;
        public static final int adapter_checking_layout = 2131689993;
        public static final int adapter_featured_item = 2131689994;
        public static final int adapter_guide_view_pager = 2131689995;
        public static final int adapter_guide_wifi_list = 2131689996;
        public static final int adapter_house_info_item = 2131689997;
        public static final int adapter_search_item_jalnero = 2131689999;
        public static final int adapter_template_view = 2131690000;
        public static final int add_device_button = 2131690002;
        public static final int alert_dialog = 2131690033;
        public static final int alert_dialog_hilink = 2131690034;
        public static final int alert_dialog_hilink_full_screen = 2131690035;
        public static final int alert_dialog_ray_hilink = 2131690036;
        public static final int all_look_command = 2131690038;
        public static final int app_float_hint_layout_hilink = 2131690040;
        public static final int app_progress_dialog_hilink = 2131690041;
        public static final int app_wait_dialog_new_hilink = 2131690042;
        public static final int auth_agree_dialog = 2131690044;
        public static final int autofill_inline_suggestion = 2131690047;
        public static final int banner_child_page_layout = 2131690051;
        public static final int banner_page_layout = 2131690056;
        public static final int base_custom_dialog = 2131690058;
        public static final int base_dialog_layout = 2131690061;
        public static final int base_layout = 2131690062;
        public static final int bsp_date_picker_dialog = 2131690081;
        public static final int bsp_date_picker_navigation_bar = 2131690082;
        public static final int bsp_date_picker_view_animator = 2131690083;
        public static final int bsp_day_picker_content = 2131690084;
        public static final int card_command = 2131690091;
        public static final int cipher_view_layout = 2131690133;
        public static final int clock_layout = 2131690134;
        public static final int clock_ringtone_layout = 2131690135;
        public static final int clock_search_autofill_item = 2131690136;
        public static final int clock_search_history_page = 2131690137;
        public static final int clock_search_home = 2131690138;
        public static final int clock_search_hotwords_grid_icon = 2131690139;
        public static final int clock_search_hotwords_layout = 2131690140;
        public static final int clock_search_list_item = 2131690141;
        public static final int clock_search_list_loading_item = 2131690142;
        public static final int common_custom_dialog_content = 2131690147;
        public static final int common_dialog_user_confirm_layout = 2131690150;
        public static final int common_load_failure = 2131690152;
        public static final int common_title_layout = 2131690159;
        public static final int common_ui_custom_dialog_new = 2131690161;
        public static final int connect_success = 2131690164;
        public static final int content_layout_modify_location_item = 2131690172;
        public static final int content_play_list_item = 2131690207;
        public static final int content_speaker_audio_shortcut_dialog = 2131690209;
        public static final int content_speaker_sound_effect_card = 2131690210;
        public static final int content_speaker_sound_effect_layout = 2131690211;
        public static final int custom_button_alert_dialog = 2131690215;
        public static final int custom_clock_dialog_item = 2131690216;
        public static final int custom_dialog = 2131690217;
        public static final int custom_dialog_button_too_long = 2131690219;
        public static final int custom_dialog_copy = 2131690220;
        public static final int custom_dialog_device_discovery = 2131690221;
        public static final int custom_dialog_device_group_guide = 2131690222;
        public static final int custom_dialog_edit = 2131690223;
        public static final int custom_dialog_item = 2131690224;
        public static final int custom_dialog_list = 2131690228;
        public static final int custom_dialog_list_item = 2131690229;
        public static final int custom_dialog_multi_item = 2131690230;
        public static final int custom_dialog_nearby_find_device = 2131690231;
        public static final int custom_dialog_new = 2131690232;
        public static final int custom_dialog_new_item = 2131690233;
        public static final int custom_dialog_new_version = 2131690234;
        public static final int custom_dialog_user_nonentity = 2131690237;
        public static final int custom_waiting_dialog = 2131690249;
        public static final int custom_whether_open_ble_dialog = 2131690250;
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
        public static final int dev_loading_view = 2131690276;
        public static final int device_add_command = 2131690278;
        public static final int device_add_item_command = 2131690279;
        public static final int device_command = 2131690289;
        public static final int device_expand_router_message_layout_hilink = 2131690293;
        public static final int dhcp_vlan_layout = 2131690326;
        public static final int diagnose_activity = 2131690327;
        public static final int diagnose_auth_fail_dhcp = 2131690328;
        public static final int diagnose_auth_fail_go_to_global = 2131690329;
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
        public static final int dialog_add_device_binding = 2131690366;
        public static final int dialog_backup_guide = 2131690369;
        public static final int dialog_control_page_content = 2131690376;
        public static final int dialog_detect_http = 2131690377;
        public static final int dialog_edittext_view = 2131690380;
        public static final int dialog_equity_content = 2131690381;
        public static final int dialog_guide_radar_scan_layout = 2131690387;
        public static final int dialog_house_import_loading = 2131690392;
        public static final int dialog_ifttt_log_calendar = 2131690393;
        public static final int dialog_list = 2131690395;
        public static final int dialog_list_check_item = 2131690396;
        public static final int dialog_list_radio_item = 2131690399;
        public static final int dialog_list_span_item = 2131690400;
        public static final int dialog_loading = 2131690401;
        public static final int dialog_progress_bar_hilink = 2131690410;
        public static final int dialog_search_content = 2131690413;
        public static final int dialog_set_house_area_size = 2131690414;
        public static final int dialog_speaker_content = 2131690419;
        public static final int dialog_speed_test_guide = 2131690422;
        public static final int dialog_template_show = 2131690427;
        public static final int dialog_text_view = 2131690428;
        public static final int dialog_title_message_button = 2131690429;
        public static final int dialog_volume = 2131690432;
        public static final int dialog_jalnero_bottom_loading = 2131690436;
        public static final int dialog_jalnero_two_btn_layout = 2131690437;
        public static final int dialog_jalnero_waitting = 2131690438;
        public static final int edit_custom_dialog_content = 2131690485;
        public static final int education_bubble = 2131690487;
        public static final int education_time_pick_dialog = 2131690488;
        public static final int emui_list_singleline_with_left_image_element = 2131690490;
        public static final int emui_list_singleline_with_right_element_and_circle_red = 2131690491;
        public static final int emui_list_singleline_with_right_element_and_circle_red_bottom = 2131690492;
        public static final int emui_list_singleline_with_right_element_and_circle_red_center = 2131690493;
        public static final int emui_list_singleline_with_right_element_and_circle_red_top = 2131690494;
        public static final int emui_list_singleline_with_right_element_health = 2131690495;
        public static final int emui_list_singleline_with_right_element_recommended = 2131690496;
        public static final int emui_list_singleline_with_right_element_setting = 2131690497;
        public static final int emui_list_singleline_with_right_hwcheckbox = 2131690498;
        public static final int emui_list_singleline_with_right_hwradiobutton = 2131690499;
        public static final int emui_list_singleline_with_right_hwswitch = 2131690500;
        public static final int emui_list_singleline_with_right_hwswitch_invalid = 2131690501;
        public static final int emui_list_singleline_with_right_switch_with_divider = 2131690502;
        public static final int emui_list_singleline_with_right_video_setting = 2131690503;
        public static final int emui_list_singleline_with_rihgt_arrow = 2131690504;
        public static final int emui_list_twoline_item = 2131690506;
        public static final int emui_list_twoline_with_right_arrow = 2131690507;
        public static final int emui_list_twoline_with_right_arrow_large_three_fonts = 2131690508;
        public static final int emui_list_twoline_with_right_arrow_large_two_fonts = 2131690509;
        public static final int emui_list_twoline_with_right_arrow_three_part = 2131690510;
        public static final int emui_list_twoline_with_right_hwradiobutton = 2131690511;
        public static final int emui_list_twoline_with_right_hwswitch = 2131690512;
        public static final int emui_list_with_right_arrow = 2131690513;
        public static final int emui_list_with_right_arrow_family_group = 2131690514;
        public static final int emui_list_with_right_element_oversea_setting = 2131690515;
        public static final int every_date_layout = 2131690537;
        public static final int example_layout = 2131690538;
        public static final int firstguide_activity = 2131690581;
        public static final int float_hint_layout_hilink = 2131690582;
        public static final int float_hint_layout_home = 2131690583;
        public static final int flow_threshold_layout = 2131690589;
        public static final int forgot_password_layout = 2131690593;
        public static final int fps_view = 2131690594;
        public static final int fragment_command = 2131690600;
        public static final int fragment_common = 2131690603;
        public static final int fragment_hour_minute_dialog_content = 2131690619;
        public static final int fragment_preload_react_native = 2131690639;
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
        public static final int harmony_style_base_dialog = 2131690683;
        public static final int hi_complete_activity = 2131690689;
        public static final int hi_connect_activity = 2131690690;
        /**
         * The numbering is sparse at this point: the value jumps from 2131690689 to 2131691169. Code
         * that iterates over a numeric range of ids cannot rely on every value in between naming a
         * layout listed here.
         */
        public static final int hms_map_empty_layout_sdk = 2131691169;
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
        public static final int home_menu_popup_layout_skill = 2131691194;
        public static final int home_menu_popup_sub_item_skill = 2131691195;
        public static final int home_router_backup_config_layout = 2131691201;
        public static final int home_router_guide_wan_setting = 2131691202;
        public static final int hwadvancednumberpicker = 2131691225;
        public static final int hwappbar = 2131691226;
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
        public static final int hwbottomsheet_indicate_layout = 2131691246;
        public static final int hwedittext_help_text_layout_bubble = 2131691293;
        public static final int hwedittext_help_text_layout_bubble_dark = 2131691294;
        public static final int hwedittext_help_text_layout_bubble_translucent = 2131691295;
        public static final int hwedittext_help_text_layout_bubble_white = 2131691296;
        public static final int hwedittext_help_text_layout_bubble_white_dark = 2131691297;
        public static final int hwedittext_help_text_layout_bubble_white_translucent = 2131691298;
        public static final int hwedittext_help_text_layout_linear = 2131691299;
        public static final int hwedittext_help_text_layout_linear_dark = 2131691300;
        public static final int hwedittext_help_text_layout_linear_translucent = 2131691301;
        public static final int hwedittext_help_text_layout_space = 2131691302;
        public static final int hwedittext_help_text_layout_space_dark = 2131691303;
        public static final int hwedittext_help_text_layout_space_translucent = 2131691304;
        public static final int hwedittext_icon_text_layout_bubble = 2131691305;
        public static final int hwedittext_icon_text_layout_bubble_dark = 2131691306;
        public static final int hwedittext_icon_text_layout_bubble_translucent = 2131691307;
        public static final int hwedittext_icon_text_layout_bubble_white = 2131691308;
        public static final int hwedittext_icon_text_layout_bubble_white_dark = 2131691309;
        public static final int hwedittext_icon_text_layout_bubble_white_translucent = 2131691310;
        public static final int hwedittext_icon_text_layout_linear = 2131691311;
        public static final int hwedittext_icon_text_layout_linear_dark = 2131691312;
        public static final int hwedittext_icon_text_layout_linear_translucent = 2131691313;
        public static final int hwedittext_icon_text_layout_space = 2131691314;
        public static final int hwedittext_icon_text_layout_space_dark = 2131691315;
        public static final int hwedittext_icon_text_layout_space_translucent = 2131691316;
        public static final int hwlistpattern_expandablelistview_child = 2131691319;
        public static final int hwlistpattern_expandablelistview_group = 2131691320;
        public static final int hwlistpattern_img_24_down_text = 2131691321;
        public static final int hwlistpattern_img_40_down_text = 2131691322;
        public static final int hwlistpattern_left_image_96_text = 2131691323;
        public static final int hwlistpattern_left_img_16 = 2131691324;
        public static final int hwlistpattern_left_img_40 = 2131691325;
        public static final int hwlistpattern_left_img_64 = 2131691326;
        public static final int hwlistpattern_left_img_96 = 2131691327;
        public static final int hwlistpattern_left_lable_text = 2131691328;
        public static final int hwlistpattern_long_text = 2131691329;
        public static final int hwlistpattern_only_right_button = 2131691330;
        public static final int hwlistpattern_only_right_checkbox = 2131691331;
        public static final int hwlistpattern_only_right_image = 2131691332;
        public static final int hwlistpattern_only_right_image_24 = 2131691333;
        public static final int hwlistpattern_only_right_radiobutton = 2131691334;
        public static final int hwlistpattern_only_right_spinner = 2131691335;
        public static final int hwlistpattern_only_right_switch = 2131691336;
        public static final int hwlistpattern_only_right_text = 2131691337;
        public static final int hwlistpattern_only_right_text_arrow = 2131691338;
        public static final int hwlistpattern_only_right_text_arrow_vercial = 2131691339;
        public static final int hwlistpattern_only_right_text_imagebutton = 2131691340;
        public static final int hwlistpattern_only_right_text_imagebutton_vercial = 2131691341;
        public static final int hwlistpattern_only_two_right_imagebutton = 2131691342;
        public static final int hwlistpattern_progressbar_large = 2131691343;
        public static final int hwlistpattern_progressbar_small = 2131691344;
        public static final int hwlistpattern_right_only_arrow = 2131691345;
        public static final int hwlistpattern_seekbar_four = 2131691346;
        public static final int hwlistpattern_seekbar_one = 2131691347;
        public static final int hwlistpattern_seekbar_three = 2131691348;
        public static final int hwlistpattern_seekbar_two = 2131691349;
        public static final int hwlistpattern_simple_list_item_singleline = 2131691350;
        public static final int hwlistpattern_simple_list_item_threelines = 2131691351;
        public static final int hwlistpattern_simple_list_item_twolines = 2131691352;
        public static final int hwlistpattern_single_drag = 2131691353;
        public static final int hwlistpattern_single_img_24 = 2131691354;
        public static final int hwlistpattern_single_img_24_auxiliary = 2131691355;
        public static final int hwlistpattern_single_img_24_with_right_element = 2131691356;
        public static final int hwlistpattern_single_img_24_with_right_element_auxiliary = 2131691357;
        public static final int hwlistpattern_single_img_24_with_right_element_normal = 2131691358;
        public static final int hwlistpattern_single_img_40_with_right_element = 2131691359;
        public static final int hwlistpattern_single_img_40_with_right_element_auxiliary = 2131691360;
        public static final int hwlistpattern_single_img_40_with_right_element_normal = 2131691361;
        public static final int hwlistpattern_single_text_image_msg = 2131691362;
        public static final int hwlistpattern_single_text_new_msg = 2131691363;
        public static final int hwlistpattern_singleline_with_right_checkbox = 2131691364;
        public static final int hwlistpattern_singleline_with_right_element = 2131691365;
        public static final int hwlistpattern_singleline_with_right_element_auxiliary = 2131691366;
        public static final int hwlistpattern_singleline_with_right_element_normal = 2131691367;
        public static final int hwlistpattern_singleline_with_right_switch = 2131691368;
        public static final int hwlistpattern_special_1 = 2131691369;
        public static final int hwlistpattern_special_2 = 2131691370;
        public static final int hwlistpattern_special_3 = 2131691371;
        public static final int hwlistpattern_special_4 = 2131691372;
        public static final int hwlistpattern_special_5 = 2131691373;
        public static final int hwlistpattern_special_6 = 2131691374;
        public static final int hwlistpattern_swipe_item = 2131691375;
        public static final int hwlistpattern_swipe_item_four = 2131691376;
        public static final int hwlistpattern_text_expandable = 2131691377;
        public static final int hwlistpattern_threelines_with_right_element = 2131691378;
        public static final int hwlistpattern_two_line_left_img_40 = 2131691379;
        public static final int hwlistpattern_two_line_left_img_40_up = 2131691380;
        public static final int hwlistpattern_twolines_img_40_with_right_element = 2131691382;
        public static final int hwlistpattern_twolines_img_40_with_right_element_auxiliary = 2131691383;
        public static final int hwlistpattern_twolines_img_40_with_right_element_normal = 2131691384;
        public static final int hwlistpattern_twolines_with_right_element = 2131691385;
        public static final int hwprogressbutton_layout = 2131691386;
        public static final int hwprogressbuttonbar_layout = 2131691387;
        public static final int hwpush_trans_activity = 2131691388;
        public static final int hwsearchview_back_icon_hint_search_view = 2131691389;
        public static final int hwsearchview_back_icon_hint_search_view_translucent = 2131691390;
        public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 2131691391;
        public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131691392;
        public static final int hwsearchview_icon_hint_scan_search_view = 2131691393;
        public static final int hwsearchview_icon_hint_scan_search_view_translucent = 2131691394;
        public static final int hwsearchview_icon_hint_search_view = 2131691395;
        public static final int hwsearchview_icon_hint_search_view_dark = 2131691396;
        public static final int hwsearchview_icon_hint_search_view_translucent = 2131691397;
        public static final int hwsearchview_icon_hint_text_inner_search_view = 2131691398;
        public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131691399;
        public static final int hwsearchview_icon_hint_text_search_view = 2131691400;
        public static final int hwsearchview_icon_hint_text_search_view_translucent = 2131691401;
        public static final int hwsearchview_icon_hint_voice_search_view = 2131691402;
        public static final int hwsearchview_icon_hint_voice_search_view_dark = 2131691403;
        public static final int hwsearchview_icon_hint_voice_search_view_translucent = 2131691404;
        public static final int hwsearchview_one_icon_with_big_title_search_view = 2131691405;
        public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131691406;
        public static final int hwsearchview_spinner_icon_hint_search_view = 2131691407;
        public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 2131691408;
        public static final int hwsearchview_two_icon_with_big_title_search_view = 2131691409;
        public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131691410;
        public static final int hwsearchview_with_big_spinner_search_view = 2131691411;
        public static final int hwsearchview_with_big_spinner_search_view_translucent = 2131691412;
        public static final int hwsearchview_with_big_title_search_view = 2131691413;
        public static final int hwsearchview_with_big_title_search_view_translucent = 2131691414;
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
        public static final int hwsubheader_icon_title_action = 2131691429;
        public static final int hwsubheader_icon_title_single_list = 2131691430;
        public static final int hwsubheader_layout = 2131691431;
        public static final int hwsubheader_progressbar = 2131691432;
        public static final int hwsubheader_progressbar_grid = 2131691433;
        public static final int hwsubheader_spinner_action_grid = 2131691434;
        public static final int hwsubheader_spinner_list = 2131691435;
        public static final int hwsubheader_spliter = 2131691436;
        public static final int hwsubheader_title = 2131691437;
        public static final int hwsubheader_title_action = 2131691438;
        public static final int hwsubheader_title_action_grid = 2131691439;
        public static final int hwsubheader_title_action_overlength = 2131691440;
        public static final int hwsubheader_title_action_with_right_element = 2131691441;
        public static final int hwsubheader_title_description = 2131691442;
        public static final int hwsubheader_title_description_action_grid = 2131691443;
        public static final int hwsubheader_title_description_more_grid = 2131691444;
        public static final int hwsubheader_title_description_more_grid_icon = 2131691445;
        public static final int hwsubheader_title_description_progress_grid = 2131691446;
        public static final int hwsubheader_title_description_three_icon_grid = 2131691447;
        public static final int hwsubheader_title_more = 2131691448;
        public static final int hwsubheader_title_more_grid = 2131691449;
        public static final int hwsubheader_title_more_grid_icon = 2131691450;
        public static final int hwsubheader_title_more_icon = 2131691451;
        public static final int hwsubheader_title_new = 2131691452;
        public static final int hwsubheader_title_single = 2131691454;
        public static final int hwsubheader_title_single_list = 2131691455;
        public static final int hwsubheader_title_three_icon = 2131691457;
        public static final int hwsubheader_title_three_icon_grid = 2131691458;
        public static final int hwsubtab_content = 2131691459;
        public static final int hwsubtab_content_headline = 2131691460;
        public static final int hwswiperefreshlayout_headview_layout = 2131691461;
        public static final int hwtimepicker = 2131691462;
        public static final int hwtimepicker_dialog = 2131691463;
        public static final int ic_music_set_list_item = 2131691464;
        public static final int item_album_list_horizontal = 2131691490;
        public static final int item_audio_and_children = 2131691493;
        public static final int item_audio_and_children_sub = 2131691494;
        public static final int item_audio_child_classify = 2131691495;
        public static final int item_audio_child_rank = 2131691496;
        public static final int item_banner_view = 2131691498;
        public static final int item_binding_empty = 2131691503;
        public static final int item_brand_song_list = 2131691504;
        public static final int item_categorization_zone = 2131691506;
        public static final int item_child_view = 2131691511;
        public static final int item_classify_tag = 2131691512;
        public static final int item_column_header_tab = 2131691513;
        public static final int item_column_recyclerview = 2131691514;
        public static final int item_command_small = 2131691515;
        public static final int item_empty = 2131691543;
        public static final int item_end_margin = 2131691544;
        public static final int item_guide_choose_wifi_dialog = 2131691546;
        public static final int item_hot_vip_play_list = 2131691552;
        public static final int item_huawei_ranking_list = 2131691553;
        public static final int item_learning_plan_course = 2131691563;
        public static final int item_list_custom_dialog_content = 2131691565;
        public static final int item_list_map_search = 2131691567;
        public static final int item_music_horizontal_list = 2131691581;
        public static final int item_page_recyclerview = 2131691592;
        public static final int item_placeholder = 2131691595;
        public static final int item_play_list = 2131691596;
        public static final int item_program_info_list_horizontal = 2131691603;
        public static final int item_program_info_sub = 2131691604;
        public static final int item_quick_navigation_sub = 2131691606;
        public static final int item_recommend_card = 2131691608;
        public static final int item_recommend_end_view = 2131691609;
        public static final int item_recommend_music_rank = 2131691610;
        public static final int item_recommend_rank = 2131691611;
        public static final int item_recommend_topics = 2131691612;
        public static final int item_recommend_zone_column = 2131691613;
        public static final int item_recommended_course = 2131691614;
        public static final int item_recommended_sub = 2131691615;
        public static final int item_recyclerview = 2131691620;
        public static final int item_scene_sub = 2131691623;
        public static final int item_speaker_list = 2131691637;
        public static final int item_jalnero_router_list = 2131691653;
        public static final int item_zone_column = 2131691654;
        public static final int item_zone_program_info_sub = 2131691655;
        public static final int item_zone_recyclerview = 2131691656;
        public static final int jump_to_map_dialog = 2131691663;
        /**
         * A field named just layout is legal and stands apart from the class name. Inside this class
         * the bare word refers to the field; other code reaches it as R$layout.layout.
         */
        public static final int layout = 2131691666;
        public static final int layout_base_dialog = 2131691675;
        public static final int layout_base_dialog_button_group = 2131691676;
        public static final int layout_bubble_detail = 2131691684;
        public static final int layout_calendar_item = 2131691688;
        public static final int layout_classics_ring_view = 2131691691;
        public static final int layout_clock_item_view = 2131691693;
        public static final int layout_clock_music = 2131691694;
        public static final int layout_clock_nursery_rhymes = 2131691695;
        public static final int layout_common_list = 2131691697;
        public static final int layout_content_audio_buy_dialog = 2131691698;
        public static final int layout_content_play_list_dialog = 2131691699;
        public static final int layout_dialog_music_library_update = 2131691722;
        public static final int layout_dialog_new_device_benefit = 2131691723;
        public static final int layout_dialog_set_loading = 2131691725;
        public static final int layout_dialog_text_hint = 2131691726;
        public static final int layout_dialog_vip_huawei = 2131691727;
        public static final int layout_edu_learning_plan = 2131691750;
        public static final int layout_guide_wifi_settings_dialog = 2131691763;
        public static final int layout_huawei_ranking_list = 2131691769;
        public static final int layout_indoor_item = 2131691772;
        public static final int layout_indoor_select = 2131691773;
        public static final int layout_kugou_bind_card = 2131691777;
        public static final int layout_latest_pager_card = 2131691779;
        public static final int layout_latest_song_and_album = 2131691780;
        public static final int layout_main_tab_item = 2131691785;
        public static final int layout_modify_location_room_item = 2131691788;
        public static final int layout_public_exception = 2131691807;
        public static final int layout_public_head = 2131691808;
        public static final int layout_recent_hot_header = 2131691810;
        public static final int layout_recent_hot_header_big_font = 2131691811;
        public static final int layout_recommend_card = 2131691812;
        public static final int layout_repeat_item = 2131691816;
        public static final int layout_scrollview_pager = 2131691828;
        public static final int layout_scrollview_pager_item = 2131691829;
        public static final int layout_skill_child = 2131691846;
        public static final int layout_skill_item = 2131691847;
        public static final int layout_skill_main = 2131691848;
        public static final int layout_speaker_volume = 2131691853;
        public static final int layout_sync_health_data = 2131691857;
        public static final int layout_timing_repeat_item_view = 2131691864;
        public static final int layout_water_mark = 2131691873;
        public static final int layout_jalnero_search_house_result = 2131691874;
        public static final int layout_jalnero_search_result_empty = 2131691875;
        public static final int list_custom_dialog_content = 2131691880;
        public static final int list_divider = 2131691881;
        public static final int list_divider_hilink = 2131691882;
        public static final int loading_dialog_content = 2131691893;
        public static final int login_layout = 2131691905;
        public static final int lyric_layout = 2131691908;
        public static final int m3_alert_dialog = 2131691909;
        public static final int m3_alert_dialog_actions = 2131691910;
        public static final int m3_alert_dialog_title = 2131691911;
        public static final int m3_auto_complete_simple_item = 2131691912;
        public static final int main_speaker_list = 2131691913;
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
        public static final int member_tip_bottom_layout = 2131691961;
        public static final int message_dialog_content = 2131691965;
        public static final int message_loading_dialog_content = 2131691967;
        public static final int message_title_wait_dialog = 2131691968;
        public static final int mine_date_dialog_content = 2131691969;
        public static final int mix_guide_protocol_upgrade_layout = 2131691976;
        public static final int modify_name_dialog_layout = 2131691977;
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
        public static final int music_placard_layout = 2131692014;
        public static final int network_connect_view = 2131692020;
        public static final int network_select_item = 2131692022;
        public static final int network_select_window = 2131692023;
        public static final int no_network_vmall = 2131692028;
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
        public static final int permission_dialog_bottom = 2131692076;
        public static final int permission_dialog_top = 2131692078;
        public static final int permission_goto_setting = 2131692079;
        public static final int permission_positive_dialog = 2131692083;
        public static final int picture_message_dialog_content = 2131692103;
        public static final int picture_title_message_dialog_content = 2131692105;
        public static final int pin_puk_layout = 2131692106;
        public static final int placard_bottom_layout = 2131692107;
        public static final int play_control_bottom = 2131692108;
        public static final int play_control_bottom_item = 2131692109;
        public static final int play_control_bottom_recycler_view = 2131692110;
        public static final int play_skill_command = 2131692111;
        public static final int pppoe_guide_set = 2131692117;
        public static final int preload_loading = 2131692125;
        public static final int profile_manage_item = 2131692128;
        public static final int profile_manage_layout = 2131692129;
        public static final int profile_setting_layout = 2131692130;
        public static final int progress_dialog_hilink = 2131692131;
        public static final int qos_auto_progress_dialog = 2131692132;
        public static final int qr_connect_wifi = 2131692133;
        public static final int qrcode = 2131692134;
        public static final int qrcode_scanresult_view = 2131692135;
        public static final int radio_button_hilink = 2131692138;
        public static final int radio_button_item = 2131692139;
        public static final int radio_group_dialog_content = 2131692140;
        public static final int react_native_bubble_view = 2131692146;
        public static final int recyclerview_backup_layout = 2131692150;
        public static final int redbox_item_frame = 2131692151;
        public static final int redbox_item_title = 2131692152;
        public static final int redbox_view = 2131692153;
        public static final int retention_alert_dialog = 2131692166;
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
        public static final int seekbar_progess_title_hilink = 2131692238;
        public static final int select_connect_type_dialog = 2131692240;
        public static final int select_dialog_item_material = 2131692241;
        public static final int select_dialog_multichoice_material = 2131692242;
        public static final int select_dialog_singlechoice_material = 2131692243;
        public static final int select_list_layout = 2131692245;
        public static final int select_lyric_item = 2131692246;
        public static final int select_security_layout = 2131692248;
        public static final int share_placard_layout = 2131692263;
        public static final int signal_coverage_add_layout = 2131692266;
        public static final int signal_coverage_card_layout = 2131692267;
        public static final int signal_coverage_new_product_layout = 2131692268;
        public static final int simlock_layout = 2131692269;
        public static final int skill_base_dialog_layout = 2131692271;
        public static final int skill_command = 2131692272;
        public static final int skill_date_dialog_content = 2131692273;
        public static final int smarthome_emui_list_singleline_with_right_element = 2131692287;
        public static final int smarthome_list_twolines_with_right_element_scan = 2131692291;
        public static final int song_info_layout_style_left = 2131692294;
        public static final int song_info_layout_style_right = 2131692295;
        public static final int speaker_custom_dialog_normal = 2131692300;
        public static final int speaker_device_hour_min_time_dialog_content = 2131692301;
        public static final int speaker_fragment_main = 2131692302;
        public static final int speaker_item_layout = 2131692303;
        public static final int speaker_list_layout = 2131692304;
        public static final int speaker_permission_description = 2131692305;
        public static final int speaker_postion_layout = 2131692307;
        public static final int speaker_time_pick_dialog = 2131692308;
        public static final int statistics_setting_layout = 2131692314;
        public static final int statistics_used_and_month = 2131692315;
        public static final int stereo_progress_layout = 2131692316;
        public static final int stereo_title_layout = 2131692317;
        public static final int substep_network_donfig_activity = 2131692320;
        public static final int support_simple_spinner_dropdown_item = 2131692321;
        /**
         * The test_ entries are ordinary layout ids like the rest. Nothing in this class separates
         * them from the layouts used by screens.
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
        public static final int text_jalnero_city_item = 2131692347;
        public static final int text_jalnero_word_item = 2131692348;
        public static final int third_auth_home_dialog = 2131692349;
        public static final int time_down_wait_layout = 2131692360;
        public static final int time_down_wait_layout_hilink = 2131692361;
        public static final int time_view_layout = 2131692362;
        public static final int tip_item_layout = 2131692363;
        public static final int title_layout = 2131692365;
        public static final int toast_new = 2131692366;
        public static final int toast_other_phone = 2131692367;
        public static final int toast_p_series_phone = 2131692368;
        public static final int top_permission_desc_dialog = 2131692371;
        public static final int top_permission_desc_dialog_jalnero = 2131692372;
        public static final int two_button_horizontal_layout = 2131692375;
        public static final int two_button_vertical_layout = 2131692376;
        public static final int upgrade_style = 2131692387;
        public static final int upsdk_app_dl_progress_dialog = 2131692393;
        public static final int upsdk_ota_update_view = 2131692394;
        public static final int usage_guide_dialog_layout = 2131692395;
        public static final int user_improve_plan_layout = 2131692400;
        public static final int verify_code_dialog = 2131692403;
        public static final int view_coverage_percent_result = 2131692404;
        public static final int view_flipper_item = 2131692405;
        public static final int view_history_record_item_jalnero = 2131692406;
        public static final int view_household_nearby_jalnero = 2131692410;
        public static final int view_item_fold_down = 2131692411;
        public static final int view_item_fold_up = 2131692412;
        public static final int view_loading_dialog = 2131692414;
        public static final int view_new_title = 2131692417;
        public static final int view_pager_layout = 2131692420;
        public static final int view_search_history_jalnero = 2131692422;
        public static final int view_search_jalnero = 2131692423;
        public static final int view_signal_color_ruler = 2131692424;
        public static final int view_tab_layout = 2131692428;
        public static final int view_jalnero_title_bar = 2131692430;
        public static final int vlan = 2131692432;
        public static final int vlan_mode_default = 2131692433;
        public static final int vlan_operator_item = 2131692434;
        public static final int vlan_operator_popupwindow = 2131692435;
        public static final int voice_alias_setting_layout = 2131692442;
        public static final int wait_dialog = 2131692445;
        public static final int wait_dialog_new = 2131692446;
        public static final int wait_dialog_new_hilink = 2131692447;
        public static final int wait_dialog_new_hilink_add_content = 2131692448;
        public static final int wait_dialog_new_hilink_dialog_text = 2131692449;
        public static final int webview_base_layout_hilink = 2131692453;
        public static final int webview_command = 2131692454;
        public static final int widget_column_header = 2131692461;
        public static final int widget_column_header_big_font = 2131692462;
        public static final int widget_hi_res_card = 2131692463;
        public static final int wifi_add_item = 2131692467;
        public static final int wifi_connect = 2131692468;
        public static final int wifi_list_item = 2131692469;
        public static final int wifi_list_layout = 2131692470;
        public static final int wifi_off_load_diagnose = 2131692471;
        public static final int wifi_speed_test_prepare = 2131692473;
        public static final int wifi_test_for_guide_new = 2131692474;
        public static final int jalnero_bubble_popup_default_layout = 2131692475;
        public static final int jalnero_search_room_dialog_layout = 2131692476;
        public static final int jalnero_small_router_location_view_layout = 2131692477;
        public static final int wlan_conn_line_down = 2131692479;

        /**
         * The private constructor prevents instantiation, so the class acts only as a namespace for
         * the constants above.
         */
        private layout() {
        }

        public static final int table_edit_custom_dialog_content = 2131692579;
    }

    /**
     * mipmap
     *
     */
    public static final class mipmap {
        /**
         * ic_add_16
         */
        public static final int ic_add_16 = 2131820550;

        /**
         * ic_emty
         */
        public static final int ic_emty = 2131820551;

        /**
         * ic_new
         */
        public static final int ic_new = 2131820552;

        /**
         * scankit_back_mirroring
         */
        public static final int scankit_back_mirroring = 2131820558;

        /**
         * scankit_ic_photo
         */
        public static final int scankit_ic_photo = 2131820559;

        /**
         * The constructor is private; this class holds static mipmap ids only and is never
         * instantiated.
         */
        private mipmap() {
        }
    }

    // String resource id constants of the homecommon module.
    public static final class string {
        public static final int flash_light_touch_close_tip;
        public static final int flash_light_touch_open_tip;
        public static final int generic_country_remark;
        public static final int gp_upgrade_dialog_application_store_tip;
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then
         * a 16-bit entry index. For example, 2131431099 is 0x7F0B0EBB, which is package 0x7F, type
         * 0x0B and entry 3771.
         */
        public static final int folder_drag_guide_tips = 2131431099;
        public static final int foot_part_temperature_roomcard = 2131431101;
        public static final int format_error_toast = 2131431103;
        public static final int frequent_opration = 2131431110;
        public static final int ga_logLevel = 2131431131;
        public static final int ga_trackingId = 2131431132;
        public static final int ga_user_open = 2131431133;
        public static final int gateway_and_child_device_not_upgrade = 2131431146;
        public static final int general = 2131431149;
        public static final int get_data_faile_tip = 2131431152;
        public static final int get_device_bind_error_warn = 2131431153;
        public static final int get_install_apps_permission_description = 2131431155;
        public static final int getting_file = 2131431160;
        public static final int getverifycode = 2131431161;
        public static final int global_guide_page_next = 2131431164;
        public static final int global_setting = 2131431165;
        public static final int good = 2131431175;
        public static final int gp_upgrade_dialog_application = 2131431177;
        public static final int gp_upgrade_dialog_application_tip = 2131431179;
        public static final int gp_upgrade_dialog_cancel = 2131431180;
        public static final int gp_upgrade_dialog_find_new_version = 2131431181;
        public static final int gp_upgrade_dialog_upgrade = 2131431182;
        public static final int gp_upgrade_setting_application_store_tip = 2131431183;
        public static final int gp_upgrade_setting_application_tip = 2131431184;
        public static final int group_add_by_phone_num = 2131431186;
        public static final int group_add_by_scan = 2131431187;
        public static final int group_add_by_weixin_tips = 2131431188;
        public static final int group_add_group_device_title = 2131431189;
        public static final int group_input_account_tips = 2131431194;
        public static final int guest_mode_introduce_text = 2131431423;
        public static final int guide_privacy_end_huawei_article = 2131431425;
        public static final int guide_privacy_end_myhuawei_article = 2131431426;
        public static final int guide_privacy_huafen_agreement = 2131431427;
        public static final int guide_privacy_myhuawei_agreement = 2131431428;
        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = 2131431429;
        public static final int guide_radar_scan_dialog_tip = 2131431430;
        public static final int guide_radar_scan_dialog_title = 2131431431;
        public static final int guide_static_ip_same_error = 2131431432;
        public static final int h5_network_error = 2131431441;
        public static final int hand_search_country_edit_hint = 2131431446;
        public static final int hand_search_country_empty_tips = 2131431447;
        public static final int has_expired_open_member = 2131431455;
        public static final int has_no_select = 2131431457;
        public static final int has_select = 2131431458;
        public static final int has_use_day = 2131431459;
        public static final int has_use_day_overyear = 2131431460;
        public static final int header_description = 2131431465;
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
        public static final int helath_kit_activity_both_scope = 2131431512;
        public static final int helath_kit_bodyfat_both_scope = 2131431513;
        public static final int helath_kit_height_weight_both_scope = 2131431514;
        public static final int helath_kit_user_info_scope = 2131431515;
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
         * The jump from 2131431540 to 2131432596 skips 1056 entries under the same type byte. Those
         * slots hold strings not listed in this class, so the gap is not free space for new ids.
         */
        public static final int hms_abort = 2131432596;
        public static final int hms_abort_message = 2131432597;
        public static final int hms_account_age_range_scope = 2131432598;
        public static final int hms_account_birthday_scope = 2131432606;
        public static final int hms_account_country_scope = 2131432607;
        public static final int hms_account_email = 2131432608;
        public static final int hms_account_flags = 2131432609;
        public static final int hms_account_gender_scope = 2131432610;
        public static final int hms_account_list_scope = 2131432611;
        public static final int hms_account_opencloud_scope = 2131432612;
        public static final int hms_account_phone_number = 2131432613;
        public static final int hms_apk_not_installed_hints = 2131432622;
        public static final int hms_bindfaildlg_message = 2131432628;
        public static final int hms_bindfaildlg_title = 2131432629;
        public static final int hms_cancel = 2131432630;
        public static final int hms_check_failure = 2131432631;
        public static final int hms_checking = 2131432632;
        public static final int hms_confirm = 2131432633;
        public static final int hms_core_no_installed_remind = 2131432634;
        public static final int hms_core_no_login = 2131432635;
        public static final int hms_device_base_scope = 2131432636;
        public static final int hms_device_skill_scope = 2131432637;
        public static final int hms_devices_scope = 2131432638;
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
        public static final int home_device_add = 2131432658;
        public static final int home_find_bluetooth_device_new_tips = 2131432659;
        public static final int home_find_bluetooth_device_tips = 2131432660;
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
        public static final int home_member_add = 2131432871;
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
        public static final int home_targe_temperature = 2131432910;
        public static final int home_temperature = 2131432911;
        public static final int home_vision_qr_code_download_success = 2131432914;
        public static final int home_webview_jump_others_tip = 2131432944;
        public static final int home_wifi_close_remind = 2131432946;
        public static final int homecommon_plugin_uninstall_and_install_text = 2131432947;
        public static final int homecommon_plugin_uninstall_ok_text = 2131432948;
        public static final int homecommon_plugin_uninstall_text = 2131432949;
        /**
         * The highest id listed, 2131432965, is 0x7F0B1605, which is entry 5637 under type 0x0B. Every
         * id in this class stays in that one type, since the entry field is far below its 65535 limit.
         */
        public static final int homecommon_sdk_IDS_device_control_network_error = 2131432950;
        public static final int homecommon_sdk_IDS_device_control_replugin_download = 2131432952;
        public static final int homecommon_sdk_IDS_device_control_replugin_download_4G_waring = 2131432953;
        public static final int homecommon_sdk_IDS_device_control_replugin_download_error_2 = 2131432954;
        public static final int homecommon_sdk_IDS_device_control_replugin_download_success = 2131432955;
        public static final int homecommon_sdk_IDS_device_control_replugin_download_tip = 2131432956;
        public static final int homecommon_sdk_IDS_device_control_replugin_install_complete = 2131432957;
        public static final int homecommon_sdk_IDS_device_control_replugin_install_error = 2131432958;
        public static final int homecommon_sdk_IDS_device_control_replugin_install_error_2 = 2131432959;
        public static final int homecommon_sdk_IDS_device_control_replugin_status_1_tips = 2131432960;
        public static final int homecommon_sdk_IDS_device_control_replugin_status_2_tips = 2131432961;
        public static final int homecommon_sdk_IDS_device_control_replugin_status_3_tips = 2131432962;
        public static final int homecommon_sdk_IDS_device_control_replugin_status_4_tips = 2131432963;
        public static final int homecommon_sdk_IDS_device_control_replugin_status_5_tips = 2131432964;
        public static final int homecommon_sdk_IDS_device_control_replugin_verify_error = 2131432965;

        public static final int IDS_common_cancel = 2131427388;
        public static final int IDS_common_ok = 2131427409;
        public static final int IDS_hilink_wifi_change_tip_msg = 2131427484;
        public static final int IDS_plugin_appmng_info_erro_1 = 2131427724;
        public static final int IDS_plugin_devicelist_local_auth_error = 2131427756;
        public static final int IDS_plugin_internet_conn_failed = 2131427893;
        public static final int IDS_plugin_login_main_activity_watting = 2131427993;
        public static final int IDS_plugin_setting_qrcode_camera_broken = 2131428081;
        public static final int IDS_plugin_settings_wifi_reconnect = 2131428226;
        public static final int IDS_plugin_settings_wifi_relogin = 2131428227;
        public static final int IDS_plugin_update_prompt_title = 2131428298;
        public static final int agree_dialog_message_1 = 2131437707;
        public static final int agree_dialog_message_2 = 2131437708;
        public static final int agree_dialog_message_3 = 2131437709;
        public static final int agree_dialog_message_4 = 2131437710;
        public static final int agree_dialog_message_5 = 2131437711;
        public static final int agree_dialog_message_6 = 2131437712;
        public static final int app_cancel = 2131428822;
        public static final int app_go_to_seting = 2131428825;
        public static final int app_permission_camera_reason = 2131428845;
        public static final int app_permission_camera_title = 2131428846;
        public static final int app_permission_location_reason = 2131428648;
        public static final int app_permission_location_title = 2131428852;
        public static final int autonavi_map_not_install = 2131437713;
        public static final int baidu_map_not_install = 2131437714;
        public static final int camera_permission_description = 2131437715;
        public static final int common_device_offline_link = 2131429423;
        public static final int common_device_offline_prompt_1 = 2131429424;
        public static final int common_ui_naming_prompt = 2131429438;
        public static final int contacts_permission_description = 2131429338;
        public static final int device_control_hour = 2131429808;
        public static final int device_control_minute = 2131429814;
        public static final int device_hour = 2131429901;
        public static final int dialog_cancel = 2131430238;
        public static final int dialog_select_day = 2131430283;
        public static final int dialog_select_month = 2131430284;
        public static final int dialog_select_year = 2131430285;
        public static final int domain_ailife_huawei_consumer_asia = 2131430465;
        public static final int domain_ailife_huawei_consumer_europe = 2131430466;
        public static final int domain_ailife_huawei_consumer_russia = 2131430467;
        public static final int domain_ailife_huawei_consumer_safe_content = 2131430469;
        public static final int emui_text_font_family_medium = 2131430557;
        public static final int feedback_no_network_connection_prompt = 2131431000;
        public static final int homecommon_sdk_dialog_ok_text = 2131433027;
        public static final int homecommon_sdk_editview_max_length_limit = 2131433028;
        public static final int homecommon_sdk_select_date = 2131433066;
        public static final int homecommon_upgrade_dialog_cancel_text = 2131433085;
        public static final int homecommon_upgrade_dialog_ok_text = 2131433086;
        public static final int homecommon_upgrade_dialog_title_text = 2131433088;
        public static final int house_support_version = 2131433317;
        public static final int hw_dialog_btn_i_know = 2131433386;
        public static final int hw_select_time = 2131433441;
        public static final int loaction_permission_description_add_background = 2131433402;
        public static final int location_state_permission = 2131433825;
        public static final int map_dialog_save_cancel = 2131433947;
        public static final int map_dialog_save_confirm = 2131433948;
        public static final int map_dialog_save_content = 2131433949;
        public static final int map_dialog_setting_cancel = 2131433950;
        public static final int map_dialog_setting_confirm = 2131433951;
        public static final int map_dialog_setting_content = 2131433952;
        public static final int map_dialog_setting_title = 2131433953;
        public static final int map_manager_title = 2131433954;
        public static final int modify_family_name_can_not_contains_special_characters = 2131434119;
        public static final int phone_permission_denied_setting = 2131434784;
        public static final int phone_permission_description = 2131433733;
        public static final int please_rename_it = 2131434820;
        public static final int scankit_title = 2131435340;
        public static final int storage_permission_description = 2131435473;
        public static final int tencent_map_not_install = 2131436853;
        public static final int top_camera_permission_description1 = 2131436956;
        public static final int top_camera_permission_description2 = 2131436957;
        public static final int top_camera_permission_title = 2131436958;
        public static final int top_loaction_permission_description1 = 2131436959;
        public static final int top_loaction_permission_description2 = 2131436960;
        public static final int top_permission_app_install_des = 2131436961;
        public static final int top_permission_app_install_title = 2131436962;
        public static final int top_permission_camera_title = 2131436964;
        public static final int top_permission_contact_title = 2131436966;
        public static final int top_permission_location_title = 2131436969;
        public static final int top_permission_mic_des = 2131436970;
        public static final int top_permission_mic_title = 2131436971;
        public static final int top_permission_phone_title = 2131436973;
        public static final int top_permission_storage_title = 2131436976;
        public static final int top_storage_permission_description1 = 2131436977;
        public static final int top_storage_permission_description2 = 2131436978;
        public static final int top_storage_permission_title = 2131436979;
        public static final int user_permission_know = 2131437139;

        static {
            flash_light_touch_close_tip = 2131431089;
            flash_light_touch_open_tip = 2131431090;
            generic_country_remark = 2131431150;
            gp_upgrade_dialog_application_store_tip = 2131431178;
        }

        private string() {
        }
    }

    public static final class style {

        public static final int CustomDialog = 2132017471;
        public static final int CustomDialogAllTransparent = 2132017472;
        public static final int Custom_Dialog_Style = 2132017478;
        public static final int DialogScaleAnimation = 2132017485;
        public static final int Main_Theme_copy = 2132017536;
        public static final int WaitDialogTheme = 2132018089;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] IconTextView = {0x7f04026c};
        public static final int IconTextView_drawableSize = 0;
        public static final int[] NumberScrollWheelView = {0x7f04030a, 0x7f040731, 0x7f040732, 0x7f040848, 0x7f040870};
        public static final int NumberScrollWheelView_fontFamily = 0;
        public static final int NumberScrollWheelView_numberColor = 1;
        public static final int NumberScrollWheelView_numberSize = 2;
        public static final int NumberScrollWheelView_scrollDuration = 3;
        public static final int NumberScrollWheelView_shadowColor = 4;
        public static final int[] VerticalWheelView = {0x7f04006b, 0x7f04072a, 0x7f040867};
        public static final int VerticalWheelView_additionalItemHeight = 0;
        public static final int VerticalWheelView_normalItemsTextSize = 1;
        public static final int VerticalWheelView_selectedItemTextSize = 2;
        public static final int[] myMagicProgress = {0x7f040169, 0x7f0401b8, 0x7f0401b9, 0x7f0401ba, 0x7f04032f, 0x7f040330, 0x7f040331, 0x7f040332, 0x7f04036d};
        public static final int myMagicProgress_circleProgressRadus = 0;
        public static final int myMagicProgress_colorProgress = 1;
        public static final int myMagicProgress_colorProgressForChanged = 2;
        public static final int myMagicProgress_colorSecondProgress = 3;
        public static final int myMagicProgress_gradientColorEnd = 4;
        public static final int myMagicProgress_gradientColorEndForChanged = 5;
        public static final int myMagicProgress_gradientColorStart = 6;
        public static final int myMagicProgress_gradientColorStartForChanged = 7;
        public static final int myMagicProgress_horizonalProgressHeight = 8;

        private styleable() {
        }
    }
}
