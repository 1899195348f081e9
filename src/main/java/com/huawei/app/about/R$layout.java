package com.huawei.app.about;

/**
 * Holds the integer ids for layout resources, passed wherever the platform expects a layout id,
 * such as inflating a view or setting an activity's content. The values follow the Android
 * resource id form 0xPPTTEEEE: package byte, type byte, then entry index. For example, 0x7f0f0751
 * splits into package 0x7f, type 0x0f and entry 0x0751. Every layout id in this class shares the
 * 0x7f0f prefix, so only the low 16 bits tell them apart.
 */
public final class R$layout {
    
    /**
     * Each value must stay unique within the type and must match the entry the resource table
     * records under this name. Changing a number by hand makes lookups return a different layout
     * or fail at runtime, while the source still compiles.
     */
    public static final int hwlistpattern_right_only_arrow = 0x7f0f0751;
    
    public static final int hwlistpattern_seekbar_four = 0x7f0f0752;
    
    public static final int hwlistpattern_seekbar_one = 0x7f0f0753;
    
    public static final int hwlistpattern_seekbar_three = 0x7f0f0754;
    
    public static final int hwlistpattern_seekbar_two = 0x7f0f0755;
    
    /**
     * The singleline, twolines and threelines variants are separate entries with consecutive ids.
     * Code that picks one by line count has to name each constant explicitly, because nothing in
     * this class maps a count to an id.
     */
    public static final int hwlistpattern_simple_list_item_singleline = 0x7f0f0756;
    
    public static final int hwlistpattern_simple_list_item_threelines = 0x7f0f0757;
    
    public static final int hwlistpattern_simple_list_item_twolines = 0x7f0f0758;
    
    public static final int hwlistpattern_single_drag = 0x7f0f0759;
    
    public static final int hwlistpattern_single_img_24 = 0x7f0f075a;
    
    public static final int hwlistpattern_single_img_24_auxiliary = 0x7f0f075b;
    
    public static final int hwlistpattern_single_img_24_with_right_element = 0x7f0f075c;
    
    public static final int hwlistpattern_single_img_24_with_right_element_auxiliary = 0x7f0f075d;
    
    public static final int hwlistpattern_single_img_24_with_right_element_normal = 0x7f0f075e;
    
    public static final int hwlistpattern_single_img_40_with_right_element = 0x7f0f075f;
    
    public static final int hwlistpattern_single_img_40_with_right_element_auxiliary = 0x7f0f0760;
    
    public static final int hwlistpattern_single_img_40_with_right_element_normal = 0x7f0f0761;
    
    public static final int hwlistpattern_single_text_image_msg = 0x7f0f0762;
    
    public static final int hwlistpattern_single_text_new_msg = 0x7f0f0763;
    
    public static final int hwlistpattern_singleline_with_right_checkbox = 0x7f0f0764;
    
    public static final int hwlistpattern_singleline_with_right_element = 0x7f0f0765;
    
    public static final int hwlistpattern_singleline_with_right_element_auxiliary = 0x7f0f0766;
    
    public static final int hwlistpattern_singleline_with_right_element_normal = 0x7f0f0767;
    
    public static final int hwlistpattern_singleline_with_right_switch = 0x7f0f0768;
    
    public static final int hwlistpattern_special_1 = 0x7f0f0769;
    
    public static final int hwlistpattern_special_2 = 0x7f0f076a;
    
    public static final int hwlistpattern_special_3 = 0x7f0f076b;
    
    public static final int hwlistpattern_special_4 = 0x7f0f076c;
    
    public static final int hwlistpattern_special_5 = 0x7f0f076d;
    
    public static final int hwlistpattern_special_6 = 0x7f0f076e;
    
    public static final int hwlistpattern_swipe_item = 0x7f0f076f;
    
    public static final int hwlistpattern_swipe_item_four = 0x7f0f0770;
    
    public static final int hwlistpattern_text_expandable = 0x7f0f0771;
    
    public static final int hwlistpattern_threelines_with_right_element = 0x7f0f0772;
    
