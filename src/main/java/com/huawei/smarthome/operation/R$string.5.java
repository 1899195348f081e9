package com.huawei.smarthome.operation;

/**
 * Holds resource string identifiers from the family, speaker and smart home groups.
 */
public final class R$string {
        public final static int smarthome_not_logged_in;

        /**
         * These are static final int fields set to constant expressions, so Java copies each value
         * into any class that reads it when that class is compiled. A changed value reaches those
         * readers only after they are recompiled too.
         */
        public final static int smarthome_family_add_member_del = 2131436103;

        public final static int smarthome_family_add_member_descripe = 2131436104;

        public final static int smarthome_family_add_member_hint = 2131436105;

        public final static int smarthome_family_add_member_member = 2131436106;

        public final static int smarthome_family_add_member_ofter = 2131436107;

        public final static int smarthome_family_add_member_sharename = 2131436108;

        public final static int smarthome_family_add_share = 2131436109;

        public final static int smarthome_family_add_share_devices = 2131436110;

        public final static int smarthome_family_add_user_fail = 2131436111;

        public final static int smarthome_family_delete_fail = 2131436112;

        public final static int smarthome_family_device_share_tab = 2131436113;

        public final static int smarthome_family_editmembername = 2131436114;

        public final static int smarthome_family_exit_fail = 2131436115;

        public final static int smarthome_family_family_group_tab = 2131436116;

        public final static int smarthome_family_group_exprience = 2131436117;

        /**
         * Values are not contiguous: 2131436117 is followed by 2131436121. An identifier can't be
         * found from its neighbour by adding one.
         */
        public final static int smarthome_family_member_management = 2131436121;

        public final static int smarthome_family_member_remove_device_sub_title = 2131436123;

        public final static int smarthome_family_member_remove_device_title = 2131436124;

        public final static int smarthome_family_member_remove_member_sub_title = 2131436125;

        public final static int smarthome_family_member_remove_member_title = 2131436126;

        public final static int smarthome_family_memnber_hw = 2131436127;

        public final static int smarthome_family_memnber_nick_space = 2131436128;

        public final static int smarthome_family_memnber_remove_device = 2131436129;

        public final static int smarthome_family_memnber_remove_memnber = 2131436130;

        public final static int smarthome_family_memnber_remove_share_des = 2131436131;

        public final static int smarthome_family_my_qrcode = 2131436132;

        public final static int smarthome_family_my_received_tab = 2131436133;

        public final static int smarthome_family_my_share = 2131436134;

        public final static int smarthome_family_my_share_account = 2131436135;

        public final static int smarthome_family_my_shared_tab = 2131436136;

        public final static int smarthome_family_no_home_descripe = 2131436137;

        public final static int smarthome_family_no_member_descrpe = 2131436138;

        public final static int smarthome_family_no_members = 2131436139;

        public final static int smarthome_family_no_shares = 2131436140;

        public final static int smarthome_family_qr_description = 2131436141;

        public final static int smarthome_family_qr_description_oversea = 2131436142;

        public final static int smarthome_family_receive_devices = 2131436143;

        public final static int smarthome_family_remove_share = 2131436144;

        public final static int smarthome_family_shared_devices = 2131436146;

        public final static int smarthome_family_showqr_fivetimeout = 2131436147;

        public final static int smarthome_family_showqr_tips_new = 2131436149;

        /**
         * The family variant above is 2131436149 and this group variant is 2131436152. The similar
         * names don't mean adjacent values.
         */
        public final static int smarthome_group_showqr_tips_new = 2131436152;

        public final static int smarthome_group_showqr_tips_oversea_cloud = 2131436153;

        public final static int smarthome_health_app_name = 2131436154;

        /**
         * The value jumps by 15 here, from 2131436154 to 2131436169. A missing number in this
         * class is normal and doesn't show a removed field.
         */
        public final static int smarthome_home_error_info_home_name_conflict = 2131436169;

        public final static int smarthome_home_fragment_my_ailife = 2131436177;

        public final static int smarthome_home_no_accept = 2131436187;

        public final static int smarthome_house_nps_description = 2131436197;

        public final static int smarthome_house_nps_survey_tip_content = 2131436198;

