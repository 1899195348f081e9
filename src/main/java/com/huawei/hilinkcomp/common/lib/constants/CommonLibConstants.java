/*
 * Holds shared compile-time constants: band-support codes, security and SIM status codes, network
 * result codes, durations, step numbers, fully qualified activity class names, and many string
 * keys and action names. No code runs here and no state is kept; callers compare against these
 * values or pass them on, so a key only works when writer and reader use the same constant.
 * Several constants are aliases with equal values, such as SIM_READY and SIM_STATUS_SIM_READY at
 * 257, so code may test either one. Durations mix scales: DELAY_TWO_SECOND is 2000 for two
 * seconds, so it counts milliseconds, while DELAY_TWENTY_SECONDS is a bare 20, so callers must
 * apply the right unit.
 */
package com.huawei.hilinkcomp.common.lib.constants;

/**
 * The band-support values fit a bit pattern: 2 for 2.4G, 4 for 5G and 8 for 5G_2, so
 * BOTH_2G_AND_5G_SUPPORT is 2|4 = 6, BOTH_2G_AND_5G_2_SUPPORT is 2|8 = 10 and
 * BOTH_5G_AND_5G_2_SUPPORT is 4|8 = 12. ALL_SUPPORT is 1, a separate bit rather than 2|4|8 = 14,
 * so masking it with the single-band bits gives 0, for example 1 & 6 = 0. The
 * AUTO_REVISE_FREQUENCE values are days in milliseconds: 24 × 60 × 60 × 1000 = 86400000, three
 * times that is 259200000 and seven times is 604800000, while FREQUENCE_DAY counts days directly
 * as 3.
 */
public class CommonLibConstants {

    /**
     * 控制类型是触摸
     */
    public static final int CONTROL_TYPE_TOUCH_UI = 2;

    /**
     * 只有2.4G 支持
     */
    public static final int ONLY_2G_SUPPORT = 2;

    /**
     * 只有5G 支持
     */
    public static final int ONLY_5G_SUPPORT = 4;

    /**
     * 2.4G和 5G 支持
     */
    public static final int BOTH_2G_AND_5G_SUPPORT = 6;

    /**
     * 全部支持
     */
    public static final int ALL_SUPPORT = 1;

    /**
     * Offload维测项 应用加速相关
     * 默认游戏
     */
    public static final int APP_ACCELERATE_MODE_GAME = 0;

    /**
     * Offload维测项 应用加速相关
     * 视频
     */
    public static final int APP_ACCELERATE_MODE_VIDEO = 1;

    /**
     * Offload维测项 应用加速相关
     * 会议
     */
    public static final int APP_ACCELERATE_MODE_MEETING = 2;

    /**
     * 跳转Offload界面
     */
    public static final String CLASSNAME_GO_TO_OFFLOAD = "com.huawei.smarthome.hilink.pluginhome.WifiOffloadActivity";

    /**
     * 跳转诊断界面
     */
    public static final String CLASSNAME_GO_TO_DIAGNOSE = "com.huawei.smarthome.hilink.pluginhome.DiagnoseActivity";

    /**
     * 跳转诊断完成界面
     */
    public static final String CLASSNAME_GO_TO_DIAGNOSE_COMPLETED = "com.huawei.smarthome.hilink.pluginhome.DiagnoseCompletedActivity";

    /**
     * 跳转引导WiFi设置界面
     */
    public static final String CLASSNAME_GO_TO_GUIDE_WIFI_MODE_SETTING = "com.huawei.smarthome.hilink.pluginhome.GlobalGuideWifiSettingActivity";

    /**
     * 跳转引导WiFi模式设置界面
     */
    public static final String CLASSNAME_GO_TO_GUIDE_WIFI_SETTING_ACTIVITY = "com.huawei.smarthome.hilink.pluginhome.GuideWifiModeSettingActivity";

    /**
     * 计划断网开关
     */
    public static final int TURN_OFF_DATA_SWITCH = 1;

    /**
     * 设备类型 4G路由
     */
    public static final String DEVICE_ENREALK = "EnRealK";

    /**
     * 登录后更新用户列表
     */
    public static final String LOGINED_UPDATE_USER_LIST = "logined_update_userlist";

    /**
     * 扩展器的ssid
     */
    public static final String WIFI_EXTENDER_SSID = "wifi_extender_ssid";

    /**
     * 设置，当前界面登录密码跳转wifi模式
     */
    public static final String SETTING_WIFI_KEY = "settingwifi_key";


    /**
     * 跳转WIFI的当前界面
     */
    public static final String WIFI_GO_TO_WIFI_MODE = "wifi_go_to_wifi_mode";

    /**
     * 跳转WIFI引导界面
     */
    public static final String WIFI_GO_TO_GUIDE_WIFI_MODE = "wifi_go_to_wifi_guide_mode";