    public static final int hwlistpattern_two_line_left_img_40 = 0x7f0f0773;
    
    public static final int hwlistpattern_two_line_left_img_40_up = 0x7f0f0774;
    
    public static final int hwlistpattern_two_line_sub_two_left_img_40 = 0x7f0f0775;
    
    public static final int hwlistpattern_twolines_img_40_with_right_element = 0x7f0f0776;
    
    public static final int hwlistpattern_twolines_img_40_with_right_element_auxiliary = 0x7f0f0777;
    
    public static final int hwlistpattern_twolines_img_40_with_right_element_normal = 0x7f0f0778;
    
    public static final int hwlistpattern_twolines_with_right_element = 0x7f0f0779;
    
    public static final int hwprogressbutton_layout = 0x7f0f077a;
    
    public static final int hwprogressbuttonbar_layout = 0x7f0f077b;
    
    public static final int hwpush_trans_activity = 0x7f0f077c;
    
    public static final int hwsearchview_back_icon_hint_search_view = 0x7f0f077d;
    
    public static final int hwsearchview_back_icon_hint_search_view_translucent = 0x7f0f077e;
    
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 0x7f0f077f;
    
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 0x7f0f0780;
    
    public static final int hwsearchview_icon_hint_scan_search_view = 0x7f0f0781;
    
    public static final int hwsearchview_icon_hint_scan_search_view_translucent = 0x7f0f0782;
    
    public static final int hwsearchview_icon_hint_search_view = 0x7f0f0783;
    
    public static final int hwsearchview_icon_hint_search_view_dark = 0x7f0f0784;
    
    public static final int hwsearchview_icon_hint_search_view_translucent = 0x7f0f0785;
    
    public static final int hwsearchview_icon_hint_text_inner_search_view = 0x7f0f0786;
    
    public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 0x7f0f0787;
    
    public static final int hwsearchview_icon_hint_text_search_view = 0x7f0f0788;
    
    public static final int hwsearchview_icon_hint_text_search_view_translucent = 0x7f0f0789;
    
    public static final int hwsearchview_icon_hint_voice_search_view = 0x7f0f078a;
    
    public static final int hwsearchview_icon_hint_voice_search_view_dark = 0x7f0f078b;
    
    public static final int hwsearchview_icon_hint_voice_search_view_translucent = 0x7f0f078c;
    
    public static final int hwsearchview_one_icon_with_big_title_search_view = 0x7f0f078d;
    
    public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 0x7f0f078e;
    
    public static final int hwsearchview_spinner_icon_hint_search_view = 0x7f0f078f;
    
    public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 0x7f0f0790;
    
    public static final int hwsearchview_two_icon_with_big_title_search_view = 0x7f0f0791;
    
    public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 0x7f0f0792;
    
    public static final int hwsearchview_with_big_spinner_search_view = 0x7f0f0793;
    
    public static final int hwsearchview_with_big_spinner_search_view_translucent = 0x7f0f0794;
    
    public static final int hwsearchview_with_big_title_search_view = 0x7f0f0795;
    
    public static final int hwsearchview_with_big_title_search_view_translucent = 0x7f0f0796;
    
    /**
     * The plain, dark and translucent variants of a layout are independent ids, not offsets from a
     * base id. Adding a constant to a base id to reach a theme variant only holds while the
     * entries stay in this exact order, so referencing the named constant is the dependable
     * choice.
     */
    public static final int hwspinner_dropdown_hint_emui = 0x7f0f0797;
    
    public static final int hwspinner_dropdown_item = 0x7f0f0798;
    
    public static final int hwspinner_dropdown_item_autotext = 0x7f0f0799;
    
    public static final int hwspinner_dropdown_item_autotext_dark = 0x7f0f079a;
    
    public static final int hwspinner_dropdown_item_autotext_translucent = 0x7f0f079b;
    
    public static final int hwspinner_dropdown_item_dark = 0x7f0f079c;
    
    public static final int hwspinner_dropdown_item_image = 0x7f0f079d;
    
    public static final int hwspinner_dropdown_item_image_dark = 0x7f0f079e;
    
