package com.huawei.smarthome.util;

/**
 * IDs of animator resources, type byte 0x02; 0x7f020003 is entry 3. As static final ints these are
 * copied into calling classes at compile time, so a changed value reaches callers only after they
 * are rebuilt.
 */
public final class R$animator {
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
    private R$animator() {
    }
}