    /**
     * 跳转WIFI从当前连接界面
     */
    public static final String WIFI_GO_TO_WIFI_MODE_CURRENT_CONNECT_TYRE = "wifi_go_to_wifi_mode_currentconnectfre";

    /**
     * 跳转WIFI界面，登录密码
     */
    public static final String WIFI_GO_TO_WIFI_MODE_LOGIN_PW = "wifi_go_to_wifi_mode_loginpw";

    /**
     * 跳转WIFI从当前界面，原始的密码
     */
    public static final String WIFI_GO_TO_WIFI_MODE_ORIGINAL_PW = "wifi_go_to_wifi_mode_orignalpw";

    /**
     * 跳转设置引导界面，是否按照当前的wifi密码
     */
    public static final String WIFI_GO_TO_WIFI_MODE_KEEP_SAME_BUTTON = "wifi_go_to_wifi_mode_guide_keep_same_button";

    /**
     * 跳转设置引导界面，登录用户名
     */
    public static final String WIFI_GO_TO_WIFI_MODE_LOGIN_NAME = "wifi_go_to_wifi_mode_guide_login_name";

    /**
     * GuideWifiSettingActivity是否进入基础的WIFI设置界面
     */
    public static final String WIFI_GUIDE_BASIC_MODEL = "wifiGuideBasicModel";

    /**
     * 登录状态失败
     */
    public static final String LOGIN_STATUS_FAILED = "-1";

    /**
     * GuideWifiSettingActivity是否进入当前界面
     */
    public static final String WIFI_GO_TO_WIFI_MODE_GUIDE_OR_BASIC = "wifi_go_to_wifi_mode_guide_or_basic";

    /**
     * 跳转wifi设置界面，传进来的游戏wifi的SSID
     */
    public static final String WIFI_GO_TO_WIFI_MODE_SSID_GAME = "wifi_go_to_wifi_mode_ssid_game";

    /**
     * 跳转wifi设置界面，传进来的wifi的密码
     */
    public static final String WIFI_GO_TO_WIFI_MODE_SSID_PASS = "wifi_go_to_wifi_mode_ssidpass";

    /**
     * 跳转wifi设置界面，传进来的wifi的SSID
     */
    public static final String WIFI_GO_TO_WIFI_MODE_SSID = "wifi_go_to_wifi_mode_ssid";

    /**
     * 跳转wifi设置界面，传进来的5G wifi的SSID
     */
    public static final String WIFI_GO_TO_WIFI_MODE_SSID_5G = "wifi_go_to_wifi_mode_ssid5g";

    /**
     * wifi集合信息
     */
    public static final String WIFI_GO_TO_WIFI_MODE_COMBINE = "wifi_go_to_wifi_mode_combine";

    /**
     * 跳转wifi设置界面，路由器管理地址
     */
    public static final String WIFI_USER_ROUTER_MANAGER_URL = "wifi_user_ruter_manager_url";

    /**
     * 跳转wifi设置界面，传进来的wifi配置信息
     */
    public static final String WIFI_GO_TO_WIFI_DEVICE_INFO = "wifi_go_to_wifi_mode_device_info";

    /**
     * 登录错误
     */
    public static final int LOGIN_ERR = 110;

    /**
     * 用户登录SDK返回的状态
     */
    public static final int LOGIN_STATUS = 0;

    /**
     * 双频
     */
    public static final int DOUBLE_FREQUENCY = 0;

    /**
     * 频率
     */
    public static final String INTENT_FREQUENCE = "frequence";

    /**
     * 疑似有线设备
     */
    public static final String DEVICE_PC1 = "pc1";

    /**
     * 疑似有线设备
     */
    public static final String DEVICE_PC2 = "pc2";

    /**
     * 疑似有线设备
     */
    public static final String DEVICE_PC3 = "pc3";

    /**
     * http请求成功状态码
     */
    public static final int HTTP_REQUEST_SUCCESS = 200;

    /**
     * 绘制字符串初始大小
     */
    public static final int STRING_BUILDER_INIT_SIZE = 256;

    /**
     * 对话框标题显示行数
     */
    public static final int DIALOG_TITLE_LINE = 2;

    /**
     * 国内云端常量国家码
     */
    public static final String DOMESTIC_COUNTRY_CODE = "ZH";

    /**
     * 开关状态开
     */
    public static final int OPEN_STATUS = 1;

    /**
     * 加密模式 TKIP+AES
     */
    public static final String ENCRYPTION_MODES_TKIP_AES = "TKIP+AES";

    /**
     * 安全类型：无
     */
    public static final int SECURITY_NONE = 0;

    /**
     * 安全类型：WEP
     */
    public static final int SECURITY_WEP = 1;

    /**
     * 安全类型：WPA
     */
    public static final int SECURITY_WPA = 2;

    /**
     * 安全类型：EAP
     */
    public static final int SECURITY_EAP = 3;

