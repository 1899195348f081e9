/*
 * Collects the app's shared fixed values in one holder that cannot be instantiated. These are
 * String keys and texts for intents, stored settings, report events and protocol fields; fully
 * qualified activity class names; int and long status, error, message and request codes; float
 * alpha and layout numbers; and a few lists. Nested static classes group related values by topic.
 * Almost every field is a compile-time constant, which javac copies into each class that reads it,
 * so changing a value here also means rebuilding the classes that read it. NEW_LINE and the
 * Arrays.asList lists are the exceptions and are set when the class initializes. Many names share
 * one value, so a received value alone cannot say which name produced it.
 */
package com.huawei.smarthome.common.lib.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Shared string, integer and float constants used across the app, such as
 * action names, activity class names, device product IDs and status codes.
 */
public class Constants {
    /*******************************国家码***********************************/
    public static final String ASIA_PACIFIC_REGION = "C636";
    /**
     * Full opacity on the 0.0 to 1.0 alpha scale; it pairs with BUTTON_DISABLE_ALPHA so a button
     * can switch between exactly two values.
     */
    public static final float BUTTON_ENABLE_ALPHA = 1.0f;
    /**
     * 38 percent opacity on the same 0.0 to 1.0 scale. Scaled to an 8-bit alpha channel it gives
     * 0.38 × 255 = 96.9, which becomes 96 when cast to int and 97 when rounded.
     */
    public static final float BUTTON_DISABLE_ALPHA = 0.38f;
    /**
     * A small int code in the same range as the other message and jump codes here, next to
     * JUMP_TO_MUSIC_SYSTEM_ACTIVITY (53) and JUMP_TO_SUPPORT_SETTING_ACTIVITY (55); no other int
     * field here holds 54.
     */
    public static final int CHECK_RPIVACY = 54;
    /**
     * Build-type tags are plain text, so a String.equals match is case-sensitive: "Global" or
     * "GLOBAL" would not equal BUILD_TYPE_GLOBAL.
     */
    public static final String BUILD_TYPE_GLOBAL = "global";
    /**
     * Holds the same text "local" as the LOCAL field further down, so either name matches the same
     * value.
     */
    public static final String BUILD_TYPE_LOCAL = "local";
    /**
     * The third build tag; the three texts all differ, so a chain of equals checks selects exactly
     * one of them or none.
     */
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
     * A snake-case key text. Wherever it serves as a stored or intent key, the text is what gets
     * looked up, so renaming the field changes nothing at run time, while editing the text leaves
     * entries saved under the old text unreachable.
     */
    public static final String ACCOUNT_LOGOUT_FLAG = "account_logout_flag";

    /******************************************推荐设备排列规则**************************************************/
    public static final int BIG_PHONE_MARGIN_VALUE = 24;
    /**
     * Holds 4, like NORMAL_VALUE_SHADOW, SUB_MARGIN_VALUE and DEFAULT_INT_FOUR; only the field
     * names keep these layout numbers apart, so tuning one does not move the others.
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
     * Declared as float but written as the int literal 60, which Java widens to 60.0f. It sits
     * among the other top-margin values given around it: 54, 62 and the portrait-tablet 56.
     */
    public static final float DEVICE_MARGIN_TOP_VALUE_PAD = 60;

    /**
     * 首页卡片变大规则，平板竖屏模式
     */
    public static final float DEVICE_MARGIN_TOP_VALUE_PORT_PAD = 56;

    /**
     * Half opacity on the 0.0 to 1.0 scale; as an 8-bit alpha 0.5 × 255 = 127.5, which truncates
     * to 127.
     */
    public static final float DARK_MODE_ALPHA_VALUE = 0.5f;
    /**
     * Higher than DARK_MODE_ALPHA_VALUE (0.66 against 0.5), so the large-font variant is drawn
     * more opaque; 0.66 × 255 = 168.3, about 168 as an 8-bit alpha.
     */
    public static final float DARK_MODE_BIG_FONT_ALPHA_VALUE = 0.66f;

    /******************************************数学类字段**************************************************/
    public static final int CONSTANT_ZERO = 0;
    /**
     * Same value as CONSTANT_ZERO, DEFAULT_INIT_VALUE and several other zero fields; choosing
     * among them only changes the meaning the reader takes from the name.
     */
    public static final int DEFAULT_INT_ZERO = 0;
    /**
     * DEFAULT_INT_ONE through DEFAULT_INT_TEN run from 1 to 10 with no gaps, each named after its
     * own value, so they read as plain numbers rather than as codes.
     */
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
    /**
     * Holds 18, the same number as SOFTAP_SSID_MANU_PRODUCT_NAME_MAX_LEN further down.
     */
    public static final int DEFAULT_INT_EIGHTEEN = 18;
    /**
     * Holds 30, the same count that begins the ONE_MONTH_TIME_MILLIS product further down.
     */
    public static final int DEFAULT_INT_THIRTY = 30;
    /**
     * A zero-based index, so 3 selects the fourth piece of a split. It equals
     * SOFTAP_SSID_BUFFER_PRODUCT_ID_INDEX, and with SOFTAP_SSID_BUFFER_COUNT at 4 it is the last
     * slot of a four-part split.
     */
    public static final int BROADCAST_SSID_PRODUCT_ID_INDEX = 3;
    /**
     * A long -1, the long counterpart of DEFAULT_INT_NEGATIVE_ONE and one below DEFAULT_LONG_ZERO;
     * the L suffix makes it a long constant.
     */
    public static final long DEFAULT_LONG_NEGATIVE_ONE = -1L;
    /**
     * A length of 8, equal to DEFAULT_INT_EIGHT. A check such as text.length() ==
     * DEVICE_PIN_CODE_LEN counts chars, so an 8-digit text passes while 7 or 9 digits do not.
     */
    public static final int DEVICE_PIN_CODE_LEN = 8;
    /**
     * 低功耗蓝牙产品，接入标识
     */
    public static final int BLE_WIFI_DEVICE = 12;
    /**
     * Holds 1, the smallest non-empty capacity; ArrayList and HashMap constructors also accept 0,
     * so 1 is a choice made here rather than a library limit.
     */
    public static final int DEFAULT_MIN_CAPACITY = 1;
    /**
     * DEFAULT_LONG_VALUE and DEFAULT_LONG_ZERO both hold 0L; the L suffix makes them long
     * constants.
     */
    public static final long DEFAULT_LONG_VALUE = 0L;
    public static final long DEFAULT_LONG_ZERO = 0L;
    public static final int DEFAULT_INIT_VALUE = 0;
    /*******************************************设备业务模块****************************************************/
    public static final String DEVICE_LIST = "deviceList";
    /**
     * An int flag of 3. It also equals DEFAULT_INT_THREE, MESSAGE_TIP_THREE and MODIFY_TITLE_BAR,
     * so a stored 3 cannot say which of them was meant.
     */
    public static final int DEFAULT_DEVICE_USED_FLAG = 3;
    /**
     * CHANGE_DEVICE_NAME (19), CHANGE_DEVICE_ROOM_INFO (17) and DEVICE_DATA_CHANGED (51) share the
     * small int range of the message and jump codes; 19 sits between JUMP_TO_DEVICE_INFO_ACTIVITY
     * (18) and JUMP_TO_DEVICE_NET_INFO_ACTIVITY (20).
     */
    public static final int CHANGE_DEVICE_NAME = 19;
    /**
     * The number 17 is also MAC_ADDRESS_LENGTH, a length rather than a code; the two share only
     * the number.
     */
    public static final int CHANGE_DEVICE_ROOM_INFO = 17;
    public static final int DEVICE_DATA_CHANGED = 51;
    /**
     * The text "0", not the int 0. It equals ZERO_STRING, PUSH_OFF and the two *_TYPE_OPEN texts,
     * and it is compared with equals rather than with an int.
     */
    public static final String DEFAULT_DEVICE_ID = "0";
    /**
     * 桌面推荐设备变更状态码：设备删除
     */
    public static final int DELETE_SUCCESS_CODE = 1;
    /**
     * Another small message code; no other int field here holds 47.
     */
    public static final int CHANGE_TITLE_STYLE = 47;
    public static final int DEFAULT_SWITCH_HOME = 0;
    /**
     * Holds 100, the same as MAX_PERCENT, so a percentage bound can use either name.
     */
    public static final int DEFAULT_INT_HUNDRED = 100;
    /**
     * Battery type texts. BATTERY_TYPE_ACCESSORY's text is "audio", not a word from its name, so a
     * lookup must use the value as written.
     */
    public static final String BATTERY_TYPE_SAGA = "saga";
    public static final String BATTERY_TYPE_ACCESSORY = "audio";
    public static final String BATTERY_TYPE_EYE_WEAR = "eyewear";
    /**
     * The column name "devtypeid" is all lower case with no separators, unlike most keys in this
     * class.
     */
    public static final String COLUMN_DEVICE_TYPE_ID = "devtypeid";
    /**
     * Product IDs are four-character strings matched as exact, case-sensitive text, so "124U" and
     * "124u" would be different keys. Some IDs here, such as TOSPO_DESK_LAMP ("101q") and
     * SEVEN_PRODUCT_COLOUR_LIGHT ("100z"), end in a lower-case letter.
     */
    public static final String DEVICE_CHINT_INTELLIGENT_ARRANGEMENT = "148M";
    public static final String DEVICE_CHINT_SMART_SOCKET = "124U";
    /**
     * Camel-case field keys; the report keys for the same data in BiJsonKey are the snake-case
     * "device_fwv" and "device_hwv", so the two sets are not interchangeable.
     */
    public static final String DEVICE_FIRMWARE_VERSION = "firmwareVersion";
    public static final String DEVICE_HARDWARE_VERSION = "hardwareVersion";
    public static final String DEVICE_MASTER_CONTROLLER_PRODUCT_ID = "101A";
    /**
     * Group and home-type texts; DEVICE_HOME_TYPE_MULTI_HOME holds "MultiHome", the same text as
     * HOME_TYPE.
     */
    public static final String DEVICE_GROUP = "DeviceGroup";
    public static final String DEVICE_HOME_TYPE_MULTI_HOME = "MultiHome";
    public static final String DEVICE_HOME_TYPE_SNS = "SNSGroup";
    /**
     * This text begins with the text of DEVICE_HOME_TYPE_SNS, so startsWith("SNSGroup") is true
     * for both; only equals separates them.
     */
    public static final String DEVICE_HOME_TYPE_SNS_P2P_SHARE = "SNSGroup_To_P2PShare";
    /**
     * Path texts begin with "/" and carry no host. Joining one to a base that already ends in "/"
     * yields a double slash, as in "base/" + "/account/logout".
     */
    public static final String ACCOUNT_APP_LOGIN = "/account/applogin";
    public static final String ACCOUNT_LOGOUT = "/account/logout";
    /**
     * The int 6, also held by BI_TYPE_CONSUME_COUPON and DEFAULT_INT_SIX.
     */
    public static final int BUSINESS_EX_TYPE_6 = 6;
    /**
     * A single "+". As a regular expression + is a quantifier, so String.split(ADD_STRING) throws
     * PatternSyntaxException; splitting on it needs "\\+" or Pattern.quote.
     */
    public static final String ADD_STRING = "+";
    /**
     * The negative device-state codes (-41, -42, -101) stay apart from the non-negative
     * DEVICES_STATUS_* values 0 to 2, so a sign test alone tells the two groups apart.
     */
    public static final int DEVICE_IS_CONTROLING = -41;
    public static final int DEVICE_IS_UPGRADING = -42;
    public static final int DEVICE_IS_CONTROL_ERROR = -101;
    /**
     * DEVICES_STATUS_IDLE, CONTROL and UPGRADE run 0, 1, 2, so they can index a three-element
     * array in that order.
     */
    public static final int DEVICES_STATUS_IDLE = 0;
    public static final int DEVICES_STATUS_CONTROL = 1;
    public static final int DEVICES_STATUS_UPGRADE = 2;
    /**
     * Lower-case texts. CANCEL here is "cancel" while BiCauseCode.CANCEL is "CANCEL"; inside
     * BiCauseCode the simple name CANCEL resolves to the nested field.
     */
    public static final String CONFIRM = "confirm";
    public static final String CANCEL = "cancel";
    /**
     * A prefix with no separator at its end, so text appended to it runs straight on: prefix +
     * ".log" gives "hilinksdk_run.log".
     */
    public static final String DEVICE_LOG_NAME_PREFIX = "hilinksdk_run";
    /**
     * Plain field keys; a MAC address written as six hex pairs with five colons is 6 × 2 + 5 = 17
     * characters, the value of MAC_ADDRESS_LENGTH.
     */
    public static final String DEVICE_MAC = "mac";
    public static final String DEVICE_MODEL = "deviceModel";
    /**
     * A single colon. SEPARATOR_AT_INFO is three colons, so splitting a ":::"-joined text on
     * COLON_STRING leaves empty pieces: "a:::b".split(":") gives "a", "", "", "b".
     */
    public static final String COLON_STRING = ":";
    /**
     * "," with no space. SPACE_COMMA_STRING is ", ", so text joined with one and split with the
     * other leaves stray spaces on the pieces.
     */
    public static final String COMMA = ",";
    /**
     * The Java text is a backslash followed by a pipe, a regular expression for a literal "|". For
     * example "a|b|c".split(CAPABILITY_SPLIT) gives "a", "b", "c", whereas an unescaped "|" is an
     * empty alternation that splits between every character.
     */
    public static final String CAPABILITY_SPLIT = "\\|";
    /**
     * The text "productId", the same as PRODUCT_ID and BiJsonKey.HARMONY_UPGRADE_PRODUCT_ID;
     * DEEP_LINK_PROD_ID uses the shorter "prodId".
     */
    public static final String DEVICE_PRODUCT_ID = "productId";
    /**
     * The two control failures are the positive 10 and 11, while the other COMM_* results are 0
     * for success and negatives for failure (-1 failed, -2 timeout, -3 no network, -4 no host). A
     * test such as result < 0 therefore misses these two failure codes.
     */
    public static final int COMM_FAILED_CONTROL = 10;
    public static final int COMM_FAILED_DEVICE_CONTROL = 11;
    /**
     * 0 for success. COMM_TIMEOUT (-2) equals COMMON_TIMEOUT, and COMM_NO_NET further down is -10,
     * a different number from COMM_NO_NETWORK (-3).
     */
    public static final int COMM_SUCCESS = 0;
    public static final int COMM_FAILED = -1;
    public static final int COMM_TIMEOUT = -2;
    /**
     * Declared before COMM_NO_NETWORK although its value is one lower; the order in the class does
     * not follow the values.
     */
    public static final int COMM_NO_HOST = -4;
    public static final int COMM_NO_NETWORK = -3;
    public static final String DEFAULT_URL = "default_url";
    /**
     * A non-ASCII text literal; javac must read this class with its real source encoding (for
     * example -encoding UTF-8), or the stored text changes.
     */
    public static final String DEFAULT_OTHER_DISTRICT = "其他区";
    public static final String APP = "app";
    public static final String COUNTRY_CODE = "country_code";
    /**
     * Of the four area types only AREA_TYPE_CHINESE is 0; the other three are -1, -2 and -3, so a
     * value < 0 test groups them together.
     */
    public static final int AREA_TYPE_CHINESE = 0;
    public static final int AREA_TYPE_GLOBAL = -1;
    public static final int AREA_TYPE_CHINESE_NO_LOGIN = -2;
    public static final int AREA_TYPE_CHINESE_WITH_GLOBAL_USER = -3;
    /**
     * The same text "cookies" as COOKIES_INFO, so both names read one entry.
     */
    public static final String COOKIES = "cookies";
    public static final String DATA_MQTT = "data_mqtt";
    public static final String DEEP_LINK_LAUNCH_TYPE = "deepLinkLaunchType";
    public static final String DEEP_LINK_TO_DORA = "deepLinkToDora";
    public static final String DEEP_LINK_TO_BLINK_RING = "deepLinkToBlinkRing";
    public static final String BLINK_RING_PARAMS = "blink_ring_params";
    /**
     * The text "deviceCardSeq". BiJsonKey.DEVICE_CARD_SEQ has the same field name but the text
     * "device_card_seq", so they are different keys and the enclosing class name must say which is
     * meant.
     */
    public static final String DEVICE_CARD_SEQ = "deviceCardSeq";
    /**
     * CAMERA_SHOOT, CAMERA_RECORD, HUMAN_MOVE_ALARM_FLAG and VIDEO_MOVE_ALARM_FLAG all begin with
     * "carmera/", so one startsWith test on that prefix matches all four; comparisons must use the
     * spelling as written.
     */
    public static final String CAMERA_SHOOT = "carmera/shoot";
    public static final String CAMERA_RECORD = "carmera/record";
    /**
     * "alarmId" here and CAMERA_REPORT_ALARM_ID ("alarmID") differ only in letter case. Map and
     * bundle lookups are case-sensitive, so they are two separate keys; the push template below
     * uses the "alarmID" form.
     */
    public static final String CAMERA_ALARM_ID = "alarmId";
    public static final String CAMERA_PUSH_BABY_CRY = "babyCryAlarm";
    /**
     * A class name held as text; the compiler does not check it, so renaming the class it names
     * leaves this value pointing at nothing.
     */
    public static final String CAMERA_ALARM_PUSH_JUMP_ACTION =
            "com.huawei.smarthome.plugin.communicate.HostRemoteControlService";
    /**
     * The text ends in "action=", so whatever is appended becomes the value of that query
     * parameter; CAMERA_ALARM_PUSH_PARA_JUMP_DATA starts with "&" to continue the same query
     * string.
     */
    public static final String CAMERA_ALARM_PUSH_JUMP_PATH = "intent://smarthome.huawei.com/?type=push&action=";
    /**
     * Carries two placeholder styles: {deviceId} and {messageType} in braces, and $alarmID$
     * between dollar signs. String.replace treats them literally, while replaceAll would read them
     * as regular expressions and throw on the brace or match nothing for the dollar form.
     */
    public static final String CAMERA_ALARM_PUSH_PARA_JUMP_DATA =
            "&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}&para=alarmID&alarmID=$alarmID$";
    /**
     * Marker texts built from dashes: DEVICE_DATA_PREFIX has two dashes on each side,
     * DEVICE_ID_PREFIX two before and four after, DEVICE_NAME_PREFIX only two after. Each must be
     * copied exactly for a match.
     */
    public static final String DEVICE_DATA_PREFIX = "--data--";
    public static final String DEVICE_ID_PREFIX = "--devId----";
    public static final String DEVICE_NAME_PREFIX = "deviceName--";
    /**
     * Fully qualified activity class names kept as strings. The compiler does not check them, so a
     * class renamed or moved to another package no longer matches this text.
     */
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
    /**
     * "aiscreen_change_detail" ends with the text of CHANGE_DETAIL, so endsWith("change_detail")
     * also matches this key and the other *_CHANGE_DETAIL keys; only equals separates them.
     */
    public static final String AISCREEN_CHANGE_DETAIL = "aiscreen_change_detail";
    public static final String CHANGE_DETAIL = "change_detail";
    /**
     * Action texts namespaced with the app's package name; a receiver filter matches the full text
     * exactly.
     */
    public static final String ACTION_BACKGROUND_NETWORK_CHANGE =
            "com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE";
    public static final String ACTION_CONTROL_DEVICE_OFFLINE =
            "com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE";
    /**
     * ACTION_JUMP_TO_DEVICE_ACTIVITY has no package prefix, unlike the ACTION_* values around it.
     */
    public static final String ACTION_JUMP_TO_DEVICE_ACTIVITY = "jumpToDeviceActivity";
    public static final String ACTION_SCAN_TYPE_CHANGED = "com.huawei.smarthome.SMART_SCANTYPE_CHANGED";
    public static final String ACTION_UP_AUTH_FAILED = "com.huawei.smarthome.UP_AUTH_FAILD";
    public static final String CLICK_STATUS_BAR_ACTION = "com.huawei.intent.action.CLICK_STATUSBAR";
    /**
     * "activity_id", "activity_name" and "activity_status" equal BiJsonKey.ACTIVITY_ID,
     * ACTIVITY_NAME and ACTIVITY_STATUS. The outer ACTIVITY_ID and ACTIVITY_NAME are the
     * camel-case "activityId" and "activityName".
     */
    public static final String CLICK_ACTIVITY_ID = "activity_id";
    public static final String CLICK_ACTIVITY_NAME = "activity_name";
    public static final String CLICK_ACTIVITY_STATUS = "activity_status";
    /**
     * Click IDs run from 0 to 7 with no gaps, so the eight values index an array of length 8 and
     * CLICK_ID_VIDEO is the last index.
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
    /**
     * Prefix texts ending in "_". BABY_CRY_NEW_FLAG, VOIP_FLAG ("voip_"), VOIP_NEW_FLAG
     * ("voipV2_") and VOIP_MESSAGE_FLAG ("voipMsg_") do not overlap under startsWith, because
     * "voip_" is not a prefix of the other two.
     */
    public static final String BABY_CRY_NEW_FLAG = "babyCry_";
    public static final String AILIFEPROXY_ERROR = "AiLifeProxyError";
    public static final String AILIFE_BLE_AGENT_ACTIVE = "bleAgentActive";
    public static final String AILIFE_BLE_STD_AGENT_ACTIVE = "bleStdAgentActive";
    public static final String AILIFE_USB_FIFTH_GENERATION_REGISTER = "fifthGUsbRegister";
    public static final String CLICK_NOTIFY_ALARM_MESSAGE = "notifyPluginAlarmMessage";
    public static final String CAMERA_REPORT_ALARM_ID = "alarmID";
    /**
     * Holds -1, as do NEGATIVE_INT_VALUE, INVALID_INDEX, NO_SCAN, NO_NETWORK, NO_CONNECTTION and
     * COMM_FAILED; -1 is also what String.indexOf returns when nothing is found.
     */
    public static final int DEFAULT_INT_NEGATIVE_ONE = -1;
    /**
     * The same text "devnet" as COLUMN_DEVICE_NET.
     */
    public static final String DEVICE_NET = "devnet";
    /**
     * CHARSET_UTF8 and DEFAULT_CHARSET_NAME both hold "UTF-8", a charset every Java platform
     * supports. StandardCharsets.UTF_8 gives the same Charset without a name lookup or
     * UnsupportedEncodingException handling.
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String DEFAULT_CHARSET_NAME = "UTF-8";
    /**
     * Starts with "_", so it works as a suffix after other text: "msg" + COUNT gives "msg_count".
     */
    public static final String COUNT = "_count";
    /**
     * 0 as a theme or style attribute; in Android view constructors a defStyleAttr of 0 means no
     * default style attribute is consulted.
     */
    public static final int DEFAULT_DIALOG_THEME_ATTRIBUTE = 0;
    public static final int DEFAULT_STYLE_ATTRIBUTE = 0;
    /**
     * 设备详情需要使用的类
     */
    public static final String DEVICE_BRIDGE_DETAIL_ACTIVITY = "DeviceBridgeDetail";
    /**
     * Short screen names without a package, unlike the fully qualified class-name texts elsewhere
     * in this class.
     */
    public static final String ADD_BRIDGE_SUBCLASS_DEVICE_LIST_ACTIVITY = "AddBridgeSubclassDeviceList";

