package com.huawei.smarthome.common.lib.constants;

/**
 * Shared string, integer and float constants used across the app, such as
 * action names, activity class names, device product IDs and status codes.
 */
public class Constants {
    /*******************************国家码***********************************/
    public static final String ASIA_PACIFIC_REGION = "C636";
    public static final float BUTTON_ENABLE_ALPHA = 1.0f;
    /**
     * Disabled buttons are drawn at 38% opacity and enabled ones at full opacity (1.0).
     */
    public static final float BUTTON_DISABLE_ALPHA = 0.38f;
    /**
     * Message code for the privacy check.
     */
    public static final int CHECK_RPIVACY = 54;
    /**
     * Build flavors are told apart by these exact strings. "testEnv" differs in form from the
     * other two.
     */
    public static final String BUILD_TYPE_GLOBAL = "global";
    public static final String BUILD_TYPE_LOCAL = "local";
    public static final String BUILD_TYPE_TEST = "testEnv";

    /********************************数组*************************************/
    /**
     * 数组默认大小
     */
    public static final int ARRAY_LIST_INITIAL_CAPACITY = 10;
    /**
     * 默认初始化大小
     */
    public static final int DEFAULT_INITIAL_CAPACITY = 10;

    /**
     * 返回码
     */
    public static final int CSRF_EXPIRE = 100003;

    /**
     * 默认dialog theme
     */
    public static final String DEFAULT_DIALOG_THEME_STYLE =
            "androidhwext:style/Theme.Emui.Dialog.Alert";

    /**
     * The key under which the account logout flag is stored.
     */
    public static final String ACCOUNT_LOGOUT_FLAG = "account_logout_flag";

    /******************************************推荐设备排列规则**************************************************/
    public static final int BIG_PHONE_MARGIN_VALUE = 24;
    /**
     * Padding in dp above and below each card.
     */
    public static final int CARD_VIEW_TOP_BOTTOM_PADDING = 4;

    /******************************************推荐设备排列规则**************************************************/
    /**
     * 屏幕距顶端高度 magic
     */
    public static final float DEVICE_MARGIN_TOP_VALUE_MAGIC = 54;
    /**
     * 屏幕距顶端高度 matex
     */
    public static final float DEVICE_MARGIN_TOP_VALUE_MATEX = 62;

    /**
     * Top margin for tablets in landscape. Portrait tablets use DEVICE_MARGIN_TOP_VALUE_PORT_PAD
     * (56).
     */
    public static final float DEVICE_MARGIN_TOP_VALUE_PAD = 60;

    /**
     * 首页卡片变大规则，平板竖屏模式
     */
    public static final float DEVICE_MARGIN_TOP_VALUE_PORT_PAD = 56;

    /**
     * Alpha applied in dark mode. The large-font variant is higher (0.66 against 0.5), so bigger
     * text stays more opaque.
     */
    public static final float DARK_MODE_ALPHA_VALUE = 0.5f;
    public static final float DARK_MODE_BIG_FONT_ALPHA_VALUE = 0.66f;

