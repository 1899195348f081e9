package com.huawei.smarthome.operation;

// String resource identifiers for device add, diagnose, dialog, discovery and similar UI text.
public final class R$string {
    /**
     * Each value packs three fields as 0xPPTTEEEE. 0x7f is the application package, 0x0b is the
     * type byte shared by every entry in this class, and the low 16 bits are the entry index. For
     * example, 0x7f0b0acc is entry 0x0acc (2764), and its decimal value is 2131430092.
     */
    public static final int deviceadd_ui_sdk_no_wifi_tips1 = 0x7f0b0acc;
    public static final int deviceadd_ui_sdk_no_wifi_tips2 = 0x7f0b0acd;
    public static final int deviceadd_ui_sdk_no_wlan_tips2 = 0x7f0b0ace;
    public static final int deviceadd_ui_sdk_not_support_qr_content = 0x7f0b0acf;
    public static final int deviceadd_ui_sdk_operational_guidance = 0x7f0b0ad0;
    public static final int deviceadd_ui_sdk_prompt_input_verification = 0x7f0b0ad1;
    public static final int deviceadd_ui_sdk_qr_input_tip = 0x7f0b0ad2;
    public static final int deviceadd_ui_sdk_qr_scan_device_tip = 0x7f0b0ad3;
    public static final int deviceadd_ui_sdk_qr_scan_has_not_router = 0x7f0b0ad4;
    public static final int deviceadd_ui_sdk_qr_scan_other_register_router = 0x7f0b0ad5;
    public static final int deviceadd_ui_sdk_qr_scan_router_not_register = 0x7f0b0ad6;
    public static final int deviceadd_ui_sdk_qr_scan_router_not_register_new = 0x7f0b0ad7;
    public static final int deviceadd_ui_sdk_qr_scan_router_offline = 0x7f0b0ad8;
    public static final int deviceadd_ui_sdk_qr_scan_router_plugin_low_version = 0x7f0b0ad9;
    public static final int deviceadd_ui_sdk_qr_scan_tip = 0x7f0b0ada;
    public static final int deviceadd_ui_sdk_qr_scan_vision_not_add = 0x7f0b0adb;
    public static final int deviceadd_ui_sdk_qr_verify_fail = 0x7f0b0adc;
    public static final int deviceadd_ui_sdk_qr_verify_fail_content = 0x7f0b0add;
    public static final int deviceadd_ui_sdk_qr_verify_fail_retry_later = 0x7f0b0ade;
    public static final int deviceadd_ui_sdk_rooms_num_reached_upper_limit = 0x7f0b0adf;
    public static final int deviceadd_ui_sdk_scan_code_add_device = 0x7f0b0ae0;
    public static final int deviceadd_ui_sdk_service_statement = 0x7f0b0ae1;
    public static final int deviceadd_ui_sdk_show_privace_statement = 0x7f0b0ae2;
    public static final int deviceadd_ui_sdk_softap_close_device = 0x7f0b0ae3;
    public static final int deviceadd_ui_sdk_softap_close_device_with_number = 0x7f0b0ae4;
    public static final int deviceadd_ui_sdk_softap_please_connect_device_wifi_direct = 0x7f0b0ae5;
    public static final int deviceadd_ui_sdk_speak_verify_code = 0x7f0b0ae6;
    public static final int deviceadd_ui_sdk_speak_verify_default_lang = 0x7f0b0ae7;
    public static final int deviceadd_ui_sdk_support_hotspot = 0x7f0b0ae8;
    public static final int deviceadd_ui_sdk_support_hotspot_2_4_g = 0x7f0b0ae9;
    /**
     * Values here rise with the names, but only by convention. Later entries break that order, so
     * never derive an ID from a field's position in this list.
     */
    public static final int deviceadd_ui_unsupported_ssid_guide = 0x7f0b0aea;
    public static final int devicecontrol_sdk_location_sync_failed_no_network = 0x7f0b0aeb;
    public static final int devices_control_sdk_sweep_robot_clean_area = 0x7f0b0aec;
    public static final int devices_group_remove_devices = 0x7f0b0aed;
    public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 0x7f0b0aee;
    public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 0x7f0b0aef;
    public static final int diagnose_agree;
    public static final int diagnose_all_rooms;
    public static final int diagnose_auto_detect_failed;
    public static final int diagnose_bottom_description;
    /**
     * Every ID assigned in this class is distinct. Keep it that way, because two names sharing one
     * value would resolve to the same text.
     */
    public static final int diagnose_call_customer_service_hints = 0x7f0b0af4;
    public static final int diagnose_cancel;
    public static final int diagnose_choose_online_way = 0x7f0b0af6;
    public static final int diagnose_code_error_input_again = 0x7f0b0af7;
    public static final int diagnose_complete_login_title = 0x7f0b0af8;
    public static final int diagnose_create_remote_connection_loading;
    public static final int diagnose_customer_service = 0x7f0b0afa;
    public static final int diagnose_customer_service_hints;
    public static final int diagnose_detail_device_finish_editing = 0x7f0b0afc;
    public static final int diagnose_detail_device_show_decrption;
    public static final int diagnose_detail_edits;
    public static final int diagnose_detail_see_more;
    public static final int diagnose_detail_tucked;
    public static final int diagnose_detecting;
    public static final int diagnose_device_not_support;
    public static final int diagnose_device_offline;
    public static final int diagnose_devices_detect_end_service;
    public static final int diagnose_devices_detect_end_service_desc;
    public static final int diagnose_devices_detect_finish;
    public static final int diagnose_devices_detect_quit_detecting;
    public static final int diagnose_devices_detect_refused_desc;
    public static final int diagnose_exits;
    public static final int diagnose_finish;
    public static final int diagnose_got_it = 0x7f0b0b0b;
    public static final int diagnose_handle_config_ppoe_new = 0x7f0b0b0c;
    public static final int diagnose_handle_config_static_ip_new = 0x7f0b0b0d;
    public static final int diagnose_handle_config_wifi_offload_new = 0x7f0b0b0e;
    public static final int diagnose_hanld_config_dhcp = 0x7f0b0b0f;
    public static final int diagnose_hanld_config_dhcp_flag = 0x7f0b0b10;
    public static final int diagnose_hanld_config_mode = 0x7f0b0b11;
    public static final int diagnose_hanld_config_mode_one = 0x7f0b0b12;
    public static final int diagnose_hanld_config_mode_two = 0x7f0b0b13;
    public static final int diagnose_hanld_config_pppoe = 0x7f0b0b14;
    public static final int diagnose_hanld_config_pppoe_flag = 0x7f0b0b15;
    public static final int diagnose_hanld_config_promt = 0x7f0b0b16;
    public static final int diagnose_hanld_config_wifi_offline = 0x7f0b0b17;
    public static final int diagnose_hanld_config_wifi_tiaoguo = 0x7f0b0b18;
    public static final int diagnose_hanld_go_to_config_text_one = 0x7f0b0b19;
    public static final int diagnose_hanld_go_to_config_text_two = 0x7f0b0b1a;
    public static final int diagnose_learn_from_old_router = 0x7f0b0b1b;
    public static final int diagnose_line_down_more_help = 0x7f0b0b1c;
    public static final int diagnose_line_down_wlan_ssid_name = 0x7f0b0b1d;
    public static final int diagnose_line_down_wlan_ssid_title = 0x7f0b0b1e;
    public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 0x7f0b0b1f;
    public static final int diagnose_line_down_wlan_ssid_value = 0x7f0b0b20;
    public static final int diagnose_loading;
    public static final int diagnose_no_device = 0x7f0b0b22;
    public static final int diagnose_not_insert_network_retry = 0x7f0b0b23;
    public static final int diagnose_or = 0x7f0b0b24;
    public static final int diagnose_permission_usage_dialog_desc = 0x7f0b0b25;
    public static final int diagnose_permission_usage_dialog_phone_permission = 0x7f0b0b26;
    public static final int diagnose_permission_usage_dialog_phone_permission_desc = 0x7f0b0b27;
    public static final int diagnose_permission_usage_dialog_storage_permission = 0x7f0b0b28;
    public static final int diagnose_permission_usage_dialog_storage_permission_desc = 0x7f0b0b29;
    public static final int diagnose_permission_usage_dialog_title = 0x7f0b0b2a;
    public static final int diagnose_permission_usage_title = 0x7f0b0b2b;
    public static final int diagnose_please_input_code = 0x7f0b0b2c;
    public static final int diagnose_privacy_statement = 0x7f0b0b2d;
    public static final int diagnose_privacy_statement_content;
    public static final int diagnose_privacy_statement_content_one_part;
    public static final int diagnose_privacy_statement_content_privacy;
    public static final int diagnose_privacy_statement_content_three_part = 0x7f0b0b31;
    public static final int diagnose_privacy_statement_content_two_part;
    public static final int diagnose_refused;
    public static final int diagnose_remote_detect_failed;
    public static final int diagnose_remote_repair_close_auto_upgrade;
    public static final int diagnose_remote_repair_close_guest_wifi;
    public static final int diagnose_remote_repair_close_intelligent;
    public static final int diagnose_remote_repair_close_intelligent_sync;
    public static final int diagnose_remote_repair_close_ipv6;
    public static final int diagnose_remote_repair_close_user_behavior;
    public static final int diagnose_remote_repair_content;
    public static final int diagnose_remote_repair_failed;
    public static final int diagnose_remote_repair_open_auto_upgrade;
    public static final int diagnose_remote_repair_open_guest_wifi;
    public static final int diagnose_remote_repair_open_intelligent;
    public static final int diagnose_remote_repair_open_intelligent_sync;
    public static final int diagnose_remote_repair_open_ipv6;
    public static final int diagnose_remote_repair_open_user_behavior;
    public static final int diagnose_remote_repair_signal_config;
    public static final int diagnose_remote_repair_wifi_info_config;
    public static final int diagnose_repair;
    public static final int diagnose_repair_completed_description;
    public static final int diagnose_repair_device = 0x7f0b0b47;
    public static final int diagnose_repairing_device = 0x7f0b0b48;
    public static final int diagnose_salve_up_down = 0x7f0b0b49;
    public static final int diagnose_service_hotline;
    public static final int diagnose_timeout_advice;
    public static final int diagnose_timeout_fault;
    /**
     * The diagnose_* IDs that are given run from 0x0af4 to 0x0b51, all with type byte 0x0b. That
     * is a span of 0x5d (93) entries, well inside the 16-bit index range of 0 to 65535.
     */
    public static final int diagnose_title = 0x7f0b0b4d;
    public static final int diagnose_verify_timeout = 0x7f0b0b4e;
    public static final int diagnose_whole_house_title = 0x7f0b0b4f;
    public static final int diagnose_whole_house_title_new = 0x7f0b0b50;
    public static final int diagnose_you_can_try_tip = 0x7f0b0b51;
    public static final int diagnosis_analyze_service;
    public static final int diagnosis_user_input_size_new = 0x7f0b0b53;
    public static final int dialog_area_cancel = 0x7f0b0b54;
    public static final int dialog_area_content = 0x7f0b0b55;
    public static final int dialog_area_ensure = 0x7f0b0b56;
    public static final int dialog_area_title = 0x7f0b0b57;
    public static final int dialog_associated_replace_device = 0x7f0b0b58;
    public static final int dialog_associated_replace_device_tip = 0x7f0b0b59;
    public static final int dialog_authorized = 0x7f0b0b5a;
    public static final int dialog_button_done_new = 0x7f0b0b5b;
    public static final int dialog_button_last_step = 0x7f0b0b5c;
    public static final int dialog_button_next_step = 0x7f0b0b5d;
    public static final int dialog_cancel;
    public static final int dialog_control_page_content_title = 0x7f0b0b60;
    public static final int dialog_control_page_content_title_robot = 0x7f0b0b61;
    public static final int dialog_equity_content_title = 0x7f0b0b62;
    public static final int dialog_error_code_message = 0x7f0b0b63;
    public static final int dialog_error_device_replacing = 0x7f0b0b64;
    public static final int dialog_error_message_app_parameter = 0x7f0b0b65;
    public static final int dialog_error_message_backup_key = 0x7f0b0b66;
    public static final int dialog_error_message_backup_path = 0x7f0b0b67;
    public static final int dialog_error_message_decompress_backup_failed = 0x7f0b0b68;
    public static final int dialog_error_message_decrypt_backup_failed = 0x7f0b0b69;
    public static final int dialog_error_message_device_faulty = 0x7f0b0b6a;
    public static final int dialog_error_message_download_backup_failed = 0x7f0b0b6b;
    public static final int dialog_error_message_no_backup_file = 0x7f0b0b6c;
    public static final int dialog_error_message_preprocessing_failed = 0x7f0b0b6d;
    public static final int dialog_error_message_replace_timeout = 0x7f0b0b6e;
    public static final int dialog_error_message_replacing_failed = 0x7f0b0b6f;
    public static final int dialog_error_message_restore_data_failed = 0x7f0b0b70;
    public static final int dialog_error_message_system_error = 0x7f0b0b71;
    public static final int dialog_error_message_unknown_error = 0x7f0b0b72;
    public static final int dialog_error_message_verify_backup_integrity_failed = 0x7f0b0b73;
    public static final int dialog_error_message_verify_backup_version_failed = 0x7f0b0b74;
    public static final int dialog_error_network_connect = 0x7f0b0b75;
    public static final int dialog_error_restart_device = 0x7f0b0b76;
    public static final int dialog_error_restore_data = 0x7f0b0b77;
    public static final int dialog_error_version_low = 0x7f0b0b78;
    public static final int dialog_feedback_comfirm = 0x7f0b0b79;
    public static final int dialog_feedback_msg = 0x7f0b0b7a;
    public static final int dialog_go_setting = 0x7f0b0b7b;
    /**
     * The index jumps from 0x0b7b on the line above to 0x0b7e here. Neighbouring names are not one
     * apart, so an ID cannot be found by adding one to the previous field.
     */
    public static final int dialog_msg_delete_device = 0x7f0b0b7e;
    public static final int dialog_ok;
    public static final int dialog_pulse_length_tip_info = 0x7f0b0b80;
    public static final int dialog_replace = 0x7f0b0b81;
    public static final int dialog_replace_device_confirmation = 0x7f0b0b82;
    public static final int dialog_replace_device_confirmation_new = 0x7f0b0b83;
    public static final int dialog_replace_device_offline_tip = 0x7f0b0b84;
    public static final int dialog_replace_device_prompt = 0x7f0b0b85;
    public static final int dialog_replace_device_tips = 0x7f0b0b86;
    public static final int dialog_replace_msg = 0x7f0b0b87;
    public static final int dialog_replace_new_msg = 0x7f0b0b88;
    public static final int dialog_search_content_title = 0x7f0b0b89;
    public static final int dialog_search_msg = 0x7f0b0b8a;
    public static final int dialog_select_day = 0x7f0b0b8b;
    public static final int dialog_select_month = 0x7f0b0b8c;
    public static final int dialog_select_year = 0x7f0b0b8d;
    public static final int dialog_speaker_content_title = 0x7f0b0b8e;
    public static final int dialog_times = 0x7f0b0b8f;
    public static final int dialog_title = 0x7f0b0b90;
    public static final int dialog_update_interrupt_message = 0x7f0b0b91;
    public static final int dialog_wipe_interrupt_message = 0x7f0b0b92;
    public static final int diccovery_interested_in_smart_products = 0x7f0b0b93;
    public static final int diccovery_preference_close_des = 0x7f0b0b94;
    public static final int diccovery_preference_switch_close;
    public static final int diccovery_renovation_plan = 0x7f0b0b96;
    public static final int diet_logo = 0x7f0b0b97;
    public static final int disable_service_fail = 0x7f0b0b98;
    public static final int disabling = 0x7f0b0b99;
    public static final int disband_device_group_message = 0x7f0b0b9a;
    public static final int discard_label = 0x7f0b0b9b;
    public static final int discover_appoint;
    public static final int discover_appoint_location_setting_dialog_msg;
    public static final int discover_appoint_your_distance = 0x7f0b0b9e;
    public static final int discover_click_open = 0x7f0b0b9f;
    public static final int discover_event_appointment_title;
    public static final int discover_event_btn;
    public static final int discover_event_done_btn = 0x7f0b0ba3;
    public static final int discover_event_finished_title;
    public static final int discover_event_going_title;
    public static final int discover_event_look_btn = 0x7f0b0ba7;
    public static final int discover_event_more_tip = 0x7f0b0ba8;
    public static final int discover_event_on_btn = 0x7f0b0ba9;
    public static final int discover_event_tasting_title;
    public static final int discover_open_location = 0x7f0b0bab;
    public static final int discovery_action_comment_not_allow_no_phone_number;
    public static final int discovery_action_comment_not_allow_no_real_name_account = 0x7f0b0bad;
    public static final int discovery_action_comment_not_allow_youngster;
    public static final int discovery_action_posting_not_allow_no_phone_number;
    public static final int discovery_action_posting_not_allow_no_real_name_account = 0x7f0b0bb0;
    public static final int discovery_action_posting_not_allow_not_grey_ugc_post_account;
    public static final int discovery_action_posting_not_allow_youngster;
    public static final int discovery_action_star_not_allow_no_phone_number;
    public static final int discovery_appoint_to_store = 0x7f0b0bb4;
    public static final int discovery_author_comment_post;
    public static final int discovery_author_comment_post_subtab_title;
    public static final int discovery_author_comment_review_fail;
    public static final int discovery_author_commit_post_subtab_title;
    public static final int discovery_author_expert;
    public static final int discovery_author_ip_dependency;
    public static final int discovery_author_like_post_subtab_title;
    public static final int discovery_author_official;
    public static final int discovery_author_reply_comment;
    public static final int discovery_author_star_post_subtab_title;
    public static final int discovery_author_store;
    public static final int discovery_banner;
    public static final int discovery_cellular_data_hint;
    public static final int discovery_close_audio = 0x7f0b0bc4;
    public static final int discovery_comment_replace_submit;
    public static final int discovery_comment_replace_top_comment_text;
    public static final int discovery_comments_empty_notice;
    public static final int discovery_comments_empty_text_notice;
    public static final int discovery_content_preference_setting = 0x7f0b0bc9;
    public static final int discovery_deep_link_class_not_found;
    public static final int discovery_delete_and_edit = 0x7f0b0bcb;
    public static final int discovery_delete_forever = 0x7f0b0bcc;
    public static final int discovery_do_not_pull = 0x7f0b0bcd;
    public static final int discovery_draft_box_save_timestamp;
    public static final int discovery_draft_box_vote_title;
    public static final int discovery_events_period;
    public static final int discovery_feed_refresh_already_latest;
    public static final int discovery_feed_refresh_close_recommend;
    public static final int discovery_feed_refresh_open_recommend;
    public static final int discovery_feed_refreshing;
    public static final int discovery_file_upload_notification = 0x7f0b0bd5;
    public static final int discovery_file_upload_percent;
    public static final int discovery_force_save_draft_dialog_content;
    public static final int discovery_fragment_help;
    public static final int discovery_h5_login_hint = 0x7f0b0bd8;
    public static final int discovery_hot = 0x7f0b0bd9;
    public static final int discovery_hot_topisc = 0x7f0b0bda;
    public static final int discovery_image_loading_fail = 0x7f0b0bdb;
    public static final int discovery_invalid_format;
    public static final int discovery_invalid_size;
    public static final int discovery_is_delete_post = 0x7f0b0bdc;
    public static final int discovery_item_selected_video = 0x7f0b0bdd;
    public static final int discovery_latest = 0x7f0b0bde;
    public static final int discovery_like_count_format = 0x7f0b0bdf;
    public static final int discovery_like_voice;
    public static final int discovery_location_switch_dialog_message;
    public static final int discovery_menu_personal_draft_box;
    public static final int discovery_menu_personal_draft_box_empty = 0x7f0b0be3;
    public static final int discovery_menu_personal_home_page = 0x7f0b0be5;
    public static final int discovery_mine_activities_offline;
    public static final int discovery_mine_activities_online;
    public static final int discovery_mine_common_no_comment_tips = 0x7f0b0be9;
    public static final int discovery_mine_common_no_content_action;
    public static final int discovery_mine_common_no_content_tips;
    public static final int discovery_mine_detail_title = 0x7f0b0bec;
    public static final int discovery_mine_post_edit_timestamp;
    public static final int discovery_mine_post_edit_timestamp_1;
    public static final int discovery_mine_post_status_review_failed;
    public static final int discovery_mine_post_status_under_review = 0x7f0b0bf0;
    public static final int discovery_my_post_no_content_action;
    public static final int discovery_my_post_no_content_tips;
    public static final int discovery_network_disable_toast;
    public static final int discovery_new_version_guide_button = 0x7f0b0bf4;
    public static final int discovery_new_version_guide_content = 0x7f0b0bf5;
    public static final int discovery_new_version_guide_title = 0x7f0b0bf6;
    /**
     * This name is alphabetically between two entries valued 0x0bf6 and 0x0bf7, yet its value is
     * 0x0de9, far above both. Do not sort or look up these fields by numeric range and expect name
     * order.
     */
    public static final int discovery_no_picture = 0x7f0b0de9;
    public static final int discovery_no_result = 0x7f0b0bf7;
    /**
     * This value, 0x0dc8, is lower than discovery_no_picture's 0x0de9 even though this name sorts
     * after it. Name order and ID order disagree here too.
     */
    public static final int discovery_no_vedio = 0x7f0b0dc8;
    public static final int discovery_open_audio = 0x7f0b0bf8;
    public static final int discovery_page_content_recommendation_service = 0x7f0b0bf9;
    public static final int discovery_personalized_recommendation = 0x7f0b0bfc;
    public static final int discovery_personalized_recommendation_style = 0x7f0b0bfd;
    public static final int discovery_personalized_recommendation_sub_msg = 0x7f0b0bfe;
    public static final int discovery_post_cover_dialog_create_new;
    public static final int discovery_post_cover_dialog_message;
    public static final int discovery_post_delete_dialog_give_up = 0x7f0b0c01;
    public static final int discovery_post_delete_dialog_message = 0x7f0b0c02;
    public static final int discovery_post_delete_draft_box;
    public static final int discovery_post_delete_toast;
    public static final int discovery_post_delete_toast_submit;
    public static final int discovery_post_failed_not_exsist;
    public static final int discovery_post_failed_not_support;
    public static final int discovery_post_failed_video_too_long;
    public static final int discovery_post_image;
    public static final int discovery_post_success;
    public static final int discovery_post_time_just_now = 0x7f0b0c0a;
    public static final int discovery_post_upload_fail;
    public static final int discovery_post_upload_success_toast;
    public static final int discovery_post_uploading;
    public static final int discovery_post_uploading_new_toast;
    public static final int discovery_post_video;
    public static final int discovery_preference_management = 0x7f0b0c0f;
    public static final int discovery_preference_management_decoration = 0x7f0b0c10;
    public static final int discovery_preference_management_smart_device = 0x7f0b0c11;
    public static final int discovery_preference_setting = 0x7f0b0c12;
    public static final int discovery_preference_setting_close_content = 0x7f0b0c13;
    public static final int discovery_preference_setting_close_title = 0x7f0b0c14;
    public static final int discovery_preference_setting_first = 0x7f0b0c15;
    public static final int discovery_preference_setting_open_content = 0x7f0b0c16;
    public static final int discovery_preference_setting_open_title = 0x7f0b0c17;
    public static final int discovery_preference_setting_sencond = 0x7f0b0c18;
    public static final int discovery_privacy_msg;
    public static final int discovery_privacy_question;
    public static final int discovery_product_name_or_brand = 0x7f0b0c1b;
    public static final int discovery_quick_access_abnormal_txt;
    public static final int discovery_recommendation_pop_window_content = 0x7f0b0c1d;
    public static final int discovery_recommendation_pop_window_title = 0x7f0b0c1e;
    public static final int discovery_reduce_recommendations_for_graphic;
    public static final int discovery_reduce_recommendations_for_video;
    public static final int discovery_revive_failed_notice = 0x7f0b0c21;
    public static final int discovery_save_draft_dialog_content;
    public static final int discovery_search_clear_history = 0x7f0b0c23;
    public static final int discovery_search_content_empty_hint;
    public static final int discovery_search_history = 0x7f0b0c25;
    public static final int discovery_search_max_character_toast;
    public static final int discovery_search_placeholder;
    public static final int discovery_select_image_memory_error;
    public static final int discovery_select_image_type_error;
    /**
     * This value, 0x0be4, falls between discovery_menu_personal_draft_box_empty (0x0be3) and
     * discovery_menu_personal_home_page (0x0be5), not near the other discovery_select_* fields.
     * Grouping IDs by name prefix does not give contiguous values.
     */
    public static final int discovery_select_item_add = 0x7f0b0be4;
    /**
     * The video error IDs are 0x0de4, 0x0de5 and 0x0db9. They are not adjacent to each other or to
     * the image error fields above, so no select error can be computed from another.
     */
    public static final int discovery_select_video_memory_error = 0x7f0b0de4;
    public static final int discovery_select_video_timeout_error = 0x7f0b0de5;
    public static final int discovery_select_video_type_error = 0x7f0b0db9;
    public static final int discovery_star_voice = 0x7f0b0c28;
    public static final int discovery_statistic_collected = 0x7f0b0c29;
    public static final int discovery_statistic_liked = 0x7f0b0c2a;
    public static final int discovery_statistic_views = 0x7f0b0c2b;
    public static final int discovery_system_notice_dialog_message;
    public static final int discovery_system_notice_pop_window_title = 0x7f0b0c2d;
    public static final int discovery_title_mine_events;
    public static final int discovery_title_mine_like;
    public static final int discovery_title_mine_star;
    public static final int discovery_title_mine_store = 0x7f0b0c31;
    public static final int discovery_to_edit = 0x7f0b0c32;
    public static final int discovery_topics = 0x7f0b0c33;
    public static final int discovery_under_audit_toast;
    public static final int discovery_unlike_voice;
    public static final int discovery_unstar_voice = 0x7f0b0c36;
    public static final int discovery_user_no_content_tips;
    public static final int discovery_video_opt_share = 0x7f0b0c38;
    public static final int distribution_network_failed = 0x7f0b0c39;
    public static final int distribution_network_failed_msg = 0x7f0b0c3a;
    public static final int do_not_support_single_switch_control = 0x7f0b0c3c;
    public static final int dody_weight_data = 0x7f0b0c3d;
    public static final int dog = 0x7f0b0c3e;
    /**
     * The domain_ailife_* fields hold resource IDs, not domain text. Any text has to be fetched
     * through Resources with the current configuration, and may differ between locales.
     */
    public static final int domain_ailife_commercial_cloud = 0x7f0b0c3f;
    public static final int domain_ailife_google_store = 0x7f0b0c40;
    public static final int domain_ailife_huawei_consumer_asia = 0x7f0b0c41;
    public static final int domain_ailife_huawei_consumer_europe = 0x7f0b0c42;
    public static final int domain_ailife_huawei_consumer_russia = 0x7f0b0c43;
    /**
     * This field has no constant initializer, so it is not inlined like its neighbours. Callers
     * read whatever value the field holds when the class is loaded.
     */
    public static final int domain_ailife_huawei_consumer_safe;
    public static final int domain_ailife_huawei_consumer_safe_content = 0x7f0b0c45;
    public static final int domain_ailife_huawei_meetime_safe = 0x7f0b0c46;
    public static final int dongyue = 0x7f0b0c48;
    public static final int dongyue1 = 0x7f0b0c49;
    public static final int door_ring = 0x7f0b0c4a;
    public static final int door_ring_first = 0x7f0b0c4b;
    public static final int door_ring_second = 0x7f0b0c4c;
    public static final int door_ring_third = 0x7f0b0c4d;
    public static final int dora_scenes_my_scenes = 0x7f0b0c4e;
    public static final int double_click_left = 0x7f0b0c4f;
    public static final int double_click_no = 0x7f0b0c50;
    /**
     * This is the highest value in the class, 0x7f0b0c51. Counting from 0x7f0b0acc, the IDs given
     * span 0xc51 - 0xacc = 0x185 (389) index steps under the same package and type bytes.
     */
    public static final int double_click_right = 0x7f0b0c51;
}