        public final static int smarthome_house_nps_survey_tip_title = 2131436199;

        public final static int smarthome_jump_to_health_app_notice = 2131436201;

        public final static int smarthome_jump_to_health_app_open = 2131436202;

        public final static int smarthome_jump_to_health_app_toast = 2131436203;

        public final static int smarthome_logo = 2131436204;

        public final static int smarthome_mine_country_switch = 2131436210;

        public final static int smarthome_mine_labs = 2131436214;

        public final static int smarthome_mine_recommended = 2131436218;

        public final static int smarthome_mine_share = 2131436223;

        public final static int smarthome_public_room_name_by_chinese = 2131436243;

        public final static int smarthome_service_notice = 2131436249;

        public final static int smarthome_settings_activity_content_new = 2131436252;

        public final static int smarthome_settings_activity_descripse = 2131436253;

        public final static int smarthome_settings_activity_descripse_new = 2131436254;

        public final static int smarthome_settings_activity_launcher = 2131436255;

        public final static int smarthome_share_management = 2131436256;

        public final static int smarthome_share_management_guide = 2131436257;

        public final static int smarthome_smarthome_activity_home_mange_choose_address_1;

        public final static int smarthome_smarthome_activity_home_mange_choose_area = 2131436259;

        public final static int smarthome_smarthome_activity_home_mange_choose_city = 2131436260;

        public final static int smarthome_smarthome_activity_home_mange_choose_province = 2131436261;

        public final static int smarthome_smarthome_activity_home_mange_edit_home_name = 2131436262;

        public final static int smarthome_smarthome_activity_home_mange_local_position = 2131436263;

        public final static int smarthome_smarthome_activity_home_mange_positioning = 2131436265;

        public final static int smarthome_smarthome_confirm_risk_notice = 2131436267;

        public final static int smarthome_smarthome_devices_device_not_exist;

        public final static int smarthome_smarthome_message_risk_notice = 2131436276;

        public final static int smarthome_smarthome_ok_risk_notice = 2131436277;

        public final static int smarthome_smarthome_recover_risk_notice = 2131436279;

        public final static int smarthome_smarthome_title_risk_notice = 2131436280;

        public final static int smarthome_switch_wlan_failure_err_tip = 2131436292;

        public final static int smarthome_third_devices_bind_guide = 2131436311;

        public final static int smarthome_unconnect_network_btn = 2131436333;

        public final static int smarthome_unconnect_network_tip = 2131436334;

        public final static int smarthome_whole_house = 2131436336;

        public final static int smarthome_whole_house_experience = 2131436337;

        /**
         * This is the first name without the smarthome_ prefix. It still follows the same
         * alphabetical order, with smog_ sorting after smarthome_.
         */
        public final static int smog_notifications = 2131436346;

        public final static int sms_notification = 2131436347;

        public final static int sms_notification_only_tips = 2131436348;

        public final static int snake = 2131436349;

        public final static int socket_switch_light = 2131436350;

        public final static int socket_switch_light_close = 2131436351;

        public final static int socket_switch_light_open = 2131436352;

        public final static int sonoff_switch = 2131436356;

        public final static int sort = 2131436357;

        public final static int space_no_set = 2131436358;

        /**
         * Keep new speaker_ entries in this alphabetical run. Moving one out of name order would
         * break the rising-value pattern that every field here follows.
         */
        public final static int speaker_ai_bt_version = 2131436359;

        public final static int speaker_ai_speaker_app_download_prompt = 2131436360;

        public final static int speaker_ai_stereo_version = 2131436361;

        public final static int speaker_answer = 2131436362;

        public final static int speaker_auth_text = 2131436363;

        public final static int speaker_autoupgrade_continue = 2131436364;

        public final static int speaker_autoupgrade_forbid = 2131436365;

        public final static int speaker_autoupgrade_hint_one = 2131436366;

        public final static int speaker_autoupgrade_hint_two = 2131436367;

        public final static int speaker_autoupgrade_question = 2131436368;

        public final static int speaker_autoupgrade_sub_title = 2131436369;

        public final static int speaker_autoupgrade_tip = 2131436370;

