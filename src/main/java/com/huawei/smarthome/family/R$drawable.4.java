package com.huawei.smarthome.family;

// Drawable resource ids, each a public static final int; a static block assigns some of them.
public final class R$drawable {
    /**
     * This field and the others down to smarthome_list_divider are blank finals: they get their
     * value only in the static block below. Because of that they are not compile-time constants. A
     * class that reads them loads the value from this class when it runs, instead of having the
     * number copied into its own bytecode. For the same reason they cannot be used as case labels
     * in a switch statement, or in annotation values, since both need constant expressions. The
     * fields from shape_siemens_air_dector_indicator_unhealthy onward have no such limit.
     */
    public static final int avatar_icon_account;
    public static final int avatar_icon_scan;
    public static final int avatar_icon_weixin;
    public static final int avatar_picture_family;
    public static final int checkbox_nor;
    public static final int checkbox_sel;
    public static final int common_appbar_ok;
    public static final int delete_icon;
    public static final int emui11_1_card_view_bottom_corner;
    public static final int emui11_1_card_view_corner;
    public static final int emui11_1_card_view_top_corner;
    public static final int group_member;
    public static final int hwlistdrawable_round_rectangle_card_bg;
    public static final int ic_circle_more;
    public static final int ic_color_image1;
    public static final int ic_color_image2;
    public static final int ic_color_image3;
    public static final int ic_color_image4;
    public static final int ic_color_image5;
    public static final int ic_color_image6;
    public static final int ic_default_person_image;
    public static final int ic_mine_default_person_image;
    public static final int public_bottom_select_all;
    public static final int public_bottom_unselect_all;
    public static final int selector_list_item_background;
    public static final int share_flag;
    public static final int share_flag_en;
    public static final int shared_icon;
    public static final int smarthome_list_divider;
    /**
     * From here on each field has its initializer on the declaration line, so each is a
     * compile-time constant. Java copies such values straight into every class that reads them. If
     * one of these numbers is changed, classes compiled against the old number keep using it until
     * they are recompiled. Only the blank finals above always pick up a new value from this class
     * when the program runs.
     */
    public static final int shape_siemens_air_dector_indicator_unhealthy = 2131237063;
    public static final int shape_siemens_air_dector_indicator_unknown = 2131237064;
    public static final int shape_siemens_air_detector_cube_indicator_cart = 2131237065;
    public static final int shape_siemens_air_detector_device_bg = 2131237066;
    public static final int shape_siemens_air_detector_device_msg = 2131237067;
    public static final int shape_siemens_air_detector_dock_indicator_cart = 2131237068;
    public static final int shape_siemens_air_detector_textview_cart = 2131237069;
    public static final int shape_sleep_card = 2131237073;
    public static final int shape_stroke_gray_dash = 2131237074;
    public static final int shape_temp_bg = 2131237078;
    public static final int shape_text_cursor = 2131237080;
    public static final int shape_text_white_bg = 2131237081;
    public static final int shape_washer_bg_on = 2131237082;
    public static final int shape_zone_card = 2131237083;
    /**
     * share_app_qrcode, share_bg_blue_corners and share_bg_white_corners are constants, while
     * share_flag, share_flag_en and shared_icon, whose names sort among them, are blank finals. In
     * the static block those three get 2131237087, 2131237088 and 2131237090. These fill the gaps
     * around 2131237086 and 2131237089 here. So every id in the class is distinct, and the two
     * groups of fields share one numbering.
     */
    public static final int share_app_qrcode = 2131237084;
    public static final int share_bg_blue_corners = 2131237085;
    public static final int share_bg_white_corners = 2131237086;
    /**
     * The next id after this one, 2131237090, is not declared here. It is held by shared_icon,
     * which the static block assigns.
     */
    public static final int shared_accepted_background = 2131237089;
    public static final int shiniing_moon_button_area = 2131237091;
    public static final int shining_moon_button = 2131237092;
    public static final int shining_moon_img_off = 2131237093;
    public static final int shining_moon_img_on = 2131237094;
    public static final int shining_moon_public_ok = 2131237095;
    public static final int shining_moon_seekbar = 2131237096;
    public static final int shining_moon_seekbar_select = 2131237097;
    public static final int shining_moon_seekbar_style = 2131237098;
    public static final int shining_moon_seekbar_thum = 2131237099;
    public static final int shining_moon_seekbar_thumd = 2131237100;
    public static final int shining_moon_seekbar_unenable = 2131237101;
    public static final int skytone_apple_qr_code = 2131237105;
    public static final int small_device_bottom_control_btn_bg = 2131237107;
    public static final int smart_scene_guide_first = 2131237113;
    public static final int smart_scene_guide_first_en = 2131237114;
    public static final int smart_scene_guide_fourth = 2131237115;
    public static final int smart_scene_guide_fourth_en = 2131237116;
    public static final int smart_scene_guide_second = 2131237117;
    public static final int smart_scene_guide_second_en = 2131237118;
    public static final int smart_scene_guide_third = 2131237119;
    public static final int smart_scene_guide_third_en = 2131237120;
    /**
     * smarthome_list_divider gets 2131237130 in the static block. That falls between
     * smarthome_big_phone_list_divider, 2131237122, and smarthome_pad_list_divider, 2131237131.
     * Changing any of these numbers without the others could give two fields the same id.
     */
    public static final int smarthome_back_btn_arr = 2131237121;
    public static final int smarthome_big_phone_list_divider = 2131237122;
    public static final int smarthome_pad_list_divider = 2131237131;
    public static final int smarthome_pad_port_list_divider = 2131237132;
    public static final int socket_indicator_empty_point = 2131237133;
    public static final int socket_indicator_empty_point2 = 2131237134;
    public static final int socket_indicator_gray_point = 2131237135;
    public static final int socket_indicator_red_point = 2131237136;
    public static final int socket_power_normal_emui = 2131237137;
    public static final int socket_power_pressed_emui = 2131237138;
    public static final int soft_ap = 2131237140;
    public static final int soft_ap_en = 2131237141;
    public static final int sonoff_icon_close = 2131237142;
    public static final int speaker_background_dialog = 2131237143;
    public static final int speaker_battery_0 = 2131237144;
    public static final int speaker_battery_10 = 2131237145;
    public static final int speaker_battery_100 = 2131237146;
    public static final int speaker_battery_20 = 2131237147;
    public static final int speaker_battery_30 = 2131237148;
    public static final int speaker_battery_40 = 2131237149;
    public static final int speaker_battery_50 = 2131237150;
    public static final int speaker_battery_60 = 2131237151;
    public static final int speaker_battery_70 = 2131237152;
    public static final int speaker_battery_80 = 2131237153;
    public static final int speaker_battery_90 = 2131237154;
    public static final int speaker_battery_charging = 2131237155;
    public static final int speaker_battery_error = 2131237156;
    public static final int speaker_bt_volume = 2131237157;
    public static final int speaker_card_common_bg = 2131237158;
    public static final int speaker_cast_dlna = 2131237159;
    public static final int speaker_cast_onehop = 2131237160;
    public static final int speaker_cast_upnp = 2131237161;
    public static final int speaker_common_dialog_button_click_bg = 2131237162;
    public static final int speaker_cover_card = 2131237163;
    public static final int speaker_default_icon_d = 2131237164;
    public static final int speaker_devices_img_default = 2131237165;
    public static final int speaker_feedback_card = 2131237166;
    public static final int speaker_feedback_text = 2131237167;
    public static final int speaker_ic_about = 2131237168;
    public static final int speaker_ic_bluetooth_off = 2131237169;
    public static final int speaker_ic_bluetooth_on = 2131237170;
    public static final int speaker_ic_bt_off = 2131237171;
    public static final int speaker_ic_bt_on = 2131237172;
    public static final int speaker_ic_combination = 2131237173;
    public static final int speaker_ic_devialet_bg = 2131237174;
    public static final int speaker_ic_dial = 2131237175;
    public static final int speaker_ic_dot = 2131237176;
    public static final int speaker_ic_gateway = 2131237177;
    public static final int speaker_ic_help = 2131237178;
    public static final int speaker_ic_hifi_bg = 2131237179;
    public static final int speaker_ic_hifi_site = 2131237180;
    public static final int speaker_ic_light = 2131237181;
    public static final int speaker_ic_max = 2131237182;
    public static final int speaker_ic_min = 2131237183;
    public static final int speaker_ic_music = 2131237184;
    public static final int speaker_ic_music_default = 2131237185;
    public static final int speaker_ic_public_fail = 2131237189;
    public static final int speaker_ic_radiobtn_off = 2131237190;
    public static final int speaker_ic_radiobtn_on = 2131237191;
    public static final int speaker_ic_scene = 2131237192;
    public static final int speaker_ic_sendmusic = 2131237193;
    public static final int speaker_ic_shutdown_off = 2131237194;
    public static final int speaker_ic_shutdown_on = 2131237195;
    public static final int speaker_ic_skill = 2131237196;
    public static final int speaker_ic_sound_effect = 2131237197;
    public static final int speaker_ic_stereo = 2131237198;
    public static final int speaker_ic_update = 2131237199;
    public static final int speaker_ic_upgrade = 2131237200;
    public static final int speaker_ic_upnp = 2131237201;
    public static final int speaker_ic_user_guide = 2131237202;
    public static final int speaker_ic_vip = 2131237203;
    public static final int speaker_ic_vocal = 2131237204;
    public static final int speaker_ic_vocal_bg = 2131237205;
    public static final int speaker_ic_voice = 2131237206;
    public static final int speaker_ic_voiceskill = 2131237207;
    public static final int speaker_ic_wlan = 2131237208;
    public static final int speaker_ic_wlan_open = 2131237209;
    public static final int speaker_icon_atmosphere_bg = 2131237210;
    public static final int speaker_icon_devialet_bg = 2131237211;
    public static final int speaker_icon_dial = 2131237212;
    public static final int speaker_icon_dynamic_bg = 2131237213;
    public static final int speaker_icon_hifi_bg = 2131237214;
    public static final int speaker_icon_hifi_site = 2131237215;
    public static final int speaker_icon_minus = 2131237216;
    public static final int speaker_icon_music_default = 2131237217;
    public static final int speaker_icon_plus = 2131237218;
    public static final int speaker_icon_radiobtn_off = 2131237219;
    public static final int speaker_icon_radiobtn_on = 2131237220;
    public static final int speaker_icon_room_sense = 2131237221;
    public static final int speaker_icon_success = 2131237222;
    public static final int speaker_icon_tips = 2131237223;
    public static final int speaker_icon_vinyl_classic_bg = 2131237224;
    public static final int speaker_icon_virtual_bg = 2131237225;
    public static final int speaker_icon_vocal = 2131237226;
    public static final int speaker_icon_vocal_bg = 2131237227;
    public static final int speaker_item_back = 2131237228;
    public static final int speaker_no_result = 2131237229;
    public static final int speaker_paly_button_pressed_bg = 2131237230;
    public static final int speaker_play_button_bg = 2131237231;
    public static final int speaker_play_control_seekbar_thumb = 2131237232;
    public static final int speaker_pos_drawable_bg = 2131237233;
    public static final int speaker_press_card = 2131237234;
    public static final int speaker_press_text = 2131237235;
    public static final int speaker_seek_bar_progress_bg = 2131237236;
    public static final int speaker_stereo_answer_icon = 2131237237;
    public static final int speaker_stereo_bg = 2131237238;
    public static final int speaker_stereo_drawable_bg = 2131237239;
    public static final int speaker_stereo_left_channel_icon = 2131237240;
    public static final int speaker_stereo_play_sound = 2131237241;
    public static final int speaker_stereo_play_sound_icon = 2131237242;
    public static final int speaker_stereo_right_channel_icon = 2131237243;
    public static final int speaker_stereo_switch_channel = 2131237244;
    public static final int speaker_volume_seek_bar_bg = 2131237245;
    public static final int speaker_volume_seekbar_thumb = 2131237246;
    public static final int spinner_menu = 2131237247;
    public static final int spinner_menu_no_dark = 2131237248;
    public static final int splash_timer_view_bg = 2131237250;
    public static final int squarebanner = 2131237251;
    public static final int star_focused_bkg = 2131237255;
    public static final int star_hovered_bkg = 2131237256;
    public static final int state_normal = 2131237257;
    public static final int state_warn = 2131237258;
    public static final int steamer_emui_arrow_nor = 2131237259;
    public static final int step_five = 2131237260;
    public static final int step_four = 2131237261;
    public static final int step_one = 2131237262;
    public static final int step_three = 2131237263;
    public static final int step_two = 2131237264;
    public static final int stereo_ic_answer_image = 2131237265;
    public static final int strong_level = 2131237266;
    public static final int sweep_robot_clean = 2131237273;
    public static final int sweep_robot_edgeway = 2131237274;
    public static final int sweep_robot_fixed_point = 2131237275;
    public static final int sweep_robot_hand = 2131237276;
    public static final int sweep_robot_stow = 2131237277;
    public static final int sweep_robot_timer = 2131237278;
    public static final int swiplist_del = 2131237279;
    public static final int switch_air_emui = 2131237280;
    public static final int switch_bg_off_disable = 2131237281;
    public static final int switch_bg_on_disable = 2131237282;
    public static final int switch_bottom_white = 2131237283;
    public static final int switch_nomal_bg_off = 2131237284;
    public static final int switch_nomal_bg_on = 2131237285;
    public static final int switch_thumb_disable = 2131237286;
    public static final int switch_thumb_nomal = 2131237287;
    public static final int switch_top_circle = 2131237288;
    public static final int tab_index_selected_shape = 2131237289;
    public static final int tab_index_unselected_shape = 2131237290;
    public static final int tab_main_left_header = 2131237291;
    public static final int tab_main_left_normal = 2131237292;
    public static final int tab_main_left_press = 2131237293;
    public static final int tab_main_left_white_header = 2131237294;
    public static final int tab_main_left_white_normal = 2131237295;
    public static final int tab_main_left_white_press = 2131237296;
    public static final int tab_main_middle_header = 2131237297;
    public static final int tab_main_middle_white_header = 2131237298;
    public static final int tab_main_right_header = 2131237299;
    public static final int tab_main_right_normal = 2131237300;
    public static final int tab_main_right_press = 2131237301;
    public static final int tab_main_right_white_header = 2131237302;
    public static final int tab_main_right_white_normal = 2131237303;
    public static final int tab_main_right_white_press = 2131237304;
    public static final int tab_select_bg = 2131237305;
    public static final int tab_select_text_color = 2131237306;
    public static final int table_dialog_close = 2131237307;
    public static final int tem_hum_no_data = 2131237310;
    public static final int test_custom_background = 2131237311;
    public static final int test_level_drawable = 2131237312;
    public static final int text_view_background_selector = 2131237314;
    public static final int thumb_speaker = 2131237319;
    public static final int thumb_speaker_play_control = 2131237320;
    public static final int thumb_speaker_volume = 2131237321;
    public static final int time_wheel_divider = 2131237323;
    public static final int timer_list_view_divider = 2131237324;
    public static final int timer_list_view_divider_24 = 2131237325;
    public static final int toast = 2131237326;
    public static final int toast_new_bg = 2131237327;
    public static final int toast_other_phone_bg = 2131237328;
    public static final int toast_p_series_phone_bg = 2131237329;
    public static final int toolbar_background = 2131237330;
    public static final int tooltip_frame_dark = 2131237331;
    public static final int tooltip_frame_light = 2131237332;
    public static final int traffic_setting_item_background = 2131237334;
    public static final int tree = 2131237335;
    public static final int triangle_down = 2131237336;
    public static final int turn_off_mode = 2131237337;
    public static final int unsmart_router_connected = 2131237338;
    public static final int upgrade_progressbar_color = 2131237340;
    public static final int upgrade_style = 2131237341;
    public static final int upgrade_tips_card_view_corner = 2131237342;
    public static final int upgrade_upgrading_tips_card_view_corner = 2131237343;
    public static final int upsdk_cancel_bg = 2131237344;
    public static final int upsdk_cancel_normal = 2131237345;
    public static final int upsdk_cancel_pressed_bg = 2131237346;
    public static final int upsdk_third_download_bg = 2131237347;
    public static final int user_explain_new = 2131237348;
    public static final int version_tips_bg = 2131237356;
    public static final int vertical_divider_shape = 2131237357;
    public static final int video_button_bkg = 2131237358;
    public static final int video_button_enable_bkg = 2131237359;
    public static final int video_hwbutton_default_small_emui_drawable_translucent = 2131237360;
    public static final int video_hwbutton_default_small_emui_translucent = 2131237361;
    public static final int view_ihorn_background_hint = 2131237362;
    public static final int view_pager_dot_normal = 2131237363;
    public static final int view_pager_dot_selected = 2131237364;
    public static final int voice_to_short = 2131237372;
    public static final int warning_bg_radius = 2131237378;
    public static final int water_boiler_add = 2131237379;
    public static final int water_boiler_delete = 2131237380;
    public static final int water_boiler_edit = 2131237381;
    public static final int water_boiler_finish = 2131237382;
    public static final int water_boiler_logo = 2131237383;
    public static final int water_boiler_manual_off = 2131237384;
    public static final int water_boiler_manual_on = 2131237385;
    public static final int water_boiler_selector_manual = 2131237386;
    public static final int water_boiler_selector_tempereture_blackteea = 2131237387;
    public static final int water_boiler_selector_tempereture_boiling = 2131237388;
    public static final int water_boiler_selector_tempereture_cafe = 2131237389;
    public static final int water_boiler_selector_tempereture_gingertea = 2131237390;
    public static final int water_boiler_selector_tempereture_greentea = 2131237391;
    public static final int water_boiler_selector_tempereture_honey = 2131237392;
    public static final int water_boiler_selector_tempereture_juice = 2131237393;
    public static final int water_boiler_selector_tempereture_milk = 2131237394;
    public static final int water_boiler_selector_tempereture_paoteng = 2131237395;
    public static final int water_boiler_selector_tempereture_room = 2131237396;
    public static final int water_boiler_selector_tempereture_scentedtea = 2131237397;
    public static final int water_boiler_selector_volume_big = 2131237398;
    public static final int water_boiler_selector_volume_middle = 2131237399;
    public static final int water_boiler_selector_volume_small = 2131237400;
    public static final int water_boiler_temperature_blackteea_off = 2131237401;
    public static final int water_boiler_temperature_blackteea_on = 2131237402;
    public static final int water_boiler_temperature_boiling_off = 2131237403;
    public static final int water_boiler_temperature_boiling_on = 2131237404;
    public static final int water_boiler_temperature_cafe_off = 2131237405;
    public static final int water_boiler_temperature_cafe_on = 2131237406;
    public static final int water_boiler_temperature_gingertea_off = 2131237407;
    public static final int water_boiler_temperature_gingertea_on = 2131237408;
    public static final int water_boiler_temperature_greentea_off = 2131237409;
    public static final int water_boiler_temperature_greentea_on = 2131237410;
    public static final int water_boiler_temperature_honey_off = 2131237411;
    public static final int water_boiler_temperature_honey_on = 2131237412;
    public static final int water_boiler_temperature_juice_off = 2131237413;
    public static final int water_boiler_temperature_juice_on = 2131237414;
    public static final int water_boiler_temperature_milk_off = 2131237415;
    public static final int water_boiler_temperature_milk_on = 2131237416;
    public static final int water_boiler_temperature_paoteng_off = 2131237417;
    public static final int water_boiler_temperature_paoteng_on = 2131237418;
    public static final int water_boiler_temperature_room_off = 2131237419;
    public static final int water_boiler_temperature_room_on = 2131237420;
    public static final int water_boiler_temperature_scentedtea_off = 2131237421;
    public static final int water_boiler_temperature_scentedtea_on = 2131237422;
    public static final int water_boiler_volum_big_off = 2131237423;
    public static final int water_boiler_volum_big_on = 2131237424;
    public static final int water_boiler_volum_middle_off = 2131237425;
    public static final int water_boiler_volum_middle_on = 2131237426;
    public static final int water_boiler_volum_small_off = 2131237427;
    public static final int water_boiler_volum_small_on = 2131237428;
    public static final int water_default = 2131237429;
    public static final int water_image = 2131237430;
    public static final int water_jrysb_anim_begin_00 = 2131237431;
    public static final int water_jrysb_anim_begin_01 = 2131237432;
    public static final int water_jrysb_anim_begin_02 = 2131237433;
    public static final int water_jrysb_anim_begin_03 = 2131237434;
    public static final int water_jrysb_anim_begin_04 = 2131237435;
    public static final int water_jrysb_anim_finish_08 = 2131237436;
    public static final int water_jrysb_anim_finish_09 = 2131237437;
    public static final int water_jrysb_anim_finish_10 = 2131237438;
    public static final int water_jrysb_anim_finish_11 = 2131237439;
    public static final int water_jrysb_anim_finish_12 = 2131237440;
    public static final int water_jrysb_anim_pouring_10 = 2131237441;
    public static final int water_jrysb_anim_pouring_12 = 2131237442;
    public static final int water_jrysb_anim_pouring_13 = 2131237443;
    public static final int water_jrysb_anim_pouring_14 = 2131237444;
    public static final int water_jrysb_anim_pouring_15 = 2131237445;
    public static final int water_jrysb_anim_pouring_16 = 2131237446;
    public static final int water_jrysb_anim_pouring_17 = 2131237447;
    public static final int water_jrysb_pro_pouring = 2131237448;
    public static final int water_jrysb_temp_check = 2131237449;
    public static final int water_jrysb_temp_uncheck = 2131237450;
    public static final int water_seekbar_progress = 2131237451;
    public static final int water_seekbar_thumb = 2131237452;
    public static final int water_selector_line = 2131237453;
    public static final int weight_list_divider = 2131237458;
    public static final int wheel_color_bg = 2131237459;
    public static final int wheel_color_bg_1 = 2131237460;
    public static final int wheel_val = 2131237461;
    public static final int wheel_val_1 = 2131237462;
    public static final int wheelview_bg_line = 2131237463;
    public static final int white_line_radius = 2131237464;
    public static final int wifi_channel_bar = 2131237466;
    public static final int jalnero_common_dialog_bg = 2131237467;
    public static final int jalnero_white_dialog_bg = 2131237468;
    public static final int wisescenario_bg = 2131237469;
    public static final int wisescenario_small_bg = 2131237470;

