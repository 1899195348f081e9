package com.huawei.smarthome.common.lib.constants;

/**
 * Shared constants used across the smart home app: Hilink registration, account states,
 * home and jump flags, launcher keys and schemes, locale codes, lottery and message
 * settings, and device module ids.
 */
public class Constants {

    /**
     * hilink Unknown registration status
     */
    public static final int HILINK_UNKNOWN_REGISTERED = 1;

    /**
     * device was registered with other phone
     */
    public static final int HILINK_REGISTERED = 3;

    /**
     * device was registered with local phone
     */
    public static final int HILINK_REGISTERED_ENDEVID = 5;


    /**
     * registration status in preference key
     */
    public static final String HILINK_REGISTERED_DEVICE = "hilinkRegisteredDevice";

    /**
     * device reference count if greater than zero
     */
    public static final int HILINK_RETRY = 1;

    /**
     * too many users logged in to the device
     * return tooManyUser error
     */
    public static final String HILINK_TOO_MANY_USER = "hilink_too_many_user";

    /**
     * device registered password is error three times
     * return validateerr error
     */
    public static final String HILINK_THREE_TIME_ERR = "hilink_three_time_err";

    /**
     * hilink token invalid
     */
    public static final String HILINK_TOKEN_TIMEOUT = "hilink_token_timeout";

    /**
     * check view password is error and device login return error 255
     */
    public static final int HILINK_PWD_ERROR = 255;

    /**
     * device login return error {@value HILINK_VALIDATE_ERR}
     */
    public static final int HILINK_VALIDATE_ERR = 12;

    /**
     * the maximum number of devices in a home
     **/
    public static final int HOME_DEVICES_FULL_COUNT = 1000;

    /**
     * the home not exist error code.
     */
    public static final int HOME_NOT_EXIST = 201803;

    /**
     * the value of launcher result code.
     */
    public static final int LAUNCHER_RESULT_CODE = 0x3E8;

    /**
     * this value stands for tab one.
     */
    public static final int HOME_TAB = 0;

    /**
     * key of the local access token expiration.
     */
    public static final String HMS_AT_LOCAL_EXPIRATION = "localAtExpiration";

    /**
     * sharedPreference keys,where store home id of home host at local
     */
    public static final String LOCAL_DEVICE_HOEMID = "LocalDeviceHomeId";

    /**
     * sharedPreference keys,where store user id of home host at local
     */
    public static final String LOCAL_DEVICE_USERID = "LocalDeviceUserId";

    /**
     * sharedPreference keys,where store local router at local
     */
    public static final String LOCAL_ROUTER = "LocalRouter";

    /**
     * intent parameter key.
     */
    public static final String IS_ONLY_SHOW = "isOnlyShow";

    /**
     * the intelligent button index in navigation bar
     */
    public static final int INTELLIGENT_TAB = 0x03;

    /**
     * multi home
     */
    public static final String HOME_TYPE = "MultiHome";


    /**
     * the value of jump to device information activity.
     */
    public static final int JUMP_TO_DEVICE_INFO_ACTIVITY = 18;

    /**
     * the value of jump to device internet info activity.
     */
    public static final int JUMP_TO_DEVICE_NET_INFO_ACTIVITY = 20;

    /**
     * the value of jump to add smart lock activity.
     */
    public static final int JUMP_TO_ADD_SMART_LOCK_ACTIVITY = 21;

    /**
     * the value of jump to device setting activity.
     */
    public static final int JUMP_TO_DEVICE_SETTING_ACTIVITY = 22;

    /**
     * the value of jump to socket setting information activity.
     */
    public static final int JUMP_TO_DEVICE_SOCKET_SETTING_ACTIVITY = 25;

    /**
     * the value of jump to device upgrade info activity.
     */
    public static final int JUMP_TO_DEVICE_UPGRADE_ACTIVITY = 26;

    /**
     * the value of jump to device app activity.
     */
    public static final int JUMP_TO_DEVICE_APP_ACTIVITY = 27;

    /**
     * the value of jump to feed back edit activity.
     */
    public static final int JUMP_TO_FEED_BACK_EDIT_ACTIVITY = 33;

    /**
     * the value of jump to voice control activity.
     */
    public static final int JUMP_TO_VOICE_CONTROL_ACTIVITY = 34;

    /**
     * the value of jump to wallet app.
     */
    public static final int JUMP_TO_WALLET_APP = 37;

    /**
     * jump to Share Activity
     */
    public static final int JUMP_TO_SHARE_ACTIVITY = 38;

    /**
     * the value of jump to FAQ category manage activity.
     */
    public static final int JUMP_TO_FAQ_CATEGORY_ACTIVITY = 42;

    /**
     * the value of jump to earphone guide user activity.
     */
    public static final int JUMP_TO_EARPHONE_USER_GUIDE_ACTIVITY = 48;

