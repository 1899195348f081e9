package com.huawei.smarthome.homeskill;

/**
 * Drawable resource ID constants. Those declared without a value are assigned in the class's
 * static initializer.
 */
public final class R$drawable {
    /**
     * Every field above ic_purifier_off is a compile-time constant. Other classes copy the number
     * into their own compiled code. If a value changes here, classes that were not recompiled keep
     * the old number.
     */
    public static final int ic_public_radio_on = 2131234987;

    public static final int ic_public_reduce = 2131234991;

    public static final int ic_public_tips_home = 2131235015;

    public static final int ic_public_water_detail = 2131235021;

    public static final int ic_purify_off = 2131235026;

    public static final int ic_purify_on = 2131235027;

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

    public static final int ic_rank_st = 2131235043;

    public static final int ic_red_point = 2131235046;

    public static final int ic_reduce_nor = 2131235047;

    public static final int ic_refrigeration_nor = 2131235049;

    public static final int ic_refrigeration_sel = 2131235050;

    public static final int ic_relocation = 2131235051;

    public static final int ic_remind = 2131235052;

    public static final int ic_right_image = 2131235057;

    public static final int ic_round_arrow_forward_skill = 2131235062;

    public static final int ic_router_cuboid = 2131235063;

    public static final int ic_save = 2131235066;

    public static final int ic_scan_light_off = 2131235067;

    public static final int ic_scan_light_on = 2131235068;

    public static final int ic_scene_right_arrow = 2131235072;

    public static final int ic_score_white_bean = 2131235079;

    public static final int ic_search = 2131235080;

    public static final int ic_search_down = 2131235081;

    public static final int ic_search_up = 2131235082;

    public static final int ic_security_guard_add_device_about = 2131235083;

    /**
     * The name is spelled "securtity", unlike the entry above. Lookups must use this exact
     * spelling.
     */
    public static final int ic_securtity_guard_add_device_light_about = 2131235084;

    public static final int ic_setting = 2131235088;

    public static final int ic_setting_thumb = 2131235089;

    public static final int ic_shanjian = 2131235091;

    public static final int ic_share = 2131235092;

    public static final int ic_share_en = 2131235093;

    public static final int ic_single_cycle = 2131235102;

    public static final int ic_skill_agree = 2131235105;

    public static final int ic_skill_all_light_off = 2131235106;

    public static final int ic_skill_all_light_on = 2131235107;

    public static final int ic_skill_lite_bulb_off = 2131235108;

    public static final int ic_skill_lite_bulb_on = 2131235109;

    public static final int ic_skill_meetime = 2131235110;

    public static final int ic_sleep_card_bg = 2131235111;

    public static final int ic_smart_folders = 2131235113;

    public static final int ic_sousuo_skill = 2131235119;

    public static final int ic_speaker_bridge_add = 2131235121;

    public static final int ic_speaker_switch = 2131235122;

    public static final int ic_spinner = 2131235123;

    public static final int ic_spinner2 = 2131235124;

    public static final int ic_star = 2131235125;

    public static final int ic_stereo_bg = 2131235133;

    public static final int ic_stereo_success = 2131235138;

    public static final int ic_sunbird_black = 2131235139;

    public static final int ic_temp_add = 2131235177;

    public static final int ic_temp_cut = 2131235179;

    public static final int ic_temperature_icon = 2131235181;

    public static final int ic_tencent_map = 2131235182;

    public static final int ic_thrush_black = 2131235184;

    public static final int ic_tianjia = 2131235185;

    public static final int ic_title = 2131235190;

    public static final int ic_verification_code = 2131235211;

    public static final int ic_vip_hi_res_on = 2131235214;

    public static final int ic_vip_hi_res_plus_on = 2131235215;

    public static final int ic_vip_hires_off = 2131235216;

    public static final int ic_vip_hw = 2131235217;

    public static final int ic_vip_kugou = 2131235218;

    public static final int ic_vip_kugou_off = 2131235219;

    public static final int ic_warning = 2131235225;

    public static final int ic_warning_red = 2131235226;

    public static final int ic_water_add = 2131235227;

    public static final int ic_wechat = 2131235233;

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

    /**
     * Up to mbb_guide_ic_warning, the values increase strictly as the names go down in sorted
     * order. Gaps between neighbours, such as 2131235251 to 2131235281 here, are numbers that no
     * field shown uses.
     */
    public static final int ic_zengzhang = 2131235250;

    public static final int ic_zone_left_vip = 2131235251;

    public static final int icon_add_device_open_wifi_tips = 2131235281;

    public static final int icon_add_device_outh_eye_selector = 2131235282;

    public static final int icon_add_dis = 2131235283;

    public static final int icon_add_nor = 2131235284;

    public static final int icon_add_pre = 2131235285;

