package com.huawei.smarthome.devicecontrolh5;

/**
 * Holds the IDs of animator resources, written in decimal. 2130837504 is 0x7F020000: package 0x7F,
 * type 0x02 and entry 0. Every field here must keep type byte 0x02.
 */
public final class R$animator {
    /**
     * This is the first entry of the type, index 0. The values below count upward from it.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    public static final int hwbottomsheet_down_middle_animator = 2130837513;
    public static final int hwbottomsheet_down_scale_big_animator = 2130837514;
    public static final int hwbottomsheet_down_scale_normal_animator = 2130837515;
    public static final int hwbottomsheet_down_up_animator = 2130837516;
    public static final int hwbottomsheet_middle_down_animator = 2130837517;
    public static final int hwbottomsheet_middle_scale_big_animator = 2130837518;
    public static final int hwbottomsheet_middle_scale_nomal_animator = 2130837519;
    public static final int hwbottomsheet_middle_up_animator = 2130837520;
    public static final int hwbottomsheet_up_down_animator = 2130837521;
    public static final int hwbottomsheet_up_middle_animator = 2130837522;
    public static final int hwbottomsheet_up_scale_big_animator = 2130837523;
    public static final int hwbottomsheet_up_scale_normal_animator = 2130837524;
    public static final int hwcheckbox_edge_anim_enter = 2130837525;
    public static final int hwcheckbox_edge_anim_exit = 2130837526;
    /**
     * The index skips from 22 (2130837526) to 24 (2130837528), so neighbouring IDs cannot be
     * derived from one another by arithmetic.
     */
    public static final int hwcheckbox_inner_anim_enter = 2130837528;
    public static final int hwcheckbox_inner_anim_exit = 2130837529;
    public static final int hwcheckbox_inner_bg_2_off = 2130837531;
    public static final int hwcheckbox_inner_bg_2_on = 2130837532;
    public static final int hwcheckbox_on_bg_path_enter = 2130837533;
    public static final int hwcheckbox_on_bg_path_exit = 2130837534;
    public static final int hwcheckbox_path_on_anim_exit = 2130837535;
    public static final int hwfab_close_anim_lite = 2130837536;
    public static final int hwfab_item_close_anim_lite = 2130837537;
    public static final int hwfab_item_label_close_anim_lite = 2130837538;
    public static final int hwfab_item_label_open_anim_lite = 2130837539;
    public static final int hwfab_item_open_anim_lite = 2130837540;
    public static final int hwfab_open_anim_lite = 2130837541;
    public static final int hwradiobutton_bg_enter = 2130837542;
    public static final int hwradiobutton_bg_enter_dark = 2130837543;
    /**
     * The value jumps by 3 from the previous entry. Each ID must be taken from its own field, not
     * computed from its neighbour.
     */
    public static final int hwradiobutton_bg_enter_translucent = 2130837546;
    public static final int hwradiobutton_bg_exit = 2130837547;
    public static final int hwradiobutton_bg_exit_dark = 2130837548;
    public static final int hwradiobutton_bg_exit_translucent = 2130837551;
    public static final int hwradiobutton_inner_bg_2_off = 2130837552;
    public static final int hwradiobutton_inner_bg_2_off_dark = 2130837553;
    public static final int hwradiobutton_inner_bg_2_off_translucent = 2130837554;
    public static final int hwradiobutton_inner_bg_2_on = 2130837555;
    public static final int hwradiobutton_inner_bg_2_on_dark = 2130837556;
    public static final int hwradiobutton_inner_bg_2_on_translucent = 2130837557;
    public static final int hwradiobutton_scale_enter = 2130837558;
    public static final int hwradiobutton_scale_exit = 2130837559;
    public static final int hwradiobutton_touch_scale = 2130837560;
    public static final int hwswitch_track_2_off = 2130837561;
    public static final int hwswitch_track_2_off_dark = 2130837562;
    public static final int hwswitch_track_2_off_translucent = 2130837563;
    public static final int hwswitch_track_2_on = 2130837564;
    public static final int hwswitch_track_2_on_dark = 2130837565;
    public static final int hwswitch_track_2_on_translucent = 2130837566;
    public static final int hwswitch_track_border_2_off_dark = 2130837567;
    public static final int hwswitch_track_border_2_off_translucent = 2130837568;
    public static final int hwswitch_track_border_2_on_dark = 2130837569;
    public static final int hwswitch_track_border_2_on_translucent = 2130837570;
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

    /**
     * A private constructor prevents instances. Only the static constants are used.
     */
    private R$animator() {
    }
}
