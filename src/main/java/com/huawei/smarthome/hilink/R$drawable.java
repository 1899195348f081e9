package com.huawei.smarthome.hilink;

/**
 * Holder of drawable resource ids for this package. Every field is a public static final int.
 * Values rise in the listed order, but they are not contiguous, so an id must be looked up by its
 * field name and never computed from another id.
 */
public final class R$drawable {
    /**
     * An int constant initialised in its declaration is a compile-time constant. Other classes
     * copy its value in when they are compiled, so changing a value here leaves callers that were
     * not recompiled holding the old id. These fields can also be used as switch case labels. In
     * hex, 2131230729 is 0x7F080009, which puts the entry index in the low 16 bits (here 9).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

    public static final int abc_action_bar_item_background_material = 2131230730;

    public static final int abc_btn_borderless_material = 2131230731;

    public static final int abc_btn_check_material = 2131230732;

    public static final int abc_btn_check_material_anim = 2131230733;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

    public static final int abc_btn_colored_material = 2131230736;

    public static final int abc_btn_default_mtrl_shape = 2131230737;

    public static final int abc_btn_radio_material = 2131230738;

    public static final int abc_btn_radio_material_anim = 2131230739;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

    public static final int abc_cab_background_internal_bg = 2131230744;

    public static final int abc_cab_background_top_material = 2131230745;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

    public static final int abc_control_background_material = 2131230747;

    public static final int abc_dialog_material_background = 2131230748;

    public static final int abc_edit_text_material = 2131230749;

    public static final int abc_ic_ab_back_material = 2131230750;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

    public static final int abc_ic_clear_material = 2131230752;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

    public static final int abc_ic_go_search_api_material = 2131230754;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

    public static final int abc_ic_menu_overflow_material = 2131230757;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

    public static final int abc_ic_search_api_material = 2131230761;

    public static final int abc_ic_voice_search_api_material = 2131230762;

    public static final int abc_item_background_holo_dark = 2131230763;

    public static final int abc_item_background_holo_light = 2131230764;

    public static final int abc_list_divider_material = 2131230765;

    public static final int abc_list_divider_mtrl_alpha = 2131230766;

    public static final int abc_list_focused_holo = 2131230767;

    public static final int abc_list_longpressed_holo = 2131230768;

    public static final int abc_list_pressed_holo_dark = 2131230769;

    public static final int abc_list_pressed_holo_light = 2131230770;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

    public static final int abc_list_selector_background_transition_holo_light = 2131230772;

    public static final int abc_list_selector_disabled_holo_dark = 2131230773;

    public static final int abc_list_selector_disabled_holo_light = 2131230774;

    public static final int abc_list_selector_holo_dark = 2131230775;

    public static final int abc_list_selector_holo_light = 2131230776;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

    public static final int abc_popup_background_mtrl_mult = 2131230778;

    public static final int abc_ratingbar_indicator_material = 2131230779;

    public static final int abc_ratingbar_material = 2131230780;

    public static final int abc_ratingbar_small_material = 2131230781;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

    public static final int abc_seekbar_thumb_material = 2131230787;

    public static final int abc_seekbar_tick_mark_material = 2131230788;

    public static final int abc_seekbar_track_material = 2131230789;

    public static final int abc_spinner_mtrl_am_alpha = 2131230790;

    public static final int abc_spinner_textfield_background_material = 2131230791;

    /**
     * The sequence skips from 2131230791 to 2131230794. Two ids in between have no field in this
     * class, so adding 1 to abc_spinner_textfield_background_material does not give
     * abc_switch_thumb_material.
     */
    public static final int abc_switch_thumb_material = 2131230794;

    public static final int abc_switch_track_mtrl_alpha = 2131230795;

    public static final int abc_tab_indicator_material = 2131230796;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;

    public static final int abc_text_cursor_material = 2131230798;

    /**
     * There is another skip here, from 2131230798 to 2131230802, which leaves three values unused
     * between abc_text_cursor_material and this field.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_material = 2131230806;

    public static final int abc_vector_test = 2131230807;

    public static final int add_device_tip_radius_bg = 2131230825;

    public static final int app_logo = 2131231137;

    public static final int app_update_loading001 = 2131231138;

    public static final int app_update_loading002 = 2131231139;

    public static final int app_update_loading003 = 2131231140;

    public static final int app_update_loading004 = 2131231141;

    public static final int app_update_loading005 = 2131231142;

    public static final int app_update_loading006 = 2131231143;

    public static final int app_update_loading007 = 2131231144;

    public static final int app_update_loading008 = 2131231145;

    public static final int app_update_loading009 = 2131231146;

    /**
     * The loading frames are not spaced evenly. app_update_loading009 is 2131231146, but
     * app_update_loading010 is 2131231148, not 2131231147. A loop that adds a frame index to
     * app_update_loading001 would land on the wrong resource from frame 10 onward.
     */
    public static final int app_update_loading010 = 2131231148;

    public static final int app_update_loading011 = 2131231149;

    public static final int app_update_loading012 = 2131231150;

    public static final int app_update_loading013 = 2131231151;

    public static final int app_update_loading014 = 2131231152;

    public static final int avd_hide_password = 2131231180;

    public static final int avd_show_password = 2131231181;

    public static final int back_btn_arr = 2131231187;

    /**
     * This is a blank final. It gets its value in the static block at the end of the class, not
     * here, so it is not a compile-time constant. Callers read it at run time, and it cannot be
     * used as a switch case label. Here that value is 2131231229.
     */
    public static final int bg_device_switch_list;

    public static final int bg_home_off_device;

    public static final int black_circular = 2131231263;

    public static final int black_point = 2131231264;

    public static final int blue_round_ipv6_setting_select_bg;

    public static final int brand_online_device_lan;

    public static final int btn_appbar_save_press;

    public static final int btn_checkbox_checked_mtrl = 2131231291;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231292;

    public static final int btn_checkbox_unchecked_mtrl = 2131231293;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231294;

    public static final int btn_default_normal_emui = 2131231296;

    public static final int btn_default_pressed_emui = 2131231297;

    public static final int btn_radio_off_mtrl = 2131231314;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231315;

    public static final int btn_radio_on_mtrl = 2131231316;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231317;

    /**
     * The two cfg_icon_back_up fields get their values in the static block, while
     * cfg_icon_back_up_status and _status_line are constants. The group mixes both kinds, so code
     * that switches over all four ids will not compile.
     */
    public static final int cfg_icon_back_up_error;

    public static final int cfg_icon_back_up_right;

    public static final int cfg_icon_back_up_status = 2131231375;

    public static final int cfg_icon_back_up_status_line = 2131231376;

    public static final int cfg_icon_more_setting = 2131231377;

    public static final int cfg_icon_secure = 2131231378;

    public static final int cfg_icon_wan = 2131231379;

    public static final int cfg_icon_wifi = 2131231380;

    public static final int check_box_off = 2131231381;

    public static final int check_box_off_disable = 2131231382;

    public static final int check_box_on = 2131231383;

    public static final int checkbox_circle_style = 2131231385;

    public static final int checkbox_default_style = 2131231387;

    public static final int common_antenna_router;

    public static final int common_circle_router;

    public static final int common_default;

    public static final int common_dialog_user_comfirm_bg = 2131231456;

    public static final int common_harmony_card_background = 2131231459;

    public static final int common_harmony_gray_card_background = 2131231460;

    public static final int common_radio_button = 2131231461;

    public static final int common_rectangle_horizontal_router;

    public static final int common_rectangle_vertical_router;

    public static final int common_router_02;

    public static final int common_router_03;

    public static final int common_router_master;

    public static final int common_router_wrong;

    public static final int common_square_router;

    public static final int design_fab_background = 2131231603;

    public static final int design_ic_visibility = 2131231604;

    public static final int design_ic_visibility_off = 2131231605;

    public static final int design_password_eye = 2131231606;

    public static final int design_snackbar_background = 2131231607;

    /**
     * Ids follow name order, not step order. domestic_7100_black_03 is 2131231714,
     * domestic_7100_black_wrong is 2131231715 and domestic_7100_blcak_02 is 2131231716, so the 02
     * image has the highest id of the three.
     */
    public static final int domestic_7100_black_03;

    public static final int domestic_7100_black_wrong;

    public static final int domestic_7100_blcak_02;

    public static final int drawable_qos = 2131231720;

    public static final int emui_horizontal_bolded_divider = 2131231737;

    public static final int emui_horizontal_bolded_divider_dark = 2131231738;

    public static final int emui_horizontal_bolded_divider_no_padding = 2131231739;

    public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231740;

    public static final int emui_horizontal_divider = 2131231741;

    public static final int emui_horizontal_divider_dark = 2131231742;

    public static final int emui_horizontal_divider_nopadding = 2131231743;

    public static final int emui_horizontal_divider_nopadding_dark = 2131231744;

    public static final int gray_conner_text_back_ground = 2131231932;

    public static final int guide_checkbox_style = 2131231939;

    public static final int guide_complete_flower_type_four;

    public static final int guide_complete_flower_type_one;

    public static final int guide_complete_flower_type_three;

    public static final int guide_complete_flower_type_two;

    public static final int guide_config_ok = 2131231945;

    public static final int guide_configure_earth;

    public static final int guide_configure_gear;

    public static final int guide_connect_failed_shape_bg = 2131231948;

    public static final int guide_connect_shape_bg = 2131231949;

    public static final int guide_old_learn_bg = 2131231952;

    public static final int hi_ws851;

    public static final int hilink_device_online_air_cleaner;

    public static final int hilink_device_online_air_condition;

    public static final int hilink_device_online_camera;

    public static final int hilink_device_online_computer;

    public static final int hilink_device_online_controller;

    public static final int hilink_device_online_curtain;

    public static final int hilink_device_online_default_router;

    public static final int hilink_device_online_game_player;

    public static final int hilink_device_online_honor_cube;

    public static final int hilink_device_online_honor_hera;

    public static final int hilink_device_online_honor_router;

    public static final int hilink_device_online_huawei_router_four;

    public static final int hilink_device_online_huawei_router_one;

    public static final int hilink_device_online_huawei_router_three;

    public static final int hilink_device_online_huawei_router_two;

    public static final int hilink_device_online_lighting;

    public static final int hilink_device_online_mutilsocket;

    public static final int hilink_device_online_notebook;

    public static final int hilink_device_online_pad;

    public static final int hilink_device_online_phone;

    public static final int hilink_device_online_player;

    public static final int hilink_device_online_plc_modem;

    public static final int hilink_device_online_repeater;

    public static final int hilink_device_online_socket;

    public static final int hilink_device_online_switch;

    public static final int hilink_device_online_tv;

    public static final int hilink_device_online_tv_box;

    public static final int hilink_quality_ok;

    public static final int home_common_edit_text_bottom_line_error;

    public static final int home_common_edit_text_bottom_line_normal;

    public static final int home_guide_backup_datasync_error;

    public static final int home_guide_backup_lock_icon = 2131232552;

    public static final int home_guide_bg_round_corner_gray = 2131232553;

    public static final int home_guide_bg_round_corner_light_blue = 2131232554;

    public static final int home_guide_bg_round_corner_light_blue_deep = 2131232555;

    public static final int home_guide_bg_round_corner_light_gray = 2131232556;

    public static final int home_guide_bg_round_corner_orange = 2131232557;

    public static final int home_guide_bg_round_corner_recommend = 2131232558;

    public static final int home_guide_circle_detect_fail_no_conn_line;

    public static final int home_guide_circle_detect_fail_no_network;

    public static final int home_guide_circle_hi_connect_animation;

    public static final int home_guide_circle_hi_connect_complete_animation;

    /**
     * These 11 frames are numbered 01 to 11 and run from 2131232563 to 2131232573 with no gaps.
     * The three complete-animation frames that follow continue at 2131232574.
     */
    public static final int home_guide_circle_hi_key_animation_01 = 2131232563;

    public static final int home_guide_circle_hi_key_animation_02 = 2131232564;

    public static final int home_guide_circle_hi_key_animation_03 = 2131232565;

