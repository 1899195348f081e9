package com.huawei.smarthome.family;

/**
 * Generated view identifier constants.
 */
public final class R$id {

    /**
     * These two constants sit above the alphabetical run, but their values, 2131498768 and
     * 2131498769, fall between item_room_type_tv_name (2131498767) and item_root_view
     * (2131498770). A new id must not reuse either value, or two names would resolve to the same
     * view.
     */
    public static final int item_root_first = 2131498768;
    public static final int item_root_second = 2131498769;

    public static final int item_shared_device_list_comm_dlciv;
    /**
     * From here on, each constant's value is higher than the one before it, though the step is not
     * always 1. For example, item_list_faq_history_time is 2131498663 and item_main_layout is
     * 2131498684. Code can rely on each value being distinct, but not on two adjacent names
     * differing by exactly one.
     */
    public static final int item_huawei_command_lite_name = 2131498635;
    public static final int item_huawei_ranking = 2131498636;
    public static final int item_huawei_ranking_artist = 2131498637;
    public static final int item_huawei_ranking_lite_cover = 2131498638;
    public static final int item_huawei_ranking_lite_ranking_name = 2131498639;
    public static final int item_huawei_ranking_name = 2131498640;
    public static final int item_weixin_share;
    /**
     * Each constant that has a literal initializer is a compile-time constant, so javac copies its
     * value into every class that reads it. If a value here changes, all readers must be
     * recompiled, or they will keep looking up the old id.
     */
    public static final int item_icon = 2131498641;
    public static final int item_image = 2131498642;
    public static final int item_iv = 2131498643;
    public static final int item_iv_video_play_icon = 2131498644;
    public static final int item_layout = 2131498645;
    public static final int item_learning_plan_bottom_barrier = 2131498646;
    public static final int item_learning_plan_course_chapter = 2131498647;
    public static final int item_learning_plan_course_cover = 2131498648;
    public static final int item_learning_plan_course_cover_barrier = 2131498649;
    public static final int item_learning_plan_course_duration = 2131498650;
    public static final int item_learning_plan_course_play_anim = 2131498651;
    public static final int item_learning_plan_course_play_barrier = 2131498652;
    public static final int item_learning_plan_course_play_icon = 2131498653;
    public static final int item_learning_plan_course_root = 2131498654;
    public static final int item_learning_plan_course_time = 2131498655;
    public static final int item_learning_plan_course_title = 2131498656;
    public static final int item_learning_plan_course_vertical_line = 2131498657;
    public static final int item_learning_plan_top_barrier = 2131498658;
    public static final int item_list = 2131498659;
    public static final int item_list_custom_dialog_content_tv = 2131498660;
    public static final int item_list_faq_history_container = 2131498661;
    public static final int item_list_faq_history_content = 2131498662;
    public static final int item_list_faq_history_time = 2131498663;
    public static final int item_main_layout = 2131498684;
    public static final int item_music_cover = 2131498685;
    public static final int item_music_name = 2131498686;
    public static final int item_name = 2131498698;
    public static final int item_name_usage_layout = 2131498699;
    public static final int item_new = 2131498700;
    public static final int item_online_bridge_text = 2131498711;
    public static final int item_operator_bottom = 2131498712;
    public static final int item_operator_name = 2131498713;
    public static final int item_operator_phone = 2131498714;
    public static final int item_parent = 2131498715;
    public static final int item_play_list_hi_res_ll = 2131498716;
    public static final int item_play_list_image_cover = 2131498717;
    public static final int item_play_list_image_hi_res = 2131498718;
    public static final int item_play_list_image_hi_res_vip_type = 2131498719;
    public static final int item_play_list_image_more = 2131498720;
    public static final int item_play_list_image_play_status = 2131498721;
    public static final int item_play_list_ll_song_name = 2131498722;
    public static final int item_play_list_lottie_play_status = 2131498723;
    public static final int item_play_list_text_artist_name = 2131498724;
    public static final int item_play_list_text_bit = 2131498725;
    public static final int item_play_list_text_flac = 2131498726;
    public static final int item_play_list_text_hz = 2131498727;
    public static final int item_play_list_text_index = 2131498728;
    public static final int item_play_list_text_song_name = 2131498729;
    public static final int item_power = 2131498730;
    public static final int item_preserving_horizontal_iv = 2131498731;
    public static final int item_preserving_horizontal_tv1 = 2131498732;
    public static final int item_preserving_horizontal_tv2 = 2131498733;
    public static final int item_preserving_iv = 2131498734;
    public static final int item_preserving_tv1 = 2131498735;
    public static final int item_preserving_tv2 = 2131498736;
    public static final int item_program_img = 2131498737;
    public static final int item_program_name = 2131498744;
    public static final int item_rankings_image = 2131498748;
    public static final int item_recommend_topic_cover = 2131498749;
    public static final int item_recommended_course_cover = 2131498750;
    public static final int item_recommended_course_horizontal_center_guide = 2131498751;
    public static final int item_recommended_course_label_age = 2131498752;
    public static final int item_recommended_course_label_category = 2131498753;
    public static final int item_recommended_course_right_arrow = 2131498754;
    public static final int item_recommended_course_root = 2131498755;
    public static final int item_recommended_course_vertical_arrow_barrier = 2131498756;
    public static final int item_recommended_course_vertical_cover_barrier = 2131498757;
    public static final int item_recommended_course_vertical_title = 2131498758;
    public static final int item_record_bottom = 2131498759;
    public static final int item_record_rookie = 2131498760;
    public static final int item_recycler = 2131498761;
    public static final int item_relocation_currentLocating_text = 2131498762;
    public static final int item_right = 2131498763;
    public static final int item_right_tv = 2131498764;
    public static final int item_room_type_line = 2131498765;
    public static final int item_room_type_ll_all = 2131498766;
    public static final int item_room_type_tv_name = 2131498767;
    /**
     * This value comes right after item_root_second (2131498769), which is declared near the top
     * of the class.
     */
    public static final int item_root_view = 2131498770;
    public static final int item_scene_config_all = 2131498771;
    public static final int item_scenedetail_layout = 2131498772;
    public static final int item_seekbar = 2131498773;
    public static final int item_select_cb = 2131498774;
    public static final int item_select_checkbox = 2131498775;
    public static final int item_select_rb = 2131498776;
    public static final int item_select_rl = 2131498777;
    public static final int item_select_tv = 2131498778;
    public static final int item_separate_line = 2131498779;
    public static final int item_status = 2131498790;
    public static final int item_temperature_control_layout = 2131498797;
    public static final int item_temperature_lable = 2131498798;
    public static final int item_text = 2131498799;
    public static final int item_title = 2131498800;
    public static final int item_top_layout = 2131498801;
    public static final int item_touch_helper_previous_elevation = 2131498802;
    public static final int item_unit = 2131498803;
    public static final int item_usage = 2131498805;
    public static final int item_user_name = 2131498806;
    public static final int item_warning_detail_button = 2131498811;
    public static final int item_warning_detail_text = 2131498812;
    public static final int item_warning_device_name = 2131498813;
    public static final int item_word_name = 2131498816;

