package com.huawei.smarthome.devicecontrolh5;

/**
 * Holds the integer IDs of animation resources. Each value follows the Android resource ID layout
 * 0xPPTTEEEE: package byte 0x7F, type byte 0x01 for every field here, and a 16-bit entry index.
 * For example, 0x7F01000A splits into package 0x7F, type 0x01 and entry 10. All IDs in this class
 * must keep type byte 0x01. Reusing a value from another type class would make lookups resolve to
 * the wrong kind of resource.
 */
public final class R$anim {

    /**
     * Declared with a constant initializer, so this is a compile-time constant. Java inlines it
     * into any class that reads it, and it may be used as a switch case label.
     */
    public static final int abc_fade_in = 0x7F010000;

    public static final int abc_fade_out = 0x7F010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7F010002;

    public static final int abc_popup_enter = 0x7F010003;

    public static final int abc_popup_exit = 0x7F010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7F010005;

    public static final int abc_slide_in_bottom = 0x7F010006;

    public static final int abc_slide_in_top = 0x7F010007;

    public static final int abc_slide_out_bottom = 0x7F010008;

    public static final int abc_slide_out_top = 0x7F010009;

    public static final int abc_tooltip_enter = 0x7F01000A;

    public static final int abc_tooltip_exit = 0x7F01000B;

    public static final int actionsheet_dialog_in = 0x7F01000C;

    public static final int actionsheet_dialog_out = 0x7F01000D;

    public static final int add_pop_enter = 0x7F01000E;

    public static final int add_pop_exit = 0x7F01000F;

    /**
     * A blank final with no initializer, so it is not a compile-time constant. Its value comes
     * from the static block below. Callers read the field at run time instead of inlining it, and
     * it cannot appear as a switch case label.
     */
    public static final int anim_activity_out;

    /**
     * Blank final like anim_activity_out. It must be assigned exactly once in the static
     * initializer, or the class will not compile.
     */
    public static final int animation_close_exit;

    /**
     * Blank final assigned in the static block. Its value, 0x7F010019, sits between base entries
     * that use direct initializers, so the ordering of entry indices does not follow declaration
     * style.
     */
    public static final int animation_open_enter;

    public static final int base_activity_exit = 0x7F01001A;

    public static final int bottom_sheet_dialog_enter_anim = 0x7F01001D;

    public static final int bottom_sheet_dialog_exit_anim = 0x7F01001E;

    public static final int bsp_day_picker_slide_down = 0x7F01001F;

    public static final int bsp_day_picker_slide_up = 0x7F010020;

    public static final int bsp_month_picker_slide_down = 0x7F010021;

    public static final int bsp_month_picker_slide_up = 0x7F010022;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F010023;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F010024;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F010025;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F010026;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010027;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010028;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010029;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F01002A;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F01002B;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F01002C;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F01002D;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F01002E;

    public static final int catalyst_fade_in = 0x7F01002F;

    public static final int catalyst_fade_out = 0x7F010030;

    public static final int catalyst_push_up_in = 0x7F010031;

    public static final int catalyst_push_up_out = 0x7F010032;

    public static final int catalyst_slide_down = 0x7F010033;

    public static final int catalyst_slide_up = 0x7F010034;

    public static final int close_enter = 0x7F010035;

    public static final int close_exit = 0x7F010036;

    public static final int content_speaker_custom_dialog_exit = 0x7F010037;

    public static final int country_select_fade_in = 0x7F010038;

    public static final int country_select_fade_out = 0x7F010039;

    public static final int cubic_bezier_interpolator_type_20_80 = 0x7F01003A;

    public static final int cubic_bezier_interpolator_type_33_33 = 0x7F01003B;

    public static final int cycle_7 = 0x7F01003C;

    public static final int design_bottom_sheet_slide_in = 0x7F01003D;

    public static final int design_bottom_sheet_slide_out = 0x7F01003E;

    public static final int design_snackbar_in = 0x7F01003F;

    public static final int design_snackbar_out = 0x7F010040;

    /**
     * The entry indices here do not run consecutively. This one is 0x44 while design_snackbar_out
     * is 0x40, so code must not compute one ID by adding an offset to another.
     */
    public static final int dialog_exit_scale_animation = 0x7F010044;

