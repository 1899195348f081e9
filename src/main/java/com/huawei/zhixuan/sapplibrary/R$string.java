package com.huawei.zhixuan.sapplibrary;

/**
 * Resource IDs for string entries, which the Android build generates. Each value must match the
 * entry in the compiled resource table, so edit the string resources rather than these numbers. A
 * mismatched value makes getString resolve to another string or throw Resources.NotFoundException.
 */
public final class R$string {
  /**
   * Only the name identifies the resource, so a misspelled name like this one has to stay as it
   * is. Every layout and code reference uses this exact spelling.
   */
  public static final int dody_weight_data=0x7f0b0c3d;

  public static final int dog=0x7f0b0c3e;

  public static final int domain_ailife_commercial_cloud=0x7f0b0c3f;

  public static final int domain_ailife_google_store=0x7f0b0c40;

  public static final int domain_ailife_huawei_consumer_asia=0x7f0b0c41;

  public static final int domain_ailife_huawei_consumer_europe=0x7f0b0c42;

  public static final int domain_ailife_huawei_consumer_russia=0x7f0b0c43;

  public static final int domain_ailife_huawei_consumer_safe=0x7f0b0c44;

  public static final int domain_ailife_huawei_consumer_safe_content=0x7f0b0c45;

  public static final int domain_ailife_huawei_meetime_safe=0x7f0b0c46;

  /**
   * The IDs have gaps, such as 0x7f0b0c46 followed by 0x7f0b0c48. Entries defined elsewhere in the
   * same table fill those slots, so don't reuse a skipped number for a new constant.
   */
  public static final int dongyue=0x7f0b0c48;

  public static final int dongyue1=0x7f0b0c49;

  public static final int door_ring=0x7f0b0c4a;

  public static final int door_ring_first=0x7f0b0c4b;

  public static final int door_ring_second=0x7f0b0c4c;

  public static final int door_ring_third=0x7f0b0c4d;

  public static final int dora_scenes_my_scenes=0x7f0b0c4e;

  public static final int double_click_left=0x7f0b0c4f;

  public static final int double_click_no=0x7f0b0c50;

  public static final int double_click_right=0x7f0b0c51;

  public static final int double_pass_assistant_dns_error=0x7f0b0c55;

  public static final int double_pass_gateway_error=0x7f0b0c56;

  public static final int double_pass_ip_error=0x7f0b0c57;

  public static final int double_pass_ip_gateway_same_error=0x7f0b0c58;

  public static final int double_pass_mask_error=0x7f0b0c59;

  public static final int double_pass_master_dns_error=0x7f0b0c5a;

  public static final int down_load_bds_host=0x7f0b0c5b;

  public static final int download_done=0x7f0b0c5c;

  public static final int download_fail=0x7f0b0c5d;

  public static final int download_failed_back_to_mainpage=0x7f0b0c5e;

  public static final int download_failed_error_info=0x7f0b0c5f;

  public static final int download_health_app_message=0x7f0b0c60;

  public static final int download_percent=0x7f0b0c61;

  public static final int download_success=0x7f0b0c62;

  public static final int download_third_app_message=0x7f0b0c63;

  public static final int download_version=0x7f0b0c64;

  public static final int dragon=0x7f0b0c65;

  public static final int drive_logo=0x7f0b0c66;

  public static final int dry_clothes_logo=0x7f0b0c67;

  public static final int duiba_activity_url=0x7f0b0c68;

  public static final int early_morning=0x7f0b0c6c;

  public static final int easy_buy_url=0x7f0b0c6d;

  /**
   * This constant is the only one in the class without a value. Anything that reads it gets
   * whatever the class initialisation provides, not a literal resource ID.
   */
  public static final int eco_partner;

  public static final int edit_assistant_light_cat_fault_tip_detail=0x7f0b0c6f;

  public static final int edit_assistant_retry=0x7f0b0c70;

  public static final int edit_assistant_title=0x7f0b0c71;

  public static final int edit_contact=0x7f0b0c72;

  public static final int edit_double_changed_tip=0x7f0b0c73;

  public static final int edit_double_delete_failed=0x7f0b0c74;

  public static final int edit_double_save_timeout=0x7f0b0c75;

  public static final int edit_empty=0x7f0b0c76;

