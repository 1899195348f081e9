/*
 * Gives the app one static entry point to its local device, home and room tables and to the string
 * keys of its key-value storage. Most lookups first read the signed-in user from internal storage
 * under LAST_HWID, or the current home from DataBaseApi.getCurrentHomeId, then hand those IDs to
 * DeviceInfoManager, RoomInfoManager or HomeInfoManager. All device writes here go through
 * updateSingleDevice, which merges an incoming row with the stored one before updating, or inserts
 * it when none exists. Each home's wallpaper is kept in one string under MULTI_HOME_WALLPAPER_ID,
 * with homeId as the key, and falls back to CURRENT_WALLPAPER_ID and then a preset ID. Three
 * filters pick local device rows by the shape of their IDs.
 */
package com.huawei.smarthome.common.db;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import cafebabe.LogUtil4;
import cafebabe.PrivacyMaskUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.SecurityUtils2;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Every member shown here is static, so the class holds no instance state, and callers use its
 * methods and constants without creating an object.
 */
public class DataBaseApiBase {
    /**
     * The constants are string names for stored entries. In this file only LAST_HWID,
     * CURRENT_WALLPAPER_ID and MULTI_HOME_WALLPAPER_ID are passed as keys to DataBaseApi internal
     * storage. A few other constants hold plain values instead of key names.
     */
    public static final String ABILITY_HISTORY = "ability_history";
    public static final String ABILITY_LIST_KEY = "ability_list_key";
    public static final String ADD_SCENARIO_CARD_FLAG = "add_scenario_card_flag";
    public static final String KEY_DEVICE_ADD_STATUS = "device_add";
    public static final String ADV_FOR_AI_LIFE = "adv_for_ai_life";
    public static final String ADV_SHOW_TIME = "adv_show_time";
    public static final String SPLASH_WEB_LOAD_FLAG = "splash_web_load_flag";
    public static final String APP_VERSION = "app_version";
    public static final String BIND_MUSIC_ACCOUNT_FLAG = "bind_music_account_flag";
    public static final String BIND_WECHAT_FLAG = "bind_wechat_flag";
    public static final String CHECK_BOX_STATUS = "check_box_status";
    public static final String CHECK_FEED_TIME = "CheckFeedTime";
    public static final String IS_SCRAM = "IsScram";
    public static final String CHINA_TELECOM_KEY = "china_telecom_key";

    /**
     * CLIENT_VERSION and the next constant share the same string, so they both read and write one
     * stored entry. Changing either value splits them into two entries.
     */
    public static final String CLIENT_VERSION = "client_version";
    public static final String QUERY_TMS_CLIENT_VERSION = "client_version";

    public static final String KEY_IS_SPACE_TAB = "isSpaceTab";
    public static final String DISCOVERY_CONTENT_LIST_KEY = "discory_content_list_key";
    public static final String HOME_SKILL_GUIDE_CONFIG_KEY = "home_skill_guide_config_key";

    /**
     * 账号状态信息
     */
    public static final String HW_ACCOUNT_STATE = "hw_account_state";

    /**
     * 账号登录类型
     */
    public static final String HW_ACCOUNT_LOGIN_TYPE = "hw_account_login_type";

    public static final String REPLACE_DEVICE_CONFIG_KEY = "replace_device_config_key";
    public static final String REPLACE_DEVICE_VERSION_KEY = "replace_device_version_key";
    public static final String ENVIRONMENT_LIST = "environment_list";
    public static final String HOMEVISION_BIND_TYPE = "homevision_bind_type";
    /**
     * Log tag for every log call in this class. It is built from the simple class name, so
     * renaming the class changes the tag in the logs.
     */
    private static final String TAG = DataBaseApiBase.class.getSimpleName();
    public static final String KEY_HOUSE_STATUS = "house_status";
    public static final String KEY_SHARE_HOUSE_STATUS = "share_house_status";
    public static final String KEY_SPEAKER_CONTENT_STATUS = "speaker_content_status";

    /**
     * The string stored under this key is used as the user ID in room queries and in getRealDevId.
     * If nothing is stored, those calls get whatever getInternalStorage returns for a missing key.
     */
    public static final String LAST_HWID = "last_id";
    public static final String LAST_QUERY_TIME = "time";
    public static final String NETWORK_CARD_VISIABLE = "networkcardvisiable";
    /**
     * Holds a value, not a key name. It is the string form of a flag, the same form as
     * ONLY_SHOW_DEVICE_LIST_TRUE and LOGIN_LATER_TRUE.
     */
    public static final String NETWORK_CARD_VISIBLE = "true";
    public static final String NEW_USER_INTRODUCE_DIALOG_KEY = "new_user_introduce_dialog";
    public static final String SHOW_POP_INTRODUCE = "show_pop_introduce";
    public static final String KEY_IF_DISCOVERY_DISPLAY = "is_discovery_page_display";
    public static final String KEY_SHOW_DISCOVERY_RED_DOT = "show_discovery_red_dot";
    public static final String KEY_SHOW_MASK_STATUS = "show_mask_status";
    public static final String KEY_FOLDER_DRAG_STATUS = "key_folder_drag_status";
    public static final String LOG_UPLOAD_EXECUTE_TIME = "log_upload_exc_time";
    public static final String LOG_UPLOAD_PATCH_POLICY = "log_upload_patch_policy";
    public static final String LOG_UPLOAD_SERVER_DOMAIN = "log_upload_server_domain";
    public static final String MY_WALLPAPER_ITEM_LIST_KEY = "my_wallpaper_item_list_key";
    public static final String PRESET_WALLPAPER_ITEM_LIST = "preset_wallpaper_item_list";
    public static final String USED_WALLPAPER_ITEM_LIST = "used_wallpaper_item_list";
    public static final String SCORE_WALLPAPER_ITEM_LIST = "score_wallpaper_item_list";
    public static final String CLUB_SIGN_FLAG = "club_detail_sign";
    public static final String VMALL_SIGN_FLAG = "vmall_detail_sign";
    public static final String WALLPAPER_POSITION = "wallpaper_position";