    /**
     * 设备支持能力值
     */
    public static class Capability {

        /**
         * 默认厂商
         */
        public static final String CAP_VENDOR_DEFAULT = "HUAWEI";

        /**
         * 能力开关初始化值
         */
        public static final int CAP_INIT = -1;

        /**
         * 能力开启值
         */
        public static final int CAP_ENABLE = 1;

        /**
         * 能力关闭值
         */
        public static final int CAP_DISABLE = 0;

        /**
         * 能力版本值
         */
        public static final String CAP_VERSION_1 = "1.1";

        /**
         * 模块是否支持APP独立处理
         */
        public static final boolean IS_NOT_CAP_SUPPORT_APP = false;
    }

    /**
     * 网络类型：云端
     */
    public static final int NETWORK_CLOUD = 0;

    /**
     * 网络正常
     */
    public static final int COMM_SUCCESS = 0;

    /**
     * 网络异常
     */
    public static final int COMM_FAILED = -1;

    /**
     * 网络超时
     */
    public static final int COMM_TIMEOUT = -2;

    /**
     * 无网络
     */
    public static final int COMM_NO_NETWORK = -3;

    /**
     * 连接hilink设备
     */
    public static final int NETWORK_HILINK = 2;

    /**
     * 校验域名超时时间
     */
    public static final int CHECK_DOMAIN_TIME_OUT = 60000;

    /**
     * 网络请求超时时间
     */
    public static final int HTTP_NET_SEARCH_TIMEOUT = 120000;

    /**
     * http前缀
     */
    public static final String CLOUD_HTTP_SCHEME_NAME = "http://";

    /**
     * https前缀
     */
    public static final String CLOUD_HTTPS_SCHEME_NAME = "https://";

    /**
     * 冒号
     */
    public static final String COMMON_COLON = ":";

    /**
     * 数据类型 GB
     */
    public static final int DATA_LIMIT_GB_TYPE = 1;

    /**
     * 限速
     */
    public static final int SPEED_LIMIT_1 = 1;

    /**
     * 限速
     */
    public static final int SPEED_LIMIT_100 = 100;

    /**
     * 无SIM卡
     */
    public static final int NO_SIM_CARD = 255;

    /**
     * SIM卡状态：无SIM卡
     */
    public static final int SIM_STATUS_NO_SIM_CARD = 255;

    /**
     * SIM卡准备好
     */
    public static final int SIM_READY = 257;

    /**
     * SIM卡准备好
     */
    public static final int SIM_STATUS_SIM_READY = 257;

    /**
     * SIM卡pin状态
     */
    public static final int PIN_REQUIRED = 260;

    /**
     * SIM卡pin状态
     */
    public static final int SIM_STATUS_PIN_REQUIRED = 260;

    /**
     * SIM卡puk状态
     */
    public static final int PUK_REQUIRED = 261;

    /**
     * SIM卡puk状态
     */
    public static final int SIM_STATUS_PUK_REQUIRED = 261;

    /**
     * pin输入时机 时段接口
     */
    public static final int PIN_INPUT_OPPORTUNITY_PERIOD = 0;




    /**
     * 两次
     */
    public static final int TWICE = 2;

    /**
     * RESTful请求成功
     */
    public static final int RESTFUL_SUCCESS = 0;

    /**
     * 网络响应字段
     */
    public static final String RESPONSE_STR = "response";

    /**
     * http回调结果key
     */
    public static final String RESULT_KEY_OK = "OK";

    /**
     * http回调错误码
     */
    public static final String ERROR_CODE = "errcode";

    /**
     * 下拉框最大显示10条
     */
    public static final int LIST_SIZE = 10;

    /**
     * 默认值 -1
     */
    public static final int DEFAULT_VALUE = -1;

    /**
     * 第二个文本序号
     */
    public static final int TEXT_NUMBER_SECOND = TWICE;

    /**
     * 第一个文本序号
     */
    public static final int TEXT_NUMBER_FIRST = 1;

    /**
     * 列表初始大小
     */
    public static final int LIST_INIT_SIZE = 16;

    /**
     * 默认初始化数字
     */
    public static final int INIT_MAP_SIZE = 10;

    /**
     * 连接状态字段
     */
    public static final String CONNECTED = "Connected";

    /**
     * Lower-case spelling, the same text that Boolean.toString(true) produces. TRUE_VALUE,
     * LARGER_TRUE and CONNECTED_TRUE hold the same word in other cases, and String.equals is
     * case-sensitive, so "true".equals("True") is false. A comparison therefore needs the constant
     * whose spelling matches the incoming text, or equalsIgnoreCase.
     */
    public static final String TRUE = "true";

    /**
     * Capitalised form "True". Boolean.parseBoolean ignores case, so it still parses this to true,
     * but an equals check against TRUE or LARGER_TRUE fails on it.
     */
    public static final String TRUE_VALUE = "True";

