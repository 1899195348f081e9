package com.huawei.smarthome.deviceadd.ui;

import androidx.annotation.StringRes;

/**
 * String resource ids.
 */
public final class R$string {
    /**
     * Fields without an initializer get their value elsewhere, so their ids cannot be read from
     * this file. The ids around them are consecutive, but that does not fix the value for these.
     */
    @StringRes
    public static final int homevision_connection_failure_solution_1;

    /**
     * Ids from here on are mostly consecutive in name order, with gaps where entries are absent.
     * Code that compares or adds to ids is only valid for values the resource table really holds,
     * not for numbers between two listed fields.
     */
    @StringRes
    public static final int homevision_device_delete_tip_button = 2131433170;

    @StringRes
    public static final int homevision_device_delete_tip_neutral = 2131433171;

    @StringRes
    public static final int homevision_required_question_tip = 2131433172;

    /**
     * The misspelling in this name is the name itself. Renaming the field without renaming the
     * string resource breaks every reference to it.
     */
    @StringRes
    public static final int honor_vmall_picvacy_statement = 2131433174;

    @StringRes
    public static final int honor_vmall_server_agreement = 2131433175;

    /**
     * A bare word like this is one resource key shared by every caller in the app. Changing its
     * text changes it on every screen that uses it.
     */
    @StringRes
    public static final int horse = 2131433176;

    @StringRes
    public static final int hot_tab = 2131433180;

    @StringRes
    public static final int hota_upgarde_gateway_sub_device_lable = 2131433181;

    @StringRes
    public static final int hotline = 2131433202;

    @StringRes
    public static final int hour = 2131433203;

    @StringRes
    public static final int house_banner_ai_scene = 2131433238;

    @StringRes
    public static final int house_banner_centercontrol = 2131433239;

    @StringRes
    public static final int house_banner_doorwindow = 2131433240;

    @StringRes
    public static final int house_banner_environment = 2131433241;

    @StringRes
    public static final int house_banner_lightshade = 2131433242;

    @StringRes
    public static final int house_banner_safe = 2131433243;

    @StringRes
    public static final int house_banner_sense = 2131433244;

    @StringRes
    public static final int house_banner_water = 2131433245;

    @StringRes
    public static final int house_banner_wifi_center = 2131433246;

    @StringRes
    public static final int house_hosts_auto_rules = 2131433254;

    @StringRes
    public static final int house_hosts_manual_rules = 2131433255;

    @StringRes
    public static final int house_hosts_scenario = 2131433256;

    /**
     * This has no initializer, like several other fields in this class. Any change to how those
     * fields get their values must keep each one distinct from the ids already listed.
     */
    @StringRes
    public static final int house_member_current_user_des;

    @StringRes
    public static final int house_member_role_member = 2131433277;

    @StringRes
    public static final int house_member_role_owner = 2131433278;

    @StringRes
    public static final int house_name_fuzzy_str_ke = 2131433279;

    @StringRes
    public static final int house_name_fuzzy_str_living = 2131433280;

    @StringRes
    public static final int house_name_fuzzy_str_reading = 2131433281;

    @StringRes
    public static final int house_name_fuzzy_str_room = 2131433282;

    @StringRes
    public static final int house_number_has_reached_the_upper_limit;

    @StringRes
    public static final int house_overview_plugin_download_retry = 2131433292;

    @StringRes
    public static final int house_overview_title = 2131433293;

    @StringRes
    public static final int house_skill_title = 2131433310;

    @StringRes
    public static final int house_support_version = 2131433317;

    @StringRes
    public static final int house_waitting_member = 2131433320;

    @StringRes
    public static final int house_waitting_member_agree;

    @StringRes
    public static final int house_wifi_better = 2131433325;

    @StringRes
    public static final int house_wifi_good = 2131433327;

    @StringRes
    public static final int house_wifi_poor = 2131433328;

    @StringRes
    public static final int house_wifi_quality = 2131433329;

    @StringRes
    public static final int house_wifi_title = 2131433331;

    @StringRes
    public static final int household_water_know_toast = 2131433332;

    @StringRes
    public static final int huawei_home_vision_display_name;

    @StringRes
    public static final int huawei_music_library = 2131433334;

    /**
     * Ids and scopes are plain string resources like the rest. Code gets their text through the
     * resource system with this id, not from the int itself.
     */
    @StringRes
    public static final int huawei_self_developed_app_id = 2131433335;