    public static final int icon_air_cleaner_night = 2131235287;

    public static final int icon_air_cleaner_night_dis = 2131235288;

    public static final int icon_arrow = 2131235301;

    public static final int icon_arrow_down = 2131235302;

    public static final int icon_arrow_scene_up = 2131235305;

    public static final int icon_back2 = 2131235315;

    public static final int icon_back_arrow_nor = 2131235316;

    public static final int icon_back_arrow_pre = 2131235318;

    public static final int icon_back_big = 2131235319;

    public static final int icon_back_big_emui = 2131235320;

    public static final int icon_back_white = 2131235323;

    public static final int icon_clear_edit_text = 2131235360;

    public static final int icon_complete = 2131235369;

    public static final int icon_date_arrows_left = 2131235384;

    public static final int icon_date_arrows_right = 2131235385;

    public static final int icon_delayed_mode_pre = 2131235392;

    public static final int icon_delete_usermanager = 2131235393;

    public static final int icon_device_offline = 2131235399;

    public static final int icon_edit = 2131235406;

    public static final int icon_edit_nor = 2131235407;

    public static final int icon_edit_nor_white = 2131235408;

    public static final int icon_finsh1 = 2131235416;

    public static final int icon_gantanhao = 2131235421;

    public static final int icon_home_paging_fo_new = 2131235429;

    public static final int icon_home_paging_new = 2131235430;

    public static final int icon_iot_tips = 2131235445;

    public static final int icon_menu_more = 2131235472;

    public static final int icon_more_black = 2131235483;

    public static final int icon_new = 2131235495;

    public static final int icon_next_dark = 2131235502;

    public static final int icon_next_light = 2131235503;

    public static final int icon_on_l = 2131235513;

    public static final int icon_pause = 2131235519;

    public static final int icon_play = 2131235526;

    public static final int icon_play_list = 2131235527;

    public static final int icon_play_list_pressed = 2131235528;

    public static final int icon_robot = 2131235550;

    public static final int icon_robot_pressed = 2131235551;

    public static final int icon_round = 2131235558;

    public static final int icon_router_unknown = 2131235559;

    public static final int icon_scales = 2131235560;

    public static final int icon_speaker = 2131235582;

    public static final int icon_speaker_list_item = 2131235583;

    public static final int icon_speaker_ok = 2131235584;

    public static final int icon_speaker_pressed = 2131235585;

    public static final int icon_subscript_delete = 2131235596;

    public static final int icon_subscript_edit = 2131235597;

    public static final int icon_subscript_exchange = 2131235598;

    public static final int icon_success = 2131235599;

    public static final int icon_sure = 2131235600;

    public static final int icon_timing_empty = 2131235615;

    public static final int icon_tishi_nor = 2131235622;

    public static final int icon_turndown = 2131235631;

    public static final int icon_turndown_h = 2131235632;

    public static final int icon_turnup = 2131235633;

    public static final int icon_turnup_h = 2131235634;

    public static final int icon_volume = 2131235647;

    public static final int icon_without_equipment = 2131235654;

    /**
     * The name is spelled "worning", which is a different resource from ic_warning. References
     * must use this spelling.
     */
    public static final int icon_worning = 2131235658;

    public static final int icon_zhengxiang = 2131235659;

    public static final int ifttt_ic_date_1 = 2131235661;

    public static final int ifttt_icon_today_1 = 2131235662;

    public static final int im_forget_password = 2131235668;

    public static final int image_alias = 2131235670;

    public static final int image_bg_big01 = 2131235678;

    public static final int image_bg_big02 = 2131235679;

    public static final int image_bg_big03 = 2131235680;

    public static final int image_bg_small01 = 2131235681;

    public static final int image_bg_small02 = 2131235682;

    public static final int image_brother = 2131235685;

    public static final int image_default = 2131235696;

    public static final int image_default_72dp = 2131235697;

    public static final int image_grandfather_1 = 2131235713;

    public static final int image_grandmother_1 = 2131235715;

    public static final int image_hilink_router_002 = 2131235717;

    public static final int image_hilink_router_01 = 2131235718;

    public static final int image_huawei_router_a2 = 2131235719;

    public static final int image_juanlian_00 = 2131235727;

    public static final int image_lamp_light_010 = 2131235738;

    public static final int image_lamp_light_010_press = 2131235739;

    public static final int image_lamp_lightsmall_010_press = 2131235741;

    public static final int image_no_found_equipment = 2131235748;

    public static final int image_oven = 2131235752;

    public static final int image_prompt_02 = 2131235754;

    public static final int image_room_alias = 2131235757;

    public static final int image_router_68 = 2131235758;

    public static final int image_search_result_empty = 2131235759;

    public static final int image_socket = 2131235764;

    public static final int image_state_access_failure = 2131235767;

