package com.huawei.smarthome.log.process;

/**
 * Holds integer IDs for animation resources so code can refer to them without naming files. Each
 * value packs package 0x7f, type 0x01 and an entry index, e.g. 0x7f01000a is entry 10 of this
 * type.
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
    /**
     * Entries jump from 0x7f01000b to 0x7f010023, so indices here are not contiguous and must not
     * be computed from a neighbour's ID.
     */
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
    /**
     * IDs are assigned by name order at build time, so adding or renaming a resource can shift
     * these values; never persist them across builds.
     */
    public static final int shake = 0x7f0100ad;
    public static final int view_flipping_anim_in = 0x7f0100b6;
    public static final int view_flipping_anim_out = 0x7f0100b7;

    /**
     * Private constructor keeps this holder of constants from being instantiated.
     */
    private R$anim() {
    }
}