  public static final int edit_lyric=0x7f0b0c78;

  public static final int edit_name=0x7f0b0c79;

  public static final int edit_network_assistant_dns=0x7f0b0c7a;

  public static final int edit_network_default_gateway=0x7f0b0c7b;

  public static final int edit_network_input_assistant_dns=0x7f0b0c7c;

  public static final int edit_network_input_default_gateway=0x7f0b0c7d;

  public static final int edit_network_input_ip=0x7f0b0c7e;

  public static final int edit_network_input_mask=0x7f0b0c7f;

  public static final int edit_network_input_master_dns=0x7f0b0c80;

  public static final int edit_network_mask=0x7f0b0c81;

  public static final int edit_network_master_dns=0x7f0b0c82;

  public static final int edit_network_static_ip=0x7f0b0c83;

  public static final int edit_room=0x7f0b0c84;

  public static final int edit_tips=0x7f0b0c85;

  public static final int edit_user_info=0x7f0b0c86;

  public static final int edu_album_is_not_purchased=0x7f0b0c87;

  public static final int edu_album_is_offline=0x7f0b0c88;

  public static final int edu_no_leanring_plan_subtitle=0x7f0b0c89;

  public static final int edu_no_leanring_plan_title=0x7f0b0c8a;

  public static final int edu_recommend_all_course=0x7f0b0c8b;

  public static final int edu_recommend_course=0x7f0b0c8c;

  public static final int edu_today_add_course=0x7f0b0c8d;

  public static final int edu_today_last_section=0x7f0b0c8e;

  public static final int edu_today_leanring_plan_subtitle=0x7f0b0c8f;

  public static final int edu_today_leanring_plan_title=0x7f0b0c90;

  public static final int edu_today_no_course=0x7f0b0c91;

  public static final int edu_today_penultimate_second_section=0x7f0b0c92;

  public static final int edu_today_section_number=0x7f0b0c93;

  public static final int edu_will_play_first_unplayed_plan=0x7f0b0c94;

  public static final int ehaoyao_login=0x7f0b0c95;

  public static final int ehaoyao_tenpay_referer=0x7f0b0c96;

  public static final int eight=0x7f0b0c97;

  public static final int emergency_contact=0x7f0b0c98;

  public static final int emergency_contacts_title=0x7f0b0c99;

  public static final int empty=0x7f0b0c9a;

  /**
   * The misspelling here is part of the resource name and has to match the name used in the string
   * resources.
   */
  public static final int empty_wrod=0x7f0b0c9c;

  public static final int emui_text_font_family_medium=0x7f0b0c9d;

  public static final int emui_text_font_family_regular=0x7f0b0c9e;

  /**
   * The mixed-case name is a plain resource key. It works like any other entry and picks no locale
   * by itself.
   */
  public static final int en_GB=0x7f0b0c9f;

  public static final int enable_service=0x7f0b0ca0;

  public static final int enable_voice_assistant=0x7f0b0ca1;

  public static final int enabled=0x7f0b0ca2;

  public static final int energy_card_daily_consum=0x7f0b0ca9;

  public static final int energy_card_monthly_consum_new_an=0x7f0b0caa;

  public static final int energy_card_saving_is_close=0x7f0b0cab;

  public static final int energy_card_saving_is_running=0x7f0b0cac;

  public static final int energy_card_title=0x7f0b0cad;

  public static final int energy_card_today_sum=0x7f0b0cae;

  public static final int energy_efficient_logo=0x7f0b0caf;

  public static final int environment_add_to_desktop=0x7f0b0cb2;

  public static final int environment_adjust_constant_humidity=0x7f0b0cb3;

  public static final int environment_adjust_day_temp=0x7f0b0cb4;

  public static final int environment_adjust_heating=0x7f0b0cb5;

  public static final int environment_adjust_humidity_control=0x7f0b0cb6;

  public static final int environment_adjust_kind_reminder=0x7f0b0cb7;

  public static final int environment_adjust_learn_more=0x7f0b0cb8;

  public static final int environment_adjust_refrigeration=0x7f0b0cb9;

  public static final int environment_adjust_restore_default=0x7f0b0cba;

  public static final int environment_adjust_saving=0x7f0b0cbb;