    /******************************************数学类字段**************************************************/
    public static final int CONSTANT_ZERO = 0;
    public static final int DEFAULT_INT_ZERO = 0;
    public static final int DEFAULT_INT_ONE = 1;
    public static final int DEFAULT_INT_TWO = 2;
    public static final int DEFAULT_INT_THREE = 3;
    public static final int DEFAULT_INT_FOUR = 4;
    public static final int DEFAULT_INT_FIVE = 5;
    public static final int DEFAULT_INT_SIX = 6;
    public static final int DEFAULT_INT_SEVEN = 7;
    public static final int DEFAULT_INT_EIGHT = 8;
    public static final int DEFAULT_INT_NINE = 9;
    public static final int DEFAULT_INT_TEN = 10;
    public static final int DEFAULT_INT_EIGHTEEN = 18;
    public static final int DEFAULT_INT_THIRTY = 30;
    /**
     * Index 3 into the broadcast SSID where the product ID is read. It counts from zero.
     */
    public static final int BROADCAST_SSID_PRODUCT_ID_INDEX = 3;
    /**
     * Negative one marks a long value as unset, as distinct from DEFAULT_LONG_ZERO.
     */
    public static final long DEFAULT_LONG_NEGATIVE_ONE = -1L;
    /**
     * A device PIN code is 8 characters long.
     */
    public static final int DEVICE_PIN_CODE_LEN = 8;
    /**
     * 低功耗蓝牙产品，接入标识
     */
    public static final int BLE_WIFI_DEVICE = 12;
    public static final int DEFAULT_MIN_CAPACITY = 1;
    public static final long DEFAULT_LONG_VALUE = 0L;
    public static final long DEFAULT_LONG_ZERO = 0L;
    public static final int DEFAULT_INIT_VALUE = 0;
    /*******************************************设备业务模块****************************************************/
    public static final String DEVICE_LIST = "deviceList";
    public static final int DEFAULT_DEVICE_USED_FLAG = 3;
    public static final int CHANGE_DEVICE_NAME = 19;
    public static final int CHANGE_DEVICE_ROOM_INFO = 17;
    public static final int DEVICE_DATA_CHANGED = 51;
    /**
     * The device ID is the string "0", not an int, so it is compared with equals.
     */
    public static final String DEFAULT_DEVICE_ID = "0";
    /**
     * 桌面推荐设备变更状态码：设备删除
     */
    public static final int DELETE_SUCCESS_CODE = 1;
    public static final int CHANGE_TITLE_STYLE = 47;
    /**
     * Index of the home selected by default.
     */
    public static final int DEFAULT_SWITCH_HOME = 0;
    public static final int DEFAULT_INT_HUNDRED = 100;
    public static final String BATTERY_TYPE_SAGA = "saga";
    public static final String BATTERY_TYPE_ACCESSORY = "audio";
    public static final String BATTERY_TYPE_EYE_WEAR = "eyewear";
    public static final String COLUMN_DEVICE_TYPE_ID = "devtypeid";
    public static final String DEVICE_CHINT_INTELLIGENT_ARRANGEMENT = "148M";
    public static final String DEVICE_CHINT_SMART_SOCKET = "124U";
    public static final String DEVICE_FIRMWARE_VERSION = "firmwareVersion";
    public static final String DEVICE_HARDWARE_VERSION = "hardwareVersion";
    public static final String DEVICE_MASTER_CONTROLLER_PRODUCT_ID = "101A";
    public static final String DEVICE_GROUP = "DeviceGroup";
    public static final String DEVICE_HOME_TYPE_MULTI_HOME = "MultiHome";
    public static final String DEVICE_HOME_TYPE_SNS = "SNSGroup";
    public static final String DEVICE_HOME_TYPE_SNS_P2P_SHARE = "SNSGroup_To_P2PShare";
    /**
     * Server paths start with a slash and are appended to a base address.
     */
    public static final String ACCOUNT_APP_LOGIN = "/account/applogin";
    public static final String ACCOUNT_LOGOUT = "/account/logout";
    public static final int BUSINESS_EX_TYPE_6 = 6;
    /**
     * A plus sign used when building strings.
     */
    public static final String ADD_STRING = "+";
    /**
     * Negative codes reported while a device is busy. They sit apart from the DEVICES_STATUS_*
     * values 0 to 2, which describe the device's state rather than a call result.
     */
    public static final int DEVICE_IS_CONTROLING = -41;
    public static final int DEVICE_IS_UPGRADING = -42;
    public static final int DEVICE_IS_CONTROL_ERROR = -101;
    /**
     * Idle, control and upgrade take 0, 1 and 2. New states need a value outside this range to
     * stay distinct.
     */
    public static final int DEVICES_STATUS_IDLE = 0;
    public static final int DEVICES_STATUS_CONTROL = 1;
    public static final int DEVICES_STATUS_UPGRADE = 2;
    public static final String CONFIRM = "confirm";
    public static final String CANCEL = "cancel";
    public static final String DEVICE_LOG_NAME_PREFIX = "hilinksdk_run";
    public static final String DEVICE_MAC = "mac";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String COLON_STRING = ":";
    public static final String COMMA = ",";
    /**
     * Backslash-escaped because String.split takes a regex and a bare "|" would match the empty
     * string, splitting between every character. In the Java source "\\|" is the two characters \|
     * and splits "a|b" into "a" and "b".
     */
    public static final String CAPABILITY_SPLIT = "\\|";
    public static final String DEVICE_PRODUCT_ID = "productId";
    public static final int COMM_FAILED_CONTROL = 10;
    public static final int COMM_FAILED_DEVICE_CONTROL = 11;
    public static final int COMM_SUCCESS = 0;
    /**
     * Communication results are 0 on success and negative on failure (-1 to -4 here). The positive
     * COMM_FAILED_* codes are outside that rule, so a "negative means failure" test misses them.
     */
    public static final int COMM_FAILED = -1;
    /**
     * Same value as COMMON_TIMEOUT (-2), so either constant matches the same code.
     */
    public static final int COMM_TIMEOUT = -2;
    public static final int COMM_NO_HOST = -4;
    public static final int COMM_NO_NETWORK = -3;
    public static final String DEFAULT_URL = "default_url";
    /**
     * Default district name shown to users, not translated.
     */
    public static final String DEFAULT_OTHER_DISTRICT = "其他区";
    public static final String APP = "app";
    public static final String COUNTRY_CODE = "country_code";
    public static final int AREA_TYPE_CHINESE = 0;
    /**
     * Zero is mainland China and the other area types are negative. Comparing against a single
     * value, not against a sign, keeps AREA_TYPE_CHINESE_NO_LOGIN (-2) and
     * AREA_TYPE_CHINESE_WITH_GLOBAL_USER (-3) apart from GLOBAL (-1).
     */
    public static final int AREA_TYPE_GLOBAL = -1;
    public static final int AREA_TYPE_CHINESE_NO_LOGIN = -2;
    public static final int AREA_TYPE_CHINESE_WITH_GLOBAL_USER = -3;
    public static final String COOKIES = "cookies";
    public static final String DATA_MQTT = "data_mqtt";
    public static final String DEEP_LINK_LAUNCH_TYPE = "deepLinkLaunchType";
    public static final String DEEP_LINK_TO_DORA = "deepLinkToDora";
    public static final String DEEP_LINK_TO_BLINK_RING = "deepLinkToBlinkRing";
    public static final String BLINK_RING_PARAMS = "blink_ring_params";
    public static final String DEVICE_CARD_SEQ = "deviceCardSeq";
    /**
     * Both camera paths start with "carmera/". The spelling is part of the value, so callers must
     * match it exactly.
     */
    public static final String CAMERA_SHOOT = "carmera/shoot";
    public static final String CAMERA_RECORD = "carmera/record";
    public static final String CAMERA_ALARM_ID = "alarmId";
    public static final String CAMERA_PUSH_BABY_CRY = "babyCryAlarm";
    public static final String CAMERA_ALARM_PUSH_JUMP_ACTION =
            "com.huawei.smarthome.plugin.communicate.HostRemoteControlService";
    /**
     * Ends with "action=" so an action name can be appended directly, followed by the
     * CAMERA_ALARM_PUSH_PARA_JUMP_DATA fragment.
     */
    public static final String CAMERA_ALARM_PUSH_JUMP_PATH = "intent://smarthome.huawei.com/?type=push&action=";
    public static final String CAMERA_ALARM_PUSH_PARA_JUMP_DATA =
            "&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}&para=alarmID&alarmID=$alarmID$";
    public static final String DEVICE_DATA_PREFIX = "--data--";
    public static final String DEVICE_ID_PREFIX = "--devId----";
    /**
     * Each prefix keeps its own dash pattern. Text parsed with them must match exactly.
     */
    public static final String DEVICE_NAME_PREFIX = "deviceName--";
    public static final String APP_LAUNCH_GUIDE_ACTIVITY = "com.huawei.smarthome.activity.AppLaunchGuideActivity";
    public static final String ADD_DEVICE_SCAN_ACTIVITY =
            "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity";
    public static final String ADD_DEVICE_SHARE_GUIDE_ACTIVITY =
            "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSharedGuideActivity";
    public static final String CHOICE_SHARED_MEMBER_ACTIVITY =
            "com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity";
    public static final String CLUB_H5_ACTIVITY = "com.huawei.smarthome.mine.club.activity.ClubH5Activity";
    public static final String DEVICE_BLE_CONTROL_MAIN_ACTIVITY =
            "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlMainActivity";
    public static final String AISCREEN_CHANGE_DETAIL = "aiscreen_change_detail";
    public static final String CHANGE_DETAIL = "change_detail";
    public static final String ACTION_BACKGROUND_NETWORK_CHANGE =
            "com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE";
    public static final String ACTION_CONTROL_DEVICE_OFFLINE =
            "com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE";
    public static final String ACTION_JUMP_TO_DEVICE_ACTIVITY = "jumpToDeviceActivity";
    public static final String ACTION_SCAN_TYPE_CHANGED = "com.huawei.smarthome.SMART_SCANTYPE_CHANGED";
    /**
     * The action string ends in "FAILD". Senders and receivers must use this exact text.
     */
    public static final String ACTION_UP_AUTH_FAILED = "com.huawei.smarthome.UP_AUTH_FAILD";
    public static final String CLICK_STATUS_BAR_ACTION = "com.huawei.intent.action.CLICK_STATUSBAR";
    public static final String CLICK_ACTIVITY_ID = "activity_id";
    public static final String CLICK_ACTIVITY_NAME = "activity_name";
    public static final String CLICK_ACTIVITY_STATUS = "activity_status";
    /**
     * Click IDs run from 0 to 7 without gaps. A new click type takes the next free number.
     */
    public static final int CLICK_ID_REGISTER = 0;
    public static final int CLICK_ID_REWARD_SCORE = 1;
    public static final int CLICK_ID_DEVICE_BUY = 2;
    public static final int CLICK_ID_DEVICE_CHOICE = 3;
    public static final int CLICK_ID_DEVICE_DETAIL = 4;
    public static final int CLICK_ID_ACTIVITY_REWARD = 5;
    public static final int CLICK_ID_ACTIVITY_RECOMMENDED = 6;
    public static final int CLICK_ID_VIDEO = 7;
    public static final String CLICK_TYPE_BUTTON = "button";
    public static final String CLICK_TYPE_LINK = "link";
    public static final String BABY_CRY_NEW_FLAG = "babyCry_";
    public static final String AILIFEPROXY_ERROR = "AiLifeProxyError";
    public static final String AILIFE_BLE_AGENT_ACTIVE = "bleAgentActive";
    public static final String AILIFE_BLE_STD_AGENT_ACTIVE = "bleStdAgentActive";
    public static final String AILIFE_USB_FIFTH_GENERATION_REGISTER = "fifthGUsbRegister";
    public static final String CLICK_NOTIFY_ALARM_MESSAGE = "notifyPluginAlarmMessage";
    public static final String CAMERA_REPORT_ALARM_ID = "alarmID";
    public static final int DEFAULT_INT_NEGATIVE_ONE = -1;
    public static final String DEVICE_NET = "devnet";
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * Same value as CHARSET_UTF8. Either name resolves to the same charset.
     */
    public static final String DEFAULT_CHARSET_NAME = "UTF-8";
    public static final String COUNT = "_count";
    public static final int DEFAULT_DIALOG_THEME_ATTRIBUTE = 0;
    public static final int DEFAULT_STYLE_ATTRIBUTE = 0;
    /**
     * 设备详情需要使用的类
     */
    public static final String DEVICE_BRIDGE_DETAIL_ACTIVITY = "DeviceBridgeDetail";
    /**
     * A short activity name, not a fully qualified class name like the ones above.
     */
    public static final String ADD_BRIDGE_SUBCLASS_DEVICE_LIST_ACTIVITY = "AddBridgeSubclassDeviceList";

