package com.huawei.smarthome.common.lib.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Holder classes that group constant values for control protocol types, recommendations, discovery,
 * permissions, launchers, device types, and the various analytics keys and values.
 */
public class Constants {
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
     * These are compile-time constants, so Java copies their values into every class that reads
     * them. After changing a value, recompile all callers, or they will keep the old number.
     */
    public static class Recommend {
        /**
         * Recommendation is off when this value is 0 and on when it is 1. Any other stored value
         * matches neither constant.
         */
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
         * The constant is named for events, but the string sent and compared is "activity".
         * Callers must compare against the constant, not a string spelled from the name.
         */
        public static final String COLUMN_EVENTS = "activity";
        /**
         * Column identifiers are plain strings. Lookups using them are case-sensitive and must
         * match exactly.
         */
        public static final String COLUMN_INTELLIGENT_HOME = "intelligent_home";
        /**
         * Topic lists are further split into the hot and time variants declared below.
         */
        public static final String COLUMN_TOPIC = "topic";
        /**
         * This is a plain string identifier, compared by exact value.
         */
        public static final String COLUMN_NAVI = "navi";
        /**
         * The search column comes in two kinds, this one and the content-only one that follows.
         * Both appear in SUPPORT_VIDEO_LIST.
         */
        public static final String COLUMN_SEARCH_ALL = "searchAll";
        /**
         * This is the content-only search column. It is distinct from COLUMN_SEARCH_ALL, and both
         * are in SUPPORT_VIDEO_LIST.
         */
        public static final String COLUMN_SEARCH_CONTENT = "searchContent";
        /**
         * The user feed is in both AUTHOR_PAGE_COLUMNS and SUPPORT_VIDEO_LIST. Renaming it changes
         * membership in both lists.
         */
        public static final String COLUMN_USER_FEED = "userFeed";
        /**
         * This is the hot ordering of topics, and it is in SUPPORT_VIDEO_LIST.
         */
        public static final String COLUMN_TOPIC_HOT = "topicHot";
        /**
         * This is the time ordering of topics, and it is in SUPPORT_VIDEO_LIST.
         */
        public static final String COLUMN_TOPIC_TIME = "topicTime";

        /**
         * 我的分栏
         */
        public static final String COLUMN_MY_COMMENT = "myComment";
        /**
         * This is a "my" column. It is listed in both AUTHOR_PAGE_COLUMNS and SUPPORT_VIDEO_LIST.
         */
        public static final String COLUMN_MY_LIKE = "myLike";
        /**
         * This is a "my" column. It is listed in both AUTHOR_PAGE_COLUMNS and SUPPORT_VIDEO_LIST.
         */
        public static final String COLUMN_MY_STAR = "myStar";
        /**
         * The draft box is in SUPPORT_VIDEO_LIST but not in AUTHOR_PAGE_COLUMNS.
         */
        public static final String COLUMN_DRAFT_BOX = "draftBox";

        /**
         * 快应用分栏推荐
         */
        public static final String COLUMN_RECOMMEND = "recommendation";
        /**
         * The selected variant is its own string, and it is not included in SUPPORT_VIDEO_LIST.
         * Only plain COLUMN_RECOMMEND is.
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
        /**
         * Only the secondary quick-access column is in SUPPORT_VIDEO_LIST. The primary one is not.
         */
        public static final String COLUMN_QUICK_ACCESS_SECONDARY = "quick_access_sec";
        /**
         * This is a page identifier, not a column. It stays out of the column lists below.
         */
        public static final String ARK_POST_DRAFT_PAGE = "arkPostDraftPage";
        /**
         * This key names the extra or field that carries a plugin identifier.
         */
        public static final String PLUGIN_ID = "pluginId";
        /**
         * This key records whether the guide to the draft page has already been shown.
         */
        public static final String HAS_GUIDE_TO_DRAFT_PAGE = "hasGuideToDraftPage";
        /**
         * This is the name of a shared-preferences file. Renaming it makes previously stored
         * values unreadable under the new name.
         */
        public static final String DISCOVERY_ARKUI_SP_NAME = "sharedPreferences";