  public static final int environment_adjust_temperature=0x7f0b0cbc;

  public static final int environment_adjust_tip=0x7f0b0cbd;

  public static final int environment_adjust_title=0x7f0b0cbe;

  public static final int environment_advice_exec_advice_temp=0x7f0b0cbf;

  public static final int environment_advice_exec_right_now=0x7f0b0cc0;

  public static final int environment_air_controlling=0x7f0b0cc1;

  /**
   * Names ending in a digit, like the "2" suffix here, are separate resources with their own IDs.
   * They are not variants that Android selects automatically.
   */
  public static final int environment_air_controlling2=0x7f0b0cc2;

  public static final int environment_air_exception=0x7f0b0cc3;

  public static final int environment_air_exception2=0x7f0b0cc4;

  public static final int environment_air_quality=0x7f0b0cc5;

  public static final int environment_air_quality_change=0x7f0b0cc6;

  public static final int environment_air_quality_change_description=0x7f0b0cc7;

  public static final int environment_air_quality_in=0x7f0b0cc8;

  public static final int environment_banner_subtitle=0x7f0b0cc9;

  public static final int environment_banner_title=0x7f0b0cca;

  public static final int environment_cleaning_logo=0x7f0b0ccb;

  public static final int environment_co2=0x7f0b0ccc;

  public static final int environment_consume=0x7f0b0ccd;

  public static final int environment_control_temperature=0x7f0b0cce;

  public static final int environment_current_modify=0x7f0b0ccf;

  public static final int environment_data_max=0x7f0b0cd0;

  public static final int environment_data_min=0x7f0b0cd1;

  public static final int environment_device_has_been_moved=0x7f0b0cd2;

  public static final int environment_device_in_room=0x7f0b0cd3;

  public static final int environment_device_offline=0x7f0b0cd4;

  public static final int environment_excellent=0x7f0b0cd5;

  public static final int environment_full_house=0x7f0b0cd6;

  public static final int environment_good=0x7f0b0cd7;

  public static final int environment_heavy_pollution=0x7f0b0cd8;

  public static final int environment_heavy_pollution2=0x7f0b0cd9;

  public static final int environment_humidity=0x7f0b0cda;

  public static final int environment_humidity_change=0x7f0b0cdb;

  public static final int environment_humidity_change_description=0x7f0b0cdc;

  public static final int environment_humidity_comfortable=0x7f0b0cdd;

  public static final int environment_humidity_control=0x7f0b0cde;

  public static final int environment_humidity_controlling=0x7f0b0cdf;

  public static final int environment_humidity_controlling2=0x7f0b0ce0;

  public static final int environment_humidity_current_range=0x7f0b0ce1;

  public static final int environment_humidity_current_range_brief=0x7f0b0ce2;

  public static final int environment_humidity_current_value=0x7f0b0ce3;

  public static final int environment_humidity_current_value_brief=0x7f0b0ce4;

  public static final int environment_humidity_exception=0x7f0b0ce5;

  public static final int environment_humidity_high=0x7f0b0ce6;

  public static final int environment_humidity_high2=0x7f0b0ce7;

  public static final int environment_humidity_in=0x7f0b0ce8;

  public static final int environment_humidity_low=0x7f0b0ce9;

  public static final int environment_humidity_low2=0x7f0b0cea;

  public static final int environment_humidity_unknown=0x7f0b0ceb;

  public static final int environment_introduction_title=0x7f0b0cec;

  public static final int environment_main_title=0x7f0b0ced;

  public static final int environment_mild_pollution=0x7f0b0cee;

  public static final int environment_mild_pollution2=0x7f0b0cef;

  public static final int environment_moderate_pollution=0x7f0b0cf0;

  public static final int environment_moderate_pollution2=0x7f0b0cf1;

  public static final int environment_no_data=0x7f0b0cf2;

  public static final int environment_no_device=0x7f0b0cf3;

  public static final int environment_no_device_card=0x7f0b0cf4;

  public static final int environment_no_humidity_device=0x7f0b0cf5;

  public static final int environment_no_purify_device=0x7f0b0cf6;

  public static final int environment_no_temperature_device=0x7f0b0cf7;

  public static final int environment_not_save=0x7f0b0cf8;

  public static final int environment_not_support_temperature=0x7f0b0cf9;