    /**
     * BCP 47 tags with a script subtag: Locale.forLanguageTag("zh-Hans") yields language "zh" and
     * script "Hans". LANGUAGE_HANT holds only the script part, "Hant".
     */
    public static final String CN_HANS_TAG = "zh-Hans";
    public static final String CN_HANT_TAG = "zh-Hant";
    /**
     * Digit-only type IDs kept as String, so the exact text survives. Comparing them after
     * Integer.parseInt would treat texts such as "010" and "10" as equal.
     */
    public static final String AI_SENSOR_HEALTH_USER_AGREEMENT_TYPE = "10000145";
    public static final String AI_SENSOR_HEALTH_SERVICE_PRIVACY_STATEMENT_TYPE = "10645";
    public static final String CHINA_PRIVACY_DETAIL_CHANGE = "china_privacy_detail_change";
    public static final String COLLECTION_PERSON_INFORMATION = "collectionPersonInformation";
    /**
     * The text "020" with a leading zero; parsing it gives 20, so compare the text itself.
     */
    public static final String BLUETOOTH_GATEWAY_PROPERTY = "020";
    public static final String ADD_SERVICE = "add_service";
    public static final String BATTERY = "battery";
    /**
     * Property keys "luminance" and "level"; "level" is also BatteryMessage.SERVICE_BATTERY_LEVEL.
     */
    public static final String AMBIENT_LIGHT = "luminance";
    public static final String AMBIENT_LIGHT_LEVEL = "level";
    /**
     * Holds 1000, as do MILLISECOND, HOME_DEVICES_FULL_COUNT and LAUNCHER_RESULT_CODE, whose hex
     * 0x3E8 is 3 × 256 + 14 × 16 + 8 = 1000.
     */
    public static final int DEFAULT_INT_THOUSAND = 1000;

    /**
     * 初始化大小 16
     */
    public static final int BUFFER_INITIAL_CAPACITY = 16;
    /**
     * Holds 16, like MAP_DEFAULT_INITIAL_CAPACITY. With HashMap's default load factor of 0.75, a
     * map built with 16 holds 12 entries before it resizes.
     */
    public static final int DEFAULT_INITIAL_MAP_CAPACITY = 16;
    public static final String DEVICE_COLOR_BULB = "131N";
    /**
     * The three-character IDs (A17, A16 and, below, A09) differ in length from the four-character
     * product IDs around them, so a single length check cannot accept both kinds.
     */
    public static final String BLUETOOTH_GATEWAY = "A17";
    public static final String BLUETOOTH_PANEL_GATEWAY = "A16";
    public static final String DEVICE_ORVIBO_SAMRT_SOCKET = "105M";
    public static final String DEVICE_NIMOVA_LAMP_PRODUCT_ID = "128P";
    public static final String DEVICE_EVOLUTION_STEAM_ROBOT_PRODUCT_ID = "118L";
    public static final String DEVICE_PRODUCT_ID_AIR_CONDITIONER_DEVICE = "115J";
    /**
     * An all-digit product text kept as String; Integer.parseInt would read 1011 and lose the text
     * form used for matching.
     */
    public static final String DEVICE_PRODUCT_ID_BROADLINK_SP = "1011";
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP1_4S = "105G";
    /**
     * 16, the radix of hexadecimal: Integer.parseInt("ff", 16) returns 255 and
     * Integer.toString(255, 16) returns "ff".
     */
    public static final int COLOR_SIXTEEN_BIT = 16;
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP1_3S = "105H";
    public static final String DEVICE_PRODUCT_ID_BROADLINK_MP2 = "101L";
    /**
     * The same text "108T" as SEVEN_PRODUCT_AIR_PURIFIER.
     */
    public static final String DEVICE_PRODUCT_ID_AIR_PURIFIER = "108T";
    public static final String DEVICE_PRINTER_TYPE_ID = "A09";
    /**
     * Camel-case "activityId" and "activityName"; the snake-case keys for the same words are
     * CLICK_ACTIVITY_ID and CLICK_ACTIVITY_NAME.
     */
    public static final String ACTIVITY_ID = "activityId";
    public static final String ACTIVITY_NAME = "activityName";
    public static final int CHANGE_PROGRESSBAR = 7;

    public static final int DEVICE_GONE = 1;
    public static final String CUSTOM_HOME_LIST = "customHomeList";
    public static final int CHANGE_WRAP_COLOR = 44;
    public static final String AUTH_CODE = "auth_code";
    public static final String AUTH_PARAM_ACTION = "third_id";
    /**
     * The same text "cookies" as COOKIES.
     */
    public static final String COOKIES_INFO = "cookies";
    /**
     * 设备离线
     */
    public static final int DEVICE_OFFLINE_ERROR_CODE = 11;
    /**
     * A five-digit error code in the same 10000s range as THIRE_ACCOUNT_BIND (10013) and
     * UNAUTHORIZED_OR_INSUFFICIENT_AUTHORITY (10002).
     */
    public static final int ANOTHER_HAD_BIND_THIRD_ACCOUNT_ERROR = 10006;
    /**
     * 网络请求常量
     */
    public static final int COMMERCIAL_CLOUD_INDEX = 0;
    /**
     * Cloud indexes 0, 2 and 3 here. SAND_CLOUD_INDEX and TERMINAL_CLOUD_INDEX further down both
     * hold 4, so those two select the same slot.
     */
    public static final int CERTIFICATION_CLOUD_INDEX = 2;
    public static final int DEVELOPMENT_CLOUD_INDEX = 3;
    /**
     * Default exception status code
     */
    public static final int COMM_CLOUD_DEAL_ERROR = 9999;
    public static final int BINDER_NOT_READY = 113;

    /**
     * BI
     */

    public static final String CATEGORY_MANAGE_ACTIVITY = "com.huawei.smarthome.activity.CategoryManageActivity";
    /**
     * AWARD_TYPE_PRODUCT and AWARD_TYPE_COUPON are the texts "1" and "2", not ints, so they
     * compare with equals.
     */
    public static final String AWARD_BUTTON_STATUS = "award_button_status";
    public static final String AWARD_TYPE_PRODUCT = "1";
    public static final String AWARD_TYPE_COUPON = "2";
    public static final String AWARD_LISTEN_STATUS = "award_listen_status";
    /**
     * Sub-type texts are matched exactly. AWARD_SUN_TYPE_DISCOUNT is the lower-case "discount",
     * while the other sub-types are camel case starting with a capital.
     */
    public static final String AWARD_SUN_TYPE_DISCOUNT = "discount";
    public static final String AWARD_SUB_TYPE_RIGHT_CODE = "ThirdPartExchangeCode";
    public static final String AWARD_SUB_TYPE_WALLPAPER = "SmartHomeWallpaper";
    public static final String AWARD_SUB_TYPE_FITTINGS = "ConsumeCoupon";
    public static final String AWARD_SUB_TYPE_CONSUM = "ConsumeMaterial";
    public static final String AWARD_SUB_TYPE_PHYSICAL_GOODS = "ProductCoupon";
    /**
     * BI_TYPE_* values run from 0 to 6 for the award kinds, with BI_TYPE_ALL at -1 outside that
     * range so it cannot equal a real kind. BI_TYPE_CONSUME_COUPON (6) is declared first although
     * it is the highest.
     */
    public static final int BI_TYPE_CONSUME_COUPON = 6;
    public static final int BI_TYPE_WALLPAPER = 0;
    public static final int BI_TYPE_PRODUCT = 1;
    public static final int BI_TYPE_COUPONS = 2;
    public static final int BI_TYPE_CONSUMABLES = 3;
    public static final int BI_TYPE_RIGHT_CODE = 4;
    public static final int BI_TYPE_PRODUCT_COUPON = 5;
    public static final int BI_TYPE_ALL = -1;
    /**
     * ACTION_CLOSE is 0, ACTION_SPITS 1 and ACTION_STAR 2, so the declaration order (1, 2, 0)
     * differs from the value order.
     */
    public static final int ACTION_SPITS = 1;
    public static final int ACTION_STAR = 2;
    public static final int ACTION_CLOSE = 0;

    /**
     * 日常任务type取值1
     */
    public static final int DAILY_TASK_TYPE = 1;

    /**
     * A folder text ending in "/" plus a file name; joined they give
     * "legalnotice/legalnotice.html" with no extra separator.
     */
    public static final String ACTION_GOTO_REGULATIONS_ON_NOTIFICATION_ID_CHANGE_DETAIL_PATH = "legalnotice/";
    public static final String ACTION_GOTO_REGULATIONS_ON_NOTIFICATION_ID_CHANGE_DETAIL_NAME = "legalnotice.html";
    /**
     * Short column names, lower case except "errCode"; COLUMN_DEVICE_NET repeats the text of
     * DEVICE_NET.
     */
    public static final String COLUMN_DEVICE_NET = "devnet";
    public static final String COLUMN_TIMEOUT = "timeout";
    public static final String COLUMN_MESSAGE_NUMBER = "msgno";
    public static final String COLUMN_SUCCESS_TIMES = "sucnum";
    public static final String COLUMN_HAPPEN_TIME = "happentime";
    public static final String COLUMN_ERROR_CODE = "errCode";
    public static final String CHANGE_TYPE = "change_type";

    /**
     * Like PRIVACY_VERSION ("privacyVersion") and PRIVACY ("privacy") further down, these pair a
     * version key with a content key.
     */
    public static final String AGREEMENT_VERSION = "agreementVersion";
    public static final String AGREEMENT = "agreement";
    /**
     * "direct" and "indirect". contains("direct") is true for both, so only equals tells them
     * apart.
     */
    public static final String DEVICE_NET_DIRECT = "direct";
    public static final String DEVICE_NET_INDIRECT = "indirect";
    public static final String BASIC_TO_FULL_MODE = "basic_to_full_mode";
    public static final String BOTH = "both";
    /**
     * Padding of 0, while SUPPORT_TEXTVIEW_FIXPADDING further down is 12.
     */
    public static final int DEFAULT_FIX_PADDING = 0;
    /**
     * Net-config type names. THIRD_NET_CONFIG_TYPE_NAME ("bleRegister") is a prefix of
     * "bleRegisterAccessory", so a startsWith test would match both; compare with equals.
     */
    public static final String DEVICE_HMS_QR_CODE_TYPE_NAME = "deviceHmsQrCodeAuth";
    public static final String ACCESSORY_NET_CONFIG_TYPE_NAME = "bleRegisterAccessory";
    /**
     * Comparator.compare returns 0 for equal elements, but only the sign of a non-zero result is
     * defined. Compare against this value for equality only, never against a particular positive
     * or negative number.
     */
    public static final int COMPARATOR_EQUAL_RESULT = 0;
    /**
     * The text is "target", not a word from the field name, so a lookup must use "target".
     */
    public static final String CURRENT_CHARACTER_ID = "target";
    public static final String CHARACTER_KEY_VALUE = "characterKeyValue";
    public static final String CURRENT_DEVICE_PROPERTY_MAP = "current_device_property_map";
    public static final String ABOUT_ENTRY = "about_entry";
    public static final String DEEP_LINK_JUMP_FLAG = "deep_link_jump_flag";
    public static final String DEFAULT_WALLPAPER_ID = "preset0016";
    public static final String DELAY_DEVICE_CLICK_ID = "delay_device_click_id";
    public static final String BUTTON_REGISTER_FLAG = "buttonRegisterFlag";
    public static final String CLUB_DATA_DB_KEY = "clubDataDbKey";
    /**
     * Holds 10, like ARRAY_LIST_INITIAL_CAPACITY and DEFAULT_INITIAL_CAPACITY; it is also the
     * capacity an ArrayList built with no argument grows to on its first add.
     */
    public static final int DEFAULT_CAPACITY = 10;
    /**
     * CALLBACK_BODY and CALLBACK_KEY_BODY both hold "body", so either name reads the same entry.
     */
    public static final String CALLBACK_BODY = "body";
    public static final String CALLBACK_KEY_BODY = "body";
    public static final int CALLBACK_LENGTH_TWO = 2;
    /**
     * 不显示
     */
    public static final int BATTERY_NOT_DISPLAY = 0;
    /**
     * BATTERY_NOT_DISPLAY (0) and BATTERY_MIN_DISPLAY (1) are adjacent ints.
     */
    public static final int BATTERY_MIN_DISPLAY = 1;
    /**
     * The same -2 as COMM_TIMEOUT and SCAN_OTHER_HILINK.
     */
    public static final int COMMON_TIMEOUT = -2;

    /**
     * 下载状态码
     */
    public static final int CODE_STATUS_DOWNLOAD_INIT = 1000;
    /**
     * The download states 1000 to 1009 follow one another, with CODE_STATUS_APP_UPDATE (1008)
     * inside that run; the dialog and plugin codes continue from 1101 to 1109.
     */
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
     * CODE_DIALOG_OK (1101) and CODE_DIALOG_CANCEL (1102) start the 1100 block, and no 11xx code
     * repeats a 10xx code.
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
     * -10, the same as NETWORK_STATE_NO. COMM_NO_NETWORK is -3, so the two no-network codes are
     * different numbers.
     */
    public static final int COMM_NO_NET = -10;
    /**
     * The tab indexes in this class are HOME_TAB 0, VMALL_TAB 1, CONTENT_TAB 2, INTELLIGENT_TAB 3
     * and PERSONAL_TAB 4, five consecutive values.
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

    /**
     * "devId" and "prodId" equal IOT_DEVICE_ID and SmartWearLauncher.URI_KEY_DEVICE_ID and
     * URI_KEY_PRODUCT_ID, so several names read the same parameter.
     */
    public static final String DEEP_LINK_DEVICE_ID = "devId";
    /**
     * "action" is also BiJsonKey.ACTION and BiJsonKey.NU_DIALOG_ACTION.
     */
    public static final String DEEP_LINK_ACTION_ID = "action";
    public static final String DEEP_LINK_PROD_ID = "prodId";
    public static final String DEEP_LINK_DEVICE_TYPE = "devType";
    public static final String DEEPLINK_ACTIVITY_NAME =
            "com.huawei.smarthome.activity.DeepLinkActivity";
    /**
     * Connection types run from 0 to 5 in declaration order.
     */
    public static final int CONNECTTION_MOBILE = 0;
    public static final int CONNECTTION_WIFI = 1;
    public static final int CONNECTTION_HILINK_NOT_CONFIGURE = 2;
    public static final int CONNECTTION_HILINK = 3;
    public static final int CONNECTTION_HILINK_NOT_REGISTER = 4;
    public static final int CONNECTTION_OTHER_HILINK = 5;
    public static final int CONNECTION_DISPLAY = 1;
    /**
     * CMD_DISABLE 0 and CMD_ENABLE 1 are ints, unlike PUSH_OFF ("0") and PUSH_ON ("1"), which are
     * texts.
     */
    public static final int CMD_DISABLE = 0;
    public static final int CMD_ENABLE = 1;
    public static final int CLOSE_ENCYCLOPEDIA_ACTIVITY = 43;
    public static final String BLE_OPEN_PROTOCOL_PROXY_REGISTER = "hiLinkBleOpenRegister";

    /**
     * Capability names. CONFIG_CAPABILITY_NULL is the four-letter text "NULL", not a null
     * reference, so value == null never matches it, and the lower-case "null" is not equal to it.
     */
    public static final String CONFIG_CAPABILITY_FEED = "feed";
    public static final String CONFIG_CAPABILITY_IFTTT = "ifttt";
    public static final String CONFIG_CAPABILITY_NULL = "NULL";
    public static final String CONFIG_CAPABILITY_PLUGIN = "plugin";
    public static final String CONFIG_CAPABILITY_PROFILE = "profile";
    public static final String CONFIG_CAPABILITY_VERSION = "version";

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
    public static final String NFC_PRODUCT_ID = "24FH";

    /**
     * 组件包名 hilink
     */
    public static final String PLUGIN_HILINK_PACKAGE = "com.huawei.smarthome.hilink";
    /**
     * "hilink", the same text as LAUNCHER_SCHEME_HILINK and WEB_NAME_HILINK, and the last segment
     * of PLUGIN_HILINK_PACKAGE.
     */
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
     * Algorithm name for MessageDigest.getInstance, which every Java platform supports; a SHA-256
     * digest is 32 bytes, or 64 characters in hex.
     */
    public static final String SHA_256 = "SHA-256";

