package com.huawei.smarthome.homeservice;

/**
 * Generated drawable resource identifiers for the home guide, home list, and honor/huawei router
 * graphics, plus the hwappbar, hwbottom, hwadvancednumberpicker and hwalphaindexer styles.
 */
public final class R$drawable {
    // home guide rvertical
    public static final int home_guide_rvertical_modem_powered_05 = 0x7f08085f;
    /**
     * Frames 06 to 22 follow frame 05 with consecutive identifiers, one apart, so frame n of this
     * sequence is 0x7f08085f + (n - 5). For example, frame 10 is 0x7f08085f + 5 = 0x7f080864.
     */
    public static final int home_guide_rvertical_modem_powered_06 = 0x7f080860;
    public static final int home_guide_rvertical_modem_powered_07 = 0x7f080861;
    public static final int home_guide_rvertical_modem_powered_08 = 0x7f080862;
    public static final int home_guide_rvertical_modem_powered_09 = 0x7f080863;
    public static final int home_guide_rvertical_modem_powered_10 = 0x7f080864;
    public static final int home_guide_rvertical_modem_powered_11 = 0x7f080865;
    public static final int home_guide_rvertical_modem_powered_12 = 0x7f080866;
    public static final int home_guide_rvertical_modem_powered_13 = 0x7f080867;
    public static final int home_guide_rvertical_modem_powered_14 = 0x7f080868;
    public static final int home_guide_rvertical_modem_powered_15 = 0x7f080869;
    public static final int home_guide_rvertical_modem_powered_16 = 0x7f08086a;
    public static final int home_guide_rvertical_modem_powered_17 = 0x7f08086b;
    public static final int home_guide_rvertical_modem_powered_18 = 0x7f08086c;
    public static final int home_guide_rvertical_modem_powered_19 = 0x7f08086d;
    public static final int home_guide_rvertical_modem_powered_20 = 0x7f08086e;
    public static final int home_guide_rvertical_modem_powered_21 = 0x7f08086f;
    public static final int home_guide_rvertical_modem_powered_22 = 0x7f080870;
    /**
     * The animation drawable's identifier comes right after the last frame (0x7f080870 + 1), so it
     * sorts after the frames it shares a prefix with. Code should use the name rather than rely on
     * that adjacency.
     */
    public static final int home_guide_rvertical_modem_powered_animation = 0x7f080871;

    /**
     * The six off-line frames take 0x7f080872 to 0x7f080877, directly after the powered animation,
     * with no gap in the rvertical block.
     */
    public static final int home_guide_rvertical_off_line_animation_01 = 0x7f080872;
    public static final int home_guide_rvertical_off_line_animation_02 = 0x7f080873;
    public static final int home_guide_rvertical_off_line_animation_03 = 0x7f080874;
    public static final int home_guide_rvertical_off_line_animation_04 = 0x7f080875;
    public static final int home_guide_rvertical_off_line_animation_05 = 0x7f080876;
    public static final int home_guide_rvertical_off_line_animation_06 = 0x7f080877;

    /**
     * This sequence starts at suffix 2 and has no suffix 1 entry. Stepping an index from 1 would
     * miss the first identifier shown here.
     */
    public static final int home_guide_rvertical_old_route_study_animation_2 = 0x7f080878;
    public static final int home_guide_rvertical_old_route_study_animation_3 = 0x7f080879;
    public static final int home_guide_rvertical_old_route_study_animation_4 = 0x7f08087a;

    /**
     * The names here use "router" while the sequence above uses "route". Each constant must be
     * referenced by its exact spelling.
     */
    public static final int home_guide_rvertical_old_router_study_connect_01 = 0x7f08087b;
    public static final int home_guide_rvertical_old_router_study_connect_02 = 0x7f08087c;
    public static final int home_guide_rvertical_old_router_study_connect_03 = 0x7f08087d;
    public static final int home_guide_rvertical_old_router_study_connect_04 = 0x7f08087e;
    public static final int home_guide_rvertical_old_router_study_connect_05 = 0x7f08087f;
    public static final int home_guide_rvertical_old_router_study_connect_06 = 0x7f080880;
    public static final int home_guide_rvertical_old_router_study_connect_07 = 0x7f080881;
    public static final int home_guide_rvertical_old_router_study_connect_08 = 0x7f080882;
    public static final int home_guide_rvertical_old_router_study_connect_09 = 0x7f080883;

