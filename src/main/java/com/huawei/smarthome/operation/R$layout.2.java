package com.huawei.smarthome.operation;

// Layout resource ids of the operation module. Ids whose fields are declared without a value
// get it in the static block below.
public final class R$layout {
    /**
     * Each value here is a compile-time constant, so javac copies it into every class that reads
     * it. Changing a number here does not reach classes compiled against the old value until they
     * are rebuilt. Ids must stay in step with the packaged layout resources.
     */
    public static final int ability_footer = 2131689500;

    public static final int ability_header = 2131689501;

    public static final int ability_item_layout = 2131689502;

    public static final int ability_myservice_detail = 2131689503;

    public static final int ability_of_one_service = 2131689504;

    public static final int ability_search_history_text = 2131689505;

    /**
     * The values jump from 2131689505 to 2131689510 here. Any id that falls in such a gap must not
     * be reused for a layout of this module unless the packaged resources agree.
     */
    public static final int activity_ability_gallery = 2131689510;

    public static final int activity_ability_more = 2131689511;

    public static final int activity_award = 2131689544;

    public static final int activity_device_fault_detail = 2131689615;

    public static final int activity_device_fault_list = 2131689616;

    public static final int activity_diagnose_detecting = 2131689658;

    public static final int activity_diagnose_main = 2131689660;

    public static final int activity_diagnose_self = 2131689661;

    public static final int activity_discovery_common_h5 = 2131689665;

    public static final int activity_discovery_custom_h5 = 2131689666;

    public static final int activity_discovery_draft_box = 2131689667;

    public static final int activity_discovery_events = 2131689668;

    public static final int activity_discovery_events_more = 2131689669;

    public static final int activity_discovery_mine = 2131689670;

    public static final int activity_discovery_mine_detail = 2131689671;

    public static final int activity_discovery_my_activities = 2131689672;

    public static final int activity_discovery_offline_event_h5 = 2131689673;

    public static final int activity_discovery_picture = 2131689674;

    public static final int activity_discovery_quick_access_primary = 2131689675;

    public static final int activity_discovery_quick_access_query = 2131689676;

    public static final int activity_discovery_quick_access_secondary = 2131689677;

    public static final int activity_discovery_recommend_events = 2131689678;

    public static final int activity_discovery_search_h5 = 2131689679;

    public static final int activity_discovery_sku_list_h5 = 2131689680;

    public static final int activity_discovery_star_and_like = 2131689681;

    public static final int activity_discovery_topic_detail = 2131689682;

    public static final int activity_discovery_topics = 2131689684;

    public static final int activity_exchange_code_detail = 2131689694;

    public static final int activity_home_skill_guide = 2131689773;

    public static final int activity_hot_event_main = 2131689774;

    public static final int activity_hot_events_h5 = 2131689775;

    public static final int activity_house_report = 2131689780;

    public static final int activity_lottery_order_ensure = 2131689822;

    public static final int activity_lottery_rule = 2131689823;

    public static final int activity_lottery_share = 2131689824;

    public static final int activity_lottery_share_for_pad = 2131689825;

    public static final int activity_message_center_detail = 2131689832;

    public static final int activity_message_center_post = 2131689833;

    public static final int activity_message_list = 2131689834;

    public static final int activity_message_list_operate = 2131689835;

    public static final int activity_my_award_detail = 2131689845;

    public static final int activity_my_tasks = 2131689846;

    public static final int activity_no_disturb_layout = 2131689858;

    public static final int activity_official_account_subscribe_layout = 2131689865;

    public static final int activity_register_dialog = 2131689910;

    public static final int activity_score_category = 2131689920;

    public static final int activity_score_main = 2131689921;

    public static final int activity_score_notice = 2131689922;

    public static final int activity_score_payment = 2131689923;

    public static final int activity_score_rule = 2131689924;

    public static final int activity_turning_house = 2131689969;

    public static final int activity_user_guide = 2131689972;

    public static final int activity_wechat_setting_layout = 2131689985;

    public static final int address_selector_dialog_layout = 2131690030;

    public static final int award_list_item = 2131690048;

    public static final int award_list_item_large_font_scale = 2131690049;

    public static final int award_year_item_layout = 2131690050;

    public static final int banner_discover = 2131690054;

    public static final int banner_viewpager_item_view = 2131690057;

    public static final int card_complain_popwin = 2131690093;

    public static final int card_delete_post = 2131690094;

    public static final int checked_picture_list_item = 2131690130;

    public static final int config_dialog_privacy_layout = 2131690163;

    public static final int custom_dialog_copy = 2131690220;

    public static final int custom_lottery_dialog = 2131690244;

