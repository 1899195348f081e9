package com.huawei.smarthome.content.music;

/**
 * Holds the view IDs used in this module's layouts, each as a compile-time int constant. Code
 * finds a view by passing one of these to findViewById or a similar lookup, so a field's value
 * must match the ID the packaged resources assign to that name.
 */
public final class R$id {
        public static final int hpb_checkbox_loading;

        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type
         * byte 0x0c, then a 16-bit entry index. Here the entry is 0x131b. All IDs in this class
         * share the 0x7f0c prefix, so only the low 16 bits tell them apart.
         */
        public static final int house_title = 0x7f0c131b;

        public static final int house_title_subHeader = 0x7f0c131c;

        public static final int house_type_first = 0x7f0c131d;

        public static final int house_type_five = 0x7f0c131e;

        public static final int house_type_four = 0x7f0c131f;

        public static final int house_type_second = 0x7f0c1320;

        public static final int house_type_three = 0x7f0c1321;

        public static final int hover_checked = 0x7f0c1325;

        public static final int hover_unchecked = 0x7f0c1326;

        public static final int hp_scene_detail_loadding = 0x7f0c1327;

        /**
         * Field names must match the android:id names in the layout XML exactly, spelling
         * included. Renaming a field here alone breaks the link to its view.
         */
        public static final int http_detect_cofirm = 0x7f0c1329;

        public static final int http_detect_des_operate = 0x7f0c132a;

        public static final int http_detect_three_des_operate = 0x7f0c132b;

        public static final int htv_counstom_content = 0x7f0c132c;

        public static final int htv_create_action_title = 0x7f0c132d;

        public static final int htv_create_trigger_title = 0x7f0c132e;

        public static final int htv_door_lock_item_title = 0x7f0c132f;

        public static final int htv_skill_try = 0x7f0c1330;

        public static final int htv_sub_title = 0x7f0c1331;

        public static final int htv_tips_content = 0x7f0c1332;

        public static final int htv_title = 0x7f0c1333;

        public static final int hue = 0x7f0c1337;

        /**
         * Names are case-sensitive and are used exactly as declared. hwSubTabViewContainer and
         * hwsubtab_view_container are separate entries with different values.
         */
        public static final int hwSubTabViewContainer = 0x7f0c1341;

        public static final int hw_alpha_indexer = 0x7f0c1345;

        public static final int hw_cardview = 0x7f0c1349;

        public static final int hw_date_picker = 0x7f0c134a;

        /**
         * Values rise with the names in sorted order, but they are not consecutive. For example,
         * hw_date_picker is 0x7f0c134a and the next entry is 0x7f0c13cb. Code must not derive one
         * ID from another by adding an offset.
         */
        public static final int hw_refresh_progressbar = 0x7f0c13cb;

        public static final int hw_search_view = 0x7f0c13cd;

        public static final int hw_time_picker = 0x7f0c13cf;

        public static final int hwadvancednumberpicker_decrement = 0x7f0c13d2;

        public static final int hwadvancednumberpicker_increment = 0x7f0c13d3;

        public static final int hwadvancednumberpicker_input = 0x7f0c13d4;

        public static final int hwadvancednumberpicker_textview = 0x7f0c13d5;

        public static final int hwappbarpattern_cancel_icon = 0x7f0c13d6;

        public static final int hwappbarpattern_cancel_icon_container = 0x7f0c13d7;

        public static final int hwappbarpattern_favorites_icon = 0x7f0c13d8;

        public static final int hwappbarpattern_favorites_icon_container = 0x7f0c13d9;

        public static final int hwappbarpattern_first_button = 0x7f0c13da;

        public static final int hwappbarpattern_first_button_container = 0x7f0c13db;

        public static final int hwappbarpattern_imagebutton1 = 0x7f0c13dc;

        public static final int hwappbarpattern_imagebutton2 = 0x7f0c13dd;

        public static final int hwappbarpattern_imagebutton3 = 0x7f0c13de;

        public static final int hwappbarpattern_imagebutton4 = 0x7f0c13df;

