package com.huawei.smarthome.devicecontrolh5;

/**
 * Drawable resource identifiers, integer ids for image resources.
 */
public final class R$drawable {

    /**
     * Each value packs three fields in the standard Android resource id layout: package byte, type
     * byte, entry index. For 0x7f080fe1 the package is 0x7f (the app's own package), the type is
     * 0x08 (shared by every drawable in this class), and the entry is 0x0fe1, which is 4065.
     */
    public final static int ic_media_transfer = 0x7f080fe1;

    /**
     * Entry indexes follow the alphabetical order of the names but skip numbers, here 0x0fe1 to
     * 0x0fe3. Any missing index belongs to a drawable not listed here, so ids cannot be computed
     * from a neighbour's id.
     */
    public final static int ic_menu_more = 0x7f080fe3;

    public final static int ic_mine_default_person_image = 0x7f080fe5;

    public final static int ic_mix_guide_login_tips = 0x7f080ff4;

    public final static int ic_more = 0x7f080ff5;

    public final static int ic_mtrl_checked_circle = 0x7f080ff6;

    public final static int ic_mtrl_chip_checked_black = 0x7f080ff7;

    public final static int ic_mtrl_chip_checked_circle = 0x7f080ff8;

    public final static int ic_mtrl_chip_close_circle = 0x7f080ff9;

    public final static int ic_music_bg = 0x7f080ffa;

    public final static int ic_music_pause = 0x7f080ffb;

    public final static int ic_music_play = 0x7f080ffc;

    public final static int ic_music_set_age = 0x7f080ffd;

    public final static int ic_music_set_block_list = 0x7f080ffe;

    /**
     * The entry index is a plain 16-bit count. Going from 0x0fff (4095) to 0x1000 (4096) on the
     * next line is just a carry, not a new range.
     */
    public final static int ic_music_set_buy = 0x7f080fff;

    public final static int ic_music_set_daigou = 0x7f081000;

    public final static int ic_music_set_history = 0x7f081001;

    public final static int ic_music_set_kugou = 0x7f081002;

    public final static int ic_music_set_like = 0x7f081003;

    public final static int ic_music_set_prefer = 0x7f081004;

    public final static int ic_music_set_recommend = 0x7f081005;

    public final static int ic_music_set_sub = 0x7f081006;

    public final static int ic_music_set_vip_hw = 0x7f081007;

    public final static int ic_music_set_vip_hw_off = 0x7f081008;

    public final static int ic_myna_black = 0x7f08100a;

    public final static int ic_net_config_tip_close = 0x7f08100d;

    public final static int ic_network_boost = 0x7f08100e;

    public final static int ic_network_down = 0x7f08100f;

    public final static int ic_network_error = 0x7f081010;

    public final static int ic_network_up = 0x7f081011;

    public final static int ic_new_arrow_down = 0x7f081012;

    public final static int ic_new_arrow_up = 0x7f081013;

    public final static int ic_next = 0x7f081014;

    public final static int ic_nfc_card = 0x7f081016;

    public final static int ic_no_location = 0x7f08101c;

    public final static int ic_no_room = 0x7f081020;

    public final static int ic_no_scenario_result = 0x7f081021;

    public final static int ic_no_sub_device = 0x7f081022;

    public final static int ic_noclass = 0x7f081023;

    public final static int ic_notepad_positioning = 0x7f081024;

    public final static int ic_one_curtain_off = 0x7f081026;

    public final static int ic_one_curtain_on = 0x7f081027;

    public final static int ic_operate_humidity_selected = 0x7f08102c;

    public final static int ic_operate_humidity_unselected = 0x7f08102d;

    public final static int ic_operate_purify_selected = 0x7f08102e;

    public final static int ic_operate_purify_unselected = 0x7f08102f;

    public final static int ic_operate_temperature_selected = 0x7f081030;

    public final static int ic_operate_temperature_unselected = 0x7f081031;

    public final static int ic_operation_list = 0x7f081032;

    public final static int ic_ota_tip = 0x7f081034;

    public final static int ic_ota_tips = 0x7f081035;

    public final static int ic_ota_update = 0x7f081036;

