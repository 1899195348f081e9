package com.huawei.smarthome.family;

/**
 * Static view resource identifier constants.
 */
public final class R$id {
    /**
     * Ids are unique only within this type and are not contiguous. There is a jump from 2131492961
     * to 2131492967 between the first two entries. Code must never work out one id from another by
     * adding or subtracting.
     */
    public static final int WORKING = 2131492960;

    public static final int WV_Id = 2131492961;

    public static final int abl_water_appBarLayout = 2131492967;

    public static final int about = 2131492968;

    public static final int about_copyright = 2131492972;

    public static final int about_host_switch_arrow = 2131492976;

    /**
     * about_push_label and about_push_label_2 are separate views. The _2 suffix does not mean a
     * second instance of the same view.
     */
    public static final int about_push_label = 2131492979;

    public static final int about_push_label_2 = 2131492980;

    public static final int about_push_label_layout = 2131492981;

    public static final int above_list_view_line = 2131492989;

    public static final int accelerate = 2131492990;

    public static final int accessibility_action_clickable_span = 2131492991;

    public static final int accessibility_actions = 2131492992;

    /**
     * The custom action ids follow the text order of their names, not their numeric suffix. For
     * example, _1 is 2131492994, _10 is 2131492995, and _2 is 2131493005. A loop that assumes
     * action n is action_0 plus n gets the wrong view for every n from 2 upward.
     */
    public static final int accessibility_custom_action_0 = 2131492993;

    public static final int accessibility_custom_action_1 = 2131492994;

    public static final int accessibility_custom_action_10 = 2131492995;

    public static final int accessibility_custom_action_11 = 2131492996;

    public static final int accessibility_custom_action_12 = 2131492997;

    public static final int accessibility_custom_action_13 = 2131492998;

    public static final int accessibility_custom_action_14 = 2131492999;

    public static final int accessibility_custom_action_15 = 2131493000;

    public static final int accessibility_custom_action_16 = 2131493001;

    public static final int accessibility_custom_action_17 = 2131493002;

    public static final int accessibility_custom_action_18 = 2131493003;

    public static final int accessibility_custom_action_19 = 2131493004;

    /**
     * The value of _2 comes after _19, not after _1. Keep this in mind when mapping an index to an
     * id.
     */
    public static final int accessibility_custom_action_2 = 2131493005;

    public static final int accessibility_custom_action_20 = 2131493006;

    public static final int accessibility_custom_action_21 = 2131493007;

    public static final int accessibility_custom_action_22 = 2131493008;

    public static final int accessibility_custom_action_23 = 2131493009;

    public static final int accessibility_custom_action_24 = 2131493010;

    public static final int accessibility_custom_action_25 = 2131493011;

    public static final int accessibility_custom_action_26 = 2131493012;

    public static final int accessibility_custom_action_27 = 2131493013;

    public static final int accessibility_custom_action_28 = 2131493014;

    public static final int accessibility_custom_action_29 = 2131493015;

    public static final int accessibility_custom_action_3 = 2131493016;

    public static final int accessibility_custom_action_30 = 2131493017;

    public static final int accessibility_custom_action_31 = 2131493018;

    public static final int accessibility_custom_action_4 = 2131493019;

    public static final int accessibility_custom_action_5 = 2131493020;

    public static final int accessibility_custom_action_6 = 2131493021;

    public static final int accessibility_custom_action_7 = 2131493022;

    public static final int accessibility_custom_action_8 = 2131493023;

    public static final int accessibility_custom_action_9 = 2131493024;

    public static final int accessibility_hint = 2131493025;

    public static final int accessibility_label = 2131493026;

    public static final int accessibility_role = 2131493027;

    public static final int accessibility_state = 2131493028;

    public static final int accessibility_value = 2131493029;

    public static final int accumulative_rl = 2131493034;

    public static final int accumulative_tv = 2131493035;