        public static final int hwappbarpattern_layout_cancle_icon = 0x7f0c13e0;

        public static final int hwappbarpattern_layout_favorites_icon = 0x7f0c13e1;

        public static final int hwappbarpattern_layout_first_button = 0x7f0c13e2;

        public static final int hwappbarpattern_layout_item = 0x7f0c13e3;

        public static final int hwappbarpattern_layout_logo_icon = 0x7f0c13e4;

        public static final int hwappbarpattern_layout_menu_icon = 0x7f0c13e5;

        public static final int hwappbarpattern_layout_navigation_icon = 0x7f0c13e6;

        public static final int hwappbarpattern_layout_ok_icon = 0x7f0c13e7;

        public static final int hwappbarpattern_layout_second_button = 0x7f0c13e8;

        public static final int hwappbarpattern_layout_third_button = 0x7f0c13e9;

        public static final int hwappbarpattern_layout_third_icon = 0x7f0c13ea;

        public static final int hwappbarpattern_logo_icon = 0x7f0c13eb;

        public static final int hwappbarpattern_logo_icon_container = 0x7f0c13ec;

        public static final int hwappbarpattern_menu_icon = 0x7f0c13ed;

        public static final int hwappbarpattern_menu_icon_container = 0x7f0c13ee;

        public static final int hwappbarpattern_navigation_icon = 0x7f0c13ef;

        public static final int hwappbarpattern_navigation_icon_container = 0x7f0c13f0;

        public static final int hwappbarpattern_ok_icon = 0x7f0c13f1;

        public static final int hwappbarpattern_ok_icon_container = 0x7f0c13f2;

        public static final int hwappbarpattern_right_buttons_layout = 0x7f0c13f3;

        public static final int hwappbarpattern_right_texts = 0x7f0c13f4;

        public static final int hwappbarpattern_right_texts_layout = 0x7f0c13f5;

        public static final int hwappbarpattern_second_button = 0x7f0c13f6;

        public static final int hwappbarpattern_second_button_container = 0x7f0c13f7;

        public static final int hwappbarpattern_spinner = 0x7f0c13f8;

        public static final int hwappbarpattern_spinner_container = 0x7f0c13f9;

        public static final int hwappbarpattern_subtab = 0x7f0c13fa;

        public static final int hwappbarpattern_subtab_container = 0x7f0c13fb;

        public static final int hwappbarpattern_subtitle = 0x7f0c13fc;

        public static final int hwappbarpattern_third_button = 0x7f0c13fd;

        public static final int hwappbarpattern_third_button_container = 0x7f0c13fe;

        public static final int hwappbarpattern_third_icon = 0x7f0c13ff;

        public static final int hwappbarpattern_third_icon_container = 0x7f0c1400;

        public static final int hwappbarpattern_title = 0x7f0c1401;

        public static final int hwappbarpattern_title_container = 0x7f0c1402;

        public static final int hwdatepicker_checkbox = 0x7f0c1411;

        public static final int hwdatepicker_day = 0x7f0c1412;

        public static final int hwdatepicker_dialog_button_layout = 0x7f0c1413;

        public static final int hwdatepicker_dialog_content_layout = 0x7f0c1414;

        public static final int hwdatepicker_dialog_date_picker = 0x7f0c1415;

        public static final int hwdatepicker_dialog_layout = 0x7f0c1416;

        public static final int hwdatepicker_dialog_negative_btn = 0x7f0c1417;

        public static final int hwdatepicker_dialog_positive_btn = 0x7f0c1418;

        public static final int hwdatepicker_dialog_split_line = 0x7f0c1419;

        public static final int hwdatepicker_dialog_title = 0x7f0c141a;

        public static final int hwdatepicker_dialog_title_layout = 0x7f0c141b;

        public static final int hwdatepicker_lunar = 0x7f0c141c;

        public static final int hwdatepicker_lunar_or_western = 0x7f0c141d;

        public static final int hwdatepicker_month = 0x7f0c141e;

        public static final int hwdatepicker_pickers = 0x7f0c141f;