    public static final String SPEAKER_DEVICE_ID = "speaker_device_id";
    public static final String DEVICE_ID = "device_id";
    public static final String RANDOM_DEVICE_KEY = "random_device";
    public static final String NEARBY_FIND_DEVICE = "nearby_find_device";
    public static final String NEED_NOTIFY_NAME_CHANGE = "need_notify_name_change";
    public static final String ROOM_CLICK_COUNT = "room_click_count";
    public static final String EVENT_FRAGMENT_LIST_KEY = "event_fragment_list_key";
    public static final String EVENT_FRAGMENT_OFFLINE_LIST_KEY = "event_fragment_offline_list_key";
    public static final String OWNER_HOME_INFO = "owner_home_info";
    public static final String CUR_HILINK_INFO = "cur_hilink_info";
    public static final String CUR_HILINK_INFO2 = "cur_hilink_info2";
    public static final String IS_HILINK_GUIDING = "is_hilink_guiding";
    public static final String IS_AFTER_HILINK_GUIDE_TO_ADD = "is_after_hilink_guide_to_add";
    public static final String IS_CLICK_KNOW = "is_click_know";
    public static final String CURRENT_LAUNCHER_SETTING = "current_launcher_setting";
    public static final String KEY_DEVICE_WHITR_LIST_SWITCH = "device_white_list_flag";
    public static final String KEY_STICKY_DESCRIPTION_COUNT = "key_sticky_description_count";
    public static final String KEY_STICKY_DESCRIPTION_STATUS = "sticky_description_status";
    public static final String USER_SIGN_RESULT = "user_sign_result";

    /**
     * 灰度云端设备域名
     */
    public static final String SPEAKER_GRAY_CLOUD_DEVICE_DOMAIN = "speakerDeviceGrayCloudDomain";

    /**
     * 灰度云端APP域名
     */
    public static final String SPEAKER_GRAY_CLOUD_APP_DOMAIN = "speakerGrayCloudDomain";

    /**
     * 最近一次设备-版本号查询时间
     */
    public static final String QUERY_VERSION_TIME = "query_version_time";
    public static final String LAST_GET_AT_TIME_STAMP = "last_get_at_time_stamp";
    public static final String DEVICE_INFO_DOWNLODA_FLAG = "DeviceInfoDownloadFlag";
    public static final String DEVICE_INFO_LIST_VERSION_CODE = "DeviceInfoListVersionCode";
    public static final String DEVICE_INFO_LIST_VERSION_CODE_FOR_OTHER = "DeviceInfoListVersionCodeForOther";
    public static final String DEVICE_INFO_LIST_VERSION_CODE_GLOBAL = "DeviceInfoListVersionCodeGlobal";
    /**
     * A value in string form rather than a storage key. It is not referenced anywhere in this
     * class.
     */
    public static final String DEVICE_INFO_MIN_VERSION_CODE = "101";
    public static final String REGISTING_GATEWAY_ID = "registing_gateway_id";
    public static final String GATEWAY_LAST_REMINDER_TIME = "GatewayLastReminderTime";
    public static final String GATEWAY_REMINDERS_NUMBER = "GatewayRemindersNumber";
    public static final String KEY_WHITE_LIST = "white_list";
    public static final String KEY_WHITE_LIST_VERSION = "white_list_version";
    public static final String KEY_LOAD_WHITE_LIST_STATUS = "load_white_list_status";
    public static final String HOT_EVENTS_COUNT_KEY = "hot_events_count_key";

    /**
     * 微信的openID
     */
    public static final String KEY_WE_CHAT_OPEN_ID = "key_we_chat_open_id";

    /**
     * 微信的unionID
     */
    public static final String KEY_WE_CHAT_UNION_ID = "key_we_chat_union_id";

    /**
     * 微信的scope
     */
    public static final String KEY_WE_CHAT_SCOPE = "key_we_chat_scope";

    /**
     * 权限确认状态
     */
    public static final String HAS_PERMISSION_BEEN_CONFIRMED = "has_permission_been_confirmed";

    public static final String THIRD_CURRENT_HOME_ID = "third_current_home_id";

