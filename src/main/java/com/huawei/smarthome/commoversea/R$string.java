package com.huawei.smarthome.commoversea;

/**
 * String resource IDs, from the homeskill and homevision entries through
 * the laboratory entries.
 */
public final class R$string {

    /**
     * Each value is a resource ID that must equal the ID the packaged resource table gives this
     * string name. A mismatch makes a lookup return a different string or throw
     * Resources.NotFoundException. The fields are ordered neither by name nor by ID; code that
     * reads them relies only on the value, so reordering declarations is harmless.
     */
    public static final int honor_vmall_picvacy_statement = 2131433174;

    /**
     * IDs here are not contiguous. This one sits a few values past honor_vmall_picvacy_statement,
     * and the values in between belong to other fields further down. Missing values need not be
     * unused; they may belong to resources outside this class.
     */
    public static final int hotevent_buy_device = 2131433186;

    public static final int hotevent_registration_succeeded = 2131433197;

    public static final int hotline = 2131433202;

    public static final int hour = 2131433203;

    public static final int hour_duration = 2131433204;

    public static final int house_has_people = 2131433252;

    public static final int house_member_role_member = 2131433277;

    public static final int house_no_people = 2131433283;

    public static final int house_report_success = 2131433301;

    /**
     * The homeskill and homevision entries have lower IDs than the honor and hotevent entries
     * declared above them. Code must not assume that declaration order follows ID order.
     */
    public static final int homeskill_usage_ranking_description = 2131433163;

    public static final int homeskill_usage_ranking_title = 2131433164;

    public static final int homeskill_use_times = 2131433165;

    public static final int homeskill_window_shade_switch = 2131433166;

    public static final int homevision_add_device = 2131433167;

    public static final int homevision_click_too_fast = 2131433168;

    public static final int homevision_connection_failure_solution_1 = 2131433169;

    public static final int homevision_device_delete_tip_button = 2131433170;

    public static final int homevision_device_delete_tip_neutral = 2131433171;

    public static final int homevision_required_question_tip = 2131433172;

    public static final int honor_sign = 2131433173;

    /**
     * The spelling of field names must match the resource names exactly, including irregular
     * spellings such as picvacy, upgarde and waitting. Renaming one field alone breaks the link to
     * its string.
     */
    public static final int honor_vmall_server_agreement = 2131433175;

    public static final int horse = 2131433176;

    public static final int host_ok = 2131433177;

    public static final int hot_search = 2131433179;

    public static final int hot_tab = 2131433180;

    /**
     * This name keeps its existing spelling because it has to match the resource entry.
     */
    public static final int hota_upgarde_gateway_sub_device_lable = 2131433181;

    public static final int hotevent_activity = 2131433182;

    public static final int hotevent_activity_completed_tip = 2131433183;

    public static final int hotevent_activity_not_started = 2131433184;

    public static final int hotevent_already_attended = 2131433185;

    public static final int hotevent_cancel = 2131433187;

    public static final int hotevent_enrollment_closed = 2131433188;

    public static final int hotevent_main = 2131433189;

    public static final int hotevent_new = 2131433190;

    public static final int hotevent_no_result = 2131433191;

    public static final int hotevent_not_completed = 2131433192;

    public static final int hotevent_not_enough_devices = 2131433193;

    public static final int hotevent_not_enough_devices_tip = 2131433194;

    public static final int hotevent_receive_ended = 2131433195;

    public static final int hotevent_received = 2131433196;

    public static final int hotevent_status_not_started = 2131433198;

    public static final int hotevent_status_on = 2131433199;

    public static final int hotevent_status_over = 2131433200;

    public static final int hotevent_supported_devices = 2131433201;

    public static final int hour_long = 2131433205;

    public static final int hour_min_duration = 2131433206;

    public static final int hour_min_time_colon = 2131433207;

    public static final int hour_min_time_text = 2131433208;

    public static final int hour_short = 2131433209;

    public static final int house_banner_ai_scene = 2131433238;

    public static final int house_banner_centercontrol = 2131433239;

    public static final int house_banner_doorwindow = 2131433240;

    public static final int house_banner_environment = 2131433241;

    public static final int house_banner_lightshade = 2131433242;

    public static final int house_banner_safe = 2131433243;

    public static final int house_banner_sense = 2131433244;

    public static final int house_banner_water = 2131433245;

    public static final int house_banner_wifi_center = 2131433246;

    public static final int house_hosts_auto_rules = 2131433254;