        /**
         * The capital L in this name differs from the lowercase hwdatepicker_pickers above it. The
         * two are distinct constants, 0x7f0c141f and 0x7f0c1420.
         */
        public static final int hwdatepicker_pickers_Layout = 0x7f0c1420;

        public static final int hwdatepicker_switch_button = 0x7f0c1421;

        public static final int hwdatepicker_year = 0x7f0c1422;

        public static final int hwedittext_edit = 0x7f0c143c;

        public static final int hwedittext_edit_code_instantiate = 0x7f0c143d;

        public static final int hwedittext_error_layout_linear = 0x7f0c143e;

        public static final int hwedittext_icon = 0x7f0c143f;

        public static final int hwedittext_text_assist = 0x7f0c1440;

        public static final int hwfab_expand_menu_button = 0x7f0c1441;

        public static final int hwfab_label = 0x7f0c1442;

        public static final int hwid_auth_Progressbar = 0x7f0c1443;

        public static final int hwid_auth_close_imageview = 0x7f0c1444;

        public static final int hwid_auth_loading = 0x7f0c1445;

        public static final int hwid_auth_title_text = 0x7f0c1446;

        public static final int hwid_auth_top_view = 0x7f0c1447;

        public static final int hwid_auth_webView = 0x7f0c1448;

        public static final int hwid_button_theme_full_title = 0x7f0c1449;

        public static final int hwid_button_theme_no_title = 0x7f0c144a;

        public static final int hwid_color_policy_black = 0x7f0c144b;

        public static final int hwid_color_policy_gray = 0x7f0c144c;

        public static final int hwid_color_policy_red = 0x7f0c144d;

        public static final int hwid_color_policy_white = 0x7f0c144e;

        public static final int hwid_color_policy_white_with_border = 0x7f0c144f;

        public static final int hwid_corner_radius_large = 0x7f0c1450;

        public static final int hwid_corner_radius_medium = 0x7f0c1451;

        public static final int hwid_corner_radius_small = 0x7f0c1452;

        public static final int hwlispattern_micro_animation = 0x7f0c1453;

        public static final int hwlistpattern_arrow = 0x7f0c1454;

        public static final int hwlistpattern_button = 0x7f0c1455;

        public static final int hwlistpattern_checkbox = 0x7f0c1456;

        public static final int hwlistpattern_child_text = 0x7f0c1457;

        public static final int hwlistpattern_group_icon = 0x7f0c1458;

        public static final int hwlistpattern_group_text = 0x7f0c1459;

        public static final int hwlistpattern_guide_horizontal = 0x7f0c145a;

        public static final int hwlistpattern_icon;

        public static final int hwlistpattern_icon1 = 0x7f0c145c;

        public static final int hwlistpattern_icon2 = 0x7f0c145d;

        public static final int hwlistpattern_icon3 = 0x7f0c145e;

        public static final int hwlistpattern_icon4 = 0x7f0c145f;

        public static final int hwlistpattern_icon_24 = 0x7f0c1460;

        public static final int hwlistpattern_icon_48 = 0x7f0c1461;

        public static final int hwlistpattern_icon_left = 0x7f0c1462;

        public static final int hwlistpattern_icon_right = 0x7f0c1463;

        public static final int hwlistpattern_icon_shape = 0x7f0c1464;

        public static final int hwlistpattern_label_text = 0x7f0c1465;

        public static final int hwlistpattern_label_text1 = 0x7f0c1466;

        public static final int hwlistpattern_label_text2 = 0x7f0c1467;

        public static final int hwlistpattern_label_text3 = 0x7f0c1468;

        public static final int hwlistpattern_layout_linear = 0x7f0c1469;

        public static final int hwlistpattern_linear_layout = 0x7f0c146a;

        public static final int hwlistpattern_ll = 0x7f0c146b;

        public static final int hwlistpattern_long_text = 0x7f0c146c;

        public static final int hwlistpattern_msg = 0x7f0c146d;

        public static final int hwlistpattern_preference_layout = 0x7f0c146e;

        public static final int hwlistpattern_progressbar = 0x7f0c146f;

