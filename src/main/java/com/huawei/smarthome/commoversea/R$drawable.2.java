package com.huawei.smarthome.commoversea;

/**
 * Drawable resource identifiers.
 */
public final class R$drawable {
    /**
     * Entries are sorted by name, and the IDs rise in that same order. Adding or renaming a
     * drawable can shift the IDs of every entry after it, so saved or serialized raw values are
     * not stable between builds.
     */
    public static final int aircleaner_wind_quiet_017 = 0x7f080168;

    public static final int aircleaner_wind_quiet_018 = 0x7f080169;

    public static final int aircleaner_wind_quiet_019 = 0x7f08016a;

    public static final int aircleaner_wind_quiet_020 = 0x7f08016b;

    public static final int aircleaner_wind_quiet_021 = 0x7f08016c;

    public static final int aircleaner_wind_quiet_022 = 0x7f08016d;

    public static final int aircleaner_wind_quiet_023 = 0x7f08016e;

    public static final int aircleaner_wind_quiet_024 = 0x7f08016f;

    /**
     * This ID sits directly after the _017 to _024 frames because of the name sort, not because of
     * any link between them. Any frame sequence it plays is defined in the drawable itself, not by
     * how close the numbers are.
     */
    public static final int aircleaner_wind_quiet_animation = 0x7f080170;

    public static final int aircleaner_wind_slow_001 = 0x7f080171;

    public static final int aircleaner_wind_slow_002 = 0x7f080172;

    public static final int aircleaner_wind_slow_003 = 0x7f080173;

    public static final int aircleaner_wind_slow_004 = 0x7f080174;

    public static final int aircleaner_wind_slow_005 = 0x7f080175;

    public static final int aircleaner_wind_slow_006 = 0x7f080176;

    public static final int aircleaner_wind_slow_007 = 0x7f080177;

    public static final int aircleaner_wind_slow_008 = 0x7f080178;

    public static final int aircleaner_wind_slow_009 = 0x7f080179;

    public static final int aircleaner_wind_slow_010 = 0x7f08017a;

    public static final int aircleaner_wind_slow_011 = 0x7f08017b;

    public static final int aircleaner_wind_slow_012 = 0x7f08017c;

    public static final int aircleaner_wind_slow_013 = 0x7f08017d;

    public static final int aircleaner_wind_slow_014 = 0x7f08017e;

    public static final int aircleaner_wind_slow_015 = 0x7f08017f;

    public static final int aircleaner_wind_slow_016 = 0x7f080180;

    public static final int aircleaner_wind_slow_017 = 0x7f080181;

    public static final int aircleaner_wind_slow_018 = 0x7f080182;

    /**
     * Same pattern as the quiet set: the animation entry follows its 018 frames only because of
     * alphabetical order.
     */
    public static final int aircleaner_wind_slow_animation = 0x7f080183;

    public static final int aircleaner_wind_standard_001 = 0x7f080184;

    public static final int aircleaner_wind_standard_002 = 0x7f080185;

    public static final int aircleaner_wind_standard_003 = 0x7f080186;

    public static final int aircleaner_wind_standard_004 = 0x7f080187;

    public static final int aircleaner_wind_standard_005 = 0x7f080188;

    public static final int aircleaner_wind_standard_006 = 0x7f080189;

    public static final int aircleaner_wind_standard_007 = 0x7f08018a;

    public static final int aircleaner_wind_standard_008 = 0x7f08018b;

    public static final int aircleaner_wind_standard_009 = 0x7f08018c;

    public static final int aircleaner_wind_standard_010 = 0x7f08018d;

    public static final int aircleaner_wind_standard_011 = 0x7f08018e;

    public static final int aircleaner_wind_standard_012 = 0x7f08018f;

    /**
     * The standard set has twelve frames, _001 to _012, and the animation entry follows them by
     * name order.
     */
    public static final int aircleaner_wind_standard_animation = 0x7f080190;

