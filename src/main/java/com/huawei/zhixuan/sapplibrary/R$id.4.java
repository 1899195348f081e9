package com.huawei.zhixuan.sapplibrary;

import androidx.annotation.IdRes;

/**
 * Holds the view ID constants for this library's layouts. Each value follows the Android resource
 * ID layout of package byte, type byte and 16-bit entry index. For example, 2131503486 is
 * 0x7F0C297E: package 0x7F, type 0x0C, entry 0x297E.
 */
public final class R$id {

  /**
   * These are compile-time constants, so javac copies the literal value into every class that
   * reads them. If a value here changes, every class that references it must be recompiled, or it
   * keeps the old number.
   */
  public static final int test_checkbox_android_button_tint = 2131503486;
  /**
   * Values rise in step with the alphabetical order of the names. Each ID must stay unique within
   * the type, because view lookup by ID returns the first match, and a duplicate would resolve to
   * the wrong view.
   */
  public static final int test_checkbox_app_button_tint = 2131503487;

  public static final int test_radiobutton_android_button_tint = 2131503488;
  public static final int test_radiobutton_app_button_tint = 2131503489;
  @IdRes public static final int text = 2131503490;
  @IdRes public static final int text1 = 2131503491;
  @IdRes public static final int text2 = 2131503492;

  /**
   * Gaps in the numbering, here from 2131503492 to 2131503495, are normal. The entry indices are
   * assigned across the whole type, and this class lists only some of them.
   */
  @IdRes public static final int textSpacerNoButtons = 2131503495;
  @IdRes public static final int textSpacerNoTitle = 2131503496;

  @IdRes public static final int textView1 = 2131503500;
  @IdRes public static final int textView2 = 2131503501;

  @IdRes public static final int textWatcher = 2131503503;
  /**
   * The four signal fields form consecutive entries 2131503504 to 2131503507. Code should still
   * reference each one by name, not by offset, because the numbering can change whenever resources
   * are added.
   */
  @IdRes public static final int text_4g_rsrp = 2131503504;
  @IdRes public static final int text_4g_sinr = 2131503505;
  @IdRes public static final int text_5g_rsrp = 2131503506;
  @IdRes public static final int text_5g_sinr = 2131503507;

  @IdRes public static final int text_bind = 2131503509;
  @IdRes public static final int text_bundle_name = 2131503510;
  @IdRes public static final int text_bundle_size_label = 2131503511;
  @IdRes public static final int text_bundle_version_label = 2131503512;
  @IdRes public static final int text_check_status_no_data = 2131503513;
  @IdRes public static final int text_confirm = 2131503514;
  @IdRes public static final int text_content_layout = 2131503515;
  @IdRes public static final int text_current_signal_quality = 2131503516;
  @IdRes public static final int text_current_signal_score = 2131503517;
  @IdRes public static final int text_delete = 2131503518;
  @IdRes public static final int text_experience_description = 2131503519;
  @IdRes public static final int text_experience_title = 2131503520;
  public static final int text_header;

  @IdRes public static final int text_hint = 2131503524;

  @IdRes public static final int text_input_end_icon = 2131503528;
  @IdRes public static final int text_input_error_icon = 2131503529;
  @IdRes public static final int text_input_start_icon = 2131503530;
  @IdRes public static final int text_layout = 2131503531;

  @IdRes public static final int text_loading = 2131503533;

  @IdRes public static final int text_numbs = 2131503536;
  @IdRes public static final int text_pole_mode_click_view = 2131503537;
  @IdRes public static final int text_scene = 2131503538;
  @IdRes public static final int text_scene_title = 2131503539;
  /**
   * The score fields are separate IDs and carry no numeric meaning of their own. Their name order
   * does not match their score order: eighty, forty, hundred, sixty, twenty, zero.
   */
  @IdRes public static final int text_score_eighty = 2131503540;
  @IdRes public static final int text_score_forty = 2131503541;
  @IdRes public static final int text_score_hundred = 2131503542;
  @IdRes public static final int text_score_sixty = 2131503543;
  @IdRes public static final int text_score_twenty = 2131503544;
  @IdRes public static final int text_score_zero = 2131503545;
  @IdRes public static final int text_show_more_or_less = 2131503546;
  @IdRes public static final int text_singer = 2131503547;
  @IdRes public static final int text_small = 2131503548;
  @IdRes public static final int text_song = 2131503549;
  @IdRes public static final int text_step1 = 2131503550;
  @IdRes public static final int text_step2 = 2131503551;