    /**
     * 点击【不再提醒】时，保存该状态
     */
    public static final String KEY_IS_HOST_TIPS_CHECKED = "is_host_tips_checked";
    public static final String KEY_IS_SHOWN_AUTO_SWITCH_BUBBLE = "hasShownAutoSwitchBubble";

    /**
     * 点击【不再提醒】时，保存该状态
     */
    public static final String KEY_IS_SECURITY_TIPS_CHECKED = "is_security_tips_checked";

    public static final String CURRENT_HW_ACCOUNT_REGISTER_COUNTRY_CODE = "current_hw_account_service_country_code";
    public static final String CURRENT_HW_ACCOUNT_REGISTER_AGE_RANGE = "current_hw_account_service_age_range";
    public static final String CURRENT_WALLPAPER_ID = "current_wallpaper_id";
    public static final String MULTI_HOME_WALLPAPER_ID = "multi_home_wallpapers_id";

    /**
     * 支持编辑按钮弹窗请求次数
     */
    public static final String KEY_EDIT_TIPS_NUMS = "supportEditTipNums";

    /**
     * 支持编辑按钮弹窗请求时间
     */
    public static final String KEY_EDIT_TIPS_TIMES = "supportEditTipTimes";
    public static final String KEY_IS_SUPPORT_TIPS = "supportEditTip";
    public static final String SCORE_NOTICE_DATA = "score_notice_data";
    public static final String SCORE_SERVICE_SWITCH_FLAG = "score_service_switch_flag";

    /**
     * 积分服务总开关重置状态
     */
    public static final String SCORE_SERVICE_SWITCH_RESET_FLAG = "score_service_switch_reset_flag";
    public static final String SCORE_TASK_STATUS_FLAG = "score_task_status_flag";

    /**
     * 已创建回家场景
     */
    public static final String IS_CREATED_GO_HOME_SCENE = "is_created_go_home_scenes";

    /**
     * 已创建离家场景
     */
    public static final String IS_CREATED_LEAVE_HOME_SCENE = "is_created_leave_home_scenes";

    /**
     * 已创建阅读场景
     */
    public static final String IS_CREATED_READING_SCENE = "is_created_reading_scenes";

    /**
     * 已创建起夜场景
     */
    public static final String IS_CREATED_SOMNUS_SCENE = "is_created_somnus_scenes";

    /**
     * 创建新场景卡片标志位
     */
    public static final String CREATE_NEW_SCENARIO_CARD_FLAG = "create_scenario_card_flag";
    public static final String WEATHER_QUALITY = "weather_quality";
    public static final String WEATHER_TEMP = "weather_temp";

    public static final String THIRD_AUTH_APP_ID = "third_auth_app_id";
    public static final String EXCHANGE_AWARD_VIEWED_FLAG = "exchange_award_view_flag";

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String FEEDBACK_DEVICE_CLICK_FREQUENCY = "feedback_main_device_click_pid";
    public static final String FEEDBACK_MORE_DEVICE_CLICK_FREQUENCY = "feedback_more_device_click_deviceId";

    public static final String CURRENT_LANGUAGE = "current_language";
    public static final String SMARTHOME_NOTICE_VERSION = "smarthome_notice_version";
    public static final String MAIN_HELP_FROM = "MainHelpFrom";
    public static final String KEY_IS_HOST_INDEX = "is_host_index";
    public static final String FINAL_SMARTHOME_HOST_KEY = "smarthome_host_key";
    public static final String CURRENT_HOME_ID = "CurHomeID";
    public static final String CUR_HOME_ROLE = "CurHomeRole";
    public static final String KEY_IS_CUSTOM_SPEAKER_HOST = "is_custom_speaker_host_index";
    public static final String KEY_IS_PRESELECTED_OPERATION_HOST = "is_preselected_operation_host_index";
    public static final String ONLY_SHOW_DEVICE_LIST = "only_show_device_list";
    /**
     * These two constants are the only string values shown for the ONLY_SHOW_DEVICE_LIST entry.
     */
    public static final String ONLY_SHOW_DEVICE_LIST_FALSE = "false";
    public static final String ONLY_SHOW_DEVICE_LIST_TRUE = "true";
    public static final String FAST_APP_PRIVACY_VERSION = "privacyVersion";
    public static final String FAST_APP_TERMS_VERSION = "termsVersion";
    public static final String TOP_EVENT_ITEM_LIST_KEY = "top_event_item_list_key";

    public static final String UPDATE_MESURE_TIME_KEY = "update_mesure_time_key";

    public static final String KEY_IS_VOICE_CONTROL_ON = "is_voice_control_on";
    public static final String THIRD_AUTH_CONFIG_KEY = "third_auth_config_key";
    public static final String UPDATE_APP_INFO = "update_app_info_key";
    public static final String UPDATE_HILINKSVC_INFO = "update_hilinksvc_info_key";

    public static final String SCORE_PAYMENT_KEY = "score_payment_key";
    public static final String LOTTERY_MY_AWARD_LIST_KEY = "lottery_my_award_list_key";
    public static final String THIRD_AUTH_AGREE_LIST_KEY = "third_auth_agree_list_key";
    public static final String SCORE_TASK_KEY = "score_task_key";
    public static final String SCORE_RULE_KEY = "score_rule_key";
    public static final String SCORE_PERSONAL_INFO_KEY = "score_personal_info_key";
    public static final String SCORE_GIFT_CLAIM_FLAG = "score_gift_claim_flag";

