package com.huawei.smarthome.common.lib.constants;

/**
 * 常量
 *
 */
public class Constants {
    /**
     * Product ids are four-character strings and are case-sensitive: "100z" and "100Z" are
     * different ids.
     */
    public static final String NFC_PRODUCT_ID = "24FH";

    /**
     * 组件包名 hilink
     */
    public static final String PLUGIN_HILINK_PACKAGE = "com.huawei.smarthome.hilink";
    public static final String PLUGIN_HILINK = "hilink";

    /**
     * 插件包下载取消
     */
    public static final String PLUGIN_STATUS_DOWNLOAD_CANCEL = "plugin_download_cancel";

    /**
     * 插件包下载成功
     */
    public static final String PLUGIN_STATUS_DOWNLOAD_SUCCESS = "plugin_download_success";

    /**
     * This is the standard algorithm name accepted by java.security.MessageDigest.getInstance. It
     * must keep this exact spelling, including the hyphen.
     */
    public static final String SHA_256 = "SHA-256";

    public static final String SHOW_AUTH_LIST_ACTION = "show_auth_list_action";
    public static final String SHOW_LOGIN_DIALOG_ACTION = "show_login_dialog_action";
    public static final String SHOW_AUTH_AGREE_ACTION = "show_auth_agree_action";
    public static final String OBJECT_SLE_HILINK = "slehilink";
    public static final String OBJECT_BLE_HILINK = "blehilink";
    public static final String SET_LANGUAGE = "set_language";
    public static final String SET_TITLE = "set_title";

    /**
     * productId
     */
    public static final String PRODUCT_ID = "productId";

    /**
     * 插件名
     */
    public static final String PLUGIN_ID = "pluginId";

    /**
     * 408 and 401 are HTTP status numbers. 406 is also an HTTP status number, grouped here under
     * the timeout name.
     */
    public final static int REQUEST_TIMEOUT = 408;
    public final static int REQUEST_TIMEOUT_AGAIN = 406;
    public final static int REQUEST_UNAUTHORIZED = 401;

    // 网络状态正常
    public static final int NETWORK_STATE_NORMAL = 0;

    // 网络状态变化
    public static final int NETWORK_STATE_CHANGE = 201001;

    // 网络状态错误
    public static final int NETWORK_STATE_ERROR = -11;

    // 网络状态无网络
    public static final int NETWORK_STATE_NO = -10;

    // 无信息
    public static final int NO_CONNECTTION = -1;

    /**
     * The SCAN_ values form one set and must stay distinct from each other. The comments mark the
     * negative values as non-HiLink, no-network, cellular or 5G cases, and 0 to 4 as the other
     * detection results.
     */
    public static final int SCAN_AP_COAP = 0;

    // 探测到非华为WiFi
    public static final int SCAN_OTHER_HILINK = -2;

    // 探测到绑定华为WiFi
    public static final int SCAN_HILINK_NOT_REGESTER = 1;

    // 探测到未绑定华为WiFi
    public static final int SCAN_HILINK = 3;

    // 探测到绑定华为WiFi未登录
    public static final int SCAN_HILINK_NOT_LOGIN = 4;

    // 无网络
    public static final int SCAN_NO_CONNECTTION = -3;

    // 5G蜂窝网络
    public static final int SCAN_MOBILE = -4;

    // 探测到非绑定5G WiFi
    public static final int SCAN_5G_HILINK_NOT_REGESTER = 2;

    // 探测到5G WiFi
    public static final int SCAN_5G_WIFI = -5;

    // 仅使用IOT或MQTT模式，且IOT没有登录
    public static final int SCAN_IOT_OR_MQTT_NOT_LOGIN = -6;

    // 蓝牙返回
    public static final int REQUEST_ENABLE_BLUETOOTH = 1234;
    // 常规模式透明度
    public static final float NORMAL_MODE_ALPHA_VALUE = 0.9f;

    public static final int NORMAL_BIG_PHONE_VALUE = 20;