    public static final int acoustics_mode_layout = 2131493036;

    public static final int action = 2131493037;

    /**
     * This id is distinct from action, 2131493037. The two names differ only by the trailing
     * digit, and each refers to its own view.
     */
    public static final int action0 = 2131493038;

    /**
     * The three touch-phase ids actionDown, actionDownUp and actionUp are separate constants with
     * consecutive values. Compare with == on the exact constant, not by range.
     */
    public static final int actionDown = 2131493039;

    public static final int actionDownUp = 2131493040;

    public static final int actionUp = 2131493041;

    public static final int action_bar = 2131493042;

    public static final int action_bar_activity_content = 2131493043;

    public static final int action_bar_container = 2131493044;

    public static final int action_bar_root = 2131493045;

    public static final int action_bar_spinner = 2131493046;

    public static final int action_bar_subtitle = 2131493047;

    public static final int action_bar_title = 2131493048;

    public static final int action_container = 2131493049;

    public static final int action_context_bar = 2131493050;

    public static final int action_divider = 2131493052;

    public static final int action_image = 2131493053;

    public static final int action_menu_divider = 2131493054;

    public static final int action_menu_presenter = 2131493055;

    public static final int action_mode_bar = 2131493056;

    public static final int action_mode_bar_stub = 2131493057;

    public static final int action_mode_close_button = 2131493058;

    public static final int action_text = 2131493060;

    public static final int actionbar_title_textview = 2131493061;

    public static final int actions = 2131493062;

    public static final int activateBtn = 2131493063;

    public static final int activateContainer = 2131493064;

    public static final int activate_network_card_layout = 2131493065;

    public static final int activating_enhanced_svc_btn = 2131493066;

    public static final int activating_enhanced_svc_checkbox = 2131493067;

    public static final int activating_enhanced_svc_checkbox_layout = 2131493068;

    public static final int activating_enhanced_svc_checkbox_textView = 2131493069;

    public static final int activating_enhanced_svc_constraint_layout = 2131493070;

    public static final int activating_enhanced_svc_des_one = 2131493071;

    public static final int activating_enhanced_svc_img = 2131493072;

    public static final int activating_enhanced_svc_title = 2131493073;

    public static final int activating_linearLayout = 2131493074;

    public static final int activity_battery_energy_saving = 2131493077;

    public static final int activity_chooser_view_content = 2131493079;

    public static final int activity_device_pay_layout = 2131493085;

    public static final int activity_device_upgrade_root = 2131493086;

    public static final int activity_information_root = 2131493092;

    public static final int activity_nps_guide_root = 2131493099;

    public static final int activity_open_code_allow = 2131493100;

    public static final int activity_pre_load_react_root = 2131493101;

    public static final int activity_project_detail_id = 2131493103;

    public static final int activity_room_page_appbar = 2131493104;

    public static final int activity_room_page_environment_btn = 2131493105;

    public static final int activity_room_page_environment_info = 2131493106;

    public static final int activity_room_page_environment_null = 2131493107;

    public static final int activity_room_page_root = 2131493108;

    public static final int activity_room_page_scroll = 2131493109;

    public static final int activity_room_select_root = 2131493110;

    public static final int activity_speaker_add_sub_device_bottom_container = 2131493111;

    public static final int activity_speaker_add_sub_device_check_back = 2131493112;

    public static final int activity_speaker_add_sub_device_check_select_all = 2131493113;

    public static final int activity_speaker_add_sub_device_check_select_all_image = 2131493114;

    public static final int activity_speaker_add_sub_device_check_select_all_name = 2131493115;

    public static final int activity_speaker_add_sub_device_check_title_back = 2131493116;

    public static final int activity_speaker_add_sub_device_check_title_name = 2131493117;

    public static final int activity_speaker_add_sub_device_check_title_ok = 2131493118;

    public static final int activity_speaker_add_sub_device_check_title_ok_container = 2131493119;

