package com.huawei.smarthome.commoversea;

/**
 * Holds the integer IDs of the view-animation resources under the type byte 0x01. Each value is a
 * static final int compile-time constant, so Java inlines it into any class that reads it. Code
 * compiled against an older copy keeps the old number until it is recompiled.
 */
public final class R$anim {
  /**
   * Each ID packs three parts: package byte 0x7f, type byte 0x01, and a 16-bit entry index. For
   * this field the entry index is 0x0000.
   */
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

  /**
   * Worked split of 0x7f01000a: package 0x7f, type 0x01, entry 0x000a, which is index 10.
   */
  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int actionsheet_dialog_in = 0x7f01000c;

  public static final int actionsheet_dialog_out = 0x7f01000d;

  public static final int add_pop_enter = 0x7f01000e;

  public static final int add_pop_exit = 0x7f01000f;

  public static final int alpha_decrease_animation = 0x7f010010;

  public static final int alpha_increase_animation = 0x7f010011;

  public static final int anim_ability_popup_enter = 0x7f010012;

  public static final int anim_ability_popup_exit = 0x7f010013;

  public static final int anim_activity_out = 0x7f010014;

  public static final int anim_lottery_marquee_in = 0x7f010015;

  public static final int anim_lottery_marquee_out = 0x7f010016;

  /**
   * Entry indices are not contiguous. This field is 0x0017 and the next one shown is 0x0019, so no
   * field here holds 0x0018. An ID cannot be found by counting fields or adding to a neighbour.
   */
  public static final int animation_close_exit = 0x7f010017;

  public static final int animation_open_enter = 0x7f010019;

  public static final int base_activity_exit = 0x7f01001a;

  public static final int bottom_in_anim = 0x7f01001b;

  public static final int bottom_out_anim = 0x7f01001c;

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

  /**
   * cycle_7 and hwedittext_cycle_7 (0x6b) are distinct entries even though the names share a
   * suffix.
   */
  public static final int cycle_7 = 0x7f01003c;

  public static final int design_bottom_sheet_slide_in = 0x7f01003d;

  public static final int design_bottom_sheet_slide_out = 0x7f01003e;

  public static final int design_snackbar_in = 0x7f01003f;

  public static final int design_snackbar_out = 0x7f010040;

  public static final int dialog_bottom_in = 0x7f010041;

  public static final int dialog_bottom_out = 0x7f010042;

  /**
   * The indices skip again here: 0x0042 is followed by 0x0044, and then 0x0046. Look IDs up by
   * field name only.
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

  public static final int home_appbar_elevation = 0x7f010061;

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
   * no_anim (0x84) and no_animation (0x85) are separate entries with separate IDs. Code that
   * switches from one name to the other gets a different resource.
   */
  public static final int no_anim = 0x7f010084;

  public static final int no_animation = 0x7f010085;

  public static final int open_enter = 0x7f010086;

  public static final int open_exit = 0x7f010087;

  public static final int out_to_bottom = 0x7f010088;

  public static final int out_to_left = 0x7f010089;

  public static final int out_to_right = 0x7f01008a;

  public static final int perrier_add_subclass_device_loading = 0x7f01008b;

  /**
   * These perrier_ radio-button entries are separate from the hwradiobutton_ entries in
   * R$animator. They differ in type byte as well as index.
   */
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

  /**
   * After 0x00a5 the next index shown is 0x00a8, so 0x00a6 and 0x00a7 have no field in this class.
   */
  public static final int scale_big = 0x7f0100a5;

  public static final int scale_sign_in_btn = 0x7f0100a8;

  public static final int scale_small = 0x7f0100a9;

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

  /**
   * Highest index shown is 0x00b7. With the skipped indices, the class has fewer fields than 0xb8
   * (184).
   */
  public static final int view_flipping_anim_out = 0x7f0100b7;

  /**
   * The private constructor keeps this constants-only class from being instantiated.
   */
  private R$anim() {}
}
