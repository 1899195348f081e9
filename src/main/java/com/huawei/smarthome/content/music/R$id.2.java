package com.huawei.smarthome.content.music;

/**
 * Holds the integer view ids for this module. Each value has to match the id in the compiled
 * resource table. Lookups such as findViewById and layout rules use the number, not the field
 * name. A hand-edited value still compiles but points at a different view, or at none, so change
 * these only by regenerating the table.
 */
public final class R$id {
    /**
     * The fields from here to title carry no initializer in the class body. Their values are set
     * when the class is initialized, so only the fields below have a fixed number here.
     */
    public static final int shadow_image;
    public static final int sound_main_search_icon;
    /**
     * subName, subTitle, subtitle, sub_title and subtitleTextView are separate fields. Java names
     * are case-sensitive, so choosing the wrong spelling compiles without error but finds a
     * different view.
     */
    public static final int subName;
    public static final int subTitle;
    public static final int subtabwidget;
    public static final int subtitle;
    public static final int svip_image;
    public static final int text;
    public static final int text_artist;
    public static final int text_name;
    public static final int text_num;
    public static final int tip_help_icon;
    public static final int tip_layout;
    public static final int tip_text;
    public static final int title;
    /**
     * Android packs a resource id as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. For example, 2131502658 is 0x7F0C2642, which is package 0x7F, type 0x0C and entry
     * 0x2642 (9794). Every id in this list shares the 0x7F0C prefix, so they all belong to the
     * same resource type. Only the low 16 bits differ.
     */
    public static final int setup_mode_select_next_btn = 2131502658;
    /**
     * The values rise in the same order as the names, but they are not consecutive. Here the value
     * jumps by 12 from the line above. A number that falls in a gap has no field in this class, so
     * doing arithmetic on ids, such as adding one to reach the next view, is not reliable.
     */
    public static final int share_content = 2131502670;
    public static final int share_layout = 2131502688;
    public static final int share_number = 2131502691;
    public static final int share_scene = 2131502703;
    public static final int sharedValueSet = 2131502713;
    public static final int sharedValueUnset = 2131502714;
    public static final int sheet_indicate = 2131502718;
    public static final int sheet_indicate_container = 2131502719;
    public static final int short_press_left = 2131502751;
    public static final int short_press_left_content = 2131502752;
    public static final int shortcut = 2131502753;
    public static final int showConfirmPw = 2131502758;
    public static final int showLoginPw = 2131502761;
    public static final int showPw = 2131502762;
    public static final int show_confirm_new_pin = 2131502764;
    public static final int show_new_pin = 2131502777;
    public static final int show_pin = 2131502779;
    public static final int show_puk = 2131502780;
    public static final int show_vlan_id_layout = 2131502782;
    public static final int shrink_layout = 2131502783;
    public static final int shw_search = 2131502784;
    public static final int sim_lock_check_code = 2131502793;
    public static final int simlock_code_edit = 2131502794;
    public static final int simlock_remain_times_hint = 2131502795;
    /**
     * sin and single look related, but they are unrelated ids one apart. Adjacent numbers say
     * nothing about the views being connected.
     */
    public static final int sin = 2131502798;
    public static final int single = 2131502799;
    public static final int single_icon = 2131502803;
    public static final int size_layout = 2131502830;
    public static final int size_new_version = 2131502831;
    public static final int skill_header = 2131502837;
    public static final int skill_yi_fragment = 2131502849;
    public static final int skip_noline_or_nonet_btn = 2131502851;
    public static final int skip_test_button = 2131502854;
    public static final int skip_test_button_in_result = 2131502855;
    public static final int skipped = 2131502857;
    public static final int skytoneAgreeBtn = 2131502859;
    public static final int skytoneBackBtn = 2131502860;
    public static final int skytoneBtnLayout = 2131502861;
    public static final int slide = 2131502880;
    public static final int slide_left = 2131502881;
    public static final int slide_left_content = 2131502882;
    public static final int slide_right = 2131502883;
    public static final int slide_right_content = 2131502884;
    public static final int sliding_layout = 2131502887;
    public static final int slow = 2131502888;
    public static final int small = 2131502889;
    public static final int small_icon = 2131502890;
    public static final int small_router_background = 2131502893;
    public static final int small_router_routerImage = 2131502894;
    public static final int small_router_router_count_text = 2131502895;
    public static final int smallest = 2131502897;
    public static final int smart_diagnose_room_select_empty_img = 2131502898;
    public static final int smart_diagnose_room_select_empty_text = 2131502899;
    public static final int smart_diagnose_room_select_first_page = 2131502900;
    public static final int smart_diagnose_room_select_house = 2131502901;
    public static final int smart_diagnose_room_select_house_address = 2131502902;
    public static final int smart_diagnose_room_select_house_area = 2131502903;
    public static final int smart_diagnose_room_select_house_area_btn = 2131502904;
    public static final int smart_diagnose_room_select_house_options = 2131502905;
    public static final int smart_diagnose_room_select_house_result_text = 2131502906;
    public static final int smart_diagnose_room_select_house_type = 2131502907;
    public static final int smart_diagnose_room_select_house_type_btn = 2131502908;
    public static final int smart_respect = 2131502913;
    public static final int smart_sleep_tip = 2131502914;
    public static final int snackbar_action = 2131502959;
    public static final int snackbar_text = 2131502960;
    public static final int software = 2131502968;
    public static final int solid = 2131502972;
    public static final int solid_line = 2131502973;
    public static final int solution_bottom_btn_layout = 2131502975;
    public static final int songList = 2131502979;
    public static final int song_author = 2131502980;
    public static final int song_privilege_icon = 2131502981;
    public static final int song_quality_icon = 2131502982;
    public static final int song_sub_title = 2131502983;
    public static final int song_title = 2131502984;
    public static final int south = 2131502994;
    public static final int space = 2131502995;
    public static final int spaceRecyclerView = 2131502996;
    public static final int spaceThemeCardOverlay = 2131502997;
    public static final int space_theme_card_view = 2131503004;
    public static final int space_theme_page = 2131503005;
    public static final int space_theme_pager_tab = 2131503006;
    public static final int spacer = 2131503008;
    public static final int speakerCheckBox = 2131503009;
    public static final int speakerDescription = 2131503010;
    public static final int speakerImage = 2131503011;
    public static final int speakerLayout = 2131503012;
    public static final int speakerName = 2131503013;
    public static final int speaker_btn_cancel = 2131503020;
    public static final int speaker_btn_ok = 2131503021;
    public static final int speaker_characteristic = 2131503031;
    public static final int speaker_device_hour_min_dialog_hour_wheel = 2131503035;
    public static final int speaker_device_hour_min_dialog_minute_wheel = 2131503036;
    public static final int speaker_icon = 2131503037;
    public static final int speaker_image = 2131503038;
    public static final int speaker_info_image = 2131503039;
    public static final int speaker_item = 2131503040;
    public static final int speaker_layout = 2131503041;
    public static final int speaker_list = 2131503042;
    public static final int speaker_list_layout = 2131503043;
    public static final int speaker_name = 2131503045;
    public static final int speaker_notice_container = 2131503046;
    public static final int speaker_permission_description_desc = 2131503050;
    public static final int speaker_permission_description_title = 2131503051;
    public static final int speaker_time_picker_fragment = 2131503055;
    public static final int speaker_time_title = 2131503056;
    public static final int speaker_volume_layout = 2131503062;
    public static final int special_effects_controller_view_tag = 2131503065;
    public static final int specificTimeView = 2131503066;
    public static final int specific_time = 2131503067;
    public static final int specific_time_line = 2131503068;
    public static final int speed_title = 2131503069;
    public static final int spline = 2131503073;
    public static final int split_action_bar = 2131503075;
    public static final int spread = 2131503077;
    public static final int spread_inside = 2131503078;
    public static final int spread_view = 2131503079;
    public static final int spring = 2131503080;
    public static final int square = 2131503081;
    public static final int src_atop = 2131503082;
    public static final int src_in = 2131503083;
    public static final int src_over = 2131503084;
    public static final int ssid_layout_2g = 2131503085;
    public static final int ssid_layout_5g = 2131503086;
    public static final int ssid_layout_game = 2131503087;
    public static final int ssid_layout_wifi5_2g = 2131503088;
    public static final int standard = 2131503091;
    public static final int standard_mode = 2131503092;
    public static final int star_level = 2131503094;
    public static final int start = 2131503096;
    public static final int startCheckButton = 2131503097;
    public static final int startConfigBtn = 2131503098;
    public static final int startHorizontal = 2131503099;
    public static final int startToEnd = 2131503100;
    public static final int startVertical = 2131503101;
    public static final int start_date_linearlayout = 2131503104;
    public static final int start_date_textview = 2131503105;
    public static final int start_first_guide = 2131503109;
    public static final int start_icon = 2131503110;
    public static final int start_mbb_guide_button = 2131503111;
    public static final int start_speed_test_btn = 2131503114;
    public static final int start_time = 2131503115;
    public static final int start_time_picker_day = 2131503116;
    public static final int start_time_picker_month = 2131503117;
    public static final int state = 2131503127;
    public static final int staticLayout = 2131503132;
    public static final int staticPostLayout = 2131503133;
    public static final int static_ip_clone_mac_checkbox = 2131503134;
    public static final int static_ip_clone_mac_edt = 2131503135;
    public static final int static_ip_clone_mac_input_layout = 2131503136;
    public static final int static_ip_diagnose_global_text = 2131503137;
    public static final int static_ip_global_next_button = 2131503138;
    public static final int static_ip_global_text = 2131503139;
    public static final int static_ip_next = 2131503140;
    public static final int static_vlan_layout = 2131503141;
    public static final int statistic_chosetitle = 2131503142;
    public static final int statistic_revise_btn = 2131503145;
    public static final int statistics_setting_title = 2131503150;
    public static final int statistics_trafflic_limit = 2131503151;
    public static final int statistics_used_month_edittext = 2131503152;
    public static final int status = 2131503154;
    public static final int status_bar_latest_event_content = 2131503155;
    public static final int status_bar_view = 2131503157;
    public static final int step_bar_view = 2131503178;
    public static final int stereoResult = 2131503183;
    public static final int stereo_bg = 2131503185;
    public static final int stereo_image_bg = 2131503186;
    public static final int still_disable = 2131503190;
    public static final int stop = 2131503191;
    public static final int stretch = 2131503198;
    public static final int subFieldLayout = 2131503203;
    public static final int subFieldTitleView = 2131503204;
    public static final int subFieldValueView = 2131503205;
    public static final int subItemLayout = 2131503206;
    public static final int subTitleText = 2131503209;
    public static final int sub_header_title = 2131503219;
    public static final int sub_header_view = 2131503220;
    public static final int sub_singleline = 2131503225;
    public static final int sub_tab = 2131503227;
    public static final int sub_text = 2131503228;
    public static final int sub_text_item_map = 2131503229;
    public static final int sub_title = 2131503230;
    public static final int sub_title_tv = 2131503232;
    public static final int submenuarrow = 2131503234;
    public static final int submit_area = 2131503235;
    public static final int subnet_mask_edit_view = 2131503237;
    public static final int substep_back = 2131503238;
    public static final int substep_button = 2131503239;
    public static final int substep_textview = 2131503240;
    public static final int substep_title = 2131503241;
    public static final int substep_viewpager = 2131503242;
    public static final int subtitleTextView = 2131503246;
    public static final int subtitle_tv = 2131503249;
    public static final int success_tip = 2131503252;
    public static final int suit_connect_txt_finish = 2131503255;
    public static final int summary = 2131503256;
    public static final int sunLine = 2131503257;
    public static final int sun_line = 2131503258;
    public static final int sunriseView = 2131503259;
    public static final int sunrise_picker_layout = 2131503260;
    public static final int sunrise_picker_unit = 2131503261;
    public static final int sunrise_picker_view = 2131503262;
    public static final int sunsetView = 2131503263;
    public static final int sunset_picker_layout = 2131503264;
    public static final int sunset_picker_unit = 2131503265;
    public static final int sunset_picker_view = 2131503266;
    public static final int surfaceView = 2131503276;
    public static final int sv_household_history = 2131503278;
    public static final int sv_household_search = 2131503279;
    public static final int sv_scrollbars = 2131503281;
    public static final int sv_search = 2131503282;
    public static final int sv_search_card_input = 2131503283;
    public static final int sweep = 2131503287;
    public static final int swipe_guide_mask = 2131503320;
    public static final int swipe_guild_view = 2131503321;
    public static final int switch_button = 2131503334;
    public static final int switch_checked = 2131503335;
    public static final int switch_checked_dark = 2131503336;
    public static final int switch_checked_translucent = 2131503337;
    public static final int switch_custom_reminder = 2131503338;
    public static final int switch_item_done = 2131503341;
    public static final int switch_layout = 2131503346;
    public static final int switch_thumb = 2131503375;
    public static final int switch_track = 2131503376;
    public static final int switch_unchecked = 2131503385;
    public static final int switch_unchecked_dark = 2131503386;
    public static final int switch_unchecked_translucent = 2131503387;
    public static final int switch_weekdays = 2131503390;
    public static final int switch_widget = 2131503391;
    public static final int sync_health_data_message = 2131503400;
    public static final int sync_health_data_tip = 2131503401;
    public static final int sync_health_data_title = 2131503402;
    public static final int system_action_item_lin = 2131503403;
    public static final int tabItem0 = 2131503408;
    public static final int tabItem1 = 2131503409;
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
     * The tag_ ids below are unique integer keys of the kind View.setTag(int, Object) expects,
     * which need a resource id as the key. Replacing one with a literal number can collide with
     * another tag on the same view.
     */
    public static final int tag_accessibility_actions = 2131503424;
    public static final int tag_accessibility_clickable_spans = 2131503425;
    public static final int tag_accessibility_heading = 2131503426;
    public static final int tag_accessibility_pane_title = 2131503427;
    public static final int tag_layout = 2131503428;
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
    public static final int tb_city_title = 2131503455;
    public static final int tb_template_title = 2131503456;
    public static final int telephone_hotline = 2131503467;
    public static final int temperaturePickerView = 2131503477;
    public static final int terrain = 2131503484;
    /**
     * Ids whose names start with test are ordinary entries like the rest. The table gives them no
     * special treatment, so removing one shifts nothing else here but breaks any code that still
     * refers to it.
     */
    public static final int testView1111 = 2131503485;
    public static final int test_checkbox_android_button_tint = 2131503486;
    public static final int test_checkbox_app_button_tint = 2131503487;
    public static final int test_radiobutton_android_button_tint = 2131503488;
    public static final int test_radiobutton_app_button_tint = 2131503489;
    public static final int text1 = 2131503491;
    public static final int text2 = 2131503492;
    public static final int textSpacerNoButtons = 2131503495;
    public static final int textSpacerNoTitle = 2131503496;
    public static final int textView = 2131503499;
    public static final int textView1 = 2131503500;
    public static final int textView2 = 2131503501;
    public static final int textWatcher = 2131503503;
    /**
     * The 4g and 5g signal fields are separate ids next to each other. Code that fills them must
     * use each field by name and not assume rsrp + 1 is sinr, even though the values happen to be
     * adjacent here.
     */
    public static final int text_4g_rsrp = 2131503504;
    public static final int text_4g_sinr = 2131503505;
    public static final int text_5g_rsrp = 2131503506;
    public static final int text_5g_sinr = 2131503507;
    public static final int text_bundle_name = 2131503510;
    public static final int text_bundle_size_label = 2131503511;
    public static final int text_bundle_version_label = 2131503512;
    public static final int text_check_status_no_data = 2131503513;
    public static final int text_confirm = 2131503514;
    public static final int text_current_signal_quality = 2131503516;
    public static final int text_current_signal_score = 2131503517;
    public static final int text_delete = 2131503518;
    public static final int text_experience_description = 2131503519;
    public static final int text_experience_title = 2131503520;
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
     * The score labels from zero to hundred are ordered by name, not by score. Their numbers run
     * eighty, forty, hundred, sixty, twenty, zero, so iterating over the values does not walk the
     * scores in order.
     */
    public static final int text_score_eighty = 2131503540;
    public static final int text_score_forty = 2131503541;
    public static final int text_score_hundred = 2131503542;
    public static final int text_score_sixty = 2131503543;
    public static final int text_score_twenty = 2131503544;
    public static final int text_score_zero = 2131503545;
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
    public static final int textview = 2131503568;
    public static final int textview_more_app = 2131503570;
    public static final int theme_toolbar = 2131503571;
    public static final int third_app_dl_progress_text = 2131503574;
    public static final int third_app_dl_progressbar = 2131503575;
    public static final int third_app_warn_text = 2131503576;
    public static final int this_monthused_historytraffic = 2131503626;
    public static final int threshold_max = 2131503644;
    public static final int threshold_min = 2131503645;
    public static final int tickRing = 2131503646;
    public static final int tile_item_last = 2131503647;
    public static final int time = 2131503649;
    public static final int timeLine = 2131503650;
    public static final int timePicker1 = 2131503651;
    public static final int timePickerView = 2131503652;
    public static final int timePointView = 2131503653;
    public static final int time_down_wait_rl = 2131503658;
    public static final int time_fragment = 2131503659;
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
    public static final int time_today = 2131503685;
    public static final int time_view_layout_gv = 2131503687;
    public static final int time_view_layout_img_left = 2131503688;
    public static final int time_view_layout_img_right = 2131503689;
    public static final int time_view_layout_tv_time = 2131503690;
    public static final int times_view = 2131503695;
    public static final int timing_item_select = 2131503699;
    public static final int timing_item_text = 2131503700;
    public static final int tip_bubbleBgLayout = 2131503702;
    public static final int tip_confirm_view = 2131503703;
    public static final int tip_content_view = 2131503705;
    public static final int tip_icon = 2131503707;
    public static final int tip_iv = 2131503708;
    public static final int tip_text_container = 2131503714;
    public static final int tip_title = 2131503716;
    public static final int tip_view = 2131503721;
    public static final int tip_view_left_img = 2131503722;
    public static final int tip_view_right_img = 2131503723;
    public static final int titleDividerNoCustom = 2131503733;
    public static final int titleTextView = 2131503734;
    public static final int title_add_device = 2131503735;
    public static final int title_bar = 2131503739;
    public static final int title_content = 2131503741;
    public static final int title_divider = 2131503743;
    public static final int title_language = 2131503747;
    public static final int title_layout = 2131503748;
    public static final int title_left = 2131503749;
    public static final int title_ll = 2131503751;
    public static final int title_multi_home_tv = 2131503753;
    public static final int title_pppoe = 2131503755;
    public static final int title_region = 2131503757;
    public static final int title_scan = 2131503758;
    public static final int title_scan_level_two = 2131503759;
    public static final int title_share = 2131503760;
    public static final int title_template = 2131503761;
    public static final int title_text = 2131503762;
    public static final int title_tv = 2131503763;
    public static final int title_view = 2131503764;
    public static final int toDown = 2131503768;
    public static final int toUp = 2131503769;
    public static final int tool_bar = 2131503772;
    public static final int toolbar = 2131503776;
    public static final int toolbar_title = 2131503779;
    public static final int top = 2131503780;
    public static final int topPanel = 2131503783;
    public static final int top_bar_layout = 2131503785;
    public static final int top_icon = 2131503790;
    public static final int top_permission_desc = 2131503796;
    public static final int top_permission_title = 2131503797;
    public static final int top_view = 2131503800;
    public static final int top_view_mark = 2131503801;
    public static final int top_view_pager_layout = 2131503802;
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
     * The transition_ ids are keys for state stored on views. Two keys sharing a number would
     * overwrite each other's stored value, so each one has to stay unique.
     */
    public static final int transition_current_scene = 2131503844;
    public static final int transition_layout_save = 2131503845;
    public static final int transition_position = 2131503846;
    public static final int transition_scene_layoutid_cache = 2131503847;
    public static final int transition_transform = 2131503848;
    public static final int translucent = 2131503849;
    public static final int triangle = 2131503851;
    public static final int ttv_action_show = 2131503854;
    public static final int ttv_condition_item = 2131503855;
    public static final int ttv_condition_item_container = 2131503856;
    public static final int ttv_item_expand_text = 2131503857;
    public static final int tvHomeSelectPop = 2131503865;
    public static final int tvHomeSelectPopSceneNum = 2131503866;
    public static final int tvLabel = 2131503867;
    public static final int tvPop_select_item_add = 2131503868;
    /**
     * This is the highest value in the class, 0x7F0C2AFD (entry 11005). The entries span 9794 to
     * 11005, well inside the 16-bit entry field, so none of them overflow into the type byte.
     */
    public static final int tvPop_select_item_all_update = 2131503869;
}