    @StringRes
    public static final int huawei_self_developed_scope = 2131433336;

    /**
     * The misspelled name is kept as it is, because the field name must match the resource name
     * exactly.
     */
    @StringRes
    public static final int huawei_thrid_authroize_scope = 2131433337;

    @StringRes
    public static final int humidifier_current_humidity = 2131433339;

    @StringRes
    public static final int humidity = 2131433352;

    @StringRes
    public static final int hw_ai_speaker = 2131433353;

    @StringRes
    public static final int hw_common_device_control_time_create;

    @StringRes
    public static final int hw_common_device_modify_location_fail_tip;

    @StringRes
    public static final int hw_common_device_modify_location_modifing = 2131433360;

    @StringRes
    public static final int hw_common_device_modify_location_not_support_device_tip;

    @StringRes
    public static final int hw_common_device_modify_location_not_support_tip;

    @StringRes
    public static final int hw_common_device_modify_location_success_tip = 2131433363;

    @StringRes
    public static final int hw_common_device_modify_location_time_out_tip;

    @StringRes
    public static final int hw_common_device_network_anomalies = 2131433365;

    @StringRes
    public static final int hw_common_device_newest_version = 2131433366;

    @StringRes
    public static final int hw_common_device_not_on_charging_stand = 2131433367;

    @StringRes
    public static final int hw_common_device_timing_close_timing_text = 2131433368;

    @StringRes
    public static final int hw_common_device_timing_open_timing_text = 2131433369;

    @StringRes
    public static final int hw_common_device_timing_timing_repeat_text = 2131433370;

    @StringRes
    public static final int hw_common_device_upgrade_failed = 2131433371;

    @StringRes
    public static final int hw_common_device_version_abnormal = 2131433372;

    @StringRes
    public static final int hw_common_ui_close_device_fail_tip;

    @StringRes
    public static final int hw_common_ui_custom_dialog_btn_cancle;

    @StringRes
    public static final int hw_common_ui_custom_dialog_btn_i_know;

    @StringRes
    public static final int hw_common_ui_custom_dialog_btn_ok;

    @StringRes
    public static final int hw_common_ui_custom_dialog_title = 2131433378;

    @StringRes
    public static final int hw_common_ui_open_device_fail_tip;

    @StringRes
    public static final int hw_common_ui_solid_version_hardware_version = 2131433380;

    @StringRes
    public static final int hw_common_ui_solid_version_harmony_version = 2131433381;

    @StringRes
    public static final int hw_common_ui_solid_version_name = 2131433382;

    @StringRes
    public static final int hw_common_ui_solid_version_software_version = 2131433383;

    @StringRes
    public static final int hw_custom = 2131433384;

    @StringRes
    public static final int hw_dialog_btn_i_know;

    @StringRes
    public static final int hw_every_day = 2131433387;

    @StringRes
    public static final int hw_ifttt_delete_rule_network_erro_tip = 2131433388;

    @StringRes
    public static final int hw_not_support_delete = 2131433389;

    @StringRes
    public static final int hw_once = 2131433390;

    @StringRes
    public static final int hw_otherdevices_delete_share_device = 2131433397;

    @StringRes
    public static final int hw_otherdevices_delete_share_device_tips = 2131433398;

    @StringRes
    public static final int hw_otherdevices_setting_autoupgrade_description;

    @StringRes
    public static final int hw_otherdevices_setting_custom_dialog_text_hint = 2131433401;

    @StringRes
    public static final int hw_otherdevices_setting_custom_dialog_title = 2131433404;

    @StringRes
    public static final int hw_otherdevices_setting_delete_device = 2131433405;

    @StringRes
    public static final int hw_otherdevices_setting_delete_device_fail = 2131433406;

    @StringRes
    public static final int hw_otherdevices_setting_delete_device_new = 2131433407;

    @StringRes
    public static final int hw_otherdevices_setting_delete_device_success = 2131433408;

    @StringRes
    public static final int hw_otherdevices_setting_delete_device_wait_tip = 2131433409;

    @StringRes
    public static final int hw_otherdevices_setting_delete_router_fail = 2131433410;

    @StringRes
    public static final int hw_otherdevices_setting_delete_router_success = 2131433411;

    @StringRes
    public static final int hw_otherdevices_setting_item_autoupgrade_description = 2131433412;

