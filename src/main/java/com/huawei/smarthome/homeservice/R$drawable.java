package com.huawei.smarthome.homeservice;

/**
 * Generated table of drawable resource ids for this package, so hand edits are lost on the next
 * build. Each value follows the Android layout 0xPPTTEEEE: package 0x7f, type 0x08 for every
 * drawable here, then the entry index. For example, 0x7f08074b is entry 0x074b (1867), and the
 * next constant is entry 1868.
 */
public final class R$drawable {
    /**
     * Code compiled against this class copies these static final ints into its own constants. A
     * module that is not rebuilt together with this one can end up pointing at the wrong drawable.
     */
    public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

    public static final int home_guide_circle_modem_powered_10 = 0x7f08074c;

    public static final int home_guide_circle_modem_powered_11 = 0x7f08074d;

    public static final int home_guide_circle_modem_powered_12 = 0x7f08074e;

    public static final int home_guide_circle_modem_powered_13 = 0x7f08074f;

    public static final int home_guide_circle_modem_powered_14 = 0x7f080750;

    public static final int home_guide_circle_modem_powered_15 = 0x7f080751;

    public static final int home_guide_circle_modem_powered_16 = 0x7f080752;

    public static final int home_guide_circle_modem_powered_17 = 0x7f080753;

    public static final int home_guide_circle_modem_powered_18 = 0x7f080754;

    public static final int home_guide_circle_modem_powered_19 = 0x7f080755;

    public static final int home_guide_circle_modem_powered_20 = 0x7f080756;

    public static final int home_guide_circle_modem_powered_21 = 0x7f080757;

    public static final int home_guide_circle_modem_powered_22 = 0x7f080758;

    /**
     * This entry sorts after _22 because a letter sorts after a digit. Because of that, the
     * combined entry never sits between the numbered frames, and frames _01 to _22 keep unbroken
     * ids.
     */
    public static final int home_guide_circle_modem_powered_animation = 0x7f080759;

    public static final int home_guide_circle_off_line_animation_01 = 0x7f08075a;

    public static final int home_guide_circle_off_line_animation_02 = 0x7f08075b;

    public static final int home_guide_circle_off_line_animation_03 = 0x7f08075c;

    public static final int home_guide_circle_off_line_animation_04 = 0x7f08075d;

    public static final int home_guide_circle_off_line_animation_05 = 0x7f08075e;

    public static final int home_guide_circle_off_line_animation_06 = 0x7f08075f;

    /**
     * Within this group, "route_study" names sort before "router_study" names because the
     * character after "route" differs. That is why the two families of similar names come out as
     * separate runs of ids.
     */
    public static final int home_guide_circle_old_route_study_animation_2 = 0x7f080760;

    public static final int home_guide_circle_old_route_study_animation_3 = 0x7f080761;

    public static final int home_guide_circle_old_route_study_animation_4 = 0x7f080762;

    public static final int home_guide_circle_old_router_study_connect_01 = 0x7f080763;

    public static final int home_guide_circle_old_router_study_connect_02 = 0x7f080764;

    public static final int home_guide_circle_old_router_study_connect_03 = 0x7f080765;

    public static final int home_guide_circle_old_router_study_connect_04 = 0x7f080766;

    public static final int home_guide_circle_old_router_study_connect_05 = 0x7f080767;

    public static final int home_guide_circle_old_router_study_connect_06 = 0x7f080768;

    public static final int home_guide_circle_old_router_study_connect_07 = 0x7f080769;

    public static final int home_guide_circle_old_router_study_connect_08 = 0x7f08076a;

    public static final int home_guide_circle_old_router_study_connect_09 = 0x7f08076b;

    public static final int home_guide_circle_old_router_study_get_01 = 0x7f08076c;

    public static final int home_guide_circle_old_router_study_get_02 = 0x7f08076d;

    public static final int home_guide_circle_old_router_study_get_03 = 0x7f08076e;

    public static final int home_guide_circle_old_router_study_get_04 = 0x7f08076f;

    public static final int home_guide_circle_old_router_study_get_05 = 0x7f080770;

    public static final int home_guide_circle_old_router_study_get_06 = 0x7f080771;

    public static final int home_guide_circle_old_router_study_get_07 = 0x7f080772;

    public static final int home_guide_circle_old_router_study_power_01 = 0x7f080773;