    public static final int house_hosts_manual_rules = 2131433255;

    public static final int house_hosts_scenario = 2131433256;

    public static final int house_member_current_user_des = 2131433262;

    public static final int house_member_role_owner = 2131433278;

    public static final int house_name_fuzzy_str_ke = 2131433279;

    public static final int house_name_fuzzy_str_living = 2131433280;

    public static final int house_name_fuzzy_str_reading = 2131433281;

    public static final int house_name_fuzzy_str_room = 2131433282;

    public static final int house_number_has_reached_the_upper_limit = 2131433284;

    public static final int house_overview_plugin_download_retry = 2131433292;

    public static final int house_overview_title = 2131433293;

    public static final int house_report_abnormal_list = 2131433296;

    public static final int house_report_custom_service = 2131433297;

    public static final int house_report_registering_device = 2131433299;

    public static final int house_report_title = 2131433304;

    public static final int house_skill_title = 2131433310;

    public static final int house_state_no_person = 2131433312;

    public static final int house_state_someone = 2131433313;

    public static final int house_support_version = 2131433317;

    /**
     * Both waitting entries keep this spelling to stay in step with their resource names.
     */
    public static final int house_waitting_member = 2131433320;

    public static final int house_waitting_member_agree = 2131433321;

    public static final int house_wifi_better = 2131433325;

    public static final int house_wifi_good = 2131433327;

    public static final int house_wifi_poor = 2131433328;

    public static final int house_wifi_quality = 2131433329;

    public static final int house_wifi_title = 2131433331;

    public static final int household_water_know_toast = 2131433332;

    public static final int huawei_home_vision_display_name = 2131433333;

    public static final int huawei_music_library = 2131433334;

    public static final int huawei_self_developed_app_id = 2131433335;

    public static final int huawei_self_developed_scope = 2131433336;

    public static final int huawei_thrid_authroize_scope = 2131433337;

    public static final int humidifier_continuous_humidification = 2131433338;

    public static final int humidifier_current_humidity = 2131433339;

    public static final int humidifier_current_temperature = 2131433340;

    /**
     * The numeric suffixes on the faultDetection_code entries sort as text, not as numbers: 1, 10,
     * 14, 18, 2, 34, 36, 37, 4, 5. Code that builds a name from a code number and looks it up by
     * name will only find these codes. Any other code number resolves to no resource.
     */
    public static final int humidifier_faultDetection_code_1 = 2131433341;

    public static final int humidifier_faultDetection_code_10 = 2131433342;

    public static final int humidifier_faultDetection_code_14 = 2131433343;

    public static final int humidifier_faultDetection_code_18 = 2131433344;

    public static final int humidifier_faultDetection_code_2 = 2131433345;

    public static final int humidifier_faultDetection_code_34 = 2131433346;

    public static final int humidifier_faultDetection_code_36 = 2131433347;

    public static final int humidifier_faultDetection_code_37 = 2131433348;

    public static final int humidifier_faultDetection_code_4 = 2131433349;

    public static final int humidifier_faultDetection_code_5 = 2131433350;

    public static final int humidifier_set_humidity = 2131433351;

    public static final int humidity = 2131433352;

    public static final int hw_ai_speaker = 2131433353;

    public static final int hw_bubblelayout_for_plugin_update_tips = 2131433354;

    public static final int hw_cancel_edit_rule_tip = 2131433355;

    public static final int hw_checking_for_update = 2131433356;

    public static final int hw_common_device_control_time_create = 2131433357;

    public static final int hw_common_device_delay_custom_minute = 2131433358;

    public static final int hw_common_device_modify_location_fail_tip = 2131433359;

    public static final int hw_common_device_modify_location_modifing = 2131433360;

    public static final int hw_common_device_modify_location_not_support_device_tip = 2131433361;

    public static final int hw_common_device_modify_location_not_support_tip = 2131433362;

    public static final int hw_common_device_modify_location_success_tip = 2131433363;

    public static final int hw_common_device_modify_location_time_out_tip = 2131433364;

    public static final int hw_common_device_network_anomalies = 2131433365;

    public static final int hw_common_device_newest_version = 2131433366;

    public static final int hw_common_device_not_on_charging_stand = 2131433367;

    public static final int hw_common_device_timing_close_timing_text = 2131433368;

    public static final int hw_common_device_timing_open_timing_text = 2131433369;

    public static final int hw_common_device_timing_timing_repeat_text = 2131433370;

