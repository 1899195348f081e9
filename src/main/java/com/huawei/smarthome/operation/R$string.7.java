package com.huawei.smarthome.operation;

/**
 * string定义
 */
public final class R$string {
    /**
     * Each constant is an Android string resource ID, used with Context.getString or
     * Resources.getString. The value must equal the ID in the packaged resource table. If it does
     * not, the lookup returns a different string or throws Resources.NotFoundException. These
     * fields are static final ints with constant initialisers, so the compiler copies the number
     * into every class that reads them. A changed value therefore takes effect in a caller only
     * after that caller is recompiled.
     */
    public static final int CS_ERR_for_cannot_conn_service = 2131427329;

    public static final int IDS_common_loading_label = 2131427400;

    public static final int IDS_common_more = 2131427405;

    public static final int IDS_common_ok = 2131427409;

    public static final int IDS_device_common_cancel = 2131427430;

    public static final int IDS_plugin_remote_Conn_TimeOut = 2131428057;

    public static final int IDS_plugin_share_share_failure = 2131428244;

    public static final int IDS_plugin_skytone_feedback_failed = 2131428250;

    public static final int IDS_plugin_skytone_network_timeout = 2131428252;

    public static final int IDS_plugin_smarthome_safe_Info_network_error = 2131428256;

    public static final int ability_added_hint = 2131428395;

    public static final int ability_family_service = 2131428396;

    public static final int ability_gallery = 2131428397;

    public static final int ability_jump_error_toast_default = 2131428398;

    public static final int ability_jump_error_toast_retry = 2131428399;

    public static final int ability_life_service = 2131428401;

    public static final int ability_my_service = 2131428403;

    public static final int ability_recently_used = 2131428405;

    public static final int ability_search_clear = 2131428407;

    public static final int ability_search_hint = 2131428408;

    public static final int ability_search_text = 2131428410;

    public static final int ability_travel_service = 2131428411;

    public static final int activity = 2131428438;

    public static final int add_assistant_unselecte = 2131428441;

    public static final int add_device_custom_nfc_cancel = 2131428481;

    public static final int advertisement_pic = 2131428628;

    public static final int app_about_notice_agreement_policy_new = 2131428818;

    public static final int app_cancel = 2131428822;

    public static final int app_go_to_seting = 2131428825;

    /**
     * The numbers do not follow declaration order: this value (2131428648) is lower than the one
     * above it (2131428825). Lookup goes by the number itself, so sorting or moving fields changes
     * nothing. Renumbering a field to restore order would point it at a different string.
     */
    public static final int app_permission_location_reason = 2131428648;

    public static final int app_permission_location_title = 2131428852;

    public static final int app_permission_storage_reason = 2131428656;

    public static final int app_permission_storage_reason_new = 2131428857;

    public static final int app_permission_storage_reason_title = 2131428858;

    public static final int app_permission_storage_title_new = 2131428860;

    public static final int app_upgrade_alert = 2131428869;

    public static final int autonavi_map = 2131428905;

    public static final int autonavi_map_install = 2131428906;

    public static final int baidu_map = 2131428937;

    public static final int baidu_map_install = 2131428938;

    public static final int bridge_device_add_reset_113L = 2131429062;

    public static final int button_cancle = 2131429103;

    public static final int button_ok = 2131429105;

    public static final int cancel = 2131429134;

    public static final int commentCancelTopErrorText = 2131429408;

    public static final int commentDeleteErrorText = 2131429409;

    public static final int commentDeleteSuccessText = 2131429410;

    public static final int commentInputTextMaxLimit = 2131429411;

    public static final int commentOrReplyTextDeleteErrorText = 2131429412;

    public static final int commentPostInfoNotData = 2131429413;

    public static final int commentReplySelectErrorText = 2131429414;

    public static final int commentSelectErrorText = 2131429415;

    public static final int commentSubmitErrorText = 2131429416;

    public static final int commentToastText = 2131429417;

    public static final int commentTopErrorText = 2131429418;

    public static final int common_ui_sdk_dialog_cancel_text = 2131429439;

    public static final int complain_title = 2131429441;

    public static final int ctrl_rate_device_fault_progess_des = 2131429616;

    public static final int deep_link_class_not_found = 2131429647;

    public static final int device_Feedbacked = 2131429696;

    public static final int device_already_fix = 2131429707;

    public static final int device_control_close = 2131429791;