    public static final int alarmbox_anim = 0x7f080191;

    public static final int alarmbox_banner_gateway_lamp = 0x7f080192;

    public static final int alarmbox_banner_off = 0x7f080193;

    public static final int alarmbox_banner_on = 0x7f080194;

    public static final int album_finish = 0x7f080195;

    public static final int album_folder_arrow = 0x7f080196;

    public static final int albumset_checked = 0x7f080197;

    public static final int albumset_unchecked = 0x7f080198;

    public static final int alert_dialog_card = 0x7f080199;

    public static final int alert_guide = 0x7f08019a;

    public static final int alias_empty_img = 0x7f08019b;

    public static final int amu_bubble_mask = 0x7f08019c;

    public static final int amu_bubble_shadow = 0x7f08019d;

    public static final int analyze_item_rounded_card = 0x7f08019e;

    public static final int app_beta_logo = 0x7f08019f;

    public static final int app_icon = 0x7f0801a0;

    public static final int app_logo = 0x7f0801a1;

    public static final int app_update_loading001 = 0x7f0801a2;

    public static final int app_update_loading002 = 0x7f0801a3;

    public static final int app_update_loading003 = 0x7f0801a4;

    public static final int app_update_loading004 = 0x7f0801a5;

    public static final int app_update_loading005 = 0x7f0801a6;

    public static final int app_update_loading006 = 0x7f0801a7;

    public static final int app_update_loading007 = 0x7f0801a8;

    public static final int app_update_loading008 = 0x7f0801a9;

    public static final int app_update_loading009 = 0x7f0801aa;

    /**
     * The names sort as text, not as numbers. That puts loading01 (0x7f0801ab) between loading009
     * and loading010, and loading02 to loading14 after loading014. So two numbering schemes are
     * mixed here, and stepping through IDs in order would not give the frames in numeric order.
     * Look up each frame by name instead.
     */
    public static final int app_update_loading01 = 0x7f0801ab;

    public static final int app_update_loading010 = 0x7f0801ac;

    public static final int app_update_loading011 = 0x7f0801ad;

    public static final int app_update_loading012 = 0x7f0801ae;

    public static final int app_update_loading013 = 0x7f0801af;

    public static final int app_update_loading014 = 0x7f0801b0;

    /**
     * This begins the two-digit series that was split by the text sort: loading02 through
     * loading14 run from 0x7f0801b1 to 0x7f0801bd.
     */
    public static final int app_update_loading02 = 0x7f0801b1;

    public static final int app_update_loading03 = 0x7f0801b2;

    public static final int app_update_loading04 = 0x7f0801b3;

    public static final int app_update_loading05 = 0x7f0801b4;

    public static final int app_update_loading06 = 0x7f0801b5;

    public static final int app_update_loading07 = 0x7f0801b6;

    public static final int app_update_loading08 = 0x7f0801b7;

    public static final int app_update_loading09 = 0x7f0801b8;

    public static final int app_update_loading10 = 0x7f0801b9;

    public static final int app_update_loading11 = 0x7f0801ba;

    public static final int app_update_loading12 = 0x7f0801bb;

    public static final int app_update_loading13 = 0x7f0801bc;

    public static final int app_update_loading14 = 0x7f0801bd;

    public static final int arrow_down = 0x7f0801be;

    public static final int arrow_down_drawable = 0x7f0801bf;

    public static final int arrow_right = 0x7f0801c0;

    public static final int audio_and_children_other_corner = 0x7f0801c1;

    public static final int audio_and_children_vip_corner = 0x7f0801c2;

    public static final int author_mine_border_shape_circle_bg = 0x7f0801c3;

    public static final int auto_norecord = 0x7f0801c4;

    public static final int autofill_inline_suggestion_chip_background = 0x7f0801c5;

