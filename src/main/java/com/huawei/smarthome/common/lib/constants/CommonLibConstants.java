/*
 * Holds string keys, names and numeric codes shared across the app, grouped loosely by topic.
 * Every member is static final, and all but SHARED_PREFERENCES are compile-time constants. The
 * Java compiler inlines those values into each class that reads them, so a changed value only
 * reaches a class once that class is rebuilt. SHARED_PREFERENCES is computed by a method call when
 * this class is initialized. The private constructor blocks instances, and the nested Capability
 * class groups two default capability values.
 */
package com.huawei.smarthome.common.lib.constants;

import cafebabe.SecurityUtils2;

/**
 * 这里定义一些共用的常量,如key之类
 *
 */
public class CommonLibConstants {
    /**
     * This value comes from a call to SecurityUtils2.appendBetaSuffix, so it is not a compile-time
     * constant and is not inlined. Readers fetch it from this class at run time, and it is fixed
     * once static initialization has run. Reading this field triggers initialization of the class,
     * while reading any of the inlined constants below does not.
     */
    public static final String SHARED_PREFERENCES = SecurityUtils2.appendBetaSuffix("sharedPreferences");

    public static final int AIRCLEANER_TITLE_SIZE = 24;

    /**
     * The five FEEDBACK_ values are distinct tokens. A new kind needs a new string, because two
     * kinds sharing one value could not be told apart by comparing it.
     */
    public static final String FEEDBACK_DEVICE = "thirdDevice";
    public static final String FEEDBACK_PRODUCT = "app";
    public static final String FEEDBACK_ROUTER = "router";
    public static final String FEEDBACK_SPEAKER = "speaker";
    public static final String FEEDBACK_WEARABLE = "wearable";

    public static final int FAST_APP_SUPPORTED_MIN_CODE = 10201301;

    /**
     * These keys use snake_case values, while many later keys use camelCase. String keys match
     * exactly, so a value written under "device_id" is not found under "deviceId" or any other
     * spelling.
     */
    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_SN = "device_sn";
    public static final String DEVICE_NAME = "device_name";
    public static final String SERVICE_ID = "service_id";
    public static final String DEVICE_BLE_URL = "extr_ble_url";
    public static final String DEVICE_DATA_REPORT_ABNORMAL = "DeviceDataReportAbnormal";
    /**
     * The value is upper case "GROUP", unlike the keys around it. An exact comparison such as
     * String.equals against "group" would not match.
     */
    public static final String DEVICE_GROUP_NODE_TYPE = "GROUP";
    public static final String DEVICE_GROUP_GUIDE_DIALOG_TYPE = "deviceGroupGuideDialogType";
    public static final String VIRTUAL_SUB_DEVICE_INFO = "virtualSubDeviceInfo";
    public static final int DEVICE_PIN_NUM_COUNT = 8;
    /**
     * 0 is also Java's default for an int field that was never assigned, so such a field already
     * reads as this default pin type.
     */
    public static final int DEVICE_PIN_TYPE_DEFAULT = 0;
    public static final String KEY_DEVICE_ID_FLAG = "device_offline_ctrl_id";
    public static final String EN_DEVICE_ID_FLAG = "isEnDevId";
    /**
     * The RESULT_CODE_ values here are 10, 20, 21 and 33, and all four differ. Keeping them
     * distinct lets one returned int name one kind of change, so a new code must avoid these
     * numbers.
     */
    public static final int RESULT_CODE_MODIFY_DEVICE_LOCATION = 10;
    public static final String NEW_DEVICE_LOCATION_NAME_FLAG = "device_location_name";
    public static final int RESULT_CODE_MODIFY_DEVICE_SETTING_INFO = 20;
    public static final String FLAG_SCENES = "scenes";
    public static final String KEY_MODIFY_DEVICE_SETTING_INFO = "key_modify_device_setting_info";
    public static final int RESULT_CODE_MODIFY_DEVICE_SETTING_INFO_GATEWAY = 33;
    public static final String KEY_DELETE_DEVICE_FLAG = "key_delete_device_flag";
    public static final int RESULT_CODE_DELETE_DEVICE = 21;
    public static final String KEY_DEVICE_CONTROL_TIME_OUT_DEVICE_ID =
            "key_device_control_time_out_device_id";
    public static final String TRANSFER_DEVICE_CONTROL_TIME_OUT_DEVICE_ID =
            "transfer_device_control_time_out_device_id";
    public static final int HOME_CENTER_FLAG = 1;