    /**
     * The seven get frames run from 0x7f080884 to 0x7f08088a, continuing directly after connect
     * frame 09 (0x7f080883).
     */
    public static final int home_guide_rvertical_old_router_study_get_01 = 0x7f080884;
    public static final int home_guide_rvertical_old_router_study_get_02 = 0x7f080885;
    public static final int home_guide_rvertical_old_router_study_get_03 = 0x7f080886;
    public static final int home_guide_rvertical_old_router_study_get_04 = 0x7f080887;
    public static final int home_guide_rvertical_old_router_study_get_05 = 0x7f080888;
    public static final int home_guide_rvertical_old_router_study_get_06 = 0x7f080889;
    public static final int home_guide_rvertical_old_router_study_get_07 = 0x7f08088a;

    public static final int home_guide_rvertical_old_router_study_power_01 = 0x7f08088b;
    public static final int home_guide_rvertical_old_router_study_power_02 = 0x7f08088c;
    public static final int home_guide_rvertical_old_router_study_power_03 = 0x7f08088d;
    public static final int home_guide_rvertical_old_router_study_power_04 = 0x7f08088e;
    public static final int home_guide_rvertical_old_router_study_power_05 = 0x7f08088f;
    public static final int home_guide_rvertical_old_router_study_power_06 = 0x7f080890;
    public static final int home_guide_rvertical_old_router_study_power_07 = 0x7f080891;

    /**
     * This is the last rvertical entry. The square variants start at the next identifier,
     * 0x7f080893.
     */
    public static final int home_guide_rvertical_search_line_connect_animation = 0x7f080892;

    // home guide square
    public static final int home_guide_square_detect_fail_no_conn_line = 0x7f080893;
    /**
     * The square group repeats the rvertical sequences under a square prefix, but it has extra
     * detect-fail, hi-connect and hi-key entries. The two groups do not line up one-to-one by
     * offset.
     */
    public static final int home_guide_square_detect_fail_no_network = 0x7f080894;
    public static final int home_guide_square_hi_connect_animation = 0x7f080895;
    public static final int home_guide_square_hi_connect_complete_animation = 0x7f080896;

    /**
     * The eleven hi-key frames take 0x7f080897 to 0x7f0808a1. Frame n is 0x7f080896 + n; for
     * example, frame 11 is 0x7f080896 + 11 = 0x7f0808a1.
     */
    public static final int home_guide_square_hi_key_animation_01 = 0x7f080897;
    public static final int home_guide_square_hi_key_animation_02 = 0x7f080898;
    public static final int home_guide_square_hi_key_animation_03 = 0x7f080899;
    public static final int home_guide_square_hi_key_animation_04 = 0x7f08089a;
    public static final int home_guide_square_hi_key_animation_05 = 0x7f08089b;
    public static final int home_guide_square_hi_key_animation_06 = 0x7f08089c;
    public static final int home_guide_square_hi_key_animation_07 = 0x7f08089d;
    public static final int home_guide_square_hi_key_animation_08 = 0x7f08089e;
    public static final int home_guide_square_hi_key_animation_09 = 0x7f08089f;
    public static final int home_guide_square_hi_key_animation_10 = 0x7f0808a0;
    public static final int home_guide_square_hi_key_animation_11 = 0x7f0808a1;

    public static final int home_guide_square_hi_key_complete_animation_01 = 0x7f0808a2;
    public static final int home_guide_square_hi_key_complete_animation_02 = 0x7f0808a3;
    public static final int home_guide_square_hi_key_complete_animation_03 = 0x7f0808a4;

    public static final int home_guide_square_img_guide_unwired = 0x7f0808a5;
    public static final int home_guide_square_img_guide_wired = 0x7f0808a6;