    public static final int home_guide_circle_hi_key_animation_04 = 2131232566;

    public static final int home_guide_circle_hi_key_animation_05 = 2131232567;

    public static final int home_guide_circle_hi_key_animation_06 = 2131232568;

    public static final int home_guide_circle_hi_key_animation_07 = 2131232569;

    public static final int home_guide_circle_hi_key_animation_08 = 2131232570;

    public static final int home_guide_circle_hi_key_animation_09 = 2131232571;

    public static final int home_guide_circle_hi_key_animation_10 = 2131232572;

    public static final int home_guide_circle_hi_key_animation_11 = 2131232573;

    public static final int home_guide_circle_hi_key_complete_animation_01 = 2131232574;

    public static final int home_guide_circle_hi_key_complete_animation_02 = 2131232575;

    public static final int home_guide_circle_hi_key_complete_animation_03 = 2131232576;

    public static final int home_guide_circle_img_guide_unwired;

    public static final int home_guide_circle_img_guide_wired;

    /**
     * The 22 modem_powered frames take 2131232579 through 2131232600, a difference of 21 between
     * _01 and _22. home_guide_circle_modem_powered_animation is set to 2131232601 in the static
     * block.
     */
    public static final int home_guide_circle_modem_powered_01 = 2131232579;

    public static final int home_guide_circle_modem_powered_02 = 2131232580;

    public static final int home_guide_circle_modem_powered_03 = 2131232581;

    public static final int home_guide_circle_modem_powered_04 = 2131232582;

    public static final int home_guide_circle_modem_powered_05 = 2131232583;

    public static final int home_guide_circle_modem_powered_06 = 2131232584;

    public static final int home_guide_circle_modem_powered_07 = 2131232585;

    public static final int home_guide_circle_modem_powered_08 = 2131232586;

    public static final int home_guide_circle_modem_powered_09 = 2131232587;

    public static final int home_guide_circle_modem_powered_10 = 2131232588;

    public static final int home_guide_circle_modem_powered_11 = 2131232589;

    public static final int home_guide_circle_modem_powered_12 = 2131232590;

    public static final int home_guide_circle_modem_powered_13 = 2131232591;

    public static final int home_guide_circle_modem_powered_14 = 2131232592;

    public static final int home_guide_circle_modem_powered_15 = 2131232593;

    public static final int home_guide_circle_modem_powered_16 = 2131232594;

    public static final int home_guide_circle_modem_powered_17 = 2131232595;

    public static final int home_guide_circle_modem_powered_18 = 2131232596;

    public static final int home_guide_circle_modem_powered_19 = 2131232597;

    public static final int home_guide_circle_modem_powered_20 = 2131232598;

    public static final int home_guide_circle_modem_powered_21 = 2131232599;

    public static final int home_guide_circle_modem_powered_22 = 2131232600;

    /**
     * This field sits in the middle of a run of constants but is assigned at run time. It cannot
     * stand in a case label beside the numbered frames around it.
     */
    public static final int home_guide_circle_modem_powered_animation;

    public static final int home_guide_circle_off_line_animation_01 = 2131232602;

    public static final int home_guide_circle_off_line_animation_02 = 2131232603;

    public static final int home_guide_circle_off_line_animation_03 = 2131232604;

    public static final int home_guide_circle_off_line_animation_04 = 2131232605;

    public static final int home_guide_circle_off_line_animation_05 = 2131232606;

    public static final int home_guide_circle_off_line_animation_06 = 2131232607;

    public static final int home_guide_circle_old_route_study_animation_2;

    public static final int home_guide_circle_old_route_study_animation_3;

    public static final int home_guide_circle_old_route_study_animation_4;

    public static final int home_guide_circle_old_router_study_connect_01 = 2131232611;

    public static final int home_guide_circle_old_router_study_connect_02 = 2131232612;

    public static final int home_guide_circle_old_router_study_connect_03 = 2131232613;

    public static final int home_guide_circle_old_router_study_connect_04 = 2131232614;

    public static final int home_guide_circle_old_router_study_connect_05 = 2131232615;

    public static final int home_guide_circle_old_router_study_connect_06 = 2131232616;

    public static final int home_guide_circle_old_router_study_connect_07 = 2131232617;

    public static final int home_guide_circle_old_router_study_connect_08 = 2131232618;

    public static final int home_guide_circle_old_router_study_connect_09 = 2131232619;

    public static final int home_guide_circle_old_router_study_get_01 = 2131232620;

    public static final int home_guide_circle_old_router_study_get_02 = 2131232621;

    public static final int home_guide_circle_old_router_study_get_03 = 2131232622;

    public static final int home_guide_circle_old_router_study_get_04 = 2131232623;

    public static final int home_guide_circle_old_router_study_get_05 = 2131232624;

    public static final int home_guide_circle_old_router_study_get_06 = 2131232625;

    public static final int home_guide_circle_old_router_study_get_07 = 2131232626;

    public static final int home_guide_circle_old_router_study_power_01 = 2131232627;

    public static final int home_guide_circle_old_router_study_power_02 = 2131232628;

    public static final int home_guide_circle_old_router_study_power_03 = 2131232629;

    public static final int home_guide_circle_old_router_study_power_04 = 2131232630;

    public static final int home_guide_circle_old_router_study_power_05 = 2131232631;

    public static final int home_guide_circle_old_router_study_power_06 = 2131232632;

    public static final int home_guide_circle_old_router_study_power_07 = 2131232633;

    public static final int home_guide_circle_search_line_connect_animation;

    public static final int home_guide_common_data_flow;

    public static final int home_guide_common_data_flow_01 = 2131232636;

    public static final int home_guide_common_data_flow_02 = 2131232637;

    public static final int home_guide_common_data_flow_03 = 2131232638;

    public static final int home_guide_common_data_flow_04 = 2131232639;

    public static final int home_guide_common_data_flow_05 = 2131232640;

    public static final int home_guide_common_data_flow_06 = 2131232641;

    public static final int home_guide_common_data_flow_07 = 2131232642;

    public static final int home_guide_common_icon_internet = 2131232643;

    public static final int home_guide_common_new_router = 2131232644;

    public static final int home_guide_common_old_route_study_animation_one;

    public static final int home_guide_common_old_router = 2131232646;

    public static final int home_guide_common_old_router_study_cut_01 = 2131232647;

    public static final int home_guide_common_old_router_study_cut_02 = 2131232648;

    public static final int home_guide_common_old_router_study_cut_03 = 2131232649;

    public static final int home_guide_common_wifi_left_signal_high_anim;

    public static final int home_guide_common_wifi_left_signal_low_anim;

    public static final int home_guide_common_wifi_right_signal_high_anim;

    public static final int home_guide_common_wifi_right_signal_low_anim;

    public static final int home_guide_default_detect_fail_no_conn_line;

    public static final int home_guide_default_detect_fail_no_network;

    public static final int home_guide_default_img_guide_unwired;

    public static final int home_guide_default_img_guide_wired;

    public static final int home_guide_default_modem_powered_01 = 2131232658;

    public static final int home_guide_default_modem_powered_02 = 2131232659;

    public static final int home_guide_default_modem_powered_03 = 2131232660;

    public static final int home_guide_default_modem_powered_04 = 2131232661;

    public static final int home_guide_default_modem_powered_05 = 2131232662;

    public static final int home_guide_default_modem_powered_06 = 2131232663;

    public static final int home_guide_default_modem_powered_07 = 2131232664;

    public static final int home_guide_default_modem_powered_08 = 2131232665;

    public static final int home_guide_default_modem_powered_09 = 2131232666;

    public static final int home_guide_default_modem_powered_10 = 2131232667;

    public static final int home_guide_default_modem_powered_11 = 2131232668;

    public static final int home_guide_default_modem_powered_12 = 2131232669;

    public static final int home_guide_default_modem_powered_13 = 2131232670;

    public static final int home_guide_default_modem_powered_14 = 2131232671;

    public static final int home_guide_default_modem_powered_15 = 2131232672;

    public static final int home_guide_default_modem_powered_16 = 2131232673;

    public static final int home_guide_default_modem_powered_17 = 2131232674;

    public static final int home_guide_default_modem_powered_18 = 2131232675;

    public static final int home_guide_default_modem_powered_19 = 2131232676;

    public static final int home_guide_default_modem_powered_20 = 2131232677;

    public static final int home_guide_default_modem_powered_21 = 2131232678;

    public static final int home_guide_default_modem_powered_22 = 2131232679;

    public static final int home_guide_default_modem_powered_animation;

    public static final int home_guide_default_off_line_animation_01 = 2131232681;

    public static final int home_guide_default_off_line_animation_02 = 2131232682;

    public static final int home_guide_default_off_line_animation_03 = 2131232683;

    public static final int home_guide_default_off_line_animation_04 = 2131232684;

    public static final int home_guide_default_off_line_animation_05 = 2131232685;

    public static final int home_guide_default_off_line_animation_06 = 2131232686;

    public static final int home_guide_default_old_route_study_animation_four;

    public static final int home_guide_default_old_route_study_animation_three;

    public static final int home_guide_default_old_route_study_animation_two;

    public static final int home_guide_default_old_router_study_connect_01 = 2131232690;

    public static final int home_guide_default_old_router_study_connect_02 = 2131232691;

    public static final int home_guide_default_old_router_study_connect_03 = 2131232692;

    public static final int home_guide_default_old_router_study_connect_04 = 2131232693;

    public static final int home_guide_default_old_router_study_connect_05 = 2131232694;

    public static final int home_guide_default_old_router_study_connect_06 = 2131232695;

    public static final int home_guide_default_old_router_study_connect_07 = 2131232696;

    public static final int home_guide_default_old_router_study_connect_08 = 2131232697;

    public static final int home_guide_default_old_router_study_connect_09 = 2131232698;

    public static final int home_guide_default_old_router_study_get_01 = 2131232699;

    public static final int home_guide_default_old_router_study_get_02 = 2131232700;

    public static final int home_guide_default_old_router_study_get_03 = 2131232701;

    public static final int home_guide_default_old_router_study_get_04 = 2131232702;

    public static final int home_guide_default_old_router_study_get_05 = 2131232703;

    public static final int home_guide_default_old_router_study_get_06 = 2131232704;

    public static final int home_guide_default_old_router_study_get_07 = 2131232705;

    public static final int home_guide_default_old_router_study_power_01 = 2131232706;

    public static final int home_guide_default_old_router_study_power_02 = 2131232707;

    public static final int home_guide_default_old_router_study_power_03 = 2131232708;

    public static final int home_guide_default_old_router_study_power_04 = 2131232709;

    public static final int home_guide_default_old_router_study_power_05 = 2131232710;

    public static final int home_guide_default_old_router_study_power_06 = 2131232711;

    public static final int home_guide_default_old_router_study_power_07 = 2131232712;

    public static final int home_guide_default_press_connect_animation;

    public static final int home_guide_default_press_connect_complete_animation;

    /**
     * This run is numbered from 000, not 01. Its 14 frames, 000 to 013, take 2131232715 through
     * 2131232728. Any name or index mapping must start at zero here, but at 01 for the hi_key runs
     * of the other guide styles.
     */
    public static final int home_guide_default_press_key_animation_000 = 2131232715;

    public static final int home_guide_default_press_key_animation_001 = 2131232716;

    public static final int home_guide_default_press_key_animation_002 = 2131232717;

    public static final int home_guide_default_press_key_animation_003 = 2131232718;

    public static final int home_guide_default_press_key_animation_004 = 2131232719;

    public static final int home_guide_default_press_key_animation_005 = 2131232720;

    public static final int home_guide_default_press_key_animation_006 = 2131232721;

    public static final int home_guide_default_press_key_animation_007 = 2131232722;

    public static final int home_guide_default_press_key_animation_008 = 2131232723;

    public static final int home_guide_default_press_key_animation_009 = 2131232724;

    public static final int home_guide_default_press_key_animation_010 = 2131232725;

    public static final int home_guide_default_press_key_animation_011 = 2131232726;