    public static final String SHOW_AUTH_LIST_ACTION = "show_auth_list_action";
    public static final String SHOW_LOGIN_DIALOG_ACTION = "show_login_dialog_action";
    public static final String SHOW_AUTH_AGREE_ACTION = "show_auth_agree_action";
    /**
     * "slehilink" and "blehilink" differ only in their first letter.
     */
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
     * HTTP status numbers: 408 is the standard Request Timeout and 401 the standard Unauthorized
     * status, while REQUEST_TIMEOUT_AGAIN uses 406.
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
     * SCAN_* results take every value from -6 to 4 except -1, which NO_SCAN holds;
     * SCAN_BLE_DEVICE_TYPE (5) lies outside that span.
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

    /**
     * 20 for big phones and 12 for small; NORMAL_SMALL_PHONE_VALUE and NORMAL_VALUE both hold 12.
     */
    public static final int NORMAL_BIG_PHONE_VALUE = 20;

    public static final int NORMAL_SMALL_PHONE_VALUE = 12;

    public static final int NORMAL_VALUE = 12;

    public static final int NORMAL_VALUE_SHADOW = 4;

    /**
     * Privacy key texts fall into two families, those starting "smarthome_privacy_statement" and
     * those starting "private_policy_info". A prefix test on the first family also matches every
     * suffixed variant, such as "_oversea" or "_club".
     */
    public static final String PRIVATE_POLICY_INFO = "smarthome_privacy_statement";

    public static final String PRIVATE_POLICY_INFOR_OVERSEA = "smarthome_privacy_statement_oversea";

    public static final String PRIVATE_POLICY_INFO_NO_PUSH = "smarthome_privacy_statement_nopush";

    public static final String PRIVATE_POLICY_INFO_CLUB = "smarthome_privacy_statement_club";

    public static final String PRIVATE_POLICY_INFO_MY = "smarthome_privacy_statement_my";

    public static final String PRIVATE_POLICY_INFO_VMALL = "smarthome_privacy_statement_vmall";
    public static final String PRIVATE_POLICY_INFO_HEALTH = "smarthome_privacy_statement_health";
    public static final String PRIVATE_POLICY_INFO_MYHUAWEI_CLUB = "smarthome_privacy_statement_myhuawei_club";
    public static final String PRIVATE_POLICY_INFO_HEALTH_SERVICE = "private_policy_info_health_service";
    /**
     * The base text "private_policy_info_health_service" is the whole value of
     * PRIVATE_POLICY_INFO_HEALTH_SERVICE, so startsWith on it matches this "_di" key and the
     * "_3rdShare" key as well.
     */
    public static final String PRIVATE_POLICY_INFO_HEALTH_SERVICE_DI = "private_policy_info_health_service_di";

    /**
     * Ends in the mixed-case "3rdShare"; the lookup is case-sensitive.
     */
    public static final String PRIVATE_POLICY_INFO_HEALTH_SERVICE_3RDSHARE = "private_policy_info_health_service_3rdShare";
    public static final String PRIVATE_POLICY_INFO_GLOBAL = "smarthome_privacy_statement_global";

    public static final String PRIVATE_POLICY_INFO_SPEAKER = "private_policy_info_speaker";

    public static final String PRIVATE_POLICY_INFO_VOICE_PANEL = "private_policy_info_voice_panel";

    public static final String PRIVATE_POLICY_INFO_ROBOT = "private_policy_info_robot";

    public static final String PRIVATE_POLICY_INFO_SECURITY_SERVICE = "private_policy_info_security_service";

    public static final String PRIVATE_POLICY_INFO_AISCREEN = "private_policy_info_aiscreen";

    public static final String PRIVATE_POLICY_INFO_MEET_TIME = "smarthome_privacy_statement_meet_time";

    public static final String PRIVATE_POLICY_INFO_MUSICHOST = "private_policy_info_musicHost";

    /**
     * "privacy_statement_fast_app" starts with neither family prefix used by the other privacy
     * keys.
     */
    public static final String PRIVATE_POLICY_INFO_FAST_APP = "privacy_statement_fast_app";

    /**
     * Script-facing interface names; SELF_WEB_NAME_HILINK is "integrationJsInterface", while
     * WEB_NAME_HILINK further down is "hilink".
     */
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

    /**
     * Two invalid-version signals, one per document kind, next to the SIGN_VERSION_* states above.
     */
    public static final String SIGN_AGREEMENT_VERSION_INVALID = "sign_agreement_version_invalid";

    public static final String SIGN_PRIVACY_VERSION_INVALID = "sign_privacy_version_invalid";

    public static final String QR_CODE_SCAN_HOME_VISION = "qrCodeScanHomeVision";

    public static final String SCENARIO_MARKET = "scenarioMarket";

    //语音识别平台类型
    public static final String PLATFORM_HEALTH_ECO = "healthEco";
    /**
     * "healthEco" and "healthCommEco" share the start "health" and the end "Eco", so only equals
     * separates them.
     */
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
     * Cache folder paths rooted at "/operation/", like LOTTERY_CONFIG_FILE_PATH; each ends in "/",
     * so a file name can be appended directly.
     */
    public static final String SCORE_WALLPAPER_CACHE_FILE_PATCH = "/operation/wallpaper/score/";
    public static final String PRESET_WALLPAPER_CACHE_FILE_PATH = "/operation/wallpaper/preset/";

    // 积分中心主页.
    public static final String SCORE_MAIN_ACTIVITY = "com.huawei.smarthome.score.activity.ScoreMainActivity";
    public static final String SCORE_AWARD_WALLPAPER_ID = "score_award_wallpaper_id";

    /**
     * Class-name texts in one homepage.shortcut package, for the shortcut and NFC device-card
     * screens.
     */
    public static final String SHORTCUT_EXEC_ACTIVITY = "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity";

    public static final String NFC_DEVICE_CARD_ACTIVITY = "com.huawei.smarthome.homepage.shortcut.NfcDeviceExecActivity";

    public static final String QR_CODE_CONNECT_WIFI_ACTIVITY = "com.huawei.smarthome.hilink.activity.QrCodeConnectWifiActivity";

    public static final String NFC_SMART_PLAY_ACTIVITY = "com.huawei.smarthome.nfc.activity.NfcSmartPlayActivity";

    public static final String NFC_CARD_DETAIL_ACTIVITY = "com.huawei.smarthome.nfc.activity.NfcCardDetailActivity";

    public static final int NO_SCAN = -1;

    public static final String PAGE_STYLE_GROUP = "group";

    /**
     * Network modes: -1 for none, then 0, 1 and 2. NO_NETWORK shares -1 with NO_SCAN and
     * NO_CONNECTTION.
     */
    public static final int NO_NETWORK = -1;
    public static final int NETWORK_CLOUD = 0;
    public static final int NETWORK_CLOUD_HILINK = 1;
    public static final int NETWORK_HILINK = 2;

    /**
     * Setting keys in snake case, except SETTING_BUTTON_VISIBLE, whose text is
     * "isSettingButtonVisible".
     */
    public static final String SETTING_CHANGE_AREA = "setting_change_area";

    public static final String SETTING_CHANGE_LANGUAGE = "setting_change_language";

    public static final String SETTING_AUTO_FIND_DEVICES = "setting_activity_auto_find_devices";

    public static final String SETTING_BUTTON_VISIBLE = "isSettingButtonVisible";

    public static final String SETTING_SCAN = "setting_scan";

    /**
     * The text of Settings.ACTION_APPLICATION_DETAILS_SETTINGS. An intent with this action takes
     * the app as a "package:" URI, and URI_PACKAGE further down holds that scheme word.
     */
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * Upper-case keys whose texts equal their own names.
     */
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

    /**
     * The last of the five consecutive tab indexes 0 to 4.
     */
    public static final int PERSONAL_TAB = 4;

    public static final String NEVER_REMIND = "neverRemind";

    /**
     * Red-dot types: VMALL_RED_DOT_TYPE 0, this one 2 and MY_RED_DOT_TYPE 3.
     */
    public static final int SCENCE_RED_DOT_TYPE = 2;

    public static final String RECOMMEND_CONFIG_STATUS = "recommend_config_status";

    public static final String RECOMMEND_CONFIG_ANDROID = "recommendConfigAndroid";

    /**
     * At most 3 tries. With a counter starting at 0 and the test count < RETRY_COUNT_MAX, attempts
     * 0, 1 and 2 run.
     */
    public static final int RETRY_COUNT_MAX = 3;//失败重试次数

    public static final String NET_CONFIG_TYPE_NAME_NEED_WIFI = "needWifi";

    public static final String NET_CONFIG_TYPE_NAME_SKIP_WIFI = "skipWifi";

    public static final String NFC_TO_FULL_HOUSE = "nfcToFullHouse";

    public static final String NET_INFO_SSID = "SSID";

    public static final String SID_HW_ACCOUNT = "hwaccount";

    public static final String SID_NET_INFO = "netInfo";

    /**
     * Three colons. String.split(":::") treats them literally, since ":" has no regex meaning, so
     * "a:::b" splits into "a" and "b".
     */
    public static final String SEPARATOR_AT_INFO = ":::";
    /**
     * "#" has no special meaning in Java's default regex mode, so a split on it needs no escaping.
     */
    public static final String SHARE_END = "#";

    public static final String SHOW_USER = "show_user";

    /**
     * The app's package text; RN_PROCESS is this text followed by ":rn".
     */
    public static final String RESOURCE_PACKAGE_NAME = "com.huawei.smarthome";

    public static final String  RESOURCE_HILINKSVC_PACKAGE_NAME = "com.huawei.hilink.framework";
    /**
     * 需要传递到H5页面的数据
     */
    public static final String SEND_BRIDGE_DEVICE_INFO = "sendBridgeDeviceInfoKey";
    public static final String SEND_HILINK_DEVICE_ENTITY_KEY = "send_hilink_device_entity_key";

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

    /**
     * androidx FragmentActivity accepts only request codes that fit in the low 16 bits. Every
     * request code in this class is below 65536, the largest being PUSH_REQUEST_CODE at 10065.
     */
    public static final int REQUEST_CODE_HEALTH_KIT = 128;

    /**
     * Nine-digit error codes from 100310032 to 100310040; they fit in an int, whose maximum is
     * 2147483647.
     */
    public static final int SHARE_NOT_TO_SELF = 100310032;//不能分享给自己

    public static final int SHARE_NOT_FOUND_CLOUND_ACCOUNT = 100310036;

    public static final int SHARE_NOT_FOUND_ACCOUNT_FREQUENT_OPERATION = 100310038;//找不到分享的云空间用户（操作频繁）

    public static final int SHARE_NOT_FOUND_ACCOUNT = 100310040;//找不到分享的云空间用户（华为帐号体系）

    /**
     * Share sources 0, 1 and 2.
     */
    public static final int SHARE_FROM_MALL = 0;

    public static final int SHARE_FROM_HOT_ACT = 1;

    public static final int SHARE_FROM_ENCY = 2;

    public static final int ROOM_SCENARIO_EXIST = 100100011;//房间已设置A+，无法删除，请重新设定房间A+

    public static final int REFRESH_TOKEN_EXPIRED = 400040002;

    /**
     * The text "protType"; the ControlProtType values 0 to 3 are ints.
     */
    public static final String PROT_TYPE = "protType";

    /**
     * 3887 and 3888 are custom result codes. Activity.RESULT_OK is -1 and RESULT_CANCELED is 0, so
     * a check against those platform values will not see these.
     */
    public static final int REQUEST_CODE_FOR_VMALL_NOTICE = 3777;//给主页横幅发广播的requestcodeFOR2180

    public static final int RESULT_CODE_FOR_VMALL_NOTICE_OK = 3887;//给主页横幅发广播的resutlcodeFOR2180

    public static final int RESULT_CODE_FOR_VMALL_NOTICE_CANCEL = 3888;//给主页横幅发广播的resutlcodeFOR2180

    /**
     * The notice and change request codes run from 5010 to 5015 in one block, after the 5007 to
     * 5009 block below.
     */
    public static final int REQUEST_CODE_FOR_MUSIC_NOTICE = 5010;//给主页横幅发广播的requestcodeFOR2180

    public static final int REQUEST_CODE_FOR_HEALTH_SERVICE_NOTICE = 5011;//给主页横幅发广播的requestcodeFor智慧健康

    public static final int REQUEST_CODE_FOR_HEALTH_SERVICE_CHANGE = 5012;//智慧健康服务变更下发广播

    public static final int REQUEST_CODE_FOR_SECURITY_SERVICE_NOTICE = 5013;//给主页横幅发广播的requestcodeFor智慧安防

    public static final int REQUEST_CODE_FOR_SECURITY_SERVICE_CHANGE = 5014;//智慧安防服务变更下发广播

    public static final int REQUEST_CODE_FOR_VOICE_PANEL_SERVICE_NOTICE = 5015;//给主页横幅发广播的requestcodeFor安心屏

    public static final int RESULT_CODE_FOR_CUSTOM_SETTING = 4999;//扫描结果返回

    /**
     * 5007, 5008 and 5009 are consecutive; here the OK and cancel codes use the REQUEST_CODE_
     * prefix, while the vmall and club pairs use RESULT_CODE_.
     */
    public static final int REQUEST_CODE_FOR_THREEINONE_NOTICE = 5007;//给主页横幅发广播的requestcodeFOR2180

    public static final int REQUEST_CODE_FOR_THREEINONE_NOTICE_OK = 5008;//给主页横幅发广播的resutlcodeFOR2180

    public static final int REQUEST_CODE_FOR_THREEINONE_NOTICE_CANCEL = 5009;//给主页横幅发广播的resutlcodeFOR2180

    /**
     * Club codes: request 3999, OK 3997 and cancel 3998, so the result codes sit just below the
     * request code.
     */
    public static final int REQUEST_CODE_FOR_CLUB_NOTICE = 3999;//爱家俱乐部

    public static final int RESULT_CODE_FOR_CLUB_NOTICE_OK = 3997;//爱家俱乐部

    public static final int RESULT_CODE_FOR_CLUB_NOTICE_CANCEL = 3998;//爱家俱乐部

    public static final String RESULT_MESSAGE = "message";

    public static final String SHARE_WEB_VIEW_URL = "share_web_view_url";

    public static final int ONE_KEY_SCENE_RESERVED = 1;

    /**
     * Page IDs are the texts "9", "10" and "11". As strings "10".compareTo("9") is negative, so an
     * ordering check must parse them first, while equals works as is.
     */
    public static final String PAGE_ID_RECOMMEND = "9";//根据pageid判断当前处于发现页

    public static final String PAGE_ID_SCENE = "10";//根据pageid判断当前处于发现页

    public static final String PAGE_ID_BGM = "11";//根据pageid判断当前处于发现页

    /**
     * Service and characteristic IDs; MODE_SERVICE_ID and MODE_CHARACTER_ID above both hold
     * "mode".
     */
    public static final String OPENER_SERVICE_ID = "opener";

    public static final String OPEN_LEVEL_SERVICE_ID = "openLevel";

    public static final String OPEN_LEVEL_CHARACTER_ID = "targetLevel";

    public static final int SET_SCREEN_ON = 52;

    public static final int SHOW_TITLE = 36;
    public static final String SHOW = "show";

    public static final String OPEN_SOURCE_INFO = "openSource";

    /**
     * Title and message codes: SET_TITLE_ENABLE 13, SET_TITLE_VISIBLE 14 and SET_MESSAGE_VISIBLE
     * 15, declared out of value order.
     */
    public static final int SET_TITLE_ENABLE = 13;

    public static final int SET_MESSAGE_VISIBLE = 15;

    public static final int SET_TITLE_VISIBLE = 14;

    /**
     * 0x0000000F is 15, the four low bits all set.
     */
    public static final int RESULT_NO_RETURN = 0x0000000F;

    /**
     * 0x0000002 is 2, a single bit.
     */
    public static final int POLICY_ALERT = 0x0000002;

    /**
     * 0x0000042 is 66, that is 0x40 plus 0x02, so POLICY_ALERT_PASS & POLICY_ALERT equals
     * POLICY_ALERT: the pass value carries the alert bit.
     */
    public static final int POLICY_ALERT_PASS = 0x0000042;

    public static final String POLICY = "policy";

    /**
     * "active" and "inactive". contains("active") is true for both, so only equals separates them.
     */
    public static final String RULE_ACTIVE_STATUS = "active";

    public static final String RULE_INACTIVE_STATUS = "inactive";

    // 设备被云拒绝
    public static final String SERVICE_DENIAL = "service_denial";

    public static final String OVERSEA_MAIN_ACTIVITY = "com.huawei.smarthome.commoversea.ui.OverseaMainActivity";

    public static final String SEARCH_ACTIVITY = "com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity";

    /**
     * A short screen name, not a fully qualified class name.
     */
    public static final String RECORD_VOICE_ACTIVITY = "RecordVoiceActivity";

    public static final String RECORD_METHOD_KEY_START = "start";

    public static final String RECORD_METHOD_KEY_END = "end";

    public static final int SELECT_TYPE_MOBILE_DOWNLOAD = 0;//手机端可下载不可自动播放

    public static final int SELECT_TYPE_AUTOPLAY = 1;//手机可下载可自动播放

    /**
     * RECORD_START_SUCCESS and RECORD_STOP_SUCCESS are both 0, so a result alone does not tell
     * whether start or stop succeeded; the failures are 1, 2 and 3.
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
     * Both message-type keys hold "messageType", the same name that appears as a placeholder in
     * CAMERA_ALARM_PUSH_PARA_JUMP_DATA.
     */
    public static final String PUSH_ALARM_MESSAGE_TYPE = "messageType";

    public static final String PUSH_DISCOVERY_MESSAGE_TYPE = "messageType";

    public static final String PUSH_PLUGIN_ENTITY = "pushPluginEntity";

    public static final int SCAN_BLE_DEVICE_TYPE = 5;

    public static final String ROUTE_TYPE_VIDEO_CALL = "videoCall";

    public static final String ROUTER_PRODUCT_ID = "key_router_prodid";

    /**
     * A boolean compile-time constant, so an if on it is decided at compile time and javac may
     * leave the branch that cannot run out of the class file.
     */
    public static final boolean SERVICE_MODE_OPEN = true;

    public static final String SERVICE_MODE_TYPE = "service_mode_type";

    public static final String SERVICE_MODE_ALL = "full_service_mode";

    public static final String SERVICE_MODE_BASE = "basic_service_mode";

    /**
     * 0x1D is 29.
     */
    public static final int REQ_VERIFY_PASSWORD = 0x1D;

    /**
     * The package text RESOURCE_PACKAGE_NAME plus the suffix ":rn". A component declared with
     * android:process=":rn" in an app with that package runs in a process of this name.
     */
    public static final String RN_PROCESS = "com.huawei.smarthome:rn";

    public static final String PARAM = "param";

    /**
     * Evaluated left to right: 30 × 24 = 720, × 60 = 43200, × 60 = 2592000 in int, then × 1000L
     * makes the long 2592000000. Without the L the int product would exceed Integer.MAX_VALUE
     * (2147483647) and wrap to -1702967296.
     */
    public static final long ONE_MONTH_TIME_MILLIS = 30 * 24 * 60 * 60 * 1000L;

    public static final String OPEN_RESOURCE_PERMISSION = "open_res_permission";

    /**
     * Tablet margins; PAD_FOLDER_MARGIN_VALUE and PAD_LAND_PADDING_VALUE both hold 48.
     */
    public static final int PAD_MARGIN_VALUE = 36;

    public static final int PAD_LAND_MARGIN_VALUE = 32;

    public static final int PAD_FOLDER_MARGIN_VALUE = 48;

    public static final int PAD_PORT_MARGIN_VALUE = 16;

    public static final int PAD_LAND_PADDING_VALUE = 48;

    public static final int PAD_PORT_CONTENT_END_POSITION = 6;

    public static final int PAD_LAND_CONTENT_END_POSITION = 9;

    public static final int PAD_LANDSCAPE_NAVIGATION_WIDTH = 96;

