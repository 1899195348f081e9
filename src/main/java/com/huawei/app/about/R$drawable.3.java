package com.huawei.app.about;

/**
 * Holds drawable resource ids as int constants. Code should refer to an id by its field name,
 * never by its number, and should not compute one id from another. The numbers are not contiguous,
 * so id arithmetic lands on values that no field here holds.
 */
public final class R$drawable {
    // Blank finals, assigned in the class's static initializer.
    public static final int ic_wifi0;
    /**
     * These fields are blank finals, not compile-time constants. Callers read them from this class
     * at run time, so they cannot be used as switch case labels or in annotation values. Until the
     * static initializer has run they hold 0.
     */
    public static final int ic_wifi1;
    public static final int ic_wifi2;
    public static final int ic_wifi3;
    public static final int ic_wifi4;
    public static final int icon_arrow_down;
    public static final int icon_arrow_scene_up;
    /**
     * Every field from here on has a literal initializer, so it is a compile-time constant. The
     * compiler copies the value into each class that uses it. Changing a number here does not
     * reach classes that were built against the old value until they are rebuilt.
     */
    public static final int ic_public_write_blue = 2131235023;
    public static final int ic_purifier_off = 2131235024;
    public static final int ic_purifier_on = 2131235025;
    public static final int ic_purify_off = 2131235026;
    public static final int ic_purify_on = 2131235027;
    public static final int ic_purpose = 2131235028;
    public static final int ic_pyq = 2131235029;
    /**
     * The value skips from 2131235029 to 2131235031, so 2131235030 has no field in this class. Ids
     * are not dense, and adding 1 to ic_pyq does not give ic_qrscan_guide2.
     */
    public static final int ic_qrscan_guide2 = 2131235031;
    public static final int ic_quality_hi_res = 2131235032;
    public static final int ic_quality_hq = 2131235033;
    public static final int ic_quality_sq = 2131235034;
    public static final int ic_quck_nor = 2131235035;
    public static final int ic_questionnaire = 2131235036;
    public static final int ic_questionnaire_dark = 2131235037;
    public static final int ic_questionnaire_light = 2131235038;
    public static final int ic_quxiao_skill = 2131235039;
    public static final int ic_random = 2131235040;
    public static final int ic_rank_nd = 2131235041;
    public static final int ic_rank_rd = 2131235042;
    public static final int ic_rank_st = 2131235043;
    public static final int ic_records_load_fail = 2131235044;
    public static final int ic_rect_runtime_exception = 2131235045;
    public static final int ic_red_point = 2131235046;
    public static final int ic_reduce_nor = 2131235047;
    public static final int ic_refresh = 2131235048;
    public static final int ic_refrigeration_nor = 2131235049;
    public static final int ic_refrigeration_sel = 2131235050;
    public static final int ic_relocation = 2131235051;
    public static final int ic_remind = 2131235052;
    public static final int ic_remove = 2131235053;
    public static final int ic_rescan = 2131235054;
    public static final int ic_return_home = 2131235055;
    public static final int ic_right_arrow = 2131235056;
    public static final int ic_right_image = 2131235057;
    public static final int ic_rise = 2131235058;
    public static final int ic_robot = 2131235059;
    public static final int ic_rolling_curtain_off = 2131235060;
    public static final int ic_rolling_curtain_on = 2131235061;
    public static final int ic_round_arrow_forward_skill = 2131235062;
    public static final int ic_router_cuboid = 2131235063;
    public static final int ic_router_equi = 2131235064;
    public static final int ic_safe = 2131235065;
    public static final int ic_save = 2131235066;
    public static final int ic_scan_light_off = 2131235067;
    public static final int ic_scan_light_on = 2131235068;
    public static final int ic_scenarios = 2131235069;
    public static final int ic_scene_light_off = 2131235070;
    public static final int ic_scene_light_on = 2131235071;
    public static final int ic_scene_right_arrow = 2131235072;
    public static final int ic_score_arrow = 2131235073;
    public static final int ic_score_award_empty = 2131235074;
    public static final int ic_score_exchange_view_more = 2131235075;
    public static final int ic_score_task_done = 2131235076;
    public static final int ic_score_task_signed = 2131235077;
    public static final int ic_score_task_to_do = 2131235078;
    public static final int ic_score_white_bean = 2131235079;
    public static final int ic_search = 2131235080;
    public static final int ic_search_down = 2131235081;
    public static final int ic_search_up = 2131235082;
    public static final int ic_security_guard_add_device_about = 2131235083;
    public static final int ic_securtity_guard_add_device_light_about = 2131235084;
    public static final int ic_select_all_filled = 2131235085;
    public static final int ic_select_none = 2131235086;
    public static final int ic_sensor = 2131235087;
    public static final int ic_setting = 2131235088;
    public static final int ic_setting_thumb = 2131235089;
    /**
     * ic_setting_thumb is 2131235089 and ic_shanjian is 2131235091, another gap of one missing
     * value. Loops that step through a range of ids would pass over this hole.
     */
    public static final int ic_shanjian = 2131235091;
    public static final int ic_share = 2131235092;
    public static final int ic_share_en = 2131235093;
    /**
     * The values jump from 2131235093 to 2131235096 here, so two values in between have no field.
     * Neighbouring names in the file do not mean neighbouring ids.
     */
    public static final int ic_siemens_logo = 2131235096;
    public static final int ic_sign_lottery_back = 2131235097;
    public static final int ic_sign_lottery_back_mirror = 2131235098;
    public static final int ic_sign_record_beans = 2131235099;
    public static final int ic_sign_rule_back = 2131235100;
    public static final int ic_simple_phone = 2131235101;
    public static final int ic_single_cycle = 2131235102;
    public static final int ic_site = 2131235103;
    public static final int ic_site_blue = 2131235104;
    public static final int ic_skill_agree = 2131235105;
    public static final int ic_skill_all_light_off = 2131235106;
    public static final int ic_skill_all_light_on = 2131235107;
    public static final int ic_skill_lite_bulb_off = 2131235108;
    public static final int ic_skill_lite_bulb_on = 2131235109;
    public static final int ic_skill_meetime = 2131235110;
    public static final int ic_sleep_card_bg = 2131235111;
    public static final int ic_slider = 2131235112;
    public static final int ic_smart_folders = 2131235113;
    public static final int ic_smart_refresh = 2131235114;
    public static final int ic_somg_abnormal = 2131235116;
    public static final int ic_somg_light = 2131235117;
    public static final int ic_somg_offline = 2131235118;
    public static final int ic_sousuo_skill = 2131235119;
    public static final int ic_speaker = 2131235120;
    public static final int ic_speaker_bridge_add = 2131235121;
    public static final int ic_speaker_switch = 2131235122;
    public static final int ic_spinner = 2131235123;
    public static final int ic_spinner2 = 2131235124;
    public static final int ic_star = 2131235125;
    public static final int ic_status_cycle = 2131235127;
    public static final int ic_status_cycle_invalid = 2131235128;
    public static final int ic_status_dot = 2131235129;
    public static final int ic_status_fail = 2131235130;
    public static final int ic_status_ok = 2131235131;
    public static final int ic_status_wait = 2131235132;
    public static final int ic_stereo_bg = 2131235133;
    public static final int ic_stereo_guide_top = 2131235134;
    public static final int ic_stereo_step1 = 2131235135;
    public static final int ic_stereo_step2_press = 2131235136;
    public static final int ic_stereo_step3 = 2131235137;
    public static final int ic_stereo_success = 2131235138;
    public static final int ic_sunbird_black = 2131235139;
    public static final int ic_sunlight_01 = 2131235140;
    public static final int ic_sunlight_01_s = 2131235141;
    public static final int ic_sunlight_02 = 2131235142;
    public static final int ic_sunlight_02_s = 2131235143;
    public static final int ic_sunlight_03 = 2131235144;
    public static final int ic_sunlight_03_s = 2131235145;
    public static final int ic_sunlight_04 = 2131235146;
    public static final int ic_sunlight_04_s = 2131235147;
    public static final int ic_sunlight_05 = 2131235148;
    public static final int ic_sunlight_05_s = 2131235149;
    public static final int ic_suspend = 2131235150;
    public static final int ic_sweep_robot_bg = 2131235151;
    /**
     * The values jump from 2131235151 to 2131235174, a gap of 22 values. Order in this file
     * follows the names. It is no guide to which numbers are free.
     */
    public static final int ic_tahiti = 2131235174;
    public static final int ic_task_done = 2131235175;
    public static final int ic_temp = 2131235176;
    public static final int ic_temp_add = 2131235177;
    public static final int ic_temp_black = 2131235178;
    public static final int ic_temp_cut = 2131235179;
    public static final int ic_temperature_bitmap = 2131235180;
    public static final int ic_temperature_icon = 2131235181;
    public static final int ic_tencent_map = 2131235182;
    public static final int ic_thrush_black = 2131235184;
    public static final int ic_tianjia = 2131235185;
    public static final int ic_time = 2131235186;
    public static final int ic_time_delete = 2131235187;
    public static final int ic_tip_white = 2131235189;
    public static final int ic_title = 2131235190;
    public static final int ic_total_sleep_time = 2131235192;
    public static final int ic_totally_view = 2131235193;
    public static final int ic_triangle_down = 2131235194;
    public static final int ic_triangle_up = 2131235195;
    public static final int ic_turn_left = 2131235196;
    public static final int ic_turn_off = 2131235197;
    public static final int ic_turn_on = 2131235198;
    public static final int ic_turn_right = 2131235199;
    public static final int ic_unfold = 2131235200;
    public static final int ic_update_empty = 2131235201;
    public static final int ic_upgrade_about = 2131235202;
    public static final int ic_upgrade_tip = 2131235203;
    public static final int ic_upgrade_warning = 2131235204;
    public static final int ic_valve_light = 2131235205;
    public static final int ic_valve_light_big = 2131235206;
    public static final int ic_valve_off = 2131235207;
    public static final int ic_valve_off_big = 2131235208;
    public static final int ic_valve_offline = 2131235209;
    public static final int ic_valve_offline_big = 2131235210;
    public static final int ic_verification_code = 2131235211;
    public static final int ic_video_play = 2131235212;
    public static final int ic_video_share = 2131235213;
    public static final int ic_vip_hi_res_on = 2131235214;
    public static final int ic_vip_hi_res_plus_on = 2131235215;
    public static final int ic_vip_hires_off = 2131235216;
    public static final int ic_vip_hw = 2131235217;
    public static final int ic_vip_kugou = 2131235218;
    public static final int ic_vip_kugou_off = 2131235219;
    /**
     * ic_vip_kugou_off is 2131235219 and ic_wait_wifi is 2131235222, so two values are skipped
     * here too.
     */
    public static final int ic_wait_wifi = 2131235222;
    public static final int ic_wallpaper_preparing = 2131235223;
    public static final int ic_warn = 2131235224;
    public static final int ic_warning = 2131235225;
    public static final int ic_warning_red = 2131235226;
    public static final int ic_water_add = 2131235227;
    public static final int ic_waterdrop_abnormal = 2131235228;
    public static final int ic_waterdrop_light = 2131235229;
    public static final int ic_waterdrop_offline = 2131235230;
    public static final int ic_way_press = 2131235231;
    public static final int ic_way_shake = 2131235232;
    public static final int ic_wechat = 2131235233;
    public static final int ic_wifi = 2131235234;
    /**
     * ic_wifi_00 has a literal value, unlike the blank finals ic_wifi0 through ic_wifi4 above.
     * Those names differ by an underscore and are separate fields. Swapping one for the other
     * changes both the value read and whether it is inlined at compile time.
     */
    public static final int ic_wifi_00 = 2131235240;
    public static final int ic_wifi_big = 2131235241;
    public static final int ic_wifi_test_ax3_luyouqi = 2131235242;
    public static final int ic_wlan120 = 2131235243;
    public static final int ic_wlan160 = 2131235244;
    public static final int ic_xialajiantou_skill = 2131235245;
    public static final int ic_xingxing_default = 2131235246;
    public static final int ic_xingxing_selected = 2131235247;
    public static final int ic_yoyo = 2131235248;
    public static final int ic_zengjia_skill = 2131235249;
    public static final int ic_zengzhang = 2131235250;
    public static final int ic_zone_left_vip = 2131235251;
    public static final int ico_add_cart = 2131235252;
    public static final int ico_add_cart_press = 2131235253;
    /**
     * The icon_ fields sort after the ic_ fields by name, and their values keep rising from
     * 2131235254. Each value is still unique only by its literal, and nothing here checks for
     * duplicates.
     */
    public static final int icon_0angle_selector = 2131235254;
    public static final int icon_0wind_mode_dis = 2131235255;
    public static final int icon_0wind_mode_nor = 2131235256;
    public static final int icon_0wind_mode_pre = 2131235257;
    public static final int icon_120angle_selector = 2131235258;
    public static final int icon_120wind_mode_dis = 2131235259;
    public static final int icon_120wind_mode_nor = 2131235260;
    public static final int icon_180angle_selector = 2131235261;
    public static final int icon_180wind_mode_dis = 2131235262;
    public static final int icon_180wind_mode_nor = 2131235263;
    public static final int icon_180wind_mode_pre = 2131235264;
    public static final int icon_30angle_selector = 2131235265;
    public static final int icon_30wind_mode_dis = 2131235266;
    public static final int icon_30wind_mode_nor = 2131235267;
    public static final int icon_30wind_mode_pre = 2131235268;
    public static final int icon_360angle_selector = 2131235269;
    public static final int icon_360wind_mode_dis = 2131235270;
    public static final int icon_360wind_mode_nor = 2131235271;
    public static final int icon_360wind_mode_pre = 2131235272;
    public static final int icon_60angle_selector = 2131235273;
    public static final int icon_60wind_mode_dis = 2131235274;
    public static final int icon_60wind_mode_nor = 2131235275;
    public static final int icon_60wind_mode_pre = 2131235276;
    public static final int icon_90angle_selector = 2131235277;
    public static final int icon_90wind_mode_dis = 2131235278;
    public static final int icon_90wind_mode_nor = 2131235279;
    public static final int icon_90wind_mode_pre = 2131235280;
    public static final int icon_add_device_open_wifi_tips = 2131235281;
    public static final int icon_add_device_outh_eye_selector = 2131235282;
    public static final int icon_add_dis = 2131235283;
    public static final int icon_add_nor = 2131235284;
    public static final int icon_add_pre = 2131235285;
    public static final int icon_addto = 2131235286;
    public static final int icon_air_cleaner_night = 2131235287;
    public static final int icon_air_cleaner_night_dis = 2131235288;
    public static final int icon_air_mode_dis = 2131235289;
    public static final int icon_air_mode_nor = 2131235290;
    public static final int icon_anion = 2131235291;
    public static final int icon_anion_dis = 2131235292;
    public static final int icon_anion_mode_dis = 2131235293;
    public static final int icon_anion_mode_nor = 2131235294;
    public static final int icon_anion_mode_pre = 2131235295;
    public static final int icon_anion_mode_selector = 2131235296;
    public static final int icon_apoplexy_dis = 2131235297;
    public static final int icon_apoplexy_nor = 2131235298;
    public static final int icon_apoplexy_pre = 2131235299;
    public static final int icon_apoplexy_selector = 2131235300;
    public static final int icon_arrow = 2131235301;
    /**
     * icon_arrow is 2131235301 and icon_arrow_down_mps is 2131235303. The value 2131235302 between
     * them has no literal field here. The blank final icon_arrow_down sorts into this spot by
     * name, but its value is set only in the static initializer.
     */
    public static final int icon_arrow_down_mps = 2131235303;
    public static final int icon_arrow_right = 2131235304;
    /**
     * icon_arrow_right is 2131235304 and icon_auto_24 is 2131235306, so one more value is skipped
     * here.
     */
    public static final int icon_auto_24 = 2131235306;
    public static final int icon_auto_24_dis = 2131235307;
    public static final int icon_auto_mode_dis = 2131235308;
    public static final int icon_auto_mode_nor = 2131235309;
    public static final int icon_auto_mode_pre = 2131235310;
    public static final int icon_baby_mode_dis = 2131235311;
    public static final int icon_baby_mode_nor = 2131235312;
    public static final int icon_baby_mode_pre = 2131235313;
    public static final int icon_baby_mode_selector = 2131235314;
    public static final int icon_back2 = 2131235315;
    public static final int icon_back_arrow_nor = 2131235316;
    public static final int icon_back_arrow_nor_new = 2131235317;
    public static final int icon_back_arrow_pre = 2131235318;
    public static final int icon_back_big = 2131235319;
    public static final int icon_back_big_emui = 2131235320;
    public static final int icon_back_cross = 2131235321;
    public static final int icon_back_home = 2131235322;
    public static final int icon_back_white = 2131235323;
    public static final int icon_barbecue = 2131235324;
    public static final int icon_bg_light_off = 2131235325;
    public static final int icon_bg_light_on = 2131235326;
    public static final int icon_bg_light_selector = 2131235327;
    public static final int icon_bg_nor = 2131235328;
    public static final int icon_bg_pre = 2131235329;
    public static final int icon_bg_select_new = 2131235330;
    public static final int icon_blue_light_selector = 2131235331;
    public static final int icon_body_mode_dis = 2131235332;
    public static final int icon_body_mode_nor = 2131235333;
    public static final int icon_body_mode_pre = 2131235334;
    public static final int icon_book_mode_dis = 2131235335;
    public static final int icon_book_mode_nor = 2131235336;
    public static final int icon_book_mode_pre = 2131235337;
    public static final int icon_bottom = 2131235338;
    public static final int icon_bread = 2131235339;
    public static final int icon_breeze_dis = 2131235340;
    public static final int icon_breeze_nor = 2131235341;
    public static final int icon_cake_nor = 2131235342;
    public static final int icon_changing_mode_dis = 2131235343;
    public static final int icon_changing_mode_nor = 2131235344;
    public static final int icon_changing_mode_pre = 2131235345;
    public static final int icon_chicken_nor = 2131235346;
    public static final int icon_childrencloth = 2131235347;
    public static final int icon_childrencloth_dis = 2131235348;
    public static final int icon_chuanglian_bankai = 2131235349;
    public static final int icon_chuanglian_bankai_dis = 2131235350;
    public static final int icon_chuanglian_close = 2131235351;
    public static final int icon_chuanglian_close_dis = 2131235352;
    public static final int icon_chuanglian_open = 2131235353;
    public static final int icon_chuanglian_open_dis = 2131235354;
    public static final int icon_circle_seekbar_dial = 2131235355;
    public static final int icon_circle_seekbar_plus = 2131235356;
    public static final int icon_clean_mode_dis = 2131235357;
    public static final int icon_clean_mode_nor = 2131235358;
    public static final int icon_clean_mode_pre = 2131235359;
    public static final int icon_clear_edit_text = 2131235360;
    public static final int icon_cold_mode_dis = 2131235361;
    public static final int icon_cold_mode_nor = 2131235362;
    public static final int icon_collapse_rooms = 2131235363;
    public static final int icon_comfortable_mode_dis = 2131235364;
    public static final int icon_comfortable_mode_nor = 2131235365;
    public static final int icon_comfortable_mode_pre = 2131235366;
    public static final int icon_comfortable_mode_selector = 2131235367;
    public static final int icon_common_back = 2131235368;
    public static final int icon_complete = 2131235369;
    public static final int icon_convection_dis = 2131235370;
    public static final int icon_convection_nor = 2131235371;
    public static final int icon_cooker_closed = 2131235372;
    public static final int icon_cooker_dis = 2131235373;
    public static final int icon_cooker_off_line = 2131235374;
    public static final int icon_count_down_nor = 2131235375;
    public static final int icon_count_down_pre = 2131235376;
    public static final int icon_cricle_seekbar_minus = 2131235377;
    public static final int icon_curtains_pause_disable = 2131235378;
    public static final int icon_curtains_pause_normal = 2131235379;
    public static final int icon_curtains_pause_pressed = 2131235380;
    public static final int icon_custom_mode_dis = 2131235381;
    public static final int icon_custom_mode_nor = 2131235382;
    public static final int icon_custom_mode_pre = 2131235383;
    public static final int icon_date_arrows_left = 2131235384;
    public static final int icon_date_arrows_right = 2131235385;
    public static final int icon_delayed1_mode_dis = 2131235386;
    public static final int icon_delayed1_mode_nor = 2131235387;
    public static final int icon_delayed1_mode_pre = 2131235388;
    public static final int icon_delayed1_selector = 2131235389;
    public static final int icon_delayed_mode_dis = 2131235390;
    public static final int icon_delayed_mode_nor = 2131235391;
    public static final int icon_delayed_mode_pre = 2131235392;
    public static final int icon_delete_usermanager = 2131235393;
    public static final int icon_dengnuan_dis = 2131235394;
    public static final int icon_dengnuan_nor = 2131235395;
    public static final int icon_dengnuan_pre = 2131235396;
    public static final int icon_desiccant_mode_dis = 2131235397;
    public static final int icon_desiccant_mode_nor = 2131235398;
    public static final int icon_device_offline = 2131235399;
    public static final int icon_downhot_dis = 2131235400;
    public static final int icon_downhot_nor = 2131235401;
    public static final int icon_downhot_pre = 2131235402;
    public static final int icon_dry_dis = 2131235403;
    public static final int icon_dry_nor = 2131235404;
    public static final int icon_dry_pre = 2131235405;
    public static final int icon_edit = 2131235406;
    public static final int icon_edit_nor = 2131235407;
    public static final int icon_edit_nor_white = 2131235408;
    public static final int icon_equipment_if = 2131235409;
    public static final int icon_events = 2131235410;
    public static final int icon_falut_image = 2131235411;
    public static final int icon_fault = 2131235412;
    public static final int icon_fermentation_dis = 2131235413;
    public static final int icon_fermentation_nor = 2131235414;
    public static final int icon_fermentation_pre = 2131235415;
    public static final int icon_finsh1 = 2131235416;
    public static final int icon_fixed_mode_dis = 2131235417;
    public static final int icon_fixed_mode_nor = 2131235418;
    public static final int icon_gale_dis = 2131235419;
    public static final int icon_gale_nor = 2131235420;
    public static final int icon_gantanhao = 2131235421;
    public static final int icon_general = 2131235422;
    public static final int icon_guest_mode_dis = 2131235423;
    public static final int icon_guest_mode_nor = 2131235424;
    public static final int icon_guest_mode_pre = 2131235425;
    public static final int icon_hand_mode_dis = 2131235426;
    public static final int icon_hand_mode_nor = 2131235427;
    public static final int icon_head_default = 2131235428;
    public static final int icon_home_paging_fo_new = 2131235429;
    public static final int icon_home_paging_new = 2131235430;
    public static final int icon_hot_mode_dis = 2131235431;
    public static final int icon_hot_mode_nor = 2131235432;
    public static final int icon_hot_mode_pre = 2131235433;
    public static final int icon_hotwind_dis = 2131235434;
    public static final int icon_hotwind_nor = 2131235435;
    public static final int icon_hotwind_pre = 2131235436;
    public static final int icon_huanfenghongpei = 2131235437;
    public static final int icon_huanfenghongpei_dis = 2131235438;
    public static final int icon_human_mode_selector = 2131235439;
    /**
     * icon_human_mode_selector is 2131235439 and icon_intell_mode_dis is 2131235441, which skips
     * one value.
     */
    public static final int icon_intell_mode_dis = 2131235441;
    public static final int icon_intell_mode_nor = 2131235442;
    public static final int icon_intell_mode_pre = 2131235443;
    public static final int icon_intell_mode_selector = 2131235444;
    public static final int icon_iot_tips = 2131235445;
    public static final int icon_juanlian_bankai = 2131235446;
    public static final int icon_juanlian_close = 2131235447;
    public static final int icon_juanlian_open = 2131235448;
    public static final int icon_kuaixi = 2131235449;
    public static final int icon_kuaixi_dis = 2131235450;
    public static final int icon_lamp_dis = 2131235451;
    public static final int icon_lamp_mode_dis = 2131235452;
    public static final int icon_lamp_mode_nor = 2131235453;
    public static final int icon_lamp_mode_pre = 2131235454;
    public static final int icon_lamp_mode_select = 2131235455;
    public static final int icon_lamp_night = 2131235456;
    public static final int icon_lamp_nor = 2131235457;
    public static final int icon_lamp_norr = 2131235458;
    public static final int icon_lamp_pre = 2131235459;
    public static final int icon_lamp_pree = 2131235460;
    public static final int icon_lamp_read = 2131235461;
    /**
     * This is the highest literal value in the class, 2131235462. Ids above it do not appear here
     * and should not be assumed to be free or taken.
     */
    public static final int icon_lottery_prize = 2131235462;
}
