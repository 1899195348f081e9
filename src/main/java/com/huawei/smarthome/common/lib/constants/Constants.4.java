package com.huawei.smarthome.common.lib.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Holds only static constants, plus the nested ControlRecordParam group. Values are matched by
 * exact string or number, so changing a literal changes what it matches rather than just how it
 * reads.
 */
public class Constants {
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
     * Plugin IDs are matched as exact, case-sensitive strings. For example, "smartlockPlugin" uses
     * a lowercase l.
     */
    public static final String SMART_STORAGE_PLUGIN_ID = "routerStoragePlugin";

    public static final String SMART_AUDIO_PLUGIN_ID = "smartAudioPlugin";

    public static final String SMART_SCREEN_PLUGIN_ID = "homeVisionPlugin";

    public static final String SMART_SPEAKER_PLUGIN_ID = "smartSpeakerPlugin";

    /**
     * The lowercase "lock" is part of the ID. "smartLockPlugin" would not match.
     */
    public static final String SMART_LOCK_PLUGIN_ID = "smartlockPlugin";

    /**
     * This uses snake_case, unlike the camelCase plugin IDs above. Keep the literal as it stands.
     */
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

    /**
     * Extra key that records which screen started the category manager activity.
     */
    public static final String WHO_START_CATEGORY_MANAGER_ACTIVITY = "who_start_category_manager_activity";

    /**
     * terms_speaker
     */
    public static final String TERMS_TYPE_SPEAKER = "terms_speaker";
    /**
     * Follows the "terms_" prefix pattern of the other TERMS_TYPE keys.
     */
    public static final String TERMS_TYPE_ROBOT = "terms_robot";

    /**
     * terms_speaker_new
     */
    public static final String TERMS_TYPE_SPEAKER_NEW = "terms_speaker_new";

    /**
     * Each terms type below has its own key. Values must not repeat, or the types become
     * indistinguishable.
     */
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

    /**
     * Agreement key. Comparisons against it are exact string matches.
     */
    public static final String USER_AGREEMENT_INFO_MEET_TIME = "user_agreement_meet_time";

    /**
     * The mixed-case "musicHost" is part of the key, and string comparison is case-sensitive.
     */
    public static final String USER_AGREEMENT_INFO_MUSICHOST = "user_agreement_info_musicHost";
    /**
     * Value carries the "smarthome_" prefix, unlike most agreement keys in this class.
     */
    public static final String USER_AGREEMETN_INFOR_OVERSEA = "smarthome_user_agreement_oversea";
    /**
     * Distinct from USER_AGREETMENT_INFOR_OVERSEA only by the "_global" suffix.
     */
    public static final String USER_AGREEMENT_INFO_OVERSEA_COMMON = "smarthome_user_agreement_global";

    /**
     * Keys for speaker and voice-panel detail navigation.
     */
    public static final String SPEAKER_CHANGE_DETAIL = "speaker_change_detail";

    public static final String SPEAKER_CONTENT_JUMP = "speaker_content_jump";

    public static final String VOICE_PANEL_CHANGE_DETAIL = "voice_panel_change_detail";

    /**
     * Key under which one of the TERMS_TYPE_* values is passed.
     */
    public static final String TERMS_TYPE = "terms_type";

    public static final String TERMS_TYPE_VMALL = "terms_vmall";

    public static final String TERMS_TYPE_CLUB = "terms_club";

    public static final String TERMS_TYPE_MYHUAWEI_CLUB = "terms_myhuawei_club";

    public static final String TERMS_TYPE_AISCREEN = "terms_aiscreen";

    /**
     * Differs from TERMS_TYPE_MEETIME by one letter, so the two terms keys are distinct.
     */
    public static final String TERMS_TYPE_MEETTIME = "terms_meettime";

    /**
     * Has the same value, "terms_meetime", as TERMS_TYPE_PRIVACY_MEETIME. The two can't be told
     * apart at runtime, and they can't both be case labels in one switch. TERMS_TYPE_MEETTIME,
     * with a double t, is a different key.
     */
    public static final String TERMS_TYPE_MEETIME = "terms_meetime";
    public static final String TERMS_TYPE_MUSIC_HOST = "terms_music_host";

    /**
     * Equal to TERMS_TYPE_MEETIME. Any comparison against one also matches the other.
     */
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
     * Statement IDs are kept as strings, not ints.
     */
    public static final String SMARTHOME_MEETTIME_USER_STATEMENT_ID = "428";

    /**
     * String form of the statement ID, paired with SMARTHOME_MEETTIME_USER_STATEMENT_ID.
     */
    public static final String SMARTHOME_MEETTIME_PRIVACY_STATEMENT_ID = "10193";