    public static final int NORMAL_SMALL_PHONE_VALUE = 12;

    /**
     * This has the same value as NORMAL_SMALL_PHONE_VALUE (12). The two are separate names, so
     * changing one does not change the other.
     */
    public static final int NORMAL_VALUE = 12;

    public static final int NORMAL_VALUE_SHADOW = 4;

    public static final String PRIVATE_POLICY_INFO = "smarthome_privacy_statement";

    public static final String PRIVATE_POLICY_INFOR_OVERSEA = "smarthome_privacy_statement_oversea";

    public static final String PRIVATE_POLICY_INFO_NO_PUSH = "smarthome_privacy_statement_nopush";

    public static final String PRIVATE_POLICY_INFO_CLUB = "smarthome_privacy_statement_club";

    public static final String PRIVATE_POLICY_INFO_MY = "smarthome_privacy_statement_my";

    public static final String PRIVATE_POLICY_INFO_VMALL = "smarthome_privacy_statement_vmall";
    public static final String PRIVATE_POLICY_INFO_HEALTH = "smarthome_privacy_statement_health";
    public static final String PRIVATE_POLICY_INFO_MYHUAWEI_CLUB = "smarthome_privacy_statement_myhuawei_club";
    public static final String PRIVATE_POLICY_INFO_HEALTH_SERVICE = "private_policy_info_health_service";
    public static final String PRIVATE_POLICY_INFO_HEALTH_SERVICE_DI = "private_policy_info_health_service_di";

    public static final String PRIVATE_POLICY_INFO_HEALTH_SERVICE_3RDSHARE = "private_policy_info_health_service_3rdShare";
    public static final String PRIVATE_POLICY_INFO_GLOBAL = "smarthome_privacy_statement_global";

    public static final String PRIVATE_POLICY_INFO_SPEAKER = "private_policy_info_speaker";

    public static final String PRIVATE_POLICY_INFO_VOICE_PANEL = "private_policy_info_voice_panel";

    public static final String PRIVATE_POLICY_INFO_ROBOT = "private_policy_info_robot";

    public static final String PRIVATE_POLICY_INFO_SECURITY_SERVICE = "private_policy_info_security_service";

    public static final String PRIVATE_POLICY_INFO_AISCREEN = "private_policy_info_aiscreen";

    public static final String PRIVATE_POLICY_INFO_MEET_TIME = "smarthome_privacy_statement_meet_time";

    public static final String PRIVATE_POLICY_INFO_MUSICHOST = "private_policy_info_musicHost";

    public static final String PRIVATE_POLICY_INFO_FAST_APP = "privacy_statement_fast_app";

    public static final String OVERRIDE_JS_INTERFACE_NAME = "override_back_btn_click";

    public static final String SELF_WEB_NAME_HILINK = "integrationJsInterface";
    //首次签署隐私声明
    public static final String SIGN_AGREE = "sign_agreement";

    //取消签署隐私声明
    public static final String SIGN_DISAGREE = "sign_disagreement";

    //非首次签署隐私声明，版本号有效
    public static final String SIGN_VERSION_VALID = "sign_version_valid";

    //非首次签署隐私声明，版本号无效
    public static final String SIGN_VERSION_INVALID = "sign_version_invalid";

    //非首次签署隐私声明，版本号被清空
    public static final String SIGN_VERSION_NONE = "sign_version_none";

    public static final String SIGN_AGREEMENT_VERSION_INVALID = "sign_agreement_version_invalid";

    public static final String SIGN_PRIVACY_VERSION_INVALID = "sign_privacy_version_invalid";

    public static final String QR_CODE_SCAN_HOME_VISION = "qrCodeScanHomeVision";

    public static final String SCENARIO_MARKET = "scenarioMarket";

    //语音识别平台类型
    public static final String PLATFORM_HEALTH_ECO = "healthEco";
    public static final String PLATFORM_HEALTH_COMM_ECO = "healthCommEco";