    public static final int cycle_image_view = 2131690251;

    public static final int delete_post_notice_dialog = 2131690260;

    public static final int device_fault_num_view = 2131690294;

    public static final int device_fault_settings = 2131690295;

    public static final int device_fault_view = 2131690296;

    public static final int device_fault_window = 2131690297;

    public static final int diagnose_category_layout = 2131690334;

    public static final int diagnose_detail_device_fragment = 2131690336;

    public static final int diagnose_detail_device_grid = 2131690337;

    public static final int diagnose_detail_gird_single_layout = 2131690338;

    public static final int diagnose_detail_top_desc = 2131690340;

    public static final int diagnose_detecting_layout = 2131690341;

    public static final int diagnose_device_repair_item = 2131690342;

    public static final int diagnose_device_repair_layout = 2131690343;

    public static final int diagnose_dialog_common_message_layout = 2131690344;

    public static final int diagnose_dialog_privacy_statement_layout = 2131690346;

    public static final int diagnose_finish_fragment = 2131690347;

    public static final int diagnose_loading_layout = 2131690351;

    public static final int diagnose_network_error_fragment = 2131690353;

    public static final int diagnose_pin_fragment_layout = 2131690354;

    public static final int diagnose_result_detail_button = 2131690357;

    public static final int diagnose_result_detail_content_item = 2131690358;

    public static final int diagnose_result_detail_list_item = 2131690359;

    public static final int diagnose_result_item_fault = 2131690360;

    public static final int diagnose_result_layout = 2131690361;

    public static final int diagnose_result_list_layout = 2131690362;

    public static final int diagnose_result_normal_item = 2131690363;

    public static final int diagnose_retest_button_layout = 2131690364;

    public static final int dialog_full_coupon_expiration_prompt_tip = 2131690386;

    public static final int dialog_share = 2131690415;

    public static final int dialog_share_action_bar = 2131690416;

    public static final int dialog_share_landscape = 2131690417;

    public static final int discover_banner_layout = 2131690440;

    public static final int discover_event_big_card_layout = 2131690441;

    public static final int discover_event_fragment = 2131690443;

    public static final int discover_event_medium_card_layout = 2131690444;

    public static final int discover_event_more_adapter = 2131690445;

    public static final int discover_event_small_card_layout = 2131690446;

    public static final int discover_title_layout = 2131690449;

    public static final int discovery_all_event_fragment = 2131690452;

    public static final int discovery_comment_list_item_layout = 2131690453;

    public static final int discovery_dynamic_fragment = 2131690454;

    public static final int discovery_dynamic_fragment_landscape = 2131690455;

    public static final int discovery_fragment_holder = 2131690456;

    public static final int discovery_help_fragment = 2131690457;

    public static final int discovery_help_fragment_landscape = 2131690458;

    /**
     * Values jump from 2131690458 to 2131692361 at this point. The fields assigned in the static
     * block lie between these two, from 2131690459 up to 2131692209, so together the two groups
     * keep a single ascending order.
     */
    public static final int time_down_wait_layout_hilink = 2131692361;

    public static final int time_view_layout = 2131692362;

    public static final int tip_item_layout = 2131692363;

    public static final int title_action_with_right_element = 2131692364;

    public static final int title_layout = 2131692365;

    public static final int toast_new = 2131692366;

    public static final int toast_other_phone = 2131692367;

    public static final int toast_p_series_phone = 2131692368;

    public static final int toast_view = 2131692369;

    public static final int top_permission_desc_dialog = 2131692371;

    public static final int top_permission_desc_dialog_jalnero = 2131692372;

    public static final int two_button_horizontal_layout = 2131692375;

    public static final int two_button_vertical_layout = 2131692376;

    public static final int two_buttons_layout = 2131692377;

    public static final int twolines_right_element_list_with_radiobutton = 2131692381;

    public static final int upgrade_style = 2131692387;

    public static final int upload_data_list_item = 2131692391;

    public static final int upload_dialog_layout = 2131692392;

    public static final int upsdk_app_dl_progress_dialog = 2131692393;

    public static final int upsdk_ota_update_view = 2131692394;

    public static final int usage_guide_dialog_layout = 2131692395;

    public static final int usage_ranking_description_layout = 2131692396;

    public static final int usage_ranking_layout = 2131692397;

    public static final int use_water_page = 2131692398;

    public static final int user_improve_plan_layout = 2131692400;

    public static final int user_usage_info_layout = 2131692401;

    public static final int verify_code_dialog = 2131692403;

    public static final int view_coverage_percent_result = 2131692404;

    public static final int view_flipper_item = 2131692405;

