package com.huawei.hilinkcomp.hilink.entity.cache;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * MC Cache，用于缓存MC请求返回的数据.
 */
public class MCCache {
    private static final String TAG = MCCache.class.getSimpleName();

    private static final int INIT_MAP_SIZE = 32;

    /**
     * 缓存 model 数据的Map.
     */
    private static Map<String, BaseEntityModel> modelMap = new ConcurrentHashMap<String, BaseEntityModel>(INIT_MAP_SIZE);

    /**
     * 缓存字符串数据的Map.
     */
    private static Map<String, String> stringMap = new HashMap<String, String>(INIT_MAP_SIZE);

    /**
     * object data map.
     */
    private static Map<String, Object> objectHashMap = new HashMap<String, Object>(INIT_MAP_SIZE);

    /**
     * inspection Cap info map.
     */
    private static Map<String, BaseEntityModel> inspectionCapMap = new HashMap<String, BaseEntityModel>(INIT_MAP_SIZE);

    /**
     * config diagnose wan information map.
     */
    private static Map<String, BaseEntityModel> wanInfoMap = new HashMap<String, BaseEntityModel>(INIT_MAP_SIZE);

    /**
     * 当前设备信息.
     */
    public static final String CURRENT_DEVICE_INFORMATION = "current_device_information";
    /**
     * 路由器引导开关标志.
     */
    public static final String ROUTER_CPE_GUIDE = "router_cpe_guide";
    /**
     * 存放当前网关 ID.
     */
    public static final String CURRENT_GATEWAT_ID = "current_gateway_id";
    /**
     * 是否支持中继.
     */
    public static final String STRING_KEY_IS_SUPPORT_REPEATER = "support_repeater";
    /**
     * 是否显示引导页.
     */
    public static final String STRING_KEY_SHOW_GUIDE = "is_need_show_guide";
    /**
     * 是否需要修改登录密码.
     */
    public static final String NEED_MODIFY_LOGIN_CIPHER = "need_modify_login_password";
    /**
     * Home中登录状态的Map key.
     */
    public static final String MODEL_HOME_KEY_GETUSERACCOUNT = "home_login_status";

    /**
     * device-info返回结果缓存.
     */
    public static final String MODEL_KEY_DEVICE_INFO = "device-info";
    /**
     * second_capability-info返回结果缓存.
     */
    public static final String MODEL_KEY_SECOND_CAPABILITY_INFO = "second_capability-info";
    public static final String MODEL_KEY_PLMN_INFO = "plmn-info";
    public static final String MODEL_KEY_WIFI_INFO = "wifi-info";
    public static final String MODEL_KEY_SIMLOCK_STATUS = "simlock-status";
    public static final String MODEL_KEY_PIN_STATUS = "pin-status";
    public static final String MODEL_KEY_TRAFFIC_STATISTICS = "traffic-statistics";
    public static final String MODEL_KEY_MONITORING_DAILY_DATA_LIMIT = "monitoring_daily_data_limit";
    public static final String MODEL_KEY_MONTH_STATISTICS = "month-statistics";
    public static final String MODEL_KEY_MONITORING_START_DATE = "monitoring-start-date";
    public static final String MODEL_KEY_MONITORING_STATUS = "monitoring-status";
    public static final String MODEL_KEY_CAPABILITY_INFO = "capability-info";
    public static final String MODEL_KEY_WIFI_FEATURE_SWITCH = "wifi-feature-switch";
    public static final String MODEL_KEY_APP_PRIVACY_POLICY = "app-privacy-policy";

    /**
     * Router app-privacy-policy缓存.
     */
    public static final String ROUTER_MODEL_KEY_APP_PRIVACY_POLICY = "router-app-privacy-policy";

    public static final String MODEL_KEY_MODULE_SWITCH = "module-switch";

    public static final String MODEL_KEY_CRADLE_STATUS_INFO = "status-info";

    /**
     * router system device info.
     */
    public static final String MODEL_KEY_SYSTEM_DEVICE_INFO = "system_device_info";

    /**
     * home local device info.
     */
    public static final String MODEL_HOME_KEY_LOCAL_DEVICEINFO = "home_local_deviceinfo";

