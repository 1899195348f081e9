package com.huawei.smarthome.laboratory;

/** drawable */
public final class R$drawable {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x08 for drawables, and a 16-bit entry index. Here the entry is 0x14cc. Because the fields
     * are compile-time constants, Java inlines them into every class that reads them, so a class
     * compiled against different values keeps its old numbers until it is rebuilt.
     */
    public static final int list_view_driver = 0x7f0814cc;

    public static final int listdrawable_round_rectangle_card_bg = 0x7f0814cd;

    public static final int listview_bg = 0x7f0814ce;

    public static final int lite_control_all_control_device_icon_bg = 0x7f0814cf;

    public static final int lite_control_all_control_left = 0x7f0814d0;

    public static final int lite_control_all_control_right = 0x7f0814d1;

    public static final int lite_control_device_group_left_bg = 0x7f0814d2;

    public static final int lite_control_device_group_right_bg = 0x7f0814d3;

    /**
     * The IDs are not contiguous: 0x7f0814d3 jumps to 0x7f0814d9. Never derive one drawable's ID
     * from another's by adding an offset; always reference the named field.
     */
    public static final int loading_24dp_02 = 0x7f0814d9;

    public static final int loading_32dp_02 = 0x7f0814da;

    public static final int loading_32dp_02_tint_white = 0x7f0814db;

    public static final int loading_40dp_02 = 0x7f0814dc;

    /**
     * The fifteen frames loading_50dp_00000 through loading_50dp_00014 happen to take consecutive
     * entries, 0x14dd through 0x14eb (0x14eb - 0x14dd = 14). The ordering comes from the resource
     * build, though, not from this class, so frame lookups should stay name-based.
     */
    public static final int loading_50dp_00000 = 0x7f0814dd;

    public static final int loading_50dp_00001 = 0x7f0814de;

    public static final int loading_50dp_00002 = 0x7f0814df;

    public static final int loading_50dp_00003 = 0x7f0814e0;

    public static final int loading_50dp_00004 = 0x7f0814e1;

    public static final int loading_50dp_00005 = 0x7f0814e2;

    public static final int loading_50dp_00006 = 0x7f0814e3;

    public static final int loading_50dp_00007 = 0x7f0814e4;

    public static final int loading_50dp_00008 = 0x7f0814e5;

    public static final int loading_50dp_00009 = 0x7f0814e6;

    public static final int loading_50dp_00010 = 0x7f0814e7;

    public static final int loading_50dp_00011 = 0x7f0814e8;

    public static final int loading_50dp_00012 = 0x7f0814e9;

    public static final int loading_50dp_00013 = 0x7f0814ea;

    public static final int loading_50dp_00014 = 0x7f0814eb;

    public static final int loading_72dp_02 = 0x7f0814ec;

    /**
     * The loading_anim_* entries are separate resources from the numbered frames and the *_02
     * images above. Each one has its own ID even where the names share a size suffix.
     */
    public static final int loading_anim_24dp = 0x7f0814ed;

    public static final int loading_anim_32dp = 0x7f0814ee;

    public static final int loading_anim_32dp_white = 0x7f0814ef;

    public static final int loading_anim_40dp = 0x7f0814f0;

    public static final int loading_anim_72dp = 0x7f0814f1;

    public static final int location_dialog_user_comfirm_bg = 0x7f0814fd;

    public static final int login_net_error = 0x7f0814ff;

    public static final int logo_eyewear = 0x7f081503;

    public static final int lottery_share_wechat = 0x7f081516;

    public static final int lottery_share_wx_moments = 0x7f081519;

    /**
     * The m3_, material_ and mtrl_ names are merged in from library resources. They share this
     * package's 0x7f ID space, so the same ID must appear wherever that resource is referenced
     * from this package.
     */
    public static final int m3_appbar_background = 0x7f08151c;

    public static final int m3_popupmenu_background_overlay = 0x7f08151d;

    public static final int m3_radiobutton_ripple = 0x7f08151e;

    public static final int m3_selection_control_ripple = 0x7f08151f;

    public static final int m3_tabs_background = 0x7f081520;

    public static final int m3_tabs_line_indicator = 0x7f081521;

    public static final int m3_tabs_rounded_line_indicator = 0x7f081522;

    public static final int m3_tabs_transparent_background = 0x7f081523;

    public static final int main_current_speaker_info = 0x7f081524;

    public static final int main_speaker_list_back = 0x7f081525;

    public static final int main_tip_info = 0x7f081526;

