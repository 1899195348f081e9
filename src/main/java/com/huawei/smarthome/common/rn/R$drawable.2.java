package com.huawei.smarthome.common.rn;

/**
 * Drawable resource id constants for the home guide screens.
 */
public final class R$drawable {

    /**
     * Because these fields are static final int compile-time constants, javac copies the literal
     * value into every class that reads them. If the ids are regenerated, any caller compiled
     * against the old values keeps the stale numbers until it is recompiled. Code outside the
     * build should therefore look drawables up by name at runtime rather than cache these numbers.
     */
    public static final int home_guide_circle_modem_powered_06 = 0x7f080748;

    public static final int home_guide_circle_modem_powered_07 = 0x7f080749;

    public static final int home_guide_circle_modem_powered_08 = 0x7f08074a;

    public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

    /**
     * Numbered frames such as _01 through _22 are separate drawables, each with its own id. A
     * frame sequence that loops over them has to list every id, because nothing in this class
     * groups them into an array.
     */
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
     * This id sits in the same sorted run as its numbered frames, one past _22. Its value
     * therefore changes whenever the frame count changes, even though its name stays the same.
     */
    public static final int home_guide_circle_modem_powered_animation = 0x7f080759;

    public static final int home_guide_circle_off_line_animation_01 = 0x7f08075a;

    public static final int home_guide_circle_off_line_animation_02 = 0x7f08075b;

    public static final int home_guide_circle_off_line_animation_03 = 0x7f08075c;

    public static final int home_guide_circle_off_line_animation_04 = 0x7f08075d;

    public static final int home_guide_circle_off_line_animation_05 = 0x7f08075e;

    public static final int home_guide_circle_off_line_animation_06 = 0x7f08075f;

    /**
     * The numbering in this group starts at _2. Anything that builds these names from an index
     * must use the suffixes exactly as they appear here, not assume a run that starts at 1.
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
     * The unsuffixed name sorts before its numbered siblings, so its id, 0x7f08077b, comes
     * directly before _01 at 0x7f08077c.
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
     * This group spells its steps as _one, _two and so on, while sibling groups use digits.
     * Name-based lookups need the exact suffix each group uses.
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

    public static final int home_guide_default_detect_fail_no_conn_line = 0x7f08078e;

    public static final int home_guide_default_detect_fail_no_network = 0x7f08078f;

    public static final int home_guide_default_img_guide_unwired = 0x7f080790;

    public static final int home_guide_default_img_guide_wired = 0x7f080791;

    /**
     * The default, circle, rhorizontal and rvertical groups repeat the same name suffixes under
     * different prefixes. Each prefix still gets its own id, so choosing a variant means choosing
     * a different constant, not applying an offset to a shared one.
     */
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
     * Alphabetical order puts four before three before two. The ids here therefore run 0x7f0807af,
     * 0x7f0807b0, 0x7f0807b1 for four, three, two, which is the reverse of the step order the
     * names suggest.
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
     * This sequence uses three-digit, zero-based suffixes (000 to 013), unlike the two-digit,
     * one-based suffixes used elsewhere. Zero padding keeps the name sort and the numeric order in
     * step: 000 through 013 map to 0x7f0807cb through 0x7f0807d8, fourteen frames.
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
     * This group has three frames, 000 to 002, ending at 0x7f0807db, just before the search-line
     * animation id.
     */
    public static final int home_guide_default_press_key_complete_animation_000 = 0x7f0807d9;

    public static final int home_guide_default_press_key_complete_animation_001 = 0x7f0807da;

    public static final int home_guide_default_press_key_complete_animation_002 = 0x7f0807db;

    public static final int home_guide_default_search_line_connect_animation = 0x7f0807dc;

    public static final int home_guide_default_wifi_connect_img = 0x7f0807dd;

    public static final int home_guide_description_common = 0x7f0807de;

    public static final int home_guide_description_pager_with_capacity = 0x7f0807df;

    /**
     * The three level drawables and their background are separate ids. A level-to-drawable mapping
     * has to be written out explicitly; it cannot be computed from a base id.
     */
    public static final int home_guide_pwd_lv_1 = 0x7f0807e0;

    public static final int home_guide_pwd_lv_2 = 0x7f0807e1;

    public static final int home_guide_pwd_lv_3 = 0x7f0807e2;

    public static final int home_guide_pwd_lv_bg = 0x7f0807e3;

    public static final int home_guide_rhorizontal_detect_fail_no_conn_line = 0x7f0807e4;

    public static final int home_guide_rhorizontal_detect_fail_no_network = 0x7f0807e5;

    public static final int home_guide_rhorizontal_five_port_img_guide_unwired = 0x7f0807e6;

    public static final int home_guide_rhorizontal_five_port_img_guide_wired = 0x7f0807e7;

    /**
     * In this five-port group the route-study animation suffixes are _2 and _4 only. An
     * index-based name lookup for _3 here finds no field in this class.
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
     * Two-digit, one-based frames: _01 to _11 occupy 0x7f0807ff through 0x7f080809. The entry
     * index crosses from 0x07ff to 0x0800 inside the run, and the ids stay consecutive across that
     * boundary.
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
     * The complete-animation frames sort after the key-animation frames because "complete" follows
     * "animation" alphabetically, so their ids continue directly after _11.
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
     * This group has fewer suffixes than the other layout prefixes; only the fields declared below
     * exist for it.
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

    /**
     * The last id in the class is 0x7f08085a (entry 2138). Any drawable added with a name that
     * sorts after this one takes the next entry index, and names that sort earlier push this value
     * up.
     */
    public static final int home_guide_rvertical_img_guide_wired = 0x7f08085a;

}
