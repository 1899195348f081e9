package com.huawei.smarthome.family;

/**
 * Generated table of drawable resource IDs for this package. Each constant is a key that Android
 * resource lookups resolve to an image, so do not edit the values by hand: the build assigns them
 * again and a hand-edited value would point at a different drawable or at none.
 */
public final class R$drawable {
    /**
     * Every ID packs three fields into an int. For example 0x7f080f5a splits into package 0x7f,
     * type 0x08 for drawables and entry 0x0f5a, which is index 3930 within that type. All
     * constants here share the 0x7f08 prefix, so only the low 16 bits tell them apart.
     */
    public static final int ic_index_weekly_report_back = 0x7f080f5a;

    /**
     * The dark variant sits right after its light counterpart (0x...5a, then 0x...5b) only because
     * the names sort next to each other. Code should pick the variant by name, not by adding 1 to
     * an ID.
     */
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

    public static final int ic_lights_off_nor = 0x7f080f75;

    public static final int ic_lights_on_nor = 0x7f080f76;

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

    public static final int ic_manual = 0x7f080f87;

    public static final int ic_manual_selected = 0x7f080f88;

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

    /**
     * Signal levels 0 to 4 each have their own constant with ascending IDs. Any mapping from a
     * level to an icon should refer to these names directly, because the build can renumber the
     * IDs.
     */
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
     * The entries are ordered by name as plain text, not by the number range in the name. That is
     * why ic_me_setup_prower_5_0 falls between 51_60 and 61_70, and 6_10 falls after 61_70.
     */
    public static final int ic_me_setup_prower_11_20 = 0x7f080fd5;

    public static final int ic_me_setup_prower_21_30 = 0x7f080fd6;

    public static final int ic_me_setup_prower_31_40 = 0x7f080fd7;

    public static final int ic_me_setup_prower_41_50 = 0x7f080fd8;

    public static final int ic_me_setup_prower_51_60 = 0x7f080fd9;

    public static final int ic_me_setup_prower_5_0 = 0x7f080fda;

    public static final int ic_me_setup_prower_61_70 = 0x7f080fdb;

    public static final int ic_me_setup_prower_6_10 = 0x7f080fdc;

    public static final int ic_me_setup_prower_71_80 = 0x7f080fdd;

    public static final int ic_me_setup_prower_81_90 = 0x7f080fde;

    public static final int ic_me_setup_prower_91_100 = 0x7f080fdf;

    public static final int ic_media_art_placeholder = 0x7f080fe0;

    public static final int ic_media_transfer = 0x7f080fe1;

    public static final int ic_menu_more = 0x7f080fe3;

    public static final int ic_message_new_tag = 0x7f080fe4;

    public static final int ic_mine_default_person_image;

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
     * The entry index rolls over from 0x0fff (4095) to 0x1000 (4096) here. It is still within the
     * 16-bit entry field, so the package and type bytes stay 0x7f08.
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

    public static final int ic_no_family = 0x7f08101a;

    public static final int ic_no_homes = 0x7f08101b;

    public static final int ic_no_location = 0x7f08101c;

    public static final int ic_no_receive = 0x7f08101e;

    public static final int ic_no_receive_family = 0x7f08101f;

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

    public static final int ic_pause = 0x7f081039;

    public static final int ic_pause_clock = 0x7f08103a;

    /**
     * Text ordering also puts ic_people_image10 straight after image1 and before image2. Do not
     * assume the numeric suffix matches the order of the IDs.
     */
    public static final int ic_people_image1 = 0x7f08103b;

    /**
     * The ID values can change whenever drawables are added or removed. Store or send the resource
     * name instead of the int when a choice must survive a rebuild.
     */
    public static final int ic_people_image10 = 0x7f08103c;

    public static final int ic_people_image2 = 0x7f08103d;

    public static final int ic_people_image3 = 0x7f08103e;

    public static final int ic_people_image4 = 0x7f08103f;