    /**
     * Capitalised false. Boolean.parseBoolean returns true only for some casing of the word true,
     * so this text and any other, null included, parse to false.
     */
    public static final String FALSE_VALUE = "False";

    /**
     * Upper-case true, equal by value to CONNECTED_TRUE. Code may test against either one, so
     * changing one without the other would make the two checks disagree on the same input.
     */
    public static final String LARGER_TRUE = "TRUE";

    /**
     * Upper-case false, the partner of LARGER_TRUE. No other constant in this class holds "FALSE",
     * so only this one matches that spelling with equals.
     */
    public static final String LARGER_FALSE = "FALSE";

    /**
     * 连接状态字段值
     */
    public static final String CONNECTED_TRUE = "TRUE";

    /**
     * Lower-case false, the counterpart of TRUE. String.valueOf(false) and Boolean.toString(false)
     * produce exactly this spelling, so it matches their output with equals, while FALSE_VALUE and
     * LARGER_FALSE do not.
     */
    public static final String FALSE = "false";

    /**
     * 分隔符
     */
    public static final char SEPARATOR = '\'';

    /**
     * 百分之十单位
     */
    public static final int TEN_PERCENT_UNIT = 1;

    /**
     * 缓冲区大小
     */
    public static final int BUFFER_SIZE = 512;

    /**
     * 默认状态
     */
    public static final int DEFAULT_STATUS = 0;

    /**
     * 延时20秒
     */
    public static final int DELAY_TWENTY_SECONDS = 20;

    /**
     * 控制设备重启
     */
    public static final int DEVICE_CONTROL_MODEL_RESTART = 1;

    /**
     * 不支持
     */
    public static final int FEATURE_NO_SUPPORT = 0;

    /**
     * 支持
     */
    public static final int FEATURE_SUPPORT = 1;

    /**
     * 用户名
     */
    public static final String USER_NAME = "user_name";

    /**
     * 口令
     */
    public static final String USER_CODE = "user_password";

    /**
     * 默认未知值
     */
    public static final int DEFAULT_UNKNOWN = -1;

    /**
     * 默认未知值
     */
    public static final long DEFAULT_UNKNOWN_LONG = -1L;

    /**
     * 延时2秒
     */
    public static final int DELAY_TWO_SECOND = 2000;

    /**
     * 视图跳转KEY
     */
    public static final String ACTION_IS_TOOLS_FRAGMENT_VIEW = "MbbToosFragmentToKey";

    /**
     * 视图跳转VALUE
     */
    public static final String ACTION_IS_TOOLS_FRAGMENT_VIEW_VALUE = "MbbToosFragmentToValue";

    /**
     * 是否成功key
     */
    public static final String IS_SUCCESS_KEY = "is_success_key";

    /**
     * 网页界面标题
     */
    public static final String WEB_ACTIVITY_TITLE = "web_activity_titile";

    /**
     * 是否从诊断界面进入应用分配
     */
    public static final String FROM_DIAGNOSE = "isFromDiagnose";

    /**
     * 是否从天际通开通进入
     */
    public static final String FROM_SKYTONE_OPEN = "isFromSkytoneOpen";

    /**
     * 是否从首次引导界面进入mbb引导页面
     */
    public static final String FROM_FIRST_GUIDE_ACTIVITY = "from_first_guide_activity";

    /**
     * 是否从引导欢迎界面进入mbb引导界面
     */
    public static final String FROM_GUIDE_WELCOME_ACTIVITY = "from_guide_welcome_activity";

    /**
     * 跳转WIFI引导界面，登录前密码
     */
    public static final String WIFI_GO_TO_WIFI_MODE_PRE_LOGIN_PSW = "wifi_go_to_wifi_mode_guide_pre_login_psw";

    /**
     * 是否从手动配置界面进入mbb引导界面
     */
    public static final String FROM_MANUAL_CONFIG_ACTIVITY = "fromManualConfigActivity";

    /**
     * 网络注册接口
     */
    public static final String MBB_API_NET_REGISTER = "api/net/register";

    /**
     * 默认整数1
     */
    public static final int DEFAULT_INT_ONE = 1;

    /**
     * 初始8数组长度
     */
    public static final int SMALL_ARRAY_SIZE = 8;

    /**
     * 初始64数组长度
     */
    public static final int NORMAL_ARRAY_SIZE = 64;

    /**
     * 初始256数组长度
     */
    public static final int LARGE_ARRAY_SIZE = 256;

    /**
     * 初始10数组长度
     */
    public static final int DEFAULT_ARRAY_SIZE = 10;

    /**
     * 默认密钥组件
     */
    public static final String CK3 = "YOUR_CK3_KEY_PART";

    /**
     * 默认密钥组件
     */
    public static final String SK3 = "YOUR_SK3_KEY_PART";