        public final static int speaker_autoupgrade_tip_suggest = 2131436371;

        public final static int speaker_autoupgrade_wlan_open = 2131436372;

        public final static int speaker_battery_volume_hint = 2131436373;

        public final static int speaker_bl_sound_atmosphere = 2131436374;

        public final static int speaker_bl_sound_devialet = 2131436375;

        public final static int speaker_bl_sound_dynamic = 2131436376;

        public final static int speaker_bl_sound_vinyl_classic = 2131436377;

        public final static int speaker_ble_bt_secure = 2131436378;

        public final static int speaker_ble_bt_tips = 2131436379;

        public final static int speaker_ble_upgrade_tip = 2131436380;

        public final static int speaker_ble_upgrade_tips = 2131436381;

        public final static int speaker_bt = 2131436382;

        public final static int speaker_bt_ble_control_tips = 2131436383;

        public final static int speaker_bt_close = 2131436384;

        public final static int speaker_bt_connect = 2131436385;

        public final static int speaker_bt_connect_tips = 2131436386;

        public final static int speaker_bt_connected = 2131436387;

        public final static int speaker_bt_connecting_new = 2131436388;

        public final static int speaker_bt_control_tips = 2131436389;

        public final static int speaker_bt_disconnect_bluetooth_hint = 2131436390;

        public final static int speaker_bt_find = 2131436391;

        public final static int speaker_bt_find_tip = 2131436392;

        public final static int speaker_bt_idle_bridge = 2131436393;

        public final static int speaker_bt_item_content = 2131436394;

        public final static int speaker_bt_ldac = 2131436395;

        public final static int speaker_bt_ldac_tips = 2131436396;

        public final static int speaker_bt_manager = 2131436397;

        public final static int speaker_bt_pair = 2131436398;

        public final static int speaker_bt_secure = 2131436399;

        public final static int speaker_bt_secure_content = 2131436400;

        public final static int speaker_bt_secure_tips = 2131436401;

        public final static int speaker_bt_status_close = 2131436402;

        public final static int speaker_bt_status_open = 2131436403;

        public final static int speaker_bt_tips = 2131436404;

        public final static int speaker_bt_title = 2131436405;

        public final static int speaker_bt_tone_content = 2131436406;

        public final static int speaker_bt_unconnected = 2131436407;

        public final static int speaker_cancel = 2131436408;

        public final static int speaker_cancel_combination_tips = 2131436409;

        public final static int speaker_cast_nfc_description = 2131436410;

        public final static int speaker_cast_upnp_description = 2131436411;

        public final static int speaker_checking = 2131436412;

        public final static int speaker_choose_method = 2131436413;

        public final static int speaker_clock_ring_play_fail = 2131436414;

        public final static int speaker_combination = 2131436415;

        public final static int speaker_combination_control_tips = 2131436416;

        public final static int speaker_combination_status = 2131436417;

        public final static int speaker_connect_fail = 2131436418;

        public final static int speaker_connect_fail_tip = 2131436419;

        public final static int speaker_connect_retry = 2131436420;

        public final static int speaker_connect_tips = 2131436421;

        public final static int speaker_create_combination_method_press_first = 2131436426;

        public final static int speaker_create_combination_method_press_second = 2131436427;

        public final static int speaker_create_combination_method_press_title = 2131436428;

        public final static int speaker_create_combination_method_shake_first = 2131436429;

        public final static int speaker_create_combination_method_shake_second = 2131436430;

        public final static int speaker_create_combination_method_shake_title = 2131436431;

        public final static int speaker_create_combination_step_tips = 2131436432;

        public final static int speaker_create_combination_success_tips = 2131436433;

        public final static int speaker_create_combination_tips = 2131436434;

        public final static int speaker_create_stereo_method_long_press = 2131436435;

        public final static int speaker_create_stereo_method_press_first = 2131436436;

        public final static int speaker_create_stereo_method_press_second = 2131436437;

        public final static int speaker_create_stereo_method_press_title = 2131436438;

        public final static int speaker_create_stereo_method_shake = 2131436439;

        public final static int speaker_create_stereo_method_shake_first = 2131436440;