  @IdRes public static final int text_tips = 2131503554;

  @IdRes public static final int text_update_user_agreement = 2131503556;
  @IdRes public static final int text_view = 2131503557;
  @IdRes public static final int text_view_1 = 2131503558;
  @IdRes public static final int text_view_more = 2131503559;
  @IdRes public static final int text_wall_mode_click_view = 2131503560;
  @IdRes public static final int textinput_counter = 2131503561;
  @IdRes public static final int textinput_error = 2131503562;
  @IdRes public static final int textinput_helper_text = 2131503563;
  @IdRes public static final int textinput_placeholder = 2131503564;
  @IdRes public static final int textinput_prefix_text = 2131503565;
  @IdRes public static final int textinput_suffix_text = 2131503566;
  @IdRes public static final int texture_view = 2131503567;
  @IdRes public static final int textview = 2131503568;
  @IdRes public static final int textview_layout = 2131503569;
  @IdRes public static final int textview_more_app = 2131503570;
  @IdRes public static final int theme_toolbar = 2131503571;

  @IdRes public static final int third_app_dl_progress_text = 2131503574;
  @IdRes public static final int third_app_dl_progressbar = 2131503575;
  @IdRes public static final int third_app_warn_text = 2131503576;
  public static final int tip_layout;
  /**
   * Ordering by value, not by name, holds across the file. Here the value jumps from 2131503576 to
   * 2131503602 between neighbouring names.
   */
  @IdRes public static final int third_filter_layout = 2131503602;
  @IdRes public static final int third_filter_text = 2131503603;
  @IdRes public static final int third_information_layout = 2131503604;
  @IdRes public static final int third_information_text_first = 2131503605;
  @IdRes public static final int third_information_text_second = 2131503606;
  @IdRes public static final int third_value = 2131503625;
  @IdRes public static final int this_monthused_historytraffic = 2131503626;
  /**
   * threshold_max is 2131503644 and threshold_min is 2131503645, so the numeric order follows the
   * names and not the meaning. Code must never compare these IDs to decide which is the minimum.
   */
  @IdRes public static final int threshold_max = 2131503644;
  @IdRes public static final int threshold_min = 2131503645;
  @IdRes public static final int tickRing = 2131503646;
  @IdRes public static final int tile_item_last = 2131503647;
  public static final int top_ads_layout;

  @IdRes public static final int time = 2131503649;
  @IdRes public static final int timeLine = 2131503650;
  @IdRes public static final int timePicker1 = 2131503651;
  @IdRes public static final int timePickerView = 2131503652;
  @IdRes public static final int timePointView = 2131503653;

  @IdRes public static final int time_delete_layout = 2131503656;

  @IdRes public static final int time_down_wait_rl = 2131503658;
  @IdRes public static final int time_fragment = 2131503659;

  @IdRes public static final int time_item_divider = 2131503661;

  @IdRes public static final int time_normal_item_repeat = 2131503664;
  @IdRes public static final int time_normal_item_switch_button = 2131503665;
  @IdRes public static final int time_normal_item_time = 2131503666;
  @IdRes public static final int time_picker = 2131503667;
  @IdRes public static final int time_picker_array = 2131503668;
  @IdRes public static final int time_picker_day = 2131503669;
  @IdRes public static final int time_picker_hour = 2131503670;
  @IdRes public static final int time_picker_linear = 2131503671;
  @IdRes public static final int time_picker_minute = 2131503672;
  @IdRes public static final int time_picker_month = 2131503673;
  @IdRes public static final int time_picker_second = 2131503674;
  @IdRes public static final int time_point_main_page = 2131503675;

  @IdRes public static final int time_recycler = 2131503678;

  @IdRes public static final int time_switch_item_repeat = 2131503681;
  @IdRes public static final int time_switch_item_switch = 2131503682;
  @IdRes public static final int time_switch_item_switch_button = 2131503683;
  @IdRes public static final int time_switch_item_time = 2131503684;
  @IdRes public static final int time_today = 2131503685;

  @IdRes public static final int time_view_layout_gv = 2131503687;
  @IdRes public static final int time_view_layout_img_left = 2131503688;
  @IdRes public static final int time_view_layout_img_right = 2131503689;
  @IdRes public static final int time_view_layout_tv_time = 2131503690;
  @IdRes public static final int timer_list_layout = 2131503692;