    /**
     * The ID jumps from 0x7f0801c5 to 0x7f0801cc here. Gaps like this mean consecutive names need
     * not have consecutive IDs, so never work out one ID by adding an offset to another.
     */
    public static final int avd_hide_password = 0x7f0801cc;

    public static final int avd_show_password = 0x7f0801cd;

    public static final int award_subtab_color_selector = 0x7f0801ce;

    public static final int awifi_safe_slect_off = 0x7f0801cf;

    public static final int awifi_safe_slect_on = 0x7f0801d0;

    public static final int awifi_safe_user_protool = 0x7f0801d1;

    public static final int back_black = 0x7f0801d2;

    public static final int back_btn_arr = 0x7f0801d3;

    public static final int back_icon = 0x7f0801d4;

    public static final int back_to_top = 0x7f0801d5;

    public static final int background_common_err_tips = 0x7f0801d7;

    public static final int background_common_item_normal = 0x7f0801d8;

    public static final int background_corner_6 = 0x7f0801d9;

    public static final int background_dialog = 0x7f0801da;

    public static final int background_pressed_gray = 0x7f0801dd;

    public static final int background_search_item_gray = 0x7f0801de;

    public static final int background_white_radius = 0x7f0801df;

    public static final int banner_bg_9patch = 0x7f0801e0;

    public static final int banner_commom_placeholder = 0x7f0801e1;

    public static final int banner_indicator = 0x7f0801e2;

    public static final int banner_indicator_bg = 0x7f0801e3;

    public static final int banner_indicator_bg_right_angle = 0x7f0801e4;

    public static final int banner_place_holder = 0x7f0801e5;

    public static final int banner_place_holder_img = 0x7f0801e6;

    public static final int banner_placeholder = 0x7f0801e7;

    public static final int banner_selector_dot_6 = 0x7f0801e8;

    public static final int banner_shadows = 0x7f0801e9;

    public static final int base_action_bar_shadow = 0x7f0801ea;

    public static final int base_btn_pair_bg = 0x7f0801eb;

    public static final int base_recommend_root_transparent = 0x7f0801ec;

    public static final int base_style_radio_btn_selector = 0x7f0801ed;

    public static final int base_subtablayout_item_bg = 0x7f0801ee;

    public static final int base_subtablayout_item_shape = 0x7f0801ef;

    public static final int base_subtablayout_underline = 0x7f0801f0;

    public static final int base_textview_cornor = 0x7f0801f1;

    public static final int base_textview_cornor_press = 0x7f0801f2;

    public static final int beta_develop_version_text_background = 0x7f0801f3;

    public static final int beta_text_background = 0x7f0801f4;

    public static final int bg = 0x7f0801f5;

    public static final int bg_back_main = 0x7f0801f6;

    public static final int bg_bridge = 0x7f0801f7;

    public static final int bg_circle_gray = 0x7f0801f8;

    public static final int bg_circle_transparent = 0x7f0801f9;

    public static final int bg_corners_corpus_item = 0x7f0801fa;

    public static final int bg_device_new = 0x7f0801fc;

    public static final int bg_device_switch_list = 0x7f0801fd;

    public static final int bg_dialog = 0x7f0801fe;

    public static final int bg_feed_item_selector = 0x7f0801ff;

    public static final int bg_feedback_submit = 0x7f080200;

    public static final int bg_guanji = 0x7f080201;

    public static final int bg_health_download = 0x7f080202;

    public static final int bg_health_normal = 0x7f080203;

    public static final int bg_health_warning = 0x7f080204;

    public static final int bg_home_off_device = 0x7f080205;

    public static final int bg_light_off = 0x7f080207;

    public static final int bg_light_off_circle = 0x7f080208;

    public static final int bg_light_off_large_screen = 0x7f080209;

    public static final int bg_noclass = 0x7f08020a;

    public static final int bg_prd_more_center_tag = 0x7f08020b;

    public static final int bg_prd_more_tag = 0x7f08020c;