    public static final int image_state_far = 2131235768;

    public static final int image_state_succeed = 2131235769;

    public static final int image_tuichuangqi_00 = 2131235771;

    public static final int img_cesuyindao = 2131235799;

    public static final int img_cpe1 = 2131235800;

    public static final int img_cpe2 = 2131235801;

    public static final int img_curtains_00per_on = 2131235802;

    public static final int img_curtains_ten = 2131235820;

    public static final int img_devicegroup_default = 2131235824;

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

    public static final int img_ok = 2131235839;

    public static final int img_pw = 2131235844;

    public static final int img_replace_318n_02 = 2131235847;

    public static final int img_replace_318n_03 = 2131235848;

    /**
     * The double underscore is part of the resource name and must be kept exactly as written. The
     * same applies to the other img_replace entries with doubled underscores.
     */
    public static final int img_replace_318n__wrong00 = 2131235849;

    public static final int img_replace_5200_02 = 2131235850;

    public static final int img_replace_5200_03 = 2131235851;

    public static final int img_replace_5200_12_02 = 2131235852;

    public static final int img_replace_5200_12_03 = 2131235853;

    public static final int img_replace_5200__wrong00 = 2131235854;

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

    public static final int img_zanwuhuxingtu = 2131235897;

    public static final int index_card_data_empty = 2131235898;

    public static final int index_empty_item_bg = 2131235910;

    public static final int index_main_more_popup_window_bg = 2131235912;

    public static final int index_main_ranking_empty_data_pad_land_bg = 2131235913;

    public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bg = 2131235915;

    public static final int index_main_ranking_empty_data_phone_bg = 2131235917;

    public static final int index_main_ranking_pad_land_bg = 2131235919;

    public static final int index_main_ranking_pad_land_shadowing_bg = 2131235921;

    public static final int index_main_ranking_pad_land_shadowing_bmp = 2131235922;

    public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bg = 2131235925;

    public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bmp = 2131235926;

    public static final int index_main_ranking_phone_bg = 2131235927;

    public static final int index_main_ranking_phone_shadowing_bmp = 2131235930;

    public static final int index_sub_title_bg = 2131235935;

    public static final int index_usage_detail_title_bg = 2131235938;

    public static final int input_code_click_bg = 2131235947;

    public static final int input_code_click_bg_shape_rectangle_gray = 2131235948;

    public static final int input_edit_normal = 2131235949;

    public static final int input_edit_wrong = 2131235950;

    public static final int input_focus_or_not = 2131235951;

    public static final int item_background_shape = 2131235956;

    public static final int item_click_selector = 2131235957;

    public static final int js_res_img_cs_arrow_right = 2131235960;

    public static final int js_res_img_hires_ic_arrow_grey_dark = 2131235961;

    public static final int js_res_img_mine_kugoumusic_ic_vip_kugou_off = 2131235962;

    public static final int js_res_img_mine_membercenter_ic_vip_hw_off = 2131235963;

    public static final int js_res_img_mine_membercenter_ic_vip_ts_off = 2131235964;

    public static final int js_res_img_mine_membercenter_ic_vip_ts_on = 2131235965;

    public static final int js_res_img_public_ic_public_back_white = 2131235966;

    public static final int launcher_icon_logo_pad = 2131236025;

    public static final int launcher_icon_logo_phone = 2131236026;

    public static final int learn_failure_alert = 2131236028;

    public static final int learn_router_config_one_step = 2131236029;

    public static final int learn_router_config_success_failure_process = 2131236030;

    public static final int learn_success_alert = 2131236031;

    public static final int list_divider = 2131236040;

    public static final int list_divider_click = 2131236041;

    public static final int list_view_driver = 2131236044;

    public static final int listview_bg = 2131236046;

    public static final int lite_control_all_control_device_icon_bg = 2131236047;

    public static final int lite_control_all_control_left = 2131236048;

    public static final int lite_control_all_control_right = 2131236049;

    public static final int lite_control_device_group_left_bg = 2131236050;

    public static final int lite_control_device_group_right_bg = 2131236051;

    /**
     * The fifteen loading_50dp frames have consecutive IDs. The last one is 2131236061 + 14 =
     * 2131236075. Indexing from the first frame only works while that holds. Adding or removing a
     * frame breaks any such arithmetic.
     */
    public static final int loading_50dp_00000 = 2131236061;

    public static final int loading_50dp_00001 = 2131236062;

    public static final int loading_50dp_00002 = 2131236063;

    public static final int loading_50dp_00003 = 2131236064;

    public static final int loading_50dp_00004 = 2131236065;

    public static final int loading_50dp_00005 = 2131236066;

    public static final int loading_50dp_00006 = 2131236067;

    public static final int loading_50dp_00007 = 2131236068;