    public static final int manual_diagnosis = 0x7f081527;

    public static final int manual_icon_click = 0x7f081528;

    public static final int maps_blue_dot = 0x7f081529;

    public static final int material_cursor_drawable = 0x7f08152a;

    public static final int material_ic_calendar_black_24dp = 0x7f08152b;

    public static final int material_ic_clear_black_24dp = 0x7f08152c;

    public static final int material_ic_edit_black_24dp = 0x7f08152d;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08152e;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08152f;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f081530;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f081531;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f081532;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f081533;

    public static final int mbb_guide_ic_warning = 0x7f081534;

    public static final int mbb_img_insert_sim = 0x7f081535;

    public static final int mbb_img_no_sim = 0x7f081536;

    public static final int mbb_selector_save_btn = 0x7f081537;

    public static final int mbb_shape_4g_signal_progress_bg = 0x7f081538;

    public static final int mbb_shape_4g_signal_score_progress = 0x7f081539;

    public static final int mbb_shape_5g_signal_progress_bg = 0x7f08153a;

    public static final int mbb_shape_5g_signal_score_progress = 0x7f08153b;

    public static final int mbb_shape_button_bg_emui10 = 0x7f08153c;

    public static final int mbb_shape_location_bg_dialog = 0x7f08153d;

    public static final int mbb_shape_location_divide_form = 0x7f08153e;

    public static final int mbb_shape_popup_emui9 = 0x7f08153f;

    public static final int mbb_shape_update_button_bg = 0x7f081540;

    public static final int mbb_shape_vertical_dotted_line = 0x7f081541;

    public static final int mbb_slave_router_icon = 0x7f081542;

    public static final int mbb_style_radio_button = 0x7f081543;

    public static final int media_card_view_bottom_corner = 0x7f081544;

    public static final int media_card_view_bottom_left_corner = 0x7f081545;

    public static final int media_card_view_bottom_right_corner = 0x7f081546;

    public static final int media_card_view_corner = 0x7f081547;

    public static final int media_card_view_top_corner = 0x7f081548;

    public static final int media_card_view_top_left_corner = 0x7f081549;

    public static final int media_card_view_top_right_corner = 0x7f08154a;

    public static final int media_red_pointer = 0x7f08154b;

    public static final int medium_level = 0x7f08154c;

    public static final int member_add_icon = 0x7f08154d;

    public static final int menu_layout_event = 0x7f08154e;

    public static final int message_center_circle_background = 0x7f08154f;

    public static final int message_center_no_message = 0x7f081550;

    public static final int message_icon = 0x7f081554;

    public static final int message_service_bg = 0x7f081559;

    public static final int mine_about_drawable = 0x7f081560;

    public static final int mine_arrow_right = 0x7f081562;

    public static final int mine_recommend_card_bg = 0x7f08156a;

    public static final int mine_show_qr = 0x7f08156c;

    public static final int mix_guide_description = 0x7f08156e;

    public static final int more_bg = 0x7f081571;

    public static final int more_icon = 0x7f081572;

    public static final int more_pop_bg = 0x7f081573;

    public static final int msg_state_failed = 0x7f081574;

    public static final int mtrl_dialog_background = 0x7f081575;

    public static final int mtrl_dropdown_arrow = 0x7f081576;

    public static final int mtrl_ic_arrow_drop_down = 0x7f081577;

    public static final int mtrl_ic_arrow_drop_up = 0x7f081578;

    public static final int mtrl_ic_cancel = 0x7f081579;

    public static final int mtrl_ic_error = 0x7f08157a;

    public static final int mtrl_navigation_bar_item_background = 0x7f08157b;

    public static final int mtrl_popupmenu_background = 0x7f08157c;

    public static final int mtrl_popupmenu_background_overlay = 0x7f08157d;

    public static final int mtrl_tabs_default_indicator = 0x7f08157e;

    public static final int multi_home_card_background = 0x7f08157f;

    public static final int multi_home_internal_card_bg = 0x7f081580;

    public static final int multi_home_ok = 0x7f081581;

    public static final int myna2_watermark = 0x7f081587;

    public static final int name_list_icon = 0x7f081588;

    public static final int navigation_empty_icon = 0x7f081589;

    public static final int net_config_item_bg = 0x7f08158c;

    public static final int network_default = 0x7f08158d;

    public static final int network_error = 0x7f08158e;

    public static final int network_select_arror = 0x7f08158f;

