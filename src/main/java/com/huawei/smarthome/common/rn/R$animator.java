package com.huawei.smarthome.common.rn;

/** animator */
public final class R$animator {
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
    private R$animator() {
    }
}