    /**
     * Alpha 0.4, which is 0.4 × 255 = 102 as an 8-bit alpha.
     */
    public static final float NOT_SUPPORT_OPERATION_ALPHA = 0.4f;

    /**
     * -12, the same number as MATEX_FOLD_IN_HALF_VALUE, a differently named value.
     */
    public static final int NOT_SUPPORT_MODIFY_ROOM = -12;

    public static final String SAFETY_TEST = "sec_detect";

    public static final String PUSH_COMMENT_REMIND  = "PUSH_COMMENT_REMIND";

    public static final String PUSH_LIKE_COLLECT  = "PUSH_LIKE_COLLECT";

    public static final String POLICY_HILINKDEVICEENTITY_ID = "key_policy_hilinkdeviceentity_id";

    /**
     * "push" is also LAUNCHER_SCHEME_PUSH; PUSH_ON ("1") and PUSH_OFF ("0") are texts, not ints.
     */
    public static final String PUSH = "push";

    public static final String PUSH_ON = "1";

    public static final String PUSH_OFF = "0";

    public static final String PRIVACY_FIRMWARE_UPGRADE_SWITCH = "privacy_firmware_upgrade_switch";

    public static final String NICKNAME_CHANGE_NOTIFICATION = "nickname_change_notification";

    /**
     * Model texts. Three of the PHONE_MODEL_* prefixes end in "-", so startsWith("ALT-") does not
     * match a model beginning "ALTX"; PHONE_MODEL_EVR has no hyphen and matches any model starting
     * with those three letters.
     */
    public static final String SAMSUNG_FLAT_MODEL = "SM-F9260";

    public static final String PHONE_MODEL_ALT = "ALT-";

    public static final String PHONE_MODEL_TET = "TET-";

    public static final String PHONE_MODEL_TXL = "TXL-";

    public static final String PHONE_MODEL_EVR = "EVR";

    /**
     * Full model texts, compared whole; PHONE_MODEL_RVL includes a suffix after its hyphen.
     */
    public static final String PHONE_MODEL_MIX_FOLD = "M2011J18C";

    public static final String PHONE_MODEL_RVL = "RVL-AL09";

    public static final int SHOW_DELAY_DIALOG = 2;

    public static final int SHOW_LOADING_DIALOG = 5;

    public static final int REFRESH_GUIDE_VIEW_DELAY = 300;

    public static final String OFF_PM2P5_VALUE = "offPm2p5Value";
    public static final String ON_PM2P5_VALUE = "onPm2p5Value";

    public static final String ROOM_DEVICES = "room_devices";

    /**
     * POSITIVE_CLICK_FLAG 1 against NEGATIVE_CLICK_FLAG 0.
     */
    public static final int POSITIVE_CLICK_FLAG = 1;

    /**
     * Six-digit room and scene codes: 201999, 202005 and 202201.
     */
    public static final int ROOM_NAME_REPEATED = 201999;

    public static final int ROOM_NOT_EXIST = 202005;

    public static final int SCENE_NOT_EXIST = 202201;//场景已不存在

    public static final int PICK_PICTURE = 31;

    public static final int PUSH_REQUEST_CODE = 10065;

    /**
     * The key "role"; ROLE_FAMILY and ROLE_OWNER are its two values here.
     */
    public static final String ROLE = "role"; //属性

    public static final String ROLE_FAMILY = "family";

    public static final String ROLE_OWNER = "owner";

    public static final String PRIVACY_VERSION = "privacyVersion";

    public static final String PRIVACY = "privacy";

    /**
     * NPS_CONFIG_FILE and SMARTH_SPACE_NPS_CONFIG_FILE are different texts, so they name two
     * separate entries.
     */
    public static final String NPS_CONFIG_FILE = "NPS_CONFIG_FILE";

    public static final String NPS_PRIVACY = "nps_privacy";

    /**
     * Guide activity code 35; the guide delay value (500) is half the timeout value (1000).
     */
    public static final int SHOW_VOICE_CONTROL_GUIDE_ACTIVITY = 35;

    public static final int SHOW_VOICE_CONTROL_GUIDE_DELAY_TIME = 500;

    public static final int SHOW_VOICE_CONTROL_GUIDE_TIMEOUT = 1000;

    public static final String REMOTE_CONTROLLER_TYPE = "infrared";

    public static final String REMOTE_CONTROLLER_ICON = "com.huawei.android.remotecontroller.icon";

    /**
     * 4, the same as TERMINAL_CLOUD_INDEX.
     */
    public static final int SAND_CLOUD_INDEX = 4;

    /**
     * Pairs with LEFT_PARENTHESIS " (", which carries the leading space: "Name" + LEFT_PARENTHESIS
     * + "2" + RIGHT_PARENTHESIS gives "Name (2)".
     */
    public static final String RIGHT_PARENTHESIS = ")";

    public static final String PERCENT_SIGN = "%";

    /**
     * A format string where %d prints an int and %% a literal percent sign:
     * String.format(PERCENT_PLACEHOLDER, 50) gives "50%".
     */
    public static final String PERCENT_PLACEHOLDER = "%d%%";

    /**
     * 1001, also held by CODE_STATUS_DOWNLOAD_START.
     */
    public static final int ROOM_MANAGE_RESULT_CODE = 1001;

    /**
     * Non-ASCII search text; its value depends on javac reading this class with its real source
     * encoding.
     */
    public static final String SEARCH_KEYWORDS = "华为打印机";

    public static final String PERSONAL_DATA_SECURITY_SERVICE = "personal_data_security_service";

    public static final String SECURITY_SERVICE_CHANGE_TYPE = "sercurity_sevice_change_type";

    public static final String SERVICE_ID = "serviceId";

    public static final String SECURITY_SERVICE_PRIVACY_STATEMENT_TYPE = "20000002";

    public static final String SECURITY_SERVICE_USER_AGREEMENT_TYPE = "10000222";

    public static final String OVERSEA_USER_AGREEMENT_ID = "165";

    public static final String PLC_WIFI_OTA = "plcWifiOta";

    public static final String PRODUCT_AIR_PURIFIER_C400 = "170W";

    public static final String SEVEN_PRODUCT_AROMA = "103O";

    public static final String SEVEN_PRODUCT_COLOUR_LIGHT = "100z";

    public static final String SEVEN_PRODUCT_READ_LAMP = "101C";

    /**
     * "108T", also held by DEVICE_PRODUCT_ID_AIR_PURIFIER.
     */
    public static final String SEVEN_PRODUCT_AIR_PURIFIER = "108T";

    /**
     * "113E" here and SEVEN_PRODUCT_LOCK ("113L") are the two entries of CONTROL_IN_UPGRADE_LIST.
     * That list repeats them as literals, so a change here needs the same change there.
     */
    public static final String SEVEN_PRODUCT_BRIDGE = "113E";

    /**
     * "113C", "113B" and "113D" share "113" with the bridge and lock IDs; a prefix test on "113"
     * would also match SONOFF_SWITCH_TYPE_ONE_PRODUCT_ID ("113G").
     */
    public static final String SEVEN_PRODUCT_INFRARED = "113C";//  网关和用户感应器

    public static final String SEVEN_PRODUCT_DOOR = "113B"; //门磁

    public static final String SEVEN_PRODUCT_TEMP = "113D"; //温湿度采集器

    public static final String SEVEN_PRODUCT_LOCK = "113L"; //智能门锁

    /**
     * "108R" and "108Q" share "108" with the air purifier ID "108T".
     */
    public static final String SIEMENS_RED = "108R";

    public static final String SIEMENS_BLUE = "108Q";

    public static final int SEND_DETAIL_DATA_TO_H5 = 50;

    /**
     * 11 and 12, the same numbers as DEVICE_OFFLINE_ERROR_CODE and COMM_FAILED_DEVICE_CONTROL (11)
     * and HILINK_VALIDATE_ERR (12).
     */
    public static final int PRINT_INFO_DEBUG_SET = 11;
    public static final int PRINT_INFO_DEBUG_GET = 12;

    /**
     * A SimpleDateFormat pattern with 24-hour HH, MM for month and mm for minute; with four-digit
     * years the output is 19 characters. A SimpleDateFormat holds mutable state, so one instance
     * must not be shared between threads without locking.
     */
    public static final String SIMPLE_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * 升级过程中仍可控制的产品ID列表
     */
    public static final List<String> CONTROL_IN_UPGRADE_LIST = Arrays.asList("113E", "113L");

    /**
     * 链接超时 timeout
     */
    public static final String TIMEOUT = "timeout";

    /**
     * 智能台灯产品ID
     */
    public static final String SMART_TABLE_LAMP = "101R";

    /**
     * 台灯设备
     */
    public static final String TOSPO_DESK_LAMP = "101q";

    /**
     * 智能主机
     */
    public static final String SMART_HOST = "A0A";

    /**
     * 空格字符
     */
    public static final String SPACE = " ";

    /**
     * 空字符串
     */
    public static final String STRING_EMPTY = "";

    /**
     * 问号
     */
    public static final String SYMBOL_QUESTION = "?";

    /**
     * 字符串0
     */
    public static final String ZERO_STRING = "0";

    /**
     * 逗号符号加空格字符串
     */
    public static final String SPACE_COMMA_STRING = ", ";

    /**
     * 左括号符号
     */
    public static final String TRADITIONAL_LEFT_PARENTHESIS = "「";

    /**
     * 右括号符号
     */
    public static final String TRADITIONAL_RIGHT_PARENTHESIS = "」";

    /**
     * 断开文本分隔符
     */
    public static final String WINDOW_PATH_SEPARATOR = "\r\n";

    /**
     * 断开文本分隔符
     */
    public static final String NEW_LINE = System.lineSeparator();

    /**
     * true
     */
    public static final String TRUE = "true";

    /**
     * 斜杠符号
     */
    public static final String SPLIT_SLASH = "/";

    /**
     * Camel-case plugin IDs; SMART_SCREEN_PLUGIN_ID's text is "homeVisionPlugin".
     */
    public static final String SMART_STORAGE_PLUGIN_ID = "routerStoragePlugin";

    public static final String SMART_AUDIO_PLUGIN_ID = "smartAudioPlugin";

    public static final String SMART_SCREEN_PLUGIN_ID = "homeVisionPlugin";

    public static final String SMART_SPEAKER_PLUGIN_ID = "smartSpeakerPlugin";

    public static final String SMART_LOCK_PLUGIN_ID = "smartlockPlugin";

    public static final String WIFI_AUTO_DOWNLOAD_PLUGIN = "wifi_auto_download_plugin";

    /**
     * standby entity
     */
    public static final String STANDBY_ENTITY = "standby_entity";

    /**
     * speaker
     */
    public static final String SPEAKER = "speaker";

    /**
     * vibration
     */
    public static final String VIBRATION = "vibration";

    /**
     * sound effect
     */
    public static final String SOUND_EFFECT = "sound_effect";

    /**
     * Terms
     */
    public static final String TERM = "terms";

    public static final String WHO_START_CATEGORY_MANAGER_ACTIVITY = "who_start_category_manager_activity";

    /**
     * terms_speaker
     */
    public static final String TERMS_TYPE_SPEAKER = "terms_speaker";
    /**
     * Terms types share the prefix "terms_".
     */
    public static final String TERMS_TYPE_ROBOT = "terms_robot";

    /**
     * terms_speaker_new
     */
    public static final String TERMS_TYPE_SPEAKER_NEW = "terms_speaker_new";

    public static final String TERMS_TYPE_LOCK = "terms_smart_lock";
    public static final String TERMS_TYPE_HEALTH_SERVICE = "terms_health_service";
    public static final String TERMS_TYPE_HEALTH_KIT = "terms_health_kit";
    public static final String TERMS_TYPE_SECURITY_SYSTEM = "terms_security_system";

    /**
     * terms_invalid
     */
    public static final String TERMS_SERVICE_INVALID = "terms_service_invalid";

    /**
     * user_agreement_info
     */
    public static final String USER_AGREEMENT_INFO = "user_agreement";

    /**
     * user_agreement_my
     */
    public static final String USER_AGREEMENT_INFO_MY = "user_agreement_my";

    /**
     * user_agreement_global
     */
    public static final String USER_AGREEMENT_INFO_GLOBAL = "user_agreement_global";

    /**
     * user_agreement_fast_app
     */
    public static final String USER_AGREEMENT_INFO_FAST_APP = "user_agreement_fast_app";

    /**
     * user_agreement_health_service
     */
    public static final String USER_AGREEMENT_INFO_HEALTH_SERVICE = "user_agreement_info_health_service";

    /**
     * user_agreement_security_service
     */
    public static final String USER_AGREEMENT_INFO_SECURITY_SERVICE = "user_agreement_info_security_service";

    /**
     * user_agreement_aiscreen
     */
    public static final String USER_AGREEMENT_INFO_AISCREEN = "user_agreement_info_aiscreen";

    /**
     * USER_AGREEMENT_INFO_CLUB
     */
    public static final String USER_AGREEMENT_INFO_CLUB = "user_agreement_club";

    /**
     * USER_AGREEMENT_INFO_MYHUAWEI_CLUB
     */
    public static final String USER_AGREEMENT_INFO_MYHUAWEI_CLUB = "user_agreement_myhuawei_club";

    /**
     * user_agreement_vmall
     */
    public static final String USER_AGREEMENT_INFO_VMALL = "user_agreement_vmall";

    public static final String USER_AGREEMENT_INFO_MEET_TIME = "user_agreement_meet_time";

    public static final String USER_AGREEMENT_INFO_MUSICHOST = "user_agreement_info_musicHost";
    /**
     * "smarthome_user_agreement_oversea" and, on the next line, "smarthome_user_agreement_global";
     * the latter is not the same text as USER_AGREEMENT_INFO_GLOBAL ("user_agreement_global").
     */
    public static final String USER_AGREEMETN_INFOR_OVERSEA = "smarthome_user_agreement_oversea";
    public static final String USER_AGREEMENT_INFO_OVERSEA_COMMON = "smarthome_user_agreement_global";

    public static final String SPEAKER_CHANGE_DETAIL = "speaker_change_detail";

    public static final String SPEAKER_CONTENT_JUMP = "speaker_content_jump";

    public static final String VOICE_PANEL_CHANGE_DETAIL = "voice_panel_change_detail";

    /**
     * "terms_type" itself begins with "terms_", so startsWith("terms_") also matches this key
     * name.
     */
    public static final String TERMS_TYPE = "terms_type";

    public static final String TERMS_TYPE_VMALL = "terms_vmall";

    public static final String TERMS_TYPE_CLUB = "terms_club";

    public static final String TERMS_TYPE_MYHUAWEI_CLUB = "terms_myhuawei_club";

    public static final String TERMS_TYPE_AISCREEN = "terms_aiscreen";

    /**
     * TERMS_TYPE_MEETTIME is "terms_meettime", while TERMS_TYPE_MEETIME and
     * TERMS_TYPE_PRIVACY_MEETIME both hold "terms_meetime"; those two are equal to each other and
     * differ from this one.
     */
    public static final String TERMS_TYPE_MEETTIME = "terms_meettime";

    public static final String TERMS_TYPE_MEETIME = "terms_meetime";
    public static final String TERMS_TYPE_MUSIC_HOST = "terms_music_host";

    public static final String TERMS_TYPE_PRIVACY_MEETIME = "terms_meetime";

    public static final String TERMS_TYPE_VOICE_PANEL = "terms_voice_panel";

    public static final String SMART_SELECTED_ECO = "smartSelectedEco";

    public static final String USER_AGREEMENT_INFO_ROBOT = "user_agreement_info_robot";

    /**
     * USER_AGREEMENT_INFO_SPEAKER
     */
    public static final String USER_AGREEMENT_INFO_SPEAKER = "user_agreement_info_speaker";

    /**
     * USER_AGREEMENT_INFO_VOICE_PANEL
     */
    public static final String USER_AGREEMENT_INFO_VOICE_PANEL = "user_agreement_info_voice_panel";

    /**
     * SMARTHOME_SPEAKER_PRIVACY_VERSION_CONTENT
     */
    public static final int SMARTHOME_SPEAKER_PRIVACY_VERSION_CONTENT = 20220328;

    /**
     * 免责声明ID
     */
    public static final String SMARTHOME_SPEAKER_USER_STATEMENT_ID_CONTENT = "773";

    /**
     * 隐私声明ID
     */
    public static final String SMARTHOME_SPEAKER_PRIVACY_STATEMENT_ID_CONTENT = "10365";

    /**
     * 免责声明
     */
    public static final String SMARTHOME_SPEAKER_USER_STATEMENT_ID = "289";

    /**
     * 隐私声明
     */
    public static final String SMARTHOME_SPEAKER_PRIVACY_STATEMENT_ID = "10125";

    /**
     * 免责声明
     */
    public static final String SMARTHOME_ROBOT_USER_STATEMENT_ID = "843";

    /**
     * 隐私声明
     */
    public static final String SMARTHOME_ROBOT_PRIVACY_STATEMENT_ID = "10388";

    /**
     * ai闪记免责声明
     */
    public static final String SMARTHOME_AISCREEN_USER_STATEMENT_ID = "168";

    /**
     * 音乐主机用户声明
     */
    public static final String SMARTHOME_MUSICHOST_USER_STATEMENT_ID = "679";

    /**
     * 音乐主机隐私声明
     */
    public static final String SMARTHOME_MUSICHOST_PRIVACY_STATEMENT_ID = "10348";

    /**
     * 音乐主机用户声明（iOS）
     */
    public static final String SMARTHOME_MUSICHOST_USER_STATEMENT_IOS_ID = "864";

    /**
     * 音乐主机隐私声明（iOS）
     */
    public static final String SMARTHOME_MUSICHOST_PRIVACY_STATEMENT_IOS_ID = "10410";

    /**
     * Statement IDs as digit strings, compared as text.
     */
    public static final String SMARTHOME_MEETTIME_USER_STATEMENT_ID = "428";

    public static final String SMARTHOME_MEETTIME_PRIVACY_STATEMENT_ID = "10193";

    public static final String WHOLE_HOME_RECOMMEND_DEVICE_ACTIVITY = "com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessQueryActivity";

    public static final String SMARTHOME_NOTICE_MY = "smarthome_notice_my";

    public static final String SMARTHOME_NOTICE_GLOBAL = "smarthome_notice_global";

    public static final String SMARTHOME_NOTICE = "smarthome_notice";

    public static final String SMARTHOME_NOTICE_NO_PUSH = "smarthome_notice_nopush";

    public static final String THREEINONE_USER_EXPERIENCE = "threeinone_user_experience";

    /**
     * All five branch IDs hold 0.
     */
    public static final int THREEINONE_LOCK_STATEMENT_BRANCHID = 0;

    public static final int THREEINONE_HEALTH_SERVICE_STATEMENT_BRANCHID = 0;

    public static final int THREEINONE_SECURITY_SERVICE_STATEMENT_BRANCHID = 0;

    public static final int THREEINONE_AISCREEN_STATEMENT_BRANCHID = 0;

    public static final int THREEINONE_SPEAKER_STATEMENT_BRANCHID = 0;

    /**
     * VIDEO_MOVE_ALARM_FLAG
     */
    public static final String VIDEO_MOVE_ALARM_FLAG = "carmera/videoMoveAlarm";

    /**
     * NPS config file name
     */
    public static final String SMARTH_SPACE_NPS_CONFIG_FILE = "SMARTH_SPACE_NPS_CONFIG_FILE";

    /**
     * message service subscribe id
     */
    public static final int SOCIAL_SUB_SCRIBE_ID_HUAWEI_SAMRT = 1;

    /**
     * social type we chat
     */
    public static final String SOCIAL_TYPE_WE_CHAT = "wechat";

    /**
     * 用户过多
     */
    public static final int TOO_MANY_USER = 104;
    /**
     * 三方账号绑定
     */
    public static final int THIRE_ACCOUNT_BIND = 10013;