    public static final int loading_50dp_00008 = 2131236069;

    public static final int loading_50dp_00009 = 2131236070;

    public static final int loading_50dp_00010 = 2131236071;

    public static final int loading_50dp_00011 = 2131236072;

    public static final int loading_50dp_00012 = 2131236073;

    public static final int loading_50dp_00013 = 2131236074;

    public static final int loading_50dp_00014 = 2131236075;

    public static final int location_dialog_user_comfirm_bg = 2131236093;

    public static final int logo_eyewear = 2131236099;

    public static final int m3_appbar_background = 2131236124;

    public static final int m3_popupmenu_background_overlay = 2131236125;

    public static final int m3_radiobutton_ripple = 2131236126;

    public static final int m3_selection_control_ripple = 2131236127;

    public static final int m3_tabs_background = 2131236128;

    public static final int m3_tabs_line_indicator = 2131236129;

    public static final int m3_tabs_rounded_line_indicator = 2131236130;

    public static final int m3_tabs_transparent_background = 2131236131;

    public static final int main_current_speaker_info = 2131236132;

    public static final int main_speaker_list_back = 2131236133;

    public static final int main_tip_info = 2131236134;

    public static final int manual_icon_click = 2131236136;

    public static final int maps_blue_dot = 2131236137;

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

    /**
     * These fields have no initializer, so they are not compile-time constants. Code that reads
     * them fetches the value when it runs, not when it is compiled. Each one must be assigned
     * exactly once before the class finishes initializing, or it will not compile. If something
     * reads one while the class is still being initialized, it sees the int default of 0.
     */
    public static final int ic_purifier_off;

    public static final int ic_purifier_on;

    public static final int ic_rolling_curtain_off;

    public static final int ic_rolling_curtain_on;

    public static final int ic_safe;

    public static final int ic_somg_abnormal;

    public static final int ic_somg_light;

    public static final int ic_somg_offline;

    public static final int ic_temp;

    public static final int ic_temp_black;

    public static final int ic_temperature_bitmap;

    public static final int ic_unfold;

    public static final int ic_valve_light;

    public static final int ic_valve_light_big;

    public static final int ic_valve_off;

    public static final int ic_valve_off_big;

    public static final int ic_valve_offline;

    public static final int ic_valve_offline_big;

    public static final int ic_warn;

    public static final int ic_waterdrop_abnormal;

    public static final int ic_waterdrop_light;

    public static final int ic_waterdrop_offline;

    public static final int icon_equipment_if;

    public static final int icon_events;

    public static final int icon_media_pause;

    public static final int icon_media_play;

    public static final int icon_on;

    public static final int icon_quit;

    public static final int icon_share_save;

    public static final int icon_share_wechat;

    public static final int icon_share_wechat_moments;

    public static final int image_air_quality_change;

    public static final int image_humidity_change;

    public static final int image_temperature_change;

    public static final int index_common_appbar_back_black_bmp;

    public static final int index_common_appbar_back_white_bmp;

    public static final int index_common_appbar_cancel_black_bmp;

    public static final int index_common_appbar_cancel_white_bmp;

    public static final int index_common_appbar_share_black_bmp;

    /**
     * The name is spelled "wihte", unlike the other white entries. References must use it as it
     * stands.
     */
    public static final int index_common_appbar_share_wihte_bmp;

    public static final int index_common_appbar_time_black_bmp;

    public static final int index_common_appbar_time_white_bmp;

    public static final int index_empty_data_device_online_bg;

    public static final int index_empty_data_device_used_bg;

    public static final int index_empty_data_scenario_used_bg;

    public static final int index_ic_common_about;

    public static final int index_main_ranking_empty_data_pad_land_bmp;

    public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bmp;

    public static final int index_main_ranking_empty_data_phone_bmp;

    public static final int index_main_ranking_pad_land_bmp;

    public static final int index_main_ranking_pad_portal_mate_xs_bg;

    public static final int index_main_ranking_pad_portal_mate_xs_bmp;

    public static final int index_main_ranking_phone_bmp;

    public static final int index_main_ranking_phone_shadowing_bg;

    public static final int index_rank_first;

    public static final int index_rank_second;

    public static final int index_rank_third;

    public static final int index_scenario_default_img;

    public static final int index_usage_detail_item_bg;

    public static final int index_usage_detail_item_default_bg;

    public static final int index_weekly_report_left_device_online_bmp;

    public static final int index_weekly_report_left_scene_bmp;

    public static final int index_weekly_report_matex_top_inset_bg_bmp;

    public static final int index_weekly_report_normal_top_inset_bg_bmp;

    public static final int index_weekly_report_pad_land_top_inset_bg_bmp;

    public static final int index_weekly_report_right_device_bmp;

    public static final int light_default;

    public static final int lingxiao_logo;
}