        public static final int hwlistpattern_progressbar_icon = 0x7f0c1470;

        public static final int hwlistpattern_progressbar_layout = 0x7f0c1471;

        public static final int hwlistpattern_progressbar_subtitle = 0x7f0c1472;

        public static final int hwlistpattern_progressbar_title = 0x7f0c1473;

        public static final int hwlistpattern_radiobutton = 0x7f0c1474;

        public static final int hwlistpattern_right_area = 0x7f0c1475;

        public static final int hwlistpattern_right_icon1 = 0x7f0c1476;

        public static final int hwlistpattern_right_icon2 = 0x7f0c1477;

        public static final int hwlistpattern_seekbar = 0x7f0c1478;

        public static final int hwlistpattern_seekbar_icon_left = 0x7f0c1479;

        public static final int hwlistpattern_seekbar_icon_right = 0x7f0c147a;

        public static final int hwlistpattern_seekbar_subtitle = 0x7f0c147b;

        public static final int hwlistpattern_seekbar_title = 0x7f0c147c;

        public static final int hwlistpattern_spinner = 0x7f0c147d;

        public static final int hwlistpattern_summary = 0x7f0c147e;

        public static final int hwlistpattern_summary1 = 0x7f0c147f;

        public static final int hwlistpattern_summary2 = 0x7f0c1480;

        public static final int hwlistpattern_summary3 = 0x7f0c1481;

        public static final int hwlistpattern_summary_layout = 0x7f0c1482;

        public static final int hwlistpattern_summary_tag = 0x7f0c1483;

        public static final int hwlistpattern_summary_tag1 = 0x7f0c1484;

        public static final int hwlistpattern_summary_tag2 = 0x7f0c1485;

        public static final int hwlistpattern_switch = 0x7f0c1486;

        public static final int hwlistpattern_text = 0x7f0c1487;

        public static final int hwlistpattern_text1;

        public static final int hwlistpattern_text2;

        public static final int hwlistpattern_text3 = 0x7f0c148a;

        public static final int hwlistpattern_text_right = 0x7f0c148b;

        public static final int hwlistpattern_time_left = 0x7f0c148c;

        public static final int hwlistpattern_title = 0x7f0c148d;

        public static final int hwlistpattern_title1 = 0x7f0c148e;

        public static final int hwlistpattern_title2 = 0x7f0c148f;

        public static final int hwlistpattern_title3 = 0x7f0c1490;

        public static final int hwprogressbutton_bar_apply_button = 0x7f0c1491;

        public static final int hwprogressbutton_bar_button_layout = 0x7f0c1492;

        public static final int hwprogressbutton_bar_end_container = 0x7f0c1493;

        public static final int hwprogressbutton_bar_end_text_view = 0x7f0c1494;

        public static final int hwprogressbutton_bar_progressbutton = 0x7f0c1495;

        public static final int hwprogressbutton_bar_start_container = 0x7f0c1496;

        public static final int hwprogressbutton_bar_start_text_view = 0x7f0c1497;

        public static final int hwprogressbutton_bar_update_button = 0x7f0c1498;

        public static final int hwprogressbutton_percentage_text_view = 0x7f0c1499;

        public static final int hwprogressbutton_progress_bar = 0x7f0c149a;

        /**
         * hwrecyclerView and hwrecyclerview_visible_flag differ in case as well as suffix. Each
         * one resolves only to its own entry.
         */
        public static final int hwrecyclerView = 0x7f0c149b;

        public static final int hwrecyclerView_use = 0x7f0c149c;

        public static final int hwrecyclerview_visible_flag = 0x7f0c149d;

        public static final int hwsearchview_back_button = 0x7f0c149e;

        public static final int hwsearchview_barcode_button = 0x7f0c149f;

        public static final int hwsearchview_intelligent_button = 0x7f0c14a0;

        public static final int hwsearchview_search_bar = 0x7f0c14a1;

        public static final int hwsearchview_search_list_divider = 0x7f0c14a2;

        public static final int hwsearchview_search_plate_container = 0x7f0c14a3;