    public static final int hw_common_device_upgrade_failed = 2131433371;

    public static final int hw_common_device_version_abnormal = 2131433372;

    public static final int hw_common_ui_close_device_fail_tip = 2131433373;

    public static final int hw_common_ui_custom_dialog_btn_cancle = 2131433374;

    public static final int hw_common_ui_custom_dialog_btn_i_know = 2131433375;

    public static final int hw_common_ui_custom_dialog_btn_ok = 2131433376;

    /**
     * The ID after hw_common_ui_custom_dialog_btn_ok is skipped: that field holds 2131433376 and
     * this one 2131433378. Adding a field here must not reuse the skipped value, because two
     * fields with one ID would show the same text.
     */
    public static final int hw_common_ui_custom_dialog_title = 2131433378;

    public static final int hw_common_ui_open_device_fail_tip = 2131433379;

    public static final int hw_common_ui_solid_version_hardware_version = 2131433380;

    public static final int hw_common_ui_solid_version_harmony_version = 2131433381;

    public static final int hw_common_ui_solid_version_name = 2131433382;

    public static final int hw_common_ui_solid_version_software_version = 2131433383;

    public static final int hw_custom = 2131433384;

    public static final int hw_devicecontrol_warning_switch_name_1 = 2131433385;

    public static final int hw_dialog_btn_i_know = 2131433386;

    public static final int hw_every_day = 2131433387;

    public static final int hw_ifttt_delete_rule_network_erro_tip = 2131433388;

    public static final int hw_not_support_delete = 2131433389;

    public static final int hw_once = 2131433390;

    public static final int hw_other_devices_pinboard_consumption = 2131433391;

    public static final int hw_other_devices_pinboard_consumption_unit = 2131433392;

    public static final int hw_other_devices_pinboard_consumption_unit_today_emui = 2131433393;

    public static final int hw_other_devices_pinboard_consumption_unit_yestday_emui = 2131433394;

    public static final int hw_other_devices_pinboard_power = 2131433395;

    public static final int hw_other_devices_pinboard_power_unit = 2131433396;

    public static final int hw_otherdevices_delete_share_device = 2131433397;

    public static final int hw_otherdevices_delete_share_device_tips = 2131433398;

    public static final int hw_otherdevices_light_setting_colortemprature_cold = 2131433399;

    public static final int hw_otherdevices_setting_autoupgrade_description = 2131433400;

    public static final int hw_otherdevices_setting_custom_dialog_text_hint = 2131433401;

    public static final int hw_otherdevices_setting_custom_dialog_title = 2131433404;

    public static final int hw_otherdevices_setting_delete_device = 2131433405;

    public static final int hw_otherdevices_setting_delete_device_fail = 2131433406;

    public static final int hw_otherdevices_setting_delete_device_new = 2131433407;

    public static final int hw_otherdevices_setting_delete_device_success = 2131433408;

    public static final int hw_otherdevices_setting_delete_device_wait_tip = 2131433409;

    public static final int hw_otherdevices_setting_delete_router_fail = 2131433410;

    public static final int hw_otherdevices_setting_delete_router_success = 2131433411;

    public static final int hw_otherdevices_setting_item_autoupgrade_description = 2131433412;

    public static final int hw_otherdevices_setting_item_autoupgrade_title = 2131433413;

    public static final int hw_otherdevices_setting_item_device_add = 2131433414;

    public static final int hw_otherdevices_setting_item_device_desktop_shortcut = 2131433415;

    public static final int hw_otherdevices_setting_item_device_disclaimer = 2131433416;

    public static final int hw_otherdevices_setting_item_device_info = 2131433417;

    public static final int hw_otherdevices_setting_item_device_location = 2131433418;

    public static final int hw_otherdevices_setting_item_device_name = 2131433419;

    public static final int hw_otherdevices_setting_item_device_net_bssid = 2131433420;

    public static final int hw_otherdevices_setting_item_device_net_dens = 2131433421;

    /**
     * The china_region variants are separate strings with their own IDs. Choosing between a plain
     * entry and its china_region variant happens where these constants are read, not in this
     * class.
     */
    public static final int hw_otherdevices_setting_item_device_net_dens_china_region = 2131433422;

    public static final int hw_otherdevices_setting_item_device_net_ip = 2131433423;

    public static final int hw_otherdevices_setting_item_device_net_rssi = 2131433424;

    public static final int hw_otherdevices_setting_item_device_net_ssid = 2131433425;