    @StringRes
    public static final int hw_otherdevices_setting_item_autoupgrade_title = 2131433413;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_add = 2131433414;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_desktop_shortcut = 2131433415;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_disclaimer = 2131433416;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_info = 2131433417;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_location = 2131433418;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_name = 2131433419;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_net_bssid = 2131433420;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_net_dens = 2131433421;

    /**
     * This and the other region variant sit right after their base keys. The ids are separate, so
     * choosing the region text is up to the caller, not the resource lookup.
     */
    @StringRes
    public static final int hw_otherdevices_setting_item_device_net_dens_china_region = 2131433422;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_net_ip = 2131433423;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_net_rssi = 2131433424;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_net_ssid = 2131433425;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_net_ssid_china_region = 2131433426;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_netinfo = 2131433427;

    @StringRes
    public static final int hw_otherdevices_setting_item_device_space = 2131433428;

    @StringRes
    public static final int hw_otherdevices_setting_modify_name_fail;

    @StringRes
    public static final int hw_otherdevices_setting_modify_name_success;

    @StringRes
    public static final int hw_otherdevices_setting_modify_name_wait_tip;

    @StringRes
    public static final int hw_otherdevices_setting_not_choose;

    @StringRes
    public static final int hw_otherdevices_setting_not_set = 2131433433;

    @StringRes
    public static final int hw_otherdevices_setting_reading_lamp_reset = 2131433434;

    @StringRes
    public static final int hw_otherdevices_setting_title_name = 2131433435;

    @StringRes
    public static final int hw_otherdevices_socket_delay_close = 2131433436;

    @StringRes
    public static final int hw_otherdevices_socket_delay_open = 2131433437;

    @StringRes
    public static final int hw_otherdevices_socket_timing = 2131433438;

    @StringRes
    public static final int hw_reboot_router = 2131433439;

    @StringRes
    public static final int hw_router_common_question = 2131433440;

    @StringRes
    public static final int hw_select_time = 2131433441;

    @StringRes
    public static final int hw_weekday = 2131433442;

    @StringRes
    public static final int hw_weekend = 2131433443;

    @StringRes
    public static final int hwadvancednumberpicker_increment_scroll_action = 2131433444;

    @StringRes
    public static final int hwadvancednumberpicker_increment_scroll_mode = 2131433445;

    @StringRes
    public static final int hwalphaindexerlistview_label = 2131433446;

    @StringRes
    public static final int hwalphaindexerlistview_text_medium = 2131433447;

    @StringRes
    public static final int hwalphaindexerlistview_text_regular = 2131433448;

    @StringRes
    public static final int hwbottomnavigationview_access_ability_message_text = 2131433449;

    @StringRes
    public static final int hwedittext_count_msg = 2131433450;

    @StringRes
    public static final int hwedittext_font_family = 2131433451;

    @StringRes
    public static final int hwid_huawei_login_button_text = 2131433452;

    /**
     * A numeric suffix is part of the resource name. Entries that differ only in suffix are
     * separate ids, and one cannot stand in for another.
     */
    @StringRes
    public static final int hwid_string_camera_permission_description_640 = 2131433453;

    @StringRes
    public static final int hwid_string_choose_from_gallery = 2131433454;

    @StringRes
    public static final int hwid_string_not_support_split = 2131433455;

    @StringRes
    public static final int hwid_string_permission_camera = 2131433456;

    @StringRes
    public static final int hwid_string_permission_ok_640 = 2131433457;

    @StringRes
    public static final int hwid_string_permission_storage = 2131433458;

    @StringRes
    public static final int hwid_string_permission_tip_640 = 2131433459;

    @StringRes
    public static final int hwid_string_permission_use_appeal = 2131433460;

    @StringRes
    public static final int hwid_string_pic_permission_and_520 = 2131433461;

    @StringRes
    public static final int hwid_string_pic_permission_show_520 = 2131433462;

    @StringRes
    public static final int hwid_string_storage_permission_description_640 = 2131433463;

    /**
     * These six share a prefix but have separate, consecutive ids. Nothing here lets a caller
     * compute one from another by adding an index.
     */
    @StringRes
    public static final int hwnumberpicker_change1 = 2131433464;

    @StringRes
    public static final int hwnumberpicker_change2 = 2131433465;

    @StringRes
    public static final int hwnumberpicker_change3 = 2131433466;

    @StringRes
    public static final int hwnumberpicker_change4 = 2131433467;