    /**
     * BCP 47 script subtags for Simplified (Hans) and Traditional (Hant) Chinese.
     */
    public static final String CN_HANS_TAG = "zh-Hans";
    public static final String CN_HANT_TAG = "zh-Hant";
    /**
     * The agreement type ID is kept as a string of digits.
     */
    public static final String AI_SENSOR_HEALTH_USER_AGREEMENT_TYPE = "10000145";
    public static final String AI_SENSOR_HEALTH_SERVICE_PRIVACY_STATEMENT_TYPE = "10645";
    public static final String CHINA_PRIVACY_DETAIL_CHANGE = "china_privacy_detail_change";
    public static final String COLLECTION_PERSON_INFORMATION = "collectionPersonInformation";
    /**
     * The gateway property code is a string with a leading zero, so it must not be parsed as a
     * number.
     */
    public static final String BLUETOOTH_GATEWAY_PROPERTY = "020";
    public static final String ADD_SERVICE = "add_service";
    public static final String BATTERY = "battery";
    public static final String AMBIENT_LIGHT = "luminance";
    public static final String AMBIENT_LIGHT_LEVEL = "level";
    public static final int DEFAULT_INT_THOUSAND = 1000;

    /**
     * 初始化大小 16
     */
    public static final int BUFFER_INITIAL_CAPACITY = 16;
    /**
     * 16 is also the default capacity of a java.util.HashMap.
     */
    public static final int DEFAULT_INITIAL_MAP_CAPACITY = 16;
    public static final String DEVICE_COLOR_BULB = "131N";
    /**
     * Bluetooth gateway types A17 and A16 follow the same pattern as the printer type A09.
     */
    public static final String BLUETOOTH_GATEWAY = "A17";
    public static final String BLUETOOTH_PANEL_GATEWAY = "A16";
    public static final String DEVICE_ORVIBO_SAMRT_SOCKET = "105M";
    public static final String DEVICE_NIMOVA_LAMP_PRODUCT_ID = "128P";
    public static final String DEVICE_EVOLUTION_STEAM_ROBOT_PRODUCT_ID = "118L";
    public static final String DEVICE_PRODUCT_ID_AIR_CONDITIONER_DEVICE = "115J";
    public static final String DEVICE_PRODUCT_ID_BROADLINK_SP = "1011";
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP1_4S = "105G";
    /**
     * Radix 16 for parsing hexadecimal color strings.
     */
    public static final int COLOR_SIXTEEN_BIT = 16;
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP1_3S = "105H";
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP2 = "101L";
    public static final String DEVICE_PRODUCT_ID_AIR_PURIFIER = "108T";
    public static final String DEVICE_PRINTER_TYPE_ID = "A09";
    public static final String ACTIVITY_ID = "activityId";
    public static final String ACTIVITY_NAME = "activityName";
    public static final int CHANGE_PROGRESSBAR = 7;

