package com.huawei.app.about;

/**
 * Holds the integer IDs of the quantity-string resources that code in this package may reference.
 * Each value is a static final int initialised with a literal, so it is a compile-time constant.
 * Java copies such constants into every class that reads them. Changing a number here therefore
 * does not reach callers that were compiled earlier; they keep the old value until they are
 * rebuilt.
 */
public final class R$plurals {
    /**
     * Each ID is meant for Resources.getQuantityString or getQuantityText. Those calls pick the
     * singular, plural or other grammatical form by the count passed in, so the same ID serves
     * every count. Passing an ID from a different resource type, or a number that is not in the
     * packaged resource table, fails at runtime with Resources.NotFoundException rather than at
     * compile time.
     */
    public static final int IDS_Airpurifier_Estimated_Used_Days = 2131886080;
    public static final int IDS_Airpurifier_Insufficient_filter = 2131886081;
    public static final int IDS_Airpurifier_Total_Trees_Number = 2131886082;
    public static final int IDS_main_login_error_chance_remain = 2131886083;
    public static final int IDS_main_login_error_max_many_time = 2131886084;
    /**
     * These two entries share a prefix with the entry above, but each has its own ID. Each is
     * looked up separately with its own count, and one cannot be derived from another.
     */
    public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;
    public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;
    public static final int IDS_mbb_message_selected_num = 2131886087;
    public static final int IDS_plugin_settings_day_numbers = 2131886088;
    public static final int IDS_plugin_settings_hour_numbers = 2131886089;
    public static final int IDS_plugin_settings_minute_numbers = 2131886090;
    /**
     * Upper-case names end here, and lower-case names start here with the next value in the
     * sequence, 2131886091.
     */
    public static final int allow_time_hours = 2131886091;
    public static final int allow_time_minutes = 2131886092;
    public static final int already_choose = 2131886093;
    public static final int beans_expiring_message_content = 2131886094;
    public static final int beans_expiring_message_title = 2131886095;
    public static final int beans_expiring_tips = 2131886096;
    public static final int bridge_add_sub_finish_binding_tip = 2131886097;
    public static final int bridge_device_add_subclass_scanning_time = 2131886098;
    public static final int clock_duration_minutes = 2131886099;
    public static final int consumed_beans = 2131886100;
    /**
     * The sequence has gaps. This entry follows 2131886100 with 2131886103, so two values are
     * unused. Never work out an ID by adding an offset to a neighbouring constant; always use the
     * named field.
     */
    public static final int daily_sign_share_tips_string = 2131886103;
    public static final int day_ago = 2131886104;
    public static final int device_guest_strategy_limit_text = 2131886105;
    public static final int device_item_num1 = 2131886106;
    public static final int device_with_pin_inputs_operation_step_details = 2131886107;
    public static final int devices_control_sdk_sweep_robot_clean_duration = 2131886108;
    public static final int diagnose_detail_device_location_number = 2131886109;
    public static final int diccovery_select_max_num = 2131886110;
    public static final int discovery_author_like = 2131886111;
    /**
     * The one, two and three suffixes are separate resources with consecutive IDs, 2131886112 to
     * 2131886114. Their values run in name order, not in the order the suffix words suggest: three
     * takes 2131886113 and two takes 2131886114.
     */
    public static final int discovery_author_like_unit_one = 2131886112;
    public static final int discovery_author_like_unit_three = 2131886113;
    public static final int discovery_author_like_unit_two = 2131886114;
    public static final int discovery_author_star = 2131886115;
    public static final int discovery_author_star_unit_one = 2131886116;
    public static final int discovery_author_star_unit_three = 2131886117;
    public static final int discovery_author_star_unit_two = 2131886118;
    public static final int discovery_author_views = 2131886119;
    public static final int discovery_author_views_unit_one = 2131886120;
    public static final int discovery_author_views_unit_three = 2131886121;
    public static final int discovery_author_views_unit_two = 2131886122;
    public static final int discovery_like = 2131886123;
    public static final int discovery_number_unit_one = 2131886124;
    public static final int discovery_number_unit_three = 2131886125;
    public static final int discovery_number_unit_two = 2131886126;
    public static final int discovery_post_time_hours_before = 2131886127;
    public static final int discovery_post_time_minutes_before = 2131886128;
    public static final int discovery_star = 2131886129;
    public static final int discovery_views = 2131886130;
    public static final int exo_controls_fastforward_by_amount_description = 2131886131;
    public static final int exo_controls_rewind_by_amount_description = 2131886132;
    public static final int fault_device_num_tip = 2131886133;
    public static final int fiji_pair_device_count = 2131886134;
    /**
     * Here the gap is wider, from 2131886134 to 2131886139, with four values skipped between
     * adjacent names.
     */
    public static final int frequent_opration_new = 2131886139;
    public static final int frequent_opration_new_second = 2131886140;
    public static final int gateway_device_fault_progess_des = 2131886141;
    public static final int health_card_device_failure = 2131886142;
    public static final int health_card_have_abnormalities = 2131886143;
    public static final int health_card_status_des = 2131886144;
    public static final int health_service_sleep_duration_hour = 2131886145;
    public static final int health_service_sleep_duration_minute = 2131886146;
    public static final int health_service_user_permission_count_down = 2131886147;
    public static final int hiscenario_any_one_apps_with_number = 2131886148;
    public static final int hiscenario_apps_with_number = 2131886149;
    public static final int hiscenario_author_day_before = 2131886150;
    public static final int hiscenario_author_hour_before = 2131886151;
    public static final int hiscenario_author_min_before = 2131886152;
    public static final int hiscenario_car_multi_scenes_display = 2131886153;
    public static final int hiscenario_car_multi_scenes_speak = 2131886154;
    public static final int hiscenario_count_range = 2131886155;
    public static final int hiscenario_count_range_display = 2131886156;
    public static final int hiscenario_day_range = 2131886157;
    public static final int hiscenario_decimal_limit = 2131886158;
    public static final int hiscenario_devices_with_number = 2131886159;
    public static final int hiscenario_execute_lock_screen_content = 2131886160;
    public static final int hiscenario_hour_range = 2131886161;
    public static final int hiscenario_light_num = 2131886162;
    public static final int hiscenario_minute_range = 2131886163;
    public static final int hiscenario_minutes_later = 2131886164;
    public static final int hiscenario_minutes_seconds = 2131886165;
    public static final int hiscenario_minutes_seconds_later = 2131886166;
    public static final int hiscenario_move_space_room_scenario_number = 2131886167;
    public static final int hiscenario_multi_add_flow_max_value = 2131886168;
    public static final int hiscenario_multi_weather = 2131886169;
    public static final int hiscenario_number_of_selected_scenarios = 2131886170;
    public static final int hiscenario_open_door_by_card = 2131886171;
    public static final int hiscenario_open_door_by_face = 2131886172;
    public static final int hiscenario_open_door_by_fingerprint = 2131886173;
    public static final int hiscenario_open_door_by_password = 2131886174;
    public static final int hiscenario_petal_car_type = 2131886175;
    public static final int hiscenario_plugin_installing_device = 2131886176;
    public static final int hiscenario_readed = 2131886177;
    public static final int hiscenario_rooms_merge_tip = 2131886178;
    public static final int hiscenario_seconds = 2131886179;
    public static final int hiscenario_seconds_later = 2131886180;
    public static final int hiscenario_sun_hour_range = 2131886181;
    public static final int hiscenario_sun_minute_range = 2131886182;
    public static final int hiscenario_va_skill_dialog_title = 2131886183;
    public static final int hiscenario_view_count = 2131886184;
    public static final int hiscenario_voice_command_num = 2131886185;
    public static final int hiscene_format_multi_time_range = 2131886186;
    public static final int hisenario_day_unit = 2131886187;
    /**
     * One value, 2131886188, is skipped before this entry, and two more are skipped before
     * homeskill_bind_devices.
     */
    public static final int home_guide_backup_cipher_input_error_tip = 2131886189;
    public static final int home_guide_backup_cipher_input_retry_count = 2131886190;
    public static final int home_guide_backup_cipher_minute_later_retry = 2131886191;
    public static final int homeskill_bind_devices = 2131886194;
    public static final int homeskill_card_device_size = 2131886195;
    public static final int homeskill_copare_last_week = 2131886196;
    public static final int homeskill_copare_last_week_hours = 2131886197;
    public static final int homeskill_exceeded_times = 2131886198;
    public static final int homeskill_hours = 2131886199;
    public static final int homeskill_index_hours = 2131886200;
    public static final int homeskill_smart_living_days = 2131886201;
    public static final int homeskill_smart_scenario = 2131886202;
    public static final int homeskill_times = 2131886203;
    public static final int homeskill_used_hours = 2131886204;
    public static final int homeskill_used_times = 2131886205;
    public static final int hotevent_receive = 2131886206;
    public static final int hour_ago = 2131886207;
    /**
     * Five values are skipped here, from 2131886207 to 2131886213. Further gaps follow before
     * lottery_draw_award_of_left_times, minutes, score_consumables_exchange_count_other_tip and
     * smarthome_home_item_member_number.
     */
    public static final int index_weekly_report_joined = 2131886213;
    public static final int laboratory_device_need_number = 2131886214;
    public static final int lottery_draw_award_of_left_times = 2131886216;
    public static final int minutes = 2131886223;
    public static final int month_ago = 2131886224;
    public static final int mtrl_badge_content_description = 2131886225;
    public static final int music_host_play_Task_text = 2131886226;
    public static final int my_success_info = 2131886227;
    public static final int offline_network_poor_times = 2131886228;
    public static final int page_progress = 2131886229;
    public static final int passenger_numbers = 2131886230;
    public static final int play_control_bottom_list_size = 2131886231;
    public static final int plurals_common_hour = 2131886232;
    public static final int plurals_common_minute = 2131886233;
    /**
     * Entries with the plurals_react_native_ prefix keep the mixed case of their names, such as
     * audioEducation. Field lookups are case-sensitive, so the spelling must stay exactly as
     * written.
     */
    public static final int plurals_react_native_assessment_total_songs = 2131886234;
    public static final int plurals_react_native_audioEducation_changeProgress = 2131886235;
    public static final int plurals_react_native_audioEducation_courseLength = 2131886236;
    public static final int plurals_react_native_audioEducation_courseNumber = 2131886237;
    public static final int plurals_react_native_audioEducation_duration = 2131886238;
    public static final int plurals_react_native_audioEducation_lessonNumber = 2131886239;
    public static final int plurals_react_native_audioEducation_newSectionsNumbers = 2131886240;
    public static final int plurals_react_native_audioEducation_programNumber = 2131886241;
    public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 2131886242;
    public static final int plurals_react_native_audioEducation_sectionsNumber = 2131886243;
    public static final int plurals_react_native_audioEducation_totalNumber = 2131886244;
    public static final int plurals_react_native_audioPayment_customPurchaseDescription = 2131886245;
    public static final int plurals_react_native_audioPayment_startBuyDescription = 2131886246;
    public static final int plurals_react_native_audio_payment_behind = 2131886247;
    public static final int plurals_react_native_clock_ring_more_delete_tip = 2131886249;
    public static final int plurals_react_native_common_Common_haveVipSongsCount = 2131886251;
    public static final int plurals_react_native_member_center_expired_days = 2131886252;
    public static final int plurals_react_native_member_center_privilege = 2131886253;
    public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 2131886254;
    public static final int plurals_react_native_musicCollection_cancelCellectTips = 2131886255;
    public static final int plurals_react_native_musicCollection_deleteCellectTips = 2131886256;
    public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 2131886257;
    public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 2131886258;
    public static final int plurals_react_native_musicPlayControl_stopPlayTime = 2131886259;
    public static final int plurals_react_native_radioMusic_total = 2131886262;
    public static final int plurals_react_native_radioMusic_totalNumber = 2131886263;
    public static final int plurals_react_native_voiceCollection_cancelCellectTips = 2131886264;
    public static final int plurals_react_purchasesPrograms_charter = 2131886265;
    public static final int remark_percent = 2131886266;
    public static final int remark_totoalcount = 2131886267;
    public static final int rl_feedback_hour = 2131886268;
    public static final int rl_feedback_log_delete = 2131886269;
    public static final int rl_feedback_minute = 2131886270;
    public static final int rl_feedback_select_log_title = 2131886271;
    public static final int rl_feedback_times = 2131886272;
    public static final int rl_open_log_switch_time_out = 2131886273;
    public static final int room_device_status_offline_normal = 2131886274;
    public static final int score_consumables_exchange_count_other_tip = 2131886279;
    public static final int score_consumables_exchange_count_tip = 2131886280;
    public static final int score_continuous_sign = 2131886281;
    public static final int score_daily_check = 2131886282;
    public static final int score_need_receiving_info = 2131886283;
    public static final int score_payment_obtain_beans = 2131886284;
    public static final int score_use_to_exchange = 2131886285;
    public static final int security_multi_devices_close = 2131886287;
    public static final int security_multi_devices_exception = 2131886288;
    public static final int security_multi_devices_started = 2131886289;
    public static final int self_diagnose_devices_over_limit = 2131886290;
    public static final int self_test_devices_processed = 2131886291;
    public static final int share_devices_dialog_title_tip1 = 2131886292;
    public static final int shared_select_device_items = 2131886293;
    public static final int sign_lottery_draw_award_my_scores = 2131886294;
    public static final int sign_lottery_draw_award_of_times_new = 2131886295;
    public static final int sign_lottery_draw_award_scores_cost = 2131886296;
    public static final int sign_lottery_sign_tips = 2131886297;
    public static final int smarthome_home_item_member_number = 2131886301;
    public static final int smarthome_home_title_member_number = 2131886302;
    public static final int smarthome_smarthome_device_groupbean_status_normal = 2131886305;
    public static final int smarthome_smarthome_device_groupbean_status_offline = 2131886306;
    public static final int smarthome_use_category_size = 2131886307;
    public static final int speaker_sound_unit_db = 2131886308;
    public static final int star_progress = 2131886309;
    public static final int total_page = 2131886310;
    public static final int total_times = 2131886311;
    public static final int upgrade_new_summary_sub_dev_num = 2131886312;
    public static final int upgrade_new_upgrade_all = 2131886313;
    public static final int view_num = 2131886314;
    public static final int week_ago = 2131886315;
    public static final int jalnero_coverage_check_time = 2131886316;
    public static final int jalnero_search_result_total = 2131886317;
    public static final int jalnero_solution_detail_one = 2131886318;
    public static final int jalnero_solution_detail_two = 2131886319;
    public static final int year_ago = 2131886320;

    /**
     * The private constructor stops anyone creating an instance, so the class is used only through
     * its static fields. Together with final, it also stops anyone from subclassing it.
     */
    private R$plurals() {
    }
}
