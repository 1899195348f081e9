package com.huawei.smarthome.content.base;

/**
 * Holds the generated integer IDs of the string resources this package can look up, one public
 * static final int per resource name. The class is final and its constructor is private, so it is
 * only a holder of constants and is never subclassed or instantiated.
 */
public final class R$string {
      /**
       * All values here share the upper half 0x7f0b and differ only in the lower sixteen bits. For
       * example, 0x7f0b25c2 here and 0x7f0b25c3 on the next line differ only in the last four hex
       * digits.
       */
      public static final int tv_deleting = 0x7f0b25c2;
      /**
       * Like the neighbouring fields, this is only the ID of a text. Resolve it to its string
       * before showing it.
       */
      public static final int twice = 0x7f0b25c3;
      /**
       * This is a resource ID, not the number two. Its value is 0x7f0b25c4, so using the field in
       * arithmetic or as a count would give a very large wrong result. The string has to be
       * resolved through the resource lookup.
       */
      public static final int two = 0x7f0b25c4;

      /**
       * IDs skip here from 0x7f0b25c4 to 0x7f0b25cb, a step of 7 rather than 1. Neighbouring names
       * are therefore not neighbouring numbers.
       */
      public static final int unable_to_record_while_calling = 0x7f0b25cb;
      public static final int unknown_device_name = 0x7f0b25d3;
      public static final int unplugged_connect_network_failed = 0x7f0b25d4;
      public static final int unsend = 0x7f0b25d5;
      public static final int unsupport = 0x7f0b25d6;
      public static final int up_finger = 0x7f0b25d7;

      /**
       * Another jump, from 0x7f0b25d7 to 0x7f0b25da. Iterating by incrementing an ID would land on
       * values that no field here names.
       */
      public static final int update = 0x7f0b25da;

      public static final int update_cancel = 0x7f0b25de;
      public static final int update_confirm = 0x7f0b25df;
      public static final int update_current_to_new_version_message = 0x7f0b25e0;
      public static final int update_current_version_is_newest = 0x7f0b25e1;
      public static final int update_current_version_message = 0x7f0b25e2;
      public static final int update_current_version_message_not_found = 0x7f0b25e3;

      public static final int update_device_device_upgrading = 0x7f0b25e5;
      public static final int update_device_is_sleep = 0x7f0b25e6;

      public static final int update_device_upgrade_reset = 0x7f0b25eb;
      public static final int update_device_upgrading = 0x7f0b25ec;
      public static final int update_device_wait_upgrade = 0x7f0b25ed;
      public static final int update_done = 0x7f0b25ee;
      public static final int update_done_tips = 0x7f0b25ef;
      public static final int update_error = 0x7f0b25f0;
      public static final int update_failed = 0x7f0b25f1;

      public static final int update_gateway_device_upgrading = 0x7f0b25f3;

      public static final int update_network_error = 0x7f0b25f6;

      public static final int update_new_mcu_version_message = 0x7f0b25f8;
      public static final int update_new_sta_version_message = 0x7f0b25f9;

      public static final int update_new_version_fail = 0x7f0b25fc;
      public static final int update_new_version_message = 0x7f0b25fd;

      /**
       * The suffix "_not_found" sorts after "message", so this field comes after
       * update_new_version_message (0x7f0b25fd) and takes the next ID, 0x7f0b25fe.
       */
      public static final int update_new_version_message_not_found = 0x7f0b25fe;
      public static final int update_new_version_ok = 0x7f0b25ff;
      public static final int update_new_version_retry = 0x7f0b2600;

      public static final int update_new_version_timeout = 0x7f0b2602;
      public static final int update_not_find_new_version = 0x7f0b2603;
      public static final int update_package_trans_error = 0x7f0b2604;

      public static final int update_screen = 0x7f0b2606;
      public static final int update_success = 0x7f0b2607;
      public static final int update_upgrade_failed = 0x7f0b2608;
      public static final int update_upgrade_success = 0x7f0b2609;
      public static final int update_user_agreement = 0x7f0b260a;
      public static final int update_version_not_response = 0x7f0b260b;
      public static final int update_wait_device = 0x7f0b260c;

