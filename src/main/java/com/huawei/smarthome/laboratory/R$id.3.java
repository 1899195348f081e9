package com.huawei.smarthome.laboratory;

/**
 * Excerpt from a larger generated resource-id class. This part holds a run of
 * view and layout id constants, roughly from "sync_health_data_message" to
 * "tv_play_record_header". The other parts of the class declare the rest.
 */
public final class R$id {
    public static final int text;
    public static final int text_sub;
    public static final int text_title;
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it.
     * After any value here changes, all referencing code must be recompiled, or it keeps using the
     * old number.
     */
    public static final int sync_health_data_message = 2131503400;
    public static final int sync_health_data_tip = 2131503401;
    public static final int sync_health_data_title = 2131503402;
    /**
     * The entry number never goes past 16 bits. Every value in this run therefore stays inside the
     * same 0x7F0C type block, between 0x7F0C2928 and 0x7F0C2FB6.
     */
    public static final int system_action_item_lin = 2131503403;
    public static final int system_busy = 2131503404;
    public static final int systemlog_layout = 2131503407;
    /**
     * tabItem0 and tabItem1 are consecutive, 2131503408 and 2131503409. Code must still name each
     * constant and must not compute one from the other, because the numbers can move.
     */
    public static final int tabItem0 = 2131503408;
    public static final int tabItem1 = 2131503409;
    /**
     * tabLayout (2131503410) and tab_layout (2131503418) are two distinct ids. Inflated layouts
     * tell them apart only by number, so one must not be swapped for the other.
     */
    public static final int tabLayout = 2131503410;
    public static final int tabMode = 2131503411;
    public static final int tabTitleFirst = 2131503412;
    public static final int tabTitleFirstLine = 2131503413;
    public static final int tabTitleSecond = 2131503414;
    public static final int tabTitleSecondLine = 2131503415;
    public static final int tab_layout = 2131503418;
    public static final int tab_name = 2131503419;
    public static final int tab_title = 2131503420;
    public static final int tab_view = 2131503421;
    /**
     * The tag_* constants are ids, so no two of them share a value. Separate keys on one view
     * therefore never overwrite each other.
     */
    public static final int tag_accessibility_actions = 2131503424;
    public static final int tag_accessibility_clickable_spans = 2131503425;
    public static final int tag_accessibility_heading = 2131503426;
    public static final int tag_accessibility_pane_title = 2131503427;
    public static final int tag_layout = 2131503428;
    public static final int tag_layout_helper_bg = 2131503429;
    public static final int tag_on_apply_window_listener = 2131503430;
    public static final int tag_on_receive_content_listener = 2131503431;
    public static final int tag_on_receive_content_mime_types = 2131503432;
    public static final int tag_screen_reader_focusable = 2131503433;
    public static final int tag_state_description = 2131503434;
    public static final int tag_transition_group = 2131503435;
    public static final int tag_unhandled_key_event_manager = 2131503436;
    public static final int tag_unhandled_key_listeners = 2131503437;
    public static final int tag_view = 2131503438;
    public static final int tag_window_insets_animation_callback = 2131503439;
    public static final int tangram_linearscrollview_container = 2131503440;
    public static final int tangram_linearscrollview_indicator = 2131503441;
    public static final int tangram_linearscrollview_indicator_container = 2131503442;
    public static final int tb_city_title = 2131503455;
    public static final int tb_template_title = 2131503456;
    public static final int tds_description_tip = 2131503457;
    public static final int tds_have_device_layout = 2131503458;
    public static final int tds_imageView = 2131503459;
    public static final int tds_imageView_blue_backgroud_layout = 2131503460;
    public static final int tds_lable = 2131503461;
    public static final int tds_main_lable = 2131503462;
    public static final int tds_no_device_details = 2131503463;
    public static final int tds_no_device_layout = 2131503464;
    public static final int tds_no_device_tip = 2131503465;
    public static final int tds_value = 2131503466;
    public static final int telephone_hotline = 2131503467;
    public static final int temp_control_chart_adjust_temp = 2131503468;
    public static final int temp_control_exe = 2131503469;
    public static final int temp_control_text = 2131503470;
    public static final int temp_layout_down = 2131503471;
    public static final int temp_layout_tv = 2131503472;
    public static final int temp_layout_up = 2131503473;
    public static final int temp_num_layout = 2131503474;
    public static final int temperature = 2131503476;
    public static final int temperaturePickerView = 2131503477;
    public static final int temperature_adjust_area = 2131503478;
    public static final int temperature_mode_select = 2131503480;
    public static final int terrain = 2131503484;
    public static final int testView1111 = 2131503485;
    public static final int test_checkbox_android_button_tint = 2131503486;
    public static final int test_checkbox_app_button_tint = 2131503487;
    public static final int test_radiobutton_android_button_tint = 2131503488;
    public static final int test_radiobutton_app_button_tint = 2131503489;
    /**
     * text1 (2131503491) and text2 (2131503492) are ids of this class, separate from any platform
     * ids with similar names. Passing one where a platform id is expected finds a different view
     * or none.
     */
    public static final int text1 = 2131503491;
    public static final int text2 = 2131503492;
    public static final int textSpacerNoButtons = 2131503495;
    public static final int textSpacerNoTitle = 2131503496;
    public static final int textView1 = 2131503500;
    public static final int textView2 = 2131503501;
    public static final int textWatcher = 2131503503;
    public static final int text_4g_rsrp = 2131503504;
    public static final int text_4g_sinr = 2131503505;
    public static final int text_5g_rsrp = 2131503506;
    public static final int text_5g_sinr = 2131503507;
    public static final int text_bind = 2131503509;
    public static final int text_bundle_name = 2131503510;
    public static final int text_bundle_size_label = 2131503511;
    public static final int text_bundle_version_label = 2131503512;
    public static final int text_check_status_no_data = 2131503513;
    public static final int text_confirm = 2131503514;
    public static final int text_content_layout = 2131503515;
    public static final int text_current_signal_quality = 2131503516;
    public static final int text_current_signal_score = 2131503517;
    public static final int text_delete = 2131503518;
    public static final int text_experience_description = 2131503519;
    public static final int text_experience_title = 2131503520;
    public static final int text_group_name = 2131503521;
    public static final int text_head = 2131503522;
    public static final int text_header = 2131503523;
    public static final int text_hint = 2131503524;
    public static final int text_input_end_icon = 2131503528;
    public static final int text_input_error_icon = 2131503529;
    public static final int text_input_start_icon = 2131503530;
    public static final int text_layout = 2131503531;
    public static final int text_loading = 2131503533;
    public static final int text_numbs = 2131503536;
    public static final int text_pole_mode_click_view = 2131503537;
    public static final int text_scene = 2131503538;
    public static final int text_scene_title = 2131503539;
    /**
     * The score labels go from text_score_eighty to text_score_zero by name, not by score. Code
     * that walks these ids numerically gets eighty, forty, hundred, sixty, twenty, zero, in that
     * order.
     */
    public static final int text_score_eighty = 2131503540;
    public static final int text_score_forty = 2131503541;
    public static final int text_score_hundred = 2131503542;
    public static final int text_score_sixty = 2131503543;
    public static final int text_score_twenty = 2131503544;
    public static final int text_score_zero = 2131503545;
    public static final int text_show_more_or_less = 2131503546;
    public static final int text_singer = 2131503547;
    public static final int text_small = 2131503548;
    public static final int text_song = 2131503549;
    public static final int text_step1 = 2131503550;
    public static final int text_step2 = 2131503551;
    public static final int text_tips = 2131503554;
    public static final int text_update_user_agreement = 2131503556;
    public static final int text_view = 2131503557;
    public static final int text_view_1 = 2131503558;
    public static final int text_view_more = 2131503559;
    public static final int text_wall_mode_click_view = 2131503560;
    public static final int textinput_counter = 2131503561;
    public static final int textinput_error = 2131503562;
    public static final int textinput_helper_text = 2131503563;
    public static final int textinput_placeholder = 2131503564;
    public static final int textinput_prefix_text = 2131503565;
    public static final int textinput_suffix_text = 2131503566;
    public static final int texture_view = 2131503567;
    public static final int textview = 2131503568;
    public static final int textview_layout = 2131503569;
    public static final int textview_more_app = 2131503570;
    public static final int theme_toolbar = 2131503571;
    public static final int third_app_dl_progress_text = 2131503574;
    public static final int third_app_dl_progressbar = 2131503575;
    public static final int third_app_warn_text = 2131503576;
    public static final int third_filter_layout = 2131503602;
    public static final int third_filter_text = 2131503603;
    public static final int third_information_layout = 2131503604;
    public static final int third_information_text_first = 2131503605;
    public static final int third_information_text_second = 2131503606;
    public static final int third_value = 2131503625;
    public static final int this_monthused_historytraffic = 2131503626;
    /**
     * threshold_max has a lower value (2131503644) than threshold_min (2131503645). The numeric
     * order only follows the alphabetic order of the names, not their meaning.
     */
    public static final int threshold_max = 2131503644;
    public static final int threshold_min = 2131503645;
    public static final int tickRing = 2131503646;
    public static final int tile_item_last = 2131503647;
    public static final int time = 2131503649;
    public static final int timeLine = 2131503650;
    public static final int timePicker1 = 2131503651;
    public static final int timePickerView = 2131503652;
    public static final int timePointView = 2131503653;
    public static final int time_delete_layout = 2131503656;
    public static final int time_down_wait_rl = 2131503658;
    public static final int time_fragment = 2131503659;
    public static final int time_item_divider = 2131503661;
    public static final int time_left_iv;
    public static final int time_normal_item_repeat = 2131503664;
    public static final int time_normal_item_switch_button = 2131503665;
    public static final int time_normal_item_time = 2131503666;
    public static final int time_picker = 2131503667;
    public static final int time_picker_array = 2131503668;
    public static final int time_picker_day = 2131503669;
    public static final int time_picker_hour = 2131503670;
    public static final int time_picker_linear = 2131503671;
    public static final int time_picker_minute = 2131503672;
    public static final int time_picker_month = 2131503673;
    public static final int time_picker_second = 2131503674;
    public static final int time_point_main_page = 2131503675;
    public static final int time_recycler = 2131503678;
    public static final int time_right_iv;
    public static final int time_switch_item_repeat = 2131503681;
    public static final int time_switch_item_switch = 2131503682;
    public static final int time_switch_item_switch_button = 2131503683;
    public static final int time_switch_item_time = 2131503684;
    public static final int time_today;
    public static final int time_view_layout_gv;
    public static final int time_view_layout_img_left;
    public static final int time_view_layout_img_right;
    public static final int time_view_layout_tv_time;
    public static final int timer_list_layout = 2131503692;
    public static final int times_view = 2131503695;
    public static final int timing_item_select = 2131503699;
    public static final int timing_item_text = 2131503700;
    public static final int tip_bubbleBgLayout = 2131503702;
    public static final int tip_confirm_view = 2131503703;
    public static final int tip_content_view = 2131503705;
    public static final int tip_iv = 2131503708;
    public static final int tip_layout = 2131503709;
    public static final int tip_one = 2131503710;
    public static final int tip_text = 2131503713;
    public static final int tip_three = 2131503715;
    public static final int tip_title = 2131503716;
    public static final int tip_two = 2131503720;
    public static final int tip_view = 2131503721;
    public static final int tip_view_left_img = 2131503722;
    public static final int tip_view_right_img = 2131503723;
    public static final int tips_img = 2131503729;
    public static final int tips_txt = 2131503731;
    public static final int title;
    public static final int titleDividerNoCustom = 2131503733;
    public static final int titleTextView = 2131503734;
    public static final int title_add_device = 2131503735;
    public static final int title_bar = 2131503739;
    public static final int title_container = 2131503740;
    public static final int title_content = 2131503741;
    public static final int title_divider = 2131503743;
    public static final int title_language = 2131503747;
    public static final int title_layout = 2131503748;
    public static final int title_left = 2131503749;
    public static final int title_left_text = 2131503750;
    public static final int title_ll = 2131503751;
    public static final int title_loading = 2131503752;
    public static final int title_multi_home_tv = 2131503753;
    public static final int title_pppoe = 2131503755;
    public static final int title_red_point = 2131503756;
    public static final int title_region = 2131503757;
    public static final int title_scan = 2131503758;
    public static final int title_scan_level_two = 2131503759;
    public static final int title_share = 2131503760;
    public static final int title_template = 2131503761;
    public static final int title_text = 2131503762;
    public static final int title_tv = 2131503763;
    /**
     * title_view and titleTextView name different ids, 2131503764 and 2131503734. Each one is
     * found only in layouts that declare that exact name.
     */
    public static final int title_view = 2131503764;
    public static final int tk_banner = 2131503767;
    public static final int toDown = 2131503768;
    public static final int toUp = 2131503769;
    public static final int tool_bar = 2131503772;
    /**
     * tool_bar (2131503772), toolbar (2131503776) and theme_toolbar (2131503571) are three
     * separate ids. A lookup finds a view only through the name its layout actually uses.
     */
    public static final int toolbar = 2131503776;
    public static final int toolbar_title = 2131503779;
    public static final int top = 2131503780;
    public static final int top1 = 2131503781;
    public static final int top2 = 2131503782;
    public static final int topPanel = 2131503783;
    public static final int top_ads_layout = 2131503784;
    public static final int top_bar_layout = 2131503785;
    public static final int top_description_root_view = 2131503787;
    public static final int top_icon = 2131503790;
    public static final int top_layout = 2131503792;
    public static final int top_permission_desc = 2131503796;
    public static final int top_permission_title = 2131503797;
    public static final int top_rlayout_crowd_funding = 2131503798;
    public static final int top_text_layout = 2131503799;
    public static final int top_view = 2131503800;
    public static final int top_view_mark = 2131503801;
    public static final int top_view_pager_layout = 2131503802;
    public static final int totally_refresh;
    public static final int totally_view_root = 2131503807;
    public static final int totally_view_selector;
    public static final int totally_view_title;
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
    public static final int transition_current_scene = 2131503844;
    public static final int transition_layout_save = 2131503845;
    public static final int transition_position = 2131503846;
    public static final int transition_scene_layoutid_cache = 2131503847;
    public static final int transition_transform = 2131503848;
    public static final int translucent = 2131503849;
    public static final int triangle = 2131503851;
    public static final int try_again_later = 2131503853;
    public static final int ttv_action_show = 2131503854;
    public static final int ttv_condition_item = 2131503855;
    public static final int ttv_condition_item_container = 2131503856;
    public static final int ttv_item_expand_text = 2131503857;
    public static final int tvArea = 2131503863;
    public static final int tvHomeSelectPop = 2131503865;
    public static final int tvHomeSelectPopSceneNum = 2131503866;
    public static final int tvLabel = 2131503867;
    public static final int tvPop_select_item_add = 2131503868;
    public static final int tvPop_select_item_all_update = 2131503869;
    public static final int tvPop_select_item_edit = 2131503870;
    public static final int tvPop_select_item_edit_title = 2131503871;
    public static final int tvStatus = 2131503873;
    public static final int tvTime = 2131503874;
    public static final int tvTip = 2131503875;
    public static final int tvTips = 2131503876;
    public static final int tvTitle = 2131503877;
    /**
     * The tv_500 to tv_1000 ids go up with the numbers in their names, except tv_1000. It sorts
     * first by name and holds the lowest value, 2131503878, so its number says nothing about its
     * label.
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
    public static final int tv_albums = 2131503896;
    public static final int tv_all_select = 2131503898;
    public static final int tv_attr_1_value = 2131503899;
    public static final int tv_attr_2_value = 2131503900;
    public static final int tv_attr_3_value = 2131503901;
    public static final int tv_bottom_right_tag = 2131503917;
    public static final int tv_bottom_tip_public = 2131503918;
    public static final int tv_bt_manager = 2131503921;
    public static final int tv_cancel = 2131503922;
    public static final int tv_change_log_empty = 2131503927;
    public static final int tv_change_log_msg = 2131503928;
    public static final int tv_check = 2131503929;
    public static final int tv_check_pwd_tip = 2131503930;
    public static final int tv_check_pwd_tip_2 = 2131503931;
    public static final int tv_city = 2131503934;
    public static final int tv_city_character = 2131503935;
    public static final int tv_city_current = 2131503936;
    public static final int tv_city_currenttitle = 2131503937;
    public static final int tv_city_title = 2131503938;
    public static final int tv_clear_all_data = 2131503940;
    public static final int tv_click_refresh = 2131503941;
    public static final int tv_connection_success = 2131503951;
    public static final int tv_content = 2131503952;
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
    public static final int tv_current_price = 2131503972;
    public static final int tv_current_version = 2131503974;
    public static final int tv_current_volume = 2131503975;
    public static final int tv_delay_title = 2131503983;
    public static final int tv_des = 2131503985;
    public static final int tv_description = 2131503987;
    public static final int tv_description_guide_air_cleaner_dialog = 2131503989;
    public static final int tv_detail_back_alert = 2131503990;
    public static final int tv_device_event_item = 2131503994;
    public static final int tv_device_family_group = 2131503995;
    public static final int tv_device_name = 2131503997;
    public static final int tv_device_record_del = 2131503998;
    public static final int tv_device_record_mark = 2131503999;
    public static final int tv_device_status_location = 2131504000;
    public static final int tv_dialog_create_next = 2131504011;
    public static final int tv_dialog_remotepc_ok = 2131504014;
    public static final int tv_dialog_subtitle_house_name = 2131504015;
    public static final int tv_discount = 2131504018;
    public static final int tv_discount_text = 2131504019;
    public static final int tv_download_progress = 2131504022;
    public static final int tv_duration_flag = 2131504025;
    public static final int tv_end = 2131504027;
    public static final int tv_end_time = 2131504028;
    public static final int tv_error_name = 2131504029;
    public static final int tv_error_notice = 2131504030;
    public static final int tv_error_tips = 2131504031;
    public static final int tv_event_description = 2131504032;
    public static final int tv_execute_status = 2131504037;
    public static final int tv_execute_time = 2131504038;
    public static final int tv_faq_knowledge_title = 2131504042;
    public static final int tv_faq_main_name = 2131504043;
    public static final int tv_faulty_no_device = 2131504047;
    public static final int tv_find_nodevice_tip_two_for_connect = 2131504057;
    public static final int tv_find_nodevices_tip_one_for_power = 2131504058;
    public static final int tv_free_postage = 2131504061;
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
    public static final int tv_header = 2131504079;
    public static final int tv_hint = 2131504081;
    public static final int tv_history_title = 2131504082;
    public static final int tv_hot_content = 2131504083;
    public static final int tv_hottest = 2131504085;
    public static final int tv_household_nearby = 2131504086;
    /**
     * tv_inSkip and tv_inSkip_one each pair with their own *_linear_layout id, one value higher.
     * The pairing comes from the name order, not from any link between the views.
     */
    public static final int tv_inSkip = 2131504088;
    public static final int tv_inSkip_linear_layout = 2131504089;
    public static final int tv_inSkip_one = 2131504090;
    public static final int tv_inSkip_one_linear_layout = 2131504091;
    public static final int tv_indicator = 2131504092;
    public static final int tv_insert_wan_status = 2131504098;
    public static final int tv_jump_map_cancel = 2131504106;
    public static final int tv_language_title = 2131504107;
    public static final int tv_left = 2131504108;
    public static final int tv_left_vertical_tag = 2131504109;
    public static final int tv_like_count = 2131504118;
    public static final int tv_line_notice = 2131504119;
    public static final int tv_list_title = 2131504120;
    public static final int tv_loading = 2131504122;
    public static final int tv_login_tip = 2131504126;
    public static final int tv_message_toast = 2131504130;
    public static final int tv_money_tag = 2131504131;
    public static final int tv_more = 2131504132;
    public static final int tv_name = 2131504137;
    public static final int tv_network_config = 2131504138;
    public static final int tv_network_err_tip = 2131504139;
    public static final int tv_network_operator = 2131504140;
    public static final int tv_network_tip = 2131504141;
    public static final int tv_new = 2131504142;
    public static final int tv_new_version = 2131504143;
    public static final int tv_next_talk = 2131504145;
    public static final int tv_no_ability_tip = 2131504147;
    public static final int tv_normal_content_public = 2131504151;
    public static final int tv_normal_title_public = 2131504152;
    public static final int tv_nps_tip_content = 2131504153;
    public static final int tv_nps_tip_no = 2131504154;
    public static final int tv_nps_tip_ok = 2131504155;
    public static final int tv_nps_tip_title = 2131504156;
    public static final int tv_ok = 2131504157;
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
    /**
     * tv_ota_points1 has no tv_ota_points2 in this run. The numbers on either side belong to other
     * names, so code must not reach the next point by adding one.
     */
    public static final int tv_ota_points1 = 2131504169;
    public static final int tv_paired_devices = 2131504174;
    public static final int tv_password = 2131504175;
    public static final int tv_pic_area = 2131504180;
    public static final int tv_play_after_alarm = 2131504181;
    public static final int tv_play_record_header = 2131504182;
}
