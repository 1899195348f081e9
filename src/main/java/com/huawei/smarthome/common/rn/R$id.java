package com.huawei.smarthome.common.rn;

/**
 * Maps view and attribute ID names to the integer IDs that the Android resource system resolves at
 * runtime. Each value must match the entry for the same name in the app's packaged resource table.
 * If a value drifts from that table, findViewById and similar lookups return the wrong view or
 * null, and the compiler gives no warning. Because every field is a static final int with a
 * constant initializer, the value is inlined into any class that reads it. Classes compiled
 * against an older copy therefore keep the old number until they are rebuilt.
 */
public final class R$id {
    /**
     * All IDs share the same upper 16 bits, so they come from one resource type block. Only the
     * low 16 bits tell entries apart. The values are not contiguous; 0x7f0c0000 and 0x7f0c0001,
     * for example, do not appear here. Code must not step from one ID to the next by arithmetic.
     */
    public static final int BOTTOM_END = 0x7f0c0002;
    public static final int BOTTOM_START = 0x7f0c0003;
    /**
     * Values rise in the same order as the names sort, with uppercase names before lowercase ones.
     * Inserting a name by hand without giving it a matching value breaks that ordering. It can
     * also collide with an ID already used elsewhere.
     */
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
     * The jump from 0x7f0c000d to 0x7f0c0010 is normal. IDs defined by resources outside this
     * class also take numbers from the same sequence. Gaps therefore carry no meaning and may not
     * be filled in.
     */
    public static final int CollectionBackLayout = 0x7f0c0010;
    public static final int CollectionDefalut = 0x7f0c0011;
    public static final int CollectionNameTextView = 0x7f0c0012;
    public static final int CollectionOne = 0x7f0c0013;
    public static final int CollectionThree = 0x7f0c0014;
    public static final int CollectionTwo = 0x7f0c0015;
    /**
     * Names such as FILL, STROKE, HORIZONTAL and VERTICAL are ID entries in their own right. They
     * are not enum values or drawing flags. Comparing them with framework constants of the same
     * name has no meaning, because the numbers differ.
     */
    public static final int FILL = 0x7f0c0017;
    public static final int FILL_AND_STROKE = 0x7f0c0018;
    public static final int HORIZONTAL = 0x7f0c001b;
    public static final int HeadImageView = 0x7f0c001d;
    public static final int HiresPlusVipImageView = 0x7f0c001e;
    public static final int HiresVipImageView = 0x7f0c001f;
    public static final int HuaweiVipImageView = 0x7f0c0021;
    public static final int KugouVipImageView = 0x7f0c0022;
    public static final int MineMusicBackLinerLayout1 = 0x7f0c0026;
    public static final int MineMusicBackLinerLayout2 = 0x7f0c0027;
    public static final int MusicMineTextView = 0x7f0c0028;
    public static final int MusicSetListView = 0x7f0c0029;
    public static final int MusicSetListViewBack = 0x7f0c002a;
    public static final int NO_DEBUG = 0x7f0c002c;
    public static final int NameTextView = 0x7f0c002d;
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
    public static final int STROKE = 0x7f0c0041;
    public static final int SubMusicBackLayout = 0x7f0c0043;
    public static final int SubMusicIconImageViewDefault = 0x7f0c0044;
    public static final int SubMusicIconOne = 0x7f0c0045;
    public static final int SubMusicIconThree = 0x7f0c0046;
    public static final int SubMusicIconTwo = 0x7f0c0047;
    public static final int SubMusicNameTextView = 0x7f0c0048;
    public static final int TOP_END = 0x7f0c0053;
    public static final int TOP_START = 0x7f0c0054;
    public static final int VERTICAL = 0x7f0c0057;
    public static final int VipBackImageView = 0x7f0c005b;
    public static final int VipBackLayout = 0x7f0c005c;
    public static final int VipBackLayoutOld = 0x7f0c005d;
    public static final int VipButton = 0x7f0c005e;
    public static final int VipDataBackLayout = 0x7f0c005f;
    /**
     * Names differ only by case or by underscores, for example WV_Id here and the lowercase
     * entries further down. Renaming one to a different spelling changes which resource it refers
     * to, because lookup by name is case-sensitive.
     */
    public static final int WV_Id = 0x7f0c0061;
    public static final int about = 0x7f0c0068;
    public static final int about_host_switch_arrow = 0x7f0c0070;
    public static final int about_push_label = 0x7f0c0073;
    public static final int about_push_label_2 = 0x7f0c0074;
    public static final int about_push_label_layout = 0x7f0c0075;
    public static final int above_list_view_line = 0x7f0c007d;
    public static final int accelerate = 0x7f0c007e;
    public static final int accessibility_action_clickable_span = 0x7f0c007f;
    public static final int accessibility_actions = 0x7f0c0080;
    /**
     * The accessibility_custom_action entries sort as strings, so _10 to _19 come between _1 and
     * _2. Each index keeps its own value in that order. A loop cannot compute the ID for index n
     * from the ID for index 0. It needs an explicit table of these constants.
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
    public static final int acoustics_mode_layout = 0x7f0c00ac;
    /**
     * action, action0, actionDown, actionDownUp and actionUp each have their own value. A view
     * tagged with one is never found by looking it up with another.
     */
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
    public static final int action_divider = 0x7f0c00bc;
    public static final int action_image = 0x7f0c00bd;
    public static final int action_menu_divider = 0x7f0c00be;
    public static final int action_menu_presenter = 0x7f0c00bf;
    public static final int action_mode_bar = 0x7f0c00c0;
    public static final int action_mode_bar_stub = 0x7f0c00c1;
    public static final int action_mode_close_button = 0x7f0c00c2;
    public static final int action_text = 0x7f0c00c4;
    public static final int actions = 0x7f0c00c6;
    public static final int activity_chooser_view_content = 0x7f0c00d7;
    public static final int activity_information_root = 0x7f0c00e4;
    public static final int activity_nps_guide_root = 0x7f0c00eb;
    public static final int activity_pre_load_react_root = 0x7f0c00ed;
    public static final int activity_project_detail_id = 0x7f0c00ef;
    /**
     * Entries from several modules share this one class, so short names like add, all and arrow
     * are shared by every layout that declares them. Any two layouts that use the same name get
     * the same integer. That is safe within one view hierarchy only while each name appears once
     * in it.
     */
    public static final int add = 0x7f0c0123;
    public static final int addBatch = 0x7f0c0124;
    public static final int addSceneLook = 0x7f0c0126;
    public static final int add_area = 0x7f0c0128;
    public static final int add_button = 0x7f0c0131;
    public static final int add_device_root = 0x7f0c015f;
    public static final int add_exist_net_desc_vew = 0x7f0c0179;
    public static final int add_flow = 0x7f0c017c;
    public static final int add_light_btn = 0x7f0c0182;
    public static final int add_light_layout = 0x7f0c0183;
    public static final int add_scene_area = 0x7f0c018c;
    public static final int add_scene_fail = 0x7f0c018d;
    public static final int add_scene_success = 0x7f0c018e;
    public static final int add_scene_theme = 0x7f0c018f;
    public static final int add_shortcut = 0x7f0c0190;
    public static final int add_specific_time_item = 0x7f0c01a0;
    public static final int add_time_item = 0x7f0c01ac;
    public static final int add_title = 0x7f0c01ad;
    public static final int agree = 0x7f0c01c6;
    public static final int agree_and_enable = 0x7f0c01c7;
    public static final int agree_dialog_message_1 = 0x7f0c01c8;
    public static final int agree_dialog_message_2 = 0x7f0c01c9;
    public static final int agree_dialog_message_3 = 0x7f0c01ca;
    public static final int agree_dialog_message_4 = 0x7f0c01cb;
    public static final int agree_dialog_message_5 = 0x7f0c01cc;
    public static final int agree_dialog_message_6 = 0x7f0c01cd;
    public static final int agree_open_continue = 0x7f0c01cf;
    public static final int alarm_gesture_switch = 0x7f0c0205;
    public static final int album_cover = 0x7f0c020f;
    public static final int album_more = 0x7f0c0213;
    public static final int album_name = 0x7f0c0214;
    public static final int album_rank = 0x7f0c0215;
    public static final int album_rank_text = 0x7f0c0216;
    public static final int album_source = 0x7f0c0218;
    public static final int album_src_ic = 0x7f0c0219;
    public static final int album_volume = 0x7f0c021c;
    public static final int album_volume_ic = 0x7f0c021d;
    public static final int alertTitle = 0x7f0c021f;
    public static final int alertTitle_ray = 0x7f0c0220;
    public static final int aligned = 0x7f0c0238;
    public static final int all = 0x7f0c0239;
    /**
     * allStates and all are separate IDs even though one name is the prefix of the other. Code
     * that matches IDs by name, for example through getIdentifier, must use the full name.
     */
    public static final int allStates = 0x7f0c023a;
    public static final int all_layout = 0x7f0c0245;
    public static final int allow_time = 0x7f0c024a;
    public static final int allsize_textview = 0x7f0c024c;
    public static final int always = 0x7f0c024d;
    public static final int amu_text = 0x7f0c024e;
    public static final int anchored = 0x7f0c0250;
    public static final int anchored_sheet = 0x7f0c0251;
    public static final int animateToEnd = 0x7f0c0254;
    public static final int animateToStart = 0x7f0c0255;
    public static final int animation_layout = 0x7f0c0257;
    public static final int answer_select_content = 0x7f0c025a;
    public static final int answer_select_image = 0x7f0c025b;
    public static final int antiClockwise = 0x7f0c025c;
    public static final int anticipate = 0x7f0c025d;
    public static final int apn_foramt_error = 0x7f0c025e;
    public static final int apn_line = 0x7f0c025f;
    public static final int apn_retry_layout = 0x7f0c0260;
    public static final int apn_retry_layout_button = 0x7f0c0261;
    public static final int appLogoImgView = 0x7f0c0262;
    public static final int app_accelerate_agree_btn = 0x7f0c0263;
    public static final int app_accelerate_bottom_layout = 0x7f0c0264;
    public static final int app_accelerate_cancel_btn = 0x7f0c0265;
    public static final int app_accelerate_desc_layout = 0x7f0c0266;
    public static final int app_accelerate_guide_icon = 0x7f0c0267;
    public static final int app_accelerate_guide_privacy_desc = 0x7f0c0268;
    public static final int app_accelerate_guide_title = 0x7f0c0269;
    public static final int app_accelerate_phone_tips_text = 0x7f0c026a;
    public static final int app_add = 0x7f0c026b;
    public static final int app_add_divider = 0x7f0c026c;
    public static final int app_bar = 0x7f0c026d;
    public static final int app_bar_layout = 0x7f0c0270;
    public static final int app_icon = 0x7f0c0272;
    public static final int app_linelayout = 0x7f0c0279;
    public static final int app_rl_des = 0x7f0c027d;
    public static final int app_title = 0x7f0c027e;
    public static final int appbar_map_manager = 0x7f0c0281;
    public static final int apps = 0x7f0c0286;
    public static final int appsize_textview = 0x7f0c0287;
    public static final int arc = 0x7f0c0289;
    public static final int arrow = 0x7f0c028a;
    public static final int arrowImage = 0x7f0c028b;
    public static final int arrowImgView = 0x7f0c028c;
    public static final int asConfigured = 0x7f0c0290;
    public static final int asiaPrivacyIcon = 0x7f0c0291;
    public static final int asiaPrivacyProtocolContent = 0x7f0c0292;
    public static final int asiaPrivacyProtocolHead = 0x7f0c0293;
    public static final int asiaPrivacyProtocolLayout = 0x7f0c0294;
    public static final int assistant_dns_edit_view = 0x7f0c0295;
    public static final int async = 0x7f0c0296;
    public static final int audio_and_children_img = 0x7f0c029b;
    public static final int audio_and_children_label = 0x7f0c029c;
    public static final int audio_and_children_layout = 0x7f0c029d;
    public static final int audio_and_children_name = 0x7f0c029e;
    public static final int audio_buy_layout = 0x7f0c029f;
    public static final int audio_buy_tip = 0x7f0c02a0;
    public static final int audio_education_text = 0x7f0c02a1;
    public static final int audio_go_shopping = 0x7f0c02a2;
    public static final int audio_mode_layout = 0x7f0c02a3;
    public static final int audio_mode_radio = 0x7f0c02a4;
    public static final int audio_mode_sub_title = 0x7f0c02a5;
    public static final int audio_mode_title = 0x7f0c02a6;
    public static final int audio_tip_cancel = 0x7f0c02a9;
    public static final int audio_tip_line = 0x7f0c02aa;
    public static final int audio_tip_share_cancel = 0x7f0c02ab;
    public static final int auth_edt_pwd = 0x7f0c02ad;
    public static final int auth_fail_dhcp_layout = 0x7f0c02ae;
    public static final int auth_fail_go_to_global_layout = 0x7f0c02af;
    public static final int auth_fail_go_to_hanld_config_layout = 0x7f0c02b0;
    public static final int auth_fail_hilink_layout = 0x7f0c02b1;
    public static final int auth_fail_layout = 0x7f0c02b2;
    public static final int author_HeadImage = 0x7f0c02b7;
    public static final int author_appBar_Image = 0x7f0c02b8;
    public static final int author_empty = 0x7f0c02b9;
    public static final int author_homepage_sub_tab = 0x7f0c02ba;
    public static final int author_name = 0x7f0c02bc;
    public static final int author_scenar = 0x7f0c02bf;
    public static final int author_scenario_site = 0x7f0c02c0;
    public static final int author_scenario_view = 0x7f0c02c1;
    public static final int author_secenario_brown = 0x7f0c02c2;
    public static final int author_sighn = 0x7f0c02c3;
    public static final int author_theme_num = 0x7f0c02c5;
    public static final int author_title = 0x7f0c02c6;
    public static final int author_user_name = 0x7f0c02c7;
    public static final int author_view = 0x7f0c02c8;
    public static final int author_view_pager = 0x7f0c02c9;
    public static final int authro1 = 0x7f0c02d6;
    public static final int authro_detail = 0x7f0c02d7;
    public static final int authro_scenario_time = 0x7f0c02d8;
    public static final int auto = 0x7f0c02d9;
    public static final int autoComplete = 0x7f0c02da;
    public static final int autoCompleteToEnd = 0x7f0c02db;
    public static final int autoCompleteToStart = 0x7f0c02dc;
    public static final int auto_exec = 0x7f0c02dd;
    public static final int auto_exec_tip = 0x7f0c02de;
    public static final int auto_focus = 0x7f0c02df;
    public static final int auto_or_manaully_update_explain = 0x7f0c02e3;
    public static final int auto_revise_linearlayout = 0x7f0c02e6;
    public static final int auto_revise_linearlayout_line = 0x7f0c02e7;
    public static final int auto_revise_textview = 0x7f0c02e8;
    public static final int auto_service_switch = 0x7f0c02e9;
    public static final int autofill_inline_suggestion_end_icon = 0x7f0c02f2;
    public static final int autofill_inline_suggestion_start_icon = 0x7f0c02f3;
    public static final int autofill_inline_suggestion_subtitle = 0x7f0c02f4;
    public static final int autofill_inline_suggestion_title = 0x7f0c02f5;
    public static final int autofill_layout = 0x7f0c02f6;
    public static final int autofill_title = 0x7f0c02f7;
    public static final int automatic = 0x7f0c02f8;
    public static final int backSrcollView = 0x7f0c0326;
    public static final int back_btn = 0x7f0c0327;
    public static final int back_img = 0x7f0c0329;
    public static final int back_img_add = 0x7f0c032a;
    public static final int back_img_command = 0x7f0c032b;
    public static final int back_img_in = 0x7f0c032c;
    public static final int back_layout = 0x7f0c032e;
    public static final int back_layout_landscape = 0x7f0c032f;
    public static final int back_to_vassistant = 0x7f0c0332;
    public static final int background = 0x7f0c0334;
    public static final int backgroundFore = 0x7f0c0335;
    public static final int background_device_select_empty = 0x7f0c0336;
    public static final int background_img = 0x7f0c0337;
    public static final int background_layout = 0x7f0c0338;
    /**
     * The backup* entries in camelCase and the backup_static_ip entries in snake_case come from
     * different naming styles but sit in the same ID space. Sorting puts uppercase letters inside
     * a word before underscores, which explains the order shown here.
     */
    public static final int backupAndWifiCipherSameCheckbox = 0x7f0c033a;
    public static final int backupAndWifiCipherSameLayout = 0x7f0c033b;
    public static final int backupAndWifiCipherSameSwitchBtn = 0x7f0c033c;
    public static final int backupCfgDescView = 0x7f0c033d;
    public static final int backupCfgSwitchBtn = 0x7f0c033e;
    public static final int backupCfgTipDescView = 0x7f0c033f;
    public static final int backupCipherDescView = 0x7f0c0340;
    public static final int backupCipherEditLayout = 0x7f0c0341;
    public static final int backupCipherEditView = 0x7f0c0342;
    public static final int backupCipherErrorTipView = 0x7f0c0343;
    public static final int backupCipherLevelLayout = 0x7f0c0344;
    public static final int backupCipherSwitchBtn = 0x7f0c0345;
    public static final int backupCipherSwitchDescLayout = 0x7f0c0346;
    public static final int backupCipherVisibleCheckbox = 0x7f0c0347;
    public static final int backupConfigLayout = 0x7f0c0348;
    public static final int backupDateView = 0x7f0c0349;
    public static final int backupIndexView = 0x7f0c034a;
    public static final int backupLevelMediumView = 0x7f0c034b;
    public static final int backupLevelStrongView = 0x7f0c034c;
    public static final int backupLevelTipView = 0x7f0c034d;
    public static final int backupLevelWeakView = 0x7f0c034e;
    public static final int backupRecyclerView = 0x7f0c034f;
    public static final int backupSwitchBottomLineView = 0x7f0c0350;
    public static final int backupTipView = 0x7f0c0351;
    public static final int backup_static_ip_dail_faile_rl = 0x7f0c0352;
    public static final int backup_static_ip_dail_faile_title = 0x7f0c0353;
    public static final int backup_static_ip_next = 0x7f0c0354;
    public static final int backup_static_ip_next_button = 0x7f0c0355;
    public static final int banner_dot = 0x7f0c035b;
    public static final int banner_layout = 0x7f0c035f;
    public static final int banner_pageview = 0x7f0c0362;
    public static final int banners = 0x7f0c0366;
    public static final int barrier = 0x7f0c0367;
    public static final int baseGeneralTitleView = 0x7f0c0369;
    public static final int base_custom_dialog_btn_cancel = 0x7f0c036a;
    public static final int base_custom_dialog_btn_fl = 0x7f0c036b;
    public static final int base_custom_dialog_btn_ok = 0x7f0c036c;
    public static final int base_custom_dialog_btn_rl = 0x7f0c036d;
    public static final int base_custom_dialog_btn_slip_view = 0x7f0c036e;
    public static final int base_custom_dialog_container = 0x7f0c036f;
    public static final int base_custom_dialog_title = 0x7f0c0370;
    public static final int base_device_dialog_btn_single = 0x7f0c0375;
    public static final int base_dialog_button_group = 0x7f0c037f;
    public static final int base_dialog_button_left_divider = 0x7f0c0380;
    public static final int base_dialog_button_right_divider = 0x7f0c0381;
    public static final int base_dialog_center_button = 0x7f0c0382;
    public static final int base_dialog_container = 0x7f0c0383;
    public static final int base_dialog_custom_view = 0x7f0c0384;
    public static final int base_dialog_layout = 0x7f0c0385;
    public static final int base_dialog_left_button = 0x7f0c0386;
    public static final int base_dialog_right_button = 0x7f0c0387;
    public static final int base_dialog_sub_title = 0x7f0c0388;
    public static final int base_dialog_title = 0x7f0c0389;
    public static final int base_dialog_top_icon = 0x7f0c038a;
    public static final int base_ifttt_activity_container_fl = 0x7f0c038b;
    public static final int base_ifttt_root = 0x7f0c038c;
    public static final int base_image = 0x7f0c038d;
    public static final int base_layout = 0x7f0c038e;
    public static final int baseline = 0x7f0c0394;
    public static final int batch_scroll = 0x7f0c0396;
    public static final int battery = 0x7f0c0399;
    public static final int battery_box_p = 0x7f0c039a;
    public static final int battery_box_title = 0x7f0c039b;
    public static final int battery_box_tx = 0x7f0c039c;
    public static final int battery_glasses_p = 0x7f0c039e;
    public static final int battery_glasses_title = 0x7f0c039f;
    public static final int battery_glasses_tx = 0x7f0c03a0;
    public static final int battery_p = 0x7f0c03a6;
    public static final int battery_show = 0x7f0c03a7;
    public static final int battery_x = 0x7f0c03a8;
    public static final int below_slipbutton_line = 0x7f0c03ae;
    public static final int bestChoice = 0x7f0c03af;
    public static final int best_signal_polyline_chart = 0x7f0c03b3;
    public static final int bl_pop_layout = 0x7f0c03cb;
    public static final int blank_background = 0x7f0c03cd;
    public static final int blocking = 0x7f0c03de;
    public static final int blue = 0x7f0c03df;
    public static final int blurView = 0x7f0c03e7;
    public static final int blur_background = 0x7f0c03e8;
    public static final int body = 0x7f0c03ea;
    public static final int boot_layout = 0x7f0c0409;
    public static final int both = 0x7f0c040a;
    public static final int bottom = 0x7f0c040b;
    public static final int bottomBar = 0x7f0c040c;
    public static final int bottomConfigBtn = 0x7f0c040d;
    public static final int bottomPanel = 0x7f0c040e;
    public static final int bottom_button = 0x7f0c0412;
    public static final int bottom_button_area = 0x7f0c0413;
    public static final int bottom_card_describe_text = 0x7f0c0416;
    public static final int bottom_describe_layout = 0x7f0c0417;
    public static final int bottom_field = 0x7f0c0419;
    public static final int bottom_lay = 0x7f0c041a;
    public static final int bottom_layout = 0x7f0c041b;
    public static final int bottom_sheet = 0x7f0c0425;
    public static final int bottom_view = 0x7f0c042a;
    public static final int bounce = 0x7f0c042c;
    public static final int bountiful_acoustics_layout = 0x7f0c0430;
    public static final int bountiful_acoustics_scroll = 0x7f0c0431;
    public static final int brightness = 0x7f0c044d;
    public static final int brightness_input_value = 0x7f0c044f;
    public static final int brightness_manual_input = 0x7f0c0450;
    public static final int bsp_animator = 0x7f0c0452;
    public static final int bsp_month_animator = 0x7f0c0453;
    public static final int bsp_month_year_title = 0x7f0c0454;
    public static final int bsp_next = 0x7f0c0455;
    public static final int bsp_prev = 0x7f0c0456;
    public static final int bsp_viewpager = 0x7f0c0457;
    /**
     * This field has no initializer in this class. Its value comes only from whatever assigns it
     * during class initialization. Unlike the other fields, it is not a compile-time constant, so
     * reads of it are not inlined into other classes. For the same reason it cannot be used as a
     * case label in a switch.
     */
    public static final int bt_check_network;
    /**
     * Numbering picks up again after bt_check_network. The gap from 0x7f0c0457 to 0x7f0c045d
     * covers that entry and others that are not in this class.
     */
    public static final int bt_delete_layout = 0x7f0c045d;
    public static final int btn = 0x7f0c0468;
    public static final int btn_apply = 0x7f0c046e;
    public static final int btn_cancel = 0x7f0c0471;
    public static final int btn_cancel_download = 0x7f0c0473;
    public static final int btn_cancel_update = 0x7f0c0474;
    /**
     * btn_cancel and btn_cancle are two separate IDs, both spelled as shown. Code that looks for
     * one will not find a view tagged with the other.
     */
    public static final int btn_cancle = 0x7f0c0475;
    public static final int btn_check_update = 0x7f0c0476;
    public static final int btn_checking = 0x7f0c0478;
    public static final int btn_confirm = 0x7f0c0479;
    public static final int btn_container = 0x7f0c047a;
    public static final int btn_create_device_detail_next = 0x7f0c047b;
    public static final int btn_create_scene = 0x7f0c047c;
    /**
     * The btn_datetime pair uses the cancle spelling and sure, while btn_dialog uses cancel and
     * ok. Each layout must refer to exactly the name declared for it.
     */
    public static final int btn_datetime_cancle = 0x7f0c047d;
    public static final int btn_datetime_sure = 0x7f0c047e;
    public static final int btn_dialog_cancel = 0x7f0c047f;
    public static final int btn_dialog_ok = 0x7f0c0480;
    public static final int btn_download = 0x7f0c0481;
    public static final int btn_expand = 0x7f0c0483;
    public static final int btn_guide_start = 0x7f0c0489;
    public static final int btn_install_mode_select_done = 0x7f0c048b;
    /**
     * The class is final and has only static members, so it is never subclassed and carries no
     * instance state. Adding or removing a field here without a matching change in the resource
     * table makes runtime lookups fail.
     */
    public static final int btn_install_mode_select_skip = 0x7f0c048c;
}
