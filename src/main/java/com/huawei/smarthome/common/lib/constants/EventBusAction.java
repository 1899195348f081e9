package com.huawei.smarthome.common.lib.constants;

/**
 * It is used to record all actions in messenger parameters.
 *
 */
public class EventBusAction {
    /**
     * Private constructor keeps this a pure holder of constants; it is never instantiated, and
     * every member is a static final string compared by value.
     */
    private EventBusAction() {}

    /**
     * Action strings are matched by exact value, so each must stay unique within this class; two
     * names sharing one string would make their subscribers indistinguishable.
     */
    public static final String APP_FIRST_LOAD_FINISHED = "app_first_load_finished";

    // In the basic mode, switch to full mode.
    public static final String ACTION_BASIC_MODE_TO_ALL = "action_basic_mode_to_all";

    // Switch to the specified family.
    public static final String ACTION_SWITCH_ASSIGNED_HOME = "action_switch_assigned_home";

    /**
     * App upgrade check completed.
     */
    public static final String ACTION_APP_UPGRADE_CHECK_FINISH = "app_check_finish";

    /**
     * 应用自动更新
     */
    public static final String ACTION_APP_DOWNLOAD_SUCCESS = "app_download_success";

    /**
     * App has new version
     */
    public static final String ACTION_APP_HAS_NEW_VERSION = "app_version";

    /**
     * Manual check: You need to manually check the new version number.
     * If no new version is available, a message is displayed indicating that the current version is the latest version.
     */
    public static final String ACTION_APP_NOT_NEW_VERSION = "manual_check_app_version";

    /**
     * Plugin of App has new version
     */
    public static final String ACTION_PLUGIN_HAS_NEW_VERSION = "plugin_version";

    /**
     * Device has new version, show the red dot.
     */
    public static final String ACTION_DEVICE_HAS_NEW_VERSION = "action_show_reddot";

    /**
     * Device has no new version, hide the red dot.
     */
    public static final String ACTION_DEVICE_NO_NEW_VERSION = "action_hide_reddot";

    /**
     * The HMS is successfully downloaded to the local host.
     */
    public static final String ACTION_HILINKSVC_DOWNLOAD_SUCCESS = "hilinksvc_download_success";

    /**
     * HMS Plugins has new version.
     */
    public static final String ACTION_HILINKSVC_HAS_NEW_VERSION = "hilinksvc_version";

    /**
     * OTA upgrade complete
     */
    public static final String ACTION_OTA_FINISH = "action_ota_finish";

    /**
     * OTA upgrade complete.
     */
    public static final String ACTION_OTA_BLE_UPGRADE_SUCCESS = "action_ota_ble_upgrade_success";

    /**
     * Invalid firmware.
     */
    public static final String ACTION_OTA_BLE_INVALID = "action_ota_ble_invalid";
    /**
     * Right token without user information processing.
     */
    public static final String ACTION_RESPONSE_WITH_LOGIN_ERROR = "response_with_login_error";

    /**
     * Latitude and longitude information is uploaded to the cloud.
     */
    public static final String ACTION_SET_HOUSE_LOCATION = "set_house_location";

    /**
     *the action of logEvent report finished.
     */
    public static final String LOG_UPLOAD_END = "log_upload_end";

    /**
     * the action of healthService wechat bind.
     */
    public static final String HEALTH_SERVICE_BIND_WE_CHAT = "bind_we_chat";

    /**
     * Binding of a third-party account finished.
     */
    public static final String BIND_THIRD_ACCOUNT_FINISHED = "bind_third_account_finished";

    /**
     * the action of nps operation finish.
     */
    public static final String NPS_SUBMIT_FINISH = "nps_submit_finish";

    /**
     * The action to notify operation close
     */
    public static final String ACTION_USER_GUIDE_CLOSE = "user_guide_close";

    /**
     * UI Refresh
     */
    public static final String DEVICE_INFO_REFRESH = "deviceinfo_refresh";

    /**
     * Open overlay
     */
    public static final String OPEN_MAIN_ACTIVITY_OVERLAY = "open_main_activity_overlay";

    /**
     * Close overlay
     */
    public static final String CLOSE_MAIN_ACTIVITY_OVERLAY = "close_main_activity_overlay";

    /**
     * Jump to feedback
     */
    public static final String JUMP_TO_FEEDBACK_CATEGORY_ACTIVITY = "com.huawei.smarthome.local.faq.ui"
            + ".FaqCategoryActivity";

    /**
     * Jump to device details
     */
    public static final String JUMP_TO_DEVICE_SETTING_ACTIVITY = "com.huawei.smarthome.deviceSettingActivity";