    static {
        // Java needs each blank static final to be assigned exactly once before the static
        // initializer finishes. Dropping a line here is a compile error, and so is assigning a
        // field twice. The statements run once, when the class is initialized and before any code
        // can read the fields, so their order does not change the result.
        avatar_icon_account = 2131231176;
        avatar_icon_scan = 2131231177;
        avatar_icon_weixin = 2131231178;
        avatar_picture_family = 2131231179;
        checkbox_nor = 2131231390;
        checkbox_sel = 2131231392;
        common_appbar_ok = 2131231442;
        delete_icon = 2131231601;
        emui11_1_card_view_bottom_corner = 2131231729;
        emui11_1_card_view_corner = 2131231731;
        emui11_1_card_view_top_corner = 2131231732;
        group_member = 2131231937;
        // hwlistdrawable_round_rectangle_card_bg, 2131233780, comes well after group_member,
        // 2131231937, a jump of 1843. Ids in this block are not contiguous, so a value cannot be
        // worked out from its neighbours.
        hwlistdrawable_round_rectangle_card_bg = 2131233780;
        ic_circle_more = 2131234416;
        ic_color_image1 = 2131234428;
        ic_color_image2 = 2131234429;
        ic_color_image3 = 2131234430;
        ic_color_image4 = 2131234431;
        ic_color_image5 = 2131234432;
        ic_color_image6 = 2131234433;
        ic_default_person_image = 2131234468;
        ic_mine_default_person_image = 2131234789;
        public_bottom_select_all = 2131236402;
        public_bottom_unselect_all = 2131236403;
        selector_list_item_background = 2131236826;
        // share_flag and share_flag_en take 2131237087 and 2131237088. These sit between the
        // constant share_bg_white_corners, 2131237086, and the constant
        // shared_accepted_background, 2131237089. Any new value in this range has to avoid both
        // the declared constants and these assignments.
        share_flag = 2131237087;
        share_flag_en = 2131237088;
        // shared_icon, 2131237090, lies between shared_accepted_background, 2131237089, and
        // shiniing_moon_button_area, 2131237091.
        shared_icon = 2131237090;
        smarthome_list_divider = 2131237130;
    }

    /**
     * The private constructor, together with the final class, stops callers from creating or
     * extending this type. The class exists only to hold its static ids.
     */
    private R$drawable() {
    }
}
