package com.huawei.smarthome.deviceadd.ui;

/**
 * Interpolator resource IDs, passed to AnimationUtils.loadInterpolator or an interpolator
 * attribute. The low half counts 0x0000 to 0x000f without gaps, but callers should still reference
 * fields by name instead of by offset.
 */
public final class R$interpolator {
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0e0000;
    public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0e0001;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0e0002;
    public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0e0003;
    public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0e0004;
    public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0e0005;
    /**
     * The digits in these names are part of the resource name; the field is an ID and carries no
     * curve parameters.
     */
    public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0e0006;
    public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0e0007;
    public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0e0008;
    public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0e0009;
    public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0e000a;
    public static final int fast_out_slow_in = 0x7f0e000b;
    public static final int mtrl_fast_out_linear_in = 0x7f0e000c;
    public static final int mtrl_fast_out_slow_in = 0x7f0e000d;
    public static final int mtrl_linear = 0x7f0e000e;
    public static final int mtrl_linear_out_slow_in = 0x7f0e000f;

    /**
     * Not instantiable; static constants only.
     */
    private R$interpolator() {
    }
}
