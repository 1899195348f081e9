package com.huawei.smarthome.homecommon;

/**
 * 定义动画效果
 *
 */
public final class R$anim {
    /**
     * abc_fade_in
     */
    public static final int abc_fade_in = 2130771968;

    /**
     * abc_fade_out
     */
    public static final int abc_fade_out = 2130771969;

    /**
     * abc_grow_fade_in_from_bottom
     */
    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    /**
     * abc_popup_enter
     */
    public static final int abc_popup_enter = 2130771971;

    /**
     * abc_popup_exit
     */
    public static final int abc_popup_exit = 2130771972;

    /**
     * abc_shrink_fade_out_from_bottom
     */
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    /**
     * abc_slide_in_bottom
     */
    public static final int abc_slide_in_bottom = 2130771974;

    /**
     * abc_slide_in_top
     */
    public static final int abc_slide_in_top = 2130771975;

    /**
     * abc_slide_out_bottom
     */
    public static final int abc_slide_out_bottom = 2130771976;

    /**
     * abc_slide_out_top
     */
    public static final int abc_slide_out_top = 2130771977;

    /**
     * abc_tooltip_enter
     */
    public static final int abc_tooltip_enter = 2130771978;

    /**
     * abc_tooltip_exit
     */
    public static final int abc_tooltip_exit = 2130771979;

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
    public static final int anim_activity_out = 2130771988;

    /**
     * bottom_sheet_dialog_enter_anim
     */
    public static final int bottom_sheet_dialog_enter_anim = 2130771997;

    /**
     * bottom_sheet_dialog_exit_anim
     */
    public static final int bottom_sheet_dialog_exit_anim = 2130771998;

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
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772003;

    /**
     * btn_checkbox_to_checked_box_outer_merged_animation
     */
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772004;

    /**
     * btn_checkbox_to_checked_icon_null_animation
     */
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772005;

    /**
     * btn_checkbox_to_unchecked_box_inner_merged_animation
     */
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772006;

    /**
     * btn_checkbox_to_unchecked_check_path_merged_animation
     */
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772007;

    /**
     * btn_checkbox_to_unchecked_icon_null_animation
     */
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772008;

    /**
     * btn_radio_to_off_mtrl_dot_group_animation
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772009;

    /**
     * btn_radio_to_off_mtrl_ring_outer_animation
     */
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772010;

    /**
     * btn_radio_to_off_mtrl_ring_outer_path_animation
     */
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772011;

    /**
     * btn_radio_to_on_mtrl_dot_group_animation
     */
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772012;

    /**
     * btn_radio_to_on_mtrl_ring_outer_animation
     */
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772013;

    /**
     * btn_radio_to_on_mtrl_ring_outer_path_animation
     */
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772014;

    /**
     * catalyst_fade_in
     */
    public static final int catalyst_fade_in = 2130772015;

    /**
     * catalyst_fade_out
     */
    public static final int catalyst_fade_out = 2130772016;

    /**
     * catalyst_push_up_in
     */
    public static final int catalyst_push_up_in = 2130772017;

    /**
     * catalyst_push_up_out
     */
    public static final int catalyst_push_up_out = 2130772018;

    /**
     * catalyst_slide_down
     */
    public static final int catalyst_slide_down = 2130772019;

    /**
     * catalyst_slide_up
     */
    public static final int catalyst_slide_up = 2130772020;

    /**
     * close_enter
     */
    public static final int close_enter = 2130772021;

    /**
     * close_exit
     */
    public static final int close_exit = 2130772022;

    /**
     * content_speaker_custom_dialog_exit
     */
    public static final int content_speaker_custom_dialog_exit = 2130772023;

    /**
     * country_select_fade_in
     */
    public static final int country_select_fade_in = 2130772024;

    /**
     * country_select_fade_out
     */
    public static final int country_select_fade_out = 2130772025;

    /**
     * cubic_bezier_interpolator_type_20_80
     */
    public static final int cubic_bezier_interpolator_type_20_80;

    /**
     * cycle_7
     */
    public static final int cycle_7 = 2130772028;