    public static final int activity_speaker_add_sub_device_empty_container = 2131493120;

    public static final int activity_speaker_add_sub_device_empty_rescan = 2131493121;

    public static final int activity_speaker_add_sub_device_list_container = 2131493122;

    public static final int activity_speaker_add_sub_device_recycler = 2131493123;

    public static final int activity_speaker_add_sub_device_result = 2131493124;

    public static final int activity_speaker_add_sub_device_scan_status = 2131493125;

    public static final int activity_speaker_add_sub_device_scan_time = 2131493126;

    public static final int activity_speaker_add_sub_device_title_container = 2131493127;

    public static final int activity_speaker_combination = 2131493128;

    public static final int activity_speaker_list = 2131493129;

    public static final int activity_speaker_list_empty = 2131493130;

    public static final int activity_speaker_list_function_page = 2131493131;

    public static final int activity_speaker_list_function_scene = 2131493132;

    public static final int activity_speaker_list_function_sub_device = 2131493133;

    public static final int activity_speaker_list_new_title_back = 2131493134;

    public static final int activity_speaker_list_new_title_func = 2131493135;

    public static final int activity_speaker_list_sub_device_page = 2131493136;

    public static final int activity_speaker_position = 2131493137;

    public static final int activity_sub_device_check_select_re_discover = 2131493139;

    public static final int activity_sub_device_check_select_re_discover_image = 2131493140;

    public static final int activity_sub_device_check_select_re_discover_text = 2131493141;

    public static final int activity_url_load = 2131493149;

    public static final int activity_use_water_vg = 2131493150;

    public static final int activity_wifi_setting_root = 2131493152;

    public static final int add = 2131493155;

    public static final int addBatch = 2131493156;

    public static final int addDeviceBtn = 2131493157;

    public static final int addSceneLook = 2131493158;

    public static final int addSonDeviceRelativeLayout = 2131493159;

    public static final int add_area = 2131493160;

    public static final int add_ble_device_listview = 2131493164;

    public static final int add_bridge_list_item_content = 2131493165;

    public static final int add_bridge_list_item_left = 2131493166;

    public static final int add_bridge_list_item_right = 2131493167;

    public static final int add_bridge_subclass_device = 2131493168;

    public static final int add_button = 2131493169;

    public static final int add_contact = 2131493170;

    public static final int add_contact_view = 2131493171;

    public static final int add_device_auto_upgrade_setting_wrap = 2131493177;

    public static final int add_device_cancel_btn = 2131493179;

    public static final int add_device_direct_bar = 2131493180;

    public static final int add_device_err_bg = 2131493182;

    /**
     * add_device_err_msg and add_device_err_msg1 are different views with adjacent values,
     * 2131493183 and 2131493184. Make sure each lookup uses the one meant.
     */
    public static final int add_device_err_msg = 2131493183;

    public static final int add_device_err_msg1 = 2131493184;

    public static final int add_device_err_tip = 2131493185;

    public static final int add_device_guide_button_layout = 2131493186;

    public static final int add_device_hand_icon = 2131493187;

    public static final int add_device_hand_icon_layout = 2131493188;

    public static final int add_device_home_location = 2131493189;

    public static final int add_device_home_name = 2131493190;

    public static final int add_device_home_setting_item = 2131493191;

    public static final int add_device_info_layout = 2131493192;

    public static final int add_device_loading_anim = 2131493193;

    public static final int add_device_loading_progress_bar = 2131493194;

    public static final int add_device_location_setting_container = 2131493195;

    public static final int add_device_location_setting_wrap = 2131493196;

    public static final int add_device_name_selector = 2131493197;

    public static final int add_device_name_setting_wrap = 2131493198;

    public static final int add_device_net_set = 2131493199;

    public static final int add_device_next_step_action = 2131493200;

    public static final int add_device_open_wifi_bt = 2131493201;