    public static final String ADD_DEVICE_TO_DETAIL = "addDevice";
    public static final String WHERE_TO_DETAIL = "whereToDetail";
    public static final String SCAN_DEVICE_TO_DETAIL = "scanDevice";
    public static final String CONFIG_FAILED_TO_DETAIL = "configFailed";
    public static final String FAQ_ERROR_CODE = "faqErrorCode";
    public static final String FINISH_BY_TITLE = "finish_by_title";
    public static final String SCAN_ADD_DEVICE_TYPE_ID = "scan_add_deviceTypeId";
    /**
     * 二维码中含有productId
     */
    public static final String PRODUCT_ID = "prodId";

    /**
     * 100008304 has nine digits and still fits in an int, whose maximum is 2147483647. No long is
     * needed to hold or compare it.
     */
    public static final int INTELLIGENT_APP_CODE = 100008304;

    /**
     * These values are all lower case ("deviceid", "devicesn"), while SCAN_ADD_DEVICE_TYPE_ID
     * above uses "deviceTypeId". Each must be used with exactly its own spelling.
     */
    public static final String SCAN_ADD_DEVICE_ID = "scan_add_deviceid";
    public static final String SCAN_ADD_DEVICE_SN = "scan_add_devicesn";

    /**
     * Both values are fully qualified class names held as plain strings. The compiler does not
     * check them, so renaming or moving those classes leaves these strings stale until they are
     * edited by hand.
     */
    public static final String GO_TO_HELP = "com.huawei.smarthome.local.faq.ui.FaqDetailActivity";
    public static final String OVERSEA_GO_TO_HELP = "com.huawei.smarthome.about.FaqActivity";
    public static final String GO_TO_HELP_KEY = "goto_help";
    public static final String JUMP_ROUTER_HOME_FROM_REGISTER = "jump_router_home_from_register";
    public static final String JUMP_NEW_GUIDE_TO_REGISTER = "jump_new_guide_to_register";
    public static final String JUMP_NEW_GUIDE_DEVICE_INFO = "jump_new_guide_device_info";
    public static final String JUMP_NEW_GUIDE_IS_CONNECTED = "jump_new_guide_is_connected";
    public static final String JUMP_NEW_GUIDE_INFO_MAP = "jump_new_guide_info_map";
    public static final String MPS_ROUTER_OBJ = "mps_router_obj";
    public static final String CURRENT_HILINK_DEVICE_ID = "current_hilink_device_id";
    public static final String CURRENT_GATEWAY_ID = "current_gateway_id";
    public static final String CURRENT_GATEWAY_HW_ACCOUNT = "current_gateway_hw_account";
    /**
     * router 外网ip（更改wifi名称，密码页面使用）
     */
    public static final String ROUTER_WAN_IP = "router_wan_ip";
    public static final String DEVICE_FROM_SHORTCUT_OR_NOT = "device_from_short_cut_or_not";
    public static final String IS_SHOW_FEED_ROUTER_VIEW = "isShowFeedRouterView";
    public static final String IS_NEED_INIT_CHECK_CONNECT = "is_need_init_check_connect";

    // 路由器中继模式中被设置Bridge模式的前缀
    public static final String ROUTER_REPEATER_PREFIX = "isBridge";

    /**
     * 默认的地址类型
     */
    public static final int REQUEST_TYPE_DEFAULT = 3;
    /**
     * With REQUEST_TYPE_DEFAULT (3) above, these give four distinct codes from 1 to 4. A new
     * request type needs another number so that an equality check or switch over them stays
     * unambiguous.
     */
    public static final int REQUEST_TYPE_HTTP = 1;
    public static final int REQUEST_TYPE_HTTPS = 2;
    public static final int REQUEST_TYPE_ROUTER_REPEATER = 4;
    /**
     * The value is a single underscore. For example, joining "a" and "b" with it gives "a_b".
     */
    public static final String SEPARATOR_BOTTOM_SLASH = "_";

    public static final String USER_EXPERIENCE_FLAG = "user_experience_flag";
    public static final String LEAK_PERMISSION_GO_SETTING = "leakPermissionGoSetting";
    /**
     * The string "hasCheckPermissions" differs from the field name. Only the string value is
     * matched at run time; the field name is just how code refers to it.
     */
    public static final String HAS_OVERSEA_CHECK_PERMISSIONS = "hasCheckPermissions";

