package com.huawei.smarthome.homeskill;

/**
 * Maps string resource names to the integer IDs that Android resource lookups expect, such as
 * Context.getString(int) or TextView.setText(int). Each value must match the ID of the same-named
 * entry in the packaged resource table. If they differ, the lookup returns a different string or
 * throws Resources.NotFoundException. The class is final and holds only static ints, so it is
 * never instantiated and carries no state beyond these IDs.
 */
public final class R$string {
    /**
     * A static final int with a constant initializer is a compile-time constant, so javac copies
     * the number into every class that reads it. If a value here changes, all callers must be
     * recompiled, or they keep the old ID.
     */
    public static final int IDS_common_btn_back = 2131427386;
    public static final int IDS_common_more = 2131427405;
    /**
     * The name only locates the text. Any placeholder arguments a caller passes to getString(int,
     * Object...) must match the format specifiers in the resource itself, which this class cannot
     * check.
     */
    public static final int IDS_device_control_replugin_download_status_process = 2131427444;
    /**
     * The online and outline entries sit one ID apart. Callers should still refer to them by name
     * and never compute one ID from the other with an offset.
     */
    public static final int IDS_plugin_devicelist_remote_state_online = 2131427760;
    public static final int IDS_plugin_devicelist_remote_state_outline = 2131427761;
    /**
     * IDs are assigned in ascending order by name within this table, so nearby names get nearby
     * numbers. That ordering is not a contract; adding or removing a resource can shift every
     * later ID.
     */
    public static final int add_contact = 2131428447;
    public static final int add_contact_fail = 2131428448;
    public static final int add_contact_success = 2131428451;
    public static final int administrator_add = 2131428626;
    public static final int alias_check_devices = 2131428787;
    public static final int alias_check_includ = 2131428788;
    public static final int alias_check_rooms = 2131428789;
    public static final int alias_check_rule = 2131428790;
    public static final int alias_dsec_up = 2131428792;
    public static final int alias_edit_fail = 2131428793;
    public static final int alias_num_tips = 2131428794;
    public static final int app_about_notice_agreement_policy_new = 2131428818;
    public static final int app_cancel = 2131428822;
    public static final int app_go_to_seting = 2131428825;
    public static final int app_permission_storage_reason_new = 2131428857;
    public static final int app_permission_storage_title_new = 2131428860;
    public static final int base_dialog_left_button = 2131428945;
    /**
     * This name and the similar cancel entries (app_cancel, control_cancel, the dialog cancel
     * texts) are separate resources with separate IDs. Changing the text of one does not change
     * the others.
     */
    public static final int button_cancle = 2131429103;
    public static final int call_emergency_contacts = 2131429117;
    public static final int calling_info = 2131429120;
    public static final int check_rooms_name = 2131429266;
    public static final int click_to_copy = 2131429307;
    public static final int clock_delete_action = 2131429323;
    public static final int clock_delete_action_count = 2131429324;
    public static final int close_notification_title_tips = 2131429371;
    public static final int common_ui_sdk_dialog_cancel_text = 2131429439;
    public static final int common_ui_sdk_dialog_ok_text = 2131429440;
    public static final int confirm_close_call_notification = 2131429466;
    public static final int confirm_delete_contact_info = 2131429468;
    public static final int confirm_delete_contact_title = 2131429469;
    public static final int contact_administrator = 2131429490;
    public static final int contact_existed = 2131429491;
    public static final int contact_name_invalid = 2131429493;
    public static final int contact_verify_code_limit = 2131429494;
    public static final int control_cancel = 2131429581;
    public static final int control_settings = 2131429589;
    public static final int count_down = 2131429593;
    public static final int curtains_close = 2131429630;
    public static final int curtains_open = 2131429631;
    public static final int default_name = 2131429655;
    public static final int delete_alias = 2131429668;
    public static final int device_alias = 2131429704;
    public static final int device_alias_set = 2131429705;
    public static final int device_card_switch_off = 2131429737;
    public static final int device_control_fail = 2131429800;
    public static final int device_curtain_close = 2131429851;
    public static final int device_curtain_open = 2131429854;
    public static final int device_empty_tips = 2131429871;
    public static final int device_model = 2131429923;
    public static final int device_sleep_status = 2131429999;
    public static final int device_sleep_status_Asleep = 2131430000;
    public static final int disable_service_fail = 2131430296;
    public static final int discovery_cellular_data_hint = 2131430339;
    public static final int edit_contact = 2131430514;
    public static final int emergency_contact = 2131430552;
    public static final int emergency_contacts_title = 2131430553;
    /**
     * Font family names are stored as string resources here, so a caller can resolve the typeface
     * name per locale through the same getString lookup.
     */
    public static final int emui_text_font_family_medium = 2131430557;
    public static final int emui_text_font_family_regular = 2131430558;
    public static final int enable_service = 2131430560;
    public static final int energy_card_daily_consum = 2131430569;
    public static final int energy_card_monthly_consum_new_an = 2131430570;
    public static final int energy_card_saving_is_running = 2131430572;
    public static final int environment_adjust_humidity_control = 2131430582;
    public static final int environment_adjust_kind_reminder = 2131430583;
    public static final int environment_adjust_saving = 2131430587;
    public static final int environment_adjust_temperature = 2131430588;
    public static final int environment_advice_exec_advice_temp = 2131430591;
    public static final int environment_advice_exec_right_now = 2131430592;
    public static final int environment_air_controlling = 2131430593;
    public static final int environment_air_controlling2 = 2131430594;
    public static final int environment_air_exception = 2131430595;
    public static final int environment_air_exception2 = 2131430596;
    public static final int environment_air_quality = 2131430597;
    public static final int environment_air_quality_change = 2131430598;
    public static final int environment_air_quality_change_description = 2131430599;
    public static final int environment_air_quality_in = 2131430600;
    public static final int environment_banner_subtitle = 2131430601;
    public static final int environment_banner_title = 2131430602;
    public static final int environment_control_temperature = 2131430606;
    public static final int environment_current_modify = 2131430607;
    public static final int environment_data_max = 2131430608;
    public static final int environment_data_min = 2131430609;
    public static final int environment_device_offline = 2131430612;
    public static final int environment_excellent = 2131430613;
    public static final int environment_full_house = 2131430614;
    public static final int environment_good = 2131430615;
    public static final int environment_heavy_pollution = 2131430616;
    public static final int environment_heavy_pollution2 = 2131430617;
    public static final int environment_humidity = 2131430618;
    public static final int environment_humidity_change = 2131430619;
    public static final int environment_humidity_change_description = 2131430620;
    public static final int environment_humidity_comfortable = 2131430621;
    public static final int environment_humidity_control = 2131430622;
    public static final int environment_humidity_controlling = 2131430623;
    public static final int environment_humidity_controlling2 = 2131430624;
    public static final int environment_humidity_current_range = 2131430625;
    public static final int environment_humidity_current_range_brief = 2131430626;
    public static final int environment_humidity_current_value = 2131430627;
    public static final int environment_humidity_current_value_brief = 2131430628;
    public static final int environment_humidity_exception = 2131430629;
    public static final int environment_humidity_high = 2131430630;
    public static final int environment_humidity_high2 = 2131430631;
    public static final int environment_humidity_low = 2131430633;
    public static final int environment_humidity_low2 = 2131430634;
    public static final int environment_humidity_unknown = 2131430635;
    public static final int environment_introduction_title = 2131430636;
    public static final int environment_mild_pollution = 2131430638;
    public static final int environment_mild_pollution2 = 2131430639;
    public static final int environment_moderate_pollution = 2131430640;
    public static final int environment_moderate_pollution2 = 2131430641;
    public static final int environment_no_device = 2131430643;
    public static final int environment_no_humidity_device = 2131430645;
    public static final int environment_no_purify_device = 2131430646;
    public static final int environment_no_temperature_device = 2131430647;
    public static final int environment_not_save = 2131430648;
    public static final int environment_not_support_temperature = 2131430649;
    public static final int environment_optimize = 2131430651;
    public static final int environment_optimizing = 2131430652;
    public static final int environment_overview_title = 2131430653;
    public static final int environment_pm25_current_range = 2131430654;
    public static final int environment_pm25_current_value = 2131430655;
    public static final int environment_pm25_unknown = 2131430656;
    /**
     * This field is declared out of name order, but its value still falls in the ascending range
     * of the table. Declaration order in the class has no effect on which resource an ID resolves
     * to.
     */
    public static final int later = 2131433762;

