package com.huawei.smarthome.content.base;

/** 
 Class containing all animator ids for this package.
*/
public final class R$animator {
    /**
     * The animator type byte is 0x02, so these ids never collide with the anim ids above even
     * where the index is the same, as with 0x7f020000 and 0x7f010000.
     */
    public static final int design_appbar_state_list_animator = 0x7f020000;
    public static final int design_fab_hide_motion_spec = 0x7f020001;
    public static final int design_fab_show_motion_spec = 0x7f020002;
    public static final int fragment_close_enter = 0x7f020003;
    public static final int fragment_close_exit = 0x7f020004;
    public static final int fragment_fade_enter = 0x7f020005;
    public static final int fragment_fade_exit = 0x7f020006;
    public static final int fragment_open_enter = 0x7f020007;
    public static final int fragment_open_exit = 0x7f020008;
    public static final int hwbottomsheet_down_middle_animator = 0x7f020009;
    public static final int hwbottomsheet_down_scale_big_animator = 0x7f02000a;
    public static final int hwbottomsheet_down_scale_normal_animator = 0x7f02000b;
    public static final int hwbottomsheet_down_up_animator = 0x7f02000c;
    public static final int hwbottomsheet_middle_down_animator = 0x7f02000d;
    public static final int hwbottomsheet_middle_scale_big_animator = 0x7f02000e;
    public static final int hwbottomsheet_middle_scale_nomal_animator = 0x7f02000f;
    public static final int hwbottomsheet_middle_up_animator = 0x7f020010;
    public static final int hwbottomsheet_up_down_animator = 0x7f020011;
    public static final int hwbottomsheet_up_middle_animator = 0x7f020012;
    public static final int hwbottomsheet_up_scale_big_animator = 0x7f020013;
    public static final int hwbottomsheet_up_scale_normal_animator = 0x7f020014;
    public static final int hwcheckbox_edge_anim_enter = 0x7f020015;
    public static final int hwcheckbox_edge_anim_exit = 0x7f020016;
    /**
     * The index jumps from 0x15 to 0x18, and later to 0x1b and 0x2a, so the entries listed here do
     * not cover every slot of this type.
     */
    public static final int hwcheckbox_inner_anim_enter = 0x7f020018;
    public static final int hwcheckbox_inner_anim_exit = 0x7f020019;
    public static final int hwcheckbox_inner_bg_2_off = 0x7f02001b;
    public static final int hwcheckbox_inner_bg_2_on = 0x7f02001c;
    public static final int hwcheckbox_on_bg_path_enter = 0x7f02001d;
    public static final int hwcheckbox_on_bg_path_exit = 0x7f02001e;
    public static final int hwcheckbox_path_on_anim_exit = 0x7f02001f;
    public static final int hwfab_close_anim_lite = 0x7f020020;
    public static final int hwfab_item_close_anim_lite = 0x7f020021;
    public static final int hwfab_item_label_close_anim_lite = 0x7f020022;
    public static final int hwfab_item_label_open_anim_lite = 0x7f020023;
    public static final int hwfab_item_open_anim_lite = 0x7f020024;
    public static final int hwfab_open_anim_lite = 0x7f020025;
    public static final int hwradiobutton_bg_enter = 0x7f020026;
    /**
     * Plain, dark and translucent variants each have their own id, so a caller picks the variant
     * by choosing the field and no theme lookup is done through this class.
     */
    public static final int hwradiobutton_bg_enter_dark = 0x7f020027;
    public static final int hwradiobutton_bg_enter_translucent = 0x7f02002a;
    public static final int hwradiobutton_bg_exit = 0x7f02002b;
    public static final int hwradiobutton_bg_exit_dark = 0x7f02002c;
    public static final int hwradiobutton_bg_exit_translucent = 0x7f02002f;
    public static final int hwradiobutton_inner_bg_2_off = 0x7f020030;
    public static final int hwradiobutton_inner_bg_2_off_dark = 0x7f020031;
    public static final int hwradiobutton_inner_bg_2_off_translucent = 0x7f020032;
    public static final int hwradiobutton_inner_bg_2_on = 0x7f020033;
    public static final int hwradiobutton_inner_bg_2_on_dark = 0x7f020034;
    public static final int hwradiobutton_inner_bg_2_on_translucent = 0x7f020035;
    public static final int hwradiobutton_scale_enter = 0x7f020036;
    public static final int hwradiobutton_scale_exit = 0x7f020037;
    public static final int hwradiobutton_touch_scale = 0x7f020038;
    public static final int hwswitch_track_2_off = 0x7f020039;
    public static final int hwswitch_track_2_off_dark = 0x7f02003a;
    public static final int hwswitch_track_2_off_translucent = 0x7f02003b;
    public static final int hwswitch_track_2_on = 0x7f02003c;
    public static final int hwswitch_track_2_on_dark = 0x7f02003d;
    public static final int hwswitch_track_2_on_translucent = 0x7f02003e;
    public static final int hwswitch_track_border_2_off_dark = 0x7f02003f;
    public static final int hwswitch_track_border_2_off_translucent = 0x7f020040;
    public static final int hwswitch_track_border_2_on_dark = 0x7f020041;
    public static final int hwswitch_track_border_2_on_translucent = 0x7f020042;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f020043;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020044;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f020045;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020046;
    /**
     * The state-list entries are grouped under the same animator type as the one-shot animators,
     * so the type byte alone does not tell which kind an id refers to.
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
     * The private constructor leaves only the static fields as usable members.
     */
    private R$animator() {}
}