    public static final int bg_prd_promotion_labels = 0x7f08020d;

    public static final int bg_roll_menu_indicator = 0x7f08020e;

    public static final int bg_round_corner = 0x7f08020f;

    public static final int bg_router_number = 0x7f080210;

    public static final int bg_siemens_air_detector_city_picker_grid_item = 0x7f080212;

    public static final int bg_siemens_air_detector_city_picker_overlay = 0x7f080213;

    public static final int bg_tv_off = 0x7f080214;

    public static final int bg_tv_smallbtn_defalut = 0x7f080215;

    public static final int bg_tv_smallbtn_focus = 0x7f080216;

    public static final int bg_tv_smallbtn_press = 0x7f080217;

    public static final int bg_tv_tag_blue = 0x7f080218;

    public static final int bg_tv_tag_red = 0x7f080219;

    public static final int bg_upload = 0x7f08021a;

    public static final int bg_usage_guide = 0x7f08021b;

    public static final int bg_weight_standard = 0x7f08021c;

    public static final int big_btn_orange = 0x7f08021d;

    public static final int big_btn_white = 0x7f08021e;

    public static final int black_circular = 0x7f08021f;

    public static final int black_point = 0x7f080220;

    public static final int black_round_corner_24 = 0x7f080221;

    public static final int blue_line = 0x7f080225;

    public static final int blue_round_ipv6_setting_select_bg = 0x7f080226;

    public static final int bodyweight_icon_add = 0x7f080228;

    public static final int bodyweight_icon_delete = 0x7f080229;

    public static final int bodyweight_icon_exchange = 0x7f08022a;

    public static final int bottom_dialog_selector_check = 0x7f08022b;

    public static final int box_battery_green = 0x7f08022d;

    public static final int box_battery_red = 0x7f08022e;

    public static final int box_battery_yellow = 0x7f08022f;

    public static final int brand_online_device_lan = 0x7f080230;

    public static final int bridge_bg_on = 0x7f080231;

    public static final int bridge_new_device_bg = 0x7f080232;

    public static final int bt_list_small_dis = 0x7f080233;

    public static final int bt_stereo_secondary_device_icon = 0x7f080234;

    public static final int btn_01_normal_big = 0x7f080235;

    public static final int btn_01_pressed_big = 0x7f080236;

    public static final int btn_02_normal_med = 0x7f080237;

    public static final int btn_02_pressed_med = 0x7f080238;

    public static final int btn_anniu = 0x7f080239;

    public static final int btn_appbar_save_press = 0x7f08023a;

    public static final int btn_checkbox_checked_mtrl = 0x7f08023b;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023c;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08023d;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023e;

    public static final int btn_claim_gift = 0x7f08023f;

    public static final int btn_default_normal_emui = 0x7f080240;

    public static final int btn_default_pressed_emui = 0x7f080241;

    public static final int btn_disable = 0x7f080242;

    public static final int btn_liangyiji = 0x7f080243;

    public static final int btn_mid_disable = 0x7f080244;

    public static final int btn_mid_normal = 0x7f080245;

    public static final int btn_mid_orange_disable = 0x7f080246;

    public static final int btn_mid_orange_normal = 0x7f080247;

    public static final int btn_mid_orange_pressed = 0x7f080248;

    public static final int btn_mid_pressed = 0x7f080249;

    public static final int btn_nav_back = 0x7f08024a;

    public static final int btn_normal = 0x7f08024b;

    public static final int btn_nps_highlight = 0x7f08024c;

    public static final int btn_nps_invisbie = 0x7f08024d;

    public static final int btn_orange_color_selector = 0x7f08024e;

    public static final int btn_posts_camera_new = 0x7f08024f;

    public static final int btn_pressed = 0x7f080250;

    public static final int btn_progress_bar_fill = 0x7f080251;

    public static final int btn_radio_off_mtrl = 0x7f080252;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080253;