    public static final int DEVICE_GONE = 1;
    public static final String CUSTOM_HOME_LIST = "customHomeList";
    public static final int CHANGE_WRAP_COLOR = 44;
    public static final String AUTH_CODE = "auth_code";
    public static final String AUTH_PARAM_ACTION = "third_id";
    /**
     * Holds the same text as COOKIES, so both names refer to one key.
     */
    public static final String COOKIES_INFO = "cookies";
    /**
     * 设备离线
     */
    public static final int DEVICE_OFFLINE_ERROR_CODE = 11;
    /**
     * Error code returned when another account has already bound the third-party account.
     */
    public static final int ANOTHER_HAD_BIND_THIRD_ACCOUNT_ERROR = 10006;
    /**
     * 网络请求常量
     */
    public static final int COMMERCIAL_CLOUD_INDEX = 0;
    public static final int CERTIFICATION_CLOUD_INDEX = 2;
    public static final int DEVELOPMENT_CLOUD_INDEX = 3;
    /**
     * Default exception status code
     */
    public static final int COMM_CLOUD_DEAL_ERROR = 9999;
    /**
     * Code for the case where the binder is not ready yet.
     */
    public static final int BINDER_NOT_READY = 113;

    /**
     * BI
     */

    public static final String CATEGORY_MANAGE_ACTIVITY = "com.huawei.smarthome.activity.CategoryManageActivity";
    public static final String AWARD_BUTTON_STATUS = "award_button_status";
    /**
     * Award types are strings "1" and "2", not ints. They are compared as text.
     */
    public static final String AWARD_TYPE_PRODUCT = "1";
    public static final String AWARD_TYPE_COUPON = "2";
    public static final String AWARD_LISTEN_STATUS = "award_listen_status";
    public static final String AWARD_SUN_TYPE_DISCOUNT = "discount";
    public static final String AWARD_SUB_TYPE_RIGHT_CODE = "ThirdPartExchangeCode";
    public static final String AWARD_SUB_TYPE_WALLPAPER = "SmartHomeWallpaper";
    public static final String AWARD_SUB_TYPE_FITTINGS = "ConsumeCoupon";
    public static final String AWARD_SUB_TYPE_CONSUM = "ConsumeMaterial";
    public static final String AWARD_SUB_TYPE_PHYSICAL_GOODS = "ProductCoupon";
    public static final int BI_TYPE_CONSUME_COUPON = 6;
    /**
     * BI award types use 0 to 6, and BI_TYPE_ALL (-1) stands for every type at once, so it must
     * never equal a real type.
     */
    public static final int BI_TYPE_WALLPAPER = 0;
    public static final int BI_TYPE_PRODUCT = 1;
    public static final int BI_TYPE_COUPONS = 2;
    public static final int BI_TYPE_CONSUMABLES = 3;
    public static final int BI_TYPE_RIGHT_CODE = 4;
    public static final int BI_TYPE_PRODUCT_COUPON = 5;
    public static final int BI_TYPE_ALL = -1;
    /**
     * These values are ordered as close (0), spits (1) and star (2).
     */
    public static final int ACTION_SPITS = 1;
    public static final int ACTION_STAR = 2;
    /**
     * Close is 0, while spits and star take 1 and 2.
     */
    public static final int ACTION_CLOSE = 0;