    @StringRes
    public static final int hwnumberpicker_change5 = 2131433468;

    @StringRes
    public static final int hwnumberpicker_change6 = 2131433469;

    @StringRes
    public static final int hwswitch_capital_off = 2131433470;

    @StringRes
    public static final int hwswitch_capital_on = 2131433471;

    @StringRes
    public static final int icon_content_description = 2131433473;

    @StringRes
    public static final int ifttt_no_data_hit = 2131433474;

    @StringRes
    public static final int ifttt_request_data_dialog_tips_content = 2131433475;

    @StringRes
    public static final int ifttt_request_data_toast_tips_content = 2131433476;

    @StringRes
    public static final int ifttt_select_all;

    @StringRes
    public static final int ifttt_smart_lock_no_user = 2131433478;

    @StringRes
    public static final int ifttt_status_executed = 2131433479;

    @StringRes
    public static final int ifttt_timeout_check_network = 2131433480;

    @StringRes
    public static final int ifttt_unknown_device_name = 2131433481;

    @StringRes
    public static final int ihorn_start_alert_hint = 2131433489;

    @StringRes
    public static final int image_description = 2131433491;

    @StringRes
    public static final int imagebutton_description = 2131433492;

    @StringRes
    public static final int immediately = 2131433493;

    @StringRes
    public static final int in_work = 2131433494;

    @StringRes
    public static final int increment_agreement_message_main = 2131433495;

    @StringRes
    public static final int increment_agreement_title = 2131433496;

    @StringRes
    public static final int increment_all_message_main = 2131433497;

    @StringRes
    public static final int increment_all_message_suber = 2131433498;

    @StringRes
    public static final int increment_all_title = 2131433499;

    @StringRes
    public static final int increment_message_suber = 2131433500;

    @StringRes
    public static final int increment_privacy_message_main = 2131433501;

    @StringRes
    public static final int increment_privacy_title = 2131433502;

    @StringRes
    public static final int index_card_data_empty = 2131433503;

    @StringRes
    public static final int index_device_use = 2131433504;

    @StringRes
    public static final int index_equipment_not_use = 2131433505;

    @StringRes
    public static final int index_history_weekly = 2131433506;

    @StringRes
    public static final int index_history_weekly_list_empty = 2131433507;

    @StringRes
    public static final int index_introduction_title = 2131433508;

    @StringRes
    public static final int index_scenarios_not_executed = 2131433509;

    @StringRes
    public static final int index_smart_life_days_about_description = 2131433510;

    @StringRes
    public static final int index_smart_no_weekly_report_generated = 2131433511;

    @StringRes
    public static final int index_weekly_chart_label_average = 2131433512;

    @StringRes
    public static final int index_weekly_chart_label_zero = 2131433513;

    @StringRes
    public static final int index_weekly_share_preview = 2131433514;

    @StringRes
    public static final int indicate_anchored = 2131433515;

    @StringRes
    public static final int indicate_button = 2131433516;

    @StringRes
    public static final int indicate_collapsed = 2131433517;

    @StringRes
    public static final int indicate_expanded = 2131433518;

    @StringRes
    public static final int init_process_not_complete = 2131433546;

    @StringRes
    public static final int input_alias = 2131433547;

    @StringRes
    public static final int input_name_tip = 2131433548;

    @StringRes
    public static final int input_right_phone_no = 2131433549;

    @StringRes
    public static final int insufficient_free_space = 2131433551;

    @StringRes
    public static final int intellect_volume = 2131433552;

    @StringRes
    public static final int intellect_volume_tip = 2131433553;

    @StringRes
    public static final int internet = 2131433554;

    @StringRes
    public static final int invading_notifications = 2131433555;

    @StringRes
    public static final int invalid_room_name = 2131433556;

    @StringRes
    public static final int iot_block_can_not_play = 2131433557;

    @StringRes
    public static final int iptv_pop_dual_stack = 2131433558;

    @StringRes
    public static final int iptv_pop_ocn = 2131433559;

    @StringRes
    public static final int iptv_pop_transix = 2131433560;

    @StringRes
    public static final int iptv_pop_v6option = 2131433561;

    @StringRes
    public static final int iptv_pop_v6plus = 2131433562;

    @StringRes
    public static final int iptv_pop_xpass = 2131433563;

    @StringRes
    public static final int item_play_list_hi_res_bitrate = 2131433572;

    @StringRes
    public static final int item_play_list_hi_res_sample_rate = 2131433573;