    public static final int ic_people_image5 = 0x7f081040;

    public static final int ic_people_image6 = 0x7f081041;

    public static final int ic_people_image7 = 0x7f081042;

    public static final int ic_people_image8 = 0x7f081043;

    public static final int ic_people_image9 = 0x7f081044;

    public static final int ic_phoenix_group = 0x7f081045;

    public static final int ic_phoenix_mini_group = 0x7f081046;

    public static final int ic_phoenix_s_black = 0x7f081047;

    public static final int ic_phoenixmini_black = 0x7f081048;

    public static final int ic_phone_black = 0x7f081049;

    public static final int ic_phone_incall_notepad = 0x7f08104a;

    public static final int ic_phone_incall_notepad_rtl = 0x7f08104b;

    public static final int ic_play = 0x7f08104d;

    public static final int ic_play_blue = 0x7f08104e;

    public static final int ic_play_clock = 0x7f08104f;

    public static final int ic_play_icon = 0x7f081050;

    public static final int ic_play_image = 0x7f081051;

    public static final int ic_play_list_gq = 0x7f081052;

    public static final int ic_play_list_hires = 0x7f081053;

    public static final int ic_play_list_sq = 0x7f081054;

    public static final int ic_play_song_black = 0x7f081055;

    public static final int ic_plus_non_pointable = 0x7f081058;

    public static final int ic_plus_nor = 0x7f081059;

    public static final int ic_point_light = 0x7f08105a;

    public static final int ic_preduce_non_pointable = 0x7f08105e;

    public static final int ic_prev = 0x7f08105f;

    public static final int ic_product_default = 0x7f081061;

    public static final int ic_public_add = 0x7f081063;

    public static final int ic_public_arrow = 0x7f081064;

    public static final int ic_public_arrow_right = 0x7f081065;

    public static final int ic_public_arrow_up = 0x7f081066;

    public static final int ic_public_arrow_up_0 = 0x7f081067;

    public static final int ic_public_arrow_up_dark_0 = 0x7f081068;

    public static final int ic_public_arrowdown01 = 0x7f081069;

    public static final int ic_public_arrowup = 0x7f08106a;

    public static final int ic_public_back = 0x7f08106b;

    public static final int ic_public_back_black = 0x7f08106c;

    public static final int ic_public_back_more = 0x7f08106d;

    public static final int ic_public_cancel = 0x7f081071;

    public static final int ic_public_checkbox = 0x7f081072;

    public static final int ic_public_checkbox_off = 0x7f081073;

    public static final int ic_public_checkbox_on = 0x7f081074;

    public static final int ic_public_close = 0x7f081075;

    public static final int ic_public_computer = 0x7f081079;

    public static final int ic_public_computer_blue = 0x7f08107a;

    public static final int ic_public_cutdown_off = 0x7f08107b;

    public static final int ic_public_cutdown_on = 0x7f08107c;

    public static final int ic_public_date = 0x7f08107d;

    public static final int ic_public_delete_icon = 0x7f08107e;

    public static final int ic_public_detail = 0x7f08107f;

    public static final int ic_public_detail_white = 0x7f081081;

    public static final int ic_public_down = 0x7f081083;

    public static final int ic_public_edit = 0x7f081084;

    public static final int ic_public_edit_new = 0x7f081085;

    public static final int ic_public_empty_message = 0x7f081086;

    public static final int ic_public_empty_record = 0x7f081087;

    public static final int ic_public_empty_subequipment = 0x7f081088;

    public static final int ic_public_empty_voice = 0x7f081089;

    public static final int ic_public_enlarge = 0x7f08108a;

    public static final int ic_public_error = 0x7f08108b;

    public static final int ic_public_fail = 0x7f08108c;

    public static final int ic_public_light_blue = 0x7f081093;

    public static final int ic_public_lightno = 0x7f081094;

    public static final int ic_public_local_edit = 0x7f081097;