  public static final int environment_on_hint=0x7f0b0cfa;

  public static final int environment_optimize=0x7f0b0cfb;

  public static final int environment_optimizing=0x7f0b0cfc;

  public static final int environment_overview_title=0x7f0b0cfd;

  public static final int environment_pm25_current_range=0x7f0b0cfe;

  public static final int environment_pm25_current_value=0x7f0b0cff;

  public static final int environment_pm25_unknown=0x7f0b0d00;

  public static final int environment_purify=0x7f0b0d01;

  public static final int environment_relative_device=0x7f0b0d02;

  public static final int environment_rooms_status1=0x7f0b0d03;

  public static final int environment_rooms_status2=0x7f0b0d04;

  public static final int environment_rooms_status3=0x7f0b0d05;

  public static final int environment_rooms_status4=0x7f0b0d06;

  public static final int environment_running_well=0x7f0b0d07;

  public static final int environment_save=0x7f0b0d08;

  public static final int environment_serious_pollution=0x7f0b0d09;

  public static final int environment_serious_pollution2=0x7f0b0d0a;

  public static final int environment_status_poor=0x7f0b0d0b;

  public static final int environment_temp_comfortable=0x7f0b0d0c;

  public static final int environment_temp_control=0x7f0b0d0d;

  public static final int environment_temp_controlling=0x7f0b0d0e;

  public static final int environment_temp_controlling2=0x7f0b0d0f;

  public static final int environment_temp_exception=0x7f0b0d10;

  public static final int environment_temp_high=0x7f0b0d11;

  public static final int environment_temp_high2=0x7f0b0d12;

  public static final int environment_temp_low=0x7f0b0d13;

  public static final int environment_temp_low2=0x7f0b0d14;

  public static final int environment_temp_too_high=0x7f0b0d15;

  public static final int environment_temp_too_high2=0x7f0b0d16;

  public static final int environment_temp_too_low=0x7f0b0d17;

  public static final int environment_temp_too_low2=0x7f0b0d18;

  public static final int environment_temperature=0x7f0b0d19;

  public static final int environment_temperature_bubble_text=0x7f0b0d1a;

  public static final int environment_temperature_change=0x7f0b0d1b;

  public static final int environment_temperature_change_description=0x7f0b0d1c;

  public static final int environment_temperature_current_range=0x7f0b0d1d;

  public static final int environment_temperature_current_range_brief=0x7f0b0d1e;

  public static final int environment_temperature_current_value=0x7f0b0d1f;

  public static final int environment_temperature_current_value_brief=0x7f0b0d20;

  public static final int environment_temperature_in=0x7f0b0d21;

  public static final int environment_temperature_mode_select_tip=0x7f0b0d22;

  public static final int environment_temperature_mode_select_title=0x7f0b0d23;

  public static final int environment_temperature_tip_new=0x7f0b0d24;

  public static final int environment_temperature_unknown=0x7f0b0d25;

  public static final int environment_tvoc=0x7f0b0d26;

  public static final int environment_view_devices=0x7f0b0d27;

  public static final int error_device_settings=0x7f0b0d28;

  public static final int error_file_type=0x7f0b0d29;

  public static final int error_get_device_version=0x7f0b0d2a;

  public static final int error_icon_content_description=0x7f0b0d2b;

  public static final int error_ota_bluetooth_break=0x7f0b0d2c;

  public static final int error_ota_box_battery_low=0x7f0b0d2d;

  public static final int error_ota_box_is_open=0x7f0b0d2e;

  public static final int error_ota_device_battery_low=0x7f0b0d2f;

  public static final int error_ota_ear_device_not_intobox=0x7f0b0d30;

  public static final int error_ota_file_check_error=0x7f0b0d31;

  public static final int error_ota_file_non_existent=0x7f0b0d32;

  public static final int error_ota_file_request=0x7f0b0d33;

  public static final int error_ota_get_device_version=0x7f0b0d34;

  public static final int error_ota_get_result=0x7f0b0d35;

  public static final int error_ota_phone_battery_low=0x7f0b0d36;

  public static final int error_ota_put_in_box_timeout=0x7f0b0d37;

  public static final int error_ota_request_timeout=0x7f0b0d38;