    public static final int network_select_arror_up = 0x7f081590;

    public static final int network_select_background = 0x7f081591;

    public static final int nfc_bottom_gradient_background = 0x7f081597;

    public static final int nfc_download_video_bg = 0x7f081598;

    public static final int nfc_download_video_progress = 0x7f081599;

    public static final int nfc_download_video_progress_bg = 0x7f08159a;

    public static final int nfc_scan_background = 0x7f08159b;

    public static final int nfc_scan_card_view_color = 0x7f08159c;

    public static final int nfc_scan_ok_bottom_bg = 0x7f08159d;

    public static final int no_data_img = 0x7f0815a0;

    public static final int no_network_wlan = 0x7f0815a2;

    public static final int nocamera_card_bg = 0x7f0815a7;

    /**
     * These two names are flattened from a path, with the separators and punctuation dropped. Code
     * must use the exact field names as written.
     */
    public static final int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0815a8;

    public static final int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0815a9;

    public static final int notification_action_background = 0x7f0815ab;

    public static final int notification_bg = 0x7f0815ac;

    public static final int notification_bg_low = 0x7f0815ad;

    public static final int notification_bg_low_normal = 0x7f0815ae;

    public static final int notification_bg_low_pressed = 0x7f0815af;

    public static final int notification_bg_normal = 0x7f0815b0;

    public static final int notification_bg_normal_pressed = 0x7f0815b1;

    public static final int notification_icon_background = 0x7f0815b2;

    public static final int notification_template_icon_bg = 0x7f0815b3;

    public static final int notification_template_icon_low_bg = 0x7f0815b4;

    public static final int notification_tile_bg = 0x7f0815b5;

    public static final int notify_panel_notification_icon_bg = 0x7f0815b6;

    public static final int nps_list_item_divider = 0x7f0815b7;

    public static final int nps_radio_button_style = 0x7f0815b8;

    public static final int oem_list_item_bg = 0x7f0815b9;

    public static final int oem_scenario_card_no_round_background = 0x7f0815ba;

    public static final int oem_scenario_card_round_background = 0x7f0815bb;

    public static final int oem_scenario_card_round_bottom_left_right_background = 0x7f0815bc;

    public static final int oem_scenario_card_round_top_left_right_background = 0x7f0815bd;

    public static final int offline_help_tips = 0x7f0815c0;

    public static final int online_course_dialog_bg = 0x7f0815c2;

    public static final int open_mode = 0x7f0815c3;

    public static final int order_num_digit_bg = 0x7f0815c7;

    public static final int order_num_digits_bg = 0x7f0815c8;

    public static final int over = 0x7f0815ca;

    public static final int over_new = 0x7f0815cb;

    /**
     * Names such as oversea_7200_blcak_02 must be used exactly as spelled. The field name is the
     * only link to the resource, and correcting the spelling here alone would not match the
     * underlying resource entry.
     */
    public static final int oversea_7100_white_02 = 0x7f0815cd;

    public static final int oversea_7100_white_03 = 0x7f0815ce;

    public static final int oversea_7100_white_wrong = 0x7f0815cf;

    public static final int oversea_7200_black_03 = 0x7f0815d0;

    public static final int oversea_7200_black_wrong = 0x7f0815d1;

    public static final int oversea_7200_blcak_02 = 0x7f0815d2;

    public static final int oversea_xd20_white_02 = 0x7f0815d4;

    public static final int oversea_xd20_white_03 = 0x7f0815d5;

    public static final int oversea_xd20_white_wrong = 0x7f0815d6;

    public static final int package_no_installation_device = 0x7f0815d7;

    public static final int passenger_delete_icon = 0x7f0815d8;

    public static final int passenger_head_icon = 0x7f0815d9;

    public static final int passenger_nobody = 0x7f0815da;

    public static final int password_excellent = 0x7f0815db;

    public static final int password_good = 0x7f0815dc;

    public static final int password_poor = 0x7f0815dd;

    public static final int passwordcheckbox = 0x7f0815de;

    public static final int perrier_add_subclass_device_loading = 0x7f0815df;

    public static final int perrier_background_dialog = 0x7f0815e0;

    public static final int perrier_btn_01_normal_big = 0x7f0815e1;

    public static final int perrier_btn_01_pressed_big = 0x7f0815e2;

    public static final int perrier_checkbox_light = 0x7f0815e3;

    public static final int perrier_checkbox_off = 0x7f0815e4;

    public static final int perrier_common_dialog_button_click_bg = 0x7f0815e5;

