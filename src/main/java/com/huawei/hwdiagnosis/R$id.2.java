package com.huawei.hwdiagnosis;

/**
 * Each constant is a view ID that layouts and code use to find or tag views, for example through
 * findViewById. A value must match the ID of the same name in the compiled resource table, or
 * lookups return nothing or the wrong view. No two constants here share a value. The values rise
 * with the names, but not by one at a time, so never work out a new ID by adding to a neighbour.
 */
public final class R$id {
    public static final int sub_text = 0x7f0c287c;

    public static final int sub_text_item_map = 0x7f0c287d;

    public static final int sub_title = 0x7f0c287e;

    public static final int sub_title_tv = 0x7f0c2880;

    public static final int submenuarrow = 0x7f0c2882;

    public static final int submit_area = 0x7f0c2883;

    public static final int subnet_mask_edit_view = 0x7f0c2885;

    public static final int substep_back = 0x7f0c2886;

    public static final int substep_button = 0x7f0c2887;

    public static final int substep_textview = 0x7f0c2888;

    public static final int substep_title = 0x7f0c2889;

    public static final int substep_viewpager = 0x7f0c288a;

    public static final int subtitle = 0x7f0c288d;

    public static final int subtitleTextView = 0x7f0c288e;

    public static final int subtitle_tv = 0x7f0c2891;

    public static final int success_tip = 0x7f0c2894;

    public static final int suit_connect_txt_finish = 0x7f0c2897;

    public static final int summary = 0x7f0c2898;

    /**
     * sunLine and sun_line are two separate IDs with different values. Change or rename one of
     * them and the other is not affected.
     */
    public static final int sunLine = 0x7f0c2899;

    public static final int sun_line = 0x7f0c289a;

    public static final int sunriseView = 0x7f0c289b;

    public static final int sunrise_picker_layout = 0x7f0c289c;

    public static final int sunrise_picker_unit = 0x7f0c289d;

    public static final int sunrise_picker_view = 0x7f0c289e;

    public static final int sunsetView = 0x7f0c289f;

    public static final int sunset_picker_layout = 0x7f0c28a0;

    public static final int sunset_picker_unit = 0x7f0c28a1;

    public static final int sunset_picker_view = 0x7f0c28a2;

    public static final int surfaceView = 0x7f0c28ac;

    public static final int sv_household_history = 0x7f0c28ae;

    public static final int sv_household_search = 0x7f0c28af;

    public static final int sv_scrollbars = 0x7f0c28b1;

    public static final int sv_search = 0x7f0c28b2;

    public static final int sv_search_card_input = 0x7f0c28b3;

    public static final int sweep = 0x7f0c28b7;

    public static final int swipe_guide_mask = 0x7f0c28d8;

    public static final int swipe_guild_view = 0x7f0c28d9;

    public static final int switch_button = 0x7f0c28e6;

    public static final int switch_checked = 0x7f0c28e7;

    public static final int switch_checked_dark = 0x7f0c28e8;

    public static final int switch_checked_translucent = 0x7f0c28e9;

    public static final int switch_custom_reminder = 0x7f0c28ea;

    public static final int switch_item_done = 0x7f0c28ed;

    public static final int switch_layout = 0x7f0c28f2;

    public static final int switch_thumb = 0x7f0c290f;

    public static final int switch_track = 0x7f0c2910;

    public static final int switch_unchecked = 0x7f0c2919;

    public static final int switch_unchecked_dark = 0x7f0c291a;

    public static final int switch_unchecked_translucent = 0x7f0c291b;

    public static final int switch_weekdays = 0x7f0c291e;

    public static final int switch_widget = 0x7f0c291f;

    public static final int sync_health_data_message = 0x7f0c2928;

    public static final int sync_health_data_tip = 0x7f0c2929;

    public static final int sync_health_data_title = 0x7f0c292a;

    public static final int system_action_item_lin = 0x7f0c292b;

    public static final int system_log_checkbox = 0x7f0c292d;

    public static final int tabItem0 = 0x7f0c2930;

    public static final int tabItem1 = 0x7f0c2931;

    public static final int tabLayout = 0x7f0c2932;

    public static final int tabMode = 0x7f0c2933;

    public static final int tabTitleFirst = 0x7f0c2934;

    public static final int tabTitleFirstLine = 0x7f0c2935;

