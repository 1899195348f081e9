package com.huawei.smarthome.homeskill;

/**
 * Drawable resource identifier constants for the home skill package.
 */
public final class R$drawable {
    /**
     * Frames 16 to 22 continue the modem powered frame sequence, and each frame keeps its numeric
     * suffix so the frame order follows the name. Frames are usually referenced from an animation
     * list rather than from code, so renaming one breaks that list at build time rather than at a
     * Java call site.
     */
    public static final int home_guide_rvertical_modem_powered_16 = 0x7f08086a;

    public static final int home_guide_rvertical_modem_powered_17 = 0x7f08086b;

    public static final int home_guide_rvertical_modem_powered_18 = 0x7f08086c;

    public static final int home_guide_rvertical_modem_powered_19 = 0x7f08086d;

    public static final int home_guide_rvertical_modem_powered_20 = 0x7f08086e;

    public static final int home_guide_rvertical_modem_powered_21 = 0x7f08086f;

    public static final int home_guide_rvertical_modem_powered_22 = 0x7f080870;

    /**
     * This is the animation that plays the numbered modem powered frames above. Code that starts
     * the animation should use this constant, not the first frame.
     */
    public static final int home_guide_rvertical_modem_powered_animation = 0x7f080871;

    public static final int home_guide_rvertical_off_line_animation_01 = 0x7f080872;

    public static final int home_guide_rvertical_off_line_animation_02 = 0x7f080873;

    public static final int home_guide_rvertical_off_line_animation_03 = 0x7f080874;

    public static final int home_guide_rvertical_off_line_animation_04 = 0x7f080875;

    public static final int home_guide_rvertical_off_line_animation_05 = 0x7f080876;

    public static final int home_guide_rvertical_off_line_animation_06 = 0x7f080877;

    /**
     * The numbering of these animations starts at 2, so no constant with suffix 1 exists. A lookup
     * built from the name prefix plus an index must not start at 1.
     */
    public static final int home_guide_rvertical_old_route_study_animation_2 = 0x7f080878;

    public static final int home_guide_rvertical_old_route_study_animation_3 = 0x7f080879;

    public static final int home_guide_rvertical_old_route_study_animation_4 = 0x7f08087a;

    /**
     * The old router study images come in three runs: connect 01 to 09, get 01 to 07 and power 01
     * to 07. A loop over one run must use that run's own count.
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

    public static final int home_guide_rvertical_search_line_connect_animation = 0x7f080892;

    /**
     * The square variants repeat the rvertical set name for name, with only the prefix changed.
     * Code that picks between the two by prefix needs a matching constant in both sets, so a
     * drawable added to one set must also be added to the other.
     */
    public static final int home_guide_square_detect_fail_no_conn_line = 0x7f080893;

    public static final int home_guide_square_detect_fail_no_network = 0x7f080894;

    public static final int home_guide_square_hi_connect_animation = 0x7f080895;

    public static final int home_guide_square_hi_connect_complete_animation = 0x7f080896;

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
     * The square modem powered run goes from 01 to 22, while the part of the rvertical run shown
     * here starts at 16. Code that shares a frame count between the two sets depends on both runs
     * having the same length.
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

    public static final int home_guide_square_modem_powered_animation = 0x7f0808bd;

    public static final int home_guide_square_off_line_animation_01 = 0x7f0808be;

    public static final int home_guide_square_off_line_animation_02 = 0x7f0808bf;

    public static final int home_guide_square_off_line_animation_03 = 0x7f0808c0;

    public static final int home_guide_square_off_line_animation_04 = 0x7f0808c1;

    public static final int home_guide_square_off_line_animation_05 = 0x7f0808c2;

    public static final int home_guide_square_off_line_animation_06 = 0x7f0808c3;

    /**
     * As in the rvertical set, these animations are numbered from 2 to 4.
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

    public static final int home_guide_square_search_line_connect_animation = 0x7f0808de;

    public static final int home_guide_start_edit_bg = 0x7f0808df;

    public static final int home_guide_start_edit_error_bg = 0x7f0808e0;

    /**
     * The step bar uses separate shapes for completed, current and uncompleted steps. Each step
     * should map to exactly one of these three.
     */
    public static final int home_guide_step_bar_completed_step_round = 0x7f0808e1;

    public static final int home_guide_step_bar_current_step_round = 0x7f0808e2;

    public static final int home_guide_step_bar_progress_bar = 0x7f0808e3;

    public static final int home_guide_step_bar_uncompleted_step_round = 0x7f0808e4;

    public static final int home_guide_wifi_list_search_no_wifi = 0x7f0808e5;

    /**
     * The left and right signal images each run from 01 to 05. An index used to pick one must stay
     * in that range for both sides.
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

    /**
     * The top, middle and bottom backgrounds are meant to be chosen by an item's position in a
     * grouped list, so a single item list still needs one of them picked. The selector versions
     * wrap the shape versions listed below.
     */
    public static final int home_item_bg_selector_bottom_round_corner = 0x7f0808f1;

    public static final int home_item_bg_selector_middle_no_round = 0x7f0808f2;

    public static final int home_item_bg_selector_top_round_corner = 0x7f0808f3;

    public static final int home_item_bg_shape_bottom_round_corner = 0x7f0808f4;

    public static final int home_item_bg_shape_middle_no_round = 0x7f0808f5;

    public static final int home_item_bg_shape_top_round_corner = 0x7f0808f6;

    public static final int home_list_item_bg = 0x7f0808f7;

    public static final int home_list_round_rectangle_card_active_layer = 0x7f0808fd;