    public static final int perrier_common_dialog_button_click_shape_rectangle_gray = 0x7f0815e6;

    public static final int perrier_common_dialog_user_comfirm_bg = 0x7f0815e7;

    public static final int perrier_devices_img_default = 0x7f0815e8;

    public static final int perrier_hwbutton_big_bg_stroked = 0x7f0815e9;

    public static final int perrier_hwradiobutton_checked_bg = 0x7f0815ea;

    public static final int perrier_hwradiobutton_checked_disable_bg = 0x7f0815eb;

    public static final int perrier_hwradiobutton_emui = 0x7f0815ec;

    public static final int perrier_hwradiobutton_off2on = 0x7f0815ed;

    public static final int perrier_hwradiobutton_on2off = 0x7f0815ee;

    public static final int perrier_hwradiobutton_unchecked_bg = 0x7f0815ef;

    public static final int perrier_hwradiobutton_unchecked_disable_bg = 0x7f0815f0;

    public static final int perrier_progress_hub_bg = 0x7f0815f1;

    public static final int perrier_selector_btn_big_bg = 0x7f0815f2;

    public static final int perrier_selector_list_check = 0x7f0815f3;

    public static final int perrier_selector_text_button_background = 0x7f0815f4;

    public static final int perrier_seprator_list_view = 0x7f0815f5;

    public static final int perrier_toast_new_bg = 0x7f0815f6;

    public static final int person_arrow_right = 0x7f0815f7;

    public static final int person_circle = 0x7f0815f8;

    public static final int phoenix_mini_watemark = 0x7f0815f9;

    public static final int phoenix_watermark = 0x7f0815fa;

    public static final int phone_icon = 0x7f0815fb;

    public static final int pic_01 = 0x7f0815fc;

    public static final int pic_default_backgroud = 0x7f0815fd;

    public static final int picture_card_view = 0x7f0815fe;

    public static final int picture_picker_check = 0x7f0815ff;

    public static final int picture_picker_checkbox = 0x7f081600;

    public static final int picture_picker_no_check = 0x7f081602;

    public static final int picture_qr_router = 0x7f081603;

    public static final int picture_router_2_con = 0x7f081604;

    public static final int picture_router_con = 0x7f081605;

    public static final int picture_setting_album_checkbox = 0x7f081606;

    public static final int picture_setting_album_checkbox_square = 0x7f081607;

    public static final int placeholder = 0x7f081608;

    public static final int play_icon_device_click = 0x7f081609;

    public static final int play_icon_robot_click = 0x7f08160a;

    public static final int play_list_click = 0x7f08160b;

    public static final int play_song_icon_white = 0x7f08160c;

    public static final int plugin_icon = 0x7f08160d;

    public static final int pool_level = 0x7f08160e;

    public static final int popup_menu_bg = 0x7f08160f;

    public static final int popup_menu_bottom_bg = 0x7f081610;

    public static final int popup_menu_middle_bg = 0x7f081611;

    public static final int popup_menu_pressed_bg = 0x7f081612;

    public static final int popup_menu_select_bottom = 0x7f081613;

    public static final int popup_menu_select_middle = 0x7f081614;

    public static final int popup_menu_select_top = 0x7f081615;

    public static final int popup_menu_top_bg = 0x7f081616;

    public static final int popup_window_bg = 0x7f081617;

    public static final int post_pager_delete = 0x7f081619;

    public static final int pppoe_pager_image01 = 0x7f08161a;

    public static final int pppoe_pager_image01_not_wan_lan = 0x7f08161b;

    public static final int pppoe_pager_image02 = 0x7f08161c;

    public static final int pppoe_pager_image02_not_wan_lan = 0x7f08161d;

    public static final int pppoe_question_icon = 0x7f08161e;

    public static final int prd_card_img_bg = 0x7f08161f;

    public static final int prd_card_img_bg_h = 0x7f081620;

    /**
     * Entry 0x1621 is 5665 in decimal. The low 16 bits are simply the index within the drawable
     * type of this package.
     */
    public static final int prd_plus_n_gb_8 = 0x7f081621;

    public static final int prd_soldout_bg_shape = 0x7f081622;

    public static final int privacy_update_detail_btn = 0x7f081623;

    public static final int progress_blue_horizontal = 0x7f081625;

    public static final int progress_crowd_test_100 = 0x7f081626;

    public static final int progress_crowd_test_200 = 0x7f081627;