    /**
     * Jump to Share Device Information
     */
    public static final String JUMP_TO_DEVICE_INFO_SHARE_ACTIVITY = "com.huawei.smarthome.DeviceInfoShareActivity";

    /**
     * Jump to OTA Upgrade
     */
    public static final String JUMP_TO_DEVICE_BLE_UPGRADE_ACTIVITY = "com.huawei.smarthome.deviceBleUpgradeActivity";

    /**
     * Jump to SLE Upgrade
     */
    public static final String JUMP_TO_DEVICE_SLE_UPGRADE_ACTIVITY = "com.huawei.smarthome.deviceSleUpgradeActivity";

    /**
     * Jump to Encyclopedia H5 Pages
     */
    public static final String JUMP_TO_ENCYCLOPEDIA_PRODUCTH5_ACTIVITY = "com.huawei.smarthome.encyclopedia."
            + "activity.ProductH5Activity";

    /**
     * Refresh smart group red dot
     */
    public static final String REFRESH_SMART_GROUP_RED_DOT = "refresh_smart_group_red_dot";

    /**
     * Configure whether the MPS configuration is complete.
     */
    public static final String CONFIG_MPS_OVER = "config_mps_over";

    /**
     * Connection recombination networking.
     */
    public static final String CONNECTION_RECOMBINATION_NETWORKING = "connection_recombination_networking";

    /**
     * configuration changed
     */
    public static final String ACTION_CONFIGURATION_CHANGED = "action_configuration_changed";

    /**
     * Room floor sync result
     */
    public static final String ACTION_SET_ROOM_FLOOR_RESULT = "action_set_room_floor_result";

    /**
     * Set the room floor
     */
    public static final String ACTION_SET_ROOM_FLOOR = "action_set_room_floor";

    /**
     * Printing the profile log failed
     */
    public static final String ACTION_LOG_PRINT_PROFILE_FAIL = "action_log_print_profile_fail";

    /**
     * Start sending staging logs.
     */
    public static final String ACTION_LOG_PRINT_PROFILE_START = "action_log_print_profile_start";

    /**
     * Start upload staging logs.
     */
    public static final String ACTION_LOG_PRINT_PROFILE_BRIDGE_START = "action_log_print_profile_bridge_start";

    /**
     * Add Room Floor Result
     */
    public static final String ACTION_ADD_FLOOR_ROOM_RESULT = "action_add_floor_room_result";

    /**
     * Add Room Floor response
     */
    public static final String ACTION_ADD_FLOOR_ROOM = "action_add_floor_room";

    /**
     * Refresh floor room
     */
    public static final String ACTION_REFRESH_FLOOR_ROOM = "action_refresh_floor_room";

    /**
     * Refresh Finished
     */
    public static final String ACTION_REFRESH_FINISHED = "refresh_finished";

    /**
     * Add device introduce
     */
    public static final String ACTION_DEVICE_ADD_INTRODUCE = "device_add_guide";

    /**
     * Refresh the page.
     */
    public static final String ACTION_REFRESH_PAGE_CONTAIN_DEVICE = "action_refresh_page_contain_device";

    /**
     * Refresh the category list.
     */
    public static final String ACTION_FRESH_CATEGORY_LIST = "category_lists_refresh";

    /**
     * Stop the three-in-one privacy agreement process.
     */
    public static final String TRIGGER_THREEINONE_PRIVACY_AGREEMENT_STOP = "trigger_threeinone_privacy_agreement_stop";

    /**
     * Uploading the user experience improvement plan.
     */
    public static final String TRIGGER_USER_EXPERIENCE_PLAN = "trigger_user_experience_plan";

    /**
     * Uploading the user experience improvement plan as closed.
     */
    public static final String TRIGGER_USER_EXPERIENCE_PLAN_CLOSE = "trigger_user_experience_plan_close";

    /**
     * Exit the speaker privacy protocol process.
     */
    public static final String TRIGGER_SPEAKER_CONTENT_PAPER_STOP = "trigger_speaker_content_paper_stop";

    /**
     * Automatic speaker update.
     */
    public static final String TRIGGER_SPEAKER_AUTO_UPDATE = "trigger_speaker_auto_update";

    /**
     * Reported after the speaker is signed.
     */
    public static final String SIGN_RECORD_REPORT_SPEAKER_CLOUD = "sign_record_report_speaker_cloud";

    /**
     * Shutdown service
     */
    public static final String SPEAKER_ACTION_STOP_SERVICES = "action_stop_services";

