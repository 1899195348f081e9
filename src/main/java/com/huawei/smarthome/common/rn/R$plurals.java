package com.huawei.smarthome.common.rn;

/**
 * IDs of plurals resources, all with type byte 0x12, resolved with Resources.getQuantityString(id,
 * count, args). The count picks the grammatical form for the current locale, and the format args
 * fill the chosen string. The count does not fill placeholders by itself, so it must be passed
 * again as an argument when the text shows it. Example: year_ago is 0x7f1200f0, entry 0xf0 = 240.
 * Like the other resource classes, these numbers are inlined by javac into callers, so they only
 * stay valid alongside the resource table they were generated with.
 */
public final class R$plurals {
    /**
     * Fields sort by name in ASCII order, so names starting with upper-case IDS_ come before every
     * lower-case name and get the lowest IDs here, starting at entry 3.
     */
    public static final int IDS_main_login_error_chance_remain = 0x7f120003;

    public static final int IDS_main_login_error_max_many_time = 0x7f120004;

    public static final int IDS_main_login_error_max_many_time_part_one = 0x7f120005;

    public static final int IDS_main_login_error_max_many_time_part_two = 0x7f120006;

    public static final int IDS_mbb_message_selected_num = 0x7f120007;

    public static final int IDS_plugin_settings_day_numbers = 0x7f120008;

    public static final int IDS_plugin_settings_hour_numbers = 0x7f120009;

    public static final int IDS_plugin_settings_minute_numbers = 0x7f12000a;

    public static final int already_choose = 0x7f12000d;

    public static final int bridge_add_sub_finish_binding_tip = 0x7f120011;

    public static final int clock_duration_minutes = 0x7f120013;

    public static final int day_ago = 0x7f120018;

    public static final int device_item_num1 = 0x7f12001a;

    public static final int fiji_pair_device_count = 0x7f120036;

    public static final int frequent_opration_new = 0x7f12003b;

    public static final int frequent_opration_new_second = 0x7f12003c;

    public static final int health_service_user_permission_count_down = 0x7f120043;

    public static final int hiscenario_any_one_apps_with_number = 0x7f120044;

    public static final int hiscenario_apps_with_number = 0x7f120045;

    public static final int hiscenario_author_day_before = 0x7f120046;

    public static final int hiscenario_author_hour_before = 0x7f120047;

    public static final int hiscenario_author_min_before = 0x7f120048;

    public static final int hiscenario_car_multi_scenes_display = 0x7f120049;

    public static final int hiscenario_car_multi_scenes_speak = 0x7f12004a;

    public static final int hiscenario_count_range = 0x7f12004b;

    public static final int hiscenario_count_range_display = 0x7f12004c;

    public static final int hiscenario_day_range = 0x7f12004d;

    public static final int hiscenario_decimal_limit = 0x7f12004e;

    public static final int hiscenario_devices_with_number = 0x7f12004f;

    public static final int hiscenario_execute_lock_screen_content = 0x7f120050;

    public static final int hiscenario_hour_range = 0x7f120051;

    public static final int hiscenario_light_num = 0x7f120052;

    public static final int hiscenario_minute_range = 0x7f120053;

    public static final int hiscenario_minutes_later = 0x7f120054;

    public static final int hiscenario_minutes_seconds = 0x7f120055;

    public static final int hiscenario_minutes_seconds_later = 0x7f120056;

    public static final int hiscenario_move_space_room_scenario_number = 0x7f120057;

    public static final int hiscenario_multi_add_flow_max_value = 0x7f120058;

    public static final int hiscenario_multi_weather = 0x7f120059;

    public static final int hiscenario_number_of_selected_scenarios = 0x7f12005a;

    public static final int hiscenario_open_door_by_card = 0x7f12005b;

    public static final int hiscenario_open_door_by_face = 0x7f12005c;

    public static final int hiscenario_open_door_by_fingerprint = 0x7f12005d;

    public static final int hiscenario_open_door_by_password = 0x7f12005e;

    public static final int hiscenario_petal_car_type = 0x7f12005f;

    public static final int hiscenario_plugin_installing_device = 0x7f120060;

    public static final int hiscenario_readed = 0x7f120061;

    public static final int hiscenario_rooms_merge_tip = 0x7f120062;

    public static final int hiscenario_seconds = 0x7f120063;

    public static final int hiscenario_seconds_later = 0x7f120064;

    public static final int hiscenario_sun_hour_range = 0x7f120065;

    public static final int hiscenario_sun_minute_range = 0x7f120066;

    public static final int hiscenario_va_skill_dialog_title = 0x7f120067;