        public final static int speaker_create_stereo_method_shake_second = 2131436441;

        public final static int speaker_create_stereo_method_shake_title = 2131436442;

        public final static int speaker_create_stereo_tips = 2131436443;

        public final static int speaker_current_version = 2131436444;

        public final static int speaker_default_singer = 2131436445;

        public final static int speaker_default_song = 2131436446;

        public final static int speaker_delete_content = 2131436447;

        public final static int speaker_delete_device = 2131436448;

        public final static int speaker_delete_mobile = 2131436449;

        public final static int speaker_delete_telecom = 2131436450;

        public final static int speaker_delete_title = 2131436451;

        public final static int speaker_delete_unicom = 2131436452;

        public final static int speaker_description = 2131436453;

        public final static int speaker_detail = 2131436454;

        public final static int speaker_device_info = 2131436455;

        public final static int speaker_device_settings = 2131436456;

        public final static int speaker_device_title = 2131436457;

        public final static int speaker_dlna_title = 2131436458;

        public final static int speaker_download_and_install = 2131436459;

        public final static int speaker_fail_content_reboot_bluetooth = 2131436460;

        public final static int speaker_fail_content_three = 2131436461;

        public final static int speaker_fail_tip = 2131436462;

        public final static int speaker_fail_tip_one = 2131436463;

        public final static int speaker_fail_tip_two = 2131436464;

        public final static int speaker_find_new = 2131436465;

        public final static int speaker_firmware_upgrade = 2131436466;

        public final static int speaker_get_info_failure = 2131436467;

        public final static int speaker_harmony_version = 2131436468;

        public final static int speaker_help = 2131436469;

        public final static int speaker_help_manual = 2131436470;

        public final static int speaker_help_manual_tips = 2131436471;

        public final static int speaker_idle_shutdown = 2131436472;

        public final static int speaker_install_failed = 2131436473;

        public final static int speaker_install_failed_tip = 2131436474;

        public final static int speaker_is_mute_retry_again_after_cancel = 2131436475;

        public final static int speaker_is_muted = 2131436476;

        public final static int speaker_is_offline_retry_again_after_online = 2131436477;

        public final static int speaker_is_updating = 2131436478;

        public final static int speaker_is_upgrading = 2131436479;

        public final static int speaker_item_audio_open = 2131436480;

        public final static int speaker_item_audio_placement = 2131436481;

        public final static int speaker_item_auto_upgrade = 2131436482;

        public final static int speaker_item_wlan = 2131436483;

        public final static int speaker_item_wlan_connected = 2131436484;

        public final static int speaker_item_wlan_unconnected = 2131436485;

        public final static int speaker_light_effect = 2131436486;

        public final static int speaker_light_effect_tips = 2131436487;

        public final static int speaker_log_submit = 2131436488;

        public final static int speaker_low_battery_cannot_upgrade = 2131436489;

        public final static int speaker_more_setting = 2131436491;

        public final static int speaker_music_play_title = 2131436492;

        public final static int speaker_music_playing = 2131436493;

        public final static int speaker_mute = 2131436494;

        public final static int speaker_network_disconnected = 2131436495;

        public final static int speaker_network_failure = 2131436496;

        public final static int speaker_new_version = 2131436497;

        public final static int speaker_not_activated = 2131436498;

        public final static int speaker_notice_message_body1_new = 2131436499;

        public final static int speaker_notice_message_body2_new = 2131436500;

        public final static int speaker_notice_message_body2_plugin_last = 2131436501;

        public final static int speaker_notice_message_body2_plugin_last_new = 2131436502;

        public final static int speaker_notice_message_body2_plugin_new = 2131436503;

        public final static int speaker_notice_message_body_appand_1 = 2131436504;

        public final static int speaker_notice_privacy_change_message_body1_new = 2131436505;

        public final static int speaker_notice_privacy_change_server = 2131436506;

        public final static int speaker_notice_server = 2131436507;

        public final static int speaker_offline = 2131436508;

        public final static int speaker_offline_tips = 2131436509;

        public final static int speaker_onehop_title = 2131436510;

        public final static int speaker_online = 2131436511;

        public final static int speaker_open_other_apps = 2131436512;

