package com.huawei.smarthome.devicecontrolh5;

/**
 * Holds the int IDs of this module's string resources, one constant per string name. Each ID is a
 * compile-time constant, so code that reads a field gets the number copied into it when it is
 * compiled. If a value here changes, every class that uses it must be rebuilt, or it will keep
 * showing the old string. A value only means something while it matches the resource table
 * packaged with the same build.
 */
public final class R$string {
    public static final int shared_failed;

    /**
     * IDs mostly rise in step with the alphabetical order of the names. Gaps such as ...805 to
     * ...829 and ...830 to ...879 belong to strings that have no field in this class. Don't close
     * a gap by renumbering, because that would point the constants at different entries in the
     * resource table.
     */
    public static final int share_open_in_browser_url = 2131435805;
    public static final int share_save = 2131435806;
    public static final int share_security_devices_dialog_title_tip = 2131435807;
    public static final int share_select_contacts = 2131435808;
    public static final int share_select_devices_tips = 2131435809;
    public static final int share_title = 2131435810;
    public static final int share_to_contacts_tips = 2131435811;
    /**
     * share_to_last_member (...812) and share_to_member_succeed (...813) are separate resources
     * with separate IDs. Code has to pick the right field for each message.
     */
    public static final int share_to_last_member = 2131435812;
    public static final int share_to_member_succeed = 2131435813;
    public static final int share_to_phone_num = 2131435814;
    public static final int share_to_scan = 2131435815;
    public static final int share_to_scan_description = 2131435816;
    public static final int share_to_weixin_tips = 2131435817;
    public static final int share_vip_dialog_hi_res_plus_vip_title = 2131435818;
    public static final int share_vip_dialog_hi_res_vip_title = 2131435819;
    public static final int share_vip_dialog_huawei_audition_title = 2131435820;
    public static final int share_vip_dialog_huawei_vip_title = 2131435821;
    public static final int share_vip_dialog_kugou_audition_title = 2131435822;
    public static final int share_vip_dialog_kugou_vip_title = 2131435823;
    /**
     * share_wechat / share_wechat_moments and share_weixin_huawei_ai / share_weixin_moments
     * (...824 to ...827) are four distinct IDs. Two names that look alike are still not
     * interchangeable.
     */
    public static final int share_wechat = 2131435824;
    public static final int share_wechat_moments = 2131435825;
    public static final int share_weixin_huawei_ai = 2131435826;
    public static final int share_weixin_moments = 2131435827;
    public static final int sharing_canceled = 2131435829;
    public static final int sheep = 2131435830;
    public static final int short_press_left = 2131435879;
    public static final int show_pwd = 2131435884;
    public static final int siemens_air_detector_delete_dock_and_cube_device_warning_text;
    public static final int sign_lottery_add_address = 2131435963;
    public static final int sign_lottery_area = 2131435965;
    public static final int sign_lottery_area_hint = 2131435966;
    public static final int sign_lottery_award_not_won = 2131435967;
    public static final int sign_lottery_award_time_exceeds_expired = 2131435968;
    public static final int sign_lottery_detail_address = 2131435972;
    public static final int sign_lottery_detail_address_hint = 2131435973;
    public static final int sign_lottery_input_phone_number_hint = 2131435977;
    public static final int sign_lottery_input_receiver_name_hint = 2131435978;
    public static final int sign_lottery_insufficient_points = 2131435979;
    public static final int sign_lottery_phone_number = 2131435981;
    public static final int sign_lottery_receiver = 2131435982;
    public static final int sign_lottery_share_weixin_chat = 2131435989;
    public static final int sign_lottery_submit_empty_address_msg = 2131435993;
    public static final int sign_lottery_submit_error_msg = 2131435994;
    public static final int sign_lottery_submit_phone_error_msg = 2131435995;
    public static final int sign_lottery_the_same_operation_progress = 2131435996;
    public static final int simulator_next_step_uyghur = 2131436003;
    public static final int six = 2131436004;
    public static final int six_pm = 2131436005;
    public static final int size_version = 2131436006;
    /**
     * The numbered variants skill_device_abnormal1 to 4 and skill_device_offline1 to 4 hold
     * consecutive IDs (...007 to ...014). The numbers only happen to be consecutive, so code
     * should name each field rather than add an offset to the first one.
     */
    public static final int skill_device_abnormal1 = 2131436007;
    public static final int skill_device_abnormal2 = 2131436008;
    public static final int skill_device_abnormal3 = 2131436009;
    public static final int skill_device_abnormal4 = 2131436010;
    public static final int skill_device_offline1 = 2131436011;
    public static final int skill_device_offline2 = 2131436012;
    public static final int skill_device_offline3 = 2131436013;
    public static final int skill_device_offline4 = 2131436014;
    public static final int skill_hottest_fragment = 2131436015;
    public static final int skill_obtained = 2131436016;
    public static final int skill_recent_fragment = 2131436017;
    public static final int skill_recommend = 2131436018;
    public static final int skip_holiday = 2131436019;
    public static final int slave_surround_sound = 2131436020;
    public static final int sleep_logo = 2131436034;
    public static final int slide_left = 2131436040;
    public static final int slide_right = 2131436041;
    public static final int smart_category_auto_storage_guide_subtitle = 2131436043;
    public static final int smart_category_guide_subtitle = 2131436044;
    public static final int smart_category_guide_title = 2131436045;
    public static final int smart_category_suffix = 2131436046;
    public static final int smart_device_discover_and_add = 2131436047;
    public static final int smart_diagnose_frequency_2g_text = 2131436048;
    public static final int smart_diagnose_frequency_5g_text = 2131436049;
    public static final int smart_diagnose_permission_not_granted_wifi_open_tips = 2131436050;
    public static final int smart_respect = 2131436055;
    public static final int smart_respect_tips = 2131436056;
    public static final int smart_whole_house_fault = 2131436059;
    public static final int smarthome_activity_home_mange_name_not_empty = 2131436062;
    public static final int smarthome_air_quality_1 = 2131436070;
    public static final int smarthome_default_ai_scene_name = 2131436082;
    public static final int smarthome_default_folder_name = 2131436083;
    public static final int smarthome_device_default_groupname;
    public static final int smarthome_device_not_support_share = 2131436093;
    public static final int smarthome_family_add_member = 2131436102;
    public static final int smarthome_family_add_member_del = 2131436103;
    public static final int smarthome_family_add_member_descripe = 2131436104;
    public static final int smarthome_family_add_member_hint = 2131436105;
    public static final int smarthome_family_add_member_member = 2131436106;
    public static final int smarthome_family_add_member_ofter = 2131436107;
    public static final int smarthome_family_add_member_sharename = 2131436108;
    public static final int smarthome_family_add_share = 2131436109;
    public static final int smarthome_family_add_share_devices = 2131436110;
    public static final int smarthome_family_add_user_fail;
    public static final int smarthome_family_delete_fail;
    public static final int smarthome_family_device_share_tab = 2131436113;
    public static final int smarthome_family_editmembername = 2131436114;
    public static final int smarthome_family_exit_fail = 2131436115;
    public static final int smarthome_family_family_group_tab = 2131436116;
    public static final int smarthome_family_member_management = 2131436121;
    public static final int smarthome_family_member_remove_device_sub_title = 2131436123;
    public static final int smarthome_family_member_remove_device_title = 2131436124;
    public static final int smarthome_family_member_remove_member_sub_title = 2131436125;
    public static final int smarthome_family_member_remove_member_title = 2131436126;
    /**
     * The spelling "memnber" is part of the resource name. Lookups by name and references to the
     * field depend on it exactly, so correcting it here alone would break them.
     */
    public static final int smarthome_family_memnber_hw = 2131436127;
    public static final int smarthome_family_memnber_nick_space = 2131436128;
    public static final int smarthome_family_memnber_remove_device = 2131436129;
    public static final int smarthome_family_memnber_remove_memnber = 2131436130;
    public static final int smarthome_family_memnber_remove_share_des = 2131436131;
    public static final int smarthome_family_my_qrcode = 2131436132;
    public static final int smarthome_family_my_received_tab = 2131436133;
    public static final int smarthome_family_my_share = 2131436134;
    public static final int smarthome_family_my_share_account = 2131436135;
    public static final int smarthome_family_my_shared_tab = 2131436136;
    public static final int smarthome_family_no_home_descripe = 2131436137;
    public static final int smarthome_family_no_member_descrpe = 2131436138;
    public static final int smarthome_family_no_members = 2131436139;
    public static final int smarthome_family_no_shares = 2131436140;
    public static final int smarthome_family_qr_description = 2131436141;
    public static final int smarthome_family_qr_description_oversea = 2131436142;
    public static final int smarthome_family_receive_devices = 2131436143;
    public static final int smarthome_family_remove_share = 2131436144;
    public static final int smarthome_family_shared_devices = 2131436146;
    public static final int smarthome_family_showqr_fivetimeout = 2131436147;
    public static final int smarthome_family_showqr_tips_new = 2131436149;
    public static final int smarthome_group_showqr_tips_new = 2131436152;
    public static final int smarthome_group_showqr_tips_oversea_cloud = 2131436153;
    public static final int smarthome_health_app_name = 2131436154;
    public static final int smarthome_home_error_info_home_name_conflict = 2131436169;
    public static final int smarthome_home_fragment_my_ailife = 2131436177;
    public static final int smarthome_home_no_accept = 2131436187;
    public static final int smarthome_house_nps_description = 2131436197;
    public static final int smarthome_house_nps_survey_tip_content = 2131436198;
    public static final int smarthome_house_nps_survey_tip_title = 2131436199;
    public static final int smarthome_jump_to_health_app_notice = 2131436201;
    public static final int smarthome_jump_to_health_app_open = 2131436202;
    public static final int smarthome_jump_to_health_app_toast = 2131436203;
    public static final int smarthome_logo = 2131436204;
    public static final int smarthome_mine_country_switch = 2131436210;
    public static final int smarthome_mine_labs = 2131436214;
    public static final int smarthome_mine_recommended = 2131436218;
    public static final int smarthome_mine_share = 2131436223;
    public static final int smarthome_not_logged_in = 2131436230;
    public static final int smarthome_public_room_name_by_chinese = 2131436243;
    public static final int smarthome_service_notice = 2131436249;
    public static final int smarthome_settings_activity_content_new = 2131436252;
    public static final int smarthome_settings_activity_descripse = 2131436253;
    public static final int smarthome_settings_activity_descripse_new = 2131436254;
    public static final int smarthome_settings_activity_launcher = 2131436255;
    public static final int smarthome_share_management = 2131436256;
    public static final int smarthome_share_management_guide = 2131436257;
    public static final int smarthome_smarthome_activity_home_mange_choose_address_1 = 2131436258;
    public static final int smarthome_smarthome_activity_home_mange_choose_area = 2131436259;
    public static final int smarthome_smarthome_activity_home_mange_choose_city = 2131436260;
    public static final int smarthome_smarthome_activity_home_mange_choose_province = 2131436261;
    public static final int smarthome_smarthome_activity_home_mange_edit_home_name = 2131436262;
    public static final int smarthome_smarthome_activity_home_mange_local_position = 2131436263;
    public static final int smarthome_smarthome_activity_home_mange_positioning = 2131436265;
    public static final int smarthome_smarthome_confirm_risk_notice;
    public static final int smarthome_smarthome_devices_device_not_exist = 2131436275;
    public static final int smarthome_smarthome_message_risk_notice = 2131436276;
    public static final int smarthome_smarthome_ok_risk_notice;
    public static final int smarthome_smarthome_recover_risk_notice;
    public static final int smarthome_smarthome_title_risk_notice;
    public static final int smarthome_third_devices_bind_guide = 2131436311;
    public static final int smarthome_unconnect_network_btn = 2131436333;
    public static final int smarthome_unconnect_network_tip;
    public static final int smarthome_whole_house = 2131436336;
    public static final int smarthome_whole_house_experience = 2131436337;
    public static final int smog_notifications = 2131436346;
    public static final int sms_notification = 2131436347;
    public static final int sms_notification_only_tips = 2131436348;
    public static final int snake = 2131436349;
    public static final int sonoff_switch;
    public static final int sort = 2131436357;
    public static final int space_no_set = 2131436358;
    public static final int speaker_ai_speaker_app_download_prompt = 2131436360;
    public static final int speaker_answer = 2131436362;
    public static final int speaker_battery_volume_hint = 2131436373;
    public static final int speaker_bt_idle_bridge = 2131436393;
    public static final int speaker_clock_ring_play_fail = 2131436414;
    public static final int speaker_delete_mobile;
    public static final int speaker_delete_telecom;
    public static final int speaker_delete_unicom;
    public static final int speaker_is_mute_retry_again_after_cancel = 2131436475;
    public static final int speaker_is_muted = 2131436476;
    public static final int speaker_is_offline_retry_again_after_online = 2131436477;
    public static final int speaker_is_updating = 2131436478;
    public static final int speaker_log_submit = 2131436488;
    public static final int speaker_not_activated = 2131436498;
    public static final int speaker_notice_message_body1_new = 2131436499;
    public static final int speaker_notice_message_body2_new = 2131436500;
    public static final int speaker_notice_message_body2_plugin_last = 2131436501;
    public static final int speaker_notice_message_body2_plugin_last_new = 2131436502;
    public static final int speaker_notice_message_body2_plugin_new = 2131436503;
    public static final int speaker_notice_message_body_appand_1 = 2131436504;
    public static final int speaker_notice_privacy_change_message_body1_new = 2131436505;
    public static final int speaker_notice_privacy_change_server = 2131436506;
    public static final int speaker_notice_server = 2131436507;
    public static final int speaker_offline = 2131436508;
    public static final int speaker_open_other_apps;
    public static final int speaker_picvacy_statement = 2131436513;
    public static final int speaker_play_popular_music = 2131436514;
    public static final int speaker_plugin_login_watting = 2131436515;
    public static final int speaker_position_answer = 2131436516;
    public static final int speaker_position_create = 2131436517;
    public static final int speaker_position_position = 2131436518;
    public static final int speaker_position_sound = 2131436519;
    public static final int speaker_remove_device_confirm;
    public static final int speaker_remove_device_fail;
    public static final int speaker_remove_device_success;
    public static final int speaker_select_next = 2131436540;
    public static final int speaker_select_title = 2131436541;
    public static final int speaker_server_agreement = 2131436542;
    public static final int speaker_shortcut;
    public static final int speaker_surround_sound_secondary_tips = 2131436582;
    public static final int speaker_volume = 2131436636;
    /**
     * spec_ip_0, spec_ip_1 and spec_ip_2 are three separate string IDs (...642 to ...644).
     * Selecting one by index means mapping the index to a field, not doing arithmetic on the ID.
     */
    public static final int spec_ip_0 = 2131436642;
    public static final int spec_ip_1 = 2131436643;
    public static final int spec_ip_2 = 2131436644;
    public static final int spinbutton_description = 2131436645;
    public static final int split = 2131436646;
    public static final int star_level_one = 2131436655;
    public static final int star_level_three = 2131436656;
    public static final int star_level_two = 2131436657;
    public static final int start_now = 2131436658;
    public static final int start_react_native_without_device_info = 2131436659;
    public static final int start_react_native_without_network = 2131436660;
    public static final int start_react_native_without_user_info = 2131436661;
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
    public static final int status_bar_notification_info_overflow = 2131436683;
    public static final int status_creating = 2131436686;
    public static final int stay_bed_long = 2131436697;
    public static final int stay_detention_long = 2131436698;
    public static final int stereo_channel_left = 2131436714;
    public static final int stereo_channel_right = 2131436715;
    public static final int stereo_combination_back = 2131436716;
    public static final int stereo_combination_title = 2131436717;
    /**
     * stereo_create_fail (...718) and stereo_create_failed (...719) are different resources.
     * Swapping one for the other shows a different text.
     */
    public static final int stereo_create_fail = 2131436718;
    public static final int stereo_create_failed = 2131436719;
    public static final int stereo_create_success = 2131436720;
    public static final int stereo_progress_tips = 2131436721;
    public static final int sticky_description_guide_tips = 2131436723;
    public static final int storage_is_full = 2131436725;
    /**
     * storage_permission_description (...473) is lower than the IDs around it, so the table is not
     * strictly ascending. Code must not assume IDs are sorted or use a range check to decide which
     * group a string belongs to.
     */
    public static final int storage_permission_description = 2131435473;
    public static final int str_rec_normal = 2131436735;
    public static final int str_rec_recording = 2131436736;
    public static final int str_rec_want_cancel = 2131436737;
    public static final int str_record = 2131436738;
    public static final int string_help_text = 2131436739;
    public static final int study_logo = 2131436740;
    public static final int sub_device = 2131436741;
    public static final int sub_title = 2131436742;
    public static final int subtab_devices;
    public static final int subtab_my = 2131436744;
    public static final int subtab_space = 2131436745;
    public static final int summary_description = 2131436747;
    public static final int support_device_list = 2131436748;
    public static final int support_phone_sms_device = 2131436749;
    public static final int surprise_logo = 2131436752;
    public static final int sweep_device_low_battery;
    public static final int swipe_again_exit = 2131436793;
    public static final int swipe_guide_text = 2131436794;
    public static final int switch_button = 2131436797;
    public static final int switch_on_off = 2131436799;
    public static final int switch_one;
    public static final int switch_three;
    public static final int switch_two;
    public static final int switch_unselected;
    public static final int switch_wlan_failure_button_text = 2131436808;
    public static final int switch_wlan_failure_err_button_text = 2131436809;
    public static final int switch_wlan_failure_err_reset_tip = 2131436810;
    public static final int switch_wlan_failure_err_reset_tip_new = 2131436811;
    public static final int switch_wlan_failure_qr_tip = 2131436812;
    /**
     * The spelling "tiile" is part of the resource name and has to stay in line with the resource
     * definition.
     */
    public static final int switch_wlan_failure_tiile = 2131436813;
    public static final int switch_wlan_reset_step_first = 2131436816;
    public static final int switch_wlan_reset_step_first_tip = 2131436817;
    public static final int switch_wlan_reset_step_second = 2131436818;
    public static final int switch_wlan_reset_step_second_tip = 2131436819;
    public static final int sync_data_agree = 2131436820;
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
    public static final int temperature = 2131436847;
    public static final int temperature_regulation_logo = 2131436848;
    public static final int temperature_unsetted = 2131436849;
    public static final int ten = 2131436850;
    public static final int tencent_map = 2131436851;
    public static final int tencent_map_not_install = 2131436853;
    public static final int text_ai_instructions_guide_air_cleaner = 2131436854;
    public static final int text_network_config;
    public static final int text_tucked = 2131436860;
    public static final int the_device_is_offline = 2131436861;
    public static final int the_space_is_full = 2131436862;
    public static final int there_no_room = 2131436863;
    public static final int third_app_not_installed = 2131436864;
    public static final int three = 2131436878;
    public static final int threeinone_notice_message_body_appand_2 = 2131436880;
    public static final int threeinone_notice_message_body_appand_3 = 2131436881;
    public static final int threeinone_notice_message_body_appand_4 = 2131436882;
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
    public static final int time_logo = 2131436902;
    public static final int time_morning = 2131436904;
    public static final int time_task_list_end;
    public static final int time_task_list_start;
    /**
     * timer_description (...909) follows the time_* entries. The numeric order still matches the
     * name order here, but the step is larger than one because of strings with no field in this
     * class.
     */
    public static final int timer_description = 2131436909;
    public static final int tips_known = 2131436914;
    public static final int title = 2131436922;
    public static final int title_content = 2131436923;
    public static final int title_home_light = 2131436924;
    public static final int title_home_shade = 2131436925;
    public static final int toast_dev_connecting_wifi = 2131436934;
    public static final int toast_dev_register_iot_ok = 2131436935;
    public static final int toast_dev_wifi_connect_fail = 2131436936;
    public static final int toast_dev_wifi_connected = 2131436937;
    public static final int toast_dev_wifi_wrong_key = 2131436938;
    public static final int toast_device_device_ble_not_conn;
    public static final int toast_device_owner_network_setting;
    public static final int toast_input_alias = 2131436942;
    public static final int toast_message_replace_failed = 2131436943;
    public static final int toast_message_replace_success = 2131436944;
    public static final int toast_net_config_configured;
    public static final int too_large_file = 2131436946;
    public static final int toolbar_description = 2131436948;
    public static final int toolbar_name_devices_init = 2131436949;
    public static final int toolbar_name_devices_list = 2131436950;
    public static final int toolbar_name_select_all_device;
    public static final int toolbar_name_select_device = 2131436952;
    public static final int toolbar_name_select_none_device;
    public static final int toolbar_not_select_device;
    public static final int toolbar_select_device;
    public static final int top_camera_permission_description1 = 2131436956;
    public static final int top_camera_permission_description2 = 2131436957;
    public static final int top_camera_permission_title = 2131436958;
    /**
     * "loaction" in top_loaction_permission_description1 and 2 is the resource's actual name. It
     * is kept as it is so that these constants and the resource definitions still line up.
     */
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
    public static final int turn_on_security_service_success = 2131436988;
    public static final int turnoff_airconditioner_logo = 2131436989;
    public static final int turnoff_light_logo = 2131436990;
    public static final int turnon_airconditioner_logo = 2131436991;
    public static final int turnon_light_logo = 2131436992;
    public static final int tv_delete;
    /**
     * tv_deleting (...994) and the IDs after it are only valid together with the resource table
     * from the same build. Copying a single value into another module gives that module a number
     * with no meaning there.
     */
    public static final int tv_deleting = 2131436994;
    public static final int twice = 2131436995;
    public static final int two = 2131436996;
    public static final int unable_to_record_while_calling = 2131437003;
    public static final int unbind;
    public static final int unbind_device;
    public static final int unbind_stereo_dialog_message;
}
