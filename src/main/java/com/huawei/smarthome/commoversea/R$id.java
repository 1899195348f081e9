package com.huawei.smarthome.commoversea;

/**
 * Each constant is a compile-time int, so code that reads it gets the number copied in when it is
 * compiled. If you renumber an entry, rebuild everything that uses this class, or the old numbers
 * stay in place. Entries are sorted by name, with upper case before lower case, and are not
 * grouped by screen or feature.
 */
public final class R$id {
    /**
     * Android resource ids have the form 0xPPTTEEEE: PP is the package (0x7f), TT is the resource
     * type (0x0c for all ids here) and EEEE is the entry index. For example, 0x7f0c0001 is entry 1
     * of type 0x0c in package 0x7f. Do not do arithmetic across entries, because the indices have
     * gaps.
     */
    public static final int AVAILABLE = 0x7f0c0001;
    public static final int BOTTOM_END = 0x7f0c0002;
    public static final int BOTTOM_START = 0x7f0c0003;
    public static final int BaseQuickAdapter_databinding_support = 0x7f0c0004;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0c0005;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0c0006;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0007;
    public static final int BuyMusicBackLayout = 0x7f0c0008;
    public static final int BuyMusicIconImageViewDefault = 0x7f0c0009;
    public static final int BuyMusicIconOne = 0x7f0c000a;
    public static final int BuyMusicIconThree = 0x7f0c000b;
    public static final int BuyMusicIconTwo = 0x7f0c000c;
    public static final int BuyMusicNameTextView = 0x7f0c000d;
    /**
     * The entry index jumps from 0x000d to 0x000f here. Ids are not guaranteed to be contiguous,
     * so never get one id by adding an offset to another.
     */
    public static final int CloseView = 0x7f0c000f;
    public static final int CollectionBackLayout = 0x7f0c0010;
    public static final int CollectionDefalut = 0x7f0c0011;
    public static final int CollectionNameTextView = 0x7f0c0012;
    public static final int CollectionOne = 0x7f0c0013;
    public static final int CollectionThree = 0x7f0c0014;
    public static final int CollectionTwo = 0x7f0c0015;
    public static final int CustomViewPager = 0x7f0c0016;
    public static final int FILL = 0x7f0c0017;
    public static final int FILL_AND_STROKE = 0x7f0c0018;
    /**
     * Names are case-sensitive. Full and FILL, and Horizontal and HORIZONTAL further down, are
     * separate ids with separate values. Swapping one for the other still compiles but finds a
     * different view.
     */
    public static final int Full = 0x7f0c001a;
    public static final int HORIZONTAL = 0x7f0c001b;
    public static final int Half = 0x7f0c001c;
    public static final int HeadImageView = 0x7f0c001d;
    public static final int HiresPlusVipImageView = 0x7f0c001e;
    public static final int HiresVipImageView = 0x7f0c001f;
    /**
     * Horizontal (0x7f0c0020) is a different id from HORIZONTAL (0x7f0c001b), so a lookup by one
     * never matches a view tagged with the other.
     */
    public static final int Horizontal = 0x7f0c0020;
    public static final int HuaweiVipImageView = 0x7f0c0021;
    public static final int KugouVipImageView = 0x7f0c0022;
    public static final int LinearLayout = 0x7f0c0023;
    public static final int MULTI = 0x7f0c0025;
    public static final int MineMusicBackLinerLayout1 = 0x7f0c0026;
    public static final int MineMusicBackLinerLayout2 = 0x7f0c0027;
    public static final int MusicMineTextView = 0x7f0c0028;
    public static final int MusicSetListView = 0x7f0c0029;
    public static final int MusicSetListViewBack = 0x7f0c002a;
    public static final int NONE = 0x7f0c002b;
    public static final int NO_DEBUG = 0x7f0c002c;
    public static final int NameTextView = 0x7f0c002d;
    public static final int NavigationViewGroup = 0x7f0c002e;
    public static final int NavigationView_fan_Group = 0x7f0c002f;
    public static final int NavigationView_sweep_robot_Group = 0x7f0c0030;
    public static final int RadioVipImageView = 0x7f0c0031;
    public static final int RecentlyPlayBackLayout = 0x7f0c0032;
    public static final int RecentlyPlayMusicDefault = 0x7f0c0033;
    public static final int RecentlyPlayMusicOne = 0x7f0c0034;
    public static final int RecentlyPlayMusicThree = 0x7f0c0035;
    public static final int RecentlyPlayMusicTwo = 0x7f0c0036;
    public static final int RecentlyPlayNameTextView = 0x7f0c0037;
    public static final int RelativeLayout1 = 0x7f0c0038;
    public static final int RelativeLayoutBack = 0x7f0c0039;
    public static final int RelativeLayoutBackTop = 0x7f0c003a;
    public static final int SHOW_ALL = 0x7f0c003c;
    public static final int SHOW_PATH = 0x7f0c003d;
    public static final int SHOW_PROGRESS = 0x7f0c003e;
    public static final int SINGLE = 0x7f0c003f;
    public static final int SINGLE_IRREVOCABLY = 0x7f0c0040;
    public static final int STROKE = 0x7f0c0041;
    public static final int SubMusicBackLayout = 0x7f0c0043;
    public static final int SubMusicIconImageViewDefault = 0x7f0c0044;
    public static final int SubMusicIconOne = 0x7f0c0045;
    public static final int SubMusicIconThree = 0x7f0c0046;
    public static final int SubMusicIconTwo = 0x7f0c0047;
    public static final int SubMusicNameTextView = 0x7f0c0048;
    public static final int SurfaceRenderView = 0x7f0c0049;
    public static final int TANGRAM_BANNER_FOOTER_ID = 0x7f0c004a;
    public static final int TANGRAM_BANNER_HEADER_ID = 0x7f0c004b;
    public static final int TANGRAM_BANNER_ID = 0x7f0c004c;
    public static final int TANGRAM_BANNER_INDICATOR_POS = 0x7f0c004d;
    public static final int TANGRAM_ENGINE_TAG = 0x7f0c004e;
    public static final int TANGRAM_LINEAR_SCROLL_POS = 0x7f0c004f;
    public static final int TANGRAM_MSG_COUNT = 0x7f0c0050;
    public static final int TANGRAM_VIEW_CONTAINER_ID = 0x7f0c0051;
    public static final int TANGRAM_VIEW_HOLDER_TAG = 0x7f0c0052;
    public static final int TOP_END = 0x7f0c0053;
    public static final int TOP_START = 0x7f0c0054;
    public static final int TextureRenderView = 0x7f0c0055;
    public static final int UNAVAILABLE = 0x7f0c0056;
    public static final int VERTICAL = 0x7f0c0057;
    public static final int Ventilator_block_img = 0x7f0c0058;
    public static final int Ventilator_block_tv = 0x7f0c0059;
    /**
     * Vertical (0x7f0c005a) is a different id from VERTICAL (0x7f0c0057), so a lookup by one never
     * matches a view tagged with the other.
     */
    public static final int Vertical = 0x7f0c005a;
    public static final int VipBackImageView = 0x7f0c005b;
    public static final int VipBackLayout = 0x7f0c005c;
    public static final int VipBackLayoutOld = 0x7f0c005d;
    public static final int VipButton = 0x7f0c005e;
    public static final int VipDataBackLayout = 0x7f0c005f;
    public static final int WORKING = 0x7f0c0060;
    public static final int WV_Id = 0x7f0c0061;
    public static final int WeightTendencyChatView = 0x7f0c0062;
    public static final int abilityCardView = 0x7f0c0063;
    public static final int abilityList = 0x7f0c0064;
    public static final int ability_icon = 0x7f0c0065;
    public static final int ability_name = 0x7f0c0066;
    public static final int abl_water_appBarLayout = 0x7f0c0067;
    public static final int about = 0x7f0c0068;
    public static final int about_app_bar;
    public static final int about_cloud_settings = 0x7f0c006a;
    public static final int about_cloud_settings_lines = 0x7f0c006b;
    public static final int about_copyright;
    public static final int about_device_white_list_divider = 0x7f0c006d;
    public static final int about_h5_info_divider = 0x7f0c006e;
    public static final int about_h5_url_divider = 0x7f0c006f;
    public static final int about_host_switch_arrow = 0x7f0c0070;
    public static final int about_icp_beian_number = 0x7f0c0071;
    public static final int about_open_source_divider = 0x7f0c0072;
    public static final int about_push_label = 0x7f0c0073;
    public static final int about_push_label_2 = 0x7f0c0074;
    public static final int about_push_label_layout = 0x7f0c0075;
    public static final int about_reject_service_divider = 0x7f0c0076;
    public static final int about_security_check;
    public static final int about_security_divider = 0x7f0c0078;
    public static final int about_setting_list;
    public static final int about_user_help = 0x7f0c007b;
    public static final int about_user_help_divider = 0x7f0c007c;
    public static final int above_list_view_line = 0x7f0c007d;
    public static final int accelerate = 0x7f0c007e;
    public static final int accessibility_action_clickable_span = 0x7f0c007f;
    public static final int accessibility_actions = 0x7f0c0080;
    /**
     * These ids are sorted by name as text, not by the number in the name. The order runs _0, _1,
     * _10 … _19, _2, _20 …. For example, _1 is 0x7f0c0082, _10 is 0x7f0c0083 and _2 is 0x7f0c008d.
     * Code that indexes them by position must use an explicit list, not base + n.
     */
    public static final int accessibility_custom_action_0 = 0x7f0c0081;
    public static final int accessibility_custom_action_1 = 0x7f0c0082;
    public static final int accessibility_custom_action_10 = 0x7f0c0083;
    public static final int accessibility_custom_action_11 = 0x7f0c0084;
    public static final int accessibility_custom_action_12 = 0x7f0c0085;
    public static final int accessibility_custom_action_13 = 0x7f0c0086;
    public static final int accessibility_custom_action_14 = 0x7f0c0087;
    public static final int accessibility_custom_action_15 = 0x7f0c0088;
    public static final int accessibility_custom_action_16 = 0x7f0c0089;
    public static final int accessibility_custom_action_17 = 0x7f0c008a;
    public static final int accessibility_custom_action_18 = 0x7f0c008b;
    public static final int accessibility_custom_action_19 = 0x7f0c008c;
    /**
     * _2 comes after _19 because of the text sort, so its value (0x7f0c008d) is not _1 + 1.
     */
    public static final int accessibility_custom_action_2 = 0x7f0c008d;
    public static final int accessibility_custom_action_20 = 0x7f0c008e;
    public static final int accessibility_custom_action_21 = 0x7f0c008f;
    public static final int accessibility_custom_action_22 = 0x7f0c0090;
    public static final int accessibility_custom_action_23 = 0x7f0c0091;
    public static final int accessibility_custom_action_24 = 0x7f0c0092;
    public static final int accessibility_custom_action_25 = 0x7f0c0093;
    public static final int accessibility_custom_action_26 = 0x7f0c0094;
    public static final int accessibility_custom_action_27 = 0x7f0c0095;
    public static final int accessibility_custom_action_28 = 0x7f0c0096;
    public static final int accessibility_custom_action_29 = 0x7f0c0097;
    /**
     * _3 follows _29 and _30 follows _3, again because of the text order. Values for consecutive
     * action numbers are not consecutive.
     */
    public static final int accessibility_custom_action_3 = 0x7f0c0098;
    public static final int accessibility_custom_action_30 = 0x7f0c0099;
    public static final int accessibility_custom_action_31 = 0x7f0c009a;
    public static final int accessibility_custom_action_4 = 0x7f0c009b;
    public static final int accessibility_custom_action_5 = 0x7f0c009c;
    public static final int accessibility_custom_action_6 = 0x7f0c009d;
    public static final int accessibility_custom_action_7 = 0x7f0c009e;
    public static final int accessibility_custom_action_8 = 0x7f0c009f;
    public static final int accessibility_custom_action_9 = 0x7f0c00a0;
    public static final int accessibility_hint = 0x7f0c00a1;
    public static final int accessibility_label = 0x7f0c00a2;
    public static final int accessibility_role = 0x7f0c00a3;
    public static final int accessibility_state = 0x7f0c00a4;
    public static final int accessibility_value = 0x7f0c00a5;
    /**
     * Index 0x00a6 is skipped between accessibility_value and account_image, so neighbouring names
     * do not imply neighbouring values.
     */
    public static final int account_image = 0x7f0c00a7;
    public static final int accumulative_rl = 0x7f0c00aa;
    public static final int accumulative_tv = 0x7f0c00ab;
    public static final int acoustics_mode_layout = 0x7f0c00ac;
    public static final int action = 0x7f0c00ad;
    public static final int action0 = 0x7f0c00ae;
    public static final int actionDown = 0x7f0c00af;
    public static final int actionDownUp = 0x7f0c00b0;
    public static final int actionUp = 0x7f0c00b1;
    public static final int action_bar = 0x7f0c00b2;
    public static final int action_bar_activity_content = 0x7f0c00b3;
    public static final int action_bar_container = 0x7f0c00b4;
    public static final int action_bar_root = 0x7f0c00b5;
    public static final int action_bar_spinner = 0x7f0c00b6;
    public static final int action_bar_subtitle = 0x7f0c00b7;
    public static final int action_bar_title = 0x7f0c00b8;
    public static final int action_container = 0x7f0c00b9;
    public static final int action_context_bar = 0x7f0c00ba;
    public static final int action_copy = 0x7f0c00bb;
    public static final int action_divider = 0x7f0c00bc;
    public static final int action_image = 0x7f0c00bd;
    public static final int action_menu_divider = 0x7f0c00be;
    public static final int action_menu_presenter = 0x7f0c00bf;
    public static final int action_mode_bar = 0x7f0c00c0;
    public static final int action_mode_bar_stub = 0x7f0c00c1;
    public static final int action_mode_close_button = 0x7f0c00c2;
    public static final int action_selectall = 0x7f0c00c3;
    public static final int action_text = 0x7f0c00c4;
    public static final int actionbar_title_textview = 0x7f0c00c5;
    public static final int actions = 0x7f0c00c6;
    public static final int activateBtn = 0x7f0c00c7;
    public static final int activateContainer = 0x7f0c00c8;
    public static final int activate_network_card_layout = 0x7f0c00c9;
    public static final int activating_enhanced_svc_btn = 0x7f0c00ca;
    public static final int activating_enhanced_svc_checkbox = 0x7f0c00cb;
    public static final int activating_enhanced_svc_checkbox_layout = 0x7f0c00cc;
    public static final int activating_enhanced_svc_checkbox_textView = 0x7f0c00cd;
    public static final int activating_enhanced_svc_constraint_layout = 0x7f0c00ce;
    public static final int activating_enhanced_svc_des_one = 0x7f0c00cf;
    public static final int activating_enhanced_svc_img = 0x7f0c00d0;
    public static final int activating_enhanced_svc_title = 0x7f0c00d1;
    public static final int activating_linearLayout = 0x7f0c00d2;
    public static final int activity_about_root = 0x7f0c00d3;
    /**
     * Index 0x00d4 is skipped between activity_about_root and activity_battery_energy_saving.
     */
    public static final int activity_battery_energy_saving = 0x7f0c00d5;
    public static final int activity_change_language_root = 0x7f0c00d6;
    public static final int activity_chooser_view_content = 0x7f0c00d7;
    /**
     * Indices 0x00d8 to 0x00dc are skipped here. Any code that loops over a range of these ids
     * would hit values that are not declared in this class.
     */
    public static final int activity_device_pay_layout = 0x7f0c00dd;
    public static final int activity_device_upgrade_root = 0x7f0c00de;
    public static final int activity_environment_settings_root = 0x7f0c00df;
    public static final int activity_experience_root = 0x7f0c00e0;
    public static final int activity_information_root = 0x7f0c00e4;
    public static final int activity_lottery_order_ensure = 0x7f0c00e5;
    public static final int activity_message_center_detail_root = 0x7f0c00e6;
    public static final int activity_message_list_root = 0x7f0c00e7;
    public static final int activity_message_list_second_root = 0x7f0c00e8;
    public static final int activity_nps_guide_root = 0x7f0c00eb;
    public static final int activity_open_code_allow = 0x7f0c00ec;
    public static final int activity_pre_load_react_root = 0x7f0c00ed;
    public static final int activity_project_detail_id = 0x7f0c00ef;
    public static final int activity_room_page_appbar = 0x7f0c00f0;
    public static final int activity_room_page_environment_btn = 0x7f0c00f1;
    public static final int activity_room_page_environment_info = 0x7f0c00f2;
    public static final int activity_room_page_environment_null = 0x7f0c00f3;
    public static final int activity_room_page_root = 0x7f0c00f4;
    public static final int activity_room_page_scroll = 0x7f0c00f5;
    public static final int activity_room_select_root = 0x7f0c00f6;
    /**
     * The activity_speaker_add_sub_device_* ids are contiguous from 0x7f0c00f7 to 0x7f0c0107 only
     * because their names sort together. Adding a view with a name in the middle of this group
     * would shift every later value.
     */
    public static final int activity_speaker_add_sub_device_bottom_container = 0x7f0c00f7;
    public static final int activity_speaker_add_sub_device_check_back = 0x7f0c00f8;
    public static final int activity_speaker_add_sub_device_check_select_all = 0x7f0c00f9;
    public static final int activity_speaker_add_sub_device_check_select_all_image = 0x7f0c00fa;
    public static final int activity_speaker_add_sub_device_check_select_all_name = 0x7f0c00fb;
    public static final int activity_speaker_add_sub_device_check_title_back = 0x7f0c00fc;
    public static final int activity_speaker_add_sub_device_check_title_name = 0x7f0c00fd;
    public static final int activity_speaker_add_sub_device_check_title_ok = 0x7f0c00fe;
    public static final int activity_speaker_add_sub_device_check_title_ok_container = 0x7f0c00ff;
    public static final int activity_speaker_add_sub_device_empty_container = 0x7f0c0100;
    public static final int activity_speaker_add_sub_device_empty_rescan = 0x7f0c0101;
    public static final int activity_speaker_add_sub_device_list_container = 0x7f0c0102;
    public static final int activity_speaker_add_sub_device_recycler = 0x7f0c0103;
    public static final int activity_speaker_add_sub_device_result = 0x7f0c0104;
    public static final int activity_speaker_add_sub_device_scan_status = 0x7f0c0105;
    public static final int activity_speaker_add_sub_device_scan_time = 0x7f0c0106;
    public static final int activity_speaker_add_sub_device_title_container = 0x7f0c0107;
    public static final int activity_speaker_combination = 0x7f0c0108;
    public static final int activity_speaker_list = 0x7f0c0109;
    public static final int activity_speaker_list_empty = 0x7f0c010a;
    public static final int activity_speaker_list_function_page = 0x7f0c010b;
    public static final int activity_speaker_list_function_scene = 0x7f0c010c;
    public static final int activity_speaker_list_function_sub_device = 0x7f0c010d;
    public static final int activity_speaker_list_new_title_back = 0x7f0c010e;
    public static final int activity_speaker_list_new_title_func = 0x7f0c010f;
    public static final int activity_speaker_list_sub_device_page = 0x7f0c0110;
    public static final int activity_speaker_position = 0x7f0c0111;
    public static final int activity_sub_device_check_select_re_discover = 0x7f0c0113;
    public static final int activity_sub_device_check_select_re_discover_image = 0x7f0c0114;
    public static final int activity_sub_device_check_select_re_discover_text = 0x7f0c0115;
    /**
     * Indices 0x0116 to 0x011b are skipped before activity_tv_view.
     */
    public static final int activity_tv_view = 0x7f0c011c;
    public static final int activity_url_load = 0x7f0c011d;
    public static final int activity_use_water_vg = 0x7f0c011e;
    public static final int activity_wifi_setting_root = 0x7f0c0120;
    public static final int ad_full_id = 0x7f0c0121;
    public static final int ad_small_id = 0x7f0c0122;
    public static final int add = 0x7f0c0123;
    public static final int addBatch = 0x7f0c0124;
    public static final int addDeviceBtn = 0x7f0c0125;
    public static final int addSceneLook = 0x7f0c0126;
    public static final int addSonDeviceRelativeLayout = 0x7f0c0127;
    public static final int add_area = 0x7f0c0128;
    public static final int add_attachment_one = 0x7f0c0129;
    public static final int add_attachment_three = 0x7f0c012a;
    public static final int add_attachment_two = 0x7f0c012b;
    public static final int add_ble_device_listview = 0x7f0c012c;
    public static final int add_bridge_list_item_content = 0x7f0c012d;
    public static final int add_bridge_list_item_left = 0x7f0c012e;
    public static final int add_bridge_list_item_right = 0x7f0c012f;
    public static final int add_bridge_subclass_device = 0x7f0c0130;
    public static final int add_button = 0x7f0c0131;
    public static final int add_contact = 0x7f0c0132;
    public static final int add_contact_view = 0x7f0c0133;
    /**
     * Index 0x0134 is skipped before add_device, and 0x0136 to 0x0138 are skipped after it.
     */
    public static final int add_device = 0x7f0c0135;
    public static final int add_device_auto_upgrade_setting_wrap = 0x7f0c0139;
    public static final int add_device_button;
    public static final int add_device_cancel_btn = 0x7f0c013b;
    public static final int add_device_direct_bar = 0x7f0c013c;
    public static final int add_device_err_bg = 0x7f0c013e;
    public static final int add_device_err_msg = 0x7f0c013f;
    public static final int add_device_err_msg1 = 0x7f0c0140;
    public static final int add_device_err_tip = 0x7f0c0141;
    public static final int add_device_guide_button_layout = 0x7f0c0142;
    public static final int add_device_hand_icon = 0x7f0c0143;
    public static final int add_device_hand_icon_layout = 0x7f0c0144;
    public static final int add_device_home_location = 0x7f0c0145;
    public static final int add_device_home_name = 0x7f0c0146;
    public static final int add_device_home_setting_item = 0x7f0c0147;
    public static final int add_device_info_layout = 0x7f0c0148;
    public static final int add_device_loading_anim = 0x7f0c0149;
    public static final int add_device_loading_progress_bar = 0x7f0c014a;
    public static final int add_device_location_setting_container = 0x7f0c014b;
    public static final int add_device_location_setting_wrap = 0x7f0c014c;
    public static final int add_device_name_selector = 0x7f0c014d;
    public static final int add_device_name_setting_wrap = 0x7f0c014e;
    public static final int add_device_net_set = 0x7f0c014f;
    public static final int add_device_next_step_action = 0x7f0c0150;
    public static final int add_device_open_wifi_bt = 0x7f0c0151;
    public static final int add_device_open_wifi_layout = 0x7f0c0152;
    public static final int add_device_outh_next = 0x7f0c0153;
    public static final int add_device_outh_next_layout = 0x7f0c0154;
    public static final int add_device_outh_wifi_name = 0x7f0c0155;
    public static final int add_device_qr_code_btn = 0x7f0c0156;
    public static final int add_device_qr_code_btn_layout = 0x7f0c0157;
    public static final int add_device_qr_code_pin_btn = 0x7f0c0158;
    public static final int add_device_qr_code_pin_btn_layout = 0x7f0c0159;
    public static final int add_device_qr_code_pin_edit = 0x7f0c015a;
    public static final int add_device_qr_code_pin_layout = 0x7f0c015b;
    public static final int add_device_qr_code_ready_image = 0x7f0c015c;
    public static final int add_device_qr_code_scan_ready_layout = 0x7f0c015d;
    public static final int add_device_retry_btn = 0x7f0c015e;
    public static final int add_device_root = 0x7f0c015f;
    /**
     * add_device_scan_Fl sorts before add_device_scan_agreement_btn because upper-case 'F' comes
     * before lower-case letters in the sort.
     */
    public static final int add_device_scan_Fl = 0x7f0c0160;
    public static final int add_device_scan_agreement_btn = 0x7f0c0161;
    public static final int add_device_scan_loading_text = 0x7f0c0162;
    public static final int add_device_scan_subclass_notify_tv = 0x7f0c0163;
    public static final int add_device_scan_subclass_recycler = 0x7f0c0164;
    public static final int add_device_scan_subclass_scan_num_tv = 0x7f0c0165;
    public static final int add_device_scan_subclass_scan_result = 0x7f0c0166;
    public static final int add_device_scan_subclass_scanning_tv = 0x7f0c0167;
    public static final int add_device_scan_subclass_time = 0x7f0c0168;
    public static final int add_device_scan_subclass_tips = 0x7f0c0169;
    public static final int add_device_scan_view = 0x7f0c016a;
    public static final int add_device_status_layout = 0x7f0c016b;
    public static final int add_device_title = 0x7f0c016d;
    /**
     * add_device_title_Rl comes right after add_device_title because the text sort places the
     * longer name after its prefix.
     */
    public static final int add_device_title_Rl = 0x7f0c016e;
    public static final int add_device_upgrade_enabled = 0x7f0c0170;
    public static final int add_device_wifi_name = 0x7f0c0171;
    public static final int add_device_wifi_password = 0x7f0c0172;
    public static final int add_device_wifi_password_layout = 0x7f0c0173;
    public static final int add_device_wifi_password_switch_img = 0x7f0c0174;
    public static final int add_device_wifi_underline = 0x7f0c0175;
    public static final int add_device_wifiname_underline = 0x7f0c0176;
    public static final int add_devices = 0x7f0c0177;
    public static final int add_devices_icon = 0x7f0c0178;
    public static final int add_exist_net_desc_vew = 0x7f0c0179;
    /**
     * Indices 0x017a and 0x017b are skipped before add_flow.
     */
    public static final int add_flow = 0x7f0c017c;
    public static final int add_group_device_bar = 0x7f0c017d;
    public static final int add_home = 0x7f0c017e;
    /**
     * Indices 0x017f to 0x0181 are skipped before add_light_btn.
     */
    public static final int add_light_btn = 0x7f0c0182;
    public static final int add_light_layout = 0x7f0c0183;
    public static final int add_member_wait = 0x7f0c0184;
    public static final int add_post_button = 0x7f0c0185;
    public static final int add_room = 0x7f0c0186;
    public static final int add_room_name = 0x7f0c018a;
    public static final int add_scene_area = 0x7f0c018c;
    public static final int add_scene_fail = 0x7f0c018d;
    public static final int add_scene_success = 0x7f0c018e;
    public static final int add_scene_theme = 0x7f0c018f;
    public static final int add_shortcut = 0x7f0c0190;
    public static final int add_smart_lock_btn_next = 0x7f0c0191;
    public static final int add_smart_lock_count_down_btn_next = 0x7f0c0192;
    public static final int add_smart_lock_count_down_image = 0x7f0c0193;
    public static final int add_smart_lock_count_down_layout = 0x7f0c0194;
    public static final int add_smart_lock_count_down_line = 0x7f0c0195;
    public static final int add_smart_lock_count_down_text = 0x7f0c0196;
    public static final int add_smart_lock_count_down_tip_layout = 0x7f0c0197;
    public static final int add_smart_lock_count_down_title = 0x7f0c0198;
    public static final int add_smart_lock_failure_line = 0x7f0c0199;
    public static final int add_smart_lock_failure_title = 0x7f0c019a;
    public static final int add_smart_lock_gateway_image = 0x7f0c019b;
    public static final int add_smart_lock_image = 0x7f0c019c;
    public static final int add_smart_lock_line = 0x7f0c019d;
    public static final int add_smart_lock_lock_image = 0x7f0c019e;
    public static final int add_smart_lock_tip = 0x7f0c019f;
    public static final int add_specific_time_item = 0x7f0c01a0;
    /**
     * Indices 0x01a1 to 0x01a4 are skipped before the add_subclass_device_* group.
     */
    public static final int add_subclass_device_agreement_btn = 0x7f0c01a5;
    public static final int add_subclass_device_cancel_btn = 0x7f0c01a6;
    public static final int add_subclass_device_err_bg = 0x7f0c01a7;
    public static final int add_subclass_device_err_msg = 0x7f0c01a8;
    public static final int add_subclass_device_err_msg1 = 0x7f0c01a9;
    public static final int add_subclass_device_err_tip = 0x7f0c01aa;
    public static final int add_subclass_device_retry_btn = 0x7f0c01ab;
    public static final int add_time_item = 0x7f0c01ac;
    public static final int add_title = 0x7f0c01ad;
    public static final int add_to_desktop_layout = 0x7f0c01ae;
    /**
     * addautoupgrade_* sorts after add_to_desktop_layout because '_' comes before 'a' in the sort.
     * Indices 0x01af and 0x01b0 are skipped before this entry.
     */
    public static final int addautoupgrade_switch_btn = 0x7f0c01b1;
    public static final int addautoupgrade_switch_des = 0x7f0c01b2;
    public static final int addautoupgrade_switch_name = 0x7f0c01b3;
    public static final int addbridge_list_back = 0x7f0c01b4;
    public static final int addbridge_list_lv = 0x7f0c01b5;
    public static final int addbridge_list_title = 0x7f0c01b6;
    public static final int address = 0x7f0c01b7;
    public static final int address_container = 0x7f0c01b8;
    public static final int address_tip = 0x7f0c01b9;
    public static final int addtion_iv = 0x7f0c01ba;
    public static final int adjust_card_view = 0x7f0c01bb;
    public static final int adjust_il_humidity_control = 0x7f0c01bc;
    public static final int adjust_il_temp_control = 0x7f0c01bd;
    public static final int adjust_ll_more_rule = 0x7f0c01be;
    /**
     * Index 0x01bf is skipped before advice_content.
     */
    public static final int advice_content = 0x7f0c01c0;
    public static final int advice_desc = 0x7f0c01c1;
    public static final int advice_exec_btn = 0x7f0c01c2;
    public static final int advice_layout = 0x7f0c01c3;
    public static final int aftersale_app_bar = 0x7f0c01c4;
    public static final int aftersale_root = 0x7f0c01c5;
    public static final int agree = 0x7f0c01c6;
    public static final int agree_and_enable = 0x7f0c01c7;
    /**
     * The agree_dialog_message_1 to _5 ids are consecutive (0x7f0c01c8 to 0x7f0c01cc) only because
     * single-digit suffixes sort in numeric order. A tenth message would sort between _1 and _2
     * and break that order.
     */
    public static final int agree_dialog_message_1 = 0x7f0c01c8;
    public static final int agree_dialog_message_2 = 0x7f0c01c9;
    public static final int agree_dialog_message_3 = 0x7f0c01ca;
    public static final int agree_dialog_message_4 = 0x7f0c01cb;
    public static final int agree_dialog_message_5 = 0x7f0c01cc;

}
