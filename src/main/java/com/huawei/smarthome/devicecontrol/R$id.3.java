package com.huawei.smarthome.devicecontrol;

/**
 * Each field holds the integer that view lookups such as findViewById use to find the view
 * declared under the same name in layout XML. The class is final with only static members, so it
 * is never subclassed.
 */
public final class R$id {
    /**
     * These are compile-time constants, so Java copies their values into every class that reads
     * them. A changed value only takes effect in code that is recompiled, and stale copies would
     * point at the wrong view.
     */
    public static final int imgBtn_back = 2131498355;
    public static final int imgBtn_menu = 2131498356;
    public static final int imgView_icon = 2131498357;
    public static final int img_arraw_right = 2131498358;
    /**
     * Values rise with the names but skip some integers, such as the one between img_arraw_right
     * and img_btn. Code must not step from one id to the next by adding one.
     */
    public static final int img_btn = 2131498360;
    public static final int img_cancel_icon = 2131498361;
    public static final int img_delete = 2131498362;
    public static final int img_display_public = 2131498364;
    public static final int img_install_step = 2131498370;
    public static final int img_no_network = 2131498375;
    public static final int img_play = 2131498376;
    public static final int img_ring_arrow = 2131498378;
    public static final int img_router = 2131498379;
    public static final int img_selected_language = 2131498381;
    public static final int img_sign_tag = 2131498383;
    public static final int img_simulated_click_pic = 2131498384;
    public static final int img_skill_sign = 2131498385;
    public static final int img_step1 = 2131498386;
    public static final int img_step2 = 2131498387;
    public static final int img_tip_icon = 2131498389;
    public static final int img_tips_ota_update = 2131498390;
    public static final int img_title_back = 2131498391;
    public static final int img_v = 2131498392;
    /**
     * Names keep their spelling, case and typos as declared in XML, such as immediateStop,
     * imsi_texiview and isp_sparate. Renaming a field without renaming the XML entry breaks the
     * link between them.
     */
    public static final int immediateStop = 2131498394;
    public static final int immediate_execution = 2131498395;
    public static final int imsi_line = 2131498396;
    public static final int imsi_texiview = 2131498397;
    public static final int include_title_back = 2131498402;
    public static final int included = 2131498403;
    public static final int index_app_bar = 2131498404;
    public static final int index_chart = 2131498405;
    public static final int index_empty_item_description = 2131498406;
    public static final int index_empty_item_image = 2131498407;
    public static final int index_empty_left_title = 2131498408;
    public static final int index_main_content = 2131498409;
    public static final int index_main_user_usage_info_layout_root = 2131498410;
    public static final int index_more_popup_window_layout = 2131498411;
    public static final int index_more_recycler_view = 2131498412;
    public static final int index_not_used = 2131498413;
    public static final int index_recycler_view = 2131498414;
    public static final int index_textview = 2131498415;
    public static final int index_weekly_report_content = 2131498416;
    public static final int index_weekly_report_date_range = 2131498417;
    public static final int index_weekly_report_times = 2131498418;
    public static final int index_weekly_report_title_image = 2131498419;
    public static final int index_weekly_report_title_text = 2131498420;
    public static final int index_weekly_report_user_info_layout = 2131498421;
    public static final int indicator = 2131498422;
    public static final int indicator_dot = 2131498423;
    public static final int indicator_end = 2131498424;
    public static final int indicator_start = 2131498426;
    /**
     * info, information and information_layout are separate ids. A view found with one of them
     * will not be found with another.
     */
    public static final int info = 2131498429;
    public static final int information = 2131498430;
    public static final int information_layout = 2131498434;
    public static final int init_view = 2131498447;
    public static final int inner_card_big_root_layout = 2131498448;
    public static final int inner_card_small_root_layout = 2131498449;
    public static final int inner_device_icon = 2131498450;
    public static final int inner_device_list = 2131498451;
    public static final int inner_layout = 2131498452;
    public static final int inner_scene_icon = 2131498453;
    public static final int inner_scene_list = 2131498454;
    public static final int input_bottom_line = 2131498455;
    public static final int input_content = 2131498456;
    public static final int input_pin_on_device_next = 2131498458;
    public static final int input_pin_on_device_next_button = 2131498459;
    public static final int input_value = 2131498460;
    public static final int input_verify_code_tip = 2131498461;
    public static final int install_success_router_img = 2131498462;
    public static final int instruction_items_ai_control = 2131498463;
    public static final int intellect_volume_button = 2131498464;
    public static final int intellect_volume_item = 2131498465;
    public static final int intellect_volume_switch = 2131498466;
    public static final int intensity_line = 2131498467;
    public static final int intentView = 2131498468;
    public static final int intent_close = 2131498469;
    public static final int intent_exe = 2131498470;
    public static final int intent_icon = 2131498471;
    public static final int intent_name = 2131498472;
    public static final int intent_open = 2131498473;
    public static final int intent_operate = 2131498474;
    public static final int intercept_search_view = 2131498475;
    public static final int internetModeValueView = 2131498476;
    public static final int internet_imageView = 2131498477;
    public static final int invisible = 2131498479;
    public static final int inward = 2131498480;
    public static final int ip_address_edit_view = 2131498481;
    public static final int ip_line = 2131498482;
    public static final int isp_des = 2131498485;
    public static final int isp_list_view = 2131498486;
    public static final int isp_list_view_title = 2131498487;
    public static final int isp_phone = 2131498488;
    public static final int isp_sparate = 2131498489;
    public static final int italic = 2131498490;
    /**
     * Very generic names such as item, icon, image and img are shared by many layouts. A lookup by
     * one of them returns whichever matching view is found first under the searched parent, so
     * callers should search from the nearest parent.
     */
    public static final int item = 2131498491;
    public static final int itemActionBackground = 2131498492;
    public static final int itemContainer = 2131498493;
    public static final int itemContentView = 2131498494;
    public static final int itemTextDeteleView = 2131498496;
    public static final int itemTextView = 2131498497;
    /**
     * item_1_tv to item_3_tv are three separate ids with consecutive values. Their names number
     * them, but nothing here groups them into an array.
     */
    public static final int item_1_tv = 2131498498;
    public static final int item_2_tv = 2131498499;
    public static final int item_3_tv = 2131498500;
    public static final int item_address_tv = 2131498507;
    public static final int item_album_cover = 2131498508;
    public static final int item_album_list_horizontal_album = 2131498509;
    public static final int item_album_list_horizontal_album_name = 2131498510;
    public static final int item_album_list_horizontal_artist_name = 2131498511;
    public static final int item_album_list_horizontal_cover = 2131498512;
    public static final int item_album_name = 2131498513;
    public static final int item_artist_name = 2131498521;
    public static final int item_background = 2131498527;
    public static final int item_bottom_line = 2131498528;
    public static final int item_categorization_zone_cover = 2131498531;
    public static final int item_city_layout = 2131498533;
    public static final int item_city_name = 2131498534;
    public static final int item_column_header_tab = 2131498535;
    public static final int item_consumables_icon = 2131498536;
    public static final int item_consumables_layout = 2131498537;
    public static final int item_consumables_status_layout = 2131498538;
    public static final int item_container_arrow = 2131498539;
    public static final int item_container_arrow_layout = 2131498540;
    public static final int item_container_button_layout = 2131498541;
    public static final int item_container_center_rl = 2131498542;
    public static final int item_container_device_group_off = 2131498543;
    public static final int item_container_device_group_on = 2131498544;
    public static final int item_container_device_icon = 2131498545;
    public static final int item_container_device_name = 2131498546;
    public static final int item_container_layout = 2131498547;
    public static final int item_container_left_icon = 2131498548;
    public static final int item_container_line = 2131498549;
    public static final int item_container_line1 = 2131498550;
    public static final int item_container_line2 = 2131498551;
    public static final int item_container_progress = 2131498552;
    public static final int item_container_seekbar = 2131498553;
    public static final int item_container_seekbar_layout = 2131498554;
    public static final int item_container_seekbar_name = 2131498555;
    public static final int item_container_seekbar_tv = 2131498556;
    public static final int item_container_switch_btn = 2131498557;
    public static final int item_container_switch_btn_loading = 2131498558;
    public static final int item_container_temp_layout = 2131498559;
    public static final int item_container_text_layout = 2131498560;
    public static final int item_container_tv = 2131498561;
    public static final int item_device_card_layout = 2131498581;
    public static final int item_device_name = 2131498583;
    public static final int item_device_rl = 2131498584;
    public static final int item_device_status = 2131498585;
    public static final int item_device_update_done_ll = 2131498586;
    /**
     * The progress bar and the texts of a device update row use values that are not next to each
     * other. Their order here says nothing about their order on screen.
     */
    public static final int item_device_update_progress_bar = 2131498592;
    public static final int item_device_update_progress_ll = 2131498593;
    public static final int item_device_update_tv_done_image = 2131498599;
    public static final int item_device_update_tv_done_text = 2131498600;
    public static final int item_device_update_tv_progress = 2131498601;
    public static final int item_dialog_checkbox = 2131498605;
    public static final int item_dialog_describe = 2131498606;
    public static final int item_dialog_radiobox = 2131498607;
    public static final int item_divider = 2131498627;
    public static final int item_download_button = 2131498628;
    public static final int item_end_icon = 2131498629;
    public static final int item_height_version = 2131498631;
    public static final int item_home_name = 2131498632;
    public static final int item_huawei_command_lite_cover = 2131498634;
    public static final int item_huawei_command_lite_name = 2131498635;
    public static final int item_huawei_ranking = 2131498636;
    public static final int item_huawei_ranking_artist = 2131498637;
    public static final int item_huawei_ranking_lite_cover = 2131498638;
    public static final int item_huawei_ranking_lite_ranking_name = 2131498639;
    public static final int item_huawei_ranking_name = 2131498640;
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
    public static final int item_name;
    public static final int item_name_usage_layout = 2131498699;
    public static final int item_new;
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
    /**
     * The hwprogressbutton, hwsearchview, hwsubheader and other hw-prefixed ids have lower values
     * than the item_ block above them. Field order in this file is not value order, so sort by
     * value, not by position, when order matters.
     */
    public static final int hwprogressbutton_bar_start_container = 2131498134;
    public static final int hwprogressbutton_bar_start_text_view = 2131498135;
    public static final int hwprogressbutton_bar_update_button = 2131498136;
    public static final int hwprogressbutton_percentage_text_view = 2131498137;
    public static final int hwprogressbutton_progress_bar = 2131498138;
    /**
     * hwrecyclerView and hwrecyclerView_use differ only by a suffix and have different values.
     * Passing the wrong one finds a different view or none.
     */
    public static final int hwrecyclerView = 2131498139;
    public static final int hwrecyclerView_use = 2131498140;
    /**
     * hwrecyclerview_visible_flag is an id in the same value range as the view ids, so it must not
     * clash with any of them. Every value in this class is distinct.
     */
    public static final int hwrecyclerview_visible_flag = 2131498141;
    public static final int hwsearchview_back_button = 2131498142;
    public static final int hwsearchview_barcode_button = 2131498143;
    public static final int hwsearchview_intelligent_button = 2131498144;
    public static final int hwsearchview_search_bar = 2131498145;
    public static final int hwsearchview_search_list_divider = 2131498146;
    public static final int hwsearchview_search_plate_container = 2131498147;
    public static final int hwsearchview_search_src_icon = 2131498148;
    public static final int hwsearchview_search_text_button = 2131498149;
    public static final int hwsearchview_spinner = 2131498150;
    public static final int hwsearchview_start_title = 2131498151;
    public static final int hwsearchview_voice_button = 2131498152;
    public static final int hwseekbar = 2131498153;
    public static final int hwseekbar_rl = 2131498154;
    public static final int hwsubheader_action_right = 2131498155;
    public static final int hwsubheader_action_right_container = 2131498156;
    public static final int hwsubheader_guide_horizontal = 2131498157;
    public static final int hwsubheader_header = 2131498158;
    public static final int hwsubheader_icon_left = 2131498159;
    public static final int hwsubheader_layout_background = 2131498160;
    public static final int hwsubheader_left_container = 2131498161;
    public static final int hwsubheader_more_arrow = 2131498162;
    public static final int hwsubheader_more_arrow_container = 2131498163;
    public static final int hwsubheader_more_container = 2131498164;
    public static final int hwsubheader_more_text = 2131498165;
    public static final int hwsubheader_progress_right = 2131498166;
    public static final int hwsubheader_recyclerview = 2131498167;
    public static final int hwsubheader_right_container = 2131498168;
    public static final int hwsubheader_right_icon1 = 2131498169;
    public static final int hwsubheader_right_icon2 = 2131498170;
    public static final int hwsubheader_right_icon3 = 2131498171;
    public static final int hwsubheader_right_icon_container = 2131498172;
    public static final int hwsubheader_space = 2131498173;
    public static final int hwsubheader_space_before = 2131498174;
    public static final int hwsubheader_spinner_left = 2131498175;
    public static final int hwsubheader_spinner_right = 2131498176;
    public static final int hwsubheader_title = 2131498177;
    public static final int hwsubheader_title_description = 2131498178;
    public static final int hwsubheader_title_left = 2131498179;
    public static final int hwsubheader_title_left_container = 2131498180;
    public static final int hwsubheader_view_guide = 2131498181;
    public static final int hwsubtab_function_icon = 2131498183;
    public static final int hwsubtab_view_container = 2131498184;
    public static final int hwswiperefreshlayout_headview = 2131498185;
    public static final int hwswiperefreshlayout_layout = 2131498186;
    public static final int hwswiperefreshlayout_progressbar = 2131498187;
    public static final int hwswiperefreshlayout_textview = 2131498188;
    /**
     * hwswitch and hwtimepicker are single-word ids. The hwtimepicker_ fields after hwtimepicker
     * are ids for its inner parts.
     */
    public static final int hwswitch = 2131498189;
    public static final int hwtimepicker = 2131498190;
    public static final int hwtimepicker_ampm = 2131498191;
    public static final int hwtimepicker_button_layout = 2131498192;
    public static final int hwtimepicker_dialog_content_layout = 2131498193;
    public static final int hwtimepicker_dialog_split_line = 2131498194;
    /**
     * hwtimepicker_hour and hwtimepicker_minute are separate ids. Code that reads a time needs
     * both, plus hwtimepicker_ampm where that part is shown.
     */
    public static final int hwtimepicker_hour = 2131498195;
    public static final int hwtimepicker_layout = 2131498196;
    public static final int hwtimepicker_ll = 2131498197;
    public static final int hwtimepicker_minute = 2131498198;
    public static final int hwtimepicker_negative_btn = 2131498199;
    public static final int hwtimepicker_positive_btn = 2131498200;
    public static final int hwtimepicker_title = 2131498201;
    public static final int hwtimepicker_title_layout = 2131498202;
    public static final int hybrid = 2131498203;
    /**
     * The ib_ ids are for buttons such as cancel, confirm, menu, more and next. Each is matched to
     * its handler by value, so two of them must never share a value.
     */
    public static final int ib_cancel = 2131498204;
    public static final int ib_confirm = 2131498205;
    public static final int ib_menu = 2131498206;
    public static final int ib_more = 2131498207;
    public static final int ib_next = 2131498208;
    public static final int ic_bluetooth_icon;
    public static final int ic_clear_edit = 2131498211;
    public static final int ic_connect_error = 2131498212;
    public static final int ic_exception_warning = 2131498213;
    /**
     * icon and icon1 are different ids, and icon1 is not a second entry of icon.
     */
    public static final int icon = 2131498216;
    public static final int icon1 = 2131498217;
    public static final int iconImage = 2131498218;
    public static final int icon_enter_iv = 2131498220;
    public static final int icon_gallery = 2131498221;
    public static final int icon_group = 2131498222;
    public static final int icon_item_right = 2131498224;
    public static final int icon_item_type = 2131498225;
    public static final int icon_iv;
    public static final int icon_layout = 2131498227;
    public static final int icon_list_content = 2131498228;
    public static final int icon_multi_home_iv = 2131498229;
    public static final int icon_no_wifi = 2131498231;
    public static final int icon_phone = 2131498232;
    public static final int icon_power;
    public static final int icon_ray_ray = 2131498234;
    public static final int icon_router = 2131498235;
    public static final int icon_video = 2131498237;
    public static final int icon_wifi = 2131498239;
    /**
     * The id_-prefixed names put the word id inside the resource name itself, so the full name,
     * prefix included, is what the XML declares.
     */
    public static final int id_add_img = 2131498240;
    public static final int id_best_signal_sim_card_error_tip = 2131498241;
    public static final int id_campus_url = 2131498242;
    public static final int id_care_status = 2131498243;
    public static final int id_device_status_icon = 2131498244;
    public static final int id_device_status_info = 2131498245;
    public static final int id_device_status_info_layout = 2131498246;
    public static final int id_double_mode_setting_title = 2131498247;
    public static final int id_double_net_mode_double_layout = 2131498248;
    public static final int id_double_net_mode_setting_next_button = 2131498249;
    public static final int id_double_net_mode_single_layout = 2131498250;
    public static final int id_double_net_single_check_box = 2131498251;
    public static final int id_double_net_smart_check_box = 2131498252;
    public static final int id_guide_install_mode_page_title = 2131498253;
    public static final int id_guide_pole_image_view = 2131498254;
    public static final int id_guide_start_connect_button = 2131498255;
    public static final int id_guide_wall_mode_image_view = 2131498256;
    public static final int id_home_name = 2131498257;
    public static final int id_home_status_info = 2131498258;
    public static final int id_linearlayout_way_one = 2131498259;
    public static final int id_login_forgot_password_textview = 2131498260;
    /**
     * The id_mbb_ fields belong to one screen family. Their consecutive values only mean they are
     * declared next to each other.
     */
    public static final int id_mbb_best_continue_check_button = 2131498261;
    public static final int id_mbb_best_jump_check_button = 2131498262;
    public static final int id_mbb_best_next_step = 2131498263;
    public static final int id_mbb_double_month_left_unit = 2131498264;
    public static final int id_mbb_double_month_left_value = 2131498265;
    public static final int id_mbb_double_month_used_unit = 2131498266;
    public static final int id_mbb_double_month_used_value = 2131498267;
    public static final int id_mbb_guide_install_pager = 2131498268;
    public static final int id_mbb_guide_install_point_layout = 2131498269;
    /**
     * The id_plugin_guide_outer_cpe_ ids are listed in name order, so guide_three comes before
     * guide_two. Their order here does not give the order of the steps on screen.
     */
    public static final int id_plugin_guide_outer_cpe_electrified = 2131498270;
    public static final int id_plugin_guide_outer_cpe_guide_one = 2131498271;
    public static final int id_plugin_guide_outer_cpe_guide_three = 2131498272;
    public static final int id_plugin_guide_outer_cpe_guide_two = 2131498273;
    public static final int id_plugin_guide_outer_cpe_installation_guide = 2131498274;
    public static final int id_plugin_guide_outer_cpe_power_tip_one = 2131498275;
    public static final int id_plugin_guide_outer_cpe_power_tip_three = 2131498276;
    public static final int id_plugin_guide_outer_cpe_power_tip_two = 2131498277;
    public static final int id_plugin_guide_outer_cpe_sim_card = 2131498278;
    public static final int id_plugin_setting_qrcode_result_isconnect = 2131498279;
    public static final int id_plugin_setting_qrcode_result_textview = 2131498280;
    public static final int id_profile_custom_title = 2131498281;
    public static final int id_refresh = 2131498282;
    public static final int id_sim_card_error_tip = 2131498283;
    public static final int id_sim_crad_error_prompt_icon = 2131498284;
    public static final int id_textview_line_down_or = 2131498285;
    public static final int id_tool_bar_light;
    public static final int id_tool_bar_stoveswitch;
    public static final int id_tool_bar_switch;
    public static final int id_tool_bar_ventilatoremode;
    public static final int ifttt_dialog_list_recycler_view = 2131498291;
    public static final int ifttt_log_date_ll = 2131498292;
    public static final int ignore = 2131498293;
    public static final int ignoreRequest = 2131498294;
    public static final int ihorn_home_night_light_layout;
    public static final int ihorn_home_show_image;
    public static final int ihorn_home_show_layout;
    public static final int ihorn_home_show_text;
    public static final int image;
    /**
     * imageView, imageView2 and imageView4 are separate ids, and no imageView3 is declared here.
     * Code must not build these names by counting.
     */
    public static final int imageView = 2131498303;
    public static final int imageView2 = 2131498304;
    public static final int imageView4 = 2131498305;
    public static final int imageViewAdd = 2131498306;
    public static final int imageViewMore = 2131498307;
    public static final int image_ads = 2131498317;
    public static final int image_card;
    public static final int image_connect = 2131498320;
    public static final int image_cuboid_view = 2131498321;
    public static final int image_error_line = 2131498322;
    public static final int image_fail = 2131498323;
    public static final int image_id = 2131498324;
    public static final int image_lack = 2131498327;
    public static final int image_lte_e5 = 2131498329;
    public static final int image_margin = 2131498330;
    public static final int image_positioning_map_manager = 2131498332;
    public static final int image_qrc = 2131498334;
    public static final int image_scene_logo = 2131498336;
    public static final int image_scene_select_index = 2131498337;
    public static final int image_scene_tips = 2131498338;
    public static final int image_suit_green_success1 = 2131498339;
    public static final int image_suit_green_success2 = 2131498340;
    public static final int image_suit_router1 = 2131498341;
    public static final int image_suit_router2 = 2131498342;
    public static final int image_suit_router_layout1 = 2131498343;
    public static final int image_suit_router_layout2 = 2131498344;
    public static final int image_view = 2131498347;
    public static final int image_view_new = 2131498349;
    public static final int image_wakeup_display = 2131498351;
    public static final int image_wlan_info = 2131498352;
    /**
     * imageview and imageView differ only in case. Java treats them as two fields with different
     * values, and mixing them up finds a different view.
     */
    public static final int imageview = 2131498353;
    /**
     * img has a value one below imgBtn_back, the first field of the class. The ids from here up to
     * the start of the file run on without a break in naming order.
     */
    public static final int img = 2131498354;
}
