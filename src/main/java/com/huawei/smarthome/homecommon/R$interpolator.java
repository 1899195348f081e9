package com.huawei.smarthome.homecommon;

/**
 * interpolator
 *
 */
public final class R$interpolator {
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
    private R$interpolator() {
    }
}