    public final static int ic_pause_clock = 0x7f08103a;

    public final static int ic_people_image1 = 0x7f08103b;

    /**
     * Ordering is by character, not by number. "image10" sorts between "image1" and "image2", so
     * its id 0x7f08103c falls between theirs. Loops that build these ids by adding an offset to
     * image1 would reach image10 instead of image2.
     */
    public final static int ic_people_image10 = 0x7f08103c;

    public final static int ic_people_image2 = 0x7f08103d;

    public final static int ic_people_image3 = 0x7f08103e;

    public final static int ic_people_image4 = 0x7f08103f;

    public final static int ic_people_image5 = 0x7f081040;

    public final static int ic_people_image6 = 0x7f081041;

    public final static int ic_people_image7 = 0x7f081042;

    public final static int ic_people_image8 = 0x7f081043;

    public final static int ic_people_image9 = 0x7f081044;

    public final static int ic_phoenix_group = 0x7f081045;

    public final static int ic_phoenix_mini_group = 0x7f081046;

    public final static int ic_phoenix_s_black = 0x7f081047;

    public final static int ic_phoenixmini_black = 0x7f081048;

    public final static int ic_phone_black = 0x7f081049;

    public final static int ic_play_blue = 0x7f08104e;

    public final static int ic_play_clock = 0x7f08104f;

    public final static int ic_play_icon = 0x7f081050;

    public final static int ic_play_image = 0x7f081051;

    public final static int ic_play_list_gq = 0x7f081052;

    public final static int ic_play_list_hires = 0x7f081053;

    public final static int ic_play_list_sq = 0x7f081054;

    public final static int ic_play_song_black = 0x7f081055;

    public final static int ic_plus_non_pointable = 0x7f081058;

    public final static int ic_plus_nor = 0x7f081059;

    public final static int ic_point_light = 0x7f08105a;

    public final static int ic_preduce_non_pointable = 0x7f08105e;

    public final static int ic_prev = 0x7f08105f;

    public final static int ic_product_default = 0x7f081061;

    public final static int ic_public_arrow = 0x7f081064;

    /**
     * Names that share a prefix stay next to each other, but their ids are still separate entries.
     * Never derive a variant, such as _right or _up, by arithmetic on a base id.
     */
    public final static int ic_public_arrow_right = 0x7f081065;

    public final static int ic_public_arrow_up = 0x7f081066;

    public final static int ic_public_arrow_up_0 = 0x7f081067;

    public final static int ic_public_arrow_up_dark_0 = 0x7f081068;

    public final static int ic_public_back = 0x7f08106b;

    /**
     * Look these values up by constant name, not by the literal number. The numbers move whenever
     * drawables are added or removed ahead of them in name order.
     */
    public final static int ic_public_back_black = 0x7f08106c;

    public final static int ic_public_back_more = 0x7f08106d;

    public final static int ic_public_cancel = 0x7f081071;

    public final static int ic_public_checkbox = 0x7f081072;

    public final static int ic_public_checkbox_off = 0x7f081073;

    public final static int ic_public_checkbox_on = 0x7f081074;

    public final static int ic_public_close = 0x7f081075;

    public final static int ic_public_detail = 0x7f08107f;

    public final static int ic_public_detail_white = 0x7f081081;

    public final static int ic_public_down = 0x7f081083;

    public final static int ic_public_edit_new = 0x7f081085;

    public final static int ic_public_enlarge = 0x7f08108a;

    public final static int ic_public_error = 0x7f08108b;

    public final static int ic_public_fail = 0x7f08108c;

    public final static int ic_public_local_edit = 0x7f081097;

    public final static int ic_public_notes = 0x7f08109f;

    public final static int ic_public_ok = 0x7f0810a0;

    public final static int ic_public_privacy = 0x7f0810a9;

    public final static int ic_public_radio_off = 0x7f0810aa;

    public final static int ic_public_radio_on = 0x7f0810ab;

    public final static int ic_public_reduce = 0x7f0810af;

    public final static int ic_public_share = 0x7f0810b5;

    public final static int ic_public_tips_home = 0x7f0810c7;

    public final static int ic_public_water_detail = 0x7f0810cd;

