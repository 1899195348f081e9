package com.huawei.smarthome.content.base;

/**
 * Each field is a resource ID for a drawable. Java inlines static final int constants into every
 * class that reads them, so a changed value only reaches callers that are recompiled against this
 * class.
 */
public final class R$drawable {
    /**
     * Resource IDs follow the Android 0xPPTTEEEE layout. Here 2131234241 is 0x7F080DC1: package
     * 0x7F, type 0x08 and entry 0x0DC1. Every value in this class shares the 0x7F08 prefix, so
     * they all refer to one resource type in one package.
     */
    public static final int hwswitch_unchecked_disable_emui = 2131234241;

    public static final int hwswitch_unchecked_disable_emui_dark = 2131234242;

    public static final int hwswitch_unchecked_disable_emui_translucent = 2131234243;

    public static final int hwtimepicker_alert_dialog_background = 2131234244;

    public static final int hwtimepicker_alert_dialog_background_dark = 2131234245;

    public static final int hwtimepicker_alert_dialog_background_translucent = 2131234246;

    public static final int hwtimepicker_divider_center = 2131234247;

    public static final int hwtimepicker_divider_center_dark = 2131234248;

    public static final int hwtimepicker_divider_left = 2131234249;

    public static final int hwtimepicker_divider_left_dark = 2131234250;

    public static final int hwtimepicker_divider_right = 2131234251;

    public static final int hwtimepicker_divider_right_dark = 2131234252;

    public static final int hwtimepicker_line_title = 2131234253;

    public static final int hwtimepicker_line_title_dark = 2131234254;

    public static final int hwtimepicker_line_title_translucent = 2131234255;

    public static final int hwtoggle_checked_bg = 2131234256;

    public static final int hwtoggle_checked_bg_dark = 2131234257;

    public static final int hwtoggle_checked_bg_translucent = 2131234258;

    public static final int hwtoggle_checked_disable_bg = 2131234259;

    public static final int hwtoggle_checked_disable_bg_dark = 2131234260;

    public static final int hwtoggle_checked_disable_bg_translucent = 2131234261;

    public static final int hwtoggle_focused_outer_stroke_dark = 2131234262;

    public static final int hwtoggle_focused_outer_stroke_light = 2131234263;

    public static final int hwtoggle_focused_outer_stroke_translucent = 2131234264;

    public static final int hwtoggle_normal_bg = 2131234265;

    public static final int hwtoggle_normal_bg_dark = 2131234266;

    public static final int hwtoggle_normal_bg_translucent = 2131234267;

    public static final int hwtoggle_normal_disable_bg = 2131234268;

    public static final int hwtoggle_normal_disable_bg_dark = 2131234269;

    public static final int hwtoggle_normal_disable_bg_translucent = 2131234270;

    public static final int hwtoggle_normal_pressed_bg = 2131234271;

    public static final int hwtoggle_normal_pressed_bg_dark = 2131234272;

    public static final int hwtoggle_normal_pressed_bg_translucent = 2131234273;

    public static final int hwtoggle_selector_bg = 2131234274;

    public static final int hwtoggle_selector_bg_dark = 2131234275;

    public static final int hwtoggle_selector_bg_translucent = 2131234276;

    public static final int hwtoggle_selector_textcolor_dark = 2131234277;

    /**
     * The name keeps the spelling "transulcent", unlike the "translucent" suffix elsewhere.
     * Callers must use the field exactly as it is spelled.
     */
    public static final int hwtoggle_selector_textcolor_transulcent = 2131234278;

    /**
     * Declaration order does not follow value order. The hwswitch_track and hwswitch_unchecked_bg
     * IDs from here on (2131234232 to 2131234240) are lower than the hwswitch_unchecked_disable
     * IDs above (from 2131234241). Code must look up each ID by its field name and never assume
     * fields are listed in ascending order.
     */
    public static final int hwswitch_track_off2on = 2131234232;

    public static final int hwswitch_track_off2on_dark = 2131234233;

    public static final int hwswitch_track_off2on_translucent = 2131234234;

    public static final int hwswitch_track_on2off = 2131234235;

    public static final int hwswitch_track_on2off_dark = 2131234236;

    public static final int hwswitch_track_on2off_translucent = 2131234237;

    public static final int hwswitch_unchecked_bg = 2131234238;

    public static final int hwswitch_unchecked_bg_dark = 2131234239;

    /**
     * This value, 2131234240, is immediately followed by hwswitch_unchecked_disable_emui at
     * 2131234241, so the two blocks join into one run of consecutive IDs that has simply been
     * split and reordered here.
     */
    public static final int hwswitch_unchecked_bg_translucent = 2131234240;

