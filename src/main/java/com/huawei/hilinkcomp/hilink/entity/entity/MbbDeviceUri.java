/*
 * Collects the URL paths of the device's HTTP endpoints as string constants, so request code can
 * name an endpoint instead of repeating a literal. Each value is a path that starts with a slash
 * and has no scheme, host or query, so the caller supplies the device address. All but two of the
 * paths sit under /api/ and are grouped by their second segment, such as device, dialup,
 * monitoring, net, pin, sms, user, webserver and wlan. The last two point at XML files under
 * /config/. The class holds no state and calls nothing.
 */
package com.huawei.hilinkcomp.hilink.entity.entity;

/**
 * Every field is a static final String set from a literal, so Java treats it as a compile-time
 * constant and copies the value into each class that reads it. After changing a path, rebuild
 * every class that uses it, or that class keeps the old value. Fields are sorted by name, not by
 * path.
 */
public class MbbDeviceUri {
    public static final String API_APP_OPERATOR_INFO = "/api/app/operatorinfo";
    public static final String API_APP_PRIVACY_POLICY = "/api/app/privacypolicy";
    public static final String API_CRADLE_BASIC_INFO = "/api/cradle/basic-info";
    public static final String API_CRADLE_STATUS_INFO = "/api/cradle/status-info";
    public static final String API_DEVICE_API_VERSION = "/api/device/api-version";
    public static final String API_DEVICE_BASIC_INFORMATION = "/api/device/basic_information";
    public static final String API_DEVICE_CONTROL = "/api/device/control";
    public static final String API_DEVICE_INFORMATION = "/api/device/information";
    /**
     * The name says device, but the path lies under /api/lpm, so search by value rather than by
     * name prefix when looking for an endpoint.
     */
    public static final String API_DEVICE_POWER_SAVE_LPM_SWITCH = "/api/lpm/powersaveswitch";
    public static final String API_DHCP_SETTINGS = "/api/dhcp/settings";
    /**
     * The name speaks of a log upload, while the path ends in oversea-log; the value is what a
     * request would use.
     */
    public static final String API_DIAGNOSIS_LOG_UPLOAD = "/api/diagnosis/oversea-log";
    public static final String API_DIAGNOSIS_USER_BEHAVIOR = "/api/diagnosis/user_behavior";
    public static final String API_DIAL_UP_APN_RETRY = "/api/dialup/apn-retry";
    public static final String API_DIAL_UP_CONNECTION = "/api/dialup/connection";
    public static final String API_DIAL_UP_MOBILE_DATA_SWITCH = "/api/dialup/mobile-dataswitch";
    public static final String API_DIAL_UP_PROFILES = "/api/dialup/profiles";
    public static final String API_EXTERNAL_BEST_SIGNAL_POSITION = "/api/monitoring/external-best-signal-position";
    public static final String API_GLOBAL_MODULE_SWITCH = "/api/global/module-switch";
    public static final String API_GLOBAL_STORAGE_GET_ITEM = "/api/global/storage-getitem";
    public static final String API_GLOBAL_STORAGE_SET_ITEM = "/api/global/storage-setitem";
    public static final String API_LOCATION_FUNCTION_STATUS = "/api/monitoring/best-position-status";
    public static final String API_MONITORING_CHECK_NOTIFICATIONS = "/api/monitoring/check-notifications";
    public static final String API_MONITORING_CLEAR_TRAFFIC = "/api/monitoring/clear-traffic";
    public static final String API_MONITORING_GET_DAILY_DATA_LIMIT = "/api/monitoring/daily-data-limit";
    /**
     * The name speaks of LAN traffic used, but the path is set-traffic under /api/monitoring.
     */
    public static final String API_MONITORING_LAN_TRAFFIC_USED = "/api/monitoring/set-traffic";
    public static final String API_MONITORING_MONTH_STATISTICS = "/api/monitoring/month_statistics";
    public static final String API_MONITORING_POPUP_STATUS = "/api/monitoring/popupstatus";
    public static final String API_MONITORING_START_DATE = "/api/monitoring/start_date";
    public static final String API_MONITORING_STATISTIC_FEATURE_SWITCH = "/api/monitoring/statistic-feature-switch";
    public static final String API_MONITORING_STATUS = "/api/monitoring/status";
    public static final String API_MONITORING_TRAFFIC_STATISTICS = "/api/monitoring/traffic-statistics";
    public static final String API_NET_CURRENT_PLMN = "/api/net/current-plmn";
    public static final String API_NET_MODE = "/api/net/net-mode";
    public static final String API_NET_MODE_LIST = "/api/net/net-mode-list";
    public static final String API_NET_NET_FEATURE_SWITCH = "/api/net/net-feature-switch";
    public static final String API_NET_NET_MODE_INFO = "/api/net/net-mode-info";
    public static final String API_NET_PLMN_LIST = "/api/net/plmn-list";
    public static final String API_NET_REGISTER = "/api/net/register";
    public static final String API_NTWK_DUAL_WAN_INFO = "/api/ntwk/dualwaninfo";
    public static final String API_ONLINE_UPDATE_AUTO_UPDATE_CONFIG = "/api/online-update/autoupdate-config";
    public static final String API_ONLINE_UPDATE_CONFIGURATION = "/api/online-update/configuration";
    public static final String API_PIN_OPERATE = "/api/pin/operate";
    public static final String API_PIN_SAVE_PIN = "/api/pin/save-pin";
    public static final String API_PIN_SIM_LOCK = "/api/pin/simlock";
    public static final String API_PIN_STATUS = "/api/pin/status";
    public static final String API_PIN_VERIFY_SIM_LOCK = "/api/pin/verify-simlock";
    public static final String API_SECURITY_BRIDGE_MODE = "/api/security/bridgemode";
    public static final String API_SIM_SIM_MODE_REBOOT = "/api/sim/sim-mode-reboot";
    /**
     * This path lies under /api/sim even though the constant name has no SIM prefix.
     */
    public static final String API_SKYTONE_SERVICE_STATUS = "/api/sim/skytone-esim-service";
    public static final String API_SMS_SEND_SMS = "/api/sms/send-sms";
    public static final String API_SMS_SEND_STATUS = "/api/sms/send-status";
    public static final String API_SMS_SMS_LIST = "/api/sms/sms-list";
    public static final String API_SNTP_TIME_INFO = "/api/sntp/timeinfo";
    /**
     * Unlike most paths here, HostInfo and, further down, SesTokInfo use capital letters. URL
     * paths are case-sensitive under the URI standard, so keep the case exactly as written.
     */
    public static final String API_SYSTEM_HOST_INFO = "/api/system/HostInfo";
    public static final String API_USER_AUTH_LOGIN = "/api/user/authentication_login";
    public static final String API_USER_CHALLENGE_LOGIN = "/api/user/challenge_login";
    public static final String API_USER_CIPHER = "/api/user/password";
    /**
     * This is a separate path from API_USER_CIPHER, marked by a _scram suffix. A third scram path,
     * /api/system/useraccount_scram, is written as a literal in JsonLoginApi and has no constant
     * here.
     */
    public static final String API_USER_CIPHER_SCRAM = "/api/user/password_scram";
    public static final String API_USER_LOGIN = "/api/user/login";
    public static final String API_USER_LOGIN_STATE = "/api/user/state-login";
    public static final String API_USER_LOGOUT = "/api/user/logout";
    public static final String API_USER_RULE = "/api/user/rule";
    public static final String API_USER_SESSION = "/api/user/session";
    public static final String API_USER_WEB_FEATURE_SWITCH = "/api/user/web-feature-switch";
    /**
     * This path lies under /api/device despite the VENDOR name, and the sort by name places it
     * apart from the other /api/device entries.
     */
    public static final String API_VENDOR_NAME = "/api/device/vendorname";
    public static final String API_WEBSERVER_PUBLICKEY = "/api/webserver/publickey";
    public static final String API_WEBSERVER_SESTOKINFO = "/api/webserver/SesTokInfo";
    public static final String API_WEBSERVER_TOKEN = "/api/webserver/token";
    public static final String API_WIFI_OFFLOAD_PROFILE = "/api/wlan/wifiprofile";
    public static final String API_WLAN_BASIC_SETTINGS = "/api/wlan/basic-settings";
    public static final String API_WLAN_GUEST_STATUS_SWITCH_SETTINGS = "/api/wlan/status-switch-settings";
    public static final String API_WLAN_HANDOVER_SETTINGS = "/api/wlan/handover-setting";
    public static final String API_WLAN_MULTI_BASIC_SETTINGS = "/api/wlan/multi-basic-settings";
    public static final String API_WLAN_MULTI_MAC_FILTER_SETTINGS = "/api/wlan/multi-macfilter-settings";
    public static final String API_WLAN_MULTI_SECURITY_SETTINGS = "/api/wlan/multi-security-settings";
    public static final String API_WLAN_MULTI_SECURITY_SETTINGS_EX = "/api/wlan/multi-security-settings-ex";
    public static final String API_WLAN_MULTI_SWITCH_SETTINGS = "/api/wlan/multi-switch-settings";
    /**
     * Despite the WLAN prefix, this path is /api/user/pwd and sits with the user paths rather than
     * the wlan ones.
     */
    public static final String API_WLAN_SCARM_SETTINGS = "/api/user/pwd";
    public static final String API_WLAN_SECURITY_SETTINGS = "/api/wlan/security-settings";
    public static final String API_WLAN_SMART_SLEEP_SETTING = "/api/wlan/smart-sleep-settings";
    public static final String API_WLAN_STATION_INFORMATION = "/api/wlan/station-information";
    public static final String API_WLAN_STA_SIM_RELATION = "/api/wlan/sta-sim-relation";
    public static final String API_WLAN_WIFI_ADD_PROFILE = "/api/wlan/wifiaddprofile";
    public static final String API_WLAN_WIFI_DIAL = "/api/wlan/wifidial";
    public static final String API_WLAN_WIFI_FEATURE_SWITCH = "/api/wlan/wifi-feature-switch";
    public static final String API_WLAN_WIFI_SCAN = "/api/wlan/wifiscan";
    public static final String API_WLAN_WIFI_SCAN_RESULT = "/api/wlan/wifiscanresult";
    public static final String API_WLAN_WLAN_DBHO = "/api/wlan/wlandbho";
    /**
     * The name has an APP_ prefix instead of API_, and the path is /api/appturbo/control.
     */
    public static final String APP_ACCELERATE_CONFIG = "/api/appturbo/control";
    /**
     * These last two point at XML files under /config/ instead of at /api/ endpoints.
     */
    public static final String CONFIG_DIAL_UP_CONFIG = "/config/dialup/config.xml";
    public static final String CONFIG_GLOBAL_CONFIG = "/config/global/config.xml";

    /**
     * A private constructor means no instance can be created; the class is used only for its
     * constants.
     */
    private MbbDeviceUri() {
    }
}