        public static final int hwsearchview_search_src_icon = 0x7f0c14a4;

        public static final int hwsearchview_search_text_button;

        public static final int hwsearchview_spinner = 0x7f0c14a6;

        public static final int hwsearchview_start_title = 0x7f0c14a7;

        public static final int hwsearchview_voice_button = 0x7f0c14a8;

        public static final int hwseekbar = 0x7f0c14a9;

        public static final int hwseekbar_rl = 0x7f0c14aa;

        public static final int hwsubheader_action_right = 0x7f0c14ab;

        public static final int hwsubheader_action_right_container = 0x7f0c14ac;

        public static final int hwsubheader_guide_horizontal = 0x7f0c14ad;

        public static final int hwsubheader_header = 0x7f0c14ae;

        public static final int hwsubheader_icon_left = 0x7f0c14af;

        public static final int hwsubheader_layout_background = 0x7f0c14b0;

        public static final int hwsubheader_left_container = 0x7f0c14b1;

        public static final int hwsubheader_more_arrow = 0x7f0c14b2;

        public static final int hwsubheader_more_arrow_container = 0x7f0c14b3;

        public static final int hwsubheader_more_container = 0x7f0c14b4;

        public static final int hwsubheader_more_text = 0x7f0c14b5;

        public static final int hwsubheader_progress_right = 0x7f0c14b6;

        public static final int hwsubheader_recyclerview = 0x7f0c14b7;

        public static final int hwsubheader_right_container = 0x7f0c14b8;

        public static final int hwsubheader_right_icon1 = 0x7f0c14b9;

        public static final int hwsubheader_right_icon2 = 0x7f0c14ba;

        public static final int hwsubheader_right_icon3 = 0x7f0c14bb;

        public static final int hwsubheader_right_icon_container = 0x7f0c14bc;

        public static final int hwsubheader_space = 0x7f0c14bd;

        public static final int hwsubheader_space_before = 0x7f0c14be;

        public static final int hwsubheader_spinner_left = 0x7f0c14bf;

        public static final int hwsubheader_spinner_right = 0x7f0c14c0;

        public static final int hwsubheader_title = 0x7f0c14c1;

        public static final int hwsubheader_title_description = 0x7f0c14c2;

        public static final int hwsubheader_title_left;

        public static final int hwsubheader_title_left_container = 0x7f0c14c4;

        public static final int hwsubheader_view_guide = 0x7f0c14c5;

        public static final int hwsubtab_function_icon = 0x7f0c14c7;

        public static final int hwsubtab_view_container = 0x7f0c14c8;

        public static final int hwswiperefreshlayout_headview = 0x7f0c14c9;

        public static final int hwswiperefreshlayout_layout = 0x7f0c14ca;

        public static final int hwswiperefreshlayout_progressbar = 0x7f0c14cb;

        public static final int hwswiperefreshlayout_textview = 0x7f0c14cc;

        public static final int hwswitch = 0x7f0c14cd;

        public static final int hwtimepicker = 0x7f0c14ce;

        public static final int hwtimepicker_ampm = 0x7f0c14cf;

        public static final int hwtimepicker_button_layout = 0x7f0c14d0;

        public static final int hwtimepicker_dialog_content_layout = 0x7f0c14d1;

        public static final int hwtimepicker_dialog_split_line = 0x7f0c14d2;

        public static final int hwtimepicker_hour = 0x7f0c14d3;

        public static final int hwtimepicker_layout = 0x7f0c14d4;

        public static final int hwtimepicker_ll = 0x7f0c14d5;

        public static final int hwtimepicker_minute = 0x7f0c14d6;

        public static final int hwtimepicker_negative_btn = 0x7f0c14d7;

        public static final int hwtimepicker_positive_btn = 0x7f0c14d8;

        public static final int hwtimepicker_title = 0x7f0c14d9;

        public static final int hwtimepicker_title_layout = 0x7f0c14da;

        public static final int hybrid = 0x7f0c14db;

        public static final int ib_cancel = 0x7f0c14dc;

        public static final int ib_confirm = 0x7f0c14dd;