      public static final int upgrade_health_app_to_new_version = 0x7f0b2611;

      public static final int upload_voice_message_failed = 0x7f0b261c;
      public static final int upload_voice_message_success = 0x7f0b261d;
      public static final int uploading = 0x7f0b261e;
      public static final int upsdk_app_download_info_new = 0x7f0b261f;
      public static final int upsdk_app_download_installing = 0x7f0b2620;
      public static final int upsdk_app_size = 0x7f0b2621;
      public static final int upsdk_app_version = 0x7f0b2622;
      public static final int upsdk_appstore_install = 0x7f0b2623;
      public static final int upsdk_cancel = 0x7f0b2624;
      public static final int upsdk_checking_update_prompt = 0x7f0b2625;
      public static final int upsdk_choice_update = 0x7f0b2626;
      public static final int upsdk_detail = 0x7f0b2627;
      public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0b2628;
      public static final int upsdk_mobile_dld_warn = 0x7f0b2629;
      public static final int upsdk_no_available_network_prompt_toast = 0x7f0b262a;
      public static final int upsdk_ota_app_name = 0x7f0b262b;
      public static final int upsdk_ota_cancel = 0x7f0b262c;
      public static final int upsdk_ota_force_cancel_new = 0x7f0b262d;
      public static final int upsdk_ota_notify_updatebtn = 0x7f0b262e;
      public static final int upsdk_ota_title = 0x7f0b262f;
      public static final int upsdk_storage_utils = 0x7f0b2630;
      public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0b2631;
      public static final int upsdk_third_app_dl_install_failed = 0x7f0b2632;
      public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0b2633;
      public static final int upsdk_update_check_no_new_version = 0x7f0b2634;

      public static final int url_huawei = 0x7f0b2636;
      public static final int usage_history = 0x7f0b2637;

      public static final int use_all_service_title = 0x7f0b263e;
      public static final int use_all_service_title_lite = 0x7f0b263f;
      public static final int use_all_service_title_lite_new = 0x7f0b2640;
      public static final int use_all_service_title_new = 0x7f0b2641;

      public static final int user_device_add_guide_tips = 0x7f0b2644;

      public static final int user_guide_discover_message = 0x7f0b264a;
      public static final int user_guide_discover_title = 0x7f0b264b;
      public static final int user_guide_my_home_message = 0x7f0b264c;
      public static final int user_guide_my_home_title = 0x7f0b264d;
      public static final int user_guide_space_message = 0x7f0b264e;
      public static final int user_guide_space_title = 0x7f0b264f;
      public static final int user_guide_tips = 0x7f0b2650;

      public static final int user_permission_bluetooth_title = 0x7f0b2652;
      public static final int user_permission_know = 0x7f0b2653;
      public static final int user_permission_ok = 0x7f0b2654;
      public static final int user_permission_read_button = 0x7f0b2655;
      public static final int user_photo = 0x7f0b2656;

      public static final int user_switch_tips = 0x7f0b2658;

      public static final int validate = 0x7f0b265a;

      public static final int vassistant_scenario_classified_into_manual_and_automatic = 0x7f0b265c;

      public static final int ventilator_block = 0x7f0b2666;
      public static final int ventilator_close = 0x7f0b2667;

      public static final int ventilator_closed = 0x7f0b2669;
      public static final int ventilator_current_gear = 0x7f0b266a;

      public static final int ventilator_offine = 0x7f0b266d;

      public static final int vip_dialog_become_member = 0x7f0b2681;
      public static final int vip_dialog_hauwei_vip_quality = 0x7f0b2682;
      public static final int vip_dialog_hi_res_plus_label = 0x7f0b2683;
      public static final int vip_dialog_hi_res_vip_music_library = 0x7f0b2684;
      public static final int vip_dialog_hi_res_vip_quality = 0x7f0b2685;
      public static final int vip_dialog_hi_res_vip_title = 0x7f0b2686;
      public static final int vip_dialog_huawei_audition_title = 0x7f0b2687;
      public static final int vip_dialog_huawei_vip_music_library = 0x7f0b2688;
      public static final int vip_dialog_huawei_vip_title = 0x7f0b2689;
      public static final int vip_dialog_kugou_audition_title = 0x7f0b268a;
      public static final int vip_dialog_kugou_vip_music_library = 0x7f0b268b;
      public static final int vip_dialog_kugou_vip_quality = 0x7f0b268c;
      public static final int vip_dialog_kugou_vip_title = 0x7f0b268d;

