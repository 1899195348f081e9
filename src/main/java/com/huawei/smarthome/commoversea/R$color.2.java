package com.huawei.smarthome.commoversea;

/**
 * Holds Android color resource ids for this package as int constants. Each value follows the
 * 0xPPTTEEEE layout: 0x7f is the application package, 0x06 is the type (every entry here shares
 * it), and the low four hex digits are the entry index. Pass these ids to resource lookups such as
 * getColor or ContextCompat.getColor; they are not ARGB color values. For example, color_333333 is
 * 0x7f0601a1, an id, not the color 0x333333.
 */
public final class R$color {
    /**
     * Because the fields are static final ints with constant initializers, javac inlines each
     * value into every class that reads it. Changing a number here does not reach callers that
     * were compiled earlier, and a mismatch makes them look up the wrong resource.
     */
    public static final int close_socket_bg = 0x7f06018e;
    public static final int clothes_hanger_bg = 0x7f06018f;
    /**
     * Entry indices rise in the same order as the names, and that order is case-sensitive. This is
     * why colorAccent (0x7f060193) comes before color_005bba (0x7f06019b): 'A' sorts before '_'.
     */
    public static final int color1 = 0x7f060191;
    public static final int color2 = 0x7f060192;
    public static final int colorAccent = 0x7f060193;
    public static final int colorBar = 0x7f060194;
    public static final int colorBlack = 0x7f060195;
    public static final int colorBlue = 0x7f060196;
    public static final int colorPrimary = 0x7f060197;
    public static final int colorPrimaryDark = 0x7f060198;
    public static final int colorRed = 0x7f060199;
    public static final int colorWhite = 0x7f06019a;
    /**
     * Names like color_005bba or color_0dff6a6e only label the resource. The actual color comes
     * from the resource table at runtime, so the number in the name can differ from what is
     * displayed. Never parse a name to get a color.
     */
    public static final int color_005bba = 0x7f06019b;
    public static final int color_007dff = 0x7f06019c;
    public static final int color_0dff6a6e = 0x7f06019d;
    public static final int color_19000000 = 0x7f06019e;
    public static final int color_252728 = 0x7f06019f;
    public static final int color_26cf0a2c = 0x7f0601a0;
    public static final int color_333333 = 0x7f0601a1;
    public static final int color_3368beff = 0x7f0601a2;
    public static final int color_3_1a = 0x7f0601a3;
    public static final int color_4dffffff = 0x7f0601a4;
    /**
     * Indices are not contiguous. color_4dffffff is 0x7f0601a4 and color_57000000 is 0x7f0601a6,
     * so nothing sits at 0x7f0601a5 in this class. Code must not step from one id to the next by
     * adding 1.
     */
    public static final int color_57000000 = 0x7f0601a6;
    public static final int color_60E20024 = 0x7f0601a7;
    public static final int color_66000000 = 0x7f0601a8;
    public static final int color_666666 = 0x7f0601a9;
    public static final int color_68beff = 0x7f0601aa;
    public static final int color_777777 = 0x7f0601ab;
    public static final int color_7f000000 = 0x7f0601ac;
    public static final int color_80999999 = 0x7f0601ad;
    public static final int color_858383 = 0x7f0601ae;
    public static final int color_99191919 = 0x7f0601af;
    public static final int color_999999 = 0x7f0601b0;
    public static final int color_99ffffff = 0x7f0601b1;
    public static final int color_D0021B = 0x7f0601b2;
    public static final int color_E20024 = 0x7f0601b3;
    public static final int color_E5E5E5 = 0x7f0601b4;
    public static final int color_FA3040 = 0x7f0601b5;
    public static final int color_FFCF0A2C = 0x7f0601b6;
    public static final int color_activity_main = 0x7f0601b7;
    public static final int color_add_sub_device_rescan_selector = 0x7f0601b8;
    public static final int color_award_produce_detail = 0x7f0601b9;
    public static final int color_black = 0x7f0601ba;
    public static final int color_black_t20p = 0x7f0601bc;
    public static final int color_black_t40p = 0x7f0601bd;
    public static final int color_black_t90p = 0x7f0601be;
    public static final int color_blue = 0x7f0601bf;
    public static final int color_button_blue = 0x7f0601c0;
    public static final int color_button_red = 0x7f0601c1;
    public static final int color_button_selected_foreground = 0x7f0601c2;
    public static final int color_button_unselected_foreground = 0x7f0601c3;
    public static final int color_c11 = 0x7f0601c4;
    public static final int color_c12 = 0x7f0601c5;
    public static final int color_c13 = 0x7f0601c6;
    public static final int color_c14 = 0x7f0601c7;
    public static final int color_c15 = 0x7f0601c8;
    public static final int color_c16 = 0x7f0601c9;
    public static final int color_c17 = 0x7f0601ca;
    public static final int color_c18 = 0x7f0601cb;
    public static final int color_c21 = 0x7f0601cc;
    public static final int color_c22 = 0x7f0601cd;
    public static final int color_c23 = 0x7f0601ce;
    public static final int color_c24 = 0x7f0601cf;
    public static final int color_c25 = 0x7f0601d0;
    public static final int color_c25_40 = 0x7f0601d1;
    public static final int color_c31 = 0x7f0601d2;
    public static final int color_c32 = 0x7f0601d3;
    public static final int color_c33 = 0x7f0601d4;
    public static final int color_c34 = 0x7f0601d5;
    public static final int color_c35 = 0x7f0601d6;
    public static final int color_c35_28 = 0x7f0601d7;
    public static final int color_c35_30 = 0x7f0601d8;
    public static final int color_c35_38 = 0x7f0601d9;
    public static final int color_c35_sel = 0x7f0601da;
    public static final int color_c36 = 0x7f0601db;
    public static final int color_c38 = 0x7f0601dc;
    public static final int color_c38_bg = 0x7f0601dd;
    public static final int color_c39 = 0x7f0601de;
    public static final int color_c43 = 0x7f0601df;
    public static final int color_c43_80 = 0x7f0601e0;
    public static final int color_c70 = 0x7f0601e1;
    public static final int color_c76 = 0x7f0601e2;
    public static final int color_c80 = 0x7f0601e3;
    public static final int color_c81 = 0x7f0601e4;
    public static final int color_c82 = 0x7f0601e5;
    public static final int color_c83 = 0x7f0601e6;
    public static final int color_c91 = 0x7f0601e7;
    public static final int color_c92 = 0x7f0601e8;
    public static final int color_c93 = 0x7f0601e9;
    public static final int color_c94 = 0x7f0601ea;
    public static final int color_c95 = 0x7f0601eb;
    public static final int color_c96 = 0x7f0601ec;
    public static final int color_c97 = 0x7f0601ed;
    public static final int color_c98 = 0x7f0601ee;
    public static final int color_card_bg = 0x7f0601ef;
    public static final int color_cc0e11 = 0x7f0601f0;
    public static final int color_cold = 0x7f0601f1;
    public static final int color_comfortable = 0x7f0601f2;
    public static final int color_cool = 0x7f0601f3;
    public static final int color_copy_bg = 0x7f0601f4;
    public static final int color_coupon_hintcolor = 0x7f0601f5;
    public static final int color_coupon_more = 0x7f0601f6;
    public static final int color_d9d9d9 = 0x7f0601f7;
    public static final int color_default_transparent = 0x7f0601f8;
    public static final int color_device_card_background = 0x7f0601f9;
    public static final int color_device_card_cake = 0x7f0601fa;
    public static final int color_devices_card = 0x7f0601fb;
    public static final int color_dialog_bg = 0x7f0601fc;
    public static final int color_dialog_title = 0x7f0601fd;
    public static final int color_dialog_title_new = 0x7f0601fe;
    public static final int color_diamond = 0x7f0601ff;
    public static final int color_divider = 0x7f060200;
    public static final int color_e0e0e0 = 0x7f060201;
    public static final int color_e5000000 = 0x7f060202;
    public static final int color_e6000000 = 0x7f060203;
    public static final int color_e64566 = 0x7f060204;
    public static final int color_e6e6e6 = 0x7f060205;
    public static final int color_ebebeb = 0x7f060206;
    public static final int color_f1f3f5 = 0x7f060207;
    public static final int color_f24f35 = 0x7f060208;
    public static final int color_f6eded = 0x7f060209;
    public static final int color_f7e7b2 = 0x7f06020a;
    public static final int color_fd7e46 = 0x7f06020b;
    public static final int color_ff000000 = 0x7f06020c;
    public static final int color_ff191919 = 0x7f06020d;
    public static final int color_ff3451 = 0x7f06020e;
    public static final int color_ff6a6e = 0x7f06020f;
    public static final int color_ff6f3d = 0x7f060210;
    public static final int color_ffdedede = 0x7f060211;
    public static final int color_fff6eb = 0x7f060212;
    /**
     * Another gap: color_fff6eb is 0x7f060212 and color_gray is 0x7f060217, so four indices are
     * skipped. Iterating over a range of ids would hit values this class does not define.
     */
    public static final int color_gray = 0x7f060217;
    public static final int color_harmon_button = 0x7f060218;
    public static final int color_harmon_button_20alpha = 0x7f060219;
    public static final int color_hot = 0x7f06021a;
    public static final int color_hotter = 0x7f06021b;
    public static final int color_light_gray = 0x7f06021c;
    public static final int color_line_activate = 0x7f06021d;
    public static final int color_litter_dry = 0x7f06021e;
    public static final int color_lottery_rule_title_white = 0x7f06021f;
    public static final int color_navigation_bar = 0x7f060220;
    /**
     * color_navigation_bar (0x7f060220) and color_nps_list_diviver (0x7f060226) are six indices
     * apart. Keep the spelling "diviver" exactly as it is: callers refer to the field by that
     * name.
     */
    public static final int color_nps_list_diviver = 0x7f060226;
    public static final int color_popwindow_background = 0x7f060227;
    public static final int color_positive_30alpha_background = 0x7f060228;
    public static final int color_positive_background = 0x7f060229;
    public static final int color_product_gift_title = 0x7f06022a;
    public static final int color_product_gift_title_hm = 0x7f06022b;
    public static final int color_red_star = 0x7f06022c;
    /**
     * color_red_star is 0x7f06022c and color_score_button is 0x7f06022f. As elsewhere, neighbors
     * in this file are not always neighbors by id.
     */
    public static final int color_score_button = 0x7f06022f;
    /**
     * The score_button group has start/end and pressed variants, each with its own id. Code that
     * picks a pressed state needs the matching *_pressed constant; it cannot derive it from the
     * base id.
     */
    public static final int color_score_button_end = 0x7f060230;
    public static final int color_score_button_end_pressed = 0x7f060231;
    public static final int color_score_button_light_end = 0x7f060232;
    public static final int color_score_button_light_start = 0x7f060233;
    public static final int color_score_button_pressed = 0x7f060234;
    public static final int color_score_button_start = 0x7f060235;
    public static final int color_score_button_start_pressed = 0x7f060236;
    public static final int color_score_card_bg = 0x7f060237;
    public static final int color_score_delta_add = 0x7f060238;
    public static final int color_score_delta_reduce = 0x7f060239;
    public static final int color_score_dialog_cancel = 0x7f06023a;
    public static final int color_score_exchange_over_time = 0x7f06023b;
    public static final int color_score_exchange_start_time = 0x7f06023c;
    public static final int color_score_footer_text_secondary = 0x7f06023d;
    public static final int color_score_main_bg = 0x7f06023e;
    public static final int color_score_main_pic_bg = 0x7f06023f;
    public static final int color_score_main_sign_bg = 0x7f060240;
    public static final int color_score_more_discount_card_bg = 0x7f060241;
    public static final int color_score_orange = 0x7f060242;
    public static final int color_score_rule_bg = 0x7f060243;
    public static final int color_score_task_unreceive_pressed = 0x7f060244;
    public static final int color_score_white_alpha_10 = 0x7f060245;
    public static final int color_score_white_disabled = 0x7f060246;
    public static final int color_score_white_primary = 0x7f060247;
    public static final int color_search_hint = 0x7f060248;
    public static final int color_search_input_background = 0x7f060249;
    public static final int color_text_blue = 0x7f06024b;
    public static final int color_transparent = 0x7f06024c;
    public static final int color_ugc_line = 0x7f06024d;
    public static final int color_water_boiler_bar_normal = 0x7f060250;
    public static final int color_water_boiler_bar_selected = 0x7f060251;
    public static final int color_water_boiler_fault_bg = 0x7f060252;
    public static final int color_water_boiler_fault_text = 0x7f060253;
    public static final int color_water_boiler_fault_under_bg = 0x7f060254;
    public static final int color_water_boiler_first_bg = 0x7f060255;
    public static final int color_water_boiler_first_text = 0x7f060256;
    public static final int color_water_boiler_gradient_end = 0x7f060257;
    public static final int color_water_boiler_gradient_start = 0x7f060258;
    public static final int color_water_boiler_line = 0x7f060259;
    public static final int color_water_boiler_text_blue = 0x7f06025a;
    public static final int color_water_boiler_text_seekbar_tip = 0x7f06025b;
    public static final int color_water_chart_view_line = 0x7f06025c;
    public static final int color_water_chart_view_text = 0x7f06025d;
    public static final int color_white = 0x7f06025e;
    /**
     * color_white is 0x7f06025e and color_white_background is 0x7f060260. The index between them
     * does not appear here.
     */
    public static final int color_white_background = 0x7f060260;
    public static final int color_white_t20p = 0x7f060261;
    public static final int color_white_t50p = 0x7f060262;
    public static final int color_white_t60p = 0x7f060263;
    public static final int color_white_t90p = 0x7f060264;
    public static final int color_window_status_bar_transparent = 0x7f060265;
    public static final int column_sub_title = 0x7f060266;
    public static final int column_title = 0x7f060267;
    public static final int comm_base_dialog_divider_color = 0x7f060268;
    public static final int comm_base_dialog_title_color = 0x7f060269;
    public static final int comm_list_item_title_text_color = 0x7f06026a;
    public static final int comment_color = 0x7f06026b;
    public static final int common_background = 0x7f06026c;
    public static final int common_bottom_navigationview_bg_color = 0x7f06026d;
    public static final int common_divider_color = 0x7f06026e;
    public static final int common_emui_background_color;
    public static final int common_emui_background_transparent_color = 0x7f060270;
    public static final int common_emui_dialog_background_color = 0x7f060271;
    public static final int common_emui_functional_red = 0x7f060272;
    public static final int common_emui_highlight_color = 0x7f060273;
    public static final int common_emui_segment_color = 0x7f060274;
    public static final int common_emui_text_highlight_color = 0x7f060275;
    public static final int common_emui_text_primary_activated_color = 0x7f060276;
    public static final int common_emui_text_primary_normal_color = 0x7f060277;
    public static final int common_emui_toast_new_bg = 0x7f060278;
    public static final int common_emui_toast_new_color = 0x7f060279;
    public static final int common_harmony_background_color = 0x7f06027a;
    public static final int common_hwbutton_text_blue_selector = 0x7f06027b;
    public static final int common_playback_state = 0x7f06027c;
    public static final int common_playback_state_color = 0x7f06027d;
    public static final int common_playback_state_color_disabled = 0x7f06027e;
    public static final int common_subtab_color_selector = 0x7f06027f;
    public static final int common_title_action_bar = 0x7f060280;
    public static final int common_ui_button_black_text = 0x7f060281;
    public static final int common_ui_button_normal_text = 0x7f060282;
    public static final int common_ui_button_pressed_text = 0x7f060283;
    public static final int common_ui_custom_dialog_transparent_bg = 0x7f060284;
    public static final int common_ui_item_value_color = 0x7f060285;
    public static final int common_ui_setting_item_background_color_pressed = 0x7f060286;
    public static final int connect_soft_ap_line_color = 0x7f060287;
    public static final int connect_soft_ap_wifi_info_color = 0x7f060288;
    public static final int consultation_select_color = 0x7f060289;
    public static final int consultation_tip_color = 0x7f06028a;
    public static final int consultation_tip_hm_color = 0x7f06028b;
    public static final int consultation_title_color = 0x7f06028c;
    public static final int container_bg = 0x7f06028d;
    public static final int content_speaker_audio_shortcut_bg = 0x7f06028e;
    public static final int content_speaker_sound_effect_bg = 0x7f06028f;
    public static final int content_speaker_timer_pick = 0x7f060290;
    public static final int content_speaker_timer_shadow = 0x7f060291;
    public static final int content_time_color = 0x7f060292;
    public static final int contentview_img_backcolor = 0x7f060293;
    public static final int control_exe_done = 0x7f060294;
    public static final int control_exe_fail_color = 0x7f060295;
    public static final int control_exe_success_color = 0x7f060296;
    public static final int control_normal_color = 0x7f060297;
    public static final int copy_emui_color_vmall_main = 0x7f060298;
    /**
     * The misspelled names corlor_3e5, coupon_corlor1..3, coupon_receive_corlor1..3 and
     * coupon_type_corlor1..3 are the real field names. Renaming them breaks every reference.
     */
    public static final int corlor_3e5 = 0x7f060299;
    public static final int corner_other_background_color = 0x7f06029a;
    public static final int corner_vip_background_color = 0x7f06029b;
    public static final int corner_vip_text_color = 0x7f06029c;
    public static final int coupon_bg_blue_color = 0x7f06029d;
    public static final int coupon_bg_color = 0x7f06029e;
    public static final int coupon_corlor1 = 0x7f06029f;
    public static final int coupon_corlor2 = 0x7f0602a0;
    public static final int coupon_corlor3 = 0x7f0602a1;
    public static final int coupon_end_bg_color = 0x7f0602a2;
    public static final int coupon_receive_corlor1 = 0x7f0602a3;
    public static final int coupon_receive_corlor2 = 0x7f0602a4;
    public static final int coupon_receive_corlor3 = 0x7f0602a5;
    public static final int coupon_tag = 0x7f0602a6;
    public static final int coupon_tag_free_mail = 0x7f0602a7;
    public static final int coupon_title_color = 0x7f0602a8;
    public static final int coupon_type_corlor1 = 0x7f0602a9;
    public static final int coupon_type_corlor2 = 0x7f0602aa;
    public static final int coupon_type_corlor3 = 0x7f0602ab;
    public static final int current_speaker_status = 0x7f0602ac;
    public static final int curtain_push_title_background = 0x7f0602ad;
    public static final int curtain_title_background = 0x7f0602ae;
    public static final int custom_background_color = 0x7f0602af;
    public static final int custom_dialog_btn_blue = 0x7f0602b0;
    public static final int custom_dialog_ok_text = 0x7f0602b1;
    public static final int custom_dialog_text_color = 0x7f0602b2;
    public static final int custom_progressbar = 0x7f0602b3;
    public static final int custom_switch_on = 0x7f0602b4;
    public static final int custom_text_color = 0x7f0602b5;
    public static final int custom_title_color = 0x7f0602b6;
    public static final int custom_title_emui_teen_text_color = 0x7f0602b7;
    /**
     * dark_model_normal_main_index_fragment_1 is 0x7f0602b9, one past the expected 0x7f0602b8
     * after custom_title_emui_teen_text_color (0x7f0602b7).
     */
    public static final int dark_model_normal_main_index_fragment_1 = 0x7f0602b9;
    public static final int delete = 0x7f0602ba;
    public static final int delete_click = 0x7f0602bb;
    public static final int design_bottom_navigation_shadow_color = 0x7f0602bc;
    public static final int design_box_stroke_color = 0x7f0602bd;
    /**
     * The design_dark_default_* and design_default_* entries come in parallel sets with matching
     * suffixes. Each has its own id, so switching between the two sets means choosing a different
     * constant, not adding an offset.
     */
    public static final int design_dark_default_color_background = 0x7f0602be;
    public static final int design_dark_default_color_error = 0x7f0602bf;
    public static final int design_dark_default_color_on_background = 0x7f0602c0;
    public static final int design_dark_default_color_on_error = 0x7f0602c1;
    public static final int design_dark_default_color_on_primary = 0x7f0602c2;
    public static final int design_dark_default_color_on_secondary = 0x7f0602c3;
    public static final int design_dark_default_color_on_surface = 0x7f0602c4;
    public static final int design_dark_default_color_primary = 0x7f0602c5;
    public static final int design_dark_default_color_primary_dark = 0x7f0602c6;
    public static final int design_dark_default_color_primary_variant = 0x7f0602c7;
    public static final int design_dark_default_color_secondary = 0x7f0602c8;
    public static final int design_dark_default_color_secondary_variant = 0x7f0602c9;
    public static final int design_dark_default_color_surface = 0x7f0602ca;
    public static final int design_default_color_background = 0x7f0602cb;
    public static final int design_default_color_error = 0x7f0602cc;
    public static final int design_default_color_on_background = 0x7f0602cd;
    public static final int design_default_color_on_error = 0x7f0602ce;
    public static final int design_default_color_on_primary = 0x7f0602cf;
    public static final int design_default_color_on_secondary = 0x7f0602d0;
    public static final int design_default_color_on_surface = 0x7f0602d1;
    public static final int design_default_color_primary = 0x7f0602d2;
    public static final int design_default_color_primary_dark = 0x7f0602d3;
    public static final int design_default_color_primary_variant = 0x7f0602d4;
    public static final int design_default_color_secondary = 0x7f0602d5;
    public static final int design_default_color_secondary_variant = 0x7f0602d6;
    public static final int design_default_color_surface = 0x7f0602d7;
    public static final int design_error = 0x7f0602d8;
    public static final int design_fab_shadow_end_color = 0x7f0602d9;
    public static final int design_fab_shadow_mid_color = 0x7f0602da;
    public static final int design_fab_shadow_start_color = 0x7f0602db;
    public static final int design_fab_stroke_end_inner_color = 0x7f0602dc;
    public static final int design_fab_stroke_end_outer_color = 0x7f0602dd;
    public static final int design_fab_stroke_top_inner_color = 0x7f0602de;
    public static final int design_fab_stroke_top_outer_color = 0x7f0602df;
    public static final int design_icon_tint = 0x7f0602e0;
    public static final int design_snackbar_background_color = 0x7f0602e1;
    public static final int device_aar_status_off_color = 0x7f0602e2;
    public static final int device_bg_emui = 0x7f0602e3;
    /**
     * device_bg_emui is 0x7f0602e3 and device_control_background_no_dark is 0x7f0602e6, so two
     * indices are skipped here.
     */
    public static final int device_control_background_no_dark = 0x7f0602e6;
    public static final int device_control_bg = 0x7f0602e7;
    public static final int device_control_lamp_text_open_color = 0x7f0602e8;
    public static final int device_discovery_dialog_background_color = 0x7f0602e9;
    public static final int device_offline_title = 0x7f0602ea;
    public static final int device_setting_divider = 0x7f0602eb;
    public static final int device_setting_primary_color = 0x7f0602ec;
    public static final int device_setting_secondary_color = 0x7f0602ed;
    public static final int device_upgrade_warning_background = 0x7f0602ee;
    public static final int diagnose_card_blue_bg_color = 0x7f0602ef;
    public static final int diagnose_dialog_btn_blue = 0x7f0602f0;
    /**
     * The heat map entries are ordered by their names as strings, not by the number at the end.
     * After _0 (0x7f0602f1) and _1 (0x7f0602f2) comes _10 (0x7f0602f3), and _2 only arrives at
     * 0x7f0602fd after _10 through _19. So color_0 + n is not color_n for n >= 2. Map a numeric
     * level to its id through an explicit table.
     */
    public static final int diagnose_green_heat_map_color_0 = 0x7f0602f1;
    public static final int diagnose_green_heat_map_color_1 = 0x7f0602f2;
    public static final int diagnose_green_heat_map_color_10 = 0x7f0602f3;
    public static final int diagnose_green_heat_map_color_11 = 0x7f0602f4;
    public static final int diagnose_green_heat_map_color_12 = 0x7f0602f5;
    public static final int diagnose_green_heat_map_color_13 = 0x7f0602f6;
    public static final int diagnose_green_heat_map_color_14 = 0x7f0602f7;
    public static final int diagnose_green_heat_map_color_15 = 0x7f0602f8;
    public static final int diagnose_green_heat_map_color_16 = 0x7f0602f9;
    public static final int diagnose_green_heat_map_color_17 = 0x7f0602fa;
    public static final int diagnose_green_heat_map_color_18 = 0x7f0602fb;
    public static final int diagnose_green_heat_map_color_19 = 0x7f0602fc;
    /**
     * Here _2 is 0x7f0602fd, eleven entries after _1, because _10 through _19 sort between them.
     */
    public static final int diagnose_green_heat_map_color_2 = 0x7f0602fd;
    public static final int diagnose_green_heat_map_color_20 = 0x7f0602fe;
    public static final int diagnose_green_heat_map_color_21 = 0x7f0602ff;
    public static final int diagnose_green_heat_map_color_22 = 0x7f060300;
    public static final int diagnose_green_heat_map_color_23 = 0x7f060301;
    public static final int diagnose_green_heat_map_color_24 = 0x7f060302;
    public static final int diagnose_green_heat_map_color_25 = 0x7f060303;
    public static final int diagnose_green_heat_map_color_26 = 0x7f060304;
    public static final int diagnose_green_heat_map_color_27 = 0x7f060305;
    public static final int diagnose_green_heat_map_color_28 = 0x7f060306;
    public static final int diagnose_green_heat_map_color_29 = 0x7f060307;
    /**
     * Likewise _3 (0x7f060308) follows _29. Each single-digit suffix comes after every two-digit
     * suffix that starts with the previous digit.
     */
    public static final int diagnose_green_heat_map_color_3 = 0x7f060308;
    public static final int diagnose_green_heat_map_color_30 = 0x7f060309;
    public static final int diagnose_green_heat_map_color_31 = 0x7f06030a;
    public static final int diagnose_green_heat_map_color_32 = 0x7f06030b;
    public static final int diagnose_green_heat_map_color_33 = 0x7f06030c;
    public static final int diagnose_green_heat_map_color_34 = 0x7f06030d;
    public static final int diagnose_green_heat_map_color_35 = 0x7f06030e;
    public static final int diagnose_green_heat_map_color_36 = 0x7f06030f;
    public static final int diagnose_green_heat_map_color_37 = 0x7f060310;
    public static final int diagnose_green_heat_map_color_38 = 0x7f060311;
    public static final int diagnose_green_heat_map_color_39 = 0x7f060312;
    public static final int diagnose_green_heat_map_color_4 = 0x7f060313;
    public static final int diagnose_green_heat_map_color_40 = 0x7f060314;
    public static final int diagnose_green_heat_map_color_41 = 0x7f060315;
    public static final int diagnose_green_heat_map_color_42 = 0x7f060316;
    public static final int diagnose_green_heat_map_color_43 = 0x7f060317;
    public static final int diagnose_green_heat_map_color_44 = 0x7f060318;
    public static final int diagnose_green_heat_map_color_45 = 0x7f060319;
    public static final int diagnose_green_heat_map_color_46 = 0x7f06031a;
    public static final int diagnose_green_heat_map_color_47 = 0x7f06031b;
    public static final int diagnose_green_heat_map_color_48 = 0x7f06031c;
    public static final int diagnose_green_heat_map_color_49 = 0x7f06031d;
    public static final int diagnose_green_heat_map_color_5 = 0x7f06031e;
    public static final int diagnose_green_heat_map_color_50 = 0x7f06031f;
    public static final int diagnose_green_heat_map_color_51 = 0x7f060320;
    public static final int diagnose_green_heat_map_color_52 = 0x7f060321;
    public static final int diagnose_green_heat_map_color_53 = 0x7f060322;
    public static final int diagnose_green_heat_map_color_54 = 0x7f060323;
    public static final int diagnose_green_heat_map_color_55 = 0x7f060324;
    public static final int diagnose_green_heat_map_color_56 = 0x7f060325;
    /**
     * _57 is the highest suffix defined in this class. Any level above 57 has no constant here to
     * map to.
     */
    public static final int diagnose_green_heat_map_color_57 = 0x7f060326;
}