    public static final int btn_radio_on_mtrl = 0x7f080254;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080255;

    public static final int btn_rec_normal = 0x7f080256;

    public static final int btn_recording = 0x7f080257;

    public static final int btn_red_color_selector = 0x7f080258;

    public static final int btn_siemens_air_detector_center_rect_button = 0x7f080259;

    public static final int btn_siemens_air_detector_left_rounded_button = 0x7f08025a;

    public static final int btn_siemens_air_detector_right_rounded_button = 0x7f08025b;

    public static final int btn_small_normal = 0x7f08025c;

    public static final int btn_small_pressed = 0x7f08025d;

    public static final int btn_socket_swich_nor = 0x7f08025e;

    public static final int btn_socket_swich_pre = 0x7f08025f;

    public static final int btn_text_selector = 0x7f080260;

    public static final int btn_toggle_off_disable = 0x7f080261;

    public static final int btn_toggle_off_normal = 0x7f080262;

    public static final int btn_toggle_on_disable = 0x7f080263;

    public static final int btn_toggle_on_normal = 0x7f080264;

    public static final int button_background = 0x7f080265;

    public static final int button_background_disable = 0x7f080266;

    public static final int button_background_normal = 0x7f080267;

    public static final int button_background_pressed = 0x7f080268;

    public static final int button_bg_emui = 0x7f080269;

    public static final int button_bg_emui1 = 0x7f08026a;

    public static final int button_bg_light_with_select = 0x7f08026b;

    public static final int button_bg_light_with_unselect = 0x7f08026c;

    public static final int button_corner = 0x7f080270;

    public static final int button_drawable_bg = 0x7f080271;

    public static final int button_home_page_big_bg = 0x7f080272;

    public static final int button_home_page_big_fore_bg = 0x7f080273;

    public static final int button_home_page_small_bg = 0x7f080274;

    public static final int button_home_page_small_fore_bg = 0x7f080275;

    public static final int button_press_color = 0x7f080276;

    public static final int button_pressed_layer = 0x7f080277;

    public static final int button_pressed_layer_pressed = 0x7f080278;

    public static final int button_pressed_overlay = 0x7f080279;

    public static final int button_select_press = 0x7f08027a;

    public static final int button_shape_click = 0x7f08027b;

    public static final int button_shape_unclick = 0x7f08027c;

    public static final int button_text_color = 0x7f08027d;

    public static final int button_white = 0x7f08027e;

    public static final int car_icon_press_style = 0x7f08027f;

    public static final int card_background = 0x7f080280;

    public static final int card_button_control_backgourd = 0x7f080281;

    public static final int card_button_control_big_backgourd = 0x7f080282;

    public static final int card_gradient_bg = 0x7f080283;

    public static final int card_icon_off = 0x7f080284;

    public static final int card_icon_on = 0x7f080285;

    public static final int card_network_router_background = 0x7f080286;

    public static final int card_view_black_color = 0x7f080287;

    public static final int cart_icon = 0x7f080288;

    public static final int cartoon_default_image = 0x7f080289;

    public static final int category_item_bg = 0x7f08028a;

    public static final int category_select_bg = 0x7f08028b;

    public static final int cfg_icon_back_up_error = 0x7f08028d;

    public static final int cfg_icon_back_up_right = 0x7f08028e;

    public static final int cfg_icon_back_up_status = 0x7f08028f;

    public static final int cfg_icon_back_up_status_line = 0x7f080290;

    public static final int cfg_icon_more_setting = 0x7f080291;

    public static final int cfg_icon_secure = 0x7f080292;

    public static final int cfg_icon_wan = 0x7f080293;

    public static final int cfg_icon_wifi = 0x7f080294;

    public static final int check_box_off = 0x7f080295;

    public static final int check_box_off_disable = 0x7f080296;

    public static final int check_box_on = 0x7f080297;

