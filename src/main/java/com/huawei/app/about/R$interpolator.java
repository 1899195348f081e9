package com.huawei.app.about;

/**
 * Interpolator resource IDs with type byte 0x0E; 2131623936 is 0x7F0E0000. Each value names an
 * interpolator resource, not an easing value. Inlined constants need callers to be recompiled
 * after any change.
 */
public final class R$interpolator {
    /**
     * Entries run without gaps in alphabetical name order, from 0x7F0E0000 to 0x7F0E000F.
     */
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
    public static final int cubic_bezier_interpolator_type_20_80 = 2131623942;
    public static final int cubic_bezier_interpolator_type_20_90 = 2131623943;
    public static final int cubic_bezier_interpolator_type_33_33 = 2131623944;
    public static final int cubic_bezier_interpolator_type_80_05 = 2131623945;
    public static final int cubic_bezier_interpolator_type_onshot_bounce = 2131623946;
    public static final int fast_out_slow_in = 2131623947;
    public static final int mtrl_fast_out_linear_in = 2131623948;
    public static final int mtrl_fast_out_slow_in = 2131623949;
    public static final int mtrl_linear = 2131623950;
    public static final int mtrl_linear_out_slow_in = 2131623951;

    /**
     * Private constructor: constants only, never instantiated.
     */
    private R$interpolator() {
    }
}