      public static final int vmall_jump_to_alipay = 0x7f0b268f;
      public static final int vmall_jump_to_weichat = 0x7f0b2690;

      public static final int vmall_net_err_tip = 0x7f0b2692;

      public static final int vmall_net_not_connect = 0x7f0b2693;
      public static final int vmall_notice_message_body_appand_1 = 0x7f0b2694;
      public static final int vmall_notice_message_body_new = 0x7f0b2695;
      public static final int vmall_notice_server = 0x7f0b2696;
      public static final int vmall_picvacy_statement = 0x7f0b2697;
      public static final int vmall_server_agreement = 0x7f0b2698;

      public static final int voice_empty = 0x7f0b269e;
      public static final int voice_memo = 0x7f0b269f;
      public static final int voice_message = 0x7f0b26a0;
      public static final int voice_panel_about_user_license_agreement = 0x7f0b26a1;
      public static final int voice_panel_about_user_privacy_statement = 0x7f0b26a2;
      public static final int voice_panel_agreement_title = 0x7f0b26a3;
      public static final int voice_panel_notice_message_body2 = 0x7f0b26a4;

      public static final int voice_short = 0x7f0b26ab;

      public static final int voiceprint_bind_hwaccount = 0x7f0b26ac;
      public static final int volume_control = 0x7f0b26ad;

      public static final int wait_dialog_message = 0x7f0b26af;

      public static final int wake_up_logo = 0x7f0b26b2;

      public static final int wan_type_static_default_gateway = 0x7f0b26b4;
      public static final int wan_type_static_dial_fail = 0x7f0b26b5;
      public static final int wan_type_static_dial_http_fail = 0x7f0b26b6;
      public static final int wan_type_static_dial_success = 0x7f0b26b7;
      public static final int wan_type_static_ip_address = 0x7f0b26b8;
      public static final int wan_type_static_mac_clone = 0x7f0b26b9;
      public static final int wan_type_static_main_dns = 0x7f0b26ba;
      public static final int wan_type_static_standby_dns = 0x7f0b26bb;
      public static final int wan_type_static_sub_mask = 0x7f0b26bc;

      public static final int warn_ring = 0x7f0b26c0;
      public static final int warn_time = 0x7f0b26c1;
      public static final int warning = 0x7f0b26c2;
      public static final int warning_device = 0x7f0b26c3;
      public static final int washer = 0x7f0b26c4;

      public static final int watch_video_once_within_recommended_game = 0x7f0b26d4;

      public static final int wave_close_clock_description = 0x7f0b2713;
      public static final int wave_close_clock_title = 0x7f0b2714;

      public static final int wear_perception = 0x7f0b2715;
      public static final int wear_perception_tips = 0x7f0b2716;

      public static final int wearable_device_not_supported = 0x7f0b2717;
      public static final int weather = 0x7f0b2718;
      /**
       * Despite the name, this field holds only the int ID of a string resource. The value itself
       * is not key material or a cipher setting. Any such text has to be fetched through the
       * resource lookup.
       */
      public static final int weatherDataPreferredCipher = 0x7f0b2719;

      public static final int wechat_device_share_invitation = 0x7f0b271f;

      public static final int week_sunday = 0x7f0b2726;

      public static final int weekly = 0x7f0b2727;

      public static final int welcome_home = 0x7f0b272a;

      public static final int when_sunrise = 0x7f0b272c;
      public static final int when_sunrise_after = 0x7f0b272d;
      public static final int when_sunrise_before = 0x7f0b272e;
      public static final int when_sunset = 0x7f0b272f;
      public static final int when_sunset_after = 0x7f0b2730;
      public static final int when_sunset_before = 0x7f0b2731;

      /**
       * This is likewise only a resource ID. It sits before white_list_default_description because
       * 'B' sorts before '_', which gives 0x7f0b2732 and then 0x7f0b2733.
       */
      public static final int whiteBoxKeyPreferredCipher = 0x7f0b2732;