    /**
     * 迭代默认10000
     */
    public static final int DEFAULT_ITERATION = 10000;

    /**
     * 密钥长度
     */
    public static final int KEY_LEN = 16;

    /**
     * 向量长度
     */
    public static final int IV_LEN = 16;

    /**
     * 移位
     */
    public static final byte L_SHIFT1 = 7;

    /**
     * 移位
     */
    public static final byte L_SHIFT2 = 31;

    /**
     * 移位
     */
    public static final byte R_SHIFT1 = -8;

    /**
     * 移位
     */
    public static final byte R_SHIFT2 = -32;

    /**
     * 最后完成状态
     */
    public static final int STEP_FOUR = 4;

    /**
     * 第一步状态
     */
    public static final int STEP_ONE = 1;

    /**
     * 第三步状态
     */
    public static final int STEP_THREE = 3;

    /**
     * 第二步状态
     */
    public static final int STEP_TWO = 2;

    /**
     * 自动修正频率：一天（毫秒）
     */
    public static final long AUTO_REVISE_FREQUENCE_ONE_DAY = 86400000L;

    /**
     * 自动修正频率：三天（毫秒）
     */
    public static final long AUTO_REVISE_FREQUENCE_THREE_DAY = 259200000L;

    /**
     * 自动修正频率：七天（毫秒）
     */
    public static final long AUTO_REVISE_FREQUENCE_SEVEN_DAY = 604800000L;

    /**
     * 默认频率时间3天
     */
    public static final int FREQUENCE_DAY = 3;

    /**
     * 自动修正上次时间
     */
    public static final String TRAFFIC_REVISE_LAST_TIME_KEY = "last_revise_time";

    /**
     * 自动纠正时间
     */
    public static final String TRAFFIC_REVISE_AUTO_FREQUENCY_KEY = "traffic_revise_auto_frequence";

    /**
     * 支持等级二
     */
    public static final int SUPPORT_LEVEL_TWO = 2;

    /**
     * 隐藏位置红点
     */
    public static final String HIDE_LOCATION_RED_POINT = "hide_location_red_point";

    /**
     * 断网功能启用
     */
    public static final int TURN_OFF_DATA_ENABLED = 1;

    /**
     * 断网标志
     */
    public static final int TURN_OFF_DATA_FLAG = 1;

    /**
     * 广播：点击流量统计界面的修改按钮跳转到设置界面中流量标签下
     */
    public static final String TRAFFIC_HANDLE_STATISTIC_ACTION = "traffic_handle_statistics_action";

    /**
     * 已设置月流量
     */
    public static final int SET_MONTH_DATA = 1;

    /**
     * 未设置月流量情况，特殊处理
     */
    public static final int NOT_SET_MONTH_DATA = 0;

    /**
     * 流量额度未显示
     */
    public static final int REMAINDER_TRAFFIC_NOT_ENABLED = 0;

    /**
     * 月流量情况不显示进度，特殊处理
     */
    public static final int MONTH_TRAFFIC_NOT_DISPLAY = 0;

    /**
     * 隐藏流量统计起始日
     */
    public static final int HIDE_STATISTIC_START_DATE_ENABLE = 1;

    /**
     * 清空所有流量统计
     */
    public static final int CLEAR_ALL_STATISTIC_MSG = 99;

    /**
     * 清空流量统计
     */
    public static final int CLEAR_STATISTIC = 1;

    /**
     * 清空流量
     */
    public static final int CLEAR_TYPE_ALL = 99;

    /**
     * 默认掩码密码
     */
    public static final String DEFAULT_ENCODE_PASS = "********";

    /**
     * PPPOE第一步拨号的状态
     */
    public static final String LEARN_RESULT_PPPOE = "learn_result_pppoe";

    /**
     * beacon type WPA and 11i
     */
    public static final String BEACON_TYPE_WPA_AND_11I = "WPAand11i";

    /**
     * 重启时间20秒
     */
    public static final int TIME_TO_RESTART = 20;

    /**
     * 启动心跳延时时间
     */
    public static final long START_HEART_BEAT_DELAY_TIME = 30000L;

    /**
     * WiFi连接中状态
     */
    public static final String WIFI_CONNECTING_STATUS = "901";

    /**
     * 处理GDPR广播action
     */
    public static final String HANDLE_GDPR_BROADCAST_ACTION = "handle_gdpr_broadcast_action";

    /**
     * MV41连接requestCode
     */
    public static final int MBB_SELECT_CONNECT_TYPE_REQUEST_CODE = 20001;

    /**
     * MV41连接
     */
    public static final int MBB_SELECT_CONNECT_TYPE_RESULT_CODE = 20002;

    /**
     * MV41连接type
     */
    public static final String MBB_GUIDE_SELECT_CONNECT_TYPE = "mbb_guide_select_connect_type";