    public static final int check_default_tips = 0x7f080298;

    public static final int checkbox_circle_style = 0x7f080299;

    public static final int checkbox_default_light_style = 0x7f08029a;

    public static final int checkbox_default_style = 0x7f08029b;

    public static final int checkbox_drawable_bg = 0x7f08029c;

    public static final int checkbox_light = 0x7f08029d;

    public static final int checkbox_off = 0x7f08029f;

    public static final int checkbox_select = 0x7f0802a1;

    public static final int checkbox_unselect = 0x7f0802a2;

    public static final int checktextview_background = 0x7f0802a3;

    public static final int checktextview_selector_bg = 0x7f0802a4;

    public static final int choose_bridge_adapter_bg = 0x7f0802a5;

    public static final int circle_agreement = 0x7f0802a6;

    public static final int circle_device_bg = 0x7f0802a7;

    public static final int circle_hm_button = 0x7f0802a8;

    public static final int circle_point = 0x7f0802a9;

    public static final int circle_point_awake = 0x7f0802aa;

    public static final int circle_point_grey = 0x7f0802ab;

    public static final int circle_point_maximum = 0x7f0802ac;

    public static final int circle_point_minimum = 0x7f0802ad;

    public static final int circle_point_sleep = 0x7f0802ae;

    public static final int circle_point_title = 0x7f0802af;

    public static final int circle_red = 0x7f0802b0;

    public static final int circle_red_button = 0x7f0802b1;

    public static final int circle_red_enable = 0x7f0802b2;

    public static final int circle_red_press = 0x7f0802b3;

    public static final int circle_red_unable = 0x7f0802b4;

    public static final int circle_watch_button = 0x7f0802b5;

    public static final int circle_white_rd_12 = 0x7f0802b6;

    public static final int circle_white_rd_16 = 0x7f0802b7;

    public static final int classify_tag_nomal_corner = 0x7f0802b8;

    public static final int classify_tag_select_corner = 0x7f0802b9;

    public static final int click_guide = 0x7f0802ba;

    /**
     * Selector drawables like this one pick a different image depending on view state. The ID
     * refers only to the selector resource, not to any of the states it chooses between.
     */
    public static final int clock_corners_radius_selector = 0x7f0802bb;

    public static final int clock_delete_selector = 0x7f0802bc;

    public static final int clock_dialog_bg = 0x7f0802bd;

    public static final int cold_center = 0x7f0802c1;

    public static final int cold_left = 0x7f0802c2;

    public static final int cold_right = 0x7f0802c3;

    public static final int color_card_panel_bg = 0x7f0802c4;

    public static final int color_cursor = 0x7f0802c5;

    public static final int color_score_button = 0x7f0802c6;

    public static final int colorpicker_add_color = 0x7f0802c7;

    public static final int comfortable_center = 0x7f0802c8;

    public static final int comfortable_left = 0x7f0802c9;

    public static final int comfortable_right = 0x7f0802ca;

    public static final int common_antenna_router = 0x7f0802cb;

    public static final int common_appbar_back;

    public static final int common_appbar_cancel = 0x7f0802cd;

    public static final int common_appbar_more = 0x7f0802ce;

    public static final int common_appbar_more_white = 0x7f0802cf;

    public static final int common_appbar_more_white_back = 0x7f0802d0;

    public static final int common_appbar_more_with_reddot = 0x7f0802d1;

    public static final int common_appbar_ok = 0x7f0802d2;

    public static final int common_appbar_white_back = 0x7f0802d3;

    public static final int common_appbar_white_cancel = 0x7f0802d4;

    public static final int common_btn = 0x7f0802d5;

    public static final int common_card_style = 0x7f0802d6;

    public static final int common_circle_router = 0x7f0802d7;

    public static final int common_default = 0x7f0802d8;

    public static final int common_dialog_button_click_bg = 0x7f0802d9;