  public static final int error_ota_service_killed=0x7f0b0d39;

  public static final int error_reach_max_resend=0x7f0b0d3a;

  public static final int error_setting_msg=0x7f0b0d3b;

  public static final int esim_select_esim=0x7f0b0d3c;

  public static final int esim_select_esim_desc=0x7f0b0d3d;

  public static final int esim_select_sim=0x7f0b0d3e;

  public static final int esim_select_sim_desc=0x7f0b0d3f;

  public static final int esim_service_privacy_content=0x7f0b0d40;

  public static final int esim_service_privacy_title=0x7f0b0d41;

  public static final int esim_skytone_protocol_apple=0x7f0b0d42;

  public static final int esim_skytone_protocol_close_tips=0x7f0b0d43;

  public static final int esim_skytone_protocol_content=0x7f0b0d44;

  public static final int esim_skytone_protocol_desc=0x7f0b0d45;

  public static final int esim_skytone_protocol_read_tips=0x7f0b0d46;

  public static final int esim_skytone_protocol_title=0x7f0b0d47;

  public static final int evening=0x7f0b0d48;

  public static final int exist_room_name=0x7f0b0d4a;

  public static final int expiration=0x7f0b0d81;

  public static final int expiration_day=0x7f0b0d82;

  public static final int expired_time=0x7f0b0d83;

  public static final int expired_time_format=0x7f0b0d84;

  public static final int exposed_dropdown_menu_content_description=0x7f0b0d85;

  public static final int express_logo=0x7f0b0d86;

  public static final int eyewear_delete_device=0x7f0b0d87;

  public static final int eyewear_ok=0x7f0b0d88;

  public static final int eyewear_update=0x7f0b0d89;

  public static final int fab_transformation_scrim_behavior=0x7f0b0d8a;

  public static final int fab_transformation_sheet_behavior=0x7f0b0d8b;

  public static final int face_to_face_translate=0x7f0b0d8c;

  public static final int family_account_error=0x7f0b0d96;

  public static final int family_care_privacy_content=0x7f0b0db5;

  public static final int family_care_privacy_main=0x7f0b0db6;

  public static final int family_care_privacy_update=0x7f0b0db8;

  /**
   * Names are case-sensitive, so the capital L is part of the key. A reference written in lower
   * case would not compile against this field.
   */
  public static final int family_not_Logged_ailife=0x7f0b0dbf;

  public static final int family_not_add_self=0x7f0b0dc0;

  public static final int family_not_found=0x7f0b0dc1;

  public static final int family_not_found_ailife=0x7f0b0dc2;

  public static final int faq=0x7f0b0dc6;

  public static final int faq_category_title=0x7f0b0dc7;

  public static final int faq_check_pwd_dialog_content=0x7f0b0dc9;

  public static final int faq_check_pwd_sub_tip=0x7f0b0dca;

  public static final int faq_check_pwd_sub_tip_oversea=0x7f0b0dcb;

  public static final int faq_check_pwd_tip=0x7f0b0dcc;

  public static final int faq_check_pwd_tip_oversea=0x7f0b0dcd;

  public static final int faq_discovery_title=0x7f0b0dce;

  public static final int faq_family_group_shared_device_title=0x7f0b0dcf;

  public static final int faq_get_pic_failed=0x7f0b0dd0;

  public static final int faq_help_center=0x7f0b0dd1;

  public static final int faq_history_detail_description=0x7f0b0dd2;

  public static final int faq_history_detail_id=0x7f0b0dd3;

  public static final int faq_history_detail_time=0x7f0b0dd4;

  public static final int faq_history_detail_title=0x7f0b0dd5;

  public static final int faq_history_no_record=0x7f0b0dd6;

  public static final int faq_history_title=0x7f0b0dd7;

  public static final int faq_house_more_help=0x7f0b0dd8;

  /**
   * The limit of 9 exists only in the name. Code that enforces a picture count must keep its own
   * number in step with the displayed text.
   */
  public static final int faq_max_selected_9_picture=0x7f0b0dd9;

  public static final int faq_nomore_data=0x7f0b0dda;

  public static final int faq_p2p_shared_device_title=0x7f0b0ddb;

  public static final int faq_personal_device_title=0x7f0b0ddc;

  public static final int faq_question_id=0x7f0b0ddd;