    /**
     * 墙纸集合
     */
    public static final String WALLPAPER_ITEM_LIST = "wallpaper_item_list";
    public static final String WALLPAPER_ITEM_VERSION_LIST = "wallpaper_item_version_list";
    public static final String WALLPAPER_CONFIG = "wallpaper_config";
    public static final String WALLPAPER_CONFIG_VERSION_CODE = "wallpaper_config_version_code";

    public static final String KEY_VMALL_RED_DOT = "key_vmall_red_dot";
    public static final String IS_NEED_CHECK_DEVICES_CONTROL_STATUS = "IsNeedCheckDevicesControlStatus";

    public static final String KEY_IS_CLAIM = "is_agreement_claim";

    /**
     * 隐私声明
     */
    public static final String PRIVACY_STATEMENT_IS_AGREEMENT = "privacy_statement_version";

    /**
     * 用户协议
     */
    public static final String USER_AGREEMENT_IS_AGREEMENT = "user_agreement_version";
    public static final String SIGN_PRIVACY_STATEMENT_VERSION = "sign_user_privacy_version";
    public static final String SIGN_USER_AGREEMENT_VERSION = "sign_user_agreement_version";
    public static final String MATCHED_PRIVACY_VERSION = "matched_privacy_version";
    public static final String MATCHED_AGREEMENT_VERSION = "matched_agreement_version";
    public static final String IS_LOGIN_SHOWN = "overseacloud_logincard_show";

    public static final String KEY_IS_CATALOGUE_INDEX = "is_catalogue_index";

    public static final String KEY_IS_PRESELECTED_SMART_HOST = "is_preselected_smart_host_index";

    public static final String MEETIME_USER_CHANGE_FLAG = "meetime_user_change_flag";

    public static final String KEY_EXCHANGE_ACTIVITY_CODE = "exchange_activity_code_key";

    public static final String KEY_IS_BETA_NEED_CHOOSE_HOST = "is_beta_need_choose_host";

    public static final String KEY_IS_PRESELECTED_HICALL_HOST = "is_preselected_hicall_host_index";

    public static final String KEY_IS_PRESELECTED_ENCYCLOPEDIA_HOST = "is_preselected_encyclopedia_host";

    public static final String KEY_IS_PRESELECTED_DORA_HOST = "is_preselected_dora_host_index";

    public static final String KEY_IS_PRESELECTED_SPEAKER_HOST = "is_preselected_speaker_host_index";

    public static final String KEY_IS_PRESELECTED_IOT_HOST = "is_preselected_iot_host";
    public static final String KEY_DESKTOP_COMPLEXITY_GUIDE_LAST_TIME = "desktop_complexity_guide_last_time";
    public static final String KEY_DESKTOP_COMPLEXITY_GUIDE_LAST_PERIOD = "desktop_complexity_guide_last_period";
    public static final String KEY_DESKTOP_COMPLEXITY_GUIDE_CHECKBOX_STATUS = "desktop_complexity_guide_checkbox_status";
    public static final String KEY_SMART_LABORATORY_GUIDE = "smart_laboratory_guide";
    public static final String KEY_SMART_CATEGORY_GUIDE_LAST_TIME = "smart_category_guide_last_time";
    public static final String KEY_SMART_CATEGORY_GUIDE_OFTEN_USED = "smart_category_guide_often_used";
    public static final String KEY_SHOW_LABORATORY_RED_DOT = "show_laboratory_red_dot";
    public static final String KEY_DEVICE_SMART_GUIDE = "device_smart_guide";
    public static final String KEY_IS_AREA_CHOSEN = "is_area_chosen";
    public static final String KEY_IS_FIRST_IN_AFTER_KILL_APP = "is_first_in_after_kill_app";
    public static final String KEY_SELECT_ENVIRONMENT_INDEX = "key_select_environment_index";
    public static final String KEY_VERSION_BRANCH_INDEX = "key_version_branch_index";
    public static final String KEY_H5_URL = "key_h5_url";
    public static final String KEY_SKE = "ske";
    public static final String KEY_IF_H5_DEBUG_INFO = "is_h5_debug_info";
    public static final String KEY_IS_AGREEMENT = "is_agreement";
    public static final String KEY_IS_AGREEMENT_FOR_OVERSEA = "is_agreement_outsea_area";
    public static final String KEY_IS_AGREEMENT_OVERSEA_REGION = "is_region";
    public static final String KEY_HAS_HANDLE_AGREEMENT_CHANGED = "has_handle_agreement_changed";
    public static final String KEY_SWITCH_SYSTEM_LANGUAGE_STATUS = "key_switch_system_language_status";
    public static final String OVERSEAS_APP_CHECK_TIME = "overseas_app_check_time";
    public static final String OVERSEAS_APP_CHANGE_LOG = "overseas_app_change_log";
    public static final String OVERSEAS_APP_VERSION_NAME = "overseas_app_version_name";