    public static final int progress_crowd_test_300 = 0x7f081628;

    public static final int progress_drawable = 0x7f081629;

    public static final int progress_icon = 0x7f08162a;

    public static final int progressbar_preview = 0x7f08162c;

    public static final int progressbutton_progress_background = 0x7f08162d;

    public static final int progressbutton_progress_dynamic = 0x7f08162e;

    public static final int progressbutton_progressbar_bg_shape = 0x7f08162f;

    public static final int progressbutton_progressbar_pressed_bg_shape = 0x7f081630;

    public static final int progressbutton_progressbar_progress_shape = 0x7f081631;

    public static final int public_bottom_select_all = 0x7f081632;

    public static final int public_bottom_unselect_all = 0x7f081633;

    public static final int public_cancel = 0x7f081634;

    public static final int public_ok = 0x7f081635;

    public static final int public_progressbar_circle = 0x7f081636;

    public static final int public_survey_item_bg_all_radius = 0x7f081637;

    public static final int pupup_bg = 0x7f081638;

    public static final int pupup_bg_mbb = 0x7f081639;

    public static final int pwd_excellent = 0x7f08163a;

    public static final int pwd_good = 0x7f08163b;

    public static final int pwd_lv_1 = 0x7f08163c;

    public static final int pwd_lv_2 = 0x7f08163d;

    public static final int pwd_lv_3 = 0x7f08163e;

    public static final int pwd_lv_bg = 0x7f08163f;

    public static final int pwd_poor = 0x7f081640;

    public static final int qr_scan_entry = 0x7f081641;

    public static final int qrcode = 0x7f081642;

    public static final int question = 0x7f081643;

    public static final int radio_btn_location_selector = 0x7f081647;

    public static final int radio_off = 0x7f081648;

    public static final int radio_off_normal = 0x7f081649;

    public static final int radio_on = 0x7f08164a;

    public static final int radio_on_new_style = 0x7f08164b;

    public static final int radiobutton_light = 0x7f08164c;

    public static final int radiobutton_off = 0x7f08164d;

    public static final int radius_card_background = 0x7f08164e;

    /**
     * Here the sequence jumps from entry 0x164e to 0x1671, a gap of 0x23 = 35 entries. Resources
     * that sort between these names do not appear in this class.
     */
    public static final int reb_cornor_20 = 0x7f081671;

    public static final int recommend_back = 0x7f081672;

    public static final int recommend_card = 0x7f081673;

    public static final int recommend_top_tips_bg = 0x7f081676;

    public static final int rectangle_1 = 0x7f081677;

    public static final int recycler_item_bg = 0x7f08167a;

    public static final int recyclerview_divider_line;

    public static final int red_dot = 0x7f08167c;

    public static final int red_line = 0x7f08167d;

    public static final int redbox_top_border_background = 0x7f08167e;

    public static final int register_background_cursor_drawable = 0x7f08167f;

    public static final int replace_device_dialog_bg = 0x7f081682;

    public static final int replace_device_dialog_recycle_bg = 0x7f081683;

    public static final int report_device_icon = 0x7f081684;

    public static final int report_device_online_icon = 0x7f081685;

    public static final int report_list_comfirm_bg = 0x7f081686;

    public static final int report_matex_top_inset_bg = 0x7f081687;

    public static final int report_pad_top_inset_bg = 0x7f081688;

    public static final int report_scene_icon = 0x7f081689;

    public static final int report_title = 0x7f08168a;

    public static final int report_title_bg = 0x7f08168b;

    public static final int report_top_inset = 0x7f08168c;

    public static final int retry_card_view_backound = 0x7f08168d;

    public static final int retry_card_view_onpress = 0x7f08168e;

    public static final int retry_card_view_unpress = 0x7f08168f;

    public static final int right_expend = 0x7f081691;

    public static final int right_expend_top = 0x7f081692;

    public static final int right_grey = 0x7f081693;

    public static final int right_picture_shape = 0x7f081695;

    public static final int ringtone_item_click_selector = 0x7f081697;

    public static final int rolling_menu_bathroom = 0x7f081698;

    public static final int rolling_menu_clean = 0x7f081699;

    public static final int rolling_menu_energy = 0x7f08169a;

    public static final int rolling_menu_environment = 0x7f08169b;

    public static final int rolling_menu_film = 0x7f08169c;

    public static final int rolling_menu_health = 0x7f08169d;

    public static final int rolling_menu_indicated_normal = 0x7f08169e;