    public static final int add_device_open_wifi_layout = 2131493202;

    public static final int add_device_outh_next = 2131493203;

    public static final int add_device_outh_next_layout = 2131493204;

    public static final int add_device_outh_wifi_name = 2131493205;

    public static final int add_device_qr_code_btn = 2131493206;

    public static final int add_device_qr_code_btn_layout = 2131493207;

    public static final int add_device_qr_code_pin_btn = 2131493208;

    public static final int add_device_qr_code_pin_btn_layout = 2131493209;

    public static final int add_device_qr_code_pin_edit = 2131493210;

    public static final int add_device_qr_code_pin_layout = 2131493211;

    public static final int add_device_qr_code_ready_image = 2131493212;

    public static final int add_device_qr_code_scan_ready_layout = 2131493213;

    public static final int add_device_retry_btn = 2131493214;

    public static final int add_device_root = 2131493215;

    public static final int add_device_scan_Fl = 2131493216;

    public static final int add_device_scan_agreement_btn = 2131493217;

    public static final int add_device_scan_loading_text = 2131493218;

    public static final int add_device_scan_subclass_notify_tv = 2131493219;

    public static final int add_device_scan_subclass_recycler = 2131493220;

    public static final int add_device_scan_subclass_scan_num_tv = 2131493221;

    public static final int add_device_scan_subclass_scan_result = 2131493222;

    public static final int add_device_scan_subclass_scanning_tv = 2131493223;

    public static final int add_device_scan_subclass_time = 2131493224;

    public static final int add_device_scan_subclass_tips = 2131493225;

    public static final int add_device_scan_view = 2131493226;

    public static final int add_device_status_layout = 2131493227;

    public static final int add_device_sub_title_card_view = 2131493228;

    public static final int add_device_title = 2131493229;

    public static final int add_device_title_Rl = 2131493230;

    public static final int add_device_upgrade_enabled = 2131493232;

    public static final int add_device_wifi_name = 2131493233;

    public static final int add_device_wifi_password = 2131493234;

    public static final int add_device_wifi_password_layout = 2131493235;

    public static final int add_device_wifi_password_switch_img = 2131493236;

    public static final int add_device_wifi_underline = 2131493237;

    public static final int add_device_wifiname_underline = 2131493238;

    public static final int add_devices = 2131493239;

    public static final int add_devices_icon = 2131493240;

    public static final int add_exist_net_desc_vew = 2131493241;

    public static final int add_flow = 2131493244;

    public static final int add_group_device_bar = 2131493245;

    public static final int add_home = 2131493246;

    public static final int add_huawei_account_edit_pwd = 2131493247;

    public static final int add_light_btn = 2131493250;

    public static final int add_light_layout = 2131493251;

    public static final int add_member_wait = 2131493252;

    public static final int add_room = 2131493254;

    public static final int add_room_name = 2131493258;

    public static final int add_scene_area = 2131493260;

    public static final int add_scene_fail = 2131493261;

    public static final int add_scene_success = 2131493262;

    public static final int add_scene_theme = 2131493263;

    public static final int add_shortcut = 2131493264;

    public static final int add_smart_lock_btn_next = 2131493265;

    public static final int add_smart_lock_count_down_btn_next = 2131493266;

    public static final int add_smart_lock_count_down_image = 2131493267;

    public static final int add_smart_lock_count_down_layout = 2131493268;

    public static final int add_smart_lock_count_down_line = 2131493269;

    public static final int add_smart_lock_count_down_text = 2131493270;

    public static final int add_smart_lock_count_down_tip_layout = 2131493271;

    public static final int add_smart_lock_count_down_title = 2131493272;

    public static final int add_smart_lock_failure_line = 2131493273;

    public static final int add_smart_lock_failure_title = 2131493274;

    public static final int add_smart_lock_gateway_image = 2131493275;

    public static final int add_smart_lock_image = 2131493276;