    /**
     * the value of jump to music system activity.
     */
    public static final int JUMP_TO_MUSIC_SYSTEM_ACTIVITY = 53;


    /**
     * MY_RED_DOT_TYPE.
     */
    public static final int MY_RED_DOT_TYPE = 3;


    /**
     * intent push key.
     */
    public static final String IS_FROM_PUSH_ENTITY = "isFromPushEntity";

    /**
     * error code: member is invalid.
     */
    public static final int MEMBER_IS_INVALID = 100310067;

    /**
     * error code: member is myself.
     */
    public static final int MEMBER_IS_MYSELF = 100060006;

    /**
     * error code: member already exists.
     */
    public static final int MEMBER_ALREADY_EXIST = 205002;

    /**
     * the maximum number of homes a user can own.
     */
    public static final int MAX_OWNER_HOME_NUMBER = 15;

    /**
     * intent push key.
     */
    public static final String IS_FROM_PUSH = "isFromPush";

    /**
     * the value of jump to device group list activity.
     */
    public static final int JUMP_TO_DEVICE_GROUP_LIST_ACTIVITY = 39;

    /**
     * intent key: club opened from push.
     */
    public static final String IS_CLUB_FROM_PUSH = "isClubFromPush";

    /**
     * intent key: opened from a third-party path.
     */
    public static final String IS_FROM_THIRD_PATH = "isFormThirdPath";

    /**
     * the entry status set empty.
     */
    public static final int LIGHT_COLORS_STORE_EMPTY = 0x0B;

    /**
     * MAC_EMPTY
     */
    public static final int MAC_EMPTY = 15070;

    /**
     * MAC_INVALID
     */
    public static final int MAC_INVALID = 15069;

    /**
     * setting item switch
     */
    public static final String IS_DISPLAYED_WIFI_AUTO_DIALOG = "is_displayed_wifi_auto_dialog";

    /**
     * auto uprgade status.
     */
    public static final String IS_DISPLAYED_AUTO_UPGRADE = "is_displayed_auto_upgrade";

    /**
     * the is first create home info activity key
     */
    public static final String KEY_IS_FIRST_CREATE_HOME_INFO = "isFirstCreateHome";

    /**
     * the rest http disconnect error code
     */
    public static final int IOT_REST_HTTP_DISCONNECT = 5002;

    /**
     * the health config init error code
     */
    public static final int INIT_HEALTH_CONFIG_ERROR_CODE = -15;

    /**
     * http created
     */
    public static final int HTTP_CREATE_SUCCESS = 201;

    /**
     * http ok
     */
    public static final int HTTP_REQUEST_SUCCESS = 200;

    /**
     * http ok without content
     */
    public static final int HTTP_REQUEST_SUCCESS_NO_CONTENT = 204;

    /**
     * hot events vmall key
     */
    public static final String HOT_EVENTS_VMALL = "hotevent_vmall";

    /**
     * the hot events H5 activity class name
     */
    public static final String HOT_EVENT_ACTIVITY = "com.huawei.smarthome.hotevents.activity.HotEventsH5Activity";

    /**
     * device offline error code
     */
    public static final int MSG_HILINK_MQTT_DEVICE_OFFLINE = 500000500;

    /**
     * message: update extend data.
     */
    public static final int MSG_UPDATE_EXTEND_DATA = 28;

    /**
     * length of a mac address string.
     */
    public static final int MAC_ADDRESS_LENGTH = 17;

    /**
     * intent key.
     */
    public static final String IS_CARDCLICK = "isCardclick";

    /**
     * KEY VMALL DETAIL PAD DIALOG Flag
     */
    public static final String JUMP_VMALL_DETAIL_PAD_DIALOG_FLAG = "jump_vmall_detail_pad_dialog_flag";

    /**
     * intent launcher key.
     */
    public static final String LAUNCHER_FLAG_KEY = "launcher_flag";

    /**
     * intent launcher value.
     */
    public static final String LAUNCHER_FLAG_VALUE = "LAUNCHER";

    /**
     * type of printer,enter from h5
     */
    public static final String LAUNCHER_PRINTER_FLAG = "printerLauncher";

    /**
     * launcher type of third-party device
     */
    public static final String LAUNCHER_THIRD_DEVICE_TYPE = "thirdDevice";

    /**
     * type of storage
     */
    public static final String LAUNCHER_STORAGE_FLAG = "storageLauncher";

    /**
     * intent launcher value.
     */
    public static final String LAUNCHER_FLAG_VALUE_SELECT_COUNTRY = "LAUNCHER_COUNTRY";

    /**
     * start launcher from china telecom key tag
     */
    public static final String LAUNCHER_KEY_CHINA_TELECOM_TAG = "launcher_temp_key";

    /**
     * start launcher from china telecom value tag
     */
    public static final String LAUNCHER_VALUE_CHINA_TELECOM_TAG = "launcher_tag";