    public static final int hw_otherdevices_setting_item_device_net_ssid_china_region = 2131433426;

    public static final int hw_otherdevices_setting_item_device_netinfo = 2131433427;

    public static final int hw_otherdevices_setting_item_device_space = 2131433428;

    public static final int hw_otherdevices_setting_modify_name_fail = 2131433429;

    public static final int hw_otherdevices_setting_modify_name_success = 2131433430;

    public static final int hw_otherdevices_setting_modify_name_wait_tip = 2131433431;

    public static final int hw_otherdevices_setting_not_choose = 2131433432;

    public static final int hw_otherdevices_setting_not_set = 2131433433;

    public static final int hw_otherdevices_setting_reading_lamp_reset = 2131433434;

    public static final int hw_otherdevices_setting_title_name = 2131433435;

    public static final int hw_otherdevices_socket_delay_close = 2131433436;

    public static final int hw_otherdevices_socket_delay_open = 2131433437;

    public static final int hw_otherdevices_socket_timing = 2131433438;

    public static final int hw_reboot_router = 2131433439;

    public static final int hw_router_common_question = 2131433440;

    public static final int hw_select_time = 2131433441;

    public static final int hw_weekday = 2131433442;

    public static final int hw_weekend = 2131433443;

    public static final int hwadvancednumberpicker_increment_scroll_action = 2131433444;

    public static final int hwadvancednumberpicker_increment_scroll_mode = 2131433445;

    public static final int hwalphaindexerlistview_label = 2131433446;

    public static final int hwalphaindexerlistview_text_medium = 2131433447;

    public static final int hwalphaindexerlistview_text_regular = 2131433448;

    public static final int hwbottomnavigationview_access_ability_message_text = 2131433449;

    public static final int hwedittext_count_msg = 2131433450;

    public static final int hwedittext_font_family = 2131433451;

    public static final int hwid_huawei_login_button_text = 2131433452;

    /**
     * The numeric suffixes on the hwid entries are part of the resource names and must be kept
     * when they are referenced.
     */
    public static final int hwid_string_camera_permission_description_640 = 2131433453;

    public static final int hwid_string_choose_from_gallery = 2131433454;

    public static final int hwid_string_not_support_split = 2131433455;

    public static final int hwid_string_permission_camera = 2131433456;

    public static final int hwid_string_permission_ok_640 = 2131433457;

    public static final int hwid_string_permission_storage = 2131433458;

    public static final int hwid_string_permission_tip_640 = 2131433459;

    public static final int hwid_string_permission_use_appeal = 2131433460;

    public static final int hwid_string_pic_permission_and_520 = 2131433461;

    public static final int hwid_string_pic_permission_show_520 = 2131433462;

    public static final int hwid_string_storage_permission_description_640 = 2131433463;

    /**
     * The numbered hwnumberpicker_change entries run from 1 to 6 with consecutive IDs. Their order
     * is still fixed by name, not by value, so callers should reference each field directly
     * instead of adding an offset to the first one.
     */
    public static final int hwnumberpicker_change1 = 2131433464;

    public static final int hwnumberpicker_change2 = 2131433465;

    public static final int hwnumberpicker_change3 = 2131433466;

    public static final int hwnumberpicker_change4 = 2131433467;

    public static final int hwnumberpicker_change5 = 2131433468;

    public static final int hwnumberpicker_change6 = 2131433469;

    public static final int hwswitch_capital_off = 2131433470;

    public static final int hwswitch_capital_on = 2131433471;

    public static final int icon_content_description = 2131433473;

    public static final int ifttt_no_data_hit = 2131433474;

    public static final int ifttt_request_data_dialog_tips_content = 2131433475;

    public static final int ifttt_request_data_toast_tips_content = 2131433476;

    public static final int ifttt_select_all = 2131433477;

    public static final int ifttt_smart_lock_no_user = 2131433478;

    public static final int ifttt_status_executed = 2131433479;

    public static final int ifttt_timeout_check_network = 2131433480;

    public static final int ifttt_unknown_device_name = 2131433481;

    public static final int ihorn_alert_set_tips = 2131433482;

    public static final int ihorn_hum_scope = 2131433483;

    public static final int ihorn_permission_dialog_cancel = 2131433484;

    public static final int ihorn_permission_dialog_settings = 2131433485;

    public static final int ihorn_permission_dialog_title = 2131433486;

    public static final int ihorn_permission_phone_dialog_message = 2131433487;

    public static final int ihorn_permission_record_dialog_message = 2131433488;