  @IdRes public static final int times_view = 2131503695;

  @IdRes public static final int timing_item_select = 2131503699;
  @IdRes public static final int timing_item_text = 2131503700;

  @IdRes public static final int tip_bubbleBgLayout = 2131503702;
  @IdRes public static final int tip_confirm_view = 2131503703;

  @IdRes public static final int tip_content_view = 2131503705;

  @IdRes public static final int tip_iv = 2131503708;

  @IdRes public static final int tip_one = 2131503710;

  @IdRes public static final int tip_text = 2131503713;

  @IdRes public static final int tip_three = 2131503715;
  @IdRes public static final int tip_title = 2131503716;

  @IdRes public static final int tip_two = 2131503720;
  @IdRes public static final int tip_view = 2131503721;
  @IdRes public static final int tip_view_left_img = 2131503722;
  @IdRes public static final int tip_view_right_img = 2131503723;

  @IdRes public static final int tips_img = 2131503729;

  @IdRes public static final int tips_txt = 2131503731;


  /**
   * IDs such as title, text and toolbar are generic names that several layouts may share. A
   * findViewById call searches only the hierarchy it is called on, so the same ID can be used
   * safely in different layouts.
   */
  @IdRes public static final int title = 2131503732;
  @IdRes public static final int titleDividerNoCustom = 2131503733;
  @IdRes public static final int titleTextView = 2131503734;
  @IdRes public static final int title_add_device = 2131503735;

  @IdRes public static final int title_bar = 2131503739;
  @IdRes public static final int title_container = 2131503740;
  @IdRes public static final int title_content = 2131503741;

  @IdRes public static final int title_divider = 2131503743;

  @IdRes public static final int title_language = 2131503747;
  @IdRes public static final int title_layout = 2131503748;
  @IdRes public static final int title_left = 2131503749;
  @IdRes public static final int title_left_text = 2131503750;
  @IdRes public static final int title_ll = 2131503751;
  @IdRes public static final int title_loading = 2131503752;
  @IdRes public static final int title_multi_home_tv = 2131503753;

  @IdRes public static final int title_pppoe = 2131503755;
  @IdRes public static final int title_red_point = 2131503756;
  @IdRes public static final int title_region = 2131503757;
  @IdRes public static final int title_scan = 2131503758;
  @IdRes public static final int title_scan_level_two = 2131503759;
  @IdRes public static final int title_share = 2131503760;
  @IdRes public static final int title_template = 2131503761;
  @IdRes public static final int title_text = 2131503762;
  @IdRes public static final int title_tv = 2131503763;
  @IdRes public static final int title_view = 2131503764;
  public static final int top_rlayout_crowd_funding;

  @IdRes public static final int tk_banner = 2131503767;
  @IdRes public static final int toDown = 2131503768;
  @IdRes public static final int toUp = 2131503769;

  @IdRes public static final int tool_bar = 2131503772;

  @IdRes public static final int toolbar = 2131503776;

  @IdRes public static final int toolbar_title = 2131503779;
  @IdRes public static final int top = 2131503780;
  @IdRes public static final int top1 = 2131503781;
  @IdRes public static final int top2 = 2131503782;
  @IdRes public static final int topPanel = 2131503783;

  @IdRes public static final int top_bar_layout = 2131503785;

  @IdRes public static final int top_description_root_view = 2131503787;

  @IdRes public static final int top_icon = 2131503790;

  @IdRes public static final int top_layout = 2131503792;

  @IdRes public static final int top_permission_desc = 2131503796;
  @IdRes public static final int top_permission_title = 2131503797;

  @IdRes public static final int top_text_layout = 2131503799;
  public static final int top_view;

  @IdRes public static final int top_view_mark = 2131503801;
  @IdRes public static final int top_view_pager_layout = 2131503802;