    public final static int ic_purifier_off = 0x7f0810d0;

    public final static int ic_purifier_on = 0x7f0810d1;

    public final static int ic_purify_off = 0x7f0810d2;

    public final static int ic_purify_on = 0x7f0810d3;

    public final static int ic_pyq = 0x7f0810d5;

    public final static int ic_quality_hi_res = 0x7f0810d8;

    public final static int ic_quality_hq = 0x7f0810d9;

    public final static int ic_quality_sq = 0x7f0810da;

    public final static int ic_questionnaire_dark;

    public final static int ic_questionnaire_light = 0x7f0810de;

    public final static int ic_quxiao_skill = 0x7f0810df;

    public final static int ic_random = 0x7f0810e0;

    public final static int ic_rank_nd = 0x7f0810e1;

    public final static int ic_rank_rd = 0x7f0810e2;

    public final static int ic_rank_st = 0x7f0810e3;

    public final static int ic_red_point = 0x7f0810e6;

    public final static int ic_reduce_nor = 0x7f0810e7;

    public final static int ic_refrigeration_nor = 0x7f0810e9;

    public final static int ic_refrigeration_sel = 0x7f0810ea;

    public final static int ic_relocation = 0x7f0810eb;

    public final static int ic_remind = 0x7f0810ec;

    public final static int ic_remove = 0x7f0810ed;

    public final static int ic_right_image = 0x7f0810f1;

    public final static int ic_rolling_curtain_off = 0x7f0810f4;

    public final static int ic_rolling_curtain_on = 0x7f0810f5;

    public final static int ic_round_arrow_forward_skill = 0x7f0810f6;

    public final static int ic_router_cuboid = 0x7f0810f7;

    public final static int ic_router_equi;

    public final static int ic_safe = 0x7f0810f9;

    public final static int ic_save = 0x7f0810fa;

    public final static int ic_scan_light_off = 0x7f0810fb;

    public final static int ic_scan_light_on = 0x7f0810fc;

    public final static int ic_scene_right_arrow = 0x7f081100;

    public final static int ic_score_white_bean = 0x7f081107;

    public final static int ic_search = 0x7f081108;

    public final static int ic_search_down = 0x7f081109;

    public final static int ic_search_up = 0x7f08110a;

    public final static int ic_security_guard_add_device_about = 0x7f08110b;

    /**
     * The name is used exactly as spelled. Resource lookups by name must match this spelling, not
     * the one on the line above.
     */
    public final static int ic_securtity_guard_add_device_light_about = 0x7f08110c;

    public final static int ic_select_all_filled;

    public final static int ic_select_none;

    public final static int ic_setting = 0x7f081110;

    public final static int ic_setting_thumb = 0x7f081111;

    public final static int ic_shanjian = 0x7f081113;

    public final static int ic_share = 0x7f081114;

    public final static int ic_share_en = 0x7f081115;

    public final static int ic_single_cycle = 0x7f08111e;

    public final static int ic_skill_agree = 0x7f081121;

    public final static int ic_skill_all_light_off = 0x7f081122;

    public final static int ic_skill_all_light_on = 0x7f081123;

    public final static int ic_skill_lite_bulb_off = 0x7f081124;

    public final static int ic_skill_lite_bulb_on = 0x7f081125;

    public final static int ic_skill_meetime = 0x7f081126;

    public final static int ic_sleep_card_bg = 0x7f081127;

    public final static int ic_smart_folders = 0x7f081129;

    /**
     * These three names share the prefix "ic_somg_". A name-based lookup must use this exact
     * prefix.
     */
    public final static int ic_somg_abnormal = 0x7f08112c;

    public final static int ic_somg_light = 0x7f08112d;

    public final static int ic_somg_offline = 0x7f08112e;

    public final static int ic_sousuo_skill = 0x7f08112f;

    public final static int ic_speaker_bridge_add = 0x7f081131;

    public final static int ic_speaker_switch = 0x7f081132;

    public final static int ic_spinner = 0x7f081133;

    public final static int ic_spinner2 = 0x7f081134;

    public final static int ic_star = 0x7f081135;