        /**
         * The list is fixed-size because it comes from Arrays.asList. Calling add or remove throws
         * UnsupportedOperationException, while set replaces an element in place. Membership checks
         * use String.equals, so matching is exact and case-sensitive.
         */
        public static final List<String> AUTHOR_PAGE_COLUMNS = Arrays.asList(COLUMN_MY_STAR, COLUMN_USER_FEED,
                COLUMN_MY_LIKE);

        /**
         * Membership here decides which columns count as video-capable. The list is fixed-size
         * like AUTHOR_PAGE_COLUMNS, so to extend it, change this declaration rather than calling
         * add. It holds 12 entries and no duplicates.
         */
        public static final List<String> SUPPORT_VIDEO_LIST = Arrays
                .asList(COLUMN_RECOMMEND, COLUMN_QUICK_ACCESS_SECONDARY, COLUMN_USER_FEED, COLUMN_MY_LIKE,
                        COLUMN_MY_STAR, COLUMN_TOPIC_HOT, COLUMN_TOPIC_TIME, COLUMN_SEARCH_ALL, COLUMN_SEARCH_CONTENT,
                        COLUMN_DYNAMIC, COLUMN_HELP, COLUMN_DRAFT_BOX);
        /**
         * This key carries the page that started a jump. JUMP_FROM_DISCOVER is one value it can
         * hold.
         */
        public static final String JUMP_FROM = "jumpFrom";
        /**
         * This value is stored under JUMP_FROM. The string is "discovery", not the class name
         * Discovery.
         */
        public static final String JUMP_FROM_DISCOVER = "discovery";
        /**
         * This key carries a device identifier together with a jump.
         */
        public static final String JUMP_DEVICE_ID = "jumpDeviceId";
    }

    /**
     * 权限判断TAG信息
     */
    public static class PermissionTag {
        /**
         * Each permission tag is a distinct string, so a check for one permission cannot match
         * another.
         */
        public static final String LOCATION_PERMISSION = "location_permission_tag";
        /**
         * This tag is for the contact permission.
         */
        public static final String CONTACT_PERMISSION = "contact_permission_tag";
        /**
         * This tag is for the phone permission.
         */
        public static final String PHONE_PERMISSION = "phone_permission_tag";
        /**
         * This tag is for the camera permission.
         */
        public static final String CAMERA_PERMISSION = "camera_permission_tag";
        /**
         * This tag is for the microphone permission.
         */
        public static final String MIC_PERMISSION = "mic_permission_tag";
        /**
         * This tag is for the storage permission. The _sp variant below is a separate string.
         */
        public static final String STORAGE_PERMISSION = "storage_permission_tag";
        /**
         * This string extends STORAGE_PERMISSION with a suffix. Matching must be exact, because a
         * prefix match would also hit the shorter tag.
         */
        public static final String STORAGE_PERMISSION_SP = "storage_permission_tag_sp";
        /**
         * This tag is for the permission to install applications.
         */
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
     * Device types are zero-padded three-character strings, for example "001". Comparing them as
     * numbers or without the padding will not match.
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
     * Most cause codes end in "-APP". NO_RECEIVE_CRC_ACK, CANCEL, TIMEOUT, SUCCESS, FAIL and
     * OTHTER do not, so build no logic on that suffix being present.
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
     * These sub-command strings use snake_case, for example "set_countdown". Receivers compare
     * them exactly.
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
     * These are lowercase mode values reported under BiJsonKey.KEY_ADD_MODE.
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
     * Several numeric-looking values here are strings. SONG_COLLECTION and UN_BIND are both "0",
     * and SONG and BIND_SPEAKER are both "1", so a value can only be read correctly together with
     * the key it is reported under. The pipe-wrapped values are page markers. Each one pairs with
     * a number in BiNum for the same page.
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
     * These page numbers are strings, for example "10013" for the home page. Each one pairs with
     * the pipe-wrapped marker of the same page in BiValue.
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
     * These are JSON field names for analytics payloads. Some different constants deliberately
     * share the same string. For example, KAY_APP_USE and KEY_APP_USE are both "key_app_use", and
     * KAY_DEV_NUM and KEY_SMART_DEVICE_NUM are both "key_smtdev_num". Changing one of a pair
     * without the other splits a single field into two.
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
         * This field holds the device serial number. KEY_DEVICE_SN_SHARE_ARRAY is a separate
         * field.
         */
        public static final String KEY_DEVICE_SN = "device_sn";
        /**
         * This field holds the device model.
         */
        public static final String KEY_DEVICE_MODEL = "device_model";
        /**
         * This key is used as it stands.
         */
        public static final String KEY_DEVICE_HIV = "device_hiv";
        /**
         * This key is used as it stands.
         */
        public static final String KEY_DEVICE_HWV = "device_hwv";
        /**
         * This key is used as it stands.
         */
        public static final String KEY_DEVICE_SWV = "device_swv";
        /**
         * This key is used as it stands.
         */
        public static final String KEY_DEVICE_FWV = "device_fwv";
        /**
         * This field holds the device type, for example a value from DeviceType.
         */
        public static final String KEY_DEVICE_TYPE = "device_type";
        /**
         * This field holds the device place.
         */
        public static final String KEY_DEVICE_PLACE = "device_place";
        /**
         * This field holds the room name as tied to a device. ROOM_NAME and KEY_ROOM_NAME are both
         * "room_name".
         */
        public static final String KEY_DEVICE_ROOM_NAME = "device_room_name";

