package com.huawei.app.about;

/**
 * about module R drawable resources.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package 0x7f, type 0x08 for
     * drawables, then the entry index. For example, 0x7f081287 is entry 0x1287 of this type. The
     * values are compile-time constants, so they are copied into the code that reads them;
     * changing one here does not change that code until it is rebuilt.
     */
    public static final int icon_lottery_share_close = 0x7f081287;
    public static final int icon_lrwind_mode_dis = 0x7f081288;
    public static final int icon_lrwind_mode_nor = 0x7f081289;
    public static final int icon_lrwind_mode_pre = 0x7f08128a;
    public static final int icon_meals_mode_dis = 0x7f08128b;
    public static final int icon_meals_mode_nor = 0x7f08128c;
    public static final int icon_meals_mode_pre = 0x7f08128d;
    /**
     * Play and pause are two separate resources, not states of one drawable. Toggling means
     * swapping between the two ids.
     */
    public static final int icon_media_pause = 0x7f08128e;
    public static final int icon_media_play = 0x7f08128f;
    public static final int icon_menu_more = 0x7f081290;
    public static final int icon_mijihongpei = 0x7f081291;
    public static final int icon_mijihongpei_dis = 0x7f081292;
    public static final int icon_mistakes = 0x7f081293;
    public static final int icon_mixwash = 0x7f081294;
    public static final int icon_mixwash_dis = 0x7f081295;
    public static final int icon_mode_baby = 0x7f081296;
    public static final int icon_mode_baby_dis = 0x7f081297;
    public static final int icon_mode_baochao_dis = 0x7f081298;
    public static final int icon_mode_baochao_nor = 0x7f081299;
    public static final int icon_mode_write = 0x7f08129a;
    public static final int icon_more_black = 0x7f08129b;
    public static final int icon_more_blue = 0x7f08129c;
    public static final int icon_more_blue_new = 0x7f08129d;
    public static final int icon_more_rooms = 0x7f08129e;
    public static final int icon_more_white = 0x7f08129f;
    /**
     * Many icons come in _dis, _nor and _pre triples, each with its own id. Code that picks one by
     * state must name all three fields, because the ids need not stay adjacent.
     */
    public static final int icon_movie_mode_dis = 0x7f0812a0;
    public static final int icon_movie_mode_nor = 0x7f0812a1;
    public static final int icon_movie_mode_pre = 0x7f0812a2;
    public static final int icon_mute_mode_dis = 0x7f0812a3;
    public static final int icon_mute_mode_nor = 0x7f0812a4;
    public static final int icon_mute_mode_pre = 0x7f0812a5;
    /**
     * The _selector entry is a distinct drawable with its own id, next to the three state images.
     */
    public static final int icon_mute_mode_selector = 0x7f0812a6;
    public static final int icon_new = 0x7f0812a7;
    public static final int icon_new_curtains_off_disable = 0x7f0812a8;
    public static final int icon_new_curtains_off_normal = 0x7f0812a9;
    public static final int icon_new_curtains_off_pressed = 0x7f0812aa;
    public static final int icon_new_curtains_on_disable = 0x7f0812ab;
    public static final int icon_new_curtains_on_normal = 0x7f0812ac;
    public static final int icon_new_curtains_on_pressed = 0x7f0812ad;
    public static final int icon_next_dark = 0x7f0812ae;
    public static final int icon_next_light = 0x7f0812af;
    public static final int icon_no_pic = 0x7f0812b0;
    public static final int icon_normal_mode_dis = 0x7f0812b1;
    public static final int icon_normal_mode_nor = 0x7f0812b2;
    public static final int icon_normal_mode_pre = 0x7f0812b3;
    public static final int icon_normal_mode_selector = 0x7f0812b4;
    /**
     * There is a gap here: 0x7f0812b4 is followed by 0x7f0812b6. Ids are not contiguous, so a
     * neighbour's id cannot be worked out by adding 1.
     */
    public static final int icon_novoice = 0x7f0812b6;
    public static final int icon_off_mode_humidification = 0x7f0812b7;
    public static final int icon_on = 0x7f0812b8;
    public static final int icon_on_l = 0x7f0812b9;
    public static final int icon_on_mode_dis = 0x7f0812ba;
    public static final int icon_on_mode_humidification = 0x7f0812bb;
    public static final int icon_on_mode_normal = 0x7f0812bc;
    public static final int icon_on_mode_select = 0x7f0812bd;
    public static final int icon_out_home = 0x7f0812be;
    public static final int icon_pause = 0x7f0812bf;
    /**
     * These five fields have no value in this class, unlike their neighbours. Refer to them only
     * by name.
     */
    public static final int icon_permission_bluetooth;
    public static final int icon_permission_location;
    public static final int icon_permission_network;
    public static final int icon_permission_phone;
    public static final int icon_permission_storage;
    public static final int icon_pizza = 0x7f0812c5;
    public static final int icon_play = 0x7f0812c6;
    public static final int icon_play_list = 0x7f0812c7;
    public static final int icon_play_list_pressed = 0x7f0812c8;
    public static final int icon_point = 0x7f0812c9;
    public static final int icon_potato = 0x7f0812ca;
    public static final int icon_preheating_dis = 0x7f0812cb;
    public static final int icon_preheating_nor = 0x7f0812cc;
    public static final int icon_preheating_pre = 0x7f0812cd;
    public static final int icon_prompt = 0x7f0812ce;
    public static final int icon_public_arrow = 0x7f0812cf;
    public static final int icon_public_switch_off = 0x7f0812d0;
    public static final int icon_public_switch_on = 0x7f0812d1;
    public static final int icon_purify_mode_dis = 0x7f0812d2;
    public static final int icon_purify_mode_nor = 0x7f0812d3;
    public static final int icon_quit = 0x7f0812d4;
    public static final int icon_radio_off = 0x7f0812d5;
    public static final int icon_radio_on = 0x7f0812d6;
    public static final int icon_read_mode_dis = 0x7f0812d7;
    public static final int icon_read_mode_nor = 0x7f0812d8;
    public static final int icon_read_mode_pre = 0x7f0812d9;
    public static final int icon_remind = 0x7f0812da;
    public static final int icon_rest_mode_dis = 0x7f0812db;
    public static final int icon_rest_mode_nor = 0x7f0812dc;
    public static final int icon_rest_mode_pre = 0x7f0812dd;
    public static final int icon_robot = 0x7f0812de;
    public static final int icon_robot_pressed = 0x7f0812df;
    public static final int icon_romantic_mode_dis = 0x7f0812e0;
    public static final int icon_romantic_mode_nor = 0x7f0812e1;
    public static final int icon_romantic_mode_pre = 0x7f0812e2;
    public static final int icon_rotate_barbecue_dis = 0x7f0812e3;
    public static final int icon_rotate_barbecue_nor = 0x7f0812e4;
    public static final int icon_rotate_barbecue_pre = 0x7f0812e5;
    public static final int icon_round = 0x7f0812e6;
    public static final int icon_router_unknown = 0x7f0812e7;
    public static final int icon_scales = 0x7f0812e8;
    public static final int icon_setting_app_update = 0x7f0812e9;
    public static final int icon_setting_next = 0x7f0812ea;
    public static final int icon_share_dialog_browser = 0x7f0812eb;
    public static final int icon_share_dialog_complain = 0x7f0812ec;
    public static final int icon_share_dialog_connected = 0x7f0812ed;
    public static final int icon_share_dialog_dislike = 0x7f0812ee;
    public static final int icon_share_dialog_friends = 0x7f0812ef;
    public static final int icon_share_dialog_wechat = 0x7f0812f0;
    public static final int icon_share_save = 0x7f0812f1;
    public static final int icon_share_wechat = 0x7f0812f2;
    public static final int icon_share_wechat_moments = 0x7f0812f3;
    public static final int icon_sign_lottery_rule = 0x7f0812f4;
    public static final int icon_sign_lottery_rule_bmp = 0x7f0812f5;
    public static final int icon_sign_lottery_share = 0x7f0812f6;
    public static final int icon_sleep_mode_dis = 0x7f0812f7;
    public static final int icon_sleep_mode_nor = 0x7f0812f8;
    public static final int icon_sleep_mode_pre = 0x7f0812f9;
    public static final int icon_sleep_mode_selector = 0x7f0812fa;
    public static final int icon_small_socket_bg_close = 0x7f0812fb;
    public static final int icon_small_socket_bg_open = 0x7f0812fc;
    public static final int icon_socket_24 = 0x7f0812fd;
    public static final int icon_speaker = 0x7f0812fe;
    public static final int icon_speaker_list_item = 0x7f0812ff;
    public static final int icon_speaker_ok = 0x7f081300;
    public static final int icon_speaker_pressed = 0x7f081301;
    public static final int icon_speed_bigger = 0x7f081302;
    public static final int icon_speed_bigger_dis = 0x7f081303;
    public static final int icon_standby_dis = 0x7f081304;
    public static final int icon_standby_nor = 0x7f081305;
    public static final int icon_start = 0x7f081306;
    public static final int icon_stereo_left = 0x7f081307;
    public static final int icon_stereo_right = 0x7f081308;
    public static final int icon_sterilization_dis = 0x7f081309;
    public static final int icon_sterilization_nor = 0x7f08130a;
    public static final int icon_sterilization_pre = 0x7f08130b;
    public static final int icon_subscript_delete = 0x7f08130c;
    public static final int icon_subscript_edit = 0x7f08130d;
    public static final int icon_subscript_exchange = 0x7f08130e;
    public static final int icon_success = 0x7f08130f;
    public static final int icon_sure = 0x7f081310;
    public static final int icon_suspend = 0x7f081311;
    public static final int icon_suspend_1 = 0x7f081312;
    /**
     * There is another gap here: 0x7f081312 jumps to 0x7f081315, two entries further on.
     */
    public static final int icon_switch_off = 0x7f081315;
    public static final int icon_switch_on = 0x7f081316;
    public static final int icon_thaw_dis = 0x7f081317;
    public static final int icon_thaw_nor = 0x7f081318;
    public static final int icon_thaw_pre = 0x7f081319;
    public static final int icon_time_out = 0x7f08131a;
    public static final int icon_timer_close = 0x7f08131b;
    public static final int icon_timer_no_task = 0x7f08131c;
    public static final int icon_timer_ok = 0x7f08131d;
    public static final int icon_timing = 0x7f08131e;
    public static final int icon_timing_empty = 0x7f08131f;
    public static final int icon_timing_mode_dis = 0x7f081320;
    public static final int icon_timing_mode_nor = 0x7f081321;
    public static final int icon_timing_mode_pre = 0x7f081322;
    public static final int icon_timing_mode_selector = 0x7f081323;
    public static final int icon_timing_nor = 0x7f081324;
    public static final int icon_timing_pre = 0x7f081325;
    public static final int icon_tishi_nor = 0x7f081326;
    public static final int icon_tongzijie = 0x7f081327;
    public static final int icon_tongzijie_dis = 0x7f081328;
    public static final int icon_top = 0x7f081329;
    public static final int icon_tuichuangqi_bankai = 0x7f08132a;
    public static final int icon_tuichuangqi_close = 0x7f08132b;
    public static final int icon_tuichuangqi_open = 0x7f08132c;
    public static final int icon_tuoshui = 0x7f08132d;
    public static final int icon_tuoshui_dis = 0x7f08132e;
    public static final int icon_turndown = 0x7f08132f;
    public static final int icon_turndown_h = 0x7f081330;
    public static final int icon_turnup = 0x7f081331;
    public static final int icon_turnup_h = 0x7f081332;
    public static final int icon_up_dis = 0x7f081333;
    public static final int icon_updownhot_dis = 0x7f081334;
    public static final int icon_updownhot_nor = 0x7f081335;
    public static final int icon_updownhot_pre = 0x7f081336;
    public static final int icon_uphot_dis = 0x7f081337;
    public static final int icon_uphot_nor = 0x7f081338;
    public static final int icon_uphot_pre = 0x7f081339;
    public static final int icon_ventilation_mode_dis = 0x7f08133a;
    public static final int icon_ventilation_mode_nor = 0x7f08133b;
    public static final int icon_ventilation_mode_pre = 0x7f08133c;
    /**
     * This id skips one entry after 0x7f08133c.
     */
    public static final int icon_voice = 0x7f08133e;
    public static final int icon_volume = 0x7f08133f;
    public static final int icon_warn1 = 0x7f081340;
    public static final int icon_warning_fault = 0x7f081341;
    public static final int icon_warning_nodata = 0x7f081342;
    public static final int icon_winddry_dis = 0x7f081343;
    public static final int icon_winddry_nor = 0x7f081344;
    public static final int icon_winddry_pre = 0x7f081345;
    public static final int icon_without_equipment = 0x7f081346;
    public static final int icon_work_mode_dis = 0x7f081347;
    public static final int icon_work_mode_nor = 0x7f081348;
    public static final int icon_work_mode_pre = 0x7f081349;
    public static final int icon_worning = 0x7f08134a;
    public static final int icon_zhengxiang = 0x7f08134b;
    public static final int ifttt_expandablelistview_selector = 0x7f08134c;
    public static final int ifttt_ic_date_1 = 0x7f08134d;
    public static final int ifttt_icon_today_1 = 0x7f08134e;
    public static final int ihorn_alarm_bg_blue = 0x7f08134f;
    public static final int ihorn_alarm_bg_orange = 0x7f081350;
    public static final int ihorn_loading = 0x7f081351;
    public static final int ihorn_no_network = 0x7f081352;
    public static final int ihorn_seekbar_over_shape = 0x7f081353;
    public static final int im_forget_password = 0x7f081354;
    public static final int image_air_quality_change = 0x7f081355;
    public static final int image_alias = 0x7f081356;
    public static final int image_baby_boy = 0x7f081357;
    public static final int image_baby_boy_1 = 0x7f081358;
    public static final int image_baby_girl = 0x7f081359;
    public static final int image_baby_girl_1 = 0x7f08135a;
    public static final int image_back_mode = 0x7f08135b;
    public static final int image_banner_off = 0x7f08135c;
    public static final int image_banner_on = 0x7f08135d;
    public static final int image_bg_big01 = 0x7f08135e;
    public static final int image_bg_big02 = 0x7f08135f;
    public static final int image_bg_big03 = 0x7f081360;
    public static final int image_bg_small01 = 0x7f081361;
    public static final int image_bg_small02 = 0x7f081362;
    public static final int image_bridge_bg = 0x7f081363;
    public static final int image_bridge_default = 0x7f081364;
    public static final int image_brother = 0x7f081365;
    public static final int image_brother_1 = 0x7f081366;
    public static final int image_brother_40dp = 0x7f081367;
    public static final int image_brother_white_72dp = 0x7f081368;
    public static final int image_button_blue_down = 0x7f081369;
    public static final int image_button_blue_up = 0x7f08136a;
    public static final int image_button_yellow_down = 0x7f08136b;
    public static final int image_button_yellow_up = 0x7f08136c;
    public static final int image_circle = 0x7f08136d;
    public static final int image_circlegray = 0x7f08136e;
    public static final int image_cube = 0x7f08136f;
    public static final int image_default = 0x7f081370;
    public static final int image_default_72dp = 0x7f081371;
    public static final int image_device_bg = 0x7f081372;
    /**
     * This id skips one entry after 0x7f081372, and image_fan also skips one after
     * image_dock_with_cube.
     */
    public static final int image_dock = 0x7f081374;
    public static final int image_dock_with_cube = 0x7f081375;
    public static final int image_fan = 0x7f081377;
    public static final int image_fan_line = 0x7f081378;
    public static final int image_father = 0x7f081379;
    public static final int image_father_1 = 0x7f08137a;
    public static final int image_feedback_result = 0x7f08137b;
    public static final int image_fengjing_qing = 0x7f08137c;
    public static final int image_fengjing_wanshang = 0x7f08137d;
    public static final int image_fengjing_xiaxue = 0x7f08137e;
    public static final int image_fengjing_xiayu = 0x7f08137f;
    public static final int image_grandfather = 0x7f081380;
    public static final int image_grandfather_1 = 0x7f081381;
    public static final int image_grandmother = 0x7f081382;
    public static final int image_grandmother_1 = 0x7f081383;
    public static final int image_heating = 0x7f081384;
    public static final int image_hilink_router_002 = 0x7f081385;
    public static final int image_hilink_router_01 = 0x7f081386;
    public static final int image_huawei_router_a2 = 0x7f081387;
    public static final int image_humidity_change = 0x7f081388;
    public static final int image_infantboy = 0x7f081389;
    public static final int image_infantboy_white = 0x7f08138a;
    public static final int image_infantboy_white_72dp = 0x7f08138b;
    public static final int image_infantgirl = 0x7f08138c;
    public static final int image_infantgirl_white = 0x7f08138d;
    public static final int image_infantgirl_white_72dp = 0x7f08138e;
    /**
     * The numeric suffixes sort as text, so the 100 frame comes between 10 and 20. Here 10 is
     * 0x7f081390, 100 is 0x7f081391 and 20 is 0x7f081392. Any code that maps a level to a frame
     * must use a table of fields, not base id + level / 10.
     */
    public static final int image_juanlian_00 = 0x7f08138f;
    public static final int image_juanlian_10 = 0x7f081390;
    public static final int image_juanlian_100 = 0x7f081391;
    public static final int image_juanlian_20 = 0x7f081392;
    public static final int image_juanlian_30 = 0x7f081393;
    public static final int image_juanlian_40 = 0x7f081394;
    public static final int image_juanlian_50 = 0x7f081395;
    public static final int image_juanlian_60 = 0x7f081396;
    public static final int image_juanlian_70 = 0x7f081397;
    public static final int image_juanlian_80 = 0x7f081398;
    public static final int image_juanlian_90 = 0x7f081399;
    public static final int image_lamp_light_010 = 0x7f08139a;
    public static final int image_lamp_light_010_press = 0x7f08139b;
    public static final int image_lamp_lightsmall_010 = 0x7f08139c;
    public static final int image_lamp_lightsmall_010_press = 0x7f08139d;
    public static final int image_light = 0x7f08139e;
    public static final int image_manual_operation = 0x7f08139f;
    public static final int image_monther_1 = 0x7f0813a0;
    public static final int image_monther_40dp = 0x7f0813a1;
    public static final int image_monther_white_72dp = 0x7f0813a2;
    public static final int image_network = 0x7f0813a3;
    public static final int image_no_found_equipment = 0x7f0813a4;
    public static final int image_no_record = 0x7f0813a5;
    public static final int image_off = 0x7f0813a6;
    public static final int image_out_mode = 0x7f0813a7;
    public static final int image_oven = 0x7f0813a8;
    public static final int image_prompt_01 = 0x7f0813a9;
    public static final int image_prompt_02 = 0x7f0813aa;
    public static final int image_qr_code2 = 0x7f0813ab;
    public static final int image_refrigeration = 0x7f0813ac;
    public static final int image_room_alias = 0x7f0813ad;
    public static final int image_router_68 = 0x7f0813ae;
    public static final int image_search_result_empty = 0x7f0813af;
    public static final int image_side01 = 0x7f0813b0;
    public static final int image_side02 = 0x7f0813b1;
    public static final int image_sister = 0x7f0813b2;
    public static final int image_sister_1 = 0x7f0813b3;
    public static final int image_socket = 0x7f0813b4;
    public static final int image_socket_four = 0x7f0813b5;
    public static final int image_socket_three = 0x7f0813b6;
    public static final int image_state_access_failure = 0x7f0813b7;
    public static final int image_state_far = 0x7f0813b8;
    public static final int image_state_succeed = 0x7f0813b9;
    public static final int image_temperature_change = 0x7f0813ba;
    /**
     * This sequence sorts by name in the same way, with 100 right after 10. Map levels to frames
     * through an explicit table.
     */
    public static final int image_tuichuangqi_00 = 0x7f0813bb;
    public static final int image_tuichuangqi_10 = 0x7f0813bc;
    public static final int image_tuichuangqi_100 = 0x7f0813bd;
    public static final int image_tuichuangqi_20 = 0x7f0813be;
    public static final int image_tuichuangqi_30 = 0x7f0813bf;
    public static final int image_tuichuangqi_40 = 0x7f0813c0;
    public static final int image_tuichuangqi_50 = 0x7f0813c1;
    public static final int image_tuichuangqi_60 = 0x7f0813c2;
    public static final int image_tuichuangqi_70 = 0x7f0813c3;
    public static final int image_tuichuangqi_80 = 0x7f0813c4;
    public static final int image_tuichuangqi_90 = 0x7f0813c5;
    public static final int image_tv_off = 0x7f0813c6;
    public static final int image_tv_on = 0x7f0813c7;
    public static final int image_washer = 0x7f0813c8;
    public static final int image_washer_close = 0x7f0813c9;
    public static final int image_washer_close_empty = 0x7f0813ca;
    public static final int image_yijia_bottom = 0x7f0813cb;
    public static final int image_yijia_top = 0x7f0813cc;
    public static final int img01 = 0x7f0813cd;
    public static final int img02 = 0x7f0813ce;
    public static final int img03 = 0x7f0813cf;
    public static final int img04 = 0x7f0813d0;
    public static final int img05 = 0x7f0813d1;
    public static final int img06 = 0x7f0813d2;
    public static final int img07 = 0x7f0813d3;
    public static final int img08 = 0x7f0813d4;
    public static final int img09 = 0x7f0813d5;
    public static final int img10 = 0x7f0813d6;
    public static final int img_cesuyindao = 0x7f0813d7;
    public static final int img_cpe1 = 0x7f0813d8;
    public static final int img_cpe2 = 0x7f0813d9;
    /**
     * The percentages sort as text here as well, with 100per at 0x7f0813db ahead of 10per at
     * 0x7f0813dc. Any mapping from a level to an id has to be written out entry by entry.
     */
    public static final int img_curtains_00per_on = 0x7f0813da;
    public static final int img_curtains_100per_on = 0x7f0813db;
    public static final int img_curtains_10per_on = 0x7f0813dc;
    public static final int img_curtains_20per_on = 0x7f0813dd;
    public static final int img_curtains_30per_on = 0x7f0813de;
    public static final int img_curtains_40per_on = 0x7f0813df;
    public static final int img_curtains_50per_on = 0x7f0813e0;
    public static final int img_curtains_60per_on = 0x7f0813e1;
    public static final int img_curtains_70per_on = 0x7f0813e2;
    public static final int img_curtains_80per_on = 0x7f0813e3;
    public static final int img_curtains_90per_on = 0x7f0813e4;
    /**
     * The word-named frames are also in alphabetical order, not numeric order: eight, five, four,
     * nine and so on. Their ids cannot be indexed by count.
     */
    public static final int img_curtains_eight = 0x7f0813e5;
    public static final int img_curtains_five = 0x7f0813e6;
    public static final int img_curtains_four = 0x7f0813e7;
    public static final int img_curtains_nine = 0x7f0813e8;
    public static final int img_curtains_one = 0x7f0813e9;
    public static final int img_curtains_seven = 0x7f0813ea;
    public static final int img_curtains_six = 0x7f0813eb;
    public static final int img_curtains_ten = 0x7f0813ec;
    public static final int img_curtains_tree = 0x7f0813ed;
    public static final int img_curtains_two = 0x7f0813ee;
    public static final int img_curtains_zero = 0x7f0813ef;
    public static final int img_devicegroup_default = 0x7f0813f0;
    public static final int img_example_isp_home = 0x7f0813f1;
    public static final int img_guide_internet_type_dhcp = 0x7f0813f2;
    public static final int img_guide_internet_type_pppoe = 0x7f0813f3;
    public static final int img_hand_connect = 0x7f0813f4;
    public static final int img_huawei_p40 = 0x7f0813f5;
    public static final int img_insert_sim = 0x7f0813f6;
    public static final int img_logo = 0x7f0813f7;
    public static final int img_network_http_failure = 0x7f0813f8;
    public static final int img_network_static_ip_global = 0x7f0813f9;
    public static final int img_network_wan_down_success = 0x7f0813fa;
    public static final int img_new_dhcp = 0x7f0813fb;
    public static final int img_new_pppoe = 0x7f0813fc;
    public static final int img_new_static = 0x7f0813fd;
    public static final int img_off_bg = 0x7f0813fe;
    public static final int img_ok = 0x7f0813ff;
    public static final int img_on_bg = 0x7f081400;
    public static final int img_one = 0x7f081401;
    public static final int img_one_off_bg = 0x7f081402;
    public static final int img_one_on_bg = 0x7f081403;
    public static final int img_pw = 0x7f081404;
    public static final int img_quick_login_one = 0x7f081405;
    public static final int img_quick_login_two = 0x7f081406;
    public static final int img_replace_318n_02 = 0x7f081407;
    public static final int img_replace_318n_03 = 0x7f081408;
    /**
     * Names with a double underscore are ordinary, distinct entries. They must be referenced
     * exactly as spelled.
     */
    public static final int img_replace_318n__wrong00 = 0x7f081409;
    public static final int img_replace_5200_02 = 0x7f08140a;
    public static final int img_replace_5200_03 = 0x7f08140b;
    public static final int img_replace_5200_12_02 = 0x7f08140c;
    public static final int img_replace_5200_12_03 = 0x7f08140d;
    public static final int img_replace_5200__wrong00 = 0x7f08140e;
    public static final int img_replace__pro2_02 = 0x7f08140f;
    public static final int img_replace__pro2_03 = 0x7f081410;
    public static final int img_replace__pro2_04 = 0x7f081411;
    public static final int img_replace_basics_02 = 0x7f081412;
    public static final int img_replace_basics_03 = 0x7f081413;
    public static final int img_replace_basics__wrong = 0x7f081414;
    public static final int img_replace_ct31_10_02 = 0x7f081415;
    public static final int img_replace_ct31_10_03 = 0x7f081416;
    public static final int img_replace_ct31_10_wrong = 0x7f081417;
    public static final int img_replace_honor_02 = 0x7f081418;
    public static final int img_replace_honor_03 = 0x7f081419;
    public static final int img_replace_honor_wrong = 0x7f08141a;
    public static final int img_replace_q1_02 = 0x7f08141b;
    public static final int img_replace_q1_03 = 0x7f08141c;
    public static final int img_replace_q1_wrong = 0x7f08141d;
    public static final int img_replace_q2_02 = 0x7f08141e;
    public static final int img_replace_q2_03 = 0x7f08141f;
    public static final int img_replace_q2__wrong = 0x7f081420;
    public static final int img_replace_q2pro_02 = 0x7f081421;
    public static final int img_replace_q2pro_03 = 0x7f081422;
    public static final int img_replace_q2pro_wrong = 0x7f081423;
    public static final int img_replace_ws5200_11_02 = 0x7f081424;
    public static final int img_replace_ws5200_11_03 = 0x7f081425;
    public static final int img_replace_ws5200_11_wrong = 0x7f081426;
    public static final int img_replace_ws5200_12_wrong = 0x7f081427;
    public static final int img_replace_ws6500_10_02 = 0x7f081428;
    public static final int img_replace_ws6500_10_03 = 0x7f081429;
    public static final int img_replace_ws6500_10_wrong = 0x7f08142a;
}