    public final static int ic_stereo_bg = 0x7f08113d;

    public final static int ic_stereo_success = 0x7f081142;

    public final static int ic_sunbird_black = 0x7f081143;

    public final static int ic_temp = 0x7f081168;

    public final static int ic_temp_add = 0x7f081169;

    public final static int ic_temp_black = 0x7f08116a;

    public final static int ic_temp_cut = 0x7f08116b;

    public final static int ic_temperature_bitmap = 0x7f08116c;

    public final static int ic_temperature_icon = 0x7f08116d;

    public final static int ic_tencent_map = 0x7f08116e;

    public final static int ic_thrush_black = 0x7f081170;

    public final static int ic_tianjia = 0x7f081171;

    public final static int ic_time_delete = 0x7f081173;

    public final static int ic_title = 0x7f081176;

    public final static int ic_unfold = 0x7f081180;

    public final static int ic_valve_light = 0x7f081185;

    public final static int ic_valve_light_big = 0x7f081186;

    public final static int ic_valve_off = 0x7f081187;

    public final static int ic_valve_off_big = 0x7f081188;

    public final static int ic_valve_offline = 0x7f081189;

    public final static int ic_valve_offline_big = 0x7f08118a;

    public final static int ic_verification_code = 0x7f08118b;

    public final static int ic_vip_hi_res_on = 0x7f08118e;

    public final static int ic_vip_hi_res_plus_on = 0x7f08118f;

    public final static int ic_vip_hires_off = 0x7f081190;

    public final static int ic_vip_hw = 0x7f081191;

    public final static int ic_vip_kugou = 0x7f081192;

    public final static int ic_vip_kugou_off = 0x7f081193;

    public final static int ic_wallpaper_preparing = 0x7f081197;

    public final static int ic_warn = 0x7f081198;

    public final static int ic_warning = 0x7f081199;

    public final static int ic_warning_red = 0x7f08119a;

    public final static int ic_water_add = 0x7f08119b;

    public final static int ic_waterdrop_abnormal = 0x7f08119c;

    public final static int ic_waterdrop_light = 0x7f08119d;

    public final static int ic_waterdrop_offline = 0x7f08119e;

    public final static int ic_wechat = 0x7f0811a1;

    public final static int ic_wifi = 0x7f0811a2;

    /**
     * The "00" suffix is part of the name and sorts before "big". That is why this id is lower
     * than ic_wifi_big's, even though ic_wifi is 0x7f0811a2.
     */
    public final static int ic_wifi_00 = 0x7f0811a8;

    public final static int ic_wifi_big = 0x7f0811a9;

    public final static int ic_wifi_test_ax3_luyouqi = 0x7f0811aa;

    public final static int ic_wlan120 = 0x7f0811ab;

    public final static int ic_wlan160 = 0x7f0811ac;

    public final static int ic_xialajiantou_skill = 0x7f0811ad;

    public final static int ic_xingxing_default = 0x7f0811ae;

    public final static int ic_xingxing_selected = 0x7f0811af;

    public final static int ic_yoyo = 0x7f0811b0;

    public final static int ic_zengjia_skill = 0x7f0811b1;

    public final static int ic_zengzhang = 0x7f0811b2;

    public final static int ic_zone_left_vip = 0x7f0811b3;

    /**
     * Names that start with "icon_" sort after every "ic_" name, because the underscore in "ic_"
     * comes before the "o" in "icon_" in character order. So the two groups form separate id
     * blocks, and the last "ic_" id (0x7f0811b3) is lower than the first "icon_" id.
     */
    public final static int icon_add_device_open_wifi_tips = 0x7f0811d1;

    public final static int icon_add_device_outh_eye_selector = 0x7f0811d2;

    public final static int icon_add_dis = 0x7f0811d3;

    public final static int icon_add_nor = 0x7f0811d4;

    public final static int icon_add_pre = 0x7f0811d5;

    public final static int icon_air_cleaner_night = 0x7f0811d7;

    public final static int icon_air_cleaner_night_dis = 0x7f0811d8;

    public final static int icon_arrow = 0x7f0811e5;

    public final static int icon_arrow_down = 0x7f0811e6;