    /**
     * 日常任务type取值1
     */
    public static final int DAILY_TASK_TYPE = 1;

    /**
     * The path ends with a slash so that DETAIL_NAME can be appended directly, giving
     * "legalnotice/legalnotice.html".
     */
    public static final String ACTION_GOTO_REGULATIONS_ON_NOTIFICATION_ID_CHANGE_DETAIL_PATH = "legalnotice/";
    public static final String ACTION_GOTO_REGULATIONS_ON_NOTIFICATION_ID_CHANGE_DETAIL_NAME = "legalnotice.html";
    /**
     * Same text as DEVICE_NET ("devnet"). Changing one without the other makes the column name and
     * the key differ.
     */
    public static final String COLUMN_DEVICE_NET = "devnet";
    public static final String COLUMN_TIMEOUT = "timeout";
    public static final String COLUMN_MESSAGE_NUMBER = "msgno";
    public static final String COLUMN_SUCCESS_TIMES = "sucnum";
    public static final String COLUMN_HAPPEN_TIME = "happentime";
    public static final String COLUMN_ERROR_CODE = "errCode";
    public static final String CHANGE_TYPE = "change_type";

    public static final String AGREEMENT_VERSION = "agreementVersion";
    public static final String AGREEMENT = "agreement";
    public static final String DEVICE_NET_DIRECT = "direct";
    public static final String DEVICE_NET_INDIRECT = "indirect";
    public static final String BASIC_TO_FULL_MODE = "basic_to_full_mode";
    public static final String BOTH = "both";
    public static final int DEFAULT_FIX_PADDING = 0;
    public static final String DEVICE_HMS_QR_CODE_TYPE_NAME = "deviceHmsQrCodeAuth";
    public static final String ACCESSORY_NET_CONFIG_TYPE_NAME = "bleRegisterAccessory";
    /**
     * The value a comparator returns when both items are equal.
     */
    public static final int COMPARATOR_EQUAL_RESULT = 0;
    public static final String CURRENT_CHARACTER_ID = "target";
    public static final String CHARACTER_KEY_VALUE = "characterKeyValue";
    public static final String CURRENT_DEVICE_PROPERTY_MAP = "current_device_property_map";
    public static final String ABOUT_ENTRY = "about_entry";
    public static final String DEEP_LINK_JUMP_FLAG = "deep_link_jump_flag";
    /**
     * ID of the wallpaper used when none is chosen.
     */
    public static final String DEFAULT_WALLPAPER_ID = "preset0016";
    public static final String DELAY_DEVICE_CLICK_ID = "delay_device_click_id";
    public static final String BUTTON_REGISTER_FLAG = "buttonRegisterFlag";
    public static final String CLUB_DATA_DB_KEY = "clubDataDbKey";
    public static final int DEFAULT_CAPACITY = 10;
    public static final String CALLBACK_BODY = "body";
    /**
     * Same text as CALLBACK_BODY.
     */
    public static final String CALLBACK_KEY_BODY = "body";
    /**
     * A callback needs two elements when this length is checked.
     */
    public static final int CALLBACK_LENGTH_TWO = 2;
    /**
     * 不显示
     */
    public static final int BATTERY_NOT_DISPLAY = 0;
    /**
     * Battery levels below 1 are not displayed; BATTERY_NOT_DISPLAY is 0.
     */
    public static final int BATTERY_MIN_DISPLAY = 1;
    /**
     * Same value as COMM_TIMEOUT (-2).
     */
    public static final int COMMON_TIMEOUT = -2;

