package com.huawei.smarthome.feedback;

/**
 * Each constant is an Android string resource identifier, passed to calls such as
 * Context.getString or TextView.setText(int) instead of being shown directly. The values follow
 * the aapt package/type/entry layout: for example 2131435013 is 0x7F0B1E05, which gives package
 * 0x7F, type 0x0B and entry 0x1E05. Every string in this class shares the 0x7F0B prefix, so the
 * low 16 bits tell the entries apart.
 */
public final class R$string {
    public static final int remote_analysis_error_toast;
    /**
     * The numbers rise with the field names in alphabetical order. The gaps, such as 2131435013
     * followed by 2131435041, belong to string entries that have no field here. Do not fill a gap
     * by hand, because the value may already belong to another string in the same resource table.
     */
    public static final int re_upload_voice_message = 2131435013;
    public static final int recommend_card_sub_title = 2131435041;
    public static final int recommend_card_title = 2131435042;
    public static final int recommend_member_desc = 2131435044;
    public static final int recommend_member_invite = 2131435047;
    public static final int recommend_member_invite_max = 2131435048;
    public static final int recommend_member_invite_message = 2131435049;
    public static final int recommend_member_main_title = 2131435050;
    public static final int recommend_member_sub_title = 2131435054;
    public static final int recommend_mode = 2131435055;
    public static final int recommended_default_example_corpus = 2131435058;
    public static final int reconnect = 2131435059;
    public static final int refresh_load_no_more = 2131435062;
    public static final int refreshing = 2131435063;
    public static final int regular_warning = 2131435068;
    public static final int reject_call = 2131435069;
    public static final int reject_save_hint = 2131435070;
    public static final int release_to_refresh = 2131435084;
    public static final int remainder = 2131435086;
    public static final int reminder_logo = 2131435090;
    public static final int remove_and_delete_room = 2131435097;
    public static final int remove_share_device_delete = 2131435098;
    public static final int repeat_name_rename_it = 2131435099;
    public static final int replacing_filter = 2131435100;
    public static final int retrieve_device = 2131435112;
    public static final int retry = 2131435117;
    public static final int retry_location = 2131435120;
    public static final int return_device = 2131435121;
    public static final int rhythm_mode = 2131435126;
    public static final int ring_call = 2131435127;
    public static final int ring_valume = 2131435128;
    /**
     * The name stands as it is. Like every other field, the value is only an index into the string
     * table, and its meaning comes from the resource text it points to.
     */
    public static final int rk = 2131435129;
    public static final int rn_tab_description = 2131435255;
    public static final int robot_about_user_license_agreement = 2131435256;
    public static final int robot_about_user_privacy_statement = 2131435257;
    public static final int robot_agreement_head = 2131435258;
    public static final int robot_agreement_title = 2131435259;
    public static final int robot_agreement_usage_description = 2131435260;
    public static final int robot_notice_message_body2_description = 2131435261;
    public static final int robot_parent_agreement = 2131435262;
    public static final int robot_permission_usage = 2131435263;
    public static final int robot_tip_ofline = 2131435264;
    public static final int room_no_set = 2131435271;
    public static final int router_auto_upgrade_end_time = 2131435273;
    public static final int router_auto_upgrade_start_time = 2131435274;
    public static final int router_auto_upgrade_with_time = 2131435275;
    public static final int router_backup_pwd_recovery_guide_new = 2131435276;
    public static final int router_backup_recovery_pwd = 2131435277;
    public static final int router_backup_recovery_pwd_error = 2131435278;
    public static final int router_backup_recovery_pwd_title = 2131435279;
    public static final int router_backup_wifi_modify_game_pwd_5g = 2131435280;
    public static final int router_backup_wifi_modify_game_ssid_5g = 2131435281;
    public static final int router_backup_wifi_modify_pwd_2g = 2131435282;
    public static final int router_backup_wifi_modify_pwd_2g_end = 2131435283;
    public static final int router_backup_wifi_modify_pwd_5g = 2131435284;
    public static final int router_backup_wifi_modify_pwd_5g_1 = 2131435285;
    public static final int router_backup_wifi_modify_pwd_5g_2 = 2131435286;
    public static final int router_backup_wifi_modify_ssid_2g = 2131435287;
    public static final int router_backup_wifi_modify_ssid_2g_end = 2131435288;
    public static final int router_backup_wifi_modify_ssid_5g = 2131435289;
    public static final int router_backup_wifi_modify_ssid_5g_1 = 2131435290;
    public static final int router_backup_wifi_modify_ssid_5g_2 = 2131435291;
    public static final int router_beta_plan = 2131435292;
    public static final int router_check_again = 2131435293;
    /**
     * Field names are case sensitive and have to match the resource name exactly, so the capital M
     * in Mbps must stay as written for code that refers to this field.
     */
    public static final int router_default_network_speed_Mbps = 2131435294;
    public static final int router_ipv6_sub_title_des = 2131435295;
    public static final int router_more_router_settings = 2131435296;
    public static final int router_network_ipv6_title = 2131435297;
    public static final int router_network_setting = 2131435298;
    public static final int router_recovery_count_limit = 2131435299;
    public static final int router_recovery_pwd_error = 2131435300;
    public static final int router_successful_share_tip = 2131435301;
    public static final int router_wifi_setting = 2131435302;
    public static final int run = 2131435303;
    public static final int run1 = 2131435304;
    public static final int run_yue = 2131435305;
    public static final int run_yue1 = 2131435306;
    public static final int rute;
    public static final int rute_1 = 2131435312;
    public static final int save_current_modify = 2131435313;
    public static final int save_electricity_logo = 2131435314;
    public static final int save_fail = 2131435315;
    public static final int save_local = 2131435316;
    public static final int save_new_light_mode = 2131435318;
    public static final int save_permission = 2131435319;
    public static final int save_success = 2131435320;
    public static final int saving_mode = 2131435324;
    public static final int saving_mode_tip = 2131435325;
    public static final int scankit_confirm = 2131435333;
    public static final int scankit_light = 2131435334;
    public static final int scankit_light_off = 2131435335;
    public static final int scankit_no_code_tip = 2131435336;
    public static final int scankit_scan_tip = 2131435337;
    public static final int scankit_talkback_back = 2131435338;
    public static final int scankit_talkback_photo = 2131435339;
    public static final int scankit_title = 2131435340;
    public static final int scankit_title_all = 2131435341;
    public static final int scankit_title_all_level_two = 2131435342;
    public static final int scankit_title_qr = 2131435343;
    public static final int scankit_title_qr_level_two = 2131435344;
    public static final int scann_or_long_press_hw = 2131435345;
    public static final int scann_or_long_press_kg = 2131435346;
    public static final int scenario_executing = 2131435352;
    public static final int scene_button_know_more = 2131435355;
    public static final int scene_default_example_corpus = 2131435359;
    public static final int scene_light_intensity_level1 = 2131435364;
    public static final int scene_light_intensity_level2 = 2131435365;
    public static final int scene_light_intensity_level3 = 2131435366;
    public static final int scene_light_intensity_level4 = 2131435367;
    public static final int scene_light_intensity_level5 = 2131435368;
    public static final int scene_look_all_scene = 2131435371;
    public static final int scenemgr_ui_sdk_cancel = 2131435373;
    public static final int scenemgr_ui_sdk_delete_rule_cancel = 2131435374;
    public static final int scenemgr_ui_sdk_delete_rule_ok = 2131435375;
    public static final int scenemgr_ui_sdk_handle_scene = 2131435376;
    public static final int scenemgr_ui_sdk_ifttt_acted_log_get_fail = 2131435377;
    public static final int scenemgr_ui_sdk_intelligent_no_advice = 2131435378;
    public static final int scenemgr_ui_sdk_intelligent_scene_done = 2131435379;
    public static final int scenemgr_ui_sdk_scene_condition_devices_subtitle = 2131435380;
    public static final int scenemgr_ui_sdk_scene_trigger_event = 2131435381;
    public static final int score_no_exchange_wallpaper = 2131435442;
    public static final int score_service = 2131435457;
    public static final int score_service_content = 2131435458;
    public static final int score_service_tips = 2131435459;
    public static final int scrollbar_description = 2131435476;
    public static final int search_history = 2131435478;
    public static final int search_house_location_permission_prompt_no = 2131435480;
    public static final int search_menu_title = 2131435482;
    /**
     * This value and the next one are resource identifiers, like every other field. Whatever text
     * they resolve to is stored in the app's string resources, not in this class.
     */
    public static final int secret_key_part_client = 2131435494;
    /**
     * This value is the client part's identifier plus one, because the two names sit next to each
     * other in the sorted table.
     */
    public static final int secret_key_part_server = 2131435495;
    public static final int security_guard_add_device_success = 2131435539;
    public static final int security_guard_opening_trust_circle = 2131435540;
    public static final int security_home_center_guide_hint = 2131435541;
    public static final int security_home_gateway_experience_now = 2131435542;
    public static final int security_home_gateway_title = 2131435543;
    public static final int security_logo = 2131435554;
    public static final int security_plugin_device_delete_tip = 2131435572;
    public static final int security_privacy_body1 = 2131435573;
    public static final int security_privacy_body2 = 2131435574;
    public static final int security_privacy_title = 2131435575;
    public static final int security_service_agreement = 2131435582;
    public static final int security_service_privacy_statement = 2131435589;
    public static final int seetings_nickname = 2131435613;
    public static final int select_auth_family = 2131435616;
    public static final int select_location = 2131435639;
    public static final int select_location_title = 2131435640;
    public static final int select_lyric = 2131435641;
    public static final int select_lyric_max_hint = 2131435642;
    public static final int select_room = 2131435643;
    public static final int select_secene_icon = 2131435644;
    public static final int select_secene_icon_va = 2131435645;
    public static final int select_sub_bridge_device = 2131435648;
    public static final int self_test_name;
    public static final int send_wechat_friend = 2131435663;
    public static final int send_wechat_moments = 2131435664;
    public static final int set_data_loading_text = 2131435681;
    public static final int set_home_location_tips = 2131435683;
    public static final int set_no_use = 2131435685;
    public static final int setting = 2131435688;
    public static final int setting_about_browser_app_name = 2131435689;
    public static final int setting_about_cancel;
    public static final int setting_about_copyright_new = 2131435692;
    public static final int setting_about_copyright_normal = 2131435693;
    public static final int setting_about_dial_up_app_name = 2131435694;
    public static final int setting_about_icp_beian_number = 2131435695;
    public static final int setting_about_icp_click_beian_number_toast;
    public static final int setting_about_jump_to_browser_icp_tips = 2131435697;
    public static final int setting_about_jump_to_browser_privacy_tips = 2131435698;
    public static final int setting_about_jump_to_dial_up_app_tips = 2131435699;
    public static final int setting_about_jump_to_other_app_notice = 2131435700;
    public static final int setting_about_jump_to_phone_manager_tips = 2131435701;
    public static final int setting_about_jump_to_wechat_tips = 2131435702;
    public static final int setting_about_ok;
    public static final int setting_close_times = 2131435705;
    public static final int setting_hag_home_screen = 2131435706;
    public static final int setting_hag_sub_title = 2131435707;
    public static final int setting_health_kit_app_bar_title = 2131435708;
    public static final int setting_health_kit_linked_tips = 2131435709;
    public static final int setting_health_kit_tips = 2131435710;
    public static final int setting_hint = 2131435711;
    public static final int setting_modify_name_hilink_hub_offline = 2131435712;
    public static final int setting_modify_name_illeagal = 2131435713;
    public static final int setting_modify_name_time_out = 2131435714;
    public static final int setting_open_times = 2131435715;
    public static final int setting_personal_recommendation = 2131435716;
    public static final int setting_personal_recommendation_detail = 2131435717;
    public static final int settings = 2131435722;
    public static final int settings_about = 2131435725;
    public static final int settings_appupdata = 2131435735;
    /**
     * The mixed case in the name has to be kept, for the same reason as the field with Mbps in its
     * name.
     */
    public static final int settings_click_Check_Update = 2131435736;
    public static final int settings_faq_1;
    public static final int settings_launcher_title = 2131435739;
    public static final int settings_my_message = 2131435740;
    public static final int settings_scan_code = 2131435741;
    public static final int settings_title_application_item = 2131435743;
    public static final int settings_title_device_item = 2131435744;
    public static final int settings_wifi_name_5g_game = 2131435745;
    /**
     * The fields starting with seven are grouped together only because they sort together
     * alphabetically. Being next to each other in the table does not mean the code that uses them
     * is related.
     */
    public static final int seven = 2131435746;
    public static final int seven_am = 2131435747;
    public static final int seven_auto_execute_sucess = 2131435748;
    public static final int seven_comfortable = 2131435749;
    public static final int seven_config = 2131435750;
    public static final int seven_delete_tips = 2131435751;
    public static final int seven_device_call = 2131435752;
    public static final int seven_device_count = 2131435753;
    public static final int seven_device_record_loading = 2131435754;
    public static final int seven_device_status = 2131435755;
    public static final int seven_device_wait_warnning = 2131435756;
    public static final int seven_device_warnning = 2131435757;
    public static final int seven_door_tamper = 2131435758;
    public static final int seven_dry = 2131435759;
    public static final int seven_error_data = 2131435760;
    public static final int seven_hot = 2131435761;
    public static final int seven_hum_precent = 2131435762;
    public static final int seven_humid = 2131435763;
    public static final int seven_light_on = 2131435764;
    public static final int seven_little_dry = 2131435765;
    public static final int seven_no_more_data = 2131435766;
    public static final int seven_no_voice_message = 2131435767;
    public static final int seven_record = 2131435768;
    public static final int seven_smart_scene = 2131435769;
    public static final int seven_so_cold = 2131435770;
    public static final int seven_so_hot = 2131435771;
    public static final int seven_tem_sign = 2131435772;
    public static final int seven_warning_off = 2131435774;
    public static final int seven_warning_on = 2131435775;
    public static final int share = 2131435779;
    public static final int share_ai_camera_tips = 2131435780;
    public static final int share_audio_buy_tips = 2131435781;
    public static final int share_cant_support = 2131435782;
    public static final int share_card = 2131435784;
    public static final int share_contacts = 2131435785;
    public static final int share_copy_url = 2131435786;
    public static final int share_device_add_member_has_device_tip = 2131435787;
    public static final int share_device_add_member_no_device_tip = 2131435788;
    public static final int share_device_education_tips = 2131435789;
    public static final int share_device_kugou_tips = 2131435790;
    public static final int share_device_vip_tips = 2131435791;
    public static final int share_device_with_family_text = 2131435792;
    public static final int share_device_with_family_title = 2131435793;
    public static final int share_devices = 2131435794;
    public static final int share_devices_tab = 2131435795;
    public static final int share_enter_account_tips = 2131435797;
    public static final int share_faild = 2131435798;
    public static final int share_huawei_account = 2131435799;
    public static final int share_moments = 2131435800;
    public static final int share_moments_1 = 2131435801;
    public static final int share_notsupport_moments = 2131435802;
    public static final int share_one_device_subtitle = 2131435803;
    public static final int share_one_device_title = 2131435804;
    public static final int share_open_in_browser_url = 2131435805;
    public static final int share_security_devices_dialog_title_tip = 2131435807;
    public static final int share_select_contacts = 2131435808;
    public static final int share_select_devices_tips = 2131435809;
    public static final int share_title = 2131435810;
    public static final int share_to_contacts_tips = 2131435811;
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
    public static final int share_weixin_huawei_ai = 2131435826;
    public static final int sharing_canceled = 2131435829;
    public static final int sheep = 2131435830;
    public static final int short_press_left = 2131435879;
    public static final int show_pwd = 2131435884;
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
    public static final int sign_lottery_submit_empty_address_msg = 2131435993;
    public static final int sign_lottery_submit_error_msg = 2131435994;
    public static final int sign_lottery_submit_phone_error_msg = 2131435995;
    public static final int sign_lottery_the_same_operation_progress = 2131435996;
    public static final int simulator_next_step_uyghur = 2131436003;
    public static final int six = 2131436004;
    public static final int six_pm = 2131436005;
    public static final int size_version = 2131436006;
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
    public static final int smart_whole_house_fault;
    public static final int smarthome_activity_home_mange_name_not_empty = 2131436062;
    /**
     * The numeric suffixes in names such as this one are part of the resource names. They are not
     * indexes and cannot be worked out from the field value.
     */
    public static final int smarthome_air_quality_1 = 2131436070;
    public static final int smarthome_default_ai_scene_name = 2131436082;
    public static final int smarthome_default_folder_name = 2131436083;
    public static final int smarthome_device_default_groupname = 2131436090;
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
    public static final int smarthome_family_add_user_fail = 2131436111;
    public static final int smarthome_family_delete_fail = 2131436112;
    public static final int smarthome_family_device_share_tab = 2131436113;
    public static final int smarthome_family_editmembername = 2131436114;
    public static final int smarthome_family_exit_fail = 2131436115;
    public static final int smarthome_family_family_group_tab = 2131436116;
    public static final int smarthome_family_member_management = 2131436121;
    public static final int smarthome_family_member_remove_device_sub_title = 2131436123;
    public static final int smarthome_family_member_remove_device_title = 2131436124;
    public static final int smarthome_family_member_remove_member_sub_title = 2131436125;
    public static final int smarthome_family_member_remove_member_title = 2131436126;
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
    /**
     * The last field has the highest value, 2131436258. Because entries are assigned in sorted
     * order, any string whose name sorts after this one gets a larger value.
     */
    public static final int smarthome_smarthome_activity_home_mange_choose_address_1 = 2131436258;
}