    public static final int rolling_menu_indicated_selected = 0x7f08169f;

    public static final int rolling_menu_kitchen = 0x7f0816a0;

    public static final int rolling_menu_light = 0x7f0816a1;

    public static final int rolling_menu_public = 0x7f0816a2;

    public static final int rolling_menu_rim = 0x7f0816a3;

    public static final int rolling_menu_routing = 0x7f0816a4;

    public static final int rolling_menu_safety = 0x7f0816a5;

    /**
     * The room icon sets differ in size: four, one and two rooms have 01 to 10, while three rooms
     * has 01 to 11. Any code that loops over them by count needs a per-set limit.
     */
    public static final int room_icon_four_room_01 = 0x7f0816a9;

    public static final int room_icon_four_room_02 = 0x7f0816aa;

    public static final int room_icon_four_room_03 = 0x7f0816ab;

    public static final int room_icon_four_room_04 = 0x7f0816ac;

    public static final int room_icon_four_room_05 = 0x7f0816ad;

    public static final int room_icon_four_room_06 = 0x7f0816ae;

    public static final int room_icon_four_room_07 = 0x7f0816af;

    public static final int room_icon_four_room_08 = 0x7f0816b0;

    public static final int room_icon_four_room_09 = 0x7f0816b1;

    public static final int room_icon_four_room_10 = 0x7f0816b2;

    /**
     * The sets are ordered alphabetically by word (four, one, three, two), not numerically.
     * Ascending ID order therefore does not follow room count.
     */
    public static final int room_icon_one_room_01 = 0x7f0816b3;

    public static final int room_icon_one_room_02 = 0x7f0816b4;

    public static final int room_icon_one_room_03 = 0x7f0816b5;

    public static final int room_icon_one_room_04 = 0x7f0816b6;

    public static final int room_icon_one_room_05 = 0x7f0816b7;

    public static final int room_icon_one_room_06 = 0x7f0816b8;

    public static final int room_icon_one_room_07 = 0x7f0816b9;

    public static final int room_icon_one_room_08 = 0x7f0816ba;

    public static final int room_icon_one_room_09 = 0x7f0816bb;

    public static final int room_icon_one_room_10 = 0x7f0816bc;

    public static final int room_icon_three_room_01 = 0x7f0816bd;

    public static final int room_icon_three_room_02 = 0x7f0816be;

    public static final int room_icon_three_room_03 = 0x7f0816bf;

    public static final int room_icon_three_room_04 = 0x7f0816c0;

    public static final int room_icon_three_room_05 = 0x7f0816c1;

    public static final int room_icon_three_room_06 = 0x7f0816c2;

    public static final int room_icon_three_room_07 = 0x7f0816c3;

    public static final int room_icon_three_room_08 = 0x7f0816c4;

    public static final int room_icon_three_room_09 = 0x7f0816c5;

    public static final int room_icon_three_room_10 = 0x7f0816c6;

    public static final int room_icon_three_room_11 = 0x7f0816c7;

    public static final int room_icon_two_room_01 = 0x7f0816c8;

    public static final int room_icon_two_room_02 = 0x7f0816c9;

    public static final int room_icon_two_room_03 = 0x7f0816ca;

    public static final int room_icon_two_room_04 = 0x7f0816cb;

    public static final int room_icon_two_room_05 = 0x7f0816cc;

    public static final int room_icon_two_room_06 = 0x7f0816cd;

    public static final int room_icon_two_room_07 = 0x7f0816ce;

    public static final int room_icon_two_room_08 = 0x7f0816cf;

    public static final int room_icon_two_room_09 = 0x7f0816d0;

    public static final int room_icon_two_room_10 = 0x7f0816d1;

    public static final int round_corner_gray_character = 0x7f0816d4;

    public static final int router_back_btn_arr = 0x7f0816d6;

    public static final int router_btn_cancle_drawable = 0x7f0816d7;

    public static final int router_button_blue_standard_selector = 0x7f0816d8;

    public static final int router_button_gray_standard_selector = 0x7f0816d9;

    public static final int router_button_transparent_standard_selector = 0x7f0816da;

    public static final int router_cancel_btn = 0x7f0816db;

    public static final int router_cancel_edit_icon = 0x7f0816dc;

    /**
     * The value 0x7f0816dd is the highest ID in this class. The ordering tracks names, not
     * creation order, so a new drawable may receive an ID that shifts the entries listed after it.
     */
    public static final int router_checkbox_default_style = 0x7f0816dd;

}
