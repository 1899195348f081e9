package com.huawei.smarthome.devicecontrolh5;

// Drawable resource identifiers.
public final class R$drawable {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x08 (drawable, the same for every entry in this class), and a 16-bit entry index. For
     * example, 0x7f08084c has entry index 0x084c, which is 2124.
     */
    public static final int home_guide_rvertical_hi_key_animation_02=0x7f08084c;
    public static final int home_guide_rvertical_hi_key_animation_03=0x7f08084d;
    public static final int home_guide_rvertical_hi_key_animation_04=0x7f08084e;
    public static final int home_guide_rvertical_hi_key_animation_05=0x7f08084f;
    public static final int home_guide_rvertical_hi_key_animation_06=0x7f080850;
    public static final int home_guide_rvertical_hi_key_animation_07=0x7f080851;
    public static final int home_guide_rvertical_hi_key_animation_08=0x7f080852;
    public static final int home_guide_rvertical_hi_key_animation_09=0x7f080853;
    public static final int home_guide_rvertical_hi_key_animation_10=0x7f080854;
    public static final int home_guide_rvertical_hi_key_animation_11=0x7f080855;
    /**
     * The frame number in a name does not match the entry index. complete_animation_01 is
     * 0x7f080856, the id right after animation_11 at 0x7f080855. Ids follow the sorted order of
     * the names, not the frame numbers.
     */
    public static final int home_guide_rvertical_hi_key_complete_animation_01=0x7f080856;
    public static final int home_guide_rvertical_hi_key_complete_animation_02=0x7f080857;
    public static final int home_guide_rvertical_hi_key_complete_animation_03=0x7f080858;
    public static final int home_guide_rvertical_img_guide_unwired=0x7f080859;
    public static final int home_guide_rvertical_img_guide_wired=0x7f08085a;
    public static final int home_guide_rvertical_modem_powered_01=0x7f08085b;
    public static final int home_guide_rvertical_modem_powered_02=0x7f08085c;
    public static final int home_guide_rvertical_modem_powered_03=0x7f08085d;
    public static final int home_guide_rvertical_modem_powered_04=0x7f08085e;
    public static final int home_guide_rvertical_modem_powered_05=0x7f08085f;
    public static final int home_guide_rvertical_modem_powered_06=0x7f080860;
    public static final int home_guide_rvertical_modem_powered_07=0x7f080861;
    public static final int home_guide_rvertical_modem_powered_08=0x7f080862;
    public static final int home_guide_rvertical_modem_powered_09=0x7f080863;
    public static final int home_guide_rvertical_modem_powered_10=0x7f080864;
    public static final int home_guide_rvertical_modem_powered_11=0x7f080865;
    public static final int home_guide_rvertical_modem_powered_12=0x7f080866;
    public static final int home_guide_rvertical_modem_powered_13=0x7f080867;
    public static final int home_guide_rvertical_modem_powered_14=0x7f080868;
    public static final int home_guide_rvertical_modem_powered_15=0x7f080869;
    public static final int home_guide_rvertical_modem_powered_16=0x7f08086a;
    public static final int home_guide_rvertical_modem_powered_17=0x7f08086b;
    public static final int home_guide_rvertical_modem_powered_18=0x7f08086c;
    public static final int home_guide_rvertical_modem_powered_19=0x7f08086d;
    public static final int home_guide_rvertical_modem_powered_20=0x7f08086e;
    public static final int home_guide_rvertical_modem_powered_21=0x7f08086f;
    public static final int home_guide_rvertical_modem_powered_22=0x7f080870;
    /**
     * The name without a frame suffix sorts after modem_powered_22, so its id, 0x7f080871, comes
     * right after the last numbered frame.
     */
    public static final int home_guide_rvertical_modem_powered_animation=0x7f080871;
    public static final int home_guide_rvertical_off_line_animation_01=0x7f080872;
    public static final int home_guide_rvertical_off_line_animation_02=0x7f080873;
    public static final int home_guide_rvertical_off_line_animation_03=0x7f080874;
    public static final int home_guide_rvertical_off_line_animation_04=0x7f080875;
    public static final int home_guide_rvertical_off_line_animation_05=0x7f080876;
    public static final int home_guide_rvertical_off_line_animation_06=0x7f080877;
    /**
     * The frames of this set start at _2, not _1, and the following set uses "router" where this
     * one uses "route". Lookups by name must use these spellings exactly as they are.
     */
    public static final int home_guide_rvertical_old_route_study_animation_2=0x7f080878;
    public static final int home_guide_rvertical_old_route_study_animation_3=0x7f080879;
    public static final int home_guide_rvertical_old_route_study_animation_4=0x7f08087a;
    public static final int home_guide_rvertical_old_router_study_connect_01=0x7f08087b;
    public static final int home_guide_rvertical_old_router_study_connect_02=0x7f08087c;
    public static final int home_guide_rvertical_old_router_study_connect_03=0x7f08087d;
    public static final int home_guide_rvertical_old_router_study_connect_04=0x7f08087e;
    public static final int home_guide_rvertical_old_router_study_connect_05=0x7f08087f;
    public static final int home_guide_rvertical_old_router_study_connect_06=0x7f080880;
    public static final int home_guide_rvertical_old_router_study_connect_07=0x7f080881;
    public static final int home_guide_rvertical_old_router_study_connect_08=0x7f080882;
    public static final int home_guide_rvertical_old_router_study_connect_09=0x7f080883;
    public static final int home_guide_rvertical_old_router_study_get_01=0x7f080884;
    public static final int home_guide_rvertical_old_router_study_get_02=0x7f080885;
    public static final int home_guide_rvertical_old_router_study_get_03=0x7f080886;
    public static final int home_guide_rvertical_old_router_study_get_04=0x7f080887;
    public static final int home_guide_rvertical_old_router_study_get_05=0x7f080888;
    public static final int home_guide_rvertical_old_router_study_get_06=0x7f080889;
    public static final int home_guide_rvertical_old_router_study_get_07=0x7f08088a;
    public static final int home_guide_rvertical_old_router_study_power_01=0x7f08088b;
    public static final int home_guide_rvertical_old_router_study_power_02=0x7f08088c;
    public static final int home_guide_rvertical_old_router_study_power_03=0x7f08088d;
    public static final int home_guide_rvertical_old_router_study_power_04=0x7f08088e;
    public static final int home_guide_rvertical_old_router_study_power_05=0x7f08088f;
    public static final int home_guide_rvertical_old_router_study_power_06=0x7f080890;
    public static final int home_guide_rvertical_old_router_study_power_07=0x7f080891;
    /**
     * This is the last rvertical entry. The square set that follows repeats the same names in the
     * same order, with each id 0x4c higher. For example, rvertical hi_key_animation_02 is
     * 0x7f08084c and square hi_key_animation_02 is 0x7f080898.
     */
    public static final int home_guide_rvertical_search_line_connect_animation=0x7f080892;
    public static final int home_guide_square_detect_fail_no_conn_line=0x7f080893;
    public static final int home_guide_square_detect_fail_no_network=0x7f080894;
    public static final int home_guide_square_hi_connect_animation=0x7f080895;
    public static final int home_guide_square_hi_connect_complete_animation=0x7f080896;
    public static final int home_guide_square_hi_key_animation_01=0x7f080897;
    public static final int home_guide_square_hi_key_animation_02=0x7f080898;
    public static final int home_guide_square_hi_key_animation_03=0x7f080899;
    public static final int home_guide_square_hi_key_animation_04=0x7f08089a;
    public static final int home_guide_square_hi_key_animation_05=0x7f08089b;
    public static final int home_guide_square_hi_key_animation_06=0x7f08089c;
    public static final int home_guide_square_hi_key_animation_07=0x7f08089d;
    public static final int home_guide_square_hi_key_animation_08=0x7f08089e;
    public static final int home_guide_square_hi_key_animation_09=0x7f08089f;
    public static final int home_guide_square_hi_key_animation_10=0x7f0808a0;
    public static final int home_guide_square_hi_key_animation_11=0x7f0808a1;
    public static final int home_guide_square_hi_key_complete_animation_01=0x7f0808a2;
    public static final int home_guide_square_hi_key_complete_animation_02=0x7f0808a3;
    public static final int home_guide_square_hi_key_complete_animation_03=0x7f0808a4;
    public static final int home_guide_square_img_guide_unwired=0x7f0808a5;
    public static final int home_guide_square_img_guide_wired=0x7f0808a6;
    public static final int home_guide_square_modem_powered_01=0x7f0808a7;
    public static final int home_guide_square_modem_powered_02=0x7f0808a8;
    public static final int home_guide_square_modem_powered_03=0x7f0808a9;
    public static final int home_guide_square_modem_powered_04=0x7f0808aa;
    public static final int home_guide_square_modem_powered_05=0x7f0808ab;
    public static final int home_guide_square_modem_powered_06=0x7f0808ac;
    public static final int home_guide_square_modem_powered_07=0x7f0808ad;
    public static final int home_guide_square_modem_powered_08=0x7f0808ae;
    public static final int home_guide_square_modem_powered_09=0x7f0808af;
    public static final int home_guide_square_modem_powered_10=0x7f0808b0;
    public static final int home_guide_square_modem_powered_11=0x7f0808b1;
    public static final int home_guide_square_modem_powered_12=0x7f0808b2;
    public static final int home_guide_square_modem_powered_13=0x7f0808b3;
    public static final int home_guide_square_modem_powered_14=0x7f0808b4;
    public static final int home_guide_square_modem_powered_15=0x7f0808b5;
    public static final int home_guide_square_modem_powered_16=0x7f0808b6;
    public static final int home_guide_square_modem_powered_17=0x7f0808b7;
    public static final int home_guide_square_modem_powered_18=0x7f0808b8;
    public static final int home_guide_square_modem_powered_19=0x7f0808b9;
    public static final int home_guide_square_modem_powered_20=0x7f0808ba;
    public static final int home_guide_square_modem_powered_21=0x7f0808bb;
    public static final int home_guide_square_modem_powered_22=0x7f0808bc;
    public static final int home_guide_square_modem_powered_animation=0x7f0808bd;
    public static final int home_guide_square_off_line_animation_01=0x7f0808be;
    public static final int home_guide_square_off_line_animation_02=0x7f0808bf;
    public static final int home_guide_square_off_line_animation_03=0x7f0808c0;
    public static final int home_guide_square_off_line_animation_04=0x7f0808c1;
    public static final int home_guide_square_off_line_animation_05=0x7f0808c2;
    public static final int home_guide_square_off_line_animation_06=0x7f0808c3;
    public static final int home_guide_square_old_route_study_animation_2=0x7f0808c4;
    public static final int home_guide_square_old_route_study_animation_3=0x7f0808c5;
    public static final int home_guide_square_old_route_study_animation_4=0x7f0808c6;
    public static final int home_guide_square_old_router_study_connect_01=0x7f0808c7;
    public static final int home_guide_square_old_router_study_connect_02=0x7f0808c8;
    public static final int home_guide_square_old_router_study_connect_03=0x7f0808c9;
    public static final int home_guide_square_old_router_study_connect_04=0x7f0808ca;
    public static final int home_guide_square_old_router_study_connect_05=0x7f0808cb;
    public static final int home_guide_square_old_router_study_connect_06=0x7f0808cc;
    public static final int home_guide_square_old_router_study_connect_07=0x7f0808cd;
    public static final int home_guide_square_old_router_study_connect_08=0x7f0808ce;
    public static final int home_guide_square_old_router_study_connect_09=0x7f0808cf;
    public static final int home_guide_square_old_router_study_get_01=0x7f0808d0;
    public static final int home_guide_square_old_router_study_get_02=0x7f0808d1;
    public static final int home_guide_square_old_router_study_get_03=0x7f0808d2;
    public static final int home_guide_square_old_router_study_get_04=0x7f0808d3;
    public static final int home_guide_square_old_router_study_get_05=0x7f0808d4;
    public static final int home_guide_square_old_router_study_get_06=0x7f0808d5;
    public static final int home_guide_square_old_router_study_get_07=0x7f0808d6;
    public static final int home_guide_square_old_router_study_power_01=0x7f0808d7;
    public static final int home_guide_square_old_router_study_power_02=0x7f0808d8;
    public static final int home_guide_square_old_router_study_power_03=0x7f0808d9;
    public static final int home_guide_square_old_router_study_power_04=0x7f0808da;
    public static final int home_guide_square_old_router_study_power_05=0x7f0808db;
    public static final int home_guide_square_old_router_study_power_06=0x7f0808dc;
    public static final int home_guide_square_old_router_study_power_07=0x7f0808dd;
    public static final int home_guide_square_search_line_connect_animation=0x7f0808de;
    public static final int home_guide_start_edit_bg=0x7f0808df;
    public static final int home_guide_start_edit_error_bg=0x7f0808e0;
    /**
     * Four step-bar drawables sit on consecutive ids. Callers should still name each constant and
     * not add an offset to one id, since the sequence can break elsewhere in this class.
     */
    public static final int home_guide_step_bar_completed_step_round=0x7f0808e1;
    public static final int home_guide_step_bar_current_step_round=0x7f0808e2;
    public static final int home_guide_step_bar_progress_bar=0x7f0808e3;
    public static final int home_guide_step_bar_uncompleted_step_round=0x7f0808e4;
    public static final int home_guide_wifi_list_search_no_wifi=0x7f0808e5;
    public static final int home_guide_wifi_signal_left_01=0x7f0808e6;
    public static final int home_guide_wifi_signal_left_02=0x7f0808e7;
    public static final int home_guide_wifi_signal_left_03=0x7f0808e8;
    public static final int home_guide_wifi_signal_left_04=0x7f0808e9;
    public static final int home_guide_wifi_signal_left_05=0x7f0808ea;
    public static final int home_guide_wifi_signal_right_01=0x7f0808eb;
    public static final int home_guide_wifi_signal_right_02=0x7f0808ec;
    public static final int home_guide_wifi_signal_right_03=0x7f0808ed;
    public static final int home_guide_wifi_signal_right_04=0x7f0808ee;
    public static final int home_guide_wifi_signal_right_05=0x7f0808ef;
    /**
     * 0x7f0808f0 is skipped between the wifi_signal_right_05 entry and this one. Ids are not
     * contiguous, so an id cannot be found by adding one to its neighbour.
     */
    public static final int home_item_bg_selector_bottom_round_corner=0x7f0808f1;
    public static final int home_item_bg_selector_middle_no_round=0x7f0808f2;
    public static final int home_item_bg_selector_top_round_corner=0x7f0808f3;
    public static final int home_item_bg_shape_bottom_round_corner=0x7f0808f4;
    public static final int home_item_bg_shape_middle_no_round=0x7f0808f5;
    public static final int home_item_bg_shape_top_round_corner=0x7f0808f6;
    public static final int home_list_item_bg=0x7f0808f7;
    /**
     * The ids jump from 0x7f0808f7 to 0x7f0808fd. The intervening entry indices do not appear here
     * and must not be taken for any of these drawables.
     */
    public static final int home_list_round_rectangle_card_active_layer=0x7f0808fd;
    public static final int home_list_round_rectangle_card_bg=0x7f0808fe;
    public static final int home_list_round_rectangle_card_press_layer=0x7f080901;
    public static final int home_mbb_local_control_load_fail=0x7f080904;
    /**
     * The _en constant is a separate id from home_share_flag. Picking one or the other is up to
     * the caller; this class holds no rule that links them.
     */
    public static final int home_share_flag=0x7f080909;
    public static final int home_share_flag_en=0x7f08090a;
    public static final int home_skill_scenario_inner_card=0x7f08090b;
    public static final int home_skill_shape_card_background=0x7f08090c;
    public static final int homeskill_device_loading_img=0x7f08090d;
    /**
     * From here the ids run by device family and model. Names with suffixes _02, _03 and _wrong
     * come in groups of three, one id apart. For example, honor_router_cd35_10_02 is 0x7f080910,
     * _03 is 0x7f080911 and _wrong is 0x7f080912.
     */
    public static final int honor_2s_cd28=0x7f08090e;
    public static final int honor_behind=0x7f08090f;
    public static final int honor_router_cd35_10_02=0x7f080910;
    public static final int honor_router_cd35_10_03=0x7f080911;
    public static final int honor_router_cd35_10_wrong=0x7f080912;
    public static final int honor_router_hunter_game=0x7f080913;
    public static final int honor_router_pro_ws831=0x7f080914;
    public static final int honor_router_pro_ws851_game=0x7f080915;
    public static final int honor_router_x1_plus=0x7f080916;
    public static final int honor_router_x1_s1=0x7f080917;
    public static final int honor_router_xd20_10_02=0x7f080918;
    public static final int honor_router_xd20_10_03=0x7f080919;
    public static final int honor_router_xd20_10_wrong=0x7f08091a;
    public static final int honor_x2_cd15=0x7f08091b;
    /**
     * hot is 0x7f08091c and hot_events_background is 0x7f08091e, so 0x7f08091d is not among these
     * constants.
     */
    public static final int hot=0x7f08091c;
    public static final int hot_events_background=0x7f08091e;
    /**
     * hotword_new is 0x7f08092c, and the next constant, huawei_behind, is 0x7f080931. The indices
     * in between do not appear in this class.
     */
    public static final int hotword_new=0x7f08092c;
    public static final int huawei_behind=0x7f080931;
    public static final int huawei_q1_router_son=0x7f080932;
    public static final int huawei_repeater_ws331c_80_zqb_suite=0x7f080933;
    public static final int huawei_router_a1_enjoy=0x7f080934;
    public static final int huawei_router_domestic_ws7100_02=0x7f080935;
    public static final int huawei_router_domestic_ws7100_03=0x7f080936;
    public static final int huawei_router_domestic_ws7100_wrong=0x7f080937;
    public static final int huawei_router_q1_ws833=0x7f080938;
    public static final int huawei_router_q2_and_pro_son=0x7f080939;
    /**
     * The model suffixes here (_11, _10, _11_2, _11_3) do not follow ascending numeric order. The
     * ids follow string sort order, so a new name can land between existing ones.
     */
    public static final int huawei_router_q2_pro_ws5280_11=0x7f08093a;
    public static final int huawei_router_q2_ws5280_10=0x7f08093b;
    public static final int huawei_router_q2_ws5280_11_2=0x7f08093c;
    public static final int huawei_router_q2_ws5280_11_3=0x7f08093d;
    public static final int huawei_router_reset_common=0x7f08093e;
    public static final int huawei_router_tc5205_10_02=0x7f08093f;
    public static final int huawei_router_tc5205_10_03=0x7f080940;
    public static final int huawei_router_tc5205_10_wrong=0x7f080941;
    public static final int huawei_router_ws318_plus=0x7f080942;
    public static final int huawei_router_ws5102_18_02=0x7f080943;
    public static final int huawei_router_ws5102_18_03=0x7f080944;
    public static final int huawei_router_ws5102_18_wrong=0x7f080945;
    public static final int huawei_router_ws5200_oversea_02=0x7f080946;
    public static final int huawei_router_ws5200_oversea_03=0x7f080947;
    public static final int huawei_router_ws5200_oversea_wrong=0x7f080948;
    public static final int huawei_router_ws5281_02=0x7f080949;
    public static final int huawei_router_ws5281_03=0x7f08094a;
    public static final int huawei_router_ws5281_wrong=0x7f08094b;
    public static final int huawei_router_ws5800_02=0x7f08094c;
    public static final int huawei_router_ws5800_03=0x7f08094d;
    public static final int huawei_router_ws5800_wrong=0x7f08094e;
    public static final int huawei_router_ws6500_18_02=0x7f08094f;
    public static final int huawei_router_ws6500_18_03=0x7f080950;
    public static final int huawei_router_ws6500_18_wrong=0x7f080951;
    public static final int huawei_router_ws6506_icon_b=0x7f080952;
    public static final int huawei_router_ws7290_10_02=0x7f080953;
    public static final int huawei_router_ws7290_10_03=0x7f080954;
    public static final int huawei_router_ws7290_10_wrong=0x7f080955;
    public static final int huawei_router_ws8000_10_02=0x7f080956;
    public static final int huawei_router_ws8000_10_03=0x7f080957;
    public static final int huawei_router_ws8000_10_wrong=0x7f080958;
    public static final int huawei_ws6500_10_black=0x7f080959;
    public static final int hw_icon_logo_dark=0x7f08095a;
    public static final int hw_icon_logo_dark_noborder=0x7f08095b;
    public static final int hw_icon_logo_light=0x7f08095c;
    public static final int hw_icon_logo_light_noborder=0x7f08095d;
    public static final int hw_icon_navinfo_logo_dark=0x7f08095e;
    public static final int hw_icon_navinfo_logo_light=0x7f08095f;
    /**
     * Widget drawables come in plain, _dark and _translucent triples with consecutive ids. Code
     * that picks a variant by theme must name each constant, because the base id plus one is not
     * guaranteed to be its _dark form.
     */
    public static final int hwadvancednumberpicker_shape_focused=0x7f080960;
    public static final int hwadvancednumberpicker_shape_focused_dark=0x7f080961;
    public static final int hwadvancednumberpicker_shape_focused_translucent=0x7f080962;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed=0x7f080963;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark=0x7f080964;
    public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent=0x7f080965;
    public static final int hwadvancednumberpicker_shape_pressed=0x7f080966;
    public static final int hwadvancednumberpicker_shape_pressed_dark=0x7f080967;
    public static final int hwadvancednumberpicker_shape_pressed_translucent=0x7f080968;
    public static final int hwadvancednumberpicker_state_middle_selector=0x7f080969;
    public static final int hwadvancednumberpicker_state_middle_selector_dark=0x7f08096a;
    public static final int hwadvancednumberpicker_state_middle_selector_translucent=0x7f08096b;
    public static final int hwalphaindexerlistview_bg_label=0x7f08096c;
    public static final int hwalphaindexerlistview_bg_label_dark=0x7f08096d;
    public static final int hwalphaindexerlistview_bg_label_translucent=0x7f08096e;
    public static final int hwalphaindexerlistview_text_bg_focus=0x7f08096f;
    public static final int hwalphaindexerlistview_text_bg_focus_dark=0x7f080970;
    public static final int hwalphaindexerlistview_text_bg_focus_translucent=0x7f080971;
    public static final int hwalphaindexerlistview_text_bg_hover=0x7f080972;
    public static final int hwalphaindexerlistview_text_bg_hover_dark=0x7f080973;
    public static final int hwalphaindexerlistview_text_bg_hover_translucent=0x7f080974;
    public static final int hwalphaindexerlistview_text_bg_select=0x7f080975;
    public static final int hwalphaindexerlistview_text_bg_select_dark=0x7f080976;
    public static final int hwalphaindexerlistview_text_bg_select_translucent=0x7f080977;
    public static final int hwappbarpattern_back=0x7f080978;
    public static final int hwappbarpattern_back_disable=0x7f080979;
    public static final int hwappbarpattern_cancel=0x7f08097a;
    public static final int hwappbarpattern_cancel_disable=0x7f08097b;
    public static final int hwappbarpattern_favorites=0x7f08097c;
    public static final int hwappbarpattern_focus_shape=0x7f08097d;
    public static final int hwappbarpattern_focus_shape_dark=0x7f08097e;
    public static final int hwappbarpattern_focus_shape_translucent=0x7f08097f;
    public static final int hwappbarpattern_hovered_or_pressed_shape=0x7f080980;
    public static final int hwappbarpattern_hovered_or_pressed_shape_dark=0x7f080981;
    public static final int hwappbarpattern_hovered_or_pressed_shape_translucent=0x7f080982;
    public static final int hwappbarpattern_ok=0x7f080983;
    public static final int hwappbarpattern_ok_disable=0x7f080984;
    public static final int hwappbarpattern_press_shape=0x7f080985;
    public static final int hwappbarpattern_press_shape_dark=0x7f080986;
    public static final int hwappbarpattern_press_shape_translucent=0x7f080987;
    public static final int hwappbarpattern_selector_back_icon_bg=0x7f080988;
    public static final int hwappbarpattern_selector_back_icon_bg_dark=0x7f080989;
    public static final int hwappbarpattern_selector_back_icon_bg_translucent=0x7f08098a;
    public static final int hwappbarpattern_selector_item_bg=0x7f08098b;
    public static final int hwappbarpattern_selector_item_bg_dark=0x7f08098c;
    public static final int hwappbarpattern_selector_item_bg_translucent=0x7f08098d;
    public static final int hwappbarpattern_selector_public_add=0x7f08098e;
    public static final int hwappbarpattern_selector_public_back=0x7f08098f;
    public static final int hwappbarpattern_selector_public_cancel=0x7f080990;
    public static final int hwappbarpattern_selector_public_collect=0x7f080991;
    public static final int hwappbarpattern_selector_public_more=0x7f080992;
    public static final int hwappbarpattern_selector_public_ok=0x7f080993;
    /**
     * The horizontal and vertical dividers each have a plain and a _dark id, and there is no
     * _translucent form, unlike the groups above.
     */
    public static final int hwbottomnavigationview_divider_horizontal=0x7f080994;
    public static final int hwbottomnavigationview_divider_horizontal_dark=0x7f080995;
    public static final int hwbottomnavigationview_divider_vertical=0x7f080996;
    public static final int hwbottomnavigationview_divider_vertical_dark=0x7f080997;
}