    public static final String STRING_KEY_DEVICE_NAME = "device-name";
    public static final String STRING_KEY_DEVICE_VERSION = "device-version";
    public static final String STRING_KEY_DEVICE_SERIALNUMBER = "device-serialNumber";
    public static final String STRING_KEY_DEVICE_IMEI = "device-imei";
    public static final String STRING_KEY_DEVICE_CLASSIFY = "device-classify";
    /**
     * MBB缓存 key：设备厂商名称.
     */
    public static final String MODEL_KEY_MBB_VENDOR_NAME = "device-vendor-name";
    public static final String STRING_KEY_MBB_DEVICE_NAME = "device-mbb-basic";

    /**
     * 登录状态返回结果缓存.
     */
    public static final String STRING_KEY_LOGIN_STATUS = "login-status";

    /**
     * MBB设备是否网络连通.
     */
    public static final String STRING_KEY_MBB_IS_NETWORK_CONNECT = "mbb_is_network_connect";

    /**
     * 切换模式对话框设备 旧设备类型 信息缓存.
     */
    public static final String STRING_KEY_MBB_OLD_DEVICE_TYPE_NAME = "mbb_old_device_type_name";

    /**
     * 流量统计开关状态.
     */
    public static final String MODEL_KEY_TRAFFIC_STATISTICS_ENABLE = "traffic_statistics_enable";

    /**
     * 判断是否需要跳到引导页.
     */
    public static final String MBB_NEED_JUMPTO_GUIDE = "mbb_need_jumpto_guide";

    /**
     * 单 Wi-Fi 设置信息缓存.
     */
    public static final String MBB_SAVE_SINGLE_WIFI_SETTING_MODEL = "mbb_save_single_wifi_setting_model";

    /**
     * 多 Wi-Fi 设置信息缓存.
     */
    public static final String MBB_SAVE_MULTI_WIFI_SETTING_MODEL = "mbb_save_multi_wifi_setting_model";

    /**
     * MBB MBB_DEVICE_BASIC_INFO.
     */
    public static final String MBB_DEVICE_BASIC_INFO = "mbb_device_basic_info";

    /**
     * MBB设备重启标志.
     */
    public static final String RESTART_MBB_DEVICE = "reStartMbbDevice";

    /**
     * MBB是否支持自动更新配置.
     */
    public static final String MBB_IS_SUPPORT_AUTO_UPDATE_CONFIG = "mbb_is_support_auto_update_config";

    /**
     * Wi-Fi智能休眠缓存.
     */
    public static final String WLAN_SMART_SLEEP = "wlan_smart_sleep";

    /**
     * 监控统计特性开关缓存.
     */
    public static final String MONITOR_STATISTIC_FEATURE_SWITCH = "monitor_statistic_feature_switch";

    /**
     * Router二维码解析结果数据缓存.
     */
    public static final String STRING_KEY_QRCODE_RESULT = "qrcode_result";

    /**
     * 主设备机型缓存.
     */
    public static final String MASTER_ROUTER_PRODID = "master_router_prodId";

    /**
     * 户外Router设备机型缓存.
     */
    public static final String OUTDOOR_ROUTER_PRODUCT_ID = "outdoor_router_prodId";

    /**
     * 用户 Web 特性开关.
     */
    public static final String USER_WEB_FEATURE_SWITCH = "user_web_feature_switch";

    /**
     * APN 是否启用.
     */
    public static final String STRING_KEY_APN_ENABLE = "apn_enabled";

    /**
     * Repeater mode.
     */
    public static final String STRING_KEY_WLAN_MODE_REPEATER = "repeater_mode";

    /**
     * 设备是否可用.
     */
    public static final String STRING_KEY_IS_DEVICE_AVAILABLE = "is_device_available";

    /**
     * 检查密码简单版本返回结果.
     */
    public static final String STRING_KEY_MBB_WEB_CIPHER_SIMPLIFY_ENABLED = "web_pwd_simplify_enabled";

    /**
     * login captive portal.
     */
    public static final String STRING_KEY_CAPTIVE_PORTAL_GUIDE_ENABLED = "captive_portal_guide_enabled";