    public static final int tabTitleSecond = 0x7f0c2936;

    public static final int tabTitleSecondLine = 0x7f0c2937;

    public static final int tab_layout = 0x7f0c293a;

    public static final int tab_name = 0x7f0c293b;

    public static final int tab_title = 0x7f0c293c;

    public static final int tab_view = 0x7f0c293d;

    /**
     * The tag_ IDs here are used as keys for View.setTag(int, Object). Each key must stay distinct
     * so that stored tags do not overwrite one another.
     */
    public static final int tag_accessibility_actions = 0x7f0c2940;

    public static final int tag_accessibility_clickable_spans = 0x7f0c2941;

    public static final int tag_accessibility_heading = 0x7f0c2942;

    public static final int tag_accessibility_pane_title = 0x7f0c2943;

    public static final int tag_layout = 0x7f0c2944;

    public static final int tag_on_apply_window_listener = 0x7f0c2946;

    public static final int tag_on_receive_content_listener = 0x7f0c2947;

    public static final int tag_on_receive_content_mime_types = 0x7f0c2948;

    public static final int tag_screen_reader_focusable = 0x7f0c2949;

    public static final int tag_state_description = 0x7f0c294a;

    public static final int tag_transition_group = 0x7f0c294b;

    public static final int tag_unhandled_key_event_manager = 0x7f0c294c;

    public static final int tag_unhandled_key_listeners = 0x7f0c294d;

    public static final int tag_view = 0x7f0c294e;

    public static final int tag_window_insets_animation_callback = 0x7f0c294f;

    public static final int tb_city_title = 0x7f0c295f;

    public static final int tb_template_title = 0x7f0c2960;

    public static final int telephone_hotline = 0x7f0c296b;

    public static final int temperaturePickerView = 0x7f0c2975;

    public static final int terrain = 0x7f0c297c;

    /**
     * The test_ IDs are ordinary constants like the rest. Their values must stay as they are even
     * if no screen appears to use them.
     */
    public static final int testView1111 = 0x7f0c297d;

    public static final int test_checkbox_android_button_tint = 0x7f0c297e;

    public static final int test_checkbox_app_button_tint = 0x7f0c297f;

    public static final int test_radiobutton_android_button_tint = 0x7f0c2980;

    public static final int test_radiobutton_app_button_tint = 0x7f0c2981;

    public static final int text = 0x7f0c2982;

    public static final int text1 = 0x7f0c2983;

    public static final int text2 = 0x7f0c2984;

    public static final int textSpacerNoButtons = 0x7f0c2987;

    public static final int textSpacerNoTitle = 0x7f0c2988;

    public static final int textView1 = 0x7f0c298c;

    public static final int textView2 = 0x7f0c298d;

    public static final int textWatcher = 0x7f0c298f;

    public static final int text_4g_rsrp = 0x7f0c2990;

    public static final int text_4g_sinr = 0x7f0c2991;

    public static final int text_5g_rsrp = 0x7f0c2992;

    public static final int text_5g_sinr = 0x7f0c2993;

    public static final int text_bundle_name = 0x7f0c2996;

    public static final int text_bundle_size_label = 0x7f0c2997;

    public static final int text_bundle_version_label = 0x7f0c2998;

    public static final int text_check_status_no_data = 0x7f0c2999;

    public static final int text_confirm = 0x7f0c299a;

    public static final int text_current_signal_quality = 0x7f0c299c;

    public static final int text_current_signal_score = 0x7f0c299d;

    public static final int text_delete = 0x7f0c299e;

    public static final int text_experience_description = 0x7f0c299f;

    public static final int text_experience_title = 0x7f0c29a0;

    public static final int text_hint = 0x7f0c29a4;

    public static final int text_input_end_icon = 0x7f0c29a8;

    public static final int text_input_error_icon = 0x7f0c29a9;

    public static final int text_input_start_icon = 0x7f0c29aa;

    public static final int text_layout = 0x7f0c29ab;

    public static final int text_loading = 0x7f0c29ad;

    public static final int text_numbs = 0x7f0c29b0;

    public static final int text_pole_mode_click_view = 0x7f0c29b1;

    public static final int text_scene = 0x7f0c29b2;

    public static final int text_scene_title = 0x7f0c29b3;

    public static final int text_score_eighty = 0x7f0c29b4;

    public static final int text_score_forty = 0x7f0c29b5;