    public static final int home_guide_circle_old_router_study_power_02 = 0x7f080774;

    public static final int home_guide_circle_old_router_study_power_03 = 0x7f080775;

    public static final int home_guide_circle_old_router_study_power_04 = 0x7f080776;

    public static final int home_guide_circle_old_router_study_power_05 = 0x7f080777;

    public static final int home_guide_circle_old_router_study_power_06 = 0x7f080778;

    public static final int home_guide_circle_old_router_study_power_07 = 0x7f080779;

    public static final int home_guide_circle_search_line_connect_animation = 0x7f08077a;

    /**
     * The name without a suffix sorts before its numbered variants, so it takes the id just below
     * _01 (0x7f08077b against 0x7f08077c).
     */
    public static final int home_guide_common_data_flow = 0x7f08077b;

    public static final int home_guide_common_data_flow_01 = 0x7f08077c;

    public static final int home_guide_common_data_flow_02 = 0x7f08077d;

    public static final int home_guide_common_data_flow_03 = 0x7f08077e;

    public static final int home_guide_common_data_flow_04 = 0x7f08077f;

    public static final int home_guide_common_data_flow_05 = 0x7f080780;

    public static final int home_guide_common_data_flow_06 = 0x7f080781;

    public static final int home_guide_common_data_flow_07 = 0x7f080782;

    public static final int home_guide_common_icon_internet = 0x7f080783;

    public static final int home_guide_common_new_router = 0x7f080784;

    /**
     * The ids jump from one prefix group to the next only because of alphabetical order. Nothing
     * here groups them by screen or by device layout.
     */
    public static final int home_guide_common_old_route_study_animation_one = 0x7f080785;

    public static final int home_guide_common_old_router = 0x7f080786;

    public static final int home_guide_common_old_router_study_cut_01 = 0x7f080787;

    public static final int home_guide_common_old_router_study_cut_02 = 0x7f080788;

    public static final int home_guide_common_old_router_study_cut_03 = 0x7f080789;

    public static final int home_guide_common_wifi_left_signal_high_anim = 0x7f08078a;

    public static final int home_guide_common_wifi_left_signal_low_anim = 0x7f08078b;

    public static final int home_guide_common_wifi_right_signal_high_anim = 0x7f08078c;

    public static final int home_guide_common_wifi_right_signal_low_anim = 0x7f08078d;

    /**
     * The same base names come back under the prefixes "default", "circle", "rhorizontal" and
     * "rvertical". Each copy has its own id, so code that switches layout must pick the constant
     * with the matching prefix; it cannot add a fixed offset.
     */
    public static final int home_guide_default_detect_fail_no_conn_line = 0x7f08078e;

    public static final int home_guide_default_detect_fail_no_network = 0x7f08078f;

    public static final int home_guide_default_img_guide_unwired = 0x7f080790;

    public static final int home_guide_default_img_guide_wired = 0x7f080791;

    public static final int home_guide_default_modem_powered_01 = 0x7f080792;

    public static final int home_guide_default_modem_powered_02 = 0x7f080793;

    public static final int home_guide_default_modem_powered_03 = 0x7f080794;

    public static final int home_guide_default_modem_powered_04 = 0x7f080795;

    public static final int home_guide_default_modem_powered_05 = 0x7f080796;

    public static final int home_guide_default_modem_powered_06 = 0x7f080797;

    public static final int home_guide_default_modem_powered_07 = 0x7f080798;

    public static final int home_guide_default_modem_powered_08 = 0x7f080799;

    public static final int home_guide_default_modem_powered_09 = 0x7f08079a;

    public static final int home_guide_default_modem_powered_10 = 0x7f08079b;

    public static final int home_guide_default_modem_powered_11 = 0x7f08079c;

    public static final int home_guide_default_modem_powered_12 = 0x7f08079d;

    public static final int home_guide_default_modem_powered_13 = 0x7f08079e;

    public static final int home_guide_default_modem_powered_14 = 0x7f08079f;

    public static final int home_guide_default_modem_powered_15 = 0x7f0807a0;

    public static final int home_guide_default_modem_powered_16 = 0x7f0807a1;

    public static final int home_guide_default_modem_powered_17 = 0x7f0807a2;

    public static final int home_guide_default_modem_powered_18 = 0x7f0807a3;