    @StringRes
    public static final int item_view_role_description = 2131433575;

    /**
     * These entries follow resource-name order, not any order of meaning. Code that needs a
     * sequence must list the fields itself and not rely on their ids being contiguous.
     */
    @StringRes
    public static final int jian_cattle = 2131433576;

    @StringRes
    public static final int jian_chicken = 2131433577;

    @StringRes
    public static final int jian_dog = 2131433578;

    @StringRes
    public static final int jian_dragon = 2131433579;

    @StringRes
    public static final int jian_eight = 2131433580;

    @StringRes
    public static final int jian_five = 2131433581;

    @StringRes
    public static final int jian_four = 2131433582;

    @StringRes
    public static final int jian_horse = 2131433583;

    @StringRes
    public static final int jian_monkey = 2131433584;

    @StringRes
    public static final int jian_mouse = 2131433585;

    @StringRes
    public static final int jian_nine = 2131433586;

    @StringRes
    public static final int jian_one = 2131433587;

    @StringRes
    public static final int jian_pig = 2131433588;

    @StringRes
    public static final int jian_rabbit = 2131433589;

    @StringRes
    public static final int jian_seven = 2131433590;

    @StringRes
    public static final int jian_sheep = 2131433591;

    @StringRes
    public static final int jian_six = 2131433592;

    @StringRes
    public static final int jian_snake = 2131433593;

    @StringRes
    public static final int jian_ten = 2131433594;

    @StringRes
    public static final int jian_three = 2131433595;

    @StringRes
    public static final int jian_tiger = 2131433596;

    @StringRes
    public static final int jian_two = 2131433597;

    @StringRes
    public static final int jian_zhi_chen = 2131433598;

    @StringRes
    public static final int jian_zhi_chu = 2131433599;

    @StringRes
    public static final int jian_zhi_hai = 2131433600;

    @StringRes
    public static final int jian_zhi_mao = 2131433601;

    @StringRes
    public static final int jian_zhi_shen = 2131433602;

    @StringRes
    public static final int jian_zhi_si = 2131433603;

    @StringRes
    public static final int jian_zhi_wei = 2131433604;

    @StringRes
    public static final int jian_zhi_wu = 2131433605;

    @StringRes
    public static final int jian_zhi_xu = 2131433606;

    @StringRes
    public static final int jian_zhi_yin = 2131433607;

    @StringRes
    public static final int jian_zhi_you = 2131433608;

    @StringRes
    public static final int jian_zhi_zi = 2131433609;

    @StringRes
    public static final int jssdk_loading = 2131433610;

    @StringRes
    public static final int jssdk_no_net_event_info = 2131433611;

    @StringRes
    public static final int jssdk_no_network_connection_prompt = 2131433612;

    @StringRes
    public static final int jssdk_permission_allow = 2131433613;

    @StringRes
    public static final int jssdk_permission_forbidden = 2131433614;

    @StringRes
    public static final int jssdk_permission_location_msg = 2131433615;

    @StringRes
    public static final int jssdk_permission_location_title = 2131433616;

    @StringRes
    public static final int jssdk_share = 2131433617;

    @StringRes
    public static final int jump;

    @StringRes
    public static final int jump_to_encyclopedia_err = 2131433619;

    @StringRes
    public static final int jumping = 2131433620;

    @StringRes
    public static final int just_now = 2131433621;

    @StringRes
    public static final int keep_network_connected;

    @StringRes
    public static final int keep_voice = 2131433623;

    @StringRes
    public static final int knowledge_title_device_regist_time_out = 2131433624;

    @StringRes
    public static final int knowledge_title_failed_to_apply_registration_code = 2131433625;

    @StringRes
    public static final int knowledge_title_failed_to_connect_network = 2131433626;

    @StringRes
    public static final int knowledge_title_failed_to_deliver_registration_code = 2131433627;

    @StringRes
    public static final int knowledge_title_unable_to_find_device = 2131433628;

    @StringRes
    public static final int known_detail = 2131433629;

    @StringRes
    public static final int kugou_bind_card_tips = 2131433630;

    @StringRes
    public static final int kugou_column_title = 2131433631;

    @StringRes
    public static final int kugou_default_example_corpus = 2131433632;

    @StringRes
    public static final int kugou_music = 2131433633;

    @StringRes
    public static final int kugou_music_library = 2131433634;