    public static final String ROUTER_REPEATER_MODE = "router_repeater_mode";
    public static final String CHANGE_HOME = "change_home";
    /**
     * 支持家庭切换的二级分类
     */
    public static final String HOUSE_CATEGORY_CODE = "WI1000000";
    /**
     * 用户是否去设置界面开启定位权限的标志位
     */
    public static final String HAS_USER_STILL_DISABLE_LOCATION = "hasUserStillDisableLocaion";
    /**
     * These flag keys mix camelCase and snake_case values. Changing a value changes the key
     * itself, so lookups with the new spelling will not match entries written under the old one.
     */
    public static final String HAS_SHOWN_WELCOME_GUIDE = "hasShownWelcomeGuide";
    public static final String HAS_SHOWN_MINE_GUIDE = "has_shown_mine_guide";
    public static final String HAS_SHOWN_MINE_GUIDE_FLOOR = "has_shown_mine_guide_floor";
    public static final String HAS_SHOWN_MINE_GUIDE_COMMON_SHARE = "has_shown_mine_guide_common_share";
    public static final String HAS_SHOWN_DEVICE_GROUP_GUIDE_DIALOG_WHEN_INIT = "hasShownDeviceGroupGuideDialogWhenInit";
    public static final String HAS_SHOWN_DEVICE_GROUP_GUIDE_DIALOG_AFTER_ADD_DEVICE =
            "hasShownDeviceGroupGuideDialogAfterAddDevice";
    public static final String HAS_PERMISSION_DENY_TIP_BEEN_SHOWN = "has_permission_deny_tip_been_shown";
    public static final String HAS_REFRESH_LOCAL_DEVICE = "hasRefreshLocalDevice";
    public static final String HAS_REFRESH_LOCAL_DEVICE_CIPHER = "hasRefreshLocalDeviceCipher";
    public static final String IS_FROM_HILINK_ADD_GUIDE_MANAGER = "is_from_hilinkguideaddmanager";
    public static final String IS_NEED_OPEN_MULTI_CONTROL = "isNeedOpenMultiControl";

    /**
     * 跳转路由页的来源是注册
     */
    public static final String ROUTER_NEED_JUDGE_REGISTER = "router_need_judge_register";

    /**
     * 是否无设备连接引导
     */
    public static final String KEY_USER_GUIDE_SHOWN = "user_guide_shown";

    /**
     * 表示没有设备可以连接
     */
    public static final String NO_DEVICE_FOUND_HELPER = "no_device_found_helper";

    /**
     * 设备配网失败, 帮助页面
     */
    public static final String CONNECTED_FAILED_HELPER = "connected_failed_helper";

    /*已添加设备*/
    public static final String CONNECTED = "Connected";

    /**
     * IS_NETWORK_CHANGE_ING
     */
    public static final String IS_NETWORK_CHANGE_ING = "IS_NETWORK_CHANGE_ING";

    /**
     * intelligne package name
     */
    public static final String INTELLIGENT_APP_PACKAGE = "com.huawei.intelligent";

    /**
     * key download device profile
     */
    public static final String KEY_DOWNLOAD_DEVICE_PROFILE = "KEY_DOWNLOAD_DEVICE_PROFILE";

    /**
     * key download device profile flag
     */
    public static final String KEY_DOWNLOAD_DEVICE_PROFILE_FLAG = "KEY_DOWNLOAD_DEVICE_PROFILE_FLAG";

    /**
     * key router product ID
     */
    public static final String KEY_ROUTER_PRODUCT_ID = "key_device_product_id";

    /**
     * key device product ID
     */
    public static final String KEY_DEVICE_PRODUCT_ID = "key_device_prodid";

    /**
     * 路由器最高层级的分类码
     */
    public static final String ROUTER_DEVICE_TYPE = "001";

    /**
     * jump logic
     */
    public static final String FIRST_GUIDE = "first_guide";

    /**
     * 路由器设备名称
     */
    public static final String ROUTER_TITLE = "routerTitle";
    /**
     * 跳转路由器的url
     */
    public static final String ROUTER_GUIDE_URL = "routerGuideUrl";