    public static final int ihorn_start_alert_hint = 2131433489;

    public static final int ihorn_tem_scope = 2131433490;

    public static final int image_description = 2131433491;

    public static final int imagebutton_description = 2131433492;

    public static final int immediately = 2131433493;

    public static final int in_work = 2131433494;

    public static final int increment_agreement_message_main = 2131433495;

    /**
     * This field, increment_all_title and increment_privacy_title carry no literal value, unlike
     * every other field here. They are therefore not compile-time constants, and callers are not
     * given an inlined literal for them.
     */
    public static final int increment_agreement_title;

    public static final int increment_all_message_main = 2131433497;

    public static final int increment_all_message_suber = 2131433498;

    public static final int increment_all_title;

    public static final int increment_message_suber = 2131433500;

    public static final int increment_privacy_message_main = 2131433501;

    public static final int increment_privacy_title;

    public static final int index_card_data_empty = 2131433503;

    public static final int index_device_use = 2131433504;

    public static final int index_equipment_not_use = 2131433505;

    public static final int index_history_weekly = 2131433506;

    public static final int index_history_weekly_list_empty = 2131433507;

    public static final int index_introduction_title = 2131433508;

    public static final int index_scenarios_not_executed = 2131433509;

    public static final int index_smart_life_days_about_description = 2131433510;

    public static final int index_smart_no_weekly_report_generated = 2131433511;

    public static final int index_weekly_chart_label_average = 2131433512;

    public static final int index_weekly_chart_label_zero = 2131433513;

    public static final int index_weekly_share_preview = 2131433514;

    public static final int indicate_anchored = 2131433515;

    public static final int indicate_button = 2131433516;

    public static final int indicate_collapsed = 2131433517;

    public static final int indicate_expanded = 2131433518;

    public static final int induction_night_lamp = 2131433520;

    public static final int induction_night_lamp_tips = 2131433521;

    public static final int information_auth_group = 2131433522;

    public static final int information_auth_id = 2131433523;

    public static final int information_auth_image = 2131433524;

    public static final int information_auth_nickname = 2131433525;

    public static final int information_chat_group = 2131433526;

    public static final int information_collect = 2131433527;

    public static final int information_content = 2131433528;

    public static final int information_device_factory = 2131433529;

    public static final int information_device_firmversion = 2131433530;

    public static final int information_device_group = 2131433531;

    public static final int information_device_mac = 2131433532;

    public static final int information_device_name = 2131433533;

    public static final int information_device_network_group = 2131433534;

    public static final int information_device_sn = 2131433535;

    public static final int information_device_type = 2131433536;

    public static final int information_device_uuid = 2131433537;

    public static final int information_family_data = 2131433538;

    public static final int information_home_group = 2131433539;

    public static final int information_like = 2131433540;

    public static final int information_location_group = 2131433541;

    public static final int information_picture = 2131433542;

    public static final int information_precise_location = 2131433543;

    public static final int information_text = 2131433544;

    public static final int information_video = 2131433545;

    public static final int init_process_not_complete = 2131433546;

    public static final int input_alias = 2131433547;

    public static final int input_name_tip = 2131433548;

    public static final int input_right_phone_no = 2131433549;

    public static final int input_search_word = 2131433550;

    public static final int insufficient_free_space = 2131433551;

    public static final int intellect_volume = 2131433552;

    public static final int intellect_volume_tip = 2131433553;

    public static final int internet = 2131433554;

    public static final int invading_notifications = 2131433555;

    public static final int invalid_room_name = 2131433556;

    public static final int iot_block_can_not_play = 2131433557;

    public static final int iptv_pop_dual_stack = 2131433558;

    public static final int iptv_pop_ocn = 2131433559;

    public static final int iptv_pop_transix = 2131433560;

    public static final int iptv_pop_v6option = 2131433561;

    public static final int iptv_pop_v6plus = 2131433562;

    public static final int iptv_pop_xpass = 2131433563;

    public static final int item_close = 2131433565;

    public static final int item_hour = 2131433570;

    public static final int item_mini_quarter = 2131433571;

    public static final int item_play_list_hi_res_bitrate = 2131433572;

    public static final int item_play_list_hi_res_sample_rate = 2131433573;

    public static final int item_quarter = 2131433574;

    public static final int item_view_role_description = 2131433575;

    /**
     * The jian entries (numbers, animals and the zhi series) each have their own ID. A caller that
     * picks one by index needs its own table of these fields; the IDs do not follow the order of
     * the names.
     */
    public static final int jian_cattle = 2131433576;