    /**
     * Unlike the rvertical block, this powered sequence starts at 01, so it has 22 frames from
     * 0x7f0808a7 to 0x7f0808bc.
     */
    public static final int home_guide_square_modem_powered_01 = 0x7f0808a7;
    public static final int home_guide_square_modem_powered_02 = 0x7f0808a8;
    public static final int home_guide_square_modem_powered_03 = 0x7f0808a9;
    public static final int home_guide_square_modem_powered_04 = 0x7f0808aa;
    public static final int home_guide_square_modem_powered_05 = 0x7f0808ab;
    public static final int home_guide_square_modem_powered_06 = 0x7f0808ac;
    public static final int home_guide_square_modem_powered_07 = 0x7f0808ad;
    public static final int home_guide_square_modem_powered_08 = 0x7f0808ae;
    public static final int home_guide_square_modem_powered_09 = 0x7f0808af;
    public static final int home_guide_square_modem_powered_10 = 0x7f0808b0;
    public static final int home_guide_square_modem_powered_11 = 0x7f0808b1;
    public static final int home_guide_square_modem_powered_12 = 0x7f0808b2;
    public static final int home_guide_square_modem_powered_13 = 0x7f0808b3;
    public static final int home_guide_square_modem_powered_14 = 0x7f0808b4;
    public static final int home_guide_square_modem_powered_15 = 0x7f0808b5;
    public static final int home_guide_square_modem_powered_16 = 0x7f0808b6;
    public static final int home_guide_square_modem_powered_17 = 0x7f0808b7;
    public static final int home_guide_square_modem_powered_18 = 0x7f0808b8;
    public static final int home_guide_square_modem_powered_19 = 0x7f0808b9;
    public static final int home_guide_square_modem_powered_20 = 0x7f0808ba;
    public static final int home_guide_square_modem_powered_21 = 0x7f0808bb;
    public static final int home_guide_square_modem_powered_22 = 0x7f0808bc;
    /**
     * As with rvertical, the animation identifier follows the last frame directly: 0x7f0808bc + 1
     * = 0x7f0808bd.
     */
    public static final int home_guide_square_modem_powered_animation = 0x7f0808bd;

    public static final int home_guide_square_off_line_animation_01 = 0x7f0808be;
    public static final int home_guide_square_off_line_animation_02 = 0x7f0808bf;
    public static final int home_guide_square_off_line_animation_03 = 0x7f0808c0;
    public static final int home_guide_square_off_line_animation_04 = 0x7f0808c1;
    public static final int home_guide_square_off_line_animation_05 = 0x7f0808c2;
    public static final int home_guide_square_off_line_animation_06 = 0x7f0808c3;

    /**
     * This sequence also starts at suffix 2, matching the rvertical sequence of the same name.
     */
    public static final int home_guide_square_old_route_study_animation_2 = 0x7f0808c4;
    public static final int home_guide_square_old_route_study_animation_3 = 0x7f0808c5;
    public static final int home_guide_square_old_route_study_animation_4 = 0x7f0808c6;

    public static final int home_guide_square_old_router_study_connect_01 = 0x7f0808c7;
    public static final int home_guide_square_old_router_study_connect_02 = 0x7f0808c8;
    public static final int home_guide_square_old_router_study_connect_03 = 0x7f0808c9;
    public static final int home_guide_square_old_router_study_connect_04 = 0x7f0808ca;
    public static final int home_guide_square_old_router_study_connect_05 = 0x7f0808cb;
    public static final int home_guide_square_old_router_study_connect_06 = 0x7f0808cc;
    public static final int home_guide_square_old_router_study_connect_07 = 0x7f0808cd;
    public static final int home_guide_square_old_router_study_connect_08 = 0x7f0808ce;
    public static final int home_guide_square_old_router_study_connect_09 = 0x7f0808cf;

    public static final int home_guide_square_old_router_study_get_01 = 0x7f0808d0;
    public static final int home_guide_square_old_router_study_get_02 = 0x7f0808d1;
    public static final int home_guide_square_old_router_study_get_03 = 0x7f0808d2;
    public static final int home_guide_square_old_router_study_get_04 = 0x7f0808d3;
    public static final int home_guide_square_old_router_study_get_05 = 0x7f0808d4;
    public static final int home_guide_square_old_router_study_get_06 = 0x7f0808d5;
    public static final int home_guide_square_old_router_study_get_07 = 0x7f0808d6;

