package com.huawei.app.login;

/**
 * Resource identifier constants, which are plain integer ids for views and layouts.
 */
public final class R$id {
    public static final int iv_container;
    public static final int launcher_sub_title;
    public static final int launcher_title;
    /**
     * Each initialized field here is a compile-time constant, so Java copies its value into every
     * class that reads it. Changing a value here does not reach already-compiled callers until
     * they are rebuilt too.
     */
    public static final int item_select_checkbox = 2131498775;
    public static final int item_select_rb = 2131498776;
    public static final int item_select_rl = 2131498777;
    public static final int item_select_tv = 2131498778;
    /**
     * Lookups by id compare only the integer. Nothing ties a value to its name at run time, so a
     * value copied onto the wrong name silently finds the wrong view.
     */
    public static final int item_status = 2131498790;
    public static final int item_temperature_control_layout = 2131498797;
    public static final int item_temperature_lable = 2131498798;
    public static final int item_text = 2131498799;
    public static final int item_title = 2131498800;
    public static final int item_top_layout = 2131498801;
    public static final int item_touch_helper_previous_elevation = 2131498802;
    public static final int item_unit = 2131498803;
    public static final int item_usage = 2131498805;
    public static final int item_warning_detail_button = 2131498811;
    public static final int item_warning_detail_text = 2131498812;
    public static final int item_warning_device_name = 2131498813;
    public static final int item_word_name = 2131498816;
    /**
     * Here the item_ group ends and the iv group begins. iv sorts before the iv_ names that follow
     * because a capital letter in ivFlash and its neighbours orders before the underscore.
     */
    public static final int iv = 2131498817;
    /**
     * Mixed-case names such as ivFlash sit ahead of iv_action_hint. Ordering is by character code,
     * not by word meaning.
     */
    public static final int ivFlash = 2131498818;
    public static final int ivHomeSelectPop = 2131498819;
    public static final int ivLogo = 2131498821;
    public static final int ivNotification = 2131498822;
    public static final int ivScan = 2131498823;
    public static final int ivUpdate = 2131498824;
    public static final int iv_action_hint = 2131498825;
    public static final int iv_ai_center_guide_air_cleaner_dialog = 2131498827;
    public static final int iv_ai_guide_air_cleaner_dialog = 2131498828;
    public static final int iv_arrow = 2131498829;
    public static final int iv_back = 2131498830;
    public static final int iv_back_img = 2131498831;
    public static final int iv_back_layout = 2131498832;
    public static final int iv_background = 2131498836;
    public static final int iv_battery = 2131498837;
    public static final int iv_cancel = 2131498839;
    public static final int iv_check = 2131498842;
    public static final int iv_clear = 2131498845;
    public static final int iv_clear_error = 2131498847;
    public static final int iv_close = 2131498848;
    public static final int iv_confirm = 2131498851;
    public static final int iv_connection_success = 2131498854;
    public static final int iv_coverage_icon = 2131498857;
    public static final int iv_coverage_line = 2131498858;
    public static final int iv_create_action_icon = 2131498859;
    public static final int iv_create_add_action_icon = 2131498860;
    public static final int iv_create_add_action_more = 2131498861;
    public static final int iv_create_add_trigger_icon = 2131498862;
    public static final int iv_create_add_trigger_more = 2131498863;
    public static final int iv_create_trigger_icon = 2131498864;
    public static final int iv_delete = 2131498868;
    public static final int iv_device = 2131498869;
    public static final int iv_device_avatar = 2131498870;
    public static final int iv_device_img = 2131498872;
    public static final int iv_dialog_state_indicator = 2131498874;
    public static final int iv_divide_line = 2131498875;
    public static final int iv_download_cancel = 2131498877;
    public static final int iv_error = 2131498883;
    public static final int iv_error_device = 2131498884;
    public static final int iv_expand = 2131498887;
    public static final int iv_faq_main_icon = 2131498888;
    public static final int iv_foreground = 2131498890;
    public static final int iv_found_theme_author_iamge = 2131498891;
    public static final int iv_found_theme_author_name = 2131498892;
    public static final int iv_found_theme_description = 2131498893;
    public static final int iv_found_theme_thumbnail = 2131498894;
    public static final int iv_found_theme_usage = 2131498895;
    public static final int iv_found_theme_usage_count = 2131498896;
    public static final int iv_found_theme_view_view = 2131498897;
    public static final int iv_globalpercent_icon = 2131498899;
    public static final int iv_hiscenario_dialog_anim = 2131498905;
    public static final int iv_hiscenario_dialog_loading_anim = 2131498906;
    public static final int iv_history_clear = 2131498907;
    public static final int iv_home_glasses = 2131498908;
    public static final int iv_hot = 2131498909;
    public static final int iv_icon = 2131498910;
    public static final int iv_icon_close_mobile = 2131498911;
    public static final int iv_icon_right = 2131498912;
    public static final int iv_item_expand_divider = 2131498914;
    public static final int iv_item_expand_icon = 2131498915;
    public static final int iv_jump_autonavi_map = 2131498923;
    public static final int iv_jump_baidu_map = 2131498924;
    public static final int iv_jump_tencent_map = 2131498925;
    public static final int iv_like = 2131498929;
    public static final int iv_loading = 2131498932;
    public static final int iv_location = 2131498933;
    public static final int iv_log_found_image = 2131498934;
    public static final int iv_login_cipher_tip = 2131498936;
    public static final int iv_logo = 2131498937;
    public static final int iv_menu = 2131498939;
    public static final int iv_network_down = 2131498943;
    public static final int iv_network_up = 2131498944;
    public static final int iv_onehop_main = 2131498948;
    public static final int iv_petal_logo = 2131498949;
    public static final int iv_pin = 2131498950;
    public static final int iv_play = 2131498951;
    public static final int iv_pop_select_item_left_icon = 2131498953;
    public static final int iv_record = 2131498961;
    public static final int iv_record_continue = 2131498962;
    public static final int iv_record_rookie = 2131498964;
    public static final int iv_reply_tome = 2131498967;
    public static final int iv_right = 2131498969;
    public static final int iv_room_fold = 2131498971;
    public static final int iv_room_list_item_background = 2131498972;
    public static final int iv_router_add = 2131498973;
    public static final int iv_router_del = 2131498974;
    public static final int iv_router_icon = 2131498975;
    public static final int iv_search_back = 2131498979;
    public static final int iv_search_clear = 2131498981;
    public static final int iv_searchitem_icon = 2131498982;
    public static final int iv_searchitem_line = 2131498983;
    public static final int iv_select = 2131498984;
    public static final int iv_selected = 2131498985;
    public static final int iv_share = 2131498986;
    public static final int iv_signal_ruler = 2131499003;
    public static final int iv_skill_icon = 2131499004;
    public static final int iv_sort = 2131499005;
    public static final int iv_speaker_logo = 2131499009;
    public static final int iv_speaker_share = 2131499010;
    public static final int iv_templatehouse = 2131499015;
    public static final int iv_tip = 2131499017;
    public static final int iv_video_play_icon = 2131499021;
    public static final int iv_wifi_test_prepare_device_icon = 2131499030;
    /**
     * This sits directly after the last iv_ entry, iv_wifi_test_prepare_device_icon at 2131499030,
     * and is one above it, at 2131499031.
     */
    public static final int jumpToEnd = 2131499031;
    public static final int jumpToStart = 2131499032;
    public static final int jump_to_detail_button = 2131499033;
    public static final int jump_to_hiscenario = 2131499034;
    public static final int kitchen = 2131499036;
    public static final int know_more = 2131499044;
    public static final int knowledge_content_ll = 2131499045;
    public static final int label_layout = 2131499049;
    public static final int labeled = 2131499050;
    public static final int labelled_by = 2131499051;
    public static final int lamp = 2131499055;
    public static final int lampPullView = 2131499056;
    /**
     * The jump from lampPullView at 2131499056 to here at 2131499117 is 61. Ids are spaced by the
     * full sorted name list, not only by the entries kept in this class.
     */
    public static final int language_item_divider = 2131499117;
    public static final int language_item_line = 2131499118;
    public static final int language_item_name = 2131499119;
    public static final int language_item_second_root = 2131499120;
    public static final int language_item_selector = 2131499121;
    public static final int language_listview = 2131499123;
    public static final int language_setting = 2131499124;
    public static final int language_setting_content = 2131499125;
    public static final int large = 2131499127;
    public static final int large_icon = 2131499128;
    public static final int last_item_name = 2131499129;
    public static final int last_item_rl = 2131499130;
    public static final int last_line_view = 2131499131;
    public static final int last_sub_item_name = 2131499132;
    public static final int launcher_icon = 2131499136;
    public static final int lay_nonet_fail = 2131499145;
    public static final int layout = 2131499146;
    /**
     * A capital letter inside a name, as in layout_Horizontal_list, still sorts by character code.
     * It does not change the rising order of values.
     */
    public static final int layout_Horizontal_list = 2131499147;
    public static final int layout_all_look_command = 2131499150;
    public static final int layout_bubble = 2131499154;
    public static final int layout_calendar_item_tv_time = 2131499155;
    public static final int layout_child_list = 2131499159;
    public static final int layout_clock_guide_tips = 2131499160;
    public static final int layout_clock_tips = 2131499161;
    public static final int layout_clock_tips_switch = 2131499162;
    public static final int layout_column_header = 2131499163;
    public static final int layout_command_header = 2131499164;
    public static final int layout_content = 2131499166;
    public static final int layout_count = 2131499167;
    public static final int layout_current_location = 2131499170;
    public static final int layout_delete = 2131499171;
    public static final int layout_dialog_hint_text = 2131499172;
    public static final int layout_dialog_library_update_know_more = 2131499173;
    public static final int layout_dialog_library_update_text = 2131499174;
    public static final int layout_dialog_new_device_benefit_huawei_gift_desc = 2131499175;
    public static final int layout_dialog_new_device_benefit_huawei_image = 2131499176;
    public static final int layout_dialog_new_device_benefit_huawei_library = 2131499177;
    public static final int layout_dialog_new_device_benefit_kugou_bind_desc = 2131499178;
    public static final int layout_dialog_new_device_benefit_kugou_image = 2131499179;
    public static final int layout_dialog_new_device_benefit_kugou_library = 2131499180;
    public static final int layout_dialog_new_device_know_more = 2131499181;
    public static final int layout_dialog_vip_icon = 2131499182;
    public static final int layout_dialog_vip_music_library = 2131499183;
    public static final int layout_dialog_vip_music_quality = 2131499184;
    public static final int layout_dialog_vip_title = 2131499185;
    public static final int layout_edu_learning_bg_no_class = 2131499186;
    public static final int layout_edu_learning_plan_add_now = 2131499187;
    public static final int layout_edu_learning_plan_column_header = 2131499188;
    public static final int layout_edu_learning_plan_list = 2131499189;
    public static final int layout_edu_learning_plan_list_view = 2131499190;
    public static final int layout_edu_learning_play_recommended_all_courses = 2131499191;
    public static final int layout_edu_learning_play_recommended_course_list = 2131499192;
    public static final int layout_empty_scenes = 2131499193;
    public static final int layout_end_time = 2131499194;
    public static final int layout_fence = 2131499195;
    public static final int layout_frame = 2131499196;
    public static final int layout_header_content = 2131499198;
    public static final int layout_hover = 2131499199;
    public static final int layout_ifttt_scenedevice_log_item_child_img_right = 2131499200;
    public static final int layout_item_list = 2131499210;
    public static final int layout_kugou_bind_card_close = 2131499211;
    public static final int layout_kugou_bind_card_icon = 2131499212;
    public static final int layout_latest_pager_card_card = 2131499213;
    public static final int layout_latest_pager_card_list = 2131499214;
    public static final int layout_latest_song_and_album_column_header = 2131499215;
    public static final int layout_latest_song_and_album_new_album_pager = 2131499216;
    public static final int layout_latest_song_and_album_new_song_pager = 2131499217;
    public static final int layout_loading = 2131499218;
    public static final int layout_main_tab_item_title = 2131499220;
    public static final int layout_member_tip = 2131499221;
    public static final int layout_move = 2131499223;
    public static final int layout_network_error = 2131499224;
    public static final int layout_old_learn_in_hanlde_config = 2131499226;
    public static final int layout_overlay = 2131499227;
    public static final int layout_pager_item_list = 2131499228;
    public static final int layout_recommend_card_close = 2131499230;
    public static final int layout_recommend_card_ic = 2131499231;
    public static final int layout_recurrence = 2131499232;
    public static final int layout_rename = 2131499233;
    public static final int layout_rename_deadline = 2131499234;
    public static final int layout_right = 2131499235;
    public static final int layout_right_more = 2131499236;
    public static final int layout_rookie = 2131499237;
    public static final int layout_scan_batch_subclass_device_category = 2131499238;
    public static final int layout_scan_batch_subclass_device_category_check = 2131499239;
    public static final int layout_scan_batch_subclass_device_category_name = 2131499240;
    public static final int layout_scan_batch_subclass_device_check = 2131499241;
    public static final int layout_scan_batch_subclass_device_container = 2131499242;
    public static final int layout_scan_batch_subclass_device_description = 2131499243;
    public static final int layout_scan_batch_subclass_device_icon = 2131499244;
    public static final int layout_scan_batch_subclass_device_line = 2131499245;
    public static final int layout_scan_batch_subclass_device_name = 2131499246;
    public static final int layout_scan_subclass_device_icon = 2131499247;
    public static final int layout_scan_subclass_device_line = 2131499248;
    public static final int layout_scan_subclass_device_name = 2131499249;
    public static final int layout_scrollview_pager = 2131499252;
    public static final int layout_stack = 2131499255;
    public static final int layout_start_time = 2131499256;
    public static final int layout_switch = 2131499257;
    public static final int layout_time_item_normal_line = 2131499258;
    public static final int layout_time_item_switch_line = 2131499259;
    public static final int layout_tv_tips = 2131499261;
    public static final int layout_veteran = 2131499265;
    public static final int lcd_device_choice = 2131499268;
    public static final int learn_from_old_router = 2131499269;
    public static final int learn_from_old_router_animaition = 2131499270;
    public static final int learn_from_old_router_failed = 2131499271;
    public static final int learn_from_old_router_failed_layout = 2131499272;
    public static final int learn_from_old_router_failed_tips = 2131499273;
    public static final int learn_from_old_router_layout = 2131499274;
    public static final int learn_from_old_router_success = 2131499275;
    public static final int learn_from_old_router_success_button = 2131499276;
    public static final int learn_from_old_router_success_dhcp_layout = 2131499277;
    public static final int learn_more = 2131499278;
    public static final int learning_from_old_layout = 2131499279;
    /**
     * left and the left-prefixed names that follow share one prefix but are separate ids. Each
     * needs its own value, unrelated to the meaning of its neighbours.
     */
    public static final int left = 2131499280;
    public static final int leftAnswer = 2131499281;
    public static final int leftLayout = 2131499283;
    public static final int leftMarginView = 2131499284;
    public static final int leftSoundImage = 2131499285;
    public static final int leftSpeaker = 2131499286;
    public static final int leftSpeakerImage = 2131499287;
    public static final int leftSpeakerName = 2131499288;
    public static final int leftToRight = 2131499290;
    public static final int left_animation_view = 2131499293;
    public static final int left_container = 2131499297;
    public static final int left_control_layout = 2131499298;
    public static final int left_double_click = 2131499301;
    public static final int left_double_click_no = 2131499302;
    public static final int left_double_click_play_pause = 2131499303;
    public static final int left_double_click_voice = 2131499304;
    public static final int left_icon = 2131499305;
    public static final int left_intent_icon = 2131499306;
    public static final int left_intent_name = 2131499307;
    public static final int left_slide = 2131499311;
    public static final int left_slide_last_or_next = 2131499312;
    public static final int left_slide_none = 2131499313;
    public static final int left_slide_volume_control = 2131499314;
    public static final int left_text = 2131499319;
    public static final int left_title = 2131499320;
    public static final int left_title_description = 2131499321;
    public static final int left_title_description_container = 2131499322;
    public static final int left_title_text = 2131499323;
    public static final int left_tv_view = 2131499325;
    public static final int left_view = 2131499326;
    public static final int legacy = 2131499327;
    public static final int levelMediumView = 2131499328;
    public static final int levelStrongView = 2131499329;
    public static final int levelTipView = 2131499330;
    public static final int levelWeakView = 2131499331;
    public static final int license_message = 2131499332;
    public static final int license_message_first = 2131499333;
    public static final int light = 2131499334;
    public static final int light_btn_off = 2131499336;
    public static final int light_btn_off_area = 2131499337;
    public static final int light_btn_off_desc = 2131499338;
    public static final int light_btn_on = 2131499339;
    public static final int light_btn_on_area = 2131499340;
    public static final int light_btn_on_desc = 2131499341;
    public static final int light_button = 2131499342;
    public static final int light_button_back = 2131499343;
    public static final int light_button_parent = 2131499344;
    public static final int light_button_under = 2131499345;
    public static final int light_card_root = 2131499346;
    public static final int light_control_area = 2131499347;
    public static final int light_ic_unfold = 2131499350;
    public static final int light_line = 2131499353;
    public static final int light_name_text = 2131499354;
    public static final int light_touch_tip = 2131499358;
    public static final int light_unfold_more = 2131499359;
    public static final int lights_page_view = 2131499360;
    public static final int like_image = 2131499364;
    public static final int like_linear = 2131499367;
    public static final int like_pos = 2131499368;
    public static final int like_text = 2131499369;
    public static final int lin_bottom_root = 2131499370;
    public static final int lin_device_title_root = 2131499371;
    public static final int lin_faq_classify_root = 2131499372;
    public static final int lin_faq_detail_content_root = 2131499373;
    public static final int lin_faq_full_house_root = 2131499374;
    public static final int lin_feedback_btn_root = 2131499375;
    public static final int lin_fragment = 2131499376;
    public static final int lin_my_device_root = 2131499377;
    public static final int lin_network_operator_root = 2131499378;
    public static final int lin_router_pic_container = 2131499379;
    public static final int lin_router_root = 2131499380;
    /**
     * line, line1 and line3 are three distinct ids. The digit suffix is part of the name only and
     * is not used to compute the value.
     */
    public static final int line = 2131499381;
    public static final int line1 = 2131499382;
    public static final int line3 = 2131499383;
    public static final int lineView = 2131499384;
    public static final int line_battery = 2131499385;
    public static final int line_below_apn_retry_view = 2131499386;
    public static final int line_chart_layout = 2131499392;
    public static final int line_divide = 2131499397;
    public static final int line_divide_list = 2131499398;
    public static final int line_divide_list_top = 2131499399;
    public static final int line_down_layout = 2131499400;
    public static final int line_view = 2131499402;
    /**
     * linear, linearLayout1, linearlayout and linerlayout differ only by case or spelling. Each is
     * its own id, so a reference must use the exact name wanted.
     */
    public static final int linear = 2131499403;
    public static final int linearLayout1 = 2131499404;
    public static final int linearLayout_all = 2131499405;
    public static final int linearLayout_any = 2131499406;
    public static final int linear_add = 2131499409;
    public static final int linear_all = 2131499410;
    public static final int linear_better_single = 2131499412;
    public static final int linear_check_current_single = 2131499413;
    public static final int linear_check_status_checking = 2131499414;
    public static final int linear_choose = 2131499415;
    public static final int linear_delete = 2131499417;
    public static final int linear_flash_nums = 2131499418;
    public static final int linear_flash_second = 2131499419;
    public static final int linear_layout_text = 2131499420;
    public static final int linear_music = 2131499421;
    public static final int linear_recommend = 2131499422;
    public static final int linear_record = 2131499423;
    public static final int linear_txt_score = 2131499425;
    public static final int linear_user_experience = 2131499426;
    /**
     * linearlayout and linearLayout1 differ by letter case, and Java field names are
     * case-sensitive. Picking the wrong case compiles against a different constant.
     */
    public static final int linearlayout = 2131499427;
    public static final int linearlayout_textinfo = 2131499428;
    public static final int linerlayout = 2131499430;
    public static final int link_other_wifi = 2131499433;
    public static final int list = 2131499436;
    public static final int listMode = 2131499437;
    public static final int list_container = 2131499439;
    public static final int list_content = 2131499440;
    public static final int list_custom_dialog_content_lv = 2131499441;
    public static final int list_custom_dialog_content_text = 2131499442;
    public static final int list_custom_dialog_content_top_view = 2131499443;
    public static final int list_divider = 2131499444;
    public static final int list_empty = 2131499445;
    public static final int list_item = 2131499447;
    public static final int list_of_recommend_cites = 2131499452;
    public static final int list_of_recommend_preference = 2131499453;
    public static final int list_of_room = 2131499454;
    public static final int list_of_searched_cities = 2131499455;
    public static final int list_select_image = 2131499459;
    public static final int list_text = 2131499481;
    public static final int list_view_footer = 2131499483;
    public static final int list_view_footer_content = 2131499484;
    public static final int list_view_footer_text = 2131499485;
    /**
     * The ll_ group starts here. Its order follows the same character-code rule as the groups
     * above, so linear names sort before ll_ ones.
     */
    public static final int ll_app_detail = 2131499490;
    public static final int ll_ble_setting_all_more_other_info = 2131499493;
    public static final int ll_bottom_view = 2131499496;
    public static final int ll_bt_dialog = 2131499497;
    public static final int ll_city_relocation = 2131499501;
    public static final int ll_city_relocationing = 2131499502;
    public static final int ll_complete_check = 2131499510;
    public static final int ll_container = 2131499512;
    public static final int ll_container_layout = 2131499513;
    public static final int ll_content = 2131499514;
    public static final int ll_content_header = 2131499516;
    public static final int ll_coverage_content = 2131499517;
    public static final int ll_create_add_action_item = 2131499518;
    public static final int ll_create_add_trigger_item = 2131499519;
    public static final int ll_delay_dialog_time = 2131499520;
    public static final int ll_description_guide_air_cleaner_dialog = 2131499524;
    public static final int ll_detail_authorTitle = 2131499525;
    public static final int ll_device_indicator_light = 2131499529;
    public static final int ll_device_info = 2131499530;
    public static final int ll_device_status = 2131499533;
    public static final int ll_dialog = 2131499535;
    public static final int ll_empty_scene = 2131499538;
    public static final int ll_end = 2131499539;
    public static final int ll_et_work_error = 2131499540;
    public static final int ll_execute_scene = 2131499545;
    public static final int ll_fragment = 2131499556;
    public static final int ll_global_condition_title = 2131499558;
    public static final int ll_globalpercent_content = 2131499559;
    public static final int ll_guide_fragment_error_layout = 2131499561;
    public static final int ll_hand_device_searching_result = 2131499562;
    public static final int ll_household_history = 2131499566;
    public static final int ll_input_layout = 2131499568;
    public static final int ll_item_skill = 2131499571;
    public static final int ll_layout_phone_switch = 2131499573;
    public static final int ll_layout_scenario_card_view = 2131499574;
    public static final int ll_layout_search_input_view = 2131499575;
    public static final int ll_left_space = 2131499577;
    public static final int ll_left_text_part = 2131499578;
    public static final int ll_linearLayout = 2131499582;
    public static final int ll_list_content = 2131499583;
    public static final int ll_loading_layout = 2131499584;
    public static final int ll_loading_progress = 2131499585;
    public static final int ll_loading_timeout = 2131499586;
    public static final int ll_log_content = 2131499588;
    public static final int ll_mine_fragment_home_select = 2131499589;
    public static final int ll_more = 2131499590;
    public static final int ll_mps_router_list = 2131499591;
    public static final int ll_multiple_choice = 2131499592;
    public static final int ll_network_error = 2131499595;
    public static final int ll_new_version = 2131499596;
    public static final int ll_no_scene = 2131499599;
    public static final int ll_outline = 2131499601;
    public static final int ll_pass_word = 2131499603;
    public static final int ll_pop_select_scene_item = 2131499604;
    public static final int ll_progress = 2131499607;
    public static final int ll_progress_view = 2131499608;
    public static final int ll_push_notice_msg = 2131499609;
    public static final int ll_radio = 2131499610;
    public static final int ll_radio_expand = 2131499611;
    public static final int ll_rank_more = 2131499612;
    public static final int ll_recommend_more = 2131499615;
    public static final int ll_recyclerview = 2131499621;
    public static final int ll_right_space = 2131499622;
    public static final int ll_router_info_tips = 2131499624;
    /**
     * This is the highest value in the class, 2131499625. Any added entry keeps the rising order
     * only if its value fits between its sorted neighbours.
     */
    public static final int ll_routercount_operate = 2131499625;
}