    /**
     * TMS 分包号
     */
    public static final String TMS_MEETIME_NEW_BRANCH = "999";

    /**
     * APP REDDOT TYPE
     */
    public static final int VMALL_RED_DOT_TYPE = 0;

    /**
     * APP TAB
     */
    public static final int VMALL_TAB = 1;

    /**
     * UNAUTHORIZED_OR_INSUFFICIENT_AUTHORITY
     */
    public static final int UNAUTHORIZED_OR_INSUFFICIENT_AUTHORITY = 10002;

    /**
     * SUCCESS
     */
    public static final String SUCCESS = "SUCCESS";

    /**
     * HTTP成功状态码
     */
    public static final int SUCCESS_STATUS_CODE = 200;

    /**
     * TERMINAL_CLOUD_INDEX
     */
    public static final int TERMINAL_CLOUD_INDEX = 4;

    /**
     * string_target_special
     */
    public static final String TARGET_SPECIAL = "TARGET_SPECIAL";

    /**
     * USER_AGREEMENT_ID
     */
    public static final String USER_AGREEMENT_ID = "108";

    /**
     * "beta_app_upgrade_dialog" ends with the text of TYPE_APP_UPGRADE_DIALOG, so an endsWith test
     * matches both keys.
     */
    public static final String TYPE_APP_UPGRADE_DIALOG = "app_upgrade_dialog";//apk升级弹窗状态
    public static final String TYPE_BETA_APP_UPGRADE_DIALOG = "beta_app_upgrade_dialog";

    /**
     * THIRD_CLOUD_BLE_CONFIG
     */
    public static final String THIRD_CLOUD_BLE_CONFIG = "thirdCloudBleConfig";

    /**
     * PLUGIN
     */
    public static final String UI_TYPE_PLUGIN = "PLUGIN";

    /**
     * H5_ANDROID
     */
    public static final String UI_TYPE_H5_ANDROID = "H5_ANDROID";

    /**
     * H5_BLE
     */
    public static final String UI_TYPE_H5_BLE = "H5_BLE";

    /**
     * RN
     */
    public static final String UI_TYPE_RN = "RN";

    /**
     * PART_ARKUIX
     */
    public static final String UI_TYPE_PART_ARKUIX = "PART_ARKUIX";

    /**
     * ARKUIX
     */
    public static final String UI_TYPE_ARKUIX = "ARKUIX";

    /**
     * H5_ANDROID_IOS
     */
    public static final String UI_TYPE_H5_ANDROID_IOS = "H5_ANDROID&IOS";

    /**
     * H5
     */
    public static final String UI_TYPE_H5 = "H5";

    /**
     * ECOLOGICAL
     */
    public static final String UI_TYPE_ECOLOGICAL = "Ecological";

    /**
     * 出现升级界面
     */
    public static final int UPGRADING_CODE = 10000;

    /**
     * videoid
     */
    public static final String VIDEO_ID = "video_id";

    /**
     * 视频自动播放类型
     */
    public static final String VIDEO_AUTO_PLAY_TYPE_BOTH = "0";
    /**
     * Auto-play types are the texts "0", "1" and "2", with VIDEO_AUTO_PLAY_TYPE_BOTH as "0".
     */
    public static final String VIDEO_AUTO_PLAY_TYPE_WIFI = "1";
    public static final String VIDEO_AUTO_PLAY_TYPE_NONE = "2";

    /**
     * THIRD_NET_CONFIG_TYPE_NAME
     */
    public static final String THIRD_NET_CONFIG_TYPE_NAME = "bleRegister";

    /**
     * 无salt
     */
    public static final int WITHOUT_SALT = 101;

    /**
     * 本地三方AT过期时间
     */
    public static final int THIRDPARTY_AT_LOCAL_EXPIRATION_TIME = 3 * 1000 * 1000;

    /**
     * THIRDPARTY_AT_LOCAL_EXPIRATION
     */
    public static final String THIRDPARTY_AT_LOCAL_EXPIRATION = "localthirdPartyAtExpiration";

    /**
     * THIRD_PARTY_AT_PREFIX
     */
    public static final String THIRD_PARTY_AT_PREFIX = "third_access_token_";

    /**
     * 0X_256
     */
    public static final int VALUES_OX_256 = 0xFF;

    /**
     * TOKEN_EXPIRE
     */
    public static final int TOKEN_EXPIRE = 106;

    /**
     * STEREO_SERVICE_ID
     */
    public static final String STEREO_SERVICE_ID = "stereo";

    /**
     * USER_PASS_ERR
     */
    public static final int USER_PASS_ERR = 105;

    /**
     * AT存储key
     */
    public static final String THIRD_PARTY_ACCESS_TOKEN = "thirdPartyAccessToken";

    /**
     * IOT_ID存储key
     */
    public static final String THIRD_PARTY_ID = "thirdPartyId";

    /**
     * IOT_ID存储key,适配新老device
     */
    public static final String THIRD_PARTY_ID_NEW = "-new";

    /**
     * 三方sdk存储key
     */
    public static final String THIRD_PARTY_SDK = "thirdPartySDK";

    /**
     * 成员设备权限
     */
    public static final int TYPE_NONE = 0;

    /**
     * Member permission types: TYPE_NONE 0, TYPE_EMPTY_DEVICE_ID 1 and TYPE_NONE_OWNER 2.
     */
    public static final int TYPE_EMPTY_DEVICE_ID = 1;

    /**
     * SUPPORT_DIRECT_CTRL_TIPS
     */
    public static final String SUPPORT_DIRECT_CTRL_TIPS_NOT_SHOW = "SUPPORT_DIRECT_CTRL_TIPS";

    /**
     * SUPPORT_TIMER_PLAY隐私版本
     */
    public static final int SUPPORT_TIMER_PLAY_PRIVACY_VERSION = 20210930;

    /**
     * TextView修正内边距
     */
    public static final int SUPPORT_TEXTVIEW_FIXPADDING = 12;

    /**
     * 无所有者
     */
    public static final int TYPE_NONE_OWNER = 2;

    /**
     * UNIQUE_ID
     */
    public static final String UNIQUE_ID = "uniqueId";

    /**
     * WLAN模式能力使能
     */
    public static final int WLAN_MODE_CAP_ENABLE = 1;

    /**
     * THREE_TIME_ERR
     */
    public static final int THREE_TIME_ERR = 103;

    /**
     * VMALL_PROCESS_NAME
     */
    public static final String VMALL_PROCESS_NAME = "vmall";

    /**
     * VMALL_DETAIL_MULTIPLE_PROCESS
     */
    public static final String VMALL_DETAIL_MULTIPLE_PROCESS =
            "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess";

    /**
     * VMALL_DETAIL_SINGLE_PROCESS
     */
    public static final String VMALL_DETAIL_SINGLE_PROCESS =
            "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess";

    /**
     * TYPE
     */
    public static final String TYPE = "type";

    public static final String VMALL_PAY_CMB_LIFE = "cmblife://pay";

    /**
     * Query fragments "needHeader=true" and "share=true"; an endsWith test on a URL finds them
     * only when they are the last parameter.
     */
    public static final String VMALL_SHOW_HEADER_URL_END = "needHeader=true";

    public static final String VMALL_AD_URL_END = "share=true";

    public static final String VMALL_DETAIL_WEB_LOAD_FLAG = "webLoadFlag";

    /**
     * VMALL_USER_AGENT
     */
    public static final String VMALL_USER_AGENT = "SmartPhone1.1";

    /**
     * 顶部权限状态值
     */
    public static final String TOP_PERMISSION_STATUS = "1";

    /**
     * wechat消息推送
     */
    public static final String WECHAT_MESSAGE_PUSH = "wechatMessagePush";

    /**
     * 启动类型
     */
    public static final String START_TYPE = "startType";

    /**
     * 开关信息 switchInfo
     */
    public static final String SWITCH_INFO = "switchInfo";

    /**
     * SWITCH_STATUS
     */
    public static final String SWITCH_STATUS = "switchStatus";
    /**
     * Sonoff开关设备产品ID
     */
    public static final String SONOFF_SWITCH_TYPE_ONE_PRODUCT_ID = "113G";

    /**
     * Sonoff开关设备产品ID
     */
    public static final String SONOFF_SWITCH_TYPE_TWO_PRODUCT_ID = "123R";

    /**
     * Sonoff开关设备产品ID
     */
    public static final String SONOFF_SWITCH_TYPE_THREE_PRODUCT_ID = "123S";
    public static final String SOUNDBAR_PRODID = "2O9R";

    /**
     * SPEKE策略
     */
    public static final int SPEKE_STRATEGY_NONE = 0;
    /**
     * SPEKE_STRATEGY_NONE 0 and SPEKE_STRATEGY_NEW 1.
     */
    public static final int SPEKE_STRATEGY_NEW = 1;

    /**
     * 激活状态
     */
    public static final int SPEAK_ACTIVE_DEFAULT = -1;
    /**
     * SPEAK_ACTIVE_DEFAULT -1 and SPEAK_ACTIVE_SUCCESS 0.
     */
    public static final int SPEAK_ACTIVE_SUCCESS = 0;

    /**
     * 广告投放URL中包含 抽奖 标识， 表示抽奖
     */
    public static final String SPLASH_ADVERTISEMENT_URL_CONTAIN_LOTTERY = "smarthome/lottery";

    /**
     * 广告投放URL中包含 签到 标识， 表示签到
     */
    public static final String SPLASH_ADVERTISEMENT_URL_CONTAIN_SIGN = "smarthome/sign";

    public static final String STRING_HIDE_DELETE_MENU = "hideDeleteMenu";

    public static final String VMALL_NATIVE_FLAG = "vmallNativeFlag";

    /**
     * "/member/invoice/dl" starts with "/", while URL_ELECTRONIC_INVOICE and URL_FEEDBACK_MANAGE
     * do not, so the base each is joined to must end differently.
     */
    public static final String URL_VMALL_FINANCE = "/member/invoice/dl";

    public static final String URL_ELECTRONIC_INVOICE = "help/category-49";

    public static final String URL_FEEDBACK_MANAGE = "feedback/manage";

    /**
     * 三方绑定反馈周期标记值
     */
    public static final long THIRD_BIND_FEED_CYCLE_MAX = -2L;

    /**
     * 三方绑定反馈周期标记值
     */
    public static final long THIRD_BIND_FEED_CYCLE_NEXT = -1L;

    /**
     * 三方绑定反馈周期：七天（毫秒）
     */
    public static final long THIRD_BIND_FEED_CYCLE_SEVEN = 604800000L;

    /**
     * THIRD_PATH_DIR
     */
    public static final String THIRD_PATH_DIR = "path";

    /**
     * URI_SCHEME
     */
    public static final String URI_SCHEME = "#Intent;scheme=hilink;end";

    /**
     * URI_PACKAGE
     */
    public static final String URI_PACKAGE = "package";

    /**
     * VOIP_FLAG
     */
    public static final String VOIP_FLAG = "voip_";

    /**
     * VOIP_NEW_FLAG
     */
    public static final String VOIP_NEW_FLAG = "voipV2_";

    /**
     * VOIP_MESSAGE_FLAG
     */
    public static final String VOIP_MESSAGE_FLAG = "voipMsg_";

    /**
     * VOIP_CALL_RULE_TITLE
     */
    public static final String VOIP_RULE_TITLE = "Voip Call ID from voip/voipMsg";

    /**
     * THIRD_AUTH_TIME_STAMP
     */
    public static final String THIRD_AUTH_TIME_STAMP = "_third_auth_time_stamp";

    /**
     * 时间戳key后缀
     */
    public static final String TIME_STAMP = "_time_stamp";

    /**
     * 时间戳前缀
     */
    public static final String TIMESTAMP_PREFIX = "--timestamp--";

    /**
     * 时间格式正则：yyyyMMddTHHmmssZ
     */
    public static final String TIME_FORMAT_STYLE = "^\\d{4}([0][1-9]|(1[0-2]))((0[1-9])|([12]\\d)|(3[01]))[T](([0-1]{1}[0-9]{1})|([2]{1}[0-3]{1}))([0-5]{1}[0-9]{1})(([0-5]{1}[0-9]{1}))[Z]$";

    /**
     * WEB_NAME_HILINK
     */
    public static final String WEB_NAME_HILINK = "hilink";

    /**
     * VOLTAGE_VALUE
     */
    public static final String VOLTAGE_VALUE = "voltage";

    /**
     * VMALL_PUSH_JUMP_ACTIVITY
     */
    public static final String VMALL_PUSH_JUMP_ACTIVITY = "com.huawei.smarthome.activity.VmallDetailActivity";

    /**
     * VALUE
     */
    public static final String VALUE = "value";

    /**
     * SUB_PROD_ID
     */
    public static final String SUB_PROD_ID = "subProdId";

    /**
     * SUB_DEVICE_NAME
     */
    public static final String SUB_DEVICE_NAME = "subDeviceName";

    /**
     * SUBDIALOG_OK_BUTTON_TEXT
     */
    public static final String SUBDIALOG_OK_BUTTON_TEXT = "subdailog_okbutton_text";

    /**
     * XIAOMI_FLAT_MODEL
     */
    public static final String XIAOMI_FLAT_MODEL = "MI PAD 4";

    /**
     * 任务中心任务配置
     */
    public static final String TASK_NOVICE_VMALL_ID = "gpy2l9ymu1r6z8cadyd7";

    /**
     * Task IDs are exact texts. TASK_ID_ARRAY repeats them as separate literals rather than naming
     * these fields, so editing one here needs the matching edit there.
     */
    public static final String TASK_NOVICE_BIND_DEVICE_ID = "gpy2l9ymu1r6z8cadyd6";

    public static final String TASK_NOVICE_THIRD_MUSIC_ACCOUNT_ID = "gpy2l9ymu1r6z8cadydf";

    public static final String TASK_NOVICE_ADD_SCENARIO_CARD_ID = "gpy2l9ymu1r6z8cadye1";
    public static final String TASK_NOVICE_CREATE_NEW_SCENARIO_CARD_ID = "gpy2l9ymu1r6z8cadye3";

    public static final String TASK_NOVICE_EXCHANGE_ID = "gpy2l9ymu1r6z8cadyda";

    public static final String TASK_NOVICE_ADD_SHARED_DEVICE_ID = "gpy2l9ymu1r6z8cadydb";

    public static final String TASK_NOVICE_ABILITY_GALLERY_ID = "gpy2l9ymu1r6z8cadyde";

    public static final String TASK_NOVICE_BIND_WECHAT_ID = "gpy2l9ymu1r6z8cadye2";

    public static final String TASK_DAILY_USE_DEVICE_ID = "gpy2l9ymu1r6z8cadyd2";

    public static final String TASK_RANDOM_VIEW_DEVICE_CARD_ID = "gpy2l9ymu1r6z8cadydd";

    public static final String TASK_DAILY_PLAY_MUSIC_ID = "gpy2l9ymu1r6z8cadye4";

    /**
     * TASK_SIGN_ID is the one task ID here that TASK_ID_ARRAY does not list.
     */
    public static final String TASK_SIGN_ID = "r8dr9gldx2x011lplq2s";

    public static final String TASK_DAILY_ABILITY_GALLERY_ID = "gpy2l9ymu1r6z8cadydg";

    public static final String TASK_DAILY_SHARE_ID = "gpy2l9ymu1r6z8cadyd8";

    /**
     * 看发现视频任务
     */
    public static final String TASK_DAILY_WATCH_DISCOVER_VIDEO = "33D232D8FD217646C342";

    /**
     * 任务中心所有任务ID
     */
    public static final String[] TASK_ID_ARRAY = {"gpy2l9ymu1r6z8cadyd7", "gpy2l9ymu1r6z8cadyd6",
            "gpy2l9ymu1r6z8cadydf", "gpy2l9ymu1r6z8cadyda", "gpy2l9ymu1r6z8cadydb", "gpy2l9ymu1r6z8cadyde",
            "gpy2l9ymu1r6z8cadydd", "gpy2l9ymu1r6z8cadyd2", "gpy2l9ymu1r6z8cadyd8", "gpy2l9ymu1r6z8cadydg",
            "gpy2l9ymu1r6z8cadye2", "gpy2l9ymu1r6z8cadye1", "gpy2l9ymu1r6z8cadye3", "gpy2l9ymu1r6z8cadye4",
            "33D232D8FD217646C342"};

    /**
     * 任务默认状态
     */
    public static final int TASK_STATUS_DEFAULT = 0;

    /**
     * 出行信息是否已展示
     */
    public static final String VEHICLES_IS_SHOWED = "vehicles_is_showed";

    /**
     * 三方弹框是否已展示
     */
    public static final String THIRD_PARTY_IS_SHOWED = "third_party_is_showed";

    /**
     * 三方信息共享
     */
    public static final String THIRD_PARTY_INFO_SHARING = "thirdPartyInfoSharing";

    /**
     * 十二栅格屏幕宽度
     */
    public static final int TWELVE_GRID_SCREEN_WIDTH = 840;

    /**
     * 展开窗口宽度
     */
    public static final int SPREAD_WINDOW_WIDTH = 448;

    /**
     * social plugin Wallet version
     */
    public static final long WALLET_VERSION = 900093000;

    /**
     * ssid分割
     */
    public static final int SOFTAP_SSID_BUFFER_COUNT = 4;
    /**
     * A regular expression for one or more ASCII letters or digits. String.matches needs the whole
     * text to match, so "AB12" passes while "AB-12" and "" fail.
     */
    public static final String SOFTAP_SSID_PRODUCT_ID_PATTERN = "[0-9A-Za-z]+";
    /**
     * A minimum length of 6 for the product ID part.
     */
    public static final int SOFTAP_SSID_BUFFER_PRODUCT_ID_MIN_LEN = 6;
    /**
     * Indexes 1, 2 and 3 into a split of SOFTAP_SSID_BUFFER_COUNT (4) parts; they are zero-based,
     * so the first part, at index 0, has no named index here.
     */
    public static final int SOFTAP_SSID_BUFFER_MANUFACTURER_INDEX = 1;
    public static final int SOFTAP_SSID_BUFFER_PRODUCT_NAME_INDEX = 2;
    public static final int SOFTAP_SSID_BUFFER_PRODUCT_ID_INDEX = 3;
    /**
     * A maximum length of 18.
     */
    public static final int SOFTAP_SSID_MANU_PRODUCT_NAME_MAX_LEN = 18;
    /**
     * As exclusive end indexes for substring(0, n), 5 keeps characters 0 to 4 and 6 keeps 0 to 5;
     * for "ABCDEF", substring(0, 5) is "ABCDE".
     */
    public static final int SOFTAP_SSID_GET_PRODUCT_ID_END_POSITION = 5;
    public static final int SOFTAP_SSID_PRODUCT_ID_SN_END_POSITION = 6;
    /**
     * Four characters, "Hi-" then a space, so a startsWith check needs the space in the SSID too.
     */
    public static final String SOFTAP_SSID_PREFIX = "Hi- ";

    /**
     * 系统ui权限
     */
    public static final String SYSTEM_UI_PERMISSION = "huawei.permission.CLICK_STATUSBAR_BROADCAST";

    /**
     * take photo
     */
    public static final int TAKE_PHOTO = 0x1e;

    /**
     * 厂商ID
     */
    public static final String TISSOT_MANUFACTURER_ID = "ffe";

    /**
     * surround_sound
     */
    public static final String SURROUND_SOUND = "surroundSound";

    /**
     * WIFI_DEVICE
     */
    public static final int WIFI_DEVICE = 1;

    /**
     * The text "wifi", while WIFI_DEVICE is the int 1 and BLE_WIFI_DEVICE the int 12.
     */
    public static final String WIFI_DEVICE_STR = "wifi";

    /**
     * 网络信息更新延时
     */
    public static final int UPDATE_NETINFO_DELAY_TIMES = 3000;

    /**
     * 等待录像保存完成时间
     */
    public static final int WAIT_FOR_RECORD_SAVE_FINISH = 1000;