    public static final int device_fault_auto_repair = 2131429872;

    public static final int device_fault_gateway_subTitle = 2131429876;

    public static final int device_fault_monthly = 2131429877;

    public static final int device_fault_push_switch_title = 2131429885;

    public static final int device_fault_single = 2131429886;

    public static final int device_fault_subTitle = 2131429887;

    public static final int device_fault_title = 2131429888;

    public static final int device_fault_total_time_hour = 2131429889;

    public static final int device_had_deleted = 2131429900;

    public static final int device_is_offline = 2131429909;

    public static final int device_offline_msg_one = 2131429965;

    public static final int device_offline_msg_two = 2131429967;

    public static final int diagnose_agree = 2131430128;

    public static final int diagnose_all_rooms = 2131430129;

    public static final int diagnose_auto_detect_failed = 2131430130;

    public static final int diagnose_bottom_description = 2131430131;

    public static final int diagnose_cancel = 2131430133;

    public static final int diagnose_create_remote_connection_loading = 2131430137;

    public static final int diagnose_customer_service_hints = 2131430139;

    public static final int diagnose_detail_device_show_decrption = 2131430141;

    public static final int diagnose_detail_edits = 2131430142;

    public static final int diagnose_detail_see_more = 2131430143;

    public static final int diagnose_detail_tucked = 2131430144;

    public static final int diagnose_detecting = 2131430145;

    public static final int diagnose_device_not_support = 2131430146;

    public static final int diagnose_device_offline = 2131430147;

    public static final int diagnose_devices_detect_end_service = 2131430148;

    public static final int diagnose_devices_detect_end_service_desc = 2131430149;

    public static final int diagnose_devices_detect_finish = 2131430150;

    public static final int diagnose_devices_detect_quit_detecting = 2131430151;

    public static final int diagnose_devices_detect_refused_desc = 2131430152;

    public static final int diagnose_exits = 2131430153;

    public static final int diagnose_finish = 2131430154;

    public static final int diagnose_loading = 2131430177;

    public static final int diagnose_privacy_statement_content = 2131430190;

    public static final int diagnose_privacy_statement_content_one_part = 2131430191;

    public static final int diagnose_privacy_statement_content_privacy = 2131430192;

    public static final int diagnose_privacy_statement_content_two_part = 2131430194;

    public static final int diagnose_refused = 2131430195;

    public static final int diagnose_remote_detect_failed = 2131430196;

    public static final int diagnose_remote_repair_close_auto_upgrade = 2131430197;

    public static final int diagnose_remote_repair_close_guest_wifi = 2131430198;

    public static final int diagnose_remote_repair_close_intelligent = 2131430199;

    public static final int diagnose_remote_repair_close_intelligent_sync = 2131430200;

    public static final int diagnose_remote_repair_close_ipv6 = 2131430201;

    public static final int diagnose_remote_repair_close_user_behavior = 2131430202;

    public static final int diagnose_remote_repair_content = 2131430203;

    public static final int diagnose_remote_repair_failed = 2131430204;

    public static final int diagnose_remote_repair_open_auto_upgrade = 2131430205;

    public static final int diagnose_remote_repair_open_intelligent = 2131430207;