    public static final int text_score_hundred = 0x7f0c29b6;

    public static final int text_score_sixty = 0x7f0c29b7;

    public static final int text_score_twenty = 0x7f0c29b8;

    public static final int text_score_zero = 0x7f0c29b9;

    public static final int text_singer = 0x7f0c29bb;

    public static final int text_small = 0x7f0c29bc;

    public static final int text_song = 0x7f0c29bd;

    public static final int text_step1 = 0x7f0c29be;

    public static final int text_step2 = 0x7f0c29bf;

    public static final int text_tips = 0x7f0c29c2;

    public static final int text_update_user_agreement = 0x7f0c29c4;

    public static final int text_view = 0x7f0c29c5;

    public static final int text_view_1 = 0x7f0c29c6;

    public static final int text_view_more = 0x7f0c29c7;

    public static final int text_wall_mode_click_view = 0x7f0c29c8;

    public static final int textinput_counter = 0x7f0c29c9;

    public static final int textinput_error = 0x7f0c29ca;

    public static final int textinput_helper_text = 0x7f0c29cb;

    public static final int textinput_placeholder = 0x7f0c29cc;

    public static final int textinput_prefix_text = 0x7f0c29cd;

    public static final int textinput_suffix_text = 0x7f0c29ce;

    public static final int textview = 0x7f0c29d0;

    public static final int textview_more_app = 0x7f0c29d2;

    public static final int theme_toolbar = 0x7f0c29d3;

    public static final int third_app_dl_progress_text = 0x7f0c29d6;

    public static final int third_app_dl_progressbar = 0x7f0c29d7;

    public static final int third_app_warn_text = 0x7f0c29d8;

    public static final int this_monthused_historytraffic = 0x7f0c2a0a;

    public static final int threshold_max = 0x7f0c2a1c;

    public static final int threshold_min = 0x7f0c2a1d;

    public static final int tickRing = 0x7f0c2a1e;

    public static final int tile_item_last = 0x7f0c2a1f;

    public static final int time = 0x7f0c2a21;

    public static final int timeLine = 0x7f0c2a22;

    public static final int timePicker1 = 0x7f0c2a23;

    public static final int timePickerView = 0x7f0c2a24;

    public static final int timePointView = 0x7f0c2a25;

    public static final int time_down_wait_rl = 0x7f0c2a2a;

    public static final int time_fragment = 0x7f0c2a2b;

    public static final int time_picker = 0x7f0c2a33;

    public static final int time_picker_array = 0x7f0c2a34;

    public static final int time_picker_day = 0x7f0c2a35;

    public static final int time_picker_hour = 0x7f0c2a36;

    public static final int time_picker_linear = 0x7f0c2a37;

    public static final int time_picker_minute = 0x7f0c2a38;

    public static final int time_picker_month = 0x7f0c2a39;

    public static final int time_picker_second = 0x7f0c2a3a;

    public static final int time_point_main_page = 0x7f0c2a3b;

    public static final int time_recycler = 0x7f0c2a3e;

    public static final int time_today = 0x7f0c2a45;

    public static final int time_view_layout_gv = 0x7f0c2a47;

    public static final int time_view_layout_img_left = 0x7f0c2a48;

    public static final int time_view_layout_img_right = 0x7f0c2a49;

    public static final int time_view_layout_tv_time = 0x7f0c2a4a;

    public static final int times_view = 0x7f0c2a4f;

    public static final int timing_item_select = 0x7f0c2a53;

    public static final int timing_item_text = 0x7f0c2a54;

    public static final int tip_bubbleBgLayout = 0x7f0c2a56;

    public static final int tip_confirm_view = 0x7f0c2a57;

    public static final int tip_content_view = 0x7f0c2a59;

    public static final int tip_iv = 0x7f0c2a5c;

    public static final int tip_text = 0x7f0c2a61;

    public static final int tip_title = 0x7f0c2a64;

    public static final int tip_view = 0x7f0c2a69;

    public static final int tip_view_left_img = 0x7f0c2a6a;

    public static final int tip_view_right_img = 0x7f0c2a6b;

    public static final int title = 0x7f0c2a74;

    public static final int titleDividerNoCustom = 0x7f0c2a75;

    public static final int titleTextView = 0x7f0c2a76;

    public static final int title_add_device = 0x7f0c2a77;

