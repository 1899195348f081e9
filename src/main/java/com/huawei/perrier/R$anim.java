package com.huawei.perrier;

/**
 * Integer IDs for the animation resources bundled with this package, one constant per resource.
 * The class is final and cannot be instantiated, so it serves only as a namespace for these
 * constants.
 */
public final class R$anim {
    /**
     * Values are not contiguous, as the gap between this group and the checkbox constants shows.
     * Refer to each resource by its field name rather than computing an ID from a neighbouring
     * value.
     */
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
    /**
     * Checkbox and radio button transition animations follow. Each constant names one direction of
     * the transition, checked or unchecked and on or off, so the two directions are separate
     * resources.
     */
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
    public static final int loading_anim = 2130772096;
    public static final int no_anim = 2130772100;
    public static final int perrier_add_subclass_device_loading = 2130772107;
    public static final int perrier_hwradiobutton_bg_enter = 2130772108;
    public static final int perrier_hwradiobutton_bg_exit = 2130772109;
    public static final int perrier_hwradiobutton_inner_bg_2_off = 2130772110;
    public static final int perrier_hwradiobutton_inner_bg_2_on = 2130772111;
    public static final int perrier_hwradiobutton_interpolator_type_20_90 = 2130772112;
    public static final int perrier_hwradiobutton_scale_enter = 2130772113;
    public static final int perrier_hwradiobutton_scale_exit = 2130772114;
    public static final int perrier_hwradiobutton_touch_scale = 2130772115;
    public static final int slide_in_from_right = 2130772145;
    public static final int slide_out_to_left = 2130772147;

    /**
     * The private constructor keeps this holder of static constants from being instantiated.
     */
    private R$anim() {
    }
}