    /**
     * IDs are not contiguous. This one is 2131234280, while the previous highest is 2131234278, so
     * other entries sit in the gaps. Stepping through IDs by adding 1 does not reach the next
     * named drawable.
     */
    public static final int ic_01 = 2131234280;

    public static final int ic_accelerate_icon = 2131234283;

    public static final int ic_accelerate_icon_game = 2131234284;

    public static final int ic_accelerate_icon_meeting = 2131234285;

    public static final int ic_accelerate_icon_video = 2131234286;

    public static final int ic_album = 2131234305;

    public static final int ic_answer_image = 2131234309;

    public static final int ic_app_bar_number = 2131234310;

    public static final int ic_arrow = 2131234313;

    public static final int ic_arrow_down = 2131234317;

    public static final int ic_arrow_down_disable = 2131234318;

    public static final int ic_arrow_right_black = 2131234325;

    public static final int ic_arrow_to_right = 2131234330;

    public static final int ic_audio_source = 2131234333;

    public static final int ic_autonavi_map = 2131234335;

    public static final int ic_back_black_normal = 2131234338;

    public static final int ic_back_blue_nor = 2131234339;

    public static final int ic_back_blue_pre = 2131234340;

    public static final int ic_back_normal_arr = 2131234342;

    public static final int ic_back_press_arr = 2131234343;

    public static final int ic_back_skill = 2131234344;

    public static final int ic_back_white = 2131234347;

    public static final int ic_back_white_normal = 2131234348;

    public static final int ic_back_white_press = 2131234349;

    public static final int ic_bage = 2131234350;

    public static final int ic_baidu_map = 2131234351;

    public static final int ic_battery = 2131234356;

    public static final int ic_cancel = 2131234397;

    public static final int ic_cancel_normal = 2131234398;

    public static final int ic_cancel_pressed = 2131234399;

    public static final int ic_checkbox_off = 2131234407;

    public static final int ic_checkbox_off_bg = 2131234408;

    public static final int ic_checkbox_on = 2131234409;

    public static final int ic_checkbox_on_bg = 2131234410;

    public static final int ic_circle_checkbox_off = 2131234413;

    public static final int ic_circle_checkbox_on = 2131234414;

    public static final int ic_circle_choose = 2131234415;

    public static final int ic_clear = 2131234420;

    public static final int ic_clock_black_24dp = 2131234421;

    public static final int ic_close = 2131234422;

    public static final int ic_close_16x16 = 2131234423;

    public static final int ic_common_media_pause = 2131234443;

    public static final int ic_common_media_play = 2131234444;

    public static final int ic_content_free = 2131234449;

    public static final int ic_content_sonyselect = 2131234450;

    public static final int ic_content_vip_hiresplus_on = 2131234451;

    public static final int ic_content_viphires_on = 2131234452;

    public static final int ic_corner_radius_head_image = 2131234456;

    public static final int ic_corners_radius_music_set = 2131234457;

    public static final int ic_corners_radius_music_set_card = 2131234458;

    public static final int ic_corners_radius_vip_button = 2131234459;

    public static final int ic_create_handle_scene = 2131234461;

    public static final int ic_create_house = 2131234462;

    public static final int ic_cycle = 2131234467;

    public static final int ic_delete_skill = 2131234479;

    /**
     * Battery drawables are named by level, but field order is lexical rather than numeric: _10
     * and _100 come before _20, and _5 comes after _40. Any mapping from a numeric level to one of
     * these fields has to be written explicitly, not derived from position.
     */
    public static final int ic_device_battery_10 = 2131234485;

    public static final int ic_device_battery_100 = 2131234486;

    public static final int ic_device_battery_20 = 2131234487;

    public static final int ic_device_battery_30 = 2131234488;

    public static final int ic_device_battery_40 = 2131234489;

    public static final int ic_device_battery_5 = 2131234490;

    public static final int ic_device_battery_50 = 2131234491;

    public static final int ic_device_battery_60 = 2131234492;

    public static final int ic_device_battery_70 = 2131234493;

    public static final int ic_device_battery_80 = 2131234494;

    public static final int ic_device_battery_90 = 2131234495;

    public static final int ic_down = 2131234535;

    public static final int ic_drawer = 2131234536;

    public static final int ic_edit = 2131234540;

    public static final int ic_edit_black = 2131234541;

    public static final int ic_enter = 2131234547;

    public static final int ic_error = 2131234548;

    public static final int ic_expection = 2131234550;

    public static final int ic_family_group_share_logo = 2131234553;

    /**
     * The ic_fiji_battery levels include 5, 15 and 95, which the ic_device_battery set lacks. The
     * two sets are not interchangeable by suffix.
     */
    public static final int ic_fiji_battery = 2131234566;

    public static final int ic_fiji_battery_10 = 2131234567;

    public static final int ic_fiji_battery_100 = 2131234568;

