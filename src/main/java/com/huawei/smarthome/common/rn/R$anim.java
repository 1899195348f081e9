package com.huawei.smarthome.common.rn;

/** anim */
public final class R$anim {
    /**
     * anim
     */
    public static final int abc_fade_in = 0x7f010000;

    /**
     * anim
     */
    public static final int abc_fade_out = 0x7f010001;

    /**
     * anim
     */
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    /**
     * anim
     */
    public static final int abc_popup_enter = 0x7f010003;

    /**
     * anim
     */
    public static final int abc_popup_exit = 0x7f010004;

    /**
     * anim
     */
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    /**
     * anim
     */
    public static final int abc_slide_in_bottom = 0x7f010006;

    /**
     * anim
     */
    public static final int abc_slide_in_top = 0x7f010007;

    /**
     * anim
     */
    public static final int abc_slide_out_bottom = 0x7f010008;

    /**
     * anim
     */
    public static final int abc_slide_out_top = 0x7f010009;

    /**
     * anim
     */
    public static final int abc_tooltip_enter = 0x7f01000A;

    /**
     * anim
     */
    public static final int abc_tooltip_exit = 0x7f01000B;

    /**
     * anim
     */
    public static final int add_pop_enter = 0x7f01000E;

    /**
     * anim
     */
    public static final int add_pop_exit = 0x7f01000F;

    /**
     * anim
     */
    public static final int anim_activity_out = 0x7f010014;

    /**
     * anim
     */
    public static final int animation_close_exit = 0x7f010017;

    /**
     * anim
     */
    public static final int animation_open_enter = 0x7f010019;

    /**
     * anim
     */
    public static final int bottom_sheet_dialog_enter_anim = 0x7f01001D;

    /**
     * anim
     */
    public static final int bottom_sheet_dialog_exit_anim = 0x7f01001E;

    /**
     * anim
     */
    public static final int bsp_day_picker_slide_down = 0x7f01001F;

    /**
     * anim
     */
    public static final int bsp_day_picker_slide_up = 0x7f010020;

    /**
     * anim
     */
    public static final int bsp_month_picker_slide_down = 0x7f010021;

    /**
     * anim
     */
    public static final int bsp_month_picker_slide_up = 0x7f010022;

    /**
     * anim
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010023;

    /**
     * anim
     */
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010024;

    /**
     * anim
     */
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010025;

    /**
     * anim
     */
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010026;

    /**
     * anim
     */
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010027;

    /**
     * anim
     */
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010028;

    /**
     * anim
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010029;

    /**
     * anim
     */
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01002A;

    /**
     * anim
     */
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01002B;

    /**
     * anim
     */
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002C;

    /**
     * anim
     */
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002D;

    /**
     * anim
     */
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002E;

    /**
     * anim
     */
    public static final int catalyst_fade_in = 0x7f01002F;

    /**
     * anim
     */
    public static final int catalyst_fade_out = 0x7f010030;

    /**
     * anim
     */
    public static final int catalyst_push_up_in = 0x7f010031;

    /**
     * anim
     */
    public static final int catalyst_push_up_out = 0x7f010032;

    /**
     * anim
     */
    public static final int catalyst_slide_down = 0x7f010033;

    /**
     * anim
     */
    public static final int catalyst_slide_up = 0x7f010034;

    /**
     * anim
     */
    public static final int close_enter = 0x7f010035;

    /**
     * anim
     */
    public static final int close_exit = 0x7f010036;

    /**
     * anim
     */
    public static final int content_speaker_custom_dialog_exit = 0x7f010037;

    /**
     * anim
     */
    public static final int country_select_fade_in = 0x7f010038;

    /**
     * anim
     */
    public static final int country_select_fade_out = 0x7f010039;

    /**
     * anim
     */
    public static final int cubic_bezier_interpolator_type_20_80 = 0x7f01003A;

    /**
     * anim
     */
    public static final int cycle_7 = 0x7f01003C;

    /**
     * anim
     */
    public static final int design_bottom_sheet_slide_in = 0x7f01003D;

    /**
     * anim
     */
    public static final int design_bottom_sheet_slide_out = 0x7f01003E;

    /**
     * anim
     */
    public static final int design_snackbar_in = 0x7f01003F;

    /**
     * anim
     */
    public static final int design_snackbar_out = 0x7f010040;

    /**
     * anim
     */
    public static final int dialog_exit_scale_animation = 0x7f010044;

    /**
     * anim
     */
    public static final int dialog_open_scale_animation = 0x7f010046;

    /**
     * anim
     */
    public static final int enter_animation = 0x7f010047;

    /**
     * anim
     */
    public static final int exit_animation = 0x7f010048;

    /**
     * anim
     */
    public static final int fade_in = 0x7f010049;

