package com.huawei.smarthome.homeservice;

/**
 * Each field holds a view id used to look up or tag a view. The class is final, and every
 * initialized field is a compile-time constant. Java copies such constants into every class that
 * reads them at compile time. Changing a value here therefore has no effect on already compiled
 * callers until they are rebuilt too.
 */
public final class R$id {
    public static final int activity_information_root;
    /**
     * The values are not consecutive, so no code should work out one id from another by adding an
     * offset. Each id must be used only through its own field name.
     */
    public static final int activity_nps_guide_root = 2131493099;
    public static final int activity_pre_load_react_root = 2131493101;
    public static final int activity_project_detail_id = 2131493103;
    /**
     * Two fields must never share a value. A lookup by that number could not tell the two views
     * apart, and callers would get the wrong one.
     */
    public static final int add = 2131493155;
    public static final int addBatch = 2131493156;
    public static final int addSceneLook = 2131493158;
    public static final int add_area = 2131493160;
    public static final int add_button = 2131493169;
    public static final int add_device_root = 2131493215;
    public static final int add_exist_net_desc_vew = 2131493241;
    public static final int add_flow = 2131493244;
    public static final int add_light_btn = 2131493250;
    public static final int add_light_layout = 2131493251;
    public static final int add_scene_area = 2131493260;
    public static final int add_scene_fail = 2131493261;
    public static final int add_scene_success = 2131493262;
    public static final int add_scene_theme = 2131493263;
    public static final int add_shortcut = 2131493264;
    public static final int add_specific_time_item = 2131493280;
    public static final int add_time_item = 2131493292;
    public static final int add_title = 2131493293;
    public static final int agree;
    public static final int agree_and_enable = 2131493319;
    public static final int agree_dialog_message_1 = 2131493320;
    public static final int agree_dialog_message_2 = 2131493321;
    public static final int agree_dialog_message_3 = 2131493322;
    public static final int agree_dialog_message_4 = 2131493323;
    public static final int agree_dialog_message_5 = 2131493324;
    public static final int agree_dialog_message_6 = 2131493325;
    public static final int agree_open_continue = 2131493327;
    public static final int alarm_gesture_switch = 2131493381;
    public static final int album_cover = 2131493391;
    public static final int album_more = 2131493395;
    public static final int album_name = 2131493396;
    public static final int album_rank = 2131493397;
    public static final int album_rank_text = 2131493398;
    public static final int album_source = 2131493400;
    public static final int album_src_ic = 2131493401;
    public static final int album_volume = 2131493404;
    public static final int album_volume_ic = 2131493405;
    public static final int alertTitle = 2131493407;
    public static final int alertTitle_ray = 2131493408;
    public static final int aligned = 2131493432;
    public static final int all = 2131493433;
    public static final int allStates = 2131493434;
    public static final int all_layout = 2131493445;
    public static final int allow_time = 2131493450;
    public static final int allsize_textview = 2131493452;
    public static final int always = 2131493453;
    public static final int amu_text = 2131493454;
    public static final int anchored = 2131493456;
    public static final int anchored_sheet = 2131493457;
    public static final int animateToEnd = 2131493460;
    public static final int animateToStart = 2131493461;
    public static final int animation_layout = 2131493463;
    public static final int answer_select_content = 2131493466;
    public static final int answer_select_image = 2131493467;
    public static final int antiClockwise = 2131493468;
    public static final int anticipate = 2131493469;
    public static final int apn_foramt_error = 2131493470;
    public static final int apn_line = 2131493471;
    public static final int apn_retry_layout = 2131493472;
    public static final int apn_retry_layout_button = 2131493473;
    public static final int appLogoImgView = 2131493474;
    public static final int app_accelerate_agree_btn = 2131493475;
    public static final int app_accelerate_bottom_layout = 2131493476;
    public static final int app_accelerate_cancel_btn = 2131493477;
    public static final int app_accelerate_desc_layout = 2131493478;
    public static final int app_accelerate_guide_icon = 2131493479;
    public static final int app_accelerate_guide_privacy_desc = 2131493480;
    public static final int app_accelerate_guide_title = 2131493481;
    public static final int app_accelerate_phone_tips_text = 2131493482;
    public static final int app_add = 2131493483;
    public static final int app_add_divider = 2131493484;
    public static final int app_bar = 2131493485;
    public static final int app_bar_layout = 2131493488;
    public static final int app_icon = 2131493490;
    public static final int app_linelayout = 2131493497;
    public static final int app_rl_des = 2131493501;
    public static final int app_title = 2131493502;
    public static final int appbar_map_manager = 2131493505;
    public static final int apps = 2131493510;
    public static final int appsize_textview = 2131493511;
    public static final int arc = 2131493513;
    public static final int arrow = 2131493514;
    public static final int arrowImage = 2131493515;
    public static final int arrowImgView = 2131493516;
    public static final int asConfigured = 2131493520;
    public static final int asiaPrivacyIcon = 2131493521;
    public static final int asiaPrivacyProtocolContent = 2131493522;
    public static final int asiaPrivacyProtocolHead = 2131493523;
    public static final int asiaPrivacyProtocolLayout = 2131493524;
    public static final int assistant_dns_edit_view = 2131493525;
    public static final int async = 2131493526;
    public static final int audio_and_children_img = 2131493531;
    public static final int audio_and_children_label = 2131493532;
    public static final int audio_and_children_layout = 2131493533;
    public static final int audio_and_children_name = 2131493534;
    public static final int audio_buy_layout = 2131493535;
    public static final int audio_buy_tip = 2131493536;
    public static final int audio_education_text = 2131493537;
    public static final int audio_go_shopping = 2131493538;
    public static final int audio_mode_layout = 2131493539;
    public static final int audio_mode_radio = 2131493540;
    public static final int audio_mode_sub_title = 2131493541;
    public static final int audio_mode_title = 2131493542;
    public static final int audio_tip_cancel = 2131493545;
    public static final int audio_tip_line = 2131493546;
    public static final int audio_tip_share_cancel = 2131493547;
    public static final int auth_edt_pwd = 2131493549;
    public static final int auth_fail_dhcp_layout = 2131493550;
    public static final int auth_fail_go_to_global_layout = 2131493551;
    public static final int auth_fail_go_to_hanld_config_layout = 2131493552;
    public static final int auth_fail_hilink_layout = 2131493553;
    public static final int auth_fail_layout = 2131493554;
    public static final int author_HeadImage = 2131493559;
    public static final int author_appBar_Image = 2131493560;
    public static final int author_empty = 2131493561;
    public static final int author_homepage_sub_tab = 2131493562;
    public static final int author_name = 2131493564;
    public static final int author_scenar = 2131493567;
    public static final int author_scenario_site = 2131493568;
    public static final int author_scenario_view = 2131493569;
    public static final int author_secenario_brown = 2131493570;
    public static final int author_sighn = 2131493571;
    public static final int author_theme_num = 2131493573;
    public static final int author_title = 2131493574;
    public static final int author_user_name = 2131493575;
    public static final int author_view = 2131493576;
    public static final int author_view_pager = 2131493577;
    public static final int authro1 = 2131493590;
    public static final int authro_detail = 2131493591;
    public static final int authro_scenario_time = 2131493592;
    public static final int auto = 2131493593;
    public static final int autoComplete = 2131493594;
    public static final int autoCompleteToEnd = 2131493595;
    public static final int autoCompleteToStart = 2131493596;
    public static final int auto_exec = 2131493597;
    public static final int auto_exec_tip = 2131493598;
    public static final int auto_focus = 2131493599;
    public static final int auto_or_manaully_update_explain = 2131493603;
    public static final int auto_revise_linearlayout = 2131493606;
    public static final int auto_revise_linearlayout_line = 2131493607;
    public static final int auto_revise_textview = 2131493608;
    public static final int auto_service_switch = 2131493609;
    public static final int autofill_inline_suggestion_end_icon = 2131493618;
    public static final int autofill_inline_suggestion_start_icon = 2131493619;
    public static final int autofill_inline_suggestion_subtitle = 2131493620;
    public static final int autofill_inline_suggestion_title = 2131493621;
    /**
     * The autofill_inline_suggestion ids and autofill_layout sit next to each other by name and
     * value. They are still independent ids, and a view tagged with one is never found by another.
     */
    public static final int autofill_layout = 2131493622;
    public static final int autofill_title = 2131493623;
    public static final int automatic = 2131493624;
    public static final int backSrcollView = 2131493670;
    public static final int back_btn = 2131493671;
    public static final int back_img = 2131493673;
    public static final int back_img_add = 2131493674;
    public static final int back_img_command = 2131493675;
    public static final int back_img_in = 2131493676;
    public static final int back_layout = 2131493678;
    public static final int back_layout_landscape = 2131493679;
    public static final int back_to_vassistant = 2131493682;
    public static final int background = 2131493684;
    public static final int backgroundFore = 2131493685;
    public static final int background_device_select_empty = 2131493686;
    public static final int background_img = 2131493687;
    public static final int background_layout = 2131493688;
    public static final int backupAndWifiCipherSameCheckbox = 2131493690;
    public static final int backupAndWifiCipherSameLayout = 2131493691;
    public static final int backupAndWifiCipherSameSwitchBtn = 2131493692;
    public static final int backupCfgDescView = 2131493693;
    public static final int backupCfgSwitchBtn = 2131493694;
    public static final int backupCfgTipDescView = 2131493695;
    public static final int backupCipherDescView = 2131493696;
    public static final int backupCipherEditLayout = 2131493697;
    public static final int backupCipherEditView = 2131493698;
    public static final int backupCipherErrorTipView = 2131493699;
    public static final int backupCipherLevelLayout = 2131493700;
    public static final int backupCipherSwitchBtn = 2131493701;
    public static final int backupCipherSwitchDescLayout = 2131493702;
    public static final int backupCipherVisibleCheckbox = 2131493703;
    public static final int backupConfigLayout = 2131493704;
    public static final int backupDateView = 2131493705;
    public static final int backupIndexView = 2131493706;
    public static final int backupLevelMediumView = 2131493707;
    public static final int backupLevelStrongView = 2131493708;
    public static final int backupLevelTipView = 2131493709;
    public static final int backupLevelWeakView = 2131493710;
    public static final int backupRecyclerView = 2131493711;
    public static final int backupSwitchBottomLineView = 2131493712;
    public static final int backupTipView = 2131493713;
    public static final int backup_static_ip_dail_faile_rl = 2131493714;
    public static final int backup_static_ip_dail_faile_title = 2131493715;
    public static final int backup_static_ip_next = 2131493716;
    public static final int backup_static_ip_next_button = 2131493717;
    public static final int banner_dot = 2131493723;
    public static final int banner_layout = 2131493727;
    public static final int banner_pageview = 2131493730;
    public static final int banners = 2131493734;
    public static final int barrier = 2131493735;
    public static final int baseGeneralTitleView = 2131493737;
    /**
     * The value here is larger than that of several names that follow. Sorting by name and sorting
     * by value give different orders in this class.
     */
    public static final int baseline = 2131493780;
    /**
     * Fields are not in numeric order: baseline (2131493780) comes before this entry (2131493738).
     * Nothing in this class may rely on the order of declarations matching the order of values.
     */
    public static final int base_custom_dialog_btn_cancel = 2131493738;
    public static final int base_custom_dialog_btn_fl = 2131493739;
    public static final int base_custom_dialog_btn_ok = 2131493740;
    public static final int base_custom_dialog_btn_rl;
    public static final int base_custom_dialog_btn_slip_view = 2131493742;
    public static final int base_custom_dialog_container = 2131493743;
    public static final int base_custom_dialog_title = 2131493744;
    public static final int base_device_dialog_btn_single = 2131493749;
    public static final int base_dialog_button_group = 2131493759;
    public static final int base_dialog_button_left_divider = 2131493760;
    public static final int base_dialog_button_right_divider = 2131493761;
    public static final int base_dialog_center_button = 2131493762;
    public static final int base_dialog_container = 2131493763;
    public static final int base_dialog_custom_view = 2131493764;
    public static final int base_dialog_layout = 2131493765;
    public static final int base_dialog_left_button = 2131493766;
    public static final int base_dialog_right_button = 2131493767;
    public static final int base_dialog_sub_title = 2131493768;
    public static final int base_dialog_title = 2131493769;
    public static final int base_dialog_top_icon = 2131493770;
    public static final int base_ifttt_activity_container_fl;
    public static final int base_ifttt_root = 2131493772;
    public static final int base_image = 2131493773;
    public static final int base_layout = 2131493774;
    public static final int batch_scroll = 2131493782;
    public static final int battery = 2131493785;
    public static final int battery_box_p = 2131493786;
    public static final int battery_box_title = 2131493787;
    public static final int battery_box_tx = 2131493788;
    public static final int battery_glasses_p = 2131493790;
    public static final int battery_glasses_title = 2131493791;
    public static final int battery_glasses_tx = 2131493792;
    public static final int battery_p = 2131493798;
    public static final int battery_show = 2131493799;
    public static final int battery_x = 2131493800;
    public static final int below_slipbutton_line = 2131493806;
    public static final int bestChoice = 2131493807;
    public static final int best_signal_polyline_chart = 2131493811;
    public static final int bl_pop_layout = 2131493835;
    public static final int blank_background = 2131493837;
    public static final int blocking = 2131493854;
    public static final int blue = 2131493855;
    public static final int blurView = 2131493863;
    public static final int blur_background = 2131493864;
    public static final int body = 2131493866;
    public static final int boot_layout;
    /**
     * both, bottom and the related names are ids, not layout gravity or edge flags. Using them as
     * flags would pass view id numbers where a flag value is expected.
     */
    public static final int both = 2131493898;
    public static final int bottom = 2131493899;
    public static final int bottomBar = 2131493900;
    public static final int bottomConfigBtn = 2131493901;
    public static final int bottomPanel = 2131493902;
    public static final int bottom_button = 2131493906;
    public static final int bottom_button_area = 2131493907;
    public static final int bottom_card_describe_text = 2131493910;
    public static final int bottom_describe_layout = 2131493911;
    public static final int bottom_field = 2131493913;
    public static final int bottom_lay = 2131493914;
    public static final int bottom_layout = 2131493915;
    public static final int bottom_sheet = 2131493925;
    public static final int bottom_view = 2131493930;
    public static final int bounce = 2131493932;
    public static final int bountiful_acoustics_layout = 2131493936;
    public static final int bountiful_acoustics_scroll = 2131493937;
    public static final int brightness = 2131493965;
    public static final int brightness_input_value = 2131493967;
    public static final int brightness_manual_input = 2131493968;
    public static final int bsp_animator = 2131493970;
    public static final int bsp_month_animator = 2131493971;
    public static final int bsp_month_year_title = 2131493972;
    public static final int bsp_next = 2131493973;
    public static final int bsp_prev = 2131493974;
    public static final int bsp_viewpager = 2131493975;
    public static final int bt_delete_layout = 2131493981;
    /**
     * btn and the btn_ prefixed names are independent ids. Because there are gaps in the values,
     * code stepping through buttons by adding one to an id would land on values with no field
     * here.
     */
    public static final int btn = 2131493992;
    public static final int btn_apply = 2131493998;
    public static final int btn_cancel = 2131494001;
    public static final int btn_cancel_download = 2131494003;
    public static final int btn_cancel_update = 2131494004;
    public static final int btn_cancle = 2131494005;
    public static final int btn_check_update = 2131494006;
    public static final int btn_checking = 2131494008;
    public static final int btn_confirm = 2131494009;
    public static final int btn_container = 2131494010;
    public static final int btn_create_device_detail_next = 2131494011;
    public static final int btn_create_scene = 2131494012;
    public static final int btn_datetime_cancle = 2131494013;
    public static final int btn_datetime_sure = 2131494014;
    public static final int btn_dialog_cancel = 2131494015;
    public static final int btn_dialog_ok = 2131494016;
    public static final int btn_download = 2131494017;
    public static final int btn_expand = 2131494019;
    public static final int btn_guide_start = 2131494025;
    public static final int btn_install_mode_select_done = 2131494027;
    public static final int btn_install_mode_select_skip = 2131494028;
    public static final int btn_known = 2131494031;
    public static final int btn_layout = 2131494032;
    public static final int btn_like = 2131494033;
    public static final int btn_login = 2131494034;
    public static final int btn_manual = 2131494035;
    public static final int btn_manual_img = 2131494036;
    public static final int btn_middle_line_view = 2131494037;
    public static final int btn_more = 2131494038;
    public static final int btn_multi_create = 2131494039;
    public static final int btn_next = 2131494040;
    /**
     * The upper-case and capitalized names from here on hold lower values than the lower-case
     * names above. For example, 2131492866 here is less than 2131493099 at the top. The block sits
     * out of order by name and by value, and lookups still work because only the value counts.
     */
    public static final int BOTTOM_END = 2131492866;
    public static final int BOTTOM_START = 2131492867;
    public static final int BuyMusicBackLayout = 2131492872;
    public static final int BuyMusicIconImageViewDefault = 2131492873;
    public static final int BuyMusicIconOne = 2131492874;
    public static final int BuyMusicIconThree = 2131492875;
    public static final int BuyMusicIconTwo = 2131492876;
    public static final int BuyMusicNameTextView = 2131492877;
    /**
     * These four names follow a per-feature prefix style rather than the layout-name style used
     * elsewhere. Their values (2131492868 to 2131492871) are consecutive only by chance, so they
     * should not be treated as a range.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131492868;
    public static final int BaseQuickAdapter_dragging_support = 2131492869;
    public static final int BaseQuickAdapter_swiping_support = 2131492870;
    public static final int BaseQuickAdapter_viewholder_support = 2131492871;
    public static final int CollectionBackLayout = 2131492880;
    public static final int CollectionDefalut = 2131492881;
    public static final int CollectionNameTextView = 2131492882;
    public static final int CollectionOne = 2131492883;
    public static final int CollectionThree = 2131492884;
    public static final int CollectionTwo = 2131492885;
    /**
     * FILL, FILL_AND_STROKE, STROKE and the other upper-case names here are plain int ids like the
     * rest. Their names match style values, but in this class they hold no enum meaning. Comparing
     * them against anything other than a view id would be meaningless.
     */
    public static final int FILL = 2131492887;
    public static final int FILL_AND_STROKE = 2131492888;
    public static final int HORIZONTAL = 2131492891;
    public static final int HeadImageView = 2131492893;
    public static final int HiresPlusVipImageView = 2131492894;
    public static final int HiresVipImageView = 2131492895;
    public static final int HuaweiVipImageView = 2131492897;
    public static final int KugouVipImageView = 2131492898;
    public static final int MineMusicBackLinerLayout1 = 2131492902;
    public static final int MineMusicBackLinerLayout2 = 2131492903;
    public static final int MusicMineTextView = 2131492904;
    public static final int MusicSetListView = 2131492905;
    public static final int MusicSetListViewBack = 2131492906;
    /**
     * The name suggests a debug flag, but the field is an id like the others. Reading it tells
     * nothing about whether debugging is on.
     */
    public static final int NO_DEBUG = 2131492908;
    public static final int NameTextView = 2131492909;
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
    public static final int VERTICAL = 2131492951;
    public static final int VipBackImageView = 2131492955;
    public static final int VipBackLayout = 2131492956;
    public static final int VipBackLayoutOld = 2131492957;
    public static final int VipButton = 2131492958;
    public static final int VipDataBackLayout = 2131492959;
    /**
     * This name mixes case and an underscore unlike its neighbours. It must be referred to exactly
     * as written, because field names are case-sensitive.
     */
    public static final int WV_Id = 2131492961;
    public static final int about = 2131492968;
    public static final int about_host_switch_arrow = 2131492976;
    public static final int about_push_label = 2131492979;
    public static final int about_push_label_2 = 2131492980;
    public static final int about_push_label_layout = 2131492981;
    public static final int above_list_view_line = 2131492989;
    public static final int accelerate = 2131492990;
    public static final int accessibility_action_clickable_span = 2131492991;
    public static final int accessibility_actions = 2131492992;
    /**
     * The numbered entries are declared in text order, so 10 to 19 come between 1 and 2. Their
     * values rise in that same text order: _1 is 2131492994 and _10 is 2131492995. Code that turns
     * an action number into an id by adding it to the value for _0 gets the wrong id for every
     * number from 2 upward. For example, 2131492993 + 2 gives the value of _10, not _2.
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
    public static final int accessibility_custom_action_2 = 2131493005;
    public static final int accessibility_custom_action_20 = 2131493006;
    public static final int accessibility_custom_action_21 = 2131493007;
    public static final int accessibility_custom_action_22 = 2131493008;
    public static final int accessibility_custom_action_23 = 2131493009;
    public static final int accessibility_custom_action_24 = 2131493010;
    /**
     * The values jump from accessibility_custom_action_29 to _3 because of text order, not a
     * missing entry. Entries _0 through _31 are all present, 32 in all, with values 2131492993
     * through 2131493024.
     */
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
    public static final int acoustics_mode_layout = 2131493036;
    /**
     * action, action0, actionDown, actionDownUp and actionUp are separate ids with distinct
     * values. A suffix on the name does not make one an offset of another.
     */
    public static final int action = 2131493037;
    public static final int action0 = 2131493038;
    public static final int actionDown = 2131493039;
    public static final int actionDownUp = 2131493040;
    public static final int actionUp = 2131493041;
    /**
     * The action_bar family keeps ascending values in declaration order from here to
     * action_mode_close_button. This holds only for this run and not for the class as a whole.
     */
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
    public static final int actions = 2131493062;
    /**
     * The last field holds 2131493079, which is lower than the first field's value of 2131493099.
     * The end of the declarations is not the largest id, so code must not take the last field as
     * an upper bound.
     */
    public static final int activity_chooser_view_content = 2131493079;
}