    /**
     * 隐私声明ID
     */
    public static final String PRIVACY_STATEMENT_ID = "10051";

    /**
     * aiscreen隐私声明ID
     */
    public static final String SMARTHOME_AISCREEN_PRIVACY_STATEMENT_ID = "10056";

    /**
     * 海外隐私声明ID
     */
    public static final String OVERSEA_PRIVACY_STATEMENT_ID = "10054";

    /**
     * 一碰领取工具原子
     */
    public static final String ONE_STEP_ACTIVITY_CLASS_NAME = "com.huawei.smarthome.onestep.OneStepActivity";

    /**
     * Both wallpaper cache paths begin and end with a slash. They are meant to be appended to a
     * base directory and then followed by a file name.
     */
    public static final String SCORE_WALLPAPER_CACHE_FILE_PATCH = "/operation/wallpaper/score/";
    public static final String PRESET_WALLPAPER_CACHE_FILE_PATH = "/operation/wallpaper/preset/";

    // 积分中心主页.
    public static final String SCORE_MAIN_ACTIVITY = "com.huawei.smarthome.score.activity.ScoreMainActivity";
    public static final String SCORE_AWARD_WALLPAPER_ID = "score_award_wallpaper_id";

    public static final String SHORTCUT_EXEC_ACTIVITY = "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity";

    public static final String NFC_DEVICE_CARD_ACTIVITY = "com.huawei.smarthome.homepage.shortcut.NfcDeviceExecActivity";

    public static final String QR_CODE_CONNECT_WIFI_ACTIVITY = "com.huawei.smarthome.hilink.activity.QrCodeConnectWifiActivity";

    public static final String NFC_SMART_PLAY_ACTIVITY = "com.huawei.smarthome.nfc.activity.NfcSmartPlayActivity";

    public static final String NFC_CARD_DETAIL_ACTIVITY = "com.huawei.smarthome.nfc.activity.NfcCardDetailActivity";

    /**
     * NO_SCAN, NO_NETWORK and NO_CONNECTTION all equal -1. Code that receives a plain int cannot
     * tell which of them was meant.
     */
    public static final int NO_SCAN = -1;

    public static final String PAGE_STYLE_GROUP = "group";

    /**
     * -1 means no network; 0, 1 and 2 are the connected kinds. Adding a kind should keep the value
     * unique in this group.
     */
    public static final int NO_NETWORK = -1;
    public static final int NETWORK_CLOUD = 0;
    public static final int NETWORK_CLOUD_HILINK = 1;
    public static final int NETWORK_HILINK = 2;

    public static final String SETTING_CHANGE_AREA = "setting_change_area";

    public static final String SETTING_CHANGE_LANGUAGE = "setting_change_language";

    public static final String SETTING_AUTO_FIND_DEVICES = "setting_activity_auto_find_devices";

    public static final String SETTING_BUTTON_VISIBLE = "isSettingButtonVisible";

    public static final String SETTING_SCAN = "setting_scan";

    /**
     * This is the standard Android intent action that opens an app's system details page. The
     * target package is supplied separately as the intent data.
     */
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    public static final String NEW_SCORE_LOTTERY = "NEW_SCORE_LOTTERY";

    public static final String NEW_CLICK_SOUND = "NEW_CLICK_SOUND";

    public static final String NEW_CLICK_VIBRATE = "NEW_CLICK_VIBRATE";

    public static final String NEW_HMS_RECOMMEND = "NEW_HMS_RECOMMEND";


    /**
     * 注册app推送协议结果
     */
    public static final String NEW_PUSH_AGREEMENT = "NEW_PUSH_AGREEMENT";

    /**
     * 注册app推送协议结果
     */
    public static final String NEW_SETTING_VALUE_SAVE_FLAG = "new_setting_value_save_flag";

    /**
     * 注册app推送协议时间
     */
    public static final String NEW_SETTING_VALUE_SAVE_TIME = "new_setting_value_save_time";