    /**
     * anim
     */
    public static final int fade_out = 0x7f01004A;

    /**
     * anim
     */
    public static final int fragment_fast_out_extra_slow_in = 0x7f01004B;

    /**
     * anim
     */
    public static final int hiscenario_activity_anim_no = 0x7f01004C;

    /**
     * anim
     */
    public static final int hiscenario_activity_slide_left_out = 0x7f01004D;

    /**
     * anim
     */
    public static final int hiscenario_activity_slide_right_in = 0x7f01004E;

    /**
     * anim
     */
    public static final int hiscenario_author_anim = 0x7f01004F;

    /**
     * anim
     */
    public static final int hiscenario_author_curve = 0x7f010050;

    /**
     * anim
     */
    public static final int hiscenario_bsp_day_picker_slide_down = 0x7f010051;

    /**
     * anim
     */
    public static final int hiscenario_bsp_day_picker_slide_up = 0x7f010052;

    /**
     * anim
     */
    public static final int hiscenario_bsp_month_picker_slide_down = 0x7f010053;

    /**
     * anim
     */
    public static final int hiscenario_bsp_month_picker_slide_up = 0x7f010054;

    /**
     * anim
     */
    public static final int hiscenario_card_click = 0x7f010055;

    /**
     * anim
     */
    public static final int hiscenario_device_click_start = 0x7f010056;

    /**
     * anim
     */
    public static final int hiscenario_fragment_slide_left_in = 0x7f010057;

    /**
     * anim
     */
    public static final int hiscenario_fragment_slide_left_out = 0x7f010058;

    /**
     * anim
     */
    public static final int hiscenario_fragment_slide_right_in = 0x7f010059;

    /**
     * anim
     */
    public static final int hiscenario_fragment_slide_right_out = 0x7f01005A;

    /**
     * anim
     */
    public static final int hiscenario_map_pin = 0x7f01005B;

    /**
     * anim
     */
    public static final int hiscenario_pull_to_refresh_reverse_animation = 0x7f01005C;

    /**
     * anim
     */
    public static final int hiscenario_slide_down = 0x7f01005D;

    /**
     * anim
     */
    public static final int hiscenario_slide_in_left = 0x7f01005E;

    /**
     * anim
     */
    public static final int hiscenario_slide_up = 0x7f01005F;

    /**
     * anim
     */
    public static final int hiscenario_standard_curve_interpolator_type_40_80 = 0x7f010060;

    /**
     * anim
     */
    public static final int hwalphaindexerlistview_popup_window_hide = 0x7f010062;

    /**
     * anim
     */
    public static final int hwalphaindexerlistview_popup_window_show = 0x7f010063;

    /**
     * anim
     */
    public static final int hwalphaindexerlistview_translate_bottom2top = 0x7f010064;

    /**
     * anim
     */
    public static final int hwalphaindexerlistview_translate_top2bottom = 0x7f010065;

    /**
     * anim
     */
    public static final int hwcheckbox_fast_out_slow_in = 0x7f010066;

    /**
     * anim
     */
    public static final int hwdatepicker_decelerate_cubic = 0x7f010067;

    /**
     * anim
     */
    public static final int hwdatepicker_decelerate_quint = 0x7f010068;

    /**
     * anim
     */
    public static final int hwdatepicker_dialog_enter = 0x7f010069;

    /**
     * anim
     */
    public static final int hwdatepicker_dialog_exit = 0x7f01006A;

    /**
     * anim
     */
    public static final int hwedittext_cycle_7 = 0x7f01006B;

    /**
     * anim
     */
    public static final int hwedittext_shake = 0x7f01006C;

    /**
     * anim
     */
    public static final int hwfab_close_anim = 0x7f01006D;

    /**
     * anim
     */
    public static final int hwfab_item_close_anim = 0x7f01006E;

    /**
     * anim
     */
    public static final int hwfab_item_label_close_anim = 0x7f01006F;

    /**
     * anim
     */
    public static final int hwfab_item_label_open_anim = 0x7f010070;

    /**
     * anim
     */
    public static final int hwfab_item_open_anim = 0x7f010071;

    /**
     * anim
     */
    public static final int hwfab_open_anim = 0x7f010072;

    /**
     * anim
     */
    public static final int hwseekbar_tips_window_exit = 0x7f010073;

    /**
     * anim
     */
    public static final int hwtimepicker_decelerate_cubic = 0x7f010074;

    /**
     * anim
     */
    public static final int hwtimepicker_decelerate_quint = 0x7f010075;

    /**
     * anim
     */
    public static final int hwtimepicker_dialog_enter = 0x7f010076;

    /**
     * anim
     */
    public static final int hwtimepicker_dialog_exit = 0x7f010077;

    /**
     * anim
     */
    public static final int in_from_bottom = 0x7f010078;