    /**
     * Mv42 当前连接信息
     */
    public static final String MBB_GUIDE_CURRENT_CONNECT_TYPE = "mbb_guide_current_connect_type";

    /**
     * 是否需要重启wifi
     */
    public static final String MBB_GUIDE_NEED_RESTART_WIFI = "mbb_guide_need_restart_wifi";

    /**
     * 修改后的ssid
     */
    public static final String MBB_GUIDE_AFTER_MODIFY_SSID = "mbb_guide_after_modify_ssid";

    /**
     * 修改后的密码
     */
    public static final String MBB_GUIDE_AFTER_MODIFY_PWD = "mbb_guide_after_modify_password";

    /**
     * 修改后的认证模式
     */
    public static final String MBB_GUIDE_AFTER_AUTH_MODE = "mbb_guide_after_modify_auth_mode";

    /**
     * 修改后的5g ssid
     */
    public static final String MBB_GUIDE_AFTER_MODIFY_5G_SSID = "mbb_guide_after_modify_5g_ssid";

    /**
     * 修改后的5g_2 ssid
     */
    public static final String MBB_GUIDE_AFTER_MODIFY_5G_2_SSID = "mbb_guide_after_modify_5g_2_ssid";

    /**
     * Mv42 是否支持三频设置
     */
    public static final String MBB_GUIDE_SUPPORT_TRI_BAND = "mbb_guide_support_tri_band";

    /**
     * Mv42 进入WLAN设置界面
     */
    public static final String MBB_GUIDE_WLAN_MODE_SETTING = "mbb_guide_wlan_mode_setting";

    /**
     * mbb是否需要弹出修改密码提示框
     */
    public static final String MBB_NEED_SHOW_CHANGE_DIALOG = "mbb_need_show_change_pwd_dialog";

    /**
     * 是否需要提醒修改默认密码
     */
    public static final String NEED_ALARM_CHANGE_DEFAULT = "need_change_default_pwd";

    /**
     * mbb默认登陆页面
     */
    public static final String LOGIN_ACTIVITY_FOR_MBB = "com.huawei.smarthome.hilink.mbbguide.activity.LoginActivityForMbb";

    /**
     * CPE设备走自定义云端，需要有个默认ID
     */
    public static final String CUSTOM_DOMAIN_WIF_PRODUCT_ID = "custom_domain_wifi_product_id";

    /**
     * BI标签
     */
    public static final String BI_TAG = "HiAnalytics";

    /**
     * 三频ssid最大长度
     */
    public static final int MBB_TRI_BAND_SSID_MAX_LEN = 25;

    /**
     * 2G 和 5G_2同时支持
     */
    public static final int BOTH_2G_AND_5G_2_SUPPORT = 10;

    /**
     * 只有5G_2支持
     */
    public static final int ONLY_5G_2_SUPPORT = 8;

    /**
     * 5G 和 5G_2同时支持
     */
    public static final int BOTH_5G_AND_5G_2_SUPPORT = 12;

    /**
     * 5GHz
     */
    public static final String FREQUENCY_BAND_FIVE = "5GHz";

    /**
     * 2.4GHz
     */
    public static final String FREQUENCY_BAND_TWO_FOUR = "2.4GHz";

    /**
     * WLAN密码最小长度
     */
    public static final String CIPHER_MIN_LENGTH = "8";

    /**
     * WLAN密码最大长度
     */
    public static final String CIPHER_MAX_LENGTH = "63";

    /**
     * 2G SSID的最大长度
     */
    public static final int SSID_MAX_LEN = 29;

    /**
     * 5G SSID的最大长度
     */
    public static final int SSID_5G_MAX_LEN = 32;

    /**
     * 登录成功状态
     */
    public static final int SUCCESS_LOGIN_STATUS = 0;

    /**
     * 自定义VLAN
     */
    public static final String VLAN_CUSTOM = "Custom";

    /**
     * 登录状态成功
     */
    public static final String LOGIN_STATUS_SUCCESS = "0";

    /**
     * 是否扩展器设备
     */
    public static final String IS_EXTENDER_DEVICE = "is_extender_device";

    /**
     * 第一步拨号的状态
     */
    public static final String LEARN_RESULT = "learnResult";

    /**
     * Plain lower-case string "app". Map lookups and equals are case-sensitive, so it matches only
     * text spelled exactly this way, unlike APN below, which is upper-case.
     */
    public static final String APP = "app";

    /**
     * Upper-case "APN". A lookup with "apn" or "Apn" misses, because string keys compare
     * case-sensitively.
     */
    public static final String APN = "APN";

    /**
     * WiFi重启等待时间
     **/
    public static final int WIFI_RESTART_DELAY_TIME = 120000;

    /**
     * 海外国家码
     */
    public static final String OVERSEA_COUNTRY_CODE = "OVERSEA";

