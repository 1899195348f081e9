package com.huawei.zhixuan.sapplibrary;

/**
 * Constants naming view ids for this library, one int per id, read by layout lookups such as
 * findViewById. The values must match the ids in the packaged resources, so they are not meant to
 * be edited by hand. A changed value makes a lookup return a different view or null.
 */
public final class R$id {
  public static final int layout_category;
  
  public static final int left_crowd_funding_goods;
  
  public static final int left_recommend_goods;
  
  public static final int left_recommend_goods_centre;
  
  public static final int link_item_view_rl;
  
  public static final int link_listView;
  
  public static final int link_search_itemtv;
  
  public static final int load_footerview;
  
  public static final int loading_view;
  
  /**
   * From here on the values rise with the names in alphabetical order. Gaps between neighbours are
   * normal: iv_search_back is 2131498979 and iv_search_clear is 2131498981, a step of 2. So no id
   * can be worked out from the one next to it; each must be read as declared.
   */
  public static final int iv_search_back = 2131498979;
  
  public static final int iv_search_clear = 2131498981;
  
  public static final int iv_searchitem_icon = 2131498982;
  
  public static final int iv_searchitem_line = 2131498983;
  
  public static final int iv_select = 2131498984;
  
  public static final int iv_selected = 2131498985;
  
  public static final int iv_share = 2131498986;
  
  /**
   * The value jumps from 2131498986 to 2131499003 here, a gap of 17. Adding a new constant inside
   * such a gap by picking a free-looking number is not sound, because the same range is shared
   * with ids not declared in this class.
   */
  public static final int iv_signal_ruler = 2131499003;
  
  public static final int iv_skill_icon = 2131499004;
  
  public static final int iv_sort = 2131499005;
  
  public static final int iv_speaker_logo = 2131499009;
  
  public static final int iv_speaker_share = 2131499010;
  
  public static final int iv_templatehouse = 2131499015;
  
  public static final int iv_tip = 2131499017;
  
  public static final int iv_title = 2131499018;
  
  public static final int iv_video_play_icon = 2131499021;
  
  public static final int iv_wifi_test_prepare_device_icon = 2131499030;
  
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
  
  public static final int launcher_sub_title = 2131499139;
  
  public static final int launcher_title = 2131499140;
  
  public static final int lay_nonet_fail = 2131499145;
  
  /**
   * The bare name layout is its own id, distinct from every layout_ prefixed id below. Code that
   * builds id names by joining strings and resolving them at runtime must match the full name
   * exactly.
   */
  public static final int layout = 2131499146;
  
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
  
  public static final int layout_img_bg = 2131499209;
  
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
   * left and left_* are separate ids with separate values, here 2131499280 versus 2131499293 for
   * left_animation_view. A view found by one will not be returned by the other.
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
  
  public static final int left_btn = 2131499295;
  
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
   * line, line1 and line3 sit on consecutive values 2131499381 to 2131499383. The numbering does
   * not follow the digits in the names, so line3 is not line1 plus 2.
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
  
  public static final int linear = 2131499403;
  
  public static final int linearLayout1 = 2131499404;
  
  public static final int linearLayout_all = 2131499405;
  
  public static final int linearLayout_any = 2131499406;
  
  public static final int linear_add = 2131499409;
  
  public static final int linear_all = 2131499410;
  
  public static final int linear_arrow = 2131499411;
  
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
  
  public static final int linear_text = 2131499424;
  
  public static final int linear_txt_score = 2131499425;
  
  public static final int linear_user_experience = 2131499426;
  
  public static final int linearlayout = 2131499427;
  
  public static final int linearlayout_textinfo = 2131499428;
  
  public static final int linerlayout = 2131499430;
  
  public static final int link_other_wifi = 2131499433;
  
  public static final int link_search_item_right_mirror = 2131499434;
  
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
  
  public static final int list_open_test = 2131499456;
  
  public static final int list_open_test_advtise_big = 2131499457;
  
  public static final int list_open_test_recomment = 2131499458;
  
  public static final int list_select_image = 2131499459;
  
  /**
   * The list_tag_* ids run as a contiguous block from 2131499460 to 2131499480. Their names
   * suggest they serve as keys for View.setTag(int, Object). A tag key must be a resource id, so
   * these constants, not arbitrary ints, should be passed there.
   */
  public static final int list_tag_cart_bundle = 2131499460;
  
  public static final int list_tag_cart_extend = 2131499461;
  
  public static final int list_tag_cart_extend_list = 2131499462;
  
  public static final int list_tag_cart_extend_referSku = 2131499463;
  
  public static final int list_tag_cart_extends = 2131499464;
  
  public static final int list_tag_cart_gift = 2131499465;
  
  public static final int list_tag_cart_gift_position = 2131499466;
  
  public static final int list_tag_cart_page = 2131499467;
  
  public static final int list_tag_cart_preferbuy = 2131499468;
  
  public static final int list_tag_cart_product = 2131499469;
  
  public static final int list_tag_cart_referSku = 2131499470;
  