    /**
     * Android版本号
     */
    public static final int VERSION_CODES_P = 28;
    /**
     * 28 and 29 equal Build.VERSION_CODES.P and Build.VERSION_CODES.Q on Android, so comparisons
     * with Build.VERSION.SDK_INT work on these numbers.
     */
    public static final int VERSION_CODES_Q = 29;

    /**
     * SOFT_AP_SSID_SUB_PRODUCT_ID_PATTERN
     */
    public static final String SOFT_AP_SSID_SUB_PRODUCT_ID_PATTERN = "[0-9A-Z]{2}";

    /**
     * 扩展SN长度
     */
    public static final int SOFT_AP_SSID_EXTENDED_SN_LENGTH = 3;
    /**
     * A length of 2, matching SOFT_AP_SSID_SUB_PRODUCT_ID_PATTERN "[0-9A-Z]{2}", which allows only
     * digits and upper-case letters, unlike SOFTAP_SSID_PRODUCT_ID_PATTERN, which also allows
     * lower case.
     */
    public static final int SOFT_AP_SSID_SUB_PRODUCT_ID_LENGTH = 2;

    /**
     * 子边距值
     */
    public static final int SUB_MARGIN_VALUE = 4;

    /**
     * 热门城市标识
     */
    public static final String VALUE_HOT_CITY = "hot";

    public static final String WALLPAPER_FROM_HOME_MANAGE = "wallpaper_from_home_manage";

    public static final String WALLPAPER_FROM_SCORE = "wallpaper_from_score";
    public static final String WALLPAPER_FROM_MESSAGE_CENTER = "wallpaper_from_message_center";

    /**
     * "#000000". Color.parseColor on a six-digit form adds full alpha, giving 0xFF000000.
     */
    public static final String WALLPAPER_THEME_COLOR_BLACK = "#000000";

    public static final String VOICE_MULTI_CONTROL_OPENED = "voice_multi_control_opened";

    /**
     * VOICE_PANEL_USER_STATEMENT_ID
     */
    public static final String VOICE_PANEL_USER_STATEMENT_ID = "10000283";

    /**
     * VOICE_PANEL_PRIVACY_STATEMENT_ID
     */
    public static final String VOICE_PANEL_PRIVACY_STATEMENT_ID = "20000114";

    /**
     * Private constructor, so no code outside the class can create an instance and every field is
     * read through the class name.
     */
    private Constants() {}

    /**
     * 设备控制记录常量
     */
    public static class ControlRecordParam {
        /**
         * 控制类型
         */
        public static final String CONTROL_TYPE = "ctrlType";

        /**
         * 控制来源
         */
        public static final String CONTROL_SRC = "ctrlSrc";

        /**
         * 控制来源类型
         */
        public static final String CONTROL_SRC_TYPE = "ctrlSrcType";

        /**
         * traceid
         */
        public static final String CONTROL_TRACE_ID = "traceId";

        /**
         * 手动控制
         */
        public static final int TYPE_MANUAL = 1;

        /**
         * 自动控制
         */
        public static final int TYPE_AUTO = 2;

        /**
         * 语音控制
         */
        public static final int TYPE_VOICE = 3;

        /**
         * 控制来源id
         */
        public static final int SRC_TYPE_ID = 1;

        /**
         * 控制来源name
         */
        public static final int SRC_TYPE_NAME = 2;
        /**
         * HTTP header names, all lower case with an "x-" prefix; HTTP treats header names as
         * case-insensitive.
         */
        public static final String SOURCE = "x-control-source";
        public static final String SOURCE_TYPE = "x-control-source-type";
        /**
         * Inside ControlRecordParam the simple name TYPE means this "x-control-type" field and
         * hides the outer Constants.TYPE ("type"); code in the nested class must write
         * Constants.TYPE to reach the outer one.
         */
        public static final String TYPE = "x-control-type";
        public static final String TRACEID = "x-e2e-traceid";
    }
    /**
     * 控制通道
     */
    public static class ControlProtType {
        // 智能选择最优控制通道
        public static final int AUTO = 0;
        // 云端
        public static final int CLOUD = 1;
        // 本地
        public static final int LOCAL = 2;
        // 蓝牙
        public static final int BLE = 3;
    }

    // 上报的battery相关信息
    public static class BatteryMessage {
        // 上报的值所对应的key
        public static final String SERVICE_BATTERY_LEVEL = "level";

        // batteryService中的serviceId
        public static final String SERVICE_ID_BATTERY = "battery";
    }

    /**
     * A recommendation switch pair (0 and 1), a member cap of 8, a display cap of 6 and an intent
     * key.
     */
    public static class Recommend {
        public static final int RECOMMEND_CLOSE = 0;
        public static final int RECOMMEND_OPEN = 1;
        /**
         * 成员添加数量限制
         */
        public static final int MAX_MEMBER_NUMBER = 8;
        /**
         * 首页推荐最多展示数量
         */
        public static final int MAX_SHOW_LIMIT = 6;
        /**
         * 是否在访客或成员从推荐列表页跳转到首页，用来区别从首页跳转到推荐列表页
         */
        public static final String IS_JUMP_FROM_RECOMMEND = "isJumpFromRecommend";
    }

    // 发现模块相关
    public static class Discovery {
        /**
         * 发现Tab下相应分栏
         */
        public static final String COLUMN_DYNAMIC = "dynamic";
        /**
         * COLUMN_EVENTS's text is "activity", not a word from its name.
         */
        public static final String COLUMN_EVENTS = "activity";
        public static final String COLUMN_INTELLIGENT_HOME = "intelligent_home";
        public static final String COLUMN_TOPIC = "topic";
        public static final String COLUMN_NAVI = "navi";
        public static final String COLUMN_SEARCH_ALL = "searchAll";
        public static final String COLUMN_SEARCH_CONTENT = "searchContent";
        public static final String COLUMN_USER_FEED = "userFeed";
        /**
         * COLUMN_TOPIC is "topic", so startsWith("topic") matches it and both "topicHot" and
         * "topicTime".
         */
        public static final String COLUMN_TOPIC_HOT = "topicHot";
        public static final String COLUMN_TOPIC_TIME = "topicTime";

        /**
         * 我的分栏
         */
        public static final String COLUMN_MY_COMMENT = "myComment";
        /**
         * "myLike" and "myStar" share the "my" prefix with COLUMN_MY_COMMENT above.
         */
        public static final String COLUMN_MY_LIKE = "myLike";
        public static final String COLUMN_MY_STAR = "myStar";
        public static final String COLUMN_DRAFT_BOX = "draftBox";

        /**
         * 快应用分栏推荐
         */
        public static final String COLUMN_RECOMMEND = "recommendation";
        /**
         * "recommendation_selected" begins with the text of COLUMN_RECOMMEND, so only equals
         * separates them.
         */
        public static final String COLUMN_RECOMMEND_SELECTED = "recommendation_selected";

        /**
         * 帮助分栏
         */
        public static final String COLUMN_HELP = "help";

        /**
         * 个人主页
         */
        public static final String COLUMN_PERSONAL_HOME_PAGE = "personalHomePage";

        /**
         * 快应用
         */
        public static final String COLUMN_QUICK_ACCESS_PRIMARY = "quick_access_pri";
        public static final String COLUMN_QUICK_ACCESS_SECONDARY = "quick_access_sec";
        public static final String ARK_POST_DRAFT_PAGE = "arkPostDraftPage";
        /**
         * The same text as the outer PLUGIN_ID; inside Discovery the simple name resolves to this
         * field.
         */
        public static final String PLUGIN_ID = "pluginId";
        public static final String HAS_GUIDE_TO_DRAFT_PAGE = "hasGuideToDraftPage";
        public static final String DISCOVERY_ARKUI_SP_NAME = "sharedPreferences";

        /**
         * Arrays.asList returns a fixed-size list backed by an array: set works, but add and
         * remove throw UnsupportedOperationException. All three columns also appear in
         * SUPPORT_VIDEO_LIST.
         */
        public static final List<String> AUTHOR_PAGE_COLUMNS = Arrays.asList(COLUMN_MY_STAR, COLUMN_USER_FEED,
                COLUMN_MY_LIKE);

        /**
         * Twelve column names; contains scans them in order with equals. COLUMN_EVENTS,
         * COLUMN_INTELLIGENT_HOME, COLUMN_TOPIC, COLUMN_NAVI, COLUMN_MY_COMMENT,
         * COLUMN_RECOMMEND_SELECTED, COLUMN_PERSONAL_HOME_PAGE and COLUMN_QUICK_ACCESS_PRIMARY are
         * not in it, so contains is false for them.
         */
        public static final List<String> SUPPORT_VIDEO_LIST = Arrays
                .asList(COLUMN_RECOMMEND, COLUMN_QUICK_ACCESS_SECONDARY, COLUMN_USER_FEED, COLUMN_MY_LIKE,
                        COLUMN_MY_STAR, COLUMN_TOPIC_HOT, COLUMN_TOPIC_TIME, COLUMN_SEARCH_ALL, COLUMN_SEARCH_CONTENT,
                        COLUMN_DYNAMIC, COLUMN_HELP, COLUMN_DRAFT_BOX);
        /**
         * The "jumpFrom" key with the value "discovery".
         */
        public static final String JUMP_FROM = "jumpFrom";
        public static final String JUMP_FROM_DISCOVER = "discovery";
        public static final String JUMP_DEVICE_ID = "jumpDeviceId";
    }

    /**
     * 权限判断TAG信息
     */
    public static class PermissionTag {
        /**
         * Permission tags ending in "_tag"; STORAGE_PERMISSION_SP is STORAGE_PERMISSION's text
         * plus "_sp".
         */
        public static final String LOCATION_PERMISSION = "location_permission_tag";
        public static final String CONTACT_PERMISSION = "contact_permission_tag";
        public static final String PHONE_PERMISSION = "phone_permission_tag";
        public static final String CAMERA_PERMISSION = "camera_permission_tag";
        public static final String MIC_PERMISSION = "mic_permission_tag";
        public static final String STORAGE_PERMISSION = "storage_permission_tag";
        public static final String STORAGE_PERMISSION_SP = "storage_permission_tag_sp";
        public static final String APPLICATION_INSTALL_PERMISSION = "application_install_permission_tag";
    }

    /**
     * 可控设备
     */
    public static final class LocalDeviceType {
        /**
         * 互联设备本地可控类型
         */
        public static final String LOCAL_INTERCONNECT_TYPE = "local_interconnect";

        /**
         * 档案设备本地可控类型
         */
        public static final String LOCAL_PROFILE_TYPE = "local_profile";

        /**
         * HiCar设备本地可控类型
         */
        public static final String LOCAL_HI_CAR_TYPE = "local_hi_car";
    }

    /**
     * 手环传递参数
     */
    public static final class SmartWearLauncher {
        /**
         * 规则Tab页面标识Key
         */
        public static final String TYPE_RECOMMEND_FRAGMENT = "IntelligentRecommendFragment";

        /**
         * 智能场景Tab页面标识Key
         */
        public static final String TYPE_IFTTT_RULE = "iftttrule";

        /**
         * 我的Tab页面标识KEY
         */
        public static final String TYPE_MINE_FRAGMENT = "IntelligentMineFragment";

        /**
         * 成为土豪Tab页面标识KEY
         */
        public static final String TYPE_VMALL = "vmall";

        /**
         * 主入口跳转 是否是运动健康运动、健康管理卡片触发的
         */
        public static final String IS_SPORT_HEALTH_TRIGGER_ACTION_UI = "is.sport.health.trigger.action.ui";

        /**
         * 用户拒绝 手环迁移开关，传递相关业务ID
         */
        public static final String USER_REJECT_SERVICE = "user.reject.service";

        /**
         * URI Key condId
         */
        public static final String URI_KEY_CONDITION_ID = "condId";

        /**
         * URI Key devId
         */
        public static final String URI_KEY_DEVICE_ID = "devId";

        /**
         * userId
         */
        public static final String URI_KEY_USER_ID = "userId";

        /**
         * URI Key prodId
         */
        public static final String URI_KEY_PRODUCT_ID = "prodId";

        /**
         * 规则触发 入睡
         */
        public static final String CONDITION_RULE_GO_TO_SLEEEP = "gotosleep";

        /**
         * 规则触发 醒来
         */
        public static final String CONDITION_RULE_WAKE_UP = "wakeup";
    }

    /**
     * 中国电信启动项
     */
    public static final class ChinaTelcomLauncher {
        /**
         * 中国电信入口启动
         */
        public static final String FROM_CHINA_TELECOM = "FROM_CHINATELCOM";

        /**
         * 机型列表设置页面
         */
        public static final String MANAGER_ROUTER = "manager";

        /**
         * 扫描二维码跳转到添加页面
         */
        public static final String ADD_ROUTER = "add";

        /**
         * 扫码添加设备页面
         */
        public static final String ADD_ACTION = "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity";
    }

    /**
     * 快应用拉起
     */
    public static final class FastAppPush {
        /**
         * 用作判别光合是否是主动拉起
         */
        public static final String IS_FAST_APP_COME = "is_fast_app_come";
    }

    /**
     * Device types are three-digit texts with leading zeros; Integer.parseInt("001") gives 1, so
     * compare the text.
     */
    public static final class DeviceType {
        /**
         * 设备类型：路由器
         */
        public static final String ROUTER = "001";
        /**
         * 设备类型：中继
         */
        public static final String REPEATER = "002";
        /**
         * 设备类型: MBB
         */
        public static final String MBB = "061";
    }

    /**
     * Most cause-code texts end in "-APP", but NO_RECEIVE_CRC_ACK and the generic CANCEL, TIMEOUT,
     * SUCCESS, FAIL and OTHTER do not. CONNECT_HI_ROUTER_FAIL's text is
     * "CONNECT_HIROUTER_FAIL-APP", with no underscore between HI and ROUTER. Inside this class
     * TIMEOUT means "TIMEOUT" and hides the outer Constants.TIMEOUT ("timeout").
     */
    public static final class BiCauseCode {
        /**
         * 路由器登录失败 cause code
         */
        public static final String LOGIN_ROUTER_FAIL = "LOGIN_ROUTER_FAIL-APP";
        /**
         * 获取校验码失败 cause code
         */
        public static final String GET_VERIFYCODE_FAIL = "GET_VERIFYCODE_FAIL-APP";
        /**
         * 创建会话失败 cause code
         */
        public static final String CREATE_SESSION_FAIL = "CREATE_SESSION_FAIL-APP";
        /**
         * 写路由器校验码 cause code
         */
        public static final String WRITE_ROUTER_VERIFYCODE_FAIL = "WRITE_ROUTER_VERIFYCODE_FAIL-APP";
        /**
         * 写设备校验码 cause code
         */
        public static final String WRITE_DEV_VERIFYCODE_FAIL = "WRITE_DEV_VERIFYCODE_FAIL-APP";
        /**
         * 设置名称失败 cause code
         */
        public static final String SET_NAME_FAIL = "SET_NAME_FAIL-APP";
        /**
         * 设置位置失败 cause code
         */
        public static final String SET_LOCATION_FAIL = "SET_LOCATION_FAIL-APP";
        /**
         * 连接路由器失败 cause code
         */
        public static final String CONNECT_HI_ROUTER_FAIL = "CONNECT_HIROUTER_FAIL-APP";
        /**
         * 软AP没收到回应 cause code
         */
        public static final String SOFTAP_NO_RECEIVE_HI_ACK = "SOFTAP_NO_RECEIVE_HI_ACK-APP";
        /**
         * 创建软AP失败
         */
        public static final String CREATE_SOFTAP_FAIL = "CREATE_SOFTAP_FAIL-APP";
        /**
         * 没有收到CRC
         */
        public static final String NO_RECEIVE_CRC_ACK = "NO_RECEIVE_CRC_ACK";
        /**
         * homeId和devId为空
         */
        public static final String HOME_ID_OR_DEVICE_ID_NULL = "HOMEID_OR_DEVID_NULL-APP";
        /**
         * 取消
         */
        public static final String CANCEL = "CANCEL";
        /**
         * 超时
         */
        public static final String TIMEOUT = "TIMEOUT";
        /**
         * 操作成功
         */
        public static final String SUCCESS = "SUCCESS";
        /**
         * 操作失败
         */
        public static final String FAIL = "FAIL";
        /**
         * 其它
         */
        public static final String OTHTER = "OTHTER";
    }

    /**
     * Snake-case sub-command texts that differ from their field names (DEV_DELETE is "del_dev"),
     * so a search for a received value must use the text.
     */
    public static final class BiSubCmd {
        /**
         * 延时关闭
         */
        public static final String DEV_COUNT_DOWN = "set_countdown";
        /**
         * 关闭设备
         */
        public static final String DEV_CLOSE = "close_dev";
        /**
         * 打开设备
         */
        public static final String DEV_OPEN = "open_dev";
        /**
         * 删除设备
         */
        public static final String DEV_DELETE = "del_dev";
        /**
         * 修改备注名称
         */
        public static final String DEV_MODIFY_NAME = "mod_dev_name";
        /**
         * 修改位置
         */
        public static final String DEV_MODIFY_PLACE = "mod_dev_place";
        /**
         * 设置定时
         */
        public static final String DEV_SET_TIMER = "set_timer";
    }

    /**
     * Add-mode texts; "manual" here is also BiValue.MANUAL_UPDATE.
     */
    public static final class BiAddMode {
        /**
         * 自动配网
         */
        public static final String AUTO = "auto";
        /**
         * 扫描配网
         */
        public static final String SCAN = "scan";
        /**
         * 手动配网
         */
        public static final String MANUAL = "manual";
    }

    /**
     * SONG_LIST and HIMIX both hold "4", and KEY_DISCOVERY_FRAGMENT_VALUE and
     * KEY_MAINACTIVITY_CONTENT_VALUE both hold "|CONTENT_FRAGMENT|", so those pairs cannot be told
     * apart by value. Splitting the pipe-wrapped tokens needs an escaped pattern such as
     * CAPABILITY_SPLIT.
     */
    public static final class BiValue {
        /**
         * 主动上报（点击手机）
         */
        public static final String MANUAL_UPDATE = "manual";
        /**
         * 左滑刷新
         */
        public static final String REFRESH_UPDATE = "refresh";
        /**
         * 收藏歌单
         */
        public static final String SONG_COLLECTION = "0";
        /**
         * 歌曲
         */
        public static final String SONG = "1";
        /**
         * 精选专辑
         */
        public static final String FEATURED_ALBUMS = "2";
        /**
         * 音乐列表（排行榜）
         */
        public static final String SONG_LIST = "4";
        /**
         * 混剪
         */
        public static final String HIMIX = "4";
        /**
         * 未绑定
         */
        public static final String UN_BIND = "0";
        /**
         * 绑定音响
         */
        public static final String BIND_SPEAKER = "1";
        /**
         * 绑定手机
         */
        public static final String BIND_HOST = "2";
        /**
         * 添加设备
         */
        public static final String KEY_ADD_DEVICE_VALUE = "|ADD_DEVICE|";
        /**
         * 取消
         */
        public static final String KEY_DEVICE_GROUP_GUIDE_RESULT_CANCEL = "cancel";
        /**
         * 确定
         */
        public static final String KEY_DEVICE_GROUP_GUIDE_RESULT_OK = "ok";
        /**
         * 初始化时
         */
        public static final String KEY_DEVICE_GROUP_GUIDE_OPERATE_INIT = "init";
        /**
         * 添加设备之后
         */
        public static final String KEY_DEVICE_GROUP_GUIDE_OPERATE_AFTER_ADD = "afterAdd";
        /**
         * 经验家庭
         */
        public static final String KEY_EXPERIENCE_HOME_VALUE = "|EXPERIENCE|";
        /**
         * 发现详情
         */
        public static final String KEY_DISCOVERY_FRAGMENT_VALUE = "|CONTENT_FRAGMENT|";
        /**
         * 设备主页
         */
        public static final String KEY_DEVICE_CONTROL_ACTIVITY_VALUE = "|DEVICE_CONTROL_ACTIVITY|";
        /**
         * 智能应用
         */
        public static final String KEY_MAINACTIVITY_INTELLIGENT_VALUE = "|INTELLIGENT_FRAGMENT|";
        /**
         * 内容
         */
        public static final String KEY_MAINACTIVITY_CONTENT_VALUE = "|CONTENT_FRAGMENT|";
        /**
         * 首页
         */
        public static final String KEY_MAINACTIVITY_HOME_VALUE = "|HOME_FRAGMENT|";
        /**
         * 我的
         */
        public static final String KEY_MAINACTIVITY_PERSONAL_VALUE = "|PERSONAL_FRAGMENT|";
        /**
         * 成为土豪
         */
        public static final String KEY_MAINACTIVITY_VMALL_VALUE = "|VMALL_FRAGMENT|";
        /**
         * 默认值
         */
        public static final String KEY_USER_ID_VALUE = "|USERID|";
        /**
         * 默认值
         */
        public static final String KEY_NUM_STARTS_VALUE = "|NUM_START|";
    }