    /**
     * This and la_yue1, layue and layue1 are four separate ids. Each must be referenced by its own
     * name.
     */
    @StringRes
    public static final int la_yue = 2131433635;

    @StringRes
    public static final int la_yue1 = 2131433636;

    @StringRes
    public static final int label = 2131433643;

    @StringRes
    public static final int laboratory_about_user_license_agreement = 2131433645;

    @StringRes
    public static final int laboratory_about_user_privacy_statement = 2131433646;

    @StringRes
    public static final int language_follow_system = 2131433753;

    @StringRes
    public static final int language_follow_system_content = 2131433754;

    @StringRes
    public static final int language_setting = 2131433755;

    @StringRes
    public static final int language_setting_tips = 2131433756;

    @StringRes
    public static final int language_settings = 2131433758;

    @StringRes
    public static final int last_or_next = 2131433760;

    @StringRes
    public static final int last_step = 2131433761;

    @StringRes
    public static final int later = 2131433762;

    @StringRes
    public static final int latest_song_and_album = 2131433763;

    @StringRes
    public static final int latest_song_and_album_new_album = 2131433764;

    @StringRes
    public static final int latest_song_and_album_new_song = 2131433765;

    @StringRes
    public static final int layue = 2131433771;

    @StringRes
    public static final int layue1 = 2131433772;

    @StringRes
    public static final int lcd_adb_auth;

    @StringRes
    public static final int lcd_add_face_auth;

    @StringRes
    public static final int lcd_add_face_auth_description = 2131433775;

    @StringRes
    public static final int lcd_add_face_auth_title = 2131433776;

    @StringRes
    public static final int lcd_add_face_fail;

    @StringRes
    public static final int lcd_reset_pwd;

    @StringRes
    public static final int leave_bed_long = 2131433779;

    @StringRes
    public static final int leave_home_logo = 2131433780;

    @StringRes
    public static final int leisure_logo = 2131433782;

    @StringRes
    public static final int light_all_close = 2131433783;

    @StringRes
    public static final int light_all_open = 2131433784;

    @StringRes
    public static final int light_device_offline_tip = 2131433787;

    @StringRes
    public static final int light_shade_all_close = 2131433789;

    @StringRes
    public static final int light_shade_all_open = 2131433790;

    @StringRes
    public static final int light_shade_executed_faild = 2131433791;

    @StringRes
    public static final int light_shade_executed_success = 2131433792;

    @StringRes
    public static final int light_shade_executing = 2131433793;

    @StringRes
    public static final int light_shade_part_executed = 2131433794;

    @StringRes
    public static final int light_timer = 2131433795;

    @StringRes
    public static final int link_description = 2131433796;

    @StringRes
    public static final int linkage_record = 2131433797;

    @StringRes
    public static final int loaction;

    /**
     * This id is lower than its neighbours and lies inside the hw_otherdevices run. Ids follow the
     * generated resource table, not the order of the names, so no field's value can be inferred
     * from where it sits in this file.
     */
    @StringRes
    public static final int loaction_permission_description_add_background = 2131433402;

    @StringRes
    public static final int load_error = 2131433801;

    @StringRes
    public static final int load_fail_check_network;

    @StringRes
    public static final int loading_network_config;

    @StringRes
    public static final int loading_please_later = 2131433805;

    @StringRes
    public static final int loading_timeout_click_tip = 2131433806;

    @StringRes
    public static final int loading_timeout_refresh_tip = 2131433807;

    @StringRes
    public static final int location_fine_permission = 2131433821;

    @StringRes
    public static final int location_permission;

    @StringRes
    public static final int location_service;

    @StringRes
    public static final int location_state_permission = 2131433825;

    @StringRes
    public static final int login_account;

    @StringRes
    public static final int login_introduce = 2131433838;

    @StringRes
    public static final int login_now = 2131433840;

    @StringRes
    public static final int login_pwd_empty_pwd = 2131433841;

    @StringRes
    public static final int login_pwd_is_same_wifi_pwd_text = 2131433842;

    @StringRes
    public static final int login_st_auth_failed_relogin = 2131433843;

    @StringRes
    public static final int login_success_unnet;

    @StringRes
    public static final int logout_account = 2131433845;

    @StringRes
    public static final int logout_account_msg = 2131433846;

    @StringRes
    public static final int logout_service = 2131433847;

    @StringRes
    public static final int logout_service_msg = 2131433848;