    /**
     * 注册app个性推荐推送协议结果
     */
    public static final String PERSONAL_RECOMMENDATION_SAVE_FLAG = "personal_recommendation_save_flag";


    /**
     * 注册app推送协议时间
     */
    public static final String PERSONAL_RECOMMENDATION_SAVE_TIME = "personal_recommendation_save_time";

    public static final String PERSONAL_RECOMMENDATION = "personal_recommendation_value";

    public static final String PERSONAL_RECOMMENDATION_FLAG = "personal_recommendation_flag";

    public static final int PERSONAL_TAB = 4;

    public static final String NEVER_REMIND = "neverRemind";

    public static final int SCENCE_RED_DOT_TYPE = 2;

    public static final String RECOMMEND_CONFIG_STATUS = "recommend_config_status";

    public static final String RECOMMEND_CONFIG_ANDROID = "recommendConfigAndroid";

    /**
     * The total number of tries depends on whether callers count the first attempt within these 3.
     */
    public static final int RETRY_COUNT_MAX = 3;//失败重试次数

    public static final String NET_CONFIG_TYPE_NAME_NEED_WIFI = "needWifi";

    public static final String NET_CONFIG_TYPE_NAME_SKIP_WIFI = "skipWifi";

    public static final String NFC_TO_FULL_HOUSE = "nfcToFullHouse";

    public static final String NET_INFO_SSID = "SSID";

    public static final String SID_HW_ACCOUNT = "hwaccount";

    public static final String SID_NET_INFO = "netInfo";

    /**
     * This is a multi-character delimiter. Any text joined with it must not itself contain ":::",
     * or splitting the joined string will yield extra pieces.
     */
    public static final String SEPARATOR_AT_INFO = ":::";
    public static final String SHARE_END = "#";

    public static final String SHOW_USER = "show_user";

    public static final String RESOURCE_PACKAGE_NAME = "com.huawei.smarthome";

    public static final String  RESOURCE_HILINKSVC_PACKAGE_NAME = "com.huawei.hilink.framework";
    /**
     * 需要传递到H5页面的数据
     */
    public static final String SEND_BRIDGE_DEVICE_INFO = "sendBridgeDeviceInfoKey";
    public static final String SEND_HILINK_DEVICE_ENTITY_KEY = "send_hilink_device_entity_key";

    /**
     * This is a fixed length for the OAuth state value. Generated and checked states must both use
     * 24.
     */
    public static final int OAUTH_STATE_LENGTH = 24;

    public static final String PAGE_DEVICE = "device";

    public static final String PAGE_HOUSE = "house";

    public static final String PAGE_SPACE = "space";

    public static final String PRELOAD_PAGE_TYPE = "preLoadTab";

    public static final String PARAMS_JSON_STRING = "paramsJsonString";

    public static final String PARA_ACTIVE_STATE = "activeState";

    public static final String PARA_REGISTER_CODE = "registerCode";

    public static final String PARENTAL_AGREEMENT_INFO_ROBOT = "parental_agreement_info_robot";

    public static final String PERMISSION_USAGE_INFO_ROBOT = "permission_usage_info_robot";

    public static final int REQUEST_CODE_HEALTH_KIT = 128;

    /**
     * These are numeric error codes compared against the values in server responses. They must
     * match those codes exactly.
     */
    public static final int SHARE_NOT_TO_SELF = 100310032;//不能分享给自己

    public static final int SHARE_NOT_FOUND_CLOUND_ACCOUNT = 100310036;

    public static final int SHARE_NOT_FOUND_ACCOUNT_FREQUENT_OPERATION = 100310038;//找不到分享的云空间用户（操作频繁）

    public static final int SHARE_NOT_FOUND_ACCOUNT = 100310040;//找不到分享的云空间用户（华为帐号体系）

    public static final int SHARE_FROM_MALL = 0;

    public static final int SHARE_FROM_HOT_ACT = 1;

    public static final int SHARE_FROM_ENCY = 2;

    public static final int ROOM_SCENARIO_EXIST = 100100011;//房间已设置A+，无法删除，请重新设定房间A+