    public static final int home_guide_default_press_key_animation_012 = 2131232727;

    public static final int home_guide_default_press_key_animation_013 = 2131232728;

    /**
     * These complete frames are also numbered from 000. The three frames 000, 001 and 002 take
     * 2131232729, 2131232730 and 2131232731.
     */
    public static final int home_guide_default_press_key_complete_animation_000 = 2131232729;

    public static final int home_guide_default_press_key_complete_animation_001 = 2131232730;

    public static final int home_guide_default_press_key_complete_animation_002 = 2131232731;

    public static final int home_guide_default_search_line_connect_animation;

    public static final int home_guide_default_wifi_connect_img = 2131232733;

    public static final int home_guide_description_common;

    public static final int home_guide_description_pager_with_capacity;

    public static final int home_guide_pwd_lv_1;

    public static final int home_guide_pwd_lv_2;

    public static final int home_guide_pwd_lv_3;

    public static final int home_guide_pwd_lv_bg;

    public static final int home_guide_rhorizontal_detect_fail_no_conn_line;

    public static final int home_guide_rhorizontal_detect_fail_no_network;

    public static final int home_guide_rhorizontal_five_port_img_guide_unwired;

    public static final int home_guide_rhorizontal_five_port_img_guide_wired;

    public static final int home_guide_rhorizontal_five_port_old_route_study_animation_2;

    public static final int home_guide_rhorizontal_five_port_old_route_study_animation_4;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_01 = 2131232746;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_02 = 2131232747;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_03 = 2131232748;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_04 = 2131232749;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_05 = 2131232750;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_06 = 2131232751;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_07 = 2131232752;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_08 = 2131232753;

    public static final int home_guide_rhorizontal_five_port_old_router_study_connect_09 = 2131232754;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_01 = 2131232755;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_02 = 2131232756;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_03 = 2131232757;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_04 = 2131232758;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_05 = 2131232759;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_06 = 2131232760;

    public static final int home_guide_rhorizontal_five_port_old_router_study_get_07 = 2131232761;

    public static final int home_guide_rhorizontal_fix_wan_fail_no_conn_line;

    public static final int home_guide_rhorizontal_fix_wan_unwired;

    public static final int home_guide_rhorizontal_fix_wan_wired;

    public static final int home_guide_rhorizontal_hi_connect_animation;

    public static final int home_guide_rhorizontal_hi_connect_complete_animation;

    public static final int home_guide_rhorizontal_hi_key_animation_01 = 2131232767;

    public static final int home_guide_rhorizontal_hi_key_animation_02 = 2131232768;

    public static final int home_guide_rhorizontal_hi_key_animation_03 = 2131232769;

    public static final int home_guide_rhorizontal_hi_key_animation_04 = 2131232770;

    public static final int home_guide_rhorizontal_hi_key_animation_05 = 2131232771;

    public static final int home_guide_rhorizontal_hi_key_animation_06 = 2131232772;

    public static final int home_guide_rhorizontal_hi_key_animation_07 = 2131232773;

    public static final int home_guide_rhorizontal_hi_key_animation_08 = 2131232774;

    public static final int home_guide_rhorizontal_hi_key_animation_09 = 2131232775;

    public static final int home_guide_rhorizontal_hi_key_animation_10 = 2131232776;

    public static final int home_guide_rhorizontal_hi_key_animation_11 = 2131232777;

    public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 2131232778;

    public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 2131232779;

    public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 2131232780;

    public static final int home_guide_rhorizontal_img_guide_unwired;

    public static final int home_guide_rhorizontal_img_guide_wired;

    public static final int home_guide_rhorizontal_modem_powered_01 = 2131232783;

    public static final int home_guide_rhorizontal_modem_powered_02 = 2131232784;

    public static final int home_guide_rhorizontal_modem_powered_03 = 2131232785;

    public static final int home_guide_rhorizontal_modem_powered_04 = 2131232786;

    public static final int home_guide_rhorizontal_modem_powered_05 = 2131232787;

    public static final int home_guide_rhorizontal_modem_powered_06 = 2131232788;

    public static final int home_guide_rhorizontal_modem_powered_07 = 2131232789;

    public static final int home_guide_rhorizontal_modem_powered_08 = 2131232790;

    public static final int home_guide_rhorizontal_modem_powered_09 = 2131232791;

    public static final int home_guide_rhorizontal_modem_powered_10 = 2131232792;

    public static final int home_guide_rhorizontal_modem_powered_11 = 2131232793;

    public static final int home_guide_rhorizontal_modem_powered_12 = 2131232794;

    public static final int home_guide_rhorizontal_modem_powered_13 = 2131232795;

    public static final int home_guide_rhorizontal_modem_powered_14 = 2131232796;

    public static final int home_guide_rhorizontal_modem_powered_15 = 2131232797;

    public static final int home_guide_rhorizontal_modem_powered_16 = 2131232798;

    public static final int home_guide_rhorizontal_modem_powered_17 = 2131232799;

    public static final int home_guide_rhorizontal_modem_powered_18 = 2131232800;

    public static final int home_guide_rhorizontal_modem_powered_19 = 2131232801;

    public static final int home_guide_rhorizontal_modem_powered_20 = 2131232802;

    public static final int home_guide_rhorizontal_modem_powered_21 = 2131232803;

    public static final int home_guide_rhorizontal_modem_powered_22 = 2131232804;

    public static final int home_guide_rhorizontal_modem_powered_animation;

    public static final int home_guide_rhorizontal_off_line_animation_01 = 2131232806;

    public static final int home_guide_rhorizontal_off_line_animation_02 = 2131232807;

    public static final int home_guide_rhorizontal_off_line_animation_03 = 2131232808;

    public static final int home_guide_rhorizontal_off_line_animation_04 = 2131232809;

    public static final int home_guide_rhorizontal_off_line_animation_05 = 2131232810;

    public static final int home_guide_rhorizontal_off_line_animation_06 = 2131232811;

    public static final int home_guide_rhorizontal_old_route_study_animation_2;

    public static final int home_guide_rhorizontal_old_route_study_animation_3;

    public static final int home_guide_rhorizontal_old_route_study_animation_4;

    public static final int home_guide_rhorizontal_old_router_study_connect_01 = 2131232815;

    public static final int home_guide_rhorizontal_old_router_study_connect_02 = 2131232816;

    public static final int home_guide_rhorizontal_old_router_study_connect_03 = 2131232817;

    public static final int home_guide_rhorizontal_old_router_study_connect_04 = 2131232818;

    public static final int home_guide_rhorizontal_old_router_study_connect_05 = 2131232819;

    public static final int home_guide_rhorizontal_old_router_study_connect_06 = 2131232820;

    public static final int home_guide_rhorizontal_old_router_study_connect_07 = 2131232821;

    public static final int home_guide_rhorizontal_old_router_study_connect_08 = 2131232822;

    public static final int home_guide_rhorizontal_old_router_study_connect_09 = 2131232823;

    public static final int home_guide_rhorizontal_old_router_study_get_01 = 2131232824;

    public static final int home_guide_rhorizontal_old_router_study_get_02 = 2131232825;

    public static final int home_guide_rhorizontal_old_router_study_get_03 = 2131232826;

    public static final int home_guide_rhorizontal_old_router_study_get_04 = 2131232827;

    public static final int home_guide_rhorizontal_old_router_study_get_05 = 2131232828;

    public static final int home_guide_rhorizontal_old_router_study_get_06 = 2131232829;

    public static final int home_guide_rhorizontal_old_router_study_get_07 = 2131232830;

    public static final int home_guide_rhorizontal_old_router_study_power_01 = 2131232831;

    public static final int home_guide_rhorizontal_old_router_study_power_02 = 2131232832;

    public static final int home_guide_rhorizontal_old_router_study_power_03 = 2131232833;

    public static final int home_guide_rhorizontal_old_router_study_power_04 = 2131232834;

    public static final int home_guide_rhorizontal_old_router_study_power_05 = 2131232835;

    public static final int home_guide_rhorizontal_old_router_study_power_06 = 2131232836;

    public static final int home_guide_rhorizontal_old_router_study_power_07 = 2131232837;

    public static final int home_guide_rhorizontal_search_line_connect_animation;

    public static final int home_guide_rvertical_detect_fail_no_conn_line;

    public static final int home_guide_rvertical_detect_fail_no_network;

    public static final int home_guide_rvertical_hi_connect_animation;

    public static final int home_guide_rvertical_hi_connect_complete_animation;

    public static final int home_guide_rvertical_hi_key_animation_01 = 2131232843;

    public static final int home_guide_rvertical_hi_key_animation_02 = 2131232844;

    public static final int home_guide_rvertical_hi_key_animation_03 = 2131232845;

    public static final int home_guide_rvertical_hi_key_animation_04 = 2131232846;

    public static final int home_guide_rvertical_hi_key_animation_05 = 2131232847;

    public static final int home_guide_rvertical_hi_key_animation_06 = 2131232848;

    public static final int home_guide_rvertical_hi_key_animation_07 = 2131232849;

    public static final int home_guide_rvertical_hi_key_animation_08 = 2131232850;

    public static final int home_guide_rvertical_hi_key_animation_09 = 2131232851;

    public static final int home_guide_rvertical_hi_key_animation_10 = 2131232852;

    public static final int home_guide_rvertical_hi_key_animation_11 = 2131232853;

    public static final int home_guide_rvertical_hi_key_complete_animation_01 = 2131232854;

    public static final int home_guide_rvertical_hi_key_complete_animation_02 = 2131232855;

    public static final int home_guide_rvertical_hi_key_complete_animation_03 = 2131232856;

    public static final int home_guide_rvertical_img_guide_unwired;

    public static final int home_guide_rvertical_img_guide_wired;

    public static final int home_guide_rvertical_modem_powered_01 = 2131232859;

    public static final int home_guide_rvertical_modem_powered_02 = 2131232860;

    public static final int home_guide_rvertical_modem_powered_03 = 2131232861;

    public static final int home_guide_rvertical_modem_powered_04 = 2131232862;

    public static final int home_guide_rvertical_modem_powered_05 = 2131232863;

    public static final int home_guide_rvertical_modem_powered_06 = 2131232864;

    public static final int home_guide_rvertical_modem_powered_07 = 2131232865;

    public static final int home_guide_rvertical_modem_powered_08 = 2131232866;

    public static final int home_guide_rvertical_modem_powered_09 = 2131232867;

    public static final int home_guide_rvertical_modem_powered_10 = 2131232868;

    public static final int home_guide_rvertical_modem_powered_11 = 2131232869;

    public static final int home_guide_rvertical_modem_powered_12 = 2131232870;

    public static final int home_guide_rvertical_modem_powered_13 = 2131232871;

    public static final int home_guide_rvertical_modem_powered_14 = 2131232872;

    public static final int home_guide_rvertical_modem_powered_15 = 2131232873;

    public static final int home_guide_rvertical_modem_powered_16 = 2131232874;

    public static final int home_guide_rvertical_modem_powered_17 = 2131232875;

    public static final int home_guide_rvertical_modem_powered_18 = 2131232876;

    public static final int home_guide_rvertical_modem_powered_19 = 2131232877;

    public static final int home_guide_rvertical_modem_powered_20 = 2131232878;

    public static final int home_guide_rvertical_modem_powered_21 = 2131232879;

    public static final int home_guide_rvertical_modem_powered_22 = 2131232880;

    public static final int home_guide_rvertical_modem_powered_animation;

    public static final int home_guide_rvertical_off_line_animation_01 = 2131232882;

    public static final int home_guide_rvertical_off_line_animation_02 = 2131232883;

    public static final int home_guide_rvertical_off_line_animation_03 = 2131232884;

    public static final int home_guide_rvertical_off_line_animation_04 = 2131232885;

    public static final int home_guide_rvertical_off_line_animation_05 = 2131232886;

    public static final int home_guide_rvertical_off_line_animation_06 = 2131232887;

    public static final int home_guide_rvertical_old_route_study_animation_2;

    public static final int home_guide_rvertical_old_route_study_animation_3;