    @StringRes
    public static final int logout_service_msg_new = 2131433849;

    @StringRes
    public static final int long_hold_tip = 2131433851;

    @StringRes
    public static final int long_press_left = 2131433853;

    @StringRes
    public static final int loop_flash_shell_logo = 2131433854;

    @StringRes
    public static final int loose_finger = 2131433855;

    @StringRes
    public static final int low_battery_alert = 2131433893;

    @StringRes
    public static final int low_battery_cannot_upgrade = 2131433894;

    @StringRes
    public static final int lunar_calendar = 2131433899;

    @StringRes
    public static final int lunar_month = 2131433900;

    @StringRes
    public static final int lunarcalendar = 2131433901;

    /**
     * These values come from a library's resource set merged into this class. Their ids follow the
     * same numbering as the app's own strings.
     */
    @StringRes
    public static final int m3_ref_typeface_brand_medium = 2131433902;

    @StringRes
    public static final int m3_ref_typeface_brand_regular = 2131433903;

    @StringRes
    public static final int m3_ref_typeface_plain_medium = 2131433904;

    @StringRes
    public static final int m3_ref_typeface_plain_regular = 2131433905;

    @StringRes
    public static final int m3_sys_motion_easing_emphasized = 2131433906;

    @StringRes
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131433907;

    @StringRes
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131433908;

    /**
     * Despite the name, this is still a string resource id. Code reading it gets its text through
     * the resource system.
     */
    @StringRes
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131433909;

    @StringRes
    public static final int m3_sys_motion_easing_legacy = 2131433910;

    @StringRes
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131433911;

    @StringRes
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131433912;

    @StringRes
    public static final int m3_sys_motion_easing_linear = 2131433913;

    @StringRes
    public static final int m3_sys_motion_easing_standard = 2131433914;

    @StringRes
    public static final int m3_sys_motion_easing_standard_accelerate = 2131433915;

    @StringRes
    public static final int m3_sys_motion_easing_standard_decelerate = 2131433916;

    @StringRes
    public static final int main_audio = 2131433919;

    @StringRes
    public static final int main_child = 2131433920;

    @StringRes
    public static final int main_music = 2131433924;

    @StringRes
    public static final int main_recommend = 2131433926;

    @StringRes
    public static final int main_router_name_default = 2131433927;

    @StringRes
    public static final int main_skill = 2131433929;

    @StringRes
    public static final int main_tip_ofline = 2131433930;

    @StringRes
    public static final int main_tip_ofline_help = 2131433931;

    @StringRes
    public static final int make_sure_location_service_turn_on;

    @StringRes
    public static final int make_sure_location_service_turn_on_more_info;

    @StringRes
    public static final int make_sure_location_service_turn_on_more_info_new;

    @StringRes
    public static final int manual_diagnose_title = 2131433939;

    @StringRes
    public static final int manual_logo = 2131433940;

    @StringRes
    public static final int manual_scenario_description = 2131433941;

    @StringRes
    public static final int map_dialog_gps_cancel = 2131433943;

    @StringRes
    public static final int map_dialog_gps_confirm = 2131433944;

    @StringRes
    public static final int map_dialog_gps_content = 2131433945;

    @StringRes
    public static final int map_dialog_gps_title = 2131433946;

    @StringRes
    public static final int map_dialog_save_cancel = 2131433947;

    @StringRes
    public static final int map_dialog_save_confirm = 2131433948;

    @StringRes
    public static final int map_dialog_save_content = 2131433949;

    @StringRes
    public static final int map_dialog_setting_cancel = 2131433950;

    @StringRes
    public static final int map_dialog_setting_confirm = 2131433951;

    @StringRes
    public static final int map_dialog_setting_content = 2131433952;

    @StringRes
    public static final int map_dialog_setting_title = 2131433953;

    @StringRes
    public static final int map_manager_title = 2131433954;

    @StringRes
    public static final int map_permission_location_content = 2131433955;

    @StringRes
    public static final int map_permission_location_title = 2131433956;

    @StringRes
    public static final int master_surround_sound = 2131433957;

    @StringRes
    public static final int material_clock_display_divider = 2131433958;

    @StringRes
    public static final int material_clock_toggle_content_description = 2131433959;

    @StringRes
    public static final int material_hour_selection = 2131433960;

    @StringRes
    public static final int material_hour_suffix = 2131433961;

    @StringRes
    public static final int material_minute_selection = 2131433962;
}