    public static final int common_dialog_button_click_new = 0x7f0802da;

    public static final int common_dialog_button_click_shape_rectangle_gray = 0x7f0802db;

    public static final int common_dialog_confirm_round24 = 0x7f0802dc;

    public static final int common_dialog_process_lr = 0x7f0802dd;

    public static final int common_dialog_process_ud = 0x7f0802de;

    public static final int common_dialog_rectangle = 0x7f0802df;

    public static final int common_dialog_user_comfirm_bg = 0x7f0802e0;

    public static final int common_dialog_user_comfirm_white_bg = 0x7f0802e1;

    public static final int common_dialog_user_confirm_bg = 0x7f0802e2;

    /**
     * Like every field here, this is a compile-time constant, so code that uses it copies the
     * number in at build time. Changing resources means rebuilding every module that reads these
     * fields, not just this class.
     */
    public static final int common_harmony_card_background = 0x7f0802e3;

    public static final int common_harmony_gray_card_background = 0x7f0802e4;

    public static final int common_radio_button = 0x7f0802e5;

    public static final int common_rectangle_horizontal_router = 0x7f0802e6;

    public static final int common_rectangle_vertical_router = 0x7f0802e7;

    public static final int common_router_02 = 0x7f0802e8;

    public static final int common_router_03 = 0x7f0802e9;

    public static final int common_router_master = 0x7f0802ea;

    public static final int common_router_wrong = 0x7f0802eb;

    public static final int common_square_router = 0x7f0802ec;

    public static final int common_subtab_color_selector = 0x7f0802ed;

    public static final int connect_soft_ap_process = 0x7f0802ee;

    public static final int connect_wifi = 0x7f0802ef;

    public static final int connection_success = 0x7f0802f0;

    public static final int content_ic_placeholder = 0x7f0802f6;

    public static final int content_speaker_bg_audio_shortcut = 0x7f080313;

    public static final int content_speaker_ic_arrow_down = 0x7f080314;

    public static final int content_speaker_ic_devialet_bg = 0x7f080315;

    public static final int content_speaker_ic_hifi_bg = 0x7f080316;

    public static final int content_speaker_ic_hifi_site = 0x7f080317;

    public static final int content_speaker_ic_intelligence_bg = 0x7f080318;

    public static final int content_speaker_ic_radiobtn_off = 0x7f080319;

    public static final int content_speaker_ic_radiobtn_on = 0x7f08031a;

    public static final int content_speaker_ic_virtual_bg = 0x7f08031b;

    public static final int content_speaker_ic_vocal = 0x7f08031c;

    public static final int content_speaker_ic_vocal_bg = 0x7f08031d;

    public static final int content_speaker_icon_dynamic_bg = 0x7f08031e;

    public static final int content_speaker_oval_bg_gray_round20 = 0x7f08031f;

    public static final int content_speaker_pic_trial = 0x7f080320;

    public static final int content_speaker_selector_oval_btn_bg = 0x7f080321;

    public static final int content_speaker_shape_bg_ffffff_r16 = 0x7f080322;

    public static final int content_speaker_sound_atmosphere_bg = 0x7f080323;

    public static final int content_speaker_sound_effect_theater = 0x7f080324;

    public static final int cool_center = 0x7f080326;

    public static final int cool_left = 0x7f080327;

    public static final int cool_right = 0x7f080328;

    public static final int cooperation_card_new_bg_blue = 0x7f080329;

    public static final int cooperation_card_new_bg_red = 0x7f08032a;

    public static final int cooperation_card_new_mirror_bg_blue = 0x7f08032b;

    public static final int cooperation_card_new_mirror_bg_red = 0x7f08032c;

    public static final int corner_shape_new_position = 0x7f08032d;

    public static final int corners_background = 0x7f08032e;

    public static final int coupon_activity_end = 0x7f08032f;

    public static final int coupon_activity_end_bg = 0x7f080330;
}