    /**
     * 海外云国家码
     */
    public static final String FOREIGN_CLOUD_COUNTRY_CODE = "FOREIGNCLOUD";

    /**
     * 是否开启无线拓展功能
     */
    public static final boolean IS_WIFI_CHANGE_OPEN = true;

    /**
     * 更换无线拓展设备后再次切换不在提醒
     */
    public static final String WIFI_CHANGE_DEVICE_CHECKED = "wifi_change_device_checked";

    /**
     * 三频5G ssid 后缀
     */
    public static final String SSID_TRIBAND_LOW_SUFFIX = "_5G_1";

    /**
     * 三频5G ssid 后缀
     */
    public static final String SSID_TRIBAND_HIGH_SUFFIX = "_5G_2";

    /**
     * 5G后缀
     */
    public static final String WLAN_FREQUNCY_5G_NAME = "_5G";

    /**
     * 5G_1后缀
     */
    public static final String WLAN_FREQUNCY_5G_1_NAME = "_5G_1";

    /**
     * 游戏后缀
     */
    public static final String WLAN_FREQUNCY_GAME_NAME = "_Game";

    /**
     * 5G_2后缀
     */
    public static final String WLAN_FREQUNCY_5G_2_NAME = "_5G_2";

    /**
     * 游戏频宽
     */
    public static final String WLAN_FREQUNCY_GAME = "5GHz_2";

    /**
     * 隐私声明信息
     */
    public static final String PRIVATE_POLICY_INFO = "smarthome_privacy_statement";

    /**
     * 用户协议信息
     */
    public static final String USER_AGREEMENT_INFO = "user_agreement";

    /**
     * 备份的WAN信息
     */
    public static final String INTENT_DATA_BACKUP_WANINFO = "intent_data_backup_waninfo";

    /**
     * 匹配设备ID
     */
    public static final String RU_201_DEVICE_ID = "K1FG";

    /**
     * 文件编码类型
     */
    public static final String UTF_ENCODE_TYPE = "UTF-8";

    /**
     * 匹配设备ID
     */
    public static final String H352_381_DEVICE = "K1DM";

    /**
     * 室外CPE WiFi消息
     */
    public static final String OUTDOOR_CPE_WIFI_MSG = "outdoor_cpe_wifi_msg";

    /**
     * WiFi拨号类型
     */
    public static final String WIFI_DIAL_TYPE = "wifi_dial_type";

    /**
     * 全局模块开关key
     */
    public static final String KEY_IS_GLOBAL_MODULE_SWITCH = "key_is_global_module_switch";

    /**
     * 系统设备信息key
     */
    public static final String KEY_IS_SYSTEM_DEVICE_INFO = "key_is_system_device_info";

    /**
     * 是否小系统
     */
    public static final String IS_SMALL_SYSTEM = "is_small_system";

    /**
     * 是否渠道引导
     */
    public static final String IS_CHANNEL_GUIDE_KEY = "is_channel_guide";

    /**
     * 应用激活时间
     */
    public static final String KEY_APP_ACTIVE_TIME = "key_app_activetime";

    /**
     * 设备卸载完成时间
     */
    public static final String DEVICE_OFFLOAD_COMPLETE_TIME = "device_offload_complete_time";

    /**
     * 存储guide当前跳转的界面，用于app退到后台后
     */
    public static final String IS_NEED_GOTO_GUIDE = "is_need_goto_guide";

    /**
     * 是否结束当前界面
     */
    public static final String IS_FINISH_CURRENT_ACTIVITY = "is_finish_current_activity";

    /**
     * 是否首次
     */
    public static final String IS_FIRST_KEY = "ISFRIST";

    /**
     * 是否显示室外CPE位置检测
     */
    public static final String SHOW_OUTDOOR_CPE_POSITION_DETECTION_FLAG = "_show_outer_cpe_position_detection_flag";

    /**
     * bundle id
     */
    public static final String BUNDLE_ID = "id";

    /**
     * bundle名称
     */
    public static final String BUNDLE_NAME = "name";

    /**
     * app LAUNCHER_FROM_SHORTCUT
     */
    public static final String LAUNCHER_FROM_SHORTCUT = "launcher_from_shartcut";

    /**
     * Key for a device-change flag. The string is the only link between the code that stores the
     * flag and the code that reads it, so both must reference this constant rather than retyping
     * the text, or a single changed letter would make reads come back empty.
     */
    public static final String DEVICE_CHANGE_FLAG = "device_change_flag";

    /**
     * 上次连接是否移动网络
     */
    public static final String LAST_CONNECT_IS_MOBILE_NETWORK = "last_connect_is_mobile_network";

    /**
     * 双网刷新APN状态
     */
    public static final String DOUBLE_NET_FRESH_APN_STATE = "double_net_fresh_apn_state";

    /**
     * 双网添加APN状态
     */
    public static final String DOUBLE_NET_ADD_APN_STATE = "double_net_add_apn_state";