    /**
     * is start from china telecom
     */
    public static final String LAUNCHER_KEY_IS_START_FROM_CHINA_TELECOM = "china_telecom";

    /**
     * from china telecom onclick
     */
    public static final String LAUNCHER_KEY_FROM_CHINA_TELECOM_ON_CLICK = "china_telecom_onclick";

    /**
     * launcher device menu key
     */
    public static final String LAUNCHER_KEY_DEVICE_MENU = "manu";

    /**
     * launcher from h5
     */
    public static final String LAUNCH_PAGE_SOURCE = "launch_page_source";

    /**
     * text separator.
     */
    public static final String NAME_INTERVAL = ";";

    /**
     * uses it to calculate the number
     */
    public static final int INT_DOUBLE = 2;

    /**
     * milliseconds of one second
     */
    public static final int MILLISECOND = 1000;

    /**
     * uses it to calculate the number
     */
    public static final long MILLISECOND_LONG = 1000L;

    /**
     * intent launcher from push flag.
     */
    public static final String LAUNCHER_IS_FROM_PUSH = "isFromPush";

    /**
     * message center detail activity class name
     */
    public static final String MESSAGE_CENTER_DETAIL_ACTIVITY = "com.huawei.smarthome.message.activity.MessageCenterDetailActivity";

    /**
     * message center list activity class name
     */
    public static final String MESSAGE_CENTER_LIST_ACTIVITY_NAME = "com.huawei.smarthome.message.activity.MessageCenterListActivity";

    /**
     * message center default system message subId
     */
    public static final String MESSAGE_CENTER_DEFAULT_SUB_ID = "1000";

    /**
     * message tip one
     */
    public static final int MESSAGE_TIP_ONE = 1;

    /**
     * message tip two
     */
    public static final int MESSAGE_TIP_TWO = 2;

    /**
     * message tip three
     */
    public static final int MESSAGE_TIP_THREE = 3;

    /**
     * modify the title bar
     */
    public static final int MODIFY_TITLE_BAR = 3;

    /**
     * set the status
     */
    public static final int MODIFY_TITLE_STATUS = 4;

    /**
     * loading error
     */
    public static final int LOADING_ERROR = 10;

    /**
     * this indicates loading finish.
     */
    public static final int LOADING_FINISH = 8;

    /**
     * this indicates loading timeout.
     */
    public static final int LOADING_TIMEOUT = 9;

    /**
     * meettime change device detail.
     */
    public static final String MEETTIME_CHANGE_DETAIL = "meettime_change_detail";

    /**
     * robot change device detail.
     */
    public static final String HUAWEI_ROBOT_CHANGE_DETAIL = "huawei_robot_change_detail";

    /**
     * music host change device detail.
     */
    public static final String MUSIC_HOST_CHANGE_DETAIL = "music_host_change_detail";

    /**
     * meetime log collection status
     */
    public static final String MEETIME_LOG_STATUS = "meetimelogcollection";

    /**
     * open the voice control multi
     */
    public static final String NEED_OPEN_VOICE_MULTI_CONTROL = "need_open_voice_multi_control";

    /**
     * constant 100.
     */
    public static final int MAX_PERCENT = 100;

    /**
     * module id thrush
     */
    public static final String MODULE_ID_THRUSH = "000121";

    /**
     * module id thrush battery
     */
    public static final String MODULE_ID_THRUSH_BATTERY = "000120";

    /**
     * module id ELS Phoenix
     */
    public static final String MODULE_ID_PHOENIX = "00002E";

    /**
     * module id ELS Phoenix Mini
     */
    public static final String MODULE_ID_PHOENIX_MINI = "00011F";

    /**
     * local agreement version
     */
    public static final String LOCAL_AGREEMENT_VERSION = "localAgreementVersion";

    /**
     * local privacy version
     */
    public static final String LOCAL_PRIVACY_VERSION = "localPrivacyVersion";

    /**
     * agreement version id
     */
    public static final String MATCH_AGREEMENT_VERSION = "matchAgreementVersion";

    /**
     * privacy version id
     */
    public static final String MATCH_PRIVACY_VERSION = "matchPrivacyVersion";

    /**
     * Constant 200
     */
    public static final int MAX_CHARACTER_LEN = 200;

    /**
     * Constant 300
     */
    public static final int MAX_EDITTEXT_SELECTION_LENGTH = 300;

    /**
     * type of preset wallpaper.
     */
    public static final int HOME_WALLPAPER_TYPE_PRESET = 0;

    /**
     * type of score wallpaper.
     */
    public static final int HOME_WALLPAPER_TYPE_SCORE = 1;

    /**
     * type of own score.
     */
    public static final int HOME_WALLPAPER_TYPE_SCORE_OWN = 2;

    /**
     *  si_LK
     */
    public static final String LOCALE_LANGUAGE_SI_LK = "si";