    public static final int ic_public_love = 0x7f081098;

    public static final int ic_public_love_blue = 0x7f081099;

    public static final int ic_public_microphone = 0x7f08109a;

    public static final int ic_public_no_child_devices = 0x7f08109d;

    public static final int ic_public_no_device = 0x7f08109e;

    public static final int ic_public_notes = 0x7f08109f;

    public static final int ic_public_ok = 0x7f0810a0;

    public static final int ic_public_password_unvisible = 0x7f0810a2;

    public static final int ic_public_password_visible = 0x7f0810a3;

    public static final int ic_public_play = 0x7f0810a4;

    public static final int ic_public_playing = 0x7f0810a5;

    public static final int ic_public_power = 0x7f0810a6;

    public static final int ic_public_power_black = 0x7f0810a7;

    public static final int ic_public_power_white = 0x7f0810a8;

    public static final int ic_public_privacy = 0x7f0810a9;

    public static final int ic_public_radio_off = 0x7f0810aa;

    public static final int ic_public_radio_on = 0x7f0810ab;

    public static final int ic_public_read = 0x7f0810ac;

    public static final int ic_public_read_blue = 0x7f0810ad;

    public static final int ic_public_recording_add = 0x7f0810ae;

    public static final int ic_public_reduce = 0x7f0810af;

    public static final int ic_public_refresh = 0x7f0810b0;

    public static final int ic_public_revoke = 0x7f0810b2;

    public static final int ic_public_set_cancel = 0x7f0810b4;

    public static final int ic_public_share = 0x7f0810b5;

    public static final int ic_public_stop = 0x7f0810b9;

    public static final int ic_public_stopping = 0x7f0810ba;

    public static final int ic_public_sun_off = 0x7f0810bb;

    public static final int ic_public_sun_on = 0x7f0810bc;

    public static final int ic_public_sunlight = 0x7f0810bd;

    public static final int ic_public_sunlight_blue = 0x7f0810be;

    public static final int ic_public_switch_off = 0x7f0810bf;

    public static final int ic_public_switch_on = 0x7f0810c0;

    public static final int ic_public_ticking = 0x7f0810c1;

    public static final int ic_public_timer_off = 0x7f0810c2;

    public static final int ic_public_timer_on = 0x7f0810c3;

    public static final int ic_public_timing = 0x7f0810c4;

    public static final int ic_public_timing_blue = 0x7f0810c5;

    public static final int ic_public_tips = 0x7f0810c6;

    public static final int ic_public_tips_home = 0x7f0810c7;

    public static final int ic_public_triangle = 0x7f0810ca;

    public static final int ic_public_unsecurity = 0x7f0810cb;

    public static final int ic_public_water_detail = 0x7f0810cd;

    public static final int ic_public_write = 0x7f0810ce;

    public static final int ic_public_write_blue = 0x7f0810cf;

    public static final int ic_purifier_off = 0x7f0810d0;

    public static final int ic_purifier_on = 0x7f0810d1;

    public static final int ic_purify_off = 0x7f0810d2;

    public static final int ic_purify_on = 0x7f0810d3;

    public static final int ic_pyq = 0x7f0810d5;

    public static final int ic_qrscan_guide2 = 0x7f0810d7;

    public static final int ic_quality_hi_res = 0x7f0810d8;

    public static final int ic_quality_hq = 0x7f0810d9;

    public static final int ic_quality_sq = 0x7f0810da;

    public static final int ic_quck_nor = 0x7f0810db;

    public static final int ic_questionnaire_dark = 0x7f0810dd;

    public static final int ic_questionnaire_light = 0x7f0810de;

    public static final int ic_quxiao_skill = 0x7f0810df;

    public static final int ic_random = 0x7f0810e0;

    public static final int ic_rank_nd = 0x7f0810e1;

    public static final int ic_rank_rd = 0x7f0810e2;

    public static final int ic_rank_st = 0x7f0810e3;