    public static final int dialog_open_scale_animation = 0x7F010046;

    public static final int enter_animation = 0x7F010047;

    public static final int exit_animation = 0x7F010048;

    public static final int fade_in = 0x7F010049;

    public static final int fade_out = 0x7F01004A;

    public static final int fragment_fast_out_extra_slow_in = 0x7F01004B;

    public static final int hiscenario_activity_anim_no = 0x7F01004C;

    public static final int hiscenario_activity_slide_left_out = 0x7F01004D;

    public static final int hiscenario_activity_slide_right_in = 0x7F01004E;

    public static final int hiscenario_author_anim = 0x7F01004F;

    public static final int hiscenario_author_curve = 0x7F010050;

    public static final int hiscenario_bsp_day_picker_slide_down = 0x7F010051;

    public static final int hiscenario_bsp_day_picker_slide_up = 0x7F010052;

    public static final int hiscenario_bsp_month_picker_slide_down = 0x7F010053;

    public static final int hiscenario_bsp_month_picker_slide_up = 0x7F010054;

    public static final int hiscenario_card_click = 0x7F010055;

    public static final int hiscenario_device_click_start = 0x7F010056;

    public static final int hiscenario_fragment_slide_left_in = 0x7F010057;

    public static final int hiscenario_fragment_slide_left_out = 0x7F010058;

    public static final int hiscenario_fragment_slide_right_in = 0x7F010059;

    public static final int hiscenario_fragment_slide_right_out = 0x7F01005A;

    public static final int hiscenario_map_pin = 0x7F01005B;

    public static final int hiscenario_pull_to_refresh_reverse_animation = 0x7F01005C;

    public static final int hiscenario_slide_down = 0x7F01005D;

    public static final int hiscenario_slide_in_left = 0x7F01005E;

    public static final int hiscenario_slide_up = 0x7F01005F;

    public static final int hiscenario_standard_curve_interpolator_type_40_80 = 0x7F010060;

    public static final int hwalphaindexerlistview_popup_window_hide = 0x7F010062;

    public static final int hwalphaindexerlistview_popup_window_show = 0x7F010063;

    public static final int hwalphaindexerlistview_translate_bottom2top = 0x7F010064;

    public static final int hwalphaindexerlistview_translate_top2bottom = 0x7F010065;

    public static final int hwcheckbox_fast_out_slow_in = 0x7F010066;

    public static final int hwdatepicker_decelerate_cubic = 0x7F010067;

    public static final int hwdatepicker_decelerate_quint = 0x7F010068;

    public static final int hwdatepicker_dialog_enter = 0x7F010069;

    public static final int hwdatepicker_dialog_exit = 0x7F01006A;

    public static final int hwedittext_cycle_7 = 0x7F01006B;

    public static final int hwedittext_shake = 0x7F01006C;

    public static final int hwfab_close_anim = 0x7F01006D;

    public static final int hwfab_item_close_anim = 0x7F01006E;

    public static final int hwfab_item_label_close_anim = 0x7F01006F;

    public static final int hwfab_item_label_open_anim = 0x7F010070;

    public static final int hwfab_item_open_anim = 0x7F010071;

    public static final int hwfab_open_anim = 0x7F010072;

    public static final int hwseekbar_tips_window_exit = 0x7F010073;

    public static final int hwtimepicker_decelerate_cubic = 0x7F010074;

    public static final int hwtimepicker_decelerate_quint = 0x7F010075;

    public static final int hwtimepicker_dialog_enter = 0x7F010076;

    public static final int hwtimepicker_dialog_exit = 0x7F010077;

    public static final int in_from_bottom = 0x7F010078;

    public static final int in_from_left = 0x7F010079;

    public static final int in_from_right = 0x7F01007A;

    public static final int lite_activity_enter = 0x7F01007B;

    public static final int lite_activity_exit = 0x7F01007C;

    public static final int lite_dialog_blur_enter = 0x7F01007D;

    public static final int lite_dialog_enter = 0x7F01007E;

    public static final int lite_dialog_exit = 0x7F01007F;