    /**
     * lock user agreement type
     */
    public static final String LOCK_USER_AGREEMENT_TYPE = "544";

    /**
     * lock privacy statement type
     */
    public static final String LOCK_PRIVACY_STATEMENT_TYPE = "10287";

    /**
     * the ui-id of device has no config will show nearby no config activity
     */
    public static final String NEARBY_NO_CONFIG_ACTIVITY = "com.huawei.app.devicecontrol.activity" +
            ".devices.NearbyNoConfigActivity";

    /**
     * IFTTT_DEVICE_LOG_LIST.
     */
    public static final String IFTTT_DEVICE_LOG_LIST = "IftttDeviceLogList";

    /**
     * IFTTT_LIST_ACTIVITY.
     */
    public static final String IFTTT_LIST_ACTIVITY = "IftttList";

    /**
     * IFTTT_IHORN
     */
    public static final String IFTTT_IHORN = "ifttt_ihorn";

    /**
     * IFTTT_LOG_IHORN
     */
    public static final String IFTTT_LOG_IHORN = "ifttt_log_ihorn";

    /**
     * HORN_WARNING_IFTTT_LIST
     */
    public static final String HORN_WARNING_IFTTT_LIST = "HornWarningIftttList";


    /**
     * main activity class name
     */
    public static final String MAIN_ACTIVITY = "com.huawei.smarthome.activity.MainActivity";

    /**
     * launcher activity class name
     */
    public static final String LAUNCHER_ACTIVITY = "com.huawei.smarthome.login.LauncherActivity";

    /**
     * intent key: opened from NFC
     */
    public static final String IS_FROM_NFC = "isFromNfc";

    /**
     * the value of jump to after sales.
     */
    public static final int JUMP_AFTER_SALES = 49;

    /**
     * the manufacturer identifier
     */
    public static final String MANU_FACTURER_ID_HUAWEI = "001";

    /**
     * the manufacturer identifier
     */
    public static final String MANU_FACTURER_ID_HONOR = "002";

    /**
     * negative value
     */
    public static final int NEGATIVE_INT_VALUE = -1;

    /**
     * the idendtifer key
     */
    public static final String IOT_DEVICE_ID = "devId";

    /**
     * mode service id
     */
    public static final String MODE_SERVICE_ID = "mode";

    /**
     * mode characteristic id
     */
    public static final String MODE_CHARACTER_ID = "mode";

    /**
     * JUMP_FLAT_FROM_HAND_ADD_DEVICE.
     */
    public static final String JUMP_FLAT_FROM_HAND_ADD_DEVICE = "jumpFromHandAddDevice";

    /**
     * JUMP_FLAG_FROM_BLE.
     */
    public static final String JUMP_FLAG_FROM_BLE = "jumpFromBle";

    /**
     * JUMP_FLAG_FROM_WIFI.
     */
    public static final String JUMP_FLAG_FROM_WIFI = "jumpFromWifi";

    /**
     * jump flag key
     */
    public static final String JUMP_FLAG = "jump_Flag";

    /**
     * jump flag for micro link
     */
    public static final String JING_DONG_MICRO_LINK = "jd_sc";

    /**
     * jump from home list
     */
    public static final String JUMP_FROM_HOME_LIST = "homeList";

    /**
     * the user experience improvement program, join
     */
    public static final String JOIN_USER_EXPERIENCE = "join";

    /**
     * wallet package name
     */
    public static final String HUAWEI_WALLET_PACKAGE_NAME = "com.huawei.wallet";

    /**
     * The low battery value[%]
     */
    public static final String LOW_BATTERY_VALUE = "50";

    /**
     * the index of the invalid value
     */
    public static final int INVALID_INDEX = -1;

    /**
     * use to set first ai guide.
     */
    public static final String IS_FIRST_AI_GUIDE = "is_first_ai_guide";

    /**
     * intent key: opened from a dialog activity
     */
    public static final String IS_FROM_DIALOG_ACTIVITY = "isFormDialogActivity";

    /**
    * page number key of the main page
    */
    public static final String KEY_MAIN_PAGE_NUM = "pageNo";

    /**
     * refuse personalized count
     */
    public static final String KEY_REFUSE_PERSONALIZED_COUNT = "refusePersonalizedCount";

    /**
     * refuse personalized stop time
     */
    public static final String KEY_REFUSE_PERSONALIZED_STOP_TIME = "refusePersonalizedStopTime";

    /**
     * use to set first standby guide.
     */
    public static final String IS_FIRST_STANDBY_GUIDE = "is_first_standby_guide";

    /**
     * the value of jump to support setting activity.
     */
    public static final int JUMP_TO_SUPPORT_SETTING_ACTIVITY = 55;

    /**
     * the value of jump to timer activity.
     */
    public static final int JUMP_TO_TIMER_ACTIVITY = 1;

    /**
     * my mall cid.
     */
    public static final String MY_MALL_CID = "30660080";

