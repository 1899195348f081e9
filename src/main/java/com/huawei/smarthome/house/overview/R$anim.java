package com.huawei.smarthome.house.overview;

/**
 * anim资源
 */
public final class R$anim {
    /**
     * Each id packs three fields. The top byte 0x7f is the application package, the next byte is
     * the resource type (0x01 for every field in this class), and the low 16 bits are the entry
     * index. For example, 0x7f01000a splits into 0x7f, 0x01 and 0x000a, which is entry 10. Every
     * value must agree with the resource table packaged with the app. A changed number makes the
     * lookup fail or load a different animation.
     */
    public static final int abc_fade_in = 0x7f010000;
    /**
     * These are static final ints with constant initializers, so Java copies each value into every
     * class that reads it at compile time. A class compiled against an older value keeps using
     * that value until it is recompiled.
     */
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
    public static final int actionsheet_dialog_in = 0x7f01000c;
    public static final int actionsheet_dialog_out = 0x7f01000d;
    public static final int add_pop_enter = 0x7f01000e;
    public static final int add_pop_exit = 0x7f01000f;
    /**
     * Entry indexes are not contiguous: 0x000f is followed directly by 0x0014. Never compute one
     * id from another or loop over a numeric range. Refer to each field by its name.
     */
    public static final int anim_activity_out = 0x7f010014;
    public static final int animation_close_exit = 0x7f010017;
    public static final int animation_open_enter = 0x7f010019;
    public static final int base_activity_exit = 0x7f01001a;
    public static final int bottom_sheet_dialog_enter_anim = 0x7f01001d;
    public static final int bottom_sheet_dialog_exit_anim = 0x7f01001e;
    public static final int bsp_day_picker_slide_down = 0x7f01001f;
    public static final int bsp_day_picker_slide_up = 0x7f010020;
    public static final int bsp_month_picker_slide_down = 0x7f010021;
    public static final int bsp_month_picker_slide_up = 0x7f010022;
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
    public static final int catalyst_fade_in = 0x7f01002f;
    public static final int catalyst_fade_out = 0x7f010030;
    public static final int catalyst_push_up_in = 0x7f010031;
    public static final int catalyst_push_up_out = 0x7f010032;
    public static final int catalyst_slide_down = 0x7f010033;
    public static final int catalyst_slide_up = 0x7f010034;
    public static final int close_enter = 0x7f010035;
    public static final int close_exit = 0x7f010036;
    public static final int content_speaker_custom_dialog_exit = 0x7f010037;
    public static final int country_select_fade_in = 0x7f010038;
    public static final int country_select_fade_out = 0x7f010039;
    public static final int cubic_bezier_interpolator_type_20_80 = 0x7f01003a;
    public static final int cubic_bezier_interpolator_type_33_33 = 0x7f01003b;
    public static final int cycle_7 = 0x7f01003c;
    public static final int design_bottom_sheet_slide_in = 0x7f01003d;
    public static final int design_bottom_sheet_slide_out = 0x7f01003e;
    public static final int design_snackbar_in = 0x7f01003f;
    public static final int design_snackbar_out = 0x7f010040;
    /**
     * The gaps continue here: 0x0040 is followed by 0x0044, and 0x0044 by 0x0046. A field's
     * position in this list says nothing about its id.
     */
    public static final int dialog_exit_scale_animation = 0x7f010044;
    public static final int dialog_open_scale_animation = 0x7f010046;
    public static final int enter_animation = 0x7f010047;
    public static final int exit_animation = 0x7f010048;
    public static final int fade_in = 0x7f010049;
    public static final int fade_out = 0x7f01004a;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01004b;
    public static final int hiscenario_activity_anim_no = 0x7f01004c;
    public static final int hiscenario_activity_slide_left_out = 0x7f01004d;
    public static final int hiscenario_activity_slide_right_in = 0x7f01004e;
    public static final int hiscenario_author_anim = 0x7f01004f;
    public static final int hiscenario_author_curve = 0x7f010050;
    /**
     * This id is separate from bsp_day_picker_slide_down (0x7f01001f versus 0x7f010051), even
     * though the names share a stem. Swapping one field for the other changes which animation
     * resource is loaded.
     */
    public static final int hiscenario_bsp_day_picker_slide_down = 0x7f010051;
    public static final int hiscenario_bsp_day_picker_slide_up = 0x7f010052;
    public static final int hiscenario_bsp_month_picker_slide_down = 0x7f010053;
    public static final int hiscenario_bsp_month_picker_slide_up = 0x7f010054;
    public static final int hiscenario_card_click = 0x7f010055;
    public static final int hiscenario_device_click_start = 0x7f010056;
    public static final int hiscenario_fragment_slide_left_in = 0x7f010057;
    public static final int hiscenario_fragment_slide_left_out = 0x7f010058;
    public static final int hiscenario_fragment_slide_right_in = 0x7f010059;
    public static final int hiscenario_fragment_slide_right_out = 0x7f01005a;
    public static final int hiscenario_map_pin = 0x7f01005b;
    public static final int hiscenario_pull_to_refresh_reverse_animation = 0x7f01005c;
    public static final int hiscenario_slide_down = 0x7f01005d;
    public static final int hiscenario_slide_in_left = 0x7f01005e;
    public static final int hiscenario_slide_up = 0x7f01005f;
    public static final int hiscenario_standard_curve_interpolator_type_40_80 = 0x7f010060;
    public static final int hwalphaindexerlistview_popup_window_hide = 0x7f010062;
    public static final int hwalphaindexerlistview_popup_window_show = 0x7f010063;
    public static final int hwalphaindexerlistview_translate_bottom2top = 0x7f010064;
    public static final int hwalphaindexerlistview_translate_top2bottom = 0x7f010065;
    public static final int hwcheckbox_fast_out_slow_in = 0x7f010066;
    public static final int hwdatepicker_decelerate_cubic = 0x7f010067;
    public static final int hwdatepicker_decelerate_quint = 0x7f010068;
    public static final int hwdatepicker_dialog_enter = 0x7f010069;
    public static final int hwdatepicker_dialog_exit = 0x7f01006a;
    public static final int hwedittext_cycle_7 = 0x7f01006b;
    public static final int hwedittext_shake = 0x7f01006c;
    public static final int hwfab_close_anim = 0x7f01006d;
    public static final int hwfab_item_close_anim = 0x7f01006e;
    public static final int hwfab_item_label_close_anim = 0x7f01006f;
    public static final int hwfab_item_label_open_anim = 0x7f010070;
    public static final int hwfab_item_open_anim = 0x7f010071;
    public static final int hwfab_open_anim = 0x7f010072;
    public static final int hwseekbar_tips_window_exit = 0x7f010073;
    public static final int hwtimepicker_decelerate_cubic = 0x7f010074;
    public static final int hwtimepicker_decelerate_quint = 0x7f010075;
    public static final int hwtimepicker_dialog_enter = 0x7f010076;
    public static final int hwtimepicker_dialog_exit = 0x7f010077;
    public static final int in_from_bottom = 0x7f010078;
    public static final int in_from_left = 0x7f010079;
    public static final int in_from_right = 0x7f01007a;
    public static final int lite_activity_enter = 0x7f01007b;
    public static final int lite_activity_exit = 0x7f01007c;
    public static final int lite_dialog_blur_enter = 0x7f01007d;
    public static final int lite_dialog_enter = 0x7f01007e;
    public static final int lite_dialog_exit = 0x7f01007f;
    public static final int loading_anim = 0x7f010080;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010081;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010082;
    public static final int mtrl_card_lowers_interpolator = 0x7f010083;
    /**
     * no_anim and no_animation hold distinct ids (0x7f010084 and 0x7f010085). Similar names do not
     * make them interchangeable.
     */
    public static final int no_anim = 0x7f010084;
    public static final int no_animation = 0x7f010085;
    public static final int open_enter = 0x7f010086;
    public static final int open_exit = 0x7f010087;
    public static final int out_to_bottom = 0x7f010088;
    public static final int out_to_left = 0x7f010089;
    public static final int out_to_right = 0x7f01008a;
    public static final int perrier_add_subclass_device_loading = 0x7f01008b;
    public static final int perrier_hwradiobutton_bg_enter = 0x7f01008c;
    public static final int perrier_hwradiobutton_bg_exit = 0x7f01008d;
    public static final int perrier_hwradiobutton_inner_bg_2_off = 0x7f01008e;
    public static final int perrier_hwradiobutton_inner_bg_2_on = 0x7f01008f;
    public static final int perrier_hwradiobutton_interpolator_type_20_90 = 0x7f010090;
    public static final int perrier_hwradiobutton_scale_enter = 0x7f010091;
    public static final int perrier_hwradiobutton_scale_exit = 0x7f010092;
    public static final int perrier_hwradiobutton_touch_scale = 0x7f010093;
    public static final int pull_to_refresh_reverse_animation = 0x7f010094;
    public static final int push_bottom_in = 0x7f010095;
    public static final int push_buttom_out = 0x7f010096;
    public static final int rns_slide_in_from_left = 0x7f010097;
    public static final int rns_slide_in_from_right = 0x7f010098;
    public static final int rns_slide_out_to_left = 0x7f010099;
    public static final int rns_slide_out_to_right = 0x7f01009a;
    public static final int rotate_anim = 0x7f01009b;
    public static final int rotate_loading = 0x7f01009c;
    public static final int router_act_anim_close_exit = 0x7f01009d;
    public static final int router_act_anim_open_enter = 0x7f01009e;
    public static final int router_close_exit = 0x7f01009f;
    public static final int router_no_anim = 0x7f0100a0;
    public static final int router_slide_in_from_left = 0x7f0100a1;
    public static final int router_slide_in_from_right = 0x7f0100a2;
    public static final int router_slide_out_to_left = 0x7f0100a3;
    public static final int router_slide_out_to_right = 0x7f0100a4;
    public static final int scan_ble_device_small_to_biger = 0x7f0100aa;
    public static final int scan_hilink_device = 0x7f0100ab;
    public static final int scan_hilink_device_small = 0x7f0100ac;
    public static final int shake = 0x7f0100ad;
    public static final int shake_interpolator_cycle = 0x7f0100ae;
    public static final int shake_view = 0x7f0100af;
    public static final int slide_in_bottom = 0x7f0100b0;
    public static final int slide_in_from_right = 0x7f0100b1;
    public static final int slide_in_top = 0x7f0100b2;
    public static final int slide_out_to_left = 0x7f0100b3;
    public static final int slide_out_top = 0x7f0100b4;
    public static final int swipe_guide_anim = 0x7f0100b5;
    public static final int view_flipping_anim_in = 0x7f0100b6;
    public static final int view_flipping_anim_out = 0x7f0100b7;

    /**
     * The class only carries constants. A private constructor stops outside code from creating an
     * instance, and final stops subclassing.
     */
    private R$anim() {
    }
}