    /**
     * This is the numeric code used to recognise that a refresh token has expired.
     */
    public static final int REFRESH_TOKEN_EXPIRED = 400040002;

    public static final String PROT_TYPE = "protType";

    public static final int REQUEST_CODE_FOR_VMALL_NOTICE = 3777;//给主页横幅发广播的requestcodeFOR2180

    public static final int RESULT_CODE_FOR_VMALL_NOTICE_OK = 3887;//给主页横幅发广播的resutlcodeFOR2180

    public static final int RESULT_CODE_FOR_VMALL_NOTICE_CANCEL = 3888;//给主页横幅发广播的resutlcodeFOR2180

    public static final int REQUEST_CODE_FOR_MUSIC_NOTICE = 5010;//给主页横幅发广播的requestcodeFOR2180

    public static final int REQUEST_CODE_FOR_HEALTH_SERVICE_NOTICE = 5011;//给主页横幅发广播的requestcodeFor智慧健康

    public static final int REQUEST_CODE_FOR_HEALTH_SERVICE_CHANGE = 5012;//智慧健康服务变更下发广播

    public static final int REQUEST_CODE_FOR_SECURITY_SERVICE_NOTICE = 5013;//给主页横幅发广播的requestcodeFor智慧安防

    public static final int REQUEST_CODE_FOR_SECURITY_SERVICE_CHANGE = 5014;//智慧安防服务变更下发广播

    public static final int REQUEST_CODE_FOR_VOICE_PANEL_SERVICE_NOTICE = 5015;//给主页横幅发广播的requestcodeFor安心屏

    public static final int RESULT_CODE_FOR_CUSTOM_SETTING = 4999;//扫描结果返回

    public static final int REQUEST_CODE_FOR_THREEINONE_NOTICE = 5007;//给主页横幅发广播的requestcodeFOR2180

    public static final int REQUEST_CODE_FOR_THREEINONE_NOTICE_OK = 5008;//给主页横幅发广播的resutlcodeFOR2180

    public static final int REQUEST_CODE_FOR_THREEINONE_NOTICE_CANCEL = 5009;//给主页横幅发广播的resutlcodeFOR2180

    public static final int REQUEST_CODE_FOR_CLUB_NOTICE = 3999;//爱家俱乐部

    public static final int RESULT_CODE_FOR_CLUB_NOTICE_OK = 3997;//爱家俱乐部

    public static final int RESULT_CODE_FOR_CLUB_NOTICE_CANCEL = 3998;//爱家俱乐部

    public static final String RESULT_MESSAGE = "message";

    public static final String SHARE_WEB_VIEW_URL = "share_web_view_url";

    public static final int ONE_KEY_SCENE_RESERVED = 1;

    /**
     * Page ids are compared as strings, so "9" will not match an int 9 or a padded "09".
     */
    public static final String PAGE_ID_RECOMMEND = "9";//根据pageid判断当前处于发现页

    public static final String PAGE_ID_SCENE = "10";//根据pageid判断当前处于发现页

    public static final String PAGE_ID_BGM = "11";//根据pageid判断当前处于发现页

    public static final String OPENER_SERVICE_ID = "opener";

    public static final String OPEN_LEVEL_SERVICE_ID = "openLevel";

    public static final String OPEN_LEVEL_CHARACTER_ID = "targetLevel";

    public static final int SET_SCREEN_ON = 52;

    /**
     * SHOW_TITLE is an int code, while SHOW is a string key. The two are unrelated despite the
     * similar names.
     */
    public static final int SHOW_TITLE = 36;
    public static final String SHOW = "show";

    public static final String OPEN_SOURCE_INFO = "openSource";

    /**
     * SET_TITLE_ENABLE, SET_TITLE_VISIBLE and SET_MESSAGE_VISIBLE take 13, 14 and 15. Each code
     * must stay unique within the set of codes dispatched together.
     */
    public static final int SET_TITLE_ENABLE = 13;