      public static final int white_list_default_description = 0x7f0b2733;

      public static final int widget_column_header_more = 0x7f0b2737;

      public static final int wifi5_compatibility_mode_describe = 0x7f0b2739;
      public static final int wifi5_compatibility_mode_title = 0x7f0b273a;
      public static final int wifi5_compatibility_name_describe = 0x7f0b273b;
      public static final int wifi5_compatibility_name_describe_2g = 0x7f0b273c;
      public static final int wifi5_compatibility_name_describe_5g = 0x7f0b273d;
      public static final int wifi5_compatibility_name_describe_5g1 = 0x7f0b273e;
      public static final int wifi5_compatibility_name_describe_5g2 = 0x7f0b273f;
      public static final int wifi5_compatibility_name_pre = 0x7f0b2740;
      public static final int wifi5_compatibility_name_pre_2g = 0x7f0b2741;
      public static final int wifi5_compatibility_name_pre_5g = 0x7f0b2742;
      public static final int wifi5_compatibility_name_pre_5g1 = 0x7f0b2743;
      public static final int wifi5_compatibility_name_pre_5g2 = 0x7f0b2744;
      public static final int wifi5_compatibility_pwd_describe = 0x7f0b2745;

      /**
       * The wifi5_ entries come before the wifi_ entries because '5' sorts before '_'. So
       * wifi5_name_title_5g gets 0x7f0b2747, and wifi_guide_settings_complete comes next at
       * 0x7f0b274e.
       */
      public static final int wifi5_name_title_2g = 0x7f0b2746;
      public static final int wifi5_name_title_5g = 0x7f0b2747;
      public static final int wifi_guide_settings_complete = 0x7f0b274e;
      public static final int wifi_guide_settings_complete_wifi_connected = 0x7f0b274f;
      public static final int wifi_mode_standard = 0x7f0b2750;
      public static final int wifi_off_load_diagnose_back = 0x7f0b2754;
      public static final int wifi_off_load_diagnose_scanning = 0x7f0b2755;
      public static final int wifi_off_load_diagnose_text2_string = 0x7f0b2756;
      public static final int wifi_off_load_diagnose_text_string = 0x7f0b2757;

      /**
       * This spelling is a separate name from the wifi_skill_ fields below. Because '_' sorts
       * before 'l', it precedes them and takes 0x7f0b275b, one below wifi_skill_all_percent at
       * 0x7f0b275c.
       */
      public static final int wifi_skil_area_empty_hint = 0x7f0b275b;
      public static final int wifi_skill_all_percent = 0x7f0b275c;
      public static final int wifi_skill_area_max_size_tips = 0x7f0b275d;
      public static final int wifi_skill_area_min_size_tips = 0x7f0b275e;
      public static final int wifi_skill_check_result = 0x7f0b275f;
      public static final int wifi_skill_city_title = 0x7f0b2760;
      public static final int wifi_skill_coverage_hint = 0x7f0b2761;
      public static final int wifi_skill_coverage_rate = 0x7f0b2762;
      public static final int wifi_skill_current_coverage = 0x7f0b2763;
      public static final int wifi_skill_current_title = 0x7f0b2764;
      public static final int wifi_skill_get_opt_solution = 0x7f0b2765;
      public static final int wifi_skill_house_area_title = 0x7f0b2766;
      public static final int wifi_skill_house_type_title = 0x7f0b2767;
      public static final int wifi_skill_nearby_household = 0x7f0b2768;
      public static final int wifi_skill_not_find_household = 0x7f0b2769;
      public static final int wifi_skill_opt_solution_title = 0x7f0b276a;
      public static final int wifi_skill_percent_for_all = 0x7f0b276b;
      public static final int wifi_skill_recommend_button = 0x7f0b276c;
      public static final int wifi_skill_recommend_title_text = 0x7f0b276d;
      public static final int wifi_skill_router_count = 0x7f0b276e;
      public static final int wifi_skill_router_current_status_text = 0x7f0b276f;
      public static final int wifi_skill_router_detail = 0x7f0b2770;
      public static final int wifi_skill_router_max_count_tips = 0x7f0b2771;
      public static final int wifi_skill_router_problem_describe_text = 0x7f0b2772;
      public static final int wifi_skill_router_suit_add_child = 0x7f0b2773;
      public static final int wifi_skill_router_suit_q6 = 0x7f0b2774;
      public static final int wifi_skill_signal_strong_hint = 0x7f0b2775;
      public static final int wifi_skill_signal_weak_hint = 0x7f0b2776;
      public static final int wifi_skill_template_title = 0x7f0b2777;