    /**
     * 下载状态码
     */
    public static final int CODE_STATUS_DOWNLOAD_INIT = 1000;
    public static final int CODE_STATUS_DOWNLOAD_START = 1001;
    public static final int CODE_STATUS_DOWNLOAD_STOP = 1002;
    public static final int CODE_STATUS_DOWNLOAD_PAUSE = 1003;
    public static final int CODE_STATUS_DOWNLOAD_RESTART = 1004;
    public static final int CODE_STATUS_DOWNLOAD_SUCCESS = 1005;
    public static final int CODE_STATUS_DOWNLOAD_ERROR = 1006;
    public static final int CODE_STATUS_DOWNLOAD_PROGRESS = 1007;
    public static final int CODE_STATUS_APP_UPDATE = 1008;
    public static final int CODE_STATUS_DOWNLOAD_CANCEL = 1009;
    /**
     * Codes from 1101 to 1109 share one numbering space with the download codes above, so every
     * value must stay unique across both groups.
     */
    public static final int CODE_DIALOG_OK = 1101;
    public static final int CODE_DIALOG_CANCEL = 1102;
    public static final int CODE_OPEN_PLUGIN = 1103;
    public static final int CODE_DOWNLOAD_OPEN_PLUGIN = 1104;
    public static final int CODE_PACKAGE_HAS_INSTALLED = 1105;
    public static final int CODE_STATUS_UNZIP_ERROR = 1106;
    public static final int CODE_STATUS_STORAGE_SUCCESS = 1107;
    public static final int CODE_STATUS_DELETE_ERROR = 1108;
    public static final int CODE_STATUS_RENAME_ERROR = 1109;
    /**
     * Differs from COMM_NO_NETWORK (-3). The two are separate codes, so a check for one does not
     * match the other.
     */
    public static final int COMM_NO_NET = -10;
    /**
     * Index of the content tab.
     */
    public static final int CONTENT_TAB = 2;