    public static final int view_history_record_item_jalnero = 2131692406;

    public static final int view_holder_message_center_detail = 2131692408;

    public static final int view_holder_message_center_post = 2131692409;

    public static final int view_household_nearby_jalnero = 2131692410;

    public static final int view_item_fold_down = 2131692411;

    public static final int view_item_fold_up = 2131692412;

    public static final int view_loading_dialog = 2131692414;

    public static final int view_multi_home = 2131692415;

    public static final int view_multisocket_emui = 2131692416;

    public static final int view_new_title = 2131692417;

    public static final int view_pager = 2131692418;

    public static final int view_pager_item = 2131692419;

    public static final int view_pager_layout = 2131692420;

    public static final int view_popup_hint = 2131692421;

    public static final int view_search_history_jalnero = 2131692422;

    public static final int view_search_jalnero = 2131692423;

    public static final int view_signal_color_ruler = 2131692424;

    public static final int view_simple_loading_dialog = 2131692425;

    public static final int view_small_multi_switch_view = 2131692426;

    public static final int view_small_multi_switch_view2 = 2131692427;

    public static final int view_tab_layout = 2131692428;

    public static final int view_tab_view_text = 2131692429;

    public static final int view_jalnero_title_bar = 2131692430;

    public static final int vlan = 2131692432;

    public static final int vlan_mode_default = 2131692433;

    public static final int vlan_operator_item = 2131692434;

    public static final int vlan_operator_popupwindow = 2131692435;

    public static final int voice_alias_setting_layout = 2131692442;

    public static final int voice_control_detail_item = 2131692443;

    public static final int voice_control_instruction_item = 2131692444;

    public static final int wait_dialog = 2131692445;

    public static final int wait_dialog_new = 2131692446;

    public static final int wait_dialog_new_hilink = 2131692447;

    public static final int wait_dialog_new_hilink_add_content = 2131692448;

    public static final int wait_dialog_new_hilink_dialog_text = 2131692449;

    public static final int webview_base_layout = 2131692452;

    public static final int webview_base_layout_hilink = 2131692453;

    public static final int webview_command = 2131692454;

    public static final int webview_stereo_layout = 2131692455;

    public static final int wechat_checkbok_push_msg_list_item = 2131692456;

    public static final int wechat_comm_push_msg_list_item = 2131692457;

    public static final int wechat_push_pop_window = 2131692458;

    public static final int wechat_title_push_msg_list_item = 2131692459;

    public static final int widget_advanced_button_layout = 2131692460;

    public static final int widget_column_header = 2131692461;

    public static final int widget_column_header_big_font = 2131692462;

    public static final int widget_hi_res_card = 2131692463;

    public static final int widget_player_card = 2131692465;

    public static final int widget_share_sheet = 2131692466;

    public static final int wifi_add_item = 2131692467;

    public static final int wifi_connect = 2131692468;

    public static final int wifi_list_item = 2131692469;

    public static final int wifi_list_layout = 2131692470;

    public static final int wifi_off_load_diagnose = 2131692471;

    public static final int wifi_setting_name_pwd_layout = 2131692472;

    public static final int wifi_speed_test_prepare = 2131692473;

    public static final int wifi_test_for_guide_new = 2131692474;

    public static final int jalnero_bubble_popup_default_layout = 2131692475;

    public static final int jalnero_search_room_dialog_layout = 2131692476;

    public static final int jalnero_small_router_location_view_layout = 2131692477;

    public static final int wind_popupwindow_layout = 2131692478;

    public static final int wlan_conn_line_down = 2131692479;