    public static final int title_bar = 0x7f0c2a7b;

    public static final int title_content = 0x7f0c2a7d;

    public static final int title_divider = 0x7f0c2a7f;

    public static final int title_language = 0x7f0c2a83;

    public static final int title_layout = 0x7f0c2a84;

    public static final int title_left = 0x7f0c2a85;

    public static final int title_ll = 0x7f0c2a87;

    public static final int title_multi_home_tv = 0x7f0c2a89;

    public static final int title_pppoe = 0x7f0c2a8b;

    public static final int title_region = 0x7f0c2a8d;

    public static final int title_scan = 0x7f0c2a8e;

    public static final int title_scan_level_two = 0x7f0c2a8f;

    public static final int title_share = 0x7f0c2a90;

    public static final int title_template = 0x7f0c2a91;

    public static final int title_text = 0x7f0c2a92;

    public static final int title_tv = 0x7f0c2a93;

    public static final int title_view = 0x7f0c2a94;

    public static final int toDown = 0x7f0c2a98;

    public static final int toUp = 0x7f0c2a99;

    public static final int tool_bar = 0x7f0c2a9c;

    public static final int toolbar = 0x7f0c2aa0;

    public static final int toolbar_remote_log = 0x7f0c2aa2;

    public static final int toolbar_title = 0x7f0c2aa3;

    public static final int top = 0x7f0c2aa4;

    public static final int topPanel = 0x7f0c2aa7;

    public static final int top_bar_layout = 0x7f0c2aa9;

    public static final int top_icon = 0x7f0c2aae;

    public static final int top_permission_desc = 0x7f0c2ab4;

    public static final int top_permission_title = 0x7f0c2ab5;

    public static final int top_view = 0x7f0c2ab8;

    public static final int top_view_mark = 0x7f0c2ab9;

    public static final int top_view_pager_layout = 0x7f0c2aba;

    public static final int touch_light_layout = 0x7f0c2ac2;

    public static final int touch_outside = 0x7f0c2ac3;

    public static final int traffic_last_clear_textview = 0x7f0c2ac4;

    public static final int traffic_limit_line = 0x7f0c2ac5;

    public static final int traffic_monthused_line = 0x7f0c2ac6;

    public static final int traffic_out_of_range_line = 0x7f0c2ac7;

    public static final int traffic_out_of_range_linearlayout = 0x7f0c2ac8;

    public static final int traffic_out_of_range_switch = 0x7f0c2ac9;

    public static final int traffic_revise_layout = 0x7f0c2aca;

    public static final int traffic_revise_layout_line = 0x7f0c2acb;

    public static final int traffic_revise_linearlayout = 0x7f0c2acc;

    public static final int traffic_revise_view = 0x7f0c2acd;

    public static final int traffic_start_data_line = 0x7f0c2ace;

    public static final int traffic_threshold_line = 0x7f0c2acf;

    public static final int traffic_threshold_linearlayout = 0x7f0c2ad0;

    public static final int traffic_used_input_info = 0x7f0c2ad1;

    public static final int transition_current_scene = 0x7f0c2ae4;

    public static final int transition_layout_save = 0x7f0c2ae5;

    public static final int transition_position = 0x7f0c2ae6;

    public static final int transition_scene_layoutid_cache = 0x7f0c2ae7;

    public static final int transition_transform = 0x7f0c2ae8;

    public static final int translucent = 0x7f0c2ae9;

    public static final int triangle = 0x7f0c2aeb;

    public static final int ttv_action_show = 0x7f0c2aee;

    public static final int ttv_condition_item = 0x7f0c2aef;

    public static final int ttv_condition_item_container = 0x7f0c2af0;

    public static final int ttv_item_expand_text = 0x7f0c2af1;

    public static final int tvHomeSelectPop = 0x7f0c2af9;

    public static final int tvHomeSelectPopSceneNum = 0x7f0c2afa;

    public static final int tvLabel = 0x7f0c2afb;

    public static final int tvPop_select_item_add = 0x7f0c2afc;

    public static final int tvPop_select_item_all_update = 0x7f0c2afd;

    public static final int tvPop_select_item_edit = 0x7f0c2afe;

    public static final int tvPop_select_item_edit_title = 0x7f0c2aff;

    public static final int tvStatus = 0x7f0c2b01;

    public static final int tvTime = 0x7f0c2b02;

