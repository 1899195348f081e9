package com.huawei.zhixuan.sapplibrary;

/**
 * Each constant is an Android string resource ID of the form 0xPPTTEEEE: package byte, type byte,
 * then a 16-bit entry index. For example, 0x7f0b22a5 splits into package 0x7f, type 0x0b and entry
 * 0x22a5. Every string here shares type 0x0b, so the low 16 bits alone tell entries apart within
 * this class.
 */
public final class R$string {
    /**
     * Values are compile-time constants, so code that reads them in switch statements or
     * annotations gets the number copied in at build time. Changing a value here without
     * rebuilding those callers leaves them pointing at the old entry.
     */
    public static final int smarthome_house_nps_description=0x7f0b22a5;
    public static final int smarthome_house_nps_survey_tip_content=0x7f0b22a6;
    public static final int smarthome_house_nps_survey_tip_title=0x7f0b22a7;
    /**
     * Entry indices are not contiguous: 0x22a7 is followed by 0x22a9. Never step from one ID to
     * the next by adding 1. Always reference the named constant.
     */
    public static final int smarthome_jump_to_health_app_notice=0x7f0b22a9;
    public static final int smarthome_jump_to_health_app_open=0x7f0b22aa;
    public static final int smarthome_jump_to_health_app_toast=0x7f0b22ab;
    public static final int smarthome_logo=0x7f0b22ac;
    /**
     * The jump from 0x22ac to 0x22b2 shows again that the numeric distance between neighbouring
     * names carries no meaning. Names are ordered alphabetically, not by value.
     */
    public static final int smarthome_mine_country_switch=0x7f0b22b2;
    public static final int smarthome_mine_labs=0x7f0b22b6;
    public static final int smarthome_mine_recommended=0x7f0b22ba;
    public static final int smarthome_mine_share=0x7f0b22bf;
    public static final int smarthome_not_logged_in=0x7f0b22c6;
    public static final int smarthome_public_room_name_by_chinese=0x7f0b22d3;
    public static final int smarthome_service_notice=0x7f0b22d9;
    public static final int smarthome_settings_activity_content_new=0x7f0b22dc;
    public static final int smarthome_settings_activity_descripse=0x7f0b22dd;
    public static final int smarthome_settings_activity_descripse_new=0x7f0b22de;
    public static final int smarthome_settings_activity_launcher=0x7f0b22df;
    public static final int smarthome_share_management=0x7f0b22e0;
    public static final int smarthome_share_management_guide=0x7f0b22e1;
    public static final int smarthome_smarthome_activity_home_mange_choose_address_1=0x7f0b22e2;
    public static final int smarthome_smarthome_activity_home_mange_choose_area=0x7f0b22e3;
    public static final int smarthome_smarthome_activity_home_mange_choose_city=0x7f0b22e4;
    public static final int smarthome_smarthome_activity_home_mange_choose_province=0x7f0b22e5;
    public static final int smarthome_smarthome_activity_home_mange_edit_home_name=0x7f0b22e6;
    public static final int smarthome_smarthome_activity_home_mange_local_position=0x7f0b22e7;
    public static final int smarthome_smarthome_activity_home_mange_positioning=0x7f0b22e9;
    public static final int smarthome_smarthome_confirm_risk_notice=0x7f0b22eb;
    public static final int smarthome_smarthome_devices_device_not_exist=0x7f0b22f3;
    public static final int smarthome_smarthome_message_risk_notice=0x7f0b22f4;
    public static final int smarthome_smarthome_ok_risk_notice=0x7f0b22f5;
    public static final int smarthome_smarthome_recover_risk_notice=0x7f0b22f7;
    public static final int smarthome_smarthome_title_risk_notice=0x7f0b22f8;
    public static final int smarthome_switch_wlan_failure_err_tip=0x7f0b2304;
    public static final int smarthome_third_devices_bind_guide=0x7f0b2317;
    public static final int smarthome_unconnect_network_btn=0x7f0b232d;
    public static final int smarthome_unconnect_network_tip=0x7f0b232e;
    public static final int smarthome_whole_house=0x7f0b2330;
    public static final int smarthome_whole_house_experience=0x7f0b2331;
    public static final int smog_notifications=0x7f0b233a;
    public static final int sms_notification=0x7f0b233b;
    public static final int sms_notification_only_tips=0x7f0b233c;
    public static final int snake=0x7f0b233d;
    public static final int sonoff_switch=0x7f0b2344;
    public static final int sort=0x7f0b2345;
    public static final int space_no_set=0x7f0b2346;
    public static final int speaker_ai_speaker_app_download_prompt=0x7f0b2348;
    public static final int speaker_answer=0x7f0b234a;
    public static final int speaker_auth_text=0x7f0b234b;
    public static final int speaker_battery_volume_hint=0x7f0b2355;
    public static final int speaker_bt_idle_bridge=0x7f0b2369;
    public static final int speaker_clock_ring_play_fail=0x7f0b237e;
    public static final int speaker_delete_mobile=0x7f0b23a1;
    public static final int speaker_delete_telecom=0x7f0b23a2;
    public static final int speaker_delete_unicom=0x7f0b23a4;
    public static final int speaker_is_mute_retry_again_after_cancel=0x7f0b23bb;
    public static final int speaker_is_muted=0x7f0b23bc;
    public static final int speaker_is_offline_retry_again_after_online=0x7f0b23bd;
    public static final int speaker_is_updating=0x7f0b23be;
    public static final int speaker_log_submit=0x7f0b23c8;
    public static final int speaker_not_activated=0x7f0b23d2;
    public static final int speaker_notice_message_body1_new=0x7f0b23d3;
    public static final int speaker_notice_message_body2_new=0x7f0b23d4;
    public static final int speaker_notice_message_body2_plugin_last=0x7f0b23d5;
    public static final int speaker_notice_message_body2_plugin_last_new=0x7f0b23d6;
    public static final int speaker_notice_message_body2_plugin_new=0x7f0b23d7;
    public static final int speaker_notice_message_body_appand_1=0x7f0b23d8;
    public static final int speaker_notice_privacy_change_message_body1_new=0x7f0b23d9;
    public static final int speaker_notice_privacy_change_server=0x7f0b23da;
    public static final int speaker_notice_server=0x7f0b23db;
    public static final int speaker_offline=0x7f0b23dc;
    public static final int speaker_open_other_apps=0x7f0b23e0;
    public static final int speaker_picvacy_statement=0x7f0b23e1;
    public static final int speaker_play_popular_music=0x7f0b23e2;
    public static final int speaker_plugin_login_watting=0x7f0b23e3;
    public static final int speaker_position_answer=0x7f0b23e4;
    public static final int speaker_position_create=0x7f0b23e5;
    public static final int speaker_position_position=0x7f0b23e6;
    public static final int speaker_position_sound=0x7f0b23e7;
    public static final int speaker_remove_device_confirm=0x7f0b23ef;
    public static final int speaker_remove_device_fail=0x7f0b23f1;
    public static final int speaker_remove_device_success=0x7f0b23f2;
    public static final int speaker_select_next=0x7f0b23fc;
    public static final int speaker_select_title=0x7f0b23fd;
    public static final int speaker_server_agreement=0x7f0b23fe;
    public static final int speaker_shortcut=0x7f0b2404;
    public static final int speaker_surround_sound_secondary_tips=0x7f0b2426;
    public static final int speaker_volume=0x7f0b245c;
    /**
     * The three spec_ip_ entries use consecutive indices 0x2462 to 0x2464. Still, look them up by
     * name rather than by offset from spec_ip_0, since nothing here guarantees the run stays
     * unbroken.
     */
    public static final int spec_ip_0=0x7f0b2462;
    public static final int spec_ip_1=0x7f0b2463;
    public static final int spec_ip_2=0x7f0b2464;
    public static final int spinbutton_description=0x7f0b2465;
    public static final int split=0x7f0b2466;
    public static final int ssl_error_certificate_tip=0x7f0b246b;
    public static final int ssl_error_url_malformated_exception=0x7f0b246c;
    public static final int star_level_one=0x7f0b246f;
    public static final int star_level_three=0x7f0b2470;
    public static final int star_level_two=0x7f0b2471;
    public static final int start_now=0x7f0b2472;
    public static final int start_react_native_without_device_info=0x7f0b2473;
    public static final int start_react_native_without_network=0x7f0b2474;
    public static final int start_react_native_without_user_info=0x7f0b2475;
    public static final int state_busy_description=0x7f0b2479;
    public static final int state_collapsed_description=0x7f0b247a;
    public static final int state_expanded_description=0x7f0b247b;
    public static final int state_mixed_description=0x7f0b247c;
    public static final int state_off_description=0x7f0b247d;
    public static final int state_on_description=0x7f0b247e;
    public static final int state_unselected_description=0x7f0b247f;
    public static final int static_ip_clone_mac_checkbox_tip=0x7f0b2480;
    public static final int static_ip_clone_mac_input_error=0x7f0b2481;
    public static final int static_ip_diagnose_global=0x7f0b2482;
    public static final int static_ip_diagnose_global_http_fail_one_new=0x7f0b2483;
    public static final int static_ip_diagnose_global_http_fail_two_new=0x7f0b2484;
    public static final int static_ip_diagnose_global_promte=0x7f0b2485;
    public static final int static_ip_diagnose_global_promte_new=0x7f0b2486;
    public static final int status_bar_notification_info_overflow=0x7f0b248b;
    public static final int status_creating=0x7f0b248e;
    public static final int stay_bed_long=0x7f0b2499;
    public static final int stay_detention_long=0x7f0b249a;
    public static final int stereo_channel_left=0x7f0b24aa;
    public static final int stereo_channel_right=0x7f0b24ab;
    public static final int stereo_combination_back=0x7f0b24ac;
    public static final int stereo_combination_title=0x7f0b24ad;
    public static final int stereo_create_fail=0x7f0b24ae;
    public static final int stereo_create_failed=0x7f0b24af;
    public static final int stereo_create_success=0x7f0b24b0;
    public static final int stereo_progress_tips=0x7f0b24b1;
    public static final int sticky_description_guide_tips=0x7f0b24b3;
    public static final int storage_is_full=0x7f0b24b5;
    /**
     * This ID, 0x7f0b1fd1, is far below its alphabetical neighbours (0x24b5, 0x24b6). IDs
     * therefore are not sorted by value even within one block. Any search that assumes ascending
     * values across this class would miss it.
     */
    public static final int storage_permission_description=0x7f0b1fd1;
    public static final int str_cancel_portal=0x7f0b24b6;
    public static final int str_help_portal_content_one=0x7f0b24b8;
    public static final int str_help_portal_content_three=0x7f0b24b9;
    public static final int str_help_portal_content_two=0x7f0b24ba;
    /**
     * This field has no initializer, unlike the rest of the class.
     */
    public static final int str_no_price;
    public static final int str_portal_help=0x7f0b24be;
    public static final int str_rec_normal=0x7f0b24bf;
    public static final int str_rec_recording=0x7f0b24c0;
    public static final int str_rec_want_cancel=0x7f0b24c1;
    public static final int str_record=0x7f0b24c2;
    public static final int string_help_text=0x7f0b24c3;
    public static final int study_logo=0x7f0b24c4;
    public static final int sub_device=0x7f0b24c5;
    public static final int sub_title=0x7f0b24c6;
    public static final int subtab_devices=0x7f0b24c7;
    public static final int subtab_my=0x7f0b24c8;
    public static final int subtab_space=0x7f0b24c9;
    public static final int summary_description=0x7f0b24cb;
    public static final int support_device_list=0x7f0b24cc;
    public static final int support_phone_sms_device=0x7f0b24cd;
    public static final int support_project=0x7f0b24ce;
    public static final int surplus_day=0x7f0b24cf;
    public static final int surprise_logo=0x7f0b24d0;
    public static final int sweep_device_low_battery=0x7f0b24d1;
    public static final int swipe_again_exit=0x7f0b24f9;
    public static final int swipe_guide_text=0x7f0b24fa;
    public static final int switch_button=0x7f0b24fd;
    public static final int switch_on_off=0x7f0b24ff;
    public static final int switch_one=0x7f0b2500;
    public static final int switch_three=0x7f0b2505;
    public static final int switch_two=0x7f0b2506;
    public static final int switch_unselected=0x7f0b2507;
    public static final int switch_wlan_failure_button_text=0x7f0b2508;
    public static final int switch_wlan_failure_err_button_text=0x7f0b2509;
    public static final int switch_wlan_failure_err_reset_tip=0x7f0b250a;
    public static final int switch_wlan_failure_err_reset_tip_new=0x7f0b250b;
    public static final int switch_wlan_failure_qr_tip=0x7f0b250c;
    public static final int switch_wlan_failure_tiile=0x7f0b250d;
    public static final int switch_wlan_failure_tip=0x7f0b250e;
    public static final int switch_wlan_failure_wifi_name=0x7f0b250f;
    public static final int switch_wlan_reset_step_first=0x7f0b2510;
    public static final int switch_wlan_reset_step_first_tip=0x7f0b2511;
    public static final int switch_wlan_reset_step_second=0x7f0b2512;
    public static final int switch_wlan_reset_step_second_tip=0x7f0b2513;
    public static final int sync_data_agree=0x7f0b2514;
    public static final int sync_data_statement=0x7f0b2515;
    public static final int sync_data_tip=0x7f0b2516;
    public static final int sync_data_title=0x7f0b2517;
    /**
     * Like str_no_price, this field is declared without a value in this class.
     */
    public static final int system_busy;
    public static final int system_default_channel=0x7f0b2519;
    public static final int system_not_support=0x7f0b251a;
    public static final int tab_content_audio_id=0x7f0b251c;
    public static final int tab_content_child_id=0x7f0b251d;
    public static final int tab_content_music_id=0x7f0b251e;
    public static final int tab_content_recommend_id=0x7f0b251f;
    public static final int tab_devices=0x7f0b2520;
    public static final int tablist_description=0x7f0b2522;
    public static final int talkback_box_battery_level=0x7f0b2523;
    public static final int talkback_box_battery_level_charging=0x7f0b2524;
    public static final int talkback_drop_down_list=0x7f0b2525;
    public static final int talkback_left_battery_level=0x7f0b2526;
    public static final int talkback_left_battery_level_charging=0x7f0b2527;
    public static final int talkback_merged_battery_level=0x7f0b2528;
    public static final int talkback_merged_battery_level_charging=0x7f0b2529;
    public static final int talkback_right_battery_level=0x7f0b252a;
    public static final int talkback_right_battery_level_charging=0x7f0b252b;
    public static final int target_location_setting=0x7f0b252c;
    public static final int temperature=0x7f0b252f;
    public static final int temperature_regulation_logo=0x7f0b2530;
    public static final int temperature_unsetted=0x7f0b2531;
    /**
     * ten, three and two are resource names for text, not numeric constants. Their int values are
     * resource IDs such as 0x7f0b2532, not the numbers their names spell.
     */
    public static final int ten=0x7f0b2532;
    public static final int tencent_map=0x7f0b2533;
    public static final int tencent_map_not_install=0x7f0b2535;
    public static final int text_ai_instructions_guide_air_cleaner=0x7f0b2536;
    public static final int text_network_config=0x7f0b2538;
    public static final int text_tucked=0x7f0b253c;
    public static final int the_device_is_offline=0x7f0b253d;
    public static final int the_space_is_full=0x7f0b253e;
    public static final int there_no_room=0x7f0b253f;
    public static final int third_app_not_installed=0x7f0b2540;
    /**
     * Here the int is the ID 0x7f0b254e, not the value 3. Pass it to a resource lookup to get the
     * displayed text.
     */
    public static final int three=0x7f0b254e;
    public static final int threeinone_notice_message_body_appand_2=0x7f0b2550;
    public static final int threeinone_notice_message_body_appand_3=0x7f0b2551;
    public static final int threeinone_notice_message_body_appand_4=0x7f0b2552;
    public static final int threeinone_permission_five=0x7f0b2553;
    public static final int threeinone_permission_four=0x7f0b2554;
    public static final int threeinone_permission_one=0x7f0b2555;
    public static final int threeinone_permission_seven=0x7f0b2556;
    public static final int threeinone_permission_six=0x7f0b2557;
    public static final int threeinone_permission_three=0x7f0b2558;
    public static final int threeinone_permission_two=0x7f0b2559;
    public static final int tiger=0x7f0b255f;
    public static final int tiktok_tab=0x7f0b2560;
    public static final int time=0x7f0b2561;
    public static final int time_afternoon=0x7f0b2562;
    public static final int time_clock_title_add=0x7f0b2563;
    public static final int time_clock_title_edit=0x7f0b2564;
    public static final int time_logo=0x7f0b2566;
    public static final int time_morning=0x7f0b2568;
    public static final int time_task_list_end=0x7f0b256a;
    public static final int time_task_list_start=0x7f0b256b;
    public static final int timer_description=0x7f0b256d;
    public static final int tips=0x7f0b2570;
    public static final int tips_known=0x7f0b2572;
    public static final int title=0x7f0b257a;
    public static final int title_content=0x7f0b257b;
    public static final int title_home_light=0x7f0b257c;
    public static final int title_home_shade=0x7f0b257d;
    public static final int tms_sevice_url=0x7f0b257f;
    public static final int toast_dev_connecting_wifi=0x7f0b2586;
    public static final int toast_dev_register_iot_ok=0x7f0b2587;
    public static final int toast_dev_wifi_connect_fail=0x7f0b2588;
    public static final int toast_dev_wifi_connected=0x7f0b2589;
    public static final int toast_dev_wifi_wrong_key=0x7f0b258a;
    public static final int toast_device_device_ble_not_conn=0x7f0b258b;
    public static final int toast_device_owner_network_setting=0x7f0b258c;
    public static final int toast_input_alias=0x7f0b258e;
    public static final int toast_message_replace_failed=0x7f0b258f;
    public static final int toast_message_replace_success=0x7f0b2590;
    public static final int toast_net_config_configured=0x7f0b2591;
    public static final int too_large_file=0x7f0b2592;
    public static final int toolbar_description=0x7f0b2594;
    public static final int toolbar_name_devices_init=0x7f0b2595;
    public static final int toolbar_name_devices_list=0x7f0b2596;
    public static final int toolbar_name_select_all_device=0x7f0b2597;
    public static final int toolbar_name_select_device=0x7f0b2598;
    public static final int toolbar_name_select_none_device=0x7f0b2599;
    public static final int toolbar_not_select_device=0x7f0b259a;
    public static final int toolbar_select_device=0x7f0b259b;
    public static final int top_camera_permission_description1=0x7f0b259c;
    public static final int top_camera_permission_description2=0x7f0b259d;
    public static final int top_camera_permission_title=0x7f0b259e;
    public static final int top_loaction_permission_description1=0x7f0b259f;
    public static final int top_loaction_permission_description2=0x7f0b25a0;
    public static final int top_permission_app_install_des=0x7f0b25a1;
    public static final int top_permission_app_install_title=0x7f0b25a2;
    public static final int top_permission_camera_des=0x7f0b25a3;
    public static final int top_permission_camera_title=0x7f0b25a4;
    public static final int top_permission_contact_des=0x7f0b25a5;
    public static final int top_permission_contact_title=0x7f0b25a6;
    public static final int top_permission_location_des=0x7f0b25a7;
    public static final int top_permission_location_des_new=0x7f0b25a8;
    public static final int top_permission_location_title=0x7f0b25a9;
    public static final int top_permission_mic_des=0x7f0b25aa;
    public static final int top_permission_mic_title=0x7f0b25ab;
    public static final int top_permission_phone_des=0x7f0b25ac;
    public static final int top_permission_phone_title=0x7f0b25ad;
    public static final int top_permission_read_call_log_des=0x7f0b25ae;
    public static final int top_permission_storage_des=0x7f0b25af;
    public static final int top_permission_storage_title=0x7f0b25b0;
    public static final int top_storage_permission_description1=0x7f0b25b1;
    public static final int top_storage_permission_description2=0x7f0b25b2;
    public static final int top_storage_permission_title=0x7f0b25b3;
    public static final int touch_again=0x7f0b25b4;
    public static final int touch_again_exit=0x7f0b25b5;
    public static final int try_again_later=0x7f0b25b9;
    public static final int turn_on_security_service_fail=0x7f0b25ba;
    public static final int turn_on_security_service_loading=0x7f0b25bb;
    public static final int turn_on_security_service_success=0x7f0b25bc;
    public static final int turnoff_airconditioner_logo=0x7f0b25bd;
    public static final int turnoff_light_logo=0x7f0b25be;
    public static final int turnon_airconditioner_logo=0x7f0b25bf;
    public static final int turnon_light_logo=0x7f0b25c0;
    public static final int tv_delete=0x7f0b25c1;
    public static final int tv_deleting=0x7f0b25c2;
    public static final int twice=0x7f0b25c3;
    public static final int two=0x7f0b25c4;
    public static final int txt_click_load_failed=0x7f0b25c5;
    public static final int txt_load_end=0x7f0b25c6;
    public static final int txt_load_failed=0x7f0b25c7;
    public static final int txt_load_more=0x7f0b25c8;
    public static final int unable_to_record_while_calling=0x7f0b25cb;
    public static final int unbind=0x7f0b25cc;
    public static final int unbind_device=0x7f0b25cd;
    public static final int unbind_stereo_dialog_message=0x7f0b25cf;
    public static final int unbind_wait_tip=0x7f0b25d0;
    public static final int unbound=0x7f0b25d1;
    public static final int unknow_reason=0x7f0b25d2;
    public static final int unknown_device_name=0x7f0b25d3;
    public static final int unplugged_connect_network_failed=0x7f0b25d4;
    public static final int unsend=0x7f0b25d5;
    public static final int unsupport=0x7f0b25d6;
    public static final int up_finger=0x7f0b25d7;
    public static final int up_host=0x7f0b25d8;
    public static final int up_url=0x7f0b25d9;
    public static final int update=0x7f0b25da;
    public static final int update_btn=0x7f0b25dd;
    public static final int update_cancel=0x7f0b25de;
    public static final int update_confirm=0x7f0b25df;
    public static final int update_current_to_new_version_message=0x7f0b25e0;
    public static final int update_current_version_is_newest=0x7f0b25e1;
    public static final int update_current_version_message=0x7f0b25e2;
    public static final int update_current_version_message_not_found=0x7f0b25e3;
    public static final int update_device_background_process=0x7f0b25e4;
    public static final int update_device_device_upgrading=0x7f0b25e5;
    public static final int update_device_is_sleep=0x7f0b25e6;
    public static final int update_device_keep_waiting=0x7f0b25e7;
    public static final int update_device_long_time=0x7f0b25e8;
    public static final int update_device_time_out_warn=0x7f0b25ea;
    public static final int update_device_upgrade_reset=0x7f0b25eb;
    public static final int update_device_upgrading=0x7f0b25ec;
    public static final int update_device_wait_upgrade=0x7f0b25ed;
    public static final int update_done=0x7f0b25ee;
    public static final int update_done_tips=0x7f0b25ef;
    public static final int update_error=0x7f0b25f0;
    public static final int update_failed=0x7f0b25f1;
    public static final int update_gateway_device_upgrading=0x7f0b25f3;
    public static final int update_network_error=0x7f0b25f6;
    public static final int update_new_mcu_version_message=0x7f0b25f8;
    public static final int update_new_sta_version_message=0x7f0b25f9;
    public static final int update_new_version_fail=0x7f0b25fc;
    public static final int update_new_version_message=0x7f0b25fd;
    public static final int update_new_version_message_not_found=0x7f0b25fe;
    public static final int update_new_version_ok=0x7f0b25ff;
    public static final int update_new_version_retry=0x7f0b2600;
    public static final int update_new_version_timeout=0x7f0b2602;
    public static final int update_not_find_new_version=0x7f0b2603;
    public static final int update_package_trans_error=0x7f0b2604;
    public static final int update_screen=0x7f0b2606;
    public static final int update_success=0x7f0b2607;
    public static final int update_upgrade_failed=0x7f0b2608;
    public static final int update_upgrade_success=0x7f0b2609;
    public static final int update_user_agreement=0x7f0b260a;
    public static final int update_version_not_response=0x7f0b260b;
    public static final int update_wait_device=0x7f0b260c;
    public static final int upgrade_health_app_to_new_version=0x7f0b2611;
    public static final int upload_voice_message_failed=0x7f0b261c;
    public static final int upload_voice_message_success=0x7f0b261d;
    public static final int uploading=0x7f0b261e;
    /**
     * The upsdk_ group occupies the consecutive indices 0x261f to 0x2634. Code should still name
     * each entry explicitly instead of relying on that range.
     */
    public static final int upsdk_app_download_info_new=0x7f0b261f;
    public static final int upsdk_app_download_installing=0x7f0b2620;
    public static final int upsdk_app_size=0x7f0b2621;
    public static final int upsdk_app_version=0x7f0b2622;
    public static final int upsdk_appstore_install=0x7f0b2623;
    public static final int upsdk_cancel=0x7f0b2624;
    public static final int upsdk_checking_update_prompt=0x7f0b2625;
    public static final int upsdk_choice_update=0x7f0b2626;
    public static final int upsdk_detail=0x7f0b2627;
    public static final int upsdk_getting_message_fail_prompt_toast=0x7f0b2628;
    public static final int upsdk_mobile_dld_warn=0x7f0b2629;
    public static final int upsdk_no_available_network_prompt_toast=0x7f0b262a;
    public static final int upsdk_ota_app_name=0x7f0b262b;
    public static final int upsdk_ota_cancel=0x7f0b262c;
    public static final int upsdk_ota_force_cancel_new=0x7f0b262d;
    public static final int upsdk_ota_notify_updatebtn=0x7f0b262e;
    public static final int upsdk_ota_title=0x7f0b262f;
    public static final int upsdk_storage_utils=0x7f0b2630;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f0b2631;
    public static final int upsdk_third_app_dl_install_failed=0x7f0b2632;
    public static final int upsdk_third_app_dl_sure_cancel_download=0x7f0b2633;
    public static final int upsdk_update_check_no_new_version=0x7f0b2634;
    public static final int urgent_help_notifications=0x7f0b2635;
    public static final int url_huawei=0x7f0b2636;
    public static final int usage_history=0x7f0b2637;
    public static final int use_all_service_title=0x7f0b263e;
    public static final int use_all_service_title_lite=0x7f0b263f;
    public static final int use_all_service_title_lite_new=0x7f0b2640;
    public static final int use_all_service_title_new=0x7f0b2641;
    public static final int user_device_add_guide_tips=0x7f0b2644;
    public static final int user_guide_discover_message=0x7f0b264a;
    public static final int user_guide_discover_title=0x7f0b264b;
    public static final int user_guide_my_home_message=0x7f0b264c;
    public static final int user_guide_my_home_title=0x7f0b264d;
    public static final int user_guide_space_message=0x7f0b264e;
    public static final int user_guide_space_title=0x7f0b264f;
    public static final int user_guide_tips=0x7f0b2650;
    public static final int user_permission_bluetooth_description=0x7f0b2651;
    public static final int user_permission_bluetooth_title=0x7f0b2652;
    public static final int user_permission_know=0x7f0b2653;
}