    public static final int hwspinner_dropdown_item_image_translucent = 0x7f0f079f;
    
    public static final int hwspinner_dropdown_item_translucent = 0x7f0f07a0;
    
    public static final int hwspinner_item = 0x7f0f07a1;
    
    public static final int hwspinner_item_dark = 0x7f0f07a2;
    
    public static final int hwspinner_item_translucent = 0x7f0f07a3;
    
    public static final int hwsubheader_app_title = 0x7f0f07a4;
    
    public static final int hwsubheader_icon_title_action = 0x7f0f07a5;
    
    public static final int hwsubheader_icon_title_single_list = 0x7f0f07a6;
    
    public static final int hwsubheader_layout = 0x7f0f07a7;
    
    public static final int hwsubheader_progressbar = 0x7f0f07a8;
    
    public static final int hwsubheader_progressbar_grid = 0x7f0f07a9;
    
    public static final int hwsubheader_spinner_action_grid = 0x7f0f07aa;
    
    public static final int hwsubheader_spinner_list = 0x7f0f07ab;
    
    public static final int hwsubheader_spliter = 0x7f0f07ac;
    
    public static final int hwsubheader_title = 0x7f0f07ad;
    
    public static final int hwsubheader_title_action = 0x7f0f07ae;
    
    public static final int hwsubheader_title_action_grid = 0x7f0f07af;
    
    public static final int hwsubheader_title_action_overlength = 0x7f0f07b0;
    
    public static final int hwsubheader_title_action_with_right_element = 0x7f0f07b1;
    
    public static final int hwsubheader_title_description = 0x7f0f07b2;
    
    public static final int hwsubheader_title_description_action_grid = 0x7f0f07b3;
    
    public static final int hwsubheader_title_description_more_grid = 0x7f0f07b4;
    
    public static final int hwsubheader_title_description_more_grid_icon = 0x7f0f07b5;
    
    public static final int hwsubheader_title_description_progress_grid = 0x7f0f07b6;
    
    public static final int hwsubheader_title_description_three_icon_grid = 0x7f0f07b7;
    
    public static final int hwsubheader_title_more = 0x7f0f07b8;
    
    public static final int hwsubheader_title_more_grid = 0x7f0f07b9;
    
    public static final int hwsubheader_title_more_grid_icon = 0x7f0f07ba;
    
    public static final int hwsubheader_title_more_icon = 0x7f0f07bb;
    
    public static final int hwsubheader_title_new = 0x7f0f07bc;
    
    public static final int hwsubheader_title_plugin_upgrade = 0x7f0f07bd;
    
    public static final int hwsubheader_title_single = 0x7f0f07be;
    
    public static final int hwsubheader_title_single_list = 0x7f0f07bf;
    
    public static final int hwsubheader_title_single_skill_detail_page = 0x7f0f07c0;
    
    public static final int hwsubheader_title_three_icon = 0x7f0f07c1;
    
    public static final int hwsubheader_title_three_icon_grid = 0x7f0f07c2;
    
    public static final int hwsubtab_content = 0x7f0f07c3;
    
    public static final int hwsubtab_content_headline = 0x7f0f07c4;
    
    public static final int hwswiperefreshlayout_headview_layout = 0x7f0f07c5;
    
    public static final int hwtimepicker = 0x7f0f07c6;
    
    public static final int hwtimepicker_dialog = 0x7f0f07c7;
    
    public static final int ic_music_set_list_item = 0x7f0f07c8;
    
    public static final int increment_agreement = 0x7f0f07c9;
    
    public static final int index_empty_data_item_layout = 0x7f0f07ca;
    
    public static final int index_empty_data_title_layout = 0x7f0f07cb;
    
    public static final int index_main_drop_down_item_layout = 0x7f0f07cc;
    
    public static final int index_main_more_popup_window = 0x7f0f07cd;
    
    public static final int index_main_normal_layout = 0x7f0f07ce;
    
    public static final int index_main_pad_land_layout = 0x7f0f07cf;
    