    /**
     * anim
     */
    public static final int in_from_left = 0x7f010079;

    /**
     * anim
     */
    public static final int in_from_right = 0x7f01007A;

    /**
     * anim
     */
    public static final int loading_anim = 0x7f010080;

    /**
     * anim
     */
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010081;

    /**
     * anim
     */
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010082;

    /**
     * anim
     */
    public static final int mtrl_card_lowers_interpolator = 0x7f010083;

    /**
     * anim
     */
    public static final int no_anim = 0x7f010084;

    /**
     * anim
     */
    public static final int no_animation = 0x7f010085;

    /**
     * anim
     */
    public static final int open_enter = 0x7f010086;

    /**
     * anim
     */
    public static final int open_exit = 0x7f010087;

    /**
     * anim
     */
    public static final int out_to_bottom = 0x7f010088;

    /**
     * anim
     */
    public static final int out_to_left = 0x7f010089;

    /**
     * anim
     */
    public static final int out_to_right = 0x7f01008A;

    /**
     * anim
     */
    public static final int perrier_add_subclass_device_loading = 0x7f01008B;

    /**
     * anim
     */
    public static final int perrier_hwradiobutton_bg_enter = 0x7f01008C;

    /**
     * anim
     */
    public static final int perrier_hwradiobutton_bg_exit = 0x7f01008D;

    /**
     * anim
     */
    public static final int perrier_hwradiobutton_inner_bg_2_off = 0x7f01008E;

    /**
     * anim
     */
    public static final int perrier_hwradiobutton_inner_bg_2_on = 0x7f01008F;

    /**
     * anim
     */
    public static final int perrier_hwradiobutton_interpolator_type_20_90 = 0x7f010090;

    /**
     * anim
     */
    public static final int perrier_hwradiobutton_scale_enter = 0x7f010091;

    /**
     * anim
     */
    public static final int perrier_hwradiobutton_scale_exit = 0x7f010092;

    /**
     * anim
     */
    public static final int perrier_hwradiobutton_touch_scale = 0x7f010093;

    /**
     * anim
     */
    public static final int pull_to_refresh_reverse_animation = 0x7f010094;

    /**
     * anim
     */
    public static final int push_bottom_in = 0x7f010095;

    /**
     * anim
     */
    public static final int push_buttom_out = 0x7f010096;

    /**
     * anim
     */
    public static final int rns_slide_in_from_left = 0x7f010097;

    /**
     * anim
     */
    public static final int rns_slide_in_from_right = 0x7f010098;

    /**
     * anim
     */
    public static final int rns_slide_out_to_left = 0x7f010099;

    /**
     * anim
     */
    public static final int rns_slide_out_to_right = 0x7f01009A;

    /**
     * anim
     */
    public static final int rotate_anim = 0x7f01009B;

    /**
     * anim
     */
    public static final int router_act_anim_close_exit = 0x7f01009D;

    /**
     * anim
     */
    public static final int router_act_anim_open_enter = 0x7f01009E;

    /**
     * anim
     */
    public static final int router_close_exit = 0x7f01009F;

    /**
     * anim
     */
    public static final int router_no_anim = 0x7f0100A0;

    /**
     * anim
     */
    public static final int router_slide_in_from_left = 0x7f0100A1;

    /**
     * anim
     */
    public static final int router_slide_in_from_right = 0x7f0100A2;

    /**
     * anim
     */
    public static final int router_slide_out_to_left = 0x7f0100A3;

    /**
     * anim
     */
    public static final int router_slide_out_to_right = 0x7f0100A4;

    /**
     * anim
     */
    public static final int scan_ble_device_small_to_biger = 0x7f0100AA;

    /**
     * anim
     */
    public static final int scan_hilink_device = 0x7f0100AB;

    /**
     * anim
     */
    public static final int scan_hilink_device_small = 0x7f0100AC;

    /**
     * anim
     */
    public static final int shake = 0x7f0100AD;

    /**
     * anim
     */
    public static final int shake_interpolator_cycle = 0x7f0100AE;

    /**
     * anim
     */
    public static final int shake_view = 0x7f0100AF;

    /**
     * anim
     */
    public static final int slide_in_bottom = 0x7f0100B0;

    /**
     * anim
     */
    public static final int slide_in_from_right = 0x7f0100B1;

    /**
     * anim
     */
    public static final int slide_out_to_left = 0x7f0100B3;

    /**
     * anim
     */
    public static final int slide_out_top = 0x7f0100B4;

    /**
     * anim
     */
    public static final int swipe_guide_anim = 0x7f0100B5;

    /**
     * anim
     */
    public static final int view_flipping_anim_in = 0x7f0100B6;

    /**
     * anim
     */
    public static final int view_flipping_anim_out = 0x7f0100B7;

    private R$anim() {
    }
}