  @IdRes public static final int touch_light_layout = 2131503810;
  @IdRes public static final int touch_outside = 2131503811;
  @IdRes public static final int traffic_last_clear_textview = 2131503812;
  @IdRes public static final int traffic_limit_line = 2131503813;
  @IdRes public static final int traffic_monthused_line = 2131503814;
  @IdRes public static final int traffic_out_of_range_line = 2131503815;
  @IdRes public static final int traffic_out_of_range_linearlayout = 2131503816;
  @IdRes public static final int traffic_out_of_range_switch = 2131503817;
  @IdRes public static final int traffic_revise_layout = 2131503818;
  @IdRes public static final int traffic_revise_layout_line = 2131503819;
  @IdRes public static final int traffic_revise_linearlayout = 2131503820;
  @IdRes public static final int traffic_revise_view = 2131503821;
  @IdRes public static final int traffic_start_data_line = 2131503822;
  @IdRes public static final int traffic_threshold_line = 2131503823;
  @IdRes public static final int traffic_threshold_linearlayout = 2131503824;
  @IdRes public static final int traffic_used_input_info = 2131503825;

  @IdRes public static final int transition_current_scene = 2131503844;
  @IdRes public static final int transition_layout_save = 2131503845;
  @IdRes public static final int transition_position = 2131503846;
  /**
   * Fields named transition_* are IDs that the transition and motion frameworks may use as view
   * tag keys. Reusing one of them for an app tag would overwrite the framework's stored value.
   */
  @IdRes public static final int transition_scene_layoutid_cache = 2131503847;
  @IdRes public static final int transition_transform = 2131503848;
  @IdRes public static final int translucent = 2131503849;

  @IdRes public static final int triangle = 2131503851;
  @IdRes public static final int try_again_later = 2131503853;

  @IdRes public static final int ttv_action_show = 2131503854;
  @IdRes public static final int ttv_condition_item = 2131503855;
  @IdRes public static final int ttv_condition_item_container = 2131503856;
  @IdRes public static final int ttv_item_expand_text = 2131503857;

  @IdRes public static final int tvArea = 2131503863;

  @IdRes public static final int tvHomeSelectPop = 2131503865;
  @IdRes public static final int tvHomeSelectPopSceneNum = 2131503866;
  @IdRes public static final int tvLabel = 2131503867;
  @IdRes public static final int tvPop_select_item_add = 2131503868;
  @IdRes public static final int tvPop_select_item_all_update = 2131503869;
  @IdRes public static final int tvPop_select_item_edit = 2131503870;
  @IdRes public static final int tvPop_select_item_edit_title = 2131503871;

  @IdRes public static final int tvStatus = 2131503873;
  @IdRes public static final int tvTime = 2131503874;
  @IdRes public static final int tvTip = 2131503875;
  @IdRes public static final int tvTips = 2131503876;
  @IdRes public static final int tvTitle = 2131503877;
  /**
   * tv_1000 and tv_500 to tv_900 are ordered as strings, which puts 1000 first. Their values say
   * nothing about the numbers in the names.
   */
  @IdRes public static final int tv_1000 = 2131503878;
  @IdRes public static final int tv_500 = 2131503879;
  @IdRes public static final int tv_600 = 2131503880;
  @IdRes public static final int tv_700 = 2131503881;
  @IdRes public static final int tv_800 = 2131503882;
  @IdRes public static final int tv_900 = 2131503883;
  @IdRes public static final int tv_Time_Desc = 2131503884;
  @IdRes public static final int tv_activating_enhanced_svc_help_one = 2131503885;
  @IdRes public static final int tv_activating_enhanced_svc_help_two = 2131503886;

  @IdRes public static final int tv_add_device_pic_tip = 2131503888;
  @IdRes public static final int tv_add_more_custom_content = 2131503893;
  @IdRes public static final int tv_address = 2131503894;
  @IdRes public static final int tv_albums = 2131503896;
  @IdRes public static final int tv_all_select = 2131503898;
  @IdRes public static final int tv_attr_1_value = 2131503899;
  @IdRes public static final int tv_attr_2_value = 2131503900;
  @IdRes public static final int tv_attr_3_value = 2131503901;

  @IdRes public static final int tv_bottom_right_tag = 2131503917;
  @IdRes public static final int tv_bottom_tip_public = 2131503918;

  @IdRes public static final int tv_bt_manager = 2131503921;

  @IdRes public static final int tv_change_log_empty = 2131503927;
  @IdRes public static final int tv_change_log_msg = 2131503928;
  @IdRes public static final int tv_check = 2131503929;
  @IdRes public static final int tv_check_pwd_tip = 2131503930;
  @IdRes public static final int tv_check_pwd_tip_2 = 2131503931;