  public static final int faq_router_guide_title=0x7f0b0dde;

  public static final int faq_sdk_app_issues=0x7f0b0ddf;

  public static final int faq_sdk_btn_feedback=0x7f0b0de0;

  public static final int faq_sdk_btn_resolved=0x7f0b0de1;

  public static final int faq_sdk_common_loading=0x7f0b0de6;

  public static final int faq_sdk_common_network_setting=0x7f0b0de7;

  public static final int faq_sdk_common_server_disconnected=0x7f0b0de8;

  public static final int faq_sdk_common_server_disconnected_toast=0x7f0b0dea;

  public static final int faq_sdk_common_set_network=0x7f0b0deb;

  public static final int faq_sdk_device_to_faq_title=0x7f0b0dec;

  public static final int faq_sdk_diagnostic_analysis=0x7f0b0ded;

  public static final int faq_sdk_feedback_hint=0x7f0b0dee;

  public static final int faq_sdk_full_house_issues=0x7f0b0def;

  public static final int faq_sdk_help_feedback=0x7f0b0df0;

  public static final int faq_sdk_hint=0x7f0b0df1;

  public static final int faq_sdk_hot_issues=0x7f0b0df2;

  public static final int faq_sdk_more=0x7f0b0df3;

  public static final int faq_sdk_my_devices=0x7f0b0df4;

  public static final int faq_sdk_no_network_toast=0x7f0b0df5;

  public static final int faq_sdk_not_device_problem=0x7f0b0df6;

  public static final int faq_sdk_not_device_problem_click=0x7f0b0df7;

  public static final int faq_sdk_search_device_no_result=0x7f0b0df8;

  public static final int faq_sdk_search_hint=0x7f0b0df9;

  public static final int faq_sdk_service_help_empty_data=0x7f0b0dfa;

  public static final int faq_sdk_service_help_prepare=0x7f0b0dfb;

  public static final int faq_sdk_thks_for_evaluate=0x7f0b0dfc;

  public static final int faq_setting_router=0x7f0b0dfd;

  public static final int faq_submit_tips=0x7f0b0dfe;

  public static final int faq_unbind_device_title=0x7f0b0dff;

  public static final int fastapp_edit_edit_not_support_add=0x7f0b0e03;

  /**
   * The maximum of 4 shown in the name lives in the text, not here. Keep the checking code and
   * this message in agreement.
   */
  public static final int feedback_add_air_pic_max_4=0x7f0b0e12;

  public static final int feedback_add_image=0x7f0b0e13;

  public static final int feedback_add_pic_title=0x7f0b0e14;

  public static final int feedback_add_router_pic_max_4=0x7f0b0e15;

  public static final int feedback_advanced_logupload_fail=0x7f0b0e16;

  public static final int feedback_advanced_loguploading=0x7f0b0e17;

  public static final int feedback_again=0x7f0b0e18;

  public static final int feedback_air_conditioner_model=0x7f0b0e19;

  /**
   * This ID is lower than its neighbours, so IDs do not follow alphabetical order. Never compute
   * one resource ID from another by adding an offset.
   */
  public static final int feedback_all_pictures=0x7f0b0ba5;

  public static final int feedback_all_videos=0x7f0b0e1a;

  public static final int feedback_app_log_detail_upload=0x7f0b0e1b;

  public static final int feedback_app_route_log_detail_upload=0x7f0b0e1c;

  public static final int feedback_btn_next=0x7f0b0e1d;

  public static final int feedback_cancel=0x7f0b0e1e;

  public static final int feedback_china_mobile=0x7f0b0e1f;

  public static final int feedback_china_netcom=0x7f0b0e20;

  public static final int feedback_china_satcom=0x7f0b0e21;

  public static final int feedback_china_telecom=0x7f0b0e22;

  public static final int feedback_china_tietong=0x7f0b0e23;

  public static final int feedback_china_unicom=0x7f0b0e24;

  /**
   * The 50-character limit is text only. The input length check must use the same number, or the
   * message will misreport the rule.
   */
  public static final int feedback_contact_cannot_more_than_50_characters=0x7f0b0e25;

  public static final int feedback_descrption_suggestion=0x7f0b0e26;

  public static final int feedback_device_tips=0x7f0b0e27;

