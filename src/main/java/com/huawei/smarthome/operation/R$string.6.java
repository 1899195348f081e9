package com.huawei.smarthome.operation;

/**
 * Holds the integer ids for this package's string resources, one field per name. Fields with a
 * constant initializer are compile-time constants, so javac copies their values into every class
 * that reads them. If a number changes here, classes compiled against the old value keep the old
 * number until they are rebuilt.
 */
public final class R$string {
    /**
     * Each initialized value in this class is distinct. Code that uses these ids as switch case
     * labels, or maps an id back to its name, depends on that. Giving two names the same number
     * would make such a switch fail to compile and such a lookup ambiguous.
     */
    public static final int star_level_three = 2131436656;
    public static final int star_level_two = 2131436657;
    public static final int start_now = 2131436658;
    public static final int start_react_native_without_device_info = 2131436659;
    public static final int start_react_native_without_network = 2131436660;
    public static final int start_react_native_without_user_info = 2131436661;
    public static final int start_up_one_custom_status = 2131436662;
    public static final int start_up_one_custom_time_set = 2131436663;
    public static final int start_up_one_set = 2131436664;
    public static final int state_busy_description = 2131436665;
    public static final int state_collapsed_description = 2131436666;
    public static final int state_expanded_description = 2131436667;
    public static final int state_mixed_description = 2131436668;
    public static final int state_off_description = 2131436669;
    public static final int state_on_description = 2131436670;
    public static final int state_unselected_description = 2131436671;
    public static final int static_ip_clone_mac_checkbox_tip = 2131436672;
    public static final int static_ip_clone_mac_input_error = 2131436673;
    public static final int static_ip_diagnose_global = 2131436674;
    public static final int static_ip_diagnose_global_http_fail_one_new = 2131436675;
    public static final int static_ip_diagnose_global_http_fail_two_new = 2131436676;
    public static final int static_ip_diagnose_global_promte = 2131436677;
    public static final int static_ip_diagnose_global_promte_new = 2131436678;
    public static final int statistics_24hours_string = 2131436679;
    public static final int statistics_30days_string = 2131436680;
    public static final int statistics_7days_string = 2131436681;
    /**
     * This id is 2131435473, lower than both neighbours (2131436681 above, 2131436683 below). Ids
     * do not rise with name order, so nothing should sort or range-check strings by comparing
     * their ids.
     */
    public static final int storage_permission_description = 2131435473;
    public static final int status_bar_notification_info_overflow = 2131436683;
    public static final int status_completed;
    /**
     * Ids are not dense. status_bar_notification_info_overflow is 2131436683 and this one is
     * 2131436686, a gap of 3. An id cannot be computed from a neighbour by adding a fixed offset;
     * always refer to the named field.
     */
    public static final int status_creating = 2131436686;
    public static final int status_uninvolved;
    public static final int status_unreceived;
    public static final int stay_bed_long = 2131436697;
    public static final int stay_detention_long = 2131436698;
    public static final int steamer_currenttemperature_str = 2131436699;
    public static final int steamer_gateState_open = 2131436700;
    public static final int steamer_lackwater = 2131436701;
    public static final int steamer_modify_worktime = 2131436702;
    public static final int steamer_notmaking = 2131436703;
    public static final int steamer_reservation_switcher = 2131436704;
    public static final int steamer_reservationcancel_message = 2131436705;
    public static final int steamer_reservationcancel_negative = 2131436706;
    public static final int steamer_reservationcancel_positive = 2131436707;
    public static final int steamer_targettemprature_str = 2131436708;
    public static final int steamer_work_finish = 2131436709;
    public static final int steamer_workcancel_message = 2131436710;
    public static final int steamer_workcancel_negative_1 = 2131436711;
    public static final int steamer_workcancel_positive = 2131436712;
    public static final int steamer_worktime_str = 2131436713;
    public static final int stereo_channel_left = 2131436714;
    public static final int stereo_channel_right = 2131436715;
    public static final int stereo_combination_back = 2131436716;
    public static final int stereo_combination_title = 2131436717;
    public static final int stereo_create_fail = 2131436718;
    public static final int stereo_create_failed = 2131436719;
    public static final int stereo_create_success = 2131436720;
    public static final int stereo_progress_tips = 2131436721;
    public static final int stereo_speaker_device_not_bound = 2131436722;
    public static final int sticky_description_guide_tips = 2131436723;
    public static final int storage_is_full = 2131436725;
    public static final int str_cancel_portal = 2131436726;
    public static final int str_help_portal_content_one = 2131436728;
    public static final int str_help_portal_content_three = 2131436729;
    public static final int str_help_portal_content_two = 2131436730;
    public static final int str_portal_help = 2131436734;
    public static final int str_rec_normal = 2131436735;
    public static final int str_rec_recording = 2131436736;
    public static final int str_rec_want_cancel = 2131436737;
    public static final int str_record = 2131436738;
    public static final int string_help_text = 2131436739;
    public static final int study_logo = 2131436740;
    public static final int sub_device = 2131436741;
    public static final int sub_title = 2131436742;
    public static final int subtab_devices = 2131436743;
    public static final int subtab_my = 2131436744;
    public static final int subtab_space = 2131436745;
    public static final int summary_description = 2131436747;
    public static final int support_device_list = 2131436748;
    public static final int support_phone_sms_device = 2131436749;
    public static final int surprise_logo = 2131436752;
    public static final int sweep_device_low_battery = 2131436753;
    public static final int sweep_robot_auto_status_text = 2131436754;
    public static final int sweep_robot_battery_quantity_title = 2131436755;
    public static final int sweep_robot_clean_status_text = 2131436756;
    public static final int sweep_robot_edgeways_status_text = 2131436757;
    /**
     * The fault texts run from fault1 to fault7 only, with ids 2131436758 to 2131436764. There is
     * no fault0 or fault8, so a fault number outside 1..7 has no string here and the caller must
     * handle it separately.
     */
    public static final int sweep_robot_fault1 = 2131436758;
    public static final int sweep_robot_fault2 = 2131436759;
    public static final int sweep_robot_fault3 = 2131436760;
    public static final int sweep_robot_fault4 = 2131436761;
    public static final int sweep_robot_fault5 = 2131436762;
    public static final int sweep_robot_fault6 = 2131436763;
    public static final int sweep_robot_fault7 = 2131436764;
    public static final int sweep_robot_fault_status_text = 2131436765;
    public static final int sweep_robot_fixed_point_status_text = 2131436766;
    public static final int sweep_robot_hand_backward_text = 2131436767;
    public static final int sweep_robot_hand_forward_text = 2131436768;
    public static final int sweep_robot_hand_left_text = 2131436769;
    public static final int sweep_robot_hand_right_text = 2131436770;
    public static final int sweep_robot_hand_status_text = 2131436771;
    public static final int sweep_robot_handcontrol_enable_tip = 2131436772;
    public static final int sweep_robot_pause_status_text = 2131436773;
    public static final int sweep_robot_remainder_battery_quantity = 2131436774;
    public static final int sweep_robot_running_status_text = 2131436775;
    public static final int sweep_robot_setting_clean_record_new = 2131436776;
    public static final int sweep_robot_setting_item_clean_log = 2131436777;
    public static final int sweep_robot_setting_item_consumable = 2131436778;
    public static final int sweep_robot_setting_item_consumable_hint = 2131436779;
    public static final int sweep_robot_setting_item_consumable_reset = 2131436780;
    public static final int sweep_robot_setting_item_consumable_reset_hint = 2131436781;
    public static final int sweep_robot_setting_item_consumable_rest = 2131436782;
    public static final int sweep_robot_setting_item_edge = 2131436783;
    public static final int sweep_robot_setting_item_hepa = 2131436784;
    public static final int sweep_robot_setting_item_roll = 2131436785;
    public static final int sweep_robot_setting_item_total_area = 2131436786;
    public static final int sweep_robot_setting_item_total_time = 2131436787;
    public static final int sweep_robot_setting_item_total_times = 2131436788;
    public static final int sweep_robot_status_title = 2131436789;
    public static final int sweep_robot_stow_button_text = 2131436790;
    public static final int sweep_robot_stow_status_text = 2131436791;
    public static final int sweep_robot_time_status_text = 2131436792;
    public static final int swipe_again_exit = 2131436793;
    public static final int swipe_guide_text = 2131436794;
    public static final int switch_all_off = 2131436795;
    public static final int switch_all_on = 2131436796;
    public static final int switch_button = 2131436797;
    public static final int switch_for = 2131436798;
    public static final int switch_on_off = 2131436799;
    /**
     * The one/two/three switch labels are separate fields with ids 2131436800, 2131436806 and
     * 2131436805. These are not in counting order, so a switch index cannot be turned into an id
     * by arithmetic.
     */
    public static final int switch_one = 2131436800;
    public static final int switch_status_close = 2131436801;
    public static final int switch_status_hint = 2131436802;
    public static final int switch_status_keep_last = 2131436803;
    public static final int switch_status_open = 2131436804;
    public static final int switch_three = 2131436805;
    public static final int switch_two = 2131436806;
    public static final int switch_unselected = 2131436807;
    public static final int switch_wlan_failure_button_text = 2131436808;
    public static final int switch_wlan_failure_err_button_text = 2131436809;
    public static final int switch_wlan_failure_err_reset_tip = 2131436810;
    public static final int switch_wlan_failure_err_reset_tip_new = 2131436811;
    public static final int switch_wlan_failure_qr_tip = 2131436812;
    public static final int switch_wlan_failure_tiile = 2131436813;
    public static final int switch_wlan_failure_tip = 2131436814;
    public static final int switch_wlan_failure_wifi_name = 2131436815;
    /**
     * The reset guide has two steps, each with a title and a matching _tip field. A screen that
     * shows a step needs both fields of that pair.
     */
    public static final int switch_wlan_reset_step_first = 2131436816;
    public static final int switch_wlan_reset_step_first_tip = 2131436817;
    public static final int switch_wlan_reset_step_second = 2131436818;
    public static final int switch_wlan_reset_step_second_tip = 2131436819;
    public static final int sync_data_agree;
    public static final int sync_data_statement = 2131436821;
    public static final int sync_data_tip = 2131436822;
    public static final int sync_data_title = 2131436823;
    public static final int system_default_channel = 2131436825;
    public static final int system_not_support;
    public static final int tab_content_audio_id = 2131436828;
    public static final int tab_content_child_id = 2131436829;
    public static final int tab_content_music_id = 2131436830;
    public static final int tab_content_recommend_id = 2131436831;
    public static final int tab_devices = 2131436832;
    public static final int tablist_description = 2131436834;
    public static final int talkback_box_battery_level = 2131436835;
    public static final int talkback_box_battery_level_charging = 2131436836;
    public static final int talkback_drop_down_list = 2131436837;
    public static final int talkback_left_battery_level = 2131436838;
    public static final int talkback_left_battery_level_charging = 2131436839;
    public static final int talkback_merged_battery_level = 2131436840;
    public static final int talkback_merged_battery_level_charging = 2131436841;
    public static final int talkback_right_battery_level = 2131436842;
    public static final int talkback_right_battery_level_charging = 2131436843;
    public static final int target_location_setting = 2131436844;
    public static final int temp_add = 2131436845;
    public static final int temp_del = 2131436846;
    public static final int temperature = 2131436847;
    public static final int temperature_regulation_logo = 2131436848;
    public static final int temperature_unsetted = 2131436849;
    public static final int ten = 2131436850;
    public static final int tencent_map;
    public static final int tencent_map_install;
    public static final int tencent_map_not_install = 2131436853;
    /**
     * Ids in this stretch skip values (2131436854, then 2131436856, then 2131436859). A loop that
     * walks ids upward from one field will land on numbers with no field in this class.
     */
    public static final int text_ai_instructions_guide_air_cleaner = 2131436854;
    public static final int text_network_config = 2131436856;
    public static final int text_smart_switch_guide_air_cleaner = 2131436859;
    public static final int text_tucked = 2131436860;
    public static final int the_device_is_offline = 2131436861;
    public static final int the_space_is_full = 2131436862;
    public static final int there_no_room = 2131436863;
    public static final int third_app_not_installed = 2131436864;
    public static final int three = 2131436878;
    public static final int threeinone_notice_message_body_appand_2 = 2131436880;
    public static final int threeinone_notice_message_body_appand_3 = 2131436881;
    public static final int threeinone_notice_message_body_appand_4 = 2131436882;
    /**
     * The seven threeinone permission strings are named one to seven, but their ids follow
     * alphabetical name order, not numeric order. permission_one is 2131436885 and permission_two
     * is 2131436889, so any ordered display must list the fields explicitly.
     */
    public static final int threeinone_permission_five = 2131436883;
    public static final int threeinone_permission_four = 2131436884;
    public static final int threeinone_permission_one = 2131436885;
    public static final int threeinone_permission_seven = 2131436886;
    public static final int threeinone_permission_six = 2131436887;
    public static final int threeinone_permission_three = 2131436888;
    public static final int threeinone_permission_two = 2131436889;
    public static final int tiger = 2131436895;
    public static final int tiktok_tab = 2131436896;
    public static final int time = 2131436897;
    public static final int time_afternoon = 2131436898;
    public static final int time_clock_title_add = 2131436899;
    public static final int time_clock_title_edit = 2131436900;
    public static final int time_hour = 2131436901;
    public static final int time_logo = 2131436902;
    public static final int time_month_day = 2131436903;
    public static final int time_morning = 2131436904;
    /**
     * time_task_list_end (2131436906) sorts before time_task_list_start (2131436907) by both name
     * and id. Code that pairs them must pick them by name, not by assuming start has the lower id.
     */
    public static final int time_task_list_end = 2131436906;
    public static final int time_task_list_start = 2131436907;
    public static final int timer = 2131436908;
    public static final int timer_description = 2131436909;
    public static final int tips_detail_text = 2131436913;
    public static final int tips_known = 2131436914;
    public static final int tips_msg_smart_switch = 2131436915;
    public static final int tips_ok_txet_smart_switch = 2131436916;
    public static final int tips_smart_switch = 2131436917;
    public static final int tips_text = 2131436918;
    public static final int tips_title_description_off_smart_switch = 2131436919;
    public static final int tips_title_description_on_smart_switch = 2131436920;
    public static final int tips_title_smart_switch = 2131436921;
    public static final int title = 2131436922;
    public static final int title_content = 2131436923;
    public static final int title_home_light = 2131436924;
    public static final int title_home_shade = 2131436925;
    public static final int toast_dev_connecting_wifi = 2131436934;
    public static final int toast_dev_register_iot_ok = 2131436935;
    public static final int toast_dev_wifi_connect_fail = 2131436936;
    public static final int toast_dev_wifi_connected = 2131436937;
    public static final int toast_dev_wifi_wrong_key = 2131436938;
    public static final int toast_device_device_ble_not_conn = 2131436939;
    public static final int toast_device_owner_network_setting = 2131436940;
    public static final int toast_input_alias = 2131436942;
    public static final int toast_message_replace_failed = 2131436943;
    public static final int toast_message_replace_success = 2131436944;
    public static final int toast_net_config_configured = 2131436945;
    public static final int too_large_file = 2131436946;
    public static final int toolbar_back = 2131436947;
    public static final int toolbar_description = 2131436948;
    public static final int toolbar_name_devices_init = 2131436949;
    public static final int toolbar_name_devices_list = 2131436950;
    public static final int toolbar_name_select_all_device = 2131436951;
    public static final int toolbar_name_select_device = 2131436952;
    public static final int toolbar_name_select_none_device = 2131436953;
    public static final int toolbar_not_select_device = 2131436954;
    public static final int toolbar_select_device = 2131436955;
    public static final int top_camera_permission_description1 = 2131436956;
    public static final int top_camera_permission_description2 = 2131436957;
    public static final int top_camera_permission_title = 2131436958;
    public static final int top_loaction_permission_description1 = 2131436959;
    public static final int top_loaction_permission_description2 = 2131436960;
    public static final int top_permission_app_install_des = 2131436961;
    public static final int top_permission_app_install_title = 2131436962;
    public static final int top_permission_camera_des = 2131436963;
    public static final int top_permission_camera_title = 2131436964;
    public static final int top_permission_contact_des = 2131436965;
    public static final int top_permission_contact_title = 2131436966;
    public static final int top_permission_location_des = 2131436967;
    public static final int top_permission_location_des_new = 2131436968;
    public static final int top_permission_location_title = 2131436969;
    public static final int top_permission_mic_des = 2131436970;
    public static final int top_permission_mic_title = 2131436971;
    public static final int top_permission_phone_des = 2131436972;
    public static final int top_permission_phone_title = 2131436973;
    public static final int top_permission_read_call_log_des = 2131436974;
    public static final int top_permission_storage_des = 2131436975;
    public static final int top_permission_storage_title = 2131436976;
    public static final int top_storage_permission_description1 = 2131436977;
    public static final int top_storage_permission_description2 = 2131436978;
    public static final int top_storage_permission_title = 2131436979;
    public static final int touch_again = 2131436980;
    public static final int touch_again_exit = 2131436981;
    public static final int turn_on_security_service_fail = 2131436986;
    public static final int turn_on_security_service_loading = 2131436987;
    public static final int turn_on_security_service_success = 2131436988;
    public static final int turnoff_airconditioner_logo = 2131436989;
    public static final int turnoff_light_logo = 2131436990;
    public static final int turnon_airconditioner_logo = 2131436991;
    public static final int turnon_light_logo = 2131436992;
    public static final int tv_delete;
    public static final int tv_deleting = 2131436994;
    public static final int twice = 2131436995;
    public static final int two = 2131436996;
    public static final int unable_to_record_while_calling = 2131437003;
    public static final int unbind = 2131437004;
    public static final int unbind_device = 2131437005;
    public static final int unbind_retry_enter_hint;
    public static final int unbind_stereo_dialog_message = 2131437007;
    public static final int unbind_wait_tip = 2131437008;
    public static final int unbound = 2131437009;
    public static final int unknow_reason = 2131437010;
    public static final int unknown_device_name = 2131437011;
    public static final int unplugged_connect_network_failed = 2131437012;
    public static final int unsend = 2131437013;
    public static final int unsupport = 2131437014;
    public static final int up_finger = 2131437015;
    public static final int update = 2131437018;
    public static final int update_btn = 2131437021;
    public static final int update_cancel = 2131437022;
    public static final int update_confirm = 2131437023;
    /**
     * Among the update_ strings, the _message and _message_not_found variants come in pairs for
     * the current and new versions. The new-version pair is update_new_version_message and
     * update_new_version_message_not_found; the current-version pair is on this line and the next
     * two.
     */
    public static final int update_current_to_new_version_message = 2131437024;
    public static final int update_current_version_is_newest = 2131437025;
    public static final int update_current_version_message = 2131437026;
    public static final int update_current_version_message_not_found = 2131437027;
    public static final int update_device_background_process = 2131437028;
    public static final int update_device_device_upgrading = 2131437029;
    public static final int update_device_is_sleep = 2131437030;
    public static final int update_device_keep_waiting = 2131437031;
    public static final int update_device_long_time = 2131437032;
    public static final int update_device_time_out_warn = 2131437034;
    public static final int update_device_upgrade_reset = 2131437035;
    public static final int update_device_upgrading = 2131437036;
    public static final int update_device_wait_upgrade = 2131437037;
    public static final int update_done = 2131437038;
    public static final int update_done_tips = 2131437039;
    public static final int update_error = 2131437040;
    public static final int update_failed = 2131437041;
    public static final int update_gateway_device_upgrading = 2131437043;
    /**
     * update_network_error and several other fields in this class are declared without an
     * initializer. They are therefore not compile-time constants: readers see their value at run
     * time rather than having it copied in, and they cannot be used as switch case labels.
     */
    public static final int update_network_error;
    public static final int update_new_mcu_version_message = 2131437048;
    public static final int update_new_sta_version_message = 2131437049;
    public static final int update_new_version_fail = 2131437052;
    public static final int update_new_version_message = 2131437053;
    public static final int update_new_version_message_not_found = 2131437054;
    public static final int update_new_version_ok = 2131437055;
    public static final int update_new_version_retry = 2131437056;
    public static final int update_new_version_timeout = 2131437058;
    public static final int update_not_find_new_version = 2131437059;
    public static final int update_package_trans_error = 2131437060;
    public static final int update_screen = 2131437062;
    public static final int update_success = 2131437063;
    public static final int update_upgrade_failed = 2131437064;
    public static final int update_upgrade_success = 2131437065;
    public static final int update_user_agreement = 2131437066;
    public static final int update_version_not_response = 2131437067;
    public static final int update_wait_device = 2131437068;
    public static final int upgrade_health_app_to_new_version = 2131437073;
    public static final int upload_voice_message_failed = 2131437084;
    public static final int upload_voice_message_success = 2131437085;
    public static final int uploading = 2131437086;
    /**
     * The upsdk_ strings form their own group sharing that prefix. The shown code gives no link
     * between them and the update_ group above, so a change to one group does not carry over to
     * the other.
     */
    public static final int upsdk_app_download_info_new = 2131437087;
    public static final int upsdk_app_download_installing = 2131437088;
    public static final int upsdk_app_size = 2131437089;
    public static final int upsdk_app_version = 2131437090;
    public static final int upsdk_appstore_install = 2131437091;
    public static final int upsdk_cancel = 2131437092;
    public static final int upsdk_checking_update_prompt = 2131437093;
    /**
     * upsdk_checking_update_prompt and upsdk_update_check_no_new_version share no ids with the
     * update_ group. Both groups must be edited if a message is to read the same in each place.
     */
    public static final int upsdk_choice_update = 2131437094;
    public static final int upsdk_detail = 2131437095;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131437096;
    public static final int upsdk_mobile_dld_warn = 2131437097;
    public static final int upsdk_no_available_network_prompt_toast = 2131437098;
    public static final int upsdk_ota_app_name = 2131437099;
    public static final int upsdk_ota_cancel = 2131437100;
    public static final int upsdk_ota_force_cancel_new = 2131437101;
    public static final int upsdk_ota_notify_updatebtn = 2131437102;
    public static final int upsdk_ota_title = 2131437103;
    public static final int upsdk_storage_utils = 2131437104;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131437105;
    public static final int upsdk_third_app_dl_install_failed = 2131437106;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131437107;
    public static final int upsdk_update_check_no_new_version = 2131437108;
    public static final int urgent_help_notifications = 2131437109;
    public static final int url_huawei = 2131437110;
    public static final int usage_history = 2131437111;
    public static final int use_all_service_title = 2131437118;
    public static final int use_all_service_title_lite = 2131437119;
    public static final int use_all_service_title_lite_new = 2131437120;
    public static final int use_all_service_title_new = 2131437121;
    public static final int user_device_add_guide_tips = 2131437124;
    public static final int user_guide_discover_message;
    public static final int user_guide_discover_title;
    public static final int user_guide_my_home_message = 2131437132;
    public static final int user_guide_my_home_title = 2131437133;
    public static final int user_guide_space_message = 2131437134;
    public static final int user_guide_space_title = 2131437135;
    public static final int user_guide_tips = 2131437136;
    public static final int user_permission_bluetooth_description = 2131437137;
    public static final int user_permission_bluetooth_title = 2131437138;
    public static final int user_permission_know = 2131437139;
    public static final int user_permission_ok;
    public static final int user_permission_read_button = 2131437141;
    public static final int user_photo = 2131437142;
    public static final int user_privacy_title_my = 2131437143;
    public static final int user_switch_tips = 2131437144;
    public static final int validate = 2131437146;
    public static final int value_add_service_phone_no_tips = 2131437147;
    public static final int vassistant_scenario_classified_into_manual_and_automatic = 2131437148;
    public static final int ventilator_block = 2131437158;
    public static final int ventilator_close = 2131437159;
    public static final int ventilator_close_kitchen_title = 2131437160;
    public static final int ventilator_closed = 2131437161;
    public static final int ventilator_current_gear = 2131437162;
    public static final int ventilator_gear_unit = 2131437163;
    public static final int ventilator_is_not_link_kitchen = 2131437164;
    public static final int ventilator_offine = 2131437165;
    public static final int ventilator_sensor_quality = 2131437166;
    public static final int verify_code_expired = 2131437168;
    public static final int verify_code_hint = 2131437169;
    public static final int verify_code_is_wrong = 2131437170;
    public static final int video_auto_play_setting_wifi_feed = 2131437174;
    public static final int video_auto_play_setting_wifi_mobile_feed = 2131437176;
    public static final int video_auto_play_setting_wifi_mobile_hint_feed = 2131437178;
    public static final int video_mobile_data_use = 2131437179;
    public static final int view_num_page;
    public static final int view_page;
    public static final int vip_dialog_become_member = 2131437185;
    public static final int vip_dialog_hauwei_vip_quality = 2131437186;
    public static final int vip_dialog_hi_res_plus_label = 2131437187;
    public static final int vip_dialog_hi_res_vip_music_library = 2131437188;
    public static final int vip_dialog_hi_res_vip_quality = 2131437189;
    public static final int vip_dialog_hi_res_vip_title = 2131437190;
    public static final int vip_dialog_huawei_audition_title = 2131437191;
    public static final int vip_dialog_huawei_vip_music_library = 2131437192;
    public static final int vip_dialog_huawei_vip_title = 2131437193;
    public static final int vip_dialog_kugou_audition_title = 2131437194;
    public static final int vip_dialog_kugou_vip_music_library = 2131437195;
    public static final int vip_dialog_kugou_vip_quality = 2131437196;
}