  @IdRes public static final int tv_city = 2131503934;
  @IdRes public static final int tv_city_character = 2131503935;
  @IdRes public static final int tv_city_current = 2131503936;
  @IdRes public static final int tv_city_currenttitle = 2131503937;
  @IdRes public static final int tv_city_title = 2131503938;

  @IdRes public static final int tv_clear_all_data = 2131503940;
  @IdRes public static final int tv_click_refresh = 2131503941;

  @IdRes public static final int tv_connection_success = 2131503951;
  @IdRes public static final int tv_content = 2131503952;

  @IdRes public static final int tv_content_count = 2131503954;
  @IdRes public static final int tv_content_public = 2131503955;
  @IdRes public static final int tv_content_tip = 2131503956;
  @IdRes public static final int tv_count = 2131503957;
  @IdRes public static final int tv_coupon_money = 2131503958;
  @IdRes public static final int tv_coupon_title = 2131503959;
  @IdRes public static final int tv_coverage_result = 2131503960;
  @IdRes public static final int tv_coverage_unit = 2131503961;
  @IdRes public static final int tv_create_add_action_text = 2131503962;
  @IdRes public static final int tv_create_add_text = 2131503963;
  @IdRes public static final int tv_create_add_trigger_text = 2131503964;
  public static final int tv_crowd_funding_goods_desc;
  public static final int tv_crowd_funding_goods_name;
  public static final int tv_crowd_funding_goods_price;
  public static final int tv_crowd_funding_peoples;
  public static final int tv_crowd_funding_progress;
  public static final int tv_crowd_funding_rate;

  @IdRes public static final int tv_current_price = 2131503972;

  @IdRes public static final int tv_current_version = 2131503974;
  @IdRes public static final int tv_current_volume = 2131503975;

  @IdRes public static final int tv_delay_title = 2131503983;

  @IdRes public static final int tv_des = 2131503985;

  @IdRes public static final int tv_description = 2131503987;

  @IdRes public static final int tv_description_guide_air_cleaner_dialog = 2131503989;
  @IdRes public static final int tv_detail_back_alert = 2131503990;

  @IdRes public static final int tv_device_event_item = 2131503994;
  @IdRes public static final int tv_device_family_group = 2131503995;

  @IdRes public static final int tv_device_name = 2131503997;
  @IdRes public static final int tv_device_record_del = 2131503998;
  @IdRes public static final int tv_device_record_mark = 2131503999;
  @IdRes public static final int tv_device_status_location = 2131504000;

  @IdRes public static final int tv_dialog_create_next = 2131504011;

  @IdRes public static final int tv_dialog_remotepc_ok = 2131504014;
  @IdRes public static final int tv_dialog_subtitle_house_name = 2131504015;

  @IdRes public static final int tv_discount = 2131504018;
  @IdRes public static final int tv_discount_text = 2131504019;

  @IdRes public static final int tv_download_progress = 2131504022;
  @IdRes public static final int tv_duration_flag = 2131504025;

  @IdRes public static final int tv_end = 2131504027;
  @IdRes public static final int tv_end_time = 2131504028;
  @IdRes public static final int tv_error_name = 2131504029;
  @IdRes public static final int tv_error_notice = 2131504030;
  @IdRes public static final int tv_error_tips = 2131504031;
  @IdRes public static final int tv_event_description = 2131504032;

  @IdRes public static final int tv_execute_status = 2131504037;
  @IdRes public static final int tv_execute_time = 2131504038;

  @IdRes public static final int tv_faq_knowledge_title = 2131504042;
  @IdRes public static final int tv_faq_main_name = 2131504043;
  @IdRes public static final int tv_faulty_no_device = 2131504047;

  @IdRes public static final int tv_find_nodevice_tip_two_for_connect = 2131504057;
  @IdRes public static final int tv_find_nodevices_tip_one_for_power = 2131504058;

  @IdRes public static final int tv_free_postage = 2131504061;
  @IdRes public static final int tv_global_condition_desc = 2131504064;
  @IdRes public static final int tv_globalpercent_result = 2131504065;
  @IdRes public static final int tv_globalpercent_unit = 2131504066;
  @IdRes public static final int tv_go_find_more = 2131504067;
  public static final int tv_good_rate;
  public static final int tv_good_rate_tag;
  public static final int tv_goods_name;
  public static final int tv_goods_original_price;
  public static final int tv_goods_real_price;
  @IdRes public static final int tv_goto_confirm = 2131504073;
  @IdRes public static final int tv_group_title = 2131504074;
  @IdRes public static final int tv_guide_hint = 2131504075;
  @IdRes public static final int tv_guide_list_item = 2131504076;