    /**
     * 0-Success
     */
    public static final int LOGIN_OK = 0;

    /**
     * 110-em cloud avDevice offline failed
     */
    public static final int LOGIN_ERR = 110;

    /**
     * MSG_OK
     */
    public static final String MSG_OK = "OK";

    /**
     * MSG_Error
     */
    public static final String MSG_ERROR = "Error";

    /**
     * manufacturer id
     */
    public static final String MANUFACTURER_ID_ALCIDAE = "04D";

    /**
     * manufacturer id
     */
    public static final String MANUFACTURER_ID_DOPHIGO = "131";

    /**
     * Mate X folded-in-half value.
     */
    public static final int MATEX_FOLD_IN_HALF_VALUE = -12;

    /**
     * the negative button click flag.
     */
    public static final int NEGATIVE_CLICK_FLAG = 0;

    /**
     * MSG_UP_TIME
     */
    public static final int MSG_UP_TIME = 10001;

    /**
     * this hashmap initial capacity.
     */
    public static final int MAP_DEFAULT_INITIAL_CAPACITY = 16;

    /**
     * HIMIX_ID.
     */
    public static final String HIMIX_ID = "405000";

    /**
     * accessibility interface name.
     */
    public static final String INTERFACE_ACCESSIBILITY = "accessibility";

    /**
     * accessibility traversal interface name.
     */
    public static final String INTERFACE_ACCESSIBILITY_TRAVERSAL = "accessibilityTraversal";

    /**
     * smart screen plugin id
     */
    public static final String HONOR_SMART_SCREEN_PLUGIN_ID = "honorVisionPlugin";

    /**
     * house overview 3d layout id
     */
    public static final String HOUSE_OVERVIEW_3D_LAYOUT_ID = "houseOverview3dLayout";

    /**
     * house overview plugin id
     */
    public static final String HOUSE_OVERVIEW_PLUGIN_ID = "houseOverviewPlugin";

    /**
     * the version of model of ELSA
     */
    public static final String MODEL_ELSA = "ELS";

    /**
     * the version of model of NEY
     */
    public static final String MODEL_NEY = "NEY";

    /**
     *  margin bottom.
     */
    public static final float MARGIN_BOTTOM = 50;

    /**
     * intent key: jump to Duola discovery page.
     */
    public static final String JUMP_TO_DUOLA_DISCOVERY = "isToDuolaDiscoveryPage";

    /**
     * intent key.
     */
    public static final String KEY_IS_CURRENT_TAB_DISCOVERY = "isCurrentTabDiscovery";

    /**
     * intent key: from feed.
     */
    public static final String KEY_IS_FROM_FEED = "is_from_feed";

    /**
     * Intent to Smarthome from other apps
     */
    public static final String JUMP_FROM_SMARTHOME = "smarthome";

    /**
     * the SN of the AI camera.
     */
    public static final String HUAWEI_SN_HAIQUE_AI_CAMERA = "55040419";

    /**
     * the wall bridge product id
     */
    public static final String LEGRAND_WALL_BRIDGE = "123J";

    /**
     * the home title key
     */
    public static final String HOME_TITLE = "home_title";

    /**
     *  String robot host product id
     */
    public static final String HUAWEI_ROBOT_PRODUCT_ID = "Y200";

    /**
     *  member refresh mark
     */
    public static final String MEMBER_REFRESH_MARK = "memberRefresh";

    /**
     *  String smart screen osca product id
     */
    public static final String HUAWEI_SMART_SCREEN_OSCA_PRODUCT_ID = "003V";

    /**
     *  String smart screen hege product id
     */
    public static final String HUAWEI_SMART_SCREEN_HEGE_PRODUCT_ID = "0072";

    /**
     * music host system Product id
     */
    public static final String HUAWEI_MUSIC_HOST_PRODUCT_ID = "ZF0D";

    /**
     * the value of jump to speaker content detail.
     */
    public static final String JUMP_SPEAKER_CONTENT_PARAM = "jump_speaker_content";

    /**
     * saved fragments state key
     */
    public static final String KEY_FRAGMENT = "android:support:fragments";

    /**
     * hilink device entity key
     */
    public static final String KEY_HILINK_DEVICE_ENTITY = "key_hilink_device_entity";

    /**
     * is personal device
     */
    public static final String IS_PERSONAL_DEVICE = "isPersonalDevice";

    /**
     * launch type intent
     */
    public static final String LAUNCHER_TYPE_INTENT = "intent_type";

    /**
     * launch bundle intent
     */
    public static final String LAUNCHER_INTENT_BUNDLE = "intent_bundle";


    /**
     * launcher scene type
     */
    public static final String LAUNCHER_SCENE_TYPE = "scene";

    /**
     * launcher scheme type
     */
    public static final String LAUNCHER_SCHEME_CHINA_TELECOM = "chinatelcom";