    public static final int ic_fiji_battery_15 = 2131234569;

    public static final int ic_fiji_battery_20 = 2131234570;

    public static final int ic_fiji_battery_30 = 2131234571;

    public static final int ic_fiji_battery_40 = 2131234572;

    public static final int ic_fiji_battery_5 = 2131234573;

    public static final int ic_fiji_battery_50 = 2131234574;

    public static final int ic_fiji_battery_60 = 2131234575;

    public static final int ic_fiji_battery_70 = 2131234576;

    public static final int ic_fiji_battery_80 = 2131234577;

    public static final int ic_fiji_battery_90 = 2131234578;

    public static final int ic_fiji_battery_95 = 2131234579;

    public static final int ic_fiji_hd_recording = 2131234580;

    public static final int ic_fiji_hd_recording_off = 2131234581;

    public static final int ic_fiji_help = 2131234582;

    public static final int ic_fiji_new_device = 2131234583;

    public static final int ic_fiji_search = 2131234584;

    public static final int ic_fiji_shortcuts = 2131234585;

    public static final int ic_fiji_smart_greetings = 2131234586;

    public static final int ic_fiji_smart_greetings_off = 2131234587;

    public static final int ic_fiji_sound = 2131234588;

    public static final int ic_fiji_sound_off = 2131234589;

    public static final int ic_fiji_update = 2131234590;

    public static final int ic_fiji_wear_detection = 2131234591;

    public static final int ic_fiji_wear_detection_off = 2131234592;

    public static final int ic_filter = 2131234593;

    public static final int ic_gps_line = 2131234604;

    public static final int ic_gps_location = 2131234605;

    public static final int ic_gps_red = 2131234606;

    public static final int ic_group_wechat_invite = 2131234608;

    public static final int ic_guide_finish = 2131234609;

    public static final int ic_guide_offline = 2131234610;

    public static final int ic_heat_map_wifi_white_middle_icon = 2131234612;

    public static final int ic_heat_map_wifi_white_strong_icon = 2131234613;

    public static final int ic_heat_map_wifi_white_weak_icon = 2131234614;

    public static final int ic_help = 2131234617;

    public static final int ic_hi_res_placeholder = 2131234618;

    public static final int ic_himix = 2131234620;

    public static final int ic_hires = 2131234621;

    public static final int ic_home_settings = 2131234627;

    public static final int ic_home_update = 2131234628;

    public static final int ic_home_warn = 2131234629;

    public static final int ic_huawei_lirbray_update = 2131234634;

    public static final int ic_huawei_wifi_extender_reset = 2131234635;

    public static final int ic_index_instructions = 2131234648;

    public static final int ic_index_problems = 2131234649;

    public static final int ic_input_close = 2131234657;

    public static final int ic_input_display = 2131234658;

    public static final int ic_jianshao_skill = 2131234663;

    public static final int ic_keyboard_black_24dp = 2131234664;

    public static final int ic_kugou = 2131234665;

    public static final int ic_kugou_lirbray_update = 2131234666;

    public static final int ic_label_dot = 2131234667;

    public static final int ic_launcher_background = 2131234669;

    public static final int ic_left_image = 2131234671;

    public static final int ic_liebiaosousuo = 2131234673;

    public static final int ic_light_off = 2131234674;

    public static final int ic_light_on = 2131234675;

    public static final int ic_list_wifi = 2131234681;

    public static final int ic_listen = 2131234682;

    public static final int ic_listen_12_12 = 2131234683;

    public static final int ic_load_error = 2131234684;

    public static final int ic_luyou_bg_hui = 2131234690;

    public static final int ic_luyou_bg_small_blue = 2131234691;

    public static final int ic_m3_chip_check = 2131234692;

    public static final int ic_m3_chip_checked_circle = 2131234693;

    public static final int ic_m3_chip_close = 2131234694;

    public static final int ic_map_location = 2131234697;

    public static final int ic_mark = 2131234698;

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
     * This name reads "polo_six" where its neighbours read "pole". Reference it exactly as
     * spelled.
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

    /**
     * The suffixes give ranges written with the lower bound first, except _5_0. Lexical ordering
     * again places _5_0 and _6_10 among the higher ranges.
     */
    public static final int ic_me_setup_prower_11_20 = 2131234773;

    public static final int ic_me_setup_prower_21_30 = 2131234774;

    public static final int ic_me_setup_prower_31_40 = 2131234775;

    public static final int ic_me_setup_prower_41_50 = 2131234776;

    public static final int ic_me_setup_prower_51_60 = 2131234777;

    public static final int ic_me_setup_prower_5_0 = 2131234778;

    public static final int ic_me_setup_prower_61_70 = 2131234779;

