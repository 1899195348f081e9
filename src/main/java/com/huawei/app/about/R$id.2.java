package com.huawei.app.about;

/**
 * View ids for this package, used with findViewById and as layout child ids. Each value follows
 * the Android resource id layout 0xPPTTEEEE: package byte, type byte, then entry index. For
 * example, 2131503687 is 0x7F0C2A47, which is package 0x7F, type 0x0C and entry 0x2A47.
 */
public final class R$id {
    /**
     * These are compile-time constants, so javac copies the numbers into calling classes. Editing
     * a value here does not change code that was already compiled against it. Regenerate the
     * resources and rebuild all callers together.
     */
    public static final int time_view_layout_gv = 2131503687;
    public static final int time_view_layout_img_left = 2131503688;
    public static final int time_view_layout_img_right = 2131503689;
    public static final int time_view_layout_tv_time = 2131503690;
    public static final int timer_functionitem = 2131503691;
    public static final int timer_list_layout = 2131503692;
    public static final int timer_title = 2131503693;
    public static final int timer_view = 2131503694;
    public static final int times_view = 2131503695;
    /**
     * The ids are not contiguous. 2131503701 is followed by 2131503702 and then 2131503703, but
     * the next value is 2131503705. Never compute one id from another by adding an offset. Always
     * refer to the named constant.
     */
    public static final int timing = 2131503696;
    public static final int timing_column = 2131503697;
    public static final int timing_image = 2131503698;
    public static final int timing_item_select = 2131503699;
    public static final int timing_item_text = 2131503700;
    public static final int tip = 2131503701;
    public static final int tip_bubbleBgLayout = 2131503702;
    public static final int tip_confirm_view = 2131503703;
    public static final int tip_content_view = 2131503705;
    public static final int tip_icon = 2131503707;
    public static final int tip_iv = 2131503708;
    public static final int tip_layout = 2131503709;
    public static final int tip_one = 2131503710;
    public static final int tip_picture_iv = 2131503711;
    public static final int tip_picture_rl = 2131503712;
    public static final int tip_text = 2131503713;
    public static final int tip_three = 2131503715;
    public static final int tip_title = 2131503716;
    public static final int tip_tv = 2131503717;
    public static final int tip_tv1 = 2131503718;
    public static final int tip_tv2 = 2131503719;
    public static final int tip_two = 2131503720;
    public static final int tip_view = 2131503721;
    public static final int tip_view_left_img = 2131503722;
    public static final int tip_view_right_img = 2131503723;
    public static final int tips = 2131503724;
    public static final int tips_detail_text = 2131503727;
    public static final int tips_frame_layout = 2131503728;
    public static final int tips_img = 2131503729;
    public static final int tips_txt = 2131503731;
    /**
     * Every view id here shares the same package and type bytes. A lookup by any of these values
     * resolves against the view id table.
     */
    public static final int title;
    public static final int title_add_device = 2131503735;
    public static final int title_app_name = 2131503736;
    public static final int title_app_slogan;
    public static final int title_back_icon = 2131503738;
    public static final int title_bar = 2131503739;
    public static final int title_container = 2131503740;
    public static final int title_content = 2131503741;
    public static final int title_desc = 2131503742;
    public static final int title_divider = 2131503743;
    /**
     * This entry appears in name order, not value order. 2131503733 is lower than the ids listed
     * before it. Do not assume that the order of the fields follows the numbers.
     */
    public static final int titleDividerNoCustom = 2131503733;
    public static final int titleTextView = 2131503734;
    /**
     * From 2131503743 the values jump to 2131503747. Code that walks the title ids as a numeric
     * range would land on entries that are not declared here.
     */
    public static final int title_language = 2131503747;
    public static final int title_layout = 2131503748;
    public static final int title_left = 2131503749;
    public static final int title_left_text = 2131503750;
    public static final int title_ll = 2131503751;
    public static final int title_loading = 2131503752;
    public static final int title_multi_home_tv = 2131503753;
    public static final int title_name = 2131503754;
    public static final int title_pppoe = 2131503755;
    public static final int title_red_point = 2131503756;
    public static final int title_region = 2131503757;
    public static final int title_scan = 2131503758;
    public static final int title_scan_level_two = 2131503759;
    public static final int title_share = 2131503760;
    public static final int title_template = 2131503761;
    public static final int title_text = 2131503762;
    public static final int title_tv = 2131503763;
    public static final int title_view = 2131503764;
    public static final int title_welcome = 2131503765;
    /**
     * Each id must be unique within this class. Two names with the same value would make
     * findViewById return the same view for both.
     */
    public static final int tk_banner = 2131503767;
    public static final int toDown = 2131503768;
    public static final int toUp = 2131503769;
    public static final int tomato_dialog_i_known_tv = 2131503771;
    public static final int tool_bar = 2131503772;
    public static final int tool_bar_linearLayout = 2131503773;
    public static final int toolbar = 2131503776;
    public static final int toolbar_remote_log = 2131503778;
    public static final int toolbar_title = 2131503779;
    public static final int top = 2131503780;
    public static final int top1 = 2131503781;
    public static final int top2 = 2131503782;
    public static final int topPanel = 2131503783;
    public static final int top_ads_layout = 2131503784;
    public static final int top_bar_layout = 2131503785;
    public static final int top_barrier = 2131503786;
    public static final int top_description_root_view = 2131503787;
    public static final int top_event_main_appbar = 2131503789;
    public static final int top_icon = 2131503790;
    public static final int top_image = 2131503791;
    public static final int top_layout = 2131503792;
    public static final int top_message = 2131503793;
    public static final int top_padding = 2131503795;
    public static final int top_permission_desc = 2131503796;
    public static final int top_permission_title = 2131503797;
    public static final int top_rlayout_crowd_funding = 2131503798;
    public static final int top_text_layout = 2131503799;
    public static final int top_view = 2131503800;
    public static final int top_view_mark = 2131503801;
    public static final int top_view_pager_layout = 2131503802;
    public static final int topic_content = 2131503803;
    public static final int topic_number = 2131503804;
    public static final int topic_root = 2131503805;
    public static final int totally_refresh = 2131503806;
    public static final int totally_view_root = 2131503807;
    public static final int totally_view_selector = 2131503808;
    public static final int totally_view_title = 2131503809;
    public static final int touch_light_layout = 2131503810;
    public static final int touch_outside = 2131503811;
    public static final int traffic_last_clear_textview = 2131503812;
    public static final int traffic_limit_line = 2131503813;
    public static final int traffic_monthused_line = 2131503814;
    public static final int traffic_out_of_range_line = 2131503815;
    public static final int traffic_out_of_range_linearlayout = 2131503816;
    public static final int traffic_out_of_range_switch = 2131503817;
    public static final int traffic_revise_layout = 2131503818;
    public static final int traffic_revise_layout_line = 2131503819;
    public static final int traffic_revise_linearlayout = 2131503820;
    public static final int traffic_revise_view = 2131503821;
    public static final int traffic_start_data_line = 2131503822;
    public static final int traffic_threshold_line = 2131503823;
    public static final int traffic_threshold_linearlayout = 2131503824;
    public static final int traffic_used_input_info = 2131503825;
    /**
     * Values jump from 2131503825 to 2131503844 here, a gap of 19 unused entries in this listing.
     * Ranges are not meaningful, so keep using names only.
     */
    public static final int transition_current_scene = 2131503844;
    public static final int transition_layout_save = 2131503845;
    public static final int transition_position = 2131503846;
    public static final int transition_scene_layoutid_cache = 2131503847;
    public static final int transition_transform = 2131503848;
    public static final int translucent = 2131503849;
    public static final int tree_ll = 2131503850;
    public static final int triangle = 2131503851;
    public static final int trouble_info = 2131503852;
    public static final int try_again_later = 2131503853;
    public static final int ttv_action_show = 2131503854;
    public static final int ttv_condition_item = 2131503855;
    public static final int ttv_condition_item_container = 2131503856;
    public static final int ttv_item_expand_text = 2131503857;
    public static final int turn_down_gear_iv = 2131503858;
    public static final int turn_up_gear_iv = 2131503859;
    public static final int turning_progress_text = 2131503860;
    public static final int turning_progress_text_layout = 2131503861;
    /**
     * Several short names, such as tv, tvTitle and tv_name, are separate ids with distinct values.
     * Layouts that reuse one of these names refer to the same id number. findViewById returns the
     * first match in the searched subtree, so search within the correct parent when a name repeats
     * across included layouts.
     */
    public static final int tv = 2131503862;
    public static final int tvArea = 2131503863;
    public static final int tvContent = 2131503864;
    public static final int tvHomeSelectPop = 2131503865;
    public static final int tvHomeSelectPopSceneNum = 2131503866;
    public static final int tvLabel = 2131503867;
    public static final int tvPop_select_item_add = 2131503868;
    public static final int tvPop_select_item_all_update = 2131503869;
    public static final int tvPop_select_item_edit = 2131503870;
    public static final int tvPop_select_item_edit_title = 2131503871;
    public static final int tvRecorder = 2131503872;
    public static final int tvStatus = 2131503873;
    public static final int tvTime = 2131503874;
    public static final int tvTip = 2131503875;
    public static final int tvTips = 2131503876;
    public static final int tvTitle = 2131503877;
    /**
     * These are id names, not numeric settings. tv_1000 is 2131503878 and carries no relation to
     * the number 1000.
     */
    public static final int tv_1000 = 2131503878;
    public static final int tv_500 = 2131503879;
    public static final int tv_600 = 2131503880;
    public static final int tv_700 = 2131503881;
    public static final int tv_800 = 2131503882;
    public static final int tv_900 = 2131503883;
    public static final int tv_Time_Desc = 2131503884;
    public static final int tv_activating_enhanced_svc_help_one = 2131503885;
    public static final int tv_activating_enhanced_svc_help_two = 2131503886;
    public static final int tv_add_device_pic_tip = 2131503888;
    public static final int tv_add_more_custom_content = 2131503893;
    public static final int tv_address = 2131503894;
    public static final int tv_air_condition_level_unit = 2131503895;
    public static final int tv_albums = 2131503896;
    public static final int tv_alert_des = 2131503897;
    public static final int tv_all_select = 2131503898;
    public static final int tv_attr_1_value = 2131503899;
    public static final int tv_attr_2_value = 2131503900;
    public static final int tv_attr_3_value = 2131503901;
    public static final int tv_auto_off_title_smart_switch = 2131503902;
    public static final int tv_auto_on_title_smart_switch = 2131503903;
    public static final int tv_auto_upgrade_question = 2131503904;
    public static final int tv_back_light_description = 2131503905;
    public static final int tv_back_light_status = 2131503906;
    public static final int tv_back_light_switch = 2131503907;
    public static final int tv_back_light_text = 2131503908;
    public static final int tv_back_light_title = 2131503909;
    public static final int tv_bass_adjust = 2131503910;
    public static final int tv_bass_weight = 2131503911;
    public static final int tv_battery = 2131503912;
    public static final int tv_begin_use = 2131503913;
    public static final int tv_blue = 2131503914;
    public static final int tv_bluetooth_music = 2131503915;
    public static final int tv_bluetooth_status = 2131503916;
    public static final int tv_bottom_right_tag = 2131503917;
    public static final int tv_bottom_tip_public = 2131503918;
    public static final int tv_brightness_text = 2131503919;
    public static final int tv_bt_controls_tips = 2131503920;
    public static final int tv_bt_manager = 2131503921;
    public static final int tv_cancel = 2131503922;
    public static final int tv_card_description = 2131503923;
    public static final int tv_card_name = 2131503924;
    public static final int tv_category_item = 2131503925;
    public static final int tv_cause = 2131503926;
    public static final int tv_change_log_empty = 2131503927;
    public static final int tv_change_log_msg = 2131503928;
    public static final int tv_check = 2131503929;
    public static final int tv_check_pwd_tip = 2131503930;
    public static final int tv_check_pwd_tip_2 = 2131503931;
    public static final int tv_check_status = 2131503932;
    public static final int tv_choose_method = 2131503933;
    public static final int tv_city = 2131503934;
    public static final int tv_city_character = 2131503935;
    public static final int tv_city_current = 2131503936;
    public static final int tv_city_currenttitle = 2131503937;
    public static final int tv_city_title = 2131503938;
    public static final int tv_clean_records_title = 2131503939;
    public static final int tv_clear_all_data = 2131503940;
    public static final int tv_click_refresh = 2131503941;
    /**
     * The sequence skips 2131503942 and 2131503943. Lookups must use the constant, not a
     * neighbour's value plus one.
     */
    public static final int tv_code_exchange_count = 2131503944;
    public static final int tv_combination_step_tips = 2131503945;
    public static final int tv_common_name = 2131503946;
    public static final int tv_complete = 2131503947;
    public static final int tv_connect_tips = 2131503949;
    public static final int tv_connection_success = 2131503951;
    public static final int tv_content = 2131503952;
    public static final int tv_content_base_air_cleaner_dialog = 2131503953;
    public static final int tv_content_count = 2131503954;
    public static final int tv_content_public = 2131503955;
    public static final int tv_content_tip = 2131503956;
    public static final int tv_count = 2131503957;
    public static final int tv_coupon_money = 2131503958;
    public static final int tv_coupon_title = 2131503959;
    public static final int tv_coverage_result = 2131503960;
    public static final int tv_coverage_unit = 2131503961;
    public static final int tv_create_add_action_text = 2131503962;
    public static final int tv_create_add_text = 2131503963;
    public static final int tv_create_add_trigger_text = 2131503964;
    public static final int tv_crowd_funding_goods_desc = 2131503965;
    public static final int tv_crowd_funding_goods_name = 2131503966;
    public static final int tv_crowd_funding_goods_price = 2131503967;
    public static final int tv_crowd_funding_peoples = 2131503968;
    public static final int tv_crowd_funding_progress = 2131503969;
    public static final int tv_crowd_funding_rate = 2131503970;
    public static final int tv_current_humidity = 2131503971;
    public static final int tv_current_price = 2131503972;
    public static final int tv_current_temperature = 2131503973;
    public static final int tv_current_version = 2131503974;
    public static final int tv_current_volume = 2131503975;
    public static final int tv_curtain3_close = 2131503976;
    public static final int tv_curtain3_open = 2131503977;
    public static final int tv_curtain_close = 2131503978;
    public static final int tv_curtain_open = 2131503979;
    public static final int tv_custom_status_function_item = 2131503980;
    public static final int tv_data_name = 2131503981;
    public static final int tv_data_text = 2131503982;
    public static final int tv_delay_title = 2131503983;
    public static final int tv_delay_warn_time = 2131503984;
    public static final int tv_des = 2131503985;
    public static final int tv_description = 2131503987;
    public static final int tv_description_dialog_container_list_item = 2131503988;
    public static final int tv_description_guide_air_cleaner_dialog = 2131503989;
    public static final int tv_detail_back_alert = 2131503990;
    public static final int tv_device = 2131503991;
    public static final int tv_device_error_msg = 2131503993;
    public static final int tv_device_event_item = 2131503994;
    public static final int tv_device_family_group = 2131503995;
    public static final int tv_device_name = 2131503997;
    public static final int tv_device_record_del = 2131503998;
    public static final int tv_device_record_mark = 2131503999;
    public static final int tv_device_status_location = 2131504000;
    public static final int tv_device_version = 2131504002;
    public static final int tv_dialogUpdate_cancel = 2131504003;
    public static final int tv_dialogUpdate_message = 2131504004;
    public static final int tv_dialogUpdate_title = 2131504005;
    public static final int tv_dialogUpdate_update = 2131504006;
    public static final int tv_dialogWaterFirstTip_btn = 2131504007;
    public static final int tv_dialogWaterVolSet_cancel = 2131504008;
    public static final int tv_dialogWaterVolSet_ok = 2131504009;
    public static final int tv_dialogWaterVolSet_title = 2131504010;
    public static final int tv_dialog_create_next = 2131504011;
    public static final int tv_dialog_full_coupon_ok = 2131504012;
    public static final int tv_dialog_ok = 2131504013;
    public static final int tv_dialog_remotepc_ok = 2131504014;
    public static final int tv_dialog_subtitle_house_name = 2131504015;
    public static final int tv_dialog_title = 2131504016;
    public static final int tv_discount = 2131504018;
    public static final int tv_discount_text = 2131504019;
    public static final int tv_door_record_date = 2131504020;
    public static final int tv_door_record_title = 2131504021;
    public static final int tv_download_progress = 2131504022;
    public static final int tv_draft_box = 2131504023;
    public static final int tv_draft_box_text = 2131504024;
    public static final int tv_duration_flag = 2131504025;
    public static final int tv_empty_word = 2131504026;
    public static final int tv_end = 2131504027;
    public static final int tv_end_time = 2131504028;
    public static final int tv_error_name = 2131504029;
    public static final int tv_error_notice = 2131504030;
    public static final int tv_error_tips = 2131504031;
    public static final int tv_event_description = 2131504032;
    public static final int tv_exchange_code_name = 2131504033;
    public static final int tv_exchange_code_validity = 2131504034;
    public static final int tv_exchange_code_value = 2131504035;
    public static final int tv_exchange_count = 2131504036;
    public static final int tv_execute_status = 2131504037;
    public static final int tv_execute_time = 2131504038;
    public static final int tv_exit_feedback = 2131504039;
    public static final int tv_fail = 2131504040;
    public static final int tv_fail_tip = 2131504041;
    public static final int tv_faq_knowledge_title = 2131504042;
    public static final int tv_faq_main_name = 2131504043;
    public static final int tv_fault_phone = 2131504044;
    public static final int tv_fault_reason = 2131504045;
    public static final int tv_fault_suggestion = 2131504046;
    public static final int tv_faulty_no_device = 2131504047;
    public static final int tv_feedback_log = 2131504048;
    public static final int tv_feedback_now = 2131504049;
    public static final int tv_feedback_size = 2131504050;
    public static final int tv_feedback_times = 2131504051;
    public static final int tv_feedback_tip_first = 2131504052;
    public static final int tv_feedback_tip_second = 2131504053;
    public static final int tv_feedback_tip_single = 2131504054;
    public static final int tv_feedback_tip_third = 2131504055;
    public static final int tv_file_name = 2131504056;
    public static final int tv_find_nodevice_tip_two_for_connect = 2131504057;
    public static final int tv_find_nodevices_tip_one_for_power = 2131504058;
    public static final int tv_firmware_upgrade = 2131504059;
    public static final int tv_first_device = 2131504060;
    public static final int tv_free_postage = 2131504061;
    public static final int tv_gateway_content = 2131504062;
    public static final int tv_gateway_content_count = 2131504063;
    public static final int tv_global_condition_desc = 2131504064;
    public static final int tv_globalpercent_result = 2131504065;
    public static final int tv_globalpercent_unit = 2131504066;
    public static final int tv_go_find_more = 2131504067;
    public static final int tv_good_rate = 2131504068;
    public static final int tv_good_rate_tag = 2131504069;
    public static final int tv_goods_name = 2131504070;
    public static final int tv_goods_original_price = 2131504071;
    public static final int tv_goods_real_price = 2131504072;
    public static final int tv_goto_confirm = 2131504073;
    public static final int tv_group_title = 2131504074;
    public static final int tv_guide_hint = 2131504075;
    public static final int tv_guide_list_item = 2131504076;
    public static final int tv_guide_top_first = 2131504077;
    public static final int tv_guide_top_second = 2131504078;
    public static final int tv_header = 2131504079;
    public static final int tv_help_manual = 2131504080;
    public static final int tv_hint = 2131504081;
    public static final int tv_history_title = 2131504082;
    public static final int tv_hot_content = 2131504083;
    public static final int tv_hotline_tip = 2131504084;
    public static final int tv_hottest = 2131504085;
    public static final int tv_household_nearby = 2131504086;
    public static final int tv_image_description = 2131504087;
    public static final int tv_inSkip = 2131504088;
    public static final int tv_inSkip_linear_layout = 2131504089;
    public static final int tv_inSkip_one = 2131504090;
    public static final int tv_inSkip_one_linear_layout = 2131504091;
    public static final int tv_indicator = 2131504092;
    public static final int tv_indicator_first_tip = 2131504093;
    public static final int tv_indicator_second_tip = 2131504094;
    public static final int tv_indicator_third_tip = 2131504095;
    public static final int tv_input_error = 2131504096;
    public static final int tv_input_title = 2131504097;
    public static final int tv_insert_wan_status = 2131504098;
    public static final int tv_insist_time = 2131504099;
    public static final int tv_item_name = 2131504100;
    public static final int tv_item_temperature_modeName = 2131504101;
    public static final int tv_item_temperature_temperature = 2131504102;
    public static final int tv_jd_device_name = 2131504104;
    public static final int tv_jump = 2131504105;
    public static final int tv_jump_map_cancel = 2131504106;
    public static final int tv_language_title = 2131504107;
    public static final int tv_left = 2131504108;
    public static final int tv_left_vertical_tag = 2131504109;
    public static final int tv_light_brightness = 2131504110;
    public static final int tv_light_delay_text = 2131504111;
    public static final int tv_light_delay_timer = 2131504112;
    public static final int tv_light_name = 2131504113;
    public static final int tv_light_status = 2131504114;
    public static final int tv_light_timer = 2131504115;
    public static final int tv_lighteness = 2131504116;
    public static final int tv_lighteness_num = 2131504117;
    public static final int tv_like_count = 2131504118;
    public static final int tv_line_notice = 2131504119;
    public static final int tv_list_title = 2131504120;
    public static final int tv_live = 2131504121;
    public static final int tv_loading = 2131504122;
    public static final int tv_local_position = 2131504123;
    /**
     * 2131504124 and 2131504125 are skipped before this entry, and more gaps follow. The numeric
     * spacing carries no meaning.
     */
    public static final int tv_login_tip = 2131504126;
    public static final int tv_make_finish_dialog = 2131504127;
    public static final int tv_message_toast = 2131504130;
    public static final int tv_money_tag = 2131504131;
    public static final int tv_more = 2131504132;
    public static final int tv_more_setting = 2131504133;
    public static final int tv_music_name = 2131504134;
    public static final int tv_name = 2131504137;
    public static final int tv_network_config = 2131504138;
    public static final int tv_network_err_tip = 2131504139;
    public static final int tv_network_operator = 2131504140;
    public static final int tv_network_tip = 2131504141;
    public static final int tv_new = 2131504142;
    public static final int tv_new_version = 2131504143;
    public static final int tv_new_version_code = 2131504144;
    public static final int tv_next_talk = 2131504145;
    public static final int tv_night_light_status = 2131504146;
    public static final int tv_no_ability_tip = 2131504147;
    public static final int tv_normal_content_public = 2131504151;
    public static final int tv_normal_title_public = 2131504152;
    public static final int tv_nps_tip_content = 2131504153;
    public static final int tv_nps_tip_no = 2131504154;
    public static final int tv_nps_tip_ok = 2131504155;
    public static final int tv_nps_tip_title = 2131504156;
    public static final int tv_ok = 2131504157;
    public static final int tv_onehop = 2131504158;
    public static final int tv_onehop_description = 2131504159;
    public static final int tv_open_source_licenses = 2131504160;
    public static final int tv_open_switch_des_one = 2131504161;
    public static final int tv_open_switch_des_two = 2131504162;
    public static final int tv_open_switch_remarks = 2131504163;
    public static final int tv_open_switch_title = 2131504164;
    public static final int tv_operation_guide = 2131504165;
    public static final int tv_origin_price = 2131504166;
    public static final int tv_original_price = 2131504167;
    public static final int tv_original_price_right = 2131504168;
    public static final int tv_ota_points1 = 2131504169;
    public static final int tv_otherdevice_setting_device_detect_cube = 2131504170;
    public static final int tv_otherdevice_setting_device_detect_dock = 2131504171;
    public static final int tv_otherdevice_setting_device_screen_sleep_tips = 2131504172;
    public static final int tv_pair = 2131504173;
    public static final int tv_paired_devices = 2131504174;
    public static final int tv_password = 2131504175;
    public static final int tv_percent = 2131504176;
    public static final int tv_percent_sign = 2131504177;
    public static final int tv_percentage = 2131504178;
    public static final int tv_personal_home_page = 2131504179;
    public static final int tv_pic_area = 2131504180;
    public static final int tv_play_after_alarm = 2131504181;
    public static final int tv_play_record_header = 2131504182;
    public static final int tv_play_record_header_description = 2131504183;
    public static final int tv_playe_time = 2131504184;
    public static final int tv_pm_quality_tip = 2131504185;
    public static final int tv_pm_var = 2131504186;
    public static final int tv_pop_select_item_number = 2131504187;
    public static final int tv_pop_select_item_title = 2131504188;
    public static final int tv_prd_name = 2131504189;
    public static final int tv_prd_name_nom = 2131504190;
    public static final int tv_prd_name_one = 2131504191;
    public static final int tv_prd_promotion_nom = 2131504192;
    public static final int tv_prd_promotion_one = 2131504193;
    public static final int tv_preference = 2131504194;
    public static final int tv_product_name = 2131504195;
    public static final int tv_progress = 2131504196;
    /**
     * This is the highest value shown, 2131504197. The entry part 0x2A47 at the start of the file
     * grows to 0x2C45 here, and all of these ids stay within the same type byte 0x0C.
     */
    public static final int tv_progress_num = 2131504197;
}