        public static final int ib_menu = 0x7f0c14de;

        public static final int ib_more = 0x7f0c14df;

        public static final int ib_next = 0x7f0c14e0;

        public static final int ic_clear_edit = 0x7f0c14e3;

        /**
         * Short generic names such as icon, image and img are ordinary entries like the rest. Each
         * maps to its own value, and whichever layout declares that id shares it.
         */
        public static final int icon;

        public static final int icon1 = 0x7f0c14e9;

        public static final int iconImage = 0x7f0c14ea;

        public static final int icon_gallery = 0x7f0c14ed;

        public static final int icon_group = 0x7f0c14ee;

        public static final int icon_list_content = 0x7f0c14f4;

        public static final int icon_multi_home_iv = 0x7f0c14f5;

        public static final int icon_phone = 0x7f0c14f8;

        public static final int icon_ray_ray = 0x7f0c14fa;

        public static final int icon_router = 0x7f0c14fb;

        public static final int icon_video = 0x7f0c14fd;

        public static final int icon_vip;

        public static final int icon_wifi = 0x7f0c14ff;

        public static final int id_add_img = 0x7f0c1500;

        public static final int id_best_signal_sim_card_error_tip = 0x7f0c1501;

        public static final int id_double_mode_setting_title = 0x7f0c1507;

        public static final int id_double_net_mode_double_layout = 0x7f0c1508;

        public static final int id_double_net_mode_setting_next_button = 0x7f0c1509;

        public static final int id_double_net_mode_single_layout = 0x7f0c150a;

        public static final int id_double_net_single_check_box = 0x7f0c150b;

        public static final int id_double_net_smart_check_box = 0x7f0c150c;

        public static final int id_guide_install_mode_page_title = 0x7f0c150d;

        public static final int id_guide_pole_image_view = 0x7f0c150e;

        public static final int id_guide_start_connect_button = 0x7f0c150f;

        public static final int id_guide_wall_mode_image_view = 0x7f0c1510;

        public static final int id_linearlayout_way_one = 0x7f0c1513;

        public static final int id_login_forgot_password_textview = 0x7f0c1514;

        public static final int id_mbb_best_continue_check_button = 0x7f0c1515;

        public static final int id_mbb_best_jump_check_button = 0x7f0c1516;

        public static final int id_mbb_best_next_step = 0x7f0c1517;

        public static final int id_mbb_double_month_left_unit = 0x7f0c1518;

        public static final int id_mbb_double_month_left_value = 0x7f0c1519;

        public static final int id_mbb_double_month_used_unit = 0x7f0c151a;

        public static final int id_mbb_double_month_used_value = 0x7f0c151b;

        public static final int id_mbb_guide_install_pager = 0x7f0c151c;

        public static final int id_mbb_guide_install_point_layout = 0x7f0c151d;

        public static final int id_plugin_guide_outer_cpe_electrified = 0x7f0c151e;

        public static final int id_plugin_guide_outer_cpe_guide_one = 0x7f0c151f;

        public static final int id_plugin_guide_outer_cpe_guide_three = 0x7f0c1520;

        public static final int id_plugin_guide_outer_cpe_guide_two = 0x7f0c1521;

        public static final int id_plugin_guide_outer_cpe_installation_guide = 0x7f0c1522;

        public static final int id_plugin_guide_outer_cpe_power_tip_one = 0x7f0c1523;

        public static final int id_plugin_guide_outer_cpe_power_tip_three = 0x7f0c1524;

        public static final int id_plugin_guide_outer_cpe_power_tip_two = 0x7f0c1525;

        public static final int id_plugin_guide_outer_cpe_sim_card = 0x7f0c1526;

        public static final int id_plugin_setting_qrcode_result_isconnect = 0x7f0c1527;

        public static final int id_plugin_setting_qrcode_result_textview = 0x7f0c1528;

        public static final int id_profile_custom_title = 0x7f0c1529;

        public static final int id_sim_card_error_tip = 0x7f0c152b;

        public static final int id_sim_crad_error_prompt_icon = 0x7f0c152c;