    /**
     * This code has the same "HL-" plus eight-digit shape as the category codes below but is a
     * separate value. Matching must compare the whole string, prefix included.
     */
    public static final String OTHER_PHONE_CAN_NOT_SCAN_DEVICE = "HL-20000021";

    /**
     * CANNOT_SCAN_DEIVCE
     */
    public static final String CANNOT_SCAN_DEVICE = "s0001000001";

    /*Common device type id code*/
    public static final String DEVICE_COMMON_CATEGORY_CODE = "HL-22100001";
    /**
     * The router, speaker, TV and wearable codes step by 100 in their last digits: 20000100,
     * 20000200, 20000300 and 20000400. The generic device code HL-22100001 above follows a
     * different numbering.
     */
    public static final String ROUTER_COMMON_CATEGORY_CODE = "HL-20000100";
    public static final String TV_COMMON_CATEGORY_CODE = "HL-20000300";
    public static final String WEAR_COMMON_CATEGORY_CODE = "HL-20000400";
    public static final String SPEAKER_COMMON_GATEGORY_CODE = "HL-20000200";

    public static final String FROM_DEVICE_ADD = "from_device_add";

    /**
     * 可穿戴设备类型ID
     */
    public static final String WEAR_DEVICE_TYPE_ID_ONE = "06E";
    /**
     * Both IDs are three-character strings, the same shape as ROUTER_DEVICE_TYPE "001". They are
     * compared as strings, so a lower-case "06e" would not equal "06E".
     */
    public static final String WEAR_DEVICE_TYPE_ID_TWO = "06D";

    public static final int DEVICE_COUNT_THRESHOLD = 2;

    /**
     * This is an Android package name stored as a string. Like the other package names here, the
     * compiler does not check it, so it must exactly match the installed package.
     */
    public static final String HUAWEI_HEALTHY_PKG_NAME = "com.huawei.health";

    /**
     * 设备的group信息
     */
    public static final String PRODUCT_GROUP_INFO = "productGroupInfo";
    public static final String ROOM_GROUP_INFO = "roomGroupInfo";
    public static final String ROOM_ID = "roomId";
    public static final String ROOM_NAME = "roomName";

    /**
     * 设置无线网络连接状况
     */
    public static final String WIFI_CONNECT_STATUS = "WIFI_CONNECT_STATUS";

    /**
     * 是否是需要登录跳转的标识位
     */
    public static final String TRANSFER_IS_NEED_LOGIN_FLAG = "is_need_login";

    /**
     * cpe 域管理平台服务地址
     */
    public static final String TRANSFER_OUTDOOR_CPE_DOMAIN_FLAG = "domain";

    /**
     * cpe usc token
     */
    public static final String TRANSFER_OUTDOOR_CPE_TOKEN_FLAG = "token";

    /**
     * cpe usc session
     */
    public static final String TRANSFER_OUTDOOR_CPE_SESSION_FLAG = "session";

    /**
     * 是否需要修改登录密码
     */
    public static final String NEED_MODIFY_LOGIN_PWD = "need_modify_login_password";

    /**
     * app跳转传递的实体对象
     */
    public static final String TRANSFER_HISCENARIO_INFO_FLAG = "transfer_hiscenario_info_flag";


    /**
     * 通过扫描修改设备信息(点击设备图标)-传递deviceInfo实体对象
     */
    public static final String TRANSFER_DEVICE_INFO_FLAG = "transfer_device_info_flag";

    /**
     * 通过扫描修改设备信息(点击设备图标)-传递deviceInfo实体对象 newEncrypt
     */
    public static final String TRANSFER_DEVICE_INFO_FLAG_NEW = "transfer_device_info_flag_newEncrypt";

    /**
     * profile控制一次性延迟参数所要传递的参数信息
     */
    public static final String TRANSFER_DEVICE_PROFILE_CONFIG = "transfer_device_profile_config";

    /**
     * 定时启用或禁用参数flag
     */
    public static final String TRANSFER_DEVICE_TIME_PARAMS_INFO = "transfer_device_time_params_info";

    /**
     * 单机具体实例
     */
    public static final String TRANSFER_DEVICE_SINGLE_TIME_INFO = "transfer_device_signle_time_info";

    /**
     * 单机定时具体实例
     */
    public static final String TRANSFER_DEVICE_SINGLE_TIME_PARAM_INFO = "transfer_device_signle_time_param_info";