    public static final int home_guide_square_old_router_study_power_01 = 0x7f0808d7;
    public static final int home_guide_square_old_router_study_power_02 = 0x7f0808d8;
    public static final int home_guide_square_old_router_study_power_03 = 0x7f0808d9;
    public static final int home_guide_square_old_router_study_power_04 = 0x7f0808da;
    public static final int home_guide_square_old_router_study_power_05 = 0x7f0808db;
    public static final int home_guide_square_old_router_study_power_06 = 0x7f0808dc;
    public static final int home_guide_square_old_router_study_power_07 = 0x7f0808dd;
    /**
     * This entry takes 0x7f0808de. The general home guide entries continue at 0x7f0808df, so the
     * square block ends here.
     */
    public static final int home_guide_square_search_line_connect_animation = 0x7f0808de;

    // home guide
    public static final int home_guide_start_edit_bg = 0x7f0808df;
    /**
     * The error background follows the normal edit background, one identifier later. The pair is
     * named by state, not by view.
     */
    public static final int home_guide_start_edit_error_bg = 0x7f0808e0;
    /**
     * There are three step-round states (completed, current, uncompleted) plus the progress bar,
     * and each has its own identifier.
     */
    public static final int home_guide_step_bar_completed_step_round = 0x7f0808e1;
    public static final int home_guide_step_bar_current_step_round = 0x7f0808e2;
    public static final int home_guide_step_bar_progress_bar = 0x7f0808e3;
    public static final int home_guide_step_bar_uncompleted_step_round = 0x7f0808e4;
    public static final int home_guide_wifi_list_search_no_wifi = 0x7f0808e5;
    /**
     * There are five left frames and five right frames. Left frame n is 0x7f0808e5 + n, and right
     * frame n is 0x7f0808ea + n; for example, right frame 05 is 0x7f0808ef.
     */
    public static final int home_guide_wifi_signal_left_01 = 0x7f0808e6;
    public static final int home_guide_wifi_signal_left_02 = 0x7f0808e7;
    public static final int home_guide_wifi_signal_left_03 = 0x7f0808e8;
    public static final int home_guide_wifi_signal_left_04 = 0x7f0808e9;
    public static final int home_guide_wifi_signal_left_05 = 0x7f0808ea;
    public static final int home_guide_wifi_signal_right_01 = 0x7f0808eb;
    public static final int home_guide_wifi_signal_right_02 = 0x7f0808ec;
    public static final int home_guide_wifi_signal_right_03 = 0x7f0808ed;
    public static final int home_guide_wifi_signal_right_04 = 0x7f0808ee;
    public static final int home_guide_wifi_signal_right_05 = 0x7f0808ef;

    // home item bg
    public static final int home_item_bg_selector_bottom_round_corner = 0x7f0808f1;
    /**
     * The identifiers jump from 0x7f0808ef to 0x7f0808f1. Values in this class are not guaranteed
     * to be contiguous across groups.
     */
    public static final int home_item_bg_selector_middle_no_round = 0x7f0808f2;
    /**
     * Selector and shape variants exist for each corner position (top, middle, bottom). They are
     * separate identifiers, not derived from one another.
     */
    public static final int home_item_bg_selector_top_round_corner = 0x7f0808f3;
    public static final int home_item_bg_shape_bottom_round_corner = 0x7f0808f4;
    public static final int home_item_bg_shape_middle_no_round = 0x7f0808f5;
    public static final int home_item_bg_shape_top_round_corner = 0x7f0808f6;
    public static final int home_list_item_bg = 0x7f0808f7;

    // home share flag
    public static final int home_share_flag;
    public static final int home_share_flag_en;