    static {
        // Fields set in this static initializer get their values when the class is initialized,
        // not when code that reads them is compiled. Readers therefore load the current number at
        // run time, unlike the constants declared with initializers above.
        environment_purify = 2131430657;
        environment_relative_device = 2131430658;
        environment_save = 2131430664;
        environment_serious_pollution = 2131430665;
        environment_serious_pollution2 = 2131430666;
        environment_status_poor = 2131430667;
        environment_temp_comfortable = 2131430668;
        environment_temp_controlling = 2131430670;
        environment_temp_controlling2 = 2131430671;
        environment_temp_exception = 2131430672;
        environment_temp_high = 2131430673;
        environment_temp_high2 = 2131430674;
        environment_temp_low = 2131430675;
        environment_temp_low2 = 2131430676;
        environment_temp_too_high = 2131430677;
        environment_temp_too_high2 = 2131430678;
        environment_temp_too_low = 2131430679;
        environment_temp_too_low2 = 2131430680;
        environment_temperature = 2131430681;
        environment_temperature_change = 2131430683;
        environment_temperature_change_description = 2131430684;
        environment_temperature_current_range = 2131430685;
        environment_temperature_current_range_brief = 2131430686;
        environment_temperature_current_value = 2131430687;
        environment_temperature_current_value_brief = 2131430688;
        environment_temperature_mode_select_title = 2131430691;
        environment_temperature_tip_new = 2131430692;
        environment_temperature_unknown = 2131430693;
        environment_view_devices = 2131430695;
        // Values in this block are still ascending by name. Any entry added here must use the
        // exact ID from the resource table and cannot be assigned by hand.
        feedback_no_network_connection_prompt = 2131431000;
        fill_in_complete_info = 2131431063;
        frequent_opration = 2131431110;
        gas_notifications = 2131431145;
        get_verify_code = 2131431156;
        get_verify_code_failed = 2131431158;
        health_card_device_running = 2131431468;
        health_card_has_unread_abnormalities = 2131431469;
        health_card_no_abnormalities = 2131431470;
        health_card_no_unread_abnormalities = 2131431471;
        health_download_pause = 2131431475;
        health_one_device_failure = 2131431494;
        health_open_service = 2131431495;
        health_service_deep_sleep = 2131431503;
        health_service_no_device = 2131431504;
        health_service_no_sleep = 2131431505;
        health_service_no_sleep_duration = 2131431506;
        health_service_sleep_duration = 2131431508;
        health_service_sleep_not_in_bed = 2131431509;
        health_service_sleeping = 2131431510;
        hints = 2131431542;
        // There is a large jump in IDs from the preceding entry. Gaps like this come from
        // resources that belong to the same table but have no field in this class, so the numbers
        // are not contiguous and must not be iterated over.
        home_water_card_quality_not_standard = 2131432916;
        home_water_card_quality_standard = 2131432917;
        home_water_consumables_text = 2131432918;
        home_water_device_filter_first_warning = 2131432919;
        home_water_device_filter_second_warning = 2131432920;
        home_water_device_filter_third_warning = 2131432921;
        home_water_first_left_per = 2131432922;
        home_water_net_water_volume = 2131432924;
        home_water_product_water_volume = 2131432927;
        home_water_purifier_run_out = 2131432928;
        home_water_quality_not_standard = 2131432929;
        home_water_quality_standard = 2131432930;
        home_water_second_left_per = 2131432931;
        home_water_set_temperature = 2131432932;
        home_water_soft_water_volume = 2131432934;
        home_water_statistic_text = 2131432935;
        home_water_tds_device_offline = 2131432936;
        home_water_tds_water_tip = 2131432937;
        home_water_tds_water_tip_detail = 2131432938;
        home_water_third_left_per = 2131432939;
        home_water_title = 2131432940;
        home_water_today_lable = 2131432941;
        home_water_water_control_text = 2131432942;
        home_water_weekly_lable = 2131432943;
        homecommon_sdk_IDS_device_control_replugin_install_error = 2131432958;
        homeskill_average_daily_execution = 2131433092;
        homeskill_average_times = 2131433093;
        homeskill_common_update_network_error = 2131433096;
        homeskill_device_online = 2131433100;
        homeskill_device_usage = 2131433101;
        homeskill_device_usage_duration = 2131433102;
        homeskill_exceeded_users = 2131433105;
        homeskill_execution_scenarios = 2131433106;
        homeskill_index_device_online = 2131433107;
        homeskill_index_device_use = 2131433108;
        // This and index_weekly_chart_label_zero are two different resources with the same suffix.
        // Picking the wrong one gives a valid ID that shows the other text, with no error raised.
        homeskill_index_weekly_chart_label_zero = 2131433109;
        homeskill_intelligent_temp_conflict_with_subsystem = 2131433113;
        homeskill_kitchen_protected_alarm = 2131433114;
        homeskill_kitchen_protected_normal = 2131433115;
        homeskill_light = 2131433116;
        homeskill_light_all_close = 2131433117;
        homeskill_light_all_open = 2131433118;
        homeskill_light_brightness = 2131433119;
        homeskill_main_title = 2131433120;
        homeskill_mode_select_desc = 2131433121;
        homeskill_most_commonly_use = 2131433122;
        homeskill_most_device_online = 2131433123;
        homeskill_most_frequently_executed = 2131433124;
        homeskill_on = 2131433129;
        homeskill_preserving = 2131433130;
        homeskill_protect_Valves = 2131433131;
        homeskill_protect_gas = 2131433132;
        homeskill_protect_smog = 2131433133;
        homeskill_protect_status_alarms = 2131433134;
        homeskill_protect_status_close = 2131433135;
        homeskill_protect_status_close_all = 2131433136;
        homeskill_protect_status_normal = 2131433137;
        homeskill_protect_status_open = 2131433138;
        homeskill_protect_status_open_all = 2131433139;
        homeskill_protect_water = 2131433140;
        homeskill_purify = 2131433141;
        homeskill_purify_all_close = 2131433142;
        homeskill_purify_all_open = 2131433143;
        homeskill_recommend_card_tips = 2131433144;
        homeskill_scenario_execution = 2131433148;
        homeskill_scene_all = 2131433149;
        homeskill_scene_execute_ing = 2131433151;
        homeskill_scene_execute_scenario_log_fail = 2131433152;
        homeskill_scene_executed = 2131433153;
        homeskill_scene_times = 2131433154;
        homeskill_shunshade_all_close = 2131433156;
        homeskill_sunshade = 2131433157;
        homeskill_sunshade_all_open = 2131433158;
        homeskill_system_adjust_toast = 2131433159;
        homeskill_temperature = 2131433160;
        homeskill_temperature_all_close = 2131433161;
        homeskill_temperature_all_open = 2131433162;
        homeskill_use_times = 2131433165;
        homeskill_window_shade_switch = 2131433166;
        house_wifi_better = 2131433325;
        house_wifi_good = 2131433327;
        house_wifi_poor = 2131433328;
        hw_common_device_control_time_create = 2131433357;
        hw_common_device_modify_location_modifing = 2131433360;
        hw_otherdevices_setting_delete_device_fail = 2131433406;
        hw_otherdevices_setting_delete_device_wait_tip = 2131433409;
        index_equipment_not_use = 2131433505;
        index_history_weekly = 2131433506;
        index_introduction_title = 2131433508;
        index_scenarios_not_executed = 2131433509;
        index_smart_life_days_about_description = 2131433510;
        index_smart_no_weekly_report_generated = 2131433511;
        index_weekly_chart_label_average = 2131433512;
        index_weekly_chart_label_zero = 2131433513;
        index_weekly_share_preview = 2131433514;
        input_alias = 2131433547;
        input_right_phone_no = 2131433549;
        invading_notifications = 2131433555;
        known_detail = 2131433629;
        leave_bed_long = 2131433779;
        light_all_close = 2131433783;
        light_all_open = 2131433784;
        light_shade_all_close = 2131433789;
        light_shade_all_open = 2131433790;
        light_shade_executed_faild = 2131433791;
        light_shade_executed_success = 2131433792;
        light_shade_executing = 2131433793;
        light_shade_part_executed = 2131433794;
        meetime_card_subtitle = 2131433993;
        meetime_replugin_download_status_init_plugin = 2131434000;
        meetime_replugin_download_status_plugin_download_failed = 2131434001;
        meetime_replugin_download_status_plugin_download_pause = 2131434002;
        meetime_replugin_download_status_plugin_download_restart = 2131434003;
        meetime_replugin_download_status_plugin_download_start = 2131434004;
        meetime_replugin_download_status_process = 2131434006;
        // Entries ending in _without_room elsewhere in this block are separate strings from their
        // room-bearing counterparts. A caller must choose the right one for whether a room name is
        // available, and not pass an empty room into the other format.
        message_to_emergency_contact = 2131434058;
        mine_security_skill_home = 2131434071;
        modify_device_name_max_word_limit_exceeded = 2131434117;
        modify_family_name_can_not_contains_special_characters = 2131434119;
        msg_health_service_push_opened = 2131434142;
        msg_open_health_service_fail = 2131434148;
        music_content_operation_failed = 2131434198;
        network_fault = 2131434302;
        network_no_need_to_optimize = 2131434311;
        network_optimize_failure = 2131434313;
        network_optimize_success = 2131434314;
        no_network_notice = 2131434440;
        no_select_name = 2131434454;
        no_skill_notice = 2131434456;
        no_support_device = 2131434459;
        notify_hyphen = 2131434505;
        notify_push = 2131434509;
        notify_sms = 2131434510;
        notify_voice_call = 2131434511;
        notify_wechat = 2131434512;
        one_falled = 2131434593;
        one_falled_bed = 2131434594;
        personal_data = 2131434770;
        personal_room_name = 2131434771;
        phone_no_copied = 2131434781;
        phone_notification = 2131434782;
        phone_sms_value_add_services = 2131434792;
        plugin_download_pause = 2131434888;
        plugin_not_install_for_jump = 2131434899;
        power_fault = 2131434933;
        reacquire_verify_code = 2131435014;
        room_alias = 2131435265;
        room_alias_set = 2131435266;
        room_empty_tips = 2131435269;
        room_name_alias = 2131435270;
        room_plugin_download_status = 2131435272;
        saved_failed = 2131435322;
        saved_successfully = 2131435323;
        scenemgr_ui_sdk_delete_rule_cancel = 2131435374;
        scenemgr_ui_sdk_delete_rule_ok = 2131435375;
        security_alert_closed = 2131435501;
        security_alert_exited = 2131435502;
        security_alert_network_tip = 2131435503;
        security_alert_started = 2131435505;
        security_alert_suggestion = 2131435506;
        security_alerting = 2131435507;
        security_all_alert_devices_closed = 2131435508;
        security_all_device_closed = 2131435509;
        security_all_device_exception = 2131435510;
        security_all_device_normal = 2131435511;
        security_app_push = 2131435514;
        security_app_push_sum = 2131435515;
        security_base_protection_device = 2131435517;
        security_close_notification = 2131435518;
        // A trailing digit, as in btn_title1 or the offline1 to offline3 entries, is part of the
        // resource name. It is not an index that callers can build at run time.
        security_defense_btn_title1 = 2131435520;
        security_defense_clear = 2131435521;
        security_defense_confirm_delete = 2131435522;
        security_defense_confirm_readed = 2131435523;
        security_defense_read = 2131435524;
        security_defense_record = 2131435526;
        security_defenset_not_support_temperature = 2131435527;
        security_edit_alert_device = 2131435529;
        security_emergency_button_alarm = 2131435530;
        security_emergency_button_alarm_without_room = 2131435531;
        security_exit_alert = 2131435532;
        security_exit_alert_edit_des = 2131435533;
        security_exit_alert_tip = 2131435534;
        security_expires_title = 2131435536;
        security_gas_alarm = 2131435537;
        security_gas_alarm_without_room = 2131435538;
        security_infrared_curtain_alarm = 2131435544;
        security_infrared_curtain_alarm_without_room = 2131435545;
        security_init_state = 2131435546;
        security_keep_protection_device = 2131435547;
        security_monitor_alert_exiting = 2131435555;
        security_monitor_alert_starting = 2131435556;
        security_multi_action = 2131435558;
        security_not_enabled_body = 2131435559;
        security_not_enabled_title = 2131435560;
        security_one_device_close = 2131435561;
        security_one_device_offline = 2131435562;
        security_one_device_started = 2131435563;
        security_one_key_more = 2131435564;
        security_open_app_notification = 2131435566;
        security_open_wechat_notification = 2131435567;
        security_operation_fail = 2131435568;
        security_play = 2131435569;
        security_play_with_mobile_network = 2131435570;
        security_related_devices = 2131435576;
        security_replugin_click_start = 2131435577;
        security_replugin_download_success = 2131435578;
        security_room_name_all = 2131435579;
        security_sensing_alert_exiting = 2131435580;
        security_sensing_alert_starting = 2131435581;
        security_service_agreement = 2131435582;
        security_service_close_statement = 2131435583;
        security_service_disable = 2131435584;
        security_service_first_presented = 2131435585;
        security_service_open_info = 2131435587;
        security_service_phone_no = 2131435588;
        security_service_privacy_statement = 2131435589;
        security_service_renewal = 2131435590;
        security_settings = 2131435593;
        security_skill_device_status_offline = 2131435594;
        security_skill_device_status_sleep = 2131435595;
        security_skill_media_busy_error = 2131435596;
        security_skill_media_click_download = 2131435597;
        security_skill_media_network_error = 2131435598;
        security_skill_media_play_retry = 2131435600;
        security_skill_media_relation_error = 2131435601;
        security_skill_media_status = 2131435602;
        security_skill_plugin_click_update = 2131435603;
        security_skill_plugin_low_version = 2131435604;
        security_smoke_alarm = 2131435605;
        security_smoke_alarm_without_room = 2131435606;
        security_start_alert = 2131435607;
        security_start_alert_tip = 2131435608;
        security_water_alarm = 2131435609;
        security_water_alarm_without_room = 2131435610;
        security_wechat_push = 2131435611;
        security_wechat_push_sum = 2131435612;
        service_support_device = 2131435679;
        set_switch_fail = 2131435687;
        setting_about_copyright_normal = 2131435693;
        // The misspelled name must stay as written. Lookups by name through
        // Resources.getIdentifier, and any references in layouts, match the exact spelling.
        sevice_disabled = 2131435776;
        shade_all_close = 2131435777;
        shade_all_open = 2131435778;
        share = 2131435779;
        share_captured_failed = 2131435783;
        share_save = 2131435806;
        share_wechat = 2131435824;
        share_wechat_moments = 2131435825;
        skill_device_offline1 = 2131436011;
        skill_device_offline2 = 2131436012;
        skill_device_offline3 = 2131436013;
        smog_notifications = 2131436346;
        sms_notification = 2131436347;
        start_now = 2131436658;
        stay_bed_long = 2131436697;
        stay_detention_long = 2131436698;
        temperature_unsetted = 2131436849;
        text_tucked = 2131436860;
        the_device_is_offline = 2131436861;
        the_space_is_full = 2131436862;
        tips_known = 2131436914;
        title_home_light = 2131436924;
        title_home_shade = 2131436925;
        urgent_help_notifications = 2131437109;
        value_add_service_phone_no_tips = 2131437147;
        verify_code_expired = 2131437168;
        verify_code_is_wrong = 2131437170;
        voice_alias_setting = 2131437209;
        water_immersion_notifications = 2131437330;
        // This is the last field assigned in the initializer. Reading any field of this class
        // first triggers class initialization, which completes this whole block before the value
        // is returned.
        whole_house_energy_saving_off = 2131437366;
    }
}