    public static final int add_smart_lock_line = 2131493277;

    public static final int add_smart_lock_lock_image = 2131493278;

    public static final int add_smart_lock_tip = 2131493279;

    public static final int add_specific_time_item = 2131493280;

    public static final int add_subclass_device_agreement_btn = 2131493285;

    public static final int add_subclass_device_cancel_btn = 2131493286;

    public static final int add_subclass_device_err_bg = 2131493287;

    /**
     * The subclass error ids mirror the add_device_err_* names but have different values. Code
     * shared between the two flows must be given the right set.
     */
    public static final int add_subclass_device_err_msg = 2131493288;

    public static final int add_subclass_device_err_msg1 = 2131493289;

    public static final int add_subclass_device_err_tip = 2131493290;

    public static final int add_subclass_device_retry_btn = 2131493291;

    public static final int add_time_item = 2131493292;

    public static final int add_title = 2131493293;

    public static final int add_to_desktop_layout = 2131493294;

    public static final int addautoupgrade_switch_btn = 2131493297;

    public static final int addautoupgrade_switch_des = 2131493298;

    public static final int addautoupgrade_switch_name = 2131493299;

    public static final int addbridge_list_back = 2131493300;

    public static final int addbridge_list_lv = 2131493301;

    public static final int addbridge_list_title = 2131493302;

    public static final int address_container = 2131493304;

    public static final int addtion_iv = 2131493306;

    public static final int adjust_card_view = 2131493307;

    public static final int adjust_il_humidity_control = 2131493308;

    public static final int adjust_il_temp_control = 2131493309;

    public static final int adjust_ll_more_rule = 2131493310;

    public static final int advice_desc = 2131493313;

    public static final int advice_exec_btn = 2131493314;

    public static final int advice_layout = 2131493315;

    public static final int aftersale_app_bar = 2131493316;

    public static final int aftersale_root = 2131493317;

    public static final int agree = 2131493318;

    public static final int agree_and_enable = 2131493319;

    /**
     * The agree_dialog_message_* ids from 1 to 6 happen to be consecutive, 2131493320 to
     * 2131493325. This is not guaranteed after the resources are regenerated, so refer to each one
     * by name.
     */
    public static final int agree_dialog_message_1 = 2131493320;

    public static final int agree_dialog_message_2 = 2131493321;

    public static final int agree_dialog_message_3 = 2131493322;

    public static final int agree_dialog_message_4 = 2131493323;

    public static final int agree_dialog_message_5 = 2131493324;

    public static final int agree_dialog_message_6 = 2131493325;

    /**
     * The value 2131493326 is skipped before this id. Any assumed run ends at _6.
     */
    public static final int agree_open_continue = 2131493327;

    public static final int ahods_scrollView = 2131493347;

    public static final int ailife_index = 2131493351;

    public static final int air = 2131493352;

    public static final int air_add = 2131493355;

    public static final int air_add_bg = 2131493356;

    public static final int air_bg = 2131493357;

    public static final int air_check_temprature_unit = 2131493358;

    public static final int air_cleaner_auto_layout_game_play = 2131493359;

    public static final int air_cleaner_model = 2131493360;

    public static final int air_decrease = 2131493361;

    public static final int air_decrease_bg = 2131493362;

    public static final int air_level = 2131493363;

    public static final int air_purfier_circlepercent = 2131493364;

    public static final int air_purfier_humity_solid_unit = 2131493365;

    public static final int air_purfier_temprature_unit = 2131493366;

    public static final int air_purifier_humity = 2131493367;

    public static final int air_purifier_pm = 2131493368;

    public static final int air_purifier_temprature = 2131493369;

    public static final int air_status = 2131493370;

    public static final int aircleaner_filter_title = 2131493371;

    public static final int aircleaner_history_data_title = 2131493372;

    public static final int aircleaner_history_data_warning = 2131493373;