    /**
     * launcher scheme type
     */
    public static final String LAUNCHER_SCHEME_INTENT = "intent";

    /**
     * launcher scheme type
     */
    public static final String LAUNCHER_SCHEME_FAST_APP = "fastApp";

    /**
     * launcher scheme type
     */
    public static final String LAUNCHER_SCHEME_HILINK = "hilink";

    /**
     * launcher scheme type
     */
    public static final String LAUNCHER_SCHEME_PUSH = "push";

    /**
     * launcher wechat type
     */
    public static final String LAUNCHER_WECHAT_TYPE = "wechat";

    /**
     * launcher smarthome
     */
    public static final String LAUNCHER_SCHEME_SMARTHOME  = "smarthome";

    /**
     * launche path push
     */
    public static final String LAUNCHER_PATH_PUSH  = "/push";

    /**
     * launche path push
     */
    public static final String LAUNCHER_PATH_PUSH_DATA = "/push_data";

    /**
     * launch host push
     */
    public static final String LAUNCHER_HOST_PUSH = "push.smarthome.example";

    /**
     * launch host
     */
    public static final String LAUNCHER_HOST = "smarthome.example";

    /**
     * hms
     */
    public static final String HMS_GET_SIGN_IN_RESULT = "hms_get_sign_in_result";

    /**
     * the value of jump to vmall detail activity.
     */
    public static final int JUMP_TO_VMALL_DETAIL_ACTIVITY = 45;

    /**
     * the value of jump to gateway category manage activity.
     */
    public static final int JUMP_TO_GATEWAY_CATEGORY_MANAGE_ACTIVITY = 41;

    /**
     * jump to sub device setting guide by qrcode.
     */
    public static final int JUMP_TO_SUB_DEVICE_SETTING_GUIDE_ACTIVITY = 40;

    /**
     * KEY_ROUTER_SERIAL_NUMBER
     */
    public static final String KEY_ROUTER_SERIAL_NUMBER = "key_router_serial_number";

    /**
     * KEY_CONNECT_ROUTER_SERIAL_NUMBER
     */
    public static final String KEY_CONNECT_ROUTER_SERIAL_NUMBER = "key_connect_router_serial_number";

    /**
     * the language of USA.
     */
    public static final String LANGUAGE_US = "en-US";

    /**
     * the language of simplified Chinese.
     */
    public static final String LANGUAGE_ZH = "zh-CN";

    /**
     * the traditional Chinese script.
     */
    public static final String LANGUAGE_HANT = "Hant";

    /**
     * value meaning "do not create default scene"
     */
    public static final String KEY_CREATE_DEFAULT_SCENE_FALSE = "false";

    /**
     * whether the lottery draw is open
     */
    public static final boolean IS_OPEN_LOTTERY = true;

    /**
     * open hiplay to device animation switch.
     */
    public static final boolean IS_OPEN_HIPLAY_TO_DEVICE_ANIMATION = true;

    /**
     * score exchange lottery award key
     */
    public static final String KEY_SCORE_EXCHANGE_LOTTERY_HAS_AWARD = "key_score_exchange_lottery_no_award";

    /**
     * lottery push jump to activity
     */
    public static final String LOTTERY_PUSH_JUMP_TO_ACTIVITY = "com.huawei.smarthome.score.activity.ScoreMainActivity";

    /**
     * entering lottery drawing from the score model
     */
    public static final String LOTTERY_ENTER_SCORE = "score_enter_lottery";

    /**
     * the enter from main page of score
     */
    public static final String LOTTERY_ENTER_MAIN = "main";

    /**
     * the enter from mine page of score
     */
    public static final String LOTTERY_ENTER_MINE = "mine";

    /**
     * the enter from ad
     */
    public static final String LOTTERY_ENTER_AD = "ad";

    /**
     * the lottery config file path
     */
    public static final String LOTTERY_CONFIG_FILE_PATH = "/operation/lottery/share_card_bg/";

    /**
     * language connector string
     */
    public static final String LANGUAGE_CONNECTOR_STRING = "-";

    /**
     * locale connector string
     */
    public static final String LOCALE_CONNECTOR_STRING = "-r";

    /**
     * china locale language
     */
    public static final String LOCALE_LANGUAGE_ZH = "zh";

    /**
     * uyghur locale language
     */
    public static final String LOCALE_LANGUAGE_UG = "ug";

    /**
     * english locale language
     */
    public static final String LOCALE_LANGUAGE_EN = "en";

    /**
     * special bo_CN locale language
     */
    public static final String LOCALE_LANGUAGE_BO = "bo";

    /**
     * unknown locale language
     */
    public static final String LOCALE_LANGUAGE_ZZ = "zz";

    /**
     * japan language
     */
    public static final String LOCALE_LANGUAGE_JA = "ja";

    /**
     * Arabic locale language
     */
    public static final String LOCALE_LANGUAGE_ARABIC = "ar";