    /**
     * H5 alarm page detail page return
     */
    public static final String ACTION_TO_HOME_ROUTER_FRAGMENT_BY_H5 = "action_to_HomeRouterFragmentViewByH5";

    /**
     * Open desktop from short cut
     */
    public static final String ACTION_TO_HILINK_MAIN_FROM_SHORTCUT= "action_to_hilink_main_activity_from_short_cut";

    /**
     * Open desktop
     */
    public static final String ACTION_TO_HILINK_MAIN_ACTIVITY = "action_to_hilink_main_activity";

    /**
     * Open Router from short cut
     */
    public static final String ACTION_TO_ROUTER_FROM_SHORTCUT = "shortcut_action_to_HomeRouterFragmentViewByH5";

    /**
     * Jump to the device already offline page
     */
    public static final String JUMP_TO_DEVICE_OFFLINE_ACTIVITY = "com.huawei.smarthome.activity.DeviceOfflineActivity";

    /**
     * Jump to air purifier Activity
     */
    public static final String JUMP_TO_AIR_PURIFIER_ACTIVITY = "jump_to_air_purifier_activity";

    /**
     * Jump to healthlife Activity
     */
    public static final String JUMP_TO_HEALTH_AIR_ACTIVIY = "jump_to_health_air_activity";

    /**
     * scanned device
     */
    public static final String ACTION_CLICK_DISCOVERED_DEVICE = "action_click_discovered_device";

    /**
     * music house coming signal
     */
    public static final String MUSIC_HOUSE_ACTION_MAINHOME = "music_house_action_mainhome";

    /**
     * Speaker plugin refresh signal
     */
    public static final String SPEAKER_PLUGIN_ACTION_MAINHOME = "speaker_plugin_action_mainhome";

    /**
     * Speaker plugin main page jump
     */
    public static final String SPEAKER_PLUGIN_MAIN_JUMP = "speaker_plugin_main_jump";

    /**
     * Plugin download dialog on mobile network
     */
    public static final String PLUGIN_DOWNLOAD_MOBILE_DIALOG = "plugin_download_mobile_dialog";

    /**
     * Plugin download update
     */
    public static final String PLUGIN_DOWNLOAD_UPDATE = "plugin_download_update";

    /**
     * Plugin download dialog on WiFi
     */
    public static final String PLUGIN_DOWNLOAD_WIFI_DIALOG = "plugin_download_wifi_dialog";

    /**
     * Shut down the currently enabled process.
     */
    public static final String ACTION_KILL_ALL_PROCESS = "action_kill_all_process";

    /**
     * Turn off a single home-Hilink.
     */
    public static final String ACTION_KILL_SINGLE_INSTANCE = "ACTION_KILL_SINGLE_INSTANCE";

    /**
     * End of logout tomato clock 'timer'
     */
    public static final String END_TOMATO_CLOCK_CALLBACK = "END_TOMATO_CLOCK_CALLBACK";

    /**
     * Domain feature configuration is missing.
     */
    public static final String ACTION_APP_DOMAINS_MISS = "domain_missed";

    /**
     * Knowledge graph feature configuration is missing.
     */
    public static final String ACTION_KNOWLEDGE_DOMAINS_MISS = "knowledge_domain_missed";

    /**
     * Discovery homepage refresh action
     */
    public static final String ACTION_DISCOVERY_FEED_STAR = "action_discovery_feed_star";

    /**
     * Discovery homepage refresh
     */
    public static final String ACTION_DISCOVERY_FEED_LIKE = "action_discovery_feed_like";

    /**
     * Discovery homepage refresh
     */
    public static final String ACTION_DISCOVERY_FEED_STAR_CHANGE = "action_discovery_feed_star_change";

    /**
     * The action of changing the like state
     */
    public static final String ACTION_DISCOVERY_FEED_LIKE_CHANGE= "action_discovery_feed_like_change";

    /**
     * The action of incrementing the number of views
     */
    public static final String ACTION_DISCOVERY_FEED_VIEWS_CHANGE= "action_discovery_feed_views_change";

    /**
     * Refresh the draft box
     */
    public static final String ACTION_REFRESH_DRAFT_BOX = "action_refresh_draft_box";

    /**
     * Delete the post progress
     */
    public static final String ACTION_DELETE_POST_PROGRESS = "action_delete_post_progress";

    /**
     * User Device Sharing
     */
    public static final String ACTION_USER_DEVICE_SHARED = "action_user_device_shared";

    /**
     * Start Auto-Scan
     */
    public static final String START_AUTO_SCAN_SERVICE = "start_auto_scan_service";

