package com.huawei.smarthome.homecommon;

/**
 * animator
 *
 */
public final class R$animator {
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
    private R$animator() {
    }
}
