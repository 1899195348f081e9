package com.huawei.smarthome.content.music;

/**
 * Resource ID table for drawables. Each field is a compile-time constant, so Java inlines its
 * value into any class compiled against it. If the resource set changes, those classes must be
 * recompiled, or they will keep stale IDs that point at the wrong image.
 */
public final class R$drawable {
    /**
     * Android packs an ID as 0xPPTTEEEE: package byte, type byte, then entry index. Here 0x7f is
     * the application package, 0x08 is the type slot these drawables share, and 0x0743 is the
     * entry. Only that low half differs from one field to the next.
     */
    public static final int home_guide_circle_modem_powered_01 = 0x7f080743;

    /**
     * IDs in this class rise by exactly one per field, in name order. Adding, removing or renaming
     * a drawable shifts every ID after it, so stored or hard-coded numbers must never stand in for
     * these names.
     */
    public static final int home_guide_circle_modem_powered_02 = 0x7f080744;

    public static final int home_guide_circle_modem_powered_03 = 0x7f080745;

    public static final int home_guide_circle_modem_powered_04 = 0x7f080746;

    public static final int home_guide_circle_modem_powered_05 = 0x7f080747;

    public static final int home_guide_circle_modem_powered_06 = 0x7f080748;

    public static final int home_guide_circle_modem_powered_07 = 0x7f080749;

    public static final int home_guide_circle_modem_powered_08 = 0x7f08074a;

    public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

    /**
     * Frames 01 to 22 run contiguously from 0x7f080743 to 0x7f080758, which is 22 entries. Code
     * that steps through frames by adding an offset to the first ID depends on that, and it only
     * holds while no other drawable sorts between them.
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
     * This entry sits directly after frame 22 because of name order, not because it is a frame. A
     * loop that runs one step past the last frame ID will land on it.
     */
    public static final int home_guide_circle_modem_powered_animation = 0x7f080759;

    public static final int home_guide_circle_off_line_animation_01 = 0x7f08075a;

    public static final int home_guide_circle_off_line_animation_02 = 0x7f08075b;

    public static final int home_guide_circle_off_line_animation_03 = 0x7f08075c;

    public static final int home_guide_circle_off_line_animation_04 = 0x7f08075d;

    public static final int home_guide_circle_off_line_animation_05 = 0x7f08075e;

    public static final int home_guide_circle_off_line_animation_06 = 0x7f08075f;

    /**
     * The numbering here starts at 2, so there is no "_1" entry. Code that builds a name with a
     * suffix must not expect index 1 to resolve.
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

    /**
     * The single animation entry sorts after the numbered frame groups above it. Its ID therefore
     * does not border any particular frame sequence.
     */
    public static final int home_guide_circle_search_line_connect_animation = 0x7f08077a;

    /**
     * The unnumbered name sorts before its "_01" variants and takes the lower ID, 0x7f08077b.
     * Frame 01 follows at 0x7f08077c.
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
     * These suffixes are words, so name order gives four, three, two. The IDs then fall in the
     * opposite order to the counting the words suggest, and must not be used for sequencing.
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
     * The frame suffixes here are zero-padded to three digits, from 000 to 013. Fourteen frames
     * run from 0x7f0807cb to 0x7f0807d8, so the first frame's ID plus 13 gives the last one.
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
     * Three completion frames, 000 to 002, follow the key frames directly, at 0x7f0807d9 through
     * 0x7f0807db.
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
     * Only animation_2 and animation_4 exist for this variant. There is no _3, so a lookup that
     * expects all three like the other variants will find nothing for the middle step.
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
     * Eleven frames, 01 to 11, span 0x7f0807ff to 0x7f080809. The IDs cross a hex digit boundary
     * at frame 02 (0x7f080800), but they stay contiguous.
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

    public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 0x7f08080a;

    public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 0x7f08080b;

    public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 0x7f08080c;

    public static final int home_guide_rhorizontal_img_guide_unwired = 0x7f08080d;

    public static final int home_guide_rhorizontal_img_guide_wired = 0x7f08080e;

    /**
     * This group has the same 22-frame layout as the circle and default groups, with different
     * IDs. The frame count and order match across variants, but code that picks a variant must
     * swap the whole name prefix, not add a fixed gap to the ID.
     */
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

    public static final int home_guide_rvertical_detect_fail_no_conn_line = 0x7f080847;

    public static final int home_guide_rvertical_detect_fail_no_network = 0x7f080848;

    public static final int home_guide_rvertical_hi_connect_animation = 0x7f080849;

    public static final int home_guide_rvertical_hi_connect_complete_animation = 0x7f08084a;

    /**
     * This vertical set has the same 11-frame and 3-completion-frame structure as the horizontal
     * "hi_key" set, from 0x7f08084b through 0x7f080858.
     */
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
     * Only frame 01 of this group appears in this class, so no sequence can be built from it here.
     */
    public static final int home_guide_rvertical_modem_powered_01 = 0x7f08085b;

}