    public static final int tvTip = 0x7f0c2b03;

    public static final int tvTips = 0x7f0c2b04;

    public static final int tvTitle = 0x7f0c2b05;

    /**
     * These names carry digits but their values are not related to those digits. tv_500 through
     * tv_1000 are simply consecutive IDs.
     */
    public static final int tv_1000 = 0x7f0c2b06;

    public static final int tv_500 = 0x7f0c2b07;

    public static final int tv_600 = 0x7f0c2b08;

    public static final int tv_700 = 0x7f0c2b09;

    public static final int tv_800 = 0x7f0c2b0a;

    public static final int tv_900 = 0x7f0c2b0b;

    public static final int tv_Time_Desc = 0x7f0c2b0c;

    public static final int tv_add_more_custom_content = 0x7f0c2b15;

    public static final int tv_address = 0x7f0c2b16;

    public static final int tv_albums = 0x7f0c2b18;

    public static final int tv_all_select = 0x7f0c2b1a;

    public static final int tv_attr_1_value = 0x7f0c2b1b;

    public static final int tv_attr_2_value = 0x7f0c2b1c;

    public static final int tv_attr_3_value = 0x7f0c2b1d;

    public static final int tv_cause = 0x7f0c2b36;

    public static final int tv_change_log_empty = 0x7f0c2b37;

    public static final int tv_change_log_msg = 0x7f0c2b38;

    public static final int tv_check = 0x7f0c2b39;

    public static final int tv_city = 0x7f0c2b3e;

    public static final int tv_city_character = 0x7f0c2b3f;

    public static final int tv_city_current = 0x7f0c2b40;

    public static final int tv_city_currenttitle = 0x7f0c2b41;

    public static final int tv_city_title = 0x7f0c2b42;

    public static final int tv_click_refresh = 0x7f0c2b45;

    public static final int tv_content = 0x7f0c2b50;

    public static final int tv_content_count = 0x7f0c2b52;

    public static final int tv_content_tip = 0x7f0c2b54;

    public static final int tv_count = 0x7f0c2b55;

    public static final int tv_coverage_result = 0x7f0c2b58;

    public static final int tv_coverage_unit = 0x7f0c2b59;

    public static final int tv_create_add_action_text = 0x7f0c2b5a;

    public static final int tv_create_add_text = 0x7f0c2b5b;

    public static final int tv_create_add_trigger_text = 0x7f0c2b5c;

    public static final int tv_current_version = 0x7f0c2b66;

    public static final int tv_current_volume = 0x7f0c2b67;

    public static final int tv_data_name = 0x7f0c2b6d;

    public static final int tv_data_text = 0x7f0c2b6e;

    public static final int tv_description = 0x7f0c2b73;

    public static final int tv_detail_back_alert = 0x7f0c2b76;

    public static final int tv_device = 0x7f0c2b77;

    public static final int tv_device_error_msg = 0x7f0c2b79;

    public static final int tv_device_event_item = 0x7f0c2b7a;

    public static final int tv_device_family_group = 0x7f0c2b7b;

    public static final int tv_device_status_location = 0x7f0c2b80;

    public static final int tv_dialog_create_next = 0x7f0c2b8b;

    public static final int tv_dialog_subtitle_house_name = 0x7f0c2b8f;

    public static final int tv_duration_flag = 0x7f0c2b99;

    public static final int tv_end = 0x7f0c2b9b;

    public static final int tv_end_time = 0x7f0c2b9c;

    public static final int tv_error_notice = 0x7f0c2b9e;

    public static final int tv_error_tips = 0x7f0c2b9f;

    public static final int tv_event_description = 0x7f0c2ba0;

    public static final int tv_execute_status = 0x7f0c2ba5;

    public static final int tv_execute_time = 0x7f0c2ba6;

    public static final int tv_exit_feedback = 0x7f0c2ba7;

    public static final int tv_fail = 0x7f0c2ba8;

    public static final int tv_fail_tip = 0x7f0c2ba9;

    public static final int tv_feedback_log = 0x7f0c2bb0;

    public static final int tv_feedback_now = 0x7f0c2bb1;

    public static final int tv_feedback_size = 0x7f0c2bb2;

    public static final int tv_feedback_times = 0x7f0c2bb3;

    public static final int tv_feedback_tip_first = 0x7f0c2bb4;