    public static final int home_guide_default_modem_powered_19 = 0x7f0807a4;

    public static final int home_guide_default_modem_powered_20 = 0x7f0807a5;

    public static final int home_guide_default_modem_powered_21 = 0x7f0807a6;

    public static final int home_guide_default_modem_powered_22 = 0x7f0807a7;

    public static final int home_guide_default_modem_powered_animation = 0x7f0807a8;

    public static final int home_guide_default_off_line_animation_01 = 0x7f0807a9;

    public static final int home_guide_default_off_line_animation_02 = 0x7f0807aa;

    public static final int home_guide_default_off_line_animation_03 = 0x7f0807ab;

    public static final int home_guide_default_off_line_animation_04 = 0x7f0807ac;

    public static final int home_guide_default_off_line_animation_05 = 0x7f0807ad;

    public static final int home_guide_default_off_line_animation_06 = 0x7f0807ae;

    /**
     * These suffixes are spelled out in words, so they sort alphabetically ("four", "three",
     * "two") rather than numerically. Code that plays them in sequence must list them explicitly
     * and not rely on the order of their ids.
     */
    public static final int home_guide_default_old_route_study_animation_four = 0x7f0807af;

    public static final int home_guide_default_old_route_study_animation_three = 0x7f0807b0;

    public static final int home_guide_default_old_route_study_animation_two = 0x7f0807b1;

    public static final int home_guide_default_old_router_study_connect_01 = 0x7f0807b2;

    public static final int home_guide_default_old_router_study_connect_02 = 0x7f0807b3;

    public static final int home_guide_default_old_router_study_connect_03 = 0x7f0807b4;

    public static final int home_guide_default_old_router_study_connect_04 = 0x7f0807b5;

    public static final int home_guide_default_old_router_study_connect_05 = 0x7f0807b6;

    public static final int home_guide_default_old_router_study_connect_06 = 0x7f0807b7;

    public static final int home_guide_default_old_router_study_connect_07 = 0x7f0807b8;

    public static final int home_guide_default_old_router_study_connect_08 = 0x7f0807b9;

    public static final int home_guide_default_old_router_study_connect_09 = 0x7f0807ba;

    public static final int home_guide_default_old_router_study_get_01 = 0x7f0807bb;

    public static final int home_guide_default_old_router_study_get_02 = 0x7f0807bc;

    public static final int home_guide_default_old_router_study_get_03 = 0x7f0807bd;

    public static final int home_guide_default_old_router_study_get_04 = 0x7f0807be;

    public static final int home_guide_default_old_router_study_get_05 = 0x7f0807bf;

    public static final int home_guide_default_old_router_study_get_06 = 0x7f0807c0;

    public static final int home_guide_default_old_router_study_get_07 = 0x7f0807c1;

    public static final int home_guide_default_old_router_study_power_01 = 0x7f0807c2;

    public static final int home_guide_default_old_router_study_power_02 = 0x7f0807c3;

    public static final int home_guide_default_old_router_study_power_03 = 0x7f0807c4;

    public static final int home_guide_default_old_router_study_power_04 = 0x7f0807c5;

    public static final int home_guide_default_old_router_study_power_05 = 0x7f0807c6;

    public static final int home_guide_default_old_router_study_power_06 = 0x7f0807c7;

    public static final int home_guide_default_old_router_study_power_07 = 0x7f0807c8;

    public static final int home_guide_default_press_connect_animation = 0x7f0807c9;

    public static final int home_guide_default_press_connect_complete_animation = 0x7f0807ca;

    /**
     * This sequence is padded to three digits (_000 to _013), unlike the two-digit sequences
     * elsewhere in this file. Any new frame must keep three digits so that it lands in order after
     * _013.
     */
    public static final int home_guide_default_press_key_animation_000 = 0x7f0807cb;

    public static final int home_guide_default_press_key_animation_001 = 0x7f0807cc;

    public static final int home_guide_default_press_key_animation_002 = 0x7f0807cd;

    public static final int home_guide_default_press_key_animation_003 = 0x7f0807ce;

    public static final int home_guide_default_press_key_animation_004 = 0x7f0807cf;

    public static final int home_guide_default_press_key_animation_005 = 0x7f0807d0;

    public static final int home_guide_default_press_key_animation_006 = 0x7f0807d1;