    /**
     * design_bottom_sheet_slide_in
     */
    public static final int design_bottom_sheet_slide_in = 2130772029;

    /**
     * design_bottom_sheet_slide_out
     */
    public static final int design_bottom_sheet_slide_out = 2130772030;

    /**
     * design_snackbar_in
     */
    public static final int design_snackbar_in = 2130772031;

    /**
     * design_snackbar_out
     */
    public static final int design_snackbar_out = 2130772032;

    /**
     * dialog_exit_scale_animation
     */
    public static final int dialog_exit_scale_animation = 2130772036;

    /**
     * dialog_open_scale_animation
     */
    public static final int dialog_open_scale_animation = 2130772038;

    /**
     * enter_animation
     */
    public static final int enter_animation = 2130772039;

    /**
     * exit_animation
     */
    public static final int exit_animation = 2130772040;

    /**
     * fade_in
     */
    public static final int fade_in = 2130772041;

    /**
     * fade_out
     */
    public static final int fade_out = 2130772042;

    /**
     * fragment_fast_out_extra_slow_in
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772043;

    /**
     * hwcheckbox_fast_out_slow_in
     */
    public static final int hwcheckbox_fast_out_slow_in
            = 2130772070;

    /**
     * hwedittext_cycle_7
     */
    public static final int hwedittext_cycle_7 = 2130772075;

    /**
     * hwedittext_shake
     */
    public static final int hwedittext_shake = 2130772076;

    /**
     * hwfab_close_anim
     */
    public static final int hwfab_close_anim = 2130772077;

    /**
     * hwfab_item_close_anim
     */
    public static final int hwfab_item_close_anim = 2130772078;

    /**
     * hwfab_item_label_close_anim
     */
    public static final int hwfab_item_label_close_anim = 2130772079;

    /**
     * hwfab_item_label_open_anim
     */
    public static final int hwfab_item_label_open_anim = 2130772080;

    /**
     * hwfab_item_open_anim
     */
    public static final int hwfab_item_open_anim = 2130772081;

    /**
     * hwfab_open_anim
     */
    public static final int hwfab_open_anim = 2130772082;

    /**
     * hwseekbar_tips_window_exit
     */
    public static final int hwseekbar_tips_window_exit = 2130772083;

    /**
     * hwtimepicker_decelerate_cubic
     */
    public static final int hwtimepicker_decelerate_cubic = 2130772084;

    /**
     * hwtimepicker_decelerate_quint
     */
    public static final int hwtimepicker_decelerate_quint = 2130772085;

    /**
     * hwtimepicker_dialog_enter
     */
    public static final int hwtimepicker_dialog_enter = 2130772086;

    /**
     * hwtimepicker_dialog_exit
     */
    public static final int hwtimepicker_dialog_exit = 2130772087;

    /**
     * in_from_bottom
     */
    public static final int in_from_bottom = 2130772088;

    /**
     * in_from_left
     */
    public static final int in_from_left = 2130772089;

    /**
     * in_from_right
     */
    public static final int in_from_right = 2130772090;

    /**
     * mtrl_bottom_sheet_slide_in
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772097;

    /**
     * mtrl_bottom_sheet_slide_out
     */
    public static final int mtrl_bottom_sheet_slide_out = 2130772098;

    /**
     * mtrl_card_lowers_interpolator
     */
    public static final int mtrl_card_lowers_interpolator = 2130772099;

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
    public static final int open_enter = 2130772102;

    /**
     * open_exit
     */
    public static final int open_exit = 2130772103;

    /**
     * out_to_bottom
     */
    public static final int out_to_bottom = 2130772104;

    /**
     * out_to_left
     */
    public static final int out_to_left = 2130772105;

    /**
     * out_to_right
     */
    public static final int out_to_right = 2130772106;

    /**
     * pull_to_refresh_reverse_animation
     */
    public static final int pull_to_refresh_reverse_animation = 2130772116;

    /**
     * push_bottom_in
     */
    public static final int push_bottom_in = 2130772117;

    /**
     * push_buttom_out
     */
    public static final int push_buttom_out = 2130772118;

    /**
     * rns_slide_in_from_left
     */
    public static final int rns_slide_in_from_left = 2130772119;