    /**
     * simple china locale country
     */
    public static final String LOCALE_COUNTRY_CN_LOWER = "cn";
    /**
     * malaysia locale country in lower case
     */
    public static final String LOCALE_COUNTRY_MY_LOWER = "my";

    /**
     * china locale country
     */
    public static final String LOCALE_COUNTRY_CN = "CN";


    /**
     * china hk locale countries
     */
    public static final String LOCALE_COUNTRY_HK = "HK";

    /**
     * china tw locale countries
     */
    public static final String LOCALE_COUNTRY_TW = "TW";

    /**
     * malaysia
     */
    public static final String LOCALE_COUNTRY_MY = "MY";

    /**
     * malay locale language
     */
    public static final String LOCALE_LANGUAGE_MS = "ms";

    /**
     * malay malaysia locale
     */
    public static final String LOCALE_MS_MY = "ms_my";

    /**
     * simplified chinese china locale
     */
    public static final String LOCALE_ZH_CN = "zh_cn";

    /**
     * left parenthesis with a leading space
     */
    public static final String LEFT_PARENTHESIS = " (";

    /**
     * local value
     */
    public static final String LOCAL = "local";

    /**
     * how2buy is from home page or floor page key
     */
    public static final String HOME_PAGE_FRAGMENT = "fromHomePageFragment";

    /**
     * floor id key
     */
    public static final String KEY_FLOOR_ID = "floor_id";

    /**
     * home id key
     */
    public static final String KEY_HOME_ID = "home_id";

    /**
     * province key( home info)
     */
    public static final String KEY_HOME_PROVINCE = "home_province";

    /**
     * city key( home info)
     */
    public static final String KEY_HOME_CITY = "home_city";

    /**
     * district key( home info)
     */
    public static final String KEY_HOME_DISTRICT = "home_district";

    /**
     * role key( home info)
     */
    public static final String KEY_HOME_ROLE = "home_role";

    /**
     * intent key: login button clicked
     */
    public static final String KEY_IS_CLICK_HOGIN_BUTTON = "isClickLoginButton";

    /**
     * KEY_PERSONAL_DEVICE_INFO
     */
    public static final String KEY_PERSONAL_DEVICE_INFO = "personalDeviceInfo";

    /**
     * KEY_DEVICE_INFO
     */
    public static final String KEY_DEVICE_INFO = "deviceInfo";

    /**
     * INTENT_DEVICE_INFO
     */
    public static final String INTENT_DEVICE_INFO = "deviceInfo";

    /**
     * the boolean is user change home.
     */
    public static final String KEY_IS_USER_CHANGE = "is_user_change";

    /**
     * Constant 16
     *
     */
    public static final int KEY_LENGTH = 16;

    /**
     * sync cloud key
     */
    public static final String KEY_SYNC_CLOUD = "sync_cloud";

    /**
     * key of the unread message total
     */
    public static final String MESSAGE_UNREAD_TOTAL = "total";

    /**
     * Constant 16
     *
     */
    public static final int IV_LENGTH = 16;

    /**
     * Constant 16
     *
     */
    public static final int KO_LENGTH = 16;

    /**
     * manager identifier list
     */
    public static final String MANAGER_IDENTIFIER_LIST2 = "characteristic.managerIdentifierList2";

    /**
     * the first status
     */
    public static final String IS_FIRST_START_APP = "is_first_start_app";

    /**
     * MSG_WHAT_CHECK_UPDATE_DEVICE_STATUS
     */
    public static final int MSG_WHAT_CHECK_UPDATE_DEVICE_STATUS = 1;

    /**
     * MSG_WHAT_GET_VERSIONS_TIMEOUT
     */
    public static final int MSG_WHAT_GET_VERSIONS_TIMEOUT = 2;

    /**
     * MSG_WHAT_DEVICE_PROGRESS_TIMEOUT
     */
    public static final int MSG_WHAT_DEVICE_PROGRESS_TIMEOUT = 3;

    /**
     * MSG_WHAT_CHECK_SINGLE_TIMEOUT
     */
    public static final int MSG_WHAT_CHECK_SINGLE_TIMEOUT = 4;

    /**
     * MSG_WHAT_GET_UPGRADE_DEVICES_DONE
     */
    public static final int MSG_WHAT_GET_UPGRADE_DEVICES_DONE = 6;

    /**
     * MSG_WHAT_GET_UPGRADE_SPECIAL_DEVICES_DONE
     */
    public static final int MSG_WHAT_GET_UPGRADE_SPECIAL_DEVICES_DONE = 7;

    /**
     * MSG_MQTT_TIMEOUT
     */
    public static final int MSG_MQTT_TIMEOUT = 101;

    /**
     * MSG_HILINK_MQTT_TIMEOUT
     */
    public static final int MSG_HILINK_MQTT_TIMEOUT = 102;