    public static final int home_guide_default_press_key_animation_007 = 0x7f0807d2;

    public static final int home_guide_default_press_key_animation_008 = 0x7f0807d3;

    public static final int home_guide_default_press_key_animation_009 = 0x7f0807d4;

    public static final int home_guide_default_press_key_animation_010 = 0x7f0807d5;

    public static final int home_guide_default_press_key_animation_011 = 0x7f0807d6;

    public static final int home_guide_default_press_key_animation_012 = 0x7f0807d7;

    public static final int home_guide_default_press_key_animation_013 = 0x7f0807d8;

    /**
     * The "complete" variants sort after every key_animation frame, because "c" comes after "a".
     * That puts their ids, 0x7f0807d9 to 0x7f0807db, directly after frame _013.
     */
    public static final int home_guide_default_press_key_complete_animation_000 = 0x7f0807d9;

    public static final int home_guide_default_press_key_complete_animation_001 = 0x7f0807da;

    public static final int home_guide_default_press_key_complete_animation_002 = 0x7f0807db;

    public static final int home_guide_default_search_line_connect_animation = 0x7f0807dc;

    public static final int home_guide_default_wifi_connect_img = 0x7f0807dd;

    public static final int home_guide_description_common = 0x7f0807de;

    public static final int home_guide_description_pager_with_capacity = 0x7f0807df;

    public static final int home_guide_pwd_lv_1 = 0x7f0807e0;

    public static final int home_guide_pwd_lv_2 = 0x7f0807e1;

    public static final int home_guide_pwd_lv_3 = 0x7f0807e2;

    public static final int home_guide_pwd_lv_bg = 0x7f0807e3;

    public static final int home_guide_rhorizontal_detect_fail_no_conn_line = 0x7f0807e4;

    public static final int home_guide_rhorizontal_detect_fail_no_network = 0x7f0807e5;

    public static final int home_guide_rhorizontal_five_port_img_guide_unwired = 0x7f0807e6;

    public static final int home_guide_rhorizontal_five_port_img_guide_wired = 0x7f0807e7;

    /**
     * This group holds only the suffixes _2 and _4. Their ids are consecutive, so code must not
     * compute a frame id as a base plus a frame number.
     */
    public static final int home_guide_rhorizontal_five_port_old_route_study_animation_2 = 0x7f0807e8;

    public static final int home_guide_rhorizontal_five_port_old_route_study_animation_4 = 0x7f0807e9;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_01 = 0x7f0807ea;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_02 = 0x7f0807eb;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_03 = 0x7f0807ec;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_04 = 0x7f0807ed;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_05 = 0x7f0807ee;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_06 = 0x7f0807ef;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_07 = 0x7f0807f0;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_08 = 0x7f0807f1;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_09 = 0x7f0807f2;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_01 = 0x7f0807f3;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_02 = 0x7f0807f4;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_03 = 0x7f0807f5;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_04 = 0x7f0807f6;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_05 = 0x7f0807f7;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_06 = 0x7f0807f8;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_07 = 0x7f0807f9;

    public static final int home_guide_rhorizontal_fix_wan_fail_no_conn_line = 0x7f0807fa;

    public static final int home_guide_rhorizontal_fix_wan_unwired = 0x7f0807fb;

    public static final int home_guide_rhorizontal_fix_wan_wired = 0x7f0807fc;

    public static final int home_guide_rhorizontal_hi_connect_animation = 0x7f0807fd;

    public static final int home_guide_rhorizontal_hi_connect_complete_animation = 0x7f0807fe;

    /**
     * The "hi_key" frames use two-digit padding (_01 to _11), whereas the "press_key" frames use
     * three digits from _000. Each naming scheme has to be followed within its own group.
     */
    public static final int home_guide_rhorizontal_hi_key_animation_01 = 0x7f0807ff;

    public static final int home_guide_rhorizontal_hi_key_animation_02 = 0x7f080800;

    public static final int home_guide_rhorizontal_hi_key_animation_03 = 0x7f080801;

    public static final int home_guide_rhorizontal_hi_key_animation_04 = 0x7f080802;

    public static final int home_guide_rhorizontal_hi_key_animation_05 = 0x7f080803;

    public static final int home_guide_rhorizontal_hi_key_animation_06 = 0x7f080804;

    public static final int home_guide_rhorizontal_hi_key_animation_07 = 0x7f080805;

