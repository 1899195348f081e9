package com.huawei.smarthome.common.lib;

/**
 * Maps each drawable name to one int ID and holds nothing else. Every field is a public static
 * final int set from a literal, which makes it a constant variable: javac copies the number into
 * each class that reads it, so a changed value here reaches a caller only after that caller is
 * recompiled. The same rule lets these fields serve as case labels in a switch. Values rise
 * strictly in the order the names are listed, so no two fields share an ID and a switch over them
 * cannot meet a duplicate label. The rise is not by one at each step, though. Many neighbours skip
 * numbers, so an ID must be read from its own field and never worked out from another one.
 */
public final class R$drawable
  extends Object
{
  /**
   * Lowest value in the class. Every value here lies from 2131230729 up to 2131237466, all
   * positive and below Integer.MAX_VALUE (2147483647). All of them share the same upper 16 bits:
   * value >>> 16 is 32520 at both ends, since 32520 * 65536 = 2131230720 and the largest value is
   * only 6746 above that.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
  public static final int abc_action_bar_item_background_material = 2131230730;
  public static final int abc_btn_borderless_material = 2131230731;
  public static final int abc_btn_check_material = 2131230732;
  public static final int abc_btn_check_material_anim = 2131230733;
  /**
   * The _000 and _015 suffixes are part of the names only. The two IDs are 2131230734 and
   * 2131230735, one apart, so the suffix gives no offset to add.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
  public static final int abc_btn_colored_material = 2131230736;
  public static final int abc_btn_default_mtrl_shape = 2131230737;
  public static final int abc_btn_radio_material = 2131230738;
  public static final int abc_btn_radio_material_anim = 2131230739;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
  /**
   * Same here: _00001 and _00012 sit at 2131230742 and 2131230743, consecutive despite the
   * eleven-step gap in the suffixes.
   */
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
  /**
   * _000 and _005 are again adjacent IDs, 2131230783 and 2131230784.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
  public static final int abc_seekbar_thumb_material = 2131230787;
  public static final int abc_seekbar_tick_mark_material = 2131230788;
  public static final int abc_seekbar_track_material = 2131230789;
  public static final int abc_spinner_mtrl_am_alpha = 2131230790;
  public static final int abc_spinner_textfield_background_material = 2131230791;
  public static final int abc_star_black_48dp = 2131230792;
  public static final int abc_star_half_black_48dp = 2131230793;
  public static final int abc_switch_thumb_material = 2131230794;
  public static final int abc_switch_track_mtrl_alpha = 2131230795;
  public static final int abc_tab_indicator_material = 2131230796;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
  public static final int abc_text_cursor_material = 2131230798;
  public static final int abc_text_select_handle_left_mtrl = 2131230799;
  public static final int abc_text_select_handle_middle_mtrl = 2131230800;
  public static final int abc_text_select_handle_right_mtrl = 2131230801;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230802;
  public static final int abc_textfield_default_mtrl_alpha = 2131230803;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;
  public static final int abc_textfield_search_material = 2131230806;
  /**
   * Closes an unbroken run. The 79 abc_ fields from abc_ab_share_pack_mtrl_alpha to here take
   * every value from 2131230729 to 2131230807, with none skipped.
   */
  public static final int abc_vector_test = 2131230807;
  /**
   * First gap. After abc_vector_test at 2131230807 the next value is 2131230825, so the seventeen
   * numbers 2131230808 through 2131230824 belong to no field in this class.
   */
  public static final int add_device_tip_radius_bg = 2131230825;
  /**
   * Another jump, from 2131230825 to 2131231137, which is 312 apart.
   */
  public static final int app_logo = 2131231137;
  /**
   * Fourteen frames, _001 to _014. For _001 through _009 the ID is 2131231137 + n (2131231138 to
   * 2131231146), but that formula does not carry past _009.
   */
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
   * The run breaks here: _009 is 2131231146 and _010 is 2131231148, skipping 2131231147. From _010
   * to _014 the ID is 2131231138 + n, one more than for the earlier frames. A loop that adds (n -
   * 1) to the _001 ID would ask for 2131231147, which no field here holds, and each later frame
   * would get the ID of the frame before it.
   */
  public static final int app_update_loading010 = 2131231148;
  public static final int app_update_loading011 = 2131231149;
  public static final int app_update_loading012 = 2131231150;
  public static final int app_update_loading013 = 2131231151;
  public static final int app_update_loading014 = 2131231152;
  /**
   * The hide and show pair are adjacent, 2131231180 and 2131231181, with hide first because the
   * names sort that way.
   */
  public static final int avd_hide_password = 2131231180;
  public static final int avd_show_password = 2131231181;
  public static final int back_btn_arr = 2131231187;
  public static final int background_dialog = 2131231194;
  public static final int bg_device_switch_list = 2131231229;
  public static final int bg_home_off_device = 2131231237;
  public static final int black_circular = 2131231263;
  public static final int black_point = 2131231264;
  public static final int blue_round_ipv6_setting_select_bg = 2131231270;
  public static final int brand_online_device_lan = 2131231280;
  /**
   * btn_appbar_save_press and the four btn_checkbox_ fields take 2131231290 to 2131231294 without
   * a gap. The next field, btn_default_normal_emui, skips 2131231295.
   */
  public static final int btn_appbar_save_press = 2131231290;
  public static final int btn_checkbox_checked_mtrl = 2131231291;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231292;
  public static final int btn_checkbox_unchecked_mtrl = 2131231293;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231294;
  public static final int btn_default_normal_emui = 2131231296;
  public static final int btn_default_pressed_emui = 2131231297;
  /**
   * The four btn_radio_ fields are consecutive, 2131231314 to 2131231317, after a jump of 17 from
   * btn_default_pressed_emui.
   */
  public static final int btn_radio_off_mtrl = 2131231314;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231315;
  public static final int btn_radio_on_mtrl = 2131231316;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231317;
  public static final int cfg_icon_back_up_error = 2131231373;
  public static final int cfg_icon_back_up_right = 2131231374;
  public static final int cfg_icon_back_up_status = 2131231375;
  public static final int cfg_icon_back_up_status_line = 2131231376;
  public static final int cfg_icon_more_setting = 2131231377;
  public static final int cfg_icon_secure = 2131231378;
  public static final int cfg_icon_wan = 2131231379;
  public static final int cfg_icon_wifi = 2131231380;
  /**
   * check_box_off, check_box_off_disable and check_box_on are consecutive (2131231381 to
   * 2131231383). The two checkbox_ styles that follow sit at 2131231385 and 2131231387, each after
   * a skipped number.
   */
  public static final int check_box_off = 2131231381;
  public static final int check_box_off_disable = 2131231382;
  public static final int check_box_on = 2131231383;
  public static final int checkbox_circle_style = 2131231385;
  public static final int checkbox_default_style = 2131231387;
  public static final int common_antenna_router = 2131231435;
  public static final int common_appbar_back = 2131231436;
  public static final int common_appbar_cancel = 2131231437;
  public static final int common_appbar_more = 2131231438;
  /**
   * common_appbar_ok is 4 above common_appbar_more (2131231438 to 2131231442), so the appbar set
   * is not contiguous.
   */
  public static final int common_appbar_ok = 2131231442;
  public static final int common_circle_router = 2131231447;
  public static final int common_default = 2131231448;
  public static final int common_dialog_user_comfirm_bg = 2131231456;
  public static final int common_harmony_card_background = 2131231459;
  public static final int common_harmony_gray_card_background = 2131231460;
  public static final int common_radio_button = 2131231461;
  public static final int common_rectangle_horizontal_router = 2131231462;
  public static final int common_rectangle_vertical_router = 2131231463;
  public static final int common_router_02 = 2131231464;
  public static final int common_router_03 = 2131231465;
  public static final int common_router_master = 2131231466;
  public static final int common_router_wrong = 2131231467;
  public static final int common_square_router = 2131231468;
  public static final int design_fab_background = 2131231603;
  public static final int design_ic_visibility = 2131231604;
  public static final int design_ic_visibility_off = 2131231605;
  public static final int design_password_eye = 2131231606;
  public static final int design_snackbar_background = 2131231607;
  public static final int devices_img_default = 2131231645;
  /**
   * The three domestic_7100_ fields are ordered by spelling, not by suffix: _black_03
   * (2131231714), then _black_wrong (2131231715), then _blcak_02 (2131231716). The _02 entry is
   * spelled blcak and must be referred to by that name.
   */
  public static final int domestic_7100_black_03 = 2131231714;
  public static final int domestic_7100_black_wrong = 2131231715;
  public static final int domestic_7100_blcak_02 = 2131231716;
  public static final int drawable_qos = 2131231720;
  /**
   * Eight divider variants, each base followed by its _dark partner, fill 2131231737 to 2131231744
   * with no gap; each _dark ID is one above its partner. The plain dividers write nopadding and
   * the bolded ones no_padding, and neither spelling resolves to the other.
   */
  public static final int emui_horizontal_bolded_divider = 2131231737;
  public static final int emui_horizontal_bolded_divider_dark = 2131231738;
  public static final int emui_horizontal_bolded_divider_no_padding = 2131231739;
  public static final int emui_horizontal_bolded_divider_no_padding_dark = 2131231740;
  public static final int emui_horizontal_divider = 2131231741;
  public static final int emui_horizontal_divider_dark = 2131231742;
  public static final int emui_horizontal_divider_nopadding = 2131231743;
  public static final int emui_horizontal_divider_nopadding_dark = 2131231744;
  public static final int feedback_pushmsg_icon = 2131231915;
  public static final int gray_conner_text_back_ground = 2131231932;
  public static final int guide_checkbox_style = 2131231939;
  /**
   * The flower types sort by the spelled word, so four (2131231941) comes before one (2131231942),
   * three (2131231943) and two (2131231944). Adding one to type_one reaches type_three, not
   * type_two.
   */
  public static final int guide_complete_flower_type_four = 2131231941;
  public static final int guide_complete_flower_type_one = 2131231942;
  public static final int guide_complete_flower_type_three = 2131231943;
  public static final int guide_complete_flower_type_two = 2131231944;
  public static final int guide_config_ok = 2131231945;
  public static final int guide_configure_earth = 2131231946;
  public static final int guide_configure_gear = 2131231947;
  public static final int guide_connect_failed_shape_bg = 2131231948;
  public static final int guide_connect_shape_bg = 2131231949;
  public static final int guide_old_learn_bg = 2131231952;
  public static final int hi_ws851 = 2131231961;
  /**
   * The 27 hilink_device_online_ fields fill 2131231965 to 2131231991 without a gap, in name
   * order.
   */
  public static final int hilink_device_online_air_cleaner = 2131231965;
  public static final int hilink_device_online_air_condition = 2131231966;
  public static final int hilink_device_online_camera = 2131231967;
  public static final int hilink_device_online_computer = 2131231968;
  public static final int hilink_device_online_controller = 2131231969;
  public static final int hilink_device_online_curtain = 2131231970;
  public static final int hilink_device_online_default_router = 2131231971;
  public static final int hilink_device_online_game_player = 2131231972;
  public static final int hilink_device_online_honor_cube = 2131231973;
  public static final int hilink_device_online_honor_hera = 2131231974;
  public static final int hilink_device_online_honor_router = 2131231975;
  /**
   * The four numbered router entries here are spelled out and sort as four, one, three, two, at
   * 2131231976, 2131231977, 2131231978 and 2131231979.
   */
  public static final int hilink_device_online_huawei_router_four = 2131231976;
  public static final int hilink_device_online_huawei_router_one = 2131231977;
  public static final int hilink_device_online_huawei_router_three = 2131231978;
  public static final int hilink_device_online_huawei_router_two = 2131231979;
  public static final int hilink_device_online_lighting = 2131231980;
  public static final int hilink_device_online_mutilsocket = 2131231981;
  public static final int hilink_device_online_notebook = 2131231982;
  public static final int hilink_device_online_pad = 2131231983;
  public static final int hilink_device_online_phone = 2131231984;
  public static final int hilink_device_online_player = 2131231985;
  public static final int hilink_device_online_plc_modem = 2131231986;
  public static final int hilink_device_online_repeater = 2131231987;
  public static final int hilink_device_online_socket = 2131231988;
  public static final int hilink_device_online_switch = 2131231989;
  public static final int hilink_device_online_tv = 2131231990;
  public static final int hilink_device_online_tv_box = 2131231991;
  public static final int hilink_quality_ok = 2131231992;
  /**
   * Large jump: hilink_quality_ok is 2131231992 and this field is 2131232547, 555 apart.
   */
  public static final int home_common_edit_text_bottom_line_error = 2131232547;
  public static final int home_common_edit_text_bottom_line_normal = 2131232548;
  public static final int home_guide_backup_datasync_error = 2131232551;
  public static final int home_guide_backup_lock_icon = 2131232552;
  public static final int home_guide_bg_round_corner_gray = 2131232553;
  public static final int home_guide_bg_round_corner_light_blue = 2131232554;
  public static final int home_guide_bg_round_corner_light_blue_deep = 2131232555;
  public static final int home_guide_bg_round_corner_light_gray = 2131232556;
  public static final int home_guide_bg_round_corner_orange = 2131232557;
  public static final int home_guide_bg_round_corner_recommend = 2131232558;
  /**
   * The home_guide_ groups that follow come in five sets, labelled circle, default, rhorizontal,
   * rvertical and square, which repeat most kinds of entry. Frames inside a set have consecutive
   * IDs, but the distance between matching entries of two sets is not fixed. An ID in one set
   * therefore cannot be derived from its match in another.
   */
  public static final int home_guide_circle_detect_fail_no_conn_line = 2131232559;
  public static final int home_guide_circle_detect_fail_no_network = 2131232560;
  public static final int home_guide_circle_hi_connect_animation = 2131232561;
  public static final int home_guide_circle_hi_connect_complete_animation = 2131232562;
  /**
   * Eleven frames, _01 to _11, at 2131232562 + n (2131232563 to 2131232573).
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
  /**
   * Three complete frames, _01 to _03, at 2131232573 + n, directly after the eleventh frame above.
   */
  public static final int home_guide_circle_hi_key_complete_animation_01 = 2131232574;
  public static final int home_guide_circle_hi_key_complete_animation_02 = 2131232575;
  public static final int home_guide_circle_hi_key_complete_animation_03 = 2131232576;
  public static final int home_guide_circle_img_guide_unwired = 2131232577;
  public static final int home_guide_circle_img_guide_wired = 2131232578;
  /**
   * Twenty-two frames, _01 to _22, at 2131232578 + n (2131232579 to 2131232600). The same 22
   * frames in the default, rhorizontal, rvertical and square sets start at 2131232658, 2131232783,
   * 2131232859 and 2131232935. Those starts are 79, 125, 76 and 76 apart, so no single stride
   * links the sets.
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
   * The _animation entry takes 2131232601, right after frame _22. Reading one ID past _22 yields
   * this entry, not a frame.
   */
  public static final int home_guide_circle_modem_powered_animation = 2131232601;
  /**
   * Six frames, _01 to _06, at 2131232601 + n.
   */
  public static final int home_guide_circle_off_line_animation_01 = 2131232602;
  public static final int home_guide_circle_off_line_animation_02 = 2131232603;
  public static final int home_guide_circle_off_line_animation_03 = 2131232604;
  public static final int home_guide_circle_off_line_animation_04 = 2131232605;
  public static final int home_guide_circle_off_line_animation_05 = 2131232606;
  public static final int home_guide_circle_off_line_animation_06 = 2131232607;
  /**
   * This set is numbered from 2: _2, _3 and _4 sit at 2131232608 to 2131232610, and there is no _1
   * field under this prefix.
   */
  public static final int home_guide_circle_old_route_study_animation_2 = 2131232608;
  public static final int home_guide_circle_old_route_study_animation_3 = 2131232609;
  public static final int home_guide_circle_old_route_study_animation_4 = 2131232610;
  /**
   * Nine connect frames (2131232610 + n), seven get frames (2131232619 + n) and seven power frames
   * (2131232626 + n) follow back to back, each numbered from _01.
   */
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
  public static final int home_guide_circle_search_line_connect_animation = 2131232634;
  /**
   * The unnumbered data_flow entry sorts first. Frame _0n is therefore 2131232635 + n for n from 1
   * to 7, and the unnumbered entry itself sits at offset 0.
   */
  public static final int home_guide_common_data_flow = 2131232635;
  public static final int home_guide_common_data_flow_01 = 2131232636;
  public static final int home_guide_common_data_flow_02 = 2131232637;
  public static final int home_guide_common_data_flow_03 = 2131232638;
  public static final int home_guide_common_data_flow_04 = 2131232639;
  public static final int home_guide_common_data_flow_05 = 2131232640;
  public static final int home_guide_common_data_flow_06 = 2131232641;
  public static final int home_guide_common_data_flow_07 = 2131232642;
  public static final int home_guide_common_icon_internet = 2131232643;
  public static final int home_guide_common_new_router = 2131232644;
  /**
   * Spelled _one here, where the circle set uses the digits _2 to _4.
   */
  public static final int home_guide_common_old_route_study_animation_one = 2131232645;
  public static final int home_guide_common_old_router = 2131232646;
  /**
   * Three cut frames, _01 to _03, at 2131232646 + n.
   */
  public static final int home_guide_common_old_router_study_cut_01 = 2131232647;
  public static final int home_guide_common_old_router_study_cut_02 = 2131232648;
  public static final int home_guide_common_old_router_study_cut_03 = 2131232649;
  /**
   * Four signal entries, left before right and high before low, at 2131232650 to 2131232653.
   */
  public static final int home_guide_common_wifi_left_signal_high_anim = 2131232650;
  public static final int home_guide_common_wifi_left_signal_low_anim = 2131232651;
  public static final int home_guide_common_wifi_right_signal_high_anim = 2131232652;
  public static final int home_guide_common_wifi_right_signal_low_anim = 2131232653;
  public static final int home_guide_default_detect_fail_no_conn_line = 2131232654;
  public static final int home_guide_default_detect_fail_no_network = 2131232655;
  public static final int home_guide_default_img_guide_unwired = 2131232656;
  public static final int home_guide_default_img_guide_wired = 2131232657;
  /**
   * The default set's 22 modem frames are at 2131232657 + n, for n from 1 to 22.
   */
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
  /**
   * The default _animation entry is at 2131232680, one past frame _22.
   */
  public static final int home_guide_default_modem_powered_animation = 2131232680;
  /**
   * Default off-line frames are at 2131232680 + n, for n from 1 to 6.
   */
  public static final int home_guide_default_off_line_animation_01 = 2131232681;
  public static final int home_guide_default_off_line_animation_02 = 2131232682;
  public static final int home_guide_default_off_line_animation_03 = 2131232683;
  public static final int home_guide_default_off_line_animation_04 = 2131232684;
  public static final int home_guide_default_off_line_animation_05 = 2131232685;
  public static final int home_guide_default_off_line_animation_06 = 2131232686;
  /**
   * This set spells its study animations, and they sort by the word: _four (2131232687), _three
   * (2131232688), _two (2131232689). The numbers run the opposite way to the IDs. Adding one to
   * _two gives 2131232690, which is connect_01.
   */
  public static final int home_guide_default_old_route_study_animation_four = 2131232687;
  public static final int home_guide_default_old_route_study_animation_three = 2131232688;
  public static final int home_guide_default_old_route_study_animation_two = 2131232689;
  /**
   * Connect, get and power frames follow the same layout as the circle set: 2131232689 + n,
   * 2131232698 + n and 2131232705 + n.
   */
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
  public static final int home_guide_default_press_connect_animation = 2131232713;
  public static final int home_guide_default_press_connect_complete_animation = 2131232714;
  /**
   * Fourteen frames, numbered _000 to _013, at 2131232715 + n. Here the suffix is zero-based and
   * matches the offset directly, unlike the _01 numbering used elsewhere.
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
   * Three complete frames, _000 to _002, at 2131232729 + n.
   */
  public static final int home_guide_default_press_key_complete_animation_000 = 2131232729;
  public static final int home_guide_default_press_key_complete_animation_001 = 2131232730;
  public static final int home_guide_default_press_key_complete_animation_002 = 2131232731;
  public static final int home_guide_default_search_line_connect_animation = 2131232732;
  public static final int home_guide_default_wifi_connect_img = 2131232733;
  public static final int home_guide_description_common = 2131232734;
  public static final int home_guide_description_pager_with_capacity = 2131232735;
  /**
   * The three level entries and _bg sit at 2131232736 to 2131232739. _lv_N is 2131232735 + N for N
   * from 1 to 3.
   */
  public static final int home_guide_pwd_lv_1 = 2131232736;
  public static final int home_guide_pwd_lv_2 = 2131232737;
  public static final int home_guide_pwd_lv_3 = 2131232738;
  public static final int home_guide_pwd_lv_bg = 2131232739;
  public static final int home_guide_rhorizontal_detect_fail_no_conn_line = 2131232740;
  public static final int home_guide_rhorizontal_detect_fail_no_network = 2131232741;
  /**
   * No other set in this class has five_port or fix_wan entries.
   */
  public static final int home_guide_rhorizontal_five_port_img_guide_unwired = 2131232742;
  public static final int home_guide_rhorizontal_five_port_img_guide_wired = 2131232743;
  /**
   * Only _2 and _4 exist for five_port. They are adjacent IDs (2131232744, 2131232745), so _4 is
   * not _2 + 2.
   */
  public static final int home_guide_rhorizontal_five_port_old_route_study_animation_2 = 2131232744;
  public static final int home_guide_rhorizontal_five_port_old_route_study_animation_4 = 2131232745;
  /**
   * Five_port connect frames are at 2131232745 + n for n from 1 to 9, and get frames at 2131232754
   * + n for n from 1 to 7. There are no five_port power frames.
   */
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
  public static final int home_guide_rhorizontal_fix_wan_fail_no_conn_line = 2131232762;
  public static final int home_guide_rhorizontal_fix_wan_unwired = 2131232763;
  public static final int home_guide_rhorizontal_fix_wan_wired = 2131232764;
  public static final int home_guide_rhorizontal_hi_connect_animation = 2131232765;
  public static final int home_guide_rhorizontal_hi_connect_complete_animation = 2131232766;
  /**
   * Hi-key frames are at 2131232766 + n for n from 1 to 11, and complete frames at 2131232777 + n
   * for n from 1 to 3.
   */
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
  public static final int home_guide_rhorizontal_img_guide_unwired = 2131232781;
  public static final int home_guide_rhorizontal_img_guide_wired = 2131232782;
  /**
   * Modem frames are at 2131232782 + n for n from 1 to 22. The _animation entry follows at
   * 2131232805.
   */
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
  public static final int home_guide_rhorizontal_modem_powered_animation = 2131232805;
  /**
   * Off-line frames are at 2131232805 + n for n from 1 to 6.
   */
  public static final int home_guide_rhorizontal_off_line_animation_01 = 2131232806;
  public static final int home_guide_rhorizontal_off_line_animation_02 = 2131232807;
  public static final int home_guide_rhorizontal_off_line_animation_03 = 2131232808;
  public static final int home_guide_rhorizontal_off_line_animation_04 = 2131232809;
  public static final int home_guide_rhorizontal_off_line_animation_05 = 2131232810;
  public static final int home_guide_rhorizontal_off_line_animation_06 = 2131232811;
  /**
   * Study _2 to _4 are at 2131232810 + n. Connect frames are at 2131232814 + n, get frames at
   * 2131232823 + n and power frames at 2131232830 + n.
   */
  public static final int home_guide_rhorizontal_old_route_study_animation_2 = 2131232812;
  public static final int home_guide_rhorizontal_old_route_study_animation_3 = 2131232813;
  public static final int home_guide_rhorizontal_old_route_study_animation_4 = 2131232814;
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
  public static final int home_guide_rhorizontal_search_line_connect_animation = 2131232838;
  /**
   * The rvertical set has no five_port or fix_wan entries. Its hi-key frames are at 2131232842 + n
   * and its complete frames at 2131232853 + n.
   */
  public static final int home_guide_rvertical_detect_fail_no_conn_line = 2131232839;
  public static final int home_guide_rvertical_detect_fail_no_network = 2131232840;
  public static final int home_guide_rvertical_hi_connect_animation = 2131232841;
  public static final int home_guide_rvertical_hi_connect_complete_animation = 2131232842;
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
  public static final int home_guide_rvertical_img_guide_unwired = 2131232857;
  public static final int home_guide_rvertical_img_guide_wired = 2131232858;
  /**
   * Modem frames are at 2131232858 + n for n from 1 to 22. The off-line frames below are at
   * 2131232881 + n.
   */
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
  public static final int home_guide_rvertical_modem_powered_animation = 2131232881;
  public static final int home_guide_rvertical_off_line_animation_01 = 2131232882;
  public static final int home_guide_rvertical_off_line_animation_02 = 2131232883;
  public static final int home_guide_rvertical_off_line_animation_03 = 2131232884;
  public static final int home_guide_rvertical_off_line_animation_04 = 2131232885;
  public static final int home_guide_rvertical_off_line_animation_05 = 2131232886;
  public static final int home_guide_rvertical_off_line_animation_06 = 2131232887;
  /**
   * Study _2 to _4 are at 2131232886 + n. Connect frames are at 2131232890 + n, get frames at
   * 2131232899 + n and power frames at 2131232906 + n.
   */
  public static final int home_guide_rvertical_old_route_study_animation_2 = 2131232888;
  public static final int home_guide_rvertical_old_route_study_animation_3 = 2131232889;
  public static final int home_guide_rvertical_old_route_study_animation_4 = 2131232890;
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
  public static final int home_guide_rvertical_search_line_connect_animation = 2131232914;
  /**
   * In the square set, hi-key frames are at 2131232918 + n, complete frames at 2131232929 + n,
   * modem frames at 2131232934 + n and off-line frames at 2131232957 + n.
   */
  public static final int home_guide_square_detect_fail_no_conn_line = 2131232915;
  public static final int home_guide_square_detect_fail_no_network = 2131232916;
  public static final int home_guide_square_hi_connect_animation = 2131232917;
  public static final int home_guide_square_hi_connect_complete_animation = 2131232918;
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
  public static final int home_guide_square_img_guide_unwired = 2131232933;
  public static final int home_guide_square_img_guide_wired = 2131232934;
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
  public static final int home_guide_square_modem_powered_animation = 2131232957;
  public static final int home_guide_square_off_line_animation_01 = 2131232958;
  public static final int home_guide_square_off_line_animation_02 = 2131232959;
  public static final int home_guide_square_off_line_animation_03 = 2131232960;
  public static final int home_guide_square_off_line_animation_04 = 2131232961;
  public static final int home_guide_square_off_line_animation_05 = 2131232962;
  public static final int home_guide_square_off_line_animation_06 = 2131232963;
  /**
   * Study _2 to _4 are at 2131232962 + n. Connect frames are at 2131232966 + n, get frames at
   * 2131232975 + n and power frames at 2131232982 + n.
   */
  public static final int home_guide_square_old_route_study_animation_2 = 2131232964;
  public static final int home_guide_square_old_route_study_animation_3 = 2131232965;
  public static final int home_guide_square_old_route_study_animation_4 = 2131232966;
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
  public static final int home_guide_square_search_line_connect_animation = 2131232990;
  public static final int home_guide_start_edit_bg = 2131232991;
  public static final int home_guide_start_edit_error_bg = 2131232992;
  /**
   * The four step_bar entries are consecutive, 2131232993 to 2131232996.
   */
  public static final int home_guide_step_bar_completed_step_round = 2131232993;
  public static final int home_guide_step_bar_current_step_round = 2131232994;
  public static final int home_guide_step_bar_progress_bar = 2131232995;
  public static final int home_guide_step_bar_uncompleted_step_round = 2131232996;
  public static final int home_guide_wifi_list_search_no_wifi = 2131232997;
  /**
   * Left frames _01 to _05 are at 2131232997 + n and right frames at 2131233002 + n. All ten are
   * contiguous.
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
  public static final int honor_2s_cd28 = 2131233038;
  public static final int honor_behind = 2131233039;
  /**
   * Many device images from here on come as an _02, _03, _wrong triple with consecutive IDs in
   * that order. Some sets differ, for example by ending in _04 or using _2 and _3, so check the
   * fields before building a name from a suffix.
   */
  public static final int honor_router_cd35_10_02 = 2131233040;
  public static final int honor_router_cd35_10_03 = 2131233041;
  public static final int honor_router_cd35_10_wrong = 2131233042;
  public static final int honor_router_hunter_game = 2131233043;
  public static final int honor_router_pro_ws831 = 2131233044;
  public static final int honor_router_pro_ws851_game = 2131233045;
  public static final int honor_router_x1_plus = 2131233046;
  public static final int honor_router_x1_s1 = 2131233047;
  public static final int honor_router_xd20_10_02 = 2131233048;
  public static final int honor_router_xd20_10_03 = 2131233049;
  public static final int honor_router_xd20_10_wrong = 2131233050;
  public static final int honor_x2_cd15 = 2131233051;
  public static final int huawei_behind = 2131233073;
  public static final int huawei_q1_router_son = 2131233074;
  public static final int huawei_repeater_ws331c_80_zqb_suite = 2131233075;
  public static final int huawei_router_a1_enjoy = 2131233076;
  public static final int huawei_router_domestic_ws7100_02 = 2131233077;
  public static final int huawei_router_domestic_ws7100_03 = 2131233078;
  public static final int huawei_router_domestic_ws7100_wrong = 2131233079;
  public static final int huawei_router_q1_ws833 = 2131233080;
  public static final int huawei_router_q2_and_pro_son = 2131233081;
  public static final int huawei_router_q2_pro_ws5280_11 = 2131233082;
  public static final int huawei_router_q2_ws5280_10 = 2131233083;
  public static final int huawei_router_q2_ws5280_11_2 = 2131233084;
  public static final int huawei_router_q2_ws5280_11_3 = 2131233085;
  public static final int huawei_router_reset_common = 2131233086;
  public static final int huawei_router_tc5205_10_02 = 2131233087;
  public static final int huawei_router_tc5205_10_03 = 2131233088;
  public static final int huawei_router_tc5205_10_wrong = 2131233089;
  public static final int huawei_router_ws318_plus = 2131233090;
  public static final int huawei_router_ws5102_18_02 = 2131233091;
  public static final int huawei_router_ws5102_18_03 = 2131233092;
  public static final int huawei_router_ws5102_18_wrong = 2131233093;
  public static final int huawei_router_ws5200_oversea_02 = 2131233094;
  public static final int huawei_router_ws5200_oversea_03 = 2131233095;
  public static final int huawei_router_ws5200_oversea_wrong = 2131233096;
  public static final int huawei_router_ws5281_02 = 2131233097;
  public static final int huawei_router_ws5281_03 = 2131233098;
  public static final int huawei_router_ws5281_wrong = 2131233099;
  public static final int huawei_router_ws5800_02 = 2131233100;
  public static final int huawei_router_ws5800_03 = 2131233101;
  public static final int huawei_router_ws5800_wrong = 2131233102;
  public static final int huawei_router_ws6500_18_02 = 2131233103;
  public static final int huawei_router_ws6500_18_03 = 2131233104;
  public static final int huawei_router_ws6500_18_wrong = 2131233105;
  public static final int huawei_router_ws6506_icon_b = 2131233106;
  public static final int huawei_router_ws7290_10_02 = 2131233107;
  public static final int huawei_router_ws7290_10_03 = 2131233108;
  public static final int huawei_router_ws7290_10_wrong = 2131233109;
  public static final int huawei_router_ws8000_10_02 = 2131233110;
  public static final int huawei_router_ws8000_10_03 = 2131233111;
  public static final int huawei_router_ws8000_10_wrong = 2131233112;
  public static final int huawei_ws6500_10_black = 2131233113;
  /**
   * The hwappbarpattern_ and hwbottomnavigationview_ fields run together without a gap, from
   * 2131233144 to 2131233184.
   */
  public static final int hwappbarpattern_back = 2131233144;
  public static final int hwappbarpattern_back_disable = 2131233145;
  public static final int hwappbarpattern_cancel = 2131233146;
  public static final int hwappbarpattern_cancel_disable = 2131233147;
  public static final int hwappbarpattern_favorites = 2131233148;
  public static final int hwappbarpattern_focus_shape = 2131233149;
  public static final int hwappbarpattern_focus_shape_dark = 2131233150;
  public static final int hwappbarpattern_focus_shape_translucent = 2131233151;
  public static final int hwappbarpattern_hovered_or_pressed_shape = 2131233152;
  public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 2131233153;
  public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 2131233154;
  public static final int hwappbarpattern_ok = 2131233155;
  public static final int hwappbarpattern_ok_disable = 2131233156;
  public static final int hwappbarpattern_press_shape = 2131233157;
  public static final int hwappbarpattern_press_shape_dark = 2131233158;
  public static final int hwappbarpattern_press_shape_translucent = 2131233159;
  public static final int hwappbarpattern_selector_back_icon_bg = 2131233160;
  public static final int hwappbarpattern_selector_back_icon_bg_dark = 2131233161;
  public static final int hwappbarpattern_selector_back_icon_bg_translucent = 2131233162;
  public static final int hwappbarpattern_selector_item_bg = 2131233163;
  public static final int hwappbarpattern_selector_item_bg_dark = 2131233164;
  public static final int hwappbarpattern_selector_item_bg_translucent = 2131233165;
  public static final int hwappbarpattern_selector_public_add = 2131233166;
  public static final int hwappbarpattern_selector_public_back = 2131233167;
  public static final int hwappbarpattern_selector_public_cancel = 2131233168;
  public static final int hwappbarpattern_selector_public_collect = 2131233169;
  public static final int hwappbarpattern_selector_public_more = 2131233170;
  public static final int hwappbarpattern_selector_public_ok = 2131233171;
  public static final int hwbottomnavigationview_divider_horizontal = 2131233172;
  public static final int hwbottomnavigationview_divider_horizontal_dark = 2131233173;
  public static final int hwbottomnavigationview_divider_vertical = 2131233174;
  public static final int hwbottomnavigationview_divider_vertical_dark = 2131233175;
  public static final int hwbottomnavigationview_item_background_focus = 2131233176;
  public static final int hwbottomnavigationview_item_background_focus_dark = 2131233177;
  public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 2131233178;
  public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 2131233179;
  public static final int hwbottomnavigationview_item_background_press = 2131233180;
  public static final int hwbottomnavigationview_item_background_press_dark = 2131233181;
  public static final int hwbottomnavigationview_item_background_selector = 2131233182;
  public static final int hwbottomnavigationview_item_background_selector_dark = 2131233183;
  public static final int hwbottomnavigationview_popup_item_bg = 2131233184;
  public static final int hwbutton_borderless = 2131233213;
  public static final int hwbutton_borderless_dark_focused = 2131233214;
  public static final int hwbutton_borderless_dark_hovered_or_pressed = 2131233215;
  public static final int hwbutton_borderless_dark_pressed = 2131233216;
  public static final int hwbutton_borderless_focused = 2131233217;
  public static final int hwbutton_borderless_hovered_or_pressed = 2131233218;
  public static final int hwbutton_borderless_pressed = 2131233219;
  public static final int hwbutton_borderless_small = 2131233220;
  public static final int hwbutton_borderless_small_dark_focused = 2131233221;
  public static final int hwbutton_borderless_small_dark_hovered_or_pressed = 2131233222;
  public static final int hwbutton_borderless_small_dark_pressed = 2131233223;
  public static final int hwbutton_borderless_small_focused = 2131233224;
  public static final int hwbutton_borderless_small_hovered_or_pressed = 2131233225;
  public static final int hwbutton_borderless_small_pressed = 2131233226;
  public static final int hwbutton_borderless_small_translucent_focused = 2131233227;
  public static final int hwbutton_borderless_small_translucent_hovered_or_pressed = 2131233228;
  public static final int hwbutton_borderless_small_translucent_pressed = 2131233229;
  public static final int hwbutton_borderless_translucent_focused = 2131233230;
  public static final int hwbutton_borderless_translucent_hovered_or_pressed = 2131233231;
  public static final int hwbutton_borderless_translucent_pressed = 2131233232;
  public static final int hwbutton_default_emui = 2131233236;
  public static final int hwbutton_default_emui_dark = 2131233237;
  public static final int hwbutton_default_emui_disable_drawable = 2131233238;
  public static final int hwbutton_default_emui_disable_drawable_dark = 2131233239;
  public static final int hwbutton_default_emui_disable_drawable_translucent = 2131233240;
  public static final int hwbutton_default_emui_drawable = 2131233241;
  public static final int hwbutton_default_emui_drawable_dark = 2131233242;
  public static final int hwbutton_default_emui_drawable_translucent = 2131233243;
  public static final int hwbutton_default_emui_pressed_layer = 2131233244;
  public static final int hwbutton_default_emui_pressed_layer_dark = 2131233245;
  /**
   * This _translucent pressed layer is 2131233248, three above the _dark one at 2131233245. The
   * plain _translucent drawable below is three higher again at 2131233251. The dark and
   * translucent variants therefore do not sit at fixed offsets from their base.
   */
  public static final int hwbutton_default_emui_pressed_layer_translucent = 2131233248;
  public static final int hwbutton_default_emui_translucent = 2131233251;
  public static final int hwbutton_default_small_emui = 2131233252;
  public static final int hwbutton_default_small_emui_dark = 2131233253;
  public static final int hwbutton_default_small_emui_disable_drawable = 2131233254;
  public static final int hwbutton_default_small_emui_disable_drawable_dark = 2131233255;
  public static final int hwbutton_default_small_emui_disable_drawable_translucent = 2131233256;
  public static final int hwbutton_default_small_emui_drawable = 2131233257;
  public static final int hwbutton_default_small_emui_drawable_dark = 2131233258;
  public static final int hwbutton_default_small_emui_drawable_translucent = 2131233259;
  public static final int hwbutton_default_small_emui_pressed_layer = 2131233260;
  public static final int hwbutton_default_small_emui_pressed_layer_dark = 2131233261;
  /**
   * The small set has the same spacing: 2131233261, then 2131233264, then 2131233267.
   */
  public static final int hwbutton_default_small_emui_pressed_layer_translucent = 2131233264;
  public static final int hwbutton_default_small_emui_translucent = 2131233267;
  public static final int hwbutton_emphasize_emui = 2131233268;
  public static final int hwbutton_emphasize_emui_dark = 2131233269;
  public static final int hwbutton_emphasize_emui_disable_drawable = 2131233270;
  public static final int hwbutton_emphasize_emui_disable_drawable_dark = 2131233271;
  public static final int hwbutton_emphasize_emui_disable_drawable_translucent = 2131233272;
  public static final int hwbutton_emphasize_emui_drawable = 2131233273;
  public static final int hwbutton_emphasize_emui_drawable_dark = 2131233274;
  public static final int hwbutton_emphasize_emui_drawable_translucent = 2131233275;
  public static final int hwbutton_emphasize_emui_pressed_layer = 2131233276;
  public static final int hwbutton_emphasize_emui_pressed_layer_dark = 2131233277;
  public static final int hwbutton_emphasize_emui_pressed_layer_translucent = 2131233278;
  public static final int hwbutton_emphasize_emui_translucent = 2131233281;
  /**
   * A jump of 7 from hwbutton_emphasize_emui_translucent (2131233281) to this field.
   */
  public static final int hwbutton_emphasize_small_emui = 2131233288;
  public static final int hwbutton_emphasize_small_emui_dark = 2131233289;
  public static final int hwbutton_emphasize_small_emui_disable_drawable = 2131233290;
  public static final int hwbutton_emphasize_small_emui_disable_drawable_dark = 2131233291;
  public static final int hwbutton_emphasize_small_emui_disable_drawable_translucent = 2131233292;
  public static final int hwbutton_emphasize_small_emui_drawable = 2131233293;
  public static final int hwbutton_emphasize_small_emui_drawable_dark = 2131233294;
  public static final int hwbutton_emphasize_small_emui_drawable_translucent = 2131233295;
  public static final int hwbutton_emphasize_small_emui_pressed_layer = 2131233296;
  public static final int hwbutton_emphasize_small_emui_pressed_layer_dark = 2131233297;
  public static final int hwbutton_emphasize_small_emui_pressed_layer_translucent = 2131233298;
  public static final int hwbutton_emphasize_small_emui_translucent = 2131233301;
  public static final int hwbutton_focused_outer_stroke = 2131233302;
  public static final int hwbutton_focused_outer_stroke_dark = 2131233303;
  public static final int hwbutton_focused_outer_stroke_dark_small = 2131233304;
  public static final int hwbutton_focused_outer_stroke_small = 2131233305;
  public static final int hwbutton_focused_outer_stroke_translucent = 2131233306;
  public static final int hwbutton_focused_outer_stroke_translucent_small = 2131233307;
  public static final int hwbutton_selector_borderless_emui = 2131233312;
  public static final int hwbutton_selector_borderless_emui_dark = 2131233313;
  public static final int hwbutton_selector_borderless_emui_small = 2131233314;
  public static final int hwbutton_selector_borderless_emui_small_dark = 2131233315;
  public static final int hwbutton_selector_borderless_emui_small_translucent = 2131233316;
  public static final int hwbutton_selector_borderless_emui_translucent = 2131233319;
  public static final int hwedittext_default_bubble_emui = 2131233568;
  public static final int hwedittext_default_bubble_emui_white = 2131233571;
  public static final int hwid_auth_button_background = 2131233749;
  public static final int hwid_auth_button_normal = 2131233750;
  public static final int hwid_auth_button_round_black = 2131233751;
  public static final int hwid_auth_button_round_normal = 2131233752;
  public static final int hwid_auth_button_round_white = 2131233753;
  public static final int hwid_auth_button_white = 2131233754;
  public static final int hwimagebutton_capsule_default_emui = 2131233760;
  public static final int hwimagebutton_capsule_default_emui_dark = 2131233761;
  public static final int hwimagebutton_capsule_pressed_layer = 2131233762;
  public static final int hwimagebutton_capsule_pressed_layer_dark = 2131233763;
  public static final int hwimagebutton_circle_connected_emui = 2131233764;
  public static final int hwimagebutton_circle_connected_emui_dark = 2131233765;
  public static final int hwimagebutton_circle_default_emui = 2131233766;
  public static final int hwimagebutton_circle_default_emui_dark = 2131233767;
  public static final int hwimagebutton_circle_handup_emui = 2131233768;
  public static final int hwimagebutton_circle_handup_emui_dark = 2131233769;
  public static final int hwimagebutton_circle_pressed_layer = 2131233770;
  public static final int hwimagebutton_circle_pressed_layer_dark = 2131233771;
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
  /**
   * The four radio button states are spread out: off is 2131233868, off_disable 2131233875, on
   * 2131233888 and on_disable 2131233895. The steps are 7, 13 and 7.
   */
  public static final int hwradiobutton_off = 2131233868;
  public static final int hwradiobutton_off_disable = 2131233875;
  public static final int hwradiobutton_on = 2131233888;
  public static final int hwradiobutton_on_disable = 2131233895;
  public static final int hwsearchview_shape_normal = 2131234038;
  public static final int hwsearchview_shape_normal_white = 2131234041;
  public static final int hwspinner_bg_focused = 2131234132;
  public static final int hwspinner_bg_focused_dark = 2131234133;
  public static final int hwspinner_bg_focused_translucent = 2131234134;
  public static final int hwspinner_bg_hovered_or_pressed = 2131234135;
  public static final int hwspinner_bg_hovered_or_pressed_dark = 2131234136;
  public static final int hwspinner_bg_hovered_or_pressed_translucent = 2131234137;
  public static final int hwspinner_default_emui = 2131234138;
  public static final int hwspinner_disabled_emui = 2131234139;
  public static final int hwspinner_divider_horizontal_gray_emui = 2131234140;
  public static final int hwspinner_divider_horizontal_gray_emui_dark = 2131234141;
  public static final int hwspinner_item_card_bg = 2131234142;
  public static final int hwspinner_item_card_bg_dark = 2131234143;
  public static final int hwspinner_list_selector_background_focused = 2131234144;
  public static final int hwspinner_list_selector_background_focused_dark = 2131234145;
  public static final int hwspinner_list_selector_background_hovered_or_pressed = 2131234146;
  public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 2131234147;
  public static final int hwspinner_list_selector_background_pressed = 2131234148;
  public static final int hwspinner_list_selector_background_pressed_dark = 2131234149;
  public static final int hwspinner_list_selector_background_selected = 2131234150;
  public static final int hwspinner_list_selector_background_selected_dark = 2131234151;
  public static final int hwspinner_list_selector_emui = 2131234152;
  public static final int hwspinner_list_selector_emui_dark = 2131234153;
  public static final int hwspinner_menu = 2131234154;
  public static final int hwspinner_menu_bg = 2131234155;
  public static final int hwspinner_menu_bg_dark = 2131234156;
  public static final int hwspinner_menu_bg_translucent = 2131234157;
  public static final int hwspinner_menu_dark = 2131234158;
  public static final int hwspinner_menu_translucent = 2131234159;
  public static final int hwspinner_selector_background_emui = 2131234160;
  public static final int hwspinner_selector_background_emui_dark = 2131234161;
  public static final int hwspinner_selector_background_emui_translucent = 2131234162;
  public static final int hwsubtab_imagespan = 2131234173;
  public static final int hwsubtab_item_focus = 2131234174;
  public static final int hwsubtab_item_focus_dark = 2131234175;
  public static final int hwsubtab_item_focus_translucent = 2131234176;
  public static final int hwsubtab_item_hovered_or_pressed = 2131234177;
  public static final int hwsubtab_item_hovered_or_pressed_dark = 2131234178;
  public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131234179;
  public static final int hwsubtab_item_shape = 2131234180;
  public static final int hwsubtab_item_shape_dark = 2131234181;
  public static final int hwsubtab_item_shape_translucent = 2131234182;
  public static final int hwsubtab_selector_item_bg = 2131234184;
  public static final int hwsubtab_selector_item_bg_dark = 2131234185;
  public static final int hwsubtab_selector_item_bg_translucent = 2131234186;
  public static final int hwsubtab_underline = 2131234187;
  public static final int ic_accelerate_icon = 2131234283;
  public static final int ic_accelerate_icon_game = 2131234284;
  public static final int ic_accelerate_icon_meeting = 2131234285;
  public static final int ic_accelerate_icon_video = 2131234286;
  public static final int ic_app_bar_number = 2131234310;
  public static final int ic_arrow_right_black = 2131234325;
  public static final int ic_back_normal_arr = 2131234342;
  public static final int ic_back_white = 2131234347;
  public static final int ic_back_white_normal = 2131234348;
  public static final int ic_back_white_press = 2131234349;
  public static final int ic_cancel_normal = 2131234398;
  public static final int ic_cancel_pressed = 2131234399;
  public static final int ic_circle_checkbox_off = 2131234413;
  public static final int ic_circle_checkbox_on = 2131234414;
  public static final int ic_circle_choose = 2131234415;
  public static final int ic_clock_black_24dp = 2131234421;
  public static final int ic_edit_black = 2131234541;
  public static final int ic_enter = 2131234547;
  public static final int ic_expection = 2131234550;
  public static final int ic_guide_finish = 2131234609;
  public static final int ic_guide_offline = 2131234610;
  public static final int ic_home_warn = 2131234629;
  public static final int ic_huawei_wifi_extender_reset = 2131234635;
  public static final int ic_input_close = 2131234657;
  public static final int ic_input_display = 2131234658;
  public static final int ic_keyboard_black_24dp = 2131234664;
  public static final int ic_label_dot = 2131234667;
  public static final int ic_launcher_background = 2131234669;
  public static final int ic_m3_chip_check = 2131234692;
  public static final int ic_m3_chip_checked_circle = 2131234693;
  public static final int ic_m3_chip_close = 2131234694;
  public static final int ic_mbb_add_message = 2131234702;
  public static final int ic_mbb_bg_seekbar = 2131234703;
  public static final int ic_mbb_brand_online_device_usb = 2131234704;
  public static final int ic_mbb_button = 2131234705;
  public static final int ic_mbb_button_light_off = 2131234706;
  public static final int ic_mbb_button_light_on = 2131234707;
  public static final int ic_mbb_checkbox_checked = 2131234708;
  public static final int ic_mbb_checkbox_disable = 2131234709;
  public static final int ic_mbb_checkbox_unchecked = 2131234710;
  public static final int ic_mbb_delete = 2131234711;
  public static final int ic_mbb_dote_choose = 2131234712;
  public static final int ic_mbb_dote_normal = 2131234713;
  /**
   * These sets spell their step numbers and sort by the word, so _one is not the lowest. Here
   * pole_four is 2131234715 and pole_one is 2131234716. In the wall set, _eight (2131234720) comes
   * first and _two (2131234727) comes last.
   */
  public static final int ic_mbb_drawable_guide_install_pole = 2131234714;
  public static final int ic_mbb_drawable_guide_install_pole_four = 2131234715;
  public static final int ic_mbb_drawable_guide_install_pole_one = 2131234716;
  public static final int ic_mbb_drawable_guide_install_pole_three = 2131234717;
  public static final int ic_mbb_drawable_guide_install_pole_two = 2131234718;
  public static final int ic_mbb_drawable_guide_install_wall = 2131234719;
  public static final int ic_mbb_drawable_guide_install_wall_eight = 2131234720;
  public static final int ic_mbb_drawable_guide_install_wall_five = 2131234721;
  public static final int ic_mbb_drawable_guide_install_wall_four = 2131234722;
  public static final int ic_mbb_drawable_guide_install_wall_one = 2131234723;
  public static final int ic_mbb_drawable_guide_install_wall_seven = 2131234724;
  public static final int ic_mbb_drawable_guide_install_wall_six = 2131234725;
  public static final int ic_mbb_drawable_guide_install_wall_three = 2131234726;
  public static final int ic_mbb_drawable_guide_install_wall_two = 2131234727;
  public static final int ic_mbb_drawable_h352_guide_install_pole = 2131234728;
  public static final int ic_mbb_drawable_h352_guide_install_pole_four = 2131234729;
  public static final int ic_mbb_drawable_h352_guide_install_pole_one = 2131234730;
  public static final int ic_mbb_drawable_h352_guide_install_pole_three = 2131234731;
  public static final int ic_mbb_drawable_h352_guide_install_pole_two = 2131234732;
  /**
   * This field is named polo_six as written, while the pole_ entries of this set are numbered one
   * to four. Any lookup by name has to use this exact spelling. It sorts after pole_two
   * (2131234732) at 2131234733.
   */
  public static final int ic_mbb_drawable_h352_guide_install_polo_six = 2131234733;
  public static final int ic_mbb_drawable_h352_guide_install_wall = 2131234734;
  public static final int ic_mbb_drawable_h352_guide_install_wall_eight = 2131234735;
  public static final int ic_mbb_drawable_h352_guide_install_wall_five = 2131234736;
  public static final int ic_mbb_drawable_h352_guide_install_wall_four = 2131234737;
  public static final int ic_mbb_drawable_h352_guide_install_wall_one = 2131234738;
  public static final int ic_mbb_drawable_h352_guide_install_wall_seven = 2131234739;
  public static final int ic_mbb_drawable_h352_guide_install_wall_six = 2131234740;
  public static final int ic_mbb_drawable_h352_guide_install_wall_three = 2131234741;
  public static final int ic_mbb_drawable_h352_guide_install_wall_two = 2131234742;
  /**
   * The out_cpe guide entries one, three and two are at 2131234743 to 2131234745, and the h352
   * versions follow at 2131234746 to 2131234748. The ru201 set has only _one.
   */
  public static final int ic_mbb_out_cpe_guide_one = 2131234743;
  public static final int ic_mbb_out_cpe_guide_three = 2131234744;
  public static final int ic_mbb_out_cpe_guide_two = 2131234745;
  public static final int ic_mbb_out_cpe_h352_guide_one = 2131234746;
  public static final int ic_mbb_out_cpe_h352_guide_three = 2131234747;
  public static final int ic_mbb_out_cpe_h352_guide_two = 2131234748;
  public static final int ic_mbb_out_cpe_ru201_guide_one = 2131234749;
  public static final int ic_mbb_pin_mismatch_hint = 2131234750;
  public static final int ic_mbb_point_blue = 2131234751;
  public static final int ic_mbb_point_gray = 2131234752;
  public static final int ic_mbb_public_close_normal = 2131234753;
  public static final int ic_mbb_public_ok = 2131234754;
  public static final int ic_mbb_radiobutton_normal = 2131234755;
  public static final int ic_mbb_radiobutton_select = 2131234756;
  public static final int ic_mbb_reset_back = 2131234757;
  public static final int ic_mbb_reset_front = 2131234758;
  public static final int ic_mbb_right_arrow = 2131234759;
  public static final int ic_mbb_selectall = 2131234760;
  public static final int ic_mbb_single_check_chart_vertical_line = 2131234761;
  public static final int ic_mbb_sm = 2131234762;
  /**
   * The levels are zero-based: look_signal_N is 2131234763 + N and wifi_signal_N is 2131234768 +
   * N, for N from 0 to 4. Reading past 4 in the look set gives 2131234768, which is wifi_signal_0.
   * Reading past 4 in the plain set gives 2131234773, which no field here holds.
   */
  public static final int ic_mbb_wifi_look_signal_0 = 2131234763;
  public static final int ic_mbb_wifi_look_signal_1 = 2131234764;
  public static final int ic_mbb_wifi_look_signal_2 = 2131234765;
  public static final int ic_mbb_wifi_look_signal_3 = 2131234766;
  public static final int ic_mbb_wifi_look_signal_4 = 2131234767;
  public static final int ic_mbb_wifi_signal_0 = 2131234768;
  public static final int ic_mbb_wifi_signal_1 = 2131234769;
  public static final int ic_mbb_wifi_signal_2 = 2131234770;
  public static final int ic_mbb_wifi_signal_3 = 2131234771;
  public static final int ic_mbb_wifi_signal_4 = 2131234772;
  public static final int ic_mix_guide_login_tips = 2131234804;
  public static final int ic_mtrl_checked_circle = 2131234806;
  public static final int ic_mtrl_chip_checked_black = 2131234807;
  public static final int ic_mtrl_chip_checked_circle = 2131234808;
  public static final int ic_mtrl_chip_close_circle = 2131234809;
  public static final int ic_phone_black = 2131234889;
  public static final int ic_product_default = 2131234913;
  public static final int ic_public_arrow = 2131234916;
  public static final int ic_public_arrow_up = 2131234918;
  public static final int ic_public_back = 2131234923;
  public static final int ic_public_cancel = 2131234929;
  public static final int ic_public_checkbox = 2131234930;
  public static final int ic_public_checkbox_off = 2131234931;
  public static final int ic_public_down = 2131234947;
  public static final int ic_public_ok = 2131234976;
  public static final int ic_public_privacy = 2131234985;
  public static final int ic_public_radio_off = 2131234986;
  public static final int ic_public_radio_on = 2131234987;
  public static final int ic_public_tips_home = 2131235015;
  public static final int ic_remind = 2131235052;
  public static final int ic_router_cuboid = 2131235063;
  public static final int ic_scan_light_off = 2131235067;
  public static final int ic_scan_light_on = 2131235068;
  public static final int ic_setting_thumb = 2131235089;
  public static final int ic_spinner = 2131235123;
  public static final int ic_spinner2 = 2131235124;
  public static final int ic_title = 2131235190;
  public static final int ic_wifi_00 = 2131235240;
  public static final int ic_wifi_test_ax3_luyouqi = 2131235242;
  public static final int ic_xingxing_default = 2131235246;
  public static final int ic_xingxing_selected = 2131235247;
  public static final int icon_add_device_outh_eye_selector = 2131235282;
  public static final int icon_arrow = 2131235301;
  public static final int icon_back_big = 2131235319;
  public static final int icon_iot_tips = 2131235445;
  public static final int icon_router_unknown = 2131235559;
  public static final int icon_success = 2131235599;
  public static final int icon_worning = 2131235658;
  public static final int im_forget_password = 2131235668;
  public static final int image_bg_big01 = 2131235678;
  public static final int image_hilink_router_002 = 2131235717;
  public static final int image_hilink_router_01 = 2131235718;
  public static final int image_huawei_router_a2 = 2131235719;
  public static final int image_router_68 = 2131235758;
  public static final int image_state_access_failure = 2131235767;
  public static final int image_state_far = 2131235768;
  public static final int image_state_succeed = 2131235769;
  public static final int img_cesuyindao = 2131235799;
  public static final int img_cpe1 = 2131235800;
  public static final int img_cpe2 = 2131235801;
  public static final int img_example_isp_home = 2131235825;
  public static final int img_guide_internet_type_dhcp = 2131235826;
  public static final int img_guide_internet_type_pppoe = 2131235827;
  public static final int img_hand_connect = 2131235828;
  public static final int img_huawei_p40 = 2131235829;
  public static final int img_insert_sim = 2131235830;
  public static final int img_network_http_failure = 2131235832;
  public static final int img_network_static_ip_global = 2131235833;
  public static final int img_network_wan_down_success = 2131235834;
  public static final int img_new_dhcp = 2131235835;
  public static final int img_new_pppoe = 2131235836;
  public static final int img_new_static = 2131235837;
  public static final int img_pw = 2131235844;
  /**
   * Suffix spellings vary in this block and must be matched as written. Some use a double
   * underscore (318n__wrong00, 5200__wrong00, basics__wrong, q2__wrong, __pro2_), and two _wrong
   * entries carry a trailing 00.
   */
  public static final int img_replace_318n_02 = 2131235847;
  public static final int img_replace_318n_03 = 2131235848;
  public static final int img_replace_318n__wrong00 = 2131235849;
  public static final int img_replace_5200_02 = 2131235850;
  public static final int img_replace_5200_03 = 2131235851;
  /**
   * There is no img_replace_5200_12_wrong field. The only _12_wrong entry is
   * img_replace_ws5200_12_wrong at 2131235879, and there is no img_replace_ws5200_12_02 or _03.
   */
  public static final int img_replace_5200_12_02 = 2131235852;
  public static final int img_replace_5200_12_03 = 2131235853;
  public static final int img_replace_5200__wrong00 = 2131235854;
  /**
   * This set and the x2 set end with _04 and have no _wrong entry.
   */
  public static final int img_replace__pro2_02 = 2131235855;
  public static final int img_replace__pro2_03 = 2131235856;
  public static final int img_replace__pro2_04 = 2131235857;
  public static final int img_replace_basics_02 = 2131235858;
  public static final int img_replace_basics_03 = 2131235859;
  public static final int img_replace_basics__wrong = 2131235860;
  public static final int img_replace_ct31_10_02 = 2131235861;
  public static final int img_replace_ct31_10_03 = 2131235862;
  public static final int img_replace_ct31_10_wrong = 2131235863;
  public static final int img_replace_honor_02 = 2131235864;
  public static final int img_replace_honor_03 = 2131235865;
  public static final int img_replace_honor_wrong = 2131235866;
  public static final int img_replace_q1_02 = 2131235867;
  public static final int img_replace_q1_03 = 2131235868;
  public static final int img_replace_q1_wrong = 2131235869;
  public static final int img_replace_q2_02 = 2131235870;
  public static final int img_replace_q2_03 = 2131235871;
  public static final int img_replace_q2__wrong = 2131235872;
  public static final int img_replace_q2pro_02 = 2131235873;
  public static final int img_replace_q2pro_03 = 2131235874;
  public static final int img_replace_q2pro_wrong = 2131235875;
  public static final int img_replace_ws5200_11_02 = 2131235876;
  public static final int img_replace_ws5200_11_03 = 2131235877;
  public static final int img_replace_ws5200_11_wrong = 2131235878;
  public static final int img_replace_ws5200_12_wrong = 2131235879;
  public static final int img_replace_ws6500_10_02 = 2131235880;
  public static final int img_replace_ws6500_10_03 = 2131235881;
  public static final int img_replace_ws6500_10_wrong = 2131235882;
  public static final int img_replace_ws6500_11_02 = 2131235883;
  public static final int img_replace_ws6500_11_03 = 2131235884;
  public static final int img_replace_ws6500_11_wrong = 2131235885;
  public static final int img_replace_x2_02 = 2131235886;
  public static final int img_replace_x2_03 = 2131235887;
  public static final int img_replace_x2_04 = 2131235888;
  public static final int img_scan_connect = 2131235889;
  public static final int img_ssid = 2131235892;
  public static final int img_welcome_bg = 2131235895;
  public static final int img_wifi_test_jiantou = 2131235896;
  public static final int input_edit_normal = 2131235949;
  public static final int input_edit_wrong = 2131235950;
  public static final int input_focus_or_not = 2131235951;
  public static final int learn_failure_alert = 2131236028;
  public static final int learn_router_config_one_step = 2131236029;
  public static final int learn_router_config_success_failure_process = 2131236030;
  public static final int learn_success_alert = 2131236031;
  public static final int m3_appbar_background = 2131236124;
  public static final int m3_popupmenu_background_overlay = 2131236125;
  public static final int m3_radiobutton_ripple = 2131236126;
  public static final int m3_selection_control_ripple = 2131236127;
  public static final int m3_tabs_background = 2131236128;
  public static final int m3_tabs_line_indicator = 2131236129;
  public static final int m3_tabs_rounded_line_indicator = 2131236130;
  public static final int m3_tabs_transparent_background = 2131236131;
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
  public static final int mbb_img_insert_sim = 2131236149;
  public static final int mbb_img_no_sim = 2131236150;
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
  public static final int mbb_slave_router_icon = 2131236162;
  public static final int mbb_style_radio_button = 2131236163;
  public static final int medium_level = 2131236172;
  public static final int menu_layout_event = 2131236174;
  public static final int mix_guide_description = 2131236206;
  public static final int msg_state_failed = 2131236212;
  public static final int mtrl_dialog_background = 2131236213;
  public static final int mtrl_dropdown_arrow = 2131236214;
  public static final int mtrl_ic_arrow_drop_down = 2131236215;
  public static final int mtrl_ic_arrow_drop_up = 2131236216;
  public static final int mtrl_ic_cancel = 2131236217;
  public static final int mtrl_ic_error = 2131236218;
  public static final int mtrl_navigation_bar_item_background = 2131236219;
  public static final int mtrl_popupmenu_background = 2131236220;
  public static final int mtrl_popupmenu_background_overlay = 2131236221;
  public static final int mtrl_tabs_default_indicator = 2131236222;
  public static final int navigation_empty_icon = 2131236233;
  public static final int network_select_arror = 2131236239;
  public static final int network_select_arror_up = 2131236240;
  public static final int network_select_background = 2131236241;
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
  public static final int oversea_7100_white_02 = 2131236301;
  public static final int oversea_7100_white_03 = 2131236302;
  public static final int oversea_7100_white_wrong = 2131236303;
  public static final int oversea_7200_black_03 = 2131236304;
  public static final int oversea_7200_black_wrong = 2131236305;
  public static final int oversea_7200_blcak_02 = 2131236306;
  public static final int oversea_xd20_white_02 = 2131236308;
  public static final int oversea_xd20_white_03 = 2131236309;
  public static final int oversea_xd20_white_wrong = 2131236310;
  /**
   * The password_ trio is consecutive, 2131236315 to 2131236317, and is separate from the pwd_
   * fields further on.
   */
  public static final int password_excellent = 2131236315;
  public static final int password_good = 2131236316;
  public static final int password_poor = 2131236317;
  public static final int passwordcheckbox = 2131236318;
  public static final int phone_icon = 2131236347;
  public static final int picture_qr_router = 2131236355;
  public static final int plugin_icon = 2131236365;
  public static final int pool_level = 2131236366;
  public static final int pppoe_pager_image01 = 2131236378;
  public static final int pppoe_pager_image01_not_wan_lan = 2131236379;
  public static final int pppoe_pager_image02 = 2131236380;
  public static final int pppoe_pager_image02_not_wan_lan = 2131236381;
  public static final int pppoe_question_icon = 2131236382;
  public static final int privacy_update_detail_btn = 2131236387;
  public static final int pupup_bg_mbb = 2131236409;
  /**
   * The pwd_ fields sort as excellent, good, lv_1 to lv_3, lv_bg, poor, and fill 2131236410 to
   * 2131236416 with no gap.
   */
  public static final int pwd_excellent = 2131236410;
  public static final int pwd_good = 2131236411;
  public static final int pwd_lv_1 = 2131236412;
  public static final int pwd_lv_2 = 2131236413;
  public static final int pwd_lv_3 = 2131236414;
  public static final int pwd_lv_bg = 2131236415;
  public static final int pwd_poor = 2131236416;
  public static final int radio_on_new_style = 2131236427;
  public static final int router_back_btn_arr = 2131236566;
  public static final int router_btn_cancle_drawable = 2131236567;
  public static final int router_button_blue_standard_selector = 2131236568;
  public static final int router_button_gray_standard_selector = 2131236569;
  public static final int router_button_transparent_standard_selector = 2131236570;
  public static final int router_cancel_btn = 2131236571;
  public static final int router_cancel_edit_icon = 2131236572;
  public static final int router_checkbox_default_style = 2131236573;
  public static final int router_checkbox_home_style = 2131236574;
  public static final int router_common = 2131236575;
  public static final int router_common_btn = 2131236576;
  public static final int router_common_dialog_confirm_bg_new = 2131236577;
  public static final int router_common_dialog_process_gray_lr = 2131236578;
  public static final int router_common_dialog_process_gray_ud = 2131236579;
  public static final int router_common_dialog_user_comfirm_bg_home = 2131236580;
  public static final int router_common_radio_button = 2131236581;
  public static final int router_draw_dash_bg = 2131236582;
  public static final int router_edit_text_cursor_drawable = 2131236583;
  public static final int router_firewall_button_selector = 2131236584;
  public static final int router_game_img = 2131236585;
  public static final int router_get_data_fail = 2131236586;
  public static final int router_honor_cd20 = 2131236587;
  public static final int router_honor_cd21 = 2131236588;
  public static final int router_honor_cd30 = 2131236589;
  public static final int router_honor_h1 = 2131236590;
  public static final int router_honor_oversea_xd20 = 2131236591;
  public static final int router_honor_s1 = 2131236592;
  public static final int router_honor_ws831 = 2131236593;
  public static final int router_honor_ws851 = 2131236594;
  public static final int router_honor_x2 = 2131236595;
  public static final int router_honor_xd20 = 2131236596;
  public static final int router_huawei_cd13_10 = 2131236597;
  public static final int router_huawei_cd35_10 = 2131236598;
  public static final int router_huawei_ct31 = 2131236599;
  public static final int router_huawei_oversea_ws5200 = 2131236601;
  public static final int router_huawei_oversea_ws7100 = 2131236602;
  public static final int router_huawei_oversea_ws7100_dark = 2131236603;
  public static final int router_huawei_oversea_ws7200 = 2131236604;
  public static final int router_huawei_oversea_ws7200_dark = 2131236605;
  public static final int router_huawei_psdnax30_black = 2131236606;
  public static final int router_huawei_pt8020 = 2131236607;
  public static final int router_huawei_pt8021_10 = 2131236608;
  public static final int router_huawei_pt9030_10 = 2131236609;
  public static final int router_huawei_q2 = 2131236610;
  public static final int router_huawei_tc3031 = 2131236611;
  public static final int router_huawei_tc5206_10 = 2131236612;
  public static final int router_huawei_tc7001_black = 2131236613;
  public static final int router_huawei_tc7001_white = 2131236614;
  public static final int router_huawei_ws318n = 2131236615;
  public static final int router_huawei_ws331c = 2131236616;
  public static final int router_huawei_ws5100 = 2131236617;
  public static final int router_huawei_ws5102 = 2131236618;
  public static final int router_huawei_ws5102_18 = 2131236619;
  public static final int router_huawei_ws5200 = 2131236620;
  public static final int router_huawei_ws5200_12 = 2131236621;
  public static final int router_huawei_ws5200_zqb = 2131236622;
  public static final int router_huawei_ws5281 = 2131236623;
  public static final int router_huawei_ws5800 = 2131236624;
  public static final int router_huawei_ws6500_10 = 2131236625;
  public static final int router_huawei_ws6500_11 = 2131236626;
  public static final int router_huawei_ws6500_18 = 2131236627;
  public static final int router_huawei_ws7100 = 2131236628;
  public static final int router_huawei_ws7100_dark = 2131236629;
  public static final int router_huawei_ws7200 = 2131236630;
  public static final int router_huawei_ws7200_dark = 2131236631;
  public static final int router_huawei_ws7290_10 = 2131236632;
  public static final int router_huawei_ws8000_10 = 2131236633;
  public static final int router_huawei_ws832 = 2131236634;
  public static final int router_huawei_ws833 = 2131236635;
  public static final int router_huawei_ws8500_10 = 2131236636;
  public static final int router_huawei_ws8501_10 = 2131236637;
  public static final int router_huawei_ws852 = 2131236638;
  public static final int router_huawei_wukun_be32 = 2131236639;
  public static final int router_huawei_wukun_tc405_10 = 2131236640;
  public static final int router_huawei_yangjian_be30_10 = 2131236641;
  public static final int router_huawei_yangjian_be33_10 = 2131236642;
  public static final int router_more_wifimanage = 2131236643;
  public static final int router_toast_shape = 2131236645;
  public static final int save_btn = 2131236648;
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
  public static final int setting_bg = 2131236864;
  public static final int shape_button_background_round = 2131236898;
  public static final int shape_editext_input = 2131236954;
  public static final int shape_gray_device_configuration_icon_background = 2131236971;
  public static final int shape_popup_circle_16 = 2131237002;
  public static final int shape_popup_circle_router_connect = 2131237003;
  public static final int shape_popwindow_bg = 2131237004;
  public static final int shape_progress_bar_background = 2131237006;
  /**
   * Eight router button shapes, 2131237022 to 2131237029. The transparent set has two states,
   * where the blue and gray sets have three.
   */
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
  public static final int state_normal = 2131237257;
  public static final int state_warn = 2131237258;
  public static final int strong_level = 2131237266;
  public static final int switch_bg_off_disable = 2131237281;
  public static final int switch_bg_on_disable = 2131237282;
  public static final int switch_nomal_bg_off = 2131237284;
  public static final int switch_nomal_bg_on = 2131237285;
  public static final int switch_thumb_disable = 2131237286;
  public static final int switch_thumb_nomal = 2131237287;
  public static final int test_custom_background = 2131237311;
  public static final int test_level_drawable = 2131237312;
  public static final int toast_new_bg = 2131237327;
  public static final int toast_other_phone_bg = 2131237328;
  public static final int toast_p_series_phone_bg = 2131237329;
  public static final int tooltip_frame_dark = 2131237331;
  public static final int tooltip_frame_light = 2131237332;
  public static final int traffic_setting_item_background = 2131237334;
  public static final int unsmart_router_connected = 2131237338;
  public static final int upgrade_style = 2131237341;
  public static final int upsdk_cancel_bg = 2131237344;
  public static final int upsdk_cancel_normal = 2131237345;
  public static final int upsdk_cancel_pressed_bg = 2131237346;
  public static final int upsdk_third_download_bg = 2131237347;
  public static final int wheelview_bg_line = 2131237463;
  /**
   * Highest value in the class, 2131237466. The range from 2131230729 holds 6738 numbers but there
   * are 1390 fields, so about four in five numbers in that range belong to no field here.
   */
  public static final int wifi_channel_bar = 2131237466;
  
  /**
   * Private and empty. The class only holds static constants, so this keeps callers from creating
   * instances and suppresses the public constructor Java would otherwise add. Reflection can still
   * reach it.
   */
  private R$drawable() {}
}