        public static final int id_textview_line_down_or = 0x7f0c152d;

        public static final int ifttt_dialog_list_recycler_view = 0x7f0c1533;

        public static final int ifttt_log_date_ll = 0x7f0c1534;

        public static final int ignore = 0x7f0c1535;

        public static final int ignoreRequest = 0x7f0c1536;

        public static final int im_current_loc_bg = 0x7f0c153c;

        public static final int im_current_preference_bg = 0x7f0c153d;

        /**
         * image, imageView and imageview are three separate constants, 0x7f0c153e, 0x7f0c153f and
         * 0x7f0c1571. Choosing the wrong one finds a different view, or finds nothing.
         */
        public static final int image = 0x7f0c153e;

        public static final int imageView = 0x7f0c153f;

        public static final int imageView4 = 0x7f0c1541;

        public static final int imageViewAdd = 0x7f0c1542;

        public static final int imageViewMore = 0x7f0c1543;

        public static final int image_card = 0x7f0c154e;

        public static final int image_cuboid_view = 0x7f0c1551;

        public static final int image_error_line = 0x7f0c1552;

        public static final int image_id = 0x7f0c1554;

        public static final int image_lack = 0x7f0c1557;

        public static final int image_lte_e5 = 0x7f0c1559;

        public static final int image_margin = 0x7f0c155a;

        public static final int image_positioning_map_manager = 0x7f0c155c;

        public static final int image_qrc = 0x7f0c155e;

        public static final int image_scene_logo = 0x7f0c1560;

        public static final int image_scene_select_index = 0x7f0c1561;

        public static final int image_scene_tips = 0x7f0c1562;

        public static final int image_suit_green_success1 = 0x7f0c1563;

        public static final int image_suit_green_success2 = 0x7f0c1564;

        public static final int image_suit_router1 = 0x7f0c1565;

        public static final int image_suit_router2 = 0x7f0c1566;

        public static final int image_suit_router_layout1 = 0x7f0c1567;

        public static final int image_suit_router_layout2 = 0x7f0c1568;

        public static final int image_view_new = 0x7f0c156d;

        public static final int image_wakeup_display = 0x7f0c156f;

        public static final int imageview = 0x7f0c1571;

        public static final int img = 0x7f0c1572;

        public static final int imgBtn_back = 0x7f0c1573;

        public static final int imgBtn_menu = 0x7f0c1574;

        public static final int img_btn = 0x7f0c1578;

        public static final int img_cancel_icon = 0x7f0c1579;

        public static final int img_delete = 0x7f0c157a;

        public static final int img_install_step = 0x7f0c1582;

        public static final int img_play = 0x7f0c1588;

        public static final int img_ring_arrow = 0x7f0c158a;

        public static final int img_router = 0x7f0c158b;

        public static final int img_sign_tag = 0x7f0c158f;

        public static final int img_simulated_click_pic = 0x7f0c1590;

        public static final int img_skill_sign = 0x7f0c1591;

        public static final int img_step1 = 0x7f0c1592;

        public static final int img_step2 = 0x7f0c1593;

        public static final int img_tip_icon = 0x7f0c1595;

        public static final int img_tips_ota_update = 0x7f0c1596;

        public static final int img_title_back = 0x7f0c1597;

        public static final int img_v = 0x7f0c1598;

        public static final int img_zone = 0x7f0c1599;

        public static final int immediateStop = 0x7f0c159a;

        public static final int immediate_execution = 0x7f0c159b;

        public static final int included = 0x7f0c15a3;

        public static final int indicator = 0x7f0c15b6;

        public static final int indicator_dot = 0x7f0c15b7;

        public static final int indicator_end = 0x7f0c15b8;

        public static final int indicator_start = 0x7f0c15ba;

        public static final int info = 0x7f0c15bd;

        public static final int init_view = 0x7f0c15cf;

        /**
         * Static final int fields with constant initializers are inlined into the code that reads
         * them at compile time. If a value changes, that code must be recompiled, or it keeps
         * using the old number.
         */
        public static final int input_value = 0x7f0c15dc;
}