    public static final int home_guide_rvertical_old_route_study_animation_4;

    public static final int home_guide_rvertical_old_router_study_connect_01 = 2131232891;

    public static final int home_guide_rvertical_old_router_study_connect_02 = 2131232892;

    public static final int home_guide_rvertical_old_router_study_connect_03 = 2131232893;

    public static final int home_guide_rvertical_old_router_study_connect_04 = 2131232894;

    public static final int home_guide_rvertical_old_router_study_connect_05 = 2131232895;

    public static final int home_guide_rvertical_old_router_study_connect_06 = 2131232896;

    public static final int home_guide_rvertical_old_router_study_connect_07 = 2131232897;

    public static final int home_guide_rvertical_old_router_study_connect_08 = 2131232898;

    public static final int home_guide_rvertical_old_router_study_connect_09 = 2131232899;

    public static final int home_guide_rvertical_old_router_study_get_01 = 2131232900;

    public static final int home_guide_rvertical_old_router_study_get_02 = 2131232901;

    public static final int home_guide_rvertical_old_router_study_get_03 = 2131232902;

    public static final int home_guide_rvertical_old_router_study_get_04 = 2131232903;

    public static final int home_guide_rvertical_old_router_study_get_05 = 2131232904;

    public static final int home_guide_rvertical_old_router_study_get_06 = 2131232905;

    public static final int home_guide_rvertical_old_router_study_get_07 = 2131232906;

    public static final int home_guide_rvertical_old_router_study_power_01 = 2131232907;

    public static final int home_guide_rvertical_old_router_study_power_02 = 2131232908;

    public static final int home_guide_rvertical_old_router_study_power_03 = 2131232909;

    public static final int home_guide_rvertical_old_router_study_power_04 = 2131232910;

    public static final int home_guide_rvertical_old_router_study_power_05 = 2131232911;

    public static final int home_guide_rvertical_old_router_study_power_06 = 2131232912;

    public static final int home_guide_rvertical_old_router_study_power_07 = 2131232913;

    public static final int home_guide_rvertical_search_line_connect_animation;

    public static final int home_guide_square_detect_fail_no_conn_line;

    public static final int home_guide_square_detect_fail_no_network;

    public static final int home_guide_square_hi_connect_animation;

    public static final int home_guide_square_hi_connect_complete_animation;

    public static final int home_guide_square_hi_key_animation_01 = 2131232919;

    public static final int home_guide_square_hi_key_animation_02 = 2131232920;

    public static final int home_guide_square_hi_key_animation_03 = 2131232921;

    public static final int home_guide_square_hi_key_animation_04 = 2131232922;

    public static final int home_guide_square_hi_key_animation_05 = 2131232923;

    public static final int home_guide_square_hi_key_animation_06 = 2131232924;

    public static final int home_guide_square_hi_key_animation_07 = 2131232925;

    public static final int home_guide_square_hi_key_animation_08 = 2131232926;

    public static final int home_guide_square_hi_key_animation_09 = 2131232927;

    public static final int home_guide_square_hi_key_animation_10 = 2131232928;

    public static final int home_guide_square_hi_key_animation_11 = 2131232929;

    public static final int home_guide_square_hi_key_complete_animation_01 = 2131232930;

    public static final int home_guide_square_hi_key_complete_animation_02 = 2131232931;

    public static final int home_guide_square_hi_key_complete_animation_03 = 2131232932;

    public static final int home_guide_square_img_guide_unwired;

    public static final int home_guide_square_img_guide_wired;

    public static final int home_guide_square_modem_powered_01 = 2131232935;

    public static final int home_guide_square_modem_powered_02 = 2131232936;

    public static final int home_guide_square_modem_powered_03 = 2131232937;

    public static final int home_guide_square_modem_powered_04 = 2131232938;

    public static final int home_guide_square_modem_powered_05 = 2131232939;

    public static final int home_guide_square_modem_powered_06 = 2131232940;

    public static final int home_guide_square_modem_powered_07 = 2131232941;

    public static final int home_guide_square_modem_powered_08 = 2131232942;

    public static final int home_guide_square_modem_powered_09 = 2131232943;

    public static final int home_guide_square_modem_powered_10 = 2131232944;

    public static final int home_guide_square_modem_powered_11 = 2131232945;

    public static final int home_guide_square_modem_powered_12 = 2131232946;

    public static final int home_guide_square_modem_powered_13 = 2131232947;

    public static final int home_guide_square_modem_powered_14 = 2131232948;

    public static final int home_guide_square_modem_powered_15 = 2131232949;

    public static final int home_guide_square_modem_powered_16 = 2131232950;

    public static final int home_guide_square_modem_powered_17 = 2131232951;

    public static final int home_guide_square_modem_powered_18 = 2131232952;

    public static final int home_guide_square_modem_powered_19 = 2131232953;

    public static final int home_guide_square_modem_powered_20 = 2131232954;

    public static final int home_guide_square_modem_powered_21 = 2131232955;

    public static final int home_guide_square_modem_powered_22 = 2131232956;

    public static final int home_guide_square_modem_powered_animation;

    public static final int home_guide_square_off_line_animation_01 = 2131232958;

    public static final int home_guide_square_off_line_animation_02 = 2131232959;

    public static final int home_guide_square_off_line_animation_03 = 2131232960;

    public static final int home_guide_square_off_line_animation_04 = 2131232961;

    public static final int home_guide_square_off_line_animation_05 = 2131232962;

    public static final int home_guide_square_off_line_animation_06 = 2131232963;

    public static final int home_guide_square_old_route_study_animation_2;

    public static final int home_guide_square_old_route_study_animation_3;

    public static final int home_guide_square_old_route_study_animation_4;

    public static final int home_guide_square_old_router_study_connect_01 = 2131232967;

    public static final int home_guide_square_old_router_study_connect_02 = 2131232968;

    public static final int home_guide_square_old_router_study_connect_03 = 2131232969;

    public static final int home_guide_square_old_router_study_connect_04 = 2131232970;

    public static final int home_guide_square_old_router_study_connect_05 = 2131232971;

    public static final int home_guide_square_old_router_study_connect_06 = 2131232972;

    public static final int home_guide_square_old_router_study_connect_07 = 2131232973;

    public static final int home_guide_square_old_router_study_connect_08 = 2131232974;

    public static final int home_guide_square_old_router_study_connect_09 = 2131232975;

    public static final int home_guide_square_old_router_study_get_01 = 2131232976;

    public static final int home_guide_square_old_router_study_get_02 = 2131232977;

    public static final int home_guide_square_old_router_study_get_03 = 2131232978;

    public static final int home_guide_square_old_router_study_get_04 = 2131232979;

    public static final int home_guide_square_old_router_study_get_05 = 2131232980;

    public static final int home_guide_square_old_router_study_get_06 = 2131232981;

    public static final int home_guide_square_old_router_study_get_07 = 2131232982;

    public static final int home_guide_square_old_router_study_power_01 = 2131232983;

    public static final int home_guide_square_old_router_study_power_02 = 2131232984;

    public static final int home_guide_square_old_router_study_power_03 = 2131232985;

    public static final int home_guide_square_old_router_study_power_04 = 2131232986;

    public static final int home_guide_square_old_router_study_power_05 = 2131232987;

    public static final int home_guide_square_old_router_study_power_06 = 2131232988;

    public static final int home_guide_square_old_router_study_power_07 = 2131232989;

    public static final int home_guide_square_search_line_connect_animation;

    public static final int home_guide_start_edit_bg = 2131232991;

    public static final int home_guide_start_edit_error_bg;

    public static final int home_guide_step_bar_completed_step_round;

    public static final int home_guide_step_bar_current_step_round;

    public static final int home_guide_step_bar_progress_bar = 2131232995;

    public static final int home_guide_step_bar_uncompleted_step_round;

    public static final int home_guide_wifi_list_search_no_wifi = 2131232997;

    /**
     * The five left frames, 2131232998 to 2131233002, come directly before the five right frames,
     * 2131233003 to 2131233007. Frame n of the right side is therefore five ids above frame n of
     * the left side only within this run.
     */
    public static final int home_guide_wifi_signal_left_01 = 2131232998;

    public static final int home_guide_wifi_signal_left_02 = 2131232999;

    public static final int home_guide_wifi_signal_left_03 = 2131233000;

    public static final int home_guide_wifi_signal_left_04 = 2131233001;

    public static final int home_guide_wifi_signal_left_05 = 2131233002;

    public static final int home_guide_wifi_signal_right_01 = 2131233003;

    public static final int home_guide_wifi_signal_right_02 = 2131233004;

    public static final int home_guide_wifi_signal_right_03 = 2131233005;

    public static final int home_guide_wifi_signal_right_04 = 2131233006;

    public static final int home_guide_wifi_signal_right_05 = 2131233007;

    public static final int honor_2s_cd28;

    public static final int honor_behind;

    public static final int honor_router_cd35_10_02;

    public static final int honor_router_cd35_10_03;

    public static final int honor_router_cd35_10_wrong;

    public static final int honor_router_hunter_game;

    public static final int honor_router_pro_ws831;

    public static final int honor_router_pro_ws851_game;

    public static final int honor_router_x1_plus;

    public static final int honor_router_x1_s1;

    public static final int honor_router_xd20_10_02;

    public static final int honor_router_xd20_10_03;

    public static final int honor_router_xd20_10_wrong;

    public static final int honor_x2_cd15;

    public static final int huawei_behind;

    public static final int huawei_q1_router_son;

    public static final int huawei_repeater_ws331c_80_zqb_suite;

    public static final int huawei_router_a1_enjoy;

    public static final int huawei_router_domestic_ws7100_02;

    public static final int huawei_router_domestic_ws7100_03;

    public static final int huawei_router_domestic_ws7100_wrong;

    public static final int huawei_router_q1_ws833;

    public static final int huawei_router_q2_and_pro_son;

    public static final int huawei_router_q2_pro_ws5280_11;

    public static final int huawei_router_q2_ws5280_10;

    public static final int huawei_router_q2_ws5280_11_2;

    public static final int huawei_router_q2_ws5280_11_3;

    public static final int huawei_router_reset_common;

    public static final int huawei_router_tc5205_10_02;

    public static final int huawei_router_tc5205_10_03;

    public static final int huawei_router_tc5205_10_wrong;

    public static final int huawei_router_ws318_plus;

    public static final int huawei_router_ws5102_18_02;

    public static final int huawei_router_ws5102_18_03;

    public static final int huawei_router_ws5102_18_wrong;

    public static final int huawei_router_ws5200_oversea_02;

    public static final int huawei_router_ws5200_oversea_03;

    public static final int huawei_router_ws5200_oversea_wrong;

    public static final int huawei_router_ws5281_02;

    public static final int huawei_router_ws5281_03;

    public static final int huawei_router_ws5281_wrong;

    public static final int huawei_router_ws5800_02;

    public static final int huawei_router_ws5800_03;

    public static final int huawei_router_ws5800_wrong;

    public static final int huawei_router_ws6500_18_02;

    public static final int huawei_router_ws6500_18_03;

    public static final int huawei_router_ws6500_18_wrong;

    public static final int huawei_router_ws6506_icon_b;

    public static final int huawei_router_ws7290_10_02;

    public static final int huawei_router_ws7290_10_03;

    public static final int huawei_router_ws7290_10_wrong;

    public static final int huawei_router_ws8000_10_02;

    public static final int huawei_router_ws8000_10_03;

    public static final int huawei_router_ws8000_10_wrong;

    public static final int huawei_ws6500_10_black;

    public static final int hwbutton_default_emui_drawable = 2131233241;

    public static final int hwedittext_default_bubble_emui = 2131233568;

    public static final int hwedittext_default_bubble_emui_white = 2131233571;

    public static final int hwprogressbar_bg_common_emui = 2131233794;

    public static final int hwprogressbar_bg_emui = 2131233796;

    public static final int hwprogressbar_bg_emui_dark = 2131233797;

    public static final int hwprogressbar_bg_emui_translucent = 2131233799;