  public static final int list_tag_cartbpinfo = 2131499471;
  
  public static final int list_tag_main_object = 2131499472;
  
  public static final int list_tag_object = 2131499473;
  
  public static final int list_tag_position = 2131499474;
  
  public static final int list_tag_prdId = 2131499475;
  
  public static final int list_tag_preferbuy_maindata = 2131499476;
  
  public static final int list_tag_preferbuy_mainskuid = 2131499477;
  
  public static final int list_tag_preferbuy_produnct = 2131499478;
  
  public static final int list_tag_skuid = 2131499479;
  
  public static final int list_tag_type = 2131499480;
  
  public static final int list_text = 2131499481;
  
  public static final int list_view_footer = 2131499483;
  
  public static final int list_view_footer_content = 2131499484;
  
  public static final int list_view_footer_text = 2131499485;
  
  public static final int list_view_vmall = 2131499486;
  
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
  
  public static final int ll_fixed_buoys = 2131499554;
  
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
  
  public static final int ll_left = 2131499576;
  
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
  
  public static final int ll_product_layout = 2131499606;
  
  public static final int ll_progress = 2131499607;
  
  public static final int ll_progress_view = 2131499608;
  
  public static final int ll_push_notice_msg = 2131499609;
  
  public static final int ll_radio = 2131499610;
  
  public static final int ll_radio_expand = 2131499611;
  
  public static final int ll_rank_more = 2131499612;
  
  public static final int ll_recommend_more = 2131499615;
  
  public static final int ll_recyclerview = 2131499621;
  
  public static final int ll_right_space = 2131499622;
  
  public static final int ll_root = 2131499623;
  
  public static final int ll_router_info_tips = 2131499624;
  
  public static final int ll_routercount_operate = 2131499625;
  
  public static final int ll_scene_name_icon = 2131499626;
  
  public static final int ll_search_backlayout = 2131499628;
  
  public static final int ll_search_cityinfo = 2131499629;
  
  public static final int ll_search_errorhint = 2131499632;
  
  public static final int ll_search_extra = 2131499633;
  
  public static final int ll_search_input = 2131499635;
  
  public static final int ll_search_result = 2131499636;
  
  public static final int ll_search_tag = 2131499637;
  
  public static final int ll_search_tool_bar = 2131499638;
  
  public static final int ll_show_more_or_less = 2131499640;
  
  public static final int ll_show_time = 2131499641;
  
  public static final int ll_sound_simple = 2131499649;
  
  public static final int ll_sun_setting = 2131499654;
  
  public static final int ll_tab_item = 2131499658;
  
  public static final int ll_template_type = 2131499661;
  
  public static final int ll_time_range_container = 2131499663;
  
  public static final int ll_tips_net_config = 2131499664;
  
  public static final int ll_title = 2131499665;
  
  public static final int ll_toolbar = 2131499666;
  
  public static final int ll_toolbar_back = 2131499667;
  
  public static final int ll_top = 2131499670;
  
  public static final int ll_user_experience = 2131499672;
  
  public static final int ll_view = 2131499675;
  
  public static final int ll_webView_container = 2131499684;
  
  public static final int llayout_crowd_funding_name = 2131499686;
  
  public static final int loacal_album_camera = 2131499687;
  
  public static final int loadMoreProgressBar = 2131499688;
  
  public static final int load_dialog_msg = 2131499691;
  
  public static final int load_dialog_progress_bar = 2131499692;
  
  /**
   * The four load_more_* ids name separate views, one for each load-more state. Code that swaps
   * their visibility needs all four present in the inflated layout, or findViewById returns null
   * for the missing one.
   */
  public static final int load_more_load_complete_view = 2131499696;
  
  public static final int load_more_load_end_view = 2131499697;
  
  public static final int load_more_load_fail_view = 2131499698;
  
  public static final int load_more_loading_view = 2131499699;
  
  public static final int load_progress = 2131499700;
  
  public static final int load_text = 2131499701;
  
  public static final int loading = 2131499704;
  
  public static final int loadingContainer = 2131499705;
  
  public static final int loadingLayout = 2131499706;
  
  public static final int loading_animation_view = 2131499707;
  
  public static final int loading_connect = 2131499708;
  
  public static final int loading_container = 2131499709;
  
  public static final int loading_content = 2131499710;
  
  public static final int loading_img = 2131499713;
  
  /**
   * loading_procress keeps its spelling as declared. Lookups must use this exact name, and it is a
   * different id from loading_progress, 2131499715 versus 2131499716.
   */
  public static final int loading_procress = 2131499715;
  
  public static final int loading_progress = 2131499716;
  
  public static final int loading_progress_bar = 2131499717;
  
  public static final int loading_progressbar = 2131499718;
  
  public static final int loading_text = 2131499720;
  
  public static final int loading_timeout = 2131499724;
  
  public static final int loading_tv = 2131499725;
  
  public static final int local_album_detail_pagerview = 2131499728;
  
  public static final int local_album_detail_viewpager = 2131499729;
}