        public final static int speaker_picvacy_statement = 2131436513;

        public final static int speaker_play_popular_music = 2131436514;

        public final static int speaker_plugin_login_watting = 2131436515;

        public final static int speaker_position_answer = 2131436516;

        public final static int speaker_position_create = 2131436517;

        public final static int speaker_position_position = 2131436518;

        public final static int speaker_position_sound = 2131436519;

        public final static int speaker_reconnect = 2131436520;

        public final static int speaker_register_fail_tip = 2131436521;

        public final static int speaker_register_fail_tip_add = 2131436522;

        public final static int speaker_register_fail_tip_two = 2131436523;

        public final static int speaker_register_fail_two = 2131436524;

        public final static int speaker_remove = 2131436525;

        public final static int speaker_remove_device = 2131436526;

        public final static int speaker_remove_device_confirm = 2131436527;

        public final static int speaker_remove_device_content = 2131436528;

        public final static int speaker_remove_device_fail = 2131436529;

        public final static int speaker_remove_device_success = 2131436530;

        public final static int speaker_remove_oversea_device_confirm = 2131436531;

        public final static int speaker_role_primary = 2131436532;

        public final static int speaker_role_primary_with_brackets = 2131436533;

        public final static int speaker_role_secondary = 2131436534;

        public final static int speaker_role_secondary_with_brackets = 2131436535;

        public final static int speaker_room_sense_entrance_description = 2131436536;

        public final static int speaker_room_sense_title = 2131436537;

        public final static int speaker_secondary_notice = 2131436538;

        public final static int speaker_secure_hint = 2131436539;

        public final static int speaker_select_next = 2131436540;

        public final static int speaker_select_title = 2131436541;

        public final static int speaker_server_agreement = 2131436542;

        public final static int speaker_setting_left_tip = 2131436543;

        public final static int speaker_setting_reconnect_tips = 2131436544;

        public final static int speaker_setting_reset_connect = 2131436545;

        public final static int speaker_setting_right_tip = 2131436546;

        public final static int speaker_setting_speaker_wlan = 2131436547;

        public final static int speaker_shortcut = 2131436548;

        public final static int speaker_sound_adjust = 2131436549;

        public final static int speaker_sound_devialet = 2131436550;

        public final static int speaker_sound_effect = 2131436551;

        public final static int speaker_sound_effect_setting = 2131436552;

        public final static int speaker_sound_hifi = 2131436553;

        public final static int speaker_sound_membership = 2131436554;

        public final static int speaker_sound_music = 2131436555;

        public final static int speaker_sound_notice_with_smart_screen = 2131436556;

        public final static int speaker_sound_reset = 2131436557;

        public final static int speaker_sound_virtual = 2131436558;

        public final static int speaker_sound_vocal = 2131436559;

        public final static int speaker_step_first = 2131436560;

        public final static int speaker_step_second = 2131436561;

        public final static int speaker_step_third = 2131436562;

        public final static int speaker_stereo = 2131436563;

        public final static int speaker_stereo_answer = 2131436564;

        public final static int speaker_stereo_channel_exchange_failed = 2131436565;

        public final static int speaker_stereo_channel_exchange_success = 2131436566;

        public final static int speaker_stereo_channel_left = 2131436567;

        public final static int speaker_stereo_channel_right = 2131436568;

        public final static int speaker_stereo_channel_setting = 2131436569;

        public final static int speaker_stereo_combination = 2131436570;

        public final static int speaker_stereo_control_tips = 2131436571;

        public final static int speaker_stereo_devices_info = 2131436572;

        public final static int speaker_stereo_exchange_channel = 2131436573;

        public final static int speaker_stereo_play_sound = 2131436574;

        public final static int speaker_stereo_stereo_name = 2131436575;

        public final static int speaker_stereo_unbind_comfirm = 2131436576;

        public final static int speaker_stereo_unbind_error = 2131436577;

        public final static int speaker_stereo_unbind_message = 2131436578;

        public final static int speaker_stereo_unbind_title = 2131436579;

        public final static int speaker_stereo_user_guide = 2131436580;

        public final static int speaker_super_combination = 2131436581;