    // honor router/huawei router
    public static final int honor_2s_cd28 = 0x7f08090e;
    /**
     * This group starts at 0x7f08090e, well after the home item entries. Identifiers between them
     * belong to entries placed elsewhere, such as the "other" group.
     */
    public static final int honor_behind = 0x7f08090f;
    public static final int honor_router_cd35_10_02 = 0x7f080910;
    public static final int honor_router_cd35_10_03 = 0x7f080911;
    /**
     * The _02, _03 and _wrong suffixes repeat across many router models. Each model has its own
     * three identifiers.
     */
    public static final int honor_router_cd35_10_wrong = 0x7f080912;
    public static final int honor_router_hunter_game = 0x7f080913;
    public static final int honor_router_pro_ws831 = 0x7f080914;
    public static final int honor_router_pro_ws851_game = 0x7f080915;
    public static final int honor_router_x1_plus = 0x7f080916;
    public static final int honor_router_x1_s1 = 0x7f080917;
    public static final int honor_router_xd20_10_02 = 0x7f080918;
    public static final int honor_router_xd20_10_03 = 0x7f080919;
    public static final int honor_router_xd20_10_wrong = 0x7f08091a;
    public static final int honor_x2_cd15 = 0x7f08091b;

    /**
     * The huawei entries start at 0x7f080931, which is 0x16 after the last honor entry
     * (0x7f08091b). Some of that range is used by entries in the "other" group.
     */
    public static final int huawei_behind = 0x7f080931;
    public static final int huawei_q1_router_son = 0x7f080932;
    public static final int huawei_repeater_ws331c_80_zqb_suite = 0x7f080933;
    public static final int huawei_router_a1_enjoy = 0x7f080934;
    public static final int huawei_router_domestic_ws7100_02 = 0x7f080935;
    public static final int huawei_router_domestic_ws7100_03 = 0x7f080936;
    public static final int huawei_router_domestic_ws7100_wrong = 0x7f080937;
    public static final int huawei_router_q1_ws833 = 0x7f080938;
    public static final int huawei_router_q2_and_pro_son = 0x7f080939;
    public static final int huawei_router_q2_pro_ws5280_11 = 0x7f08093a;
    public static final int huawei_router_q2_ws5280_10 = 0x7f08093b;
    public static final int huawei_router_q2_ws5280_11_2 = 0x7f08093c;
    public static final int huawei_router_q2_ws5280_11_3 = 0x7f08093d;
    public static final int huawei_router_reset_common = 0x7f08093e;
    public static final int huawei_router_tc5205_10_02 = 0x7f08093f;
    public static final int huawei_router_tc5205_10_03 = 0x7f080940;
    public static final int huawei_router_tc5205_10_wrong = 0x7f080941;
    public static final int huawei_router_ws318_plus = 0x7f080942;
    public static final int huawei_router_ws5102_18_02 = 0x7f080943;
    public static final int huawei_router_ws5102_18_03 = 0x7f080944;
    public static final int huawei_router_ws5102_18_wrong = 0x7f080945;
    public static final int huawei_router_ws5200_oversea_02 = 0x7f080946;
    public static final int huawei_router_ws5200_oversea_03 = 0x7f080947;
    public static final int huawei_router_ws5200_oversea_wrong = 0x7f080948;
    public static final int huawei_router_ws5281_02 = 0x7f080949;
    public static final int huawei_router_ws5281_03 = 0x7f08094a;
    public static final int huawei_router_ws5281_wrong = 0x7f08094b;
    public static final int huawei_router_ws5800_02 = 0x7f08094c;
    public static final int huawei_router_ws5800_03 = 0x7f08094d;
    public static final int huawei_router_ws5800_wrong = 0x7f08094e;
    public static final int huawei_router_ws6500_18_02 = 0x7f08094f;
    public static final int huawei_router_ws6500_18_03 = 0x7f080950;
    public static final int huawei_router_ws6500_18_wrong = 0x7f080951;
    /**
     * This entry breaks the _02, _03, _wrong pattern used by the neighbouring models.
     */
    public static final int huawei_router_ws6506_icon_b = 0x7f080952;
    public static final int huawei_router_ws7290_10_02 = 0x7f080953;
    public static final int huawei_router_ws7290_10_03 = 0x7f080954;
    public static final int huawei_router_ws7290_10_wrong = 0x7f080955;
    public static final int huawei_router_ws8000_10_02 = 0x7f080956;
    public static final int huawei_router_ws8000_10_03 = 0x7f080957;
    public static final int huawei_router_ws8000_10_wrong = 0x7f080958;
    /**
     * This is the last router entry. The hw logo group continues at the next identifier,
     * 0x7f08095a.
     */
    public static final int huawei_ws6500_10_black = 0x7f080959;