    public final static int icon_arrow_scene_up = 0x7f0811e9;

    public final static int icon_back2 = 0x7f0811f3;

    public final static int icon_back_arrow_nor = 0x7f0811f4;

    public final static int icon_back_arrow_nor_new = 0x7f0811f5;

    public final static int icon_back_arrow_pre = 0x7f0811f6;

    public final static int icon_back_big = 0x7f0811f7;

    public final static int icon_back_big_emui = 0x7f0811f8;

    public final static int icon_back_white = 0x7f0811fb;

    public final static int icon_bg_nor = 0x7f081200;

    public final static int icon_bg_pre = 0x7f081201;

    public final static int icon_bg_select_new = 0x7f081202;

    public final static int icon_clear_edit_text = 0x7f081220;

    public final static int icon_complete = 0x7f081229;

    public final static int icon_date_arrows_left = 0x7f081238;

    public final static int icon_date_arrows_right = 0x7f081239;

    public final static int icon_delayed_mode_pre = 0x7f081240;

    public final static int icon_delete_usermanager = 0x7f081241;

    public final static int icon_device_offline;

    public final static int icon_edit = 0x7f08124e;

    public final static int icon_edit_nor = 0x7f08124f;

    public final static int icon_edit_nor_white = 0x7f081250;

    public final static int icon_equipment_if = 0x7f081251;

    public final static int icon_events = 0x7f081252;

    public final static int icon_fault = 0x7f081254;

    public final static int icon_finsh1 = 0x7f081258;

    public final static int icon_gantanhao = 0x7f08125d;

    public final static int icon_home_paging_fo_new = 0x7f081265;

    public final static int icon_home_paging_new = 0x7f081266;

    public final static int icon_iot_tips = 0x7f081275;

    public final static int icon_media_pause = 0x7f08128e;

    public final static int icon_media_play = 0x7f08128f;

    public final static int icon_menu_more = 0x7f081290;

    public final static int icon_more_black = 0x7f08129b;

    public final static int icon_more_blue = 0x7f08129c;

    public final static int icon_more_blue_new = 0x7f08129d;

    public final static int icon_more_white = 0x7f08129f;

    public final static int icon_new = 0x7f0812a7;

    public final static int icon_next_dark = 0x7f0812ae;

    public final static int icon_next_light = 0x7f0812af;

    public final static int icon_on = 0x7f0812b8;

    public final static int icon_on_l = 0x7f0812b9;

    public final static int icon_pause = 0x7f0812bf;

    public final static int icon_play = 0x7f0812c6;

    public final static int icon_play_list = 0x7f0812c7;

    public final static int icon_play_list_pressed = 0x7f0812c8;

    public final static int icon_prompt;

    public final static int icon_quit = 0x7f0812d4;

    public final static int icon_remind;

    public final static int icon_robot = 0x7f0812de;

    public final static int icon_robot_pressed = 0x7f0812df;

    public final static int icon_round = 0x7f0812e6;

    public final static int icon_router_unknown = 0x7f0812e7;

    public final static int icon_scales = 0x7f0812e8;

    public final static int icon_setting_next = 0x7f0812ea;

    public final static int icon_share_dialog_browser = 0x7f0812eb;

    public final static int icon_share_dialog_complain = 0x7f0812ec;

    public final static int icon_share_dialog_connected = 0x7f0812ed;

    public final static int icon_share_dialog_dislike = 0x7f0812ee;

    public final static int icon_share_dialog_friends = 0x7f0812ef;

    public final static int icon_share_dialog_wechat = 0x7f0812f0;

    public final static int icon_share_save = 0x7f0812f1;

    public final static int icon_share_wechat = 0x7f0812f2;

    public final static int icon_share_wechat_moments = 0x7f0812f3;

    public final static int icon_speaker = 0x7f0812fe;

    public final static int icon_speaker_list_item = 0x7f0812ff;

    public final static int icon_speaker_ok = 0x7f081300;

    public final static int icon_speaker_pressed = 0x7f081301;

    public final static int icon_subscript_delete = 0x7f08130c;

    public final static int icon_subscript_edit = 0x7f08130d;