    /**
     * cookie分隔符长度
     */
    public static final int COOKIE_SPLIT_NUM = 2;
    /**
     * 请球cookie下标
     */
    public static final int COOKIE_INDEX = 1;

    public static final String DEEP_LINK_DEVICE_ID = "devId";
    public static final String DEEP_LINK_ACTION_ID = "action";
    public static final String DEEP_LINK_PROD_ID = "prodId";
    public static final String DEEP_LINK_DEVICE_TYPE = "devType";
    public static final String DEEPLINK_ACTIVITY_NAME =
            "com.huawei.smarthome.activity.DeepLinkActivity";
    /**
     * Connection kinds take 0 to 5 without gaps. The misspelled CONNECTTION prefix is part of the
     * public names.
     */
    public static final int CONNECTTION_MOBILE = 0;
    public static final int CONNECTTION_WIFI = 1;
    public static final int CONNECTTION_HILINK_NOT_CONFIGURE = 2;
    public static final int CONNECTTION_HILINK = 3;
    public static final int CONNECTTION_HILINK_NOT_REGISTER = 4;
    public static final int CONNECTTION_OTHER_HILINK = 5;
    /**
     * A value of 1 means the connection is shown.
     */
    public static final int CONNECTION_DISPLAY = 1;
    /**
     * Disabled is 0 and enabled is 1, so the values can map to a boolean flag.
     */
    public static final int CMD_DISABLE = 0;
    public static final int CMD_ENABLE = 1;
    public static final int CLOSE_ENCYCLOPEDIA_ACTIVITY = 43;
    public static final String BLE_OPEN_PROTOCOL_PROXY_REGISTER = "hiLinkBleOpenRegister";

    public static final String CONFIG_CAPABILITY_FEED = "feed";
    public static final String CONFIG_CAPABILITY_IFTTT = "ifttt";
    /**
     * The literal text "NULL", not a Java null. A check against this constant does not catch a
     * missing value.
     */
    public static final String CONFIG_CAPABILITY_NULL = "NULL";
    public static final String CONFIG_CAPABILITY_PLUGIN = "plugin";
    public static final String CONFIG_CAPABILITY_PROFILE = "profile";
    public static final String CONFIG_CAPABILITY_VERSION = "version";
}