    public static final int index_main_scenario_devices_layout = 0x7f0f07d0;
    
    public static final int index_main_smart_living_days_about_bubble_layout = 0x7f0f07d1;
    
    public static final int index_main_user_use_detail = 0x7f0f07d2;
    
    public static final int index_popup_window = 0x7f0f07d3;
    
    public static final int indicator_view_layout = 0x7f0f07d4;
    
    public static final int info_card_view = 0x7f0f07d5;
    
    public static final int information_detail_view;
    
    public static final int information_entity_view_content = 0x7f0f07d7;
    
    public static final int information_entity_view_purpose = 0x7f0f07d8;
    
    public static final int information_entity_view_scenero = 0x7f0f07d9;
    
    public static final int information_entity_view_situation = 0x7f0f07da;
    
    public static final int intent_double_item = 0x7f0f07db;
    
    public static final int intent_single_item = 0x7f0f07dc;
    
    /**
     * The entry index jumps here, from 0x07dc to 0x07de. The ids are not a dense range, so
     * iterating numerically between two constants can produce values that name no layout in this
     * class.
     */
    public static final int introduction_rule_item = 0x7f0f07de;
    
    public static final int item = 0x7f0f07df;
    
    public static final int item_add_buoy = 0x7f0f07e0;
    
    public static final int item_album_list_horizontal = 0x7f0f07e2;
    
    public static final int item_album_pager_local = 0x7f0f07e3;
    
    public static final int item_albumfoler = 0x7f0f07e4;
    
    public static final int item_audio_and_children = 0x7f0f07e5;
    
    public static final int item_audio_and_children_sub = 0x7f0f07e6;
    
    public static final int item_audio_child_classify = 0x7f0f07e7;
    
    public static final int item_audio_child_rank = 0x7f0f07e8;
    
    public static final int item_banner_picture = 0x7f0f07e9;
    
    public static final int item_banner_view = 0x7f0f07ea;
    
    public static final int item_base_crowd_funding_goods = 0x7f0f07eb;
    
    public static final int item_base_recommend_goods = 0x7f0f07ec;
    
    public static final int item_base_recommend_goods_large_font_scale = 0x7f0f07ed;
    
    public static final int item_best_recommend_region = 0x7f0f07ee;
    
    public static final int item_binding_empty = 0x7f0f07ef;
    
    public static final int item_brand_song_list = 0x7f0f07f0;
    
    public static final int item_calendar_picker_date = 0x7f0f07f1;
    
    public static final int item_categorization_zone = 0x7f0f07f2;
    
    public static final int item_category_card_goods_list = 0x7f0f07f3;
    
    public static final int item_category_card_goods_list_large_font_scale = 0x7f0f07f4;
    
    public static final int item_category_filter = 0x7f0f07f5;
    
    public static final int item_chart_layout = 0x7f0f07f6;
    
    public static final int item_child_view = 0x7f0f07f7;
    
    public static final int item_classify_tag = 0x7f0f07f8;
    
    public static final int item_column_header_tab = 0x7f0f07f9;
    
    public static final int item_column_recyclerview = 0x7f0f07fa;
    
    public static final int item_command_small = 0x7f0f07fb;
    
    public static final int item_consumables_status_layout = 0x7f0f07fc;
    
    public static final int item_container_layout = 0x7f0f07fd;
    
    public static final int item_container_seekbar_big_font = 0x7f0f07fe;
    
    public static final int item_container_seekbar_normal = 0x7f0f07ff;
    
    /**
     * The index skips from 0x07ff to 0x0804. Code should not assume the next layout id is the
     * previous one plus one.
     */
    public static final int item_create_step = 0x7f0f0804;
    
    public static final int item_crowd_funding_card = 0x7f0f0805;
    
    public static final int item_description_left_layout = 0x7f0f0806;
    
    public static final int item_description_right_layout = 0x7f0f0807;
    
    public static final int item_device = 0x7f0f0808;
    
    public static final int item_device_card = 0x7f0f0809;
    
    public static final int item_device_delete_recycler = 0x7f0f080a;
    