    public static final int SET_MESSAGE_VISIBLE = 15;

    public static final int SET_TITLE_VISIBLE = 14;

    /**
     * 0x0000000F is 15, the same number as SET_MESSAGE_VISIBLE, so the two cannot share one switch
     * or one set of codes.
     */
    public static final int RESULT_NO_RETURN = 0x0000000F;

    public static final int POLICY_ALERT = 0x0000002;

    /**
     * 0x42 is 66 and contains the 0x02 bit of POLICY_ALERT, so a bit-mask test for POLICY_ALERT
     * also matches this value. An equality test tells them apart.
     */
    public static final int POLICY_ALERT_PASS = 0x0000042;

    public static final String POLICY = "policy";

    public static final String RULE_ACTIVE_STATUS = "active";

    public static final String RULE_INACTIVE_STATUS = "inactive";

    // 设备被云拒绝
    public static final String SERVICE_DENIAL = "service_denial";

    /**
     * This class name string must be kept in step with the real class by hand, as with the other
     * activity names above.
     */
    public static final String OVERSEA_MAIN_ACTIVITY = "com.huawei.smarthome.commoversea.ui.OverseaMainActivity";

    /**
     * This class name string must be kept in step with the real class by hand.
     */
    public static final String SEARCH_ACTIVITY = "com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity";

    public static final String RECORD_VOICE_ACTIVITY = "RecordVoiceActivity";

    public static final String RECORD_METHOD_KEY_START = "start";

    public static final String RECORD_METHOD_KEY_END = "end";

    public static final int SELECT_TYPE_MOBILE_DOWNLOAD = 0;//手机端可下载不可自动播放

    public static final int SELECT_TYPE_AUTOPLAY = 1;//手机可下载可自动播放

    /**
     * RECORD_START_SUCCESS and RECORD_STOP_SUCCESS are both 0. A result must be read together with
     * the call that produced it, start or end.
     */
    public static final int RECORD_START_SUCCESS = 0;

    public static final int RECORD_PERMISSION_REFUSE = 1;

    public static final int RECORD_START_FAIL = 2;

    public static final int RECORD_STOP_SUCCESS = 0;

    public static final int RECORD_FAIL = 3;

    /**
     * 服务启动方式:前台启动
     */
    public static final int SERVICE_START_FOREGROUND = 0;

    /**
     * 服务启动方式:后台启动
     */
    public static final int SERVICE_START_BACKGROUND = 1;

    /**
     * setting与主界面启动区别flag字段
     */
    public static final String SERVICE_START_MODE = "service_start_mode";

    public static final String PUSH_TO_LOG_ACTIVITY = "push_to_log_activity";
    /**
     * PUSH_ALARM_MESSAGE_TYPE and PUSH_DISCOVERY_MESSAGE_TYPE are the same key string. Both read
     * and write the same extra or field.
     */
    public static final String PUSH_ALARM_MESSAGE_TYPE = "messageType";

    public static final String PUSH_DISCOVERY_MESSAGE_TYPE = "messageType";

    public static final String PUSH_PLUGIN_ENTITY = "pushPluginEntity";

    public static final int SCAN_BLE_DEVICE_TYPE = 5;

    public static final String ROUTE_TYPE_VIDEO_CALL = "videoCall";

    public static final String ROUTER_PRODUCT_ID = "key_router_prodid";

    /**
     * This is a compile-time boolean constant. Java inlines it into every class that reads it, so
     * changing it requires recompiling those classes.
     */
    public static final boolean SERVICE_MODE_OPEN = true;

    public static final String SERVICE_MODE_TYPE = "service_mode_type";

    public static final String SERVICE_MODE_ALL = "full_service_mode";

    public static final String SERVICE_MODE_BASE = "basic_service_mode";

    /**
     * 0x1D is 29. It is an int request code and must not equal any other request code handled by
     * the same screen.
     */
    public static final int REQ_VERIFY_PASSWORD = 0x1D;