    /**
     * rns_slide_in_from_right
     */
    public static final int rns_slide_in_from_right = 2130772120;

    /**
     * rns_slide_out_to_left
     */
    public static final int rns_slide_out_to_left = 2130772121;

    /**
     * rns_slide_out_to_right
     */
    public static final int rns_slide_out_to_right = 2130772122;

    /**
     * rotate_anim
     */
    public static final int rotate_anim = 2130772123;

    /**
     * router_act_anim_close_exit
     */
    public static final int router_act_anim_close_exit = 2130772125;

    /**
     * router_act_anim_open_enter
     */
    public static final int router_act_anim_open_enter = 2130772126;

    /**
     * router_close_exit
     */
    public static final int router_close_exit = 2130772127;

    /**
     * router_no_anim
     */
    public static final int router_no_anim = 2130772128;

    /**
     * router_slide_in_from_left
     */
    public static final int router_slide_in_from_left = 2130772129;

    /**
     * router_slide_in_from_right
     */
    public static final int router_slide_in_from_right = 2130772130;

    /**
     * router_slide_out_to_left
     */
    public static final int router_slide_out_to_left = 2130772131;

    /**
     * router_slide_out_to_right
     */
    public static final int router_slide_out_to_right = 2130772132;

    /**
     * scan_ble_device_small_to_biger
     */
    public static final int scan_ble_device_small_to_biger = 2130772138;

    /**
     * scan_hilink_device
     */
    public static final int scan_hilink_device = 2130772139;

    /**
     * scan_hilink_device_small
     */
    public static final int scan_hilink_device_small = 2130772140;

    /**
     * shake
     */
    public static final int shake = 2130772141;

    /**
     * shake_interpolator_cycle
     */
    public static final int shake_interpolator_cycle = 2130772142;

    /**
     * shake_view
     */
    public static final int shake_view = 2130772143;

    /**
     * slide_in_bottom
     */
    public static final int slide_in_bottom = 2130772144;

    /**
     * slide_out_top
     */
    public static final int slide_out_top = 2130772148;

    /**
     * swipe_guide_anim
     */
    public static final int swipe_guide_anim = 2130772149;

    /**
     * view_flipping_anim_in
     */
    public static final int view_flipping_anim_in = 2130772150;

    /**
     * view_flipping_anim_out
     */
    public static final int view_flipping_anim_out = 2130772151;

    // Assigned at class init, so these ids are not compile-time constants
    static {
        // Every blank final id below must be assigned exactly once in this block, or the class
        // will not compile. Because these values come from an initializer rather than the
        // declaration, they are not constant variables. Callers read them at run time instead of
        // copying them in at compile time. As a result, none of them can be used as a switch case
        // label or an annotation value, and the first read of one of them initializes this class.
        animation_close_exit = 2130771991;
        // animation_open_enter holds 2130771993, two above animation_close_exit. Every value
        // assigned here is distinct from all other ids in this class, including those declared
        // with initializers above.
        animation_open_enter = 2130771993;
        // The four picker slide ids run consecutively from 2130771999 to 2130772002. They fall
        // between bottom_sheet_dialog_exit_anim at 2130771998 and the first checkbox animation at
        // 2130772003, so ids in this class still rise with the alphabetical order of the names.
        bsp_day_picker_slide_down = 2130771999;
        bsp_day_picker_slide_up = 2130772000;
        bsp_month_picker_slide_down = 2130772001;
        bsp_month_picker_slide_up = 2130772002;
        // This field has the same name as R$interpolator.cubic_bezier_interpolator_type_20_80 but
        // holds 2130772026, not 2131623942. The two name different entries, so take the one from
        // the class that matches the resource type being loaded.
        cubic_bezier_interpolator_type_20_80 = 2130772026;
        // no_anim and no_animation are separate ids, 2130772100 and 2130772101, even though their
        // names read alike. Using one in place of the other refers to a different resource.
        no_anim = 2130772100;
        no_animation = 2130772101;
    }

    /**
     * The constructor is private so this class is never instantiated; it only carries static ids.
     */
    private R$anim() {
    }
}