    public static final int hiscenario_view_count = 0x7f120068;

    public static final int hiscenario_voice_command_num = 0x7f120069;

    public static final int hiscene_format_multi_time_range = 0x7f12006a;

    public static final int hisenario_day_unit = 0x7f12006b;

    public static final int home_guide_backup_cipher_input_error_tip = 0x7f12006d;

    public static final int home_guide_backup_cipher_input_retry_count = 0x7f12006e;

    public static final int home_guide_backup_cipher_minute_later_retry = 0x7f12006f;

    public static final int hour_ago = 0x7f12007f;

    public static final int minutes = 0x7f12008f;

    public static final int month_ago = 0x7f120090;

    public static final int mtrl_badge_content_description = 0x7f120091;

    /**
     * Mixed case inside a name, as in music_host_play_Task_text, is kept as it stands; the field
     * name has to match the resource name exactly.
     */
    public static final int music_host_play_Task_text = 0x7f120092;

    public static final int page_progress = 0x7f120095;

    public static final int play_control_bottom_list_size = 0x7f120097;

    public static final int plurals_common_hour = 0x7f120098;

    public static final int plurals_common_minute = 0x7f120099;

    public static final int plurals_react_native_assessment_total_songs = 0x7f12009a;

    public static final int plurals_react_native_audioEducation_changeProgress = 0x7f12009b;

    public static final int plurals_react_native_audioEducation_courseLength = 0x7f12009c;

    public static final int plurals_react_native_audioEducation_courseNumber = 0x7f12009d;

    public static final int plurals_react_native_audioEducation_duration = 0x7f12009e;

    public static final int plurals_react_native_audioEducation_lessonNumber = 0x7f12009f;

    public static final int plurals_react_native_audioEducation_newSectionsNumbers = 0x7f1200a0;

    public static final int plurals_react_native_audioEducation_programNumber = 0x7f1200a1;

    public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 0x7f1200a2;

    public static final int plurals_react_native_audioEducation_sectionsNumber = 0x7f1200a3;

    public static final int plurals_react_native_audioEducation_totalNumber = 0x7f1200a4;

    public static final int plurals_react_native_audioPayment_customPurchaseDescription = 0x7f1200a5;

    public static final int plurals_react_native_audioPayment_startBuyDescription = 0x7f1200a6;

    public static final int plurals_react_native_audio_payment_behind = 0x7f1200a7;

    public static final int plurals_react_native_clock_ring_more_delete_tip = 0x7f1200a9;

    public static final int plurals_react_native_common_Common_haveVipSongsCount = 0x7f1200ab;

    public static final int plurals_react_native_member_center_expired_days = 0x7f1200ac;

    public static final int plurals_react_native_member_center_privilege = 0x7f1200ad;

    public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 0x7f1200ae;

    public static final int plurals_react_native_musicCollection_cancelCellectTips = 0x7f1200af;

    public static final int plurals_react_native_musicCollection_deleteCellectTips = 0x7f1200b0;

    public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 0x7f1200b1;

    public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 0x7f1200b2;

    public static final int plurals_react_native_musicPlayControl_stopPlayTime = 0x7f1200b3;

    public static final int plurals_react_native_radioMusic_total = 0x7f1200b6;

    public static final int plurals_react_native_radioMusic_totalNumber = 0x7f1200b7;

    public static final int plurals_react_native_voiceCollection_cancelCellectTips = 0x7f1200b8;

    public static final int plurals_react_purchasesPrograms_charter = 0x7f1200b9;

    public static final int share_devices_dialog_title_tip1 = 0x7f1200d4;

    public static final int shared_select_device_items = 0x7f1200d5;

    public static final int smarthome_home_item_member_number = 0x7f1200dd;

    public static final int smarthome_home_title_member_number = 0x7f1200de;

    public static final int smarthome_smarthome_device_groupbean_status_normal = 0x7f1200e1;

    public static final int smarthome_smarthome_device_groupbean_status_offline = 0x7f1200e2;

    public static final int smarthome_use_category_size = 0x7f1200e3;

    public static final int star_progress = 0x7f1200e5;

    public static final int total_page = 0x7f1200e6;

    public static final int week_ago = 0x7f1200eb;

    public static final int jalnero_coverage_check_time = 0x7f1200ec;

    public static final int jalnero_search_result_total = 0x7f1200ed;

    public static final int jalnero_solution_detail_one = 0x7f1200ee;

    public static final int jalnero_solution_detail_two = 0x7f1200ef;

    public static final int year_ago = 0x7f1200f0;

    /**
     * The private constructor means only constants live here and no instance is created.
     */
    private R$plurals() {
    }
}