    public static final int hwprogressbar_horizontal_emui = 2131233801;

    public static final int hwprogressbar_horizontal_emui_dark = 2131233802;

    public static final int hwprogressbar_horizontal_emui_translucent = 2131233805;

    public static final int hwprogressbar_primary_common_emui = 2131233807;

    public static final int hwprogressbar_primary_emui = 2131233809;

    public static final int hwprogressbar_primary_emui_dark = 2131233810;

    public static final int hwprogressbar_primary_emui_translucent = 2131233812;

    public static final int hwprogressbar_secondary_common_emui = 2131233814;

    public static final int hwprogressbar_secondary_emui = 2131233816;

    public static final int hwprogressbar_secondary_emui_dark = 2131233817;

    public static final int hwprogressbar_secondary_emui_translucent = 2131233819;

    public static final int hwsearchview_shape_normal = 2131234038;

    public static final int hwsearchview_shape_normal_white = 2131234041;

    public static final int ic_accelerate_icon = 2131234283;

    public static final int ic_accelerate_icon_game;

    public static final int ic_accelerate_icon_meeting;

    public static final int ic_accelerate_icon_video;

    public static final int ic_app_bar_number;

    public static final int ic_arrow_right_black = 2131234325;

    public static final int ic_back_normal_arr = 2131234342;

    public static final int ic_back_white = 2131234347;

    public static final int ic_back_white_normal = 2131234348;

    public static final int ic_back_white_press = 2131234349;

    public static final int ic_cancel_normal = 2131234398;

    public static final int ic_cancel_pressed = 2131234399;

    public static final int ic_circle_checkbox_off = 2131234413;

    public static final int ic_circle_checkbox_on = 2131234414;

    public static final int ic_circle_choose;

    public static final int ic_clock_black_24dp = 2131234421;

    public static final int ic_edit_black = 2131234541;

    public static final int ic_enter;

    public static final int ic_expection = 2131234550;

    public static final int ic_guide_finish;

    public static final int ic_guide_offline;

    public static final int ic_home_warn = 2131234629;

    public static final int ic_huawei_wifi_extender_reset;

    public static final int ic_input_close = 2131234657;

    public static final int ic_input_display = 2131234658;

    public static final int ic_keyboard_black_24dp = 2131234664;

    public static final int ic_label_dot = 2131234667;

    public static final int ic_mbb_add_message;

    public static final int ic_mbb_bg_seekbar = 2131234703;

    public static final int ic_mbb_brand_online_device_usb;

    public static final int ic_mbb_button = 2131234705;

    public static final int ic_mbb_button_light_off = 2131234706;

    public static final int ic_mbb_button_light_on = 2131234707;

    public static final int ic_mbb_checkbox_checked = 2131234708;

    public static final int ic_mbb_checkbox_disable = 2131234709;

    public static final int ic_mbb_checkbox_unchecked = 2131234710;

    public static final int ic_mbb_delete = 2131234711;

    public static final int ic_mbb_dote_choose;

    public static final int ic_mbb_dote_normal;

    /**
     * The base install_pole id is a compile-time constant, 2131234714. Its _one to _four variants
     * are assigned in the static block as 2131234715 to 2131234718. Only the base can appear in a
     * case label.
     */
    public static final int ic_mbb_drawable_guide_install_pole = 2131234714;

    public static final int ic_mbb_drawable_guide_install_pole_four;

    public static final int ic_mbb_drawable_guide_install_pole_one;

    public static final int ic_mbb_drawable_guide_install_pole_three;

    public static final int ic_mbb_drawable_guide_install_pole_two;

    public static final int ic_mbb_drawable_guide_install_wall = 2131234719;

    public static final int ic_mbb_drawable_guide_install_wall_eight;

    public static final int ic_mbb_drawable_guide_install_wall_five;

    public static final int ic_mbb_drawable_guide_install_wall_four;

    public static final int ic_mbb_drawable_guide_install_wall_one;

    public static final int ic_mbb_drawable_guide_install_wall_seven;

    public static final int ic_mbb_drawable_guide_install_wall_six;

    public static final int ic_mbb_drawable_guide_install_wall_three;

    public static final int ic_mbb_drawable_guide_install_wall_two;

    public static final int ic_mbb_drawable_h352_guide_install_pole;

    public static final int ic_mbb_drawable_h352_guide_install_pole_four;

    public static final int ic_mbb_drawable_h352_guide_install_pole_one;

    public static final int ic_mbb_drawable_h352_guide_install_pole_three;

    public static final int ic_mbb_drawable_h352_guide_install_pole_two;

    public static final int ic_mbb_drawable_h352_guide_install_polo_six;

    public static final int ic_mbb_drawable_h352_guide_install_wall;

    public static final int ic_mbb_drawable_h352_guide_install_wall_eight;

    public static final int ic_mbb_drawable_h352_guide_install_wall_five;

    public static final int ic_mbb_drawable_h352_guide_install_wall_four;

    public static final int ic_mbb_drawable_h352_guide_install_wall_one;

    public static final int ic_mbb_drawable_h352_guide_install_wall_seven;

    public static final int ic_mbb_drawable_h352_guide_install_wall_six;

    public static final int ic_mbb_drawable_h352_guide_install_wall_three;

    public static final int ic_mbb_drawable_h352_guide_install_wall_two;

    /**
     * The ids do not follow the guide step order. _one is 2131234743, _three is 2131234744 and
     * _two is 2131234745. _two is also assigned at run time while the other two are constants.
     */
    public static final int ic_mbb_out_cpe_guide_one = 2131234743;

    public static final int ic_mbb_out_cpe_guide_three = 2131234744;

    public static final int ic_mbb_out_cpe_guide_two;

    public static final int ic_mbb_out_cpe_h352_guide_one;

    public static final int ic_mbb_out_cpe_h352_guide_three;

    public static final int ic_mbb_out_cpe_h352_guide_two;

    public static final int ic_mbb_out_cpe_ru201_guide_one;

    public static final int ic_mbb_pin_mismatch_hint = 2131234750;

    public static final int ic_mbb_point_blue;

    public static final int ic_mbb_point_gray;

    public static final int ic_mbb_public_close_normal = 2131234753;

    public static final int ic_mbb_public_ok = 2131234754;

    public static final int ic_mbb_radiobutton_normal = 2131234755;

    public static final int ic_mbb_radiobutton_select = 2131234756;

    public static final int ic_mbb_reset_back = 2131234757;

    public static final int ic_mbb_reset_front = 2131234758;

    public static final int ic_mbb_right_arrow = 2131234759;

    public static final int ic_mbb_selectall;

    public static final int ic_mbb_single_check_chart_vertical_line;

    public static final int ic_mbb_sm = 2131234762;

    /**
     * There are five signal levels, numbered 0 to 4. They are assigned in the static block as
     * 2131234763 to 2131234767. The ic_mbb_wifi_signal_0 to _4 set follows at 2131234768 to
     * 2131234772.
     */
    public static final int ic_mbb_wifi_look_signal_0;

    public static final int ic_mbb_wifi_look_signal_1;

    public static final int ic_mbb_wifi_look_signal_2;

    public static final int ic_mbb_wifi_look_signal_3;

    public static final int ic_mbb_wifi_look_signal_4;

    public static final int ic_mbb_wifi_signal_0;

    public static final int ic_mbb_wifi_signal_1;

    public static final int ic_mbb_wifi_signal_2;

    public static final int ic_mbb_wifi_signal_3;

    public static final int ic_mbb_wifi_signal_4;

    public static final int ic_mix_guide_login_tips = 2131234804;

    public static final int ic_mtrl_checked_circle = 2131234806;

    public static final int ic_mtrl_chip_checked_black = 2131234807;

    public static final int ic_mtrl_chip_checked_circle = 2131234808;

    public static final int ic_mtrl_chip_close_circle = 2131234809;

    public static final int ic_phone_black = 2131234889;

    public static final int ic_product_default;

    public static final int ic_public_arrow = 2131234916;

    public static final int ic_public_arrow_up;

    public static final int ic_public_back;

    public static final int ic_public_cancel;

    public static final int ic_public_checkbox;

    public static final int ic_public_checkbox_off;

    public static final int ic_public_down = 2131234947;

    public static final int ic_public_ok = 2131234976;

    public static final int ic_public_privacy = 2131234985;

    public static final int ic_public_radio_off = 2131234986;

    public static final int ic_public_radio_on = 2131234987;

    public static final int ic_public_tips_home = 2131235015;

    public static final int ic_remind;

    public static final int ic_router_cuboid = 2131235063;

    public static final int ic_scan_light_off;

    public static final int ic_scan_light_on;

    public static final int ic_setting_thumb = 2131235089;

    public static final int ic_spinner;

    public static final int ic_spinner2;

    public static final int ic_title;

    public static final int ic_wifi_00 = 2131235240;

    public static final int ic_wifi_test_ax3_luyouqi = 2131235242;

    public static final int ic_xingxing_default;

    public static final int ic_xingxing_selected;

    public static final int icon_add_device_outh_eye_selector = 2131235282;

    public static final int icon_arrow;

    public static final int icon_back_big = 2131235319;

    public static final int icon_iot_tips = 2131235445;

    public static final int icon_router_unknown;

    public static final int icon_success = 2131235599;

    public static final int icon_worning;

    public static final int im_forget_password = 2131235668;

    public static final int image_bg_big01 = 2131235678;

    public static final int image_hilink_router_002;

    public static final int image_hilink_router_01;

    public static final int image_huawei_router_a2;

    public static final int image_router_68 = 2131235758;

    public static final int image_state_access_failure;

    public static final int image_state_far;

    public static final int image_state_succeed;

    public static final int img_cesuyindao = 2131235799;

    public static final int img_cpe1 = 2131235800;

    public static final int img_cpe2 = 2131235801;

    public static final int img_example_isp_home = 2131235825;

    public static final int img_guide_internet_type_dhcp;

    public static final int img_guide_internet_type_pppoe;

    public static final int img_hand_connect = 2131235828;

    public static final int img_huawei_p40 = 2131235829;

    public static final int img_insert_sim = 2131235830;

    public static final int img_network_http_failure;

    public static final int img_network_static_ip_global = 2131235833;

    public static final int img_network_wan_down_success;

    public static final int img_new_dhcp = 2131235835;

    public static final int img_new_pppoe = 2131235836;

    public static final int img_new_static;

    public static final int img_pw = 2131235844;

    public static final int img_replace_318n_02;

    public static final int img_replace_318n_03;

    public static final int img_replace_318n__wrong00;

    public static final int img_replace_5200_02;

    public static final int img_replace_5200_03;

    public static final int img_replace_5200_12_02;

    public static final int img_replace_5200_12_03;

    public static final int img_replace_5200__wrong00;

    public static final int img_replace__pro2_02;

    public static final int img_replace__pro2_03;

    public static final int img_replace__pro2_04;

    public static final int img_replace_basics_02;

    public static final int img_replace_basics_03;

    public static final int img_replace_basics__wrong;

    public static final int img_replace_ct31_10_02;

    public static final int img_replace_ct31_10_03;

    public static final int img_replace_ct31_10_wrong;

    public static final int img_replace_honor_02;

    public static final int img_replace_honor_03;

    public static final int img_replace_honor_wrong;

    public static final int img_replace_q1_02;

    public static final int img_replace_q1_03;

    public static final int img_replace_q1_wrong;

    public static final int img_replace_q2_02;

    public static final int img_replace_q2_03;

    public static final int img_replace_q2__wrong;

    public static final int img_replace_q2pro_02;

    public static final int img_replace_q2pro_03;

    public static final int img_replace_q2pro_wrong;

    public static final int img_replace_ws5200_11_02;

    public static final int img_replace_ws5200_11_03;

    public static final int img_replace_ws5200_11_wrong;

    public static final int img_replace_ws5200_12_wrong;

    public static final int img_replace_ws6500_10_02;

    public static final int img_replace_ws6500_10_03;

    public static final int img_replace_ws6500_10_wrong;

    public static final int img_replace_ws6500_11_02;

