package com.huawei.smarthome.devicecontrol;

/**
 * Drawable resource identifiers.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
     * a 16-bit entry index. For 0x7f081231, 0x7f is the package, 0x08 is the type shared by every
     * drawable here, and 0x1231 is the entry. The type byte must stay 0x08 for all fields in this
     * class.
     */
    public static final int icon_cricle_seekbar_minus = 0x7f081231;
    public static final int icon_curtains_pause_disable = 0x7f081232;
    public static final int icon_curtains_pause_normal = 0x7f081233;
    public static final int icon_curtains_pause_pressed = 0x7f081234;
    public static final int icon_custom_mode_dis = 0x7f081235;
    public static final int icon_custom_mode_nor = 0x7f081236;
    public static final int icon_custom_mode_pre = 0x7f081237;
    public static final int icon_date_arrows_left = 0x7f081238;
    public static final int icon_date_arrows_right = 0x7f081239;
    /**
     * The dis, nor and pre suffixes mark the per-state images of one icon. They sit next to each
     * other and have consecutive indices, such as 0x7f08123a through 0x7f08123c.
     */
    public static final int icon_delayed1_mode_dis = 0x7f08123a;
    public static final int icon_delayed1_mode_nor = 0x7f08123b;
    public static final int icon_delayed1_mode_pre = 0x7f08123c;
    /**
     * Some selector fields have no initializer, unlike their dis/nor/pre siblings. A selector is
     * referenced by the same kind of ID as the images it switches between.
     */
    public static final int icon_delayed1_selector;
    public static final int icon_delayed_mode_dis = 0x7f08123e;
    public static final int icon_delayed_mode_nor;
    public static final int icon_delayed_mode_pre = 0x7f081240;
    public static final int icon_delete_usermanager = 0x7f081241;
    public static final int icon_dengnuan_dis = 0x7f081242;
    public static final int icon_dengnuan_nor = 0x7f081243;
    public static final int icon_dengnuan_pre = 0x7f081244;
    public static final int icon_desiccant_mode_dis = 0x7f081245;
    public static final int icon_desiccant_mode_nor = 0x7f081246;
    public static final int icon_device_offline;
    public static final int icon_downhot_dis = 0x7f081248;
    public static final int icon_downhot_nor = 0x7f081249;
    public static final int icon_downhot_pre = 0x7f08124a;
    public static final int icon_dry_dis = 0x7f08124b;
    public static final int icon_dry_nor = 0x7f08124c;
    public static final int icon_dry_pre = 0x7f08124d;
    public static final int icon_edit = 0x7f08124e;
    public static final int icon_edit_nor = 0x7f08124f;
    public static final int icon_edit_nor_white;
    public static final int icon_equipment_if = 0x7f081251;
    public static final int icon_events = 0x7f081252;
    public static final int icon_falut_image = 0x7f081253;
    public static final int icon_fault = 0x7f081254;
    public static final int icon_fermentation_dis = 0x7f081255;
    public static final int icon_fermentation_nor = 0x7f081256;
    public static final int icon_fermentation_pre = 0x7f081257;
    public static final int icon_finsh1;
    public static final int icon_fixed_mode_dis = 0x7f081259;
    public static final int icon_fixed_mode_nor = 0x7f08125a;
    public static final int icon_gale_dis = 0x7f08125b;
    public static final int icon_gale_nor = 0x7f08125c;
    public static final int icon_gantanhao = 0x7f08125d;
    public static final int icon_general;
    public static final int icon_guest_mode_dis = 0x7f08125f;
    public static final int icon_guest_mode_nor = 0x7f081260;
    public static final int icon_guest_mode_pre = 0x7f081261;
    public static final int icon_hand_mode_dis = 0x7f081262;
    public static final int icon_hand_mode_nor = 0x7f081263;
    public static final int icon_home_paging_fo_new;
    public static final int icon_home_paging_new;
    public static final int icon_hot_mode_dis = 0x7f081267;
    public static final int icon_hot_mode_nor = 0x7f081268;
    public static final int icon_hot_mode_pre = 0x7f081269;
    public static final int icon_hotwind_dis = 0x7f08126a;
    public static final int icon_hotwind_nor = 0x7f08126b;
    public static final int icon_hotwind_pre = 0x7f08126c;
    public static final int icon_huanfenghongpei = 0x7f08126d;
    public static final int icon_huanfenghongpei_dis = 0x7f08126e;
    public static final int icon_human_mode_selector;
    public static final int icon_intell_mode_dis = 0x7f081271;
    public static final int icon_intell_mode_nor = 0x7f081272;
    public static final int icon_intell_mode_pre = 0x7f081273;
    public static final int icon_intell_mode_selector;
    public static final int icon_iot_tips = 0x7f081275;
    public static final int icon_juanlian_bankai;
    public static final int icon_juanlian_close;
    public static final int icon_juanlian_open;
    public static final int icon_kuaixi = 0x7f081279;
    public static final int icon_kuaixi_dis = 0x7f08127a;
    public static final int icon_lamp_dis = 0x7f08127b;
    public static final int icon_lamp_mode_dis = 0x7f08127c;
    public static final int icon_lamp_mode_nor = 0x7f08127d;
    public static final int icon_lamp_mode_pre = 0x7f08127e;
    public static final int icon_lamp_mode_select = 0x7f08127f;
    public static final int icon_lamp_night;
    public static final int icon_lamp_nor = 0x7f081281;
    public static final int icon_lamp_norr = 0x7f081282;
    public static final int icon_lamp_pre = 0x7f081283;
    public static final int icon_lamp_pree = 0x7f081284;
    public static final int icon_lamp_read;
    public static final int icon_lrwind_mode_dis = 0x7f081288;
    public static final int icon_lrwind_mode_nor = 0x7f081289;
    public static final int icon_lrwind_mode_pre = 0x7f08128a;
    public static final int icon_meals_mode_dis = 0x7f08128b;
    public static final int icon_meals_mode_nor = 0x7f08128c;
    public static final int icon_meals_mode_pre = 0x7f08128d;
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
    public static final int icon_mode_write;
    public static final int icon_more_black = 0x7f08129b;
    public static final int icon_more_blue = 0x7f08129c;
    public static final int icon_more_blue_new = 0x7f08129d;
    public static final int icon_more_rooms = 0x7f08129e;
    public static final int icon_more_white = 0x7f08129f;
    public static final int icon_movie_mode_dis = 0x7f0812a0;
    public static final int icon_movie_mode_nor = 0x7f0812a1;
    public static final int icon_movie_mode_pre = 0x7f0812a2;
    public static final int icon_mute_mode_dis = 0x7f0812a3;
    public static final int icon_mute_mode_nor = 0x7f0812a4;
    public static final int icon_mute_mode_pre = 0x7f0812a5;
    public static final int icon_mute_mode_selector;
    public static final int icon_new = 0x7f0812a7;
    /**
     * The curtain off and on icons each come in three states: disable, normal and pressed. Their
     * six IDs run consecutively from 0x7f0812a8 to 0x7f0812ad.
     */
    public static final int icon_new_curtains_off_disable = 0x7f0812a8;
    public static final int icon_new_curtains_off_normal = 0x7f0812a9;
    public static final int icon_new_curtains_off_pressed = 0x7f0812aa;
    public static final int icon_new_curtains_on_disable = 0x7f0812ab;
    public static final int icon_new_curtains_on_normal = 0x7f0812ac;
    public static final int icon_new_curtains_on_pressed = 0x7f0812ad;
    public static final int icon_next_dark = 0x7f0812ae;
    public static final int icon_next_light = 0x7f0812af;
    public static final int icon_normal_mode_dis = 0x7f0812b1;
    public static final int icon_normal_mode_nor = 0x7f0812b2;
    public static final int icon_normal_mode_pre = 0x7f0812b3;
    public static final int icon_normal_mode_selector;
    public static final int icon_novoice = 0x7f0812b6;
    public static final int icon_off_mode_humidification = 0x7f0812b7;
    public static final int icon_on = 0x7f0812b8;
    public static final int icon_on_l = 0x7f0812b9;
    public static final int icon_on_mode_dis = 0x7f0812ba;
    public static final int icon_on_mode_humidification = 0x7f0812bb;
    public static final int icon_on_mode_normal = 0x7f0812bc;
    public static final int icon_on_mode_select = 0x7f0812bd;
    public static final int icon_out_home;
    public static final int icon_pause = 0x7f0812bf;
    public static final int icon_pizza;
    public static final int icon_play = 0x7f0812c6;
    public static final int icon_play_list = 0x7f0812c7;
    public static final int icon_play_list_pressed = 0x7f0812c8;
    public static final int icon_point = 0x7f0812c9;
    public static final int icon_potato;
    public static final int icon_preheating_dis = 0x7f0812cb;
    public static final int icon_preheating_nor = 0x7f0812cc;
    public static final int icon_preheating_pre = 0x7f0812cd;
    public static final int icon_prompt = 0x7f0812ce;
    public static final int icon_public_arrow = 0x7f0812cf;
    public static final int icon_public_switch_off;
    public static final int icon_public_switch_on;
    public static final int icon_purify_mode_dis = 0x7f0812d2;
    public static final int icon_purify_mode_nor = 0x7f0812d3;
    public static final int icon_quit = 0x7f0812d4;
    public static final int icon_radio_off = 0x7f0812d5;
    public static final int icon_radio_on = 0x7f0812d6;
    public static final int icon_read_mode_dis = 0x7f0812d7;
    public static final int icon_read_mode_nor = 0x7f0812d8;
    public static final int icon_read_mode_pre = 0x7f0812d9;
    public static final int icon_remind;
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
    public static final int icon_sleep_mode_dis = 0x7f0812f7;
    public static final int icon_sleep_mode_nor = 0x7f0812f8;
    public static final int icon_sleep_mode_pre = 0x7f0812f9;
    public static final int icon_sleep_mode_selector;
    public static final int icon_small_socket_bg_close = 0x7f0812fb;
    public static final int icon_small_socket_bg_open = 0x7f0812fc;
    public static final int icon_socket_24;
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
    public static final int icon_switch_off = 0x7f081315;
    public static final int icon_switch_on = 0x7f081316;
    public static final int icon_thaw_dis = 0x7f081317;
    public static final int icon_thaw_nor = 0x7f081318;
    public static final int icon_thaw_pre = 0x7f081319;
    public static final int icon_timer_close = 0x7f08131b;
    public static final int icon_timer_no_task = 0x7f08131c;
    public static final int icon_timer_ok = 0x7f08131d;
    public static final int icon_timing;
    public static final int icon_timing_empty = 0x7f08131f;
    public static final int icon_timing_mode_dis = 0x7f081320;
    public static final int icon_timing_mode_nor = 0x7f081321;
    public static final int icon_timing_mode_pre = 0x7f081322;
    public static final int icon_timing_mode_selector;
    public static final int icon_timing_nor = 0x7f081324;
    public static final int icon_timing_pre = 0x7f081325;
    public static final int icon_tishi_nor = 0x7f081326;
    public static final int icon_tongzijie = 0x7f081327;
    public static final int icon_tongzijie_dis = 0x7f081328;
    public static final int icon_top = 0x7f081329;
    public static final int icon_tuichuangqi_bankai;
    public static final int icon_tuichuangqi_close;
    public static final int icon_tuichuangqi_open;
    public static final int icon_tuoshui = 0x7f08132d;
    public static final int icon_tuoshui_dis = 0x7f08132e;
    public static final int icon_turndown;
    public static final int icon_turndown_h;
    public static final int icon_turnup;
    public static final int icon_turnup_h;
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
    public static final int icon_voice = 0x7f08133e;
    public static final int icon_volume = 0x7f08133f;
    public static final int icon_warn1;
    public static final int icon_warning_fault;
    public static final int icon_warning_nodata;
    public static final int icon_winddry_dis = 0x7f081343;
    public static final int icon_winddry_nor = 0x7f081344;
    public static final int icon_winddry_pre = 0x7f081345;
    public static final int icon_without_equipment = 0x7f081346;
    public static final int icon_work_mode_dis = 0x7f081347;
    public static final int icon_work_mode_nor = 0x7f081348;
    public static final int icon_work_mode_pre = 0x7f081349;
    public static final int icon_worning;
    public static final int icon_zhengxiang = 0x7f08134b;
    public static final int ifttt_expandablelistview_selector;
    public static final int ifttt_ic_date_1 = 0x7f08134d;
    public static final int ifttt_icon_today_1 = 0x7f08134e;
    public static final int ihorn_alarm_bg_blue;
    public static final int ihorn_alarm_bg_orange;
    public static final int ihorn_loading;
    public static final int ihorn_no_network;
    public static final int ihorn_seekbar_over_shape = 0x7f081353;
    public static final int im_forget_password = 0x7f081354;
    public static final int image_air_quality_change = 0x7f081355;
    public static final int image_alias = 0x7f081356;
    public static final int image_baby_boy;
    public static final int image_baby_boy_1;
    public static final int image_baby_girl;
    public static final int image_baby_girl_1;
    public static final int image_back_mode;
    public static final int image_banner_off = 0x7f08135c;
    public static final int image_banner_on = 0x7f08135d;
    public static final int image_bg_big01 = 0x7f08135e;
    public static final int image_bg_big02 = 0x7f08135f;
    public static final int image_bg_big03 = 0x7f081360;
    public static final int image_bg_small01 = 0x7f081361;
    public static final int image_bg_small02 = 0x7f081362;
    public static final int image_bridge_bg;
    public static final int image_bridge_default = 0x7f081364;
    public static final int image_brother = 0x7f081365;
    public static final int image_brother_1;
    public static final int image_brother_40dp;
    public static final int image_brother_white_72dp;
    public static final int image_button_blue_down;
    public static final int image_button_blue_up;
    public static final int image_button_yellow_down;
    public static final int image_button_yellow_up;
    public static final int image_circle = 0x7f08136d;
    public static final int image_circlegray = 0x7f08136e;
    public static final int image_cube;
    public static final int image_default;
    public static final int image_default_72dp;
    public static final int image_device_bg;
    public static final int image_dock;
    public static final int image_dock_with_cube;
    public static final int image_fan;
    public static final int image_fan_line;
    public static final int image_father;
    public static final int image_father_1;
    public static final int image_feedback_result = 0x7f08137b;
    public static final int image_fengjing_qing;
    public static final int image_fengjing_wanshang;
    public static final int image_fengjing_xiaxue;
    public static final int image_fengjing_xiayu;
    public static final int image_grandfather;
    public static final int image_grandfather_1;
    public static final int image_grandmother;
    public static final int image_grandmother_1;
    public static final int image_heating;
    public static final int image_hilink_router_002 = 0x7f081385;
    public static final int image_hilink_router_01 = 0x7f081386;
    public static final int image_huawei_router_a2 = 0x7f081387;
    public static final int image_humidity_change = 0x7f081388;
    public static final int image_infantboy;
    public static final int image_infantboy_white;
    public static final int image_infantboy_white_72dp;
    public static final int image_infantgirl;
    public static final int image_infantgirl_white;
    public static final int image_infantgirl_white_72dp;
    /**
     * These frames are named by percentage, and the sort places _100 right after _10 and before
     * _20. Code that picks a frame from a percentage should map by name, not by position in this
     * list.
     */
    public static final int image_juanlian_00;
    public static final int image_juanlian_10;
    public static final int image_juanlian_100;
    public static final int image_juanlian_20;
    public static final int image_juanlian_30;
    public static final int image_juanlian_40;
    public static final int image_juanlian_50;
    public static final int image_juanlian_60;
    public static final int image_juanlian_70;
    public static final int image_juanlian_80;
    public static final int image_juanlian_90;
    public static final int image_lamp_light_010;
    public static final int image_lamp_light_010_press = 0x7f08139b;
    public static final int image_lamp_lightsmall_010 = 0x7f08139c;
    public static final int image_lamp_lightsmall_010_press = 0x7f08139d;
    public static final int image_light = 0x7f08139e;
    public static final int image_manual_operation;
    public static final int image_monther_1;
    public static final int image_monther_40dp;
    public static final int image_monther_white_72dp;
    public static final int image_no_found_equipment = 0x7f0813a4;
    public static final int image_no_record = 0x7f0813a5;
    public static final int image_off;
    public static final int image_out_mode;
    public static final int image_oven = 0x7f0813a8;
    public static final int image_prompt_01 = 0x7f0813a9;
    public static final int image_prompt_02 = 0x7f0813aa;
    public static final int image_qr_code2 = 0x7f0813ab;
    public static final int image_refrigeration;
    public static final int image_room_alias = 0x7f0813ad;
    public static final int image_router_68 = 0x7f0813ae;
    public static final int image_search_result_empty = 0x7f0813af;
    public static final int image_side01 = 0x7f0813b0;
    public static final int image_side02 = 0x7f0813b1;
    public static final int image_sister;
    public static final int image_sister_1;
    public static final int image_socket = 0x7f0813b4;
    public static final int image_socket_four = 0x7f0813b5;
    public static final int image_socket_three = 0x7f0813b6;
    public static final int image_state_access_failure = 0x7f0813b7;
    public static final int image_state_far = 0x7f0813b8;
    public static final int image_state_succeed = 0x7f0813b9;
    public static final int image_temperature_change = 0x7f0813ba;
    /**
     * This series follows the same percentage naming as the frames above, with _100 again sorting
     * between _10 and _20.
     */
    public static final int image_tuichuangqi_00;
    public static final int image_tuichuangqi_10;
    public static final int image_tuichuangqi_100;
    public static final int image_tuichuangqi_20;
    public static final int image_tuichuangqi_30;
    public static final int image_tuichuangqi_40;
    public static final int image_tuichuangqi_50;
    public static final int image_tuichuangqi_60;
    public static final int image_tuichuangqi_70;
    public static final int image_tuichuangqi_80;
    public static final int image_tuichuangqi_90;
    public static final int image_tv_off;
    public static final int image_tv_on;
    public static final int image_washer;
    public static final int image_washer_close;
    public static final int image_washer_close_empty;
    public static final int image_yijia_bottom;
    public static final int image_yijia_top;
    /**
     * img01 through img10 use two-digit suffixes, so plain name order already matches numeric
     * order for this series.
     */
    public static final int img01;
    public static final int img02;
    public static final int img03;
    public static final int img04;
    public static final int img05;
    public static final int img06;
    public static final int img07;
    public static final int img08;
    public static final int img09;
    public static final int img10;
    public static final int img_cesuyindao = 0x7f0813d7;
    public static final int img_cpe1 = 0x7f0813d8;
    public static final int img_cpe2 = 0x7f0813d9;
    /**
     * The per-percent curtain images sort as 00, 100, 10, 20 and so on. Their IDs follow that
     * order, so img_curtains_100per_on (0x7f0813db) comes before img_curtains_10per_on
     * (0x7f0813dc).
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
     * These word-named curtain frames sort alphabetically: eight, five, four, nine, one, and so
     * on. Their IDs therefore do not follow the numeric order the words describe.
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
    public static final int img_off_bg;
    public static final int img_ok = 0x7f0813ff;
    public static final int img_on_bg;
    public static final int img_one;
    public static final int img_one_off_bg;
    public static final int img_one_on_bg;
    public static final int img_pw = 0x7f081404;
    public static final int img_quick_login_one = 0x7f081405;
    public static final int img_quick_login_two = 0x7f081406;
    /**
     * The replace images are grouped by the token after img_replace_, and that token is kept
     * exactly as spelled, including doubled underscores. The sort treats the underscore as a
     * character, which affects where each entry lands.
     */
    public static final int img_replace_318n_02 = 0x7f081407;
    public static final int img_replace_318n_03 = 0x7f081408;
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
    /**
     * This is the last entry in the class. Any later drawable name must sort after it and take a
     * higher index.
     */
    public static final int img_replace_ct31_10_02 = 0x7f081415;
}