      public static final int wifi_state = 0x7f0b2779;
      public static final int wifi_test_again = 0x7f0b277a;
      public static final int wifi_test_from_guide_closing_to_router = 0x7f0b277b;
      public static final int wifi_test_from_guide_closing_to_router_distance = 0x7f0b277c;
      public static final int wifi_test_from_guide_exit = 0x7f0b277d;
      public static final int wifi_test_from_guide_result_test_delay = 0x7f0b277e;
      public static final int wifi_test_from_guide_test_dialog_title = 0x7f0b277f;
      public static final int wifi_test_from_guide_test_result_new_title = 0x7f0b2780;
      public static final int wifi_test_from_guide_test_result_tip_one = 0x7f0b2781;
      public static final int wifi_test_from_guide_test_result_tip_rating = 0x7f0b2782;
      public static final int wifi_test_from_guide_test_result_tip_three = 0x7f0b2783;
      public static final int wifi_test_from_guide_test_result_tip_two = 0x7f0b2784;
      public static final int wifi_test_from_guide_test_wifi_disconnected = 0x7f0b2785;
      public static final int wifi_test_from_guide_test_wifi_prepare = 0x7f0b2786;
      public static final int wifi_test_more_device_error = 0x7f0b2787;
      public static final int wifi_test_phone_name = 0x7f0b2788;
      public static final int wifi_test_router_name = 0x7f0b2789;
      public static final int wifi_test_running = 0x7f0b278a;
      public static final int wifi_test_start = 0x7f0b278b;
      public static final int wifimode_throughtwall = 0x7f0b278c;

      /**
       * The wifiskil_ and jalnero_ prefixes also differ from wifi_skill_ and are separate names.
       * A search by prefix has to match each spelling exactly as written.
       */
      public static final int wifiskil_permission_location_reason = 0x7f0b278d;
      public static final int jalnero_common_cancel = 0x7f0b278e;
      public static final int jalnero_common_ok = 0x7f0b278f;
      public static final int jalnero_coverage_ads = 0x7f0b2790;
      public static final int jalnero_coverage_check_connect_frequency = 0x7f0b2791;
      public static final int jalnero_coverage_check_connect_note = 0x7f0b2792;
      public static final int jalnero_coverage_check_note = 0x7f0b2793;
      public static final int jalnero_coverage_check_position_tips = 0x7f0b2794;
      public static final int jalnero_coverage_check_positon = 0x7f0b2795;
      public static final int jalnero_coverage_check_signal = 0x7f0b2796;
      public static final int jalnero_coverage_check_signal_jam = 0x7f0b2797;
      public static final int jalnero_coverage_check_signal_jam_none = 0x7f0b2798;
      public static final int jalnero_coverage_check_signal_speed = 0x7f0b2799;
      public static final int jalnero_coverage_check_signal_status = 0x7f0b279a;
      public static final int jalnero_coverage_check_speed_fast = 0x7f0b279b;
      public static final int jalnero_coverage_check_speed_slow = 0x7f0b279c;
      public static final int jalnero_coverage_check_start = 0x7f0b279d;
      public static final int jalnero_coverage_check_tips = 0x7f0b279e;
      public static final int jalnero_coverage_checking = 0x7f0b279f;
      public static final int jalnero_coverage_device_info = 0x7f0b27a0;
      public static final int jalnero_coverage_excellent_region = 0x7f0b27a1;
      public static final int jalnero_coverage_featured = 0x7f0b27a2;
      public static final int jalnero_coverage_improve = 0x7f0b27a3;
      public static final int jalnero_coverage_improve_effect = 0x7f0b27a4;
      public static final int jalnero_coverage_low_region = 0x7f0b27a5;
      public static final int jalnero_coverage_low_sub_title = 0x7f0b27a6;
      public static final int jalnero_coverage_low_title = 0x7f0b27a7;
      public static final int jalnero_coverage_main_title = 0x7f0b27a8;
      public static final int jalnero_coverage_modify = 0x7f0b27a9;
      public static final int jalnero_coverage_modify_confirm = 0x7f0b27aa;
      public static final int jalnero_coverage_optimized = 0x7f0b27ab;
      public static final int jalnero_coverage_rate_desc = 0x7f0b27ac;
      public static final int jalnero_coverage_rate_test = 0x7f0b27ad;
      public static final int jalnero_coverage_rate_title = 0x7f0b27ae;
      public static final int jalnero_coverage_room_status_excellent_text = 0x7f0b27af;
      public static final int jalnero_coverage_room_status_not_good_text = 0x7f0b27b0;
      public static final int jalnero_coverage_room_status_too_bad_text = 0x7f0b27b1;
      public static final int jalnero_coverage_search_empty_nearby = 0x7f0b27b2;
      public static final int jalnero_coverage_search_empty_recommend = 0x7f0b27b3;
      public static final int jalnero_coverage_search_title_hint_text = 0x7f0b27b4;
      public static final int jalnero_current_location = 0x7f0b27b5;
      public static final int jalnero_current_relocating = 0x7f0b27b6;
      public static final int jalnero_current_relocation = 0x7f0b27b7;
      public static final int jalnero_drag_router_hint = 0x7f0b27b8;
      public static final int jalnero_go_to_seting = 0x7f0b27b9;
      public static final int jalnero_heatmap_not_created = 0x7f0b27ba;
      public static final int jalnero_hot_city_title = 0x7f0b27bb;