    public static final int jian_chicken = 2131433577;

    public static final int jian_dog = 2131433578;

    public static final int jian_dragon = 2131433579;

    public static final int jian_eight = 2131433580;

    public static final int jian_five = 2131433581;

    public static final int jian_four = 2131433582;

    public static final int jian_horse = 2131433583;

    public static final int jian_monkey = 2131433584;

    public static final int jian_mouse = 2131433585;

    public static final int jian_nine = 2131433586;

    public static final int jian_one = 2131433587;

    public static final int jian_pig = 2131433588;

    public static final int jian_rabbit = 2131433589;

    public static final int jian_seven = 2131433590;

    public static final int jian_sheep = 2131433591;

    public static final int jian_six = 2131433592;

    public static final int jian_snake = 2131433593;

    public static final int jian_ten = 2131433594;

    public static final int jian_three = 2131433595;

    public static final int jian_tiger = 2131433596;

    public static final int jian_two = 2131433597;

    /**
     * The zhi series is in alphabetical order by suffix, with consecutive IDs from 2131433598 to
     * 2131433609. Any other ordering a caller needs must come from where these are read.
     */
    public static final int jian_zhi_chen = 2131433598;

    public static final int jian_zhi_chu = 2131433599;

    public static final int jian_zhi_hai = 2131433600;

    public static final int jian_zhi_mao = 2131433601;

    public static final int jian_zhi_shen = 2131433602;

    public static final int jian_zhi_si = 2131433603;

    public static final int jian_zhi_wei = 2131433604;

    public static final int jian_zhi_wu = 2131433605;

    public static final int jian_zhi_xu = 2131433606;

    public static final int jian_zhi_yin = 2131433607;

    public static final int jian_zhi_you = 2131433608;

    public static final int jian_zhi_zi = 2131433609;

    public static final int jssdk_loading = 2131433610;

    public static final int jssdk_no_net_event_info = 2131433611;

    public static final int jssdk_no_network_connection_prompt = 2131433612;

    public static final int jssdk_permission_allow = 2131433613;

    public static final int jssdk_permission_forbidden = 2131433614;

    public static final int jssdk_permission_location_msg = 2131433615;

    public static final int jssdk_permission_location_title = 2131433616;

    public static final int jssdk_share = 2131433617;

    public static final int jump = 2131433618;

    public static final int jump_to_encyclopedia_err = 2131433619;

    public static final int jumping = 2131433620;

    public static final int just_now = 2131433621;

    public static final int keep_network_connected = 2131433622;

    public static final int keep_voice = 2131433623;

    public static final int knowledge_title_device_regist_time_out = 2131433624;

    public static final int knowledge_title_failed_to_apply_registration_code = 2131433625;

    public static final int knowledge_title_failed_to_connect_network = 2131433626;

    public static final int knowledge_title_failed_to_deliver_registration_code = 2131433627;

    public static final int knowledge_title_unable_to_find_device = 2131433628;

    public static final int known_detail = 2131433629;

    public static final int kugou_bind_card_tips = 2131433630;

    public static final int kugou_column_title = 2131433631;

    public static final int kugou_default_example_corpus = 2131433632;

    public static final int kugou_music = 2131433633;

    public static final int kugou_music_library = 2131433634;

    /**
     * la_yue and la_yue1 are separate resources with adjacent IDs. The suffix 1 is part of the
     * name, not an index into a list.
     */
    public static final int la_yue = 2131433635;

    public static final int la_yue1 = 2131433636;

    public static final int lab_sleep_health_about = 2131433637;

    public static final int lab_sleep_health_description = 2131433638;

    public static final int lab_sleep_health_notice = 2131433639;

    public static final int lab_sleep_health_room_report_bottom_remind = 2131433640;

    public static final int lab_sleep_health_summary = 2131433641;

    public static final int lab_sleep_health_title = 2131433642;

    /**
     * The generic name label is a field name only. The platform attribute of the same name is
     * unrelated to this constant.
     */
    public static final int label = 2131433643;

    public static final int laboratory_about_title = 2131433644;

    public static final int laboratory_about_user_license_agreement = 2131433645;

    public static final int laboratory_about_user_privacy_statement = 2131433646;

    public static final int laboratory_care_others = 2131433647;

    public static final int laboratory_device_smart_group_auxiliary_view_subtitle = 2131433648;
}