  @IdRes public static final int tv_header = 2131504079;

  @IdRes public static final int tv_hint = 2131504081;
  @IdRes public static final int tv_history_title = 2131504082;
  @IdRes public static final int tv_hot_content = 2131504083;

  @IdRes public static final int tv_hottest = 2131504085;
  @IdRes public static final int tv_household_nearby = 2131504086;

  @IdRes public static final int tv_inSkip = 2131504088;
  @IdRes public static final int tv_inSkip_linear_layout = 2131504089;
  @IdRes public static final int tv_inSkip_one = 2131504090;
  @IdRes public static final int tv_inSkip_one_linear_layout = 2131504091;
  @IdRes public static final int tv_indicator = 2131504092;

  @IdRes public static final int tv_insert_wan_status = 2131504098;

  @IdRes public static final int tv_jump_map_cancel = 2131504106;
  @IdRes public static final int tv_language_title = 2131504107;
  @IdRes public static final int tv_left = 2131504108;
  public static final int tv_left_vertical_tag;

  @IdRes public static final int tv_like_count = 2131504118;
  @IdRes public static final int tv_line_notice = 2131504119;
  @IdRes public static final int tv_list_title = 2131504120;

  @IdRes public static final int tv_loading = 2131504122;

  @IdRes public static final int tv_login_tip = 2131504126;

  @IdRes public static final int tv_message_toast = 2131504130;
  public static final int tv_money_tag;
  @IdRes public static final int tv_more = 2131504132;

  @IdRes public static final int tv_name = 2131504137;
  @IdRes public static final int tv_network_config = 2131504138;
  @IdRes public static final int tv_network_err_tip = 2131504139;
  @IdRes public static final int tv_network_operator = 2131504140;
  @IdRes public static final int tv_network_tip = 2131504141;
  @IdRes public static final int tv_new = 2131504142;
  @IdRes public static final int tv_new_version = 2131504143;

  @IdRes public static final int tv_next_talk = 2131504145;

  @IdRes public static final int tv_no_ability_tip = 2131504147;
  @IdRes public static final int tv_normal_content_public = 2131504151;
  @IdRes public static final int tv_normal_title_public = 2131504152;
  @IdRes public static final int tv_nps_tip_content = 2131504153;
  @IdRes public static final int tv_nps_tip_no = 2131504154;
  @IdRes public static final int tv_nps_tip_ok = 2131504155;
  @IdRes public static final int tv_nps_tip_title = 2131504156;

  @IdRes public static final int tv_onehop_description = 2131504159;
  @IdRes public static final int tv_open_source_licenses = 2131504160;
  @IdRes public static final int tv_open_switch_des_one = 2131504161;
  @IdRes public static final int tv_open_switch_des_two = 2131504162;
  @IdRes public static final int tv_open_switch_remarks = 2131504163;
  @IdRes public static final int tv_open_switch_title = 2131504164;
  @IdRes public static final int tv_operation_guide = 2131504165;
  @IdRes public static final int tv_origin_price = 2131504166;
  @IdRes public static final int tv_original_price = 2131504167;
  @IdRes public static final int tv_original_price_right = 2131504168;
  @IdRes public static final int tv_ota_points1 = 2131504169;

  @IdRes public static final int tv_paired_devices = 2131504174;
  @IdRes public static final int tv_password = 2131504175;

  @IdRes public static final int tv_pic_area = 2131504180;
  @IdRes public static final int tv_play_after_alarm = 2131504181;
  @IdRes public static final int tv_play_record_header = 2131504182;
  @IdRes public static final int tv_play_record_header_description = 2131504183;

  @IdRes public static final int tv_pop_select_item_number = 2131504187;
  @IdRes public static final int tv_pop_select_item_title = 2131504188;
  @IdRes public static final int tv_prd_name = 2131504189;
  @IdRes public static final int tv_prd_name_nom = 2131504190;
  @IdRes public static final int tv_prd_name_one = 2131504191;
  @IdRes public static final int tv_prd_promotion_nom = 2131504192;
  @IdRes public static final int tv_prd_promotion_one = 2131504193;
  @IdRes public static final int tv_preference = 2131504194;
  public static final int tv_product_name;
  @IdRes public static final int tv_progress = 2131504196;
  @IdRes public static final int tv_progress_num = 2131504197;
  @IdRes public static final int tv_progress_rookie = 2131504198;
  @IdRes public static final int tv_progress_veteran = 2131504199;