  public static final int feedback_device_title=0x7f0b0e28;

  public static final int feedback_dialog_title=0x7f0b0e29;

  public static final int feedback_edit_decribe_hint=0x7f0b0e2a;

  public static final int feedback_exit_dialog_message=0x7f0b0e2b;

  public static final int feedback_exit_dialog_title=0x7f0b0e2c;

  /**
   * The word suffixes one to four are only labels. Their IDs are assigned alphabetically (four,
   * one, three, two), so the numbers do not rise with the frequency.
   */
  public static final int feedback_frequency_four=0x7f0b0e2d;

  public static final int feedback_frequency_one=0x7f0b0e2e;

  public static final int feedback_frequency_three=0x7f0b0e2f;

  public static final int feedback_frequency_two=0x7f0b0e30;

  public static final int feedback_from_history=0x7f0b0e31;

  public static final int feedback_hint_like_air=0x7f0b0e32;

  public static final int feedback_hint_like_router=0x7f0b0e33;

  public static final int feedback_home_vision_category_title=0x7f0b0e34;

  public static final int feedback_home_vision_take_photo_up=0x7f0b0e35;

  public static final int feedback_home_vision_take_video_up=0x7f0b0e36;

  /**
   * As with the other word-numbered items, the ID order follows the spelled-out words, not the
   * count. Index these entries through an explicit array, not by ID arithmetic.
   */
  public static final int feedback_homevision_issueitem_eight=0x7f0b0e37;

  public static final int feedback_homevision_issueitem_five=0x7f0b0e38;

  public static final int feedback_homevision_issueitem_four=0x7f0b0e39;

  public static final int feedback_homevision_issueitem_live=0x7f0b0e3a;

  public static final int feedback_homevision_issueitem_one=0x7f0b0e3b;

  public static final int feedback_homevision_issueitem_one_wlan=0x7f0b0e3c;

  public static final int feedback_homevision_issueitem_seven=0x7f0b0e3d;

  public static final int feedback_homevision_issueitem_six=0x7f0b0e3e;

  public static final int feedback_homevision_issueitem_three=0x7f0b0e3f;

  public static final int feedback_homevision_issueitem_two=0x7f0b0e40;

  public static final int feedback_house_issueitem_five=0x7f0b0e41;

  public static final int feedback_house_issueitem_four=0x7f0b0e42;

  public static final int feedback_house_issueitem_one=0x7f0b0e43;

  /**
   * An "_2" name is a separate string with its own ID. Choosing between it and the base entry is
   * up to the calling code.
   */
  public static final int feedback_house_issueitem_one_2=0x7f0b0e44;

  public static final int feedback_house_issueitem_six=0x7f0b0e45;

  public static final int feedback_house_issueitem_three=0x7f0b0e46;

  public static final int feedback_house_issueitem_two=0x7f0b0e47;

  public static final int feedback_house_issueitem_two_2=0x7f0b0e48;

  public static final int feedback_input_email_or_phone_new=0x7f0b0e49;

  public static final int feedback_input_phone_or_email_hint=0x7f0b0e4a;

  public static final int feedback_issueitem_devices=0x7f0b0e4b;

  public static final int feedback_loading=0x7f0b0e4c;

  public static final int feedback_max_characters=0x7f0b0e4d;

  /**
   * Like the all-pictures entry, this ID is outside the surrounding sequence. That is further
   * evidence that neighbouring names do not imply neighbouring IDs.
   */
  public static final int feedback_max_pictures_hit=0x7f0b0be8;

  public static final int feedback_more_characters=0x7f0b0e4e;

  /**
   * Entries continue in alphabetical order by name within this group. Because each ID is fixed
   * when the resource table is built, adding a new string may renumber later entries on the next
   * build.
   */
  public static final int feedback_music_host_issueitem_five=0x7f0b0e4f;

  public static final int feedback_music_host_issueitem_four=0x7f0b0e50;

  public static final int feedback_music_host_issueitem_one=0x7f0b0e51;

  public static final int feedback_music_host_issueitem_seven=0x7f0b0e52;

  public static final int feedback_music_host_issueitem_six=0x7f0b0e53;

  public static final int feedback_music_host_issueitem_three=0x7f0b0e54;
}