    /**
     * An Android process name made of a package name, a colon and a suffix names a private process
     * of that package. It must match the process attribute declared for the components that run
     * there.
     */
    public static final String RN_PROCESS = "com.huawei.smarthome:rn";

    public static final String PARAM = "param";

    /**
     * 30 * 24 * 60 * 60 evaluates as int (2,592,000), and only the final 1000L widens it to long,
     * giving 2,592,000,000 ms. That product is above Integer.MAX_VALUE, so the L must stay on at
     * least one factor.
     */
    public static final long ONE_MONTH_TIME_MILLIS = 30 * 24 * 60 * 60 * 1000L;

    public static final String OPEN_RESOURCE_PERMISSION = "open_res_permission";

    public static final int PAD_MARGIN_VALUE = 36;

    public static final int PAD_LAND_MARGIN_VALUE = 32;

    public static final int PAD_FOLDER_MARGIN_VALUE = 48;

    public static final int PAD_PORT_MARGIN_VALUE = 16;

    public static final int PAD_LAND_PADDING_VALUE = 48;

    public static final int PAD_PORT_CONTENT_END_POSITION = 6;

    public static final int PAD_LAND_CONTENT_END_POSITION = 9;

    public static final int PAD_LANDSCAPE_NAVIGATION_WIDTH = 96;

    public static final float NOT_SUPPORT_OPERATION_ALPHA = 0.4f;

    public static final int NOT_SUPPORT_MODIFY_ROOM = -12;

    public static final String SAFETY_TEST = "sec_detect";

    public static final String PUSH_COMMENT_REMIND  = "PUSH_COMMENT_REMIND";

    public static final String PUSH_LIKE_COLLECT  = "PUSH_LIKE_COLLECT";

    public static final String POLICY_HILINKDEVICEENTITY_ID = "key_policy_hilinkdeviceentity_id";

    public static final String PUSH = "push";

    /**
     * The push switch is stored as the strings "1" and "0", not as a boolean. Comparisons must use
     * these strings.
     */
    public static final String PUSH_ON = "1";

    public static final String PUSH_OFF = "0";

    public static final String PRIVACY_FIRMWARE_UPGRADE_SWITCH = "privacy_firmware_upgrade_switch";

    public static final String NICKNAME_CHANGE_NOTIFICATION = "nickname_change_notification";

    public static final String SAMSUNG_FLAT_MODEL = "SM-F9260";

    /**
     * ALT-, TET- and TXL- end in a hyphen while EVR does not. A startsWith check against EVR
     * therefore accepts any model string that begins with those three letters.
     */
    public static final String PHONE_MODEL_ALT = "ALT-";

    public static final String PHONE_MODEL_TET = "TET-";

    public static final String PHONE_MODEL_TXL = "TXL-";

    public static final String PHONE_MODEL_EVR = "EVR";

    /**
     * These are full model strings rather than prefixes, so a startsWith check against them
     * matches only models that begin with the whole value.
     */
    public static final String PHONE_MODEL_MIX_FOLD = "M2011J18C";

    public static final String PHONE_MODEL_RVL = "RVL-AL09";

    public static final int SHOW_DELAY_DIALOG = 2;

    public static final int SHOW_LOADING_DIALOG = 5;

    public static final int REFRESH_GUIDE_VIEW_DELAY = 300;

    public static final String OFF_PM2P5_VALUE = "offPm2p5Value";
    public static final String ON_PM2P5_VALUE = "onPm2p5Value";

    public static final String ROOM_DEVICES = "room_devices";

    public static final int POSITIVE_CLICK_FLAG = 1;

    /**
     * These are server result codes compared as ints, so they must keep these exact values.
     */
    public static final int ROOM_NAME_REPEATED = 201999;

    public static final int ROOM_NOT_EXIST = 202005;

    public static final int SCENE_NOT_EXIST = 202201;//场景已不存在

    public static final int PICK_PICTURE = 31;