    public static final int tv_feedback_tip_second = 0x7f0c2bb5;

    public static final int tv_feedback_tip_single = 0x7f0c2bb6;

    public static final int tv_feedback_tip_third = 0x7f0c2bb7;

    public static final int tv_file_name = 0x7f0c2bb8;

    public static final int tv_first_device = 0x7f0c2bbc;

    public static final int tv_global_condition_desc = 0x7f0c2bc0;

    public static final int tv_globalpercent_result = 0x7f0c2bc1;

    public static final int tv_globalpercent_unit = 0x7f0c2bc2;

    public static final int tv_go_find_more = 0x7f0c2bc3;

    public static final int tv_goto_confirm = 0x7f0c2bc9;

    public static final int tv_group_title = 0x7f0c2bca;

    public static final int tv_guide_hint = 0x7f0c2bcb;

    public static final int tv_guide_list_item = 0x7f0c2bcc;

    public static final int tv_hint = 0x7f0c2bd1;

    public static final int tv_history_title = 0x7f0c2bd2;

    public static final int tv_hot_content = 0x7f0c2bd3;

    public static final int tv_hotline_tip = 0x7f0c2bd4;

    public static final int tv_hottest = 0x7f0c2bd5;

    public static final int tv_household_nearby = 0x7f0c2bd6;

    public static final int tv_indicator = 0x7f0c2bdc;

    public static final int tv_indicator_first_tip = 0x7f0c2bdd;

    public static final int tv_indicator_second_tip = 0x7f0c2bde;

    public static final int tv_indicator_third_tip = 0x7f0c2bdf;

    public static final int tv_input_error = 0x7f0c2be0;

    public static final int tv_input_title = 0x7f0c2be1;

    public static final int tv_jump_map_cancel = 0x7f0c2bea;

    public static final int tv_left = 0x7f0c2bec;

    public static final int tv_like_count = 0x7f0c2bf6;

    public static final int tv_line_notice = 0x7f0c2bf7;

    public static final int tv_list_title = 0x7f0c2bf8;

    public static final int tv_loading = 0x7f0c2bfa;

    public static final int tv_login_tip = 0x7f0c2bfe;

    public static final int tv_message_toast = 0x7f0c2c02;

    public static final int tv_name = 0x7f0c2c09;

    public static final int tv_network_err_tip = 0x7f0c2c0b;

    public static final int tv_new_version = 0x7f0c2c0f;

    public static final int tv_next_talk = 0x7f0c2c11;

    public static final int tv_no_ability_tip = 0x7f0c2c13;

    public static final int tv_nps_tip_content = 0x7f0c2c19;

    public static final int tv_nps_tip_no = 0x7f0c2c1a;

    public static final int tv_nps_tip_ok = 0x7f0c2c1b;

    public static final int tv_nps_tip_title = 0x7f0c2c1c;

    public static final int tv_onehop_description = 0x7f0c2c1f;

    public static final int tv_operation_guide = 0x7f0c2c25;

    public static final int tv_ota_points1 = 0x7f0c2c29;

    public static final int tv_paired_devices = 0x7f0c2c2e;

    public static final int tv_password = 0x7f0c2c2f;

    public static final int tv_percent = 0x7f0c2c30;

    public static final int tv_percent_sign = 0x7f0c2c31;

    public static final int tv_pic_area = 0x7f0c2c34;

    public static final int tv_play_after_alarm = 0x7f0c2c35;

    public static final int tv_play_record_header = 0x7f0c2c36;

    public static final int tv_play_record_header_description = 0x7f0c2c37;

    public static final int tv_pop_select_item_number = 0x7f0c2c3b;

    public static final int tv_pop_select_item_title = 0x7f0c2c3c;

    public static final int tv_preference = 0x7f0c2c42;

    public static final int tv_product_name = 0x7f0c2c43;

    public static final int tv_progress = 0x7f0c2c44;

    public static final int tv_progress_num = 0x7f0c2c45;

    public static final int tv_progress_rookie = 0x7f0c2c46;

    public static final int tv_progress_veteran = 0x7f0c2c47;

    public static final int tv_progressbar_tip = 0x7f0c2c48;

    public static final int tv_project_title = 0x7f0c2c49;

    public static final int tv_prompt = 0x7f0c2c4b;

    public static final int tv_pwd = 0x7f0c2c4e;