        /**
         * This field relates to device sharing.
         */
        public static final String KEY_DEVICE_SHARE = "device_share";

        /**
         * 家庭信息相关的字段
         */
        public static final String KEY_FAMILY_NAME = "family_name";
        /**
         * This field holds the room identifier.
         */
        public static final String KEY_ROOM_ID = "room_id";
        /**
         * This uses the same string, "room_name", as BiJsonKey.ROOM_NAME.
         */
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

        /**
         * This field holds the discovery mode.
         */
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
         * This field is camelCase, unlike most keys here. It must be written exactly as
         * "errorCode".
         */
        public static final String KEY_ERROR_CODE = "errorCode";

        // 设备厂商名称
        public static final String KEY_DEVICE_FACTORY_NAME = "device_factory_name";
        // 设备类型
        public static final String KEY_DEVICE_SMALL_CATEGORY = "device_small_category";
        /**
         * This is the big category and pairs with KEY_DEVICE_SMALL_CATEGORY.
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
         * This field holds an activity name, next to page_name.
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
        /**
         * This is the URL counterpart of SHARE_CONTENT_ID.
         */
        public static final String SHARE_CONTENT_URL = "share_content_url";

        /**
         * 跳转内容ID及来源
         */
        public static final String DUMP_CONTENT_ID = "dump_content_id";
        /**
         * This field holds the source that goes with DUMP_CONTENT_ID.
         */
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
         * These itemId_* fields each track a different interaction for the same item.
         */
        public static final String ITEM_ID_LIST_EXPOSURE = "itemId_list_exposure";
        /**
         * This field holds the playback duration for an item.
         */
        public static final String ITEM_ID_PLAYBACK_DURATION = "itemId_playback_duration";
        /**
         * This field records a like on an item.
         */
        public static final String ITEM_ID_LIKE = "itemId_like";
        /**
         * This field records a forward on an item.
         */
        public static final String ITEM_ID_FORWARD = "itemId_forward";
        /**
         * This field records a play of an item.
         */
        public static final String ITEM_ID_PLAY = "itemId_play";
        /**
         * This field holds the duration for an item.
         */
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
         * This is the ad redirect (click) event value.
         */
        public static final String ADV_REDIRECT = "redirect";
        /**
         * This is the ad play event value.
         */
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
         * This uses the same string, "room_name", as KEY_ROOM_NAME.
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
         * The music fields between the start and end markers belong to the music page.
         * MUSIC_QUALITY is just "quality", without the music_ prefix.
         */
        public static final String MUSIC_COLUMN_TYPE = "music_column_type";
        /**
         * This field holds the music content identifier.
         */
        public static final String MUSIC_CONTENT_ID = "music_content_id";
        /**
         * This field holds the music content name.
         */
        public static final String MUSIC_CONTENT_NAME = "music_content_name";
        /**
         * The field name lacks the music_ prefix. It must be sent exactly as "quality".
         */
        public static final String MUSIC_QUALITY = "quality";
        /**
         * This field holds the music content type.
         */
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
        /**
         * This field holds the URL that goes with the push position above.
         */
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