    public static final int item_dialog_app_add = 0x7f0f080b;
    
    public static final int item_dialog_app_add_local = 0x7f0f080c;
    
    public static final int item_dialog_app_add_single = 0x7f0f080d;
    
    public static final int item_dialog_app_download = 0x7f0f080e;
    
    public static final int item_dialog_app_more = 0x7f0f080f;
    
    public static final int item_dialog_container_list = 0x7f0f0810;
    
    public static final int item_dialog_record_header = 0x7f0f0811;
    
    public static final int item_dialog_record_item = 0x7f0f0812;
    
    public static final int item_dialog_type = 0x7f0f0813;
    
    public static final int item_discovery_video = 0x7f0f0814;
    
    public static final int item_divider = 0x7f0f0815;
    
    public static final int item_eco_partners_card = 0x7f0f0816;
    
    public static final int item_empty = 0x7f0f0817;
    
    public static final int item_end_margin = 0x7f0f0818;
    
    public static final int item_exchange_user_view = 0x7f0f0819;
    
    public static final int item_guide_choose_wifi_dialog = 0x7f0f081a;
    
    public static final int item_horizon_scroll_card = 0x7f0f081b;
    
    public static final int item_horizon_scroll_card_goods = 0x7f0f081c;
    
    public static final int item_horizon_scroll_card_goods_large_font_scale = 0x7f0f081d;
    
    public static final int item_horizon_scroll_card_large_font_scale = 0x7f0f081e;
    
    public static final int item_hot_event_main = 0x7f0f081f;
    
    public static final int item_hot_vip_play_list = 0x7f0f0820;
    
    public static final int item_huawei_ranking_list = 0x7f0f0821;
    
    public static final int item_humidity_control_layout = 0x7f0f0822;
    
    public static final int item_hwid_auth_dialog_list = 0x7f0f0823;
    
    public static final int item_icon_view = 0x7f0f0824;
    
    public static final int item_ifttt_log_list_time = 0x7f0f0825;
    
    public static final int item_index_history_weekly_list_month = 0x7f0f0826;
    
    public static final int item_index_history_weekly_list_week = 0x7f0f0827;
    
    public static final int item_layout_footer_view = 0x7f0f0828;
    
    public static final int item_layout_header_view = 0x7f0f0829;
    
    public static final int item_layout_header_view_cn = 0x7f0f082a;
    
    public static final int item_learning_plan_course = 0x7f0f082b;
    
    public static final int item_list_author_feed = 0x7f0f082c;
    
    public static final int item_list_custom_dialog_content = 0x7f0f082d;
    
    public static final int item_list_faq_history = 0x7f0f082e;
    
    public static final int item_list_map_search = 0x7f0f082f;
    
    public static final int item_list_mine_detail = 0x7f0f0831;
    
    public static final int item_list_topic_feed = 0x7f0f0833;
    
    public static final int item_list_topics = 0x7f0f0834;
    
    public static final int item_list_topics_hot = 0x7f0f0835;
    
    public static final int item_log_list_data = 0x7f0f0836;
    
    public static final int item_log_list_data_big = 0x7f0f0837;
    
    public static final int item_lottery_award_info = 0x7f0f0838;
    
    public static final int item_lottery_card = 0x7f0f0839;
    
    public static final int item_lottery_card_button = 0x7f0f083a;
    
    public static final int item_lottery_rule = 0x7f0f083b;
    
    public static final int item_lottery_winner_view = 0x7f0f083c;
    
    public static final int item_music_horizontal_list = 0x7f0f083d;
    
    public static final int item_new_home_card_region = 0x7f0f0841;
    
    public static final int item_nps_layout = 0x7f0f0844;
    
    public static final int item_oem_device_manage = 0x7f0f0845;
    
    public static final int item_oem_scencario_manage = 0x7f0f0846;
    
    public static final int item_page_recyclerview = 0x7f0f0848;
    
    public static final int item_pic_and_double_text_view = 0x7f0f0849;
    
    public static final int item_pic_view = 0x7f0f084a;
    