      public static final int jalnero_house_location_permission_prompt_tip = 0x7f0b27bc;
      public static final int jalnero_house_location_permission_ungrant_tip = 0x7f0b27bd;
      public static final int jalnero_house_location_service_dialog_msg = 0x7f0b27be;
      public static final int jalnero_house_location_service_open = 0x7f0b27bf;
      public static final int jalnero_house_search_history = 0x7f0b27c0;
      public static final int jalnero_house_type_liangshiyiting = 0x7f0b27c1;
      public static final int jalnero_house_type_sanshiyiting = 0x7f0b27c2;
      public static final int jalnero_house_type_sishiyiting = 0x7f0b27c3;
      public static final int jalnero_house_type_yishiyiting = 0x7f0b27c4;
      public static final int jalnero_household_loading = 0x7f0b27c5;
      public static final int jalnero_household_not_login = 0x7f0b27c6;
      public static final int jalnero_loading_house_info = 0x7f0b27c7;
      public static final int jalnero_location_failed = 0x7f0b27c8;
      public static final int jalnero_long_press_drag = 0x7f0b27c9;
      public static final int jalnero_mainrouter_connect_device = 0x7f0b27ca;
      public static final int jalnero_network_environment_best = 0x7f0b27cb;
      public static final int jalnero_permission_location_title = 0x7f0b27cc;
      public static final int jalnero_profile_no = 0x7f0b27cd;
      public static final int jalnero_profile_yes = 0x7f0b27ce;
      public static final int jalnero_request_data_failed = 0x7f0b27cf;
      public static final int jalnero_room_area_select_describe = 0x7f0b27d0;
      public static final int jalnero_room_size_unit_float_text = 0x7f0b27d1;
      public static final int jalnero_room_type_canting = 0x7f0b27d2;
      public static final int jalnero_room_type_chufang = 0x7f0b27d3;
      public static final int jalnero_room_type_ciwo = 0x7f0b27d4;
      public static final int jalnero_room_type_corridor = 0x7f0b27d5;
      public static final int jalnero_room_type_keting = 0x7f0b27d6;
      public static final int jalnero_room_type_other = 0x7f0b27d7;
      public static final int jalnero_room_type_weishengjian = 0x7f0b27d8;
      public static final int jalnero_room_type_yangtai = 0x7f0b27d9;
      public static final int jalnero_room_type_zhuwo = 0x7f0b27da;
      /**
       * These names sort by character, not by the numbers in them. As a result, 120_140 gets
       * 0x7f0b27db, ahead of 60_90 at 0x7f0b27dc and 90_120 at 0x7f0b27dd.
       */
      public static final int jalnero_search_house_area_120_140 = 0x7f0b27db;
      public static final int jalnero_search_house_area_60_90 = 0x7f0b27dc;
      public static final int jalnero_search_house_area_90_120 = 0x7f0b27dd;
      public static final int jalnero_search_house_area_largest = 0x7f0b27de;
      public static final int jalnero_search_house_area_small = 0x7f0b27df;
      public static final int jalnero_search_house_type_five = 0x7f0b27e0;
      public static final int jalnero_search_house_type_text = 0x7f0b27e1;
      public static final int jalnero_search_house_type_unlimit = 0x7f0b27e2;
      public static final int jalnero_search_import_house_data_text = 0x7f0b27e3;
      public static final int jalnero_search_option_area_tips = 0x7f0b27e4;
      public static final int jalnero_search_result_import_conform_title = 0x7f0b27e5;
      public static final int jalnero_search_title_btn_text = 0x7f0b27e6;
      public static final int jalnero_search_title_city_unset_tip = 0x7f0b27e7;
      public static final int jalnero_search_title_empty_residence_tip = 0x7f0b27e8;
      public static final int jalnero_search_title_search_text = 0x7f0b27e9;
      public static final int jalnero_select_city_title = 0x7f0b27ea;
      public static final int jalnero_solution_detail = 0x7f0b27eb;
      public static final int jalnero_solution_one = 0x7f0b27ec;
      public static final int jalnero_solution_remove_toast = 0x7f0b27ed;
      public static final int jalnero_solution_two = 0x7f0b27ee;
      public static final int jalnero_tips_first_page_search = 0x7f0b27ef;
      public static final int jalnero_top_permission_location_des = 0x7f0b27f0;
      public static final int jalnero_top_permission_location_title = 0x7f0b27f1;
      public static final int jalnero_use_now = 0x7f0b27f2;
      public static final int jalnero_wifi_quality_good = 0x7f0b27f3;
      public static final int jalnero_wifi_signal_weaker = 0x7f0b27f4;