    public final static int icon_subscript_exchange = 0x7f08130e;

    public final static int icon_success = 0x7f08130f;

    public final static int icon_sure = 0x7f081310;

    public final static int icon_timer_close = 0x7f08131b;

    public final static int icon_timer_no_task = 0x7f08131c;

    public final static int icon_timer_ok = 0x7f08131d;

    public final static int icon_timing_empty = 0x7f08131f;

    public final static int icon_tishi_nor;

    public final static int icon_turndown = 0x7f08132f;

    public final static int icon_turndown_h = 0x7f081330;

    public final static int icon_turnup = 0x7f081331;

    public final static int icon_turnup_h = 0x7f081332;

    public final static int icon_volume = 0x7f08133f;

    public final static int icon_warn1;

    public final static int icon_without_equipment = 0x7f081346;

    public final static int icon_worning;

    public final static int icon_zhengxiang = 0x7f08134b;

    /**
     * Selector and list-state drawables get ids from the same type 0x08 space as bitmaps. The id
     * alone does not tell which kind of drawable it is.
     */
    public final static int ifttt_expandablelistview_selector = 0x7f08134c;

    public final static int ifttt_ic_date_1 = 0x7f08134d;

    public final static int ifttt_icon_today_1 = 0x7f08134e;

    public final static int im_forget_password = 0x7f081354;

    public final static int image_air_quality_change = 0x7f081355;

    public final static int image_alias = 0x7f081356;

    public final static int image_bg_big01 = 0x7f08135e;

    public final static int image_bg_big02 = 0x7f08135f;

    public final static int image_bg_big03 = 0x7f081360;

    public final static int image_bg_small01 = 0x7f081361;

    public final static int image_bg_small02 = 0x7f081362;

    public final static int image_brother = 0x7f081365;

    public final static int image_default = 0x7f081370;

    public final static int image_default_72dp = 0x7f081371;

    public final static int image_feedback_result = 0x7f08137b;

    public final static int image_grandfather_1 = 0x7f081381;

    public final static int image_grandmother_1 = 0x7f081383;

    public final static int image_hilink_router_002 = 0x7f081385;

    public final static int image_hilink_router_01 = 0x7f081386;

    public final static int image_huawei_router_a2 = 0x7f081387;

    public final static int image_humidity_change = 0x7f081388;

    /**
     * Suffixes like "_00" are part of the name and are not an index into a series. No other
     * juanlian entries appear in this class.
     */
    public final static int image_juanlian_00 = 0x7f08138f;

    public final static int image_lamp_light_010 = 0x7f08139a;

    public final static int image_lamp_light_010_press = 0x7f08139b;

    public final static int image_lamp_lightsmall_010_press = 0x7f08139d;

    public final static int image_no_found_equipment = 0x7f0813a4;

    public final static int image_no_record = 0x7f0813a5;

    public final static int image_oven = 0x7f0813a8;

    public final static int image_prompt_01 = 0x7f0813a9;

    public final static int image_prompt_02 = 0x7f0813aa;

    public final static int image_room_alias = 0x7f0813ad;

    public final static int image_router_68 = 0x7f0813ae;

    public final static int image_search_result_empty = 0x7f0813af;

    public final static int image_socket = 0x7f0813b4;

    public final static int image_state_access_failure = 0x7f0813b7;

    public final static int image_state_far = 0x7f0813b8;

    public final static int image_state_succeed = 0x7f0813b9;

    public final static int image_temperature_change = 0x7f0813ba;

    public final static int image_tuichuangqi_00 = 0x7f0813bb;

    public final static int img_cesuyindao = 0x7f0813d7;

    public final static int img_cpe1 = 0x7f0813d8;

    public final static int img_cpe2 = 0x7f0813d9;

    /**
     * The entry index jumps from 0x13da here to 0x13ec below, a gap of 17 ids. That gap holds
     * other drawables with this prefix that are not listed, so iterating from this id would reach
     * ids with no field here.
     */
    public final static int img_curtains_00per_on = 0x7f0813da;

    public final static int img_curtains_ten = 0x7f0813ec;

    public final static int img_devicegroup_default = 0x7f0813f0;