    /**
     * mobile data download app type key
     */
    public static final String MOBILE_DOWNLOAD_APP_TYPE = "mobile_download_app_type";

    /**
     * mobile data download app type: ask
     */
    public static final String MOBILE_DOWNLOAD_APP_TYPE_ASK = "1";

    /**
     * mobile data download app type: open
     */
    public static final String MOBILE_DOWNLOAD_APP_TYPE_OPEN = "0";

    /**
     * mobile data download plugin ok key
     */
    public static final String MOBILE_DOWNLOAD_PLUGIN_OK = "mobile_download_plugin_ok";

    /**
     * mobile data download plugin type key
     */
    public static final String MOBILE_DOWNLOAD_PLUGIN_TYPE = "mobile_download_plugin_type";

    /**
     * mobile data download plugin type: ask
     */
    public static final String MOBILE_DOWNLOAD_PLUGIN_TYPE_ASK = "1";

    /**
     * mobile data download plugin type: open
     */
    public static final String MOBILE_DOWNLOAD_PLUGIN_TYPE_OPEN = "0";

    /**
     * intent key: show again
     */
    public static final String IS_SHOW_AGAIN = "isShowAgain";

    /**
     * IS_DISPLAY_TOOL_BAR
     */
    public static final String IS_DISPLAY_TOOL_BAR = "isDisplayToolBar";

    /**
     * LOCATION_PERMISSON_STATUS
     */
    public static final String LOCATION_PERMISSON_STATUS = "locationPermissonStatus";


    /**
     * HW_ACCOUNT_STATE_INIT
     */
    public static final int HW_ACCOUNT_STATE_INIT = 0x0;

    /**
     * HW_ACCOUNT_STATE_HMS_LOGIN_SUCCESS
     */
    public static final int HW_ACCOUNT_STATE_HMS_LOGIN_SUCCESS = 0x1;

    /**
     * HW_ACCOUNT_STATE_HMS_LOGGING_IN
     */
    public static final int HW_ACCOUNT_STATE_HMS_LOGGING_IN = 0x2;

    /**
     * HW_ACCOUNT_STATE_ST_CHECK_FAILED
     */
    public static final int HW_ACCOUNT_STATE_ST_CHECK_FAILED = -0x2;

    /**
     * HW_ACCOUNT_STATE_NO_LOGIN_HISTORY
     */
    public static final int HW_ACCOUNT_STATE_NO_LOGIN_HISTORY = -0x3;

    /**
     * HW_ACCOUNT_STATE_NO_HW_ACCOUNT_APK
     */
    public static final int HW_ACCOUNT_STATE_NO_HW_ACCOUNT_APK = -0x4;

    /**
     * HW_ACCOUNT_STATE_PSW_CHANGED
     */
    public static final int HW_ACCOUNT_STATE_PSW_CHANGED = -0x5;

    /**
     * HW_ACCOUNT_STATE_DUPLICATE_LOGIN
     */
    public static final int HW_ACCOUNT_STATE_DUPLICATE_LOGIN = -0x6;

    /**
     * HW_ACCOUNT_STATE_LOGOUT
     */
    public static final int HW_ACCOUNT_STATE_LOGOUT = -0x7;

    /**
     * HW_ACCOUNT_STATE_CLEAR_DATA
     */
    public static final int HW_ACCOUNT_STATE_CLEAR_DATA = -0x8;

    /**
     * HW_ACCOUNT_FORCE_LOGIN
     */
    public static final int HW_ACCOUNT_FORCE_LOGIN = -0x9;

    /**
     * HW_ACCOUNT_LOGIN_TYPE_DEFAULT
     */
    public static final int HW_ACCOUNT_LOGIN_TYPE_DEFAULT = 0x0;

    /**
     * HW_ACCOUNT_LOGIN_TYPE_HMS_CORE
     */
    public static final int HW_ACCOUNT_LOGIN_TYPE_HMS_CORE = 0x1;

    /**
     * HW_ACCOUNT_LOGIN_TYPE_HMS_LITE
     */
    public static final int HW_ACCOUNT_LOGIN_TYPE_HMS_LITE = 0x2;

    /**
     * name constant
     */
    public static final String KEY_ORIGINAL = "_original";

    /**
     * JUMP_HOME_FULL_HOUSE_FLAG
     */
    public static final String JUMP_HOME_FULL_HOUSE_FLAG = "jumpHomeFullHouseFlag";

    /**
     * video auto play setting key
     */
    public static final String KEY_VIDEO_AUTO_PLAY_SETTING = "key_video_auto_play_setting";

    /**
     * HUMAN_MOVE_ALARM_FLAG
     */
    public static final String HUMAN_MOVE_ALARM_FLAG = "carmera/humanMoveAlarm";

    /**
     * search box java bridge interface name
     */
    public static final String INTERFACE_SEARCH_BOX_JAVA_BRIDGE  =  "searchBoxJavaBridge_";
}