    public static final int aircleaner_replace_filter_title = 2131493374;

    public static final int aircleaner_smart_switch_title = 2131493375;

    public static final int aircleaner_tool_bar = 2131493376;

    public static final int aircleaner_wind_triangle = 2131493377;

    public static final int airclearner_auto_Layout = 2131493378;

    public static final int airclearner_background_ll = 2131493379;

    public static final int airclearner_background_rl = 2131493380;

    public static final int alarm_gesture_switch = 2131493381;

    public static final int alarms_controller_layout = 2131493382;

    public static final int album_back = 2131493390;

    public static final int album_cover = 2131493391;

    public static final int album_detail_root = 2131493392;

    public static final int album_finish = 2131493393;

    public static final int album_item_header_bar = 2131493394;

    public static final int album_more = 2131493395;

    public static final int album_name = 2131493396;

    public static final int album_rank = 2131493397;

    public static final int album_rank_text = 2131493398;

    public static final int album_root = 2131493399;

    public static final int album_source = 2131493400;

    public static final int album_src_ic = 2131493401;

    public static final int album_title = 2131493402;

    public static final int album_title_bar = 2131493403;

    public static final int album_volume = 2131493404;

    public static final int album_volume_ic = 2131493405;

    public static final int albumviewpager = 2131493406;

    /**
     * alertTitle and alertTitle_ray are different views with adjacent values. Looking up one never
     * returns the other.
     */
    public static final int alertTitle = 2131493407;

    public static final int alertTitle_ray = 2131493408;

    public static final int alias_add_btn = 2131493409;

    public static final int alias_appbar = 2131493410;

    public static final int alias_base_layout = 2131493411;

    public static final int alias_content_root = 2131493412;

    public static final int alias_img = 2131493413;

    public static final int alias_item_appbar = 2131493414;

    /**
     * This upper-case group has lower values than the lower-case names above it, for example
     * 2131492865 here against 2131492960 for WORKING. The order of fields in this file says
     * nothing about numeric order, so sorting by value does not give this layout.
     */
    public static final int AVAILABLE = 2131492865;

    public static final int BOTTOM_END = 2131492866;

    public static final int BOTTOM_START = 2131492867;

    /**
     * The BaseQuickAdapter_* ids are keys whose meaning comes from where they are used. Their
     * value is the same as any other id in this class.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131492868;

    public static final int BaseQuickAdapter_dragging_support = 2131492869;

    public static final int BaseQuickAdapter_swiping_support = 2131492870;

    public static final int BaseQuickAdapter_viewholder_support = 2131492871;

    public static final int BuyMusicBackLayout = 2131492872;

    public static final int BuyMusicIconImageViewDefault = 2131492873;

    public static final int BuyMusicIconOne = 2131492874;

    public static final int BuyMusicIconThree = 2131492875;

    public static final int BuyMusicIconTwo = 2131492876;

    public static final int BuyMusicNameTextView = 2131492877;

    public static final int CloseView = 2131492879;

    public static final int CollectionBackLayout = 2131492880;

    public static final int CollectionDefalut = 2131492881;

    public static final int CollectionNameTextView = 2131492882;

    public static final int CollectionOne = 2131492883;

    public static final int CollectionThree = 2131492884;

    public static final int CollectionTwo = 2131492885;

    public static final int CustomViewPager = 2131492886;

    /**
     * FILL, FILL_AND_STROKE and STROKE are ids of views, not drawing-style values. Pass them only
     * where a view id is expected.
     */
    public static final int FILL = 2131492887;

    public static final int FILL_AND_STROKE = 2131492888;

    /**
     * HORIZONTAL (2131492891) and Horizontal (2131492896) are different ids. Java names are
     * case-sensitive, so choosing the wrong spelling finds a different view or none.
     */
    public static final int HORIZONTAL = 2131492891;

    public static final int HeadImageView = 2131492893;