    // hw logo
    public static final int hw_icon_logo_dark = 0x7f08095a;
    public static final int hw_icon_logo_dark_noborder = 0x7f08095b;
    public static final int hw_icon_logo_light = 0x7f08095c;
    public static final int hw_icon_logo_light_noborder = 0x7f08095d;
    public static final int hw_icon_navinfo_logo_dark = 0x7f08095e;
    public static final int hw_icon_navinfo_logo_light = 0x7f08095f;

    // hwadvancednumberpicker
    public static final int hwadvancednumberpicker_shape_focused = 0x7f080960;
    public static final int hwadvancednumberpicker_shape_focused_dark = 0x7f080961;
    public static final int hwadvancednumberpicker_shape_focused_translucent = 0x7f080962;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed = 0x7f080963;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark = 0x7f080964;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent = 0x7f080965;
    public static final int hwadvancednumberpicker_shape_pressed = 0x7f080966;
    public static final int hwadvancednumberpicker_shape_pressed_dark = 0x7f080967;
    public static final int hwadvancednumberpicker_shape_pressed_translucent = 0x7f080968;
    public static final int hwadvancednumberpicker_state_middle_selector = 0x7f080969;
    public static final int hwadvancednumberpicker_state_middle_selector_dark = 0x7f08096a;
    public static final int hwadvancednumberpicker_state_middle_selector_translucent = 0x7f08096b;

    // hwalphaindexerlistview
    public static final int hwalphaindexerlistview_bg_label = 0x7f08096c;
    /**
     * Each indexer background comes as a base, _dark and _translucent triple, in that order.
     */
    public static final int hwalphaindexerlistview_bg_label_dark = 0x7f08096d;
    public static final int hwalphaindexerlistview_bg_label_translucent = 0x7f08096e;
    public static final int hwalphaindexerlistview_text_bg_focus = 0x7f08096f;
    public static final int hwalphaindexerlistview_text_bg_focus_dark = 0x7f080970;
    public static final int hwalphaindexerlistview_text_bg_focus_translucent = 0x7f080971;
    public static final int hwalphaindexerlistview_text_bg_hover = 0x7f080972;
    public static final int hwalphaindexerlistview_text_bg_hover_dark = 0x7f080973;
    public static final int hwalphaindexerlistview_text_bg_hover_translucent = 0x7f080974;
    public static final int hwalphaindexerlistview_text_bg_select = 0x7f080975;
    public static final int hwalphaindexerlistview_text_bg_select_dark = 0x7f080976;
    public static final int hwalphaindexerlistview_text_bg_select_translucent = 0x7f080977;

    // hwappbarpattern
    public static final int hwappbarpattern_back = 0x7f080978;
    /**
     * Each enabled icon has a _disable counterpart one identifier later; for example, back is
     * 0x7f080978 and back_disable is 0x7f080979.
     */
    public static final int hwappbarpattern_back_disable = 0x7f080979;
    public static final int hwappbarpattern_cancel = 0x7f08097a;
    public static final int hwappbarpattern_cancel_disable = 0x7f08097b;
    public static final int hwappbarpattern_favorites = 0x7f08097c;
    public static final int hwappbarpattern_focus_shape = 0x7f08097d;
    public static final int hwappbarpattern_focus_shape_dark = 0x7f08097e;
    public static final int hwappbarpattern_focus_shape_translucent = 0x7f08097f;
    public static final int hwappbarpattern_hovered_or_pressed_shape = 0x7f080980;
    public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 0x7f080981;
    public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 0x7f080982;
    public static final int hwappbarpattern_ok = 0x7f080983;
    public static final int hwappbarpattern_ok_disable = 0x7f080984;
    public static final int hwappbarpattern_press_shape = 0x7f080985;
    public static final int hwappbarpattern_press_shape_dark = 0x7f080986;
    public static final int hwappbarpattern_press_shape_translucent = 0x7f080987;
    /**
     * The selector entries appear after the plain shapes they likely combine, but that link lives
     * in the drawable resources, not here.
     */
    public static final int hwappbarpattern_selector_back_icon_bg = 0x7f080988;
    public static final int hwappbarpattern_selector_back_icon_bg_dark = 0x7f080989;
    public static final int hwappbarpattern_selector_back_icon_bg_translucent = 0x7f08098a;
    public static final int hwappbarpattern_selector_item_bg = 0x7f08098b;
    public static final int hwappbarpattern_selector_item_bg_dark = 0x7f08098c;
    public static final int hwappbarpattern_selector_item_bg_translucent = 0x7f08098d;
    public static final int hwappbarpattern_selector_public_add = 0x7f08098e;
    public static final int hwappbarpattern_selector_public_back = 0x7f08098f;
    public static final int hwappbarpattern_selector_public_cancel = 0x7f080990;
    public static final int hwappbarpattern_selector_public_collect = 0x7f080991;
    public static final int hwappbarpattern_selector_public_more = 0x7f080992;
    public static final int hwappbarpattern_selector_public_ok = 0x7f080993;