  @IdRes public static final int tv_project_title = 2131504201;
  @IdRes public static final int tv_promotion = 2131504202;
  @IdRes public static final int tv_prompt = 2131504203;

  @IdRes public static final int tv_pwd = 2131504206;
  @IdRes public static final int tv_radio_subtitle_house_name = 2131504207;

  @IdRes public static final int tv_receive = 2131504210;
  @IdRes public static final int tv_recent = 2131504211;
  @IdRes public static final int tv_recommend_add_scene_add = 2131504212;
  @IdRes public static final int tv_recommend_add_scene_cancel = 2131504213;
  @IdRes public static final int tv_recommend_add_scene_tips = 2131504214;
  @IdRes public static final int tv_recommended = 2131504215;

  @IdRes public static final int tv_record_hint_rookie = 2131504218;
  @IdRes public static final int tv_record_item = 2131504219;

  @IdRes public static final int tv_recurrence = 2131504221;
  @IdRes public static final int tv_reminder = 2131504222;
  @IdRes public static final int tv_repeat = 2131504223;


  @IdRes public static final int tv_reply_tip_head = 2131504227;
  @IdRes public static final int tv_reply_tip_tip = 2131504228;
  @IdRes public static final int tv_reply_value = 2131504229;

  @IdRes public static final int tv_retry_scan_devices = 2131504231;
  @IdRes public static final int tv_review_count = 2131504232;
  @IdRes public static final int tv_review_rate = 2131504233;
  @IdRes public static final int tv_right = 2131504234;

  @IdRes public static final int tv_right_fifth = 2131504236;
  @IdRes public static final int tv_right_forth = 2131504237;
  @IdRes public static final int tv_right_sixth = 2131504238;
  @IdRes public static final int tv_right_third_more = 2131504239;
  @IdRes public static final int tv_right_txt = 2131504240;
  @IdRes public static final int tv_right_txt_1 = 2131504241;
  @IdRes public static final int tv_right_txt_2 = 2131504242;

  @IdRes public static final int tv_ring_name = 2131504245;

  @IdRes public static final int tv_ringtone = 2131504247;
  @IdRes public static final int tv_rmb = 2131504248;
  @IdRes public static final int tv_room = 2131504249;
  @IdRes public static final int tv_room_info = 2131504250;
  @IdRes public static final int tv_room_info_scene_num = 2131504251;
  @IdRes public static final int tv_room_list_item = 2131504252;
  @IdRes public static final int tv_router_model_tip = 2131504253;
  @IdRes public static final int tv_router_num = 2131504254;
  @IdRes public static final int tv_routercount_title = 2131504255;
  @IdRes public static final int tv_rule_name = 2131504256;

  /**
   * From here the numbering restarts a local run at 2131504257, right after tv_rule_name at
   * 2131504256. The value order and the name order stay in agreement.
   */
  @IdRes public static final int tv_scale_text = 2131504257;

  @IdRes public static final int tv_scene_data_sync_close_tip = 2131504260;
  @IdRes public static final int tv_scene_data_sync_enable_btn = 2131504261;
  @IdRes public static final int tv_scene_data_sync_tips_content = 2131504262;
  @IdRes public static final int tv_scene_data_sync_tips_content_layout = 2131504263;
  @IdRes public static final int tv_scene_data_sync_tips_title = 2131504264;

  @IdRes public static final int tv_search = 2131504276;
  @IdRes public static final int tv_search_city = 2131504277;
  @IdRes public static final int tv_search_errorhint = 2131504278;
  @IdRes public static final int tv_searchitem_desc = 2131504279;
  @IdRes public static final int tv_searchitem_hint = 2131504280;
  @IdRes public static final int tv_see_way = 2131504281;
  @IdRes public static final int tv_select_all = 2131504282;
  @IdRes public static final int tv_select_title = 2131504283;
  @IdRes public static final int tv_selected = 2131504284;
  @IdRes public static final int tv_selected_name = 2131504285;

}