    public static final int img_replace_ws6500_11_03;

    public static final int img_replace_ws6500_11_wrong;

    public static final int img_replace_x2_02;

    public static final int img_replace_x2_03;

    public static final int img_replace_x2_04;

    public static final int img_scan_connect = 2131235889;

    public static final int img_ssid = 2131235892;

    public static final int img_welcome_bg = 2131235895;

    public static final int img_wifi_test_jiantou = 2131235896;

    public static final int input_edit_normal;

    public static final int input_edit_wrong;

    public static final int input_focus_or_not;

    public static final int learn_failure_alert = 2131236028;

    public static final int learn_router_config_one_step;

    public static final int learn_router_config_success_failure_process;

    public static final int learn_success_alert = 2131236031;

    public static final int material_cursor_drawable = 2131236138;

    public static final int material_ic_calendar_black_24dp = 2131236139;

    public static final int material_ic_clear_black_24dp = 2131236140;

    public static final int material_ic_edit_black_24dp = 2131236141;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131236142;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131236143;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131236144;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131236145;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131236146;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131236147;

    public static final int mbb_guide_ic_warning = 2131236148;

    public static final int mbb_img_insert_sim;

    public static final int mbb_img_no_sim;

    public static final int mbb_selector_save_btn = 2131236151;

    public static final int mbb_shape_4g_signal_progress_bg = 2131236152;

    public static final int mbb_shape_4g_signal_score_progress = 2131236153;

    public static final int mbb_shape_5g_signal_progress_bg = 2131236154;

    public static final int mbb_shape_5g_signal_score_progress = 2131236155;

    public static final int mbb_shape_button_bg_emui10 = 2131236156;

    public static final int mbb_shape_location_bg_dialog = 2131236157;

    public static final int mbb_shape_location_divide_form = 2131236158;

    public static final int mbb_shape_popup_emui9 = 2131236159;

    public static final int mbb_shape_update_button_bg = 2131236160;

    public static final int mbb_shape_vertical_dotted_line = 2131236161;

    public static final int mbb_slave_router_icon;

    public static final int mbb_style_radio_button = 2131236163;

    public static final int medium_level;

    public static final int menu_layout_event = 2131236174;

    public static final int mix_guide_description;

    public static final int msg_state_failed = 2131236212;

    public static final int mtrl_dialog_background = 2131236213;

    public static final int mtrl_dropdown_arrow = 2131236214;

    public static final int mtrl_ic_arrow_drop_down = 2131236215;

    public static final int mtrl_ic_arrow_drop_up = 2131236216;

    public static final int mtrl_ic_cancel = 2131236217;

    public static final int mtrl_ic_error = 2131236218;

    public static final int mtrl_popupmenu_background = 2131236220;

    public static final int mtrl_tabs_default_indicator = 2131236222;

    public static final int navigation_empty_icon = 2131236233;

    public static final int network_select_arror;

    public static final int network_select_arror_up;

    public static final int network_select_background;

    public static final int notification_action_background = 2131236267;

    public static final int notification_bg = 2131236268;

    public static final int notification_bg_low = 2131236269;

    public static final int notification_bg_low_normal = 2131236270;

    public static final int notification_bg_low_pressed = 2131236271;

    public static final int notification_bg_normal = 2131236272;

    public static final int notification_bg_normal_pressed = 2131236273;

    public static final int notification_icon_background = 2131236274;

    public static final int notification_template_icon_bg = 2131236275;

    public static final int notification_template_icon_low_bg = 2131236276;

    public static final int notification_tile_bg = 2131236277;

    public static final int notify_panel_notification_icon_bg = 2131236278;

    public static final int online_course_dialog_bg = 2131236290;

    public static final int oversea_7100_white_02;

    public static final int oversea_7100_white_03;

    public static final int oversea_7100_white_wrong;

    /**
     * This group is also ordered by name, not by step. oversea_7200_black_03 is 2131236304,
     * oversea_7200_black_wrong is 2131236305 and oversea_7200_blcak_02 is 2131236306.
     */
    public static final int oversea_7200_black_03;

    public static final int oversea_7200_black_wrong;

    public static final int oversea_7200_blcak_02;

    public static final int oversea_xd20_white_02;

    public static final int oversea_xd20_white_03;

    public static final int oversea_xd20_white_wrong;

    public static final int password_excellent;

    public static final int password_good;

    public static final int password_poor;

    public static final int passwordcheckbox;

    public static final int phone_icon = 2131236347;

    public static final int picture_qr_router = 2131236355;

    public static final int plugin_icon;

    public static final int pool_level;

    public static final int pppoe_pager_image01;

    public static final int pppoe_pager_image01_not_wan_lan;

    public static final int pppoe_pager_image02;

    public static final int pppoe_pager_image02_not_wan_lan;

    public static final int pppoe_question_icon = 2131236382;

    public static final int privacy_update_detail_btn = 2131236387;

    public static final int pupup_bg_mbb;

    public static final int pwd_excellent;

    public static final int pwd_good;

    public static final int pwd_lv_1;

    public static final int pwd_lv_2;

    public static final int pwd_lv_3;

    public static final int pwd_lv_bg;

    public static final int pwd_poor;

    public static final int radio_on_new_style = 2131236427;

    public static final int router_back_btn_arr;

    public static final int router_btn_cancle_drawable;

    public static final int router_button_blue_standard_selector;

    public static final int router_button_gray_standard_selector;

    public static final int router_button_transparent_standard_selector = 2131236570;

    public static final int router_cancel_btn = 2131236571;

    public static final int router_cancel_edit_icon = 2131236572;

    public static final int router_checkbox_default_style = 2131236573;

    public static final int router_checkbox_home_style = 2131236574;

    public static final int router_common = 2131236575;

    public static final int router_common_btn = 2131236576;

    public static final int router_common_dialog_confirm_bg_new = 2131236577;

    public static final int router_common_dialog_process_gray_lr;

    public static final int router_common_dialog_process_gray_ud;

    public static final int router_common_dialog_user_comfirm_bg_home = 2131236580;

    public static final int router_common_radio_button = 2131236581;

    public static final int router_draw_dash_bg = 2131236582;

    public static final int router_edit_text_cursor_drawable = 2131236583;

    public static final int router_firewall_button_selector = 2131236584;

    public static final int router_game_img = 2131236585;

    public static final int router_get_data_fail;

    public static final int router_honor_cd20;

    public static final int router_honor_cd21;

    public static final int router_honor_cd30;

    public static final int router_honor_h1;

    public static final int router_honor_oversea_xd20;

    public static final int router_honor_s1;

    public static final int router_honor_ws831;

    public static final int router_honor_ws851;

    public static final int router_honor_x2;

    public static final int router_honor_xd20;

    public static final int router_huawei_cd13_10;

    public static final int router_huawei_cd35_10;

    public static final int router_huawei_ct31;

    public static final int router_huawei_oversea_ws5200;

    public static final int router_huawei_oversea_ws7100;

    public static final int router_huawei_oversea_ws7100_dark;

    public static final int router_huawei_oversea_ws7200;

    public static final int router_huawei_oversea_ws7200_dark;

    public static final int router_huawei_psdnax30_black;

    public static final int router_huawei_pt8020;

    public static final int router_huawei_pt8021_10;

    public static final int router_huawei_pt9030_10;

    public static final int router_huawei_q2;

    public static final int router_huawei_tc3031;

    public static final int router_huawei_tc5206_10;

    public static final int router_huawei_tc7001_black;

    public static final int router_huawei_tc7001_white;

    public static final int router_huawei_ws318n;

    public static final int router_huawei_ws331c;

    public static final int router_huawei_ws5100;

    public static final int router_huawei_ws5102;

    public static final int router_huawei_ws5102_18;

    public static final int router_huawei_ws5200;

    public static final int router_huawei_ws5200_12;

    public static final int router_huawei_ws5200_zqb;

    public static final int router_huawei_ws5281;

    public static final int router_huawei_ws5800;

    public static final int router_huawei_ws6500_10;

    public static final int router_huawei_ws6500_11;

    public static final int router_huawei_ws6500_18;

    public static final int router_huawei_ws7100;

    public static final int router_huawei_ws7100_dark;

    public static final int router_huawei_ws7200;

    public static final int router_huawei_ws7200_dark;

    public static final int router_huawei_ws7290_10;

    public static final int router_huawei_ws8000_10;

    public static final int router_huawei_ws832;

    public static final int router_huawei_ws833;

    public static final int router_huawei_ws8500_10;

    public static final int router_huawei_ws8501_10;

    public static final int router_huawei_ws852;

    public static final int router_huawei_wukun_be32;

    public static final int router_huawei_wukun_tc405_10;

    public static final int router_huawei_yangjian_be30_10;

    public static final int router_huawei_yangjian_be33_10;

    public static final int router_more_wifimanage = 2131236643;

    public static final int router_toast_shape = 2131236645;

    public static final int save_btn;

    public static final int scan_light = 2131236650;

    public static final int scan_tail = 2131236651;

    public static final int scankit_appbar_pressed_selected = 2131236652;

    public static final int scankit_appbar_pressed_shape = 2131236653;

    public static final int scankit_back = 2131236654;

    public static final int scankit_dialog_bg = 2131236655;

    public static final int scankit_divider_h = 2131236656;

    public static final int scankit_flash_selected_selector2 = 2131236657;

    public static final int scankit_flash_selector = 2131236658;

    public static final int scankit_flashlight_layer_off = 2131236659;

    public static final int scankit_flashlight_layer_on = 2131236660;

    public static final int scankit_flashlight_off = 2131236661;

    public static final int scankit_flashlight_on = 2131236662;

    public static final int scankit_hivision_light = 2131236663;

    public static final int scankit_ic_back = 2131236664;

    public static final int scankit_ic_back_mirroring = 2131236665;

    public static final int scankit_ic_light_off = 2131236666;

    public static final int scankit_ic_light_on = 2131236667;

    public static final int scankit_ic_photo = 2131236668;

    public static final int scankit_photo = 2131236669;

    public static final int scankit_scan_light = 2131236670;

    public static final int scankit_scan_tail = 2131236671;

    public static final int seekbar_progress_drawable = 2131236734;

    public static final int selector_image_click_bg = 2131236823;

    public static final int selector_text_button_background = 2131236850;

    public static final int setting_bg;

    public static final int shape_button_background_round = 2131236898;

    public static final int shape_editext_input = 2131236954;

    public static final int shape_gray_device_configuration_icon_background = 2131236971;

    public static final int shape_popup_circle_router_connect = 2131237003;

    public static final int shape_progress_bar_background = 2131237006;

    public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;

    public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;

    public static final int shape_router_button_blue_standard_no_enable = 2131237024;

    public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;

    public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;

    public static final int shape_router_button_gray_standard_no_enable = 2131237027;

    public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;

    public static final int shape_router_button_transparent_standard_no_enable = 2131237029;

    public static final int shape_text_white_bg = 2131237081;

    public static final int skytone_apple_qr_code = 2131237105;

    public static final int state_normal;

    public static final int state_warn;

    public static final int strong_level;

    public static final int switch_bg_off_disable;

    public static final int switch_bg_on_disable;

    public static final int switch_nomal_bg_off;

    public static final int switch_nomal_bg_on;

    public static final int switch_thumb_disable;

    public static final int switch_thumb_nomal;

    public static final int test_custom_background = 2131237311;

    public static final int tooltip_frame_dark = 2131237331;

    public static final int tooltip_frame_light = 2131237332;

    public static final int traffic_setting_item_background = 2131237334;

    public static final int unsmart_router_connected = 2131237338;

    public static final int upgrade_style = 2131237341;

    public static final int wheelview_bg_line;

    public static final int wifi_channel_bar = 2131237466;

    /**
     * The private constructor stops callers from creating instances. Everything in the class is
     * static, and the class is final, so it cannot be subclassed either.
     */
    private R$drawable() {
    }

