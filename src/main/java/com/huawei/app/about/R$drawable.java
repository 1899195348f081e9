package com.huawei.app.about;

/**
 * Each value here is an Android resource ID for a drawable, packed as 0xPPTTEEEE: the package byte
 * (0x7F), the type byte (0x08, shared by every drawable in this class) and a 16-bit entry index.
 * For example, 0x7F080168 has entry index 0x0168, which is 360. Each ID must match the entry at
 * that index in the packaged resource table. An ID edited here without rebuilding that table would
 * load a different drawable, or fail to resolve one at runtime.
 */
public final class R$drawable {
	/**
	 * Because these are static final ints with constant initializers, javac copies the value into
	 * every class that reads them. Changing a number here has no effect on already-compiled
	 * callers until they are rebuilt.
	 */
	public static final int aircleaner_wind_quiet_017 = 0x7F080168;
	public static final int aircleaner_wind_quiet_018 = 0x7F080169;
	public static final int aircleaner_wind_quiet_019 = 0x7F08016A;
	public static final int aircleaner_wind_quiet_020 = 0x7F08016B;
	public static final int aircleaner_wind_quiet_021 = 0x7F08016C;
	public static final int aircleaner_wind_quiet_022 = 0x7F08016D;
	public static final int aircleaner_wind_quiet_023 = 0x7F08016E;
	public static final int aircleaner_wind_quiet_024 = 0x7F08016F;
	/**
	 * The animation entry sorts after its numbered frames because "animation" follows "0" in
	 * string order. It takes the next index after frame 024 (0x016F + 1 = 0x0170).
	 */
	public static final int aircleaner_wind_quiet_animation = 0x7F080170;
	/**
	 * The slow sequence has 18 frames, 0x7F080171 through 0x7F080182. Its animation entry follows
	 * at 0x7F080183.
	 */
	public static final int aircleaner_wind_slow_001 = 0x7F080171;
	public static final int aircleaner_wind_slow_002 = 0x7F080172;
	public static final int aircleaner_wind_slow_003 = 0x7F080173;
	public static final int aircleaner_wind_slow_004 = 0x7F080174;
	public static final int aircleaner_wind_slow_005 = 0x7F080175;
	public static final int aircleaner_wind_slow_006 = 0x7F080176;
	public static final int aircleaner_wind_slow_007 = 0x7F080177;
	public static final int aircleaner_wind_slow_008 = 0x7F080178;
	public static final int aircleaner_wind_slow_009 = 0x7F080179;
	public static final int aircleaner_wind_slow_010 = 0x7F08017A;
	public static final int aircleaner_wind_slow_011 = 0x7F08017B;
	public static final int aircleaner_wind_slow_012 = 0x7F08017C;
	public static final int aircleaner_wind_slow_013 = 0x7F08017D;
	public static final int aircleaner_wind_slow_014 = 0x7F08017E;
	public static final int aircleaner_wind_slow_015 = 0x7F08017F;
	public static final int aircleaner_wind_slow_016 = 0x7F080180;
	public static final int aircleaner_wind_slow_017 = 0x7F080181;
	public static final int aircleaner_wind_slow_018 = 0x7F080182;
	public static final int aircleaner_wind_slow_animation = 0x7F080183;
	/**
	 * The standard sequence has only 12 frames, 0x7F080184 through 0x7F08018F. Code that walks
	 * frames by name or count must not assume the 24 frames of the quiet sequence.
	 */
	public static final int aircleaner_wind_standard_001 = 0x7F080184;
	public static final int aircleaner_wind_standard_002 = 0x7F080185;
	public static final int aircleaner_wind_standard_003 = 0x7F080186;
	public static final int aircleaner_wind_standard_004 = 0x7F080187;
	public static final int aircleaner_wind_standard_005 = 0x7F080188;
	public static final int aircleaner_wind_standard_006 = 0x7F080189;
	public static final int aircleaner_wind_standard_007 = 0x7F08018A;
	public static final int aircleaner_wind_standard_008 = 0x7F08018B;
	public static final int aircleaner_wind_standard_009 = 0x7F08018C;
	public static final int aircleaner_wind_standard_010 = 0x7F08018D;
	public static final int aircleaner_wind_standard_011 = 0x7F08018E;
	public static final int aircleaner_wind_standard_012 = 0x7F08018F;
	public static final int aircleaner_wind_standard_animation = 0x7F080190;
	public static final int alarmbox_anim = 0x7F080191;
	public static final int alarmbox_banner_gateway_lamp = 0x7F080192;
	public static final int alarmbox_banner_off = 0x7F080193;
	public static final int alarmbox_banner_on = 0x7F080194;
	public static final int album_finish = 0x7F080195;
	public static final int album_folder_arrow = 0x7F080196;
	public static final int albumset_checked = 0x7F080197;
	public static final int albumset_unchecked = 0x7F080198;
	public static final int alert_dialog_card = 0x7F080199;
	public static final int alert_guide = 0x7F08019A;
	public static final int alias_empty_img = 0x7F08019B;
	public static final int amu_bubble_mask = 0x7F08019C;
	public static final int amu_bubble_shadow = 0x7F08019D;
	public static final int analyze_item_rounded_card = 0x7F08019E;
	public static final int app_beta_logo;
	public static final int app_icon = 0x7F0801A0;
	public static final int app_logo = 0x7F0801A1;
	/**
	 * Two naming widths are mixed in this group, three-digit names (001..014) and two-digit names
	 * (01..14). Each name is a separate drawable with its own ID. Because of string ordering,
	 * app_update_loading01 (0x7F0801AB) falls between loading009 and loading010 rather than at the
	 * start.
	 */
	public static final int app_update_loading001 = 0x7F0801A2;
	public static final int app_update_loading002 = 0x7F0801A3;
	public static final int app_update_loading003 = 0x7F0801A4;
	public static final int app_update_loading004 = 0x7F0801A5;
	public static final int app_update_loading005 = 0x7F0801A6;
	public static final int app_update_loading006 = 0x7F0801A7;
	public static final int app_update_loading007 = 0x7F0801A8;
	public static final int app_update_loading008 = 0x7F0801A9;
	public static final int app_update_loading009 = 0x7F0801AA;
	/**
	 * This name is not the same resource as app_update_loading001, even though both read as frame
	 * one. Looking up a frame by building the name from a number needs the exact zero-padding used
	 * in the name.
	 */
	public static final int app_update_loading01 = 0x7F0801AB;
	public static final int app_update_loading010 = 0x7F0801AC;
	public static final int app_update_loading011 = 0x7F0801AD;
	public static final int app_update_loading012 = 0x7F0801AE;
	public static final int app_update_loading013 = 0x7F0801AF;
	public static final int app_update_loading014 = 0x7F0801B0;
	public static final int app_update_loading02 = 0x7F0801B1;
	public static final int app_update_loading03 = 0x7F0801B2;
	public static final int app_update_loading04 = 0x7F0801B3;
	public static final int app_update_loading05 = 0x7F0801B4;
	public static final int app_update_loading06 = 0x7F0801B5;
	public static final int app_update_loading07 = 0x7F0801B6;
	public static final int app_update_loading08 = 0x7F0801B7;
	public static final int app_update_loading09 = 0x7F0801B8;
	public static final int app_update_loading10 = 0x7F0801B9;
	public static final int app_update_loading11 = 0x7F0801BA;
	public static final int app_update_loading12 = 0x7F0801BB;
	public static final int app_update_loading13 = 0x7F0801BC;
	public static final int app_update_loading14 = 0x7F0801BD;
	public static final int arrow_down = 0x7F0801BE;
	public static final int arrow_down_drawable = 0x7F0801BF;
	public static final int arrow_right = 0x7F0801C0;
	public static final int audio_and_children_other_corner = 0x7F0801C1;
	public static final int audio_and_children_vip_corner = 0x7F0801C2;
	public static final int author_mine_border_shape_circle_bg = 0x7F0801C3;
	public static final int auto_norecord = 0x7F0801C4;
	/**
	 * From 0x7F0801C5 the next ID shown is 0x7F0801CC, so six entry indices are skipped here.
	 * Those indices belong to drawables that this class does not name. The index count is based on
	 * the resource table, not on the number of fields.
	 */
	public static final int autofill_inline_suggestion_chip_background = 0x7F0801C5;
	/**
	 * The skip just before this line leaves avd_hide_password at entry 0x01CC, not 0x01C6. Its ID
	 * cannot be worked out by counting the fields above it.
	 */
	public static final int avd_hide_password = 0x7F0801CC;
	public static final int avd_show_password = 0x7F0801CD;
	public static final int award_subtab_color_selector = 0x7F0801CE;
	public static final int awifi_safe_slect_off = 0x7F0801CF;
	public static final int awifi_safe_slect_on = 0x7F0801D0;
	public static final int awifi_safe_user_protool = 0x7F0801D1;
	public static final int back_black = 0x7F0801D2;
	public static final int back_btn_arr = 0x7F0801D3;
	public static final int back_icon = 0x7F0801D4;
	public static final int back_to_top = 0x7F0801D5;
	public static final int background_common_err_tips = 0x7F0801D7;
	public static final int background_common_item_normal = 0x7F0801D8;
	public static final int background_corner_6 = 0x7F0801D9;
	public static final int background_dialog = 0x7F0801DA;
	/**
	 * Entries 0x01DB and 0x01DC are skipped between background_dialog and this field. Neighbouring
	 * names do not guarantee neighbouring IDs.
	 */
	public static final int background_pressed_gray = 0x7F0801DD;
	public static final int background_search_item_gray = 0x7F0801DE;
	public static final int background_white_radius = 0x7F0801DF;
	public static final int banner_bg_9patch = 0x7F0801E0;
	public static final int banner_commom_placeholder = 0x7F0801E1;
	public static final int banner_indicator = 0x7F0801E2;
	public static final int banner_indicator_bg = 0x7F0801E3;
	public static final int banner_indicator_bg_right_angle = 0x7F0801E4;
	public static final int banner_place_holder = 0x7F0801E5;
	public static final int banner_place_holder_img = 0x7F0801E6;
	public static final int banner_placeholder = 0x7F0801E7;
	public static final int banner_selector_dot_6 = 0x7F0801E8;
	public static final int banner_shadows = 0x7F0801E9;
	public static final int base_action_bar_shadow = 0x7F0801EA;
	public static final int base_btn_pair_bg = 0x7F0801EB;
	public static final int base_recommend_root_transparent = 0x7F0801EC;
	public static final int base_style_radio_btn_selector = 0x7F0801ED;
	public static final int base_subtablayout_item_bg = 0x7F0801EE;
	public static final int base_subtablayout_item_shape = 0x7F0801EF;
	public static final int base_subtablayout_underline = 0x7F0801F0;
	public static final int base_textview_cornor = 0x7F0801F1;
	public static final int base_textview_cornor_press = 0x7F0801F2;
	public static final int beta_develop_version_text_background = 0x7F0801F3;
	public static final int beta_text_background = 0x7F0801F4;
	public static final int bg = 0x7F0801F5;
	public static final int bg_back_main = 0x7F0801F6;
	public static final int bg_bridge = 0x7F0801F7;
	public static final int bg_circle_gray = 0x7F0801F8;
	public static final int bg_circle_transparent = 0x7F0801F9;
	public static final int bg_corners_corpus_item = 0x7F0801FA;
	public static final int bg_device_new = 0x7F0801FC;
	public static final int bg_device_switch_list = 0x7F0801FD;
	public static final int bg_dialog = 0x7F0801FE;
	public static final int bg_feed_item_selector = 0x7F0801FF;
	public static final int bg_feedback_submit = 0x7F080200;
	public static final int bg_guanji = 0x7F080201;
	public static final int bg_health_download = 0x7F080202;
	public static final int bg_health_normal = 0x7F080203;
	public static final int bg_health_warning = 0x7F080204;
	public static final int bg_home_off_device = 0x7F080205;
	public static final int bg_light_off = 0x7F080207;
	public static final int bg_light_off_circle = 0x7F080208;
	public static final int bg_light_off_large_screen = 0x7F080209;
	public static final int bg_noclass = 0x7F08020A;
	public static final int bg_prd_more_center_tag = 0x7F08020B;
	public static final int bg_prd_more_tag = 0x7F08020C;
	public static final int bg_prd_promotion_labels = 0x7F08020D;
	public static final int bg_roll_menu_indicator = 0x7F08020E;
	public static final int bg_round_corner = 0x7F08020F;
	public static final int bg_router_number = 0x7F080210;
	/**
	 * Entry 0x0211 is skipped here. The two city-picker drawables that follow sit at 0x0212 and
	 * 0x0213.
	 */
	public static final int bg_siemens_air_detector_city_picker_grid_item = 0x7F080212;
	public static final int bg_siemens_air_detector_city_picker_overlay = 0x7F080213;
	public static final int bg_tv_off = 0x7F080214;
	public static final int bg_tv_smallbtn_defalut = 0x7F080215;
	public static final int bg_tv_smallbtn_focus = 0x7F080216;
	public static final int bg_tv_smallbtn_press = 0x7F080217;
	public static final int bg_tv_tag_blue = 0x7F080218;
	public static final int bg_tv_tag_red = 0x7F080219;
	public static final int bg_upload = 0x7F08021A;
	public static final int bg_usage_guide = 0x7F08021B;
	public static final int bg_weight_standard = 0x7F08021C;
	public static final int big_btn_orange = 0x7F08021D;
	public static final int big_btn_white = 0x7F08021E;
	public static final int black_circular = 0x7F08021F;
	public static final int black_point = 0x7F080220;
	public static final int black_round_corner_24 = 0x7F080221;
	public static final int blue_line = 0x7F080225;
	public static final int blue_round_ipv6_setting_select_bg = 0x7F080226;
	public static final int bodyweight_icon_add = 0x7F080228;
	public static final int bodyweight_icon_delete = 0x7F080229;
	public static final int bodyweight_icon_exchange = 0x7F08022A;
	public static final int bottom_dialog_selector_check = 0x7F08022B;
	public static final int box_battery_green = 0x7F08022D;
	public static final int box_battery_red = 0x7F08022E;
	public static final int box_battery_yellow = 0x7F08022F;
	public static final int brand_online_device_lan = 0x7F080230;
	public static final int bridge_bg_on = 0x7F080231;
	public static final int bridge_new_device_bg = 0x7F080232;
	public static final int bt_list_small_dis = 0x7F080233;
	public static final int bt_stereo_secondary_device_icon = 0x7F080234;
	public static final int btn_01_normal_big = 0x7F080235;
	public static final int btn_01_pressed_big = 0x7F080236;
	public static final int btn_02_normal_med = 0x7F080237;
	public static final int btn_02_pressed_med = 0x7F080238;
	public static final int btn_anniu = 0x7F080239;
	public static final int btn_appbar_save_press = 0x7F08023A;
	/**
	 * Several checkbox and radio entries come in pairs with a matching "_animation" drawable. The
	 * state drawable and its transition animation are separate IDs, and each is looked up on its
	 * own.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7F08023B;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F08023C;
	public static final int btn_checkbox_unchecked_mtrl = 0x7F08023D;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08023E;
	public static final int btn_claim_gift = 0x7F08023F;
	public static final int btn_default_normal_emui = 0x7F080240;
	public static final int btn_default_pressed_emui = 0x7F080241;
	public static final int btn_disable = 0x7F080242;
	public static final int btn_liangyiji = 0x7F080243;
	public static final int btn_mid_disable = 0x7F080244;
	public static final int btn_mid_normal = 0x7F080245;
	public static final int btn_mid_orange_disable = 0x7F080246;
	public static final int btn_mid_orange_normal = 0x7F080247;
	public static final int btn_mid_orange_pressed = 0x7F080248;
	public static final int btn_mid_pressed = 0x7F080249;
	public static final int btn_nav_back = 0x7F08024A;
	public static final int btn_normal = 0x7F08024B;
	public static final int btn_nps_highlight = 0x7F08024C;
	public static final int btn_nps_invisbie = 0x7F08024D;
	public static final int btn_orange_color_selector = 0x7F08024E;
	public static final int btn_posts_camera_new = 0x7F08024F;
	public static final int btn_pressed = 0x7F080250;
	public static final int btn_progress_bar_fill = 0x7F080251;
	public static final int btn_radio_off_mtrl = 0x7F080252;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080253;
	public static final int btn_radio_on_mtrl = 0x7F080254;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7F080255;
	public static final int btn_rec_normal = 0x7F080256;
	public static final int btn_recording = 0x7F080257;
	public static final int btn_red_color_selector = 0x7F080258;
	public static final int btn_siemens_air_detector_center_rect_button = 0x7F080259;
	public static final int btn_siemens_air_detector_left_rounded_button = 0x7F08025A;
	public static final int btn_siemens_air_detector_right_rounded_button = 0x7F08025B;
	public static final int btn_small_normal = 0x7F08025C;
	public static final int btn_small_pressed = 0x7F08025D;
	public static final int btn_socket_swich_nor = 0x7F08025E;
	public static final int btn_socket_swich_pre = 0x7F08025F;
	public static final int btn_text_selector = 0x7F080260;
	public static final int btn_toggle_off_disable = 0x7F080261;
	public static final int btn_toggle_off_normal = 0x7F080262;
	public static final int btn_toggle_on_disable = 0x7F080263;
	public static final int btn_toggle_on_normal = 0x7F080264;
	public static final int button_background = 0x7F080265;
	public static final int button_background_disable = 0x7F080266;
	public static final int button_background_normal = 0x7F080267;
	public static final int button_background_pressed = 0x7F080268;
	public static final int button_bg_emui = 0x7F080269;
	public static final int button_bg_emui1 = 0x7F08026A;
	public static final int button_bg_light_with_select = 0x7F08026B;
	public static final int button_bg_light_with_unselect = 0x7F08026C;
	/**
	 * Entries 0x026D through 0x026F are skipped after button_bg_light_with_unselect. button_corner
	 * therefore starts at 0x0270.
	 */
	public static final int button_corner = 0x7F080270;
	public static final int button_drawable_bg = 0x7F080271;
	public static final int button_home_page_big_bg = 0x7F080272;
	public static final int button_home_page_big_fore_bg = 0x7F080273;
	public static final int button_home_page_small_bg = 0x7F080274;
	public static final int button_home_page_small_fore_bg = 0x7F080275;
	public static final int button_press_color = 0x7F080276;
	public static final int button_pressed_layer = 0x7F080277;
	public static final int button_pressed_layer_pressed = 0x7F080278;
	public static final int button_pressed_overlay = 0x7F080279;
	public static final int button_select_press = 0x7F08027A;
	public static final int button_shape_click = 0x7F08027B;
	public static final int button_shape_unclick = 0x7F08027C;
	public static final int button_text_color = 0x7F08027D;
	public static final int button_white = 0x7F08027E;
	public static final int car_icon_press_style = 0x7F08027F;
	public static final int card_background = 0x7F080280;
	public static final int card_button_control_backgourd = 0x7F080281;
	public static final int card_button_control_big_backgourd = 0x7F080282;
	public static final int card_gradient_bg = 0x7F080283;
	public static final int card_icon_off = 0x7F080284;
	public static final int card_icon_on = 0x7F080285;
	public static final int card_network_router_background = 0x7F080286;
	public static final int card_view_black_color = 0x7F080287;
	public static final int cart_icon = 0x7F080288;
	public static final int cartoon_default_image = 0x7F080289;
	public static final int category_item_bg = 0x7F08028A;
	public static final int category_select_bg = 0x7F08028B;
	public static final int cfg_icon_back_up_error = 0x7F08028D;
	public static final int cfg_icon_back_up_right = 0x7F08028E;
	public static final int cfg_icon_back_up_status = 0x7F08028F;
	public static final int cfg_icon_back_up_status_line = 0x7F080290;
	public static final int cfg_icon_more_setting = 0x7F080291;
	public static final int cfg_icon_secure = 0x7F080292;
	public static final int cfg_icon_wan = 0x7F080293;
	public static final int cfg_icon_wifi = 0x7F080294;
	public static final int check_box_off = 0x7F080295;
	public static final int check_box_off_disable = 0x7F080296;
	public static final int check_box_on = 0x7F080297;
	public static final int check_default_tips = 0x7F080298;
	public static final int checkbox_circle_style = 0x7F080299;
	public static final int checkbox_default_light_style = 0x7F08029A;
	public static final int checkbox_default_style = 0x7F08029B;
	public static final int checkbox_drawable_bg = 0x7F08029C;
	public static final int checkbox_light = 0x7F08029D;
	/**
	 * checkbox_off is at 0x029F and checkbox_select at 0x02A1. Entries 0x029E and 0x02A0 are not
	 * named in this class.
	 */
	public static final int checkbox_off = 0x7F08029F;
	public static final int checkbox_select = 0x7F0802A1;
	public static final int checkbox_unselect = 0x7F0802A2;
	public static final int checktextview_background = 0x7F0802A3;
	public static final int checktextview_selector_bg = 0x7F0802A4;
	public static final int choose_bridge_adapter_bg = 0x7F0802A5;
	public static final int circle_agreement = 0x7F0802A6;
	public static final int circle_device_bg = 0x7F0802A7;
	public static final int circle_hm_button = 0x7F0802A8;
	public static final int circle_point = 0x7F0802A9;
	public static final int circle_point_awake = 0x7F0802AA;
	public static final int circle_point_grey = 0x7F0802AB;
	public static final int circle_point_maximum = 0x7F0802AC;
	public static final int circle_point_minimum = 0x7F0802AD;
	public static final int circle_point_sleep = 0x7F0802AE;
	public static final int circle_point_title = 0x7F0802AF;
	public static final int circle_red = 0x7F0802B0;
	public static final int circle_red_button = 0x7F0802B1;
	public static final int circle_red_enable = 0x7F0802B2;
	public static final int circle_red_press = 0x7F0802B3;
	public static final int circle_red_unable = 0x7F0802B4;
	public static final int circle_watch_button = 0x7F0802B5;
	public static final int circle_white_rd_12 = 0x7F0802B6;
	public static final int circle_white_rd_16 = 0x7F0802B7;
	public static final int classify_tag_nomal_corner = 0x7F0802B8;
	public static final int classify_tag_select_corner = 0x7F0802B9;
	public static final int click_guide = 0x7F0802BA;
	public static final int clock_corners_radius_selector = 0x7F0802BB;
	public static final int clock_delete_selector = 0x7F0802BC;
	public static final int clock_dialog_bg = 0x7F0802BD;
	/**
	 * Entries 0x02BE through 0x02C0 are skipped before cold_center. The cold, comfortable and cool
	 * triples each use left, center and right names, and their IDs are not evenly spaced across
	 * the groups.
	 */
	public static final int cold_center = 0x7F0802C1;
	public static final int cold_left = 0x7F0802C2;
	public static final int cold_right = 0x7F0802C3;
	public static final int color_card_panel_bg = 0x7F0802C4;
	public static final int color_cursor = 0x7F0802C5;
	public static final int color_score_button = 0x7F0802C6;
	public static final int colorpicker_add_color = 0x7F0802C7;
	public static final int comfortable_center = 0x7F0802C8;
	public static final int comfortable_left = 0x7F0802C9;
	public static final int comfortable_right = 0x7F0802CA;
	public static final int common_antenna_router = 0x7F0802CB;
	public static final int common_appbar_back;
	public static final int common_appbar_cancel;
	public static final int common_appbar_more = 0x7F0802CE;
	public static final int common_appbar_more_white = 0x7F0802CF;
	public static final int common_appbar_more_white_back = 0x7F0802D0;
	public static final int common_appbar_more_with_reddot = 0x7F0802D1;
	public static final int common_appbar_ok;
	public static final int common_appbar_white_back = 0x7F0802D3;
	public static final int common_appbar_white_cancel = 0x7F0802D4;
	public static final int common_btn = 0x7F0802D5;
	public static final int common_card_style = 0x7F0802D6;
	public static final int common_circle_router = 0x7F0802D7;
	public static final int common_default = 0x7F0802D8;
	public static final int common_dialog_button_click_bg = 0x7F0802D9;
	public static final int common_dialog_button_click_new = 0x7F0802DA;
	public static final int common_dialog_button_click_shape_rectangle_gray = 0x7F0802DB;
	public static final int common_dialog_confirm_round24 = 0x7F0802DC;
	public static final int common_dialog_process_lr = 0x7F0802DD;
	public static final int common_dialog_process_ud = 0x7F0802DE;
	public static final int common_dialog_rectangle = 0x7F0802DF;
	public static final int common_dialog_user_comfirm_bg = 0x7F0802E0;
	public static final int common_dialog_user_comfirm_white_bg = 0x7F0802E1;
	public static final int common_dialog_user_confirm_bg = 0x7F0802E2;
	public static final int common_harmony_card_background = 0x7F0802E3;
	public static final int common_harmony_gray_card_background = 0x7F0802E4;
	public static final int common_radio_button = 0x7F0802E5;
	public static final int common_rectangle_horizontal_router = 0x7F0802E6;
	public static final int common_rectangle_vertical_router = 0x7F0802E7;
	public static final int common_router_02 = 0x7F0802E8;
	public static final int common_router_03 = 0x7F0802E9;
	public static final int common_router_master = 0x7F0802EA;
	public static final int common_router_wrong = 0x7F0802EB;
	public static final int common_square_router = 0x7F0802EC;
	public static final int common_subtab_color_selector = 0x7F0802ED;
	public static final int connect_soft_ap_process = 0x7F0802EE;
	public static final int connect_wifi = 0x7F0802EF;
	public static final int connection_success = 0x7F0802F0;
	/**
	 * content_ic_placeholder is at 0x02F6, and the next field shown is at 0x0313. That leaves 28
	 * unnamed indices (0x02F7..0x0312) in between. Any drawable added to this range takes one of
	 * those indices, and its ID is set by the resource table rather than by counting the fields.
	 */
	public static final int content_ic_placeholder = 0x7F0802F6;
	/**
	 * The content_speaker group runs without a break from 0x0313 to 0x0324. The cool group then
	 * starts at 0x0326, after a skipped 0x0325.
	 */
	public static final int content_speaker_bg_audio_shortcut = 0x7F080313;
	public static final int content_speaker_ic_arrow_down = 0x7F080314;
	public static final int content_speaker_ic_devialet_bg = 0x7F080315;
	public static final int content_speaker_ic_hifi_bg = 0x7F080316;
	public static final int content_speaker_ic_hifi_site = 0x7F080317;
	public static final int content_speaker_ic_intelligence_bg = 0x7F080318;
	public static final int content_speaker_ic_radiobtn_off = 0x7F080319;
	public static final int content_speaker_ic_radiobtn_on = 0x7F08031A;
	public static final int content_speaker_ic_virtual_bg = 0x7F08031B;
	public static final int content_speaker_ic_vocal = 0x7F08031C;
	public static final int content_speaker_ic_vocal_bg = 0x7F08031D;
	public static final int content_speaker_icon_dynamic_bg = 0x7F08031E;
	public static final int content_speaker_oval_bg_gray_round20 = 0x7F08031F;
	public static final int content_speaker_pic_trial = 0x7F080320;
	public static final int content_speaker_selector_oval_btn_bg = 0x7F080321;
	public static final int content_speaker_shape_bg_ffffff_r16 = 0x7F080322;
	public static final int content_speaker_sound_atmosphere_bg = 0x7F080323;
	public static final int content_speaker_sound_effect_theater = 0x7F080324;
	public static final int cool_center = 0x7F080326;
	public static final int cool_left = 0x7F080327;
	public static final int cool_right = 0x7F080328;
	/**
	 * The red and blue card backgrounds each have a mirror variant with its own ID. Picking a
	 * variant by orientation means choosing between separate constants, not transforming one
	 * drawable.
	 */
	public static final int cooperation_card_new_bg_blue = 0x7F080329;
	public static final int cooperation_card_new_bg_red = 0x7F08032A;
	public static final int cooperation_card_new_mirror_bg_blue = 0x7F08032B;
	public static final int cooperation_card_new_mirror_bg_red = 0x7F08032C;
	public static final int corner_shape_new_position = 0x7F08032D;
	public static final int corners_background = 0x7F08032E;
	public static final int coupon_activity_end = 0x7F08032F;
	public static final int coupon_activity_end_bg = 0x7F080330;
	public static final int coupon_bg = 0x7F080331;
	/**
	 * This is the highest drawable ID in the class (0x7F080332, entry index 818). Entries from
	 * 0x7F080168 up to here are covered only where a field is declared.
	 */
	public static final int coupon_has_null_blue = 0x7F080332;
}