    static {
        // These fields receive their only value in this static initializer, which runs once when
        // the class is first initialized. A blank static final can be assigned exactly once, and
        // only here, so adding a second assignment or moving one elsewhere does not compile.
        discovery_main_fragment = 2131690459;
        discovery_more_activity = 2131690460;
        discovery_my_event_big_card_layout = 2131690461;
        discovery_puzzle_view = 2131690464;
        discovery_quick_access_primary_holder = 2131690465;
        discovery_quick_access_secondary_holder = 2131690466;
        discovery_quick_access_secondary_holder_header = 2131690467;
        discovery_recommend_fragment = 2131690468;
        discovery_recommend_fragment_foldable = 2131690469;
        discovery_recommend_fragment_landscape = 2131690470;
        discovery_recommend_tag_view = 2131690471;
        discovery_recommended_activity = 2131690472;
        discovery_search_history_item = 2131690474;
        discovery_smarthome_fragment_holders = 2131690476;
        discovery_smarthome_fragment_single_holder = 2131690478;
        discovery_whole_house_card_holder = 2131690480;
        discovery_whole_house_recommend_banner = 2131690481;
        encyclopedia_category_dialog = 2131690516;
        encyclopedia_category_dialog_item_layout = 2131690517;
        encyclopedia_category_layout = 2131690518;
        encyclopedia_devices_item = 2131690519;
        encyclopedia_main_activity = 2131690520;
        file_upload_notification_layout = 2131690580;
        fragment_all_award = 2131690595;
        fragment_award = 2131690597;
        fragment_comment_list = 2131690601;
        fragment_comment_list_for_harmony = 2131690602;
        fragment_device_list = 2131690608;
        fragment_discovery_my_activities = 2131690611;
        fragment_discovery_topic_feed = 2131690612;
        fragment_exchange_award = 2131690613;
        fragment_lottery_card = 2131690620;
        fragment_post_list = 2131690635;
        fragment_post_list_for_harmony = 2131690636;
        fragment_post_list_landspace = 2131690637;
        fragment_post_list_landspace_for_harmony = 2131690638;
        fragment_product_category = 2131690640;
        fragment_score = 2131690641;
        // Values jump from 2131690641 to 2131691210 here. The ids in between are not held by this
        // class, so they must not be assumed free for this module.
        hot_events_device = 2131691210;
        hot_events_device_item_layout = 2131691211;
        hot_topic_item = 2131691212;
        // Another gap starts here: hot_topic_item is 2131691212 and item_banner_picture is
        // 2131691497. Ids in that range have no field in this class.
        item_banner_picture = 2131691497;
        item_category_filter = 2131691509;
        item_exchange_user_view = 2131691545;
        item_hot_event_main = 2131691551;
        item_list_mine_detail = 2131691569;
        item_list_topic_feed = 2131691571;
        item_list_topics = 2131691572;
        item_list_topics_hot = 2131691573;
        item_lottery_award_info = 2131691576;
        item_lottery_card = 2131691577;
        item_lottery_card_button = 2131691578;
        item_lottery_rule = 2131691579;
        item_lottery_winner_view = 2131691580;
        item_score_award_more_discount_footer = 2131691624;
        item_score_gift_card_discount = 2131691625;
        item_score_gift_card_vertical = 2131691626;
        item_score_my_task_title = 2131691627;
        item_score_task_list = 2131691628;
        item_sign_record_info_after = 2131691633;
        item_sign_record_info_before = 2131691634;
        layout_abnormal_device = 2131691667;
        layout_diagnose_category_filter = 2131691720;
        layout_discovery_auto_play_select_item = 2131691728;
        layout_discovery_auto_play_select_item_single_line = 2131691729;
        layout_discovery_feed_hot_topics = 2131691731;
        layout_discovery_feed_item_draft_box = 2131691732;
        layout_discovery_feed_item_horizontal = 2131691733;
        layout_discovery_feed_item_no_images = 2131691734;
        layout_discovery_feed_item_rich_text = 2131691737;
        layout_discovery_feed_item_vertical = 2131691739;
        layout_discovery_feed_loading = 2131691740;
        layout_discovery_feed_no_more = 2131691741;
        layout_discovery_feed_no_net = 2131691742;
        layout_discovery_feed_selected = 2131691743;
        layout_discovery_feed_selected_item = 2131691744;
        layout_discovery_guide_popup = 2131691747;
        layout_discovery_settings_pop_window = 2131691748;
        layout_encyclopedia_web = 2131691751;
        layout_gift_page = 2131691760;
        layout_message_list_pop_window = 2131691786;
        layout_pop_window = 2131691805;
        layout_related_device_list_item = 2131691815;
        layout_score_count_down_group = 2131691824;
        layout_score_sign_record = 2131691826;
        layout_search_product_item = 2131691830;
        message_center_button = 2131691964;
        message_list_item = 2131691966;
        my_award_list_title_layout = 2131692017;
        my_award_year_spinner_popup_window = 2131692018;
        operation_evaluate_dialog = 2131692065;
        page_user_guide = 2131692073;
        picture_list_item = 2131692102;
        popup_ability_layout = 2131692113;
        remote_scene_finish_layout = 2131692157;
        remote_scene_onprocess_layout = 2131692158;
        scene_address_selector_layout = 2131692194;
        score_discount_category_item = 2131692202;
        score_discount_view_pager_item = 2131692203;
        score_payment_list_footer = 2131692207;
        score_payment_list_item = 2131692208;
        score_rule_item = 2131692209;
    }

    /**
     * The constructor is private and empty, so the class cannot be instantiated and serves only as
     * a holder for the static ids. Being final, it also cannot be subclassed to add a public
     * constructor.
     */
    private R$layout() {
    }
}