    public static final int HiresPlusVipImageView = 2131492894;

    public static final int HiresVipImageView = 2131492895;

    /**
     * This is a different id from HORIZONTAL, even though only the letter case differs.
     */
    public static final int Horizontal = 2131492896;

    public static final int HuaweiVipImageView = 2131492897;

    public static final int KugouVipImageView = 2131492898;

    public static final int LinearLayout = 2131492899;

    public static final int MineMusicBackLinerLayout1 = 2131492902;

    public static final int MineMusicBackLinerLayout2 = 2131492903;

    public static final int MusicMineTextView = 2131492904;

    public static final int MusicSetListView = 2131492905;

    public static final int MusicSetListViewBack = 2131492906;

    /**
     * NO_DEBUG is a view id (2131492908). It is not a build switch, and reading it does not turn
     * off any logging.
     */
    public static final int NO_DEBUG = 2131492908;

    public static final int NameTextView = 2131492909;

    public static final int NavigationViewGroup = 2131492910;

    public static final int NavigationView_fan_Group = 2131492911;

    public static final int NavigationView_sweep_robot_Group = 2131492912;

    public static final int RadioVipImageView = 2131492913;

    public static final int RecentlyPlayBackLayout = 2131492914;

    public static final int RecentlyPlayMusicDefault = 2131492915;

    public static final int RecentlyPlayMusicOne = 2131492916;

    public static final int RecentlyPlayMusicThree = 2131492917;

    public static final int RecentlyPlayMusicTwo = 2131492918;

    public static final int RecentlyPlayNameTextView = 2131492919;

    public static final int RelativeLayout1 = 2131492920;

    public static final int RelativeLayoutBack = 2131492921;

    public static final int RelativeLayoutBackTop = 2131492922;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are view ids like every other field here. Their
     * upper-case names do not make them flags, and they must not be combined with bitwise or.
     */
    public static final int SHOW_ALL = 2131492924;

    public static final int SHOW_PATH = 2131492925;

    public static final int SHOW_PROGRESS = 2131492926;

    public static final int STROKE = 2131492929;

    public static final int SubMusicBackLayout = 2131492931;

    public static final int SubMusicIconImageViewDefault = 2131492932;

    public static final int SubMusicIconOne = 2131492933;

    public static final int SubMusicIconThree = 2131492934;

    public static final int SubMusicIconTwo = 2131492935;

    public static final int SubMusicNameTextView = 2131492936;

    public static final int TOP_END = 2131492947;

    public static final int TOP_START = 2131492948;

    /**
     * AVAILABLE (2131492865) and UNAVAILABLE (2131492950) are unrelated view ids. Neither is the
     * other's negation, so checking whether a state equals one of them tests view identity only.
     */
    public static final int UNAVAILABLE = 2131492950;

    /**
     * VERTICAL (2131492951) and Vertical (2131492954) are separate ids, the same as the horizontal
     * pair. The spelling used must match the one in the layout that declares the view.
     */
    public static final int VERTICAL = 2131492951;

    public static final int Ventilator_block_img = 2131492952;

    public static final int Ventilator_block_tv = 2131492953;

    /**
     * This is a different id from VERTICAL, even though only the letter case differs.
     */
    public static final int Vertical = 2131492954;

    public static final int VipBackImageView = 2131492955;

    public static final int VipBackLayout = 2131492956;

    /**
     * VipBackLayout and VipBackLayoutOld have separate ids. Inflating one layout does not create
     * the view for the other.
     */
    public static final int VipBackLayoutOld = 2131492957;

    public static final int VipButton = 2131492958;

    public static final int VipDataBackLayout = 2131492959;

    public static final int WeightTendencyChatView = 2131492962;

    public static final int account;

    public static final int account_num_edit;

    public static final int account_share_divider;

    public static final int activity_family_root;

    public static final int activity_family_vg;

    public static final int admin_icon;

}
