/*
 * Answers router capability questions from one cached device-info model held in a static field.
 * Most queries first call ensureDeviceInfoModel. While the field is null, that call rebuilds the
 * model from a JSON string in internal storage, or else from CommonUtil's cached copy. Queries
 * then read the WLAN capability model, the home capability object with its switch flags, or that
 * object's software and hardware capability maps keyed by number strings. setDeviceInfoModel and
 * clearDeviceInfoModel replace or drop the cache, and a dropped cache is reloaded on the next
 * query.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备能力
 *
 */
public final class DeviceCapability {
    /**
     * Tag passed to LogUtil for every log line this class writes.
     */
    public static final String LOG_TAG = "ff2";

    /**
     * One shared instance that both capability-map getters return whenever a level of the model is
     * missing, so callers always get a non-null map; the capacity of 2 only sizes the table.
     */
    public static final Map<String, Integer> EMPTY_CAP_MAP = new HashMap<>(2);

    /**
     * Process-wide cache of the current device info. Null means not loaded yet or cleared, and the
     * next query that calls ensureDeviceInfoModel tries to load it.
     */
    public static DeviceInfoEntityModel sDeviceInfoModel;

    /**
     * 是否支持 NFC
     *
     * @return boolean
     */
    public static boolean isSupportNfc() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // Only a flag of exactly 1 counts, so a value of 2 reads as unsupported.
        return model != null && model.getSupportNfc() == 1;
    }

    /**
     * 软性能力是否支持 CAP 92
     *
     * @return boolean
     */
    public static boolean isSupportCap92() {
        return hasSoftwareCapability("92");
    }

    /**
     * 双端版本能力协商
     *
     * @return boolean
     */
    public static boolean isSupportCapCompare() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // Any positive value counts here, unlike the == 1 checks used for several other WLAN
        // flags.
        return model != null && model.getIsSupportCapCompare() > 0;
    }

    /**
     * 软性能力是否支持 CAP51 & CAP52
     *
     * @return boolean
     */
    public static boolean isSupportCap51And52() {
        // Both keys must map to a positive value, so 51 present with 52 missing or 0 gives false;
        // because of short-circuiting, 52 is only looked up when 51 passes.
        return hasSoftwareCapability("51")
            && hasSoftwareCapability("52");
    }

    /**
     * 软性能力是否支持 CAP 67
     *
     * @return boolean
     */
    public static boolean isSupportCap67() {
        return hasSoftwareCapability("67");
    }

    /**
     * 软性能力是否支持 CAP 69
     *
     * @return boolean
     */
    public static boolean isSupportCap69() {
        return hasSoftwareCapability("69");
    }

    /**
     * 软性能力是否支持 CAP 157
     *
     * @return boolean
     */
    public static boolean isSupportCap157() {
        return hasSoftwareCapability("157");
    }

    /**
     * 软性能力是否支持 CAP 55
     *
     * @return boolean
     */
    public static boolean isSupportCap55() {
        return hasSoftwareCapability("55");
    }

    /**
     * 软性能力是否支持 CAP 30
     *
     * @return boolean
     */
    public static boolean isSupportCap30() {
        return hasSoftwareCapability("30");
    }

    /**
     * 是否支持三频游戏
     *
     * @return boolean
     */
    public static boolean isSupportTriBandGame() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // True only when the tri-band flag is exactly 1 and the game flag is nonzero; the second
        // getWlanModeCap call inside isSupportWifiTriBand reads the same cached model.
        return isSupportWifiTriBand() && (model != null && model.getIsSupportWifiTriBandGame() != 0);
    }

    /**
     * 判断是否不支持三频游戏
     *
     * @return boolean
     */
    public static boolean isNotSupportTriBandGame() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // This is not the negation of isSupportTriBandGame: both return false when the router is
        // not tri-band or the WLAN model is null.
        return isSupportWifiTriBand() && (model != null && model.getIsSupportWifiTriBandGame() == 0);
    }

    /**
     * 是否支持WiFi6
     *
     * @return boolean
     */
    public static boolean isSupportWifi6() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // Any nonzero value counts as WiFi 6 support, so a flag of 2 passes; the 2.4G and 5G
        // checks further down pass this same raw value to HomeCurrentDeviceUtils.
        return model != null && model.getCanSupportWifi6() != 0;
    }

    /**
     * 是否支持WiFi Combine
     *
     * @return boolean
     */
    public static boolean isSupportWiFiCombine() {
        GlobalModuleSwitchIoEntityModel model = getGlobalModuleSwitch();
        // Switch flags come from the home capability object, which is the same object whose maps
        // feed the capability-map getters.
        return model != null && model.isSupportWiFiCombine();
    }

    /**
     * 是否支持中继
     *
     * @return boolean
     */
    public static boolean isSupportRepeaterByModelCap() {
        GlobalModuleSwitchIoEntityModel model = getGlobalModuleSwitch();
        return model != null && model.isSupportRepeaterByModelCap();
    }

    /**
     * 是否支持三频
     *
     * @return boolean
     */
    public static boolean isSupportWifiTriBand() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        return model != null && model.getIsSupportWifiTriBand() == 1;
    }

    /**
     * 软性能力是否支持 CAP 23
     *
     * @return boolean
     */
    public static boolean isSupportCap23() {
        return hasSoftwareCapability("23");
    }

    /**
     * 是否支持中文SSID
     *
     * @return boolean
     */
    public static boolean isSupportZhSsid() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        return model != null && model.getIsSupportZhSsid() == 1;
    }

    /**
     * 支持WiFi6时是否支持WiFi5兼容
     *
     * @return boolean
     */
    public static boolean isSupportWifi5Compat() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // Needs WiFi 6 (any nonzero flag) and a compat flag of exactly 1; with WiFi 6 off, the
        // compat flag is never read.
        return isSupportWifi6() && model != null && model.getCanWifi5Compat() == 1;
    }

    /**
     * 是否支持灵霄
     *
     * @return boolean
     */
    public static boolean isSupportLingXiao() {
        GlobalModuleSwitchIoEntityModel model = getGlobalModuleSwitch();
        return model != null && model.isSupportLingXiao();
    }

    /**
     * 获取缓存的设备信息，同步操作
     *
     * @return DeviceInfoEntityModel
     */
    public static DeviceInfoEntityModel loadDeviceInfoModel() {
        LogUtil.i(LOG_TAG, "checkGetDeviceInfoModel");
        // 获取内部存储的设备信息
        String json = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoEntityModel deviceInfoModel = null;
        // Stored JSON takes priority over CommonUtil's cached model; a null or empty string skips
        // parsing.
        if (!TextUtils.isEmpty(json)) {
            DeviceInfoBuilder builder = new DeviceInfoBuilder();
            BaseEntityModel baseModel = builder.makeResponseEntity(json);
            // The builder returns a BaseEntityModel. Any other subtype, or null, leaves
            // deviceInfoModel null and falls through to the cached copy below.
            if (baseModel instanceof DeviceInfoEntityModel) {
                deviceInfoModel = (DeviceInfoEntityModel) baseModel;
                LogUtil.i(LOG_TAG, "initDeviceInfo from CUR_HILINK_INFO2, customInfo =", deviceInfoModel.getCustInfo());
            }
        }
        // This fallback runs when storage was empty or did not parse to a device-info model, and
        // its result may itself be null.
        if (deviceInfoModel == null) {
            deviceInfoModel = CommonUtil.getCacheDeviceInfoModel();
            LogUtil.i(LOG_TAG, "customInfo =",
                deviceInfoModel != null ? deviceInfoModel.getCustInfo() : null);
        }
        // The result is not stored here. ensureDeviceInfoModel stores it through
        // setDeviceInfoModel, so calling this method directly leaves the cache untouched.
        return deviceInfoModel;
    }

    /**
     * 清除内存的设备信息
     */
    public static void clearDeviceInfoModel() {
        // Queries do not stay empty after this: the next ensureDeviceInfoModel call sees null and
        // reloads from storage.
        sDeviceInfoModel = null;
    }

    /**
     * 获取路由器硬性能力
     *
     * @return Map<String, Integer> 硬性能力
     */
    @NonNull
    public static Map<String, Integer> getHardwareCapability2() {
        ensureDeviceInfoModel();
        // Each missing level (model, home capability, hardware map) logs its own warning and
        // yields EMPTY_CAP_MAP.
        if (sDeviceInfoModel == null) {
            LogUtil.w(LOG_TAG, "fail getHardWareCap, sDeviceInfoModel is null");
            return EMPTY_CAP_MAP;
        }
        if (sDeviceInfoModel.getHomeCap() == null) {
            LogUtil.w(LOG_TAG, "fail getHardWareCap, sDeviceInfoModel.homeCap is null");
            return EMPTY_CAP_MAP;
        }
        if (sDeviceInfoModel.getHomeCap().getHardwareCapability() == null) {
            LogUtil.w(LOG_TAG, "fail getHardWareCap, sDeviceInfoModel.homeCap.hardWareCap is null");
            return EMPTY_CAP_MAP;
        }
        return sDeviceInfoModel.getHomeCap().getHardwareCapability();
    }

    /**
     * 是否支持外网检测（CAP 105）
     *
     * @return boolean
     */
    public static boolean isSupportNetworkDetect() {
        return hasSoftwareCapability("105");
    }

    /**
     * 是否支持上网方式统一配置（CAP 113）
     *
     * @return boolean
     */
    public static boolean isSupportQuickSetup() {
        return hasSoftwareCapability("113");
    }

    /**
     * 是否支持CAP111
     *
     * @return boolean
     */
    public static boolean isSupportCap111() {
        return hasSoftwareCapability("111");
    }

    /**
     * 获取路由器总开关设备信息
     *
     * @return GlobalModuleSwitchIoEntityModel
     */
    public static GlobalModuleSwitchIoEntityModel getGlobalModuleSwitch() {
        ensureDeviceInfoModel();
        if (sDeviceInfoModel != null) {
            // Returns the home capability object itself, which may be null even when the model is
            // present; every caller checks for that.
            return sDeviceInfoModel.getHomeCap();
        }
        LogUtil.w(LOG_TAG, "fail getGlobalModel, sDeviceInfoModel is null");
        return null;
    }

    /**
     * 获取软性能力
     *
     * @return Map<String, Integer> 软性能力
     */
    @NonNull
    public static Map<String, Integer> getSoftwareCapability2() {
        ensureDeviceInfoModel();
        // Uses the same null cascade as getHardwareCapability2, and hasSoftwareCapability relies
        // on this never returning null when it calls isEmpty without a check.
        if (sDeviceInfoModel == null) {
            LogUtil.w(LOG_TAG, "fail getSoftwareCap, sDeviceInfoModel is null");
            return EMPTY_CAP_MAP;
        }
        if (sDeviceInfoModel.getHomeCap() == null) {
            LogUtil.w(LOG_TAG, "fail getSoftwareCap, sDeviceInfoModel.homeCap is null");
            return EMPTY_CAP_MAP;
        }
        if (sDeviceInfoModel.getHomeCap().getSoftwareCapability() == null) {
            LogUtil.w(LOG_TAG, "fail getSoftwareCap, sDeviceInfoModel.homeCap.softwareCap is null");
            return EMPTY_CAP_MAP;
        }
        return sDeviceInfoModel.getHomeCap().getSoftwareCapability();
    }

    /**
     * 路由器WLAN能力信息
     *
     * @return 路由器WLAN能力信息
     */
    public static WlanModeCapResponseEntityModel getWlanModeCap() {
        ensureDeviceInfoModel();
        if (sDeviceInfoModel != null) {
            // May be null when the model holds no WLAN data, which is why each WLAN flag check
            // tests the model for null.
            return sDeviceInfoModel.getWlanModelCap();
        }
        LogUtil.w(LOG_TAG, "fail getWlanModelCap, sDeviceInfoModel is null");
        return null;
    }

    /**
     * 设置设备信息
     *
     * @param deviceInfoModel deviceInfoModel
     */
    public static void setDeviceInfoModel(DeviceInfoEntityModel deviceInfoModel) {
        // Replaces the cache, and later queries use this model without reading storage; passing
        // null makes the next query reload.
        sDeviceInfoModel = deviceInfoModel;
    }

    /**
     * 获取物模型设备的产品ID
     *
     * @return String
     */
    public static String getDeviceProdId() {
        ensureDeviceInfoModel();
        // Returns an empty string rather than null when the model or its smart-device info is
        // missing.
        if (sDeviceInfoModel == null || sDeviceInfoModel.getSmartDevInfo() == null) {
            return "";
        }
        return sDeviceInfoModel.getSmartDevInfo().getProdId();
    }

    /**
     * 检测路由器设备信息，为空则重新获取
     */
    public static void ensureDeviceInfoModel() {
        // While the cache is non-null this returns at once. While it is null, every call reads
        // storage again, including when the last load found nothing.
        if (sDeviceInfoModel != null) {
            return;
        }
        setDeviceInfoModel(loadDeviceInfoModel());
    }

    /**
     * 路由器区域是否为1
     *
     * @return boolean
     */
    public static boolean isArea1() {
        GlobalModuleSwitchIoEntityModel model = getGlobalModuleSwitch();
        // True only for an area value of exactly 1.
        return model != null && model.getArea() == 1;
    }

    /**
     * 判断是否是HUAWEI A2设备
     *
     * @return boolean
     */
    public static boolean isHuaweiA2Device() {
        ensureDeviceInfoModel();
        // Loads first so the check receives the cached model, which can still be null at this
        // point.
        return CommonUtil.isHuaweiA2(sDeviceInfoModel);
    }

    /**
     * 获取路由器的属性，是否支持定制化
     *
     * @return boolean
     */
    public static boolean isSupportRouterCustom() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        return model != null && model.getSupportRouterCustom() == 1;
    }

    /**
     * PkgSlvMacList是否非空
     *
     * @return boolean
     */
    public static boolean hasPkgSlvMacList() {
        // Reads the field directly without ensureDeviceInfoModel, so it returns false until a
        // model has been loaded or set; the list must also be non-null and non-empty.
        return sDeviceInfoModel != null && sDeviceInfoModel.getOther() != null
            && sDeviceInfoModel.getOther().getPkgSlvMacList() != null
            && !sDeviceInfoModel.getOther().getPkgSlvMacList().isEmpty();
    }

    /**
     * 是否支持2.4G wifi6
     *
     * @return boolean
     */
    public static boolean isSupport2gWifi6() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        return model != null && HomeCurrentDeviceUtils.isSupport2gWifi6(model.getCanSupportWifi6());
    }

    /**
     * 是否支持2G硬件能力
     *
     * @return 是否支持2.4G硬件能力
     */
    public static boolean isSupport2gHardwareCap() {
        Map<String, Integer> cap2g = getHardwareCapability2();
        // An empty map, which is what any missing model level yields, means no 2.4G capability.
        if (cap2g == null || cap2g.isEmpty()) {
            return false;
        }
        // Key "2" must map to a positive value: {"2": 1} gives true, while {"2": 0} or a missing
        // key gives false.
        Integer value = cap2g.get("2");
        return value != null && value > 0;
    }

    /**
     * 是否支持 5G wifi6
     *
     * @return boolean
     */
    public static boolean isSupport5gWifi6() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        return model != null && HomeCurrentDeviceUtils.isSupport5gWifi6(model.getCanSupportWifi6());
    }

    /**
     * 判断是否支持桥接管理
     *
     * @return 支持桥接管理
     */
    public static boolean isSupportBridgeManagement() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = getGlobalModuleSwitch();
        return globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.isSupportBridgeManagement();
    }

    /**
     * 是否支持此能力
     *
     * @param capString 能力值
     * @return boolean
     */
    public static boolean hasSoftwareCapability(String capString) {
        // The map is fetched first, so the model gets loaded even when capString is empty.
        Map<String, Integer> cap2 = getSoftwareCapability2();
        // An empty map covers every missing-model case, so no capability is reported until device
        // info is available.
        if (TextUtils.isEmpty(capString) || cap2.isEmpty()) {
            return false;
        }
        Integer value = cap2.get(capString);
        // Only a positive entry counts. For a map {"92": 1, "51": 0}, the lookup of "92" returns
        // true, while "51" and any key absent from the map return false.
        return value != null && value > 0;
    }

    /**
     * 判断是否支持 CAP104
     *
     * @return boolean
     */
    public static boolean isSupportCap104() {
        return hasSoftwareCapability("104");
    }

    /**
     * 是否支持引导优化，K1BK设备不支持
     *
     * @return true 为支持
     */
    public static boolean isSupportGuideOptimize() {
        // The product-ID check reads the field as it stands, before getWlanModeCap loads anything,
        // so it applies only once a model is cached.
        if (sDeviceInfoModel != null && "K1BK".equals(sDeviceInfoModel.getSmartDevProdId())) {
            // 适配K1BK
            return false;
        }
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // Any positive flag value counts here.
        return model != null && model.getSupportGuideOptimize() > 0;
    }

    /**
     * 是否支持CAP64
     *
     * @return boolean
     */
    public static boolean isSupportCap64() {
        return hasSoftwareCapability("64");
    }

    /**
     * 是否支持HiSsid
     *
     * @return boolean
     */
    public static boolean isSupportHiSsid() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // HiSsid support needs a flag of exactly 1.
        return model != null && model.getIsSupportHiSsid() == 1;
    }

    /**
     * 是否支持CAP150
     *
     * @return true 支持
     */
    public static boolean isSupportCap150() {
        return hasSoftwareCapability("150");
    }

    /**
     * 判断是否支持CAP_66
     *
     * @return boolean
     */
    public static boolean isSupportCap66() {
        return hasSoftwareCapability("66");
    }

    /**
     * 是否支持cap63能力
     *
     * @return true：支持
     */
    public static boolean isSupportCap63() {
        return hasSoftwareCapability("63");
    }

    /**
     * 是否支持获取主路由SSID. No capability number for this query is known here, so it is
     * reported as unsupported and the wizard goes on without the main router SSID.
     *
     * @return false
     */
    public static boolean isSupportGetMainRouterSsid() {
        return false;
    }

    /**
     * 是否支持以太网桥接配置能力
     *
     * @return true 支持
     */
    public static boolean isSupportEthBridgeConfig() {
        WlanModeCapResponseEntityModel model = getWlanModeCap();
        // Any positive flag value enables ethernet bridge configuration.
        return model != null && model.getIsSupportEthBridgeConfig() > 0;
    }
}