    /**
     * Unbound Auto-Scan
     */
    public static final String ACTION_UNBIND_AUTO_SCAN_SERVICE = "action_unbind_auto_san_device";

    /**
     * Call cloud response to authorization
     */
    public static final String ACTION_USER_CLICK_ACCEPTS = "user_click_accepts";

    /**
     * Click accept from device message center
     */
    public static final String ACTION_CLICK_ACCEPTS_ON_MSG_CENTER = "click_accepts_on_msg_center";

    /**
     * Authorized user permissions
     */
    public static final String ACTION_USER_ACCEPT_JOIN = "action_user_accept_join";

    /**
     * The initial processing of the center connection is completed and the subsequent service startup time is controlled
     */
    public static final String MQTT_CLOUD_LOGIN_SUCCESS = "iot_cloud_login_success";

    /**
     * The initial processing of the center connection failed, for news, etc
     */
    public static final String MQTT_CLOUD_LOGIN_FAIL = "iot_cloud_login_fail";

    /**
     * Show the dialog for creating a stereo
     */
    public static final String SHOW_CREATE_STEREO_DIALOG = "show_create_stereo_dialog";

    /**
     * Show the device group guide dialog
     */
    public static final String SHOW_DEVICE_GROUP_GUIDE_DIALOG = "show_device_group_guide_dialog";

    /**
     * Pop-up box prompting user to share date
     */
    public static final String SHOW_POLICY_DEIVCE_DIALOG = "show_policy_deivce_dialog";

    /**
     * Pop-up box to tell the user NOT device not configured
     */
    public static final String SHOW_DO_NOT_CONFIG_DEIVCE_DIALOG = "show_do_not_config_device_dialog";

    /**
     * Pop-up box telling users about complex desktop
     */
    public static final String SHOW_DESKTOP_COMPLEXITY_DIALOG = "show_desktop_complexity_dialog";

    /**
     * Pop-up box telling users about new features
     */
    public static final String SHOW_NEW_FEATURE_DIALOG = "show_new_feature_dialog";

    /**
     * Displays the home page pop-up box tips
     */
    public static final String SHOW_STICKY_DESCRIPTION_GUIDE = "show_sticky_description_guide";

    /**
     * Security-related action types
     */
    // Delete device
    public static final String SECURITY_DELETE_DEVICES = "Security_DeleteDevices";

    /**
     * VIP status changed
     */
    public static final String ACTION_VIP_STATUS_CHANGED = "vip_status_changed";

    /**
     * Advertising event
     */
    public static final String ACTION_UPDATE_ADS = "action_update_ads";

    /**
     * ping failure
     */
    public static final String ACTION_PING_FAILED = "action_ping_failed";

    /**
     * Ping successful
     */
    public static final String ACTION_PING_SUCCESS = "action_ping_success";

    /**
     * Login to ping failure
     */
    public static final String LOGIN_PING_FAILED = "login_ping_failed";

    /**
     * Login to ping to success
     */
    public static final String LOGIN_PING_SUCCESS = "login_ping_success";

    // Homepage three-tabs. The securitive tab positions changes.
    public static final String CHANGE_HOME_TAB_POSITION = "change_home_tab_position";

    /**
     * Refresh the device list.
     */
    public static final String DEVICE_SEQUENCE_CHANGED = "device_sequence_changed";

    /**
     * Show the mask layer.
     */
    public static final String ACTION_SHOW_MASK = "action_show_mask";

    /**
     * Close the mask layer.
     */
    public static final String ACTION_CLOSE_MASK = "action_close_mask";

    /**
     * Like the other actions, this value is the key subscribers compare against, so renaming the
     * constant is safe but changing the string breaks any listener still using the old text.
     */
    public static final String ACTION_TURN_KEY_FINISH = "action_turn_key_finish";

    /**
     * The action failed to load data for the house layout 3D component.
     */
    public static final String LOAD_OVERVIEW_FAILED = "load_overview_failed";

    /**
     * WLAN automatically downloads 3D floor plan components.
     */
    public static final String HOUSE_OVERVIEW_3D_LAYOUT_WLAN_AUTO_DOWNLOAD =
            "house_overview_3d_layout_wlan_auto_download";

    /**
     * The string does not follow the "action_" prefix used by many neighbours; the prefix carries
     * no meaning, only the exact text does.
     */
    public static final String HMS_PULL_TO_REFRESH = "hms_pull_to_refresh";

    // Initialize data preparations.
    public static final String HOUSE_OVERVIEW_INIT_DATA_READY =
            "house_overview_init_data_ready";