    /**
     * The "iv" group continues the same ascending sequence: item_word_name is 2131498816 and iv is
     * 2131498817. These ids live in one shared number space with the "item" group, so a value here
     * must not match one used there.
     */
    public static final int iv = 2131498817;
    public static final int ivFlash = 2131498818;
    public static final int ivHomeSelectPop = 2131498819;
    public static final int ivIcon = 2131498820;
    public static final int ivLogo = 2131498821;
    public static final int ivNotification = 2131498822;
    public static final int ivScan = 2131498823;
    public static final int ivUpdate = 2131498824;
    public static final int iv_action_hint = 2131498825;
    public static final int iv_add = 2131498826;
    public static final int iv_ai_center_guide_air_cleaner_dialog = 2131498827;
    public static final int iv_ai_guide_air_cleaner_dialog = 2131498828;
    public static final int iv_arrow = 2131498829;
    public static final int iv_back = 2131498830;
    public static final int iv_back_img = 2131498831;
    public static final int iv_back_layout = 2131498832;
    public static final int iv_back_light_description = 2131498833;
    public static final int iv_back_light_info = 2131498834;
    public static final int iv_back_light_switch = 2131498835;
    public static final int iv_background = 2131498836;
    public static final int iv_battery = 2131498837;
    public static final int iv_btn_right = 2131498838;
    public static final int iv_cancel = 2131498839;
    public static final int iv_card_icon = 2131498840;
    public static final int iv_card_red_dot = 2131498841;
    public static final int iv_check = 2131498842;
    public static final int iv_clear = 2131498845;
    public static final int iv_clear_edit = 2131498846;
    public static final int iv_clear_error = 2131498847;
    public static final int iv_close = 2131498848;
    public static final int iv_combination_link = 2131498849;
    public static final int iv_combination_speakers = 2131498850;
    public static final int iv_confirm = 2131498851;
    public static final int iv_connect = 2131498852;
    public static final int iv_connecting_loading = 2131498853;
    public static final int iv_connection_success = 2131498854;
    public static final int iv_container = 2131498855;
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
    public static final int iv_device_image = 2131498871;
    public static final int iv_device_img = 2131498872;
    public static final int iv_dialog_state_indicator = 2131498874;
    public static final int iv_divide_line = 2131498875;
    public static final int iv_download_cancel = 2131498877;
    public static final int iv_empty = 2131498882;
    public static final int iv_error = 2131498883;
    public static final int iv_error_device = 2131498884;
    public static final int iv_expand = 2131498887;
    public static final int iv_faq_main_icon = 2131498888;
    public static final int iv_fold = 2131498889;
    public static final int iv_foreground = 2131498890;
    public static final int iv_found_theme_author_iamge = 2131498891;
    public static final int iv_found_theme_author_name = 2131498892;
    public static final int iv_found_theme_description = 2131498893;
    public static final int iv_found_theme_thumbnail = 2131498894;
    public static final int iv_found_theme_usage = 2131498895;
    public static final int iv_found_theme_usage_count = 2131498896;
    public static final int iv_found_theme_view_view = 2131498897;
    public static final int iv_gateway_item_icon = 2131498898;
    public static final int iv_globalpercent_icon = 2131498899;
    public static final int iv_guide_bg = 2131498902;
    public static final int iv_header = 2131498903;
    public static final int iv_hifi = 2131498904;
    public static final int iv_hiscenario_dialog_anim = 2131498905;
    public static final int iv_hiscenario_dialog_loading_anim = 2131498906;
    public static final int iv_history_clear = 2131498907;
    public static final int iv_home_glasses = 2131498908;
    public static final int iv_hot = 2131498909;
    public static final int iv_icon = 2131498910;
    public static final int iv_icon_close_mobile = 2131498911;
    public static final int iv_icon_right = 2131498912;
    public static final int iv_ihorn_switch = 2131498913;
    public static final int iv_item_expand_divider = 2131498914;
    public static final int iv_item_expand_icon = 2131498915;
    public static final int iv_item_temperature_icon = 2131498919;
    public static final int iv_item_temperature_status = 2131498920;
    public static final int iv_jump_autonavi_map = 2131498923;
    public static final int iv_jump_baidu_map = 2131498924;
    public static final int iv_jump_tencent_map = 2131498925;
    public static final int iv_light_delay_timer = 2131498926;
    public static final int iv_light_switch = 2131498927;
    public static final int iv_light_timer = 2131498928;
    public static final int iv_like = 2131498929;
    public static final int iv_live = 2131498931;
    public static final int iv_loading = 2131498932;
    public static final int iv_location = 2131498933;
    public static final int iv_log_found_image = 2131498934;
    public static final int iv_login_cipher_tip = 2131498936;
    public static final int iv_logo = 2131498937;
    public static final int iv_make_finish_dialog = 2131498938;
    public static final int iv_menu = 2131498939;
    public static final int iv_multisocket_switch = 2131498940;
    public static final int iv_music_icon = 2131498941;
    public static final int iv_music_logo = 2131498942;
    public static final int iv_network_down = 2131498943;
    public static final int iv_network_up = 2131498944;
    public static final int iv_next = 2131498945;
    public static final int iv_night_light_switch = 2131498946;
    public static final int iv_onehop = 2131498947;
    public static final int iv_onehop_main = 2131498948;
    public static final int iv_petal_logo = 2131498949;
    public static final int iv_pin = 2131498950;
    public static final int iv_play = 2131498951;
    public static final int iv_play_pause = 2131498952;
    public static final int iv_pop_select_item_left_icon = 2131498953;
    public static final int iv_previous = 2131498957;
    public static final int iv_reading_lamp_bg = 2131498958;
    public static final int iv_reading_lamp_logo = 2131498959;
    public static final int iv_reading_lamp_mode = 2131498960;
    public static final int iv_record = 2131498961;
    public static final int iv_record_continue = 2131498962;
    public static final int iv_record_icon = 2131498963;
    public static final int iv_record_rookie = 2131498964;
    public static final int iv_red_dot = 2131498965;
    public static final int iv_replace_filter_step_img1 = 2131498966;
    public static final int iv_reply_tome = 2131498967;
    public static final int iv_reset = 2131498968;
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
    /**
     * A view id is only a lookup key. If the layout being searched has no view with this id,
     * Android's findViewById returns null, so callers that use these ids need a null check unless
     * the layout is known to contain the view.
     */
    public static final int iv_siemens_air_detector_cube_battery = 2131498993;
    public static final int iv_siemens_air_detector_cube_icon = 2131498994;
    public static final int iv_siemens_air_detector_device_pic = 2131498995;
    public static final int iv_siemens_air_detector_dock_icon = 2131498996;
    public static final int iv_siemens_air_detector_indicator_arrow = 2131498997;
    public static final int iv_siemens_air_detector_indicator_level_image = 2131498998;
    public static final int iv_siemens_air_detector_statistics_legend_good = 2131498999;
    public static final int iv_siemens_air_detector_statistics_legend_moderate = 2131499000;
    public static final int iv_siemens_air_detector_statistics_legend_unhealthy = 2131499001;
    public static final int iv_siemens_logo = 2131499002;
    public static final int iv_signal_ruler = 2131499003;
    public static final int iv_skill_icon = 2131499004;
    public static final int iv_sort = 2131499005;
    public static final int iv_sound = 2131499006;
    public static final int iv_speaker = 2131499007;
    public static final int iv_speaker_image = 2131499008;
    public static final int iv_speaker_logo = 2131499009;
    public static final int iv_speaker_share = 2131499010;
    public static final int iv_standby_switch_smart_switch = 2131499011;
    public static final int iv_sunshine_dialog_cancel = 2131499012;
    public static final int iv_sunshine_switch = 2131499013;
    public static final int iv_switch = 2131499014;
    public static final int iv_templatehouse = 2131499015;
    public static final int iv_tip = 2131499017;
    public static final int iv_title_back = 2131499019;
    public static final int iv_title_right = 2131499020;
    public static final int iv_video_play_icon = 2131499021;
    public static final int iv_voice = 2131499022;
    public static final int iv_water_fault_arrow = 2131499026;
    public static final int iv_water_fault_icon = 2131499027;
    public static final int iv_water_proIcon = 2131499028;
    public static final int iv_water_vol_set = 2131499029;
    public static final int iv_wifi_test_prepare_device_icon = 2131499030;
    public static final int jumpToEnd = 2131499031;
    public static final int jumpToStart = 2131499032;
    public static final int jump_to_detail_button = 2131499033;
    public static final int jump_to_hiscenario = 2131499034;
    public static final int keytone_fuctionitem = 2131499035;
    public static final int kitchen = 2131499036;
    public static final int kitchenVentilator_airQuality_tv = 2131499037;
    public static final int kitchenVentilator_button_group = 2131499038;
    public static final int kitchenVentilator_close_tv = 2131499039;
    public static final int kitchenVentilator_container = 2131499040;
    public static final int kitchenVentilator_gear_tv = 2131499041;
    public static final int kitchenVentilator_on_layout = 2131499042;
    public static final int kitchenVentilator_open_layout = 2131499043;
    public static final int know_more = 2131499044;
    public static final int knowledge_content_ll = 2131499045;
    public static final int label_layout = 2131499049;
    public static final int labeled = 2131499050;
    public static final int labelled_by = 2131499051;
    public static final int lamp = 2131499055;
    public static final int lampPullView = 2131499056;
    public static final int lamp_brightness_ll = 2131499057;
    public static final int lamp_brightness_progress = 2131499058;
    public static final int lamp_brightness_tv = 2131499059;
    public static final int lamp_brightness_value_tv = 2131499060;
    public static final int lamp_data_big_star1 = 2131499061;
    public static final int lamp_data_big_star2 = 2131499062;
    public static final int lamp_data_big_star3 = 2131499063;
    public static final int lamp_data_big_star4 = 2131499064;
    public static final int lamp_data_first_using_time_tv = 2131499065;
    public static final int lamp_data_moon = 2131499066;
    public static final int lamp_data_percentage_of_completion_tv = 2131499067;
    public static final int lamp_data_small_star1 = 2131499068;
    public static final int lamp_data_small_star2 = 2131499069;
    public static final int lamp_data_small_star3 = 2131499070;
    public static final int lamp_data_small_star4 = 2131499071;
    public static final int lamp_data_small_star5 = 2131499072;
    public static final int lamp_data_study_time_of_today_tv = 2131499073;
    public static final int lamp_data_study_time_tv = 2131499074;
    public static final int lamp_data_surpass_percentage_tv = 2131499075;
    public static final int lamp_data_tomato_data_ll = 2131499076;
    public static final int lamp_data_tomato_data_tv = 2131499077;
    public static final int lamp_data_total_date_tv = 2131499078;
    public static final int lamp_delayName_tv = 2131499079;
    public static final int lamp_delayValue_tv = 2131499080;
    public static final int lamp_delay_rl = 2131499081;
    public static final int lamp_device_name = 2131499082;
    /**
     * The four date-range ids for the study-time chart are listed in name order, so their values
     * do not follow the numbers in their names: 30 gets 2131499083, 60 gets 2131499084, 7 gets
     * 2131499085 and 90 gets 2131499086. Code must not derive one id from another by adding an
     * offset.
     */
    public static final int lamp_line_chart_study_time_date_30 = 2131499083;
    public static final int lamp_line_chart_study_time_date_60 = 2131499084;
    public static final int lamp_line_chart_study_time_date_7 = 2131499085;
    public static final int lamp_line_chart_study_time_date_90 = 2131499086;
    public static final int lamp_line_two = 2131499087;
    public static final int lamp_loading_iv = 2131499088;
    public static final int lamp_loading_tip_tv = 2131499089;
    public static final int lamp_most_love_tv = 2131499090;
    public static final int lamp_night_light_tv = 2131499091;
    public static final int lamp_page_ll = 2131499092;
    public static final int lamp_read_and_write_tv = 2131499093;
    public static final int lamp_screen_reading_tv = 2131499094;
    public static final int lamp_scroll_view = 2131499095;
    public static final int lamp_study_time_tablayout = 2131499096;
    public static final int lamp_sunlight_ll = 2131499097;
    public static final int lamp_sunlight_progress = 2131499098;
    public static final int lamp_sunlight_tv = 2131499099;
    public static final int lamp_sunlight_value_tv = 2131499100;
    public static final int lamp_switch_status = 2131499101;
    public static final int lamp_swtich_status_background_rl = 2131499102;
    public static final int lamp_swtich_tv = 2131499103;
    public static final int lamp_timerName_tv = 2131499104;
    public static final int lamp_timerValue_tv = 2131499105;
    public static final int lamp_timer_rl = 2131499106;
    public static final int lamp_tomatoClock_description_tv = 2131499107;
    public static final int lamp_tomatoClock_more_iv = 2131499108;
    public static final int lamp_tomatoClock_name_tv = 2131499109;
    public static final int lamp_tomatoClock_rl = 2131499110;
    public static final int lamp_tomatoClock_status_iv = 2131499111;
    public static final int lamp_tomato_clock_addtionAndSubtractionView = 2131499112;
    public static final int lamp_tomato_clock_dialog_description_iv = 2131499113;
    public static final int lamp_tomato_clock_dialog_icon_iv = 2131499114;
    public static final int lamp_top_delayName_tv = 2131499115;
    public static final int lamp_top_delayValue_tv = 2131499116;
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
    public static final int laySoundEffect = 2131499142;
    public static final int laySoundEffectMark = 2131499143;
    public static final int lay_name = 2131499144;
    public static final int lay_nonet_fail = 2131499145;
    public static final int layout = 2131499146;
    public static final int layout_Horizontal_list = 2131499147;
    public static final int layout_advanced_content = 2131499149;
    public static final int layout_all_look_command = 2131499150;
    public static final int layout_battery = 2131499151;
    public static final int layout_bluetooth_bottom = 2131499152;
    public static final int layout_bubble = 2131499154;
    public static final int layout_calendar_item_tv_time = 2131499155;
    public static final int layout_check_loading = 2131499158;
    public static final int layout_child_list = 2131499159;
    public static final int layout_clock_guide_tips = 2131499160;
    public static final int layout_clock_tips = 2131499161;
    public static final int layout_clock_tips_switch = 2131499162;
    public static final int layout_column_header = 2131499163;
    public static final int layout_command_header = 2131499164;
    public static final int layout_connect = 2131499165;
    public static final int layout_content = 2131499166;
    public static final int layout_count = 2131499167;
    public static final int layout_current_location = 2131499170;
    public static final int layout_delete = 2131499171;
    public static final int layout_dialog_hint_text = 2131499172;
    public static final int layout_dialog_library_update_know_more = 2131499173;
    public static final int layout_dialog_library_update_text = 2131499174;
    /**
     * These benefit-dialog ids run from 2131499175 to 2131499181 with no gaps. Code should still
     * refer to them by name rather than by offset from a base, because other groups in this class
     * skip values.
     */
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
}