    static {
        // Values assigned in this static block are not compile-time constants, unlike the
        // initialised fields above. Code that reads them loads them from this class at run time
        // instead of having the number copied in when compiled. The assignments run once, when the
        // class is first initialised.
        diagnose_remote_repair_open_guest_wifi = 2131430206;
        diagnose_remote_repair_open_intelligent_sync = 2131430208;
        diagnose_remote_repair_open_ipv6 = 2131430209;
        diagnose_remote_repair_open_user_behavior = 2131430210;
        diagnose_remote_repair_signal_config = 2131430211;
        diagnose_remote_repair_wifi_info_config = 2131430212;
        diagnose_repair = 2131430213;
        diagnose_repair_completed_description = 2131430214;
        diagnose_service_hotline = 2131430218;
        diagnose_timeout_advice = 2131430219;
        diagnose_timeout_fault = 2131430220;
        diagnosis_analyze_service = 2131430226;
        dialog_cancel = 2131430238;
        dialog_ok = 2131430271;
        diccovery_preference_switch_close = 2131430293;
        discover_appoint = 2131430300;
        discover_appoint_location_setting_dialog_msg = 2131430301;
        discover_event_appointment_title = 2131430304;
        discover_event_btn = 2131430305;
        discover_event_finished_title = 2131430308;
        discover_event_going_title = 2131430310;
        discover_event_tasting_title = 2131430314;
        discovery_action_comment_not_allow_no_phone_number = 2131430316;
        discovery_action_comment_not_allow_youngster = 2131430318;
        discovery_action_posting_not_allow_no_phone_number = 2131430319;
        discovery_action_posting_not_allow_not_grey_ugc_post_account = 2131430321;
        discovery_action_posting_not_allow_youngster = 2131430322;
        discovery_action_star_not_allow_no_phone_number = 2131430323;
        discovery_author_comment_post = 2131430325;
        discovery_author_comment_post_subtab_title = 2131430326;
        discovery_author_comment_review_fail = 2131430327;
        discovery_author_commit_post_subtab_title = 2131430328;
        discovery_author_expert = 2131430329;
        discovery_author_ip_dependency = 2131430330;
        discovery_author_like_post_subtab_title = 2131430331;
        discovery_author_official = 2131430332;
        discovery_author_reply_comment = 2131430333;
        discovery_author_star_post_subtab_title = 2131430334;
        discovery_author_store = 2131430335;
        discovery_banner = 2131430336;
        discovery_cellular_data_hint = 2131430339;
        discovery_comment_replace_submit = 2131430341;
        discovery_comment_replace_top_comment_text = 2131430342;
        discovery_comments_empty_notice = 2131430343;
        discovery_comments_empty_text_notice = 2131430344;
        discovery_deep_link_class_not_found = 2131430346;
        discovery_draft_box_save_timestamp = 2131430350;
        discovery_draft_box_vote_title = 2131430351;
        discovery_events_period = 2131430352;
        discovery_feed_refresh_already_latest = 2131430353;
        discovery_feed_refresh_close_recommend = 2131430354;
        discovery_feed_refresh_open_recommend = 2131430355;
        discovery_feed_refreshing = 2131430356;
        // This value (2131430839) sits far above its neighbours in the block, as do several others
        // such as 2131430835 and 2131430882. The placement has no meaning: only the number selects
        // the string.
        discovery_file_upload_percent = 2131430839;
        discovery_force_save_draft_dialog_content = 2131430358;
        discovery_fragment_help = 2131430359;
        // Here the number drops below the preceding entries (2131430338 after 2131430359).
        // Reordering these lines would change nothing, but editing the numbers to make them ascend
        // would.
        discovery_invalid_format = 2131430338;
        discovery_invalid_size = 2131430306;
        discovery_like_voice = 2131430368;
        discovery_location_switch_dialog_message = 2131430369;
        discovery_menu_personal_draft_box = 2131430370;
        discovery_mine_activities_offline = 2131430374;
        discovery_mine_activities_online = 2131430375;
        discovery_mine_common_no_content_action = 2131430378;
        discovery_mine_common_no_content_tips = 2131430379;
        discovery_mine_post_edit_timestamp = 2131430381;
        discovery_mine_post_edit_timestamp_1 = 2131430382;
        discovery_mine_post_status_review_failed = 2131430383;
        discovery_my_post_no_content_action = 2131430385;
        discovery_my_post_no_content_tips = 2131430386;
        discovery_network_disable_toast = 2131430387;
        discovery_post_cover_dialog_create_new = 2131430399;
        discovery_post_cover_dialog_message = 2131430400;
        discovery_post_delete_draft_box = 2131430403;
        discovery_post_delete_toast = 2131430404;
        discovery_post_delete_toast_submit = 2131430405;
        discovery_post_failed_not_exsist = 2131430406;
        discovery_post_failed_not_support = 2131430407;
        discovery_post_failed_video_too_long = 2131430408;
        discovery_post_image = 2131430835;
        discovery_post_success = 2131430409;
        discovery_post_upload_fail = 2131430411;
        discovery_post_upload_success_toast = 2131430412;
        discovery_post_uploading = 2131430413;
        discovery_post_uploading_new_toast = 2131430414;
        discovery_post_video = 2131430853;
        discovery_privacy_msg = 2131430425;
        discovery_privacy_question = 2131430426;
        discovery_quick_access_abnormal_txt = 2131430428;
        discovery_reduce_recommendations_for_graphic = 2131430431;
        discovery_reduce_recommendations_for_video = 2131430432;
        discovery_save_draft_dialog_content = 2131430434;
        discovery_search_content_empty_hint = 2131430436;
        discovery_search_max_character_toast = 2131430438;
        discovery_search_placeholder = 2131430439;
        discovery_select_image_memory_error = 2131430883;
        discovery_select_image_type_error = 2131430882;
        discovery_system_notice_dialog_message = 2131430444;
        discovery_title_mine_events = 2131430446;
        discovery_title_mine_like = 2131430447;
        discovery_title_mine_star = 2131430448;
        discovery_under_audit_toast = 2131430452;
        discovery_unlike_voice = 2131430453;
        discovery_user_no_content_tips = 2131430455;
        domain_ailife_huawei_consumer_safe = 2131430468;
        dynamic = 2131430505;
        emui_text_font_family_medium = 2131430557;
        emui_text_font_family_regular = 2131430558;
        encyclopedia_search_hint = 2131430565;
        encyclopedia_title = 2131430568;
        environment_not_save = 2131430648;
        environment_save = 2131430664;
        faq_sdk_common_server_disconnected_toast = 2131430890;
        faq_sdk_thks_for_evaluate = 2131430908;
        fastapp_license_agreement = 2131430921;
        fastapp_privacy_statement = 2131430922;
        // 2131430309 falls inside the numeric range used by the discovery entries rather than next
        // to the other feedback entries. The ID is tied to its value, not to the name prefix, so
        // the name can be regrouped freely as long as the number is kept.
        feedback_all_pictures = 2131430309;
        feedback_max_pictures_hit = 2131430376;
        feedback_no_network_connection_prompt = 2131431000;
        feedback_unselected_pic_tips = 2131431035;
        free_redemption = 2131431106;
        frequent_opration = 2131431110;
        full_coupon = 2131431111;
        go_setting = 2131431169;
        h5_network_error = 2131431441;
        homecommon_sdk_add_device_expand = 2131432992;
        homecommon_sdk_share_device_accept = 2131433081;
        hotevent_activity_completed_tip = 2131433183;
        hotevent_activity_not_started = 2131433184;
        hotevent_buy_device = 2131433186;
        hotevent_cancel = 2131433187;
        hotevent_enrollment_closed = 2131433188;
        hotevent_not_completed = 2131433192;
        hotevent_not_enough_devices = 2131433193;
        hotevent_not_enough_devices_tip = 2131433194;
        hotevent_receive_ended = 2131433195;
        hotevent_received = 2131433196;
        hotevent_registration_succeeded = 2131433197;
        hotevent_status_not_started = 2131433198;
        hotevent_status_on = 2131433199;
        hotevent_status_over = 2131433200;
        hotevent_supported_devices = 2131433201;
        house_report_custom_service = 2131433297;
        house_report_registering_device = 2131433299;
        house_report_title = 2131433304;
        hw_common_device_modify_location_modifing = 2131433360;
        hw_common_ui_custom_dialog_btn_cancle = 2131433374;
        hw_common_ui_custom_dialog_btn_i_know = 2131433375;
        ifttt_timeout_check_network = 2131433480;
        log_report_description = 2131433828;
        log_report_finish = 2131433829;
        log_report_title = 2131433830;
        long_offline_device_fault_progess_des = 2131433852;
        lottery_already_exchange = 2131433856;
        lottery_already_used = 2131433857;
        lottery_award_coupon = 2131433858;
        lottery_award_fittings = 2131433860;
        lottery_award_merchandise_redemption = 2131433861;
        lottery_award_not_used = 2131433862;
        lottery_award_physical_goods = 2131433863;
        lottery_award_product = 2131433864;
        lottery_do_evaluate = 2131433868;
        lottery_invite_to_exchange = 2131433874;
        lottery_invite_to_luck_draw = 2131433875;
        lottery_make_persistent_efforts = 2131433876;
        lottery_my_award_coupon_bind_other_user = 2131433878;
        lottery_my_award_coupon_expired = 2131433879;
        lottery_my_award_coupon_fail = 2131433880;
        lottery_my_award_coupon_invalid = 2131433881;
        lottery_my_award_coupon_no_issued = 2131433882;
        lottery_my_award_title = 2131433883;
        lottery_no_award = 2131433884;
        lottery_no_participate_in_exchange = 2131433885;
        lottery_out_of_date = 2131433886;
        lottery_participate_in_exchange = 2131433887;
        lottery_screen_year = 2131433888;
        lottery_to_exchange = 2131433889;
        lottery_to_luck_draw = 2131433890;
        lottery_to_receive = 2131433891;
        lottery_to_use = 2131433892;
        manual_diagnose_title = 2131433939;
        map_dialog_gps_cancel = 2131433943;
        map_dialog_gps_confirm = 2131433944;
        map_dialog_gps_title = 2131433946;
        member_warning_text = 2131434011;
        message_center_check_now = 2131434018;
        message_center_clear_all_data = 2131434019;
        message_center_delete_all_notice = 2131434021;
        message_center_delete_selected_msg_device_notice = 2131434022;
        message_center_delete_selected_msg_notice = 2131434023;
        message_center_delete_selected_msg_type_notice = 2131434024;
        message_center_deleted_form_home = 2131434025;
        message_center_detail_click_check = 2131434026;
        message_center_detail_confirm_invite = 2131434027;
        message_center_list_delete_fail = 2131434030;
        message_center_list_no_message = 2131434031;
        message_center_load_no_more = 2131434032;
        message_center_no_unread_message = 2131434034;
        message_center_read_all_notice = 2131434036;
        message_center_title = 2131434037;
        message_comment_deleted = 2131434038;
        message_comment_reminder = 2131434039;
        message_data_assistant = 2131434040;
        message_device_message = 2131434041;
        message_event_notification = 2131434042;
        message_my_comment_deleted = 2131434043;
        message_post_deleted = 2131434044;
        message_praise_collection = 2131434045;
        message_prefix_me = 2131434046;
        message_setting_dialog_text = 2131434047;
        message_setting_main_setting_text = 2131434048;
        message_setting_popup_not_disturb = 2131434049;
        message_setting_push_devices = 2131434050;
        message_setting_title = 2131434051;
        message_system_notification = 2131434052;
        message_title_collect_post = 2131434053;
        message_title_comment_post = 2131434054;
        message_title_like_comment = 2131434055;
        message_title_like_post = 2131434056;
        message_title_reply_comment = 2131434057;
        mine_list_wechat_auth_failed = 2131434067;
        mine_list_wechat_authorizing = 2131434068;
        mine_list_wechat_version_low = 2131434069;
        more_categoies_button = 2131434128;
        msg_cloud_login_fail = 2131434138;
        no_data = 2131434425;
        no_login = 2131434436;
        no_select_name = 2131434454;
        no_wechat = 2131434466;
        not_disturb_desc = 2131434473;
        nss_message_action = 2131434533;
        nss_notice_confirm = 2131434534;
        nss_notice_content = 2131434535;
        nss_notice_ignore = 2131434536;
        nss_notice_title = 2131434537;
        nss_title = 2131434538;
        official_account_qrcode_saved = 2131434561;
        official_account_step3_new = 2131434562;
        official_account_title = 2131434567;
        operation_do_spits = 2131434609;
        postCommentSetLikeCancelErrorText = 2131434928;
        postCommentSetLikeErrorText = 2131434929;
        postDeleteSuccessToastText = 2131434930;
        postDeleteText = 2131434931;
        postStatusAbnormalText = 2131434932;
        pull_listview_footer_hint_no_more_data = 2131434969;
        recommend = 2131435040;
        recommend_member_invite = 2131435047;
        remote_repair_title = 2131435092;
        remote_scene_privacy_detail = 2131435093;
        remote_scene_service = 2131435094;
        remote_scene_service_detail = 2131435095;
        require_data_fail = 2131435104;
        retry_enter_hint_new = 2131435119;
        scene_configure_title = 2131435357;
        scene_finish = 2131435362;
        scene_terminate_detail = 2131435372;
        score_award_type_code = 2131435382;
        score_confirm_exchange = 2131435385;
        score_consumables_not_bind_device_tip = 2131435386;
        score_daily_range_tasks_title = 2131435389;
        score_daily_tasks_title = 2131435390;
        score_exchange = 2131435391;
        score_exchange_code_copied_text = 2131435393;
        score_exchange_consum = 2131435394;
        score_exchange_daily_num_reach_limit = 2131435396;
        score_exchange_face_value_new = 2131435398;
        score_exchange_fail_and_retry = 2131435399;
        score_exchange_failure = 2131435400;
        score_exchange_lottery_code_to_change = 2131435402;
        score_exchange_proportion = 2131435405;
        score_exchange_reach_limit = 2131435406;
        score_exchange_strategy = 2131435407;
        score_exchange_successful = 2131435408;
        score_exchange_validate_period = 2131435410;
        score_exchange_wallpaper = 2131435411;
        score_experience_now = 2131435412;
        score_freshman_tasks_title = 2131435415;
        score_is_exchanging = 2131435423;
        score_is_loading = 2131435424;
        score_learn_strategy_to_earn = 2131435426;
        score_lottery_attention_to_validity_period = 2131435427;
        score_lottery_successful_and_congratulations = 2131435430;
        score_main_lottery_title = 2131435433;
        score_main_title = 2131435435;
        score_month_and_day = 2131435439;
        score_need_edit_receiving = 2131435440;
        score_no_exchange_wallpaper = 2131435442;
        score_no_more_go_to = 2131435443;
        score_no_more_messgae = 2131435444;
        score_no_surplus = 2131435446;
        score_not_enough_msg = 2131435448;
        score_not_enough_title = 2131435449;
        score_pay_attention_to_validity_period = 2131435450;
        score_payment_all = 2131435451;
        score_payment_detail = 2131435452;
        score_payment_loading_all = 2131435453;
        score_payment_loading_error = 2131435454;
        score_rule_title = 2131435455;
        score_service = 2131435457;
        score_service_tips = 2131435459;
        score_sign_not_signed = 2131435463;
        score_task_max_number = 2131435466;
        score_to_earn = 2131435468;
        score_toast_activity_is_over = 2131435470;
        score_toast_activity_not_started = 2131435471;
        score_user_exchange_succeeded = 2131435474;
        score_wallpaper_exchanged_info = 2131435475;
        self_test_detail_title = 2131435652;
        self_test_details = 2131435653;
        self_test_normal = 2131435656;
        self_test_pending = 2131435657;
        self_test_result_title = 2131435658;
        self_test_select_device = 2131435659;
        setting_health_kit_tips = 2131435710;
        settings = 2131435722;
        settings_my_message = 2131435740;
        share_card = 2131435784;
        share_copy_url = 2131435786;
        share_dislike = 2131435796;
        share_moments_1 = 2131435801;
        share_open_in_browser_url = 2131435805;
        sharing_canceled = 2131435829;
        sign_lottery_award_not_won = 2131435967;
        sign_lottery_award_time_exceeds_expired = 2131435968;
        sign_lottery_coupon_agree = 2131435970;
        sign_lottery_coupon_use = 2131435971;
        sign_lottery_gift_agree = 2131435975;
        sign_lottery_gift_share = 2131435976;
        sign_lottery_input_phone_number_hint = 2131435977;
        sign_lottery_insufficient_points = 2131435979;
        sign_lottery_maximum_number_of_completions_new = 2131435980;
        sign_lottery_share_advertise_content = 2131435984;
        sign_lottery_share_save_failed = 2131435985;
        sign_lottery_share_save_success = 2131435987;
        sign_lottery_share_talker = 2131435988;
        sign_lottery_share_weixin_chat = 2131435989;
        sign_lottery_submit_confirm_msg = 2131435992;
        sign_lottery_submit_error_msg = 2131435994;
        sign_lottery_submit_phone_error_msg = 2131435995;
        sign_lottery_the_same_operation_progress = 2131435996;
        smarthome_activity_home_wallpaper_download_fail = 2131436064;
        smarthome_not_logged_in = 2131436230;
        smarthome_smarthome_activity_home_mange_choose_address_1 = 2131436258;
        smarthome_smarthome_devices_device_not_exist = 2131436275;
        status_completed = 2131436685;
        status_uninvolved = 2131436695;
        status_unreceived = 2131436696;
        sync_data_agree = 2131436820;
        system_not_support = 2131436826;
        tencent_map = 2131436851;
        tencent_map_install = 2131436852;
        tv_delete = 2131436993;
        unbind_retry_enter_hint = 2131437006;
        update_network_error = 2131437046;
        user_guide_discover_message = 2131437130;
        user_guide_discover_title = 2131437131;
        user_permission_ok = 2131437140;
        view_num_page = 2131437181;
        view_page = 2131437182;
        wechat_bind_confirm_tips = 2131437342;
        wechat_nickname = 2131437344;
        wechat_other_binded_account_hint = 2131437346;
        wechat_other_binded_hint = 2131437347;
        welcome_sub_title = 2131437355;
    }
}