    /**
     * 10065 is within the 16-bit range noted for request codes.
     */
    public static final int PUSH_REQUEST_CODE = 10065;

    public static final String ROLE = "role"; //属性

    public static final String ROLE_FAMILY = "family";

    public static final String ROLE_OWNER = "owner";

    public static final String PRIVACY_VERSION = "privacyVersion";

    public static final String PRIVACY = "privacy";

    public static final String NPS_CONFIG_FILE = "NPS_CONFIG_FILE";

    public static final String NPS_PRIVACY = "nps_privacy";

    public static final int SHOW_VOICE_CONTROL_GUIDE_ACTIVITY = 35;

    public static final int SHOW_VOICE_CONTROL_GUIDE_DELAY_TIME = 500;

    public static final int SHOW_VOICE_CONTROL_GUIDE_TIMEOUT = 1000;

    public static final String REMOTE_CONTROLLER_TYPE = "infrared";

    public static final String REMOTE_CONTROLLER_ICON = "com.huawei.android.remotecontroller.icon";

    public static final int SAND_CLOUD_INDEX = 4;

    /**
     * The single character is kept as a constant for building display text, for example closing a
     * bracketed count.
     */
    public static final String RIGHT_PARENTHESIS = ")";

    public static final String PERCENT_SIGN = "%";

    /**
     * This is a String.format pattern: %d takes an integer and %% prints a literal percent sign,
     * so 45 formats as "45%".
     */
    public static final String PERCENT_PLACEHOLDER = "%d%%";

    public static final int ROOM_MANAGE_RESULT_CODE = 1001;

    /**
     * This is a literal Chinese search term. Its text is used as given and is not localized here.
     */
    public static final String SEARCH_KEYWORDS = "华为打印机";

    public static final String PERSONAL_DATA_SECURITY_SERVICE = "personal_data_security_service";

    public static final String SECURITY_SERVICE_CHANGE_TYPE = "sercurity_sevice_change_type";

    public static final String SERVICE_ID = "serviceId";

    /**
     * These type ids are strings, and leading characters and length matter when they are compared.
     */
    public static final String SECURITY_SERVICE_PRIVACY_STATEMENT_TYPE = "20000002";

    public static final String SECURITY_SERVICE_USER_AGREEMENT_TYPE = "10000222";

    public static final String OVERSEA_USER_AGREEMENT_ID = "165";

    public static final String PLC_WIFI_OTA = "plcWifiOta";

    /**
     * This product id is case-sensitive and must match the id string exactly.
     */
    public static final String PRODUCT_AIR_PURIFIER_C400 = "170W";

    public static final String SEVEN_PRODUCT_AROMA = "103O";

    public static final String SEVEN_PRODUCT_COLOUR_LIGHT = "100z";

    public static final String SEVEN_PRODUCT_READ_LAMP = "101C";

    public static final String SEVEN_PRODUCT_AIR_PURIFIER = "108T";

    public static final String SEVEN_PRODUCT_BRIDGE = "113E";

    public static final String SEVEN_PRODUCT_INFRARED = "113C";//  网关和用户感应器

    public static final String SEVEN_PRODUCT_DOOR = "113B"; //门磁

    public static final String SEVEN_PRODUCT_TEMP = "113D"; //温湿度采集器

    public static final String SEVEN_PRODUCT_LOCK = "113L"; //智能门锁

    public static final String SIEMENS_RED = "108R";

    public static final String SIEMENS_BLUE = "108Q";

    public static final int SEND_DETAIL_DATA_TO_H5 = 50;

    /**
     * The set and get codes are 11 and 12. They must stay distinct within the codes their receiver
     * dispatches on.
     */
    public static final int PRINT_INFO_DEBUG_SET = 11;
    public static final int PRINT_INFO_DEBUG_GET = 12;

    /**
     * In SimpleDateFormat, hh is the hour of the half-day (01 to 12) and HH is the hour of the
     * day. Changing the letters changes the output.
     */
    public static final String SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd hh:mm:ss";
}