    /**
     * Fully qualified activity class name. Renaming or moving that class does not update this
     * string.
     */
    public static final String WHOLE_HOME_RECOMMEND_DEVICE_ACTIVITY = "com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessQueryActivity";

    /**
     * Notice keys differ only by suffix, so each suffix selects a separate entry.
     */
    public static final String SMARTHOME_NOTICE_MY = "smarthome_notice_my";

    public static final String SMARTHOME_NOTICE_GLOBAL = "smarthome_notice_global";

    public static final String SMARTHOME_NOTICE = "smarthome_notice";

    public static final String SMARTHOME_NOTICE_NO_PUSH = "smarthome_notice_nopush";

    /**
     * Key under which the user-experience entry is stored.
     */
    public static final String THREEINONE_USER_EXPERIENCE = "threeinone_user_experience";

    /**
     * All five branch IDs below are 0.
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
     * Beta builds use the separate key on the next line, so the two dialog states are stored
     * independently.
     */
    public static final String TYPE_APP_UPGRADE_DIALOG = "app_upgrade_dialog";//apk升级弹窗状态
    /**
     * Kept distinct from TYPE_APP_UPGRADE_DIALOG so the beta and normal upgrade dialog states
     * don't overwrite each other.
     */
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
     * Auto-play types are strings "0", "1" and "2", not ints. Compare them with equals.
     */
    public static final String VIDEO_AUTO_PLAY_TYPE_WIFI = "1";
    /**
     * Completes the "0"/"1"/"2" auto-play set, with VIDEO_AUTO_PLAY_TYPE_BOTH as "0".
     */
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
     * Part of a value set with TYPE_NONE (0) and TYPE_NONE_OWNER (2). The three must stay
     * distinct.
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

    /**
     * URI scheme string, compared by exact text.
     */
    public static final String VMALL_PAY_CMB_LIFE = "cmblife://pay";

    /**
     * Query fragment, written without a leading "?" or "&".
     */
    public static final String VMALL_SHOW_HEADER_URL_END = "needHeader=true";

    /**
     * Query fragment, in the same form as VMALL_SHOW_HEADER_URL_END.
     */
    public static final String VMALL_AD_URL_END = "share=true";

    /**
     * Key for the web-load flag of the detail page.
     */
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
    /**
     * Product IDs are matched as exact, case-sensitive strings.
     */
    public static final String SOUNDBAR_PRODID = "2O9R";

    /**
     * SPEKE策略
     */
    public static final int SPEKE_STRATEGY_NONE = 0;
    /**
     * SPEKE strategy values are 0 (none) and 1 (new).
     */
    public static final int SPEKE_STRATEGY_NEW = 1;

    /**
     * 激活状态
     */
    public static final int SPEAK_ACTIVE_DEFAULT = -1;
    /**
     * The default is -1, so 0 means success, not an unset state.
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

    /**
     * Flag key that hides the delete menu.
     */
    public static final String STRING_HIDE_DELETE_MENU = "hideDeleteMenu";

    /**
     * Flag key for the native page.
     */
    public static final String VMALL_NATIVE_FLAG = "vmallNativeFlag";

    /**
     * Only this path starts with "/". The two below don't, so they join onto a base differently.
     */
    public static final String URL_VMALL_FINANCE = "/member/invoice/dl";

    /**
     * Relative path with no leading slash.
     */
    public static final String URL_ELECTRONIC_INVOICE = "help/category-49";

    /**
     * Relative path with no leading slash.
     */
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
    public static final String TIME_FORMAT_STYLE = "^\\d{4}([0][1-9]|(1[0-2]))([1-9]|([012]\\d)|(3[01]))[T](([0-1]{1}[0-9]{1})|([2]{1}[0-3]{1}))([0-5]{1}[0-9]{1})(([0-5]{1}[0-9]{1}))[Z]$";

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
     * TASK_ID_ARRAY below repeats these task IDs as literals rather than referencing the
     * constants. Changing one here without changing the array leaves the two out of step.
     */
    public static final String TASK_NOVICE_BIND_DEVICE_ID = "gpy2l9ymu1r6z8cadyd6";

    public static final String TASK_NOVICE_THIRD_MUSIC_ACCOUNT_ID = "gpy2l9ymu1r6z8cadydf";

    public static final String TASK_NOVICE_ADD_SCENARIO_CARD_ID = "gpy2l9ymu1r6z8cadye1";
    /**
     * Also present as a literal in TASK_ID_ARRAY.
     */
    public static final String TASK_NOVICE_CREATE_NEW_SCENARIO_CARD_ID = "gpy2l9ymu1r6z8cadye3";