    /**
     * cipher rule enable switch.
     */
    public static final String CIPHER_RULE_ENABLE_SWITCH = "cipher_rule_enable_switch";

    /**
     * config diagnose wan info.
     *
     * @param key      key.
     * @param itemData wan info model.
     */
    public static void setDiagnoseWanInfo(String key, BaseEntityModel itemData) {
        // Empty keys are ignored. Null values are accepted here, unlike in setModelData.
        if (TextUtils.isEmpty(key) || wanInfoMap == null) {
            return;
        }
        wanInfoMap.put(key, itemData);
    }

    /**
     * get config diagnose wan info.
     *
     * @param key key.
     * @return wan info model.
     */
    public static BaseEntityModel getDiagnoseWanInfo(String key) {
        if (TextUtils.isEmpty(key) || wanInfoMap == null) {
            return null;
        }
        return wanInfoMap.get(key);
    }

    /**
     * clear config diagnose wan info.
     */
    public static void clearDiagnoseWanInfo() {
        if (wanInfoMap == null) {
            return;
        }
        wanInfoMap.clear();
    }

    /**
     * 清除缓存的 model 和字符串数据.
     */
    public static void clearData() {
        // Only model and string entries are cleared; object, inspection and WAN-info entries
        // survive this call.
        if (modelMap != null) {
            modelMap.clear();
        }
        if (stringMap != null) {
            stringMap.clear();
        }
    }

    /**
     * 根据 key 获取 MC 对应的数据.
     *
     * @param key 数据的key
     * @return MC 对应 key 的数据 itemData
     */
    public static BaseEntityModel getModelData(String key) {
        // Returns null both for an empty key and for a key that was never stored.
        if (TextUtils.isEmpty(key) || modelMap == null) {
            return null;
        }

        return modelMap.get(key);
    }

    /**
     * getInspectModelData.
     *
     * @param key 数据的key
     * @return BaseEntityModel
     */
    public static BaseEntityModel getInspectionModelData(String key) {
        // No setter for this map is defined in this class, so from here it can only return null.
        if (TextUtils.isEmpty(key) || inspectionCapMap == null) {
            return null;
        }
        return inspectionCapMap.get(key);
    }

    /**
     * 根据 key 获取 MC 对应的数据.
     *
     * @param key 数据的key
     * @return MC 对应 key 的数据 itemData
     */
    public static String getStringData(String key) {
        if (TextUtils.isEmpty(key) || stringMap == null) {
            return null;
        }

        return stringMap.get(key);
    }

    /**
     * remove data from modelMap.
     *
     * @param key key
     */
    public static void removeModelMapData(String key) {
        if (TextUtils.isEmpty(key) || modelMap == null) {
            return;
        }

        modelMap.remove(key);
    }

    /**
     * 向 MC 存放数据.
     *
     * @param key      数据的key
     * @param itemData MC对应的 key 存放的数据
     */
    public static void setModelData(String key, BaseEntityModel itemData) {
        if (TextUtils.isEmpty(key) || modelMap == null) {
            return;
        }
        // Rejects null because ConcurrentHashMap does not accept null values; use
        // removeModelMapData to drop an entry.
        if (itemData == null) {
            return;
        }
        modelMap.put(key, itemData);
    }

    /**
     * 向 MC 存放数据.
     *
     * @param key  数据的key
     * @param data MC对应的 key 存放的数据
     * @param <V>  数据 data的类型
     */
    public static <V> void setObjectData(String key, V data) {
        if (TextUtils.isEmpty(key) || objectHashMap == null) {
            return;
        }

        // A null value is stored as a mapping; HashMap allows it.
        objectHashMap.put(key, data);
    }

    /**
     * 向 MC 存放数据.
     *
     * @param key  数据的key
     * @param data MC对应的 key 存放的数据
     */
    public static void setStringData(String key, String data) {
        if (TextUtils.isEmpty(key) || stringMap == null) {
            return;
        }

        // A null value is stored as a mapping, so a later get returns null just as for an absent
        // key.
        stringMap.put(key, data);
    }
}
