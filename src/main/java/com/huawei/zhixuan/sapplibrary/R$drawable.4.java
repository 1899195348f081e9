package com.huawei.zhixuan.sapplibrary;

/**
 * Drawable resource id constants.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE: the top byte 0x7f is the app
   * package, the next byte 0x08 is the resource type shared by every constant here, and the low 16
   * bits are the entry index. Here that index is 0x0de8.
   */
  public static final int ic_01 = 0x7f080de8;
  /**
   * Entry indices rise with the names in sorted order but are not consecutive. This one jumps from
   * 0x0de8 to 0x0deb, so code must not compute one id from another by adding an offset.
   */
  public static final int ic_accelerate_icon = 0x7f080deb;
  public static final int ic_accelerate_icon_game = 0x7f080dec;
  public static final int ic_accelerate_icon_meeting = 0x7f080ded;
  public static final int ic_accelerate_icon_video = 0x7f080dee;
  /**
   * These are compile-time constants, so Java copies the values into every class that reads them.
   * If an id changes, every referring class must be recompiled, or it keeps the old number.
   */
  public static final int ic_add = 0x7f080def;
  public static final int ic_add_device_done = 0x7f080df1;
  public static final int ic_add_device_fail = 0x7f080df2;
  public static final int ic_air = 0x7f080df7;
  public static final int ic_air_excellent = 0x7f080df8;
  public static final int ic_air_good = 0x7f080df9;
  public static final int ic_air_heavy_pollution = 0x7f080dfa;
  public static final int ic_air_moderate_pollution = 0x7f080dfb;
  public static final int ic_air_quality = 0x7f080dfc;
  public static final int ic_air_server_pollution = 0x7f080dfd;
  public static final int ic_air_slight_pollution = 0x7f080dfe;
  public static final int ic_aircondition_off = 0x7f080dff;
  public static final int ic_aircondition_on = 0x7f080e00;
  public static final int ic_album = 0x7f080e01;
  public static final int ic_amend = 0x7f080e04;
  public static final int ic_answer_image = 0x7f080e05;
  public static final int ic_app_bar_number = 0x7f080e06;
  public static final int ic_app_logo = 0x7f080e07;
  public static final int ic_appbar_back_white = 0x7f080e08;
  public static final int ic_arrow = 0x7f080e09;
  public static final int ic_arrow_down = 0x7f080e0d;
  public static final int ic_arrow_down_disable = 0x7f080e0e;
  public static final int ic_arrow_register = 0x7f080e13;
  public static final int ic_arrow_right_black = 0x7f080e15;
  public static final int ic_arrow_right_grey = 0x7f080e16;
  public static final int ic_arrow_right_room_detail = 0x7f080e19;
  public static final int ic_arrow_to_right = 0x7f080e1a;
  public static final int ic_audio_source = 0x7f080e1d;
  public static final int ic_autonavi_map = 0x7f080e1f;
  public static final int ic_back_black_normal = 0x7f080e22;
  public static final int ic_back_blue_nor = 0x7f080e23;
  public static final int ic_back_blue_pre = 0x7f080e24;
  public static final int ic_back_normal_arr = 0x7f080e26;
  public static final int ic_back_press_arr = 0x7f080e27;
  public static final int ic_back_skill = 0x7f080e28;
  public static final int ic_back_white = 0x7f080e2b;
  public static final int ic_back_white_normal = 0x7f080e2c;
  public static final int ic_back_white_press = 0x7f080e2d;
  public static final int ic_bage = 0x7f080e2e;
  public static final int ic_baidu_map = 0x7f080e2f;
  public static final int ic_banner = 0x7f080e30;
  public static final int ic_banner_normal_backgroud = 0x7f080e31;
  public static final int ic_banner_warning = 0x7f080e32;
  public static final int ic_banner_warning_backgroud = 0x7f080e33;
  public static final int ic_battery = 0x7f080e34;
  public static final int ic_btn_curtain_off = 0x7f080e55;
  public static final int ic_btn_guide_air_cleaner_dialog = 0x7f080e56;
  public static final int ic_btn_off = 0x7f080e57;
  public static final int ic_btn_off_eco = 0x7f080e58;
  public static final int ic_btn_on = 0x7f080e5a;
  public static final int ic_btn_on_eco = 0x7f080e5b;
  public static final int ic_cancel = 0x7f080e5d;
  public static final int ic_cancel_normal = 0x7f080e5e;
  public static final int ic_cancel_pressed = 0x7f080e5f;
  public static final int ic_charging = 0x7f080e66;
  public static final int ic_checkbox_off = 0x7f080e67;
  public static final int ic_checkbox_off_bg = 0x7f080e68;
  public static final int ic_checkbox_on = 0x7f080e69;
  public static final int ic_checkbox_on_bg = 0x7f080e6a;
  public static final int ic_child_save_shortcut = 0x7f080e6b;
  public static final int ic_circle_checkbox_off = 0x7f080e6d;
  public static final int ic_circle_checkbox_on = 0x7f080e6e;
  public static final int ic_circle_choose = 0x7f080e6f;
  public static final int ic_clear = 0x7f080e74;
  public static final int ic_clock_black_24dp = 0x7f080e75;
  public static final int ic_close = 0x7f080e76;
  public static final int ic_close_16x16 = 0x7f080e77;
  public static final int ic_cloth_curtain_off = 0x7f080e78;
  public static final int ic_cloth_curtain_on = 0x7f080e79;
  public static final int ic_cold = 0x7f080e7b;
  public static final int ic_color_image1 = 0x7f080e7c;
  public static final int ic_color_image2 = 0x7f080e7d;
  public static final int ic_color_image3 = 0x7f080e7e;
  public static final int ic_color_image4 = 0x7f080e7f;
  public static final int ic_color_image5 = 0x7f080e80;
  public static final int ic_color_image6 = 0x7f080e81;
  public static final int ic_comm_guide = 0x7f080e88;
  public static final int ic_common_about = 0x7f080e8a;
  public static final int ic_common_media_pause = 0x7f080e8b;
  public static final int ic_common_media_play = 0x7f080e8c;
  public static final int ic_connect_wifi = 0x7f080e90;
  public static final int ic_content_free = 0x7f080e91;
  public static final int ic_content_sonyselect = 0x7f080e92;
  public static final int ic_content_vip_hiresplus_on = 0x7f080e93;
  public static final int ic_content_viphires_on = 0x7f080e94;
  public static final int ic_control_off = 0x7f080e95;
  public static final int ic_control_on = 0x7f080e96;
  public static final int ic_copy = 0x7f080e97;
  public static final int ic_corner_radius_head_image = 0x7f080e98;
  public static final int ic_corners_radius_music_set = 0x7f080e99;
  public static final int ic_corners_radius_music_set_card = 0x7f080e9a;
  public static final int ic_corners_radius_vip_button = 0x7f080e9b;
  public static final int ic_create_handle_scene = 0x7f080e9d;
  public static final int ic_create_house = 0x7f080e9e;
  public static final int ic_curtain_close = 0x7f080ea0;
  public static final int ic_curtain_on = 0x7f080ea1;
  public static final int ic_cut = 0x7f080ea2;
  public static final int ic_cycle = 0x7f080ea3;
  public static final int ic_default_person_image = 0x7f080ea4;
  public static final int ic_defense_fire = 0x7f080ea5;
  public static final int ic_defense_infrared_curtain = 0x7f080ea6;
  public static final int ic_defense_off = 0x7f080ea7;
  public static final int ic_defense_on = 0x7f080ea8;
  public static final int ic_defense_sensing = 0x7f080ea9;
  public static final int ic_defense_smoke = 0x7f080eaa;
  public static final int ic_defense_urgent_button = 0x7f080eab;
  public static final int ic_defense_water = 0x7f080eac;
  public static final int ic_del = 0x7f080ead;
  public static final int ic_delete_skill = 0x7f080eaf;
  public static final int ic_device_add_white = 0x7f080eb4;
  /**
   * Names are ordered as strings, not as numbers. The suffix 100 sorts before 20, and 5 lands
   * between 40 and 50. So code that picks a battery icon by level cannot step through these ids in
   * order. It has to map each level to its constant explicitly.
   */
  public static final int ic_device_battery_10 = 0x7f080eb5;
  public static final int ic_device_battery_100 = 0x7f080eb6;
  public static final int ic_device_battery_20 = 0x7f080eb7;
  public static final int ic_device_battery_30 = 0x7f080eb8;
  public static final int ic_device_battery_40 = 0x7f080eb9;
  /**
   * Because of that string ordering, the level-5 icon has index 0x0eba, which is larger than the
   * index 0x0eb5 of the level-10 icon.
   */
  public static final int ic_device_battery_5 = 0x7f080eba;
  public static final int ic_device_battery_50 = 0x7f080ebb;
  public static final int ic_device_battery_60 = 0x7f080ebc;
  public static final int ic_device_battery_70 = 0x7f080ebd;
  public static final int ic_device_battery_80 = 0x7f080ebe;
  public static final int ic_device_battery_90 = 0x7f080ebf;
  public static final int ic_device_battery_earphone_case = 0x7f080ec0;
  public static final int ic_device_battery_earphone_left = 0x7f080ec1;
  public static final int ic_device_battery_earphone_left_right = 0x7f080ec2;
  public static final int ic_device_battery_earphone_right = 0x7f080ec3;
  public static final int ic_device_error = 0x7f080ec6;
  public static final int ic_donotdisturb = 0x7f080ee5;
  public static final int ic_donotdisturb_black = 0x7f080ee6;
  public static final int ic_down = 0x7f080ee7;
  public static final int ic_drawer = 0x7f080ee8;
  public static final int ic_dream_curtain_off = 0x7f080ee9;
  public static final int ic_dream_curtain_on = 0x7f080eea;
  public static final int ic_edit = 0x7f080eec;
  public static final int ic_edit_black = 0x7f080eed;
  public static final int ic_emergencycontact_add = 0x7f080eee;
  public static final int ic_enter = 0x7f080ef3;
  public static final int ic_error = 0x7f080ef4;
  public static final int ic_expection = 0x7f080ef6;
  public static final int ic_family_group_share_logo = 0x7f080ef9;
  public static final int ic_faq_auto_diagnose = 0x7f080efb;
  public static final int ic_faq_house_more_help = 0x7f080efc;
  public static final int ic_faq_oversea_one = 0x7f080efd;
  public static final int ic_faq_oversea_two = 0x7f080efe;
  public static final int ic_faq_remote_diagnose = 0x7f080eff;
  public static final int ic_feedback_history = 0x7f080f02;
  public static final int ic_fiji_battery = 0x7f080f06;
  /**
   * This set follows the same string ordering. 10, 100, 15, 20 come first and 5 follows 40, and
   * there are extra 15 and 95 steps that the other battery set does not have.
   */
  public static final int ic_fiji_battery_10 = 0x7f080f07;
  public static final int ic_fiji_battery_100 = 0x7f080f08;
  public static final int ic_fiji_battery_15 = 0x7f080f09;
  public static final int ic_fiji_battery_20 = 0x7f080f0a;
  public static final int ic_fiji_battery_30 = 0x7f080f0b;
  public static final int ic_fiji_battery_40 = 0x7f080f0c;
  public static final int ic_fiji_battery_5 = 0x7f080f0d;
  public static final int ic_fiji_battery_50 = 0x7f080f0e;
  public static final int ic_fiji_battery_60 = 0x7f080f0f;
  public static final int ic_fiji_battery_70 = 0x7f080f10;
  public static final int ic_fiji_battery_80 = 0x7f080f11;
  public static final int ic_fiji_battery_90 = 0x7f080f12;
  /**
   * The 95 step sorts last even though 100 exists. Here 100 is 0x0f08 and 95 is 0x0f13.
   */
  public static final int ic_fiji_battery_95 = 0x7f080f13;
  public static final int ic_fiji_hd_recording = 0x7f080f14;
  public static final int ic_fiji_hd_recording_off = 0x7f080f15;
  public static final int ic_fiji_help = 0x7f080f16;
  public static final int ic_fiji_new_device = 0x7f080f17;
  public static final int ic_fiji_search = 0x7f080f18;
  public static final int ic_fiji_shortcuts = 0x7f080f19;
  public static final int ic_fiji_smart_greetings = 0x7f080f1a;
  public static final int ic_fiji_smart_greetings_off = 0x7f080f1b;
  public static final int ic_fiji_sound = 0x7f080f1c;
  public static final int ic_fiji_sound_off = 0x7f080f1d;
  public static final int ic_fiji_update = 0x7f080f1e;
  public static final int ic_fiji_wear_detection = 0x7f080f1f;
  public static final int ic_fiji_wear_detection_off = 0x7f080f20;
  public static final int ic_filter = 0x7f080f21;
  public static final int ic_gas_abnormal = 0x7f080f27;
  public static final int ic_gas_light = 0x7f080f28;
  public static final int ic_gas_offline = 0x7f080f29;
  public static final int ic_gps_line = 0x7f080f2c;
  public static final int ic_gps_location = 0x7f080f2d;
  public static final int ic_gps_red = 0x7f080f2e;
  public static final int ic_gps_small = 0x7f080f2f;
  public static final int ic_group_wechat_invite = 0x7f080f30;
  public static final int ic_guide_finish = 0x7f080f31;
  public static final int ic_guide_offline = 0x7f080f32;
  public static final int ic_heat_map_wifi_white_middle_icon = 0x7f080f34;
  public static final int ic_heat_map_wifi_white_strong_icon = 0x7f080f35;
  public static final int ic_heat_map_wifi_white_weak_icon = 0x7f080f36;
  public static final int ic_heating_nor = 0x7f080f37;
  public static final int ic_heating_sel = 0x7f080f38;
  public static final int ic_help = 0x7f080f39;
  public static final int ic_hi_res_placeholder = 0x7f080f3a;
  public static final int ic_himix = 0x7f080f3c;
  public static final int ic_hires = 0x7f080f3d;
  public static final int ic_home_settings = 0x7f080f43;
  public static final int ic_home_update = 0x7f080f44;
  public static final int ic_home_warn = 0x7f080f45;
  public static final int ic_house_curtain_off = 0x7f080f46;
  public static final int ic_house_curtain_on = 0x7f080f47;
  public static final int ic_house_water_normal = 0x7f080f48;
  public static final int ic_house_water_warning = 0x7f080f49;
  public static final int ic_huawei_lirbray_update = 0x7f080f4a;
  public static final int ic_huawei_wifi_extender_reset = 0x7f080f4b;
  public static final int ic_humidity = 0x7f080f4c;
  public static final int ic_humidity_selected = 0x7f080f4d;
  public static final int ic_humidity_unselected = 0x7f080f4e;
  public static final int ic_humiduty = 0x7f080f4f;
  public static final int ic_humiduty_black = 0x7f080f50;
  public static final int ic_index_instructions = 0x7f080f58;
  public static final int ic_index_problems = 0x7f080f59;
  public static final int ic_index_weekly_report_back = 0x7f080f5a;
  public static final int ic_index_weekly_report_back_dark = 0x7f080f5b;
  public static final int ic_index_weekly_report_share = 0x7f080f5c;
  public static final int ic_index_weekly_report_share_dark = 0x7f080f5d;
  public static final int ic_index_weekly_report_time = 0x7f080f5e;
  public static final int ic_index_weekly_report_time_dark = 0x7f080f5f;
  public static final int ic_input_close = 0x7f080f61;
  public static final int ic_input_display = 0x7f080f62;
  public static final int ic_intent_add = 0x7f080f63;
  public static final int ic_intent_delete = 0x7f080f64;
  public static final int ic_jianshao_skill = 0x7f080f67;
  public static final int ic_keyboard_black_24dp = 0x7f080f68;
  public static final int ic_kugou = 0x7f080f69;
  public static final int ic_kugou_lirbray_update = 0x7f080f6a;
  public static final int ic_label_dot = 0x7f080f6b;
  public static final int ic_launcher_background = 0x7f080f6d;
  public static final int ic_left_image = 0x7f080f6f;
  public static final int ic_level_one_prompt = 0x7f080f70;
  public static final int ic_liebiaosousuo = 0x7f080f71;
  public static final int ic_light_off = 0x7f080f72;
  public static final int ic_light_on = 0x7f080f73;
  public static final int ic_light_on_new = 0x7f080f74;
  public static final int ic_list_arrow = 0x7f080f78;
  public static final int ic_list_wifi = 0x7f080f79;
  public static final int ic_listen = 0x7f080f7a;
  public static final int ic_listen_12_12 = 0x7f080f7b;
  public static final int ic_load_error = 0x7f080f7c;
  public static final int ic_louver_curtain_off = 0x7f080f80;
  public static final int ic_louver_curtain_on = 0x7f080f81;
  public static final int ic_luyou_bg_hui = 0x7f080f82;
  public static final int ic_luyou_bg_small_blue = 0x7f080f83;
  public static final int ic_m3_chip_check = 0x7f080f84;
  public static final int ic_m3_chip_checked_circle = 0x7f080f85;
  public static final int ic_m3_chip_close = 0x7f080f86;
  public static final int ic_map_location = 0x7f080f89;
  public static final int ic_mark = 0x7f080f8a;
  public static final int ic_marker_arrow = 0x7f080f8b;
  public static final int ic_mask = 0x7f080f8d;
  public static final int ic_mbb_add_message = 0x7f080f8e;
  public static final int ic_mbb_bg_seekbar = 0x7f080f8f;
  public static final int ic_mbb_brand_online_device_usb = 0x7f080f90;
  public static final int ic_mbb_button = 0x7f080f91;
  public static final int ic_mbb_button_light_off = 0x7f080f92;
  public static final int ic_mbb_button_light_on = 0x7f080f93;
  public static final int ic_mbb_checkbox_checked = 0x7f080f94;
  public static final int ic_mbb_checkbox_disable = 0x7f080f95;
  public static final int ic_mbb_checkbox_unchecked = 0x7f080f96;
  public static final int ic_mbb_delete = 0x7f080f97;
  public static final int ic_mbb_dote_choose = 0x7f080f98;
  public static final int ic_mbb_dote_normal = 0x7f080f99;
  public static final int ic_mbb_drawable_guide_install_pole = 0x7f080f9a;
  public static final int ic_mbb_drawable_guide_install_pole_four = 0x7f080f9b;
  public static final int ic_mbb_drawable_guide_install_pole_one = 0x7f080f9c;
  public static final int ic_mbb_drawable_guide_install_pole_three = 0x7f080f9d;
  public static final int ic_mbb_drawable_guide_install_pole_two = 0x7f080f9e;
  public static final int ic_mbb_drawable_guide_install_wall = 0x7f080f9f;
  public static final int ic_mbb_drawable_guide_install_wall_eight = 0x7f080fa0;
  public static final int ic_mbb_drawable_guide_install_wall_five = 0x7f080fa1;
  public static final int ic_mbb_drawable_guide_install_wall_four = 0x7f080fa2;
  public static final int ic_mbb_drawable_guide_install_wall_one = 0x7f080fa3;
  public static final int ic_mbb_drawable_guide_install_wall_seven = 0x7f080fa4;
  public static final int ic_mbb_drawable_guide_install_wall_six = 0x7f080fa5;
  public static final int ic_mbb_drawable_guide_install_wall_three = 0x7f080fa6;
  public static final int ic_mbb_drawable_guide_install_wall_two = 0x7f080fa7;
  public static final int ic_mbb_drawable_h352_guide_install_pole = 0x7f080fa8;
  public static final int ic_mbb_drawable_h352_guide_install_pole_four = 0x7f080fa9;
  public static final int ic_mbb_drawable_h352_guide_install_pole_one = 0x7f080faa;
  public static final int ic_mbb_drawable_h352_guide_install_pole_three = 0x7f080fab;
  public static final int ic_mbb_drawable_h352_guide_install_pole_two = 0x7f080fac;
  public static final int ic_mbb_drawable_h352_guide_install_polo_six = 0x7f080fad;
  public static final int ic_mbb_drawable_h352_guide_install_wall = 0x7f080fae;
  public static final int ic_mbb_drawable_h352_guide_install_wall_eight = 0x7f080faf;
  public static final int ic_mbb_drawable_h352_guide_install_wall_five = 0x7f080fb0;
  public static final int ic_mbb_drawable_h352_guide_install_wall_four = 0x7f080fb1;
  public static final int ic_mbb_drawable_h352_guide_install_wall_one = 0x7f080fb2;
  public static final int ic_mbb_drawable_h352_guide_install_wall_seven = 0x7f080fb3;
  public static final int ic_mbb_drawable_h352_guide_install_wall_six = 0x7f080fb4;
  public static final int ic_mbb_drawable_h352_guide_install_wall_three = 0x7f080fb5;
  public static final int ic_mbb_drawable_h352_guide_install_wall_two = 0x7f080fb6;
  public static final int ic_mbb_out_cpe_guide_one = 0x7f080fb7;
  public static final int ic_mbb_out_cpe_guide_three = 0x7f080fb8;
  public static final int ic_mbb_out_cpe_guide_two = 0x7f080fb9;
  public static final int ic_mbb_out_cpe_h352_guide_one = 0x7f080fba;
  public static final int ic_mbb_out_cpe_h352_guide_three = 0x7f080fbb;
  public static final int ic_mbb_out_cpe_h352_guide_two = 0x7f080fbc;
  public static final int ic_mbb_out_cpe_ru201_guide_one = 0x7f080fbd;
  public static final int ic_mbb_pin_mismatch_hint = 0x7f080fbe;
  public static final int ic_mbb_point_blue = 0x7f080fbf;
  public static final int ic_mbb_point_gray = 0x7f080fc0;
  public static final int ic_mbb_public_close_normal = 0x7f080fc1;
  public static final int ic_mbb_public_ok = 0x7f080fc2;
  public static final int ic_mbb_radiobutton_normal = 0x7f080fc3;
  public static final int ic_mbb_radiobutton_select = 0x7f080fc4;
  public static final int ic_mbb_reset_back = 0x7f080fc5;
  public static final int ic_mbb_reset_front = 0x7f080fc6;
  public static final int ic_mbb_right_arrow = 0x7f080fc7;
  public static final int ic_mbb_selectall = 0x7f080fc8;
  public static final int ic_mbb_single_check_chart_vertical_line = 0x7f080fc9;
  public static final int ic_mbb_sm = 0x7f080fca;
  public static final int ic_mbb_wifi_look_signal_0 = 0x7f080fcb;
  public static final int ic_mbb_wifi_look_signal_1 = 0x7f080fcc;
  public static final int ic_mbb_wifi_look_signal_2 = 0x7f080fcd;
  public static final int ic_mbb_wifi_look_signal_3 = 0x7f080fce;
  public static final int ic_mbb_wifi_look_signal_4 = 0x7f080fcf;
  public static final int ic_mbb_wifi_signal_0 = 0x7f080fd0;
  public static final int ic_mbb_wifi_signal_1 = 0x7f080fd1;
  public static final int ic_mbb_wifi_signal_2 = 0x7f080fd2;
  public static final int ic_mbb_wifi_signal_3 = 0x7f080fd3;
  public static final int ic_mbb_wifi_signal_4 = 0x7f080fd4;
  /**
   * The name suffixes give ranges, but the ids run in string order, not range order. The 11_20
   * entry comes first, and 5_0 and 6_10 fall after 51_60 and 61_70 respectively.
   */
  public static final int ic_me_setup_prower_11_20 = 0x7f080fd5;
  public static final int ic_me_setup_prower_21_30 = 0x7f080fd6;
  public static final int ic_me_setup_prower_31_40 = 0x7f080fd7;
  public static final int ic_me_setup_prower_41_50 = 0x7f080fd8;
  public static final int ic_me_setup_prower_51_60 = 0x7f080fd9;
  /**
   * The 5_0 suffix runs high to low, unlike its neighbours, so its name cannot be read as a
   * low-to-high range. It sorts here, after 51_60, at index 0x0fda.
   */
  public static final int ic_me_setup_prower_5_0 = 0x7f080fda;
  public static final int ic_me_setup_prower_61_70 = 0x7f080fdb;
  /**
   * The 6_10 entry sorts after 61_70 at index 0x0fdc, so the ids for the first two ranges are not
   * adjacent to each other.
   */
  public static final int ic_me_setup_prower_6_10 = 0x7f080fdc;
  public static final int ic_me_setup_prower_71_80 = 0x7f080fdd;
  public static final int ic_me_setup_prower_81_90 = 0x7f080fde;
  public static final int ic_me_setup_prower_91_100 = 0x7f080fdf;
  public static final int ic_media_art_placeholder = 0x7f080fe0;
  public static final int ic_media_transfer = 0x7f080fe1;
  public static final int ic_menu_more = 0x7f080fe3;
  public static final int ic_message_new_tag = 0x7f080fe4;
  public static final int ic_mine_default_person_image = 0x7f080fe5;
  public static final int ic_mix_guide_login_tips = 0x7f080ff4;
  public static final int ic_more = 0x7f080ff5;
  public static final int ic_mtrl_checked_circle = 0x7f080ff6;
  public static final int ic_mtrl_chip_checked_black = 0x7f080ff7;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080ff8;
  public static final int ic_mtrl_chip_close_circle = 0x7f080ff9;
  public static final int ic_music_bg = 0x7f080ffa;
  public static final int ic_music_pause = 0x7f080ffb;
  public static final int ic_music_play = 0x7f080ffc;
  public static final int ic_music_set_age = 0x7f080ffd;
  public static final int ic_music_set_block_list = 0x7f080ffe;
  public static final int ic_music_set_buy = 0x7f080fff;
  /**
   * The entry index passes 0x0fff here and carries into the next hex digit. With 0x0fff + 1 =
   * 0x1000 the whole id becomes 0x7f081000, and the package and type bytes stay the same.
   */
  public static final int ic_music_set_daigou = 0x7f081000;
  public static final int ic_music_set_history = 0x7f081001;
  public static final int ic_music_set_kugou = 0x7f081002;
  public static final int ic_music_set_like = 0x7f081003;
  public static final int ic_music_set_prefer = 0x7f081004;
  public static final int ic_music_set_recommend = 0x7f081005;
  public static final int ic_music_set_sub = 0x7f081006;
  public static final int ic_music_set_vip_hw = 0x7f081007;
  public static final int ic_music_set_vip_hw_off = 0x7f081008;
  public static final int ic_myna_black = 0x7f08100a;
  public static final int ic_navigation = 0x7f08100c;
  public static final int ic_net_config_tip_close = 0x7f08100d;
  public static final int ic_network_boost = 0x7f08100e;
  public static final int ic_network_down = 0x7f08100f;
  public static final int ic_network_error = 0x7f081010;
  public static final int ic_network_up = 0x7f081011;
  public static final int ic_new_arrow_down = 0x7f081012;
  public static final int ic_new_arrow_up = 0x7f081013;
  public static final int ic_next = 0x7f081014;
  public static final int ic_nfc = 0x7f081015;
  public static final int ic_nfc_card = 0x7f081016;
  public static final int ic_no_device = 0x7f081018;
  public static final int ic_no_location = 0x7f08101c;
  public static final int ic_no_room = 0x7f081020;
  public static final int ic_no_scenario_result = 0x7f081021;
  public static final int ic_no_sub_device = 0x7f081022;
  public static final int ic_noclass = 0x7f081023;
  public static final int ic_notepad_positioning = 0x7f081024;
  public static final int ic_one_curtain_off = 0x7f081026;
  public static final int ic_one_curtain_on = 0x7f081027;
  public static final int ic_operate_humidity_selected = 0x7f08102c;
  public static final int ic_operate_humidity_unselected = 0x7f08102d;
  public static final int ic_operate_purify_selected = 0x7f08102e;
  public static final int ic_operate_purify_unselected = 0x7f08102f;
  public static final int ic_operate_temperature_selected = 0x7f081030;
  public static final int ic_operate_temperature_unselected = 0x7f081031;
  public static final int ic_operation_list = 0x7f081032;
  public static final int ic_ota_tip = 0x7f081034;
  public static final int ic_ota_tips = 0x7f081035;
  public static final int ic_ota_update = 0x7f081036;
  public static final int ic_pad = 0x7f081037;
  public static final int ic_pad_port = 0x7f081038;
  public static final int ic_pause_clock = 0x7f08103a;
  public static final int ic_people_image1 = 0x7f08103b;
  /**
   * String ordering puts image10 directly after image1, at 0x103c, before any image2. An index
   * built from a number suffix will not match the order of these ids.
   */
  public static final int ic_people_image10 = 0x7f08103c;
}