    public static final int item_placeholder = 0x7f0f084b;
    
    public static final int item_play_list = 0x7f0f084c;
    
    public static final int item_preserving_horizontal_layout = 0x7f0f084d;
    
    public static final int item_preserving_layout = 0x7f0f084e;
    
    public static final int item_product_horizontal_view = 0x7f0f084f;
    
    public static final int item_product_simple_view = 0x7f0f0850;
    
    public static final int item_product_vertical_view = 0x7f0f0851;
    
    public static final int item_product_vertical_view_wrap = 0x7f0f0852;
    
    public static final int item_program_info_list_horizontal = 0x7f0f0853;
    
    public static final int item_program_info_sub = 0x7f0f0854;
    
    public static final int item_public_survey_region = 0x7f0f0855;
    
    public static final int item_quick_navigation_sub = 0x7f0f0856;
    
    public static final int item_reading_lamp_mode = 0x7f0f0857;
    
    public static final int item_recommend_card = 0x7f0f0858;
    
    public static final int item_recommend_end_view = 0x7f0f0859;
    
    public static final int item_recommend_music_rank = 0x7f0f085a;
    
    public static final int item_recommend_rank = 0x7f0f085b;
    
    public static final int item_recommend_topics = 0x7f0f085c;
    
    public static final int item_recommend_zone_column = 0x7f0f085d;
    
    public static final int item_recommended_course = 0x7f0f085e;
    
    public static final int item_recommended_sub = 0x7f0f085f;
    
    public static final int item_record = 0x7f0f0860;
    
    public static final int item_record_bottom = 0x7f0f0861;
    
    public static final int item_record_rookie = 0x7f0f0862;
    
    public static final int item_record_veteran = 0x7f0f0863;
    
    public static final int item_recyclerview = 0x7f0f0864;
    
    public static final int item_replace_filter_step = 0x7f0f0865;
    
    public static final int item_report_title_layout = 0x7f0f0866;
    
    public static final int item_scene_sub = 0x7f0f0867;
    
    public static final int item_score_award_more_discount_footer = 0x7f0f0868;
    
    public static final int item_score_gift_card_discount = 0x7f0f0869;
    
    public static final int item_score_gift_card_vertical = 0x7f0f086a;
    
    public static final int item_score_my_task_title = 0x7f0f086b;
    
    public static final int item_score_task_list = 0x7f0f086c;
    
    public static final int item_share_chooser = 0x7f0f086e;
    
    public static final int item_sign_record_info_after = 0x7f0f0871;
    
    public static final int item_sign_record_info_before = 0x7f0f0872;
    
    public static final int item_sound_effect_name = 0x7f0f0873;
    
    public static final int item_space_list = 0x7f0f0874;
    
    public static final int item_speaker_list = 0x7f0f0875;
    
    public static final int item_sub_title = 0x7f0f0876;
    
    public static final int item_subheader_singleline = 0x7f0f0877;
    
    public static final int item_temp_control_layout = 0x7f0f0878;
    
    public static final int item_test_checkall = 0x7f0f0879;
    
    public static final int item_three_product_vertical_view = 0x7f0f087c;
    
    public static final int item_upgrade_all_device;
    
    public static final int item_upgrade_apps;
    
    public static final int item_upgrade_device;
    
    public static final int item_upgrade_header;
    
    public static final int item_upgrade_header_plugin;
    
    public static final int item_upgrade_sub_device;
    
    public static final int item_water_heater_layout = 0x7f0f0883;
    
    public static final int item_water_temperature = 0x7f0f0884;
    
    public static final int item_jalnero_router_list = 0x7f0f0885;
    
    public static final int item_zone_column = 0x7f0f0886;
    
    public static final int item_zone_program_info_sub = 0x7f0f0887;
    
    public static final int item_zone_recyclerview = 0x7f0f0888;
    
    public static final int jssdk_actionbar_layout = 0x7f0f088b;
    
    public static final int jssdk_loading_progressbar = 0x7f0f088c;
    
    public static final int jssdk_nonet_fail_common = 0x7f0f088d;
    