    public final static int img_example_isp_home = 0x7f0813f1;

    public final static int img_guide_internet_type_dhcp = 0x7f0813f2;

    public final static int img_guide_internet_type_pppoe = 0x7f0813f3;

    public final static int img_hand_connect = 0x7f0813f4;

    public final static int img_huawei_p40 = 0x7f0813f5;

    public final static int img_insert_sim = 0x7f0813f6;

    public final static int img_network_http_failure = 0x7f0813f8;

    public final static int img_network_static_ip_global = 0x7f0813f9;

    public final static int img_network_wan_down_success = 0x7f0813fa;

    public final static int img_new_dhcp = 0x7f0813fb;

    public final static int img_new_pppoe = 0x7f0813fc;

    public final static int img_new_static = 0x7f0813fd;

    public final static int img_ok = 0x7f0813ff;

    public final static int img_pw = 0x7f081404;

    public final static int img_replace_318n_02 = 0x7f081407;

    public final static int img_replace_318n_03 = 0x7f081408;

    /**
     * The double underscore is part of the name. Lookups by name must keep both underscore
     * characters, and they sort before the digits of the next group.
     */
    public final static int img_replace_318n__wrong00 = 0x7f081409;

    public final static int img_replace_5200_02 = 0x7f08140a;

    public final static int img_replace_5200_03 = 0x7f08140b;

    public final static int img_replace_5200_12_02 = 0x7f08140c;

    public final static int img_replace_5200_12_03 = 0x7f08140d;

    public final static int img_replace_5200__wrong00 = 0x7f08140e;

    /**
     * Within the img_replace_ entries the suffix "_02", "_03" or "_wrong" groups each model's
     * images. Because sorting is by character, an underscore right after "replace" places this
     * model before "basics". Order callers by name, not by assumed model order.
     */
    public final static int img_replace__pro2_02 = 0x7f08140f;

    public final static int img_replace__pro2_03 = 0x7f081410;

    public final static int img_replace__pro2_04 = 0x7f081411;

    public final static int img_replace_basics_02 = 0x7f081412;

    public final static int img_replace_basics_03 = 0x7f081413;

    public final static int img_replace_basics__wrong = 0x7f081414;

    public final static int img_replace_ct31_10_02 = 0x7f081415;

    public final static int img_replace_ct31_10_03 = 0x7f081416;

    public final static int img_replace_ct31_10_wrong = 0x7f081417;

    public final static int img_replace_honor_02 = 0x7f081418;

    public final static int img_replace_honor_03 = 0x7f081419;

    public final static int img_replace_honor_wrong = 0x7f08141a;

    public final static int img_replace_q1_02 = 0x7f08141b;

    public final static int img_replace_q1_03 = 0x7f08141c;

    public final static int img_replace_q1_wrong = 0x7f08141d;

    public final static int img_replace_q2_02 = 0x7f08141e;

    public final static int img_replace_q2_03 = 0x7f08141f;

    public final static int img_replace_q2__wrong = 0x7f081420;

    public final static int img_replace_q2pro_02 = 0x7f081421;

    public final static int img_replace_q2pro_03 = 0x7f081422;

    public final static int img_replace_q2pro_wrong = 0x7f081423;

    /**
     * The ws5200_11 and ws5200_12 sets are interleaved by character order: all _11 entries come
     * first, then ws5200_12_wrong. The ws5200_12 "02"/"03" images are not in this block; those are
     * the img_replace_5200_12 entries above, under a different prefix.
     */
    public final static int img_replace_ws5200_11_02 = 0x7f081424;

    public final static int img_replace_ws5200_11_03 = 0x7f081425;

    public final static int img_replace_ws5200_11_wrong = 0x7f081426;

    public final static int img_replace_ws5200_12_wrong = 0x7f081427;

    /**
     * This is the highest id in the class. New drawables whose names sort later get larger entry
     * indexes. Ones that sort earlier shift every following value, which is why cached numeric ids
     * should not be persisted.
     */
    public final static int img_replace_ws6500_10_02 = 0x7f081428;

    public final static int img_replace_ws6500_10_03 = 0x7f081429;

}
