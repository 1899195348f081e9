package com.huawei.smarthome.util;

/**
 * Holds the IDs of anim resources. Each value packs three fields as 0xPPTTEEEE: package 0x7f, type
 * 0x01 and entry index. For example, 0x7f01000b is entry 11 of type 1. The values hold only
 * against the resource table built with this package.
 */
public final class R$anim {
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010023;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010024;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010025;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010026;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010027;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010028;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010029;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01002a;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01002b;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002c;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002d;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002e;

    /**
     * This ID is not the interpolator of the same name in R$interpolator, which is 0x7f0e0006.
     * Pass it only where an anim resource is expected.
     */
    public static final int cubic_bezier_interpolator_type_20_80 = 0x7f01003a;

    public static final int cycle_7 = 0x7f01003c;

    public static final int design_bottom_sheet_slide_in = 0x7f01003d;

    public static final int design_bottom_sheet_slide_out = 0x7f01003e;

    public static final int design_snackbar_in = 0x7f01003f;

    public static final int design_snackbar_out = 0x7f010040;

    public static final int enter_animation = 0x7f010047;

    public static final int exit_animation = 0x7f010048;

    public static final int fragment_fast_out_extra_slow_in = 0x7f01004b;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f010081;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f010082;

    public static final int mtrl_card_lowers_interpolator = 0x7f010083;

    public static final int shake = 0x7f0100ad;

    public static final int view_flipping_anim_in = 0x7f0100b6;

    public static final int view_flipping_anim_out = 0x7f0100b7;

    /**
     * Blocks instantiation; the class only carries constants.
     */
    private R$anim() {
    }
}
