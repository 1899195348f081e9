/*
 * Holds the event-name lists and registers a listener for them through EventBus4.
 * registerSubThreadEvents joins a literal list, the common names and the multi-home names, then
 * registers them with the value 0. registerMainThreadEvents registers its own literal list with
 * the value 2 and then sets up the HMS sign-in result listener. Both methods return early on a
 * null listener. A listener passed to both methods is registered for each name in each list,
 * including names that appear in both.
 */
package cafebabe;

/**
 * 事件名管理索引表
 */
public class SubscribedEventNames {
    public static final String TAG = "yw9";

    /**
     * 多人家庭相关事件名
     *
     * @return 多人家庭相关事件名列表
     */
    public static String[] getMultiHomeEventNames() {
        // A new array is built on every call, so a caller may change the returned array without
        // affecting later calls. The array holds 12 names, and the last two lack the multiHome_
        // prefix.
        return new String[]{
            "multiHome_dismissHome",
            "multiHome_inviteHomeMember",
            "multiHome_agreeJoinHome",
            "multiHome_disagreeJoinHome",
            "multiHome_agreeJoinHomebyscan",
            "multiHome_allowJoinHomeByBroadcast",
            "multiHome_quitHome",
            "multiHome_deleteMember", "multiHome_applyJoinHomeBybroadcast",
            "multiHome_disallowJoinHomeByBroadcast", "snsFamilyGroupChanged",
            "hidFamilyMemberInvitedFeedMsg"
        };
    }

    /**
     * 公共事件名
     *
     * @return 公共事件名列表
     */
    public static String[] getCommonEventNames() {
        // Also returns a fresh array each call. Sub-thread registration uses these names, and
        // "hilink_login_state_changed" also appears in the main-thread list.
        return new String[]{
            "msg_device_refresh", "connecttion_changed", "network_changed", "scantype_changed", "wifi_changed",
            "devices_changed", "devices_update_success", "hw_account_state_changed",
            "hilink_local_login_done", "hilink_login_state_changed",
            "check_app_update", "hms_get_sign_in_result_suc",
            "hms_get_sign_in_result_fail", "msg_show_user_agreement",
            "msg_again_authorizate", "delete_home_member_to_owner",
            "add_home_member_to_family", "invite_home_member_to_family",
            "delete_home_member_to_family", "delete_share_device",
            "devices_authorize_change", "device_authorize_change",
            "hms_get_session", "hms_get_session_suc", "hms_get_session_fail",
            "hms_get_register_code", "hms_get_register_code_suc",
            "hms_get_register_code_fail", "hilink_devices_changed",
            "hw_account_st_faild_retry", "create_home_success_to_owner",
            "create_home_fail_to_owner", "check_devid_valid_success",
            "check_devid_load_device_success", "homes_changed",
            "account_not_login_router_configure_or_login", "domain_refreshded",
            "create_home_mbb_card", "clear_home_mbb_info",
            "hms_start_login_account", "handling_of_agreed_services_or_agreements",
            "task_status_changed", "clear_authorize_device_list",
            "device_list_load_success", "msg_show_agreement",
            "msg_show_privacy", "msg_show_agreement_privacy",
            "msg_reshow_notice", "has_third_unbind_app", "save_home_mbb_card",
            "homes_added", "homes_deleted", "hotEventReport",
            "feedCommonTips", "connection_recombination_networking",
            "vehicles_function_notice", "msg_show_nudialog"
        };
    }