    /**
     * 传递多集定时定时实体类
     */
    public static final String TRANSFER_DEVICE_TIMER_INFO = "transfer_device_timer_info";

    /**
     * 传递profile保存的延迟参数
     */
    public static final String TRANSFER_DEVICE_DELAY_INFO = "transfer_device_delay_info";

    /**
     * 传递profile当前设备的状态
     */
    public static final String TRANSFER_DEVICE_CURRENT_STATE = "transfer_device_current_state";

    /**
     * 传递壁纸的id和下载地址
     */
    public static final String TRANSFER_HOME_WALLPAPER = "transfer_HomeWallpaper_info_flag";
    /**
     * 不再显示新特性引导的key标志位
     */
    public static final String NO_NEED_SHOW_NEW_FEATURE_DISCOVERY = "hasShownNewFeatureDiscovery";

    /**
     * Mbb通用默认路由器信息
     */
    public static final String HISTORY_MBB_DEVICE = "[{\"DeviceId\": \"XXXM\","
            + "\"DeviceModel\": \"BXXX-XXX\",\"DeviceName\": \"Mbb通用路由器\","
            + "\"DeviceNameEn\": \"Mbb Common\",\"DeviceNameSpreading\": \"\","
            + "\"DeviceNameSpreadingEn\": \"Mbb Common Spreading\","
            + "\"DeviceTypeId\": \"061\",\"DeviceTypeName\": \"LTE无线路由器\","
            + "\"DeviceTypeNameEn\": \"LTE CPE\",\"routerScore\": 500,"
            + "\"ManufacturerFullName\": \"示例公司\",\"ManufacturerFullNameEn\": \"Acme "
            + "Corp.\",\"ManufacturerId\": \"001\","
            + "\"ManufacturerName\": \"示例\",\"ManufacturerNameEn\": \"Acme\",\"desc\": \"\","
            + "\"deviceIcon\": \"XXXM/iconD.png\",\"deviceIcon1\": \"XXXM/iconA.png\","
            + "\"deviceSn\": \"\",\"deviceVersionCode\": \"11\",\"helpDesc\": \"mbb_default/help.html\","
            + "\"icon\": \"XXXM/iconB.png\",\"mac\": \"\",\"rssi\": 1,\"status\": 0,"
            + "\"offlineIcon\": \"XXXM/iconE.png\",\"iconNew\": \"XXXM/iconH.png\","
            + "\"onlineIcon\": \"XXXM/iconF.png\",\"categoryLv1\": \"NOT_SHOW\"}]";

    /**
     * 是否支持Mbb历史路由器分割开关
     */
    public static final boolean IS_SUPPORT_HISTORY_ROUTER = true;

    public static final String HOME_MBB_DEVICE_INFO = "routerdeviceinfo";

    /**
     * mbb通用默认路由器产品ID
     */
    public static final String MBB_COMMON_PRODUCT_ID = "XXXM";

    public static final String ENCRYPT_FLAG = "encrypt_flag";

    /**
     * 引导入口标记
     */
    public static final String GUIDE_ENTRANCE_FLAG = "guide_entrance_flag";

    /**
     * The two fast-app package names are distinct strings. A check made with one does not cover
     * the package named by the other.
     */
    public static final String FAST_APP_PACKAGE_NAME = "com.huawei.fastapp";
    public static final String HONOR_FAST_APP_PACKAGE_NAME = "com.hihonor.fastapp";

    /**
     * 反馈问题类型
     */
    public static final String ISSUE_TYPE_FIRST = "1stIssueType";
    /**
     * The two issue-type keys differ only in their first character, "1" versus "2".
     */
    public static final String ISSUE_TYPE_SECOND = "2stIssueType";

    /**
     * beta版本号后缀
     */
    public static final String SUFFIX_FOR_BETA_VERSION = "-beta";

    /**
     * 以下是capability 类默认值
     */
    public static class Capability {
        /**
         * 默认厂商
         */
        public static final String CAP_VENDOR_DEFAULT = "ACME";
        
        /**
         * 默认版本 1.2
         */
        public static final String CAP_VERSION = "1.2";
    }

    /**
     * Being private, this constructor means no instances exist. Every member is reached through
     * the class name.
     */
    private CommonLibConstants() {
    }

}