        public final static int speaker_surround_sound_secondary_tips = 2131436582;

        public final static int speaker_trun_off_bluetooth = 2131436584;

        public final static int speaker_trun_on_bluetooth = 2131436585;

        public final static int speaker_unbind_tws_tips = 2131436586;

        public final static int speaker_unsupported_system_language_hint = 2131436588;

        public final static int speaker_upgrade_detail = 2131436589;

        public final static int speaker_upgrade_failed = 2131436590;

        public final static int speaker_upgrade_failure = 2131436591;

        public final static int speaker_upgrade_failure_tip = 2131436592;

        public final static int speaker_upgrade_finish = 2131436593;

        public final static int speaker_upgrade_message = 2131436594;

        public final static int speaker_upgrade_success_tip = 2131436595;

        public final static int speaker_upgrade_title = 2131436596;

        public final static int speaker_upgraded = 2131436597;

        public final static int speaker_upgrading = 2131436598;

        public final static int speaker_upnp = 2131436599;

        public final static int speaker_upnp_allow_this_time = 2131436600;

        public final static int speaker_upnp_allowed = 2131436601;

        public final static int speaker_upnp_always_allowed = 2131436602;

        public final static int speaker_upnp_audio_placement_hint = 2131436603;

        public final static int speaker_upnp_audio_placement_request = 2131436604;

        public final static int speaker_upnp_description_one = 2131436605;

        public final static int speaker_upnp_description_three = 2131436606;

        public final static int speaker_upnp_description_two = 2131436607;

        public final static int speaker_upnp_help = 2131436608;

        public final static int speaker_upnp_more_help = 2131436609;

        public final static int speaker_upnp_refuse = 2131436610;

        public final static int speaker_upnp_secure_switch = 2131436611;

        public final static int speaker_upnp_secure_switch_content = 2131436612;

        public final static int speaker_upnp_security_dialog = 2131436613;

        public final static int speaker_upnp_security_tip = 2131436614;

        public final static int speaker_upnp_switch = 2131436615;

        public final static int speaker_upnp_switch_content = 2131436616;

        public final static int speaker_upnp_title = 2131436617;

        public final static int speaker_user_guide = 2131436621;

        public final static int speaker_version = 2131436622;

        public final static int speaker_version_code = 2131436623;

        public final static int speaker_version_date = 2131436624;

        public final static int speaker_version_download_error = 2131436625;

        public final static int speaker_version_downloading = 2131436626;

        public final static int speaker_version_found = 2131436627;

        public final static int speaker_version_installing = 2131436628;

        public final static int speaker_version_is_downloading = 2131436629;

        public final static int speaker_version_is_installing = 2131436630;

        public final static int speaker_version_is_preparing = 2131436631;

        public final static int speaker_version_is_waiting = 2131436632;

        public final static int speaker_version_ready_to_install = 2131436633;

        public final static int speaker_version_size = 2131436634;

        public final static int speaker_voice_skills_en = 2131436635;

        public final static int speaker_volume = 2131436636;

        public final static int speaker_wifi_connected = 2131436637;

        public final static int speaker_wlan_audio_cast_description = 2131436638;

        public final static int speaker_wlan_audio_cast_title = 2131436639;

        public final static int speaker_wlan_reconnect_content = 2131436640;

        public final static int speaker_wlan_reconnect_title = 2131436641;

        /**
         * The three spec_ip_ values happen to be consecutive, from 2131436642 to 2131436644.
         * Reading them by field name keeps callers independent of that spacing.
         */
        public final static int spec_ip_0 = 2131436642;

        public final static int spec_ip_1 = 2131436643;

        public final static int spec_ip_2 = 2131436644;

        public final static int spinbutton_description = 2131436645;

        public final static int split = 2131436646;

        /**
         * The gap from 2131436646 to 2131436651 means ssl_error_certificate_tip is not split plus
         * one.
         */
        public final static int ssl_error_certificate_tip = 2131436651;

        public final static int ssl_error_url_malformated_exception = 2131436652;

        public final static int standby_smart_switch = 2131436653;

        public final static int standby_text_smart_switch = 2131436654;

        public final static int star_level_one = 2131436655;

}