        /**
         * This field relates to a feed card.
         */
        public static final String FEED_CARD = "feed_card";

        /**
         * The profile-device fields form a group of three: the id, the name, and the product id.
         */
        public static final String KEY_PROFILE_DEVICE_ID = "profile_device_id";
        /**
         * This field holds the profile device name.
         */
        public static final String KEY_PROFILE_DEVICE_NAME = "profile_device_name";
        /**
         * The string mixes in a capital "Id". Receivers must match it case-sensitively.
         */
        public static final String KEY_PROFILE_DEVICE_PROD_ID = "profile_device_prod_Id";

        /**
         * This field holds an array of device serial numbers for sharing.
         */
        public static final String KEY_DEVICE_SN_SHARE_ARRAY = "device_sn_share_array";

        /**
         * 设备卡滑动顺序
         */
        public static final String DEVICE_CARD_SEQ = "device_card_seq";

        /**
         * This is "eventsType", which differs from EVENT_TYPE ("eventType") by one letter. Use the
         * exact constant.
         */
        public static final String EVENTS_TYPE = "eventsType";

        /**
         * The end-to-end request cost is reported under the short name "cost".
         */
        public static final String E2E_REQUEST_COST_TIME = "cost";

        /**
         * The end-to-end request result is reported under "result".
         */
        public static final String E2E_REQUEST_RESULT = "result";

        /**
         * This is the camelCase field for the upgrade target version.
         */
        public static final String HARMONY_UPGRADE_TARGET_VERSION = "targetVersion";

        /**
         * This field holds the upgrade notice type.
         */
        public static final String HARMONY_UPGRADE_NOTICE_TYPE = "noticeType";

        /**
         * This is the camelCase "productId". It differs from KEY_PRODUCT_ID ("device_product_id").
         */
        public static final String HARMONY_UPGRADE_PRODUCT_ID = "productId";

        /**
         * This field holds the device factory code. It pairs with KEY_DEVICE_FACTORY_NAME.
         */
        public static final String KEY_DEVICE_FACTORY_CODE = "device_factory_code";

        /**
         * This uses the same string, "action", as NU_DIALOG_ACTION.
         */
        public static final String ACTION = "action";

        /**
         * This field holds the manufacturer's full name.
         */
        public static final String KEY_MANUFACTURER_FULL_NAME = "manufacturer_full_name";

        /**
         * This uses the same string, "key_url", as KEY_URL.
         */
        public static final String KEY_LOTTERY_AD_URL = "key_url";

        // 智能应用，抽奖效果点击广告跳转到抽奖页面进行上报
        public static final String KEY_LOTTERY_AD_TITLE = "title";

        /**
         * The ad index is sent under the field name "adv_id".
         */
        public static final String KEY_LOTTERY_AD_INDEX = "adv_id";

        /**
         * This key relates to scene creation from the sport and health entry.
         */
        public static final String KEY_SPORT_HEALTH_CREATE_SCENE = "key_sport_health_create_scene";

        /**
         * 是否为新添加设备
         */
        public static final String KEY_DEVICE_NAME_SPREADING = "device_name_spreading";
    }
}