    public static final String KEY_LOGIN_LATER = "login_later";

    public static final String LOGIN_LATER_TRUE = "true";
    /**
     * A device whose ID starts with this exact prefix counts as a local card device in
     * getHomeMbbLocalDevice. For example, "local-card-7" matches, but "Local-card-7" and "local-7"
     * do not, because startsWith is case-sensitive.
     */
    private static final String DEVICE_ID_PREFIX = "local-card-";
    /**
     * The number of leading characters that getRealDevId drops from each device ID's SHA-256 hex
     * string before comparing. For a 64-character digest, 56 characters are left to compare.
     */
    private static final int EN_DEVICE_ID_BEGIN_INDEX = 8;

    /**
     * Null and empty lists do nothing. Null elements are skipped. Each remaining element goes
     * through updateSingleDevice on its own, in list order, so each one gets its own lookup and
     * then its own update or insert.
     */
    public static void batchUpdateDevices(List<DeviceInfoTable> devicesInfo) {
        if (devicesInfo == null) {
            return;
        }
        if (devicesInfo.isEmpty()) {
            return;
        }
        // The size is read once before the loop, so the list must not grow or shrink while the
        // loop is running.
        int size = devicesInfo.size();
        for (int i = 0; i < size; i++) {
            DeviceInfoTable table = devicesInfo.get(i);
            if (table != null) {
                updateSingleDevice(table);
            }
        }
    }

    /**
     * The user comes from storage and the home from the argument. The names come back in whatever
     * form RoomInfoManager returns them.
     */
    public static List<String> getAllRoomNames(String homeId) {
        return RoomInfoManager.getAllRoomNames(DataBaseApi.getInternalStorage(LAST_HWID), homeId);
    }

    public static List<RoomInfoTable> getAllInitRoom(String homeId) {
        return RoomInfoManager.getAllInitRoom(DataBaseApi.getInternalStorage(LAST_HWID), homeId);
    }

    /**
     * Limited to the home that DataBaseApi currently reports as selected. No null check is done
     * here.
     */
    public static ArrayList<DeviceInfoTable> getCurrentHomeDeviceInfo() {
        return DeviceInfoManager.get(DataBaseApi.getCurrentHomeId());
    }