    // Finish the current activity and return to the home page.
    public static final String FINISH_HOUSE_OVERVIEW_CURRENT_ACTIVIY =
            "house_overview_activity_finish";

    // Refresh the drop-down button.
    public static final String SHOW_DROW_DOWN_BUTTON =
            "refresh_drop_down_btn";

    // Hide or display native title bars.
    public static final String TITLE_DEVICE_BLE_NATIVE_BAR_VISIBILITY =
            "ble_device_native_title_bar_is_visible";

    // Control the display of the little button at the top of device details native.
    public static final String BLE_SETTING_BUTTON_VISIBLE =
            "ble_setting_button_visible";

    // Make the inner H5 component demonstrates that the inner webView can be return.
    public static final String DEVICE_BLE_INNER_H5_GO_BACK =
            "ble_device_inner_h5_is_h5_back";

    // You can return to the device details native page.
    public static final String FINISH_DEVICE_BLE_CURRENT_ACTIVIY =
            "device_ble_setting_activity_finish";

    // You can return to the device details native page and you need to return to the home page.
    public static final String FINISH_DEVICE_BLE_ACTIVIY_TO_MAIN =
            "device_ble_setting_activity_finish_to_main";

    // Control the name the little button at the top of device details native
    public static final String DEVICE_BLE_NATIVE_BAR_NAME_VISIBILITY =
            "ble_device_native_title_bar_name_is_visible";

    // Modify the title bar of BLE device pages
    public static final String BLE_MODIFY_TITLE_BAR =
            "BLE_MODIFY_TITLE_BAR";

    /**
     * Notify the details page of OTA updates to dismiss the popover.
     */
    public static final String DEVICE_BLE_VERSION_UPDATE = "device_ble_version_update";

    // Notify the device_ble_screen page to control the lighting of the screen according to the incoming value
    public static final String DEVICE_BLE_SCREEN_KEEP_ON = "device_ble_screen_keep_on";

    /**
     * HiScenario message callback and cancel.
     */
    public static final String ACTION_MESSAGE_CALLBACK_HISCENARIO = "action_message_callback_hiScenario";
    /**
     * Cancel pairs with the callback action above; the two strings differ only in the middle word,
     * so both must be kept distinct when either is edited.
     */
    public static final String ACTION_MESSAGE_CANCEL_HISCENARIO = "action_message_cancel_hiScenario";

    /**
     * Notify the H5 page that the UX module main.html has taken over.
     */
    public static final String H5_PAGE_MOUNTED = "h5_page_mounted";

    /**
     * Refresh encyclopedia product menu icon
     */
    public static final String ACTION_REFRESH_ENCYCLOPEDIA_DATA = "action_refresh_encyclopedia_data";

    /**
     * Post upload progress states.
     */
    public static final String POST_PROGRESS = "post_progress";
    /**
     * These three upload states and POST_PROGRESS are separate strings; they are compared as exact
     * values, not as prefixes, so "post_upload" does not match "post_uploading" or
     * "post_uploaded".
     */
    public static final String POST_UPLOADING = "post_uploading";
    public static final String POST_UPLOADED = "post_uploaded";
    public static final String POST_UPLOAD = "post_upload";

    /**
     * Change the title style of the BLE device page.
     */
    public static final String DEVICE_BLE_CHANGE_TITLE_STYLE = "device_ble_change_title_style";

    /**
     * Back from the BLE device activity.
     */
    public static final String DEVICE_BLE_BACK_ACTIVITY = "device_ble_activity_back";

    /**
     * The smarthome operation survey report was completed.
     */
    public static final String SMARTH_HOUSE_NPS_SUBMIT_FINISH = "smarth_house_nps_submit_finish";

    /**
     * Download the device profile.
     */
    public static final String ACTION_DOWNLOAD_DEVICE_PROFILE = "ACTION_DOWNLOAD_DEVICE_PROFILE";

    /**
     * The device feed was successfully downloaded.
     */
    public static final String ACTION_DOWNLOAD_DEVICE_FEED_SUCCESS = "action_download_device_feed_success";

    /**
     * Failed to download the device profile.
     */
    public static final String ACTION_DOWNLOAD_DEVICE_PROFILE_FAIL = "action_download_device_profile_fail";

    /**
     * The action to refresh the discovery delivery page.
     */
    public static final String ACTION_DISCOVERY_SUBMIT_POST_SUCCESS = "action_discovery_submit_post_success";

    /**
     * Click on the discovery feed without an Internet connection.
     */
    public static final String ACTION_DISCOVERY_FEED_NO_NET_CLICK = "action_discovery_feed_no_net_click";

}