    public static final String TASK_NOVICE_EXCHANGE_ID = "gpy2l9ymu1r6z8cadyda";

    public static final String TASK_NOVICE_ADD_SHARED_DEVICE_ID = "gpy2l9ymu1r6z8cadydb";

    public static final String TASK_NOVICE_ABILITY_GALLERY_ID = "gpy2l9ymu1r6z8cadyde";

    public static final String TASK_NOVICE_BIND_WECHAT_ID = "gpy2l9ymu1r6z8cadye2";

    public static final String TASK_DAILY_USE_DEVICE_ID = "gpy2l9ymu1r6z8cadyd2";

    public static final String TASK_RANDOM_VIEW_DEVICE_CARD_ID = "gpy2l9ymu1r6z8cadydd";

    public static final String TASK_DAILY_PLAY_MUSIC_ID = "gpy2l9ymu1r6z8cadye4";

    /**
     * Not listed in TASK_ID_ARRAY, unlike the other task IDs here. Code that walks the array never
     * sees this ID.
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
     * An SSID product-ID segment must be one or more ASCII letters or digits. Any other character
     * fails the match.
     */
    public static final String SOFTAP_SSID_PRODUCT_ID_PATTERN = "[0-9A-Za-z]+";
    /**
     * A product-ID segment shorter than this minimum of 6 cannot supply both the part ending at 5
     * and the part ending at 6 defined below.
     */
    public static final int SOFTAP_SSID_BUFFER_PRODUCT_ID_MIN_LEN = 6;
    /**
     * The indexes 1 to 3 all fall inside the 4-part split given by SOFTAP_SSID_BUFFER_COUNT. Index
     * 0 is not named here.
     */
    public static final int SOFTAP_SSID_BUFFER_MANUFACTURER_INDEX = 1;
    public static final int SOFTAP_SSID_BUFFER_PRODUCT_NAME_INDEX = 2;
    /**
     * This is the last index, 3, of a 4-part split. Raising it without raising
     * SOFTAP_SSID_BUFFER_COUNT would point past the split.
     */
    public static final int SOFTAP_SSID_BUFFER_PRODUCT_ID_INDEX = 3;
    public static final int SOFTAP_SSID_MANU_PRODUCT_NAME_MAX_LEN = 18;
    /**
     * End positions 5 and 6 cut the product-ID segment. Together with the minimum length of 6,
     * both cuts stay in range.
     */
    public static final int SOFTAP_SSID_GET_PRODUCT_ID_END_POSITION = 5;
    public static final int SOFTAP_SSID_PRODUCT_ID_SN_END_POSITION = 6;
    /**
     * The prefix ends in a space, and prefix checks compare it character for character, space
     * included.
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
     * String counterpart of WIFI_DEVICE (int 1). The two are not interchangeable in comparisons.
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
     * 28 and 29 are the Android API levels for P and Q, the same values as Build.VERSION_CODES.P
     * and Q.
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
     * Matches SOFT_AP_SSID_SUB_PRODUCT_ID_PATTERN, which accepts exactly two characters from 0-9
     * and A-Z.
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

    /**
     * The wallpaper-source values must stay distinct so each entry point can be told apart.
     */
    public static final String WALLPAPER_FROM_HOME_MANAGE = "wallpaper_from_home_manage";

    /**
     * Wallpaper source key, distinct from the other wallpaper sources.
     */
    public static final String WALLPAPER_FROM_SCORE = "wallpaper_from_score";
    /**
     * Wallpaper source key, distinct from the other wallpaper sources.
     */
    public static final String WALLPAPER_FROM_MESSAGE_CENTER = "wallpaper_from_message_center";

    /**
     * Color string in "#RRGGBB" form.
     */
    public static final String WALLPAPER_THEME_COLOR_BLACK = "#000000";

    /**
     * Key recording whether voice multi-control has been opened.
     */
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
     * Private so the holder is never instantiated. Every member is static and is reached through
     * the class name.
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
         * These four are header-style names, prefixed with "x-". They are kept apart from the
         * ctrlType/ctrlSrc/ctrlSrcType/traceId keys above, which carry the same items under other
         * names.
         */
        public static final String SOURCE = "x-control-source";
        public static final String SOURCE_TYPE = "x-control-source-type";
        /**
         * Inside ControlRecordParam, an unqualified TYPE resolves to this "x-control-type".
         * Constants.TYPE is the outer "type".
         */
        public static final String TYPE = "x-control-type";
        /**
         * Holds the trace id under a header-style name, next to CONTROL_TRACE_ID ("traceId").
         */
        public static final String TRACEID = "x-e2e-traceid";
    }
}
