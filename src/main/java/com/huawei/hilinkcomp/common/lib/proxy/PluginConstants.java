/*
 * Collects string keys, action names, method names and numeric result codes as compile-time
 * constants, grouped into nested holder classes that cannot be instantiated. No logic runs here;
 * other code only reads these values. Each one is a static final String or int set from a literal,
 * so Java copies its value into every class that uses it, and changing a value means recompiling
 * those classes too. Several literals repeat across groups, such as "action", "productId",
 * "loginToken" and "isReconnecting", so code that compares strings cannot tell those constants
 * apart.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

public class PluginConstants {
    /**
     * The private constructor blocks instantiation; every member is static, so nothing needs an
     * instance.
     */
    private PluginConstants(){}

    /**
     * This holds the same literal as Parameters.ACTION, so either constant names the same key.
     */
    public static final String ACTION = "action";

    public static final String FUNCTION_NAME = "functionName";

    public static final String AIDL_SEND_MESSAGE_TO_PLUGIN_BROADCAST_TYPE = "broadcastType";
    public static final String AIDL_SEND_MESSAGE_TO_PLUGIN_EVENT_BUS_TYPE = "eventBusType";

    public static final String PLUGIN_MESSAGE_SOURCE = "messageSource";
    public static final String PLUGIN_FROM_AI_LIFE = "fromAiLife";

    // 设备mbb卡来源信息
    public static final String PLUGIN_HOMEMBB_COMMON_PRODUCT_ID = "productId";
    /**
     * This shares the literal "productId" with Parameters.PRODUCT_ID, so both constants match the
     * same key.
     */
    public static final String PLUGIN_HOMEMBB_COMMON_DEVICE_MODEL = "deviceModel";
    public static final String PLUGIN_HOMEMBB_CLOUD_CONFIG_URL = "cloudUrl";
    public static final String PLUGIN_HOME_MBB_CLOUD_CONFIG_URL_CDN = "cloudUrlCdn";
    public static final String PLUGIN_HOMEMBB_CLOUD_CONFIG_INDEX = "index";
    public static final String PLUGIN_HOMEMBB_CLOUD_CONFIG_DIRECTORY = "directory";
    public static final String PLUGIN_HOMEMBB_OTHER_MAIN_HELP = "otherMainHelp";
    public static final String PLUGIN_HOMEMBB_WHITE_BOX_KEY = "whiteBoxKey";
    public static final String PLUGIN_HOMEMBB_WHITE_BOX_SKE = "whiteBoxSke";
    public static final String ACCESS_ID = "accessId";
    public static final String ACCESS_ID_VALUE = "11111";


    // 防劫持csrf token
    public static final String PLUGIN_HOMEMBB_HTTP_PARAMETER_CSRF_TYPE = "csrf";
    public static final String PLUGIN_HOMEMBB_HTTP_PARAMETER_CSRF_TOKEN = "csrfToken";
    // session
    public static final String PLUGIN_HOMEMBB_HTTP_PARAMETER_SESSION_TYPE = "loginSession";
    // loginToken
    public static final String PLUGIN_HOMEMBB_HTTP_PARAMETER_TOKEN_TYPE = "loginToken";

    public static class MessageId {
        private MessageId(){}
        /**
         * All of these names belong to one declaration and share the public static final String
         * modifiers. Their values are lowercase with underscores, unlike the camelCase keys in the
         * other groups.
         */
        public static final String USER_DEVICE_CHANGE = "devicechange", DEVICES_CHANGED = "devices_changed",
                APP_STATE_ON_BACKGROUND_CHANGED = "app_state_on_background_changed",HW_ACCOUNT_STATE_CHANGED = "hw_account_state_changed",
                HILINK_WIFI_CHANGED = "hilink_wifi_changed", HILINK_GUIDE_COMPLETE = "hilink_guide_complete",
                HILINK_GUIDE_NET_CHANGE = "hilink_guide_net_change", HILINK_GUIDE_FAIL = "hilink_guide_fail",
                HILINK_MBB_GUIDE_COMPLETE = "hilink_mbb_guide_complete",CONFIG_MPS_OVER = "config_mps_over",
                HILINK_HOME_GUIDE_SAVE ="hilink_home_guide_save_configuration",
                HOME_MBB_SAVE_CARD_AFTER_LOGIN = "save_home_mbb_card",
                OUTDOOR_CPE_CHECK_SUCCESS_SESSION = "outdoor_cpe_check_success_session",
                OUTDOOR_CPE_CHECK_SUCCESS_HAS_CONFIG = "outdoor_cpe_check_success_has_config",
                OUTDOOR_CPE_CHECK_SUCCESS_TOKEN = "outdoor_cpe_check_success_token";

    }

    public static class Actions {
        private Actions(){}

        /**
         * These values are plain lowercase words, and String equality is case-sensitive, so "GET"
         * or "Get" would not match GET.
         */
        public static final String AVAILABLE = "available", REMOVE = "remove", CLEAN = "clean", SET = "set",
                GET = "get";
    }

    public static class Parameters {
        private Parameters(){}
        /**
         * Most of these keys are camelCase, but HOME_MBB_TOKEN, HOME_MBB_SESSION and TOKEN_INDEX
         * start with a capital letter, so a lookup with "homeMbbToken" would miss. LOGIN_TOKEN,
         * ACTION, PRODUCT_ID and IS_RECONNECTING repeat literals defined elsewhere in this class.
         */
        public static final String MESSAGE_ID = "messageId", MESSAGE_NAME = "messageName", IS_RECONNECTING = "isReconnecting",
                HILINK_SERVICE_FLAG = "hilinkSvcFlag", RECONNECT_SSID = "reconnectSsid", NOTIFICATION_ID = "notificationId",
                MESSAGE = "message", MESSAGE_DATA = "messageData", DEVICE_ID = "deviceId", PARAMETER = "parameter", DEVICE_NAME = "deviceName",
                ROOM_NAME = "roomName",MESSAGE_TYPE = "messageType",SEND_MESSAGE_TO_PLUGIN_EVENT = "sendMessageToPluginEvent",
                SHARE_PREFERENCE_FILENAME = "sharePreferenceFilename",SHARE_PREFERENCE_TYPE = "sharePreferenceType",
                MAIN_HELP_TYPE = "mainHelpType",HOME_MBB_TOKEN = "HomeMbbToken", HOME_MBB_SESSION = "HomeMbbSession",
                PLUGIN_HOME_MBB_COMMON_KEY = "key",PLUGIN_HOME_MBB_COMMON_VALUE = "value",DEVICE_INFO = "deviceInfo",HTTP_PARAMETER_ACTION = "httpParameterAction",
                HTTP_PARAMETER_TYPE = "httpParameterType",MAC = "mac",SN = "sn",RESOURCE_LIST = "resourceList",TYPE = "type",ACTION = "action",
                PACKAGE_NAME = "packageName",OUTDOOR_CPE_DOMAIN = "outdoorCpeDomain", IS_UPDATE_SUCCESS = "isUpdateSuccess", PRODUCT_ID = "productId",
                USER_NAME = "userName",IP = "ip",LOGIN_TOKEN = "loginToken", TOKEN_INDEX = "TokenIndex", TOKEN = "token";

    }

    public static class HostInterfaces {
        private HostInterfaces(){}
        /**
         * A literal here cannot always be derived from its constant name; for example,
         * GET_PUBLIC_RES_ID holds "getResource". When matching, use the constant itself rather
         * than rebuilding the string.
         */
        public static final String UPDATE_SHARE_PREFERENCE = "updateSharePreference", SET_DEVICE_ROOM_NAME = "setDeviceRoomName",
                GET_HILINK_DEVICE = "getHiLinkDevice", GET_CURRENT_GATEWAY_ID = "getCurrentGatewayId",
                GET_CURRENT_HILINK_DEVICE_INFO = "getCurrentHiLinkDeviceInfo", SET_DEVICE_NAME = "setDeviceName",
                GET_WHITE_BOX_KEYS = "getWithboxKeys", GET_PUBLIC_RES_ID = "getResource",GET_CLOUD_URL_CONFIG= "getCloudUrlConfig",
                SET_HILINK_GUIDING = "setHiLinkGuiding", START_CHECK_NETWORK_TYPE = "startCheckNetworkType",DELETE_DEVICE = "deleteDevice",
                IS_HMS_LOGIN = "isHMSLogin", SYNC_HTTP_PARAMETERS = "syncHttpParameters",SYNC_OUTDOOR_CPE_PARAMETERS = "syncOutdoorCpeParameters",
                GET_AGREEMENT_RECORD = "getAgreementRecord", SET_AFTER_HILINK_GUIDE_TO_ADD = "setAfterHiLinkGuideToAdd",
                GET_HW_ID_INFO ="getHwIdInfo",GET_USER_WIFI_INFO= "getUserWifiInfo",GET_LOGIN_CIPHER = "getLoginCipher",UPDATE_OUTDOOR_CPE_DOMAIN = "updateOutdoorCpeDomain",
                GET_MAIN_HELP_INFO = "getMainHelpInfo",MESSAGE_COMMUNICATION = "messageCommunication";
    }

    public static class PluginInterfaces {
        /**
         * IS_RECONNECTING holds the same string as Parameters.IS_RECONNECTING, so one literal
         * serves both as a parameter key and as a plugin interface name.
         */
        public static final String SEND_MESSAGE_TO_PLUGIN = "sendMessageToPlugin",INIT = "init",
        IS_RECONNECTING = "isReconnecting",RESET_ALL_FLAG = "resetAllFlag",
                GET_RECONNECT_SSID = "getReconnectSsid", QUIT_PLUGIN = "quitPlugin", SEND_BROADCAST_MESSAGE = "sendBroadcastMessage",
                START_LOGIN = "startLogin", DETECT_HISTORY_MBB_DEVICE = "detectHistoryMbbDevice",GET_WIFI_BASIC_INFO_DATA = "getWifiBasicInfoData",
                UPDATE_DEVICE_ENTITY_NAME = "updateDeviceEntityName",GUIDE_AUTO_LOGIN = "guideAutoLogin",GET_RESTFUL_SERVICE_IP = "getRestfulServiceIp",
                SET_RESTFUL_SERVICE_IP = "setRestfulServiceIp", LOGOUT_HILINK = "logoutHilink",SET_PUSH_WIFI_ABFA_NOTIFY = "setPushWifiAbfaNotify",
                CLEAN_HOME_MBB_DATA = "cleanHomeMbbData",CLEAR_TIME = "clearTime",ROUTER_REJECT_SERVICE_NOTICE = "routerRejectServiceNotice";

        /**
         * This constructor sits after the fields but still blocks instantiation, as in the other
         * groups.
         */
        private PluginInterfaces(){}
    }

    public static class ErrorInfo {
        private ErrorInfo(){}

        /**
         * Both codes are negative ints; the values between -1001 and -1004 are not assigned in
         * this class.
         */
        public static final int AIDL_FAILURE_METHOD_EMPTY = -1001, AIDL_FAILURE_ARGS_ERROR = -1004;
        /**
         * Success and generic failure have message strings here but no matching int code, while
         * the two failure cases above have both.
         */
        public static final String CALL_BACK_NO_FUNCTION_NAME = "no functionName", CALL_BACK_ARGS_ERROR = "method args error",
        CALL_BACK_RESULT_FAILURE = "operation failure", CALL_BACK_RESULT_SUCCESS = "operation success";
    }
}