    public static final int jssdk_webmain = 0x7f0f088e;
    
    public static final int jump_to_map_dialog = 0x7f0f088f;
    
    public static final int laboratory_list_twoline_with_right_arrow_full_two = 0x7f0f0890;
    
    public static final int language_adapter = 0x7f0f0891;
    
    /**
     * The single-word names here and in "item" above are still distinct entries with their own
     * ids. Searching for usages by name can match many unrelated identifiers, so look them up by
     * the full qualified constant.
     */
    public static final int layout = 0x7f0f0892;
    
    public static final int layout_abnormal_device = 0x7f0f0893;
    
    public static final int layout_addition_and_subtraction_view = 0x7f0f0895;
    
    public static final int layout_aircleaner_ai_guide = 0x7f0f0896;
    
    public static final int layout_aircleaner_smart_switch_guide = 0x7f0f0897;
    
    public static final int layout_audio_cast_one = 0x7f0f0898;
    
    public static final int layout_audio_cast_two = 0x7f0f0899;
    
    public static final int layout_available_device_title = 0x7f0f089a;
    
    public static final int layout_base_dialog = 0x7f0f089b;
    
    public static final int layout_base_dialog_button_group = 0x7f0f089c;
    
    public static final int layout_battery_energy_saving = 0x7f0f089d;
    
    public static final int layout_battery_energy_saving_item = 0x7f0f089e;
    
    public static final int layout_big_ad_list = 0x7f0f089f;
    
    public static final int layout_blue_content_view = 0x7f0f08a0;
    
    public static final int layout_bluetooth_audio = 0x7f0f08a1;
    
    public static final int layout_bt_speaker_paired = 0x7f0f08a2;
    
    public static final int layout_bt_stereo_guide_item = 0x7f0f08a3;
    
    public static final int layout_bubble_detail = 0x7f0f08a4;
    
    public static final int layout_bubble_tips = 0x7f0f08a7;
    
    public static final int layout_calendar_item = 0x7f0f08a8;
    
    public static final int layout_calendar_picker_content = 0x7f0f08a9;
    
    public static final int layout_claim_gift_page = 0x7f0f08aa;
    
    public static final int layout_classics_ring_view = 0x7f0f08ab;
    
    public static final int layout_clean_record_item = 0x7f0f08ac;
    
    public static final int layout_clock_item_view = 0x7f0f08ad;
    
    public static final int layout_clock_music = 0x7f0f08ae;
    
    public static final int layout_clock_nursery_rhymes = 0x7f0f08af;
    
    public static final int layout_cloud_settings_item;
    
    public static final int layout_common_list = 0x7f0f08b1;
    
    public static final int layout_content_audio_buy_dialog = 0x7f0f08b2;
    
    public static final int layout_content_play_list_dialog = 0x7f0f08b3;
    
    public static final int layout_coupon_scroll_view = 0x7f0f08b4;
    
    public static final int layout_coupon_view = 0x7f0f08b5;
    
    public static final int layout_curtain_control = 0x7f0f08b6;
    
    public static final int layout_custom_cloud_settings_item;
    
    public static final int layout_custom_marker = 0x7f0f08b8;
    
    public static final int layout_delay_dialog_content_config = 0x7f0f08b9;
    
    public static final int layout_delay_dialog_content_config_new = 0x7f0f08ba;
    
    public static final int layout_delay_dialog_content_switch = 0x7f0f08bb;
    
    public static final int layout_device_control_button = 0x7f0f08bc;
    
    public static final int layout_device_control_button2 = 0x7f0f08bd;
    
    public static final int layout_device_control_button_item = 0x7f0f08be;
    
    public static final int layout_device_dialog_list = 0x7f0f08bf;
    
    public static final int layout_device_intelligent_group_item = 0x7f0f08c0;
    
    public static final int layout_device_location_and_create_dialog = 0x7f0f08c1;
    
    public static final int layout_device_location_dialog = 0x7f0f08c2;
    
    public static final int layout_device_solid_version_item = 0x7f0f08c3;
}