    /**
     * 注册子线程事件
     */
    public static void registerSubThreadEvents(EventBus4.Listener listener) {
        // A null listener only logs a warning; nothing is registered.
        if (listener == null) {
            LogUtil4.warnWithFile(true, TAG, "SubThread EventBusCall is null");
            return;
        }
        // The inner concatArrays puts the literal names before the common names, and the outer
        // call appends the multi-home names. The final order is therefore: literals, common,
        // multi-home. The literal list names "get_home_rules_when_device_deleted" twice.
        // "refresh_message" and "hotEventReport" are also in the main-thread list, so a listener
        // passed to both methods is registered for them under both values.
        EventBus4.register(listener, 0, StringUtils5
            .concatArrays(StringUtils5.concatArrays(new String[]{
                "devicechange", "device_New", "device_bundle_new",
                "device_Data_Changed", "action_logout_reinitialize",
                "device_Status", "wan_Status",
                "device_Added", "device_Deleted", "bind_Device", "wlan_loading_to_hilink_guide",
                "wifi_abfa", "deviceNameUpdated",
                "deviceMoved", "unsubscribe", "denial",
                "get_home_rules_when_device_deleted", "refresh_local_data",
                "get_home_rules_when_device_deleted", "refresh_message",
                "iot_cloud_login_success", "iot_cloud_login_fail",
                "PRE_load_event", "guestApply",
                "exponentWeeklyReportReady", "plugin_start_hms_login", "HomeLocationEvent",
                "music_host_registered success", "pluginAccessTokenExpired",
                "action_basic_mode_to_all", "action_turn_key_finish",
                "domain_loaded_temporary_use_only",
                "plugin_speaker_jump_to_vmall", "HealthServicePushEvent",
                "BacklightSwitchCheckEvent", "SensorSettingEvent"
            }, getCommonEventNames()), getMultiHomeEventNames()));
    }

    /**
     * 注册主线程事件
     */
    public static void registerMainThreadEvents(EventBus4.Listener listener) {
        // The early return also skips registerSignInResultListener, so a null listener leaves the
        // sign-in listener unregistered.
        if (listener == null) {
            LogUtil4.warnWithFile(true, TAG, "MainThread EventBusCall is null");
            return;
        }
        // Unlike the sub-thread method, this passes its names directly as varargs and adds neither
        // the common nor the multi-home arrays.
        EventBus4.register(listener, 2, "deviceinfo_refresh",
            "start_auto_scan_service", "action_to_hilink_main_activity",
            "action_to_HomeRouterFragmentViewByH5", "hilink_login_state_changed",
            "device_plugin_install_status", "show_create_stereo_dialog",
            "config_mps_over", "action_hide_reddot", "action_show_reddot",
            "app_version", "app_download_success",
            "show_do_not_config_device_dialog", "plugin_code_status_download_error",
            "set_home_wallpaper", "jump_to_device_detail_page",
            "show_other_hilink_dialog", "jump_to_vmall_fragment",
            "jump_to_scene_mine_fragment", "jump_to_scene_recommend_fragment",
            "download_plugin", "login_end_dismiss_dialog",
            "device_widget_refresh", "hw_account_open_id",
            "hms_client_bind_fail", "hms_account_switch",
            "hms_and_select_area_disagree", "grs_select_account_is_not_the_desired",
            "hms_service_missing", "dismiss_dialog_when_hw_account_logout",
            "re_show_privacy_agreement", "refresh_third_red_dot_show",
            "register_country_code_is_empty", "action_unbind_auto_san_device",
            "refresh_message", "domain_missed", "knowledge_domain_missed",
            "jump_to_mine_fragment", "show_policy_deivce_dialog", "hilinksvc_version",
            "jump_to_scenario_mine_fragment", "jump_to_scenario_discovery",
            "show_device_group_guide_dialog", "child_account_login",
            "plugin_info_device_download_changed", "plugin_version",
            "manual_check_app_version", "hilinksvc_download_success",
            "jump_device_guide_page", "speaker_plugin_action_mainhome",
            "download_plugin_object", "hotEventReport",
            "launch_plugin", "multiHome_deleteDevice",
            "multiHome_addDevice", "react_native_changed_check",
            "event_nss_message_show", "event_nss_fill_out",
            "music_house_action_mainhome", "refresh_smart_group_red_dot",
            "jumpToNoticeSetting");
        // This runs only after the event registration, and only when the listener is non-null.
        HmsAccountManager.registerSignInResultListener();
    }
}