    public static final int ic_me_setup_prower_6_10 = 2131234780;

    public static final int ic_me_setup_prower_71_80 = 2131234781;

    public static final int ic_me_setup_prower_81_90 = 2131234782;

    public static final int ic_me_setup_prower_91_100 = 2131234783;

    public static final int ic_menu_more = 2131234787;

    public static final int ic_mine_default_person_image = 2131234789;

    public static final int ic_mix_guide_login_tips = 2131234804;

    public static final int ic_more = 2131234805;

    public static final int ic_mtrl_checked_circle = 2131234806;

    public static final int ic_mtrl_chip_checked_black = 2131234807;

    public static final int ic_mtrl_chip_checked_circle = 2131234808;

    public static final int ic_mtrl_chip_close_circle = 2131234809;

    public static final int ic_music_set_age = 2131234813;

    public static final int ic_music_set_block_list = 2131234814;

    public static final int ic_music_set_buy = 2131234815;

    public static final int ic_music_set_daigou = 2131234816;

    public static final int ic_music_set_history = 2131234817;

    public static final int ic_music_set_kugou = 2131234818;

    public static final int ic_music_set_like = 2131234819;

    public static final int ic_music_set_prefer = 2131234820;

    public static final int ic_music_set_recommend = 2131234821;

    public static final int ic_music_set_sub = 2131234822;

    public static final int ic_music_set_vip_hw = 2131234823;

    public static final int ic_music_set_vip_hw_off = 2131234824;

    public static final int ic_myna_black = 2131234826;

    public static final int ic_network_error = 2131234832;

    public static final int ic_next = 2131234836;

    public static final int ic_nfc_card = 2131234838;

    public static final int ic_no_location = 2131234844;

    public static final int ic_noclass = 2131234851;

    public static final int ic_notepad_positioning = 2131234852;

    public static final int ic_ota_tips = 2131234869;

    public static final int ic_ota_update = 2131234870;

    public static final int ic_pause_clock = 2131234874;

    public static final int ic_phoenix_group = 2131234885;

    public static final int ic_phoenix_mini_group = 2131234886;

    public static final int ic_phoenix_s_black = 2131234887;

    public static final int ic_phoenixmini_black = 2131234888;

    public static final int ic_phone_black = 2131234889;

    public static final int ic_play_blue = 2131234894;

    public static final int ic_play_clock = 2131234895;

    public static final int ic_play_icon = 2131234896;

    public static final int ic_play_image = 2131234897;

    public static final int ic_play_list_gq = 2131234898;

    public static final int ic_play_list_hires = 2131234899;

    public static final int ic_play_list_sq = 2131234900;

    public static final int ic_play_song_black = 2131234901;

    public static final int ic_point_light = 2131234906;

    public static final int ic_prev = 2131234911;

    public static final int ic_product_default = 2131234913;

    public static final int ic_public_arrow = 2131234916;

    public static final int ic_public_arrow_right = 2131234917;

    public static final int ic_public_arrow_up = 2131234918;

    /**
     * The _0 suffix is part of the resource name and carries no numeric meaning that this class
     * defines.
     */
    public static final int ic_public_arrow_up_0 = 2131234919;

    public static final int ic_public_arrow_up_dark_0 = 2131234920;

    public static final int ic_public_back = 2131234923;

    public static final int ic_public_back_black = 2131234924;

    public static final int ic_public_cancel = 2131234929;

    public static final int ic_public_checkbox = 2131234930;

    public static final int ic_public_checkbox_off = 2131234931;

    public static final int ic_public_checkbox_on = 2131234932;

    public static final int ic_public_close = 2131234933;

    public static final int ic_public_detail = 2131234943;

    public static final int ic_public_down = 2131234947;

    public static final int ic_public_edit_new = 2131234949;

    public static final int ic_public_notes = 2131234975;

    public static final int ic_public_ok = 2131234976;

    public static final int ic_public_privacy = 2131234985;

    public static final int ic_public_radio_off = 2131234986;

    public static final int ic_public_radio_on = 2131234987;

    public static final int ic_public_tips_home = 2131235015;

    public static final int ic_pyq = 2131235029;

    public static final int ic_quality_hi_res = 2131235032;

    public static final int ic_quality_hq = 2131235033;

    public static final int ic_quality_sq = 2131235034;

    public static final int ic_questionnaire_dark = 2131235037;

    public static final int ic_questionnaire_light = 2131235038;

    public static final int ic_quxiao_skill = 2131235039;

    public static final int ic_random = 2131235040;

    public static final int ic_rank_nd = 2131235041;

    public static final int ic_rank_rd = 2131235042;

    /**
     * Final field. No other member exists, and the class is final, so nothing can extend it to add
     * IDs.
     */
    public static final int ic_rank_st = 2131235043;
}
