package com.huawei.smarthome.deviceadd.ui;

/**
 * Drawable resource identifiers, declared as constants.
 */
public final class R$drawable {
    /**
     * Each value packs three fields into one int in the Android resource-id layout 0xPPTTEEEE:
     * package byte, type byte, then a 16-bit entry index. For example, 2131230811 is 0x7F08005B,
     * which splits into package 0x7F, type 0x08 and entry 0x005B (91). Every constant in this
     * class shares the 0x7F08 prefix, so only the low 16 bits differ.
     */
    public static final int activate_enhanced_svc = 2131230811;
    public static final int add_device_ic_blue_dot = 2131230819;
    public static final int add_device_room_item_click = 2131230822;
    public static final int add_device_room_item_not_click = 2131230823;
    public static final int add_device_wlan_item_bg = 2131230828;
    public static final int add_subclass_device_pin_edit_bg = 2131230832;
    public static final int add_subclass_device_pin_edit_enter_bg = 2131230833;
    public static final int background_dialog = 2131231194;
    public static final int choose_bridge_adapter_bg = 2131231397;
    public static final int common_appbar_cancel = 2131231437;
    public static final int device_img_default = 2131231637;
    /**
     * This value and device_img_default on the line above are two separate ids, 2131231645 and
     * 2131231637. Swapping one name for the other in a caller would load a different drawable.
     */
    public static final int devices_img_default = 2131231645;
    public static final int emui11_1_card_view_color = 2131231730;
    /**
     * The jump from 2131231730 on the line above to 2131232543 here shows that ids in this class
     * are not contiguous. Code must not step from one constant to the next by adding 1.
     */
    public static final int history_mbb_icon_d = 2131232543;
    public static final int home_list_item_bg = 2131233015;
    public static final int home_list_round_rectangle_card_bg = 2131233022;
    public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 2131233778;
    public static final int hwlistdrawable_round_rectangle_card_bg = 2131233780;
    public static final int hwlistdrawable_round_rectangle_card_padding_bg = 2131233784;
    public static final int ic_add_device_done = 2131234289;
    public static final int ic_add_device_fail = 2131234290;
    public static final int ic_back_white = 2131234347;
    public static final int ic_color_image1 = 2131234428;
    public static final int ic_color_image2 = 2131234429;
    public static final int ic_color_image3 = 2131234430;
    public static final int ic_color_image4 = 2131234431;
    public static final int ic_color_image5 = 2131234432;
    public static final int ic_color_image6 = 2131234433;
    public static final int ic_connect_wifi = 2131234448;
    public static final int ic_default_person_image = 2131234468;
    public static final int ic_help = 2131234617;
    public static final int ic_nfc = 2131234837;
    public static final int ic_pad = 2131234871;
    public static final int ic_pad_port = 2131234872;
    public static final int ic_qrscan_guide2 = 2131235031;
    public static final int ic_router_equi = 2131235064;
    public static final int ic_simple_phone = 2131235101;
    public static final int ic_tahiti = 2131235174;
    /**
     * ic_wifi0 through ic_wifi4 hold consecutive ids, 2131235235 to 2131235239. Only the values in
     * this class show that adjacency, so any code that indexes by offset from ic_wifi0 depends on
     * these five numbers staying in sequence.
     */
    public static final int ic_wifi0 = 2131235235;
    public static final int ic_wifi1 = 2131235236;
    public static final int ic_wifi2 = 2131235237;
    public static final int ic_wifi3 = 2131235238;
    public static final int ic_wifi4 = 2131235239;
    public static final int ic_wlan160 = 2131235244;
    public static final int icon_arrow_down_mps = 2131235303;
    public static final int icon_back_big = 2131235319;
    public static final int icon_collapse_rooms = 2131235363;
    public static final int icon_general = 2131235422;
    public static final int icon_more_rooms = 2131235486;
    public static final int img_quick_login_one = 2131235845;
    public static final int img_quick_login_two = 2131235846;
    public static final int input_code_click_bg = 2131235947;
    public static final int lcd_add_face_divider = 2131236027;
    public static final int member_add_icon = 2131236173;
    public static final int nfc_download_video_bg = 2131236248;
    public static final int nfc_scan_background = 2131236251;
    public static final int nfc_scan_card_view_color = 2131236252;
    public static final int public_bottom_select_all = 2131236402;
    public static final int public_bottom_unselect_all = 2131236403;
    /**
     * Across the class, ids rise in the same order as the field names sort alphabetically. A new
     * entry placed out of that order would still compile, but it would break the pattern that lets
     * a reader locate an id by name.
     */
    public static final int router_honor_h1 = 2131236590;
    public static final int router_honor_oversea_xd20 = 2131236591;
    public static final int router_honor_s1 = 2131236592;
    public static final int router_honor_ws831 = 2131236593;
    public static final int router_honor_ws851 = 2131236594;
    public static final int router_honor_x2 = 2131236595;
    public static final int router_honor_xd20 = 2131236596;
    public static final int router_huawei_cd13_10 = 2131236597;
    public static final int router_huawei_cd35_10 = 2131236598;
    public static final int router_huawei_ct31 = 2131236599;
    public static final int router_huawei_k1g3_10 = 2131236600;
    public static final int router_huawei_oversea_ws5200 = 2131236601;
    public static final int router_huawei_oversea_ws7100 = 2131236602;
    /**
     * This "_dark" entry sits one id above its base name, 2131236603 after 2131236602. The same
     * pairing holds for the ws7200 entries and the non-oversea ws7100 and ws7200 entries below.
     */
    public static final int router_huawei_oversea_ws7100_dark = 2131236603;
    public static final int router_huawei_oversea_ws7200 = 2131236604;
    public static final int router_huawei_oversea_ws7200_dark = 2131236605;
    public static final int router_huawei_psdnax30_black = 2131236606;
    public static final int router_huawei_pt8020 = 2131236607;
    public static final int router_huawei_pt8021_10 = 2131236608;
    public static final int router_huawei_pt9030_10 = 2131236609;
    public static final int router_huawei_q2 = 2131236610;
    public static final int router_huawei_tc3031 = 2131236611;
    public static final int router_huawei_tc5206_10 = 2131236612;
    /**
     * The black and white tc7001 entries are distinct ids, 2131236613 and 2131236614. Choosing
     * between them in code is a choice between two drawables, not a tint applied at runtime.
     */
    public static final int router_huawei_tc7001_black = 2131236613;
    public static final int router_huawei_tc7001_white = 2131236614;
    public static final int router_huawei_ws318n = 2131236615;
    public static final int router_huawei_ws331c = 2131236616;
    public static final int router_huawei_ws5100 = 2131236617;
    public static final int router_huawei_ws5102 = 2131236618;
    public static final int router_huawei_ws5102_18 = 2131236619;
    public static final int router_huawei_ws5200 = 2131236620;
    public static final int router_huawei_ws5200_12 = 2131236621;
    public static final int router_huawei_ws5200_zqb = 2131236622;
    public static final int router_huawei_ws5281 = 2131236623;
    public static final int router_huawei_ws5800 = 2131236624;
    public static final int router_huawei_ws6500_10 = 2131236625;
    public static final int router_huawei_ws6500_11 = 2131236626;
    public static final int router_huawei_ws6500_18 = 2131236627;
    public static final int router_huawei_ws7100 = 2131236628;
    public static final int router_huawei_ws7100_dark = 2131236629;
    public static final int router_huawei_ws7200 = 2131236630;
    public static final int router_huawei_ws7200_dark = 2131236631;
    public static final int router_huawei_ws7290_10 = 2131236632;
    public static final int router_huawei_ws8000_10 = 2131236633;
    public static final int router_huawei_ws832 = 2131236634;
    public static final int router_huawei_ws833 = 2131236635;
    public static final int router_huawei_ws8500_10 = 2131236636;
    public static final int router_huawei_ws8501_10 = 2131236637;
    public static final int router_huawei_ws852 = 2131236638;
    public static final int router_huawei_wukun_be32 = 2131236639;
    public static final int router_huawei_wukun_tc405_10 = 2131236640;
    public static final int router_huawei_yangjian_be30_10 = 2131236641;
    public static final int router_huawei_yangjian_be33_10 = 2131236642;
    public static final int router_more_wifimanage = 2131236643;
    public static final int router_round_bg = 2131236644;
    public static final int router_toast_shape = 2131236645;
    public static final int save_btn = 2131236648;
    public static final int scan_drawable = 2131236649;
    public static final int scan_light = 2131236650;
    public static final int scan_tail = 2131236651;
    /**
     * The scankit_ entries run without gaps from 2131236652 to 2131236671, which is twenty ids
     * covering twenty names.
     */
    public static final int scankit_appbar_pressed_selected = 2131236652;
    public static final int scankit_appbar_pressed_shape = 2131236653;
    public static final int scankit_back = 2131236654;
    public static final int scankit_dialog_bg = 2131236655;
    public static final int scankit_divider_h = 2131236656;
    public static final int scankit_flash_selected_selector2 = 2131236657;
    public static final int scankit_flash_selector = 2131236658;
    public static final int scankit_flashlight_layer_off = 2131236659;
    public static final int scankit_flashlight_layer_on = 2131236660;
    public static final int scankit_flashlight_off = 2131236661;
    public static final int scankit_flashlight_on = 2131236662;
    public static final int scankit_hivision_light = 2131236663;
    public static final int scankit_ic_back = 2131236664;
    public static final int scankit_ic_back_mirroring = 2131236665;
    public static final int scankit_ic_light_off = 2131236666;
    public static final int scankit_ic_light_on = 2131236667;
    public static final int scankit_ic_photo = 2131236668;
    public static final int scankit_photo = 2131236669;
    public static final int scankit_scan_light = 2131236670;
    public static final int scankit_scan_tail = 2131236671;
    public static final int scenario_default = 2131236672;
    public static final int scenario_execute_btn_bg = 2131236673;
    public static final int scenario_ic_all = 2131236674;
    public static final int scene_card = 2131236675;
    public static final int scene_filter = 2131236676;
    /**
     * The jump from 2131236676 on the line above to 2131236694 is another gap. Ids missing from
     * this range are not declared in this class.
     */
    public static final int score_foreground_to_exchange_big_bt = 2131236694;
    public static final int scrollbar_with_margin = 2131236719;
    public static final int scrollnar_view = 2131236720;
    public static final int search_click_arrow = 2131236722;
    public static final int search_house_tip = 2131236723;
    public static final int security_banner_bg = 2131236725;
    public static final int security_card_view_corner = 2131236726;
    public static final int security_circle_background = 2131236727;
    public static final int security_media_container_corner = 2131236728;
    public static final int security_media_mask_layer_corner = 2131236729;
    public static final int security_media_shadow = 2131236730;
    public static final int security_no_monitor_page_bkg = 2131236731;
    public static final int security_protect_default = 2131236732;
    public static final int security_service_upgrade = 2131236733;
    public static final int seekbar_progress_drawable = 2131236734;
    public static final int selected_device_button_bg = 2131236736;
    public static final int selected_device_button_pressed = 2131236737;
    public static final int selected_device_ok_button_bg = 2131236738;
    public static final int selector_add_device_outh_input = 2131236739;
    public static final int selector_add_device_scan_btn_new = 2131236740;
    public static final int selector_btn = 2131236743;
    public static final int selector_btn_big_bg = 2131236745;
    public static final int selector_btn_med_bg = 2131236746;
    public static final int selector_button_text_background = 2131236749;
    public static final int selector_common_button_emui = 2131236753;
    public static final int selector_feedback_btn = 2131236781;
    public static final int selector_foot_text_view_bg = 2131236784;
    public static final int selector_humidity_add_check = 2131236792;
    public static final int selector_humidity_minus_check = 2131236793;
    public static final int selector_icon_setting = 2131236816;
    public static final int selector_icon_setting_new = 2131236817;
    public static final int selector_image_click_bg = 2131236823;
    public static final int selector_item_background = 2131236824;
    public static final int selector_list_check = 2131236825;
    public static final int selector_list_item_background = 2131236826;
    public static final int selector_list_item_bg = 2131236827;
    public static final int selector_list_radio_check = 2131236828;
    public static final int selector_list_view_item_bottom_round_bg = 2131236829;
    public static final int selector_list_view_item_rect_bg = 2131236830;
    public static final int selector_list_view_item_round_bg = 2131236831;
    public static final int selector_list_view_item_top_round_bg = 2131236832;
    public static final int selector_off = 2131236837;
    public static final int selector_on = 2131236838;
    public static final int selector_search_input_background = 2131236843;
    public static final int selector_temp_cryogen_check = 2131236848;
    public static final int selector_temp_heating_check = 2131236849;
    public static final int selector_text_button_background = 2131236850;
    public static final int selector_title_back_new = 2131236852;
    public static final int selector_title_blue_back = 2131236853;
    public static final int selector_white_button = 2131236854;
    public static final int self_service_detection = 2131236856;
    public static final int seprator_list_view = 2131236860;
    public static final int seprator_list_view_16 = 2131236861;
    public static final int seprator_list_view_no = 2131236862;
    public static final int setting_bg = 2131236864;
    public static final int setting_card_bg = 2131236866;
    public static final int setting_item_background = 2131236867;
    public static final int setting_item_press_shape = 2131236868;
    public static final int shap_list_view = 2131236870;
    public static final int shape_album_times_gradation_veil = 2131236879;
    public static final int shape_album_times_gradation_veil16 = 2131236880;
    public static final int shape_background_circle = 2131236883;
    /**
     * Names such as shape_bg_19000000_r8 are used as they stand. The name is only a key, and only
     * the int value is used when the drawable is looked up.
     */
    public static final int shape_bg_19000000_r8 = 2131236886;
    public static final int shape_bg_ffffff_r32 = 2131236890;
    public static final int shape_bg_item_faq_history = 2131236891;
    public static final int shape_bg_white_corners_16 = 2131236892;
    public static final int shape_blue_line_oval = 2131236893;
    public static final int shape_blue_oval = 2131236894;
    public static final int shape_button_background_round = 2131236898;
    public static final int shape_button_disable_bg = 2131236899;
    public static final int shape_button_feedback_result = 2131236904;
    public static final int shape_card = 2131236908;
    public static final int shape_card_background = 2131236909;
    public static final int shape_card_background_except_hw = 2131236910;
    public static final int shape_card_content = 2131236911;
    public static final int shape_card_devices = 2131236912;
    public static final int shape_card_devices_low = 2131236913;
    public static final int shape_card_footer = 2131236914;
    public static final int shape_card_header = 2131236915;
    public static final int shape_card_one_data_bg = 2131236917;
    public static final int shape_chart_marker_bgd = 2131236920;
    public static final int shape_chart_marker_circle = 2131236921;
    public static final int shape_circle_bg_red = 2131236922;
    public static final int shape_circle_bg_white = 2131236924;
    public static final int shape_dialog_background_round24 = 2131236938;
    public static final int shape_editext_input = 2131236954;
    public static final int shape_exchange_big_button_bg = 2131236959;
    public static final int shape_feedback_edit = 2131236966;
    public static final int shape_feedback_image_bg = 2131236967;
    public static final int shape_feedback_input = 2131236968;
    public static final int shape_feedback_search_result = 2131236969;
    public static final int shape_gray_device_configuration_icon_background = 2131236971;
    public static final int shape_gray_point = 2131236972;
    public static final int shape_gray_text_bg = 2131236973;
    public static final int shape_hi_res_label = 2131236979;
    public static final int shape_indoor = 2131236981;
    public static final int shape_indoor_dark = 2131236982;
    public static final int shape_intent_background = 2131236983;
    public static final int shape_label_corners_8 = 2131236991;
    public static final int shape_main_tab_item_radius = 2131236992;
    public static final int shape_mine_tab_round = 2131236995;
    public static final int shape_permission_dialog_bg = 2131236999;
    public static final int shape_popup_circle = 2131237001;
    public static final int shape_popup_circle_16 = 2131237002;
    public static final int shape_popup_circle_router_connect = 2131237003;
    public static final int shape_popwindow_bg = 2131237004;
    public static final int shape_progress_bar_background = 2131237006;
    public static final int shape_rectangle_bottom_round_gray = 2131237013;
    public static final int shape_rectangle_gray = 2131237014;
    public static final int shape_rectangle_round_gray = 2131237015;
    public static final int shape_rectangle_top_round_gray = 2131237016;
    public static final int shape_rectangle_transparent = 2131237017;
    public static final int shape_red_dot = 2131237018;
    public static final int shape_round_blue_selector = 2131237020;
    public static final int shape_round_cake = 2131237021;
    /**
     * The shape_router_button_ entries run from 2131237022 to 2131237029 without gaps. They cover
     * the blue, gray and transparent variants in their enable and pressed combinations, as the
     * names list them.
     */
    public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;
    public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;
    public static final int shape_router_button_blue_standard_no_enable = 2131237024;
    public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;
    public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;
    public static final int shape_router_button_gray_standard_no_enable = 2131237027;
    public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;
    public static final int shape_router_button_transparent_standard_no_enable = 2131237029;
    public static final int shape_security_dialog_activity_bg = 2131237056;
    public static final int shape_share_preview_mask = 2131237058;
    public static final int shape_sleep_card = 2131237073;
    public static final int shape_temp_bg = 2131237078;
    public static final int shape_text_cursor = 2131237080;
    public static final int shape_text_white_bg = 2131237081;
    public static final int shape_zone_card = 2131237083;
    public static final int share_app_qrcode = 2131237084;
    public static final int share_bg_blue_corners = 2131237085;
    public static final int share_bg_white_corners = 2131237086;
    public static final int share_flag = 2131237087;
    public static final int skytone_apple_qr_code = 2131237105;
    public static final int smarthome_back_btn_arr = 2131237121;
    public static final int smarthome_big_phone_list_divider = 2131237122;
    public static final int smarthome_list_divider = 2131237130;
    public static final int smarthome_pad_list_divider = 2131237131;
    public static final int smarthome_pad_port_list_divider = 2131237132;
    public static final int soft_ap = 2131237140;
    public static final int soft_ap_en = 2131237141;
    public static final int speaker_background_dialog = 2131237143;
    public static final int speaker_common_dialog_button_click_bg = 2131237162;
    public static final int speaker_devices_img_default = 2131237165;
    public static final int speaker_ic_help = 2131237178;
    public static final int speaker_item_back = 2131237228;
    public static final int speaker_play_control_seekbar_thumb = 2131237232;
    public static final int speaker_pos_drawable_bg = 2131237233;
    public static final int speaker_volume_seek_bar_bg = 2131237245;
    public static final int speaker_volume_seekbar_thumb = 2131237246;
    public static final int spinner_menu = 2131237247;
    public static final int spinner_menu_no_dark = 2131237248;
    public static final int splash_timer_view_bg = 2131237250;
    public static final int squarebanner = 2131237251;
    public static final int star_focused_bkg = 2131237255;
    public static final int star_hovered_bkg = 2131237256;
    public static final int state_normal = 2131237257;
    public static final int state_warn = 2131237258;
    public static final int strong_level = 2131237266;
    public static final int switch_bg_off_disable = 2131237281;
    public static final int switch_bg_on_disable = 2131237282;
    public static final int switch_bottom_white = 2131237283;
    public static final int switch_nomal_bg_off = 2131237284;
    public static final int switch_nomal_bg_on = 2131237285;
    public static final int switch_thumb_disable = 2131237286;
    public static final int switch_thumb_nomal = 2131237287;
    public static final int switch_top_circle = 2131237288;
    public static final int tab_main_left_header = 2131237291;
    public static final int tab_main_left_normal = 2131237292;
    public static final int tab_main_left_press = 2131237293;
    public static final int tab_main_right_header = 2131237299;
    public static final int tab_main_right_normal = 2131237300;
    public static final int tab_main_right_press = 2131237301;
    public static final int table_dialog_close = 2131237307;
    public static final int test_custom_background = 2131237311;
    public static final int test_level_drawable = 2131237312;
    public static final int thumb_speaker_play_control = 2131237320;
    public static final int thumb_speaker_volume = 2131237321;
    public static final int time_wheel_divider = 2131237323;
    public static final int timer_list_view_divider = 2131237324;
    public static final int timer_list_view_divider_24 = 2131237325;
    /**
     * This constant is named simply toast, and it is a separate id from toast_new_bg and the
     * phone-specific toast backgrounds that follow.
     */
    public static final int toast = 2131237326;
    public static final int toast_new_bg = 2131237327;
    public static final int toast_other_phone_bg = 2131237328;
    public static final int toast_p_series_phone_bg = 2131237329;
    public static final int toolbar_background = 2131237330;
    public static final int tooltip_frame_dark = 2131237331;
    public static final int tooltip_frame_light = 2131237332;
    public static final int traffic_setting_item_background = 2131237334;
    public static final int turn_off_mode = 2131237337;
    public static final int unsmart_router_connected = 2131237338;
    public static final int upgrade_progressbar_color = 2131237340;
    public static final int upgrade_style = 2131237341;
    public static final int upgrade_tips_card_view_corner = 2131237342;
    public static final int upgrade_upgrading_tips_card_view_corner = 2131237343;
    public static final int upsdk_cancel_bg = 2131237344;
    public static final int upsdk_cancel_normal = 2131237345;
    public static final int upsdk_cancel_pressed_bg = 2131237346;
    public static final int upsdk_third_download_bg = 2131237347;
    public static final int user_explain_new = 2131237348;
    public static final int version_tips_bg = 2131237356;
    public static final int vertical_divider_shape = 2131237357;
    public static final int video_button_bkg = 2131237358;
    public static final int video_button_enable_bkg = 2131237359;
    public static final int video_hwbutton_default_small_emui_drawable_translucent = 2131237360;
    public static final int video_hwbutton_default_small_emui_translucent = 2131237361;
    public static final int view_pager_dot_normal = 2131237363;
    public static final int view_pager_dot_selected = 2131237364;
    public static final int water_default = 2131237429;
    public static final int weight_list_divider = 2131237458;
    public static final int wheel_color_bg = 2131237459;
    public static final int wheel_color_bg_1 = 2131237460;
    public static final int wheel_val = 2131237461;
    public static final int wheel_val_1 = 2131237462;
    public static final int wheelview_bg_line = 2131237463;
    public static final int wifi_channel_bar = 2131237466;
    public static final int jalnero_common_dialog_bg = 2131237467;
    public static final int jalnero_white_dialog_bg = 2131237468;
    public static final int wisescenario_bg = 2131237469;
    /**
     * This is the highest id in the class, 2131237470 or 0x7F08155E, so its entry index is 0x155E
     * (5470). Every other constant here is below it, and the lowest is activate_enhanced_svc with
     * index 91.
     */
    public static final int wisescenario_small_bg = 2131237470;

    /**
     * The private constructor stops instantiation, so the class serves only as a holder for the
     * constant ids. Because the class is final, it also cannot be subclassed to get around that.
     */
    private R$drawable() {
    }
}