    public static final int loading_anim = 0x7F010080;

    public static final int mtrl_bottom_sheet_slide_in = 0x7F010081;

    public static final int mtrl_bottom_sheet_slide_out = 0x7F010082;

    public static final int mtrl_card_lowers_interpolator = 0x7F010083;

    public static final int no_anim = 0x7F010084;

    /**
     * Blank final assigned 0x7F010085 in the static block. That is the entry right after no_anim
     * at 0x7F010084, so the two are distinct resources despite their similar names.
     */
    public static final int no_animation;

    public static final int open_enter = 0x7F010086;

    public static final int open_exit = 0x7F010087;

    public static final int out_to_bottom = 0x7F010088;

    public static final int out_to_left = 0x7F010089;

    public static final int out_to_right = 0x7F01008A;

    public static final int perrier_add_subclass_device_loading = 0x7F01008B;

    public static final int perrier_hwradiobutton_bg_enter = 0x7F01008C;

    public static final int perrier_hwradiobutton_bg_exit = 0x7F01008D;

    public static final int perrier_hwradiobutton_inner_bg_2_off = 0x7F01008E;

    public static final int perrier_hwradiobutton_inner_bg_2_on = 0x7F01008F;

    public static final int perrier_hwradiobutton_interpolator_type_20_90 = 0x7F010090;

    public static final int perrier_hwradiobutton_scale_enter = 0x7F010091;

    public static final int perrier_hwradiobutton_scale_exit = 0x7F010092;

    public static final int perrier_hwradiobutton_touch_scale = 0x7F010093;

    public static final int pull_to_refresh_reverse_animation = 0x7F010094;

    public static final int push_bottom_in = 0x7F010095;

    public static final int push_buttom_out = 0x7F010096;

    public static final int rns_slide_in_from_left = 0x7F010097;

    public static final int rns_slide_in_from_right = 0x7F010098;

    public static final int rns_slide_out_to_left = 0x7F010099;

    public static final int rns_slide_out_to_right = 0x7F01009A;

    public static final int rotate_anim = 0x7F01009B;

    public static final int rotate_loading = 0x7F01009C;

    public static final int router_act_anim_close_exit = 0x7F01009D;

    public static final int router_act_anim_open_enter = 0x7F01009E;

    public static final int router_close_exit = 0x7F01009F;

    public static final int router_no_anim = 0x7F0100A0;

    public static final int router_slide_in_from_left = 0x7F0100A1;

    public static final int router_slide_in_from_right = 0x7F0100A2;

    public static final int router_slide_out_to_left = 0x7F0100A3;

    public static final int router_slide_out_to_right = 0x7F0100A4;

    /**
     * The entry jumps from 0xA4 to 0xAA here, another place where IDs are not contiguous.
     */
    public static final int scan_ble_device_small_to_biger = 0x7F0100AA;

    public static final int scan_hilink_device = 0x7F0100AB;

    public static final int scan_hilink_device_small = 0x7F0100AC;

    public static final int shake = 0x7F0100AD;

    public static final int shake_interpolator_cycle = 0x7F0100AE;

    public static final int shake_view = 0x7F0100AF;

    public static final int slide_in_bottom = 0x7F0100B0;

    public static final int slide_in_from_right = 0x7F0100B1;

    public static final int slide_in_top = 0x7F0100B2;

    public static final int slide_out_to_left = 0x7F0100B3;

    public static final int slide_out_top = 0x7F0100B4;

    public static final int swipe_guide_anim = 0x7F0100B5;

    public static final int view_flipping_anim_in = 0x7F0100B6;

    public static final int view_flipping_anim_out = 0x7F0100B7;

    static {
        // Each blank final above is assigned exactly once in this block, when the class
        // initializes. Removing a line here breaks compilation, and adding a second assignment to
        // the same field is rejected as well.
        anim_activity_out = 0x7F010014;
        animation_close_exit = 0x7F010017;
        animation_open_enter = 0x7F010019;
        no_animation = 0x7F010085;
    }

    /**
     * A private constructor stops instantiation. The class only holds static IDs.
     */
    private R$anim() {
    }
}