    /**
     * Keeps a device only when three things hold: the row is non-null, its product ID has the BLE
     * gateway property, and its role is exactly "owner". TextUtils.equals is null-safe, so a null
     * role is simply left out. The result is always a new list and may be empty. Its size is
     * logged before it is returned.
     */
    public static List<DeviceInfoTable> getCurrentOwnerBleGatewayDevices() {
        List<DeviceInfoTable> gatewayDevices = new ArrayList<>();
        // The list is iterated without a null check, so this method relies on getDeviceInfo
        // returning a list.
        List<DeviceInfoTable> allDevices = getDeviceInfo(DataBaseApi.getCurrentHomeId());
        String role;
        for (DeviceInfoTable deviceInfoTable : allDevices) {
            if (deviceInfoTable != null && ProductUtils.hasBleGatewayProperty(deviceInfoTable.getProductId())) {
                role = deviceInfoTable.getRole();
                if (TextUtils.equals(role, "owner")) {
                    gatewayDevices.add(deviceInfoTable);
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getCurrentOwnerBleGatewayDevices size: ", gatewayDevices.size());
        return gatewayDevices;
    }

    /**
     * Returns the wallpaper stored under CURRENT_WALLPAPER_ID. If that entry is null or empty, it
     * logs a warning and returns the fixed ID "preset0016".
     */
    private static String getDefaultWallpaperId() {
        String currentWallpaperId = DataBaseApi.getInternalStorage(CURRENT_WALLPAPER_ID);
        if (TextUtils.isEmpty(currentWallpaperId)) {
            LogUtil4.warnWithFile(true, TAG, "getDefaultWallpaperId currentWallpaperId is empty");
            return "preset0016";
        }
        return currentWallpaperId;
    }

    /**
     * If deviceId is non-empty and its stored row has a non-empty home ID, that home ID is
     * returned. In every other case, including an empty deviceId, an unknown device or a row with
     * an empty home ID, the result is the earliest home the user owns, as reported by
     * HomeDataBaseApi.
     */
    public static String getDeviceHomeId(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            // getSingleDevice returns null for unknown IDs, and the check below handles that null.
            DeviceInfoTable deviceInfoTable = getSingleDevice(deviceId);
            if (deviceInfoTable != null && !TextUtils.isEmpty(deviceInfoTable.getHomeId())) {
                return deviceInfoTable.getHomeId();
            }
        }
        String earliestOwnerHomeId = HomeDataBaseApi.getEarliestOwnerHomeId();
        // result is not used
        SecurityUtils2.maskText(deviceId);
        return earliestOwnerHomeId;
    }

    public static ArrayList<RoomInfoTable> getRoomInfo() {
        return RoomInfoManager.get();
    }

    /**
     * Room lookup by ID, scoped to the stored user and the given home.
     */
    public static RoomInfoTable getRoomInfoTableById(String homeId, String roomId) {
        String userId = DataBaseApi.getInternalStorage(LAST_HWID);
        return RoomInfoManager.getRoomInfoTableById(userId, homeId, roomId);
    }

    /**
     * Same scoping as the ID lookup, but matched by room name.
     */
    public static RoomInfoTable getRoomInfoTableByRoomName(String homeId, String roomName) {
        String userId = DataBaseApi.getInternalStorage(LAST_HWID);
        return RoomInfoManager.getRoomInfoTableByRoomName(userId, homeId, roomName);
    }

    /**
     * Maps an anonymized device ID back to the real one. Each of the user's device IDs is hashed
     * with SHA-256, the first EN_DEVICE_ID_BEGIN_INDEX characters are dropped, and the rest is
     * compared with the upper-cased input. The first match wins. An empty input returns "". If the
     * device list is null or nothing matches, the input itself is returned, so callers cannot tell
     * "not found" from "already real".
     */
    public static String getRealDevId(String anonymousDevId) {
        if (TextUtils.isEmpty(anonymousDevId)) {
            return "";
        }
        // The empty second argument is the home ID, and it is passed as "" on purpose.
        List<DeviceInfoTable> deviceTableList = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage(LAST_HWID),
                "");
        if (deviceTableList == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceTableList is null");
            return anonymousDevId;
        }
        String realDevId = anonymousDevId;
        for (DeviceInfoTable table : deviceTableList) {
            // The isEmpty call assumes getDeviceId is never null for a non-null row. A null ID
            // would throw here.
            if (table != null && !table.getDeviceId().isEmpty()) {
                String sha256HexString = SecurityUtils2.sha256HexString(table.getDeviceId());
                // substring keeps everything from index 8 to the end. For example, a 64-character
                // digest becomes its last 56 characters.
                String subString = sha256HexString.substring(EN_DEVICE_ID_BEGIN_INDEX);
                // Only the input is upper-cased, with Locale.ROOT so that locale rules such as the
                // Turkish dotless i cannot change the letters. The digest side is compared as
                // returned, so a match needs sha256HexString to produce uppercase hex.
                if (subString.equals(anonymousDevId.toUpperCase(Locale.ROOT))) {
                    realDevId = table.getDeviceId();
                    LogUtil4.infoWithFile(true, TAG, "get real device Id");
                    break;
                }
            }
        }
        return realDevId;
    }

    public static List<RoomInfoTable> getRooms(String homeId, String foldId) {
        return RoomInfoManager.getRooms(homeId, foldId);
    }

    /**
     * Returns null, and logs a warning, when deviceId is null or empty. Otherwise the
     * DeviceInfoManager result is returned as is, which may also be null.
     */
    public static DeviceInfoTable getSingleDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "getSingleDevice deviceId is empty");
            return null;
        }
        return DeviceInfoManager.getDevice(deviceId);
    }

    public static ArrayList<DeviceInfoTable> getDeviceInfo() {
        return DeviceInfoManager.get();
    }

    /**
     * Never returns null: a null from HomeInfoManager becomes a new empty list, so callers can
     * iterate the result without checking.
     */
    public static ArrayList<HomeInfoTable> getHomeInfo() {
        ArrayList<HomeInfoTable> homeInfoTables = HomeInfoManager.get();
        if (homeInfoTables == null) {
            return new ArrayList<>(0);
        }
        return homeInfoTables;
    }

    public static List<String> getDeviceIds() {
        return DeviceInfoManager.getDeviceIds();
    }

    /**
     * Both IDs are read at call time: the user from LAST_HWID storage and the home from the
     * current selection.
     */
    public static List<RoomInfoTable> getUserAllRoom() {
        String userId = DataBaseApi.getInternalStorage(LAST_HWID);
        String homeId = DataBaseApi.getCurrentHomeId();
        return RoomInfoManager.getRooms(userId, homeId);
    }

    public static ArrayList<DeviceInfoTable> getDeviceInfo(List<String> homeIdList) {
        return DeviceInfoManager.get(homeIdList);
    }

    public static ArrayList<DeviceInfoTable> getDeviceInfo(String currentId) {
        return DeviceInfoManager.get(currentId);
    }

    /**
     * A null or empty homeId returns Collections.emptyList(), which is immutable. Callers that
     * want to add to the result must copy it first.
     */
    public static List<RoomInfoTable> getUserRoomByHomeId(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return Collections.emptyList();
        }
        return RoomInfoManager.getRooms(DataBaseApi.getInternalStorage(LAST_HWID), homeId);
    }

    public static List<RoomInfoTable> getUserAllRoom(String userId) {
        return RoomInfoManager.getRooms(DataBaseApi.getInternalStorage(LAST_HWID), userId);
    }

    /**
     * Fallback order: an empty homeId returns "preset0016" at once, without consulting
     * CURRENT_WALLPAPER_ID. A missing per-home string, or one with no entry for this home, falls
     * back to getDefaultWallpaperId. For example, if the stored string maps h1 to w7, then h1
     * gives w7, and h2 gives the current wallpaper, or "preset0016" if none is stored.
     */
    public static String getWallpaperIdByHomeId(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "getWallpaperIdByHomeId homeId isEmpty");
            return "preset0016";
        }
        String currentMultiWallpapersId = DataBaseApi.getInternalStorage(MULTI_HOME_WALLPAPER_ID);
        if (TextUtils.isEmpty(currentMultiWallpapersId)) {
            LogUtil4.warnWithFile(true, TAG, "getWallpaperIdByHomeId wallPagerIds isEmpty");
            return getDefaultWallpaperId();
        }
        // FastJsonUtils2 reads the stored string using homeId as the key. An empty or absent value
        // is treated the same as no entry.
        String wallPagerId = FastJsonUtils2.getStringFromJsonString(currentMultiWallpapersId, homeId);
        if (TextUtils.isEmpty(wallPagerId)) {
            LogUtil4.warnWithFile(true, TAG, "getWallpaperIdByHomeId wallPagerId isEmpty");
            return getDefaultWallpaperId();
        }
        return wallPagerId;
    }

    /**
     * Both arguments must be non-empty; otherwise it only logs a warning. The whole stored string
     * is read, the entry for homeId is added or replaced, and the result is written back. Reading
     * before writing keeps the other homes' entries instead of overwriting them.
     */
    public static void setWallpaperIdForHomeId(String homeId, String wallpaperId) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(wallpaperId)) {
            LogUtil4.warnWithFile(true, TAG, "setWallpaperIdForHomeId wallpaperId or homeId == null");
            return;
        }
        String wallPagerIds = DataBaseApi.getInternalStorage(MULTI_HOME_WALLPAPER_ID);
        String allWallpaperIds = FastJsonUtils2.putValue(wallPagerIds, homeId, wallpaperId);
        DataBaseApi.setInternalStorage(MULTI_HOME_WALLPAPER_ID, allWallpaperIds);
    }

    /**
     * An empty deviceId does nothing. localStatus is passed on unchecked, so null or empty values
     * reach DeviceInfoManager.
     */
    public static void updateDeviceLocalStatus(String deviceId, String localStatus) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        DeviceInfoManager.updateDeviceLocalStatus(deviceId, localStatus);
    }

    /**
     * The stored row is found by user, home, device ID and the shared flag together. The same
     * device ID under another home or another shared flag counts as a new row. A null argument
     * does nothing.
     */
    public static void updateSingleDevice(DeviceInfoTable deviceTable) {
        if (deviceTable == null) {
            return;
        }
        String deviceId = deviceTable.getDeviceId();
        String userId = deviceTable.getUserId();
        String homeId = deviceTable.getHomeId();
        int isShared = deviceTable.getIsShared();
        DeviceInfoTable table = DeviceInfoManager.get(userId, homeId, deviceId, isShared);
        if (table != null) {
            // The stored timestamp is copied in, so updates keep the time set when the row was
            // inserted by the else branch below.
            deviceTable.setTimestamp(table.getTimestamp());
            String roomName = table.getLocalRoomName();
            // results are not used
            SecurityUtils2.maskText(roomName);
            SecurityUtils2.maskText(deviceTable.getLocalRoomName());
            // An empty incoming room name is filled from the stored row, and a non-empty one wins.
            // For example, incoming "" with stored "Kitchen" keeps "Kitchen", while incoming
            // "Bedroom" replaces it.
            if (TextUtils.isEmpty(deviceTable.getLocalRoomName()) && !TextUtils.isEmpty(roomName)) {
                deviceTable.setLocalRoomName(roomName);
            }
            String status = table.getLocalStatus();
            deviceTable.getLocalStatus();
            // Local status follows the same rule as the room name: the stored value is used only
            // when the incoming one is empty.
            if (TextUtils.isEmpty(deviceTable.getLocalStatus()) && !TextUtils.isEmpty(status)) {
                deviceTable.setLocalStatus(status);
            }
            // The group ID is always taken from the stored row, so any group ID on the incoming
            // object is discarded. This method cannot change a device's group.
            deviceTable.setGroupId(table.getGroupId());
            // The incoming object is modified by the merge steps above before it is written, so
            // callers see those changes on their own instance.
            DeviceInfoManager.update(deviceTable);
        } else {
            // New rows get the current wall-clock time and a control status of 0 before insert.
            // Any values the caller set in those two fields are overwritten.
            deviceTable.setTimestamp(System.currentTimeMillis());
            deviceTable.setControlStatus(0);
            DeviceInfoManager.insert(deviceTable);
        }
    }

    /**
     * 获取家庭下的本地MBB设备（设备ID以本地卡片前缀开头）。
     *
     * @return DeviceInfoTable列表
     */
    public static List<DeviceInfoTable> getHomeMbbLocalDevice() {
        // Reads every device from DeviceInfoManager.get() with no home argument and keeps the IDs
        // that start with DEVICE_ID_PREFIX. An empty source returns an immutable empty list. The
        // size check assumes get() never returns null.
        List<DeviceInfoTable> deviceInfoList = DeviceInfoManager.get();
        if (deviceInfoList.isEmpty()) {
            return Collections.emptyList();
        }
        List<DeviceInfoTable> apMbbDeviceList = new ArrayList<>();
        for (DeviceInfoTable deviceInfo : deviceInfoList) {
            if (deviceInfo == null) {
                continue;
            }
            String deviceId = deviceInfo.getDeviceId();
            if (!TextUtils.isEmpty(deviceId) && deviceId.startsWith(DEVICE_ID_PREFIX)) {
                apMbbDeviceList.add(deviceInfo);
            }
        }
        return apMbbDeviceList;
    }

    /**
     * 检索互联中本地管理设备信息（设备ID为蓝牙MAC地址）。
     *
     * @return DeviceInfoTable列表
     */
    public static List<DeviceInfoTable> getInterconnectLocalDeviceInfo() {
        // A device is kept only if it passes every filter in order: a non-null row, a product ID
        // that supports interconnect local management, and a non-empty ID that contains ':' and is
        // a valid Bluetooth MAC once upper-cased. An empty source returns an immutable empty list.
        List<DeviceInfoTable> deviceList = DeviceInfoManager.get();
        if (deviceList.isEmpty()) {
            return Collections.emptyList();
        }
        List<DeviceInfoTable> localDeviceList = new ArrayList<>();
        for (DeviceInfoTable device : deviceList) {
            if (device == null) {
                continue;
            }
            if (!ProductUtils.isInterconnectSupportLocalManager(device.getProductId())) {
                continue;
            }
            String deviceId = device.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            // The colon check skips IDs that cannot be MAC addresses before any logging or
            // validation is done. This is also the test that getInterconnectRegisteredDevice uses
            // in reverse.
            if (!deviceId.contains(":")) {
                continue;
            }
            // The name and ID are masked before logging. The line is written for every ID with a
            // colon, including IDs that then fail the MAC check.
            LogUtil4.infoWithFile(true, TAG, "getInterconnectLocalDeviceInfo [", device.getProductId(), "][",
                    PrivacyMaskUtil.maskSensitive(device.getDeviceName()), "]mac[", PrivacyMaskUtil.maskAnyFormat(deviceId), "]");
            // BluetoothAdapter.checkBluetoothAddress accepts only the "XX:XX:XX:XX:XX:XX" form
            // with uppercase hex. Upper-casing lets "aa:bb:cc:dd:ee:ff" pass, and Locale.ENGLISH
            // keeps the case mapping the same on every device locale.
            String macAddress = deviceId.toUpperCase(Locale.ENGLISH);
            // The original row is added, so its stored ID keeps its own case and is not replaced
            // by the upper-cased copy.
            if (BluetoothAdapter.checkBluetoothAddress(macAddress)) {
                localDeviceList.add(device);
            }
        }
        return localDeviceList;
    }

    /**
     * Kept devices have an interconnect-local-managed product and a non-null ID with no ':', the
     * opposite of the MAC filter above. An ID that contains ':' but is not a valid MAC appears in
     * neither list. Rows with a null ID are skipped, and an empty source returns an immutable
     * empty list.
     */
    public static List<DeviceInfoTable> getInterconnectRegisteredDevice() {
        List<DeviceInfoTable> deviceList = DeviceInfoManager.get();
        if (deviceList.isEmpty()) {
            return Collections.emptyList();
        }
        List<DeviceInfoTable> getInterconnectRegisteredDeviceList = new ArrayList<>();
        for (DeviceInfoTable device : deviceList) {
            if (device == null || device.getDeviceId() == null) {
                continue;
            }
            if (ProductUtils.isInterconnectSupportLocalManager(device.getProductId())
                    && !device.getDeviceId().contains(":")) {
                getInterconnectRegisteredDeviceList.add(device);
            }
        }
        return getInterconnectRegisteredDeviceList;
    }

    /**
     * String names for database change and check events. None of them is referenced in this class,
     * so any code that listens for them must match these exact values.
     */
    public static final class Event {
        public static final String RULES_INSERT_DB_SUCCESS = "DataBaseApi_Rules_Insert_DB_Success";
        public static final String RULE_CHAGE = "DataBaseApi_HandRule_Change";
        public static final String HOME_CHAGE = "DataBaseApi_Home_Change";
        public static final String PERSONAL_DEVICE_CHAGE = "personal_device_Change";
        public static final String OVERSEA_DEVICE_CHAGE = "oversea_Device_Change";
        public static final String PRE_LOAD_EVENT = "PRE_load_event";
        public static final String ADD_HOME_MBB = "DataBaseApi_ADD_HOME_MBB";
        public static final String DEL_HOME_MBB = "DataBaseApi_DEL_HOME_MBB";
        public static final String OUTDOOR_CPE_CHECK_FAIL = "outdoor_cpe_check_fail";
        public static final String OUTDOOR_CPE_CHECK_SUCCESS_TOKEN = "outdoor_cpe_check_success_token";
        public static final String OUTDOOR_CPE_CHECK_SUCCESS_SESSION = "outdoor_cpe_check_success_session";
        public static final String OUTDOOR_CPE_CHECK_SUCCESS_HAS_CONFIG = "outdoor_cpe_check_success_has_config";
    }
}