    public static final int home_guide_rhorizontal_hi_key_animation_08 = 0x7f080806;

    public static final int home_guide_rhorizontal_hi_key_animation_09 = 0x7f080807;

    public static final int home_guide_rhorizontal_hi_key_animation_10 = 0x7f080808;

    public static final int home_guide_rhorizontal_hi_key_animation_11 = 0x7f080809;

    /**
     * These three ids come right after hi_key_animation_11. Code that walks ids from _01 onward by
     * counting would run into the "complete" frames unless it stops at _11.
     */
    public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 0x7f08080a;

    public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 0x7f08080b;

    public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 0x7f08080c;

    public static final int home_guide_rhorizontal_img_guide_unwired = 0x7f08080d;

    public static final int home_guide_rhorizontal_img_guide_wired = 0x7f08080e;

    public static final int home_guide_rhorizontal_modem_powered_01 = 0x7f08080f;

    public static final int home_guide_rhorizontal_modem_powered_02 = 0x7f080810;

    public static final int home_guide_rhorizontal_modem_powered_03 = 0x7f080811;

    public static final int home_guide_rhorizontal_modem_powered_04 = 0x7f080812;

    public static final int home_guide_rhorizontal_modem_powered_05 = 0x7f080813;

    public static final int home_guide_rhorizontal_modem_powered_06 = 0x7f080814;

    public static final int home_guide_rhorizontal_modem_powered_07 = 0x7f080815;

    public static final int home_guide_rhorizontal_modem_powered_08 = 0x7f080816;

    public static final int home_guide_rhorizontal_modem_powered_09 = 0x7f080817;

    public static final int home_guide_rhorizontal_modem_powered_10 = 0x7f080818;

    public static final int home_guide_rhorizontal_modem_powered_11 = 0x7f080819;

    public static final int home_guide_rhorizontal_modem_powered_12 = 0x7f08081a;

    public static final int home_guide_rhorizontal_modem_powered_13 = 0x7f08081b;

    public static final int home_guide_rhorizontal_modem_powered_14 = 0x7f08081c;

    public static final int home_guide_rhorizontal_modem_powered_15 = 0x7f08081d;

    public static final int home_guide_rhorizontal_modem_powered_16 = 0x7f08081e;

    public static final int home_guide_rhorizontal_modem_powered_17 = 0x7f08081f;

    public static final int home_guide_rhorizontal_modem_powered_18 = 0x7f080820;

    public static final int home_guide_rhorizontal_modem_powered_19 = 0x7f080821;

    public static final int home_guide_rhorizontal_modem_powered_20 = 0x7f080822;

    public static final int home_guide_rhorizontal_modem_powered_21 = 0x7f080823;

    public static final int home_guide_rhorizontal_modem_powered_22 = 0x7f080824;

    /**
     * The combined entry again follows _22 for this prefix, matching the "default" and "circle"
     * groups above.
     */
    public static final int home_guide_rhorizontal_modem_powered_animation = 0x7f080825;

    public static final int home_guide_rhorizontal_off_line_animation_01 = 0x7f080826;

    public static final int home_guide_rhorizontal_off_line_animation_02 = 0x7f080827;

    public static final int home_guide_rhorizontal_off_line_animation_03 = 0x7f080828;

    public static final int home_guide_rhorizontal_off_line_animation_04 = 0x7f080829;

    public static final int home_guide_rhorizontal_off_line_animation_05 = 0x7f08082a;

    public static final int home_guide_rhorizontal_off_line_animation_06 = 0x7f08082b;

    public static final int home_guide_rhorizontal_old_route_study_animation_2 = 0x7f08082c;

    public static final int home_guide_rhorizontal_old_route_study_animation_3 = 0x7f08082d;

    public static final int home_guide_rhorizontal_old_route_study_animation_4 = 0x7f08082e;

    public static final int home_guide_rhorizontal_old_router_study_connect_01 = 0x7f08082f;

    public static final int home_guide_rhorizontal_old_router_study_connect_02 = 0x7f080830;

    public static final int home_guide_rhorizontal_old_router_study_connect_03 = 0x7f080831;

    public static final int home_guide_rhorizontal_old_router_study_connect_04 = 0x7f080832;

    public static final int home_guide_rhorizontal_old_router_study_connect_05 = 0x7f080833;