      public static final int wk2 = 0x7f0b27fd;

      public static final int writeverifycode = 0x7f0b2801;

      public static final int xiaoyi_awaken_tip = 0x7f0b2807;

      public static final int year_month_day = 0x7f0b2809;
      public static final int year_month_day_active = 0x7f0b280a;
      public static final int year_view = 0x7f0b280b;
      public static final int year_view_title = 0x7f0b280c;
      public static final int yearly = 0x7f0b280d;
      public static final int yes = 0x7f0b280e;
      public static final int yoyo_awaken_tip = 0x7f0b280f;
      public static final int yoyo_speaker = 0x7f0b2810;

      /**
       * This is the ID of a text, 0x7f0b2812, and not the integer 0. Testing this field against 0
       * is never true.
       */
      public static final int zero = 0x7f0b2812;
      public static final int zh = 0x7f0b2813;
      public static final int zh_CN = 0x7f0b2814;
      public static final int zhengyue = 0x7f0b2815;
      public static final int zhi_chen = 0x7f0b2816;
      public static final int zhi_chu = 0x7f0b2817;
      public static final int zhi_hai = 0x7f0b2818;
      public static final int zhi_mao = 0x7f0b2819;
      public static final int zhi_shen = 0x7f0b281a;
      public static final int zhi_si = 0x7f0b281b;
      public static final int zhi_wei = 0x7f0b281c;
      public static final int zhi_wu = 0x7f0b281d;
      public static final int zhi_xu = 0x7f0b281e;
      public static final int zhi_yin = 0x7f0b281f;
      public static final int zhi_you = 0x7f0b2820;
      public static final int zhi_zi = 0x7f0b2821;
      public static final int zone_column_name = 0x7f0b2822;

      /**
       * Left empty and private so the holder cannot be constructed from outside the class. All
       * access goes through the static fields.
       */
      private R$string() {
    }
}