    /**
     * IOT传过来的消息
     */
    public static final String IOT_PUSH_MSG = "iot_push_msg";

    /**
     * 路由器备份信息
     */
    public static final String ROUTER_BACKUP_INFO = "router_backup_info";

    /**
     * 传递设备信息标志
     */
    public static final String TRANSFER_DEVICE_INFO_FLAG = "transfer_device_info_flag";

    /**
     * 连接WiFi界面消息
     */
    public static final String CONNECT_WIFI_ACTIVITY_MSG = "connect_wifi_activity_msg";

    /**
     * 是否显示菜单图标
     */
    public static final String IS_DISPLAY_MENU_ICON = "is_display_menu_icon";

    /**
     * 跳转双模式设置action
     */
    public static final String JUMP_DOUBLE_MODLE_SETTING_ACTION = "jump_double_mode_setting_action";

    /**
     * 二维码扫描结果消息action
     */
    public static final String QR_CODE_SCAN_RESULT_MSG_ACTION = "qr_code_scan_msg_action";

    /**
     * WiFi5兼容模式连接
     */
    public static final String WIFI5_COMPATIBILITY_MODE_CONNECT = "wifi5_compatibility_mode_connect";

    /**
     * WiFi5兼容模式名称
     */
    public static final String WIFI5_COMPATIBILITY_MODE_NAME = "wifi5_compatibility_mode_name";

    /**
     * WiFi5兼容模式5G名称
     */
    public static final String WIFI5_COMPATIBILITY_MODE_NAME_5G = "wifi5_compatibility_mode_name_5g";

    /**
     * WiFi5兼容模式5G_2名称
     */
    public static final String WIFI5_COMPATIBILITY_MODE_NAME_5G_2 = "wifi5_compatibility_mode_name_5g2";

    /**
     * WiFi5兼容模式开关
     */
    public static final String WIFI5_COMPATIBILITY_MODE_SWITCH = "wifi5_compatibility_mode_switch";

    /**
     *C36C Diagnose Bind HW Account
     */
    public static final String DIAGNOSE_BIND_HW_ACCOUNT = "DIAGNOSE_BIND_HW_ACCOUNT";

    /**
     *C36C KEY
     */
    public static final String DETECT_RESULT = "detectResult";

    /**
     * With DETECT_RESULT and DETECT_CODE this forms a set of camel-case keys, unlike the
     * snake-case keys elsewhere in this class, so the exact spelling detectId is what must match
     * on both ends.
     */
    public static final String DETECT_ID = "detectId";

    /**
     * Key for a detect code; it shares the detect prefix with DETECT_ID and DETECT_RESULT and,
     * like them, compares case-sensitively, so detectcode would be a different key.
     */
    public static final String DETECT_CODE = "detectCode";

    /**
     * The string save_current_prod_id does not repeat the constant name, which has DEVICE in it
     * while the value does not; searching stored data needs the string, not the name.
     */
    public static final String SAVE_CURRENT_DEVICE_PROD_ID = "save_current_prod_id";

    /**
     * Key default_prod_id, the default counterpart of SAVE_CURRENT_DEVICE_PROD_ID. The two are
     * separate keys, so reading one never returns what was stored under the other.
     */
    public static final String SAVE_CURRENT_DEVICE_DEFAULT_PROD_ID = "default_prod_id";

    /**
     * WiFi已连接广播
     */
    public static final String WIFI_CONNECTED = "com.huawei.mw.action.WIFI_CONNECTED";

    /**
     * WiFi已断开广播
     */
    public static final String WIFI_DISCONNECTED = "com.huawei.mw.action.WIFI_DISCONNECTED";

    /**
     * 是否中继器广播action
     */
    public static final String IS_REPEATER_BRO_ACTION = "com.huawei.mw.isrepeater";

    /**
     * The only constructor and private, so code outside this class body cannot create an instance
     * or subclass it, and every member is reached through the class name. The primitive and String
     * fields are compile-time constants that Java copies into callers when they compile, so
     * changing a value here needs those callers rebuilt; TEXT_NUMBER_SECOND is defined as TWICE,
     * so within this class it follows any change to TWICE.
     */
    private CommonLibConstants() {
    }

    /**
     * Groups three outcome strings: success, fail and timeout. Unlike the outer class it declares
     * no constructor, so Java gives it a public default one, though every member is static and
     * needs no instance; being final, it cannot be extended.
     */
    public static final class EventLogStatusCode {
        /** 成功 */
        public static final String SUCCESS = "success";

        /** 失败 */
        public static final String FAIL = "fail";

        /**
         * Third outcome beside SUCCESS and FAIL. It is distinct from both, so a check for failure
         * by equals against FAIL does not catch a timeout; callers wanting both must test for
         * each.
         */
        public static final String TIME_OUT = "timeout";
    }

}