    public static final int home_guide_rhorizontal_old_router_study_connect_06 = 0x7f080834;

    public static final int home_guide_rhorizontal_old_router_study_connect_07 = 0x7f080835;

    public static final int home_guide_rhorizontal_old_router_study_connect_08 = 0x7f080836;

    public static final int home_guide_rhorizontal_old_router_study_connect_09 = 0x7f080837;

    public static final int home_guide_rhorizontal_old_router_study_get_01 = 0x7f080838;

    public static final int home_guide_rhorizontal_old_router_study_get_02 = 0x7f080839;

    public static final int home_guide_rhorizontal_old_router_study_get_03 = 0x7f08083a;

    public static final int home_guide_rhorizontal_old_router_study_get_04 = 0x7f08083b;

    public static final int home_guide_rhorizontal_old_router_study_get_05 = 0x7f08083c;

    public static final int home_guide_rhorizontal_old_router_study_get_06 = 0x7f08083d;

    public static final int home_guide_rhorizontal_old_router_study_get_07 = 0x7f08083e;

    public static final int home_guide_rhorizontal_old_router_study_power_01 = 0x7f08083f;

    public static final int home_guide_rhorizontal_old_router_study_power_02 = 0x7f080840;

    public static final int home_guide_rhorizontal_old_router_study_power_03 = 0x7f080841;

    public static final int home_guide_rhorizontal_old_router_study_power_04 = 0x7f080842;

    public static final int home_guide_rhorizontal_old_router_study_power_05 = 0x7f080843;

    public static final int home_guide_rhorizontal_old_router_study_power_06 = 0x7f080844;

    public static final int home_guide_rhorizontal_old_router_study_power_07 = 0x7f080845;

    public static final int home_guide_rhorizontal_search_line_connect_animation = 0x7f080846;

    /**
     * The "rvertical" group sorts after "rhorizontal" because "v" comes after "h" at the second
     * letter. Its ids therefore start right after the last "rhorizontal" entry (0x7f080846).
     */
    public static final int home_guide_rvertical_detect_fail_no_conn_line = 0x7f080847;

    public static final int home_guide_rvertical_detect_fail_no_network = 0x7f080848;

    public static final int home_guide_rvertical_hi_connect_animation = 0x7f080849;

    public static final int home_guide_rvertical_hi_connect_complete_animation = 0x7f08084a;

    public static final int home_guide_rvertical_hi_key_animation_01 = 0x7f08084b;

    public static final int home_guide_rvertical_hi_key_animation_02 = 0x7f08084c;

    public static final int home_guide_rvertical_hi_key_animation_03 = 0x7f08084d;

    public static final int home_guide_rvertical_hi_key_animation_04 = 0x7f08084e;

    public static final int home_guide_rvertical_hi_key_animation_05 = 0x7f08084f;

    public static final int home_guide_rvertical_hi_key_animation_06 = 0x7f080850;

    public static final int home_guide_rvertical_hi_key_animation_07 = 0x7f080851;

    public static final int home_guide_rvertical_hi_key_animation_08 = 0x7f080852;

    public static final int home_guide_rvertical_hi_key_animation_09 = 0x7f080853;

    public static final int home_guide_rvertical_hi_key_animation_10 = 0x7f080854;

    public static final int home_guide_rvertical_hi_key_animation_11 = 0x7f080855;

    public static final int home_guide_rvertical_hi_key_complete_animation_01 = 0x7f080856;

    public static final int home_guide_rvertical_hi_key_complete_animation_02 = 0x7f080857;

    public static final int home_guide_rvertical_hi_key_complete_animation_03 = 0x7f080858;

    public static final int home_guide_rvertical_img_guide_unwired = 0x7f080859;

    public static final int home_guide_rvertical_img_guide_wired = 0x7f08085a;

    /**
     * The numbered frames continue in this same order. Within one sequence each frame's id is one
     * more than the previous, but only as long as no name sorts between them.
     */
    public static final int home_guide_rvertical_modem_powered_01 = 0x7f08085b;

    public static final int home_guide_rvertical_modem_powered_02 = 0x7f08085c;

    public static final int home_guide_rvertical_modem_powered_03 = 0x7f08085d;

    public static final int home_guide_rvertical_modem_powered_04 = 0x7f08085e;
}