    public static final int tv_radio_subtitle_house_name = 0x7f0c2c4f;

    public static final int tv_recent = 0x7f0c2c53;

    public static final int tv_recommend_add_scene_add = 0x7f0c2c54;

    public static final int tv_recommend_add_scene_cancel = 0x7f0c2c55;

    public static final int tv_recommend_add_scene_tips = 0x7f0c2c56;

    public static final int tv_recommended = 0x7f0c2c57;

    public static final int tv_record_hint_rookie = 0x7f0c2c5a;

    public static final int tv_record_item = 0x7f0c2c5b;

    public static final int tv_recurrence = 0x7f0c2c5d;

    public static final int tv_reminder = 0x7f0c2c5e;

    public static final int tv_repeat = 0x7f0c2c5f;

    public static final int tv_reply_tip_head = 0x7f0c2c63;

    public static final int tv_reply_tip_tip = 0x7f0c2c64;

    public static final int tv_reply_value = 0x7f0c2c65;

    public static final int tv_right = 0x7f0c2c6a;

    public static final int tv_right_txt = 0x7f0c2c70;

    public static final int tv_right_txt_1 = 0x7f0c2c71;

    public static final int tv_right_txt_2 = 0x7f0c2c72;

    public static final int tv_ring_name = 0x7f0c2c75;

    public static final int tv_ringtone = 0x7f0c2c77;

    public static final int tv_room_info = 0x7f0c2c7a;

    public static final int tv_room_info_scene_num = 0x7f0c2c7b;

    public static final int tv_room_list_item = 0x7f0c2c7c;

    public static final int tv_router_num = 0x7f0c2c7e;

    public static final int tv_routercount_title = 0x7f0c2c7f;

    public static final int tv_rule_name = 0x7f0c2c80;

    public static final int tv_scale_text = 0x7f0c2c81;

    public static final int tv_scene_data_sync_close_tip = 0x7f0c2c84;

    public static final int tv_scene_data_sync_enable_btn = 0x7f0c2c85;

    public static final int tv_scene_data_sync_tips_content = 0x7f0c2c86;

    public static final int tv_scene_data_sync_tips_content_layout = 0x7f0c2c87;

    public static final int tv_scene_data_sync_tips_title = 0x7f0c2c88;

    public static final int tv_search = 0x7f0c2c94;

    public static final int tv_search_city = 0x7f0c2c95;

    public static final int tv_search_errorhint = 0x7f0c2c96;

    public static final int tv_searchitem_desc = 0x7f0c2c97;

    public static final int tv_searchitem_hint = 0x7f0c2c98;

    public static final int tv_see_way = 0x7f0c2c99;

    public static final int tv_select_all = 0x7f0c2c9a;

    public static final int tv_select_title = 0x7f0c2c9b;

    public static final int tv_selected = 0x7f0c2c9c;

    public static final int tv_selected_name = 0x7f0c2c9d;

    public static final int tv_simulated_click_desc = 0x7f0c2cc5;

    public static final int tv_simulated_click_desc2 = 0x7f0c2cc6;

    public static final int tv_simulated_click_note = 0x7f0c2cc7;

    public static final int tv_skill_sign = 0x7f0c2cc9;

    public static final int tv_solution_addrouterdetail = 0x7f0c2ccb;

    public static final int tv_solution_currentresult = 0x7f0c2ccc;

    public static final int tv_solution_tabhint = 0x7f0c2ccd;

    public static final int tv_sort = 0x7f0c2cce;

    public static final int tv_sort_tip = 0x7f0c2ccf;

    public static final int tv_sort_value = 0x7f0c2cd0;

    public static final int tv_sound = 0x7f0c2cd1;

    public static final int tv_sp_desc = 0x7f0c2cd5;

    public static final int tv_speaker_name = 0x7f0c2cda;

    public static final int tv_start = 0x7f0c2ce0;

    public static final int tv_start_time = 0x7f0c2ce1;

    public static final int tv_status = 0x7f0c2ce2;

    public static final int tv_status_text = 0x7f0c2ce3;

    public static final int tv_sub_name = 0x7f0c2ce4;

    public static final int tv_sub_title = 0x7f0c2ce5;

    public static final int tv_succ = 0x7f0c2ce7;

    public static final int tv_system_ability_group_title = 0x7f0c2cf4;

}
