package com.huawei.smarthome.commoversea;

/**
 * Drawable resource identifier constants.
 */
public final class R$drawable {
    /**
     * These values are compile-time constants, so the compiler copies them into every class that
     * reads them. A class built against older values keeps those old numbers until it is
     * recompiled.
     */
    public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131234179;
    public static final int hwsubtab_item_shape = 2131234180;
    public static final int hwsubtab_item_shape_dark = 2131234181;
    public static final int hwsubtab_item_shape_translucent = 2131234182;
    public static final int hwsubtab_more_grid = 2131234183;
    public static final int hwsubtab_selector_item_bg = 2131234184;
    public static final int hwsubtab_selector_item_bg_dark = 2131234185;
    public static final int hwsubtab_selector_item_bg_translucent = 2131234186;
    public static final int hwsubtab_underline = 2131234187;
    /**
     * The hwswitch entries come as a base name plus _dark and _translucent variants that sit next
     * to each other. Code that picks a variant by theme needs all three of a group to stay
     * present.
     */
    public static final int hwswitch_bg_disabled_emui = 2131234188;
    public static final int hwswitch_bg_disabled_emui_dark = 2131234189;
    public static final int hwswitch_bg_disabled_emui_translucent = 2131234190;
    public static final int hwswitch_bg_off_emui = 2131234191;
    public static final int hwswitch_bg_off_emui_dark = 2131234192;
    public static final int hwswitch_bg_off_emui_translucent = 2131234193;
    public static final int hwswitch_bg_on_disabled_emui = 2131234194;
    public static final int hwswitch_bg_on_disabled_emui_dark = 2131234195;
    public static final int hwswitch_bg_on_disabled_emui_translucent = 2131234196;
    public static final int hwswitch_bg_on_emui = 2131234197;
    public static final int hwswitch_bg_on_emui_dark = 2131234198;
    public static final int hwswitch_bg_on_emui_translucent = 2131234199;
    public static final int hwswitch_checked_bg = 2131234200;
    public static final int hwswitch_checked_bg_dark = 2131234201;
    public static final int hwswitch_checked_bg_translucent = 2131234202;
    public static final int hwswitch_checked_disabled_emui = 2131234203;
    public static final int hwswitch_cheked_disable_emui_dark = 2131234204;
    public static final int hwswitch_cheked_disable_emui_translucent = 2131234205;
    public static final int hwswitch_hovered_bg = 2131234206;
    public static final int hwswitch_hovered_bg_dark = 2131234207;
    public static final int hwswitch_hovered_bg_translucent = 2131234208;
    public static final int hwswitch_selector_hovered = 2131234209;
    public static final int hwswitch_selector_hovered_dark = 2131234210;
    public static final int hwswitch_selector_hovered_translucent = 2131234211;
    public static final int hwswitch_selector_inner_emui = 2131234212;
    /**
     * The _17 entries are separate identifiers from their unsuffixed siblings. Swapping one for
     * the other selects a different drawable.
     */
    public static final int hwswitch_selector_inner_emui_17 = 2131234213;
    public static final int hwswitch_selector_inner_emui_dark = 2131234214;
    public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131234215;
    public static final int hwswitch_selector_inner_emui_translucent = 2131234216;
    public static final int hwswitch_selector_track_emui = 2131234217;
    public static final int hwswitch_selector_track_emui_17 = 2131234218;
    public static final int hwswitch_selector_track_emui_dark = 2131234219;
    public static final int hwswitch_selector_track_emui_dark_17 = 2131234220;
    public static final int hwswitch_selector_track_emui_translucent = 2131234221;
    public static final int hwswitch_selector_track_emui_translucent_17 = 2131234222;
    public static final int hwswitch_thumb = 2131234223;
    public static final int hwswitch_thumb_dark = 2131234224;
    public static final int hwswitch_thumb_disable_dark = 2131234225;
    public static final int hwswitch_thumb_disable_emui = 2131234226;
    public static final int hwswitch_thumb_disable_translucent = 2131234227;
    public static final int hwswitch_thumb_emui = 2131234228;
    public static final int hwswitch_thumb_emui_disable = 2131234229;
    public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131234230;
    public static final int hwswitch_thumb_translucent = 2131234231;
    public static final int hwswitch_track_off2on = 2131234232;
    public static final int hwswitch_track_off2on_dark = 2131234233;
    public static final int hwswitch_track_off2on_translucent = 2131234234;
    public static final int hwswitch_track_on2off = 2131234235;
    public static final int hwswitch_track_on2off_dark = 2131234236;
    public static final int hwswitch_track_on2off_translucent = 2131234237;
    public static final int hwswitch_unchecked_bg = 2131234238;
    public static final int hwswitch_unchecked_bg_dark = 2131234239;
    public static final int hwswitch_unchecked_bg_translucent = 2131234240;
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
    public static final int hwtoggle_selector_textcolor_transulcent = 2131234278;
    public static final int hwtoolbar_background = 2131234279;
    /**
     * From here on, the icon identifiers continue in the same increasing run as the hwtoolbar
     * entry above them.
     */
    public static final int ic_01 = 2131234280;
    public static final int ic_ability_more = 2131234281;
    public static final int ic_ability_search_empty_result = 2131234282;
    public static final int ic_accelerate_icon = 2131234283;
    public static final int ic_accelerate_icon_game = 2131234284;
    public static final int ic_accelerate_icon_meeting = 2131234285;
    public static final int ic_accelerate_icon_video = 2131234286;
    public static final int ic_add = 2131234287;
    /**
     * The gap from ic_add, whose value is 2131234287, to this value, 2131234289, means no field in
     * this class holds 2131234288.
     */
    public static final int ic_add_device_done = 2131234289;
    public static final int ic_add_device_fail = 2131234290;
    public static final int ic_add_image = 2131234292;
    public static final int ic_adult_head = 2131234293;
    public static final int ic_advert_close = 2131234294;
    public static final int ic_air = 2131234295;
    public static final int ic_air_excellent = 2131234296;
    public static final int ic_air_good = 2131234297;
    public static final int ic_air_heavy_pollution = 2131234298;
    public static final int ic_air_moderate_pollution = 2131234299;
    public static final int ic_air_quality = 2131234300;
    public static final int ic_air_server_pollution = 2131234301;
    public static final int ic_air_slight_pollution = 2131234302;
    public static final int ic_aircondition_off = 2131234303;
    public static final int ic_aircondition_on = 2131234304;
    public static final int ic_album = 2131234305;
    public static final int ic_along_the_dege_selected = 2131234306;
    public static final int ic_along_the_edge = 2131234307;
    public static final int ic_amend = 2131234308;
    public static final int ic_answer_image = 2131234309;
    public static final int ic_app_bar_number = 2131234310;
    public static final int ic_app_logo = 2131234311;
    public static final int ic_appbar_back_white = 2131234312;
    public static final int ic_arrow = 2131234313;
    public static final int ic_arrow_clicking_up = 2131234314;
    /**
     * Three values are skipped before this entry, 2131234315 and 2131234316 among them.
     * Identifiers in this class are not dense.
     */
    public static final int ic_arrow_down = 2131234317;
    public static final int ic_arrow_down_disable = 2131234318;
    public static final int ic_arrow_down_expand_more = 2131234319;
    public static final int ic_arrow_left = 2131234321;
    public static final int ic_arrow_left_invalid = 2131234322;
    public static final int ic_arrow_register = 2131234323;
    public static final int ic_arrow_right = 2131234324;
    public static final int ic_arrow_right_black = 2131234325;
    public static final int ic_arrow_right_grey = 2131234326;
    public static final int ic_arrow_right_invalid = 2131234327;
    public static final int ic_arrow_right_rn = 2131234328;
    public static final int ic_arrow_right_room_detail = 2131234329;
    public static final int ic_arrow_to_right = 2131234330;
    public static final int ic_arrow_tool = 2131234331;
    public static final int ic_arrow_up = 2131234332;
    public static final int ic_audio_source = 2131234333;
    public static final int ic_author_video_play = 2131234334;
    public static final int ic_autonavi_map = 2131234335;
    public static final int ic_auxiliary_view = 2131234336;
    public static final int ic_awake_time = 2131234337;
    public static final int ic_back_black_normal = 2131234338;
    public static final int ic_back_blue_nor = 2131234339;
    public static final int ic_back_blue_pre = 2131234340;
    public static final int ic_back_brown = 2131234341;
    public static final int ic_back_normal_arr = 2131234342;
    public static final int ic_back_press_arr = 2131234343;
    public static final int ic_back_skill = 2131234344;
    public static final int ic_back_to_change_selected = 2131234345;
    public static final int ic_back_to_charge = 2131234346;
    public static final int ic_back_white = 2131234347;
    public static final int ic_back_white_normal = 2131234348;
    public static final int ic_back_white_press = 2131234349;
    public static final int ic_bage = 2131234350;
    public static final int ic_baidu_map = 2131234351;
    public static final int ic_banner = 2131234352;
    public static final int ic_banner_normal_backgroud = 2131234353;
    public static final int ic_banner_warning = 2131234354;
    public static final int ic_banner_warning_backgroud = 2131234355;
    public static final int ic_battery = 2131234356;
    /**
     * The numeric suffixes are sorted as text, not as numbers, so ic_battery_100 comes before
     * ic_battery_20. Code that walks these fields by level cannot rely on declaration order.
     */
    public static final int ic_battery_0 = 2131234357;
    public static final int ic_battery_10 = 2131234358;
    public static final int ic_battery_100 = 2131234359;
    public static final int ic_battery_20 = 2131234360;
    public static final int ic_battery_30 = 2131234361;
    public static final int ic_battery_40 = 2131234362;
    public static final int ic_battery_50 = 2131234363;
    public static final int ic_battery_60 = 2131234364;
    public static final int ic_battery_70 = 2131234365;
    public static final int ic_battery_80 = 2131234366;
    public static final int ic_battery_90 = 2131234367;
    public static final int ic_battery_charging = 2131234368;
    /**
     * The charging levels 0 to 4 hold consecutive values here. That is only true within this run,
     * so treat each level as its own constant rather than base plus index.
     */
    public static final int ic_battery_charging_level_0 = 2131234369;
    public static final int ic_battery_charging_level_1 = 2131234370;
    public static final int ic_battery_charging_level_2 = 2131234371;
    public static final int ic_battery_charging_level_3 = 2131234372;
    public static final int ic_battery_charging_level_4 = 2131234373;
    public static final int ic_battery_error = 2131234374;
    public static final int ic_battery_level_0 = 2131234375;
    public static final int ic_battery_level_1 = 2131234376;
    public static final int ic_battery_level_2 = 2131234377;
    public static final int ic_battery_level_3 = 2131234378;
    public static final int ic_battery_level_4 = 2131234379;
    public static final int ic_bluetooth = 2131234381;
    public static final int ic_bluetooth_off = 2131234382;
    public static final int ic_bluetooth_on = 2131234383;
    public static final int ic_breath_frequency = 2131234386;
    public static final int ic_bridge_add = 2131234387;
    public static final int ic_bridge_son = 2131234388;
    public static final int ic_btn_curtain_off = 2131234389;
    public static final int ic_btn_guide_air_cleaner_dialog = 2131234390;
    public static final int ic_btn_off = 2131234391;
    public static final int ic_btn_off_eco = 2131234392;
    public static final int ic_btn_on = 2131234394;
    public static final int ic_btn_on_eco = 2131234395;
    public static final int ic_cancel = 2131234397;
    public static final int ic_cancel_normal = 2131234398;
    public static final int ic_cancel_pressed = 2131234399;
    public static final int ic_car_task_done = 2131234400;
    /**
     * This field is neither final nor initialized in this class, so it holds 0 until code assigns
     * it. A zero identifier names no resource.
     */
    public static int ic_charging;
    public static final int ic_checkbox_off = 2131234407;
    public static final int ic_checkbox_off_bg = 2131234408;
    public static final int ic_checkbox_on = 2131234409;
    public static final int ic_checkbox_on_bg = 2131234410;
    public static final int ic_child_save_shortcut = 2131234411;
    public static final int ic_children_head = 2131234412;
    public static final int ic_circle_checkbox_off = 2131234413;
    public static final int ic_circle_checkbox_on = 2131234414;
    public static final int ic_circle_choose = 2131234415;
    public static final int ic_circumstances = 2131234417;
    public static final int ic_clean = 2131234418;
    public static final int ic_clean_selected = 2131234419;
    public static final int ic_clear = 2131234420;
    public static final int ic_clock_black_24dp = 2131234421;
    public static final int ic_close = 2131234422;
    public static final int ic_close_16x16 = 2131234423;
    public static final int ic_cloth_curtain_off = 2131234424;
    public static final int ic_cloth_curtain_on = 2131234425;
    public static final int ic_cold = 2131234427;
    public static final int ic_color_image1 = 2131234428;
    public static final int ic_color_image2 = 2131234429;
    public static final int ic_color_image3 = 2131234430;
    public static final int ic_color_image4 = 2131234431;
    public static final int ic_color_image5 = 2131234432;
    public static final int ic_color_image6 = 2131234433;
    public static final int ic_combination_guide_top = 2131234434;
    public static final int ic_combination_link = 2131234435;
    public static final int ic_combination_speakers = 2131234436;
    public static final int ic_combination_step1 = 2131234437;
    public static final int ic_combination_step2_press = 2131234438;
    public static final int ic_combination_step3 = 2131234439;
    public static final int ic_comm_guide = 2131234440;
    public static final int ic_comm_warning = 2131234441;
    public static final int ic_common_about = 2131234442;
    public static final int ic_common_media_pause = 2131234443;
    public static final int ic_common_media_play = 2131234444;
    public static final int ic_complaint = 2131234445;
    public static final int ic_connect_wifi = 2131234448;
    public static final int ic_content_free = 2131234449;
    public static final int ic_content_sonyselect = 2131234450;
    public static final int ic_content_vip_hiresplus_on = 2131234451;
    public static final int ic_content_viphires_on = 2131234452;
    public static final int ic_control_off = 2131234453;
    public static final int ic_control_on = 2131234454;
    public static final int ic_copy = 2131234455;
    public static final int ic_corner_radius_head_image = 2131234456;
    public static final int ic_corners_radius_music_set = 2131234457;
    public static final int ic_corners_radius_music_set_card = 2131234458;
    public static final int ic_corners_radius_vip_button = 2131234459;
    public static final int ic_create_handle_scene = 2131234461;
    public static final int ic_create_house = 2131234462;
    public static final int ic_cube = 2131234463;
    public static final int ic_curtain_close = 2131234464;
    public static final int ic_curtain_on = 2131234465;
    public static final int ic_cut = 2131234466;
    public static final int ic_cycle = 2131234467;
    public static final int ic_default_person_image = 2131234468;
    public static final int ic_defense_fire = 2131234469;
    public static final int ic_defense_infrared_curtain = 2131234470;
    public static final int ic_defense_off = 2131234471;
    public static final int ic_defense_on = 2131234472;
    public static final int ic_defense_sensing = 2131234473;
    public static final int ic_defense_smoke = 2131234474;
    public static final int ic_defense_urgent_button = 2131234475;
    public static final int ic_defense_water = 2131234476;
    public static final int ic_del = 2131234477;
    public static final int ic_delete = 2131234478;
    public static final int ic_delete_skill = 2131234479;
    public static final int ic_detail = 2131234480;
    public static final int ic_detect_no_people = 2131234481;
    public static final int ic_detect_people = 2131234482;
    public static final int ic_device_add_white = 2131234484;
    public static final int ic_device_battery_10 = 2131234485;
    public static final int ic_device_battery_100 = 2131234486;
    public static final int ic_device_battery_20 = 2131234487;
    public static final int ic_device_battery_30 = 2131234488;
    public static final int ic_device_battery_40 = 2131234489;
    /**
     * The _5 entry sorts after _40 because the names are ordered as text, while its value still
     * follows the same increasing run.
     */
    public static final int ic_device_battery_5 = 2131234490;
    public static final int ic_device_battery_50 = 2131234491;
    public static final int ic_device_battery_60 = 2131234492;
    public static final int ic_device_battery_70 = 2131234493;
    public static final int ic_device_battery_80 = 2131234494;
    public static final int ic_device_battery_90 = 2131234495;
    /**
     * The four earphone battery fields are not final and have no initializer. Each reads as 0
     * until assigned, and callers see any later assignment because the value is not inlined.
     */
    public static int ic_device_battery_earphone_case;
    public static int ic_device_battery_earphone_left;
    public static int ic_device_battery_earphone_left_right;
    public static int ic_device_battery_earphone_right;
    /**
     * The value 2131234500 follows a gap after ic_device_battery_90, which is 2131234495. The
     * fields without initializers above do not fill those numbers in this class.
     */
    public static final int ic_device_earphone = 2131234500;
    public static final int ic_device_error = 2131234502;
    public static final int ic_device_pad = 2131234504;
    public static final int ic_device_phone = 2131234505;
    public static final int ic_device_smartscreen = 2131234506;
    public static final int ic_device_watch = 2131234507;
    public static final int ic_device_wholehome = 2131234508;
    public static final int ic_diagnosis_open_new = 2131234509;
    public static final int ic_diagnostic = 2131234510;
    public static final int ic_discovery_delete = 2131234514;
    public static final int ic_discovery_draft_box = 2131234515;
    public static final int ic_discovery_feed_mall = 2131234516;
    public static final int ic_discovery_feed_views = 2131234517;
    public static final int ic_discovery_mine_center = 2131234518;
    public static final int ic_discovery_mine_center_reverse = 2131234519;
    public static final int ic_discovery_mine_center_white = 2131234520;
    public static final int ic_discovery_mine_events = 2131234521;
    public static final int ic_discovery_mine_like = 2131234522;
    public static final int ic_discovery_mine_star = 2131234523;
    public static final int ic_discovery_mine_store = 2131234524;
    public static final int ic_discovery_public_pause = 2131234525;
    public static final int ic_discovery_search = 2131234526;
    public static final int ic_discovery_search_white = 2131234527;
    public static final int ic_discovery_topic_top1 = 2131234528;
    public static final int ic_discovery_topic_top2 = 2131234529;
    public static final int ic_discovery_topic_top3 = 2131234530;
    public static final int ic_dock = 2131234532;
    public static final int ic_donotdisturb = 2131234533;
    public static final int ic_donotdisturb_black = 2131234534;
    public static final int ic_down = 2131234535;
    public static final int ic_drawer = 2131234536;
    public static final int ic_dream_curtain_off = 2131234537;
    public static final int ic_dream_curtain_on = 2131234538;
    public static final int ic_drop = 2131234539;
    public static final int ic_edit = 2131234540;
    public static final int ic_edit_black = 2131234541;
    public static final int ic_emergencycontact_add = 2131234542;
    public static final int ic_empty = 2131234543;
    public static final int ic_empty_circle = 2131234544;
    public static final int ic_empty_data = 2131234545;
    public static final int ic_enter = 2131234547;
    public static final int ic_error = 2131234548;
    public static final int ic_event_record = 2131234549;
    public static final int ic_expection = 2131234550;
    public static final int ic_fall_asleep_time = 2131234551;
    public static final int ic_family_care = 2131234552;
    public static final int ic_family_group_share_logo = 2131234553;
    public static final int ic_faq_auto_diagnose = 2131234555;
    public static final int ic_faq_house_more_help = 2131234556;
    public static final int ic_faq_oversea_one = 2131234557;
    public static final int ic_faq_oversea_two = 2131234558;
    public static final int ic_faq_remote_diagnose = 2131234559;
    public static final int ic_feedback_delete_normal = 2131234560;
    public static final int ic_feedback_fail = 2131234561;
    public static final int ic_feedback_history = 2131234562;
    public static final int ic_feedback_select_all_no = 2131234563;
    public static final int ic_feedback_select_all_yes = 2131234564;
    public static final int ic_feedbarck_add = 2131234565;
    /**
     * ic_fiji_battery without a suffix is a separate identifier from the levelled entries that
     * follow.
     */
    public static final int ic_fiji_battery = 2131234566;
    public static final int ic_fiji_battery_10 = 2131234567;
    public static final int ic_fiji_battery_100 = 2131234568;
    /**
     * The fiji set has 5, 15 and 95 levels that the other battery sets lack. Code that maps a
     * percentage to one of these drawables has to round to a level that exists in the chosen set.
     */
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
    /**
     * The _off entry is a distinct identifier. A toggle between the two states should pick between
     * these two fields rather than derive one from the other.
     */
    public static final int ic_fiji_hd_recording = 2131234580;
    public static final int ic_fiji_hd_recording_off = 2131234581;
    public static final int ic_fiji_help = 2131234582;
    public static final int ic_fiji_new_device = 2131234583;
    public static final int ic_fiji_search = 2131234584;
}