    public static final int home_list_round_rectangle_card_bg = 0x7f0808fe;

    public static final int home_list_round_rectangle_card_press_layer = 0x7f080901;

    public static final int home_mbb_local_control_load_fail = 0x7f080904;

    /**
     * These fields have no value in this file. Reading them does not yield a resource id taken
     * from this listing.
     */
    public static final int home_share_flag;

    /**
     * This is the English variant of the share flag drawable above.
     */
    public static final int home_share_flag_en = 0x7f08090a;

    public static final int home_skill_scenario_inner_card;

    public static final int home_skill_shape_card_background;

    public static final int homeskill_device_loading_img;

    /**
     * The router images for one model usually come as a pair ending in 02 and 03 plus one ending
     * in wrong. Code that chooses an image by model and step must handle a model that has only a
     * single image.
     */
    public static final int honor_2s_cd28 = 0x7f08090e;

    public static final int honor_behind = 0x7f08090f;

    public static final int honor_router_cd35_10_02 = 0x7f080910;

    public static final int honor_router_cd35_10_03 = 0x7f080911;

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

    public static final int hot = 0x7f08091c;

    public static final int hot_events_background = 0x7f08091e;

    public static final int hotword_new = 0x7f08092c;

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

    /**
     * Unlike the other models, the q2 ws5280 entries use the suffixes 10, 11_2 and 11_3 rather
     * than 02, 03 and wrong. Name-based lookups must not assume the common suffix pattern.
     */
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

    public static final int huawei_router_ws6506_icon_b = 0x7f080952;

    public static final int huawei_router_ws7290_10_02 = 0x7f080953;

    public static final int huawei_router_ws7290_10_03 = 0x7f080954;

    public static final int huawei_router_ws7290_10_wrong = 0x7f080955;

    public static final int huawei_router_ws8000_10_02 = 0x7f080956;

    public static final int huawei_router_ws8000_10_03 = 0x7f080957;

    public static final int huawei_router_ws8000_10_wrong = 0x7f080958;

    public static final int huawei_ws6500_10_black = 0x7f080959;

    /**
     * Each logo comes in dark and light forms, with or without a border. The caller has to choose
     * the form that matches the current theme.
     */
    public static final int hw_icon_logo_dark = 0x7f08095a;

    public static final int hw_icon_logo_dark_noborder = 0x7f08095b;

    public static final int hw_icon_logo_light = 0x7f08095c;

    public static final int hw_icon_logo_light_noborder = 0x7f08095d;

    public static final int hw_icon_navinfo_logo_dark = 0x7f08095e;

    public static final int hw_icon_navinfo_logo_light = 0x7f08095f;

    /**
     * Most widget drawables from here on come in three forms: a base form, a _dark form and a
     * _translucent form. Theme-based selection picks among them by suffix, so adding one form
     * without the others leaves that theme without a match.
     */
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

    public static final int hwalphaindexerlistview_bg_label = 0x7f08096c;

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

    public static final int hwappbarpattern_back = 0x7f080978;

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

    /**
     * The bottom navigation drawables have only base and _dark forms, with no translucent form.
     */
    public static final int hwbottomnavigationview_divider_horizontal = 0x7f080994;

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

    public static final int hwbottomsheet_background = 0x7f0809a1;

    public static final int hwbottomsheet_close_button = 0x7f0809a2;

    public static final int hwbottomsheet_close_button_dark = 0x7f0809a3;

    /**
     * The name contains "dowm", which differs from the spelling of the matching middle down
     * animation. References must use the name exactly as written here.
     */
    public static final int hwbottomsheet_dowm_middle_anim = 0x7f0809a4;

    public static final int hwbottomsheet_down_up_anim = 0x7f0809a5;

    public static final int hwbottomsheet_dragcontent_background = 0x7f0809a6;

    public static final int hwbottomsheet_indicate_background = 0x7f0809a7;

    public static final int hwbottomsheet_indicate_background_focused = 0x7f0809a8;

    public static final int hwbottomsheet_indicate_background_hovered = 0x7f0809a9;

    /**
     * Each indicator position, whether up, middle or down, has a static image, a version with
     * animation, a big version with animation, and big and normal scale versions. All five are
     * needed for each position.
     */
    public static final int hwbottomsheet_indicate_down = 0x7f0809aa;

    public static final int hwbottomsheet_indicate_down_big_with_anim = 0x7f0809ab;

    public static final int hwbottomsheet_indicate_down_scale_big = 0x7f0809ac;

    public static final int hwbottomsheet_indicate_down_scale_normal = 0x7f0809ad;

    public static final int hwbottomsheet_indicate_down_with_anim = 0x7f0809ae;

    public static final int hwbottomsheet_indicate_middle = 0x7f0809af;

    public static final int hwbottomsheet_indicate_middle_big_with_anim = 0x7f0809b0;

    public static final int hwbottomsheet_indicate_middle_scale_big = 0x7f0809b1;

    public static final int hwbottomsheet_indicate_middle_scale_normal = 0x7f0809b2;

    public static final int hwbottomsheet_indicate_middle_with_anim = 0x7f0809b3;

    public static final int hwbottomsheet_indicate_up = 0x7f0809b4;

    public static final int hwbottomsheet_indicate_up_big_with_anim = 0x7f0809b5;

    public static final int hwbottomsheet_indicate_up_scale_big = 0x7f0809b6;

    public static final int hwbottomsheet_indicate_up_scale_normal = 0x7f0809b7;

    public static final int hwbottomsheet_indicate_up_with_anim = 0x7f0809b8;

    public static final int hwbottomsheet_middle_down_anim = 0x7f0809b9;
}