    static {
        // Each blank final declared above must be assigned exactly once in this block. Leaving one
        // out, or assigning it twice, is a compile error. No assignment reads another field, so
        // the order of these lines has no effect. The values become visible only once the class
        // has been initialised.
        bg_device_switch_list = 2131231229;
        bg_home_off_device = 2131231237;
        blue_round_ipv6_setting_select_bg = 2131231270;
        brand_online_device_lan = 2131231280;
        btn_appbar_save_press = 2131231290;
        cfg_icon_back_up_error = 2131231373;
        cfg_icon_back_up_right = 2131231374;
        common_antenna_router = 2131231435;
        common_circle_router = 2131231447;
        common_default = 2131231448;
        common_rectangle_horizontal_router = 2131231462;
        common_rectangle_vertical_router = 2131231463;
        common_router_02 = 2131231464;
        common_router_03 = 2131231465;
        common_router_master = 2131231466;
        common_router_wrong = 2131231467;
        common_square_router = 2131231468;
        domestic_7100_black_03 = 2131231714;
        domestic_7100_black_wrong = 2131231715;
        domestic_7100_blcak_02 = 2131231716;
        guide_complete_flower_type_four = 2131231941;
        guide_complete_flower_type_one = 2131231942;
        guide_complete_flower_type_three = 2131231943;
        guide_complete_flower_type_two = 2131231944;
        guide_configure_earth = 2131231946;
        guide_configure_gear = 2131231947;
        hi_ws851 = 2131231961;
        hilink_device_online_air_cleaner = 2131231965;
        hilink_device_online_air_condition = 2131231966;
        hilink_device_online_camera = 2131231967;
        hilink_device_online_computer = 2131231968;
        hilink_device_online_controller = 2131231969;
        hilink_device_online_curtain = 2131231970;
        hilink_device_online_default_router = 2131231971;
        hilink_device_online_game_player = 2131231972;
        hilink_device_online_honor_cube = 2131231973;
        hilink_device_online_honor_hera = 2131231974;
        hilink_device_online_honor_router = 2131231975;
        hilink_device_online_huawei_router_four = 2131231976;
        hilink_device_online_huawei_router_one = 2131231977;
        hilink_device_online_huawei_router_three = 2131231978;
        hilink_device_online_huawei_router_two = 2131231979;
        hilink_device_online_lighting = 2131231980;
        hilink_device_online_mutilsocket = 2131231981;
        hilink_device_online_notebook = 2131231982;
        hilink_device_online_pad = 2131231983;
        hilink_device_online_phone = 2131231984;
        hilink_device_online_player = 2131231985;
        hilink_device_online_plc_modem = 2131231986;
        hilink_device_online_repeater = 2131231987;
        hilink_device_online_socket = 2131231988;
        hilink_device_online_switch = 2131231989;
        hilink_device_online_tv = 2131231990;
        hilink_device_online_tv_box = 2131231991;
        hilink_quality_ok = 2131231992;
        home_common_edit_text_bottom_line_error = 2131232547;
        home_common_edit_text_bottom_line_normal = 2131232548;
        home_guide_backup_datasync_error = 2131232551;
        home_guide_circle_detect_fail_no_conn_line = 2131232559;
        home_guide_circle_detect_fail_no_network = 2131232560;
        home_guide_circle_hi_connect_animation = 2131232561;
        home_guide_circle_hi_connect_complete_animation = 2131232562;
        home_guide_circle_img_guide_unwired = 2131232577;
        home_guide_circle_img_guide_wired = 2131232578;
        home_guide_circle_modem_powered_animation = 2131232601;
        home_guide_circle_old_route_study_animation_2 = 2131232608;
        home_guide_circle_old_route_study_animation_3 = 2131232609;
        home_guide_circle_old_route_study_animation_4 = 2131232610;
        home_guide_circle_search_line_connect_animation = 2131232634;
        home_guide_common_data_flow = 2131232635;
        home_guide_common_old_route_study_animation_one = 2131232645;
        home_guide_common_wifi_left_signal_high_anim = 2131232650;
        home_guide_common_wifi_left_signal_low_anim = 2131232651;
        home_guide_common_wifi_right_signal_high_anim = 2131232652;
        home_guide_common_wifi_right_signal_low_anim = 2131232653;
        home_guide_default_detect_fail_no_conn_line = 2131232654;
        home_guide_default_detect_fail_no_network = 2131232655;
        home_guide_default_img_guide_unwired = 2131232656;
        home_guide_default_img_guide_wired = 2131232657;
        home_guide_default_modem_powered_animation = 2131232680;
        home_guide_default_old_route_study_animation_four = 2131232687;
        home_guide_default_old_route_study_animation_three = 2131232688;
        home_guide_default_old_route_study_animation_two = 2131232689;
        home_guide_default_press_connect_animation = 2131232713;
        home_guide_default_press_connect_complete_animation = 2131232714;
        home_guide_default_search_line_connect_animation = 2131232732;
        home_guide_description_common = 2131232734;
        home_guide_description_pager_with_capacity = 2131232735;
        home_guide_pwd_lv_1 = 2131232736;
        home_guide_pwd_lv_2 = 2131232737;
        home_guide_pwd_lv_3 = 2131232738;
        home_guide_pwd_lv_bg = 2131232739;
        home_guide_rhorizontal_detect_fail_no_conn_line = 2131232740;
        home_guide_rhorizontal_detect_fail_no_network = 2131232741;
        home_guide_rhorizontal_five_port_img_guide_unwired = 2131232742;
        home_guide_rhorizontal_five_port_img_guide_wired = 2131232743;
        home_guide_rhorizontal_five_port_old_route_study_animation_2 = 2131232744;
        home_guide_rhorizontal_five_port_old_route_study_animation_4 = 2131232745;
        home_guide_rhorizontal_fix_wan_fail_no_conn_line = 2131232762;
        home_guide_rhorizontal_fix_wan_unwired = 2131232763;
        home_guide_rhorizontal_fix_wan_wired = 2131232764;
        home_guide_rhorizontal_hi_connect_animation = 2131232765;
        home_guide_rhorizontal_hi_connect_complete_animation = 2131232766;
        home_guide_rhorizontal_img_guide_unwired = 2131232781;
        home_guide_rhorizontal_img_guide_wired = 2131232782;
        home_guide_rhorizontal_modem_powered_animation = 2131232805;
        home_guide_rhorizontal_old_route_study_animation_2 = 2131232812;
        home_guide_rhorizontal_old_route_study_animation_3 = 2131232813;
        home_guide_rhorizontal_old_route_study_animation_4 = 2131232814;
        home_guide_rhorizontal_search_line_connect_animation = 2131232838;
        home_guide_rvertical_detect_fail_no_conn_line = 2131232839;
        home_guide_rvertical_detect_fail_no_network = 2131232840;
        home_guide_rvertical_hi_connect_animation = 2131232841;
        home_guide_rvertical_hi_connect_complete_animation = 2131232842;
        home_guide_rvertical_img_guide_unwired = 2131232857;
        home_guide_rvertical_img_guide_wired = 2131232858;
        home_guide_rvertical_modem_powered_animation = 2131232881;
        home_guide_rvertical_old_route_study_animation_2 = 2131232888;
        home_guide_rvertical_old_route_study_animation_3 = 2131232889;
        home_guide_rvertical_old_route_study_animation_4 = 2131232890;
        home_guide_rvertical_search_line_connect_animation = 2131232914;
        home_guide_square_detect_fail_no_conn_line = 2131232915;
        home_guide_square_detect_fail_no_network = 2131232916;
        home_guide_square_hi_connect_animation = 2131232917;
        home_guide_square_hi_connect_complete_animation = 2131232918;
        home_guide_square_img_guide_unwired = 2131232933;
        home_guide_square_img_guide_wired = 2131232934;
        home_guide_square_modem_powered_animation = 2131232957;
        home_guide_square_old_route_study_animation_2 = 2131232964;
        home_guide_square_old_route_study_animation_3 = 2131232965;
        home_guide_square_old_route_study_animation_4 = 2131232966;
        home_guide_square_search_line_connect_animation = 2131232990;
        home_guide_start_edit_error_bg = 2131232992;
        home_guide_step_bar_completed_step_round = 2131232993;
        home_guide_step_bar_current_step_round = 2131232994;
        home_guide_step_bar_uncompleted_step_round = 2131232996;
        honor_2s_cd28 = 2131233038;
        honor_behind = 2131233039;
        honor_router_cd35_10_02 = 2131233040;
        honor_router_cd35_10_03 = 2131233041;
        honor_router_cd35_10_wrong = 2131233042;
        honor_router_hunter_game = 2131233043;
        honor_router_pro_ws831 = 2131233044;
        honor_router_pro_ws851_game = 2131233045;
        honor_router_x1_plus = 2131233046;
        honor_router_x1_s1 = 2131233047;
        honor_router_xd20_10_02 = 2131233048;
        honor_router_xd20_10_03 = 2131233049;
        honor_router_xd20_10_wrong = 2131233050;
        honor_x2_cd15 = 2131233051;
        huawei_behind = 2131233073;
        huawei_q1_router_son = 2131233074;
        huawei_repeater_ws331c_80_zqb_suite = 2131233075;
        huawei_router_a1_enjoy = 2131233076;
        huawei_router_domestic_ws7100_02 = 2131233077;
        huawei_router_domestic_ws7100_03 = 2131233078;
        huawei_router_domestic_ws7100_wrong = 2131233079;
        huawei_router_q1_ws833 = 2131233080;
        huawei_router_q2_and_pro_son = 2131233081;
        huawei_router_q2_pro_ws5280_11 = 2131233082;
        huawei_router_q2_ws5280_10 = 2131233083;
        huawei_router_q2_ws5280_11_2 = 2131233084;
        huawei_router_q2_ws5280_11_3 = 2131233085;
        huawei_router_reset_common = 2131233086;
        huawei_router_tc5205_10_02 = 2131233087;
        huawei_router_tc5205_10_03 = 2131233088;
        huawei_router_tc5205_10_wrong = 2131233089;
        huawei_router_ws318_plus = 2131233090;
        huawei_router_ws5102_18_02 = 2131233091;
        huawei_router_ws5102_18_03 = 2131233092;
        huawei_router_ws5102_18_wrong = 2131233093;
        huawei_router_ws5200_oversea_02 = 2131233094;
        huawei_router_ws5200_oversea_03 = 2131233095;
        huawei_router_ws5200_oversea_wrong = 2131233096;
        huawei_router_ws5281_02 = 2131233097;
        huawei_router_ws5281_03 = 2131233098;
        huawei_router_ws5281_wrong = 2131233099;
        huawei_router_ws5800_02 = 2131233100;
        huawei_router_ws5800_03 = 2131233101;
        huawei_router_ws5800_wrong = 2131233102;
        huawei_router_ws6500_18_02 = 2131233103;
        huawei_router_ws6500_18_03 = 2131233104;
        huawei_router_ws6500_18_wrong = 2131233105;
        huawei_router_ws6506_icon_b = 2131233106;
        huawei_router_ws7290_10_02 = 2131233107;
        huawei_router_ws7290_10_03 = 2131233108;
        huawei_router_ws7290_10_wrong = 2131233109;
        huawei_router_ws8000_10_02 = 2131233110;
        huawei_router_ws8000_10_03 = 2131233111;
        huawei_router_ws8000_10_wrong = 2131233112;
        huawei_ws6500_10_black = 2131233113;
        ic_accelerate_icon_game = 2131234284;
        ic_accelerate_icon_meeting = 2131234285;
        ic_accelerate_icon_video = 2131234286;
        ic_app_bar_number = 2131234310;
        ic_circle_choose = 2131234415;
        ic_enter = 2131234547;
        ic_guide_finish = 2131234609;
        ic_guide_offline = 2131234610;
        ic_huawei_wifi_extender_reset = 2131234635;
        ic_mbb_add_message = 2131234702;
        ic_mbb_brand_online_device_usb = 2131234704;
        ic_mbb_dote_choose = 2131234712;
        ic_mbb_dote_normal = 2131234713;
        ic_mbb_drawable_guide_install_pole_four = 2131234715;
        ic_mbb_drawable_guide_install_pole_one = 2131234716;
        ic_mbb_drawable_guide_install_pole_three = 2131234717;
        ic_mbb_drawable_guide_install_pole_two = 2131234718;
        ic_mbb_drawable_guide_install_wall_eight = 2131234720;
        ic_mbb_drawable_guide_install_wall_five = 2131234721;
        ic_mbb_drawable_guide_install_wall_four = 2131234722;
        ic_mbb_drawable_guide_install_wall_one = 2131234723;
        ic_mbb_drawable_guide_install_wall_seven = 2131234724;
        ic_mbb_drawable_guide_install_wall_six = 2131234725;
        ic_mbb_drawable_guide_install_wall_three = 2131234726;
        ic_mbb_drawable_guide_install_wall_two = 2131234727;
        ic_mbb_drawable_h352_guide_install_pole = 2131234728;
        ic_mbb_drawable_h352_guide_install_pole_four = 2131234729;
        ic_mbb_drawable_h352_guide_install_pole_one = 2131234730;
        ic_mbb_drawable_h352_guide_install_pole_three = 2131234731;
        ic_mbb_drawable_h352_guide_install_pole_two = 2131234732;
        ic_mbb_drawable_h352_guide_install_polo_six = 2131234733;
        ic_mbb_drawable_h352_guide_install_wall = 2131234734;
        ic_mbb_drawable_h352_guide_install_wall_eight = 2131234735;
        ic_mbb_drawable_h352_guide_install_wall_five = 2131234736;
        ic_mbb_drawable_h352_guide_install_wall_four = 2131234737;
        ic_mbb_drawable_h352_guide_install_wall_one = 2131234738;
        ic_mbb_drawable_h352_guide_install_wall_seven = 2131234739;
        ic_mbb_drawable_h352_guide_install_wall_six = 2131234740;
        ic_mbb_drawable_h352_guide_install_wall_three = 2131234741;
        ic_mbb_drawable_h352_guide_install_wall_two = 2131234742;
        ic_mbb_out_cpe_guide_two = 2131234745;
        ic_mbb_out_cpe_h352_guide_one = 2131234746;
        ic_mbb_out_cpe_h352_guide_three = 2131234747;
        ic_mbb_out_cpe_h352_guide_two = 2131234748;
        ic_mbb_out_cpe_ru201_guide_one = 2131234749;
        ic_mbb_point_blue = 2131234751;
        ic_mbb_point_gray = 2131234752;
        ic_mbb_selectall = 2131234760;
        ic_mbb_single_check_chart_vertical_line = 2131234761;
        ic_mbb_wifi_look_signal_0 = 2131234763;
        ic_mbb_wifi_look_signal_1 = 2131234764;
        ic_mbb_wifi_look_signal_2 = 2131234765;
        ic_mbb_wifi_look_signal_3 = 2131234766;
        ic_mbb_wifi_look_signal_4 = 2131234767;
        ic_mbb_wifi_signal_0 = 2131234768;
        ic_mbb_wifi_signal_1 = 2131234769;
        ic_mbb_wifi_signal_2 = 2131234770;
        ic_mbb_wifi_signal_3 = 2131234771;
        ic_mbb_wifi_signal_4 = 2131234772;
        ic_product_default = 2131234913;
        ic_public_arrow_up = 2131234918;
        ic_public_back = 2131234923;
        ic_public_cancel = 2131234929;
        ic_public_checkbox = 2131234930;
        ic_public_checkbox_off = 2131234931;
        ic_remind = 2131235052;
        ic_scan_light_off = 2131235067;
        ic_scan_light_on = 2131235068;
        ic_spinner = 2131235123;
        ic_spinner2 = 2131235124;
        ic_title = 2131235190;
        ic_xingxing_default = 2131235246;
        ic_xingxing_selected = 2131235247;
        icon_arrow = 2131235301;
        icon_router_unknown = 2131235559;
        icon_worning = 2131235658;
        image_hilink_router_002 = 2131235717;
        image_hilink_router_01 = 2131235718;
        image_huawei_router_a2 = 2131235719;
        image_state_access_failure = 2131235767;
        image_state_far = 2131235768;
        image_state_succeed = 2131235769;
        img_guide_internet_type_dhcp = 2131235826;
        img_guide_internet_type_pppoe = 2131235827;
        img_network_http_failure = 2131235832;
        img_network_wan_down_success = 2131235834;
        img_new_static = 2131235837;
        img_replace_318n_02 = 2131235847;
        img_replace_318n_03 = 2131235848;
        img_replace_318n__wrong00 = 2131235849;
        img_replace_5200_02 = 2131235850;
        img_replace_5200_03 = 2131235851;
        img_replace_5200_12_02 = 2131235852;
        img_replace_5200_12_03 = 2131235853;
        img_replace_5200__wrong00 = 2131235854;
        img_replace__pro2_02 = 2131235855;
        img_replace__pro2_03 = 2131235856;
        img_replace__pro2_04 = 2131235857;
        img_replace_basics_02 = 2131235858;
        img_replace_basics_03 = 2131235859;
        img_replace_basics__wrong = 2131235860;
        img_replace_ct31_10_02 = 2131235861;
        img_replace_ct31_10_03 = 2131235862;
        img_replace_ct31_10_wrong = 2131235863;
        img_replace_honor_02 = 2131235864;
        img_replace_honor_03 = 2131235865;
        img_replace_honor_wrong = 2131235866;
        img_replace_q1_02 = 2131235867;
        img_replace_q1_03 = 2131235868;
        img_replace_q1_wrong = 2131235869;
        img_replace_q2_02 = 2131235870;
        img_replace_q2_03 = 2131235871;
        img_replace_q2__wrong = 2131235872;
        img_replace_q2pro_02 = 2131235873;
        img_replace_q2pro_03 = 2131235874;
        img_replace_q2pro_wrong = 2131235875;
        img_replace_ws5200_11_02 = 2131235876;
        img_replace_ws5200_11_03 = 2131235877;
        img_replace_ws5200_11_wrong = 2131235878;
        img_replace_ws5200_12_wrong = 2131235879;
        img_replace_ws6500_10_02 = 2131235880;
        img_replace_ws6500_10_03 = 2131235881;
        img_replace_ws6500_10_wrong = 2131235882;
        img_replace_ws6500_11_02 = 2131235883;
        img_replace_ws6500_11_03 = 2131235884;
        img_replace_ws6500_11_wrong = 2131235885;
        img_replace_x2_02 = 2131235886;
        img_replace_x2_03 = 2131235887;
        img_replace_x2_04 = 2131235888;
        input_edit_normal = 2131235949;
        input_edit_wrong = 2131235950;
        input_focus_or_not = 2131235951;
        learn_router_config_one_step = 2131236029;
        learn_router_config_success_failure_process = 2131236030;
        mbb_img_insert_sim = 2131236149;
        mbb_img_no_sim = 2131236150;
        mbb_slave_router_icon = 2131236162;
        medium_level = 2131236172;
        mix_guide_description = 2131236206;
        network_select_arror = 2131236239;
        network_select_arror_up = 2131236240;
        network_select_background = 2131236241;
        oversea_7100_white_02 = 2131236301;
        oversea_7100_white_03 = 2131236302;
        oversea_7100_white_wrong = 2131236303;
        oversea_7200_black_03 = 2131236304;
        oversea_7200_black_wrong = 2131236305;
        oversea_7200_blcak_02 = 2131236306;
        oversea_xd20_white_02 = 2131236308;
        oversea_xd20_white_03 = 2131236309;
        oversea_xd20_white_wrong = 2131236310;
        password_excellent = 2131236315;
        password_good = 2131236316;
        password_poor = 2131236317;
        passwordcheckbox = 2131236318;
        plugin_icon = 2131236365;
        pool_level = 2131236366;
        pppoe_pager_image01 = 2131236378;
        pppoe_pager_image01_not_wan_lan = 2131236379;
        pppoe_pager_image02 = 2131236380;
        pppoe_pager_image02_not_wan_lan = 2131236381;
        pupup_bg_mbb = 2131236409;
        pwd_excellent = 2131236410;
        pwd_good = 2131236411;
        pwd_lv_1 = 2131236412;
        pwd_lv_2 = 2131236413;
        pwd_lv_3 = 2131236414;
        pwd_lv_bg = 2131236415;
        pwd_poor = 2131236416;
        router_back_btn_arr = 2131236566;
        router_btn_cancle_drawable = 2131236567;
        router_button_blue_standard_selector = 2131236568;
        router_button_gray_standard_selector = 2131236569;
        router_common_dialog_process_gray_lr = 2131236578;
        router_common_dialog_process_gray_ud = 2131236579;
        router_get_data_fail = 2131236586;
        router_honor_cd20 = 2131236587;
        router_honor_cd21 = 2131236588;
        router_honor_cd30 = 2131236589;
        router_honor_h1 = 2131236590;
        router_honor_oversea_xd20 = 2131236591;
        router_honor_s1 = 2131236592;
        router_honor_ws831 = 2131236593;
        router_honor_ws851 = 2131236594;
        router_honor_x2 = 2131236595;
        router_honor_xd20 = 2131236596;
        router_huawei_cd13_10 = 2131236597;
        router_huawei_cd35_10 = 2131236598;
        router_huawei_ct31 = 2131236599;
        router_huawei_oversea_ws5200 = 2131236601;
        router_huawei_oversea_ws7100 = 2131236602;
        router_huawei_oversea_ws7100_dark = 2131236603;
        router_huawei_oversea_ws7200 = 2131236604;
        router_huawei_oversea_ws7200_dark = 2131236605;
        router_huawei_psdnax30_black = 2131236606;
        router_huawei_pt8020 = 2131236607;
        router_huawei_pt8021_10 = 2131236608;
        router_huawei_pt9030_10 = 2131236609;
        router_huawei_q2 = 2131236610;
        router_huawei_tc3031 = 2131236611;
        router_huawei_tc5206_10 = 2131236612;
        router_huawei_tc7001_black = 2131236613;
        router_huawei_tc7001_white = 2131236614;
        router_huawei_ws318n = 2131236615;
        router_huawei_ws331c = 2131236616;
        router_huawei_ws5100 = 2131236617;
        router_huawei_ws5102 = 2131236618;
        router_huawei_ws5102_18 = 2131236619;
        router_huawei_ws5200 = 2131236620;
        router_huawei_ws5200_12 = 2131236621;
        router_huawei_ws5200_zqb = 2131236622;
        router_huawei_ws5281 = 2131236623;
        router_huawei_ws5800 = 2131236624;
        router_huawei_ws6500_10 = 2131236625;
        router_huawei_ws6500_11 = 2131236626;
        router_huawei_ws6500_18 = 2131236627;
        router_huawei_ws7100 = 2131236628;
        router_huawei_ws7100_dark = 2131236629;
        router_huawei_ws7200 = 2131236630;
        router_huawei_ws7200_dark = 2131236631;
        router_huawei_ws7290_10 = 2131236632;
        router_huawei_ws8000_10 = 2131236633;
        router_huawei_ws832 = 2131236634;
        router_huawei_ws833 = 2131236635;
        router_huawei_ws8500_10 = 2131236636;
        router_huawei_ws8501_10 = 2131236637;
        router_huawei_ws852 = 2131236638;
        router_huawei_wukun_be32 = 2131236639;
        router_huawei_wukun_tc405_10 = 2131236640;
        router_huawei_yangjian_be30_10 = 2131236641;
        router_huawei_yangjian_be33_10 = 2131236642;
        save_btn = 2131236648;
        setting_bg = 2131236864;
        state_normal = 2131237257;
        state_warn = 2131237258;
        strong_level = 2131237266;
        switch_bg_off_disable = 2131237281;
        switch_bg_on_disable = 2131237282;
        switch_nomal_bg_off = 2131237284;
        switch_nomal_bg_on = 2131237285;
        switch_thumb_disable = 2131237286;
        switch_thumb_nomal = 2131237287;
        wheelview_bg_line = 2131237463;
    }
}