    /**
     * Five-digit report texts paired by name with BiValue tokens, running from 10008 to 10021 with
     * gaps. KEY_DISCOVERY_FRAGMENT_NUM (10021) and KEY_MAINACTIVITY_CONTENT_NUM (10020) differ
     * even though their BiValue tokens are equal.
     */
    public static final class BiNum {
        /**
         * 添加设备
         */
        public static final String KEY_ADD_DEVICE_NUM = "10008";
        /**
         * 设备主页
         */
        public static final String KEY_DEVICE_CONTROL_ACTIVITY_NUM = "10018";
        /**
         * 发现详情
         */
        public static final String KEY_DISCOVERY_FRAGMENT_NUM = "10021";
        /**
         * 经验家庭
         */
        public static final String KEY_EXPERIENCE_HOME_NUM = "10009";
        /**
         * 内容
         */
        public static final String KEY_MAINACTIVITY_CONTENT_NUM = "10020";
        /**
         * 智能应用
         */
        public static final String KEY_MAINACTIVITY_INTELLIGENT_NUM = "10015";
        /**
         * 首页
         */
        public static final String KEY_MAINACTIVITY_HOME_NUM = "10013";
        /**
         * 个人中心
         */
        public static final String KEY_MAINACTIVITY_PERSONAL_NUM = "10016";
        /**
         * 成为土豪
         */
        public static final String KEY_MAINACTIVITY_VMALL_NUM = "10014";
        /**
         * 各个界面从App启动  见应用打开次数
         */
        public static final String KEY_NUM_STARTS_NUM = "10012";
    }

    /**
     * Several report keys share a text: KEY_APP_USE and KAY_APP_USE are both "key_app_use",
     * KEY_SMART_DEVICE_NUM and KAY_DEV_NUM both "key_smtdev_num", TIME_DURATION and
     * LOTTERY_DURATION both "duration", and KEY_URL and KEY_LOTTERY_AD_URL both "key_url".
     */
    public static final class BiJsonKey {

        /**
         * 时长
         */
        public static final String KEY_DURATION = "key_duration";

        /**
         * 状态码
         */
        public static final String STATUS_CODE = "statusCode";
        /**
         * 用户id
         */
        public static final String KEY_USER_ID = "key_user_id";

        /**
         * 从哪个入口分享
         */
        public static final String SHARE_FROM = "share_from";

        /**
         * 分享到哪里
         */
        public static final String SHARE_TO = "share_to";

        /**
         * 分享数量
         */
        public static final String KEY_NUM = "number";

        /**
         * 用户id  判断是否登录
         */
        public static final String KEY_UUID = "key_uuid";

        /**
         * 抽奖来源
         */
        public static final String KEY_LOTTERY_ENTER = "source";

        /**
         * 是否开启绑定功能
         */
        public static final String IS_OPEN = "isOpen";

        /**
         * 绑定类型
         */
        public static final String BIND_TYPE = "isBind";

        /**
         * 抽奖时长上报
         */
        public static final String LOTTERY_DURATION = "duration";

        /**
         * 分享内容类型
         */
        public static final String KEY_LOTTERY_SHARE_TYPE = "key_lottery_share_type";

        /**
         * 分享结果
         */
        public static final String KEY_LOTTERY_SHARE_RESULT = "key_lottery_share_result";

        /**
         * 中奖类型
         */
        public static final String KEY_LOTTERY_RESULT_TYPE = "key_lottery_prize_type";

        /**
         * 中奖标题
         */
        public static final String KEY_LOTTERY_RESULT_TITLE = "key_lottery_prize_title";

        /**
         * 子运营位ID
         */
        public static final String KEY_LOTTERY_SUB_OPEN_ID = "sub_oper_id";

        /**
         * URL
         */
        public static final String KEY_URL = "key_url";

        /**
         * 优惠券标题
         */
        public static final String KEY_LOTTERY_COUPON_TITLE = "key_title_prizes_coupon";

        /**
         * 设备信息相关的字段
         */
        public static final String KEY_DEVICE_NAME = "device_name";
        /**
         * Device report keys, snake case with the "device_" prefix.
         */
        public static final String KEY_DEVICE_SN = "device_sn";
        public static final String KEY_DEVICE_MODEL = "device_model";
        public static final String KEY_DEVICE_HIV = "device_hiv";
        public static final String KEY_DEVICE_HWV = "device_hwv";
        public static final String KEY_DEVICE_SWV = "device_swv";
        public static final String KEY_DEVICE_FWV = "device_fwv";
        public static final String KEY_DEVICE_TYPE = "device_type";
        public static final String KEY_DEVICE_PLACE = "device_place";
        public static final String KEY_DEVICE_ROOM_NAME = "device_room_name";

        public static final String KEY_DEVICE_SHARE = "device_share";

        /**
         * 家庭信息相关的字段
         */
        public static final String KEY_FAMILY_NAME = "family_name";
        /**
         * "room_name" is also ROOM_NAME further down in this class.
         */
        public static final String KEY_ROOM_ID = "room_id";
        public static final String KEY_ROOM_NAME = "room_name";

        /**
         * 智能设备数量
         */
        public static final String KEY_SMART_DEVICE_NUM = "key_smtdev_num";

        /**
         * 智能设备列表
         */
        public static final String KEY_SMART_DEVICE_LIST = "key_smtdev_lst";

        /**
         * 判断是否路由帐号登录
         */
        public static final String KEY_IS_ROUTER_ACCOUNT = "is_router_account";

        /**
         * app版本号
         */
        public static final String KEY_APP_VERSION = "key_app_ver";

        /**
         * App打开次数
         */
        public static final String KEY_APP_USE = "key_app_use";

        /**
         * 手机厂商
         */
        public static final String KEY_PHONE_MANUFACTURER = "key_phone_manufacturer";

        /**
         * 手机ROM版本
         */
        public static final String KEY_PHONE_OS_VERSION = "key_phone_os_ver";

        /**
         * 手机类型
         */
        public static final String KEY_PHONE_TYPE = "key_phone_type";

        /**
         * 设备上次crash时间
         */
        public static final String KEY_CRASH_DATE = "key_crash_date";

        /**
         * 添加设备
         */
        public static final String KEY_ADD_DEV = "add_dev";

        // 关联设备信息
        public static final String KEY_SUB_DEVICE_INFO = "sub_device_info";

        // 删除设备
        public static final String KEY_REMOVE_DEV = "rmv_dev";

        public static final String KEY_DISCOVER_MODE = "discov_mode";

        // 自动配网：AUTO 手动配网：MANUAL 扫码配网：SCAN
        public static final String KEY_ADD_MODE = "add_mode";

        // 关联设备设备id列表
        public static final String KEY_DEVICE_ID_LIST = "key_device_id_list";

        /**
         * isEnabled
         */
        public static final String KEY_ENABLED = "enabled";

        // 设备产品id
        public static final String KEY_PRODUCT_ID = "device_product_id";

        // 升级方式
        public static final String UPDATE_TYPE = "update_type";

        // 设备原家庭ID
        public static final String KEY_MULTI_HOME_ID_BEFORE = "multi_home_id_before";
        // 设备现在家庭ID
        public static final String KEY_MULTI_HOME_ID_AFTER = "multi_home_id_after";
        // 设备原家庭名称
        public static final String KEY_MULTI_HOME_NAME_BEFORE = "multi_home_name_before";
        // 设备现在家庭名称
        public static final String KEY_MULTI_HOME_NAME_AFTER = "multi_home_name_after";
        // 设备拥有者
        public static final String KEY_MULTI_HOME_OWNER_ID = "multi_home_owner_id";
        // 设备拥有者名称
        public static final String KEY_MULTI_HOME_OWNER_NAME = "multi_home_owner_name";
        // 设备发生转移的设备ID
        public static final String KEY_MULTI_HOME_DEVICE_ID = "multi_home_device_id";
        // 家庭房间ID
        public static final String KEY_MULTI_HOME_ROOM_ID = "multi_home_room_id";
        // 当前全部设备数量
        public static final String DEVICE_COUNTS = "deviceCounts";
        // 故障设备数量
        public static final String FAULT_DEVICE_COUNT = "faultyDeviceCount";
        // 当前全部交互/情景数量
        public static final String EVENTS_COUNT = "eventsCount";
        // 当前全部成员数量
        public static final String CONTACT_COUNT = "contactCount";
        // 被关怀人数
        public static final String BE_CARED_PERSON_COUNT = "beCaredPersonCount";
        // 第三方厂商管理设备数
        public static final String KEY_THIRD_REMIND_APP_COUNT = "third_remind_app_cnt";
        // 交互/情景/执行动作成功或失败结果
        public static final String EVENT_TYPE = "eventType";
        // 用户模糊名
        public static final String USER_FUZZY_NAME = "user_fuzzy_name";
        // 壁纸名称
        public static final String KEY_WALLPAPER_NAME = "wallpaper_name";
        // 交互/情景动作对应的subFunctionId
        public static final String KEY_SUB_FUNCTION_ID = "sub_function_list";
        // 交互/情景动作对应的subOperateId
        public static final String KEY_SUB_OPERATE_ID = "sub_oper_id";
        /**
         * "errorCode", while the outer COLUMN_ERROR_CODE is "errCode".
         */
        public static final String KEY_ERROR_CODE = "errorCode";

        // 设备厂商名称
        public static final String KEY_DEVICE_FACTORY_NAME = "device_factory_name";
        // 设备类型
        public static final String KEY_DEVICE_SMALL_CATEGORY = "device_small_category";
        /**
         * The small and big category keys differ only in their middle word.
         */
        public static final String KEY_DEVICE_BIG_CATEGORY = "device_big_category";

        // 问题类别
        public static final String KEY_PROBLEM_CATEGORY = "problem_category";
        // 问题描述
        public static final String KEY_PROBLEM_CONTENT = "problem_content";
        // 问题触发时间
        public static final String KEY_PROBLEM_TIME = "problem_time";

        // 多家庭id
        public static final String KEY_MULTI_HOME_ID = "multi_home_id";
        // 多家庭名
        public static final String KEY_MULTI_HOME_NAME = "multi_home_name";

        /**
         * 引导结果
         */
        public static final String KEY_GUIDE_RESULT = "guide_result";

        /**
         * 页面名称，用于埋点
         */
        public static final String KEY_PAGE_NAME = "page_name";
        /**
         * Inside BiJsonKey, ACTIVITY_NAME means "activity_name" and hides the outer
         * Constants.ACTIVITY_NAME ("activityName"); it equals the outer CLICK_ACTIVITY_NAME.
         */
        public static final String ACTIVITY_NAME = "activity_name";

        /**
         * 活动Id
         */
        public static final String ACTIVITY_ID = "activity_id";

        /**
         * 点击ID
         */
        public static final String CLICK_ID = "click_id";

        /**
         * 点击类型
         */
        public static final String CLICK_TYPE = "click_type";

        /**
         * ContentId
         */
        public static final String SHARE_CONTENT_ID = "share_content_id";
        public static final String SHARE_CONTENT_URL = "share_content_url";

        /**
         * 跳转内容ID及来源
         */
        public static final String DUMP_CONTENT_ID = "dump_content_id";
        public static final String DUMP_FROM = "dump_from";

        /**
         * App启动时的Tab索引
         */
        public static final String APP_LAUNCH_INDEX = "tabIndex";

        /**
         * 场景
         */
        public static final String KEY_SCENE = "scene";

        /**
         * 登录时间
         */
        public static final String TIME_DURATION = "duration";

        /**
         * 登录方式
         */
        public static final String LOGIN_SCENE = "login_scene";

        /**
         * 手机处理器架构类型
         */
        public static final String CPU_ARCHITECTURE_TYPE = "cpu_architecture_type";

        /**
         * 单条消息信息
         */
        public static final String KEY_SINGLE_MSG_INFO = "key_single_msg_info";

        /**
         * 消息总数
         */
        public static final String KEY_MSG_TOTAL = "key_msg_total";

        /**
         * 消息数量
         */
        public static final String KEY_MSG_NUM = "key_msg_num";

        /**
         * 消息类型
         */
        public static final String KEY_MSG_TYPE = "key_msg_type";

        /**
         * 消息类型个数
         */
        public static final String KEY_MSG_TYPE_LIST = "key_msg_type_list";

        /**
         * 每个消息类型的消息信息
         */
        public static final String KEY_TYPE_MSG_INFO = "key_type_msg_info";

        /**
         * 每一个消息的详细信息
         */
        public static final String KEY_MSG_INFO_LIST = "key_msg_info_list";

        /**
         * 消息摘要
         */
        public static final String KEY_MSG_ARRAY_SUMMARY = "key_msg_array_summary";

        /**
         * pid
         */
        public static final String KEY_PID = "pid";

        /**
         * 购买商品id
         */
        public static final String JSON_KEY_PRODUCT_ID = "key_pro_id";

        /**
         * 是否使用SSL证书
         */
        public static final String SSL_TRUSTED = "ssl_trusted";

        /**
         * 帖子内容ID
         */
        public static final String ITEM_ID_SLIDE_EXPOSURE = "itemId_slide_exposure";
        /**
         * The "itemId_" family; ITEM_ID ("itemId") is a prefix of each, so only equals separates
         * them.
         */
        public static final String ITEM_ID_LIST_EXPOSURE = "itemId_list_exposure";
        public static final String ITEM_ID_PLAYBACK_DURATION = "itemId_playback_duration";
        public static final String ITEM_ID_LIKE = "itemId_like";
        public static final String ITEM_ID_FORWARD = "itemId_forward";
        public static final String ITEM_ID_PLAY = "itemId_play";
        public static final String ITEM_ID_DURATION = "itemId_duration";

        /**
         * 内容ID
         */
        public static final String ITEM_ID = "itemId";

        /**
         * 帖子操作方式
         */
        public static final String KEY_SUB_EVENT_ID = "subEventId";

        /**
         * 广告统计: 跳过 点击 播放
         */
        public static final String ADV_SKIP = "skip";
        /**
         * Ad actions "skip", "redirect" and "play".
         */
        public static final String ADV_REDIRECT = "redirect";
        public static final String ADV_PLAY = "play";

        /**
         * 广告标题
         */
        public static final String KEY_ADV_TITLE = "title";

        /**
         * from
         */
        public static final String HEALTH_CARE_DETAIL_FROM = "from";

        /**
         * 异常堆栈信息
         */
        public static final String KEY_THROWABLE_STACK_INFO = "key_throwable_stack_info";

        /**
         * App打开次数
         */
        public static final String KAY_APP_USE = "key_app_use";
        /**
         * 应用模式
         */
        public static final String KAY_APP_MODE = "appMode";
        /**
         * 设备数量
         */
        public static final String KAY_DEV_NUM = "key_smtdev_num";

        /**
         * huawei广告 点击ID
         */
        public static final String CLICK_PID = "click_pid";

        // huawei广告 详情跳转链接
        public static final String CLICK_URL = "click_url";

        /**
         * 水印&背景配置参数
         */
        public static final String USER_TYPE = "userType";
        /**
         * "room_name", the same text as KEY_ROOM_NAME.
         */
        public static final String ROOM_NAME = "room_name";

        /*
         * 灯光
         */
        public static final String BACKLIGHT_FEED_MSG = "backlight_feed_msg";
        // 用户视角对话框数值
        public static final String NU_DIALOG_ACTION = "action";

        /* 音乐 start */
        public static final String MUSIC_PAGE = "music_page";
        /**
         * Music keys with the "music_" prefix, except MUSIC_QUALITY, which is just "quality".
         */
        public static final String MUSIC_COLUMN_TYPE = "music_column_type";
        public static final String MUSIC_CONTENT_ID = "music_content_id";
        public static final String MUSIC_CONTENT_NAME = "music_content_name";
        public static final String MUSIC_QUALITY = "quality";
        public static final String MUSIC_CONTENT_TYPE = "music_content_type";
        /* 音乐 end */

        /**
         * 登录状态
         */
        public static final String LOGIN_STATUS = "loginStatus";

        /**
         * 第三方用户id
         */
        public static final String THIRD_PARTY_ID = "thirdPartyId";

        /**
         * 活动状态
         */
        public static final String ACTIVITY_STATUS = "activity_status";

        /**
         * 推送消息时的uuid
         */
        public static final String KEY_PUSH_UUID = "pushUuid";

        /**
         * 推送消息的nofylId
         */
        public static final String KEY_PUSH_NO = "pushNo";

        /**
         * 推送消息到达用户后的是用户的id管理id
         */
        public static final String KEY_PUSH_BI_ID = "pushBiId";

        /**
         * 推送类型
         */
        public static final String KEY_PUSH_TYPE = "push_type_id";

        /**
         * 商城推送位置及链接
         */
        public static final String VMALL_PUSH_PISITION = "vmall_push_pisition";
        public static final String VMALL_PUSH_URL = "vmall_push_url";

        /**
         * 插件版本号
         */
        public static final String PLUGIN_VERSION_CODE = "plugin_version_code";

        /**
         * 失败描述
         */
        public static final String FAIL_DESCRIPTION = "faildescription";

        /**
         * 直投广告上报CAUSE_CODE字段
         */
        public static final String CAUSE_CODE = "causecode";

        /**
         * 详情页跳转类型
         */
        public static final String DIAGNOE_TASK_TYPE = "diagnose_task_type";

        /**
         * 详情页点击类型
         */
        public static final String DIAGNOE_CLICK_TYPE = "diagnose_click_type";

        public static final String FEED_CARD = "feed_card";

        /**
         * KEY_PROFILE_DEVICE_PROD_ID's text ends in "prod_Id" with a capital I; lookups are
         * case-sensitive.
         */
        public static final String KEY_PROFILE_DEVICE_ID = "profile_device_id";
        public static final String KEY_PROFILE_DEVICE_NAME = "profile_device_name";
        public static final String KEY_PROFILE_DEVICE_PROD_ID = "profile_device_prod_Id";

        public static final String KEY_DEVICE_SN_SHARE_ARRAY = "device_sn_share_array";

        /**
         * 设备卡滑动顺序
         */
        public static final String DEVICE_CARD_SEQ = "device_card_seq";

        /**
         * "eventsType", while EVENT_TYPE is "eventType"; the two differ by one letter.
         */
        public static final String EVENTS_TYPE = "eventsType";

        /**
         * The short texts "cost" and "result".
         */
        public static final String E2E_REQUEST_COST_TIME = "cost";

        public static final String E2E_REQUEST_RESULT = "result";

        /**
         * HARMONY_UPGRADE_PRODUCT_ID below holds "productId", the same as the outer PRODUCT_ID.
         */
        public static final String HARMONY_UPGRADE_TARGET_VERSION = "targetVersion";

        public static final String HARMONY_UPGRADE_NOTICE_TYPE = "noticeType";