    // hwbottomnavigationview
    public static final int hwbottomnavigationview_divider_horizontal = 0x7f080994;
    /**
     * The bottom navigation entries are pairs of a base and a _dark variant, with no translucent
     * variant.
     */
    public static final int hwbottomnavigationview_divider_horizontal_dark = 0x7f080995;
    public static final int hwbottomnavigationview_divider_vertical = 0x7f080996;
    public static final int hwbottomnavigationview_divider_vertical_dark = 0x7f080997;
    public static final int hwbottomnavigationview_item_background_focus = 0x7f080998;
    public static final int hwbottomnavigationview_item_background_focus_dark = 0x7f080999;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 0x7f08099a;
    public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 0x7f08099b;
    public static final int hwbottomnavigationview_item_background_press = 0x7f08099c;
    public static final int hwbottomnavigationview_item_background_press_dark = 0x7f08099d;
    public static final int hwbottomnavigationview_item_background_selector = 0x7f08099e;
    public static final int hwbottomnavigationview_item_background_selector_dark = 0x7f08099f;
    public static final int hwbottomnavigationview_popup_item_bg = 0x7f0809a0;

    // hwbottomsheet
    public static final int hwbottomsheet_background = 0x7f0809a1;
    public static final int hwbottomsheet_close_button = 0x7f0809a2;
    public static final int hwbottomsheet_close_button_dark = 0x7f0809a3;
    /**
     * The name is spelled "dowm" in the resource itself, and code must use that spelling to
     * resolve it.
     */
    public static final int hwbottomsheet_dowm_middle_anim = 0x7f0809a4;
    public static final int hwbottomsheet_down_up_anim = 0x7f0809a5;
    public static final int hwbottomsheet_dragcontent_background = 0x7f0809a6;
    public static final int hwbottomsheet_indicate_background = 0x7f0809a7;
    /**
     * The focused and hovered indicator states follow the base indicator background consecutively.
     */
    public static final int hwbottomsheet_indicate_background_focused = 0x7f0809a8;
    public static final int hwbottomsheet_indicate_background_hovered = 0x7f0809a9;

    // other
    public static final int home_list_round_rectangle_card_active_layer = 0x7f0808fd;
    /**
     * This group is not in identifier order: its values fall inside earlier ranges, for example
     * 0x7f0808fd lies between the home item and honor groups. Grouping in this file is by comment,
     * not by value.
     */
    public static final int home_list_round_rectangle_card_bg = 0x7f0808fe;
    public static final int home_list_round_rectangle_card_press_layer = 0x7f080901;
    public static final int home_mbb_local_control_load_fail = 0x7f080904;
    public static final int home_skill_shape_card_background = 0x7f08090c;
    /**
     * 0x7f08091c directly follows honor_x2_cd15 (0x7f08091b). It fills part of the gap before the
     * huawei entries.
     */
    public static final int hot = 0x7f08091c;
    public static final int hot_events_background = 0x7f08091e;
    public static final int hotword_new = 0x7f08092c;
}
