package com.huawei.smarthome.laboratory;

/**
 * Holds the integer IDs of this module's drawable resources, one constant per drawable name. Each
 * field is a static final int set to a literal, so javac inlines the value into every class that
 * reads it. If an ID here changes, every class using the old number must be recompiled, or it will
 * keep loading whatever resource now has that number.
 */
public final class R$drawable {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. Here 2131235085 is 0x7F08110D:
     * package 0x7F, type 0x08, entry index 0x110D (4365). Every constant in this class shares the
     * 0x7F08 prefix, so only the low 16 bits differ between drawables. Entry indexes are limited
     * to 0 to 0xFFFF within one type.
     */
    public static final int ic_select_all_filled = 2131235085;
    public static final int ic_select_none = 2131235086;
    public static final int ic_sensor = 2131235087;
    public static final int ic_setting = 2131235088;
    public static final int ic_setting_thumb = 2131235089;
    /**
     * Consecutive names do not always get consecutive numbers. For example, 2131235090 is skipped
     * between ic_setting_thumb and ic_shanjian. Code must never assume a neighbouring drawable is
     * at id + 1. Iterating over a numeric range of these IDs would hit values that have no field
     * here.
     */
    public static final int ic_shanjian = 2131235091;
    public static final int ic_share = 2131235092;
    public static final int ic_share_en = 2131235093;
    public static final int ic_simple_phone = 2131235101;
    public static final int ic_single_cycle = 2131235102;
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
    /**
     * Field names have to match the drawable resource names exactly, because runtime lookups by
     * name (such as Resources.getIdentifier) use the same string. A name that looks misspelled
     * cannot be corrected in this class alone. Any name-based lookup of the old spelling would
     * then stop finding the resource.
     */
    public static final int ic_somg_abnormal = 2131235116;
    public static final int ic_somg_light = 2131235117;
    public static final int ic_somg_offline = 2131235118;
    public static final int ic_sousuo_skill = 2131235119;
    public static final int ic_speaker_bridge_add = 2131235121;
    public static final int ic_speaker_switch = 2131235122;
    public static final int ic_spinner = 2131235123;
    public static final int ic_spinner2 = 2131235124;
    public static final int ic_star = 2131235125;
    public static final int ic_status_dot = 2131235129;
    public static final int ic_stereo_bg = 2131235133;
    public static final int ic_stereo_success = 2131235138;
    public static final int ic_sunbird_black = 2131235139;
    public static final int ic_tahiti = 2131235174;
    public static final int ic_temp = 2131235176;
    public static final int ic_temp_add = 2131235177;
    public static final int ic_temp_black = 2131235178;
    public static final int ic_temp_cut = 2131235179;
    public static final int ic_temperature_bitmap = 2131235180;
    public static final int ic_temperature_icon = 2131235181;
    public static final int ic_tencent_map = 2131235182;
    public static final int ic_thrush_black = 2131235184;
    public static final int ic_tianjia = 2131235185;
    public static final int ic_time_delete = 2131235187;
    public static final int ic_title = 2131235190;
    public static final int ic_totally_view = 2131235193;
    public static final int ic_triangle_down = 2131235194;
    public static final int ic_triangle_up = 2131235195;
    public static final int ic_unfold = 2131235200;
    public static final int ic_valve_light = 2131235205;
    public static final int ic_valve_light_big = 2131235206;
    public static final int ic_valve_off = 2131235207;
    public static final int ic_valve_off_big = 2131235208;
    public static final int ic_valve_offline = 2131235209;
    public static final int ic_valve_offline_big = 2131235210;
    public static final int ic_verification_code = 2131235211;
    public static final int ic_vip_hi_res_on = 2131235214;
    public static final int ic_vip_hi_res_plus_on = 2131235215;
    public static final int ic_vip_hires_off = 2131235216;
    public static final int ic_vip_hw = 2131235217;
    public static final int ic_vip_kugou = 2131235218;
    public static final int ic_vip_kugou_off = 2131235219;
    public static final int ic_wallpaper_preparing = 2131235223;
    public static final int ic_warn = 2131235224;
    public static final int ic_warning = 2131235225;
    public static final int ic_warning_red = 2131235226;
    public static final int ic_water_add = 2131235227;
    public static final int ic_waterdrop_abnormal = 2131235228;
    public static final int ic_waterdrop_light = 2131235229;
    public static final int ic_waterdrop_offline = 2131235230;
    public static final int ic_wechat = 2131235233;
    public static final int ic_wifi = 2131235234;
    /**
     * Entries such as ic_wifi0 to ic_wifi4 are separate constants whose values happen to rise by
     * one (2131235235 to 2131235239). Code that selects one by arithmetic, like ic_wifi0 + level,
     * only works while that numbering holds. Reading the named field for each level does not
     * depend on it.
     */
    public static final int ic_wifi0 = 2131235235;
    public static final int ic_wifi1 = 2131235236;
    public static final int ic_wifi2 = 2131235237;
    public static final int ic_wifi3 = 2131235238;
    public static final int ic_wifi4 = 2131235239;
    /**
     * The name ic_wifi_00 is distinct from ic_wifi0 on the line above, and the two have different
     * IDs (2131235240 versus 2131235235). They must not be treated as interchangeable.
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
     * The icon_ block starts at 2131235281, which is 28 above the last ico_ value (2131235253).
     * Ordering is alphabetical by name, but the gaps between groups are not fixed. Adding or
     * removing a drawable can shift every later value.
     */
    public static final int icon_add_device_open_wifi_tips = 2131235281;
    public static final int icon_add_device_outh_eye_selector = 2131235282;
    public static final int icon_add_dis = 2131235283;
    public static final int icon_add_nor = 2131235284;
    public static final int icon_add_pre = 2131235285;
    public static final int icon_addto = 2131235286;
    public static final int icon_air_cleaner_night = 2131235287;
    public static final int icon_air_cleaner_night_dis = 2131235288;
    public static final int icon_arrow = 2131235301;
    public static final int icon_arrow_down = 2131235302;
    public static final int icon_arrow_down_mps = 2131235303;
    public static final int icon_arrow_scene_up = 2131235305;
    public static final int icon_back2 = 2131235315;
    public static final int icon_back_arrow_nor = 2131235316;
    public static final int icon_back_arrow_nor_new = 2131235317;
    public static final int icon_back_arrow_pre = 2131235318;
    public static final int icon_back_big = 2131235319;
    public static final int icon_back_big_emui = 2131235320;
    public static final int icon_back_white = 2131235323;
    public static final int icon_bg_nor = 2131235328;
    public static final int icon_bg_pre = 2131235329;
    public static final int icon_bg_select_new = 2131235330;
    public static final int icon_clear_edit_text = 2131235360;
    public static final int icon_collapse_rooms = 2131235363;
    public static final int icon_complete = 2131235369;
    public static final int icon_date_arrows_left = 2131235384;
    public static final int icon_date_arrows_right = 2131235385;
    public static final int icon_delayed_mode_pre = 2131235392;
    public static final int icon_delete_usermanager = 2131235393;
    public static final int icon_device_offline = 2131235399;
    public static final int icon_edit = 2131235406;
    public static final int icon_edit_nor = 2131235407;
    public static final int icon_edit_nor_white = 2131235408;
    public static final int icon_equipment_if = 2131235409;
    public static final int icon_events = 2131235410;
    public static final int icon_fault = 2131235412;
    public static final int icon_finsh1 = 2131235416;
    public static final int icon_gantanhao = 2131235421;
    public static final int icon_general = 2131235422;
    public static final int icon_head_default = 2131235428;
    public static final int icon_home_paging_fo_new = 2131235429;
    public static final int icon_home_paging_new = 2131235430;
    public static final int icon_iot_tips = 2131235445;
    public static final int icon_media_pause = 2131235470;
    public static final int icon_media_play = 2131235471;
    public static final int icon_menu_more = 2131235472;
    public static final int icon_mistakes = 2131235475;
    public static final int icon_more_black = 2131235483;
    public static final int icon_more_blue = 2131235484;
    public static final int icon_more_blue_new = 2131235485;
    public static final int icon_more_rooms = 2131235486;
    public static final int icon_more_white = 2131235487;
    public static final int icon_new = 2131235495;
    public static final int icon_next_dark = 2131235502;
    public static final int icon_next_light = 2131235503;
    public static final int icon_no_pic = 2131235504;
    public static final int icon_on = 2131235512;
    public static final int icon_on_l = 2131235513;
    public static final int icon_pause = 2131235519;
    public static final int icon_play = 2131235526;
    public static final int icon_play_list = 2131235527;
    public static final int icon_play_list_pressed = 2131235528;
    public static final int icon_point = 2131235529;
    public static final int icon_prompt = 2131235534;
    public static final int icon_quit = 2131235540;
    public static final int icon_remind = 2131235546;
    public static final int icon_robot = 2131235550;
    public static final int icon_robot_pressed = 2131235551;
    public static final int icon_round = 2131235558;
    public static final int icon_router_unknown = 2131235559;
    public static final int icon_scales = 2131235560;
    public static final int icon_setting_next = 2131235562;
    public static final int icon_share_dialog_browser = 2131235563;
    public static final int icon_share_dialog_complain = 2131235564;
    public static final int icon_share_dialog_connected = 2131235565;
    public static final int icon_share_dialog_dislike = 2131235566;
    public static final int icon_share_dialog_friends = 2131235567;
    public static final int icon_share_dialog_wechat = 2131235568;
    public static final int icon_share_save = 2131235569;
    public static final int icon_share_wechat = 2131235570;
    public static final int icon_share_wechat_moments = 2131235571;
    public static final int icon_speaker = 2131235582;
    public static final int icon_speaker_list_item = 2131235583;
    public static final int icon_speaker_ok = 2131235584;
    public static final int icon_speaker_pressed = 2131235585;
    public static final int icon_subscript_delete = 2131235596;
    public static final int icon_subscript_edit = 2131235597;
    public static final int icon_subscript_exchange = 2131235598;
    public static final int icon_success = 2131235599;
    public static final int icon_sure = 2131235600;
    public static final int icon_timer_close = 2131235611;
    public static final int icon_timer_no_task = 2131235612;
    public static final int icon_timer_ok = 2131235613;
    public static final int icon_timing_empty = 2131235615;
    public static final int icon_tishi_nor = 2131235622;
    public static final int icon_turndown = 2131235631;
    public static final int icon_turndown_h = 2131235632;
    public static final int icon_turnup = 2131235633;
    public static final int icon_turnup_h = 2131235634;
    public static final int icon_volume = 2131235647;
    public static final int icon_warn1 = 2131235648;
    public static final int icon_without_equipment = 2131235654;
    public static final int icon_worning = 2131235658;
    public static final int icon_zhengxiang = 2131235659;
    /**
     * Drawable names here mix prefixes such as ic_, icon_, ifttt_, image_ and img_. The numeric
     * order follows the full name string, not the prefix alone, so "ico_" sorts before "icon_" and
     * "ifttt_" follows all "icon_" entries.
     */
    public static final int ifttt_expandablelistview_selector = 2131235660;
    public static final int ifttt_icon_today_1 = 2131235662;
    public static final int im_forget_password = 2131235668;
    public static final int image_air_quality_change = 2131235669;
    public static final int image_alias = 2131235670;
    public static final int image_bg_big01 = 2131235678;
    public static final int image_bg_big02 = 2131235679;
    public static final int image_bg_big03 = 2131235680;
    public static final int image_bg_small01 = 2131235681;
    public static final int image_bg_small02 = 2131235682;
    public static final int image_brother = 2131235685;
    public static final int image_circle = 2131235693;
    public static final int image_circlegray = 2131235694;
    public static final int image_default = 2131235696;
    public static final int image_default_72dp = 2131235697;
    public static final int image_feedback_result = 2131235707;
    public static final int image_grandfather_1 = 2131235713;
    public static final int image_grandmother_1 = 2131235715;
    public static final int image_hilink_router_002 = 2131235717;
    public static final int image_hilink_router_01 = 2131235718;
    public static final int image_huawei_router_a2 = 2131235719;
    public static final int image_humidity_change = 2131235720;
    public static final int image_juanlian_00 = 2131235727;
    public static final int image_lamp_light_010 = 2131235738;
    public static final int image_lamp_light_010_press = 2131235739;
    public static final int image_lamp_lightsmall_010_press = 2131235741;
    public static final int image_no_found_equipment = 2131235748;
    public static final int image_no_record = 2131235749;
    public static final int image_oven = 2131235752;
    public static final int image_prompt_01 = 2131235753;
    public static final int image_prompt_02 = 2131235754;
    public static final int image_qr_code2 = 2131235755;
    public static final int image_room_alias = 2131235757;
    public static final int image_router_68 = 2131235758;
    public static final int image_search_result_empty = 2131235759;
    public static final int image_socket = 2131235764;
    public static final int image_state_access_failure = 2131235767;
    public static final int image_state_far = 2131235768;
    public static final int image_state_succeed = 2131235769;
    public static final int image_temperature_change = 2131235770;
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
    public static final int img_quick_login_one = 2131235845;
    public static final int img_quick_login_two = 2131235846;
    /**
     * Names ending in _02, _03, _04 or _wrong come in per-model sets. Some sets contain a "__"
     * double underscore, for example img_replace_318n__wrong00 and img_replace__pro2_02. These are
     * part of the names and must be used as written.
     */
    public static final int img_replace_318n_02 = 2131235847;
    public static final int img_replace_318n_03 = 2131235848;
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
    /**
     * Most black and white appbar variants sit next to each other with IDs one apart, for example
     * 2131235899 and 2131235900. Code should still read both named fields instead of deriving one
     * from the other, because a single rename can break the pairing.
     */
    public static final int index_common_appbar_back_black_bmp = 2131235899;
    public static final int index_common_appbar_back_white_bmp = 2131235900;
    public static final int index_common_appbar_cancel_black_bmp = 2131235901;
    public static final int index_common_appbar_cancel_white_bmp = 2131235902;
    public static final int index_common_appbar_share_black_bmp = 2131235903;
    public static final int index_common_appbar_share_wihte_bmp = 2131235904;
    public static final int index_common_appbar_time_black_bmp = 2131235905;
    public static final int index_common_appbar_time_white_bmp = 2131235906;
    public static final int index_empty_data_device_online_bg = 2131235907;
    public static final int index_empty_data_device_used_bg = 2131235908;
    public static final int index_empty_data_scenario_used_bg = 2131235909;
    public static final int index_empty_item_bg = 2131235910;
    public static final int index_ic_common_about = 2131235911;
    public static final int index_main_more_popup_window_bg = 2131235912;
    /**
     * The ranking backgrounds come in _bg and _bmp pairs for each layout: pad landscape, pad
     * portrait and phone, each with and without "shadowing". Picking a drawable for a layout means
     * choosing the matching pair, and both members have their own ID.
     */
    public static final int index_main_ranking_empty_data_pad_land_bg = 2131235913;
    public static final int index_main_ranking_empty_data_pad_land_bmp = 2131235914;
    public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bg = 2131235915;
    public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bmp = 2131235916;
    public static final int index_main_ranking_empty_data_phone_bg = 2131235917;
    public static final int index_main_ranking_empty_data_phone_bmp = 2131235918;
    public static final int index_main_ranking_pad_land_bg = 2131235919;
    public static final int index_main_ranking_pad_land_bmp = 2131235920;
    public static final int index_main_ranking_pad_land_shadowing_bg = 2131235921;
    public static final int index_main_ranking_pad_land_shadowing_bmp = 2131235922;
    public static final int index_main_ranking_pad_portal_mate_xs_bg = 2131235923;
    public static final int index_main_ranking_pad_portal_mate_xs_bmp = 2131235924;
    public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bg = 2131235925;
    public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bmp = 2131235926;
    public static final int index_main_ranking_phone_bg = 2131235927;
    public static final int index_main_ranking_phone_bmp = 2131235928;
    public static final int index_main_ranking_phone_shadowing_bg = 2131235929;
    public static final int index_main_ranking_phone_shadowing_bmp = 2131235930;
    public static final int index_rank_first = 2131235931;
    public static final int index_rank_second = 2131235932;
    public static final int index_rank_third = 2131235933;
    public static final int index_scenario_default_img = 2131235934;
    public static final int index_sub_title_bg = 2131235935;
    public static final int index_usage_detail_item_bg = 2131235936;
    public static final int index_usage_detail_item_default_bg = 2131235937;
    public static final int index_usage_detail_title_bg = 2131235938;
    public static final int index_weekly_report_left_device_online_bmp = 2131235939;
    public static final int index_weekly_report_left_scene_bmp = 2131235940;
    public static final int index_weekly_report_matex_top_inset_bg_bmp = 2131235941;
    public static final int index_weekly_report_normal_top_inset_bg_bmp = 2131235942;
    public static final int index_weekly_report_pad_land_top_inset_bg_bmp = 2131235943;
    public static final int index_weekly_report_right_device_bmp = 2131235944;
    public static final int info_cercle0 = 2131235945;
    public static final int input_code_click_bg = 2131235947;
    public static final int input_code_click_bg_shape_rectangle_gray = 2131235948;
    public static final int input_edit_normal = 2131235949;
    public static final int input_edit_wrong = 2131235950;
    public static final int input_focus_or_not = 2131235951;
    public static final int item_background_shape = 2131235956;
    public static final int item_click_selector = 2131235957;
    /**
     * The js_res_img_ constants are still ordinary drawable IDs of the same 0x7F08 type
     * (2131235960 to 2131235966). They are read through this class like any other entry.
     */
    public static final int js_res_img_cs_arrow_right = 2131235960;
    public static final int js_res_img_hires_ic_arrow_grey_dark = 2131235961;
    public static final int js_res_img_mine_kugoumusic_ic_vip_kugou_off = 2131235962;
    public static final int js_res_img_mine_membercenter_ic_vip_hw_off = 2131235963;
    public static final int js_res_img_mine_membercenter_ic_vip_ts_off = 2131235964;
    public static final int js_res_img_mine_membercenter_ic_vip_ts_on = 2131235965;
    public static final int js_res_img_public_ic_public_back_white = 2131235966;
    public static final int jssdk_ic_wifi = 2131235967;
    /**
     * The launcher icons jump from 2131235967 to 2131236025. A jump this large does not mean the
     * type's entry space is full: the low 16 bits are still well below 0xFFFF (0x1479 here).
     */
    public static final int launcher_icon_logo_pad = 2131236025;
    public static final int launcher_icon_logo_phone = 2131236026;
    public static final int lcd_add_face_divider = 2131236027;
    public static final int learn_failure_alert = 2131236028;
    public static final int learn_router_config_one_step = 2131236029;
    public static final int learn_router_config_success_failure_process = 2131236030;
    public static final int learn_success_alert = 2131236031;
    public static final int left_level_item_text_selector = 2131236033;
    public static final int light_default = 2131236035;
    public static final int lingxiao_logo = 2131236039;
    public static final int list_divider = 2131236040;
    public static final int list_divider_click = 2131236041;
    public static final int list_icon = 2131236042;
    /**
     * This is the highest literal value in the class, 2131236043 or 0x7F0814CB, entry index 5323.
     * All literal values in this class fall between 2131235085 and this one.
     */
    public static final int list_item_bg_report_data = 2131236043;
    public static final int ic_status_cycle;
    public static final int ic_status_cycle_invalid;
    public static final int ic_total_sleep_time;
    public static final int ifttt_ic_date_1;
}