        public static final String HARMONY_UPGRADE_PRODUCT_ID = "productId";

        public static final String KEY_DEVICE_FACTORY_CODE = "device_factory_code";

        /**
         * "action", also held by NU_DIALOG_ACTION and the outer DEEP_LINK_ACTION_ID.
         */
        public static final String ACTION = "action";

        public static final String KEY_MANUFACTURER_FULL_NAME = "manufacturer_full_name";

        /**
         * "key_url", the same text as KEY_URL; KEY_LOTTERY_AD_TITLE below holds "title", the same
         * as KEY_ADV_TITLE.
         */
        public static final String KEY_LOTTERY_AD_URL = "key_url";

        // 智能应用，抽奖效果点击广告跳转到抽奖页面进行上报
        public static final String KEY_LOTTERY_AD_TITLE = "title";

        /**
         * "adv_id" for the ad index.
         */
        public static final String KEY_LOTTERY_AD_INDEX = "adv_id";

        public static final String KEY_SPORT_HEALTH_CREATE_SCENE = "key_sport_health_create_scene";

        /**
         * 是否为新添加设备
         */
        public static final String KEY_DEVICE_NAME_SPREADING = "device_name_spreading";
    }
    /**
     * SyncStorage保存的键名
     */
    public static final class StorageKey {
        /**
         * SyncStorage保存的进入动作键名
         */
        public static final String ACTION_ENTER = "action_enter";

        /**
         * SyncStorage保存的进入类型键名
         */
        public static final String ENTER_TYPE = "enter_type";

        /**
         * SyncStorage保存的推送消息携带的uid键名
         */
        public static final String KEY_UID = "uid";

        /**
         * SyncStorage保存的桌面快捷方式启动动作键名
         */
        public static final String KEY_LAUNCH_ACTION = "launch_action";
    }
    /**
     * BI属性key
     */
    public static final class BiKey {
        /**
         * 获取设备信息上报
         */
        public static final String GET_DEVICE_INFO = "key_get_device_info";

        /**
         * 设备自助诊断提示提示
         */
        public static final String SELF_DIAGNOSIS_TIPS = "key_device_self_diagnosis";

        /**
         * 设备固件升级提示点击
         */
        public static final String DEVICE_UPGRADE_DETECT = "key_device_upgrade_detect";

        /**
         * 设备固件自动升级提示点击
         */
        public static final String DEVICE_AUTOUPDATE_SWITCH = "key_device_autoupdate_switch";

        /**
         * 设备鸿蒙OS升级提示点击
         */
        public static final String HARMONY_UPGRADE_TIPS = "key_harmony_os_update";

        /**
         * 调用入网:router pagekey
         */
        public static final String PORTAL_NET_CONFIG = "key_portal_net_config";

        /**
         * 调用入网:device reset pagekey
         */
        public static final String PORTAL_DEVICE_REGISTER = "key_portal_device_register";

        /**
         * h5页面加载error key
         */
        public static final String H5_LOAD_ERROR = "h5_load_error_record";

        /**
         * 统计专区 页面导航点击上报的Key
         */
        public static final String KEY_DEV_AIR_CLEANER_MAINPAGE = "key_device_statistic";

        /**
         * 厂家插件运行事件上报的Key
         */
        public static final String KEY_PLUGIN_OPERATION_RECORD = "key_plugin_operation_record";

        /**
         * 进入EditAppLauch的category类别
         */
        public static final String KEY_EDIT_APP_LAUNCH = "key_edit_app_launch";

        /**
         * 发现页面打开
         */
        public static final String KEY_DISCOVERY_FRAGMENT = "key_discovery_fragment";

        /**
         * 发现页面Push Click 上报
         */
        public static final String KEY_DISCOVERY_PUSH_CLICK = "key_discovery_push_click";

        /**
         * 发现页面热点事件详情点击
         */
        public static final String KEY_HOT_EVENT_DETAIL_CLICK = "key_hot_event_detail_click";

        /**
         * 发现页面视频曝光点击
         */
        public static final String KEY_VIDEO_EXPOSURE_CLICK = "key_video_exposure_click";

        /**
         * 用户体验改善计划开关状态
         */
        public static final String KEY_USEREXPERICE = "key_userexperice_switch";

        /**
         * E2E编辑房间名称
         */
        public static final String KEY_E2E_EDIT_ROOM_NAME = "key_e2e_edit_room_name";

        /**
         * E2E编辑设备名称
         */
        public static final String KEY_E2E_EDIT_DEVICE_NAME = "key_e2e_edit_device_name";

        /**
         * 是否首次登录
         */
        public static final String KEY_FIRST_LOGIN = "key_first_login";

        /**
         * 获取MainActivity的开始时刻，单位ms。
         */
        public static final String KEY_NEW_NUM_STARTS = "key_new_num_starts";

        /**
         * 进入设备后，上报设备接入方案
         */
        public static final String KEY_PROFILE_DEVICE_ACCESSED = "key_profile_device_accessed";

        /**
         * 进入智能设备的时长
         */
        public static final String KEY_HOME_INTELLIGENT_DEVICE_DURATION = "key_home_intelligent_device_duration";

        /**
         * 切换Content下的Segment类型
         */
        public static final String KEY_CONTENT_TYPE = "key_content_type";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_HOME = "key_home_fragment";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_INTELLIGENT = "key_intelligent_fragment";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_CONTENT = "key_content_fragment";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_VMALL = "key_vmall_fragment";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_PERSONAL = "key_personal_fragment";

        /**
         * 绑定网关/设备/设备组/GuidePage成功/HomeTabPage
         */
        public static final String KEY_BIND_ROUTER_SUCCESS = "key_bind_router_success";

        /**
         * 路由器登录失败
         */
        public static final String KEY_ROUTER_LOGIN_FAIL = "key_router_login_fail";

        /**
         * 设备管理结果上报Key
         */
        public static final String KEY_DEV_MGT_RST = "key_mgt_dev_rst";

        /**
         *  设备更新后查询Key
         */
        public static final String KEY_DEV_UPDATE_RST = "key_dev_update_rst";

        /**
         *  检测后存在新版本升级Key
         */
        public static final String KEY_DEV_UPDATE_NEW = "key_detect_newVer_rst";

        /**
         *  添加设备/进入Demo模式Key
         */
        public static final String KEY_ADD_DEVICE = "key_add_device";

        /**
         *  设备/群组控制页面Key
         */
        public static final String KEY_DEVICE_CONTROL_ACTIVITY = "key_device_control_activity";

        /**
         *  设备卡片顺序上报Key
         */
        public static final String KEY_DEVICE_CARD_SEQ = "key_device_card_seq";

        /**
         *  首页设备群快速开关控制行为上报
         */
        public static final String KEY_DEVICE_QUICK_SWITCH_CONTROL = "key_device_quick_switch_control";

        /**
         *  设备群组操作上报Key
         */
        public static final String KEY_DEVICE_GROUP_OPERATE = "key_device_group_oper";

        /**
         *  E2E跟踪智慧门铃流程
         */
        public static final String KEY_VOIP_CALL = "key_voip_call";

        /**
         *  切换壁纸上报
         */
        public static final String KEY_USE_WALLPAPER = "key_use_wallpaper";

        /**
         *  全局公告Key
         */
        public static final String KEY_ADVERTISEMENT_SHOW = "key_advertisment_operation";

        /**
         * 新用户弹窗操作Key
         */
        public static final String KEY_NU_DIALOG_ACTION = "key_newuser_dialog_acion";

        /**
         * 新用户弹窗展示Key
         */
        public static final String KEY_SHOW_NU_DIALOG = "key_show_newuser_dialog";

        /**
         * 新用户引导窗口Key
         */
        public static final String KEY_GUIDE_LOGIN_ACTION = "key_guide_login_action";

        /**
         * 一键生成默认房间和设备Key
         */
        public static final String KEY_CREATE_DEFAULT_HOME = "key_create_default_home";

        /**
         * APP Active Time Key
         */
        public static final String KEY_APP_ACTIVE_TIME = "key_app_activetime";

        /**
         * 商城h5页面开关
         */
        public static final String KEY_VMALL_H5_PAGE = "key_vmall_h5_page";

        /**
         * 商城push开关
         */
        public static final String KEY_VMALL_PUSH = "key_vmall_push";

        /**
         * appCrash
         */
        public static final String KEY_APP_CRASH = "key_app_crash";

        /**
         * appStorageSize
         */
        public static final String KEY_APP_STORAGE_SIZE = "key_app_storage_size";

        /**
         * appStorageFileSizeDetailsContainer
         */
        public static final String KEY_APP_STORAGE_FILE_SIZE_DETAILS = "key_app_file_size_details";

        /**
         * 验证车机绑定信息上报
         */
        public static final String VEHICLE_HOME_CHECK_CODE = "key_vehicle_home_check_code";

        /**
         * 获取车机绑定信息上报
         */
        public static final String VEHICLE_HOME_GET_CODE = "key_vehicle_home_get_code";

        /**
         * 车机绑定设备发现
         */
        public static final String VEHICLE_HOME_DEVICES_DISCOVERY = "key_vehicle_home_devices_discovery";

        /**
         * 车机详情解绑行为统计
         */
        public static final String VEHICLE_HOME_UNBIND = "key_vehicle_home_unbind";

        /**
         * 添加设备请求上报Key
         */
        public static final String KEY_ADD_DEV_ACT = "key_add_dev_req";

        /**
         * 绑定新设备结果及耗时上报Key
         */
        public static final String KEY_ADD_DEV_RST = "key_add_dev_rst";

        /**
         * 五星好评上报事件
         */
        public static final String KEY_ACCESS_FIVE_STAR_ACTION = "key_access_five_star_praise";

        /**
         * 进入消息中心上报
         */
        public static final String KEY_ACCESS_MSG_CENTER = "key_access_msg_center";

        /**
         * 进入路由器页面上报Key
         */
        public static final String KEY_ACCESS_ROUTER_PAGE = "key_access_router_page";

        /**
         * 智能消息中心（消息弹窗）
         */
        public static final String KEY_ACCESS_TYPE_MSG = "key_access_type_msg";

        /**
         * 评论弹窗操作上报
         */
        public static final String KEY_ACTION_COMMENT_DIALOG = "key_action_comment_dialog";

        /**
         * 评论弹窗展示上报
         */
        public static final String KEY_VIEW_COMMENT_DIALOG = "key_view_conmment_dialog";

        /**
         * 进入积分任务
         */
        public static final String KEY_GO_TASK_SCORES = "key_go_task_scores";

        /**
         * 进入积分兑换
         */
        public static final String KEY_GO_EXCHANGE_SCORES = "key_go_exchange_scores";

        /**
         * 点击红外转发
         */
        public static final String KEY_GO_INFRARED = "key_go_infrared";

        /**
         * 积分任务执行
         */
        public static final String KEY_DO_SCORE_TASK = "key_do_score_task";

        /**
         * 积分兑换执行
         */
        public static final String KEY_DO_EXCHANGE_SCORES = "key_do_exchange_scores";

        /**
         * 点击个人页虚拟体验
         */
        public static final String KEY_CLICK_PERSONAL_VIRTUAL_EXPERIENCE = "key_click_personal_virtual_experience";

        /**
         * 点击积分兑换按钮
         */
        public static final String KEY_CLICK_SCORE_EXCHANGE_BUTTON = "key_click_score_exchange_button";

        /**
         * 查看兑换详情
         */
        public static final String KEY_VIEW_EXCHANGE_DETAIL = "key_view_exchange_detail";

        /**
         * 查看兑换类型tab
         */
        public static final String KEY_VIEW_EXCHANGE_TYPE_TAB = "key_view_exchange_type_tab";

        /**
         * 查看发现页视频时长上报KEY
         */
        public static final String KEY_VIEW_DISCOVER_VIDEO = "key_view_discover_video";

        /**
         * 进入发现页时长上报KEY
         */
        public static final String KEY_VIEW_CONTENT_DISCOVER = "key_view_content_discover";

        /**
         * 设定点击查看或者下载（抽奖成功）
         */
        public static final String KEY_CLICK_LOTTERY_RESULT = "key_result_participate_lottery";

        /**
         * 设定点击分享抽奖结果
         */
        public static final String KEY_CLICK_LOTTERY_SHARE = "key_result_of_share_lottery";

        /**
         * 设定点击使用优惠券
         */
        public static final String KEY_CLICK_COUPON_USE = "key_resule_of_prizes_coupon";

        /**
         * 专区banner
         */
        public static final String KEY_CLICK_LOTTERY_BANNER = "key_adv_banner";

        /**
         * 我的抽奖奖品
         */
        public static final String KEY_CLICK_LOTTERY_MINE_PRIZES = "key_mine_prizes";

        /**
         * 抽奖规则
         */
        public static final String KEY_CLICK_LOTTERY_RULE = "key_rule_of_lottery";

        /**
         * 抽奖签到弹窗
         */
        public static final String KEY_ACCESS_LOTTERY_SIGN_ACTIVITY = "key_access_lottery_sign_activity";

        /**
         * 多家庭转移设备上报
         */
        public static final String MULTI_HOME_TRANSFER_DEVICE = "Multi_Home_transfer_device";

        /**
         * 多家庭切换家庭事件上报
         */
        public static final String MULTI_HOME_SWITCH_HOME = "Multi_Home_switch_home";

        /**
         * 多家庭合并事件上报
         */
        public static final String MULTI_HOME_MERGE_HOME = "Multi_Home_merge_home";

        /**
         * 多家庭拆分事件上报
         */
        public static final String MULTI_HOME_SPLIT_HOME = "Multi_Home_split_home";

        /**
         * 多家庭删除家庭事件上报
         */
        public static final String MULTI_HOME_DELETE_HOME = "Multi_Home_delete_home";

        /**
         * 多家庭退出家庭事件上报
         */
        public static final String MULTI_HOME_QUIT_HOME = "Multi_Home_quit_home";

        /**
         * 多家庭进入创建家庭事件上报
         */
        public static final String MULTI_HOME_CREATE_HOME = "Multi_Home_create_home";

        /**
         * 平台分享点击上报
         */
        public static final String PLATFORM_SHARE_CLICK = "platform_share_click";

        /**
         * Guide Card WeChat Dump
         */
        public static final String PLATFORM_WECHAT_DUMP = "platform_wechat_dump";

        /**
         * get reddot content type
         */
        public static final String KEY_MSG_LIST_DATAS = "key_msg_list_datas";

        /**
         * get all message from different position
         */
        public static final String KEY_MSG_CENTER_TYPE_DELETE = "key_msg_center_type_delete";

        /**
         * get the deivce deleted message
         */
        public static final String KEY_MSG_DEVICE_DELETE = "key_msg_device_delete";

        /**
         * get the hag event service message
         */
        public static final String KEY_MSG_HAG_SERVICE = "key_msg_hag_service";

        /**
         * get the hag deivce ability message
         */
        public static final String KEY_MSG_HAG_DEVICE_ABILITY = "key_msg_hag_device_ability";

        /**
         * get the info item click
         */
        public static final String KEY_MSG_INFO_CLICK = "key_msg_info_click";

        /**
         * get single item delete
         */
        public static final String KEY_MSG_INFO_DELETE = "key_msg_info_delete";

        /**
         * get all item delete
         */
        public static final String KEY_MSG_INFO_DELETE_ALL = "key_msg_info_delete_all";

        /**
         * Music list detail onclick
         */
        public static final String KEY_MUSIC_LIST_ENTER = "key_music_list_enter";

        /**
         * Music song like onclick
         */
        public static final String KEY_MUSIC_LIKE = "key_music_like";

        /**
         * Music search bar onclick
         */
        public static final String KEY_MUSIC_SEARCH = "key_music_search";


        /**
         * Music quality select onclick
         */
        public static final String KEY_MUSIC_QUALITY_SELECT = "key_music_quality_select";


        /**
         * Music personal playlist onclick
         */
        public static final String KEY_MUSIC_PERSONAL_PLAYLIST = "key_music_personal_playlist";

        /**
         * Music system and user divider
         */
        public static final String KEY_MUSIC_SYSTEM_DIVISION = "key_music_system_content_division";

        /**
         * Music recently played
         */
        public static final String KEY_MUSIC_RECENTLY_PLAY = "key_music_recently_play";

        /**
         * 点击唤醒
         */
        public static final String KEY_BACKLIGHT_FEED_EVENT = "key_backlight_feed_event";

        /**
         * 一个类别tab的曝光停留时长
         */
        public static final String KEY_DIAGNOSE_TYPE = "key_diagnose_type";

        /**
         * 类别tab的点击时间和次数
         */
        public static final String KEY_DIAGNOSE_CLICK = "key_diagnose_click";
    }

    /**
     * 设备状态
     */
    public static class DeviceStatus {
        /**
         * 设备在线
         */
        public static final String ONLINE = "online";

        /**
         * 设备离线
         */
        public static final String OFFLINE = "offline";
    }
    /**
     * 仿云设备插件⽀持的设备能⼒定义
     */
    public static final class Profile {
        /**
         * Smart Socket
         */
        public static final class SocketProfile {
            /**
             * 插座最大⽀持功率为65535W
             */
            public static final int MAX_POWER = 65535;

            /**
             * 最小功率恒定为0
             */
            public static final int MIN_POWER = 0;
        }

        /**
         * Smart Air Purifier
         */
        public static final class AirCleanerProfile {
            /**
             * 风速搬最小值为1，最⼤值为5
             */
            public static final int MIN_WIND_SPEED = 1;

            /**
             * 风速搬最⼤值为5
             */
            public static final int MAX_WIND_SPEED = 5;

            /**
             * 运⾏模式搬最小值为睡眠模式搬
             */
            public static final int MIN_OPERATION_MODE = 1;

            /**
             * 运⾏模式搬最⼤值为⾃动模式搬
             */
            public static final int MAX_OPERATION_MODE = 2;

            /**
             * 锐最⼩值为1,最⼤值为4
             */
            public static final int MIN_PM2P5_LEVEL = 1;

            /**
             * 锐最⼩值为4
             */
            public static final int MAX_PM2P5_LEVEL = 4;
        }

        /**
         * Air Conditioner
         */
        public static final class AirConditionerProfile {
            /**
             * 环境摄的最⼩值为17,单位为摄
             */
            public static final int MIN_TARGET_TEMPERATURE = 17 * 10;

            /**
             * 环境摄的最⼤值为30,单位为摄
             */
            public static final int MAX_TARGET_TEMPERATURE = 30 * 10;

            /**
             * 风速搬最⼩值为1,最⼤值为5
             */
            public static final int MIN_WIND_SPEED = 1;

            /**
             * 风速搬最⼤值为5
             */
            public static final int MAX_WIND_SPEED = 5;

            /**
             * 风向模式最小值为1
             */
            public static final int MIN_WIND_DIRECTION = 1;

            /**
             * 风向模式最大值为4
             */
            public static final int MAX_WIND_DIRECTION = 4;

            /**
             * 运⾏模式搬最⼩值为制冷模式搬
             */
            public static final int MIN_OPERATION_MODE = 1;

            /**
             * 运⾏模式搬最⼤值为智能模式搬
             */
            public static final int MAX_OPERATION_MODE = 5;

            /**
             * 运⾏模式的送风模式搬
             */
            public static final int OPERATION_MODE_FOR_AIR_SUPPLY = 4;

            /**
             * 运⾏模式的空⽓净化模式搬
             */
            public static final int OPERATION_MODE_FOR_AIR = 7;
        }

        /**
         * Smart Childs Light
         */
        public static final class LightProfile {
            /**
             * 亮度的最⼩值为0
             */
            public static final int MIN_BRIGHTNESS = 0;

            /**
             * 亮度的最⼤值为255
             */
            public static final int MAX_BRIGHTNESS = 255;

            /**
             * 情景模式最多10种
             */
            public static final int MAX_MODE = 10;
        }
    }
}