    public static final int ic_rect_runtime_exception = 0x7f0810e5;

    public static final int ic_red_point = 0x7f0810e6;

    public static final int ic_reduce_nor = 0x7f0810e7;

    public static final int ic_refresh = 0x7f0810e8;

    public static final int ic_refrigeration_nor = 0x7f0810e9;

    public static final int ic_refrigeration_sel = 0x7f0810ea;

    public static final int ic_relocation = 0x7f0810eb;

    public static final int ic_remind = 0x7f0810ec;

    public static final int ic_remove = 0x7f0810ed;

    public static final int ic_rescan = 0x7f0810ee;

    public static final int ic_right_image = 0x7f0810f1;

    public static final int ic_robot = 0x7f0810f3;

    public static final int ic_rolling_curtain_off = 0x7f0810f4;

    public static final int ic_rolling_curtain_on = 0x7f0810f5;

    public static final int ic_round_arrow_forward_skill = 0x7f0810f6;

    public static final int ic_router_cuboid = 0x7f0810f7;

    public static final int ic_router_equi = 0x7f0810f8;

    public static final int ic_safe = 0x7f0810f9;

    public static final int ic_save = 0x7f0810fa;

    public static final int ic_scan_light_off = 0x7f0810fb;

    public static final int ic_scan_light_on = 0x7f0810fc;

    public static final int ic_scene_light_off = 0x7f0810fe;

    public static final int ic_scene_light_on = 0x7f0810ff;

    public static final int ic_scene_right_arrow = 0x7f081100;

    public static final int ic_score_white_bean = 0x7f081107;

    public static final int ic_search = 0x7f081108;

    public static final int ic_search_down = 0x7f081109;

    public static final int ic_search_up = 0x7f08110a;

    public static final int ic_security_guard_add_device_about = 0x7f08110b;

    public static final int ic_securtity_guard_add_device_light_about = 0x7f08110c;

    public static final int ic_select_all_filled = 0x7f08110d;

    public static final int ic_select_none = 0x7f08110e;

    public static final int ic_setting = 0x7f081110;

    public static final int ic_setting_thumb = 0x7f081111;

    public static final int ic_shanjian = 0x7f081113;

    public static final int ic_share = 0x7f081114;

    public static final int ic_share_en = 0x7f081115;

    public static final int ic_siemens_logo = 0x7f081118;

    public static final int ic_simple_phone = 0x7f08111d;

    public static final int ic_single_cycle = 0x7f08111e;

    public static final int ic_site = 0x7f08111f;

    public static final int ic_site_blue = 0x7f081120;

    public static final int ic_skill_agree = 0x7f081121;

    public static final int ic_skill_all_light_off = 0x7f081122;

    public static final int ic_skill_all_light_on = 0x7f081123;

    public static final int ic_skill_lite_bulb_off = 0x7f081124;

    public static final int ic_skill_lite_bulb_on = 0x7f081125;

    public static final int ic_skill_meetime = 0x7f081126;

    public static final int ic_sleep_card_bg = 0x7f081127;

    public static final int ic_smart_folders = 0x7f081129;

    public static final int ic_somg_abnormal = 0x7f08112c;

    public static final int ic_somg_light = 0x7f08112d;

    public static final int ic_somg_offline = 0x7f08112e;

    public static final int ic_sousuo_skill = 0x7f08112f;

    public static final int ic_speaker_bridge_add = 0x7f081131;

    public static final int ic_speaker_switch = 0x7f081132;

    public static final int ic_spinner = 0x7f081133;

    public static final int ic_spinner2 = 0x7f081134;

    public static final int ic_star = 0x7f081135;

    public static final int ic_stars = 0x7f081136;

    public static final int ic_stereo_bg = 0x7f08113d;

    public static final int ic_stereo_guide_top = 0x7f08113e;

    public static final int ic_stereo_step1 = 0x7f08113f;

}
